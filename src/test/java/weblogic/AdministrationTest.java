/*
 * Drives the administration pages over HTTP through the Browser helper and checks each reply's
 * text and the database rows behind it. Tests share one database, so each creates its own users
 * and roles under distinct "adm_" names and looks up their ids by name with Browser.sql. A typical
 * test runs in a fixed order: it adds a role, grants screens or access to it, adds a user with
 * that role, and then logs that user in on a fresh Browser so a separate session sees what the
 * role allows. Replies are asserted by messages and form markup, with the whole body passed as the
 * failure text.
 */
package weblogic;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import com.ibm.ccd.common.security.ObjectActionInfo;

/** The administration of users, companies, roles and access, through its pages. */
class AdministrationTest {

  /**
   * One page for adding, saving, enabling, disabling and deleting users and for a user's own
   * profile; the doit parameter selects the action.
   */
  private static final String USERS = "/administration/sec_user_role_map.jsp";
  /**
   * Adds, edits and deletes roles; edits and deletes name the role by roleIDField.
   */
  private static final String ROLE = "/administration/role_security_access.jsp";
  /**
   * Grants screens to a role through repeated screen_cb values; the tests expect a later post to
   * replace the earlier set, as when only the main pane is posted again.
   */
  private static final String SCREENS = "/administration/edit_screen_access_popup.jsp";
  /**
   * The text a page shows when the session lacks the screen it needs.
   */
  private static final String REFUSED = "You do not have the privilege to access this page.";

  /** Adds a user of the default organization with a role; the pairs add or replace fields. */
  private static String addUser(Browser b, String name, String role, String... pairs) throws Exception {
    // Alternating names and values; the user starts in organization 2 with password pw, which the
    // tests log in with, and the role id goes in role_stat.
    String[] fields = { "doit", "add_new_user", "userIDField", "", "organization_id", "2", "user_name", name,
        "last_name", "Last", "first_name", "First", "email", name + "@example.com", "new_password", "pw",
        "confirm_password", "pw", "role_stat", role };
    // Each override is checked against every field name, so pairs must be given as name, value.
    for (int i = 0; i < pairs.length; i += 2) {
      for (int j = 0; j < fields.length; j += 2) {
        // Only names already in fields take effect. For example, ("last_name", "") sets fields[9]
        // from "Last" to "". pairs[i + 1] is read only on a match, so a trailing odd name fails
        // only if it names a field.
        fields[j + 1] = fields[j].equals(pairs[i]) ? pairs[i + 1] : fields[j + 1];
      }
    }
    // Returns the reply body so callers can assert on its messages.
    return b.post(USERS, fields).body();
  }

  /** Adds a role and returns its id. */
  private static String addRole(Browser b, String name) throws Exception {
    // The reply must confirm the new role before its id is read back by name, so a duplicate name
    // would make the test fail here.
    String body = b.post(ROLE, "doit", "add_new_role", "mRoleName", name, "mRoleDesc", "Test role").body();
    assertTrue(body.contains("New role added: " + name), body);
    return Browser.sql("select rol_role_id from tsec_rol_role where rol_name = ?", name);
  }

  /**
   * Logged in means the home page renders its own title; a refused or absent login yields another
   * page.
   */
  private static boolean loggedIn(Browser b) throws Exception {
    return b.get("/my_home.jsp").body().contains("<title>My Home</title>");
  }

  @Test
  void usersAreListedAddedAndEditedAndANewUserLogsIn() throws Exception {
    Browser admin = Browser.admin();
    assertTrue(admin.get("/administration/sec_users.jsp").body().contains(">admin</a>"));
    // The first attempt, with an empty last name, must be refused, which leaves the name adm_ann
    // free for the second.
    String body = addUser(admin, "adm_ann", "1", "last_name", "");
    assertTrue(body.contains("The following is empty: last name"), body);
    body = addUser(admin, "adm_ann", "1");
    assertTrue(body.contains("User information updated") && body.contains("value=\"adm_ann\""), body);
    String id = Browser.sql("select scu_user_id from tsec_scu_user where scu_username = 'adm_ann'");
    // Saves the existing user under its id with a new title, which the next lines find on the form
    // and on the brief view.
    body = admin.post(USERS, "doit", "save_usr_info", "userIDField", id, "user_name", "adm_ann", "last_name", "Lee",
        "first_name", "Ann", "email", "ann@example.com", "title", "Buyer", "role_stat", "1").body();
    assertTrue(body.contains("value=\"Buyer\""), body);
    assertTrue(admin.get("/administration/user_brief_view.jsp?user_id=" + id).body().contains("Buyer"));
    assertTrue(admin.get("/administration/display_users.jsp").body().contains("adm_ann"));
    // A new Browser is a separate session with no login, so this checks the new user's own
    // credentials.
    Browser ann = new Browser();
    ann.login("adm_ann", "pw", "acme");
    assertTrue(loggedIn(ann));
  }

