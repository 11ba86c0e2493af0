package com.ibm.ccd.connectivity.common;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Map;

import com.ibm.ccd.common.austinBeans.DataSourceBean;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enum_.gen.ExecutableEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenCtgFeeFeed;
import com.ibm.ccd.common.gendb.GenCtgFeeFeedTable;
import com.ibm.ccd.common.gendb.GenDb;
import com.ibm.ccd.common.util.common.Attributes;
import com.ibm.ccd.scheduler.common.Job;

/**
 * A feed (an import) of a company, kept in tctg_fee_feed: a file of a data source, fetched into
 * the feed's folder of the document store and loaded by the feed's file spec and spec map into a
 * catalog, or into a hierarchy. Its job (an AGGREGATION job of the scheduler, made with the feed)
 * fetches the file and loads it; the feeds console runs the same steps by hand.
 */
public class Feed {

  /** The type (a FeedTypeEnum db name) of a company's feed, or null when there is none. */
  public static String getFeedTypeById(AustinContext ctx, int companyId, int feedId) throws SQLException {
    // The company is part of the match, so the feed of another company gives null.
    return GenDb.queryOne(ctx, String.class, rs -> rs.getString(1),
        "select fee_type from tctg_fee_feed where fee_company_id = ? and fee_id = ?", companyId, feedId);
  }

  // feeds made, found and deleted
  /** The job parameter that names the feed a job fetches and loads. */
  public static final String JOB_PARAM_FEED_ID = "feed_id";

  private final GenCtgFeeFeed row;
  private final Attributes extras;

  private Feed(GenCtgFeeFeed row, Attributes extras) {
    this.row = row;
    this.extras = extras;
  }

  /** A new feed of the effective company, kept by insert. */
  public Feed(AustinContext ctx, int feedId, String name, String type, String semantics, int dataSourceId,
      int fileSpecId, String docStorePath, int catalogId, int specMapId, int categoryTreeId, int userId,
      String scriptPath, int requestId, String charset, Attributes extras, int objectGroupId) {
    // A null extras becomes an empty Attributes, so insert and getExtra never need a null check.
    this(new GenCtgFeeFeed(feedId, ctx.getCompanyId(), name, type, semantics, dataSourceId, fileSpecId, docStorePath,
        catalogId, specMapId, categoryTreeId, userId, scriptPath, requestId, charset, -1, objectGroupId),
        extras == null ? new Attributes() : extras);
  }

  /** The data source that the feed fetches from. */
  public void setDataSource(DataSourceBean dataSource) {
    // Only the data source's id is kept.
    row.setDataSourceId(dataSource.sourceId);
  }

  public GenCtgFeeFeed getRow() {
    return row;
  }

  public int getId() {
    return row.getFeedId();
  }

  public String getName() {
    return row.getName();
  }

  /** A value the feed keeps besides its columns (an ExtraAttribsEnum name), or null. */
  public String getExtra(String name) {
    return extras.getValue(name);
  }

  /** Keeps the new feed with its values and makes its job. */
  public void insert(AustinContext ctx) throws SQLException, AustinException {
    // Order matters: the feed row first, then one attribute row for each value of each name, then
    // the job. The job's feed_id parameter needs the feed's id, and the job's id is written back
    // to the row last.
    GenCtgFeeFeedTable.insert(ctx, row);
    for (Map.Entry<String, ArrayList<String>> e : extras.getAll().entrySet()) {
      for (String value : e.getValue()) {
        GenCtgFeeFeedTable.insertAttribute(ctx, row.getFeedId(), e.getKey(), value);
      }
    }
    Job job = new Job(ctx, ExecutableEnum.AGGREGATION_ENUM, "Feed: " + row.getName(), row.getUserId(),
        row.getCompanyId(), 'R');
    job.addParam(JOB_PARAM_FEED_ID, String.valueOf(row.getFeedId()));
    job.insertToDb();
    row.setJobId(job.getJobId());
    GenCtgFeeFeedTable.updateJobAndRequest(ctx, row);
  }

  /** The feed of the effective company of this name, or null. */
  public static Feed getByName(AustinContext ctx, String name) throws SQLException {
    // The name is trimmed, and null is looked up as an empty name.
    GenCtgFeeFeed row = GenCtgFeeFeedTable.getByName(ctx, ctx.getCompanyId(), name == null ? "" : name.trim());
    return row == null ? null : of(ctx, row);
  }

  /** The feed of the effective company of this id, or null. */
  public static Feed getById(AustinContext ctx, int feedId) throws SQLException {
    GenCtgFeeFeed row = GenCtgFeeFeedTable.getById(ctx, feedId);
    return row == null ? null : of(ctx, row);
  }

  private static Feed of(AustinContext ctx, GenCtgFeeFeed row) throws SQLException {
    Attributes extras = new Attributes();
    // A name may come back with several values; each is added to the same name.
    for (String[] a : GenDb.query(ctx, String[].class, rs -> new String[] {rs.getString(1), rs.getString(2)},
        "select fea_name, fea_value from tctg_fea_feed_attributes where fea_feed_id = ?", row.getFeedId())) {
      extras.addToValues(a[0], a[1]);
    }
    return new Feed(row, extras);
  }

  /** Deletes a feed of the effective company with its job (its fetched files stay in the document store). */
  public static void deleteById(AustinContext ctx, int feedId) throws SQLException {
    GenCtgFeeFeed row = GenCtgFeeFeedTable.getById(ctx, feedId);
    // -1 marks a feed with no job; otherwise the job is deleted before the feed.
    if (row != null && row.getJobId() != -1) {
      Job.deleteById(ctx, row.getJobId());
    }
    // The delete matches the effective company as well.
    GenCtgFeeFeedTable.deleteById(ctx, ctx.getCompanyId(), feedId);
  }

  /** The feed of the effective company whose job this is, or null. */
  public static Feed getByJobId(AustinContext ctx, int jobId) throws SQLException {
    // The effective company is part of the match, so the job of another company's feed gives null.
    Integer feedId = GenDb.queryOne(ctx, Integer.class, rs -> rs.getInt(1),
        "select fee_id from tctg_fee_feed where fee_job_id = ? and fee_company_id = ?", jobId, ctx.getCompanyId());
    return feedId == null ? null : getById(ctx, feedId);
  }

  /** The feed's fetched files waiting in its folder of the document store, by path. */
  public String[] getFetchedFiles(AustinContext ctx) throws AustinException {
    return ctx.getDocStoreMgr().getSubTree(row.getDocStorePath());
  }
}
