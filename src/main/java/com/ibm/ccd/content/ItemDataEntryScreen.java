/*
 * Keeps a list of items and a cursor across requests and renders one item's edit form at a time. A
 * request without widget_doit goes to start, which resets the catalog, list, cursor, search mode
 * and target category from the page's doit. Later posts go to act, which first copies the posted
 * values into the current item, then saves, searches, moves the cursor or adds a new item. render
 * always draws the item at the cursor, with buttons that set widget_doit and resubmit. The state
 * lives in this instance's fields, so each follow-up post acts on the items an earlier request
 * chose.
 */
package com.ibm.ccd.content;

import java.io.Writer;
import java.util.ArrayList;
import java.util.List;

import javax.servlet.http.HttpServletRequest;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enum_.gen.BasicTypeEnum;
import com.ibm.ccd.common.enum_.gen.CatalogViewEnum;
import com.ibm.ccd.common.enum_.gen.SessionBeanEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.jspTools.UtilBean;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.screen.Search;
import com.ibm.ccd.common.util.ButtonList;
import com.ibm.ccd.common.util.DelimitedStringTools;
import com.ibm.ccd.common.util.MultiTypeList;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.common.web.webactions.gen.AddItemInDataEntryScreenWA;
import com.ibm.ccd.common.web.webactions.gen.ModifyItemInDataEntryScreenWA;
import com.ibm.ccd.common.web.webactions.gen.ModifyItemsInDataEntryScreenWA;
import com.ibm.ccd.common.web.webactions.gen.ModifyUserInDataEntryScreenWA;
import com.ibm.ccd.common.web.webactions.gen.SearchCatalogInDataEntryScreenWA;
import com.ibm.ccd.common.web.webobjects.Form;
import com.ibm.ccd.content.common.Catalog;
import com.ibm.ccd.content.common.Item;
import com.ibm.ccd.content.interfaces.ICatalog;
import com.ibm.ccd.content.interfaces.ICategory;
import com.ibm.ccd.content.interfaces.ICategoryTree;
import com.ibm.ccd.content.interfaces.ICtgView;
import com.ibm.ccd.content.view.ItemAction;
import com.ibm.ccd.content.view.ItemNodeView;
import com.ibm.ccd.element.common.EntryPopulator;
import com.ibm.ccd.element.interfaces.INode;
import com.ibm.ccd.rendering.common.AbstractStandAloneWidget;

/**
 * The data entry screen of the items of a catalog (item_data_entry.jsp, then renderer.jsp): one
 * item at a time of the items that the page named, with the item's attributes to edit (fields
 * ita_NODEID of the form widget_form), a button to save it (widget_doit save: the catalog's rules
 * check it, and what they refuse shows above the item, the attributes marked) and buttons to go to
 * the previous and next item and to add one more. The page names the items by its doit:
 * modify_items (catalog_id, item_ids joined by '|'), modify_item or modify_user (catalog_id,
 * item_id), add_items (catalog_id, items_to_add new items in the category selected_category of the
 * hierarchy ctr_id; the explorers' menus: add_item, quantity, category_id, category_tree_id) or
 * search_catalog (also search_catalog_in_data_entry; catalog_id or ctg_id: an empty item whose
 * values, searched with widget_doit search, pick the items to edit: each value given must equal,
 * for a text contain, the item's value).
 */
public class ItemDataEntryScreen extends AbstractStandAloneWidget {

  /** The fields of a search by example are those of an item's form. */
  private static final String FORM_NAME = "widget_form";

  /**
   * Null until start has run; while it is null, act is skipped and render draws only messages.
   */
  private Catalog catalog;
  private final List<Item> items = new ArrayList<>();
  /**
   * Index into items of the item shown; act keeps it between 0 and items.size() - 1.
   */
  private int current;
  /**
   * True while the only item is an empty example for a search; save and add do nothing then, and
   * render shows just a search button.
   */
  private boolean searching;
  /**
   * -1 means no hierarchy was given; newItem then attaches no category.
   */
  private int categoryTreeId = -1;
  private int categoryId = -1;

  public ItemDataEntryScreen(AustinContext ctx, String type, String name, int subMenu) {
    super(ctx, type, name, subMenu);
  }