  @Test
  void addUserOnAnOrganizationOpensNewUserThereForAUserWhoMayAddUsers() throws Exception {
    // The organization tree's reply to expanding the default hierarchy; its script sets a flag
    // that allows or hides adding users.
    String subtree = "/ccd_content/catalogExplorerServer.jsp?catalogType=ORGANIZATION&doit=SUBTREE&ctgExplorerId=0"
        + "&ctgName=Default%20Organization%20Hierarchy&eltId=e&catId=-1";
    Browser admin = Browser.admin();
    assertTrue(admin.get(subtree).body().contains("parent.CatalogExplorer[0].security.addUsers = true;"));
    // Opening the new-user form from organization 2 must show that organization's path in its
    // hierarchy.
    String page = admin.get("/administration/user_view.jsp?doit=new_user&organization_id=2&organization_tree_id=1").body();
    assertTrue(page.contains("Default Organization Hierarchy/Default Organization"), page);
    // The new role is granted no screens or rights, so its user must get addUsers = false below.
    addUser(admin, "adm_org", addRole(admin, "adm_org_role"));
    Browser user = new Browser();
    user.login("adm_org", "pw", "acme");
    assertTrue(user.get(subtree).body().contains(".security.addUsers = false;"));
  }

  /** The user form's check in the browser (tools.js, run here on Rhino) takes an email address and refuses a bracket. */
  @Test
  void theUserFormsBrowserCheckTakesAnEmailAddress() throws Exception {
    String js = new Browser().get("/js/tools.js").body();
    // Cuts the script from checkInvalidString up to the marker comment that follows it; a missing
    // marker makes indexOf return -1 and substring throw.
    js = js.substring(js.indexOf("function checkInvalidString"), js.indexOf("// \"- name: ...\" for a field that is empty"));
    org.mozilla.javascript.Context cx = org.mozilla.javascript.Context.enter();
    try {
      org.mozilla.javascript.Scriptable scope = cx.initStandardObjects();
      // TOOLS supplies the message text the function puts in its result, which the refusal check
      // below looks for.
      cx.evaluateString(scope, "var TOOLS = {INVALID_CHARACTERS_JS: 'not allowed'};" + js, "tools.js", 1, null);
      // An empty result means the value passed the check.
      assertEquals("", cx.evaluateString(scope, "checkInvalidString({value: 'ann@example.com'}, 'email')", "t", 1, null));
      assertTrue(String.valueOf(cx.evaluateString(scope, "checkInvalidString({value: 'a[1]'}, 'email')", "t", 1, null))
          .contains("not allowed"));
    } finally {
      // Releases the Context entered above even when an assertion fails.
      org.mozilla.javascript.Context.exit();
    }
  }

  @Test
  void theUsersOwnProfileAndSettingsAreSavedAndShownOnTheNextPage() throws Exception {
    Browser b = new Browser();
    addUser(Browser.admin(), "adm_sue", "1");
    b.login("adm_sue", "pw", "acme");
    // The user posts to the user page about itself with doit usr_profile, without needing the
    // administrator.
    String body = b.post(USERS, "doit", "usr_profile", "userIDField",
        Browser.sql("select scu_user_id from tsec_scu_user where scu_username = 'adm_sue'"), "user_name", "adm_sue",
        "last_name", "Sue", "first_name", "Sue", "email", "sue@example.com", "title", "Chief").body();
    assertTrue(body.contains("User information updated") && body.contains("value=\"Chief\""), body);
    // Each setting is posted as a whole form; "default_checked" keeps the default date formats.
    body = b.post("/administration/user_settings.jsp", "doit", "submit_edit", "dateoutput_choice", "default_checked",
        "dateinput_choice", "default_checked", "base_font_size", "11", "toolbar_pos", "bottom", "specs_console", "20",
        "scripts_console", "20", "alerts_display", "20", "multi_edit", "20", "textarea_rows", "5", "textarea_cols", "70")
        .body();
    assertTrue(body.contains("Changes saved"), body);
    body = b.get("/administration/usr_profile.jsp").body();
    // The profile page must apply the saved font size and toolbar position.
    assertTrue(body.contains("font-size: 11pt") && body.contains("var toolbarPos = 'bottom'"), body);
  }

