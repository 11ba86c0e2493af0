package com.ibm.ccd.common.selectBeans;

import javax.servlet.http.HttpServletRequest;

import com.ibm.ccd.common.austinBeans.CatalogBean;
import com.ibm.ccd.common.austinBeans.CategoryTreeBean;
import com.ibm.ccd.common.austinBeans.WorkflowStepObjectBean;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.util.StringUtils;

/**
 * The step in which the user chooses the step of the workflow of a collaboration area (the
 * catalog's, or the hierarchy's) that a feed's entries go into. Workflows come with area M: until
 * then no catalog is a collaboration area, the page never shows this step, and none is chosen.
 */
public class SelectWorkflowStep extends SelectBean {

  private final WorkflowStepObjectBean bean;

  public SelectWorkflowStep(AustinContext ctx, WorkflowStepObjectBean bean, CatalogBean catalogBean) {
    super(ctx);
    this.bean = bean;
  }

  /** The step then belongs to the hierarchy's collaboration area. */
  public void setCtrBean(CategoryTreeBean categoryTreeBean) {
  }

  public String getSelectBeanString() {
    return "sel_workflow_step";
  }

  public String getTitle() {
    return StringUtils.escapeForHTML(ctx.getMessage(ResourceList.WORKFLOW_INFO_STEP_PATH));
  }

  protected String renderSelect() {
    return dropDown(new String[] {""}, new String[] {ctx.getMessage(ResourceList.SELECTBEANS_INFO_NONE_SELECTED)}, "");
  }

  public boolean doSelect(HttpServletRequest request) {
    bean.setBean(null);
    return true;
  }

  public String getSelectedHtml() {
    return StringUtils.escapeForHTML(ctx.getMessage(ResourceList.SELECTBEANS_INFO_NONE_SELECTED));
  }
}
