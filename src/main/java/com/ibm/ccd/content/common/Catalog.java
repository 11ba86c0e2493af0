package com.ibm.ccd.content.common;

import java.io.Serializable;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.content.interfaces.ICatalog;
import com.ibm.ccd.element.common.Rows;
import com.ibm.ccd.element.common.SpecLoader;
import com.ibm.ccd.element.interfaces.ISpec;

/** A catalog as the table tctg_ctg_catalog keeps it: its name, its spec and its kind. */
public class Catalog implements ICatalog, Serializable {

  public static final String TYPE_CATALOG = "CATALOG";
  public static final String TYPE_LOOKUP = "LOOKUP";

  protected transient AustinContext ctx;
  protected int id;
  protected int companyId;
  protected String name;
  protected int specId;
  protected String type;
  protected int objectGroupId;
  protected int versionId;

  protected Catalog(AustinContext ctx, String[] row) {
    this.ctx = ctx;
    this.id = Integer.parseInt(row[0]);
    this.companyId = Integer.parseInt(row[1]);
    this.name = row[2];
    this.specId = Integer.parseInt(row[3]);
    this.type = row[4];
    this.objectGroupId = Integer.parseInt(row[6]);
    this.versionId = Integer.parseInt(row[7]);
  }

  static final String COLUMNS = "ctg_id, ctg_company_id, ctg_name, ctg_spec_id, ctg_type, ctg_lkp_type,"
      + " ctg_object_group_id, ctg_version_id";

  /** The catalog (or lookup table) of this id of the company, or null. */
  public static Catalog fromDB(AustinContext ctx, int catalogId) throws AustinException {
    String[][] rows = Rows.get(ctx, "select " + COLUMNS + " from tctg_ctg_catalog where ctg_id = ? and ctg_company_id = ?",
        catalogId, ctx.getCompanyId());
    if (rows.length == 0) {
      return null;
    }
    return TYPE_LOOKUP.equals(rows[0][4]) ? new LookupTable(ctx, rows[0]) : new Catalog(ctx, rows[0]);
  }

  public int getId() {
    return id;
  }

  public String getName() {
    return name;
  }

  public int getCompanyId() {
    return companyId;
  }

  public int getSpecId() {
    return specId;
  }

  public ISpec getSpec() {
    try {
      return SpecLoader.getInstance().getSpec(ctx, specId);
    } catch (AustinException e) {
      throw new IllegalStateException(e.getMessage(), e);
    }
  }

  public int getObjectGroupId() {
    return objectGroupId;
  }

  public boolean isLkp() {
    return TYPE_LOOKUP.equals(type);
  }

  public boolean isModifiable() {
    return true;
  }

  public int getVersionId() {
    return versionId;
  }

  public String toString() {
    return name;
  }
}
