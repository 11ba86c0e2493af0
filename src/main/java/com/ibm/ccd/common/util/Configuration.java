package com.ibm.ccd.common.util;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

/**
 * The program's settings: common.properties on the class path, each overridden by a Java system
 * property of the same name.
 */
public final class Configuration {

  private static final Properties PROPERTIES = new Properties();

  static {
    // A missing common.properties leaves the file's settings empty, so only system properties
    // count; a file that cannot be read stops the class from loading.
    try (InputStream in = Configuration.class.getResourceAsStream("/common.properties")) {
      if (in != null) {
        PROPERTIES.load(in);
      }
    } catch (IOException e) {
      throw new ExceptionInInitializerError(e);
    }
  }

  private Configuration() {
  }

  /** The setting's value, or null when it is not set. */
  public static String getValue(String name) {
    // A system property of the same name wins; the file's value is only the fallback.
    return System.getProperty(name, PROPERTIES.getProperty(name));
  }

  /** The setting's value, or the given default when it is not set. */
  public static String getValue(String name, String defaultValue) {
    String value = getValue(name);
    return value == null ? defaultValue : value;
  }
}
