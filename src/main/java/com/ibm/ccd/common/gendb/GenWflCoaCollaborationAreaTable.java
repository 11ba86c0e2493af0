/*
 * Reads and writes twfl_coa_collaboration_area through GenDb. read turns one result row into a
 * GenWflCoaCollaborationArea and is handed to every lookup. insertAll and update turn the two
 * booleans back into Y or N, so reading a written row gives the same flags. A new area takes its
 * id from getSequence before insertAll, and update and delete find a row by id and company
 * together.
 */
package com.ibm.ccd.common.gendb;

import java.sql.ResultSet;
import java.sql.SQLException;

import com.ibm.ccd.common.context.AustinContext;

/** The table twfl_coa_collaboration_area: the collaboration areas of the companies. */
public final class GenWflCoaCollaborationAreaTable {

  /**
   * Fourteen columns, in the order of the constructor and of the fourteen placeholders in
   * insertAll.
   */
  static final String COLUMNS = "coa_id, coa_company_id, coa_name, coa_desc, coa_wfd_id, coa_container_type,"
      + " coa_src_container_id, coa_container_id, coa_object_group_id, coa_add_entries, coa_delete_on_exit,"
      + " coa_deadline_type, coa_deadline_date, coa_deadline_duration";

  private GenWflCoaCollaborationAreaTable() {
  }

  /**
   * For the flags, only the exact text Y reads as true, so N, y and NULL all read as false. NULL
   * numbers read as 0 through getInt and getLong.
   */
  static GenWflCoaCollaborationArea read(ResultSet rs) throws SQLException {
    return new GenWflCoaCollaborationArea(rs.getInt("coa_id"), rs.getInt("coa_company_id"), rs.getString("coa_name"),
        rs.getString("coa_desc"), rs.getInt("coa_wfd_id"), rs.getString("coa_container_type"),
        rs.getInt("coa_src_container_id"), rs.getInt("coa_container_id"), rs.getInt("coa_object_group_id"),
        "Y".equals(rs.getString("coa_add_entries")), "Y".equals(rs.getString("coa_delete_on_exit")),
        rs.getString("coa_deadline_type"), GenDb.date(rs, "coa_deadline_date"), rs.getLong("coa_deadline_duration"));
  }

  /** The collaboration areas of a workflow, by name. */
  public static GenWflCoaCollaborationArea[] getByWflId(AustinContext ctx, int wflId) throws SQLException {
    // Selects by workflow id alone, without the company filter that the other lookups use.
    return GenDb.query(ctx, GenWflCoaCollaborationArea.class, GenWflCoaCollaborationAreaTable::read,
        "select " + COLUMNS + " from twfl_coa_collaboration_area where coa_wfd_id = ? order by upper(coa_name)", wflId);
  }

  /** The collaboration areas of a company, by name. */
  public static GenWflCoaCollaborationArea[] getByCompany(AustinContext ctx, int companyId) throws SQLException {
    return GenDb.query(ctx, GenWflCoaCollaborationArea.class, GenWflCoaCollaborationAreaTable::read,
        "select " + COLUMNS + " from twfl_coa_collaboration_area where coa_company_id = ? order by upper(coa_name)",
        companyId);
  }

  /** The collaboration areas of a company whose entries come from a container, by name. */
  public static GenWflCoaCollaborationArea[] getBySrcContainer(AustinContext ctx, int companyId, int srcContainerId,
      String containerType) throws SQLException {
    // An area matches only when the company, the source container id and the container type all
    // agree.
    return GenDb.query(ctx, GenWflCoaCollaborationArea.class, GenWflCoaCollaborationAreaTable::read,
        "select " + COLUMNS + " from twfl_coa_collaboration_area where coa_company_id = ? and coa_src_container_id = ?"
            + " and coa_container_type = ? order by upper(coa_name)", companyId, srcContainerId, containerType);
  }

  /** The collaboration area of this id of the company, or null. */
  public static GenWflCoaCollaborationArea getById(AustinContext ctx, int id, int companyId) throws SQLException {
    return GenDb.queryOne(ctx, GenWflCoaCollaborationArea.class, GenWflCoaCollaborationAreaTable::read,
        "select " + COLUMNS + " from twfl_coa_collaboration_area where coa_id = ? and coa_company_id = ?", id, companyId);
  }

  /** The collaboration area of a company of this name, or null. */
  public static GenWflCoaCollaborationArea getByName(AustinContext ctx, String name, int companyId)
      throws SQLException {
    // The name is matched exactly: the lists sort by upper(coa_name), but this lookup compares the
    // name as given.
    return GenDb.queryOne(ctx, GenWflCoaCollaborationArea.class, GenWflCoaCollaborationAreaTable::read,
        "select " + COLUMNS + " from twfl_coa_collaboration_area where coa_name = ? and coa_company_id = ?", name,
        companyId);
  }

  /** A new collaboration area id. */
  public static int getSequence(AustinContext ctx) throws SQLException {
    // The caller sets this as the id before insertAll, which writes coa.getId() as it is.
    return GenDb.nextVal(ctx, "twfl_coa_collaboration_area_seq");
  }

  public static int insertAll(AustinContext ctx, GenWflCoaCollaborationArea coa) throws SQLException {
    // true is written as Y and false as N, the inverse of read.
    return GenDb.update(ctx, "insert into twfl_coa_collaboration_area (" + COLUMNS + ")"
        + " values (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)", coa.getId(), coa.getCompanyId(), coa.getName(),
        coa.getDesc(), coa.getWflId(), coa.getContainerType(), coa.getSrcContainerId(), coa.getContainerId(),
        coa.getObjectGroupId(), coa.isAddEntries() ? "Y" : "N", coa.isDeleteOnExit() ? "Y" : "N",
        coa.getDeadlineType(), coa.getDeadlineDate(), coa.getDeadlineDuration());
  }

  /** Sets everything but the id, the company and the own container of the area of coa.getId(). */
  public static int update(AustinContext ctx, GenWflCoaCollaborationArea coa) throws SQLException {
    // The arguments follow the set list, then the id, then the company. The booleans go out as Y
    // or N, as in insertAll.
    return GenDb.update(ctx, "update twfl_coa_collaboration_area set coa_name = ?, coa_desc = ?, coa_wfd_id = ?,"
        + " coa_container_type = ?, coa_src_container_id = ?, coa_object_group_id = ?, coa_add_entries = ?,"
        + " coa_delete_on_exit = ?, coa_deadline_type = ?, coa_deadline_date = ?, coa_deadline_duration = ?"
        + " where coa_id = ? and coa_company_id = ?", coa.getName(), coa.getDesc(), coa.getWflId(),
        coa.getContainerType(), coa.getSrcContainerId(), coa.getObjectGroupId(), coa.isAddEntries() ? "Y" : "N",
        coa.isDeleteOnExit() ? "Y" : "N", coa.getDeadlineType(), coa.getDeadlineDate(), coa.getDeadlineDuration(),
        coa.getId(), coa.getCompanyId());
  }

  public static int delete(AustinContext ctx, int id, int companyId) throws SQLException {
    // An id given with another company deletes nothing.
    return GenDb.update(ctx, "delete from twfl_coa_collaboration_area where coa_id = ? and coa_company_id = ?", id,
        companyId);
  }
}
