package weblogic;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.jupiter.api.Test;

/**
 * Saved selections, differences between versions, rollbacks, aggregate updates and the
 * entry processor runs, user-defined logs and inherited entries, on catalogs made through the
 * pages; then the rules those jobs rest on.
 */
class CatalogVersionsAndLogsTest {

  private static final String TREE = "/ccd_content/spec_tree.jsp";
  private static final String CREATE = "/ccd_content/cat_create.jsp";
  private static final String ITEM = "/ccd_content/cat_add_mod_item.jsp";
  private static final String DIFF = "/ccd_content/cat_differences.jsp";
  private static final Pattern NODE = Pattern.compile("name='n_(\\d+)_name' value='Attribute\\d+'");

  private static String post(Browser b, String page, String... pairs) throws Exception {
    return b.post(page, pairs).body();
  }

  /** A catalog of a new spec (key sku, text title) with items A-1 Red and B-2 Blue: spec, node ids, catalog, hierarchy. */
  private static String[] catalog(Browser b, String name) throws Exception {
    post(b, TREE, "doit", "new_with_type", "spec_type", "PRIMARY_SPEC");
    post(b, TREE, "doit", "sel_spec_name", "sequence", "3", "sel_spec_name", name + "Spec");
    String page = "";
    for (int i = 0; i < 2; i++) {
      page = post(b, TREE, "doit", "new_node", "node_path", name + "Spec", "spec_view_posted", "1");
    }
    List<String> n = new ArrayList<>();
    for (Matcher m = NODE.matcher(page); m.find();) {
      n.add(m.group(1));
    }
    post(b, TREE, "doit", "save_spec", "spec_view_posted", "1", "n_" + n.get(0) + "_name", "sku", "n_" + n.get(1) + "_name",
        "title", "primary_key", n.get(0));
    String spec = Browser.sql("select spc_id from spc where spc_name = ?", name + "Spec");
    post(b, CREATE, "doit", "sel_spec_", "sequence", "2", "sel_spec_", spec);
    post(b, CREATE, "doit", "sel_single_value_attribute", "sequence", "3", "sel_single_value_attribute", n.get(1));
    post(b, CREATE, "doit", "sel_obg", "sequence", "5", "sel_obg", "1");
    post(b, CREATE, "doit", "sel_catalog_name", "sequence", "6", "sel_catalog_name", name);
    post(b, CREATE, "doit", "sel_ctr", "sequence", "7", "sel_ctr", "-1");
    String[] c = {spec, n.get(0), n.get(1), Browser.sql("select ctg_id from tctg_ctg_catalog where ctg_name = ?", name),
        Browser.sql("select ctr_id from tctg_ctr_category_tree where ctr_name = ?", name)};
    save(b, c, null, "A-1", "Red");
    save(b, c, null, "B-2", "Blue");
    return c;
  }

  /** Adds (itemKey null) or changes an item through the item page. */
  private static String save(Browser b, String[] c, String itemKey, String sku, String title) throws Exception {
    String id = itemKey == null ? "-1" : itemId(c, itemKey);
    post(b, ITEM, "doit", itemKey == null ? "add_item" : "modify_item", "catalog_id", c[3], "ctr_id", c[4], "item_id", id,
        "selected_category", "-1", "version_id", "999999999");
    return post(b, ITEM, "doit", itemKey == null ? "submit_add_item" : "submit_item_changes", "ctr_id", c[4], "ctg_view_id",
        "-1", "selected_category", "-1", "active_tab", "0", "item_id", id, "catalog_id", c[3], "version_id", "999999999",
        "ita_" + c[1], sku, "ita_" + c[2], title);
  }

  private static String itemId(String[] c, String key) throws Exception {
    return Browser.sql("select itm_id from tctg_itm_item where itm_container_id = ? and itm_primary_key = ?"
        + " and itm_next_version_id = 999999999", c[3], key);
  }

  /** Tags the catalog's current contents as a version; its id. */
  private static String tag(Browser b, String[] c, String name) throws Exception {
    post(b, "/ccd_content/catalog_detail.jsp", "doit", "insert_new_version", "ctg_id", c[3], "attribute_value", name);
    return Browser.sql("select max(ver_id) from tctg_ver_version where ver_object_id = ?", c[3]);
  }

