// Stand-in for Bukkit's org.bukkit.plugin.PluginDescriptionFile: plugin.yml's flat lines, loaded as Properties.
package org.bukkit.plugin;

import java.util.Properties;

public class PluginDescriptionFile extends Properties {
	public String getName() {
		return getProperty("name");
	}

	public String getVersion() {
		return getProperty("version");
	}
}
