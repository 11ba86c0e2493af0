package com.ibm.ccd.common.enum_.gen;

import java.util.ArrayList;
import java.util.List;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enum_.AustinEnum;
import com.ibm.ccd.common.web.webobjects.controls.SelectInputCtrl;

/** The protocols of the message queues. Whatever a queue's protocol, its messages arrive in the
 * program's own queue tables (through /ccd_connectivity/invoke_queue.jsp). */
public final class MsgQueueProtocolEnum extends AustinEnum {

  /**
   * Must stay before the constants, whose constructors fill it.
   */
  private static final List<MsgQueueProtocolEnum> ALL = new ArrayList<>();

  public static final MsgQueueProtocolEnum JMS_PUBLISH_SUBSCRIBE_ENUM = new MsgQueueProtocolEnum(0, "JMS_PUBLISH_SUBSCRIBE", "JMS_PUBLISH_SUBSCRIBE");
  public static final MsgQueueProtocolEnum JMS_POINT_TO_POINT_ENUM = new MsgQueueProtocolEnum(1, "JMS_POINT_TO_POINT", "JMS_POINT_TO_POINT");
  public static final MsgQueueProtocolEnum HTTP_ENUM = new MsgQueueProtocolEnum(2, "HTTP", "HTTP");
  public static final MsgQueueProtocolEnum HTTPS_ENUM = new MsgQueueProtocolEnum(3, "HTTPS", "HTTPS");

  public static final String[] dbNames = dbNames(ALL);

  private MsgQueueProtocolEnum(int num, String db, String str) {
    super(num, db, str);
    ALL.add(this);
  }

  public static MsgQueueProtocolEnum getEnumFromDbName(String db) {
    return byDb(ALL, db);
  }

  /** A drop-down of the values (their db names posted), the one of this db name selected. */
  public static SelectInputCtrl newDropDown(AustinContext ctx, String name, String selectedDb) {
    // Labels come from ALL in the same order as dbNames, so label i posts dbNames[i]. Reordering
    // either one breaks that pairing.
    String[] labels = new String[ALL.size()];
    for (int i = 0; i < labels.length; i++) {
      labels[i] = ALL.get(i).toString(ctx);
    }
    // The posted values are db names, which getEnumFromDbName reads back.
    SelectInputCtrl dropDown = new SelectInputCtrl(ctx, name, labels, dbNames);
    dropDown.setValue(selectedDb);
    return dropDown;
  }
}
