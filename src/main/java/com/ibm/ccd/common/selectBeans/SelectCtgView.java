/*
 * Lists the views of a container and copies the posted view's id and name into the view bean.
 * getContainer supplies the container: here it is the catalog bean's catalog, and SelectCtrView
 * overrides it to use a hierarchy instead. getViews, renderSelect and doSelect all go through it.
 * A failed lookup is rethrown as an IllegalStateException rather than shown as text.
 */
package com.ibm.ccd.common.selectBeans;

import javax.servlet.http.HttpServletRequest;

import com.ibm.ccd.common.austinBeans.CatalogBean;
import com.ibm.ccd.common.austinBeans.CtgViewBean;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.element.interfaces.IContainer;

/** A step that chooses a view of the catalog chosen before into the view bean. */
public class SelectCtgView extends SelectBean {

  private final CtgViewBean bean;
  private final CatalogBean containerBean;

  public SelectCtgView(AustinContext ctx, CtgViewBean bean, CatalogBean containerBean) {
    super(ctx);
    this.bean = bean;
    this.containerBean = containerBean;
  }

  /**
   * An overridable hook for the container whose views are listed. When it returns null, getViews
   * yields no rows.
   */
  protected IContainer getContainer() {
    return containerBean.getBean();
  }

  public String getSelectBeanString() {
    return "sel_ctg_view";
  }

  public String getTitle() {
    return ctx.getMessage(ResourceList.CATALOG_INFO_CATALOG_VIEW);
  }

  private String[][] getViews() throws Exception {
    // Each row holds a view's id at index 0 and its name at index 1.
    return getContainer() == null ? new String[0][] : ctx.getCtgViewMgr().getViews(getContainer());
  }

  protected String renderSelect() {
    try {
      String[][] views = getViews();
      String[] ids = new String[views.length];
      String[] names = new String[views.length];
      for (int i = 0; i < views.length; i++) {
        ids[i] = views[i][0];
        names[i] = views[i][1];
      }
      // Preselects the option whose id equals the bean's current view id, written as a string.
      return dropDown(ids, names, String.valueOf(bean.getCtgViewId()));
    } catch (Exception e) {
      throw new IllegalStateException(e);
    }
  }

  public boolean doSelect(HttpServletRequest request) {
    try {
      String id = request.getParameter(getParameterName());
      for (String[] view : getViews()) {
        // The posted id must match a listed view id before it is parsed. A missing parameter
        // matches nothing and returns false without setting a message.
        if (view[0].equals(id)) {
          bean.setCtgViewId(Integer.parseInt(view[0]));
          bean.setCtgViewName(view[1]);
          return true;
        }
      }
      return false;
    } catch (Exception e) {
      throw new IllegalStateException(e);
    }
  }

  public String getSelectedHtml() {
    return StringUtils.escapeForHTML(StringUtils.checkString(bean.getCtgViewName()));
  }
}
