package com.ibm.ccd.console.collaboration_area;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.jsp.JspWriter;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.fastcollections.FastIntObjectHashMap;
import com.ibm.ccd.common.gendb.GenSecObgObjectGroup;
import com.ibm.ccd.common.gendb.GenSecObgObjectGroupTable;
import com.ibm.ccd.common.jspTools.TableBean;
import com.ibm.ccd.common.jspTools.UtilBean;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.security.ObjectActionInfo;
import com.ibm.ccd.common.security.ObjectTypeInfo;
import com.ibm.ccd.common.selectBeans.BackLink;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.common.web.webactions.gen.EditColAreaItemsWA;
import com.ibm.ccd.common.enum_.gen.WorkflowStepTypeEnum;
import com.ibm.ccd.common.web.webactions.gen.EditColAreaWA;
import com.ibm.ccd.common.web.webactions.gen.EditObjectGroupWA;
import com.ibm.ccd.common.web.webactions.gen.EditWorkflowWA;
import com.ibm.ccd.console.common.Console;
import com.ibm.ccd.workflow.common.CollaborationArea;
import com.ibm.ccd.workflow.common.steps.AbstractStep;

/**
 * The collaboration areas of the company that the user may list (Catalog__list in the area's
 * access control group): a radio button (radio_coa_id) to choose each for the page's edit, delete,
 * import and export buttons, its name, workflow, container, access control group and steps, each
 * with the number of its entries, opening them (item_workflow_step.jsp). Steps without entries, the
 * steps the user does not perform and the areas without entries or items to check out (in their
 * initial step) are left out when the page asks.
 * The page's delete posts doit=delete_col_area with col_area_id.
 */
public class CollaborationAreaConsole extends Console {

  /**
   * These three flags start false, so every area and step is shown unless the page sets them.
   */
  private boolean hideEmptySteps;
  private boolean hideInaccessibleSteps;
  private boolean hideEmptyCA;
  private BackLink backLink;
  /**
   * Keys are area ids and values are HashSets of action ids, filled only for areas that reach the
   * table.
   */
  private final FastIntObjectHashMap colAreaPrivileges = new FastIntObjectHashMap();
  private final StringBuffer extraJavaScript = new StringBuffer();

  public CollaborationAreaConsole(AustinContext ctx, HttpServletRequest request, JspWriter out, int subMenu) {
    super(ctx, request, out, subMenu);
  }

  public void setHideEmptyStepsFlag(boolean hide) {
    hideEmptySteps = hide;
  }

  public void setHideInaccessibleStepsFlag(boolean hide) {
    hideInaccessibleSteps = hide;
  }

  public void setbHideEmptyCAFlag(boolean hide) {
    hideEmptyCA = hide;
  }

  public void setBackLink(BackLink backLink) {
    this.backLink = backLink;
  }

  public String getTitle() {
    return ctx.getMessage(ResourceList.WORKFLOW_INFO_COLLABORATION_CONSOLE);
  }

  protected String getFormName() {
    return "table_bean_form";
  }

  protected String getFormAction() {
    return ctx.getPageURL(subMenu);
  }

  /** For each area listed (by id), the ids (Integers) of the catalog object actions that the user holds on it. */
  public FastIntObjectHashMap getColAreaPrivileges() {
    return colAreaPrivileges;
  }

  /** The script that names each listed area's source catalog (srcCatalogs) and hierarchy (srcCtrs), by area id. */
  public StringBuffer getExtraJavaScript() {
    return extraJavaScript;
  }

  public void display() throws Exception {
    // The cache is cleared first, so both the delete and the table read the areas afresh.
    ctx.getWorkflowMgr().clearCollaborationAreaCache();
    if ("delete_col_area".equals(getDoit())) {
      // Without col_area_id the id is -1, which finds no area and shows the permission error.
      delete(StringUtils.checkInt(request.getParameter("col_area_id"), -1));
    }
    super.display();
  }

  private void delete(int id) throws AustinException {
    CollaborationArea area = (CollaborationArea) ctx.getWorkflowMgr().getCollaborationAreaById(id);
    // An unknown id and a missing Catalog delete right give the same message, and nothing is
    // deleted.
    if (area == null || !ctx.getSecurityContext().hasAccess(ObjectActionInfo.Catalog__delete, area.getObjectGroupId())) {
      setMessage(UtilBean.showError(ctx, ctx.getMessage(ResourceList.WORKFLOW_INFO_ACG_DOES_NOT_PERMIT_TO_PERFORM_THIS_OPERATION)));
      return;
    }
    ctx.getDBContext().useTransaction();
    try {
      ctx.getWorkflowMgr().deleteCollaborationArea(id);
      ctx.getDBContext().commit();
      // The area was read before the delete, so its name is still available for the message.
      setMessage(UtilBean.showResult(ctx, ctx.getMessage(ResourceList.WORKFLOW_INFO_DELETE_COLLABORATION) + ": "
          + StringUtils.escapeForHTML(area.getName())));
    } catch (AustinException e) {
      ctx.getDBContext().rollback();
      setMessage(UtilBean.showError(ctx, ctx.getMessage(ResourceList.WORKFLOW_ERROR_ERROR_SAVING_COLLABORATION_AREA), e));
    }
  }

