/*
 * Builds specs the way the spec editor does, as a series of posts that keep the spec being edited
 * in the Browser's session. startSpec picks the type and name, addNodes adds attributes and reads
 * back their node ids, and save posts the attribute fields and stores the spec, so each spec goes
 * through them in that order. lookupTable, catalog, row and item build on those steps to make
 * lookup tables, catalogs and their entries through the pages' wizards. Each test then checks the
 * returned HTML and the database rows, read back as strings through Browser.sql.
 */
package weblogic;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.jupiter.api.Test;

/**
 * Specs and their editor, spec import and export, spec maps, lookup tables, attribute
 * groups, validation and inheritance rules, caches and popups; then the rules of specs.
 */
class SpecsTest {

  /**
   * Spec editor page, and the page that saves, shows and deletes lookup table rows.
   */
  private static final String TREE = "/ccd_content/spec_tree.jsp";
  private static final String ROWS = "/ccd_content/lkp_table_popup.jsp";
  /**
   * Matches an attribute's name field only while it still has the default name Attribute plus a
   * number, capturing its node id; renamed nodes do not match.
   */
  private static final Pattern NODE = Pattern.compile("name='n_(\\d+)_name' value='Attribute\\d+'");

  /**
   * Posts alternating field names and values and returns the body of the page shown.
   */
  private static String post(Browser b, String page, String... pairs) throws Exception {
    return b.post(page, pairs).body();
  }

  /** Starts a new spec of a type and name in the editor; the page shown. */
  private static String startSpec(Browser b, String type, String name) throws Exception {
    // Type and name go as two requests in this order; a name already taken is refused at the
    // second, as the rules test checks.
    post(b, TREE, "doit", "new_with_type", "spec_type", type);
    // The page returned here carries the editor's answer to the name, which tests check for
    // refusals.
    return post(b, TREE, "doit", "sel_spec_name", "sequence", "3", "sel_spec_name", name);
  }

  /** Adds new attributes under the path of the spec being edited; their node ids. */
  private static List<String> addNodes(Browser b, String path, int count) throws Exception {
    // Only the last page is parsed, since it lists every attribute of the spec, including those
    // added before.
    String page = "";
    for (int i = 0; i < count; i++) {
      page = post(b, TREE, "doit", "new_node", "node_path", path, "spec_view_posted", "1");
    }
    List<String> ids = new ArrayList<>();
    // Each match adds one id, in page order. For example, two posts on a new spec give two
    // default-named fields and so two ids. Any earlier node still carrying a default name would be
    // returned as well.
    for (Matcher m = NODE.matcher(page); m.find();) {
      ids.add(m.group(1));
    }
    return ids;
  }

  /** Saves the spec being edited with the fields given (n_ID_name, n_ID_type, primary_key ...). */
  private static String save(Browser b, String... fields) throws Exception {
    // doit=save_spec and spec_view_posted go first. With no fields given, the spec is saved as the
    // session holds it; the inheritance test does this after adding a sub spec or a rule.
    List<String> pairs = new ArrayList<>(List.of("doit", "save_spec", "spec_view_posted", "1"));
    pairs.addAll(List.of(fields));
    return post(b, TREE, pairs.toArray(new String[0]));
  }

  private static String specId(String name) throws Exception {
    // Finds a spec by name alone; the query names no company.
    return Browser.sql("select spc_id from spc where spc_name = ?", name);
  }

  /** Makes a lookup spec (key, label) and a lookup table of it; the table's id and the key and label node ids. */
  private static String[] lookupTable(Browser b, String spec, String table) throws Exception {
    // A lookup spec with two attributes, key first; the first node id is posted as the primary
    // key.
    startSpec(b, "LOOKUP_SPEC", spec);
    List<String> n = addNodes(b, spec, 2);
    save(b, "n_" + n.get(0) + "_name", "key", "n_" + n.get(1) + "_name", "label", "primary_key", n.get(0));
    String add = "/ccd_content/lkp_add.jsp";
    // The lookup table wizard's steps (type, spec, then name) are posted in this order, and the
    // answer to the name step reports the table created.
    post(b, add, "doit", "sel_lookup_table_type", "sequence", "2", "sel_lookup_table_type", "LOOKUP_SINGLE_KEY");
    post(b, add, "doit", "sel_lookup_table_spec", "sequence", "3", "sel_lookup_table_spec", specId(spec));
    String page = post(b, add, "doit", "sel_lookup_table_name", "sequence", "4", "sel_lookup_table_name", table);
    assertTrue(page.contains("Lookup table created successfully: " + table), page);
    // Lookup tables are rows of the catalog table, found here by name; the result is {table id,
    // key node id, label node id}.
    return new String[] {Browser.sql("select ctg_id from tctg_ctg_catalog where ctg_name = ?", table), n.get(0), n.get(1)};
  }

