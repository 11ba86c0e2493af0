package com.ibm.ccd.workflow.common;

import java.io.Serializable;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enum_.gen.ColAreaEventTypeEnum;
import com.ibm.ccd.common.enum_.gen.ContainerTypeEnum;
import com.ibm.ccd.common.enum_.gen.WorkflowDeadlineTypeEnum;
import com.ibm.ccd.common.enum_.gen.WorkflowPerformerTypeEnum;
import com.ibm.ccd.common.enum_.gen.WorkflowStepTypeEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenDb;
import com.ibm.ccd.common.gendb.GenSecRolRole;
import com.ibm.ccd.common.gendb.GenSecRolRoleTable;
import com.ibm.ccd.common.gendb.GenWflCoaCollaborationArea;
import com.ibm.ccd.common.gendb.GenWflCoaCollaborationAreaTable;
import com.ibm.ccd.common.interpreter.engine.Script;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.util.EmailNotification;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.common.util.common.Attributes;
import com.ibm.ccd.content.common.Catalog;
import com.ibm.ccd.content.common.Item;
import com.ibm.ccd.content.common.ItemSet;
import com.ibm.ccd.content.interfaces.ICatalog;
import com.ibm.ccd.element.common.Rows;
import com.ibm.ccd.element.interfaces.IContainer;
import com.ibm.ccd.workflow.common.steps.AbstractStep;
import com.ibm.ccd.workflow.interfaces.ICollaborationArea;
import com.ibm.ccd.workflow.interfaces.IWorkflow;

/**
 * A collaboration area (twfl_coa_collaboration_area): the items of a catalog that are checked out
 * into it go through the steps of its workflow. A checked out item is copied into the area's own
 * catalog (of kind COLLAB_AREA, with the source catalog's spec); the copy is its entry, in one or
 * more steps at a time (twfl_cae_col_area_entry). The performers of a step (or the area's
 * administrators) edit the entries there and move them on by an exit value to the steps it leads
 * to. An entry that reaches the success step is checked back in: its values replace those of the
 * item it was copied from; one that reaches the failure step is dropped. What happens to each
 * entry is kept in its history (ColAreaHistory).
 */
public class CollaborationArea implements ICollaborationArea, Serializable {

  /** The owner kind of the area's administrators in twfl_wpf_performer. */
  static final String PERFORMER_OWNER = "COL_AREA";

  /**
   * ctx is not serialized, so a deserialized area has a null ctx.
   */
  private transient AustinContext ctx;
  private final GenWflCoaCollaborationArea row;
  private IWorkflow workflow;
  private IContainer srcContainer;
  private IContainer container;
  /**
   * This is a raw list of WorkflowPerformer. Only toDB writes it to twfl_wpf_performer.
   */
  private ArrayList admins = new ArrayList();

  /** A new area of the session's company, not stored yet. */
  CollaborationArea(AustinContext ctx, String name, IWorkflow workflow, IContainer srcContainer) {
    this.ctx = ctx;
    // Id -1 marks the area as not stored; toDB inserts it then. The name is trimmed, and null
    // becomes "". The container type CATALOG is replaced by setSrcContainer when a source is
    // given.
    this.row = new GenWflCoaCollaborationArea(-1, ctx.getCompanyId(), StringUtils.checkString(name, "").trim(), "", -1,
        ContainerTypeEnum.CATALOG_ENUM.db, -1, -1, ctx.getSecurityContext().getDefaultObjectGroupId(), false, false, null,
        null, -1L);
    setWorkflow(workflow);
    setSrcContainer(srcContainer);
  }

  private CollaborationArea(AustinContext ctx, GenWflCoaCollaborationArea row) {
    this.ctx = ctx;
    this.row = row;
  }

  /** The area that a row keeps, with its workflow, containers and administrators. */
  static CollaborationArea fromDB(AustinContext ctx, GenWflCoaCollaborationArea row) throws AustinException {
    CollaborationArea area = new CollaborationArea(ctx, row);
    area.load();
    return area;
  }

  private void load() throws AustinException {
    workflow = ctx.getWorkflowMgr().getWorkflowById(row.getWflId());
    // On a category tree the area works in the source tree itself. Only a catalog area has a
    // catalog of copies.
    if (ContainerTypeEnum.CATEGORY_TREE_ENUM.db.equals(row.getContainerType())) {
      srcContainer = ctx.getCatalogMgr().getCategoryTreeById(row.getSrcContainerId());
      container = srcContainer;
    } else {
      srcContainer = ctx.getCatalogMgr().getCatalogById(row.getSrcContainerId());
      container = ctx.getCatalogMgr().getCatalogById(row.getContainerId());
    }
    admins = new ArrayList();
    // Administrators come back in wpf_order, the order toDB wrote them.
    for (String[] r : Rows.get(ctx, "select wpf_type, wpf_performer_id, wpf_name from twfl_wpf_performer"
        + " where wpf_owner_type = ? and wpf_owner_id = ? order by wpf_order", PERFORMER_OWNER, row.getId())) {
      admins.add(new WorkflowPerformer(ctx, Integer.parseInt(r[1]), r[2],
          WorkflowPerformerTypeEnum.getEnumFromDbName(r[0])));
    }
  }

