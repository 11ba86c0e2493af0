/*
 * Renders the feed aggregation help page as a JSP servlet: static markup chunks are kept as
 * strings with pre-encoded byte twins, and _jspService writes them in a fixed order through
 * _writeText. Between the chunks it creates or reuses the session's AustinContext, forwards
 * unauthenticated users to the login page, and checks page privileges. It also opens a performance
 * log for the page and prints the localized title and the help search URL into the markup. A
 * finally block closes the performance log and commits or rolls back the context's database work.
 * Any forward URL left in the GUI context is then followed instead of writing the closing chunks,
 * and the _isStale pair tells the container when this page or its includes must be rebuilt.
 */
package jsp_servlet._help._aggregation;

import com.ibm.ccd.common.appsvr.current.context.FuzaoRequest;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.jspTools.UtilBean;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.menu.Tools;
import com.ibm.ccd.common.security.ObjectActionInfo;
import com.ibm.ccd.common.util.Configuration;
import com.ibm.ccd.common.util.Const;
import com.ibm.ccd.common.util.FuzaoThread;
import com.ibm.ccd.common.util.StringUtils;

import java.io.CharArrayWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspFactory;

public final class __feed_aggregation_help extends weblogic.servlet.jsp.JspBase implements weblogic.servlet.jsp.StaleIndicator {


// FEED_AGGREGATION_HELP PAGE


    static int subMenu = ResourceList.HELP_SYSTEM_FEEDS;
    static final String cvsHeader = "$Header: //depot/dev/release/5_2_1/main/public_html/help/aggregation/feed_aggregation_help.jsp#1 $";
    static final String cvsTagName = "$Name$";

    /**
     * Asks the container's stale checker about the page source and each of its four included
     * fragments against the timestamp recorded for each. The first one reported changed returns
     * true so the container rebuilds this servlet; false means every listed resource still
     * matches.
     */
    public boolean _isStale() {
        weblogic.servlet.jsp.StaleChecker __sc = (weblogic.servlet.jsp.StaleChecker)getServletConfig().getServletContext();
		java.io.PrintWriter out = null; 	long dependentJspLastModified = 0;
		if (__sc.isResourceStale("/help/aggregation/feed_aggregation_help.jsp", 1182479429000L, "8.1.2.0", "America/Los_Angeles")) return true;
		if (__sc.isResourceStale("/utils/login.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles")) return true;
		if (__sc.isResourceStale("/help/help_header.jsp.include", 1182479429000L, "8.1.2.0", "America/Los_Angeles")) return true;
		if (__sc.isResourceStale("/help/help_footer.jsp.include", 1182479429000L, "8.1.2.0", "America/Los_Angeles")) return true;
		if (__sc.isResourceStale("/utils/login_footer.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles")) return true;
        return false;
    }
    /**
     * Static form of _isStale that takes the checker as an argument, so the container can test
     * staleness without an instance; it checks the same five resources in the same order.
     */
    public static boolean _staticIsStale(weblogic.servlet.jsp.StaleChecker __sc) {
		java.io.PrintWriter out = null; 	long dependentJspLastModified = 0;
		if (__sc.isResourceStale("/help/aggregation/feed_aggregation_help.jsp", 1182479429000L, "8.1.2.0", "America/Los_Angeles")) return true;
		if (__sc.isResourceStale("/utils/login.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles")) return true;
		if (__sc.isResourceStale("/help/help_header.jsp.include", 1182479429000L, "8.1.2.0", "America/Los_Angeles")) return true;
		if (__sc.isResourceStale("/help/help_footer.jsp.include", 1182479429000L, "8.1.2.0", "America/Los_Angeles")) return true;
		if (__sc.isResourceStale("/utils/login_footer.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles")) return true;
        return false;
    }

    /**
     * Starts true and is switched off for the whole class the first time _getBytes cannot encode a
     * chunk. From then on _writeText never takes the byte path, so a null byte array from a failed
     * encode is never handed to the byte writer.
     */
    private static boolean _WL_ENCODED_BYTES_OK = true;
    /**
     * Charset used by _getBytes to pre-encode every static chunk; _hasEncodingChanged treats a
     * response in this charset as compatible with those bytes.
     */
    private static final String _WL_ORIGINAL_ENCODING = "ISO8859_1";