  private static String row(Browser b, String table, String itemId, String... values) throws Exception {
    // item_id -1 adds a row, while an existing item's id saves over that row; values go as
    // lkp_val_NODE fields.
    List<String> pairs = new ArrayList<>(List.of("doit", "lkp_save_row", "lkp_table_id", table, "item_id", itemId));
    pairs.addAll(List.of(values));
    return post(b, ROWS, pairs.toArray(new String[0]));
  }

  /** Makes a primary spec (key, label) and a catalog of it by its wizard; the catalog's id, the key and label node ids, its hierarchy's id. */
  private static String[] catalog(Browser b, String spec, String name) throws Exception {
    // The same two-attribute spec as lookupTable, but as a primary spec for a catalog.
    startSpec(b, "PRIMARY_SPEC", spec);
    List<String> n = addNodes(b, spec, 2);
    save(b, "n_" + n.get(0) + "_name", "key", "n_" + n.get(1) + "_name", "label", "primary_key", n.get(0));
    String create = "/ccd_content/cat_create.jsp";
    // Wizard steps in turn: spec, display attribute (the label node), sel_obg, name, then sel_ctr;
    // the answer to the last step reports the catalog added.
    post(b, create, "doit", "sel_spec_", "sequence", "2", "sel_spec_", specId(spec));
    post(b, create, "doit", "sel_display_attribute", "sequence", "3", "sel_display_attribute", n.get(1));
    post(b, create, "doit", "sel_obg", "sequence", "5", "sel_obg", "1");
    post(b, create, "doit", "sel_catalog_name", "sequence", "6", "sel_catalog_name", name);
    assertTrue(post(b, create, "doit", "sel_ctr", "sequence", "7", "sel_ctr", "-1").contains("The catalog was added"));
    // The result is {catalog id, key node id, label node id, id of the category tree found by the
    // catalog's name}; item() reads entries 0 and 3.
    return new String[] {Browser.sql("select ctg_id from tctg_ctg_catalog where ctg_name = ?", name), n.get(0), n.get(1),
        Browser.sql("select ctr_id from tctg_ctr_category_tree where ctr_name = ?", name)};
  }

  /** Adds an item to a catalog (as catalog() gives it) on the item page: fields ita_NODE and their values; the page shown. */
  private static String item(Browser b, String[] catalog, String... values) throws Exception {
    String page = "/ccd_content/cat_add_mod_item.jsp";
    // The add form is opened before the submit, as a browser would; the submit then carries
    // item_id -1 and the catalog and tree ids.
    post(b, page, "doit", "add_item", "catalog_id", catalog[0], "ctr_id", catalog[3], "selected_category", "-1");
    List<String> pairs = new ArrayList<>(List.of("doit", "submit_add_item", "ctr_id", catalog[3], "ctg_view_id", "-1",
        "selected_category", "-1", "active_tab", "0", "item_id", "-1", "catalog_id", catalog[0], "version_id", "999999999"));
    pairs.addAll(List.of(values));
    return post(b, page, pairs.toArray(new String[0]));
  }

