// Stand-in for Bukkit's PluginDescriptionFile: plugin.yml's name and version.
package org.bukkit.plugin;

public record PluginDescriptionFile(String getName, String getVersion) {}
