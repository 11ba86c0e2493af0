/*
 * Turns id text taken from requests into ints, with -1 standing for a missing or bad value. Every
 * check method parses with StringUtils.checkInt, passing a default of -1. Nearly all of them then
 * go through checkId, which also turns negative numbers into that default. Each check has a
 * matching isValid test on the int: page ids must be above 0, every other id and the schedule
 * index may be 0. A category id equal to CategorySelection.UNASSIGNED keeps its value. The String
 * overloads at the end run the check and then the test.
 */
package com.ibm.ccd.common.util;

import com.ibm.ccd.content.common.CategorySelection;

/** Checks of the ids that the pages take from requests: a missing or bad id is -1. */
public final class Checks {

  /**
   * Holds only static members, so no instance is ever made.
   */
  private Checks() {
  }

  /**
   * Goes straight to checkInt and skips checkId, so a negative number such as "-5" comes back as
   * -5 rather than -1. isPageIdValid still rejects it.
   */
  public static int checkPageId(String value) {
    return StringUtils.checkInt(value, PAGE_ID_DEFAULT_VALUE);
  }

  /**
   * Page ids start at 1, so 0 and the default -1 both fail here.
   */
  public static boolean isPageIdValid(int id) {
    return id > 0;
  }

  // the ids of every kind of object, a missing or bad one is -1

  public static final int PAGE_ID_DEFAULT_VALUE = -1;

  public static final int ACTIONABLE_ID_DEFAULT_VALUE = -1;

  /**
   * Every id check from here down follows the same pattern through checkId: "12" gives 12, "0"
   * gives 0, and "-7", "abc" or a missing value all give -1.
   */
  public static int checkActionableId(String value) {
    return checkId(value, ACTIONABLE_ID_DEFAULT_VALUE);
  }

  /**
   * 0 counts as a valid id here, unlike for page ids. Only the -1 that checkId returns for bad
   * input fails.
   */
  public static boolean isActionableIdValid(int id) {
    return id >= 0;
  }

  public static final int ALERT_DESC_ID_DEFAULT_VALUE = -1;

  public static int checkAlertDescId(String value) {
    return checkId(value, ALERT_DESC_ID_DEFAULT_VALUE);
  }

  public static boolean isAlertDescIdValid(int id) {
    return id >= 0;
  }

  public static final int ATTR_GROUP_ID_DEFAULT_VALUE = -1;

  public static int checkAttrGroupId(String value) {
    return checkId(value, ATTR_GROUP_ID_DEFAULT_VALUE);
  }

  public static boolean isAttrGroupIdValid(int id) {
    return id >= 0;
  }

  public static final int CATALOG_ID_DEFAULT_VALUE = -1;

  public static int checkCatalogId(String value) {
    return checkId(value, CATALOG_ID_DEFAULT_VALUE);
  }

  public static boolean isCatalogIdValid(int id) {
    return id >= 0;
  }

  public static final int CATALOG_CATALOG_EXPORT_ID_DEFAULT_VALUE = -1;

  public static int checkCatalogCatalogExportId(String value) {
    return checkId(value, CATALOG_CATALOG_EXPORT_ID_DEFAULT_VALUE);
  }

  public static boolean isCatalogCatalogExportIdValid(int id) {
    return id >= 0;
  }

  public static final int CATEGORY_ID_DEFAULT_VALUE = -1;

  /**
   * Parses the text twice. The first parse only checks whether the raw number equals the
   * unassigned marker. That check has to come first because checkId would turn any negative marker
   * into -1 and lose it.
   */
  public static int checkCategoryId(String value) {
    // -3, the unassigned items of a hierarchy, stays itself (the pages test for it)
    if (StringUtils.checkInt(value, CATEGORY_ID_DEFAULT_VALUE) == CategorySelection.UNASSIGNED) {
      return CategorySelection.UNASSIGNED;
    }
    // Any other value follows the usual rules: "7" gives 7, and "x" or "-9" gives -1.
    return checkId(value, CATEGORY_ID_DEFAULT_VALUE);
  }

  public static boolean isCategoryIdValid(int id) {
    return id >= 0;
  }

  public static final int CATEGORY_TREE_ID_DEFAULT_VALUE = -1;

