/*
 * Works out a catalog's selection by testing the catalog's items against a stored search rule on
 * every read, so the result follows the items' current values. getItemIdSource and validate both
 * go through getItemSet, so each call repeats the whole scan. The id starts at -1 until save gives
 * it a row in tctg_sel_selection; save then updates that row, and delete removes the row by the
 * same id.
 */
package com.ibm.ccd.content.common;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enum_.gen.SelectionTypeEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenCtgSelSelection;
import com.ibm.ccd.common.gendb.GenCtgSelSelectionTable;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.screen.Search;
import com.ibm.ccd.content.interfaces.ICatalog;
import com.ibm.ccd.content.interfaces.IDynamicSelection;
import com.ibm.ccd.element.common.ArrayIdSource;
import com.ibm.ccd.element.interfaces.IIdSource;

/** The items of a catalog that a search rule (see Search) chooses, worked out each time they are read. */
public class DynamicSelection extends EntireCatalogSelection implements IDynamicSelection {

  private final String name;
  private final String rule;

  public DynamicSelection(AustinContext ctx, ICatalog catalog, String name, String rule) {
    super(ctx, catalog);
    this.name = name;
    this.rule = rule;
    // The group is taken from the catalog at construction; setObjectGroupId can change it before
    // save writes it into the row.
    this.objectGroupId = catalog.getObjectGroupId();
  }

  public String getName() {
    return name;
  }

  public String getRule() {
    return rule;
  }

  public Object getItemSet(boolean fetchValues) throws AustinException {
    List<Item> chosen = new ArrayList<>();
    // Each returned item is tested with Search.matches and the matches keep the catalog's order;
    // nothing is cached between calls.
    for (Item item : ((Catalog) catalog).getItems(null)) {
      if (Search.matches(rule, item)) {
        chosen.add(item);
      }
    }
    return new ItemSet(chosen);
  }

  // a saved dynamic selection (tctg_sel_selection of type dynamicselection)
  private int id = -1;
  private int objectGroupId;

  public int getId() {
    return id;
  }

  public void setId(int id) {
    this.id = id;
  }

  public int getObjectGroupId() {
    return objectGroupId;
  }

  public void setObjectGroupId(int objectGroupId) {
    this.objectGroupId = objectGroupId;
  }

  public IIdSource getItemIdSource() throws AustinException {
    return new ArrayIdSource(((ItemSet) getItemSet(false)).getIds());
  }

  /** The number of items the rule chooses; refused when a line of the rule cannot be read. */
  public int validate() throws AustinException {
    // A null rule gives no lines, so validate then only counts the matches; blank lines are
    // skipped.
    for (String line : rule == null ? new String[0] : rule.split("\n")) {
      if (line.trim().length() == 0) {
        continue;
      }
      // The limit of 5 keeps any further '|' inside the last field; "a|b|c" gives three fields and
      // is refused, and the first field must resolve through Search.nodeId to a node of the
      // catalog's spec.
      String[] c = line.split("\\|", 5);
      if (c.length < 5 || catalog.getSpec().getINode(Search.nodeId(catalog.getSpec(), c[0])) == null) {
        throw new AustinException(ctx.getMessage(ResourceList.CATALOG_ERROR_INVALID_RULE) + ": " + line);
      }
    }
    return ((ItemSet) getItemSet(false)).size();
  }

  /** Keeps the selection: a new one gets an id; refused when its name is empty or another selection has it. */
  public void save() throws AustinException {
    if (name == null || name.trim().length() == 0) {
      throw new AustinException(ctx.getMessage(ResourceList.CATEGORY_ERROR_NO_SELECTION_NAME));
    }
    try {
      GenCtgSelSelection other = GenCtgSelSelectionTable.getByName(ctx, ctx.getCompanyId(), name);
      // A row with the same name is accepted only when it is this selection's own row, so
      // re-saving under an unchanged name works.
      if (other != null && other.getSelectionId() != id) {
        throw new AustinException(ctx.getMessage(ResourceList.CATALOG_INFO_SELECTION_ALREADY_EXISTS, new Object[] {name}));
      }
      GenCtgSelSelection row = new GenCtgSelSelection(ctx.getCompanyId(), catalog.getId(), objectGroupId, name, id,
          SelectionTypeEnum.DYNAMICSELECTION_ENUM.db, -1, "Y", -1);
      row.setRule(rule);
      // A new id is drawn when none was given or its row has gone; the field is set before the
      // insert, so the next save takes the update branch.
      if (id < 0 || GenCtgSelSelectionTable.getById(ctx, ctx.getCompanyId(), id) == null) {
        id = GenCtgSelSelectionTable.getSequence(ctx);
        row.setSelectionId(id);
        GenCtgSelSelectionTable.insertAll(ctx, row);
      } else {
        GenCtgSelSelectionTable.update(ctx, row);
      }
    } catch (SQLException e) {
      throw new AustinException(e.getMessage(), e);
    }
  }

  /** Deletes the saved selection (a rule chooses its items: they stay). */
  public void delete(boolean deleteItems) throws AustinException {
    try {
      GenCtgSelSelectionTable.delete(ctx, ctx.getCompanyId(), id);
    } catch (SQLException e) {
      throw new AustinException(e.getMessage(), e);
    }
  }

  public String getType() {
    return com.ibm.ccd.common.enum_.gen.SelectionTypeEnum.DYNAMICSELECTION_ENUM.db;
  }
}
