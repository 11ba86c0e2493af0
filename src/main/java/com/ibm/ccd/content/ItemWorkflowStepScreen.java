/*
 * Renders the page of one step of a collaboration area and carries out what its form posts back.
 * plug reads ca_id and wfl_step_id, finds the step, lets act perform the requested action, and
 * then builds the page so that it shows the result of that action. An initial step lists source
 * items to check out (checkOutList). Any other step lists its entries and the chosen one's
 * attributes and buttons (entries). Every button goes through the item_workflow_step_do script,
 * which fills widget_doit and exit_value and resubmits the same form. Without ca_id, requests go
 * to an ItemDataEntryScreen that is made once and kept in itemScreen.
 */
package com.ibm.ccd.content;

import java.io.Writer;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.servlet.http.HttpServletRequest;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enum_.gen.BasicTypeEnum;
import com.ibm.ccd.common.enum_.gen.WorkflowStepExitValueEnum;
import com.ibm.ccd.common.enum_.gen.WorkflowStepTypeEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.jspTools.UtilBean;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.menu.Tools;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.common.web.webactions.gen.ViewColAreaItemDiffsWA;
import com.ibm.ccd.content.common.Item;
import com.ibm.ccd.element.interfaces.INode;
import com.ibm.ccd.rendering.common.AbstractStandAloneWidget;
import com.ibm.ccd.workflow.common.CollaborationArea;
import com.ibm.ccd.workflow.common.steps.AbstractStep;

/**
 * The screen of the entries of a step of a collaboration area (item_workflow_step.jsp, opened by
 * EditColAreaItemsWA with ca_id and wfl_step_id). In the initial step it lists the items of the
 * area's source catalog that are not checked out, to check them out into the area. In the other
 * steps it lists the step's entries; the one chosen (item_id) shows its attributes, those that the
 * step lets its performers edit in fields, and, to those who may act on the step, buttons to save
 * it, to reserve or release it (when the step asks for it) and to move it on by each exit value,
 * and a link to its differences from the item it was checked out from.
 * Its form posts back to the page (widget_doit: checkout, save, move, reserve, release).
 * Without a collaboration area, the page shows the items of a catalog that it names (catalog_id,
 * item_ids) as item_data_entry.jsp does (ItemDataEntryScreen).
 */
public class ItemWorkflowStepScreen extends AbstractStandAloneWidget {

  public ItemWorkflowStepScreen(AustinContext ctx, String type, String name, int subMenu) {
    super(ctx, type, name, subMenu);
  }

  /** The screen of the catalog's items that the page named without a collaboration area, once it did. */
  private ItemDataEntryScreen itemScreen;

  public void plug(HttpServletRequest request, Writer out) throws Exception {
    int areaId = StringUtils.checkInt(request.getParameter("ca_id"), -1);
    // Once itemScreen exists, every later request without ca_id goes to it, even one with no
    // catalog_id.
    if (areaId == -1 && (itemScreen != null || request.getParameter("catalog_id") != null)) {
      if (itemScreen == null) {
        itemScreen = new ItemDataEntryScreen(ctx, getType(), getName(), subMenu);
      }
      itemScreen.plug(request, out);
      return;
    }
    int stepId = StringUtils.checkInt(request.getParameter("wfl_step_id"), -1);
    CollaborationArea area = areaId == -1 ? null : (CollaborationArea) ctx.getWorkflowMgr().getCollaborationAreaById(areaId);
    // The step is null when ca_id is absent, the area has no workflow, or no step of that area has
    // wfl_step_id; each case shows the same no-entries error.
    AbstractStep step = area == null || area.getWfl() == null ? null : area.getWfl().getStepById(stepId);
    if (step == null) {
      out.write(UtilBean.showError(ctx, ctx.getMessage(ResourceList.WORKFLOW_JAVASCRIPT_NO_ENTRIES)));
      return;
    }
    int itemId = StringUtils.checkInt(request.getParameter("item_id"), -1);
    // The action runs before any listing is read, so the tables show the state after it, including
    // a failed attempt's rollback.
    String message = act(request, area, step, itemId);
    StringBuilder html = new StringBuilder(message);
    // The hidden ca_id and wfl_step_id send the postback back to the same step; widget_doit and
    // exit_value stay empty unless a button's script sets them.
    html.append("<form method=post name=item_workflow_step_form action=\"")
        .append(Tools.getURL(ctx, ResourceList.PAGE_OBJ_ITEM_WORKFLOW_STEP)).append("\">")
        .append("<input type=hidden name=ca_id value='").append(areaId).append("'>")
        .append("<input type=hidden name=wfl_step_id value='").append(stepId).append("'>")
        .append("<input type=hidden name=widget_doit value=''><input type=hidden name=exit_value value=''>");
    html.append(ctx.getGUIContext().getLook().startParagraph(subMenu, StringUtils.escapeForHTML(area.getName() + " / "
        + step.getDisplayName()), -1));
    if (step.getStepType() == WorkflowStepTypeEnum.INITIAL_ENUM) {
      checkOutList(html, area);
    } else {
      entries(html, area, step, itemId);
    }
    html.append(ctx.getGUIContext().getLook().endParagraph()).append("</form>")
        .append(ViewColAreaItemDiffsWA.getFormAndJS(ctx, null, "col_area_item_differences"));
    // A radio click submits without calling this function, so widget_doit is empty and act does
    // nothing; only item_id changes.
    html.append("<script language=JavaScript>\nfunction item_workflow_step_do(doit, exitValue) {\n"
        + "  var f = document.item_workflow_step_form;\n  f.widget_doit.value = doit;\n"
        + "  f.exit_value.value = exitValue;\n  f.submit();\n}\n</script>");
    out.write(html.toString());
  }

