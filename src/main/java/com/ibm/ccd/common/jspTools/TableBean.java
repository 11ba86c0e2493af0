package com.ibm.ccd.common.jspTools;

import java.text.Collator;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Enumeration;
import java.util.List;

import javax.servlet.ServletRequest;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.db.IRowDataSource;
import com.ibm.ccd.common.enum_.gen.UserSettingEnum;
import com.ibm.ccd.common.gendb.GenPerUcsUserConsoleSetting;
import com.ibm.ccd.common.gendb.GenPerUcsUserConsoleSettingTable;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.common.web.webobjects.Form;

/**
 * A table of a page in a titled paragraph: a header row, rows (added, or fetched from a data
 * source a page at a time), sorting by the columns that allow it and paging.
 *
 * Sorting and paging post the form reload_table_form of the page (TableBean.displayForm writes
 * one, a page may write its own) with the fields table_sort_column, table_sort_order
 * (asc/desc), table_start_at_row and, for a data source, ds_table_start_at_row; the table reads
 * them back from the request. The links call the script function submit_reload_table_form(start
 * row, sort column, sort order), which the table defines (as submit_reload_table_form_from_pager)
 * unless the page has its own.
 */
public class TableBean {

  public static final String PARAM_SORT_COLUMN = "table_sort_column";
  public static final String PARAM_SORT_ORDER = "table_sort_order";
  public static final String PARAM_START_AT_ROW = "table_start_at_row";
  public static final String PARAM_DS_START_AT_ROW = "ds_table_start_at_row";
  public static final String PARAM_DO_SEARCH = "table_do_search";
  public static final String PARAM_SEARCH_COLUMN = "table_search_column";
  public static final String PARAM_NEGATE_SEARCH_FUNCTION = "table_negate_search_function";
  public static final String PARAM_SEARCH_FUNCTION = "table_search_function";
  public static final String PARAM_SEARCH_STRING = "table_search_string";
  public static final String PARAM_HIDE_SEARCH = "table_hide_search";

  public static final String ASCENDING = "asc";
  public static final String DESCENDING = "desc";

  /** The form that sorting and paging post. */
  public static final String FORM_NAME = "reload_table_form";

  /** Type of a table drawn in a titled paragraph (the default). */
  public static final int TYPE_TABLE = 0;
  /** Type of a plain list, without the paragraph around it. */
  public static final int TYPE_LIST = 1;

  private static final int DEFAULT_PAGE_SIZE = 20;

  /**
   * The pager script posts the page's reload_table_form. If the page has none, it builds one that
   * posts to the current URL. It sets only the fields the form has. A page's own
   * submit_reload_table_form is kept because of the typeof check.
   */
  private static final String PAGER_SCRIPT = "<script language=\"JavaScript\">\n"
      + "function submit_reload_table_form_from_pager(start, column, order)\n{\n"
      + "    var f = document." + FORM_NAME + ";\n"
      + "    if (f == null)\n    {\n"
      + "        f = document.createElement('form');\n"
      + "        f.method = 'post';\n        f.action = location.pathname + location.search;\n"
      + "        f.innerHTML = \"<input type=hidden name=" + PARAM_SORT_COLUMN + "><input type=hidden name="
      + PARAM_SORT_ORDER + "><input type=hidden name=" + PARAM_START_AT_ROW + "><input type=hidden name="
      + PARAM_DS_START_AT_ROW + ">\";\n"
      + "        document.body.appendChild(f);\n    }\n"
      + "    if (f." + PARAM_START_AT_ROW + ") f." + PARAM_START_AT_ROW + ".value = start;\n"
      + "    if (f." + PARAM_DS_START_AT_ROW + ") f." + PARAM_DS_START_AT_ROW + ".value = start;\n"
      + "    if (f." + PARAM_SORT_COLUMN + ") f." + PARAM_SORT_COLUMN + ".value = column;\n"
      + "    if (f." + PARAM_SORT_ORDER + ") f." + PARAM_SORT_ORDER + ".value = order;\n"
      + "    f.submit();\n}\n"
      + "if (typeof submit_reload_table_form == 'undefined')\n"
      + "    submit_reload_table_form = submit_reload_table_form_from_pager;\n"
      + "</script>\n";

