/*
 * Carries a batch of item ids, held as one string, to the item data entry page, together with a
 * catalog, version, hierarchy and category. A page that links to it fills the five parameters
 * through the first constructor. The target page rebuilds the action from the request through the
 * second constructor and reads the values back with the getters. The static getFormAndJS writes
 * the shared form and script once per page.
 */
package com.ibm.ccd.common.web.webactions.gen;

import javax.servlet.ServletRequest;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.locale.AustinImage;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.menu.Tools;
import com.ibm.ccd.common.selectBeans.BackLink;
import com.ibm.ccd.common.web.webactions.WebAction;

/** Opens the data entry screen on items of a catalog (their ids joined by |), in a version, from a category. */
public class ModifyItemsInDataEntryScreenWA extends WebAction {

  public static final String ACTION_NAME = "modifyitemsindataentryscreen";
  public static final String DOIT = "modify_items";
  public static final String PARAM_CATALOG_ID = "catalog_id";
  /**
   * The only parameter set and read as a String; getItemIds hands it back without parsing it.
   */
  public static final String PARAM_ITEM_IDS = "item_ids";
  public static final String PARAM_VERSION_ID = "version_id";
  public static final String PARAM_CATEGORY_TREE_ID = "category_tree_id";
  public static final String PARAM_CATEGORY_ID = "category_id";
  /**
   * Both constructors and getFormAndJS use this one array, so the names the form posts are the
   * names the request constructor reads.
   */
  private static final String[] PARAM_NAMES = { PARAM_CATALOG_ID, PARAM_ITEM_IDS, PARAM_VERSION_ID, PARAM_CATEGORY_TREE_ID, PARAM_CATEGORY_ID };

  public ModifyItemsInDataEntryScreenWA(AustinContext ctx, int catalogId, String itemIds, int versionId, int categoryTreeId, int categoryId) {
    super(ctx, ACTION_NAME, PARAM_NAMES);
    setParam(PARAM_CATALOG_ID, catalogId);
    setParam(PARAM_ITEM_IDS, itemIds);
    setParam(PARAM_VERSION_ID, versionId);
    setParam(PARAM_CATEGORY_TREE_ID, categoryTreeId);
    setParam(PARAM_CATEGORY_ID, categoryId);
  }

  /** The action as its target page receives it. */
  public ModifyItemsInDataEntryScreenWA(AustinContext ctx, ServletRequest request) {
    super(ctx, ACTION_NAME, PARAM_NAMES, request);
  }

  public int getCatalogId() {
    // Each int getter passes -1 to getIntParam as its fallback value.
    return getIntParam(PARAM_CATALOG_ID, -1);
  }

  public String getItemIds() {
    // Returns the value's toString, or null when getParam gives null; no -1 fallback applies to
    // this parameter.
    Object value = getParam(PARAM_ITEM_IDS);
    return value == null ? null : value.toString();
  }

  public int getVersionId() {
    return getIntParam(PARAM_VERSION_ID, -1);
  }

  public int getCategoryTreeId() {
    return getIntParam(PARAM_CATEGORY_TREE_ID, -1);
  }

  public int getCategoryId() {
    return getIntParam(PARAM_CATEGORY_ID, -1);
  }

  protected AustinImage getDefaultImage() {
    return ctx.getImage(ResourceList.COMMON_IMAGE_EDIT_BUTTON);
  }

  public static String getURL(AustinContext ctx) {
    return Tools.getURL(ctx, ResourceList.PAGE_OBJ_ITEM_DATA_ENTRY);
  }

  /** The action's form and script, once per page, with the back link. */
  public static String getFormAndJS(AustinContext ctx, BackLink backLink) {
    return getFormAndJS(ctx, ACTION_NAME, getURL(ctx), DOIT, PARAM_NAMES, backLink);
  }
}
