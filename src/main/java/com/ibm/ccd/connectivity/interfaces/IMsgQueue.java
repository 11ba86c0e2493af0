package com.ibm.ccd.connectivity.interfaces;

import com.ibm.ccd.common.enum_.gen.MsgQueueProtocolEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenQueQmmQueueMessageMap;
import com.ibm.ccd.common.gendb.GenQueQtmQueTypeMessageMap;

/** A message queue of a company. */
public interface IMsgQueue {

  int getId();

  String getName();

  String getDesc();

  /** The queue's protocol, or null when it has none. */
  MsgQueueProtocolEnum getProtocol();

  /** The path of the document store script that answers each message, or null. */
  String getSyncScriptPath();

  /** The message types that every queue of this queue's protocol takes. */
  GenQueQtmQueTypeMessageMap[] getTypeMessages() throws AustinException;

  /** The message types that this queue takes. */
  GenQueQmmQueueMessageMap[] getQueueMessages() throws AustinException;
}
