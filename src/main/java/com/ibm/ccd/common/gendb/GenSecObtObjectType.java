package com.ibm.ccd.common.gendb;

/** A row of the object types: a kind of object that object actions act on; defaultObg is Y when its privileges are held only system-wide (in the Default group). */
public class GenSecObtObjectType {

  private int id;
  private String name;
  private String desc;
  /**
   * Y per the class comment; any other value is stored as given and not checked here.
   */
  private String defaultObg;

  public GenSecObtObjectType() {
  }

  /**
   * The arguments follow the field order: id, name, desc, defaultObg.
   */
  public GenSecObtObjectType(int id, String name, String desc, String defaultObg) {
    this.id = id;
    this.name = name;
    this.desc = desc;
    this.defaultObg = defaultObg;
  }

  public int getId() {
    return id;
  }

  public void setId(int id) {
    this.id = id;
  }

  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }

  public String getDesc() {
    return desc;
  }

  public void setDesc(String desc) {
    this.desc = desc;
  }

  public String getDefaultObg() {
    return defaultObg;
  }

  public void setDefaultObg(String defaultObg) {
    this.defaultObg = defaultObg;
  }
}