  @Test
  void specsConsoleCreatesEditsAndDeletesSpecsOfSeveralTypes() throws Exception {
    Browser b = Browser.admin();
    // I_Colors is made first so that the color attribute can be given it as its lookup table.
    lookupTable(b, "I_ColorSpec", "I_Colors");
    startSpec(b, "SUB_SPEC", "I_Address");
    save(b, "n_" + addNodes(b, "I_Address", 1).get(0) + "_name", "street");
    startSpec(b, "PRIMARY_SPEC", "I_Person");
    List<String> n = addNodes(b, "I_Person", 5);
    // A sixth node is added by naming I_Address as its sub spec, with a plain post because no id
    // is read back for it.
    post(b, TREE, "doit", "new_node", "node_path", "I_Person", "sub_spec_id", specId("I_Address"), "spec_view_posted", "1");
    // Posted without doit, the page only redraws with the new names and types; giving color the
    // type LOOKUP_TABLE must show I_Colors as selected.
    String edited = post(b, TREE, "spec_view_posted", "1", "n_" + n.get(0) + "_name", "id", "n_" + n.get(1) + "_name", "age",
        "n_" + n.get(1) + "_type", "NUMBER", "n_" + n.get(2) + "_name", "born", "n_" + n.get(2) + "_type", "DATE",
        "n_" + n.get(3) + "_name", "color", "n_" + n.get(3) + "_type", "LOOKUP_TABLE", "n_" + n.get(4) + "_name", "size",
        "n_" + n.get(4) + "_type", "STRING_ENUMERATION");
    assertTrue(edited.contains("<option value='I_Colors' selected>"), edited);
    String popup = "/ccd_content/spec_enum_popup.jsp";
    post(b, popup, "doit", "_add_enum", "type", "STRING_ENUMERATION", "nodepath", "I_Person/size", "enum_value", "S");
    // The enumeration popup adds S and then M, and its second answer lists both.
    String sizes = post(b, popup, "doit", "_add_enum", "type", "STRING_ENUMERATION", "nodepath", "I_Person/size", "enum_value", "M");
    assertTrue(sizes.contains(">S<") && sizes.contains(">M<"), sizes);
    assertTrue(save(b, "primary_key", n.get(0)).contains("Saved successfully: I_Person"));
    // Six nodes are stored: the five attributes and the sub spec node.
    assertEquals("6", Browser.sql("select count(*) from noh where noh_spec_id = ?", specId("I_Person")));
    // The color node keeps the table's name as its LOOKUP_TABLE attribute.
    assertEquals("I_Colors", Browser.sql("select noa_value from noa where noa_node_id = ? and noa_name = 'LOOKUP_TABLE'", n.get(3)));
    String console = b.get("/ccd_content/specs_console.jsp?alpha=I").body();
    assertTrue(console.contains("I_Person"), console);
    String reopened = post(b, TREE, "doit", "edit", "specid", specId("I_Person"), "spec_type", "PRIMARY_SPEC");
    // The reopened editor shows the enumeration as 'S, M' and the sub spec's street attribute.
    assertTrue(reopened.contains("S, M") && reopened.contains("street"), reopened);
    // The id is taken before the delete, since the name no longer finds the spec afterwards.
    String person = specId("I_Person");
    String deleted = post(b, "/ccd_content/specs_console.jsp", "doit", "delete", "spec_ids", person);
    assertTrue(deleted.contains("Spec deleted successfully: I_Person"), deleted);
    assertEquals("0", Browser.sql("select count(*) from nod where nod_spec_id = ?", person));
  }

  @Test
  void specIsExportedToAFileAndImportedBack() throws Exception {
    Browser b = Browser.admin();
    startSpec(b, "PRIMARY_SPEC", "I_Book");
    List<String> n = addNodes(b, "I_Book", 2);
    save(b, "n_" + n.get(0) + "_name", "isbn", "n_" + n.get(1) + "_name", "pages", "n_" + n.get(1) + "_type", "INTEGER",
        "primary_key", n.get(0));
    String id = specId("I_Book");
    // The export writes the XML to a stored file named by spec id and name, which the next
    // statement reads back as text.
    String export = post(b, "/ccd_content/impexp_spec.jsp", "doit", "exportXML", "spec_ids", id);
    assertTrue(export.contains("The XML of the spec was written to"), export);
    String xml = Browser.sql("select utf8tostring(dfl_content) from tdoc_dfl_file where dfl_path = ?",
        "/public_html/tmp_files/specs_xml/" + id + "_I_Book");
    assertTrue(xml.contains("<spec name=\"I_Book\" type=\"PRIMARY_SPEC\">"), xml);
    // The spec is deleted so that the upload can add it again under the same name.
    assertTrue(post(b, "/ccd_content/specs_console.jsp", "doit", "delete", "spec_ids", id).contains("deleted successfully"));
    String body = upload(b, xml);
    assertTrue(body.contains("Spec was uploaded from file"), body);
    // The pages attribute comes back with its INTEGER type.
    assertEquals("INTEGER", Browser.sql("select noa_value from noa join nod on nod_id = noa_node_id where nod_name = ?"
        + " and noa_name = 'TYPE'", "I_Book/pages"));
    // A second upload of the same XML is refused because the name is now taken.
    assertTrue(upload(b, xml).contains("Spec with name exists try another one"));
  }

