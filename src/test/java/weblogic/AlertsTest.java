/*
 * Tests of the alert pages. Each test makes its own Admin user through user, with a distinct id
 * and an n_ name, and subscribes it to one workflow event type through subscribe. It then creates
 * approval requests with request and acts on them with act, and checks the resulting alerts,
 * subscriptions, mails or audit entries. The constants name the pages and the event type ids that
 * are posted as sel_event_type.
 */
package weblogic;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.jupiter.api.Test;

import com.ibm.ccd.common.util.Configuration;

/**
 * Alerts. The approval requests whose events raise the alerts here are made by the feed and
 * export pages; the tests insert them as those pages do, then act on them through the request page.
 */
class AlertsTest {

  private static final String SUBSCRIBE = "/alerts/subs_alerts.jsp";
  private static final String SUBSCRIPTIONS = "/alerts/show_subscribed_alerts.jsp";
  private static final String DISPLAY = "/alerts/alerts_display.jsp";
  private static final String REQUEST = "/alerts/request_detail.jsp";
  /**
   * Event type ids as posted to the subscribe page at step 3.
   */
  private static final String APPROVED = "6";
  private static final String REJECTED = "7";
  private static final String CANCELLED = "8";

  /** A user of Acme with the Admin role, logged in (the program's tables are made at the first login). */
  private static Browser user(int id, String name) throws Exception {
    Browser.admin();
    Browser.sql("insert into tsec_scu_user (scu_user_id, scu_company_id, scu_username, scu_password, scu_first_name,"
        + " scu_last_name) values (?, 1, ?, 'pw', 'Alert', ?)", id, name, name);
    Browser.sql("insert into tsec_urm_user_role_map (urm_user_id, urm_role_id) values (?, 1)", id);
    Browser b = new Browser();
    b.login(name, "pw", "acme");
    return b;
  }

  /** A new approval request of the requester to the approver, as the feed and export pages make it. */
  private static String request(int requester, int approver) throws Exception {
    // The id is drawn from the request sequence first, so it can be inserted and returned; each
    // request starts with status new.
    String id = Browser.sql("select tapp_req_request_seq.nextval from dual");
    Browser.sql("insert into tapp_req_request (req_id, req_company_id, req_type, req_status, req_requester_id,"
        + " req_approver_id, req_request_txt, req_request_date) values (?, 1, 'aggregation', 'new', ?, ?,"
        + " 'Load of a feed', current_timestamp)", id, requester, approver);
    return id;
  }

  /** Opens the request, then posts an action on it (approve_request, reject_request, cancel_request). */
  private static String act(Browser b, String id, String action, String response) throws Exception {
    // The request is opened before the action is posted, and only the reply to the action is
    // returned.
    b.post(REQUEST, "doit", "get_by_id", "request_id", id);
    return b.post(REQUEST, "doit", action, "request_id", id, "response_txt", response).body();
  }

  /**
   * Subscribes a user to a workflow event type (a condition on the acting user's id or none), with
   * the distributions of these ids.
   */
  private static String subscribe(Browser b, int userId, String eventId, String description, String actingUserId,
      String... distributions) throws Exception {
    // Posts the subscribe wizard's steps in order, each with its sequence number from 2 to 7.
    b.post(SUBSCRIBE, "doit", "sel_event_group", "sequence", "2", "sel_event_group", "3");
    b.post(SUBSCRIBE, "doit", "sel_event_type", "sequence", "3", "sel_event_type", eventId);
    b.post(SUBSCRIBE, "doit", "sel_event_conditions", "sequence", "4", "sel_event_conditions_user_id", actingUserId);
    b.post(SUBSCRIBE, "doit", "sel_alert_description", "sequence", "5", "sel_alert_description", description);
    // One sel_distribution_group_dist pair is added per id, so the ids 12 and 15 post doit,
    // sel_distribution_group, sequence, 6, then two pairs. With no ids the step is posted bare.
    List<String> step = new ArrayList<>(List.of("doit", "sel_distribution_group", "sequence", "6"));
    for (String id : distributions) {
      step.addAll(List.of("sel_distribution_group_dist", id));
    }
    b.post(SUBSCRIBE, step.toArray(new String[0]));
    return b.post(SUBSCRIBE, "doit", "sel_user_ids", "sequence", "7", "sel_user_ids", "" + userId).body();
  }

  private static String first(String regex, String text) {
    Matcher m = Pattern.compile(regex).matcher(text);
    // Unlike the other test class's helper, the failure message holds only the searched text.
    assertTrue(m.find(), text);
    return m.group(1);
  }

