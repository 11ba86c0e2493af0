package com.ibm.ccd.common.gendb;

import java.sql.ResultSet;
import java.sql.SQLException;

import com.ibm.ccd.common.context.AustinContext;

/** The table tctg_ctr_category_tree: the hierarchies (category trees) of the companies. */
public final class GenCtgCtrCategoryTreeTable {

  static final String COLUMNS = "ctr_id, ctr_company_id, ctr_name, ctr_type, ctr_object_group_id";

  /** The id that stands for no hierarchy. */
  public static final int ID_DEFAULT_VALUE = -1;

  private GenCtgCtrCategoryTreeTable() {
  }

  static GenCtgCtrCategoryTree read(ResultSet rs) throws SQLException {
    return new GenCtgCtrCategoryTree(rs.getInt("ctr_id"), rs.getInt("ctr_company_id"), rs.getString("ctr_name"),
        rs.getString("ctr_type"), rs.getInt("ctr_object_group_id"));
  }

  /** The hierarchy of this id, or null. */
  public static GenCtgCtrCategoryTree getById(AustinContext ctx, int id) throws SQLException {
    // Matches on id alone, with no company filter.
    return GenDb.queryOne(ctx, GenCtgCtrCategoryTree.class, GenCtgCtrCategoryTreeTable::read,
        "select " + COLUMNS + " from tctg_ctr_category_tree where ctr_id = ?", id);
  }

  /** The hierarchies of a query on the table (its columns or more) as DbContainer[]. */
  public static com.ibm.ccd.common.db.IResultSetHandler inst() {
    // Columns are read by name, so a query may select more than COLUMNS; no rows give an empty
    // array.
    return rs -> {
      java.util.List<GenCtgCtrCategoryTree> rows = new java.util.ArrayList<>();
      while (rs.next()) {
        rows.add(read(rs));
      }
      // The array's runtime type is GenCtgCtrCategoryTree[], which is assignable to DbContainer[]
      // because the class implements it.
      return rows.toArray(new GenCtgCtrCategoryTree[0]);
    };
  }
}
