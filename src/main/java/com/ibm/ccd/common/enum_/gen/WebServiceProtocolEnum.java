/*
 * Web service protocols as AustinEnum constants; each constructor call adds the value to ALL, so
 * lookups, dbNames and the drop-down follow declaration order.
 */
package com.ibm.ccd.common.enum_.gen;

import java.util.ArrayList;
import java.util.List;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enum_.AustinEnum;
import com.ibm.ccd.common.web.webobjects.controls.SelectInputCtrl;

/** The protocols of the web services. */
public final class WebServiceProtocolEnum extends AustinEnum {

  /**
   * Must precede the constants: static initializers run in text order, and the constructor appends
   * here.
   */
  private static final List<WebServiceProtocolEnum> ALL = new ArrayList<>();

  public static final WebServiceProtocolEnum SOAP_HTTP_ENUM = new WebServiceProtocolEnum(0, "SOAP_HTTP", "SOAP_HTTP");

  /**
   * Must follow the constants, or it is built from an empty ALL.
   */
  public static final String[] dbNames = dbNames(ALL);

  private WebServiceProtocolEnum(int num, String db, String str) {
    super(num, db, str);
    ALL.add(this);
  }

  public static WebServiceProtocolEnum getEnumFromDbName(String db) {
    return byDb(ALL, db);
  }

  /** A drop-down of the values (their db names posted), the one of this db name selected. */
  public static SelectInputCtrl newDropDown(AustinContext ctx, String name, String selectedDb) {
    // Labels are built in ALL order, so label i pairs with dbNames[i] in the control.
    String[] labels = new String[ALL.size()];
    for (int i = 0; i < labels.length; i++) {
      labels[i] = ALL.get(i).toString(ctx);
    }
    SelectInputCtrl dropDown = new SelectInputCtrl(ctx, name, labels, dbNames);
    dropDown.setValue(selectedDb);
    return dropDown;
  }
}
