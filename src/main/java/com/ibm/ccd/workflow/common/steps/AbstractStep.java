package com.ibm.ccd.workflow.common.steps;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enum_.gen.WorkflowStepExitValueEnum;
import com.ibm.ccd.common.enum_.gen.WorkflowStepTypeEnum;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.workflow.common.Workflow;
import com.ibm.ccd.workflow.common.WorkflowDeadline;
import com.ibm.ccd.workflow.common.WorkflowPerformer;
import com.ibm.ccd.workflow.interfaces.IWorkflowStep;

/**
 * A step of a workflow, and the rules of the kinds of steps (the static maps, by WorkflowStepTypeEnum
 * db name): what each kind may have (attribute groups, performers, a deadline, exit values of its
 * own ...) and the exit values it starts with.
 *
 * The initial, success and failure steps are the workflow's own and nobody performs them: entries
 * checked out into a collaboration area start in the initial step and go on at once by its exit
 * value; an entry that reaches the success step goes back into its catalog with its changes, one
 * that reaches the failure step is dropped. The fixit step takes the entries that could not go on.
 */
public abstract class AbstractStep implements IWorkflowStep, Serializable {

  protected transient AustinContext ctx;
  private int id;
  private String name;
  private String desc;
  private WorkflowStepTypeEnum type;
  private ArrayList performers = new ArrayList();
  /** Each exit value with the names of its next steps. */
  private final Map<String, LinkedHashSet<String>> exitValues = new LinkedHashMap<>();
  private ArrayList attrGroups = new ArrayList();
  private WorkflowDeadline deadline = new WorkflowDeadline();
  private String scriptPath;
  private String entryNotifications;
  private String deadlineNotifications;
  private boolean addEntries;
  private boolean recategorize;
  private boolean reserveEntries;

  protected AbstractStep(AustinContext ctx, int id, String name, String desc, WorkflowStepTypeEnum type) {
    this.ctx = ctx;
    this.id = id;
    this.name = name;
    this.desc = desc;
    this.type = type;
  }

  /** A new step of a kind: a NestedWorkflowStep for a nested workflow, else a WorkflowStep. */
  public static AbstractStep newStep(AustinContext ctx, int id, String name, String desc, WorkflowStepTypeEnum type) {
    // Only the nested-workflow kind has a class of its own.
    return type == WorkflowStepTypeEnum.NESTED_WORKFLOW_ENUM ? new NestedWorkflowStep(ctx, id, name, desc)
        : new WorkflowStep(ctx, id, name, desc, type);
  }

  public int getId() {
    return id;
  }

  public String getName() {
    return name;
  }

  public String getDisplayName() {
    return getStepDisplayName(name, ctx);
  }

  public String getDesc() {
    return desc;
  }

  public WorkflowStepTypeEnum getStepType() {
    return type;
  }

  public Set getExitValues() {
    // A copy: changing it leaves the step unchanged. The same holds for getNextStepsForExitValue.
    return new LinkedHashSet<>(exitValues.keySet());
  }

  /** Sets the exit values; those of the kind when none are given. */
  public void setExitValues(Set values) {
    // The old map is kept so that exit values that stay keep their next steps; dropped ones lose
    // theirs.
    Map<String, LinkedHashSet<String>> old = new LinkedHashMap<>(exitValues);
    exitValues.clear();
    if (values == null || values.isEmpty()) {
      // Falls back to the values this kind starts with.
      values = new LinkedHashSet<>(java.util.Arrays.asList((String[]) getStepDefaultExitValues().get(type.db)));
    }
    for (Object value : values) {
      // Values are trimmed and blank ones skipped, so " done " and "done" make one exit value.
      String v = String.valueOf(value).trim();
      if (v.length() > 0) {
        exitValues.put(v, old.containsKey(v) ? old.get(v) : new LinkedHashSet<>());
      }
    }
  }

  public void addExitValue(String exitValue) {
    if (!exitValues.containsKey(exitValue)) {
      exitValues.put(exitValue, new LinkedHashSet<>());
    }
  }

  public Set getNextStepsForExitValue(String exitValue) {
    Set<String> next = exitValues.get(exitValue);
    return next == null ? new LinkedHashSet<>() : new LinkedHashSet<>(next);
  }

  public void setNextStepsForExitValue(String exitValue, Set nextSteps, boolean replace) {
    // Setting next steps for an unknown exit value adds that exit value.
    addExitValue(exitValue);
    LinkedHashSet<String> next = exitValues.get(exitValue);
    // Without replace, the steps given are merged into the existing ones.
    if (replace) {
      next.clear();
    }
    if (nextSteps != null) {
      for (Object step : nextSteps) {
        // Names are stored as text: a null element is stored as "null".
        next.add(String.valueOf(step));
      }
    }
  }

