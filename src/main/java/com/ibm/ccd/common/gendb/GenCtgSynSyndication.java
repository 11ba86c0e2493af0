/*
 * Holds one syndication's twenty columns as mutable fields, with a getter and setter for each.
 * GenCtgSynSyndicationTable.read fills the constructor from result columns 1 to 20 by index, and
 * insert reads the getters back in the same order. The constructor's parameter order, the table's
 * COLUMNS and the insert's bind list must therefore stay aligned. Nothing here checks the values;
 * ids such as catalogId and specMapId are plain ints.
 */
package com.ibm.ccd.common.gendb;

/** A row of tctg_syn_syndication: a syndication (an export of a catalog by a destination spec). */
public class GenCtgSynSyndication {

  /**
   * The first column of COLUMNS, and so the first constructor argument, ahead of id.
   */
  private int companyId;
  /**
   * Read from syn_id; getById and deleteById find the row by this value together with companyId.
   */
  private int id;
  private String type;
  private int mktSpecId;
  private String scriptPath;
  private String scriptName;
  /**
   * Together with categoryTreeId, this is the pair that
   * GenCtgSynSyndicationTable.delByCtgIdCatTreeId matches when it deletes syndications.
   */
  private int catalogId;
  private int specMapId;
  private int versionId;
  private int categoryTreeId;
  private int pkgVersionId;
  /**
   * Kept as a single string from syn_diff_type_ids; nothing here parses it.
   */
  private String diffTypeIds;
  private int selectionId;
  private int jobId;
  /**
   * This field and distGrps are read and written as single strings, from syn_dists and
   * syn_dist_grps, with no splitting here.
   */
  private String dists;
  private String distGrps;
  private int requestId;
  private String charset;
  private String paramsDocPath;
  /**
   * The last of the twenty columns; getByCompany sorts on it in upper case.
   */
  private String name;

  /**
   * Leaves every int at 0 and every String null, and inserting such an object writes those values.
   */
  public GenCtgSynSyndication() {
  }

  /**
   * The parameter order is the order of GenCtgSynSyndicationTable.COLUMNS. Because read passes
   * columns by position, swapping two parameters of the same type would quietly put one column's
   * value in the other field, for example syn_type in scriptPath.
   */
  public GenCtgSynSyndication(int companyId, int id, String type, int mktSpecId, String scriptPath, String scriptName, int catalogId, int specMapId, int versionId, int categoryTreeId, int pkgVersionId, String diffTypeIds, int selectionId, int jobId, String dists, String distGrps, int requestId, String charset, String paramsDocPath, String name) {
    this.companyId = companyId;
    this.id = id;
    this.type = type;
    this.mktSpecId = mktSpecId;
    this.scriptPath = scriptPath;
    this.scriptName = scriptName;
    this.catalogId = catalogId;
    this.specMapId = specMapId;
    this.versionId = versionId;
    this.categoryTreeId = categoryTreeId;
    this.pkgVersionId = pkgVersionId;
    this.diffTypeIds = diffTypeIds;
    this.selectionId = selectionId;
    this.jobId = jobId;
    this.dists = dists;
    this.distGrps = distGrps;
    this.requestId = requestId;
    this.charset = charset;
    this.paramsDocPath = paramsDocPath;
    this.name = name;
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

  public String getType() {
    return type;
  }

  public void setType(String type) {
    this.type = type;
  }

  public int getMktSpecId() {
    return mktSpecId;
  }

  public void setMktSpecId(int mktSpecId) {
    this.mktSpecId = mktSpecId;
  }

  public String getScriptPath() {
    return scriptPath;
  }

  public void setScriptPath(String scriptPath) {
    this.scriptPath = scriptPath;
  }

  public String getScriptName() {
    return scriptName;
  }

  public void setScriptName(String scriptName) {
    this.scriptName = scriptName;
  }

  public int getCatalogId() {
    return catalogId;
  }

  public void setCatalogId(int catalogId) {
    this.catalogId = catalogId;
  }

  public int getSpecMapId() {
    return specMapId;
  }

  public void setSpecMapId(int specMapId) {
    this.specMapId = specMapId;
  }

  public int getVersionId() {
    return versionId;
  }

  public void setVersionId(int versionId) {
    this.versionId = versionId;
  }

  public int getCategoryTreeId() {
    return categoryTreeId;
  }

  public void setCategoryTreeId(int categoryTreeId) {
    this.categoryTreeId = categoryTreeId;
  }

  public int getPkgVersionId() {
    return pkgVersionId;
  }

  public void setPkgVersionId(int pkgVersionId) {
    this.pkgVersionId = pkgVersionId;
  }

  public String getDiffTypeIds() {
    return diffTypeIds;
  }

  public void setDiffTypeIds(String diffTypeIds) {
    this.diffTypeIds = diffTypeIds;
  }

  public int getSelectionId() {
    return selectionId;
  }

  public void setSelectionId(int selectionId) {
    this.selectionId = selectionId;
  }

  public int getJobId() {
    return jobId;
  }

  public void setJobId(int jobId) {
    this.jobId = jobId;
  }

  public String getDists() {
    return dists;
  }

  public void setDists(String dists) {
    this.dists = dists;
  }

  public String getDistGrps() {
    return distGrps;
  }

  public void setDistGrps(String distGrps) {
    this.distGrps = distGrps;
  }

  public int getRequestId() {
    return requestId;
  }

  public void setRequestId(int requestId) {
    this.requestId = requestId;
  }

  public String getCharset() {
    return charset;
  }

  public void setCharset(String charset) {
    this.charset = charset;
  }

  public String getParamsDocPath() {
    return paramsDocPath;
  }

  public void setParamsDocPath(String paramsDocPath) {
    this.paramsDocPath = paramsDocPath;
  }

  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }
}
