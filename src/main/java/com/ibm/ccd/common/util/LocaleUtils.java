package com.ibm.ccd.common.util;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;

import javax.servlet.http.HttpServletRequest;

/** Facts about locales that the pages ask. */
public final class LocaleUtils {

  private LocaleUtils() {
  }

  /** Whether the locale writes from right to left. */
  public static boolean isBidiRegion(Locale locale) {
    String l = locale == null ? "" : locale.getLanguage();
    // Hebrew is tested under both "he" and "iw", the older code that Java's Locale has used for
    // it.
    return l.equals("ar") || l.equals("he") || l.equals("iw");
  }

  /** Whether the locale is one of the first group of translated languages, with its own splash. */
  public static boolean isG1Languages(String locale) {
    // Tested by prefix, so "de", "de_DE" and "de_CH" all count.
    return locale != null && !locale.startsWith("en")
        && (locale.startsWith("de") || locale.startsWith("fr") || locale.startsWith("ja") || locale.startsWith("zh"));
  }

  // the locales of a company and of its roles, its currency symbols
  /** The company attribute that holds the company's locales, comma separated. */
  public static final String COMPANY_LOCALES = "locales";

  /** The company attributes that hold the currency symbols: this prefix and the currency code. */
  public static final String COMPANY_CURRENCY_PREFIX = "currency_";

  /** The locales that a company may choose, by their code (language_COUNTRY). */
  private static final Map<String, Locale> AVAILABLE = new TreeMap<>();

  static {
    for (Locale locale : Locale.getAvailableLocales()) {
      // Keeps only plain language_COUNTRY locales such as de_DE; language-only locales, variants
      // and scripts are left out. The TreeMap keeps them sorted by code for the list.
      if (locale.getLanguage().length() > 0 && locale.getCountry().length() > 0 && locale.getVariant().length() == 0
          && locale.getScript().length() == 0) {
        AVAILABLE.put(locale.toString(), locale);
      }
    }
  }

  /** A value of the effective company's attribute, or the default when it has none. */
  public static String getCompanyAttribute(com.ibm.ccd.common.context.AustinContext ctx, String name,
      String defaultValue) throws SQLException {
    // The connection belongs to the context and is not closed here; only the statement and the
    // result set are.
    Connection c = ctx.getDBContext().getConnection();
    try (PreparedStatement ps = c.prepareStatement(
        "select cpa_value from tsec_cpa_company_attributes where cpa_company_id = ? and cpa_name = ?")) {
      ps.setInt(1, ctx.getCompanyId());
      ps.setString(2, name);
      try (ResultSet rs = ps.executeQuery()) {
        // A row whose value is null counts as no row.
        return rs.next() && rs.getString(1) != null ? rs.getString(1) : defaultValue;
      }
    }
  }

  /** Sets an attribute of the effective company; null removes it. */
  public static void setCompanyAttribute(com.ibm.ccd.common.context.AustinContext ctx, String name, String value)
      throws SQLException {
    // Null deletes the row instead of storing a null value, which getCompanyAttribute would treat
    // as absent anyway.
    if (value == null) {
      com.ibm.ccd.common.gendb.GenDb.update(ctx,
          "delete from tsec_cpa_company_attributes where cpa_company_id = ? and cpa_name = ?", ctx.getCompanyId(), name);
    } else {
      // H2's merge with a key inserts or replaces, so setting the same name again replaces the
      // value rather than adding a row.
      com.ibm.ccd.common.gendb.GenDb.update(ctx, "merge into tsec_cpa_company_attributes (cpa_company_id, cpa_name,"
          + " cpa_value) key (cpa_company_id, cpa_name) values (?, ?, ?)", ctx.getCompanyId(), name, value);
    }
  }

  /** The locales of a comma separated list of codes (language_COUNTRY). */
  public static Locale[] getLocalesForCSVString(String csv) {
    return getLocalesFromCSVLocaleString(csv).toArray(new Locale[0]);
  }

