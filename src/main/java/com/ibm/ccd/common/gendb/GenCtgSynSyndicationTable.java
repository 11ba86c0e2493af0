/*
 * Maps tctg_syn_syndication rows to GenCtgSynSyndication and back through GenDb. read takes
 * columns by position, so every select must list exactly COLUMNS in its order, and insert binds
 * its twenty values in that order too. A new row needs its id set before insert, and getSequence
 * supplies one. The deletes remove syndication rows only.
 */
package com.ibm.ccd.common.gendb;

import java.sql.ResultSet;
import java.sql.SQLException;

import com.ibm.ccd.common.context.AustinContext;

/** The table tctg_syn_syndication: the syndications (exports) of the companies. */
public final class GenCtgSynSyndicationTable {

  /**
   * Position carries the meaning here: read takes column 1 as companyId, column 2 as id, and so on
   * up to column 20 as name, and insert binds its values in this order.
   */
  static final String COLUMNS = "syn_company_id, syn_id, syn_type, syn_mkt_spec_id, syn_script_path, syn_script_name,"
      + " syn_catalog_id, syn_spec_map_id, syn_version_id, syn_category_tree_id, syn_pkg_version_id, syn_diff_type_ids,"
      + " syn_selection_id, syn_job_id, syn_dists, syn_dist_grps, syn_request_id, syn_charset, syn_params_doc_path,"
      + " syn_name";

  private GenCtgSynSyndicationTable() {
  }

  static GenCtgSynSyndication read(ResultSet rs) throws SQLException {
    // The indexes refer to the select list, not to the table, so this works only for a query built
    // from COLUMNS; getInt gives 0 for a null.
    return new GenCtgSynSyndication(rs.getInt(1), rs.getInt(2), rs.getString(3), rs.getInt(4), rs.getString(5),
        rs.getString(6), rs.getInt(7), rs.getInt(8), rs.getInt(9), rs.getInt(10), rs.getInt(11), rs.getString(12),
        rs.getInt(13), rs.getInt(14), rs.getString(15), rs.getString(16), rs.getInt(17), rs.getString(18),
        rs.getString(19), rs.getString(20));
  }

  public static int getSequence(AustinContext ctx) throws SQLException {
    // Gives the next value of tctg_syn_syndication_seq; insert writes syn_id from s.getId(), so
    // the id must be set before the insert.
    return GenDb.nextVal(ctx, "tctg_syn_syndication_seq");
  }

  /** The syndications of a company, by name. */
  public static GenCtgSynSyndication[] getByCompany(AustinContext ctx, int companyId) throws SQLException {
    // Sorting on upper(syn_name) orders the names without regard to case.
    return GenDb.query(ctx, GenCtgSynSyndication.class, GenCtgSynSyndicationTable::read,
        "select " + COLUMNS + " from tctg_syn_syndication where syn_company_id = ? order by upper(syn_name)", companyId);
  }

  /** The syndication of this id of a company, or null. */
  public static GenCtgSynSyndication getById(AustinContext ctx, int companyId, int id) throws SQLException {
    return GenDb.queryOne(ctx, GenCtgSynSyndication.class, GenCtgSynSyndicationTable::read,
        "select " + COLUMNS + " from tctg_syn_syndication where syn_company_id = ? and syn_id = ?", companyId, id);
  }

  /** The syndication of a company of this name, or null. */
  public static GenCtgSynSyndication getByName(AustinContext ctx, int companyId, String name) throws SQLException {
    return GenDb.queryOne(ctx, GenCtgSynSyndication.class, GenCtgSynSyndicationTable::read,
        "select " + COLUMNS + " from tctg_syn_syndication where syn_company_id = ? and syn_name = ?", companyId, name);
  }

  public static int insert(AustinContext ctx, GenCtgSynSyndication s) throws SQLException {
    // The bind list starts with the company and then the id, matching COLUMNS; when a column is
    // added, keep the two in step.
    return GenDb.update(ctx, "insert into tctg_syn_syndication (" + COLUMNS + ") values (?, ?, ?, ?, ?, ?, ?, ?, ?, ?,"
        + " ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)", s.getCompanyId(), s.getId(), s.getType(), s.getMktSpecId(),
        s.getScriptPath(), s.getScriptName(), s.getCatalogId(), s.getSpecMapId(), s.getVersionId(),
        s.getCategoryTreeId(), s.getPkgVersionId(), s.getDiffTypeIds(), s.getSelectionId(), s.getJobId(), s.getDists(),
        s.getDistGrps(), s.getRequestId(), s.getCharset(), s.getParamsDocPath(), s.getName());
  }

  public static int deleteById(AustinContext ctx, int companyId, int id) throws SQLException {
    // Removes only the syndication row, and matches nothing when the id belongs to another
    // company.
    return GenDb.update(ctx, "delete from tctg_syn_syndication where syn_company_id = ? and syn_id = ?", companyId, id);
  }

  /** Deletes the syndications of a catalog that go by a hierarchy of it. */
  public static int delByCtgIdCatTreeId(AustinContext ctx, int companyId, int catalogId, int categoryTreeId)
      throws SQLException {
    // Matches on both catalog and hierarchy, so syndications of the same catalog under another
    // hierarchy are kept.
    return GenDb.update(ctx, "delete from tctg_syn_syndication where syn_company_id = ? and syn_catalog_id = ?"
        + " and syn_category_tree_id = ?", companyId, catalogId, categoryTreeId);
  }
}
