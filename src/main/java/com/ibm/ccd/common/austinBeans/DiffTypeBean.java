package com.ibm.ccd.common.austinBeans;

/**
 * The kinds of differences (DiffTypeEnum db names, joined; ALL for every kind) chosen in a step of
 * the catalog differences, and their names as the step shows them.
 */
public class DiffTypeBean extends AustinBean {

  public String diff_type_ids = "";
  public String diff_type_names = "";
}
