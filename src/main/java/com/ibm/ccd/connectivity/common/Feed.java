package com.ibm.ccd.connectivity.common;

import java.sql.SQLException;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.gendb.GenDb;

/** A feed (an import) of a company, kept in tctg_fee_feed. */
public class Feed {

  /** The type (a FeedTypeEnum db name) of a company's feed, or null when there is no such feed. */
  public static String getFeedTypeById(AustinContext ctx, int companyId, int feedId) throws SQLException {
    return GenDb.queryOne(ctx, String.class, rs -> rs.getString(1),
        "select fee_type from tctg_fee_feed where fee_company_id = ? and fee_id = ?", companyId, feedId);
  }
}
