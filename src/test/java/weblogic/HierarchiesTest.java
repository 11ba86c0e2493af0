/*
 * Drives the hierarchy pages as the admin session from Browser.admin(). Each fixture is built
 * through the same wizard posts a user would make, and results are checked both in the returned
 * HTML and in the category tables through Browser.sql. spec() and fileSpec() create the specs a
 * tree needs, create() walks the create wizard, and add() puts categories into a tree. treeId,
 * rootId and categoryId then turn names back into ids for the next request. Rollback, deletion and
 * map loading run as schedules, so lastJob() polls until the newest schedule leaves status R.
 */
package weblogic;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.jupiter.api.Test;

/**
 * The hierarchy console (create, delete, roll back), the tree detail and its categories,
 * category data entry, category maps, node group associations and the category picker.
 */
class HierarchiesTest {

  private static final String SPEC = "/ccd_content/spec_tree.jsp";
  private static final String CREATE = "/ccd_content/ctr_create.jsp";
  private static final String DETAIL = "/ccd_content/category_tree_detail.jsp";
  private static final String ATTR = "/ccd_content/category_attr.jsp";
  private static final String ENTRY = "/ccd_content/category_data_entry.jsp";
  private static final String MAP = "/ccd_content/cat_map_cat_generic.jsp";

  /**
   * pairs alternate field names and values. Only the body is returned, because these tests read
   * pages as text.
   */
  private static String post(Browser b, String page, String... pairs) throws Exception {
    return b.post(page, pairs).body();
  }

  /** A primary spec with a key "code" and a required "label"; the ids of the spec, code and label. */
  private static String[] spec(Browser b, String name) throws Exception {
    // The spec wizard keeps its state in the session: the type is chosen first, then the name at
    // step 3, and only then can nodes be added under the spec's name.
    post(b, SPEC, "doit", "new_with_type", "spec_type", "PRIMARY_SPEC");
    post(b, SPEC, "doit", "sel_spec_name", "sequence", "3", "sel_spec_name", name);
    // new_node is posted twice. The page after the second post lists both new nodes under default
    // names AttributeN, and their ids are collected in page order.
    post(b, SPEC, "doit", "new_node", "node_path", name, "spec_view_posted", "1");
    Matcher m = Pattern.compile("name='n_(\\d+)_name' value='Attribute\\d+'")
        .matcher(post(b, SPEC, "doit", "new_node", "node_path", name, "spec_view_posted", "1"));
    List<String> n = new ArrayList<>();
    while (m.find()) {
      n.add(m.group(1));
    }
    // The first node is renamed code and the second label. MIN_OCCURRENCE is then added to label
    // so the save can set it to 1, which the data-entry test relies on to make label required.
    post(b, SPEC, "spec_view_posted", "1", "n_" + n.get(0) + "_name", "code", "n_" + n.get(1) + "_name", "label");
    post(b, SPEC, "doit", "add_attr", "node_path", name + "/label", "node_attr_name", "MIN_OCCURRENCE", "spec_view_posted", "1");
    // primary_key carries the code node's id. The save page must confirm the spec by name before
    // its id is read back from the database.
    assertTrue(post(b, SPEC, "doit", "save_spec", "spec_view_posted", "1", "n_" + n.get(1) + "_f_MIN_OCCURRENCE", "1",
        "primary_key", n.get(0)).contains("Saved successfully: " + name));
    // Callers index this array as [0] spec id, [1] code node and [2] label node, and build the
    // form fields cat_val_ and cat_attr_ from the node ids.
    return new String[] {Browser.sql("select spc_id from spc where spc_name = ?", name), n.get(0), n.get(1)};
  }

