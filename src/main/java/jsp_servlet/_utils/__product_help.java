/*
 * Renders a fixed help console HTML page for each request. _jspService writes a set sequence of
 * template text blocks through _writeText. _writeText sends a block's precomputed ISO8859_1 bytes
 * when the response encoding allows it, and otherwise prints the string. Between blocks the page
 * makes sure the session holds an AustinContext under "ctx", builds a FuzaoRequest from the
 * request, and prints the body colour into the middle of the body tag. The byte arrays are built
 * by _getBytes when the class loads; if that encoding fails, _WL_ENCODED_BYTES_OK turns false and
 * every later write uses the string path.
 */
package jsp_servlet._utils;

import com.ibm.ccd.common.appsvr.current.context.FuzaoRequest;
import com.ibm.ccd.common.context.AustinContext;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

/**
 * Extends the platform's JSP base servlet and implements StaleIndicator, so the container can ask
 * through _isStale whether the page resource has changed.
 */
public final class __product_help extends weblogic.servlet.jsp.JspBase implements weblogic.servlet.jsp.StaleIndicator 
{

  static final String cvsHeader = "$Header: //depot/dev/release/5_2_1/main/public_html/utils/product_help.jsp#1 $";
  static final String cvsTagName = "$Name$";

  /**
   * Returns true only when the servlet context's stale checker reports the page resource stale for
   * the fixed arguments below.
   */
  public boolean _isStale() {
    // The servlet context must itself be a StaleChecker; any other context makes this cast throw
    // ClassCastException.
    final weblogic.servlet.jsp.StaleChecker __dep_checker =
      (weblogic.servlet.jsp.StaleChecker)getServletConfig().getServletContext();
    weblogic.servlet.jsp.StaleIndicator __ind;
    long lastModified = 0;

    if (__dep_checker.isResourceStale("/utils/product_help.jsp",1182479443000L, "8.1.2.0", "America/Los_Angeles"))
      return true;

    return false;
  }

  /**
   * Does the same check as _isStale but takes the checker as an argument, so it can run without a
   * servlet instance or its config.
   */
  public static boolean _staticIsStale(weblogic.servlet.jsp.StaleChecker checker) {
    weblogic.servlet.jsp.StaleIndicator __ind;
    long lastModified = 0;

    if (checker.isResourceStale("/utils/product_help.jsp",1182479443000L, "8.1.2.0", "America/Los_Angeles"))
      return true;
    return false;
  }

  /**
   * Writes a static template block, using the precomputed bytes while the response encoding allows it.
   */
  private static void _writeText(javax.servlet.ServletResponse response,
           javax.servlet.jsp.JspWriter out,
           String text, byte[] bytes)
           throws java.io.IOException {
    // The byte path needs both conditions: the flag must still be true (every array was encoded),
    // and the current response encoding must match those bytes. The writer must be a ByteWriter,
    // or the cast throws.
    if (_WL_ENCODED_BYTES_OK && !_hasEncodingChanged(response)) {
      ((weblogic.servlet.jsp.ByteWriter) out).write(bytes, text);
    }
    else {
      // Fallback path: the writer encodes the string itself in whatever encoding the response
      // uses.
      out.print(text);
    }
  }

  /**
   * Returns false for ISO-8859-1, Cp1252, ASCII or the original encoding name, since these give
   * the same bytes as ISO8859_1 for ASCII characters. Any other value returns true, for example
   * "UTF-8". A null encoding also returns true, because every equals call here is made on a
   * literal.
   */
  private static boolean _hasEncodingChanged(javax.servlet.ServletResponse response) {
    final String responseEncoding = response.getCharacterEncoding();
    if ("ISO-8859-1".equals(responseEncoding) || "Cp1252".equals(responseEncoding) ||
        _WL_ORIGINAL_ENCODING.equals(responseEncoding) || "ASCII".equals(responseEncoding))
    return false;
    if (_WL_ORIGINAL_ENCODING.equals(responseEncoding))
    return false;
    return true;
  }

