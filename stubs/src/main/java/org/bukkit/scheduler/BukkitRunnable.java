// Bukkit API stand-in.
package org.bukkit.scheduler;

import java.util.concurrent.TimeUnit;
import org.bukkit.Bukkit;
import org.bukkit.StandInServer;
import org.bukkit.plugin.Plugin;

public abstract class BukkitRunnable implements Runnable {
    public BukkitTask runTaskLaterAsynchronously(Plugin plugin, long delay) {
        ((StandInServer) Bukkit.getServer()).scheduler.schedule(this, delay * 50, TimeUnit.MILLISECONDS);
        return new BukkitTask() { };
    }
}
