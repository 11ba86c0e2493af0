/*
 * Renders a checkbox for each of the company's distribution groups and then for each distribution,
 * checking those whose ids the bean already holds. On submit, it stores the checked ids as two
 * "|"-joined strings. Groups post under the parameter name plus _grp and distributions under
 * _dist, so the two id sets stay apart. chosen() is the membership test shared by rendering and
 * the summary. A lookup that throws shows its exception text in place of the list or the summary.
 */
package com.ibm.ccd.common.selectBeans;

import java.util.Arrays;

import javax.servlet.http.HttpServletRequest;

import com.ibm.ccd.common.austinBeans.DistributionGroupBean;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.connectivity.common.Distribution;
import com.ibm.ccd.connectivity.common.DistributionGroup;

/**
 * A step in which the user checks any of the company's distribution groups and distributions
 * into the bean; when it is optional, checking none is a choice too.
 */
public class SelectDistributionGroup extends SelectBean {

  /**
   * When true, an empty selection is accepted and clears both id strings.
   */
  private final boolean optional;
  private final DistributionGroupBean bean;

  public SelectDistributionGroup(AustinContext ctx, boolean optional, DistributionGroupBean bean) {
    super(ctx);
    this.optional = optional;
    this.bean = bean;
  }

  public String getSelectBeanString() {
    return "sel_distribution_group";
  }

  public String getTitle() {
    return StringUtils.escapeForHTML(ctx.getMessage(ResourceList.ALERTS_INFO_DISTRIBUTIONS));
  }

  /** The chosen distributions' ids, split by "|". */
  public String getDists() {
    return bean.getDistsString();
  }

  /** The chosen distribution groups' ids, split by "|". */
  public String getDistGrps() {
    return bean.getDistGrpsString();
  }

  private static String join(String[] ids) {
    // Unchecked boxes post nothing, so no values give an empty string; three ids give, for
    // example, "3|7|9".
    return ids == null ? "" : String.join("|", ids);
  }

  public boolean doSelect(HttpServletRequest request) {
    String groups = join(request.getParameterValues(getParameterName() + "_grp"));
    String dists = join(request.getParameterValues(getParameterName() + "_dist"));
    // Refused only when neither a group nor a distribution is checked.
    if (!optional && groups.length() == 0 && dists.length() == 0) {
      setErrorMessage(ctx.getMessage(ResourceList.SELECTBEANS_INFO_NONE_SELECTED));
      return false;
    }
    // Both strings are replaced whole, so unchecking a box drops its id.
    bean.setDistGrpsString(groups);
    bean.setDistsString(dists);
    return true;
  }

  public String getSelectedHtml() {
    StringBuilder html = new StringBuilder();
    try {
      // Groups are listed before distributions, each in the order the lookup returns them.
      for (DistributionGroup group : DistributionGroup.getByCompany(ctx)) {
        if (chosen(bean.getDistGrpsString(), group.getDistributionGroupId())) {
          html.append(html.length() == 0 ? "" : ", ").append(StringUtils.escapeForHTML(group.getDistributionGroupName()));
        }
      }
      for (Distribution dist : Distribution.getByCompany(ctx, ctx.getCompanyId())) {
        if (chosen(bean.getDistsString(), dist.getDistributionId())) {
          html.append(html.length() == 0 ? "" : ", ").append(StringUtils.escapeForHTML(dist.getDistributionName()));
        }
      }
    } catch (Exception e) {
      return StringUtils.escapeForHTML(e.getMessage());
    }
    return html.toString();
  }

  private static boolean chosen(String ids, int id) {
    // Compares whole ids as strings, so with "3|17" the id 7 is not chosen. An empty string splits
    // into a single empty element, which matches no id.
    return Arrays.asList(StringUtils.checkString(ids).split("\\|")).contains(String.valueOf(id));
  }

  protected String renderSelect() {
    StringBuilder html = new StringBuilder();
    try {
      for (DistributionGroup group : DistributionGroup.getByCompany(ctx)) {
        html.append(checkbox("_grp", group.getDistributionGroupId(), group.getDistributionGroupName(),
            chosen(bean.getDistGrpsString(), group.getDistributionGroupId())));
      }
      for (Distribution dist : Distribution.getByCompany(ctx, ctx.getCompanyId())) {
        html.append(checkbox("_dist", dist.getDistributionId(), dist.getDistributionName(),
            chosen(bean.getDistsString(), dist.getDistributionId())));
      }
    } catch (Exception e) {
      return StringUtils.escapeForHTML(e.getMessage());
    }
    // If the company has neither groups nor distributions, a no-distributions message stands in
    // for the checkboxes.
    return html.length() == 0
        ? StringUtils.escapeForHTML(ctx.getMessage(ResourceList.DISTRIBUTION_INFO_NO_DISTRIBUTIONS_AVAILABLE))
        : html.toString();
  }

  private String checkbox(String suffix, int id, String name, boolean checked) {
    // Names are escaped. Ids are ints and are written as they are.
    return "<input type=checkbox name='" + getParameterName() + suffix + "' value='" + id + "'"
        + (checked ? " checked" : "") + "> " + StringUtils.escapeForHTML(name) + "<br>";
  }
}