  /**
   * Called once for each block while the class loads. On UnsupportedEncodingException it clears
   * the shared flag and returns null. A null array never reaches the ByteWriter, because
   * _writeText checks the flag first.
   */
  private static byte[] _getBytes(String s) {
    try {
      return s.getBytes(_WL_ORIGINAL_ENCODING);
    }
    catch (java.io.UnsupportedEncodingException ue) {
      _WL_ENCODED_BYTES_OK = false;
    }
    return null;
  }

  /**
   * This flag must be declared above the block fields. Static initialisers run in textual order,
   * so the flag is set to true before any _getBytes call can clear it; declaring it lower would
   * reset it to true after a failure.
   */
  private static boolean _WL_ENCODED_BYTES_OK = true;
  /**
   * The Java charset name used to encode every block. _hasEncodingChanged also compares it against
   * the response encoding.
   */
  private static final String _WL_ORIGINAL_ENCODING = "ISO8859_1";

  /**
   * First template block, an HTML comment written at the top of every response.
   */
  private static final String _wl_block0 ="<!-- \n-- Acme Confidential\n-- OCO Source Materials\n-- 5724-I68.\n-- (C) Copyright Acme Ltd. 2000, 2004 - All Rights Reserved.\n-- US Government Users Restricted Rights - Use, duplication or disclosure \n-- restricted by GSA ADP Schedule Contract with Acme Ltd.\n--> \n\n";
  /**
   * Each ...Bytes field holds the encoded copy of the string just above it. It is computed once,
   * so each request skips re-encoding.
   */
  private static final  byte[]  _wl_block0Bytes = _getBytes( _wl_block0 );

  /**
   * Blocks 1 to 14 are single newlines, written back to back before the session setup.
   */
  private static final String _wl_block1 ="\n";
  private static final  byte[]  _wl_block1Bytes = _getBytes( _wl_block1 );

  private static final String _wl_block2 ="\n";
  private static final  byte[]  _wl_block2Bytes = _getBytes( _wl_block2 );

  private static final String _wl_block3 ="\n";
  private static final  byte[]  _wl_block3Bytes = _getBytes( _wl_block3 );

  private static final String _wl_block4 ="\n";
  private static final  byte[]  _wl_block4Bytes = _getBytes( _wl_block4 );

  private static final String _wl_block5 ="\n";
  private static final  byte[]  _wl_block5Bytes = _getBytes( _wl_block5 );

  private static final String _wl_block6 ="\n";
  private static final  byte[]  _wl_block6Bytes = _getBytes( _wl_block6 );
  private static final String _wl_block7 ="\n";
  private static final  byte[]  _wl_block7Bytes = _getBytes( _wl_block7 );

  private static final String _wl_block8 ="\n";
  private static final  byte[]  _wl_block8Bytes = _getBytes( _wl_block8 );
  private static final String _wl_block9 ="\n";
  private static final  byte[]  _wl_block9Bytes = _getBytes( _wl_block9 );

  private static final String _wl_block10 ="\n";
  private static final  byte[]  _wl_block10Bytes = _getBytes( _wl_block10 );
  private static final String _wl_block11 ="\n";
  private static final  byte[]  _wl_block11Bytes = _getBytes( _wl_block11 );

  private static final String _wl_block12 ="\n";
  private static final  byte[]  _wl_block12Bytes = _getBytes( _wl_block12 );

  private static final String _wl_block13 ="\n";
  private static final  byte[]  _wl_block13Bytes = _getBytes( _wl_block13 );

  private static final String _wl_block14 ="\n";
  private static final  byte[]  _wl_block14Bytes = _getBytes( _wl_block14 );

  /**
   * Opens an HTML comment marker that the next block closes after the session context is in place.
   */
  private static final String _wl_block15 ="\n<!--i18n_begin by jsmith, 2004-07-19 -->\n";
  private static final  byte[]  _wl_block15Bytes = _getBytes( _wl_block15 );

