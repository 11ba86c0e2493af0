/*
 * Drives the workflow pages of the web application by form posts in one logged-in session, then
 * checks the returned page text and reads rows back by SQL. The helpers build state in a fixed
 * order: newWorkflow saves a workflow, addStep attaches steps to it, and link saves the routing
 * from each step's exit values to next steps. area then builds a spec, a catalog with one item and
 * a collaboration area on that workflow, and act posts entry actions scoped to one area and step.
 * Each test uses its own M_ names, and noRole inserts a user with no role to check privilege
 * refusals.
 */
package weblogic;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.jupiter.api.Test;

/**
 * The workflow console, workflow steps, the workflow diagram and collaboration areas,
 * then the rules of steps (exit values, next steps, who may act).
 */
class WorkflowsTest {

  /**
   * Page paths shared by helpers and tests: SETUP saves workflows and their routing, STEP saves
   * steps, AREA saves collaboration areas, and ITEMS acts on the entries of an area's step.
   */
  private static final String SETUP = "/ccd_workflow/workflow_setup.jsp";
  private static final String STEP = "/ccd_workflow/workflow_step_setup.jsp";
  private static final String AREA = "/ccd_workflow/collaboration_area_setup.jsp";
  private static final String ITEMS = "/ccd_content/item_workflow_step.jsp";

  /**
   * Keeps only the response body, since every page check in these tests is a substring or regex
   * test on that text.
   */
  private static String post(Browser b, String page, String... pairs) throws Exception {
    return b.post(page, pairs).body();
  }

  /**
   * The id comes back as a String so it can go straight into form fields; the console test expects
   * null once the workflow is deleted.
   */
  private static String wflId(String name) throws Exception {
    return Browser.sql("select wfd_id from twfl_wfd_workflow_def where wfd_name = ?", name);
  }

  /**
   * Filters on the workflow as well as the step name because several workflows here share step
   * names such as Initial and Edit. A workflow with no row makes Integer.valueOf receive null and
   * throw NumberFormatException.
   */
  static String stepId(String wfl, String step) throws Exception {
    return Browser.sql("select wst_id from twfl_wst_workflow_step where wst_name = ? and wst_wfd_id = ?", step,
        Integer.valueOf(wflId(wfl)));
  }

  /** Saves a new workflow of this name; the page shown. */
  private static String newWorkflow(Browser b, String name) throws Exception {
    // The first post opens a blank workflow form; the save then posts wfl_id -1, the same marker
    // used for new steps and new areas in these helpers.
    post(b, SETUP, "doit", "new_wfl");
    return post(b, SETUP, "doit", "save_wfl", "wfl_id", "-1", "wfl_name", name, "wfl_desc", "d", "object_group_id", "1",
        "wfl_container_type", "CATALOG");
  }

  /** Adds a step performed by the administrator to the workflow being edited; exit values as the page posts them (#A#B). */
  private static String addStep(Browser b, String wfl, String name, String type, String exits, String... more)
      throws Exception {
    // A mutable ArrayList wraps List.of because the immutable list could not take the extra pairs.
    // The exit values go in as both ids and names, and the performer is always user_1 shown as
    // "*admin [User]". The extra pairs from more are appended after the fixed fields.
    java.util.List<String> fields = new java.util.ArrayList<>(java.util.List.of("doit", "save_wfl_step", "doit2",
        "add_wfl_step", "wfl_name", wfl, "wfl_id", wflId(wfl), "wfl_step_id", "-1", "old_step_name", "", "wfl_step_name",
        name, "wfl_step_desc", "", "wfl_step_type", type, "cur_exit_vals_ids", exits, "cur_exit_vals_names", exits,
        "cur_performers_ids", "*user_1", "cur_performers_names", "*admin [User]", "deadline_choice", "none_checked"));
    fields.addAll(java.util.List.of(more));
    return post(b, STEP, fields.toArray(new String[0]));
  }

