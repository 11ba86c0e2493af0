package com.ibm.ccd.element.common;

import java.io.Serializable;

/**
 * An attribute group chosen for editing, as the attribute groups of a workflow step are; it reads
 * as its permission, E (edit), as AttrGroupCtrl's lists of chosen groups take it.
 */
public class AttrGroupHolder implements Serializable {

  private final int attrGroupId;

  public AttrGroupHolder(int attrGroupId) {
    this.attrGroupId = attrGroupId;
  }

  public int getAttrGroupId() {
    return attrGroupId;
  }

  public String toString() {
    // Always "E" whatever the group, so the id can only be read through getAttrGroupId.
    return "E";
  }
}