  /** The codes of locales (a Locale[] or a collection of them), comma separated. */
  public static String getCSVLocaleStringForLocales(Object locales) {
    // Anything else, null included, gives "". Each element is written by its toString, for example
    // "en_US,de_DE".
    Collection<?> list = locales instanceof Object[] ? Arrays.asList((Object[]) locales)
        : locales instanceof Collection ? (Collection<?>) locales : new ArrayList<>();
    StringBuilder csv = new StringBuilder();
    for (Object locale : list) {
      csv.append(csv.length() == 0 ? "" : ",").append(locale);
    }
    return csv.toString();
  }

  /** The name of the role attribute of the locales that a role sees in a container (all of them: ROLE_LOCALES). */
  private static String roleLocalesName(com.ibm.ccd.element.interfaces.IContainer container) {
    if (container == null) {
      return "ROLE_LOCALES";
    }
    // These names must match those built in getRoleLocalesForCatalog and
    // getRoleLocalesForCategoryTree, for example ROLE_LOCALES_CATALOG_5 or
    // ROLE_LOCALES_CATEGORY_TREE_9. Any container that is not a catalog counts as a hierarchy.
    return "ROLE_LOCALES_" + (container.getTypeEnum() == com.ibm.ccd.common.enum_.gen.ContainerTypeEnum.CATALOG_ENUM
        ? "CATALOG" : "CATEGORY_TREE") + "_" + container.getId();
  }

  /** Sets the locales (comma separated codes) that a role sees in every container. */
  public static void setRoleLocales(com.ibm.ccd.common.context.AustinContext ctx, int roleId, String csv)
      throws SQLException {
    setRoleLocales(ctx, roleId, csv, null);
  }

  /** Sets the locales that a role sees in a container; a null container stands for every container. */
  public static void setRoleLocales(com.ibm.ccd.common.context.AustinContext ctx, int roleId, String csv,
      com.ibm.ccd.element.interfaces.IContainer container) throws SQLException {
    com.ibm.ccd.common.gendb.GenSecRatRoleAttributesTable.save(ctx, new com.ibm.ccd.common.gendb.GenSecRatRoleAttributes(
        ctx.getCompanyId(), roleId, roleLocalesName(container), csv));
  }

  /** Removes a role's attribute of locales (ROLE_LOCALES_...). */
  public static void deleteRoleLocales(com.ibm.ccd.common.context.AustinContext ctx, int roleId, String name)
      throws SQLException {
    com.ibm.ccd.common.gendb.GenSecRatRoleAttributesTable.delete(ctx, roleId, name);
  }

  private static Locale[] getRoleLocales(com.ibm.ccd.common.context.AustinContext ctx, int roleId, String name)
      throws SQLException {
    com.ibm.ccd.common.gendb.GenSecRatRoleAttributes attribute = com.ibm.ccd.common.gendb.GenSecRatRoleAttributesTable
        .getByName(ctx, roleId, name);
    // Lookup order: the container's own attribute, then ROLE_LOCALES, then all of the company's
    // locales.
    if (attribute == null && !name.equals("ROLE_LOCALES")) {
      attribute = com.ibm.ccd.common.gendb.GenSecRatRoleAttributesTable.getByName(ctx, roleId, "ROLE_LOCALES");
    }
    return attribute == null ? ctx.getSecurityContext().getCompanyLocales().toArray(new Locale[0])
        : getLocalesForCSVString(attribute.getAttrValue());
  }

  /** The locales that a role sees in a catalog (-1: in every container); those of every container when none are set for it. */
  public static Locale[] getRoleLocalesForCatalog(com.ibm.ccd.common.context.AustinContext ctx, int roleId,
      int catalogId) throws SQLException {
    // A negative id, -1 included, reads the attribute that covers every container.
    return getRoleLocales(ctx, roleId, catalogId < 0 ? "ROLE_LOCALES" : "ROLE_LOCALES_CATALOG_" + catalogId);
  }

