package com.ibm.ccd.common.web.webobjects.validators;

/**
 * A check of a control's value in the browser. render() writes it as a JavaScript function
 * expression on one line, without double quotes, e.g. function(){...}; called, the function
 * returns the error text followed by a line break, or '' when the value is fine.
 */
public interface IInputValidator {

  /**
   * Appends one function expression to js and writes no separator of its own.
   */
  void render(StringBuffer js);
}
