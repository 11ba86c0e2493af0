/*
 * Builds a one-column HTML table of organizations from a list of category ids given as strings.
 * Both public methods only gather those ids: for a new user the single id passed in, shown at the
 * current version, and for a stored user the ids from the user-to-organization map in ascending id
 * order, at the version asked for. The shared helper asks the category tree for each id's display
 * path at that version and writes one escaped row per path.
 */
package com.ibm.ccd.common.security.gui;

import java.util.ArrayList;
import java.util.List;

import javax.servlet.http.HttpServletRequest;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.jspTools.TableBean;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.content.common.CategoryTree;
import com.ibm.ccd.element.common.Spec;

/** The organizations that a user belongs to, each shown by its path in its organization tree. */
public class UserParentOrganizationsTable {

  /** The organization that a new user will belong to. */
  public String getHtmlforNewUser(HttpServletRequest request, AustinContext ctx, int subMenu, int organizationId,
      int organizationTreeId) throws Exception {
    List<String> ids = new ArrayList<>();
    ids.add(String.valueOf(organizationId));
    return table(request, ctx, subMenu, ids, Spec.CURRENT);
  }

  /** The organizations of a user, at a version. */
  public String getHtml(HttpServletRequest request, AustinContext ctx, int subMenu, int userId, int versionId)
      throws Exception {
    List<String> ids = new ArrayList<>();
    for (int[] organization : Organizations.getOrganizationsOfUser(ctx, userId)) {
      // Only element 0, the organization id, is kept; the tree id in element 1 plays no part in
      // the path lookup.
      ids.add(String.valueOf(organization[0]));
    }
    return table(request, ctx, subMenu, ids, versionId);
  }

  private static String table(HttpServletRequest request, AustinContext ctx, int subMenu, List<String> ids, int versionId)
      throws Exception {
    TableBean table = new TableBean(request, ctx, subMenu, ctx.getMessage(ResourceList.GENERAL_INFO_ORGANIZATION), 1,
        null, null, "");
    for (Object path : CategoryTree.getDisplayPathsForCategories(ctx, ids, versionId,
        ctx.getCategoryDisplayPathDelimiter(), "/", "/")) {
      // Only the first string of each returned path array is shown, escaped so that names holding
      // < or & appear as text.
      table.addRow(new String[] { StringUtils.escapeForHTML(((String[]) path)[0]) });
    }
    // With sorting off, the rows stay in the order the path lookup returned them.
    table.dontSort();
    return table.displayTable();
  }
}
