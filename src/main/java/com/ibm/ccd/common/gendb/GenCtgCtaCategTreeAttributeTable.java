/*
 * Static SQL access to versioned attribute values of hierarchies, with read mapping each row into
 * GenCtgCtaCategTreeAttribute. One query selects the rows valid at a version across a company; the
 * other selects the current rows of one hierarchy. These methods call GenDb directly and pass
 * SQLException to the caller.
 */
package com.ibm.ccd.common.gendb;

import java.sql.ResultSet;
import java.sql.SQLException;

import com.ibm.ccd.common.context.AustinContext;

/** The table tctg_cta_categ_tree_attribute: the attributes of the hierarchies. */
public final class GenCtgCtaCategTreeAttributeTable {

  /**
   * Seven names; insertAll's placeholders and read's labels follow this order.
   */
  static final String COLUMNS = "cta_company_id, cta_cat_tree_id, cta_name, cta_value, cta_order, cta_version_id,"
      + " cta_next_version_id";

  private GenCtgCtaCategTreeAttributeTable() {
  }

  static GenCtgCtaCategTreeAttribute read(ResultSet rs) throws SQLException {
    return new GenCtgCtaCategTreeAttribute(rs.getInt("cta_company_id"), rs.getInt("cta_cat_tree_id"),
        rs.getString("cta_name"), rs.getString("cta_value"), rs.getInt("cta_order"), rs.getInt("cta_version_id"),
        rs.getInt("cta_next_version_id"));
  }

  /** The values of an attribute of the company's hierarchies at a version (its rows from versionId to nextVersionId). */
  public static GenCtgCtaCategTreeAttribute[] getByCompanyNameVersion(AustinContext ctx, int companyId, String name,
      int versionId, int nextVersionId) throws SQLException {
    // A row matches when its versionId is at most the versionId argument and its nextVersionId at
    // least the nextVersionId argument. With arguments 5 and 5, a row spanning 3 to 8 matches, but
    // one spanning 6 to 999999999 does not. Results group by hierarchy, then by order.
    return GenDb.query(ctx, GenCtgCtaCategTreeAttribute.class, GenCtgCtaCategTreeAttributeTable::read,
        "select " + COLUMNS + " from tctg_cta_categ_tree_attribute where cta_company_id = ? and cta_name = ?"
            + " and cta_version_id <= ? and cta_next_version_id >= ? order by cta_cat_tree_id, cta_order", companyId, name,
        versionId, nextVersionId);
  }

  /** The current attributes of a hierarchy, by name and order. */
  public static GenCtgCtaCategTreeAttribute[] getByCatTreeId(AustinContext ctx, int catTreeId) throws SQLException {
    // Keeps only rows whose nextVersionId is 999999999, leaving older versions out. It filters on
    // the hierarchy id alone, with no company filter.
    return GenDb.query(ctx, GenCtgCtaCategTreeAttribute.class, GenCtgCtaCategTreeAttributeTable::read,
        "select " + COLUMNS + " from tctg_cta_categ_tree_attribute where cta_cat_tree_id = ?"
            + " and cta_next_version_id = 999999999 order by cta_name, cta_order", catTreeId);
  }

  /**
   * Stores the version range exactly as set on the object; nothing here closes the range of an
   * earlier row.
   */
  public static int insertAll(AustinContext ctx, GenCtgCtaCategTreeAttribute a) throws SQLException {
    return GenDb.update(ctx, "insert into tctg_cta_categ_tree_attribute (" + COLUMNS + ") values (?, ?, ?, ?, ?, ?, ?)",
        a.getCompanyId(), a.getCatTreeId(), a.getName(), a.getValue(), a.getOrder(), a.getVersionId(),
        a.getNextVersionId());
  }

  /** Deletes the attributes of a hierarchy. */
  public static int deleteByCatTreeId(AustinContext ctx, int catTreeId) throws SQLException {
    // Removes the rows of every version, not only the current ones.
    return GenDb.update(ctx, "delete from tctg_cta_categ_tree_attribute where cta_cat_tree_id = ?", catTreeId);
  }
}
