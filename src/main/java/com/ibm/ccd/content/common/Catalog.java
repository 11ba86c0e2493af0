package com.ibm.ccd.content.common;

import java.io.Serializable;

import com.ibm.ccd.common.enum_.gen.ContainerTypeEnum;
import com.ibm.ccd.content.interfaces.ICatalog;
import com.ibm.ccd.content.interfaces.IItem;
import com.ibm.ccd.element.interfaces.ISpec;

/**
 * A catalog. One made by CatalogMgr.newCatalog is not kept: its items only live in memory, e.g.
 * to show and edit values by the attributes of a spec (the input parameters of a script).
 */
public class Catalog implements ICatalog, Serializable {

  private final int id;
  private final String name;
  private ISpec spec;

  Catalog(int id, String name, ISpec spec) {
    this.id = id;
    this.name = name;
    this.spec = spec;
  }

  public int getId() {
    return id;
  }

  public String getName() {
    return name;
  }

  public ISpec getSpec() {
    return spec;
  }

  public void setSpec(ISpec spec) {
    this.spec = spec;
  }

  public ContainerTypeEnum getContainerType() {
    return ContainerTypeEnum.CATALOG_ENUM;
  }

  public IItem newItem() {
    return new Item(this);
  }

  public String toString() {
    return name;
  }
}