  /** A user who never chose a locale sees the one the session works in, not the company's first. */
  @Test
  void theSettingsOfAUserWithoutALocaleShowTheSessionsLocale() throws Exception {
    Browser admin = Browser.admin();
    admin.post("/administration/company_attributes.jsp", "doit", "submit_changes", "company_locales", "en_US",
        "company_locales", "de_DE");
    addUser(admin, "adm_lou", "1");
    Browser lou = new Browser();
    lou.login("adm_lou", "pw", "acme");
    String body = lou.get("/administration/user_settings.jsp").body();
    // Narrows the search to the locale list, so a selected en_US in another list cannot satisfy
    // the check.
    String locale = body.substring(body.indexOf("<select name='locale'"));
    assertTrue(locale.substring(0, locale.indexOf("</select>")).contains("value='en_US' selected"), body);
  }

  /** A user who may open the settings but not modify users is refused another user's settings; the administrator is not. */
  @Test
  void anotherUsersSettingsAreSavedOnlyByOneWhoMayModifyUsers() throws Exception {
    Browser admin = Browser.admin();
    String role = addRole(admin, "adm_own_settings");
    // The role may only view the settings screen, with no right to modify users.
    admin.post(SCREENS, "doit", "ok_edit_role", "doit2", "popup", "role_id", role, "screen_cb",
        String.valueOf(ObjectActionInfo.PAGE_OBJ_USER_SETTINGS__view));
    addUser(admin, "adm_sam", role);
    addUser(admin, "adm_tom", "1");
    String tom = Browser.sql("select scu_user_id from tsec_scu_user where scu_username = 'adm_tom'");
    String setting = "select ust_value from tsec_ust_user_settings where ust_user_id = ? and ust_name = 'toolbar_pos'";
    Browser sam = new Browser();
    sam.login("adm_sam", "pw", "acme");
    String page = "/administration/user_settings.jsp";
    // The user_id parameter targets tom's settings instead of sam's own.
    assertTrue(sam.post(page, "doit", "submit_edit", "user_id", tom, "toolbar_pos", "bottom").body().contains(REFUSED));
    // Null means no toolbar_pos row was written for tom by the refused post.
    assertEquals(null, Browser.sql(setting, Integer.valueOf(tom)));
    admin.post(page, "doit", "submit_edit", "user_id", tom, "toolbar_pos", "bottom");
    assertEquals("bottom", Browser.sql(setting, Integer.valueOf(tom)));
  }

  @Test
  void theSettingsInViewModeShowASavedValueAsText() throws Exception {
    addUser(Browser.admin(), "adm_vic", "1");
    Browser vic = new Browser();
    vic.login("adm_vic", "pw", "acme");
    String page = "/administration/user_settings.jsp";
    // A value with markup is saved, so view mode must show it escaped, never as live tags.
    vic.post(page, "doit", "submit_edit", "timezone", "GMT+01:00", "always_display_help_text", "<b>Yes</b>");
    String body = vic.get(page + "?doit=view").body();
    assertTrue(body.contains("&lt;b&gt;Yes&lt;/b&gt;") && !body.contains("<b>Yes</b>"), body);
  }

  @Test
  void theSettingsOfAUserWhoNeverChoseATimeZoneOpenInViewMode() throws Exception {
    addUser(Browser.admin(), "adm_wes", "1");
    Browser wes = new Browser();
    wes.login("adm_wes", "pw", "acme");
    String body = wes.get("/administration/user_settings.jsp?doit=view").body();
    // Opening the view must render the timezone row instead of redirecting to the error page.
    assertTrue(body.contains("Timezone") && !body.contains("/utils/error.jsp"), body);
  }

