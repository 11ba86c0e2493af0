/*
 * Carries one entry of tctg_ule_user_log_entry between GenCtgUleUserLogEntryTable and its callers.
 * The table's read builds it with the seven-argument constructor and then sets the log id, and
 * insertAll reads every field back into the insert.
 */
package com.ibm.ccd.common.gendb;

/** A row of tctg_ule_user_log_entry: an entry of a user-defined log, about an item or a category. */
public class GenCtgUleUserLogEntry {

  private int id;
  /**
   * The seven-argument constructor does not set this, so it stays 0 until setUdlId is called;
   * insertAll stores whatever value it holds.
   */
  private int udlId;
  /**
   * GenDb binds a plain java.util.Date as a java.sql.Timestamp, so the time of day is kept, and
   * the table orders entries by this value, latest first.
   */
  private java.util.Date date;
  private String containerType;
  private int containerId;
  private String entryType;
  private int entryId;
  private String log;

  public GenCtgUleUserLogEntry() {
  }

  /** An entry of a log not named yet (the log that takes it sets it). */
  public GenCtgUleUserLogEntry(int id, java.util.Date date, String containerType, int containerId, String entryType,
      int entryId, String log) {
    this.id = id;
    this.date = date;
    this.containerType = containerType;
    this.containerId = containerId;
    this.entryType = entryType;
    this.entryId = entryId;
    this.log = log;
  }

  public int getId() {
    return id;
  }

  public void setId(int id) {
    this.id = id;
  }

  public int getUdlId() {
    return udlId;
  }

  public void setUdlId(int udlId) {
    this.udlId = udlId;
  }

  public java.util.Date getDate() {
    return date;
  }

  public void setDate(java.util.Date date) {
    this.date = date;
  }

  public String getContainerType() {
    return containerType;
  }

  public void setContainerType(String containerType) {
    this.containerType = containerType;
  }

  public int getContainerId() {
    return containerId;
  }

  public void setContainerId(int containerId) {
    this.containerId = containerId;
  }

  public String getEntryType() {
    return entryType;
  }

  public void setEntryType(String entryType) {
    this.entryType = entryType;
  }

  public int getEntryId() {
    return entryId;
  }

  public void setEntryId(int entryId) {
    this.entryId = entryId;
  }

  public String getLog() {
    return log;
  }

  public void setLog(String log) {
    this.log = log;
  }
}