  /**
   * Closes the marker and adds a script include before the page proper begins.
   */
  private static final String _wl_block16 ="\n<!--i18n_end                            -->\n <!--i18n_begin by jsmith, 2004-07-17 -->\n \n <script src=\"/js/includefiles/js/tools_js_include.jsp\"></script>\n <!--i18n_end                            -->\n";
  private static final  byte[]  _wl_block16Bytes = _getBytes( _wl_block16 );

  private static final String _wl_block17 ="\n";
  private static final  byte[]  _wl_block17Bytes = _getBytes( _wl_block17 );

  private static final String _wl_block18 ="\n\n";
  private static final  byte[]  _wl_block18Bytes = _getBytes( _wl_block18 );

  private static final String _wl_block19 ="\n\n";
  private static final  byte[]  _wl_block19Bytes = _getBytes( _wl_block19 );

  /**
   * Stores the browser time in the page-level JavaScript variable initialTime as the page starts
   * loading.
   */
  private static final String _wl_block20 ="\n\n<script>var initialTime = (new Date()).valueOf();</script>\n\n";
  private static final  byte[]  _wl_block20Bytes = _getBytes( _wl_block20 );

  /**
   * Writes the head, title and MM_goToURL helper. It ends inside the body tag's bgcolor attribute,
   * so the text printed next becomes the colour value.
   */
  private static final String _wl_block21 ="\n\n<html>\n<head>\n<title>Help Console</title>\n<meta http-equiv=\"Content-Type\" content=\"text/html; charset=iso-8859-1\">\n<script language=\"JavaScript\">\n<!--\nfunction MM_goToURL() { //v3.0\n  var i, args=MM_goToURL.arguments; document.MM_returnValue = false;\n  for (i=0; i<(args.length-1); i+=2) eval(args[i]+\".location='\"+args[i+1]+\"'\");\n}\n//-->\n</script>\n<body bgcolor=\"";
  private static final  byte[]  _wl_block21Bytes = _getBytes( _wl_block21 );

