package com.ibm.ccd.common.selectBeans;

import javax.servlet.http.HttpServletRequest;

import com.ibm.ccd.common.austinBeans.DiffTypeBean;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enum_.gen.DiffTypeEnum;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.menu.Tools;
import com.ibm.ccd.common.util.StringUtils;

/**
 * The step that chooses the kinds of differences to show: the popup select_diff_type.jsp hands
 * the kinds chosen back (postRes) into the step's fields diff_type_ids and diff_type_names; with
 * submitOnChoice the step's form is posted then.
 */
public class SelectDiffType extends SelectBean {

  private final DiffTypeBean bean;
  private final boolean submitOnChoice;

  public SelectDiffType(AustinContext ctx, DiffTypeBean bean, boolean submitOnChoice) {
    super(ctx);
    this.bean = bean;
    this.submitOnChoice = submitOnChoice;
  }

  public String getSelectBeanString() {
    return "sel_diff_type";
  }

  public String getTitle() {
    return ctx.getMessage(ResourceList.CATALOG_INFO_DIFFERENCES);
  }

  protected String renderSelect() {
    String form = "document." + getFormName();
    StringBuilder html = new StringBuilder();
    html.append("<script language='JavaScript'>\nfunction postRes(ids, names) {\n  var f = ").append(form)
        .append(";\n  f.diff_type_ids.value = ids;\n  f.diff_type_names.value = names;\n  f.diff_type_display.value = names;\n")
        .append(submitOnChoice ? "  f.submit();\n" : "").append("}\n</script>");
    html.append("<input type=hidden name=diff_type_ids value='").append(StringUtils.escapeForHTML(bean.diff_type_ids))
        .append("'><input type=hidden name=diff_type_names value='").append(StringUtils.escapeForHTML(bean.diff_type_names))
        .append("'><input type=text name=diff_type_display size=40 readonly value='")
        .append(StringUtils.escapeForHTML(bean.diff_type_names)).append("'> <a href='#' onclick=\"window.open('")
        .append(StringUtils.escapeForHTML(Tools.getURL(ctx, ResourceList.PAGE_OBJ_SELECT_DIFF_TYPE)))
        .append("', 'select_diff_type', 'width=400,height=350,resizable=yes'); return false\">")
        .append(StringUtils.escapeForHTML(ctx.getMessage(ResourceList.SEARCH_INFO_SELECT_DISPLAY_OPTION))).append("</a>");
    return html.toString();
  }

  /** Takes the kinds posted: ALL, or db names of DiffTypeEnum joined; refused when none is known. */
  public boolean doSelect(HttpServletRequest request) {
    String ids = StringUtils.checkString(request.getParameter("diff_type_ids"), "").trim();
    boolean known = ids.equals(DiffTypeEnum.ALL_ENUM.db);
    for (int i = 0; i < 4 && !known; i++) {
      known = ids.indexOf(DiffTypeEnum.getEnumFromIntValue(i).db) >= 0;
    }
    if (!known) {
      setErrorMessage(StringUtils.escapeForHTML(ctx.getMessage(ResourceList.SEARCH_ERROR_SELECT_ONE_DISPLAY_OPTION)));
      return false;
    }
    bean.diff_type_ids = ids;
    bean.diff_type_names = StringUtils.checkString(request.getParameter("diff_type_names"), ids);
    bean.setName(bean.diff_type_names);
    return true;
  }

  public String getSelectedHtml() {
    return StringUtils.escapeForHTML(bean.diff_type_names);
  }
}
