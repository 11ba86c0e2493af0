package com.ibm.ccd.common.locale;

/** A help page as the help search lists it: its id (a ResourceList page id), its title and a description. */
public class AustinHelpPage {

  /**
   * The ResourceList page id; nothing checks that the list has a page with this id.
   */
  private final int intRef;
  private final String title;
  private final String description;

  /**
   * No argument is checked, so the title and description come back exactly as given, null
   * included.
   */
  public AustinHelpPage(int intRef, String title, String description) {
    this.intRef = intRef;
    this.title = title;
    this.description = description;
  }

  public int getIntRef() {
    return intRef;
  }

  public String getTitle() {
    return title;
  }

  public String getDescription() {
    return description;
  }
}
