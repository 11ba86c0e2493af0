/*
 * Holds a workflow definition and its steps in memory and moves them to and from the workflow
 * tables. fromDB builds the object from a definition row. It first loads the step rows into the
 * name-keyed step map, then attaches exit values, performers and attribute groups through a
 * temporary map keyed by step id. Pages then edit the object through the setters and the add,
 * replace and remove methods, which set the modified flag when they change something. toDB writes
 * the definition row, deletes every step row and writes them again from the map, then clears the
 * flag. In memory, steps point to next steps by name; in the tables they do so by step id.
 */
package com.ibm.ccd.workflow.common;

import java.io.Serializable;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enum_.gen.ContainerTypeEnum;
import com.ibm.ccd.common.enum_.gen.WorkflowDeadlineTypeEnum;
import com.ibm.ccd.common.enum_.gen.WorkflowPerformerTypeEnum;
import com.ibm.ccd.common.enum_.gen.WorkflowStepTypeEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenDb;
import com.ibm.ccd.common.gendb.GenWflCoaCollaborationAreaTable;
import com.ibm.ccd.common.gendb.GenWflWfdWorkflowDef;
import com.ibm.ccd.common.gendb.GenWflWfdWorkflowDefTable;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.element.common.AttrGroup;
import com.ibm.ccd.element.common.Rows;
import com.ibm.ccd.element.common.SpecLoader;
import com.ibm.ccd.element.common.SpecNodeId;
import com.ibm.ccd.element.interfaces.INode;
import com.ibm.ccd.element.interfaces.ISpec;
import com.ibm.ccd.workflow.common.steps.AbstractStep;
import com.ibm.ccd.workflow.common.steps.NestedWorkflowStep;
import com.ibm.ccd.workflow.interfaces.IWorkflow;
import com.ibm.ccd.workflow.interfaces.IWorkflowStep;

/**
 * A workflow as the tables twfl_wfd_workflow_def and twfl_wst_workflow_step (with the steps' exit
 * values and next steps, performers and attribute groups) keep it. The pages change it in the
 * session and store it (toDB) when it is saved. Every workflow has the steps of getDefaultSteps.
 */
public class Workflow implements IWorkflow, Serializable {

  /** The characters that names of workflows, steps and exit values may not hold. */
  public static final String EXCLUDE_CHARS_FOR_WORKFLOW_STEP_EXIT_NAME = "[]{}:\\/\"'#@<>,*|&.";

  /** The same characters, written for a string of a page's script. */
  public static final String EXCLUDE_CHARS_FOR_WORKFLOW_STEP_EXIT_NAME_IN_JS =
      StringUtils.escapeForJS(EXCLUDE_CHARS_FOR_WORKFLOW_STEP_EXIT_NAME);

  /**
   * Kept private and handed out only as a deep copy by getDefaultSteps, so callers cannot change
   * which steps isDefaultStep and removeStep protect.
   */
  private static final String[][] DEFAULT_STEPS = { { "Initial", WorkflowStepTypeEnum.INITIAL_ENUM.db },
      { "Success", WorkflowStepTypeEnum.SUCCESS_ENUM.db }, { "Failure", WorkflowStepTypeEnum.FAILURE_ENUM.db },
      { "Fixit", WorkflowStepTypeEnum.FIXIT_ENUM.db } };

  /**
   * Transient, so it is not serialized; a deserialized workflow has a null context until something
   * sets it.
   */
  private transient AustinContext ctx;
  /**
   * -1 marks a workflow not stored yet; isNewWfl, toDB and the collaboration-area checks all test
   * for it.
   */
  private int id = -1;
  private int companyId;
  private String name = "";
  private String desc = "";
  private String containerType = ContainerTypeEnum.CATALOG_ENUM.db;
  private int objectGroupId;
  private String gui;
  /**
   * Keyed by step name in insertion order, which is the order toDB writes steps and the order the
   * lookups by id and by type scan.
   */
  private final LinkedHashMap<String, AbstractStep> steps = new LinkedHashMap<>();
  /**
   * Set by the mutators only when a value really changes (setGUIString sets it always); cleared by
   * fromDB and toDB.
   */
  private boolean modified;

  /** A new workflow of the session's company, guarded by the default access control group. */
  Workflow(AustinContext ctx) {
    // fromDB calls this too and then overwrites companyId and objectGroupId with the stored
    // values.
    this.ctx = ctx;
    this.companyId = ctx.getCompanyId();
    this.objectGroupId = ctx.getSecurityContext().getDefaultObjectGroupId();
  }

