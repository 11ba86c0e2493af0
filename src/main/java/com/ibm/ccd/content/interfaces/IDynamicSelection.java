package com.ibm.ccd.content.interfaces;

/** A selection whose items a rule (a condition on their values) chooses when it is read. */
public interface IDynamicSelection extends ISelection {

  String getRule();
}
