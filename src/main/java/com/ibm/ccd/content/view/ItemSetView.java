package com.ibm.ccd.content.view;

import java.util.ArrayList;
import java.util.List;

import javax.servlet.http.HttpServletRequest;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enum_.gen.SelectionTypeEnum;
import com.ibm.ccd.common.enum_.gen.UserSettingEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenCtgSelSelection;
import com.ibm.ccd.common.gendb.GenCtgSelSelectionTable;
import com.ibm.ccd.common.jspTools.TableBean;
import com.ibm.ccd.common.jspTools.UtilBean;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.menu.Tools;
import com.ibm.ccd.common.selectBeans.BackLink;
import com.ibm.ccd.common.util.ButtonList;
import com.ibm.ccd.common.util.Checks;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.common.web.webactions.gen.AddItemInDataEntryScreenWA;
import com.ibm.ccd.common.web.webactions.gen.AddItemWA;
import com.ibm.ccd.content.common.Catalog;
import com.ibm.ccd.content.common.Item;
import com.ibm.ccd.content.common.ItemDataSource;
import com.ibm.ccd.content.interfaces.ICatalog;
import com.ibm.ccd.content.interfaces.ICategory;
import com.ibm.ccd.content.interfaces.ICategoryTree;
import com.ibm.ccd.content.interfaces.ISelection;
import com.ibm.ccd.element.common.ArrayIdSource;
import com.ibm.ccd.element.interfaces.INode;
import com.ibm.ccd.element.interfaces.ISpec;

/**
 * A page of a list of a catalog's items: a table of the items of the page (a check box each,
 * itm_chkbox, their primary key opening the item, the values of their attributes) in the form
 * itm_list_form, links to the other pages of the list, and the forms that the item list scripts
 * of the pages post: action_items_form (action_doit rm_items, cp_items, mv_items or
 * recategorize_items with the items' ids, pipe_delim_item_ids, for ItemAction.doAction),
 * view_edit_item_form (the item page), category_tree_id_form (the catalog's hierarchies),
 * save_as_static_selection_form and append_selection_form (the selection editor),
 * edit_category_tree_form and bulk_edit_item_form. The page of the list is the request's
 * repaginate_start_at_row: the number of items before it.
 */
public final class ItemSetView {

  private static final int DEFAULT_PAGE_SIZE = 20;

  private ItemSetView() {
  }

  /** The number of items a page of a list shows: the user's rows per page (table_rows_per_page), else 20. */
  public static int getPageSize(AustinContext ctx, ICatalog catalog) {
    try {
      // The result is at least 1, so the page loop in table always advances. A setting of 0 or
      // below gives 1, and any exception falls back to 20.
      return Math.max(1, StringUtils.checkInt(ctx.getSecurityContext().getUserSettingValue(
          UserSettingEnum.TABLE_ROWS_PER_PAGE_ENUM.db, "DEFAULT_INSTANCE"), DEFAULT_PAGE_SIZE));
    } catch (Exception e) {
      return DEFAULT_PAGE_SIZE;
    }
  }