  /** The steps that every workflow has: each its name and its kind (a WorkflowStepTypeEnum db name). */
  public static String[][] getDefaultSteps() {
    // Each inner array is cloned as well, so a caller writing into the result cannot alter
    // DEFAULT_STEPS.
    String[][] copy = new String[DEFAULT_STEPS.length][];
    for (int i = 0; i < copy.length; i++) {
      copy[i] = DEFAULT_STEPS[i].clone();
    }
    return copy;
  }

  /** The workflow that a row keeps, with its steps. */
  static Workflow fromDB(AustinContext ctx, GenWflWfdWorkflowDef def) throws AustinException {
    Workflow wfl = new Workflow(ctx);
    wfl.id = def.getId();
    wfl.companyId = def.getCompanyId();
    wfl.name = def.getName();
    wfl.desc = StringUtils.checkString(def.getDesc(), "");
    wfl.containerType = def.getContainerType();
    wfl.objectGroupId = def.getObjectGroupId();
    wfl.gui = def.getGui();
    Map<Integer, AbstractStep> byId = new LinkedHashMap<>();
    Object[][] rows;
    try {
      // Each row becomes a 14-slot array in select order. The deadline date is read by column name
      // through GenDb.date rather than by index.
      rows = GenDb.query(ctx, Object[].class, rs -> new Object[] { rs.getInt(1), rs.getString(2), rs.getString(3),
          rs.getString(4), rs.getString(5), rs.getString(6), rs.getString(7), rs.getString(8), rs.getString(9),
          rs.getString(10), rs.getString(11), GenDb.date(rs, "wst_deadline_date"), rs.getLong(13), rs.getInt(14) },
          "select wst_id, wst_name, wst_desc, wst_type, wst_script_path, wst_entry_notifications,"
          + " wst_deadline_notifications, wst_add_entries, wst_recategorize, wst_reserve_entries, wst_deadline_type,"
          + " wst_deadline_date, wst_deadline_duration, wst_nested_wfd_id from twfl_wst_workflow_step where wst_wfd_id = ?"
          + " order by wst_id", wfl.id);
      for (Object[] r : rows) {
        // AbstractStep.newStep picks the step class from the type; a null description becomes "".
        AbstractStep step = AbstractStep.newStep(ctx, (Integer) r[0], (String) r[1],
            StringUtils.checkString((String) r[2], ""), WorkflowStepTypeEnum.getEnumFromDbName((String) r[3]));
        step.setScriptPath((String) r[4]);
        step.setNotifications((String) r[5], (String) r[6]);
        step.setFlags("Y".equals(r[7]), "Y".equals(r[8]), "Y".equals(r[9]));
        WorkflowDeadline deadline = new WorkflowDeadline(WorkflowDeadlineTypeEnum.getEnumFromDbName((String) r[10]));
        deadline.setDate((java.util.Date) r[11]);
        deadline.setDuration((Long) r[12]);
        step.setDeadline(deadline);
        // A nested workflow id of -1, which toDB writes for non-nested steps, means no nested
        // workflow is loaded.
        if (step instanceof NestedWorkflowStep && (Integer) r[13] != -1) {
          ((NestedWorkflowStep) step).setNestedWorkflow(GenWflWfdWorkflowDefTable.getById(ctx, (Integer) r[13],
              wfl.companyId));
        }
        // byId lets the later child queries, which hold step ids, find the step; the workflow's
        // own map stays keyed by name.
        byId.put(step.getId(), step);
        wfl.steps.put(step.getName(), step);
      }
    } catch (SQLException e) {
      throw new AustinException(e.getMessage(), e);
    }
    // With no steps there is nothing to attach children to, so the three child queries are
    // skipped.
    if (!byId.isEmpty()) {
      String stepIds = "select wst_id from twfl_wst_workflow_step where wst_wfd_id = ?";
      // The subquery limits the rows to this workflow's steps. Ordering by step and wse_order
      // gives each step's exit values back in the order toDB wrote them.
      for (String[] r : Rows.get(ctx, "select wse_step_id, wse_exit_value, wse_next_step_id from twfl_wse_step_exit_value"
          + " where wse_step_id in (" + stepIds + ") order by wse_step_id, wse_order", wfl.id)) {
        AbstractStep step = byId.get(Integer.parseInt(r[0]));
        // A next step id of -1, which toDB writes for an exit value with no next step, matches no
        // step. The exit value is then kept with an empty set of next names.
        AbstractStep next = byId.get(Integer.parseInt(r[2]));
        Set<String> nextNames = new LinkedHashSet<>();
        if (next != null) {
          nextNames.add(next.getName());
        }
        step.setNextStepsForExitValue(r[1], nextNames, false);
      }
      for (String[] r : Rows.get(ctx, "select wpf_owner_id, wpf_type, wpf_performer_id, wpf_name from twfl_wpf_performer"
          + " where wpf_owner_type = 'STEP' and wpf_owner_id in (" + stepIds + ") order by wpf_order", wfl.id)) {
        // The owner id comes from the step subquery, so byId always holds that step.
        byId.get(Integer.parseInt(r[0])).getPerformers().add(new WorkflowPerformer(ctx, Integer.parseInt(r[2]), r[3],
            WorkflowPerformerTypeEnum.getEnumFromDbName(r[1])));
      }
      for (String[] r : Rows.get(ctx, "select wsa_step_id, wsa_attr_group_id from twfl_wsa_step_attr_group"
          + " where wsa_step_id in (" + stepIds + ") order by wsa_order", wfl.id)) {
        Object group = AttrGroup.getById(ctx, Integer.parseInt(r[1]));
        // Attribute groups that AttrGroup.getById no longer finds are dropped silently.
        if (group != null) {
          byId.get(Integer.parseInt(r[0])).getAttributeGroups().add(group);
        }
      }
    }
    // Fields were set directly rather than through the setters, so the loaded workflow reports
    // that it needs no saving.
    wfl.modified = false;
    return wfl;
  }

