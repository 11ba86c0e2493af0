/*
 * Builds the HTML of the lookup table popup as strings, reading rows and spec nodes through the
 * table given at construction. Both public renderers take their columns from attributes(), so the
 * key lookup, the row list and the row form all show the same attribute set. Every form posts back
 * to the same popup page and carries the current request's form_element_handle and callback
 * parameters forward through hidden(), so they survive each round trip. The row form reads the
 * request's doit and item_id parameters and its ROW_SAVED attribute to choose between a blank row,
 * an existing row and a row refilled from a refused save.
 */
package com.ibm.ccd.content.view;

import java.util.ArrayList;
import java.util.List;

import javax.servlet.http.HttpServletRequest;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enum_.gen.BasicTypeEnum;
import com.ibm.ccd.common.enum_.gen.SchemaFacetEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.jspTools.UtilBean;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.menu.Tools;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.content.common.Item;
import com.ibm.ccd.content.common.LookupTable;
import com.ibm.ccd.content.interfaces.ILookupTable;
import com.ibm.ccd.element.interfaces.IIdSource;
import com.ibm.ccd.element.interfaces.INode;
import com.ibm.ccd.element.interfaces.ISpec;

/**
 * The rows of a lookup table as the lookup table page shows them: a table of the rows (each
 * with a link that hands its key back to the page that opened the popup, and edit and delete
 * buttons), and a form (lkp_row_form) to enter a new row or change the one being edited. The
 * form and the buttons post to the page, whose ItemAction saves or deletes the row.
 */
public class LookupTableView {

  private final AustinContext ctx;
  private final ILookupTable table;

  public LookupTableView(AustinContext ctx, ILookupTable table) {
    this.ctx = ctx;
    this.table = table;
  }

  /** The attributes (not grouping nodes) of the table's spec, in order. */
  private List<INode> attributes() {
    List<INode> nodes = new ArrayList<>();
    for (Object o : table.getSpec().getPathMap().values()) {
      INode node = (INode) o;
      // Skips the root (the node without a parent) and grouping nodes, so only nodes that hold
      // values become columns and form rows.
      if (node.getParent() != null && node.getAttrType() != BasicTypeEnum.GROUPING_ENUM) {
        nodes.add(node);
      }
    }
    return nodes;
  }

  /** A form to look up a row by its key, and the row of the key given, if any. */
  public String toHtml_KeyLookupTable(HttpServletRequest request, int subMenu, String key, String message,
      boolean messageError) throws AustinException {
    StringBuilder html = new StringBuilder();
    html.append("<form method=post name=key_lookup_form action='").append(Tools.getURL(ctx, ResourceList.PAGE_OBJ_LKP_TABLE_POPUP))
        .append("' style='margin:0'>").append(hidden("lkp_table_id", String.valueOf(table.getId())))
        .append(hidden("edit", request.getParameter("edit")))
        .append(hidden("form_element_handle", request.getParameter("form_element_handle")))
        .append(hidden("callback", request.getParameter("callback")))
        .append("<b>").append(StringUtils.escapeForHTML(ctx.getMessage(ResourceList.SPEC_INFO_ITEM_PRIMARY_KEY)))
        .append("</b> <input type=text name=key value='").append(StringUtils.escapeForHTML(StringUtils.checkString(key, "")))
        .append("'> ").append(UtilBean.getSubmitButton(ctx, ctx.getImage(ResourceList.COMMON_IMAGE_SEARCH_BUTTON),
            "key_lookup_form", true)).append("</form>");
    // An empty or null key renders only the search form; a key that finds no row shows an error
    // naming the escaped key instead of a table.
    if (!StringUtils.isEmpty(key)) {
      Item row = table.getRowByKey(key);
      if (row == null) {
        html.append(UtilBean.showError(ctx, ctx.getMessage(ResourceList.SPEC_INFO_ITEM_DEL_OR_DOES_NOT_EXIST) + ": "
            + StringUtils.escapeForHTML(key)));
      } else {
        html.append("<table class='lookupRow' border=1 cellspacing=0 cellpadding=2>");
        for (INode node : attributes()) {
          html.append("<tr><td>").append(StringUtils.escapeForHTML(node.getRelativePath())).append("</td><td>")
              .append(StringUtils.escapeForHTML(String.join(", ", row.getValues(node.getId())))).append("</td></tr>");
        }
        html.append("</table>");
      }
    }
    return html.toString();
  }

