package com.ibm.ccd.common.util;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.util.Locale;

/** Numbers written for a locale. */
public final class NumberUtils {

  private NumberUtils() {
  }

  /** The number in the locale's form, with a DecimalFormat pattern, or the locale's own when null. */
  public static String formatNumber(BigDecimal number, String pattern, Locale locale) {
    // The symbols come from the locale even with a pattern: #,##0.00 writes 1234.5 as 1.234,50 for
    // Locale.GERMANY.
    NumberFormat format = pattern == null ? NumberFormat.getNumberInstance(locale)
        : new DecimalFormat(pattern, DecimalFormatSymbols.getInstance(locale));
    return format.format(number);
  }
}
