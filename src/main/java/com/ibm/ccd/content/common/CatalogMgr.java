package com.ibm.ccd.content.common;

import java.io.Serializable;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enum_.gen.SpecMapType;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.content.interfaces.ICatalog;
import com.ibm.ccd.content.interfaces.ICatalogMgr;
import com.ibm.ccd.content.interfaces.ICategoryTree;
import com.ibm.ccd.content.interfaces.IDynamicSelection;
import com.ibm.ccd.content.interfaces.ISpecMap;
import com.ibm.ccd.element.common.Spec;
import com.ibm.ccd.element.common.SpecLoader;
import com.ibm.ccd.element.interfaces.IMutableSpec;
import com.ibm.ccd.element.interfaces.ISpec;
import com.ibm.ccd.element.interfaces.ISpecView;
import com.ibm.ccd.element.view.SpecView;

/** The specs, spec maps and containers of the session's company (see ICatalogMgr). */
public class CatalogMgr implements ICatalogMgr, Serializable {

  private final AustinContext ctx;

  public CatalogMgr(AustinContext ctx) {
    this.ctx = ctx;
  }

  public ISpec getSpecById(int specId) throws AustinException {
    return SpecLoader.getInstance().getSpec(ctx, specId);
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

  public ICategoryTree getCategoryTreeById(int categoryTreeId) throws AustinException {
    return CategoryTree.fromDB(ctx, categoryTreeId);
  }

  /** Saved selections are kept with the selections (area G2); until then there is none to find. */
  public Object getSelection(AustinContext context, ICatalog catalog, int selectionId) throws AustinException {
    return null;
  }

  public IDynamicSelection buildDynamicSelection(AustinContext context, ICatalog catalog, String name, String rule)
      throws AustinException {
    return new DynamicSelection(context, catalog, name, rule);
  }
}
