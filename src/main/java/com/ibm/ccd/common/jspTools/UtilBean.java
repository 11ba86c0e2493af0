package com.ibm.ccd.common.jspTools;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enum_.gen.UserSettingEnum;
import com.ibm.ccd.common.locale.MessageBundle;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.common.web.webobjects.controls.SelectInputCtrl;

/** HTML pieces that the pages share: fonts, buttons, results, errors and drop downs. */
public final class UtilBean {

  private UtilBean() {
  }

  /** The style of the page head. */
  public static String getHeadFont() {
    return "<style type='text/css'>body, td, th, input, select, textarea { font-family: Arial, Helvetica, sans-serif; font-size: 9pt; }</style>";
  }

  /** The application's font for the session's locale, in the size the user chose (setting base_font_size). */
  public static String getAppFont(AustinContext ctx) {
    // -1 is used when the setting is missing or not a number. Only a size above zero writes a
    // font-size; "10" gives "font-size: 10pt".
    int size = StringUtils.checkInt(userSetting(ctx, UserSettingEnum.BASE_FONT_SIZE_ENUM), -1);
    return "<style type='text/css'>.appFont { font-family: Arial, Helvetica, sans-serif; }"
        + (size > 0 ? " body, td, th, input, select, textarea { font-size: " + size + "pt; }" : "") + "</style>";
  }

  /** Where the tool bar stands (the user's setting toolbar_pos, else top), for the page scripts. */
  public static String getToolbarPos(AustinContext ctx) {
    String pos = StringUtils.checkString(userSetting(ctx, UserSettingEnum.TOOLBAR_POS_ENUM), "top");
    // The value goes inside a single-quoted script string, so it is escaped for JavaScript.
    return "<script type='text/javascript'>var toolbarPos = '" + StringUtils.escapeForJS(pos) + "';</script>";
  }

  /** The logged-in user's setting, or null. */
  private static String userSetting(AustinContext ctx, UserSettingEnum setting) {
    try {
      // Without a valid security context there is no user to ask, so null comes back and callers
      // use their defaults. A database error also gives null.
      return ctx.getSecurityContext().isValid()
          ? ctx.getSecurityContext().getUserSettingValue(setting.db, "DEFAULT_INSTANCE") : null;
    } catch (java.sql.SQLException e) {
      return null;
    }
  }

  /** An error message in the error style. */
  public static String showError(AustinContext ctx, String message) {
    return "<div class='error'><font color='#cc0000'><b>" + message + "</b></font></div>";
  }

  /** An error message with its exception's message. */
  public static String showError(AustinContext ctx, String message, Throwable t) {
    // A null exception adds nothing; an exception with no message shows the text "null". Only the
    // exception's message is escaped here.
    return showError(ctx, message + (t == null ? "" : "<br>" + StringUtils.escapeForHTML(String.valueOf(t.getMessage()))));
  }

  /** A result message in the result style. */
  public static String showResult(AustinContext ctx, String message) {
    return "<div class='result'><font color='#006600'><b>" + message + "</b></font></div>";
  }

  /** A result message followed by a link to a page. */
  public static String showResultWithLink(AustinContext ctx, int messageId, int pageId, int linkTextId) {
    return showResult(ctx, ctx.getMessage(messageId) + " <a href='" + ctx.getPageURL(pageId) + "'>"
        + ctx.getMessage(linkTextId) + "</a>");
  }

  /** A submit button of a form that shows its image's text. */
  public static String getSubmitButton(AustinContext ctx, MessageBundle.Image image, String formName, boolean enabled) {
    return getSubmitButton(ctx, image, formName, enabled, image.getAlt());
  }

  public static String getSubmitButton(AustinContext ctx, MessageBundle.Image image, String formName, boolean enabled,
      String title) {
    return button(image, title, enabled ? "onclick='" + submit(formName) + "'" : "", enabled);
  }

  public static String getSubmitButton(AustinContext ctx, MessageBundle.Image image, String title, String formName,
      boolean enabled, String attributes) {
    return button(image, title, (enabled ? "onclick='" + submit(formName) + "' " : "")
        + (attributes == null ? "" : attributes), enabled);
  }

  /** A button that runs the script in its attributes, such as an onclick. */
  public static String getSubmitButtonJS(AustinContext ctx, MessageBundle.Image image, String attributes, boolean enabled) {
    return button(image, image.getAlt(), attributes, enabled);
  }