  /** One row: its cells and how they are drawn. */
  private static final class Row {
    Object[] cells;
    String[] cellAttributes;
    int[] colspans;
    String rowAttributes;
    boolean header;
    String prefix;
    String suffix;
    String title;
  }

  private final ServletRequest request;
  private final AustinContext ctx;
  private final int pageId;
  private final String title;
  private final int numColumns;
  private final String[] headers;
  private final String[] widths;
  private final String attributes;
  private final List<Row> rows = new ArrayList<>();

  private boolean[] sortColumns;
  private int sortColumn;
  private String sortOrder;
  private int defaultSortColumn = -1;
  private boolean sortingAllowed = true;
  private int pageSize;
  private int startAtRow;
  private int dsStartAtRow;
  private String msgIfEmpty;
  private boolean configurable;
  private int type = TYPE_TABLE;
  private String outerTableInfo;
  private String rightCell;
  private boolean alwaysShowFirstHeader;
  private IRowDataSource dataSource;
  /** The columns that the user hid (Configure table), by index. */
  private boolean[] hiddenColumns = new boolean[0];

  /** A table without attributes of its own (see the other constructor). */
  public TableBean(Object request, AustinContext ctx, int pageId, String title, int numColumns, Object headers,
      Object widths) {
    this(request, ctx, pageId, title, numColumns, headers, widths, "");
  }

  /**
   * @param request the page's request (an HttpServletRequest) that holds the sort and paging
   *        fields, or null
   * @param pageId the page the table is on
   * @param title the title of its paragraph
   * @param headers the column headers: a String[] (or null for no header row)
   * @param widths the column widths, e.g. "20%": a String[] or null
   * @param attributes attributes of the table tag, e.g. "width='600'"
   */
  public TableBean(Object request, AustinContext ctx, int pageId, String title, int numColumns, Object headers,
      Object widths, String attributes) {
    // Any other object counts as no request. Such a table cannot sort or page by request, and it
    // shows all its rows.
    this.request = request instanceof ServletRequest ? (ServletRequest) request : null;
    this.ctx = ctx;
    this.pageId = pageId;
    this.title = title;
    this.numColumns = numColumns;
    this.headers = toArray(headers);
    this.widths = toArray(widths);
    this.attributes = attributes == null ? "" : attributes;
    // The sort column is -1 when missing or not a number.
    this.sortColumn = StringUtils.checkInt(parameter(PARAM_SORT_COLUMN), -1);
    // Anything but "desc" sorts ascending.
    this.sortOrder = DESCENDING.equals(parameter(PARAM_SORT_ORDER)) ? DESCENDING : ASCENDING;
    // A negative or non-numeric start row becomes 0.
    this.startAtRow = Math.max(0, StringUtils.checkInt(parameter(PARAM_START_AT_ROW), 0));
    this.dsStartAtRow = Math.max(0, StringUtils.checkInt(parameter(PARAM_DS_START_AT_ROW), 0));
    // The saved setting of a configurable table may replace this page size when the table is
    // displayed.
    this.pageSize = userPageSize(ctx);
  }

  /** A copy: pages fill the rows into the array that held the headers. */
  private static String[] toArray(Object o) {
    if (o instanceof String[]) {
      return ((String[]) o).clone();
    }
    // Any other object becomes a single header: its toString.
    return o == null ? null : new String[] { o.toString() };
  }

  private String parameter(String name) {
    return request == null ? null : request.getParameter(name);
  }

  /** The rows per page that the user chose (setting table_rows_per_page), else 20. */
  private static int userPageSize(AustinContext ctx) {
    try {
      // The page size is at least 1. A missing or non-numeric setting gives 20, and so does any
      // failure reading it.
      return Math.max(1, StringUtils.checkInt(ctx.getSecurityContext().getUserSettingValue(
          UserSettingEnum.TABLE_ROWS_PER_PAGE_ENUM.db, "DEFAULT_INSTANCE"), DEFAULT_PAGE_SIZE));
    } catch (Exception e) {
      return DEFAULT_PAGE_SIZE;
    }
  }

