/*
 * Produces a JavaScript include: newline-only blocks, an optional Cache-Control header, and a
 * spec_map() function whose SELECTED_DESTINATION_ATTRIBUTE_JS and SELECTED_SOURCE_ATTRIBUTE_JS
 * fields hold localized messages. The function's result is stored in SPEC_MAP. Static blocks exist
 * in two forms, a String and UTF-8 bytes computed at class load. _writeText selects between them
 * using _hasEncodingChanged and the flag that _getBytes may reset. _jspService writes in a fixed
 * order, because each message is printed inside quotes that the adjacent blocks open and close.
 */
package jsp_servlet._js._includefiles._ccd_content;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.util.Configuration;
import com.ibm.ccd.common.util.StringUtils;

import java.io.IOException;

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

import weblogic.servlet.jsp.JspBase;
import weblogic.servlet.jsp.StaleIndicator;

public final class __spec_map_jsp_include extends JspBase  implements StaleIndicator
{
  /**
   * Declared ahead of the byte fields so it is set before _getBytes runs. Once _getBytes clears it
   * after an encoding failure, _writeText always falls back to printing the String.
   */
  private static boolean _WL_ENCODED_BYTES_OK = true;
  private static final String _WL_ORIGINAL_ENCODING = "UTF-8";
  private static final String _wl_block0 ="\n";
  private static final byte[]  _wl_block0Bytes = _getBytes(_wl_block0);

    private static final String _wl_block1 = 
"\n"
;
    private static final byte[]  _wl_block1Bytes = _getBytes(_wl_block1);

    private static final String _wl_block2 = 
"\n"
;
    private static final byte[]  _wl_block2Bytes = _getBytes(_wl_block2);

    private static final String _wl_block3 = 
"\n"
;
    private static final byte[]  _wl_block3Bytes = _getBytes(_wl_block3);

    private static final String _wl_block4 = 
"\n"
;
    private static final byte[]  _wl_block4Bytes = _getBytes(_wl_block4);

    private static final String _wl_block5 = 
"\n"
;
    private static final byte[]  _wl_block5Bytes = _getBytes(_wl_block5);

    private static final String _wl_block6 = 
"\n"
;
    private static final byte[]  _wl_block6Bytes = _getBytes(_wl_block6);

    private static final String _wl_block7 = 
"\n\n"
+"\n";
    private static final byte[]  _wl_block7Bytes = _getBytes(_wl_block7);

    private static final String _wl_block8 = 
"\n\n"
;
    private static final byte[]  _wl_block8Bytes = _getBytes(_wl_block8);

    private static final String _wl_block9 = 
"\n"
;
    private static final byte[]  _wl_block9Bytes = _getBytes(_wl_block9);

    /**
     * Opens the function and a quoted literal for SELECTED_DESTINATION_ATTRIBUTE_JS. The escaped
     * message completes that literal and block11 closes it.
     */
    private static final java.lang.String  _wl_block10 ="\n\nfunction spec_map()\n{\n  this.SELECTED_DESTINATION_ATTRIBUTE_JS = \"";
    private static final byte[]  _wl_block10Bytes = _getBytes(_wl_block10);

    private static final java.lang.String  _wl_block11 ="\";\n  this.SELECTED_SOURCE_ATTRIBUTE_JS = \"";
    private static final byte[]  _wl_block11Bytes = _getBytes(_wl_block11);

    private static final java.lang.String  _wl_block12 ="\";\n  return this;\n}\n\nvar  SPEC_MAP = spec_map();\n\n";
    private static final byte[]  _wl_block12Bytes = _getBytes(_wl_block12);


  /**
   * Checks, through the servlet context used as a StaleChecker, whether the resource at this path
   * is stale for the fixed values supplied. _staticIsStale performs the same check with a checker
   * handed to it.
   */
  public boolean _isStale() {
    final weblogic.servlet.jsp.StaleChecker checker = (weblogic.servlet.jsp.StaleChecker)getServletConfig().getServletContext();
    final Object[] deps = null;
    final long lastModifiedTime = 0;
    if (checker.isResourceStale("/js/includefiles/ccd_content/spec_map_jsp_include.jsp",1182480539000L,"8.1.2.0","America/Los_Angeles")) {
      return true;
    }
    return false;
  }

  public static boolean _staticIsStale(final weblogic.servlet.jsp.StaleChecker checker) {
    final Object[] deps = null;
    final long lastModifiedTime = 0;
    if (checker.isResourceStale("/js/includefiles/ccd_content/spec_map_jsp_include.jsp",1182480539000L,"8.1.2.0","America/Los_Angeles")) {
      return true;
    }
    return false;
  }