  /** A delimited file spec with one attribute "kind"; the ids of the spec and of the attribute. */
  private static String[] fileSpec(Browser b, String name) throws Exception {
    post(b, SPEC, "doit", "new_with_type", "spec_type", "FILE_SPEC");
    post(b, SPEC, "doit", "sel_spec_name", "sequence", "3", "sel_spec_name", name);
    // Type details are set at step 4: a delimited file with a comma as separator.
    post(b, SPEC, "doit", "sel_spec_type_details", "sequence", "4", "sel_spec_type_details", "DELIMITED",
        "sel_spec_type_details_delim", ",");
    Matcher m = Pattern.compile("name='n_(\\d+)_name' value='Attribute\\d+'")
        .matcher(post(b, SPEC, "doit", "new_node", "node_path", name, "spec_view_posted", "1"));
    // Only the first default-named node is used, and it is renamed kind as the spec is saved.
    assertTrue(m.find());
    post(b, SPEC, "doit", "save_spec", "spec_view_posted", "1", "n_" + m.group(1) + "_name", "kind");
    return new String[] {Browser.sql("select spc_id from spc where spc_name = ?", name), m.group(1)};
  }

  /** Runs the steps of the create page; the last page shown. */
  static String create(Browser b, String name, String specId) throws Exception {
    // Each post is one wizard step and carries its sequence number, 2 through 8, all in one
    // session. Inheritance is false, display and path attributes are sent empty, and the tree type
    // is CATEGORY_TREE.
    post(b, CREATE, "doit", "sel_hierarchy_name", "sequence", "2", "sel_hierarchy_name", name);
    post(b, CREATE, "doit", "sel_inheritance", "sequence", "3", "sel_inheritance", "false");
    post(b, CREATE, "doit", "sel_spec_primarykey", "sequence", "4", "sel_spec_primarykey", specId);
    post(b, CREATE, "doit", "sel_display_attribute", "sequence", "5", "sel_display_attribute", "");
    post(b, CREATE, "doit", "sel_path_attribute", "sequence", "6", "sel_path_attribute", "");
    post(b, CREATE, "doit", "sel_tree_type", "sequence", "7", "sel_tree_type", "CATEGORY_TREE");
    // Only the page from the last step is returned; callers check it for the created or refused
    // message.
    return post(b, CREATE, "doit", "sel_obg", "sequence", "8", "sel_obg", "1");
  }

  static String treeId(String name) throws Exception {
    return Browser.sql("select ctr_id from tctg_ctr_category_tree where ctr_name = ?", name);
  }

  /**
   * The root is taken to be the tree's category with the lowest id.
   */
  static String rootId(String tree) throws Exception {
    return Browser.sql("select min(cat_id) from tctg_cat_category where cat_category_tree_id = ?", tree);
  }

  static String categoryId(String tree, String name) throws Exception {
    // Only rows whose next-version id is 999999999 match, the same value the pages receive as
    // version_id. The tests expect null once a category is renamed away, deleted or rolled back.
    return Browser.sql("select cat_id from tctg_cat_category where cat_category_tree_id = ? and cat_name = ?"
        + " and cat_next_version_id = 999999999", tree, name);
  }

  /** Adds a category under a parent on the category screen (the tree opened in its detail first); the page shown. */
  static String add(Browser b, String tree, String parent, String name, String... values) throws Exception {
    // The detail and then the new_category form are opened before the submit. This puts the tree
    // and the parent into the session.
    b.get(DETAIL + "?ctr_id=" + tree);
    b.get(ATTR + "?doit=new_category&ctr_id=" + tree + "&add_parent_id=" + parent);
    List<String> pairs = new ArrayList<>(List.of("doit", "submit_add_category", "ctr_id", tree, "version_id", "999999999",
        "category_id", "-1", "add_parent_id", parent, "cat_new_name", name));
    // values are further name/value pairs; in these tests they are the code and label as cat_val_
    // plus the node id.
    pairs.addAll(List.of(values));
    return post(b, ATTR, pairs.toArray(new String[0]));
  }

  /** Waits for the run of the last schedule made to end; its status. */
  private static String lastJob() throws Exception {
    String status = null;
    // Polls at most 50 times, 200 ms apart, which is about 10 seconds. It stops once a status
    // exists and is not R, so it can return null or R if the run has not ended by then.
    for (int i = 0; i < 50 && (status == null || "R".equals(status)); i++) {
      Thread.sleep(200);
      // The schedule chosen is the one with the highest sch_id. Its completion rows are ordered by
      // scc_index descending.
      status = Browser.sql("select scc_status from tsch_scc_schedule_completion"
          + " where scc_sch_id = (select max(sch_id) from tsch_sch_schedule) order by scc_index desc");
    }
    return status;
  }

