package com.ibm.ccd.common.austinBeans;

/**
 * The step of a collaboration area's workflow that a feed's entries are put in (SelectWorkflowStep
 * chooses it); none when no step is chosen.
 */
public class WorkflowStepObjectBean extends AustinBean {

  /** A step of a collaboration area, named by the path of its ids (CollaborationArea.getStepIdPath). */
  public interface WorkflowStepObject extends java.io.Serializable {
    /**
     * setBean makes this id path the bean's name.
     */
    String getIdPath();
  }

  private WorkflowStepObject bean;

  public WorkflowStepObjectBean() {
  }

  public WorkflowStepObject getBean() {
    return bean;
  }

  public void setBean(WorkflowStepObject bean) {
    this.bean = bean;
    // Clearing the step clears the name, which then means no step is chosen.
    setName(bean == null ? null : bean.getIdPath());
  }
}
