package com.ibm.ccd.common.austinBeans;

/** The script chosen in a step, of one kind of scripts (its number): its document store path is the bean's name. */
public class ScriptBean extends AustinBean {

  private final int scriptType;

  public ScriptBean(int scriptType) {
    this.scriptType = scriptType;
  }

  public int getScriptType() {
    return scriptType;
  }
}
