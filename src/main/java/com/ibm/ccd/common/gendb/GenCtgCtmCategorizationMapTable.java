/*
 * Static SQL access to categorization maps, each call wrapped in GenDb.austin so the methods
 * declare AustinException. A new map takes an id from getSequence before insertAll. Maps are
 * listed per company in name order or fetched by id. delByCategoryMapId deletes only the map row,
 * while the rules under it go with GenCtgCmdCategmapDetailTable.delByMapId.
 */
package com.ibm.ccd.common.gendb;

import java.sql.ResultSet;
import java.sql.SQLException;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.error.AustinException;

/** The table tctg_ctm_categorization_map: the categorization maps of the companies. */
public final class GenCtgCtmCategorizationMapTable {

  /**
   * Seven names in the order insertAll binds its values and read fetches them.
   */
  static final String COLUMNS = "ctm_company_id, ctm_categmap_id, ctm_categmap_name, ctm_filespec_id, ctm_cattree_id,"
      + " ctm_deffile_attr, ctm_version";

  private GenCtgCtmCategorizationMapTable() {
  }

  static GenCtgCtmCategorizationMap read(ResultSet rs) throws SQLException {
    return new GenCtgCtmCategorizationMap(rs.getInt("ctm_company_id"), rs.getInt("ctm_categmap_id"),
        rs.getString("ctm_categmap_name"), rs.getInt("ctm_filespec_id"), rs.getInt("ctm_cattree_id"),
        rs.getString("ctm_deffile_attr"), rs.getInt("ctm_version"));
  }

  /** A new map id. */
  public static int getSequence(AustinContext ctx) throws AustinException {
    // One value per call from the map sequence; set it on the map before insertAll, which makes no
    // id itself.
    return GenDb.austin(() -> GenDb.nextVal(ctx, "tctg_ctm_categorization_map_seq"));
  }

  /** The maps of a company, by name. */
  public static GenCtgCtmCategorizationMap[] getByCompanyId(AustinContext ctx, int companyId) throws AustinException {
    // upper() makes the name sort ignore case, so Beta, alpha and Gamma come out as alpha, Beta,
    // Gamma.
    return GenDb.austin(() -> GenDb.query(ctx, GenCtgCtmCategorizationMap.class, GenCtgCtmCategorizationMapTable::read,
        "select " + COLUMNS + " from tctg_ctm_categorization_map where ctm_company_id = ? order by upper(ctm_categmap_name)",
        companyId));
  }

  /** The map of this id of a company, or null. */
  public static GenCtgCtmCategorizationMap getByCategoryMapId(AustinContext ctx, int companyId, int categmapId)
      throws AustinException {
    // Company id is part of the filter, so a map id of another company yields null.
    return GenDb.austin(() -> GenDb.queryOne(ctx, GenCtgCtmCategorizationMap.class,
        GenCtgCtmCategorizationMapTable::read, "select " + COLUMNS + " from tctg_ctm_categorization_map"
            + " where ctm_company_id = ? and ctm_categmap_id = ?", companyId, categmapId));
  }

  /**
   * Inserts the map with the id already set on the object.
   */
  public static int insertAll(AustinContext ctx, GenCtgCtmCategorizationMap m) throws AustinException {
    return GenDb.austin(() -> GenDb.update(ctx, "insert into tctg_ctm_categorization_map (" + COLUMNS + ")"
        + " values (?, ?, ?, ?, ?, ?, ?)", m.getCompanyId(), m.getCategmapId(), m.getCategmapName(), m.getFilespecId(),
        m.getCattreeId(), m.getDeffileAttr(), m.getVersion()));
  }

  public static int delByCategoryMapId(AustinContext ctx, int companyId, int categmapId) throws AustinException {
    return GenDb.austin(() -> GenDb.update(ctx, "delete from tctg_ctm_categorization_map where ctm_company_id = ?"
        + " and ctm_categmap_id = ?", companyId, categmapId));
  }
}
