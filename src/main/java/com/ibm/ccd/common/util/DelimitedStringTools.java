package com.ibm.ccd.common.util;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

/** Lists written as delimited text, and back. */
public final class DelimitedStringTools {

  /** Oracle takes at most this many values in one "in (...)" list. */
  private static final int MAX_IN_VALUES = 1000;

  private DelimitedStringTools() {
  }

  /** The values joined by the delimiter; null for a null or empty list. */
  public static String arrayListToDelim(Collection<?> values, String delimiter) {
    if (values == null || values.isEmpty()) {
      return null;
    }
    StringBuilder s = new StringBuilder();
    for (Object value : values) {
      // The delimiter goes only between values, never before the first or after the last; a null
      // element is written as "null".
      if (s.length() > 0) {
        s.append(delimiter);
      }
      s.append(value);
    }
    return s.toString();
  }

  /** The values joined by commas. */
  public static String buildCSV(Collection<?> values) {
    // Unlike arrayListToDelim, a null or empty list gives "" here, not null.
    String csv = arrayListToDelim(values, ",");
    return csv == null ? "" : csv;
  }

  /** The ints of a delimited text; the parts that are no number are left out. */
  public static MultiTypeList delimStringToIntArrayList(String text, String delimiter) {
    MultiTypeList list = new MultiTypeList();
    for (String part : delimStringToStringArrayList(text, delimiter)) {
      try {
        // Parts are trimmed first, so " 12" counts, while "1.5" and an empty part are dropped.
        list.addInt(Integer.parseInt(part.trim()));
      } catch (NumberFormatException e) {
        // not an id
      }
    }
    return list;
  }

  /** The parts of a delimited text, empty ones included. */
  public static ArrayList<String> delimStringToStringArrayList(String text, String delimiter) {
    ArrayList<String> list = new ArrayList<>();
    AustinTokenizer tok = new AustinTokenizer(text, delimiter);
    while (tok.hasMoreTokens()) {
      list.add(tok.nextToken());
    }
    return list;
  }

  /**
   * The condition "expression (v1, v2, ...)" for any number of values: Oracle's limit of values in
   * one list is kept by joining several lists with "or". quote puts each value in quotes.
   */
  public static String fixInStatementMaxExpression(String expression, Collection<?> values, boolean quote) {
    if (values == null || values.isEmpty()) {
      // An empty list gives "(expression (null))"; as an "in" test this matches no row, where an
      // empty "()" would not be valid SQL.
      return "(" + expression + " (null))";
    }
    StringBuilder s = new StringBuilder("(");
    int n = 0;
    for (Iterator<?> it = values.iterator(); it.hasNext(); n++) {
      String value = String.valueOf(it.next());
      // Every 1000th value opens a new list. Example with 2500 values: "(e (v0, ..., v999) or e
      // (v1000, ..., v1999) or e (v2000, ..., v2499))".
      if (n % MAX_IN_VALUES == 0) {
        s.append(n == 0 ? "" : ") or ").append(expression).append(" (");
      } else {
        s.append(", ");
      }
      s.append(quote ? "'" + value.replace("'", "''") + "'" : value);
    }
    return s.append("))").toString();
  }
}
