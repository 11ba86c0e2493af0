/*
 * Serves a short script that defines a JavaScript function wfl_step and assigns its result to
 * WFL_STEP, filling six string properties with localized workflow step messages from the session's
 * AustinContext. _jspService writes the fixed text blocks in order and may set a Cache-Control
 * header from configuration. It then gets or creates the context and prints each escaped message
 * between the blocks that open and close its quoted value. Each block is kept both as a String and
 * as UTF-8 bytes, and _writeText picks one per call. _isStale and _staticIsStale let the container
 * ask whether the source page changed since the recorded time.
 */
package jsp_servlet._js._includefiles._js;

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

/*
 *  wfl_step_js_include.jsp
 *
 *  	The include file to build the holders for the WFL_STEP
 */

public final class __wfl_step_js_include extends weblogic.servlet.jsp.JspBase implements weblogic.servlet.jsp.StaleIndicator 
{
 /**
  * Starts true and only _getBytes clears it, when UTF-8 encoding fails. It must be declared above
  * the block fields: static initializers run top to bottom, so a later initializer would reset it
  * to true after _getBytes had cleared it.
  */
 private static boolean _WL_ENCODED_BYTES_OK = true;
  /**
   * Used to encode every block and as the value _hasEncodingChanged compares with the response's
   * character encoding.
   */
  private static final String _WL_ORIGINAL_ENCODING = "UTF-8";

  
  /**
   * Casts the servlet context to a StaleChecker and returns true when it reports the page at this
   * path as changed since the recorded last-modified time, otherwise false.
   */
  public boolean _isStale()
  {
    ServletConfig config = getServletConfig();
    
    ServletContext application = config.getServletContext();
    
    Object page = null;
    
  // long array for last modifieds, one per include/taglib, plus one for the page
  long[] __lastModifieds = {1182480539000L};
  
  if (((StaleChecker)application).isResourceStale("/js/includefiles/js/wfl_step_js_include.jsp", __lastModifieds[0], "8.1.2.0", "America/Los_Angeles"))
  {
    // Clean up - Nothing to clean up in this page
    
    return true;
  }

  return false;
  }


  /**
   * Same check as _isStale, but static and handed the checker directly, so no page instance is
   * needed.
   */
  public static boolean _staticIsStale(StaleChecker application)
  {
    Object page = null;
    
  // long array for last modifieds, one per include/taglib, plus one for the page
  long[] __lastModifieds = {1182480539000L};
  
  if (application.isResourceStale("/js/includefiles/js/wfl_step_js_include.jsp", __lastModifieds[0], "8.1.2.0", "America/Los_Angeles"))
  {
    // Clean up - Nothing to clean up in this page
    
    return true;
  }

  return false;
  }


  /**
   * Blocks 0 to 9 are only newlines. Each String gets a byte twin, encoded once at class load, so
   * the usual path writes bytes without encoding them on every request.
   */
  private static final String _wl_block0 = "\n";
  private static final byte[] _wl_block0Bytes = _getBytes(_wl_block0);

  private static final String _wl_block1 = "\n";
  private static final byte[] _wl_block1Bytes = _getBytes(_wl_block1);

  private static final String _wl_block2 = "\n";
  private static final byte[] _wl_block2Bytes = _getBytes(_wl_block2);

  private static final String _wl_block3 = "\n";
  private static final byte[] _wl_block3Bytes = _getBytes(_wl_block3);

  private static final String _wl_block4 = "\n";
  private static final byte[] _wl_block4Bytes = _getBytes(_wl_block4);

  private static final String _wl_block5 = "\n";
  private static final byte[] _wl_block5Bytes = _getBytes(_wl_block5);

  private static final String _wl_block6 = "\n";
  private static final byte[] _wl_block6Bytes = _getBytes(_wl_block6);

  private static final String _wl_block7 = "\n\n\n";
  private static final byte[] _wl_block7Bytes = _getBytes(_wl_block7);

  private static final String _wl_block8 = "\n\n";
  private static final byte[] _wl_block8Bytes = _getBytes(_wl_block8);

  private static final String _wl_block9 = "\n";
  private static final byte[] _wl_block9Bytes = _getBytes(_wl_block9);

  /**
   * Blocks 10 to 16 form the script. Each one ends by opening a double-quoted property value and
   * the next begins by closing it, so exactly one printed message must sit between consecutive
   * blocks.
   */
  private static final String _wl_block10 = "\n\nfunction wfl_step()\n{\n  this.TP_PATH_JS = \"";
  private static final byte[] _wl_block10Bytes = _getBytes(_wl_block10);

  private static final String _wl_block11 = "\";\n  this.DESC_JS = \"";
  private static final byte[] _wl_block11Bytes = _getBytes(_wl_block11);

  private static final String _wl_block12 = "\";\n  this.TYPE_JS = \"";
  private static final byte[] _wl_block12Bytes = _getBytes(_wl_block12);

  private static final String _wl_block13 = "\";\n  this.NO_ENTRIES_JS = \"";
  private static final byte[] _wl_block13Bytes = _getBytes(_wl_block13);

  private static final String _wl_block14 = "\";\n  this.TRANSITIONS_OUT_JS = \"";
  private static final byte[] _wl_block14Bytes = _getBytes(_wl_block14);

  private static final String _wl_block15 = "\";\n  this.TRANSITIONS_IN_JS = \"";
  private static final byte[] _wl_block15Bytes = _getBytes(_wl_block15);

  /**
   * Closes the last value, ends the function and stores its result in the global WFL_STEP.
   */
  private static final String _wl_block16 = "\";\n  return this;\n}\n\nvar  WFL_STEP = wfl_step();\n\n";
  private static final byte[] _wl_block16Bytes = _getBytes(_wl_block16);


