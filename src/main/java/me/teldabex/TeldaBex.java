/*
 * Stops players from right-clicking horses, zombie horses, skeleton horses, mules, donkeys and
 * llamas, and cancels those mobs' spawns, with each case switched by boolean keys in the plugin
 * config. The single class registers itself as a listener when enabled, and its two handlers read
 * the config again on every event. The NoHorse reload command reloads the config from disk, so
 * later events see the edited values without re-registering anything.
 */
package me.teldabex;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntitySpawnEvent;
import org.bukkit.event.player.PlayerInteractEntityEvent;
import org.bukkit.plugin.java.JavaPlugin;

public final class TeldaBex extends JavaPlugin implements Listener {
    @Override
    public void onEnable() {
        // Passing this instance as both listener and owning plugin is what lets the @EventHandler
        // methods below receive events.
        getServer().getPluginManager().registerEvents(this, this);
        // Writes the bundled config.yml only when no file exists yet, so a server's edited
        // settings survive restarts.
        saveDefaultConfig();
    }

    @Override
    public void onDisable() {

    }


    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {

        if (label.equalsIgnoreCase("NoHorse")) {
            // The permission is checked before the arguments, so a sender without it is denied
            // even when giving no arguments.
            if(!sender.hasPermission("NoHorse.reload")) {
                sender.sendMessage(ChatColor.DARK_RED + "Permission denied");
                return true;
            }
            else if(args.length == 0) {
                sender.sendMessage(ChatColor.DARK_AQUA + "Usage: /NoHorse reload");
                return true;
            }
            else {
            // Only the first argument is inspected, so anything typed after reload is ignored.
            if (args.length > 0 && args[0].equalsIgnoreCase("reload")) {
                sender.sendMessage(ChatColor.DARK_GREEN  + "NoHorse has been reloaded");
                reloadConfig();
                return true;
            }
        }
    }
        // Reached for any label other than NoHorse and any argument other than reload; Bukkit answers a
        // false result by showing the command's configured usage.
        return false;
    }

    /**
     * Config values are read per click rather than cached, which is why a reload takes effect at
     * once.
     */
    @EventHandler
    public void onHorseInteraction(PlayerInteractEntityEvent event) {
        // This is a master switch: when it is false, no per-type key is read and nothing is
        // blocked.
        if (getConfig().getBoolean("horses.BlockHorseInteractions")) {
            Player player = event.getPlayer();
            Entity entity = event.getRightClicked();
            // The gate key above is plural and this key is singular, so horses are blocked only
            // when both are true. The checks are separate ifs, but an entity has one type, so at
            // most one of them cancels and one message is sent.
            if (getConfig().getBoolean("horses.BlockHorseInteraction") && entity.getType() == EntityType.HORSE) {
                event.setCancelled(true);
                // Every mob type shares this one message key, with '&' colour codes turned into
                // chat colours.
                player.sendMessage(ChatColor.translateAlternateColorCodes('&', getConfig().getString("horses.BlockHorseInteractionMessage")));
            }
            if (getConfig().getBoolean("horses.BlockZombieHorseInteraction") && entity.getType() == EntityType.ZOMBIE_HORSE) {
                event.setCancelled(true);
                player.sendMessage(ChatColor.translateAlternateColorCodes('&', getConfig().getString("horses.BlockHorseInteractionMessage")));
            }
            if (getConfig().getBoolean("horses.BlockSkeletonHorseInteraction") && entity.getType() == EntityType.SKELETON_HORSE) {
                event.setCancelled(true);
                player.sendMessage(ChatColor.translateAlternateColorCodes('&', getConfig().getString("horses.BlockHorseInteractionMessage")));
            }
            if (getConfig().getBoolean("horses.BlockMuleInteraction") && entity.getType() == EntityType.MULE) {
                event.setCancelled(true);
                player.sendMessage(ChatColor.translateAlternateColorCodes('&', getConfig().getString("horses.BlockHorseInteractionMessage")));
            }
            if (getConfig().getBoolean("horses.BlockDonkeyInteraction") && entity.getType() == EntityType.DONKEY) {
                event.setCancelled(true);
                player.sendMessage(ChatColor.translateAlternateColorCodes('&', getConfig().getString("horses.BlockHorseInteractionMessage")));
            }
            if (getConfig().getBoolean("horses.BlockLlamaInteraction") && entity.getType() == EntityType.LLAMA) {
                event.setCancelled(true);
                player.sendMessage(ChatColor.translateAlternateColorCodes('&', getConfig().getString("horses.BlockHorseInteractionMessage")));
            }
        }
    }

    @EventHandler
    public void onHorseSpawn(EntitySpawnEvent event) {
        // BlockAll gates the per-type keys rather than blocking everything by itself. For example,
        // with BlockAll true and BlockMulesSpawning false, mules still spawn.
        if (getConfig().getBoolean("spawning.BlockAll")) {
            Entity entity = event.getEntity();
            // Unlike interactions, a cancelled spawn sends no message.
            if (getConfig().getBoolean("spawning.BlockNormalHorseSpawning") && entity.getType() == EntityType.HORSE) {
                event.setCancelled(true);
            }
            if (getConfig().getBoolean("spawning.BlockSkeletonHorseSpawning") && entity.getType() == EntityType.SKELETON_HORSE) {
                event.setCancelled(true);
            }
            if (getConfig().getBoolean("spawning.BlockZombieHorseSpawning") && entity.getType() == EntityType.ZOMBIE_HORSE) {
                event.setCancelled(true);
            }
            if (getConfig().getBoolean("spawning.BlockMulesSpawning") && entity.getType() == EntityType.MULE) {
                event.setCancelled(true);
            }
            if (getConfig().getBoolean("spawning.BlockDonkeySpawning") && entity.getType() == EntityType.DONKEY) {
                event.setCancelled(true);
            }
            if (getConfig().getBoolean("spawning.BlockLlamaSpawning") && entity.getType() == EntityType.LLAMA) {
                event.setCancelled(true);
            }
        }
    }
}
