// Stand-in for the Bukkit API, not part of the plug-in (see README).
package org.bukkit.plugin;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerEvent;
import org.bukkit.plugin.java.JavaPlugin;

public class PluginManager {
	private final List<Listener> listeners = new ArrayList<Listener>();
	
	public void registerEvents(Listener listener, JavaPlugin plugin) {
		listeners.add(listener);
	}
	
	/**
	 * Hands an event to each registered handler that takes it; what a handler throws goes on to the caller
	 * @param event the event
	 */
	public void callEvent(PlayerEvent event) {
		for(Listener listener : listeners) {
			for(Method method : listener.getClass().getMethods()) {
				if(method.isAnnotationPresent(EventHandler.class) && method.getParameterCount() == 1 && method.getParameterTypes()[0].isInstance(event)) {
					try {
						method.invoke(listener, event);
					} catch(InvocationTargetException e) {
						// Bukkit logs a handler's exception instead of passing it on.
						if(e.getCause() instanceof RuntimeException) throw (RuntimeException) e.getCause();
						throw new RuntimeException(e.getCause());
					} catch(IllegalAccessException e) {
						throw new RuntimeException(e);
					}
				}
			}
		}
	}
}
