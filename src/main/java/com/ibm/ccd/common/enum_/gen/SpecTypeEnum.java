/*
 * Seven spec kinds, each with an uppercase db code and a readable text such as "Primary spec",
 * resolved by number, code or text against ALL. The numbers 0 to 6 follow declaration order, and
 * so do dbNames and getEnums.
 */
package com.ibm.ccd.common.enum_.gen;

import java.util.ArrayList;
import java.util.List;

import com.ibm.ccd.common.enum_.AustinEnum;

/** The kinds of specs; a spec keeps its kind as its spec attribute TYPE (SpecAttributeEnum). */
public final class SpecTypeEnum extends AustinEnum {

  private static final List<SpecTypeEnum> ALL = new ArrayList<>();

  public static final SpecTypeEnum PRIMARY_SPEC_ENUM = new SpecTypeEnum(0, "PRIMARY_SPEC", "Primary spec");
  public static final SpecTypeEnum SECONDARY_SPEC_ENUM = new SpecTypeEnum(1, "SECONDARY_SPEC", "Secondary spec");
  public static final SpecTypeEnum SUB_SPEC_ENUM = new SpecTypeEnum(2, "SUB_SPEC", "Sub spec");
  public static final SpecTypeEnum SCRIPT_INPUT_SPEC_ENUM = new SpecTypeEnum(3, "SCRIPT_INPUT_SPEC", "Script input spec");
  public static final SpecTypeEnum FILE_SPEC_ENUM = new SpecTypeEnum(4, "FILE_SPEC", "File spec");
  /**
   * Here and on the next line the db code differs from the constant name. A lookup by db code
   * needs "LOOKUP_SPEC" or "DESTINATION_SPEC", not the LKP or MKT forms.
   */
  public static final SpecTypeEnum LKP_SPEC_ENUM = new SpecTypeEnum(5, "LOOKUP_SPEC", "Lookup spec");
  public static final SpecTypeEnum MKT_SPEC_ENUM = new SpecTypeEnum(6, "DESTINATION_SPEC", "Destination spec");

  public static final String[] dbNames = dbNames(ALL);

  private SpecTypeEnum(int num, String db, String str) {
    super(num, db, str);
    ALL.add(this);
  }

  public static SpecTypeEnum getEnumFromDbName(String db) {
    return byDb(ALL, db);
  }

  public static SpecTypeEnum getEnumFromIntValue(int num) {
    return byNum(ALL, num);
  }

  public static SpecTypeEnum getEnumFromStrValue(String str) {
    return byStr(ALL, str);
  }

  public static SpecTypeEnum[] getEnums() {
    return ALL.toArray(new SpecTypeEnum[0]);
  }

  public static String[] getDbNames() {
    return dbNames;
  }

  public static String[] getStrValues() {
    return strValues(ALL);
  }
}
