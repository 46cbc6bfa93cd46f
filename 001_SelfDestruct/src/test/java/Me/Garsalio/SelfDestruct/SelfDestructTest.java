/*
 * Runs the plugin end to end on the stub server: run pipes a script into Server.main through
 * System.in and returns all printed text, which each assertion matches exactly.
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
		// Every script first makes Steve an operator; the streams are swapped before main, which
		// opens System.in as it starts.
		System.setIn(new ByteArrayInputStream(("op Steve\n" + lines).getBytes()));
		System.setOut(new PrintStream(out));
		Server.main(null);
		return out.toString();
	}

	@Test
	public void explodesAtOnceOrAfterTheCountdown() throws Exception {
		assertEquals(BOOM, run("Steve selfdestruct"));
		assertEquals("", run("Steve selfdestruct 5\ntick 100"));
		// A countdown of 5 stays silent through 100 ticks and fires on tick 101, killing a
		// survival-mode Steve; in the next case, creative mode leaves no death line.
		assertEquals(BOOM + "Steve died\n", run("Steve selfdestruct 5\ntick 101"));
		assertEquals("[Steve] Changed countdown time\n" + BOOM, run("Steve selfdestruct 5\nSteve selfdestruct 0\ngamemode creative Steve\ntick 1"));
		assertEquals("[Steve] Only numbers 1 - 60\n" + BOOM + "Steve died\n" + BOOM + "Alex died\n",
				run("op Alex\nSteve selfdestruct 1\nAlex selfdestruct 5\ntick 20\nSteve selfdestruct x\ntick 101"));
	}

	@Test
	public void refuses() throws Exception {
		assertEquals("[Steve] Only numbers 1 - 60\n[Steve] Too Many Parameters\n[Bob] You don't have permission to self destruct\n",
				run("Steve selfdestruct 61\nSteve selfdestruct 1 2\nBob selfdestruct\nconsole selfdestruct\ntick 200"));
	}
}
