package com.ibm.ccd.connectivity.common;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.csv.CSVFormat;
import org.apache.commons.csv.CSVPrinter;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enum_.gen.BasicTypeEnum;
import com.ibm.ccd.common.enum_.gen.FileEnum;
import com.ibm.ccd.common.enum_.gen.UsageReportDataTypeEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.event.CountUsage;
import com.ibm.ccd.common.gendb.GenAppReqRequest;
import com.ibm.ccd.common.gendb.GenCtgSynSyndication;
import com.ibm.ccd.common.gendb.GenDb;
import com.ibm.ccd.common.interpreter.engine.Script;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.util.Checks;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.content.common.Item;
import com.ibm.ccd.content.common.ItemSet;
import com.ibm.ccd.content.common.SpecMap;
import com.ibm.ccd.content.interfaces.ICatalog;
import com.ibm.ccd.content.interfaces.ISelection;
import com.ibm.ccd.element.interfaces.INode;
import com.ibm.ccd.element.interfaces.ISpec;
import com.ibm.ccd.scheduler.common.Executable;

/**
 * A syndication run: the items of its catalog (or of its selection) mapped by its spec map onto
 * its destination spec, each an entry of the destination attributes' paths and values. The
 * syndication's script writes the file from them (it gets them as items, with the catalog, the
 * destination spec and out); without a script the file is CSV, a line of the destination
 * attributes' paths and a line per item. The file is kept in the document store under
 * /generated_files/, recorded as a generated file (FileEntry) and sent to the syndication's
 * distributions, unless an approval request not yet approved holds it back (sendCompletionMessages
 * sends it once approved; later runs send theirs).
 * The scheduler runs it as the work of SYNDICATION jobs.
 */
public class DbToMkt implements Executable {

  /** The folder of the document store that holds the generated files. */
  public static final String GENERATED_FILES_DIR = "/generated_files/";

  public DbToMkt() {
  }

  /** The approver let go on the syndications that wait on the request: their last files go to their distributions. */
  public static void sendCompletionMessages(AustinContext ctx, GenAppReqRequest request) throws Exception {
    // These are the company's syndications that wait on this request. Each one sends only its
    // newest recorded file.
    for (Integer id : GenDb.query(ctx, Integer.class, rs -> rs.getInt(1), "select syn_id from tctg_syn_syndication"
        + " where syn_company_id = ? and syn_request_id = ?", ctx.getCompanyId(), request.getId())) {
      // Entries are ordered by fen_id, highest first, so the file recorded last comes first.
      String path = GenDb.queryOne(ctx, String.class, rs -> rs.getString(1), "select fen_doc_path from tctg_fen_file_entry"
          + " where fen_company_id = ? and fen_syndication_id = ? order by fen_id desc", ctx.getCompanyId(), id);
      Syndication syndication = Syndication.getById(ctx, id);
      // A syndication with no recorded file yet, or one that no longer exists, sends nothing.
      if (path != null && syndication != null) {
        java.io.ByteArrayOutputStream bytes = new java.io.ByteArrayOutputStream();
        ctx.getDocStoreMgr().get(path, true).getContent(bytes);
        distribute(ctx, syndication.getRow(), StringUtils.getNameFromPath(path), bytes.toByteArray());
      }
    }
  }

  public String execute(AustinContext ctx, Map<String, String> params) throws Exception {
    Syndication syndication = Syndication.getById(ctx,
        StringUtils.checkInt(params.get(Syndication.JOB_PARAM_SYNDICATION_ID), -1));
    if (syndication == null) {
      throw new AustinException(ctx.getMessage(ResourceList.SYNDICATION_INFO_INVALID_TYPE));
    }
    return generate(ctx, syndication.getRow());
  }