  /**
   * The list of the items of a catalog (in a category of a hierarchy, or of a selection): the
   * items' table in the header, the forms in the footer; the buttons of what the user may do (view,
   * modify, delete) go in the button list: with categoryActions the actions on the items' categories
   * and saved selections and (as with bulkEdit) the bulk edit, clone and add; with compareVersions,
   * the differences of an item chosen between the list's version and versionId. The hidden fields
   * bring the page back as it is (they go into its forms).
   */
  public static void displayItemListAttributes(HttpServletRequest request, ICatalog catalog, ICategoryTree tree,
      AustinContext ctx, ItemDataSource items, ISelection selection, int subMenu, String caption, boolean canView,
      boolean canModify, boolean canDelete, boolean categoryActions, boolean bulkEdit, boolean compareVersions, int versionId,
      ICategory category, ButtonList buttons, StringBuffer header, StringBuffer footer, StringBuffer hiddens,
      StringBuffer script) throws AustinException {
    // An invalid versionId means the catalog's own version is used.
    int version = Checks.isVersionIdValid(versionId) ? versionId : catalog.getVersionId();
    // With no hierarchy given, the catalog's primary one is used; the category actions are offered
    // only if that is not null either.
    ICategoryTree categoryTree = tree != null ? tree : catalog.getPrimaryCategoryTree();
    header.append(table(request, catalog, ctx, items, subMenu, caption, canView || canModify, canModify, true, hiddens,
        version));
    BackLink backLink = new BackLink(request).addNewLink(ctx.getPageURL(subMenu), ctx.getPageTitle(subMenu),
        hiddens.toString());
    footer.append(actionForm(ctx, catalog, subMenu, hiddens, categoryTree, version, ""));
    footer.append(viewEditForm(ctx, catalog, categoryTree, category, backLink));
    // Items can be deleted only from the latest version of the catalog.
    if (canDelete && catalog.isLatest()) {
      buttons.addButton(UtilBean.getSubmitButtonJS(ctx, ctx.getImage(ResourceList.COMMON_IMAGE_DELETE_BUTTON_LONG),
          "onclick='submit_rm_items_form(); return false'", true));
    }
    if (categoryActions && categoryTree != null) {
      footer.append(categoryTreeForm(ctx, catalog, categoryTree));
      footer.append(selectionForms(ctx, catalog, backLink));
      footer.append("<form method=post name=edit_category_tree_form action='")
          .append(StringUtils.escapeForHTML(Tools.getURL(ctx, ResourceList.PAGE_OBJ_CATEGORY_TREE_DETAIL)))
          .append("'><input type=hidden name=doit value=edit><input type=hidden name=ctr_id value=''>")
          .append(backLink.getIntoForm()).append("</form>\n");
      // the forms and scripts of the list page's add buttons (the page appends them itself only
      // when the list is empty)
      buttons.addFormOrJsAfterButtons(AddItemInDataEntryScreenWA.getFormAndJS(ctx, backLink));
      buttons.addFormOrJsAfterButtons(AddItemWA.getFormAndJS(ctx, backLink));
      // Copy and recategorize need modify rights and the latest version.
      if (canModify && catalog.isLatest()) {
        buttons.addButton(UtilBean.getSubmitButtonJS(ctx, ctx.getMessage(ResourceList.ITEM_INFO_COPY_SELECTED_ITEMS),
            "onclick='submit_mv_cp_items_form(\"copy\"); return false'", true, null));
        buttons.addButton(UtilBean.getSubmitButtonJS(ctx, ctx.getMessage(ResourceList.ITEM_INFO_RECATEGORIZE_SELECTED_ITEMS),
            "onclick='submit_mv_cp_items_form(\"recategorize\"); return false'", true, null));
      }
      buttons.addButton(UtilBean.getSubmitButtonJS(ctx, ctx.getMap(ResourceList.CATALOG_MAP_NEW_BASIC_SELECTION),
          "onclick='submit_save_selections_form(true); return false'", true));
    }
    // the bulk screens from the list of a catalog's current items; on a list of items
    // modified between two versions, the differences of an item chosen against the other version
    boolean bulk = bulkEdit || (categoryActions && canModify && catalog.isLatest());
    if (bulk) {
      footer.append("<form method=post name=bulk_edit_item_form action='")
          .append(StringUtils.escapeForHTML(Tools.getURL(ctx, ResourceList.PAGE_OBJ_CAT_BULK_EDIT)))
          .append("'><input type=hidden name=doit value=''><input type=hidden name=pipe_delim_item_ids value=''>")
          .append("<input type=hidden name=items_to_add value=''><input type=hidden name=catalog_id value=")
          .append(catalog.getId()).append("><input type=hidden name=version_id value=").append(version).append(">")
          .append(backLink.getIntoForm()).append("</form>\n");
      footer.append("<form name=add_form><input type=hidden name=add_option value=1></form>\n");
      buttons.addButton(UtilBean.getSubmitButtonJS(ctx, ctx.getMessage(ResourceList.CATEGORY_INFO_BULK_EDIT),
          "onclick='submit_bulk_edit_items_form(); return false'", true, null));
      buttons.addButton(UtilBean.getSubmitButtonJS(ctx, ctx.getMessage(ResourceList.CATEGORY_INFO_BULK_CLONE),
          "onclick='submit_bulk_clone_items_form(); return false'", true, null));
      buttons.addButton(UtilBean.getSubmitButtonJS(ctx, ctx.getMessage(ResourceList.CATEGORY_INFO_BULK_ADD),
          "onclick='submit_bulk_add_items_form(); return false'", true, null));
    }
    if (compareVersions) {
      footer.append(com.ibm.ccd.common.web.webactions.gen.ViewItemDiffsWA.getFormAndJS(ctx, backLink));
      // Only the first chosen item is compared, since the ids are split on '|'.
      footer.append("<script language='JavaScript'>\nfunction view_item_diffs() {\n  var ids = check_selected_items();\n")
          .append("  if (ids != '') viewitemdiffs_webaction(document.viewitemdiffs_webaction_form, ids.split('|')[0], ")
          .append(catalog.getVersionId()).append(", ").append(Checks.isVersionIdValid(versionId) ? versionId : 999999999)
          .append(");\n}\n</script>\n");
      buttons.addButton(UtilBean.getSubmitButtonJS(ctx, ctx.getImage(ResourceList.COMMON_IMAGE_DIFFERENCE_BUTTON),
          "onclick='view_item_diffs(); return false'", true, null));
    }
  }