  @Test
  void alertsDisplayShowsTheUsersAlertsNewestFirstAndDeletesTheCheckedOnes() throws Exception {
    Browser b = user(9101, "n_display");
    assertTrue(b.get(DISPLAY).body().contains("No alerts found"));
    subscribe(b, 9101, REJECTED, "n display rejections", "9101");
    // Two rejections of the user's own requests; the newer alert must appear above the older.
    act(b, request(9101, 9101), "reject_request", "n display first");
    act(b, request(9101, 9101), "reject_request", "n display second");
    String page = b.get(DISPLAY).body();
    assertTrue(page.indexOf("n display second") < page.indexOf("n display first"), page);
    assertTrue(page.contains("alerts_image_alert_warning_icon.gif"), page);
    assertTrue(b.get("/utils/alertsServer.jsp").body().contains("Workflow"));
    // Deleting with nothing checked must answer with a prompt and delete nothing.
    assertTrue(b.post(DISPLAY, "doit", "delete_alert").body().contains("Check the alerts to delete."));
    // The alert's id is read from the link whose text is its response.
    String id = first("detail_alert\\((\\d+)\\); return false'>n display first", page);
    page = b.post(DISPLAY, "doit", "delete_alert", "alert_level", "-1", "alert_group_id", "-1", "del_ids", id).body();
    assertTrue(page.contains("1 alert(s) deleted"), page);
    assertFalse(page.contains("n display first"), page);
    assertTrue(page.contains("n display second"), page);
  }

  @Test
  void subscriptionsBringLaterEventsOfTheirTypeAsAlertsUntilUnsubscribed() throws Exception {
    Browser b = user(9102, "n_subscribe");
    b.post(SUBSCRIBE, "doit", "sel_event_group", "sequence", "2", "sel_event_group", "3");
    b.post(SUBSCRIBE, "doit", "sel_event_type", "sequence", "3", "sel_event_type", CANCELLED);
    b.post(SUBSCRIBE, "doit", "sel_event_conditions", "sequence", "4", "sel_event_conditions_user_id", "9102");
    // The < in the description must be refused before the wizard moves on.
    String page = b.post(SUBSCRIBE, "doit", "sel_alert_description", "sequence", "5", "sel_alert_description", "a<b")
        .body();
    assertTrue(page.contains("Characters that are not allowed in"), page);
    b.post(SUBSCRIBE, "doit", "sel_alert_description", "sequence", "5", "sel_alert_description", "n cancellations");
    b.post(SUBSCRIBE, "doit", "sel_distribution_group", "sequence", "6");
    // Finishing without a user must report that none was selected.
    assertTrue(b.post(SUBSCRIBE, "doit", "sel_user_ids", "sequence", "7").body().contains("None selected"));
    page = b.post(SUBSCRIBE, "doit", "sel_user_ids", "sequence", "7", "sel_user_ids", "9102").body();
    assertTrue(page.contains("The alert subscription was saved"), page);
    page = b.get(SUBSCRIPTIONS).body();
    assertTrue(page.contains("n cancellations"), page);

    // The requester cancels a request whose approver is user 1, which raises the subscribed alert.
    act(b, request(9102, 1), "cancel_request", "");
    page = b.get(DISPLAY).body();
    assertTrue(page.contains(">Request cancelled</a>"), page);

    String descId = first("detail_alert\\((\\d+)\\); return false'>n cancellations", b.get(SUBSCRIPTIONS).body());
    page = b.post(SUBSCRIPTIONS, "doit", "delete_alert", "alert_id", descId).body();
    assertTrue(page.contains("Alert subscription deleted successfully"), page);
    assertFalse(page.contains("n cancellations"), page);
    // After unsubscribing, the same kind of event must bring no alert.
    act(b, request(9102, 1), "cancel_request", "");
    assertTrue(b.get(DISPLAY).body().contains("No alerts found"));
  }

