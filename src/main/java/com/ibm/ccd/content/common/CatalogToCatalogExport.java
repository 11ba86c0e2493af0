package com.ibm.ccd.content.common;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.sql.SQLException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enum_.AustinEnum;
import com.ibm.ccd.common.enum_.gen.CatalogCatalogExportTypeEnum;
import com.ibm.ccd.common.enum_.gen.ExecutableEnum;
import com.ibm.ccd.common.enum_.gen.ScheduleTypeEnum;
import com.ibm.ccd.common.enum_.gen.ScriptTypeEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenCtgCceCtlgCtlgExport;
import com.ibm.ccd.common.gendb.GenCtgCceCtlgCtlgExportTable;
import com.ibm.ccd.common.interpreter.engine.Script;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.util.Checks;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.content.interfaces.ICatalog;
import com.ibm.ccd.content.interfaces.ISelection;
import com.ibm.ccd.element.interfaces.INode;
import com.ibm.ccd.element.interfaces.ISpec;
import com.ibm.ccd.scheduler.common.Executable;
import com.ibm.ccd.scheduler.common.Job;
import com.ibm.ccd.scheduler.common.Schedule;

/**
 * A catalog to catalog export of the effective company (tctg_cce_ctlg_ctlg_export): the items of
 * a source catalog (or of a selection of it) copied by a spec map into a destination catalog, each
 * by the destination's primary key: an item of the same key is changed, any other is added. Its
 * script, when it has one, runs after the copy with both catalogs and the items copied. Its job (a
 * CATALOG_TO_CATALOG_EXPORT job of the scheduler, made with it) runs it.
 */
public class CatalogToCatalogExport implements Executable {

  /** The job parameter that names the export a job runs. */
  public static final String JOB_PARAM_EXPORT_ID = "cce_id";

  /**
   * This is null in the scheduler's instance, which only uses execute; execute then loads the
   * export that the job names and runs that one.
   */
  private GenCtgCceCtlgCtlgExport row;

  /** The scheduler's instance, which runs the export that a job names. */
  public CatalogToCatalogExport() {
  }

  public CatalogToCatalogExport(AustinContext ctx, GenCtgCceCtlgCtlgExport row) {
    this.row = row;
  }

  public GenCtgCceCtlgCtlgExport getRow() {
    return row;
  }

  /** The kind of scripts (a ScriptTypeEnum db name) of a kind of export. */
  public static String mapExportTypeToScriptType(CatalogCatalogExportTypeEnum exportType) {
    // Every kind of export gives the same script type.
    return ScriptTypeEnum.CATALOG_TO_CATALOG_EXPORT_ENUM.db;
  }

  /** The kind of scripts of a kind of export, as the select beans take it. */
  public static ScriptTypeEnum mapExportTypeToScriptType(AustinEnum exportType) {
    return ScriptTypeEnum.CATALOG_TO_CATALOG_EXPORT_ENUM;
  }

  /** Keeps the new export and makes its job. */
  public void insert(AustinContext ctx) throws SQLException, AustinException {
    // Takes a new id from the sequence unless the row already has a valid one.
    if (!Checks.isCatalogCatalogExportIdValid(row.getId())) {
      row.setId(GenCtgCceCtlgCtlgExportTable.getSequence(ctx));
    }
    // The job is stored before the export row, so the row can keep the job's id.
    Job job = new Job(ctx, ExecutableEnum.CATALOG_TO_CATALOG_EXPORT_ENUM, "Catalog to catalog export: " + row.getName(),
        ctx.getSecurityContext().getUserId(), row.getCompanyId(), 'R');
    job.addParam(JOB_PARAM_EXPORT_ID, String.valueOf(row.getId()));
    job.insertToDb();
    row.setJobId(job.getJobId());
    GenCtgCceCtlgCtlgExportTable.insert(ctx, row);
  }

  /** The export of the effective company of this id, or null. */
  public static CatalogToCatalogExport getById(AustinContext ctx, int id) throws AustinException {
    GenCtgCceCtlgCtlgExport row = GenCtgCceCtlgCtlgExportTable.getById(ctx, ctx.getCompanyId(), id);
    return row == null ? null : new CatalogToCatalogExport(ctx, row);
  }

  /** The export of the effective company of this name, or null. */
  public static CatalogToCatalogExport getByName(AustinContext ctx, String name) throws SQLException {
    GenCtgCceCtlgCtlgExport row = GenCtgCceCtlgCtlgExportTable.getByName(ctx, ctx.getCompanyId(), name);
    return row == null ? null : new CatalogToCatalogExport(ctx, row);
  }

  /** Has the export's job run now (the scheduler runs it); the id of the schedule. */
  public int runNow(AustinContext ctx) throws SQLException, AustinException {
    // Adds an immediate schedule to the export's job and stores the job again; the scheduler, not
    // this call, does the copy.
    Job job = Job.getById(ctx, row.getJobId());
    Schedule schedule = new Schedule(ctx, row.getJobId(),
        ctx.getMessage(ResourceList.SCHEDULER_INFO_JOB_SCHEDULED_TO_RUN_IMMEDIATELY), ScheduleTypeEnum.IMMEDIATE_ENUM);
    job.addSchedule(schedule);
    job.insertToDb();
    return schedule.getScheduleId();
  }

