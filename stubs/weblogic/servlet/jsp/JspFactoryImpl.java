// Stand-in for the WebLogic application server: the default JspFactory that the pages ask for
// their page context.
package weblogic.servlet.jsp;

import javax.servlet.Servlet;
import javax.servlet.ServletContext;
import javax.servlet.ServletRequest;
import javax.servlet.ServletResponse;
import javax.servlet.jsp.JspApplicationContext;
import javax.servlet.jsp.JspEngineInfo;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.PageContext;

public class JspFactoryImpl extends JspFactory {

  public PageContext getPageContext(Servlet servlet, ServletRequest request, ServletResponse response,
      String errorPageURL, boolean needsSession, int bufferSize, boolean autoFlush) {
    PageContextImpl pageContext = new PageContextImpl();
    pageContext.initialize(servlet, request, response, errorPageURL, needsSession, bufferSize, autoFlush);
    request.setAttribute(PageContextImpl.REQUEST_KEY, pageContext);
    return pageContext;
  }

  public void releasePageContext(PageContext pageContext) {
    pageContext.release();
  }

  public JspEngineInfo getEngineInfo() {
    return new JspEngineInfo() {
      public String getSpecificationVersion() {
        return "2.3";
      }
    };
  }

  /**
   * Gives null in this stub, where the JSP 2.1 API gives the web application's
   * JspApplicationContext.
   */
  public JspApplicationContext getJspApplicationContext(ServletContext context) {
    return null;
  }
}