  /** Posts a spec file to the import page as a browser uploads it. */
  private static String upload(Browser b, String xml) throws Exception {
    // The XML goes as a file field named file with the name spec.xml, next to the doit and
    // filetype fields.
    return b.postFile("/ccd_content/import_spec.jsp", "file", "spec.xml", xml, "doit", "import", "filetype", "xml").body();
  }

  @Test
  void specMapMapsSourceAttributesOntoDestinationAttributes() throws Exception {
    Browser b = Browser.admin();
    startSpec(b, "PRIMARY_SPEC", "I_Src");
    List<String> s = addNodes(b, "I_Src", 1);
    save(b, "n_" + s.get(0) + "_name", "code", "primary_key", s.get(0));
    startSpec(b, "DESTINATION_SPEC", "I_Dst");
    List<String> d = addNodes(b, "I_Dst", 1);
    save(b, "n_" + d.get(0) + "_name", "sku");
    String map = "/ccd_content/spec_map.jsp";
    // Map type, source spec and destination spec are posted as the map wizard's steps in this
    // order; after the last one, the page must show an ita_ field for the destination attribute.
    post(b, map, "doit", "new_map_with_type", "map_type", "CATALOG_SPEC_MARKET_SPEC_MAP");
    post(b, map, "doit", "sel_spec_source", "sequence", "3", "sel_spec_source", specId("I_Src"));
    String table = post(b, map, "doit", "sel_spec_destination", "sequence", "5", "sel_spec_destination", specId("I_Dst"));
    assertTrue(table.contains("name=ita_" + d.get(0) + " "), table);
    // Each ita_DEST field's value is three parts joined by '|': -1, the source spec id and the
    // source node id.
    String saved = post(b, map, "doit", "spec_map", "sequence", "5", "spec_map_id", "-1", "map_name", "I_Map",
        "ita_" + d.get(0), "-1|" + specId("I_Src") + "|" + s.get(0));
    assertTrue(saved.contains("Mapping successfully inserted"), saved);
    // The stored mapping ties the destination node to the source node.
    assertEquals(s.get(0), Browser.sql("select sma_src_node_id from tctg_sma_spec_map_attribute where sma_dst_node_id = ?", d.get(0)));
    String console = b.get("/ccd_content/mapping_console.jsp").body();
    assertTrue(console.contains("I_Map") && console.contains("I_Dst"), console);
    // the map's name opens it in the editor with its catalog, source and destination
    String edit = "\", \"-1\", \"" + specId("I_Src") + "\", \"" + specId("I_Dst") + "\"); return false'>I_Map<";
    assertTrue(console.contains(edit), console);
  }

  @Test
  void lookupTableIsMadeByItsSpecAndItsRowsAddedEditedAndDeleted() throws Exception {
    Browser b = Browser.admin();
    String[] t = lookupTable(b, "I_UnitSpec", "I_Units");
    assertTrue(b.get("/ccd_content/lkp_main.jsp").body().contains("I_Units"));
    // Item id -1 adds a row with key kg and label Kilo.
    assertTrue(row(b, t[0], "-1", "lkp_val_" + t[1], "kg", "lkp_val_" + t[2], "Kilo").contains("Saved successfully: kg"));
    // The table now holds one item, found by its container id.
    String item = Browser.sql("select itm_id from tctg_itm_item where itm_container_id = ?", t[0]);
    // Saving with that item's id changes the label to Kilogram instead of adding a second row.
    assertTrue(row(b, t[0], item, "lkp_val_" + t[1], "kg", "lkp_val_" + t[2], "Kilogram").contains("Saved successfully"));
    assertTrue(b.get(ROWS + "?lkp_table_id=" + t[0]).body().contains("Kilogram"));
    assertTrue(post(b, ROWS, "doit", "lkp_delete_row", "lkp_table_id", t[0], "item_id", item).contains("Item deleted"));
    // Deleting the only row leaves the table empty.
    assertEquals("0", Browser.sql("select count(*) from tctg_itm_item where itm_container_id = ?", t[0]));
  }

