/*
 * Keeps named groups of a company's distributions: one row per group in
 * tctg_dgr_distribution_group and one map row per member. An instance being edited holds the
 * group's id and name plus an in-memory list of member ids. setById fills these from the database,
 * addDistribution and clearList change the list, and commitToDb writes the group row and then
 * rewrites its map rows from the list. getDistributions reads the kept members back as
 * Distribution objects, ordered by name.
 */
package com.ibm.ccd.connectivity.common;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenDb;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.util.Checks;
import com.ibm.ccd.common.util.StringUtils;

/**
 * A named group of distributions of a company (table tctg_dgr_distribution_group); its members
 * are in tctg_dgm_distribution_group_map.
 */
public class DistributionGroup {

  /**
   * Stays at Checks.GROUP_ID_DEFAULT_VALUE until commitToDb takes an id from
   * tctg_dgr_distribution_group_seq; Checks.isGroupIdValid on it chooses between insert and
   * update.
   */
  private int distributionGroupId;
  private String distributionGroupName;

  private DistributionGroup(int distributionGroupId, String distributionGroupName) {
    this.distributionGroupId = distributionGroupId;
    this.distributionGroupName = distributionGroupName;
  }

  private static final String SELECT = "select dgr_id, dgr_name from tctg_dgr_distribution_group";

  /** The group of this id, or null. */
  public static DistributionGroup getById(AustinContext ctx, int id) throws SQLException {
    // Groups read here have an empty member list; setById is what fills it.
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

  // groups made, edited and deleted
  private final List<Integer> members = new ArrayList<>();

  /** A new group of the effective company. */
  public DistributionGroup(AustinContext ctx) {
    // The context is not read; the group gets no id until commitToDb and no name until one is set.
    this(Checks.GROUP_ID_DEFAULT_VALUE, null);
  }

  /** Takes over the kept group of this id of the effective company, with its members. */
  public void setById(AustinContext ctx, int id) throws SQLException, AustinException {
    // The id is copied before getDistributions runs, because that query selects map rows by
    // distributionGroupId; for an unknown id nothing changes, members included.
    DistributionGroup kept = getById(ctx, id);
    if (kept != null) {
      distributionGroupId = kept.distributionGroupId;
      distributionGroupName = kept.distributionGroupName;
      members.clear();
      for (Distribution d : getDistributions(ctx)) {
        members.add(d.getDistributionId());
      }
    }
  }

  public void setDistributionGroupName(String distributionGroupName) {
    this.distributionGroupName = distributionGroupName;
  }

  public void clearList() {
    members.clear();
  }

  public void addDistribution(int distributionId) {
    // Invalid ids and ones already listed are skipped, so adding 5, 5, 7 leaves [5, 7] and
    // commitToDb writes each map row once.
    if (Checks.isDistIdValid(distributionId) && !members.contains(distributionId)) {
      members.add(distributionId);
    }
  }

  /** The group's distributions (as kept), by name. */
  public Distribution[] getDistributions(AustinContext ctx) throws AustinException {
    List<Distribution> list = new ArrayList<>();
    // The join drops map rows whose distribution no longer exists; each remaining id is then
    // loaded in full, and one that comes back null is left out.
    for (Integer id : GenDb.austin(() -> GenDb.query(ctx, Integer.class, rs -> rs.getInt(1), "select dgm_distribution_id"
        + " from tctg_dgm_distribution_group_map join tctg_dis_distribution on dis_id = dgm_distribution_id"
        + " where dgm_group_id = ? order by dis_name", distributionGroupId))) {
      Distribution d = GenDb.austin(() -> Distribution.getById(ctx, id));
      if (d != null) {
        list.add(d);
      }
    }
    return list.toArray(new Distribution[0]);
  }

  /** Keeps the group with its members; a name and a member are needed. */
  public void commitToDb(AustinContext ctx) throws AustinException, SQLException {
    // A name of "0" is rejected just like an empty one.
    if (StringUtils.isEmpty(distributionGroupName) || "0".equals(distributionGroupName)) {
      throw new AustinException(ctx.getMessage(ResourceList.DISTRIBUTION_ERROR_PLEASE_ENTER_GROUP_NAME));
    }
    if (members.isEmpty()) {
      throw new AustinException(ctx.getMessage(ResourceList.DISTRIBUTION_ERROR_GROUP_SHOULD_CONTAIN_DISTRIBUTIONS));
    }
    // A new group takes its id from the sequence and the effective company; a kept one keeps its
    // company, and its old map rows are deleted so the loop below leaves only the listed members.
    if (!Checks.isGroupIdValid(distributionGroupId)) {
      distributionGroupId = GenDb.nextVal(ctx, "tctg_dgr_distribution_group_seq");
      GenDb.update(ctx, "insert into tctg_dgr_distribution_group (dgr_id, dgr_company_id, dgr_name) values (?, ?, ?)",
          distributionGroupId, ctx.getCompanyId(), distributionGroupName);
    } else {
      GenDb.update(ctx, "update tctg_dgr_distribution_group set dgr_name = ? where dgr_id = ?", distributionGroupName,
          distributionGroupId);
      GenDb.update(ctx, "delete from tctg_dgm_distribution_group_map where dgm_group_id = ?", distributionGroupId);
    }
    for (Integer id : members) {
      GenDb.update(ctx, "insert into tctg_dgm_distribution_group_map (dgm_group_id, dgm_distribution_id) values (?, ?)",
          distributionGroupId, id);
    }
  }

  /** Deletes a group of the effective company (not its distributions). */
  public static void deleteById(AustinContext ctx, int id) throws SQLException {
    // The group's map rows are removed before the group row; the member distributions themselves
    // stay in tctg_dis_distribution.
    GenDb.update(ctx, "delete from tctg_dgm_distribution_group_map where dgm_group_id = ?", id);
    GenDb.update(ctx, "delete from tctg_dgr_distribution_group where dgr_id = ? and dgr_company_id = ?", id,
        ctx.getCompanyId());
  }
}
