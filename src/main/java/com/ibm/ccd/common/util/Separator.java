package com.ibm.ccd.common.util;

/** A text cut at the first occurrence of a character: the part before it and the part after it. */
public class Separator {

  public String sBefore;
  public String sAfter;

  /** Without the character, the whole text is before it and nothing after it. */
  public Separator(String text, char separator) {
    // Only the first occurrence splits: "a=b=c" on '=' gives "a" and "b=c". A null text gives
    // sBefore null and sAfter "".
    int at = text == null ? -1 : text.indexOf(separator);
    if (at < 0) {
      sBefore = text;
      sAfter = "";
    } else {
      sBefore = text.substring(0, at);
      sAfter = text.substring(at + 1);
    }
  }
}
