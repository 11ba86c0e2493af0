/*
 * Reads and writes one document by looking up its row by company id and path on every call, so the
 * object keeps no copy of the content. Text reads decode read()'s bytes with the charset attribute
 * and then record a read audit through DocStoreMgr. Writes replace dfl_content, stamp dfl_modified
 * and record a write audit. Attribute lookups first resolve the row's dfl_id with id(), then query
 * tdoc_dat_doc_attributes, and fall back to values taken from the path or the constructor's
 * fields.
 */
package com.ibm.ccd.docstore.common;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Writer;
import java.net.URLConnection;
import java.nio.charset.Charset;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Date;
import java.util.HashMap;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enum_.gen.DocAttrsEnum;
import com.ibm.ccd.common.enum_.gen.DocAuditTypeEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenDb;
import com.ibm.ccd.common.util.Const;
import com.ibm.ccd.docstore.interfaces.IDoc;

/**
 * A document of the effective company's document store (a row of tdoc_dfl_file). Its attributes
 * are those set on it (tdoc_dat_doc_attributes, by the document's id); unset, they come from the
 * path and the row: its type (the file name's extension), its content type (guessed from the
 * name) and when it was last written.
 */
public class Doc implements IDoc {

  private final AustinContext ctx;
  private final String path;
  private int objectGroupId;
  /**
   * Set once when the object is made; write() stamps dfl_modified in the row but leaves this
   * field, so getLastModifiedTimeStamp keeps the earlier time.
   */
  private final Date lastModified;

  Doc(AustinContext ctx, String path, int objectGroupId, Date lastModified) {
    this.ctx = ctx;
    this.path = path;
    this.objectGroupId = objectGroupId;
    this.lastModified = lastModified;
  }

  public String getPath() {
    return path;
  }

  /** The stored bytes of the content; empty when the document has none. */
  byte[] read() throws AustinException {
    try (PreparedStatement ps = ctx.getDBContext().getConnection().prepareStatement(
        "select dfl_content from tdoc_dfl_file where dfl_company_id = ? and dfl_path = ?")) {
      ps.setInt(1, ctx.getCompanyId());
      ps.setString(2, path);
      try (ResultSet rs = ps.executeQuery()) {
        // A missing row and a null column both end as an empty array, so callers never get null.
        byte[] content = rs.next() ? rs.getBytes(1) : null;
        return content == null ? new byte[0] : content;
      }
    } catch (SQLException e) {
      throw new AustinException("Could not read the document " + path, e);
    }
  }

  private Charset charset() throws AustinException {
    String name = getAttribute(DocAttrsEnum.CHARSET_ENUM);
    // Without a stored charset attribute Const.CHARSET_VALUE is used; an unknown name makes
    // Charset.forName throw.
    return Charset.forName(name == null ? Const.CHARSET_VALUE : name);
  }

  public String getContent() throws AustinException {
    String content = new String(read(), charset());
    // The audit runs only after reading and decoding succeed, so a failed read records nothing.
    DocStoreMgr.audit(ctx, path, DocAuditTypeEnum.READ_ENUM);
    return content;
  }

  public void getContent(Writer out) throws AustinException {
    try {
      out.write(new String(read(), charset()));
    } catch (IOException e) {
      throw new AustinException("Could not write out the document " + path, e);
    }
    DocStoreMgr.audit(ctx, path, DocAuditTypeEnum.READ_ENUM);
  }

  public void getContent(OutputStream out) throws AustinException {
    get(out, true);
  }

  public void get(OutputStream out, boolean logRead) throws AustinException {
    try {
      out.write(read());
      out.flush();
    } catch (IOException e) {
      throw new AustinException("Could not write out the document " + path, e);
    }
    if (logRead) {
      DocStoreMgr.audit(ctx, path, DocAuditTypeEnum.READ_ENUM);
    }
  }

  public void setContent(String content) throws AustinException {
    // A null string passes null bytes to write, which stores a null dfl_content; read() then
    // returns an empty array.
    write(content == null ? null : content.getBytes(charset()));
  }

  public void setContent(InputStream content) throws AustinException {
    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    try {
      // The whole stream is buffered in memory first, because write takes a single byte array.
      content.transferTo(bytes);
    } catch (IOException e) {
      throw new AustinException("Could not read the content of the document " + path, e);
    }
    write(bytes.toByteArray());
  }

  private void write(byte[] content) throws AustinException {
    try {
      // When the path has no row the update changes nothing, yet the write audit below is still
      // recorded.
      GenDb.update(ctx, "update tdoc_dfl_file set dfl_content = ?, dfl_modified = ? where dfl_company_id = ?"
          + " and dfl_path = ?", content, new Date(), ctx.getCompanyId(), path);
    } catch (SQLException e) {
      throw new AustinException("Could not write the document " + path, e);
    }
    DocStoreMgr.audit(ctx, path, DocAuditTypeEnum.WRITE_ENUM);
  }

