package com.ibm.ccd.common.gendb;

import java.sql.ResultSet;
import java.sql.SQLException;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.error.AustinException;

/**
 * The table tevt_ald_alert_description: the alerts that users set up, each on one event type of
 * EventXML with its condition, enabled or not (AlertEnum).
 */
public final class GenEvtAldAlertDescriptionTable {

  /**
   * The order here is the order of the seven ? in insertAll. read takes the columns by name.
   */
  static final String COLUMNS = "ald_arl_desc_id, ald_enabled, ald_user_id, ald_company_id, ald_event_name,"
      + " ald_condition, ald_alert_description";

  private GenEvtAldAlertDescriptionTable() {
  }

  /**
   * Unlike the subscription table, a null text column stays null here.
   */
  static GenEvtAldAlertDescription read(ResultSet rs) throws SQLException {
    return new GenEvtAldAlertDescription(rs.getInt("ald_arl_desc_id"), rs.getString("ald_enabled"),
        rs.getInt("ald_user_id"), rs.getInt("ald_company_id"), rs.getString("ald_event_name"),
        rs.getString("ald_condition"), rs.getString("ald_alert_description"));
  }

  /** The next id of the table's sequence. */
  public static int getSequence(AustinContext ctx) throws AustinException {
    // insertAll takes the id from the row and makes none, so call this first to get a new id.
    return GenDb.austin(() -> GenDb.nextVal(ctx, "tevt_ald_alert_description_seq"));
  }

  /** Adds the row with all its columns. */
  public static int insertAll(AustinContext ctx, GenEvtAldAlertDescription row) throws AustinException {
    return GenDb.austin(() -> GenDb.update(ctx, "insert into tevt_ald_alert_description (" + COLUMNS
        + ") values (?, ?, ?, ?, ?, ?, ?)", row.getArlDescId(), row.getEnabled(), row.getUserId(),
        row.getCompanyId(), row.getEventName(), row.getCondition(), row.getAlertDescription()));
  }

  /** The alert of this id, or null. */
  public static GenEvtAldAlertDescription getById(AustinContext ctx, int arlDescId) throws AustinException {
    return GenDb.austin(() -> GenDb.queryOne(ctx, GenEvtAldAlertDescription.class,
        GenEvtAldAlertDescriptionTable::read,
        "select " + COLUMNS + " from tevt_ald_alert_description where ald_arl_desc_id = ?", arlDescId));
  }

  /** The alerts that a user set up in a company, in the order they were made. */
  public static GenEvtAldAlertDescription[] getByUserCmp(AustinContext ctx, int userId, int companyId)
      throws AustinException {
    // Sorted by id; an empty array when the user has no alerts.
    return GenDb.austin(() -> GenDb.query(ctx, GenEvtAldAlertDescription.class,
        GenEvtAldAlertDescriptionTable::read, "select " + COLUMNS + " from tevt_ald_alert_description"
            + " where ald_user_id = ? and ald_company_id = ? order by ald_arl_desc_id", userId, companyId));
  }

  /** The alerts of a company on an event type that are enabled or not. */
  public static GenEvtAldAlertDescription[] getByCmpEventEnabled(AustinContext ctx, int companyId,
      String eventName, String enabled) throws AustinException {
    // enabled is compared as text, so it must be spelled exactly as the rows store it.
    return GenDb.austin(() -> GenDb.query(ctx, GenEvtAldAlertDescription.class,
        GenEvtAldAlertDescriptionTable::read, "select " + COLUMNS + " from tevt_ald_alert_description"
            + " where ald_company_id = ? and ald_event_name = ? and ald_enabled = ? order by ald_arl_desc_id",
        companyId, eventName, enabled));
  }

  /** Sets row.getEnabled() on the alert of row.getArlDescId(); the other columns stay. */
  public static int updateEnabled(AustinContext ctx, GenEvtAldAlertDescription row) throws AustinException {
    // Only the id and the enabled value of row are used; its other fields may be left unset.
    return GenDb.austin(() -> GenDb.update(ctx,
        "update tevt_ald_alert_description set ald_enabled = ? where ald_arl_desc_id = ?", row.getEnabled(),
        row.getArlDescId()));
  }

  /** Deletes the alert of this id. */
  public static int delById(AustinContext ctx, int arlDescId) throws AustinException {
    // Any tevt_ads_alert_subscription row with this id is left; that table's delById also needs
    // the company id.
    return GenDb.austin(() -> GenDb.update(ctx, "delete from tevt_ald_alert_description where ald_arl_desc_id = ?",
        arlDescId));
  }
}
