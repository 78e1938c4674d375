// Stand-in for Bukkit's Server.
package org.bukkit;

import java.io.File;
import java.util.*;
import net.md_5.bungee.config.*;
import org.bukkit.command.*;
import org.bukkit.entity.*;
import org.bukkit.event.*;
import org.bukkit.event.entity.*;
import org.bukkit.event.player.*;
import org.bukkit.plugin.*;
import org.bukkit.plugin.java.*;

/**
 * Bukkit's Server is an interface with no main; this class instead runs the plugin against stdin
 * lines as commands or events.
 */
public class Server {
    private final PluginManager pluginManager = new PluginManager();

    public PluginManager getPluginManager() {
        return pluginManager;
    }

    public static void main(String[] args) throws Exception {
        Configuration description = ConfigurationProvider.getProvider(YamlConfiguration.class).load(Server.class.getResourceAsStream("/plugin.yml"));
        JavaPlugin plugin = (JavaPlugin) Class.forName(description.getString("main")).getConstructor().newInstance();
        Server server = new Server();
        plugin.init(server, new File("plugins", description.getString("name")));
        plugin.onEnable();
        Scanner console = new Scanner(System.in);
        while (console.hasNextLine()) {
            String[] words = console.nextLine().split(" ");
            Entity entity = () -> EntityType.valueOf(words[words.length - 1]);
            // Players here never hold a permission; console always does.
            Player player = name -> false;
            CommandSender sender = words[0].equals("console") ? name -> true : player;
            if (words.length < 2) {
                continue;
            } else if (words[1].startsWith("/")) {
                String label = words[1].substring(1), path = "commands." + label.toLowerCase();
                if (description.contains(path) && !plugin.onCommand(sender, new Command(), label, Arrays.copyOfRange(words, 2, words.length))) {
                    sender.sendMessage(description.getString(path + ".usage").replace("<command>", label));
                }
            } else {
                Event event = words[0].equals("spawn") ? new EntitySpawnEvent(entity) : new PlayerInteractEntityEvent(player, entity);
                server.pluginManager.callEvent(event);
                System.out.println(event.isCancelled() ? "cancelled" : "allowed");
            }
        }
        plugin.onDisable();
    }
}
