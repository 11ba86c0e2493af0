package com.ibm.ccd.common.gendb;

/**
 * A row of tper_ucs_user_console_setting: how a user has a table (a console) shown: its rows per
 * page, its sorting ("column|order") and its hidden columns ("a|b").
 */
public class GenPerUcsUserConsoleSetting {

  private int companyId;
  private int userId;
  /**
   * Part of the key with companyId and userId: at most one setting per user, company and console.
   */
  private String console;
  /**
   * Rows per page. It is 20 when the user has saved nothing.
   */
  private int pageSize;
  /**
   * "column|order", or "" when nothing is sorted; a stored null is read as "".
   */
  private String sortData;
  /**
   * Column names split by |; "a|b" hides two columns, "" hides none.
   */
  private String hideColumns;

  public GenPerUcsUserConsoleSetting() {
  }

  public GenPerUcsUserConsoleSetting(int companyId, int userId, String console, int pageSize, String sortData,
      String hideColumns) {
    this.companyId = companyId;
    this.userId = userId;
    this.console = console;
    this.pageSize = pageSize;
    this.sortData = sortData;
    this.hideColumns = hideColumns;
  }

  public int getCompanyId() {
    return companyId;
  }

  public void setCompanyId(int companyId) {
    this.companyId = companyId;
  }

  public int getUserId() {
    return userId;
  }

  public void setUserId(int userId) {
    this.userId = userId;
  }

  /** The id of the page whose table this is. */
  public String getConsole() {
    return console;
  }

  public void setConsole(String console) {
    this.console = console;
  }

  public int getPageSize() {
    return pageSize;
  }

  public void setPageSize(int pageSize) {
    this.pageSize = pageSize;
  }

  public String getSortData() {
    return sortData;
  }

  public void setSortData(String sortData) {
    this.sortData = sortData;
  }

  public String getHideColumns() {
    return hideColumns;
  }

  public void setHideColumns(String hideColumns) {
    this.hideColumns = hideColumns;
  }
}