  public void refresh() throws AustinException {
    try {
      // The fresh values are copied into the same row object, which stays shared, before the
      // related objects are loaded again.
      GenWflCoaCollaborationArea fresh = GenWflCoaCollaborationAreaTable.getById(ctx, row.getId(), row.getCompanyId());
      if (fresh == null) {
        throw new AustinException("No collaboration area " + row.getId());
      }
      row.setName(fresh.getName());
      row.setDesc(fresh.getDesc());
      row.setWflId(fresh.getWflId());
      row.setContainerType(fresh.getContainerType());
      row.setSrcContainerId(fresh.getSrcContainerId());
      row.setContainerId(fresh.getContainerId());
      row.setObjectGroupId(fresh.getObjectGroupId());
      row.setAddEntries(fresh.isAddEntries());
      row.setDeleteOnExit(fresh.isDeleteOnExit());
      row.setDeadlineType(fresh.getDeadlineType());
      row.setDeadlineDate(fresh.getDeadlineDate());
      row.setDeadlineDuration(fresh.getDeadlineDuration());
    } catch (SQLException e) {
      throw new AustinException(e.getMessage(), e);
    }
    load();
  }

  /**
   * Stores the area and its administrators. A new area gets its id and, on a catalog, its own
   * catalog for the copies of the items.
   */
  public void toDB(int depth) throws AustinException {
    // The name and containers are checked before anything is written.
    if (row.getName().length() == 0 || Workflow.containsExcluded(row.getName())) {
      throw new AustinException(ctx.getMessage(ResourceList.WORKFLOW_INFO_COLLABORATION_AREA_NAME) + ": "
          + ctx.getMessage(ResourceList.GENERAL_INFO_REQUIRED));
    }
    if (workflow == null || srcContainer == null) {
      throw new AustinException(ctx.getMessage(ResourceList.GENERAL_INFO_INVALID_CONTAINER_SPECIFIED));
    }
    // The area's container type must match its workflow's.
    if (!workflow.getContainerType().equals(row.getContainerType())) {
      throw new AustinException(ctx.getMessage(ResourceList.GENERAL_INFO_INVALID_CONTAINER_SPECIFIED) + ": "
          + srcContainer.getName());
    }
    try {
      // Id -1 is a new area. Its copy catalog is made before the row is inserted so the row holds
      // the catalog's id.
      if (row.getId() == -1) {
        row.setId(GenWflCoaCollaborationAreaTable.getSequence(ctx));
        if (isContainerTypeCatalog()) {
          row.setContainerId(Catalog.newCollaborationAreaCatalog(ctx, row.getName(), (ICatalog) srcContainer,
              row.getObjectGroupId()));
        } else {
          row.setContainerId(srcContainer.getId());
        }
        GenWflCoaCollaborationAreaTable.insertAll(ctx, row);
      } else {
        GenWflCoaCollaborationAreaTable.update(ctx, row);
        if (isContainerTypeCatalog()) {
          // The area's catalog is renamed and regrouped with the area and keeps the source
          // catalog's spec. ctg_type limits the update to collaboration area catalogs.
          GenDb.update(ctx, "update tctg_ctg_catalog set ctg_name = ?, ctg_object_group_id = ?, ctg_spec_id = ?"
              + " where ctg_id = ? and ctg_type = ?", row.getName(), row.getObjectGroupId(), srcContainer.getSpec().getId(),
              row.getContainerId(), Catalog.TYPE_COLLABORATION_AREA);
        }
      }
      // Administrators are replaced as a whole and renumbered 0, 1, 2 … in list order, so load
      // returns that order.
      GenDb.update(ctx, "delete from twfl_wpf_performer where wpf_owner_type = ? and wpf_owner_id = ?", PERFORMER_OWNER,
          row.getId());
      int order = 0;
      for (Object p : admins) {
        WorkflowPerformer performer = (WorkflowPerformer) p;
        GenDb.update(ctx, "insert into twfl_wpf_performer (wpf_owner_type, wpf_owner_id, wpf_type, wpf_performer_id,"
            + " wpf_name, wpf_order) values (?, ?, ?, ?, ?, ?)", PERFORMER_OWNER, row.getId(), performer.getType().db,
            performer.getId(), performer.getName(), order++);
      }
    } catch (SQLException e) {
      throw new AustinException(e.getMessage(), e);
    }
    // The container is read again after storing, so a new catalog area holds its new catalog.
    container = isContainerTypeCatalog() ? ctx.getCatalogMgr().getCatalogById(row.getContainerId()) : srcContainer;
  }

