// Bukkit API stand-in.
package org.bukkit.scheduler;

import org.bukkit.Bukkit;
import org.bukkit.StandInServer;
import org.bukkit.plugin.Plugin;

public abstract class BukkitRunnable implements Runnable {
    /**
     * Ignores delay; runs at stop.
     */
    public BukkitTask runTaskLater(Plugin plugin, long delay) {
        ((StandInServer) Bukkit.getServer()).tasks.add(this);
        return new BukkitTask() { };
    }
}
