package com.ibm.ccd.element.common;

import java.io.Serializable;

import com.ibm.ccd.common.enum_.gen.BasicTypeEnum;

/**
 * The value of an attribute of an entry, as text, with the attribute's type.
 * Placeholder (area F) that area G1 (catalogs and items) replaces.
 */
public class AttrValue implements Serializable {

  private final String value;
  private final BasicTypeEnum type;

  public AttrValue(String value, BasicTypeEnum type) {
    this.value = value;
    this.type = type;
  }

  public String getValue() {
    return value;
  }

  public BasicTypeEnum getType() {
    return type;
  }

  public String toString() {
    return value == null ? "" : value;
  }
}
