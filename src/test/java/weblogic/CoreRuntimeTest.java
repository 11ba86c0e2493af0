/*
 * Drives the running web application through Browser sessions and checks the login flow, the main
 * frame and its menus, refusal by role, the home page and its activity log, left-pane state kept
 * between logins, the site map, sign out and the utility pages. Most tests log in through
 * Browser.admin() or a new Browser's login, then read page bodies and sometimes the database
 * through Browser.sql. Some tests insert their own rows or change stored user settings, and
 * several open a second admin session to show that a change reaches the next login.
 */
package weblogic;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.net.http.HttpResponse;

import org.junit.jupiter.api.Test;

/** Login, menus, access, the home page, the site map, sign out and the utility pages. */
class CoreRuntimeTest {

  /**
   * The refusal text the login page shows on any failed attempt; the tests look for it in the
   * returned body rather than relying on a status code.
   */
  private static final String INVALID = "Invalid user name, password or company code.";

  @Test
  void loginForwardsToTheApplicationWhoseFirstFrameIsTheMainWindowWithItsMenuBar() throws Exception {
    Browser b = new Browser();
    HttpResponse<String> page = b.login("admin", "admin", "acme");
    // After a good login the final URI is still the login page, which carries the frameset whose
    // first frame loads the main window.
    assertEquals("/utils/enterLogin.jsp", page.uri().getPath());
    assertTrue(page.body().contains("<frame name=\"trigoframe\" src=\"/utils/ccdMain.jsp\""), page.body());
    String body = b.get("/utils/ccdMain.jsp").body();
    assertTrue(body.contains("var menuButton = new MenuButton(\"Product Manager\""), body);
    assertTrue(body.contains("new RPMI('My Home', '/my_home.jsp', '')"), body);
    assertFalse(body.contains(INVALID));
  }

  @Test
  void loginRefusesAWrongPasswordAnUnknownCompanyAndAnEmptyField() throws Exception {
    Browser b = new Browser();
    assertTrue(b.login("admin", "wrong", "acme").body().contains(INVALID));
    assertTrue(b.login("admin", "admin", "nowhere").body().contains(INVALID));
    assertTrue(b.login("", "admin", "acme").body().contains(INVALID));
    // None of the three refused attempts left the session logged in, so a protected page still
    // answers with the login form.
    assertTrue(b.get("/my_home.jsp").body().contains("name=chk_login_form"));
  }

  @Test
  void aPageWithoutLoginForwardsToTheLoginPage() throws Exception {
    String body = new Browser().get("/site_map.jsp").body();
    assertTrue(body.contains("name=chk_login_form"), body);
  }

  @Test
  void homePageShowsHeaderBodyAndFooterAndRecordsTheVisit() throws Exception {
    Browser b = Browser.admin();
    // Counting the visit rows before and after the request lets the test prove that exactly one
    // row is added, whatever rows earlier tests left behind.
    String before = Browser.sql("select count(*) from tsec_log_useractivity where log_page_id = ?",
        com.ibm.ccd.common.locale.ResourceList.PAGE_OBJ_MY_HOME);
    String body = b.get("/my_home.jsp").body();
    assertTrue(body.contains("<title>My Home</title>"), body);
    assertTrue(body.contains("You have no home page yet."), body);
    assertTrue(body.contains("<div class='bottomRow'>My Home</div>"), body);
    String after = Browser.sql("select count(*) from tsec_log_useractivity where log_page_id = ?",
        com.ibm.ccd.common.locale.ResourceList.PAGE_OBJ_MY_HOME);
    assertEquals(Integer.parseInt(before) + 1, Integer.parseInt(after));
  }

  @Test
  void aHomePageThatIsNotTheUsersForwardsToNoPrivilege() throws Exception {
    // The page id is expected to belong to no home page of the admin, so the request falls through
    // to the no-privilege page.
    String body = Browser.admin().get("/my_home.jsp?page_id=99999").body();
    assertTrue(body.contains("<title>No Privilege</title>"), body);
  }

  @Test
  void aPageTheRolesDoNotAllowShowsTheNoPrivilegeWarningAndNoMenus() throws Exception {
    // Only the user row is inserted and no role rows, so this user logs in but every role-checked
    // page is refused; sign out is the one menu entry still offered.
    Browser.sql("insert into tsec_scu_user (scu_user_id, scu_company_id, scu_username, scu_password) "
        + "values (900, 1, 'core_norole', 'pw')");
    Browser b = new Browser();
    b.login("core_norole", "pw", "acme");
    String main = b.get("/utils/ccdMain.jsp").body();
    assertFalse(main.contains("new RPMI('My Home'"), main);
    assertTrue(main.contains("new RPMI('Sign Out', '/utils/signout.jsp', '')"), main);
    String body = b.get("/site_map.jsp").body();
    assertTrue(body.contains("You do not have the privilege to access this page."), body);
  }

