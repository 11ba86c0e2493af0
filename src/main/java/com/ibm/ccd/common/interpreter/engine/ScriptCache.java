package com.ibm.ccd.common.interpreter.engine;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.element.interfaces.INode;

/** The compiled scripts of the nodes' rules, by their code, so that each rule compiles once. */
public final class ScriptCache {

  private static final ScriptCache INSTANCE = new ScriptCache();
  private static final int SIZE = 500;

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

  /**
   * The compiled script of a rule of a node (refused with the engine's message when the rule is
   * not valid script); the variables that the rule is given are added to vars.
   */
  public Script getScriptFromNode(AustinContext ctx, String code, ArrayList vars, INode node,
      Script.NodeScriptType type, boolean useCache) throws AustinException {
    String key = type + "\n" + code;
    Script script;
    synchronized (scripts) {
      script = scripts.get(key);
    }
    if (script == null) {
      script = new Script(type + " " + (node == null ? "" : node.getPath()), code);
      synchronized (scripts) {
        scripts.put(key, script);
      }
    }
    if (vars != null) {
      vars.add(com.ibm.ccd.content.common.EntryRules.VALUE_VARIABLE);
      vars.add(com.ibm.ccd.content.common.EntryRules.VALUES_VARIABLE);
      vars.add(com.ibm.ccd.content.common.EntryRules.ENTRY_VARIABLE);
    }
    return script;
  }
}