  /** The list of the items of a selection (preview), as displayItemListAttributes without the category actions. */
  public static void displaySelectionListAttributes(HttpServletRequest request, ICatalog catalog, AustinContext ctx,
      ItemDataSource items, ISelection selection, int subMenu, String caption, boolean canView, boolean canModify,
      boolean canDelete, ButtonList buttons, StringBuffer header, StringBuffer footer, StringBuffer hiddens,
      StringBuffer script) throws AustinException {
    // Passing a null hierarchy, -1 as the version and no category actions means the primary
    // hierarchy and the catalog's version apply.
    displayItemListAttributes(request, catalog, null, ctx, items, selection, subMenu, caption, canView, canModify, canDelete,
        false, false, false, -1, null, buttons, header, footer, hiddens, script);
  }

  /**
   * The items of a popup: their table (check boxes to choose items when selectable) and the form
   * whose chosen item ids (pipe_delim_item_ids) the popup's scripts hand back to the page that
   * opened it; the hidden fields go into the form.
   */
  public static void displayItemPopupAttributes(HttpServletRequest request, ICatalog catalog, AustinContext ctx,
      ItemDataSource items, int subMenu, String caption, boolean selectable, ButtonList buttons, StringBuffer header,
      StringBuffer footer, StringBuffer hiddens, StringBuffer script) throws AustinException {
    // Keys are not linked here, and check boxes appear only when the popup is selectable.
    header.append(table(request, catalog, ctx, items, subMenu, caption, false, false, selectable, hiddens,
        catalog.getVersionId()));
    footer.append(actionForm(ctx, catalog, subMenu, hiddens, catalog.getPrimaryCategoryTree(), catalog.getVersionId(), ""));
  }

  /** The attributes of the items that the list shows: those of the spec that hold values, the primary key left out. */
  private static List<INode> columns(ICatalog catalog) {
    List<INode> nodes = new ArrayList<>();
    ISpec spec = catalog.getSpec();
    int pk = spec.getPrimaryKeyAttribute();
    for (Object o : spec.getPathMap().values()) {
      INode node = (INode) o;
      // The root, groupings and the primary key are left out, because the key has its own column.
      if (node.getParent() != null && !node.isGrouping() && node.getId() != pk) {
        nodes.add(node);
      }
    }
    return nodes;
  }

