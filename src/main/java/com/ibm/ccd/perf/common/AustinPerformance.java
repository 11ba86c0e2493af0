package com.ibm.ccd.perf.common;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import javax.servlet.http.HttpServletRequest;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.db.DBPool;
import com.ibm.ccd.common.db.QueryXML;
import com.ibm.ccd.common.jspTools.TableBean;
import com.ibm.ccd.common.locale.AustinPage;
import com.ibm.ccd.common.util.FuzaoThread;
import com.ibm.ccd.common.util.StringUtils;

/**
 * How long the pages took to serve since the start (or the last flush): per page id, the number
 * of times, the total, the longest and the shortest time; and how long the named statements of
 * QueryXML took, per statement and per page that ran them.
 */
public final class AustinPerformance {

  /** The times of one page. */
  public static class UrlPerformance {
    /**
     * Guarded by the object's own lock, in update and flushToDb.
     */
    public int count;
    public long total;
    public long max;
    public long min;
  }

  /** Per page id (the index). */
  public static final UrlPerformance[] urlPerf = new UrlPerformance[maxPageId() + 1];

  static {
    // Every slot holds an object from the start, so update and flushToDb can lock on it without
    // null checks. The array has one slot per page number up to the highest.
    for (int i = 0; i < urlPerf.length; i++) {
      urlPerf[i] = new UrlPerformance();
    }
  }

  /** The times of a named statement: how often, how long, and the arguments of its 3 slowest runs. */
  private static class QueryPerformance {
    /**
     * Guarded, like all of QUERIES and PAGES, by the lock of QUERIES.
     */
    int count;
    long total;
    long max;
    /**
     * At most 3 entries, the longest first.
     */
    final List<Object[]> slowest = new ArrayList<>(); // {millis, arguments joined by '|'}
  }

  /** The database times of a page: in all, and per named statement ({count, total}). */
  private static class PageDbPerformance {
    int count;
    long total;
    /**
     * Keyed by statement number: {count, total ms}.
     */
    final Map<Integer, long[]> byQuery = new TreeMap<>();
  }

  private static final Map<Integer, QueryPerformance> QUERIES = new TreeMap<>();
  private static final Map<String, PageDbPerformance> PAGES = new TreeMap<>();

  private AustinPerformance() {
  }

  /**
   * The highest page number, or 0 when there are no pages, which leaves one slot.
   */
  private static int maxPageId() {
    int max = 0;
    for (AustinPage page : AustinPage.getAll()) {
      max = Math.max(max, page.getNumber());
    }
    return max;
  }

  public static void update(int pageId, long millis) {
    // Page numbers without a slot are not counted.
    if (pageId < 0 || pageId >= urlPerf.length) {
      return;
    }
    UrlPerformance p = urlPerf[pageId];
    synchronized (p) {
      // The first run sets min, since min starts at 0 and Math.min would keep it there. Runs of
      // 120 then 80 give 120, then 80.
      p.min = p.count == 0 ? millis : Math.min(p.min, millis);
      p.max = Math.max(p.max, millis);
      p.total += millis;
      p.count++;
    }
  }

