package com.ibm.ccd.common.db;

import java.sql.ResultSet;
import java.sql.SQLException;

/** Turns the whole result of a query into the object that IQuery.execute returns. */
public interface IResultSetHandler {

  /**
   * rs starts before the first row. Query closes it once this returns, so the result must not keep
   * it.
   */
  Object handle(ResultSet rs) throws SQLException;
}
