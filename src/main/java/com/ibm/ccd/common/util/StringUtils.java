package com.ibm.ccd.common.util;

/** Text helpers of the pages: defaults for request values and escapes for HTML and JavaScript. */
public final class StringUtils {

  /**
   * No instances; every helper is static.
   */
  private StringUtils() {
  }

  /** The value, or "" when it is null. */
  public static String checkString(String value) {
    return value == null ? "" : value;
  }

  /** The value, or the default when it is null or empty (the pages' forms post their unset fields empty). */
  public static String checkString(String value, String defaultValue) {
    // Only null and "" take the default; a value of spaces only, such as "  ", is returned as it
    // is.
    return value == null || value.length() == 0 ? defaultValue : value;
  }

  /** The value as an int, or the default when it is missing or no number. */
  public static int checkInt(String value, int defaultValue) {
    if (value == null) {
      return defaultValue;
    }
    try {
      // Surrounding spaces are ignored, so " 42 " gives 42. A number beyond the int range, such as
      // "3000000000", throws NumberFormatException and gives the default.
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
      // Surrounding spaces are ignored. A number beyond the long range gives the default.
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
    // Case and surrounding spaces are ignored, so " YES " is true. Any other word or number, such
    // as "2", gives the default.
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
    // A value of spaces only counts as empty here, unlike in checkString(value, default).
    return value == null || value.trim().length() == 0;
  }

  /** Escapes text for a JavaScript string literal in either kind of quotes. */
  public static String escapeForJS(String value) {
    if (value == null) {
      return null;
    }
    StringBuilder out = new StringBuilder(value.length() + 16);
    // The text is escaped in one pass, one character at a time, so the backslashes written for one
    // character are never escaped again.
    for (char c : value.toCharArray()) {
      switch (c) {
        case '\\': out.append("\\\\"); break;
        case '\'': out.append("\\'"); break;
        case '"': out.append("\\\""); break;
        case '\n': out.append("\\n"); break;
        case '\r': out.append("\\r"); break;
        case '\t': out.append("\\t"); break;
        // '<' and '>' become \x3C and \x3E, so a "</script>" in the value cannot end an inline
        // script block.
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
    // The text is escaped in one pass, so the '&' of an entity written here is not escaped again:
    // "a<b" gives "a&lt;b". Both kinds of quotes are escaped, so the result fits attributes in
    // either kind.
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

  /** The text with each '<' written as "&lt;", so it cannot open a tag; "" for none. */
  public static String getRidOfLessThan(String value) {
    // Only '<' is replaced; '&' and '>' stay as they are.
    return value == null ? "" : value.replace("<", "&lt;");
  }

  /** The text with every occurrence of one string replaced by another. */
  public static String replaceString(String value, String from, String to) {
    // An empty from is refused, because String.replace would otherwise insert to between every two
    // characters.
    if (value == null || from == null || from.length() == 0) {
      return value;
    }
    // A null to removes every occurrence.
    return value.replace(from, to == null ? "" : to);
  }

  // the other helpers that the pages call

  /** The value as a double, or the default when it is missing or no number. */
  public static double checkDouble(String value, double defaultValue) {
    if (value == null) {
      return defaultValue;
    }
    try {
      // Double.parseDouble also takes forms like "1e3" (1000.0) and "NaN".
      return Double.parseDouble(value.trim());
    } catch (NumberFormatException e) {
      return defaultValue;
    }
  }

  /**
   * A search text for "upper(column) like '...'" in SQL text: upper case, quotes doubled and
   * '*' as the wildcard '%'.
   */
  public static String escapeSqlSearch(String value) {
    if (value == null) {
      return null;
    }
    // The text is upper-cased first, then its quotes are doubled, then '*' becomes '%': "o'b*"
    // gives "O''B%". A '%' or '_' typed by the user stays a wildcard.
    return toSqlUpperCase(value).replace("'", "''").replace('*', '%');
  }

  /** A text matched literally by LIKE: its '\\', '%' and '_' escaped with '\\'. */
  public static String escapeSqlLike(String value) {
    if (value == null) {
      return null;
    }
    // The backslash is escaped first, so the backslashes added before '%' and '_' are not doubled:
    // "a%b" gives "a\%b". LIKE reads these escapes only when '\\' is its escape character.
    return value.replace("\\", "\\\\").replace("%", "\\%").replace("_", "\\_");
  }

  /** The text in upper case, as SQL's upper() writes it. */
  public static String toSqlUpperCase(String value) {
    // Locale.ROOT keeps the result independent of the server's default locale.
    return value == null ? null : value.toUpperCase(java.util.Locale.ROOT);
  }

  /** The last part of a path or URL, after its last '/' or '\\'. */
  public static String getNameFromPath(String path) {
    if (path == null) {
      return null;
    }
    // lastIndexOf gives -1 when there is no separator, so the whole text is returned. A path
    // ending in a separator gives "". "a/b\\c.txt" gives "c.txt".
    return path.substring(Math.max(path.lastIndexOf('/'), path.lastIndexOf('\\')) + 1);
  }

  /**
   * The path up to its last slash, without it ("" when there is none): the folder of a file
   * ("/a/b.txt" gives "/a") and a folder itself when its path ends with a slash ("/a/" gives "/a").
   */
  public static String getParentPath(String path) {
    if (path == null) {
      return null;
    }
    // Only '/' counts here, unlike getNameFromPath, which also splits at '\\'.
    int at = path.lastIndexOf('/');
    return at < 0 ? "" : path.substring(0, at);
  }

  /** The two paths joined by one slash. */
  public static String concatPath(String first, String second) {
    // Both paths must be non-null. "a/" and "/b" give "a/b", as do "a" and "b".
    boolean a = first.endsWith("/");
    boolean b = second.startsWith("/");
    if (a && b) {
      return first + second.substring(1);
    }
    return a || b ? first + second : first + "/" + second;
  }

  /** The comma-separated values of the text, trimmed, without empty ones. */
  public static java.util.Set<String> getSetForCSVString(String csv) {
    // The LinkedHashSet keeps the first-seen order and drops duplicates: " a, ,b,a" gives [a, b].
    java.util.Set<String> set = new java.util.LinkedHashSet<>();
    if (csv != null) {
      for (String v : csv.split(",")) {
        if (v.trim().length() > 0) {
          set.add(v.trim());
        }
      }
    }
    return set;
  }

  /** The values of the set joined by commas. */
  public static String getCSVStringForSet(java.util.Collection<?> values) {
    StringBuilder s = new StringBuilder();
    for (Object v : values) {
      if (s.length() > 0) {
        s.append(',');
      }
      // A null element is written as "null". A value holding a comma does not split back the same
      // way.
      s.append(v);
    }
    return s.toString();
  }

  /** A query string packed into one value that a form field or a bookmark can carry. */
  public static String packQueryString(String queryString) {
    try {
      // URLEncoder writes a space as '+'. A null query string is packed as "".
      return java.net.URLEncoder.encode(checkString(queryString), Const.CHARSET_VALUE);
    } catch (java.io.UnsupportedEncodingException e) {
      throw new IllegalStateException(e);
    }
  }

  /** The query string of a packed value. */
  public static String unpackQueryString(String packed) {
    try {
      // A '+' is decoded to a space. A malformed "%" escape throws IllegalArgumentException.
      return java.net.URLDecoder.decode(checkString(packed), Const.CHARSET_VALUE);
    } catch (java.io.UnsupportedEncodingException e) {
      throw new IllegalStateException(e);
    }
  }

  /** Each character outside ASCII and each of &amp; &lt; &gt; " ' written as a "&amp;#n;" entity. */
  public static String escapeWithEntities(String value) {
    if (value == null) {
      return null;
    }
    StringBuilder out = new StringBuilder(value.length() + 16);
    for (int i = 0; i < value.length(); i++) {
      char c = value.charAt(i);
      // Each such char is written as a decimal entity: 'é' gives "&#233;".
      if (c > 127 || c == '&' || c == '<' || c == '>' || c == '"' || c == '\'') {
        out.append("&#").append((int) c).append(';');
      } else {
        out.append(c);
      }
    }
    return out.toString();
  }

  /** The text with its "&amp;#n;", "&amp;#xh;" and named entities (amp, lt, gt, quot, apos) decoded. */
  public static String unescapeEntities(String value) {
    // Text without '&' is returned as the same object, and no pattern is compiled.
    if (value == null || value.indexOf('&') < 0) {
      return value;
    }
    // Only these entities are decoded; others, such as "&nbsp;", and entities without the ';' stay
    // as they are.
    java.util.regex.Matcher m =
        java.util.regex.Pattern.compile("&(#[0-9]+|#[xX][0-9a-fA-F]+|amp|lt|gt|quot|apos);").matcher(value);
    StringBuffer out = new StringBuffer();
    while (m.find()) {
      String e = m.group(1);
      String c;
      if (e.startsWith("#x") || e.startsWith("#X")) {
        c = String.valueOf((char) Integer.parseInt(e.substring(2), 16));
      } else if (e.startsWith("#")) {
        // Digits beyond the int range, such as "&#99999999999;", make parseInt throw
        // NumberFormatException.
        c = String.valueOf((char) Integer.parseInt(e.substring(1)));
      } else {
        c = e.equals("amp") ? "&" : e.equals("lt") ? "<" : e.equals("gt") ? ">" : e.equals("quot") ? "\"" : "'";
      }
      // quoteReplacement is needed because a decoded '$' or '\\' (from "&#36;", say) would
      // otherwise be read by appendReplacement as a group reference.
      m.appendReplacement(out, java.util.regex.Matcher.quoteReplacement(c));
    }
    m.appendTail(out);
    return out.toString();
  }

  /** A text used as a MessageFormat pattern: its single quotes doubled so they stay. */
  public static String escapeForMessage(String value) {
    // MessageFormat reads a single quote as the start of a quoted part. A doubled quote prints one
    // quote. Braces are still read as arguments.
    return value == null ? null : value.replace("'", "''");
  }

  /** A name that any file system takes: each of \\ / : * ? " &lt; &gt; | becomes '_'. */
  public static String escapeFileName(String value) {
    // "a:b?.txt" gives "a_b_.txt".
    return value == null ? null : value.replaceAll("[\\\\/:*?\"<>|]", "_");
  }

  /** The parts of a text between its delimiters, empty parts included; none for null. */
  public static String[] getFields(String value, String delimiter) {
    return split(value, delimiter).toArray(new String[0]);
  }

  /** The parts of a text between its delimiters, empty parts included; none for null. */
  public static java.util.List<String> split(String value, String delimiter) {
    java.util.List<String> parts = new java.util.ArrayList<>();
    AustinTokenizer tok = new AustinTokenizer(value, delimiter);
    while (tok.hasMoreTokens()) {
      parts.add(tok.nextToken());
    }
    return parts;
  }

  /** The non-empty parts of a text between its delimiters. */
  public static java.util.ArrayList<String> deserialize(String value, String delimiter) {
    java.util.ArrayList<String> parts = new java.util.ArrayList<>();
    for (String part : split(value, delimiter)) {
      if (part.length() > 0) {
        parts.add(part);
      }
    }
    return parts;
  }

  /** The text without its white space. */
  public static String removeSpaces(String value) {
    // Without flags, "\\s" matches only the ASCII white space characters, so a non-breaking space
    // stays.
    return value == null ? null : value.replaceAll("\\s", "");
  }

  /** The text with its line breaks replaced by spaces. */
  public static String removeCarriageReturnsAndLineFeeds(String value) {
    // "\r\n" is replaced first, so one Windows line break becomes one space, not two: "a\r\nb"
    // gives "a b".
    return value == null ? null : value.replace("\r\n", " ").replace('\r', ' ').replace('\n', ' ');
  }

  /** The messages, one a line. */
  public static String formatErrors(java.util.Collection<?> messages) {
    StringBuilder s = new StringBuilder();
    for (Object m : messages) {
      if (s.length() > 0) {
        s.append('\n');
      }
      s.append(m);
    }
    return s.toString();
  }

  /** Whether a name holds none of the characters []{}:\\/"'#@&lt;&gt;,*| . */
  public static boolean checkValidChars(String name) {
    if (name == null) {
      // A null name counts as valid.
      return true;
    }
    for (char c : "[]{}:\\/\"'#@<>,*|".toCharArray()) {
      if (name.indexOf(c) >= 0) {
        return false;
      }
    }
    return true;
  }

  /** A number given as any object (its text), or the default when it is null or no number. */
  public static int checkInt(Object value, int defaultValue) {
    // The object's text is parsed: Integer 5 gives 5, but Double 5.0 gives "5.0", which is no int
    // and so gives the default.
    return value == null ? defaultValue : checkInt(value.toString(), defaultValue);
  }
}
