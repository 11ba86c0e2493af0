package com.ibm.ccd.content.interfaces;

import java.util.ArrayList;
import java.util.Set;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.util.MultiTypeList;

/** The map of the categories of a source hierarchy onto the categories of a destination hierarchy. */
public interface ICategoryTreeMap {

  /** The id of the source hierarchy. */
  int getSrcId();

  /** The id of the destination hierarchy. */
  int getDstId();

  /** The ids (Integer) of the source categories that are mapped. */
  Set getSrcCategoryIdSet();

  /** The ids of the destination categories of a source category, or null when it is not mapped. */
  MultiTypeList getDstCategoryIdList(int srcCategoryId);

  /** Maps a source category onto the destination categories (ICategory) in place of those it had. */
  void setMappings(ICategory srcCategory, ArrayList dstCategories) throws AustinException;

  /** Deletes the whole map. */
  void delete() throws AustinException;
}
