/*
 * Holds one row of twfl_coa_collaboration_area as plain fields, each with a getter and a setter.
 * The two Y/N columns become booleans, and the workflow id comes from coa_wfd_id.
 * GenWflCoaCollaborationAreaTable fills the object through the fourteen-argument constructor and
 * writes it back through the getters.
 */
package com.ibm.ccd.common.gendb;

import java.util.Date;

/**
 * A row of twfl_coa_collaboration_area: a collaboration area of a company, where the entries of a
 * source container (a catalog or a hierarchy) that are checked out of it go through the steps of a
 * workflow. Its own container (containerId, a catalog of kind COLLAB_AREA for a catalog) holds the
 * copies of the entries; the deadline is given by deadlineType (a WorkflowDeadlineTypeEnum db
 * name, or null for none).
 */
public class GenWflCoaCollaborationArea {

  private int id;
  private int companyId;
  private String name;
  private String desc;
  /**
   * Read from coa_wfd_id: the id of the area's workflow.
   */
  private int wflId;
  private String containerType;
  /**
   * getBySrcContainer matches this id only together with containerType and the company.
   */
  private int srcContainerId;
  /**
   * The table's update leaves this column alone, so a change made here reaches the database only
   * through insertAll.
   */
  private int containerId;
  /**
   * Read with getInt, so a NULL group id comes back as 0.
   */
  private int objectGroupId;
  /**
   * In the table, both flags are Y when true. The reader treats any other value, including NULL,
   * as false.
   */
  private boolean addEntries;
  private boolean deleteOnExit;
  private String deadlineType;
  private Date deadlineDate;
  /**
   * Read with getLong, so a NULL duration comes back as 0, the same as a stored zero.
   */
  private long deadlineDuration;

  public GenWflCoaCollaborationArea() {
  }

  /**
   * The arguments follow the order of the table's column list.
   */
  public GenWflCoaCollaborationArea(int id, int companyId, String name, String desc, int wflId, String containerType, int srcContainerId, int containerId, int objectGroupId, boolean addEntries, boolean deleteOnExit, String deadlineType, Date deadlineDate, long deadlineDuration) {
    this.id = id;
    this.companyId = companyId;
    this.name = name;
    this.desc = desc;
    this.wflId = wflId;
    this.containerType = containerType;
    this.srcContainerId = srcContainerId;
    this.containerId = containerId;
    this.objectGroupId = objectGroupId;
    this.addEntries = addEntries;
    this.deleteOnExit = deleteOnExit;
    this.deadlineType = deadlineType;
    this.deadlineDate = deadlineDate;
    this.deadlineDuration = deadlineDuration;
  }

  public int getId() {
    return id;
  }

  public void setId(int id) {
    this.id = id;
  }

  public int getCompanyId() {
    return companyId;
  }

  public void setCompanyId(int companyId) {
    this.companyId = companyId;
  }

  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }

  public String getDesc() {
    return desc;
  }

  public void setDesc(String desc) {
    this.desc = desc;
  }

  public int getWflId() {
    return wflId;
  }

  public void setWflId(int wflId) {
    this.wflId = wflId;
  }

  public String getContainerType() {
    return containerType;
  }

  public void setContainerType(String containerType) {
    this.containerType = containerType;
  }

  public int getSrcContainerId() {
    return srcContainerId;
  }

  public void setSrcContainerId(int srcContainerId) {
    this.srcContainerId = srcContainerId;
  }

  public int getContainerId() {
    return containerId;
  }

  public void setContainerId(int containerId) {
    this.containerId = containerId;
  }

  public int getObjectGroupId() {
    return objectGroupId;
  }

  public void setObjectGroupId(int objectGroupId) {
    this.objectGroupId = objectGroupId;
  }

  public boolean isAddEntries() {
    return addEntries;
  }

  public void setAddEntries(boolean addEntries) {
    this.addEntries = addEntries;
  }

  public boolean isDeleteOnExit() {
    return deleteOnExit;
  }

  public void setDeleteOnExit(boolean deleteOnExit) {
    this.deleteOnExit = deleteOnExit;
  }

  public String getDeadlineType() {
    return deadlineType;
  }

  public void setDeadlineType(String deadlineType) {
    this.deadlineType = deadlineType;
  }

  public Date getDeadlineDate() {
    return deadlineDate;
  }

  public void setDeadlineDate(Date deadlineDate) {
    this.deadlineDate = deadlineDate;
  }

  public long getDeadlineDuration() {
    return deadlineDuration;
  }

  public void setDeadlineDuration(long deadlineDuration) {
    this.deadlineDuration = deadlineDuration;
  }
}
