package com.ibm.ccd.envexpimp.utils;

/** Names that the imports and exports of the environment share. */
public final class ExpImpConstants {

  /** The end of the name of a spec that a feed makes for itself; such specs are not listed, shown or exported. */
  public static final String GEN_DURING_FEED_TXT = " (generated during feed)";

  /**
   * No instances; the class only holds constants.
   */
  private ExpImpConstants() {
  }
}
