package com.ibm.ccd.common.util;

import com.ibm.ccd.common.logger.Logger;

/** The pages' debugging output, written to the log at debug level. */
public final class Debug {

  private Debug() {
  }

  public static void print(String message) {
    // The logger is looked up on every call and not held.
    Logger.getLogger("debug").debug(message);
  }
}
