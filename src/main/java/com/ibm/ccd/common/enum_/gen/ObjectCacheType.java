/*
 * Lists the six caches as fixed instances numbered 0 to 5 in declaration order, so a cache's
 * number equals its index in ALL and in every array the getters return. The constructor appends to
 * ALL, the static lookups search it, and getStrValues(ctx) turns it into display labels.
 */
package com.ibm.ccd.common.enum_.gen;

import java.util.ArrayList;
import java.util.List;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enum_.AustinEnum;

/** The program's caches that the cache page shows. */
public final class ObjectCacheType extends AustinEnum {

  private static final List<ObjectCacheType> ALL = new ArrayList<>();

  public static final ObjectCacheType SPEC_ENUM = new ObjectCacheType(0, "SPEC", "Spec cache");
  public static final ObjectCacheType LOOKUP_TABLE_ENUM = new ObjectCacheType(1, "LOOKUP_TABLE", "Lookup table cache");
  public static final ObjectCacheType ROLE_ENUM = new ObjectCacheType(2, "ROLE", "Role cache");
  public static final ObjectCacheType ACCESS_ENUM = new ObjectCacheType(3, "ACCESS", "Access cache");
  public static final ObjectCacheType ATTRIBUTE_COLLECTIONS_ENUM = new ObjectCacheType(4, "ATTRIBUTE_COLLECTIONS", "Attribute collections cache");
  public static final ObjectCacheType WSDL_ENUM = new ObjectCacheType(5, "WSDL", "WSDL cache");

  /**
   * Filled once, after the six constants, giving SPEC through WSDL at indexes 0 to 5.
   */
  public static final String[] dbNames = dbNames(ALL);

  private ObjectCacheType(int num, String db, String str) {
    super(num, db, str);
    ALL.add(this);
  }

  public static ObjectCacheType getEnumFromDbName(String db) {
    return byDb(ALL, db);
  }

  public static ObjectCacheType getEnumFromIntValue(int num) {
    return byNum(ALL, num);
  }

  public static ObjectCacheType getEnumFromStrValue(String str) {
    return byStr(ALL, str);
  }

  public static ObjectCacheType[] getEnums() {
    return ALL.toArray(new ObjectCacheType[0]);
  }

  public static String[] getDbNames() {
    return dbNames;
  }

  public static String[] getStrValues() {
    return strValues(ALL);
  }

  /** The texts of the values for users, in order. */
  public static String[] getStrValues(AustinContext ctx) {
    // Sized from ALL and filled in its order, so labels[i] belongs to the same cache as
    // dbNames[i]; for example, labels[2] is the Role cache's text and dbNames[2] is "ROLE".
    String[] labels = new String[ALL.size()];
    for (int i = 0; i < labels.length; i++) {
      labels[i] = ALL.get(i).toString(ctx);
    }
    return labels;
  }
}
