package me.drarivan.NoVoidFall;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerMoveEvent;

public class voidcheck implements Listener {
    private static double player_position_y;
    private static String player_world;
    /**
     * Built once when the listener is created, so later changes to the point_ fields do not move
     * the target.
     */
    Location location = new Location(mainclass.point_position_world,
            mainclass.point_position_x,
            mainclass.point_position_y,
            mainclass.point_position_z);

    // On any move, sends every online player in the spawn world who is at or below the critical height back to the spawn point
    @EventHandler
    public void checker(PlayerMoveEvent e) {
        for (Player player : Bukkit.getOnlinePlayers()) {
            player_position_y = player.getLocation().getY();
            player_world = player.getLocation().getWorld().getName();
            // The world is matched by name against the configured spawn world.
            if ((player_position_y <= mainclass.critical_point) &&
                player_world.equals(mainclass.point_position_world_str)) {
                player.teleport(location);
            }
        }
    }
}
