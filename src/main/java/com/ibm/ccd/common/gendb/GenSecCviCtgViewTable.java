package com.ibm.ccd.common.gendb;

import java.sql.ResultSet;
import java.sql.SQLException;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enum_.gen.ContainerTypeEnum;
import com.ibm.ccd.common.enum_.gen.SessionBeanEnum;

/** The views of the catalogs and hierarchies (tctg_ctv_ctg_view), their containers named as the session beans name them. */
public final class GenSecCviCtgViewTable {

  private GenSecCviCtgViewTable() {
  }

  /**
   * object_type is the alias of the case expression in getByCmp, so the query must keep that
   * alias.
   */
  static GenSecCviCtgView read(ResultSet rs) throws SQLException {
    return new GenSecCviCtgView(rs.getInt("ctv_container_id"), rs.getString("object_type"), rs.getInt("ctv_id"),
        rs.getString("ctv_name"));
  }

  /** The views of a company's catalogs and hierarchies, by name. */
  public static GenSecCviCtgView[] getByCmp(AustinContext ctx, int companyId) throws SQLException {
    // The four parameters are bound in order: the container type to test, the two values to give,
    // then the company. upper(ctv_name) sorts without regard to case, so "apple" comes before
    // "Banana".
    return GenDb.query(ctx, GenSecCviCtgView.class, GenSecCviCtgViewTable::read,
        "select ctv_container_id, case when ctv_container_type = ? then ? else ? end object_type, ctv_id, ctv_name"
            + " from tctg_ctv_ctg_view where ctv_company_id = ? order by upper(ctv_name)",
        ContainerTypeEnum.CATEGORY_TREE_ENUM.db, SessionBeanEnum.CATTREE_ENUM.db, SessionBeanEnum.CTG_ENUM.db, companyId);
  }
}