    /**
     * Writes one static chunk, taking the pre-encoded bytes when they are valid and the response
     * charset still matches them, which skips per-request encoding. Otherwise it prints the string
     * and lets the JspWriter encode it. For example, after setContentType switches the charset to
     * one outside the accepted list, every later chunk goes through print.
     */
    private static void _writeText(javax.servlet.ServletResponse _response, javax.servlet.jsp.JspWriter outOrig, String _text, byte[] _textBytes) throws IOException {
        if (_WL_ENCODED_BYTES_OK && !_hasEncodingChanged(_response)) {
            ((weblogic.servlet.jsp.ByteWriter) outOrig).write(_textBytes, _text);
        } else {
            outOrig.print(_text);
        }
    }

    /**
     * Reports whether the response charset differs from the one the byte twins were built for.
     * ISO-8859-1, Cp1252, ISO8859_1 and ASCII all count as unchanged, so a response in Cp1252
     * still gets the ISO8859_1 bytes; any other name, including null, returns true.
     */
    private static boolean _hasEncodingChanged(javax.servlet.ServletResponse _response) {
        String responseEncoding = _response.getCharacterEncoding();
        if ("ISO-8859-1".equals(responseEncoding) || "Cp1252".equals(responseEncoding) || _WL_ORIGINAL_ENCODING.equals(responseEncoding) || "ASCII".equals(responseEncoding)) {
            return false;
        } else if (_WL_ORIGINAL_ENCODING.equals(responseEncoding)) {
            return false;
        }
        return true;
    }

    /**
     * Encodes a chunk once at class load. On an unsupported charset it returns null and clears
     * _WL_ENCODED_BYTES_OK, which sends every later write down the string path.
     */
    private static byte[] _getBytes(String text) {
        try {
            return text.getBytes(_WL_ORIGINAL_ENCODING);
        } catch (UnsupportedEncodingException e) {
            _WL_ENCODED_BYTES_OK = false;
            return null;
        }
    }


