/*
 * Holds one tdoc_dad_docstore_audit row: which document path of a company was acted on, the kind
 * of action, when, and by which user. GenDocDadDocstoreAuditTable.insert overwrites the id with
 * the next sequence value before storing the row, so an id set by the caller is not kept.
 */
package com.ibm.ccd.common.gendb;

import java.util.Date;

/** A row of tdoc_dad_docstore_audit: one thing done to a document store document. */
public class GenDocDadDocstoreAudit {

  private int id;
  private int companyId;
  private String docPath;
  private String type;
  /**
   * Bound as a timestamp when stored; getByDocPath sorts a document's entries by this value,
   * latest first.
   */
  private Date date;
  private int userId;

  public GenDocDadDocstoreAudit() {
  }

  public GenDocDadDocstoreAudit(int id, int companyId, String docPath, String type, Date date, int userId) {
    this.id = id;
    this.companyId = companyId;
    this.docPath = docPath;
    this.type = type;
    this.date = date;
    this.userId = userId;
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

  public String getDocPath() {
    return docPath;
  }

  public void setDocPath(String docPath) {
    this.docPath = docPath;
  }

  /** A DocAuditTypeEnum db name. */
  public String getType() {
    return type;
  }

  public void setType(String type) {
    this.type = type;
  }

  public Date getDate() {
    return date;
  }

  public void setDate(Date date) {
    this.date = date;
  }

  public int getUserId() {
    return userId;
  }

  public void setUserId(int userId) {
    this.userId = userId;
  }
}