  /** The locales that a role sees in a hierarchy; those of every container when none are set for it. */
  public static Locale[] getRoleLocalesForCategoryTree(com.ibm.ccd.common.context.AustinContext ctx, int roleId,
      int categoryTreeId) throws SQLException {
    return getRoleLocales(ctx, roleId, categoryTreeId < 0 ? "ROLE_LOCALES" : "ROLE_LOCALES_CATEGORY_TREE_" + categoryTreeId);
  }

  /** A list of the company's locales to choose several of, those of the comma separated codes chosen. */
  public static String selectLocalesForUserSetting(com.ibm.ccd.common.context.AustinContext ctx, String formName,
      String csv) throws SQLException {
    // Codes are compared whole, so "en" does not choose en_US.
    List<String> chosen = Arrays.asList(StringUtils.checkString(csv).split(","));
    // Named SELECTED_LOCALES_PARAMETER so that getSelectedLocales reads this list too.
    StringBuilder html = new StringBuilder("<select name='" + SELECTED_LOCALES_PARAMETER + "' multiple size=4>");
    for (Locale locale : ctx.getSecurityContext().getCompanyLocales()) {
      html.append("<option value='").append(locale).append("'").append(chosen.contains(locale.toString()) ? " selected" : "")
          .append(">").append(StringUtils.escapeForHTML(locale.getDisplayName(ctx.getLocaleContext().getLocale())))
          .append("</option>");
    }
    return html.append("</select>").toString();
  }

  /** The names of the locales of the comma separated codes. */
  public static String viewLocalesForUserSetting(com.ibm.ccd.common.context.AustinContext ctx, String csv) {
    StringBuilder names = new StringBuilder();
    for (Locale locale : getLocalesForCSVString(csv)) {
      names.append(names.length() == 0 ? "" : ", ")
          .append(StringUtils.escapeForHTML(locale.getDisplayName(ctx.getLocaleContext().getLocale())));
    }
    return names.toString();
  }

  /**
   * The table of the company's locales: a list of every locale to choose the company's from
   * (company_locales). It brings the script function submit_FORM() that the page's save button
   * calls: it sends the form with doit submit_changes.
   */
  public static com.ibm.ccd.common.jspTools.TableBean displayLocalizationTable(com.ibm.ccd.common.context.AustinContext ctx,
      HttpServletRequest request, com.ibm.ccd.common.web.webobjects.Form form) throws SQLException {
    List<String> chosen = new ArrayList<>();
    for (Locale locale : ctx.getSecurityContext().getCompanyLocales()) {
      chosen.add(locale.toString());
    }
    StringBuilder list = new StringBuilder("<select name='company_locales' multiple size=10>");
    for (Map.Entry<String, Locale> e : AVAILABLE.entrySet()) {
      // A company locale is shown as chosen only when its toString equals one of AVAILABLE's keys,
      // so one with a variant never shows as chosen.
      list.append("<option value='").append(e.getKey()).append("'").append(chosen.contains(e.getKey()) ? " selected" : "")
          .append(">").append(e.getKey()).append(" - ")
          .append(StringUtils.escapeForHTML(e.getValue().getDisplayName(ctx.getLocaleContext().getLocale())))
          .append("</option>");
    }
    list.append("</select>");
    // When the page defines check_<form>, the form is checked first, and nothing is sent if that
    // check fails.
    list.append("<script language=\"JavaScript\">\nfunction submit_").append(form.getName()).append("()\n{\n")
        .append("  var f = document.").append(form.getName()).append(";\n")
        .append("  if (typeof check_").append(form.getName()).append(" == 'function' && !")
        .append(form.getJSCheckFunction()).append(") return false;\n")
        .append("  f.doit.value = 'submit_changes';\n  f.submit();\n  return true;\n}\n</script>");
    com.ibm.ccd.common.jspTools.TableBean table = new com.ibm.ccd.common.jspTools.TableBean(request, ctx,
        ctx.getGUIContext().getCurrentSubMenu(), ctx.getMessage(com.ibm.ccd.common.locale.ResourceList.GENERAL_INFO_LOCALE_UI),
        2, null, null, "");
    table.addRow(new String[] { ctx.getMessage(com.ibm.ccd.common.locale.ResourceList.ATTRIBUTE_INFO_LOCALE_RESTRICTIONS),
        list.toString() });
    table.dontSort();
    return table;
  }

