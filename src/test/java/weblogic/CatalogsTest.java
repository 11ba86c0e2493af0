/*
 * Drives the catalog pages of a running server through Browser sessions by posting the same form
 * fields a browser would, then checks the returned HTML, XML or script text, while Browser.sql
 * reads and seeds database rows directly. The fixture helpers run in a fixed order: spec builds a
 * three-node primary spec, catalog runs the creation wizard on it, and addItem or save post item
 * values keyed by the spec's node ids. Tests that need catalogs create their own under distinct
 * names, so the server and its database are what they share. Wizard pages take later steps without
 * repeating earlier fields, so a test's posts must follow one another in sequence order within the
 * same Browser.
 */
package weblogic;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.jupiter.api.Test;

import com.ibm.ccd.common.security.ObjectActionInfo;

/**
 * The catalog console, items and their data entry, full search, selections and the
 * enterprise view; then the rules that items are saved by (required, typed and unique values,
 * versions).
 */
class CatalogsTest {

  private static final String TREE = "/ccd_content/spec_tree.jsp";
  private static final String CREATE = "/ccd_content/cat_create.jsp";
  private static final String ITEM = "/ccd_content/cat_add_mod_item.jsp";
  private static final String LIST = "/ccd_content/cat_item_list.jsp";
  private static final String SEARCH = "/ccd_content/cat_full_search.jsp";
  private static final String DYNAMIC = "/ccd_content/cat_item_sel_dynamic.jsp";
  /**
   * Captures the numeric node id from a node name input that still has a default name of Attribute
   * plus digits; spec() uses it to find the three nodes it has just added, before it renames them.
   */
  private static final Pattern NODE = Pattern.compile("name='n_(\\d+)_name' value='Attribute\\d+'");

  /**
   * Posts alternating field name and value pairs and keeps only the response body; tests that need
   * the pairs as a query string call b.get instead.
   */
  private static String post(Browser b, String page, String... pairs) throws Exception {
    return b.post(page, pairs).body();
  }

  /** A primary spec with a key sku, a text title and a number price; its id and the three node ids. */
  private static String[] spec(Browser b, String name) throws Exception {
    // The new spec gets its type, then its name at sequence 3; the node and save posts that follow
    // carry neither, so they depend on these two steps.
    post(b, TREE, "doit", "new_with_type", "spec_type", "PRIMARY_SPEC");
    post(b, TREE, "doit", "sel_spec_name", "sequence", "3", "sel_spec_name", name);
    String page = "";
    // Three new_node posts add three nodes under the spec's path, which is its name; only the last
    // response is kept, because the code reads all three node ids from it.
    for (int i = 0; i < 3; i++) {
      page = post(b, TREE, "doit", "new_node", "node_path", name, "spec_view_posted", "1");
    }
    List<String> n = new ArrayList<>();
    // Node ids are collected in page order, so n.get(0), n.get(1) and n.get(2) become sku, title
    // and price; if fewer than three default-named nodes are on the page, get throws
    // IndexOutOfBoundsException.
    for (Matcher m = NODE.matcher(page); m.find();) {
      n.add(m.group(1));
    }
    // A single save names all three nodes, gives only the third the NUMBER type and marks the
    // first as the primary key; no type field is posted for sku or title.
    post(b, TREE, "doit", "save_spec", "spec_view_posted", "1", "n_" + n.get(0) + "_name", "sku", "n_" + n.get(1) + "_name",
        "title", "n_" + n.get(2) + "_name", "price", "n_" + n.get(2) + "_type", "NUMBER", "primary_key", n.get(0));
    // Returned as {spec id, sku node, title node, price node}, and callers index it that way; the
    // spec id is looked up by the name that was just given.
    return new String[] {Browser.sql("select spc_id from spc where spc_name = ?", name), n.get(0), n.get(1), n.get(2)};
  }

  /** Goes through the steps of the catalog wizard up to the name; the page that the name step gives. */
  private static String name(Browser b, String specId, String titleNode, String name) throws Exception {
    // The wizard is posted at sequences 2, 3, 5 and 6 only: spec, then the title node as display
    // attribute, then sel_obg 1, then the name.
    post(b, CREATE, "doit", "sel_spec_", "sequence", "2", "sel_spec_", specId);
    post(b, CREATE, "doit", "sel_display_attribute", "sequence", "3", "sel_display_attribute", titleNode);
    post(b, CREATE, "doit", "sel_obg", "sequence", "5", "sel_obg", "1");
    // Only the name step's response is returned, so a test can check its validation message;
    // catalog() posts the sel_ctr step that follows and checks that the catalog was added.
    return post(b, CREATE, "doit", "sel_catalog_name", "sequence", "6", "sel_catalog_name", name);
  }

  /** Creates a catalog of the spec with a new hierarchy; its id and the hierarchy's. */
  private static String[] catalog(Browser b, String[] spec, String name) throws Exception {
    // Returns {catalog id, hierarchy id}. Both are looked up by the catalog name, because the
    // query shows the new hierarchy is stored under the same name.
    name(b, spec[0], spec[2], name);
    String page = post(b, CREATE, "doit", "sel_ctr", "sequence", "7", "sel_ctr", "-1");
    // The page text is the failure message, so a wizard error shows up here instead of later as a
    // null id.
    assertTrue(page.contains("The catalog was added successfully"), page);
    return new String[] {Browser.sql("select ctg_id from tctg_ctg_catalog where ctg_name = ?", name),
        Browser.sql("select ctr_id from tctg_ctr_category_tree where ctr_name = ?", name)};
  }

