/*
 * Builds and reads the button that posts a catalog id, a hierarchy id, a category id and a count
 * of items to add to the item data entry page, with doit add_items. The four-value constructor is
 * for the page that shows the button: that page prints getFormAndJS once, then each button's
 * getSubmit. The request constructor is for the target page, which reads the values back through
 * the getters as ints, -1 when a value is missing or no number.
 */
package com.ibm.ccd.common.web.webactions.gen;

import javax.servlet.ServletRequest;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.locale.AustinImage;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.menu.Tools;
import com.ibm.ccd.common.selectBeans.BackLink;
import com.ibm.ccd.common.web.webactions.WebAction;

/** Opens the data entry screen on new items of a catalog, in a category of one of its hierarchies. */
public class AddItemInDataEntryScreenWA extends WebAction {

  public static final String ACTION_NAME = "additemindataentryscreen";
  public static final String DOIT = "add_items";
  public static final String PARAM_CATALOG_ID = "catalog_id";
  public static final String PARAM_CTR_ID = "ctr_id";
  public static final String PARAM_SELECTED_CATEGORY = "selected_category";
  public static final String PARAM_ITEMS_TO_ADD = "items_to_add";
  /**
   * This order is the order of the form's hidden fields and of the script function's arguments, so
   * getJsSubmit passes the values in this same order.
   */
  private static final String[] PARAM_NAMES = { PARAM_CATALOG_ID, PARAM_CTR_ID, PARAM_SELECTED_CATEGORY, PARAM_ITEMS_TO_ADD };

  public AddItemInDataEntryScreenWA(AustinContext ctx, int catalogId, int ctrId, int selectedCategory, int itemsToAdd) {
    super(ctx, ACTION_NAME, PARAM_NAMES);
    // Each int is written into the call as quoted text, so the target page receives it as a string
    // and getIntParam turns it back into an int.
    setParam(PARAM_CATALOG_ID, catalogId);
    setParam(PARAM_CTR_ID, ctrId);
    setParam(PARAM_SELECTED_CATEGORY, selectedCategory);
    setParam(PARAM_ITEMS_TO_ADD, itemsToAdd);
  }

  /** The action as its target page receives it. */
  public AddItemInDataEntryScreenWA(AustinContext ctx, ServletRequest request) {
    super(ctx, ACTION_NAME, PARAM_NAMES, request);
  }

  public int getCatalogId() {
    return getIntParam(PARAM_CATALOG_ID, -1);
  }

  public int getCtrId() {
    return getIntParam(PARAM_CTR_ID, -1);
  }

  public int getSelectedCategory() {
    return getIntParam(PARAM_SELECTED_CATEGORY, -1);
  }

  public int getItemsToAdd() {
    return getIntParam(PARAM_ITEMS_TO_ADD, -1);
  }

  protected AustinImage getDefaultImage() {
    return ctx.getImage(ResourceList.COMMON_IMAGE_ADD_BUTTON_LONG);
  }

  public static String getURL(AustinContext ctx) {
    return Tools.getURL(ctx, ResourceList.PAGE_OBJ_ITEM_DATA_ENTRY);
  }

  /** The action's form and script, once per page, with the back link. */
  public static String getFormAndJS(AustinContext ctx, BackLink backLink) {
    return getFormAndJS(ctx, ACTION_NAME, getURL(ctx), DOIT, PARAM_NAMES, backLink);
  }
}
