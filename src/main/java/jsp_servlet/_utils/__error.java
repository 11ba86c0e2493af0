/*
 * Renders a fixed HTML server-error page for the /utils/error.jsp resource, with its title and
 * messages looked up through a per-session AustinContext. The static text is split into constant
 * blocks that are encoded to UTF-8 bytes once, when the class loads. _jspService interleaves those
 * blocks with localized messages, and _writeText chooses per block between writing the cached
 * bytes and printing the string. _isStale and _staticIsStale let the container ask whether the
 * page resource has changed. The encoding flag is shared state, written by _getBytes during class
 * initialisation and read on every later write.
 */
package jsp_servlet._utils;

import com.ibm.ccd.common.appsvr.current.context.FuzaoRequest;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.locale.ResourceList;

import java.io.IOException;

import javax.servlet.ServletException;
import javax.servlet.ServletResponse;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;

import weblogic.servlet.jsp.PageContextImpl;

public final class __error extends weblogic.servlet.jsp.JspBase implements weblogic.servlet.jsp.StaleIndicator
{
  /**
   * This must stay declared above the block fields. Static initializers run in textual order, so
   * declaring it later would reset it to true after a failed _getBytes had cleared it.
   */
  private static boolean _WL_ENCODED_BYTES_OK = true;
  private static final String _WL_ORIGINAL_ENCODING = "UTF-8";
  private static final String _wl_block0 =" \n\n";
  /**
   * Each block is paired with its UTF-8 bytes, computed once at class load. A null here means
   * encoding failed and _WL_ENCODED_BYTES_OK is false, so _writeText never uses it.
   */
  private static final byte[]  _wl_block0Bytes = _getBytes( _wl_block0 );

  private static final String _wl_block1 ="\n";
  private static final byte[]  _wl_block1Bytes = _getBytes( _wl_block1 );

  private static final String _wl_block2 ="\n\n";
  private static final byte[]  _wl_block2Bytes = _getBytes( _wl_block2 );

  private static final String _wl_block3 ="\n\n<html>\n";
  private static final byte[]  _wl_block3Bytes = _getBytes( _wl_block3 );

  private static final String _wl_block4 ="\n<head>\n\n<title>";
  private static final byte[]  _wl_block4Bytes = _getBytes( _wl_block4 );

  /**
   * The block ends inside the bold heading font, so the server-error message printed next becomes
   * the heading text.
   */
  private static final String _wl_block5 ="</title>\n<link rel=stylesheet href=\"/css/pa.css\" type=\"text/css\">\n\n<!-- i18n_begin by devuser, 2004-07-17 -->\n\n<script src=\"/js/includefiles/js/tools_js_include.jsp\" ></script>\n<!-- i18n_end  -->\n\n<script src=\"/js/tools.js\"></script>\n\n</head>\n\n<body bgcolor=\"#c4c4c4\" text=\"#000000\" marginwidth=0 marginheight=0 leftmargin=0 topmargin=0>\n<table width=100% border=0 cellspacing=0 cellpadding=0>\n  <tr>\n    <td height=18 valign=top> \n\t\t<table width=\"100%\" height=\"30\" border=\"0\" cellspacing=\"0\" cellpadding=\"0\">\n\t\t  <tr>\n\t\t     <td width=\"160\" bgcolor=\"#000000\"><img src=\"../images/menu/banner_logo.gif\" width=\"160\" height=\"30\"></td>\n\t\t     <td width=\"100%\" bgcolor=\"#000000\">&nbsp;</td>\n\t\t     <td width=\"665\" bgcolor=\"#000000\"><img src=\"../images/menu/banner_graphic.gif\" width=\"665\" height=\"30\"></td>\n\t\t  </tr>\n\t\t</table>\n    </td>\n  </tr>\n  <tr><td height=1 bgcolor=#000000></td></tr>\n  <tr><td height=1 bgcolor=#ffffff></td></tr>\n  <tr><td height=1 bgcolor=#000000></td></tr>\n  <tr>\n\t<td>\n      <table width=\"100%\" border=0 cellspacing=0 cellpadding=10 bgcolor=\"e4e4e4\">\n        <tr> \n          <td width=\"100%\"> \n            <p>&nbsp;</p>\n            <p><img src=\"/images/newlook/server_error.gif\" border=0 width=\"28\" height=\"28\" align=\"absmiddle\"><font size=\"4\"><b>&nbsp; \n              ";
  private static final byte[]  _wl_block5Bytes = _getBytes( _wl_block5 );

