/*
 * Drives the script pages through one shared administrator session. Scripts are saved by posting
 * the editor's form and found again by the id of their stored file. They are then opened, listed,
 * run in the sandbox, mapped to a role, or called through the custom page and the invokers, and
 * each test checks the HTML that comes back. Tests write scripts under fixed names and insert
 * users and roles straight into the database, so they share state through that database and the
 * cached session.
 */
package weblogic;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

/** Scripts written in the console and run by the sandbox, custom pages and invokers. */
class ScriptsTest {

  /**
   * Editor, console and sandbox pages, posted to with alternating field names and values.
   */
  private static final String EDIT = "/administration/edit_script.jsp";
  private static final String CONSOLE = "/administration/scripts_console.jsp";
  private static final String SANDBOX = "/administration/adm_script_sandbox.jsp";
  /**
   * Filled lazily by admin() and then reused by every test that calls it.
   */
  private static Browser admin;

  /** One administrator's session for the whole class (each login is recorded in the login history). */
  private static synchronized Browser admin() throws Exception {
    // Check and set happen under the class lock, so tests running at once still log in just once.
    if (admin == null) {
      admin = Browser.admin();
    }
    return admin;
  }

  /** Saves a script of a kind (its number) as the editor posts it; the page that comes back. */
  private static String save(Browser b, int type, String name, String code, boolean isNew) throws Exception {
    // new_script true asks the editor to add the script, which fails on a taken name; false saves
    // over an existing one, as the later edit of f_alpha does.
    return b.post(EDIT, "doit", "save", "script_type", String.valueOf(type), "new_script", String.valueOf(isNew),
        "script_name", name, "script_content", code).body();
  }

  /**
   * Stored scripts are files of company 1 under /scripts/trigo_app/; custom pages and the role
   * menu link a script by that file's id.
   */
  private static String scriptId(String name) throws Exception {
    return Browser.sql("select dfl_id from tdoc_dfl_file where dfl_company_id = 1 and dfl_path = ?",
        "/scripts/trigo_app/" + name);
  }

  @Test
  void scriptsConsoleListsEditsAddsAndDeletesScripts() throws Exception {
    Browser b = admin();
    assertTrue(b.post(EDIT, "doit", "new", "script_type", "3").body().contains("name=script_content"));
    assertTrue(save(b, 3, "f_Zeta", "out.print(1);", true).contains("Saved successfully"));
    assertTrue(save(b, 3, "f_alpha", "out.print(2);", true).contains("Saved successfully"));
    String console = b.post(CONSOLE, "doit", "view", "script_type", "trigger", "alpha", "F").body();
    // f_alpha must come before f_Zeta. In a case-sensitive order 'Z' (90) sorts before 'a' (97),
    // so this checks that the console ignores case.
    assertTrue(console.indexOf(">f_alpha<") > 0 && console.indexOf(">f_alpha<") < console.indexOf(">f_Zeta<"), console);
    assertTrue(save(b, 3, "f_alpha", "out.print('changed');", false).contains("Saved successfully"));
    String opened = b.post(EDIT, "doit", "edit", "script_type", "3", "script_name", "f_alpha").body();
    // The single quotes of the saved code come back escaped as &#39; inside the editor's HTML.
    assertTrue(opened.contains("out.print(&#39;changed&#39;);"), opened);
    assertTrue(b.post(EDIT, "doit", "delete", "script_type", "3", "script_name", "f_Zeta").body()
        .contains("Changes saved"));
    assertFalse(b.post(CONSOLE, "doit", "view", "script_type", "trigger", "alpha", "All").body().contains(">f_Zeta<"));
    assertTrue(b.get("/administration/scripts_help.jsp").statusCode() == 200);
  }

  @Test
  void editorOpensANamedScriptNotWrittenYetEmptyAsAQueueMessageActionAsksForIt() throws Exception {
    // No f_ACT_1_1 is saved beforehand, yet the editor must show an empty content field with that
    // name filled in.
    String page = admin().post(EDIT, "doit", "edit", "script_type", "3", "script_name", "f_ACT_1_1").body();
    assertTrue(page.contains("name=script_content") && page.contains("value='f_ACT_1_1'"), page);
  }

  @Test
  void editorRefusesAMissingOrTakenNameAndShowsSyntaxErrors() throws Exception {
    Browser b = admin();
    assertTrue(save(b, 3, "", "out.print(1);", true).contains("Name: Required"));
    assertTrue(save(b, 3, "f/slash", "out.print(1);", true).contains("not allowed"));
    save(b, 3, "f_taken", "out.print(1);", true);
    // Adding a second script under the name just used is refused.
    assertTrue(save(b, 3, "f_taken", "out.print(2);", true).contains("The document was not added"));
    String broken = save(b, 3, "f_broken", "var a = 1;\nvar b = ;", true);
    assertTrue(broken.contains("Saved successfully") && broken.contains("line 2"), broken);
  }

  @Test
  void sandboxRunsAScriptAndShowsItsOutputOrItsSyntaxErrorWithItsLine() throws Exception {
    Browser b = admin();
    // in is a reserved word in JavaScript, so the input stream is reached as this['in']. It yields
    // the posted 'ten', and 1+2+...+10 is 55, hence 'sum 55 of ten'.
    String run = b.post(SANDBOX, "editor", "var s = 0; for (var i = 1; i <= 10; i++) s += i;\n"
        + "out.println('sum ' + s + ' of ' + this['in'].readLine());", "script_input", "ten").body();
    assertTrue(run.contains("sum 55 of ten"), run);
    String error = b.post(SANDBOX, "editor", "out.println(1);\nout.println(2 +);").body();
    assertTrue(error.contains("Compile time error") && error.contains("line 2"), error);
    String thrown = b.post(SANDBOX, "editor", "out.println('before');\nnoSuchFunction();").body();
    // A call to an undefined function fails at run time, but output printed before it ('before')
    // is still shown.
    assertTrue(thrown.contains("Runtime error") && thrown.contains("noSuchFunction") && thrown.contains("before"),
        thrown);
  }

