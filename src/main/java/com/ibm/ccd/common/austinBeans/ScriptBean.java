package com.ibm.ccd.common.austinBeans;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enum_.gen.ScriptTypeEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.util.ScriptManager;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.docstore.interfaces.IDoc;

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

  /**
   * The script's document store path, or null when none is chosen; a name that is no path (the
   * workflow steps name their scripts so) is below the folder of the bean's kind of scripts.
   */
  public String getPath() {
    String name = getName();
    // A name starting with "/" is already a path and is kept as it is. With the folder
    // /scripts/workflow/, the name approve becomes /scripts/workflow/approve.
    return name == null || name.startsWith("/") ? name : getDir() + name;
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
    // Needs both a chosen script and a non-empty spec id; an empty id counts as taking no input
    // parameters.
    return getPath() != null && inputSpecId != null && inputSpecId.length() > 0;
  }

  // what a new script of the step would be made for
  private int specId = -1;
  /**
   * -1 means not set, for these two and for the spec id above.
   */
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

  // the scripts of workflow steps
  private String content;

  /** The folder of the scripts of the bean's kind (e.g. /scripts/workflow/). */
  public String getDir() {
    // The folder depends only on the kind fixed at construction.
    return ScriptManager.getScriptDir(ScriptTypeEnum.getEnumFromIntValue(scriptType));
  }

  /** Names another script: the content read for the one named before is dropped. */
  public void setName(String name) {
    // This comparison handles null. Content is dropped only when the name really changes, so
    // setting the same name again keeps the text that was read or set.
    if (name == null ? getName() != null : !name.equals(getName())) {
      content = null;
    }
    super.setName(name);
  }

  /** The script's text as read (fromDb) or set, or null. */
  public String getContent() {
    return content;
  }

  public void setContent(String content) {
    this.content = content;
  }

  /** Reads the script's text from the document store (null when there is no such document). */
  public void fromDb(AustinContext ctx) throws AustinException {
    // Without a path nothing is read, and content becomes null.
    IDoc doc = getPath() == null ? null : ctx.getDocStoreMgr().get(getPath(), false);
    content = doc == null ? null : doc.getContent();
  }

  /** Writes the script's text to the document store. */
  public void toDB(AustinContext ctx) throws AustinException {
    // Creates the document at the path; null content is written as an empty text.
    ctx.getDocStoreMgr().create(getPath(), false).setContent(StringUtils.checkString(content, ""));
  }
}
