/*
 * Holds one message queue row as a plain mutable bean of six values. GenQueMquQueueTable reads it
 * from a ResultSet and writes it back by insert or by update.
 */
package com.ibm.ccd.common.gendb;

/** A row of tque_mqu_queue: a message queue of a company. */
public class GenQueMquQueue {

  /**
   * Comes from GenQueMquQueueTable.getSequence before insert; update and delete find the row by
   * this id together with companyId.
   */
  private int queueId;
  private int companyId;
  /**
   * getByCompanyAndName compares it exactly, while getByCompany sorts on its upper case, so two
   * names that differ only in case both match separately.
   */
  private String name;
  private String desc;
  private String protocol;
  private String syncScriptPath;

  /**
   * Leaves every text null, not the "" of the table's *_DEFAULT_VALUE constants.
   */
  public GenQueMquQueue() {
  }

  public GenQueMquQueue(int queueId, int companyId, String name, String desc, String protocol, String syncScriptPath) {
    this.queueId = queueId;
    this.companyId = companyId;
    this.name = name;
    this.desc = desc;
    this.protocol = protocol;
    this.syncScriptPath = syncScriptPath;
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

  public String getDesc() {
    return desc;
  }

  public void setDesc(String desc) {
    this.desc = desc;
  }

  public String getProtocol() {
    return protocol;
  }

  public void setProtocol(String protocol) {
    this.protocol = protocol;
  }

  public String getSyncScriptPath() {
    return syncScriptPath;
  }

  public void setSyncScriptPath(String syncScriptPath) {
    this.syncScriptPath = syncScriptPath;
  }
}
