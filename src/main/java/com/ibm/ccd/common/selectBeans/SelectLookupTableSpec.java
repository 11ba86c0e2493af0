/*
 * Lets the user choose the lookup spec of a new lookup table from the lookup-type specs of the
 * effective company, storing the spec's first column in the bean. renderSelect, doSelect and
 * getSelectedHtml each run the query afresh through specs(). In each row, the first entry is the
 * value and the second is the label. A query failure becomes the escaped exception message, shown
 * in place of the list, as the error message or as the summary.
 */
package com.ibm.ccd.common.selectBeans;

import javax.servlet.http.HttpServletRequest;

import com.ibm.ccd.common.austinBeans.LookupTableBean;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.db.QueryExec;
import com.ibm.ccd.common.enum_.gen.SpecAttributeEnum;
import com.ibm.ccd.common.enum_.gen.SpecTypeEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.util.StringUtils;

/** The step in which the user chooses the lookup spec of a new lookup table. */
public class SelectLookupTableSpec extends SelectBean {

  private final LookupTableBean bean;
  private final String type;

  public SelectLookupTableSpec(AustinContext ctx, LookupTableBean bean, String type) {
    super(ctx);
    this.bean = bean;
    this.type = type;
  }

  public String getSelectBeanString() {
    return "sel_lookup_table_spec";
  }

  public String getTitle() {
    return StringUtils.escapeForHTML(type);
  }

  private String[][] specs() throws AustinException {
    return QueryExec.getSpecsByCompanyAndType(ctx, ctx.getCompanyId(), -2, SpecAttributeEnum.TYPE_ENUM.db,
        SpecTypeEnum.LKP_SPEC_ENUM.db);
  }

  protected String renderSelect() {
    try {
      String[][] specs = specs();
      String[] values = new String[specs.length];
      String[] labels = new String[specs.length];
      for (int i = 0; i < specs.length; i++) {
        values[i] = specs[i][0];
        labels[i] = specs[i][1];
      }
      return dropDown(values, labels, bean.getLkpSpec());
    } catch (AustinException e) {
      return StringUtils.escapeForHTML(e.getMessage());
    }
  }

  public boolean doSelect(HttpServletRequest request) {
    String value = request.getParameter(getParameterName());
    try {
      for (String[] s : specs()) {
        // Matching the posted value against a fresh query means only a spec that the query still
        // returns can be stored. A value that matches no row falls through to the "select valid
        // specification" message.
        if (s[0].equals(value)) {
          bean.setLkpSpec(value);
          return true;
        }
      }
      setErrorMessage(StringUtils.escapeForHTML(ctx.getMessage(ResourceList.LOOKUP_INFO_SELECT_VALID_SPECIFICATION)));
    } catch (AustinException e) {
      setErrorMessage(StringUtils.escapeForHTML(e.getMessage()));
    }
    return false;
  }

  public String getSelectedHtml() {
    try {
      for (String[] s : specs()) {
        if (s[0].equals(bean.getLkpSpec())) {
          return StringUtils.escapeForHTML(s[1]);
        }
      }
    } catch (AustinException e) {
      return StringUtils.escapeForHTML(e.getMessage());
    }
    // Reached when the stored spec matches no row, for example before any spec has been chosen.
    return "";
  }
}
