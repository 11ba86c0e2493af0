/*
 * Exercises the scheduler and report pages through one shared admin session, and the schedule
 * rules through Schedule.nextRunAfter directly. Reports are defined through the multi-step report
 * definition form, each step posted with its sequence number, after first saving a report script.
 * A report's run is a background job, so its id is read from the report table and waitFor polls
 * the status pages until the run's outcome appears. Report, distribution and spec names start with
 * "l_" and each test uses its own names, so the rows they leave behind do not collide.
 */
package weblogic;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.jupiter.api.Test;

import com.ibm.ccd.common.enum_.gen.ScheduleTypeEnum;
import com.ibm.ccd.scheduler.common.Schedule;

/**
 * The scheduler (job console, schedules, the status of the runs) and the reports, whose
 * runs are the jobs here; then the rules of the schedules.
 */
class SchedulerAndReportsTest {

  private static final String DEF = "/ccd_report/report_def.jsp";
  private static final String REPORTS = "/ccd_report/report_console.jsp";
  private static final String UPDATE = "/ccd_scheduler/update_schedule.jsp";
  private static final String RUNS = "/ccd_scheduler/complete_status.jsp";
  /**
   * One admin session shared by all tests in the class, created on first use.
   */
  private static Browser admin;

  /**
   * Synchronized so that tests calling it at the same time still share a single session.
   */
  private static synchronized Browser admin() throws Exception {
    if (admin == null) {
      admin = Browser.admin();
    }
    return admin;
  }

  /** Defines a report of a new report script through the pages; the last page. */
  private static String report(String name, String code) throws Exception {
    // Passes -1 as the distribution id.
    return report(name, code, "-1");
  }

  /** The same, delivered to the distribution of this id. */
  private static String report(String name, String code, String distribution) throws Exception {
    // The script is saved first, under "<name>_script"; the form steps 2, 3 and 4 must then be
    // posted in this order, because each posts into the definition being built in this session,
    // and step 4 creates the report.
    Browser b = admin();
    b.post("/administration/edit_script.jsp", "doit", "save", "script_type", "18", "new_script", "true", "script_name",
        name + "_script", "script_content", code);
    b.post(DEF, "doit", "sel_script_18", "sequence", "2", "sel_script_name", "/scripts/report/" + name + "_script");
    b.post(DEF, "doit", "sel_params_doc_name", "sequence", "3", "sel_params_doc_name", name);
    return b.post(DEF, "doit", "sel_distribution", "sequence", "4", "sel_distribution", distribution).body();
  }

  private static String reportId(String name) throws Exception {
    // Browser.sql gives back the value of this query; after a report is deleted its job id comes
    // back null, as the first test asserts.
    return Browser.sql("select rpi_id from trpt_rpi_report_instance where rpi_name = ?", name);
  }

  private static String jobId(String name) throws Exception {
    // The report's job is the one that runs it, so its id is what the scheduler pages ask for.
    return Browser.sql("select rpi_job_id from trpt_rpi_report_instance where rpi_name = ?", name);
  }

  /** The page, posted again until it holds the text (runs are made in the background). */
  private static String waitFor(String text, String path, String... pairs) throws Exception {
    // The first post is made at once and each retry waits 100 ms, so at most 100 posts cover about
    // 9.9 seconds; if the text never appears, the assertion fails with the last page.
    String page = "";
    for (int i = 0; i < 100 && !page.contains(text); i++) {
      Thread.sleep(i == 0 ? 0 : 100);
      page = admin().post(path, pairs).body();
    }
    assertTrue(page.contains(text), page);
    return page;
  }

