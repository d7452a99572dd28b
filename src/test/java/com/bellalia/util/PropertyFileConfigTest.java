/*
 * Checks that PropertyFileConfig loads a classpath properties file named by setConfigPath and
 * reads it as text, int and list, and that a missing file throws.
 */
package com.bellalia.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import java.util.Arrays;

import org.junit.Test;

public class PropertyFileConfigTest {

	@Test
	public void valuesFromAClasspathFile() throws Exception {
		PropertyFileConfig config = new PropertyFileConfig();
		config.setConfigPath("settings-test.properties");
		assertEquals("20", config.getConfig("page.size"));
		assertEquals(20, config.getIntConfig("page.size"));
		// The expected " survey" keeps its leading space, so list entries are expected to come
		// back untrimmed.
		assertEquals(Arrays.asList("mis", "gis", " survey"), config.getListConfig("systems"));
	}

	@Test
	public void aMissingFileThrows() {
		try {
			new PropertyFileConfig().setConfigPath("no-such-settings.properties");
			// fail throws an AssertionError, which is not an Exception, so the catch below does
			// not swallow it.
			fail("loaded a missing file");
		} catch (Exception expected) {
		}
	}
}
