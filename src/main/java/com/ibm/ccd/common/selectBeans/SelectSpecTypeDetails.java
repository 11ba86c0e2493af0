/*
 * Renders three inputs that share the step's parameter name as a prefix: the file-type drop-down
 * under the name itself, the delimiter under name plus "_delim", and the header checkbox under
 * name plus "_header". On submit, a known file type is required; the delimiter and the header flag
 * are then stored as strings in the bean's public fields. The summary shows the file type's label
 * and, for delimited files only, the delimiter in parentheses.
 */
package com.ibm.ccd.common.selectBeans;

import javax.servlet.http.HttpServletRequest;

import com.ibm.ccd.common.austinBeans.SpecTypeBean;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enum_.gen.SpecAttributeEnum;
import com.ibm.ccd.common.enum_.gen.SpecFileTypeEnum;
import com.ibm.ccd.common.jspTools.UtilBean;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.util.StringUtils;

/** The step in which the user tells the layout of a file spec's files: the file type, the delimiter, a header line. */
public class SelectSpecTypeDetails extends SelectBean {

  private final SpecTypeBean bean;

  public SelectSpecTypeDetails(AustinContext ctx, SpecTypeBean bean) {
    super(ctx);
    this.bean = bean;
  }

  public String getSelectBeanString() {
    return "sel_spec_type_details";
  }

  public String getTitle() {
    return StringUtils.escapeForHTML(ctx.getMessage(ResourceList.CATEGORY_INFO_FILE));
  }

  protected String renderSelect() {
    // Four file types are offered, with values and labels index-aligned.
    String[] values = {SpecFileTypeEnum.DELIMITED_ENUM.db, SpecFileTypeEnum.FIXED_WIDTH_ENUM.db, SpecFileTypeEnum.CSV_ENUM.db,
        SpecFileTypeEnum.XML_ENUM.db};
    String[] labels = {SpecFileTypeEnum.DELIMITED_ENUM.toString(ctx), SpecFileTypeEnum.FIXED_WIDTH_ENUM.toString(ctx),
        SpecFileTypeEnum.CSV_ENUM.toString(ctx), SpecFileTypeEnum.XML_ENUM.toString(ctx)};
    // The delimiter box shows "," when the bean has no delimiter. The checkbox starts checked only
    // when ignoreHeader is exactly "true".
    return UtilBean.dropDown(ctx, getParameterName(), values, labels, bean.fileType, "")
        + " <input type=text name='" + getParameterName() + "_delim' size=3 maxlength=1 value='"
        + StringUtils.escapeForHTML(StringUtils.checkString(bean.delim, ",")) + "'>"
        + " <label><input type=checkbox name='" + getParameterName() + "_header' value='true'"
        + ("true".equals(bean.ignoreHeader) ? " checked" : "") + ">"
        + StringUtils.escapeForHTML(SpecAttributeEnum.IGNORE_HEADER_ENUM.toString(ctx)) + "</label>";
  }

  public boolean doSelect(HttpServletRequest request) {
    SpecFileTypeEnum fileType = SpecFileTypeEnum.getEnumFromDbName(request.getParameter(getParameterName()));
    if (fileType == null) {
      // An unknown type returns before the delimiter and header are read, so the bean keeps its
      // earlier values for both.
      return false;
    }
    bean.fileType = fileType.db;
    // A missing delimiter parameter falls back to ",".
    bean.delim = StringUtils.checkString(request.getParameter(getParameterName() + "_delim"), ",");
    // An unchecked box posts nothing, so anything but "true" stores "false"; a checked box posts
    // "true" and stores "true".
    bean.ignoreHeader = "true".equals(request.getParameter(getParameterName() + "_header")) ? "true" : "false";
    return true;
  }

  public String getSelectedHtml() {
    SpecFileTypeEnum fileType = SpecFileTypeEnum.getEnumFromDbName(bean.fileType);
    // For a delimited type with delimiter "|", the summary is the type's label followed by " (|)";
    // other types show the label alone.
    return fileType == null ? "" : StringUtils.escapeForHTML(fileType.toString(ctx)
        + (SpecFileTypeEnum.DELIMITED_ENUM == fileType ? " (" + bean.delim + ")" : ""));
  }
}
