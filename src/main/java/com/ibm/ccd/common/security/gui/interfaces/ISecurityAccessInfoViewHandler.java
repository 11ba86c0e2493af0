package com.ibm.ccd.common.security.gui.interfaces;

import com.ibm.ccd.common.context.AustinContext;

/** Saves what a role's access form posts; the arguments are the page's (its request first). Returns the result to show. */
public interface ISecurityAccessInfoViewHandler {

  /**
   * The page's request comes first in args; any failure is thrown on to the caller.
   */
  String handleSecurityAccessInfo(AustinContext ctx, Object[] args) throws Exception;
}
