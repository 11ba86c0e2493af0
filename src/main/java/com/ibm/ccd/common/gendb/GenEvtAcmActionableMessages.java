/*
 * Holds one tevt_acm_actionable_messages row: a message of a company's queue, with its type and
 * state as strings. GenEvtAcmActionableMessagesTable builds these from every selected row and
 * inserts all five fields.
 */
package com.ibm.ccd.common.gendb;

/** A row of tevt_acm_actionable_messages: a queue message waiting for action, by message type and state. */
public class GenEvtAcmActionableMessages {

  /**
   * GenEvtActActionablesTable.delById deletes the message whose id equals the alert's id, so the
   * two tables share id values.
   */
  private int id;
  private int companyId;
  private int queueId;
  private String type;
  private String state;

  public GenEvtAcmActionableMessages() {
  }

  public GenEvtAcmActionableMessages(int id, int companyId, int queueId, String type, String state) {
    this.id = id;
    this.companyId = companyId;
    this.queueId = queueId;
    this.type = type;
    this.state = state;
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

  public String getType() {
    return type;
  }

  public void setType(String type) {
    this.type = type;
  }

  public String getState() {
    return state;
  }

  public void setState(String state) {
    this.state = state;
  }
}