  /**
   * First static chunk, a leading HTML comment block; like every _wl_blockN string it is written
   * verbatim, in numeric order, by _jspService.
   */
  private static final String _wl_block0 ="<!-- \n"+
"-- Northwind Systems Confidential\n"+
"-- OCO Source Materials\n"+
"-- 5724-I68.\n"+
"-- (C) Copyright Northwind Systems 2000, 2004 - All Rights Reserved.\n"+
"-- US Government Users Restricted Rights - Use, duplication or disclosure \n"+
"-- restricted by GSA ADP Schedule Contract with Northwind Systems.\n"+
"--> \n"+
"\n";
    /**
     * Byte twin of the chunk above, filled in the static initializer; each _wl_blockNBytes field
     * pairs with the _wl_blockN string of the same number.
     */
    private static final byte[] _wl_block0Bytes;
  private static final String  _wl_block1 ="\n";
    private static final byte[] _wl_block1Bytes;
  private static final String  _wl_block2 ="\n";
    private static final byte[] _wl_block2Bytes;
  private static final String  _wl_block3 ="\n";
    private static final byte[] _wl_block3Bytes;
  private static final String  _wl_block4 ="\n";
    private static final byte[] _wl_block4Bytes;
  private static final String  _wl_block5 ="\n";
    private static final byte[] _wl_block5Bytes;
  private static final String  _wl_block6 ="\n";
    private static final byte[] _wl_block6Bytes;
  private static final String  _wl_block7 ="\n\n";
    private static final byte[] _wl_block7Bytes;
  private static final String  _wl_block8 ="\n";
    private static final byte[] _wl_block8Bytes;
  private static final String  _wl_block9 ="\n\n\n";
    private static final byte[] _wl_block9Bytes;
  private static final String  _wl_block10 ="\n";
    private static final byte[] _wl_block10Bytes;
  private static final String  _wl_block11 ="\n";
    private static final byte[] _wl_block11Bytes;
  private static final String  _wl_block12 ="\n";
    private static final byte[] _wl_block12Bytes;
  private static final String  _wl_block13 ="\n";
    private static final byte[] _wl_block13Bytes;
  private static final String  _wl_block14 ="\n";
    private static final byte[] _wl_block14Bytes;
  private static final String  _wl_block15 ="\n";
    private static final byte[] _wl_block15Bytes;
  private static final String  _wl_block16 ="\n";
    private static final byte[] _wl_block16Bytes;
  private static final String  _wl_block17 ="\n";
    private static final byte[] _wl_block17Bytes;
  private static final String  _wl_block18 ="\n";
    private static final byte[] _wl_block18Bytes;
  private static final String  _wl_block19 ="\n\n";
    private static final byte[] _wl_block19Bytes;
  private static final String  _wl_block20 ="\n\n";
    private static final byte[] _wl_block20Bytes;
  private static final String  _wl_block21 ="\n";
    private static final byte[] _wl_block21Bytes;
  private static final String  _wl_block22 ="\n";
    private static final byte[] _wl_block22Bytes;
  private static final String  _wl_block23 ="\n";
    private static final byte[] _wl_block23Bytes;
  private static final String  _wl_block24 ="\n";
    private static final byte[] _wl_block24Bytes;
  private static final String  _wl_block25 ="\n\n";
    private static final byte[] _wl_block25Bytes;
  private static final String  _wl_block26 ="\n";
    private static final byte[] _wl_block26Bytes;
  private static final String  _wl_block27 ="\n";
    private static final byte[] _wl_block27Bytes;
  /**
   * Holds the client-side search script plus the opening of the title table. It ends right after
   * an opening <b> tag, so the localized intro message printed next in _jspService becomes the
   * bold page title.
   */
  private static final String  _wl_block28 ="\n\n<script>\n"+
"// check if string has a space in it!\n"+
"// returns true if sText is a valid string\n"+
"function isStringValid(sText) {\n"+
"\tif (sText == null || sText == \"\")\n"+
"        return false;\n"+
"\n"+
"    //    for (var i=0; i<sText.length; i++) {\n"+
"    //        var c = sText.charAt(i);\n"+
"    //        if (c == '')\n"+
"    //            return false;\n"+
"    //    }\n"+
"    return true;\n"+
"}\n"+
"\n"+
"function search_text() {\n"+
"    var f = document.search_form;\n"+
"    var text = f.input_text.value;\n"+
"    if (isStringValid(text)) {\n"+
"        f.input_text.value = text.toUpperCase();\n"+
"        f.submit();\n"+
"    }\n"+
"    else {\n"+
"        alert(\"Please provide a keyword to perform a search\");;\n"+
"    }\n"+
"    return false;\n"+
"\n"+
"}\n"+
"</script>\n"+
"\n"+
"      <table border=0 cellspacing=0 cellpadding=0 width=100% style='border-style:solid; border-width:1px; border-color:646464'>\n"+
"        <tr>\n"+
"          <td bgcolor='ffffff' width='100%' valign='top' span class='body'>\n"+
"            <table width='100%' height='41' border='0' cellspacing='0' cellpadding='0' bgcolor='#CCCCCC'>\n"+
"              <tr>\n"+
"\t\t\t\t        <td valign='middle'><img src='/help/images/spacer.gif' width='1' height='41'></td>\n"+
"                <td valign='middle' span class='title' width='100%' height='41'><b>";
    private static final byte[] _wl_block28Bytes;
  /**
   * Closes the title cell and opens the search form. The chunk stops inside the form's action
   * attribute, where _jspService prints the help search URL before the next chunk closes the
   * quote.
   */
  private static final String  _wl_block29 ="</b><br></td>\n"+
"                <td>\n"+
"<!--\n"+
"                <table height='40' border='0' cellspacing='0' cellpadding='0'>\n"+
"                  <tr>\n"+
"                    <td nowrap><a href='/help/help_release_notes.jsp'>release notes</a></td>\n"+
"                    <td width='10' nowrap>&nbsp;&nbsp;</td>\n"+
"                    <td valign='middle' width='10' nowrap>\n"+
"                        <form name='search_form' method=post action='";
    private static final byte[] _wl_block29Bytes;
  /**
   * Resumes just after the printed search URL, closing the action attribute, and finishes the
   * header table. The search script sends the form's input_text field upper-cased and alerts
   * instead when the field is null or empty.
   */
  private static final String  _wl_block30 ="'>\n"+
"                        <input class='form' type='text' name='input_text' size='25' maxlength='200'>\n"+
"                    </td>\n"+
"                    <td width='10' NOWRAP valign='middle'><input type='hidden' name='casecheck' value='true'><img src='/images/newlook/prof_separator_arrow.gif' border='0'></td>\n"+
"\t\t\t\t            <td>&nbsp;<a href='#' onclick='search_text(); return false;'>search</a></td>\n"+
"                    <td width='10' nowrap>&nbsp;&nbsp;</td>\n"+
"                  </tr>\n"+
"                </table>\n"+
"\n"+
"-->\n"+
"                </td>\n"+
"              </tr>\n"+
"            </table>\n"+
"<!--            <font color='ffffff' size='3'>-------------------------------------------------------------------------------------------------------------------------------------------</font> -->\n"+
"          </td>\n"+
"        </tr>\n"+
"      </table>\n"+
"<br>";
    private static final byte[] _wl_block30Bytes;
  /**
   * Main help body explaining the feed concept and how aggregation uses it, written after the
   * header.
   */
  private static final String  _wl_block31 ="\n\n<table width=\"100%\" border=\"0\" cellspacing=\"0\" cellpadding=\"0\">\n"+
"  <tr>\n"+
"    <td span class=\"subtitle\">\n"+
"      <br><p>What is a feed?</p><br>\n"+
"    </td>\n"+
"  </tr>\n"+
"  <tr>\n"+
"    <td span class=\"body\">\n"+
"      <p>\n"+
"\tAggregation is one of those areas of the application that makes heavy use of a Catalogix concept: the Feed.\n"+
"The idea behind the concept of a feed is that there are some actions that a user must perform repeatedly and\n"+
"that involve a high number of parameters that must be specified by the user. Thanks to the concept of feed,\n"+
"those actions can be specified once, saved, and can be reused thereafter by the simple click of a button.\n"+
"<br>\n"+
"<br>\n"+
"Aggregation is one good application of that concept. Within the aggregation section, users can identify where\n"+
"external data is stored and in which format it is, and then specify to Catalogix how to retrieve the data and how\n"+
"to populate a catalog with it. Hence, once all that information has been provided to Catalogix, it can be saved\n"+
"in a feed and triggered thereafter either through a schedule or manually.\n"+
"      </p>\n"+
"    </td>\n"+
"  </tr>\n"+
"</table>\n"+
"\n";
    private static final byte[] _wl_block31Bytes;
  private static final String  _wl_block32 ="\n";
    private static final byte[] _wl_block32Bytes;
  private static final String  _wl_block33 ="\n";
    private static final byte[] _wl_block33Bytes;
  private static final String  _wl_block34 ="\n";
    private static final byte[] _wl_block34Bytes;
  private static final String  _wl_block35 ="\n";
    private static final byte[] _wl_block35Bytes;
  private static final String  _wl_block36 ="\n";
    private static final byte[] _wl_block36Bytes;
  private static final String  _wl_block37 ="\n";
    private static final byte[] _wl_block37Bytes;
  private static final String  _wl_block38 ="\n";
    private static final byte[] _wl_block38Bytes;
  /**
   * Adds a spacer paragraph after the body text and before the footer chunks.
   */
  private static final String  _wl_block39 ="\n\n\n\n            <p>&nbsp;</p>\n";
    private static final byte[] _wl_block39Bytes;
  private static final String  _wl_block40 ="\n";
    private static final byte[] _wl_block40Bytes;
  private static final String  _wl_block41 ="\n";
    private static final byte[] _wl_block41Bytes;
  private static final String  _wl_block42 ="\n";
    private static final byte[] _wl_block42Bytes;
  private static final String  _wl_block43 ="\n";
    private static final byte[] _wl_block43Bytes;
  private static final String  _wl_block44 ="\n";
    private static final byte[] _wl_block44Bytes;
  private static final String  _wl_block45 ="\n";
    private static final byte[] _wl_block45Bytes;
  private static final String  _wl_block46 ="\n";
    private static final byte[] _wl_block46Bytes;
  private static final String  _wl_block47 ="\n";
    private static final byte[] _wl_block47Bytes;
  private static final String  _wl_block48 ="\n\n";
    private static final byte[] _wl_block48Bytes;
  private static final String  _wl_block49 ="\n";
    private static final byte[] _wl_block49Bytes;
  private static final String  _wl_block50 ="\n";
    private static final byte[] _wl_block50Bytes;
  private static final String  _wl_block51 ="\n";
    private static final byte[] _wl_block51Bytes;
  private static final String  _wl_block52 ="\n";
    private static final byte[] _wl_block52Bytes;
  static {
    // Each chunk is encoded exactly once here. Every byte field is final, so a null from a failed
    // encode stays null, and _writeText then relies on the cleared flag rather than on the array.
    _wl_block0Bytes = _getBytes(_wl_block0);
    _wl_block1Bytes = _getBytes(_wl_block1);
    _wl_block2Bytes = _getBytes(_wl_block2);
    _wl_block3Bytes = _getBytes(_wl_block3);
    _wl_block4Bytes = _getBytes(_wl_block4);
    _wl_block5Bytes = _getBytes(_wl_block5);
    _wl_block6Bytes = _getBytes(_wl_block6);
    _wl_block7Bytes = _getBytes(_wl_block7);
    _wl_block8Bytes = _getBytes(_wl_block8);
    _wl_block9Bytes = _getBytes(_wl_block9);
    _wl_block10Bytes = _getBytes(_wl_block10);
    _wl_block11Bytes = _getBytes(_wl_block11);
    _wl_block12Bytes = _getBytes(_wl_block12);
    _wl_block13Bytes = _getBytes(_wl_block13);
    _wl_block14Bytes = _getBytes(_wl_block14);
    _wl_block15Bytes = _getBytes(_wl_block15);
    _wl_block16Bytes = _getBytes(_wl_block16);
    _wl_block17Bytes = _getBytes(_wl_block17);
    _wl_block18Bytes = _getBytes(_wl_block18);
    _wl_block19Bytes = _getBytes(_wl_block19);
    _wl_block20Bytes = _getBytes(_wl_block20);
    _wl_block21Bytes = _getBytes(_wl_block21);
    _wl_block22Bytes = _getBytes(_wl_block22);
    _wl_block23Bytes = _getBytes(_wl_block23);
    _wl_block24Bytes = _getBytes(_wl_block24);
    _wl_block25Bytes = _getBytes(_wl_block25);
    _wl_block26Bytes = _getBytes(_wl_block26);
    _wl_block27Bytes = _getBytes(_wl_block27);
    _wl_block28Bytes = _getBytes(_wl_block28);
    _wl_block29Bytes = _getBytes(_wl_block29);
    _wl_block30Bytes = _getBytes(_wl_block30);
    _wl_block31Bytes = _getBytes(_wl_block31);
    _wl_block32Bytes = _getBytes(_wl_block32);
    _wl_block33Bytes = _getBytes(_wl_block33);
    _wl_block34Bytes = _getBytes(_wl_block34);
    _wl_block35Bytes = _getBytes(_wl_block35);
    _wl_block36Bytes = _getBytes(_wl_block36);
    _wl_block37Bytes = _getBytes(_wl_block37);
    _wl_block38Bytes = _getBytes(_wl_block38);
    _wl_block39Bytes = _getBytes(_wl_block39);
    _wl_block40Bytes = _getBytes(_wl_block40);
    _wl_block41Bytes = _getBytes(_wl_block41);
    _wl_block42Bytes = _getBytes(_wl_block42);
    _wl_block43Bytes = _getBytes(_wl_block43);
    _wl_block44Bytes = _getBytes(_wl_block44);
    _wl_block45Bytes = _getBytes(_wl_block45);
    _wl_block46Bytes = _getBytes(_wl_block46);
    _wl_block47Bytes = _getBytes(_wl_block47);
    _wl_block48Bytes = _getBytes(_wl_block48);
    _wl_block49Bytes = _getBytes(_wl_block49);
    _wl_block50Bytes = _getBytes(_wl_block50);
    _wl_block51Bytes = _getBytes(_wl_block51);
    _wl_block52Bytes = _getBytes(_wl_block52);
  }