  /**
   * Stores the workflow with its steps; a new one gets its id. The steps keep their ids, so the
   * entries of collaboration areas stay in them.
   */
  public void toDB(int depth) throws AustinException {
    try {
      GenWflWfdWorkflowDef def = new GenWflWfdWorkflowDef(id, companyId, name, desc, containerType, objectGroupId,
          StringUtils.checkString(gui, null) == null ? 'F' : 'T', gui);
      if (id == -1) {
        // The id is taken from the sequence and set on both the field and the row before the
        // insert, so isNewWfl turns false.
        id = GenWflWfdWorkflowDefTable.getSequence(ctx);
        def.setId(id);
        GenWflWfdWorkflowDefTable.insertAll(ctx, def);
      } else {
        GenWflWfdWorkflowDefTable.update(ctx, def);
      }
      // All stored steps of the workflow and their children go. Every step in the map is then
      // inserted again, so a step removed in memory disappears from the tables here.
      deleteSteps(ctx, id);
      for (AbstractStep step : steps.values()) {
        WorkflowDeadline deadline = step.getDeadline();
        GenDb.update(ctx, "insert into twfl_wst_workflow_step (wst_id, wst_wfd_id, wst_name, wst_desc, wst_type,"
            + " wst_script_path, wst_entry_notifications, wst_deadline_notifications, wst_add_entries, wst_recategorize,"
            + " wst_reserve_entries, wst_deadline_type, wst_deadline_date, wst_deadline_duration, wst_nested_wfd_id)"
            + " values (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)", step.getId(), id, step.getName(), step.getDesc(),
            step.getStepType().db, step.getScriptPath(), step.getEntryNotifications(), step.getDeadlineNotifications(),
            flag(step.getAddEntriesFlag()), flag(step.getRecategorizeFlag()), flag(step.getReserveEntriesFlag()),
            deadline.getType() == null ? null : deadline.getType().db, deadline.getDate(), deadline.getDuration(),
            step instanceof NestedWorkflowStep ? ((NestedWorkflowStep) step).getNestedWorkflowId() : -1);
        // One counter runs across all exit values of the step. For example, exit A with two next
        // steps gets orders 0 and 1, and exit B gets 2.
        int order = 0;
        for (Object exitValue : step.getExitValues()) {
          Set next = step.getNextStepsForExitValue((String) exitValue);
          List<Integer> nextIds = new ArrayList<>();
          for (Object nextName : next) {
            // Next steps are held by name; names no longer in the map are skipped rather than
            // written.
            AbstractStep nextStep = steps.get(nextName);
            if (nextStep != null) {
              nextIds.add(nextStep.getId());
            }
          }
          if (nextIds.isEmpty()) {
            // Keeps an exit value with no valid next step as a single row with next step -1.
            // fromDB turns that back into an empty set.
            nextIds.add(-1);
          }
          for (int nextId : nextIds) {
            GenDb.update(ctx, "insert into twfl_wse_step_exit_value (wse_step_id, wse_exit_value, wse_next_step_id,"
                + " wse_order) values (?, ?, ?, ?)", step.getId(), exitValue, nextId, order++);
          }
        }
        // Performers and attribute groups get their own order counters starting at 0, read back by
        // fromDB's order by.
        order = 0;
        for (Object p : step.getPerformers()) {
          WorkflowPerformer performer = (WorkflowPerformer) p;
          GenDb.update(ctx, "insert into twfl_wpf_performer (wpf_owner_type, wpf_owner_id, wpf_type, wpf_performer_id,"
              + " wpf_name, wpf_order) values ('STEP', ?, ?, ?, ?, ?)", step.getId(), performer.getType().db,
              performer.getId(), performer.getName(), order++);
        }
        order = 0;
        for (Object group : step.getAttributeGroups()) {
          GenDb.update(ctx, "insert into twfl_wsa_step_attr_group (wsa_step_id, wsa_attr_group_id, wsa_order)"
              + " values (?, ?, ?)", step.getId(), ((AttrGroup) group).getId(), order++);
        }
      }
      // Reached only when every insert succeeded; an SQLException leaves the flag set.
      modified = false;
    } catch (SQLException e) {
      throw new AustinException(e.getMessage(), e);
    }
  }

