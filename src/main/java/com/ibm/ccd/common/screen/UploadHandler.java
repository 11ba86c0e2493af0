package com.ibm.ccd.common.screen;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.sql.SQLException;
import java.util.Date;
import java.util.Enumeration;

import javax.servlet.http.HttpServletRequest;

import org.apache.commons.fileupload.servlet.ServletFileUpload;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.gendb.GenDb;
import com.ibm.ccd.common.util.MultipartRequest;
import com.ibm.ccd.common.util.StringUtils;

/**
 * Takes a file that a user uploads (a multipart form) into the effective company's document store,
 * under /upload/, named by the time of the upload and the file's own name.
 */
public class UploadHandler {

  /** The folder of the document store that holds the uploaded files. */
  public static final String UPLOAD_DIR = "/upload/";

  /** Where the document store keeps the uploaded file. */
  public String docStorePath;

  private final AustinContext ctx;
  private String displayFileName;

  public UploadHandler(AustinContext ctx) {
    this.ctx = ctx;
  }

  /** Stores the first file that the request uploads; false when it uploads none or an empty one. */
  public boolean processRequest(HttpServletRequest request) throws IOException, SQLException {
    // A request that is not multipart returns false before anything is parsed.
    if (!ServletFileUpload.isMultipartContent(request)) {
      return false;
    }
    MultipartRequest multipart = new MultipartRequest(request, ctx, null, true);
    back_links = multipart.getParameter(com.ibm.ccd.common.selectBeans.BackLink.PARAMETER);
    // A feed's path is used as given and the file name is appended directly to it, so the path
    // must end with "/", as UPLOAD_DIR does.
    String dir = feedDir(multipart.getParameter("feed_id"));
    // Only the first file present is handled: the loop returns on it, whether it is stored or
    // empty.
    for (Enumeration<String> fields = multipart.getFileNames(); fields.hasMoreElements();) {
      String field = fields.nextElement();
      File file = multipart.getFile(field);
      if (file == null) {
        continue;
      }
      try {
        // This is set before the empty check, so getDisplayFileName names even a rejected empty
        // file.
        displayFileName = multipart.getDisplayFileName(field);
        byte[] content = Files.readAllBytes(file.toPath());
        if (content.length == 0) {
          return false;
        }
        docStorePath = dir + ctx.getDateContext().formatAustinFilename(new Date()) + "_"
            + StringUtils.getNameFromPath(displayFileName);
        storeDocument(ctx, ctx.getCompanyId(), docStorePath, content);
        return true;
      } finally {
        // The temporary file is removed whether the store succeeded, was skipped as empty, or
        // threw.
        file.delete();
      }
    }
    return false;
  }

  /** The name of the uploaded file on the user's machine, or null. */
  public String getDisplayFileName() {
    return displayFileName;
  }

  /** Writes a document of a company's document store, replacing the one of the same path. */
  public static void storeDocument(AustinContext ctx, int companyId, String path, byte[] content) throws SQLException {
    // The row of a company and path is updated in place and keeps its dfl_created. Only when no
    // row exists is one inserted, under a new sequence id.
    Date now = new Date();
    if (GenDb.update(ctx, "update tdoc_dfl_file set dfl_content = ?, dfl_modified = ? where dfl_company_id = ?"
        + " and dfl_path = ?", content, now, companyId, path) == 0) {
      GenDb.update(ctx, "insert into tdoc_dfl_file (dfl_id, dfl_company_id, dfl_path, dfl_content, dfl_created,"
          + " dfl_modified) values (?, ?, ?, ?, ?, ?)", GenDb.nextVal(ctx, "tdoc_dfl_file_seq"), companyId, path,
          content, now, now);
    }
  }

  // a file pushed for a feed goes into the feed's folder, where it waits to be loaded
  /** The back links that the multipart form carried (BackLink.PARAMETER), or null. */
  public String back_links;

  /** The folder of the feed that the form names, or UPLOAD_DIR. */
  private String feedDir(String feedId) throws SQLException {
    int id = com.ibm.ccd.common.util.StringUtils.checkInt(feedId, -1);
    com.ibm.ccd.common.gendb.GenCtgFeeFeed feed = id == -1 ? null
        : com.ibm.ccd.common.gendb.GenCtgFeeFeedTable.getById(ctx, id);
    return feed == null || feed.getDocStorePath() == null ? UPLOAD_DIR : feed.getDocStorePath();
  }
}
