package com.ibm.ccd.common.gendb;

/** A row of tque_msd_message_definition: a message type of a queue. */
public class GenQueMsdMessageDefinition {

  private int typeId;
  private int queueId;
  private String name;

  public GenQueMsdMessageDefinition() {
  }

  public GenQueMsdMessageDefinition(int typeId, int queueId, String name) {
    this.typeId = typeId;
    this.queueId = queueId;
    this.name = name;
  }

  public int getTypeId() {
    return typeId;
  }

  public void setTypeId(int typeId) {
    this.typeId = typeId;
  }

  public int getQueueId() {
    return queueId;
  }

  public void setQueueId(int queueId) {
    this.queueId = queueId;
  }

  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }
}
