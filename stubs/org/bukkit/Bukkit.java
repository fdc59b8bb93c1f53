// Stand-in for Bukkit's server entry point.
package org.bukkit;

import java.util.List;

public final class Bukkit {
    private static List<World> worlds;

    public static List<World> getWorlds() { return worlds; }
}
