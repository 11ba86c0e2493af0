package com.ibm.ccd.common.gendb;

import java.util.Date;

/** A row of tctg_ver_version: a version of a catalog, its name, why it was made and when. */
public class GenCtgVerVersion {

  private int id;
  private int companyId;
  private int objectId;
  private String objectType;
  private String name;
  private String type;
  private Date date;

  public GenCtgVerVersion() {
  }

  public GenCtgVerVersion(int id, int companyId, int objectId, String objectType, String name, String type, Date date) {
    this.id = id;
    this.companyId = companyId;
    this.objectId = objectId;
    this.objectType = objectType;
    this.name = name;
    this.type = type;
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

  public int getObjectId() {
    return objectId;
  }

  public void setObjectId(int objectId) {
    this.objectId = objectId;
  }

  public String getObjectType() {
    return objectType;
  }

  public void setObjectType(String objectType) {
    this.objectType = objectType;
  }

  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }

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
}