  /**
   * The Y/N encoding matches fromDB, which treats only "Y" as true.
   */
  private static String flag(boolean value) {
    return value ? "Y" : "N";
  }

  /** Deletes the steps of a workflow, with their exit values, performers and attribute groups. */
  static void deleteSteps(AustinContext ctx, int wflId) throws SQLException {
    // The child tables find their rows through this subquery on the step table. They must be
    // emptied before the step rows are deleted, or the subquery would match nothing and their rows
    // would remain.
    String stepIds = "select wst_id from twfl_wst_workflow_step where wst_wfd_id = ?";
    GenDb.update(ctx, "delete from twfl_wse_step_exit_value where wse_step_id in (" + stepIds + ")", wflId);
    GenDb.update(ctx, "delete from twfl_wpf_performer where wpf_owner_type = 'STEP' and wpf_owner_id in (" + stepIds + ")",
        wflId);
    GenDb.update(ctx, "delete from twfl_wsa_step_attr_group where wsa_step_id in (" + stepIds + ")", wflId);
    GenDb.update(ctx, "delete from twfl_wst_workflow_step where wst_wfd_id = ?", wflId);
  }

  public int getId() {
    return id;
  }

  public int getCompanyId() {
    return companyId;
  }

  public String getName() {
    return name;
  }

  public void setName(String name) {
    // A null name counts as "", so setting null on a workflow whose name is "" changes nothing and
    // leaves the flag alone.
    if (!StringUtils.checkString(name, "").equals(this.name)) {
      this.name = StringUtils.checkString(name, "");
      modified = true;
    }
  }

  public String getDesc() {
    return desc;
  }

  public void setDesc(String desc) {
    if (!StringUtils.checkString(desc, "").equals(this.desc)) {
      this.desc = StringUtils.checkString(desc, "");
      modified = true;
    }
  }

  public String getContainerType() {
    return containerType;
  }

  public void setContainerType(String containerType) {
    // A value that is not a db name of ContainerTypeEnum is ignored without error.
    if (ContainerTypeEnum.getEnumFromDbName(containerType) != null && !containerType.equals(this.containerType)) {
      this.containerType = containerType;
      modified = true;
    }
  }

  public int getObjectGroupId() {
    return objectGroupId;
  }

  public void setObjectGroupId(int objectGroupId) {
    // Marks the workflow changed only when the group id really differs.
    if (objectGroupId != this.objectGroupId) {
      this.objectGroupId = objectGroupId;
      modified = true;
    }
  }

  public boolean isNewWfl() {
    return id == -1;
  }

  public boolean doesWorkflowNeedToBeSaved() {
    return modified;
  }

  public boolean hasCollaborationAreas() throws AustinException {
    try {
      // A workflow not yet stored cannot have collaboration areas, so no query is made.
      return id != -1 && GenWflCoaCollaborationAreaTable.getByWflId(ctx, id).length > 0;
    } catch (SQLException e) {
      throw new AustinException(e.getMessage(), e);
    }
  }

