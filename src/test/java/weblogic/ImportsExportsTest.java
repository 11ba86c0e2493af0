/*
 * Drives the web application's connectivity and content pages through logged-in Browser sessions
 * and checks each result twice: in the returned HTML, and by SQL queries that id() runs against
 * the tables behind the pages. The tests cover item, binary, hierarchy and item-to-category feeds,
 * data sources and staging areas, market uploads and catalog-to-catalog exports, distributions,
 * and approval requests that hold a load or export until approved. The helpers build their pieces
 * in a fixed order (spec, catalog, map, data source, feed), because each wizard step posts ids
 * that an earlier step created and that are looked up again by name. The steps of one wizard build
 * on each other, so they must be posted in order through the same Browser. Scheduled jobs finish
 * on their own time, so tests poll the database up to 100 times, 200 ms apart, before asserting.
 */
package weblogic;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.junit.jupiter.api.Test;

import com.ibm.ccd.common.util.Configuration;

/**
 * Feeds (imports) of files into catalogs, data sources and staging areas, market uploads,
 * exports and the files they generate, distributions; then the file parsing and mapping rules of
 * the loads.
 */
class ImportsExportsTest {

  private static final String TREE = "/ccd_content/spec_tree.jsp";
  private static final String FEED = "/ccd_connectivity/add_new_feed.jsp";
  private static final String MKT = "/ccd_connectivity/cat_ctg_to_mkt_upload.jsp";
  /**
   * Captures the numeric id of each node input that still carries its default name "Attribute<n>";
   * spec() pairs the i-th match with the i-th attribute name, so the page's order of inputs
   * decides which node gets which name.
   */
  private static final Pattern NODE = Pattern.compile("name='n_(\\d+)_name' value='Attribute\\d+'");

  /**
   * Returns only the body text and never checks the status, so callers must assert on the page
   * content to notice a failed step.
   */
  private static String post(Browser b, String page, String... pairs) throws Exception {
    return b.post(page, pairs).body();
  }

  /**
   * Every query result comes back as a string, counts included ("0", "3"), and callers turn ids
   * into numbers with Integer.parseInt. The tests expect null when no row matches.
   */
  private static String id(String sql, Object... params) throws Exception {
    return Browser.sql(sql, params);
  }

  /** Makes a spec of a type with attributes of these names (the first the primary key); the nodes' ids. */
  private static List<String> spec(Browser b, String type, String name, String fileDetails, String... attributes)
      throws Exception {
    // Starting a spec of the given type opens the tree wizard; the name step must come next, since
    // later posts name the spec by its path.
    post(b, TREE, "doit", "new_with_type", "spec_type", type);
    post(b, TREE, "doit", "sel_spec_name", "sequence", "3", "sel_spec_name", name);
    // fileDetails holds format, delimiter and header flag separated by single spaces, e.g. "CSV ,
    // true" gives CSV, ",", "true" and "DELIMITED | false" gives a pipe delimiter with no header
    // line.
    if (fileDetails != null) {
      String[] d = fileDetails.split(" ");
      post(b, TREE, "doit", "sel_spec_type_details", "sequence", "4", "sel_spec_type_details", d[0],
          "sel_spec_type_details_delim", d[1], "sel_spec_type_details_header", d[2]);
    }
    // With no attributes the page stays empty, nothing matches, and a primary spec would then fail
    // on ids.get(0) below.
    String page = "";
    // One new_node post per attribute; only the last page is kept because it lists every node made
    // so far.
    for (int i = 0; i < attributes.length; i++) {
      page = post(b, TREE, "doit", "new_node", "node_path", name, "spec_view_posted", "1");
    }
    List<String> ids = new ArrayList<>();
    List<String> fields = new ArrayList<>(List.of("doit", "save_spec", "spec_view_posted", "1"));
    Matcher m = NODE.matcher(page);
    // i counts matches, so a page with more default-named nodes than attributes would run past the
    // end of attributes.
    for (int i = 0; m.find(); i++) {
      ids.add(m.group(1));
      // Every "#" is removed from the saved name, not only a leading one.
      fields.addAll(List.of("n_" + m.group(1) + "_name", attributes[i].replace("#", "")));
      // A leading "#" also sets the node's maximum length to the name's length without it: "#code"
      // has length 5, so MAX_LENGTH is 5 - 1 = 4. The subtraction runs before the string
      // concatenation, which turns 4 into "4".
      if (attributes[i].startsWith("#")) {
        fields.addAll(List.of("n_" + m.group(1) + "_MAX_LENGTH", attributes[i].length() - 1 + ""));
      }
    }
    // File and destination specs are saved without a primary key; every other type takes its first
    // node as the key, so the first attribute must be the key.
    if (!"FILE_SPEC".equals(type) && !"DESTINATION_SPEC".equals(type)) {
      fields.addAll(List.of("primary_key", ids.get(0)));
    }
    // The ids come back in page order, which is why callers index them as f.get(0), f.get(1) to
    // mean the first and second attributes.
    assertTrue(post(b, TREE, fields.toArray(new String[0])).contains("Saved successfully: " + name));
    return ids;
  }

  /**
   * Looks the spec up by name alone, so spec names must be unique across the whole database for
   * the lookup to return the intended row.
   */
  private static String specId(String name) throws Exception {
    return id("select spc_id from spc where spc_name = ?", name);
  }

  /**
   * A catalog of a new primary spec (code, label, cost): the catalog is put in its table
   * here; its id and the spec's node ids.
   */
  private static String[] catalog(Browser b, String name) throws Exception {
    // Always three attributes, so n.get(0..2) are the code, label and cost nodes that callers read
    // as c[1], c[2] and c[3].
    List<String> n = spec(b, "PRIMARY_SPEC", name + "Spec", null, "code", "label", "cost");
    // The catalog id is drawn from its sequence, and the row is inserted straight into the table
    // for company 1 and object group 1 rather than through a page.
    String catalogId = id("select tctg_ctg_catalog_seq.nextval from dual");
    id("insert into tctg_ctg_catalog (ctg_id, ctg_company_id, ctg_name, ctg_spec_id, ctg_object_group_id)"
        + " values (?, 1, ?, ?, 1)", Integer.parseInt(catalogId), name, Integer.parseInt(specId(name + "Spec")));
    // Index 0 is the catalog id and indexes 1 to 3 are node ids; loadedCatalog and the tests
    // depend on this layout.
    return new String[] {catalogId, n.get(0), n.get(1), n.get(2)};
  }