  // ----------------------------------------------------------------- rows

  public void addRow(String[] cells) {
    addRow(cells, (String[]) null, null, false, null, null, false, null);
  }

  /** A row whose cells have attributes, e.g. "colspan=2" or "align=center". */
  public void addRow(String[] cells, String[] cellAttributes) {
    addRow(cells, cellAttributes, null, false, null, null, false, null);
  }

  /** A row whose cells span the given numbers of columns. */
  public void addRow(String[] cells, int[] colspans) {
    // Cells of a row with colspans are never hidden (see appendRow), since spans cannot be matched
    // to column indexes.
    Row r = newRow(cells, null, null, false, null, null, null);
    r.colspans = colspans;
    rows.add(r);
  }

  /** A row of controls and texts that lies in the form (the form's tags go around the row). */
  public void addRow(Object[] cells, Form form) {
    rows.add(newRow(cells, null, null, false, form == null ? null : form.getStartTag(),
        form == null ? null : form.getEndTag(), null));
  }

  /** A row with HTML before and after it, e.g. the tags of a form that holds its controls. */
  public void addRow(String[] cells, String[] cellAttributes, boolean header, String prefix, String suffix) {
    addRow(cells, cellAttributes, null, header, prefix, suffix, false, null);
  }

  /**
   * A row with all it may have: cell attributes, attributes of the row tag, whether it is drawn
   * as a header, HTML before and after it and (with withTitle) a title shown when the mouse is on it.
   */
  public void addRow(String[] cells, String[] cellAttributes, String rowAttributes, boolean header, String prefix,
      String suffix, boolean withTitle, String rowTitle) {
    rows.add(newRow(cells, cellAttributes, rowAttributes, header, prefix, suffix, withTitle ? rowTitle : null));
  }

  private static Row newRow(Object[] cells, String[] cellAttributes, String rowAttributes, boolean header,
      String prefix, String suffix, String rowTitle) {
    Row r = new Row();
    // The arrays are cloned, so later changes to the caller's array do not reach the row. Null
    // cells make an empty row.
    r.cells = cells == null ? new Object[0] : cells.clone();
    r.cellAttributes = cellAttributes == null ? null : cellAttributes.clone();
    r.rowAttributes = rowAttributes;
    r.header = header;
    r.prefix = prefix;
    r.suffix = suffix;
    r.title = rowTitle;
    return r;
  }

  /** A header row among the rows (it stays where it was added). */
  public void addHeader(String[] cells) {
    addHeader(cells, null);
  }

  public void addHeader(String[] cells, String[] cellAttributes) {
    rows.add(newRow(cells, cellAttributes, null, true, null, null, null));
  }

  /** Starts the table afresh: no rows; with sorted false the rows keep the order they are added in. */
  public void startTable(boolean sorted) {
    rows.clear();
    sortingAllowed = sorted;
  }

  /** The rows keep the order they are added in. */
  public void dontSort() {
    sortingAllowed = false;
  }

  /** The rows come from the data source, a page at a time. */
  public void setDataSource(IRowDataSource source) {
    this.dataSource = source;
  }

  // ----------------------------------------------------------------- settings

  /** Which columns the user may sort by. */
  public void setSortColumns(boolean[] sortColumns) {
    this.sortColumns = sortColumns;
  }

  /** The column sorted by when the request names none. */
  public void setDefaultSortColumn(int column) {
    this.defaultSortColumn = column;
  }

  public void setSortColumn(int column) {
    this.sortColumn = column;
  }

  /** The column sorted by, -1 when none. */
  public int getSortColumn() {
    return sortColumn;
  }

  /** asc or desc. */
  public String getSortOrder() {
    return sortOrder;
  }

  public void setPageSize(int pageSize) {
    this.pageSize = Math.max(1, pageSize);
  }

  /** The message shown when the table has no rows. */
  public void setMsgIfEmpty(String msgIfEmpty) {
    this.msgIfEmpty = msgIfEmpty;
  }