  public boolean hasCollaborationAreaEntries() throws AustinException {
    // Counts entries across all collaboration areas that use this workflow, through the join on
    // the area id.
    return id != -1 && Rows.getInt(ctx, 0, "select count(*) from twfl_cae_col_area_entry join twfl_coa_collaboration_area"
        + " on coa_id = cae_coa_id where coa_wfd_id = ?", id) > 0;
  }

  public Map getSteps() {
    // Returns the live map, not a copy; changes made through it do not set the modified flag.
    return steps;
  }

  public IWorkflowStep getStep(String name) {
    // A null name gives null without touching the map.
    return name == null ? null : steps.get(name);
  }

  /** The step of this id, or null. */
  public AbstractStep getStepById(int stepId) {
    // Linear scan in map order; the first step with the id wins.
    for (AbstractStep step : steps.values()) {
      if (step.getId() == stepId) {
        return step;
      }
    }
    return null;
  }

  /** The workflow's step of a kind that every workflow has one of (initial, success, failure, fixit), or null. */
  public AbstractStep getStepOfType(WorkflowStepTypeEnum type) {
    // Returns the first step of that type in map order.
    for (AbstractStep step : steps.values()) {
      if (step.getStepType() == type) {
        return step;
      }
    }
    return null;
  }

  public void addStep(String name, String desc, WorkflowStepTypeEnum type, ArrayList performers, Set exitValues,
      WorkflowDeadline deadline, ArrayList attrGroups, String scriptPath, String entryNotifications,
      String deadlineNotifications, boolean addEntries, boolean recategorize, boolean reserveEntries)
      throws AustinException {
    int stepId;
    try {
      // The id is drawn from the sequence before createStep checks the name, so a rejected name
      // still uses up a sequence value.
      stepId = GenDb.nextVal(ctx, "twfl_wst_workflow_step_seq");
    } catch (SQLException e) {
      throw new AustinException(e.getMessage(), e);
    }
    AbstractStep step = (AbstractStep) createStep(name, desc, type, performers, exitValues, deadline, attrGroups,
        scriptPath, entryNotifications, deadlineNotifications, addEntries, recategorize, reserveEntries, stepId);
    // A step whose name is already in the map replaces the old one and keeps its position.
    steps.put(step.getName(), step);
    modified = true;
  }

  public IWorkflowStep createStep(String name, String desc, WorkflowStepTypeEnum type, ArrayList performers,
      Set exitValues, WorkflowDeadline deadline, ArrayList attrGroups, String scriptPath, String entryNotifications,
      String deadlineNotifications, boolean addEntries, boolean recategorize, boolean reserveEntries, int id)
      throws AustinException {
    // The name is trimmed before the checks, so "  Review " is stored as "Review". A blank name or
    // one holding an excluded character is refused.
    String stepName = StringUtils.checkString(name, "").trim();
    if (stepName.length() == 0 || containsExcluded(stepName)) {
      throw new AustinException("Not a name of a step: " + stepName);
    }
    AbstractStep step = AbstractStep.newStep(ctx, id, stepName, StringUtils.checkString(desc, ""), type);
    // The lists are copied, so later changes to the caller's lists do not reach the step. The step
    // is not added to the workflow; addStep or replaceStep does that.
    step.setPerformers(performers == null ? null : new ArrayList(performers));
    step.setExitValues(exitValues);
    step.setDeadline(deadline);
    step.setAttributeGroups(attrGroups == null ? null : new ArrayList(attrGroups));
    step.setScriptPath(scriptPath);
    step.setNotifications(entryNotifications, deadlineNotifications);
    step.setFlags(addEntries, recategorize, reserveEntries);
    return step;
  }

  public void replaceStep(IWorkflowStep oldStep, IWorkflowStep newStep) {
    // The map is rebuilt so the new step takes the old step's position even under a new name. For
    // example, A, B, C with B replaced by B2 becomes A, B2, C.
    LinkedHashMap<String, AbstractStep> copy = new LinkedHashMap<>(steps);
    steps.clear();
    for (Map.Entry<String, AbstractStep> e : copy.entrySet()) {
      if (e.getKey().equals(oldStep.getName())) {
        // If no key equals the old step's name, the new step is not added at all.
        steps.put(newStep.getName(), (AbstractStep) newStep);
      } else {
        steps.put(e.getKey(), e.getValue());
      }
    }
    if (!oldStep.getName().equals(newStep.getName())) {
      for (AbstractStep step : steps.values()) {
        // Exit values of every step that named the old step now name the new one.
        step.renameNextStep(oldStep.getName(), newStep.getName());
      }
    }
    modified = true;
  }

