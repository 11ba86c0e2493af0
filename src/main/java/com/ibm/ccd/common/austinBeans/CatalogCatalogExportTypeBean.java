package com.ibm.ccd.common.austinBeans;

import com.ibm.ccd.common.enum_.AustinEnum;
import com.ibm.ccd.common.enum_.gen.CatalogCatalogExportTypeEnum;

/** The kind of catalog to catalog export (CatalogCatalogExportTypeEnum) chosen in a step. */
public class CatalogCatalogExportTypeBean extends AustinBean {

  /**
   * Defaults to ITEM_ALL, but the name stays null until setExportType is called.
   */
  private CatalogCatalogExportTypeEnum exportType = CatalogCatalogExportTypeEnum.ITEM_ALL_ENUM;

  public CatalogCatalogExportTypeBean() {
  }

  /** The kind, seen as an enumeration value (CatalogToCatalogExport maps it to the kind of its scripts). */
  public AustinEnum getExportType() {
    return exportType;
  }

  public void setExportType(CatalogCatalogExportTypeEnum exportType) {
    this.exportType = exportType;
    // The name mirrors the kind's db name; setting the field any other way breaks that.
    setName(exportType == null ? null : exportType.db);
  }
}
