package com.ibm.ccd.common.gendb;

import java.sql.ResultSet;
import java.sql.SQLException;

import com.ibm.ccd.common.context.AustinContext;

/** The table tctg_epr_entry_processor_run: the runs of the entry processors. */
public final class GenCtgEprEntryProcessorRunTable {

  /**
   * There are eleven columns, matching the eleven placeholders of insertAll in the same order.
   */
  static final String COLUMNS = "epr_run_id, epr_company_id, epr_user_id, epr_type, epr_status, epr_container_type,"
      + " epr_container_id, epr_entry_cnt, epr_digest, epr_start_time, epr_completion_time";

  private GenCtgEprEntryProcessorRunTable() {
  }

  static GenCtgEprEntryProcessorRun read(ResultSet rs) throws SQLException {
    // Both times are read through GenDb.date into java.util.Date.
    return new GenCtgEprEntryProcessorRun(rs.getInt("epr_run_id"), rs.getInt("epr_company_id"),
        rs.getInt("epr_user_id"),
        rs.getString("epr_type"),
        rs.getString("epr_status"),
        rs.getString("epr_container_type"),
        rs.getInt("epr_container_id"),
        rs.getInt("epr_entry_cnt"),
        rs.getString("epr_digest"),
        GenDb.date(rs, "epr_start_time"),
        GenDb.date(rs, "epr_completion_time"));
  }

  /** The runs that a query of the table's columns (a page's own SQL) selects. */
  public static GenCtgEprEntryProcessorRun[] execDynQuery(AustinContext ctx, String sql) throws SQLException {
    // read looks up every column of COLUMNS by name, so the page's SQL must select them all; no
    // parameters are bound.
    return GenDb.query(ctx, GenCtgEprEntryProcessorRun.class, GenCtgEprEntryProcessorRunTable::read, sql);
  }

  public static int insertAll(AustinContext ctx, GenCtgEprEntryProcessorRun r) throws SQLException {
    // The start and completion times are bound as the java.util.Date values held in r.
    return GenDb.update(ctx, "insert into tctg_epr_entry_processor_run (" + COLUMNS + ") values (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)",
        r.getRunId(), r.getCompanyId(), r.getUserId(), r.getType(), r.getStatus(), r.getContainerType(), r.getContainerId(),
        r.getEntryCnt(), r.getDigest(), r.getStartTime(), r.getCompletionTime());
  }

  /** Records how a run ended (or how far it came): its status, its number of entries, its digest and end. */
  public static int updateStatus(AustinContext ctx, GenCtgEprEntryProcessorRun r) throws SQLException {
    // The type, user, container and start time keep their inserted values; the row is matched on
    // runId alone.
    return GenDb.update(ctx, "update tctg_epr_entry_processor_run set epr_status = ?, epr_entry_cnt = ?, epr_digest = ?,"
        + " epr_completion_time = ? where epr_run_id = ?", r.getStatus(), r.getEntryCnt(), r.getDigest(),
        r.getCompletionTime(), r.getRunId());
  }
}