  private static String table(HttpServletRequest request, ICatalog catalog, AustinContext ctx, ItemDataSource items,
      int subMenu, String caption, boolean linked, boolean canModify, boolean checkBoxes, StringBuffer hiddens, int version)
      throws AustinException {
    int pageSize = getPageSize(ctx, catalog);
    int total = items.size();
    // A negative start becomes 0, and a start past the last item falls back to the first page.
    int start = Math.max(0, StringUtils.checkInt(request.getParameter("repaginate_start_at_row"), 0));
    if (start >= total) {
      start = 0;
    }
    int[] ids = items.getItemIdSource().getIds();
    // For example, with total 45, page size 20 and start 40, end is 45 and the page holds 5 ids.
    // With no items, the page is empty.
    int end = Math.min(total, start + pageSize);
    int[] pageIds = new int[end - start];
    System.arraycopy(ids, start, pageIds, 0, pageIds.length);
    List<INode> columns = columns(catalog);
    ISpec spec = catalog.getSpec();
    INode pk = spec.getINode(spec.getPrimaryKeyAttribute());
    // The columns are the check box, the key, then one column per attribute.
    String[] headers = new String[columns.size() + 2];
    headers[0] = "";
    headers[1] = StringUtils.escapeForHTML(pk == null ? ctx.getMessage(ResourceList.SPEC_INFO_ITEM_PRIMARY_KEY)
        : pk.getEntryNodeDisplayName(ctx));
    for (int i = 0; i < columns.size(); i++) {
      headers[i + 2] = StringUtils.escapeForHTML(columns.get(i).getEntryNodeDisplayName(ctx));
    }
    TableBean table = new TableBean(null, ctx, subMenu, caption, headers.length, headers, null, "");
    table.dontSort();
    for (Item item : ((Catalog) catalog).getItems(new ArrayIdSource(pageIds))) {
      String[] row = new String[headers.length];
      row[0] = checkBoxes ? "<input type=checkbox name=itm_chkbox value='" + item.getId() + "'>" : "";
      String key = StringUtils.escapeForHTML(StringUtils.checkString(item.getPrimaryKey(), ""));
      // An item opens for modification only with modify rights on the latest version; otherwise it
      // opens for viewing.
      row[1] = linked ? "<a href='#' onclick=\"submit_edit_view_item_form('" + (canModify && catalog.isLatest()
          ? "modify_item" : "view_item") + "', " + item.getId() + ", " + version + "); return false\">" + key + "</a>" : key;
      for (int i = 0; i < columns.size(); i++) {
        StringBuilder values = new StringBuilder();
        // Several values share a cell separated by <br>, and no values leave the cell empty.
        for (String value : item.getValues(columns.get(i).getId())) {
          values.append(values.length() == 0 ? "" : "<br>").append(StringUtils.escapeForHTML(value));
        }
        row[i + 2] = values.toString();
      }
      table.addRow(row);
    }
    StringBuilder html = new StringBuilder("<a name=\"results\"></a>\n<form method=post name=itm_list_form action='")
        .append(StringUtils.escapeForHTML(ctx.getPageURL(subMenu))).append("' onsubmit='return true'>\n")
        .append("<input type=hidden name=doit value=''><input type=hidden name=pipe_delim_item_ids value=''>\n")
        .append(table.displayTable()).append("</form>\n");
    // Page links appear only when there is more than one page. With 45 items and 20 per page the
    // labels are 1-20, 21-40 and 41-45.
    if (total > pageSize) {
      html.append("<form method=post name=repaginate_form action='").append(StringUtils.escapeForHTML(ctx.getPageURL(subMenu)))
          .append("'>").append(hiddens).append("<input type=hidden name=repaginate_start_at_row value=''></form>\n<p>");
      for (int from = 0; from < total; from += pageSize) {
        String label = (from + 1) + "-" + Math.min(total, from + pageSize);
        // The current page is shown in bold only when the start matches a page boundary exactly.
        html.append(from == start ? "<b>" + label + "</b>" : "<a href='#' onclick=\"document.repaginate_form."
            + "repaginate_start_at_row.value='" + from + "'; document.repaginate_form.submit(); return false\">" + label
            + "</a>").append("&nbsp;&nbsp;");
      }
      html.append("</p>\n");
    }
    return html.toString();
  }

