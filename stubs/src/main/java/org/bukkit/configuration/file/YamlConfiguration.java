// Bukkit stand-in.
package org.bukkit.configuration.file;

import java.io.*;
import java.nio.file.Files;
import java.util.*;
import org.yaml.snakeyaml.Yaml;

/**
 * Only top-level keys are read, whereas Bukkit also follows dotted paths into sections.
 */
public class YamlConfiguration extends HashMap<String, Object> {
	public static YamlConfiguration loadConfiguration(File file) throws IOException {
		return loadConfiguration(new StringReader(file.exists() ? Files.readString(file.toPath()) : ""));
	}
	public static YamlConfiguration loadConfiguration(Reader reader) {
		var configuration = new YamlConfiguration();
		Map<String, Object> values = new Yaml().load(reader);
		if (values != null) configuration.putAll(values);
		return configuration;
	}
	public String getString(String key) { return (String) get(key); }
	public boolean getBoolean(String key) { return Boolean.TRUE.equals(get(key)); }
	/**
	 * Non-number values throw here and below, whereas Bukkit returns 0.
	 */
	public int getInt(String key) { return ((Number) getOrDefault(key, 0)).intValue(); }
	public double getDouble(String key) { return ((Number) getOrDefault(key, 0)).doubleValue(); }
	public List<String> getStringList(String key) { return (List<String>) getOrDefault(key, List.of()); }
	public void save(File file) throws IOException {
		file.getParentFile().mkdirs();
		Files.writeString(file.toPath(), new Yaml().dump(new HashMap<>(this)));
	}
}