  /** Generates the syndication's file, records it and sends it; what was done. */
  public static String generate(AustinContext ctx, GenCtgSynSyndication row) throws Exception {
    ICatalog catalog = ctx.getCatalogMgr().getCatalogById(row.getCatalogId());
    ISpec destination = ctx.getCatalogMgr().getSpecById(row.getMktSpecId());
    SpecMap map = (SpecMap) ctx.getCatalogMgr().getSpecMapById(row.getSpecMapId());
    if (catalog == null || destination == null || map == null) {
      throw new AustinException(ctx.getMessage(ResourceList.SPEC_ERROR_REQUIRED_INFORMATION_NOT_AVAILABLE));
    }
    List<Item> items;
    // A selection that is not found gives no items, not the whole catalog.
    if (Checks.isSelectionIdValid(row.getSelectionId())) {
      ISelection selection = (ISelection) ctx.getCatalogMgr().getSelection(ctx, catalog, row.getSelectionId());
      items = selection == null ? new ArrayList<>() : ((ItemSet) selection.getItemSet(true)).getItems();
    } else {
      items = Item.readAll(ctx, catalog.getId(), null);
    }
    List<INode> attributes = new ArrayList<>();
    // The root and groupings hold no value and get no column.
    for (Object o : destination.getPathMap().values()) {
      INode node = (INode) o;
      if (node.getParent() != null && node.getAttrType() != BasicTypeEnum.GROUPING_ENUM) {
        attributes.add(node);
      }
    }
    List<Map<String, String>> entries = new ArrayList<>();
    for (Item item : items) {
      entries.add(mapItem(map, attributes, item));
    }
    String fileName;
    String text;
    if (!StringUtils.isEmpty(row.getScriptPath())) {
      StringWriter out = new StringWriter();
      Map<String, Object> variables = new HashMap<>();
      // The script gets the mapped entries, maps from path to value, as items, not Item objects.
      variables.put("items", entries);
      variables.put("catalog", catalog);
      variables.put("spec", destination);
      variables.put("out", new PrintWriter(out, true));
      Script.getScriptFromDocstore(ctx, null, row.getScriptPath(), true).run(ctx, variables);
      text = out.toString();
      fileName = row.getName() + "_" + ctx.getDateContext().formatAustinFilename(new java.util.Date()) + ".txt";
    } else {
      StringWriter out = new StringWriter();
      // Closing the printer flushes it before out is read.
      try (CSVPrinter csv = new CSVPrinter(out, CSVFormat.RFC4180)) {
        List<String> header = new ArrayList<>();
        for (INode node : attributes) {
          header.add(node.getRelativePath());
        }
        csv.printRecord(header);
        for (Map<String, String> entry : entries) {
          // Values come in attribute order, matching the header, because mapItem fills a
          // LinkedHashMap in that order.
          csv.printRecord(entry.values());
        }
      }
      text = out.toString();
      fileName = row.getName() + "_" + ctx.getDateContext().formatAustinFilename(new java.util.Date()) + ".csv";
    }
    String charset = StringUtils.checkString(row.getCharset(), "");
    // An empty or unsupported charset name falls back to UTF-8.
    byte[] content = text.getBytes(charset.length() == 0 || !Charset.isSupported(charset) ? Charset.forName("UTF-8")
        : Charset.forName(charset));
    // For a syndication named "web" the path is /generated_files/web/web_<time>.csv, or .txt when
    // a script writes the file.
    String path = GENERATED_FILES_DIR + row.getName() + "/" + fileName;
    ctx.getDocStoreMgr().create(path, false).setContent(new java.io.ByteArrayInputStream(content));
    String summary = entries.size() + " items of " + catalog.getName() + ": " + path;
    CountUsage usage = new CountUsage(ctx);
    usage.count(UsageReportDataTypeEnum.DB_TO_MKT_ENUM, 1);
    usage.count(UsageReportDataTypeEnum.CATALOG_ITEMS_ENUM, entries.size());
    // The file is recorded before it is sent. sendCompletionMessages later finds it as the newest
    // entry once the request is approved.
    FileEntry.add(ctx, FileEnum.TYPE_GENERATED_CATALOG_ENUM.db, row.getId(), destination.getId(), destination.getName(),
        path, summary);
    StringBuilder done = new StringBuilder(summary);
    // While the request is not approved, the file is still stored and recorded but not sent.
    if (!Aggregation.heldForApproval(ctx, row.getRequestId())) {
      done.append(distribute(ctx, row, fileName, content));
    }
    return done.toString();
  }

  /** An item's values put onto the destination attributes (by their paths below the spec) that the map maps them to. */
  static Map<String, String> mapItem(SpecMap map, List<INode> attributes, Item item) {
    Map<String, String> entry = new LinkedHashMap<>();
    for (INode node : attributes) {
      int source = map.getSourceNodeId(node.getId());
      // Attributes without a source, and null values, become '', so every entry has a value for
      // each column.
      entry.put(node.getRelativePath(), source == -1 ? "" : StringUtils.checkString(item.getValue(source), ""));
    }
    return entry;
  }

  /** Sends a generated file to the syndication's distributions; what was done, a line each. */
  private static String distribute(AustinContext ctx, GenCtgSynSyndication row, String fileName, byte[] content)
      throws Exception {
    StringBuilder done = new StringBuilder();
    for (Distribution distribution : Distribution.getAll(ctx, row.getDists(), row.getDistGrps()).values()) {
      // Each distribution's result is written on a line of its own.
      done.append("\n").append(distribution.getName()).append(": ").append(distribution.send(ctx, fileName, content));
    }
    return done.toString();
  }
}
