package com.ibm.ccd.workflow.interfaces;

/** A workflow, guarded by an access control group. */
public interface IWorkflow {

  String getName();

  void setObjectGroupId(int objectGroupId);

  void toDB(int depth) throws Exception;
}