  public void plug(HttpServletRequest request, Writer out) throws Exception {
    StringBuffer errors = new StringBuffer();
    StringBuffer results = new StringBuffer();
    ArrayList invalid = new ArrayList();
    // Only the buttons of the rendered form set widget_doit; without it the request starts over
    // from the page's parameters.
    String widgetDoit = StringUtils.checkString(request.getParameter("widget_doit"), "");
    try {
      if (widgetDoit.length() == 0) {
        start(request);
      } else if (catalog != null) {
        act(request, widgetDoit, errors, results, invalid);
      }
    } catch (AustinException e) {
      errors.append(e.getMessage());
    }
    out.write(render(request, errors, results, invalid));
  }

  /** Takes the items that the page names. */
  private void start(HttpServletRequest request) throws AustinException {
    String doit = StringUtils.checkString(request.getParameter("doit"), "");
    // catalog_id wins over ctg_id; with neither, the id is -1.
    int catalogId = StringUtils.checkInt(request.getParameter("catalog_id"),
        StringUtils.checkInt(request.getParameter("ctg_id"), -1));
    int versionId = StringUtils.checkInt(request.getParameter("version_id"), 999999999);
    catalog = (Catalog) ctx.getCatalogMgr().getCatalogByIdVersion(catalogId, versionId);
    // Everything from an earlier run is dropped before the new items are taken.
    items.clear();
    current = 0;
    searching = false;
    categoryTreeId = StringUtils.checkInt(request.getParameter("ctr_id"),
        StringUtils.checkInt(request.getParameter("category_tree_id"), -1));
    categoryId = StringUtils.checkInt(request.getParameter("selected_category"),
        StringUtils.checkInt(request.getParameter("category_id"), -1));
    if (ModifyItemsInDataEntryScreenWA.DOIT.equals(doit)) {
      // For example, item_ids 12|15|20 gives three ids; ids with no item in the catalog are
      // skipped without a message.
      MultiTypeList ids = DelimitedStringTools.delimStringToIntArrayList(
          StringUtils.checkString(request.getParameter("item_ids"), ""), "|");
      for (MultiTypeList.IteratorInt it = ids.iteratorInt(); it.hasNext();) {
        Item item = (Item) catalog.getItemById(it.next());
        if (item != null) {
          items.add(item);
        }
      }
    } else if (ModifyItemInDataEntryScreenWA.DOIT.equals(doit) || ModifyUserInDataEntryScreenWA.DOIT.equals(doit)) {
      Item item = (Item) catalog.getItemById(StringUtils.checkInt(request.getParameter("item_id"), -1));
      if (item != null) {
        items.add(item);
      }
    } else if (AddItemInDataEntryScreenWA.DOIT.equals(doit) || "add_item".equals(doit)) {
      // At least one item is added: items_to_add of 0 or -3 still gives 1, and items_to_add wins
      // over quantity.
      int count = Math.max(1, StringUtils.checkInt(request.getParameter("items_to_add"),
          StringUtils.checkInt(request.getParameter("quantity"), 1)));
      for (int i = 0; i < count; i++) {
        items.add(newItem());
      }
    } else if (SearchCatalogInDataEntryScreenWA.DOIT.equals(doit) || "search_catalog_in_data_entry".equals(doit)) {
      // A search starts from one empty item of the catalog, without default values, used only as
      // the example.
      searching = true;
      items.add((Item) catalog.newItem());
    }
    // Whatever the doit, an empty list, from an unknown doit or from ids that match no items, is
    // reported as a deleted or missing item.
    if (items.isEmpty()) {
      throw new AustinException(ctx.getMessage(ResourceList.SPEC_INFO_ITEM_DEL_OR_DOES_NOT_EXIST));
    }
  }

  /** A new item of the catalog with its default values, in the category the page named. */
  private Item newItem() throws AustinException {
    Item item = (Item) catalog.newItem();
    // Default values are filled in before the item is placed in a category.
    new EntryPopulator(ctx, false, false, false, false, true).populateEntry(item, null);
    ICategoryTree tree = catalog.getCategoryTree(categoryTreeId);
    // A category is attached only when the catalog has the tree and a category id of 0 or more was
    // given.
    if (tree != null && categoryId >= 0) {
      ICategory category = tree.getCategory(categoryId);
      item.addToCategoryMapAndCCMCategories(category);
    }
    return item;
  }

