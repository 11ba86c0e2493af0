package com.ibm.ccd.docstore.common;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.sql.SQLException;
import java.util.Date;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenDb;
import com.ibm.ccd.docstore.interfaces.IDoc;
import com.ibm.ccd.element.common.Rows;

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

  /**
   * The document of this path, created empty when there is none; a folder (directory true) needs
   * no row of its own.
   */
  public IDoc create(String path, boolean directory) throws AustinException {
    String p = normalize(path);
    try {
      if (!directory && Rows.getInt(ctx, -1, "select dfl_id from tdoc_dfl_file where dfl_company_id = ? and dfl_path = ?",
          ctx.getCompanyId(), p) == -1) {
        Date now = new Date();
        GenDb.update(ctx, "insert into tdoc_dfl_file (dfl_id, dfl_company_id, dfl_path, dfl_created, dfl_modified)"
            + " values (?, ?, ?, ?, ?)", GenDb.nextVal(ctx, "tdoc_dfl_file_seq"), ctx.getCompanyId(), p, now, now);
      }
    } catch (SQLException e) {
      throw new AustinException("Could not create the document " + p, e);
    }
    return new Doc(ctx, p);
  }

  /** Puts the content of a file on this machine into the document of the path (made when missing). */
  public void upload(String localPath, String docPath) throws AustinException {
    byte[] content;
    try {
      content = Files.readAllBytes(Paths.get(localPath));
    } catch (IOException e) {
      throw new AustinException("Could not read the file " + localPath, e);
    }
    ((Doc) create(docPath, false)).setBytes(content);
  }
}
