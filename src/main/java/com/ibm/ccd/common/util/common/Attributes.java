/*
 * Keeps string names, each with its string values, in insertion order, and turns them into
 * URL-encoded text and back. flatten walks each name's values in order, and unflatten splits on
 * '&' and the first '=' and adds each decoded pair, so a repeated name comes back with several
 * values.
 */
package com.ibm.ccd.common.util.common;

import java.io.Serializable;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import com.ibm.ccd.common.util.Const;
import com.ibm.ccd.common.util.interfaces.IAttributes;

/**
 * Named values, each name with one or more values in the order added. flatten writes them as
 * name=value pairs joined by '&', both encoded as JavaScript's encodeURIComponent does, so that
 * pages and scripts can read them back (unflatten).
 */
public class Attributes implements IAttributes, Serializable {

  private final Map<String, ArrayList<String>> values = new LinkedHashMap<>();

  public void addToValues(String name, Object value) {
    // A null value is kept as null, but flatten writes it as empty, so after a round trip it reads
    // back as "".
    values.computeIfAbsent(name, n -> new ArrayList<>()).add(value == null ? null : value.toString());
  }

  public void addToValues(String name, int value) {
    addToValues(name, Integer.valueOf(value));
  }

  public void setValue(String name, String value) {
    ArrayList<String> list = new ArrayList<>();
    list.add(value);
    values.put(name, list);
  }

  public String getValue(String name) {
    List<String> list = values.get(name);
    return list == null || list.isEmpty() ? null : list.get(0);
  }

  public HashMap<String, ArrayList<String>> getAll() {
    HashMap<String, ArrayList<String>> all = new HashMap<>();
    for (Map.Entry<String, ArrayList<String>> e : values.entrySet()) {
      // Each list is copied, so changing the result leaves these values alone; the returned map
      // does not keep name order.
      all.put(e.getKey(), new ArrayList<>(e.getValue()));
    }
    return all;
  }

  public String flatten() {
    StringBuilder s = new StringBuilder();
    for (Map.Entry<String, ArrayList<String>> e : values.entrySet()) {
      for (String value : e.getValue()) {
        if (s.length() > 0) {
          s.append('&');
        }
        // For example, name "a b" with values "x&y" and "1" gives a%20b=x%26y&a%20b=1.
        s.append(encode(e.getKey())).append('=').append(encode(value == null ? "" : value));
      }
    }
    return s.toString();
  }

  /** The values of a flattened text; an empty or null text has none. */
  public static Attributes unflatten(String flattened) {
    Attributes attributes = new Attributes();
    if (flattened == null || flattened.length() == 0) {
      return attributes;
    }
    for (String pair : flattened.split("&")) {
      int at = pair.indexOf('=');
      String name = at < 0 ? pair : pair.substring(0, at);
      // A pair with no '=' becomes a name with an empty value; only the first '=' splits, so later
      // ones stay in the value.
      String value = at < 0 ? "" : pair.substring(at + 1);
      attributes.addToValues(decode(name), decode(value));
    }
    return attributes;
  }

  private static String encode(String text) {
    try {
      // URLEncoder writes a space as '+' and a literal '+' as %2B, so this swap only turns spaces
      // into %20; URLDecoder reads both back as spaces.
      return URLEncoder.encode(text, Const.CHARSET_VALUE).replace("+", "%20");
    } catch (UnsupportedEncodingException e) {
      throw new IllegalStateException(e);
    }
  }

  private static String decode(String text) {
    try {
      return URLDecoder.decode(text, Const.CHARSET_VALUE);
    } catch (UnsupportedEncodingException e) {
      throw new IllegalStateException(e);
    }
  }

  public String toString() {
    return flatten();
  }
}
