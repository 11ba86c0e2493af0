package com.ibm.ccd.common.gendb;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Date;

import com.ibm.ccd.common.context.AustinContext;

/** The table twbs_wtr_transaction: the calls of the web services and the messages to the queues. */
public final class GenWbsWtrTransactionTable {

  static final String COLUMNS = "wtr_id, wtr_company_id, wtr_wbs_id, wtr_arrival_time, wtr_incoming_path,"
      + " wtr_outgoing_path";

  private GenWbsWtrTransactionTable() {
  }

  static GenWbsWtrTransaction read(ResultSet rs) throws SQLException {
    int wbsId = rs.getInt("wtr_wbs_id");
    return new GenWbsWtrTransaction(rs.getInt("wtr_id"), rs.getInt("wtr_company_id"), rs.wasNull() ? null : wbsId,
        GenDb.date(rs, "wtr_arrival_time"), rs.getString("wtr_incoming_path"), rs.getString("wtr_outgoing_path"));
  }

  /** The transactions of a company on the days from one date to another, newest first. */
  public static GenWbsWtrTransaction[] getByCompanyAndDates(AustinContext ctx, int companyId, Date from, Date to)
      throws SQLException {
    // trunc on both sides compares whole days, and between includes both ends. A from at 17:00 on
    // one day and a to at 09:00 the next select both days in full. wtr_id breaks ties between
    // equal arrival times, so the order is fixed.
    return GenDb.query(ctx, GenWbsWtrTransaction.class, GenWbsWtrTransactionTable::read,
        "select " + COLUMNS + " from twbs_wtr_transaction where wtr_company_id = ?"
            + " and trunc(wtr_arrival_time) between trunc(cast(? as timestamp)) and trunc(cast(? as timestamp)) order by wtr_arrival_time desc, wtr_id desc",
        companyId, from, to);
  }

  /** The calls of a web service on the days from one date to another, newest first. */
  public static GenWbsWtrTransaction[] getByCompanyWbsAndDates(AustinContext ctx, int companyId, int wbsId, Date from,
      Date to) throws SQLException {
    // Same day rule and order as getByCompanyAndDates, narrowed to one web service.
    return GenDb.query(ctx, GenWbsWtrTransaction.class, GenWbsWtrTransactionTable::read,
        "select " + COLUMNS + " from twbs_wtr_transaction where wtr_company_id = ? and wtr_wbs_id = ?"
            + " and trunc(wtr_arrival_time) between trunc(cast(? as timestamp)) and trunc(cast(? as timestamp)) order by wtr_arrival_time desc, wtr_id desc",
        companyId, wbsId, from, to);
  }

  /**
   * A new transaction id, to set on the row before insert.
   */
  public static int getSequence(AustinContext ctx) throws SQLException {
    return GenDb.nextVal(ctx, "twbs_wtr_transaction_seq");
  }

  public static void insert(AustinContext ctx, GenWbsWtrTransaction row) throws SQLException {
    // getWbsId may be null for a transaction without a web service. Six placeholders in COLUMNS
    // order.
    GenDb.update(ctx, "insert into twbs_wtr_transaction (" + COLUMNS + ") values (?, ?, ?, ?, ?, ?)", row.getId(),
        row.getCompanyId(), row.getWbsId(), row.getArrivalTime(), row.getIncomingPath(), row.getOutgoingPath());
  }
}
