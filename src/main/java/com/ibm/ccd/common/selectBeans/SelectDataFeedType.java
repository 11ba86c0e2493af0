/*
 * Offers every FeedTypeEnum by db name with its localized label. The chosen db name, as a string
 * and not the enum, becomes the data feed bean's feed type. getSelectedHtml maps the stored name
 * back to an enum to show its label, so the bean needs no enum of its own.
 */
package com.ibm.ccd.common.selectBeans;

import javax.servlet.http.HttpServletRequest;

import com.ibm.ccd.common.austinBeans.DataFeedBean;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enum_.gen.FeedTypeEnum;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.util.StringUtils;

/** The step in which the user chooses what a new feed loads (a FeedTypeEnum). */
public class SelectDataFeedType extends SelectBean {

  private final DataFeedBean bean;

  public SelectDataFeedType(AustinContext ctx, DataFeedBean bean) {
    super(ctx);
    this.bean = bean;
  }

  public String getSelectBeanString() {
    return "sel_feed_type";
  }

  public String getTitle() {
    return StringUtils.escapeForHTML(ctx.getMessage(ResourceList.GENERAL_INFO_TYPE));
  }

  protected String renderSelect() {
    FeedTypeEnum[] types = FeedTypeEnum.getEnums();
    String[] values = new String[types.length];
    String[] labels = new String[types.length];
    for (int i = 0; i < types.length; i++) {
      values[i] = types[i].db;
      labels[i] = types[i].toString(ctx);
    }
    // The bean's feed type is already a db name, so it is compared directly with the option
    // values.
    return dropDown(values, labels, bean.getFeedType());
  }

  public boolean doSelect(HttpServletRequest request) {
    FeedTypeEnum type = FeedTypeEnum.getEnumFromDbName(request.getParameter(getParameterName()));
    // An unknown or missing value sets the none-selected message, and the bean keeps its earlier
    // feed type.
    if (type == null) {
      setErrorMessage(StringUtils.escapeForHTML(ctx.getMessage(ResourceList.SELECTBEANS_INFO_NONE_SELECTED)));
      return false;
    }
    bean.setFeedType(type.db);
    return true;
  }

  public String getSelectedHtml() {
    // A stored name that matches no enum, or no stored name at all, shows an empty string.
    FeedTypeEnum type = FeedTypeEnum.getEnumFromDbName(bean.getFeedType());
    return type == null ? "" : StringUtils.escapeForHTML(type.toString(ctx));
  }
}
