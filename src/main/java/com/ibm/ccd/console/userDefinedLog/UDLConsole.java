/*
 * Renders the entries of one user-defined log as a table of date, entry name, log text and a
 * delete button per entry. buildTable walks the log's entries and asks entryName for each display
 * name. entryName shares one map of catalogs and hierarchies across the whole build, so entries in
 * the same container cost one lookup. Each delete button passes the entry id to a page script, and
 * startReloadForm adds the hidden doit field to the reload form.
 */
package com.ibm.ccd.console.userDefinedLog;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.jsp.JspWriter;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enum_.gen.EntryTypeEnum;
import com.ibm.ccd.common.gendb.GenCtgUleUserLogEntry;
import com.ibm.ccd.common.jspTools.TableBean;
import com.ibm.ccd.common.jspTools.UtilBean;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.console.common.Console;
import com.ibm.ccd.content.common.UserDefinedLog;
import com.ibm.ccd.content.interfaces.ICatalog;
import com.ibm.ccd.content.interfaces.ICategoryTree;
import com.ibm.ccd.content.interfaces.IItem;

/**
 * The entries of a user-defined log, the latest first: their date, the item or category they are
 * about, their text and a button that deletes them (the page's submitDeleteLogEntry, through the
 * reload form, whose doit the console adds).
 */
public class UDLConsole extends Console {

  private final UserDefinedLog log;

  public UDLConsole(AustinContext ctx, HttpServletRequest request, JspWriter out, int subMenu, UserDefinedLog log) {
    super(ctx, request, out, subMenu);
    this.log = log;
  }

  public String getTitle() {
    return ctx.getMessage(ResourceList.CATALOG_INFO_LOG) + ": " + StringUtils.escapeForHTML(log.getName());
  }

  protected String getFormName() {
    return "udl_console_form";
  }

  protected String getFormAction() {
    return ctx.getPageURL(subMenu);
  }

  /**
   * The primary key of the item (or the name of the category) an entry is about; containers keeps the
   * catalogs and hierarchies read for the table's earlier entries.
   */
  private String entryName(GenCtgUleUserLogEntry entry, Map<String, Object> containers) {
    try {
      // The cache key is the entry type followed by the container id, so an item entry and a
      // category entry with the same container id get separate keys.
      boolean isItem = EntryTypeEnum.ITEM_ENUM.db.equals(entry.getEntryType());
      String key = entry.getEntryType() + entry.getContainerId();
      if (!containers.containsKey(key)) {
        // Item entries fetch a catalog and all other entries a category tree; the casts below rely
        // on this pairing by type.
        containers.put(key, isItem ? ctx.getCatalogMgr().getCatalogById(entry.getContainerId())
            : ctx.getCatalogMgr().getCategoryTreeById(entry.getContainerId()));
      }
      if (isItem) {
        IItem item = ((ICatalog) containers.get(key)).getItemById(entry.getEntryId());
        // An item that can no longer be found shows its numeric id instead of a primary key.
        return item == null ? String.valueOf(entry.getEntryId()) : item.getPrimaryKey();
      }
      return ((ICategoryTree) containers.get(key)).getCategory(entry.getEntryId()).getName();
    } catch (Exception e) {
      return String.valueOf(entry.getEntryId());
    }
  }

  protected TableBean buildTable() throws Exception {
    String[] headers = {ctx.getMessage(ResourceList.CATEGORY_INFO_DATE), ctx.getMessage(ResourceList.GENERAL_INFO_NAME),
        ctx.getMessage(ResourceList.CATALOG_INFO_LOG), ""};
    // The fourth, blank header heads the column of delete buttons.
    TableBean table = new TableBean(request, ctx, subMenu, getTitle(), headers.length, headers, null);
    table.setMsgIfEmpty(ctx.getMessage(ResourceList.CATALOG_INFO_NO_ENTRY_FOUND_IN_THIS_LOG));
    // One cache per table build: for example, 50 entries about items of the same catalog read that
    // catalog once.
    Map<String, Object> containers = new HashMap<>();
    for (GenCtgUleUserLogEntry entry : log.getLogEntries()) {
      // The name and the log text are escaped before they go into the table; the date is formatted
      // the way the user specified.
      table.addRow(new String[] {ctx.getDateContext().formatDateAsUserSpecified(entry.getDate(), true),
          StringUtils.escapeForHTML(entryName(entry, containers)), StringUtils.escapeForHTML(entry.getLog()),
          UtilBean.getSubmitButtonJS(ctx, ctx.getImage(ResourceList.COMMON_IMAGE_DELETE_BUTTON),
              "onclick=\"submitDeleteLogEntry('" + entry.getId() + "'); return false\"", true, null)});
    }
    return table;
  }

  public void startReloadForm() throws IOException {
    // The field is written after the base class opens the reload form, so it lies inside that
    // form.
    super.startReloadForm();
    out.println("<input type=hidden name=doit value=''>");
  }
}