  @Test
  void categoryTreeConsoleCreatesRollsBackAndDeletesTrees() throws Exception {
    Browser b = Browser.admin();
    String[] s = spec(b, "H_ConsoleSpec");
    String created = create(b, "A_Console", s[0]);
    assertTrue(created.contains("The hierarchy was created."), created);
    String tree = treeId("A_Console");
    assertTrue(b.get("/ccd_content/category_tree_console.jsp").body().contains("A_Console"));
    // Tagging records the tree as a version named empty before any category exists.
    assertTrue(post(b, DETAIL, "doit", "insert_new_version", "attribute_value", "empty", "ctr_id", tree)
        .contains("Hierarchy successfully tagged"));
    assertTrue(add(b, tree, rootId(tree), "H_Later", "cat_val_" + s[1], "L", "cat_val_" + s[2], "Later")
        .contains("Category saved"));
    // The highest version id of the tree is the tag just made. Rolling back to it must therefore
    // remove H_Later, which was added after the tag.
    String version = Browser.sql("select max(ver_id) from tctg_ver_version where ver_object_id = ?", tree);
    b.get("/ccd_content/ctr_rollback.jsp?ctr_id=" + tree);
    // The rollback wizard takes the version at step 3 and schedules the work when posted at step
    // 5. lastJob must then report C.
    post(b, "/ccd_content/ctr_rollback.jsp", "doit", "sel_version", "sequence", "3", "sel_version", version);
    assertTrue(post(b, "/ccd_content/ctr_rollback.jsp", "sequence", "5").contains("The rollback of the hierarchy has been scheduled"));
    assertEquals("C", lastJob());
    assertEquals(null, categoryId(tree, "H_Later"));
    // Deletion follows the same pattern: the page warns, step 5 schedules the work, and once the
    // job reports C the tree's row is gone.
    assertTrue(b.get("/ccd_content/ctr_delete.jsp?ctr_id=" + tree).body().contains("A_Console and all its categories will be deleted"));
    assertTrue(post(b, "/ccd_content/ctr_delete.jsp", "sequence", "5").contains("The deletion of the hierarchy has been scheduled"));
    assertEquals("C", lastJob());
    assertEquals(null, treeId("A_Console"));
  }

  @Test
  void theDetailOfAHierarchyWithoutASpecOpensAndTagsIt() throws Exception {
    // The tag on the default organization hierarchy must succeed without the page pointing to the
    // error page.
    String tagged = post(Browser.admin(), DETAIL, "doit", "insert_new_version", "attribute_value", "h_plain", "ctr_id",
        treeId("Default Organization Hierarchy"));
    assertTrue(tagged.contains("Hierarchy successfully tagged") && !tagged.contains("/utils/error.jsp"), tagged);
  }

  @Test
  void aVersionNameWithQuotesAndMarkupShowsWhole() throws Exception {
    Browser b = Browser.admin();
    String tree = treeId("Default Organization Hierarchy");
    // The version name holds double quotes and a tag. The detail page must show it escaped as
    // entities inside the value attribute.
    post(b, DETAIL, "doit", "insert_new_version", "attribute_value", "Spring \"sale\" <b>", "ctr_id", tree);
    String detail = b.get(DETAIL + "?ctr_id=" + tree).body();
    assertTrue(detail.contains("value=\"Spring &quot;sale&quot; &lt;b&gt; ("), detail);
  }

  @Test
  void createRefusesAnEmptyAndATakenName() throws Exception {
    Browser b = Browser.admin();
    String[] s = spec(b, "H_NameSpec");
    assertTrue(create(b, "H_Named", s[0]).contains("The hierarchy was created."));
    // Running the wizard again with the same name is refused at the end, and an empty name is
    // refused at step 2. Afterwards exactly one tree row carries the name.
    String taken = create(b, "H_Named", s[0]);
    assertTrue(taken.contains("Hierarchy name already exists: H_Named"), taken);
    String empty = post(b, CREATE, "doit", "sel_hierarchy_name", "sequence", "2", "sel_hierarchy_name", "");
    assertTrue(empty.contains("The following is empty"), empty);
    assertEquals("1", Browser.sql("select count(*) from tctg_ctr_category_tree where ctr_name = 'H_Named'"));
  }

