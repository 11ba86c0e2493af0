/*
 * Offers each group in EventXML.groups in a drop-down whose values are the groups' indexes, and on
 * submit loads the chosen group into the group bean by that index. Labels come from groupsIndex
 * used as resource ids, so the two arrays are read with the same index.
 */
package com.ibm.ccd.common.selectBeans;

import javax.servlet.http.HttpServletRequest;

import com.ibm.ccd.common.austinBeans.EventGroupBean;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.event.EventXML;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.util.StringUtils;

/** A step in which the user chooses a group of event types (EventXML.groups) into the group bean. */
public class SelectEventGroup extends SelectBean {

  private final EventGroupBean bean;
  private final String type;

  public SelectEventGroup(AustinContext ctx, EventGroupBean bean, String type) {
    super(ctx);
    this.bean = bean;
    this.type = type;
  }

  public String getSelectBeanString() {
    return toSelectBeanString(type);
  }

  public String getTitle() {
    return StringUtils.escapeForHTML(type);
  }

  /** The group's text for users. */
  static String groupName(AustinContext ctx, int index) {
    // The index must lie within groupsIndex; the callers here pass only checked or looped indexes.
    return ctx.getMessage(ResourceList.getId(EventXML.groupsIndex[index]));
  }

  public boolean doSelect(HttpServletRequest request) {
    int index = StringUtils.checkInt(request.getParameter(getParameterName()), -1);
    // A missing or non-numeric value gives -1. That value, and any index past the last group,
    // fails without an error message.
    if (index < 0 || index >= EventXML.groups.length) {
      return false;
    }
    // The index is passed as a string, the same form the drop-down posts.
    bean.getById(String.valueOf(index), ctx);
    return true;
  }

  public String getSelectedHtml() {
    int index = StringUtils.checkInt(bean.eventGroupId, -1);
    // An unset or non-numeric group id shows nothing.
    return index < 0 ? "" : StringUtils.escapeForHTML(groupName(ctx, index));
  }

  protected String renderSelect() {
    String[] values = new String[EventXML.groups.length];
    String[] labels = new String[values.length];
    for (int i = 0; i < values.length; i++) {
      values[i] = String.valueOf(i);
      labels[i] = groupName(ctx, i);
    }
    return dropDown(values, labels, bean.eventGroupId);
  }
}