  private static final String _wl_block6 ="</b></font> <br>\n            </p>\n            <p>\n            <font size=\"2\"><b>";
  private static final byte[]  _wl_block6Bytes = _getBytes( _wl_block6 );

  private static final String _wl_block7 ="</b> \n            <p>";
  private static final byte[]  _wl_block7Bytes = _getBytes( _wl_block7 );

  private static final String _wl_block8 ="<br>\n              ";
  private static final byte[]  _wl_block8Bytes = _getBytes( _wl_block8 );

  /**
   * The block ends inside the bold link to the login entry page, so the message printed after it
   * becomes the link text; block10 then closes the link and the page.
   */
  private static final String _wl_block9 ="<br>\n            </p>\n            </font> \n            <p><font size=\"2\"><a href=\"/utils/enterLogin.jsp\"><b>";
  private static final byte[]  _wl_block9Bytes = _getBytes( _wl_block9 );

  private static final String _wl_block10 ="</b></a></font></p>\n            <p>&nbsp;</p>\n          </td>\n        </tr>\n      </table>\n    </td>\n  </tr>\n  <tr> \n\t<td bgcolor='000000' height='1'><img src=\"/images/newlook/spacer.gif\" border=0 width=\"1\" height=\"1\"></td>\n  </tr>\n</table>\n</body>\n</html>\n";
  private static final byte[]  _wl_block10Bytes = _getBytes( _wl_block10 );


    public boolean _isStale() {
        // The servlet context is cast to the stale checker, so this assumes the container's
        // context implements that interface; any other context would throw ClassCastException.
        weblogic.servlet.jsp.StaleChecker checker = (weblogic.servlet.jsp.StaleChecker)getServletConfig().getServletContext();
		weblogic.servlet.jsp.StaleChecker _stWL_tempStale = null;
		long _stLastModTime = 0L;

		// Returns true only when the checker reports the page resource stale against the recorded
		// arguments. The body matches _staticIsStale, which takes the checker as a parameter
		// instead of reading it from the servlet config.
		if (checker.isResourceStale("/utils/error.jsp" ,1182479443000L, "8.1.2.0", "America/Los_Angeles" ) )
			return true;

    	return false;
    }

    public static boolean _staticIsStale( weblogic.servlet.jsp.StaleChecker checker ){
		weblogic.servlet.jsp.StaleChecker _stWL_tempStale = null;
		long _stLastModTime = 0L;

		if (checker.isResourceStale("/utils/error.jsp" ,1182479443000L, "8.1.2.0", "America/Los_Angeles" ) )
			return true;

    	return false;
    }

