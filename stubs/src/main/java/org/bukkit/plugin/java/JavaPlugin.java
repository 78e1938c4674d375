// Stand-in for Bukkit's JavaPlugin.
package org.bukkit.plugin.java;

import java.io.*;
import java.nio.file.Files;
import net.md_5.bungee.config.*;
import org.bukkit.Server;
import org.bukkit.command.*;

public abstract class JavaPlugin {
    private static final ConfigurationProvider YAML = ConfigurationProvider.getProvider(YamlConfiguration.class);
    private Server server;
    private File configFile;
    private Configuration config;

    public void init(Server server, File dataFolder) {
        this.server = server;
        configFile = new File(dataFolder, "config.yml");
    }

    public void onEnable() {
    }

    public void onDisable() {
    }

    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        return false;
    }

    public Server getServer() {
        return server;
    }

    public void saveDefaultConfig() {
        try {
            if (!configFile.exists()) {
                configFile.getParentFile().mkdirs();
                Files.copy(getClass().getResourceAsStream("/config.yml"), configFile.toPath());
            }
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Unlike Bukkit, this returns a BungeeCord Configuration, not a FileConfiguration.
     */
    public Configuration getConfig() {
        if (config == null) {
            reloadConfig();
        }
        return config;
    }

    public void reloadConfig() {
        try {
            // A missing config.yml makes this throw, whereas Bukkit's reloadConfig falls back to
            // the bundled defaults.
            config = YAML.load(configFile, YAML.load(getClass().getResourceAsStream("/config.yml")));
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }
}
