package com.ibm.ccd.common.enum_.gen;

import java.util.ArrayList;
import java.util.List;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enum_.AustinEnum;
import com.ibm.ccd.common.web.webobjects.controls.SelectInputCtrl;

/**
 * The kinds of spec maps, by what their source and destination are: 0 and 1 a spec onto a spec,
 * 2 a spec onto a catalog, 3 a catalog onto a spec, 4 a catalog onto a catalog. The first three
 * map from a spec, the last two from a catalog.
 */
public final class SpecMapType extends AustinEnum {

  private static final List<SpecMapType> ALL = new ArrayList<>();

  public static final SpecMapType FILE_SPEC_CATALOG_SPEC_MAP_ENUM = new SpecMapType(0, "FILE_SPEC_CATALOG_SPEC_MAP", "File spec to primary spec");
  /**
   * Unlike most of these types, the str values are sentences for users, so getEnumFromStrValue
   * needs the whole text, such as "File spec to catalog".
   */
  public static final SpecMapType CATALOG_SPEC_MARKET_SPEC_MAP_ENUM = new SpecMapType(1, "CATALOG_SPEC_MARKET_SPEC_MAP", "Primary spec to destination spec");
  public static final SpecMapType FILE_SPEC_CATALOG_MAP_ENUM = new SpecMapType(2, "FILE_SPEC_CATALOG_MAP", "File spec to catalog");
  public static final SpecMapType CATALOG_MARKET_SPEC_MAP_ENUM = new SpecMapType(3, "CATALOG_MARKET_SPEC_MAP", "Catalog to destination spec");
  public static final SpecMapType CATALOG_CATALOG_MAP_ENUM = new SpecMapType(4, "CATALOG_CATALOG_MAP", "Catalog to catalog");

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

  /** A drop down of the values under the name: their texts for users, their db codes as values. */
  public static SelectInputCtrl newDropDown(AustinContext ctx, String name) {
    // labels[i] and the i-th db code both come from ALL.get(i), so each text sits beside its own
    // code.
    String[] labels = new String[ALL.size()];
    for (int i = 0; i < labels.length; i++) {
      labels[i] = ALL.get(i).toString(ctx);
    }
    SelectInputCtrl ctrl = new SelectInputCtrl(ctx, name, labels, dbNames(ALL));
    // Sorting is turned off so the options keep the declaration order, 0 to 4, rather than the
    // order of their texts.
    ctrl.setSorted(false);
    return ctrl;
  }
}
