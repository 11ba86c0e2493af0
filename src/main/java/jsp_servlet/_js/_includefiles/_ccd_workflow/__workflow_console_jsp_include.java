/*
 * Serves a JavaScript fragment that defines workflow_console(), whose returned object holds two
 * localized messages: one for an operation not permitted on a workflow and one confirming deletion
 * of the selected workflow. The result is stored in the global WORKFLOW_CONSOLE. Fixed text blocks
 * are pre-encoded to UTF-8 when the class loads and written in order by _writeText, with the two
 * messages printed between them. Before the messages, the request may set a Cache-Control header
 * and obtains the session's AustinContext, creating one under a lock on the session if it is
 * missing.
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

public final class __workflow_console_jsp_include
  extends JspBase implements weblogic.servlet.jsp.StaleIndicator
{

  /**
   * Cleared by _getBytes when UTF-8 encoding fails. It stays valid only because it is declared
   * ahead of the block fields whose initializers call _getBytes.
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
   * The trailing quote opens the first JavaScript string. The printed message must be followed by
   * _block11 to close it.
   */
  private static final String _block10 = "\n\nfunction workflow_console()\n{\n  this.OPERATION_NOT_PERMITTED_ON_THIS_WORKFLOW_JS = \"";
  private static final byte[] _block10Bytes = _getBytes(_block10);

  /**
   * Closes the first message's string literal and opens the second, so the two out.print calls
   * must stay in this order between _block10, _block11 and _block12.
   */
  private static final String _block11 = "\";\n  this.CONFIRM_DELETE_SELECTED_WORKFLOW_JS = \"";
  private static final byte[] _block11Bytes = _getBytes(_block11);

  private static final String _block12 = "\";\n  return this;\n}\n\nvar  WORKFLOW_CONSOLE = workflow_console();\n\n";
  private static final byte[] _block12Bytes = _getBytes(_block12);

  /**
   * Uses the servlet context as a StaleChecker to ask whether the JSP source at this path is newer
   * than the recorded timestamp. A true result lets the container reload the page.
   */
  public boolean _isStale()
  {
    weblogic.servlet.jsp.StaleChecker application = (weblogic.servlet.jsp.StaleChecker)getServletConfig().getServletContext();
    ServletResponse response = null;
    long lastModified =0;
    if (application.isResourceStale("/js/includefiles/ccd_workflow/workflow_console_jsp_include.jsp",1182480539000L,"8.1.2.0","America/Los_Angeles")) return true;
    return false;
  }

  /**
   * Static form of _isStale that checks the same path against the checker it is given.
   */
  public static boolean _staticIsStale(weblogic.servlet.jsp.StaleChecker parent)
  {
    ServletResponse response = null;
    long lastModified = 0;
    if (parent.isResourceStale("/js/includefiles/ccd_workflow/workflow_console_jsp_include.jsp",1182480539000L,"8.1.2.0","America/Los_Angeles")) return true;
    return false;
  }

  /**
   * Writes the pre-encoded bytes when encoding succeeded at load time and the response still
   * reports exactly UTF-8. In every other case it prints the string. The cast assumes the writer
   * is a ByteWriter.
   */
  private static void _writeText(ServletResponse response, JspWriter writer, String text, byte[] textBytes) throws IOException {
    if (_encodedBytesOk && !_hasEncodingChanged(response)) {
      ((weblogic.servlet.jsp.ByteWriter)writer).write(textBytes, text);
    } else {
      writer.print(text);
    }
  }

  /**
   * A null encoding also yields true, because the comparison calls equals on the constant.
   */
  private static boolean _hasEncodingChanged(ServletResponse response){
    if (_originalEncoding.equals(response.getCharacterEncoding()))
      return false;
    return true;
  }

  /**
   * A null return is never written: the flag cleared here sends every later _writeText call down
   * the print path.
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
    jsp_servlet._js._includefiles._ccd_workflow.__workflow_console_jsp_include page = this;
    JspFactory _jspFactory = JspFactory.getDefaultFactory();
    // The session flag is true and the 8192-byte buffer is large enough that the few newline
    // blocks written first leave the response uncommitted when Cache-Control is set below.
    PageContext pageContext = _jspFactory.getPageContext(this, request, response, null, true, 8192, true);
    response.setHeader("Content-Type", "text/html; charset=UTF8");
    JspWriter out = pageContext.getOut();
    JspWriter _originalOut = out;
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
                    // For example, a configured value of 600 yields "max-age=600,
                    // must-revalidate". When the setting is missing, the default "0" skips the
                    // header, and the value is read again here for the header text.
                    response.setHeader("Cache-Control", "max-age="
                                       + Configuration.getValue("max_js_timeout", "0")
                                       + ", must-revalidate");
    }

_writeText(response, out, _block9, _block9Bytes);

    // load the session context, creating it if the session has none yet
    AustinContext ctx = (AustinContext) session.getAttribute("ctx");
    // must synchronize during assignment
    if(ctx == null) { synchronized(session){
      // The second read under the session lock stops concurrent requests from each storing their
      // own new context and overwriting one another.
      ctx = (AustinContext) session.getAttribute("ctx");
      if(ctx == null) { ctx = new AustinContext();
	session.setAttribute("ctx", ctx); }}}

_writeText(response, out, _block10, _block10Bytes);
// The message for an operation not permitted on this workflow becomes
// OPERATION_NOT_PERMITTED_ON_THIS_WORKFLOW_JS after passing through escapeForJS.
out.print(String.valueOf(StringUtils.escapeForJS(ctx.getMessage(ResourceList.WORKFLOW_JAVASCRIPT_OPERATION_NOT_PERMITTED_ON_THIS_WORKFLOW)
      .toString())));
_writeText(response, out, _block11, _block11Bytes);
// The delete-confirmation message fills CONFIRM_DELETE_SELECTED_WORKFLOW_JS. It is escaped the
// same way because it also sits inside a double-quoted literal.
out.print(String.valueOf(StringUtils.escapeForJS(ctx.getMessage(ResourceList.WORKFLOW_JAVASCRIPT_CONFIRM_DELETE_SELECTED_WORKFLOW)
      .toString())));
// Closes the last string literal and runs workflow_console() so that WORKFLOW_CONSOLE holds the
// object with both messages.
_writeText(response, out, _block12, _block12Bytes);

    } catch(Throwable t) { for (;out != null && out != _originalOut;out = pageContext.popBody()); ((PageContextImpl) pageContext).handlePageException(t); }
  }
}
