package com.ibm.ccd.content.view;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.servlet.http.HttpServletRequest;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enum_.gen.BasicTypeEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.jspTools.UtilBean;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.content.common.Item;
import com.ibm.ccd.content.interfaces.ILookupTable;
import com.ibm.ccd.element.interfaces.INode;
import com.ibm.ccd.element.interfaces.ISpec;

/**
 * The actions on the entries of a container that a page posts: a lookup table's row saved
 * (doit=lkp_save_row, its values in the fields lkp_val_NODEID, item_id -1 for a new row) or
 * deleted (doit=lkp_delete_row, item_id), in the table of lkp_table_id.
 */
public final class ItemAction {

  public static final String DOIT_SAVE_ROW = "lkp_save_row";
  public static final String DOIT_DELETE_ROW = "lkp_delete_row";
  public static final String VALUE_PREFIX = "lkp_val_";
  /** The request attribute set once a row was saved, so that the row form starts empty again. */
  public static final String ROW_SAVED = "lkp_row_saved";

  private ItemAction() {
  }

  /** Carries out the action posted, if any; its result or error message, "" for none. */
  public static String doAction(HttpServletRequest request, AustinContext ctx) {
    String doit = StringUtils.checkString(request.getParameter("doit"), "");
    if (!DOIT_SAVE_ROW.equals(doit) && !DOIT_DELETE_ROW.equals(doit)) {
      return "";
    }
    try {
      ILookupTable table = ctx.getLkpMgr().getById(StringUtils.checkInt(request.getParameter("lkp_table_id"), -1), 999999999);
      if (table == null) {
        return UtilBean.showError(ctx, ctx.getMessage(ResourceList.LOOKUP_INFO_LOOKUP_TABLE_NOT_FOUND,
            new Object[] {StringUtils.escapeForHTML(request.getParameter("lkp_table_id"))}));
      }
      int itemId = StringUtils.checkInt(request.getParameter("item_id"), -1);
      ctx.getDBContext().useTransaction();
      try {
        String result;
        if (DOIT_DELETE_ROW.equals(doit)) {
          result = table.deleteRow(itemId) ? ctx.getMessage(ResourceList.SPEC_INFO_ITEM_DELETED)
              : ctx.getMessage(ResourceList.SPEC_INFO_ITEM_DEL_OR_DOES_NOT_EXIST);
        } else {
          Item row = itemId < 0 ? table.newRow() : table.getRowById(itemId);
          if (row == null) {
            return UtilBean.showError(ctx, ctx.getMessage(ResourceList.SPEC_INFO_ITEM_DEL_OR_DOES_NOT_EXIST));
          }
          fill(table.getSpec(), row, request);
          table.saveRow(row);
          request.setAttribute(ROW_SAVED, Boolean.TRUE);
          result = ctx.getMessage(ResourceList.GENERAL_INFO_SAVED_SUCCESSFULLY) + ": "
              + StringUtils.escapeForHTML(row.getPrimaryKey());
        }
        ctx.getDBContext().commit();
        return UtilBean.showResult(ctx, result);
      } catch (AustinException e) {
        ctx.getDBContext().rollback();
        return UtilBean.showError(ctx, e.getMessage());
      }
    } catch (AustinException e) {
      return UtilBean.showError(ctx, StringUtils.escapeForHTML(String.valueOf(e.getMessage())));
    }
  }

  /** Puts the values posted for the spec's attributes into the row. */
  static void fill(ISpec spec, Item row, HttpServletRequest request) {
    for (Object o : spec.getPathMap().values()) {
      INode node = (INode) o;
      if (node.getParent() == null || node.getAttrType() == BasicTypeEnum.GROUPING_ENUM) {
        continue;
      }
      String[] values = request.getParameterValues(VALUE_PREFIX + node.getId());
      List<String> list = new ArrayList<>();
      if (values != null) {
        for (String v : Arrays.asList(values)) {
          list.add(v == null ? null : v.trim());
        }
      }
      row.setValues(node.getId(), list);
    }
  }

  // area H: the problems of a save
  /** The problems that a save of an entry found, one a line, to show in a message. */
  public static String renderAllErrors(AustinContext ctx, ArrayList problems) {
    StringBuilder html = new StringBuilder();
    for (Object problem : problems) {
      html.append(html.length() == 0 ? "" : "<br>").append(StringUtils.escapeForHTML(String.valueOf(problem)));
    }
    return html.toString();
  }
}
