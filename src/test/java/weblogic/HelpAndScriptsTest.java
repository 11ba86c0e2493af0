/*
 * Checks the online help and the script pages of the running application: every help page opens
 * inside the shared help header and footer, the help search finds and misses words as expected,
 * each compiled include script is served under its .jsp and .js names with its message strings,
 * and the left-pane explorer modules return their scripts. The help pages are gathered from the
 * site map links, a fixed list and the /help/ entries of pages.properties, and the include scripts
 * from the compiled classes found on the test classpath.
 */
package weblogic;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.InputStream;
import java.net.http.HttpResponse;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

import org.junit.jupiter.api.Test;

/** The help pages, the help search, the include scripts and the left-pane explorer modules. */
class HelpAndScriptsTest {

  /** The help header (its title and search script) and the help footer. */
  private static void assertHelpPage(HttpResponse<String> page) {
    // Requires status 200, the help header (the Online help title and the search_text script), the
    // footer paragraph, and no login form, which would mean the request was sent back to the login
    // page.
    String body = page.body();
    assertEquals(200, page.statusCode(), page.uri().toString());
    assertTrue(body.contains("<b>Online help</b>") && body.contains("function search_text()"), page.uri() + body);
    assertTrue(body.contains("<p>&nbsp;</p>"), page.uri() + body);
    assertFalse(body.contains("name=chk_login_form"), page.uri().toString());
  }

  @Test
  void everyHelpPageOpensFromTheHelpLinkOfItsPageInsideTheHelpHeaderAndFooter() throws Exception {
    Browser b = Browser.admin();
    assertTrue(b.get("/utils/ccdMain.jsp").body().contains("new RPMI(CCDMAIN.MENU_HELP_JS,  '../help/help_intro.jsp'"));
    // Collects the site map's help links in page order, opening each as it is found; the list is
    // then compared with an exact expected order.
    Matcher links = Pattern.compile("<a target=_blank href='([^']+)'>Help</a>").matcher(b.get("/site_map_default.jsp").body());
    List<String> opened = new ArrayList<>();
    while (links.find()) {
      opened.add(links.group(1));
      assertHelpPage(b.get(links.group(1)));
    }
    assertEquals(List.of("/help/home/home_help.jsp", "/help/content/content_help.jsp",
        "/help/aggregation/aggregation_help.jsp", "/help/admin/admin_help.jsp"), opened);
    List<String> pages = new ArrayList<>(List.of("/help/help_release_notes_21.jsp", "/help/help_release_notes_214.jsp",
        "/help/help_release_notes_22.jsp", "/help/console_syndication_help.jsp"));
    Properties all = new Properties();
    // Each value in pages.properties starts with a URL before a '|'; only /help/ URLs are kept,
    // except errors.jsp, which StaticPagesTest checks as a page served without the help header.
    try (InputStream in = getClass().getResourceAsStream("/pages.properties")) {
      all.load(in);
    }
    all.values().stream().map(v -> v.toString().split("\\|")[0]).filter(u -> u.startsWith("/help/") && !u.equals("/help/errors.jsp")).forEach(pages::add);
    for (String page : pages) {
      HttpResponse<String> help = b.get(page);
      assertHelpPage(help);
      // Once tags are stripped, more than 500 characters of text must remain, so a page that shows
      // only the header and footer still fails.
      assertTrue(help.body().replaceAll("<[^>]*>", "").trim().length() > 500, page);
    }
    String home = b.get("/help/home/home_help.jsp").body();
    assertTrue(home.contains("<a href='/help/home/configuration_home_help.jsp'>customize home section</a>"), home);
    assertTrue(b.get("/help/help_release_notes_22.jsp").body().contains("<a href=help_release_notes_214.jsp>"));
    assertEquals("image/gif", b.get("/help/images/spacer.gif").headers().firstValue("Content-Type").orElse(""));
  }

  @Test
  void helpPagesAskForALoginButNotForARole() throws Exception {
    // A Browser that has not logged in gets the login form even for help pages.
    assertTrue(new Browser().get("/help/admin/admin_help.jsp").body().contains("name=chk_login_form"));
    // User 9301 is inserted without any role rows, yet the help page still opens for it.
    Browser.sql("insert into tsec_scu_user (scu_user_id, scu_company_id, scu_username, scu_password) "
        + "values (9301, 1, 'help_norole', 'pw')");
    Browser b = new Browser();
    b.login("help_norole", "pw", "acme");
    assertHelpPage(b.get("/help/admin/manage_roles_admin_help.jsp"));
  }