  /** The form of the actions on the items chosen, posting back to the page as it is. */
  private static String actionForm(AustinContext ctx, ICatalog catalog, int subMenu, StringBuffer hiddens,
      ICategoryTree tree, int version, String extra) {
    String given = hiddens.toString();
    StringBuilder html = new StringBuilder("<form method=post name=action_items_form action='")
        .append(StringUtils.escapeForHTML(ctx.getPageURL(subMenu))).append("#results'>\n").append(given)
        .append("<input type=hidden name=action_doit value=''>\n<input type=hidden name=pipe_delim_item_ids value=''>\n")
        .append("<input type=hidden name=category_id_list value=''>\n<input type=hidden name=catalog_id value=")
        .append(catalog.getId()).append(">\n<input type=hidden name=category_tree_id value=")
        .append(tree == null ? -1 : tree.getId()).append(">\n").append(extra);
    // The hidden fields may already hold version_id, in any of the three spellings checked. One is
    // added only when none is found, so the field is never posted twice.
    if (given.indexOf("name=version_id ") < 0 && given.indexOf("name=version_id>") < 0
        && given.indexOf("name='version_id'") < 0) {
      html.append("<input type=hidden name=version_id value=").append(version).append(">\n");
    }
    return html.append("</form>\n").toString();
  }

  private static String viewEditForm(AustinContext ctx, ICatalog catalog, ICategoryTree tree, ICategory category,
      BackLink backLink) {
    return "<form method=post name=view_edit_item_form action='"
        + StringUtils.escapeForHTML(Tools.getURL(ctx, ResourceList.PAGE_OBJ_CAT_ADD_MOD_ITEM)) + "'>\n"
        + "<input type=hidden name=doit value=''><input type=hidden name=item_id value=''>"
        + "<input type=hidden name=version_id value=''><input type=hidden name=catalog_id value=" + catalog.getId() + ">"
        + "<input type=hidden name=ctr_id value=" + (tree == null ? -1 : tree.getId()) + ">"
        + "<input type=hidden name=selected_category value=" + (category == null ? -1 : category.getId()) + ">\n"
        + backLink.getIntoForm() + "</form>\n";
  }

  /** The catalog's hierarchies to choose the one that the category actions work in. */
  private static String categoryTreeForm(AustinContext ctx, ICatalog catalog, ICategoryTree tree) {
    StringBuilder html = new StringBuilder("<form name=category_tree_id_form>").append(
        StringUtils.escapeForHTML(ctx.getMessage(ResourceList.CATALOG_INFO_HIERARCHY))).append(": <select name=category_tree_id>");
    for (Object o : catalog.getCategoryTreeList()) {
      ICategoryTree t = (ICategoryTree) o;
      // The hierarchy is not null here, because the caller adds this form only when categoryTree
      // is not null.
      html.append("<option value='").append(t.getId()).append("'").append(t.getId() == tree.getId() ? " selected" : "")
          .append(">").append(StringUtils.escapeForHTML(t.getName())).append("</option>");
    }
    return html.append("</select></form>\n").toString();
  }

