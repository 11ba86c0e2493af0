package com.ibm.ccd.docstore.interfaces;

/** A document of the document store, guarded by an access control group. */
public interface IDoc {

  String getPath();

  int getObjectGroupId();

  /** Puts the document in an access control group (stored at once). */
  void setObjectGroupId(int objectGroupId) throws Exception;
}
