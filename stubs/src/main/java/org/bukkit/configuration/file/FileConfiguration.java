// Stand-in for Bukkit's FileConfiguration.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.util.Map;
import org.yaml.snakeyaml.Yaml;

public class FileConfiguration {
	private final File file;
	private final Map<?, ?> values;

	public FileConfiguration(File file, ClassLoader jar) {
		this.file = file;
		try (InputStream in = file.exists() ? new FileInputStream(file) : jar.getResourceAsStream("config.yml")) {
			values = new Yaml().load(in);
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	public String getString(String path) {
		Object value = values;
		for (String key : path.split("\\."))
			value = ((Map<?, ?>) value).get(key);
		return (String) value;
	}

	public FileConfiguration options() {
		return this;
	}

	/**
	 * This method is empty here. The values come from the saved file or else from the jar's
	 * config.yml, and are never merged as Bukkit's defaults are.
	 */
	public void copyDefaults(boolean value) {
	}

	public void save() {
		file.getParentFile().mkdirs();
		try {
			Files.write(file.toPath(), new Yaml().dumpAsMap(values).getBytes());
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}
}
