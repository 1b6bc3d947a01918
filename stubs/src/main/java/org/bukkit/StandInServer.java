// Stand-in for a Bukkit server, which is not rebuilt.
package org.bukkit;

import java.lang.reflect.Method;
import java.util.*;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.*;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scoreboard.*;

public class StandInServer implements Server, ConsoleCommandSender, ScoreboardManager {
    public final List<Runnable> tasks = new ArrayList<>();
    final List<Player> players = new ArrayList<>();
    final List<Listener> listeners = new ArrayList<>();

    /**
     * Ignores the plugin argument, which Bukkit checks is enabled.
     */
    public PluginManager getPluginManager() { return (listener, plugin) -> listeners.add(listener); }

    public void enablePlugin() throws Exception {
        Bukkit.server = this;
        Properties descriptor = new Properties();
        // Read as Java properties, not as YAML like Bukkit does.
        descriptor.load(getClass().getResourceAsStream("/plugin.yml"));
        ((JavaPlugin) Class.forName(descriptor.getProperty("main")).newInstance()).onEnable();
    }

    public void sendMessage(String message) { System.out.println(message); }

    public Scoreboard getNewScoreboard() {
        Map<String, Team> teams = new HashMap<>();
        return new Scoreboard() {
            public Team registerNewTeam(String name) {
                Set<String> names = new HashSet<>();
                // A repeated name replaces the team; Bukkit throws instead.
                teams.put(name, new Team() {
                    String prefix = "";
                    public String getPrefix() { return prefix; }
                    public void setPrefix(String prefix) { this.prefix = prefix; }
                    public void addPlayer(OfflinePlayer player) { names.add(player.getName()); }
                    public boolean hasPlayer(OfflinePlayer player) { return names.contains(player.getName()); }
                });
                return teams.get(name);
            }
            public Team getTeam(String name) { return teams.get(name); }
        };
    }

    public Player join(String name, String... permissions) throws Exception {
        Player player = new Player() {
            String displayName = name;
            // Null until set, whereas a Bukkit player starts on the main scoreboard.
            Scoreboard scoreboard;
            public String getName() { return name; }
            public boolean hasPermission(String permission) { return Arrays.asList(permissions).contains(permission); }
            public String getDisplayName() { return displayName; }
            public void setDisplayName(String displayName) { this.displayName = displayName; }
            public Scoreboard getScoreboard() { return scoreboard; }
            public void setScoreboard(Scoreboard scoreboard) { this.scoreboard = scoreboard; }
        };
        players.add(player);
        for (Listener listener : listeners) {
            for (Method method : listener.getClass().getMethods()) {
                if (method.isAnnotationPresent(EventHandler.class)) {
                    // Every handler gets the join event whatever its parameter type, unlike
                    // Bukkit.
                    method.invoke(listener, new PlayerJoinEvent(player));
                }
            }
        }
        return player;
    }

    // Runs the tasks on the main thread, as one more tick before the server stops.
    public void stop() {
        tasks.forEach(Runnable::run);
    }

    public static void main(String[] args) throws Exception {
        StandInServer server = new StandInServer();
        server.enablePlugin();
        for (String arg : args) {
            String[] parts = arg.split("[:,]");
            server.join(parts[0], Arrays.copyOfRange(parts, 1, parts.length));
        }
        server.stop();
        server.players.forEach(player -> System.out.println(player.getDisplayName()));
    }
}