  /** Does what the form asks; returns the message to show ("" for none). */
  private String act(HttpServletRequest request, CollaborationArea area, AbstractStep step, int itemId) {
    // A missing widget_doit becomes "", so a plain page load does nothing and shows no message.
    String doit = StringUtils.checkString(request.getParameter("widget_doit"), "");
    if (doit.length() == 0) {
      return "";
    }
    try {
      // The transaction starts before any change, so the single commit or rollback below covers
      // the whole action.
      ctx.getDBContext().useTransaction(true);
      if (doit.equals("checkout")) {
        String[] ids = request.getParameterValues("src_item_id");
        if (ids == null || ids.length == 0) {
          // Thrown so that it goes through the catch like any other failure: rollback, then shown
          // as an escaped error.
          throw new AustinException(ctx.getMessage(ResourceList.WORKFLOW_JAVASCRIPT_NO_ENTRIES));
        }
        int[] srcItemIds = new int[ids.length];
        for (int i = 0; i < ids.length; i++) {
          // An id that is not a number becomes -1 and is still passed on to checkOut.
          srcItemIds[i] = StringUtils.checkInt(ids[i], -1);
        }
        area.checkOut(srcItemIds);
      } else if (doit.equals("save")) {
        Map<Integer, String> values = new LinkedHashMap<>();
        // Collects every field named node_<id> that entries renders, e.g. node_12=abc gives 12 ->
        // "abc"; a suffix that is not a number gives the key -1.
        for (Iterator it = request.getParameterMap().keySet().iterator(); it.hasNext();) {
          String name = (String) it.next();
          if (name.startsWith("node_")) {
            values.put(StringUtils.checkInt(name.substring(5), -1), request.getParameter(name));
          }
        }
        area.saveEntry(itemId, step.getId(), values);
      } else if (doit.equals("move")) {
        // exit_value holds the raw exit value that the clicked move button put in the hidden
        // field.
        area.moveEntry(itemId, step.getId(), request.getParameter("exit_value"), request.getParameter("comment"));
      } else if (doit.equals("reserve") || doit.equals("release")) {
        // reserve and release share one call; the flag is true only for reserve.
        area.reserve(itemId, step.getId(), doit.equals("reserve"));
      } else {
        // An unknown action returns without commit or message; the finally still runs cleanUp.
        return "";
      }
      ctx.getDBContext().commit();
      return UtilBean.showResult(ctx, ctx.getMessage(ResourceList.GENERAL_INFO_SAVED_SUCCESSFULLY));
    } catch (Exception e) {
      ctx.getDBContext().rollback();
      // String.valueOf turns a null exception message into the text "null" instead of failing
      // while building the error.
      return UtilBean.showError(ctx, StringUtils.escapeForHTML(String.valueOf(e.getMessage())));
    } finally {
      // Runs on every path out of the try, including the early return for an unknown action.
      ctx.getDBContext().cleanUp();
    }
  }

