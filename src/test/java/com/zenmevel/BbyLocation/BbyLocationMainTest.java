/*
 * Runs the stub server's main on a scripted console, captures everything it prints, and checks the
 * output with regular expressions; each run gets a fresh temporary plugins folder.
 */
package com.zenmevel.BbyLocation;

import static org.junit.Assert.assertTrue;

import java.io.*;
import java.nio.file.*;
import org.bukkit.Bukkit;
import org.junit.*;
import org.junit.rules.TemporaryFolder;

public class BbyLocationMainTest {
    @Rule
    public TemporaryFolder plugins = new TemporaryFolder();

    /**
     * Standard input and output are swapped because the stub reads commands from System.in and
     * prints to System.out. main returns only once the input runs out.
     */
    private String run(InputStream console) throws Exception {
        PrintStream out = System.out;
        ByteArrayOutputStream sent = new ByteArrayOutputStream();
        System.setIn(console);
        System.setOut(new PrintStream(sent));
        Bukkit.main(new String[] {plugins.getRoot().getPath()});
        System.setOut(out);
        return sent.toString();
    }

    private static InputStream in(String lines) {
        return new ByteArrayInputStream(lines.getBytes());
    }

    @Test
    public void location() throws Exception {
        assertTrue(run(in("op\ntp world 100.7 64 -40.2 90 10\ntime 6000\n/loc\n")).matches("(?s).*'world'. The world id is 0\nat 100.7 X\nat 64.0 Y\n"
                + "at -40.2 Z\nlooking 90.0 .*10.0 .*\n140 block.*x0, z0\nthere are 3 .*EASY\n.*300 seconds.*"));
        // World.time is static and main never resets it, so this run still sees the 6000 ticks set
        // above.
        assertTrue(run(in("op\ntp world_nether -100.5 64 100.5 0 0\n/loc\n")).matches("(?s).*\n200 block.*666 seconds since sunrise\n"));
    }

    @Test
    public void refusals() throws Exception {
        // There is no op line, so both slash commands come from a player without operator rights.
        // [^\n]* allows for colour codes before each message.
        assertTrue(run(in("/location Steve\n/locre\nloc\n")).matches("[^\n]*We're not that dumb.\n[^\n]*You lack permissions!\n/loc\n"));
    }

    @Test
    public void reload() throws Exception {
        Path config = plugins.getRoot().toPath().resolve("BbyLocation/config.yml");
        InputStream edit = new InputStream() {
            public int read() throws IOException {
                // This is reached only after the first script is used up, so config.yml must
                // already exist. The file is rewritten between the first /loc and /locre.
                // Returning -1 moves the sequence on.
                Files.writeString(config, Files.readString(config).replace("spawnx: 0\nspawnz: 0", "spawnx: 100\nspawnz: -40"));
                return -1;
            }
        };
        assertTrue(run(new SequenceInputStream(new SequenceInputStream(in("op\ntp world 100.7 64 -40.2 0 0\n/loc\n"), edit), in("/locre\n/loc\n")))
                .matches("(?s).*x0, z0.*reloaded!.*You are at spawn.*x100, z-40.*"));
    }
}
