/*
 * SOAP styles of the web services as AustinEnum constants, registered in ALL by the constructor in
 * declaration order: DOCUMENT_LITERAL (0), then RPC_ENCODED (1).
 */
package com.ibm.ccd.common.enum_.gen;

import java.util.ArrayList;
import java.util.List;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enum_.AustinEnum;
import com.ibm.ccd.common.web.webobjects.controls.SelectInputCtrl;

/** The SOAP styles of the web services. */
public final class WebServiceStyleEnum extends AustinEnum {

  /**
   * Declared ahead of the constants because the constructor appends to it during static
   * initialization.
   */
  private static final List<WebServiceStyleEnum> ALL = new ArrayList<>();

  public static final WebServiceStyleEnum SOAP_STYLE_DOCUMENT_LITERAL_ENUM = new WebServiceStyleEnum(0, "DOCUMENT_LITERAL", "SOAP_STYLE_DOCUMENT_LITERAL");
  public static final WebServiceStyleEnum SOAP_STYLE_RPC_ENCODED_ENUM = new WebServiceStyleEnum(1, "RPC_ENCODED", "SOAP_STYLE_RPC_ENCODED");

  /**
   * Computed after both constants exist; moved above them, it would hold no names.
   */
  public static final String[] dbNames = dbNames(ALL);

  private WebServiceStyleEnum(int num, String db, String str) {
    super(num, db, str);
    ALL.add(this);
  }

  public static WebServiceStyleEnum getEnumFromDbName(String db) {
    return byDb(ALL, db);
  }

  /** A drop-down of the values (their db names posted), the one of this db name selected. */
  public static SelectInputCtrl newDropDown(AustinContext ctx, String name, String selectedDb) {
    // Each label is the user's text of ALL's value at the same index, shown against the db name
    // that the form posts.
    String[] labels = new String[ALL.size()];
    for (int i = 0; i < labels.length; i++) {
      labels[i] = ALL.get(i).toString(ctx);
    }
    SelectInputCtrl dropDown = new SelectInputCtrl(ctx, name, labels, dbNames);
    dropDown.setValue(selectedDb);
    return dropDown;
  }
}
