package com.ibm.ccd.common.austinBeans;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enum_.gen.SpecMapType;
import com.ibm.ccd.common.enum_.gen.SpecTypeEnum;

/**
 * The kind of spec map chosen in a step (a SpecMapType db name, its name); choosing another kind
 * clears the source and destination beans of the map, and a map from a file spec offers only file
 * specs as its source.
 */
public class SpecMapTypeBean extends AustinBean {

  private final SpecBean sourceSpec;
  private final SpecBean destinationSpec;
  private final CatalogBean sourceCatalog;
  private final CatalogBean destinationCatalog;

  public SpecMapTypeBean(SpecBean sourceSpec, SpecBean destinationSpec, CatalogBean sourceCatalog,
      CatalogBean destinationCatalog) {
    this.sourceSpec = sourceSpec;
    this.destinationSpec = destinationSpec;
    this.sourceCatalog = sourceCatalog;
    this.destinationCatalog = destinationCatalog;
  }

  public void setName(AustinContext ctx, String mapType) {
    // Only a different, non-null kind clears the four beans; repeating the same kind, or passing
    // null, keeps the choices already made.
    if (mapType != null && !mapType.equals(getName())) {
      sourceSpec.setBean(null);
      destinationSpec.setBean(null);
      sourceCatalog.setBean(null);
      destinationCatalog.setBean(null);
    }
    setName(mapType);
    // Recomputed on every call, null included. Only the two file spec map kinds restrict the
    // source to file specs; every other kind, and null, allows any spec.
    sourceSpec.setSpecType(SpecMapType.FILE_SPEC_CATALOG_SPEC_MAP_ENUM.db.equals(mapType)
        || SpecMapType.FILE_SPEC_CATALOG_MAP_ENUM.db.equals(mapType) ? SpecTypeEnum.FILE_SPEC_ENUM.db : null);
  }
}