  @Test
  void reportsAreDefinedRunInTheBackgroundAndViewed() throws Exception {
    Browser b = admin();
    // Setting an empty report name in the session's form makes the following step 4 fail.
    b.post(DEF, "doit", "sel_params_doc_name", "sequence", "3", "sel_params_doc_name", "");
    assertTrue(b.post(DEF, "doit", "sel_distribution", "sequence", "4", "sel_distribution", "-1").body()
        .contains("Failed creating report"));
    // The script prints the company id, so the view at the end shows "Sales of 1" for this
    // company.
    assertTrue(report("l_sales", "out.println('Sales of ' + ctx.getCompanyId());").contains("Report created"));
    // Posting step 4 again in the same session repeats the name l_sales, which now exists.
    assertTrue(b.post(DEF, "doit", "sel_distribution", "sequence", "4").body().contains("Report name already exists"));
    assertTrue(b.get(REPORTS).body().contains(">l_sales</a>"));
    // GO only schedules the job; the run happens in the background, so its result is awaited with
    // waitFor.
    assertTrue(b.post(REPORTS, "doit", "GO", "go_id", reportId("l_sales")).body().contains("Job scheduled"));
    String runs = waitFor("Completed", RUNS, "job_id", jobId("l_sales"));
    assertTrue(runs.contains("Report l_sales written to /reports/l_sales/"), runs);
    assertTrue(b.post("/ccd_scheduler/schedulestatus.jsp", "doit", "srch_stat").body().contains("Report l_sales written"));
    assertTrue(b.post("/ccd_report/report_view.jsp", "report_id", reportId("l_sales")).body().contains("Sales of 1"));
    assertTrue(b.post(REPORTS, "doit", "DELETE", "delete_id", reportId("l_sales")).body().contains("Report deleted"));
    // Deleting the report removes its row, so no job id is found for the name any more.
    assertNull(jobId("l_sales"));
  }

  @Test
  void aNewReportsInputParametersAreSetFromTheConsoleAndRunWithIt() throws Exception {
    Browser b = admin();
    String tree = "/ccd_content/spec_tree.jsp";
    // Builds an input spec with one node: a new spec of the script input type, named L_inputs,
    // then a new node whose field name carries the node's id.
    b.post(tree, "doit", "new_with_type", "spec_type", "SCRIPT_INPUT_SPEC");
    b.post(tree, "doit", "sel_spec_name", "sequence", "3", "sel_spec_name", "L_inputs");
    Matcher node = Pattern.compile("name='n_(\\d+)_name'").matcher(
        b.post(tree, "doit", "new_node", "node_path", "L_inputs", "spec_view_posted", "1").body());
    assertTrue(node.find());
    // Saving names the node maxPrice, the variable the report script reads.
    b.post(tree, "doit", "save_spec", "spec_view_posted", "1", "n_" + node.group(1) + "_name", "maxPrice");
    String spec = Browser.sql("select spc_id from spc where spc_name = 'L_inputs'");
    String code = "out.println('max ' + maxPrice);";
    report("l_params", code);
    // Saving the script again as an existing script links it to the input spec.
    b.post("/administration/edit_script.jsp", "doit", "save", "script_type", "18", "new_script", "false", "script_name",
        "l_params_script", "input_spec_id", spec, "script_content", code);
    String params = "/administration/edit_input_params.jsp";
    String opened = b.post(params, "doit", "edit", "params_doc_path", "/params/report/l_params_script/l_params",
        "input_spec_id", spec).body();
    // The parameters form lists maxPrice and an empty field named after the node id, ita_<id>.
    assertTrue(opened.contains("maxPrice") && opened.contains("name='ita_" + node.group(1) + "' value=''"), opened);
    assertTrue(b.post(params, "doit", "save", "ita_" + node.group(1), "250").body().contains("Successfully saved"));
    // Viewing the report runs the script with the saved value 250, giving "max 250".
    assertTrue(b.post("/ccd_report/report_view.jsp", "report_id", reportId("l_params")).body().contains("max 250"));
    // a report whose script has no input spec: the console sends an empty spec id
    report("l_plain", "out.println('plain');");
    String plain = b.post(params, "doit", "edit", "params_doc_path", "/params/report/l_plain_script/l_plain",
        "input_spec_id", "").body();
    assertTrue(plain.contains("name=edit_input_params_form") && !plain.contains("maxPrice"), plain);
    assertTrue(b.post(params, "doit", "save").body().contains("Successfully saved"));
  }