  /**
   * Writes the prebuilt bytes through the writer cast to ByteWriter, saving an encode per call.
   * This happens only when the bytes exist and the response encoding is exactly "UTF-8"; in any
   * other case the writer encodes the printed String.
   */
  private static void _writeText(ServletResponse response,
	JspWriter out,
        String text,
        byte[] blk) throws IOException{
        if ( (_WL_ENCODED_BYTES_OK) && (!_hasEncodingChanged(response)) ) {	
		((weblogic.servlet.jsp.ByteWriter)out).write(blk, text); 
        } else {
                out.print(text);
        }    
  }
  
  private static boolean _hasEncodingChanged(ServletResponse response) {
        String oe = response.getCharacterEncoding();
        if (_WL_ORIGINAL_ENCODING .equals(oe)) { 
                return false;
        }
        return true;
  }
  
  /**
   * Returns null and clears _WL_ENCODED_BYTES_OK if encoding fails, so no null block ever reaches
   * the byte path. Because Java requires UTF-8 support, this catch is not expected to run.
   */
  private static byte[]  _getBytes(String s) {
  	byte[] block = null;
        try {
                block =  s.getBytes(_WL_ORIGINAL_ENCODING); 
        } catch(java.io.UnsupportedEncodingException ee){
                 _WL_ENCODED_BYTES_OK = false;
                   
        }
        return block; 
  }

  public void _jspService(HttpServletRequest request, HttpServletResponse response)
    throws IOException, ServletException
  {
    final ServletConfig config = getServletConfig();
    ServletContext application = config.getServletContext();
    javax.servlet.jsp.el.ExpressionEvaluator evaluator = null;
    final Object[] deps = null;
    final Class[] tagTypes = null;
    __spec_map_jsp_include page = this;
    JspFactory __jspxFactory = JspFactory.getDefaultFactory();
    // Obtains a page context with no error page, a session, an 8192-byte buffer and auto-flush.
    // The buffer holds the early newline blocks uncommitted, so the Cache-Control header below can
    // still be applied.
    PageContext pageContext = __jspxFactory.getPageContext(this, request, response, null, true, 8192, true);
    response.setHeader("Content-Type", "text/html; charset=UTF8");
    JspWriter out = pageContext.getOut();
    final JspWriter originalOut = out;
    HttpSession session = request.getSession(true);
    try {

      response.setContentType("text/html;charset=UTF8");

//==============================   Static Text AREA =========================================

      _writeText(response, out, _wl_block0,_wl_block0Bytes);


      _writeText(response, out, _wl_block1,_wl_block1Bytes);



      _writeText(response, out, _wl_block2,_wl_block2Bytes);


      _writeText(response, out, _wl_block3,_wl_block3Bytes);


      _writeText(response, out, _wl_block4,_wl_block4Bytes);


      _writeText(response, out, _wl_block5,_wl_block5Bytes);


      _writeText(response, out, _wl_block6,_wl_block6Bytes);


      _writeText(response, out, _wl_block7,_wl_block7Bytes);




      _writeText(response, out, _wl_block8,_wl_block8Bytes);


// A missing setting defaults to "0", and "0" skips the header. A value of "120" produces
// "max-age=120, must-revalidate", and the value is copied as it stands.
if(!Configuration.getValue("max_js_timeout","0").equals("0")){
    response.setHeader("Cache-Control",  "max-age=" + Configuration.getValue("max_js_timeout","0") + ", must-revalidate");
   
} 


      _writeText(response, out, _wl_block9,_wl_block9Bytes);

      Object SELECTED_DESTINATION_ATTRIBUTE_JS = null;
// Gets the session's context or creates it once. Re-reading the attribute inside the lock prevents
// two requests that lock the same session object from each creating and storing a context.
AustinContext ctx = (AustinContext) session.getAttribute("ctx");
     if (ctx == null) {
        synchronized (session) {
            ctx = (AustinContext) session.getAttribute("ctx");
            if (ctx == null) {
              ctx = new AustinContext();
             session.setAttribute("ctx", ctx);
            }
        }
      }


      _writeText(response, out, _wl_block10,_wl_block10Bytes);


      // The message is escaped with escapeForJS and then printed between the quotes that block10
      // opened, forming the contents of that literal.
      out.print( StringUtils.escapeForJS(ctx.getMessage(ResourceList.CATEGORY_JAVASCRIPT_SELECTED_DESTINATION_ATTRIBUTE).toString()));
      _writeText(response, out, _wl_block11,_wl_block11Bytes);


      out.print( StringUtils.escapeForJS(ctx.getMessage(ResourceList.CATEGORY_JAVASCRIPT_SELECTED_SOURCE_ATTRIBUTE).toString()));
      _writeText(response, out, _wl_block12,_wl_block12Bytes);


      //--------Static text and Dynamic content merge end ------------------------

//==============================   Static Text AREA ENDS =========================================
    } catch( Throwable e) {
        // Pops any pushed body writers back to the original one so the page context handles the
        // error on the page's own writer.
        while ( out != null && out != originalOut) {
	   out = pageContext.popBody();
        }
	((weblogic.servlet.jsp.PageContextImpl)pageContext).handlePageException(e);

    } 
  }
}
