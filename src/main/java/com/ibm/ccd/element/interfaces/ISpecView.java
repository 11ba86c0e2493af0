package com.ibm.ccd.element.interfaces;

import javax.servlet.http.HttpServletRequest;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.util.ButtonList;

/**
 * The editor of a spec that the spec tree page shows and keeps in the session: the spec's tree
 * of attributes with their facets, and the actions that the page posts back to it.
 */
public interface ISpecView {

  /** The spec being shown or edited. */
  ISpec getSpec();

  /** Carries out the action the request posts (doit), then draws the spec; adds the page's buttons to the list. */
  String getHTML(HttpServletRequest request, ButtonList buttons) throws AustinException;

  /** The scripts that the drawn spec calls. */
  String getFormJS(HttpServletRequest request);
}
