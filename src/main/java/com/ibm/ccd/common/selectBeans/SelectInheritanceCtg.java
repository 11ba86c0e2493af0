package com.ibm.ccd.common.selectBeans;

import com.ibm.ccd.common.austinBeans.CatalogBean;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.security.ObjectActionInfo;

/** The step in which the user chooses the source catalog of an inheritance rule. */
public class SelectInheritanceCtg extends SelectCtg {

  public SelectInheritanceCtg(AustinContext ctx, CatalogBean bean) {
    // Passes the Catalog__view_items action to SelectCtg as the right asked of each catalog.
    super(ctx, bean, ObjectActionInfo.Catalog__view_items);
  }

  public String getSelectBeanString() {
    return "sel_inheritance_ctg";
  }

  public String getTitle() {
    return ctx.getMessage(ResourceList.INHERITANCE_INFO_CHOOSE_CONTAINER);
  }
}
