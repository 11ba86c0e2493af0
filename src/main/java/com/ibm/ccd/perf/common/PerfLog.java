package com.ibm.ccd.perf.common;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;

import com.ibm.ccd.common.logger.Logger;

/** The timed sections of one page run: begin and end name a section; dump logs them. */
public class PerfLog {

  private final Deque<Object[]> open = new ArrayDeque<>();
  private final List<String> done = new ArrayList<>();
  private boolean dump = true;

  public synchronized void reset() {
    open.clear();
    done.clear();
    dump = true;
  }

  public synchronized void begin(String section) {
    open.push(new Object[] {section, System.currentTimeMillis()});
  }

  /** Ends the innermost open section of this name. */
  public synchronized void end(String section) {
    for (Object[] s : open) {
      if (s[0].equals(section)) {
        open.remove(s);
        done.add(section + ": " + (System.currentTimeMillis() - (Long) s[1]) + " ms");
        return;
      }
    }
  }

  public void beginIteration(String section) {
    begin(section);
  }

  public void endIteration(String section) {
    end(section);
  }

  /** Keeps this run out of the log. */
  public synchronized void doNotDump() {
    dump = false;
  }

  /** The finished sections of this run. */
  public synchronized List<String> getSections() {
    return new ArrayList<>(done);
  }

  public synchronized void dump() {
    if (dump && !done.isEmpty()) {
      Logger.getLogger("perf").debug(String.join("; ", done));
    }
  }
}