  /** Maps a source spec's nodes onto a destination spec's nodes, pair by pair; the map's id. */
  private static String map(Browser b, String type, String name, String src, String dst, String... pairs) throws Exception {
    String page = "/ccd_content/spec_map.jsp";
    // The map type, source spec and destination spec steps must be posted in this order before the
    // mapping form is saved.
    post(b, page, "doit", "new_map_with_type", "map_type", type);
    post(b, page, "doit", "sel_spec_source", "sequence", "3", "sel_spec_source", specId(src));
    post(b, page, "doit", "sel_spec_destination", "sequence", "5", "sel_spec_destination", specId(dst));
    // A spec_map_id of "-1" with a name inserts a new map rather than changing an existing one.
    List<String> fields = new ArrayList<>(List.of("doit", "spec_map", "sequence", "5", "spec_map_id", "-1", "map_name", name));
    // pairs is read two at a time, source node then destination node; an odd count fails with an
    // index out of bounds.
    for (int i = 0; i < pairs.length; i += 2) {
      // Each pair becomes field "ita_<destination node>" with value "-1|<source spec id>|<source
      // node>". For example, with source node 11, destination node 21 and source spec 5 this gives
      // ita_21 = "-1|5|11".
      fields.addAll(List.of("ita_" + pairs[i + 1], "-1|" + specId(src) + "|" + pairs[i]));
    }
    assertTrue(post(b, page, fields.toArray(new String[0])).contains("Mapping successfully inserted"));
    // The map id is found afterwards by name, so the map name must not be reused.
    return id("select smp_id from tctg_smp_spec_map where smp_name = ?", name);
  }

  /** A data source that a browser pushes files into; its id. */
  private static String pushSource(Browser b, String name) throws Exception {
    String page = "/ccd_connectivity/data_source_create.jsp";
    post(b, page, "doit", "new_source");
    post(b, page, "doit", "sel_data_source_name", "sequence", "2", "sel_data_source_name", name);
    // The PUSH_WWW type is what lets pushAndLoad upload files into this source through
    // fetch_process_push_www.jsp.
    post(b, page, "doit", "sel_data_source_type", "sequence", "3", "sel_data_source_type", "PUSH_WWW");
    // The details step needs no extra fields for this type; its reply confirms the source was
    // added.
    assertTrue(post(b, page, "doit", "sel_data_source_details", "sequence", "4").contains("Data source added: " + name));
    return id("select dso_id from tctg_dso_data_source where dso_name = ?", name);
  }

  /** Defines an item feed through its steps (into the step of a collaboration area, when one is given); the page that comes back. */
  private static String feed(Browser b, String name, String semantics, String source, String fileSpec, String catalogId,
      String mapId, String user, String... workflowStep) throws Exception {
    // Each following step carries its own doit bean and a growing sequence value; skipping a step
    // or changing the order changes what the server records.
    post(b, FEED, "doit", "add_new_feed");
    post(b, FEED, "doit", "sel_feed_name", "sequence", "2", "sel_feed_name", name);
    post(b, FEED, "doit", "sel_obg", "sequence", "3", "sel_obg", "1");
    post(b, FEED, "doit", "sel_feed_type", "sequence", "4", "sel_feed_type", "ITEM_FEED");
    post(b, FEED, "doit", "sel_feed_semantics", "sequence", "5", "sel_feed_semantics", semantics);
    post(b, FEED, "doit", "sel_data_source", "sequence", "6", "sel_data_source", source);
    post(b, FEED, "doit", "sel_charset", "sequence", "7", "sel_charset", "UTF-8");
    post(b, FEED, "doit", "sel_spec_file", "sequence", "8", "sel_spec_file", specId(fileSpec));
    post(b, FEED, "doit", "sel_ctg", "sequence", "9", "sel_ctg", catalogId);
    // With no workflowStep the collaboration-area step is skipped. A step given as "<area
    // id>/<step id>" sends the loaded entries into that step of the area.
    for (String step : workflowStep) {
      post(b, FEED, "doit", "sel_workflow_step", "sequence", "11", "sel_workflow_step", step);
    }
    post(b, FEED, "doit", "sel_spec_map", "sequence", "12", "sel_spec_map", mapId);
    // The user step comes last. Tests pass "" for no approver and "1" to make loads wait for an
    // approval request. Its reply is the page that says whether the import was added.
    return post(b, FEED, "doit", "sel_user_id", "sequence", "17", "sel_user_id", user);
  }

  /** Pushes a file for the feed as the browser uploads it, and loads it; the load's page. */
  private static String pushAndLoad(Browser b, String feed, String file) throws Exception {
    // Text is encoded as UTF-8, and "-1" is passed as the request id, which is what the tests use
    // for feeds without an approver.
    return pushAndLoad(b, feed, file.getBytes(StandardCharsets.UTF_8), "-1");
  }

  private static String pushAndLoad(Browser b, String feed, byte[] file, String requestId) throws Exception {
    String feedId = id("select fee_id from tctg_fee_feed where fee_name = ?", feed);
    String jobId = id("select fee_job_id from tctg_fee_feed where fee_name = ?", feed);
    // The file always goes up as "items.csv", so the stored paths end with that name whatever the
    // content.
    assertTrue(b.postFile("/ccd_connectivity/fetch_process_push_www.jsp", "file", "items.csv", file, "doit", "upload_file",
        "feed_id", feedId).body().contains("was placed in the"));
    // Takes the alphabetically greatest path under the feed's folder as the file just pushed. A
    // second push of the same feed finds its own file only if its path sorts after the first one.
    // The feed name goes into a LIKE pattern, so "%" or "_" in a name would act as wildcards.
    String path = id("select max(dfl_path) from tdoc_dfl_file where dfl_path like ?", "/feed_files/" + feed + "/%");
    // The console must offer a go_load call for exactly this feed and path before load_process.jsp
    // is asked to load it.
    assertTrue(post(b, "/ccd_connectivity/feeds_main.jsp").contains("go_load(" + feedId + ", \"" + path + "\""));
    // The load page's text carries the per-container counts ("N added, N changed, ...") or
    // "Pending approval", which the tests assert on.
    return post(b, "/ccd_connectivity/load_process.jsp", "feed_id", feedId, "job_id", jobId, "doc_store_path", path,
        "params_doc_path", "", "request_id", requestId);
  }

  /**
   * The value stored for the item with this primary key in this container, at this attribute node.
   * Tests expect null when the item or value is absent.
   */
  private static String value(String catalogId, String key, String nodeId) throws Exception {
    return id("select ita_value from tctg_ita_item_attributes join tctg_itm_item on itm_id = ita_item_id"
        + " where itm_container_id = ? and itm_primary_key = ? and ita_node_id = ?", Integer.parseInt(catalogId), key,
        Integer.parseInt(nodeId));
  }

  /** A catalog loaded with three items by a CSV feed. */
  private static String[] loadedCatalog(Browser b, String prefix) throws Exception {
    String[] c = catalog(b, prefix + "Catalog");
    // CSV with "," as delimiter and a header line, so the first line of each pushed file is
    // skipped.
    List<String> f = spec(b, "FILE_SPEC", prefix + "File", "CSV , true", "sku", "title", "price");
    // Maps sku to code, title to label and price to cost, so the catalog's key is the file's sku
    // column.
    String map = map(b, "FILE_SPEC_CATALOG_SPEC_MAP", prefix + "Map", prefix + "File", prefix + "CatalogSpec",
        f.get(0), c[1], f.get(1), c[2], f.get(2), c[3]);
    String source = pushSource(b, prefix + "Push");
    assertTrue(feed(b, prefix + "Feed", "U", source, prefix + "File", c[0], map, "").contains("The import was added"));
    // The quoted field "Red, big" keeps its comma, so the header plus three data lines give
    // exactly 3 items.
    String loaded = pushAndLoad(b, prefix + "Feed", "sku,title,price\nA1,\"Red, big\",10\nA2,Blue,20\nA3,Green,30\n");
    assertTrue(loaded.contains(prefix + "Catalog: 3 added, 0 changed, 0 deleted, 0 refused"), loaded);
    return c;
  }

