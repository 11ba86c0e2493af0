package com.ibm.ccd.common.austinBeans;

/** The distribution groups and the distributions chosen in a step: their ids split by "|". */
public class DistributionGroupBean extends AustinBean {

  /**
   * "" when none is chosen. Groups 3 and 7 give "3|7".
   */
  private String distGrps = "";
  private String dists = "";

  public DistributionGroupBean() {
  }

  public String getDistGrpsString() {
    return distGrps;
  }

  public void setDistGrpsString(String distGrps) {
    this.distGrps = distGrps;
  }

  public String getDistsString() {
    return dists;
  }

  public void setDistsString(String dists) {
    this.dists = dists;
  }
}
