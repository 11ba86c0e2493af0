/*
 * Reads and writes company report rows through the GenDb helpers. Lookups go by id, by name or by
 * whole company, and a sequence supplies new ids. A new report takes its id from getSequence
 * before insertAll stores the row. The insert, job update and delete return the count that
 * GenDb.update gives back.
 */
package com.ibm.ccd.common.gendb;

import java.sql.ResultSet;
import java.sql.SQLException;

import com.ibm.ccd.common.context.AustinContext;

/** The table trpt_rpi_report_instance: the reports of the companies. */
public final class GenRptRpiReportInstanceTable {

  /**
   * This order must stay in step with read's constructor arguments and with the six placeholders
   * and values in insertAll.
   */
  static final String COLUMNS = "rpi_company_id, rpi_id, rpi_type, rpi_name, rpi_distribution_id, rpi_job_id";

  private GenRptRpiReportInstanceTable() {
  }

  static GenRptRpiReportInstance read(ResultSet rs) throws SQLException {
    return new GenRptRpiReportInstance(rs.getInt("rpi_company_id"), rs.getInt("rpi_id"), rs.getString("rpi_type"),
        rs.getString("rpi_name"), rs.getInt("rpi_distribution_id"), rs.getInt("rpi_job_id"));
  }

  /** The report of a company of this id, or null. */
  public static GenRptRpiReportInstance getById(AustinContext ctx, int companyId, int id) throws SQLException {
    return GenDb.queryOne(ctx, GenRptRpiReportInstance.class, GenRptRpiReportInstanceTable::read,
        "select " + COLUMNS + " from trpt_rpi_report_instance where rpi_company_id = ? and rpi_id = ?", companyId, id);
  }

  /** The report of a company of this name, or null. */
  public static GenRptRpiReportInstance getByName(AustinContext ctx, int companyId, String name) throws SQLException {
    // Matches the name exactly as passed, within the one company.
    return GenDb.queryOne(ctx, GenRptRpiReportInstance.class, GenRptRpiReportInstanceTable::read,
        "select " + COLUMNS + " from trpt_rpi_report_instance where rpi_company_id = ? and rpi_name = ?", companyId,
        name);
  }

  /** The reports of a company, by name. */
  public static GenRptRpiReportInstance[] getByCompany(AustinContext ctx, int companyId) throws SQLException {
    // Sorted on the stored name, so the order follows the database's own ordering of text.
    return GenDb.query(ctx, GenRptRpiReportInstance.class, GenRptRpiReportInstanceTable::read,
        "select " + COLUMNS + " from trpt_rpi_report_instance where rpi_company_id = ? order by rpi_name", companyId);
  }

  /** A new report id. */
  public static int getSequence(AustinContext ctx) throws SQLException {
    // Each call draws the next value from the database sequence.
    return GenDb.nextVal(ctx, "trpt_rpi_report_instance_seq");
  }

  public static int insertAll(AustinContext ctx, GenRptRpiReportInstance row) throws SQLException {
    return GenDb.update(ctx, "insert into trpt_rpi_report_instance (" + COLUMNS + ") values (?, ?, ?, ?, ?, ?)",
        row.getCompanyId(), row.getId(), row.getType(), row.getName(), row.getDistributionId(), row.getJobId());
  }

  /** Sets the job of the report of row.getId(). */
  public static int updateJobId(AustinContext ctx, GenRptRpiReportInstance row) throws SQLException {
    // Unlike delete, the where clause uses only the report id, so row.getCompanyId() plays no part
    // here.
    return GenDb.update(ctx, "update trpt_rpi_report_instance set rpi_job_id = ? where rpi_id = ?", row.getJobId(),
        row.getId());
  }

  public static int delete(AustinContext ctx, GenRptRpiReportInstance row) throws SQLException {
    // Only the row's company and id are read; its other fields are ignored.
    return GenDb.update(ctx, "delete from trpt_rpi_report_instance where rpi_company_id = ? and rpi_id = ?",
        row.getCompanyId(), row.getId());
  }
}