  /** Does what the widget's form posts: save, search, previous, next, add. */
  private void act(HttpServletRequest request, String widgetDoit, StringBuffer errors, StringBuffer results,
      ArrayList invalid) throws AustinException {
    Item item = items.get(current);
    // The posted values go into the current item on every action, so moving away or adding keeps
    // the edits of the item left, in memory and unsaved.
    ItemNodeView.setAttributeValues(item, request, ctx, -1, errors, results, false, view());
    if ("search".equals(widgetDoit) && searching) {
      search(item, results);
    } else if ("save".equals(widgetDoit) && !searching) {
      // A result of 0 from submit_individual commits and any other result rolls back; cleanUp runs
      // either way, even when the submit throws.
      ctx.getDBContext().useTransaction();
      try {
        if (ItemAction.submit_individual(request, ctx, catalog, catalog.getCategoryTree(categoryTreeId), categoryId,
            item, "submit_item_changes", errors, results, invalid) == 0) {
          ctx.getDBContext().commit();
        } else {
          ctx.getDBContext().rollback();
        }
      } finally {
        ctx.getDBContext().cleanUp();
      }
    } else if ("previous".equals(widgetDoit)) {
      // previous and next are clamped: with 3 items, next at index 2 stays at 2 and previous at 0
      // stays at 0.
      current = Math.max(0, current - 1);
    } else if ("next".equals(widgetDoit)) {
      current = Math.min(items.size() - 1, current + 1);
    } else if ("add".equals(widgetDoit) && !searching) {
      items.add(newItem());
      current = items.size() - 1;
    }
    // The item now at the cursor is stored in the session after every action.
    ctx.getSessionContext().saveIntoSession(SessionBeanEnum.ENTRY_ENUM.db, items.get(current));
  }

  /** The items whose values match the example's: the items to edit from now on. */
  private void search(Item example, StringBuffer results) throws AustinException {
    StringBuilder rule = new StringBuilder();
    for (Object o : catalog.getSpec().getPathMap().values()) {
      INode node = (INode) o;
      String value = example.getValue(node.getId());
      // The root, grouping nodes and attributes left empty in the example add no condition.
      if (node.getParent() == null || node.isGrouping() || value == null) {
        continue;
      }
      BasicTypeEnum type = node.getAttrType();
      boolean number = type == BasicTypeEnum.NUMBER_ENUM || type == BasicTypeEnum.INTEGER_ENUM;
      boolean text = type == BasicTypeEnum.STRING_ENUM || type == BasicTypeEnum.URL_ENUM;
      // Each condition is one line of id, false, operator, type and value joined by '|'. Strings
      // and URLs use contains and every other type uses =; numbers and integers compare as their
      // own type and all others as strings. Newlines in the value become spaces because a newline
      // ends a condition.
      rule.append(node.getId()).append("|false|").append(text ? "contains" : "=").append('|')
          .append(number ? type.db : BasicTypeEnum.STRING_ENUM.db).append('|').append(value.replace('\n', ' ')).append('\n');
    }
    List<Item> found = new ArrayList<>();
    // The items returned by getItems(null) are tested one by one in memory against the whole rule.
    for (Item item : catalog.getItems(null)) {
      if (Search.matches(rule.toString(), item)) {
        found.add(item);
      }
    }
    // With no match, the example stays on screen, still in search mode, with a message that
    // nothing was found.
    if (found.isEmpty()) {
      results.append(ctx.getMessage(ResourceList.CATALOG_INFO_NO_ITEMS_FOUND_MATCH_SEARCH_CRITERIA));
      return;
    }
    // A match replaces the list, leaves search mode and puts the cursor on the first result.
    items.clear();
    items.addAll(found);
    current = 0;
    searching = false;
    // The message receives 1 and then the match count twice, for example 1, 4, 4 for four matches.
    results.append(ctx.getMessage(ResourceList.CATALOG_INFO_RESULTS_ITEMS, new Object[] {"1",
        String.valueOf(found.size()), String.valueOf(found.size())}));
  }

