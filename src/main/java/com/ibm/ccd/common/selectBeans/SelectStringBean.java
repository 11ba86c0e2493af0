package com.ibm.ccd.common.selectBeans;

import javax.servlet.http.HttpServletRequest;

import com.ibm.ccd.common.austinBeans.StringBean;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.util.StringUtils;

/**
 * A step in which the user types a text (a name, a description) into the string bean; an empty
 * text, or one holding one of the invalid characters, is refused. The type (one of AvailableBeanTypes) labels
 * the step and makes its doit value.
 */
public class SelectStringBean extends SelectBean {

  private final StringBean bean;
  private final String invalidCharacters;
  private final String type;

  public SelectStringBean(AustinContext ctx, StringBean bean, String invalidCharacters, String type) {
    super(ctx);
    this.bean = bean;
    this.invalidCharacters = invalidCharacters;
    this.type = type;
  }

  public String getSelectBeanString() {
    return toSelectBeanString(type);
  }

  public String getTitle() {
    return StringUtils.escapeForHTML(type);
  }

  /** The text that the string bean holds, "" when none. */
  public String getElementValue() {
    return bean.getElementValue();
  }

  /** Puts a text into the string bean, such as the stored value of what is being edited. */
  public void setInitialValue(String value) {
    // A null value leaves the bean's text as it was.
    if (value != null) {
      bean.setName(value);
    }
  }

  public boolean doSelect(HttpServletRequest request) {
    // A null value means the text was refused; the bean keeps the text it had and the step is not
    // done.
    String value = readText(request, invalidCharacters);
    if (value == null) {
      return false;
    }
    // An empty text is refused separately, with a message naming the type, so the user can see
    // which field was left empty.
    if (value.length() == 0) {
      setErrorMessage(StringUtils.escapeForHTML(ctx.getMessage(ResourceList.CATALOG_JAVASCRIPT_FOLLOWING_IS_EMPTY) + ": " + type));
      return false;
    }
    bean.setName(value);
    return true;
  }

  public String getSelectedHtml() {
    return StringUtils.escapeForHTML(bean.getElementValue());
  }

  protected String renderSelect() {
    return textField(bean.getElementValue());
  }
}
