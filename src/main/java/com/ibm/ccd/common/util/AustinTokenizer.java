package com.ibm.ccd.common.util;

import java.util.ArrayList;
import java.util.List;

/**
 * Splits a text at each occurrence of a delimiter. Unlike StringTokenizer it keeps the empty
 * tokens between two delimiters, so that two lists split alike stay in step.
 */
public class AustinTokenizer {

  private final List<String> tokens = new ArrayList<>();
  private int next;

  public AustinTokenizer(String text, String delimiter) {
    // A null or empty text gives no tokens, not one empty token.
    if (text == null || text.length() == 0) {
      return;
    }
    int from = 0;
    int at;
    // For example, "a||b" split at "|" gives "a", "", "b", and a text ending in the delimiter
    // gives a last token of "".
    while ((at = text.indexOf(delimiter, from)) >= 0) {
      tokens.add(text.substring(from, at));
      from = at + delimiter.length();
    }
    tokens.add(text.substring(from));
  }

  public AustinTokenizer(String text, char delimiter) {
    this(text, String.valueOf(delimiter));
  }

  public boolean hasMoreTokens() {
    return next < tokens.size();
  }

  public String nextToken() {
    // Reading past the last token throws IndexOutOfBoundsException.
    return tokens.get(next++);
  }

  /** The number of tokens not read yet. */
  public int countTokens() {
    return tokens.size() - next;
  }
}