  public HashMap getAttributes() throws AustinException {
    HashMap<String, String> attributes = new HashMap<>();
    for (DocAttrsEnum attribute : DocAttrsEnum.getEnums()) {
      String value = getAttribute(attribute);
      // Attributes with neither a stored nor a derived value are left out, so the map only holds
      // names that have a value.
      if (value != null) {
        attributes.put(attribute.db, value);
      }
    }
    return attributes;
  }

  /** The attribute's value as set (setAttribute), else as the path and the row give it. */
  public String getAttribute(DocAttrsEnum attribute) throws AustinException {
    String stored = storedAttribute(attribute.db);
    if (stored != null) {
      return stored;
    }
    if (attribute == DocAttrsEnum.ATTR_TYPE_ENUM) {
      // Example: for /scripts/a.b/x the name is x, which has no dot, so the type is null; for
      // /scripts/x.tar.gz it is gz.
      String name = path.substring(path.lastIndexOf('/') + 1);
      int dot = name.lastIndexOf('.');
      return dot < 0 ? null : name.substring(dot + 1);
    }
    if (attribute == DocAttrsEnum.CONTENT_TYPE_ENUM) {
      // Relies on the JDK's file name map; an unknown extension gives null.
      return URLConnection.guessContentTypeFromName(path);
    }
    if (attribute == DocAttrsEnum.LAST_MODIFIED_TIMESTAMP_ENUM) {
      // Milliseconds since the epoch as text; a document made with a null time has none.
      return lastModified == null ? null : String.valueOf(lastModified.getTime());
    }
    return null;
  }

  public String getAttribute(String name) throws AustinException {
    DocAttrsEnum attribute = DocAttrsEnum.getEnumFromDbName(name);
    // A name that is no DocAttrsEnum db name reads as null without any query.
    return attribute == null ? null : getAttribute(attribute);
  }

  public Date getLastModifiedTimeStamp() {
    return lastModified;
  }

  public int getObjectGroupId() {
    return objectGroupId;
  }

  public void setObjectGroupId(int objectGroupId) throws AustinException {
    try {
      GenDb.update(ctx, "update tdoc_dfl_file set dfl_object_group_id = ? where dfl_company_id = ? and dfl_path = ?",
          objectGroupId, ctx.getCompanyId(), path);
    } catch (SQLException e) {
      throw new AustinException("Could not set the access control group of the document " + path, e);
    }
    // The field changes only after the update succeeds.
    this.objectGroupId = objectGroupId;
  }

  private int id() throws SQLException {
    Integer id = GenDb.queryOne(ctx, Integer.class, rs -> rs.getInt(1),
        "select dfl_id from tdoc_dfl_file where dfl_company_id = ? and dfl_path = ?", ctx.getCompanyId(), path);
    // Gives -1 when the path has no row, so attribute queries still run, with -1 as the id.
    return id == null ? -1 : id;
  }

  private String storedAttribute(String name) throws AustinException {
    try {
      // Each lookup costs two queries, one in id() and one for the value.
      return GenDb.queryOne(ctx, String.class, rs -> rs.getString(1), "select dat_value from tdoc_dat_doc_attributes"
          + " where dat_doc_id = ? and dat_name = ?", id(), name);
    } catch (SQLException e) {
      throw new AustinException("Could not read the document " + path, e);
    }
  }

  public void setAttribute(String name, String value) throws AustinException {
    try {
      int id = id();
      // Deleting first keeps one value per name; the insert alone would add a second row for a
      // name already set.
      GenDb.update(ctx, "delete from tdoc_dat_doc_attributes where dat_doc_id = ? and dat_name = ?", id, name);
      GenDb.update(ctx, "insert into tdoc_dat_doc_attributes (dat_doc_id, dat_name, dat_value) values (?, ?, ?)", id, name,
          value);
    } catch (SQLException e) {
      throw new AustinException("Could not write the document " + path, e);
    }
  }

  // the attributes that are kept with a document (e.g. the input spec of a script)
  /** Keeps an attribute with the document; null or "" takes it away. */
  public void setAttribute(DocAttrsEnum attribute, String value) throws AustinException {
    // A null or empty value deletes the stored attribute, after which getAttribute falls back to
    // the derived value, if any.
    if (value != null && value.length() > 0) {
      setAttribute(attribute.db, value);
      return;
    }
    try {
      GenDb.update(ctx, "delete from tdoc_dat_doc_attributes where dat_doc_id = ? and dat_name = ?", id(), attribute.db);
    } catch (SQLException e) {
      throw new AustinException("Could not write the document " + path, e);
    }
  }
}
