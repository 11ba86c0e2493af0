/*
 * Defines two attribute group kinds, GENERAL (0) and INHERITANCE (1), as instances that register
 * in ALL, with lookups that return null on a miss. newDropDown also turns them into a select
 * control: each value's text for users becomes a label, and its db code becomes the submitted
 * value.
 */
package com.ibm.ccd.common.enum_.gen;

import java.util.ArrayList;
import java.util.List;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enum_.AustinEnum;
import com.ibm.ccd.common.web.webobjects.controls.SelectInputCtrl;

/** The kinds of attribute groups (attribute collections): general ones, and those that inheritance rules use. */
public final class AttributeGroupTypeEnum extends AustinEnum {

  private static final List<AttributeGroupTypeEnum> ALL = new ArrayList<>();

  public static final AttributeGroupTypeEnum GENERAL_ENUM = new AttributeGroupTypeEnum(0, "GENERAL", "General");
  public static final AttributeGroupTypeEnum INHERITANCE_ENUM = new AttributeGroupTypeEnum(1, "INHERITANCE", "Inheritance");

  public static final String[] dbNames = dbNames(ALL);

  private AttributeGroupTypeEnum(int num, String db, String str) {
    super(num, db, str);
    ALL.add(this);
  }

  public static AttributeGroupTypeEnum getEnumFromDbName(String db) {
    return byDb(ALL, db);
  }

  public static AttributeGroupTypeEnum getEnumFromIntValue(int num) {
    return byNum(ALL, num);
  }

  public static AttributeGroupTypeEnum getEnumFromStrValue(String str) {
    return byStr(ALL, str);
  }

  public static AttributeGroupTypeEnum[] getEnums() {
    return ALL.toArray(new AttributeGroupTypeEnum[0]);
  }

  public static String[] getDbNames() {
    return dbNames;
  }

  public static String[] getStrValues() {
    return strValues(ALL);
  }

  /** A drop down of the values under the name: their texts for users, their db codes as values. */
  public static SelectInputCtrl newDropDown(AustinContext ctx, String name) {
    // Each label comes from toString(ctx), so when the key ATTRIBUTEGROUPTYPEENUM_ENUM_STR_GENERAL
    // has no message, the label falls back to the name General.
    String[] labels = new String[ALL.size()];
    for (int i = 0; i < labels.length; i++) {
      labels[i] = ALL.get(i).toString(ctx);
    }
    // Labels and values line up by index in ALL's order, so label 0 pairs with GENERAL and label 1
    // with INHERITANCE; setSorted(false) is set on the control before it is returned.
    SelectInputCtrl ctrl = new SelectInputCtrl(ctx, name, labels, dbNames(ALL));
    ctrl.setSorted(false);
    return ctrl;
  }
}