  @Test
  void treeDetailBrowsesAddsRenamesMovesAndDeletesCategories() throws Exception {
    Browser b = Browser.admin();
    String[] s = spec(b, "H_DetailSpec");
    create(b, "H_Detail", s[0]);
    String tree = treeId("H_Detail");
    String root = rootId(tree);
    assertTrue(b.get(DETAIL + "?ctr_id=" + tree).body().contains("Hierarchy detail for: H_Detail"));
    add(b, tree, root, "H_A", "cat_val_" + s[1], "A", "cat_val_" + s[2], "Alpha");
    add(b, tree, root, "H_B", "cat_val_" + s[1], "B", "cat_val_" + s[2], "Beta");
    String a = categoryId(tree, "H_A");
    String b1 = categoryId(tree, "H_B");
    add(b, tree, a, "H_C", "cat_val_" + s[1], "C", "cat_val_" + s[2], "Gamma");
    String c = categoryId(tree, "H_C");
    // The XML listing under the root shows H_A by its code value A and marks it as having
    // children, since H_C was added under it.
    String browse = b.get("/ccd_content/hierarchyBrowser.jsp?doit=GET_CATEGORIES&count=10&start=0&ctrId=" + tree
        + "&catId=" + root + "&verId=999999999").body();
    assertTrue(browse.contains("<category id=\"" + a + "\" hasChildren=\"true\"><display><![CDATA[A]]>"), browse);
    // One update renames H_C to H_C2 and moves it under H_B through cat_parent_id. The hierarchy
    // row then names H_B as parent, and the category keeps its id.
    assertTrue(post(b, ATTR, "doit", "submit_update_category", "ctr_id", tree, "version_id", "999999999", "category_id", c,
        "cat_new_name", "H_C2", "cat_parent_id", b1).contains("Category saved"));
    assertEquals(b1, Browser.sql("select chi_parent_id from tctg_chi_category_hierarchy where chi_child_id = ?"
        + " and chi_next_version_id = 999999999", c));
    assertEquals(c, categoryId(tree, "H_C2"));
    // H_B now holds H_C2, and its delete is refused. Deleting the leaf H_C2 succeeds.
    String refused = post(b, ATTR, "doit", "submit_update_category", "ctr_id", tree, "version_id", "999999999",
        "category_id", b1, "cat_new_name", "H_B", "cat_delete", "true");
    assertTrue(refused.contains("The category could not be deleted: H_B"), refused);
    assertTrue(post(b, ATTR, "doit", "submit_update_category", "ctr_id", tree, "version_id", "999999999", "category_id", c,
        "cat_new_name", "H_C2", "cat_delete", "true").contains("Category saved"));
    assertEquals(null, categoryId(tree, "H_C2"));
  }

  @Test
  void categoryDataEntrySetsAttributeValuesAndRefusesAnEmptyRequiredOne() throws Exception {
    Browser b = Browser.admin();
    String[] s = spec(b, "H_EntrySpec");
    create(b, "H_Entry", s[0]);
    String tree = treeId("H_Entry");
    // Adding with an empty label fails because spec() made label required, and the message names
    // the field by spec name and node. The next add, with a value, succeeds.
    String missing = add(b, tree, rootId(tree), "H_Shoes", "cat_val_" + s[1], "S", "cat_val_" + s[2], "");
    assertTrue(missing.contains("Field must have value: H_EntrySpec/label"), missing);
    add(b, tree, rootId(tree), "H_Shoes", "cat_val_" + s[1], "S", "cat_val_" + s[2], "Shoes");
    String shoes = categoryId(tree, "H_Shoes");
    assertTrue(b.get(ENTRY + "?ctr_id=" + tree + "&category_id=" + shoes).body().contains("value=\"Shoes\""));
    // On the data entry page the fields are cat_attr_ plus node id, unlike cat_val_ on the add
    // form. Clearing the required label is refused here too.
    String refused = post(b, ENTRY, "widget_doit", "save", "ctr_id", tree, "category_id", shoes, "cat_name", "H_Shoes",
        "cat_attr_" + s[1], "S", "cat_attr_" + s[2], "");
    assertTrue(refused.contains("Problem saving category"), refused);
    String saved = post(b, ENTRY, "widget_doit", "save", "ctr_id", tree, "category_id", shoes, "cat_name", "H_Shoes",
        "cat_attr_" + s[1], "S", "cat_attr_" + s[2], "Boots");
    assertTrue(saved.contains("Category saved") && saved.contains("value=\"Boots\""), saved);
    // The stored value is read from the attribute table for the label node, s[2], in its row with
    // the 999999999 next-version id.
    assertEquals("Boots", Browser.sql("select caa_value from tctg_caa_category_attributes where caa_category_id = ?"
        + " and caa_node_id = ? and caa_next_version_id = 999999999", shoes, s[2]));
  }

