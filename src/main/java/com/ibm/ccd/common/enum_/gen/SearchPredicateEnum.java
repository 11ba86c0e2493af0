package com.ibm.ccd.common.enum_.gen;

import java.util.ArrayList;
import java.util.List;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enum_.AustinEnum;

/**
 * The predicates of a search on the values of attributes; db is the predicate as the search forms
 * post it and the search rules hold it (see com.ibm.ccd.common.screen.Search).
 */
public final class SearchPredicateEnum extends AustinEnum {

  private static final List<SearchPredicateEnum> ALL = new ArrayList<>();

  /**
   * db is the operator or word the forms post. For example, getEnumFromDbName("!=") gives
   * NOT_EQUALS_ENUM.
   */
  public static final SearchPredicateEnum EQUALS_ENUM = new SearchPredicateEnum(0, "=", "EQUALS");
  public static final SearchPredicateEnum NOT_EQUALS_ENUM = new SearchPredicateEnum(1, "!=", "NOT_EQUALS");
  public static final SearchPredicateEnum LESS_THAN_ENUM = new SearchPredicateEnum(2, "<", "LESS_THAN");
  public static final SearchPredicateEnum LESS_THAN_OR_EQUAL_ENUM = new SearchPredicateEnum(3, "<=", "LESS_THAN_OR_EQUAL");
  public static final SearchPredicateEnum GREATER_THAN_ENUM = new SearchPredicateEnum(4, ">", "GREATER_THAN");
  public static final SearchPredicateEnum GREATER_THAN_OR_EQUAL_ENUM = new SearchPredicateEnum(5, ">=", "GREATER_THAN_OR_EQUAL");
  public static final SearchPredicateEnum CONTAINS_ENUM = new SearchPredicateEnum(6, "contains", "CONTAINS");
  public static final SearchPredicateEnum STARTS_ENUM = new SearchPredicateEnum(7, "starts", "STARTS");
  public static final SearchPredicateEnum ENDS_ENUM = new SearchPredicateEnum(8, "ends", "ENDS");
  public static final SearchPredicateEnum EMPTY_ENUM = new SearchPredicateEnum(9, "empty", "EMPTY");

  public static final String[] dbNames = dbNames(ALL);

  private SearchPredicateEnum(int num, String db, String str) {
    super(num, db, str);
    ALL.add(this);
  }

  public static SearchPredicateEnum getEnumFromDbName(String db) {
    return byDb(ALL, db);
  }

  public static SearchPredicateEnum getEnumFromIntValue(int num) {
    return byNum(ALL, num);
  }

  public static SearchPredicateEnum getEnumFromStrValue(String str) {
    return byStr(ALL, str);
  }

  /** The predicate of the text that a search form shows or posts (db, name or the name's text for users), or null. */
  public static SearchPredicateEnum getEnumFromStrValue(AustinContext ctx, String text) {
    // Checks the values in declaration order, each against db, then str, then its text for users.
    // The first match wins, so "<=" and "LESS_THAN_OR_EQUAL" both give LESS_THAN_OR_EQUAL_ENUM.
    for (SearchPredicateEnum e : ALL) {
      if (e.db.equals(text) || e.str.equals(text) || e.toString(ctx).equals(text)) {
        return e;
      }
    }
    // Also reached for null text, because equals(null) is false.
    return null;
  }

  public static SearchPredicateEnum[] getEnums() {
    return ALL.toArray(new SearchPredicateEnum[0]);
  }
}
