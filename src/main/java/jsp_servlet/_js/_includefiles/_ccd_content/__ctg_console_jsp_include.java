/*
 * Serves a JavaScript snippet that defines ctg_console and a global CTG_CONSOLE whose
 * DELETE_SELECTED_CATALOG_JS holds one localized message. Constant text is held as strings with
 * UTF-8 byte copies prepared when the class loads, and _jspService streams them through _writeText
 * in a set order. Before the message it may add a Cache-Control header from configuration. It
 * obtains the session's "ctx" context, creating it if missing, then looks the message up and
 * prints it escaped for JavaScript.
 */
package jsp_servlet._js._includefiles._ccd_content;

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

public final class __ctg_console_jsp_include extends JspBase implements StaleIndicator {
  
  /**
   * One flag for the whole class. Because it is declared ahead of the block constants, it is
   * already true when their _getBytes calls run, and only those calls can turn it off.
   */
  private static boolean _WL_ENCODED_BYTES_OK = true;
  private static final String _WL_ORIGINAL_ENCODING = "UTF-8";
  
  /**
   * Delegates to the servlet context cast to StaleChecker, which decides whether the page source
   * at this path has changed since the recorded stamp.
   */
  public boolean _isStale() {
    StaleChecker sci =
      (StaleChecker)
      getServletConfig().getServletContext();
    long f_t=0;
    
    if( sci.isResourceStale("/js/includefiles/ccd_content/ctg_console_jsp_include.jsp",
			1182480539000L, "8.1.2.0", "America/Los_Angeles") ) {
      return true;
    }
    
    return false;
  }
  public static boolean _staticIsStale( StaleChecker sci ) {
    long f_t=0;
    
    if( sci.isResourceStale("/js/includefiles/ccd_content/ctg_console_jsp_include.jsp",
			1182480539000L, "8.1.2.0", "America/Los_Angeles") ) {
      return true;
    }
    
    return false;
  }
  
  /**
   * When the bytes cannot be used, print re-encodes the string through the writer, so output is
   * right even if the response charset was switched.
   */
  private static void _writeText(ServletResponse response, JspWriter writer, String s, byte[] bs) throws IOException {
      // write the pre-encoded bytes only while the response still uses the page encoding
      if (_WL_ENCODED_BYTES_OK && !_hasEncodingChanged(response)) {
          ((ByteWriter) writer).write(bs, s);
      } else {
          writer.print(s);
      }
  }
  
  /**
   * A plain equals test: null or "UTF8" differs from "UTF-8" and is treated as changed.
   */
  private static boolean _hasEncodingChanged(ServletResponse response) {
      if (_WL_ORIGINAL_ENCODING.equals(response.getCharacterEncoding())) {
          return false;
      }
      return true;
  }
  
  
  /**
   * Blocks 0 to 6 each chain to the previous constant, so each is the same single newline; each
   * still gets its own byte array.
   */
  private final static String __lineBreak =
"\n";
  private static final java.lang.String _wl_block0 =__lineBreak;
private static final byte[]	_wl_block0Bytes = _getBytes(__lineBreak);

  private final static String __lineBreak0 =
__lineBreak;
  private static final java.lang.String _wl_block1 =__lineBreak0;
private static final byte[]	_wl_block1Bytes = _getBytes(__lineBreak0);

  private final static String __lineBreak1 =
__lineBreak0;
  private static final java.lang.String _wl_block2 =__lineBreak1;
private static final byte[]	_wl_block2Bytes = _getBytes(__lineBreak1);

  private final static String __lineBreak2 =
__lineBreak1;
  private static final java.lang.String _wl_block3 =__lineBreak2;
private static final byte[]	_wl_block3Bytes = _getBytes(__lineBreak2);

  private final static String __lineBreak3 =
__lineBreak2;
  private static final java.lang.String _wl_block4 =__lineBreak3;
private static final byte[]	_wl_block4Bytes = _getBytes(__lineBreak3);

  private final static String __lineBreak4 =
__lineBreak3;
  private static final java.lang.String _wl_block5 =__lineBreak4;
private static final byte[]	_wl_block5Bytes = _getBytes(__lineBreak4);

  private final static String __lineBreak5 =
__lineBreak4;
  private static final java.lang.String _wl_block6 =__lineBreak5;
private static final byte[]	_wl_block6Bytes = _getBytes(__lineBreak5);

  private final static String __lineBreak6 =
"\n\n\n";
  private static final java.lang.String _wl_block7 =__lineBreak6;
private static final byte[]	_wl_block7Bytes = _getBytes(__lineBreak6);

