/*
 * Serves a JavaScript snippet that defines cat_full_search_criteria_widget and a global
 * CAT_FULL_SEARCH_CRITERIA_WIDGET holding two localized messages. Fixed text lives in pairs of
 * string and UTF-8 byte constants built at class load, and _jspService emits them in order through
 * _writeText. Between blocks it may add a Cache-Control header from configuration. It then gets or
 * creates the session context under "ctx" and prints its messages, escaped for JavaScript, into
 * string literals that the blocks leave open.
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

public final class __cat_full_search_criteria_widget_jsp_include_include extends JspBase implements StaleIndicator {
  
  /**
   * Shared by every request. It must be declared above the block constants so that its initializer
   * runs before _getBytes can clear it; otherwise a failed encoding would be forgotten.
   */
  private static boolean _WL_ENCODED_BYTES_OK = true;
  private static final String _WL_ORIGINAL_ENCODING = "UTF-8";
  
  /**
   * Reports true when the servlet context, cast to StaleChecker, finds that the page source at
   * this path no longer matches the recorded stamp.
   */
  public boolean _isStale() {
    StaleChecker sci =
      (StaleChecker)
      getServletConfig().getServletContext();
    long f_t=0;
    
    if( sci.isResourceStale("/js/includefiles/ccd_content/cat_full_search_criteria_widget_jsp_include_include.jsp",
			1182480539000L, "8.1.2.0", "America/Los_Angeles") ) {
      return true;
    }
    
    return false;
  }
  public static boolean _staticIsStale( StaleChecker sci ) {
    long f_t=0;
    
    if( sci.isResourceStale("/js/includefiles/ccd_content/cat_full_search_criteria_widget_jsp_include_include.jsp",
			1182480539000L, "8.1.2.0", "America/Los_Angeles") ) {
      return true;
    }
    
    return false;
  }
  
  /**
   * The print path lets the writer encode the text itself, which stays correct when the byte
   * arrays are null or the response charset differs.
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
   * This is an exact match, so a null encoding or a spelling like "UTF8" counts as changed and
   * forces the print path.
   */
  private static boolean _hasEncodingChanged(ServletResponse response) {
      if (_WL_ORIGINAL_ENCODING.equals(response.getCharacterEncoding())) {
          return false;
      }
      return true;
  }
  
  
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
   * Ends inside an open double-quoted literal: the message printed next fills it and block11
   * closes it, so these three writes must keep their order.
   */
  private final static String __lineBreak9 =
"\n\nfunction cat_full_search_criteria_widget()\n{\n  this.ADD_SEARCH_ATTRIBUTE_JS = \"";
  private static final java.lang.String _wl_block10 =__lineBreak9;
private static final byte[]	_wl_block10Bytes = _getBytes(__lineBreak9);

  private final static String __lineBreak10 =
"\";\n  this.SRCH_PARAMETER_SET_NAME_JS = \"";
  private static final java.lang.String _wl_block11 =__lineBreak10;
private static final byte[]	_wl_block11Bytes = _getBytes(__lineBreak10);

  /**
   * Calls the function without new, so in non-strict script this is the global object; the
   * properties are set on it and the variable receives that same object.
   */
  private final static String __lineBreak11 =
"\";\n  return this;\n}\n\nvar  CAT_FULL_SEARCH_CRITERIA_WIDGET = cat_full_search_criteria_widget();\n\n";
  private static final java.lang.String _wl_block12 =__lineBreak11;
private static final byte[]	_wl_block12Bytes = _getBytes(__lineBreak11);

  /**
   * On an unsupported encoding it returns null and clears _WL_ENCODED_BYTES_OK, which keeps
   * _writeText off the byte path.
   */
  private static byte[] _getBytes(String s) {
      try { return s.getBytes(_WL_ORIGINAL_ENCODING); } catch (UnsupportedEncodingException e)
      { _WL_ENCODED_BYTES_OK =false; return null; }}
  /**
   * On any Throwable, nested body writers are popped until out is the original writer again, and
   * then the error goes to handlePageException.
   */
  public  void _jspService(HttpServletRequest request, HttpServletResponse response)
    throws IOException, ServletException {
    getServletConfig().getServletContext();
    
    
    Object page = this;
    PageContext pageContext = JspFactory.getDefaultFactory().getPageContext(this, request, response, null, true,8192, true);
    response.setHeader("Content-Type","text/html; charset=UTF8");
    
    JspWriter out = pageContext.getOut();
    JspWriter _originalOut = out;
    // Creates a session if none exists, because the message context is kept there.
    HttpSession session=request.getSession(true);
    
      try {
	
	response.setContentType("text/html;charset=UTF8");
	
	    // These twelve newlines stay well inside the buffer of 8192, so the response is not yet
	    // committed and the Cache-Control header below still takes effect.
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
	   // The configured value is inserted as is; "3600" gives "max-age=3600, must-revalidate".
	   response.setHeader("Cache-Control","max-age="+Configuration.getValue("max_js_timeout","0")+", must-revalidate"); 
	}
	
	    _writeText(response,out,_wl_block9,_wl_block9Bytes);
	
	
	AustinContext austino=
	(AustinContext) session.getAttribute("ctx");
	
	// Re-reading inside the session lock stops two concurrent requests in one session from each
	// storing a new context.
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
	
	// A null message makes toString throw, which lands in the catch; otherwise the escaped text
	// becomes the content of the first literal.
	out.print(String.valueOf(StringUtils.escapeForJS( austino.getMessage(ResourceList.CATALOG_JAVASCRIPT_ADD_SEARCH_ATTRIBUTE).toString()) ));
	
	    _writeText(response,out,_wl_block11,_wl_block11Bytes);
	out.print(String.valueOf(StringUtils.escapeForJS( austino.getMessage(ResourceList.LOOKUP_JAVASCRIPT_SRCH_PARAMETER_SET_NAME).toString()) ));
	
	    _writeText(response,out,_wl_block12,_wl_block12Bytes);
}
         catch( Throwable e ) {
	 
	 while( out != null && out != _originalOut) out=pageContext.popBody();
	  ((PageContextImpl)pageContext).handlePageException(e);
	
	  } 
    
    return;
    }
  
}