  /** Saves the next steps of the workflow being edited: each "step:EXIT:next" of the links. */
  private static String link(Browser b, String wfl, String... links) throws Exception {
    // Each list gets a leading colon per link, so for "Initial:SUCCESS:Edit" and
    // "Edit:DONE:Approve" the posts are cur_steps ":Initial:Edit", cur_exit_vals ":SUCCESS:DONE"
    // and next ids ":*Edit:*Approve". A link with fewer than two colons throws
    // ArrayIndexOutOfBoundsException at p[2], and a name holding a colon splits wrongly.
    StringBuilder steps = new StringBuilder();
    StringBuilder exits = new StringBuilder();
    StringBuilder next = new StringBuilder();
    for (String l : links) {
      String[] p = l.split(":");
      steps.append(':').append(p[0]);
      exits.append(':').append(p[1]);
      next.append(":*").append(p[2]);
    }
    // The routing is saved with the whole workflow form, so the description is reset to "d" and
    // the container type to CATALOG on every call.
    return post(b, SETUP, "doit", "save_wfl", "wfl_id", wflId(wfl), "wfl_name", wfl, "wfl_desc", "d", "object_group_id",
        "1", "wfl_container_type", "CATALOG", "cur_steps", steps.toString(), "cur_exit_vals", exits.toString(),
        "cur_exit_val_next_step_ids", next.toString());
  }

  /** A workflow Initial -> Edit (DONE; takes entries added directly) -> Approve (APPROVED -> Success, REJECTED -> Edit). */
  static void twoStepWorkflow(Browser b, String wfl) throws Exception {
    // Steps must exist before link names them; Initial and Success are not added here but are
    // still routed to. Only Edit gets the col_area_add_items_flag pair, and REJECTED routes
    // Approve back to Edit, which the rules test relies on.
    assertTrue(newWorkflow(b, wfl).contains("Workflow added"));
    addStep(b, wfl, "Edit", "GENERAL", "#DONE", "col_area_add_items_flag", "cb_add_items");
    addStep(b, wfl, "Approve", "APPROVAL", "#APPROVED#REJECTED");
    assertTrue(link(b, wfl, "Initial:SUCCESS:Edit", "Edit:DONE:Approve", "Approve:APPROVED:Success",
        "Approve:REJECTED:Edit").contains("Workflow updated"));
  }

