package com.ibm.ccd.content.common;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enum_.gen.CategoryTreeTypeEnum;
import com.ibm.ccd.common.enum_.gen.ContainerTypeEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.content.interfaces.ICatalog;
import com.ibm.ccd.content.interfaces.ICategoryTree;
import com.ibm.ccd.element.interfaces.IContainer;

/** The catalogs and hierarchies of the effective company. */
public class CatalogMgr {

  private final transient AustinContext ctx;

  public CatalogMgr(AustinContext ctx) {
    this.ctx = ctx;
  }

  private interface Reader<T> {
    T read(ResultSet rs) throws SQLException;
  }

  private <T> List<T> query(String sql, Reader<T> reader, Object... params) throws SQLException {
    List<T> rows = new ArrayList<>();
    Connection c = ctx.getDBContext().getConnection();
    try (PreparedStatement ps = c.prepareStatement(sql)) {
      for (int i = 0; i < params.length; i++) {
        ps.setObject(i + 1, params[i]);
      }
      try (ResultSet rs = ps.executeQuery()) {
        while (rs.next()) {
          rows.add(reader.read(rs));
        }
      }
    }
    return rows;
  }

  private static <T> T first(List<T> rows) {
    return rows.isEmpty() ? null : rows.get(0);
  }

  /** The company's catalogs, by name. */
  public ICatalog[] getCatalogs() throws SQLException {
    return query("select * from tctg_ctg_catalog where ctg_company_id = ? order by upper(ctg_name)",
        rs -> new Catalog(ctx, rs), ctx.getCompanyId()).toArray(new ICatalog[0]);
  }

  /** The catalog of this id, or null. */
  public ICatalog getCatalogById(int id) throws SQLException {
    return first(query("select * from tctg_ctg_catalog where ctg_id = ? and ctg_company_id = ?",
        rs -> new Catalog(ctx, rs), id, ctx.getCompanyId()));
  }

  /** The catalog of this name, or null. */
  public ICatalog getCatalogByName(String name) throws SQLException {
    return first(query("select * from tctg_ctg_catalog where ctg_name = ? and ctg_company_id = ?",
        rs -> new Catalog(ctx, rs), name, ctx.getCompanyId()));
  }

  /** The name of the catalog of this id, or null. */
  public String getCatalogNameById(int id) throws SQLException {
    ICatalog catalog = getCatalogById(id);
    return catalog == null ? null : catalog.getName();
  }

  /** The company's hierarchies of a type, by name. */
  public ICategoryTree[] getCategoryTreesByType(CategoryTreeTypeEnum type) throws SQLException {
    return query("select * from tctg_ctr_category_tree where ctr_company_id = ? and ctr_type = ? order by upper(ctr_name)",
        rs -> new CategoryTree(ctx, rs), ctx.getCompanyId(), type.db).toArray(new ICategoryTree[0]);
  }

  /** The hierarchy of this id, or null. */
  public ICategoryTree getCategoryTreeById(int id) throws SQLException {
    return first(query("select * from tctg_ctr_category_tree where ctr_id = ? and ctr_company_id = ?",
        rs -> new CategoryTree(ctx, rs), id, ctx.getCompanyId()));
  }

  /** The hierarchy of this name, or null. */
  public ICategoryTree getCategoryTreeByName(String name) throws SQLException {
    return first(query("select * from tctg_ctr_category_tree where ctr_name = ? and ctr_company_id = ?",
        rs -> new CategoryTree(ctx, rs), name, ctx.getCompanyId()));
  }

  /** The name of the hierarchy of this id, or null. */
  public String getCategoryTreeNameById(int id) throws SQLException {
    ICategoryTree tree = getCategoryTreeById(id);
    return tree == null ? null : tree.getName();
  }

  /** The catalog or hierarchy of this id; an AustinException when there is none. */
  public IContainer getContainerByIdType(int id, ContainerTypeEnum type) throws AustinException {
    try {
      IContainer container = type == ContainerTypeEnum.CATEGORY_TREE_ENUM ? getCategoryTreeById(id) : getCatalogById(id);
      if (container == null) {
        throw new AustinException("No " + (type == null ? "container" : type.db) + " of id " + id);
      }
      return container;
    } catch (SQLException e) {
      throw new AustinException(e.getMessage(), e);
    }
  }
}