  public static String getSubmitButtonJS(AustinContext ctx, MessageBundle.Image image, String attributes, boolean enabled,
      String name) {
    return button(image, image.getAlt(), attributes, enabled);
  }

  /**
   * A button with its title that runs the script in its attributes. The flag does not disable it:
   * the pages pass false for the buttons beside their fields (add a performer, an exit value) and
   * true for those in their button lists, all of which work.
   */
  public static String getSubmitButtonJS(AustinContext ctx, MessageBundle.Image image, String title, String attributes,
      boolean inList, String name) {
    // Always enabled, whatever the flag says, so the attributes are always written.
    return button(image, title, attributes, true);
  }

  private static String button(MessageBundle.Image image, String title, String attributes, boolean enabled) {
    // A null or empty title falls back to the image's text. It is escaped once and serves as both
    // the tooltip and the visible text.
    String text = StringUtils.escapeForHTML(title == null || title.length() == 0 ? image.getAlt() : title);
    return "<button type='button' class='button' title='" + text + "'"
        + (image.getElementName() == null ? "" : " name='" + image.getElementName() + "'") + (enabled ? "" : " disabled")
        + " " + (enabled && attributes != null ? attributes : "") + ">" + text + "</button>";
  }

  /** A drop down of values with their labels; the selected value is marked. */
  public static String dropDown(AustinContext ctx, String name, String[] values, String[] labels, String selected,
      String attributes) {
    return dropDown(ctx, name, values, labels, selected, attributes, false);
  }

  public static String dropDown(AustinContext ctx, String name, String[] values, String[] labels, String selected,
      String attributes, boolean multiple) {
    StringBuilder html = new StringBuilder("<select name='").append(name).append("' ")
        .append(attributes == null ? "" : attributes).append(multiple ? " multiple" : "").append(">");
    // Null values give an empty select. Labels must be at least as long as values.
    for (int i = 0; values != null && i < values.length; i++) {
      html.append("<option value='").append(StringUtils.escapeForHTML(values[i])).append("'")
          .append(values[i] != null && values[i].equals(selected) ? " selected" : "").append(">")
          .append(StringUtils.escapeForHTML(labels[i])).append("</option>");
    }
    return html.append("</select>").toString();
  }

  // widgets

  /**
   * A drop down control of values with their labels (in that order, as dropDown), the selected
   * value chosen, extra attributes for its tag; sorted shows the options by label, else in the
   * order given (a page that wants a list of several choices sets its style itself).
   */
  public static SelectInputCtrl dropDownCtrl(AustinContext ctx, String name, Object[] values, Object[] labels,
      String selected, String attributes, boolean sorted) {
    String[] v = new String[values == null ? 0 : values.length];
    String[] l = new String[v.length];
    for (int i = 0; i < v.length; i++) {
      // A null value becomes an empty string, so the control never gets a null.
      v[i] = values[i] == null ? "" : values[i].toString();
      // A missing or null label shows the value instead, so the two arrays may differ in length.
      l[i] = labels != null && i < labels.length && labels[i] != null ? labels[i].toString() : v[i];
    }
    SelectInputCtrl ctrl = new SelectInputCtrl(ctx, name, l, v);
    ctrl.setSorted(sorted);
    // A null or empty selection leaves the control's own default.
    if (selected != null && selected.length() > 0) {
      ctrl.setValue(selected);
    }
    // Blank attributes are not set at all.
    if (attributes != null && attributes.trim().length() > 0) {
      ctrl.setJs(0, attributes);
    }
    return ctrl;
  }

  // activity log and database pages

  /** A user as the pages name one: "first last (user name)", or the id when there is no such user. */
  public static String displayUser(AustinContext ctx, int userId) throws java.sql.SQLException {
    com.ibm.ccd.common.gendb.GenSecScuUser user = com.ibm.ccd.common.gendb.GenSecScuUserTable.getById(ctx, userId);
    if (user == null) {
      // An unknown id is shown as the bare number.
      return String.valueOf(userId);
    }
    String name = (StringUtils.checkString(user.getFirstName(), "") + " "
        + StringUtils.checkString(user.getLastName(), "")).trim();
    // Escapes the whole name. With no first or last name only "(user name)" is left.
    return StringUtils.escapeForHTML((name.length() == 0 ? "" : name + " ") + "(" + user.getUsername() + ")");
  }

