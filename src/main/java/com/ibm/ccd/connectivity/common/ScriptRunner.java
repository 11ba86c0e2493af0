package com.ibm.ccd.connectivity.common;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.Map;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.engine.Script;

/**
 * Runs a document store script of the queues and web services on the program's script engine
 * (Script): the script sees the given variables and "out", a writer; what it writes to out is its
 * answer.
 */
final class ScriptRunner {

  private ScriptRunner() {
  }

  static String run(AustinContext ctx, String path, Map<String, Object> variables) throws AustinException {
    Script script = Script.getScriptFromDocstore(ctx, null, path, true);
    if (script == null) {
      throw new AustinException("The script " + path + " does not exist");
    }
    StringWriter answer = new StringWriter();
    PrintWriter out = new PrintWriter(answer);
    // This adds out to the caller's map, so the map must be mutable, and any "out" the caller set
    // is replaced.
    variables.put("out", out);
    try {
      script.run(ctx, path, variables);
    } catch (AustinException e) {
      throw new AustinException("The script " + path + " failed: " + e.getMessage(), e);
    }
    // The writer is flushed before it is read, so everything the script wrote is in the answer.
    out.flush();
    return answer.toString();
  }
}
