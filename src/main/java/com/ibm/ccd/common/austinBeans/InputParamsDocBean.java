package com.ibm.ccd.common.austinBeans;

/** The document of input values chosen for a script: its document store path is the bean's name. */
public class InputParamsDocBean extends AustinBean {

  public InputParamsDocBean() {
  }
}