  /** Whether the table offers a link to the page where the user sets its columns and rows per page. */
  public void setConfigurable(boolean configurable) {
    this.configurable = configurable;
  }

  /** TYPE_TABLE (0) or TYPE_LIST (1). */
  public void setType(int type) {
    this.type = type;
  }

  /** Attributes of a table put around the whole, e.g. "width=100%". */
  public void setOuterTableInfo(String outerTableInfo) {
    this.outerTableInfo = outerTableInfo;
  }

  /** Cells (td tags) added at the right of the title bar. */
  public void setRightCell(String rightCell) {
    this.rightCell = rightCell;
  }

  /** Each page of rows starts with the header row that was last added before it. */
  public void setAlwaysShowFirstHeader(boolean alwaysShowFirstHeader) {
    this.alwaysShowFirstHeader = alwaysShowFirstHeader;
  }

  /** The number of rows (of the data source, if there is one). */
  public int getNumberOfRows() {
    if (dataSource != null) {
      try {
        // A failing data source counts as 0 rows.
        return dataSource.getRowCount(ctx);
      } catch (Exception e) {
        return 0;
      }
    }
    int n = 0;
    for (Row r : rows) {
      // Header rows are not counted.
      if (!r.header) {
        n++;
      }
    }
    return n;
  }

  public int getTableStartAtRow() {
    return startAtRow;
  }

  public int getDsStartAtRow() {
    return dsStartAtRow;
  }

  // ----------------------------------------------------------------- search (of the request)

  public boolean doSearch() {
    return "true".equals(parameter(PARAM_DO_SEARCH));
  }

  public int getSearchColumn() {
    return StringUtils.checkInt(parameter(PARAM_SEARCH_COLUMN), -1);
  }

  public boolean isNegateSearchFunction() {
    return "true".equals(parameter(PARAM_NEGATE_SEARCH_FUNCTION));
  }

  /** contains (the default), starts_with, ends_with or equals. */
  public String getSearchFunction() {
    return StringUtils.checkString(parameter(PARAM_SEARCH_FUNCTION), "contains");
  }

  public String getSearchString() {
    return StringUtils.checkString(parameter(PARAM_SEARCH_STRING), "");
  }

  public boolean isHideSearch() {
    // The search is hidden unless the request says exactly "false".
    return !"false".equals(parameter(PARAM_HIDE_SEARCH));
  }

  private boolean matchesSearch(Object[] cells) {
    int column = getSearchColumn();
    // With no search, or a search column beyond this row's cells, the row is kept.
    if (!doSearch() || column < 0 || column >= cells.length) {
      return true;
    }
    // The compare ignores case and uses the cell's text without tags.
    String text = plainText(cells[column]).toLowerCase();
    String search = getSearchString().toLowerCase();
    String function = getSearchFunction();
    boolean match = "starts_with".equals(function) ? text.startsWith(search)
        : "ends_with".equals(function) ? text.endsWith(search)
        : "equals".equals(function) ? text.equals(search) : text.contains(search);
    // Negation flips the match, e.g. equals with negate keeps the rows that differ.
    return match != isNegateSearchFunction();
  }

  // ----------------------------------------------------------------- display

  private boolean isSortable(int column) {
    // With sorting turned off (dontSort, startTable(false)), no column is sortable, whatever
    // sortColumns says.
    return sortingAllowed && sortColumns != null && column >= 0 && column < sortColumns.length && sortColumns[column];
  }

  private int effectiveSortColumn() {
    // The request's column wins over the default. An unsortable column gives -1, meaning no sort.
    int column = sortColumn >= 0 ? sortColumn : defaultSortColumn;
    return isSortable(column) ? column : -1;
  }

