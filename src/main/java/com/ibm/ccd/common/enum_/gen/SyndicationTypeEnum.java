package com.ibm.ccd.common.enum_.gen;

import java.util.ArrayList;
import java.util.List;

import com.ibm.ccd.common.enum_.AustinEnum;

/** The kinds of syndications (exports of a catalog by a destination spec); only the export of all items is offered. */
public final class SyndicationTypeEnum extends AustinEnum {

  private static final List<SyndicationTypeEnum> ALL = new ArrayList<>();

  /**
   * The only value, so getEnums always returns a one-element array and dbNames holds just
   * "ITEM_ALL".
   */
  public static final SyndicationTypeEnum ITEM_ALL_ENUM = new SyndicationTypeEnum(0, "ITEM_ALL", "All items");

  public static final String[] dbNames = dbNames(ALL);

  private SyndicationTypeEnum(int num, String db, String str) {
    super(num, db, str);
    ALL.add(this);
  }

  public static SyndicationTypeEnum getEnumFromDbName(String db) {
    return byDb(ALL, db);
  }

  public static SyndicationTypeEnum getEnumFromIntValue(int num) {
    return byNum(ALL, num);
  }

  public static SyndicationTypeEnum[] getEnums() {
    return ALL.toArray(new SyndicationTypeEnum[0]);
  }
}
