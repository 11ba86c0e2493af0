// Stand-in for the WebLogic application server: a page that can tell whether its source changed.
package weblogic.servlet.jsp;

public interface StaleIndicator {
  boolean _isStale();
}
