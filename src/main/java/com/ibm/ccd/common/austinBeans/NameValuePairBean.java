package com.ibm.ccd.common.austinBeans;

/** A chosen pair of a name, as the user sees it, and the value that the program uses. */
public class NameValuePairBean extends AustinBean {

  private String value;

  public NameValuePairBean() {
  }

  /**
   * The shown name becomes the bean's name; value is what the program reads.
   */
  public NameValuePairBean(String name, String value) {
    setName(name);
    this.value = value;
  }

  public String getValue() {
    return value;
  }

  public void setValue(String value) {
    this.value = value;
  }
}
