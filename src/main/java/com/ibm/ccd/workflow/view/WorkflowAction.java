package com.ibm.ccd.workflow.view;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.servlet.http.HttpServletRequest;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enum_.gen.WorkflowStepTypeEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenWflWfdWorkflowDef;
import com.ibm.ccd.common.gendb.GenWflWfdWorkflowDefTable;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.security.ObjectActionInfo;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.workflow.common.Workflow;
import com.ibm.ccd.workflow.common.steps.AbstractStep;
import com.ibm.ccd.workflow.common.steps.NestedWorkflowStep;
import com.ibm.ccd.workflow.interfaces.IWorkflow;
import com.ibm.ccd.workflow.interfaces.IWorkflowStep;

/**
 * What the workflow setup page's form asks of the workflow of the session ("workflow"): its name,
 * description, container type and access control group, and the next steps of each exit value of
 * each step, which the page's script posts as lists: cur_steps and cur_exit_vals (each entry after
 * a ':') and, for each, the next steps in cur_exit_val_next_step_ids (the step names, each after a
 * '*'). By doit: save_wfl stores the workflow; add_wfl_step takes the form in before the page goes
 * to the step setup; delete_step(s) takes out the steps checked (cb_wfl_step); import_wfl adds a
 * step that stands for another workflow (wfl_import_id). A workflow whose collaboration areas hold
 * entries, or that the user may not edit, is not changed.
 */
public class WorkflowAction {

  private final HttpServletRequest request;
  private final AustinContext ctx;

  public WorkflowAction(HttpServletRequest request, AustinContext ctx) {
    this.request = request;
    this.ctx = ctx;
  }

  /**
   * Null when the session holds no workflow.
   */
  private Workflow workflow() {
    return (Workflow) ctx.getSessionContext().getFromSession("workflow");
  }

  /**
   * Absent parameters come back as null, the fallback given to checkString here.
   */
  private String param(String name) {
    return StringUtils.checkString(request.getParameter(name), null);
  }

  /** Does what doit asks; returns the message for the user ("" for none). */
  public String doAction() throws AustinException {
    Workflow wfl = workflow();
    String doit = StringUtils.checkString(param("doit"), "");
    // With any other doit, or with no workflow in the session, nothing changes and there is no
    // message.
    if (wfl == null || !(doit.equals("save_wfl") || doit.equals("add_wfl_step") || doit.startsWith("delete_step")
        || doit.equals("import_wfl"))) {
      return "";
    }
    // The refusal comes before takeForm, so a refused request leaves the workflow untouched. A
    // workflow that was never stored skips the edit right check, but entries in its collaboration
    // areas still block it.
    if (wfl.hasCollaborationAreaEntries()
        || (!wfl.isNewWfl() && !ctx.getSecurityContext().hasAccess(ObjectActionInfo.Workflow__edit, wfl.getObjectGroupId()))) {
      return ctx.getMessage(ResourceList.WORKFLOW_JAVASCRIPT_OPERATION_NOT_PERMITTED_ON_THIS_WORKFLOW);
    }
    // The form is taken in for every doit, so a delete or an import keeps the edits made on the
    // page before it.
    takeForm(wfl);
    if (doit.startsWith("delete_step")) {
      // No checked boxes gives null, and then nothing is removed.
      String[] names = request.getParameterValues("cb_wfl_step");
      for (int i = 0; names != null && i < names.length; i++) {
        wfl.removeStep(names[i]);
      }
      return "";
    }
    if (doit.equals("import_wfl")) {
      // checkInt falls back to -1 when the parameter is absent.
      return importWorkflow(wfl, StringUtils.checkInt(param("wfl_import_id"), -1));
    }
    if (doit.equals("save_wfl")) {
      String error = checkName(wfl);
      if (error != null) {
        // Ends the message with a sentence break: "x" becomes "x. " and "x." becomes "x. ".
        return error + (error.endsWith(".") ? " " : ". ");
      }
      // Read before toDB, which stores the workflow so it is no longer new; the message tells an
      // added workflow from an updated one.
      boolean isNew = wfl.isNewWfl();
      wfl.toDB(0);
      return ctx.getMessage(isNew ? ResourceList.WORKFLOW_INFO_WORKFLOW_ADDED : ResourceList.WORKFLOW_INFO_WORKFLOW_UPDATED);
    }
    return "";
  }