  @Test
  void attributeGroupHoldsSpecAttributesAndIsListedAndEdited() throws Exception {
    Browser b = Browser.admin();
    startSpec(b, "PRIMARY_SPEC", "I_Grouped");
    List<String> n = addNodes(b, "I_Grouped", 2);
    save(b, "n_" + n.get(0) + "_name", "a", "n_" + n.get(1) + "_name", "b", "primary_key", n.get(0));
    String group = "/ccd_element/attribute_group.jsp";
    // grp_id -1 creates the group, which is then found by its name.
    post(b, group, "doit", "save", "grp_id", "-1", "grp_name", "I_Core", "grp_type", "GENERAL", "grp_desc", "first");
    String id = Browser.sql("select agr_attr_group_id from agr where agr_attr_group_name = 'I_Core'");
    // Attributes are added by posting an XML selection that names the spec and both node ids; the
    // answer lists each node by its path.
    String xml = b.post("/ccd_content/attributeGroupServer.jsp", "doit", "ADD", "attr_group_id", id, "spec_start", "0",
        "spec_max_res", "10", "node_start", "0", "node_max_res", "10", "attribute_selection", "<attributeSelection type=\"static\">"
        + "<spec id=\"" + specId("I_Grouped") + "\"><node id=\"" + n.get(0) + "\"/><node id=\"" + n.get(1) + "\"/></spec>"
        + "</attributeSelection>").body();
    assertTrue(xml.contains(">I_Grouped/a</node>") && xml.contains(">I_Grouped/b</node>"), xml);
    assertTrue(b.get("/ccd_element/attribute_group_console.jsp").body().contains("I_Core"));
    // Saving with the group's real id updates it, as the new description shows.
    String edited = post(b, group, "doit", "save", "grp_id", id, "grp_name", "I_Core", "grp_type", "GENERAL", "grp_desc", "second");
    assertTrue(edited.contains("Attribute collection updated"), edited);
    String page = post(b, group, "doit", "edit", "attr_group_id", id);
    assertTrue(page.contains("value='second'"));
    // the picker's icon goes into a string in double quotes: a quote in it ends the string early
    java.util.regex.Matcher icon = java.util.regex.Pattern.compile("new SubModule\\([^,]+, picker, \"(.*)\", true\\);")
        .matcher(page);
    assertTrue(icon.find() && icon.group(1).startsWith("<img") && !icon.group(1).contains("\""), page);
  }

