package com.ibm.ccd.common.gendb;

import java.sql.ResultSet;
import java.sql.SQLException;

import com.ibm.ccd.common.context.AustinContext;

/** The table tpfm_pfm_performance: the page times of each flush (AustinPerformance.flushToDb). */
public final class GenPfmPfmPerformanceTable {

  /** The index of no flush: the times counted since the last one. */
  public static final int INDEX_DEFAULT_VALUE = -1;

  /**
   * read takes these columns by name, so renaming one means changing both.
   */
  static final String COLUMNS = "pfm_index, pfm_nref, pfm_count, pfm_total, pfm_max, pfm_min";

  private GenPfmPfmPerformanceTable() {
  }

  static GenPfmPfmPerformance read(ResultSet rs) throws SQLException {
    return new GenPfmPfmPerformance(rs.getInt("pfm_index"), rs.getInt("pfm_nref"), rs.getInt("pfm_count"),
        rs.getInt("pfm_total"), rs.getInt("pfm_max"), rs.getInt("pfm_min"));
  }

  /** The page times of the flush of this index, by page id. */
  public static GenPfmPfmPerformance[] getById(AustinContext ctx, int index) throws SQLException {
    // Sorted by page id. With INDEX_DEFAULT_VALUE it returns the rows that belong to no flush.
    return GenDb.query(ctx, GenPfmPfmPerformance.class, GenPfmPfmPerformanceTable::read,
        "select " + COLUMNS + " from tpfm_pfm_performance where pfm_index = ? order by pfm_nref", index);
  }
}