  @Test
  void feedLoadsAFilePushedFromTheBrowserIntoItsCatalog() throws Exception {
    Browser b = Browser.admin();
    post(b, FEED, "doit", "add_new_feed");
    // An empty name is refused at the name step, before any spec or catalog exists.
    assertTrue(post(b, FEED, "doit", "sel_feed_name", "sequence", "2", "sel_feed_name", "").contains("No value for name"));
    String[] c = loadedCatalog(b, "J1");
    assertEquals("Red, big", value(c[0], "A1", c[2]));
    // c[3] is the cost node, filled from the price column, so A3 holds "30".
    assertEquals("30", value(c[0], "A3", c[3]));
    String main = post(b, "/ccd_connectivity/feeds_main.jsp");
    assertTrue(main.contains("J1Feed") && main.contains("J1Push"), main);
    // The wizard is restarted, and reusing an existing feed name is refused at the name step.
    post(b, FEED, "doit", "add_new_feed");
    assertTrue(post(b, FEED, "doit", "sel_feed_name", "sequence", "2", "sel_feed_name", "J1Feed")
        .contains("An import of this name exists already"));
  }

  @Test
  void aFeedWithAnApproverLoadsItsFileOnceTheRequestIsApproved() throws Exception {
    Browser b = Browser.admin();
    String[] c = catalog(b, "J8Catalog");
    List<String> f = spec(b, "FILE_SPEC", "J8File", "CSV , true", "sku", "title", "price");
    // Only sku and title are mapped here, so price is ignored on load.
    String map = map(b, "FILE_SPEC_CATALOG_SPEC_MAP", "J8Map", "J8File", "J8CatalogSpec", f.get(0), c[1], f.get(1), c[2]);
    feed(b, "J8Feed", "U", pushSource(b, "J8Push"), "J8File", c[0], map, "1");
    // The request id exists once the feed has an approver, and it is read from the feed's own row.
    String request = id("select fee_request_id from tctg_fee_feed where fee_name = 'J8Feed'");
    String loaded = pushAndLoad(b, "J8Feed", "sku,title,price\nA1,Red,10\n".getBytes(StandardCharsets.UTF_8), request);
    assertTrue(loaded.contains("Pending approval"), loaded);
    // Nothing reaches the catalog while the request is pending.
    assertEquals(null, value(c[0], "A1", c[2]));
    // The request is opened by id before it is approved, as the request detail page expects.
    b.post("/alerts/request_detail.jsp", "doit", "get_by_id", "request_id", request);
    b.post("/alerts/request_detail.jsp", "doit", "approve_request", "request_id", request, "response_txt", "ok");
    // Read straight after approval with no polling, so the load must be complete by the time the
    // approve post returns.
    assertEquals("Red", value(c[0], "A1", c[2]));
  }

  @Test
  void aFeedWithAnApproverFetchedByItsJobLoadsOnlyOnceTheRequestIsApproved() throws Exception {
    Browser b = Browser.admin();
    String[] c = catalog(b, "J11Catalog");
    List<String> f = spec(b, "FILE_SPEC", "J11File", "CSV , true", "sku", "title");
    String map = map(b, "FILE_SPEC_CATALOG_SPEC_MAP", "J11Map", "J11File", "J11CatalogSpec", f.get(0), c[1], f.get(1), c[2]);
    // The file is written directly into the document store, so the DOC_STORE source below can
    // fetch it without any upload.
    id("insert into tdoc_dfl_file (dfl_id, dfl_company_id, dfl_path, dfl_content, dfl_created, dfl_modified) values"
        + " (tdoc_dfl_file_seq.nextval, 1, '/upload/j11.csv', ?, now(), now())", "sku,title\nA1,Red\n".getBytes());
    String create = "/ccd_connectivity/data_source_create.jsp";
    post(b, create, "doit", "new_source");
    post(b, create, "doit", "sel_data_source_name", "sequence", "2", "sel_data_source_name", "J11Docs");
    post(b, create, "doit", "sel_data_source_type", "sequence", "3", "sel_data_source_type", "DOC_STORE");
    post(b, create, "doit", "sel_data_source_details", "sequence", "4", "sel_data_source_details_DOC_STORE_PATH",
        "/upload/j11.csv");
    String source = id("select dso_id from tctg_dso_data_source where dso_name = 'J11Docs'");
    feed(b, "J11Feed", "U", source, "J11File", c[0], map, "1");
    String job = id("select fee_job_id from tctg_fee_feed where fee_name = 'J11Feed'");
    // The fetch handler schedules the feed's job to run at once instead of loading inside this
    // request.
    assertTrue(post(b, "/ccd_connectivity/feed_fetch_handler.jsp", "feed_id", id("select fee_id from tctg_fee_feed"
        + " where fee_name = 'J11Feed'"), "feed_name", "J11Feed", "ds_id", source, "job_id", job)
        .contains("scheduled for an immediate fetch"));
    String ran = null;
    // Polls the job's completion row for up to about 20 seconds (100 × 200 ms); ran stays null if
    // the job never finishes, and the assertion below then fails.
    for (int i = 0; i < 100 && ran == null; i++) {
      Thread.sleep(200);
      ran = id("select scc_return_value from tsch_scc_schedule_completion where scc_job_id = ?", Integer.parseInt(job));
    }
    // The scheduled run stops at approval just as a browser load does, and records "Pending
    // approval" as its return value.
    assertEquals("Pending approval", ran);
    assertEquals(null, value(c[0], "A1", c[2]));
    String request = id("select fee_request_id from tctg_fee_feed where fee_name = 'J11Feed'");
    b.post("/alerts/request_detail.jsp", "doit", "get_by_id", "request_id", request);
    b.post("/alerts/request_detail.jsp", "doit", "approve_request", "request_id", request, "response_txt", "ok");
    assertEquals("Red", value(c[0], "A1", c[2]));
  }

  /**
   * Runs the new import wizard from its start through its steps, each "bean=value" with the other
   * fields of its form after '&', posted as the form of the step on the page before posts them; the
   * page that comes back.
   */
  private static String wizard(Browser b, String... steps) throws Exception {
    // Each step's sequence number is read from the page the previous step returned rather than
    // written by hand as in feed().
    String page = post(b, FEED, "doit", "add_new_feed");
    for (String step : steps) {
      // The bean is the text before the first "="; a step with no "=" would fail in substring.
      String bean = step.substring(0, step.indexOf('='));
      // Finds the form named "<bean>_form" and the first sequence value after it. Without DOTALL,
      // "." stops at line breaks, so the form name and its sequence field must sit on one line of
      // the page.
      Matcher m = Pattern.compile("name='" + bean + "_form'.*?name=sequence value='(\\d+)'").matcher(page);
      // Fails with the whole page when the current page does not offer this step.
      assertTrue(m.find(), page);
      List<String> fields = new ArrayList<>(List.of("doit", bean, "sequence", m.group(1)));
      // Each "&"-separated field is split at its first "=" only, so values may contain "=" but not
      // "&". "sel_user_id=" yields the name and an empty value. For example,
      // "sel_zip_path=/k1/&sel_zip_path_keep=true" posts sel_zip_path=/k1/ and
      // sel_zip_path_keep=true after doit and sequence.
      for (String field : step.split("&")) {
        fields.addAll(List.of(field.split("=", 2)));
      }
      // The reply becomes the page searched for the next step's form.
      page = post(b, FEED, fields.toArray(new String[0]));
    }
    return page;
  }

