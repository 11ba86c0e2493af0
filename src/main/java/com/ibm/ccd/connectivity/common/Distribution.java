package com.ibm.ccd.connectivity.common;

import java.sql.SQLException;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.gendb.GenDb;

/** A distribution of a company: a place that exports and alerts are sent to (table tctg_dis_distribution). */
public class Distribution {

  private int distributionId;
  private String distributionName;

  private Distribution(int distributionId, String distributionName) {
    this.distributionId = distributionId;
    this.distributionName = distributionName;
  }

  private static final String SELECT = "select dis_id, dis_name from tctg_dis_distribution";

  /** The distribution of this id, or null. */
  public static Distribution getById(AustinContext ctx, int id) throws SQLException {
    return GenDb.queryOne(ctx, Distribution.class, rs -> new Distribution(rs.getInt(1), rs.getString(2)),
        SELECT + " where dis_id = ?", id);
  }

  /** The distributions of a company, by name. */
  public static Distribution[] getByCompany(AustinContext ctx, int companyId) throws SQLException {
    return GenDb.query(ctx, Distribution.class, rs -> new Distribution(rs.getInt(1), rs.getString(2)),
        SELECT + " where dis_company_id = ? order by dis_name", companyId);
  }

  public int getDistributionId() {
    return distributionId;
  }

  public String getDistributionName() {
    return distributionName;
  }

  // area L: the distribution chosen for a report (SelectDistribution); none is -1
  public Distribution() {
    this(-1, null);
  }

  public void setDistributionId(int distributionId) {
    this.distributionId = distributionId;
  }

  public void setDistributionName(String distributionName) {
    this.distributionName = distributionName;
  }
}
