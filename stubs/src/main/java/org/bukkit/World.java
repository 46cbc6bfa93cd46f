// Stand-in for Bukkit's org.bukkit.World: there are no blocks here, so an explosion is only printed.
package org.bukkit;

public class World {
	public void createExplosion(Location location, float power) {
		System.out.println("Explosion of power " + power + " at " + location);
	}
}
