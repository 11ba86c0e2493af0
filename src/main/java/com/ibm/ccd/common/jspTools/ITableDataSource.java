package com.ibm.ccd.common.jspTools;

import java.util.List;

import com.ibm.ccd.common.context.AustinContext;

/**
 * Rows that a TableBean fetches a page at a time (TableBean.setDataSource), instead of rows
 * added to it one by one. A row is an Object[] (or a List) of cells shown by their toString().
 */
public interface ITableDataSource {

  /** The number of rows. */
  int getRowCount(AustinContext ctx) throws Exception;

  /**
   * The rows from the start row (0 is the first) on, at most count of them, sorted by the column
   * (-1: the source's own order) in ascending or descending order.
   */
  List getRows(AustinContext ctx, int startRow, int count, int sortColumn, boolean ascending) throws Exception;
}
