/*
 * Reads and writes the message queues of each company; every query and change filters on the
 * company id as well. A new queue takes its id from getSequence, is stored by insert, is changed
 * by update and is removed by delByCompanyAndId.
 */
package com.ibm.ccd.common.gendb;

import java.sql.ResultSet;
import java.sql.SQLException;

import com.ibm.ccd.common.context.AustinContext;

/** The table tque_mqu_queue: the message queues of the companies. */
public final class GenQueMquQueueTable {

  /**
   * -1 marks a queue that has no id yet; the texts default to "".
   */
  public static final int QUEUE_ID_DEFAULT_VALUE = -1;
  public static final String NAME_DEFAULT_VALUE = "";
  public static final String DESC_DEFAULT_VALUE = "";
  public static final String PROTOCOL_DEFAULT_VALUE = "";
  public static final String SYNC_SCRIPT_PATH_DEFAULT_VALUE = "";

  /**
   * Column order fixes the order of insert's placeholders: queue id, company id, name, desc,
   * protocol, script path.
   */
  static final String COLUMNS = "mqu_queue_id, mqu_company_id, mqu_name, mqu_desc, mqu_protocol, mqu_sync_script_path";

  private GenQueMquQueueTable() {
  }

  /**
   * A null column arrives as null for the texts and 0 for the ids.
   */
  static GenQueMquQueue read(ResultSet rs) throws SQLException {
    return new GenQueMquQueue(rs.getInt("mqu_queue_id"), rs.getInt("mqu_company_id"), rs.getString("mqu_name"),
        rs.getString("mqu_desc"), rs.getString("mqu_protocol"), rs.getString("mqu_sync_script_path"));
  }

  /** The queues of a company, by name. */
  public static GenQueMquQueue[] getByCompany(AustinContext ctx, int companyId) throws SQLException {
    // upper() makes the order ignore case, so "beta" sorts before "Gamma".
    return GenDb.query(ctx, GenQueMquQueue.class, GenQueMquQueueTable::read,
        "select " + COLUMNS + " from tque_mqu_queue where mqu_company_id = ? order by upper(mqu_name)", companyId);
  }

  /** The queue of a company with this id, or null. */
  public static GenQueMquQueue getByCompanyAndId(AustinContext ctx, int companyId, int queueId) throws SQLException {
    // A queue id under another company gives null, because both ids must match.
    return GenDb.queryOne(ctx, GenQueMquQueue.class, GenQueMquQueueTable::read,
        "select " + COLUMNS + " from tque_mqu_queue where mqu_company_id = ? and mqu_queue_id = ?", companyId, queueId);
  }

  /** The queue of a company with this name, or null. */
  public static GenQueMquQueue getByCompanyAndName(AustinContext ctx, int companyId, String name) throws SQLException {
    // Unlike the ordering above, this equality keeps case, so "Orders" does not find "orders".
    return GenDb.queryOne(ctx, GenQueMquQueue.class, GenQueMquQueueTable::read,
        "select " + COLUMNS + " from tque_mqu_queue where mqu_company_id = ? and mqu_name = ?", companyId, name);
  }

  /**
   * Call before insert and put the result in the row's queueId, since insert writes that value as
   * the id.
   */
  public static int getSequence(AustinContext ctx) throws SQLException {
    return GenDb.nextVal(ctx, "tque_mqu_queue_seq");
  }

  /**
   * Writes all six columns; a row still holding QUEUE_ID_DEFAULT_VALUE is stored with -1 as its
   * id.
   */
  public static void insert(AustinContext ctx, GenQueMquQueue row) throws SQLException {
    GenDb.update(ctx, "insert into tque_mqu_queue (" + COLUMNS + ") values (?, ?, ?, ?, ?, ?)", row.getQueueId(),
        row.getCompanyId(), row.getName(), row.getDesc(), row.getProtocol(), row.getSyncScriptPath());
  }

  /**
   * Changes only the four text columns; queueId and companyId locate the row and are never
   * rewritten, and if no row matches, nothing changes.
   */
  public static void update(AustinContext ctx, GenQueMquQueue row) throws SQLException {
    GenDb.update(ctx, "update tque_mqu_queue set mqu_name = ?, mqu_desc = ?, mqu_protocol = ?, mqu_sync_script_path = ?"
        + " where mqu_company_id = ? and mqu_queue_id = ?", row.getName(), row.getDesc(), row.getProtocol(),
        row.getSyncScriptPath(), row.getCompanyId(), row.getQueueId());
  }

  /**
   * Deletes nothing if the id belongs to another company.
   */
  public static void delByCompanyAndId(AustinContext ctx, int companyId, int queueId) throws SQLException {
    GenDb.update(ctx, "delete from tque_mqu_queue where mqu_company_id = ? and mqu_queue_id = ?", companyId, queueId);
  }
}
