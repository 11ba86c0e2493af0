package com.ibm.ccd.common.util.interfaces;

import java.util.ArrayList;
import java.util.HashMap;

/** Named values, each name with one or more values, kept as one text (flatten). */
public interface IAttributes {

  /** Adds a value to the name's values. */
  void addToValues(String name, Object value);

  /**
   * The number is added as its decimal text, e.g. 7 as "7".
   */
  void addToValues(String name, int value);

  /** Makes the value the name's only value. */
  void setValue(String name, String value);

  /** The name's first value, or null. */
  String getValue(String name);

  /** Each name with its values. */
  HashMap<String, ArrayList<String>> getAll();

  /** The values as one text: name=value pairs joined by '&', both URL-encoded. */
  String flatten();
}
