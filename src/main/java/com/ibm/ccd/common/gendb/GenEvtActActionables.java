/*
 * Holds one tevt_act_actionables row, an alert kept for a recipient, which
 * GenEvtActActionablesTable fills from a result set and stores back. The table's insert assigns
 * the id from a sequence and overwrites whatever was set. The status is the only field updated in
 * place, through updStatusById, keyed by id and cmpId.
 */
package com.ibm.ccd.common.gendb;

import java.util.Date;

/** A row of tevt_act_actionables: the alerts (actionables) kept for their recipients. */
public class GenEvtActActionables {

  private int id;
  /**
   * Maps to act_company_id; every query method of the table filters on it.
   */
  private int cmpId;
  private String type;
  /**
   * Together with type, this selects the alerts raised for one alert description, in
   * getByRecipientDescIdStatus and delByTypeDescId.
   */
  private int descSubId;
  /**
   * -1 stands for no queue: read turns a null act_queue_id into -1, and insert stores any negative
   * value as null.
   */
  private int queueId;
  private String recipientType;
  private int recipientId;
  private String eventName;
  private String eventGroupName;
  private String level;
  /**
   * The recipient queries leave out alerts whose status equals the statusLeftOut value passed to
   * them.
   */
  private String status;
  private String text;
  /**
   * Maps to act_timestamp; the recipient queries sort by it, newest first, and act_id breaks ties.
   */
  private Date timeStamp;

  public GenEvtActActionables() {
  }

  public GenEvtActActionables(int id, int cmpId, String type, int descSubId, int queueId, String recipientType, int recipientId, String eventName, String eventGroupName, String level, String status, String text, Date timeStamp) {
    this.id = id;
    this.cmpId = cmpId;
    this.type = type;
    this.descSubId = descSubId;
    this.queueId = queueId;
    this.recipientType = recipientType;
    this.recipientId = recipientId;
    this.eventName = eventName;
    this.eventGroupName = eventGroupName;
    this.level = level;
    this.status = status;
    this.text = text;
    this.timeStamp = timeStamp;
  }

  public int getId() {
    return id;
  }

  public void setId(int id) {
    this.id = id;
  }

  public int getCmpId() {
    return cmpId;
  }

  public void setCmpId(int cmpId) {
    this.cmpId = cmpId;
  }

  public String getType() {
    return type;
  }

  public void setType(String type) {
    this.type = type;
  }

  public int getDescSubId() {
    return descSubId;
  }

  public void setDescSubId(int descSubId) {
    this.descSubId = descSubId;
  }

  public int getQueueId() {
    return queueId;
  }

  public void setQueueId(int queueId) {
    this.queueId = queueId;
  }

  public String getRecipientType() {
    return recipientType;
  }

  public void setRecipientType(String recipientType) {
    this.recipientType = recipientType;
  }

  public int getRecipientId() {
    return recipientId;
  }

  public void setRecipientId(int recipientId) {
    this.recipientId = recipientId;
  }

  public String getEventName() {
    return eventName;
  }

  public void setEventName(String eventName) {
    this.eventName = eventName;
  }

  public String getEventGroupName() {
    return eventGroupName;
  }

  public void setEventGroupName(String eventGroupName) {
    this.eventGroupName = eventGroupName;
  }

  public String getLevel() {
    return level;
  }

  public void setLevel(String level) {
    this.level = level;
  }

  public String getStatus() {
    return status;
  }

  public void setStatus(String status) {
    this.status = status;
  }

  public String getText() {
    return text;
  }

  public void setText(String text) {
    this.text = text;
  }

  public Date getTimeStamp() {
    return timeStamp;
  }

  public void setTimeStamp(Date timeStamp) {
    this.timeStamp = timeStamp;
  }
}