  /**
   * The user's own setting of a configurable table, saved by the page Configure table (by the
   * table's page): its rows per page, the column sorted by when the request names none, and the
   * columns hidden, each named by its header's text.
   */
  private void applyConsoleSetting() {
    // Runs on every displayTable, after the page's own setters, so the saved setting overrides
    // them.
    if (!configurable || headers == null) {
      return;
    }
    GenPerUcsUserConsoleSetting setting;
    try {
      setting = GenPerUcsUserConsoleSettingTable.getUserConsoleSetting(ctx, ctx.getCompanyId(),
          ctx.getSecurityContext().getUserId(), ctx.getPageId(pageId));
    } catch (Exception e) {
      return;
    }
    // sortData is "header text|order", e.g. "Name|DESC" sorts by the column headed Name,
    // descending. The last '|' splits it, so a header text may itself hold '|'.
    String sortData = setting.getSortData();
    int bar = sortData.lastIndexOf('|');
    if (bar < 0) {
      // never saved: the table keeps its own defaults
      return;
    }
    // The saved page size replaces the user's default and any earlier setPageSize.
    setPageSize(setting.getPageSize());
    String sortName = sortData.substring(0, bar);
    // Hidden columns are saved as header texts joined by '|'. An empty header text is never
    // hidden.
    List<String> hidden = Arrays.asList(setting.getHideColumns().split("\\|"));
    hiddenColumns = new boolean[headers.length];
    for (int i = 0; i < headers.length; i++) {
      String name = plainText(headers[i]);
      hiddenColumns[i] = name.length() > 0 && hidden.contains(name);
      // The saved sort applies only when the request names no column. The first header with that
      // text wins.
      if (sortColumn < 0 && name.length() > 0 && name.equals(sortName)) {
        sortColumn = i;
        sortOrder = "DESC".equalsIgnoreCase(sortData.substring(bar + 1)) ? DESCENDING : ASCENDING;
      }
    }
  }

  private boolean isHidden(int column) {
    return column < hiddenColumns.length && hiddenColumns[column];
  }

