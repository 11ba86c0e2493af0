package com.ibm.ccd.common.austinBeans;

/** A text that the user enters in a step (a name, a description); the text is the bean's name. */
public class StringBean extends AustinBean {

  public StringBean() {
  }

  public StringBean(String type) {
    super(type);
  }

  /** The text entered, or "" when there is none. */
  public String getElementValue() {
    // Never null: a null name reads as an empty text.
    return getName() == null ? "" : getName();
  }
}
