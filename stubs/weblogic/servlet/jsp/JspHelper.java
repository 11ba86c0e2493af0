// Stand-in for the WebLogic application server: the page compiler's helper for bean set-up, which
// the pages only declare.
package weblogic.servlet.jsp;

public class JspHelper {
}