  /**
   * Closes the bgcolor attribute and writes the rest of the document: link styles, the layout
   * table with a keyword search field, and links that open the buttons list and icons list pages
   * in new windows. It must follow the colour directly.
   */
  private static final String _wl_block22 ="\" topmargin=\"0\" leftmargin=\"0\">\n<basefont face='Arial, Helvetica, sans-serif'>\n\n<style>\nA { color:#b0d0ca; text-decoration:none }\nA:hover,A:active { color:#b0d0ca; text-decoration:underline}\n</style>\n<script src=\"/js/tools.js\"></script>\n<table width=\"400\" border=\"0\" cellspacing=\"0\" cellpadding=\"0\" height=\"350\">\n  <tr>\n    <td height=\"50\" width=\"150\" rowspan=2><img src=\"/images/newlook/trigo_helpscreen_logo.gif\" width=\"150\" height=\"50\"></td>\n    <td height=\"25\" bgcolor=\"ffffff\" width=\"250\"><a href=\"#\" onClick=\"window.close()\"><img src=\"/images/newlook/trigo_helpscreen_close.gif\" width=\"25\" height=\"25\" align=\"right\" border=\"0\"></a></td>\n  </tr>\n  <tr>\n    <td height=\"25\" width=\"250\"><img src=\"/images/newlook/trigo_helpscreen_text.gif\" width=\"250\" height=\"25\"></td>\n  </tr>\n  <tr>\n    <td height=\"300\" colspan=2>\n      <table width=\"100%\" height=\"100%\" border=\"0\" cellspacing=\"0\" cellpadding=\"0\">\n        <tr>\n         <td height=\"2\" colspan=4>&nbsp;</td>\n        </tr>\n        <tr>\n          <td height=\"60\" width=\"30\">&nbsp;</td>\n          <td height=\"60\" width=\"25\" valign=\"top\"><img src=\"/images/newlook/action_search_keyword_icon.gif\" width=\"26\" height=\"26\"></td>\n          <td height=\"60\" width=\"10\">&nbsp;</td>\n          <td height=\"60\" nowrap valign=\"center\">\n\n             <table width=\"100%\" height=\"25\" border=\"0\" cellspacing=\"0\" cellpadding=\"0\">\n              <tr>\n               <td valign=\"middle\" height=\"25\"><b><font face=\"Arial, Helvetica, sans-serif\" size=\"2\" color=\"#FFFFFF\"><a href=\"#\">Search by Keyword</a></font></b></td>\n               <td valign=\"middle\" height=\"25\">\n                  <input type=\"text\" name=\"textfield\" size=\"20\" maxlength=\"100\">&nbsp;&nbsp;<a href=\"#\"><img src=\"/images/newlook/trigo_helpscreen_go.gif\" width=\"20\" height=\"20\" border=\"0\" align=\"absmiddle\"></a></td>\n               <td valign=\"middle\" height=\"25\">&nbsp;</td>\n              </tr>\n              <tr>\n               <td valign=\"middle\" height=\"25\">&nbsp;</td>\n               <td colspan=2 valign=\"middle\" height=\"25\">\n                  <input type=\"checkbox\" name=\"casecheck\" value=\"false\">&nbsp;&nbsp;<font face=\"Arial, Helvetica, sans-serif\" size=\"2\" color=\"#b0d0ca\">case sensitive</font></td>\n              </tr>\n             </table>\t\n\n          </td>\n        </tr>\n\t\t   <tr><td height=\"2\" colspan=4><hr></td>\n\n        </tr>\n        <tr>\n          <td width=\"30\">&nbsp;</td>\n          <td width=\"25\"><img src=\"/images/newlook/action_user_flows_icon.gif\" width=\"26\" height=\"26\"></td>\n          <td width=\"10\">&nbsp;</td>\n          <td><b><font face=\"Arial, Helvetica, sans-serif\" size=\"2\" color=\"#FFFFFF\"><a href=\"#\">Common\n            User Task Flows</a></font></b></td>\n        </tr>\n        <tr>\n          <td width=\"30\">&nbsp;</td>\n          <td width=\"25\"><a href=\"#\" onClick=\"window.open('/utils/buttons_list.jsp', '', 'scrollbars=yes width=500, height=550, left=100, top=100')\"><img src=\"/images/newlook/action_buttons_list_icon.gif\" width=\"26\" height=\"26\" border=\"0\"></a></td>\n          <td width=\"10\">&nbsp;</td>\n          <td><b><font face=\"Arial, Helvetica, sans-serif\" size=\"2\" color=\"#FFFFFF\"><a href=\"#\" onClick=\"window.open('/utils/buttons_list.jsp', '', 'scrollbars=yes width=500, height=550, left=100, top=100')\">Active Buttons List</a></font></b></td>\n        </tr>\n        <tr>\n          <td width=\"30\">&nbsp;</td>\n          <td width=\"25\"><a href=\"#\" onClick=\"window.open('/utils/icons_list.jsp', '', 'scrollbars=yes width=500, height=550, left=100, top=100')\"><img src=\"/images/newlook/action_icons_list_icon.gif\" width=\"26\" border=\"0\" height=\"26\"></a></td>\n          <td width=\"10\">&nbsp;</td>\n          <td><b><font face=\"Arial, Helvetica, sans-serif\" size=\"2\" color=\"#FFFFFF\"><a href=\"#\" onClick=\"window.open('/utils/icons_list.jsp', '', 'scrollbars=yes width=500, height=550, left=100, top=100')\">Icons List</a></font></b></td>\n        </tr>\n        <tr>\n          <td width=\"30\">&nbsp;</td>\n          <td width=\"25\"><img src=\"/images/newlook/action_release_notes_icon.gif\" width=\"26\" height=\"26\"></td>\n          <td width=\"10\">&nbsp;</td>\n          <td><b><font face=\"Arial, Helvetica, sans-serif\" size=\"2\" color=\"#FFFFFF\"><a href=\"#\">Release\n            Notes</a></font></b></td>\n        </tr>\n\n      </table>\n\n  \t</td>\n  </tr>\n\n</table>\n</body>\n</html>\n";
  private static final  byte[]  _wl_block22Bytes = _getBytes( _wl_block22 );

