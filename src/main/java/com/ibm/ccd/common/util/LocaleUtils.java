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

  // area I: locales as comma separated texts, the locale checkboxes of a form
  /** The request parameter of the locale checkboxes (getLocaleSelectionControl). */
  public static final String SELECTED_LOCALES_PARAMETER = "selected_locales";

  /** The locales of a comma separated text such as "en_US,de_DE". */
  public static java.util.Set<Locale> getLocalesFromCSVLocaleString(String csv) {
    java.util.Set<Locale> locales = new java.util.LinkedHashSet<>();
    for (String s : StringUtils.getSetForCSVString(csv)) {
      String[] parts = s.trim().split("_");
      if (parts[0].length() > 0) {
        locales.add(new Locale(parts[0], parts.length > 1 ? parts[1] : "", parts.length > 2 ? parts[2] : ""));
      }
    }
    return locales;
  }

  /** The locales joined by commas. */
  public static String getCSVLocaleStringForLocales(java.util.Collection<?> locales) {
    StringBuilder csv = new StringBuilder();
    for (Object l : locales) {
      csv.append(csv.length() == 0 ? "" : ",").append(l);
    }
    return csv.toString();
  }

  /** The locales checked in the locale checkboxes of the request, joined by commas. */
  public static String getSelectedLocales(javax.servlet.ServletRequest request) {
    String[] values = request.getParameterValues(SELECTED_LOCALES_PARAMETER);
    return values == null ? "" : String.join(",", values);
  }

  /** The locales sorted by their names in the session's locale. */
  public static Locale[] convertLocaleSetToSortedArray(java.util.Set<?> locales,
      com.ibm.ccd.common.context.AustinContext ctx) {
    final Locale display = ctx.getLocaleContext().getLocale();
    java.util.List<Locale> list = new java.util.ArrayList<>();
    for (Object l : locales) {
      list.add((Locale) l);
    }
    list.sort((a, b) -> a.getDisplayName(display).compareToIgnoreCase(b.getDisplayName(display)));
    return list.toArray(new Locale[0]);
  }

  /**
   * A checkbox for each of the company's locales (comma separated), checked for the selected ones,
   * named SELECTED_LOCALES_PARAMETER, for the form of this name.
   */
  public static String getLocaleSelectionControl(com.ibm.ccd.common.context.AustinContext ctx, String companyLocales,
      String selectedLocales, String formName) {
    java.util.Set<Locale> selected = getLocalesFromCSVLocaleString(selectedLocales);
    StringBuilder html = new StringBuilder();
    for (Locale l : convertLocaleSetToSortedArray(getLocalesFromCSVLocaleString(companyLocales), ctx)) {
      html.append("<label><input type=checkbox name='").append(SELECTED_LOCALES_PARAMETER).append("' value='")
          .append(StringUtils.escapeForHTML(l.toString())).append("'").append(selected.contains(l) ? " checked" : "")
          .append(">").append(StringUtils.escapeForHTML(l.getDisplayName(ctx.getLocaleContext().getLocale())))
          .append("</label><br>");
    }
    return html.toString();
  }
}
