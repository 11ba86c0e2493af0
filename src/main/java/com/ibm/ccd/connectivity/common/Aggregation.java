package com.ibm.ccd.connectivity.common;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.StringReader;
import java.io.StringWriter;
import java.nio.charset.Charset;
import java.nio.file.Files;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import org.apache.commons.csv.CSVFormat;
import org.apache.commons.csv.CSVRecord;

import com.ibm.ccd.common.austinBeans.DataSourceBean;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enum_.gen.BasicTypeEnum;
import com.ibm.ccd.common.enum_.gen.DataSourceEnum;
import com.ibm.ccd.common.enum_.gen.DataSourceTypeEnum;
import com.ibm.ccd.common.enum_.gen.ExtraAttribsEnum;
import com.ibm.ccd.common.enum_.gen.FeedTypeEnum;
import com.ibm.ccd.common.enum_.gen.ItmFeedSemanticsEnum;
import com.ibm.ccd.common.enum_.gen.RequestStatusEnum;
import com.ibm.ccd.common.enum_.gen.SaveEventTypeEnum;
import com.ibm.ccd.common.enum_.gen.SchemaFacetEnum;
import com.ibm.ccd.common.enum_.gen.SpecAttributeEnum;
import com.ibm.ccd.common.enum_.gen.SpecFileTypeEnum;
import com.ibm.ccd.common.enum_.gen.UsageReportDataTypeEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.event.CountUsage;
import com.ibm.ccd.common.gendb.GenAppReqRequest;
import com.ibm.ccd.common.gendb.GenAppReqRequestTable;
import com.ibm.ccd.common.gendb.GenCtgFeeFeed;
import com.ibm.ccd.common.gendb.GenCtgFeeFeedTable;
import com.ibm.ccd.common.gendb.GenDb;
import com.ibm.ccd.common.interpreter.engine.Script;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.selectBeans.SelectFileAction;
import com.ibm.ccd.common.util.Configuration;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.content.common.Catalog;
import com.ibm.ccd.content.common.Category;
import com.ibm.ccd.content.common.CategoryTree;
import com.ibm.ccd.content.common.Item;
import com.ibm.ccd.content.common.ItemSet;
import com.ibm.ccd.content.common.LookupTable;
import com.ibm.ccd.content.common.SpecMap;
import com.ibm.ccd.content.interfaces.ICatalog;
import com.ibm.ccd.content.interfaces.ICategory;
import com.ibm.ccd.content.interfaces.ICategoryTree;
import com.ibm.ccd.docstore.interfaces.IDoc;
import com.ibm.ccd.element.interfaces.INode;
import com.ibm.ccd.element.interfaces.ISpec;
import com.ibm.ccd.scheduler.common.Executable;
import com.ibm.ccd.workflow.common.CollaborationArea;

/**
 * An aggregation: a feed's file fetched and loaded into the feed's catalog. The file is parsed by
 * the feed's file spec (FILE_TYPE CSV, DELIMITED by its DELIMITER, or FIXED_WIDTH by the
 * MAX_LENGTH of each attribute; IGNORE_HEADER "true" skips the first line): the fields of a line
 * are the values of the spec's attributes in their order. The spec map puts each value onto the
 * catalog's attribute it maps to; a line whose item (by the catalog's primary key) is there already
 * changes it, any other line adds an item. A feed of REPLACE semantics then deletes the catalog's
 * items that the file does not name. When the catalog is a collaboration area's and the feed names
 * a step of it (WORKFLOW_STEP_PATH), the items loaded go into that step as entries of the area.
 * The feed's script, when it has one, runs after the load with the catalog and the items loaded.
 * An item-to-category-map feed loads alike and also puts each line's item into the categories of
 * the feed's hierarchy that the fields the spec map leaves unmapped name by their paths (adding
 * those that the hierarchy lacks). A hierarchy
 * feed's script loads the file into the feed's hierarchy, which is stored after it. A binary feed
 * puts its file, or with ZIP_FILE_ACTION UNZIP the files of its zip file (under their paths in it
 * when ZIP_KEEP_PATH), into the folder ZIP_DOCSTORE_PATH of the document store.
 *
 * As the scheduler's work (AGGREGATION jobs) it fetches the feed's file from its data source into
 * the feed's folder and loads it, once its approval request, when it has one, is approved.
 */
