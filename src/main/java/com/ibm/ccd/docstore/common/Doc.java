package com.ibm.ccd.docstore.common;

import java.nio.charset.StandardCharsets;
import java.sql.SQLException;
import java.util.Date;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenDb;
import com.ibm.ccd.docstore.interfaces.IDoc;
import com.ibm.ccd.element.common.Rows;

/** A document of the document store, by its path; its attributes are kept in tdoc_dat_doc_attributes. */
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

  private int id() throws AustinException {
    return Rows.getInt(ctx, -1, "select dfl_id from tdoc_dfl_file where dfl_company_id = ? and dfl_path = ?",
        ctx.getCompanyId(), path);
  }

  public void setAttribute(String name, String value) throws AustinException {
    try {
      int id = id();
      GenDb.update(ctx, "delete from tdoc_dat_doc_attributes where dat_doc_id = ? and dat_name = ?", id, name);
      GenDb.update(ctx, "insert into tdoc_dat_doc_attributes (dat_doc_id, dat_name, dat_value) values (?, ?, ?)", id, name,
          value);
    } catch (SQLException e) {
      throw new AustinException("Could not write the document " + path, e);
    }
  }

  public void setContent(String content) throws AustinException {
    setBytes(content == null ? new byte[0] : content.getBytes(StandardCharsets.UTF_8));
  }

  void setBytes(byte[] content) throws AustinException {
    try {
      GenDb.update(ctx, "update tdoc_dfl_file set dfl_content = ?, dfl_modified = ? where dfl_company_id = ? and dfl_path = ?",
          content, new Date(), ctx.getCompanyId(), path);
    } catch (SQLException e) {
      throw new AustinException("Could not write the document " + path, e);
    }
  }
}
