package com.ibm.ccd.common.web.webobjects.validators;

import com.ibm.ccd.common.web.webobjects.controls.InputCtrl;

/** Refuses an empty value (blanks only count as empty). */
public class RequiredValidator extends AbstractValidator {

  public RequiredValidator(InputCtrl ctrl, String message) {
    super(ctrl, message);
  }

  protected String getFailureCondition() {
    // Blanks are trimmed at both ends, so a value of spaces only is refused as empty.
    return "v.replace(/^\\s+|\\s+$/g,'').length==0";
  }
}
