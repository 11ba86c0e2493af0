package com.ibm.ccd.common.screen;

import com.ibm.ccd.common.enum_.gen.BasicTypeEnum;
import com.ibm.ccd.common.enum_.gen.SearchPredicateEnum;

/**
 * A condition of an aggregate search of a catalog: the items of which any of the attributes
 * searched (their node ids) has a value of the type that meets the predicate.
 */
public class AggregateSearchParameters {

  private final SearchPredicateEnum predicate;
  /**
   * This field is not final so that the nodes can be given after construction.
   */
  private int[] nodeIds;
  private final BasicTypeEnum type;
  private final String value;

  /** The nodes may be given later (setNodeIdsToIncludeInSearch). */
  public AggregateSearchParameters(SearchPredicateEnum predicate, int[] nodeIds, BasicTypeEnum type, String value) {
    this.predicate = predicate;
    // Null becomes an empty array, so the getter never returns null. The caller's array is kept,
    // not copied.
    this.nodeIds = nodeIds == null ? new int[0] : nodeIds;
    this.type = type;
    this.value = value;
  }

  public SearchPredicateEnum getPredicate() {
    return predicate;
  }

  public BasicTypeEnum getType() {
    return type;
  }

  public String getValue() {
    return value;
  }

  public int[] getNodeIdsToIncludeInSearch() {
    return nodeIds;
  }

  public void setNodeIdsToIncludeInSearch(int[] nodeIds) {
    this.nodeIds = nodeIds == null ? new int[0] : nodeIds;
  }
}
