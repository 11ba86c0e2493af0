package com.ibm.ccd.content.common;

/** What the gathering of the entries of a container for a screen gives back. */
public class EntryDataGatherer {

  /** A page of rows of entries and the number of entries there are in all. */
  public static class OutputData {

    /** The rows of the page. */
    public String[][] queryResults;

    /** The number of entries in all, of which the rows are a page. */
    public int resultCount;

    /**
     * The array is kept as given, not copied, so later changes to it show in the output.
     */
    public OutputData(String[][] queryResults, int resultCount) {
      this.queryResults = queryResults;
      this.resultCount = resultCount;
    }
  }
}
