/*
 * Holds one web service row as thirteen mutable fields with no checks or defaults; it is filled by
 * the full constructor in field order or by setters after the no-argument constructor, and getters
 * return the stored references as they are.
 */
package com.ibm.ccd.common.gendb;

/** A row of twbs_wbs_webservice: a web service of a company. */
public class GenWbsWbsWebservice {

  /**
   * A plain int, so a row built with the no-argument constructor has id 0 until setId runs.
   */
  private int id;
  private int companyId;
  private String name;
  private String desc;
  /**
   * Protocol and style are free Strings here; any value, null included, is kept.
   */
  private String protocol;
  private String style;
  private String storeIncoming;
  /**
   * Kept as a String, like storeOutgoing, deployed and the two skip fields; nothing here limits
   * their values or turns them into booleans.
   */
  private String storeOutgoing;
  private String deployed;
  private String skipRequestValidation;
  private String skipResponseValidation;
  /**
   * Both path Strings are stored as given; nothing here checks that they point anywhere.
   */
  private String implScriptPath;
  private String wsdlDocPath;

  public GenWbsWbsWebservice() {
  }

  /**
   * Thirteen arguments in field order, with eleven consecutive Strings after companyId, so two
   * swapped Strings still compile; callers must match the order exactly.
   */
  public GenWbsWbsWebservice(int id, int companyId, String name, String desc, String protocol, String style, String storeIncoming, String storeOutgoing, String deployed, String skipRequestValidation, String skipResponseValidation, String implScriptPath, String wsdlDocPath) {
    this.id = id;
    this.companyId = companyId;
    this.name = name;
    this.desc = desc;
    this.protocol = protocol;
    this.style = style;
    this.storeIncoming = storeIncoming;
    this.storeOutgoing = storeOutgoing;
    this.deployed = deployed;
    this.skipRequestValidation = skipRequestValidation;
    this.skipResponseValidation = skipResponseValidation;
    this.implScriptPath = implScriptPath;
    this.wsdlDocPath = wsdlDocPath;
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

  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }

  public String getDesc() {
    return desc;
  }

  public void setDesc(String desc) {
    this.desc = desc;
  }

  public String getProtocol() {
    return protocol;
  }

  public void setProtocol(String protocol) {
    this.protocol = protocol;
  }

  public String getStyle() {
    return style;
  }

  public void setStyle(String style) {
    this.style = style;
  }

  public String getStoreIncoming() {
    return storeIncoming;
  }

  public void setStoreIncoming(String storeIncoming) {
    this.storeIncoming = storeIncoming;
  }

  public String getStoreOutgoing() {
    return storeOutgoing;
  }

  public void setStoreOutgoing(String storeOutgoing) {
    this.storeOutgoing = storeOutgoing;
  }

  public String getDeployed() {
    return deployed;
  }

  public void setDeployed(String deployed) {
    this.deployed = deployed;
  }

  public String getSkipRequestValidation() {
    return skipRequestValidation;
  }

  public void setSkipRequestValidation(String skipRequestValidation) {
    this.skipRequestValidation = skipRequestValidation;
  }

  public String getSkipResponseValidation() {
    return skipResponseValidation;
  }

  public void setSkipResponseValidation(String skipResponseValidation) {
    this.skipResponseValidation = skipResponseValidation;
  }

  public String getImplScriptPath() {
    return implScriptPath;
  }

  public void setImplScriptPath(String implScriptPath) {
    this.implScriptPath = implScriptPath;
  }

  public String getWsdlDocPath() {
    return wsdlDocPath;
  }

  public void setWsdlDocPath(String wsdlDocPath) {
    this.wsdlDocPath = wsdlDocPath;
  }
}
