/*
 * Plain holder for one approval request row, with no logic of its own. GenAppReqRequestTable.read
 * fills it through the full constructor in column order, and insertAll and updateAll read it back
 * through the getters. Because insertAll treats a requester id of 0 and a null request date or
 * request text as unset, and fills them in before writing, those values mean "not given" rather
 * than real data when a row is inserted.
 */
package com.ibm.ccd.common.gendb;

import java.util.Date;

/** A row of tapp_req_request: a request that waits for an approver. */
public class GenAppReqRequest {

  /**
   * Together with cmpId this is the key that updateAll matches on, so changing either one before
   * updateAll writes a different row or none at all.
   */
  private int id;
  private int cmpId;
  private String type;
  private String status;
  /**
   * Stays 0 until set; insertAll then replaces the 0 with the session user's id.
   */
  private int requesterId;
  private int approverId;
  private String requestTxt;
  private String responseTxt;
  private Date requestDate;
  private Date responseDate;

  public GenAppReqRequest() {
  }

  public GenAppReqRequest(int id, int cmpId, String type, String status, int requesterId, int approverId, String requestTxt, String responseTxt, Date requestDate, Date responseDate) {
    this.id = id;
    this.cmpId = cmpId;
    this.type = type;
    this.status = status;
    this.requesterId = requesterId;
    this.approverId = approverId;
    this.requestTxt = requestTxt;
    this.responseTxt = responseTxt;
    this.requestDate = requestDate;
    this.responseDate = responseDate;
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

  public String getStatus() {
    return status;
  }

  public void setStatus(String status) {
    this.status = status;
  }

  public int getRequesterId() {
    return requesterId;
  }

  public void setRequesterId(int requesterId) {
    this.requesterId = requesterId;
  }

  public int getApproverId() {
    return approverId;
  }

  public void setApproverId(int approverId) {
    this.approverId = approverId;
  }

  public String getRequestTxt() {
    return requestTxt;
  }

  public void setRequestTxt(String requestTxt) {
    this.requestTxt = requestTxt;
  }

  public String getResponseTxt() {
    return responseTxt;
  }

  public void setResponseTxt(String responseTxt) {
    this.responseTxt = responseTxt;
  }

  public Date getRequestDate() {
    return requestDate;
  }

  public void setRequestDate(Date requestDate) {
    this.requestDate = requestDate;
  }

  public Date getResponseDate() {
    return responseDate;
  }

  public void setResponseDate(Date responseDate) {
    this.responseDate = responseDate;
  }
}
