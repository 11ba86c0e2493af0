package com.ibm.ccd.content.interfaces;

import com.ibm.ccd.common.error.AustinException;

/** A selection whose items a rule (a condition on their values) chooses when it is read. */
public interface IDynamicSelection extends ISelection {

  /**
   * The condition that validate checks and that chooses the items each time the selection is read.
   */
  String getRule();

  void setId(int id);

  void setObjectGroupId(int objectGroupId);

  /** Checks the rule: the number of items it chooses now; refused for a rule that cannot be read. */
  int validate() throws AustinException;

  /** Keeps the selection (a new one gets an id); refused when another selection has its name. */
  void save() throws AustinException;
}
