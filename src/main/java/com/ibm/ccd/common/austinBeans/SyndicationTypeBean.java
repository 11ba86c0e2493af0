package com.ibm.ccd.common.austinBeans;

import com.ibm.ccd.common.enum_.AustinEnum;
import com.ibm.ccd.common.enum_.gen.SyndicationTypeEnum;

/** The kind of syndication (SyndicationTypeEnum) chosen in a step. */
public class SyndicationTypeBean extends AustinBean {

  /**
   * Defaults to ITEM_ALL_ENUM, but the bean's name is set from the kind only in
   * setSyndicationType.
   */
  private SyndicationTypeEnum syndicationType = SyndicationTypeEnum.ITEM_ALL_ENUM;

  public SyndicationTypeBean() {
  }

  /** The kind, seen as an enumeration value (Syndication maps it to the kind of its scripts). */
  public AustinEnum getSyndicationType() {
    return syndicationType;
  }

  public void setSyndicationType(SyndicationTypeEnum syndicationType) {
    this.syndicationType = syndicationType;
    // The name is the kind's db value; null clears it.
    setName(syndicationType == null ? null : syndicationType.db);
  }
}
