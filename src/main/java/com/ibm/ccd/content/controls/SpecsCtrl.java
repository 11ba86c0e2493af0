package com.ibm.ccd.content.controls;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.db.QueryExec;
import com.ibm.ccd.common.enum_.gen.SpecAttributeEnum;
import com.ibm.ccd.common.enum_.gen.SpecTypeEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.web.webobjects.controls.SelectInputCtrl;

/** A drop down of the specs of a kind of the company (and the shared ones), each by its id; with none, an empty choice first. */
public class SpecsCtrl extends SelectInputCtrl {

  public SpecsCtrl(AustinContext ctx, String name, String selectedId, SpecTypeEnum type, boolean noneIncluded)
      throws AustinException {
    super(ctx, name);
    String[][] specs = QueryExec.getSpecsByCompanyAndType(ctx, ctx.getCompanyId(), -2, SpecAttributeEnum.TYPE_ENUM.db,
        type.db);
    String[] labels = new String[specs.length];
    String[] values = new String[specs.length];
    for (int i = 0; i < specs.length; i++) {
      values[i] = specs[i][0];
      labels[i] = specs[i][1];
    }
    setOptions(labels, values);
    setNoneOptionIncluded(noneIncluded);
    setValue(selectedId);
  }
}
