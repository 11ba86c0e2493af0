package com.ibm.ccd.content.interfaces;

import java.util.HashMap;

/** The access privileges of a role on a catalog or hierarchy: for each attribute group, V (view) or E (edit). */
public interface ICtgAccessPrv {

  /** The map of attribute group id (a String) to V or E. */
  HashMap getHmAttrGroupHolder();

  /** Stores the privileges, in place of those stored. */
  void toDB(int depth) throws Exception;
}
