package com.ibm.ccd.content.controls;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.db.QueryExec;
import com.ibm.ccd.common.enum_.gen.SpecAttributeEnum;
import com.ibm.ccd.common.enum_.gen.SpecTypeEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.web.webobjects.controls.SelectInputCtrl;

/** A drop down of the specs of a kind of the company (and the shared ones), each by its id. */
public class SpecsCtrl extends SelectInputCtrl {

  /** With none, an empty choice first. */
  public SpecsCtrl(AustinContext ctx, String name, String selectedId, SpecTypeEnum type, boolean noneIncluded)
      throws AustinException {
    // The none option is set after the specs are loaded.
    super(ctx, name);
    setSpecs(ctx, type, null);
    setNoneOptionIncluded(noneIncluded);
    setValue(selectedId);
  }

  /** The first choice all (-1). */
  public SpecsCtrl(AustinContext ctx, String name, String selectedId, SpecTypeEnum type) throws AustinException {
    super(ctx, name);
    // The label of the first choice is the localized "all" message.
    setSpecs(ctx, type, ctx.getMessage(ResourceList.GENERAL_INFO_ALL));
    setValue(selectedId);
  }

  /** The specs as the options, after a first choice -1 of this label when it is given. */
  private void setSpecs(AustinContext ctx, SpecTypeEnum type, String firstLabel) throws AustinException {
    // Each row gives the spec id in [0] and its name in [1].
    String[][] specs = QueryExec.getSpecsByCompanyAndType(ctx, ctx.getCompanyId(), -2, SpecAttributeEnum.TYPE_ENUM.db,
        type.db);
    // A first choice shifts every spec down by one: 4 specs with a label give 5 options, with spec
    // i at i+1.
    int first = firstLabel == null ? 0 : 1;
    String[] labels = new String[specs.length + first];
    String[] values = new String[specs.length + first];
    if (firstLabel != null) {
      values[0] = "-1";
      labels[0] = firstLabel;
    }
    for (int i = 0; i < specs.length; i++) {
      values[i + first] = specs[i][0];
      labels[i + first] = specs[i][1];
    }
    setOptions(labels, values);
  }
}
