package com.ibm.ccd.common.selectBeans;

import java.util.ArrayList;
import java.util.List;

import javax.servlet.http.HttpServletRequest;

import com.ibm.ccd.common.austinBeans.CatalogBean;
import com.ibm.ccd.common.austinBeans.CategoryTreeBean;
import com.ibm.ccd.common.austinBeans.WorkflowStepObjectBean;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.element.interfaces.IContainer;
import com.ibm.ccd.workflow.common.CollaborationArea;
import com.ibm.ccd.workflow.common.steps.AbstractStep;

/**
 * The step in which the user chooses the step of the workflow of a collaboration area (the one
 * whose catalog, or hierarchy once setCtrBean, is chosen) that a feed's entries go into: the steps
 * that take entries added directly. The bean gets the chosen step, named by its id path
 * (CollaborationArea.getStepIdPath); none when the area has no such step.
 */
public class SelectWorkflowStep extends SelectBean {

  private final WorkflowStepObjectBean bean;
  private final CatalogBean catalogBean;
  /**
   * Stays null until setCtrBean is called; once set, the hierarchy is used in place of the
   * catalog.
   */
  private CategoryTreeBean categoryTreeBean;

  public SelectWorkflowStep(AustinContext ctx, WorkflowStepObjectBean bean, CatalogBean catalogBean) {
    super(ctx);
    this.bean = bean;
    this.catalogBean = catalogBean;
  }

  /** The step then belongs to the hierarchy's collaboration area. */
  public void setCtrBean(CategoryTreeBean categoryTreeBean) {
    this.categoryTreeBean = categoryTreeBean;
  }

  /** The collaboration area whose container is the chosen catalog (or hierarchy), or null. */
  private CollaborationArea getArea() throws AustinException {
    IContainer chosen = categoryTreeBean != null ? categoryTreeBean.getBean() : catalogBean.getBean();
    for (CollaborationArea area : ctx.getWorkflowMgr().getCollaborationAreas()) {
      IContainer container = area.getContainer();
      // Both the id and the container type must match, so a catalog and a hierarchy that share an
      // id are not confused. Areas without a workflow are skipped because getSteps reads the
      // workflow. The first matching area wins.
      if (chosen != null && container != null && container.getId() == chosen.getId()
          && container.getContainerType() == chosen.getContainerType() && area.getWorkflow() != null) {
        return area;
      }
    }
    return null;
  }

  /** The steps of the area's workflow that take entries added directly, in the workflow's order. */
  private List<AbstractStep> getSteps(CollaborationArea area) {
    List<AbstractStep> steps = new ArrayList<>();
    for (Object step : area.getWorkflow().getSteps().values()) {
      if (((AbstractStep) step).getAddEntriesFlag()) {
        steps.add((AbstractStep) step);
      }
    }
    return steps;
  }

  public String getSelectBeanString() {
    return "sel_workflow_step";
  }

  public String getTitle() {
    return StringUtils.escapeForHTML(ctx.getMessage(ResourceList.WORKFLOW_INFO_STEP_PATH));
  }

  protected String renderSelect() {
    try {
      CollaborationArea area = getArea();
      // With no area the list is empty, so the loop below never touches the null area.
      List<AbstractStep> steps = area == null ? new ArrayList<>() : getSteps(area);
      String[] ids = new String[steps.size()];
      String[] names = new String[steps.size()];
      for (int i = 0; i < ids.length; i++) {
        // Each option's value is the step's id path, which doSelect splits into the area id and
        // the step id.
        ids[i] = area.getStepIdPath(steps.get(i));
        names[i] = steps.get(i).getDisplayName();
      }
      // The bean's name is the stored id path, so the earlier choice is preselected.
      return dropDown(ids, names, bean.getName());
    } catch (AustinException e) {
      return StringUtils.escapeForHTML(e.getMessage());
    }
  }

  /** The posted id path names the area: the page tells the hierarchy (setCtrBean) only after the beans took the request. */
  public boolean doSelect(HttpServletRequest request) {
    try {
      String path = StringUtils.checkString(request.getParameter(getParameterName()), "");
      // The path must have exactly two parts, area id and step id, e.g. "14/3". A part that is not
      // a number turns into -1.
      String[] ids = path.split("/");
      CollaborationArea area = ids.length != 2 ? null
          : (CollaborationArea) ctx.getWorkflowMgr().getCollaborationAreaById(StringUtils.checkInt(ids[0], -1));
      AbstractStep step = area == null ? null : area.getWfl().getStepById(StringUtils.checkInt(ids[1], -1));
      // The step must take entries added directly, the same filter that getSteps applies. Any
      // other value clears the bean, so an earlier choice is lost. The lambda's value is the
      // posted path.
      bean.setBean(step != null && step.getAddEntriesFlag() ? () -> path : null);
      if (bean.getBean() != null) {
        return true;
      }
      setErrorMessage(StringUtils.escapeForHTML(ctx.getMessage(ResourceList.WORKFLOW_INFO_STEP_PATH) + ": "
          + ctx.getMessage(ResourceList.GENERAL_INFO_REQUIRED)));
    } catch (AustinException e) {
      setErrorMessage(StringUtils.escapeForHTML(e.getMessage()));
    }
    return false;
  }

  public String getSelectedHtml() {
    try {
      CollaborationArea area = getArea();
      // With no area the loop runs over an empty list, so area is never dereferenced while null.
      for (AbstractStep step : area == null ? new ArrayList<AbstractStep>() : getSteps(area)) {
        if (area.getStepIdPath(step).equals(bean.getName())) {
          return StringUtils.escapeForHTML(area.getName() + " / " + step.getDisplayName());
        }
      }
    } catch (AustinException e) {
      return StringUtils.escapeForHTML(e.getMessage());
    }
    // Falls back to "none selected" when no step of the area matches the bean's name.
    return StringUtils.escapeForHTML(ctx.getMessage(ResourceList.SELECTBEANS_INFO_NONE_SELECTED));
  }
}
