package de.dalvero.timolp;

import static org.junit.Assert.*;

import org.bukkit.StandInServer;
import org.bukkit.entity.Player;
import org.junit.Test;

public class MainTest {
    @Test
    public void joinGivesPrefixOfHighestRank() throws Exception {
        StandInServer server = new StandInServer();
        server.enablePlugin();
        Player carol = server.join("Carol", "prefix.premium", "prefix.mod");
        Player bob = server.join("Bob");
        // The assertions come after stop, so anything the plugin queued with runTaskLater has
        // already run.
        server.stop();
        assertEquals("§cMod §8| §cCarol", carol.getDisplayName());
        assertTrue(carol.getScoreboard().getTeam("04mod").hasPlayer(carol));
        assertEquals("§7Bob", bob.getDisplayName());
        assertSame(carol.getScoreboard(), bob.getScoreboard());
    }
}
