package com.ibm.ccd.common.selectBeans;

import com.ibm.ccd.common.austinBeans.CategoryTreeBean;
import com.ibm.ccd.common.austinBeans.CtgViewBean;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.element.interfaces.IContainer;

/** A step that chooses a view of the hierarchy chosen before into the view bean; the type labels the step. */
public class SelectCtrView extends SelectCtgView {

  private final CategoryTreeBean treeBean;
  private final String type;

  public SelectCtrView(AustinContext ctx, CtgViewBean bean, CategoryTreeBean treeBean, String type) {
    // No catalog bean is needed: the parent reads it only in getContainer, which is overridden
    // here.
    super(ctx, bean, null);
    this.treeBean = treeBean;
    this.type = type;
  }

  protected IContainer getContainer() {
    return treeBean.getBean();
  }

  public String getSelectBeanString() {
    return "sel_ctr_view";
  }

  public String getTitle() {
    // The given type is the title, escaped as is.
    return StringUtils.escapeForHTML(type);
  }
}
