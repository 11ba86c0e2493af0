/*
 * Serves as the session's entry point to specs, spec maps, catalogs, category trees, versions and
 * saved selections, bound to the AustinContext given at construction, whose company id scopes many
 * of the queries. Lookups mostly delegate to static loaders such as Catalog.fromDB,
 * CategoryTree.query, SpecLoader and the generated version and selection tables, turning
 * SQLException into AustinException. Versioned reads first load the container as stored and then
 * move it to the requested version. The static methods take their own context and build
 * access-control-filtered row sets and queries, binding group ids as parameters in placeholder
 * order.
 */
package com.ibm.ccd.content.common;

import java.io.Serializable;
import java.sql.SQLException;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enum_.gen.CatalogTypeEnum;
import com.ibm.ccd.common.enum_.gen.CategoryTreeTypeEnum;
import com.ibm.ccd.common.enum_.gen.ContainerTypeEnum;
import com.ibm.ccd.common.enum_.gen.CtgVersionEnum;
import com.ibm.ccd.common.enum_.gen.SelectionTypeEnum;
import com.ibm.ccd.common.enum_.gen.SpecMapType;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenCtgSelSelection;
import com.ibm.ccd.common.gendb.GenCtgSelSelectionTable;
import com.ibm.ccd.common.gendb.GenCtgVerVersion;
import com.ibm.ccd.common.gendb.GenCtgVerVersionTable;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.content.interfaces.ICatalog;
import com.ibm.ccd.content.interfaces.ICatalogMgr;
import com.ibm.ccd.content.interfaces.ICategoryTree;
import com.ibm.ccd.content.interfaces.IDynamicSelection;
import com.ibm.ccd.content.interfaces.ISelection;
import com.ibm.ccd.content.interfaces.IStaticSelection;
import com.ibm.ccd.content.interfaces.ISpecMap;
import com.ibm.ccd.element.common.Rows;
import com.ibm.ccd.element.common.Spec;
import com.ibm.ccd.element.common.SpecLoader;
import com.ibm.ccd.element.interfaces.IContainer;
import com.ibm.ccd.element.interfaces.IMutableSpec;
import com.ibm.ccd.element.interfaces.ISpec;
import com.ibm.ccd.element.interfaces.ISpecView;
import com.ibm.ccd.element.view.SpecView;

/** The specs, spec maps, catalogs and category trees of the session's company (see ICatalogMgr). */
public class CatalogMgr implements ICatalogMgr, Serializable {

  /**
   * Every instance method that takes no context of its own reads through this one, and its company
   * id scopes the company-wide lookups.
   */
  private final AustinContext ctx;

  public CatalogMgr(AustinContext ctx) {
    this.ctx = ctx;
  }

  public ISpec getSpecById(int specId) throws AustinException {
    // Specs come from the shared SpecLoader instance rather than from a query here.
    return SpecLoader.getInstance().getSpec(ctx, specId);
  }

  /**
   * The spec that made the node of this id. Specs keep only the current rows of their nodes
   * (Spec writes a node in place), so every version reads those.
   */
  public ISpec getSpecByNodeIdVersion(int nodeId, int versionId) throws AustinException {
    // -1 is the fallback Rows.getInt is given for no matching row, and it becomes a null spec
    // below; versionId plays no part in the query.
    int specId = Rows.getInt(ctx, -1, "select nod_spec_id from nod where nod_id = ? and nod_next_version_id = ?",
        nodeId, Spec.CURRENT);
    return specId == -1 ? null : getSpecById(specId);
  }

  public IMutableSpec getMutableSpecById(int specId) throws AustinException {
    return SpecLoader.getInstance().getMutableSpec(ctx, specId);
  }

  public IMutableSpec getMutableSpecByName(String name, int companyId) throws AustinException {
    // Names are trimmed before the lookup, and a null name is looked up as an empty one; an id of
    // -1 gives null rather than a load attempt.
    int specId = Spec.idByName(ctx, name == null ? "" : name.trim(), companyId);
    return specId == -1 ? null : getMutableSpecById(specId);
  }