  @Test
  void aReportRunIsSentToItsDistribution() throws Exception {
    Browser b = admin();
    String page = "/ccd_connectivity/distribution.jsp";
    // The page is opened before the posted steps of the distribution form, which then sets the
    // name, the FTP type and, on commit, the user, host and path.
    b.get(page);
    b.post(page, "doit", "sel_distribution_name", "sequence", "2", "sel_distribution_name", "l_ftp");
    b.post(page, "doit", "sel_distribution_type", "sequence", "3", "sel_distribution_type", "FTP");
    b.post(page, "doit", "commit", "sequence", "4", "userid", "l", "hostname", "l_host", "path", "l_in");
    String dist = Browser.sql("select dis_id from tctg_dis_distribution where dis_name = 'l_ftp'");
    assertTrue(report("l_sent", "out.println('sent');", dist).contains("Report created"));
    b.post(REPORTS, "doit", "GO", "go_id", reportId("l_sent"));
    // The run's status names the host l_host, showing the report went to its distribution.
    waitFor("l_host", RUNS, "job_id", jobId("l_sent"));
  }

  @Test
  void jobConsoleListsTheJobsWithTheirDetails() throws Exception {
    Browser b = admin();
    report("l_console", "out.println('console');");
    String console = b.get("/ccd_scheduler/job_console.jsp").body();
    // A new report's job is listed with no schedules yet.
    assertTrue(console.contains("Report l_console</a>") && console.contains("0 associated schedule(s)"), console);
    String details = b.post("/ccd_scheduler/job_details.jsp", "job_id", jobId("l_console")).body();
    assertTrue(details.contains("Report l_console<br>Running: Report") && details.contains("Scheduled times in"), details);
    // Asking for month 12 gives a link to change to month 13.
    assertTrue(b.post("/ccd_scheduler/job_details.jsp", "job_id", jobId("l_console"), "month", "12").body()
        .contains("submit_change_month(\"13\")"));
    // The job is tied to the scheduler named l_elsewhere, and the page says it runs only there.
    assertTrue(b.post("/ccd_scheduler/job_details.jsp", "doit", "change_run_on_svc", "job_id", jobId("l_console"),
        "run_on_svc", "l_elsewhere").body().contains("runs only on the scheduler l_elsewhere"));
  }

  @Test
  void schedulesRunAJobNowOnceOrRepeating() throws Exception {
    Browser b = admin();
    report("l_planned", "out.println('planned');");
    String job = jobId("l_planned");
    // A new schedule for the job: type O, then details, then a description; empty details are
    // refused with the start time named.
    b.post(UPDATE, "edit", "new", "job_id", job);
    b.post(UPDATE, "doit", "sel_sch_type", "sequence", "2", "sel_sch_type", "O");
    assertTrue(b.post(UPDATE, "doit", "sel_sch_type_details", "sequence", "3", "sel_sch_type_details", "").body()
        .contains("The following is empty: Start time"));
    // The quoted T and the fixed 10:00 in the pattern mean only the date comes from the clock, one
    // day (86,400,000 ms) ahead.
    String tomorrow = new SimpleDateFormat("yyyy-MM-dd'T'10:00").format(new Date(System.currentTimeMillis() + 86400000L));
    b.post(UPDATE, "doit", "sel_sch_type_details", "sequence", "3", "sel_sch_type_details", tomorrow);
    assertTrue(b.post(UPDATE, "doit", "sel_schedule_description", "sequence", "4", "sel_schedule_description",
        "l once").body().contains("Schedule information updated successfully"));
    String schedules = b.post("/ccd_scheduler/schedule.jsp", "job_id", job).body();
    assertTrue(schedules.contains("l once") && schedules.contains("Runs once at"), schedules);
    // Run now starts the job at once, separately from the schedule for tomorrow, so the run can be
    // awaited here.
    assertTrue(b.post("/ccd_scheduler/job_console.jsp", "doit", "run_now", "job_id", job).body()
        .contains("Job scheduled to run immediately"));
    waitFor("Report l_planned written", RUNS, "job_id", job);
  }

