package com.ibm.ccd.common.gendb;

import java.util.ArrayList;
import java.util.List;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.db.IResultSetHandler;
import com.ibm.ccd.common.error.AustinException;

/**
 * The table tevt_acm_actionable_messages: the messages of the queues that wait for action, by
 * message type (acm_type) and state (an AlertLevelEnum code).
 */
public final class GenEvtAcmActionableMessagesTable {

  /**
   * Columns are read by name, so the query must select all five, in any order. No rows give an
   * empty array.
   */
  private static final IResultSetHandler INSTANCE = rs -> {
    List<GenEvtAcmActionableMessages> rows = new ArrayList<>();
    while (rs.next()) {
      rows.add(new GenEvtAcmActionableMessages(rs.getInt("acm_id"), rs.getInt("acm_company_id"),
          rs.getInt("acm_queue_id"), rs.getString("acm_type"), rs.getString("acm_state")));
    }
    return rows.toArray(new GenEvtAcmActionableMessages[0]);
  };

  private GenEvtAcmActionableMessagesTable() {
  }

  /** Adds the row with all its columns. */
  public static int insert(AustinContext ctx, GenEvtAcmActionableMessages row) throws AustinException {
    // The id is stored as the row holds it; no sequence is used. An SQLException comes back as an
    // AustinException.
    return GenDb.austin(() -> GenDb.update(ctx, "insert into tevt_acm_actionable_messages (acm_id, acm_company_id,"
        + " acm_queue_id, acm_type, acm_state) values (?, ?, ?, ?, ?)", row.getId(), row.getCompanyId(),
        row.getQueueId(), row.getType(), row.getState()));
  }

  /** Reads every row of a query of this table (select *) into a GenEvtAcmActionableMessages[]. */
  public static IResultSetHandler inst() {
    return INSTANCE;
  }
}
