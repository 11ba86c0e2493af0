package com.ibm.ccd.common.austinBeans;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenDb;
import com.ibm.ccd.element.common.Rows;

/**
 * A named set of search conditions of the catalog bean's catalog, kept in
 * tctg_ssp_search_parameter: each condition is String[] {node id, negate, predicate, value}.
 */
public class SearchParametersBean extends AustinBean {

  private final CatalogBean catalog;
  private final List<String[]> parameters = new ArrayList<>();

  public SearchParametersBean(SearchBean search, CatalogBean catalog) {
    this.catalog = catalog;
    // An empty name, not null, so the queries below compare ssp_name with a value even before a
    // name is set.
    setName("");
  }

  public List<String[]> getParameters() {
    return parameters;
  }

  public void setParameters(List<String[]> newParameters) {
    // The list is copied, but the arrays in it are not; getParameters still hands out the kept
    // list itself.
    parameters.clear();
    parameters.addAll(newParameters);
  }

  public int getNumberOfSearchParameters() {
    return parameters.size();
  }

  private int catalogId() {
    // -1 when no catalog is chosen.
    return catalog.getBean() == null ? -1 : catalog.getBean().getId();
  }

  /** Reads the conditions saved under the bean's name for the catalog. */
  public void fromDb(AustinContext ctx) throws AustinException {
    // Cleared first, so a read replaces the conditions held instead of adding to them.
    parameters.clear();
    for (String[] r : Rows.get(ctx, "select ssp_node_id, ssp_negate, ssp_predicate, ssp_value from tctg_ssp_search_parameter"
        + " where ssp_company_id = ? and ssp_catalog_id = ? and ssp_name = ? order by ssp_order", ctx.getCompanyId(),
        catalogId(), getName())) {
      parameters.add(r);
    }
  }

  /** Saves the conditions under the bean's name for the catalog, in place of those saved before. */
  public void toDB(AustinContext ctx) throws AustinException {
    try {
      // Delete, then insert, replaces the whole set. Order numbers are rewritten from 0 in list
      // order, so three conditions get 0, 1 and 2.
      GenDb.update(ctx, "delete from tctg_ssp_search_parameter where ssp_company_id = ? and ssp_catalog_id = ? and ssp_name = ?",
          ctx.getCompanyId(), catalogId(), getName());
      int order = 0;
      for (String[] p : parameters) {
        GenDb.update(ctx, "insert into tctg_ssp_search_parameter (ssp_company_id, ssp_catalog_id, ssp_name, ssp_node_id,"
            + " ssp_negate, ssp_predicate, ssp_value, ssp_order) values (?, ?, ?, ?, ?, ?, ?, ?)", ctx.getCompanyId(),
            catalogId(), getName(), Integer.parseInt(p[0]), p[1], p[2], p[3], order++);
      }
    } catch (SQLException e) {
      // SQL errors come out as AustinException, keeping the cause.
      throw new AustinException(e.getMessage(), e);
    }
  }
}
