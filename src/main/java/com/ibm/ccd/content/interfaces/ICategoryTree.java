package com.ibm.ccd.content.interfaces;

import java.util.ArrayList;

import com.ibm.ccd.common.enum_.gen.SaveEventTypeEnum;
import com.ibm.ccd.content.common.CategorySet;
import com.ibm.ccd.element.interfaces.IContainer;

/**
 * A category tree (hierarchy): a container of categories whose attributes its spec gives, guarded
 * by an access control group.
 */
public interface ICategoryTree extends IContainer {

  int getObjectGroupId();

  void setObjectGroupId(int objectGroupId);

  /** The tree's categories. */
  CategorySet getCategorySet() throws Exception;

  /** Stores the tree; the depth of what is stored with it, the changes and why it is saved. */
  void toDB(int depth, ArrayList changes, SaveEventTypeEnum reason) throws Exception;

  // area G1
  void setName(String name);

  /** Whether the tree's categories pass on their values to the categories below them. */
  void setInheritanceOption(boolean inheritanceOption);

  com.ibm.ccd.common.context.AustinContext getContext();

  /** The category of this id of the tree; refused when the tree has none. */
  ICategory getCategory(int categoryId) throws com.ibm.ccd.common.error.AustinException;

  ICategory getRootCategory() throws com.ibm.ccd.common.error.AustinException;

  // area J
  /** Whether the hierarchy is a collaboration area (area M). */
  boolean isCollaborationArea();
}
