/*
 * Holds one spec map's id, company, type and the ids of its source and destination specs.
 * GenCtgObmObjectMapTable fills it by position from a select on tctg_smp_spec_map.
 */
package com.ibm.ccd.common.gendb;

/** A spec map as an object map: the source and destination objects (specs) it maps between, from tctg_smp_spec_map. */
public class GenCtgObmObjectMap {

  private int id;
  private int companyId;
  private String type;
  /**
   * Read from smp_src_spec_id, the spec the map maps from.
   */
  private int srcObjectId;
  /**
   * Read from smp_dst_spec_id, the spec the map maps to.
   */
  private int dstObjectId;

  public GenCtgObmObjectMap() {
  }

  /**
   * The parameter order matches the select in GenCtgObmObjectMapTable.getByIdVersion, which reads
   * columns 1 to 5 by index.
   */
  public GenCtgObmObjectMap(int id, int companyId, String type, int srcObjectId, int dstObjectId) {
    this.id = id;
    this.companyId = companyId;
    this.type = type;
    this.srcObjectId = srcObjectId;
    this.dstObjectId = dstObjectId;
  }

  public int getId() {
    return id;
  }

  public void setId(int id) {
    this.id = id;
  }

  public int getCompanyId() {
    return companyId;
  }

  public void setCompanyId(int companyId) {
    this.companyId = companyId;
  }

  public String getType() {
    return type;
  }

  public void setType(String type) {
    this.type = type;
  }

  public int getSrcObjectId() {
    return srcObjectId;
  }

  public void setSrcObjectId(int srcObjectId) {
    this.srcObjectId = srcObjectId;
  }

  public int getDstObjectId() {
    return dstObjectId;
  }

  public void setDstObjectId(int dstObjectId) {
    this.dstObjectId = dstObjectId;
  }
}
