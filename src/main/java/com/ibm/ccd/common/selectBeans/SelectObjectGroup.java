/*
 * Lets the user choose an access control group of the effective company and stores the group in
 * the object group bean. renderSelect lists every group that GenSecObgObjectGroupTable.getAll
 * returns for the company, keyed by id. doSelect loads the posted id and keeps the group only if
 * it belongs to that company. Exceptions from either lookup are rethrown as IllegalStateException.
 */
package com.ibm.ccd.common.selectBeans;

import javax.servlet.http.HttpServletRequest;

import com.ibm.ccd.common.austinBeans.ObjectGroupBean;
import com.ibm.ccd.common.austinBeans.ObjectTypeBean;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.gendb.GenSecObgObjectGroup;
import com.ibm.ccd.common.gendb.GenSecObgObjectGroupTable;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.util.Checks;
import com.ibm.ccd.common.util.StringUtils;

/** A step that chooses an access control group of the effective company, for an object of the type chosen before. */
public class SelectObjectGroup extends SelectBean {

  private final ObjectGroupBean bean;
  private final ObjectTypeBean typeBean;

  public SelectObjectGroup(AustinContext ctx, ObjectGroupBean bean, ObjectTypeBean typeBean) {
    super(ctx);
    this.bean = bean;
    this.typeBean = typeBean;
  }

  public String getSelectBeanString() {
    return "sel_obg";
  }

  public String getTitle() {
    return ctx.getMessage(ResourceList.WORKFLOW_INFO_ACCESS_CONTROL_GROUP);
  }

  protected String renderSelect() {
    try {
      GenSecObgObjectGroup[] groups = GenSecObgObjectGroupTable.getAll(ctx, ctx.getCompanyId());
      String[] ids = new String[groups.length];
      String[] names = new String[groups.length];
      for (int i = 0; i < groups.length; i++) {
        ids[i] = String.valueOf(groups[i].getId());
        names[i] = groups[i].getName();
      }
      // With no group in the bean, nothing is preselected.
      return dropDown(ids, names, bean.getBean() == null ? null : String.valueOf(bean.getBean().getId()));
    } catch (Exception e) {
      throw new IllegalStateException(e);
    }
  }

  public boolean doSelect(HttpServletRequest request) {
    try {
      GenSecObgObjectGroup group = GenSecObgObjectGroupTable.getById(ctx,
          Checks.checkObjectGroupId(request.getParameter(getParameterName())));
      // The company check refuses a group of another company even when its id is posted directly,
      // although the list shown holds only this company's groups. A refused or unknown id returns
      // false without an error message.
      if (group == null || group.getCompanyId() != ctx.getCompanyId()) {
        return false;
      }
      bean.setBean(group);
      return true;
    } catch (Exception e) {
      throw new IllegalStateException(e);
    }
  }

  public String getSelectedHtml() {
    return StringUtils.escapeForHTML(StringUtils.checkString(bean.getName()));
  }
}
