package com.ibm.ccd.common.selectBeans;

import javax.servlet.http.HttpServletRequest;

import com.ibm.ccd.common.austinBeans.CatalogBean;
import com.ibm.ccd.common.austinBeans.CategoryTreeBean;
import com.ibm.ccd.common.austinBeans.SpecBean;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.element.common.Rows;

/**
 * The step in which the user may narrow the attributes of a catalog to those of an attribute
 * group (or take them all); the choice is kept in the session for the attribute step
 * (SelectCtgRelatedAttr). The type of the page's attribute selection (0 any) is kept as given.
 */
public class SelectCtgRelatedAttributeGroup extends SelectBean {

  /** The session key of the chosen group's id. */
  public static final String SESSION_KEY = "attr_group_for_attrib_selection";

  /**
   * Only echoed back to the page in the hidden field.
   */
  private final int selectionType;

  public SelectCtgRelatedAttributeGroup(AustinContext ctx, CatalogBean catalog, CategoryTreeBean categoryTree,
      SpecBean spec, Object securityObject, int selectionType) {
    super(ctx);
    this.selectionType = selectionType;
  }

  public String getSelectBeanString() {
    return "sel_ctg_related_attr_group";
  }

  public String getTitle() {
    return StringUtils.escapeForHTML(ctx.getMessage(ResourceList.CATEGORY_INFO_ATTRIBUTE_COLLECTION_SET));
  }

  /** The id of the chosen group, -1 for every attribute. */
  public static int getChosenGroupId(AustinContext ctx) {
    Object id = ctx.getSessionContext().getFromSession(SESSION_KEY);
    // Nothing saved, or a value of any other type, counts as -1.
    return id instanceof Integer ? (Integer) id : -1;
  }

  private String[][] groups() throws AustinException {
    return Rows.get(ctx, "select agr_attr_group_id, agr_attr_group_name from agr where agr_company_id = ?"
        + " order by upper(agr_attr_group_name)", ctx.getCompanyId());
  }

  protected String renderSelect() {
    try {
      String[][] groups = groups();
      // Index 0 is the "all" option with value -1, so n groups give n + 1 options: 3 groups, 4
      // options.
      String[] values = new String[groups.length + 1];
      String[] labels = new String[groups.length + 1];
      values[0] = "-1";
      labels[0] = ctx.getMessage(ResourceList.GENERAL_INFO_ALL);
      for (int i = 0; i < groups.length; i++) {
        values[i + 1] = groups[i][0];
        labels[i + 1] = groups[i][1];
      }
      // The saved id ("-1" by default) preselects the matching option. The hidden field posts the
      // selection type along with the drop-down.
      return dropDown(values, labels, String.valueOf(getChosenGroupId(ctx)))
          + "<input type=hidden name=select_attribute_group_type value='" + selectionType + "'>";
    } catch (AustinException e) {
      return StringUtils.escapeForHTML(e.getMessage());
    }
  }

  public boolean doSelect(HttpServletRequest request) {
    // checkInt's int is boxed to an Integer, the only type getChosenGroupId reads back. A missing
    // or non-numeric value saves -1, every attribute, so this step never fails.
    ctx.getSessionContext().saveIntoSession(SESSION_KEY, StringUtils.checkInt(request.getParameter(getParameterName()), -1));
    return true;
  }

  public String getSelectedHtml() {
    int id = getChosenGroupId(ctx);
    if (id == -1) {
      return StringUtils.escapeForHTML(ctx.getMessage(ResourceList.GENERAL_INFO_ALL));
    }
    try {
      for (String[] g : groups()) {
        if (g[0].equals(String.valueOf(id))) {
          return StringUtils.escapeForHTML(g[1]);
        }
      }
    } catch (AustinException e) {
      return StringUtils.escapeForHTML(e.getMessage());
    }
    // A saved id no longer among the company's groups shows as empty.
    return "";
  }
}
