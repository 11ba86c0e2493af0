package com.ibm.ccd.common.selectBeans;

import javax.servlet.http.HttpServletRequest;

import com.ibm.ccd.common.austinBeans.InputParamsDocBean;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.util.StringUtils;

/** The step in which the user names the document of input values that a script is run with (its path). */
public class SelectScriptInputParamsValues extends SelectBean {

  private final InputParamsDocBean bean;

  public SelectScriptInputParamsValues(AustinContext ctx, InputParamsDocBean bean) {
    super(ctx);
    this.bean = bean;
  }

  public String getSelectBeanString() {
    return "sel_script_input_params";
  }

  public String getTitle() {
    return "Input parameters";
  }

  protected String renderSelect() {
    return textField(bean.getName());
  }

  public boolean doSelect(HttpServletRequest request) {
    String path = readText(request, null);
    if (path == null) {
      return false;
    }
    bean.setName(path);
    return true;
  }

  public String getSelectedHtml() {
    return StringUtils.escapeForHTML(StringUtils.checkString(bean.getName(), ""));
  }
}
