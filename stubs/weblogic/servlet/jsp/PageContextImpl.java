// Stand-in for the WebLogic application server: the page context of one page run, with its
// writer, its attributes by scope, forward, include and the handling of a page's exception.
package weblogic.servlet.jsp;

import java.io.IOException;
import java.util.Collections;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Map;

import javax.el.ELContext;
import javax.servlet.RequestDispatcher;
import javax.servlet.Servlet;
import javax.servlet.ServletConfig;
import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.ServletRequest;
import javax.servlet.ServletResponse;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.el.ExpressionEvaluator;
import javax.servlet.jsp.el.VariableResolver;

public class PageContextImpl extends PageContext {

  /** The request attribute under which the running page keeps its page context. */
  static final String REQUEST_KEY = PageContextImpl.class.getName();

  private Servlet servlet;
  private ServletRequest request;
  private ServletResponse response;
  private HttpSession session;
  private JspWriterImpl out;
  private Throwable exception;
  private final Map<String, Object> pageAttributes = new HashMap<>();

  /**
   * Ignores errorPageURL in this stub, so a page's error page is never used; the JSP API sends a
   * page's failure on to that page.
   */
  public void initialize(Servlet servlet, ServletRequest request, ServletResponse response,
      String errorPageURL, boolean needsSession, int bufferSize, boolean autoFlush) {
    this.servlet = servlet;
    this.request = request;
    this.response = response;
    if (needsSession && request instanceof HttpServletRequest) {
      this.session = ((HttpServletRequest) request).getSession(true);
    }
    this.out = new JspWriterImpl(response, bufferSize, autoFlush);
  }

  /** Sends what the page left in its buffer; called when the page's service ends. */
  void finish() throws IOException {
    out.flushBuffer();
  }

  public void release() {
    try {
      finish();
    } catch (IOException e) {
      // the client went away; nothing is left to send it
    }
  }

  public JspWriter getOut() {
    return out;
  }

  public JspWriter popBody() {
    return out;
  }

  public HttpSession getSession() {
    return session;
  }

  public Object getPage() {
    return servlet;
  }

  public ServletRequest getRequest() {
    return request;
  }

  public ServletResponse getResponse() {
    return response;
  }

  public Exception getException() {
    return exception instanceof Exception ? (Exception) exception : null;
  }

  public ServletConfig getServletConfig() {
    return servlet.getServletConfig();
  }

  public ServletContext getServletContext() {
    return getServletConfig().getServletContext();
  }

  private RequestDispatcher dispatcher(String path) throws ServletException {
    if (!path.startsWith("/") && request instanceof HttpServletRequest) {
      String current = ((HttpServletRequest) request).getServletPath();
      path = current.substring(0, current.lastIndexOf('/') + 1) + path;
    }
    RequestDispatcher dispatcher = request.getRequestDispatcher(path);
    if (dispatcher == null) {
      throw new ServletException("No page at " + path);
    }
    return dispatcher;
  }

  public void forward(String relativeUrlPath) throws ServletException, IOException {
    out.clear();
    dispatcher(relativeUrlPath).forward(request, response);
  }

  public void include(String relativeUrlPath) throws ServletException, IOException {
    include(relativeUrlPath, true);
  }

  /**
   * Always flushes in this stub and ignores flush, where the JSP API flushes the buffer only when
   * flush is true.
   */
  public void include(String relativeUrlPath, boolean flush) throws ServletException, IOException {
    out.flushBuffer();
    dispatcher(relativeUrlPath).include(request, response);
  }

  public void handlePageException(Exception e) throws ServletException, IOException {
    handlePageException((Throwable) e);
  }

  /** A page's failure ends the request with the exception, which the server reports. */
  public void handlePageException(Throwable t) throws ServletException, IOException {
    exception = t;
    if (t instanceof ServletException) {
      throw (ServletException) t;
    }
    if (t instanceof IOException) {
      throw (IOException) t;
    }
    if (t instanceof RuntimeException) {
      throw (RuntimeException) t;
    }
    throw new ServletException(t);
  }

  public void setAttribute(String name, Object value) {
    setAttribute(name, value, PAGE_SCOPE);
  }

  public void setAttribute(String name, Object value, int scope) {
    if (value == null) {
      removeAttribute(name, scope);
      return;
    }
    // An unknown scope lands in application scope here, where the JSP API throws
    // IllegalArgumentException.
    switch (scope) {
      case PAGE_SCOPE: pageAttributes.put(name, value); break;
      case REQUEST_SCOPE: request.setAttribute(name, value); break;
      case SESSION_SCOPE: session.setAttribute(name, value); break;
      default: getServletContext().setAttribute(name, value);
    }
  }

  public Object getAttribute(String name) {
    return pageAttributes.get(name);
  }

  public Object getAttribute(String name, int scope) {
    switch (scope) {
      case PAGE_SCOPE: return pageAttributes.get(name);
      case REQUEST_SCOPE: return request.getAttribute(name);
      // Without a session this gives null, where the JSP API throws IllegalStateException.
      case SESSION_SCOPE: return session == null ? null : session.getAttribute(name);
      default: return getServletContext().getAttribute(name);
    }
  }

  public Object findAttribute(String name) {
    int scope = getAttributesScope(name);
    return scope == 0 ? null : getAttribute(name, scope);
  }

  public void removeAttribute(String name) {
    for (int scope = PAGE_SCOPE; scope <= APPLICATION_SCOPE; scope++) {
      removeAttribute(name, scope);
    }
  }

  public void removeAttribute(String name, int scope) {
    switch (scope) {
      case PAGE_SCOPE: pageAttributes.remove(name); break;
      case REQUEST_SCOPE: request.removeAttribute(name); break;
      case SESSION_SCOPE: if (session != null) session.removeAttribute(name); break;
      default: getServletContext().removeAttribute(name);
    }
  }

  public int getAttributesScope(String name) {
    for (int scope = PAGE_SCOPE; scope <= APPLICATION_SCOPE; scope++) {
      if (getAttribute(name, scope) != null) {
        return scope;
      }
    }
    return 0;
  }

  public Enumeration<String> getAttributeNamesInScope(int scope) {
    switch (scope) {
      case PAGE_SCOPE: return Collections.enumeration(pageAttributes.keySet());
      case REQUEST_SCOPE: return request.getAttributeNames();
      case SESSION_SCOPE: return session.getAttributeNames();
      default: return getServletContext().getAttributeNames();
    }
  }

  /**
   * This method and the two after it give null in this stub, where the JSP API gives working
   * expression objects.
   */
  public ExpressionEvaluator getExpressionEvaluator() {
    return null;
  }

  public VariableResolver getVariableResolver() {
    return null;
  }

  public ELContext getELContext() {
    return null;
  }
}
