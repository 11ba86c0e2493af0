package com.ibm.ccd.perf.common;

import java.sql.SQLException;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.gendb.GenDb;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.util.Configuration;
import com.ibm.ccd.common.util.StringUtils;

/**
 * The timed sections of one run of a page or a job: begin and end name a section, sections nest.
 * dump saves the run as a performance profile (tpfm_ppr_profile, named after its outermost
 * section, with one row of tpfm_ppd_profile_detail a section) when it took at least
 * perf_profile_min_time ms, and logs it.
 */
public class PerfLog {

  /** A finished section: name, depth, start and end (ms). */
  private static final class Section {
    final String name;
    final int level;
    final long start;
    long end = -1;

    Section(String name, int level, long start) {
      this.name = name;
      this.level = level;
      this.start = start;
    }
  }

  private final AustinContext ctx;
  private final Deque<Section> open = new ArrayDeque<>();
  private final List<Section> sections = new ArrayList<>();
  private boolean dump = true;

  public PerfLog(AustinContext ctx) {
    this.ctx = ctx;
  }

  public synchronized void reset() {
    open.clear();
    sections.clear();
    dump = true;
  }

  public synchronized void begin(String section) {
    // The depth is the number of sections open at the time, so the outermost section is level 0
    // and each nested one is one deeper.
    Section s = new Section(section, open.size(), System.currentTimeMillis());
    open.push(s);
    sections.add(s);
  }

  /** Ends the innermost open section of this name. */
  public synchronized void end(String section) {
    // ArrayDeque iterates from the head, where push puts the newest, so the innermost open section
    // of this name is found first; a name with no open section is ignored.
    for (Section s : open) {
      if (s.name.equals(section)) {
        open.remove(s);
        s.end = System.currentTimeMillis();
        return;
      }
    }
  }

  public void beginIteration(String section) {
    begin(section);
  }

  public void endIteration(String section) {
    end(section);
  }

  /** Keeps this run out of the profiles and the log. */
  public synchronized void doNotDump() {
    dump = false;
  }

  /** The finished sections of this run, as "name: n ms". */
  public synchronized List<String> getSections() {
    List<String> done = new ArrayList<>();
    for (Section s : sections) {
      // Sections still open are left out.
      if (s.end >= 0) {
        done.add(s.name + ": " + (s.end - s.start) + " ms");
      }
    }
    return done;
  }

  /** Saves the run as a profile of the context's user and effective company, through its database context. */
  public synchronized void dump() throws SQLException {
    // Nothing is saved or logged until the first section begun, whose name the profile takes, has
    // ended.
    if (!dump || sections.isEmpty() || sections.get(0).end < 0) {
      return;
    }
    Logger.getLogger("perf").debug(String.join("; ", getSections()));
    Section top = sections.get(0);
    long minTime = StringUtils.checkLong(Configuration.getValue("perf_profile_min_time"), 0);
    if (top.end - top.start < minTime || ctx == null || !ctx.getSecurityContext().isValid()) {
      return;
    }
    int profileId = GenDb.nextVal(ctx, "tpfm_ppr_profile_seq");
    // Set before the inserts, so the id stays recorded even if an insert below throws.
    lastProfileId = profileId;
    GenDb.update(ctx, "insert into tpfm_ppr_profile (ppr_profile_id, ppr_company_id, ppr_username, ppr_name,"
        + " ppr_start_time, ppr_duration) values (?, ?, ?, ?, ?, ?)", profileId, ctx.getCompanyId(),
        ctx.getSecurityContext().getUsername(), top.name, top.start, (int) (top.end - top.start));
    // Only ended sections get rows, so ppd_seq runs 0, 1, 2 without gaps, in begin order; the
    // viewer reads the rows back in that order.
    int seq = 0;
    for (Section s : sections) {
      if (s.end >= 0) {
        // The start is stored relative to the top section, e.g. top at 1000 and this one at 1250
        // gives 250; both figures are cast to int.
        GenDb.update(ctx, "insert into tpfm_ppd_profile_detail (ppd_profile_id, ppd_seq, ppd_name, ppd_level,"
            + " ppd_start, ppd_duration) values (?, ?, ?, ?, ?, ?)", profileId, seq++, s.name, s.level,
            (int) (s.start - top.start), (int) (s.end - s.start));
      }
    }
  }

  // the profile of a job's run, and the sections of a run still going on
  private int lastProfileId = -1;

  /** The id of the profile that dump saved last, or -1 when it saved none. */
  public synchronized int getLastProfileId() {
    return lastProfileId;
  }

  /**
   * The sections begun so far, in order, as the rows of a profile's sections: name, depth, start
   * (ms after the first section) and duration (ms; so far, for a section still open).
   */
  public synchronized String[][] getSectionRows() {
    String[][] rows = new String[sections.size()][];
    // With no sections, the array is empty and the 0 is never used.
    long first = sections.isEmpty() ? 0 : sections.get(0).start;
    long now = System.currentTimeMillis();
    for (int i = 0; i < rows.length; i++) {
      Section s = sections.get(i);
      rows[i] = new String[] {s.name, String.valueOf(s.level), String.valueOf(s.start - first),
          String.valueOf((s.end >= 0 ? s.end : now) - s.start)};
    }
    return rows;
  }
}
