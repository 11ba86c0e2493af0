package com.ibm.ccd.content.view;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enum_.gen.BasicTypeEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.jspTools.TableBean;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.common.web.webobjects.Form;
import com.ibm.ccd.common.web.webobjects.controls.DateInputCtrl;
import com.ibm.ccd.common.web.webobjects.controls.InputCtrl;
import com.ibm.ccd.common.web.webobjects.controls.TextInputCtrl;
import com.ibm.ccd.content.common.Item;
import com.ibm.ccd.content.interfaces.IItem;
import com.ibm.ccd.element.common.AttrValue;
import com.ibm.ccd.element.interfaces.INode;

/**
 * An item shown to be edited: a row per attribute (its path, its type, a field named ita_&lt;node
 * id&gt; holding its value), in the order of the spec, each attribute indented under its group.
 */
public class ItemView {

  /** How dates are kept as text (as the pages write them). */
  private static final String DATE_FORMAT = "dd-MMM-yyyy HH:mm:ss";

  private final AustinContext ctx;
  private final IItem item;

  /** The view of an item; the second value (the view's options) is not needed here. */
  public ItemView(AustinContext ctx, Object options, IItem item) {
    this.ctx = ctx;
    this.item = item;
  }

  /** Adds the rows of the item's attributes to the table (name, type, value) and their fields to the form. */
  public void displayHierarchalAddModTable(TableBean table, Form form) throws AustinException {
    ArrayList ids = item.getOrderedAttributeList();
    for (int i = 0; i < ids.size(); i++) {
      // The ids come as strings of node ids; one that is not a number throws NumberFormatException
      // here.
      int nodeId = Integer.parseInt((String) ids.get(i));
      INode node = item.getNode(nodeId);
      String value = null;
      // Only an Item gives its stored values; for any other IItem every field starts empty.
      if (item instanceof Item) {
        AttrValue attrValue = ((Item) item).getAttributeValue(nodeId);
        value = attrValue == null ? null : attrValue.getValue();
      }
      InputCtrl ctrl;
      if (node.getAttrType() == BasicTypeEnum.DATE_ENUM) {
        ctrl = new DateInputCtrl(ctx, "ita_" + nodeId, toDate(value),
            node.isDateOnly() ? DateInputCtrl.FORMAT_DATE : DateInputCtrl.FORMAT_DATE_TIME);
      } else {
        ctrl = new TextInputCtrl(ctx, "ita_" + nodeId, value);
      }
      form.addCtrl(ctrl);
      String path = node.getPath();
      // The depth is the count of slashes in the path; "Spec/Group/Attr" has depth 2 and gets one
      // indent of four non-breaking spaces.
      int depth = path.length() - path.replace("/", "").length();
      StringBuilder indent = new StringBuilder();
      // Starting at 1 leaves paths with one slash or none unindented.
      for (int d = 1; d < depth; d++) {
        indent.append("&nbsp;&nbsp;&nbsp;&nbsp;");
      }
      table.addRow(new String[] {indent + StringUtils.escapeForHTML(node.getName()),
          StringUtils.escapeForHTML(node.getAttrType() == null ? "" : node.getAttrType().toString(ctx)), ctrl.toString()});
    }
  }

  private static Date toDate(String value) {
    // A missing or empty value gives an empty date field.
    if (value == null || value.length() == 0) {
      return null;
    }
    try {
      // A new SimpleDateFormat per call, as instances are not safe to share between threads; text
      // that does not parse gives an empty field rather than an error.
      return new SimpleDateFormat(DATE_FORMAT).parse(value);
    } catch (ParseException e) {
      return null;
    }
  }

  /** The hidden fields that name the item in its form: its catalog's id. */
  public String getFormHidden() {
    return "<input type=hidden name=ctg_id value='" + item.getContainer().getId() + "'>";
  }
}