public class Aggregation implements Executable {

  /** The feed attribute that holds a load waiting for its approval request: the file's path and the input parameters'. */
  private static final String PENDING_LOAD = "PENDING_LOAD";

  public Aggregation() {
  }

  /** The approver let go on the loads that wait on the request: they are done now. */
  public static void completeLoad(AustinContext ctx, GenAppReqRequest request) throws Exception {
    // These are the company's feeds that wait on this request. A feed without a pending load is
    // passed over.
    for (Integer feedId : GenDb.query(ctx, Integer.class, rs -> rs.getInt(1),
        "select fee_id from tctg_fee_feed where fee_company_id = ? and fee_request_id = ?", ctx.getCompanyId(),
        request.getId())) {
      Feed feed = Feed.getById(ctx, feedId);
      String pending = feed.getExtra(PENDING_LOAD);
      if (pending != null) {
        // The pending load is deleted before it runs, so a load that throws is not run again by a
        // later call.
        GenDb.update(ctx, "delete from tctg_fea_feed_attributes where fea_feed_id = ? and fea_name = ?", feedId,
            PENDING_LOAD);
        // The limit of -1 keeps an empty last part. "a.csv|" gives ["a.csv", ""], and a value
        // without '|' gives '' as the parameters path.
        String[] paths = pending.split("\\|", -1);
        load(ctx, feed, paths[0], paths.length > 1 ? paths[1] : "");
      }
    }
  }

  /** Loads a fetched file (a document store path) into the catalog of the feed whose job this is; the result as HTML. */
  public static String loadProcess(AustinContext ctx, int jobId, String docStorePath, String paramsDocPath)
      throws Exception {
    Feed feed = Feed.getByJobId(ctx, jobId);
    if (feed == null) {
      throw new AustinException(ctx.getMessage(ResourceList.AGGREGATION_ERROR_NONEXISTANT_FEED));
    }
    // The load's text is escaped for HTML, and each line break becomes <br>.
    return StringUtils.escapeForHTML(load(ctx, feed, docStorePath, paramsDocPath)).replace("\n", "<br>\n");
  }

  /**
   * Keeps the load of a fetched file until its approval request is let go on (completeLoad), or
   * loads it at once when the request is approved already; the message as HTML.
   */
  public static String delayLoadForApproval(AustinContext ctx, int jobId, String docStorePath, String paramsDocPath,
      int requestId) throws Exception {
    GenAppReqRequest request = GenAppReqRequestTable.getById(ctx, ctx.getCompanyId(), requestId);
    // An approved request needs no waiting, so the file loads at once.
    if (request != null && RequestStatusEnum.APPROVED_ENUM.db.equals(request.getStatus())) {
      return loadProcess(ctx, jobId, docStorePath, paramsDocPath);
    }
    Feed feed = Feed.getByJobId(ctx, jobId);
    if (feed == null) {
      throw new AustinException(ctx.getMessage(ResourceList.AGGREGATION_ERROR_NONEXISTANT_FEED));
    }
    // Only one load waits per feed, so a newer pending load replaces an older one.
    GenDb.update(ctx, "delete from tctg_fea_feed_attributes where fea_feed_id = ? and fea_name = ?", feed.getId(),
        PENDING_LOAD);
    // The value is stored as "file path|parameters path", which is how completeLoad splits it.
    GenCtgFeeFeedTable.insertAttribute(ctx, feed.getId(), PENDING_LOAD, docStorePath + "|" + paramsDocPath);
    return StringUtils.escapeForHTML(ctx.getMessage(ResourceList.MKTPLACES_INFO_PENDING_APPROVAL));
  }

  /** The scheduler's work: fetches the file of the feed that the job names and loads it. */
  public String execute(AustinContext ctx, Map<String, String> params) throws Exception {
    // A missing or non-numeric feed id becomes -1.
    Feed feed = Feed.getById(ctx, StringUtils.checkInt(params.get(Feed.JOB_PARAM_FEED_ID), -1));
    if (feed == null) {
      throw new AustinException(ctx.getMessage(ResourceList.AGGREGATION_ERROR_NONEXISTANT_FEED));
    }
    // Data sources that this class does not fetch, such as a browser push, give null, and nothing
    // is loaded.
    String path = fetch(ctx, feed);
    if (path == null) {
      return "Nothing to fetch for the feed " + feed.getName();
    }
    String paramsDocPath = StringUtils.checkString(feed.getExtra("params_doc_path"), "");
    // The file is fetched before the approval check, so it already sits in the document store
    // while the request is pending.
    if (heldForApproval(ctx, feed.getRow().getRequestId())) {
      return delayLoadForApproval(ctx, feed.getRow().getJobId(), path, paramsDocPath, feed.getRow().getRequestId());
    }
    return load(ctx, feed, path, paramsDocPath);
  }

