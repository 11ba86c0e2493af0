package com.ibm.ccd.common.austinBeans;

/**
 * The script chosen in a step, of one kind of scripts (a ScriptTypeEnum number): the bean's name
 * is the script's document store path; the id of the spec of its input parameters comes with it
 * when the script takes input parameters.
 */
public class ScriptBean extends AustinBean {

  private final int scriptType;
  private String inputSpecId;

  public ScriptBean(int scriptType) {
    this.scriptType = scriptType;
  }

  public int getScriptType() {
    return scriptType;
  }

  /** The script's document store path, or null when none is chosen. */
  public String getPath() {
    return getName();
  }

  /** The id of the spec of the script's input parameters, or null when it takes none. */
  public String getInputSpecId() {
    return inputSpecId;
  }

  public void setInputSpecId(String inputSpecId) {
    this.inputSpecId = inputSpecId;
  }

  /** Whether the chosen script takes input parameters. */
  public boolean needInputParameters() {
    return getPath() != null && inputSpecId != null && inputSpecId.length() > 0;
  }

  // area J: what a new script of the step would be made for
  private int specId = -1;
  private int sourceCatalogId = -1;
  private int destinationCatalogId = -1;

  /** The spec that the scripts of the step are written for (a feed's file spec, an export's destination spec). */
  public void setSpecId(com.ibm.ccd.common.context.AustinContext ctx, int specId) {
    this.specId = specId;
  }

  public int getSpecId() {
    return specId;
  }

  /** The catalogs that the scripts of a catalog to catalog export are written for. */
  public void setSourceCatalogId(int sourceCatalogId) {
    this.sourceCatalogId = sourceCatalogId;
  }

  public int getSourceCatalogId() {
    return sourceCatalogId;
  }

  public void setDestinationCatalogId(int destinationCatalogId) {
    this.destinationCatalogId = destinationCatalogId;
  }

  public int getDestinationCatalogId() {
    return destinationCatalogId;
  }
}
