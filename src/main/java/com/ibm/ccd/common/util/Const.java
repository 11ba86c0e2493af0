package com.ibm.ccd.common.util;

import java.io.PrintWriter;

/** Constants shared by the pages. */
public final class Const {

  /** The character set of every page and form. */
  public static final String CHARSET_VALUE = "UTF-8";

  /**
   * A zero-length array cannot be changed, so this one instance serves every caller.
   */
  public static final String[] JAVA_LANG_STRING_EMPTY_ARRAY = new String[0];

  /**
   * Auto-flush is on, so each println reaches the error stream at once.
   */
  public static final PrintWriter SYSTEM_ERR_PW = new PrintWriter(System.err, true);

  private Const() {
  }

  // log tails

  /**
   * The program's top folder, whose logs folder holds the log files: the folder above the one
   * that the setting log_dir names.
   */
  public static final String TOP = new java.io.File(Configuration.getValue("log_dir", "data/logs"))
      .getAbsoluteFile().getParent();
}
