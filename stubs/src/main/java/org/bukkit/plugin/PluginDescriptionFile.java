// Stand-in for Bukkit's plugin.yml reader.
package org.bukkit.plugin;

import java.io.InputStream;
import java.util.Map;
import org.yaml.snakeyaml.Yaml;

public class PluginDescriptionFile {
	public final Map<String, Object> yaml;

	public PluginDescriptionFile(InputStream stream) {
		// Nothing checks here for the name, version or main keys, which Bukkit requires.
		yaml = new Yaml().load(stream);
	}

	public String getVersion() {
		return yaml.get("version").toString();
	}
}
