package com.ibm.ccd.common.gendb;

/**
 * A row of twfl_wfd_workflow_def: a workflow of a company, for entries of one kind of container,
 * guarded by an access control group, with the diagram that its editor drew (gui, an HTML table;
 * guiAvailable 'T' once there is one).
 */
public class GenWflWfdWorkflowDef {

  private int id;
  private int companyId;
  private String name;
  private String desc;
  /**
   * A ContainerTypeEnum db name, the value getByType matches exactly.
   */
  private String containerType;
  private int objectGroupId;
  /**
   * A char, not a boolean. After a read it is never the zero char, because a null or empty column
   * reads as 'F'.
   */
  private char guiAvailable;
  private String gui;

  public GenWflWfdWorkflowDef() {
  }

  public GenWflWfdWorkflowDef(int id, int companyId, String name, String desc, String containerType,
      int objectGroupId, char guiAvailable, String gui) {
    this.id = id;
    this.companyId = companyId;
    this.name = name;
    this.desc = desc;
    this.containerType = containerType;
    this.objectGroupId = objectGroupId;
    this.guiAvailable = guiAvailable;
    this.gui = gui;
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

  public String getContainerType() {
    return containerType;
  }

  public void setContainerType(String containerType) {
    this.containerType = containerType;
  }

  public int getObjectGroupId() {
    return objectGroupId;
  }

  public void setObjectGroupId(int objectGroupId) {
    this.objectGroupId = objectGroupId;
  }

  public char getGuiAvailable() {
    return guiAvailable;
  }

  public void setGuiAvailable(char guiAvailable) {
    this.guiAvailable = guiAvailable;
  }

  public String getGui() {
    return gui;
  }

  public void setGui(String gui) {
    this.gui = gui;
  }
}
