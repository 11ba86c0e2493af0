package com.ibm.ccd.common.web.webobjects.validators;

import com.ibm.ccd.common.web.webobjects.controls.InputCtrl;

/** Runs another validator only while a check box or radio button is checked. */
public class ConditionalValidator implements IInputValidator {

  private final InputCtrl condition;
  private final IInputValidator validator;

  public ConditionalValidator(InputCtrl condition, IInputValidator validator) {
    this.condition = condition;
    this.validator = validator;
  }

  public void render(StringBuffer js) {
    // A missing or unchecked condition control passes without running the inner check.
    js.append("function(){var c=").append(condition.getJSHandle()).append(";if(c==null||!c.checked)return '';return (");
    // The inner function expression is put in parentheses and called at once, so its result is
    // returned as this function's result.
    validator.render(js);
    js.append(")();}");
  }
}
