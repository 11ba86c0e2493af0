package com.ibm.ccd.common.util;

/** Tells which page the current request thread is running, for the logs and the status page. */
public final class FuzaoThread {

  private static final ThreadLocal<String> PAGE = new ThreadLocal<>();

  private FuzaoThread() {
  }

  public static void registerJSP(String page) {
    PAGE.set(page);
  }

  public static void unregisterThread() {
    // Servlet containers reuse request threads, so this has to run at the end of each request, or
    // the next request on the thread reports this page.
    PAGE.remove();
  }

  /** The page the current thread runs, or null. */
  public static String getJSP() {
    return PAGE.get();
  }
}
