package com.ibm.ccd.docstore.common;

import java.sql.SQLException;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.gendb.GenDb;
import com.ibm.ccd.docstore.interfaces.IDoc;

/** A document of the document store with its access control group (-1: none, the Default group guards it). */
public class Doc implements IDoc {

  private final transient AustinContext ctx;
  private final int id;
  private final String path;
  private int objectGroupId;

  Doc(AustinContext ctx, int id, String path, int objectGroupId) {
    this.ctx = ctx;
    this.id = id;
    this.path = path;
    this.objectGroupId = objectGroupId;
  }

  public String getPath() {
    return path;
  }

  public int getObjectGroupId() {
    return objectGroupId;
  }

  public void setObjectGroupId(int objectGroupId) throws SQLException {
    GenDb.update(ctx, "update tdoc_dfl_file set dfl_object_group_id = ? where dfl_id = ?", objectGroupId, id);
    this.objectGroupId = objectGroupId;
  }
}
