package com.ibm.ccd.common.selectBeans;

import com.ibm.ccd.common.austinBeans.CategoryTreeBean;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.security.ObjectActionInfo;

/** The step in which the user chooses the source category tree of an inheritance rule. */
public class SelectInheritanceCtr extends SelectCategoryTree {

  public SelectInheritanceCtr(AustinContext ctx, CategoryTreeBean bean) {
    // Passes null as the third argument unchanged. Hierarchy__view_hierarchy_nodes is the right
    // asked of each tree.
    super(ctx, bean, null, ObjectActionInfo.Hierarchy__view_hierarchy_nodes);
  }

  public String getSelectBeanString() {
    return "sel_inheritance_ctr";
  }

  public String getTitle() {
    return ctx.getMessage(ResourceList.INHERITANCE_INFO_CHOOSE_CONTAINER);
  }
}