  @Test
  void theEffectiveCompanyItsAttributesAndItsCalendarAreSet() throws Exception {
    Browser b = Browser.admin();
    String page = "/administration/adm_eff_company.jsp";
    assertTrue(b.post(page, "doit", "chg_eff", "req_eff_company_code", "acme").body()
        .contains("Effective company set correctly: Acme"));
    // adm_none is a code that no company has, so the change must be refused.
    assertTrue(b.post(page, "doit", "chg_eff", "req_eff_company_code", "adm_none").body()
        .contains("Effective company not set correctly"));
    page = "/administration/company_attributes.jsp";
    // company_locales is repeated to choose two locales; the currency code is given in lower case
    // and read back as CHF.
    b.post(page, "doit", "submit_changes", "company_locales", "en_US", "company_locales", "de_DE",
        "new_currency_code", "chf", "new_currency_symbol", "Fr.");
    String body = b.get(page).body();
    assertTrue(body.contains("value='de_DE' selected") && body.contains("name='currency_symbol_CHF' value=\"Fr.\""), body);
    page = "/administration/cal_company_preference.jsp";
    // Only ROLE_DELETED is posted, so every other event must come back unchecked.
    assertTrue(b.post(page, "doit", "submit_pref", "utl_events", "ROLE_DELETED").body().contains("Events selection saved"));
    body = b.get(page).body();
    assertTrue(body.contains("value=ROLE_DELETED checked") && !body.contains("value=ROLE_ADDED checked"), body);
    assertTrue(body.contains("&nbsp;&nbsp;<b>Select all util events</b>"), body);
  }

  @Test
  void aNewUserWithANewRoleReachesExactlyTheScreensTheRoleAllows() throws Exception {
    Browser admin = Browser.admin();
    String role = addRole(admin, "adm_clerk");
    assertTrue(admin.get("/administration/sec_roles.jsp").body().contains("adm_clerk"));
    assertTrue(admin.post(ROLE, "doit", "ok_edit_role", "roleIDField", role, "mRoleName", "adm_clerk",
        "mRoleDesc", "Sees the users").body().contains("Changes saved"));
    assertEquals("Sees the users", Browser.sql("select rol_desc from tsec_rol_role where rol_role_id = ?",
        Integer.valueOf(role)));
    // The main pane screen is posted with every grant, so that a later post can drop the
    // display-users screen alone.
    String main = String.valueOf(ObjectActionInfo.PAGE_OBJ_MENU_RIGHT_PANE__view);
    admin.post(SCREENS, "doit", "ok_edit_role", "doit2", "popup", "role_id", role, "screen_cb", main, "screen_cb",
        String.valueOf(ObjectActionInfo.PAGE_OBJ_ADM_DISPLAY_USERS__view));
    addUser(admin, "adm_carl", role);
    assertTrue(admin.post("/administration/display_users_for_role.jsp", "role_id", role).body().contains("adm_carl"));
    Browser carl = new Browser();
    carl.login("adm_carl", "pw", "acme");
    assertTrue(carl.get("/administration/display_users.jsp").body().contains("adm_carl"));
    assertTrue(carl.get("/administration/sec_roles.jsp").body().contains(REFUSED));
    admin.post(SCREENS, "doit", "ok_edit_role", "doit2", "popup", "role_id", role, "screen_cb", main);
    // Logs in again so the refusal is checked on a session opened after the role lost the screen.
    carl.login("adm_carl", "pw", "acme");
    assertTrue(carl.get("/administration/display_users.jsp").body().contains(REFUSED));
  }

  @Test
  void anEditedRolesNameIsShownAsTextInItsTitles() throws Exception {
    Browser admin = Browser.admin();
    String role = addRole(admin, "adm_plain");
    // The name carries markup, which the title must show escaped.
    String body = admin.post(ROLE, "doit", "ok_edit_role", "roleIDField", role, "obg_id", "1",
        "mRoleName", "adm <b>bold</b>", "mRoleDesc", "Test role").body();
    assertTrue(body.contains("Role information for: adm &lt;b&gt;bold&lt;/b&gt;"), body);
  }

  @Test
  void aRoleWhoseChangeIsNotSavedSaysSo() throws Exception {
    Browser admin = Browser.admin();
    String role = addRole(admin, "adm_long");
    // A 1025-character description makes the save fail, and the page must report that the role was
    // not updated.
    String body = admin.post(ROLE, "doit", "ok_edit_role", "roleIDField", role, "obg_id", "1",
        "mRoleName", "adm_long", "mRoleDesc", "d".repeat(1025)).body();
    assertTrue(body.contains("Problem updating role: adm_long"), body);
  }

