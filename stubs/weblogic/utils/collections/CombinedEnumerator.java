package weblogic.utils.collections;

/**
 * Stands in for the WebLogic type that one page's staleness check only declares (a local
 * variable that is never used); the server is not available here.
 */
public class CombinedEnumerator {
}
