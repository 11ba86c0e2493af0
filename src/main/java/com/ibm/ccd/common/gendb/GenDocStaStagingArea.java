/*
 * Holds one tdoc_sta_staging_area row, a named staging area of a company, which
 * GenDocStaStagingAreaTable reads from a result set and inserts field by field.
 */
package com.ibm.ccd.common.gendb;

/** A row of tdoc_sta_staging_area: a staging area of a company. */
public class GenDocStaStagingArea {

  /**
   * insert does not assign this; callers first take a value from
   * GenDocStaStagingAreaTable.getSequence.
   */
  private int id;
  private int companyId;
  private String name;

  public GenDocStaStagingArea() {
  }

  public GenDocStaStagingArea(int id, int companyId, String name) {
    this.id = id;
    this.companyId = companyId;
    this.name = name;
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
}