  /**
   * A check box with its label (HTML: callers pass markup such as bold text) that checks or clears
   * every check box of the form named checkboxName.
   */
  public static String getAllCheckBox(String label, String checkboxName) {
    // A form with a single box of that name gives back the box itself rather than a list, which
    // has no length, so both cases are handled.
    return "<input type='checkbox' onclick='var boxes = this.form.elements[\"" + checkboxName + "\"];"
        + " if (boxes) { if (boxes.length == null) { boxes.checked = this.checked; }"
        + " else { for (var i = 0; i < boxes.length; i++) { boxes[i].checked = this.checked; } } }'>&nbsp;"
        + label;
  }

  /** A submit button of a form with its own title. */
  public static String getSubmitButton(AustinContext ctx, MessageBundle.Image image, String title, String formName,
      boolean enabled) {
    return getSubmitButton(ctx, image, title, formName, enabled, null);
  }

  // alerts
  /** A button showing a text that runs the script in its attributes, such as an onclick. */
  /** A button whose text is given as HTML; like the other buttons that run a script, it always works. */
  public static String getSubmitButtonJS(AustinContext ctx, String text, String attributes, boolean inList,
      String title) {
    return "<button type='button' class='button'" + (title == null ? "" : " title='" + StringUtils.escapeForHTML(title) + "'")
        + " " + (attributes == null ? "" : attributes) + ">" + text + "</button>";
  }

  /** A button showing the text of its image (a map) that opens the URL in the same frame. */
  public static String getURLButton(AustinContext ctx, MessageBundle.Image image, String url, boolean enabled) {
    // The URL is escaped because it sits inside an attribute. Returning false keeps the click from
    // doing anything more.
    return button(image, null, "onclick='document.location.href=\"" + StringUtils.escapeForHTML(url)
        + "\"; return false'", enabled);
  }

  /** The errors of a form's fields, one a line, in the error style. */
  public static String showFormError(String errors) {
    // Escapes first and then turns line breaks into br tags, so the inserted tags are not escaped
    // in turn.
    return "<div class='error'><font color='#cc0000'><b>"
        + StringUtils.escapeForHTML(errors).replace("\n", "<br>") + "</b></font></div>";
  }

  /** A user by name: the first and last names, or the id when both are empty. */
  public static String displayUser(AustinContext ctx, int userId, String firstName, String lastName) {
    String name = (StringUtils.checkString(firstName) + " " + StringUtils.checkString(lastName)).trim();
    // When both names are empty the id is shown instead.
    return name.length() == 0 ? String.valueOf(userId) : StringUtils.escapeForHTML(name);
  }

  /** The numbers from first to last, by step, as the values of a drop down. */
  public static java.util.ArrayList<String> getNumberDropDownValues(int first, int last, int step) {
    java.util.ArrayList<String> values = new java.util.ArrayList<>();
    // Step must be above zero, or the loop never ends. The last value is reached only when it
    // falls on a step: 0 to 10 by 5 gives "0", "5", "10", while 0 to 9 by 5 gives "0", "5". Last
    // must lie at least one step below Integer.MAX_VALUE, or i wraps around and the loop never
    // ends.
    for (int i = first; i <= last; i += step) {
      values.add(String.valueOf(i));
    }
    return values;
  }

  /** The script of a form's submit button: a form with an onsubmit check is sent only when the check says so. */
  private static String submit(String formName) {
    // A false result from onsubmit stops the send, and return false ends the click there.
    return "var f = document." + formName + "; if (!f.onsubmit || f.onsubmit()) f.submit(); return false";
  }

  /** A drop down of the company's locales, to show the program in; withNone puts an empty choice first. */
  public static String dropDownLocales(AustinContext ctx, String name, String selected, boolean withNone,
      String attributes) throws java.sql.SQLException {
    return dropDownOfLocales(ctx, name, selected, withNone, attributes);
  }

  /** A drop down of the company's locales, to show items and categories in. */
  public static String dropDownEntryLocales(AustinContext ctx, String name, String selected, boolean withNone,
      String attributes) throws java.sql.SQLException {
    return dropDownOfLocales(ctx, name, selected, withNone, attributes);
  }

