package com.ibm.ccd.common.interpreter.util;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enum_.gen.DocAttrsEnum;
import com.ibm.ccd.common.enum_.gen.ScriptTypeEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.docstore.interfaces.IDoc;

/**
 * The scripts of the effective company. A script is a document store file under
 * /scripts/&lt;script type&gt;/, named by the rest of its path.
 */
public class ScriptManager {

  public static final String SCRIPTS_DIR = "/scripts/";

  private final AustinContext ctx;

  public ScriptManager(AustinContext ctx) {
    this.ctx = ctx;
  }

  /** The folder that holds the scripts of a type. */
  public static String getScriptDir(ScriptTypeEnum type) {
    // E.g. /scripts/<db name of the type>/.
    return SCRIPTS_DIR + type.db + "/";
  }

  /** The name and the document id of each script of a type, by name. */
  public String[][] getScriptNamesAndIds(ScriptTypeEnum type) throws SQLException {
    String dir = getScriptDir(type);
    List<String[]> scripts = new ArrayList<>();
    Connection c = ctx.getDBContext().getConnection();
    // Only the effective company's files whose path starts with the folder, by path, which is by
    // name as they share the folder.
    try (PreparedStatement ps = c.prepareStatement("select dfl_path, dfl_id from tdoc_dfl_file"
        + " where dfl_company_id = ? and dfl_path like ? order by dfl_path")) {
      ps.setInt(1, ctx.getCompanyId());
      ps.setString(2, dir + "%");
      try (ResultSet rs = ps.executeQuery()) {
        while (rs.next()) {
          // The name is the path without the folder, so a script in a subfolder keeps its
          // subfolder and slash.
          scripts.add(new String[] {rs.getString(1).substring(dir.length()), rs.getString(2)});
        }
      }
    }
    return scripts.toArray(new String[0][]);
  }

  // the scripts consoles

  /** The names of the scripts of a type, by name. */
  public String[] getScriptNames(ScriptTypeEnum type) throws SQLException {
    String[][] scripts = getScriptNamesAndIds(type);
    String[] names = new String[scripts.length];
    for (int i = 0; i < names.length; i++) {
      names[i] = scripts[i][0];
    }
    return names;
  }

  /**
   * The scripts of a type, by name, each as {name, the id of the access control group that guards
   * it, the value of the document attribute (null when unset)}.
   */
  public String[][] getScriptNamesWithAttrib(ScriptTypeEnum type, DocAttrsEnum attribute) throws AustinException {
    String dir = getScriptDir(type);
    // Every path under the folder, each read for its access control group and attribute.
    String[] paths = ctx.getDocStoreMgr().getSubTree(dir);
    String[][] scripts = new String[paths.length][];
    for (int i = 0; i < paths.length; i++) {
      IDoc doc = ctx.getDocStoreMgr().get(paths[i], true);
      // The group id becomes a String to fit the String[] row.
      scripts[i] = new String[] {paths[i].substring(dir.length()), String.valueOf(doc.getObjectGroupId()),
          doc.getAttribute(attribute)};
    }
    return scripts;
  }
}
