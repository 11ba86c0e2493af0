/*
 * Answers the requests of the catalog explorers in the left pane. _jspService checks the session's
 * context and then sends each doit to modules, subtree or delete. subtree and delete both find the
 * catalog and the tree with catalog and tree, build or name entries, and write a page whose script
 * calls back into parent.CatalogExplorer[ctgExplorerId]. Any failure outside MODULES reaches the
 * explorer through errorOccurred, and a MODULES request gets no error text at all.
 */
package jsp_servlet._ccd_content;

import com.ibm.ccd.common.appsvr.current.context.FuzaoRequest;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enum_.gen.CategoryTreeTypeEnum;
import com.ibm.ccd.common.enum_.gen.SaveEventTypeEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.security.ObjectActionInfo;
import com.ibm.ccd.common.util.FuzaoThread;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.content.common.Catalog;
import com.ibm.ccd.content.common.Category;
import com.ibm.ccd.content.common.CategorySelection;
import com.ibm.ccd.content.common.CategoryTree;
import com.ibm.ccd.content.common.Item;
import com.ibm.ccd.content.interfaces.ICatalog;
import com.ibm.ccd.content.interfaces.ICatalogMgr;
import com.ibm.ccd.content.interfaces.ICategoryTree;
import com.ibm.ccd.element.common.Rows;

import java.io.Writer;
import java.util.ArrayList;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;
import javax.servlet.jsp.JspFactory;

import weblogic.servlet.jsp.PageContextImpl;

/**
 * The data of the left pane's explorers of a catalog, a hierarchy or an organization hierarchy
 * (catalogType CATALOG, CATEGORY_TREE or ORGANIZATION), named by ctgName.
 * doit=MODULES: the monikers of the explorers the user can add, one a line.
 * doit=SUBTREE: into the explorer's hidden frame, a script that hands the entries under catId
 * (-1: the top of the tree) to the explorer ctgExplorerId: categories, then the items (the users
 * of an organization) in the category; a catalog's items in no category are under -3; and whether
 * the user may add users (security.addUsers, which an organization's explorer asks).
 * doit=DELETE_CATEGORY, DELETE_ITEM: deletes a category or an item (see delete).
 */
public final class __catalogExplorerServer extends weblogic.servlet.jsp.JspBase {

  static Logger logger = Logger.getLogger("jsp.catalogExplorerServer");

  /**
   * The id under which a catalog's items in no category are listed. It serves both as the entry id
   * sent to the explorer and as the category id given to CategorySelection.
   */
  private static final int UNASSIGNED = CategorySelection.UNASSIGNED;

  /**
   * Writes one "Kind::name" line per explorer, first the catalogs, then the organization
   * hierarchies, then the hierarchies. Only catalogs go through a filter: they must not be isLkp
   * and the user must have list access. Trees are written without any access check.
   */
  private static void modules(AustinContext ctx, Writer out) throws Exception {
    ICatalogMgr catMgr = ctx.getCatalogMgr();
    for (ICatalog catalog : catMgr.getCatalogs()) {
      if (!catalog.isLkp() && ctx.getSecurityContext().hasAccess(ObjectActionInfo.Catalog__list, catalog.getObjectGroupId())) {
        out.write("CatalogExplorer::" + catalog.getName() + "\n");
      }
    }
    for (ICategoryTree tree : catMgr.getCategoryTreesByType(CategoryTreeTypeEnum.ORGANIZATION_TREE_ENUM)) {
      out.write("OrganizationExplorer::" + tree.getName() + "\n");
    }
    for (ICategoryTree tree : catMgr.getCategoryTreesByType(CategoryTreeTypeEnum.CATEGORY_TREE_ENUM)) {
      out.write("CategoryTreeExplorer::" + tree.getName() + "\n");
    }
  }

  /** The catalog of a catalog's explorer (catalogType CATALOG) named by ctgName, else null. */
  private static Catalog catalog(AustinContext ctx, HttpServletRequest req) throws Exception {
    // A null result makes tree read ctgName as the name of a hierarchy rather than of a catalog.
    if (!"CATALOG".equals(req.getParameter("catalogType"))) {
      return null;
    }
    String name = req.getParameter("ctgName");
    Catalog catalog = (Catalog) ctx.getCatalogMgr().getCatalogByName(name);
    if (catalog == null || !ctx.getSecurityContext().hasAccess(ObjectActionInfo.Catalog__list, catalog.getObjectGroupId())) {
      // An unknown or unlistable catalog throws here. _jspService catches it as a Throwable, so
      // the explorer gets "Unexpected Error Occurred" and not the name.
      throw new IllegalArgumentException(name);
    }
    return catalog;
  }

  /** The tree of the explorer: the catalog's primary hierarchy, or the hierarchy named by ctgName. */
  private static CategoryTree tree(AustinContext ctx, Catalog catalog, HttpServletRequest req) throws Exception {
    return (CategoryTree) (catalog != null ? catalog.getPrimaryCategoryTree()
        : ctx.getCatalogMgr().getCategoryTreeByName(req.getParameter("ctgName")));
  }

