package com.ibm.ccd.common.gendb;

import java.sql.ResultSet;
import java.sql.SQLException;

import com.ibm.ccd.common.context.AustinContext;

/** The table tctg_sel_selection: the saved selections of the catalogs' items. */
public final class GenCtgSelSelectionTable {

  /** The id that stands for no saved selection (every item of the catalog). */
  public static final int SELECTION_ID_DEFAULT_VALUE = -1;

  /**
   * read, the selects and insertAll share this order, and insertAll's eight placeholders follow
   * it. The list has no version column and no dynamic column.
   */
  static final String COLUMNS = "sel_id, sel_company_id, sel_catalog_id, sel_name, sel_type, sel_category_tree_id,"
      + " sel_object_group_id, sel_rule";

  private GenCtgSelSelectionTable() {
  }

  static GenCtgSelSelection read(ResultSet rs) throws SQLException {
    // dynamic is derived here: a null sel_rule gives "N" and any other value gives "Y". The
    // version id is -1 because no column holds it.
    GenCtgSelSelection row = new GenCtgSelSelection(rs.getInt("sel_company_id"), rs.getInt("sel_catalog_id"),
        rs.getInt("sel_object_group_id"), rs.getString("sel_name"), rs.getInt("sel_id"), rs.getString("sel_type"),
        rs.getInt("sel_category_tree_id"), rs.getString("sel_rule") == null ? "N" : "Y", -1);
    // The constructor takes no rule, so sel_rule is read a second time to set it.
    row.setRule(rs.getString("sel_rule"));
    return row;
  }

  /** The selection of this id of a company, or null. */
  public static GenCtgSelSelection getById(AustinContext ctx, int companyId, int id) throws SQLException {
    return GenDb.queryOne(ctx, GenCtgSelSelection.class, GenCtgSelSelectionTable::read,
        "select " + COLUMNS + " from tctg_sel_selection where sel_company_id = ? and sel_id = ?", companyId, id);
  }

  /** The selection of a company of this name, or null. */
  public static GenCtgSelSelection getByName(AustinContext ctx, int companyId, String name) throws SQLException {
    return GenDb.queryOne(ctx, GenCtgSelSelection.class, GenCtgSelSelectionTable::read,
        "select " + COLUMNS + " from tctg_sel_selection where sel_company_id = ? and sel_name = ?", companyId, name);
  }

  /** The selections of a catalog that go by a hierarchy of it. */
  public static GenCtgSelSelection[] getByCtgCtrId(AustinContext ctx, int companyId, int catalogId, int categoryTreeId)
      throws SQLException {
    // Ordering by sel_id lists the selections the same way on every call.
    return GenDb.query(ctx, GenCtgSelSelection.class, GenCtgSelSelectionTable::read, "select " + COLUMNS
        + " from tctg_sel_selection where sel_company_id = ? and sel_catalog_id = ? and sel_category_tree_id = ?"
        + " order by sel_id", companyId, catalogId, categoryTreeId);
  }

  /** The selections of a catalog. */
  public static GenCtgSelSelection[] getByCtgId(AustinContext ctx, int companyId, int catalogId) throws SQLException {
    return GenDb.query(ctx, GenCtgSelSelection.class, GenCtgSelSelectionTable::read, "select " + COLUMNS
        + " from tctg_sel_selection where sel_company_id = ? and sel_catalog_id = ? order by sel_id", companyId,
        catalogId);
  }

  /** A new selection id. */
  public static int getSequence(AustinContext ctx) throws SQLException {
    return GenDb.nextVal(ctx, "tctg_sel_selection_seq");
  }

  public static int insertAll(AustinContext ctx, GenCtgSelSelection row) throws SQLException {
    return GenDb.update(ctx, "insert into tctg_sel_selection (" + COLUMNS + ") values (?, ?, ?, ?, ?, ?, ?, ?)",
        row.getSelectionId(), row.getCompanyId(), row.getCatalogId(), row.getSelectionName(), row.getType(),
        row.getCategoryTreeId(), row.getObjectGroupId(), row.getRule());
  }

  /** Sets the name, hierarchy, access control group and rule of the selection of row.getSelectionId(). */
  public static int update(AustinContext ctx, GenCtgSelSelection row) throws SQLException {
    // sel_type and sel_catalog_id never change through this update.
    return GenDb.update(ctx, "update tctg_sel_selection set sel_name = ?, sel_category_tree_id = ?,"
        + " sel_object_group_id = ?, sel_rule = ? where sel_id = ? and sel_company_id = ?", row.getSelectionName(),
        row.getCategoryTreeId(), row.getObjectGroupId(), row.getRule(), row.getSelectionId(), row.getCompanyId());
  }

  /** Deletes the selection of this id with its members. */
  public static int delete(AustinContext ctx, int companyId, int id) throws SQLException {
    // The members go first, matched by selection id. The count returned covers selections only.
    GenDb.update(ctx, "delete from tctg_sem_selection_member where sem_selection_id = ?", id);
    return GenDb.update(ctx, "delete from tctg_sel_selection where sel_id = ? and sel_company_id = ?", id, companyId);
  }
}
