/*
 * Routes the program's log records through java.util.logging into one file, ccd.log under the
 * log_dir setting (default data/logs). The static block runs once when the class loads: it fixes
 * the line format, then attaches an appending file handler to the root "ccd" logger. Each wrapper
 * writes to a child logger "ccd.NAME", whose records travel up to that root handler. The levels
 * map as debug to FINE, info to INFO, warn to WARNING and error to SEVERE.
 */
package com.ibm.ccd.common.logger;

import java.io.File;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.logging.FileHandler;
import java.util.logging.Level;
import java.util.logging.SimpleFormatter;

import com.ibm.ccd.common.util.Configuration;

/**
 * A named logger; every logger writes to the program's log file, ccd.log in the folder that the
 * setting log_dir names.
 */
public class Logger {

  private static final java.util.logging.Logger ROOT = java.util.logging.Logger.getLogger("ccd");

  static {
    // Set before the first SimpleFormatter exists so that it uses this format: date, time, level,
    // logger name, message and any stack trace.
    System.setProperty("java.util.logging.SimpleFormatter.format", "%1$tF %1$tT %4$s %3$s: %5$s%6$s%n");
    try {
      File dir = new File(Configuration.getValue("log_dir", "data/logs"));
      dir.mkdirs();
      // True appends, so earlier runs' records stay in the file.
      FileHandler handler = new FileHandler(new File(dir, "ccd.log").getPath(), true);
      handler.setFormatter(new SimpleFormatter());
      ROOT.addHandler(handler);
    } catch (IOException e) {
      // Loading still succeeds without the file; records then reach only any other handlers.
      System.err.println("No log file: " + e);
    }
  }

  private final java.util.logging.Logger logger;

  private Logger(String name) {
    // The prefix makes this a child of ROOT, so its records reach the file handler.
    logger = java.util.logging.Logger.getLogger("ccd." + name);
  }

  public static Logger getLogger(String name) {
    return new Logger(name);
  }

  public void debug(Object message) {
    // String.valueOf turns a null message into "null" instead of failing.
    logger.log(Level.FINE, String.valueOf(message));
  }

  public void debug(Object message, Throwable t) {
    logger.log(Level.FINE, String.valueOf(message), t);
  }

  public void info(Object message) {
    logger.log(Level.INFO, String.valueOf(message));
  }

  public void info(Object message, Throwable t) {
    logger.log(Level.INFO, String.valueOf(message), t);
  }

  public void warn(Object message) {
    logger.log(Level.WARNING, String.valueOf(message));
  }

  public void warn(Object message, Throwable t) {
    logger.log(Level.WARNING, String.valueOf(message), t);
  }

  public void error(Object message) {
    logger.log(Level.SEVERE, String.valueOf(message));
  }

  public void error(Object message, Throwable t) {
    logger.log(Level.SEVERE, String.valueOf(message), t);
  }

  /** The throwable's message followed by its stack trace. */
  public static String computeThrowableMessage(Throwable t) {
    StringWriter trace = new StringWriter();
    t.printStackTrace(new PrintWriter(trace));
    return trace.toString();
  }

  /** The prefix, then the throwable's message and stack trace. */
  public static String computeThrowableMessage(String prefix, Throwable t) {
    // A null prefix adds nothing.
    return (prefix == null ? "" : prefix) + computeThrowableMessage(t);
  }
}
