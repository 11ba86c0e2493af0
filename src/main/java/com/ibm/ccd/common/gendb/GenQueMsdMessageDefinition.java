/*
 * Holds one message type row of a company as a plain mutable bean, filled by
 * GenQueMsdMessageDefinitionTable.read and written back by insertAll.
 */
package com.ibm.ccd.common.gendb;

/** A row of tque_msd_message_definition: a message type of a company. */
public class GenQueMsdMessageDefinition {

  /**
   * Taken from GenQueMsdMessageDefinitionTable.getSequence before insertAll; with companyId it
   * locates the row for getById and delById.
   */
  private int typeId;
  private int companyId;
  private String messageType;

  public GenQueMsdMessageDefinition() {
  }

  public GenQueMsdMessageDefinition(int typeId, int companyId, String messageType) {
    this.typeId = typeId;
    this.companyId = companyId;
    this.messageType = messageType;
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

  public String getMessageType() {
    return messageType;
  }

  public void setMessageType(String messageType) {
    this.messageType = messageType;
  }
}