  /** Why the workflow's name cannot be stored (empty, a character not allowed, another workflow's), or null. */
  private String checkName(Workflow wfl) throws AustinException {
    String name = wfl.getName().trim();
    String label = ctx.getMessage(ResourceList.WORKFLOW_INFO_WORKFLOW_NAME);
    if (name.length() == 0) {
      return label + ": " + ctx.getMessage(ResourceList.GENERAL_INFO_REQUIRED);
    }
    if (Workflow.containsExcluded(name)) {
      return label + ": " + ctx.getMessage(ResourceList.GENERAL_JAVASCRIPT_INVALID_CHARACTERS) + " "
          + Workflow.EXCLUDE_CHARS_FOR_WORKFLOW_STEP_EXIT_NAME;
    }
    // Another workflow with the same name blocks storing. A match by name on this workflow's own
    // stored row does not, because the ids are compared.
    IWorkflow other = ctx.getWorkflowMgr().getWorkflowByName(name);
    if (other != null && other.getId() != wfl.getId()) {
      return label + ": " + name + " - " + ctx.getMessage(ResourceList.WORKFLOW_INFO_SAME_NAME_STEP_EXISTS_CHANGE_RESUBMIT);
    }
    return null;
  }

  /** Takes in the workflow's fields and the next steps that the form posted. */
  private void takeForm(Workflow wfl) throws AustinException {
    // Only fields that were posted change the workflow; an absent field keeps its value.
    if (param("wfl_name") != null || request.getParameter("wfl_name") != null) {
      wfl.setName(StringUtils.checkString(request.getParameter("wfl_name"), "").trim());
    }
    if (request.getParameter("wfl_desc") != null) {
      wfl.setDesc(request.getParameter("wfl_desc"));
    }
    // The container type is fixed once collaboration areas use the workflow.
    if (param("wfl_container_type") != null && !wfl.hasCollaborationAreas()) {
      wfl.setContainerType(param("wfl_container_type"));
    }
    // Only a positive id is taken; -1 (absent) leaves the group as it is.
    int objectGroupId = StringUtils.checkInt(param("object_group_id"), -1);
    if (objectGroupId > 0) {
      wfl.setObjectGroupId(objectGroupId);
    }
    Map<String, Map<String, Set<String>>> posted = posted();
    for (Map.Entry<String, Map<String, Set<String>>> step : posted.entrySet()) {
      // Posted step names that are not in the workflow are skipped.
      IWorkflowStep s = wfl.getStep(step.getKey());
      if (s == null) {
        continue;
      }
      for (Map.Entry<String, Set<String>> exit : step.getValue().entrySet()) {
        // Exit values the step lacks are skipped, so the form never adds exit values.
        if (!s.getExitValues().contains(exit.getKey())) {
          continue;
        }
        // Keeps the posted order and drops names posted twice.
        Set<String> next = new LinkedHashSet<>();
        for (String name : exit.getValue()) {
          // Names of steps that are not in the workflow are dropped.
          if (wfl.getStep(name) != null) {
            next.add(name);
          }
        }
        // Set.equals compares contents, not order. Only a real change replaces the next steps and
        // marks the workflow modified, so a form that changes nothing leaves
        // doesWorkflowNeedToBeSaved as it was.
        if (!next.equals(s.getNextStepsForExitValue(exit.getKey()))) {
          s.setNextStepsForExitValue(exit.getKey(), next, true);
          wfl.setModified();
        }
      }
    }
  }

  /** The next steps that the form posted: step name, then exit value, then the next steps' names. */
  private Map<String, Map<String, Set<String>>> posted() {
    Map<String, Map<String, Set<String>>> posted = new java.util.LinkedHashMap<>();
    // Each list starts with ':', so index 0 holds the empty text before it and is skipped. The -1
    // limit keeps trailing empty fields, so the lists stay aligned. For example, ":A:A:B" gives
    // "", "A", "A", "B".
    String[] steps = StringUtils.checkString(request.getParameter("cur_steps"), "").split(":", -1);
    String[] exitValues = StringUtils.checkString(request.getParameter("cur_exit_vals"), "").split(":", -1);
    String[] ids = StringUtils.checkString(request.getParameter("cur_exit_val_next_step_ids"), "").split(":", -1);
    // If the lists differ in length, reading stops at the shortest one.
    for (int i = 1; i < steps.length && i < exitValues.length && i < ids.length; i++) {
      Set<String> next = new LinkedHashSet<>();
      // "*X*Y" splits to "", "X", "Y". The empty part before the first '*', and an exit with no
      // next steps, add nothing.
      for (String id : ids[i].split("\\*")) {
        if (id.length() > 0) {
          next.add(id);
        }
      }
      // A step appears once for each of its exit values, and its exits are gathered under one map.
      // A repeated step and exit pair keeps the last one posted.
      posted.computeIfAbsent(steps[i], k -> new java.util.LinkedHashMap<>()).put(exitValues[i], next);
    }
    return posted;
  }