  /** Deletes an export of the effective company with its job; an error when there is none. */
  public static void deleteById(AustinContext ctx, int id) throws SQLException, AustinException {
    GenCtgCceCtlgCtlgExport row = GenCtgCceCtlgCtlgExportTable.getById(ctx, ctx.getCompanyId(), id);
    if (row == null) {
      throw new AustinException(ctx.getMessage(ResourceList.DISTRIBUTION_INFO_EXPORTS_CANNOT_DELETE));
    }
    // Deletes the job first, then the export row.
    Job.deleteById(ctx, row.getJobId());
    GenCtgCceCtlgCtlgExportTable.deleteById(ctx, ctx.getCompanyId(), id);
  }

  /** The scheduler's work: runs the export that the job names. */
  public String execute(AustinContext ctx, Map<String, String> params) throws Exception {
    // A missing or unreadable cce_id becomes -1; an export that cannot be found fails the job with
    // a message.
    CatalogToCatalogExport export = getById(ctx, StringUtils.checkInt(params.get(JOB_PARAM_EXPORT_ID), -1));
    if (export == null) {
      throw new AustinException(ctx.getMessage(ResourceList.CATALOG_INFO_NO_CATALOG_EXPORTS_FOUND));
    }
    return export.run(ctx);
  }

  /** Copies the items into the destination catalog; what was done. */
  public String run(AustinContext ctx) throws Exception {
    ICatalog source = ctx.getCatalogMgr().getCatalogById(row.getSrcCatalogId());
    ICatalog destination = ctx.getCatalogMgr().getCatalogById(row.getDestCatalogId());
    SpecMap map = (SpecMap) ctx.getCatalogMgr().getSpecMapById(row.getSpecMapId());
    // Stops before any item is read or saved when either catalog or the spec map is gone.
    if (source == null || destination == null || map == null) {
      throw new AustinException(ctx.getMessage(ResourceList.SPEC_ERROR_REQUIRED_INFORMATION_NOT_AVAILABLE));
    }
    List<Item> items;
    if (Checks.isSelectionIdValid(row.getSrcSelectionId())) {
      ISelection selection = (ISelection) ctx.getCatalogMgr().getSelection(ctx, source, row.getSrcSelectionId());
      // A selection that cannot be found gives no items, so the run copies nothing and does not
      // fail.
      items = selection == null ? new java.util.ArrayList<>() : ((ItemSet) selection.getItemSet(true)).getItems();
    } else {
      items = Item.readAll(ctx, source.getId(), null);
    }
    ISpec spec = destination.getSpec();
    INode pk = spec.getINode(spec.getPrimaryKeyAttribute());
    int added = 0;
    int changed = 0;
    StringBuilder refused = new StringBuilder();
    java.util.List<Item> copied = new java.util.ArrayList<>();
    for (Item from : items) {
      // These values are keyed by destination node. Only nodes the map fills from a source node
      // with a non-null value are set. A changed item keeps its values on every other node.
      Map<Integer, String> values = new HashMap<>();
      for (Object o : spec.getPathMap().values()) {
        INode node = (INode) o;
        int src = map.getSourceNodeId(node.getId());
        if (src != -1 && from.getValue(src) != null) {
          values.put(node.getId(), from.getValue(src));
        }
      }
      // With no primary key node, or no mapped value for it, the key is null, and the item is
      // always added as a new one.
      String key = pk == null ? null : values.get(pk.getId());
      try {
        Item to = key == null ? null : ((Catalog) destination).getItemByPrimaryKey(key);
        boolean isNew = to == null;
        if (isNew) {
          to = (Item) destination.newItem();
        }
        for (Map.Entry<Integer, String> e : values.entrySet()) {
          to.setValue(e.getKey(), e.getValue());
        }
        // A lookup table keeps its entries through saveRow; any other destination is saved as a
        // catalog.
        if (destination instanceof LookupTable) {
          ((LookupTable) destination).saveRow(to);
        } else {
          ((Catalog) destination).saveItem(to);
        }
        // Only saved items go to the script; refused ones do not.
        copied.add(to);
        if (isNew) {
          added++;
        } else {
          changed++;
        }
      } catch (AustinException e) {
        refused.append("\n").append(from.getPrimaryKey()).append(": ").append(e.getMessage());
      }
    }
    String done = destination.getName() + ": " + added + " added, " + changed + " changed from " + source.getName()
        + refused;
    // The script runs only when a path is set, and only after every item has been saved. Whatever
    // it prints to out is added to the result after the counts.
    if (!StringUtils.isEmpty(row.getScriptPath())) {
      StringWriter out = new StringWriter();
      Map<String, Object> variables = new HashMap<>();
      variables.put("source", source);
      variables.put("destination", destination);
      variables.put("items", new ItemSet(ctx, destination, copied.toArray(new Item[0]), false));
      variables.put("out", new PrintWriter(out, true));
      Script.getScriptFromDocstore(ctx, null, row.getScriptPath(), true).run(ctx, variables);
      done += "\n" + out;
    }
    return done;
  }
}
