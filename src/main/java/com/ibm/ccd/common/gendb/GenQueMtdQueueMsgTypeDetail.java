package com.ibm.ccd.common.gendb;

/** A row of tque_mtd_queue_msg_type_detail: an attribute of a message type of a queue. */
public class GenQueMtdQueueMsgTypeDetail {

  private int companyId;
  private int typeId;
  private String attrName;
  private String value;

  public GenQueMtdQueueMsgTypeDetail() {
  }

  public GenQueMtdQueueMsgTypeDetail(int companyId, int typeId, String attrName, String value) {
    this.companyId = companyId;
    this.typeId = typeId;
    this.attrName = attrName;
    this.value = value;
  }

  public int getCompanyId() {
    return companyId;
  }

  public void setCompanyId(int companyId) {
    this.companyId = companyId;
  }

  public int getTypeId() {
    return typeId;
  }

  public void setTypeId(int typeId) {
    this.typeId = typeId;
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