  private static String hidden(String name, String value) {
    // A missing value falls back to the empty default before escaping, so an absent request
    // parameter still yields value=''. The name is written unescaped and is a fixed literal at
    // every call in this class.
    return "<input type=hidden name=" + name + " value='" + StringUtils.escapeForHTML(StringUtils.checkString(value, ""))
        + "'>";
  }

  /**
   * The rows (only those of the ids when given, the key's row marked) and the row form; the
   * message, when given, stands above them.
   */
  public String toHtml_rememberSort(HttpServletRequest request, int subMenu, boolean rememberSort, String key,
      boolean readOnly, Object sortColumn, Object sortOrder, String message, boolean messageError, IIdSource idSource)
      throws AustinException {
    StringBuilder html = new StringBuilder();
    if (!StringUtils.isEmpty(message)) {
      html.append(messageError ? UtilBean.showError(ctx, message) : UtilBean.showResult(ctx, message));
    }
    List<INode> attributes = attributes();
    String url = Tools.getURL(ctx, ResourceList.PAGE_OBJ_LKP_TABLE_POPUP);
    html.append(ctx.getGUIContext().getLook().startParagraph(subMenu, StringUtils.escapeForHTML(table.getName()), -1));
    // One hidden form shared by all row buttons: doit and item_id start empty, and the edit and
    // delete buttons fill them by script before submitting.
    html.append("<form method=post name=lkp_rows_form action='").append(url).append("' style='margin:0'>")
        .append(hidden("lkp_table_id", String.valueOf(table.getId()))).append(hidden("edit", "true"))
        .append("<input type=hidden name=doit value=''><input type=hidden name=item_id value=''>")
        .append(hidden("form_element_handle", request.getParameter("form_element_handle")))
        .append(hidden("callback", request.getParameter("callback"))).append("</form>");
    // The blank leading header cell sits over the column of select, edit and delete controls.
    html.append("<table class='lookupTable' border=1 cellspacing=0 cellpadding=2 width='100%'><tr><th></th>");
    for (INode node : attributes) {
      html.append("<th>").append(StringUtils.escapeForHTML(node.getRelativePath())).append("</th>");
    }
    html.append("</tr>");
    List<Item> rows = table.getRows();
    int shown = 0;
    for (Item row : rows) {
      // With an id source, rows outside it are skipped and not counted in shown; without one,
      // every row is listed.
      if (idSource != null && !idSource.contains(row.getId())) {
        continue;
      }
      shown++;
      // Marks the row whose primary key equals the looked-up key; a row without a primary key is
      // never marked.
      boolean marked = row.getPrimaryKey() != null && row.getPrimaryKey().equals(key);
      // Escaped for JavaScript first and then for HTML, because the browser decodes the attribute
      // before running the script, so the key reaches returnToParent as a literal string.
      String k = StringUtils.escapeForHTML(StringUtils.escapeForJS(StringUtils.checkString(row.getPrimaryKey(), "")));
      html.append("<tr").append(marked ? " style='background-color:#ffffcc'" : "").append("><td nowrap>")
          .append("<a href='#' onclick=\"returnToParent('").append(k).append("'); return false\">")
          .append(StringUtils.escapeForHTML(ctx.getMessage(ResourceList.COMMON_IMAGE_SELECT_BUTTON))).append("</a>");
      if (!readOnly) {
        // Edit posts only item_id and leaves doit empty, so rowForm, seeing no save, loads that
        // row for editing.
        html.append(" ").append(UtilBean.getSubmitButtonJS(ctx, ctx.getImage(ResourceList.COMMON_IMAGE_EDIT_BUTTON),
            "onclick=\"var f = document.lkp_rows_form; f.item_id.value = '" + row.getId() + "'; f.submit(); return false\"",
            true));
        // Delete asks for confirmation and posts the row id with doit set to the delete action
        // only when the user confirms.
        html.append(UtilBean.getSubmitButtonJS(ctx, ctx.getImage(ResourceList.COMMON_IMAGE_DELETE_BUTTON),
            "onclick=\"var f = document.lkp_rows_form; if (confirm('"
                + StringUtils.escapeForHTML(StringUtils.escapeForJS(ctx.getMessage(ResourceList.CATALOG_INFO_WISH_TO_DELETE)))
                + " " + k + "?')) { f.doit.value = '" + ItemAction.DOIT_DELETE_ROW + "'; f.item_id.value = '" + row.getId()
                + "'; f.submit(); } return false\"", true));
      }
      html.append("</td>");
      for (INode node : attributes) {
        html.append("<td>").append(StringUtils.escapeForHTML(String.join(", ", row.getValues(node.getId())))).append("</td>");
      }
      html.append("</tr>");
    }
    // When nothing was shown, one message cell spans the action column plus every attribute
    // column, e.g. colspan=4 for three attributes.
    if (shown == 0) {
      html.append("<tr><td colspan=").append(attributes.size() + 1).append('>')
          .append(StringUtils.escapeForHTML(ctx.getMessage(ResourceList.SCHEDULER_INFO_NO_RESULTS_FOUND))).append("</td></tr>");
    }
    html.append("</table>");
    // Read-only mode drops both the row buttons and the row form, leaving only the select links.
    if (!readOnly) {
      html.append(rowForm(request, url, attributes));
    }
    html.append(ctx.getGUIContext().getLook().endParagraph());
    return html.toString();
  }

