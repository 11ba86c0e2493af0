package com.ibm.ccd.common.db;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.error.AustinException;

/**
 * A named statement of QueryXML with its bound values. The methods ending in Q give the query to
 * run (execute, or execute with a handler such as a table class's inst()); the others run it: a
 * String[][] of the rows, the int of a count, or the number of rows that a change touched.
 */
public class QueryExec extends Query {

  /**
   * QueryXML.get throws IllegalArgumentException for an unknown name, so no QueryExec exists for a
   * statement that is not registered.
   */
  public QueryExec(AustinContext ctx, String name, Object[] params) {
    super(ctx, QueryXML.get(name), params);
    // The statement's place in QueryName is the number that AustinPerformance.recordQuery files
    // its times under.
    queryId = QueryXML.QueryName.indexOf(name);
    // The same values are kept for recordQuery, in the order they bind to the '?' marks.
    args = params;
  }

  /**
   * Only for select statements: execute() without a handler is cast to String[][].
   */
  private static String[][] rows(AustinContext ctx, String name, Object... params) throws AustinException {
    return (String[][]) new QueryExec(ctx, name, params).execute();
  }

  /**
   * Only for statements that return a single count(*) row; Int1DProcessor gives it as the first
   * element.
   */
  private static int count(AustinContext ctx, String name, Object... params) throws AustinException {
    return ((int[]) new QueryExec(ctx, name, params).execute(Int1DProcessor.inst()))[0];
  }

  /**
   * Only for delete or update statements: execute() gives the touched row count as an Integer.
   */
  private static int update(AustinContext ctx, String name, Object... params) throws AustinException {
    return (Integer) new QueryExec(ctx, name, params).execute();
  }

  /** The users with an open session: user id, company name, log flag, email, notify email. */
  public static String[][] getLoggedinUsers(AustinContext ctx) throws AustinException {
    return rows(ctx, "getLoggedinUsers");
  }

  /** The users of a company with an open session, as getLoggedinUsers. */
  public static String[][] getLoggedinUsersCompany(AustinContext ctx, int companyId) throws AustinException {
    return rows(ctx, "getLoggedinUsersCompany", companyId);
  }

  /** Every user by last name: user id, company name, log flag, email, notify email. */
  public static String[][] getAllUserOrderbyLastname(AustinContext ctx) throws AustinException {
    return rows(ctx, "getAllUserOrderbyLastname");
  }

  /** The users of a company by last name, as getAllUserOrderbyLastname. */
  public static String[][] getCompanyUserOrderbyLastname(AustinContext ctx, int companyId) throws AustinException {
    return rows(ctx, "getCompanyUserOrderbyLastname", companyId);
  }

  /** Every user by company, as getAllUserOrderbyLastname. */
  public static String[][] getAllUserOrderbyCompany(AustinContext ctx) throws AustinException {
    return rows(ctx, "getAllUserOrderbyCompany");
  }

  /** The users of a company, as getAllUserOrderbyCompany. */
  public static String[][] getCompanyUserOrderbyCompany(AustinContext ctx, int companyId) throws AustinException {
    return rows(ctx, "getCompanyUserOrderbyCompany", companyId);
  }

  /** The pages that a user opened: page id, number of times, most opened first. */
  public static String[][] getLogActivitySumm(AustinContext ctx, int userId) throws AustinException {
    return rows(ctx, "getLogActivitySumm", userId);
  }

  /**
   * The roles mapped to an object group: role id, role name, the role's privileges in the group
   * (role id and group id joined by '_', as SecurityContext.hasAccessToObjectAction takes them),
   * object group id, force flag.
   */
  public static String[][] getOrmByObgId(AustinContext ctx, int objectGroupId, int companyId) throws AustinException {
    return rows(ctx, "getOrmByObgId", objectGroupId, companyId);
  }

