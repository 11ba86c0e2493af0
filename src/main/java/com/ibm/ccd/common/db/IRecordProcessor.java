package com.ibm.ccd.common.db;

import java.sql.ResultSet;
import java.sql.SQLException;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.error.AustinException;

/** Turns the current row of a result into one object (a table row: the cells as a String[]). */
public interface IRecordProcessor {

  /**
   * Reads only the row that rs is on; the caller moves the cursor between rows.
   */
  Object processRecord(AustinContext ctx, ResultSet rs) throws AustinException, SQLException;
}
