/*
 * Finds the parameters that the chosen event type carries, renders a text input for each one
 * prefilled from the current condition, and on submit builds the condition from the posted values.
 * params() ties this step to the event-type step: it indexes EventXML.eventParams by the type
 * bean's id, so that step must run first. Alerts converts between the value map and the condition
 * string in both directions.
 */
package com.ibm.ccd.common.selectBeans;

import java.util.LinkedHashMap;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;

import com.ibm.ccd.common.austinBeans.EventConditionsBean;
import com.ibm.ccd.common.austinBeans.EventTypeBean;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.event.Alerts;
import com.ibm.ccd.common.event.EventXML;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.util.StringUtils;

/**
 * A step in which the user sets the condition of an alert: a value for any of the values that the
 * event type chosen before carries (EventXML.eventParams); the values left empty do not matter.
 */
public class SelectEventConditions extends SelectBean {

  private final EventConditionsBean bean;
  private final EventTypeBean typeBean;
  private final String type;

  public SelectEventConditions(AustinContext ctx, EventConditionsBean bean, EventTypeBean typeBean, String type) {
    super(ctx);
    this.bean = bean;
    this.typeBean = typeBean;
    this.type = type;
  }

  public String getSelectBeanString() {
    return toSelectBeanString(type);
  }

  public String getTitle() {
    return StringUtils.escapeForHTML(type);
  }

  private String[] params() {
    int eventId = StringUtils.checkInt(typeBean.eventTypeId, -1);
    // An unset, non-numeric or out-of-range id gives no parameters; for example, -1 or an id equal
    // to the array's length.
    return eventId < 0 || eventId >= EventXML.eventParams.length ? new String[0] : EventXML.eventParams[eventId];
  }

  public boolean doSelect(HttpServletRequest request) {
    // The LinkedHashMap hands the parameters to makeCondition in their listed order.
    Map<String, String> values = new LinkedHashMap<>();
    for (String param : params()) {
      // Each input posts as the parameter name, an underscore and the event parameter. An input
      // that is not posted puts null into the map.
      values.put(param, request.getParameter(getParameterName() + "_" + param));
    }
    bean.cond = Alerts.makeCondition(values);
    // Always accepts, even when there are no parameters.
    return true;
  }

  public String getSelectedHtml() {
    return Alerts.displayCondition(ctx, bean.cond);
  }

  protected String renderSelect() {
    String[] params = params();
    if (params.length == 0) {
      // With no parameters, a none-available message replaces the table.
      return StringUtils.escapeForHTML(ctx.getMessage(ResourceList.ALERTS_INFO_NONE_AVAILABLE));
    }
    Map<String, String> current = Alerts.parseCondition(bean.cond);
    StringBuilder html = new StringBuilder("<table border=0 cellspacing=0 cellpadding=2>");
    for (String param : params) {
      // A parameter that is absent from the current condition shows an empty value.
      html.append("<tr><td>").append(StringUtils.escapeForHTML(param)).append("</td><td><input type=text name='")
          .append(getParameterName()).append('_').append(param).append("' size=30 value='")
          .append(StringUtils.escapeForHTML(StringUtils.checkString(current.get(param)))).append("'></td></tr>");
    }
    return html.append("</table>").toString();
  }
}
