package com.ibm.ccd.docstore.common;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.gendb.GenDb;
import com.ibm.ccd.docstore.interfaces.IDoc;

/** The documents of the effective company (tdoc_dfl_file), by path. */
public class DocStoreMgr {

  private final transient AustinContext ctx;

  public DocStoreMgr(AustinContext ctx) {
    this.ctx = ctx;
  }

  /** The document of this path, or null; the flag asks for its content too, which access control needs not. */
  public IDoc get(String path, boolean withContent) throws SQLException {
    Connection c = ctx.getDBContext().getConnection();
    try (PreparedStatement ps = c.prepareStatement("select dfl_id, dfl_path, dfl_object_group_id from tdoc_dfl_file"
        + " where dfl_company_id = ? and dfl_path = ?")) {
      ps.setInt(1, ctx.getCompanyId());
      ps.setString(2, path);
      try (ResultSet rs = ps.executeQuery()) {
        if (!rs.next()) {
          return null;
        }
        int group = rs.getInt(3);
        return new Doc(ctx, rs.getInt(1), rs.getString(2), rs.wasNull() ? -1 : group);
      }
    }
  }

  /** The document of this path, made empty when there is none. */
  public IDoc create(String path, boolean withContent) throws SQLException {
    IDoc doc = get(path, withContent);
    if (doc != null) {
      return doc;
    }
    GenDb.update(ctx, "insert into tdoc_dfl_file (dfl_id, dfl_company_id, dfl_path, dfl_created, dfl_modified)"
        + " values (tdoc_dfl_file_seq.nextval, ?, ?, current_timestamp, current_timestamp)", ctx.getCompanyId(), path);
    return get(path, withContent);
  }
}