  /** Takes a step out; the exit values that led to it lead to it no more. The steps every workflow has stay. */
  public boolean removeStep(String stepName) {
    AbstractStep step = steps.get(stepName);
    // Unknown names and default steps give false and leave the workflow unchanged.
    if (step == null || isDefaultStep(step)) {
      return false;
    }
    steps.remove(stepName);
    for (AbstractStep other : steps.values()) {
      // A null new name makes each step drop the removed step from its next steps.
      other.renameNextStep(stepName, null);
    }
    modified = true;
    return true;
  }

  /** Whether a step is one of those every workflow has. */
  public static boolean isDefaultStep(IWorkflowStep step) {
    for (String[] d : DEFAULT_STEPS) {
      // Both name and type must match, so a step named "Initial" of another type is not a default
      // step.
      if (d[0].equals(step.getName()) && d[1].equals(step.getStepType().db)) {
        return true;
      }
    }
    return false;
  }

  /** Marks the workflow changed (its steps' next steps were set). */
  public void setModified() {
    modified = true;
  }

  /** Whether a name holds a character that names of workflows, steps and exit values may not hold. */
  public static boolean containsExcluded(String name) {
    // Checks each excluded character in turn. For example, "a.b" holds '.', so it is refused.
    for (int i = 0; i < EXCLUDE_CHARS_FOR_WORKFLOW_STEP_EXIT_NAME.length(); i++) {
      if (name.indexOf(EXCLUDE_CHARS_FOR_WORKFLOW_STEP_EXIT_NAME.charAt(i)) >= 0) {
        return true;
      }
    }
    return false;
  }

  public String getDefaultScriptForStep() {
    // A template for a new step's script: two empty branches for entries coming in and going out.
    return "// The script of a workflow step. It runs when entries come into the step (inout is \"IN\")\n"
        + "// and when they leave it (inout is \"OUT\"); entries holds them, step is the step's name and\n"
        + "// colArea the collaboration area's name.\n"
        + "if (inout == \"IN\") {\n"
        + "}\n"
        + "if (inout == \"OUT\") {\n"
        + "}\n";
  }

  public String getGUIString() {
    return gui;
  }

  public void setGUIString(String gui) {
    this.gui = gui;
    // Marks the workflow changed even when the same string is set again.
    modified = true;
  }

  public ArrayList getUnionOfAllNodes() throws AustinException {
    Map<Integer, INode> nodes = new LinkedHashMap<>();
    Map<Integer, ISpec> specs = new HashMap<>();
    for (AbstractStep step : steps.values()) {
      for (Iterator it = step.getAttributeGroups().iterator(); it.hasNext();) {
        for (SpecNodeId n : AttrGroup.getNodes(ctx, ((AttrGroup) it.next()).getId())) {
          // Nodes are deduplicated by node id across all steps, keeping the order in which each
          // was first met.
          if (!nodes.containsKey(n.getNodeId())) {
            ISpec spec = specs.get(n.getSpecId());
            // A loaded spec is cached by spec id for the rest of the call. A lookup that returned
            // null is tried again the next time that spec id comes up.
            if (spec == null) {
              spec = SpecLoader.getInstance().getSpec(ctx, n.getSpecId());
              specs.put(n.getSpecId(), spec);
            }
            INode node = spec == null ? null : spec.getINode(n.getNodeId());
            // Nodes whose spec or node cannot be found are left out.
            if (node != null) {
              nodes.put(n.getNodeId(), node);
            }
          }
        }
      }
    }
    return new ArrayList<>(nodes.values());
  }

  /** The ids of the nodes that a step's attribute groups hold. */
  public Set<Integer> getStepNodeIds(IWorkflowStep step) throws AustinException {
    // A node in several of the step's groups is listed once, in the order first seen.
    Set<Integer> ids = new LinkedHashSet<>();
    for (Object group : step.getAttributeGroups()) {
      for (SpecNodeId n : AttrGroup.getNodes(ctx, ((AttrGroup) group).getId())) {
        ids.add(n.getNodeId());
      }
    }
    return ids;
  }

  public String toString() {
    // Pages that print the workflow show its name.
    return name;
  }
}
