package com.ibm.ccd.common.interpreter.engine;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Map;

import org.mozilla.javascript.Context;
import org.mozilla.javascript.Scriptable;
import org.mozilla.javascript.ScriptableObject;

import com.ibm.ccd.common.context.AustinContext;

/**
 * A script that users wrote, kept in the document store (tdoc_dfl_file), run on Rhino with the
 * objects that its caller hands in as its variables.
 */
public class Script {

  private final String path;
  private final String source;

  private Script(String path, String source) {
    this.path = path;
    this.source = source;
  }

  /**
   * The script of the effective company at this document store path, or null when there is none.
   * The second and last arguments (a cache to use and whether to use it) are not needed here:
   * each call reads the document.
   */
  public static Script getScriptFromDocstore(AustinContext ctx, Object cache, String path, boolean useCache)
      throws SQLException, IOException {
    Connection c = ctx.getDBContext().getConnection();
    try (PreparedStatement ps = c.prepareStatement(
        "select dfl_content from tdoc_dfl_file where dfl_company_id = ? and dfl_path = ?")) {
      ps.setInt(1, ctx.getCompanyId());
      ps.setString(2, path);
      try (ResultSet rs = ps.executeQuery()) {
        if (!rs.next()) {
          return null;
        }
        try (InputStream in = rs.getBinaryStream(1)) {
          return new Script(path, in == null ? "" : new String(in.readAllBytes(), StandardCharsets.UTF_8));
        }
      }
    }
  }

  /** Runs the script under a name (for its errors), each entry of the map being one of its variables. */
  public void run(AustinContext ctx, String name, Map variables) {
    Context cx = Context.enter();
    try {
      Scriptable scope = cx.initStandardObjects();
      for (Object entry : variables.entrySet()) {
        Map.Entry<?, ?> variable = (Map.Entry<?, ?>) entry;
        ScriptableObject.putProperty(scope, String.valueOf(variable.getKey()),
            Context.javaToJS(variable.getValue(), scope));
      }
      cx.evaluateString(scope, source, name == null ? path : name, 1, null);
    } finally {
      Context.exit();
    }
  }
}
