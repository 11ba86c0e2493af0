/*
 * Maps tctg_fee_feed rows to GenCtgFeeFeed and back through GenDb, and keeps each feed's name and
 * value attributes in tctg_fea_feed_attributes. Every select and the insert use COLUMNS, and the
 * insert binds its seventeen placeholders in that same order, while read looks columns up by name.
 * A new feed's id must be set before insert, and getSequence supplies one. deleteById removes a
 * feed's attributes before the feed row, while delByCtgIdCatTreeId deletes feed rows only. getById
 * takes the company from ctx; the other lookups take it as an argument.
 */
package com.ibm.ccd.common.gendb;

import java.sql.ResultSet;
import java.sql.SQLException;

import com.ibm.ccd.common.context.AustinContext;

/** The table tctg_fee_feed: the feeds (imports) of the companies. */
public final class GenCtgFeeFeedTable {

  /**
   * The order here is the order in which insert binds its values, so reordering it without
   * changing insert would write values into the wrong columns.
   */
  static final String COLUMNS = "fee_id, fee_company_id, fee_name, fee_type, fee_semantics, fee_data_source_id,"
      + " fee_file_spec_id, fee_doc_store_path, fee_catalog_id, fee_spec_map_id, fee_category_tree_id, fee_user_id,"
      + " fee_script_path, fee_request_id, fee_charset, fee_job_id, fee_object_group_id";

  private GenCtgFeeFeedTable() {
  }

  /**
   * getInt gives 0 for a SQL null, so an unset link such as fee_spec_map_id reads as 0 and not as
   * null.
   */
  static GenCtgFeeFeed read(ResultSet rs) throws SQLException {
    return new GenCtgFeeFeed(rs.getInt("fee_id"), rs.getInt("fee_company_id"), rs.getString("fee_name"),
        rs.getString("fee_type"), rs.getString("fee_semantics"), rs.getInt("fee_data_source_id"),
        rs.getInt("fee_file_spec_id"), rs.getString("fee_doc_store_path"), rs.getInt("fee_catalog_id"),
        rs.getInt("fee_spec_map_id"), rs.getInt("fee_category_tree_id"), rs.getInt("fee_user_id"),
        rs.getString("fee_script_path"), rs.getInt("fee_request_id"), rs.getString("fee_charset"),
        rs.getInt("fee_job_id"), rs.getInt("fee_object_group_id"));
  }

  /** A new feed id. */
  public static int getSequence(AustinContext ctx) throws SQLException {
    return GenDb.nextVal(ctx, "tctg_fee_feed_seq");
  }

  /** The feed of this id of the effective company, or null. */
  public static GenCtgFeeFeed getById(AustinContext ctx, int feedId) throws SQLException {
    // The company comes from ctx, not from an argument, so the id of another company's feed gives
    // null even though the row exists.
    return GenDb.queryOne(ctx, GenCtgFeeFeed.class, GenCtgFeeFeedTable::read,
        "select " + COLUMNS + " from tctg_fee_feed where fee_id = ? and fee_company_id = ?", feedId, ctx.getCompanyId());
  }

  /** The feed of a company of this name, or null. */
  public static GenCtgFeeFeed getByName(AustinContext ctx, int companyId, String name) throws SQLException {
    return GenDb.queryOne(ctx, GenCtgFeeFeed.class, GenCtgFeeFeedTable::read,
        "select " + COLUMNS + " from tctg_fee_feed where fee_company_id = ? and fee_name = ?", companyId, name);
  }

  /** The feeds of a company, by name. */
  public static GenCtgFeeFeed[] getByCompany(AustinContext ctx, int companyId) throws SQLException {
    // Sorting on upper(fee_name) ignores case, so 'beta' comes before 'Gamma'.
    return GenDb.query(ctx, GenCtgFeeFeed.class, GenCtgFeeFeedTable::read,
        "select " + COLUMNS + " from tctg_fee_feed where fee_company_id = ? order by upper(fee_name)", companyId);
  }

  /** The feeds of a company that read a data source. */
  public static GenCtgFeeFeed[] getByDataSrcId(AustinContext ctx, int companyId, int dataSourceId) throws SQLException {
    // There is no order by, so the feeds come back in whatever order the database returns them.
    return GenDb.query(ctx, GenCtgFeeFeed.class, GenCtgFeeFeedTable::read,
        "select " + COLUMNS + " from tctg_fee_feed where fee_company_id = ? and fee_data_source_id = ?", companyId,
        dataSourceId);
  }

  public static int insert(AustinContext ctx, GenCtgFeeFeed f) throws SQLException {
    // fee_id is written from f.getFeedId(), so the id must be set before this call.
    return GenDb.update(ctx, "insert into tctg_fee_feed (" + COLUMNS + ") values (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?,"
        + " ?, ?, ?, ?, ?)", f.getFeedId(), f.getCompanyId(), f.getName(), f.getType(), f.getSemantics(),
        f.getDataSourceId(), f.getFileSpecId(), f.getDocStorePath(), f.getCatalogId(), f.getSpecMapId(),
        f.getCategoryTreeId(), f.getUserId(), f.getScriptPath(), f.getRequestId(), f.getCharset(), f.getJobId(),
        f.getObjectGroupId());
  }

  /** Sets the job and the approval request of the feed of f.getFeedId(). */
  public static int updateJobAndRequest(AustinContext ctx, GenCtgFeeFeed f) throws SQLException {
    // Matches on fee_id alone, without the company, and writes only these two columns; every other
    // field of f is ignored.
    return GenDb.update(ctx, "update tctg_fee_feed set fee_job_id = ?, fee_request_id = ? where fee_id = ?",
        f.getJobId(), f.getRequestId(), f.getFeedId());
  }

  public static int deleteById(AustinContext ctx, int companyId, int feedId) throws SQLException {
    // Attribute rows are matched by feed id alone and removed before the feed row; the value
    // returned comes from the feed delete only.
    GenDb.update(ctx, "delete from tctg_fea_feed_attributes where fea_feed_id = ?", feedId);
    return GenDb.update(ctx, "delete from tctg_fee_feed where fee_id = ? and fee_company_id = ?", feedId, companyId);
  }

  /** The value of a feed's attribute (tctg_fea_feed_attributes), or null. */
  public static String getAttribute(AustinContext ctx, int feedId, String name) throws SQLException {
    // Reads the first column of the single row expected. A missing attribute and an attribute
    // stored with a null value both come back as null, so a caller cannot tell the two apart.
    return GenDb.queryOne(ctx, String.class, rs -> rs.getString(1),
        "select fea_value from tctg_fea_feed_attributes where fea_feed_id = ? and fea_name = ?", feedId, name);
  }

  public static int insertAttribute(AustinContext ctx, int feedId, String name, String value) throws SQLException {
    // Adds a row without looking for an existing attribute of the same name; whether a duplicate
    // is refused depends on the table's constraints.
    return GenDb.update(ctx, "insert into tctg_fea_feed_attributes (fea_feed_id, fea_name, fea_value) values (?, ?, ?)",
        feedId, name, value);
  }

  /** Deletes the feeds into a catalog that go by a hierarchy of it. */
  public static int delByCtgIdCatTreeId(AustinContext ctx, int companyId, int catalogId, int categoryTreeId)
      throws SQLException {
    // Removes tctg_fee_feed rows only; of the methods here, deleteById is the one that also clears
    // tctg_fea_feed_attributes.
    return GenDb.update(ctx, "delete from tctg_fee_feed where fee_company_id = ? and fee_catalog_id = ?"
        + " and fee_category_tree_id = ?", companyId, catalogId, categoryTreeId);
  }
}
