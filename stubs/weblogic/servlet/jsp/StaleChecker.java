// Stand-in for the WebLogic application server: the servlet context's check of a page source.
package weblogic.servlet.jsp;

public interface StaleChecker {
  boolean isResourceStale(String resource, long lastModified, String release, String timeZone);
}
