/*
 * Holds one row of the spc table (id, company, name and version) as mutable fields, filled by
 * GenCtgSpcSpecificationTable.read and returned in arrays by its getByCompany.
 */
package com.ibm.ccd.common.gendb;

/** A row of spc: a spec of a company. */
public class GenCtgSpcSpecification {

  private int id;
  private int companyId;
  private String name;
  /**
   * Read from spc_version_id; getInt gives 0 where that column is null.
   */
  private int versionId;

  public GenCtgSpcSpecification() {
  }

  /**
   * The parameters follow the order of GenCtgSpcSpecificationTable.COLUMNS.
   */
  public GenCtgSpcSpecification(int id, int companyId, String name, int versionId) {
    this.id = id;
    this.companyId = companyId;
    this.name = name;
    this.versionId = versionId;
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

  public int getVersionId() {
    return versionId;
  }

  public void setVersionId(int versionId) {
    this.versionId = versionId;
  }
}