  @Test
  void explorersAddCategoryAddsUnderTheNodeInAFreshSession() throws Exception {
    Browser b = Browser.admin();
    String[] s = spec(b, "H_AddSpec");
    create(b, "H_Add", s[0]);
    String tree = treeId("H_Add");
    String query = "ctr_id=" + tree + "&add_parent_id=" + rootId(tree) + "&version_id=999999999&doit=new_category";
    // A second admin session that never opened the tree detail. The entry page answers
    // new_category with a script that replaces the location with the category screen for this
    // tree.
    Browser fresh = Browser.admin();
    String entry = fresh.get(ENTRY + "?" + query).body();
    assertTrue(entry.contains("location.replace('" + ATTR + "?ctr_id=" + tree), entry);
    // Following that redirect by hand loads the form, after which the submit adds the category
    // under the root.
    fresh.get(ATTR + "?" + query);
    assertTrue(post(fresh, ATTR, "doit", "submit_add_category", "ctr_id", tree, "version_id", "999999999", "category_id",
        "-1", "add_parent_id", rootId(tree), "cat_new_name", "H_Added", "cat_val_" + s[1], "A", "cat_val_" + s[2], "Added")
        .contains("Category saved"));
    assertEquals(rootId(tree), Browser.sql("select chi_parent_id from tctg_chi_category_hierarchy where chi_child_id = ?",
        categoryId(tree, "H_Added")));
  }