  /** Whether the approval request of a feed or an export (its id, -1 for none) holds its work back: not approved. */
  static boolean heldForApproval(AustinContext ctx, int requestId) throws AustinException {
    // No request, or an id that finds none, holds nothing back. Any status other than approved
    // holds the work back.
    GenAppReqRequest request = GenAppReqRequestTable.getById(ctx, ctx.getCompanyId(), requestId);
    return request != null && !RequestStatusEnum.APPROVED_ENUM.db.equals(request.getStatus());
  }

  /**
   * Fetches the feed's file from its data source into the feed's folder of the document store: a
   * document of the document store, the file that an FTP data source names (read from the folder
   * that the setting ftp_root_dir names, under the host's name), or the newest file of a staging
   * area. A browser push brings its file itself. The fetched file's path, or null.
   */
  public static String fetch(AustinContext ctx, Feed feed) throws Exception {
    GenCtgFeeFeed row = feed.getRow();
    DataSourceBean source = new DataSourceBean(ctx, ctx.getCompanyId());
    source.getById(row.getDataSourceId());
    DataSourceTypeEnum type = DataSourceTypeEnum.getEnumFromDbName(source.get(DataSourceEnum.SOURCE_TYPE_ENUM.db));
    byte[] content;
    String name;
    if (type == DataSourceTypeEnum.DOC_STORE_ENUM || type == DataSourceTypeEnum.STAGING_AREA_ENUM) {
      String from = StringUtils.checkString(source.get(DataSourceEnum.DOC_STORE_PATH_ENUM.db), "");
      // For a folder path ending in '/', the last path that getSubTree lists is taken. An empty
      // folder gives nothing to fetch.
      if (from.endsWith("/")) {
        String[] files = ctx.getDocStoreMgr().getSubTree(from);
        if (files.length == 0) {
          return null;
        }
        from = files[files.length - 1];
      }
      IDoc doc = ctx.getDocStoreMgr().get(from, true);
      ByteArrayOutputStream bytes = new ByteArrayOutputStream();
      doc.getContent(bytes);
      content = bytes.toByteArray();
      name = StringUtils.getNameFromPath(from);
    } else if (type == DataSourceTypeEnum.PULL_FTP_ENUM) {
      // Canonical paths resolve '..' and links before the prefix check below. A host or path that
      // leads outside the root is refused as a file that does not exist.
      File root = new File(Configuration.getValue("ftp_root_dir", "data/ftp/")).getCanonicalFile();
      File file = new File(new File(root, StringUtils.checkString(source.get(DataSourceEnum.FTP_HOST_ENUM.db), "")),
          StringUtils.checkString(source.get(DataSourceEnum.FTP_PATH_ENUM.db), "")).getCanonicalFile();
      if (!file.getPath().startsWith(root.getPath()) || !file.isFile()) {
        throw new AustinException(ctx.getMessage(ResourceList.FILE_INFO_DOES_NOT_EXIST, new Object[] {file.getName()}));
      }
      content = Files.readAllBytes(file.toPath());
      name = file.getName();
    } else {
      return null;
    }
    // The feed's folder is joined without a separator, then the fetch time as formatAustinFilename
    // writes it, '_' and the source file's name.
    String path = row.getDocStorePath() + ctx.getDateContext().formatAustinFilename(new java.util.Date()) + "_" + name;
    ctx.getDocStoreMgr().create(path, false).setContent(new java.io.ByteArrayInputStream(content));
    return path;
  }

