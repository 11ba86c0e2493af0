/*
 * Keeps a lookup table's rows as items of its catalog. Rows are read through Item.readAll, and a
 * row is found by key through the itm_primary_key column of tctg_itm_item. saveRow runs the
 * inheritance rules, value rules and spec checks, then the key and UNIQUE checks, and collects
 * every error into one HTML-escaped message before any write. A new row gets an item insert; a
 * kept row has its key updated and all its attribute rows replaced. saveItem and deleteItem pass
 * straight to the row methods, and withContext rebuilds the table from its fields for another
 * context.
 */
package com.ibm.ccd.content.common;

import java.sql.SQLException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enum_.gen.SchemaFacetEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenDb;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.content.interfaces.ILookupTable;
import com.ibm.ccd.element.common.Rows;
import com.ibm.ccd.element.interfaces.ICacheable;
import com.ibm.ccd.element.interfaces.INode;
import com.ibm.ccd.element.interfaces.ISpec;

/**
 * A lookup table (see ILookupTable): a catalog of type LOOKUP whose rows are its items, each
 * keyed by the value of its spec's primary key node.
 */
public class LookupTable extends Catalog implements ILookupTable, ICacheable {

  private final String lkpType;

  /**
   * The row is the catalog's column array; index 5 holds the lookup type, and withContext rebuilds
   * an array in this same layout.
   */
  LookupTable(AustinContext ctx, String[] row) {
    super(ctx, row);
    this.lkpType = row[5];
  }

  /** The table working with the context given. */
  LookupTable withContext(AustinContext context) {
    // The array must keep the order the constructors read (id, company, name, spec, type, lookup
    // type, object group, version), or the copy gets its fields shifted.
    LookupTable copy = new LookupTable(context, new String[] {String.valueOf(id), String.valueOf(companyId), name,
        String.valueOf(specId), type, lkpType, String.valueOf(objectGroupId), String.valueOf(versionId)});
    return copy;
  }

  public String getLkpType() {
    return lkpType;
  }

  public List<Item> getRows() throws AustinException {
    // A null id source reads every item of this table.
    return Item.readAll(ctx, id, null);
  }

  public Item getRowByKey(String key) throws AustinException {
    // -1 stands for no match, so a key with no row yields null rather than an exception.
    int itemId = Rows.getInt(ctx, -1, "select itm_id from tctg_itm_item where itm_container_id = ? and itm_primary_key = ?"
        + " and itm_next_version_id = 999999999", id, key);
    return itemId == -1 ? null : getRowById(itemId);
  }

  public Item getRowById(int itemId) throws AustinException {
    List<Item> rows = Item.readAll(ctx, id, new com.ibm.ccd.element.common.ArrayIdSource(new int[] {itemId}));
    // Null when no item of that id belongs to this table.
    return rows.isEmpty() ? null : rows.get(0);
  }

  public Item newRow() {
    return new Item(this);
  }