  /** The form of a new row, or of the row being edited (item_id), filled as posted when a save was refused. */
  private String rowForm(HttpServletRequest request, String url, List<INode> attributes) throws AustinException {
    // After a save that set ROW_SAVED the form resets to a blank new row; a save posted without
    // that attribute counts as refused and keeps the user's input.
    boolean saved = request.getAttribute(ItemAction.ROW_SAVED) != null;
    boolean refused = !saved && ItemAction.DOIT_SAVE_ROW.equals(request.getParameter("doit"));
    int itemId = saved ? -1 : StringUtils.checkInt(request.getParameter("item_id"), -1);
    // A missing item_id (defaulting to -1) or one that names no row falls back to a new row with
    // itemId -1, which the form then posts back.
    Item row = itemId < 0 ? table.newRow() : table.getRowById(itemId);
    if (row == null) {
      row = table.newRow();
      itemId = -1;
    }
    // The refill happens after the row is chosen, so a refused edit keeps its row id while showing
    // the posted values.
    if (refused) {
      ItemAction.fill(table.getSpec(), row, request);
    }
    ISpec spec = table.getSpec();
    StringBuilder html = new StringBuilder("<form method=post name=lkp_row_form action='").append(url).append("'>")
        .append(hidden("doit", ItemAction.DOIT_SAVE_ROW)).append(hidden("lkp_table_id", String.valueOf(table.getId())))
        .append(hidden("item_id", String.valueOf(itemId))).append(hidden("edit", "true"))
        .append(hidden("form_element_handle", request.getParameter("form_element_handle")))
        .append(hidden("callback", request.getParameter("callback")));
    html.append("<p><b>").append(StringUtils.escapeForHTML(itemId < 0 ? ctx.getMessage(ResourceList.SPEC_INFO_ADD_ANOTHER_LOOKUP_TABLE_ENTRY)
        : ctx.getMessage(ResourceList.COMMON_IMAGE_EDIT_BUTTON) + " " + StringUtils.checkString(row.getPrimaryKey(), "")))
        .append("</b></p><table border=0 cellspacing=0 cellpadding=2>");
    for (INode node : attributes) {
      // Required when the minimum occurrence facet is above zero (defaulting to 0) or the node is
      // the spec's primary key attribute.
      boolean required = StringUtils.checkInt((String) node.getAttributeValue(SchemaFacetEnum.MIN_OCCURRENCE_ENUM.db), 0) > 0
          || node.getId() == spec.getPrimaryKeyAttribute();
      // Maximum occurrence defaults to 1 and is capped at 5 input boxes.
      int max = Math.min(5, StringUtils.checkInt((String) node.getAttributeValue(SchemaFacetEnum.MAX_OCCURRENCE_ENUM.db), 1));
      List<String> values = row.getValues(node.getId());
      html.append("<tr><td valign=top>").append(StringUtils.escapeForHTML(node.getRelativePath()))
          .append(required ? " *" : "").append("</td><td>");
      // Shows the existing values plus one blank slot, up to the cap and never fewer than one.
      // Example: max 3 with two values gives three inputs, the last blank; max 1 with one value
      // gives a single filled input; a max of 0 still gives one.
      int inputs = Math.max(1, Math.min(max, values.size() + 1));
      for (int i = 0; i < inputs; i++) {
        html.append(input(node, i < values.size() ? values.get(i) : "")).append(i + 1 < inputs ? "<br>" : "");
      }
      html.append("</td></tr>");
    }
    html.append("</table>").append(UtilBean.getSubmitButton(ctx, ctx.getImage(ResourceList.COMMON_IMAGE_COMMIT_BUTTON),
        "lkp_row_form", true)).append("</form>");
    return html.toString();
  }