  /** The table's HTML. */
  public String displayTable() {
    applyConsoleSetting();
    int column = effectiveSortColumn();
    boolean ascending = !DESCENDING.equals(sortOrder);
    List<Row> shown = new ArrayList<>();
    int total;
    int start;
    if (dataSource != null) {
      start = dsStartAtRow;
      try {
        total = dataSource.getRowCount(ctx);
        // A start beyond the rows falls back to the first page.
        if (start >= total) {
          start = 0;
        }
        for (String[] cells : dataSource.getRows(ctx, start, Math.min(total, start + pageSize), column, ascending)) {
          shown.add(newRow(cells, null, null, false, null, null, null));
        }
      } catch (Exception e) {
        // A failure becomes an unchecked exception, so the page fails rather than drawing a
        // partial table.
        throw new IllegalStateException("The table's data source failed: " + e.getMessage(), e);
      }
    } else {
      List<Row> all = new ArrayList<>();
      for (Row r : rows) {
        // Header rows are always kept. The search filters only data rows.
        if (r.header || matchesSearch(r.cells)) {
          all.add(r);
        }
      }
      if (column >= 0) {
        sort(all, column, ascending);
      }
      int dataRows = 0;
      for (Row r : all) {
        dataRows += r.header ? 0 : 1;
      }
      total = dataRows;
      // A start beyond the filtered rows falls back to the first page.
      start = startAtRow >= total ? 0 : startAtRow;
      if (isWholeForm(all) || request == null) {
        // a table without the request cannot page: it shows all its rows
        pageSize = Integer.MAX_VALUE;
        start = 0;
      }
      // index counts only data rows. A header is shown when the number of data rows before it
      // falls in the page. With 20 rows a page, a header after the 40th row opens page 3, not page
      // 2.
      int index = 0;
      Row lastHeader = null;
      for (Row r : all) {
        if (r.header) {
          if (index >= start && index < start + pageSize) {
            shown.add(r);
          }
          lastHeader = r;
          continue;
        }
        if (index >= start && index < start + pageSize) {
          // A page that starts inside a group gets that group's header first, but only when
          // nothing was shown yet.
          if (shown.isEmpty() && alwaysShowFirstHeader && lastHeader != null) {
            shown.add(lastHeader);
          }
          shown.add(r);
        }
        index++;
      }
    }

    StringBuilder html = new StringBuilder();
    if (outerTableInfo != null) {
      html.append("<table ").append(outerTableInfo).append("><tr><td>");
    }
    // A list, or a table without a title, is drawn without the paragraph.
    boolean paragraph = type != TYPE_LIST && title != null;
    if (paragraph) {
      StringBuilder cells = new StringBuilder();
      if (configurable) {
        cells.append("<td align=right nowrap>").append(configureLink()).append("</td>");
      }
      if (rightCell != null) {
        cells.append(rightCell);
      }
      html.append(ctx.getGUIContext().getLook().startNamedParagraph(pageId, title, -1, cells.toString()));
    }
    html.append("<table class='tableBean' border=0 cellspacing=1 cellpadding=3");
    // The table gets 100% width only when its attributes say nothing about width, in any case.
    if (attributes.toLowerCase().indexOf("width") < 0) {
      html.append(" width='100%'");
    }
    html.append(" ").append(attributes).append(">\n");
    // This is the span of full-width rows: the larger of numColumns and the header count, less the
    // hidden columns.
    int columns = Math.max(numColumns, headers == null ? 0 : headers.length);
    for (boolean h : hiddenColumns) {
      columns -= h ? 1 : 0;
    }
    if (headers != null && headers.length > 0) {
      html.append("<tr class='tableHeader'>");
      for (int i = 0; i < headers.length; i++) {
        if (isHidden(i)) {
          continue;
        }
        html.append("<th align=left nowrap");
        if (widths != null && i < widths.length && widths[i] != null && widths[i].length() > 0) {
          html.append(" width='").append(widths[i]).append("'");
        }
        html.append(">");
        String header = headers[i] == null ? "" : headers[i];
        if (isSortable(i)) {
          // Clicking the column sorted ascending sorts it descending. Any other click sorts
          // ascending. Both start again at row 0.
          String order = i == column && ascending ? DESCENDING : ASCENDING;
          html.append("<a href='#' onclick=\"submit_reload_table_form(0, ").append(i).append(", '").append(order)
              .append("'); return false\">").append(header).append("</a>");
          if (i == column) {
            html.append(ascending ? " &#9650;" : " &#9660;");
          }
        } else {
          html.append(header);
        }
        html.append("</th>");
      }
      html.append("</tr>\n");
    }
    boolean anyData = false;
    int n = 0;
    for (Row r : shown) {
      // A page holding only header rows still shows the empty message.
      anyData |= !r.header;
      appendRow(html, r, n++);
    }
    if (!anyData) {
      html.append("<tr class='tableRow0'><td colspan=").append(Math.max(1, columns)).append(">")
          .append(msgIfEmpty == null ? "&nbsp;" : msgIfEmpty).append("</td></tr>\n");
    }
    // The pager appears only when the rows exceed one page.
    if (total > pageSize) {
      html.append("<tr class='tablePager'><td colspan=").append(Math.max(1, columns)).append(" align=center>")
          .append(pager(start, total, column)).append("</td></tr>\n");
    }
    html.append("</table>\n");
    if (paragraph) {
      html.append(ctx.getGUIContext().getLook().endParagraph());
    }
    if (outerTableInfo != null) {
      html.append("</td></tr></table>");
    }
    return html.append(PAGER_SCRIPT).toString();
  }

  private void appendRow(StringBuilder html, Row r, int n) {
    if (r.prefix != null) {
      html.append(r.prefix);
    }
    // Stripes alternate by position among the shown rows, with header rows counting too.
    html.append("<tr class='").append(r.header ? "tableHeader" : "tableRow" + (n % 2)).append("'");
    if (r.rowAttributes != null) {
      html.append(" ").append(r.rowAttributes);
    }
    if (r.title != null) {
      html.append(" title='").append(StringUtils.escapeForHTML(r.title)).append("'");
    }
    html.append(">");
    String tag = r.header ? "th" : "td";
    for (int i = 0; i < r.cells.length; i++) {
      if (r.colspans == null && isHidden(i)) {
        continue;
      }
      html.append("<").append(tag).append(r.header ? " align=left" : " valign=top");
      if (r.colspans != null && i < r.colspans.length && r.colspans[i] > 1) {
        html.append(" colspan=").append(r.colspans[i]);
      }
      if (r.cellAttributes != null && i < r.cellAttributes.length && r.cellAttributes[i] != null) {
        html.append(" ").append(r.cellAttributes[i]);
      }
      // Cells are written as given, as HTML.
      html.append(">").append(r.cells[i] == null ? "" : r.cells[i].toString()).append("</").append(tag).append(">");
    }
    html.append("</tr>\n");
    if (r.suffix != null) {
      html.append(r.suffix);
    }
  }

