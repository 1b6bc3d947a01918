// Bukkit API stand-in.
package org.bukkit;

import java.util.Collection;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.entity.Player;
import org.bukkit.scoreboard.ScoreboardManager;

public final class Bukkit {
    static StandInServer server;
    /**
     * Unlike Bukkit, these three return the same object.
     */
    public static Server getServer() { return server; }
    public static ConsoleCommandSender getConsoleSender() { return server; }
    public static ScoreboardManager getScoreboardManager() { return server; }
    public static Collection<? extends Player> getOnlinePlayers() { return server.players; }
}
