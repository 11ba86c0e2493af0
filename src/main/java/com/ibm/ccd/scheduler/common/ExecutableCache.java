package com.ibm.ccd.scheduler.common;

import java.util.HashMap;
import java.util.Map;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enum_.gen.ExecutableEnum;

/** The work of each kind of job (ExecutableEnum), made once from the class the kind names. */
public final class ExecutableCache {

  /**
   * One instance per kind, shared by every run of it, so an Executable must hold no state of a
   * run.
   */
  private static final Map<ExecutableEnum, Executable> EXECUTABLES = new HashMap<>();

  private ExecutableCache() {
  }

  /** The work of the kind of job. */
  static synchronized Executable get(ExecutableEnum kind) throws ReflectiveOperationException {
    Executable executable = EXECUTABLES.get(kind);
    if (executable == null) {
      // Needs a public no-argument constructor; a failure caches nothing, so the next call tries
      // again.
      executable = (Executable) Class.forName(kind.executableClassName).getConstructor().newInstance();
      EXECUTABLES.put(kind, executable);
    }
    return executable;
  }

  /** What a kind of job does, in words. */
  public static String getDescription(ExecutableEnum kind, AustinContext ctx) {
    return kind == null ? "" : kind.toString(ctx);
  }
}
