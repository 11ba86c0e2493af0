/*
 * Holds one alert description row as a plain mutable bean of seven values.
 * GenEvtAldAlertDescriptionTable fills it from a ResultSet and writes it back column by column. It
 * also takes a row whose id and enabled value updateEnabled uses.
 */
package com.ibm.ccd.common.gendb;

/** A row of tevt_ald_alert_description: an alert that a user set up on an event type. */
public class GenEvtAldAlertDescription {

  /**
   * Comes from the tevt_ald_alert_description_seq sequence through getSequence before insertAll;
   * the table's list queries sort ascending on it.
   */
  private int arlDescId;
  /**
   * Text, not boolean: getByCmpEventEnabled compares it with its argument by exact equality, and
   * updateEnabled rewrites only this column.
   */
  private String enabled;
  private int userId;
  private int companyId;
  /**
   * Matched by equality in getByCmpEventEnabled, so an alert is found only when its stored name
   * matches the event name exactly.
   */
  private String eventName;
  private String condition;
  private String alertDescription;

  /**
   * Leaves ids at 0 and every text null until the setters run.
   */
  public GenEvtAldAlertDescription() {
  }

  public GenEvtAldAlertDescription(int arlDescId, String enabled, int userId, int companyId, String eventName, String condition, String alertDescription) {
    this.arlDescId = arlDescId;
    this.enabled = enabled;
    this.userId = userId;
    this.companyId = companyId;
    this.eventName = eventName;
    this.condition = condition;
    this.alertDescription = alertDescription;
  }

  public int getArlDescId() {
    return arlDescId;
  }

  public void setArlDescId(int arlDescId) {
    this.arlDescId = arlDescId;
  }

  public String getEnabled() {
    return enabled;
  }

  public void setEnabled(String enabled) {
    this.enabled = enabled;
  }

  public int getUserId() {
    return userId;
  }

  public void setUserId(int userId) {
    this.userId = userId;
  }

  public int getCompanyId() {
    return companyId;
  }

  public void setCompanyId(int companyId) {
    this.companyId = companyId;
  }

  public String getEventName() {
    return eventName;
  }

  public void setEventName(String eventName) {
    this.eventName = eventName;
  }

  public String getCondition() {
    return condition;
  }

  public void setCondition(String condition) {
    this.condition = condition;
  }

  public String getAlertDescription() {
    return alertDescription;
  }

  public void setAlertDescription(String alertDescription) {
    this.alertDescription = alertDescription;
  }
}
