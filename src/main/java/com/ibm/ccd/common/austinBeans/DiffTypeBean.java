package com.ibm.ccd.common.austinBeans;

/** Which differences an export of differences sends: DiffTypeEnum db names split by "|". */
public class DiffTypeBean extends AustinBean {

  /** The chosen kinds of differences, split by "|"; "" when none are. */
  public String diff_type_ids = "";

  /**
   * The kinds start empty, and the bean's name and type stay null.
   */
  public DiffTypeBean() {
  }
}