  /**
   * A collaboration area of the workflow on a new catalog of one item (A1, title Old): the spec is
   * made in the spec editor, the catalog by its wizard and the item on the item page. The area's id.
   */
  static String area(Browser b, String wfl, String name) throws Exception {
    // The spec is built in the tree editor in order: a new primary spec, its name, then two
    // new_node posts that add two attributes.
    String tree = "/ccd_content/spec_tree.jsp";
    post(b, tree, "doit", "new_with_type", "spec_type", "PRIMARY_SPEC");
    post(b, tree, "doit", "sel_spec_name", "sequence", "3", "sel_spec_name", name + "Spec");
    post(b, tree, "doit", "new_node", "node_path", name + "Spec", "spec_view_posted", "1");
    // The page after the second new_node lists both attribute rows, each as an n_<id>_name field
    // with a default Attribute name.
    String page = post(b, tree, "doit", "new_node", "node_path", name + "Spec", "spec_view_posted", "1");
    // The first match becomes the sku attribute and primary key, the second becomes the title. If
    // fewer than two rows match, that id is left empty.
    Matcher m = Pattern.compile("name='n_(\\d+)_name' value='Attribute\\d+'").matcher(page);
    String key = m.find() ? m.group(1) : "";
    String title = m.find() ? m.group(1) : "";
    post(b, tree, "doit", "save_spec", "spec_view_posted", "1", "n_" + key + "_name", "sku", "n_" + title + "_name", "title",
        "primary_key", key);
    // The catalog wizard is posted step by step, with the sequence values 2, 3, 5, 6 and 7 as its
    // steps: spec, display attribute (the title node), object group 1, name, then category tree
    // -1. The tree is then found under the catalog's own name.
    String spec = Browser.sql("select spc_id from spc where spc_name = ?", name + "Spec");
    String create = "/ccd_content/cat_create.jsp";
    post(b, create, "doit", "sel_spec_", "sequence", "2", "sel_spec_", spec);
    post(b, create, "doit", "sel_display_attribute", "sequence", "3", "sel_display_attribute", title);
    post(b, create, "doit", "sel_obg", "sequence", "5", "sel_obg", "1");
    post(b, create, "doit", "sel_catalog_name", "sequence", "6", "sel_catalog_name", name + "Ctg");
    assertTrue(post(b, create, "doit", "sel_ctr", "sequence", "7", "sel_ctr", "-1").contains("The catalog was added"));
    String ctg = Browser.sql("select ctg_id from tctg_ctg_catalog where ctg_name = ?", name + "Ctg");
    String ctr = Browser.sql("select ctr_id from tctg_ctr_category_tree where ctr_name = ?", name + "Ctg");
    String item = "/ccd_content/cat_add_mod_item.jsp";
    // add_item opens the item form, and the submit saves item A1 with title Old under the
    // catalog's category tree. The version_id is the value the flow test later uses to read the
    // source item's current value.
    post(b, item, "doit", "add_item", "catalog_id", ctg, "ctr_id", ctr, "selected_category", "-1");
    assertTrue(post(b, item, "doit", "submit_add_item", "ctr_id", ctr, "ctg_view_id", "-1", "selected_category", "-1",
        "active_tab", "0", "item_id", "-1", "catalog_id", ctg, "version_id", "999999999", "ita_" + key, "A1",
        "ita_" + title, "Old").contains("Saved successfully: A1"));
    // Index 7 holds the col_area_name value. The first post keeps it empty to check the Required
    // message, then the slot is overwritten in place and the same fields are reposted. Reordering
    // the array breaks this index.
    String[] fields = { "doit", "save_col_area", "doit2", "new_col_area", "col_area_id", "-1", "col_area_name", "",
        "col_area_wfl", wflId(wfl), "col_area_container", ctg, "object_group_id", "1", "cur_performers_ids", "*user_1",
        "cur_performers_names", "*admin [User]", "deadline_choice", "none_checked" };
    assertTrue(post(b, AREA, fields).contains("Collaboration area name: Required"));
    fields[7] = name;
    assertTrue(post(b, AREA, fields).contains("Collaboration area successfully added"));
    return Browser.sql("select coa_id from twfl_coa_collaboration_area where coa_name = ?", name);
  }

  /** Posts an action to the entries of a step of an area (checkout, save, move ...). */
  private static String act(Browser b, String area, String step, String... pairs) throws Exception {
    // Prepends ca_id and wfl_step_id so every action names one area and step. With no pairs, the
    // post only lists that step's entries.
    String[] fields = new String[pairs.length + 4];
    System.arraycopy(new String[] { "ca_id", area, "wfl_step_id", step }, 0, fields, 0, 4);
    System.arraycopy(pairs, 0, fields, 4, pairs.length);
    return post(b, ITEMS, fields);
  }

  /** A browser logged in as a new user (this id and name) who holds no role. */
  private static Browser noRole(int id, String name) throws Exception {
    // The user row is inserted directly in company 1 with password pw and no role rows. Each
    // caller passes its own id and name, and the login then names the company acme.
    Browser.sql("insert into tsec_scu_user (scu_user_id, scu_company_id, scu_username, scu_password) values (?, 1, ?, 'pw')",
        id, name);
    Browser b = new Browser();
    b.login(name, "pw", "acme");
    return b;
  }

