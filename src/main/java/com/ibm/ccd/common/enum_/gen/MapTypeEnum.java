package com.ibm.ccd.common.enum_.gen;

import java.util.ArrayList;
import java.util.List;

import com.ibm.ccd.common.enum_.AustinEnum;

/** The kinds of links of an entry to other entries: ICM an item in a category of a hierarchy. */
public final class MapTypeEnum extends AustinEnum {

  /**
   * Above the constant, so that its constructor can add to it.
   */
  private static final List<MapTypeEnum> ALL = new ArrayList<>();

  /**
   * The only value, num 0 and db ICM. Its str is the text Item category map, not ICM.
   */
  public static final MapTypeEnum ICM_ENUM = new MapTypeEnum(0, "ICM", "Item category map");

  public static final String[] dbNames = dbNames(ALL);

  private MapTypeEnum(int num, String db, String str) {
    super(num, db, str);
    ALL.add(this);
  }

  public static MapTypeEnum getEnumFromDbName(String db) {
    return byDb(ALL, db);
  }

  public static MapTypeEnum getEnumFromIntValue(int num) {
    return byNum(ALL, num);
  }

  public static MapTypeEnum getEnumFromStrValue(String str) {
    return byStr(ALL, str);
  }

  public static MapTypeEnum[] getEnums() {
    return ALL.toArray(new MapTypeEnum[0]);
  }
}
