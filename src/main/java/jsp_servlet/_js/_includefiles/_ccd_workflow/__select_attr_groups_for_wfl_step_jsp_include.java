/*
 * Serves a JavaScript fragment that defines select_attr_groups_for_wfl_step(), whose returned
 * object carries one localized message, and stores the result in the global
 * SELECT_ATTR_GROUPS_FOR_WFL_STEP. Static initialization encodes each fixed text block to UTF-8
 * bytes once. _jspService then writes the blocks in order through _writeText, optionally sets a
 * Cache-Control header, fetches or creates the session's AustinContext, and prints the escaped
 * message between two blocks. Any Throwable unwinds nested body writers back to the page's own
 * writer before the page context handles the error.
 */
package jsp_servlet._js._includefiles._ccd_workflow;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.util.Configuration;
import com.ibm.ccd.common.util.StringUtils;

import java.io.IOException;
import java.io.UnsupportedEncodingException;

import javax.servlet.ServletConfig;
import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.ServletResponse;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;

import weblogic.servlet.jsp.ByteWriter;
import weblogic.servlet.jsp.JspBase;
import weblogic.servlet.jsp.PageContextImpl;
import weblogic.servlet.jsp.StaleChecker;
import weblogic.servlet.jsp.StaleIndicator;

public final class __select_attr_groups_for_wfl_step_jsp_include
  extends JspBase implements weblogic.servlet.jsp.StaleIndicator
{

  /**
   * Must be declared before the _block fields, because their _getBytes initializers may set it to
   * false; a later declaration's initializer would reset it to true.
   */
  private static boolean _encodedBytesOk = true;
  private static final String _originalEncoding = "UTF-8";

  private static final String _block0 = "\n";
  private static final byte[] _block0Bytes = _getBytes(_block0);

  private static final String _block1 = "\n";
  private static final byte[] _block1Bytes = _getBytes(_block1);

  private static final String _block2 = "\n";
  private static final byte[] _block2Bytes = _getBytes(_block2);

  private static final String _block3 = "\n";
  private static final byte[] _block3Bytes = _getBytes(_block3);

  private static final String _block4 = "\n";
  private static final byte[] _block4Bytes = _getBytes(_block4);

  private static final String _block5 = "\n";
  private static final byte[] _block5Bytes = _getBytes(_block5);

  private static final String _block6 = "\n";
  private static final byte[] _block6Bytes = _getBytes(_block6);

  private static final String _block7 = "\n\n\n";
  private static final byte[] _block7Bytes = _getBytes(_block7);

  private static final String _block8 = "\n\n";
  private static final byte[] _block8Bytes = _getBytes(_block8);

  private static final String _block9 = "\n";
  private static final byte[] _block9Bytes = _getBytes(_block9);

  /**
   * Ends with an opening double quote, so the message printed next lands inside a JavaScript
   * string literal that the leading quote of _block11 closes.
   */
  private static final String _block10 = "\n\nfunction select_attr_groups_for_wfl_step()\n{\n  this.SRC_WINDOW_CLOSED_OPERATION_CANCELED_JS = \"";
  private static final byte[] _block10Bytes = _getBytes(_block10);

  private static final String _block11 = "\";\n  return this;\n}\n\nvar  SELECT_ATTR_GROUPS_FOR_WFL_STEP = select_attr_groups_for_wfl_step();\n\n";
  private static final byte[] _block11Bytes = _getBytes(_block11);

  /**
   * Asks the servlet context, acting as a StaleChecker, whether the JSP source at this path has
   * changed since the recorded timestamp, so the container can recompile the page.
   */
  public boolean _isStale()
  {
    weblogic.servlet.jsp.StaleChecker application = (weblogic.servlet.jsp.StaleChecker)getServletConfig().getServletContext();
    ServletResponse response = null;
    long lastModified =0;
    if (application.isResourceStale("/js/includefiles/ccd_workflow/select_attr_groups_for_wfl_step_jsp_include.jsp",1182480539000L,"8.1.2.0","America/Los_Angeles")) return true;
    return false;
  }

  /**
   * Runs the same check as _isStale against a caller-supplied checker and needs no instance.
   */
  public static boolean _staticIsStale(weblogic.servlet.jsp.StaleChecker parent)
  {
    ServletResponse response = null;
    long lastModified = 0;
    if (parent.isResourceStale("/js/includefiles/ccd_workflow/select_attr_groups_for_wfl_step_jsp_include.jsp",1182480539000L,"8.1.2.0","America/Los_Angeles")) return true;
    return false;
  }

  /**
   * The byte path requires the writer to be a ByteWriter and the response encoding to still be
   * UTF-8. Otherwise the string is printed and encoded by the writer.
   */
  private static void _writeText(ServletResponse response, JspWriter writer, String text, byte[] textBytes) throws IOException {
    if (_encodedBytesOk && !_hasEncodingChanged(response)) {
      ((weblogic.servlet.jsp.ByteWriter)writer).write(textBytes, text);
    } else {
      writer.print(text);
    }
  }

  /**
   * Only the exact string "UTF-8" counts as unchanged. A null or any other reported encoding
   * returns true and forces the print path.
   */
  private static boolean _hasEncodingChanged(ServletResponse response){
    if (_originalEncoding.equals(response.getCharacterEncoding()))
      return false;
    return true;
  }

  /**
   * On failure it returns null, and clearing _encodedBytesOk keeps _writeText from ever passing
   * those null arrays to the byte writer.
   */
  private static byte[] _getBytes(String chars) {
    try {
      return chars.getBytes(_originalEncoding);
    } catch (java.io.UnsupportedEncodingException uee) {
      _encodedBytesOk = false;
      return null;
    }
  }

  public void _jspService(HttpServletRequest request, HttpServletResponse response)
    throws IOException, ServletException
  {
    ServletConfig config = getServletConfig();
    ServletContext application = config.getServletContext();
    ServletResponse evalResponse = null;
    jsp_servlet._js._includefiles._ccd_workflow.__select_attr_groups_for_wfl_step_jsp_include page = this;
    JspFactory _jspFactory = JspFactory.getDefaultFactory();
    // An 8192-byte buffer with autoflush means the short newline blocks written before the
    // Cache-Control check stay buffered, so that header can still be set.
    PageContext pageContext = _jspFactory.getPageContext(this, request, response, null, true, 8192, true);
    response.setHeader("Content-Type", "text/html; charset=UTF8");
    JspWriter out = pageContext.getOut();
    JspWriter _originalOut = out;
    // Passing true creates a session when none exists, so the later ctx lookup always has a
    // session to read and lock.
    HttpSession session = request.getSession(true);

    try
    {

      response.setContentType("text/html;charset=UTF8");

      _writeText(response, out, _block0, _block0Bytes);
      _writeText(response, out, _block1, _block1Bytes);
      _writeText(response, out, _block2, _block2Bytes);
      _writeText(response, out, _block3, _block3Bytes);
      _writeText(response, out, _block4, _block4Bytes);
      _writeText(response, out, _block5, _block5Bytes);
      _writeText(response, out, _block6, _block6Bytes);
      _writeText(response, out, _block7, _block7Bytes);
      _writeText(response, out, _block8, _block8Bytes);

    // let clients cache the script when a timeout is configured
    if(Configuration.getValue("max_js_timeout", "0").equals("0") == false) {
                    // With max_js_timeout set to 3600, the header becomes "max-age=3600,
                    // must-revalidate". The default "0" adds no header.
                    response.setHeader("Cache-Control", "max-age="
                                       + Configuration.getValue("max_js_timeout", "0")
                                       + ", must-revalidate");
    }

_writeText(response, out, _block9, _block9Bytes);

    // load the session context, creating it if the session has none yet
    AustinContext ctx = (AustinContext) session.getAttribute("ctx");
    // must synchronize during assignment
    if(ctx == null) { synchronized(session){
      // Re-reads inside the lock so that two requests in the same session, both finding no
      // context, end up storing and using one AustinContext.
      ctx = (AustinContext) session.getAttribute("ctx");
      if(ctx == null) { ctx = new AustinContext();
	session.setAttribute("ctx", ctx); }}}

_writeText(response, out, _block10, _block10Bytes);
// The message object is converted with toString and passed to escapeForJS before being printed
// inside the quotes.
out.print(String.valueOf(StringUtils.escapeForJS(ctx.getMessage(ResourceList.WORKFLOW_JAVASCRIPT_SRC_WINDOW_CLOSED_OPERATION_CANCELED)
      .toString())));
_writeText(response, out, _block11, _block11Bytes);

    } catch(Throwable t) { for (;out != null && out != _originalOut;out = pageContext.popBody()); ((PageContextImpl) pageContext).handlePageException(t); }
  }
}
