/*
 * Drives the plugin through the stub server by feeding it console lines, capturing everything
 * printed and comparing that with one expected transcript. The transcript shows /nvf printing
 * usage and /pinspawn from the console being refused. Steve pins the spawn at world 5 70 -3. After
 * a restart, Alex in the nether at y -5 and Steve at y -0.5 stay where they are, while Steve at y
 * -1 is moved back to 5 70 -3.
 */
package me.drarivan.NoVoidFall;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertEquals;

import java.io.*;
import org.bukkit.Server;
import org.junit.Test;

public class NoVoidFallTest {
    @Test
    public void pinsSpawnAndSendsFallenPlayersBack() throws Exception {
        File plugins = new File("target/plugins");
        // Removes any config.yml left by an earlier run, so the only pinned spawn is the one this
        // script sets.
        new File(plugins, "NoVoidFall/config.yml").delete();
        PrintStream stdout = System.out;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        System.setOut(new PrintStream(out, true, UTF_8));
        Server server = new Server(plugins);
        for (String line : ("CONSOLE /nvf|CONSOLE /pinspawn|Steve world 5 70 -3|Steve /pinspawn|restart|"
                + "Alex nether 0 -5 0|Steve world 9 -0.5 9|Steve world 9 -1 9").split("\\|")) {
            // A restart builds a fresh server and plugin on the same folder, so the players map
            // starts empty again and Alex, who moves first after it, is printed first on every
            // later line.
            if (line.equals("restart")) server = new Server(plugins); else server.handle(line);
        }
        System.setOut(stdout);
        assertEquals("§a===[ §6NoVoidFall §a]===\n§fHow to use:\n§a  1. §fSet up the spawn point: §a/pinspawn\n"
                + "§a  2. §fRestart your server\n§a  3. §fDone!\n§a===================\n"
                + "§6/NVF/: §cThis command available only for players.\nSteve world 5.0 70.0 -3.0\n"
                + "§6/NVF/: §aSpawnPoint successfully pinned!\nAlex nether 0.0 -5.0 0.0\nAlex nether 0.0 -5.0 0.0\n"
                + "Steve world 9.0 -0.5 9.0\nAlex nether 0.0 -5.0 0.0\nSteve world 5.0 70.0 -3.0\n", out.toString(UTF_8));
    }
}