  @Test
  void workflowConsoleListsCreatesEditsAndDeletesWorkflows() throws Exception {
    Browser b = Browser.admin();
    // An empty name is refused before any row is written; the real name then appears as a cell in
    // the console listing.
    assertTrue(newWorkflow(b, "").contains("Workflow name: Required"));
    assertTrue(newWorkflow(b, "M_Console").contains("Workflow added"));
    assertTrue(b.get("/ccd_workflow/workflow_console.jsp").body().contains(">M_Console<"));
    // edit_wfl opens the workflow so the following save updates it; the new description must come
    // back inside the textarea.
    post(b, SETUP, "doit", "edit_wfl", "wfl_id", wflId("M_Console"));
    String page = post(b, SETUP, "doit", "save_wfl", "wfl_id", wflId("M_Console"), "wfl_name", "M_Console", "wfl_desc",
        "second", "object_group_id", "1", "wfl_container_type", "CATALOG");
    assertTrue(page.contains("Workflow updated") && page.contains(">second</textarea>"), page);
    assertTrue(post(b, "/ccd_workflow/workflow_console.jsp", "doit", "delete_wfl", "radio_wfl_id", wflId("M_Console"))
        .contains("Workflow deleted successfully"));
    // After the delete, the name lookup finds no row.
    assertEquals(null, wflId("M_Console"));
  }

  @Test
  void workflowStepsGetExitValuesNextStepsPerformersApproversAndAttributeGroups() throws Exception {
    Browser b = Browser.admin();
    newWorkflow(b, "M_Steps");
    // An empty step name is refused; the next step saves with two exit values and the
    // administrator as performer.
    assertTrue(addStep(b, "M_Steps", "", "GENERAL", "#DONE").contains("Not a name of a step"));
    String page = addStep(b, "M_Steps", "Check", "GENERAL", "#DONE#LATER");
    assertTrue(page.contains(">admin [User]</option>") && page.contains(">LATER</option>"), page);
    assertTrue(page.contains("onclick='add_wfl_step_exit_value(); return false'"), page);
    // The performer and approver pickers are fetched with empty ids; the approvers page must offer
    // both the Admin role and the admin user.
    assertTrue(b.get("/ccd_workflow/select_performers.jsp?ids=").body().contains("value='user_1'>admin"));
    String approvers = b.get("/ccd_workflow/select_approvers.jsp?ids=").body();
    // its script returns and selects all of the boxes named cb_appr
    assertTrue(approvers.contains("name=cb_appr value='role_1|Admin'") && approvers.contains("name=cb_appr value='user_1|admin'"), approvers);
    assertTrue(b.get("/ccd_workflow/select_attr_groups_for_wfl_step.jsp?attr_group_ids=&sequence=1&step_name=Check")
        .body().contains("Select the attribute collections for the step Check"));
    assertTrue(b.get("/ccd_workflow/display_wfl_nodes.jsp?wfl_id=" + wflId("M_Steps")).body().contains("Workflow nodes"));
    assertTrue(b.get("/ccd_workflow/add_next_steps_for_wfl_exit_values.jsp?suffix=0_5&wfl_id=" + wflId("M_Steps")
        + "&wfl_name=M_Steps&step_name=Initial&exit_val=SUCCESS&ids=").body().contains(">Check</option>"));
    link(b, "M_Steps", "Initial:SUCCESS:Check", "Check:LATER:Check", "Check:DONE:Success");
    // Check has LATER routed to itself and DONE routed to Success, so two of its exit values have
    // a next step id above zero.
    assertEquals("2", Browser.sql("select count(*) from twfl_wse_step_exit_value where wse_step_id = ? and wse_next_step_id"
        + " > 0", Integer.valueOf(stepId("M_Steps", "Check"))));
    // Reopening the workflow must list the saved step among the options.
    assertTrue(post(b, SETUP, "doit", "edit_wfl", "wfl_id", wflId("M_Steps")).contains(">Check</option>"));
  }

