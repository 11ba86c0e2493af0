package com.ibm.ccd.common.gendb;

/**
 * A row of trpt_rpi_report_instance: a report of a company, which runs its script (type: the
 * script's path) with its input parameters document (name: the report's name), by its job, and is
 * delivered to its distribution (-1: none).
 */
public class GenRptRpiReportInstance {

  private int companyId;
  private int id;
  private String type;
  private String name;
  /**
   * Code reading this must test for -1 before looking up a distribution.
   */
  private int distributionId;
  /**
   * This can be changed after insert by the table's updateJobId.
   */
  private int jobId;

  public GenRptRpiReportInstance() {
  }

  /**
   * The arguments follow the order of the table's COLUMNS.
   */
  public GenRptRpiReportInstance(int companyId, int id, String type, String name, int distributionId, int jobId) {
    this.companyId = companyId;
    this.id = id;
    this.type = type;
    this.name = name;
    this.distributionId = distributionId;
    this.jobId = jobId;
  }

  public int getCompanyId() {
    return companyId;
  }

  public void setCompanyId(int companyId) {
    this.companyId = companyId;
  }

  public int getId() {
    return id;
  }

  public void setId(int id) {
    this.id = id;
  }

  public String getType() {
    return type;
  }

  public void setType(String type) {
    this.type = type;
  }

  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }

  public int getDistributionId() {
    return distributionId;
  }

  public void setDistributionId(int distributionId) {
    this.distributionId = distributionId;
  }

  public int getJobId() {
    return jobId;
  }

  public void setJobId(int jobId) {
    this.jobId = jobId;
  }
}