  /** Deletes the area: its entries (the copies) are dropped, its catalog and administrators go with it. */
  void delete() throws AustinException {
    try {
      // The copies are dropped while the entry rows still list them.
      for (Entry entry : getEntries(-1)) {
        dropCopy(entry.itemId);
      }
      GenDb.update(ctx, "delete from twfl_cae_col_area_entry where cae_coa_id = ?", row.getId());
      GenDb.update(ctx, "delete from twfl_wpf_performer where wpf_owner_type = ? and wpf_owner_id = ?", PERFORMER_OWNER,
          row.getId());
      if (isContainerTypeCatalog()) {
        GenDb.update(ctx, "delete from tctg_ctg_catalog where ctg_id = ? and ctg_type = ?", row.getContainerId(),
            Catalog.TYPE_COLLABORATION_AREA);
      }
      GenWflCoaCollaborationAreaTable.delete(ctx, row.getId(), row.getCompanyId());
    } catch (SQLException e) {
      throw new AustinException(e.getMessage(), e);
    }
  }

  public int getId() {
    return row.getId();
  }

  public String getName() {
    return row.getName();
  }

  public void setName(String name) {
    row.setName(StringUtils.checkString(name, "").trim());
  }

  public String getDesc() {
    return StringUtils.checkString(row.getDesc(), "");
  }

  public void setDesc(String desc) {
    row.setDesc(desc);
  }

  public int getObjectGroupId() {
    return row.getObjectGroupId();
  }

  public void setObjectGroupId(int objectGroupId) {
    // Ids of 0 or less are ignored and the current group is kept.
    if (objectGroupId > 0) {
      row.setObjectGroupId(objectGroupId);
    }
  }

  public IWorkflow getWorkflow() {
    return workflow;
  }

  /** The area's workflow, as the workflow class. */
  public Workflow getWfl() {
    return (Workflow) workflow;
  }

  public void setWorkflow(IWorkflow workflow) {
    this.workflow = workflow;
    // A null workflow leaves the row's workflow id unchanged. toDB then refuses the area.
    if (workflow != null) {
      row.setWflId(workflow.getId());
    }
  }

  public IContainer getSrcContainer() {
    return srcContainer;
  }

  public void setSrcContainer(IContainer container) {
    this.srcContainer = container;
    if (container != null) {
      row.setSrcContainerId(container.getId());
      // The area's container type follows its source container.
      row.setContainerType(container.getContainerType().db);
    }
  }

  public IContainer getContainer() {
    return container;
  }

  public boolean isContainerTypeCatalog() {
    return ContainerTypeEnum.CATALOG_ENUM.db.equals(row.getContainerType());
  }

  public ArrayList getAdminPerformers() {
    return admins;
  }

  public void setAdminPerformers(ArrayList performers, WorkflowPerformerTypeEnum type) {
    // Only the performers of the given type are replaced; the others are kept. Null removes that
    // type.
    ArrayList kept = new ArrayList();
    for (Object p : admins) {
      if (((WorkflowPerformer) p).getType() != type) {
        kept.add(p);
      }
    }
    if (performers != null) {
      kept.addAll(performers);
    }
    admins = kept;
  }

  public boolean isUserAdmin(String username) throws AustinException {
    // The user is looked up by name in the session's company. An unknown name gives -1, hence
    // false.
    int userId = Rows.getInt(ctx, -1, "select scu_user_id from tsec_scu_user where scu_username = ? and scu_company_id = ?",
        username, ctx.getSecurityContext().getCompanyId());
    return userId != -1 && isAdmin(userId);
  }

  /** Whether the user of this id administers the area. */
  public boolean isAdmin(int userId) throws AustinException {
    Collection roles = roleIds(userId);
    for (Object p : admins) {
      if (((WorkflowPerformer) p).includes(userId, roles)) {
        return true;
      }
    }
    return false;
  }

  private Collection roleIds(int userId) throws AustinException {
    try {
      Set<Integer> ids = new LinkedHashSet<>();
      for (GenSecRolRole role : GenSecRolRoleTable.getByUser(ctx, userId, ctx.getSecurityContext().getCompanyId())) {
        ids.add(role.getRoleId());
      }
      return ids;
    } catch (SQLException e) {
      throw new AustinException(e.getMessage(), e);
    }
  }

  /** Whether the session's user may act on the entries of a step: one of its performers, or an administrator. */
  public boolean mayAct(AbstractStep step) throws AustinException {
    // No one acts on an automatic step, not even an administrator.
    if (step == null || step.isAutomatic()) {
      return false;
    }
    int userId = ctx.getSecurityContext().getUserId();
    return step.isPerformer(userId, roleIds(userId)) || isAdmin(userId);
  }

  public boolean getAddEntriesAllowedFlag() {
    return row.isAddEntries();
  }

  public boolean getDeleteOnExitFlag() {
    return row.isDeleteOnExit();
  }

  public void setDeleteOnExitFlag(boolean deleteOnExit) {
    row.setDeleteOnExit(deleteOnExit);
  }

  public WorkflowDeadline getDeadline() {
    WorkflowDeadline deadline = new WorkflowDeadline(WorkflowDeadlineTypeEnum.getEnumFromDbName(row.getDeadlineType()));
    deadline.setDate(row.getDeadlineDate());
    deadline.setDuration(row.getDeadlineDuration());
    return deadline;
  }

  public void setDeadline(WorkflowDeadline deadline) {
    row.setDeadlineType(deadline == null || deadline.getType() == null ? null : deadline.getType().db);
    row.setDeadlineDate(deadline == null ? null : deadline.getDate());
    // Without a deadline, type and date are null and the duration is -1.
    row.setDeadlineDuration(deadline == null ? -1L : deadline.getDuration());
  }

