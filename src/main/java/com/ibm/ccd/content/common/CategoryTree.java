package com.ibm.ccd.content.common;

import java.io.Serializable;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.content.interfaces.ICategoryTree;
import com.ibm.ccd.element.common.Rows;
import com.ibm.ccd.element.common.SpecLoader;
import com.ibm.ccd.element.interfaces.ISpec;

/** A category tree as the table tctg_ctr_category_tree keeps it: its name and its spec. */
public class CategoryTree implements ICategoryTree, Serializable {

  private transient AustinContext ctx;
  private final int id;
  private final String name;
  private final int specId;

  private CategoryTree(AustinContext ctx, int id, String name, int specId) {
    this.ctx = ctx;
    this.id = id;
    this.name = name;
    this.specId = specId;
  }

  /** The category tree of this id of the company, or null. */
  public static CategoryTree fromDB(AustinContext ctx, int id) throws AustinException {
    String[][] rows = Rows.get(ctx, "select ctr_name, ctr_spec_id from tctg_ctr_category_tree where ctr_id = ? and ctr_company_id = ?",
        id, ctx.getCompanyId());
    return rows.length == 0 ? null : new CategoryTree(ctx, id, rows[0][0], Integer.parseInt(rows[0][1]));
  }

  public int getId() {
    return id;
  }

  public String getName() {
    return name;
  }

  public ISpec getSpec() {
    try {
      return SpecLoader.getInstance().getSpec(ctx, specId);
    } catch (AustinException e) {
      throw new IllegalStateException(e.getMessage(), e);
    }
  }

  public int getVersionId() {
    return 999999999;
  }
}
