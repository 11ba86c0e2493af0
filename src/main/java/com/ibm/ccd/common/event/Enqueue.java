package com.ibm.ccd.common.event;

import java.sql.SQLException;

import com.ibm.ccd.common.context.AustinContext;

/** Tells the program's event processing what happened: the events are recorded as usage (CountUsage). */
public final class Enqueue {

  private Enqueue() {
  }

  /** A statement that a user ran on the database page (its text, lines as "<br>"). */
  public static void enQueueDbQueryExecuted(AustinContext ctx, String sql) throws SQLException {
    new CountUsage(ctx).record("DB_QUERY_EXECUTED", sql);
  }
}
