package com.ibm.ccd.common.security;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;

import javax.servlet.http.HttpSessionBindingEvent;
import javax.servlet.http.HttpSessionBindingListener;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.db.DBPool;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.util.Configuration;

/**
 * Records a login in tsec_lot_login_times when it is put into the session, and the logout when
 * the session ends: signed out by the user (logout method "U"), or timed out ("T").
 */
public class LoginLogoutListener implements HttpSessionBindingListener {

  private final AustinContext ctx;
  private boolean loggedOutManually;
  /**
   * This stays -1 until valueBound records the login; valueUnbound updates the row with this id.
   */
  private int sessionId = -1;

  public LoginLogoutListener(AustinContext ctx) {
    this.ctx = ctx;
  }

  /**
   * Call this before the session ends; otherwise the logout is recorded as a timeout, "T".
   */
  public void setUserLoggedOutManually(boolean manually) {
    loggedOutManually = manually;
  }

  public void valueBound(HttpSessionBindingEvent event) {
    if (sessionId != -1) {
      // already recorded: a login in a session that was logged in carries this listener over
      // into the renewed session just before its own listener replaces it
      return;
    }
    try (Connection c = DBPool.getConnection();
        PreparedStatement next = c.prepareStatement("select tsec_lot_login_times_seq.nextval from dual");
        ResultSet rs = next.executeQuery();
        PreparedStatement ps = c.prepareStatement("insert into tsec_lot_login_times (lot_session_id,"
            + " lot_user_id, lot_company_id, lot_login_time, lot_service_name) values (?, ?, ?, ?, ?)")) {
      rs.next();
      // The id is taken before the insert, so a failed insert still counts as recorded and
      // valueBound will not try again.
      sessionId = rs.getInt(1);
      ps.setInt(1, sessionId);
      ps.setInt(2, ctx.getSecurityContext().getUserId());
      ps.setInt(3, ctx.getSecurityContext().getCompanyId());
      ps.setTimestamp(4, new Timestamp(System.currentTimeMillis()));
      ps.setString(5, Configuration.getValue("service_name", "appsvr"));
      ps.executeUpdate();
    } catch (SQLException e) {
      Logger.getLogger("security").error("The login cannot be recorded", e);
    }
  }

  public void valueUnbound(HttpSessionBindingEvent event) {
    try (Connection c = DBPool.getConnection(); PreparedStatement ps = c.prepareStatement(
        "update tsec_lot_login_times set lot_logout_time = ?, lot_logout_method = ? where lot_session_id = ?")) {
      ps.setTimestamp(1, new Timestamp(System.currentTimeMillis()));
      ps.setString(2, loggedOutManually ? "U" : "T");
      ps.setInt(3, sessionId);
      ps.executeUpdate();
    } catch (SQLException e) {
      Logger.getLogger("security").error("The logout cannot be recorded", e);
    }
  }
}
