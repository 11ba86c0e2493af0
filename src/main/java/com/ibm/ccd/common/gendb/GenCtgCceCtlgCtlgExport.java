/*
 * Holds one catalog to catalog export row, built either from explicit values or straight from a
 * ResultSet cursor, and otherwise only stores and returns them. GenCtgCceCtlgCtlgExportTable uses
 * the ResultSet constructor as the row reader for getById and getByName. Its insert writes the
 * fields back through the getters in the same order as its COLUMNS list. The field order here, in
 * the full constructor and in COLUMNS all match, so adding a column means changing all three
 * together with the insert placeholders.
 */
package com.ibm.ccd.common.gendb;
import java.sql.ResultSet;
import java.sql.SQLException;

/** A row of tctg_cce_ctlg_ctlg_export: a catalog to catalog export. */
public class GenCtgCceCtlgCtlgExport {

  /**
   * Together with id this forms the key that getById and deleteById filter on; getByName pairs it
   * with name instead.
   */
  private int companyId;
  private int id;
  private String name;
  private String type;
  private int srcCatalogId;
  private int srcSelectionId;
  private int srcVersionId;
  private int destVersionId;
  private int destCatalogId;
  private int specMapId;
  private String diffTypes;
  /**
   * These ids refer to other records and are stored as plain ints, so a SQL NULL in these columns
   * reads back as 0 through getInt.
   */
  private int jobId;
  private int requestId;
  private String scriptPath;
  private String paramsDocPath;

  public GenCtgCceCtlgCtlgExport() {
  }

  /**
   * The arguments follow the order of COLUMNS, with companyId before id; swapping the two ints
   * compiles but stores each in the other's place.
   */
  public GenCtgCceCtlgCtlgExport(int companyId, int id, String name, String type, int srcCatalogId, int srcSelectionId, int srcVersionId, int destVersionId, int destCatalogId, int specMapId, String diffTypes, int jobId, int requestId, String scriptPath, String paramsDocPath) {
    this.companyId = companyId;
    this.id = id;
    this.name = name;
    this.type = type;
    this.srcCatalogId = srcCatalogId;
    this.srcSelectionId = srcSelectionId;
    this.srcVersionId = srcVersionId;
    this.destVersionId = destVersionId;
    this.destCatalogId = destCatalogId;
    this.specMapId = specMapId;
    this.diffTypes = diffTypes;
    this.jobId = jobId;
    this.requestId = requestId;
    this.scriptPath = scriptPath;
    this.paramsDocPath = paramsDocPath;
  }

  /** The row at the result's cursor (selected with the table's columns). */
  public GenCtgCceCtlgCtlgExport(ResultSet rs) throws SQLException {
    // Reads the columns by label rather than by position, so the query must include every cce_
    // column named here, in any order; a missing column makes getInt or getString throw
    // SQLException. The cursor is not moved, so the caller must already have positioned rs on a
    // row.
    this.companyId = rs.getInt("cce_company_id");
    this.id = rs.getInt("cce_id");
    this.name = rs.getString("cce_name");
    this.type = rs.getString("cce_type");
    this.srcCatalogId = rs.getInt("cce_src_catalog_id");
    this.srcSelectionId = rs.getInt("cce_src_selection_id");
    this.srcVersionId = rs.getInt("cce_src_version_id");
    this.destVersionId = rs.getInt("cce_dest_version_id");
    this.destCatalogId = rs.getInt("cce_dest_catalog_id");
    this.specMapId = rs.getInt("cce_spec_map_id");
    this.diffTypes = rs.getString("cce_diff_types");
    this.jobId = rs.getInt("cce_job_id");
    this.requestId = rs.getInt("cce_request_id");
    this.scriptPath = rs.getString("cce_script_path");
    this.paramsDocPath = rs.getString("cce_params_doc_path");
  }

  public int getCompanyId() {
    return companyId;
  }

  public void setCompanyId(int companyId) {
    this.companyId = companyId;
  }

  public int getId() {
    return id;
  }

  public void setId(int id) {
    this.id = id;
  }

  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }

  public String getType() {
    return type;
  }

  public void setType(String type) {
    this.type = type;
  }

  public int getSrcCatalogId() {
    return srcCatalogId;
  }

  public void setSrcCatalogId(int srcCatalogId) {
    this.srcCatalogId = srcCatalogId;
  }

  public int getSrcSelectionId() {
    return srcSelectionId;
  }

  public void setSrcSelectionId(int srcSelectionId) {
    this.srcSelectionId = srcSelectionId;
  }

  public int getSrcVersionId() {
    return srcVersionId;
  }

  public void setSrcVersionId(int srcVersionId) {
    this.srcVersionId = srcVersionId;
  }

  public int getDestVersionId() {
    return destVersionId;
  }

  public void setDestVersionId(int destVersionId) {
    this.destVersionId = destVersionId;
  }

  public int getDestCatalogId() {
    return destCatalogId;
  }

  public void setDestCatalogId(int destCatalogId) {
    this.destCatalogId = destCatalogId;
  }

  public int getSpecMapId() {
    return specMapId;
  }

  public void setSpecMapId(int specMapId) {
    this.specMapId = specMapId;
  }

  public String getDiffTypes() {
    return diffTypes;
  }

  public void setDiffTypes(String diffTypes) {
    this.diffTypes = diffTypes;
  }

  public int getJobId() {
    return jobId;
  }

  public void setJobId(int jobId) {
    this.jobId = jobId;
  }

  public int getRequestId() {
    return requestId;
  }

  public void setRequestId(int requestId) {
    this.requestId = requestId;
  }

  public String getScriptPath() {
    return scriptPath;
  }

  public void setScriptPath(String scriptPath) {
    this.scriptPath = scriptPath;
  }

  public String getParamsDocPath() {
    return paramsDocPath;
  }

  public void setParamsDocPath(String paramsDocPath) {
    this.paramsDocPath = paramsDocPath;
  }
}
