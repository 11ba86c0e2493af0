// Stand-in for the WebLogic application server: the type of its web application context, which
// the pages only declare. Here the servlet context is Jetty's.
package weblogic.servlet.internal;

public abstract class WebAppServletContext implements javax.servlet.ServletContext {
}
