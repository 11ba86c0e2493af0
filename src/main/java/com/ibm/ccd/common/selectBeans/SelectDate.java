package com.ibm.ccd.common.selectBeans;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import javax.servlet.http.HttpServletRequest;

import com.ibm.ccd.common.austinBeans.DateBean;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.util.StringUtils;

/**
 * A step in which the user picks a day into the date bean, in the browser's date field (posted as
 * yyyy-MM-dd); the field starts at the bean's day, else today. The bean's type tells the steps of
 * several date beans apart.
 */
public class SelectDate extends SelectBean {

  private static final String FORMAT = "yyyy-MM-dd";

  private final DateBean bean;

  public SelectDate(AustinContext ctx, DateBean bean) {
    super(ctx);
    this.bean = bean;
  }

  public String getSelectBeanString() {
    return toSelectBeanString("date " + StringUtils.checkString(bean.getType()));
  }

  public String getTitle() {
    String title = ctx.getMessage(ResourceList.AUSTINBEANS_INFO_DATE);
    return StringUtils.escapeForHTML(StringUtils.isEmpty(bean.getType()) ? title : title + " " + bean.getType());
  }

  public boolean doSelect(HttpServletRequest request) {
    String value = request.getParameter(getParameterName());
    // A missing field fails without a message. Only a present but unreadable value sets one.
    if (value == null) {
      return false;
    }
    // Each call makes its own format, and it is not lenient. A 30th of February is refused instead
    // of rolling over into March.
    SimpleDateFormat format = new SimpleDateFormat(FORMAT);
    format.setLenient(false);
    try {
      bean.setDate(format.parse(value.trim()));
      return true;
    } catch (ParseException e) {
      setErrorMessage(StringUtils.escapeForHTML(ctx.getMessage(ResourceList.GENERAL_JAVASCRIPT_INVALID_DATE_FORMAT)));
      return false;
    }
  }

  public String getSelectedHtml() {
    if (bean.getDate() == null) {
      return "";
    }
    // The summary uses the user's locale in medium style. The field itself always posts and shows
    // yyyy-MM-dd.
    return StringUtils.escapeForHTML(DateFormat.getDateInstance(DateFormat.MEDIUM, ctx.getLocaleContext().getLocale()).format(bean.getDate()));
  }

  protected String renderSelect() {
    // With no day in the bean, the field starts at today.
    Date day = bean.getDate() == null ? new Date() : bean.getDate();
    return "<input type=date name='" + getParameterName() + "' value='" + new SimpleDateFormat(FORMAT).format(day) + "'>";
  }
}
