/*
 * Lets the user pick one of the three lookup table kinds held in TYPES and stores its db name as
 * the bean's lookup type. renderSelect and doSelect both work from TYPES, so only those three
 * values can be shown or accepted. getSelectedHtml, by contrast, looks the stored name up among
 * all CatalogAttributeEnum values.
 */
package com.ibm.ccd.common.selectBeans;

import javax.servlet.http.HttpServletRequest;

import com.ibm.ccd.common.austinBeans.LookupTableBean;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enum_.gen.CatalogAttributeEnum;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.util.StringUtils;

/** The step in which the user chooses the kind of a new lookup table: single key, string range or number range. */
public class SelectLookupTableType extends SelectBean {

  /**
   * The order of this array is the order of the options in the drop-down.
   */
  private static final CatalogAttributeEnum[] TYPES = {CatalogAttributeEnum.LOOKUP_SINGLE_KEY_ENUM,
      CatalogAttributeEnum.LOOKUP_STRING_RANGE_ENUM, CatalogAttributeEnum.LOOKUP_NUMBER_RANGE_ENUM};

  private final LookupTableBean bean;

  public SelectLookupTableType(AustinContext ctx, LookupTableBean bean) {
    super(ctx);
    this.bean = bean;
  }

  public String getSelectBeanString() {
    return "sel_lookup_table_type";
  }

  public String getTitle() {
    return StringUtils.escapeForHTML(ctx.getMessage(ResourceList.SPEC_INFO_TYPE));
  }

  protected String renderSelect() {
    String[] values = new String[TYPES.length];
    String[] labels = new String[TYPES.length];
    for (int i = 0; i < TYPES.length; i++) {
      values[i] = TYPES[i].db;
      labels[i] = TYPES[i].toString(ctx);
    }
    return dropDown(values, labels, bean.getLkpType());
  }

  public boolean doSelect(HttpServletRequest request) {
    String value = request.getParameter(getParameterName());
    for (CatalogAttributeEnum type : TYPES) {
      if (type.db.equals(value)) {
        bean.setLkpType(type.db);
        return true;
      }
    }
    // A value that matches none of the three kinds is refused without setting an error message,
    // and the bean keeps its previous type.
    return false;
  }

  public String getSelectedHtml() {
    CatalogAttributeEnum type = CatalogAttributeEnum.getEnumFromDbName(bean.getLkpType());
    return type == null ? "" : StringUtils.escapeForHTML(type.toString(ctx));
  }
}
