// Stand-in for Bukkit's World; all worlds share one time, in ticks.
package org.bukkit;

public record World(String getName, Environment getEnvironment) {
    public static long time;

    public Difficulty getDifficulty() { return Difficulty.EASY; }
    public long getTime() { return time; }

    public enum Environment {
        NETHER, NORMAL, THE_END;

        public int getId() { return ordinal() - 1; }
    }
}
