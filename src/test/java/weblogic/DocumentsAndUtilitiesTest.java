/*
 * Drives the document store, home-page customization, rendering widgets, spell checker, date
 * editor, bookmarks, table settings and small utility pages over HTTP through Browser. Each test
 * checks the returned markup and, through Browser.sql, rows in the database. makeTheUser runs once
 * before all tests and creates user 960 with role 1. Each test then logs that user into its own
 * session with user(). Most tests seed rows with document() or pull ids and URLs out of one page
 * with first() before making the next request.
 */
package weblogic;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.net.http.HttpResponse;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.util.FileUtils;

/**
 * The document store, customization, rendering widgets, spell checker, date editor and the
 * utilities, as the user "o_tester" (of the Admin role) uses them.
 */
class DocumentsAndUtilitiesTest {

  private static final String DOCSTORE = "/ccd_docstore/adm_browse_docstore.jsp";
  /**
   * Query values are URL-encoded: %2F is a slash, so the type is rendering/test/BasicTest and the
   * name is /o_basic. Tests append more parameters with & rather than ?.
   */
  private static final String RENDERER = "/ccd_rendering/renderer.jsp?type=rendering%2Ftest%2FBasicTest&name=%2Fo_basic";

  @BeforeAll
  static void makeTheUser() throws Exception {
    Browser.admin(); // the first login makes the database
    // The fixed id 960 is reused later: the role row below links the same id, and
    // select_user_ids.jsp is expected to list it as 960|Olga Tester.
    Browser.sql("insert into tsec_scu_user (scu_user_id, scu_company_id, scu_username, scu_password, scu_first_name,"
        + " scu_last_name) values (960, 1, 'o_tester', 'pw', 'Olga', 'Tester')");
    Browser.sql("insert into tsec_urm_user_role_map (urm_user_id, urm_role_id) values (960, 1)");
  }

  /**
   * Each call logs in a fresh session, so session state such as a locale chosen in one test does
   * not carry over. The company is given as acme at login.
   */
  private static Browser user() throws Exception {
    Browser b = new Browser();
    b.login("o_tester", "pw", "acme");
    return b;
  }

  private static void document(String path, String content) throws Exception {
    // The id comes from the table's sequence and the content is stored as UTF-8 bytes. Only the
    // full path is stored, yet its folders still show up in listings, as the first test checks for
    // o_test.
    Browser.sql("insert into tdoc_dfl_file (dfl_id, dfl_company_id, dfl_path, dfl_content, dfl_created, dfl_modified)"
        + " values (tdoc_dfl_file_seq.nextval, 1, ?, ?, now(), now())", path, content.getBytes(StandardCharsets.UTF_8));
  }

  private static String first(String regex, String text) {
    Matcher m = Pattern.compile(regex).matcher(text);
    // On failure the whole searched text is reported, so a missing pattern shows what the page
    // held. On success only the first group of the first match is returned, for example the digits
    // of page_id.
    assertTrue(m.find(), text);
    return m.group(1);
  }

  @Test
  void documentStoreBrowsesFoldersAndShowsADocumentAndItsContent() throws Exception {
    document("/o_test/notes/hello.txt", "Hello from the document store");
    Browser b = user();
    // Posting the root path lists top-level folders as links that call
    // submit_sel_directory_form_by_path. o_test appears only because of the document seeded above.
    String root = b.post(DOCSTORE, "docstore_selected_path", "/").body();
    assertTrue(root.contains("submit_sel_directory_form_by_path(\"/o_test/\"); return false;'>o_test</a>"), root);
    String folder = b.post(DOCSTORE, "docstore_selected_path", "/o_test/notes/").body();
    assertTrue(folder.contains("docstore_selected_path=%2Fo_test%2Fnotes%2Fhello.txt'>"), folder);
    assertTrue(folder.contains("'0'>Spec node details</a>") && folder.contains("'0'>Remove spec node</a>"), folder);
    assertEquals("Hello from the document store",
        b.get("/ccd_docstore/adm_view_document_content.jsp?docstore_selected_path=%2Fo_test%2Fnotes%2Fhello.txt")
            .body().trim());
    // The view page shows ATTR_TYPE txt, matching the file's extension, along with an audit log in
    // which this user's READ of the document appears under the full name.
    String view = b.post("/ccd_docstore/adm_view_document.jsp", "docstore_selected_path", "/o_test/notes/hello.txt")
        .body();
    assertTrue(view.contains("ATTR_TYPE</td><td valign=top>txt"), view);
    assertTrue(view.contains("Audit log of hello.txt"), view);
    assertTrue(view.contains("[READ]"), view);
    assertTrue(view.contains("Olga Tester (o_tester)"), view);
  }