  @Test
  void categoryMapsMapOneTreeOntoAnotherByHandAndByRule() throws Exception {
    Browser b = Browser.admin();
    String[] s = spec(b, "H_MapSpec");
    create(b, "H_From", s[0]);
    create(b, "H_To", s[0]);
    String from = treeId("H_From");
    String to = treeId("H_To");
    add(b, from, rootId(from), "H_Src", "cat_val_" + s[1], "S", "cat_val_" + s[2], "Source");
    add(b, to, rootId(to), "H_Dst", "cat_val_" + s[1], "D", "cat_val_" + s[2], "Target");
    String src = categoryId(from, "H_Src");
    String dst = categoryId(to, "H_Dst");
    // The map wizard takes the source tree at step 2 and the target at step 3. The target step
    // shows the source tree's categories as CatNode entries.
    post(b, MAP, "doit", "sel_hierarchy_from", "sequence", "2", "sel_hierarchy_from", from);
    assertTrue(post(b, MAP, "doit", "sel_hierarchy_to", "sequence", "3", "sel_hierarchy_to", to).contains("new CatNode(\"id=" + src));
    // dst_ids lists target categories, each preceded by a bar, here just one. The saved page
    // carries the same list URL-encoded, with %7C for the bar.
    String saved = post(b, MAP, "doit", "submit_map", "sequence", "3", "update_src_id", src, "dst_ids", "|" + dst,
        "src_ctr_id", from, "dst_ctr_id", to, "refocus_ids", rootId(from));
    assertTrue(saved.contains("Mapping was successfully saved") && saved.contains("dst_ids=%7C" + dst), saved);
    String console = b.get("/ccd_content/category_tree_map_console.jsp").body();
    assertTrue(console.contains(">H_From</a>") && console.contains(">H_To</a>"), console);
    // The picker shows the mapped target category titled by its code value D.
    assertTrue(b.get("/ccd_content/select_mkt_category.jsp?src_id=" + src + "&dst_ctr_id=" + to + "&dst_ids=%7C" + dst)
        .body().contains("<map title=\"D\">D</map>"));
    String load = post(b, "/ccd_content/load_ccm_map.jsp", "src_ctr_id", from, "dst_ctr_id", to);
    assertTrue(load.contains("The items are being put in the categories of the map."), load);
    assertEquals("C", lastJob());
    String[] file = fileSpec(b, "H_MapFile");
    // Inserting a rule map with ctm_id -1 lists the file specs to choose from, including
    // H_MapFile.
    String insert = post(b, "/ccd_content/ctm_detail.jsp", "doit", "inse_ctm", "ctm_id", "-1");
    assertTrue(insert.contains("<option value='" + file[0] + "'>H_MapFile") && insert.contains("<input type=hidden name=doit>"), insert);
    post(b, "/ccd_content/ctm_detail.jsp", "doit", "submit_ctm", "ctm_id", "-1", "ctm_map_name", "H_Rules", "file_spec_id",
        file[0], "cat_tree_id", to, "file_attribute", "");
    String ctm = Browser.sql("select ctm_categmap_id from tctg_ctm_categorization_map where ctm_categmap_name = 'H_Rules'");
    String rule = "/ccd_content/ctm_rule_detail.jsp";
    // A rule with cmd_id -1 matches the text target on the kind attribute, and H_Dst is then
    // attached to it. The map's detail page then shows both.
    post(b, rule, "doit", "submit_cmd", "ctm_id", ctm, "cmd_id", "-1", "cat_tree_id", to, "file_spec_id", file[0],
        "cmd_file_attributes", file[1], "expr_entry", "target", "regexp_flag", "FALSE");
    String cmd = Browser.sql("select cmd_detail_id from tctg_cmd_categmap_detail where cmd_categmap_id = ?", ctm);
    assertTrue(post(b, rule, "doit", "add_categ", "ctm_id", ctm, "cmd_id", cmd, "cat_tree_id", to, "file_spec_id", file[0],
        "cat_mod_id", dst).contains("The category was added to the rule"));
    String detail = post(b, "/ccd_content/ctm_detail.jsp", "doit", "edit_ctm", "ctm_id", ctm);
    assertTrue(detail.contains("target") && detail.contains("H_Dst"), detail);
    // Deleting the map between the two trees leaves the console with no maps.
    assertTrue(post(b, "/ccd_content/category_tree_map_console.jsp", "doit", "delete_map", "src_ctr_id", from,
        "dst_ctr_id", to).contains("No hierarchy maps available"));
  }

  @Test
  void nodeGroupAssociationsAndMarketCategoryPickerWork() throws Exception {
    Browser b = Browser.admin();
    String[] s = spec(b, "H_NodeSpec");
    // A GENERAL attribute group is saved with grp_id -1, then looked up by name for the
    // association page.
    post(b, "/ccd_element/attribute_group.jsp", "doit", "save", "grp_id", "-1", "grp_name", "H_Group", "grp_type",
        "GENERAL", "grp_desc", "");
    String group = Browser.sql("select agr_attr_group_id from agr where agr_attr_group_name = 'H_Group'");
    String page = "/ccd_content/node_group_associations.jsp";
    // Adding the group to the label node shows the group's checkbox checked, and del removes the
    // association again.
    String added = post(b, page, "spec_id", s[0], "node_id", s[2], "node_name", "label", "doit", "add", "ag_id", group);
    assertTrue(added.contains("name='grp_" + group + "' value='" + group + "'") && added.contains(" checked "), added);
    assertTrue(post(b, page, "spec_id", s[0], "node_id", s[2], "node_name", "label", "doit", "del", "ag_id", group)
        .contains("Removed from attribute collection"));
    create(b, "H_Picker", s[0]);
    String tree = treeId("H_Picker");
    add(b, tree, rootId(tree), "H_Boats", "cat_val_" + s[1], "B", "cat_val_" + s[2], "Boats");
    // A search for boat in the picker must list H_Boats as a selectable result.
    String found = b.get("/ccd_content/select_mkt_category.jsp?dst_ctr_id=" + tree + "&doit=search_ctg&search_name=boat")
        .body();
    assertTrue(found.contains("name=select_search_result type=checkbox value=\"" + categoryId(tree, "H_Boats") + "\""), found);
    assertFalse(found.contains("No search results found"));
  }
}
