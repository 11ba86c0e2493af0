package com.ibm.ccd.common.selectBeans;

import java.util.ArrayList;
import java.util.List;

import javax.servlet.http.HttpServletRequest;

import com.ibm.ccd.common.austinBeans.CatalogBean;
import com.ibm.ccd.common.austinBeans.MapBean;
import com.ibm.ccd.common.austinBeans.SpecBean;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.content.interfaces.ICatalog;
import com.ibm.ccd.element.common.Rows;

/**
 * The step in which the user chooses a spec map of the company from the source to the destination
 * that the page's beans hold (a spec bean: a map from or onto that spec; a catalog bean: a map
 * from or onto that catalog, or its spec).
 */
public class SelectSpecMap extends SelectBean {

  private final MapBean bean;
  private final Object source;
  private final Object destination;

  public SelectSpecMap(AustinContext ctx, MapBean bean, Object source, Object destination) {
    super(ctx);
    this.bean = bean;
    this.source = source;
    this.destination = destination;
  }

  public String getSelectBeanString() {
    return "sel_spec_map";
  }

  public String getTitle() {
    return StringUtils.escapeForHTML(ctx.getMessage(ResourceList.CATALOGEXPORT_LEXICON_MAPPING));
  }

  /** The condition on a side of tctg_smp_spec_map that a bean sets, added to the parameters. */
  private static String side(Object side, String specColumn, String catalogColumn, List<Object> params) {
    // For a spec bean, the map must have that spec on this side.
    if (side instanceof SpecBean) {
      params.add(((SpecBean) side).getSpecId());
      return specColumn + " = ?";
    }
    ICatalog catalog = side instanceof CatalogBean ? ((CatalogBean) side).getBean() : null;
    // For a catalog, the map must name that catalog, or name no catalog (-1) and have the
    // catalog's spec. Without a catalog both parameters are -1, which reduces to catalog column =
    // -1: any map tied to no catalog.
    params.add(catalog == null ? -1 : catalog.getId());
    params.add(catalog == null ? -1 : catalog.getSpec().getId());
    return "(" + catalogColumn + " = ? or (" + catalogColumn + " = -1 and " + specColumn + " = ?))";
  }

  /** The maps to choose from: id, name. */
  private String[][] maps() throws AustinException {
    List<Object> params = new ArrayList<>();
    // Parameters are added in placeholder order: company, then the source side, then the
    // destination side.
    params.add(ctx.getCompanyId());
    String sql = "select smp_id, smp_name from tctg_smp_spec_map where smp_company_id = ? and "
        + side(source, "smp_src_spec_id", "smp_catalog_id", params) + " and "
        + side(destination, "smp_dst_spec_id", "smp_dst_catalog_id", params) + " order by upper(smp_name)";
    return Rows.get(ctx, sql, params.toArray());
  }

  protected String renderSelect() {
    try {
      String[][] maps = maps();
      String[] values = new String[maps.length];
      String[] labels = new String[maps.length];
      for (int i = 0; i < maps.length; i++) {
        values[i] = maps[i][0];
        labels[i] = maps[i][1];
      }
      return dropDown(values, labels, bean.getBean() == null ? null : String.valueOf(bean.getBean().getId()));
    } catch (AustinException e) {
      return StringUtils.escapeForHTML(e.getMessage());
    }
  }

  public boolean doSelect(HttpServletRequest request) {
    String id = request.getParameter(getParameterName());
    try {
      for (String[] map : maps()) {
        // The id is compared as text against the listed ids before parseInt. Only a listed,
        // numeric id reaches the lookup.
        if (map[0].equals(id)) {
          bean.setBean(ctx.getCatalogMgr().getSpecMapById(Integer.parseInt(id)));
          return true;
        }
      }
      setErrorMessage(StringUtils.escapeForHTML(ctx.getMessage(ResourceList.SELECTBEANS_INFO_NONE_SELECTED)));
    } catch (AustinException e) {
      setErrorMessage(StringUtils.escapeForHTML(e.getMessage()));
    }
    return false;
  }

  public String getSelectedHtml() {
    return StringUtils.escapeForHTML(StringUtils.checkString(bean.getName(), ""));
  }
}
