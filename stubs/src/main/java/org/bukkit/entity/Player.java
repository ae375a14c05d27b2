// Stand-in for Bukkit's Player: where it stands, and the messages it is sent printed.
package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.command.CommandSender;

public class Player implements CommandSender {
    private Location location;

    public Location getLocation() {
        return location;
    }

    /**
     * Always true here; Bukkit's teleport can fail.
     */
    public boolean teleport(Location location) {
        this.location = location;
        return true;
    }

    public void sendMessage(String message) {
        System.out.println(message);
    }
}
