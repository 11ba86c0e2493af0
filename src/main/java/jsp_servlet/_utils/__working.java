/*
 * Renders a small progress page shown while an operation runs, with the request parameter msg used
 * as both the window title and the caption under a loading image. The request is wrapped in
 * FuzaoRequest before the parameter is read. The value is escaped in two ways: for a JavaScript
 * string literal in the script block, and for HTML text in the body. When dialog arguments are
 * supplied, the embedded script polls every 500 ms, closes the window once
 * dialogArguments.module.showModal becomes false, and alerts the user if they close the window
 * first. Static text goes through _writeText, which uses bytes pre-encoded as UTF-8 whenever the
 * response is also UTF-8.
 */
package jsp_servlet._utils;

import com.ibm.ccd.common.appsvr.current.context.FuzaoRequest;
import com.ibm.ccd.common.util.StringUtils;

import javax.servlet.http.HttpServletRequest;


public final class __working extends weblogic.servlet.jsp.JspBase implements weblogic.servlet.jsp.StaleIndicator {


  /**
   * Asks the servlet context, cast to a StaleChecker, whether /utils/working.jsp has changed since
   * the timestamp recorded here.
   */
  public boolean _isStale() {

	weblogic.servlet.jsp.StaleChecker sci = (weblogic.servlet.jsp.StaleChecker) getServletConfig().getServletContext();
	javax.servlet.jsp.PageContext pageContext = null;
	long lastModified = 0;
    if (sci.isResourceStale("/utils/working.jsp", 1182479443000L, "8.1.2.0", "America/Los_Angeles")) {
        return true;
	}
	return false;
    }

  /**
   * Does the same check as _isStale, with the checker passed in so no instance is needed.
   */
  public static boolean _staticIsStale(weblogic.servlet.jsp.StaleChecker sci) {

	javax.servlet.jsp.PageContext pageContext = null;
	long lastModified = 0;
    if (sci.isResourceStale("/utils/working.jsp", 1182479443000L, "8.1.2.0", "America/Los_Angeles")) {
        return true;
	}
	return false;
    }


  /**
   * _getBytes clears this if UTF-8 encoding fails at class load, which sends every later write
   * down the print path.
   */
  private static boolean _WL_ENCODED_BYTES_OK = true;
  private static final String _WL_ORIGINAL_ENCODING = "UTF-8";

  private static void _writeText(javax.servlet.ServletResponse response, javax.servlet.jsp.JspWriter out, String s, byte[] bytes) throws java.io.IOException
  {
     // Writes the cached bytes only when encoding succeeded and the response still reports UTF-8;
     // otherwise it prints the string and lets the writer encode it.
     if(_WL_ENCODED_BYTES_OK && !_hasEncodingChanged(response)) {
        ((weblogic.servlet.jsp.ByteWriter)out).write(bytes, s);
     } else
        out.print(s);
  }
  private static boolean _hasEncodingChanged(javax.servlet.ServletResponse response) {
     String rspEncoding = response.getCharacterEncoding();
     // The match is exact and case-sensitive, so "utf-8" or a null encoding returns true and the
     // string is printed.
     if (_WL_ORIGINAL_ENCODING.equals(rspEncoding)) {
        return false;
     }
     return true;
  }
  /**
   * Called once for each block during static initialisation; it returns null on failure, and that
   * null is never written because the flag is cleared.
   */
  private static byte[] _getBytes(String s) {
     try {
       return s.getBytes(_WL_ORIGINAL_ENCODING);
     } catch (java.io.UnsupportedEncodingException e) {
	_WL_ENCODED_BYTES_OK = false;
     }
     return null;
  }
  // Escapes text for output inside HTML markup; null is passed through unchanged.
  private static String _escapeHtml(String s) {
     // Passing null through makes out.print write the text "null", just as it would for the raw
     // parameter.
     if (s == null) return null;
     // For example, a<b & "c" becomes a&lt;b &amp; &quot;c&quot;. Single quotes are escaped as
     // well, so the result also fits inside a single-quoted attribute.
     StringBuilder sb = new StringBuilder(s.length());
     for (int i = 0; i < s.length(); i++) {
        char c = s.charAt(i);
        switch (c) {
           case '&': sb.append("&amp;"); break;
           case '<': sb.append("&lt;"); break;
           case '>': sb.append("&gt;"); break;
           case '"': sb.append("&quot;"); break;
           case '\'': sb.append("&#39;"); break;
           default: sb.append(c);
        }
     }
     return sb.toString();
  }
  private static final String _wl_block0 ="\n"+
"<!--\n"+
"-- Examplesoft Confidential\n"+
"-- OCO Source Materials\n"+
"-- 5724-I68.\n"+
"-- (C) Copyright Examplesoft Ltd. 2000, 2004 - All Rights Reserved.\n"+
"-- US Government Users Restricted Rights - Use, duplication or disclosure\n"+
"-- restricted by GSA ADP Schedule Contract with Examplesoft Ltd.\n"+
"-->\n"+
"\n"+
"<html>\n"+
"\n"+
"\n"+
"\n"+
"<head>\n";
private static final byte[]  _wl_block0Bytes = _getBytes(_wl_block0);


