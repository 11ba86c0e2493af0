package com.ibm.ccd.common.interpreter.util;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.StringReader;
import java.util.Map;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.element.common.Rows;

/** Helpers of the scripts' runs. */
public final class ScriptUtils {

  private ScriptUtils() {
  }

  /**
   * Puts the input values of a script, read from a document of the document store (its path;
   * none when null), into the map: one "name=value" per line.
   */
  @SuppressWarnings("unchecked")
  public static void readParamsDoc(AustinContext ctx, String path, Map params) throws AustinException {
    if (path == null) {
      return;
    }
    String content = Rows.getText(ctx, "select dfl_content from tdoc_dfl_file where dfl_company_id = ? and dfl_path = ?",
        ctx.getCompanyId(), path);
    if (content == null) {
      return;
    }
    try (BufferedReader reader = new BufferedReader(new StringReader(content))) {
      for (String line = reader.readLine(); line != null; line = reader.readLine()) {
        int eq = line.indexOf('=');
        if (eq > 0) {
          params.put(line.substring(0, eq).trim(), line.substring(eq + 1).trim());
        }
      }
    } catch (IOException e) {
      throw new AustinException(e.getMessage(), e);
    }
  }
}
