package com.ibm.ccd.common.context.common;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Locale;

import com.ibm.ccd.common.locale.AustinLocale;

/** The session's locale and the locales that the program has messages for. */
public class LocaleContext implements Serializable {

  /**
   * Static: every session shares this one list, and getLocales returns the list itself, not a
   * copy.
   */
  private static final ArrayList<AustinLocale> LOCALES = new ArrayList<>();

  static {
    LOCALES.add(new AustinLocale(new Locale("en", "US")));
  }

  private Locale locale = new Locale("en", "US");

  public ArrayList<AustinLocale> getLocales() {
    return LOCALES;
  }

  public Locale getLocale() {
    return locale;
  }

  public void setLocale(Locale locale) {
    this.locale = locale;
  }

  /** The page of this id (the name of its ResourceList constant), or null. */
  public com.ibm.ccd.common.locale.AustinPage getPage(String pageId) {
    // The id is first turned into its ResourceList number, and the page is looked up by that
    // number.
    return com.ibm.ccd.common.locale.AustinPage.get(com.ibm.ccd.common.locale.ResourceList.getId(pageId));
  }

  // sorting and numbers in the session's locale
  /** The collator that sorts texts in the session's locale. */
  public com.ibm.icu.text.Collator getCollator() {
    return com.ibm.icu.text.Collator.getInstance(locale);
  }

  /** A number written in the session's locale, with at most the decimals given. */
  public String getFormatedValue(double value, int maxDecimals) {
    java.text.NumberFormat format = java.text.NumberFormat.getNumberInstance(locale);
    // NumberFormat treats a negative count as 0. Example: in en_US, 1234.5678 with 2 gives
    // "1,234.57".
    format.setMaximumFractionDigits(Math.min(maxDecimals, 340));
    return format.format(value);
  }

  /**
   * A number as the user typed it in the user's locale, as the program keeps numbers (a dot before
   * the decimals, no grouping); NumberFormatException when it is no number.
   */
  public String getLocalizedValue(String value) {
    if (value == null) {
      throw new NumberFormatException("null");
    }
    java.text.ParsePosition position = new java.text.ParsePosition(0);
    Number number = java.text.NumberFormat.getNumberInstance(locale).parse(value.trim(), position);
    // The whole trimmed text must be read as the number, so "12abc" is rejected instead of giving
    // 12.
    if (number == null || position.getIndex() != value.trim().length()) {
      throw new NumberFormatException(value);
    }
    // Example: "1.234,50" in de_DE gives "1234.5". toPlainString keeps a whole number such as 1000
    // from coming out as "1E+3" after the zeros are stripped.
    return new java.math.BigDecimal(number.toString()).stripTrailingZeros().toPlainString();
  }
}
