package com.ibm.ccd.common.gendb;

import java.sql.ResultSet;
import java.sql.SQLException;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.error.AustinException;

/** The table tevt_ads_alert_subscription: who each alert of tevt_ald_alert_description goes to. */
public final class GenEvtAdsAlertSubscriptionTable {

  /**
   * The order here is the order of the five ? in insert. A column added here needs its value added
   * there too.
   */
  static final String COLUMNS = "ads_arl_desc_id, ads_user_id_list, ads_company_id, ads_dist_grps, ads_dists";

  private GenEvtAdsAlertSubscriptionTable() {
  }

  /** The lists come back as "" when they are empty (the database keeps an empty text as null). */
  static GenEvtAdsAlertSubscription read(ResultSet rs) throws SQLException {
    return new GenEvtAdsAlertSubscription(rs.getInt("ads_arl_desc_id"), list(rs, "ads_user_id_list"),
        rs.getInt("ads_company_id"), list(rs, "ads_dist_grps"), list(rs, "ads_dists"));
  }

  /**
   * Maps a null column to "", so callers can split a list without checking it for null.
   */
  private static String list(ResultSet rs, String column) throws SQLException {
    String value = rs.getString(column);
    return value == null ? "" : value;
  }

  public static int insert(AustinContext ctx, GenEvtAdsAlertSubscription row) throws AustinException {
    return GenDb.austin(() -> GenDb.update(ctx, "insert into tevt_ads_alert_subscription (" + COLUMNS
        + ") values (?, ?, ?, ?, ?)", row.getArlDescId(), row.getUserIdList(), row.getCompanyId(),
        row.getDistGrps(), row.getDists()));
  }

  /** Who the alert of this id of the company goes to, or null. */
  public static GenEvtAdsAlertSubscription getById(AustinContext ctx, int arlDescId, int companyId)
      throws AustinException {
    // Matches on both ids, so an alert id used with another company finds nothing.
    return GenDb.austin(() -> GenDb.queryOne(ctx, GenEvtAdsAlertSubscription.class,
        GenEvtAdsAlertSubscriptionTable::read, "select " + COLUMNS + " from tevt_ads_alert_subscription"
            + " where ads_arl_desc_id = ? and ads_company_id = ?", arlDescId, companyId));
  }

  /**
   * Removes only the subscription. The alert row in tevt_ald_alert_description stays and has its
   * own delById.
   */
  public static int delById(AustinContext ctx, int arlDescId, int companyId) throws AustinException {
    return GenDb.austin(() -> GenDb.update(ctx,
        "delete from tevt_ads_alert_subscription where ads_arl_desc_id = ? and ads_company_id = ?", arlDescId,
        companyId));
  }
}
