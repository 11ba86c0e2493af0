/*
 * Reads and writes twfl_wfd_workflow_def through GenDb. read turns one result row into a
 * GenWflWfdWorkflowDef, reducing the gui-available text to a single char, and is handed to every
 * lookup. insertAll and update write that char back as a one-letter string. A new workflow takes
 * its id from getSequence before insertAll, and update and delete find the row by id and company
 * together.
 */
package com.ibm.ccd.common.gendb;

import java.sql.ResultSet;
import java.sql.SQLException;

import com.ibm.ccd.common.context.AustinContext;

/** The table twfl_wfd_workflow_def: the workflows of the companies. */
public final class GenWflWfdWorkflowDefTable {

  /**
   * Eight columns, in the order of the constructor and of the eight placeholders in insertAll.
   */
  static final String COLUMNS = "wfd_id, wfd_company_id, wfd_name, wfd_desc, wfd_container_type, wfd_object_group_id,"
      + " wfd_gui_available, wfd_gui";

  private GenWflWfdWorkflowDefTable() {
  }

  static GenWflWfdWorkflowDef read(ResultSet rs) throws SQLException {
    // Read first so that the null and empty checks below can test it.
    String available = rs.getString("wfd_gui_available");
    // NULL or empty text becomes 'F'; otherwise only the first char is kept. So T gives 'T', and a
    // longer text such as TRUE also gives 'T'.
    return new GenWflWfdWorkflowDef(rs.getInt("wfd_id"), rs.getInt("wfd_company_id"), rs.getString("wfd_name"),
        rs.getString("wfd_desc"), rs.getString("wfd_container_type"), rs.getInt("wfd_object_group_id"),
        available == null || available.length() == 0 ? 'F' : available.charAt(0), rs.getString("wfd_gui"));
  }

  /** The workflows of a company, by name. */
  public static GenWflWfdWorkflowDef[] getByCompany(AustinContext ctx, int companyId) throws SQLException {
    // upper() makes the order ignore case, as in the other list lookups.
    return GenDb.query(ctx, GenWflWfdWorkflowDef.class, GenWflWfdWorkflowDefTable::read,
        "select " + COLUMNS + " from twfl_wfd_workflow_def where wfd_company_id = ? order by upper(wfd_name)", companyId);
  }

  /** The workflows of a company for one kind of container (a ContainerTypeEnum db name), by name. */
  public static GenWflWfdWorkflowDef[] getByType(AustinContext ctx, int companyId, String containerType)
      throws SQLException {
    // Both the company and the container type must match.
    return GenDb.query(ctx, GenWflWfdWorkflowDef.class, GenWflWfdWorkflowDefTable::read,
        "select " + COLUMNS + " from twfl_wfd_workflow_def where wfd_company_id = ? and wfd_container_type = ?"
            + " order by upper(wfd_name)", companyId, containerType);
  }

  /** The workflow of this id of the company, or null. */
  public static GenWflWfdWorkflowDef getById(AustinContext ctx, int id, int companyId) throws SQLException {
    return GenDb.queryOne(ctx, GenWflWfdWorkflowDef.class, GenWflWfdWorkflowDefTable::read,
        "select " + COLUMNS + " from twfl_wfd_workflow_def where wfd_id = ? and wfd_company_id = ?", id, companyId);
  }

  /** The workflow of a company of this name, or null. */
  public static GenWflWfdWorkflowDef getByName(AustinContext ctx, String name, int companyId) throws SQLException {
    // The name is matched exactly, unlike the case-blind ordering of the lists.
    return GenDb.queryOne(ctx, GenWflWfdWorkflowDef.class, GenWflWfdWorkflowDefTable::read,
        "select " + COLUMNS + " from twfl_wfd_workflow_def where wfd_name = ? and wfd_company_id = ?", name, companyId);
  }

  /** A new workflow id. */
  public static int getSequence(AustinContext ctx) throws SQLException {
    return GenDb.nextVal(ctx, "twfl_wfd_workflow_def_seq");
  }

  public static int insertAll(AustinContext ctx, GenWflWfdWorkflowDef def) throws SQLException {
    // String.valueOf writes the char as a single letter, so a row read with NULL availability is
    // written back as F.
    return GenDb.update(ctx, "insert into twfl_wfd_workflow_def (" + COLUMNS + ") values (?, ?, ?, ?, ?, ?, ?, ?)",
        def.getId(), def.getCompanyId(), def.getName(), def.getDesc(), def.getContainerType(), def.getObjectGroupId(),
        String.valueOf(def.getGuiAvailable()), def.getGui());
  }

  /** Sets everything but the id and the company of the workflow of def.getId(). */
  public static int update(AustinContext ctx, GenWflWfdWorkflowDef def) throws SQLException {
    // The arguments follow the set list, then the id, then the company. The gui char goes out the
    // same way as in insertAll.
    return GenDb.update(ctx, "update twfl_wfd_workflow_def set wfd_name = ?, wfd_desc = ?, wfd_container_type = ?,"
        + " wfd_object_group_id = ?, wfd_gui_available = ?, wfd_gui = ? where wfd_id = ? and wfd_company_id = ?",
        def.getName(), def.getDesc(), def.getContainerType(), def.getObjectGroupId(),
        String.valueOf(def.getGuiAvailable()), def.getGui(), def.getId(), def.getCompanyId());
  }

  public static int delete(AustinContext ctx, int id, int companyId) throws SQLException {
    // An id given with another company deletes nothing.
    return GenDb.update(ctx, "delete from twfl_wfd_workflow_def where wfd_id = ? and wfd_company_id = ?", id, companyId);
  }
}
