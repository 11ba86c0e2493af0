package com.ibm.ccd.common.selectBeans;

import javax.servlet.http.HttpServletRequest;

import com.ibm.ccd.common.austinBeans.StringBean;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.util.StringUtils;

/**
 * The step in which the user chooses what a binary feed does with its file: UNZIP puts the files
 * of a zip file into the folder, STORE keeps the file as it is. The bean's name is the action.
 */
public class SelectFileAction extends SelectBean {

  public static final String UNZIP = "UNZIP";
  public static final String STORE = "STORE";

  private final StringBean bean;

  public SelectFileAction(AustinContext ctx, StringBean bean) {
    super(ctx);
    this.bean = bean;
  }

  public String getSelectBeanString() {
    return "sel_file_action";
  }

  public String getTitle() {
    return StringUtils.escapeForHTML(ctx.getMessage(ResourceList.CATALOG_INFO_ACTION));
  }

  protected String renderSelect() {
    // The values are the two constants doSelect checks. The labels are fixed English text, not
    // looked up in the resources.
    return dropDown(new String[] {UNZIP, STORE}, new String[] {"Unzip", "Store"}, bean.getName());
  }

  public boolean doSelect(HttpServletRequest request) {
    String action = request.getParameter(getParameterName());
    // Only the two constants are accepted. Anything else, null included, is refused and leaves the
    // bean name as it was.
    if (!UNZIP.equals(action) && !STORE.equals(action)) {
      setErrorMessage(StringUtils.escapeForHTML(ctx.getMessage(ResourceList.SELECTBEANS_INFO_NONE_SELECTED)));
      return false;
    }
    bean.setName(action);
    return true;
  }

  public String getSelectedHtml() {
    // A bean without a name shows as empty.
    return StringUtils.escapeForHTML(StringUtils.checkString(bean.getName(), ""));
  }
}
