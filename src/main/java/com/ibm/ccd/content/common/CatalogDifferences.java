/*
 * Compares the items of one catalog at two versions and sorts their ids into added, deleted,
 * modified and unchanged. The whole result is computed on first use and then cached in the items
 * field. Both versions are read through the catalog manager and matched by item id, and each id
 * maps to the item's primary key. The two public methods only read the cached map, returning
 * copies or counts.
 */
package com.ibm.ccd.content.common;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enum_.gen.DiffTypeEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.content.interfaces.ICatalog;
import com.ibm.ccd.content.interfaces.ICatalogDifferences;

/**
 * The differences of the items of a catalog between an older and a newer version, worked out
 * when first asked for: an item only in the newer one was added, one only in the older one was
 * deleted, one in both was modified when its key or values differ, else it is unchanged.
 */
public class CatalogDifferences implements ICatalogDifferences {

  private final AustinContext ctx;
  private final int catalogId;
  private final int olderVersionId;
  private final int newerVersionId;
  /**
   * Null until items() first runs; after that it holds one id-to-primary-key map for each kind.
   */
  private Map<DiffTypeEnum, HashMap<Integer, String>> items;

  public CatalogDifferences(AustinContext ctx, ICatalog catalog, int olderVersionId, int newerVersionId) {
    this.ctx = ctx;
    this.catalogId = catalog.getId();
    this.olderVersionId = olderVersionId;
    this.newerVersionId = newerVersionId;
  }

  private Map<Integer, Item> read(int versionId) throws AustinException {
    Map<Integer, Item> read = new LinkedHashMap<>();
    // Each version is loaded through getCatalogByIdVersion, which throws when the catalog no
    // longer exists; an id seen twice keeps its last item.
    List<Item> list = ((Catalog) ctx.getCatalogMgr().getCatalogByIdVersion(catalogId, versionId)).getItems(null);
    for (Item item : list) {
      read.put(item.getId(), item);
    }
    return read;
  }

  private Map<DiffTypeEnum, HashMap<Integer, String>> items() throws AustinException {
    if (items == null) {
      Map<DiffTypeEnum, HashMap<Integer, String>> found = new HashMap<>();
      for (int i = 0; i < 4; i++) {
        found.put(DiffTypeEnum.getEnumFromIntValue(i), new HashMap<>());
      }
      Map<Integer, Item> older = read(olderVersionId);
      Map<Integer, Item> newer = read(newerVersionId);
      for (Item item : newer.values()) {
        Item was = older.get(item.getId());
        // Keys are compared as strings, so two null keys count as equal. For example, item 7 keyed
        // A with equal value maps in both versions is unchanged; keyed B in the newer version, it
        // is modified and stored under B.
        DiffTypeEnum type = was == null ? DiffTypeEnum.ADDED_ENUM
            : String.valueOf(was.getPrimaryKey()).equals(String.valueOf(item.getPrimaryKey()))
                && was.getValueMap().equals(item.getValueMap()) ? DiffTypeEnum.UNCHANGED_ENUM : DiffTypeEnum.MODIFIED_ENUM;
        found.get(type).put(item.getId(), item.getPrimaryKey());
      }
      for (Item item : older.values()) {
        if (!newer.containsKey(item.getId())) {
          found.get(DiffTypeEnum.DELETED_ENUM).put(item.getId(), item.getPrimaryKey());
        }
      }
      items = found;
    }
    return items;
  }

  public HashMap getItems(AustinContext context, DiffTypeEnum type) throws AustinException {
    HashMap<Integer, String> of = items().get(type);
    // Returns a copy, so callers cannot alter the cached result; a kind with no map gives an empty
    // one.
    return of == null ? new HashMap() : new HashMap(of);
  }

  public int getItemsCount(AustinContext context, DiffTypeEnum type) throws AustinException {
    HashMap<Integer, String> of = items().get(type);
    return of == null ? 0 : of.size();
  }
}
