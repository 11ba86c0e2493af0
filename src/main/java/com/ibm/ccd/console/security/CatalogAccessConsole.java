/*
 * Lists and deletes access privileges on containers, switching between catalogs and hierarchies by
 * the sub menu the console was built with. The hierarchies flag is set once in the constructor. It
 * picks the title, the stored container type, the name column and join, the posted id parameter
 * and the edit and delete actions. display deletes the privileges of one container and role when
 * asked, then draws the page. buildTable reads the privilege rows sorted by container, role and
 * group and folds each run with the same container and role into one table row.
 */
package com.ibm.ccd.console.security;

import java.util.ArrayList;
import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.jsp.JspWriter;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enum_.gen.ContainerTypeEnum;
import com.ibm.ccd.common.gendb.GenDb;
import com.ibm.ccd.common.gendb.GenSecRolRole;
import com.ibm.ccd.common.jspTools.TableBean;
import com.ibm.ccd.common.jspTools.UtilBean;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.security.ObjectActionInfo;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.common.web.webactions.gen.DeleteCtgAccessPrvWA;
import com.ibm.ccd.common.web.webactions.gen.DeleteCtrAccessPrvWA;
import com.ibm.ccd.common.web.webactions.gen.EditCtgAccessPrvWA;
import com.ibm.ccd.common.web.webactions.gen.EditCtrAccessPrvWA;
import com.ibm.ccd.console.common.Console;
import com.ibm.ccd.element.common.AttrGroup;

/**
 * The console of the access privileges of the roles on the catalogs (on ctg_access_console.jsp)
 * or on the hierarchies (on ctr_access_console.jsp) of the effective company: for each container
 * and role, the attribute groups it may view (V) or edit (E), with the actions that edit and
 * delete them. A delete posted back (doit delete_access) is done here.
 */
public class CatalogAccessConsole extends Console {

  private final boolean hierarchies;

  public CatalogAccessConsole(AustinContext ctx, HttpServletRequest request, JspWriter out, int subMenu) {
    super(ctx, request, out, subMenu);
    // Any sub menu other than the hierarchy access console gives the catalog view.
    this.hierarchies = subMenu == ResourceList.PAGE_OBJ_CTR_ACCESS_CONSOLE;
  }

  public String getTitle() {
    return ctx.getMessage(hierarchies ? ResourceList.GENERAL_INFO_HIERARCHY_ACCESS_PRIVILEGES
        : ResourceList.CATALOG_INFO_CATALOG_ACCESS_PRIVILEGES);
  }

  protected String getFormName() {
    return "access_table_form";
  }

  protected String getFormAction() {
    return ctx.getPageURL(subMenu);
  }

  private String containerType() {
    return hierarchies ? ContainerTypeEnum.CATEGORY_TREE_ENUM.db : ContainerTypeEnum.CATALOG_ENUM.db;
  }

  public void display() throws Exception {
    if ("delete_access".equals(request.getParameter("doit"))
        && ctx.getSecurityContext().hasAccess(ObjectActionInfo.Security__modify_roles_access)) {
      // A missing or non-numeric container id or role id becomes -1.
      int container = StringUtils.checkInt(request.getParameter(hierarchies ? "category_tree_id" : "catalogid"), -1);
      int role = StringUtils.checkInt(request.getParameter("roleid"), -1);
      // Every attribute-group row of that container and role is removed at once. The filter on
      // company and container type keeps the delete within this console's company and view. The
      // success message is set whether or not any row matched.
      GenDb.update(ctx, "delete from tsec_cap_container_access_prv where cap_company_id = ? and cap_container_type = ?"
          + " and cap_container_id = ? and cap_role_id = ?", ctx.getCompanyId(), containerType(), container, role);
      request.setAttribute("showMessage", UtilBean.showResult(ctx, ctx.getMessage(ResourceList.GENERAL_INFO_CHANGES_SAVED)));
    }
    super.display();
  }