  // the entries

  /** An entry of the area in a step: the copy (itemId) of the item it was checked out from (srcItemId). */
  public static class Entry implements Serializable {
    public final int itemId;
    public final int srcItemId;
    public final int stepId;
    public final int reservedBy;
    public final Date entered;
    public final String primaryKey;

    Entry(int itemId, int srcItemId, int stepId, int reservedBy, Date entered, String primaryKey) {
      this.itemId = itemId;
      this.srcItemId = srcItemId;
      this.stepId = stepId;
      this.reservedBy = reservedBy;
      this.entered = entered;
      this.primaryKey = primaryKey;
    }
  }

  public boolean hasEntries() throws AustinException {
    // An area that was never stored has no entries and needs no query.
    return row.getId() != -1
        && Rows.getInt(ctx, 0, "select count(*) from twfl_cae_col_area_entry where cae_coa_id = ?", row.getId()) > 0;
  }

  /** The entries in a step (all of the area's for -1), by primary key. */
  public List<Entry> getEntries(int stepId) throws AustinException {
    try {
      // "? = -1" lets one statement serve one step or all. The left join leaves primaryKey null
      // for an entry whose copy is gone.
      return java.util.Arrays.asList(GenDb.query(ctx, Entry.class, rs -> new Entry(rs.getInt(1), rs.getInt(2),
          rs.getInt(3), rs.getInt(4), GenDb.date(rs, "cae_entered"), rs.getString(6)),
          "select cae_entry_id, cae_src_entry_id, cae_step_id, cae_reserved_by, cae_entered, itm_primary_key"
              + " from twfl_cae_col_area_entry left join tctg_itm_item on itm_id = cae_entry_id where cae_coa_id = ?"
              + " and (cae_step_id = ? or ? = -1) order by itm_primary_key, cae_entry_id", row.getId(), stepId, stepId));
    } catch (SQLException e) {
      throw new AustinException(e.getMessage(), e);
    }
  }

  /** The entry of a copy in a step, or null. */
  public Entry getEntry(int itemId, int stepId) throws AustinException {
    for (Entry entry : getEntries(stepId)) {
      if (entry.itemId == itemId) {
        return entry;
      }
    }
    return null;
  }

  /** The number of entries in each step (by step id). */
  public Map<Integer, Integer> getStepCounts() throws AustinException {
    Map<Integer, Integer> counts = new HashMap<>();
    for (String[] r : Rows.get(ctx, "select cae_step_id, count(*) from twfl_cae_col_area_entry where cae_coa_id = ?"
        + " group by cae_step_id", row.getId())) {
      counts.put(Integer.parseInt(r[0]), Integer.parseInt(r[1]));
    }
    return counts;
  }

  /** The copy of an entry, with its values, or null. */
  public Item getItem(int itemId) throws AustinException {
    // Only a catalog area has copies; on a category tree this is null.
    return container instanceof ICatalog ? (Item) ((ICatalog) container).getItemById(itemId) : null;
  }

  /** The item of the source catalog that an entry was checked out from, or null. */
  public Item getSrcItem(int srcItemId) throws AustinException {
    return srcContainer instanceof ICatalog ? (Item) ((ICatalog) srcContainer).getItemById(srcItemId) : null;
  }

  /** The items of the source catalog that are not checked out into an area. */
  public List<Item> getItemsToCheckOut() throws AustinException {
    List<Item> items = new ArrayList<>();
    if (srcContainer instanceof ICatalog) {
      // This is the items checked out into any area over the same source container, not only this
      // one.
      Set<Integer> out = checkedOutItemIds();
      for (Item item : ((Catalog) srcContainer).getItems()) {
        if (!out.contains(item.getId())) {
          items.add(item);
        }
      }
    }
    return items;
  }

  /** The ids of the items of the source catalog that are checked out into an area. */
  private Set<Integer> checkedOutItemIds() throws AustinException {
    Set<Integer> ids = new LinkedHashSet<>();
    for (String[] r : Rows.get(ctx, "select distinct cae_src_entry_id from twfl_cae_col_area_entry"
        + " join twfl_coa_collaboration_area on coa_id = cae_coa_id where coa_src_container_id = ?"
        + " and coa_container_type = ?", row.getSrcContainerId(), row.getContainerType())) {
      ids.add(Integer.parseInt(r[0]));
    }
    return ids;
  }