  /** Loads a file of the document store by the feed, as its type says; what was done, as text. */
  public static String load(AustinContext ctx, Feed feed, String docStorePath, String paramsDocPath) throws Exception {
    GenCtgFeeFeed row = feed.getRow();
    IDoc doc = ctx.getDocStoreMgr().get(docStorePath, true);
    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    doc.getContent(bytes);
    // A binary feed stores the raw bytes and skips character decoding.
    if (FeedTypeEnum.BINARY_FEED_ENUM.db.equals(row.getType())) {
      return store(ctx, feed, docStorePath, bytes.toByteArray());
    }
    String charset = StringUtils.checkString(row.getCharset(), "");
    // An empty or unsupported charset name falls back to UTF-8 instead of failing.
    String content = new String(bytes.toByteArray(), charset.length() == 0 || !Charset.isSupported(charset)
        ? Charset.forName("UTF-8") : Charset.forName(charset));
    // The hierarchy is looked up for every text feed. It may be null for a feed that names none,
    // and it reaches the script either way.
    ICategoryTree tree = ctx.getCatalogMgr().getCategoryTreeById(row.getCategoryTreeId());
    if (FeedTypeEnum.CATEGORY_TREE_FEED_ENUM.db.equals(row.getType())) {
      if (tree == null || StringUtils.isEmpty(row.getScriptPath())) {
        throw new AustinException(ctx.getMessage(ResourceList.SPEC_ERROR_REQUIRED_INFORMATION_NOT_AVAILABLE));
      }
      // The script does the whole load of a hierarchy feed. The hierarchy is stored only after the
      // script returns.
      String wrote = runScript(ctx, row.getScriptPath(), null, tree, null, content, paramsDocPath);
      tree.toDB(2, new ArrayList(), SaveEventTypeEnum.OTHER_ENUM);
      new CountUsage(ctx).count(UsageReportDataTypeEnum.CTG_FILE_TO_DB_UPLOADED_ENUM, 1);
      return tree.getName() + ": " + StringUtils.getNameFromPath(docStorePath) + "\n" + wrote;
    }
    boolean categorize = FeedTypeEnum.ITEM_TO_CATEGORY_MAP_FEED_ENUM.db.equals(row.getType());
    ICatalog catalog = ctx.getCatalogMgr().getCatalogById(row.getCatalogId());
    ISpec fileSpec = ctx.getCatalogMgr().getSpecById(row.getFileSpecId());
    SpecMap map = (SpecMap) ctx.getCatalogMgr().getSpecMapById(row.getSpecMapId());
    // An item-to-category-map feed also needs its hierarchy.
    if (catalog == null || fileSpec == null || map == null || categorize && tree == null) {
      throw new AustinException(ctx.getMessage(ResourceList.SPEC_ERROR_REQUIRED_INFORMATION_NOT_AVAILABLE));
    }

    List<INode> fields = fields(fileSpec);
    ISpec spec = catalog.getSpec();
    Set<Integer> sources = new HashSet<>();
    Map<String, ICategory> byPath = new HashMap<>();
    // These are the file spec's nodes that the map puts onto the catalog (plus -1 for unmapped
    // nodes). Fields outside this set are read as category paths.
    for (Object o : spec.getPathMap().values()) {
      sources.add(map.getSourceNodeId(((INode) o).getId()));
    }
    // Without a primary key every line is refused, since no line can have a key.
    INode pk = spec.getINode(spec.getPrimaryKeyAttribute());
    int added = 0;
    int changed = 0;
    int deleted = 0;
    List<String> errors = new ArrayList<>();
    Set<String> keys = new HashSet<>();
    List<Item> loaded = new ArrayList<>();
    List<List<String>> lines = parse(fileSpec, content);
    for (int n = 0; n < lines.size(); n++) {
      Map<Integer, String> values = new HashMap<>();
      List<String> line = lines.get(n);
      // A short line leaves its last attributes without a value. Fields beyond the spec's
      // attributes are dropped.
      for (int i = 0; i < fields.size() && i < line.size(); i++) {
        values.put(fields.get(i).getId(), line.get(i));
      }
      Map<Integer, String> mapped = map(map, spec, values);
      // map() never keeps an empty value, so an empty key arrives here as null.
      String key = pk == null ? null : mapped.get(pk.getId());
      // Only an AustinException refuses just its own line; the load then goes on with the next
      // line. Any other exception ends the whole load.
      try {
        if (key == null || key.length() == 0) {
          throw new AustinException(ctx.getMessage(ResourceList.CATEGORY_INFO_FIELD_MUST_HAVE_VALUE) + ": "
              + (pk == null ? spec.getName() : pk.getPath()));
        }
        Item item = ((Catalog) catalog).getItemByPrimaryKey(key);
        boolean isNew = item == null;
        if (isNew) {
          item = (Item) catalog.newItem();
        }
        // Only non-empty mapped values are set, so an attribute that the line leaves empty keeps
        // the item's earlier value.
        for (Map.Entry<Integer, String> e : mapped.entrySet()) {
          item.setValue(e.getKey(), e.getValue());
        }
        // Each unmapped field with text is a category path. Mapped fields are never read as paths.
        for (int i = 0; categorize && i < fields.size(); i++) {
          String path = values.get(fields.get(i).getId());
          if (!sources.contains(fields.get(i).getId()) && path != null && path.length() > 0) {
            try {
              item.addCategory(tree.getId(), category(tree, byPath, path).getId());
            } catch (AustinException e) {
              ((CategoryTree) tree).rollback();
              // The hierarchy is rolled back, and the line is refused with the path that failed.
              throw new AustinException(path + ": " + e.getMessage(), e);
            }
          }
        }
        if (catalog instanceof LookupTable) {
          ((LookupTable) catalog).saveRow(item);
        } else {
          ((Catalog) catalog).saveItem(item);
        }
        // Only the keys of saved lines count as named by the file for REPLACE.
        keys.add(key);
        loaded.add(item);
        if (isNew) {
          added++;
        } else {
          changed++;
        }
      } catch (AustinException e) {
        // Line numbers count parsed lines, after blank lines and the header are dropped, so they
        // can differ from the file's own line numbers.
        errors.add("Line " + (n + 1) + ": " + e.getMessage());
      }
    }
    // REPLACE deletes only after a load with no refused line, so an item whose line failed is not
    // deleted.
    if (ItmFeedSemanticsEnum.FEED_REPLACE_ENUM.db.equals(row.getSemantics()) && errors.isEmpty()) {
      for (Item item : Item.readAll(ctx, catalog.getId(), null)) {
        if (!keys.contains(item.getPrimaryKey())) {
          ((Catalog) catalog).deleteItem(item.getId());
          deleted++;
        }
      }
    }
    String stepPath = feed.getExtra(ExtraAttribsEnum.WORKFLOW_STEP_PATH_ENUM.db);
    if (stepPath != null && catalog.isCollaborationArea()) {
      // The step path has the form "areaId/stepId", for example "12/3". Any other form, or an area
      // of another catalog, fails the load after the items have been saved.
      String[] ids = stepPath.split("/");
      CollaborationArea area = (CollaborationArea) ctx.getWorkflowMgr().getCollaborationAreaById(
          StringUtils.checkInt(ids[0], -1));
      if (area == null || ids.length != 2 || area.getContainer().getId() != catalog.getId()) {
        throw new AustinException(ctx.getMessage(ResourceList.WORKFLOW_INFO_STEP_PATH) + ": " + stepPath);
      }
      // Only the items saved by this load enter the step.
      area.enterStep(StringUtils.checkInt(ids[1], -1), loaded);
    }
    new CountUsage(ctx).count(UsageReportDataTypeEnum.CTG_FILE_TO_DB_UPLOADED_ENUM, 1);
    StringBuilder result = new StringBuilder();
    result.append(catalog.getName()).append(": ").append(added).append(" added, ").append(changed).append(" changed, ")
        .append(deleted).append(" deleted, ").append(errors.size()).append(" refused (")
        .append(StringUtils.getNameFromPath(docStorePath)).append(")");
    for (String e : errors) {
      result.append("\n").append(e);
    }
    // The script runs after the load and the deletions, with only the items saved. Its output
    // follows the refused lines.
    if (!StringUtils.isEmpty(row.getScriptPath())) {
      result.append("\n").append(runScript(ctx, row.getScriptPath(), catalog, tree, loaded, content, paramsDocPath));
    }
    return result.toString();
  }

