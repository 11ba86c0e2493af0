package com.ibm.ccd.common.event;

import java.util.LinkedHashMap;
import java.util.Map;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enum_.gen.ActionableStatusEnum;
import com.ibm.ccd.common.enum_.gen.ActionableTypeEnum;
import com.ibm.ccd.common.enum_.gen.AlertEnum;
import com.ibm.ccd.common.enum_.gen.RecipientTypeEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenEvtActActionablesTable;
import com.ibm.ccd.common.gendb.GenEvtAldAlertDescription;
import com.ibm.ccd.common.gendb.GenEvtAldAlertDescriptionTable;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.menu.Tools;
import com.ibm.ccd.common.util.StringUtils;

/**
 * The conditions of alerts and what the pages show of them. A condition names values of the
 * event type (EventXML.eventParams), one "name=value" a line; an event meets it when it carries
 * each of those values. An empty condition is met by every event of the type.
 */
public final class Alerts {

  private Alerts() {
  }

  /** The values of a condition by name, in their order. */
  public static Map<String, String> parseCondition(String condition) {
    Map<String, String> values = new LinkedHashMap<>();
    // Splits on "\n" only. The "\r" of a "\r\n" line is removed by the trim below.
    for (String line : StringUtils.checkString(condition).split("\n")) {
      int eq = line.indexOf('=');
      // A line without '=' or starting with it names nothing and is skipped. Only the first '='
      // splits, so "a=b=c" gives a → "b=c".
      if (eq > 0) {
        // A name given twice keeps its first place but takes the later value, as LinkedHashMap.put
        // does.
        values.put(line.substring(0, eq).trim(), line.substring(eq + 1).trim());
      }
    }
    return values;
  }

  /** The condition of these values by name; the empty values are left out. */
  public static String makeCondition(Map<String, String> values) {
    StringBuilder condition = new StringBuilder();
    for (Map.Entry<String, String> value : values.entrySet()) {
      String v = StringUtils.checkString(value.getValue()).trim();
      // Example: {a=" 1 ", b=""} gives "a=1".
      if (v.length() > 0) {
        condition.append(condition.length() == 0 ? "" : "\n").append(value.getKey()).append('=').append(v);
      }
    }
    return condition.toString();
  }

  /** Whether an event carrying these values meets the condition. */
  public static boolean conditionHolds(String condition, Map<String, String> eventValues) {
    // An empty condition yields no entries, so it holds for every event.
    for (Map.Entry<String, String> value : parseCondition(condition).entrySet()) {
      // Values are compared exactly, case included. Only the event's value is trimmed here; the
      // condition's value was trimmed in parsing.
      if (!value.getValue().equals(StringUtils.checkString(eventValues.get(value.getKey())).trim())) {
        return false;
      }
    }
    return true;
  }

  /** The condition for a page: "name = value" a line, or "none available" when it is empty. */
  public static String displayCondition(AustinContext ctx, String condition) {
    Map<String, String> values = parseCondition(condition);
    if (values.isEmpty()) {
      return ctx.getMessage(ResourceList.ALERTS_INFO_NONE_AVAILABLE);
    }
    StringBuilder html = new StringBuilder();
    for (Map.Entry<String, String> value : values.entrySet()) {
      // Names and values come from users' conditions, so both are escaped before they go into the
      // page.
      html.append(html.length() == 0 ? "" : "<br>").append(StringUtils.escapeForHTML(value.getKey())).append(" = ")
          .append(StringUtils.escapeForHTML(value.getValue()));
    }
    return html.toString();
  }

  /** The number of the user's alerts (not deleted) that the alert description of this id raised. */
  public static int checkAlertForDescriptionID(AustinContext ctx, int arlDescId) throws AustinException {
    return GenEvtActActionablesTable.getByRecipientDescIdStatus(ctx, ctx.getCompanyId(),
        RecipientTypeEnum.USER_ENUM.db, ctx.getSecurityContext().getUserId(),
        ActionableTypeEnum.TRIGO_EVENT_ALERT_ENUM.db, arlDescId, ActionableStatusEnum.DELETED_ENUM.db).length;
  }

  /**
   * For a list of objects: the enabled alert icon, linking to the user's alert subscriptions, when
   * the user has an enabled alert on the event type whose condition names this value; else "-".
   */
  public static String checkAlert(AustinContext ctx, String eventName, String name, String value)
      throws AustinException {
    GenEvtAldAlertDescription[] alerts = GenEvtAldAlertDescriptionTable.getByUserCmp(ctx,
        ctx.getSecurityContext().getUserId(), ctx.getCompanyId());
    for (GenEvtAldAlertDescription alert : alerts) {
      // The first matching alert decides. The value is compared as given against the trimmed
      // condition value.
      if (alert.getEventName().equals(eventName) && AlertEnum.ENABLED_ENUM.db.equals(alert.getEnabled())
          && StringUtils.checkString(value).equals(parseCondition(alert.getCondition()).get(name))) {
        // Links to the page of all of the user's subscriptions, not to this alert.
        return "<a href='" + Tools.getURL(ctx, ResourceList.PAGE_OBJ_SHOW_ALERT_SUBS) + "'>"
            + ctx.getImageString(ResourceList.ALERTS_IMAGE_ALARM_ENABLED) + "</a>";
      }
    }
    return "-";
  }
}
