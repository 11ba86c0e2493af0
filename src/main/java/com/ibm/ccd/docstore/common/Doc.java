package com.ibm.ccd.docstore.common;

import java.nio.charset.StandardCharsets;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Date;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenDb;
import com.ibm.ccd.docstore.interfaces.IDoc;

/** A document of the effective company's document store; its content is kept as UTF-8. */
public class Doc implements IDoc {

  private final AustinContext ctx;
  private final String path;

  Doc(AustinContext ctx, String path) {
    this.ctx = ctx;
    this.path = path;
  }

  public String getPath() {
    return path;
  }

  public String getContent() throws AustinException {
    try (PreparedStatement ps = ctx.getDBContext().getConnection().prepareStatement(
        "select dfl_content from tdoc_dfl_file where dfl_company_id = ? and dfl_path = ?")) {
      ps.setInt(1, ctx.getCompanyId());
      ps.setString(2, path);
      try (ResultSet rs = ps.executeQuery()) {
        byte[] content = rs.next() ? rs.getBytes(1) : null;
        return content == null ? "" : new String(content, StandardCharsets.UTF_8);
      }
    } catch (SQLException e) {
      throw new AustinException("Could not read the document " + path, e);
    }
  }

  public void setContent(String content) throws AustinException {
    try {
      GenDb.update(ctx, "update tdoc_dfl_file set dfl_content = ?, dfl_modified = ? where dfl_company_id = ?"
          + " and dfl_path = ?", content == null ? null : content.getBytes(StandardCharsets.UTF_8), new Date(),
          ctx.getCompanyId(), path);
    } catch (SQLException e) {
      throw new AustinException("Could not write the document " + path, e);
    }
  }
}