  public IMutableSpec newSpec() throws AustinException {
    // The new spec belongs to the session's company.
    return new Spec(ctx, ctx.getCompanyId());
  }

  public ISpecView getSpecView(IMutableSpec spec, boolean readOnly) {
    // The cast requires a Spec instance; any other IMutableSpec fails with ClassCastException.
    return new SpecView(ctx, (Spec) spec, readOnly);
  }

  public ISpecMap getSpecMapById(int specMapId) throws AustinException {
    return SpecMap.fromDB(ctx, specMapId);
  }

  public ISpecMap newSpecMap(String type, Object source, Object destination) throws AustinException {
    // type is the database name of a SpecMapType.
    return new SpecMap(ctx, SpecMapType.getEnumFromDbName(type), source, destination);
  }

  public ICatalog getCatalogById(int catalogId) throws AustinException {
    return Catalog.fromDB(ctx, catalogId);
  }

  public ICatalog newCatalog() throws AustinException {
    // A new catalog starts with no spec.
    return new Catalog(ctx, (ISpec) null);
  }

  public ICatalog[] getCatalogs() throws AustinException {
    // Collaboration areas share the catalog table, so they are filtered out by type.
    return Catalog.query(ctx, "ctg_company_id = ? and ctg_type <> ?", ctx.getCompanyId(), Catalog.TYPE_COLLABORATION_AREA);
  }

  public ICatalog getCatalogByName(String name) throws AustinException {
    Catalog[] catalogs = Catalog.query(ctx, "ctg_name = ? and ctg_company_id = ?", name, ctx.getCompanyId());
    // Only the first match is returned; the result is null when the company has none by that name.
    return catalogs.length == 0 ? null : catalogs[0];
  }

  public String getCatalogNameById(int id) throws AustinException {
    ICatalog catalog = getCatalogById(id);
    return catalog == null ? null : catalog.getName();
  }

  public ICategoryTree getCategoryTreeById(int categoryTreeId) throws AustinException {
    return CategoryTree.fromDB(ctx, categoryTreeId);
  }

  public ICategoryTree[] getCategoryTreesByType(CategoryTreeTypeEnum type) throws AustinException {
    return CategoryTree.query(ctx, "ctr_company_id = ? and ctr_type = ?", ctx.getCompanyId(), type.db);
  }

  public ICategoryTree getCategoryTreeByName(String name) throws AustinException {
    CategoryTree[] trees = CategoryTree.query(ctx, "ctr_name = ? and ctr_company_id = ?", name, ctx.getCompanyId());
    return trees.length == 0 ? null : trees[0];
  }

  public String getCategoryTreeNameById(int id) throws AustinException {
    ICategoryTree tree = getCategoryTreeById(id);
    return tree == null ? null : tree.getName();
  }

  public IContainer getContainerByIdType(int id, ContainerTypeEnum type) throws AustinException {
    // Only CATEGORY_TREE_ENUM selects a hierarchy; every other type, null included, is looked up
    // as a catalog, and a miss throws instead of returning null.
    IContainer container = type == ContainerTypeEnum.CATEGORY_TREE_ENUM ? getCategoryTreeById(id) : getCatalogById(id);
    if (container == null) {
      throw new AustinException("No " + (type == null ? "container" : type.db) + " of id " + id);
    }
    return container;
  }

  /** The saved selection of this id of the catalog; every item of the catalog for -1; null when there is none. */
  public ISelection getSelection(AustinContext context, ICatalog catalog, int selectionId) throws AustinException {
    // Any negative id, not only -1, stands for the whole catalog.
    if (selectionId < 0) {
      return new EntireCatalogSelection(context, catalog);
    }
    ISelection selection = getSelection(context, selectionId);
    // A selection saved for another catalog is treated as missing.
    return selection == null || selection.getCatalog().getId() != catalog.getId() ? null : selection;
  }

  public IDynamicSelection buildDynamicSelection(AustinContext context, ICatalog catalog, String name, String rule)
      throws AustinException {
    return new DynamicSelection(context, catalog, name, rule);
  }

  // catalogs and hierarchies at their versions, the versions, saved selections
  public ICategoryTree newCategoryTree() throws AustinException {
    return new CategoryTree(ctx);
  }

