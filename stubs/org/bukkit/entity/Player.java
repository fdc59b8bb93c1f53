// Stand-in for Bukkit's Player: what it is sent goes to standard output.
package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.command.CommandSender;

public record Player(Location getLocation, boolean isOp) implements CommandSender {
    // With no permissions plug-in, operators alone hold undeclared permissions.
    public boolean hasPermission(String name) { return isOp; }
    public void sendMessage(String message) { System.out.println(message); }
}
