package com.ibm.ccd.element.common;

import java.io.Serializable;

import com.ibm.ccd.common.enum_.gen.BasicTypeEnum;
import com.ibm.ccd.common.enum_.gen.DbTypeEnum;

/** The value of an attribute of an entry, as text, with the attribute's type. */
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
    // A null value prints as "".
    return value == null ? "" : value;
  }

  /** How the values of a type are kept and compared: numbers as NUMBER or INTEGER, dates as DATE, the rest as text. */
  public static DbTypeEnum getDbTypeFor(BasicTypeEnum type) {
    // NUMBER_ENUMERATION values are kept and compared as numbers. Any other type, null included,
    // falls through to STRING.
    if (type == BasicTypeEnum.INTEGER_ENUM) {
      return DbTypeEnum.INTEGER_ENUM;
    }
    if (type == BasicTypeEnum.NUMBER_ENUM || type == BasicTypeEnum.NUMBER_ENUMERATION_ENUM) {
      return DbTypeEnum.NUMBER_ENUM;
    }
    if (type == BasicTypeEnum.DATE_ENUM) {
      return DbTypeEnum.DATE_ENUM;
    }
    return DbTypeEnum.STRING_ENUM;
  }
}