  public ICategoryTree getCategoryTreeByIdVersion(int categoryTreeId, int versionId) throws AustinException {
    CategoryTree tree = CategoryTree.fromDB(ctx, categoryTreeId);
    if (tree == null) {
      throw new AustinException(ctx.getMessage(com.ibm.ccd.common.locale.ResourceList.CATEGORY_ERROR_CATEGORY_TREE_NOT_AVAILABLE,
          new Object[] {String.valueOf(categoryTreeId)}));
    }
    // Negative ids and the CURRENT marker leave the tree as fromDB loaded it.
    if (versionId >= 0 && versionId != Versions.CURRENT) {
      tree.setVersionId(versionId);
    }
    return tree;
  }

  public ICatalog getCatalogByIdVersion(int catalogId, int versionId) throws AustinException {
    Catalog catalog = Catalog.fromDB(ctx, catalogId);
    if (catalog == null) {
      throw new AustinException(ctx.getMessage(ResourceList.CATALOG_INFO_CATALOG_WITH_ID_DELETED,
          new Object[] {String.valueOf(catalogId)}));
    }
    // The catalog is loaded as stored, and then atVersion picks the requested version; a missing
    // catalog throws a localized error naming the id.
    return catalog.atVersion(versionId);
  }

  public String getSpecNameById(int specId) throws AustinException {
    ISpec spec = getSpecById(specId);
    return spec == null ? null : spec.getName();
  }

  public int getCurrentVersion() throws AustinException {
    try {
      // SQL failures are rewrapped as AustinException with the cause kept, as in the other version
      // methods.
      return Versions.current(ctx);
    } catch (java.sql.SQLException e) {
      throw new AustinException(e.getMessage(), e);
    }
  }

  public void insertNewVersion(IContainer container, String type, String name) throws AustinException {
    try {
      // The new row takes its id from Versions.current at the moment of the call and is stamped
      // with the current date and the session's company.
      com.ibm.ccd.common.gendb.GenCtgVerVersionTable.insertAll(ctx, new com.ibm.ccd.common.gendb.GenCtgVerVersion(
          Versions.current(ctx), ctx.getCompanyId(), container.getTypeEnum().db, container.getId(), type, name,
          new java.util.Date()));
    } catch (java.sql.SQLException e) {
      throw new AustinException(e.getMessage(), e);
    }
  }

  /** Renames a tagged version of a catalog or hierarchy; refused when the version is not one of the container's. */
  public void renameVersion(IContainer container, int versionId, String name) throws AustinException {
    try {
      GenCtgVerVersion version = GenCtgVerVersionTable.getById(ctx, versionId);
      // A version id that exists but belongs to another container, or to a container of another
      // type, is refused the same way as an unknown id.
      if (version == null || version.getObjectId() != container.getId()
          || !container.getTypeEnum().db.equals(version.getObjectType())) {
        throw new AustinException(ctx.getMessage(ResourceList.HIERARCHY_ERROR_SELECT_VERSION_TO_RENAME));
      }
      GenCtgVerVersionTable.updateName(ctx, versionId, name);
    } catch (SQLException e) {
      throw new AustinException(e.getMessage(), e);
    }
  }

  public java.util.ArrayList getVersionSummaryForObject(IContainer container) throws AustinException {
    try {
      java.util.ArrayList<com.ibm.ccd.common.gendb.GenCtgVerVersion> versions = new java.util.ArrayList<>();
      // The list opens with a made-up entry for the current state, using the CURRENT id, the
      // manual-modifications type and the localized current label, followed by the container's
      // stored versions.
      versions.add(new com.ibm.ccd.common.gendb.GenCtgVerVersion(Versions.CURRENT, ctx.getCompanyId(),
          container.getTypeEnum().db, container.getId(), com.ibm.ccd.common.enum_.gen.CtgVersionEnum.MANUAL_MODIFICATIONS_ENUM.db,
          ctx.getMessage(com.ibm.ccd.common.locale.ResourceList.PERFORMANCE_INFO_CURRENT), new java.util.Date()));
      versions.addAll(java.util.Arrays.asList(com.ibm.ccd.common.gendb.GenCtgVerVersionTable.getByObject(ctx,
          container.getTypeEnum().db, container.getId())));
      return versions;
    } catch (java.sql.SQLException e) {
      throw new AustinException(e.getMessage(), e);
    }
  }