  @Test
  void documentStoreSendsTheBrowserToTheFileOfABinaryDocument() throws Exception {
    document("/o_test/files/t.zip", "PK zip");
    Browser b = user();
    // For a zip the content page answers with HTML rather than the bytes. Its script sets
    // document.location.href, and the URL captured from it is fetched to get the stored content
    // back unchanged.
    HttpResponse<String> page = b.get("/ccd_docstore/adm_view_document_content.jsp?docstore_selected_path="
        + "%2Fo_test%2Ffiles%2Ft.zip");
    assertTrue(page.headers().firstValue("Content-Type").orElse("").startsWith("text/html"), page.headers().toString());
    assertEquals("PK zip", b.get(first("document.location.href = \"([^\"]+)\"", page.body())).body());
  }

  @Test
  void documentsModuleListsTheFoldersAndDocumentsOfAFolder() throws Exception {
    document("/o_pane/notes/a.txt", "a");
    Browser b = user();
    // An empty path lists the root as XML entries, type d for folders and f for files.
    String root = b.get("/modules/docStoreExplorer.jsp?method=LIST&path=").body();
    assertTrue(root.contains("<entry type=\"d\" name=\"o_pane\"/>"), root);
    assertEquals("<docStoreService><list><entry type=\"f\" name=\"a.txt\"/></list></docStoreService>",
        b.get("/modules/docStoreExplorer.jsp?method=LIST&path=/o_pane/notes").body());
    // A new Browser has never logged in, and the service answers it with an error element instead
    // of a listing.
    assertTrue(new Browser().get("/modules/docStoreExplorer.jsp?method=LIST&path=").body().contains("<error>"));
  }

  @Test
  void documentStoreDeletesADocumentAndReadsOneNotWrittenAsEmpty() throws Exception {
    document("/o_test/old/gone.txt", "old");
    Browser b = user();
    // The delete is posted to the browse page itself with doit=delete. The returned listing must
    // no longer link gone.txt, and the audit table must record type D for the path.
    String after = b.post(DOCSTORE, "doit", "delete", "docstore_selected_path", "/o_test/old/gone.txt").body();
    assertFalse(after.contains("&nbsp;gone.txt</a>"), after);
    assertEquals("D", Browser.sql("select dad_type from tdoc_dad_docstore_audit where dad_doc_path = ?",
        "/o_test/old/gone.txt"));
    // No document exists at /o_test/none, and the content page answers with an empty body rather
    // than an error.
    String missing = b.get("/ccd_docstore/adm_view_document_content.jsp?docstore_selected_path=%2Fo_test%2Fnone")
        .body();
    assertEquals("", missing, missing);
  }

