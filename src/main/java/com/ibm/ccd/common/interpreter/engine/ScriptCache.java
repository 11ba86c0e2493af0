package com.ibm.ccd.common.interpreter.engine;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.element.interfaces.INode;

/**
 * The compiled scripts, so that each compiles once: the scripts kept in the document store by
 * company and path (until their text changes), the rules of the nodes by their code. The least
 * recently used ones go when it is full.
 */
public final class ScriptCache {

  private static final ScriptCache INSTANCE = new ScriptCache();
  private static final int SIZE = 500;

  /**
   * Access order makes this least recently used first; the put that makes 501 entries drops the
   * eldest. A get reorders the entries too, so every access is synchronized.
   */
  private final Map<String, Script> scripts = new LinkedHashMap<String, Script>(16, 0.75f, true) {
    protected boolean removeEldestEntry(Map.Entry<String, Script> eldest) {
      return size() > SIZE;
    }
  };

  private ScriptCache() {
  }

  public static ScriptCache getInstance() {
    return INSTANCE;
  }

  private static String key(AustinContext ctx, String path) {
    // Keyed by company, so the same path in two companies is kept apart.
    return ctx.getCompanyId() + ":" + path;
  }

  /**
   * Compiles a script's text, named by its path (which its errors show). Each syntax error is
   * added to errors (ScriptError) when errors is given, and the script is refused with an
   * AustinException. Optimized, the script is compiled to Java classes. With useCache the script
   * is kept under its path, in place of the one kept before.
   */
  public Script buildScript(AustinContext ctx, String source, boolean optimize, List errors, String path,
      boolean useCache) throws AustinException {
    // Compiled outside the lock; the put replaces any script kept under the path.
    Script script = new Script(path, source, errors, optimize);
    if (useCache) {
      synchronized (scripts) {
        scripts.put(key(ctx, path), script);
      }
    }
    return script;
  }

  /** The script of a path with this text: the one kept when its text is the same, else built (and kept with useCache). */
  Script getScript(AustinContext ctx, String path, String source, boolean useCache) throws AustinException {
    if (useCache) {
      Script kept;
      synchronized (scripts) {
        kept = scripts.get(key(ctx, path));
      }
      // A changed text is compiled again. Null is compared as "", as Script keeps it.
      if (kept != null && kept.getCode().equals(source == null ? "" : source)) {
        return kept;
      }
    }
    // Interpreted and without an error list, so the first syntax error throws.
    return buildScript(ctx, source, false, null, path, useCache);
  }

  /**
   * The compiled script of a rule of a node (refused with the engine's message when the rule is
   * not valid script); the variables that the rule is given are added to vars.
   */
  public Script getScriptFromNode(AustinContext ctx, String code, ArrayList vars, INode node,
      Script.NodeScriptType type, boolean useCache) throws AustinException {
    // Keyed by type and code, not by company or node: nodes with the same rule share one script,
    // named after the node that built it.
    String key = type + "\n" + code;
    Script script = null;
    if (useCache) {
      synchronized (scripts) {
        script = scripts.get(key);
      }
    }
    // Two threads may both compile the same rule; the last put is kept.
    if (script == null) {
      script = new Script(type + " " + (node == null ? "" : node.getPath()), code);
      if (useCache) {
        synchronized (scripts) {
          scripts.put(key, script);
        }
      }
    }
    // Added on every call, cached or not, so a list passed twice gets them twice.
    if (vars != null) {
      vars.add(com.ibm.ccd.content.common.EntryRules.VALUE_VARIABLE);
      vars.add(com.ibm.ccd.content.common.EntryRules.VALUES_VARIABLE);
      vars.add(com.ibm.ccd.content.common.EntryRules.ENTRY_VARIABLE);
    }
    return script;
  }
}
