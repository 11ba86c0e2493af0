package com.ibm.ccd.common.web.webobjects.controls;

import java.text.Collator;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.locale.ResourceList;

/**
 * A drop down (style 1) or a list of several lines (style 2, several values may be chosen) of
 * options, each a label and its value. Options are shown sorted by label unless told otherwise.
 */
public class SelectInputCtrl extends InputCtrl {

  public static final int STYLE_DROP_DOWN = 1;
  public static final int STYLE_LIST = 2;

  protected final List<String> labels = new ArrayList<>();
  protected final List<String> optionValues = new ArrayList<>();
  /**
   * Options are sorted by label unless setSorted(false).
   */
  private boolean sorted = true;
  private boolean multiple;
  private boolean dropDown = true;
  private int size = -1;
  private boolean noneOptionIncluded;
  private String selectStr;
  private boolean displayNoOptionsMessage = true;
  private String emptyMsg;
  private String styleClass;

  /** A control with no options yet (see setOptions). */
  public SelectInputCtrl(AustinContext ctx, String name) {
    super(ctx, name, null);
  }

  /** Options whose labels are their values. */
  public SelectInputCtrl(AustinContext ctx, String name, String[] values) {
    this(ctx, name, values, values);
  }

  /** Options whose labels are their values, the control drawn in the style class. */
  public SelectInputCtrl(AustinContext ctx, String name, String[] values, String styleClass) {
    this(ctx, name, values, values);
    this.styleClass = styleClass;
  }

  public SelectInputCtrl(AustinContext ctx, String name, String[] labels, String[] values) {
    this(ctx, name);
    setOptions(labels, values);
  }

  /** dropDown false draws a list of several lines; multiple lets several options be chosen. */
  public SelectInputCtrl(AustinContext ctx, String name, String[] labels, String[] values, boolean dropDown,
      boolean multiple) {
    this(ctx, name, labels, values);
    this.dropDown = dropDown;
    this.multiple = multiple;
  }

  public SelectInputCtrl(AustinContext ctx, String name, List labels, List values, boolean dropDown, boolean multiple) {
    this(ctx, name, toArray(labels), toArray(values), dropDown, multiple);
  }

  private static String[] toArray(List list) {
    String[] a = new String[list == null ? 0 : list.size()];
    for (int i = 0; i < a.length; i++) {
      Object o = list.get(i);
      a[i] = o == null ? null : o.toString();
    }
    return a;
  }

  /** Replaces the options: their labels and, in the same order, their values. */
  public void setOptions(String[] newLabels, String[] newValues) {
    labels.clear();
    optionValues.clear();
    int n = newValues == null ? 0 : newValues.length;
    for (int i = 0; i < n; i++) {
      // The number of options comes from the values. A missing or null label falls back to the
      // value and extra labels are dropped: labels {"A"} and values {"1","2"} give "A" and "2".
      optionValues.add(newValues[i] == null ? "" : newValues[i]);
      labels.add(newLabels != null && i < newLabels.length && newLabels[i] != null ? newLabels[i] : optionValues.get(i));
    }
  }

  /** The values of all options. */
  public String[] getOptionValues() {
    return optionValues.toArray(new String[0]);
  }

  /** The chosen values. */
  public String[] getSelectedValues() {
    // A copy, so changing it does not change the control's values.
    return values.clone();
  }

  public void setSorted(boolean sorted) {
    this.sorted = sorted;
  }

  /** STYLE_DROP_DOWN (1) or STYLE_LIST (2, several values may be chosen). */
  public void setStyle(int style) {
    // Any style but 2 is a drop down with one choice.
    dropDown = style != STYLE_LIST;
    multiple = style == STYLE_LIST;
  }

  public void setDropDown(boolean dropDown) {
    this.dropDown = dropDown;
  }

  /** The number of lines shown. */
  public void setSize(int size) {
    this.size = size;
  }

  /** Adds a first option with the value "" (no choice). */
  public void setNoneOptionIncluded(boolean noneOptionIncluded) {
    this.noneOptionIncluded = noneOptionIncluded;
  }

  /** The label of a first option that stands for no choice (e.g. "All"). */
  public void setSelectStr(String selectStr) {
    this.selectStr = selectStr;
  }

  /** The value of the option of setSelectStr. */
  protected String getSelectStrValue() {
    return "";
  }

  /** Whether a control without options shows a message instead. */
  public void setDisplayNoOptionsMessage(boolean displayNoOptionsMessage) {
    this.displayNoOptionsMessage = displayNoOptionsMessage;
  }

  /** The message shown when there are no options. */
  public void setEmptyMsg(String emptyMsg) {
    this.emptyMsg = emptyMsg;
  }

  public boolean isEmpty() {
    return optionValues.isEmpty();
  }

  protected boolean isSelected(String value) {
    // An option is selected when its value matches one of the values exactly; options that share
    // that value are all selected.
    return Arrays.asList(values).contains(value);
  }

  /** The option tags, in the order shown. */
  protected String getOptionsHtml() {
    StringBuilder html = new StringBuilder();
    if (selectStr != null) {
      // The no-choice options come first and are never sorted. When both have the value "", both
      // are marked selected if "" is chosen.
      html.append(option(getSelectStrValue(), selectStr));
    }
    if (noneOptionIncluded) {
      html.append(option("", ctx.getMessage(ResourceList.GENERAL_JAVASCRIPT_NONE)));
    }
    // Indices are sorted instead of the lists, so each label stays with its value.
    Integer[] order = new Integer[optionValues.size()];
    for (int i = 0; i < order.length; i++) {
      order[i] = i;
    }
    if (sorted) {
      // Labels are compared by the rules of the user's locale.
      Collator collator = Collator.getInstance(ctx.getLocaleContext().getLocale());
      Arrays.sort(order, (a, b) -> collator.compare(labels.get(a), labels.get(b)));
    }
    for (int i : order) {
      html.append(option(optionValues.get(i), labels.get(i)));
    }
    return html.toString();
  }

  /** An option; the label is escaped, but for the spaces (&nbsp;) that pages pad labels with. */
  private String option(String value, String label) {
    return "<option value='" + attr(value) + "'" + (isSelected(value) ? " selected" : "") + ">"
        + attr(label).replace("&amp;nbsp;", "&nbsp;") + "</option>";
  }

  protected String getSelectTag(String options) {
    StringBuilder html = new StringBuilder("<select name='").append(attr(name)).append("'");
    if (styleClass != null) {
      html.append(" class='").append(attr(styleClass)).append("'");
    }
    if (multiple) {
      html.append(" multiple");
    }
    // An explicit size wins; a list with none shows 5 lines.
    if (size > 0) {
      html.append(" size=").append(size);
    } else if (!dropDown) {
      html.append(" size=5");
    }
    return html.append(getCommonAttributes()).append(">").append(options).append("</select>").toString();
  }

  public String toString() {
    String select = getSelectTag(getOptionsHtml());
    // The message shows only when there is nothing at all to choose. The select is still written,
    // hidden, so scripts that find it by id keep working.
    if (isEmpty() && selectStr == null && !noneOptionIncluded && displayNoOptionsMessage) {
      String message = emptyMsg != null ? emptyMsg : ctx.getMessage(ResourceList.CATALOG_JAVASCRIPT_NO_OPTIONS_AVAILABLE);
      return attr(message) + "<span style='display:none'>" + select + "</span>";
    }
    return select;
  }
}