  /** The control of one value of a node, fitting its type. */
  @SuppressWarnings("unchecked")
  private String input(INode node, String value) throws AustinException {
    // Every input of one node shares this name, so the several values of a node post as a repeated
    // parameter.
    String name = ItemAction.VALUE_PREFIX + node.getId();
    BasicTypeEnum type = node.getAttrType();
    List<String> choices = null;
    if (type == BasicTypeEnum.STRING_ENUMERATION_ENUM || type == BasicTypeEnum.NUMBER_ENUMERATION_ENUM) {
      Object allowed = node.getAttributeValue(type == BasicTypeEnum.STRING_ENUMERATION_ENUM
          ? SchemaFacetEnum.STRING_ENUMERATION_ENUM.db : SchemaFacetEnum.NUMBER_ENUMERATION_ENUM.db);
      // The facet list is copied so that inserting the blank choice below leaves the node's own
      // list unchanged; a facet that is not a list gives a dropdown with only the blank choice.
      choices = allowed instanceof List ? new ArrayList<>((List<String>) allowed) : new ArrayList<String>();
    } else if (type == BasicTypeEnum.FLAG_ENUM) {
      choices = new ArrayList<>();
      choices.add("true");
      choices.add("false");
    } else if (type == BasicTypeEnum.LOOKUP_TABLE_ENUM) {
      choices = new ArrayList<>();
      // The choices are the primary keys of the lookup table named by the facet, so values refer
      // to rows of another table; an unknown table name leaves only the blank choice.
      LookupTable other = ctx.getLkpMgr().getByName((String) node.getAttributeValue(SchemaFacetEnum.LOOKUP_TABLE_ENUM.db));
      if (other != null) {
        for (Item r : other.getRows()) {
          choices.add(r.getPrimaryKey());
        }
      }
    }
    if (choices != null) {
      // The blank first entry lets a value be left unset; the same strings serve as both option
      // values and labels.
      choices.add(0, "");
      String[] c = choices.toArray(new String[0]);
      return UtilBean.dropDown(ctx, name, c, c, value, "");
    }
    // Dates get a browser date input and every other type a text box, with the value escaped.
    return "<input type=" + (type == BasicTypeEnum.DATE_ENUM ? "date" : "text") + " size=30 name=" + name + " value='"
        + StringUtils.escapeForHTML(StringUtils.checkString(value, "")) + "'>";
  }
}
