package com.ibm.ccd.common.db;

import com.ibm.ccd.common.error.AustinException;

/**
 * A statement with its bound values, run on the session's connection. Its derived queries count
 * its rows, sort them by select-list columns (0 is the first) and take a range of them.
 */
public interface IQuery {

  /** Runs the statement: a query gives its rows as String[][], any other statement its count. */
  Object execute() throws AustinException;

  /** Runs the query and hands its result to the handler; returns what the handler made. */
  Object execute(IResultSetHandler handler) throws AustinException;

  /** Runs the query and hands its rows to the processor; returns what the processor made. */
  Object execute(RsProcessor processor) throws AustinException;

  /** The query of the number of rows that this query selects. */
  IQuery getCountQuery();

  /** This query sorted by one column of its select list (0 is the first). */
  IQuery getOrderByQuery(int column, boolean ascending);

  /** This query sorted by several columns of its select list (0 is the first). */
  IQuery getOrderByQuery(int[] columns, boolean ascending);

  /** This query sorted by an SQL expression of its select-list columns. */
  IQuery getOrderByQuery(String expression, boolean ascending);

  /**
   * The query of the place (0 is the first) of the rows that a condition on some columns selects
   * in this query's order.
   */
  IQuery getRowNumberQuery(String[] columns, String condition);

  /** The rows of this query from start (0 is the first) up to end, end excluded. */
  IQuery getRangeQuery(int start, int end);

  /** The message of the error raised when the statement fails. */
  void setErrMsg(String errMsg);
}
