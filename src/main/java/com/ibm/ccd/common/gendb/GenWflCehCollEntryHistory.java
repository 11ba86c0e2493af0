/*
 * Holds one row of twfl_ceh_coll_entry_history as plain fields, each with a getter and a setter.
 * GenWflCehCollEntryHistoryTable builds the object through the ten-argument constructor in the
 * order of its COLUMNS list. It writes the object back through the getters in that same order, so
 * the order ties the two files together.
 */
package com.ibm.ccd.common.gendb;

import java.util.Date;

/**
 * A row of twfl_ceh_coll_entry_history: what happened to an entry (by its primary key) of a
 * collaboration area of a workflow in a step: when, by whom, the event (a ColAreaEventTypeEnum db
 * name) and its details (data, flattened Attributes: EXIT_VALUE, PRIOR_STEP, DESTINATION_STEPS,
 * COMMENT, ENTRY_DIFFERENCES ...).
 */
public class GenWflCehCollEntryHistory {

  private int id;
  private int companyId;
  /**
   * Stored in ceh_coa_name, so the area is kept by name, not by id.
   */
  private String colAreaName;
  /**
   * Stored in ceh_wfd_name; like the area, the workflow is kept by name.
   */
  private String wflName;
  /**
   * The entry's primary key as text, one of the four values that getByEntry matches.
   */
  private String entryKey;
  private String stepPath;
  private String userName;
  private String event;
  private Date date;
  private String data;

  public GenWflCehCollEntryHistory() {
  }

  /**
   * The arguments follow the order of the table's column list, so changing this order means
   * changing the reader as well.
   */
  public GenWflCehCollEntryHistory(int id, int companyId, String colAreaName, String wflName, String entryKey, String stepPath, String userName, String event, Date date, String data) {
    this.id = id;
    this.companyId = companyId;
    this.colAreaName = colAreaName;
    this.wflName = wflName;
    this.entryKey = entryKey;
    this.stepPath = stepPath;
    this.userName = userName;
    this.event = event;
    this.date = date;
    this.data = data;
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

  public String getColAreaName() {
    return colAreaName;
  }

  public void setColAreaName(String colAreaName) {
    this.colAreaName = colAreaName;
  }

  public String getWflName() {
    return wflName;
  }

  public void setWflName(String wflName) {
    this.wflName = wflName;
  }

  public String getEntryKey() {
    return entryKey;
  }

  public void setEntryKey(String entryKey) {
    this.entryKey = entryKey;
  }

  public String getStepPath() {
    return stepPath;
  }

  public void setStepPath(String stepPath) {
    this.stepPath = stepPath;
  }

  public String getUserName() {
    return userName;
  }

  public void setUserName(String userName) {
    this.userName = userName;
  }

  public String getEvent() {
    return event;
  }

  public void setEvent(String event) {
    this.event = event;
  }

  public Date getDate() {
    return date;
  }

  public void setDate(Date date) {
    this.date = date;
  }

  public String getData() {
    return data;
  }

  public void setData(String data) {
    this.data = data;
  }
}