  private static final String _wl_block1 ="\n"+
"<script>\n"+
"document.title=\"";
/**
 * Ends inside an open double-quoted JavaScript string; block 2 starts by closing it, so the title
 * text is printed between the two blocks.
 */
private static final byte[]  _wl_block1Bytes = _getBytes(_wl_block1);


  /**
   * userClose is set to false just before the script closes the window itself, so body_onunload
   * alerts only when the user closes the window.
   */
  private static final String _wl_block2 ="\";\n"+
"pos = 0;\n"+
"\n"+
"var userClose = true;\n"+
"\n"+
"function startanimation()\n"+
"\n"+
"{\n"+
"\n"+
" if(dialogArguments != \"\")\n"+
"\n"+
" {\n"+
"\n"+
"     window.setInterval(\"if(!dialogArguments.module.showModal){userClose = false; window.close();}\",500);\n"+
"\n"+
" }\n"+
"\n"+
"}\n"+
"\n"+
"\n"+
"\n"+
"function body_onunload()\n"+
"\n"+
"{if(dialogArguments != \"\")\n"+
"\n"+
" {\n"+
"\n"+
"    if(userClose)\n"+
"\n"+
"    {\n"+
"\n"+
"        alert(\"Please wait till the operation has completed\");\n"+
"\n"+
"    }\n"+
"\n"+
" }\n"+
"\n"+
"}\n"+
"\n"+
"\n"+
"\n"+
"function moveImage()\n"+
"\n"+
"{\n"+
"\n"+
" pos = (pos + 20 ) % (end - start);\n"+
"\n"+
" elt.style.left=start + pos;\n"+
"\n"+
" window.setTimeout(\"moveImage();\", 500);\n"+
"\n"+
"}\n"+
"\n"+
"</script>\n"+
"\n"+
"\n"+
"\n"+
"<style>\n"+
"\n"+
"body {background-color: buttonface}\n"+
"\n"+
"</style>\n"+
"\n"+
"\n"+
"\n"+
"</head>\n"+
"\n"+
"\n"+
"\n"+
"<body scroll=\"no\" onload=\"startanimation();\" onunload=\"body_onunload();\">\n"+
"\n"+
"\n"+
"\n"+
"<table width=\"100%\" height=\"130\">\n"+
"\n"+
"  <tr>\n"+
"\n"+
"    <td align=center height=\"100%\"><br><br><img src='/images/item_loading.gif'></td></td>\n"+
"\n"+
"  </tr>\n"+
"\n"+
"  <tr>\n"+
"\n"+
"    <td nowrap height=\"20\" align='center'><font size='2' face='Arial, Helvetica, sans-serif'><b>&nbsp;";
/**
 * Ends right after &nbsp; inside the bold caption cell; the HTML-escaped msg is printed here
 * before block 3 closes the cell.
 */
private static final byte[]  _wl_block2Bytes = _getBytes(_wl_block2);


  private static final String _wl_block3 ="...&nbsp;</b></font></td>\n"+
"\n"+
"  </tr>\n"+
"\n"+
"</table>\n"+
"\n"+
"\n"+
"\n"+
"</body>\n"+
"\n"+
"</html>\n"+
"\n"+
"\n"+
"\n";
private static final byte[]  _wl_block3Bytes = _getBytes(_wl_block3);



public void  _jspService(javax.servlet.http.HttpServletRequest request, javax.servlet.http.HttpServletResponse response)
	throws java.io.IOException, javax.servlet.ServletException
  {
    javax.servlet.ServletContext application = getServletConfig().getServletContext();
    javax.servlet.http.HttpSession session = null;
    javax.servlet.jsp.JspWriter out = null;
    Object page = this;
    javax.servlet.jsp.JspWriter _originalOut;
    javax.servlet.jsp.PageContext pageContext = javax.servlet.jsp.JspFactory.getDefaultFactory().getPageContext(this, request, response, null, true, 8192, true);

    // The content type is set as a raw header here and again through setContentType below.
    // setContentType is what sets the response encoding to UTF-8, which _hasEncodingChanged
    // compares against.
    response.setHeader("Content-Type","text/html; charset=UTF-8");


 session = request.getSession(true); out = pageContext.getOut(); _originalOut = out; try {
	
  response.setContentType("text/html;charset=UTF-8");

	_writeText(response,out,_wl_block0,_wl_block0Bytes);
      
	// Every parameter read below goes through this wrapper rather than the raw request.
	HttpServletRequest httpRequest = (HttpServletRequest) new FuzaoRequest(request);
				
	_writeText(response,out,_wl_block1,_wl_block1Bytes);
      // JavaScript escaping is used because this value sits inside the string literal that block 1
      // opens and block 2 closes.
      out.print( StringUtils.escapeForJS(((httpRequest.getParameter("msg")))) );
	_writeText(response,out,_wl_block2,_wl_block2Bytes);
      out.print( _escapeHtml(httpRequest.getParameter("msg")) );
	_writeText(response,out,_wl_block3,_wl_block3Bytes);
      }
    catch( Throwable __ee ) {
      while((out != null) && (out != _originalOut)) out = pageContext.popBody();
      ((weblogic.servlet.jsp.PageContextImpl)pageContext).handlePageException(__ee);
    }
  }
}