  /**
   * Checks items of the source catalog out into the area: each is copied into the area's catalog,
   * comes into the initial step and goes on by its exit value. An item that is checked out
   * already (into any area) is refused, as are all when the initial step leads nowhere.
   */
  public void checkOut(int[] srcItemIds) throws AustinException {
    if (!isContainerTypeCatalog()) {
      throw new AustinException(ctx.getMessage(ResourceList.GENERAL_INFO_INVALID_CONTAINER_SPECIFIED));
    }
    AbstractStep initial = getWfl().getStepOfType(WorkflowStepTypeEnum.INITIAL_ENUM);
    // Every item is refused before any copy is made when the initial step's first exit value leads
    // nowhere.
    if (initial == null || nextSteps(initial, firstExitValue(initial)).isEmpty()) {
      throw new AustinException(ctx.getMessage(ResourceList.WORKFLOW_INFO_NEXT_STEPS) + ": "
          + initial.getDisplayName() + " - " + ctx.getMessage(ResourceList.WORKFLOW_INFO_NONE));
    }
    // out grows as items go, so an id given twice is refused the second time. The items before a
    // refused one stay checked out; this method does not undo them.
    Set<Integer> out = checkedOutItemIds();
    for (int srcItemId : srcItemIds) {
      Item src = getSrcItem(srcItemId);
      if (src == null) {
        throw new AustinException(ctx.getMessage(ResourceList.WORKFLOW_JAVASCRIPT_NO_ENTRIES) + ": " + srcItemId);
      }
      if (out.contains(srcItemId)) {
        throw new AustinException(ctx.getMessage(ResourceList.CATALOG_IMAGE_LOCKED) + ": "
            + src.getPrimaryKey());
      }
      // The copy is saved first so its id and primary key exist for the history and the entry row.
      Item copy = src.copyTo((ICatalog) container);
      ((Catalog) container).saveItem(copy);
      ColAreaHistory.record(ctx, getName(), workflow.getName(), copy.getPrimaryKey(), initial.getName(),
          ColAreaEventTypeEnum.CHECKOUT_ENUM, null);
      // In the initial step, enter moves the entry on at once by the first exit value.
      enter(copy.getId(), srcItemId, initial, null);
      out.add(srcItemId);
    }
  }

  private static String firstExitValue(AbstractStep step) {
    Set values = step.getExitValues();
    // "First" is the first in the iteration order of the set the step returns.
    return values.isEmpty() ? null : (String) values.iterator().next();
  }

  /** The steps that an exit value of a step leads to; the fixit step's entries go back to the success step. */
  private List<AbstractStep> nextSteps(AbstractStep step, String exitValue) {
    List<AbstractStep> next = new ArrayList<>();
    if (exitValue == null) {
      return next;
    }
    for (Object name : step.getNextStepsForExitValue(exitValue)) {
      // Names that match no step of the workflow are ignored.
      AbstractStep s = (AbstractStep) workflow.getStep((String) name);
      if (s != null) {
        next.add(s);
      }
    }
    // A fixit exit value that names no step returns the entry to the success step.
    if (next.isEmpty() && step.getStepType() == WorkflowStepTypeEnum.FIXIT_ENUM) {
      AbstractStep success = getWfl().getStepOfType(WorkflowStepTypeEnum.SUCCESS_ENUM);
      if (success != null) {
        next.add(success);
      }
    }
    return next;
  }

  /**
   * Moves an entry out of a step by an exit value, to the steps the exit value leads to. Refused
   * (a WorkflowException) when the entry is not in the step, the session's user may not act on
   * the step, the step makes its performers reserve entries and this one is not reserved by the
   * user, the step has no such exit value, or the exit value leads nowhere.
   */
  public void moveEntry(int itemId, int stepId, String exitValue, String comment) throws AustinException {
    AbstractStep step = getWfl().getStepById(stepId);
    Entry entry = step == null ? null : getEntry(itemId, stepId);
    if (entry == null) {
      throw new AustinException(ctx.getMessage(ResourceList.WORKFLOW_JAVASCRIPT_NO_ENTRIES));
    }
    if (!mayAct(step)) {
      throw new AustinException(ctx.getMessage(ResourceList.WORKFLOW_INFO_ACG_DOES_NOT_PERMIT_TO_PERFORM_THIS_OPERATION));
    }
    if (step.getReserveEntriesFlag() && entry.reservedBy != ctx.getSecurityContext().getUserId()) {
      throw new AustinException(ctx.getMessage(ResourceList.WORKFLOW_INFO_RESERVE_TO_EDIT) + ": " + entry.primaryKey);
    }
    if (exitValue == null || !step.getExitValues().contains(exitValue)) {
      throw new AustinException(ctx.getMessage(ResourceList.WORKFLOW_INFO_EXIT_VALUE) + ": "
          + StringUtils.checkString(exitValue, ""));
    }
    leave(entry, step, exitValue, comment);
  }