  private final static String __lineBreak7 =
"\n\n";
  private static final java.lang.String _wl_block8 =__lineBreak7;
private static final byte[]	_wl_block8Bytes = _getBytes(__lineBreak7);

  private final static String __lineBreak8 =
__lineBreak;
  private static final java.lang.String _wl_block9 =__lineBreak8;
private static final byte[]	_wl_block9Bytes = _getBytes(__lineBreak8);

  /**
   * Stops inside an open string literal; the escaped message printed next is its content, and
   * block11 supplies the closing quote.
   */
  private final static String __lineBreak9 =
"\n\nfunction ctg_console()\n{\n  this.DELETE_SELECTED_CATALOG_JS = \"";
  private static final java.lang.String _wl_block10 =__lineBreak9;
private static final byte[]	_wl_block10Bytes = _getBytes(__lineBreak9);

  /**
   * Calling ctg_console without new binds this to the global object in non-strict script, so
   * CTG_CONSOLE is that object with the message property on it.
   */
  private final static String __lineBreak10 =
"\";\n  return this;\n}\n\nvar  CTG_CONSOLE = ctg_console();\n\n";
  private static final java.lang.String _wl_block11 =__lineBreak10;
private static final byte[]	_wl_block11Bytes = _getBytes(__lineBreak10);

  /**
   * A failed encoding yields null and flips the shared flag, so _writeText prints instead of
   * writing those arrays.
   */
  private static byte[] _getBytes(String s) {
      try { return s.getBytes(_WL_ORIGINAL_ENCODING); } catch (UnsupportedEncodingException e)
      { _WL_ENCODED_BYTES_OK =false; return null; }}
  /**
   * Any Throwable unwinds out to the original writer by popping body writers and is then passed to
   * handlePageException.
   */
  public  void _jspService(HttpServletRequest request, HttpServletResponse response)
    throws IOException, ServletException {
    getServletConfig().getServletContext();
    
    
    Object page = this;
    PageContext pageContext = JspFactory.getDefaultFactory().getPageContext(this, request, response, null, true,8192, true);
    response.setHeader("Content-Type","text/html; charset=UTF8");
    
    JspWriter out = pageContext.getOut();
    JspWriter _originalOut = out;
    HttpSession session=request.getSession(true);
    
      try {
	
	response.setContentType("text/html;charset=UTF8");
	
	    // These writes buffer twelve newlines, well under the 8192 buffer size, so the response is
	    // uncommitted and headers set below still apply.
	    _writeText(response,out,_wl_block0,_wl_block0Bytes);
	    _writeText(response,out,_wl_block1,_wl_block1Bytes);
	    _writeText(response,out,_wl_block2,_wl_block2Bytes);
	    _writeText(response,out,_wl_block3,_wl_block3Bytes);
	    _writeText(response,out,_wl_block4,_wl_block4Bytes);
	    _writeText(response,out,_wl_block5,_wl_block5Bytes);
	    _writeText(response,out,_wl_block6,_wl_block6Bytes);
	    _writeText(response,out,_wl_block7,_wl_block7Bytes);
	    _writeText(response,out,_wl_block8,_wl_block8Bytes);
	
	//if "max_js_timeout" = 0 then don't use the "Cache-Control" header
	if(!Configuration.getValue("max_js_timeout","0").equals("0")) 
	{
	   // The setting is copied into the header unchanged; "86400" yields "max-age=86400,
	   // must-revalidate".
	   response.setHeader("Cache-Control","max-age="+Configuration.getValue("max_js_timeout","0")+", must-revalidate"); 
	}
	
	    _writeText(response,out,_wl_block9,_wl_block9Bytes);
	
	
	AustinContext austino=
	(AustinContext) session.getAttribute("ctx");
	
	// Checking again after locking the session means concurrent requests sharing it store a single
	// context.
	if (austino == null) { 					
		synchronized (session) { 			
			austino = (AustinContext) session.getAttribute("ctx");
			if (austino == null) { 
				austino = new AustinContext(); 
				session.setAttribute("ctx",austino); 
			} 
		} 
	} 
	
	    _writeText(response,out,_wl_block10,_wl_block10Bytes);
	
	// If the message is null, toString throws and the catch handles it; otherwise the escaped text
	// fills the literal that block10 left open.
	out.print(String.valueOf(StringUtils.escapeForJS( austino.getMessage(ResourceList.CATALOG_JAVASCRIPT_DELETE_SELECTED_CATALOG).toString()) ));
	
	    _writeText(response,out,_wl_block11,_wl_block11Bytes);
}
         catch( Throwable e ) {
	 
	 while( out != null && out != _originalOut) out=pageContext.popBody();
	  ((PageContextImpl)pageContext).handlePageException(e);
	
	  } 
    
    return;
    }
  
}
