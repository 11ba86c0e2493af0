package com.ibm.ccd.content.interfaces;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enum_.gen.CategoryTreeTypeEnum;
import com.ibm.ccd.common.enum_.gen.ContainerTypeEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.element.interfaces.IContainer;
import com.ibm.ccd.element.interfaces.IMutableSpec;
import com.ibm.ccd.element.interfaces.ISpec;
import com.ibm.ccd.element.interfaces.ISpecView;

/** The specs, spec maps and containers (catalogs, lookup tables, category trees) of the session's company. */
public interface ICatalogMgr {

  /** The spec of this id, to read only, or null. */
  ISpec getSpecById(int specId) throws AustinException;

  /** The spec that holds the node of this id in a version (a spec map's), or null. */
  ISpec getSpecByNodeIdVersion(int nodeId, int versionId) throws AustinException;

  /** A copy of the spec of this id to change and save, or null. */
  IMutableSpec getMutableSpecById(int specId) throws AustinException;

  /** A copy of the spec of this name of the company (or of the shared company) to change, or null. */
  IMutableSpec getMutableSpecByName(String name, int companyId) throws AustinException;

  /** A new, empty spec of the session's company. */
  IMutableSpec newSpec() throws AustinException;

  /** The editor of a spec (the spec tree page), read only or not. */
  ISpecView getSpecView(IMutableSpec spec, boolean readOnly);

  /**
   * The spec map of this id. getSpecMapByName finds one by name.
   */
  ISpecMap getSpecMapById(int specMapId) throws AustinException;

  /** A new spec map of a type (SpecMapType db) from a source (a spec or catalog) to a destination. */
  ISpecMap newSpecMap(String type, Object source, Object destination) throws AustinException;

  /** The catalog (or lookup table) of this id, or null. */
  ICatalog getCatalogById(int catalogId) throws AustinException;

  /** A new catalog, not kept: a place for entries that are only shown and edited. */
  ICatalog newCatalog() throws AustinException;

  /** The company's catalogs and lookup tables, by name. */
  ICatalog[] getCatalogs() throws AustinException;

  /** The catalog of this name, or null. */
  ICatalog getCatalogByName(String name) throws AustinException;

  /** The name of the catalog of this id, or null. */
  String getCatalogNameById(int id) throws AustinException;

  /** The category tree of this id, or null. */
  ICategoryTree getCategoryTreeById(int categoryTreeId) throws AustinException;

  /** The company's category trees of a type, by name. */
  ICategoryTree[] getCategoryTreesByType(CategoryTreeTypeEnum type) throws AustinException;

  /** The category tree of this name, or null. */
  ICategoryTree getCategoryTreeByName(String name) throws AustinException;

  /** The name of the category tree of this id, or null. */
  String getCategoryTreeNameById(int id) throws AustinException;

  /** The catalog or category tree of this id; an AustinException when there is none. */
  IContainer getContainerByIdType(int id, ContainerTypeEnum type) throws AustinException;

  /** The saved selection of this id of a catalog (-1: every item of the catalog), or null. */
  ISelection getSelection(AustinContext ctx, ICatalog catalog, int selectionId) throws AustinException;

  /** A selection of the items of the catalog that the rule chooses. */
  IDynamicSelection buildDynamicSelection(AustinContext ctx, ICatalog catalog, String name, String rule)
      throws AustinException;

  // catalogs and hierarchies at their versions, the versions, saved selections
  /** A new hierarchy of the session's company, not stored yet. */
  ICategoryTree newCategoryTree() throws AustinException;

  /** The hierarchy of this id at a version (999999999: the current one); an AustinException when there is none. */
  ICategoryTree getCategoryTreeByIdVersion(int categoryTreeId, int versionId) throws AustinException;

  /** The catalog of this id as it is at a version; an AustinException when there is none. */
  ICatalog getCatalogByIdVersion(int catalogId, int versionId) throws AustinException;

  /** The name of the spec of this id, or null. */
  String getSpecNameById(int specId) throws AustinException;

  /** The number of the version that changes made now belong to, which the next tagged version gets. */
  int getCurrentVersion() throws AustinException;

  /** Tags the current state of a catalog or hierarchy as a version of a kind (CtgVersionEnum db), with a name. */
  void insertNewVersion(IContainer container, String type, String name) throws AustinException;

  /** Renames a tagged version of a catalog or hierarchy. */
  void renameVersion(IContainer container, int versionId, String name) throws AustinException;

  /**
   * The versions of a catalog or hierarchy (GenCtgVerVersion): first the current one, then the
   * tagged ones, the latest first.
   */
  java.util.ArrayList getVersionSummaryForObject(IContainer container) throws AustinException;

  /** The name of a version of a catalog or hierarchy as users read it. */
  String getVersionDisplayName(IContainer container, int versionId) throws AustinException;

  /** Whether the company has a catalog or lookup table of this name. */
  boolean doesCatalogDuplicateNameExist(String name, com.ibm.ccd.common.enum_.gen.CatalogTypeEnum type)
      throws AustinException;

  /** The saved selection of this id of the company, or null. */
  ISelection getSelection(AustinContext ctx, int selectionId) throws AustinException;

  /** The saved selection of the company of this name, or null. */
  ISelection getSelectionByName(String name) throws AustinException;

  /** A new static selection of a catalog, not kept yet. */
  IStaticSelection buildStaticSelection(AustinContext ctx, ICatalog catalog, String name) throws AustinException;

  /** The spec map of this name of the session's company, or null. */
  ISpecMap getSpecMapByName(String name) throws AustinException;

  // the hierarchies that collaboration areas are made on
  /** The company's category trees (ICategoryTree), by name. */
  java.util.List getCategoryTreeSummary(boolean withOrganizationTrees, boolean byName) throws AustinException;

  // differences of versions, items by their ids
  /** The differences of a catalog's items from an older version to a newer one. */
  ICatalogDifferences getCatalogDifferences(ICatalog catalog, com.ibm.ccd.common.austinBeans.CatalogVersionBean olderVersion,
      com.ibm.ccd.common.austinBeans.CatalogVersionBean newerVersion) throws AustinException;

  /** The items of these ids that the catalog's version sees; with their values read when fetchValues. */
  IItemSet getItemSet(ICatalog catalog, int[] itemIds, boolean fetchValues) throws AustinException;
}
