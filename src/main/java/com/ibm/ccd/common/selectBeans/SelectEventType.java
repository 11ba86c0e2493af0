/*
 * Lists in a drop-down the event types whose group equals the group bean's name, and on submit
 * stores the chosen event id and its name in the type bean. eventIds() is the filter used both to
 * render and to accept, so only ids of the current group can be stored, and the group step must
 * run first. Labels come from EventXML.eventDesc used as resource ids.
 */
package com.ibm.ccd.common.selectBeans;

import java.util.ArrayList;
import java.util.List;

import javax.servlet.http.HttpServletRequest;

import com.ibm.ccd.common.austinBeans.EventGroupBean;
import com.ibm.ccd.common.austinBeans.EventTypeBean;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.event.EventXML;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.util.StringUtils;

/** A step in which the user chooses an event type of the group chosen before into the type bean. */
public class SelectEventType extends SelectBean {

  private final EventTypeBean bean;
  private final EventGroupBean groupBean;
  private final String type;

  public SelectEventType(AustinContext ctx, EventTypeBean bean, EventGroupBean groupBean, String type) {
    super(ctx);
    this.bean = bean;
    this.groupBean = groupBean;
    this.type = type;
  }

  public String getSelectBeanString() {
    return toSelectBeanString(type);
  }

  public String getTitle() {
    return StringUtils.escapeForHTML(type);
  }

  /** The event type's text for users. */
  static String eventTypeName(AustinContext ctx, int eventId) {
    // eventId must lie within eventDesc; callers pass ids from eventIds() or the bean.
    return ctx.getMessage(ResourceList.getId(EventXML.eventDesc[eventId]));
  }

  /** The event ids of the chosen group. */
  private List<Integer> eventIds() {
    List<Integer> ids = new ArrayList<>();
    // Each index of eventName is tested against eventGroup at the same index, so ids are positions
    // shared by the EventXML arrays.
    for (int i = 0; i < EventXML.eventName.length; i++) {
      if (EventXML.eventGroup[i].equals(groupBean.getName())) {
        ids.add(i);
      }
    }
    return ids;
  }

  public boolean doSelect(HttpServletRequest request) {
    int eventId = StringUtils.checkInt(request.getParameter(getParameterName()), -1);
    // This also covers a missing or non-numeric value, which gives -1 and is never in the list. No
    // error message is set.
    if (!eventIds().contains(eventId)) {
      return false;
    }
    bean.eventTypeId = String.valueOf(eventId);
    // The bean's name is the raw event name, while the summary shows the localized description.
    bean.setName(EventXML.eventName[eventId]);
    return true;
  }

  public String getSelectedHtml() {
    int eventId = StringUtils.checkInt(bean.eventTypeId, -1);
    // An unset or non-numeric id shows nothing.
    return eventId < 0 ? "" : StringUtils.escapeForHTML(eventTypeName(ctx, eventId));
  }

  protected String renderSelect() {
    List<Integer> ids = eventIds();
    String[] values = new String[ids.size()];
    String[] labels = new String[values.length];
    for (int i = 0; i < values.length; i++) {
      values[i] = String.valueOf(ids.get(i));
      labels[i] = eventTypeName(ctx, ids.get(i));
    }
    return dropDown(values, labels, bean.eventTypeId);
  }
}