  /** Saves the company's locales chosen (company_locales); none chosen keeps them. */
  public static void handleLocalizationTable(com.ibm.ccd.common.context.AustinContext ctx, HttpServletRequest request)
      throws SQLException {
    String[] chosen = request.getParameterValues("company_locales");
    // Choosing nothing leaves the stored locales as they were, so this page never leaves a company
    // with no locales.
    if (chosen != null && chosen.length > 0) {
      setCompanyAttribute(ctx, COMPANY_LOCALES, String.join(",", chosen));
    }
  }

  /** The company's currencies (by code) and their symbols. */
  private static Map<String, String> getCurrencySymbols(com.ibm.ccd.common.context.AustinContext ctx) throws SQLException {
    Map<String, String> symbols = new TreeMap<>();
    Connection c = ctx.getDBContext().getConnection();
    try (PreparedStatement ps = c.prepareStatement("select cpa_name, cpa_value from tsec_cpa_company_attributes"
        + " where cpa_company_id = ? and cpa_name like ?")) {
      ps.setInt(1, ctx.getCompanyId());
      ps.setString(2, COMPANY_CURRENCY_PREFIX + "%");
      try (ResultSet rs = ps.executeQuery()) {
        while (rs.next()) {
          // The prefix is cut off, so currency_EUR is stored under the key EUR.
          symbols.put(rs.getString(1).substring(COMPANY_CURRENCY_PREFIX.length()), rs.getString(2));
        }
      }
    }
    return symbols;
  }

  /**
   * The table of the company's currency symbols: each currency's code, its symbol
   * (currency_symbol_CODE) and a box to delete it (currency_delete), and a row for a new one
   * (new_currency_code, new_currency_symbol).
   */
  public static com.ibm.ccd.common.jspTools.TableBean displayCurrencySymbolTable(
      com.ibm.ccd.common.context.AustinContext ctx, HttpServletRequest request, com.ibm.ccd.common.web.webobjects.Form form)
      throws SQLException {
    com.ibm.ccd.common.jspTools.TableBean table = new com.ibm.ccd.common.jspTools.TableBean(request, ctx,
        ctx.getGUIContext().getCurrentSubMenu(), ctx.getMessage(com.ibm.ccd.common.locale.ResourceList.GENERAL_INFO_VALUE), 3,
        new String[] { ctx.getMessage(com.ibm.ccd.common.locale.ResourceList.GENERAL_INFO_NAME),
            ctx.getMessage(com.ibm.ccd.common.locale.ResourceList.GENERAL_INFO_VALUE),
            ctx.getMessage(com.ibm.ccd.common.locale.ResourceList.COMMON_IMAGE_DELETE_BUTTON) }, null, "");
    // The TreeMap puts the rows in order of currency code.
    for (Map.Entry<String, String> e : getCurrencySymbols(ctx).entrySet()) {
      String code = StringUtils.escapeForHTML(e.getKey());
      table.addRow(new String[] { code, "<input class=\"form\" type=text size=5 name='currency_symbol_" + code + "' value=\""
          + StringUtils.escapeForHTML(e.getValue()) + "\">", "<input type=checkbox name=currency_delete value='" + code + "'>" });
    }
    table.addRow(new String[] { "<input class=\"form\" type=text size=5 name=new_currency_code value=''>",
        "<input class=\"form\" type=text size=5 name=new_currency_symbol value=''>", "" });
    table.dontSort();
    return table;
  }