  @Test
  void customizationArrangesAHomePageAndItsModuleParameters() throws Exception {
    Browser b = user();
    String form = b.post("/ccd_customization/customize.jsp", "page_id", "0").body();
    // A module option is identified by m followed by its page-object constant, so the same string
    // serves as the option value and in the add list.
    String docstore = "m" + ResourceList.PAGE_OBJ_ADM_BROWSE_DOCSTORE;
    assertTrue(form.contains("<option value=\"" + docstore + "\">Admin browse docstore</option>"), form);
    // add holds comma-separated pairs of module and position: the docstore browser at position 0
    // and system status at 1. The order of their iframes on the resulting home page is checked
    // next.
    String home = b.post("/ccd_customization/save_customize.jsp", "page_id", "0", "page_name", "O docs",
        "remove", "", "move", "", "add", docstore + ",0,m" + ResourceList.PAGE_OBJ_ADM_SYSTEM_STATUS + ",1",
        "delete_page", "0").body();
    assertTrue(home.contains("<b>O docs</b>"), home);
    assertTrue(home.indexOf("src=\"/ccd_docstore/adm_browse_docstore.jsp\"") < home.indexOf(
        "src=\"/ccd_admin/adm_system_status.jsp\""), home);
    // The saved page's id and the instance id are read from the returned page. The first instance
    // id on the page belongs to the docstore module, as the later check on its src shows.
    String pageId = first("name=\"page_id\" value=\"(\\d+)\"", home);
    String instance = first("f=document.edit_form; f.instance_id.value=(\\d+)", home);
    String params = b.post("/ccd_customization/edit_params.jsp", "page_id", pageId, "instance_id", instance).body();
    assertTrue(params.contains("id=new_param_name"), params);
    // Page and instance travel as __page_id__ and __instance_id__. The remaining field,
    // docstore_selected_path, becomes a module parameter: it appears URL-encoded in the iframe src
    // and comes back in the params form.
    home = b.post("/ccd_customization/save_params.jsp", "__page_id__", pageId, "__instance_id__", instance,
        "docstore_selected_path", "/o_test/").body();
    assertTrue(home.contains("src=\"/ccd_docstore/adm_browse_docstore.jsp?docstore_selected_path=%2Fo_test%2F\""),
        home);
    assertTrue(b.post("/ccd_customization/edit_params.jsp", "page_id", pageId, "instance_id", instance).body()
        .contains("name=\"docstore_selected_path\" size=40 value=\"/o_test/\""));
  }

  @Test
  void customizationRefusesAnEmptyNameTooManyModulesAndAnotherUsersModule() throws Exception {
    Browser b = user();
    String m = "m" + ResourceList.PAGE_OBJ_REPORTS;
    // A name made of a single space counts as empty and is refused with Name: Required.
    String empty = b.post("/ccd_customization/save_customize.jsp", "page_id", "0", "page_name", " ", "add",
        m + ",0").body();
    assertTrue(empty.contains("Name: Required"), empty);
    // Six module pairs at positions 0 to 5 exceed the limit, and the message states both 6 and 5.
    String many = b.post("/ccd_customization/save_customize.jsp", "page_id", "0", "page_name", "O full", "add",
        m + ",0," + m + ",1," + m + ",2," + m + ",3," + m + ",4," + m + ",5").body();
    assertTrue(many.contains("You are trying to put 6 modules on the page; a page holds at most 5"), many);
    String other = b.post("/ccd_customization/save_params.jsp", "__page_id__", "0", "__instance_id__", "99999", "x",
        "1").body();
    assertTrue(other.contains("The changes were not saved."), other);
  }

  @Test
  void renderingWidgetsRenderAnEntrysAttributesAndCheckThem() throws Exception {
    Browser b = user();
    assertTrue(b.get("/ccd_rendering/widgets_unit_tests.jsp").body().contains("goTo('rendering/test/BasicTest')"));
    String form = b.post("/ccd_rendering/test_widgets.jsp", "type", "rendering/test/BasicTest", "name", "o_basic")
        .body();
    assertTrue(form.contains("<input type=text name=\"/o_basic/quantity\" value=\"\">"), form);
    // Three bad values go in one save: an empty required name, abc for a number and text that is
    // not a date. Each error is expected next to its own field.
    String wrong = b.post(RENDERER, "widget_doit", "save", "/o_basic/name", "", "/o_basic/quantity", "abc",
        "/o_basic/available_from", "no date").body();
    assertTrue(wrong.contains("Name *</td><td><input type=text name=\"/o_basic/name\" value=\"\"></td><td><font color=red"
        + " class=widgetError>Required"), wrong);
    assertTrue(wrong.contains("value=\"abc\"></td><td><font color=red class=widgetError>Invalid number"), wrong);
    assertTrue(wrong.contains("Invalid date format"), wrong);
    // A valid save sets the checkbox with on and the colour list to Blue, which comes back
    // selected.
    String right = b.post(RENDERER, "widget_doit", "save", "/o_basic/name", "Lamp", "/o_basic/quantity", "3",
        "/o_basic/in_stock", "on", "/o_basic/color", "Blue").body();
    assertTrue(right.contains("Saved successfully"), right);
    assertTrue(right.contains("<option value=\"Blue\" selected>"), right);
    // An unknown type is reported with the type joined directly onto the message, with no space.
    assertTrue(b.post("/ccd_rendering/test_widgets.jsp", "type", "content/test/Nothing").body()
        .contains("Invalid widget typecontent/test/Nothing"));
    assertTrue(b.get("/ccd_rendering/renderingutils.jsp").body().contains("function SpellCheckMenuItem("));
    // A fresh session asks for he_IL, and the rendered page carries a right-to-left dir attribute.
    assertTrue(user().get(RENDERER + "&language=he_IL").body().contains(" dir=\"RTL\" "));
  }

