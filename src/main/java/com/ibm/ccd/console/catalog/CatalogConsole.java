package com.ibm.ccd.console.catalog;

import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.jsp.JspWriter;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enum_.gen.CatalogAttributeEnum;
import com.ibm.ccd.common.enum_.gen.SpecTypeEnum;
import com.ibm.ccd.common.jspTools.TableBean;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.menu.Tools;
import com.ibm.ccd.common.security.ObjectActionInfo;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.common.web.webactions.gen.EditCategoryTreeWA;
import com.ibm.ccd.common.web.webactions.gen.EditObjectGroupWA;
import com.ibm.ccd.common.web.webactions.gen.ViewSpecWA;
import com.ibm.ccd.console.common.Console;
import com.ibm.ccd.content.interfaces.ICatalog;
import com.ibm.ccd.content.interfaces.ICategoryTree;
import com.ibm.ccd.element.common.Rows;
import com.ibm.ccd.element.interfaces.ISpec;

/**
 * The catalogs of the company that the user may list (Catalog list on the catalog's access
 * control group): a radio button (radio_ctg_id) to choose each for the page's buttons, its name
 * opening its item list, its spec, its primary hierarchy, its access control group and its number
 * of items. It tells the page which catalog actions the user holds on each catalog and which
 * catalogs have child catalogs.
 */
public class CatalogConsole extends Console {

  /** The catalog actions that the console's buttons check on the browser. */
  private static final int[] CHECKED_ACTIONS = {ObjectActionInfo.Catalog__edit_catalog_views,
      ObjectActionInfo.Catalog__attributes, ObjectActionInfo.Catalog__view_items, ObjectActionInfo.Catalog__differences,
      ObjectActionInfo.Catalog__rollback, ObjectActionInfo.Catalog__delete, ObjectActionInfo.Catalog__search};

  /**
   * Insertion order keeps the map in the same order as the table's rows.
   */
  private final Map<String, HashSet<Integer>> catalogPrivileges = new LinkedHashMap<>();
  private final StringBuffer catalogsWithChildren = new StringBuffer();

  public CatalogConsole(AustinContext ctx, HttpServletRequest request, JspWriter out, int subMenu) {
    super(ctx, request, out, subMenu);
  }

  public String getTitle() {
    return ctx.getPageTitle(subMenu);
  }

  protected String getFormName() {
    return "table_bean_form";
  }

  protected String getFormAction() {
    return ctx.getPageURL(subMenu);
  }

  /** For each catalog listed (its id), the ids of the catalog actions the user holds on it. */
  public Map getCatalogPrivileges() {
    return catalogPrivileges;
  }

  /** The ids of the catalogs listed that have child catalogs, joined by '|'. */
  public StringBuffer getCatalogsWithChildren() {
    return catalogsWithChildren;
  }

  /** The catalog that the console's form chose (catalog_id), or null. */
  public ICatalog getSelectedCatalog() throws Exception {
    // With the default of -1 no catalog was chosen, so the result is null.
    int catalogId = getIntParameter("catalog_id", -1);
    return catalogId == -1 ? null : ctx.getCatalogMgr().getCatalogById(catalogId);
  }

  protected TableBean buildTable() throws Exception {
    String[] headers = {"", ctx.getMessage(ResourceList.GENERAL_INFO_NAME), ctx.getMessage(ResourceList.GENERAL_INFO_SPEC),
        ctx.getMessage(ResourceList.GENERAL_INFO_PRIMARY_HIERARCHY), ctx.getMessage(ResourceList.WORKFLOW_INFO_ACCESS_CONTROL_GROUP),
        ctx.getMessage(ResourceList.CATALOG_LEXICON_ITEMS)};
    TableBean table = new TableBean(request, ctx, subMenu, getTitle(), headers.length, headers, null);
    table.setMsgIfEmpty(ctx.getMessage(ResourceList.CATALOG_INFO_CATALOG_NOT_FOUND));
    // All group names are read once, keyed by id as a string, instead of with one query per
    // catalog.
    Map<String, String> groups = new HashMap<>();
    for (String[] r : Rows.get(ctx, "select obg_id, obg_name from tsec_obg_object_group where obg_company_id = ?",
        ctx.getCompanyId())) {
      groups.put(r[0], r[1]);
    }
    for (ICatalog catalog : ctx.getCatalogMgr().getCatalogs()) {
      int group = catalog.getObjectGroupId();
      // Catalogs with isLkp true are skipped, as are catalogs whose access control group does not
      // grant Catalog list. Skipped catalogs get no privileges entry.
      if (catalog.isLkp() || !ctx.getSecurityContext().hasAccess(ObjectActionInfo.Catalog__list, group)) {
        continue;
      }
      String id = String.valueOf(catalog.getId());
      HashSet<Integer> held = new HashSet<>();
      for (int action : CHECKED_ACTIONS) {
        if (ctx.getSecurityContext().hasAccess(action, group)) {
          held.add(action);
        }
      }
      catalogPrivileges.put(id, held);
      if (!catalog.getAttributeValues(CatalogAttributeEnum.CHILD_CATALOG_IDS_ENUM.db).isEmpty()) {
        // The separator goes only between ids, so catalogs 12 and 40 give "12|40".
        catalogsWithChildren.append(catalogsWithChildren.length() == 0 ? "" : "|").append(id);
      }
      ICategoryTree tree = catalog.getPrimaryCategoryTree();
      ISpec spec = catalog.getSpec();
      // Only item rows whose itm_next_version_id holds 999999999 are counted.
      int items = Rows.getInt(ctx, 0, "select count(*) from tctg_itm_item where itm_container_id = ?"
          + " and itm_next_version_id = 999999999", catalog.getId());
      // A catalog without a primary hierarchy passes ctr_id=-1. The URL joins parameters with "&",
      // so it is HTML-escaped below.
      String list = Tools.getURL(ctx, ResourceList.PAGE_OBJ_CAT_ITEM_LIST) + "?doit=get_items&ctg_id=" + id + "&ctr_id="
          + (tree == null ? -1 : tree.getId()) + "&version_id=" + catalog.getVersionId() + "&selected_category=-3";
      // The id is a number, so it goes into the value unescaped.
      table.addRow(new String[] {"<input type=radio name=radio_ctg_id value='" + id + "'>",
          "<a href='" + StringUtils.escapeForHTML(list) + "'>" + StringUtils.escapeForHTML(catalog.getName()) + "</a>",
          spec == null ? "" : new ViewSpecWA(ctx, spec.getId(), SpecTypeEnum.PRIMARY_SPEC_ENUM.db)
              .getSubmit(StringUtils.escapeForHTML(spec.getName())),
          tree == null ? "" : new EditCategoryTreeWA(ctx, tree.getId()).getSubmit(StringUtils.escapeForHTML(tree.getName())),
          new EditObjectGroupWA(ctx, group).getSubmit(StringUtils.escapeForHTML(StringUtils.checkString(
              groups.get(String.valueOf(group)), ""))),
          String.valueOf(items)});
    }
    return table;
  }
}
