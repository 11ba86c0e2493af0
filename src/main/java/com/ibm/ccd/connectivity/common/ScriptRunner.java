package com.ibm.ccd.connectivity.common;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.Map;

import org.mozilla.javascript.Context;
import org.mozilla.javascript.RhinoException;
import org.mozilla.javascript.Scriptable;
import org.mozilla.javascript.ScriptableObject;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.docstore.interfaces.IDoc;

/**
 * Runs a document store script of the queues and web services: the script sees the given
 * variables and "out", a writer; what it writes to out is its answer.
 */
final class ScriptRunner {

  private ScriptRunner() {
  }

  static String run(AustinContext ctx, String path, Map<String, Object> variables) throws AustinException {
    IDoc doc = ctx.getDocStoreMgr().get(path);
    if (doc == null) {
      throw new AustinException("The script " + path + " does not exist");
    }
    String source = doc.getContent();
    StringWriter answer = new StringWriter();
    PrintWriter out = new PrintWriter(answer);
    Context cx = Context.enter();
    try {
      Scriptable scope = cx.initStandardObjects();
      for (Map.Entry<String, Object> v : variables.entrySet()) {
        ScriptableObject.putProperty(scope, v.getKey(), Context.javaToJS(v.getValue(), scope));
      }
      ScriptableObject.putProperty(scope, "out", Context.javaToJS(out, scope));
      cx.evaluateString(scope, source, path, 1, null);
    } catch (RhinoException e) {
      throw new AustinException("The script " + path + " failed: " + e.getMessage(), e);
    } finally {
      Context.exit();
    }
    out.flush();
    return answer.toString();
  }
}
