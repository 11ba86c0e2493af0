package com.ibm.ccd.content.interfaces;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.element.interfaces.IMutableSpec;
import com.ibm.ccd.element.interfaces.ISpec;

/** The specs, spec maps and catalogs of the session's company. */
public interface ICatalogMgr {

  /** The spec of this id, or null. */
  ISpec getSpecById(int specId) throws AustinException;

  /** The spec of the version of a spec map that holds the node of this id, or null. */
  ISpec getSpecByNodeIdVersion(int nodeId, int versionId) throws AustinException;

  /** A new, empty spec of the session's company. */
  IMutableSpec newSpec() throws AustinException;

  /** The spec map of this id, or null. */
  ISpecMap getSpecMapById(int specMapId) throws AustinException;

  /** A new spec map of a type (SpecMapType db) from a source (a spec or catalog) to a destination. */
  ISpecMap newSpecMap(String type, Object source, Object destination) throws AustinException;

  /** The catalog of this id, or null. */
  ICatalog getCatalogById(int catalogId) throws AustinException;

  /** A new catalog, not kept: a place for entries that are only shown and edited. */
  ICatalog newCatalog() throws AustinException;

  /** The saved selection (ISelection) of this id of a catalog, or null. */
  Object getSelection(com.ibm.ccd.common.context.AustinContext ctx, ICatalog catalog, int selectionId)
      throws AustinException;
}
