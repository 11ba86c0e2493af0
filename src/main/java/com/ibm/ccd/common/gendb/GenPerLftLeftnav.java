/*
 * Holds one left pane row as a plain mutable bean of eight values. GenPerLftLeftnavTable.read
 * fills it, and the table's shared handler gathers such rows into an array.
 */
package com.ibm.ccd.common.gendb;

/** A row of tper_lft_leftnav: a module that a user keeps in the left pane, its window and state. */
public class GenPerLftLeftnav {

  /**
   * Read with getInt, so a null column arrives as 0, not as an absent value.
   */
  private int windowId;
  private int companyId;
  private int userId;
  private String moduleMoniker;
  /**
   * Held as text rather than boolean, exactly as stored; nothing here limits which strings it may
   * take.
   */
  private String windowMaximized;
  /**
   * Plain ints read straight from lft_window_prev and lft_window_next; this class does not check
   * that they refer to existing windows.
   */
  private int windowPrev;
  private int windowNext;
  /**
   * Never null in a row read by GenPerLftLeftnavTable.read, which turns a null state into "", but
   * null in an object made with the empty constructor.
   */
  private String moduleState;

  public GenPerLftLeftnav() {
  }

  public GenPerLftLeftnav(int windowId, int companyId, int userId, String moduleMoniker, String windowMaximized,
      int windowPrev, int windowNext, String moduleState) {
    this.windowId = windowId;
    this.companyId = companyId;
    this.userId = userId;
    this.moduleMoniker = moduleMoniker;
    this.windowMaximized = windowMaximized;
    this.windowPrev = windowPrev;
    this.windowNext = windowNext;
    this.moduleState = moduleState;
  }

  public int getWindowId() {
    return windowId;
  }

  public void setWindowId(int windowId) {
    this.windowId = windowId;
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

  public String getModuleMoniker() {
    return moduleMoniker;
  }

  public void setModuleMoniker(String moduleMoniker) {
    this.moduleMoniker = moduleMoniker;
  }

  public String getWindowMaximized() {
    return windowMaximized;
  }

  public void setWindowMaximized(String windowMaximized) {
    this.windowMaximized = windowMaximized;
  }

  public int getWindowPrev() {
    return windowPrev;
  }

  public void setWindowPrev(int windowPrev) {
    this.windowPrev = windowPrev;
  }

  public int getWindowNext() {
    return windowNext;
  }

  public void setWindowNext(int windowNext) {
    this.windowNext = windowNext;
  }

  public String getModuleState() {
    return moduleState;
  }

  public void setModuleState(String moduleState) {
    this.moduleState = moduleState;
  }
}
