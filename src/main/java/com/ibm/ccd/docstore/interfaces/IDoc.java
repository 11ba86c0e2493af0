package com.ibm.ccd.docstore.interfaces;

import java.io.InputStream;
import java.io.OutputStream;
import java.io.Writer;
import java.util.Date;
import java.util.HashMap;

import com.ibm.ccd.common.enum_.gen.DocAttrsEnum;
import com.ibm.ccd.common.error.AustinException;

/** A document of the document store: a file of a company under its path. */
public interface IDoc {

  /**
   * The path from the root of the store, such as /scripts/trigger/x.
   */
  String getPath();

  /** The document's content as text, in its charset (UTF-8 by default). */
  String getContent() throws AustinException;

  /** Writes the document's content, as text, to the writer. */
  void getContent(Writer out) throws AustinException;

  /** Writes the document's content, as it is stored, to the stream. */
  void getContent(OutputStream out) throws AustinException;

  /** Writes the document's stored content to the stream; logRead records the read in its audit. */
  void get(OutputStream out, boolean logRead) throws AustinException;

  /** Replaces the document's content with this text. */
  void setContent(String content) throws AustinException;

  /** Replaces the document's content with what the stream holds. */
  void setContent(InputStream content) throws AustinException;

  /** The document's attributes by their names (DocAttrsEnum db names). */
  HashMap getAttributes() throws AustinException;

  /**
   * Looks up by DocAttrsEnum db name. A name that is not one gives null.
   */
  String getAttribute(String name) throws AustinException;

  /**
   * The stored value, else one derived from the path or the stored row.
   */
  String getAttribute(DocAttrsEnum attribute) throws AustinException;

  /** Sets an attribute of the document (a DocAttrsEnum db name), kept with it. */
  void setAttribute(String name, String value) throws AustinException;

  /**
   * null for a document that has not been stored yet.
   */
  Date getLastModifiedTimeStamp();

  /** The access control group that guards the document. */
  int getObjectGroupId();

  /**
   * Changes the group both in the store and in this object.
   */
  void setObjectGroupId(int objectGroupId) throws AustinException;

  /** Keeps an attribute with the document (e.g. the input spec of a script); null or "" takes it away. */
  void setAttribute(DocAttrsEnum attribute, String value) throws AustinException;
}
