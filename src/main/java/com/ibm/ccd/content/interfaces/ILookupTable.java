package com.ibm.ccd.content.interfaces;

import java.util.List;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.content.common.Item;

/**
 * A lookup table: a catalog of rows (items) keyed by the value of its spec's primary key, whose
 * keys the lookup attributes of other specs take as values.
 */
public interface ILookupTable extends ICatalog {

  /** The kind of table, a CatalogAttributeEnum LOOKUP_ db name. */
  String getLkpType();

  /** The rows, by key. */
  List<Item> getRows() throws AustinException;

  /** The row of this key, or null. */
  Item getRowByKey(String key) throws AustinException;

  /**
   * Finds a row by item id, the same id that deleteRow takes; getRowByKey finds a row by its
   * primary key instead.
   */
  Item getRowById(int itemId) throws AustinException;

  /** A new row to fill and save. */
  Item newRow();

  /** Checks a row against the spec's rules and keeps it; refused with the reasons. */
  void saveRow(Item row) throws AustinException;

  /** Deletes the row of this id; false when there is none. */
  boolean deleteRow(int itemId) throws AustinException;
}
