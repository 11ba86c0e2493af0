package com.ibm.ccd.content.impexp;

import org.w3c.dom.Document;

import com.ibm.ccd.common.error.AustinException;

/** Brings an object between the database and an XML document. */
public interface IBridge {

  /** The object as an XML document. */
  Document toXML() throws AustinException;

  /** Makes the object that the document describes in the database. */
  void toDB() throws AustinException;
}
