package com.ibm.ccd.common.gendb;

import java.sql.ResultSet;
import java.sql.SQLException;

import com.ibm.ccd.common.context.AustinContext;

/** The table tsec_cdu_default_view_user: the views that the users see by default. */
public final class GenSecCduDefaultViewUserTable {

  /**
   * insertAll binds its five values in this order, while read looks columns up by name.
   */
  static final String COLUMNS = "cdu_company_id, cdu_user_id, cdu_object_type, cdu_object_id, cdu_view_id";

  private GenSecCduDefaultViewUserTable() {
  }

  static GenSecCduDefaultViewUser read(ResultSet rs) throws SQLException {
    return new GenSecCduDefaultViewUser(rs.getInt("cdu_company_id"), rs.getInt("cdu_user_id"),
        rs.getString("cdu_object_type"), rs.getInt("cdu_object_id"), rs.getInt("cdu_view_id"));
  }

  /** The default views of a user of a company. */
  public static GenSecCduDefaultViewUser[] getByUser(AustinContext ctx, int companyId, int userId) throws SQLException {
    // There is no order by, so the rows come in whatever order the database returns them.
    return GenDb.query(ctx, GenSecCduDefaultViewUser.class, GenSecCduDefaultViewUserTable::read,
        "select " + COLUMNS + " from tsec_cdu_default_view_user where cdu_company_id = ? and cdu_user_id = ?",
        companyId, userId);
  }

  /** The default view of a user for a catalog or hierarchy, or null. */
  public static GenSecCduDefaultViewUser getByUserObject(AustinContext ctx, int userId, String objectType, int objectId)
      throws SQLException {
    // The user id, object type and object id pick the row, bound in that order.
    return GenDb.queryOne(ctx, GenSecCduDefaultViewUser.class, GenSecCduDefaultViewUserTable::read,
        "select " + COLUMNS + " from tsec_cdu_default_view_user where cdu_user_id = ? and cdu_object_type = ?"
            + " and cdu_object_id = ?", userId, objectType, objectId);
  }

  public static int insertAll(AustinContext ctx, GenSecCduDefaultViewUser d) throws SQLException {
    // This adds a row without looking for an earlier default of the same user and object. delete
    // removes that one first.
    return GenDb.update(ctx, "insert into tsec_cdu_default_view_user (" + COLUMNS + ") values (?, ?, ?, ?, ?)",
        d.getCompanyId(), d.getUserId(), d.getObjectType(), d.getObjectId(), d.getViewId());
  }

  /** Forgets the default view of a user for a catalog or hierarchy. */
  public static int delete(AustinContext ctx, int userId, String objectType, int objectId) throws SQLException {
    // This takes the same three values as getByUserObject, so it removes the row that lookup
    // finds.
    return GenDb.update(ctx, "delete from tsec_cdu_default_view_user where cdu_user_id = ? and cdu_object_type = ?"
        + " and cdu_object_id = ?", userId, objectType, objectId);
  }
}
