/*
 * Static SQL access to the rules of categorization maps. A caller takes a new id from getSequence,
 * sets it on a GenCtgCmdCategmapDetail and stores it with insertAll. Rules are read back per map
 * or per id through read, and removed per rule or per whole map. Every call goes through
 * GenDb.austin, so the methods declare AustinException.
 */
package com.ibm.ccd.common.gendb;

import java.sql.ResultSet;
import java.sql.SQLException;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.error.AustinException;

/** The table tctg_cmd_categmap_detail: the rules of the categorization maps. */
public final class GenCtgCmdCategmapDetailTable {

  /**
   * The order of these six names fixes the order of insertAll's placeholders and bound values.
   */
  static final String COLUMNS = "cmd_company_id, cmd_categmap_id, cmd_detail_id, cmd_file_attr, cmd_isregexp,"
      + " cmd_expression";

  private GenCtgCmdCategmapDetailTable() {
  }

  /**
   * Label-based mapping: NULL int columns read as 0 and NULL strings as null.
   */
  static GenCtgCmdCategmapDetail read(ResultSet rs) throws SQLException {
    return new GenCtgCmdCategmapDetail(rs.getInt("cmd_company_id"), rs.getInt("cmd_categmap_id"),
        rs.getInt("cmd_detail_id"), rs.getString("cmd_file_attr"), rs.getString("cmd_isregexp"),
        rs.getString("cmd_expression"));
  }

  /** A new rule id. */
  public static int getSequence(AustinContext ctx) throws AustinException {
    // Each call draws one value from the named sequence through GenDb.nextVal. insertAll does not
    // make ids itself, so the caller must set this value on the row first.
    return GenDb.austin(() -> GenDb.nextVal(ctx, "tctg_cmd_categmap_detail_seq"));
  }

  /** The rules of a map, in the order made. */
  public static GenCtgCmdCategmapDetail[] getByMapId(AustinContext ctx, int companyId, int categmapId)
      throws AustinException {
    // Filters on company as well as map, so a map id of another company yields no rows.
    return GenDb.austin(() -> GenDb.query(ctx, GenCtgCmdCategmapDetail.class, GenCtgCmdCategmapDetailTable::read,
        "select " + COLUMNS + " from tctg_cmd_categmap_detail where cmd_company_id = ? and cmd_categmap_id = ?"
            + " order by cmd_detail_id", companyId, categmapId));
  }

  /** The rule of this id, or null. */
  public static GenCtgCmdCategmapDetail getByDetailId(AustinContext ctx, int companyId, int detailId)
      throws AustinException {
    // Looks up by company and rule id only; the map id plays no part.
    return GenDb.austin(() -> GenDb.queryOne(ctx, GenCtgCmdCategmapDetail.class, GenCtgCmdCategmapDetailTable::read,
        "select " + COLUMNS + " from tctg_cmd_categmap_detail where cmd_company_id = ? and cmd_detail_id = ?",
        companyId, detailId));
  }

  /**
   * Writes all six fields as set on the object, including the id taken from getSequence.
   */
  public static int insertAll(AustinContext ctx, GenCtgCmdCategmapDetail d) throws AustinException {
    return GenDb.austin(() -> GenDb.update(ctx, "insert into tctg_cmd_categmap_detail (" + COLUMNS + ")"
        + " values (?, ?, ?, ?, ?, ?)", d.getCompanyId(), d.getCategmapId(), d.getDetailId(), d.getFileAttr(),
        d.getIsregexp(), d.getExpression()));
  }

  /**
   * Deletes only the rule row; its category links are removed with
   * GenCtgCmcCategmapCategoriesTable.delByDetailId.
   */
  public static int delByDetailId(AustinContext ctx, int companyId, int detailId) throws AustinException {
    return GenDb.austin(() -> GenDb.update(ctx, "delete from tctg_cmd_categmap_detail where cmd_company_id = ?"
        + " and cmd_detail_id = ?", companyId, detailId));
  }

  /**
   * Deletes every rule of a map in one statement, leaving their category links in
   * tctg_cmc_categmap_categories.
   */
  public static int delByMapId(AustinContext ctx, int companyId, int categmapId) throws AustinException {
    return GenDb.austin(() -> GenDb.update(ctx, "delete from tctg_cmd_categmap_detail where cmd_company_id = ?"
        + " and cmd_categmap_id = ?", companyId, categmapId));
  }
}
