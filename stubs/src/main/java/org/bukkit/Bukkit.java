// Stand-in for Bukkit's static access to the running server.
package org.bukkit;

import java.util.Collection;
import org.bukkit.entity.Player;

public class Bukkit {
    static Server server;

    /**
     * Returns the Server itself, not a PluginManager as in Bukkit.
     */
    public static Server getPluginManager() {
        return server;
    }

    public static Collection<Player> getOnlinePlayers() {
        return server.players.values();
    }
}
