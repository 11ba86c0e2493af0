package com.ibm.ccd.content.common;

import java.util.ArrayList;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enum_.gen.ContainerTypeEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.content.interfaces.ICategory;
import com.ibm.ccd.element.common.AttrGroup;
import com.ibm.ccd.element.common.InheritanceRule;
import com.ibm.ccd.element.common.Rows;
import com.ibm.ccd.element.common.SpecNodeId;

/**
 * An entry that inherits the value of an attribute from another entry: by the inheritance rules
 * whose source is the other entry's catalog and whose attribute groups hold the attribute, the
 * item of the same primary key in each target catalog whose spec holds the attribute.
 */
public class InheritingEntries {

  private final int itemId;
  private final int catalogId;
  private final String primaryKey;

  public InheritingEntries(int itemId, int catalogId, String primaryKey) {
    this.itemId = itemId;
    this.catalogId = catalogId;
    this.primaryKey = primaryKey;
  }

  public int getItemId() {
    return itemId;
  }

  public int getCatalogId() {
    return catalogId;
  }

  public String getPrimaryKey() {
    return primaryKey;
  }

  /** The items (InheritingEntries) that inherit the value of the node from the item. */
  public static ArrayList getItemsInheritingDataForNode(AustinContext ctx, Item item, int nodeId) throws AustinException {
    ArrayList entries = new ArrayList();
    // Targets are matched by primary key, so an item without one passes nothing on.
    if (item.getPrimaryKey() == null) {
      return entries;
    }
    for (String[] r : Rows.get(ctx, "select ihr_id from tctg_ihr_inheritance_rule where ihr_company_id = ?"
        + " and ihr_source_id = ? and ihr_source_type = ?", ctx.getCompanyId(), item.getCatalogId(),
        ContainerTypeEnum.CATALOG_ENUM.db)) {
      InheritanceRule rule = InheritanceRule.fromDB(ctx, Integer.parseInt(r[0]));
      if (rule == null || !passesOn(ctx, rule, nodeId)) {
        continue;
      }
      // Targets come in iht_order. Only catalogs whose spec holds the node count. An item reached
      // through several rules is listed once for each.
      for (String[] t : Rows.get(ctx, "select iht_container_id from tctg_iht_inheritance_target where iht_rule_id = ?"
          + " and iht_container_type = ? order by iht_order", rule.getId(), ContainerTypeEnum.CATALOG_ENUM.db)) {
        Catalog target = Catalog.fromDB(ctx, Integer.parseInt(t[0]));
        Item inheriting = target == null || target.getSpec().getINode(nodeId) == null ? null
            : target.getItemByPrimaryKey(item.getPrimaryKey());
        if (inheriting != null) {
          entries.add(new InheritingEntries(inheriting.getId(), target.getId(), inheriting.getPrimaryKey()));
        }
      }
    }
    return entries;
  }

  /** Whether one of the rule's attribute groups holds the node. */
  private static boolean passesOn(AustinContext ctx, InheritanceRule rule, int nodeId) throws AustinException {
    for (Object group : rule.getAttrGroups()) {
      // Group ids are stored as text; one that is not a number throws NumberFormatException.
      for (SpecNodeId n : AttrGroup.getNodes(ctx, Integer.parseInt((String) group))) {
        if (n.getNodeId() == nodeId) {
          return true;
        }
      }
    }
    return false;
  }

  /** The items that inherit the value of a node from a category: inheritance rules have catalogs as their sources, so none. */
  public static ArrayList getItemsInheritingDataForNode(AustinContext ctx, ICategory category, int nodeId) {
    return new ArrayList();
  }

  /** The categories (their ids, one a row) that inherit the value of a node from a category: none, as above. */
  public static Object getCategoriesInheritingDataForNode(AustinContext ctx, ICategory category, int nodeId) {
    return new int[0][];
  }
}
