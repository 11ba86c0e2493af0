package com.ibm.ccd.common.selectBeans;

import javax.servlet.http.HttpServletRequest;

import com.ibm.ccd.common.austinBeans.AustinBean;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.util.StringUtils;

/**
 * A step in which the user types the name of a bean (a parameter document ...) into a text field
 * of the given name; a text holding one of the invalid characters is refused. The text typed is
 * the element value, which the page checks and puts into the bean itself; until one is typed or
 * set, the element value is the bean's name. The bean's type, when it has one, labels the step.
 */
public class SelectTextFieldBean extends SelectBean {

  private final AustinBean bean;
  private final String fieldName;
  private final String invalidCharacters;
  /**
   * Stays null until a text is typed or set; until then getElementValue falls back to the bean's
   * name.
   */
  private String elementValue;

  public SelectTextFieldBean(AustinContext ctx, AustinBean bean, String fieldName, String invalidCharacters) {
    super(ctx);
    this.bean = bean;
    this.fieldName = fieldName;
    this.invalidCharacters = invalidCharacters;
  }

  public String getSelectBeanString() {
    return fieldName;
  }

  public String getTitle() {
    String type = bean.getType();
    // Falls back to the localized "name" label when the bean has no type.
    return StringUtils.escapeForHTML(StringUtils.isEmpty(type) ? ctx.getMessage(ResourceList.GENERAL_INFO_NAME) : type);
  }

  /** The text typed or set on this request, else the bean's name; "" when neither. */
  public String getElementValue() {
    // Calling setElementValue(null) brings back the fallback to the bean's name.
    return elementValue != null ? elementValue : StringUtils.checkString(bean.getName());
  }

  public void setElementValue(String elementValue) {
    this.elementValue = elementValue;
  }

  public boolean doSelect(HttpServletRequest request) {
    String value = readText(request, invalidCharacters);
    if (value == null) {
      return false;
    }
    // Only the element value changes here; the bean itself is left for the page to check and fill.
    elementValue = value;
    return true;
  }

  public String getSelectedHtml() {
    return StringUtils.escapeForHTML(getElementValue());
  }

  protected String renderSelect() {
    return textField(getElementValue());
  }
}
