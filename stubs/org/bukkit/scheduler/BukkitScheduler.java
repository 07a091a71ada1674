// Stand-in for the Bukkit API, not part of the plug-in (see README).
package org.bukkit.scheduler;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.plugin.java.JavaPlugin;

public class BukkitScheduler {
	private final List<Task> tasks = new ArrayList<Task>();
	private long currentTick = 0;
	
	public void runTaskTimer(JavaPlugin plugin, Runnable task, long delay, long period) {
		// A delay of 0 never fires here; Bukkit runs it next tick.
		tasks.add(new Task(task, currentTick + delay, period));
	}
	
	/**
	 * Advances one tick and runs the tasks due on it
	 */
	public void tick() {
		currentTick++;
		for(Task task : new ArrayList<Task>(tasks)) {
			if(task.next == currentTick) {
				task.next += task.period;
				task.runnable.run();
			}
		}
	}
	
	private static class Task {
		private final Runnable runnable;
		private long next;
		private final long period;
		
		private Task(Runnable runnable, long next, long period) {
			this.runnable = runnable;
			this.next = next;
			this.period = period;
		}
	}
}
