// Bukkit API stand-in.
package org.bukkit.entity;

import org.bukkit.OfflinePlayer;
import org.bukkit.scoreboard.Scoreboard;

public interface Player extends OfflinePlayer {
    boolean hasPermission(String name);
    String getDisplayName();
    void setDisplayName(String name);
    Scoreboard getScoreboard();
    void setScoreboard(Scoreboard scoreboard);
}
