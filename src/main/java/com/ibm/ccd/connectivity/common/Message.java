package com.ibm.ccd.connectivity.common;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenQueMsgMessage;
import com.ibm.ccd.docstore.interfaces.IDoc;

/** A message that a queue received, as the scripts get it; its text is the message's document. */
public class Message {

  private final AustinContext ctx;
  private final GenQueMsgMessage row;

  public Message(AustinContext ctx, GenQueMsgMessage row) {
    this.ctx = ctx;
    this.row = row;
  }

  /** The text of the message's document in the document store, or "" when it has none. */
  public String toString() {
    if (row == null || row.getDocPath() == null) {
      return "";
    }
    // A failed read gives "" just as a message without a document does.
    try {
      IDoc doc = ctx.getDocStoreMgr().get(row.getDocPath(), false);
      return doc == null ? "" : String.valueOf(doc.getContent());
    } catch (AustinException e) {
      return "";
    }
  }
}