  @Test
  void spellCheckerMarksMisspeltWordsWithSuggestions() throws Exception {
    Browser b = user();
    String dialog = b.get("/spell/spell_checker.jsp?localeCtrl=en_GB").body();
    assertTrue(dialog.contains("<option name=\"English (United Kingdom)\" value=\"en_GB\">"), dialog);
    // localeCtrl preselects a locale, and en_GB is then listed before en_US in the dialog.
    assertTrue(dialog.indexOf("value=\"en_GB\"") < dialog.indexOf("value=\"en_US\""), dialog);
    assertTrue(b.get("/spell/all_spell_checker.jsp").body().contains("value=\"en_US\">English (United States)"));
    // Offsets count characters from zero. "The quick brown fox " is 20 characters, so jumpd starts
    // at 20; "jumpd over " adds 11 more, putting teh at 31.
    String marked = b.post("/spell/SpellService", "locale", "en_US", "text", "The quick brown fox jumpd over teh dog")
        .body();
    assertTrue(marked.startsWith("{\"locale\":\"en_US\",\"words\":[{\"word\":\"jumpd\",\"offset\":20,\"suggestions\""
        + ":[\"jump\",\"jumped\""), marked);
    assertTrue(marked.contains("{\"word\":\"teh\",\"offset\":31,\"suggestions\":[\"the\""), marked);
    // With no locale given the service answers as en_US, and empty text yields an empty word list.
    assertEquals("{\"locale\":\"en_US\",\"words\":[]}", b.post("/spell/SpellService", "text", "").body());
    assertTrue(b.post("/spell/SpellService", "locale", "xx_XX", "text", "teh").body().contains("no dictionary"));
    assertEquals(403, new Browser().post("/spell/SpellService", "text", "teh").statusCode());
    // o_text_a and o_text_b are expected in the bar-separated allAttributes value, and the field
    // named other is not.
    String fields = b.post("/spell/spellrenderer.jsp", "o_text_a", "teh", "o_text_b", "dog", "other", "x").body();
    String names = first("name=\"allAttributes\" value=\"([^\"]*)\"", fields);
    assertTrue(names.contains("o_text_a|") && names.contains("o_text_b|") && !names.contains("other"), names);
  }

  @Test
  void dateEditorFormatsADateByTheUsersLocale() throws Exception {
    Browser b = user();
    // The calendar action builds a date from separate fields and returns it formatted for the
    // session locale, together with a long title and a jsDate in year/month/day order.
    String us = b.get("/editors/formateDate.jsp?action=calendar&year=2004&month=7&day=12&hour=10&minute=30").body();
    assertTrue(us.contains("<date><![CDATA[Jul 12, 2004, 10:30"), us);
    assertTrue(us.contains("<title><![CDATA[Monday, July 12, 2004]]></title>"), us);
    assertTrue(us.contains("<jsDate><![CDATA[2004/07/12 10:30:"), us);
    // Requesting the docstore page with locale=de_DE switches this session's locale, which the
    // following reformat uses for the German month name.
    b.get(DOCSTORE + "?locale=de_DE");
    // reformat parses date with currentFormat and writes it with newFormat, where %20 is a space
    // inside the pattern.
    String de = b.get("/editors/formateDate.jsp?action=reformat&currentFormat=dd.MM.yyyy&newFormat=dd.%20MMMM%20yyyy"
        + "&date=12.07.2004").body();
    assertTrue(de.contains("<date><![CDATA[12. Juli 2004]]></date>"), de);
    // An empty date yields an empty date element rather than an error.
    assertTrue(b.get("/editors/formateDate.jsp?action=reformat&currentFormat=dd.MM.yyyy&newFormat=yyyy&date=")
        .body().contains("<date></date>"));
  }

