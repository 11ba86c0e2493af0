/*
 * Holds one row of twbs_wtr_transaction as plain fields, each with a getter and a setter.
 * GenWbsWtrTransactionTable fills the object through the full constructor when reading and takes
 * its values from the getters when inserting.
 */
package com.ibm.ccd.common.gendb;

import java.util.Date;

/** A row of twbs_wtr_transaction: a call of a web service or a message to a queue, with the documents it brought and sent back. */
public class GenWbsWtrTransaction {

  private int id;
  private int companyId;
  /**
   * Integer, not int, so that a row whose wtr_wbs_id is NULL keeps null here instead of 0. The
   * table reader detects that case with wasNull, and insert passes the null back on.
   */
  private Integer wbsId;
  private Date arrivalTime;
  private String incomingPath;
  private String outgoingPath;

  public GenWbsWtrTransaction() {
  }

  public GenWbsWtrTransaction(int id, int companyId, Integer wbsId, Date arrivalTime, String incomingPath, String outgoingPath) {
    this.id = id;
    this.companyId = companyId;
    this.wbsId = wbsId;
    this.arrivalTime = arrivalTime;
    this.incomingPath = incomingPath;
    this.outgoingPath = outgoingPath;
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

  public Integer getWbsId() {
    return wbsId;
  }

  public void setWbsId(Integer wbsId) {
    this.wbsId = wbsId;
  }

  public Date getArrivalTime() {
    return arrivalTime;
  }

  public void setArrivalTime(Date arrivalTime) {
    this.arrivalTime = arrivalTime;
  }

  public String getIncomingPath() {
    return incomingPath;
  }

  public void setIncomingPath(String incomingPath) {
    this.incomingPath = incomingPath;
  }

  public String getOutgoingPath() {
    return outgoingPath;
  }

  public void setOutgoingPath(String outgoingPath) {
    this.outgoingPath = outgoingPath;
  }
}