  /** Adds a step that stands for the workflow of this id, named after it. */
  private String importWorkflow(Workflow wfl, int importId) throws AustinException {
    try {
      // Looked up only within the user's company.
      GenWflWfdWorkflowDef def = GenWflWfdWorkflowDefTable.getById(ctx, importId, ctx.getCompanyId());
      // A workflow that does not exist, or this workflow itself, is not imported, and no message
      // is given.
      if (def == null || def.getId() == wfl.getId()) {
        return "";
      }
      // Step names are the keys of the step map, so an existing step with the imported workflow's
      // name blocks the import.
      if (wfl.getStep(def.getName()) != null) {
        return ctx.getMessage(ResourceList.WORKFLOW_INFO_SAME_NAME_STEP_EXISTS_CHANGE_RESUBMIT);
      }
      // The nulls stand for no performers, exit values, deadline or attribute groups, so the step
      // gets its kind's default exit values. For this kind addStep makes a NestedWorkflowStep,
      // which the cast on the next line relies on.
      wfl.addStep(def.getName(), def.getDesc(), WorkflowStepTypeEnum.NESTED_WORKFLOW_ENUM, null, null, null, null, null,
          null, (String) null, false, false, false);
      ((NestedWorkflowStep) wfl.getStep(def.getName())).setNestedWorkflow(def);
      return "";
    } catch (java.sql.SQLException e) {
      // SQL errors reach the caller as AustinException, with the cause kept.
      throw new AustinException(e.getMessage(), e);
    }
  }

  /**
   * The next steps of the exit values of the steps: step name, then exit value, then a set of
   * String[] {name, name} of the next steps. fromWorkflow: those of the session's workflow; else
   * those that the form posted.
   */
  public HashMap getCurrentSteps(boolean fromWorkflow) {
    HashMap result = new HashMap();
    if (fromWorkflow) {
      Workflow wfl = workflow();
      // With no workflow in the session the map is empty.
      if (wfl == null) {
        return result;
      }
      for (Iterator it = wfl.getSteps().values().iterator(); it.hasNext();) {
        AbstractStep step = (AbstractStep) it.next();
        HashMap exits = new HashMap();
        for (Object exitValue : step.getExitValues()) {
          exits.put(exitValue, pairs(step.getNextStepsForExitValue((String) exitValue)));
        }
        result.put(step.getName(), exits);
      }
    } else {
      for (Map.Entry<String, Map<String, Set<String>>> step : posted().entrySet()) {
        HashMap exits = new HashMap();
        for (Map.Entry<String, Set<String>> exit : step.getValue().entrySet()) {
          exits.put(exit.getKey(), pairs(exit.getValue()));
        }
        result.put(step.getKey(), exits);
      }
    }
    return result;
  }

  /**
   * Each next step becomes a {name, name} pair, because the page takes a step's id to be its name.
   * String[] compares by identity, so the HashSet keeps every pair; the names come from a set, so
   * none repeat.
   */
  private static HashSet pairs(Set names) {
    HashSet pairs = new HashSet();
    for (Object name : names) {
      pairs.add(new String[] { (String) name, (String) name });
    }
    return pairs;
  }

  /** The lists as the page's script posts them, of the session's workflow: 0 steps, 1 exit values, 2 next steps. */
  private String[] lists() {
    // Writes one entry per exit value of each step, each after a ':', so the three lists stay
    // aligned as posted() expects. For example, step A with exits OK (next B) and FAIL (none)
    // gives ":A:A", ":OK:FAIL" and ":*B:".
    StringBuilder steps = new StringBuilder();
    StringBuilder exits = new StringBuilder();
    StringBuilder next = new StringBuilder();
    Workflow wfl = workflow();
    if (wfl != null) {
      for (Iterator it = wfl.getSteps().values().iterator(); it.hasNext();) {
        AbstractStep step = (AbstractStep) it.next();
        for (Object exitValue : step.getExitValues()) {
          steps.append(':').append(step.getName());
          exits.append(':').append(exitValue);
          next.append(':');
          for (Object name : step.getNextStepsForExitValue((String) exitValue)) {
            next.append('*').append(name);
          }
        }
      }
    }
    return new String[] { steps.toString(), exits.toString(), next.toString() };
  }

  /**
   * Each getter builds all three lists and returns one of them.
   */
  public String getWflCurStepsString() {
    return lists()[0];
  }

  public String getWflCurExitValsString() {
    return lists()[1];
  }

  public String getWflCurExitValNextStepIdsString() {
    return lists()[2];
  }

  /** The next steps as getWflCurExitValNextStepIdsString gives them: the steps' ids are their names. */
  public String getWflCurExitValNextStepNamesString() {
    return lists()[2];
  }
}
