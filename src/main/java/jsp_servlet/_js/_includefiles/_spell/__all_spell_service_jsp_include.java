/*
 * Serves a script that defines a JavaScript function all_spell_service and stores its result in
 * the global ALL_SPELL_SERVICE; its two string properties carry localized spell check messages.
 * _jspService writes the fixed blocks in a set order, may add a Cache-Control header, and gets or
 * creates the session's AustinContext. It then prints each escaped message inside the quoted value
 * left open by the block before it. The blocks are stored as Strings with UTF-8 byte copies, and
 * _writeText chooses between them per call.
 */
package jsp_servlet._js._includefiles._spell;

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
 *  all_spell_service_jsp_include.jsp
 *
 *  	The include file to build the holders for the ALL_SPELL_SERVICE
 */

public final class __all_spell_service_jsp_include extends weblogic.servlet.jsp.JspBase implements weblogic.servlet.jsp.StaleIndicator 
{
 /**
  * Must precede the block fields: they are initialized in textual order, and _getBytes may set
  * this to false during that pass.
  */
 private static boolean _WL_ENCODED_BYTES_OK = true;
  /**
   * Encoding for the byte copies and the reference value for _hasEncodingChanged.
   */
  private static final String _WL_ORIGINAL_ENCODING = "UTF-8";

  
  /**
   * True only when the servlet context, cast to StaleChecker, reports this page path as modified
   * after the recorded time.
   */
  public boolean _isStale()
  {
    ServletConfig config = getServletConfig();
    
    ServletContext application = config.getServletContext();
    
    Object page = null;
    
  // long array for last modifieds, one per include/taglib, plus one for the page
  long[] __lastModifieds = {1182480539000L};
  
  if (((StaleChecker)application).isResourceStale("/js/includefiles/spell/all_spell_service_jsp_include.jsp", __lastModifieds[0], "8.1.2.0", "America/Los_Angeles"))
  {
    // Clean up - Nothing to clean up in this page
    
    return true;
  }

  return false;
  }


  /**
   * Static form of _isStale that takes the checker as a parameter instead of reading it from the
   * servlet config.
   */
  public static boolean _staticIsStale(StaleChecker application)
  {
    Object page = null;
    
  // long array for last modifieds, one per include/taglib, plus one for the page
  long[] __lastModifieds = {1182480539000L};
  
  if (application.isResourceStale("/js/includefiles/spell/all_spell_service_jsp_include.jsp", __lastModifieds[0], "8.1.2.0", "America/Los_Angeles"))
  {
    // Clean up - Nothing to clean up in this page
    
    return true;
  }

  return false;
  }


  /**
   * Newline-only blocks that are written before any script text.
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
   * Opens the function and the SPELL_COMPLETE_JS value; block 11 closes that value and opens the
   * next.
   */
  private static final String _wl_block10 = "\n" +
 "\n" +
 "function all_spell_service()\n" +
 "{\n" +
 "  this.SPELL_COMPLETE_JS = \"";
  private static final byte[] _wl_block10Bytes = _getBytes(_wl_block10);

  private static final String _wl_block11 = "\";\n" +
 "  this.ALL_ERROR_SPELL_ENGINE_JS = \"";
  private static final byte[] _wl_block11Bytes = _getBytes(_wl_block11);

  /**
   * Closes the second value, returns the object and assigns ALL_SPELL_SERVICE.
   */
  private static final String _wl_block12 = "\";\n" +
 "  return this;\n" +
 "}\n" +
 "\n" +
 "var  ALL_SPELL_SERVICE = all_spell_service();\n" +
 "\n";
  private static final byte[] _wl_block12Bytes = _getBytes(_wl_block12);


  /**
   * Falls back to printing the String whenever the byte copies are unusable or the response
   * encoding differs from UTF-8, so bytes are only sent in the encoding they were made for.
   */
  private static void _writeText(ServletResponse resp, JspWriter out, String s, byte[] bytes) throws IOException
  {
    if( !_WL_ENCODED_BYTES_OK || _hasEncodingChanged(resp))
      out.print(s);
    else
      ((ByteWriter)out).write(bytes, s);
  }
  
  /**
   * Any encoding other than UTF-8, including a null one, counts as changed, because equals(null)
   * is false.
   */
  private static boolean _hasEncodingChanged(ServletResponse resp)
  {
    // False while the response still uses the page's original encoding
    if(_WL_ORIGINAL_ENCODING.equals(resp.getCharacterEncoding()))
      return false;
    else
      return true;
  }
  
  /**
   * Returns null after clearing _WL_ENCODED_BYTES_OK if UTF-8 is unsupported, which steers every
   * later write to the String path.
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
    // Arguments ask for a session, an 8192-byte buffer, auto-flush and no error page.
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
    // Both reads use the default "0". Any value other than exactly "0", for example "600", is
    // copied unchanged into "max-age=600, must-revalidate".
    if (!Configuration.getValue("max_js_timeout","0").equals("0")) 
    { 
  
      response.setHeader("Cache-Control", "max-age=" + Configuration.getValue("max_js_timeout","0") + ", must-revalidate"); 
    } 


      _writeText(response, out, _wl_block9, _wl_block9Bytes);

// The AustinContext of the session, created on first use
AustinContext ctx = (AustinContext) session.getAttribute("ctx");
if (ctx == null) {
  synchronized (session) {
    // The second lookup inside the lock keeps concurrent requests from storing two different
    // contexts.
    ctx = (AustinContext) session.getAttribute("ctx");
    if (ctx == null) {
      ctx = new AustinContext();
      session.setAttribute("ctx", ctx);
    }
  }
}

// Emits the all_spell_service object holding the localized spell check messages
      _writeText(response, out, _wl_block10, _wl_block10Bytes);
      // escapeForJS keeps the message from ending the surrounding double-quoted literal early; a
      // null from getMessage throws and is handled by the catch.
      out.print( StringUtils.escapeForJS(ctx.getMessage(ResourceList.SPELL_JAVASCRIPT_SPELL_COMPLETE).toString()) );
      _writeText(response, out, _wl_block11, _wl_block11Bytes);
      // Fills ALL_ERROR_SPELL_ENGINE_JS, the last value before block 12 closes the script.
      out.print( StringUtils.escapeForJS(ctx.getMessage(ResourceList.SPELL_JAVASCRIPT_ALL_ERROR_SPELL_ENGINE).toString()) );
      _writeText(response, out, _wl_block12, _wl_block12Bytes);
    } catch( Throwable __ee) {
      // Unwind any body writers pushed onto the page context
      while(out != null && out != __out)
        out= pageContext.popBody();
      ((PageContextImpl)pageContext).handlePageException(__ee);
    }
  }

}