  private static void subtree(AustinContext ctx, HttpServletRequest req, Writer out) throws Exception {
    String type = req.getParameter("catalogType");
    // A missing or non-numeric catId becomes -1, the top of the tree.
    int catId = StringUtils.checkInt(req.getParameter("catId"), -1);
    Catalog catalog = catalog(ctx, req);
    CategoryTree tree = tree(ctx, catalog, req);
    StringBuilder entries = new StringBuilder();
    // At the top only the root category is sent, not its children. For a catalog one more "cat"
    // entry lists the unassigned items, and it is marked leaf and leafCategory only when it has no
    // items.
    if (catId == -1) {
      category(ctx, catalog, tree, (Category) tree.getRootCategory(), entries);
      if (catalog != null) {
        int count = new CategorySelection(ctx, catalog, tree.getId(), UNASSIGNED).getItemIdSource().size();
        entry(entries, "cat", UNASSIGNED, ctx.getMessage(ResourceList.CATALOG_INFO_UNASSIGNED_ITEMS_LABEL).toString(),
            "", count, count == 0, count == 0, false);
      }
    } else {
      // The unassigned entry has no child categories, so it only ever lists items.
      if (catId != UNASSIGNED) {
        for (Category child : tree.getCategory(catId).getChildren()) {
          category(ctx, catalog, tree, child, entries);
        }
      }
      if (catalog != null) {
        // Each item is named by the catalog's display attribute when there is one and its value is
        // not empty, else by its primary key.
        for (Item item : catalog.getItems(new CategorySelection(ctx, catalog, tree.getId(), catId).getItemIdSource())) {
          String display = catalog.getDisplayAttribute() == null ? null : item.getValue(catalog.getDisplayAttribute().getId());
          entry(entries, "itm", item.getId(), StringUtils.isEmpty(display) ? item.getPrimaryKey() : display,
              item.getPrimaryKey(), 0, true, true, false);
        }
      } else if ("ORGANIZATION".equals(type)) {
        // Only organization trees list users; a plain hierarchy sends only its child categories. A
        // user whose scu_enabled is "N" is sent with isDisabled true.
        for (String[] user : Rows.get(ctx, "select scu_user_id, scu_username, scu_enabled from tsec_scu_user"
            + " join tsec_uom_user_organization_map on uom_user_id = scu_user_id where uom_organization_id = ?"
            + " and uom_category_tree_id = ? order by scu_username", catId, tree.getId())) {
          entry(entries, "itm", Integer.parseInt(user[0]), user[1], user[1], 0, true, true, "N".equals(user[2]));
        }
      }
    }
    int explorer = StringUtils.checkInt(req.getParameter("ctgExplorerId"), -1);
    // The callback gets the catalog id, or -1 for a tree, then the tree id and the version of the
    // catalog or else of the tree. It also gets the escaped eltId and the entries.
    out.write("<html><body><script>parent.CatalogExplorer[" + explorer + "].security.addUsers = "
        + ctx.getSecurityContext().hasAccess(ObjectActionInfo.Security__modify_users) + "; parent.CatalogExplorer[" + explorer
        + "].onSubtree(" + (catalog == null ? -1 : catalog.getId()) + ", " + tree.getId() + ", "
        + (catalog == null ? tree.getVersionId() : catalog.getVersionId()) + ", \""
        + StringUtils.escapeForJS(req.getParameter("eltId")) + "\", [" + entries + "], null);</script></body></html>");
  }

  /**
   * doit=DELETE_CATEGORY deletes the category catId of the tree, DELETE_ITEM the item itemId of the
   * catalog; the answer hands the explorer what was deleted, or why not.
   */
  private static void delete(AustinContext ctx, HttpServletRequest req, Writer out) throws Exception {
    Catalog catalog = catalog(ctx, req);
    CategoryTree tree = tree(ctx, catalog, req);
    // doit decides whether the id is read from catId or itemId. A missing value gives -1.
    boolean category = "DELETE_CATEGORY".equals(req.getParameter("doit"));
    int id = StringUtils.checkInt(req.getParameter(category ? "catId" : "itemId"), -1);
    String error = null;
    // The commit also runs when the user lacks the right or deleteItem returns false, so nothing
    // is left open on those paths.
    ctx.getDBContext().useTransaction(true);
    try {
      // For an item, a null catalog (a tree explorer) makes allowed false, so deleteItem is never
      // called on null.
      boolean allowed = category
          ? ctx.getSecurityContext().hasAccess(ObjectActionInfo.Hierarchy__delete_hierarchy_nodes, tree.getObjectGroupId())
          : catalog != null && ctx.getSecurityContext().hasAccess(ObjectActionInfo.Catalog__delete_items, catalog.getObjectGroupId());
      if (!allowed) {
        error = ctx.getMessage(ResourceList.GENERAL_INFO_NO_PRIVILEGES_TO_PERFORM_OPERATION).toString();
      } else if (category) {
        tree.getCategory(id).setDeleted(true);
        tree.toDB(2, new ArrayList(), SaveEventTypeEnum.OTHER_ENUM);
      } else if (!catalog.deleteItem(id)) {
        error = ctx.getMessage(ResourceList.SPEC_INFO_ITEM_DEL_OR_DOES_NOT_EXIST).toString();
      }
      ctx.getDBContext().commit();
    } catch (AustinException e) {
      // An AustinException undoes both the database work and the tree's changes in memory. Any
      // other exception skips the rollback and goes to _jspService.
      ctx.getDBContext().rollback();
      tree.rollback();
      error = e.getMessage();
    }
    // Always answers with onDelete, passing "cat" or "itm", the id, and either null or the escaped
    // error.
    out.write("<html><body><script>parent.CatalogExplorer[" + StringUtils.checkInt(req.getParameter("ctgExplorerId"), -1)
        + "].onDelete(\"" + (category ? "cat" : "itm") + "\", " + id + ", "
        + (error == null ? "null" : "\"" + StringUtils.escapeForJS(error) + "\"") + ");</script></body></html>");
  }

