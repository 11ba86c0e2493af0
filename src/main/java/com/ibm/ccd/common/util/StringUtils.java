package com.ibm.ccd.common.util;

/** Text helpers of the pages: defaults for request values and escapes for HTML and JavaScript. */
public final class StringUtils {

  private StringUtils() {
  }

  /** The value, or "" when it is null. */
  public static String checkString(String value) {
    return value == null ? "" : value;
  }

  /** The value, or the default when it is null. */
  public static String checkString(String value, String defaultValue) {
    return value == null ? defaultValue : value;
  }

  /** The value as an int, or the default when it is missing or no number. */
  public static int checkInt(String value, int defaultValue) {
    if (value == null) {
      return defaultValue;
    }
    try {
      return Integer.parseInt(value.trim());
    } catch (NumberFormatException e) {
      return defaultValue;
    }
  }

  /** The value as a long, or the default when it is missing or no number. */
  public static long checkLong(String value, long defaultValue) {
    if (value == null) {
      return defaultValue;
    }
    try {
      return Long.parseLong(value.trim());
    } catch (NumberFormatException e) {
      return defaultValue;
    }
  }

  /** true for "true", "on", "yes" and "1", false for their opposites, else the default. */
  public static boolean checkBoolean(String value, boolean defaultValue) {
    if (value == null) {
      return defaultValue;
    }
    String v = value.trim().toLowerCase();
    if (v.equals("true") || v.equals("on") || v.equals("yes") || v.equals("1")) {
      return true;
    }
    if (v.equals("false") || v.equals("off") || v.equals("no") || v.equals("0")) {
      return false;
    }
    return defaultValue;
  }

  public static boolean isEmpty(String value) {
    return value == null || value.trim().length() == 0;
  }

  /** Escapes text for a JavaScript string literal in either kind of quotes. */
  public static String escapeForJS(String value) {
    if (value == null) {
      return null;
    }
    StringBuilder out = new StringBuilder(value.length() + 16);
    for (char c : value.toCharArray()) {
      switch (c) {
        case '\\': out.append("\\\\"); break;
        case '\'': out.append("\\'"); break;
        case '"': out.append("\\\""); break;
        case '\n': out.append("\\n"); break;
        case '\r': out.append("\\r"); break;
        case '\t': out.append("\\t"); break;
        case '<': out.append("\\x3C"); break;
        case '>': out.append("\\x3E"); break;
        default: out.append(c);
      }
    }
    return out.toString();
  }

  /** Escapes text for HTML content and attribute values. */
  public static String escapeForHTML(String value) {
    if (value == null) {
      return null;
    }
    StringBuilder out = new StringBuilder(value.length() + 16);
    for (char c : value.toCharArray()) {
      switch (c) {
        case '&': out.append("&amp;"); break;
        case '<': out.append("&lt;"); break;
        case '>': out.append("&gt;"); break;
        case '"': out.append("&quot;"); break;
        case '\'': out.append("&#39;"); break;
        default: out.append(c);
      }
    }
    return out.toString();
  }

  /** The text with each '<' written as "&lt;", so it cannot open a tag. */
  public static String getRidOfLessThan(String value) {
    return value == null ? null : value.replace("<", "&lt;");
  }

  /** The text with every occurrence of one string replaced by another. */
  public static String replaceString(String value, String from, String to) {
    if (value == null || from == null || from.length() == 0) {
      return value;
    }
    return value.replace(from, to == null ? "" : to);
  }
}
