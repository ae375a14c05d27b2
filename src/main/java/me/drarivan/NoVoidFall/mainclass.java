/*
 * Keeps a single spawn point and a fall height in the plugin config and sends players who fall to
 * or below that height back to the point. At enable, load_config fills in the defaults, and the
 * saved values are then copied into static fields that the voidcheck listener reads. The pinspawn
 * command writes a new point to the config only, so the static fields, and with them the teleport
 * target, change after the next restart.
 */
package me.drarivan.NoVoidFall;

import java.util.logging.Logger;

import org.bukkit.Bukkit;
import org.bukkit.World;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class mainclass extends JavaPlugin{
    Logger log = this.getLogger();

    /**
     * Missing keys get their defaults, and copyDefaults(true) plus saveConfig writes them to disk
     * while keeping values already set. With the defaults, a player at y -1.0 or lower in world
     * "world" is sent to (100, 100, 100).
     */
    public void load_config() {
        String data_position_world = "data.position_world";
        String data_position_x = "data.position_x";
        String data_position_y = "data.position_y";
        String data_position_z = "data.position_z";
        String data_critical_point = "data.critical_point";
        this.getConfig().addDefault(data_position_world, "world");
        this.getConfig().addDefault(data_position_x, 100);
        this.getConfig().addDefault(data_position_y, 100);
        this.getConfig().addDefault(data_position_z, 100);
        this.getConfig().addDefault(data_critical_point, -1d);
        this.getConfig().options().header("===[ NoVoidFall ]===\n" +
                "Made by: ExampleAuthor\n" +
                "My GitHub: https://code.example/exampleauthor\n" +
                "Find my plugin useful? Leave a rate!");
        this.getConfig().options().copyDefaults(true);
        this.saveConfig();
    }

    public class nvf implements CommandExecutor {
        public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
            sender.sendMessage("§a===[ §6NoVoidFall §a]===");
            sender.sendMessage("§fHow to use:");
            sender.sendMessage("§a  1. §fSet up the spawn point: §a/pinspawn");
            sender.sendMessage("§a  2. §fRestart your server");
            sender.sendMessage("§a  3. §fDone!");
            sender.sendMessage("§a===================");
            return true;
        }
    }

    /**
     * These are written only by pinspawn, which uses them to fill the config; teleports never read
     * them.
     */
    static String position_world;
    static double position_x;
    static double position_y;
    static double position_z;

    /**
     * voidcheck compares this with <=, so a player exactly at this height is also sent back.
     */
    static double critical_point;

    /**
     * These are loaded once in onEnable and never changed by pinspawn, which is why a newly pinned
     * point needs a restart.
     */
    static World point_position_world;
    static String point_position_world_str;
    static double point_position_x;
    static double point_position_y;
    static double point_position_z;

    /**
     * Stores only the player's world name and x, y, z; facing direction is not kept. It returns
     * true in both branches, so the server never shows the command's usage text.
     */
    public class pinspawn implements CommandExecutor {
        public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
            if (sender instanceof Player) {
                Player player = (Player) sender;
                position_world = player.getLocation().getWorld().getName();
                position_x = player.getLocation().getX();
                position_y = player.getLocation().getY();
                position_z = player.getLocation().getZ();
                getConfig().set("data.position_world", position_world);
                getConfig().set("data.position_x", position_x);
                getConfig().set("data.position_y", position_y);
                getConfig().set("data.position_z", position_z);
                saveConfig();
                sender.sendMessage("§6/NVF/: §aSpawnPoint successfully pinned!");
            } else {
                sender.sendMessage("§6/NVF/: §cThis command available only for players.");
            }
            return true;
        }
    }

    @Override
    public void onEnable() {
        try {
            load_config();
            point_position_world_str = getConfig().getString("data.position_world");
            assert point_position_world_str != null;
            point_position_world = getServer().getWorld(point_position_world_str);
            point_position_x = getConfig().getDouble("data.position_x");
            point_position_y = getConfig().getDouble("data.position_y");
            point_position_z = getConfig().getDouble("data.position_z");
            critical_point = getConfig().getDouble("data.critical_point");
        } catch (Exception e) {
            log.info("§cBad config! Plugin will be disabled...");
            e.printStackTrace();
            getServer().getPluginManager().disablePlugin(this);
        }

        // The voidcheck listener must be created after the config is read, because its Location
        // field is built from the static point values when it is constructed.
        Bukkit.getPluginManager().registerEvents(new voidcheck(), this);

        this.getCommand("pinspawn").setExecutor(new pinspawn());
        this.getCommand("nvf").setExecutor(new nvf());
        log.info("§fNoVoidFall is enabled!");
    }

    @Override
    public void onDisable() {
        log.info("§fNoVoidFall is disabled!");
    }
}