  /** A category with the number of its items (of the catalog; users of an organization). */
  private static void category(AustinContext ctx, Catalog catalog, CategoryTree tree, Category category, StringBuilder entries)
      throws Exception {
    // With no catalog the count is the number of users mapped to the category in the organization
    // map. This holds for a plain hierarchy too.
    int count = catalog != null ? new CategorySelection(ctx, catalog, tree.getId(), category.getId()).getItemIdSource().size()
        : Rows.getInt(ctx, 0, "select count(*) from tsec_uom_user_organization_map where uom_organization_id = ?"
            + " and uom_category_tree_id = ?", category.getId(), tree.getId());
    // A category counts as leafCategory when it has no children, and as leaf only when it also
    // holds nothing.
    boolean leafCategory = category.getChildren().isEmpty();
    entry(entries, "cat", category.getId(), category.getDisplayName(), category.getPrimaryKey(), count, leafCategory,
        leafCategory && count == 0, false);
  }

  private static void entry(StringBuilder entries, String type, int id, String name, String pk, int itemCount,
      boolean leafCategory, boolean leaf, boolean disabled) {
    // Appends one JavaScript object literal, with a ", " before it unless it is the first. The
    // name is also used as the path, and a null pk becomes "". For example, "cat", 5, "Shoes",
    // null, 3, true, false, false gives {type: "cat", id: 5, name: "Shoes", pk: "", path: "Shoes",
    // itemCount: 3, leafCategory: true, leaf: false, isDisabled: false}.
    entries.append(entries.length() == 0 ? "" : ", ").append("{type: \"").append(type).append("\", id: ").append(id)
        .append(", name: \"").append(StringUtils.escapeForJS(name)).append("\", pk: \"")
        .append(StringUtils.escapeForJS(pk == null ? "" : pk)).append("\", path: \"").append(StringUtils.escapeForJS(name))
        .append("\", itemCount: ").append(itemCount).append(", leafCategory: ").append(leafCategory)
        .append(", leaf: ").append(leaf).append(", isDisabled: ").append(disabled).append("}");
  }

  public void _jspService(HttpServletRequest request, HttpServletResponse response)
      throws java.io.IOException, ServletException {
    javax.servlet.jsp.PageContext pageContext = JspFactory.getDefaultFactory().getPageContext(this, request, response,
        null, true, 8192, true);
    javax.servlet.jsp.JspWriter out = pageContext.getOut();
    javax.servlet.jsp.JspWriter _originalOut = out;
    HttpSession session = request.getSession(true);
    try {
      boolean modules = "MODULES".equals(request.getParameter("doit"));
      // MODULES is read as plain lines, and every other answer is a page for the explorer's hidden
      // frame.
      response.setContentType(modules ? "text/plain;charset=UTF-8" : "text/html;charset=UTF-8");
      FuzaoThread.registerJSP("CatalogExplorerServer");
      request = new FuzaoRequest(request);
      String errMsg = null;
      try {
        AustinContext ctx = (AustinContext) session.getAttribute("ctx");
        // With an invalid session a MODULES request gets an empty answer, because errMsg is
        // written only for the other requests.
        if (ctx == null || !ctx.getSecurityContext().isValid()) {
          errMsg = "Invalid Session";
        } else if (modules) {
          modules(ctx, out);
        } else if ("SUBTREE".equals(request.getParameter("doit"))) {
          subtree(ctx, request, out);
        } else if (String.valueOf(request.getParameter("doit")).startsWith("DELETE_")) {
          delete(ctx, request, out);
        }
      } catch (Throwable t) {
        // Every failure is logged in full, and the explorer sees only the generic message.
        logger.error("", t);
        errMsg = "Unexpected Error Occurred";
      }
      if (errMsg != null && !modules) {
        out.write("<html><body><script>parent.CatalogExplorer[" + StringUtils.checkInt(request.getParameter("ctgExplorerId"), -1)
            + "].errorOccurred(\"" + errMsg + "\");</script></body></html>");
      }
    } catch (Throwable e) {
      // Restores the page's own writer before the page exception is handled, so that no pushed
      // body is left open.
      while (out != null && out != _originalOut) {
        out = pageContext.popBody();
      }
      ((PageContextImpl) pageContext).handlePageException(e);
    }
  }
}