  /**
   * Puts a binary feed's file into the feed's folder of the document store: with UNZIP the files of
   * the zip file, under their paths in it when those are kept (else by their names), with STORE the
   * file itself; what was stored, as text.
   */
  private static String store(AustinContext ctx, Feed feed, String docStorePath, byte[] content) throws Exception {
    // Paths are the folder followed directly by the name. Folder "/in/" and zip entry "a/b.txt"
    // give "/in/a/b.txt", or "/in/b.txt" without ZIP_KEEP_PATH.
    String folder = StringUtils.checkString(feed.getExtra(ExtraAttribsEnum.ZIP_DOCSTORE_PATH_ENUM.db), "/");
    // A LinkedHashMap keeps the zip's order. Two entries that give the same path keep the later
    // content in the first entry's place, and count once.
    Map<String, byte[]> files = new java.util.LinkedHashMap<>();
    if (SelectFileAction.UNZIP.equals(feed.getExtra(ExtraAttribsEnum.ZIP_FILE_ACTION_ENUM.db))) {
      boolean keepPath = "true".equals(feed.getExtra(ExtraAttribsEnum.ZIP_KEEP_PATH_ENUM.db));
      try (ZipInputStream zip = new ZipInputStream(new ByteArrayInputStream(content))) {
        for (ZipEntry e = zip.getNextEntry(); e != null; e = zip.getNextEntry()) {
          // Directory entries hold no content and are skipped.
          if (!e.isDirectory()) {
            // readAllBytes reads only up to the end of the current entry.
            files.put(folder + (keepPath ? e.getName() : StringUtils.getNameFromPath(e.getName())), zip.readAllBytes());
          }
        }
      }
    } else {
      files.put(folder + StringUtils.getNameFromPath(docStorePath), content);
    }
    StringBuilder result = new StringBuilder(folder + ": " + files.size() + " stored ("
        + StringUtils.getNameFromPath(docStorePath) + ")");
    for (Map.Entry<String, byte[]> f : files.entrySet()) {
      ctx.getDocStoreMgr().create(f.getKey(), false).setContent(new ByteArrayInputStream(f.getValue()));
      result.append("\n").append(f.getKey());
    }
    new CountUsage(ctx).count(UsageReportDataTypeEnum.CTG_FILE_TO_DB_UPLOADED_ENUM, 1);
    return result.toString();
  }

