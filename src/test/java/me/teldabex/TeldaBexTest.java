/*
 * Runs the plugin end to end through the stub Server.main, feeding console lines on standard input
 * and comparing all printed output, then checks how config.yml is created, kept and reloaded.
 */
package me.teldabex;

import static org.junit.Assert.*;

import java.io.*;
import java.nio.file.Files;
import org.bukkit.Server;
import org.junit.Test;

public class TeldaBexTest {
    private final File config = new File("plugins/NoHorse/config.yml");

    /**
     * Replaces standard input and output before the console loop starts; UTF-8 on both sides keeps
     * the § colour prefix intact in the returned text.
     */
    private String run(String lines) throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        System.setIn(new ByteArrayInputStream(lines.getBytes()));
        System.setOut(new PrintStream(out, true, "UTF-8"));
        Server.main(null);
        return out.toString("UTF-8");
    }

    @Test
    public void bundledConfigBlocksEachKindAndCommandAnswers() throws Exception {
        // Starting with no config lets the final exists check show that the run wrote one.
        config.delete();
        String lines = "Steve /nohorse reload\nconsole /NoHorse\nconsole /nohorse reload\nconsole /nohorse foo\n";
        for (String kind : "HORSE ZOMBIE_HORSE SKELETON_HORSE MULE DONKEY LLAMA COW".split(" ")) {
            lines += "Steve interact " + kind + "\nspawn " + kind + "\n";
        }
        // Each of the six horse-like kinds prints the message plus cancelled for interact and
        // cancelled for spawn, hence repeat(6). COW comes last and is allowed both times.
        assertEquals("\u00a74Permission denied\n\u00a73Usage: /NoHorse reload\n\u00a72NoHorse has been reloaded\n/nohorse reload\n"
                + "\u00a7cHands off!\ncancelled\ncancelled\n".repeat(6) + "allowed\nallowed\n", run(lines));
        assertTrue(config.exists());
    }

    @Test
    public void writtenConfigIsKeptAndReloaded() throws Exception {
        String text = "horses:\n  BlockHorseInteractions: false\nspawning:\n  BlockMulesSpawning: false\n";
        config.getParentFile().mkdirs();
        Files.writeString(config.toPath(), text);
        assertEquals("allowed\nallowed\ncancelled\n", run("Steve interact HORSE\nspawn MULE\nspawn HORSE\n"));
        assertEquals(text, Files.readString(config.toPath()));
        TeldaBex plugin = new TeldaBex();
        plugin.init(new Server(), config.getParentFile());
        // Loads and caches the old text now, so the later assert reads the reloaded file rather
        // than a first load.
        plugin.getConfig();
        Files.writeString(config.toPath(), "spawning:\n  BlockAll: false\n");
        plugin.onCommand(name -> true, null, "NoHorse", new String[] {"reload"});
        assertFalse(plugin.getConfig().getBoolean("spawning.BlockAll"));
        config.delete();
    }
}