  @Test
  void statusPagesShowARunningJobAndStopIt() throws Exception {
    Browser b = admin();
    // The script prints 600 lines with 100 ms between them, about 60 seconds, long enough to watch
    // it running and stop it.
    report("l_slow", "for (var i = 0; i < 600; i++) { out.println('tick ' + i); java.lang.Thread.sleep(100); }");
    String job = jobId("l_slow");
    b.post(REPORTS, "doit", "GO", "go_id", reportId("l_slow"));
    String running = waitFor("submit_schedule_stop(\"", "/ccd_scheduler/schedule_popup.jsp", "job_id", job);
    // The (?s) flag lets .* span line breaks, so the whole page is replaced by the id inside
    // submit_schedule_stop("...").
    String schedule = running.replaceAll("(?s).*submit_schedule_stop\\(\"(\\d+)\"\\).*", "$1");
    assertTrue(waitFor("lines", "/ccd_scheduler/schedule_run_info.jsp", "job_id", job).contains("Progress chart"));
    assertTrue(b.post("/ccd_scheduler/schedule_run_debug_info.jsp", "job_id", job).body()
        .contains("Running the script /scripts/report/l_slow_script"));
    assertTrue(b.post("/ccd_scheduler/schedule_run_perf_info.jsp", "job_id", job).body().contains("Report::l_slow"));
    assertTrue(b.post("/ccd_scheduler/schedule_stop.jsp", "schedule_id", schedule).body()
        .contains("The running job of the schedule is asked to stop"));
    // The stopped run is listed as stopped on request and marked Failed.
    String runs = waitFor("Stopped on request", RUNS, "job_id", job);
    // The highest completion index for the job is the run just stopped, which the progress pages
    // need together with the schedule id.
    String index = Browser.sql("select max(scc_index) from tsch_scc_schedule_completion where scc_job_id = ?", job);
    assertTrue(runs.contains("Failed"), runs);
    assertTrue(b.post("/ccd_scheduler/schedule_run_progress_info.jsp", "job_id", job, "sch_id", schedule, "sch_index",
        index).body().contains(" lines"));
    assertTrue(b.post("/ccd_scheduler/schedule_run_progress_compare.jsp", "doit", "job_historical", "job_id", job,
        "schedule_id", schedule, "schedule_index", index).body().contains("submitDetailForm(\"" + schedule + "\""));
    // Once stopped, the schedule is no longer among the running ones, so a second stop is refused.
    assertTrue(b.post("/ccd_scheduler/schedule_stop.jsp", "schedule_id", schedule).body()
        .contains("Cannot find schedule in running schedules list"));
  }

  @Test
  void eventDetailsAndSupplierHistoryShowTheAuditLog() throws Exception {
    Browser b = admin();
    // Tracing a query whose text holds l_event writes an audit log entry, whose id is then found
    // by that text.
    b.post("/administration/adm_db_query_detail.jsp", "doit", "trace", "selectString", "select 'l_event' from dual");
    String id = Browser.sql("select max(alo_id) from taud_alo_audit_log where alo_description like '%l_event%'");
    Calendar now = Calendar.getInstance();
    // Calendar.MONTH counts from 0, and that value is sent as it is.
    String month = String.valueOf(now.get(Calendar.MONTH));
    String year = String.valueOf(now.get(Calendar.YEAR));
    // Action 3 lists the events of one type for the month; action 1 below lists them without that
    // filter.
    String summary = b.post("/ccd_report/supplier_history.jsp", "doit", "3", "month", month, "year", year, "utl_events",
        "DB_QUERY_EXECUTED").body();
    assertTrue(summary.contains("showEvtDetails(" + id + ")") && summary.contains("l_event"), summary);
    assertTrue(b.post("/ccd_report/supplier_history.jsp", "doit", "1", "month", month, "year", year).body()
        .contains("showEvtDetails(" + id + ")"));
    assertTrue(b.post("/ccd_report/event_details.jsp", "alo_id", id).body().contains("Database query executed"));
    // Id 0 matches no audit entry.
    assertTrue(b.post("/ccd_report/event_details.jsp", "alo_id", "0").body().contains("No entry in audit logs"));
  }