  /** A binary feed of a push data source that puts its file into the folder by the action; the page that comes back. */
  private static String binaryFeed(Browser b, String name, String source, String folder, String keep, String action,
      String user) throws Exception {
    // A binary feed takes no file spec, catalog or map; the folder and the keep flag go together
    // in the zip path step.
    return wizard(b, "sel_feed_name=" + name, "sel_obg=1", "sel_feed_type=BINARY_FEED", "sel_feed_semantics=U",
        "sel_data_source=" + source, "sel_zip_path=" + folder + "&sel_zip_path_keep=" + keep,
        "sel_file_action=" + action, "sel_user_id=" + user);
  }

  @Test
  void binaryFeedUnzipsItsFileIntoItsFolderUnderTheZipPathsOrNotOrStoresTheFileThereOnceApproved() throws Exception {
    Browser b = Browser.admin();
    ByteArrayOutputStream zip = new ByteArrayOutputStream();
    try (ZipOutputStream z = new ZipOutputStream(zip)) {
      // A single entry inside a subfolder, so keeping or dropping the zip's own paths gives
      // different stored paths.
      z.putNextEntry(new ZipEntry("img/a.txt"));
      z.write("AAA".getBytes(StandardCharsets.UTF_8));
    }
    String source = pushSource(b, "K1Push");
    assertTrue(binaryFeed(b, "K1Keep", source, "/k1/", "true", "UNZIP", "").contains("The import was added"));
    String loaded = pushAndLoad(b, "K1Keep", zip.toByteArray(), "-1");
    // With keep "true" the entry lands at "/k1/img/a.txt", its zip path kept under the folder.
    assertTrue(loaded.contains("/k1/: 1 stored"), loaded);
    String content = "select utf8tostring(dfl_content) from tdoc_dfl_file where dfl_path like ?";
    assertEquals("AAA", id(content, "/k1/img/a.txt"));
    // With keep "false" the "img/" part is dropped, giving "/k1flat/a.txt", even though this
    // folder has no trailing slash.
    binaryFeed(b, "K1Flat", source, "/k1flat", "false", "UNZIP", "");
    pushAndLoad(b, "K1Flat", zip.toByteArray(), "-1");
    assertEquals("AAA", id(content, "/k1flat/a.txt"));
    binaryFeed(b, "K1Store", source, "/k1store", "false", "STORE", "1");
    String request = id("select fee_request_id from tctg_fee_feed where fee_name = 'K1Store'");
    assertTrue(pushAndLoad(b, "K1Store", zip.toByteArray(), request).contains("Pending approval"));
    // Until the request is approved, nothing is stored under the folder.
    assertEquals(null, id(content, "/k1store/%"));
    b.post("/alerts/request_detail.jsp", "doit", "get_by_id", "request_id", request);
    b.post("/alerts/request_detail.jsp", "doit", "approve_request", "request_id", request, "response_txt", "ok");
    // STORE keeps the uploaded zip unchanged, so its byte length equals zip.size(), and it keeps
    // the upload name items.csv.
    assertEquals(String.valueOf(zip.size()), id("select octet_length(dfl_content) from tdoc_dfl_file where dfl_path like ?",
        "/k1store/%items.csv"));
  }

  @Test
  void hierarchyFeedLoadsItsFileIntoItsHierarchyByItsImportScriptWithoutWhichItLoadsNothing() throws Exception {
    Browser b = Browser.admin();
    spec(b, "PRIMARY_SPEC", "K2Spec", null, "code");
    HierarchiesTest.create(b, "K2Tree", specId("K2Spec"));
    String tree = HierarchiesTest.treeId("K2Tree");
    // The hierarchy import script reads the pushed file line by line from this['in'] and adds each
    // line as a child category of the root.
    post(b, "/administration/edit_script.jsp", "doit", "save", "script_type", "14", "new_script", "true", "script_name",
        "K2Lines", "script_content", "var line; while ((line = this['in'].readLine()) != null)"
            + " hierarchy.getRootCategory().addChild(hierarchy.newCategory(line, line));");
    String source = pushSource(b, "K2Push");
    // Both feeds share one push source; the second has an empty script name to show what a load
    // does without a script.
    for (String[] feed : new String[][] {{"K2Feed", "/scripts/category_tree_import/K2Lines"}, {"K2NoScript", ""}}) {
      wizard(b, "sel_feed_name=" + feed[0], "sel_obg=1", "sel_feed_type=CATEGORY_TREE_FEED", "sel_feed_semantics=U",
          "sel_data_source=" + source, "sel_charset=UTF-8", "sel_ctr=" + tree,
          "sel_script_14=&sel_script_name=" + feed[1], "sel_user_id=");
    }
    String loaded = pushAndLoad(b, "K2Feed", "Shoes\nHats\n");
    assertTrue(loaded.contains("K2Tree: "), loaded);
    // Counts only category rows whose next-version column holds 999999999; both pushed lines must
    // appear among them.
    assertEquals("2", id("select count(*) from tctg_cat_category where cat_category_tree_id = ? and cat_name in"
        + " ('Shoes', 'Hats') and cat_next_version_id = 999999999", Integer.parseInt(tree)));
    // Without a script the load is refused and creates no category.
    assertTrue(pushAndLoad(b, "K2NoScript", "Bags\n").contains("Required information not available"));
    assertEquals(null, HierarchiesTest.categoryId(tree, "Bags"));
  }

