package com.ibm.ccd.content.interfaces;

import java.io.IOException;

import com.ibm.ccd.content.common.ItemSecurity;

/** Takes the items of a category one by one: first their total, then each item, then the end. */
public interface IItemProcessor {

  /**
   * Called once, before any processItem; total is the number of items that follow.
   */
  void preProcess(int total) throws IOException;

  void processItem(int refId, String uniqueId, String itemText, ItemSecurity security) throws IOException;

  void postProcess() throws IOException;
}