  /**
   * The category of the hierarchy whose path (the display names below the root, joined by '/') this is; one that the
   * hierarchy lacks is added on the fly under its parent's path, and stored. byPath holds the hierarchy's categories
   * by their paths, read at the first call of a load.
   */
  private static ICategory category(ICategoryTree tree, Map<String, ICategory> byPath, String path)
      throws AustinException {
    // byPath is read from the hierarchy while it is empty, at the first call of a load. Later
    // calls only add the categories they create.
    if (byPath.isEmpty()) {
      for (Category category : ((CategoryTree) tree).getCategories().values()) {
        // A category with several full paths is entered under each of them.
        for (Object p : category.getFullPaths("/", false)) {
          byPath.put((String) p, category);
        }
      }
    }
    ICategory found = byPath.get(path);
    if (found != null) {
      return found;
    }
    int slash = path.lastIndexOf('/');
    // Missing parents are made first, by recursion. For "A/B/C" with only "A" present, "A/B" is
    // added and then "A/B/C".
    ICategory parent = slash < 0 ? tree.getRootCategory() : category(tree, byPath, path.substring(0, slash));
    // The last segment of the path ("C" of "A/B/C") is passed as both arguments.
    ICategory added = tree.newCategory(path.substring(slash + 1), path.substring(slash + 1));
    parent.addChild(added);
    tree.toDB(2, new ArrayList(), SaveEventTypeEnum.OTHER_ENUM);
    byPath.put(path, added);
    return added;
  }

  /** The attributes of a file spec whose values a line holds, in their order (no groupings). */
  static List<INode> fields(ISpec fileSpec) {
    List<INode> fields = new ArrayList<>();
    for (Object o : fileSpec.getPathMap().values()) {
      INode node = (INode) o;
      // The root, which has no parent, and groupings hold no field of a line, so they are left
      // out.
      if (node.getParent() != null && node.getAttrType() != BasicTypeEnum.GROUPING_ENUM) {
        fields.add(node);
      }
    }
    // The order of the path map is the order in which a line's fields are read.
    return fields;
  }

