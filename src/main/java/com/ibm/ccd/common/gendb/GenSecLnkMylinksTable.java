/*
 * Stores, removes and lists users' bookmarks through the GenDb helpers, keeping each bookmark's
 * link as one string and its date for ordering.
 */
package com.ibm.ccd.common.gendb;

import java.sql.ResultSet;
import java.sql.SQLException;

import com.ibm.ccd.common.context.AustinContext;

/** The table tsec_lnk_mylinks: the users' bookmarks. */
public final class GenSecLnkMylinksTable {

  /**
   * Shared by read, insert and the select in getByUser, so insert's values must follow this order.
   */
  static final String COLUMNS = "lnk_company_id, lnk_user_id, lnk_link, lnk_date";

  private GenSecLnkMylinksTable() {
  }

  static GenSecLnkMylinks read(ResultSet rs) throws SQLException {
    return new GenSecLnkMylinks(rs.getInt("lnk_company_id"), rs.getInt("lnk_user_id"), rs.getString("lnk_link"),
        GenDb.date(rs, "lnk_date"));
  }

  public static void insert(AustinContext ctx, GenSecLnkMylinks link) throws SQLException {
    // Adds the row as given without looking for the same link already bookmarked, so a user can
    // hold it twice unless the caller checks first.
    GenDb.update(ctx, "insert into tsec_lnk_mylinks (" + COLUMNS + ") values (?, ?, ?, ?)", link.getCompanyId(),
        link.getUserId(), link.getLink(), link.getDate());
  }

  /** Removes a user's bookmark of this link. */
  public static int delByUserLink(AustinContext ctx, int companyId, int userId, String link) throws SQLException {
    // Matches the whole link string, so it must equal the stored one exactly. Every row of that
    // user with that link is removed, and the count is returned.
    return GenDb.update(ctx, "delete from tsec_lnk_mylinks where lnk_company_id = ? and lnk_user_id = ? and lnk_link = ?",
        companyId, userId, link);
  }

  /** A user's bookmarks, in the order they were added. */
  public static GenSecLnkMylinks[] getByUser(AustinContext ctx, int companyId, int userId) throws SQLException {
    // Ordered by date ascending, oldest first; bookmarks with equal dates come back in no set
    // order.
    return GenDb.query(ctx, GenSecLnkMylinks.class, GenSecLnkMylinksTable::read, "select " + COLUMNS
        + " from tsec_lnk_mylinks where lnk_company_id = ? and lnk_user_id = ? order by lnk_date", companyId, userId);
  }
}
