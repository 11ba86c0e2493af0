/*
 * Looks up, adds and removes the links between queues and the message types they take. It passes
 * SQL built from a shared column list to the GenDb helpers, and read turns each result row into a
 * mapping object.
 */
package com.ibm.ccd.common.gendb;

import java.sql.ResultSet;
import java.sql.SQLException;

import com.ibm.ccd.common.context.AustinContext;

/** The table tque_qmm_queue_message_map: the message types that each queue takes. */
public final class GenQueQmmQueueMessageMapTable {

  static final String COLUMNS = "qmm_queue_id, qmm_msg_type_id";

  private GenQueQmmQueueMessageMapTable() {
  }

  static GenQueQmmQueueMessageMap read(ResultSet rs) throws SQLException {
    return new GenQueQmmQueueMessageMap(rs.getInt("qmm_queue_id"), rs.getInt("qmm_msg_type_id"));
  }

  /** The message types of a queue. */
  public static GenQueQmmQueueMessageMap[] getByQueue(AustinContext ctx, int queueId) throws SQLException {
    // Sorted by type id, so a queue's types come back in a stable order from call to call.
    return GenDb.query(ctx, GenQueQmmQueueMessageMap.class, GenQueQmmQueueMessageMapTable::read,
        "select " + COLUMNS + " from tque_qmm_queue_message_map where qmm_queue_id = ? order by qmm_msg_type_id",
        queueId);
  }

  /** The mapping of a message type to a queue, or null. */
  public static GenQueQmmQueueMessageMap getByMsgTypeIdAndQueue(AustinContext ctx, int queueId, int msgTypeId)
      throws SQLException {
    // Takes the queue id first, matching the where clause, although the method's name puts the
    // type first.
    return GenDb.queryOne(ctx, GenQueQmmQueueMessageMap.class, GenQueQmmQueueMessageMapTable::read,
        "select " + COLUMNS + " from tque_qmm_queue_message_map where qmm_queue_id = ? and qmm_msg_type_id = ?",
        queueId, msgTypeId);
  }

  public static void insert(AustinContext ctx, GenQueQmmQueueMessageMap row) throws SQLException {
    // Inserts without checking whether the same queue and type pair is already stored.
    GenDb.update(ctx, "insert into tque_qmm_queue_message_map (" + COLUMNS + ") values (?, ?)", row.getQueueId(),
        row.getMsgTypeId());
  }

  public static void delByMsgTypeId(AustinContext ctx, int msgTypeId) throws SQLException {
    // Only the type id is in the where clause, so this removes the type from every queue at once.
    GenDb.update(ctx, "delete from tque_qmm_queue_message_map where qmm_msg_type_id = ?", msgTypeId);
  }
}
