// Stand-in for the Minecraft server. Console lines: /<command> [args...] (the player's), <command> [args...] (the console's), tp <world> <x> <y> <z> <yaw> <pitch>, op, time <ticks>.
package org.bukkit;

import static org.bukkit.World.Environment.*;

import java.io.*;
import java.util.*;
import org.bspfsystems.yamlconfiguration.configuration.ConfigurationSection;
import org.bspfsystems.yamlconfiguration.file.YamlConfiguration;
import org.bukkit.command.*;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.java.JavaPlugin;

public final class Bukkit {
    private static List<World> worlds;

    public static List<World> getWorlds() { return worlds; }

    public static void main(String[] args) throws Exception {
        YamlConfiguration yml = YamlConfiguration.loadConfiguration(new InputStreamReader(Bukkit.class.getResourceAsStream("/plugin.yml")));
        ConfigurationSection commands = yml.getConfigurationSection("commands");
        String name = yml.getString("name");
        worlds = List.of(new World("world", NORMAL), new World("world_nether", NETHER), new World("world_the_end", THE_END));
        Player player = new Player(new Location(worlds.get(0), 0, 64, 0, 0, 0), false);
        JavaPlugin plugin = (JavaPlugin) Class.forName(yml.getString("main")).getDeclaredConstructor().newInstance();
        plugin.init(new PluginDescriptionFile(name, yml.getString("version")), new File(args.length > 0 ? args[0] : "plugins", name));
        plugin.onEnable();
        Scanner console = new Scanner(System.in);
        while (console.hasNextLine()) {
            String[] words = console.nextLine().split(" ");
            switch (words[0]) {
                case "op" -> player = new Player(player.getLocation(), true);
                case "time" -> World.time = Long.parseLong(words[1]);
                case "tp" -> player = new Player(new Location(worlds.stream().filter(w -> w.getName().equals(words[1])).findFirst().orElseThrow(),
                        Double.parseDouble(words[2]), Double.parseDouble(words[3]), Double.parseDouble(words[4]),
                        Float.parseFloat(words[5]), Float.parseFloat(words[6])), player.isOp());
                default -> {
                    CommandSender sender = words[0].startsWith("/") ? player : System.out::println;
                    String label = words[0].replaceFirst("^/", "");
                    // Unlike Bukkit, no permission from plugin.yml is checked before onCommand
                    // runs.
                    if (!commands.getKeys(false).contains(label)) {
                        sender.sendMessage("Unknown command: " + label);
                    } else if (!plugin.onCommand(sender, new Command(label), label, Arrays.copyOfRange(words, 1, words.length))) {
                        // Real Bukkit replaces <command> with the label and skips an empty usage;
                        // this stub sends the usage raw.
                        sender.sendMessage(commands.getString(label + ".usage"));
                    }
                }
            }
        }
        plugin.onDisable();
    }
}