  @Test
  void differencesBetweenVersionsOfACatalogAndOfAnItem() throws Exception {
    Browser b = Browser.admin();
    String[] c = catalog(b, "G2_Diff");
    String version = tag(b, c, "before");
    save(b, c, "A-1", "A-1", "Green");
    post(b, "/ccd_content/cat_item_list.jsp", "action_doit", "rm_items", "ctg_id", c[3], "pipe_delim_item_ids", itemId(c, "B-2"));
    save(b, c, null, "C-3", "White");
    post(b, DIFF, "doit", "sel_ctg", "sequence", "1", "sel_ctg", c[3]);
    post(b, DIFF, "doit", "sel_ctg_version", "sequence", "2", "sel_ctg_version", "-1");
    post(b, DIFF, "doit", "sel_ctg_version_2", "sequence", "3", "sel_ctg_version_2", version);
    assertTrue(post(b, DIFF, "doit", "sel_diff_type", "sequence", "4").contains("<b>None selected</b>"));
    String page = post(b, DIFF, "doit", "sel_diff_type", "sequence", "4", "sel_diff_type", "ALL");
    for (String kind : new String[] {"added", "deleted", "modified"}) {
      assertTrue(page.matches("(?s).*Number " + kind + " </b></td><td nowrap align='right'><b>(&nbsp;){3}1<.*"), kind);
    }
    String modified = post(b, DIFF, "sequence", "5", "diff_type_ids", "MODIFIED", "diff_type_to_display", "MODIFIED");
    assertTrue(modified.contains("Green") && !modified.contains("White") && modified.contains("view_item_diffs()"), modified);
    String deleted = post(b, DIFF, "sequence", "5", "diff_type_ids", "DELETED", "diff_type_to_display", "DELETED");
    assertTrue(deleted.contains("Blue") && !deleted.contains("Green"), deleted);
    String item = post(b, "/ccd_content/cat_item_differences.jsp", "item_id", itemId(c, "A-1"), "version_id1", "999999999",
        "version_id2", version);
    assertTrue(item.contains("<b>Green</b>") && item.contains("<b>Red</b>"), item);
    assertTrue(b.get("/ccd_content/select_diff_type.jsp").body().contains("value='UNCHANGED|Unchanged'"));
    assertTrue(b.get("/utils/select_diff_cat_items.jsp").body().contains("name=cb_diff_cat_items value='1|1'"));
  }

  @Test
  void differencesCompareTheFirstVersionChosenWithAnOlderOne() throws Exception {
    Browser b = Browser.admin();
    String[] c = catalog(b, "G2_Older");
    String version = tag(b, c, "older");
    post(b, DIFF, "doit", "sel_ctg", "sequence", "1", "sel_ctg", c[3]);
    String second = post(b, DIFF, "doit", "sel_ctg_version", "sequence", "2", "sel_ctg_version", version);
    assertTrue(!second.contains(">Current</option>"), second);
    assertTrue(post(b, DIFF, "doit", "sel_ctg_version", "sequence", "2", "sel_ctg_version", "-1")
        .contains("value='" + version + "'"));
  }

  @Test
  void aVersionNameWithQuotesStandsWholeInItsField() throws Exception {
    Browser b = Browser.admin();
    String[] c = catalog(b, "G2_Quoted");
    tag(b, c, "Spring \"sale\"");
    String page = post(b, "/ccd_content/catalog_detail.jsp", "catalog_id", c[3]);
    assertTrue(page.contains("value=\"Spring &quot;sale&quot; ("), page);
  }

  /** The item list of the catalog's current version. */
  private static String list(Browser b, String[] c) throws Exception {
    return b.get("/ccd_content/cat_item_list.jsp?doit=get_items&ctg_id=" + c[3] + "&ctr_id=" + c[4]
        + "&version_id=999999999&selected_category=-3").body();
  }

