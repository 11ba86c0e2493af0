package com.ibm.ccd.common.view;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enum_.gen.BasicTypeEnum;
import com.ibm.ccd.common.screen.Search;
import com.ibm.ccd.common.web.webobjects.controls.SelectInputCtrl;

/** Controls that the search pages share. */
public final class HTMLWidget {

  /**
   * Holds static helpers only; never instantiated.
   */
  private HTMLWidget() {
  }

  /**
   * The choice of the predicates (Search) that fit a type of attribute: the number ones for the
   * number types, the text ones otherwise; "empty" only when withEmpty.
   */
  public static SelectInputCtrl getPredicateWidgetForType(AustinContext ctx, BasicTypeEnum type, String name,
      String selected, boolean withEmpty) {
    // Only these three types get the number predicates; every other type, null included, gets the
    // text ones.
    boolean number = type == BasicTypeEnum.NUMBER_ENUM || type == BasicTypeEnum.INTEGER_ENUM
        || type == BasicTypeEnum.NUMBER_ENUMERATION_ENUM;
    String[] all = number ? Search.NUMBER_PREDICATES : Search.STRING_PREDICATES;
    // Without withEmpty the last entry is dropped, so both arrays must keep the empty predicate
    // last. An empty array would make copyOf throw NegativeArraySizeException.
    String[] predicates = withEmpty ? all : java.util.Arrays.copyOf(all, all.length - 1);
    // The predicates serve as both values and labels.
    SelectInputCtrl ctrl = new SelectInputCtrl(ctx, name, predicates, predicates);
    ctrl.setSorted(false);
    // A null or empty selection leaves the control's own default.
    if (selected != null && selected.length() > 0) {
      ctrl.setValue(selected);
    }
    return ctrl;
  }

  /**
   * A value of an attribute of a type as an entry's screens show it: a link for a URL, a number
   * with its precision's decimals (when it has one), else the text. The name and the folder of the
   * catalog's files (for the types that name files) are those of the attribute's screen.
   */
  public static String getViewWidget(AustinContext ctx, BasicTypeEnum type, String value, String name,
      com.ibm.ccd.common.enum_.gen.DirectoriesEnum directory, int precision) {
    // A missing value gives null, not an empty string.
    if (value == null) {
      return null;
    }
    String html = com.ibm.ccd.common.util.StringUtils.escapeForHTML(value);
    // An empty URL falls through and shows as empty text, not as a link.
    if (type == BasicTypeEnum.URL_ENUM && value.length() > 0) {
      return "<a href=\"" + html + "\" target=_blank>" + html + "</a>";
    }
    // A negative precision means none, and the text is shown as it is. Only NUMBER_ENUM is
    // rounded; integers are not.
    if (type == BasicTypeEnum.NUMBER_ENUM && precision >= 0) {
      try {
        // HALF_UP with toPlainString: "3.14159" at precision 2 gives "3.14", "2.5" at 0 gives "3",
        // and "1E+3" at 0 gives "1000", never exponent form.
        return new java.math.BigDecimal(value.trim()).setScale(precision, java.math.RoundingMode.HALF_UP).toPlainString();
      } catch (NumberFormatException e) {
        return html;
      }
    }
    return html;
  }
}