  @Test
  void validationAndInheritanceRulesApplyWhenItemsAreEntered() throws Exception {
    Browser b = Browser.admin();
    startSpec(b, "SUB_SPEC", "I_Shared");
    // I_Shared's one node, note, is later used as an ita_ field in items of both catalogs.
    String note = addNodes(b, "I_Shared", 1).get(0);
    save(b, "n_" + note + "_name", "note");
    String[] source = catalog(b, "I_SourceSpec", "I_Source");
    String[] target = catalog(b, "I_TargetSpec", "I_Target");
    // Each catalog spec gets the sub spec as a node, and save with no fields stores it.
    for (String spec : new String[] {"I_SourceSpec", "I_TargetSpec"}) {
      post(b, TREE, "doit", "edit", "specid", specId(spec), "spec_type", "PRIMARY_SPEC");
      post(b, TREE, "doit", "new_node", "node_path", spec, "sub_spec_id", specId("I_Shared"), "spec_view_posted", "1");
      save(b);
    }
    post(b, TREE, "doit", "edit", "specid", specId("I_SourceSpec"), "spec_type", "PRIMARY_SPEC");
    // A VALIDATION_RULE attribute is added to the label before the rule editor saves a rule for
    // it.
    post(b, TREE, "doit", "add_attr", "node_path", "I_SourceSpec/label", "node_attr_name", "VALIDATION_RULE", "spec_view_posted", "1");
    String rule = "/ccd_content/validation_rule_editor.jsp";
    String refused = post(b, rule, "action", "save", "type", "VALIDATION_RULE", "nodepath", "I_SourceSpec/label", "d_rule", "val ==");
    // 'val ==' does not parse, so it is refused.
    assertTrue(refused.contains("Syntax error"), refused);
    post(b, rule, "action", "save", "type", "VALIDATION_RULE", "nodepath", "I_SourceSpec/label", "d_rule", "val.length >= 3");
    save(b);
    // 'ab' has length 2, below the rule's 3, so the item is refused; 'abc' in the next item passes
    // and sets note to 'inherited'.
    assertTrue(item(b, source, "ita_" + source[1], "k1", "ita_" + source[2], "ab").contains("Validation rule"));
    item(b, source, "ita_" + source[1], "k1", "ita_" + source[2], "abc", "ita_" + note, "inherited");
    String group = "/ccd_element/attribute_group.jsp";
    // An INHERITANCE group holding the note node is what the rule passes from source to target.
    post(b, group, "doit", "save", "grp_id", "-1", "grp_name", "I_Passed", "grp_type", "INHERITANCE", "grp_desc", "");
    String groupId = Browser.sql("select agr_attr_group_id from agr where agr_attr_group_name = 'I_Passed'");
    b.post("/ccd_content/attributeGroupServer.jsp", "doit", "ADD", "attr_group_id", groupId, "spec_start", "0", "spec_max_res", "9",
        "node_start", "0", "node_max_res", "9", "attribute_selection", "<attributeSelection type=\"static\"><spec id=\""
        + specId("I_Shared") + "\"><node id=\"" + note + "\"/></spec></attributeSelection>");
    String create = "/ccd_content/create_inheritance_rule.jsp";
    // Container type, source catalog and rule name are posted as the rule wizard's steps in this
    // order.
    post(b, create, "doit", "sel_container_type", "sequence", "2", "sel_container_type", "CATALOG");
    post(b, create, "doit", "sel_inheritance_ctg", "sequence", "3", "sel_inheritance_ctg", source[0]);
    post(b, create, "doit", "sel_rule_name", "sequence", "5", "sel_rule_name", "I_Rule");
    // targets and attr_groups are id lists with each id ended by '@'; an empty group list is
    // refused, while one group lets the rule save.
    assertTrue(post(b, create, "doit", "save", "targets", "CATALOG|" + target[0] + "@", "attr_groups", "").contains("Must select collection"));
    assertTrue(post(b, create, "doit", "save", "targets", "CATALOG|" + target[0] + "@", "attr_groups", groupId + "@").contains("Rule saved"));
    assertTrue(b.get("/ccd_content/inheritance_rule_console.jsp").body().contains("I_Rule"));
    // A target item with the same key k1 is added with no note value, yet the target catalog must
    // then hold 'inherited' for the note node.
    item(b, target, "ita_" + target[1], "k1", "ita_" + target[2], "xyz");
    assertEquals("inherited", Browser.sql("select ita_value from tctg_ita_item_attributes where ita_catalog_id = ? and ita_node_id = ?",
        target[0], note));
  }

  @Test
  void ruleEditorOpenedFromTheSpecTreeSavesAValueRuleThatReadsEntryByPath() throws Exception {
    Browser b = Browser.admin();
    String[] t = lookupTable(b, "I_ValueSpec", "I_Values");
    // The lookup spec is reopened so that a VALUE_RULE attribute can be added to its label.
    post(b, TREE, "doit", "edit", "specid", specId("I_ValueSpec"), "spec_type", "LOOKUP_SPEC");
    String tree = post(b, TREE, "doit", "add_attr", "node_path", "I_ValueSpec/label", "node_attr_name", "VALUE_RULE",
        "spec_view_posted", "1");
    // Takes the rule popup's page and parameter name from the tree page's own script instead of
    // fixing them here.
    Matcher popup = Pattern.compile("function open_rule_popup\\(path, type, action\\) \\{ return spec_popup\\('([^']*)\\?(\\w+)='")
        .matcher(tree);
    assertTrue(popup.find(), tree);
    // The saved rule appends '!' to the row's key, so key k1 gives k1!.
    post(b, popup.group(1) + "?" + popup.group(2) + "=edit&type=VALUE_RULE&nodepath=I_ValueSpec%2Flabel",
        "action", "save", "type", "VALUE_RULE", "nodepath", "I_ValueSpec/label", "d_rule", "entry[\"key\"] + '!'");
    save(b);
    // The row is saved with a key only; its label comes from the rule.
    assertTrue(row(b, t[0], "-1", "lkp_val_" + t[1], "k1").contains("Saved successfully: k1"));
    assertEquals("k1!", Browser.sql("select ita_value from tctg_ita_item_attributes where ita_catalog_id = ? and ita_node_id = ?",
        t[0], t[2]));
  }

