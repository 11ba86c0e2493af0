// Stand-in for the WebLogic application server: the type of a page resource's record, which the
// pages only declare.
package weblogic.servlet.jsp;

public interface ResourceInfo {
}