  @Test
  void helpSearchFindsThePagesThatHoldAWordAndSaysWhenNothingIsFound() throws Exception {
    Browser b = Browser.admin();
    String found = b.post("/help/help_search.jsp", "input_text", "ROLE").body();
    assertTrue(found.contains(". <a href='/help/admin/manage_roles_admin_help.jsp'>User roles</a>"), found);
    assertTrue(found.contains("<i>What is a user role and how can an administrator manage user roles?"), found);
    assertFalse(found.contains("no search results found"), found);
    assertFalse(found.contains("/help/home/signout_home_help.jsp"), found);
    // With casecheck set, the search matches case, and the upper-case word is then not found.
    String wrongCase = b.post("/help/help_search.jsp", "input_text", "ROLE", "casecheck", "1").body();
    assertTrue(wrongCase.contains("no search results found"), wrongCase);
    String empty = b.post("/help/help_search.jsp", "input_text", "").body();
    assertTrue(empty.contains("no search results found") && !empty.contains("<a href='/help/admin"), empty);
    assertTrue(b.get("/help/help_search.jsp").body().contains("no search results found"));
  }

  @Test
  void everyIncludeScriptIsServedUnderItsJspAndJsNameWithItsMessages() throws Exception {
    Browser b = Browser.admin();
    // The resource URL points at jsp_servlet/_js/_includefiles; going up three parents reaches the
    // classes root, so relative paths below start with jsp_servlet.
    Path classes = Path.of(getClass().getResource("/jsp_servlet/_js/_includefiles").toURI()).getParent().getParent().getParent();
    List<String> includes = new ArrayList<>();
    try (Stream<Path> files = Files.walk(classes.resolve("jsp_servlet/_js/_includefiles"))) {
      // Classes with '$' are nested classes and are skipped; for the rest the six-character
      // ".class" suffix is dropped and slashes become dots, giving the class name that
      // Server.pagePath turns into the page's URL.
      files.map(p -> classes.relativize(p).toString()).filter(p -> p.endsWith(".class") && !p.contains("$"))
          .forEach(p -> includes.add(Server.pagePath(p.substring(0, p.length() - 6).replace('/', '.'))));
    }
    // More than 60 pages are required so that a walk that finds nothing cannot pass the loop
    // vacuously.
    assertTrue(includes.size() > 60, includes.toString());
    for (String jsp : includes) {
      String body = b.get(jsp).body();
      // Dropping the last character turns a .jsp URL into its .js twin, for example
      // tools_js_include.jsp into tools_js_include.js, and both must give the same body.
      assertEquals(body, b.get(jsp.substring(0, jsp.length() - 1)).body(), jsp);
      // Each include script must define at least one upper-case message name ending in _JS whose
      // text starts with a capital letter.
      assertTrue(Pattern.compile("this\\.[A-Z_0-9]+_JS = \"[A-Z][^\"]+\";").matcher(body).find(), jsp + body);
    }
    assertTrue(b.get("/js/includefiles/js/catalogExplorer_jsp_include.js").body().contains("this.NO_ITEM_FOUND_JS = \"No item found\";"));
  }

  @Test
  void explorerModulesGiveTheScriptsOfTheUsersTrees() throws Exception {
    Browser b = Browser.admin();
    // Each pair holds a module URL and a snippet its script must contain.
    String[][] modules = {{"/js/LeftPaneCatalogExplorer.jsp", "editcategoryindataentryscreen_webaction (document.editcategoryindataentryscreen_webaction_form"},
        {"/js/catalogExplorerNode.jsp", "function CatNode("},
        {"/js/categoryTreeExplorer.jsp", "module_url = \"/ccd_content/catalogExplorerServer.jsp?catalogType=CATEGORY_TREE\""},
        {"/js/organizationExplorer.jsp", "catalogType=ORGANIZATION"}, {"/js/organizationExplorerNode.jsp", "function OrgNode()"},
        {"/js/selectionsModule.jsp", "if (sel.type == 'staticselection')"}, {"/js/modules/docStoreExplorer.jsp", "function DocStoreExplorer(id)"},
        {"/js/modules/docNode.jsp", "function DocNode(name)"}};
    for (String[] module : modules) {
      HttpResponse<String> js = b.get(module[0]);
      assertEquals(200, js.statusCode(), module[0]);
      assertTrue(js.body().contains(module[1]), module[0] + js.body());
    }
    String selections = b.get("/js/selectionsModule.jsp").body();
    assertTrue(selections.contains("action='/ccd_content/cat_preview_select.jsp'")
        && selections.contains("formObj.action = '/ccd_content/cat_item_sel_dynamic.jsp'"), selections);
  }
}
