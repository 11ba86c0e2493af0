package com.ibm.ccd.common.security.gui.common;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.locale.ResourceList;

/** How the access screens name object types and object actions. */
public class ObjectTypeActionsView {

  private ObjectTypeActionsView() {
  }

  /**
   * The action of an object action's name (Catalog__view_items: "view items"; PAGE_OBJ_X__view: the
   * page's title; PAGE_OBJ_DEFAULT_LAYOUT_X__view: the name of the top menu DEFAULT_LAYOUT_X).
   */
  public static String getDisplayNameForObjectAction(String actionName, AustinContext ctx) {
    int split = actionName.indexOf("__");
    String type = split < 0 ? "" : actionName.substring(0, split);
    // PAGE_OBJ_DEFAULT_LAYOUT_X is looked up as DEFAULT_LAYOUT_X; other screen types are looked up
    // by their full name.
    String page = type.startsWith("PAGE_OBJ_DEFAULT_LAYOUT_") ? type.substring("PAGE_OBJ_".length()) : type;
    if (type.startsWith("PAGE_OBJ_") && ResourceList.getId(page) >= 0) {
      return ctx.getPageTitle(ResourceList.getId(page));
    }
    // This also covers screens with no known title. A name without "__" is used whole, with
    // underscores as spaces.
    return actionName.substring(split < 0 ? 0 : split + 2).replace('_', ' ');
  }

  /** The label of an object type: its message OBJECT_TYPES_INFO_NAME, else its name. */
  public static String getDisplayNameForObjectType(String typeName, AustinContext ctx) {
    // The name is upper-cased, so "Catalog" is looked up as OBJECT_TYPES_INFO_CATALOG.
    int id = ResourceList.getId("OBJECT_TYPES_INFO_" + typeName.toUpperCase());
    return id < 0 ? typeName : ctx.getMessage(id);
  }
}
