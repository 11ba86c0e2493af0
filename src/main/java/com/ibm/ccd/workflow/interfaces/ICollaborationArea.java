package com.ibm.ccd.workflow.interfaces;

import java.util.ArrayList;

import com.ibm.ccd.common.enum_.gen.WorkflowPerformerTypeEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.element.interfaces.IContainer;
import com.ibm.ccd.workflow.common.WorkflowDeadline;

/** A collaboration area, guarded by an access control group. */
public interface ICollaborationArea {

  String getName();

  /**
   * The id of the access control group that guards the area.
   */
  void setObjectGroupId(int objectGroupId);

  /**
   * Stores the area; depth is passed on as given.
   */
  void toDB(int depth) throws Exception;

  // the area's definition and its entries
  int getId();

  void setName(String name);

  String getDesc();

  void setDesc(String desc);

  /**
   * The access control group whose rights govern the area.
   */
  int getObjectGroupId();

  /**
   * The workflow that the area uses; its steps are the area's steps.
   */
  IWorkflow getWorkflow();

  void setWorkflow(IWorkflow workflow);

  /** The container whose entries are checked out into the area. */
  IContainer getSrcContainer();

  void setSrcContainer(IContainer container);

  /** The area's own container, which holds the copies of the checked out entries. */
  IContainer getContainer();

  /** Whether the area's entries are items of a catalog (else categories of a hierarchy). */
  boolean isContainerTypeCatalog();

  /** The users and roles (WorkflowPerformer) that administer the area. */
  ArrayList getAdminPerformers();

  /** Sets the administrators of one kind (users or roles). */
  void setAdminPerformers(ArrayList performers, WorkflowPerformerTypeEnum type);

  /** Whether the user of this name administers the area, as a user or by a role. */
  boolean isUserAdmin(String username) throws AustinException;

  /** Whether entries may be added into the area's steps directly. */
  boolean getAddEntriesAllowedFlag();

  /** Whether the area goes away when its last entry leaves it. */
  boolean getDeleteOnExitFlag();

  /**
   * When set, the area goes away once its last entry leaves it.
   */
  void setDeleteOnExitFlag(boolean deleteOnExit);

  /**
   * The area's deadline, or null.
   */
  WorkflowDeadline getDeadline();

  void setDeadline(WorkflowDeadline deadline);

  /** Whether entries are in the area. */
  boolean hasEntries() throws AustinException;

  /** Reads the area again from the database. */
  void refresh() throws AustinException;
}