  @Test
  void containerPreviewSpecCacheAndSubSpecPopupWork() throws Exception {
    Browser b = Browser.admin();
    String[] t = lookupTable(b, "I_PreviewSpec", "I_Preview");
    row(b, t[0], "-1", "lkp_val_" + t[1], "p1", "lkp_val_" + t[2], "Preview");
    // A preview script is stored directly as a file, with its code as UTF-8 bytes.
    Browser.sql("insert into tdoc_dfl_file (dfl_id, dfl_company_id, dfl_path, dfl_content) values (tdoc_dfl_file_seq.nextval, 1, ?, ?)",
        "/scripts/catalog_preview/I_count", "out.println('items: ' + items[0].size());".getBytes(StandardCharsets.UTF_8));
    String preview = post(b, "/ccd_element/container_preview.jsp", "catalog_id", t[0], "preview_script_path",
        "/scripts/catalog_preview/I_count");
    // items[0] holds the one row added above, so its size prints 'items: 1'.
    assertTrue(preview.contains("items: 1"), preview);
    // With no script path, the preview reports that information is not available.
    assertTrue(post(b, "/ccd_element/container_preview.jsp", "catalog_id", t[0]).contains("Required information not available"));
    // The lookup table cache must list I_Preview, and flush_cache then leaves it empty.
    String cache = post(b, "/ccd_element/spec_cache.jsp", "cache_type", "LOOKUP_TABLE");
    assertTrue(cache.contains("I_Preview"), cache);
    assertTrue(post(b, "/ccd_element/spec_cache.jsp", "cache_type", "LOOKUP_TABLE", "doit", "flush_cache").contains("Cache empty"));
    startSpec(b, "SUB_SPEC", "I_Part");
    // A sub spec is being edited when the popup opens for its path.
    String popup = b.get("/ccd_element/subspec_popup.jsp?nodepath=I_Part").body();
    assertTrue(popup.contains("Available sub specs"), popup);
  }

  @Test
  void specExplorerServerWritesAnAmpersandInANameAsAnEntity() throws Exception {
    Browser b = Browser.admin();
    // A name with '&' checks that the explorer's XML escapes it.
    startSpec(b, "PRIMARY_SPEC", "S_R&D");
    List<String> n = addNodes(b, "S_R&D", 1);
    save(b, "n_" + n.get(0) + "_name", "code", "primary_key", n.get(0));
    // %25 decodes to '%', so the search strings are S_R% and %.
    String found = b.get("/ccd_content/specExplorerServer.jsp?doit=search&specSearchStr=S_R%25&nodeSearchStr=%25"
        + "&start=0&maxResults=10").body();
    // Both the spec name and the node path must carry &amp; in place of '&'.
    assertTrue(found.contains("name=\"S_R&amp;D\">") && found.contains(">S_R&amp;D/code</node>"), found);
  }

