package com.ibm.ccd.common.gendb;

/** A row of tque_msg_message: a message that a queue received. */
public class GenQueMsgMessage {

  private int id;
  private int companyId;
  private int queueId;
  private String document;

  public GenQueMsgMessage() {
  }

  public GenQueMsgMessage(int id, int companyId, int queueId, String document) {
    this.id = id;
    this.companyId = companyId;
    this.queueId = queueId;
    this.document = document;
  }

  public int getId() {
    return id;
  }

  public void setId(int id) {
    this.id = id;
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

  public String getDocument() {
    return document;
  }

  public void setDocument(String document) {
    this.document = document;
  }
}