  /** The items of the source catalog that are not checked out, each with a box, and the button that checks them out. */
  private void checkOutList(StringBuilder html, CollaborationArea area) throws AustinException {
    List<Item> items = area.getItemsToCheckOut();
    html.append("<table class=tableBean><tr class=tableHeader><th>")
        .append(ctx.getMessage(ResourceList.GENERAL_INFO_SELECT)).append("</th><th>")
        .append(ctx.getMessage(ResourceList.GENERAL_INFO_PRIMARY_KEY)).append(" (")
        .append(StringUtils.escapeForHTML(area.getSrcContainer().getName())).append(")</th></tr>");
    // An empty list still gets its header and a no-entries row so the table keeps its shape.
    if (items.isEmpty()) {
      html.append("<tr><td colspan=2>").append(ctx.getMessage(ResourceList.WORKFLOW_JAVASCRIPT_NO_ENTRIES))
          .append("</td></tr>");
    }
    for (Item item : items) {
      html.append("<tr><td><input type=checkbox name=src_item_id value='").append(item.getId()).append("'></td><td>")
          .append(StringUtils.escapeForHTML(item.getPrimaryKey())).append("</td></tr>");
    }
    html.append("</table>");
    // The checkout button appears only when there is something to tick.
    if (!items.isEmpty()) {
      button(html, ctx.getMessage(ResourceList.COMMON_IMAGE_ADD_BUTTON), "checkout", "");
    }
  }

