// Stand-in for the WebLogic application server, which cannot be had here: the base class of the
// compiled pages, run on embedded Jetty.
package weblogic.servlet.jsp;

import java.io.IOException;

import javax.servlet.ServletConfig;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.HttpJspPage;
import javax.servlet.jsp.JspFactory;

/**
 * A compiled page: the servlet's service hands the request to the page's _jspService, then
 * flushes what the page left in its writer, since the pages never release their page context.
 */
public abstract class JspBase extends HttpServlet implements HttpJspPage {

  static {
    if (!(JspFactory.getDefaultFactory() instanceof JspFactoryImpl)) {
      JspFactory.setDefaultFactory(new JspFactoryImpl());
    }
  }

  public void init(ServletConfig config) throws ServletException {
    super.init(config);
    jspInit();
  }

  public void destroy() {
    jspDestroy();
  }

  public void jspInit() {
  }

  public void jspDestroy() {
  }

  protected void service(HttpServletRequest request, HttpServletResponse response)
      throws ServletException, IOException {
    Object outer = request.getAttribute(PageContextImpl.REQUEST_KEY);
    request.removeAttribute(PageContextImpl.REQUEST_KEY);
    if (response.getContentType() == null) {
      response.setContentType("text/html"); // the server's default for a page that sets none
    }
    try {
      _jspService(request, response);
    } finally {
      Object mine = request.getAttribute(PageContextImpl.REQUEST_KEY);
      if (mine instanceof PageContextImpl) {
        ((PageContextImpl) mine).finish();
      }
      request.setAttribute(PageContextImpl.REQUEST_KEY, outer);
    }
  }

  public abstract void _jspService(HttpServletRequest request, HttpServletResponse response)
      throws ServletException, IOException;
}
