/*
 * Wraps one stored queue row for the effective context and reads the message types the queue
 * accepts. Those come from two places: getTypeMessages gives the mappings shared by every queue of
 * the same protocol, and getQueueMessages gives those mapped to this queue alone. Database errors
 * reach callers as AustinException.
 */
package com.ibm.ccd.connectivity.common;

import java.sql.SQLException;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enum_.gen.MsgQueueProtocolEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenQueMquQueue;
import com.ibm.ccd.common.gendb.GenQueQmmQueueMessageMap;
import com.ibm.ccd.common.gendb.GenQueQmmQueueMessageMapTable;
import com.ibm.ccd.common.gendb.GenQueQtmQueTypeMessageMap;
import com.ibm.ccd.common.gendb.GenQueQtmQueTypeMessageMapTable;
import com.ibm.ccd.connectivity.interfaces.IMsgQueue;

/** A message queue, as stored in tque_mqu_queue. */
public class MsgQueue implements IMsgQueue {

  /**
   * Kept so that the mapping lookups run in the same context that loaded the row.
   */
  private final AustinContext ctx;
  private final GenQueMquQueue row;

  MsgQueue(AustinContext ctx, GenQueMquQueue row) {
    this.ctx = ctx;
    this.row = row;
  }

  public int getId() {
    return row.getQueueId();
  }

  public String getName() {
    return row.getName();
  }

  public String getDesc() {
    // A null description reads as an empty string, so callers need no null check.
    return row.getDesc() == null ? "" : row.getDesc();
  }

  public MsgQueueProtocolEnum getProtocol() {
    return MsgQueueProtocolEnum.getEnumFromDbName(row.getProtocol());
  }

  public String getSyncScriptPath() {
    return row.getSyncScriptPath();
  }

  public GenQueQtmQueTypeMessageMap[] getTypeMessages() throws AustinException {
    MsgQueueProtocolEnum protocol = getProtocol();
    // When the protocol lookup gives null, there is no protocol key to query by, so the result is
    // an empty array rather than a database read.
    if (protocol == null) {
      return new GenQueQtmQueTypeMessageMap[0];
    }
    try {
      // The lookup key is the protocol's db value, not this queue's id.
      return GenQueQtmQueTypeMessageMapTable.getByQueueType(ctx, protocol.db);
    } catch (SQLException e) {
      throw new AustinException("Could not read the message types of the queue " + getName(), e);
    }
  }

  public GenQueQmmQueueMessageMap[] getQueueMessages() throws AustinException {
    try {
      // Reads the mappings attached to this queue's own id.
      return GenQueQmmQueueMessageMapTable.getByQueue(ctx, getId());
    } catch (SQLException e) {
      throw new AustinException("Could not read the message types of the queue " + getName(), e);
    }
  }
}
