package com.ibm.ccd.content.interfaces;

import java.util.HashMap;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enum_.gen.DiffTypeEnum;
import com.ibm.ccd.common.error.AustinException;

/** The differences of the items of a catalog between an older and a newer version of it. */
public interface ICatalogDifferences {

  /** The items of a kind of difference: their ids (Integer) to their primary keys. */
  HashMap getItems(AustinContext ctx, DiffTypeEnum type) throws AustinException;

  /** The number of items of a kind of difference. */
  int getItemsCount(AustinContext ctx, DiffTypeEnum type) throws AustinException;
}
