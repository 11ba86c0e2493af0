package com.ibm.ccd.common.austinBeans;

/** A yes or no choice; its name is "true" or "false" and starts as "false". */
public class BooleanBean extends AustinBean {

  public BooleanBean() {
    setName(Boolean.FALSE.toString());
  }

  public BooleanBean(String type) {
    super(type);
    setName(Boolean.FALSE.toString());
  }

  /** The choice as a boolean: true when the name is "true". */
  public boolean getBooleanName() {
    // Exact match only: "TRUE" and null both read as false.
    return Boolean.TRUE.toString().equals(getName());
  }
}