  @Test
  void stepScriptIsSavedInTheScriptEditorAndTheStepButtonsAreNamed() throws Exception {
    Browser b = Browser.admin();
    newWorkflow(b, "M_Script");
    // the type's onchange hides these buttons as document.NAME
    String page = addStep(b, "M_Script", "Check", "GENERAL", "#DONE");
    assertTrue(page.contains("name='ADD_PERF_BUTTON'") && page.contains("name='ADD_EXIT_VALUE_BUTTON'"), page);
    // a step's script is named workflow/step; a new script's name still may not hold a /
    String saved = post(b, "/administration/edit_script.jsp", "doit", "save", "script_type", "22", "new_script", "false",
        "script_name", "M_Script/Check", "script_content", "var x = 1;");
    assertTrue(saved.contains("Saved successfully"), saved);
    assertTrue(post(b, "/administration/edit_script.jsp", "doit", "save", "script_type", "22", "new_script", "true",
        "script_name", "M_Script/Other", "script_content", "").contains("Characters that are not allowed"));
  }

  @Test
  void pickingAStepsDeadlineDateChoosesTheDateDeadlineWhichIsThenChecked() throws Exception {
    Browser b = Browser.admin();
    newWorkflow(b, "M_Deadline");
    // Opening a blank step form is enough; the regex takes the id of the date_checked choice so
    // the expected script can be built from it.
    String page = post(b, STEP, "doit", "add_wfl_step", "wfl_name", "M_Deadline", "wfl_id", wflId("M_Deadline"));
    Matcher m = Pattern.compile("value='date_checked' id='(\\w+)'").matcher(page);
    assertTrue(m.find(), page);
    // A regex literal's source is its pattern text, so this expression yields the element with
    // that id.
    String date = "document.getElementById(/" + m.group(1) + "/.source)";
    // Changing the date field must check the date choice, and the deadline script must read the
    // date only when that choice is checked; the spacing has to match the page exactly.
    assertTrue(page.contains("name='wfl_step_date'") && page.contains("onchange=\"" + date + ".checked = true;\""), page);
    assertTrue(page.contains("if (" + date + ".checked) {        s += eval("), page);
  }

  @Test
  void approversAreNotListedToAUserWhoMayNotOpenThePage() throws Exception {
    // The test checks that the page shows No Privilege and also that no approver text leaks into
    // it.
    String page = noRole(4511, "m_norole11").get("/ccd_workflow/select_approvers.jsp?ids=").body();
    assertTrue(page.contains("<title>No Privilege</title>") && !page.contains("(user)"), page);
  }

  @Test
  void diagramEditorRefusesAUserWhoMayNotOpenIt() throws Exception {
    // The diagram's big_table must not be sent to a user without the privilege.
    String page = noRole(4506, "m_norole6").get("/ccd_workflow/edit_gui.jsp?doit=edit_wfl").body();
    assertTrue(page.contains("<title>No Privilege</title>") && !page.contains("big_table"), page);
  }

  @Test
  void stepScriptLinksCarryAWorkflowNameWithAQuote() throws Exception {
    Browser b = Browser.admin();
    newWorkflow(b, "M_Quote");
    addStep(b, "M_Quote", "Check", "GENERAL", "#DONE");
    // The posted wfl_name holds a quote that the saved name lacks, so the page's output comes from
    // the posted value. In the link it must be URL-encoded as %22 with the slash as %2F, and in
    // the text HTML-escaped as &quot;.
    String page = post(b, STEP, "doit", "add_script", "wfl_name", "M_Quote\"s", "wfl_id", wflId("M_Quote"),
        "old_step_name", "Check", "wfl_step_name", "Check", "wfl_step_type", "GENERAL", "cur_exit_vals_ids", "#DONE",
        "cur_exit_vals_names", "#DONE", "deadline_choice", "none_checked");
    assertTrue(page.contains("script_name=M_Quote%22s%2FCheck&")
        && page.contains("<b>/scripts/workflow/M_Quote&quot;s/Check</b>"), page);
  }