  public static int checkCategoryTreeId(String value) {
    return checkId(value, CATEGORY_TREE_ID_DEFAULT_VALUE);
  }

  public static boolean isCategoryTreeIdValid(int id) {
    return id >= 0;
  }

  public static final int COLLABORATION_AREA_ID_DEFAULT_VALUE = -1;

  public static int checkCollaborationAreaId(String value) {
    return checkId(value, COLLABORATION_AREA_ID_DEFAULT_VALUE);
  }

  public static boolean isCollaborationAreaIdValid(int id) {
    return id >= 0;
  }

  public static final int CTG_VIEW_ID_DEFAULT_VALUE = -1;

  public static int checkCtgViewId(String value) {
    return checkId(value, CTG_VIEW_ID_DEFAULT_VALUE);
  }

  public static boolean isCtgViewIdValid(int id) {
    return id >= 0;
  }

  public static final int DATA_SOURCE_ID_DEFAULT_VALUE = -1;

  public static int checkDataSourceId(String value) {
    return checkId(value, DATA_SOURCE_ID_DEFAULT_VALUE);
  }

  public static boolean isDataSourceIdValid(int id) {
    return id >= 0;
  }

  public static final int DIST_ID_DEFAULT_VALUE = -1;

  public static int checkDistId(String value) {
    return checkId(value, DIST_ID_DEFAULT_VALUE);
  }

  public static boolean isDistIdValid(int id) {
    return id >= 0;
  }

  public static final int FEED_ID_DEFAULT_VALUE = -1;

  public static int checkFeedId(String value) {
    return checkId(value, FEED_ID_DEFAULT_VALUE);
  }

  public static boolean isFeedIdValid(int id) {
    return id >= 0;
  }

  public static final int GROUP_ID_DEFAULT_VALUE = -1;

  public static int checkGroupId(String value) {
    return checkId(value, GROUP_ID_DEFAULT_VALUE);
  }

  public static boolean isGroupIdValid(int id) {
    return id >= 0;
  }

  public static final int ITEM_ID_DEFAULT_VALUE = -1;

  public static int checkItemId(String value) {
    return checkId(value, ITEM_ID_DEFAULT_VALUE);
  }

  public static boolean isItemIdValid(int id) {
    return id >= 0;
  }

  public static final int JOB_ID_DEFAULT_VALUE = -1;

  public static int checkJobId(String value) {
    return checkId(value, JOB_ID_DEFAULT_VALUE);
  }

  public static boolean isJobIdValid(int id) {
    return id >= 0;
  }

  public static final int NODE_ID_DEFAULT_VALUE = -1;

  public static int checkNodeId(String value) {
    return checkId(value, NODE_ID_DEFAULT_VALUE);
  }

  public static boolean isNodeIdValid(int id) {
    return id >= 0;
  }

  public static final int OBJECT_GROUP_ID_DEFAULT_VALUE = -1;

  public static int checkObjectGroupId(String value) {
    return checkId(value, OBJECT_GROUP_ID_DEFAULT_VALUE);
  }

  public static boolean isObjectGroupIdValid(int id) {
    return id >= 0;
  }

  public static final int REPORT_INSTANCE_ID_DEFAULT_VALUE = -1;

  public static int checkReportInstanceId(String value) {
    return checkId(value, REPORT_INSTANCE_ID_DEFAULT_VALUE);
  }

  public static boolean isReportInstanceIdValid(int id) {
    return id >= 0;
  }

  public static final int REQUEST_ID_DEFAULT_VALUE = -1;

  public static int checkRequestId(String value) {
    return checkId(value, REQUEST_ID_DEFAULT_VALUE);
  }

  public static boolean isRequestIdValid(int id) {
    return id >= 0;
  }

  public static final int ROLE_ID_DEFAULT_VALUE = -1;

  public static int checkRoleId(String value) {
    return checkId(value, ROLE_ID_DEFAULT_VALUE);
  }

  public static boolean isRoleIdValid(int id) {
    return id >= 0;
  }

  public static final int RULE_ID_DEFAULT_VALUE = -1;

  public static int checkRuleId(String value) {
    return checkId(value, RULE_ID_DEFAULT_VALUE);
  }

