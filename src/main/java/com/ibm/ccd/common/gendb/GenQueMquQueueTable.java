package com.ibm.ccd.common.gendb;

import java.sql.ResultSet;
import java.sql.SQLException;

import com.ibm.ccd.common.context.AustinContext;

/** The table tque_mqu_queue: the message queues of the companies. */
public final class GenQueMquQueueTable {

  static final String COLUMNS = "mqu_queue_id, mqu_company_id, mqu_name";

  private GenQueMquQueueTable() {
  }

  static GenQueMquQueue read(ResultSet rs) throws SQLException {
    return new GenQueMquQueue(rs.getInt("mqu_queue_id"), rs.getInt("mqu_company_id"), rs.getString("mqu_name"));
  }

  /** The queues of a company, by name. */
  public static GenQueMquQueue[] getByCompany(AustinContext ctx, int companyId) throws SQLException {
    return GenDb.query(ctx, GenQueMquQueue.class, GenQueMquQueueTable::read,
        "select " + COLUMNS + " from tque_mqu_queue where mqu_company_id = ? order by mqu_name", companyId);
  }
}
