package com.ibm.ccd.common.error;

/** Checks of what the code takes for granted; a failed one is a fault of the program. */
public final class Assertion {

  private Assertion() {
  }

  /** Fails unless the condition holds. */
  public static void failIfNot(boolean condition) {
    if (!condition) {
      throw new IllegalStateException("Assertion failed");
    }
  }
}