  /** The object groups mapped to a role: object group id, role id, force flag. */
  public static String[][] getOrmByRoleId(AustinContext ctx, int roleId, int companyId) throws AustinException {
    return rows(ctx, "getOrmByRoleId", roleId, companyId);
  }

  /** The attributes of a role whose name is like the pattern. */
  public static QueryExec getAllRoleLocalesQ(AustinContext ctx, int companyId, int roleId, String namePattern) {
    // The parameters bind in this order to the '?' marks of the SQL: company, role, then the name
    // pattern.
    return new QueryExec(ctx, "getAllRoleLocalesQ", new Object[] {companyId, roleId, namePattern});
  }

  /** The usage counts of the effective company between two dates (yyyy-MM-dd, both included): date, company id, usage type, count. */
  public static String[][] getBetweenDates(AustinContext ctx, String fromDate, String toDate) throws AustinException {
    // The company is always the context's effective company, bound first. Dates must be in the
    // 'YYYY-MM-DD' form that to_date parses.
    return rows(ctx, "getBetweenDates", ctx.getCompanyId(), fromDate, toDate);
  }

  /** The usage events of a name of a company: event name, time, text, user id, user name. */
  public static String[][] getFromUsgScu(AustinContext ctx, int companyId, String eventName) throws AustinException {
    return rows(ctx, "getFromUsgScu", companyId, eventName);
  }

  /** The alerts of a company's queue, newest first. */
  public static QueryExec getOrderedActionablesForCompanyQueueQ(AustinContext ctx, int companyId, int queueId) {
    return new QueryExec(ctx, "getOrderedActionablesForCompanyQueueQ", new Object[] {companyId, queueId});
  }

  /** The alerts of a company outside the queues that the user has and has not deleted, newest first. */
  public static QueryExec getOrderedActionablesForCompanyNonQueueQ(AustinContext ctx, int companyId) {
    // The values bind as company, recipient type, recipient id and status. Only alerts for the
    // USER recipient type with the current user's id are kept, and the status must differ from
    // DELETED.
    return new QueryExec(ctx, "getOrderedActionablesForCompanyNonQueueQ", new Object[] {companyId,
        com.ibm.ccd.common.enum_.gen.RecipientTypeEnum.USER_ENUM.db, ctx.getSecurityContext().getUserId(),
        com.ibm.ccd.common.enum_.gen.ActionableStatusEnum.DELETED_ENUM.db});
  }

  /** The messages of a company's queue, newest first. */
  public static QueryExec getOrderedActionablesForCompanyQueueExternalQ(AustinContext ctx, int companyId, int queueId) {
    return new QueryExec(ctx, "getOrderedActionablesForCompanyQueueExternalQ", new Object[] {companyId, queueId});
  }

  /** The message types of a queue of this name, the exact name first. */
  public static QueryExec getMessageTypeForQueueByNameQ(AustinContext ctx, int queueId, String name, int queueId2, String name2) {
    // The two queue ids and the two names bind to the two halves of a union. The first half
    // matches the name exactly and the second ignores case; the union drops a row found by both.
    return new QueryExec(ctx, "getMessageTypeForQueueByNameQ", new Object[] {queueId, name, queueId2, name2});
  }

  /** The types of the messages of a company's queue. */
  public static String[][] getEventGroupsForQueue(AustinContext ctx, int companyId, int queueId) throws AustinException {
    return rows(ctx, "getEventGroupsForQueue", companyId, queueId);
  }

  /** The event groups of a company's alerts. */
  public static String[][] getEventGroups(AustinContext ctx, int companyId) throws AustinException {
    return rows(ctx, "getEventGroups", companyId);
  }

  /** The feeds that read from a data source: name, id. */
  public static String[][] getFeedsUsingDataSrc(AustinContext ctx, int companyId, int dataSourceId) throws AustinException {
    return rows(ctx, "getFeedsUsingDataSrc", companyId, dataSourceId);
  }

