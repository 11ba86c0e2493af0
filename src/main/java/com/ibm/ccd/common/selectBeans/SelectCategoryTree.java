package com.ibm.ccd.common.selectBeans;

import javax.servlet.http.HttpServletRequest;

import com.ibm.ccd.common.austinBeans.CatalogBean;
import com.ibm.ccd.common.austinBeans.CategoryTreeBean;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.locale.AvailableBeanTypes;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.content.interfaces.ICategoryTree;
import com.ibm.ccd.element.common.Rows;

/**
 * The step in which the user chooses a category tree of the company, among those the security
 * object lets the user reach (the catalog bean, when given, is the catalog it goes with), or none.
 */
public class SelectCategoryTree extends SelectBean {

  private final CategoryTreeBean bean;
  private final Object securityObject;

  public SelectCategoryTree(AustinContext ctx, CategoryTreeBean bean, CatalogBean catalog, Object securityObject) {
    super(ctx);
    this.bean = bean;
    this.securityObject = securityObject;
  }

  public String getSelectBeanString() {
    return "sel_category_tree";
  }

  public String getTitle() {
    return StringUtils.escapeForHTML(AvailableBeanTypes.TYPE_HIERARCHY);
  }

  private String[][] trees() throws AustinException {
    if (securityObject instanceof Integer && !ctx.getSecurityContext().hasAccess((Integer) securityObject)) {
      return new String[0][];
    }
    return Rows.get(ctx, "select ctr_id, ctr_name from tctg_ctr_category_tree where ctr_company_id = ? order by upper(ctr_name)",
        ctx.getCompanyId());
  }

  protected String renderSelect() {
    try {
      String[][] trees = trees();
      String[] values = new String[trees.length + 1];
      String[] labels = new String[trees.length + 1];
      values[0] = "-1";
      labels[0] = ctx.getMessage(ResourceList.GENERAL_JAVASCRIPT_NONE);
      for (int i = 0; i < trees.length; i++) {
        values[i + 1] = trees[i][0];
        labels[i + 1] = trees[i][1];
      }
      return dropDown(values, labels, bean.getBean() == null ? null : String.valueOf(bean.getBean().getId()));
    } catch (AustinException e) {
      return StringUtils.escapeForHTML(e.getMessage());
    }
  }

  public boolean doSelect(HttpServletRequest request) {
    try {
      String id = request.getParameter(getParameterName());
      if ("-1".equals(id)) {
        bean.setBean(null);
        return true;
      }
      for (String[] t : trees()) {
        if (t[0].equals(id)) {
          ICategoryTree tree = ctx.getCatalogMgr().getCategoryTreeById(Integer.parseInt(id));
          bean.setBean(tree);
          return tree != null;
        }
      }
      setErrorMessage(StringUtils.escapeForHTML(ctx.getMessage(ResourceList.CATEGORY_ERROR_MUST_SELECT_A_HIERARCHY)));
    } catch (AustinException e) {
      setErrorMessage(StringUtils.escapeForHTML(e.getMessage()));
    }
    return false;
  }

  public String getSelectedHtml() {
    return StringUtils.escapeForHTML(StringUtils.checkString(bean.getName(), ""));
  }
}