  private static String dropDownOfLocales(AustinContext ctx, String name, String selected, boolean withNone,
      String attributes) throws java.sql.SQLException {
    java.util.Locale[] locales = ctx.getSecurityContext().getCompanyLocales().toArray(new java.util.Locale[0]);
    // With withNone every locale moves up by one place behind the empty choice; three locales give
    // four options.
    int first = withNone ? 1 : 0;
    String[] values = new String[locales.length + first];
    String[] labels = new String[values.length];
    if (withNone) {
      values[0] = "";
      labels[0] = "";
    }
    for (int i = 0; i < locales.length; i++) {
      values[i + first] = locales[i].toString();
      labels[i + first] = locales[i].getDisplayName(ctx.getLocaleContext().getLocale());
    }
    // Only without the empty choice: with it, an empty selection stays on the empty option.
    if (!withNone && (selected == null || selected.length() == 0)) {
      // none chosen yet: the locale the session works in
      selected = ctx.getLocaleContext().getLocale().toString();
    }
    return dropDown(ctx, name, values, labels, selected, attributes);
  }

  /**
   * A drop down of the applications (scripts) that the user's roles map to, to start in;
   * withNone puts an empty choice (no application) first.
   */
  public static String dropDownTrigoApplications(AustinContext ctx, String name, String selected, boolean withNone,
      String attributes) throws java.sql.SQLException {
    java.util.List<String> names = new java.util.ArrayList<>();
    if (withNone) {
      // The empty choice goes ahead of the query's rows, which come sorted by name.
      names.add("");
    }
    names.addAll(java.util.Arrays.asList(com.ibm.ccd.common.gendb.GenDb.query(ctx, String.class, rs -> rs.getString(1),
        "select distinct rsm_script_name from tsec_rsm_role_to_script_map join tsec_urm_user_role_map"
            + " on urm_role_id = rsm_role_id where urm_user_id = ? and rsm_company_id = ? order by rsm_script_name",
        ctx.getSecurityContext().getUserId(), ctx.getCompanyId())));
    String[] values = names.toArray(new String[0]);
    // Each script name is both the value and the label.
    return dropDown(ctx, name, values, values, selected, attributes);
  }

  // popups
  /** A script that shows a message in an alert box. */
  public static String showAlert(String message) {
    return "<script language='JavaScript'>alert('" + StringUtils.escapeForJS(message) + "');</script>";
  }

  // the locale of entries
  /**
   * The locale in which the user reads the names of items and categories (user setting
   * item_category_display_locale), or null when the user has chosen none.
   */
  public static java.util.Locale getEntryDisplayLocale(AustinContext ctx) throws java.sql.SQLException {
    String value = ctx.getSecurityContext().getUserSettingValue(
        com.ibm.ccd.common.enum_.gen.UserSettingEnum.ITEM_CATEGORY_DISPLAY_LOCALE_ENUM.db, "DEFAULT_INSTANCE");
    java.util.Locale[] locales = com.ibm.ccd.common.util.LocaleUtils.getLocalesForCSVString(value);
    // Only the first locale of the comma-separated value counts. A value that yields no locale
    // gives null.
    return locales == null || locales.length == 0 ? null : locales[0];
  }

  // the scheduler's pages
  /**
   * A button of an image that runs the script (an attribute such as an onClick), its text the
   * title or else the image's; width, height and align are those of the image it once was and
   * are left to the button's style; newLine puts a line break after it.
   */
  public static String getSubmitButtonJS(AustinContext ctx, MessageBundle.Image image, String title, int width,
      int height, String align, String script, boolean newLine, String name) {
    return button(image, title, script, true) + (newLine ? "<br>" : "");
  }

  /** A result message (given as text) followed by a link to a page. */
  public static String showResultWithLink(AustinContext ctx, String message, int pageId, int linkTextId) {
    return showResult(ctx, message + " <a href='" + ctx.getPageURL(pageId) + "'>" + ctx.getMessage(linkTextId) + "</a>");
  }

  /** A bar that shows a share (0 to 100) as done, with its number. */
  public static String displayPercentComplete(int percent) {
    // Clamps the share to 0..100, so the bar never grows past its 100 pixels; 150 shows as 100%
    // and -5 as 0%.
    int done = Math.max(0, Math.min(100, percent));
    // The two cells split the 100 pixels: 40 gives a filled cell of 40 and an empty one of 60. At
    // 0 or 100 the cell with no width is left out.
    return "<table cellspacing=0 cellpadding=0 border=1 width=100><tr>" + (done > 0 ? "<td width=" + done
        + " bgcolor='#336699' height=8></td>" : "") + (done < 100 ? "<td width=" + (100 - done) + " height=8></td>" : "")
        + "</tr></table>" + done + "%";
  }
}
