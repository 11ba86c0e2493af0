package com.ibm.ccd.common.util;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.db.QueryExec;
import com.ibm.ccd.common.error.AustinException;

/** Queries that pages run by their old names, each handed to the named query that does it. */
public final class CallDebrisMethods {

  /**
   * Holds static methods only, so no instances are made.
   */
  private CallDebrisMethods() {
  }

  /** The categories below a category of a hierarchy, at any depth, in the version: parent id, category id. */
  public static String[][] getChiBelowCatId(AustinContext ctx, int companyId, int categoryTreeId, int versionId,
      int nextVersionId, int companyId2, int categoryTreeId2, int categoryId, int versionId2, int nextVersionId2)
      throws AustinException {
    // The arguments are handed on unchanged and in the same order. Each repeated id is an argument
    // of its own and is passed exactly as the caller gives it.
    return QueryExec.getChiBelowCatId(ctx, companyId, categoryTreeId, versionId, nextVersionId, companyId2,
        categoryTreeId2, categoryId, versionId2, nextVersionId2);
  }
}
