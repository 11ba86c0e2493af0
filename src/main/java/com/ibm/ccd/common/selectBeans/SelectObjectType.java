/*
 * Lets the user choose an object type for the type bean. getTypes builds one list used both to
 * render and to check a post. With withAll, an "All" entry with id -3 comes first. Then, in the
 * order ObjectTypeInfo gives the ids, catalog and hierarchy are always listed, and with allTypes
 * so is any other type whose default group flag is "N". The one-argument constructor passes
 * allTypes true and withAll false.
 */
package com.ibm.ccd.common.selectBeans;

import java.util.ArrayList;
import java.util.List;

import javax.servlet.http.HttpServletRequest;

import com.ibm.ccd.common.austinBeans.ObjectTypeBean;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.gendb.GenSecObtObjectType;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.security.ObjectTypeInfo;
import com.ibm.ccd.common.security.gui.common.ObjectTypeActionsView;
import com.ibm.ccd.common.util.StringUtils;

/**
 * A step that chooses an object type into the type bean: every type whose objects access control
 * groups guard (allTypes), or only the containers (catalogs and hierarchies); withAll offers "all
 * of them" too, the type of id -3.
 */
public class SelectObjectType extends SelectBean {

  /** The id of the choice "all of them". */
  public static final int ALL_TYPES_ID = -3;

  private final ObjectTypeBean bean;
  private final boolean allTypes;
  private final boolean withAll;

  public SelectObjectType(AustinContext ctx, ObjectTypeBean bean) {
    this(ctx, bean, true, false);
  }

  public SelectObjectType(AustinContext ctx, ObjectTypeBean bean, boolean allTypes, boolean withAll) {
    super(ctx);
    this.bean = bean;
    this.allTypes = allTypes;
    this.withAll = withAll;
  }

  public String getSelectBeanString() {
    return "sel_obt";
  }

  public String getTitle() {
    return ctx.getMessage(ResourceList.GENERAL_INFO_TYPE);
  }

  private List<GenSecObtObjectType> getTypes() {
    List<GenSecObtObjectType> types = new ArrayList<>();
    if (withAll) {
      // The "All" type is built on the spot rather than read from ObjectTypeInfo, so posting -3
      // stores this new object in the bean.
      types.add(new GenSecObtObjectType(ALL_TYPES_ID, "All", ctx.getMessage(ResourceList.ITEM_INFO_ALL), "Y"));
    }
    for (Object id : ObjectTypeInfo.getObjectTypeIds()) {
      GenSecObtObjectType type = ObjectTypeInfo.getObjectType((Integer) id);
      boolean container = type.getId() == ObjectTypeInfo.Catalog || type.getId() == ObjectTypeInfo.Hierarchy;
      // Example: with allTypes true, a type flagged "Y" that is neither catalog nor hierarchy is
      // left out; with allTypes false, only catalog and hierarchy remain.
      if (container || (allTypes && "N".equals(type.getDefaultObg()))) {
        types.add(type);
      }
    }
    return types;
  }

  private String label(GenSecObtObjectType type) {
    // The "All" entry gets its localized text; every other type gets its display name from
    // ObjectTypeActionsView.
    return type.getId() == ALL_TYPES_ID ? ctx.getMessage(ResourceList.ITEM_INFO_ALL)
        : ObjectTypeActionsView.getDisplayNameForObjectType(type.getName(), ctx);
  }

  protected String renderSelect() {
    List<GenSecObtObjectType> types = getTypes();
    String[] ids = new String[types.size()];
    String[] names = new String[types.size()];
    for (int i = 0; i < ids.length; i++) {
      ids[i] = String.valueOf(types.get(i).getId());
      names[i] = label(types.get(i));
    }
    return dropDown(ids, names, bean.getBean() == null ? null : String.valueOf(bean.getBean().getId()));
  }

  public boolean doSelect(HttpServletRequest request) {
    // A missing or non-numeric value becomes 0 and is accepted only if some listed type has id 0.
    int id = StringUtils.checkInt(request.getParameter(getParameterName()), 0);
    for (GenSecObtObjectType type : getTypes()) {
      if (type.getId() == id) {
        bean.setBean(type);
        return true;
      }
    }
    return false;
  }

  public String getSelectedHtml() {
    return bean.getBean() == null || bean.getBean().getName() == null ? ""
        : StringUtils.escapeForHTML(label(bean.getBean()));
  }
}
