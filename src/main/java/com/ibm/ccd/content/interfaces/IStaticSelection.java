package com.ibm.ccd.content.interfaces;

/** A selection of items listed one by one, guarded by an access control group. */
public interface IStaticSelection {

  String getName();

  void setObjectGroupId(int objectGroupId);

  void toDB() throws Exception;
}
