package com.ibm.ccd.content.common;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enum_.gen.ContainerTypeEnum;
import com.ibm.ccd.common.gendb.GenDb;
import com.ibm.ccd.content.interfaces.ICatalog;

/** A catalog, a row of tctg_ctg_catalog, as access control sees it: its name and its access control group. */
public class Catalog implements ICatalog {

  private final transient AustinContext ctx;
  private final int id;
  private final int companyId;
  private String name;
  private int objectGroupId;
  private final boolean lkp;

  Catalog(AustinContext ctx, ResultSet rs) throws SQLException {
    this.ctx = ctx;
    this.id = rs.getInt("ctg_id");
    this.companyId = rs.getInt("ctg_company_id");
    this.name = rs.getString("ctg_name");
    this.objectGroupId = rs.getInt("ctg_object_group_id");
    this.lkp = "Y".equals(rs.getString("ctg_is_lkp"));
  }

  public int getId() {
    return id;
  }

  public String getName() {
    return name;
  }

  public ContainerTypeEnum getTypeEnum() {
    return ContainerTypeEnum.CATALOG_ENUM;
  }

  public int getObjectGroupId() {
    return objectGroupId;
  }

  public void setObjectGroupId(int objectGroupId) {
    this.objectGroupId = objectGroupId;
  }

  /** A catalog of the effective company may be changed; one shared from another company may not. */
  public boolean isModifiable() {
    return companyId == ctx.getCompanyId();
  }

  public boolean isLkp() {
    return lkp;
  }

  /** Stores the catalog's name and access control group. */
  public void toDB(int depth) throws SQLException {
    GenDb.update(ctx, "update tctg_ctg_catalog set ctg_name = ?, ctg_object_group_id = ? where ctg_id = ?", name,
        objectGroupId, id);
  }

  /** The nodes of the catalog's specs come with the spec model; access control knows none. */
  public ArrayList getOrderedPrimaryAttributeAndGroupingNodes() {
    return new ArrayList();
  }

  public ArrayList getOrderedSecondaryAttributeAndGroupingNodes() {
    return new ArrayList();
  }
}
