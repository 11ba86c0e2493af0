package com.ibm.ccd.docstore.common;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenDb;
import com.ibm.ccd.docstore.interfaces.IDoc;

/**
 * The document store of the effective company (table tdoc_dfl_file): files under paths such as
 * /scripts/trigger/x; a folder exists through the files under it.
 */
public class DocStoreMgr {

  private final AustinContext ctx;

  public DocStoreMgr(AustinContext ctx) {
    this.ctx = ctx;
  }

  static String normalize(String path) {
    return path.startsWith("/") ? path : "/" + path;
  }

  /** The document of this path, or null when there is none. */
  public IDoc get(String path) throws AustinException {
    String p = normalize(path);
    try (PreparedStatement ps = ctx.getDBContext().getConnection().prepareStatement(
        "select 1 from tdoc_dfl_file where dfl_company_id = ? and dfl_path = ?")) {
      ps.setInt(1, ctx.getCompanyId());
      ps.setString(2, p);
      try (ResultSet rs = ps.executeQuery()) {
        return rs.next() ? new Doc(ctx, p) : null;
      }
    } catch (SQLException e) {
      throw new AustinException("Could not read the document " + p, e);
    }
  }

  /**
   * The document of this path, created empty when there is none; a folder (directory true) needs
   * no row of its own.
   */
  public IDoc create(String path, boolean directory) throws AustinException {
    String p = normalize(path);
    if (!directory && get(p) == null) {
      try {
        Date now = new Date();
        GenDb.update(ctx, "insert into tdoc_dfl_file (dfl_id, dfl_company_id, dfl_path, dfl_created, dfl_modified)"
            + " values (?, ?, ?, ?, ?)", GenDb.nextVal(ctx, "tdoc_dfl_file_seq"), ctx.getCompanyId(), p, now, now);
      } catch (SQLException e) {
        throw new AustinException("Could not create the document " + p, e);
      }
    }
    return new Doc(ctx, p);
  }

  /** The paths of the documents under a folder, at any depth, by path. */
  public String[] getSubTree(String dir) throws AustinException {
    String d = normalize(dir);
    if (!d.endsWith("/")) {
      d = d + "/";
    }
    List<String> paths = new ArrayList<>();
    Connection c;
    try {
      c = ctx.getDBContext().getConnection();
      try (PreparedStatement ps = c.prepareStatement("select dfl_path from tdoc_dfl_file where dfl_company_id = ?"
          + " and substr(dfl_path, 1, ?) = ? order by dfl_path")) {
        ps.setInt(1, ctx.getCompanyId());
        ps.setInt(2, d.length());
        ps.setString(3, d);
        try (ResultSet rs = ps.executeQuery()) {
          while (rs.next()) {
            paths.add(rs.getString(1));
          }
        }
      }
    } catch (SQLException e) {
      throw new AustinException("Could not read the folder " + d, e);
    }
    return paths.toArray(new String[0]);
  }
}
