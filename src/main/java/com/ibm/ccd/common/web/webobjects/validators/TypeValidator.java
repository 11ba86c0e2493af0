package com.ibm.ccd.common.web.webobjects.validators;

import com.ibm.ccd.common.enum_.AustinEnum;
import com.ibm.ccd.common.web.webobjects.controls.InputCtrl;

/**
 * Refuses a value that is not of the type (a value of BasicTypeEnum, known by its name: NUMBER,
 * INTEGER, DATE ...). An empty value passes; RequiredValidator refuses that.
 */
public class TypeValidator extends AbstractValidator {

  private final String type;

  public TypeValidator(InputCtrl ctrl, AustinEnum type, String message) {
    super(ctrl, message);
    // Types are compared by their upper-case name. A null type matches no branch below, so every
    // value passes.
    this.type = type == null ? "" : type.str.toUpperCase();
  }

  protected String getFailureCondition() {
    // This prefix lets an empty or blank value pass every type check.
    String empty = "v.replace(/^\\s+|\\s+$/g,'').length>0&&";
    if (type.equals("INTEGER") || type.equals("SEQUENCE")) {
      return empty + "!/^\\s*[-+]?\\d+\\s*$/.test(v)";
    }
    if (type.equals("NUMBER") || type.equals("FLOAT") || type.equals("CURRENCY")) {
      return empty + "isNaN(Number(v))";
    }
    if (type.equals("DATE")) {
      return empty + "isNaN(Date.parse(v))";
    }
    // Any other type is not checked in the browser.
    return "false";
  }
}
