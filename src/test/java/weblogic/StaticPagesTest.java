/*
 * Requests pages that answer without a login and checks the text or headers each one sends back.
 * The exception is the last test, which logs in as admin, reads the left pane and requests every
 * script and style sheet it loads, requiring each to return 200.
 */
package weblogic;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.net.http.HttpResponse;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.jupiter.api.Test;

/** The pages that need nothing but the server, each served with its own text. */
class StaticPagesTest {

  /**
   * A Browser that never logs in; JUnit makes a new test instance for each test, so each test gets
   * its own.
   */
  private final Browser browser = new Browser();

  @Test
  void blankPageServesItsComment() throws Exception {
    HttpResponse<String> page = browser.get("/blank.jsp");
    assertEquals(200, page.statusCode());
    assertTrue(page.body().startsWith("<!-- \n-- Example Vendor Confidential"));
  }

  @Test
  void catPageShowsTheHostsFile() throws Exception {
    String body = browser.get("/cat.jsp").body();
    // The page prints the server's /etc/hosts, so it must contain its name and a localhost entry.
    assertTrue(body.contains("<h2>Contents of File:/etc/hosts</h2>"), body);
    assertTrue(body.contains("localhost"), body);
  }

  @Test
  void demoTabsPageServesItsTable() throws Exception {
    String body = browser.get("/ccd_content/hp_demo_main_tabs.jsp").body();
    assertTrue(body.contains("onresize='resizeTable();"), body);
    assertTrue(body.trim().endsWith("</html>"), body);
  }

  @Test
  void errorsHelpPageListsItsAnchorsInOrderAsHtml() throws Exception {
    HttpResponse<String> page = browser.get("/help/errors.jsp");
    assertTrue(page.headers().firstValue("Content-Type").orElse("").startsWith("text/html"), page.headers().toString());
    String body = page.body();
    // The anchor 04-014 must come before 43-001 in the page.
    assertTrue(body.indexOf("<a name=\"04-014\">") < body.indexOf("<a name=\"43-001\">"));
    assertTrue(body.contains("<a name=\"41-015\">"), body);
    assertTrue(body.contains("</table>"), body);
  }

  @Test
  void documentContentPageForwardsToTheDocumentStore() throws Exception {
    // The request reaches the document store's page, which answers with status 200 and a
    // permission message.
    HttpResponse<String> page = browser.get("/administration/adm_view_document_content.jsp");
    // The document store's page answers; a visitor who is not logged in reads nothing.
    assertEquals(200, page.statusCode());
    assertTrue(page.body().contains("You do not have permission to view the content"), page.body());
  }

  @Test
  void rootLeadsToTheLoginPage() throws Exception {
    HttpResponse<String> page = browser.get("/");
    assertTrue(page.uri().getPath().equals("/utils/enterLogin.jsp"), page.uri().toString());
  }

  @Test
  void leftPaneServesEveryScriptAndStyleSheetItLoads() throws Exception {
    Browser admin = Browser.admin();
    String page = admin.get("/ccd_content/ctg_left_nav_pane.jsp").body();
    // Collects absolute src or href paths ending in .js, .jsp or .css; more than 40 are required,
    // so a pattern that matches nothing fails.
    Matcher file = Pattern.compile("(?:src|href)=\"(/[^\"]+\\.(?:js|jsp|css))\"").matcher(page);
    int count = 0;
    for (; file.find(); count++) {
      assertEquals(200, admin.get(file.group(1)).statusCode(), file.group(1));
    }
    assertTrue(count > 40, page);
  }
}
