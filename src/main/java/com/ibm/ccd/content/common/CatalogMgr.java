package com.ibm.ccd.content.common;

import java.io.Serializable;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enum_.gen.CategoryTreeTypeEnum;
import com.ibm.ccd.common.enum_.gen.ContainerTypeEnum;
import com.ibm.ccd.common.enum_.gen.SpecMapType;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.content.interfaces.ICatalog;
import com.ibm.ccd.content.interfaces.ICatalogMgr;
import com.ibm.ccd.content.interfaces.ICategoryTree;
import com.ibm.ccd.content.interfaces.IDynamicSelection;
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

  private final AustinContext ctx;

  public CatalogMgr(AustinContext ctx) {
    this.ctx = ctx;
  }

  public ISpec getSpecById(int specId) throws AustinException {
    return SpecLoader.getInstance().getSpec(ctx, specId);
  }

  /**
   * The spec that made the node of this id. Specs keep only the current rows of their nodes
   * (Spec writes a node in place), so every version reads those.
   */
  public ISpec getSpecByNodeIdVersion(int nodeId, int versionId) throws AustinException {
    int specId = Rows.getInt(ctx, -1, "select nod_spec_id from nod where nod_id = ? and nod_next_version_id = ?",
        nodeId, Spec.CURRENT);
    return specId == -1 ? null : getSpecById(specId);
  }

  public IMutableSpec getMutableSpecById(int specId) throws AustinException {
    return SpecLoader.getInstance().getMutableSpec(ctx, specId);
  }

  public IMutableSpec getMutableSpecByName(String name, int companyId) throws AustinException {
    int specId = Spec.idByName(ctx, name == null ? "" : name.trim(), companyId);
    return specId == -1 ? null : getMutableSpecById(specId);
  }

  public IMutableSpec newSpec() throws AustinException {
    return new Spec(ctx, ctx.getCompanyId());
  }

  public ISpecView getSpecView(IMutableSpec spec, boolean readOnly) {
    return new SpecView(ctx, (Spec) spec, readOnly);
  }

  public ISpecMap getSpecMapById(int specMapId) throws AustinException {
    return SpecMap.fromDB(ctx, specMapId);
  }

  public ISpecMap newSpecMap(String type, Object source, Object destination) throws AustinException {
    return new SpecMap(ctx, SpecMapType.getEnumFromDbName(type), source, destination);
  }

  public ICatalog getCatalogById(int catalogId) throws AustinException {
    return Catalog.fromDB(ctx, catalogId);
  }

  public ICatalog newCatalog() throws AustinException {
    return new Catalog(ctx, (ISpec) null);
  }

  public ICatalog[] getCatalogs() throws AustinException {
    return Catalog.query(ctx, "ctg_company_id = ? and ctg_type <> ?", ctx.getCompanyId(), Catalog.TYPE_COLLABORATION_AREA);
  }

  public ICatalog getCatalogByName(String name) throws AustinException {
    Catalog[] catalogs = Catalog.query(ctx, "ctg_name = ? and ctg_company_id = ?", name, ctx.getCompanyId());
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
    IContainer container = type == ContainerTypeEnum.CATEGORY_TREE_ENUM ? getCategoryTreeById(id) : getCatalogById(id);
    if (container == null) {
      throw new AustinException("No " + (type == null ? "container" : type.db) + " of id " + id);
    }
    return container;
  }

  /** Saved selections are kept with the selections (area G2); until then there is none to find. */
  public Object getSelection(AustinContext context, ICatalog catalog, int selectionId) throws AustinException {
    return null;
  }

  public IDynamicSelection buildDynamicSelection(AustinContext context, ICatalog catalog, String name, String rule)
      throws AustinException {
    return new DynamicSelection(context, catalog, name, rule);
  }

  // area J: spec maps by name, catalog versions' names, the exports a user may see
  public ISpecMap getSpecMapByName(String name) throws AustinException {
    int id = Rows.getInt(ctx, -1, "select smp_id from tctg_smp_spec_map where smp_company_id = ? and smp_name = ?",
        ctx.getCompanyId(), name);
    return id == -1 ? null : getSpecMapById(id);
  }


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
    return exportsQuery(ctx, companyId, groupIds, isAdmin, " and (cce_src_catalog_id = ? or cce_dest_catalog_id = ?)",
        new Object[] {catalogId, catalogId});
  }

  private static com.ibm.ccd.common.db.IQuery exportsQuery(AustinContext ctx, int companyId, String groupIds,
      boolean isAdmin, String condition, Object[] conditionParams) {
    java.util.List<Object> params = new java.util.ArrayList<>();
    params.add(companyId);
    params.addAll(java.util.Arrays.asList(conditionParams));
    StringBuilder sql = new StringBuilder(EXPORTS).append(condition);
    if (!isAdmin) {
      java.util.List<Integer> groups = new java.util.ArrayList<>();
      for (String id : com.ibm.ccd.common.util.StringUtils.checkString(groupIds, "-1").split(",")) {
        groups.add(com.ibm.ccd.common.util.StringUtils.checkInt(id.trim(), -1));
      }
      String marks = String.join(", ", java.util.Collections.nCopies(groups.size(), "?"));
      sql.append(" and s.ctg_object_group_id in (").append(marks).append(") and d.ctg_object_group_id in (")
          .append(marks).append(")");
      params.addAll(groups);
      params.addAll(groups);
    }
    return new com.ibm.ccd.common.db.Query(ctx, sql.append(" order by cce_name").toString(), params.toArray());
  }

  // area M: the containers that collaboration areas check entries out of
  /** Catalogs keep their current version only: the catalog of this id. */
  public ICatalog getCatalogByIdVersion(int catalogId, int versionId) throws AustinException {
    return getCatalogById(catalogId);
  }

  /** Category trees keep their current version only: the tree of this id. */
  public ICategoryTree getCategoryTreeByIdVersion(int categoryTreeId, int versionId) throws AustinException {
    return getCategoryTreeById(categoryTreeId);
  }

  public String getVersionDisplayName(ICatalog catalog, int versionId) {
    return versionName(catalog.getName(), versionId == 999999999 ? catalog.getVersionId() : versionId);
  }

  public String getVersionDisplayName(ICategoryTree tree, int versionId) {
    return versionName(tree.getName(), versionId == 999999999 ? tree.getVersionId() : versionId);
  }

  private String versionName(String name, int versionId) {
    return name + " (" + ctx.getMessage(com.ibm.ccd.common.locale.ResourceList.GENERAL_INFO_VERSION) + " " + versionId + ")";
  }

  /** The company's category trees, the organization trees too when asked; byName: sorted by name. */
  public java.util.List getCategoryTreeSummary(boolean withOrganizationTrees, boolean byName) throws AustinException {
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
      trees.sort((a, b) -> a.getName().compareToIgnoreCase(b.getName()));
    }
    return trees;
  }
}
