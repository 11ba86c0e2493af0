package com.ibm.ccd.element.interfaces;

import com.ibm.ccd.common.enum_.gen.ScriptContextEnum;

/** An entry of a container: an item of a catalog or a category of a hierarchy. */
public interface IEntry {

  IContainer getContainer();

  /** The name under which scripts find the entry (e.g. "item"). */
  ScriptContextEnum getScriptContextType();
}