  @Test
  void itemToCategoryMapFeedPutsTheItemsOfItsFileIntoTheCategoriesThatItNamesByTheirPathsAddingThoseMissing()
      throws Exception {
    Browser b = Browser.admin();
    // A1, A2 and A3 already exist, so this feed changes items rather than adding them.
    String[] c = loadedCatalog(b, "K3");
    // No header line here: each line is just a key and a category path.
    List<String> f = spec(b, "FILE_SPEC", "K3Cats", "CSV , false", "sku", "category");
    // Only sku is mapped, to the catalog's key node; the category column is read by the feed
    // itself.
    String map = map(b, "FILE_SPEC_CATALOG_SPEC_MAP", "K3CatMap", "K3Cats", "K3CatalogSpec", f.get(0), c[1]);
    spec(b, "PRIMARY_SPEC", "K3TreeSpec", null, "code");
    HierarchiesTest.create(b, "K3Tree", specId("K3TreeSpec"));
    String tree = HierarchiesTest.treeId("K3Tree");
    // Shoes and Shoes/Boots exist before the load, and Hats does not.
    HierarchiesTest.add(b, tree, HierarchiesTest.rootId(tree), "Shoes");
    HierarchiesTest.add(b, tree, HierarchiesTest.categoryId(tree, "Shoes"), "Boots");
    wizard(b, "sel_feed_name=K3CatFeed", "sel_obg=1", "sel_feed_type=ITEM_TO_CATEGORY_MAP_FEED", "sel_feed_semantics=U",
        "sel_data_source=" + pushSource(b, "K3CatPush"), "sel_charset=UTF-8", "sel_spec_file=" + specId("K3Cats"),
        "sel_ctg=" + c[0], "sel_ctr=" + tree, "sel_spec_map=" + map, "sel_user_id=");
    String loaded = pushAndLoad(b, "K3CatFeed", "A1,Shoes\nA2,Shoes/Boots\nA3,Hats/Caps\n");
    // Each of the three existing items counts as changed.
    assertTrue(loaded.contains("K3Catalog: 0 added, 3 changed, 0 deleted, 0 refused"), loaded);
    String category = "select cat_name from tctg_icm_item_category_map join tctg_itm_item on itm_id = icm_item_id"
        + " join tctg_cat_category on cat_id = icm_category_id where itm_primary_key = ? and icm_category_tree_id = ?"
        + " and icm_next_version_id = 999999999 and itm_next_version_id = 999999999 and cat_next_version_id = 999999999";
    assertEquals("Shoes", id(category, "A1", Integer.parseInt(tree)));
    assertEquals("Boots", id(category, "A2", Integer.parseInt(tree)));
    // A path names the category at its end; for "Hats/Caps" the load creates the missing Hats and
    // Caps, and A3 goes into Caps.
    assertEquals("Caps", id(category, "A3", Integer.parseInt(tree)));
    assertTrue(HierarchiesTest.categoryId(tree, "Hats") != null);
    loaded = pushAndLoad(b, "K3CatFeed", "M1,Shoes/\nM2,Hats/Berets\nM3,Shoes/Boots\n");
    assertTrue(loaded.contains("2 added, 0 changed, 0 deleted, 1 refused") && loaded.contains("Line 1: Shoes/: "), loaded);
    assertEquals("Berets", id(category, "M2", Integer.parseInt(tree)));
  }

  @Test
  void dataSourcesAndStagingAreasAreCreatedListedAndDeleted() throws Exception {
    Browser b = Browser.admin();
    String create = "/ccd_connectivity/data_source_create.jsp";
    post(b, create, "doit", "new_source");
    // An empty name is refused before a type is chosen.
    assertTrue(post(b, create, "doit", "sel_data_source_name", "sequence", "2", "sel_data_source_name", "")
        .contains("No value for name"));
    post(b, create, "doit", "sel_data_source_name", "sequence", "2", "sel_data_source_name", "J2Docs");
    post(b, create, "doit", "sel_data_source_type", "sequence", "3", "sel_data_source_type", "DOC_STORE");
    // A DOC_STORE source without its path is refused at the details step.
    assertTrue(post(b, create, "doit", "sel_data_source_details", "sequence", "4").contains("Field must have value"));
    assertTrue(post(b, create, "doit", "sel_data_source_details", "sequence", "4", "sel_data_source_details_DOC_STORE_PATH",
        "/upload/x.csv").contains("Data source added: J2Docs"));
    String area = "/ccd_connectivity/staging_area_create.jsp";
    // A staging area is made by its name step alone, without a separate start post.
    assertTrue(post(b, area, "doit", "sel_staging_area_name", "sequence", "2", "sel_staging_area_name", "J2Area")
        .contains("Staging area created"));
    String console = post(b, "/ccd_connectivity/data_src_console.jsp");
    assertTrue(console.contains("J2Docs") && console.contains("J2Area"), console);
    assertTrue(post(b, "/ccd_connectivity/staging_area_console.jsp").contains("J2Area"));
    String id = id("select dso_id from tctg_dso_data_source where dso_name = 'J2Docs'");
    // Deleting takes both the id and the name, and the reply names the deleted source.
    assertTrue(post(b, "/ccd_connectivity/data_src_console.jsp", "doit", "delete_data_src", "data_src_id", id,
        "data_src_name", "J2Docs").contains("Data source deleted: J2Docs"));
    assertEquals("0", id("select count(*) from tctg_dso_data_source where dso_name = 'J2Docs'"));
  }

  /** Defines the market upload (a syndication) of a catalog by a destination spec; the page that comes back. */
  private static String marketUpload(Browser b, String name, String catalogId, String destination, String mapId,
      String script, String... approverAndDistribution) throws Exception {
    // Unlike feed(), the export wizard is entered directly at its name step.
    post(b, MKT, "doit", "sel_export_name", "sequence", "2", "sel_export_name", name);
    post(b, MKT, "doit", "sel_spec_destination", "sequence", "3", "sel_spec_destination", specId(destination));
    post(b, MKT, "doit", "sel_ctg", "sequence", "4", "sel_ctg", catalogId);
    post(b, MKT, "doit", "sel_ctg_version", "sequence", "5", "sel_ctg_version", "-1");
    post(b, MKT, "doit", "sel_ctg_selection", "sequence", "6", "sel_ctg_selection", "-1");
    post(b, MKT, "doit", "sel_ctr", "sequence", "7", "sel_ctr", "-1");
    post(b, MKT, "doit", "sel_syndication_type", "sequence", "8", "sel_syndication_type", "ITEM_ALL");
    post(b, MKT, "doit", "sel_spec_map", "sequence", "11", "sel_spec_map", mapId);
    post(b, MKT, "doit", "sel_charset", "sequence", "12", "sel_charset", "UTF-8");
    // approverAndDistribution holds the approver then the distribution id; when empty, both are
    // posted as "". A single element fails on more[1].
    String[] more = approverAndDistribution.length == 0 ? new String[] {"", ""} : approverAndDistribution;
    post(b, MKT, "doit", "sel_distribution_group", "sequence", "13", "sel_distribution_group_dist", more[1]);
    post(b, MKT, "doit", "sel_script_10", "sequence", "14", "sel_script_name", script);
    // The approver step is posted last, and its reply says whether the export was added.
    return post(b, MKT, "doit", "sel_user_id", "sequence", "16", "sel_user_id", more[0]);
  }

  private static String[] exportable(Browser b, String prefix) throws Exception {
    String[] c = loadedCatalog(b, prefix);
    // The destination spec has no primary key; its sku and name fields are filled by the map
    // below.
    List<String> d = spec(b, "DESTINATION_SPEC", prefix + "Dest", null, "sku", "name");
    // Maps the catalog's code to sku and its label to name, so the export writes each item's sku
    // and title.
    String map = map(b, "CATALOG_SPEC_MARKET_SPEC_MAP", prefix + "ExpMap", prefix + "CatalogSpec", prefix + "Dest",
        c[1], d.get(0), c[2], d.get(1));
    // The writer script prints one "sku;name" line per item. Callers name it
    // "/scripts/catalog_export/<prefix>Writer".
    post(b, "/administration/edit_script.jsp", "doit", "save", "script_type", "10", "new_script", "true", "script_name",
        prefix + "Writer", "script_content", "for (var i = 0; i < items.size(); i++) { var e = items.get(i);"
            + " out.println(e.get('sku') + ';' + e.get('name')); }");
    return new String[] {c[0], map};
  }