  protected TableBean buildTable() throws Exception {
    String containerColumn = hierarchies ? "ctr_name" : "ctg_name";
    String join = hierarchies ? "join tctg_ctr_category_tree on ctr_id = cap_container_id"
        : "join tctg_ctg_catalog on ctg_id = cap_container_id";
    // The columns are 0 container id, 1 container name, 2 role id, 3 attribute group id and 4
    // permission. The inner join leaves out privileges whose container row is absent.
    String[][] rows = GenDb.query(ctx, String[].class,
        rs -> new String[] { rs.getString(1), rs.getString(2), rs.getString(3), rs.getString(4), rs.getString(5) },
        "select cap_container_id, " + containerColumn + ", cap_role_id, cap_attr_group_id, cap_permission"
            + " from tsec_cap_container_access_prv " + join + " where cap_company_id = ? and cap_container_type = ?"
            + " order by upper(" + containerColumn + "), cap_role_id, cap_attr_group_id", ctx.getCompanyId(),
        containerType());
    boolean modify = ctx.getSecurityContext().hasAccess(ObjectActionInfo.Security__modify_roles_access);
    TableBean table = new TableBean(request, ctx, subMenu, getTitle(), 5, new String[] {
        ctx.getMessage(hierarchies ? ResourceList.CATALOG_INFO_HIERARCHY : ResourceList.GENERAL_INFO_CATALOG),
        ctx.getMessage(ResourceList.GENERAL_INFO_ROLE), ctx.getMessage(ResourceList.ACG_INFO_DESCRIPTION), "", "" },
        null, "");
    table.setSortColumns(new boolean[] { true, true, false, false, false });
    // i advances only inside the inner loop. That loop always takes at least the current row,
    // since that row matches its own container and role, so the outer loop always moves forward.
    for (int i = 0; i < rows.length;) {
      int container = Integer.parseInt(rows[i][0]);
      int role = Integer.parseInt(rows[i][2]);
      List<String> groups = new ArrayList<>();
      String containerName = rows[i][1];
      // Rows are grouped by comparing their strings with the parsed ids. For example, rows (7,
      // Cat, 3, 10, V) and (7, Cat, 3, 11, E) make one table row, with the two groups listed as
      // 'name (V), name (E)'. A group id with no name is shown as the id itself.
      while (i < rows.length && rows[i][0].equals(String.valueOf(container)) && rows[i][2].equals(String.valueOf(role))) {
        String name = AttrGroup.getNameById(ctx, Integer.parseInt(rows[i][3]));
        groups.add(StringUtils.escapeForHTML(name == null ? rows[i][3] : name) + " (" + rows[i][4] + ")");
        i++;
      }
      // A role that is no longer known shows its id as its name.
      GenSecRolRole roleInfo = ctx.getSecurityContext().getRoleInfo(role);
      String roleName = roleInfo == null ? String.valueOf(role) : roleInfo.getRoleName();
      // The modify flag is passed on to each action's submit, so what the edit and delete actions
      // show depends on the privilege.
      String edit = hierarchies ? new EditCtrAccessPrvWA(ctx, container, role, roleName).getSubmit(modify)
          : new EditCtgAccessPrvWA(ctx, container, role, roleName).getSubmit(modify);
      String delete = hierarchies ? new DeleteCtrAccessPrvWA(ctx, container, role).getSubmit(modify)
          : new DeleteCtgAccessPrvWA(ctx, container, role).getSubmit(modify);
      table.addRow(new String[] { StringUtils.escapeForHTML(containerName), StringUtils.escapeForHTML(roleName),
          String.join(", ", groups), edit, delete });
    }
    // This is set after the loop and applies when rows was empty and no row was added.
    table.setMsgIfEmpty(ctx.getMessage(ResourceList.ACG_INFO_NONE_AVAILABLE));
    return table;
  }
}
