/*
 * Holds one tctg_ver_version row, which names the catalog or hierarchy it tags by objectType and
 * objectId. GenCtgVerVersionTable builds it from a result set and writes each field back on
 * insert.
 */
package com.ibm.ccd.common.gendb;

/** A row of tctg_ver_version: a tagged version of a catalog or hierarchy; its id is the version's number. */
public class GenCtgVerVersion {

  /**
   * This is the version's number: GenCtgVerVersionTable.getNextId derives it, and getByObject
   * sorts by it, highest first.
   */
  private int id;
  private int companyId;
  private String objectType;
  private int objectId;
  private String type;
  private String name;
  /**
   * When read from ver_date, this is a new java.util.Date made by GenDb.date, or null where the
   * column is null.
   */
  private java.util.Date date;

  public GenCtgVerVersion() {
  }

  public GenCtgVerVersion(int id, int companyId, String objectType, int objectId, String type, String name, java.util.Date date) {
    this.id = id;
    this.companyId = companyId;
    this.objectType = objectType;
    this.objectId = objectId;
    this.type = type;
    this.name = name;
    this.date = date;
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

  public String getObjectType() {
    return objectType;
  }

  public void setObjectType(String objectType) {
    this.objectType = objectType;
  }

  public int getObjectId() {
    return objectId;
  }

  public void setObjectId(int objectId) {
    this.objectId = objectId;
  }

  public String getType() {
    return type;
  }

  public void setType(String type) {
    this.type = type;
  }

  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }

  public java.util.Date getDate() {
    return date;
  }

  public void setDate(java.util.Date date) {
    this.date = date;
  }
}
