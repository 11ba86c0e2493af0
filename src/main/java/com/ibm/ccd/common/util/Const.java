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

  // area I
  /** The program's home folder, under which it keeps the files it makes (setting top_dir). */
  public static final String TOP = Configuration.getValue("top_dir", "data");
}
