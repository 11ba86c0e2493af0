package com.ibm.ccd.workflow.common;

import java.io.Serializable;
import java.util.Date;

import com.ibm.ccd.common.enum_.gen.WorkflowDeadlineTypeEnum;

/**
 * The deadline of a step or of a collaboration area: a date, or a duration (milliseconds) from when
 * an entry arrives; one made with no type sets none (no date, duration -1).
 */
public class WorkflowDeadline implements Serializable {

  private final WorkflowDeadlineTypeEnum type;
  private Date date;
  private long duration = -1L;

  public WorkflowDeadline() {
    this(null);
  }

  public WorkflowDeadline(WorkflowDeadlineTypeEnum type) {
    this.type = type;
  }

  /** The kind of deadline, or null for none. */
  public WorkflowDeadlineTypeEnum getType() {
    return type;
  }

  public Date getDate() {
    return date;
  }

  public void setDate(Date date) {
    this.date = date;
  }

  /** The duration in milliseconds, or -1. */
  public long getDuration() {
    return duration;
  }

  public void setDuration(long duration) {
    this.duration = duration;
  }

  /** When an entry that arrived at the time given is due, or null when there is no deadline. */
  public Date getDueDate(Date arrived) {
    // A date deadline ignores the arrival time, and its date may itself be null.
    if (type == WorkflowDeadlineTypeEnum.DATE_ENUM) {
      return date;
    }
    // A duration deadline needs a duration of 0 or more and an arrival time; the unset -1 or a
    // null arrival gives no due date. Example: arrived at 1000 ms with a duration of 3600000 gives
    // a due time of 3601000 ms.
    if (type == WorkflowDeadlineTypeEnum.DURATION_ENUM && duration >= 0 && arrived != null) {
      return new Date(arrived.getTime() + duration);
    }
    return null;
  }
}