  /** Adds an item (sku, title, price) through the item page; the page shown. */
  private static String addItem(Browser b, String[] ctg, String[] spec, String... values) throws Exception {
    // The add_item post opens the empty form for this catalog and hierarchy; save then submits the
    // values with item id -1.
    post(b, ITEM, "doit", "add_item", "catalog_id", ctg[0], "ctr_id", ctg[1], "selected_category", "-1");
    return save(b, "submit_add_item", ctg, spec, "-1", values);
  }

  /**
   * Posts one item form either as a new item or as a change, with doit choosing which. Values go
   * to fields named ita_ plus spec's node ids, so they must be given in sku, title, price order:
   * fewer than three throws ArrayIndexOutOfBoundsException, and any extras are ignored.
   */
  private static String save(Browser b, String doit, String[] ctg, String[] spec, String itemId, String... values)
      throws Exception {
    return post(b, ITEM, "doit", doit, "ctr_id", ctg[1], "ctg_view_id", "-1", "selected_category", "-1", "active_tab", "0",
        "item_id", itemId, "catalog_id", ctg[0], "version_id", "999999999", "ita_" + spec[1], values[0], "ita_" + spec[2],
        values[1], "ita_" + spec[3], values[2]);
  }

  /**
   * Finds an item by its primary key within one catalog, limited to rows whose next version id is
   * 999999999, the same value the pages receive as version_id; the explorer delete test expects
   * null once the item is gone.
   */
  private static String itemId(String[] ctg, String key) throws Exception {
    return Browser.sql("select itm_id from tctg_itm_item where itm_container_id = ? and itm_primary_key = ?"
        + " and itm_next_version_id = 999999999", ctg[0], key);
  }

  /**
   * Fetches the item list by GET with selected_category -3; tests pass 999999999 for the current
   * values, or a tagged version id to see older ones.
   */
  private static String list(Browser b, String[] ctg, String version) throws Exception {
    return b.get(LIST + "?doit=get_items&ctg_id=" + ctg[0] + "&ctr_id=" + ctg[1] + "&version_id=" + version
        + "&selected_category=-3").body();
  }

  /** A catalog of a new spec with two items: A-1 Red chair 12.5 and B-2 Blue table 30. */
  private static String[][] catalogWithItems(Browser b, String name) throws Exception {
    // The spec is named after the catalog plus Spec, which is why later messages read like
    // G1_RulesSpec/sku.
    String[] spec = spec(b, name + "Spec");
    String[] ctg = catalog(b, spec, name);
    // Both adds are checked here, so the tests can rely on exactly these two items, for example
    // the usage report's rise of 2.
    assertTrue(addItem(b, ctg, spec, "A-1", "Red chair", "12.5").contains("Saved successfully: A-1"));
    assertTrue(addItem(b, ctg, spec, "B-2", "Blue table", "30").contains("Saved successfully: B-2"));
    // Returned as {spec array, catalog array}, so c[0][2] is the title node, c[0][3] the price
    // node and c[1][0] the catalog id.
    return new String[][] {spec, ctg};
  }

  @Test
  void catalogConsoleCreatesShowsAndDeletesCatalogs() throws Exception {
    Browser b = Browser.admin();
    String[] spec = spec(b, "G1_ConsoleSpec");
    // An empty name gives a missing-field message at the name step; catalog() with a real name
    // still succeeds below.
    assertTrue(name(b, spec[0], spec[2], "").contains("The following is empty: Catalog Name"));
    // A sub spec with no nodes is saved only to show that the wizard lists primary specs alone and
    // refuses a sub spec even when its id is posted directly.
    post(b, TREE, "doit", "new_with_type", "spec_type", "SUB_SPEC");
    post(b, TREE, "doit", "sel_spec_name", "sequence", "3", "sel_spec_name", "G1_SubSpec");
    post(b, TREE, "doit", "save_spec", "spec_view_posted", "1");
    String sub = Browser.sql("select spc_id from spc where spc_name = 'G1_SubSpec'");
    // Without doit, sequence 1 returns the wizard's spec list.
    String specs = post(b, CREATE, "sequence", "1");
    assertTrue(specs.contains(">G1_ConsoleSpec<") && !specs.contains(">G1_SubSpec<"), specs); // catalogs are of primary specs
    assertTrue(post(b, CREATE, "doit", "sel_spec_", "sequence", "2", "sel_spec_", sub).contains("Spec not found"));
    String[] ctg = catalog(b, spec, "G1_Console");
    // the page writes its event after its commit, and it is kept
    assertEquals("1", Browser.sql("select count(*) from taud_alo_audit_log where alo_event_name = 'CATALOG_ADDED'"
        + " and alo_description like '%G1_Console%'"));
    // Rerunning the wizard with the same name gets through the name step and is refused at step 7,
    // the step where catalog() otherwise sees success.
    name(b, spec[0], spec[2], "G1_Console");
    String twice = post(b, CREATE, "doit", "sel_ctr", "sequence", "7", "sel_ctr", "-1");
    assertTrue(twice.contains("This name is in use by a catalog or lookup table"), twice);
    // The console links the catalog by its id and hierarchy id, with &amp; escaped between the
    // parameters.
    assertTrue(b.get("/ccd_content/ctg_console.jsp").body().contains("ctg_id=" + ctg[0] + "&amp;ctr_id=" + ctg[1]));
    assertTrue(b.get("/ccd_content/ctg_left_nav_pane.jsp").body().contains("selectModuleCtrl"));
    assertTrue(b.get("/ccd_content/cat_parent.jsp").body().contains("Catalog detail"));
    assertTrue(b.get("/ccd_content/cat_spec.jsp").body().contains("Spec tree"));
    String detail = post(b, "/ccd_content/catalog_detail.jsp", "ctg_id", ctg[0]);
    assertTrue(detail.contains("G1_ConsoleSpec") && detail.contains("Link attributes for: G1_Console"), detail);
    // Deleting takes two posts: choosing the catalog names it on a confirmation page, and the
    // sequence 5 post schedules the delete.
    assertTrue(post(b, "/ccd_content/cat_delete.jsp", "doit", "sel_ctg", "sequence", "2", "sel_ctg", ctg[0])
        .contains("The button below deletes the catalog: G1_Console"));
    assertTrue(post(b, "/ccd_content/cat_delete.jsp", "sequence", "5").contains("The catalog delete is scheduled"));
    // The delete only completes after the response, so the row is polled up to 50 times at 200 ms,
    // about 10 seconds, until Browser.sql gives null.
    for (int i = 0; i < 50 && Browser.sql("select ctg_id from tctg_ctg_catalog where ctg_id = ?", ctg[0]) != null; i++) {
      Thread.sleep(200);
    }
    assertEquals(null, Browser.sql("select ctg_id from tctg_ctg_catalog where ctg_id = ?", ctg[0]));
  }

