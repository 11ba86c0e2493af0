package com.ibm.ccd.common.util;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enum_.AustinEnum;
import com.ibm.ccd.common.enum_.gen.DirectoriesEnum;
import com.ibm.ccd.common.error.AustinException;

/** Helpers of several pages: a two-list selection control and the scripts of a folder. */
public final class Utils {

  private Utils() {
  }

  /**
   * Two lists side by side, the available ids and the selected ids, each shown by its label from
   * the map, with buttons that move the marked entries between them. The selected ids, joined by
   * '|', are kept in the form's hidden field "selected_ids".
   */
  public static String getMultiSelectionControl(AustinContext ctx, String title, Collection<?> availableIds,
      Collection<?> selectedIds, Map<?, ?> labels, String formName) {
    String form = "document." + formName;
    String sync = "var s=" + form + ".multi_selected, v=[]; for (var i = 0; i < s.options.length; i++)"
        + " v.push(s.options[i].value); " + form + ".selected_ids.value = v.join('|');";
    String move = "var f=" + form + ".multi_FROM, t=" + form + ".multi_TO;"
        + " for (var i = f.options.length - 1; i >= 0; i--) if (f.options[i].selected) {"
        + " var o = f.options[i]; f.remove(i); t.add(new Option(o.text, o.value)); } " + sync + " return false;";
    StringBuilder html = new StringBuilder("<table border=0 cellspacing=0 cellpadding=2><tr><td>");
    html.append(options("multi_available", title, availableIds, labels));
    html.append("</td><td valign=middle align=center>");
    html.append("<input type=button class=form value='&gt;&gt;' onclick=\"")
        .append(move.replace("FROM", "available").replace("TO", "selected")).append("\"><br>");
    html.append("<input type=button class=form value='&lt;&lt;' onclick=\"")
        .append(move.replace("FROM", "selected").replace("TO", "available")).append("\">");
    html.append("</td><td>");
    html.append(options("multi_selected", title, selectedIds, labels));
    html.append("<input type=hidden name=selected_ids value='");
    StringBuilder ids = new StringBuilder();
    for (Object id : selectedIds) {
      ids.append(ids.length() > 0 ? "|" : "").append(id);
    }
    html.append(StringUtils.escapeForHTML(ids.toString())).append("'></td></tr></table>");
    return html.toString();
  }

  private static String options(String name, String title, Collection<?> ids, Map<?, ?> labels) {
    TreeMap<String, String> sorted = new TreeMap<>();
    for (Object id : ids) {
      Object label = labels.get(id);
      sorted.put((label == null ? String.valueOf(id) : String.valueOf(label)) + "\u0000" + id, String.valueOf(id));
    }
    StringBuilder html = new StringBuilder("<select class=form multiple size=8 name=").append(name)
        .append(" title='").append(StringUtils.escapeForHTML(title)).append("' style='width:200px'>");
    for (Map.Entry<String, String> e : sorted.entrySet()) {
      String label = e.getKey().substring(0, e.getKey().indexOf('\u0000'));
      html.append("<option value='").append(StringUtils.escapeForHTML(e.getValue())).append("'>")
          .append(StringUtils.escapeForHTML(label)).append("</option>");
    }
    return html.append("</select>").toString();
  }

  /**
   * The scripts of the effective company in a script folder, by name; the names are relative to
   * the folder when relativeNames, else full document store paths. Every container of the
   * company shares the scripts of a folder.
   */
  public static String[] getScriptsForContainerAndScriptType(AustinContext ctx, AustinEnum containerType,
      int containerId, DirectoriesEnum scriptsDir, boolean relativeNames) throws AustinException {
    String dir = scriptsDir.str;
    List<String> names = new ArrayList<>();
    try {
      Connection c = ctx.getDBContext().getConnection();
      try (PreparedStatement ps = c.prepareStatement("select dfl_path from tdoc_dfl_file"
          + " where dfl_company_id = ? and dfl_path like ? order by dfl_path")) {
        ps.setInt(1, ctx.getCompanyId());
        ps.setString(2, dir + "%");
        try (ResultSet rs = ps.executeQuery()) {
          while (rs.next()) {
            String path = rs.getString(1);
            names.add(relativeNames ? path.substring(dir.length()) : path);
          }
        }
      }
    } catch (SQLException e) {
      throw new AustinException(e.getMessage(), e);
    }
    return names.toArray(new String[0]);
  }
}