  /** The forms that save the items chosen as a new static selection, or add them to one of the catalog's. */
  private static String selectionForms(AustinContext ctx, ICatalog catalog, BackLink backLink) throws AustinException {
    StringBuilder html = new StringBuilder("<form method=post name=save_as_static_selection_form action='")
        .append(StringUtils.escapeForHTML(Tools.getURL(ctx, ResourceList.PAGE_OBJ_CAT_BROWSE_SELECT))).append("'>")
        .append("<input type=hidden name=doit value=new><input type=hidden name=selection_id value=-1>")
        .append("<input type=hidden name=catalog_id value=''><input type=hidden name=category_tree_id value=''>")
        .append("<input type=hidden name=version_id value=''><input type=hidden name=selected_item_ids value=''>")
        .append(backLink.getIntoForm()).append("</form>\n");
    GenCtgSelSelection[] selections;
    try {
      // A database failure is rethrown as an AustinException that carries the cause.
      selections = GenCtgSelSelectionTable.getByCtgId(ctx, ctx.getCompanyId(), catalog.getId());
    } catch (java.sql.SQLException e) {
      throw new AustinException(e.getMessage(), e);
    }
    html.append("<form name=append_selection_form>");
    StringBuilder options = new StringBuilder();
    for (GenCtgSelSelection s : selections) {
      // Only static selections can have items appended to them. When there are none, the form
      // holds no controls.
      if (SelectionTypeEnum.STATICSELECTION_ENUM.db.equals(s.getType())) {
        options.append("<option value='").append(s.getSelectionId()).append("'>")
            .append(StringUtils.escapeForHTML(s.getSelectionName())).append("</option>");
      }
    }
    if (options.length() > 0) {
      html.append("<input type=checkbox name=checkForAppend value=true> ")
          .append(StringUtils.escapeForHTML(ctx.getMessage(ResourceList.CATEGORY_INFO_SELECTION)))
          .append(" <select name=selectionDropDown>").append(options).append("</select>");
    }
    return html.append("</form>\n").toString();
  }

  // bulk edit, bulk clone and bulk add
  /**
   * The grid of a bulk screen in the form itm_list_form (posted to the bulk edit page): a row per
   * item with its check box (itm_chkbox: the item's id, or the row's number for new items), its key
   * and a field per attribute (ita_ROW_NODEID), the button that posts the form with the doit given
   * (the page's check_bulk_edit_form, check_bulk_clone_form or check_bulk_add_form).
   */
  private static void bulkGrid(HttpServletRequest request, ICatalog catalog, AustinContext ctx, List<Item> items,
      int subMenu, String caption, ButtonList buttons, StringBuffer header, StringBuffer body, StringBuffer hiddens,
      StringBuffer script, String submitScript, boolean newItems) throws AustinException {
    List<INode> columns = new ArrayList<>();
    ISpec spec = catalog.getSpec();
    INode pk = spec.getINode(spec.getPrimaryKeyAttribute());
    // When the spec has no primary key node, the grid has no key column.
    if (pk != null) {
      columns.add(pk);
    }
    columns.addAll(columns(catalog));
    String[] headers = new String[columns.size() + 1];
    headers[0] = "";
    for (int i = 0; i < columns.size(); i++) {
      headers[i + 1] = StringUtils.escapeForHTML(columns.get(i).getEntryNodeDisplayName(ctx));
    }
    TableBean table = new TableBean(null, ctx, subMenu, caption, headers.length, headers, null, "");
    table.dontSort();
    StringBuilder ids = new StringBuilder();
    for (int r = 0; r < items.size(); r++) {
      Item item = items.get(r);
      String[] row = new String[headers.length];
      // New items have no id yet, so their check box holds the row number, counting from 1.
      String value = newItems ? String.valueOf(r + 1) : String.valueOf(item.getId());
      row[0] = "<input type=checkbox name=itm_chkbox value='" + value + "' checked>";
      if (!newItems) {
        // The ids are pipe delimited, for example "101|102", and left empty for new items.
        ids.append(ids.length() == 0 ? "" : "|").append(item.getId());
      }
      for (int c = 0; c < columns.size(); c++) {
        // A null item is an empty row of the bulk add.
        String current = item == null ? null : item.getValue(columns.get(c).getId());
        // Fields are named by row number and node id, for example ita_3_57 for row 3, rather than
        // by item id.
        row[c + 1] = "<input type=text size=15 name='ita_" + (r + 1) + "_" + columns.get(c).getId() + "' value='"
            + StringUtils.escapeForHTML(StringUtils.checkString(current, "")) + "'>";
      }
      table.addRow(row);
    }
    header.append(StringUtils.escapeForHTML(catalog.getName())).append(": ").append(StringUtils.escapeForHTML(caption));
    body.append("<form method=post name=itm_list_form action='")
        .append(StringUtils.escapeForHTML(Tools.getURL(ctx, ResourceList.PAGE_OBJ_CAT_BULK_EDIT)))
        .append("' onsubmit='return true'><input type=hidden name=doit value=''>")
        .append("<input type=hidden name=pipe_delim_item_ids value='").append(ids).append("'>")
        .append("<input type=hidden name=catalog_id value=").append(catalog.getId()).append(">")
        .append(newItems ? "<input type=hidden name=itm_chkbox value='" + items.size() + "'>" : "")
        .append(hiddens).append(new BackLink(request).getIntoForm()).append(table.displayTable()).append("</form>\n");
    buttons.addButton(UtilBean.getSubmitButtonJS(ctx, ctx.getImage(ResourceList.COMMON_IMAGE_COMMIT_BUTTON),
        "onclick=\"" + submitScript + "; return false\"", true, null));
    if (newItems) {
      // New rows have no item behind them, so this script returns '' for every row.
      script.append("function check_item_by_row(row) { return ''; }\n");
    }
  }