  @Test
  void itemsAreAddedEditedListedAndEnteredOneAtATime() throws Exception {
    Browser b = Browser.admin();
    String[][] c = catalogWithItems(b, "G1_Items");
    String[] spec = c[0];
    String[] ctg = c[1];
    String a = itemId(ctg, "A-1");
    // modify_item opens A-1; submit_item_changes then saves a new title and price under the same
    // key.
    post(b, ITEM, "doit", "modify_item", "catalog_id", ctg[0], "item_id", a, "version_id", "999999999");
    assertTrue(save(b, "submit_item_changes", ctg, spec, a, "A-1", "Green chair", "14").contains("Saved successfully: A-1"));
    // Red chair must be gone, which shows the change replaced A-1's values instead of adding an
    // item.
    String list = list(b, ctg, "999999999");
    assertTrue(list.contains("Green chair") && list.contains("Blue table") && !list.contains("Red chair"), list);
    String popup = b.get("/ccd_content/cat_item_list_popup.jsp?ctg_id=" + ctg[0] + "&ctr_id=" + ctg[1]).body();
    assertTrue(popup.contains("Green chair") && popup.contains("Blue table"), popup);
    // Ids joined by a pipe open multi-item data entry; the data entry page and the workflow step
    // page both show the first item as 1 of 2.
    String ids = a + "|" + itemId(ctg, "B-2");
    for (String page : new String[] {"/ccd_content/item_data_entry.jsp", "/ccd_content/item_workflow_step.jsp"}) {
      assertTrue(post(b, page, "doit", "modify_items", "catalog_id", ctg[0], "item_ids", ids).contains("G1_Items - A-1 (1/2)"));
    }
    // The renderer URL is the percent-encoded type content/ItemDataEntryScreen with name /ITEM0.
    // Its next and save actions work on the screen the loop above opened, so they must follow it.
    String renderer = "/ccd_rendering/renderer.jsp?type=content%2FItemDataEntryScreen&name=%2FITEM0";
    assertTrue(post(b, renderer, "widget_doit", "next").contains("G1_Items - B-2 (2/2)"));
    // A non-numeric price is refused with the spec-qualified path and value; the retry below with
    // 31 saves the item.
    String wrong = post(b, renderer, "widget_doit", "save", "ita_" + spec[1], "B-2", "ita_" + spec[2], "Blue desk",
        "ita_" + spec[3], "xyz");
    assertTrue(wrong.contains("Error numeric format: G1_ItemsSpec/price = xyz"), wrong);
    assertTrue(post(b, renderer, "widget_doit", "save", "ita_" + spec[1], "B-2", "ita_" + spec[2], "Blue desk",
        "ita_" + spec[3], "31").contains("Saved successfully: B-2"));
    assertTrue(list(b, ctg, "999999999").contains("Blue desk"));
    // The items to remove go as a pipe-delimited list, here a single id, alongside the list
    // parameters with selected_category -1.
    String removed = post(b, LIST, "doit", "get_items", "ctg_id", ctg[0], "ctr_id", ctg[1], "version_id", "999999999",
        "selected_category", "-1", "action_doit", "rm_items", "pipe_delim_item_ids", itemId(ctg, "B-2"));
    assertTrue(removed.contains("G1_Items - A-1 (1/1)"), removed); // a list of one item opens it
    // The error page turns the value widgetNotFound into an aborted-by-the-system message.
    assertTrue(b.get("/ccd_content/data_entry_error.jsp?error=widgetNotFound").body().contains("aborted by the system"));
  }