  @Test
  void repeatsComeAtTheirNextTimeAndSchedulesStop() throws Exception {
    SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd HH:mm");
    Date start = f.parse("2024-01-31 10:00");
    // The arguments are type, start, interval and the time to search after; a time before the
    // start gives the start itself.
    assertEquals("2024-01-31 10:00", f.format(Schedule.nextRunAfter(ScheduleTypeEnum.DAILY_ENUM, start, 1,
        f.parse("2024-01-01 00:00"))));
    // The result must be strictly after the given time: at the start itself, an interval of 3 days
    // gives start plus 3 days.
    assertEquals("2024-02-03 10:00", f.format(Schedule.nextRunAfter(ScheduleTypeEnum.DAILY_ENUM, start, 3,
        f.parse("2024-01-31 10:00"))));
    // Every 5 minutes from 10:00, the first run after 10:12 is 10:15.
    assertEquals("2024-01-31 10:15", f.format(Schedule.nextRunAfter(ScheduleTypeEnum.MINUTES_ENUM, start, 5,
        f.parse("2024-01-31 10:12"))));
    // Monthly from a start on the 31st, the run after the one on the last day of February is on
    // the 31st again, so the day follows the start, not the shorter month.
    assertEquals("2024-03-31 10:00", f.format(Schedule.nextRunAfter(ScheduleTypeEnum.MONTHLY_ENUM, start, 1,
        f.parse("2024-02-29 10:00"))));
    // A once schedule has no repeat, so it gives null.
    assertNull(Schedule.nextRunAfter(ScheduleTypeEnum.ONCE_ENUM, start, 1, f.parse("2024-01-01 00:00")));
    Browser b = admin();
    report("l_repeat", "out.println('again');");
    String job = jobId("l_repeat");
    b.post(UPDATE, "edit", "new", "job_id", job);
    // Type N with an interval of 1 starting now repeats every minute.
    b.post(UPDATE, "doit", "sel_sch_type", "sequence", "2", "sel_sch_type", "N");
    b.post(UPDATE, "doit", "sel_sch_type_details", "sequence", "3", "sel_sch_type_details_every", "1",
        "sel_sch_type_details", new SimpleDateFormat("yyyy-MM-dd'T'HH:mm").format(new Date()));
    b.post(UPDATE, "doit", "sel_schedule_description", "sequence", "4", "sel_schedule_description", "l minutely");
    String schedule = Browser.sql("select sch_id from tsch_sch_schedule where sch_job_id = ?", job);
    assertTrue(b.post("/ccd_scheduler/schedule.jsp", "job_id", job).body().contains("Runs every minute from"));
    // Stopping the job disables its one schedule; enabling and deleting it follow so the repeating
    // schedule does not keep running.
    assertTrue(b.post("/ccd_scheduler/job_details.jsp", "doit", "stop", "job_id", job).body()
        .contains("1 schedule(s) of the job disabled"));
    String stopped = b.post("/ccd_scheduler/schedule.jsp", "job_id", job).body();
    assertTrue(stopped.contains("(Disabled)") && stopped.contains("Not scheduled"), stopped);
    assertTrue(b.post("/ccd_scheduler/schedule.jsp", "doit", "enable", "job_id", job, "sch_id", schedule).body()
        .contains("Schedule enabled successfully"));
    assertTrue(b.post("/ccd_scheduler/schedule.jsp", "doit", "delete", "job_id", job, "sch_id", schedule).body()
        .contains("Schedule deleted successfully"));
  }
}
