package com.ibm.ccd.common.enum_.gen;

import java.util.ArrayList;
import java.util.List;

import com.ibm.ccd.common.enum_.AustinEnum;

/** The kinds of rules (scripts) that the expression editor writes: an expression, a scriptlet of a spec map, the rules of an attribute. */
public final class DynamicRuleTypeEnum extends AustinEnum {

  private static final List<DynamicRuleTypeEnum> ALL = new ArrayList<>();

  public static final DynamicRuleTypeEnum EXPRESSION_ENUM = new DynamicRuleTypeEnum(0, "EXPRESSION", "EXPRESSION");
  public static final DynamicRuleTypeEnum SELECTION_RULE_ENUM = new DynamicRuleTypeEnum(1, "SELECTION_RULE", "SELECTION_RULE");
  public static final DynamicRuleTypeEnum SCRIPTLET_ENUM = new DynamicRuleTypeEnum(2, "SCRIPTLET", "SCRIPTLET");
  public static final DynamicRuleTypeEnum VALIDATION_RULE_ENUM = new DynamicRuleTypeEnum(3, "VALIDATION_RULE", "VALIDATION_RULE");
  public static final DynamicRuleTypeEnum VALUE_RULE_ENUM = new DynamicRuleTypeEnum(4, "VALUE_RULE", "VALUE_RULE");
  public static final DynamicRuleTypeEnum STRING_ENUMERATION_RULE_ENUM = new DynamicRuleTypeEnum(5, "STRING_ENUMERATION_RULE", "STRING_ENUMERATION_RULE");
  public static final DynamicRuleTypeEnum NON_PERSISTED_ATTRIBUTE_RULE_ENUM = new DynamicRuleTypeEnum(6, "NON_PERSISTED_ATTRIBUTE_RULE", "NON_PERSISTED_ATTRIBUTE_RULE");

  public static final String[] dbNames = dbNames(ALL);

  private DynamicRuleTypeEnum(int num, String db, String str) {
    super(num, db, str);
    ALL.add(this);
  }

  public static DynamicRuleTypeEnum getEnumFromDbName(String db) {
    return byDb(ALL, db);
  }

  public static DynamicRuleTypeEnum getEnumFromIntValue(int num) {
    return byNum(ALL, num);
  }

  public static DynamicRuleTypeEnum getEnumFromStrValue(String str) {
    return byStr(ALL, str);
  }

  public static DynamicRuleTypeEnum[] getEnums() {
    return ALL.toArray(new DynamicRuleTypeEnum[0]);
  }

  public static String[] getDbNames() {
    return dbNames;
  }

  public static String[] getStrValues() {
    return strValues(ALL);
  }
}
