package com.ibm.ccd.common.util;

import java.util.Locale;

/** Facts about locales that the pages ask. */
public final class LocaleUtils {

  private LocaleUtils() {
  }

  /** Whether the locale writes from right to left. */
  public static boolean isBidiRegion(Locale locale) {
    String l = locale == null ? "" : locale.getLanguage();
    return l.equals("ar") || l.equals("he") || l.equals("iw");
  }

  /** Whether the locale is one of the first group of translated languages, with its own splash. */
  public static boolean isG1Languages(String locale) {
    return locale != null && !locale.startsWith("en")
        && (locale.startsWith("de") || locale.startsWith("fr") || locale.startsWith("ja") || locale.startsWith("zh"));
  }
}
