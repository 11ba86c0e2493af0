/*
 * Plain holder for one audit event row, with no logic of its own; GenAudAloAuditLogTable.read
 * builds it with the full constructor, and insert writes it back through the getters.
 */
package com.ibm.ccd.common.gendb;

import java.util.Date;

/** A row of taud_alo_audit_log: an event of the program as it was recorded. */
public class GenAudAloAuditLog {

  /**
   * GenAudAloAuditLogTable.insert overwrites this with the next sequence value, so anything set
   * before insert is lost; read it after insert to learn the new row's id.
   */
  private int id;
  private int companyId;
  private int userId;
  private String eventName;
  private Date timestamp;
  private String description;

  public GenAudAloAuditLog() {
  }

  public GenAudAloAuditLog(int id, int companyId, int userId, String eventName, Date timestamp, String description) {
    this.id = id;
    this.companyId = companyId;
    this.userId = userId;
    this.eventName = eventName;
    // Its time of day decides which day's range in getByCmpUserEventsDates includes this event.
    this.timestamp = timestamp;
    this.description = description;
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

  public int getUserId() {
    return userId;
  }

  public void setUserId(int userId) {
    this.userId = userId;
  }

  public String getEventName() {
    return eventName;
  }

  public void setEventName(String eventName) {
    this.eventName = eventName;
  }

  public Date getTimestamp() {
    return timestamp;
  }

  public void setTimestamp(Date timestamp) {
    this.timestamp = timestamp;
  }

  public String getDescription() {
    return description;
  }

  public void setDescription(String description) {
    this.description = description;
  }
}
