/*
 * End-to-end checks of the administration, performance and import pages, driven through Browser
 * sessions, with the database seeded or read directly through Browser.sql. Each test makes its own
 * rows with distinct ids or name prefixes, then asserts on page text by contains or by comparing
 * positions. first pulls one captured value out of a page for a later request, and zip builds an
 * upload archive in memory. The test that changes a shared table setting puts it back at the end.
 */
package weblogic;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.time.LocalDate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.junit.jupiter.api.Test;

/** Activity and login logs, usage, log tails, settings, database tools, status, performance, environment import. */
class AdministrationToolsTest {

  /**
   * The regex must hold a capturing group; group 1 of the first match is returned, and a failed
   * find reports both the regex and the searched body.
   */
  private static String first(String regex, String body) {
    Matcher m = Pattern.compile(regex).matcher(body);
    assertTrue(m.find(), regex + " in " + body);
    return m.group(1);
  }

  /**
   * Arguments alternate entry name and text, so zip("a.txt", "hi") gives one entry a.txt of two
   * bytes; with no arguments the archive is empty.
   */
  private static byte[] zip(String... namesAndTexts) throws Exception {
    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    // Closing the stream finishes the archive before the bytes are taken, so the returned array is
    // a complete zip.
    try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
      for (int i = 0; i < namesAndTexts.length; i += 2) {
        zip.putNextEntry(new ZipEntry(namesAndTexts[i]));
        zip.write(namesAndTexts[i + 1].getBytes("UTF-8"));
      }
    }
    return bytes.toByteArray();
  }

  @Test
  void activityLogShowsThePagesThatTheUserVisited() throws Exception {
    Browser b = Browser.admin();
    // Visits the consoles page first so the activity log has that page to list.
    b.get("/administration/consoles.jsp");
    String log = b.get("/administration/activitylog_view.jsp?user_id=1").body();
    assertTrue(log.contains("Pages visited by System Administrator (admin)"), log);
    assertTrue(log.contains("Consoles (/administration/consoles.jsp)"), log);
    String summary = b.get("/administration/activitylog_view.jsp?user_id=1&summary=1").body();
    assertTrue(summary.contains("Summary for System Administrator (admin)"), summary);
    // Saving with cb=1 must report the change and render that checkbox as checked.
    String main = b.post("/administration/activitylog_main.jsp", "update", "1", "cb", "1").body();
    assertTrue(main.contains("Changes have been saved"), main);
    assertTrue(main.contains("name=cb value=1 CHECKED"), main);
  }

  @Test
  void loginHistoryShowsWhoLoggedInAndOut() throws Exception {
    Browser out = Browser.admin();
    out.get("/utils/signout.jsp");
    // Adds a login in the 1999 session with no logout time. The page must not show that year,
    // while the current login appears as still logged in and the earlier sign-out appears as a
    // manual logout.
    Browser.sql("insert into tsec_lot_login_times (lot_session_id, lot_user_id, lot_company_id, lot_login_time,"
        + " lot_service_name) values (9102, 9102, 1, timestamp '1999-01-02 03:04:05', 'appsvr')");
    String body = Browser.admin().get("/administration/login_history_view.jsp").body();
    assertTrue(body.contains("Login history for System Administrator (admin), acme"), body);
    assertTrue(body.contains("Manual user logout"), body);
    assertTrue(body.contains("Still logged in"), body);
    assertFalse(body.contains("1999"), body);
  }

  @Test
  void aSecondLoginInTheSameSessionRecordsOneMoreSession() throws Exception {
    Browser b = Browser.admin();
    // After one more login, exactly one session id must lie above the previous maximum.
    String before = Browser.sql("select max(lot_session_id) from tsec_lot_login_times");
    b.login("admin", "admin", "acme");
    assertEquals("1", Browser.sql("select count(*) from tsec_lot_login_times where lot_session_id > ?",
        Integer.valueOf(before)));
  }

  @Test
  void consolesShowTheirTableAsConfigured() throws Exception {
    Browser b = Browser.admin();
    for (int i = 1; i <= 3; i++) {
      // Makes the sources 9001 to 9003, named zzz_source1 to zzz_source3.
      Browser.sql("insert into tctg_dso_data_source values (?, 1, ?, 'PULL_FTP')", 9000 + i, "zzz_source" + i);
    }
    // The console's table id is read from its configure link.
    String tableId = first("configure_table.jsp\\?tableId=(\\d+)", b.get("/ccd_connectivity/data_src_console.jsp").body());
    // Hides Type and sorts by Name descending, two rows a page, so zzz_source3 then zzz_source2
    // fill the first page and zzz_source1 moves to the next.
    b.post("/utils/configure_table.jsp", "doit", "save", "tableId", tableId, "hideCols", "Type", "sortCol", "Name",
        "sortOrder", "DESC", "pageSize", "2");
    String console = b.get("/ccd_connectivity/data_src_console.jsp").body();
    assertFalse(console.contains("Pull Ftp"), console);
    assertTrue(console.indexOf("zzz_source3") >= 0 && console.indexOf("zzz_source3") < console.indexOf("zzz_source2"), console);
    assertFalse(console.contains("zzz_source1"), console);
    b.post("/utils/configure_table.jsp", "doit", "save", "tableId", tableId, "pageSize", "20"); // as the other tests see it
  }

  @Test
  void usageReportAndDetailsShowTheRecordedUsage() throws Exception {
    Browser b = Browser.admin();
    // A traced query records usage together with its text, which the details page later shows with
    // quotes escaped as &#39;.
    b.post("/administration/adm_db_query_detail.jsp", "doit", "trace", "selectString", "select 'usage_e' from dual");
    String report = b.post("/administration/usage_report.jsp", "doit", "submit_search",
        "usage_report_from_date", "2020-01-01", "usage_report_to_date", LocalDate.now().toString()).body();
    assertTrue(report.contains("Usage Reports\n      for"), report);
    assertTrue(report.contains("Unique Users"), report);
    assertTrue(report.contains("<td bgcolor='#999999'>Admin</td>"), report);
    String details = b.get("/administration/usg_dtls.jsp?company=acme&usage=0").body();
    assertTrue(details.contains("Db query executed"), details);
    assertTrue(details.contains("select &#39;usage_e&#39; from dual"), details);
    // A from date after the to date must produce no report table.
    String reversed = b.post("/administration/usage_report.jsp", "doit", "submit_search",
        "usage_report_from_date", "2030-01-02", "usage_report_to_date", "2030-01-01").body();
    assertFalse(reversed.contains("Unique Users"), reversed);
  }

  @Test
  void usageReportCountsTheDaySearchedInAUsersTimeZoneEastOfTheServers() throws Exception {
    Browser.admin();
    Browser.sql("insert into tsec_scu_user (scu_user_id, scu_company_id, scu_username, scu_password, scu_first_name,"
        + " scu_last_name) values (3201, 1, 'q_zone', 'pw', 'Zone', 'East')");
    Browser.sql("insert into tsec_urm_user_role_map (urm_user_id, urm_role_id) values (3201, 1)");
    Browser b = new Browser();
    b.login("q_zone", "pw", "acme");
    // The user's zone is fourteen hours ahead of the server, and the usage row is stamped at
    // midnight of the searched day, so the day must still be counted when it is read in that zone.
    b.post("/administration/user_settings.jsp", "doit", "submit_edit", "timezone", "GMT+14:00");
    Browser.sql("insert into tusg_usg_usage (usg_date, usg_company_id, usg_type, usg_count)"
        + " values (timestamp '2021-03-04 00:00:00', 1, 'item_added', 7)");
    String report = b.post("/administration/usage_report.jsp", "doit", "submit_search",
        "usage_report_from_date", "2021-03-04", "usage_report_to_date", "2021-03-04").body();
    assertTrue(report.contains("[03/04/2021]") && report.contains("Added</td>\n                <td bgcolor='c4c4c4' width='100'>7<"),
        report);
  }

  @Test
  void logTailsShowTheLastLinesOfTheLogFilesOnly() throws Exception {
    Browser b = Browser.admin();
    // Captures the full path of ccd.log from an option value on the tail page.
    String logFile = first("value='([^']*ccd\\.log)'", b.get("/administration/tail_log.jsp").body());
    String tail = b.get("/administration/proc_tail.jsp?entire_file=false&num_lines=20&filename=" + logFile).body();
    assertTrue(tail.contains("successfully logged in"), tail);
    String outside = b.get("/administration/proc_tail.jsp?entire_file=false&num_lines=5&filename=/etc/hosts").body();
    assertTrue(outside.contains("is not in the logs folder"), outside);
    // Climbs out and back into the logs folder, for example /x/logs/ccd.log becomes
    // /x/logs/../logs/ccd.log, and is refused for its form alone.
    String climbing = b.get("/administration/proc_tail.jsp?entire_file=false&num_lines=5&filename="
        + logFile.replace("ccd.log", "../logs/ccd.log")).body();
    assertTrue(climbing.contains("A file path may not hold"), climbing);
    // This user gets no role map row, so the tail page must not show the log's content.
    Browser.sql("insert into tsec_scu_user (scu_user_id, scu_company_id, scu_username, scu_password)"
        + " values (3202, 1, 'q_tail', 'pw')");
    Browser noRole = new Browser();
    noRole.login("q_tail", "pw", "acme");
    String denied = noRole.get("/administration/proc_tail.jsp?entire_file=false&num_lines=20&filename=" + logFile).body();
    assertFalse(denied.contains("successfully logged in"), denied);
  }

  @Test
  void settingsViewShowsTheSettingsInForce() throws Exception {
    String body = Browser.admin().get("/administration/adm_cfg_properties.jsp").body();
    assertTrue(body.contains("# set by the Java system property http_port"), body);
    assertTrue(body.contains(": http_port=0"), body);
    assertTrue(body.contains(": service_name=appsvr"), body);
  }

  @Test
  void databaseToolsShowARowAnalyzeTablesAndShowDocumentSizes() throws Exception {
    Browser b = Browser.admin();
    // One row of the company table must come back with a column name, a value and a row count of
    // 1.
    String row = b.post("/administration/adm_db_query_detail.jsp", "doit", "trace",
        "selectString", "select * from tsec_cmp_company where rownum = 1").body();
    assertTrue(row.contains("CMP_CODE") && row.contains(">acme<") && row.contains("Rows selected: 1"), row);
    String analyzed = b.post("/administration/analyze_db.jsp", "table_names", "TSEC_SCU_USER").body();
    assertTrue(analyzed.contains("Analyze Table Successful. 1 Table(s) Analyzed."), analyzed);
    String refused = b.post("/administration/analyze_db.jsp", "table_names", "NO_SUCH_TABLE").body();
    assertTrue(refused.contains("The analysis failed"), refused);
    assertTrue(b.post("/administration/adm_db_query_detail.jsp", "doit", "trace", "selectString", "select * from e_none")
        .body().contains("The statement failed."));
    // An empty archive is uploaded so the size report has something under /upload/ to list.
    b.postFile("/ccd_envexpimp/fetch_execute.jsp", "file", "e_sizes.zip", zip(), "doit", "upload_file");
    String sizes = b.post("/administration/blob_size_dist.jsp", "doit", "list", "cmp", "1", "max_slash_levels", "2",
        "doc_path_like", "/upload/").body();
    assertTrue(sizes.contains("<td valign=top>/upload/</td>"), sizes);
  }

  @Test
  void consolesAndSystemStatusShowTheServices() throws Exception {
    Browser b = Browser.admin();
    assertTrue(b.get("/administration/consoles.jsp").body().contains(">Role console</a></li>"));
    String status = b.post("/ccd_admin/adm_system_status.jsp", "doit", "long_status").body();
    assertTrue(status.contains("appsvr (APPSVR on "), status);
    assertTrue(status.contains("memory used:"), status);
    String started = b.post("/ccd_admin/adm_system_status.jsp", "doit", "new_svc", "svc_name", "e_scheduler",
        "svc_type", "SCHEDULER", "svc_host", "localhost").body();
    // The checkbox markup of the new service: present after it starts and absent after it stops.
    String box = "type='checkbox' name='svc_checkbox' value='e_scheduler'";
    assertTrue(started.contains(box), started);
    // Stops both services; the new one stops, while appsvr is refused because it serves these
    // pages.
    String stopped = b.post("/ccd_admin/adm_system_status.jsp", "doit", "stop", "svc_checkbox", "e_scheduler",
        "svc_checkbox", "appsvr").body();
    assertTrue(stopped.contains("e_scheduler stopped") && !stopped.contains(box), stopped);
    assertTrue(stopped.contains("appsvr serves these pages"), stopped);
    assertTrue(b.post("/ccd_admin/adm_system_status.jsp", "doit", "new_svc", "svc_name", "", "svc_type", "SCHEDULER",
        "svc_host", "localhost").body().contains("A new service needs a name"));
    assertTrue(b.post("/ccd_admin/adm_system_status.jsp", "doit", "new_svc", "svc_name", "e_queue",
        "svc_type", "QUEUEMANAGER", "svc_host", "localhost").body().contains("no service of type QUEUEMANAGER"));
  }

  @Test
  void performancePagesShowTheRecordedTimesAndProfiles() throws Exception {
    Browser b = Browser.admin();
    // Visiting this page records a timing and a profile for it, which the searches below look up.
    b.get("/administration/activitylog_main.jsp");
    String current = b.post("/ccd_perf/adm_perf.jsp", "doit", "search", "srch", "-1").body();
    assertTrue(current.contains("Activity log</td>"), current);
    assertTrue(b.post("/ccd_perf/adm_perf.jsp", "doit", "flush").body().contains("counting starts again"));
    assertTrue(b.get("/ccd_perf/adm_db_perf.jsp").body().contains("getLoggedinUsers"));
    // Find posts the form's hidden do_it empty, which counts as unset
    String list = b.post("/ccd_perf/adm_perf_profile.jsp", "do_it", "", "pattern", "/administration/activitylog_main",
        "elapsed", "0").body();
    // Turns every double quote into &quot; so the regex matches the profile id whichever quote the
    // page uses around it.
    String id = first("submit_perf_profile_detail\\(&quot;(\\d+)&quot;", list.replace("\"", "&quot;"));
    assertTrue(list.contains("Page::/administration/activitylog_main.jsp"), list);
    String detail = b.post("/ccd_perf/adm_perf_profile.jsp", "do_it", "detail", "profile_id", id).body();
    assertTrue(detail.contains("Page::Body::/administration/activitylog_main.jsp"), detail);
    String analysis = b.post("/ccd_perf/adm_perf_profile_analysis.jsp", "company_code", "acme",
        "profile_name", "Page::/administration/activitylog_main.jsp").body();
    assertTrue(analysis.contains("<b>Count</b>"), analysis);
    // The trailing % deletes every profile whose name starts with the page path, and the count
    // that follows must be 0.
    String deleted = b.post("/ccd_perf/adm_perf_profile.jsp", "do_it", "list_delete",
        "profile_name_pattern", "Page::/administration/activitylog_main%").body();
    assertTrue(deleted.contains("The profiles have been deleted."), deleted);
    assertEquals("0", Browser.sql("select count(*) from tpfm_ppr_profile where ppr_name = ?",
        "Page::/administration/activitylog_main.jsp"));
  }

  @Test
  void environmentImportStoresTheFilesDocumentsInTheCompany() throws Exception {
    Browser b = Browser.admin();
    String scheduled = b.postFile("/ccd_envexpimp/fetch_execute.jsp", "file", "e_env.zip",
        zip("scripts/e_env/hello.js", "var hello = 1;", "../e_outside.txt", "no"), "doit", "upload_file").body();
    assertTrue(scheduled.contains("The import of e_env.zip is scheduled"), scheduled);
    String sizes = "";
    // The import runs later, so the report is polled up to 50 times at 200 ms, about ten seconds
    // in all.
    for (int i = 0; i < 50 && !sizes.contains("/scripts/e_env/"); i++) {
      Thread.sleep(200);
      sizes = b.post("/administration/blob_size_dist.jsp", "doit", "list", "cmp", "1", "max_slash_levels", "2",
          "doc_path_like", "/scripts/e_env").body();
    }
    // 14 is the byte length of "var hello = 1;", the only file under /scripts/e_env/.
    assertTrue(sizes.contains("<td valign=top>/scripts/e_env/</td><td valign=top>14</td>"), sizes);
    // The climbing entry must not have been stored under any path.
    assertEquals("0", Browser.sql("select count(*) from tdoc_dfl_file where dfl_path like '%e_outside%'"));
    String jobs = b.post("/ccd_perf/adm_perf_profile.jsp", "elapsed", "0").body();
    assertTrue(jobs.contains("Executable::IMPORTCOMPANYENV"), jobs);
  }
}