  @Test
  void inputParametersSpecOfAScriptIsKeptWithIt() throws Exception {
    Browser b = admin();
    b.post(EDIT, "doit", "save", "script_type", "6", "new_script", "true", "script_name", "f_preview",
        "input_spec_id", "7", "script_content", "out.print(maxPrice);");
    String opened = b.post(EDIT, "doit", "edit", "script_type", "6", "script_name", "f_preview").body();
    // The input_spec_id posted with the save comes back when the script is reopened.
    assertTrue(opened.contains("name=input_spec_id size=10 value='7'"), opened);
  }

  @Test
  void roleToScriptMapGivesARoleItsApplicationsInTheCustomPagesMenu() throws Exception {
    Browser b = admin();
    save(b, 5, "f_mapped", "out.print('mapped');", true);
    save(b, 5, "f_unmapped", "out.print('unmapped');", true);
    // A role, a user and the map between them are inserted directly, all with id 970 so the map
    // row joins the other two.
    Browser.sql("insert into tsec_rol_role (rol_role_id, rol_company_id, rol_name) values (970, 1, 'F clerk')");
    Browser.sql("insert into tsec_scu_user (scu_user_id, scu_company_id, scu_username, scu_password) values"
        + " (970, 1, 'f_clerk', 'pw')");
    Browser.sql("insert into tsec_urm_user_role_map (urm_user_id, urm_role_id) values (970, 970)");
    String saved = b.post("/administration/role_to_script_map.jsp", "doit", "save", "role_id", "970", "role_name",
        "F clerk", "selected_script_names", "f_mapped").body();
    assertTrue(saved.contains("<option value='f_mapped'>f_mapped</option>"), saved);
    Browser clerk = new Browser();
    clerk.login("f_clerk", "pw", "acme");
    String menu = clerk.get("/js/customPages.jsp").body();
    // The clerk's menu links the mapped script by its file id and does not name the unmapped one.
    assertTrue(menu.contains("script_id=" + scriptId("f_mapped")) && !menu.contains("f_unmapped"), menu);
  }

  @Test
  void customPageAndInvokersRunAStoredScriptWithTheRequestParameters() throws Exception {
    Browser b = admin();
    save(b, 5, "f_page", "out.println('<b>' + (6 * 7) + ' for ' + req.get('who') + '</b>');", true);
    // req.get('who') reads the who parameter, so 6 * 7 and Ann give '<b>42 for Ann</b>'.
    assertTrue(b.get("/utils/custom_page.jsp?script_id=" + scriptId("f_page") + "&who=Ann").body()
        .contains("<b>42 for Ann</b>"));
    assertTrue(b.get("/utils/custom_page.jsp?script_id=987654").body()
        .contains("Required information is not available to render the custom page"));
    save(b, 3, "f_double", "out.print('double=' + 2 * n);", true);
    // A fresh Browser with no session runs the script by company_code. n arrives as the string
    // '21', which JavaScript's * turns into a number, so 2 * n is 42.
    assertTrue(new Browser().get("/utils/invoker.jsp?script=f_double&company_code=acme&n=21&bUserOutput=false")
        .body().contains("double=42"));
    assertTrue(new Browser().get("/utils/invoker.jsp?script=f_none&company_code=acme").body()
        .contains("Exception"));
    // With no session, naming a user in invoking_user does not run the script; the admin session
    // on the next line does, and n=1 gives double=2.
    assertFalse(new Browser().get("/utils/invoker.jsp?script=f_double&invoking_user=admin/acme&n=1").body()
        .contains("double=2"));
    assertTrue(b.get("/utils/invoker.jsp?script=f_double&invoking_user=admin/acme&n=1").body().contains("double=2"));
    save(b, 4, "f_secure", "out.print('secure=' + x * 3);", true);
    // An administrator session runs the secure invoker: 5 * 3 gives secure=15.
    assertTrue(b.get("/utils/secure_invoker.jsp?script=f_secure&x=5").body().contains("secure=15"));
    // With no session, the secure invoker answers with a page about company_code instead of the
    // output.
    assertTrue(new Browser().get("/utils/secure_invoker.jsp?script=f_secure&x=5").body().contains("company_code"));
    // This user is inserted without any role map, so even when logged in it gets no output from
    // the secure invoker.
    Browser.sql("insert into tsec_scu_user (scu_user_id, scu_company_id, scu_username, scu_password) "
        + "values (971, 1, 'f_norole', 'pw')");
    Browser norole = new Browser();
    norole.login("f_norole", "pw", "acme");
    assertFalse(norole.get("/utils/secure_invoker.jsp?script=f_secure&x=5").body().contains("secure=15"));
  }

  @Test
  void expressionEditorShowsTheExpressionAndHandsItBackToItsOpener() throws Exception {
    String editor = admin().get("/utils/expression_editor.jsp?editor_type=EXPRESSION&script=price%3E10")
        .body();
    // %3E in the query decodes to '>', which the textarea shows as &gt;. The page must also carry
    // the call back to its opener and the item-type variable.
    assertTrue(editor.contains(">price&gt;10</textarea>") && editor.contains("opener.postRes(doit, expression")
        && editor.contains("var baseItemType"), editor);
  }

  @Test
  void entryPreviewWithoutAnEntrySaysThereIsNothingToRender() throws Exception {
    assertTrue(admin().get("/ccd_element/entry_preview.jsp").body()
        .contains("No information available to render"));
  }
}
