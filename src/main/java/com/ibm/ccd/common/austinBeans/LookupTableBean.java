package com.ibm.ccd.common.austinBeans;

/**
 * What the steps of a new lookup table choose: its kind (a CatalogAttributeEnum LOOKUP_ db
 * name), its spec (id) and its name, and how its rows are brought in.
 */
public class LookupTableBean extends AustinBean {

  /**
   * The kind, as a CatalogAttributeEnum LOOKUP_ db name; null until the step that chooses it.
   */
  private String lkpType;
  /**
   * The spec's id is kept as text, not as a number.
   */
  private String lkpSpec;
  /**
   * How the rows are brought in; null until chosen.
   */
  private String inputType;

  public LookupTableBean() {
  }

  public String getLkpType() {
    return lkpType;
  }

  public void setLkpType(String lkpType) {
    this.lkpType = lkpType;
  }

  /** The id of the lookup table's spec, as text. */
  public String getLkpSpec() {
    return lkpSpec;
  }

  public void setLkpSpec(String lkpSpec) {
    this.lkpSpec = lkpSpec;
  }

  public String getInputType() {
    return inputType;
  }

  public void setInputType(String inputType) {
    this.inputType = inputType;
  }
}
