/*
 * Produces a JavaScript snippet that exposes one localized message, the notice that the source
 * window closed and the operation was canceled, through the SELECT_APPROVERS variable. _jspService
 * writes the fixed blocks one after another, may add a Cache-Control header driven by
 * configuration, obtains the session's AustinContext or creates it, and places the JS-escaped
 * message between block10 and block11. Every block is held as text and as UTF-8 bytes encoded at
 * class load, and writeText chooses between them on each call.
 */
package jsp_servlet._js._includefiles._ccd_workflow;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.util.Configuration;
import com.ibm.ccd.common.util.StringUtils;

import java.io.IOException;
import java.io.UnsupportedEncodingException;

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

public final class __select_approvers_jsp_include extends JspBase
  implements StaleIndicator
{
  /**
   * One flag for all blocks; its place above the byte fields matters, because a later initializer
   * would overwrite the false that a failed getBytes call sets.
   */
  private static boolean encodedBytesOk = true;
  private static final String originalEncoding = "UTF-8";
  private static final String block0 = "\n";
  private static final byte[] block0Bytes = getBytes("\n");
  private static final String block1 = "\n";
  private static final byte[] block1Bytes = getBytes("\n");
  private static final String block2 = "\n";
  private static final byte[] block2Bytes = getBytes("\n");
  private static final String block3 = "\n";
  private static final byte[] block3Bytes = getBytes("\n");
  private static final String block4 = "\n";
  private static final byte[] block4Bytes = getBytes("\n");
  private static final String block5 = "\n";
  private static final byte[] block5Bytes = getBytes("\n");
  private static final String block6 = "\n";
  private static final byte[] block6Bytes = getBytes("\n");
  private static final String block7 = "\n\n\n";
  private static final byte[] block7Bytes = getBytes("\n\n\n");
  private static final String block8 = "\n\n";
  private static final byte[] block8Bytes = getBytes("\n\n");
  private static final String block9 = "\n";
  private static final byte[] block9Bytes = getBytes("\n");
  /**
   * Ends inside an open double-quoted JS string, so what follows must be escaped text and then
   * block11 to close it.
   */
  private static final String block10 = "\n\nfunction select_approvers()\n{\n  this.SRC_WINDOW_CLOSED_OPERATION_CANCELED_JS = \"";
  private static final byte[] block10Bytes = getBytes("\n\nfunction select_approvers()\n{\n  this.SRC_WINDOW_CLOSED_OPERATION_CANCELED_JS = \"");
  private static final String block11 = "\";\n  return this;\n}\n\nvar  SELECT_APPROVERS = select_approvers();\n\n";
  private static final byte[] block11Bytes = getBytes("\";\n  return this;\n}\n\nvar  SELECT_APPROVERS = select_approvers();\n\n");
  /**
   * Reports whether the page source at this path has changed relative to the recorded timestamp,
   * using the servlet context as the StaleChecker; _staticIsStale takes the checker as an argument
   * instead.
   */
  public boolean _isStale()
  {
    StaleChecker staleChecker = (StaleChecker)getServletConfig().getServletContext();
    if (staleChecker.isResourceStale("/js/includefiles/ccd_workflow/select_approvers_jsp_include.jsp", 1182480539000L, "8.1.2.0", "America/Los_Angeles"))
    {
        return true;
    }
    return false;
  }
  public static boolean _staticIsStale(StaleChecker staleChecker)
  {
    if (staleChecker.isResourceStale("/js/includefiles/ccd_workflow/select_approvers_jsp_include.jsp", 1182480539000L, "8.1.2.0", "America/Los_Angeles"))
    {
        return true;
    }
    return false;
  }
/**
 * Cached bytes are valid only for UTF-8 output and only if encoding worked at class load; in any
 * other case the string is printed and encoded by the writer.
 */
private static void writeText(ServletResponse res, JspWriter out, String text, byte[] bytes)
    throws IOException
  {
    // if charset is changed by contentType, bytess saved should not be used
    if (encodedBytesOk && !hasEncodingChanged(res))
    {
        ((ByteWriter) out).write(bytes, text);
    }
    else
      out.print(text);
  }
 
  /**
   * Any response charset string other than exactly "UTF-8", including null, counts as changed.
   */
  private static boolean hasEncodingChanged(ServletResponse res)
  {
    if (originalEncoding.equals(res.getCharacterEncoding()))
      return false;

    return true;
  }

  /**
   * Called from the static field initializers, once per block; a failure turns off the byte path
   * for every block and returns null, which writeText then never passes on.
   */
  private static byte[] getBytes(String text)
  {
    try
    {
      return text.getBytes(originalEncoding);
    }
    catch (UnsupportedEncodingException e)
    {
      encodedBytesOk = false;
      return null;
    }
  }
  public void _jspService(HttpServletRequest request, HttpServletResponse response)
    throws IOException, ServletException
  {
    JspWriter out = null;

    HttpSession session = null;

    // Asks for a session and an 8192-byte buffer with autoflush; the Cache-Control header set
    // further down takes effect only if the response is still uncommitted.
    PageContext pageContext = JspFactory.getDefaultFactory().getPageContext(this, request, response, null, true, 8192, true);

    // set content type and other response header fields first
    response.setHeader("Content-Type","text/html; charset=UTF8");
      
    out = pageContext.getOut();
    JspWriter _originalOut = out;
    session = request.getSession(true);

    try
    {
        response.setContentType("text/html;charset=UTF8");

writeText(response, out, block0, block0Bytes);

writeText(response, out, block1, block1Bytes);

writeText(response, out, block2, block2Bytes);

writeText(response, out, block3, block3Bytes);

writeText(response, out, block4, block4Bytes);

writeText(response, out, block5, block5Bytes);

writeText(response, out, block6, block6Bytes);

writeText(response, out, block7, block7Bytes);


writeText(response, out, block8, block8Bytes);

// A nonzero setting such as "120" produces "max-age=120, must-revalidate"; the default "0" skips
// the header.
if (!Configuration.getValue("max_js_timeout", "0").equals("0"))
{
   response.setHeader("Cache-Control", "max-age=" + 
      Configuration.getValue("max_js_timeout", "0") + ", must-revalidate");
}
  
        

writeText(response, out, block9, block9Bytes);

	AustinContext ctx = (AustinContext) null;
	
 	 ctx = (AustinContext) session.getAttribute("ctx");
 	
 	if (ctx == null) 
 	{
	  	// Second lookup under the session lock keeps two simultaneous requests of one session from
	  	// creating separate contexts.
	  	synchronized (session) 
	  	{
	   		ctx = (AustinContext) session.getAttribute("ctx");
	   		if (ctx == null) {
	    		ctx = new AustinContext();
	    		session.setAttribute("ctx", ctx);
	   		}
	  	}
 	}

writeText(response, out, block10, block10Bytes);


	// The message text depends on the session context, so it is escaped for JS and printed rather
	// than taken from a cached block.
	out.print(java.lang.String.valueOf(StringUtils.escapeForJS(ctx.getMessage(ResourceList.WORKFLOW_JAVASCRIPT_SRC_WINDOW_CLOSED_OPERATION_CANCELED).toString())));
	
	
        

writeText(response, out, block11, block11Bytes);

      
  }
  catch (Throwable e)
  {
    // Unwinds pushed body writers back to the page writer and hands the error to the page
    // context's handler.
    while (out != null && out != _originalOut)
      out = pageContext.popBody();
    ((PageContextImpl) pageContext).handlePageException(e);
  }
}
}
