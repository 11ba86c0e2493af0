package com.ibm.ccd.common.austinBeans;

import java.util.Date;

/** A chosen day; null until one is chosen. Its type tells several date beans apart. */
public class DateBean extends AustinBean {

  /**
   * The Date is kept as given, not copied, so changing it later changes the choice.
   */
  private Date date;

  public DateBean() {
  }

  public DateBean(String type) {
    super(type);
  }

  public Date getDate() {
    return date;
  }

  public void setDate(Date date) {
    this.date = date;
  }
}
