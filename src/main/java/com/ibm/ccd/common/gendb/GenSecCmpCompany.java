/*
 * Holds one company's id, code, name and type as plain mutable fields, set by the table reader
 * through the full constructor in column order.
 */
package com.ibm.ccd.common.gendb;

/** A row of tsec_cmp_company: a company, known to users by its code. */
public class GenSecCmpCompany {

  private int companyId;
  private String companyCode;
  private String companyName;
  /**
   * Plain text, on which getAllOrderByTypeName sorts companies before it sorts them by name.
   */
  private String companyType;

  public GenSecCmpCompany() {
  }

  public GenSecCmpCompany(int companyId, String companyCode, String companyName, String companyType) {
    this.companyId = companyId;
    this.companyCode = companyCode;
    this.companyName = companyName;
    this.companyType = companyType;
  }

  public int getCompanyId() {
    return companyId;
  }

  public void setCompanyId(int companyId) {
    this.companyId = companyId;
  }

  public String getCompanyCode() {
    return companyCode;
  }

  public void setCompanyCode(String companyCode) {
    this.companyCode = companyCode;
  }

  public String getCompanyName() {
    return companyName;
  }

  public void setCompanyName(String companyName) {
    this.companyName = companyName;
  }

  public String getCompanyType() {
    return companyType;
  }

  public void setCompanyType(String companyType) {
    this.companyType = companyType;
  }
}
