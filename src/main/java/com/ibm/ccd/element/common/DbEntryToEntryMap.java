package com.ibm.ccd.element.common;

import java.io.Serializable;

/**
 * A link of an entry to an entry of another container, as a map table keeps it: for an item in a
 * category (map type ICM), the item of a catalog (source) and the category of a hierarchy
 * (destination), with the versions they are seen at and the version of the link.
 */
public class DbEntryToEntryMap implements Serializable {

  /**
   * Source and destination each carry the version they are seen at; versionId belongs to the link
   * itself.
   */
  private final int srcContainerId;
  private final int srcEntryId;
  private final int srcVersionId;
  private final int dstContainerId;
  private final int dstEntryId;
  private final int dstVersionId;
  private final int versionId;
  /**
   * For an item in a category this is ICM, with the catalog item as source and the hierarchy
   * category as destination.
   */
  private final String mapType;

  public DbEntryToEntryMap(int srcContainerId, int srcEntryId, int srcVersionId, int dstContainerId, int dstEntryId,
      int dstVersionId, int versionId, String mapType) {
    this.srcContainerId = srcContainerId;
    this.srcEntryId = srcEntryId;
    this.srcVersionId = srcVersionId;
    this.dstContainerId = dstContainerId;
    this.dstEntryId = dstEntryId;
    this.dstVersionId = dstVersionId;
    this.versionId = versionId;
    this.mapType = mapType;
  }

  public int getSrcContainerId() {
    return srcContainerId;
  }

  public int getSrcEntryId() {
    return srcEntryId;
  }

  public int getSrcVersionId() {
    return srcVersionId;
  }

  public int getDstContainerId() {
    return dstContainerId;
  }

  public int getDstEntryId() {
    return dstEntryId;
  }

  public int getDstVersionId() {
    return dstVersionId;
  }

  /** The version of the link, at which the destination's paths are read. */
  public int getVersionId() {
    return versionId;
  }

  /** The kind of link, a MapTypeEnum db name. */
  public String getMapType() {
    return mapType;
  }
}
