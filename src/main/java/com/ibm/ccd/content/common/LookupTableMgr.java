package com.ibm.ccd.content.common;

import java.io.Serializable;
import java.sql.SQLException;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enum_.gen.SpecTypeEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenDb;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.content.interfaces.ILookupTable;
import com.ibm.ccd.element.common.Rows;
import com.ibm.ccd.element.interfaces.ISpec;

/** The lookup tables of the session's company. */
public class LookupTableMgr implements Serializable {

  private final AustinContext ctx;

  public LookupTableMgr(AustinContext ctx) {
    this.ctx = ctx;
  }

  /** Whether the company has a lookup table (or catalog) of this name. */
  public boolean exists(String name) throws AustinException {
    // The name is matched against catalogs of every type, so a catalog's name also counts as
    // taken.
    return idByName(name) != -1;
  }

  private int idByName(String name) throws AustinException {
    return Rows.getInt(ctx, -1, "select ctg_id from tctg_ctg_catalog where ctg_company_id = ? and ctg_name = ?",
        ctx.getCompanyId(), name);
  }

  /**
   * Makes a lookup table of a lookup spec, of a kind (a CatalogAttributeEnum LOOKUP_ db name);
   * refused when the name is empty or taken, or the spec is no lookup spec with a primary key.
   */
  public ILookupTable newLookupTable(String name, ISpec spec, String lkpType) throws AustinException {
    if (name == null || name.trim().length() == 0) {
      throw new AustinException(ctx.getMessage(ResourceList.NODE_ERROR_NO_VALUE_FOR_NAME));
    }
    // The name is checked and stored trimmed; the message shows it as given.
    if (exists(name.trim())) {
      throw new AustinException(ctx.getMessage(ResourceList.LOOKUP_INFO_LOOKUP_TABLE_NAME_EXISTS, new Object[] {name}));
    }
    if (spec == null || !SpecTypeEnum.LKP_SPEC_ENUM.db.equals(spec.getType())) {
      throw new AustinException(ctx.getMessage(ResourceList.LOOKUP_INFO_SELECT_VALID_SPECIFICATION));
    }
    // Without a primary key node, saveRow would refuse every row.
    if (spec.getINode(spec.getPrimaryKeyAttribute()) == null) {
      throw new AustinException(ctx.getMessage(ResourceList.LOOKUP_INFO_PRIMARY_KEY_FOR_LOOKUP_TABLE));
    }
    try {
      int id = GenDb.nextVal(ctx, "tctg_ctg_catalog_seq");
      GenDb.update(ctx, "insert into tctg_ctg_catalog (ctg_id, ctg_company_id, ctg_name, ctg_spec_id, ctg_type, ctg_lkp_type,"
          + " ctg_object_group_id) values (?, ?, ?, ?, ?, ?, ?)", id, ctx.getCompanyId(), name.trim(), spec.getId(),
          Catalog.TYPE_LOOKUP, lkpType, ctx.getSecurityContext().getDefaultObjectGroupId());
      // The new table is read back through getById, which also caches it.
      return getById(id, 999999999);
    } catch (SQLException e) {
      throw new AustinException(e.getMessage(), e);
    }
  }

  /** The lookup table of this id, or null. */
  public ILookupTable getById(int id, int versionId) throws AustinException {
    LookupTable table = (LookupTable) LookupTableCache.getInstance().get(id);
    // The cache is keyed by id alone. An entry of another company is read again from the database
    // and replaces the cached one.
    if (table == null || table.getCompanyId() != ctx.getCompanyId()) {
      Catalog c = Catalog.fromDB(ctx, id);
      // Null when there is no catalog of this id or it is not a lookup table.
      if (!(c instanceof LookupTable)) {
        return null;
      }
      table = (LookupTable) c;
      LookupTableCache.getInstance().put(id, table);
    }
    // Callers get a copy bound to their own context, never the cached instance.
    return table.withContext(ctx);
  }

  /** The lookup table of this name, or null. */
  public LookupTable getByName(String name) throws AustinException {
    int id = name == null ? -1 : idByName(name);
    return id == -1 ? null : (LookupTable) getById(id, 999999999);
  }

  /** Deletes a lookup table with its rows; false when there is none of this id. */
  public boolean delete(int id) throws AustinException {
    try {
      // Values, then items, then the table row. The cache entry goes before the table row is
      // deleted.
      GenDb.update(ctx, "delete from tctg_ita_item_attributes where ita_catalog_id = ?", id);
      GenDb.update(ctx, "delete from tctg_itm_item where itm_container_id = ? and itm_company_id = ?", id, ctx.getCompanyId());
      LookupTableCache.getInstance().remove(id);
      return GenDb.update(ctx, "delete from tctg_ctg_catalog where ctg_id = ? and ctg_company_id = ? and ctg_type = ?", id,
          ctx.getCompanyId(), Catalog.TYPE_LOOKUP) > 0;
    } catch (SQLException e) {
      throw new AustinException(e.getMessage(), e);
    }
  }
}
