/*
 * Mutable holder for one categorization map: company and map ids, its name, the file spec and
 * hierarchy it joins, a default file attribute string and a version number.
 * GenCtgCtmCategorizationMapTable fills it from a row through the full constructor. For insert, it
 * reads every getter back in column order.
 */
package com.ibm.ccd.common.gendb;

/** A row of tctg_ctm_categorization_map: a categorization map, from the entries of a file spec to the categories of a hierarchy. */
public class GenCtgCtmCategorizationMap {

  private int companyId;
  private int categmapId;
  private String categmapName;
  private int filespecId;
  private int cattreeId;
  /**
   * The raw ctm_deffile_attr string, stored as given.
   */
  private String deffileAttr;
  /**
   * A plain int copied to and from ctm_version; nothing in this class changes it.
   */
  private int version;

  public GenCtgCtmCategorizationMap() {
  }

  public GenCtgCtmCategorizationMap(int companyId, int categmapId, String categmapName, int filespecId, int cattreeId, String deffileAttr, int version) {
    this.companyId = companyId;
    this.categmapId = categmapId;
    this.categmapName = categmapName;
    this.filespecId = filespecId;
    this.cattreeId = cattreeId;
    this.deffileAttr = deffileAttr;
    this.version = version;
  }

  public int getCompanyId() {
    return companyId;
  }

  public void setCompanyId(int companyId) {
    this.companyId = companyId;
  }

  public int getCategmapId() {
    return categmapId;
  }

  public void setCategmapId(int categmapId) {
    this.categmapId = categmapId;
  }

  public String getCategmapName() {
    return categmapName;
  }

  public void setCategmapName(String categmapName) {
    this.categmapName = categmapName;
  }

  public int getFilespecId() {
    return filespecId;
  }

  public void setFilespecId(int filespecId) {
    this.filespecId = filespecId;
  }

  public int getCattreeId() {
    return cattreeId;
  }

  public void setCattreeId(int cattreeId) {
    this.cattreeId = cattreeId;
  }

  public String getDeffileAttr() {
    return deffileAttr;
  }

  public void setDeffileAttr(String deffileAttr) {
    this.deffileAttr = deffileAttr;
  }

  public int getVersion() {
    return version;
  }

  public void setVersion(int version) {
    this.version = version;
  }
}
