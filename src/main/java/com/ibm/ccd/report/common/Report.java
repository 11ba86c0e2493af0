/*
 * Runs a report's script and keeps what it writes as a document. Report wraps one stored row:
 * insert stores the row, then a job whose report_id parameter points back to it, then writes the
 * job's id into the row. generate reads the input parameters document into the script's variables
 * and adds ctx, err, wrn and out. It runs the script with out over a Writer that counts lines,
 * reports progress and stops on interrupt, then stores the text as a new document named by the
 * time.
 */
package com.ibm.ccd.report.common;

import java.io.PrintWriter;
import java.io.Writer;
import java.util.Date;
import java.util.HashMap;
import java.util.concurrent.CancellationException;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enum_.gen.DocAttrsEnum;
import com.ibm.ccd.common.enum_.gen.ExecutableEnum;
import com.ibm.ccd.common.enum_.gen.ScheduleTypeEnum;
import com.ibm.ccd.common.enum_.gen.ScriptContextEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenDb;
import com.ibm.ccd.common.gendb.GenRptRpiReportInstance;
import com.ibm.ccd.common.gendb.GenRptRpiReportInstanceTable;
import com.ibm.ccd.common.interpreter.engine.Script;
import com.ibm.ccd.common.interpreter.util.ScriptManager;
import com.ibm.ccd.common.interpreter.util.ScriptUtils;
import com.ibm.ccd.common.util.Const;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.connectivity.common.Distribution;
import com.ibm.ccd.docstore.interfaces.IDoc;
import com.ibm.ccd.report.interfaces.IReport;
import com.ibm.ccd.scheduler.common.Job;
import com.ibm.ccd.scheduler.common.Schedule;
import com.ibm.ccd.scheduler.common.ScheduleDetail;

/**
 * A report (a row of trpt_rpi_report_instance). Its script sees ctx, err, wrn, out (what it
 * writes is the report) and the values of its input parameters document; each run's output is a
 * document /reports/&lt;report name&gt;/&lt;yyyyMMdd_HHmmss&gt;.
 */
public class Report implements IReport {

  /** The folder of the reports' output in the document store. */
  public static final String REPORTS_DIR = "/reports/";

  private final AustinContext ctx;
  private final GenRptRpiReportInstance row;

  Report(AustinContext ctx, GenRptRpiReportInstance row) {
    this.ctx = ctx;
    this.row = row;
  }

  public int getId() {
    return row.getId();
  }

  public String getName() {
    return row.getName();
  }

  /**
   * The row's type holds the script's path; only its last part is given here.
   */
  public String getType() {
    return StringUtils.getNameFromPath(row.getType());
  }

  public int getJobId() {
    return row.getJobId();
  }

  public String getParamsPath() {
    String script = row.getType();
    // A script under ScriptManager.SCRIPTS_DIR loses that prefix; any other loses only its leading
    // slash. For a type /x/y that does not start with SCRIPTS_DIR and a report named r, the result
    // is /params/x/y/r.
    return "/params/" + (script.startsWith(ScriptManager.SCRIPTS_DIR) ? script.substring(ScriptManager.SCRIPTS_DIR.length())
        : script.substring(1)) + "/" + row.getName();
  }

  public String getSpecId() {
    try {
      IDoc script = ctx.getDocStoreMgr().get(row.getType(), false);
      // The result is "" both when the script document is missing and when the lookup fails.
      return script == null ? "" : StringUtils.checkString(script.getAttribute(DocAttrsEnum.ATTR_SCRIPT_INPUT_SPEC_ID_ENUM));
    } catch (AustinException e) {
      return "";
    }
  }

  public int getDestinationId() {
    return row.getDistributionId();
  }

  public String getDestinationName() throws AustinException {
    // A negative id means no distribution, so no lookup is made.
    if (row.getDistributionId() < 0) {
      return "";
    }
    Distribution dist = GenDb.austin(() -> Distribution.getById(ctx, row.getDistributionId()));
    return dist == null ? "" : dist.getDistributionName();
  }

