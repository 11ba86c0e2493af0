package com.ibm.ccd.common.db;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.error.AustinException;

/** The rows of a table shown page by page (TableBean.setDataSource): each row is its cells' HTML. */
public interface IRowDataSource {

  /** The number of rows. */
  int getRowCount(AustinContext ctx) throws AustinException;

  /**
   * The rows from start (0 is the first) up to end, end excluded, sorted by a column when
   * sortColumn is 0 or more.
   */
  String[][] getRows(AustinContext ctx, int start, int end, int sortColumn, boolean ascending)
      throws AustinException;
}
