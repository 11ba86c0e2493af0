package com.ibm.ccd.common.web.webobjects.controls;

import com.ibm.ccd.common.context.AustinContext;

/**
 * A text field. With text areas allowed, a long field (100 characters or more) or a value of
 * several lines is drawn as a text area.
 */
public class TextInputCtrl extends InputCtrl {

  /** Wider fields than this are drawn this wide; they still take their full length. */
  private static final int MAX_DISPLAY_SIZE = 80;
  /**
   * A field of at least this length is drawn as a text area, but only when text areas are allowed.
   */
  private static final int TEXT_AREA_SIZE = 100;

  private int length;
  /**
   * Any value below 1, such as the default -1, writes no maxlength attribute.
   */
  private int maxLength = -1;
  private boolean textAreaAllowed;
  private String hiddenValue;

  public TextInputCtrl(AustinContext ctx, String name, String value) {
    this(ctx, name, value, 40);
  }

  public TextInputCtrl(AustinContext ctx, String name, String value, int length) {
    super(ctx, name, value == null ? null : new String[] { value });
    this.length = length;
  }

  /** The field's length in characters. */
  public void setLength(int length) {
    this.length = length;
  }

  /** The most characters the field takes. */
  public void setMaxLength(int maxLength) {
    this.maxLength = maxLength;
  }

  public void setTextAreaAllowed(boolean textAreaAllowed) {
    this.textAreaAllowed = textAreaAllowed;
  }

  /** The value posted (in a hidden field) while the field is disabled, as a disabled field posts nothing. */
  public void setHiddenValue(String hiddenValue) {
    this.hiddenValue = hiddenValue;
  }

  public String toString() {
    String value = getValue();
    StringBuilder html = new StringBuilder();
    // A value of several lines keeps its line breaks only in a text area, so it takes one even
    // when the field is short.
    if (textAreaAllowed && (length >= TEXT_AREA_SIZE || value.indexOf('\n') >= 0)) {
      // Columns are kept between 20 and 80. A length of 10 gives 20, 50 gives 50 and 120 gives 80.
      int cols = Math.min(Math.max(length, 20), MAX_DISPLAY_SIZE);
      // Rows follow the value's lines, kept between 3 and 10. One line gives 3 rows and twelve
      // lines give 10.
      int rows = Math.max(3, Math.min(10, value.split("\n").length));
      html.append("<textarea name='").append(attr(name)).append("' cols=").append(cols).append(" rows=").append(rows)
          .append(" wrap=soft");
      if (maxLength > 0) {
        html.append(" maxlength=").append(maxLength);
      }
      html.append(getCommonAttributes()).append(">").append(attr(value)).append("</textarea>");
    } else {
      html.append("<input type=text name='").append(attr(name)).append("' value='").append(attr(value)).append("' size=")
          .append(Math.max(1, Math.min(length, MAX_DISPLAY_SIZE)));
      if (maxLength > 0) {
        html.append(" maxlength=").append(maxLength);
      }
      html.append(getCommonAttributes()).append(">");
    }
    // A disabled field posts nothing, so this hidden field of the same name carries the value
    // instead.
    if (isDisabled() && hiddenValue != null) {
      html.append("<input type=hidden name='").append(attr(name)).append("' value='").append(attr(hiddenValue)).append("'>");
    }
    return html.toString();
  }
}