  @Test
  void dataEntryViewSearchFindsTheAttributesOfAViewsTabs() throws Exception {
    Browser b = Browser.admin();
    String[] spec = spec(b, "G1_ViewSpec");
    String[] ctg = catalog(b, spec, "G1_View");
    // The group is saved with grp_id -1 and then looked up by name, since the save response is not
    // read.
    post(b, "/ccd_element/attribute_group.jsp", "doit", "save", "grp_id", "-1", "grp_name", "G1_Group", "grp_type", "GENERAL");
    String group = Browser.sql("select agr_attr_group_id from agr where agr_attr_group_name = 'G1_Group'");
    // The selection XML adds only the spec's sku node to the group, so the view search finds sku
    // and not price.
    post(b, "/ccd_content/attributeGroupServer.jsp", "doit", "ADD", "attr_group_id", group, "attribute_selection",
        "<attributeSelection type=\"static\"><spec id=\"" + spec[0] + "\"><node id=\"" + spec[1] + "\"/></spec></attributeSelection>");
    // A view for an arbitrary catalog id is refused for privileges, and nothing is saved.
    assertTrue(post(b, "/administration/ctg_view.jsp", "doit", "new_view", "catalog_id", "99999", "sequence", "2")
        .contains("No privileges to perform operation"));
    post(b, "/administration/ctg_view.jsp", "doit", "new_view", "catalog_id", ctg[0]);
    post(b, "/administration/ctg_view.jsp", "doit", "sel_catalog_view_name", "sequence", "3", "sel_catalog_view_name", "G1_V");
    // The new view's id is read from the ctg_view_id input of the save response, and get throws if
    // none is present; the group is given E as its item-edit permission.
    String view = Pattern.compile("name='ctg_view_id' value='(\\d+)'").matcher(post(b, "/administration/ctg_view.jsp", "doit",
        "ctg_view_save", "sequence", "4", "ITEM_EDIT_attribs", group, "ITEM_EDIT_permissions", "E")).results().findFirst()
        .get().group(1);
    // One tab, G1_Tab, holds the group, and the search result names it with focusOnAttrInTab.
    post(b, "/administration/ctg_tab_view.jsp", "doit", "save", "ctg_view_id", view, "container_id", ctg[0], "container_type",
        "CATALOG", "tab_name", "G1_Tab", "selected_attribs", group);
    // The search term is appended to this URL as searchStr.
    String search = "/ccd_content/data_entry_view_search.jsp?viewId=" + view + "&containerType=CATALOG&doit=search&searchStr=";
    String found = b.get(search + "sku").body();
    assertTrue(found.contains("(Found 1 matches)") && found.contains("focusOnAttrInTab('G1_Tab', 'G1_ViewSpec/sku')"), found);
    assertTrue(b.get(search + "price").body().contains("No attributes found"));
  }

  @Test
  void fullSearchFindsItemsByTheirAttributeValues() throws Exception {
    Browser b = Browser.admin();
    String[][] c = catalogWithItems(b, "G1_Search");
    String title = c[0][2];
    String price = c[0][3];
    // The first post has no doit and chooses the catalog and version; the full_search posts rely
    // on that choice.
    post(b, SEARCH, "ctg_id", c[1][0], "version_id", "999999999");
    // A criterion is three fields keyed by node id, sa_inc_, sa_pred_ and sa_val_; contains chair
    // matches only Red chair, giving items 1-1 of 1.
    String found = post(b, SEARCH, "doit", "full_search", "sequence", "2", "sa_inc_" + title, "true", "sa_pred_" + title,
        "contains", "sa_val_" + title, "chair");
    assertTrue(found.contains("Results (items 1-1 of 1)") && found.contains("Red chair") && !found.contains("Blue table"), found);
    // On the NUMBER price, > 20 keeps 30 and drops 12.5.
    String priced = post(b, SEARCH, "doit", "full_search", "sequence", "2", "sa_inc_" + price, "true", "sa_pred_" + price,
        ">", "sa_val_" + price, "20");
    assertTrue(priced.contains("Blue table") && !priced.contains("Red chair"), priced);
    assertTrue(post(b, SEARCH, "doit", "full_search", "sequence", "2", "sa_inc_" + title, "true", "sa_pred_" + title,
        "contains", "sa_val_" + title, "Purple").contains("No items found match search criteria"));
  }

  @Test
  void aggregateSearchOffersNoItemLinkToAUserWhoMaySearchButNotViewItems() throws Exception {
    // An admin session creates the items; the searcher only reads them.
    String[][] c = catalogWithItems(Browser.admin(), "G1_Aggregate");
    // The role, user and mappings are inserted directly under id 985, and the role is mapped to
    // two object actions: the full search page view and catalog search.
    Browser.sql("insert into tsec_rol_role (rol_role_id, rol_company_id, rol_name) values (985, 1, 'G1 searcher')");
    Browser.sql("insert into tsec_cma_cap_role_object_map (cma_role_id, cma_object_action_id) values (985, ?), (985, ?)",
        ObjectActionInfo.PAGE_OBJ_CAT_FULL_SEARCH__view, ObjectActionInfo.Catalog__search);
    Browser.sql("insert into tsec_scu_user (scu_user_id, scu_company_id, scu_username, scu_password) values"
        + " (985, 1, 'g1_searcher', 'pw')");
    Browser.sql("insert into tsec_urm_user_role_map (urm_user_id, urm_role_id) values (985, 985)");
    // A new Browser gives a session of the searcher's own, separate from any admin session.
    Browser s = new Browser();
    s.login("g1_searcher", "pw", "acme");
    post(s, SEARCH, "ctg_id", c[1][0], "version_id", "999999999");
    // The attribute is encoded as id::node||type::STRING; the check is that the match is shown
    // with no submit_edit_view_item_form call.
    String found = post(s, SEARCH, "doit", "full_aggregate_search", "include", "string_checked", "string_search_string",
        "chair", "string_search_string_pred", "contains", "catalog_level_attributes", "id::" + c[0][2] + "||type::STRING");
    assertTrue(found.contains("Red chair") && !found.contains("submit_edit_view_item_form('"), found);
  }

  @Test
  void aggregateNumberSearchTakesIntegerCategoryLevelAttributes() throws Exception {
    Browser b = Browser.admin();
    String[][] c = catalogWithItems(b, "G1_IntCategory");
    post(b, SEARCH, "ctg_id", c[1][0], "version_id", "999999999");
    // The price node is passed here as INTEGER although the spec saved it as NUMBER, and > 20
    // still keeps only Blue table.
    String found = post(b, SEARCH, "doit", "full_aggregate_search", "include", "number_checked", "number_search_string", "20",
        "number_search_string_pred", ">", "category_level_attributes", "id::" + c[0][3] + "||type::INTEGER");
    assertTrue(found.contains("Blue table") && !found.contains("Red chair"), found);
  }