  /** Refused without a name or a script. */
  public void insert() throws AustinException {
    // This check comes before the job is made, so a refused report leaves no job behind.
    if (StringUtils.isEmpty(row.getName()) || StringUtils.isEmpty(row.getType())) {
      throw new AustinException("A report needs a name and a script");
    }
    Job job = new Job(ctx, ExecutableEnum.REPORT_ENUM, "Report " + row.getName(), ctx.getSecurityContext().getUserId(),
        row.getCompanyId(), 'R');
    GenDb.austin(() -> {
      // The row takes its id from the sequence just before its insert; the job's parameter below
      // needs that id.
      row.setId(GenRptRpiReportInstanceTable.getSequence(ctx));
      return GenRptRpiReportInstanceTable.insertAll(ctx, row);
    });
    // ReportExecutable reads this parameter to find the report, so the row must already be stored.
    job.addParam("report_id", String.valueOf(row.getId()));
    job.insertToDb();
    // The job's id exists only after insertToDb, so a second update writes it into the stored row.
    row.setJobId(job.getJobId());
    GenDb.austin(() -> GenRptRpiReportInstanceTable.updateJobId(ctx, row));
  }

  public void scheduleNow() throws AustinException {
    Job job = Job.getById(ctx, row.getJobId());
    // For a job that is already stored, insertToDb only updates its scheduler and inserts this
    // new, unstored schedule.
    job.addSchedule(new Schedule(ctx, job.getJobId(), "Report " + row.getName(), ScheduleTypeEnum.IMMEDIATE_ENUM));
    job.insertToDb();
  }

  public IDoc[] generate(ScheduleDetail detail) throws AustinException {
    Script script = Script.getScriptFromDocstore(ctx, null, row.getType(), true);
    if (script == null) {
      throw new AustinException("No script " + row.getType());
    }
    HashMap variables = new HashMap();
    ScriptUtils.readParamsDoc(ctx, getParamsPath(), variables);
    // The fixed variables go in after the parameters document is read, so they win over any
    // parameter of the same name.
    variables.put(ScriptContextEnum.CTX_ENUM.db, ctx);
    variables.put(ScriptContextEnum.ERR_ENUM.db, Const.SYSTEM_ERR_PW);
    variables.put(ScriptContextEnum.WRN_ENUM.db, Const.SYSTEM_ERR_PW);
    Output output = new Output(detail);
    PrintWriter out = new PrintWriter(output);
    variables.put(ScriptContextEnum.OUT_ENUM.db, out);
    if (detail != null) {
      detail.debug("Running the script " + row.getType() + " with the parameters " + getParamsPath());
    }
    ctx.getPerfLog().begin("Report::" + row.getName());
    // The perf log is ended in finally so begin and end stay paired when the script throws, as it
    // does when Output cancels it.
    try {
      script.run(ctx, "Report " + row.getName(), variables);
    } finally {
      ctx.getPerfLog().end("Report::" + row.getName());
    }
    // This makes everything the PrintWriter holds reach Output before its text is read.
    out.flush();
    // Each run makes a new document under REPORTS_DIR/<report name>/, named by the time the script
    // finished.
    IDoc doc = ctx.getDocStoreMgr().create(REPORTS_DIR + row.getName() + "/"
        + ctx.getDateContext().formatAustinFilename(new Date()), false);
    doc.setContent(output.text.toString());
    if (detail != null) {
      // This final progress gives the full line count, which the once-a-second updates may not
      // have reached.
      detail.progress(output.lines, output.lines + " lines written to " + doc.getPath());
    }
    return new IDoc[] {doc};
  }

  /**
   * What the script writes: its lines are counted into the run's progress (once a second), and
   * the script is stopped when the run is asked to stop (its thread interrupted).
   */
  private static final class Output extends Writer {
    private final StringBuilder text = new StringBuilder();
    private final ScheduleDetail detail;
    private int lines;
    /**
     * The clock starts when Output is made, so the first progress report comes no sooner than a
     * second in.
     */
    private long reported = System.currentTimeMillis();

    Output(ScheduleDetail detail) {
      this.detail = detail;
    }

    public void write(char[] chars, int offset, int length) {
      // The interrupt is seen only on a write, so the script stops at its next output, not in the
      // middle of a computation.
      if (Thread.currentThread().isInterrupted()) {
        throw new CancellationException("The report was stopped");
      }
      text.append(chars, offset, length);
      for (int i = offset; i < offset + length; i++) {
        // Only '\n' is counted, so "a\nb" counts as 1 line.
        lines += chars[i] == '\n' ? 1 : 0;
      }
      long now = System.currentTimeMillis();
      if (detail != null && now - reported >= 1000) {
        detail.progress(lines, lines + " lines");
        reported = now;
      }
    }

    /**
     * Both do nothing: the text stays in memory until generate reads it.
     */
    public void flush() {
    }

    public void close() {
    }
  }
}
