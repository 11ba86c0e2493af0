package com.ibm.ccd.common.austinBeans;

import com.ibm.ccd.common.util.Checks;

/** The view of a catalog or hierarchy chosen in a step: its id and, as the bean's name, its name. */
public class CtgViewBean extends AustinBean {

  /**
   * The default id until a view is chosen.
   */
  private int ctgViewId = Checks.CTG_VIEW_ID_DEFAULT_VALUE;

  public CtgViewBean() {
    super("View");
  }

  public int getCtgViewId() {
    return ctgViewId;
  }

  public void setCtgViewId(int ctgViewId) {
    this.ctgViewId = ctgViewId;
  }

  /**
   * The view's name and the bean's name are one value.
   */
  public String getCtgViewName() {
    return getName();
  }

  public void setCtgViewName(String ctgViewName) {
    setName(ctgViewName);
  }
}
