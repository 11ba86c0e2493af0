package com.ibm.ccd.common.web.webobjects;

/** A piece of JavaScript that a control runs when one of its events happens. */
public interface I_WebFunction {

  /** The JavaScript statements to run. */
  String toJS();
}
