package com.ibm.ccd.common.util;

import java.util.HashMap;
import java.util.Map;

/**
 * SQL texts of the administration pages, for the program's database (H2 in Oracle mode): select
 * statements assembled from parts, document sizes by folder, table statistics and query plans.
 */
public final class SQLConstJSP {

  /** The statements whose plan was asked for, by statement id, until the plan is read. */
  private static final Map<String, String> EXPLAINED = new HashMap<>();

  private SQLConstJSP() {
  }

  /**
   * A select statement in parentheses (so that it also serves as a subquery): the columns, or
   * count(countExpression) when count; the conditions joined as given (each carries its own
   * "and"); then group by, having and order by when their flags are set.
   */
  public static String getSelectQuery(String[] columns, String table, boolean where, boolean count,
      String countExpression, String[] conditions, boolean groupBy, String groupByExpression) {
    return getSelectQuery(columns, table, where, count, countExpression, conditions, groupBy, groupByExpression,
        false, null, false, null);
  }

  public static String getSelectQuery(String[] columns, String table, boolean where, boolean count,
      String countExpression, String[] conditions, boolean groupBy, String groupByExpression, boolean having,
      String havingExpression, boolean orderBy, String[] orderByExpressions) {
    StringBuilder s = new StringBuilder("(select ");
    if (count) {
      // A null count expression counts rows: count(*).
      s.append("count(").append(countExpression == null ? "*" : countExpression).append(')');
    } else {
      s.append(String.join(", ", columns));
    }
    s.append(" from ").append(table);
    // Conditions are joined by a single space only, so any and/or between them has to be in their
    // texts; a false flag or no conditions leaves out WHERE.
    if (where && conditions != null && conditions.length > 0) {
      s.append(" where");
      for (String c : conditions) {
        s.append(' ').append(c);
      }
    }
    // Each clause needs both its flag and its expression; without either, the clause is left out.
    if (groupBy && groupByExpression != null) {
      s.append(" group by ").append(groupByExpression);
    }
    if (having && havingExpression != null) {
      s.append(" having ").append(havingExpression);
    }
    if (orderBy && orderByExpressions != null && orderByExpressions.length > 0) {
      s.append(" order by ").append(String.join(", ", orderByExpressions));
    }
    return s.append(')').toString();
  }

  /**
   * The sizes of the documents of the companies (ids joined by commas) whose path starts like the
   * pattern, by folder at the depth that the placeholder stands for: folder, total size, number
   * of documents, average size.
   */
  public static String getBlobDistQueryString(String placeholder, String companyIds, String pathLike) {
    String folder = "regexp_substr(dfl_path, '^(/[^/]*){" + placeholder + "}/')";
    return "select " + folder + " folder_, sum(octet_length(dfl_content)), count(*), avg(octet_length(dfl_content))"
        + " from tdoc_dfl_file where dfl_company_id in (" + companyIds + ") and dfl_path like '" + pathLike + "%'"
        + " and " + folder + " is not null group by " + folder + " order by 1";
  }

  /** The statement of the depth level: the placeholder of the template replaced by the level. */
  public static String getBlobDistQueryToExecute(String currentPlaceholder, String query, String placeholder,
      String level) {
    // Every occurrence is replaced, and the template holds the placeholder three times: in the
    // select list, the null check and the group by.
    return query.replace(placeholder, level);
  }

  /** The placeholder that follows this one. */
  public static String getCurrentPlaceHolder(String currentPlaceholder) {
    // The next depth as text: "2" gives "3".
    return String.valueOf(StringUtils.checkInt(currentPlaceholder, 0) + 1);
  }

  /** Brings the statistics of a table up to date. */
  public static String getAnalyzeTableSQL(String table) {
    return "analyze table " + table;
  }

  /** Brings the statistics of an index up to date: those of its table. */
  public static String getAnalyzeIndexSQL(String table, String index) {
    return "analyze table " + table;
  }

  /**
   * Checks a statement and keeps it under the statement id until its plan is read
   * (getExplainPlanQueryStmt); the database keeps no plan table.
   */
  public static String getExplainPlanSQL(String idColumn, String statementId, String sql) {
    // EXPLAINED is shared by every caller, so every access holds its lock.
    synchronized (EXPLAINED) {
      EXPLAINED.put(statementId, sql);
    }
    return "explain " + sql;
  }

  /** The query of the plan of the statement kept under the id. */
  public static String getExplainPlanQueryStmt(String statementId) {
    String sql;
    synchronized (EXPLAINED) {
      // The statement is removed as it is read, so the plan of an id can be read only once.
      sql = EXPLAINED.remove(statementId);
    }
    return "explain " + sql;
  }

  public static String getDeleteSQL(String table, String condition) {
    return "delete from " + table + " where " + condition;
  }
}