  /**
   * Writes the blocks in a fixed order. The session context is created between blocks 15 and 16,
   * and the colour is printed between blocks 21 and 22. Any Throwable, including IOException from
   * a write, goes to the catch below.
   */
  public void _jspService(HttpServletRequest request, HttpServletResponse response)
    throws java.io.IOException, ServletException
  {
    /*  set up JSP intrinsic variables  */
    javax.servlet.ServletConfig config = getServletConfig();
    // Builds the page context with no error page URL, a session, an 8192-character buffer and
    // autoflush on. Its writer is used for all output below.
    javax.servlet.jsp.JspFactory _jspFactory = javax.servlet.jsp.JspFactory.getDefaultFactory();
    Object page = this;
    javax.servlet.jsp.PageContext pageContext = _jspFactory.getPageContext(this, request, response, null, true, 8192, true);
    javax.servlet.jsp.JspWriter out = pageContext.getOut();
    // Keeps the first writer, so the catch block knows where to stop when it unwinds nested body
    // writers.
    javax.servlet.jsp.JspWriter _originalOut = out;
    // getSession(true) creates a session when none exists, so the null check on "ctx" below always
    // has a session to query.
    HttpSession session = request.getSession(true);

    try {
    _writeText(response, out, _wl_block0, _wl_block0Bytes);
    _writeText(response, out, _wl_block1, _wl_block1Bytes);
    _writeText(response, out, _wl_block2, _wl_block2Bytes);
    _writeText(response, out, _wl_block3, _wl_block3Bytes);
    _writeText(response, out, _wl_block4, _wl_block4Bytes);
    _writeText(response, out, _wl_block5, _wl_block5Bytes);
    _writeText(response, out, _wl_block6, _wl_block6Bytes);
    _writeText(response, out, _wl_block7, _wl_block7Bytes);
    _writeText(response, out, _wl_block8, _wl_block8Bytes);
    _writeText(response, out, _wl_block9, _wl_block9Bytes);
    _writeText(response, out, _wl_block10, _wl_block10Bytes);
    _writeText(response, out, _wl_block11, _wl_block11Bytes);
    _writeText(response, out, _wl_block12, _wl_block12Bytes);
    _writeText(response, out, _wl_block13, _wl_block13Bytes);
    _writeText(response, out, _wl_block14, _wl_block14Bytes);
    _writeText(response, out, _wl_block15, _wl_block15Bytes);
        // create the session-wide context on first use
        if ((AustinContext) session.getAttribute("ctx") == null) {
            // The outer check skips the lock once the context exists. The inner check, run under
            // the session lock, stops two concurrent requests on the same session object from each
            // storing a new AustinContext.
            synchronized (session) {
                if ((AustinContext) session.getAttribute("ctx") == null) {
                    AustinContext ctx = new AustinContext();
                    session.setAttribute("ctx", ctx);
                }
            }
        }
    _writeText(response, out, _wl_block16, _wl_block16Bytes);
    _writeText(response, out, _wl_block17, _wl_block17Bytes);
    _writeText(response, out, _wl_block18, _wl_block18Bytes);
         FuzaoRequest fuzaoServerRequest = new FuzaoRequest(request);
    _writeText(response, out, _wl_block19, _wl_block19Bytes);
    _writeText(response, out, _wl_block20, _wl_block20Bytes);
    _writeText(response, out, _wl_block21, _wl_block21Bytes);
                // The colour goes between block 21 and block 22, so it lands inside the body tag's
                // bgcolor quotes.
                out.print(  "#054F40");
    _writeText(response, out, _wl_block22, _wl_block22Bytes);

    } catch(Throwable e) {
        // Pops body writers until out is back to the original writer, so the page context's error
        // handling writes to the top-level response writer. It then passes the exception to the
        // page context.
        while (out != null && out != _originalOut)
            out = pageContext.popBody();
        ((weblogic.servlet.jsp.PageContextImpl) pageContext).handlePageException(e);
    }
  }
}