  /** Takes an entry out of a step by an exit value and puts it into the steps that it leads to. */
  private void leave(Entry entry, AbstractStep step, String exitValue, String comment) throws AustinException {
    List<AbstractStep> next = nextSteps(step, exitValue);
    if (next.isEmpty()) {
      throw new AustinException(ctx.getMessage(ResourceList.WORKFLOW_INFO_NEXT_STEPS) + ": " + step.getDisplayName()
          + " / " + exitValue + " - " + ctx.getMessage(ResourceList.WORKFLOW_INFO_NONE));
    }
    // The OUT script runs while the entry is still in the step.
    runScript(step, "OUT", entry.itemId);
    try {
      GenDb.update(ctx, "delete from twfl_cae_col_area_entry where cae_coa_id = ? and cae_entry_id = ? and cae_step_id = ?",
          row.getId(), entry.itemId, step.getId());
    } catch (SQLException e) {
      throw new AustinException(e.getMessage(), e);
    }
    Attributes data = new Attributes();
    data.setValue("EXIT_VALUE", exitValue);
    data.setValue("SOURCE_STEP", step.getName());
    for (AbstractStep s : next) {
      data.addToValues("DESTINATION_STEPS", s.getName());
    }
    if (StringUtils.checkString(comment, "").length() > 0) {
      data.setValue("COMMENT", comment);
    }
    // An entry whose copy is gone is recorded with key "".
    ColAreaHistory.record(ctx, getName(), workflow.getName(), entry.primaryKey == null ? "" : entry.primaryKey,
        step.getName(), ColAreaEventTypeEnum.MOVE_ENUM, data);
    for (AbstractStep s : next) {
      // Where parallel branches meet, an entry already in a step is not entered again.
      if (getEntry(entry.itemId, s.getId()) == null) {
        enter(entry.itemId, entry.srcItemId, s, step);
      }
    }
    // Settle comes after every destination is entered, so it sees all the steps the entry is in.
    settle(entry.itemId, entry.srcItemId);
  }

  /** Puts an entry into a step; the initial step sends it on at once. */
  private void enter(int itemId, int srcItemId, AbstractStep step, AbstractStep from) throws AustinException {
    try {
      // A new entry is reserved by no one (-1).
      GenDb.update(ctx, "insert into twfl_cae_col_area_entry (cae_coa_id, cae_entry_id, cae_src_entry_id, cae_step_id,"
          + " cae_reserved_by, cae_entered) values (?, ?, ?, ?, -1, ?)", row.getId(), itemId, srcItemId, step.getId(),
          new Date());
    } catch (SQLException e) {
      throw new AustinException(e.getMessage(), e);
    }
    runScript(step, "IN", itemId);
    // Comma-separated addresses are passed on separated by semicolons.
    String addresses = StringUtils.checkString(step.getEntryNotifications(), "");
    if (addresses.length() > 0) {
      Item item = getItem(itemId);
      EmailNotification.sendNotification(ctx, getName() + " / " + step.getDisplayName() + ": "
          + (item == null ? "" : item.getPrimaryKey()), addresses.replace(',', ';'), getName() + " / "
          + step.getDisplayName());
    }
    // The initial step never keeps an entry: in, IN script, notice, then out by its first exit
    // value.
    if (step.getStepType() == WorkflowStepTypeEnum.INITIAL_ENUM) {
      leave(getEntry(itemId, step.getId()), step, firstExitValue(step), null);
    }
  }

  /**
   * Ends an entry's way through the area once it is only in the success or failure steps: from the
   * failure step it is dropped; from the success step it goes back into the source catalog (an
   * entry that a feed added, of no item there, as a new item), or, when that cannot be (another
   * item there has its primary key), into the fixit step.
   */
  private void settle(int itemId, int srcItemId) throws AustinException {
    // While any of the entry's steps is neither success nor failure, nothing happens; parallel
    // branches are still open. Failure in any branch wins over success.
    List<Entry> in = new ArrayList<>();
    boolean failed = false;
    for (Entry e : getEntries(-1)) {
      if (e.itemId == itemId) {
        WorkflowStepTypeEnum type = getWfl().getStepById(e.stepId).getStepType();
        if (type != WorkflowStepTypeEnum.SUCCESS_ENUM && type != WorkflowStepTypeEnum.FAILURE_ENUM) {
          return;
        }
        failed |= type == WorkflowStepTypeEnum.FAILURE_ENUM;
        in.add(e);
      }
    }
    // An entry with no rows left (already settled) is left alone.
    if (in.isEmpty()) {
      return;
    }
    Item copy = getItem(itemId);
    // The copy's key is used, or, when the copy is gone, the key the entry row had.
    String key = copy == null ? in.get(0).primaryKey : copy.getPrimaryKey();
    // The first row found stands for the step the entry ended in.
    AbstractStep last = getWfl().getStepById(in.get(0).stepId);
    try {
      if (failed) {
        ColAreaHistory.record(ctx, getName(), workflow.getName(), key, last.getName(), ColAreaEventTypeEnum.DROP_ENUM, null);
      } else {
        // srcItemId -1 is an entry a feed added; it checks in as a new item of the source catalog.
        Item src = srcItemId == -1 ? (Item) ((ICatalog) srcContainer).newItem() : getSrcItem(srcItemId);
        // On a missing source item or a primary key taken by another item, and when the workflow
        // has a fixit step, all the entry's rows are removed and it enters the fixit step instead.
        if (src == null || ((Catalog) srcContainer).hasOtherItemWithPrimaryKey(srcItemId, key)) {
          AbstractStep fixit = getWfl().getStepOfType(WorkflowStepTypeEnum.FIXIT_ENUM);
          if (fixit != null) {
            GenDb.update(ctx, "delete from twfl_cae_col_area_entry where cae_coa_id = ? and cae_entry_id = ?", row.getId(),
                itemId);
            Attributes data = new Attributes();
            data.setValue("PRIOR_STEP", last.getName());
            data.setValue("DESTINATION_STEPS", fixit.getName());
            ColAreaHistory.record(ctx, getName(), workflow.getName(), key, last.getName(), ColAreaEventTypeEnum.MOVE_ENUM,
                data);
            enter(itemId, srcItemId, fixit, last);
            return;
          }
        }
        Attributes data = new Attributes();
        // The differences are taken before the copy's values overwrite the source's.
        String differences = differencesXML(src, copy);
        if (differences != null) {
          data.setValue("ENTRY_DIFFERENCES", differences);
        }
        src.setValuesFrom(copy);
        ((Catalog) srcContainer).saveItem(src);
        ColAreaHistory.record(ctx, getName(), workflow.getName(), key, last.getName(), ColAreaEventTypeEnum.CHECKIN_ENUM,
            data);
      }
      // Rows go first, then the copy. With delete-on-exit, the area goes once its last entry has
      // settled.
      GenDb.update(ctx, "delete from twfl_cae_col_area_entry where cae_coa_id = ? and cae_entry_id = ?", row.getId(),
          itemId);
      dropCopy(itemId);
      if (row.isDeleteOnExit() && !hasEntries()) {
        delete();
      }
    } catch (SQLException e) {
      throw new AustinException(e.getMessage(), e);
    }
  }

