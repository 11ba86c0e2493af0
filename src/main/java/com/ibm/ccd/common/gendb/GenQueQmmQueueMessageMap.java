/*
 * Pairs a queue id with a message type id that the queue takes, as two plain mutable ints, one per
 * column of the mapping table.
 */
package com.ibm.ccd.common.gendb;

/** A row of tque_qmm_queue_message_map: a message type that a queue takes. */
public class GenQueQmmQueueMessageMap {

  private int queueId;
  private int msgTypeId;

  public GenQueQmmQueueMessageMap() {
  }

  public GenQueQmmQueueMessageMap(int queueId, int msgTypeId) {
    this.queueId = queueId;
    this.msgTypeId = msgTypeId;
  }

  public int getQueueId() {
    return queueId;
  }

  public void setQueueId(int queueId) {
    this.queueId = queueId;
  }

  public int getMsgTypeId() {
    return msgTypeId;
  }

  public void setMsgTypeId(int msgTypeId) {
    this.msgTypeId = msgTypeId;
  }
}
