package com.ibm.ccd.console.interfaces;

/**
 * A console: a page's table of objects (users, roles, access control groups ...) in its form, with
 * the form that sorting and paging post back. The console writes to the page's output in this
 * order: startTableForm, display, what the page adds to the form, endTableForm; then the reload
 * form (displayReloadForm, or startReloadForm, the page's fields and endReloadForm).
 */
public interface IConsole {

  String getTitle();

  /**
   * Opens the form that display and the page's own fields go into. Call it before display.
   */
  void startTableForm() throws Exception;

  void display() throws Exception;

  /**
   * Closes the table form. The reload form is written only after it.
   */
  void endTableForm() throws Exception;

  /** The hidden fields that bring the console back as it is, for a back link to it. */
  String getBackLinkParameters();

  void displayReloadForm() throws Exception;

  void startReloadForm() throws Exception;

  void endReloadForm() throws Exception;

  /** The number of rows the console lists. */
  int getTotalRows() throws Exception;

  /** Opens the table form; withHiddenFields adds the form's doit field, which the console's scripts set. */
  void startTableForm(boolean withHiddenFields) throws Exception;

  /** A parameter that the console's form posted, or the default. */
  String getStringParameter(String name, String defaultValue);

  /** A parameter that the console's form posted as a number, or the default. */
  int getIntParameter(String name, int defaultValue);

  /** Opens the table form under this name. */
  void startTableForm(String formName) throws Exception;
}
