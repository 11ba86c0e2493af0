package com.ibm.ccd.content.controls;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enum_.gen.CategoryTreeTypeEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.web.webobjects.controls.SelectInputCtrl;
import com.ibm.ccd.content.interfaces.ICategoryTree;

/** The controls that choose catalogs and hierarchies. */
public final class CatalogCtrls {

  private CatalogCtrls() {
  }

  /** A drop down of the company's hierarchies (not organization trees), each by its id, the selected one chosen. */
  public static SelectInputCtrl newDropDownCategoryTrees(AustinContext ctx, String name, int selectedId)
      throws AustinException {
    // Only trees of the CATEGORY_TREE type are offered.
    ICategoryTree[] trees = ctx.getCatalogMgr().getCategoryTreesByType(CategoryTreeTypeEnum.CATEGORY_TREE_ENUM);
    String[] labels = new String[trees.length];
    String[] values = new String[trees.length];
    for (int i = 0; i < trees.length; i++) {
      labels[i] = trees[i].getName();
      values[i] = String.valueOf(trees[i].getId());
    }
    SelectInputCtrl ctrl = new SelectInputCtrl(ctx, name, labels, values);
    // The value is the id as text, matching the option values.
    ctrl.setValue(String.valueOf(selectedId));
    return ctrl;
  }
}
