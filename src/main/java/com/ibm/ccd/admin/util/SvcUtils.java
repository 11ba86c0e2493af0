package com.ibm.ccd.admin.util;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.util.Configuration;
import com.ibm.ccd.common.util.Const;

/** Where the program keeps its settings files: the etc folder of its top folder. */
public final class SvcUtils {

  /** The program's settings file. */
  private static final String SETTINGS_FILE = "common.properties";

  private SvcUtils() {
  }

  /**
   * The path of a file of the etc folder. The settings file is written there first as the program
   * runs with it: the settings file of the class path, each setting that a Java system property
   * overrides with the value in force.
   */
  public static String findFileInEtc(String fileName) {
    File file = new File(new File(Const.TOP, "etc"), fileName);
    // Only the settings file is rewritten, on every call, overwriting what the etc folder held.
    if (SETTINGS_FILE.equals(fileName)) {
      try {
        writeSettingsInForce(file);
      } catch (IOException e) {
        // The path is returned even when writing fails, so the file may hold older settings.
        Logger.getLogger("admin").error("The settings in force cannot be written to " + file, e);
      }
    }
    return file.getPath();
  }

  private static void writeSettingsInForce(File file) throws IOException {
    String text;
    try (InputStream in = Configuration.class.getResourceAsStream("/" + SETTINGS_FILE)) {
      // ISO-8859-1 is the character set of properties files, and the file is written back in it.
      text = new String(in.readAllBytes(), StandardCharsets.ISO_8859_1);
    }
    List<String> lines = new ArrayList<>();
    // The limit of -1 keeps trailing empty lines. Lines are rejoined with "\n", so CRLF line ends
    // become LF.
    for (String line : text.split("\r?\n", -1)) {
      int eq = line.indexOf('=');
      // The key is the trimmed text before the first '=': "db_url = x" gives "db_url". Comments
      // and lines without '=' are kept as they are.
      String key = eq < 0 || line.trim().startsWith("#") ? null : line.substring(0, eq).trim();
      if (key != null && System.getProperty(key) != null) {
        // The note goes above the replaced line, marking where the value came from.
        lines.add("# set by the Java system property " + key);
        lines.add(key + "=" + System.getProperty(key));
      } else {
        lines.add(line);
      }
    }
    // Creates the etc folder when it is missing.
    file.getParentFile().mkdirs();
    Files.write(file.toPath(), String.join("\n", lines).getBytes(StandardCharsets.ISO_8859_1));
  }
}
