package com.ibm.ccd.content.view;

/** The screen of a category of a hierarchy (the category data entry page, area H); the item list names its actions. */
public class CategoryNodeView {

  /** The category page's action that shows a category. */
  public static final String DOIT_VIEW_CATEGORY = "view_category";
}
