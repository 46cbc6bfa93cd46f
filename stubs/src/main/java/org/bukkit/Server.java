// Stand-in for a Minecraft server: main loads the plugin that plugin.yml names and runs console lines from stdin.
package org.bukkit;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.function.Function;

import org.bukkit.command.Command;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitScheduler;

/**
 * Unlike Bukkit's Server, which is an interface, this is a class that owns the scheduler.
 */
public class Server {
	private final BukkitScheduler scheduler = new BukkitScheduler();

	public BukkitScheduler getScheduler() {
		return scheduler;
	}

	public static void main(String[] args) throws Exception {
		Server server = new Server();
		PluginDescriptionFile description = new PluginDescriptionFile();
		description.load(Server.class.getResourceAsStream("/plugin.yml"));
		JavaPlugin plugin = (JavaPlugin) Class.forName(description.getProperty("main")).newInstance();
		plugin.init(server, description);
		plugin.onEnable();
		Map<String, Player> players = new HashMap<>();
		Function<String, Player> player = name -> players.computeIfAbsent(name, n -> new Player(n, server));
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line; (line = in.readLine()) != null;) {
			String[] w = line.split(" ");
			// Unrecognized lines are dropped silently here, where a real console reports an
			// unknown command.
			if (w[0].equals("tick"))
				for (int i = Integer.parseInt(w[1]); i > 0; i--)
					server.scheduler.tick();
			else if (w[0].equals("op"))
				player.apply(w[1]).op = true;
			else if (w[0].equals("gamemode"))
				player.apply(w[2]).gameMode = GameMode.valueOf(w[1].toUpperCase());
			// A server hands a plugin only the commands that its plugin.yml declares.
			else if (description.containsKey(w[1]))
				plugin.onCommand(w[0].equals("console") ? System.out::println : player.apply(w[0]), new Command(w[1]), w[1], Arrays.copyOfRange(w, 2, w.length));
		}
		plugin.onDisable();
	}
}
