package com.ibm.ccd.common.austinBeans;

import com.ibm.ccd.element.interfaces.ISpec;

/** The spec chosen in a step; its name is the spec's name. */
public class SpecBean extends AustinBean {

  private ISpec spec;
  /**
   * setBean does not touch this, so choosing another spec keeps the offered kind.
   */
  private String specType;

  public SpecBean() {
  }

  public SpecBean(ISpec spec) {
    // Goes through setBean so that the name is set together with the spec.
    setBean(spec);
  }

  public ISpec getBean() {
    return spec;
  }

  public void setBean(ISpec spec) {
    this.spec = spec;
    setName(spec == null ? null : spec.getName());
  }

  /** The kind of spec (a SpecTypeEnum db name) that the step choosing this bean offers; null for any. */
  public String getSpecType() {
    return specType;
  }

  public void setSpecType(String specType) {
    this.specType = specType;
  }

  /** The chosen spec's id, or -1 (Checks.SPEC_ID_DEFAULT_VALUE) when none is chosen. */
  public int getSpecId() {
    return spec == null ? -1 : spec.getId();
  }
}
