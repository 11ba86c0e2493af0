/*
 * Mutable holder for one entry-processor run: who started it, its type, the container it ran over,
 * its status and its progress. GenCtgEprEntryProcessorRunTable inserts all eleven fields when a
 * run is recorded. Later, updateStatus rewrites only status, entryCnt, digest and completionTime,
 * matched by runId. userId, type, container and startTime keep their inserted values.
 */
package com.ibm.ccd.common.gendb;

/** A row of tctg_epr_entry_processor_run: a run of an entry processor over entries of a container. */
public class GenCtgEprEntryProcessorRun {

  private int runId;
  private int companyId;
  private int userId;
  private String type;
  /**
   * Free text as stored in epr_status; updateStatus rewrites it together with the count, digest
   * and end time.
   */
  private String status;
  /**
   * Read together with containerId; neither field alone names the container.
   */
  private String containerType;
  private int containerId;
  /**
   * Written again by updateStatus, so a caller can record how many entries a run got through
   * before it ends.
   */
  private int entryCnt;
  /**
   * Stored as given; nothing in this class computes or checks it.
   */
  private String digest;
  /**
   * GenDb.date reads this from the row, and it is bound as a parameter on insert.
   */
  private java.util.Date startTime;
  /**
   * Written on insert and again by updateStatus, unlike startTime.
   */
  private java.util.Date completionTime;

  public GenCtgEprEntryProcessorRun() {
  }

  public GenCtgEprEntryProcessorRun(int runId, int companyId, int userId, String type, String status, String containerType,
      int containerId, int entryCnt, String digest, java.util.Date startTime, java.util.Date completionTime) {
    this.runId = runId;
    this.companyId = companyId;
    this.userId = userId;
    this.type = type;
    this.status = status;
    this.containerType = containerType;
    this.containerId = containerId;
    this.entryCnt = entryCnt;
    this.digest = digest;
    this.startTime = startTime;
    this.completionTime = completionTime;
  }

  public int getRunId() {
    return runId;
  }

  public void setRunId(int runId) {
    this.runId = runId;
  }

  public int getCompanyId() {
    return companyId;
  }

  public void setCompanyId(int companyId) {
    this.companyId = companyId;
  }

  public int getUserId() {
    return userId;
  }

  public void setUserId(int userId) {
    this.userId = userId;
  }

  public String getType() {
    return type;
  }

  public void setType(String type) {
    this.type = type;
  }

  public String getStatus() {
    return status;
  }

  public void setStatus(String status) {
    this.status = status;
  }

  public String getContainerType() {
    return containerType;
  }

  public void setContainerType(String containerType) {
    this.containerType = containerType;
  }

  public int getContainerId() {
    return containerId;
  }

  public void setContainerId(int containerId) {
    this.containerId = containerId;
  }

  public int getEntryCnt() {
    return entryCnt;
  }

  public void setEntryCnt(int entryCnt) {
    this.entryCnt = entryCnt;
  }

  public String getDigest() {
    return digest;
  }

  public void setDigest(String digest) {
    this.digest = digest;
  }

  public java.util.Date getStartTime() {
    return startTime;
  }

  public void setStartTime(java.util.Date startTime) {
    this.startTime = startTime;
  }

  public java.util.Date getCompletionTime() {
    return completionTime;
  }

  public void setCompletionTime(java.util.Date completionTime) {
    this.completionTime = completionTime;
  }
}
