package com.ibm.ccd.connectivity.common;

import java.sql.SQLException;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enum_.AustinEnum;
import com.ibm.ccd.common.enum_.gen.ExecutableEnum;
import com.ibm.ccd.common.enum_.gen.ScheduleTypeEnum;
import com.ibm.ccd.common.enum_.gen.ScriptTypeEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenCtgSynSyndication;
import com.ibm.ccd.common.gendb.GenCtgSynSyndicationTable;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.util.Checks;
import com.ibm.ccd.scheduler.common.Job;
import com.ibm.ccd.scheduler.common.Schedule;

/**
 * A syndication (an export) of the effective company, kept in tctg_syn_syndication: the items of
 * a catalog mapped onto a destination spec and written into a generated file (DbToMkt). Its job
 * (a SYNDICATION job of the scheduler, made with it) runs it.
 */
public class Syndication {

  /** The job parameter that names the syndication a job runs. */
  public static final String JOB_PARAM_SYNDICATION_ID = "syn_id";

  private final GenCtgSynSyndication row;

  public Syndication(AustinContext ctx, GenCtgSynSyndication row) {
    this.row = row;
  }

  public GenCtgSynSyndication getRow() {
    return row;
  }

  /** The kind of scripts that write the files of a kind of syndication. */
  public static ScriptTypeEnum mapSyndicationTypeToScriptType(AustinEnum syndicationType) {
    // Every syndication type gives CATALOG_EXPORT_ENUM.
    return ScriptTypeEnum.CATALOG_EXPORT_ENUM;
  }

  /** Keeps the new syndication and makes its job. */
  public void insert(AustinContext ctx) throws SQLException, AustinException {
    // The id must be final before the job parameter is written, because the job names the
    // syndication by this id.
    if (!Checks.isSyndicationIdValid(row.getId())) {
      row.setId(GenCtgSynSyndicationTable.getSequence(ctx));
    }
    // The job is stored first because the syndication row keeps the job's id (setJobId).
    Job job = new Job(ctx, ExecutableEnum.SYNDICATION_ENUM, "Export: " + row.getName(),
        ctx.getSecurityContext().getUserId(), row.getCompanyId(), 'R');
    job.addParam(JOB_PARAM_SYNDICATION_ID, String.valueOf(row.getId()));
    job.insertToDb();
    row.setJobId(job.getJobId());
    GenCtgSynSyndicationTable.insert(ctx, row);
  }

  /** The syndication of the effective company of this name, or null. */
  public static Syndication getByName(AustinContext ctx, String name) throws SQLException {
    GenCtgSynSyndication row = GenCtgSynSyndicationTable.getByName(ctx, ctx.getCompanyId(), name);
    return row == null ? null : new Syndication(ctx, row);
  }

  /** The syndication of the effective company of this id, or null. */
  public static Syndication getById(AustinContext ctx, int id) throws SQLException {
    GenCtgSynSyndication row = GenCtgSynSyndicationTable.getById(ctx, ctx.getCompanyId(), id);
    return row == null ? null : new Syndication(ctx, row);
  }

  /** Has the syndication's job run now (the scheduler runs it). */
  public void runNow(AustinContext ctx) throws SQLException, AustinException {
    // Adds an immediate schedule to the existing job and stores the job again. Nothing runs here;
    // the scheduler runs the job.
    Job job = Job.getById(ctx, row.getJobId());
    job.addSchedule(new Schedule(ctx, row.getJobId(), ctx.getMessage(ResourceList.SCHEDULER_INFO_JOB_SCHEDULED_TO_RUN_IMMEDIATELY),
        ScheduleTypeEnum.IMMEDIATE_ENUM));
    job.insertToDb();
  }

  /** Deletes a syndication of the effective company with its job. */
  public static void deleteById(AustinContext ctx, int id) throws SQLException {
    // Only a syndication of the effective company is found, so an id of another company deletes
    // nothing.
    GenCtgSynSyndication row = GenCtgSynSyndicationTable.getById(ctx, ctx.getCompanyId(), id);
    if (row != null) {
      Job.deleteById(ctx, row.getJobId());
      GenCtgSynSyndicationTable.deleteById(ctx, ctx.getCompanyId(), id);
    }
  }
}
