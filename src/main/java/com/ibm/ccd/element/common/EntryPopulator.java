package com.ibm.ccd.element.common;

import java.util.ArrayList;
import java.util.List;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enum_.gen.BasicTypeEnum;
import com.ibm.ccd.common.enum_.gen.SchemaFacetEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.content.common.Category;
import com.ibm.ccd.content.common.Item;
import com.ibm.ccd.content.interfaces.ICategory;
import com.ibm.ccd.content.interfaces.IItem;
import com.ibm.ccd.element.interfaces.INode;
import com.ibm.ccd.element.interfaces.ISpec;

/**
 * Fills a new entry: each attribute of its container's spec that has no value yet gets the
 * node's default value (DEFAULT_VALUE), when the node has one. The flags name what else an entry
 * of another kind is filled with; an item or a category takes its default values only.
 */
public class EntryPopulator {

  /**
   * None of the arguments is kept; every instance behaves the same.
   */
  public EntryPopulator(AustinContext ctx, boolean first, boolean second, boolean third, boolean fourth,
      boolean defaultValues) {
  }

  /** Gives the category the default values of the attributes it has no value for; the second argument is unused here. */
  public void populateEntry(ICategory entry, Object unused) throws AustinException {
    Category category = (Category) entry;
    for (INode node : defaulted(category.getTree().getSpec())) {
      // Only attributes with no values at all get the default; values the category already has are
      // kept.
      if (category.getValues(node.getId()).isEmpty()) {
        category.setValues(node.getId(), defaultValue(node));
      }
    }
  }

  /** Gives the item the default values of the attributes it has no value for; the second argument is unused here. */
  public void populateEntry(IItem entry, Object unused) throws AustinException {
    Item item = (Item) entry;
    for (INode node : defaulted(item.getCatalog().getSpec())) {
      // Same rule as for a category: the default goes only where the item has no value.
      if (item.getValues(node.getId()).isEmpty()) {
        item.setValues(node.getId(), defaultValue(node));
      }
    }
  }

  /** The attributes of the spec (none when there is no spec) that have a default value. */
  private static List<INode> defaulted(ISpec spec) {
    List<INode> nodes = new ArrayList<>();
    // No spec gives an empty list, so nothing is populated.
    if (spec == null) {
      return nodes;
    }
    for (Object o : spec.getPathMap().values()) {
      INode node = (INode) o;
      Object value = node.getAttributeValue(SchemaFacetEnum.DEFAULT_VALUE_ENUM.db);
      // Skips the root, grouping nodes, and defaults that are not a non-empty String, such as ""
      // or a list.
      if (node.getParent() != null && node.getAttrType() != BasicTypeEnum.GROUPING_ENUM && value instanceof String
          && ((String) value).length() > 0) {
        nodes.add(node);
      }
    }
    return nodes;
  }

  private static List<String> defaultValue(INode node) {
    List<String> values = new ArrayList<>();
    // The cast holds because defaulted keeps only nodes whose default is a non-empty String.
    values.add((String) node.getAttributeValue(SchemaFacetEnum.DEFAULT_VALUE_ENUM.db));
    return values;
  }
}