  @Test
  void bookmarksAreAddedListedAndRemoved() throws Exception {
    Browser b = user();
    // my_links_extra is sent already URL-encoded, and the stored link shows it decoded after the
    // page path. The quotes around the href come back escaped with backslashes.
    String added = b.post("/utils/bookmarkServer.jsp", "my_links_doit", "add", "my_links_submenu",
        String.valueOf(ResourceList.PAGE_OBJ_ADM_BROWSE_DOCSTORE), "my_links_extra", "docstore_selected_path%3D%2Fo_test%2F",
        "my_links_title", "O folder").body();
    assertTrue(added.contains("href=\\'/ccd_docstore/adm_browse_docstore.jsp?docstore_selected_path=/o_test/\\'"), added);
    assertTrue(b.get("/utils/bookmarkServer.jsp").body().contains("O folder"));
    // Deleting with the same submenu, extra and title removes the bookmark from the returned list.
    String removed = b.post("/utils/bookmarkServer.jsp", "my_links_doit", "del", "my_links_submenu",
        String.valueOf(ResourceList.PAGE_OBJ_ADM_BROWSE_DOCSTORE), "my_links_extra", "docstore_selected_path%3D%2Fo_test%2F",
        "my_links_title", "O folder").body();
    assertFalse(removed.contains("O folder"), removed);
  }

  @Test
  void tableConfigurationKeepsTheChosenColumnsAndOrder() throws Exception {
    Browser b = user();
    // headers lists the columns, URL-encoded as a leading double quote followed by names separated
    // by bars. The same string is posted unencoded when saving.
    String url = "/utils/configure_table.jsp?tableId=" + ResourceList.PAGE_OBJ_REPORTS
        + "&sortable=true&headers=%22Name*%7CDate*%7CSize";
    String form = b.get(url).body();
    assertTrue(form.contains("<th align=left nowrap>Sort column</th>"), form);
    assertTrue(form.contains("<input type=radio name=radio_sort  value='Date'>"), form);
    // Saving hides Size, sorts by Date descending and leaves pageSize empty. The answer is a page
    // calling close_win().
    assertTrue(b.post("/utils/configure_table.jsp", "doit", "save", "headers", "\"Name*|Date*|Size", "tableId",
        String.valueOf(ResourceList.PAGE_OBJ_REPORTS), "hideCols", "Size", "sortCol", "Date", "sortOrder", "DESC",
        "pageSize", "").body().contains("close_win();"));
    String saved = b.get(url).body();
    assertTrue(saved.contains("<input type=radio name=radio_sort  value='Date' checked>"), saved);
    assertTrue(saved.contains("name=col_hide value='Size' checked>"), saved);
    assertTrue(saved.contains("<input type=radio name=sort_order  value='DESC' checked>"), saved);
    // With pageSize left empty, the reopened form shows 20 as the selected page size.
    assertTrue(saved.contains("<option value='20' selected>"), saved);
  }

  @Test
  void smallUtilitiesShowTheirContent() throws Exception {
    Browser b = user();
    // The msg parameter is echoed with its angle brackets escaped as entities.
    assertTrue(b.get("/utils/delete.jsp?msg=Deleting%20%3Citems%3E").body().contains("Deleting &lt;items&gt;"));
    assertTrue(b.get("/utils/icons_list.jsp").body().contains("<title>Product Icons</title>"));
    assertTrue(b.get("/utils/select_user_ids.jsp").body().contains("name=user_list value='960|Olga Tester'"));
    // Files are counted in this folder before and after the posts, so the test can require exactly
    // one new file.
    File echo = new File(FileUtils.getSupplierBaseDir() + "file_echo/");
    // A folder that does not exist yet counts as zero files.
    int before = echo.exists() ? echo.list().length : 0;
    HttpResponse<String> posted = b.postBody("/utils/file_echo.jsp", "text/plain", "o echo line");
    assertEquals(200, posted.statusCode());
    // This post comes from a session that never logged in. It must add no file and leave its text
    // in no file.
    new Browser().postBody("/utils/file_echo.jsp", "text/plain", "o stranger line");
    File[] files = echo.listFiles();
    assertEquals(before + 1, files.length);
    boolean found = false;
    for (File f : files) {
      // The stored file holds the posted body followed by a newline.
      found |= Files.readString(f.toPath()).equals("o echo line\n");
      assertFalse(Files.readString(f.toPath()).contains("o stranger line"));
    }
    assertTrue(found);
  }
}
