package com.ibm.ccd.perf.common;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enum_.gen.PerfLogEnum;
import com.ibm.ccd.common.error.AustinException;

/**
 * Figures over the saved performance profiles (tpfm_ppr_profile) of a name, a company (by code),
 * a user name and a time span; a null or empty value takes all.
 */
public final class PerfLogAnalyzer {

  private PerfLogAnalyzer() {
  }

  /**
   * The number of profiles and their shortest, longest and average duration (ms), keyed by the db
   * names of PerfLogEnum; null when no profile matches.
   */
  public static HashMap getStatistics(AustinContext ctx, String profileName, String companyCode, String username,
      Date from, Date to) throws AustinException {
    List<Object> params = new ArrayList<>();
    String[][] rows = (String[][]) new com.ibm.ccd.common.db.Query(ctx, "select count(*), min(ppr_duration),"
        + " max(ppr_duration), avg(ppr_duration) from tpfm_ppr_profile join tsec_cmp_company on cmp_company_id ="
        + " ppr_company_id" + where(params, profileName, companyCode, username, from, to), params.toArray()).execute();
    // count(*) without group by always gives one row; a count of 0 means no profile matched, and
    // min, max and avg hold no figures then.
    if (rows.length == 0 || "0".equals(rows[0][0])) {
      return null;
    }
    HashMap<String, String> statistics = new HashMap<>();
    statistics.put(PerfLogEnum.COUNT_ENUM.db, rows[0][0]);
    statistics.put(PerfLogEnum.MIN_ELAPSED_TIME_ENUM.db, rows[0][1]);
    statistics.put(PerfLogEnum.MAX_ELAPSED_TIME_ENUM.db, rows[0][2]);
    // Rounded to whole ms, e.g. an average of 1234.5 becomes 1235.
    statistics.put(PerfLogEnum.AVG_ELAPSED_TIME_ENUM.db, String.valueOf(Math.round(Double.parseDouble(rows[0][3]))));
    return statistics;
  }

  /**
   * How many profiles took each span of time: groupCount spans of equal length from minDuration
   * to maxDuration (ms); a profile outside them is not counted. maxProfiles takes only the latest
   * profiles, -1 all. Null when no profile matches.
   */
  public static int[] getFrequencies(AustinContext ctx, String profileName, String companyCode, String username,
      Date from, Date to, int minDuration, int maxDuration, int groupCount, int maxProfiles) throws AustinException {
    List<Object> params = new ArrayList<>();
    String sql = "select ppr_duration from tpfm_ppr_profile join tsec_cmp_company on cmp_company_id = ppr_company_id"
        + where(params, profileName, companyCode, username, from, to) + " order by ppr_start_time desc";
    if (maxProfiles >= 0) {
      sql += " fetch first " + maxProfiles + " rows only";
    }
    String[][] rows = (String[][]) new com.ibm.ccd.common.db.Query(ctx, sql, params.toArray()).execute();
    if (rows.length == 0 || groupCount <= 0 || maxDuration <= minDuration) {
      return null;
    }
    int[] frequencies = new int[groupCount];
    // Example: 0 to 1000 ms in 4 groups gives spans of 250, so 620 ms falls into group 2; Math.min
    // keeps double rounding from reaching past the last group.
    double span = (double) (maxDuration - minDuration) / groupCount;
    for (String[] row : rows) {
      int duration = Integer.parseInt(row[0]);
      // maxDuration itself lies outside the spans.
      if (duration >= minDuration && duration < maxDuration) {
        frequencies[Math.min(groupCount - 1, (int) ((duration - minDuration) / span))]++;
      }
    }
    return frequencies;
  }

  private static String where(List<Object> params, String profileName, String companyCode, String username,
      Date from, Date to) {
    // "1 = 1" lets every filter start with " and"; params are added in the same order as their ?
    // marks.
    StringBuilder where = new StringBuilder(" where 1 = 1");
    if (profileName != null && profileName.length() > 0) {
      where.append(" and ppr_name = ?");
      params.add(profileName);
    }
    if (companyCode != null && companyCode.length() > 0) {
      where.append(" and cmp_code = ?");
      params.add(companyCode);
    }
    if (username != null && username.length() > 0) {
      where.append(" and ppr_username = ?");
      params.add(username);
    }
    if (from != null) {
      where.append(" and ppr_start_time >= ?");
      // ppr_start_time holds the millis that PerfLog.dump saved, so dates compare by getTime();
      // from is inclusive, to exclusive.
      params.add(from.getTime());
    }
    if (to != null) {
      where.append(" and ppr_start_time < ?");
      params.add(to.getTime());
    }
    return where.toString();
  }
}