  public static boolean isRuleIdValid(int id) {
    return id >= 0;
  }

  public static final int SCHEDULE_ID_DEFAULT_VALUE = -1;

  public static int checkScheduleId(String value) {
    return checkId(value, SCHEDULE_ID_DEFAULT_VALUE);
  }

  public static boolean isScheduleIdValid(int id) {
    return id >= 0;
  }

  public static final int SELECTION_ID_DEFAULT_VALUE = -1;

  public static int checkSelectionId(String value) {
    return checkId(value, SELECTION_ID_DEFAULT_VALUE);
  }

  public static boolean isSelectionIdValid(int id) {
    return id >= 0;
  }

  public static final int SPEC_ID_DEFAULT_VALUE = -1;

  public static int checkSpecId(String value) {
    return checkId(value, SPEC_ID_DEFAULT_VALUE);
  }

  public static boolean isSpecIdValid(int id) {
    return id >= 0;
  }

  public static final int SYNDICATION_ID_DEFAULT_VALUE = -1;

  public static int checkSyndicationId(String value) {
    return checkId(value, SYNDICATION_ID_DEFAULT_VALUE);
  }

  public static boolean isSyndicationIdValid(int id) {
    return id >= 0;
  }

  public static final int TAB_VIEW_ID_DEFAULT_VALUE = -1;

  public static int checkTabViewId(String value) {
    return checkId(value, TAB_VIEW_ID_DEFAULT_VALUE);
  }

  public static boolean isTabViewIdValid(int id) {
    return id >= 0;
  }

  public static final int USER_ID_DEFAULT_VALUE = -1;

  public static int checkUserId(String value) {
    return checkId(value, USER_ID_DEFAULT_VALUE);
  }

  public static boolean isUserIdValid(int id) {
    return id >= 0;
  }

  public static final int VERSION_ID_DEFAULT_VALUE = -1;

  public static int checkVersionId(String value) {
    return checkId(value, VERSION_ID_DEFAULT_VALUE);
  }

  public static boolean isVersionIdValid(int id) {
    return id >= 0;
  }

  public static final int WORKFLOW_ID_DEFAULT_VALUE = -1;

  public static int checkWorkflowId(String value) {
    return checkId(value, WORKFLOW_ID_DEFAULT_VALUE);
  }

  public static boolean isWorkflowIdValid(int id) {
    return id >= 0;
  }

  /** The index of a run of a schedule; a missing or bad one is -1. */
  public static final int SCHEDULE_INDEX_DEFAULT_VALUE = -1;

  /**
   * A schedule run index is checked like an id, so "3" gives 3 and anything negative or
   * non-numeric gives -1. isScheduleIndexValid then accepts 0.
   */
  public static int checkScheduleIndex(String value) {
    return checkId(value, SCHEDULE_INDEX_DEFAULT_VALUE);
  }

  public static boolean isScheduleIndexValid(int index) {
    return index >= 0;
  }

  /** The value as an id (0 or more), or the default when it is missing, no number or negative. */
  private static int checkId(String value, int defaultValue) {
    // Missing or non-numeric text already comes back as defaultValue from this call. Every caller
    // in this class passes a constant of -1.
    int id = StringUtils.checkInt(value, defaultValue);
    // This folds every negative number into the default as well, for example "-42" gives -1. A
    // caller can then test validity with a single comparison against 0.
    return id < 0 ? defaultValue : id;
  }

  /**
   * Validates a catalog id given as text in one call: "0" and "15" are valid, while "", "-1" and
   * "abc" are not.
   */
  public static boolean isCatalogIdValid(String id) {
    return isCatalogIdValid(checkCatalogId(id));
  }

  /**
   * checkCategoryId returns the unassigned marker unchanged. So for that text the answer depends
   * only on whether the marker is 0 or more.
   */
  public static boolean isCategoryIdValid(String id) {
    return isCategoryIdValid(checkCategoryId(id));
  }

  /** Whether a user id given as text is valid. */
  public static boolean isUserIdValid(String value) {
    // Like the catalog and category versions, this goes through checkUserId, so any negative or
    // non-numeric text is invalid.
    return isUserIdValid(checkUserId(value));
  }
}
