/*
 * Holds one queued message as plain mutable fields, with an empty constructor and one that takes
 * every field at once. The full constructor lets a row reader build a message in one call, and
 * insert and update code read the values back through the getters.
 */
package com.ibm.ccd.common.gendb;

import java.util.Date;

/** A row of tque_msg_message: a message that arrived at a queue. */
public class GenQueMsgMessage {

  private int messageId;
  private int companyId;
  private int queueId;
  /**
   * Boxed so that a message with no type can be held as null instead of 0. Every other id here is
   * a primitive int and cannot be null.
   */
  private Integer typeId;
  private Date arrivalTime;
  private String docPath;
  private String protocolRspPath;
  /**
   * Kept as text, not a boolean; nothing in this class checks or converts its value.
   */
  private String processable;

  public GenQueMsgMessage() {
  }

  /**
   * Takes the values in the same order as the table's column list (id, company, queue, type,
   * arrival, document path, response path, processable), so positional callers must keep that
   * order.
   */
  public GenQueMsgMessage(int messageId, int companyId, int queueId, Integer typeId, Date arrivalTime, String docPath, String protocolRspPath, String processable) {
    this.messageId = messageId;
    this.companyId = companyId;
    this.queueId = queueId;
    this.typeId = typeId;
    this.arrivalTime = arrivalTime;
    this.docPath = docPath;
    this.protocolRspPath = protocolRspPath;
    this.processable = processable;
  }

  public int getMessageId() {
    return messageId;
  }

  public void setMessageId(int messageId) {
    this.messageId = messageId;
  }

  public int getCompanyId() {
    return companyId;
  }

  public void setCompanyId(int companyId) {
    this.companyId = companyId;
  }

  public int getQueueId() {
    return queueId;
  }

  public void setQueueId(int queueId) {
    this.queueId = queueId;
  }

  public Integer getTypeId() {
    return typeId;
  }

  public void setTypeId(Integer typeId) {
    this.typeId = typeId;
  }

  public Date getArrivalTime() {
    return arrivalTime;
  }

  public void setArrivalTime(Date arrivalTime) {
    this.arrivalTime = arrivalTime;
  }

  public String getDocPath() {
    return docPath;
  }

  public void setDocPath(String docPath) {
    this.docPath = docPath;
  }

  public String getProtocolRspPath() {
    return protocolRspPath;
  }

  public void setProtocolRspPath(String protocolRspPath) {
    this.protocolRspPath = protocolRspPath;
  }

  public String getProcessable() {
    return processable;
  }

  public void setProcessable(String processable) {
    this.processable = processable;
  }
}
