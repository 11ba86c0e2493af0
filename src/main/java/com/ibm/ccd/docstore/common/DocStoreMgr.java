package com.ibm.ccd.docstore.common;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.TreeSet;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enum_.gen.DocAttrsEnum;
import com.ibm.ccd.common.enum_.gen.DocAuditTypeEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenDb;
import com.ibm.ccd.common.gendb.GenDocDadDocstoreAudit;
import com.ibm.ccd.common.gendb.GenDocDadDocstoreAuditTable;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.docstore.interfaces.IDoc;

/**
 * The document store of the effective company (table tdoc_dfl_file): files under paths such as
 * /scripts/trigger/x; a folder exists through the files under it. Creating, writing, reading and
 * deleting a document is recorded in its audit (tdoc_dad_docstore_audit).
 */
public class DocStoreMgr {

  private final AustinContext ctx;

  public DocStoreMgr(AustinContext ctx) {
    this.ctx = ctx;
  }

  /**
   * "a/b" becomes "/a/b". A path that already starts with a slash is kept as it is.
   */
  static String normalize(String path) {
    return path.startsWith("/") ? path : "/" + path;
  }

  /** The folder's path, from the root, ending with a slash. */
  static String folder(String dir) {
    // "/scripts" and "scripts/" both give "/scripts/".
    String d = normalize(StringUtils.checkString(dir, "/"));
    return d.endsWith("/") ? d : d + "/";
  }

  /** Records what was done to a document of the effective company, by the session's user. */
  static void audit(AustinContext ctx, String path, DocAuditTypeEnum type) throws AustinException {
    try {
      // The audit row is written with the effective company and the session's user at this moment.
      GenDocDadDocstoreAuditTable.insert(ctx, new GenDocDadDocstoreAudit(0, ctx.getCompanyId(), path, type.db,
          new Date(), ctx.getSecurityContext().getUserId()));
    } catch (SQLException e) {
      throw new AustinException("Could not record the audit of the document " + path, e);
    }
  }

  /** The document of this path; one not written yet reads as empty (get(path, false) is null for it). */
  public IDoc get(String path) throws AustinException {
    IDoc doc = get(path, false);
    // A path with no row gives a Doc with the session's default group and no last-modified time. A
    // null path gives null.
    return doc != null || path == null ? doc
        : new Doc(ctx, normalize(path), ctx.getSecurityContext().getDefaultObjectGroupId(), null);
  }

  /** The document of this path; when there is none, null, or an error if it must exist. */
  public IDoc get(String path, boolean mustExist) throws AustinException {
    if (path == null && !mustExist) {
      return null; // no path (an empty column reads as null): no document
    }
    String p = normalize(path);
    Doc doc;
    try {
      // A null group column falls back to the session's default group.
      doc = GenDb.queryOne(ctx, Doc.class, rs -> new Doc(ctx, p, rs.getObject(1) == null
          ? ctx.getSecurityContext().getDefaultObjectGroupId() : rs.getInt(1), GenDb.date(rs, "dfl_modified")),
          "select dfl_object_group_id, dfl_modified from tdoc_dfl_file where dfl_company_id = ? and dfl_path = ?",
          ctx.getCompanyId(), p);
    } catch (SQLException e) {
      throw new AustinException("Could not read the document " + p, e);
    }
    if (doc == null && mustExist) {
      throw new AustinException(ctx.getMessage(ResourceList.DOCSTORE_ERROR_NO_DOC_DB) + " " + p);
    }
    return doc;
  }

  /**
   * The document of this path, created empty when there is none; a folder (directory true) needs
   * no row of its own.
   */
  public IDoc create(String path, boolean directory) throws AustinException {
    String p = normalize(path);
    IDoc doc = get(p, false);
    // An existing document comes back as it is, without an audit. A folder gets a Doc that has no
    // row.
    if (doc != null || directory) {
      return doc != null ? doc : new Doc(ctx, p, ctx.getSecurityContext().getDefaultObjectGroupId(), null);
    }
    Date now = new Date();
    try {
      GenDb.update(ctx, "insert into tdoc_dfl_file (dfl_id, dfl_company_id, dfl_path, dfl_created, dfl_modified)"
          + " values (?, ?, ?, ?, ?)", GenDb.nextVal(ctx, "tdoc_dfl_file_seq"), ctx.getCompanyId(), p, now, now);
    } catch (SQLException e) {
      throw new AustinException("Could not create the document " + p, e);
    }
    // The row is read again after the audit, so the Doc carries the stored group and times.
    audit(ctx, p, DocAuditTypeEnum.CREATE_ENUM);
    return get(p, true);
  }

