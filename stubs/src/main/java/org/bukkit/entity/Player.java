// Stand-in for Bukkit's org.bukkit.entity.Player.
package org.bukkit.entity;

import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.Server;
import org.bukkit.World;
import org.bukkit.command.CommandSender;

public class Player implements CommandSender {
	private final String name;
	private final Server server;
	private double health = 20;
	public GameMode gameMode = GameMode.SURVIVAL;
	public boolean op;

	public Player(String name, Server server) {
		this.name = name;
		this.server = server;
	}

	public void sendMessage(String message) {
		System.out.println("[" + name + "] " + message);
	}

	// As on a server, a permission that no plugin declares is held by operators alone.
	public boolean hasPermission(String permission) {
		return op;
	}

	public Server getServer() {
		return server;
	}

	public World getWorld() {
		return new World();
	}

	// Every player stands at the spawn.
	public Location getLocation() {
		return new Location(0, 64, 0);
	}

	public boolean isDead() {
		return health <= 0;
	}

	public void setHealth(double health) {
		if (health <= 0 && !isDead())
			System.out.println(name + " died");
		this.health = health;
	}

	public GameMode getGameMode() {
		return gameMode;
	}
}
