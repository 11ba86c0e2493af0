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
import com.ibm.ccd.common.util.DelimitedStringTools;
import com.ibm.ccd.common.util.MultiTypeList;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.content.common.Catalog;
import com.ibm.ccd.content.common.EntryRules;
import com.ibm.ccd.content.common.Item;
import com.ibm.ccd.content.interfaces.ICatalog;
import com.ibm.ccd.content.interfaces.ICategoryTree;
import com.ibm.ccd.content.interfaces.IItem;
import com.ibm.ccd.content.interfaces.ILookupTable;
import com.ibm.ccd.element.interfaces.INode;
import com.ibm.ccd.element.interfaces.ISpec;

/**
 * The actions on the entries of a container that a page posts: a lookup table's row saved
 * (doit=lkp_save_row, its values in the fields lkp_val_NODEID, item_id -1 for a new row) or
 * deleted (doit=lkp_delete_row, item_id), in the table of lkp_table_id; the actions on the items
 * chosen in an item list (action_doit); the item page's submits of its item (submit_individual).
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
    String itemsAction = StringUtils.checkString(request.getParameter("action_doit"), "");
    // The list actions are checked first. A request whose action_doit names one of them never
    // reaches the row save or delete.
    if (ITEMS_ACTIONS.contains(itemsAction)) {
      return doItemsAction(request, ctx, itemsAction);
    }
    String doit = StringUtils.checkString(request.getParameter("doit"), "");
    if (!DOIT_SAVE_ROW.equals(doit) && !DOIT_DELETE_ROW.equals(doit)) {
      // Any other doit is not an action of this class, and nothing is shown.
      return "";
    }
    try {
      ILookupTable table = ctx.getLkpMgr().getById(StringUtils.checkInt(request.getParameter("lkp_table_id"), -1), 999999999);
      // A missing or non-numeric lkp_table_id becomes -1 and ends here. The posted text is escaped
      // for the message.
      if (table == null) {
        return UtilBean.showError(ctx, ctx.getMessage(ResourceList.LOOKUP_INFO_LOOKUP_TABLE_NOT_FOUND,
            new Object[] {StringUtils.escapeForHTML(request.getParameter("lkp_table_id"))}));
      }
      int itemId = StringUtils.checkInt(request.getParameter("item_id"), -1);
      // The delete or save and its commit happen in one transaction. Any AustinException inside
      // rolls it back.
      ctx.getDBContext().useTransaction();
      try {
        String result;
        if (DOIT_DELETE_ROW.equals(doit)) {
          result = table.deleteRow(itemId) ? ctx.getMessage(ResourceList.SPEC_INFO_ITEM_DELETED)
              : ctx.getMessage(ResourceList.SPEC_INFO_ITEM_DEL_OR_DOES_NOT_EXIST);
        } else {
          // A missing or negative item_id creates a new row instead of loading one.
          Item row = itemId < 0 ? table.newRow() : table.getRowById(itemId);
          if (row == null) {
            return UtilBean.showError(ctx, ctx.getMessage(ResourceList.SPEC_INFO_ITEM_DEL_OR_DOES_NOT_EXIST));
          }
          fill(table.getSpec(), row, request);
          table.saveRow(row);
          // This is set only after saveRow returned, so the row form starts empty only after a
          // save that succeeded.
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
      // The root and grouping nodes hold no values of their own.
      if (node.getParent() == null || node.getAttrType() == BasicTypeEnum.GROUPING_ENUM) {
        continue;
      }
      // An attribute without a posted field gets an empty list, which clears its values in the
      // row. Posted values are trimmed, and a null stays null.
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

  // the problems of a save
  /** The problems that a save of an entry found, one a line, to show in a message. */
  public static String renderAllErrors(AustinContext ctx, ArrayList problems) {
    StringBuilder html = new StringBuilder();
    for (Object problem : problems) {
      // A line break is placed between problems, never before the first. A null problem shows as
      // the text "null".
      html.append(html.length() == 0 ? "" : "<br>").append(StringUtils.escapeForHTML(String.valueOf(problem)));
    }
    return html.toString();
  }

  // the actions on the items chosen in a list, and the item page's submits

  /**
   * The actions on the items of a list (action_doit): rm_items deletes them, cp_items puts them in
   * the categories of category_id_list (ids joined by '|') of the hierarchy category_tree_id too,
   * mv_items moves them there from the category listed (selected_category), recategorize_items
   * puts them in those categories of the hierarchy only. The items' ids are pipe_delim_item_ids,
   * their catalog catalog_id (or ctg_id).
   */
  private static final List<String> ITEMS_ACTIONS = Arrays.asList("rm_items", "cp_items", "mv_items", "recategorize_items");

  private static String doItemsAction(HttpServletRequest request, AustinContext ctx, String action) {
    // catalog_id wins over ctg_id. When neither is a number, the id is -1 and the catalog is not
    // found.
    int catalogId = StringUtils.checkInt(request.getParameter("catalog_id"), StringUtils.checkInt(request.getParameter("ctg_id"), -1));
    try {
      Catalog catalog = (Catalog) ctx.getCatalogMgr().getCatalogById(catalogId);
      if (catalog == null) {
        return UtilBean.showError(ctx, ctx.getMessage(ResourceList.CATALOG_INFO_CATALOG_NOT_FOUND));
      }
      int treeId = StringUtils.checkInt(request.getParameter("category_tree_id"), -1);
      int listedCategory = StringUtils.checkInt(request.getParameter("selected_category"), -1);
      String categoryIds = StringUtils.checkString(request.getParameter("category_id_list"), "");
      MultiTypeList ids = DelimitedStringTools.delimStringToIntArrayList(
          StringUtils.checkString(request.getParameter("pipe_delim_item_ids"), ""), "|");
      ctx.getDBContext().useTransaction();
      int done = 0;
      try {
        // All items are handled in one transaction. One AustinException rolls back every item, and
        // the count is not shown.
        for (MultiTypeList.IteratorInt it = ids.iteratorInt(); it.hasNext();) {
          int itemId = it.next();
          if ("rm_items".equals(action)) {
            // Only deletions that returned true are counted.
            done += catalog.deleteItem(itemId) ? 1 : 0;
            continue;
          }
          Item item = (Item) catalog.getItemById(itemId);
          if (item == null) {
            // Ids of items the catalog does not find are skipped and not counted.
            continue;
          }
          if ("recategorize_items".equals(action)) {
            // recategorize_items replaces the item's categories in that hierarchy with the listed
            // ones.
            item.setCategories(treeId, categoryIds);
          } else {
            if ("mv_items".equals(action)) {
              // mv_items first leaves the listed category, then joins the new ones, as cp_items
              // does.
              item.removeCategory(treeId, listedCategory);
            }
            MultiTypeList categories = DelimitedStringTools.delimStringToIntArrayList(categoryIds, "|");
            for (MultiTypeList.IteratorInt c = categories.iteratorInt(); c.hasNext();) {
              item.addCategory(treeId, c.next());
            }
          }
          // Copy, move and recategorize all save only the item's categories, and each item saved
          // adds one to the count.
          catalog.saveItemCategories(item);
          done++;
        }
        ctx.getDBContext().commit();
      } catch (AustinException e) {
        ctx.getDBContext().rollback();
        return UtilBean.showError(ctx, e.getMessage());
      }
      // The count follows the message. For example, three items deleted shows "(3)".
      return UtilBean.showResult(ctx, ("rm_items".equals(action) ? ctx.getMessage(ResourceList.SPEC_INFO_ITEM_DELETED)
          : ctx.getMessage(ResourceList.GENERAL_INFO_SAVED_SUCCESSFULLY)) + " (" + done + ")");
    } catch (AustinException e) {
      return UtilBean.showError(ctx, StringUtils.escapeForHTML(String.valueOf(e.getMessage())));
    }
  }

  /**
   * Carries out what the item page posts for its item: submit_del_item deletes it (2); the other
   * submits take the values posted (fields ita_NODEID) and, when the page recategorizes the item
   * (recategorize YES), its categories of the hierarchy category_tree_id (category_id_list), and
   * keep it in its catalog (0). When the catalog's rules refuse the item, the reasons go to errors,
   * the ids of the attributes that broke them to invalidAttributes (-1).
   */
  public static int submit_individual(HttpServletRequest request, AustinContext ctx, ICatalog catalog, ICategoryTree tree,
      int categoryId, IItem entry, String doit, StringBuffer errors, StringBuffer results, ArrayList invalidAttributes)
      throws AustinException {
    Item item = (Item) entry;
    if ("submit_del_item".equals(doit)) {
      // An item never saved (negative id) cannot be deleted and is reported like a missing one.
      if (item.getId() < 0 || !((Catalog) catalog).deleteItem(item.getId())) {
        errors.append(ctx.getMessage(ResourceList.SPEC_INFO_ITEM_DEL_OR_DOES_NOT_EXIST));
        return -1;
      }
      results.append(ctx.getMessage(ResourceList.SPEC_INFO_ITEM_DELETED));
      return 2;
    }
    // With no view, every attribute is editable. Without overwrite, only the attributes that were
    // posted change.
    ItemNodeView.setAttributeValues(item, request, ctx, -1, errors, results, false, null);
    if ("YES".equals(request.getParameter("recategorize"))) {
      // The hierarchy is the posted category_tree_id, else the given tree's id, else -1.
      item.setCategories(StringUtils.checkInt(request.getParameter("category_tree_id"), tree == null ? -1 : tree.getId()),
          StringUtils.checkString(request.getParameter("category_id_list"), ""));
    }
    try {
      ((Catalog) catalog).saveItem(item);
    } catch (AustinException e) {
      errors.append(e.getMessage());
      // The bad attributes are found from the values just set, so the screen marks what the user
      // posted.
      invalidAttributes.addAll(invalidNodes(ctx, catalog.getSpec(), item));
      return -1;
    }
    results.append(ctx.getMessage(ResourceList.GENERAL_INFO_SAVED_SUCCESSFULLY)).append(": ")
        .append(StringUtils.escapeForHTML(item.getPrimaryKey()));
    return 0;
  }

  /** The ids (Strings) of the attributes whose values break their types, facets or occurrences. */
  private static List<String> invalidNodes(AustinContext ctx, ISpec spec, Item item) throws AustinException {
    List<String> invalid = new ArrayList<>();
    for (Object o : spec.getPathMap().values()) {
      INode node = (INode) o;
      if (node.getParent() == null || node.isGrouping()) {
        continue;
      }
      List<String> values = item.getValues(node.getId());
      // Occurrences are checked only for Node instances. For example, with min 1 and max 3, zero
      // values or four values are bad.
      boolean bad = node instanceof com.ibm.ccd.element.common.Node
          && (values.size() < ((com.ibm.ccd.element.common.Node) node).getMinOccurrence()
          || values.size() > ((com.ibm.ccd.element.common.Node) node).getMaxOccurrence());
      for (String value : values) {
        // Every value is checked, and a single failing value marks the attribute.
        bad |= EntryRules.checkValue(ctx, node, value) != null;
      }
      if (bad) {
        invalid.add(String.valueOf(node.getId()));
      }
    }
    return invalid;
  }

  // bulk edits
  /** The items of the ids (joined by '|') that the catalog's version sees, with their values. */
  public static com.ibm.ccd.content.interfaces.IItemSet buildItemSet(AustinContext ctx, ICatalog catalog, String itemIds)
      throws AustinException {
    // Ids are separated by '|'. The order is kept as given.
    MultiTypeList ids = DelimitedStringTools.delimStringToIntArrayList(StringUtils.checkString(itemIds, ""), "|");
    List<Integer> list = new ArrayList<>();
    for (MultiTypeList.IteratorInt it = ids.iteratorInt(); it.hasNext();) {
      list.add(it.next());
    }
    return new com.ibm.ccd.content.common.ItemSet(((Catalog) catalog).getItems(new com.ibm.ccd.element.common.ArrayIdSource(
        list.stream().mapToInt(Integer::intValue).toArray())));
  }

  /**
   * Saves the items of a bulk edit, bulk clone or bulk add (a null stands for a row not chosen):
   * each item takes the values posted for its row (ita_ROW_NODEID, ROW from 1), a new one goes
   * into the category listed, and all are saved as one entry processor run of type ITEM_SAVE.
   * Gives back the items saved; when an item was refused, null, with the refused items in the
   * request's attribute error_items and the reasons in errors.
   */
  public static ArrayList submit_bulk(HttpServletRequest request, AustinContext ctx, ICatalog catalog, ICategoryTree tree,
      com.ibm.ccd.content.interfaces.ICategory category, ArrayList items, String doit, StringBuffer errors,
      StringBuffer result) throws AustinException {
    List<Item> rows = new ArrayList<>();
    // Row numbers follow positions in the list, counting from 1, and a null still uses up its
    // number. For example, with [a, null, b], b reads ita_3_NODEID.
    for (int i = 0; i < items.size(); i++) {
      Item item = (Item) items.get(i);
      if (item == null) {
        continue;
      }
      for (Object id : item.getOrderedAttributeList()) {
        String[] values = request.getParameterValues("ita_" + (i + 1) + "_" + id);
        if (values != null) {
          // The attribute ids are held as Strings. An attribute without a posted field keeps its
          // values, and posted values are not trimmed here.
          item.setValues(Integer.parseInt((String) id), Arrays.asList(values));
        }
      }
      // Only new items (negative id) are put into the listed category.
      if (item.getId() < 0 && category != null) {
        item.addToCategoryMapAndCCMCategories(category);
      }
      rows.add(item);
    }
    ArrayList saved = new ArrayList();
    ArrayList refused = new ArrayList();
    com.ibm.ccd.element.common.AbstractEntryProcessor processor = new com.ibm.ccd.element.common.AbstractEntryProcessor(
        ctx, com.ibm.ccd.common.enum_.gen.EntryProcessorTypeEnum.ITEM_SAVE_ENUM,
        com.ibm.ccd.common.enum_.gen.ContainerTypeEnum.CATALOG_ENUM.db, catalog.getId()) {
      protected String processEntry(Object entry) throws Exception {
        try {
          ((Catalog) catalog).saveItem((Item) entry);
          saved.add(entry);
          return ((Item) entry).getPrimaryKey();
        } catch (AustinException e) {
          // The refused entry is recorded here before the exception is rethrown to the processor.
          refused.add(entry);
          errors.append(errors.length() == 0 ? "" : "<br>").append(e.getMessage());
          throw e;
        }
      }
    };
    processor.run(rows);
    // A single refusal gives null, even when other items were saved in the same run.
    if (!refused.isEmpty()) {
      request.setAttribute("error_items", refused);
      return null;
    }
    result.append(StringUtils.escapeForHTML(ctx.getMessage(ResourceList.GENERAL_INFO_SAVED_SUCCESSFULLY))).append(": ")
        .append(saved.size());
    return saved;
  }
}
