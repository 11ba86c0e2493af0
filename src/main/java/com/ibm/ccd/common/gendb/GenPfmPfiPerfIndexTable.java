/*
 * Reads the flush records of tpfm_pfi_perf_index, mapping each result row through read and
 * returning them with the highest index first.
 */
package com.ibm.ccd.common.gendb;

import java.sql.ResultSet;
import java.sql.SQLException;

import com.ibm.ccd.common.context.AustinContext;

/** The table tpfm_pfi_perf_index: the flushes of the page times. */
public final class GenPfmPfiPerfIndexTable {

  /**
   * Must name every column that read asks for; one missing from the select makes getInt or
   * getString throw SQLException.
   */
  static final String COLUMNS = "pfi_index, pfi_info";

  private GenPfmPfiPerfIndexTable() {
  }

  static GenPfmPfiPerfIndex read(ResultSet rs) throws SQLException {
    return new GenPfmPfiPerfIndex(rs.getInt("pfi_index"), rs.getString("pfi_info"));
  }

  /** Every flush, the latest first. */
  public static GenPfmPfiPerfIndex[] getAll(AustinContext ctx) throws SQLException {
    // Descending order on pfi_index puts the latest flush at element 0.
    return GenDb.query(ctx, GenPfmPfiPerfIndex.class, GenPfmPfiPerfIndexTable::read,
        "select " + COLUMNS + " from tpfm_pfi_perf_index order by pfi_index desc");
  }
}