  /**
   * Saves the currency symbols of the table: changed symbols, deleted currencies and a new one (a
   * currency code of the standard, ISO 4217). Returns the codes that could not be taken, or "".
   */
  public static String handleCurrencyTable(com.ibm.ccd.common.context.AustinContext ctx, HttpServletRequest request)
      throws SQLException {
    List<String> refused = new ArrayList<>();
    List<String> deleted = Arrays.asList(request.getParameterValues("currency_delete") == null ? new String[0]
        : request.getParameterValues("currency_delete"));
    for (String code : getCurrencySymbols(ctx).keySet()) {
      // Deletion wins over a changed symbol for the same code in one request.
      if (deleted.contains(code)) {
        setCompanyAttribute(ctx, COMPANY_CURRENCY_PREFIX + code, null);
      } else if (request.getParameter("currency_symbol_" + code) != null) {
        // A field left empty is stored as an empty symbol; it is not deleted.
        setCompanyAttribute(ctx, COMPANY_CURRENCY_PREFIX + code, request.getParameter("currency_symbol_" + code).trim());
      }
    }
    // Upper-cased, so "eur" is taken as EUR; a code that is already present gets its symbol
    // replaced.
    String code = StringUtils.checkString(request.getParameter("new_currency_code")).trim().toUpperCase();
    if (code.length() > 0) {
      try {
        // getInstance throws IllegalArgumentException for a code outside ISO 4217, which puts the
        // code into the refused list.
        java.util.Currency currency = java.util.Currency.getInstance(code);
        String symbol = StringUtils.checkString(request.getParameter("new_currency_symbol")).trim();
        // getSymbol uses the default locale and gives the code itself where that locale has no
        // symbol for the currency.
        setCompanyAttribute(ctx, COMPANY_CURRENCY_PREFIX + code, symbol.length() > 0 ? symbol : currency.getSymbol());
      } catch (IllegalArgumentException e) {
        // Escaped because the returned list is shown in the page.
        refused.add(StringUtils.escapeForHTML(code));
      }
    }
    return String.join(", ", refused);
  }

  // locales as comma separated texts, the locale checkboxes of a form
  /** The request parameter of the locale checkboxes (getLocaleSelectionControl). */
  public static final String SELECTED_LOCALES_PARAMETER = "selected_locales";

  /** The locales of a comma separated text such as "en_US,de_DE". */
  public static java.util.Set<Locale> getLocalesFromCSVLocaleString(String csv) {
    java.util.Set<Locale> locales = new java.util.LinkedHashSet<>();
    for (String s : StringUtils.getSetForCSVString(csv)) {
      // Up to three parts are used: language, country and variant. "en" gives a locale with no
      // country, and any part after the third is dropped.
      String[] parts = s.trim().split("_");
      // An empty entry is skipped; the LinkedHashSet keeps the first order and holds duplicates
      // only once.
      if (parts[0].length() > 0) {
        locales.add(new Locale(parts[0], parts.length > 1 ? parts[1] : "", parts.length > 2 ? parts[2] : ""));
      }
    }
    return locales;
  }

  /** The locales checked in the locale checkboxes (or chosen in the list of selectLocalesForUserSetting), joined by commas. */
  public static String getSelectedLocales(javax.servlet.ServletRequest request) {
    String[] values = request.getParameterValues(SELECTED_LOCALES_PARAMETER);
    // Checked boxes, and options chosen in the multiple list, arrive as repeated parameters; none
    // gives "".
    return values == null ? "" : String.join(",", values);
  }

  /** The locales sorted by their names in the session's locale. */
  public static Locale[] convertLocaleSetToSortedArray(java.util.Set<?> locales,
      com.ibm.ccd.common.context.AustinContext ctx) {
    final Locale display = ctx.getLocaleContext().getLocale();
    java.util.List<Locale> list = new java.util.ArrayList<>();
    for (Object l : locales) {
      // Every element must be a Locale, or this cast throws ClassCastException.
      list.add((Locale) l);
    }
    // Display names are compared ignoring case; equal names keep their input order, since
    // List.sort is stable.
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
