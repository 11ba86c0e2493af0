package com.ibm.ccd.common.selectBeans;

import javax.servlet.http.HttpServletRequest;

import com.ibm.ccd.common.austinBeans.ZipPathBean;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.util.StringUtils;

/**
 * The step in which the user names the folder of the document store that the files of a binary
 * feed's zip file go into, and whether their paths in the zip file are kept.
 */
public class SelectZipPath extends SelectBean {

  private final ZipPathBean bean;

  public SelectZipPath(AustinContext ctx, ZipPathBean bean) {
    super(ctx);
    this.bean = bean;
  }

  public String getSelectBeanString() {
    return "sel_zip_path";
  }

  public String getTitle() {
    return StringUtils.escapeForHTML(ctx.getMessage(ResourceList.DISTRIBUTION_INFO_PATH));
  }

  protected String renderSelect() {
    // The checkbox is named after the parameter with "_keep" added, which is the name that
    // doSelect reads back.
    return textField(bean.getDocStorePath()) + " <label><input type=checkbox name='" + getParameterName()
        + "_keep' value='true'" + (bean.getKeepPath() ? " checked" : "") + "> keep paths</label>";
  }

  public boolean doSelect(HttpServletRequest request) {
    // A path holding "|" is refused.
    String path = readText(request, "|");
    // The path must start with "/". A refused path, null included, is shown in the message, with
    // "" standing for null.
    if (path == null || !path.startsWith("/")) {
      setErrorMessage(StringUtils.escapeForHTML(ctx.getMessage(ResourceList.FILE_ERROR_INVALID_UPLOAD_PATH,
          new Object[] {StringUtils.checkString(path, "")})));
      return false;
    }
    // A closing slash is added when it is missing, e.g. "/feeds/in" becomes "/feeds/in/".
    bean.setDocStorePath(path.endsWith("/") ? path : path + "/");
    // An unchecked checkbox posts nothing, which reads as false.
    bean.setKeepPath("true".equals(request.getParameter(getParameterName() + "_keep")));
    return true;
  }

  public String getSelectedHtml() {
    return StringUtils.escapeForHTML(bean.getDocStorePath() + (bean.getKeepPath() ? " (keep paths)" : ""));
  }
}
