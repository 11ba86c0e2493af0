/*
 * Lets the user choose a catalog or hierarchy of the kind chosen in an earlier step, storing the
 * object and its name in the object bean. getObjects builds the candidate list from the type bean,
 * so that step must come first; for any type other than catalog or hierarchy the list is empty and
 * doSelect returns false. renderSelect and doSelect both call getObjects, and any exception they
 * meet is rethrown unchecked as IllegalStateException.
 */
package com.ibm.ccd.common.selectBeans;

import java.util.ArrayList;
import java.util.List;

import javax.servlet.http.HttpServletRequest;

import com.ibm.ccd.common.austinBeans.ObjectBean;
import com.ibm.ccd.common.austinBeans.ObjectTypeBean;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enum_.gen.CategoryTreeTypeEnum;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.security.ObjectTypeInfo;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.element.interfaces.IContainer;

/**
 * A step that chooses an object of the type chosen before (type bean) into the object bean: a
 * catalog or a hierarchy (a category tree) of the effective company. The objects of the other types come with their
 * own parts of the program; none of them is offered here.
 */
public class SelectObject extends SelectBean {

  private final ObjectTypeBean typeBean;
  private final ObjectBean bean;

  public SelectObject(AustinContext ctx, ObjectTypeBean typeBean, ObjectBean bean) {
    super(ctx);
    this.typeBean = typeBean;
    this.bean = bean;
  }

  public String getSelectBeanString() {
    return "sel_object";
  }

  public String getTitle() {
    return typeBean.getBean() == null || typeBean.getBean().getName() == null ? ctx.getMessage(ResourceList.GENERAL_INFO_NAME)
        : StringUtils.escapeForHTML(typeBean.getName());
  }

  private List<IContainer> getObjects() throws Exception {
    List<IContainer> objects = new ArrayList<>();
    int type = typeBean.getBean() == null ? 0 : typeBean.getBean().getId();
    if (type == ObjectTypeInfo.Catalog) {
      objects.addAll(java.util.Arrays.asList(ctx.getCatalogMgr().getCatalogs()));
    } else if (type == ObjectTypeInfo.Hierarchy) {
      // Only trees of CATEGORY_TREE_ENUM type are offered as hierarchies; other category tree
      // types are left out.
      objects.addAll(java.util.Arrays.asList(ctx.getCatalogMgr().getCategoryTreesByType(CategoryTreeTypeEnum.CATEGORY_TREE_ENUM)));
    }
    return objects;
  }

  protected String renderSelect() {
    try {
      List<IContainer> objects = getObjects();
      String[] ids = new String[objects.size()];
      String[] names = new String[objects.size()];
      for (int i = 0; i < ids.length; i++) {
        ids[i] = String.valueOf(objects.get(i).getId());
        names[i] = objects.get(i).getName();
      }
      // The current object is preselected by its id only when it is an IContainer; otherwise
      // nothing is preselected.
      String selected = bean.getBean() instanceof IContainer ? String.valueOf(((IContainer) bean.getBean()).getId()) : null;
      return dropDown(ids, names, selected);
    } catch (Exception e) {
      throw new IllegalStateException(e);
    }
  }

  public boolean doSelect(HttpServletRequest request) {
    try {
      // A missing or non-numeric parameter becomes -1, which the loop accepts only if some listed
      // object has that id.
      int id = StringUtils.checkInt(request.getParameter(getParameterName()), -1);
      for (IContainer object : getObjects()) {
        if (object.getId() == id) {
          bean.setBean(object);
          // The name is stored alongside the object, and getSelectedHtml reads only this name.
          bean.setName(object.getName());
          return true;
        }
      }
      return false;
    } catch (Exception e) {
      throw new IllegalStateException(e);
    }
  }

  public String getSelectedHtml() {
    return StringUtils.escapeForHTML(StringUtils.checkString(bean.getName()));
  }
}
