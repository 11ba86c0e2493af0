/*
 * Mutable holder for one catalog row: id, company, name, spec id and type, exposed through
 * DbContainer. GenCtgCtgCatalogTable extends it, so its query results can be returned as this
 * type.
 */
package com.ibm.ccd.common.gendb;

/** A row of tctg_ctg_catalog: a catalog (or lookup table) of a company. */
public class GenCtgCtgCatalog implements com.ibm.ccd.element.common.DbContainer {

  private int id;
  private int companyId;
  private String name;
  private int specId;
  /**
   * Raw ctg_type value as read; no check against a fixed set happens here.
   */
  private String type;

  public GenCtgCtgCatalog() {
  }

  public GenCtgCtgCatalog(int id, int companyId, String name, int specId, String type) {
    this.id = id;
    this.companyId = companyId;
    this.name = name;
    this.specId = specId;
    this.type = type;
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

  public int getSpecId() {
    return specId;
  }

  public void setSpecId(int specId) {
    this.specId = specId;
  }

  public String getType() {
    return type;
  }

  public void setType(String type) {
    this.type = type;
  }
}