  private String pager(int start, int total, int column) {
    StringBuilder html = new StringBuilder();
    // E.g. start 40, page size 20 and total 45 give end 45, shown as "(41 - 45 / 45)".
    int end = Math.min(start + pageSize, total);
    if (start > 0) {
      // The previous link never goes below row 0.
      html.append(pagerLink(Math.max(0, start - pageSize), column, "&laquo;")).append("&nbsp;&nbsp;");
    }
    // One link per page. The current page is bold only when start is a multiple of the page size.
    for (int page = 0; page * pageSize < total; page++) {
      int from = page * pageSize;
      if (from == start) {
        html.append("<b>").append(page + 1).append("</b>");
      } else {
        html.append(pagerLink(from, column, String.valueOf(page + 1)));
      }
      html.append("&nbsp;");
    }
    if (end < total) {
      html.append("&nbsp;").append(pagerLink(start + pageSize, column, "&raquo;"));
    }
    return html.append("&nbsp;&nbsp;(").append(start + 1).append(" - ").append(end).append(" / ").append(total)
        .append(")").toString();
  }

  private String pagerLink(int start, int column, String text) {
    // Pager links keep the current sort order.
    return "<a href='#' onclick=\"submit_reload_table_form(" + start + ", " + column + ", '" + sortOrder
        + "'); return false\">" + text + "</a>";
  }

  /** The link that opens the page where the user sets the table's columns and rows per page. */
  private String configureLink() {
    StringBuilder names = new StringBuilder("\"");
    for (int i = 0; headers != null && i < headers.length; i++) {
      // Header texts are joined by '|', with '*' marking each sortable one.
      names.append(i == 0 ? "" : "|").append(plainText(headers[i])).append(isSortable(i) ? "*" : "");
    }
    String url = ctx.getPageURL(ResourceList.PAGE_OBJ_CONFIGURE_TABLE) + "?tableId=" + pageId + "&sortable="
        + (sortColumns != null) + "&headers=" + java.net.URLEncoder.encode(names.toString(),
            java.nio.charset.StandardCharsets.UTF_8);
    // The URL sits in a script string inside an onclick attribute, so it is escaped for JavaScript
    // and then for HTML.
    return "<a href='#' onclick=\"window.open('" + StringUtils.escapeForHTML(StringUtils.escapeForJS(url))
        + "', 'configure_table', 'width=500,height=500,resizable=yes,scrollbars=yes'); return false\">"
        + StringUtils.escapeForHTML(ctx.getMessage(ResourceList.TABLE_INFO_CONFIGURE_TABLE)) + "</a>";
  }

  private void sort(List<Row> all, int column, boolean ascending) {
    Collator collator = Collator.getInstance(ctx.getLocaleContext().getLocale());
    // SECONDARY strength ignores case but not accents.
    collator.setStrength(Collator.SECONDARY);
    // header rows split the rows into groups; each group is sorted on its own
    int from = 0;
    // The loop runs to size() inclusive so the last group is sorted too. Header rows stay in
    // place. Setting into the subList writes the order back into all.
    for (int i = 0; i <= all.size(); i++) {
      if (i == all.size() || all.get(i).header) {
        List<Row> group = all.subList(from, i);
        Row[] sorted = group.toArray(new Row[0]);
        // Arrays.sort of objects is stable, so rows with equal cells keep the order they were
        // added in.
        Arrays.sort(sorted, (a, b) -> {
          int c = compare(collator, cell(a, column), cell(b, column));
          return ascending ? c : -c;
        });
        for (int k = 0; k < sorted.length; k++) {
          group.set(k, sorted[k]);
        }
        from = i + 1;
      }
    }
  }