  @Test
  void aRoleIsDeletedOnlyWithoutUsersAndLosesItsUsersThroughTheRoleController() throws Exception {
    Browser admin = Browser.admin();
    String role = addRole(admin, "adm_temp");
    addUser(admin, "adm_tim", role);
    // Deleting a role that still has users must be refused.
    String body = admin.post(ROLE, "doit", "ok_delete_role", "roleIDField", role, "roleNameField", "adm_temp").body();
    assertTrue(body.contains("Problem deleting role users associated"), body);
    String user = Browser.sql("select scu_user_id from tsec_scu_user where scu_username = 'adm_tim'");
    // Each checked user is sent as id#name.
    body = admin.post("/administration/role_controller.jsp", "doit", "delete_users_for_role", "role_id", role,
        "user_chkbox", user + "#adm_tim").body();
    assertTrue(body.contains("Role deleted for selected users"), body);
    // adm_tim held only this role, so no role mapping may remain for him.
    assertEquals("0", Browser.sql("select count(*) from tsec_urm_user_role_map where urm_user_id = ?", Integer.valueOf(user)));
    body = admin.post(ROLE, "doit", "ok_delete_role", "roleIDField", role, "roleNameField", "adm_temp").body();
    assertTrue(body.contains("Deleted the role: adm_temp"), body);
    assertEquals("0", Browser.sql("select count(*) from tsec_rol_role where rol_name = 'adm_temp'"));
  }

  @Test
  void accessControlGroupsAreAddedEditedMappedAndDeleted() throws Exception {
    Browser admin = Browser.admin();
    String role = addRole(admin, "adm_buyer");
    String page = "/administration/edit_access_control_group.jsp";
    // The new group grants the new role the Catalog list right through a checkbox named
    // obg_cb_new_ plus the right.
    String body = admin.post(page, "doit", "obg_save", "doit2", "new_obg", "obg_name", "adm_group", "obg_desc", "Buyers",
        "new_role", role, "obg_cb_new_Catalog__list", "on").body();
    assertTrue(body.contains("Access control group successfully"), body);
    String group = Browser.sql("select obg_id from tsec_obg_object_group where obg_name = 'adm_group'");
    // The edit posts only view_items for the role, so list, granted at creation, must come back
    // unchecked.
    body = admin.post(page, "doit", "obg_save", "doit2", "edit_obg", "obg_id", group, "obg_name", "adm_group",
        "obg_desc", "Buyers", "obg_cb_" + role + "_Catalog__view_items", "on").body();
    assertTrue(body.contains("name=obg_cb_" + role + "_Catalog__view_items checked")
        && !body.contains("name=obg_cb_" + role + "_Catalog__list checked"), body);
    assertTrue(admin.get("/administration/access_control_group_console.jsp").body().contains("adm_group"));
    // Step 2 of the mapping wizard, choosing an object type, must lead to the object list.
    body = admin.post("/administration/map_object_to_access_control_group.jsp", "doit", "sel_obt", "sequence", "2",
        "sel_obt", "4").body();
    assertTrue(body.contains("name='sel_object'"), body);
    // Deleting the group must also remove every role mapping to it, which the count below checks.
    body = admin.post("/administration/access_control_group_console.jsp", "doit", "delete_obg", "obg_id", group).body();
    assertTrue(body.contains("Changes saved: adm_group"), body);
    assertEquals("0", Browser.sql("select count(*) from tsec_cma_cap_role_object_map where cma_object_group_id = ?",
        Integer.valueOf(group)));
  }

