package com.ibm.ccd.connectivity.common;

import java.sql.SQLException;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.gendb.GenDb;

/** A named group of distributions of a company (table tctg_dgr_distribution_group). */
public class DistributionGroup {

  private int distributionGroupId;
  private String distributionGroupName;

  private DistributionGroup(int distributionGroupId, String distributionGroupName) {
    this.distributionGroupId = distributionGroupId;
    this.distributionGroupName = distributionGroupName;
  }

  private static final String SELECT = "select dgr_id, dgr_name from tctg_dgr_distribution_group";

  /** The group of this id, or null. */
  public static DistributionGroup getById(AustinContext ctx, int id) throws SQLException {
    return GenDb.queryOne(ctx, DistributionGroup.class, rs -> new DistributionGroup(rs.getInt(1), rs.getString(2)),
        SELECT + " where dgr_id = ?", id);
  }

  /** The groups of the effective company, by name. */
  public static DistributionGroup[] getByCompany(AustinContext ctx) throws SQLException {
    return GenDb.query(ctx, DistributionGroup.class, rs -> new DistributionGroup(rs.getInt(1), rs.getString(2)),
        SELECT + " where dgr_company_id = ? order by dgr_name", ctx.getCompanyId());
  }

  public int getDistributionGroupId() {
    return distributionGroupId;
  }

  public String getDistributionGroupName() {
    return distributionGroupName;
  }
}
