package com.ibm.ccd.element.common;

import java.sql.SQLException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enum_.gen.EntryProcessorStatusEnum;
import com.ibm.ccd.common.enum_.gen.EntryProcessorTypeEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenCtgEprEntryProcessorRun;
import com.ibm.ccd.common.gendb.GenCtgEprEntryProcessorRunTable;
import com.ibm.ccd.common.gendb.GenDb;
import com.ibm.ccd.content.common.Item;

/**
 * Processes entries of a container one by one as a run (table tctg_epr_entry_processor_run): the
 * run is recorded as running, each entry is processed (an entry that fails is logged and the run
 * goes on), then the run is recorded as completed, or as an error when an entry failed, with a
 * digest; what each entry gave is kept as the run's log in the document store (buildDocPath).
 */
public abstract class AbstractEntryProcessor {

  protected final AustinContext ctx;
  private final EntryProcessorTypeEnum type;
  private final String containerType;
  private final int containerId;

  protected AbstractEntryProcessor(AustinContext ctx, EntryProcessorTypeEnum type, String containerType, int containerId) {
    this.ctx = ctx;
    this.type = type;
    this.containerType = containerType;
    this.containerId = containerId;
  }

  /** Processes an entry; what it returns goes into the run's log. */
  protected abstract String processEntry(Object entry) throws Exception;

  /** The name of an entry in the run's log: an item's primary key. */
  protected String getEntryName(Object entry) {
    // Other entries go through String.valueOf, so null shows as "null".
    return entry instanceof Item ? ((Item) entry).getPrimaryKey() : String.valueOf(entry);
  }

  /** The path of the log of a run of a user (of a type, EntryProcessorTypeEnum db, started then) in the document store. */
  public static String buildDocPath(AustinContext ctx, String username, String type, Date startTime, int runId) {
    // The start time is written to the second in the JVM's time zone. The run id keeps apart two
    // runs started in the same second.
    return "/entry_processor/" + username + "/" + type + "_" + new SimpleDateFormat("yyyyMMdd_HHmmss").format(startTime)
        + "_" + runId + ".txt";
  }

  /** Processes the entries as a run; gives back the run as it ended. */
  public GenCtgEprEntryProcessorRun run(List<?> entries) throws AustinException {
    EntryProcessorStatusMgr status = ctx.getEntryProcessorStatusMgr();
    try {
      Date start = new Date();
      // The run is stored as running, with its entry count, before any entry is processed.
      GenCtgEprEntryProcessorRun run = new GenCtgEprEntryProcessorRun(GenDb.nextVal(ctx, "tctg_epr_entry_processor_run_seq"),
          ctx.getCompanyId(), ctx.getSecurityContext().getUserId(), type.db, EntryProcessorStatusEnum.RUNNING_ENUM.db,
          containerType, containerId, entries.size(), "", start, null);
      GenCtgEprEntryProcessorRunTable.insertAll(ctx, run);
      StringBuilder log = new StringBuilder();
      int errors = 0;
      try {
        for (int i = 0; i < entries.size(); i++) {
          // Progress counts from 1: entry i is reported as i + 1 of the total.
          status.setProgress(run.getRunId(), i + 1, entries.size());
          Object entry = entries.get(i);
          try {
            String result = processEntry(entry);
            log.append(getEntryName(entry)).append(": ").append(result == null ? "" : result).append('\n');
          } catch (Exception e) {
            errors++;
            // A null message shows as "ERROR null".
            log.append(getEntryName(entry)).append(": ERROR ").append(e.getMessage()).append('\n');
          }
        }
      } finally {
        // The progress entry is removed even when the loop ends with a throw.
        status.remove(run.getRunId());
      }
      run.setStatus(errors == 0 ? EntryProcessorStatusEnum.COMPLETED_ENUM.db : EntryProcessorStatusEnum.ERROR_ENUM.db);
      // Ten entries with two failures give "8 / 10, 2 ERROR". With none failed, it is "10 / 10".
      run.setDigest((entries.size() - errors) + " / " + entries.size() + (errors == 0 ? "" : ", " + errors + " ERROR"));
      run.setCompletionTime(new Date());
      GenCtgEprEntryProcessorRunTable.updateStatus(ctx, run);
      // The log is written after the status is stored, so a failure here leaves the run's final
      // status in place.
      ctx.getDocStoreMgr().create(buildDocPath(ctx, ctx.getSecurityContext().getUsername(), type.db, start,
          run.getRunId()), false).setContent(log.toString());
      return run;
    } catch (SQLException e) {
      throw new AustinException(e.getMessage(), e);
    }
  }
}
