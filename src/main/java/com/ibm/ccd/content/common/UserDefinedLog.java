package com.ibm.ccd.content.common;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enum_.gen.ContainerTypeEnum;
import com.ibm.ccd.common.enum_.gen.EntryTypeEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenCtgUleUserLogEntry;
import com.ibm.ccd.common.gendb.GenCtgUleUserLogEntryTable;
import com.ibm.ccd.common.gendb.GenDb;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.content.interfaces.ICatalog;
import com.ibm.ccd.element.common.Rows;

/**
 * A log that users keep about the items of a catalog or the categories of a hierarchy (table
 * tctg_udl_user_defined_log), with its entries (tctg_ule_user_log_entry). A running log keeps
 * every entry; another keeps only the latest entry of each item or category.
 */
public class UserDefinedLog {

  /** What toDb does: store a new log, delete the log with its entries, store the changes of a log. */
  public static final int INSERT = 0;
  /**
   * toDb treats any action other than INSERT and DELETE as an update.
   */
  public static final int DELETE = 1;
  public static final int UPDATE = 2;

  private final transient AustinContext ctx;
  /**
   * Stays -1 until INSERT. The name check's "udl_id <> ?" then excludes no existing log.
   */
  private int id = -1;
  private String name;
  private final int containerId;
  private final ContainerTypeEnum containerType;
  private String description;
  private boolean runningLog;

  /** A new log of a container (its id, and its type: the num of a ContainerTypeEnum), not kept yet. */
  public UserDefinedLog(AustinContext ctx, String name, int containerId, int containerType, String description,
      boolean runningLog) {
    this.ctx = ctx;
    this.name = name;
    this.containerId = containerId;
    this.containerType = ContainerTypeEnum.getEnumFromIntValue(containerType);
    this.description = description;
    this.runningLog = runningLog;
  }

  /**
   * Column order is relied on: of reads r[0] to r[5] in this order, and the insert binds values in
   * this order, then the company.
   */
  private static final String COLUMNS = "udl_id, udl_name, udl_container_id, udl_container_type, udl_description,"
      + " udl_running_log";

  private static UserDefinedLog of(AustinContext ctx, String[] r) {
    UserDefinedLog log = new UserDefinedLog(ctx, r[1], Integer.parseInt(r[2]),
        ContainerTypeEnum.getEnumFromDbName(r[3]).num, r[4], "Y".equals(r[5]));
    log.id = Integer.parseInt(r[0]);
    return log;
  }

  /** The log of this id of the company; refused when there is none. */
  public static UserDefinedLog getLogById(AustinContext ctx, int id) throws AustinException {
    String[][] rows = Rows.get(ctx, "select " + COLUMNS + " from tctg_udl_user_defined_log where udl_id = ?"
        + " and udl_company_id = ?", id, ctx.getCompanyId());
    if (rows.length == 0) {
      throw new AustinException(ctx.getMessage(ResourceList.CATALOG_INFO_USER_DEFINED_LOG_DETAIL_NOT_FOUND));
    }
    return of(ctx, rows[0]);
  }

  /** The logs of a container (its id and its ContainerTypeEnum db name), by name. */
  public static UserDefinedLog[] getLogByContainerIdContainerType(AustinContext ctx, int containerId,
      String containerType) throws AustinException {
    List<UserDefinedLog> logs = new ArrayList<>();
    for (String[] r : Rows.get(ctx, "select " + COLUMNS + " from tctg_udl_user_defined_log where udl_container_id = ?"
        + " and udl_container_type = ? and udl_company_id = ? order by upper(udl_name)", containerId, containerType,
        ctx.getCompanyId())) {
      logs.add(of(ctx, r));
    }
    return logs.toArray(new UserDefinedLog[0]);
  }

  /** Stores the log: INSERT a new one (its name must be given and new in its container), DELETE it, UPDATE it. */
  public void toDb(int action) throws AustinException {
    try {
      if (action == DELETE) {
        // DELETE skips the name checks. The entries are deleted before the log row so that no
        // entry is left for a removed log.
        GenCtgUleUserLogEntryTable.deleteByUdlId(ctx, id);
        GenDb.update(ctx, "delete from tctg_udl_user_defined_log where udl_id = ?", id);
        return;
      }
      // The name is stored trimmed; a null name becomes "" and is then refused.
      name = name == null ? "" : name.trim();
      if (name.length() == 0) {
        throw new AustinException(ctx.getMessage(ResourceList.CATALOG_ERROR_USER_DEFINED_LOG_NAME));
      }
      // Names are unique per container regardless of case, so "Price" and "price" clash. The log
      // itself is excluded from the count.
      if (Rows.getInt(ctx, 0, "select count(*) from tctg_udl_user_defined_log where upper(udl_name) = upper(?)"
          + " and udl_container_id = ? and udl_container_type = ? and udl_id <> ?", name, containerId,
          containerType.db, id) > 0) {
        throw new AustinException(ctx.getMessage(ResourceList.CATALOG_INFO_LOG_NAME_CAPITAL) + ": " + name);
      }
      if (action == INSERT) {
        id = GenDb.nextVal(ctx, "tctg_udl_user_defined_log_seq");
        GenDb.update(ctx, "insert into tctg_udl_user_defined_log (" + COLUMNS + ", udl_company_id) values (?, ?, ?, ?, ?, ?, ?)",
            id, name, containerId, containerType.db, description, runningLog ? "Y" : "N", ctx.getCompanyId());
      } else {
        // An update never changes the container, which is fixed at construction.
        GenDb.update(ctx, "update tctg_udl_user_defined_log set udl_name = ?, udl_description = ?, udl_running_log = ?"
            + " where udl_id = ?", name, description, runningLog ? "Y" : "N", id);
      }
    } catch (SQLException e) {
      throw new AustinException(e.getMessage(), e);
    }
  }