  @Test
  void itemsAreSelectedByBrowsingAndByRuleAndPreviewed() throws Exception {
    Browser b = Browser.admin();
    String[][] c = catalogWithItems(b, "G1_Select");
    String[] ctg = c[1];
    String browse = "/ccd_content/cat_browse_select.jsp";
    // A new browse selection (selection_id -1) holding A-1 creates a row; its id is then taken as
    // the largest for this catalog.
    post(b, browse, "doit", "new", "selection_id", "-1", "catalog_id", ctg[0], "category_tree_id", ctg[1], "version_id",
        "999999999", "selected_item_ids", itemId(ctg, "A-1"));
    String id = Browser.sql("select max(sel_id) from tctg_sel_selection where sel_catalog_id = ?", ctg[0]);
    // added_item_ids begins with a pipe before B-2's id and removed_item_ids is empty, so the
    // selection holds both items, as the preview's 1-2 of 2 shows.
    assertTrue(post(b, browse, "doit", "save", "sequence", "5", "selection_id", id, "selection_name", "G1_Picked", "cat_id", "-3",
        "added_item_ids", "|" + itemId(ctg, "B-2"), "removed_item_ids", "", "action", "").contains("Selection saved successfully"));
    String preview = post(b, "/ccd_content/cat_preview_select.jsp", "selection_id", id);
    assertTrue(preview.contains("'G1_Picked' (items 1-2 of 2)"), preview);
    assertTrue(b.get("/ccd_content/cat_browse_select_popup.jsp?ctgName=G1_Select").body().contains("G1_Select"));
    String dynamic = "/ccd_content/cat_item_sel_dynamic.jsp";
    // A rule line has five pipe-separated fields: node id, false, predicate, type and value; here
    // the title must contain table.
    String rule = c[0][2] + "|false|contains|STRING|table";
    // This post gives the editor the rule, name and catalog; the validate and save posts after it
    // use selection_id -1 and name no catalog.
    post(b, dynamic, "doit", "save_search_as_selection", "rule_name", "G1_Rule", "d_rule", rule, "ctg_id", ctg[0],
        "selection_id_is_doc_store_path", "false", "ctg_version", "999999999");
    assertTrue(post(b, dynamic, "doit", "rule_edit_form_validate", "sequence", "3", "selection_id", "-1", "rule_name", "G1_Rule",
        "d_rule", "nonsense").contains("Invalid rule"));
    // A trailing semicolon leaves an empty last rule, so the save is refused and no selection is
    // made.
    String ended = post(b, dynamic, "doit", "rule_edit_form_save", "sequence", "3", "selection_id", "-1", "rule_name", "G1_Rule",
        "d_rule", rule + ";");
    assertTrue(ended.contains("Rule empty ends with semicolon") && !ended.contains("saved as the selection"), ended);
    assertTrue(post(b, dynamic, "doit", "rule_edit_form_save", "sequence", "3", "selection_id", "-1", "rule_name", "G1_Rule",
        "d_rule", rule).contains("The rule is valid and returns 1 items; saved as the selection G1_Rule"));
    String ruled = Browser.sql("select sel_id from tctg_sel_selection where sel_name = 'G1_Rule'");
    String shown = post(b, "/ccd_content/cat_preview_select.jsp", "selection_id", ruled);
    assertTrue(shown.contains("Blue table") && !shown.contains("Red chair"), shown);
  }

  @Test
  void previewOfAMissingSelectionOrCatalogSaysSo() throws Exception {
    Browser b = Browser.admin();
    // Each parameter is posted alone with the same unknown id, and each gives the retrieval error.
    for (String id : new String[] {"selection_id", "catalog_id"}) {
      String page = post(b, "/ccd_content/cat_preview_select.jsp", id, "987654");
      assertTrue(page.contains("Error retrieving selection"), page);
    }
  }

  @Test
  void searchIsSavedAsADynamicSelectionAndOpensForEditInSessionsThatChoseNoCatalogOrGroup() throws Exception {
    // The catalog is made in one admin session and the rule is saved in another, which itself
    // never chose a catalog or group.
    String[][] c = catalogWithItems(Browser.admin(), "G1_FreshRule");
    Browser b = Browser.admin();
    String rule = c[0][2] + "|false|contains|STRING|table";
    post(b, DYNAMIC, "doit", "save_search_as_selection", "rule_name", "G1_FreshRule", "d_rule", rule, "ctg_id", c[1][0],
        "selection_id_is_doc_store_path", "false", "ctg_version", "999999999");
    String saved = post(b, DYNAMIC, "doit", "rule_edit_form_save", "sequence", "3", "selection_id", "-1", "rule_name",
        "G1_FreshRule", "d_rule", rule);
    assertTrue(saved.contains("returns 1 items; saved as the selection G1_FreshRule"), saved);
    String id = Browser.sql("select sel_id from tctg_sel_selection where sel_name = 'G1_FreshRule'");
    // A third session opens the saved selection by id with doit=edit, must show the rule text, and
    // saves again by that id.
    Browser edit = Browser.admin();
    assertTrue(edit.get(DYNAMIC + "?doit=edit&selection_id=" + id).body().contains(rule));
    assertTrue(post(edit, DYNAMIC, "doit", "rule_edit_form_save", "sequence", "3", "selection_id", id, "rule_name",
        "G1_FreshRule", "d_rule", rule).contains("returns 1 items; saved as the selection G1_FreshRule"));
  }

