package com.ibm.ccd.common.web.webactions;

/**
 * A value of a web action that the browser works out when the action is run: a script
 * expression, e.g. "document.f.script_name.value", put into the call as it is (not quoted).
 */
public class Exp {

  private final String expression;

  public Exp(String expression) {
    this.expression = expression;
  }

  public String getExpression() {
    return expression;
  }

  /**
   * WebAction concatenates an Exp through toString, so this must return the bare expression.
   */
  public String toString() {
    return expression;
  }
}
