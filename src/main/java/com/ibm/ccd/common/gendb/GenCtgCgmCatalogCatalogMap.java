/*
 * Plain holder for one link row, naming a source catalog and node and the destination catalog and
 * node it points to. GenCtgCgmCatalogCatalogMapTable.read fills it from five columns; it carries
 * no version columns, so the version range that selected it is not kept.
 */
package com.ibm.ccd.common.gendb;

/** A row of tctg_cgm_catalog_catalog_map: a link attribute of a catalog to the items of another. */
public class GenCtgCgmCatalogCatalogMap {

  private int companyId;
  private int srcCtgId;
  private int srcNodeId;
  private int dstCtgId;
  private int dstNodeId;

  public GenCtgCgmCatalogCatalogMap() {
  }

  /**
   * The arguments follow the table's COLUMNS order: company, source catalog, source node,
   * destination catalog, destination node.
   */
  public GenCtgCgmCatalogCatalogMap(int companyId, int srcCtgId, int srcNodeId, int dstCtgId, int dstNodeId) {
    this.companyId = companyId;
    this.srcCtgId = srcCtgId;
    this.srcNodeId = srcNodeId;
    this.dstCtgId = dstCtgId;
    this.dstNodeId = dstNodeId;
  }

  public int getCompanyId() {
    return companyId;
  }

  public void setCompanyId(int companyId) {
    this.companyId = companyId;
  }

  public int getSrcCtgId() {
    return srcCtgId;
  }

  public void setSrcCtgId(int srcCtgId) {
    this.srcCtgId = srcCtgId;
  }

  public int getSrcNodeId() {
    return srcNodeId;
  }

  public void setSrcNodeId(int srcNodeId) {
    this.srcNodeId = srcNodeId;
  }

  public int getDstCtgId() {
    return dstCtgId;
  }

  public void setDstCtgId(int dstCtgId) {
    this.dstCtgId = dstCtgId;
  }

  public int getDstNodeId() {
    return dstNodeId;
  }

  public void setDstNodeId(int dstNodeId) {
    this.dstNodeId = dstNodeId;
  }
}
