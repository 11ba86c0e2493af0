package com.ibm.ccd.content.controls;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enum_.gen.DynamicRuleTypeEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.jspTools.UtilBean;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.common.web.webobjects.Form;
import com.ibm.ccd.common.web.webobjects.I_WebFunction;
import com.ibm.ccd.common.web.webobjects.JSEventHandler;
import com.ibm.ccd.common.web.webobjects.controls.InputCtrl;
import com.ibm.ccd.common.web.webobjects.controls.SelectInputCtrl;
import com.ibm.ccd.content.interfaces.ICatalog;
import com.ibm.ccd.element.common.CategorySpecAttrib;

/**
 * The choice of one attribute of a catalog's spec, under a title: a drop down whose options'
 * values are the attributes flattened (CategorySpecAttrib); the kind of attribute group that the
 * page asks for (setSelectAttributeGroupType) is kept as given, as it narrows nothing: every
 * attribute of the catalog is offered. With its button shown, the click handlers run from the
 * button.
 */
public class AttributeSelectionCtrl {

  private final AustinContext ctx;
  private final ICatalog catalog;
  private final String title;
  private final SelectInputCtrl select;
  private boolean showButton;
  private int attributeGroupType = -1;
  private final StringBuilder clickScript = new StringBuilder();

  public AttributeSelectionCtrl(AustinContext ctx, String name, ICatalog catalog, Form form, String title,
      DynamicRuleTypeEnum ruleType, boolean multiple, boolean leavesOnly, boolean withEmpty) {
    // Without the sorted flag, the options are not sorted.
    this(ctx, name, catalog, form, title, ruleType, multiple, leavesOnly, withEmpty, false);
  }

  public AttributeSelectionCtrl(AustinContext ctx, String name, ICatalog catalog, Form form, String title,
      DynamicRuleTypeEnum ruleType, boolean multiple, boolean leavesOnly, boolean withEmpty, boolean sorted) {
    this.ctx = ctx;
    this.catalog = catalog;
    this.title = title;
    this.select = new SelectInputCtrl(ctx, name);
    select.setSorted(sorted);
    select.setNoneOptionIncluded(withEmpty);
    // Without a form, the drop down is not added to any form.
    if (form != null) {
      form.addCtrl(select);
    }
  }

  /** The drop down of the attributes. */
  public InputCtrl getCtrl() {
    return select;
  }

  public String getJSHandle() {
    return select.getJSHandle();
  }

  public void setShowButton(boolean showButton) {
    this.showButton = showButton;
  }

  public void setSelectAttributeGroupType(int attributeGroupType) {
    this.attributeGroupType = attributeGroupType;
  }

  /** A script run when the attribute is chosen (event 3, a click: on the button when shown). */
  public void addJSEventHandler(int event, I_WebFunction handler) {
    // Only JSEventHandler clicks are gathered, joined by ';', for the button. With no button
    // shown, they are not written out. Other handlers stay on the drop down.
    if (event == InputCtrl.EVENT_CLICK && handler instanceof JSEventHandler) {
      clickScript.append(handler.toString()).append(';');
    } else {
      select.addJSEventHandler(event, handler);
    }
  }

  private void fill() throws AustinException {
    // The attributes are read again each time the control is rendered.
    java.util.List<CategorySpecAttrib> attributes = CategorySpecAttrib.getCtgSpecAttribs(ctx, catalog, true, false);
    java.util.List<String> labels = new java.util.ArrayList<>();
    java.util.List<String> values = new java.util.ArrayList<>();
    for (CategorySpecAttrib csa : attributes) {
      labels.add(csa.getDisplayAttributeName());
      values.add(csa.flatten());
    }
    select.setOptions(labels.toArray(new String[0]), values.toArray(new String[0]));
  }

  public String toString() {
    try {
      fill();
    } catch (AustinException e) {
      // On failure, the whole control renders as just the escaped message.
      return StringUtils.escapeForHTML(e.getMessage());
    }
    // A null title renders as empty; the title is HTML-escaped.
    StringBuilder html = new StringBuilder("<b>").append(StringUtils.escapeForHTML(StringUtils.checkString(title, "")))
        .append("</b><br>").append(select);
    if (showButton) {
      html.append(' ').append(UtilBean.getSubmitButtonJS(ctx, ctx.getImage(ResourceList.COMMON_IMAGE_ADD_BUTTON),
          "onclick=\"" + StringUtils.escapeForHTML(clickScript.toString()) + " return false\"", true));
    }
    return html.toString();
  }
}
