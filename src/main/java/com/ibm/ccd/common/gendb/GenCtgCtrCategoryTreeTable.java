package com.ibm.ccd.common.gendb;

import java.util.ArrayList;
import java.util.List;

import com.ibm.ccd.common.db.IResultSetHandler;
import com.ibm.ccd.element.common.DbContainer;

/** The table tctg_ctr_category_tree: the hierarchies of the companies. */
public final class GenCtgCtrCategoryTreeTable {

  /** The hierarchies of a query on the table (ctr_id, ctr_name among its columns) as DbContainer[]. */
  private static final IResultSetHandler INSTANCE = rs -> {
    List<DbContainer> rows = new ArrayList<>();
    while (rs.next()) {
      rows.add(new DbContainer(rs.getInt("ctr_id"), rs.getString("ctr_name")));
    }
    return rows.toArray(new DbContainer[0]);
  };

  private GenCtgCtrCategoryTreeTable() {
  }

  public static IResultSetHandler inst() {
    return INSTANCE;
  }
}
