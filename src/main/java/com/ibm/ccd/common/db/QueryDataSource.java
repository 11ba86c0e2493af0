package com.ibm.ccd.common.db;

import java.sql.SQLException;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.error.AustinException;

/**
 * Table rows from a query: a subclass gives the record processor that turns each result row into
 * its cells, and may sort a column by its own expression.
 */
public class QueryDataSource implements IRowDataSource {

  private final Query query;
  private RsProcessor rsProcessor;

  public QueryDataSource(IQuery query) {
    this.query = (Query) query;
  }

  public void setRsProcessor(RsProcessor rsProcessor) {
    this.rsProcessor = rsProcessor;
  }

  /** The SQL expression that sorts a table column: by default the column at that place. */
  protected String getSortExpression(int nColumn) {
    // SQL ORDER BY takes 1-based positions, so column 0 sorts by "1", the first selected column. A
    // subclass overrides this when the table column is not the select column at that place.
    return String.valueOf(nColumn + 1);
  }

  public int getRowCount(AustinContext ctx) throws AustinException {
    return ((int[]) query.getCountQuery().execute(Int1DProcessor.inst()))[0];
  }

  public String[][] getRows(final AustinContext ctx, int start, int end, int sortColumn,
      boolean ascending) throws AustinException {
    // A negative sortColumn keeps the query's own order.
    IQuery q = sortColumn >= 0 ? query.getOrderByQuery(getSortExpression(sortColumn), ascending) : query;
    Object[] records = (Object[]) q.getRangeQuery(start, end).execute(rs -> {
      try {
        return rsProcessor.process(ctx, rs);
      } catch (AustinException e) {
        // The handler may throw only SQLException, so a processor's AustinException is wrapped
        // with its message kept.
        throw new SQLException(e.getMessage(), e);
      }
    });
    String[][] rows = new String[records.length][];
    for (int i = 0; i < records.length; i++) {
      rows[i] = (String[]) records[i];
    }
    return rows;
  }
}
