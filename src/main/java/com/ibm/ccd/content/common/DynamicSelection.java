package com.ibm.ccd.content.common;

import java.util.ArrayList;
import java.util.List;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.screen.Search;
import com.ibm.ccd.content.interfaces.ICatalog;
import com.ibm.ccd.content.interfaces.IDynamicSelection;

/** The items of a catalog that a search rule (see Search) chooses, worked out each time they are read. */
public class DynamicSelection extends EntireCatalogSelection implements IDynamicSelection {

  private final String name;
  private final String rule;

  public DynamicSelection(AustinContext ctx, ICatalog catalog, String name, String rule) {
    super(ctx, catalog);
    this.name = name;
    this.rule = rule;
  }

  public String getName() {
    return name;
  }

  public String getRule() {
    return rule;
  }

  public Object getItemSet(boolean fetchValues) throws AustinException {
    List<Item> chosen = new ArrayList<>();
    for (Item item : Item.readAll(ctx, catalog.getId(), null)) {
      if (Search.matches(rule, item)) {
        chosen.add(item);
      }
    }
    return new ItemSet(chosen);
  }

  // area J
  public String getType() {
    return com.ibm.ccd.common.enum_.gen.SelectionTypeEnum.DYNAMICSELECTION_ENUM.db;
  }
}