  @Test
  void stepTypesHelpButtonKeepsALocaleWithAQuoteInItsString() throws Exception {
    Browser b = Browser.admin();
    newWorkflow(b, "M_Locale");
    addStep(b, "M_Locale", "Check", "GENERAL", "#DONE");
    // The locale's quote arrives as %22 and must appear escaped inside the window.open string.
    String page = b.get(STEP + "?doit=edit_wfl_step&wfl_name=M_Locale&wfl_step_name=Check&locale=en_US_a%22b").body();
    assertTrue(page.contains("window.open(\"/ccd_workflow/steps_en_US_a\\&quot;b.html\","), page);
  }

  @Test
  void refusedStepNameIsShownAsText() throws Exception {
    Browser b = Browser.admin();
    newWorkflow(b, "M_Refused");
    // A refused name that looks like markup must appear escaped in the error and never as raw
    // tags.
    String page = addStep(b, "M_Refused", "<b>S</b>", "GENERAL", "#DONE");
    assertTrue(page.contains("Not a name of a step: &lt;b&gt;S&lt;/b&gt;") && !page.contains("<b>S</b>"), page);
  }

  @Test
  void viewedStepShowsItsPerformersAsText() throws Exception {
    Browser b = Browser.admin();
    newWorkflow(b, "M_View");
    addStep(b, "M_View", "Check", "GENERAL", "#DONE");
    // Performer names taken from the query string must be shown escaped.
    String page = b.get(STEP + "?doit=view_wfl_step&wfl_name=M_View&wfl_step_name=Check&cur_performers_ids=*user_1"
        + "&cur_performers_names=*%3Cb%3EBo%3C%2Fb%3E").body();
    assertTrue(page.contains("&lt;b&gt;Bo&lt;/b&gt;") && !page.contains("<b>Bo</b>"), page);
  }

  @Test
  void workflowDiagramIsViewedAndEdited() throws Exception {
    Browser b = Browser.admin();
    newWorkflow(b, "M_Diagram");
    // edit_gui is requested with no workflow id, so it works on the workflow opened by this
    // edit_wfl post.
    post(b, SETUP, "doit", "edit_wfl", "wfl_id", wflId("M_Diagram"));
    assertTrue(b.get("/ccd_workflow/edit_gui.jsp?doit=edit_wfl").body().contains("wfl_define_step('Initial'"));
    // The diagram HTML is posted to the editor and kept only when the workflow itself is saved
    // next; view_gui must then return both the table and the step definition.
    post(b, "/ccd_workflow/edit_gui.jsp", "doit", "save_wfl", "wfl_html", "<table id=M_grid><tr><td>Initial</td></tr></table>");
    post(b, SETUP, "doit", "save_wfl", "wfl_id", wflId("M_Diagram"), "wfl_name", "M_Diagram", "object_group_id", "1");
    String view = b.get("/ccd_workflow/view_gui.jsp?doit=view_wfl&wfl_id=" + wflId("M_Diagram")).body();
    assertTrue(view.contains("<table id=M_grid>") && view.contains("wfl_define_step('Initial'"), view);
  }

