// Stand-in for Bukkit's ChatColor: each prints as its formatting code.
package org.bukkit;

public enum ChatColor {
    GRAY, RED, GREEN;

    @Override
    public String toString() { return "\u00a7" + "7ca".charAt(ordinal()); }
}
