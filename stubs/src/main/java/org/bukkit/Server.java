// Stand-in for a Minecraft server: loads the plugin that plugin.yml names and takes lines typed at its console.
package org.bukkit;

import java.io.File;
import java.lang.reflect.Method;
import java.util.*;
import org.bukkit.command.*;
import org.bukkit.entity.Player;
import org.bukkit.event.*;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.plugin.java.JavaPlugin;

public class Server {
    final Map<String, Player> players = new LinkedHashMap<>();
    private final Map<String, CommandExecutor> executors = new HashMap<>();
    private final List<Listener> listeners = new ArrayList<>();
    private final JavaPlugin plugin;

    public Server(File pluginsFolder) throws Exception {
        Bukkit.server = this;
        Properties yml = new Properties();
        yml.load(Server.class.getResourceAsStream("/plugin.yml"));
        plugin = (JavaPlugin) Class.forName(yml.getProperty("main")).getConstructor().newInstance();
        plugin.init(this, new File(pluginsFolder, yml.getProperty("name")));
        plugin.onEnable();
    }

    public World getWorld(String name) {
        // Any name gives a world here, unlike Bukkit, which returns null for an unknown world.
        return () -> name;
    }

    public Server getPluginManager() {
        return this;
    }

    public void registerEvents(Listener listener, JavaPlugin plugin) {
        listeners.add(listener);
    }

    public void disablePlugin(JavaPlugin plugin) {
        plugin.onDisable();
    }

    public Command getCommand(String name) {
        return executor -> executors.put(name, executor);
    }

    public void handle(String line) throws Exception {
        String[] words = line.split(" ");
        if (words[1].startsWith("/")) {
            String label = words[1].substring(1);
            CommandSender sender = players.containsKey(words[0]) ? players.get(words[0]) : System.out::println;
            // The command argument is always null here, unlike Bukkit, which passes the command
            // object.
            executors.get(label).onCommand(sender, null, label, Arrays.copyOfRange(words, 2, words.length));
            return;
        }
        players.computeIfAbsent(words[0], name -> new Player()).teleport(new Location(getWorld(words[1]),
                Double.parseDouble(words[2]), Double.parseDouble(words[3]), Double.parseDouble(words[4])));
        for (Listener listener : listeners) {
            for (Method method : listener.getClass().getMethods()) {
                if (method.isAnnotationPresent(EventHandler.class)) {
                    // Every handler gets a bare event, whatever its parameter type, unlike Bukkit,
                    // which matches handlers to event types.
                    method.invoke(listener, new PlayerMoveEvent());
                }
            }
        }
        players.forEach((name, player) -> System.out.println(name + " " + player.getLocation()));
    }

    public static void main(String[] args) throws Exception {
        Server server = new Server(new File("plugins"));
        Scanner console = new Scanner(System.in);
        while (console.hasNextLine()) {
            server.handle(console.nextLine());
        }
        server.disablePlugin(server.plugin);
    }
}
