package com.ibm.ccd.common.austinBeans;

import com.ibm.ccd.content.interfaces.ISelection;

/**
 * The selection (of a catalog's items) chosen in a step; its name is the selection's name.
 * Placeholder (area F) that area G1 (catalogs and items) replaces.
 */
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
