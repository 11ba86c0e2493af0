package com.ibm.ccd.common.selectBeans;

import javax.servlet.http.HttpServletRequest;

import com.ibm.ccd.common.austinBeans.AustinBean;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.util.StringUtils;

/**
 * The step in which the user uploads a file to the page at the URL (a multipart form); the bean's
 * name becomes the uploaded file's name. lkp_add marks an upload of a lookup table's rows.
 */
public class SelectDocUpload extends SelectBean {

  public boolean lkp_add;

  private final AustinBean bean;
  private final String url;

  public SelectDocUpload(AustinContext ctx, AustinBean bean, String url) {
    super(ctx);
    this.bean = bean;
    this.url = url;
  }

  public String getSelectBeanString() {
    return "sel_doc_upload";
  }

  public String getTitle() {
    return StringUtils.escapeForHTML(ctx.getMessage(ResourceList.CATEGORY_INFO_FILE));
  }

  protected String renderSelect() {
    return "<input type=file name='" + getParameterName() + "'>";
  }

  public String renderForm(String action, int sequence, boolean submitOnChange) {
    // The form posts to url, not to the action passed in. The multipart enctype goes into the
    // first "<form " tag, which is needed for a file to be sent.
    String form = super.renderForm(url, sequence, submitOnChange).replaceFirst("<form ", "<form enctype='multipart/form-data' ");
    // replace adds the hidden lkp_add field before every closing form tag.
    return lkp_add ? form.replace("</form>", "<input type=hidden name=lkp_add value='true'></form>") : form;
  }

  public boolean doSelect(HttpServletRequest request) {
    String name = request.getParameter(getParameterName());
    // A missing or empty file name fails without a message.
    if (name == null || name.length() == 0) {
      return false;
    }
    bean.setName(name);
    return true;
  }

  public String getSelectedHtml() {
    return StringUtils.escapeForHTML(StringUtils.checkString(bean.getName(), ""));
  }
}