  /** Deletes the document of this path; recursive also deletes the documents under it as a folder. */
  public void delete(String path, boolean recursive) throws AustinException {
    String p = normalize(path);
    List<String> paths = new ArrayList<>();
    paths.add(p);
    // The subtree is listed before anything is deleted: the path itself, then every path under it
    // plus "/".
    if (recursive) {
      for (String under : getSubTree(p)) {
        paths.add(under);
      }
    }
    for (String d : paths) {
      try {
        // Only rows actually deleted are audited. A folder path with no row of its own is passed
        // over.
        if (GenDb.update(ctx, "delete from tdoc_dfl_file where dfl_company_id = ? and dfl_path = ?",
            ctx.getCompanyId(), d) > 0) {
          audit(ctx, d, DocAuditTypeEnum.DELETE_ENUM);
        }
      } catch (SQLException e) {
        throw new AustinException("Could not delete the document " + d, e);
      }
    }
  }

  /** The paths of the documents under a folder, at any depth, by path. */
  public String[] getSubTree(String dir) throws AustinException {
    return pathsUnder(folder(dir));
  }

  private String[] pathsUnder(String d) throws AustinException {
    try {
      // Prefix match by length. "/a/" matches "/a/b" and "/a/b/c" but not "/ab". The prefix is
      // compared literally, so "%" and "_" in paths are plain characters.
      return GenDb.query(ctx, String.class, rs -> rs.getString(1), "select dfl_path from tdoc_dfl_file"
          + " where dfl_company_id = ? and substr(dfl_path, 1, ?) = ? order by dfl_path", ctx.getCompanyId(),
          d.length(), d);
    } catch (SQLException e) {
      throw new AustinException("Could not read the folder " + d, e);
    }
  }

  /** The folders right under a folder, each a path ending with a slash, by path. */
  public String[] getDirsInDir(String dir) throws AustinException {
    String d = folder(dir);
    TreeSet<String> dirs = new TreeSet<>();
    for (String path : pathsUnder(d)) {
      // This is the first slash after the folder. For "/a/", the path "/a/b/c" gives "/a/b/", and
      // the TreeSet keeps each folder once.
      int slash = path.indexOf('/', d.length());
      // A slash right after the folder's own slash would make an empty name, so it is left out.
      if (slash > d.length()) {
        dirs.add(path.substring(0, slash + 1));
      }
    }
    return dirs.toArray(new String[0]);
  }

  /**
   * The documents right in a folder, by path, each as {path, access control group id, whether
   * the document's permission keeps the user out}.
   */
  public String[][] getFilesInDirWithPriv(String dir) throws AustinException {
    String d = folder(dir);
    List<String[]> files = new ArrayList<>();
    for (String path : pathsUnder(d)) {
      // No slash after the folder means a file right in it.
      if (path.indexOf('/', d.length()) < 0) {
        // Each file is read again, one query per file besides its attribute queries.
        IDoc doc = get(path, true);
        // The third value is "true" when the user is kept out.
        files.add(new String[] {path, String.valueOf(doc.getObjectGroupId()), String.valueOf(!isPermitted(doc))});
      }
    }
    return files.toArray(new String[0][]);
  }

  /** Whether the document's permission (the ids of the users it is kept for) lets the user in. */
  private boolean isPermitted(IDoc doc) throws AustinException {
    String permission = doc.getAttribute(DocAttrsEnum.DOCUMENT_PERMISSION_ENUM);
    // No permission, or ctx.isAustin(), lets the user in.
    if (permission == null || permission.length() == 0 || ctx.isAustin()) {
      return true;
    }
    // The user ids are separated by "|", as in "12|40", and compared as text.
    for (String userId : permission.split("\\|")) {
      if (userId.equals(String.valueOf(ctx.getSecurityContext().getUserId()))) {
        return true;
      }
    }
    return false;
  }

  /** Writes the document's content to a file on disk. */
  public void download(IDoc doc, String filePath) throws AustinException {
    java.io.File file = new java.io.File(filePath);
    // Missing parent folders are made. An existing file is overwritten.
    if (file.getParentFile() != null) {
      file.getParentFile().mkdirs();
    }
    try (OutputStream out = new FileOutputStream(file)) {
      // This records the read in the document's audit.
      doc.getContent(out);
    } catch (IOException e) {
      throw new AustinException("Could not write the document " + doc.getPath() + " to " + filePath, e);
    }
  }

  /** Stores a file on disk as the content of the document of this path, created if need be. */
  public void upload(String filePath, String docPath) throws AustinException {
    try (InputStream in = new FileInputStream(filePath)) {
      // create makes the row if there is none, then the content is replaced.
      create(docPath, false).setContent(in);
    } catch (IOException e) {
      throw new AustinException("Could not read the file " + filePath, e);
    }
  }
}
