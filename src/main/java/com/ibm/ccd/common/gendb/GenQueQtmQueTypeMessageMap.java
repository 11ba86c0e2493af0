package com.ibm.ccd.common.gendb;

/** A row of tque_qtm_que_type_message_map: a message type that every queue of a protocol takes. */
public class GenQueQtmQueTypeMessageMap {

  /**
   * The protocol's db name, not a queue id, so one row applies to every queue of that protocol.
   */
  private String queueType;
  private int msgTypeId;

  public GenQueQtmQueTypeMessageMap() {
  }

  public GenQueQtmQueTypeMessageMap(String queueType, int msgTypeId) {
    this.queueType = queueType;
    this.msgTypeId = msgTypeId;
  }

  public String getQueueType() {
    return queueType;
  }

  public void setQueueType(String queueType) {
    this.queueType = queueType;
  }

  public int getMsgTypeId() {
    return msgTypeId;
  }

  public void setMsgTypeId(int msgTypeId) {
    this.msgTypeId = msgTypeId;
  }
}
