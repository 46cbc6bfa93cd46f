/*
 * Feeds console lines to Server.main and compares the printed text, expecting an operator's
 * selfdestruct with a countdown to explode at once, with no tick run.
 */
package Me.Garsalio.SelfDestruct;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.bukkit.Server;
import org.junit.Test;

public class SelfDestructTest {
	static final String BOOM = "Explosion of power 5.0 at 0.0, 64.0, 0.0\n";

	static String run(String lines) throws Exception {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		System.setIn(new ByteArrayInputStream(("op Steve\n" + lines).getBytes()));
		System.setOut(new PrintStream(out));
		Server.main(null);
		return out.toString();
	}

	@Test
	public void explodesAtOnceForAnOperatorAlone() throws Exception {
		// Bob is never made an operator, so he is refused, and the console sender prints nothing.
		assertEquals(BOOM + "[Bob] You don't have permission to self destruct\n", run("Steve selfdestruct 5\nBob selfdestruct\nconsole selfdestruct"));
	}
}
