/*
 * Carries one name-value attribute of a message type within a company as four plain mutable
 * fields. They can be filled field by field through the setters or all at once through the full
 * constructor.
 */
package com.ibm.ccd.common.gendb;

/** A row of tque_mtd_queue_msg_type_detail: an attribute of a message type (its roles, its actions). */
public class GenQueMtdQueueMsgTypeDetail {

  private int typeId;
  private int companyId;
  private String attrName;
  /**
   * The attribute's text is stored as given; nothing here restricts it to a format.
   */
  private String value;

  public GenQueMtdQueueMsgTypeDetail() {
  }

  public GenQueMtdQueueMsgTypeDetail(int typeId, int companyId, String attrName, String value) {
    this.typeId = typeId;
    this.companyId = companyId;
    this.attrName = attrName;
    this.value = value;
  }

  public int getTypeId() {
    return typeId;
  }

  public void setTypeId(int typeId) {
    this.typeId = typeId;
  }

  public int getCompanyId() {
    return companyId;
  }

  public void setCompanyId(int companyId) {
    this.companyId = companyId;
  }

  public String getAttrName() {
    return attrName;
  }

  public void setAttrName(String attrName) {
    this.attrName = attrName;
  }

  public String getValue() {
    return value;
  }

  public void setValue(String value) {
    this.value = value;
  }
}
