// Stand-in for Bukkit's FileConfiguration: config.yml in the plugin's folder, as key=value lines.
package org.bukkit.plugin.java;

import java.io.*;
import java.util.Properties;

public class FileConfiguration extends Properties {
    private final File file;
    private String header;

    FileConfiguration(File dataFolder) throws IOException {
        super(new Properties());
        file = new File(dataFolder, "config.yml");
        if (file.exists()) {
            try (Reader in = new FileReader(file)) {
                load(in);
            }
        }
    }

    public FileConfiguration options() {
        return this;
    }

    public void header(String header) {
        this.header = header;
    }

    public void copyDefaults(boolean copy) {
        if (copy) {
            defaults.forEach(this::putIfAbsent);
        }
    }

    public void addDefault(String path, Object value) {
        defaults.put(path, "" + value);
    }

    public void set(String path, Object value) {
        put(path, "" + value);
    }

    public String getString(String path) {
        return getProperty(path);
    }

    public double getDouble(String path) {
        // A missing key throws here, unlike Bukkit, which returns 0.
        return Double.parseDouble(getProperty(path));
    }

    void save() {
        file.getParentFile().mkdirs();
        try (Writer out = new FileWriter(file)) {
            // Writes Properties key=value lines, not YAML as Bukkit does.
            store(out, header);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