  @Test
  void itemCheckedOutMovesThroughTwoStepsAndBackIntoItsCatalogWithItsEdits() throws Exception {
    Browser b = Browser.admin();
    twoStepWorkflow(b, "M_Flow");
    String area = area(b, "M_Flow", "M_Area");
    String initial = stepId("M_Flow", "Initial");
    String edit = stepId("M_Flow", "Edit");
    String approve = stepId("M_Flow", "Approve");
    // the settings page of the console's table holds its display choices: with none checked the empty area shows
    Matcher table = Pattern.compile("configure_table.jsp\\?tableId=(\\d+)")
        .matcher(b.get("/ccd_workflow/collaboration_console.jsp").body());
    assertTrue(table.find());
    post(b, "/utils/configure_table.jsp", "doit", "save", "tableId", table.group(1), "pageSize", "20");
    assertTrue(b.get("/utils/configure_table.jsp?tableId=" + table.group(1)).body().contains("Hide empty collaborations"));
    assertTrue(b.get("/ccd_workflow/collaboration_console.jsp").body().contains("M_Area"));
    assertTrue(post(b, SETUP, "doit", "edit_wfl", "wfl_id", wflId("M_Flow")).contains("name='wfl_container_type' value='CATALOG'"));
    // The source item is found by key A1 in the area's source catalog.
    String src = Browser.sql("select itm_id from tctg_itm_item where itm_primary_key = 'A1' and itm_container_id ="
        + " (select coa_src_container_id from twfl_coa_collaboration_area where coa_id = ?)", Integer.valueOf(area));
    assertTrue(act(b, area, initial).contains("value='" + src + "'"));
    // Checkout at Initial follows SUCCESS to Edit, so exactly one entry then sits at Edit.
    assertTrue(act(b, area, initial, "widget_doit", "checkout", "src_item_id", src).contains("Saved successfully"));
    String copy = Browser.sql("select cae_entry_id from twfl_cae_col_area_entry where cae_coa_id = ? and cae_step_id = ?",
        Integer.valueOf(area), Integer.valueOf(edit));
    // The entry id is also the copy's item id, and the node holding Old is the title attribute
    // whose value is edited next.
    String node = Browser.sql("select ita_node_id from tctg_ita_item_attributes where ita_item_id = ? and ita_value = 'Old'",
        Integer.valueOf(copy));
    // Saving posts the new value under node_<node>; the page must show it and link to the
    // differences view.
    String saved = act(b, area, edit, "item_id", copy, "widget_doit", "save", "node_" + node, "New");
    assertTrue(saved.contains("value='New'") && saved.contains("target='col_area_item_differences'"), saved);
    act(b, area, edit, "item_id", copy, "widget_doit", "move", "exit_value", "DONE");
    // After DONE the entry is at Approve; the differences page must show both New and Old and the
    // checkout.
    String diff = post(b, "/ccd_workflow/col_area_item_differences.jsp", "doit", "view_diffs", "col_area_id", area,
        "src_catalog_id", Browser.sql("select coa_src_container_id from twfl_coa_collaboration_area where coa_id = ?",
            Integer.valueOf(area)), "src_item_id", src, "col_area_item_id", copy);
    assertTrue(diff.contains("New") && diff.contains("Old") && diff.contains("Checked out"), diff);
    // an entry without a source item (as a feed adds one) shows its values beside an empty source
    diff = post(b, "/ccd_workflow/col_area_item_differences.jsp", "doit", "view_diffs", "col_area_id", area,
        "src_catalog_id", Browser.sql("select coa_src_container_id from twfl_coa_collaboration_area where coa_id = ?",
            Integer.valueOf(area)), "src_item_id", "-1", "col_area_item_id", copy);
    assertTrue(diff.contains("New") && diff.contains("Item step history"), diff);
    // APPROVED routes Approve to Success, which removes the entry from the area and writes New
    // into the source item's current version.
    act(b, area, approve, "item_id", copy, "widget_doit", "move", "exit_value", "APPROVED");
    assertEquals("0", Browser.sql("select count(*) from twfl_cae_col_area_entry where cae_coa_id = ?", Integer.valueOf(area)));
    assertEquals("New", Browser.sql("select ita_value from tctg_ita_item_attributes where ita_item_id = ? and ita_node_id = ?"
        + " and ita_next_version_id = 999999999", Integer.valueOf(src), Integer.valueOf(node)));
  }