  @Test
  void marketUploadOfACatalogIsDefinedByItsDestinationSpec() throws Exception {
    Browser b = Browser.admin();
    String[] e = exportable(b, "J3");
    String page = marketUpload(b, "J3Upload", e[0], "J3Dest", e[1], "/scripts/catalog_export/J3Writer");
    assertTrue(page.contains("The export was added"), page);
    // A second upload with the same name is refused at the name step.
    assertTrue(marketUpload(b, "J3Upload", e[0], "J3Dest", e[1], "/scripts/catalog_export/J3Writer")
        .contains("An export of this name exists already"));
    String console = post(b, "/ccd_connectivity/syndication_main.jsp");
    // The console's hidden syn_ctg_id input stays empty.
    assertTrue(console.contains("J3Upload") && console.contains("name=syn_ctg_id value=''>"), console);
  }

  @Test
  void exportCenterFormHoldsOneDoitAndMagicNumberForItsButtonsToSet() throws Exception {
    String console = post(Browser.admin(), "/ccd_connectivity/syndication_main.jsp");
    // Takes the text from the export form's name up to its first closing form tag, so fields of
    // later forms are not counted.
    String form = console.substring(console.indexOf("name=main_export_form"));
    form = form.substring(0, form.indexOf("</form>"));
    // Splitting with limit -1 keeps trailing pieces, so pieces minus one is the number of
    // occurrences. Requiring a space or ">" after the name keeps longer names such as doit_x out
    // of the count.
    assertEquals(1, form.split("name=doit[ >]", -1).length - 1, form);
    assertEquals(1, form.split("name=magic_number[ >]", -1).length - 1, form);
  }

  @Test
  void exportRunsAndItsGeneratedFileHoldsTheCatalogsItems() throws Exception {
    Browser b = Browser.admin();
    String[] e = exportable(b, "J4");
    marketUpload(b, "J4Export", e[0], "J4Dest", e[1], "/scripts/catalog_export/J4Writer");
    String synId = id("select syn_id from tctg_syn_syndication where syn_name = 'J4Export'");
    // The run is requested from the console with the export's id in syn_checkbox.
    String ran = post(b, "/ccd_connectivity/syndication_main.jsp", "doit", "go", "magic_number", "4", "syn_checkbox", synId);
    assertTrue(ran.contains("Job scheduled to run immediately"), ran);
    String path = null;
    for (int i = 0; i < 100 && path == null; i++) {
      Thread.sleep(200);
      // The generated file's path appears in the file entry table once the job has written it, so
      // this is polled for up to about 20 seconds.
      path = id("select fen_doc_path from tctg_fen_file_entry where fen_syndication_id = ?", Integer.parseInt(synId));
    }
    // Carriage returns are removed so that either line ending matches. "Red, big" keeps its comma
    // because the writer separates fields with ";".
    assertEquals("A1;Red, big\nA2;Blue\nA3;Green\n", id("select utf8tostring(dfl_content) from tdoc_dfl_file"
        + " where dfl_path = ?", path).replace("\r", ""));
    // An empty from date and a far-off to date cover every file of this destination spec; its
    // summary names the item count and catalog.
    String files = post(b, "/ccd_connectivity/generated_files.jsp", "doit", "display_results", "srch_from_date", "",
        "srch_to_date", "2100-01-01", "mktspec_id", specId("J4Dest"));
    assertTrue(files.contains("3 items of J4Catalog"), files);
  }

  @Test
  void generatedFilesOfADayAreTheFilesMadeInTheUsersDay() throws Exception {
    String zone = Browser.otherDayZone();
    // User 3702 browses with the zone returned by otherDayZone.
    Browser b = Browser.userInZone(3702, "j_zone", zone);
    // The entry is stamped with the current instant, and the search below is made in the user's
    // own date.
    id("insert into tctg_fen_file_entry (fen_id, fen_company_id, fen_type, fen_spec_id, fen_doc_path, fen_summary,"
        + " fen_created) values (tctg_fen_file_entry_seq.nextval, 1, 'GENERATED_CATALOG', -1, '/generated_files/J37',"
        + " 'J37 file', ?)", new java.sql.Timestamp(System.currentTimeMillis()));
    // Today's date in the user's zone is sent as both ends of the first search.
    String today = LocalDate.now(ZoneId.of(zone)).toString();
    assertTrue(post(b, "/ccd_connectivity/generated_files.jsp", "doit", "display_results", "srch_from_date", today,
        "srch_to_date", today, "mktspec_id", "-1").contains("J37 file"));
    // Leaving the to date empty must also find a file made today.
    assertTrue(post(b, "/ccd_connectivity/generated_files.jsp", "doit", "display_results", "srch_from_date", today,
        "srch_to_date", "", "mktspec_id", "-1").contains("J37 file"));
  }

  @Test
  void anExportWithAnApproverSendsItsFileToItsDistributionOnceItsRequestOpenedFromTheConsoleIsApprovedAndThenEachRun()
      throws Exception {
    Browser b = Browser.admin();
    String[] e = exportable(b, "J12");
    // nanoTime makes the address unique, so mailed() counts only this run's mails.
    String mail = "j12_" + System.nanoTime() + "@example.com"; // the mail folder outlives a test run
    String dist = "/ccd_connectivity/distribution.jsp";
    // The distribution page is opened before its steps are posted.
    b.get(dist);
    post(b, dist, "doit", "sel_distribution_name", "sequence", "2", "sel_distribution_name", "J12Mail");
    post(b, dist, "doit", "sel_distribution_type", "sequence", "3", "sel_distribution_type", "EMAIL");
    post(b, dist, "doit", "commit", "sequence", "4", "email", mail);
    // Passes approver "1" and the mail distribution's id, in that order.
    marketUpload(b, "J12Export", e[0], "J12Dest", e[1], "/scripts/catalog_export/J12Writer", "1",
        id("select dis_id from tctg_dis_distribution where dis_name = 'J12Mail'"));
    String synId = id("select syn_id from tctg_syn_syndication where syn_name = 'J12Export'");
    String request = id("select syn_request_id from tctg_syn_syndication where syn_name = 'J12Export'");
    post(b, "/ccd_connectivity/syndication_main.jsp", "doit", "go", "magic_number", "12", "syn_checkbox", synId);
    String path = null;
    for (int i = 0; i < 100 && path == null; i++) {
      Thread.sleep(200);
      path = id("select fen_doc_path from tctg_fen_file_entry where fen_syndication_id = ?", Integer.parseInt(synId));
    }
    // The file is generated, but nothing is sent before the request is approved.
    assertEquals(0, mailed(mail));
    // The console links the export's pending request so that it can be opened from there.
    assertTrue(post(b, "/ccd_connectivity/syndication_main.jsp").contains("submit_request_detail_form(" + request + ")"));
    assertTrue(post(b, "/alerts/request_detail.jsp", "doit", "get_by_id", "request_id", request).contains("Pending approval"));
    b.post("/alerts/request_detail.jsp", "doit", "approve_request", "request_id", request, "response_txt", "ok");
    // Approving sends the already generated file at once, so the count is checked without polling.
    assertEquals(1, mailed(mail));
    // A second run needs no new approval: it mails on its own, so the count is polled until it
    // reaches 2.
    post(b, "/ccd_connectivity/syndication_main.jsp", "doit", "go", "magic_number", "13", "syn_checkbox", synId);
    for (int i = 0; i < 100 && mailed(mail) < 2; i++) {
      Thread.sleep(200);
    }
    assertEquals(2, mailed(mail));
  }

