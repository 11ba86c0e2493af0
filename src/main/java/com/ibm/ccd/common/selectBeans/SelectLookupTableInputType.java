/*
 * Asks whether a new lookup table's rows are typed in or loaded from a file and stores "manual" or
 * "file" as the bean's input type. The form field uses its own parameter name. getSelectedHtml
 * labels any input type other than "file" as manual entry.
 */
package com.ibm.ccd.common.selectBeans;

import javax.servlet.http.HttpServletRequest;

import com.ibm.ccd.common.austinBeans.LookupTableBean;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.util.StringUtils;

/** The step in which the user tells how the rows of a new lookup table come in: entered by hand, or from a file. */
public class SelectLookupTableInputType extends SelectBean {

  public static final String INPUT_MANUAL = "manual";
  public static final String INPUT_FILE = "file";

  private final LookupTableBean bean;

  public SelectLookupTableInputType(AustinContext ctx, LookupTableBean bean) {
    super(ctx);
    this.bean = bean;
  }

  public String getSelectBeanString() {
    return "sel_lookup_table_input_type";
  }

  /**
   * Overrides the inherited parameter name, so the value is read from
   * sel_lookup_table_input_type_value. renderSelect and doSelect both call this method, so the
   * field they render and the field they read stay the same.
   */
  protected String getParameterName() {
    return "sel_lookup_table_input_type_value";
  }

  public String getTitle() {
    return StringUtils.escapeForHTML(ctx.getMessage(ResourceList.LOOKUP_INFO_IMPORT_LOOKUP_TABLE));
  }

  protected String renderSelect() {
    return dropDown(new String[] {INPUT_MANUAL, INPUT_FILE},
        new String[] {ctx.getMessage(ResourceList.LOOKUP_INFO_CREATE_LOOKUP_TABLE), ctx.getMessage(ResourceList.LOOKUP_INFO_IMPORT_LOOKUP_TABLE)},
        bean.getInputType());
  }

  public boolean doSelect(HttpServletRequest request) {
    String value = request.getParameter(getParameterName());
    // Only the two constants are accepted; any other value, including a missing one, returns false
    // and leaves the bean unchanged.
    if (!INPUT_MANUAL.equals(value) && !INPUT_FILE.equals(value)) {
      return false;
    }
    bean.setInputType(value);
    return true;
  }

  public String getSelectedHtml() {
    return StringUtils.escapeForHTML(INPUT_FILE.equals(bean.getInputType())
        ? ctx.getMessage(ResourceList.LOOKUP_INFO_IMPORT_LOOKUP_TABLE) : ctx.getMessage(ResourceList.LOOKUP_INFO_CREATE_LOOKUP_TABLE));
  }
}
