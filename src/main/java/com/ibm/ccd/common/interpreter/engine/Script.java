package com.ibm.ccd.common.interpreter.engine;

import java.io.PrintWriter;
import java.io.Writer;
import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.mozilla.javascript.Context;
import org.mozilla.javascript.ErrorReporter;
import org.mozilla.javascript.EvaluatorException;
import org.mozilla.javascript.RhinoException;
import org.mozilla.javascript.Scriptable;
import org.mozilla.javascript.ScriptableObject;
import org.mozilla.javascript.Undefined;
import org.mozilla.javascript.WrappedException;
import org.mozilla.javascript.Wrapper;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enum_.AustinEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.docstore.interfaces.IDoc;

/**
 * A script that users write, compiled once and run on the JavaScript engine (Rhino) with the
 * objects that its caller hands in as its variables (ScriptContextEnum names most of them: ctx,
 * out, err, the request ...). Every caller runs its scripts through this class (the scripts
 * console and sandbox, custom pages, invokers, previews, alerts, queues and web services, the
 * rules of the nodes of a spec); ScriptCache keeps the compiled ones.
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
  /**
   * Compiled once; each run executes it in a new scope.
   */
  private final org.mozilla.javascript.Script compiled;

  /** Compiles the code (interpreted); refused with the engine's message when it is not valid script. */
  public Script(String name, String code) throws AustinException {
    this(name, code, null, false);
  }

  /**
   * Compiles the code under a name (which the engine's messages show); each syntax error is added
   * to errors (ScriptError) when errors is given, and the compile is refused. Optimized, the
   * script is compiled to Java classes (faster to run, slower to build); else it is interpreted.
   */
  Script(String name, String code, List errors, boolean optimize) throws AustinException {
    this.name = name;
    // Null code is kept as "", the text that ScriptCache compares against.
    this.code = code == null ? "" : code;
    Collector collector = new Collector(errors);
    // The engine's context belongs to the thread; each enter is paired with the Context.exit in
    // finally.
    Context cx = enter();
    try {
      // This overrides the -1 that enter sets: 9 compiles to Java classes, -1 interprets.
      cx.setOptimizationLevel(optimize ? 9 : -1);
      cx.setErrorReporter(collector);
      compiled = cx.compileString(this.code, name, 1, null);
    } catch (EvaluatorException e) {
      // Errors given, the collector only lists errors and the engine throws at the end. An
      // exception with nothing listed is added here, so a refused compile never leaves the list
      // empty.
      if (collector.count == 0 && errors != null) {
        collector.error(e.details(), e.sourceName(), e.lineNumber(), e.lineSource(), e.columnNumber());
      }
      throw new AustinException(name + ": " + e.getMessage(), e);
    } finally {
      Context.exit();
    }
  }

  /** The engine's context for this thread, set up as the program's scripts expect. */
  private static Context enter() {
    Context cx = Context.enter();
    // Scripts are read as ES6.
    cx.setLanguageVersion(Context.VERSION_ES6);
    cx.setOptimizationLevel(-1);
    return cx;
  }

  public String getName() {
    return name;
  }

  public String getCode() {
    return code;
  }

  /**
   * The script that the document of this path holds, or null when there is none. The cache is the
   * ScriptCache to keep it in (null: the program's); without useCache the script is compiled anew.
   */
  public static Script getScriptFromDocstore(AustinContext ctx, Object cache, String path, boolean useCache)
      throws AustinException {
    IDoc doc = ctx.getDocStoreMgr().get(path, false);
    if (doc == null) {
      return null;
    }
    // Anything but a ScriptCache means the program's one.
    ScriptCache scripts = cache instanceof ScriptCache ? (ScriptCache) cache : ScriptCache.getInstance();
    // Kept under the document's own path, as getPath gives it.
    return scripts.getScript(ctx, doc.getPath(), doc.getContent(), useCache);
  }

  /** Runs the script under its own name. */
  public Object run(AustinContext ctx, Map variables) throws AustinException {
    return run(ctx, name, variables);
  }

  /**
   * Runs the script: each entry of the map is one of its variables (a key that is an enumeration
   * value stands for its db name). A writer that cannot print lines (e.g. a StringWriter) is handed
   * in as a PrintWriter onto it, flushed when the script ends, so that every script's out prints
   * alike. When the script ends, the value of each variable named by a String key is written back
   * into the map (a writer handed in stays the caller's). The run's name goes into the messages of
   * its errors. Returns the value of the script's last statement, as a Java object (null for none).
   */
  public Object run(AustinContext ctx, String runName, Map variables) throws AustinException {
    // Keyed by identity so that a script's out is matched to the very printer made for it.
    Map<Object, Object> printers = new IdentityHashMap<>();
    List<PrintWriter> writers = new ArrayList<>();
    Context cx = enter();
    try {
      // New standard objects each run, so no variable of one run reaches the next.
      Scriptable scope = cx.initStandardObjects();
      if (variables != null) {
        for (Iterator it = variables.entrySet().iterator(); it.hasNext();) {
          Map.Entry variable = (Map.Entry) it.next();
          // An enumeration key goes in under its db name. Only String keys are written back, so
          // such a variable is not.
          Object key = variable.getKey() instanceof AustinEnum ? ((AustinEnum) variable.getKey()).db : variable.getKey();
          Object value = variable.getValue();
          // PrintWriter and JspWriter already print lines and go in as they are.
          if (value instanceof Writer && !(value instanceof PrintWriter)
              && !(value instanceof javax.servlet.jsp.JspWriter)) {
            PrintWriter printer = new PrintWriter((Writer) value);
            writers.add(printer);
            printers.put(printer, value);
            value = printer;
          }
          ScriptableObject.putProperty(scope, String.valueOf(key), Context.javaToJS(value, scope));
        }
      }
      Object result = compiled.exec(cx, scope);
      if (variables != null) {
        // A copy of the keys, since the map is written to while they are walked.
        for (Iterator it = new ArrayList(variables.keySet()).iterator(); it.hasNext();) {
          Object key = it.next();
          if (key instanceof String) {
            Object value = toJava(ScriptableObject.getProperty(scope, (String) key));
            // The printer made here goes back as the caller's own writer.
            variables.put(key, printers.containsKey(value) ? printers.get(value) : value);
          }
        }
      }
      return toJava(result);
    } catch (WrappedException e) {
      Throwable cause = e.getWrappedException();
      // A Java exception thrown inside the script is reported as itself, with the script's source
      // and line.
      throw new AustinException(runName + ": " + cause + " (" + e.sourceName() + "#" + e.lineNumber() + ")", cause);
    } catch (RhinoException e) {
      throw new AustinException(runName + ": " + e.getMessage(), e);
    } finally {
      // The printers are flushed even when the script fails, so its output up to the failure
      // reaches the caller's writer.
      Context.exit();
      for (PrintWriter printer : writers) {
        printer.flush();
      }
    }
  }

  private static Object toJava(Object value) {
    // Undefined, or a variable the script deleted, comes back as null.
    if (value == null || value instanceof Undefined || value == Scriptable.NOT_FOUND) {
      return null;
    }
    if (value instanceof Wrapper) {
      return ((Wrapper) value).unwrap();
    }
    if (value instanceof Scriptable) {
      // A script object that wraps no Java object comes back as its string form.
      return Context.toString(value);
    }
    return value;
  }

  public String toString() {
    return code;
  }

  /** Keeps the syntax errors of a compile, when a list is given for them. */
  private static final class Collector implements ErrorReporter {
    private final List errors;
    private int count;

    Collector(List errors) {
      this.errors = errors;
    }

    public void warning(String message, String sourceName, int line, String lineSource, int lineOffset) {
    }

    /** Keeps the error; without a list to keep it in, the compile stops at it (with its message). */
    public void error(String message, String sourceName, int line, String lineSource, int lineOffset) {
      // The count lets the constructor tell whether the engine reported the error it throws.
      count++;
      if (errors == null) {
        // Without a list, the first syntax error ends the compile.
        throw runtimeError(message, sourceName, line, lineSource, lineOffset);
      }
      errors.add(new ScriptError(message, line, lineSource, lineOffset));
    }

    public EvaluatorException runtimeError(String message, String sourceName, int line, String lineSource,
        int lineOffset) {
      return new EvaluatorException(message, sourceName, line, lineSource, lineOffset);
    }
  }
}