  /**
   * Prints the String so the writer encodes it when class-load encoding failed or the response no
   * longer uses UTF-8. Otherwise it hands the pre-encoded bytes and the String to the writer cast
   * to ByteWriter.
   */
  private static void _writeText(ServletResponse resp, JspWriter out, String s, byte[] bytes) throws IOException
  {
    if( !_WL_ENCODED_BYTES_OK || _hasEncodingChanged(resp))
      out.print(s);
    else
      ((ByteWriter)out).write(bytes, s);
  }
  
  private static boolean _hasEncodingChanged(ServletResponse resp)
  {
    // False while the response still uses the page's original encoding
    if(_WL_ORIGINAL_ENCODING.equals(resp.getCharacterEncoding()))
      return false;
    else
      return true;
  }
  
  /**
   * Encodes a block as UTF-8. On UnsupportedEncodingException it returns null and clears
   * _WL_ENCODED_BYTES_OK, so _writeText never uses the null arrays.
   */
  private static byte[] _getBytes(String s)
  {
    try
    {
      return s.getBytes(_WL_ORIGINAL_ENCODING);
    }
    catch(UnsupportedEncodingException e)
    {
      _WL_ENCODED_BYTES_OK = false;
      return null;
    }
  }
  

  public void
  _jspService(HttpServletRequest request,
	      HttpServletResponse response)
	throws java.io.IOException, ServletException
  {
    ServletConfig config = getServletConfig();
    ServletContext application = config.getServletContext();
    Object page = this;
    JspWriter out = null;
    // Requests a session, an 8192-byte buffer and auto-flush, with no error page.
    PageContext pageContext = JspFactory.getDefaultFactory().getPageContext(this, request, response, null, true, 8192, true);
    response.setHeader("Content-Type", "text/html; charset=UTF8");
    out = pageContext.getOut();
    JspWriter __out = out;
    HttpSession session = request.getSession(true);
    try {
      response.setContentType("text/html;charset=UTF8");

      _writeText(response, out, _wl_block0, _wl_block0Bytes);
      _writeText(response, out, _wl_block1, _wl_block1Bytes);
      _writeText(response, out, _wl_block2, _wl_block2Bytes);
      _writeText(response, out, _wl_block3, _wl_block3Bytes);
      _writeText(response, out, _wl_block4, _wl_block4Bytes);
      _writeText(response, out, _wl_block5, _wl_block5Bytes);
      _writeText(response, out, _wl_block6, _wl_block6Bytes);
      _writeText(response, out, _wl_block7, _wl_block7Bytes);
      _writeText(response, out, _wl_block8, _wl_block8Bytes);
    // A max_js_timeout of 3600 gives "Cache-Control: max-age=3600, must-revalidate", while an
    // absent value defaults to "0" and skips the header. The header can still be set here because
    // only a few newlines have been written, far below the 8192-byte buffer.
    if (!Configuration.getValue("max_js_timeout","0").equals("0")) 
    { 
  
      response.setHeader("Cache-Control", "max-age=" + Configuration.getValue("max_js_timeout","0") + ", must-revalidate"); 
    } 


      _writeText(response, out, _wl_block9, _wl_block9Bytes);

// The AustinContext of the session, created on first use
AustinContext ctx = (AustinContext) session.getAttribute("ctx");
if (ctx == null) {
  synchronized (session) {
    // Read again under the session lock so that two concurrent first requests do not each create
    // and store their own context.
    ctx = (AustinContext) session.getAttribute("ctx");
    if (ctx == null) {
      ctx = new AustinContext();
      session.setAttribute("ctx", ctx);
    }
  }
}

// Emits the wfl_step object holding the localized workflow step messages
      _writeText(response, out, _wl_block10, _wl_block10Bytes);
      // Each message is escaped because it is printed inside a JavaScript double-quoted string. A
      // null message would throw here and be passed to the catch below.
      out.print( StringUtils.escapeForJS(ctx.getMessage(ResourceList.WORKFLOW_JAVASCRIPT_TP_PATH).toString()) );
      _writeText(response, out, _wl_block11, _wl_block11Bytes);
      out.print( StringUtils.escapeForJS(ctx.getMessage(ResourceList.WORKFLOW_JAVASCRIPT_DESC).toString()) );
      _writeText(response, out, _wl_block12, _wl_block12Bytes);
      out.print( StringUtils.escapeForJS(ctx.getMessage(ResourceList.WORKFLOW_JAVASCRIPT_TYPE).toString()) );
      _writeText(response, out, _wl_block13, _wl_block13Bytes);
      out.print( StringUtils.escapeForJS(ctx.getMessage(ResourceList.WORKFLOW_JAVASCRIPT_NO_ENTRIES).toString()) );
      _writeText(response, out, _wl_block14, _wl_block14Bytes);
      out.print( StringUtils.escapeForJS(ctx.getMessage(ResourceList.WORKFLOW_JAVASCRIPT_TRANSITIONS_OUT).toString()) );
      _writeText(response, out, _wl_block15, _wl_block15Bytes);
      out.print( StringUtils.escapeForJS(ctx.getMessage(ResourceList.WORKFLOW_JAVASCRIPT_TRANSITIONS_IN).toString()) );
      _writeText(response, out, _wl_block16, _wl_block16Bytes);
    } catch( Throwable __ee) {
      // Unwind any body writers pushed onto the page context
      while(out != null && out != __out)
        out= pageContext.popBody();
      ((PageContextImpl)pageContext).handlePageException(__ee);
    }
  }

}
