package com.ibm.ccd.common.enum_;

import java.util.List;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.locale.ResourceList;

/**
 * The base of the generated enumerations (enum_.gen): each value has a number, the code that the
 * database keeps (db) and its name (str); its text for users is the message
 * CLASSNAME_ENUM_STR_NAME, or its name when there is none.
 */
public abstract class AustinEnum {

  public final int num;
  public final String db;
  public final String str;

  protected AustinEnum(int num, String db, String str) {
    this.num = num;
    this.db = db;
    this.str = str;
  }

  public String getNonLocalizedString() {
    return str;
  }

  public String toString() {
    return str;
  }

  /** The value's text for users. */
  public String toString(AustinContext ctx) {
    // For example, AlertEnum's DISABLE value looks up ALERTENUM_ENUM_STR_DISABLE. A negative id
    // means there is no such message, so the name is shown instead.
    int id = ResourceList.getId(getClass().getSimpleName().toUpperCase() + "_ENUM_STR_" + str.toUpperCase());
    return id < 0 ? str : ctx.getMessage(id);
  }

  /**
   * Returns the first value whose code equals db, or null when none does. The match is case
   * sensitive, and a null db finds nothing.
   */
  protected static <E extends AustinEnum> E byDb(List<E> all, String db) {
    for (E e : all) {
      if (e.db.equals(db)) {
        return e;
      }
    }
    return null;
  }

  protected static <E extends AustinEnum> E byNum(List<E> all, int num) {
    for (E e : all) {
      if (e.num == num) {
        return e;
      }
    }
    return null;
  }

  protected static <E extends AustinEnum> E byStr(List<E> all, String str) {
    for (E e : all) {
      if (e.str.equals(str)) {
        return e;
      }
    }
    return null;
  }

  /**
   * Builds a new array on each call, in the list's order.
   */
  protected static String[] dbNames(List<? extends AustinEnum> all) {
    String[] names = new String[all.size()];
    for (int i = 0; i < names.length; i++) {
      names[i] = all.get(i).db;
    }
    return names;
  }

  protected static String[] strValues(List<? extends AustinEnum> all) {
    String[] names = new String[all.size()];
    for (int i = 0; i < names.length; i++) {
      names[i] = all.get(i).str;
    }
    return names;
  }
}
