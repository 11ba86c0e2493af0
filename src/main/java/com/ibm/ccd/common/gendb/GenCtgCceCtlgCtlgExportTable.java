/*
 * Data access for catalog to catalog export rows: the static methods build SQL around COLUMNS and
 * hand it to GenDb, and processRecord lets the same row mapping serve a record-processing query.
 * getById wraps its work in GenDb.austin and throws AustinException, while getSequence, getByName,
 * insert and deleteById let SQLException through to the caller. insert takes the id from the row
 * as given, so a new id comes from getSequence first.
 */
package com.ibm.ccd.common.gendb;

import java.sql.ResultSet;
import java.sql.SQLException;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.db.IRecordProcessor;
import com.ibm.ccd.common.db.RsProcessor;

/**
 * The table tctg_cce_ctlg_ctlg_export: the catalog to catalog exports of the companies. As a
 * record processor it reads a row of a query that selects COLUMNS first.
 */
public class GenCtgCceCtlgCtlgExportTable extends RsProcessor implements IRecordProcessor {

  /**
   * Must match the placeholders and argument order in insert; reads go by column label, so only
   * insert depends on this order.
   */
  public static final String COLUMNS = "cce_company_id, cce_id, cce_name, cce_type, cce_src_catalog_id,"
      + " cce_src_selection_id, cce_src_version_id, cce_dest_version_id, cce_dest_catalog_id, cce_spec_map_id,"
      + " cce_diff_types, cce_job_id, cce_request_id, cce_script_path, cce_params_doc_path";

  protected GenCtgCceCtlgCtlgExportTable() {
  }

  public GenCtgCceCtlgCtlgExport processRecord(AustinContext ctx, ResultSet rs) throws SQLException {
    return new GenCtgCceCtlgCtlgExport(rs);
  }

  /**
   * Each call takes a new value from the sequence, so call it once per new row and set the result
   * on the row before insert.
   */
  public static int getSequence(AustinContext ctx) throws SQLException {
    return GenDb.nextVal(ctx, "tctg_cce_ctlg_ctlg_export_seq");
  }

  /** The export of this id of a company, or null. */
  public static GenCtgCceCtlgCtlgExport getById(AustinContext ctx, int companyId, int id)
      throws com.ibm.ccd.common.error.AustinException {
    return GenDb.austin(() -> GenDb.queryOne(ctx, GenCtgCceCtlgCtlgExport.class, GenCtgCceCtlgCtlgExport::new,
        "select " + COLUMNS + " from tctg_cce_ctlg_ctlg_export where cce_company_id = ? and cce_id = ?", companyId, id));
  }

  /** The export of a company of this name, or null. */
  public static GenCtgCceCtlgCtlgExport getByName(AustinContext ctx, int companyId, String name) throws SQLException {
    return GenDb.queryOne(ctx, GenCtgCceCtlgCtlgExport.class, GenCtgCceCtlgCtlgExport::new,
        "select " + COLUMNS + " from tctg_cce_ctlg_ctlg_export where cce_company_id = ? and cce_name = ?", companyId,
        name);
  }

  public static int insert(AustinContext ctx, GenCtgCceCtlgCtlgExport e) throws SQLException {
    return GenDb.update(ctx, "insert into tctg_cce_ctlg_ctlg_export (" + COLUMNS + ") values (?, ?, ?, ?, ?, ?, ?, ?,"
        + " ?, ?, ?, ?, ?, ?, ?)", e.getCompanyId(), e.getId(), e.getName(), e.getType(), e.getSrcCatalogId(),
        e.getSrcSelectionId(), e.getSrcVersionId(), e.getDestVersionId(), e.getDestCatalogId(), e.getSpecMapId(),
        e.getDiffTypes(), e.getJobId(), e.getRequestId(), e.getScriptPath(), e.getParamsDocPath());
  }

  /**
   * Returns the update count, which is 0 when the company has no export of that id.
   */
  public static int deleteById(AustinContext ctx, int companyId, int id) throws SQLException {
    return GenDb.update(ctx, "delete from tctg_cce_ctlg_ctlg_export where cce_company_id = ? and cce_id = ?", companyId,
        id);
  }
}