  @Test
  void newAreaWithItemsToCheckOutIsNoEmptyAreaAndShowsItsAdministratorOnce() throws Exception {
    Browser b = Browser.admin();
    newWorkflow(b, "M_Shown");
    String area = area(b, "M_Shown", "M_ShownArea");
    Matcher table = Pattern.compile("configure_table.jsp\\?tableId=(\\d+)")
        .matcher(b.get("/ccd_workflow/collaboration_console.jsp").body());
    assertTrue(table.find());
    // With the display choice set to hide3, the area still shows because its catalog has an item
    // to check out.
    post(b, "/utils/configure_table.jsp", "doit", "save", "tableId", table.group(1), "pageSize", "20", "display_choice3", "hide3");
    assertTrue(b.get("/ccd_workflow/collaboration_console.jsp").body().contains("M_ShownArea"));
    String view = post(b, AREA, "doit", "edit_col_area", "col_area_id", area);
    // The administrator must appear once, as "admin [User]", and never as a "[ User]" fragment.
    assertTrue(view.contains("admin [User]") && !view.contains("[ User]"), view);
    // its administrator may edit it: the page offers saving, under the name it has
    assertTrue(view.contains("submit_col_area();return false") && view.contains("name=old_col_area_name value='M_ShownArea'"));
  }

  @Test
  void stepsMoveOnlyByTheirExitValuesToTheirNextStepsAndOnlyForTheirPerformers() throws Exception {
    Browser b = Browser.admin();
    twoStepWorkflow(b, "M_Rules");
    String area = area(b, "M_Rules", "M_RulesArea");
    String edit = stepId("M_Rules", "Edit");
    String approve = stepId("M_Rules", "Approve");
    // A second workflow with a name already used is refused.
    assertTrue(newWorkflow(b, "M_Rules").contains("The name is taken"));
    // The source catalog's only item is checked out by its lowest id, which moves it to Edit.
    act(b, area, stepId("M_Rules", "Initial"), "widget_doit", "checkout", "src_item_id", Browser.sql(
        "select min(itm_id) from tctg_itm_item where itm_container_id = (select coa_src_container_id from"
            + " twfl_coa_collaboration_area where coa_id = ?)", Integer.valueOf(area)));
    String copy = Browser.sql("select cae_entry_id from twfl_cae_col_area_entry where cae_coa_id = ?", Integer.valueOf(area));
    // Edit has no APPROVED exit value, so the move is refused and the page names the value.
    assertTrue(act(b, area, edit, "item_id", copy, "widget_doit", "move", "exit_value", "APPROVED").contains(
        "Exit value: APPROVED"));
    // The entry is not at Approve, so that step lists no entries.
    assertTrue(act(b, area, approve, "item_id", copy, "widget_doit", "move", "exit_value", "DONE").contains("No entries"));
    // A new user with no performer rights on the step, since every step's only performer is
    // user_1.
    b.post("/administration/sec_user_role_map.jsp", "doit", "add_new_user", "userIDField", "", "organization_id", "2",
        "user_name", "m_bob", "last_name", "L", "first_name", "F", "email", "m_bob@example.com", "new_password", "pw",
        "confirm_password", "pw", "role_stat", "1");
    Browser bob = new Browser();
    bob.login("m_bob", "pw", "acme");
    // The refusal page must not offer the move button.
    String page = act(bob, area, edit, "item_id", copy, "widget_doit", "move", "exit_value", "DONE");
    assertTrue(page.contains("does not permit") && !page.contains("item_workflow_step_do('move'"), page);
    assertTrue(act(b, area, edit, "item_id", copy, "widget_doit", "move", "exit_value", "DONE").contains("Saved successfully"));
    // REJECTED routes Approve back to Edit, so the one remaining entry is at Edit again and listed
    // there.
    act(b, area, approve, "item_id", copy, "widget_doit", "move", "exit_value", "REJECTED");
    assertEquals(edit, Browser.sql("select cae_step_id from twfl_cae_col_area_entry where cae_coa_id = ?",
        Integer.valueOf(area)));
    assertFalse(act(b, area, edit).contains("No entries"));
  }
}
