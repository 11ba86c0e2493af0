package com.ibm.ccd.element.common;

import java.util.ArrayList;
import java.util.List;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enum_.gen.BasicTypeEnum;
import com.ibm.ccd.common.enum_.gen.SchemaFacetEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.content.common.Item;
import com.ibm.ccd.content.interfaces.IItem;
import com.ibm.ccd.element.interfaces.INode;
import com.ibm.ccd.element.interfaces.ISpec;

/**
 * Fills a new entry: each attribute of its container's spec that has no value yet gets the
 * node's default value (DEFAULT_VALUE), when the node has one. The flags name what else an entry
 * of another kind is filled with; an item takes its default values only.
 */
public class EntryPopulator {

  public EntryPopulator(AustinContext ctx, boolean first, boolean second, boolean third, boolean fourth,
      boolean defaultValues) {
  }

  /** Gives the item the default values of the attributes it has no value for; the second argument is unused here. */
  public void populateEntry(IItem entry, Object unused) throws AustinException {
    Item item = (Item) entry;
    ISpec spec = item.getCatalog().getSpec();
    if (spec == null) {
      return;
    }
    for (Object o : spec.getPathMap().values()) {
      INode node = (INode) o;
      Object value = node.getAttributeValue(SchemaFacetEnum.DEFAULT_VALUE_ENUM.db);
      if (node.getParent() == null || node.getAttrType() == BasicTypeEnum.GROUPING_ENUM || !(value instanceof String)
          || ((String) value).length() == 0 || !item.getValues(node.getId()).isEmpty()) {
        continue;
      }
      List<String> values = new ArrayList<>();
      values.add((String) value);
      item.setValues(node.getId(), values);
    }
  }
}
