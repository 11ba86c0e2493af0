package com.ibm.ccd.common.austinBeans;

import java.io.IOException;
import java.io.StringReader;
import java.io.StringWriter;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Properties;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enum_.gen.DocAttrsEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.util.ScriptManager;
import com.ibm.ccd.docstore.interfaces.IDoc;

/**
 * A document of input parameter values for a script: the bean's name is the document's name in
 * its folder (the values of a script's inputs are kept under /params/, in a folder named after
 * the script: /params/&lt;script type&gt;/&lt;script name&gt;/). It holds the value of each
 * attribute of the script's input spec, by the attribute's path (properties text), and the id of
 * that spec as its document attribute ATTR_SCRIPT_INPUT_SPEC_ID. ScriptUtils.readParamsDoc hands
 * the values to the script when it runs.
 */
public class InputParamsDocBean extends AustinBean {

  public static final String PARAMS_DIR = "/params/";

  private String dir = PARAMS_DIR;
  private String inputSpecId;
  /**
   * Attribute path to value, as strings read from a properties text. toDB skips null keys and null
   * values.
   */
  private HashMap attributes = new HashMap();

  public InputParamsDocBean() {
  }

  /** The folder of the document, ending with a slash. */
  public void setDir(String dir) {
    // Null or "" restores /params/. A missing slash is added: "/params/a" becomes "/params/a/".
    this.dir = dir == null || dir.length() == 0 ? PARAMS_DIR : (dir.endsWith("/") ? dir : dir + "/");
  }

  public String getDir() {
    return dir;
  }

  /** The document's path, or null when it has no name yet. */
  public String getPath() {
    // The folder plus the name: "/params/a/" and "doc1" give "/params/a/doc1".
    return getName() == null || getName().length() == 0 ? null : dir + getName();
  }

  public String getInputSpecId() {
    return inputSpecId;
  }

  public void setInputSpecId(String inputSpecId) {
    this.inputSpecId = inputSpecId;
  }

  /** The values by attribute path. */
  public HashMap getAttributes() {
    return attributes;
  }

  public void setAttributes(HashMap attributes) {
    // Null becomes an empty map, so setAttribute and toDB never meet null. A given map is kept,
    // not copied.
    this.attributes = attributes == null ? new HashMap() : attributes;
  }

  public void setAttribute(String path, String value) {
    attributes.put(path, value);
  }

  /**
   * Makes the bean the input values of the chosen script: its folder is the script's, and its
   * spec the script's input spec; a document of another script is let go.
   */
  public void setForScript(AustinContext ctx, ScriptBean script) {
    String scriptPath = script.getPath();
    // Under SCRIPTS_DIR the part after it is used; otherwise the leading character is dropped, so
    // "/x/y" gives "/params/x/y/". A non-null script path must not be empty.
    String scriptDir = scriptPath == null ? PARAMS_DIR
        : PARAMS_DIR + (scriptPath.startsWith(ScriptManager.SCRIPTS_DIR)
            ? scriptPath.substring(ScriptManager.SCRIPTS_DIR.length()) : scriptPath.substring(1)) + "/";
    // Another folder means another script's document, so its name and values are dropped. The same
    // folder keeps them.
    if (!scriptDir.equals(dir)) {
      setName(null);
      attributes = new HashMap();
    }
    dir = scriptDir;
    // The spec is replaced even when the folder stays the same.
    inputSpecId = script.getInputSpecId();
  }

  /**
   * Reads the values (and the spec id, when the document names one) from the document; without a
   * document (a report is made without one) there are no values yet.
   */
  public void fromDb(AustinContext ctx) throws AustinException {
    IDoc doc = ctx.getDocStoreMgr().get(getPath(), false);
    Properties values = new Properties();
    try {
      // A missing document loads as no values.
      values.load(new StringReader(doc == null ? "" : doc.getContent()));
    } catch (IOException e) {
      throw new AustinException("Could not read the input parameters " + getPath(), e);
    }
    // Replaces the values wholesale; values set earlier are lost.
    attributes = new HashMap(values);
    String specId = doc == null ? null : doc.getAttribute(DocAttrsEnum.ATTR_SCRIPT_INPUT_SPEC_ID_ENUM);
    // A document without a spec id keeps the id already held.
    if (specId != null) {
      inputSpecId = specId;
    }
  }

  /** Keeps the values in the document, made when there is none, with the id of their spec. */
  public void toDB(AustinContext ctx) throws AustinException {
    Properties values = new Properties();
    for (Iterator it = attributes.entrySet().iterator(); it.hasNext();) {
      Map.Entry value = (Map.Entry) it.next();
      // Properties rejects null keys and null values.
      if (value.getKey() != null && value.getValue() != null) {
        values.setProperty(value.getKey().toString(), value.getValue().toString());
      }
    }
    StringWriter text = new StringWriter();
    try {
      // Properties.store escapes keys and values and adds a comment line with the current date.
      values.store(text, null);
    } catch (IOException e) {
      throw new AustinException("Could not write the input parameters " + getPath(), e);
    }
    IDoc doc = ctx.getDocStoreMgr().create(getPath(), false);
    doc.setContent(text.toString());
    // Stored with the document so fromDb can restore the spec id.
    doc.setAttribute(DocAttrsEnum.ATTR_SCRIPT_INPUT_SPEC_ID_ENUM, inputSpecId);
  }
}
