/*
 * Lists the saved selections of the catalog held by the catalog bean, after a first entry for the
 * entire catalog. The chosen ISelection goes into the selection bean. selections() queries the
 * company's rows for that catalog by id and name, ordered by name without regard to case.
 * renderSelect and doSelect both call it, so only ids that could have been offered are accepted.
 * The entire-catalog entry uses -1 and is built directly instead of being looked up.
 */
package com.ibm.ccd.common.selectBeans;

import java.sql.SQLException;

import javax.servlet.http.HttpServletRequest;

import com.ibm.ccd.common.austinBeans.CatalogBean;
import com.ibm.ccd.common.austinBeans.SelectionBean;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenDb;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.content.interfaces.ISelection;

/**
 * The step in which the user chooses a selection of the items of the catalog that the catalog bean holds.
 */
public class SelectCtgSelection extends SelectBean {

  private final CatalogBean catalogBean;
  private final SelectionBean bean;

  public SelectCtgSelection(AustinContext ctx, CatalogBean catalogBean, SelectionBean bean) {
    super(ctx);
    this.catalogBean = catalogBean;
    this.bean = bean;
  }

  public String getSelectBeanString() {
    return "sel_ctg_selection";
  }

  public String getTitle() {
    return StringUtils.escapeForHTML(ctx.getMessage(ResourceList.CATEGORY_INFO_SELECTION));
  }

  /** The selections of the catalog: id, name. */
  private String[][] selections() throws SQLException {
    // With no catalog chosen there are no rows, so the drop-down shows only the entire-catalog
    // entry.
    if (catalogBean.getBean() == null) {
      return new String[0][];
    }
    return GenDb.query(ctx, String[].class, rs -> new String[] {rs.getString(1), rs.getString(2)},
        "select sel_id, sel_name from tctg_sel_selection where sel_company_id = ? and sel_catalog_id = ?"
            + " order by upper(sel_name)", ctx.getCompanyId(), catalogBean.getBean().getId());
  }

  protected String renderSelect() {
    try {
      String[][] selections = selections();
      String[] values = new String[selections.length + 1];
      String[] labels = new String[selections.length + 1];
      values[0] = "-1"; // the whole catalog first
      labels[0] = ctx.getMessage(ResourceList.CATALOG_INFO_ENTIRE_CATALOG);
      // Each queried row i moves to index i + 1, behind the entire-catalog entry at index 0.
      for (int i = 0; i < selections.length; i++) {
        values[i + 1] = selections[i][0];
        labels[i + 1] = selections[i][1];
      }
      return dropDown(values, labels, bean.getBean() == null ? null : String.valueOf(bean.getBean().getId()));
    } catch (SQLException e) {
      return StringUtils.escapeForHTML(e.getMessage());
    }
  }

  public boolean doSelect(HttpServletRequest request) {
    String id = request.getParameter(getParameterName());
    // When -1 is posted but no catalog is chosen, the check falls through to the loop. The loop
    // matches nothing, so the step fails without a message.
    if ("-1".equals(id) && catalogBean.getBean() != null) { // the whole catalog
      bean.setBean(new com.ibm.ccd.content.common.EntireCatalogSelection(ctx, catalogBean.getBean()));
      return true;
    }
    try {
      for (String[] selection : selections()) {
        // The posted id must equal a listed row's id before parseInt runs, so a missing or
        // non-numeric parameter never reaches it.
        if (selection[0].equals(id)) {
          ISelection chosen = ctx.getCatalogMgr().getSelection(ctx, catalogBean.getBean(),
              Integer.parseInt(id));
          bean.setBean(chosen);
          // When the manager returns null, the bean is set to null and the step fails without a
          // message.
          return chosen != null;
        }
      }
    } catch (SQLException | AustinException e) {
      // A failing query or lookup shows the exception's message, and the bean is left as it was.
      setErrorMessage(StringUtils.escapeForHTML(e.getMessage()));
    }
    return false;
  }

  public String getSelectedHtml() {
    return StringUtils.escapeForHTML(StringUtils.checkString(bean.getName(), ""));
  }
}
