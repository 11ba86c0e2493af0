package com.ibm.ccd.element.interfaces;

import java.util.Set;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enum_.gen.AttributeGroupTypeEnum;
import com.ibm.ccd.common.error.AustinException;

/**
 * An attribute group (attribute collection): a named set of attributes (nodes) of specs, taken
 * one by one or as whole specs, restricted to some locales when given.
 */
public interface IAttrGroup extends ICacheable {

  /**
   * A new group gets its id only from save.
   */
  int getId();

  String getName();

  String getDescription();

  AttributeGroupTypeEnum getType();

  /** The locales that the group is restricted to (Locale), empty for none. */
  Set getLocales(AustinContext ctx) throws AustinException;

  /**
   * The locales are written to the database only by save; pass an empty Set for no restriction.
   */
  void setLocales(Set locales);

  /** Keeps the group: inserts a new one (giving it an id), or updates its name, description and locales. */
  void save(AustinContext ctx) throws AustinException;
}