  private void dropCopy(int itemId) throws AustinException {
    Item copy = getItem(itemId);
    if (copy != null) {
      ((Catalog) container).deleteItem(itemId);
    }
  }

  /**
   * Stores the values that the session's user edited in an entry of a step: only those of the
   * attributes the step's attribute groups hold (of all, when it has none), and only when the
   * user may act on the step and, when the step makes its performers reserve entries, has
   * reserved the entry.
   */
  public void saveEntry(int itemId, int stepId, Map<Integer, String> values) throws AustinException {
    AbstractStep step = getWfl().getStepById(stepId);
    Entry entry = step == null ? null : getEntry(itemId, stepId);
    if (entry == null || !mayAct(step)) {
      throw new AustinException(ctx.getMessage(ResourceList.WORKFLOW_INFO_ACG_DOES_NOT_PERMIT_TO_PERFORM_THIS_OPERATION));
    }
    if (step.getReserveEntriesFlag() && entry.reservedBy != ctx.getSecurityContext().getUserId()) {
      throw new AustinException(ctx.getMessage(ResourceList.WORKFLOW_INFO_RESERVE_TO_EDIT) + ": " + entry.primaryKey);
    }
    // Values of other attributes are ignored without an error.
    Set<Integer> editable = getEditableNodeIds(step);
    Item item = getItem(itemId);
    Item before = getItem(itemId);
    for (Map.Entry<Integer, String> value : values.entrySet()) {
      if (editable.contains(value.getKey())) {
        item.setValue(value.getKey(), value.getValue());
      }
    }
    ((Catalog) container).saveItem(item);
    Attributes data = new Attributes();
    String differences = differencesXML(before, item);
    if (differences != null) {
      data.setValue("ENTRY_DIFFERENCES", differences);
    }
    ColAreaHistory.record(ctx, getName(), workflow.getName(), item.getPrimaryKey(), step.getName(),
        ColAreaEventTypeEnum.SAVE_ENUM, data);
  }

  /** The ids of the attributes that a step's performers edit: those of its attribute groups, or all of the spec. */
  public Set<Integer> getEditableNodeIds(AbstractStep step) throws AustinException {
    // With no attribute groups on the step, every attribute of the area container's spec is
    // editable.
    Set<Integer> ids = getWfl().getStepNodeIds(step);
    if (ids.isEmpty() && container != null && container.getSpec() != null) {
      for (Object node : container.getSpec().getPathMap().values()) {
        ids.add(((com.ibm.ccd.element.interfaces.INode) node).getId());
      }
    }
    return ids;
  }

  /** Reserves an entry of a step for the session's user (or releases it); only those who may act on the step. */
  public void reserve(int itemId, int stepId, boolean reserve) throws AustinException {
    AbstractStep step = getWfl().getStepById(stepId);
    Entry entry = step == null ? null : getEntry(itemId, stepId);
    int userId = ctx.getSecurityContext().getUserId();
    // Any user who may act takes an unreserved entry or releases their own. Only an administrator
    // takes or releases one that another user reserved.
    if (entry == null || !mayAct(step) || (entry.reservedBy != -1 && entry.reservedBy != userId && !isAdmin(userId))) {
      throw new AustinException(ctx.getMessage(ResourceList.WORKFLOW_INFO_ACG_DOES_NOT_PERMIT_TO_PERFORM_THIS_OPERATION));
    }
    try {
      GenDb.update(ctx, "update twfl_cae_col_area_entry set cae_reserved_by = ? where cae_coa_id = ? and cae_entry_id = ?"
          + " and cae_step_id = ?", reserve ? userId : -1, row.getId(), itemId, stepId);
    } catch (SQLException e) {
      throw new AustinException(e.getMessage(), e);
    }
    ColAreaHistory.record(ctx, getName(), workflow.getName(), entry.primaryKey, step.getName(),
        reserve ? ColAreaEventTypeEnum.RESERVE_ENUM : ColAreaEventTypeEnum.RELEASE_ENUM, null);
  }

