/*
 * Handles player commands that report the sender's position, their distance from a spawn point
 * read from the config (spawnx, spawnz) and some world details, plus a command that reloads that
 * config. onEnable writes any default config keys to disk, so later lookups find them. onCommand
 * works out every value up front, then runs separate command-name checks one after another.
 * Because these checks are independent, a single /location call can send more than one of the
 * reply blocks.
 */
package com.zenmevel.BbyLocation;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class BbyLocationMain extends JavaPlugin {

    @Override
    public void onEnable() {
        getLogger().info("version v" + getDescription().getVersion() +" is enabled!");
        // Marks defaults to be copied into the loaded config so that the saveConfig call after it
        // writes them out.
        getConfig().options().copyDefaults(true);
        saveConfig();
    }

    @Override
    public void onDisable() {
        getLogger().info("version v" + getDescription().getVersion() +" is disabled!");

    }


    /**
     * Called for each command; any command that reaches the end returns true, even when nothing
     * was sent.
     */
    public boolean onCommand(final CommandSender sender, Command cmd, String label, String[] args) {

        // Any sender but a player gets the usage text before the command name
        // is checked.
        if (!(sender instanceof Player)) {
            return false;
        }
        Player player = (Player) sender;
        Location loc = player.getLocation();

        // The cast truncates toward zero, so x = -3.7 becomes -3, not the block coordinate -4.
        int plocx = (int) loc.getX();
        int plocz = (int) loc.getZ();

        int ploc1 = plocx + plocz;

        // With no spawnx or spawnz key, getInt gives 0, so spawn is taken as 0, 0.
        int slocx = getConfig().getInt("spawnx");
        int slocz = getConfig().getInt("spawnz");

        int sloc1 = slocx + slocz;

        // Rough distance from spawn: x and z distances added, in both directions
        int ploc = Math.abs(plocx - slocx) + Math.abs(plocz - slocz);
        // sloc is always the negation of ploc, so whichever is larger is the distance.
        int sloc = -ploc;
        int worlds = Bukkit.getWorlds().size();
        // World time runs from 0 to 23999 ticks per day, and there are 20 ticks to a second, so
        // 6000 ticks gives 300 seconds.
        int time = (int) (loc.getWorld().getTime() / 20);


        if ((cmd.getName().equalsIgnoreCase("location")) || cmd.getName().equalsIgnoreCase("loc")) {
            if (player.hasPermission("bbylocation.use") || player.isOp()) {
                if (args.length == 0) {

                    player.sendMessage("");
                    player.sendMessage(ChatColor.GRAY + "YOU ARE:");
                    // The environment id is 0 for the normal world, -1 for the nether and 1 for
                    // the end.
                    player.sendMessage("in the world '" + loc.getWorld().getName() + "'. The world id is " + loc.getWorld().getEnvironment().getId());
                    player.sendMessage("at " + loc.getX() + " X");
                    player.sendMessage("at " + loc.getY() + " Y");
                    player.sendMessage("at " + loc.getZ() + " Z");
                    player.sendMessage("looking " + loc.getYaw() + " to the left/right (rotation)");
                    player.sendMessage("looking " + loc.getPitch() + " up/down (head angle)");

                    // With x and z distances of 20 and 30, ploc is 50 and sloc is -50,
                    // so 50 is shown. They are equal only when both are zero.
                    if (ploc > sloc) {
                        player.sendMessage(ploc + " block(s) away from spawn");
                    } else if (sloc > ploc){
                        player.sendMessage(sloc + " block(s) away from spawn");
                    } else if (ploc == sloc) {
                        player.sendMessage("You are at spawn");
                    }

                    player.sendMessage(ChatColor.GRAY + "WORLD INFO:");
                    player.sendMessage("spawn is at x" + getConfig().getInt("spawnx") + ", z" + getConfig().getInt("spawnz"));
                    player.sendMessage("there are " + worlds + " worlds loaded onto the server");
                    player.sendMessage("the world difficulty is " + loc.getWorld().getDifficulty().name());

                    // The world name is compared without regard to case, so "World" also takes
                    // this branch.
                    if (loc.getWorld().getName().equalsIgnoreCase("world")) {
                        player.sendMessage("it has been " + time + " seconds since sunrise");
                    } else if (!loc.getWorld().getName().equalsIgnoreCase("world")) {
                        player.sendMessage("it has been 666 seconds since sunrise");
                    }
                }
            }
        }
        // This runs whatever the permission, so a player with permission who passes arguments gets
        // only this warning.
        if ((cmd.getName().equalsIgnoreCase("location")) || cmd.getName().equalsIgnoreCase("loc")) {
            if (args.length != 0) {
                player.sendMessage(ChatColor.RED + "Don't try looking at people's co-ords. We're not that dumb.");
            }
        }
        if ((cmd.getName().equalsIgnoreCase("location")) || cmd.getName().equalsIgnoreCase("loc")) {
            // A player without permission who also passes arguments gets both this message and the
            // warning above.
            if (!player.hasPermission("bbylocation.use") && !player.isOp()) {
                player.sendMessage(ChatColor.RED + "You lack permissions!");
            }
        }
        if ((cmd.getName().equalsIgnoreCase("locationre")) || cmd.getName().equalsIgnoreCase("locre")) {
            // Without the reload permission or op, nothing is sent back.
            if (player.hasPermission("bbylocation.reload") || player.isOp()) {
                // Reads the config file from disk again, and saveConfig then writes those loaded
                // values back.
                this.reloadConfig();
                this.saveConfig();
                player.sendMessage(ChatColor.GREEN + "Config successfully reloaded!");
            }
        }
        // Returning true means Bukkit sends no usage text.
        return true;
    }
}