  /** The items that the bulk screen shows: those of the data source, or those refused by the last save (error_items). */
  private static List<Item> bulkItems(HttpServletRequest request, ItemDataSource items) {
    Object refused = request.getAttribute("error_items");
    // The items refused by the last save are shown only when the data source is empty.
    if (items.size() == 0 && refused instanceof List) {
      return (List<Item>) refused;
    }
    return items.getItems();
  }

  /** The bulk edit of the items (withCategories: the variant posted as bulk_edit_icm_submit). */
  public static void displayBulkEdit(HttpServletRequest request, ICatalog catalog, ICategoryTree tree, AustinContext ctx,
      ItemDataSource items, int subMenu, String caption, boolean showType, ICategory category, ButtonList buttons,
      StringBuffer header, StringBuffer body, StringBuffer hiddens, StringBuffer script, boolean withCategories)
      throws AustinException {
    bulkGrid(request, catalog, ctx, bulkItems(request, items), subMenu, caption, buttons, header, body, hiddens, script,
        "check_bulk_edit_form('" + (withCategories ? "bulk_edit_icm_submit" : "bulk_edit_submit") + "')", false);
  }

  /** The bulk clone of the items: saved, they become new items with the values shown. */
  public static void displayBulkClone(HttpServletRequest request, ICatalog catalog, ICategoryTree tree, AustinContext ctx,
      ItemDataSource items, int subMenu, String caption, boolean showType, ICategory category, ButtonList buttons,
      StringBuffer header, StringBuffer body, StringBuffer hiddens, StringBuffer script, boolean withCategories)
      throws AustinException {
    bulkGrid(request, catalog, ctx, bulkItems(request, items), subMenu, caption, buttons, header, body, hiddens, script,
        "check_bulk_clone_form('" + (withCategories ? "bulk_clone_icm_submit" : "bulk_clone_submit") + "')", false);
  }

  /** The bulk add of a number of new items (with the items refused by the last save in their rows). */
  public static void displayBulkAdd(HttpServletRequest request, ICatalog catalog, ICategoryTree tree, AustinContext ctx,
      ItemDataSource items, int subMenu, String caption, boolean showType, ICategory category, ButtonList buttons,
      StringBuffer header, StringBuffer body, StringBuffer hiddens, StringBuffer script, int itemsToAdd)
      throws AustinException {
    List<Item> rows = new ArrayList<>();
    Object refused = request.getAttribute("error_items");
    if (refused instanceof List) {
      rows.addAll((List<Item>) refused);
    }
    // Refused items fill the first rows, and empty rows pad the rest up to itemsToAdd. For
    // example, 2 refused items and itemsToAdd 5 give 2 filled rows and 3 empty ones. With more
    // refused items than itemsToAdd, all of them are shown and no empty rows are added.
    while (rows.size() < itemsToAdd) {
      rows.add(null);
    }
    bulkGrid(request, catalog, ctx, rows, subMenu, caption, buttons, header, body, hiddens, script, "check_bulk_add_form()",
        true);
  }
}
