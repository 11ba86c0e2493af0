/*
 * Lets the user pick one feed semantics value for the data feed bean. renderSelect lists every
 * ItmFeedSemanticsEnum value by its db name with a localized label. doSelect maps the posted db
 * name back to an enum and stores that enum's db name. getSelectedHtml turns the stored db name
 * back into its escaped label for the summary.
 */
package com.ibm.ccd.common.selectBeans;

import javax.servlet.http.HttpServletRequest;

import com.ibm.ccd.common.austinBeans.DataFeedBean;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enum_.gen.ItmFeedSemanticsEnum;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.util.StringUtils;

/** The step in which the user chooses how a new feed changes its catalog (ItmFeedSemanticsEnum). */
public class SelectFeedSemantics extends SelectBean {

  private final DataFeedBean bean;

  public SelectFeedSemantics(AustinContext ctx, DataFeedBean bean) {
    super(ctx);
    this.bean = bean;
  }

  public String getSelectBeanString() {
    return "sel_feed_semantics";
  }

  public String getTitle() {
    return StringUtils.escapeForHTML(ctx.getMessage(ResourceList.HELP_SYSTEM_FEED_SEMANTICS));
  }

  protected String renderSelect() {
    ItmFeedSemanticsEnum[] all = ItmFeedSemanticsEnum.getEnums();
    String[] values = new String[all.length];
    String[] labels = new String[all.length];
    for (int i = 0; i < all.length; i++) {
      values[i] = all[i].db;
      labels[i] = all[i].toString(ctx);
    }
    // The bean's current db name preselects the matching option, so a return to this step shows
    // the earlier choice.
    return dropDown(values, labels, bean.getFeedSemantics());
  }

  public boolean doSelect(HttpServletRequest request) {
    ItmFeedSemanticsEnum semantics = ItmFeedSemanticsEnum.getEnumFromDbName(request.getParameter(getParameterName()));
    // Any posted name that getEnumFromDbName does not map yields null and is refused with the
    // "none selected" message, leaving the bean unchanged.
    if (semantics == null) {
      setErrorMessage(StringUtils.escapeForHTML(ctx.getMessage(ResourceList.SELECTBEANS_INFO_NONE_SELECTED)));
      return false;
    }
    bean.setFeedSemantics(semantics.db);
    return true;
  }

  public String getSelectedHtml() {
    ItmFeedSemanticsEnum semantics = ItmFeedSemanticsEnum.getEnumFromDbName(bean.getFeedSemantics());
    // A stored name that maps to no enum gives an empty summary instead of a label.
    return semantics == null ? "" : StringUtils.escapeForHTML(semantics.toString(ctx));
  }
}
