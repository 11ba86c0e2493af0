package com.ibm.ccd.common.austinBeans;

/**
 * What the steps of a new spec choose: its kind (specType), its name, and for a file spec the
 * layout of its files (file type, delimiter, whether the first line is a header).
 */
public class SpecTypeBean extends AustinBean {

  public String specType;
  /**
   * getName and setName are overridden to use this field, not the name that AustinBean keeps.
   */
  public String name;
  public String fileType;
  public String delim;
  public String ignoreHeader;

  public SpecTypeBean() {
  }

  /** Chooses the spec's kind (a SpecTypeEnum db name). */
  public void setType(String specType) {
    this.specType = specType;
  }

  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }
}
