package com.ibm.ccd.content.common;

import com.ibm.ccd.common.context.AustinContext;

/** The changes of a lookup table's rows that the rest of the program must learn of. */
public final class MutableLookupTable {

  private MutableLookupTable() {
  }

  /** Marks the lookup table as changed now: the cached copy is dropped, so that its next read sees the change. */
  public static void updateLkpTimestamp(AustinContext ctx, int catalogId) {
    // Nothing is written; dropping the entry makes the next getById read the table from the
    // database.
    LookupTableCache.getInstance().remove(catalogId);
  }
}
