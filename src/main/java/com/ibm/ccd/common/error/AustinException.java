package com.ibm.ccd.common.error;

/** A failure of the program's own rules, shown to the user with its message. */
public class AustinException extends Exception {

  /**
   * Checked, so every caller must catch it or declare it.
   */
  public AustinException(String message) {
    super(message);
  }

  public AustinException(String message, Throwable cause) {
    super(message, cause);
  }

  public AustinException(Throwable cause) {
    super(cause);
  }
}
