package com.ibm.ccd.workflow.interfaces;

/** A collaboration area, guarded by an access control group. */
public interface ICollaborationArea {

  String getName();

  void setObjectGroupId(int objectGroupId);

  void toDB(int depth) throws Exception;
}