  public int getId() {
    return id;
  }

  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }

  public String getDescription() {
    return description;
  }

  public void setDescription(String description) {
    this.description = description;
  }

  public boolean getRunningLog() {
    return runningLog;
  }

  public void setRunningLog(boolean runningLog) {
    this.runningLog = runningLog;
  }

  public int getContainerId() {
    return containerId;
  }

  public ContainerTypeEnum getContainerType() {
    return containerType;
  }

  /** The kind of the log's container, for users. */
  public String getContainerTypeStr() {
    return containerType.toString(ctx);
  }

  /** The name of the log's container. */
  public String getContainerNameById() throws AustinException {
    // Any container type other than CATALOG is read as a hierarchy id.
    return containerType == ContainerTypeEnum.CATALOG_ENUM ? ctx.getCatalogMgr().getCatalogNameById(containerId)
        : ctx.getCatalogMgr().getCategoryTreeNameById(containerId);
  }

  /** The id that the next entry of a log gets. */
  public int getLogEntrySequence() throws AustinException {
    try {
      // Each call takes a new value from the sequence, whether or not an entry is then stored.
      return GenDb.nextVal(ctx, "tctg_ule_user_log_entry_seq");
    } catch (SQLException e) {
      throw new AustinException(e.getMessage(), e);
    }
  }

  /** Adds an entry to the log; unless the log is a running log, it replaces the entry's earlier ones. */
  public void insertLogEntry(GenCtgUleUserLogEntry entry) throws AustinException {
    // An entry with blank text is refused before anything is written.
    if (entry.getLog() == null || entry.getLog().trim().length() == 0) {
      throw new AustinException(ctx.getMessage(ResourceList.CATALOG_ERROR_NEW_LOG_ENTRY_FAIL));
    }
    try {
      // The entry is tied to this log, whatever udl id it had before.
      entry.setUdlId(id);
      if (!runningLog) {
        // Deleting before inserting leaves a non-running log with only this newest entry for the
        // item or category.
        GenCtgUleUserLogEntryTable.deleteByEntry(ctx, id, entry.getEntryType(), entry.getEntryId());
      }
      GenCtgUleUserLogEntryTable.insertAll(ctx, entry);
    } catch (SQLException e) {
      throw new AustinException(e.getMessage(), e);
    }
  }

  public void deleteLogEntryById(int logEntryId) throws AustinException {
    try {
      // Deleting no row means this log has no such entry, and that is an error.
      if (GenCtgUleUserLogEntryTable.deleteById(ctx, id, logEntryId) == 0) {
        throw new AustinException(ctx.getMessage(ResourceList.CATEGORY_ERROR_LOG_ENTRY_DELETE_FAILED));
      }
    } catch (SQLException e) {
      throw new AustinException(e.getMessage(), e);
    }
  }

  /** The log's entries, the latest first. */
  public GenCtgUleUserLogEntry[] getLogEntries() throws AustinException {
    try {
      return GenCtgUleUserLogEntryTable.getByUdlId(ctx, id);
    } catch (SQLException e) {
      throw new AustinException(e.getMessage(), e);
    }
  }

  /** The log's entries about an entry (the num of its EntryTypeEnum, its id), the latest first. */
  public GenCtgUleUserLogEntry[] getLogEntryByEntryTypeEntryId(int entryType, int entryId) throws AustinException {
    try {
      return GenCtgUleUserLogEntryTable.getByEntry(ctx, id, EntryTypeEnum.getEnumFromIntValue(entryType).db, entryId);
    } catch (SQLException e) {
      throw new AustinException(e.getMessage(), e);
    }
  }

  /** The ids of the items that the log's entries of a period name (either end null: open; the end's day counts). */
  private Set<Integer> itemIdsForPeriod(Date from, Date to) throws AustinException {
    Set<Integer> ids = new LinkedHashSet<>();
    try {
      // The end moves forward by 24 h minus 1 ms (86,399,999 ms), so a 'to' at midnight covers
      // that whole day.
      Date end = to == null ? null : new Date(to.getTime() + 24L * 3600 * 1000 - 1);
      for (GenCtgUleUserLogEntry e : GenCtgUleUserLogEntryTable.getByPeriod(ctx, id, from, end)) {
        // Only item entries count; the set counts an item with several entries once.
        if (EntryTypeEnum.ITEM_ENUM.db.equals(e.getEntryType())) {
          ids.add(e.getEntryId());
        }
      }
    } catch (SQLException e) {
      throw new AustinException(e.getMessage(), e);
    }
    return ids;
  }

  /** The number of items that the log's entries of a period name. */
  public int getEntryCountForPeriod(Date from, Date to) throws AustinException {
    // Counts distinct items, not entries.
    return itemIdsForPeriod(from, to).size();
  }

  /** The items of the log's catalog that the log's entries of a period name. */
  public ItemDataSource getEntrySetForPeriod(Date from, Date to) throws AustinException {
    int[] ids = itemIdsForPeriod(from, to).stream().mapToInt(Integer::intValue).toArray();
    ICatalog catalog = ctx.getCatalogMgr().getCatalogById(containerId);
    return new ItemDataSource(ctx, catalog, ids);
  }
}