  /**
   * Keeps the page times as a new index of tpfm_pfi_perf_index (its info the time of the flush),
   * one row of tpfm_pfm_performance a page, and starts counting again.
   */
  public static void flushToDb() throws SQLException {
    try (Connection c = DBPool.getConnection()) {
      // The index row and its page rows are committed together.
      c.setAutoCommit(false);
      int index;
      try (PreparedStatement ps = c.prepareStatement("select tpfm_pfi_perf_index_seq.nextval from dual");
          java.sql.ResultSet rs = ps.executeQuery()) {
        rs.next();
        index = rs.getInt(1);
      }
      try (PreparedStatement ps = c.prepareStatement("insert into tpfm_pfi_perf_index (pfi_index, pfi_info) values (?, ?)")) {
        ps.setInt(1, index);
        // The index's info is the local time of the flush, as text.
        ps.setString(2, new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
        ps.executeUpdate();
      }
      try (PreparedStatement ps = c.prepareStatement("insert into tpfm_pfm_performance (pfm_index, pfm_nref,"
          + " pfm_count, pfm_total, pfm_max, pfm_min) values (?, ?, ?, ?, ?, ?)")) {
        for (int i = 0; i < urlPerf.length; i++) {
          UrlPerformance p = urlPerf[i];
          // Each page is read and cleared under its lock, so a time recorded meanwhile lands
          // wholly in this flush or the next.
          synchronized (p) {
            // Pages that were not served since the last flush get no row.
            if (p.count > 0) {
              ps.setInt(1, index);
              ps.setInt(2, i);
              ps.setInt(3, p.count);
              ps.setLong(4, p.total);
              ps.setLong(5, p.max);
              ps.setLong(6, p.min);
              ps.executeUpdate();
              p.count = 0;
              p.total = 0;
              p.max = 0;
              p.min = 0;
            }
          }
        }
      }
      c.commit();
    }
  }

  /** Records a run of the named statement of this number (QueryXML) by the current page. */
  public static void recordQuery(int queryId, Object[] args, long millis) {
    StringBuilder joined = new StringBuilder();
    // Null args give ""; {5, "a"} gives "5|a".
    for (int i = 0; args != null && i < args.length; i++) {
      joined.append(i == 0 ? "" : "|").append(args[i]);
    }
    synchronized (QUERIES) {
      QueryPerformance q = QUERIES.computeIfAbsent(queryId, k -> new QueryPerformance());
      q.count++;
      q.total += millis;
      q.max = Math.max(q.max, millis);
      // Keeps the 3 longest runs: add, sort longest first, drop everything after the third.
      q.slowest.add(new Object[] {millis, joined.toString()});
      q.slowest.sort(Comparator.comparing((Object[] s) -> (Long) s[0]).reversed());
      while (q.slowest.size() > 3) {
        q.slowest.remove(3);
      }
      // The page comes from FuzaoThread.getJSP(); "-" when there is none.
      String page = StringUtils.checkString(FuzaoThread.getJSP(), "-");
      PageDbPerformance p = PAGES.computeIfAbsent(page, k -> new PageDbPerformance());
      p.count++;
      p.total += millis;
      long[] byQuery = p.byQuery.computeIfAbsent(queryId, k -> new long[2]);
      byQuery[0]++;
      byQuery[1] += millis;
    }
  }

  /** Forgets the database times. */
  public static void reset(AustinContext ctx) {
    // Only the database times are forgotten; the page times in urlPerf stay until a flush.
    synchronized (QUERIES) {
      QUERIES.clear();
      PAGES.clear();
    }
  }

  /**
   * The database time of each page, sorted by a column (0 page, 1 total ms, 2 statements, 3
   * average ms; order 0 descending, 1 ascending); the row of number expandRow shows its
   * statements.
   */
  public static String displayDbPerf(HttpServletRequest request, AustinContext ctx, int pageId, int sortBy, int order,
      Integer expandRow) {
    List<Object[]> rows = new ArrayList<>();
    Map<String, Map<Integer, long[]>> details = new LinkedHashMap<>();
    // The numbers are copied under the lock and the table is built outside it, so recording is not
    // held up by drawing. The byQuery arrays are cloned for the same reason.
    synchronized (QUERIES) {
      for (Map.Entry<String, PageDbPerformance> e : PAGES.entrySet()) {
        PageDbPerformance p = e.getValue();
        // count is at least 1, since a page is only entered when a run is recorded. The average is
        // an integer division: 250 ms over 3 gives 83.
        rows.add(new Object[] {e.getKey(), p.total, (long) p.count, p.total / p.count});
        Map<Integer, long[]> byQuery = new TreeMap<>();
        for (Map.Entry<Integer, long[]> q : p.byQuery.entrySet()) {
          byQuery.put(q.getKey(), q.getValue().clone());
        }
        details.put(e.getKey(), byQuery);
      }
    }
    sort(rows, sortBy, order);
    String[] names = {"Page", "Database time (ms)", "Statements", "Average (ms)"};
    TableBean table = new TableBean(null, ctx, pageId, "Database time by page", names.length,
        sortHeaders(names, "pageListSortForm", sortBy, order), null, "");
    table.dontSort();
    table.setMsgIfEmpty("No statement has run since the statistics were cleared.");
    // -2 means no row is open. Clicking the open row posts -2 to close it; any other row posts its
    // place in the sorted list.
    int expand = expandRow == null ? -2 : expandRow;
    for (int i = 0; i < rows.size(); i++) {
      Object[] r = rows.get(i);
      table.addRow(new String[] {"<a href='' onclick='submitExpandDetail(" + (expand == i ? -2 : i)
          + "); return false'>" + StringUtils.escapeForHTML((String) r[0]) + "</a>", String.valueOf(r[1]),
          String.valueOf(r[2]), String.valueOf(r[3])});
      if (expand == i) {
        // Statement rows give total ms before the count, matching the column order.
        for (Map.Entry<Integer, long[]> q : details.get(r[0]).entrySet()) {
          table.addRow(new String[] {"&nbsp;&nbsp;&nbsp;" + StringUtils.escapeForHTML(queryName(q.getKey())),
              String.valueOf(q.getValue()[1]), String.valueOf(q.getValue()[0]),
              String.valueOf(q.getValue()[1] / q.getValue()[0])});
        }
      }
    }
    return table.displayTable();
  }

  /**
   * The times of each named statement, sorted by a column (0 statement, 1 total ms, 2 runs, 3
   * average ms, 4 longest ms; order 0 descending, 1 ascending); a statement links to its page of
   * detail with the arguments of its slowest runs.
   */
  public static String displayQueryStatistics(HttpServletRequest request, AustinContext ctx, int pageId, int sortBy,
      int order) {
    List<Object[]> rows = new ArrayList<>();
    synchronized (QUERIES) {
      for (Map.Entry<Integer, QueryPerformance> e : QUERIES.entrySet()) {
        QueryPerformance q = e.getValue();
        String[] slowest = new String[3];
        for (int i = 0; i < 3; i++) {
          slowest[i] = i < q.slowest.size() ? (String) q.slowest.get(i)[1] : "";
        }
        // The statement number and its slowest arguments sit past the five sortable columns, so
        // sort() never uses them.
        rows.add(new Object[] {queryName(e.getKey()), q.total, (long) q.count, q.total / q.count, q.max, e.getKey(),
            slowest});
      }
    }
    sort(rows, sortBy, order);
    String[] names = {"Statement", "Total (ms)", "Runs", "Average (ms)", "Longest (ms)"};
    TableBean table = new TableBean(null, ctx, pageId, "Statements", names.length,
        sortHeaders(names, "queryListSortForm", sortBy, order), null, "");
    table.dontSort();
    table.setMsgIfEmpty("No statement has run since the statistics were cleared.");
    for (Object[] r : rows) {
      String[] slowest = (String[]) r[6];
      // The arguments go into a JavaScript string inside an HTML attribute, hence js(). Missing
      // ones are "".
      table.addRow(new String[] {"<a href='' onclick='queryDetailForm(" + r[5] + ", \"" + js(slowest[0]) + "\", \""
          + js(slowest[1]) + "\", \"" + js(slowest[2]) + "\"); return false'>"
          + StringUtils.escapeForHTML((String) r[0]) + "</a>", String.valueOf(r[1]), String.valueOf(r[2]),
          String.valueOf(r[3]), String.valueOf(r[4])});
    }
    return table.displayTable();
  }

  private static String js(String value) {
    return StringUtils.escapeForHTML(StringUtils.escapeForJS(value));
  }

  /**
   * "?" for a number that QueryXML.QueryName has no name for.
   */
  private static String queryName(int queryId) {
    return queryId >= 0 && queryId < QueryXML.QueryName.size() ? QueryXML.QueryName.get(queryId) : "?";
  }

  @SuppressWarnings({"unchecked", "rawtypes"})
  private static void sort(List<Object[]> rows, int sortBy, int order) {
    // A sortBy outside 0..4 sorts by column 1, the total. A column a row lacks, such as 4 in the
    // page table, also falls back to 1.
    int column = sortBy < 0 || sortBy > 4 ? 1 : sortBy;
    Comparator<Object[]> c = Comparator.comparing(r -> (Comparable) r[column < r.length ? column : 1]);
    // Order 1 sorts ascending; any other value sorts descending.
    rows.sort(order == 1 ? c : c.reversed());
  }

  /** Column headers that sort through the page's function: a second click turns the order. */
  private static String[] sortHeaders(String[] names, String function, int sortBy, int order) {
    String[] headers = new String[names.length];
    for (int i = 0; i < names.length; i++) {
      // Clicking the sorted column turns its order; any other column starts descending (0).
      int next = i == sortBy ? 1 - order : 0;
      headers[i] = "<a href='' onclick='" + function + "(" + i + ", " + next + "); return false'>" + names[i]
          + (i == sortBy ? (order == 1 ? " &uarr;" : " &darr;") : "") + "</a>";
    }
    return headers;
  }
}
