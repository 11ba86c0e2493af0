package com.ibm.ccd.common.util;

import java.io.PrintWriter;

/** Constants shared by the pages. */
public final class Const {

  /** The character set of every page and form. */
  public static final String CHARSET_VALUE = "UTF-8";

  public static final String[] JAVA_LANG_STRING_EMPTY_ARRAY = new String[0];

  public static final PrintWriter SYSTEM_ERR_PW = new PrintWriter(System.err, true);

  private Const() {
  }

  // area O
  /**
   * The top folder of the installation, before the folders that the settings name: empty, so a
   * relative folder is under the folder the program runs in and an absolute one stays as it is.
   */
  public static final String TOP = "";
}
