package com.ibm.ccd.common.austinBeans;

/**
 * Where the files of a zip file that a binary feed fetches go: a folder of the document store,
 * and whether the paths the files have in the zip file are kept under it.
 */
public class ZipPathBean extends AustinBean {

  /**
   * False by default, so the paths the files have in the zip file are not kept.
   */
  private boolean keepPath;
  /**
   * Starts at the store's root, but the name is set only by setDocStorePath.
   */
  private String docStorePath = "/";

  public ZipPathBean() {
  }

  public boolean getKeepPath() {
    return keepPath;
  }

  public void setKeepPath(boolean keepPath) {
    this.keepPath = keepPath;
  }

  public String getDocStorePath() {
    return docStorePath;
  }

  public void setDocStorePath(String docStorePath) {
    this.docStorePath = docStorePath;
    setName(docStorePath);
  }
}