  @Test
  void ruleEditorWritesAnAttributeByItsPathWhichARuleLineMayNameForItsNodeId() throws Exception {
    Browser b = Browser.admin();
    String ctg = catalogWithItems(b, "G1_Editor")[1][0];
    // Choosing the catalog at sequence 2 and sel_obg 1 at sequence 3 brings up the editor, whose
    // attribute options are bracketed spec/node paths.
    post(b, DYNAMIC, "doit", "sel_ctg", "sequence", "2", "sel_ctg", ctg);
    String editor = post(b, DYNAMIC, "doit", "sel_obg", "sequence", "3", "sel_obg", "1");
    assertTrue(editor.contains("<option value='[G1_EditorSpec/title]'>"), editor);
    // The rule names the attribute by that path instead of a node id; the same rule with colour, a
    // node the spec lacks, is invalid.
    String rule = "[G1_EditorSpec/title]|false|contains|STRING|chair";
    assertTrue(post(b, DYNAMIC, "doit", "rule_edit_form_save", "sequence", "3", "selection_id", "-1", "rule_name", "G1_Path",
        "d_rule", rule).contains("returns 1 items; saved as the selection G1_Path"));
    assertTrue(post(b, DYNAMIC, "doit", "rule_edit_form_validate", "sequence", "3", "selection_id", "-1", "rule_name",
        "G1_Path", "d_rule", rule.replace("title", "colour")).contains("Invalid rule"));
  }

  @Test
  void itemListOfAFreshSessionAddsAndOpensItemsAndPicksUnassignedOnes() throws Exception {
    Browser first = Browser.admin();
    String[][] c = catalogWithItems(first, "G1_Fresh");
    String[] ctg = c[1];
    // This session has not visited the catalog pages, so the list, item and popup pages must work
    // from their URL and form parameters alone.
    Browser b = Browser.admin();
    String list = b.get(LIST + "?doit=get_items&ctg_id=" + ctg[0] + "&ctr_id=" + ctg[1]
        + "&version_id=999999999&selected_category=-3").body();
    assertTrue(list.contains("Blue table") && list.contains("function additemindataentryscreen_webaction("), list);
    String item = post(b, ITEM, "doit", "modify_item", "item_id", itemId(ctg, "A-1"), "version_id", "999999999",
        "catalog_id", ctg[0], "ctr_id", ctg[1], "selected_category", "-1");
    assertTrue(item.contains("Red chair") && item.contains("Modify item"), item);
    assertTrue(b.get("/ccd_content/cat_item_list_popup.jsp?selected_category=-3&ctr_id=" + ctg[1]
        + "&version_id=999999999&ctg_id=" + ctg[0]).body().contains("name=selected_category value=-3"));
    // a rule as a browser posts its text area: lines end in CR LF
    String rule = c[0][2] + "|false|contains|STRING|table\r\n";
    post(first, "/ccd_content/cat_item_sel_dynamic.jsp", "doit", "save_search_as_selection", "rule_name", "G1_Crlf", "d_rule", rule,
        "ctg_id", ctg[0], "selection_id_is_doc_store_path", "false", "ctg_version", "999999999");
    String valid = post(first, "/ccd_content/cat_item_sel_dynamic.jsp", "doit", "rule_edit_form_validate", "sequence", "3",
        "selection_id", "-1", "rule_name", "G1_Crlf", "d_rule", rule);
    // Even with the CR LF ending, validation finds the one table item.
    assertTrue(valid.contains("The rule is valid and returns 1 items."), valid);
  }

  @Test
  void enterpriseViewFramesTheConsolesAndEntryMappingsServerGivesCategoryPaths() throws Exception {
    Browser b = Browser.admin();
    String[] ctg = catalog(b, spec(b, "G1_EnterpriseSpec"), "G1_Enterprise");
    // The enterprise page frames the left navigation pane by its path.
    assertTrue(b.get("/ccd_content/ccd_enterprise.jsp").body().contains("src='/ccd_content/ctg_left_nav_pane.jsp'"));
    // The smallest category id of the hierarchy is the root; its XML display, in CDATA, is the
    // hierarchy's name, which equals the catalog's.
    String root = Browser.sql("select min(cat_id) from tctg_cat_category where cat_category_tree_id = ?", ctg[1]);
    String xml = b.get("/ccd_content/entry_mappings_server.jsp?doit=GET_CATEGORY_INFO&catId=" + root + "&ctrId=" + ctg[1]
        + "&verId=999999999").body();
    assertTrue(xml.contains("<display><![CDATA[G1_Enterprise]]></display>"), xml);
    // A non-numeric catId gets a generic error element.
    assertTrue(b.get("/ccd_content/entry_mappings_server.jsp?doit=GET_CATEGORY_INFO&catId=x").body()
        .contains("<error>Unexpected Error Occurred.</error>"));
  }

  @Test
  void catalogExplorerServerGivesTheLeftPaneItsModulesCategoriesAndItems() throws Exception {
    Browser b = Browser.admin();
    catalogWithItems(b, "G1_Explorer");
    // catId is appended per request: -1 gives the catalog's top level, with node -3, Unassigned
    // items, and itemCount 2, and -3 lists the items with name and primary key.
    String server = "/ccd_content/catalogExplorerServer.jsp?catalogType=CATALOG&doit=SUBTREE&ctgName=G1_Explorer&ctgExplorerId=0"
        + "&eltId=e&catId=";
    // MODULES returns the catalog as a line CatalogExplorer::name ending in a newline.
    assertTrue(b.get("/ccd_content/catalogExplorerServer.jsp?doit=MODULES").body().contains("CatalogExplorer::G1_Explorer\n"));
    String top = b.get(server + "-1").body();
    assertTrue(top.contains("name: \"G1_Explorer\"") && top.contains("id: -3, name: \"Unassigned items\"") && top.contains("itemCount: 2"), top);
    String items = b.get(server + "-3").body();
    assertTrue(items.contains("name: \"Red chair\", pk: \"A-1\"") && items.contains("name: \"Blue table\""), items);
    // A new Browser without a login gets an Invalid Session error callback.
    assertTrue(new Browser().get(server + "-3").body().contains("errorOccurred(\"Invalid Session\")"));
  }

