package com.ibm.ccd.common.selectBeans;

import java.util.ArrayList;
import java.util.List;

import javax.servlet.http.HttpServletRequest;

import com.ibm.ccd.common.austinBeans.SpecBean;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enum_.gen.SpecTypeEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.element.common.Rows;
import com.ibm.ccd.element.common.SpecLoader;
import com.ibm.ccd.element.interfaces.ISpec;

/**
 * The step in which the user chooses a spec of the company (or a shared one): of one kind when
 * a spec type is given (or the bean names one), of any kind but lookup specs otherwise
 * (setLkpIncluded lets those in); specs whose name ends with the filter are left out.
 */
public class SelectSpec extends SelectBean {

  private final SpecBean bean;
  private final String which;
  private final String specType;
  private final String type;
  private boolean lkpIncluded;
  private String filter;

  /** specType: a SpecTypeEnum or its db name, or null. */
  public SelectSpec(AustinContext ctx, SpecBean bean, String which, Object specType, String type) {
    super(ctx);
    this.bean = bean;
    this.which = which;
    // A specType that is neither a SpecTypeEnum nor a String throws ClassCastException here.
    this.specType = specType instanceof SpecTypeEnum ? ((SpecTypeEnum) specType).db : (String) specType;
    this.type = type;
  }

  public void setLkpIncluded() {
    lkpIncluded = true;
  }

  public void setFilter(String filter) {
    this.filter = filter;
  }

  public String getSelectBeanString() {
    return toSelectBeanString("spec " + StringUtils.checkString(which, ""));
  }

  public String getTitle() {
    return StringUtils.escapeForHTML(type);
  }

  /** The specs to choose from: id, name. */
  private String[][] specs() throws AustinException {
    // Company -2 rows come in alongside the company's own. The join keeps only specs that have a
    // TYPE attribute row.
    String[][] rows = Rows.get(ctx, "select spc_id, spc_name, spa_value from spc join spa on spa_spec_id = spc_id"
        + " and spa_name = 'TYPE' where spc_company_id in (?, -2) order by upper(spc_name)", ctx.getCompanyId());
    List<String[]> specs = new ArrayList<>();
    // The type given to the constructor wins over the one the bean holds.
    String of = specType != null ? specType : bean.getSpecType();
    for (String[] r : rows) {
      // With no type at all, lookup specs are left out unless setLkpIncluded was called.
      boolean typeOk = of != null ? of.equals(r[2]) : lkpIncluded || !SpecTypeEnum.LKP_SPEC_ENUM.db.equals(r[2]);
      // The filter matches the end of the name. For example, the filter "_old" drops "Items_old"
      // but keeps "old_Items".
      if (typeOk && (filter == null || !r[1].endsWith(filter))) {
        specs.add(r);
      }
    }
    return specs.toArray(new String[0][]);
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
      return dropDown(values, labels, bean.getBean() == null ? null : String.valueOf(bean.getBean().getId()));
    } catch (AustinException e) {
      return StringUtils.escapeForHTML(e.getMessage());
    }
  }

  public boolean doSelect(HttpServletRequest request) {
    try {
      // A missing or non-numeric id becomes -1, which matches no listed spec.
      int specId = StringUtils.checkInt(request.getParameter(getParameterName()), -1);
      for (String[] s : specs()) {
        if (s[0].equals(String.valueOf(specId))) {
          // The spec is loaded only after its id is found in the offered list. A null from the
          // loader is still stored in the bean, and the step fails.
          ISpec spec = SpecLoader.getInstance().getSpec(ctx, specId);
          bean.setBean(spec);
          return spec != null;
        }
      }
      setErrorMessage(StringUtils.escapeForHTML(ctx.getMessage(ResourceList.CATEGORY_INFO_SPEC_NOT_FOUND)));
    } catch (AustinException e) {
      setErrorMessage(StringUtils.escapeForHTML(e.getMessage()));
    }
    return false;
  }

  public String getSelectedHtml() {
    return StringUtils.escapeForHTML(StringUtils.checkString(bean.getName(), ""));
  }

  /** The step that chooses a primary spec, the spec of a catalog's items. */
  public SelectSpec(AustinContext ctx, SpecBean bean, String which) {
    // Fixes the type to the primary spec's db name, so only primary specs are offered.
    this(ctx, bean, which, SpecTypeEnum.PRIMARY_SPEC_ENUM.db, ctx.getMessage(ResourceList.GENERAL_INFO_SPEC));
  }
}