  @Test
  void itemAndCatalogAreRolledBackToAnEarlierVersion() throws Exception {
    Browser b = Browser.admin();
    String[] c = catalog(b, "G2_Rollback");
    String version = tag(b, c, "good");
    save(b, c, "A-1", "A-1", "Green");
    String a = itemId(c, "A-1");
    String rollback = "/ccd_content/item_rollback.jsp";
    String versions = post(b, rollback, "catalog_id", c[3], "item_id", a);
    assertTrue(versions.contains("name='selected_version' value='" + version + "'"), versions);
    assertTrue(post(b, rollback, "doit", "ROLLBACK", "catalog_id", c[3], "item_id", a, "version_id", version)
        .contains("Item rollback successful"));
    assertTrue(list(b, c).contains("Red") && !list(b, c).contains("Green"));
    assertTrue(post(b, rollback, "catalog_id", c[3], "item_id", itemId(c, "B-2")).contains("No previous versions found"));
    save(b, c, "B-2", "B-2", "Black");
    save(b, c, null, "C-3", "White");
    post(b, "/ccd_content/cat_rollback.jsp", "doit", "sel_ctg", "sequence", "1", "sel_ctg", c[3]);
    assertTrue(!post(b, "/ccd_content/cat_rollback.jsp", "doit", "sel_ctg_version", "sequence", "2", "sel_ctg_version",
        "999999999").contains("submit_rollback_catalog_form(); return false"));
    assertTrue(post(b, "/ccd_content/cat_rollback.jsp", "doit", "sel_ctg_version", "sequence", "2", "sel_ctg_version", version)
        .contains("submit_rollback_catalog_form(); return false"));
    assertTrue(post(b, "/ccd_content/cat_rollback.jsp", "sequence", "5").contains("The catalog rollback is scheduled"));
    for (int i = 0; i < 50 && itemId(c, "C-3") != null; i++) {
      Thread.sleep(200);
    }
    String after = list(b, c);
    assertTrue(after.contains("Blue") && !after.contains("Black") && !after.contains("White"), after);
  }

  @Test
  void selectionsAreSavedListedOpenedAndDeleted() throws Exception {
    Browser b = Browser.admin();
    String[] c = catalog(b, "G2_Sel");
    String browse = "/ccd_content/cat_browse_select.jsp";
    post(b, browse, "doit", "new", "selection_id", "-1", "catalog_id", c[3], "category_tree_id", c[4], "version_id",
        "999999999", "selected_item_ids", itemId(c, "A-1"));
    String id = Browser.sql("select max(sel_id) from tctg_sel_selection where sel_catalog_id = ?", c[3]);
    post(b, browse, "doit", "save", "sequence", "5", "selection_id", id, "selection_name", "G2_Static", "cat_id", "-3",
        "added_item_ids", "|" + itemId(c, "B-2"), "removed_item_ids", "", "action", "");
    String dynamic = "/ccd_content/cat_item_sel_dynamic.jsp";
    post(b, dynamic, "doit", "save_search_as_selection", "rule_name", "G2_Rule", "d_rule", c[2] + "|false|contains|STRING|Blue",
        "ctg_id", c[3], "selection_id_is_doc_store_path", "false", "ctg_version", "999999999");
    post(b, dynamic, "doit", "rule_edit_form_save", "sequence", "3", "selection_id", "-1", "rule_name", "G2_Rule", "d_rule",
        c[2] + "|false|contains|STRING|Blue");
    String console = b.get("/ccd_content/selections_console.jsp").body();
    assertTrue(console.contains("G2_Static") && console.contains("G2_Rule"), console);
    assertTrue(console.contains("submitSelectionDelete('" + id + "')"), console);
    String module = b.get("/utils/selectionServer.jsp").body(); // the left pane's Selections module
    assertTrue(module.contains("cursor:hand\\' class=popupMenu   onclick=\\\"try{SelectionsModule.instance.preview(" + id + ")")
        && module.contains("\\'G2_Rule\\',  \\'dynamicselection\\'"), module);
    String ruled = Browser.sql("select sel_id from tctg_sel_selection where sel_name = 'G2_Rule'");
    String opened = post(b, "/ccd_content/cat_preview_select.jsp", "selection_id", ruled);
    assertTrue(opened.contains("Blue") && !opened.contains("Red"), opened);
    String deleted = post(b, "/ccd_content/selections_console.jsp", "doit", "del_sel", "selection_id", id);
    assertTrue(deleted.contains("G2_Static: Deleted") && deleted.contains("G2_Rule"), deleted);
    assertEquals(null, Browser.sql("select sel_id from tctg_sel_selection where sel_id = ?", id));
    assertTrue(post(b, "/ccd_content/selections_console.jsp", "doit", "del_sel", "selection_id", id)
        .contains("No matching selection"));
    assertTrue(b.get("/ccd_content/selections_parent.jsp").body().contains("<b><a href='/ccd_content/selections_console.jsp'>Selections console</a></b>"));
  }

