package com.ibm.ccd.docstore.interfaces;

import com.ibm.ccd.common.error.AustinException;

/** A document of the document store: a file of a company under its path. */
public interface IDoc {

  String getPath();

  /** Sets an attribute of the document (a DocAttrsEnum db name), kept with it. */
  void setAttribute(String name, String value) throws AustinException;

  /** Replaces the document's content with this text. */
  void setContent(String content) throws AustinException;
}