  /** Makes the exit values that led to a step of one name lead to the step of the other (none: to no step). */
  public void renameNextStep(String oldName, String newName) {
    for (LinkedHashSet<String> next : exitValues.values()) {
      // The new name is added only where the old one was removed, and then goes to the end of that
      // set.
      if (next.remove(oldName) && newName != null) {
        next.add(newName);
      }
    }
  }

  public ArrayList getPerformers() {
    // The live list, not a copy: changes to it change the step.
    return performers;
  }

  public void setPerformers(ArrayList performers) {
    // Null becomes an empty list, so isPerformer always has a list.
    this.performers = performers == null ? new ArrayList() : performers;
  }

  /** Whether the user (of this id, holding these roles) performs the step. */
  public boolean isPerformer(int userId, java.util.Collection roleIds) {
    for (Object p : performers) {
      if (((WorkflowPerformer) p).includes(userId, roleIds)) {
        return true;
      }
    }
    return false;
  }

  public ArrayList getAttributeGroups() {
    return attrGroups;
  }

  public void setAttributeGroups(ArrayList attrGroups) {
    this.attrGroups = attrGroups == null ? new ArrayList() : attrGroups;
  }

  public WorkflowDeadline getDeadline() {
    return deadline;
  }

  public void setDeadline(WorkflowDeadline deadline) {
    this.deadline = deadline == null ? new WorkflowDeadline() : deadline;
  }

  public String getEntryNotifications() {
    return entryNotifications;
  }

  public String getDeadlineNotifications() {
    return deadlineNotifications;
  }

  public void setNotifications(String entryNotifications, String deadlineNotifications) {
    this.entryNotifications = entryNotifications;
    this.deadlineNotifications = deadlineNotifications;
  }

  public boolean getAddEntriesFlag() {
    return addEntries;
  }

  public boolean getRecategorizeFlag() {
    return recategorize;
  }

  public boolean getReserveEntriesFlag() {
    return reserveEntries;
  }

  public void setFlags(boolean addEntries, boolean recategorize, boolean reserveEntries) {
    this.addEntries = addEntries;
    this.recategorize = recategorize;
    this.reserveEntries = reserveEntries;
  }

  public String getScriptPath() {
    return StringUtils.checkString(scriptPath, null);
  }

  public void setScriptPath(String scriptPath) {
    this.scriptPath = scriptPath;
  }

  /** Moves the script's document to the new path. */
  public void renameScript(String newPath) throws Exception {
    String old = getScriptPath();
    // A missing old document leaves only the path changed. The copy is made before the delete, so
    // if the create throws, the old document and the old path stay.
    if (old != null && !old.equals(newPath)) {
      com.ibm.ccd.docstore.interfaces.IDoc doc = ctx.getDocStoreMgr().get(old, false);
      if (doc != null) {
        ctx.getDocStoreMgr().create(newPath, false).setContent(doc.getContent());
        ctx.getDocStoreMgr().delete(old, false);
      }
    }
    scriptPath = newPath;
  }

  /** Whether entries leave the step by themselves (nobody performs it). */
  public boolean isAutomatic() {
    // Fixit, nested-workflow and the other kinds are not automatic.
    return type == WorkflowStepTypeEnum.INITIAL_ENUM || type == WorkflowStepTypeEnum.SUCCESS_ENUM
        || type == WorkflowStepTypeEnum.FAILURE_ENUM;
  }

  public void setContext(AustinContext ctx) {
    this.ctx = ctx;
  }

  public String toString() {
    return name;
  }

  // the rules of the kinds of steps

  private static final WorkflowStepTypeEnum GENERAL = WorkflowStepTypeEnum.GENERAL_ENUM;
  private static final WorkflowStepTypeEnum MODIFY = WorkflowStepTypeEnum.MODIFY_ENUM;
  private static final WorkflowStepTypeEnum APPROVAL = WorkflowStepTypeEnum.APPROVAL_ENUM;
  private static final WorkflowStepTypeEnum FIXIT = WorkflowStepTypeEnum.FIXIT_ENUM;

