package com.ibm.ccd.report.interfaces;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.docstore.interfaces.IDoc;
import com.ibm.ccd.scheduler.common.ScheduleDetail;

/**
 * A report of a company: a script of the report kind (its type) run with a document of input
 * parameters (named as the report) by the report's job, its output kept in the document store and
 * delivered to the report's distribution.
 */
public interface IReport {

  /**
   * The id of the report's row, drawn from the table's sequence by insert; the job finds the
   * report by it (report_id).
   */
  int getId();

  /** The report's name, the name of its input parameters document. */
  String getName();

  /** The name of the report's script. */
  String getType();

  /** The report's job (the scheduler runs it), or -1 before the report is stored. */
  int getJobId();

  /** The path of the report's input parameters document. */
  String getParamsPath();

  /** The id of the spec of the script's input parameters, or "" when it takes none. */
  String getSpecId();

  /** The report's distribution, or -1 for none. */
  int getDestinationId();

  /** The name of the report's distribution, or "" for none. */
  String getDestinationName() throws AustinException;

  /** Stores a new report with its job (recurring, without schedules). */
  void insert() throws AustinException;

  /** Gives the report's job a schedule that runs it at once. */
  void scheduleNow() throws AustinException;

  /**
   * Runs the report's script now and keeps what it writes as a new document of the store; the
   * detail (null when no scheduler runs it) hears the progress.
   */
  IDoc[] generate(ScheduleDetail detail) throws AustinException;
}
