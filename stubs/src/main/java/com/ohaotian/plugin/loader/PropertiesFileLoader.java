package com.ohaotian.plugin.loader;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

/**
 * Stand-in for the ohaotian framework's properties loader: reads the given classpath properties
 * files (later files win) into one Properties object.
 */
public class PropertiesFileLoader {

    private final Properties properties = new Properties();

    public PropertiesFileLoader(String... locations) {
        for (String location : locations) {
            String path = location.startsWith("classpath:") ? location.substring("classpath:".length()) : location;
            if (path.startsWith("/")) {
                path = path.substring(1);
            }
            try (InputStream in = PropertiesFileLoader.class.getClassLoader().getResourceAsStream(path)) {
                if (in != null) {
                    properties.load(in);
                }
            } catch (IOException e) {
                throw new IllegalStateException("cannot read " + location, e);
            }
        }
    }

    public Properties getProperties() {
        return properties;
    }
}