  /** Runs a step's script, when it has one, on an entry: inout is IN or OUT. */
  private void runScript(AbstractStep step, String inout, int itemId) throws AustinException {
    // Without a script path, or without that script in the docstore, nothing runs.
    if (step.getScriptPath() == null) {
      return;
    }
    Script script = Script.getScriptFromDocstore(ctx, null, step.getScriptPath(), true);
    if (script != null) {
      Item item = getItem(itemId);
      Map<Object, Object> variables = new LinkedHashMap<>();
      variables.put("inout", inout);
      variables.put("step", step.getName());
      variables.put("colArea", getName());
      // entries holds the one copy, or none when it is gone.
      variables.put("entries", new ItemSet(ctx, (ICatalog) container, item == null ? new Item[0] : new Item[] { item },
          false));
      variables.put("ctx", ctx);
      script.run(ctx, step.getScriptPath(), variables);
    }
  }

  /**
   * The differences of two states of an entry, as the history keeps them: a Node (Path, OldValue,
   * NewValue) for each attribute whose values differ, in a Differences element; null when none do.
   */
  private String differencesXML(Item before, Item after) {
    if (before == null || after == null) {
      return null;
    }
    StringBuilder xml = new StringBuilder();
    // Both states' attributes are compared, so one that has values in only one state counts as
    // changed.
    Set<Integer> nodeIds = new LinkedHashSet<>(before.getValueMap().keySet());
    nodeIds.addAll(after.getValueMap().keySet());
    // A null primary key counts as "".
    if (!StringUtils.checkString(before.getPrimaryKey(), "").equals(StringUtils.checkString(after.getPrimaryKey(), ""))) {
      xml.append(differenceXML(ctx.getMessage(ResourceList.GENERAL_INFO_PRIMARY_KEY), before.getPrimaryKey(),
          after.getPrimaryKey()));
    }
    for (int nodeId : nodeIds) {
      // Values are joined in order, so ["a", "b"] and ["b", "a"] differ.
      String old = String.join(", ", before.getValues(nodeId));
      String now = String.join(", ", after.getValues(nodeId));
      if (!old.equals(now)) {
        com.ibm.ccd.element.interfaces.INode node = after.getNode(nodeId);
        // The path comes from the new state. An attribute it does not know shows as its id.
        xml.append(differenceXML(node == null ? String.valueOf(nodeId) : node.getPath(), old, now));
      }
    }
    return xml.length() == 0 ? null : "<Differences>" + xml + "</Differences>";
  }

  private static String differenceXML(String path, String oldValue, String newValue) {
    // escapeForHTML escapes the text of the XML elements.
    return "<Node><Path>" + StringUtils.escapeForHTML(path) + "</Path><OldValue>"
        + StringUtils.escapeForHTML(StringUtils.checkString(oldValue, "")) + "</OldValue><NewValue>"
        + StringUtils.escapeForHTML(StringUtils.checkString(newValue, "")) + "</NewValue></Node>";
  }

  // the entries that a feed loads into a step (add_new_feed)
  /** The id path of a step of the area, as a feed keeps the step its entries go into: area id/step id. */
  public String getStepIdPath(AbstractStep step) {
    // Area 12, step 3 gives "12/3".
    return getId() + "/" + step.getId();
  }

  /**
   * Puts items of the area's catalog that a feed added or changed into a step: an item that is an
   * entry already leaves its steps for it; another becomes the entry of the source catalog's item
   * of its primary key, or of none (checked in, it is then added to the source catalog).
   */
  public void enterStep(int stepId, List<Item> items) throws AustinException {
    AbstractStep step = getWfl().getStepById(stepId);
    if (step == null) {
      throw new AustinException(ctx.getMessage(ResourceList.WORKFLOW_INFO_STEP_PATH) + ": " + stepId);
    }
    for (Item item : items) {
      int srcItemId = -1;
      // An item that is an entry already keeps the source item it was checked out from.
      for (Entry entry : getEntries(-1)) {
        srcItemId = entry.itemId == item.getId() ? entry.srcItemId : srcItemId;
      }
      // Otherwise the source item of the same primary key is used. With none, -1 stays, and settle
      // adds the item to the source catalog.
      Item src = srcItemId == -1 ? ((Catalog) srcContainer).getItemByPrimaryKey(item.getPrimaryKey()) : null;
      srcItemId = src == null ? srcItemId : src.getId();
      try {
        // All of the item's rows go, so it leaves every step before entering this one.
        GenDb.update(ctx, "delete from twfl_cae_col_area_entry where cae_coa_id = ? and cae_entry_id = ?", row.getId(),
            item.getId());
      } catch (SQLException e) {
        throw new AustinException(e.getMessage(), e);
      }
      ColAreaHistory.record(ctx, getName(), workflow.getName(), item.getPrimaryKey(), step.getName(),
          ColAreaEventTypeEnum.ADD_ENUM, null);
      enter(item.getId(), srcItemId, step, null);
    }
  }

  public String toString() {
    return getName();
  }
}
