package com.ibm.ccd.workflow.common;

import java.io.Serializable;
import java.sql.SQLException;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enum_.gen.WorkflowPerformerTypeEnum;
import com.ibm.ccd.common.gendb.GenSecScuUser;
import com.ibm.ccd.common.gendb.GenSecScuUserTable;

/** Who performs a step or administers a collaboration area: a user or a role, by its id and name. */
public class WorkflowPerformer implements Serializable {

  /**
   * Transient: after deserialization this is null, and getUserDBPerformer then has no context.
   */
  private final transient AustinContext ctx;
  private final int id;
  private final String name;
  private final WorkflowPerformerTypeEnum type;

  public WorkflowPerformer(AustinContext ctx, int id, String name, WorkflowPerformerTypeEnum type) {
    this.ctx = ctx;
    this.id = id;
    this.name = name;
    this.type = type;
  }

  /** The id of the user or of the role. */
  public int getId() {
    return id;
  }

  /** The user name of the user, or the name of the role. */
  public String getName() {
    return name;
  }

  public WorkflowPerformerTypeEnum getType() {
    return type;
  }

  /** The user of a user performer, or null. */
  public GenSecScuUser getUserDBPerformer() throws SQLException {
    // Only a user performer reads the database; a role performer gives null with no query.
    return type == WorkflowPerformerTypeEnum.USER_ENUM ? GenSecScuUserTable.getById(ctx, id) : null;
  }

  /** Whether the user (of this id, holding these roles) is this performer or holds its role. */
  public boolean includes(int userId, java.util.Collection roleIds) {
    // A user performer matches on the user id alone, whatever the roles. A role performer needs
    // roleIds not null. Its id is boxed to Integer, so only Integer ids in roleIds can match.
    return type == WorkflowPerformerTypeEnum.USER_ENUM ? id == userId : roleIds.contains(id);
  }
}