  /**
   * Keeps a row: its values inherited (inheritance rules) and worked out (value rules), then
   * checked against the spec (EntryRules); its key is the value of the primary key node, which
   * must be given and unique in the table, as must the values of the nodes marked UNIQUE.
   */
  public void saveRow(Item row) throws AustinException {
    ISpec spec = getSpec();
    // Inheritance runs before the value rules, so the rules and the checks below see the inherited
    // values.
    ctx.getInheritanceRulesMgr().inherit(this, row);
    EntryRules.applyValueRules(ctx, spec, row.getValueMap());
    List<String> errors = EntryRules.check(ctx, spec, row.getValueMap());
    INode pk = spec.getINode(spec.getPrimaryKeyAttribute());
    String key = pk == null ? null : row.getValue(pk.getId());
    if (pk == null) {
      errors.add(ctx.getMessage(ResourceList.LOOKUP_INFO_PRIMARY_KEY_FOR_LOOKUP_TABLE));
    } else if (key == null) {
      // Index 0 puts the missing-key error first in the message.
      errors.add(0, ctx.getMessage(ResourceList.CATEGORY_INFO_FIELD_MUST_HAVE_VALUE) + ": " + pk.getPath());
    } else {
      Item other = getRowByKey(key);
      // A match with the row's own id is the row being saved again, not a clash.
      if (other != null && other.getId() != row.getId()) {
        errors.add(ctx.getMessage(ResourceList.CATEGORY_INFO_UNIQUE) + ": " + pk.getPath() + " = " + key);
      }
    }
    for (Object o : spec.getPathMap().values()) {
      INode node = (INode) o;
      String value = row.getValue(node.getId());
      // The primary key is skipped since it was checked above; only nodes whose UNIQUE facet is
      // "true" and that have a value are counted.
      if (node != pk && value != null && "true".equals(node.getAttributeValue(SchemaFacetEnum.UNIQUE_ENUM.db))) {
        int others = Rows.getInt(ctx, 0, "select count(*) from tctg_ita_item_attributes where ita_catalog_id = ?"
            + " and ita_node_id = ? and ita_value = ? and ita_item_id <> ? and ita_next_version_id = 999999999",
            id, node.getId(), value, row.getId());
        if (others > 0) {
          errors.add(ctx.getMessage(ResourceList.CATEGORY_INFO_UNIQUE) + ": " + node.getPath() + " = " + value);
        }
      }
    }
    if (!errors.isEmpty()) {
      StringBuilder message = new StringBuilder();
      for (String e : errors) {
        // Errors are escaped and joined with <br>, e.g. "A" and "B<" give "A<br>B&lt;".
        message.append(message.length() == 0 ? "" : "<br>").append(StringUtils.escapeForHTML(e));
      }
      throw new AustinException(message.toString());
    }
    // The key is set only after all checks pass.
    row.setPrimaryKey(key);
    try {
      // A negative id marks a row never kept.
      if (row.getId() < 0) {
        row.setId(GenDb.nextVal(ctx, "tctg_itm_item_seq"));
        GenDb.update(ctx, "insert into tctg_itm_item (itm_id, itm_company_id, itm_container_id, itm_primary_key,"
            + " itm_version_id) values (?, ?, ?, ?, ?)", row.getId(), ctx.getCompanyId(), id, key, versionId);
      } else {
        GenDb.update(ctx, "update tctg_itm_item set itm_primary_key = ? where itm_id = ? and itm_container_id = ?", key,
            row.getId(), id);
        // All attribute rows go, so the loop below writes the whole value map anew and a value
        // dropped from the map disappears.
        GenDb.update(ctx, "delete from tctg_ita_item_attributes where ita_item_id = ?", row.getId());
      }
      for (Map.Entry<Integer, List<String>> e : row.getValueMap().entrySet()) {
        // Each node's values are numbered from 0 in list order, e.g. [x, y] gives occurrences 0
        // and 1.
        int occurrence = 0;
        for (String value : e.getValue()) {
          GenDb.update(ctx, "insert into tctg_ita_item_attributes (ita_item_id, ita_company_id, ita_catalog_id, ita_node_id,"
              + " ita_occurrence, ita_value, ita_version_id) values (?, ?, ?, ?, ?, ?, ?)", row.getId(), ctx.getCompanyId(),
              id, e.getKey(), occurrence++, value, versionId);
        }
      }
    } catch (SQLException e) {
      throw new AustinException(e.getMessage(), e);
    }
  }

  public boolean deleteRow(int itemId) throws AustinException {
    try {
      GenDb.update(ctx, "delete from tctg_ita_item_attributes where ita_item_id = ? and ita_catalog_id = ?", itemId, id);
      // Attribute rows go first; the result is true only when the item row itself was deleted from
      // this table.
      return GenDb.update(ctx, "delete from tctg_itm_item where itm_id = ? and itm_container_id = ?", itemId, id) > 0;
    } catch (SQLException e) {
      throw new AustinException(e.getMessage(), e);
    }
  }

  /** The values of a row by the path of their node below the spec's root (first values). */
  public Map<String, String> getValuesByPath(Item row) {
    Map<String, String> values = new HashMap<>();
    for (Object o : getSpec().getPathMap().values()) {
      INode node = (INode) o;
      // The root node has no parent and is left out; a node without a value maps to null.
      if (node.getParent() != null) {
        values.put(node.getRelativePath(), row.getValue(node.getId()));
      }
    }
    return values;
  }

  // a lookup table's rows are saved and deleted as rows, without versions
  public void saveItem(Item item) throws AustinException {
    saveRow(item);
  }

  public boolean deleteItem(int itemId) throws AustinException {
    return deleteRow(itemId);
  }
}