  /** The number of messages of a queue. */
  public static int getMessageCountForQueue(AustinContext ctx, int queueId, int companyId) throws AustinException {
    return count(ctx, "getMessageCountForQueue", queueId, companyId);
  }

  /** The number of transactions of a web service. */
  public static int getTransactionCountForWbs(AustinContext ctx, int webServiceId, int companyId) throws AustinException {
    return count(ctx, "getTransactionCountForWbs", webServiceId, companyId);
  }

  /** The id of the effective company's web service of this name; ArrayIndexOutOfBoundsException when there is none. */
  public static int getWbsIdForWbsName(AustinContext ctx, String name) throws AustinException {
    // The name is bound before the company because the SQL tests wbs_name first.
    return Integer.parseInt(rows(ctx, "getWbsIdForWbsName", name, ctx.getCompanyId())[0][0]);
  }

  /** Deletes the users' links (bookmarks) of a company like the pattern. */
  public static int deleteBookmarkForCatalog(AustinContext ctx, int companyId, String linkPattern) throws AustinException {
    return update(ctx, "deleteBookmarkForCatalog", companyId, linkPattern);
  }

  /** The category trees of a company of either type, by name. */
  public static QueryExec getCategoryTreesByTypeQ(AustinContext ctx, int companyId, String type1, String type2) {
    return new QueryExec(ctx, "getCategoryTreesByTypeQ", new Object[] {companyId, type1, type2});
  }

  /** The categories below a category, at any depth, in the version: parent id, category id. */
  public static String[][] getChiBelowCatId(AustinContext ctx, int companyId, int categoryTreeId, int versionId, int nextVersionId, int companyId2, int categoryTreeId2, int categoryId, int versionId2, int nextVersionId2) throws AustinException {
    // The SQL uses numbered marks. The first four values (?1 to ?4) bind to the recursive step,
    // and the last five (?5 to ?9) bind to the starting category. The order follows the numbers,
    // not where the marks appear in the text.
    return rows(ctx, "getChiBelowCatId", companyId, categoryTreeId, versionId, nextVersionId, companyId2, categoryTreeId2, categoryId, versionId2, nextVersionId2);
  }

  /** The pairs of category trees that a company maps: source tree id, destination tree id. */
  public static String[][] getCcmByCompany(AustinContext ctx, int companyId, int versionId, int nextVersionId) throws AustinException {
    // A version row counts when its version is at most versionId and its next version is at least
    // nextVersionId. The other version-ranged statements test the same way.
    return rows(ctx, "getCcmByCompany", companyId, versionId, nextVersionId);
  }

  /** The windows of the user's left pane. */
  public static QueryExec getLeftNavWindowsQ(AustinContext ctx, int companyId, int userId, int effectiveCompanyId, int userId2) {
    // A window matches either the (companyId, userId) pair or the (effectiveCompanyId, userId2)
    // pair.
    return new QueryExec(ctx, "getLeftNavWindowsQ", new Object[] {companyId, userId, effectiveCompanyId, userId2});
  }

  /** Deletes the categories of a categorization map. */
  public static int delCmCategoriesByCategmapId(AustinContext ctx, int categorizationMapId, int companyId) throws AustinException {
    return update(ctx, "delCmCategoriesByCategmapId", categorizationMapId, companyId);
  }

  /** The attributes of a view's tabs whose name is like the search (upper case, '%' wildcards): tab, spec, attribute. The node type does not narrow the search. */
  public static QueryExec viewNodeSearchQ(AustinContext ctx, int viewId, int nodeType, String search) {
    return new QueryExec(ctx, "viewNodeSearchQ", new Object[] {viewId, search});
  }

  /** The number of items of a catalog in a category. */
  public static QueryExec getItemCountInCategoryQ(AustinContext ctx, int categoryId, int versionId, int nextVersionId, int categoryTreeId, int catalogId) {
    // Items are counted distinctly, so an item mapped to the category more than once counts once.
    return new QueryExec(ctx, "getItemCountInCategoryQ", new Object[] {categoryId, versionId, nextVersionId, categoryTreeId, catalogId});
  }

