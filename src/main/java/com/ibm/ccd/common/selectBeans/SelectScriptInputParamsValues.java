/*
 * Lists the documents stored under the input-params bean's directory in a drop-down keyed by each
 * document's name relative to that directory, and adds a link to the input-parameters editor
 * preset with that directory and the bean's input spec id. On submit, the posted name is accepted
 * only if a document exists at directory plus name. The bean then takes the name and reloads
 * itself with fromDb. Rendering and choosing both rely on bean.getDir() being the prefix of every
 * path that getSubTree returns.
 */
package com.ibm.ccd.common.selectBeans;

import javax.servlet.http.HttpServletRequest;

import com.ibm.ccd.common.austinBeans.InputParamsDocBean;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.menu.Tools;
import com.ibm.ccd.common.util.StringUtils;

/**
 * The step in which the user chooses the document of input values that the chosen script runs
 * with, among those kept for the script (InputParamsDocBean.setForScript); a link opens the
 * editor of input parameters to make a new one.
 */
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
    return StringUtils.escapeForHTML(ctx.getMessage(ResourceList.AUSTINBEANS_INFO_PARAMATERS_VALUE_SET));
  }

  protected String renderSelect() {
    try {
      String[] paths = ctx.getDocStoreMgr().getSubTree(bean.getDir());
      String[] names = new String[paths.length];
      for (int i = 0; i < paths.length; i++) {
        // Strips the directory prefix so that the posted value is a relative name: a directory
        // "/p/s1/" and a path "/p/s1/a" give "a". This assumes every returned path begins with the
        // directory.
        names[i] = paths[i].substring(bean.getDir().length());
      }
      // Each query parameter is URL-encoded here, and the whole link is HTML-escaped later for the
      // href attribute. The input spec id goes through checkString before encoding.
      String editor = Tools.getURL(ctx, ResourceList.PAGE_OBJ_EDIT_INPUT_PARAMS) + "?doit=new&params_doc_path="
          + java.net.URLEncoder.encode(bean.getDir(), java.nio.charset.StandardCharsets.UTF_8) + "&input_spec_id=" + java.net.URLEncoder.encode(StringUtils.checkString(bean.getInputSpecId()), java.nio.charset.StandardCharsets.UTF_8);
      return dropDown(names, names, bean.getName()) + " <a href='" + StringUtils.escapeForHTML(editor) + "'>"
          + StringUtils.escapeForHTML(ctx.getMessage(ResourceList.SELECTBEANS_INFO_CREATE_EDIT)) + "</a>";
    } catch (AustinException e) {
      return StringUtils.escapeForHTML(e.getMessage());
    }
  }

  public boolean doSelect(HttpServletRequest request) {
    String name = request.getParameter(getParameterName());
    try {
      // Rebuilds the full path as directory plus name. A missing parameter, or a path for which
      // get(..., false) returns null, falls through to the none-selected message.
      if (name != null && ctx.getDocStoreMgr().get(bean.getDir() + name, false) != null) {
        bean.setName(name);
        // The name must be set before fromDb, because the load uses it to find the chosen
        // document.
        bean.fromDb(ctx);
        return true;
      }
      setErrorMessage(StringUtils.escapeForHTML(ctx.getMessage(ResourceList.SELECTBEANS_INFO_NONE_SELECTED)));
    } catch (AustinException e) {
      setErrorMessage(StringUtils.escapeForHTML(e.getMessage()));
    }
    return false;
  }

  public String getSelectedHtml() {
    return StringUtils.escapeForHTML(StringUtils.checkString(bean.getName(), ""));
  }
}