  /** A rule: true for the kinds given, false for the others. */
  private static Map rule(WorkflowStepTypeEnum... kinds) {
    Map<String, Boolean> rule = new HashMap<>();
    // Every kind gets an explicit FALSE first, so a lookup by a known db name never returns null.
    for (WorkflowStepTypeEnum type : WorkflowStepTypeEnum.getEnums()) {
      rule.put(type.db, Boolean.FALSE);
    }
    for (WorkflowStepTypeEnum type : kinds) {
      rule.put(type.db, Boolean.TRUE);
    }
    return rule;
  }

  /** The exit values that each kind starts with (String[], WorkflowStepExitValueEnum db names); a new map each time. */
  public static Map getStepDefaultExitValues() {
    String done = WorkflowStepExitValueEnum.DONE_ENUM.db;
    String success = WorkflowStepExitValueEnum.SUCCESS_ENUM.db;
    String failure = WorkflowStepExitValueEnum.FAILURE_ENUM.db;
    // Built anew on each call, so callers may change the map.
    HashMap<String, String[]> values = new HashMap<>();
    values.put(GENERAL.db, new String[] { done });
    values.put(MODIFY.db, new String[] { done });
    values.put(APPROVAL.db, new String[] { WorkflowStepExitValueEnum.APPROVED_ENUM.db,
        WorkflowStepExitValueEnum.REJECTED_ENUM.db });
    values.put(WorkflowStepTypeEnum.INITIAL_ENUM.db, new String[] { success });
    // Success and failure steps end the flow and have no exit values.
    values.put(WorkflowStepTypeEnum.SUCCESS_ENUM.db, new String[0]);
    values.put(WorkflowStepTypeEnum.FAILURE_ENUM.db, new String[0]);
    values.put(FIXIT.db, new String[] { done });
    values.put(WorkflowStepTypeEnum.NESTED_WORKFLOW_ENUM.db, new String[] { success, failure });
    return values;
  }

  /** The kinds whose steps may have attribute groups, whose attributes their performers edit. */
  public static Map getStepCanHaveNodes() {
    return rule(GENERAL, MODIFY, APPROVAL, FIXIT);
  }

  /** The kinds whose steps must have an attribute group. */
  public static Map getStepShouldHaveAtleastOneNode() {
    return rule(MODIFY);
  }

  /** The kinds whose steps may take entries added directly. */
  public static Map getStepCanAddEntries() {
    return rule(GENERAL, MODIFY, APPROVAL);
  }

  /** The kinds whose performers may change the categories of the entries. */
  public static Map getStepCanRecategorize() {
    return rule(GENERAL, MODIFY, FIXIT);
  }

  /** The kinds whose steps may make their performers reserve the entries. */
  public static Map getStepCanReserveEntries() {
    return rule(GENERAL, MODIFY, APPROVAL, FIXIT);
  }

  /** The kinds whose performers must reserve the entries. */
  public static Map getStepReserveEntriesRequired() {
    // No kind requires reserving entries: every value is false.
    return rule();
  }

  /** The kinds whose steps have performers (and must have one). */
  public static Map getStepCanHavePerformers() {
    return rule(GENERAL, MODIFY, APPROVAL, FIXIT);
  }

  /** The kinds whose steps may have exit values of their own. */
  public static Map getStepCanAddNewExitValues() {
    return rule(GENERAL);
  }

  /** The kinds whose steps may have a deadline. */
  public static Map getStepCanHaveDeadline() {
    return rule(GENERAL, MODIFY, APPROVAL, FIXIT);
  }

  /** The kinds whose steps may drop the exit values they start with. */
  public static Map getStepCanDeleteDefaultExitValues() {
    return rule(GENERAL);
  }

  /** The text of each kind (by db name), as a page shows it in a row of steps. */
  public static Map getStepImageStrings(AustinContext ctx) {
    Map<String, String> texts = new HashMap<>();
    for (WorkflowStepTypeEnum type : WorkflowStepTypeEnum.getEnums()) {
      // The texts are escaped for HTML.
      texts.put(type.db, StringUtils.escapeForHTML(ctx.getMessage(ResourceList.getId(type.str))));
    }
    return texts;
  }

  /** A step's name as users read it: the text of its kind for the steps every workflow has. */
  public static String getStepDisplayName(String name, AustinContext ctx) {
    String[][] defaults = Workflow.getDefaultSteps();
    for (String[] step : defaults) {
      // Each default step is {name, kind db name}; only these names are replaced by the text of
      // their kind.
      if (step[0].equals(name)) {
        return ctx.getMessage(ResourceList.getId(WorkflowStepTypeEnum.getEnumFromDbName(step[1]).str));
      }
    }
    return name;
  }
}
