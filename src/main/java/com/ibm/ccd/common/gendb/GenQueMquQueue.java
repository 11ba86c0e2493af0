package com.ibm.ccd.common.gendb;

/** A row of tque_mqu_queue: a message queue of a company. */
public class GenQueMquQueue {

  private int queueId;
  private int companyId;
  private String name;

  public GenQueMquQueue() {
  }

  public GenQueMquQueue(int queueId, int companyId, String name) {
    this.queueId = queueId;
    this.companyId = companyId;
    this.name = name;
  }

  public int getQueueId() {
    return queueId;
  }

  public void setQueueId(int queueId) {
    this.queueId = queueId;
  }

  public int getCompanyId() {
    return companyId;
  }

  public void setCompanyId(int companyId) {
    this.companyId = companyId;
  }

  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }
}