  /** The number of child categories of a category. */
  public static int getChildCatCount(AustinContext ctx, int categoryTreeId, int categoryId, int versionId, int nextVersionId) throws AustinException {
    return count(ctx, "getChildCatCount", categoryTreeId, categoryId, versionId, nextVersionId);
  }

  /** The spec maps of a company: id, name, type, catalog id, source name, source part list, destination name, source spec id, source title, destination spec id. */
  public static String[][] getSpecMapList(AustinContext ctx, int companyId, int versionId, int nextVersionId) throws AustinException {
    return rows(ctx, "getSpecMapList", companyId, versionId, nextVersionId);
  }

  /** The attribute groups, each with how it holds a node of a spec (agn_included, null when not): included flag, name, id. */
  public static QueryExec getAttrGroupDataSourceQ(AustinContext ctx, int specId, int nodeId, int versionId, int nextVersionId, int companyId, int companyId2) {
    // The values bind as spec, node, version range, then the two companies whose groups are
    // listed.
    return new QueryExec(ctx, "getAttrGroupDataSourceQ", new Object[] {specId, nodeId, versionId, nextVersionId, companyId, companyId2});
  }

  /** The ids of the categories of a tree whose upper-case name is like the pattern. */
  public static QueryExec getCategoryIdByDisplayNameQ(AustinContext ctx, int categoryTreeId, String upperLike, int versionId, int nextVersionId) {
    return new QueryExec(ctx, "getCategoryIdByDisplayNameQ", new Object[] {categoryTreeId, upperLike, versionId, nextVersionId});
  }

  /** As getCategoryIdByDisplayNameQ, the leaf categories only. */
  public static QueryExec getLeafCategoryIdsByDisplayNameQ(AustinContext ctx, int categoryTreeId, String upperLike, int versionId, int nextVersionId, int versionId2, int nextVersionId2, int categoryTreeId2, int companyId) {
    // The second version range, tree and company bind to the not-exists test that keeps leaf
    // categories only.
    return new QueryExec(ctx, "getLeafCategoryIdsByDisplayNameQ", new Object[] {categoryTreeId, upperLike, versionId, nextVersionId, versionId2, nextVersionId2, categoryTreeId2, companyId});
  }

  /** The ids of the categories whose system attribute of this name is like the upper-case pattern. */
  public static QueryExec getCategoriesBySysAttribIgnoreCaseQ(AustinContext ctx, int companyId, int categoryTreeId, String attributeName, String upperLike, int versionId, int nextVersionId) {
    return new QueryExec(ctx, "getCategoriesBySysAttribIgnoreCaseQ", new Object[] {companyId, categoryTreeId, attributeName, upperLike, versionId, nextVersionId});
  }

  /** As getCategoriesBySysAttribIgnoreCaseQ, the leaf categories only. */
  public static QueryExec getLeafCategoriesBySysAttribIgnoreCaseQ(AustinContext ctx, int companyId, int categoryTreeId, String attributeName, String upperLike, int versionId, int nextVersionId, int versionId2, int nextVersionId2, int categoryTreeId2, int companyId2) {
    return new QueryExec(ctx, "getLeafCategoriesBySysAttribIgnoreCaseQ", new Object[] {companyId, categoryTreeId, attributeName, upperLike, versionId, nextVersionId, versionId2, nextVersionId2, categoryTreeId2, companyId2});
  }

  /** The specs of a type of the company and of the shared company (-2): id, name, company id. */
  public static String[][] getSpecsByCompanyAndType(AustinContext ctx, int companyId, int sharedCompanyId, String attributeName, String specType) throws AustinException {
    return rows(ctx, "getSpecsByCompanyAndType", companyId, sharedCompanyId, attributeName, specType);
  }

