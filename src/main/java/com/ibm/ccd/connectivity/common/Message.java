package com.ibm.ccd.connectivity.common;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.gendb.GenQueMsgMessage;

/** A message that a queue received, as the scripts get it; its text is the message's document. */
public class Message {

  private final GenQueMsgMessage row;

  public Message(AustinContext ctx, GenQueMsgMessage row) {
    this.row = row;
  }

  public String toString() {
    return row == null ? "" : String.valueOf(row.getDocument());
  }
}