  /** The step's entries, and the one chosen with its attributes and what may be done with it. */
  private void entries(StringBuilder html, CollaborationArea area, AbstractStep step, int itemId) throws Exception {
    List<CollaborationArea.Entry> entries = area.getEntries(step.getId());
    CollaborationArea.Entry chosen = null;
    // The entry whose itemId equals item_id wins. With no item_id (-1) the first entry is taken,
    // because chosen is null only on the first pass: for entries 5 and 7, -1 picks 5 and 7 picks
    // 7.
    for (CollaborationArea.Entry entry : entries) {
      if (entry.itemId == itemId || (chosen == null && itemId == -1)) {
        chosen = entry;
      }
    }
    // An item_id that is not in this step, e.g. one just moved on, falls back to the first entry.
    if (chosen == null && !entries.isEmpty()) {
      chosen = entries.get(0);
    }
    html.append("<table class=tableBean><tr class=tableHeader><th>")
        .append(ctx.getMessage(ResourceList.GENERAL_INFO_SELECT)).append("</th><th>")
        .append(ctx.getMessage(ResourceList.GENERAL_INFO_PRIMARY_KEY)).append("</th><th>")
        .append(ctx.getMessage(ResourceList.GENERAL_INFO_DATE)).append("</th><th>")
        .append(ctx.getMessage(ResourceList.WORKFLOW_INFO_RESERVE_TO_EDIT)).append("</th></tr>");
    if (entries.isEmpty()) {
      html.append("<tr><td colspan=4>").append(ctx.getMessage(ResourceList.WORKFLOW_JAVASCRIPT_NO_ENTRIES))
          .append("</td></tr>");
    }
    for (CollaborationArea.Entry entry : entries) {
      // Clicking a radio resubmits the form with the new item_id and no action, which re-renders
      // the page for that entry.
      html.append("<tr><td><input type=radio name=item_id value='").append(entry.itemId).append("'")
          .append(entry == chosen ? " checked" : "").append(" onclick='document.item_workflow_step_form.submit()'></td><td>")
          .append(StringUtils.escapeForHTML(StringUtils.checkString(entry.primaryKey, ""))).append("</td><td>")
          .append(entry.entered == null ? "" : StringUtils.escapeForHTML(ctx.getDateContext()
              .formatDateAsUserSpecified(entry.entered, true))).append("</td><td>")
          .append(entry.reservedBy == -1 ? "" : StringUtils.escapeForHTML(userName(entry.reservedBy))).append("</td></tr>");
    }
    html.append("</table>");
    Item item = chosen == null ? null : area.getItem(chosen.itemId);
    // With no entries, or no stored item for the chosen one, only the list is shown.
    if (item == null) {
      return;
    }
    // mayAct decides both whether fields are editable and whether any action buttons follow; the
    // differences link is shown either way.
    boolean mayAct = area.mayAct(step);
    Set<Integer> editable = area.getEditableNodeIds(step);
    html.append("<br><table class=tableBean><tr class=tableHeader><th>")
        .append(ctx.getMessage(ResourceList.GENERAL_INFO_ATTRIBUTE)).append("</th><th>")
        .append(ctx.getMessage(ResourceList.GENERAL_INFO_VALUE)).append("</th></tr>");
    for (Object n : area.getContainer().getSpec().getPathMap().values()) {
      INode node = (INode) n;
      // Grouping nodes hold no value of their own, so they get no row.
      if (node.getAttrType() == BasicTypeEnum.GROUPING_ENUM) {
        continue;
      }
      String value = StringUtils.escapeForHTML(StringUtils.checkString(item.getValue(node.getId()), ""));
      html.append("<tr><td>").append(StringUtils.escapeForHTML(node.getPath())).append("</td><td>");
      // The field name node_<id> is the form that act's save branch parses back into a node id.
      if (mayAct && editable.contains(node.getId())) {
        html.append("<input type=text size=40 name=node_").append(node.getId()).append(" value='").append(value)
            .append("'>");
      } else {
        html.append(value);
      }
      html.append("</td></tr>");
    }
    html.append("</table>");
    // Compares the chosen entry with the item in the source container that it was checked out from
    // (srcItemId).
    html.append(new ViewColAreaItemDiffsWA(ctx, area.getSrcContainer().getId(), area.getId(), chosen.srcItemId,
        chosen.itemId, "").getSubmit(ctx.getMessage(ResourceList.WORKFLOW_INFO_ENTRY_DIFFERENCES)));
    if (!mayAct) {
      return;
    }
    html.append("<br>").append(ctx.getMessage(ResourceList.WORKFLOW_INFO_COMMENT))
        .append(" <input type=text size=60 name=comment value=''><br>");
    button(html, ctx.getMessage(ResourceList.CATALOG_INFO_BUTTON_STRING_SAVE), "save", "");
    // The reserve or release button exists only for steps that require reserving entries. It
    // offers release when the current user holds the entry and reserve otherwise, including when
    // someone else holds it.
    if (step.getReserveEntriesFlag()) {
      boolean mine = chosen.reservedBy == ctx.getSecurityContext().getUserId();
      button(html, mine ? com.ibm.ccd.common.enum_.gen.ColAreaEventTypeEnum.RELEASE_ENUM.toString(ctx)
          : ctx.getMessage(ResourceList.WORKFLOW_INFO_RESERVE_TO_EDIT), mine ? "release" : "reserve", "");
    }
    for (Object v : step.getExitValues()) {
      String exitValue = (String) v;
      // Exit values without a known enum are labelled with their raw text.
      WorkflowStepExitValueEnum known = WorkflowStepExitValueEnum.getEnumFromDbName(exitValue);
      button(html, ctx.getMessage(ResourceList.WORKFLOW_INFO_EXIT_VALUE) + ": "
          + (known == null ? exitValue : known.toString(ctx)), "move", exitValue);
    }
  }

  /**
   * The label is HTML-escaped for the attribute. exitValue is JS-escaped for the quoted argument
   * and then HTML-escaped because that script sits inside an onclick attribute. doit is written as
   * given, so callers pass one of the fixed action names act knows.
   */
  private void button(StringBuilder html, String label, String doit, String exitValue) {
    html.append("<input type=button value=\"").append(StringUtils.escapeForHTML(label))
        .append("\" onclick=\"item_workflow_step_do('").append(doit).append("', '")
        .append(StringUtils.escapeForHTML(StringUtils.escapeForJS(exitValue))).append("')\"> ");
  }

  /**
   * Falls back to the numeric id when no user has it or the lookup fails, so one unreadable user
   * does not break the entry list.
   */
  private String userName(int userId) {
    try {
      com.ibm.ccd.common.gendb.GenSecScuUser user = com.ibm.ccd.common.gendb.GenSecScuUserTable.getById(ctx, userId);
      return user == null ? String.valueOf(userId) : user.getUsername();
    } catch (java.sql.SQLException e) {
      return String.valueOf(userId);
    }
  }
}
