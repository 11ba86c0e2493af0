package com.ibm.ccd.content.common;

import java.io.Serializable;

/** What the session's user may do with an item of a catalog: see it, and change it. */
public class ItemSecurity implements Serializable {

  private final boolean viewable;
  private final boolean modifiable;

  public ItemSecurity(boolean viewable, boolean modifiable) {
    this.viewable = viewable;
    this.modifiable = modifiable;
  }

  public boolean isViewable() {
    return viewable;
  }

  public boolean isModifiable() {
    return modifiable;
  }
}
