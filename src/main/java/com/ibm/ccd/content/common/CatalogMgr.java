package com.ibm.ccd.content.common;

import java.io.Serializable;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enum_.gen.SpecMapType;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.content.interfaces.ICatalog;
import com.ibm.ccd.content.interfaces.ICatalogMgr;
import com.ibm.ccd.content.interfaces.ISpecMap;
import com.ibm.ccd.element.common.Spec;
import com.ibm.ccd.element.interfaces.IContainer;
import com.ibm.ccd.element.interfaces.IMutableSpec;
import com.ibm.ccd.element.interfaces.ISpec;

/**
 * The specs, spec maps and catalogs of the session's company. Kept specs, spec maps and catalogs
 * come with their own areas (the spec model, the catalogs); until they join, none is kept, so
 * none is found by its id, and the new ones made here live in memory only.
 */
public class CatalogMgr implements ICatalogMgr, Serializable {

  public CatalogMgr(AustinContext ctx) {
  }

  public ISpec getSpecById(int specId) throws AustinException {
    return null;
  }

  public ISpec getSpecByNodeIdVersion(int nodeId, int versionId) throws AustinException {
    return null;
  }

  public IMutableSpec newSpec() throws AustinException {
    return new Spec(-1, "");
  }

  public ISpecMap getSpecMapById(int specMapId) throws AustinException {
    return null;
  }

  public ISpecMap newSpecMap(String type, Object source, Object destination) throws AustinException {
    return new SpecMap(SpecMapType.getEnumFromDbName(type), (IContainer) source, (IContainer) destination, 0);
  }

  public ICatalog getCatalogById(int catalogId) throws AustinException {
    return null;
  }

  public ICatalog newCatalog() throws AustinException {
    return new Catalog(-1, "", null);
  }

  public Object getSelection(AustinContext context, ICatalog catalog, int selectionId) throws AustinException {
    return null;
  }
}
