package com.ibm.ccd.workflow.common;

import java.sql.SQLException;
import java.util.Date;
import java.util.HashMap;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enum_.gen.ColAreaEventTypeEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenWflCehCollEntryHistory;
import com.ibm.ccd.common.gendb.GenWflCehCollEntryHistoryTable;
import com.ibm.ccd.common.interpreter.util.ScriptUtils;
import com.ibm.ccd.common.util.common.Attributes;

/**
 * An event of the history of the entries of collaboration areas (twfl_ceh_coll_entry_history):
 * what happened to an entry, in which step, when and by whom, with its details as flattened
 * Attributes (EXIT_VALUE, SOURCE_STEP, DESTINATION_STEPS, COMMENT, ENTRY_DIFFERENCES ...).
 */
public class ColAreaHistory {

  private final GenWflCehCollEntryHistory row;

  private ColAreaHistory(GenWflCehCollEntryHistory row) {
    this.row = row;
  }

  /** The event of this id, or null. */
  public static ColAreaHistory getById(AustinContext ctx, int id) throws AustinException {
    try {
      // The lookup is limited to the session's company.
      GenWflCehCollEntryHistory row = GenWflCehCollEntryHistoryTable.getById(ctx, id, ctx.getCompanyId());
      return row == null ? null : new ColAreaHistory(row);
    } catch (SQLException e) {
      // Database errors are rethrown as AustinException, keeping the SQLException as cause.
      throw new AustinException(e.getMessage(), e);
    }
  }

  /** The events (GenWflCehCollEntryHistory) of an entry of an area of a workflow by their order (0, 1 ...), oldest first. */
  public static HashMap getColAreaEntryHistory(AustinContext ctx, String colAreaName, String wflName, String entryKey)
      throws AustinException {
    try {
      // Only the events of the session's company, for this area name, workflow name and entry key.
      return ScriptUtils.buildHashMapFromArray(GenWflCehCollEntryHistoryTable.getByEntry(ctx, ctx.getCompanyId(),
          colAreaName, wflName, entryKey));
    } catch (SQLException e) {
      throw new AustinException(e.getMessage(), e);
    }
  }

  /** Records an event of an entry (by its primary key) in a step of an area, by the session's user. */
  public static void record(AustinContext ctx, String colAreaName, String wflName, String entryKey, String stepPath,
      ColAreaEventTypeEnum event, Attributes data) throws AustinException {
    try {
      // The id comes from the sequence. The user is the session's username and the time is now. An
      // event without data stores "", not null.
      GenWflCehCollEntryHistoryTable.insertAll(ctx, new GenWflCehCollEntryHistory(
          GenWflCehCollEntryHistoryTable.getSequence(ctx), ctx.getCompanyId(), colAreaName, wflName, entryKey, stepPath,
          ctx.getSecurityContext().getUsername(), event.db, new Date(), data == null ? "" : data.flatten()));
    } catch (SQLException e) {
      throw new AustinException(e.getMessage(), e);
    }
  }

  public int getId() {
    return row.getId();
  }

  /** The event's details, flattened Attributes. */
  public String getData() {
    return row.getData();
  }
}
