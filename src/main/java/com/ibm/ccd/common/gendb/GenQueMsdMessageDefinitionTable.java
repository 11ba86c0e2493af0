/*
 * Reads, adds and deletes the message types of each company, always filtering on the company id. A
 * new type takes its id from getSequence and is stored by insertAll. read maps each row, both for
 * the queries and for the handler from inst.
 */
package com.ibm.ccd.common.gendb;

import java.sql.ResultSet;
import java.sql.SQLException;

import com.ibm.ccd.common.context.AustinContext;

/** The table tque_msd_message_definition: the message types of the companies. */
public final class GenQueMsdMessageDefinitionTable {

  /**
   * Order here fixes the order of insertAll's three placeholders: type id, company id, message
   * type.
   */
  static final String COLUMNS = "msd_type_id, msd_company_id, msd_message_type";

  private GenQueMsdMessageDefinitionTable() {
  }

  /**
   * Shared by the queries and by inst's handler, so the three column names must exist in any
   * result handed to either.
   */
  static GenQueMsdMessageDefinition read(ResultSet rs) throws SQLException {
    return new GenQueMsdMessageDefinition(rs.getInt("msd_type_id"), rs.getInt("msd_company_id"),
        rs.getString("msd_message_type"));
  }

  /** The message type of a company with this id, or null. */
  public static GenQueMsdMessageDefinition getById(AustinContext ctx, int companyId, int typeId) throws SQLException {
    // Takes the company id first, then the type id, which is the reverse of the key order in the
    // row's constructor.
    return GenDb.queryOne(ctx, GenQueMsdMessageDefinition.class, GenQueMsdMessageDefinitionTable::read,
        "select " + COLUMNS + " from tque_msd_message_definition where msd_company_id = ? and msd_type_id = ?",
        companyId, typeId);
  }

  /** The message type of a company of this name, or null. */
  public static GenQueMsdMessageDefinition getByMessageType(AustinContext ctx, int companyId, String messageType)
      throws SQLException {
    // Equality keeps case, so only the exact spelling of the message type is found.
    return GenDb.queryOne(ctx, GenQueMsdMessageDefinition.class, GenQueMsdMessageDefinitionTable::read,
        "select " + COLUMNS + " from tque_msd_message_definition where msd_company_id = ? and msd_message_type = ?",
        companyId, messageType);
  }

  /**
   * Call before insertAll and store the result as the row's typeId.
   */
  public static int getSequence(AustinContext ctx) throws SQLException {
    return GenDb.nextVal(ctx, "tque_msd_message_definition_seq");
  }

  /**
   * Writes all three columns as they stand in the row.
   */
  public static void insertAll(AustinContext ctx, GenQueMsdMessageDefinition row) throws SQLException {
    GenDb.update(ctx, "insert into tque_msd_message_definition (" + COLUMNS + ") values (?, ?, ?)", row.getTypeId(),
        row.getCompanyId(), row.getMessageType());
  }

  /**
   * Deletes nothing if the type id belongs to another company.
   */
  public static void delById(AustinContext ctx, int companyId, int typeId) throws SQLException {
    GenDb.update(ctx, "delete from tque_msd_message_definition where msd_company_id = ? and msd_type_id = ?",
        companyId, typeId);
  }

  /** Reads every row of a query of this table (select *) into a GenQueMsdMessageDefinition[]. */
  public static com.ibm.ccd.common.db.IResultSetHandler inst() {
    // Each call builds a new handler, unlike GenPerLftLeftnavTable, which shares one handler.
    return rs -> {
      java.util.List<GenQueMsdMessageDefinition> rows = new java.util.ArrayList<>();
      // Consumes the whole ResultSet, one object per row, in the order the query returns.
      while (rs.next()) {
        rows.add(read(rs));
      }
      // An empty result gives an empty array, not null.
      return rows.toArray(new GenQueMsdMessageDefinition[0]);
    };
  }
}