  @Test
  void catalogExplorerDeletesAnItemButNotTheTopCategory() throws Exception {
    Browser b = Browser.admin();
    String[] ctg = catalogWithItems(b, "G1_ExplorerDelete")[1];
    String server = "/ccd_content/catalogExplorerServer.jsp?catalogType=CATALOG&ctgName=G1_ExplorerDelete&ctgExplorerId=0";
    String a = itemId(ctg, "A-1");
    // DELETE_ITEM answers with an onDelete call naming the kind itm and the id, and the row is
    // then gone.
    assertTrue(b.get(server + "&doit=DELETE_ITEM&itemId=" + a).body().contains("onDelete(\"itm\", " + a + ", null)"));
    assertNull(itemId(ctg, "A-1"));
    String root = Browser.sql("select min(cat_id) from tctg_cat_category where cat_category_tree_id = ?", ctg[1]);
    // DELETE_CATEGORY on the root is refused with a message naming it.
    String refused = b.get(server + "&doit=DELETE_CATEGORY&catId=" + root).body();
    assertTrue(refused.contains("\"The category could not be deleted: G1_ExplorerDelete\");"), refused);
  }

  /** The explorers' menu script on Rhino: catalog activity opens the explorer's catalog; insert-before names both nodes. */
  @Test
  void catalogExplorerMenuOpensTheCatalogsActivityAndAsksToReorderNamingBothNodes() throws Exception {
    String js = Browser.admin().get("/js/menu.jsp").body();
    // Context.enter binds a Rhino context to this thread; the finally block's exit pairs with it
    // even when an assertion fails.
    org.mozilla.javascript.Context cx = org.mozilla.javascript.Context.enter();
    try {
      org.mozilla.javascript.Scriptable scope = cx.initStandardObjects();
      // The stubs are evaluated in the same string ahead of the served script, so its code can
      // call them; confirm records its text in asked and returns false.
      cx.evaluateString(scope, "var MENU = {WANT_TO_REORDER_JS: '[{0}] before [{1}]'}, CatalogExplorer = {}, asked;"
          + "function MenuItem(text, action) { this.action = action; }"
          + "function formatMessage(m, a) { return m.replace('{0}', a[0]).replace('{1}', a[1]); }"
          + "function confirm(msg) { asked = msg; return false; }" + js, "menu.jsp", 1, null);
      // With ctgId 7 and an allow-all check, the activity item points its frame at the
      // user-defined logs page with 7 as both ctg_id and catalog_id.
      assertEquals("/ccd_content/cat_user_defined_logs.jsp?ctg_id=7&catalog_id=7&sequence=1", String.valueOf(cx.evaluateString(scope,
          "var m = new CatalogActivityMenuItem({ctgId: 7, isActionAllowed: function () { return true; }}, {}); m.action(); m.frame.location",
          "t", 1, null)));
      // The clipboard holds Shoes as cut; inserting it before Boots must ask with both display
      // names, formatted as [Shoes] before [Boots].
      assertEquals("[Shoes] before [Boots]", cx.evaluateString(scope, "function cat(name) { return {type: 'cat', obj: {id: 5},"
          + " tree: {ctgExplorer: {}}, getDisplay: function () { return name; }}; }"
          + "var clipboard = {semantics: 'cut', getObject: function () { return this.o; }, o: cat('Shoes')};"
          + "new InsertCategoryMenuItem(cat('Boots')).action(); asked", "t", 1, null));
    } finally {
      org.mozilla.javascript.Context.exit();
    }
  }

  @Test
  void itemValuesMustBeGivenTypedAndUniqueAndOlderVersionsKeepThem() throws Exception {
    Browser b = Browser.admin();
    String[][] c = catalogWithItems(b, "G1_Rules");
    String[] spec = c[0];
    String[] ctg = c[1];
    // An empty sku, a duplicate A-1 and a non-numeric price are each refused, and none is stored,
    // so the catalog keeps 2 items.
    assertTrue(addItem(b, ctg, spec, "", "No key", "1").contains("Field must have value: G1_RulesSpec/sku"));
    assertTrue(addItem(b, ctg, spec, "A-1", "Twin", "1").contains("Unique: G1_RulesSpec/sku = A-1"));
    assertTrue(addItem(b, ctg, spec, "C-3", "Lamp", "cheap").contains("Error numeric format: G1_RulesSpec/price = cheap"));
    assertEquals("2", Browser.sql("select count(*) from tctg_itm_item where itm_container_id = ?", ctg[0]));
    // insert_new_version tags the catalog as v1, and the version id is then read by the catalog
    // id.
    assertTrue(post(b, "/ccd_content/catalog_detail.jsp", "doit", "insert_new_version", "ctg_id", ctg[0], "attribute_value", "v1")
        .contains("Successfully tagged"));
    String version = Browser.sql("select ver_id from tctg_ver_version where ver_object_id = ?", ctg[0]);
    String a = itemId(ctg, "A-1");
    post(b, ITEM, "doit", "modify_item", "catalog_id", ctg[0], "item_id", a, "version_id", "999999999");
    // After the tag, A-1 becomes Oak chair: the list at 999999999 shows it, while the list at the
    // tagged version still shows Red chair.
    assertTrue(save(b, "submit_item_changes", ctg, spec, a, "A-1", "Oak chair", "12.5").contains("Saved successfully: A-1"));
    assertTrue(list(b, ctg, "999999999").contains("Oak chair"));
    String old = list(b, ctg, version);
    assertTrue(old.contains("Red chair") && !old.contains("Oak chair"), old);
  }

