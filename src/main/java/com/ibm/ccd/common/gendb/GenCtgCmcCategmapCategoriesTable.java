/*
 * Static SQL access to the links between a rule of a categorization map and its categories, keyed
 * by company, rule (detail) id and category id. Each method builds its statement from COLUMNS,
 * passes positional parameters to GenDb, and runs inside GenDb.austin. As a result, the public
 * methods declare AustinException instead of SQLException. read turns one result row into a
 * GenCtgCmcCategmapCategories and is the mapper for both lookups. The class keeps no state between
 * calls.
 */
package com.ibm.ccd.common.gendb;

import java.sql.ResultSet;
import java.sql.SQLException;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.error.AustinException;

/** The table tctg_cmc_categmap_categories: the categories that the rules of the categorization maps put entries in. */
public final class GenCtgCmcCategmapCategoriesTable {

  /**
   * Shared by both selects and the insert, while read fetches the same names by label. A renamed
   * column must therefore change here and in read together, and the insert's three placeholders
   * follow this order.
   */
  static final String COLUMNS = "cmc_company_id, cmc_detail_id, cmc_category_id";

  /**
   * Private so the class is used only through its static members.
   */
  private GenCtgCmcCategmapCategoriesTable() {
  }

  /**
   * Maps by column label, so the select's column order does not matter; getInt gives 0 for a SQL
   * NULL.
   */
  static GenCtgCmcCategmapCategories read(ResultSet rs) throws SQLException {
    return new GenCtgCmcCategmapCategories(rs.getInt("cmc_company_id"), rs.getInt("cmc_detail_id"),
        rs.getInt("cmc_category_id"));
  }

  /** The categories of a rule. */
  public static GenCtgCmcCategmapCategories[] getByDetailId(AustinContext ctx, int companyId, int detailId)
      throws AustinException {
    // Sorted by category id, so categories 7, 3 and 5 of one rule come back as 3, 5, 7.
    return GenDb.austin(() -> GenDb.query(ctx, GenCtgCmcCategmapCategories.class,
        GenCtgCmcCategmapCategoriesTable::read, "select " + COLUMNS + " from tctg_cmc_categmap_categories"
            + " where cmc_company_id = ? and cmc_detail_id = ? order by cmc_category_id", companyId, detailId));
  }

  /** The row of a category of a rule, or null. */
  public static GenCtgCmcCategmapCategories getByCategoryId(AustinContext ctx, int companyId, int detailId,
      int categoryId) throws AustinException {
    // Matches all three key parts, so it tells whether one given category is already linked to the
    // rule.
    return GenDb.austin(() -> GenDb.queryOne(ctx, GenCtgCmcCategmapCategories.class,
        GenCtgCmcCategmapCategoriesTable::read, "select " + COLUMNS + " from tctg_cmc_categmap_categories"
            + " where cmc_company_id = ? and cmc_detail_id = ? and cmc_category_id = ?", companyId, detailId, categoryId));
  }

  /**
   * Binds company, rule and category in COLUMNS order and returns the int that GenDb.update gives
   * back.
   */
  public static int insert(AustinContext ctx, GenCtgCmcCategmapCategories c) throws AustinException {
    return GenDb.austin(() -> GenDb.update(ctx, "insert into tctg_cmc_categmap_categories (" + COLUMNS + ")"
        + " values (?, ?, ?)", c.getCompanyId(), c.getDetailId(), c.getCategoryId()));
  }

  /**
   * Removes a single link, leaving the rule's other categories in place.
   */
  public static int delByCategoryId(AustinContext ctx, int companyId, int detailId, int categoryId)
      throws AustinException {
    return GenDb.austin(() -> GenDb.update(ctx, "delete from tctg_cmc_categmap_categories where cmc_company_id = ?"
        + " and cmc_detail_id = ? and cmc_category_id = ?", companyId, detailId, categoryId));
  }

  /**
   * Removes every category link of one rule in a single statement.
   * GenCtgCmdCategmapDetailTable.delByDetailId deletes the rule row but does not touch these
   * links.
   */
  public static int delByDetailId(AustinContext ctx, int companyId, int detailId) throws AustinException {
    return GenDb.austin(() -> GenDb.update(ctx, "delete from tctg_cmc_categmap_categories where cmc_company_id = ?"
        + " and cmc_detail_id = ?", companyId, detailId));
  }
}
