package com.ibm.ccd.common.selectBeans;

import com.ibm.ccd.common.austinBeans.CatalogBean;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.content.interfaces.ICatalog;

/** The step in which the user chooses a catalog, starting from the catalog given. */
public class SelectRelatedCtg extends SelectCtg {

  public SelectRelatedCtg(AustinContext ctx, ICatalog catalog, CatalogBean bean, Object securityObject) {
    super(ctx, bean, securityObject);
    // Preselects the given catalog only when the bean holds none. An earlier choice therefore
    // survives a rebuilt step.
    if (catalog != null && bean.getBean() == null) {
      bean.setBean(catalog);
    }
  }

  public String getSelectBeanString() {
    return "sel_related_ctg";
  }
}