  /** The mails that the mail stand-in keeps for the address. */
  private static int mailed(String to) throws Exception {
    int n = 0;
    // The folder comes from the mail_dir setting, "data/mail" by default. listFiles gives null
    // when the folder is missing, which is counted as no mails.
    File[] files = new File(Configuration.getValue("mail_dir", "data/mail")).listFiles();
    for (File f : files == null ? new File[0] : files) {
      // A file counts once if it contains the "To: " line for the address. Files.readString
      // decodes as UTF-8 and throws on bytes that are not valid UTF-8.
      n += Files.readString(f.toPath()).contains("To: " + to) ? 1 : 0;
    }
    return n;
  }

  @Test
  void theDetailsStepOfADistributionHasAFormOfItsOwnForItsCommitButton() throws Exception {
    Browser b = Browser.admin();
    String page = "/ccd_connectivity/distribution.jsp";
    b.get(page);
    post(b, page, "doit", "sel_distribution_name", "sequence", "2", "sel_distribution_name", "J5Mail");
    String details = post(b, page, "doit", "sel_distribution_type", "sequence", "3", "sel_distribution_type", "EMAIL");
    // two forms named commit_form make document.commit_form a list, and the Commit button fails
    assertEquals(1, details.split("name=commit_form|name='commit_form'").length - 1, details);
    // The commit button refers to the details form, which is named after its step.
    assertTrue(details.contains("document.sel_distribution_details_form"), details);
  }

  @Test
  void distributionsAreDefinedGroupedAndPickedForAnExport() throws Exception {
    Browser b = Browser.admin();
    String page = "/ccd_connectivity/distribution.jsp";
    b.get(page);
    assertTrue(post(b, page, "doit", "sel_distribution_name", "sequence", "2", "sel_distribution_name", "")
        .contains("No value for name"));
    post(b, page, "doit", "sel_distribution_name", "sequence", "2", "sel_distribution_name", "J5Ftp");
    post(b, page, "doit", "sel_distribution_type", "sequence", "3", "sel_distribution_type", "FTP");
    // An FTP distribution commits with a user id, host and path.
    assertTrue(post(b, page, "doit", "commit", "sequence", "4", "userid", "bob", "hostname", "host5", "path", "in")
        .contains("Commit successful"));
    String dist = id("select dis_id from tctg_dis_distribution where dis_name = 'J5Ftp'");
    // A group is saved with the distribution id as its member.
    assertTrue(post(b, "/ccd_connectivity/distribution_group.jsp", "doit", "save", "group_name", "J5Group",
        "distributions", dist).contains("Commit successful"));
    String table = post(b, "/ccd_connectivity/distribution_table.jsp");
    assertTrue(table.contains("J5Ftp") && table.contains("host5") && table.contains("J5Group"), table);
    String pick = b.get("/ccd_content/select_distribution.jsp").body();
    // The picker's option values join id and name with "|", for single distributions and for
    // groups alike.
    assertTrue(pick.contains("value='" + dist + "|J5Ftp'") && pick.contains("|J5Group'"), pick);
    assertTrue(post(b, "/ccd_connectivity/distribution_table.jsp", "doit", "delete", "selected_distribution_id", dist)
        .contains("Commit successful"));
    // Deleting a distribution also removes its membership rows from every group.
    assertEquals("0", id("select count(*) from tctg_dgm_distribution_group_map where dgm_distribution_id = ?",
        Integer.parseInt(dist)));
  }

  @Test
  void loadReadsDelimitedFilesRefusesLinesWithoutKeyAndReplaceDeletesTheItemsNotInTheFile() throws Exception {
    Browser b = Browser.admin();
    String[] c = catalog(b, "J6Catalog");
    // A pipe-delimited file with no header line, so every line is data.
    List<String> f = spec(b, "FILE_SPEC", "J6File", "DELIMITED | false", "sku", "title");
    String map = map(b, "FILE_SPEC_CATALOG_SPEC_MAP", "J6Map", "J6File", "J6CatalogSpec", f.get(0), c[1], f.get(1), c[2]);
    String source = pushSource(b, "J6Push");
    // Semantics "R" makes each load replace the catalog's contents with those of the file.
    feed(b, "J6Feed", "R", source, "J6File", c[0], map, "");
    String first = pushAndLoad(b, "J6Feed", "B1|One, \"first\"\nB2|Two\n|No key\n");
    assertTrue(first.contains("J6Catalog: 2 added, 0 changed, 0 deleted, 1 refused") && first.contains("Line 3:"), first);
    // A delimited file keeps quotes literally, and its comma is not a separator here.
    assertEquals("One, \"first\"", value(c[0], "B1", c[2]));
    String second = pushAndLoad(b, "J6Feed", "B2|Second\nB3|Three\n");
    // B2 is changed, B3 is added, and B1, which is absent from the second file, is deleted.
    assertTrue(second.contains("J6Catalog: 1 added, 1 changed, 1 deleted, 0 refused"), second);
    assertEquals("Second", value(c[0], "B2", c[2]));
    assertEquals("0", id("select count(*) from tctg_itm_item where itm_container_id = ? and itm_primary_key = 'B1'",
        Integer.parseInt(c[0])));
  }

  @Test
  void feedIntoACollaborationAreaPutsTheEntriesItLoadsIntoTheChosenStep() throws Exception {
    Browser b = Browser.admin();
    WorkflowsTest.twoStepWorkflow(b, "J7Flow");
    String area = WorkflowsTest.area(b, "J7Flow", "J7Area");
    // The feed loads into the collaboration area's own container, not into the source catalog.
    String ctg = id("select coa_container_id from twfl_coa_collaboration_area where coa_id = ?", Integer.parseInt(area));
    // The area's node ids are looked up by their full "spec/attribute" names.
    String sku = id("select nod_id from nod where nod_name = 'J7AreaSpec/sku'");
    String title = id("select nod_id from nod where nod_name = 'J7AreaSpec/title'");
    List<String> f = spec(b, "FILE_SPEC", "J7File", "CSV , true", "sku", "title");
    String map = map(b, "FILE_SPEC_CATALOG_SPEC_MAP", "J7Map", "J7File", "J7AreaSpec", f.get(0), sku, f.get(1), title);
    String edit = WorkflowsTest.stepId("J7Flow", "Edit");
    // The step is passed as "<area id>/<step id>", the form feed() posts at the workflow step.
    assertTrue(feed(b, "J7Feed", "U", pushSource(b, "J7Push"), "J7File", ctg, map, "", area + "/" + edit)
        .contains("The import was added"));
    String loaded = pushAndLoad(b, "J7Feed", "sku,title\nA1,New\nA9,Nine\n");
    assertTrue(loaded.contains("J7Area: 2 added"), loaded);
    // Both loaded entries sit in the Edit step.
    assertEquals("2", id("select count(*) from twfl_cae_col_area_entry where cae_coa_id = ? and cae_step_id = ?",
        Integer.parseInt(area), Integer.parseInt(edit)));
    assertTrue(post(b, "/ccd_content/item_workflow_step.jsp", "ca_id", area, "wfl_step_id", edit).contains("A9"));
  }

