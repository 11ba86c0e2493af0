package com.ibm.ccd.common.interpreter.engine;

import java.util.Iterator;
import java.util.Map;

import org.mozilla.javascript.Context;
import org.mozilla.javascript.EvaluatorException;
import org.mozilla.javascript.RhinoException;
import org.mozilla.javascript.Scriptable;
import org.mozilla.javascript.ScriptableObject;
import org.mozilla.javascript.Undefined;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enum_.AustinEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.element.common.Rows;

/**
 * A script that users write, compiled once and run on the JavaScript engine (Rhino) with the
 * variables its caller hands in (ScriptContextEnum names them).
 */
public class Script {

  /** The kinds of scripts that the nodes of a spec hold. */
  public enum NodeScriptType {
    /** Tells whether a value is valid: true or false. */
    VALIDATION_RULE,
    /** Works out a value. */
    VALUE_RULE
  }

  private final String name;
  private final String code;
  private final org.mozilla.javascript.Script compiled;

  /** Compiles the code; refused with the engine's message when it is not valid script. */
  public Script(String name, String code) throws AustinException {
    this.name = name;
    this.code = code == null ? "" : code;
    Context cx = Context.enter();
    try {
      cx.setOptimizationLevel(-1);
      compiled = cx.compileString(this.code, name, 1, null);
    } catch (EvaluatorException e) {
      throw new AustinException(e.getMessage(), e);
    } finally {
      Context.exit();
    }
  }

  public String getName() {
    return name;
  }

  public String getCode() {
    return code;
  }

  /** The script that a document of the document store holds (its path), or null when there is none. */
  public static Script getScriptFromDocstore(AustinContext ctx, Object caller, String path, boolean useCache)
      throws AustinException {
    String code = Rows.getText(ctx, "select dfl_content from tdoc_dfl_file where dfl_company_id = ? and dfl_path = ?",
        ctx.getCompanyId(), path);
    return code == null ? null : new Script(path, code);
  }

  /**
   * Runs the script with the variables of the map (a key that is an enumeration value names its
   * db name). The value of the script's last statement, as a Java object (null for none).
   */
  public Object run(AustinContext ctx, String runName, Map params) throws AustinException {
    Context cx = Context.enter();
    try {
      cx.setOptimizationLevel(-1);
      Scriptable scope = cx.initStandardObjects();
      if (params != null) {
        for (Iterator it = params.entrySet().iterator(); it.hasNext();) {
          Map.Entry e = (Map.Entry) it.next();
          Object key = e.getKey() instanceof AustinEnum ? ((AustinEnum) e.getKey()).db : e.getKey();
          ScriptableObject.putProperty(scope, String.valueOf(key), Context.javaToJS(e.getValue(), scope));
        }
      }
      Object result = compiled.exec(cx, scope);
      if (params != null) {
        for (Iterator it = params.keySet().iterator(); it.hasNext();) {
          Object key = it.next();
          if (key instanceof String) {
            Object v = ScriptableObject.getProperty(scope, (String) key);
            params.put(key, toJava(v));
          }
        }
      }
      return toJava(result);
    } catch (RhinoException e) {
      throw new AustinException(runName + ": " + e.getMessage(), e);
    } finally {
      Context.exit();
    }
  }

  private static Object toJava(Object v) {
    if (v == null || v instanceof Undefined || v == Scriptable.NOT_FOUND) {
      return null;
    }
    if (v instanceof org.mozilla.javascript.Wrapper) {
      return ((org.mozilla.javascript.Wrapper) v).unwrap();
    }
    if (v instanceof Scriptable) {
      return Context.toString(v);
    }
    return v;
  }

  public String toString() {
    return code;
  }
}