  @Test
  void catalogAttributeValuesAreShownAsTyped() throws Exception {
    Browser b = Browser.admin();
    String[] ctg = catalog(b, spec(b, "G1_AttrValueSpec"), "G1_AttrValue");
    String page = post(b, "/ccd_content/catalog_detail.jsp", "doit", "add_attribute", "catalog_id", ctg[0], "attribute_name",
        "Color", "attribute_value", "Red <b>bold</b>");
    // The value is shown HTML-escaped, so its markup appears as text and no bold element is made.
    assertTrue(page.contains(">Red &lt;b&gt;bold&lt;/b&gt;<br>") && !page.contains("<b>bold</b>"), page);
  }

  @Test
  void catalogAttributeNamesAreShownAndHandedToTheirDeleteButtonAsTyped() throws Exception {
    Browser b = Browser.admin();
    String[] ctg = catalog(b, spec(b, "G1_AttrNameSpec"), "G1_AttrName");
    String page = post(b, "/ccd_content/catalog_detail.jsp", "doit", "add_attribute", "catalog_id", ctg[0], "attribute_name",
        "Size \"L\"", "attribute_value", "1");
    // The quotes appear as &quot; in the name cell and, inside the delete_attribute call, also
    // with a backslash before each.
    assertTrue(page.contains(">Size &quot;L&quot;<") && page.contains("delete_attribute(\"Size \\&quot;L\\&quot;\")"), page);
  }

  @Test
  void theAdminRoleSeesTheCatalogsOfEveryAccessControlGroup() throws Exception {
    Browser b = Browser.admin();
    // The catalog, named Shoes, is mapped below to a new access control group; the admin must
    // still find it in the delete page's list.
    String[] ctg = catalog(b, spec(b, "G1_BuyersSpec"), "Shoes");
    post(b, "/administration/edit_access_control_group.jsp", "doit", "obg_save", "doit2", "new_obg", "obg_name",
        "G1_BuyersGroup", "obg_desc", "Buyers");
    String group = Browser.sql("select obg_id from tsec_obg_object_group where obg_name = 'G1_BuyersGroup'");
    String page = "/administration/map_object_to_access_control_group.jsp";
    // The mapping wizard takes an object type at step 2, the catalog at step 3 and the group at
    // step 4.
    post(b, page, "doit", "sel_obt", "sequence", "2", "sel_obt", "4");
    post(b, page, "doit", "sel_object", "sequence", "3", "sel_object", ctg[0]);
    assertTrue(post(b, page, "doit", "sel_obg", "sequence", "4", "sel_obg", group).contains("Catalog successfully mapped"));
    assertTrue(b.get("/ccd_content/cat_delete.jsp").body().contains(">Shoes</option>"));
  }

  /** The usage report's counts of the items added and modified on the day that it offers: the user's today. */
  private static int[] usage(Browser b) throws Exception {
    // The pattern takes the first number cell after Added and, after a lazy gap, the first after
    // Modified; m.find() must succeed, or the test fails.
    Matcher m = Pattern.compile("Added</td>\\s*<td[^>]*>(\\d+)</td>[\\s\\S]*?Modified</td>\\s*<td[^>]*>(\\d+)<")
        .matcher(post(b, "/administration/usage_report.jsp", "doit", "submit_search"));
    assertTrue(m.find());
    return new int[] {Integer.parseInt(m.group(1)), Integer.parseInt(m.group(2))};
  }

  @Test
  void theUsageReportCountsTheItemsAddedAndModifiedToday() throws Exception {
    Browser b = Browser.admin();
    // Counts are compared with a prior reading, since other tests add items too; two adds and one
    // change must raise them by 2 and 1.
    int[] before = usage(b);
    String[][] c = catalogWithItems(b, "Usage");
    String a = itemId(c[1], "A-1");
    post(b, ITEM, "doit", "modify_item", "catalog_id", c[1][0], "item_id", a, "version_id", "999999999");
    save(b, "submit_item_changes", c[1], c[0], a, "A-1", "Oak chair", "12.5");
    int[] after = usage(b);
    assertEquals(before[0] + 2, after[0]);
    assertEquals(before[1] + 1, after[1]);
  }

  @Test
  void theUsageReportOffersAndCountsTheUsersTodayInATimeZoneWhoseDayIsNotTheServers() throws Exception {
    // The zone comes from Browser.otherDayZone; the from-date input must hold today in that zone,
    // in LocalDate's yyyy-MM-dd form.
    String zone = Browser.otherDayZone();
    Browser b = Browser.userInZone(3701, "g_zone", zone);
    String today = "name='usage_report_from_date' value='" + LocalDate.now(ZoneId.of(zone)) + "'";
    assertTrue(post(b, "/administration/usage_report.jsp").contains(today));
    int[] before = usage(b);
    // Two items added by this user must raise that day's Added count by 2.
    catalogWithItems(b, "G37Zone");
    assertEquals(before[0] + 2, usage(b)[0]);
  }

  @Test
  void dataEntryOpenedByItsLoginLinkAfterAMistypedPasswordIsShown() throws Exception {
    // A new Browser with no session follows the login link: a wrong password shows the login page,
    // and the right one, in the same session, opens item data entry.
    Browser b = new Browser();
    String link = "/ccd_content/item_data_entry.jsp?trigo_login=1&username=admin&company_code=acme&password=";
    assertTrue(b.get(link + "admn").body().contains("<title>Product catalogs: login"));
    String page = b.get(link + "admin").body();
    assertTrue(page.contains("<title>Item data entry"), page);
  }
}