  private ICtgView view() throws AustinException {
    try {
      // SQL failures are rethrown as AustinException, so callers handle a single exception type.
      return ctx.getCtgViewMgr().getDefault(catalog, CatalogViewEnum.ITEM_EDIT_ENUM);
    } catch (java.sql.SQLException e) {
      throw new AustinException(e.getMessage(), e);
    }
  }

  private String render(HttpServletRequest request, StringBuffer errors, StringBuffer results, ArrayList invalid)
      throws AustinException {
    StringBuilder html = new StringBuilder();
    if (results.length() > 0) {
      html.append(UtilBean.showResult(ctx, results.toString()));
    }
    if (errors.length() > 0) {
      html.append(UtilBean.showError(ctx, errors.toString()));
    }
    // Messages are still shown when there is no item, for example after start found nothing.
    if (catalog == null || items.isEmpty()) {
      return html.toString();
    }
    Item item = items.get(current);
    Form form = new Form(ctx, FORM_NAME);
    ItemNodeView screen = new ItemNodeView(ctx, request, item, "", view(), form);
    // The doit follows the mode: search while the example is shown, save otherwise.
    screen.setDoit(searching ? "search" : "save");
    screen.setInvalidAttribs(invalid);
    // The title is the catalog name followed by Search, Add item for an unsaved item (negative id)
    // or the primary key, then the position, such as (2/5) for the second of five items.
    String title = StringUtils.escapeForHTML(catalog.getName()) + " - " + (searching
        ? ctx.getMessage(ResourceList.GENERAL_INFO_SEARCH) : (item.getId() < 0 ? ctx.getMessage(ResourceList.CATEGORY_INFO_ADD_ITEM)
        : StringUtils.escapeForHTML(StringUtils.checkString(item.getPrimaryKey(), ""))) + " (" + (current + 1) + "/"
        + items.size() + ")");
    ButtonList buttons = new ButtonList();
    html.append("<form method=post name=").append(FORM_NAME).append(" action='").append(StringUtils.escapeForHTML(getRendererURL()))
        .append("' onsubmit='return ").append(form.getJSCheckFunction()).append("'>\n");
    html.append("<input type=hidden name=widget_doit value=''>\n");
    html.append(screen.displayViewTable(title, catalog.isLatest(), false, buttons, subMenu, request, null));
    html.append("</form>\n");
    // The first %s is the widget_doit value and the second a JavaScript condition; only save runs
    // the form's check function, and the others submit with true.
    String submit = "var f = document." + FORM_NAME + "; f.widget_doit.value='%s'; if (%s) f.submit(); return false;";
    if (searching) {
      buttons.addButton(UtilBean.getSubmitButtonJS(ctx, ctx.getImage(ResourceList.COMMON_IMAGE_SEARCH_BUTTON),
          "onclick=\"" + String.format(submit, "search", "true") + "\"", true));
    } else {
      // Save and add appear only for the latest version of the catalog.
      if (catalog.isLatest()) {
        buttons.addButton(UtilBean.getSubmitButtonJS(ctx, ctx.getImage(ResourceList.COMMON_IMAGE_COMMIT_BUTTON),
            "onclick=\"" + String.format(submit, "save", form.getJSCheckFunction()) + "\"", true));
        buttons.addButton(UtilBean.getSubmitButtonJS(ctx, ctx.getImage(ResourceList.COMMON_IMAGE_ADD_BUTTON),
            "onclick=\"" + String.format(submit, "add", "true") + "\"", true));
      }
      // The enable flag is current > 0 for << and current < items.size() - 1 for >>, so with one
      // item neither button is enabled.
      buttons.addButton(UtilBean.getSubmitButtonJS(ctx, "<<",
          "onclick=\"" + String.format(submit, "previous", "true") + "\"", current > 0, null));
      buttons.addButton(UtilBean.getSubmitButtonJS(ctx, ">>",
          "onclick=\"" + String.format(submit, "next", "true") + "\"", current < items.size() - 1, null));
    }
    // The filled buttons come after the closing form tag; their scripts reach the form by name
    // through document.widget_form.
    html.append(buttons);
    // The validation code that the check function calls is written after the form and its buttons.
    html.append("<script language='JavaScript'>\n").append(form.getJSValidationCode()).append("</script>\n");
    return html.toString();
  }
}