  /** The first catalog step's field of the page (named after the step's bean) other than the one given. */
  private static String catalogField(String page, String other) {
    // Catalog steps are named "sel_ctg_" followed by hex digits. The first such name that differs
    // from other is returned, and with null it is simply the first one.
    Matcher m = Pattern.compile("sel_ctg_[0-9a-f]+").matcher(page);
    while (m.find()) {
      if (!m.group().equals(other)) {
        return m.group();
      }
    }
    // Fails with the whole page when no other catalog step is offered.
    throw new AssertionError("No catalog step: " + page);
  }

  @Test
  void catalogMapsOfferTheCatalogsAttributesAndFileSpecMapsOnlyFileSpecs() throws Exception {
    Browser b = Browser.admin();
    String[] c = catalog(b, "J10");
    spec(b, "DESTINATION_SPEC", "J10Dest", null, "code");
    String page = "/ccd_content/spec_map.jsp";
    // A catalog-to-market map starts with a catalog step whose name is read from the page.
    String source = catalogField(post(b, page, "doit", "new_map_with_type", "map_type", "CATALOG_MARKET_SPEC_MAP"), null);
    post(b, page, "doit", source, "sequence", "4", source, c[0]);
    String map = post(b, page, "doit", "sel_spec_destination", "sequence", "5", "sel_spec_destination", specId("J10Dest"));
    // After a catalog and a destination spec are chosen, the options list the catalog's attributes
    // by "spec/node" path.
    assertTrue(map.contains(">J10Spec/label</option>"), map);
    String files = post(b, page, "doit", "new_map_with_type", "map_type", "FILE_SPEC_CATALOG_SPEC_MAP");
    // The source list of a file-spec map offers file specs only, so the primary spec J10Spec is
    // absent.
    assertTrue(files.contains("sel_spec_source") && !files.contains(">J10Spec<"), files);
  }

  @Test
  void catalogToCatalogExportCopiesTheSourceItemsByItsMapIntoTheDestination() throws Exception {
    Browser b = Browser.admin();
    String[] src = loadedCatalog(b, "J9");
    String[] dst = catalog(b, "J9Dest");
    String page = "/ccd_content/spec_map.jsp";
    String source = catalogField(post(b, page, "doit", "new_map_with_type", "map_type", "CATALOG_CATALOG_MAP"), null);
    // Once the source is chosen, the next page offers a second catalog step for the destination,
    // found by excluding the source's name.
    String destination = catalogField(post(b, page, "doit", source, "sequence", "4", source, src[0]), source);
    post(b, page, "doit", destination, "sequence", "6", destination, dst[0]);
    // For a catalog-to-catalog map, a source value begins with the catalog id and then the spec
    // id, instead of "-1".
    String from = src[0] + "|" + specId("J9CatalogSpec") + "|";
    assertTrue(post(b, page, "doit", "spec_map", "sequence", "5", "spec_map_id", "-1", "map_name", "J9CtgMap", "ita_" + dst[1],
        from + src[1], "ita_" + dst[2], from + src[2]).contains("Mapping successfully inserted"));
    // modified from the console in a new session, the map offers each catalog but its own source as destination
    String modify = post(Browser.admin(), page, "doit", "edit_map", "sequence", "5", "spec_map_id",
        id("select smp_id from tctg_smp_spec_map where smp_name = 'J9CtgMap'"));
    assertTrue(modify.contains(">J9Dest</option>") && !modify.contains(">J9Catalog</option>"), modify);
    // a new session, whose catalog beans are not chosen yet, as "Create new export" on the console
    Browser w = Browser.admin();
    String wizard = "/ccd_content/new_catalog_to_catalog_export.jsp";
    source = catalogField(post(w, wizard), null);
    post(w, wizard, "doit", source, "sequence", "2", source, src[0]);
    post(w, wizard, "doit", "sel_ctg_selection", "sequence", "3", "sel_ctg_selection", "-1");
    // The destination's catalog step appears only after the export type is chosen.
    destination = catalogField(post(w, wizard, "doit", "sel_catalog_to_catalog_export_type", "sequence", "4",
        "sel_catalog_to_catalog_export_type", "ITEM_ALL"), source);
    post(w, wizard, "doit", destination, "sequence", "8", destination, dst[0]);
    post(w, wizard, "doit", "sel_spec_map", "sequence", "9", "sel_spec_map",
        id("select smp_id from tctg_smp_spec_map where smp_name = 'J9CtgMap'"));
    // No script and no approver, so the export is ready to run once it is named.
    post(w, wizard, "doit", "sel_script_11", "sequence", "10", "sel_script_name", "");
    post(w, wizard, "doit", "sel_user_id", "sequence", "12", "sel_user_id", "");
    // The name step comes last in this wizard, and its reply confirms the export.
    assertTrue(post(w, wizard, "doit", "sel_catalog_export_name", "sequence", "13", "sel_catalog_export_name", "J9Copy")
        .contains("The export was added"));
    String console = "/ccd_content/catalog_to_catalog_export_console.jsp";
    assertTrue(post(w, console).contains("J9Copy"));
    String cce = id("select cce_id from tctg_cce_ctlg_ctlg_export where cce_name = 'J9Copy'");
    assertTrue(post(w, console, "doit", "go_sel", "magic_number", "9", "exp_checkbox", cce)
        .contains("Job scheduled to run immediately"));
    String count = "select count(*) from tctg_itm_item where itm_container_id = ?";
    // Polls until the destination catalog holds 3 items, for up to about 20 seconds.
    for (int i = 0; i < 100 && !"3".equals(id(count, Integer.parseInt(dst[0]))); i++) {
      Thread.sleep(200);
    }
    assertEquals("3", id(count, Integer.parseInt(dst[0])));
    // The label node was mapped, so A1's label is copied with its comma intact.
    assertEquals("Red, big", value(dst[0], "A1", dst[2]));
    // an approver chosen before the name step is the approver of the export's request
    post(w, wizard, "doit", "sel_user_id", "sequence", "12", "sel_user_id", "1");
    post(w, wizard, "doit", "sel_catalog_export_name", "sequence", "13", "sel_catalog_export_name", "J9Approved");
    // The request is found through the export's row and must name user 1 as approver.
    assertEquals("1", id("select req_approver_id from tapp_req_request join tctg_cce_ctlg_ctlg_export on req_id ="
        + " cce_request_id where cce_name = 'J9Approved'"));
  }

  @Test
  void uploaderKeepsTheFileOfALoggedInUserInTheFeedFilesFolder() throws Exception {
    String uploader = "/ccd_connectivity/uploader.jsp?company_code=acme&upload_path=";
    // A fresh Browser that has not logged in uploads a file that must not be stored.
    new Browser().postBody(uploader + "/feed_files/J10Feed/a.csv", "application/octet-stream", "sku\n");
    Browser b = Browser.admin();
    // Even a logged-in user's upload under "/scripts/trigger" must not be stored.
    b.postBody(uploader + "/scripts/trigger/j10", "application/octet-stream", "out.print(1);");
    assertTrue(b.postBody(uploader + "/feed_files/J10Feed/b.csv", "application/octet-stream", "sku\n").body()
        .contains("<success>true</success>"));
    // Only the logged-in user's b.csv lands in the feed folder, so the count is exactly 1.
    assertEquals("1", id("select count(*) from tdoc_dfl_file where dfl_path like '/feed_files/J10Feed/%'"));
    assertEquals("0", id("select count(*) from tdoc_dfl_file where dfl_path = '/scripts/trigger/j10'"));
  }
}
