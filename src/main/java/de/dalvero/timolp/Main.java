/*
 * Builds one shared scoreboard with fourteen prefixed teams when the plugin is enabled. On each
 * player join, it picks a team from the player's permissions and sets the player's display name to
 * that team's prefix plus their name. It then pushes the shared scoreboard to everyone online. The
 * sb field is filled in onEnable and read by setPrefix, so onEnable must have run before any join
 * is handled.
 */
package de.dalvero.timolp;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitRunnable;
import org.bukkit.scoreboard.Scoreboard;

public class Main extends JavaPlugin implements Listener {
    /**
     * Single scoreboard shared by every online player; it stays null until onEnable assigns it.
     */
    Scoreboard sb;
    @Override
    public void onEnable() {
        Bukkit.getConsoleSender().sendMessage("§7----------------------------------");
        Bukkit.getConsoleSender().sendMessage("§7Das Plugin wurde §aaktiviert!");
        Bukkit.getConsoleSender().sendMessage("§7Programmiert von §4ExampleDev");
        Bukkit.getConsoleSender().sendMessage("§7----------------------------------");


        // Registers this same object as its own listener, which is how onJoin receives join
        // events.
        getServer().getPluginManager().registerEvents(this, this);

        sb = Bukkit.getScoreboardManager().getNewScoreboard();
        // These team names are the keys setPrefix looks up, so renaming one here without changing
        // setPrefix makes getTeam return null there.
        sb.registerNewTeam("01admin");
        sb.registerNewTeam("02dev");
        sb.registerNewTeam("03srmod");
        sb.registerNewTeam("04mod");
        sb.registerNewTeam("05sup");
        sb.registerNewTeam("06testsup");
        sb.registerNewTeam("07builder");
        sb.registerNewTeam("08testbuilder");
        sb.registerNewTeam("09youtuber");
        sb.registerNewTeam("10premium+");
        sb.registerNewTeam("11hero");
        sb.registerNewTeam("12legend");
        sb.registerNewTeam("13premium");
        sb.registerNewTeam("14spieler");





        // Each prefix is shown before a member's name on this scoreboard and is also copied into
        // the display name by setPrefix.
        sb.getTeam("01admin").setPrefix("§4Admin §8| §4");
        sb.getTeam("02dev").setPrefix("§bDev §8| §b");
        sb.getTeam("03srmod").setPrefix("§cSrMod §8| §c");
        sb.getTeam("04mod").setPrefix("§cMod §8| §c");
        sb.getTeam("05sup").setPrefix("§9Sup §8| §9");
        sb.getTeam("06testsup").setPrefix("§9TSup §8| §9");
        sb.getTeam("07builder").setPrefix("§2Build §8| §2");
        sb.getTeam("08testbuilder").setPrefix("§2TBuild §8| §2");
        sb.getTeam("09youtuber").setPrefix("§5");
        sb.getTeam("10premium+").setPrefix("§e");
        sb.getTeam("11hero").setPrefix("§cHero §8| §c");
        sb.getTeam("12legend").setPrefix("§dLegend §8| §d");
        sb.getTeam("13premium").setPrefix("§6");
        sb.getTeam("14spieler").setPrefix("§7");
    }

    @EventHandler
    public void onJoin(PlayerJoinEvent e) {

        new BukkitRunnable() {

            @Override
            public void run() {
                // Runs one tick after the join event, on the main thread.
                setPrefix(e.getPlayer());
            }
        }.runTaskLater(this, 1);

    }

    /**
     * Permissions are checked top to bottom and the first match wins, so a player holding both
     * prefix.mod and prefix.sup lands in 04mod, and a player with none of them falls to 14spieler.
     */
    public void setPrefix(Player p) {
        String team = "";
        if (p.hasPermission("prefix.admin")) {
            team = "01admin";
        } else if (p.hasPermission("prefix.dev")) {
            team = "02dev";
        } else if (p.hasPermission("prefix.srmod")) {
            team = "03srmod";
        } else if (p.hasPermission("prefix.mod")) {
            team = "04mod";
        } else if (p.hasPermission("prefix.sup")) {
            team = "05sup";
        } else if (p.hasPermission("prefix.tsup")) {
            team = "06testsup";
        } else if (p.hasPermission("prefix.builder")) {
            team = "07builder";
        } else if (p.hasPermission("prefix.tbuilder")) {
            team = "08testbuilder";
        } else if (p.hasPermission("prefix.yt")) {
            team = "09youtuber";
        } else if (p.hasPermission("prefix.premium+")) {
            team = "10premium+";
        } else if (p.hasPermission("prefix.hero")) {
            team = "11hero";
        } else if (p.hasPermission("prefix.legend")) {
            team = "12legend";
        } else if (p.hasPermission("prefix.premium")) {
            team = "13premium";
        } else {
            team = "14spieler";
        }
        // A player can be in only one team per scoreboard, so adding them here takes them out of
        // any team they were in before.
        sb.getTeam(team).addPlayer(p);
        // The display name is rebuilt from the prefix and the plain account name on each call, so
        // repeated calls don't stack prefixes.
        p.setDisplayName(sb.getTeam(team).getPrefix() + p.getName());
        // Every online player gets the shared scoreboard, not just the one who joined, so all of
        // them see the new membership; any other scoreboard they had is replaced.
        for (Player all : Bukkit.getOnlinePlayers()) {
            all.setScoreboard(sb);
        }
    }
}
