/*
 * Lets the user choose a subset of the offered locale codes and stores it in the string bean as
 * one comma-separated string. renderSelect builds a multi-select list of the offered locales,
 * labelled in the user's own locale and preselected when the code is already stored. doSelect
 * keeps only posted codes found in offered and refuses an empty result.
 */
package com.ibm.ccd.common.selectBeans;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import javax.servlet.http.HttpServletRequest;

import com.ibm.ccd.common.austinBeans.StringBean;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.util.LocaleUtils;
import com.ibm.ccd.common.util.StringUtils;

/**
 * A step that chooses some of the locales offered (their codes comma separated) into the string
 * bean, comma separated too.
 */
public class SelectLocales extends SelectBean {

  private final String offered;
  private final StringBean bean;

  public SelectLocales(AustinContext ctx, String offered, StringBean bean) {
    super(ctx);
    this.offered = offered;
    this.bean = bean;
  }

  public String getSelectBeanString() {
    return "sel_locales";
  }

  public String getTitle() {
    return ctx.getMessage(ResourceList.ATTRIBUTE_INFO_LOCALE_RESTRICTIONS);
  }

  protected String renderSelect() {
    // The stored choice is split on commas so that each option is preselected by an exact code
    // match.
    List<String> chosen = Arrays.asList(StringUtils.checkString(bean.getName()).split(","));
    StringBuilder html = new StringBuilder("<select name='").append(getParameterName()).append("' multiple size=6>");
    for (Locale locale : LocaleUtils.getLocalesForCSVString(offered)) {
      html.append("<option value='").append(locale).append("'").append(chosen.contains(locale.toString()) ? " selected" : "")
          .append(">").append(StringUtils.escapeForHTML(locale.getDisplayName(ctx.getLocaleContext().getLocale())))
          .append("</option>");
    }
    return html.append("</select>").toString();
  }

  public boolean doSelect(HttpServletRequest request) {
    String[] values = request.getParameterValues(getParameterName());
    // Example: offered "en_US,fr_FR" with posted values fr_FR and de_DE gives chosen [fr_FR], so
    // the bean's name becomes "fr_FR"; de_DE is dropped because it is not offered.
    List<String> allowed = Arrays.asList(StringUtils.checkString(offered).split(","));
    List<String> chosen = new ArrayList<>();
    // The null check covers a post with no option selected, when getParameterValues returns null.
    for (int i = 0; values != null && i < values.length; i++) {
      if (allowed.contains(values[i])) {
        chosen.add(values[i]);
      }
    }
    if (chosen.isEmpty()) {
      setErrorMessage(ctx.getMessage(ResourceList.CATEGORY_JAVASCRIPT_NO_LOCALE_SELECTED));
      return false;
    }
    bean.setName(String.join(",", chosen));
    return true;
  }

  public String getSelectedHtml() {
    return LocaleUtils.viewLocalesForUserSetting(ctx, bean.getName());
  }
}