  /**
   * Serves one request. Static chunks and dynamic output are interleaved in a fixed order, and the
   * login check must run before any privilege check or page content that needs ctx. The inner
   * try/finally guarantees that the performance log is closed and the database context committed
   * or rolled back even when rendering fails. Only after that does a pending forward replace the
   * closing chunks.
   */
  public void _jspService(HttpServletRequest request, HttpServletResponse response)
		throws java.io.IOException, ServletException {
    javax.servlet.ServletConfig config = getServletConfig();
    javax.servlet.ServletContext application = config.getServletContext();
java.lang.String filePath = null;
java.lang.Object page = this;
    javax.servlet.jsp.JspWriter _originalOut = null;
    javax.servlet.jsp.JspWriter out = null;
    // Page context with an 8192-character buffer, auto-flush, and session support. The buffer is
    // what lets the later out.clear() calls discard already-written chunks before a forward, which
    // is only possible while nothing has been flushed.
    javax.servlet.jsp.PageContext pageContext = JspFactory.getDefaultFactory().getPageContext(this, request, response, null, true, 8192, true);
    javax.servlet.jsp.JspWriter __out = pageContext.getOut();
    out= _originalOut = __out;
    // Creates the session if needed, since the context bean below is always stored in it.
    javax.servlet.http.HttpSession session = request.getSession(true);
    try {

      _writeText(response, out,_wl_block0, _wl_block0Bytes); // end static html block 0
      _writeText(response, out,_wl_block1, _wl_block1Bytes); // end static html block 1
      _writeText(response, out,_wl_block2, _wl_block2Bytes); // end static html block 2
      _writeText(response, out,_wl_block3, _wl_block3Bytes); // end static html block 3
      _writeText(response, out,_wl_block4, _wl_block4Bytes); // end static html block 4
      _writeText(response, out,_wl_block5, _wl_block5Bytes); // end static html block 5
      _writeText(response, out,_wl_block6, _wl_block6Bytes); // end static html block 6
      _writeText(response, out,_wl_block7, _wl_block7Bytes); // end static html block 7
      _writeText(response, out,_wl_block8, _wl_block8Bytes); // end static html block 8
      _writeText(response, out,_wl_block9, _wl_block9Bytes); // end static html block 9
      _writeText(response, out,_wl_block10, _wl_block10Bytes); // end static html block 10
      _writeText(response, out,_wl_block11, _wl_block11Bytes); // end static html block 11
      _writeText(response, out,_wl_block12, _wl_block12Bytes); // end static html block 12
      _writeText(response, out,_wl_block13, _wl_block13Bytes); // end static html block 13
      _writeText(response, out,_wl_block14, _wl_block14Bytes); // end static html block 14
      _writeText(response, out,_wl_block15, _wl_block15Bytes); // end static html block 15
      _writeText(response, out,_wl_block16, _wl_block16Bytes); // end static html block 16
      _writeText(response, out,_wl_block17, _wl_block17Bytes); // end static html block 17
      _writeText(response, out,_wl_block18, _wl_block18Bytes); // end static html block 18
      
    // Three headers tell browsers and proxies not to cache this page, so a cached copy cannot
    // survive a later logout or a change in privileges.
    response.setHeader("Pragma", "no-cache");
    response.setHeader("Expires", "-1");
    response.setHeader("Cache-Control", "no-cache");


      _writeText(response, out,_wl_block19, _wl_block19Bytes); // end static html block 19
      _writeText(response, out,_wl_block20, _wl_block20Bytes); // end static html block 20
      // From here on, _hasEncodingChanged sees the configured charset. Whether later chunks still
      // use their byte twins depends on whether Const.CHARSET_VALUE is one of the accepted names.
      response.setContentType("text/html; charset=" + Const.CHARSET_VALUE);
      _writeText(response, out,_wl_block21, _wl_block21Bytes); // end static html block 21

      // session-scoped context bean, created once per session
      AustinContext ctx = (AustinContext) session.getAttribute("ctx");
      if (ctx == null) {
        // Re-reads the attribute while holding the session lock, so two concurrent first requests
        // on one session end up sharing a single context object instead of each storing its own.
        synchronized (session) {
          ctx = (AustinContext) session.getAttribute("ctx");
          if (ctx == null) {
            ctx = new AustinContext();
            session.setAttribute("ctx", ctx);
          }
        }
      }

      _writeText(response, out,_wl_block22, _wl_block22Bytes); // end static html block 22

      HttpServletRequest loginRequest = new FuzaoRequest(request);
      // checkString is given null as its fallback, and a non-null result means the request carries
      // trigo_login credentials. The context is then initialized from the wrapped request before
      // validity is checked.
      String loginParam = StringUtils.checkString(loginRequest.getParameter("trigo_login"), null);
      if (null != loginParam) {
        ctx.initializeContextFromRequest(loginRequest);
      }
      // not logged in: remember where to return and forward to the login page
      if (!ctx.getSecurityContext().isValid()) {
        // The return URL is kept only for the secure-invoker page or when trigo_login was sent;
        // otherwise it is null. For example, a request to /x.jsp with query a=1 and trigo_login
        // set stores "/x.jsp?a=1".
        String returnUrl = subMenu != ResourceList.PAGE_OBJ_SECURE_INVOKER && null == loginParam ? null
            : loginRequest.getRequestURI() + "?" + loginRequest.getQueryString();
        ctx.getGUIContext().setJSPForwardURL(returnUrl);
        _writeText(response, out,_wl_block23, _wl_block23Bytes); // end static html block 23
        // Discards the chunks already buffered so the login page's output replaces this page's;
        // the forward happens before the inner try, so none of the performance or database cleanup
        // below runs on this path.
        out.clear();
        pageContext.forward(weblogic.utils.StringUtils.valueOf(Tools.getURL(ctx, ResourceList.PAGE_OBJ_ENTER_LOGIN)));
        return;
      }

      try {
        // Registers the current thread with this page's URL; the finally block below always calls
        // unregisterThread to undo it.
        FuzaoThread.registerJSP(ctx.getPageURL(subMenu));
        // Resets the per-request performance log and opens the "Page::<url>" entry that the
        // finally block closes with the same label.
        ctx.getPerfLog().reset();
        ctx.getPerfLog().begin("Page::" + ctx.getPageURL(subMenu));
        // True when the user lacks the "<pageId>__view" object action and the page is not one of
        // the exempt pages listed. For a page id X, the checked action is the one ObjectActionInfo
        // resolves for "X__view".
        boolean noViewAccess = subMenu != ResourceList.PAGE_OBJ_NO_PRIVILEGE && subMenu != ResourceList.PAGE_OBJ_SIGN_OUT
            && !ctx.getSecurityContext().hasAccess(ObjectActionInfo.getObjectActionId(ctx.getPageId(subMenu) + "__view"))
            && subMenu != ResourceList.PAGE_OBJ_ADM_EFF_COMPANY && subMenu != ResourceList.PAGE_OBJ_RENDERER
            && subMenu != ResourceList.PAGE_OBJ_ITEM_WORKFLOW_STEP
            && subMenu != ResourceList.PAGE_OBJ_SIGN_OUT;
        // Denies pages whose Austin-only flag is set when the current user is not an Austin user.
        boolean austinOnlyDenied = ctx.getPageAustinOnlyFlag(subMenu) && !ctx.isAustin();
        // help pages stay reachable even without page privileges
        if ((noViewAccess || austinOnlyDenied) && ctx.getPageId(subMenu).indexOf("HELP_") != 0) {
          ctx.setValid(false);
        }
        // Records this page's submenu in the GUI context.
        ctx.getGUIContext().setCurrentSubMenu(subMenu);
        ctx.getCompanyId();

      _writeText(response, out,_wl_block25, _wl_block25Bytes); // end static html block 25
      _writeText(response, out,_wl_block26, _wl_block26Bytes); // end static html block 26
      _writeText(response, out,_wl_block27, _wl_block27Bytes); // end static html block 27
      _writeText(response, out,_wl_block28, _wl_block28Bytes); // end static html block 28
      // Prints the localized intro message into the <b> tag left open by chunk 28.
      out.print( String.valueOf(ctx.getMessage(ResourceList.GENERAL_INFO_HELP_INTRO).toString()) );
      _writeText(response, out,_wl_block29, _wl_block29Bytes); // end static html block 29
      // Prints the help search URL into the form action attribute left open by chunk 29.
      out.print( String.valueOf(com.ibm.ccd.common.help.HelpTools.getURL(ctx, ResourceList.HELP_SYSTEM_HELP_SEARCH)) );
      _writeText(response, out,_wl_block30, _wl_block30Bytes); // end static html block 30
      _writeText(response, out,_wl_block31, _wl_block31Bytes); // end static html block 31
      _writeText(response, out,_wl_block32, _wl_block32Bytes); // end static html block 32
      _writeText(response, out,_wl_block33, _wl_block33Bytes); // end static html block 33
      _writeText(response, out,_wl_block34, _wl_block34Bytes); // end static html block 34
      _writeText(response, out,_wl_block35, _wl_block35Bytes); // end static html block 35
      _writeText(response, out,_wl_block36, _wl_block36Bytes); // end static html block 36
      _writeText(response, out,_wl_block37, _wl_block37Bytes); // end static html block 37
      _writeText(response, out,_wl_block38, _wl_block38Bytes); // end static html block 38
      _writeText(response, out,_wl_block39, _wl_block39Bytes); // end static html block 39
      _writeText(response, out,_wl_block40, _wl_block40Bytes); // end static html block 40
      _writeText(response, out,_wl_block41, _wl_block41Bytes); // end static html block 41
      _writeText(response, out,_wl_block42, _wl_block42Bytes); // end static html block 42
      _writeText(response, out,_wl_block43, _wl_block43Bytes); // end static html block 43
      _writeText(response, out,_wl_block44, _wl_block44Bytes); // end static html block 44
      _writeText(response, out,_wl_block45, _wl_block45Bytes); // end static html block 45
      _writeText(response, out,_wl_block46, _wl_block46Bytes); // end static html block 46
      _writeText(response, out,_wl_block47, _wl_block47Bytes); // end static html block 47
      _writeText(response, out,_wl_block48, _wl_block48Bytes); // end static html block 48
      _writeText(response, out,_wl_block49, _wl_block49Bytes); // end static html block 49
      } catch (Throwable e) {
        // Default error output is a script that moves the top-level window to the static error
        // page; it is replaced below only when stack traces may be shown.
        String errorScript = "<script language=\"JavaScript\">\ntop.document.location.href = \""
            + Tools.getURL(ctx, ResourceList.PAGE_OBJ_STATIC_ERROR) + "\"\n"
            + "</script>\n";
        try {
          // Errors of the application's own exception type are not logged here; any other
          // throwable is logged to "jsp.footer" with its stack trace.
          if (!(e instanceof AustinException)) {
            Logger.getLogger("jsp.footer").error("Not an AustinException", e);
          }
          // The stack trace is shown only when the exception_visible setting is exactly "true" and
          // the user is an Austin user. An absent setting falls back to "", which hides it.
          if ("true".equals(Configuration.getValue("exception_visible", "")) && ctx.isAustin()) {
            CharArrayWriter traceBuffer = new CharArrayWriter(1000);
            PrintWriter traceWriter = new PrintWriter(traceBuffer);
            e.printStackTrace(traceWriter);
            errorScript = UtilBean.showError(ctx, traceBuffer.toString());
            traceWriter.close();
          }
        } catch (Throwable ignored) {
          // error reporting must not break the page; the default error script is still written
        } finally {
          // Runs in a finally so some error output is always written, even when building the
          // detailed trace itself throws.
          out.println(errorScript);
        }
      } finally {
        try {
          // Cleans up the database context first, then closes the performance entry. It opens a
          // transaction, dumps the performance log and commits, so the dump and commit happen even
          // when the page body failed.
          ctx.getDBContext().cleanUp();
          ctx.getPerfLog().end("Page::" + ctx.getPageURL(subMenu));
          ctx.getDBContext().useTransaction();
          ctx.getPerfLog().dump();
          ctx.getDBContext().commit();
        } catch (Throwable e) {
          // Any failure while closing the log or committing rolls back and is logged; the inner
          // finally cleans the database context again whichever way this ends.
          ctx.getDBContext().rollback();
          e.printStackTrace();
          Logger.getLogger("jsp.footer").error("Performance: rollback", e);
        } finally {
          ctx.getDBContext().cleanUp();
        }
        // Pairs with registerJSP and runs after the database cleanup, on success and on failure
        // alike.
        FuzaoThread.unregisterThread();
      }

      // A forward URL left set in the GUI context overrides the rest of the page. This check runs
      // after the finally block above, so the database work has already been committed by the time
      // the forward starts.
      if (null != ctx && null != ctx.getGUIContext() && ctx.getGUIContext().isJSPForwardSet()) {
        StringBuffer forwardQuery = new StringBuffer("");
        HashMap jspForwardParams = ctx.getGUIContext().getJSPForwardParams();
        if (null != jspForwardParams && jspForwardParams.size() > 0) {
          int paramIndex = 0;
          // Builds the query from the stored parameters in HashMap iteration order. The first pair
          // gets "?" and the rest "&", so {a=1, b=2} gives "?a=1&b=2", with keys and values
          // appended as they are.
          for (Map.Entry entry : (Set<Map.Entry>) jspForwardParams.entrySet()) {
            String key = (String) entry.getKey();
            String value = (String) entry.getValue();
            if (paramIndex == 0) {
              forwardQuery.append("?" + key + "=" + value);
            } else {
              forwardQuery.append("&" + key + "=" + value);
            }
            paramIndex++;
          }
        }
        // The query's UTF-8 bytes are reread as ISO8859-1, turning each byte into one character.
        // For example, "é" becomes two characters, one per UTF-8 byte, before it is appended to
        // the stored forward URL.
        String forwardUrl = ctx.getGUIContext().getJSPForwardURL()
            + new String(forwardQuery.toString().getBytes("UTF-8"), "ISO8859-1");
        // Clears the stored URL before forwarding so a later request on the same session is not
        // forwarded again.
        ctx.getGUIContext().setJSPForwardURL(null);
        // Drops the buffered page output so only the forward target's response is sent.
        out.clear();
        pageContext.forward(forwardUrl);
        return;
      }

      // Closing chunks are written only when no forward took place.
      _writeText(response, out,_wl_block50, _wl_block50Bytes); // end static html block 50
      _writeText(response, out,_wl_block51, _wl_block51Bytes); // end static html block 51
      _writeText(response, out,_wl_block52, _wl_block52Bytes); // end static html block 52
    } catch (Throwable e) {
      // Pops any nested body writers back to the page's original writer so the container's
      // page-exception handler writes to the real response.
      while (out!=null&&out!=_originalOut)
        out = pageContext.popBody();
      ((weblogic.servlet.jsp.PageContextImpl)pageContext).handlePageException(e);
    }
  }
}