  @Test
  void userDefinedLogIsCreatedAndItsEntriesForItemsAreReadBack() throws Exception {
    Browser b = Browser.admin();
    String[] c = catalog(b, "G2_Logs");
    String detail = "/ccd_content/user_defined_logs_detail.jsp";
    assertTrue(post(b, detail, "doit", "save_new", "udl_name", " ", "udl_container_id", c[3], "udl_container_type", "CATALOG")
        .contains("Add user defined log failed"));
    post(b, detail, "doit", "save_new", "udl_name", "G2_Checks", "udl_container_id", c[3], "udl_container_type", "CATALOG",
        "udl_description", "price checks", "udl_running_log", "true");
    String log = Browser.sql("select udl_id from tctg_udl_user_defined_log where udl_name = 'G2_Checks'");
    assertTrue(post(b, "/ccd_content/user_defined_logs_console.jsp", "udl_container_id", c[3], "udl_container_type", "CATALOG")
        .contains("G2_Checks"));
    String entry = "/ccd_content/user_defined_logs_for_entry.jsp";
    String a = itemId(c, "A-1");
    String added = post(b, entry, "doit", "add", "udl_id", log, "udl_container_id", c[3], "udl_container_type", "CATALOG",
        "entry_type", "ITEM", "entry_id", a, "entry_log", "price checked");
    assertTrue(added.contains("price checked") && added.contains("G2_Checks"), added);
    assertTrue(post(b, detail, "doit", "edit", "udl_id", log).contains("<td valign=top>A-1</td><td valign=top>price checked"));
    post(b, detail, "doit", "save_new", "udl_name", "G2_Tree", "udl_container_id", c[4], "udl_container_type",
        "CATEGORY_TREE");
    String treeLog = Browser.sql("select udl_id from tctg_udl_user_defined_log where udl_name = 'G2_Tree'");
    post(b, entry, "doit", "add", "udl_id", treeLog, "udl_container_id", c[3], "udl_container_type", "CATALOG",
        "entry_type", "ITEM", "entry_id", a, "entry_log", "tree checked");
    assertTrue(post(b, detail, "doit", "edit", "udl_id", treeLog).contains("<td valign=top>A-1</td><td valign=top>tree"));
    String today = new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date());
    String activity = "/ccd_content/cat_user_defined_logs.jsp";
    post(b, activity, "doit", "sel_ctg", "sequence", "1", "sel_ctg", c[3]);
    post(b, activity, "doit", "sel_date_one", "sequence", "2", "sel_date_one", today);
    String counts = post(b, activity, "doit", "sel_date_two", "sequence", "3", "sel_date_two", today);
    assertTrue(counts.matches("(?s).*G2_Checks</td><td[^>]*>1<.*"), counts);
    String items = post(b, activity, "sequence", "4", "logId", log);
    assertTrue(items.contains("Red") && !items.contains("Blue"), items);
    String entryId = Browser.sql("select ule_id from tctg_ule_user_log_entry where ule_udl_id = ?", log);
    assertTrue(post(b, detail, "doit", "delete", "udl_id", log, "log_entry_id", entryId).contains("No entry found"));
  }

  @Test
  void aggregateUpdateRunsAScriptOverASelectionAndItsRunIsListed() throws Exception {
    Browser b = Browser.admin();
    String[] c = catalog(b, "G2_Agg");
    b.post("/administration/edit_script.jsp", "doit", "save", "script_type", "16", "new_script", "true", "script_name",
        "G2_upper", "script_content", "item.setAttributeValueUsingPath('G2_AggSpec/title',"
            + " item.getCtgItemAttrib('G2_AggSpec/title').toUpperCase()); out.print('upper');");
    String dynamic = "/ccd_content/cat_item_sel_dynamic.jsp";
    post(b, dynamic, "doit", "save_search_as_selection", "rule_name", "G2_AllItems", "d_rule", c[2] + "|false|contains|STRING|e",
        "ctg_id", c[3], "selection_id_is_doc_store_path", "false", "ctg_version", "999999999");
    post(b, dynamic, "doit", "rule_edit_form_save", "sequence", "3", "selection_id", "-1", "rule_name", "G2_AllItems",
        "d_rule", c[2] + "|false|contains|STRING|e");
    String update = "/ccd_content/cat_aggregate_update.jsp";
    post(b, update, "doit", "sel_ctg", "sequence", "1", "sel_ctg", c[3]);
    post(b, update, "doit", "sel_ctg_selection", "sequence", "2", "sel_ctg_selection",
        Browser.sql("select sel_id from tctg_sel_selection where sel_name = 'G2_AllItems'"));
    String created = post(b, update, "doit", "sel_script_16", "sequence", "3", "sel_script_name", "/scripts/aggregation/G2_upper");
    String job = Browser.sql("select max(job_id) from tsch_job_job where job_executable = 'aggregateupdateitems'");
    assertTrue(created.contains("job_id=" + job), created);
    assertTrue(post(b, "/ccd_scheduler/job_console.jsp", "doit", "run_now", "job_id", job)
        .contains("Job scheduled to run immediately"));
    for (int i = 0; i < 60 && Browser.sql("select count(*) from tctg_epr_entry_processor_run where epr_container_id = ?"
        + " and epr_status = 'C'", c[3]).equals("0"); i++) {
      Thread.sleep(200);
    }
    assertTrue(list(b, c).contains("RED") && list(b, c).contains("BLUE"));
    String runs = post(b, "/ccd_content/item_processor_runs.jsp", "srch_by_type", "ITEM_MACRO", "srch_from_date",
        new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date()));
    assertTrue(runs.contains("Item macro") && runs.contains("Catalog [G2_Agg]") && runs.contains("2 / 2"), runs);
    assertTrue(Browser.sql("select dfl_path from tdoc_dfl_file where dfl_path like '/entry_processor/admin/ITEM_MACRO_%'")
        != null);
  }

  @Test
  void runsOfAnotherUserLinkTheSnapshotKeptUnderThatUsersName() throws Exception {
    Browser b = Browser.admin();
    Browser.sql("insert into tsec_scu_user (scu_user_id, scu_company_id, scu_username, scu_password) values"
        + " (7201, 1, 'g2_runner', 'pw')");
    Browser.sql("insert into tctg_epr_entry_processor_run (epr_run_id, epr_company_id, epr_user_id, epr_type, epr_status,"
        + " epr_start_time, epr_completion_time) values (7201, 1, 7201, 'ITEM_SAVE', 'C', now(), now())");
    String today = new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date());
    String runs = post(b, "/ccd_content/item_processor_runs.jsp", "srch_by_userid", "7201", "srch_from_date", today);
    assertTrue(runs.contains("/entry_processor/g2_runner/ITEM_SAVE_"), runs);
    // "All" of the creator selector posts -1
    runs = post(b, "/ccd_content/item_processor_runs.jsp", "srch_by_userid", "-1", "srch_from_date", today);
    assertTrue(runs.contains("/entry_processor/g2_runner/ITEM_SAVE_"), runs);
  }

  @Test
  void inheritedEntriesOfAnAttributeAreListed() throws Exception {
    Browser b = Browser.admin();
    String[] c = catalog(b, "G2_Parent");
    post(b, CREATE, "doit", "sel_spec_", "sequence", "2", "sel_spec_", c[0]);
    post(b, CREATE, "doit", "sel_single_value_attribute", "sequence", "3", "sel_single_value_attribute", c[2]);
    post(b, CREATE, "doit", "sel_obg", "sequence", "5", "sel_obg", "1");
    post(b, CREATE, "doit", "sel_catalog_name", "sequence", "6", "sel_catalog_name", "G2_Child");
    post(b, CREATE, "doit", "sel_ctr", "sequence", "7", "sel_ctr", "-1");
    String[] child = {c[0], c[1], c[2], Browser.sql("select ctg_id from tctg_ctg_catalog where ctg_name = 'G2_Child'"),
        Browser.sql("select ctr_id from tctg_ctr_category_tree where ctr_name = 'G2_Child'")};
    post(b, "/ccd_element/attribute_group.jsp", "doit", "save", "grp_id", "-1", "grp_name", "G2_Passed", "grp_type",
        "INHERITANCE", "grp_desc", "");
    String group = Browser.sql("select agr_attr_group_id from agr where agr_attr_group_name = 'G2_Passed'");
    b.post("/ccd_content/attributeGroupServer.jsp", "doit", "ADD", "attr_group_id", group, "spec_start", "0", "spec_max_res",
        "9", "node_start", "0", "node_max_res", "9", "attribute_selection", "<attributeSelection type=\"static\"><spec id=\""
        + c[0] + "\"><node id=\"" + c[2] + "\"/></spec></attributeSelection>");
    String create = "/ccd_content/create_inheritance_rule.jsp";
    post(b, create, "doit", "sel_container_type", "sequence", "2", "sel_container_type", "CATALOG");
    post(b, create, "doit", "sel_inheritance_ctg", "sequence", "3", "sel_inheritance_ctg", c[3]);
    post(b, create, "doit", "sel_rule_name", "sequence", "5", "sel_rule_name", "G2_Rule");
    post(b, create, "doit", "save", "targets", "CATALOG|" + child[3] + "@", "attr_groups", group + "@");
    save(b, child, null, "A-1", "");
    String page = "/utils/show_inherit_entries.jsp?entry_type=itm&node_id=" + c[2] + "&container_id=" + c[3] + "&entry_id=";
    String shown = b.get(page + itemId(c, "A-1")).body();
    assertTrue(shown.contains("<b>G2_Child </b> [  A-1  ]") && shown.contains("G2_Parent"), shown);
    assertTrue(b.get(page + itemId(c, "B-2")).body().contains("No items appear in inheritance paths"));
  }

  @Test
  void bulkEditChangesAnAttributeOfManyItemsAndBulkAddAddsItems() throws Exception {
    Browser b = Browser.admin();
    String[] c = catalog(b, "G2_Bulk");
    String bulk = "/ccd_content/cat_bulk_edit.jsp";
    assertTrue(list(b, c).contains("submit_bulk_edit_items_form()"));
    String ids = itemId(c, "A-1") + "|" + itemId(c, "B-2");
    String grid = post(b, bulk, "doit", "bulk_edit", "catalog_id", c[3], "category_tree_id", c[4], "pipe_delim_item_ids", ids);
    assertTrue(grid.contains("name='ita_2_" + c[2] + "' value='Blue'"), grid);
    String refused = post(b, bulk, "doit", "bulk_edit_submit", "catalog_id", c[3], "pipe_delim_item_ids", ids, "ita_1_" + c[1],
        "A-1", "ita_1_" + c[2], "Sale", "ita_2_" + c[1], "", "ita_2_" + c[2], "Sale");
    assertTrue(refused.contains("Field must have value"), refused);
    String saved = post(b, bulk, "doit", "bulk_edit_submit", "catalog_id", c[3], "pipe_delim_item_ids", ids, "ita_1_" + c[1],
        "A-1", "ita_1_" + c[2], "Sale", "ita_2_" + c[1], "B-2", "ita_2_" + c[2], "Sale");
    assertTrue(saved.contains("Saved successfully: 2"), saved);
    assertTrue(!list(b, c).contains("Red") && !list(b, c).contains("Blue"));
    post(b, bulk, "doit", "bulk_add", "catalog_id", c[3], "items_to_add", "2", "pipe_delim_item_ids", "0");
    post(b, bulk, "doit", "bulk_add_submit", "catalog_id", c[3], "itm_chkbox", "2", "itm_chkbox", "2", "ita_2_" + c[1], "D-4",
        "ita_2_" + c[2], "Grey");
    assertTrue(list(b, c).contains("Grey"));
    String runs = post(b, "/ccd_content/item_processor_runs.jsp", "srch_by_type", "ITEM_SAVE", "srch_from_date",
        new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date()));
    assertTrue(runs.contains("Item save") && runs.contains("1 / 2, 1 ERROR") && runs.contains("2 / 2"), runs);
    String log = Browser.sql("select utf8tostring(dfl_content) from tdoc_dfl_file where dfl_path like"
        + " '/entry_processor/admin/ITEM_SAVE_%' and utf8tostring(dfl_content) like '%ERROR%'");
    assertTrue(log.startsWith("A-1: "), log);
  }
}
