package com.ibm.ccd.common.interpreter.util;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enum_.gen.ScriptTypeEnum;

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
    return SCRIPTS_DIR + type.db + "/";
  }

  /** The name and the document id of each script of a type, by name. */
  public String[][] getScriptNamesAndIds(ScriptTypeEnum type) throws SQLException {
    String dir = getScriptDir(type);
    List<String[]> scripts = new ArrayList<>();
    Connection c = ctx.getDBContext().getConnection();
    try (PreparedStatement ps = c.prepareStatement("select dfl_path, dfl_id from tdoc_dfl_file"
        + " where dfl_company_id = ? and dfl_path like ? order by dfl_path")) {
      ps.setInt(1, ctx.getCompanyId());
      ps.setString(2, dir + "%");
      try (ResultSet rs = ps.executeQuery()) {
        while (rs.next()) {
          scripts.add(new String[] {rs.getString(1).substring(dir.length()), rs.getString(2)});
        }
      }
    }
    return scripts.toArray(new String[0][]);
  }
}
