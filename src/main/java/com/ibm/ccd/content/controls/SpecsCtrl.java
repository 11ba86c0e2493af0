package com.ibm.ccd.content.controls;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enum_.gen.SpecTypeEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.jspTools.UtilBean;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.element.common.Rows;

/** A drop down of the company's specs of a kind (their ids), the first choice all (-1). */
public class SpecsCtrl {

  private final AustinContext ctx;
  private final String name;
  private final String selected;
  private final SpecTypeEnum type;

  public SpecsCtrl(AustinContext ctx, String name, String selected, SpecTypeEnum type) {
    this.ctx = ctx;
    this.name = name;
    this.selected = selected;
    this.type = type;
  }

  public String toString() {
    try {
      String[][] specs = Rows.get(ctx, "select spc_id, spc_name from spc join spa on spa_spec_id = spc_id"
          + " and spa_name = 'TYPE' where spc_company_id = ? and spa_value = ? order by upper(spc_name)",
          ctx.getCompanyId(), type.db);
      String[] values = new String[specs.length + 1];
      String[] labels = new String[specs.length + 1];
      values[0] = "-1";
      labels[0] = ctx.getMessage(ResourceList.GENERAL_INFO_ALL);
      for (int i = 0; i < specs.length; i++) {
        values[i + 1] = specs[i][0];
        labels[i + 1] = specs[i][1];
      }
      return UtilBean.dropDown(ctx, name, values, labels, selected, "");
    } catch (AustinException e) {
      return e.getMessage();
    }
  }
}