  /**
   * The name of a tagged version of a catalog or hierarchy (its name, its {0} the date), or its
   * kind and date; the current version's text for 999999999.
   */
  public String getVersionDisplayName(IContainer container, int versionId) throws AustinException {
    try {
      // The CURRENT id skips the lookup, and an id with no row also falls back to the current
      // label.
      GenCtgVerVersion version = versionId == Versions.CURRENT ? null : GenCtgVerVersionTable.getById(ctx, versionId);
      if (version == null) {
        return ctx.getMessage(ResourceList.PERFORMANCE_INFO_CURRENT);
      }
      String date = ctx.getDateContext().formatDateAsUserSpecified(version.getDate(), true);
      if (version.getName() != null && version.getName().length() > 0) {
        // The name goes through StringUtils.escapeForMessage before formatting, and the
        // user-formatted date fills {0}; for example, a name 'Spring {0}' with date D gives
        // 'Spring D'.
        return MessageFormat.format(StringUtils.escapeForMessage(version.getName()), date);
      }
      CtgVersionEnum type = CtgVersionEnum.getEnumFromDbName(version.getType());
      // Unnamed versions show their type's localized text and the date; a type string that matches
      // no CtgVersionEnum is shown as stored.
      return (type == null ? version.getType() : type.toString(ctx)) + " " + date;
    } catch (SQLException e) {
      throw new AustinException(e.getMessage(), e);
    }
  }

  /**
   * The hierarchies of a company (-2: the shared ones) in the access control groups of the ids
   * (joined by commas), or all of them for an administrator: id, company id, name, type, access
   * control group id, by name.
   */
  public static String[][] getHierarchiesAccessible(AustinContext ctx, int companyId, String objectGroupIds,
      boolean admin) throws AustinException {
    java.util.List<Object> params = new java.util.ArrayList<>();
    params.add(companyId);
    StringBuilder in = new StringBuilder();
    // Administrators skip the id list entirely. For other users, only trimmed pieces that are
    // whole numbers become placeholders; for example, '3, x,-5' binds 3 and -5 as '?, ?'.
    for (String groupId : admin ? new String[0] : com.ibm.ccd.common.util.StringUtils.checkString(objectGroupIds, "").split(",")) {
      if (groupId.trim().matches("-?\\d+")) {
        in.append(in.length() == 0 ? "?" : ", ?");
        params.add(Integer.valueOf(groupId.trim()));
      }
    }
    // With no usable id, the filter becomes in (-1), which keeps the SQL valid, so only rows whose
    // group id is -1 can match.
    String condition = admin ? "" : " and ctr_object_group_id in (" + (in.length() == 0 ? "-1" : in) + ")";
    // params holds the company id first and then the group ids, in the order the placeholders
    // appear.
    return com.ibm.ccd.element.common.Rows.get(ctx, "select ctr_id, ctr_company_id, ctr_name, ctr_type, ctr_object_group_id"
        + " from tctg_ctr_category_tree where ctr_company_id = ?" + condition + " order by upper(ctr_name)", params.toArray());
  }

  public boolean doesCatalogDuplicateNameExist(String name, CatalogTypeEnum type) throws AustinException {
    // The test is case-insensitive on the trimmed name and covers every catalog of the company,
    // whatever its type; a null name returns false without a query.
    return name != null && Catalog.query(ctx, "upper(ctg_name) = upper(?) and ctg_company_id = ?", name.trim(),
        ctx.getCompanyId()).length > 0;
  }

  public ISelection getSelection(AustinContext context, int selectionId) throws AustinException {
    try {
      // The lookup is scoped by the company of the context passed in, not by the one held by this
      // manager.
      GenCtgSelSelection row = GenCtgSelSelectionTable.getById(context, context.getCompanyId(), selectionId);
      return row == null ? null : fromRow(context, row);
    } catch (SQLException e) {
      throw new AustinException(e.getMessage(), e);
    }
  }