  @Test
  void alertDetailsOpenTheAlertAndItsSubscriptionAndTheApproverActsOnTheRequest() throws Exception {
    Browser b = user(9103, "n_detail");
    subscribe(b, 9103, APPROVED, "n approvals", "9103");
    String id = request(1, 9103);
    // The administrator is not the approver, so approving must be refused.
    assertTrue(act(Browser.admin(), id, "approve_request", "").contains("You do not have sufficient privileges"));
    assertTrue(b.post(REQUEST, "doit", "get_by_id", "request_id", id).body().contains("approve_request"));
    String other = request(1, 9103);
    // Opening a second request in the same session must not change which request the approval
    // below applies to; the other stays new.
    b.post(REQUEST, "doit", "get_by_id", "request_id", other); // a second request page of the session
    String page = b.post(REQUEST, "doit", "approve_request", "request_id", id, "response_txt", "n looks fine").body();
    assertTrue(page.contains("The status of the request was changed"), page);
    assertTrue(page.contains("Approved"), page);
    assertTrue("new".equals(Browser.sql("select req_status from tapp_req_request where req_id = ?", other)));
    // The request is already approved, so a second approval must fail.
    assertTrue(b.post(REQUEST, "doit", "approve_request", "request_id", id).body().contains("Failed to change"));

    String alertId = first("detail_alert\\((\\d+)\\); return false'>n looks fine", b.get(DISPLAY).body());
    page = b.post("/alerts/alert_detail.jsp", "alert_id", alertId).body();
    assertTrue(page.contains("n approvals") && page.contains("<b><font>Request approved</font></b>"), page);
    // The subscription's condition on the acting user must appear as user_id = 9103.
    assertTrue(page.contains("user_id = 9103"), page);
    String descId = first("detail_alert\\((\\d+)\\); return false'>n approvals", b.get(SUBSCRIPTIONS).body());
    page = b.post("/alerts/alert_sub_detail.jsp", "alert_desc_id", descId).body();
    assertTrue(page.contains("Request approved") && page.contains("Alert enabled"), page);
    page = b.post("/alerts/alert_sub_detail.jsp", "doit", "disable_alert", "alert_desc_id", descId).body();
    assertTrue(page.contains("Alert disabled"), page);

    assertTrue(b.get("/alerts/alert_actionables.jsp").body().contains("Informational"));
  }

  @Test
  void anAlertIsMailedToTheEmailDistributionOfItsSubscription() throws Exception {
    Browser b = user(9105, "n_mail");
    String page = "/ccd_connectivity/distribution.jsp";
    b.get(page);
    // Steps 2 to 4 of the distribution wizard create an email distribution named n mail.
    b.post(page, "doit", "sel_distribution_name", "sequence", "2", "sel_distribution_name", "n mail");
    b.post(page, "doit", "sel_distribution_type", "sequence", "3", "sel_distribution_type", "EMAIL");
    b.post(page, "doit", "commit", "sequence", "4", "email", "n_mail@example.com");
    subscribe(b, 9105, REJECTED, "n mailed rejections", "9105",
        Browser.sql("select dis_id from tctg_dis_distribution where dis_name = 'n mail'"));
    // The time makes the reason unique, so a mail left by an earlier run cannot satisfy the check.
    String reason = "n mailed " + System.nanoTime(); // the mail folder outlives a test run
    act(b, request(9105, 9105), "reject_request", reason);
    boolean mailed = false;
    // Every file in the mail folder is read; one addressed to the distribution and holding the
    // reason is enough.
    for (File mail : new File(Configuration.getValue("mail_dir", "data/mail")).listFiles()) {
      String text = Files.readString(mail.toPath());
      mailed |= text.contains("To: n_mail@example.com") && text.contains(reason);
    }
    assertTrue(mailed);
  }

  @Test
  void auditSearchFindsTheRecordedEventsByTypeUserAndDatesAndSaysWhenThereAreNone() throws Exception {
    Browser b = user(9104, "n_audit");
    act(b, request(9104, 9104), "reject_request", "n audited rejection");
    String today = LocalDate.now().toString();
    // Searches by user, event type and today's date as both ends of the range.
    String page = b.post("/alerts/aud_search.jsp", "doit", "srch_audit_log", "srch_userid", "9104",
        "evt_list", "REQUEST_REJECTED", "srch_from_date", today, "srch_to_date", today).body();
    assertTrue(page.contains("Request rejected") && page.contains("n audited rejection"), page);
    // Leaving out the to date must still find the event.
    assertTrue(b.post("/alerts/aud_search.jsp", "doit", "srch_audit_log", "srch_userid", "9104", "evt_list",
        "REQUEST_REJECTED", "srch_from_date", today).body().contains("n audited rejection"));
    page = b.post("/alerts/aud_search.jsp", "doit", "srch_audit_log", "srch_userid", "9104",
        "evt_list", "ROLE_ADDED", "srch_from_date", today, "srch_to_date", today).body();
    assertTrue(page.contains("No events found"), page);
    // An unparseable from date must be reported as not valid.
    page = b.post("/alerts/aud_search.jsp", "doit", "srch_audit_log", "srch_from_date", "someday").body();
    assertTrue(page.contains("- &#39;date from&#39; is not valid"), page);
  }

  @Test
  void alertsHelpListsTheAlertPages() throws Exception {
    String page = Browser.admin().get("/alerts/alerts_help.jsp").body();
    assertTrue(page.contains("Alert subscriptions") && page.contains("Subscribe to alerts"), page);
    assertTrue(page.contains("Alerts display"), page);
  }
}