  private static String cell(Row r, int column) {
    return column < r.cells.length ? plainText(r.cells[column]) : "";
  }

  private static int compare(Collator collator, String a, String b) {
    try {
      // When both cells parse as numbers they compare by value, so 9 comes before 10. Otherwise
      // they compare as text.
      return Double.compare(Double.parseDouble(a.trim()), Double.parseDouble(b.trim()));
    } catch (NumberFormatException e) {
      return collator.compare(a, b);
    }
  }

  /** The text of a cell without its tags. */
  private static String plainText(Object cell) {
    if (cell == null) {
      return "";
    }
    // Tags are removed, and only &nbsp; and &amp; are decoded.
    return cell.toString().replaceAll("<[^>]*>", "").replace("&nbsp;", " ").replace("&amp;", "&").trim();
  }

  // ----------------------------------------------------------------- the form

  /**
   * The form reload_table_form that sorting and paging post back to the page: the table fields
   * and every other parameter of the request, but doit.
   */
  public static String displayForm(AustinContext ctx, ServletRequest request, int pageId) {
    return displayForm(ctx, request, pageId, false);
  }

  /** The same, and with keepDoit also the request's doit, so that the page repeats its action. */
  public static String displayForm(AustinContext ctx, ServletRequest request, int pageId, boolean keepDoit) {
    StringBuilder html = new StringBuilder("<form name=").append(FORM_NAME).append(" method=post action='")
        .append(StringUtils.escapeForHTML(ctx.getPageURL(pageId))).append("' style='margin:0'>\n");
    html.append(displayFormElements(request));
    if (request != null) {
      for (Enumeration<?> e = request.getParameterNames(); e.hasMoreElements();) {
        String name = (String) e.nextElement();
        // The table fields are not copied, since displayFormElements writes them. doit is dropped
        // unless keepDoit, so reloading does not repeat the page's action.
        if (name.startsWith("table_") || name.startsWith("ds_table_") || (!keepDoit && "doit".equals(name))) {
          continue;
        }
        for (String value : request.getParameterValues(name)) {
          html.append("<input type=hidden name='").append(StringUtils.escapeForHTML(name)).append("' value='")
              .append(StringUtils.escapeForHTML(value)).append("'>\n");
        }
      }
    }
    return html.append("</form>\n").toString();
  }

  /** The form reload_table_form with the (empty) table fields and the page's own hidden fields. */
  public static String displayForm(AustinContext ctx, int pageId, String hiddenFields) {
    return "<form name=" + FORM_NAME + " method=post action='" + StringUtils.escapeForHTML(ctx.getPageURL(pageId))
        + "' style='margin:0'>\n" + displayFormElements(null) + (hiddenFields == null ? "" : hiddenFields)
        + "\n</form>\n";
  }

  /** The hidden table fields, holding what the request holds, for a form of the page. */
  public static String displayFormElements(ServletRequest request) {
    String[] names = { PARAM_SORT_ORDER, PARAM_SORT_COLUMN, PARAM_START_AT_ROW };
    StringBuilder html = new StringBuilder();
    for (String name : names) {
      String value = request == null ? null : request.getParameter(name);
      html.append("<input type=hidden name=").append(name).append(" value='")
          .append(StringUtils.escapeForHTML(value == null ? "" : value)).append("'>\n");
    }
    return html.toString();
  }

  // a table of a form's fields is shown whole
  /**
   * Whether the rows hold fields of a form (inputs, lists, text areas) and no column sorts: such a
   * table is the form itself, which posts only the fields shown, so it is never split in pages.
   */
  private boolean isWholeForm(List<Row> all) {
    // A table with any sortable column is paged even if it holds form fields.
    for (int i = 0; sortColumns != null && i < sortColumns.length; i++) {
      if (isSortable(i)) {
        return false;
      }
    }
    for (Row r : all) {
      for (Object cell : r.cells == null ? new Object[0] : r.cells) {
        String html = cell == null ? "" : cell.toString().toLowerCase();
        // The tag search ignores case.
        if (html.contains("<input") || html.contains("<select") || html.contains("<textarea")) {
          return true;
        }
      }
    }
    return false;
  }
}
