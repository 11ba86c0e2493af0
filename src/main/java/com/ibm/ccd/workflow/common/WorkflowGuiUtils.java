/*
 * Both public entry points lead to initSteps, which returns the JavaScript text. It walks the
 * workflow's steps in the order of its step map and writes one wfl_define_step call per step
 * inside define_steps(). The js helper turns each string into a quoted, escaped JavaScript
 * literal. For a collaboration area, it also declares a URL prefix for listing the entries in a
 * step.
 */
package com.ibm.ccd.workflow.common;

import java.util.Iterator;
import java.util.Map;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enum_.gen.WorkflowStepExitValueEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.menu.Tools;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.workflow.common.steps.AbstractStep;
import com.ibm.ccd.workflow.interfaces.ICollaborationArea;
import com.ibm.ccd.workflow.interfaces.IWorkflow;

/**
 * The script that tells the workflow diagram pages (edit_gui.jsp, view_gui.jsp and /js/wfl_gui.js)
 * the steps of a workflow: define_steps() declares each step (wfl_define_step) with its kind, its
 * exit values and their next steps, and, for a collaboration area, the number of its entries in
 * the step; first_selected_object names the step chosen first.
 */
public final class WorkflowGuiUtils {

  private WorkflowGuiUtils() {
  }

  /** The steps of a workflow. */
  public static String getInitStepsFunction(AustinContext ctx, IWorkflow workflow) throws AustinException {
    return initSteps(ctx, workflow, null);
  }

  /** The steps of a collaboration area's workflow, with the entries in each. */
  public static String getInitStepsFunction(AustinContext ctx, ICollaborationArea colArea) throws AustinException {
    // The area must be a CollaborationArea, since the cast throws ClassCastException for any other
    // ICollaborationArea.
    return initSteps(ctx, colArea.getWorkflow(), (CollaborationArea) colArea);
  }

  private static String js(String text) {
    return "'" + StringUtils.escapeForJS(StringUtils.checkString(text, "")) + "'";
  }

  private static String initSteps(AustinContext ctx, IWorkflow workflow, CollaborationArea colArea)
      throws AustinException {
    // Counts stay null outside a collaboration area, and each step's count is then written as -1
    // instead of a number of entries.
    Map<Integer, Integer> counts = colArea == null ? null : colArea.getStepCounts();
    StringBuilder s = new StringBuilder("\nvar first_selected_object = null;\n");
    if (colArea != null) {
      // The URL ends with wfl_step_id=, so the page only has to append a step's id.
      s.append("var wfl_step_items_url = ").append(js(Tools.getURL(ctx, ResourceList.PAGE_OBJ_ITEM_WORKFLOW_STEP)
          + "?doit=edit_col_area_items&edit_option=VIEW_ALL_RECORDS_IN_STEP&ca_id=" + colArea.getId() + "&wfl_step_id="))
          .append(";\n");
    }
    s.append("function define_steps()\n{\n");
    // A null workflow still yields a define_steps() function, but an empty one.
    if (workflow != null) {
      for (Iterator it = workflow.getSteps().values().iterator(); it.hasNext();) {
        AbstractStep step = (AbstractStep) it.next();
        StringBuilder exits = new StringBuilder("[");
        for (Object exitValue : step.getExitValues()) {
          // An exit value with no matching enum is labelled with its own text; a known one is
          // labelled with its localized text.
          WorkflowStepExitValueEnum known = WorkflowStepExitValueEnum.getEnumFromDbName((String) exitValue);
          StringBuilder next = new StringBuilder("[");
          for (Object name : step.getNextStepsForExitValue((String) exitValue)) {
            // A length above 1 means something follows the opening bracket, so next-step names A
            // and B become ['A', 'B'].
            next.append(next.length() > 1 ? ", " : "").append(js((String) name));
          }
          // Each exit is written as [value, label, [next steps]], for example ['v', 'label',
          // ['X']].
          exits.append(exits.length() > 1 ? ", " : "").append("[").append(js((String) exitValue)).append(", ")
              .append(js(known == null ? (String) exitValue : known.toString(ctx))).append(", ").append(next)
              .append("]]");
        }
        exits.append("]");
        // A step with no entry in the counts map gets 0.
        Integer count = counts == null ? null : counts.get(step.getId());
        s.append("  wfl_define_step(").append(js(step.getName())).append(", ").append(js(step.getDisplayName()))
            .append(", ").append(js(step.getStepType().db)).append(", ")
            .append(js(ctx.getMessage(ResourceList.getId(step.getStepType().str)))).append(", ")
            .append(js(step.getDesc())).append(", ").append(step.getId()).append(", ").append(exits).append(", ")
            .append(counts == null ? "-1" : String.valueOf(count == null ? 0 : count)).append(");\n");
        // Only the first step in iteration order becomes first_selected_object, because later
        // steps find it already set.
        s.append("  if (first_selected_object == null) first_selected_object = ").append(js(step.getName()))
            .append(";\n");
      }
    }
    return s.append("}\n").toString();
  }
}
