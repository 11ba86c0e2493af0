package com.ibm.ccd.common.enum_.gen;

import java.util.ArrayList;
import java.util.List;

import com.ibm.ccd.common.enum_.AustinEnum;

/** The kinds of spec maps, by what they map: 0 and 1 a spec onto a spec, 2 a spec onto a catalog, 3 a catalog onto a spec, 4 a catalog onto a catalog. */
public final class SpecMapType extends AustinEnum {

  private static final List<SpecMapType> ALL = new ArrayList<>();

  public static final SpecMapType FILE_SPEC_CATALOG_SPEC_MAP_ENUM = new SpecMapType(0, "FILE_SPEC_CATALOG_SPEC_MAP", "FILE_SPEC_CATALOG_SPEC_MAP");
  public static final SpecMapType CATALOG_SPEC_MARKET_SPEC_MAP_ENUM = new SpecMapType(1, "CATALOG_SPEC_MARKET_SPEC_MAP", "CATALOG_SPEC_MARKET_SPEC_MAP");
  public static final SpecMapType FILE_SPEC_CATALOG_MAP_ENUM = new SpecMapType(2, "FILE_SPEC_CATALOG_MAP", "FILE_SPEC_CATALOG_MAP");
  public static final SpecMapType CATALOG_MARKET_SPEC_MAP_ENUM = new SpecMapType(3, "CATALOG_MARKET_SPEC_MAP", "CATALOG_MARKET_SPEC_MAP");
  public static final SpecMapType CATALOG_CATALOG_MAP_ENUM = new SpecMapType(4, "CATALOG_CATALOG_MAP", "CATALOG_CATALOG_MAP");

  public static final String[] dbNames = dbNames(ALL);

  private SpecMapType(int num, String db, String str) {
    super(num, db, str);
    ALL.add(this);
  }

  public static SpecMapType getEnumFromDbName(String db) {
    return byDb(ALL, db);
  }

  public static SpecMapType getEnumFromIntValue(int num) {
    return byNum(ALL, num);
  }

  public static SpecMapType getEnumFromStrValue(String str) {
    return byStr(ALL, str);
  }

  public static SpecMapType[] getEnums() {
    return ALL.toArray(new SpecMapType[0]);
  }

  public static String[] getDbNames() {
    return dbNames;
  }

  public static String[] getStrValues() {
    return strValues(ALL);
  }
}
