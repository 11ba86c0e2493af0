/*
 * Lets the user choose the type of a schedule and sets it on the Schedule object itself.
 * renderSelect lists every ScheduleTypeEnum value by db name and preselects the schedule's current
 * type. doSelect maps the posted db name back to an enum. getSelectedHtml shows the type's
 * localized label, or nothing when there is no schedule or no type.
 */
package com.ibm.ccd.common.selectBeans;

import javax.servlet.http.HttpServletRequest;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enum_.gen.ScheduleTypeEnum;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.scheduler.common.Schedule;

/** The step in which the user chooses the type of a schedule: now, once, or repeating every so often. */
public class SelectSchType extends SelectBean {

  private final Schedule schedule;

  public SelectSchType(AustinContext ctx, Schedule schedule) {
    super(ctx);
    this.schedule = schedule;
  }

  public String getSelectBeanString() {
    return "sel_sch_type";
  }

  public String getTitle() {
    return StringUtils.escapeForHTML(ctx.getMessage(ResourceList.SCHEDULER_INFO_TYPE));
  }

  protected String renderSelect() {
    ScheduleTypeEnum[] types = ScheduleTypeEnum.getEnums();
    String[] values = new String[types.length];
    String[] labels = new String[types.length];
    for (int i = 0; i < types.length; i++) {
      values[i] = types[i].db;
      labels[i] = types[i].toString(ctx);
    }
    // With no schedule or no type yet, nothing is preselected.
    return dropDown(values, labels, schedule == null || schedule.getSchTypeEnum() == null ? null
        : schedule.getSchTypeEnum().db);
  }

  public boolean doSelect(HttpServletRequest request) {
    ScheduleTypeEnum type = ScheduleTypeEnum.getEnumFromDbName(request.getParameter(getParameterName()));
    // A null schedule is refused the same way as an unknown type, with the "none selected"
    // message, because there is nothing to set the type on.
    if (type == null || schedule == null) {
      setErrorMessage(StringUtils.escapeForHTML(ctx.getMessage(ResourceList.SELECTBEANS_INFO_NONE_SELECTED)));
      return false;
    }
    schedule.setSchTypeEnum(type);
    return true;
  }

  public String getSelectedHtml() {
    return schedule == null || schedule.getSchTypeEnum() == null ? ""
        : StringUtils.escapeForHTML(schedule.getSchTypeEnum().toString(ctx));
  }
}
