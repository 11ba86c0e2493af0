/*
 * Serves a small JavaScript snippet that hands one localized message, the notice that the source
 * window closed and the operation was canceled, to browser scripts. _jspService writes fixed text
 * blocks in order, may set a Cache-Control header from configuration, finds or creates the
 * session's AustinContext, and prints the escaped message between block10 and block11. Each block
 * is kept both as a string and as UTF-8 bytes encoded once at class load, and writeText picks
 * which form to emit.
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

public final class __add_next_steps_for_wfl_exit_values_jsp_include extends JspBase
  implements StaleIndicator
{
  /**
   * Static and declared before the byte fields, so its true initializer runs first and a failed
   * encode in getBytes is not reset afterwards.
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
   * Opens a JS function and a double-quoted literal; the message printed next has to be escaped so
   * it cannot close the literal early.
   */
  private static final String block10 = "\n\nfunction add_next_steps_for_wfl_exit_values()\n{\n  this.SRC_WINDOW_CLOSED_OPERATION_CANCELED_JS = \"";
  private static final byte[] block10Bytes = getBytes("\n\nfunction add_next_steps_for_wfl_exit_values()\n{\n  this.SRC_WINDOW_CLOSED_OPERATION_CANCELED_JS = \"");
  private static final String block11 = "\";\n  return this;\n}\n\nvar  ADD_NEXT_STEPS_FOR_WFL_EXIT_VALUES = add_next_steps_for_wfl_exit_values();\n\n";
  private static final byte[] block11Bytes = getBytes("\";\n  return this;\n}\n\nvar  ADD_NEXT_STEPS_FOR_WFL_EXIT_VALUES = add_next_steps_for_wfl_exit_values();\n\n");
  /**
   * Asks the servlet context, used as a StaleChecker, whether the page source at this path no
   * longer matches the recorded timestamp; _staticIsStale does the same with a checker passed in.
   */
  public boolean _isStale()
  {
    StaleChecker staleChecker = (StaleChecker)getServletConfig().getServletContext();
    if (staleChecker.isResourceStale("/js/includefiles/ccd_workflow/add_next_steps_for_wfl_exit_values_jsp_include.jsp", 1182480539000L, "8.1.2.0", "America/Los_Angeles"))
    {
        return true;
    }
    return false;
  }
  public static boolean _staticIsStale(StaleChecker staleChecker)
  {
    if (staleChecker.isResourceStale("/js/includefiles/ccd_workflow/add_next_steps_for_wfl_exit_values_jsp_include.jsp", 1182480539000L, "8.1.2.0", "America/Los_Angeles"))
    {
        return true;
    }
    return false;
  }
/**
 * Emits the cached bytes only while encoding succeeded at class load and the response charset is
 * still exactly UTF-8; otherwise prints the string and lets the writer encode it.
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
   * Exact, case-sensitive match, so a charset reported as "utf-8" or "UTF8" counts as changed and
   * writeText takes the string path.
   */
  private static boolean hasEncodingChanged(ServletResponse res)
  {
    if (originalEncoding.equals(res.getCharacterEncoding()))
      return false;

    return true;
  }

  /**
   * Runs once per block during class initialization; on failure it clears the shared flag and
   * returns null, and since every block then goes through print, the null array is never written.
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

// Any value other than "0" becomes the max-age, e.g. "3600" gives "max-age=3600, must-revalidate";
// with the default "0" no header is sent. The setting is read twice.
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
	  	// Rechecks under the session lock so concurrent requests in one session store a single
	  	// AustinContext under "ctx" instead of each creating its own.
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


	// Looks up the message through the session context, escapes it for a JS string and prints it
	// directly, since it is not fixed text and has no cached bytes.
	out.print(java.lang.String.valueOf(StringUtils.escapeForJS(ctx.getMessage(ResourceList.WORKFLOW_JAVASCRIPT_SRC_WINDOW_CLOSED_OPERATION_CANCELED).toString())));
	
	
        

writeText(response, out, block11, block11Bytes);

      
  }
  catch (Throwable e)
  {
    // Pops nested body writers until back at the page writer, then passes the error to the page
    // context's handler.
    while (out != null && out != _originalOut)
      out = pageContext.popBody();
    ((PageContextImpl) pageContext).handlePageException(e);
  }
}
}