  /** As getSpecsByCompanyAndType, those whose name does not start with a letter A to Z. */
  public static String[][] getSpecsByCompanyTypeAndOther(AustinContext ctx, int companyId, int sharedCompanyId, String attributeName, String specType) throws AustinException {
    return rows(ctx, "getSpecsByCompanyTypeAndOther", companyId, sharedCompanyId, attributeName, specType);
  }

  /** As getSpecsByCompanyAndType, those whose name is like the pattern, ignoring case. */
  public static String[][] getSpecsByCompanyTypeAndAlpha(AustinContext ctx, int companyId, int sharedCompanyId, String attributeName, String specType, String namePattern) throws AustinException {
    return rows(ctx, "getSpecsByCompanyTypeAndAlpha", companyId, sharedCompanyId, attributeName, specType, namePattern);
  }

  /** Deletes the performance profiles of a company whose name is like the pattern. */
  public static int delPerfProfiles(AustinContext ctx, int companyId, String namePattern) throws AustinException {
    return update(ctx, "delPerfProfiles", companyId, namePattern);
  }

  /** Deletes the details of the performance profiles that are gone. */
  public static int purgePerfProfiles(AustinContext ctx) throws AustinException {
    return update(ctx, "purgePerfProfiles");
  }

  /** The performance profiles of a company that took at least this long (ms): user name, name, id, start (ms since 1970), duration. */
  public static String[][] getPerfProfileList(AustinContext ctx, int companyId, int elapsed, String likePattern, String notLikePattern) throws AustinException {
    return rows(ctx, "getPerfProfileList", companyId, elapsed, likePattern, notLikePattern);
  }

  /** The companies: name, code. */
  public static String[][] getPerfCmpList(AustinContext ctx) throws AustinException {
    return rows(ctx, "getPerfCmpList");
  }

  /** The names of the pages that have performance profiles. */
  public static String[][] getPerfPageList(AustinContext ctx) throws AustinException {
    return rows(ctx, "getPerfPageList");
  }

  /** The database's time. */
  public static String[][] getCurrentDbTime(AustinContext ctx) throws AustinException {
    return rows(ctx, "getCurrentDbTime");
  }

  /** The document store path of the effective company's script of this id. */
  public static QueryExec getScriptNameFromIdQ(AustinContext ctx, Integer scriptId) {
    // The company is always the context's effective company.
    return new QueryExec(ctx, "getScriptNameFromIdQ", new Object[] {scriptId, ctx.getCompanyId()});
  }

  /**
   * The visible selections of a company (every saved one, static or dynamic: none is hidden): catalog id, id,
   * name, id, type, type, company id, visible, access control group.
   */
  public static String[][] getSelectionsFullInfoByCompanyHiddenOrderByName(AustinContext ctx, int companyId, String selectionType) throws AustinException {
    return rows(ctx, "getSelectionsFullInfoByCompanyHiddenOrderByName", companyId);
  }

  // the database times of the named statements (performance pages)
  private int queryId;
  /**
   * The statement's bound values, passed to recordQuery with each timing.
   */
  private Object[] args;

  /** Runs the statement, its time recorded by AustinPerformance. */
  public Object execute() throws AustinException {
    // The timing is recorded in finally, so a statement that throws is recorded too. The time is
    // wall-clock milliseconds.
    long start = System.currentTimeMillis();
    try {
      return super.execute();
    } finally {
      com.ibm.ccd.perf.common.AustinPerformance.recordQuery(queryId, args, System.currentTimeMillis() - start);
    }
  }

  /**
   * As execute(), but the time also covers the handler reading the rows.
   */
  public Object execute(IResultSetHandler handler) throws AustinException {
    long start = System.currentTimeMillis();
    try {
      return super.execute(handler);
    } finally {
      com.ibm.ccd.perf.common.AustinPerformance.recordQuery(queryId, args, System.currentTimeMillis() - start);
    }
  }
}