  /** The lines of a file, each the list of its fields, as the file spec reads them. */
  public static List<List<String>> parse(ISpec fileSpec, String content) throws IOException {
    // A spec without FILE_TYPE reads as CSV.
    String fileType = StringUtils.checkString((String) fileSpec.getAttributeValue(SpecAttributeEnum.FILE_TYPE_ENUM.db),
        SpecFileTypeEnum.CSV_ENUM.db);
    boolean ignoreHeader = "true".equals(fileSpec.getAttributeValue(SpecAttributeEnum.IGNORE_HEADER_ENUM.db));
    List<List<String>> lines = new ArrayList<>();
    if (SpecFileTypeEnum.FIXED_WIDTH_ENUM.db.equals(fileType)) {
      List<INode> fields = fields(fileSpec);
      // Lines end at either \n or \r\n. Blank lines are skipped and are not counted as lines.
      for (String text : content.split("\r?\n")) {
        if (text.trim().length() == 0) {
          continue;
        }
        List<String> line = new ArrayList<>();
        int at = 0;
        for (INode node : fields) {
          // MAX_LENGTH gives the width. A missing, non-numeric or negative width takes no
          // characters and gives ''. Widths 3 and 5 on "abcdefghij" give "abc" and "defgh", and
          // the rest of the line is ignored.
          int width = StringUtils.checkInt((String) node.getAttributeValue(SchemaFacetEnum.MAX_LENGTH_ENUM.db), 0);
          int end = Math.min(text.length(), at + Math.max(0, width));
          line.add(at < end ? text.substring(at, end).trim() : "");
          at = end;
        }
        lines.add(line);
      }
    } else {
      String delimiter = StringUtils.checkString((String) fileSpec.getAttributeValue(SpecAttributeEnum.DELIMITER_ENUM.db),
          ",");
      // DELIMITED has no quoting, so quote characters stay in the fields, and an empty DELIMITER
      // means ','. Any other file type is read as RFC 4180 CSV, split by commas whatever DELIMITER
      // says.
      CSVFormat format = SpecFileTypeEnum.DELIMITED_ENUM.db.equals(fileType)
          ? CSVFormat.DEFAULT.builder().setDelimiter(delimiter.length() == 0 ? "," : delimiter).setQuote(null).get()
          : CSVFormat.RFC4180;
      // Empty lines are skipped here as well.
      for (CSVRecord record : format.builder().setIgnoreEmptyLines(true).get().parse(new StringReader(content))) {
        List<String> line = new ArrayList<>();
        for (String field : record) {
          line.add(field.trim());
        }
        lines.add(line);
      }
    }
    // The header is the first line left after blank lines are skipped.
    if (ignoreHeader && !lines.isEmpty()) {
      lines.remove(0);
    }
    return lines;
  }

  /** The values of a line (by the file spec's node ids) put onto the catalog spec's nodes that the map maps them to. */
  static Map<Integer, String> map(SpecMap map, ISpec catalogSpec, Map<Integer, String> values) {
    Map<Integer, String> mapped = new HashMap<>();
    for (Object o : catalogSpec.getPathMap().values()) {
      INode node = (INode) o;
      int source = map.getSourceNodeId(node.getId());
      String value = values.get(source);
      // -1 means the map gives the node no source. Empty values are left out, so they never clear
      // an item's value.
      if (source != -1 && value != null && value.length() > 0) {
        mapped.put(node.getId(), value);
      }
    }
    return mapped;
  }

  /**
   * Runs the feed's script with the catalog and the items loaded (when it has them), its hierarchy
   * and the file as its input; what it wrote.
   */
  private static String runScript(AustinContext ctx, String path, ICatalog catalog, ICategoryTree tree,
      List<Item> loaded, String content, String paramsDocPath) throws AustinException {
    StringWriter out = new StringWriter();
    Map<String, Object> variables = new HashMap<>();
    if (catalog != null) {
      variables.put("catalog", catalog);
      // loaded must be given whenever catalog is.
      variables.put("items", new ItemSet(ctx, catalog, loaded.toArray(new Item[0]), false));
    }
    // The hierarchy is put in even when it is null.
    variables.put("hierarchy", tree);
    variables.put("in", new java.io.BufferedReader(new StringReader(content)));
    variables.put("out", new java.io.PrintWriter(out, true));
    variables.put("params_doc_path", paramsDocPath);
    Script.getScriptFromDocstore(ctx, null, path, true).run(ctx, variables);
    return out.toString();
  }
}