  // Writes the pre-encoded bytes unless encoding failed or the response encoding differs
  private static void _writeText( ServletResponse res, JspWriter out, String s, byte[] utf8 ) throws IOException {
		if (!_WL_ENCODED_BYTES_OK || _hasEncodingChanged( res ))
			out.print( s );
		else {
			((weblogic.servlet.jsp.ByteWriter) out ).write( utf8, s );
		}
  }
  private static boolean _hasEncodingChanged(ServletResponse res) {
	 // The comparison is exact and case-sensitive, so a response reporting "utf-8" or null counts
	 // as changed. That only costs the byte path, since the text is then printed as a string.
	 if (_WL_ORIGINAL_ENCODING.equals( res.getCharacterEncoding()))
		 return false;

	 return true;
  }
  private static byte[] _getBytes( String s ) {
   try {
     return s.getBytes( _WL_ORIGINAL_ENCODING );
   } catch (java.io.UnsupportedEncodingException uee) {
      // The flag is cleared instead of rethrowing, so class loading still succeeds and every block
      // falls back to printing its string.
      _WL_ENCODED_BYTES_OK = false;
   }
   return null;
  }


public void _jspService(HttpServletRequest request, HttpServletResponse response)
	throws java.io.IOException, ServletException
{
	javax.servlet.ServletConfig config = getServletConfig();
    javax.servlet.ServletContext application = config.getServletContext();
    Object page = this;
    // Asks for an 8192-character buffer with auto-flush and a session. The page context supplies
    // the writer here and later handles any exception.
    PageContext pageContext = JspFactory.getDefaultFactory().getPageContext(this, request, response, null, true, 8192, true);
      response.setHeader("Content-Type", "text/html; charset=UTF-8");
      JspWriter out = pageContext.getOut();
      JspWriter _originalOut = out;
      // getSession(true) creates a session if none exists, so the context lookup below always has
      // a session to read.
      HttpSession session = request.getSession(true);
    
    try {
      response.setContentType("text/html;charset=UTF-8");

      _writeText(response, out, _wl_block0 , _wl_block0Bytes); 
      _writeText(response, out, _wl_block1 , _wl_block1Bytes); 
      _writeText(response, out, _wl_block2 , _wl_block2Bytes); 
      FuzaoRequest _fuzaoRequest;
      _fuzaoRequest = new FuzaoRequest(request);
      _writeText(response, out, _wl_block3 , _wl_block3Bytes); 
      AustinContext context;
      context = (AustinContext)session.getAttribute("ctx");
      // The attribute is checked once without a lock, then again while holding the session
      // monitor. Two requests in one session that both find no "ctx" and lock the same session
      // object therefore store only one AustinContext, and later requests reuse it.
      if (context == null)
      {
        synchronized(session)
        {
          context = (AustinContext)session.getAttribute("ctx");
          if (context == null)
          {
            context = new AustinContext();
            session.setAttribute("ctx", context);
          }
        }
      }
      _writeText(response, out, _wl_block4 , _wl_block4Bytes); 
      // Each message is fetched by resource key from the session context. If a lookup returned
      // null, toString would throw and the catch below would handle it.
      out.print( String.valueOf( context.getMessage(ResourceList.GENERAL_INFO_WEBSPHERE_PRODUCT_CENTER_SERVER_ERROR_PAGE).toString() ));
      _writeText(response, out, _wl_block5 , _wl_block5Bytes); 
out.println(context.getMessage(ResourceList.GENERAL_INFO_SERVER_ERROR_OCCURRED).toString());
      _writeText(response, out, _wl_block6 , _wl_block6Bytes); 
out.println(context.getMessage(ResourceList.GENERAL_INFO_SERVER_UNABLE_COMPLETE).toString());
      _writeText(response, out, _wl_block7 , _wl_block7Bytes); 
out.println(context.getMessage(ResourceList.GENERAL_INFO_WEBSPHERE_PRODUCT_CENTER_SUPPORT).toString());
      _writeText(response, out, _wl_block8 , _wl_block8Bytes); 
out.println(context.getMessage(ResourceList.GENERAL_INFO_REMEMBER_MENTION_FUNCTIONALITY).toString());
      _writeText(response, out, _wl_block9 , _wl_block9Bytes); 
out.println(context.getMessage(ResourceList.GENERAL_INFO_WEBSPHERE_PRODUCT_CENTER_MAIN_PAGE).toString());
      _writeText(response, out, _wl_block10 , _wl_block10Bytes); 
    } catch( Throwable exc ) {
      // Pops any body writers pushed after _originalOut, so the exception is handled against the
      // page's own writer; when none were pushed, the loop does nothing.
      while( out != null && out != _originalOut ) {
        out = pageContext.popBody();
      }
      ((PageContextImpl)pageContext).handlePageException( exc ); 
    } 
  }
}