  @Test
  void specRulesRefuseNoNameADuplicateAttributeATakenNameAndBadFacets() throws Exception {
    Browser b = Browser.admin();
    post(b, TREE, "doit", "new_with_type", "spec_type", "PRIMARY_SPEC");
    // An empty name is refused at the name step.
    assertTrue(post(b, TREE, "doit", "sel_spec_name", "sequence", "3", "sel_spec_name", "").contains("No value for name"));
    startSpec(b, "PRIMARY_SPEC", "I_Rules");
    List<String> n = addNodes(b, "I_Rules", 2);
    // Naming both attributes x, posted without doit, is refused as a duplicate.
    String dup = post(b, TREE, "spec_view_posted", "1", "n_" + n.get(0) + "_name", "x", "n_" + n.get(1) + "_name", "x");
    assertTrue(dup.contains("Duplicate attribute: I_Rules/x"), dup);
    // A primary spec saved without primary_key is refused.
    String noKey = save(b, "n_" + n.get(0) + "_name", "x", "n_" + n.get(1) + "_name", "y");
    assertTrue(noKey.contains("For primary key spec specify path of primary key"), noKey);
    post(b, TREE, "doit", "add_attr", "node_path", "I_Rules/y", "node_attr_name", "MAX_LENGTH", "spec_view_posted", "1");
    // MAX_LENGTH added to y takes a number: 'many' is refused and 3 is saved.
    String badFacet = save(b, "n_" + n.get(1) + "_f_MAX_LENGTH", "many", "primary_key", n.get(0));
    assertTrue(badFacet.contains("Error numeric format: I_Rules/y MAX_LENGTH = many"), badFacet);
    assertTrue(save(b, "n_" + n.get(1) + "_f_MAX_LENGTH", "3").contains("Saved successfully: I_Rules"));
    // A new spec may not take the name just saved, and the save that follows the refusal does not
    // succeed.
    String taken = startSpec(b, "PRIMARY_SPEC", "I_Rules");
    assertTrue(taken.contains("Spec with name exists try another one"), taken);
    assertFalse(save(b).contains("Saved successfully"));
  }

  @Test
  void rowRulesRefuseAMissingKeyADuplicateKeyAndAValueOfTheWrongType() throws Exception {
    Browser b = Browser.admin();
    startSpec(b, "LOOKUP_SPEC", "I_RowSpec");
    List<String> n = addNodes(b, "I_RowSpec", 3);
    // Attribute3 is the third node's default name, renamed must in the save below; MIN_OCCURRENCE
    // on it makes the field required, as the row checks show.
    post(b, TREE, "doit", "add_attr", "node_path", "I_RowSpec/Attribute3", "node_attr_name", "MIN_OCCURRENCE", "spec_view_posted", "1");
    save(b, "n_" + n.get(0) + "_name", "k", "n_" + n.get(1) + "_name", "qty", "n_" + n.get(1) + "_type", "NUMBER",
        "n_" + n.get(2) + "_name", "must", "primary_key", n.get(0));
    String add = "/ccd_content/lkp_add.jsp";
    post(b, add, "doit", "sel_lookup_table_type", "sequence", "2", "sel_lookup_table_type", "LOOKUP_SINGLE_KEY");
    post(b, add, "doit", "sel_lookup_table_spec", "sequence", "3", "sel_lookup_table_spec", specId("I_RowSpec"));
    post(b, add, "doit", "sel_lookup_table_name", "sequence", "4", "sel_lookup_table_name", "I_RowTable");
    // Repeating the name step with the same name is refused; the table from the first step is the
    // one found below.
    String taken = post(b, add, "doit", "sel_lookup_table_name", "sequence", "4", "sel_lookup_table_name", "I_RowTable");
    assertTrue(taken.contains("Lookup table name exists: I_RowTable"), taken);
    String table = Browser.sql("select ctg_id from tctg_ctg_catalog where ctg_name = 'I_RowTable'");
    String k = "lkp_val_" + n.get(0);
    String qty = "lkp_val_" + n.get(1);
    String must = "lkp_val_" + n.get(2);
    // A row with an empty key, or with must empty, is refused and names the field.
    assertTrue(row(b, table, "-1", k, "", must, "m").contains("Field must have value: I_RowSpec/k"));
    assertTrue(row(b, table, "-1", k, "a", must, "").contains("Field must have value: I_RowSpec/must"));
    // qty has type NUMBER, so 'ten' is refused and 10 is accepted.
    assertTrue(row(b, table, "-1", k, "a", qty, "ten", must, "m").contains("Error numeric format: I_RowSpec/qty = ten"));
    assertTrue(row(b, table, "-1", k, "a", qty, "10", must, "m").contains("Saved successfully: a"));
    // A second row with key a is refused as not unique.
    assertTrue(row(b, table, "-1", k, "a", must, "m").contains("Unique: I_RowSpec/k = a"));
    assertNotNull(Browser.sql("select itm_id from tctg_itm_item where itm_container_id = ?", table));
  }
}
