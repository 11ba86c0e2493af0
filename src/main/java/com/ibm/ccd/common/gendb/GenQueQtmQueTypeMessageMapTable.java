package com.ibm.ccd.common.gendb;

import java.sql.ResultSet;
import java.sql.SQLException;

import com.ibm.ccd.common.context.AustinContext;

/** The table tque_qtm_que_type_message_map: the message types that every queue of a protocol takes. */
public final class GenQueQtmQueTypeMessageMapTable {

  /**
   * read looks these columns up by name. The list also forms the select clauses.
   */
  static final String COLUMNS = "qtm_queue_type, qtm_msg_type_id";

  private GenQueQtmQueTypeMessageMapTable() {
  }

  static GenQueQtmQueTypeMessageMap read(ResultSet rs) throws SQLException {
    return new GenQueQtmQueTypeMessageMap(rs.getString("qtm_queue_type"), rs.getInt("qtm_msg_type_id"));
  }

  /** The message types of the queues of a protocol (its db name). */
  public static GenQueQtmQueTypeMessageMap[] getByQueueType(AustinContext ctx, String queueType) throws SQLException {
    // Ordering by type id gives the same order on every call. An unknown protocol name yields no
    // rows.
    return GenDb.query(ctx, GenQueQtmQueTypeMessageMap.class, GenQueQtmQueTypeMessageMapTable::read,
        "select " + COLUMNS + " from tque_qtm_que_type_message_map where qtm_queue_type = ? order by qtm_msg_type_id",
        queueType);
  }

  /** The mapping of a message type to the queues of a protocol, or null. */
  public static GenQueQtmQueTypeMessageMap getByMsgTypeIdAndQueueType(AustinContext ctx, String queueType,
      int msgTypeId) throws SQLException {
    // The parameters are queueType then msgTypeId, the reverse of the method's name, and are bound
    // in that order.
    return GenDb.queryOne(ctx, GenQueQtmQueTypeMessageMap.class, GenQueQtmQueTypeMessageMapTable::read,
        "select " + COLUMNS + " from tque_qtm_que_type_message_map where qtm_queue_type = ? and qtm_msg_type_id = ?",
        queueType, msgTypeId);
  }

  /**
   * This removes the type from every protocol at once.
   */
  public static void delByMsgTypeId(AustinContext ctx, int msgTypeId) throws SQLException {
    GenDb.update(ctx, "delete from tque_qtm_que_type_message_map where qtm_msg_type_id = ?", msgTypeId);
  }
}
