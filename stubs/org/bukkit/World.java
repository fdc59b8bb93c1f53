// Stand-in for Bukkit's World; its time is in ticks.
package org.bukkit;

public class World {
    private final String name;
    private final Environment environment;
    public long time;

    public World(String name, Environment environment) {
        this.name = name;
        this.environment = environment;
    }

    public String getName() { return name; }
    public Environment getEnvironment() { return environment; }
    public Difficulty getDifficulty() { return Difficulty.EASY; }
    public long getTime() { return time; }

    public enum Environment {
        NETHER, NORMAL, THE_END;

        public int getId() { return ordinal() - 1; }
    }
}
