package com.ibm.ccd.report.common;

import java.sql.SQLException;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenDb;
import com.ibm.ccd.common.gendb.GenRptRpiReportInstance;
import com.ibm.ccd.common.gendb.GenRptRpiReportInstanceTable;
import com.ibm.ccd.report.interfaces.IReport;
import com.ibm.ccd.scheduler.common.Job;

/** The reports of the session's effective company. */
public class ReportMgr {

  private final AustinContext ctx;

  public ReportMgr(AustinContext ctx) {
    this.ctx = ctx;
  }

  /** A report of the row (stored by its insert when it is new). */
  public IReport buildReport(GenRptRpiReportInstance row) {
    return new Report(ctx, row);
  }

  /** The report of this id, or null. */
  public IReport getReportById(int id) throws AustinException {
    // Looked up within the context's company, so the id of another company's report gives null.
    GenRptRpiReportInstance row = GenDb.austin(() -> GenRptRpiReportInstanceTable.getById(ctx, ctx.getCompanyId(), id));
    return row == null ? null : new Report(ctx, row);
  }

  /** The report of this name, or null. */
  public IReport getReportByName(String name) throws AustinException {
    GenRptRpiReportInstance row = GenDb.austin(() -> GenRptRpiReportInstanceTable.getByName(ctx, ctx.getCompanyId(),
        name));
    return row == null ? null : new Report(ctx, row);
  }

  /** The reports of the company, by name. */
  public IReport[] getAllReports() throws SQLException {
    // Not wrapped by GenDb.austin, so database failures come out as SQLException.
    GenRptRpiReportInstance[] rows = GenRptRpiReportInstanceTable.getByCompany(ctx, ctx.getCompanyId());
    IReport[] reports = new IReport[rows.length];
    for (int i = 0; i < rows.length; i++) {
      reports[i] = new Report(ctx, rows[i]);
    }
    return reports;
  }

  /** Takes the report of this id away with its job; its output stays in the document store. */
  public void delReportById(int id) throws AustinException {
    GenRptRpiReportInstance row = GenDb.austin(() -> GenRptRpiReportInstanceTable.getById(ctx, ctx.getCompanyId(), id));
    if (row == null) {
      throw new AustinException("No report " + id);
    }
    // A job that cannot be read or deleted is passed over, so the report row is deleted in any
    // case.
    try {
      Job.getById(ctx, row.getJobId()).delete();
    } catch (AustinException e) {
      // the report's job is gone already
    }
    GenDb.austin(() -> GenRptRpiReportInstanceTable.delete(ctx, row));
  }
}
