package com.ibm.ccd.common.gendb;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Date;

import com.ibm.ccd.common.context.AustinContext;

/** The table tque_msg_message: the messages that arrived at the queues. */
public final class GenQueMsgMessageTable {

  /**
   * insert binds its eight values in this order, while read looks columns up by name. A new column
   * means changing this list, the placeholders and both methods.
   */
  static final String COLUMNS = "msg_id, msg_company_id, msg_queue_id, msg_type_id, msg_arrival_time, msg_doc_path,"
      + " msg_protocol_rsp_path, msg_processable";

  private GenQueMsgMessageTable() {
  }

  static GenQueMsgMessage read(ResultSet rs) throws SQLException {
    int typeId = rs.getInt("msg_type_id");
    return new GenQueMsgMessage(rs.getInt("msg_id"), rs.getInt("msg_company_id"), rs.getInt("msg_queue_id"),
        rs.wasNull() ? null : typeId, GenDb.date(rs, "msg_arrival_time"), rs.getString("msg_doc_path"),
        rs.getString("msg_protocol_rsp_path"), rs.getString("msg_processable"));
  }

  /** The message of a company with this id, or null. */
  public static GenQueMsgMessage getByCompanyAndId(AustinContext ctx, int companyId, int messageId)
      throws SQLException {
    // The company id is part of the filter, so the id of another company's message finds nothing.
    return GenDb.queryOne(ctx, GenQueMsgMessage.class, GenQueMsgMessageTable::read,
        "select " + COLUMNS + " from tque_msg_message where msg_company_id = ? and msg_id = ?", companyId, messageId);
  }

  /** The messages of a company that arrived on the days from one date to another, newest first. */
  public static GenQueMsgMessage[] getByCompanyAndDates(AustinContext ctx, int companyId, Date from, Date to)
      throws SQLException {
    // trunc drops the time of day on both sides, so both end days count whole. From 3 May 15:00 to
    // 5 May 09:00 takes every message of 3, 4 and 5 May. When from is after to, between matches
    // nothing. msg_id breaks ties between equal arrival times, so the order is the same on every
    // call.
    return GenDb.query(ctx, GenQueMsgMessage.class, GenQueMsgMessageTable::read,
        "select " + COLUMNS + " from tque_msg_message where msg_company_id = ?"
            + " and trunc(msg_arrival_time) between trunc(cast(? as timestamp)) and trunc(cast(? as timestamp)) order by msg_arrival_time desc, msg_id desc",
        companyId, from, to);
  }

  /** The messages of a queue that arrived on the days from one date to another, newest first. */
  public static GenQueMsgMessage[] getByCompanyQueueAndDates(AustinContext ctx, int companyId, int queueId, Date from,
      Date to) throws SQLException {
    // This is the same day range and order as getByCompanyAndDates, narrowed to one queue of the
    // company.
    return GenDb.query(ctx, GenQueMsgMessage.class, GenQueMsgMessageTable::read,
        "select " + COLUMNS + " from tque_msg_message where msg_company_id = ? and msg_queue_id = ?"
            + " and trunc(msg_arrival_time) between trunc(cast(? as timestamp)) and trunc(cast(? as timestamp)) order by msg_arrival_time desc, msg_id desc",
        companyId, queueId, from, to);
  }

  /**
   * This gives a new message id for the row's messageId, to be set before insert, which writes
   * that id as given.
   */
  public static int getSequence(AustinContext ctx) throws SQLException {
    return GenDb.nextVal(ctx, "tque_msg_message_seq");
  }

  /**
   * This writes every column, msg_id included. typeId may be null here.
   */
  public static void insert(AustinContext ctx, GenQueMsgMessage row) throws SQLException {
    GenDb.update(ctx, "insert into tque_msg_message (" + COLUMNS + ") values (?, ?, ?, ?, ?, ?, ?, ?)",
        row.getMessageId(), row.getCompanyId(), row.getQueueId(), row.getTypeId(), row.getArrivalTime(),
        row.getDocPath(), row.getProtocolRspPath(), row.getProcessable());
  }

  /** Saves how far a message was processed: whether it is to be processed (again) and its response. */
  public static void updateProcessed(AustinContext ctx, GenQueMsgMessage row) throws SQLException {
    // Only these two columns change. Of the row's other fields, only company and message id are
    // read, to pick the row.
    GenDb.update(ctx, "update tque_msg_message set msg_processable = ?, msg_protocol_rsp_path = ?"
        + " where msg_company_id = ? and msg_id = ?", row.getProcessable(), row.getProtocolRspPath(),
        row.getCompanyId(), row.getMessageId());
  }
}
