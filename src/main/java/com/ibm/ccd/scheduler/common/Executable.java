package com.ibm.ccd.scheduler.common;

import java.util.Map;

import com.ibm.ccd.common.context.AustinContext;

/** The work of a kind of job (ExecutableEnum names the class); the scheduler runs it. */
public interface Executable {

  /**
   * Does the job's work in the context of the user who scheduled it, with the job's parameters;
   * gives back what was done, for the schedule's record.
   */
  String execute(AustinContext ctx, Map<String, String> params) throws Exception;
}
