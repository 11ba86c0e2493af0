package com.ibm.ccd.admin.util;

/** What a command sent to a service gave back: whether it succeeded, and its text. */
public class RemoteValue {

  /**
   * False means the command failed. The text is set in both cases.
   */
  private final boolean status;
  private final String stringStatus;

  public RemoteValue(boolean status, String stringStatus) {
    this.status = status;
    this.stringStatus = stringStatus;
  }

  /** Whether the command succeeded. */
  public boolean getStatus() {
    return status;
  }

  /** The service's answer, or why the command failed. */
  public String getStringStatus() {
    return stringStatus;
  }
}
