/*
 * Emits a JavaScript include for the browser: a run of newline-only blocks, an optional
 * Cache-Control header, then a select_spec_attrib() function whose body takes two localized
 * messages from the session's AustinContext, with SELECT_SPEC_ATTRIB bound to its result. Every
 * static block is held both as a String and as UTF-8 bytes built at class load. _writeText chooses
 * between the two forms on each call, using _hasEncodingChanged and the flag that _getBytes may
 * clear. _jspService writes the pieces in a fixed order, because each message must fall between
 * quotes that the neighbouring blocks open and close.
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

public final class __select_spec_attrib_jsp_include extends JspBase  implements StaleIndicator
{
  /**
   * Declared before the byte fields so its initializer runs first. _getBytes clears it if UTF-8
   * encoding fails, and from then on _writeText always prints the String.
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
     * Opens the function and a double-quoted string literal; the message printed next fills the
     * literal and block11 closes it.
     */
    private static final java.lang.String  _wl_block10 ="\n\nfunction select_spec_attrib()\n{\n  this.SOURCE_WINDOW_CLOSED_JS = \"";
    private static final byte[]  _wl_block10Bytes = _getBytes(_wl_block10);

    private static final java.lang.String  _wl_block11 ="\";\n  this.SOURCE_WINDOW_CLOSED_JS = \"";
    private static final byte[]  _wl_block11Bytes = _getBytes(_wl_block11);

    private static final java.lang.String  _wl_block12 ="\";\n  return this;\n}\n\nvar  SELECT_SPEC_ATTRIB = select_spec_attrib();\n\n";
    private static final byte[]  _wl_block12Bytes = _getBytes(_wl_block12);


  /**
   * Asks the servlet context, acting as a StaleChecker, whether the resource at this path is stale
   * for the fixed values passed. _staticIsStale asks the same thing of a checker it is given.
   */
  public boolean _isStale() {
    final weblogic.servlet.jsp.StaleChecker checker = (weblogic.servlet.jsp.StaleChecker)getServletConfig().getServletContext();
    final Object[] deps = null;
    final long lastModifiedTime = 0;
    if (checker.isResourceStale("/js/includefiles/ccd_content/select_spec_attrib_jsp_include.jsp",1182480539000L,"8.1.2.0","America/Los_Angeles")) {
      return true;
    }
    return false;
  }

  public static boolean _staticIsStale(final weblogic.servlet.jsp.StaleChecker checker) {
    final Object[] deps = null;
    final long lastModifiedTime = 0;
    if (checker.isResourceStale("/js/includefiles/ccd_content/select_spec_attrib_jsp_include.jsp",1182480539000L,"8.1.2.0","America/Los_Angeles")) {
      return true;
    }
    return false;
  }

  /**
   * Writes the prebuilt UTF-8 bytes through the writer cast to ByteWriter, which avoids encoding
   * again. This path is taken only while those bytes exist and the response still reports exactly
   * "UTF-8"; otherwise the writer encodes the printed String.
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
   * On encoding failure this returns null after clearing _WL_ENCODED_BYTES_OK, so _writeText never
   * uses a null block. Java requires UTF-8 support, so this branch is not expected to run.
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
    __select_spec_attrib_jsp_include page = this;
    JspFactory __jspxFactory = JspFactory.getDefaultFactory();
    // Gets a page context with no error page, a session, an 8192-byte buffer and auto-flush. The
    // buffer keeps the short text written before the Cache-Control header uncommitted, so that
    // header can still be set.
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


// An unset value defaults to "0" and adds no header. A value of "3600" gives "max-age=3600,
// must-revalidate", and any other non-"0" string is copied in unchanged.
if(!Configuration.getValue("max_js_timeout","0").equals("0")){
    response.setHeader("Cache-Control",  "max-age=" + Configuration.getValue("max_js_timeout","0") + ", must-revalidate");
   
} 


      _writeText(response, out, _wl_block9,_wl_block9Bytes);

      Object SOURCE_WINDOW_CLOSED_JS = null;
// Reuses the session's context or creates one. The second lookup inside the lock stops two
// requests that lock the same session object from each storing their own.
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


      // The message is passed through escapeForJS and then printed between the quotes that block10
      // opened, forming the contents of that JavaScript string literal.
      out.print( StringUtils.escapeForJS(ctx.getMessage(ResourceList.GENERAL_JAVASCRIPT_SOURCE_WINDOW_CLOSED).toString()));
      _writeText(response, out, _wl_block11,_wl_block11Bytes);


      out.print( StringUtils.escapeForJS(ctx.getMessage(ResourceList.CATEGORY_JAVASCRIPT_SOURCE_WINDOW_CLOSED).toString()));
      _writeText(response, out, _wl_block12,_wl_block12Bytes);


      //--------Static text and Dynamic content merge end ------------------------

//==============================   Static Text AREA ENDS =========================================
    } catch( Throwable e) {
        // Unwinds any body writers pushed during the page back to the original one before the page
        // context handles the error.
        while ( out != null && out != originalOut) {
	   out = pageContext.popBody();
        }
	((weblogic.servlet.jsp.PageContextImpl)pageContext).handlePageException(e);

    } 
  }
}
