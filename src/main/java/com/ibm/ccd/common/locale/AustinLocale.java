package com.ibm.ccd.common.locale;

import java.io.Serializable;
import java.util.Locale;

/** A locale that the program has messages for. */
public class AustinLocale implements Serializable {

  /**
   * The class can be serialized because Locale itself implements Serializable.
   */
  private final Locale locale;

  public AustinLocale(Locale locale) {
    this.locale = locale;
  }

  public Locale getLocale() {
    return locale;
  }

  public String toString() {
    return locale.toString();
  }
}
