package com.ibm.ccd.common.gendb;

import java.sql.ResultSet;
import java.sql.SQLException;

import com.ibm.ccd.common.context.AustinContext;

/** The table tque_msg_message: the messages that the queues received. */
public final class GenQueMsgMessageTable {

  static final String COLUMNS = "msg_id, msg_company_id, msg_queue_id, msg_document";

  private GenQueMsgMessageTable() {
  }

  static GenQueMsgMessage read(ResultSet rs) throws SQLException {
    return new GenQueMsgMessage(rs.getInt("msg_id"), rs.getInt("msg_company_id"), rs.getInt("msg_queue_id"),
        rs.getString("msg_document"));
  }

  /** The message of this id of the company, or null. */
  public static GenQueMsgMessage getByCompanyAndId(AustinContext ctx, int companyId, int id) throws SQLException {
    return GenDb.queryOne(ctx, GenQueMsgMessage.class, GenQueMsgMessageTable::read,
        "select " + COLUMNS + " from tque_msg_message where msg_company_id = ? and msg_id = ?", companyId, id);
  }
}