  @Test
  void systemWideScreenAndDocumentAccessAreSaved() throws Exception {
    Browser admin = Browser.admin();
    String role = addRole(admin, "adm_editor");
    String page = "/administration/edit_system_wide_access.jsp";
    // Group 1, named Default, carries the system-wide rights; checking the box grants the role
    // modify_users.
    String body = admin.post(page, "doit", "obg_save", "obg_id", "1", "obg_name", "Default", "obg_desc", "All",
        "obg_cb_" + role + "_Security__modify_users", "on").body();
    assertTrue(body.contains("System-wide access successfully updated"), body);
    assertTrue(admin.get(page).body().contains("name=obg_cb_" + role + "_Security__modify_users checked"));
    body = admin.post(SCREENS, "doit", "edit_role", "role_id", role, "role_name", "adm_editor").body();
    // The screen editor for a role must list the My Home screen among its checkboxes.
    assertTrue(body.contains("name=screen_cb value='" + ObjectActionInfo.PAGE_OBJ_MY_HOME__view + "'"), body);
    // A description with markup must never be echoed unescaped.
    assertFalse(admin.post(SCREENS, "doit", "edit_role", "role_id", role, "role_name", "adm_editor", "role_desc",
        "Edits <EU> items").body().contains("Edits <EU> items"));
    page = "/administration/edit_doc_access.jsp";
    // The document is added first, so the edit can move it to object group 1.
    admin.post(page, "doit", "submit_add", "doc_path", "/adm/doc.txt");
    body = admin.post(page, "doit", "submit_edit", "doc_path", "/adm/doc.txt", "object_group_id", "1").body();
    assertTrue(body.contains("Docstore modified"), body);
    assertEquals("1", Browser.sql("select dfl_object_group_id from tdoc_dfl_file where dfl_path = '/adm/doc.txt'"));
  }

  @Test
  void catalogAndHierarchyAccessListNoneBeforeThereAreAnyAndRoleLocalesAreMapped() throws Exception {
    Browser admin = Browser.admin();
    // Both consoles must answer with "None available" before any catalog or hierarchy exists, yet
    // still render their form.
    for (String page : new String[] { "ctg_access_console", "ctr_access_console" }) {
      String body = admin.get("/administration/" + page + ".jsp").body();
      assertTrue(body.contains("None available") && body.contains("_webaction_form"), body);
    }
    assertTrue(admin.get("/administration/ctg_access_prv.jsp").body().contains("name='sel_ctg'"));
    assertTrue(admin.get("/administration/data_entry_view_search.jsp?viewId=1").body().contains("searchStr"));
    String page = "/administration/map_container_to_locales.jsp";
    // A three-step wizard, with each post carrying its step in sequence: role 1, then object type
    // -3, then the locales stored as role 1's ROLE_LOCALES attribute.
    admin.post(page, "doit", "sel_role", "sequence", "2", "sel_role", "1");
    admin.post(page, "doit", "sel_obt", "sequence", "3", "sel_obt", "-3");
    String body = admin.post(page, "doit", "sel_locales", "sequence", "4", "sel_locales", "en_US").body();
    assertTrue(body.contains("Mapped locales to role"), body);
    assertEquals("en_US", Browser.sql("select rat_value from tsec_rat_role_attributes where rat_role_id = 1"
        + " and rat_name = 'ROLE_LOCALES'"));
  }

  @Test
  void aDisabledUserCannotLogInAndADeletedUserIsGone() throws Exception {
    Browser admin = Browser.admin();
    addUser(admin, "adm_dora", "1");
    // Adding the same name twice must be refused.
    assertTrue(addUser(admin, "adm_dora", "1").contains("The user name is taken: adm_dora"));
    assertTrue(addUser(admin, "adm_dan", "1", "confirm_password", "other").contains("new password &ne; confirm password"));
    // A role of -1 means no role, which must be refused.
    assertTrue(addUser(admin, "adm_dan", "-1").contains("At least one role must be set for the user."));
    String id = Browser.sql("select scu_user_id from tsec_scu_user where scu_username = 'adm_dora'");
    // Disabling takes checked users as id#name; the disabled user then fails to log in until
    // enabled again.
    admin.post(USERS, "doit", "disable_users", "user_chkbox", id + "#adm_dora");
    Browser dora = new Browser();
    dora.login("adm_dora", "pw", "acme");
    assertFalse(loggedIn(dora));
    admin.post(USERS, "doit", "enable_user", "userIDField", id);
    dora.login("adm_dora", "pw", "acme");
    assertTrue(loggedIn(dora));
    admin.post(USERS, "doit", "ok_delete_user", "userIDField", id);
    assertEquals("0", Browser.sql("select count(*) from tsec_scu_user where scu_username = 'adm_dora'"));
    // After a disable request for user id 1, a new administrator session must still log in.
    admin.post(USERS, "doit", "disable_user", "userIDField", "1");
    assertTrue(loggedIn(Browser.admin()));
  }
}
