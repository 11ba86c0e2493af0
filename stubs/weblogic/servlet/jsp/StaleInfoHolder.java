// Stand-in for the WebLogic application server: the type of an included file's stale record,
// which the pages only declare.
package weblogic.servlet.jsp;

public interface StaleInfoHolder {
}
