package com.ibm.ccd.content.interfaces;

import java.util.HashMap;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.util.MultiTypeList;

/**
 * A selection of items listed one by one, or by the categories of a hierarchy of the catalog that
 * hold them, guarded by an access control group.
 */
public interface IStaticSelection extends ISelection {

  String getName();

  void setObjectGroupId(int objectGroupId);

  void toDB() throws Exception;

  void setName(String name);

  ICategoryTree getCategoryTree();

  /**
   * The categories given to addCategoryId and removeCategoryId are categories of this tree.
   */
  void setCategoryTree(ICategoryTree tree);

  /**
   * Adds an item chosen on its own, apart from those of the selected categories;
   * getManuallySelectedCategoryItemIdsForDisplay lists such items.
   */
  void addItemId(int itemId);

  void addItemIds(MultiTypeList itemIds);

  void removeItemId(int itemId);

  /** Adds a category: the items in it are selected. */
  void addCategoryId(int categoryId);

  void addCategoryIds(MultiTypeList categoryIds);

  void removeCategoryId(int categoryId);

  void removeCategoryIds(MultiTypeList categoryIds);

  /** The categories selected as a whole. */
  MultiTypeList getCategoryIds();

  /**
   * The items selected one by one, by the id of the category they stand in (-3 for none): the
   * item ids of each joined by '|', as the selection editor shows them.
   */
  HashMap getManuallySelectedCategoryItemIdsForDisplay() throws AustinException;

  /** Empties the selection. */
  void unselectEntries();
}
