/*
 * Two sort directions whose db codes ASC and DESC differ from their texts ASCENDING and
 * DESCENDING. Only the lookup by db code is offered, and dbNames lists ASC then DESC in
 * declaration order.
 */
package com.ibm.ccd.common.enum_.gen;

import java.util.ArrayList;
import java.util.List;

import com.ibm.ccd.common.enum_.AustinEnum;

/** The order a table's rows are sorted in. */
public final class SortingOrderEnum extends AustinEnum {

  private static final List<SortingOrderEnum> ALL = new ArrayList<>();

  public static final SortingOrderEnum ASCENDING_ENUM = new SortingOrderEnum(0, "ASC", "ASCENDING");
  public static final SortingOrderEnum DESCENDING_ENUM = new SortingOrderEnum(1, "DESC", "DESCENDING");

  public static final String[] dbNames = dbNames(ALL);

  private SortingOrderEnum(int num, String db, String str) {
    super(num, db, str);
    ALL.add(this);
  }

  public static SortingOrderEnum getEnumFromDbName(String db) {
    return byDb(ALL, db);
  }
}
