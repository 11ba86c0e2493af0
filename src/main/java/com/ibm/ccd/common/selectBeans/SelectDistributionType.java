/*
 * Offers a list of distribution kinds given by the caller in a drop-down, preselecting the
 * distribution's current kind. On submit, it sets the chosen kind's db value on the distribution.
 * Only kinds in that same list are accepted, so the list decides both what is shown and what may
 * be stored. The summary shows the stored kind's localized text.
 */
package com.ibm.ccd.common.selectBeans;

import javax.servlet.http.HttpServletRequest;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enum_.gen.LocModeEnum;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.util.StringUtils;

/**
 * The step in which the user chooses the kind of the distribution being set up: among the kinds
 * given, or all but a staging area (which a staging area makes for itself).
 */
public class SelectDistributionType extends SelectBean {

  private final com.ibm.ccd.connectivity.common.Distribution distribution;
  /**
   * Shared by renderSelect and doSelect, so a kind not in this array can never be stored through
   * this step.
   */
  private final LocModeEnum[] types;

  public SelectDistributionType(AustinContext ctx, com.ibm.ccd.connectivity.common.Distribution distribution) {
    // The default offer is six kinds, shown in this order in the drop-down.
    this(ctx, distribution, new LocModeEnum[] {LocModeEnum.FTP_ENUM, LocModeEnum.EMAIL_ENUM, LocModeEnum.HTTP_POST_ENUM,
        LocModeEnum.CATALOG_UPLOAD_ENUM, LocModeEnum.INCOMING_FTP_ENUM, LocModeEnum.SCRIPT_ENUM});
  }

  public SelectDistributionType(AustinContext ctx, com.ibm.ccd.connectivity.common.Distribution distribution,
      LocModeEnum[] types) {
    super(ctx);
    this.distribution = distribution;
    this.types = types;
  }

  public String getSelectBeanString() {
    return "sel_distribution_type";
  }

  public String getTitle() {
    return StringUtils.escapeForHTML(ctx.getMessage(ResourceList.DISTRIBUTION_INFO_TYPE));
  }

  protected String renderSelect() {
    String[] values = new String[types.length];
    String[] labels = new String[types.length];
    for (int i = 0; i < types.length; i++) {
      values[i] = types[i].db;
      labels[i] = types[i].toString(ctx);
    }
    return dropDown(values, labels, distribution.getDistributionType());
  }

  public boolean doSelect(HttpServletRequest request) {
    String chosen = request.getParameter(getParameterName());
    for (LocModeEnum type : types) {
      // Null entries are skipped. A missing parameter is null and matches no kind.
      if (type != null && type.db.equals(chosen)) {
        distribution.setDistributionType(type.db);
        return true;
      }
    }
    // Reached when the posted value names no offered kind; the distribution's kind stays as it
    // was.
    setErrorMessage(StringUtils.escapeForHTML(ctx.getMessage(ResourceList.SELECTBEANS_INFO_NONE_SELECTED)));
    return false;
  }

  public String getSelectedHtml() {
    LocModeEnum type = LocModeEnum.getEnumFromDbName(distribution.getDistributionType());
    // A stored kind that the enum does not know shows nothing.
    return type == null ? "" : StringUtils.escapeForHTML(type.toString(ctx));
  }
}
