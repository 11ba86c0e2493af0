package com.ibm.ccd.content.common;

import java.io.Serializable;

/** What the session's user may do with an item of a catalog: change it or not. */
public class ItemSecurity implements Serializable {

  /**
   * Fixed when the object is made; a changed right needs a new ItemSecurity.
   */
  private final boolean modifiable;

  public ItemSecurity(boolean modifiable) {
    this.modifiable = modifiable;
  }

  public boolean isModifiable() {
    return modifiable;
  }
}
