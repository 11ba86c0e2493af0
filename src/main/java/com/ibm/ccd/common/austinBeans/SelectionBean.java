package com.ibm.ccd.common.austinBeans;

import com.ibm.ccd.content.interfaces.ISelection;

/** The selection (of a catalog's items) chosen in a step; its name is the selection's name. */
public class SelectionBean extends AustinBean {

  private ISelection selection;

  public SelectionBean() {
  }

  public ISelection getBean() {
    return selection;
  }

  public void setBean(ISelection selection) {
    this.selection = selection;
    setName(selection == null ? null : selection.getName());
  }
}
