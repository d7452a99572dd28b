/*
 * Loads a properties file from the classpath and reads string, int and comma-separated list values
 * from it; setConfigPath must run before any getter.
 */
package com.bellalia.util;

import java.io.InputStream;
import java.util.Arrays;
import java.util.List;
import java.util.Properties;

public class PropertyFileConfig {
	private Properties config;

	public void setConfigPath(String configPath) throws Exception {
		try (InputStream input = getClass().getClassLoader().getResourceAsStream(
				configPath)) {
			config = new Properties();
			config.load(input);
		}
	}

	public String getConfig(String key) {
		return config.getProperty(key);
	}

	public int getIntConfig(String key) {
		String val = config.getProperty(key);
		return Integer.parseInt(val);
	}

	public List<String> getListConfig(String key) {
		String val = config.getProperty(key);
		// Splitting on commas does not trim, so "a, b" gives "a" and " b"; Arrays.asList returns a
		// fixed-size list.
		String[] vals = val.split(",");
		List<String> list = Arrays.asList(vals);
		return list;
	}

}