  protected TableBean buildTable() throws Exception {
    String[] headers = { "", ctx.getMessage(ResourceList.WORKFLOW_INFO_COLLABORATION_AREA_NAME),
        ctx.getMessage(ResourceList.WORKFLOW_INFO_WORKFLOW), ctx.getMessage(ResourceList.WORKFLOW_INFO_CONTAINER),
        ctx.getMessage(ResourceList.WORKFLOW_INFO_ACCESS_CONTROL_GROUP),
        ctx.getMessage(ResourceList.WORKFLOW_INFO_WORKFLOW_STEPS) };
    TableBean table = new TableBean(request, ctx, subMenu, getTitle(), headers.length, headers, null);
    table.setMsgIfEmpty(ctx.getMessage(ResourceList.WORKFLOW_INFO_NO_COLLABORATION_AREA_INFORMATION_FOUND));
    table.setConfigurable(true); // its settings page holds the console's display choices
    boolean mayManageGroups = ctx.getSecurityContext().hasAccess(ObjectActionInfo.PAGE_OBJ_EDIT_ACCESS_CONTROL_GROUP__view);
    // The two script objects are declared before the loop adds one line per listed area.
    extraJavaScript.append("var srcCatalogs = new Object();\nvar srcCtrs = new Object();\n");
    for (CollaborationArea area : ctx.getWorkflowMgr().getCollaborationAreas()) {
      // Every row needs both a workflow and a source container, so areas lacking either are left
      // out.
      if (!ctx.getSecurityContext().hasAccess(ObjectActionInfo.Catalog__list, area.getObjectGroupId())
          || area.getWorkflow() == null || area.getSrcContainer() == null) {
        continue;
      }
      Map<Integer, Integer> counts = area.getStepCounts();
      // With the flag set, an area is dropped only when it has no step counts and no items to
      // check out.
      if (hideEmptyCA && counts.isEmpty() && area.getItemsToCheckOut().isEmpty()) {
        continue;
      }
      colAreaPrivileges.put(area.getId(), new HashSet(ctx.getSecurityContext().getObjectTypeActionIdListForObjectGroup(
          ObjectTypeInfo.Catalog, area.getObjectGroupId())));
      // For example, area 7 on catalog 12 adds "srcCatalogs['7'] = '12';". An area on a hierarchy
      // goes into srcCtrs instead.
      extraJavaScript.append(area.isContainerTypeCatalog() ? "srcCatalogs" : "srcCtrs").append("['").append(area.getId())
          .append("'] = '").append(area.getSrcContainer().getId()).append("';\n");
      GenSecObgObjectGroup group = GenSecObgObjectGroupTable.getById(ctx, area.getObjectGroupId());
      String groupName = group == null ? "" : StringUtils.escapeForHTML(group.getName());
      table.addRow(new String[] { "<input type=radio name=radio_coa_id value='" + area.getId() + "'>",
          new EditColAreaWA(ctx, area.getId()).getSubmit(StringUtils.escapeForHTML(area.getName())),
          new EditWorkflowWA(ctx, area.getWorkflow().getId(), area.getWorkflow().getName())
              .getSubmit(StringUtils.escapeForHTML(area.getWorkflow().getName())),
          StringUtils.escapeForHTML(area.getSrcContainer().getName()),
          mayManageGroups && group != null ? new EditObjectGroupWA(ctx, group.getId()).getSubmit(groupName) : groupName,
          steps(area, counts) });
    }
    return table;
  }

  /**
   * The area's steps that are shown, each with its number of entries; a step with entries opens
   * them, and the initial step, always shown, opens the items that may be checked out.
   */
  private String steps(CollaborationArea area, Map<Integer, Integer> counts) throws AustinException {
    StringBuilder html = new StringBuilder("<table>");
    for (Iterator it = area.getWorkflow().getSteps().values().iterator(); it.hasNext();) {
      AbstractStep step = (AbstractStep) it.next();
      // A step that is missing from counts has 0 entries.
      Integer count = counts.get(step.getId());
      int n = count == null ? 0 : count;
      boolean initial = step.getStepType() == WorkflowStepTypeEnum.INITIAL_ENUM;
      // Neither flag ever hides the initial step.
      if (!initial && ((hideEmptySteps && n == 0) || (hideInaccessibleSteps && !area.mayAct(step)))) {
        continue;
      }
      String name = StringUtils.escapeForHTML(step.getDisplayName()) + " (" + n + ")";
      // A non-initial step with no entries is plain text, such as "Review (0)". The initial step
      // links even at 0, to the items that can be checked out.
      html.append("<tr><td nowrap>").append(n == 0 && !initial ? name : new EditColAreaItemsWA(ctx, area.getId(), step.getId(),
          "VIEW_ALL_RECORDS_IN_STEP").getSubmit(name)).append("</td></tr>");
    }
    return html.append("</table>").toString();
  }
}
