/*
 * Holds one feed's seventeen columns as plain mutable fields, with a getter and setter for each.
 * GenCtgFeeFeedTable builds it from a result row and reads it back field by field to insert it, so
 * its shape follows that table's COLUMNS.
 */
package com.ibm.ccd.common.gendb;

/** A row of tctg_fee_feed: a feed (an import) of a company. */
public class GenCtgFeeFeed {

  /**
   * Read from fee_id; GenCtgFeeFeedTable.updateJobAndRequest finds the row to change by this
   * value.
   */
  private int feedId;
  /**
   * Read from fee_company_id; the table's lookups by id, name and data source all filter on it.
   */
  private int companyId;
  /**
   * getByCompany sorts on upper(fee_name), so feeds are listed by this name without regard to
   * case.
   */
  private String name;
  private String type;
  private String semantics;
  /**
   * GenCtgFeeFeedTable.getByDataSrcId selects feeds by this value within a company.
   */
  private int dataSourceId;
  private int fileSpecId;
  private String docStorePath;
  /**
   * Together with categoryTreeId, this is the pair that GenCtgFeeFeedTable.delByCtgIdCatTreeId
   * matches when it deletes feeds.
   */
  private int catalogId;
  private int specMapId;
  private int categoryTreeId;
  private int userId;
  private String scriptPath;
  /**
   * GenCtgFeeFeedTable changes a stored row only through updateJobAndRequest, which writes this
   * field and jobId; insert sets all the other fields.
   */
  private int requestId;
  private String charset;
  private int jobId;
  private int objectGroupId;

  /**
   * Leaves every int at 0 and every String null, so a feed built this way and then inserted is
   * stored with 0 ids unless each setter is called first.
   */
  public GenCtgFeeFeed() {
  }

  /**
   * The parameters follow the order of GenCtgFeeFeedTable.COLUMNS, and read passes the row's
   * values in this order.
   */
  public GenCtgFeeFeed(int feedId, int companyId, String name, String type, String semantics, int dataSourceId, int fileSpecId, String docStorePath, int catalogId, int specMapId, int categoryTreeId, int userId, String scriptPath, int requestId, String charset, int jobId, int objectGroupId) {
    this.feedId = feedId;
    this.companyId = companyId;
    this.name = name;
    this.type = type;
    this.semantics = semantics;
    this.dataSourceId = dataSourceId;
    this.fileSpecId = fileSpecId;
    this.docStorePath = docStorePath;
    this.catalogId = catalogId;
    this.specMapId = specMapId;
    this.categoryTreeId = categoryTreeId;
    this.userId = userId;
    this.scriptPath = scriptPath;
    this.requestId = requestId;
    this.charset = charset;
    this.jobId = jobId;
    this.objectGroupId = objectGroupId;
  }

  public int getFeedId() {
    return feedId;
  }

  public void setFeedId(int feedId) {
    this.feedId = feedId;
  }

  public int getCompanyId() {
    return companyId;
  }

  public void setCompanyId(int companyId) {
    this.companyId = companyId;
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

  public String getSemantics() {
    return semantics;
  }

  public void setSemantics(String semantics) {
    this.semantics = semantics;
  }

  public int getDataSourceId() {
    return dataSourceId;
  }

  public void setDataSourceId(int dataSourceId) {
    this.dataSourceId = dataSourceId;
  }

  public int getFileSpecId() {
    return fileSpecId;
  }

  public void setFileSpecId(int fileSpecId) {
    this.fileSpecId = fileSpecId;
  }

  public String getDocStorePath() {
    return docStorePath;
  }

  public void setDocStorePath(String docStorePath) {
    this.docStorePath = docStorePath;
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

  public int getCategoryTreeId() {
    return categoryTreeId;
  }

  public void setCategoryTreeId(int categoryTreeId) {
    this.categoryTreeId = categoryTreeId;
  }

  public int getUserId() {
    return userId;
  }

  public void setUserId(int userId) {
    this.userId = userId;
  }

  public String getScriptPath() {
    return scriptPath;
  }

  public void setScriptPath(String scriptPath) {
    this.scriptPath = scriptPath;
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

  public int getJobId() {
    return jobId;
  }

  public void setJobId(int jobId) {
    this.jobId = jobId;
  }

  public int getObjectGroupId() {
    return objectGroupId;
  }

  public void setObjectGroupId(int objectGroupId) {
    this.objectGroupId = objectGroupId;
  }
}