  private ISelection fromRow(AustinContext context, GenCtgSelSelection row) throws AustinException {
    // Static selections are rebuilt by StaticSelectionBean. Anything else is treated as a dynamic
    // selection made from the stored rule, and the result is null when its catalog no longer
    // loads.
    if (SelectionTypeEnum.STATICSELECTION_ENUM.db.equals(row.getType())) {
      return StaticSelectionBean.fromRow(context, row);
    }
    ICatalog catalog = getCatalogById(row.getCatalogId());
    if (catalog == null) {
      return null;
    }
    DynamicSelection selection = new DynamicSelection(context, catalog, row.getSelectionName(), row.getRule());
    // The id and access control group are copied from the row so that the rebuilt selection
    // matches the stored one.
    selection.setId(row.getSelectionId());
    selection.setObjectGroupId(row.getObjectGroupId());
    return selection;
  }

  public ISelection getSelectionByName(String name) throws AustinException {
    try {
      GenCtgSelSelection row = GenCtgSelSelectionTable.getByName(ctx, ctx.getCompanyId(), name);
      return row == null ? null : fromRow(ctx, row);
    } catch (SQLException e) {
      throw new AustinException(e.getMessage(), e);
    }
  }

  public IStaticSelection buildStaticSelection(AustinContext context, ICatalog catalog, String name) throws AustinException {
    return new StaticSelectionBean(context, catalog, name);
  }

  /**
   * The catalogs of a company that a user may reach: all of them for an administrator, else those
   * of the access control groups listed (ids joined by ','): company id, catalog id, name each.
   */
  public static String[][] getCtgAccessibleByCompany(AustinContext ctx, int companyId, String objectGroupIds,
      boolean isAdmin) throws AustinException {
    List<String[]> rows = new ArrayList<>();
    // Group ids are compared as text with the catalog's group column, so each piece must equal
    // that value exactly; a null list is first turned into an empty string.
    List<String> groups = Arrays.asList(StringUtils.checkString(objectGroupIds, "").split(","));
    for (String[] r : Rows.get(ctx, "select ctg_company_id, ctg_id, ctg_name, ctg_object_group_id from tctg_ctg_catalog"
        + " where ctg_company_id = ? and ctg_type = ? order by upper(ctg_name)", companyId, Catalog.TYPE_CATALOG)) {
      if (isAdmin || groups.contains(r[3])) {
        rows.add(new String[] {r[0], r[1], r[2]});
      }
    }
    return rows.toArray(new String[0][]);
  }

  // spec maps by name, the exports a user may see
  public ISpecMap getSpecMapByName(String name) throws AustinException {
    // -1 is the fallback when the company has no spec map of that name, and it gives null.
    int id = Rows.getInt(ctx, -1, "select smp_id from tctg_smp_spec_map where smp_company_id = ? and smp_name = ?",
        ctx.getCompanyId(), name);
    return id == -1 ? null : getSpecMapById(id);
  }

  /**
   * Joins the catalog table twice, s for the source and d for the destination, so that the groups
   * of both catalogs can be returned and filtered; the single ? binds the company id.
   */
  private static final String EXPORTS = "select " + com.ibm.ccd.common.gendb.GenCtgCceCtlgCtlgExportTable.COLUMNS
      + ", s.ctg_object_group_id, d.ctg_object_group_id from tctg_cce_ctlg_ctlg_export"
      + " join tctg_ctg_catalog s on s.ctg_id = cce_src_catalog_id join tctg_ctg_catalog d on d.ctg_id = cce_dest_catalog_id"
      + " where cce_company_id = ?";

  /**
   * The catalog to catalog exports of a company whose two catalogs lie in the access control groups
   * (ids split by commas) of an object action, or all for an administrator: the export's columns,
   * then the groups of the source and the destination catalogs.
   */
  public static com.ibm.ccd.common.db.IQuery getExportAccessibleQ(AustinContext ctx, int companyId, String groupIds,
      boolean isAdmin) {
    return exportsQuery(ctx, companyId, groupIds, isAdmin, "", new Object[0]);
  }

