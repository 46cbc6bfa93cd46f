// Stand-in for Bukkit's org.bukkit.scheduler.BukkitScheduler: tasks run on the ticks that tick() lets pass.
package org.bukkit.scheduler;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.bukkit.plugin.java.JavaPlugin;

/**
 * Bukkit's BukkitScheduler is an interface; here time moves only when tick() is called.
 */
public class BukkitScheduler {
	private final Map<Integer, Runnable> tasks = new HashMap<>();
	private long now;
	private int lastId;

	public int scheduleSyncRepeatingTask(JavaPlugin plugin, Runnable task, long delay, long period) {
		long[] next = { now + Math.max(delay, 1) };
		tasks.put(++lastId, () -> {
			if (now == next[0]) {
				next[0] += period;
				task.run();
			}
		});
		return lastId;
	}

	public void cancelTask(int id) {
		tasks.remove(id);
	}

	public void tick() {
		now++;
		for (Integer id : new ArrayList<>(tasks.keySet()))
			if (tasks.containsKey(id))
				tasks.get(id).run();
	}
}
