/*
 * Offers every SyndicationTypeEnum as a drop-down option, valued by its db name and labelled by
 * its localized text, and stores the one the request posts into the syndication type bean. The
 * render, select and shown-choice methods all read or write that bean's syndication type, so a
 * choice made in doSelect is what later comes back preselected and shown.
 */
package com.ibm.ccd.common.selectBeans;

import javax.servlet.http.HttpServletRequest;

import com.ibm.ccd.common.austinBeans.SyndicationTypeBean;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enum_.gen.SyndicationTypeEnum;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.util.StringUtils;

/** The step in which the user chooses the kind of a syndication (SyndicationTypeEnum). */
public class SelectSyndicationType extends SelectBean {

  private final SyndicationTypeBean bean;
  /**
   * Text used both for the step's parameter string and, HTML-escaped, as its title.
   */
  private final String type;

  public SelectSyndicationType(AustinContext ctx, SyndicationTypeBean bean, String type) {
    super(ctx);
    this.bean = bean;
    this.type = type;
  }

  public String getSelectBeanString() {
    return toSelectBeanString(type);
  }

  public String getTitle() {
    return StringUtils.escapeForHTML(type);
  }

  protected String renderSelect() {
    SyndicationTypeEnum[] all = SyndicationTypeEnum.getEnums();
    String[] values = new String[all.length];
    String[] labels = new String[all.length];
    for (int i = 0; i < all.length; i++) {
      values[i] = all[i].db;
      labels[i] = all[i].toString(ctx);
    }
    // Passes null as the preselected value while the bean holds no type yet, instead of reading db
    // from a null enum.
    return dropDown(values, labels, bean.getSyndicationType() == null ? null : bean.getSyndicationType().db);
  }

  public boolean doSelect(HttpServletRequest request) {
    // The posted text is mapped back by db name; a null result means it named no known kind.
    SyndicationTypeEnum chosen = SyndicationTypeEnum.getEnumFromDbName(request.getParameter(getParameterName()));
    if (chosen == null) {
      // The bean keeps its earlier type when the posted value is refused.
      setErrorMessage(StringUtils.escapeForHTML(ctx.getMessage(ResourceList.SYNDICATION_INFO_INVALID_TYPE)));
      return false;
    }
    bean.setSyndicationType(chosen);
    return true;
  }

  public String getSelectedHtml() {
    // Shows nothing rather than a label while no type has been chosen.
    return bean.getSyndicationType() == null ? "" : StringUtils.escapeForHTML(bean.getSyndicationType().toString(ctx));
  }
}