  /** As getExportAccessibleQ, the exports from or into one catalog. */
  public static com.ibm.ccd.common.db.IQuery getExportAccessibleCtgIdQ(AustinContext ctx, int companyId, int catalogId,
      String groupIds, boolean isAdmin) {
    // The catalog id is bound twice, once for each side of the or.
    return exportsQuery(ctx, companyId, groupIds, isAdmin, " and (cce_src_catalog_id = ? or cce_dest_catalog_id = ?)",
        new Object[] {catalogId, catalogId});
  }

  private static com.ibm.ccd.common.db.IQuery exportsQuery(AustinContext ctx, int companyId, String groupIds,
      boolean isAdmin, String condition, Object[] conditionParams) {
    java.util.List<Object> params = new java.util.ArrayList<>();
    params.add(companyId);
    // Parameters follow the placeholder order: the company, then the caller's condition values,
    // then the group list twice.
    params.addAll(java.util.Arrays.asList(conditionParams));
    StringBuilder sql = new StringBuilder(EXPORTS).append(condition);
    if (!isAdmin) {
      java.util.List<Integer> groups = new java.util.ArrayList<>();
      // A null id list becomes '-1', and each piece goes through checkInt with -1 as the fallback;
      // for example, '2,x' binds 2 and -1 for the source and again for the destination.
      for (String id : com.ibm.ccd.common.util.StringUtils.checkString(groupIds, "-1").split(",")) {
        groups.add(com.ibm.ccd.common.util.StringUtils.checkInt(id.trim(), -1));
      }
      // One placeholder is made per id and reused for both in lists, which is why groups is added
      // twice.
      String marks = String.join(", ", java.util.Collections.nCopies(groups.size(), "?"));
      sql.append(" and s.ctg_object_group_id in (").append(marks).append(") and d.ctg_object_group_id in (")
          .append(marks).append(")");
      params.addAll(groups);
      params.addAll(groups);
    }
    // The ordering is appended after every condition so that it stays the query's last clause.
    return new com.ibm.ccd.common.db.Query(ctx, sql.append(" order by cce_name").toString(), params.toArray());
  }

  // the hierarchies that collaboration areas are made on
  /** The company's category trees, the organization trees too when asked; byName: sorted by name. */
  public java.util.List getCategoryTreeSummary(boolean withOrganizationTrees, boolean byName) throws AustinException {
    // Plain category trees come first, and the other tree types follow in getEnums order, left
    // unsorted unless byName is set.
    java.util.List<ICategoryTree> trees = new java.util.ArrayList<>(java.util.Arrays.asList(
        getCategoryTreesByType(CategoryTreeTypeEnum.CATEGORY_TREE_ENUM)));
    if (withOrganizationTrees) {
      for (CategoryTreeTypeEnum type : CategoryTreeTypeEnum.getEnums()) {
        if (type != CategoryTreeTypeEnum.CATEGORY_TREE_ENUM) {
          trees.addAll(java.util.Arrays.asList(getCategoryTreesByType(type)));
        }
      }
    }
    if (byName) {
      // Sorting ignores case and replaces the order grouped by type.
      trees.sort((a, b) -> a.getName().compareToIgnoreCase(b.getName()));
    }
    return trees;
  }

  // differences of versions, items by their ids
  public com.ibm.ccd.content.interfaces.ICatalogDifferences getCatalogDifferences(ICatalog catalog,
      com.ibm.ccd.common.austinBeans.CatalogVersionBean olderVersion,
      com.ibm.ccd.common.austinBeans.CatalogVersionBean newerVersion) throws AustinException {
    // Only the version ids are kept; items are not read until the differences are first asked for.
    return new CatalogDifferences(ctx, catalog, olderVersion.getId(), newerVersion.getId());
  }

  /** The items are read with their values either way. */
  public com.ibm.ccd.content.interfaces.IItemSet getItemSet(ICatalog catalog, int[] itemIds, boolean fetchValues)
      throws AustinException {
    // The cast requires a Catalog instance, and the ids are passed as an ArrayIdSource to select
    // the items.
    return new ItemSet(((Catalog) catalog).getItems(new com.ibm.ccd.element.common.ArrayIdSource(itemIds)));
  }
}
