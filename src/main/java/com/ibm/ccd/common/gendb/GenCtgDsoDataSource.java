/*
 * Mutable holder for one data source row: id, company, name and protocol id. Its named details are
 * not held here; GenCtgDsoDataSourceTable reads and writes them through getAttributes and
 * setAttributes.
 */
package com.ibm.ccd.common.gendb;

/** A row of tctg_dso_data_source: a data source of a company (its protocol a DataSourceTypeEnum db name). */
public class GenCtgDsoDataSource {

  private int id;
  private int companyId;
  private String name;
  /**
   * Is a String, though named Id, because it holds the type's db name.
   */
  private String protocolId;

  public GenCtgDsoDataSource() {
  }

  public GenCtgDsoDataSource(int id, int companyId, String name, String protocolId) {
    this.id = id;
    this.companyId = companyId;
    this.name = name;
    this.protocolId = protocolId;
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

  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }

  public String getProtocolId() {
    return protocolId;
  }

  public void setProtocolId(String protocolId) {
    this.protocolId = protocolId;
  }
}
