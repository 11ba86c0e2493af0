/*
 * Reads, adds and deletes the attribute rows of message types by handing SQL, built from one
 * shared column list, to the GenDb helpers. read maps each result row to an attribute object, the
 * lookup matches on company, type and attribute name, and the two deletes remove either one named
 * attribute or all of a type's attributes.
 */
package com.ibm.ccd.common.gendb;

import java.sql.ResultSet;
import java.sql.SQLException;

import com.ibm.ccd.common.context.AustinContext;

/** The table tque_mtd_queue_msg_type_detail: the attributes of the message types, one row each. */
public final class GenQueMtdQueueMsgTypeDetailTable {

  /**
   * Shared by the select and the insert, so its order must match read's column names, the four
   * insert placeholders and the order of the values insert passes.
   */
  static final String COLUMNS = "mtd_type_id, mtd_company_id, mtd_attr_name, mtd_value";

  private GenQueMtdQueueMsgTypeDetailTable() {
  }

  static GenQueMtdQueueMsgTypeDetail read(ResultSet rs) throws SQLException {
    return new GenQueMtdQueueMsgTypeDetail(rs.getInt("mtd_type_id"), rs.getInt("mtd_company_id"),
        rs.getString("mtd_attr_name"), rs.getString("mtd_value"));
  }

  /** The attribute of this name of a message type, or null. */
  public static GenQueMtdQueueMsgTypeDetail getByIdAttrName(AustinContext ctx, int companyId, int typeId,
      String attrName) throws SQLException {
    // Company comes before type in the arguments, in the same order as the where clause, though
    // the method's parameters list companyId before typeId as well.
    return GenDb.queryOne(ctx, GenQueMtdQueueMsgTypeDetail.class, GenQueMtdQueueMsgTypeDetailTable::read,
        "select " + COLUMNS + " from tque_mtd_queue_msg_type_detail where mtd_company_id = ? and mtd_type_id = ?"
            + " and mtd_attr_name = ?", companyId, typeId, attrName);
  }

  /**
   * Adds the row as given, and nothing here checks first for an existing row with the same name. A
   * caller replacing a value can remove the old one with delByIdAttrName before inserting.
   */
  public static void insert(AustinContext ctx, GenQueMtdQueueMsgTypeDetail row) throws SQLException {
    GenDb.update(ctx, "insert into tque_mtd_queue_msg_type_detail (" + COLUMNS + ") values (?, ?, ?, ?)",
        row.getTypeId(), row.getCompanyId(), row.getAttrName(), row.getValue());
  }

  /** Deletes every attribute of a message type. */
  public static void delById(AustinContext ctx, int companyId, int typeId) throws SQLException {
    GenDb.update(ctx, "delete from tque_mtd_queue_msg_type_detail where mtd_company_id = ? and mtd_type_id = ?",
        companyId, typeId);
  }

  /**
   * Removes only the one named attribute and leaves the type's other attributes in place, unlike
   * delById.
   */
  public static void delByIdAttrName(AustinContext ctx, int companyId, int typeId, String attrName)
      throws SQLException {
    GenDb.update(ctx, "delete from tque_mtd_queue_msg_type_detail where mtd_company_id = ? and mtd_type_id = ?"
        + " and mtd_attr_name = ?", companyId, typeId, attrName);
  }
}