  @Test
  void mainFramesAndNavigationScriptsAreServed() throws Exception {
    Browser b = Browser.admin();
    assertTrue(b.get("/utils/menu_right_pane.jsp").body().contains("/my_home.jsp"));
    assertTrue(b.get("/js/rightpane.jsp").body().contains("function openInRightPane(url, msg)"));
    assertTrue(b.get("/js/module.jsp").body().contains("/js/module.jsp"));
    assertTrue(b.get("/js/menu.jsp").body().contains("RemoveItemMenuItem"));
    assertTrue(b.get("/js/includefiles/ccd_rendering/smartrenderer_js_include.jsp").body().contains("var  SMARTRENDERER"));
    String include = b.get("/js/includefiles/js/tools_js_include.js").body();
    // The include script is served under both its .js and .jsp names, and the two bodies must
    // match exactly.
    assertEquals(include, b.get("/js/includefiles/js/tools_js_include.jsp").body());
  }

  @Test
  void leftPaneWindowsAreKeptForTheNextLogin() throws Exception {
    Browser b = Browser.admin();
    // The add request answers with the new window's id as its whole body; a second admin login
    // then shows that the window was stored with that id.
    String id = b.post("/utils/moduleStateServer.jsp", "doit", "add", "moniker", "Bookmarks", "maximized", "N", "prev", "-1",
        "state", "").body();
    String pane = Browser.admin().get("/ccd_content/ctg_left_nav_pane.jsp").body();
    assertTrue(pane.contains("createWindow(\"Bookmarks\", false, false, " + id + ", -1,-1, moduleState)"), pane);
    // The window is removed afterwards so later left-pane checks do not see the Bookmarks window.
    b.post("/utils/moduleStateServer.jsp", "doit", "remove", "window_id", id);
    assertFalse(Browser.admin().get("/ccd_content/ctg_left_nav_pane.jsp").body().contains("createWindow(\"Bookmarks\""));
  }

  @Test
  void hidingTheLeftPaneIsKeptForTheNextLoginAndSoIsShowingItAgain() throws Exception {
    String toggle = "/administration/user_settings.jsp?doit=submit_just_one&property_to_submit=HIDE_LEFT_NAV_PANE"
        + "&property_to_submit_value=";
    // Each call opens a fresh admin session, so the main page read afterwards shows the setting as
    // a new login sees it, not as cached in one session.
    Browser.admin().get(toggle + "true");
    assertTrue(Browser.admin().get("/utils/ccdMain.jsp").body().contains("<body onLoad=\"hideLeftNavPane()\">"));
    Browser.admin().get(toggle + "false");
    assertFalse(Browser.admin().get("/utils/ccdMain.jsp").body().contains("<body onLoad=\"hideLeftNavPane()\">"));
  }

  @Test
  void siteMapLinksThePagesTheUserMayOpen() throws Exception {
    String body = Browser.admin().get("/site_map.jsp").body();
    assertTrue(body.contains("new PageNode(n15, \"<a href='/ccd_content/cat_parent.jsp'>"), body);
    assertTrue(body.contains("document.write(displayNode(n39"), body);
  }

  @Test
  void everyMenuEntryOpensWithoutTheErrorPageARefusalOrANullName() throws Exception {
    Browser b = Browser.admin();
    // Hidden pages are skipped, and so is sign out, because opening it would end session b and
    // every later page would answer with the login form.
    for (com.ibm.ccd.common.locale.AustinPage page : com.ibm.ccd.common.locale.AustinPage.getAll()) {
      if (page.getShowFlag() && page.getNumber() != com.ibm.ccd.common.locale.ResourceList.PAGE_OBJ_SIGN_OUT) {
        HttpResponse<String> shown = b.get(page.getURL());
        // The ": null<" check catches a null printed as text just before a tag, which a status of
        // 200 alone would not reveal.
        assertTrue(shown.statusCode() == 200 && !shown.body().contains("/utils/error.jsp")
            && !shown.body().contains("You do not have the privilege") && !shown.body().contains(": null<"), page.getURL());
      }
    }
  }

  @Test
  void parentPagesLinkThePagesThatOpenByThemselves() throws Exception {
    Browser b = Browser.admin();
    assertTrue(b.get("/administration/acg_parent.jsp").body()
        .contains("<a href='/administration/access_control_group_console.jsp'>Access control group console</a>"));
    String catalogs = b.get("/ccd_content/cat_parent.jsp").body();
    assertTrue(catalogs.contains("<a href='/ccd_content/ctg_console.jsp'>"), catalogs);
    assertFalse(catalogs.contains("<a href='/ccd_content/catalog_detail.jsp'>"), catalogs); // needs a catalog chosen
  }

  @Test
  void signOutEndsTheSession() throws Exception {
    Browser b = Browser.admin();
    HttpResponse<String> out = b.get("/utils/signout.jsp");
    assertEquals("/index.html", out.uri().getPath());
    assertTrue(b.get("/my_home.jsp").body().contains("name=chk_login_form"));
    // Ordering by session id, newest first, puts the session just closed at the top; "U" is the
    // logout method recorded for it.
    assertEquals("U", Browser.sql("select lot_logout_method from tsec_lot_login_times "
        + "where lot_logout_time is not null order by lot_session_id desc"));
  }

  @Test
  void utilityPagesShowTheirContent() throws Exception {
    Browser b = Browser.admin();
    assertTrue(b.get("/utils/error.jsp").body().contains("Server error occurred"));
    assertTrue(b.get("/utils/working.jsp?msg=Saving").body().contains("Saving"));
    assertTrue(b.get("/utils/show_error.jsp").body().contains("</html>"));
    assertTrue(b.get("/utils/product_help.jsp").body().contains("#054F40"));
  }
}
