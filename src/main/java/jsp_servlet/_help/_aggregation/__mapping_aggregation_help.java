/*
 * Serves a help page on how source-file fields are mapped to catalog fields, running as a WebLogic
 * JSP servlet. Each request takes or creates the session's shared context, forwards users without
 * a valid security context to the login page, and checks the view privilege for the page id
 * derived from subMenu. It then writes fixed HTML blocks, filling in an intro message and a
 * help-search URL from the context. A final phase cleans up the database context and stores
 * performance data. If the context holds a forward request, the buffered output is dropped and the
 * request is forwarded instead.
 */
package jsp_servlet._help._aggregation;

import com.ibm.ccd.common.jspTools.UtilBean;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.util.Configuration;
import com.ibm.ccd.common.util.FuzaoThread;

import java.io.CharArrayWriter;
import java.io.PrintWriter;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import javax.servlet.ServletException;
import javax.servlet.jsp.JspFactory;

/**
 * Page servlet on the WebLogic JSP base class; as a StaleIndicator it also lets the container ask
 * whether the page's source resources have changed.
 */
@SuppressWarnings("all")
public final class __mapping_aggregation_help  extends weblogic.servlet.jsp.JspBase implements weblogic.servlet.jsp.StaleIndicator {


   /**
    * Resource id for this page, passed to the context to derive the page URL, the page id used for
    * the privilege check, and the current sub-menu; being non-final static, any change would
    * affect every request.
    */
   static int subMenu = com.ibm.ccd.common.locale.ResourceList.HELP_SYSTEM_FILE_MAPPING;
   static final String cvsHeader = "$Header: //depot/dev/release/5_2_1/main/public_html/help/aggregation/mapping_aggregation_help.jsp#1 $";
   static final String cvsTagName = "$Name$";



  /**
   * Asks the servlet context, cast to WebLogic's StaleChecker, about the page and four included
   * fragments in turn, and returns true at the first one it reports stale; false only when all
   * five pass.
   */
  public boolean _isStale() {
    // The cast assumes the container's ServletContext implements StaleChecker; the static variant
    // below takes the checker as an argument instead.
    weblogic.servlet.jsp.StaleChecker sci = (weblogic.servlet.jsp.StaleChecker)getServletConfig().getServletContext();
long lastModified = 0;
      lastModified = 0;
        // Each call passes a resource path with the timestamp recorded for it, so the checker can
        // compare it against the resource's current state.
        if (sci.isResourceStale("/help/aggregation/mapping_aggregation_help.jsp", 1182479429000l, "8.1.2.0", "America/Los_Angeles")) return true;
      lastModified = 0;
        if (sci.isResourceStale("/utils/login.jsp.include", 1182479443000l, "8.1.2.0", "America/Los_Angeles")) return true;
      lastModified = 0;
        if (sci.isResourceStale("/help/help_header.jsp.include", 1182479429000l, "8.1.2.0", "America/Los_Angeles")) return true;
      lastModified = 0;
        if (sci.isResourceStale("/help/help_footer.jsp.include", 1182479429000l, "8.1.2.0", "America/Los_Angeles")) return true;
      lastModified = 0;
        if (sci.isResourceStale("/utils/login_footer.jsp.include", 1182479443000l, "8.1.2.0", "America/Los_Angeles")) return true;
    return false;
  }

  /**
   * Same five-resource check as _isStale, but static, so a caller can run it with its own checker
   * and without a servlet instance.
   */
  static public boolean _staticIsStale(weblogic.servlet.jsp.StaleChecker sci) {
long lastModified = 0;
      lastModified = 0;
        if (sci.isResourceStale("/help/aggregation/mapping_aggregation_help.jsp", 1182479429000l, "8.1.2.0", "America/Los_Angeles")) return true;
      lastModified = 0;
        if (sci.isResourceStale("/utils/login.jsp.include", 1182479443000l, "8.1.2.0", "America/Los_Angeles")) return true;
      lastModified = 0;
        if (sci.isResourceStale("/help/help_header.jsp.include", 1182479429000l, "8.1.2.0", "America/Los_Angeles")) return true;
      lastModified = 0;
        if (sci.isResourceStale("/help/help_footer.jsp.include", 1182479429000l, "8.1.2.0", "America/Los_Angeles")) return true;
      lastModified = 0;
        if (sci.isResourceStale("/utils/login_footer.jsp.include", 1182479443000l, "8.1.2.0", "America/Los_Angeles")) return true;
    return false;
  }


  /**
   * Starts true and is cleared by _getBytes if the fixed encoding is unavailable; it is declared
   * before the byte-array fields so its initializer runs first and cannot undo a false set while
   * those fields are built.
   */
  private static boolean _WL_ENCODED_BYTES_OK = true;
  /**
   * Java charset name used to pre-encode every text block once at class load.
   */
  private static final String _WL_ORIGINAL_ENCODING = "ISO8859_1";
  /**
   * Writes one text block either as its pre-encoded bytes or as a string; the byte path is taken
   * only when encoding at load worked and the response still uses a single-byte Latin encoding
   * matching those bytes.
   */
  private static void _writeText(javax.servlet.ServletResponse res, javax.servlet.jsp.JspWriter out,
     String s,  byte[] enc) throws java.io.IOException {
      // The out cast to ByteWriter relies on the container supplying that writer type; the string
      // and its bytes are both handed over, so the writer can emit the bytes without re-encoding.
      if (_WL_ENCODED_BYTES_OK && !_hasEncodingChanged(res)) {
          ((weblogic.servlet.jsp.ByteWriter)out).write( enc, s);
      } else {
          // Fallback path: the writer encodes the string in the response's own character set,
          // which is correct whatever that set is.
          out.print(s);
      }
  }

  /**
   * Returns true when the response encoding is none of ISO-8859-1, Cp1252, ISO8859_1 or ASCII,
   * meaning the pre-encoded bytes may be wrong for it.
   */
  private static boolean _hasEncodingChanged(javax.servlet.ServletResponse res) {
    String enc = res.getCharacterEncoding();
    // A null encoding matches none of the four names, so it counts as changed and _writeText
    // prints the string; the inner check for ISO8859_1 can only see names already outside the
    // list, so it always yields true there.
    return (!( "ISO-8859-1".equals(enc) || "Cp1252".equals(enc) || "ISO8859_1".equals(enc) || "ASCII".equals(enc)))
                ? ("ISO8859_1".equals(enc) ? false : true)
                : false;
  }
  /**
   * Encodes a block once with the fixed charset; for a one-newline block this gives a single byte,
   * 0x0A.
   */
  private static byte[] _getBytes(String s) {
      try {
          return s.getBytes(_WL_ORIGINAL_ENCODING);
      } catch (java.io.UnsupportedEncodingException e) {
          // On failure every later write goes through out.print, because _writeText tests this
          // flag before using any byte array, including this null one.
          _WL_ENCODED_BYTES_OK = false;
          return null;
      }
  }
  /**
   * Each text block is kept twice, as a String and as bytes built by _getBytes, and _jspService
   * writes them in numbered order.
   */
  private static final String _wl_block0 ="\n\n"
;
    private static final byte[] _wl_block0Bytes = _getBytes( "\n\n"
);

  private static final String _wl_block1 ="\n";
    private static final byte[] _wl_block1Bytes = _getBytes( "\n"
);

  private static final String _wl_block2 ="\n";
    private static final byte[] _wl_block2Bytes = _getBytes( "\n"
);

  private static final String _wl_block3 ="\n";
    private static final byte[] _wl_block3Bytes = _getBytes( "\n"
);

  private static final String _wl_block4 ="\n";
    private static final byte[] _wl_block4Bytes = _getBytes( "\n"
);

  private static final String _wl_block5 ="\n";
    private static final byte[] _wl_block5Bytes = _getBytes( "\n"
);

  private static final String _wl_block6 ="\n";
    private static final byte[] _wl_block6Bytes = _getBytes( "\n"
);

  private static final String _wl_block7 ="\n\n";
    private static final byte[] _wl_block7Bytes = _getBytes( "\n\n"
);

  private static final String _wl_block8 ="\n";
    private static final byte[] _wl_block8Bytes = _getBytes( "\n"
);

  private static final String _wl_block9 ="\n\n\n";
    private static final byte[] _wl_block9Bytes = _getBytes( "\n\n\n"
);

  private static final String _wl_block10 ="\n";
    private static final byte[] _wl_block10Bytes = _getBytes( "\n"
);

  private static final String _wl_block11 ="\n";
    private static final byte[] _wl_block11Bytes = _getBytes( "\n"
);

  private static final String _wl_block12 ="\n";
    private static final byte[] _wl_block12Bytes = _getBytes( "\n"
);

  private static final String _wl_block13 ="\n";
    private static final byte[] _wl_block13Bytes = _getBytes( "\n"
);

  private static final String _wl_block14 ="\n";
    private static final byte[] _wl_block14Bytes = _getBytes( "\n"
);

  private static final String _wl_block15 ="\n";
    private static final byte[] _wl_block15Bytes = _getBytes( "\n"
);

  private static final String _wl_block16 ="\n";
    private static final byte[] _wl_block16Bytes = _getBytes( "\n"
);

  private static final String _wl_block17 ="\n";
    private static final byte[] _wl_block17Bytes = _getBytes( "\n"
);

  private static final String _wl_block18 ="\n";
    private static final byte[] _wl_block18Bytes = _getBytes( "\n"
);

  private static final String _wl_block19 ="\n\n";
    private static final byte[] _wl_block19Bytes = _getBytes( "\n\n"
);

  private static final String _wl_block20 ="\n\n";
    private static final byte[] _wl_block20Bytes = _getBytes( "\n\n"
);

  private static final String _wl_block21 ="\n";
    private static final byte[] _wl_block21Bytes = _getBytes( "\n"
);

  private static final String _wl_block22 ="\n";
    private static final byte[] _wl_block22Bytes = _getBytes( "\n"
);

  private static final String _wl_block23 ="\n";
    private static final byte[] _wl_block23Bytes = _getBytes( "\n"
);

  private static final String _wl_block24 ="\n";
    private static final byte[] _wl_block24Bytes = _getBytes( "\n"
);

  private static final String _wl_block25 ="\n\n";
    private static final byte[] _wl_block25Bytes = _getBytes( "\n\n"
);

  private static final String _wl_block26 ="\n";
    private static final byte[] _wl_block26Bytes = _getBytes( "\n"
);

  private static final String _wl_block27 ="\n";
    private static final byte[] _wl_block27Bytes = _getBytes( "\n"
);

  /**
   * Opens the page: a client script whose isStringValid rejects null or empty text, and whose
   * search_text uppercases the input and submits search_form, or alerts when the input is empty;
   * the block ends inside the bold title cell that the intro message fills.
   */
  private static final String _wl_block28 ="\n\n<script>\n// check if string has a space in it!\n// returns true if sText is a valid string\nfunction isStringValid(sText) {\n	if (sText == null || sText == \"\")\n        return false;\n\n    //    for (var i=0; i<sText.length; i++) {\n    //        var c = sText.charAt(i);\n    //        if (c == '')\n    //            return false;\n    //    }\n    return true;\n}\n\nfunction search_text() {\n    var f = document.search_form;\n    var text = f.input_text.value;\n    if (isStringValid(text)) {\n        f.input_text.value = text.toUpperCase();\n        f.submit();\n    }\n    else {\n        alert(\"Please provide a keyword to perform a search\");;\n    }\n    return false;\n\n}\n</script>\n\n      <table border=0 cellspacing=0 cellpadding=0 width=100% style='border-style:solid; border-width:1px; border-color:646464'>\n        <tr>\n          <td bgcolor='ffffff' width='100%' valign='top' span class='body'>\n            <table width='100%' height='41' border='0' cellspacing='0' cellpadding='0' bgcolor='#CCCCCC'>\n              <tr>\n				        <td valign='middle'><img src='/help/images/spacer.gif' width='1' height='41'></td>\n                <td valign='middle' span class='title' width='100%' height='41'><b>"
;
    private static final byte[] _wl_block28Bytes = _getBytes( "\n\n<script>\n// check if string has a space in it!\n// returns true if sText is a valid string\nfunction isStringValid(sText) {\n	if (sText == null || sText == \"\")\n        return false;\n\n    //    for (var i=0; i<sText.length; i++) {\n    //        var c = sText.charAt(i);\n    //        if (c == '')\n    //            return false;\n    //    }\n    return true;\n}\n\nfunction search_text() {\n    var f = document.search_form;\n    var text = f.input_text.value;\n    if (isStringValid(text)) {\n        f.input_text.value = text.toUpperCase();\n        f.submit();\n    }\n    else {\n        alert(\"Please provide a keyword to perform a search\");;\n    }\n    return false;\n\n}\n</script>\n\n      <table border=0 cellspacing=0 cellpadding=0 width=100% style='border-style:solid; border-width:1px; border-color:646464'>\n        <tr>\n          <td bgcolor='ffffff' width='100%' valign='top' span class='body'>\n            <table width='100%' height='41' border='0' cellspacing='0' cellpadding='0' bgcolor='#CCCCCC'>\n              <tr>\n				        <td valign='middle'><img src='/help/images/spacer.gif' width='1' height='41'></td>\n                <td valign='middle' span class='title' width='100%' height='41'><b>"
);

  /**
   * Closes the title cell and opens an HTML comment holding a search table, so the browser does
   * not render the form; the block ends inside the form's action attribute, which the help-search
   * URL completes.
   */
  private static final String _wl_block29 ="</b><br></td>\n                <td>\n<!--\n                <table height='40' border='0' cellspacing='0' cellpadding='0'>\n                  <tr>\n                    <td nowrap><a href='/help/help_release_notes.jsp'>release notes</a></td>\n                    <td width='10' nowrap>&nbsp;&nbsp;</td>\n                    <td valign='middle' width='10' nowrap>\n                        <form name='search_form' method=post action='"
;
    private static final byte[] _wl_block29Bytes = _getBytes( "</b><br></td>\n                <td>\n<!--\n                <table height='40' border='0' cellspacing='0' cellpadding='0'>\n                  <tr>\n                    <td nowrap><a href='/help/help_release_notes.jsp'>release notes</a></td>\n                    <td width='10' nowrap>&nbsp;&nbsp;</td>\n                    <td valign='middle' width='10' nowrap>\n                        <form name='search_form' method=post action='"
);

  /**
   * Finishes the commented-out search form (text input, hidden casecheck field, search link
   * calling search_text) and closes the header tables.
   */
  private static final String _wl_block30 ="'>\n                        <input class='form' type='text' name='input_text' size='25' maxlength='200'>\n                    </td>\n                    <td width='10' NOWRAP valign='middle'><input type='hidden' name='casecheck' value='true'><img src='/images/newlook/prof_separator_arrow.gif' border='0'></td>\n				            <td>&nbsp;<a href='#' onclick='search_text(); return false;'>search</a></td>\n                    <td width='10' nowrap>&nbsp;&nbsp;</td>\n                  </tr>\n                </table>\n\n-->\n                </td>\n              </tr>\n            </table>\n<!--            <font color='ffffff' size='3'>-------------------------------------------------------------------------------------------------------------------------------------------</font> -->\n          </td>\n        </tr>\n      </table>\n<br>"
;
    private static final byte[] _wl_block30Bytes = _getBytes( "'>\n                        <input class='form' type='text' name='input_text' size='25' maxlength='200'>\n                    </td>\n                    <td width='10' NOWRAP valign='middle'><input type='hidden' name='casecheck' value='true'><img src='/images/newlook/prof_separator_arrow.gif' border='0'></td>\n				            <td>&nbsp;<a href='#' onclick='search_text(); return false;'>search</a></td>\n                    <td width='10' nowrap>&nbsp;&nbsp;</td>\n                  </tr>\n                </table>\n\n-->\n                </td>\n              </tr>\n            </table>\n<!--            <font color='ffffff' size='3'>-------------------------------------------------------------------------------------------------------------------------------------------</font> -->\n          </td>\n        </tr>\n      </table>\n<br>"
);

  /**
   * Body of the help text: the question heading and three paragraphs on how left-side drop-downs
   * of file-spec fields are paired with catalog-spec fields on the right.
   */
  private static final String _wl_block31 ="\n\n<table width=\"100%\" border=\"0\" cellspacing=\"0\" cellpadding=\"0\">\n  <tr>\n    <td span class=\"subtitle\">\n      <br><p>How do I specify how the fields in my source file should be imported into my catalog?</p><br>\n    </td>\n  </tr>\n  <tr>\n    <td span class=\"body\">\n      <p>\nAfter having defined the data fields in the file specification and the catalog specification, it is now necessary\nto tell Catalogix how the fields in the data file should be routed to the fields in the catalog.\nThis data mapping is equivalent to \"connecting the dots\".\n<br>\n<br>\nMappings exist and can be saved for any file specification-catalog specification combination.\nTo create a mapping during an aggregation, click the hyperlink Create a mapping (you can also create a mapping\nfrom the Create/Edit link at the top of every Aggregation screen).\n<br>\n<br>\nThe left side of the screen includes a number of drop-down menus that all list all the\nfields specified in the file specification. The right side of the screen lists all the\nfields specified in the catalog specification. The work consists in associating which\nfield in the file should be routed to which field in the catalog by selecting the correct\nfield from the drop-down on the left for each corresponding catalog field on the right.\n      </p>\n    </td>\n  </tr>\n</table>\n\n"
;
    private static final byte[] _wl_block31Bytes = _getBytes( "\n\n<table width=\"100%\" border=\"0\" cellspacing=\"0\" cellpadding=\"0\">\n  <tr>\n    <td span class=\"subtitle\">\n      <br><p>How do I specify how the fields in my source file should be imported into my catalog?</p><br>\n    </td>\n  </tr>\n  <tr>\n    <td span class=\"body\">\n      <p>\nAfter having defined the data fields in the file specification and the catalog specification, it is now necessary\nto tell Catalogix how the fields in the data file should be routed to the fields in the catalog.\nThis data mapping is equivalent to \"connecting the dots\".\n<br>\n<br>\nMappings exist and can be saved for any file specification-catalog specification combination.\nTo create a mapping during an aggregation, click the hyperlink Create a mapping (you can also create a mapping\nfrom the Create/Edit link at the top of every Aggregation screen).\n<br>\n<br>\nThe left side of the screen includes a number of drop-down menus that all list all the\nfields specified in the file specification. The right side of the screen lists all the\nfields specified in the catalog specification. The work consists in associating which\nfield in the file should be routed to which field in the catalog by selecting the correct\nfield from the drop-down on the left for each corresponding catalog field on the right.\n      </p>\n    </td>\n  </tr>\n</table>\n\n"
);

  private static final String _wl_block32 ="\n";
    private static final byte[] _wl_block32Bytes = _getBytes( "\n"
);

  private static final String _wl_block33 ="\n";
    private static final byte[] _wl_block33Bytes = _getBytes( "\n"
);

  private static final String _wl_block34 ="\n";
    private static final byte[] _wl_block34Bytes = _getBytes( "\n"
);

  private static final String _wl_block35 ="\n";
    private static final byte[] _wl_block35Bytes = _getBytes( "\n"
);

  private static final String _wl_block36 ="\n";
    private static final byte[] _wl_block36Bytes = _getBytes( "\n"
);

  private static final String _wl_block37 ="\n";
    private static final byte[] _wl_block37Bytes = _getBytes( "\n"
);

  private static final String _wl_block38 ="\n";
    private static final byte[] _wl_block38Bytes = _getBytes( "\n"
);

  /**
   * Adds an empty paragraph as trailing space after the help content.
   */
  private static final String _wl_block39 ="\n\n\n\n            <p>&nbsp;</p>\n";
    private static final byte[] _wl_block39Bytes = _getBytes( "\n\n\n\n            <p>&nbsp;</p>\n"
);

  private static final String _wl_block40 ="\n";
    private static final byte[] _wl_block40Bytes = _getBytes( "\n"
);

  private static final String _wl_block41 ="\n";
    private static final byte[] _wl_block41Bytes = _getBytes( "\n"
);

  private static final String _wl_block42 ="\n";
    private static final byte[] _wl_block42Bytes = _getBytes( "\n"
);

  private static final String _wl_block43 ="\n";
    private static final byte[] _wl_block43Bytes = _getBytes( "\n"
);

  private static final String _wl_block44 ="\n";
    private static final byte[] _wl_block44Bytes = _getBytes( "\n"
);

  private static final String _wl_block45 ="\n";
    private static final byte[] _wl_block45Bytes = _getBytes( "\n"
);

  private static final String _wl_block46 ="\n";
    private static final byte[] _wl_block46Bytes = _getBytes( "\n"
);

  private static final String _wl_block47 ="\n";
    private static final byte[] _wl_block47Bytes = _getBytes( "\n"
);

  private static final String _wl_block48 ="\n\n";
    private static final byte[] _wl_block48Bytes = _getBytes( "\n\n"
);

  private static final String _wl_block49 ="\n";
    private static final byte[] _wl_block49Bytes = _getBytes( "\n"
);

  private static final String _wl_block50 ="\n";
    private static final byte[] _wl_block50Bytes = _getBytes( "\n"
);

  private static final String _wl_block51 ="\n";
    private static final byte[] _wl_block51Bytes = _getBytes( "\n"
);

  private static final String _wl_block52 ="\n";
    private static final byte[] _wl_block52Bytes = _getBytes( "\n"
);

	/**
	 * Handles one request in four phases: session context and login check, privilege check, page
	 * output, then cleanup and an optional forward; any Throwable escaping them reaches the outer
	 * handler.
	 */
	public void _jspService(javax.servlet.http.HttpServletRequest request,
                          javax.servlet.http.HttpServletResponse response)
		throws java.io.IOException, ServletException
	{
	    // config and application are set up for page code; none of the statements below reads
	    // them.
	    javax.servlet.ServletConfig config = getServletConfig();
	    javax.servlet.ServletContext application = config.getServletContext();
		com.ibm.ccd.common.jspTools.UtilBean JSPUtils = null;
		// Arguments are: this servlet, the request and response, no error page, a session
		// required, an 8192-character buffer and auto-flush; the buffer lets later code clear
		// output or forward before anything reaches the client.
		javax.servlet.jsp.PageContext pageContext =
			JspFactory.getDefaultFactory().getPageContext(
				this,request,response,null,true,8192, true);
		javax.servlet.jsp.JspWriter out = pageContext.getOut();
		// Kept so the outer catch can unwind any nested body writers back to this one before
		// handling the exception.
		javax.servlet.jsp.JspWriter _originalOut = out;
		Object page = this;
		// true creates a session when none exists, so the context lookup below always has a
		// session to use.
		javax.servlet.http.HttpSession session = request.getSession( true);

					try {
        _writeText(response, out, "\n\n" ,_wl_block0Bytes);
// end generate strings
        _writeText(response, out, "\n" ,_wl_block1Bytes);
// end generate strings
        _writeText(response, out, "\n" ,_wl_block2Bytes);
// end generate strings
        _writeText(response, out, "\n" ,_wl_block3Bytes);
// end generate strings
        _writeText(response, out, "\n" ,_wl_block4Bytes);
// end generate strings
        _writeText(response, out, "\n" ,_wl_block5Bytes);
// end generate strings
        _writeText(response, out, "\n" ,_wl_block6Bytes);
// end generate strings
        _writeText(response, out, "\n\n" ,_wl_block7Bytes);
// end generate strings
        _writeText(response, out, "\n" ,_wl_block8Bytes);
// end generate strings
        _writeText(response, out, "\n\n\n" ,_wl_block9Bytes);
// end generate strings
        _writeText(response, out, "\n" ,_wl_block10Bytes);
// end generate strings
        _writeText(response, out, "\n" ,_wl_block11Bytes);
// end generate strings
        _writeText(response, out, "\n" ,_wl_block12Bytes);
// end generate strings
        _writeText(response, out, "\n" ,_wl_block13Bytes);
// end generate strings
        _writeText(response, out, "\n" ,_wl_block14Bytes);
// end generate strings
        _writeText(response, out, "\n" ,_wl_block15Bytes);
// end generate strings
        _writeText(response, out, "\n" ,_wl_block16Bytes);
// end generate strings
        _writeText(response, out, "\n" ,_wl_block17Bytes);
// end generate strings
        _writeText(response, out, "\n" ,_wl_block18Bytes);
// end generate strings


  response.setHeader("Pragma","no-cache");// HTTP 1.0
  response.setHeader("Expires","-1");
  response.setHeader("Cache-Control","no-cache");

      
// end generate strings
        _writeText(response, out, "\n\n" ,_wl_block19Bytes);
// end generate strings
        _writeText(response, out, "\n\n" ,_wl_block20Bytes);
// Set while output is still in the buffer and nothing has been committed, so the header still
// takes effect.
response.setContentType("text/html; charset=" + com.ibm.ccd.common.util.Const.CHARSET_VALUE);

      


// end generate strings
        _writeText(response, out, "\n" ,_wl_block21Bytes);
// begin security

        com.ibm.ccd.common.jspTools.UtilBean tmpBean = null;
        // The context is shared by every request in the session under the attribute name ctx;
        // every step below, including cleanup in the finally blocks, uses it.
        com.ibm.ccd.common.context.AustinContext ctx = 
						(com.ibm.ccd.common.context.AustinContext)
        				session.getAttribute("ctx");
				
				// The following bit of code is a performance optimization.
				// There is no reason to request a synch monitor on the session object
				// if a context has already been added.
				if (ctx == null)
				{
        	// Locking the session makes the check and the setAttribute one step for concurrent
        	// requests, so two threads cannot each store their own context.
        	synchronized (session)
        	{
            // Re-get the context object from the session in case another thread
            // created one before the current thread was able to acquire the lock on the
            // session object.
          	ctx = (com.ibm.ccd.common.context.AustinContext)
          				  session.getAttribute("ctx");	
          	if (ctx == null)
          	{	
              ctx = new com.ibm.ccd.common.context.AustinContext();
              session.setAttribute("ctx", ctx);	
          	}
          }
				}          
        
// end generate strings
        _writeText(response, out, "\n" ,_wl_block22Bytes);
        

// Wraps the servlet request for the context API; the login override and the forward URL below read
// parameters, URI and query string through this wrapper.
com.ibm.ccd.common.appsvr.current.context.FuzaoRequest req =
  new com.ibm.ccd.common.appsvr.current.context.FuzaoRequest( request);
// allow "backdoor" login if trigo_login param present in request
String trigoLogin = com.ibm.ccd.common.util.StringUtils.checkString(req.getParameter("trigo_login"), null);

// A non-null trigo_login value re-initializes the context from the request before the validity
// test, so that test sees the new state.
if (null != trigoLogin) 
{
  // request for backdoor login, re-initialize the context
  ctx.initializeContextFromRequest(req);
}

// Any request whose security context is not valid leaves through the login forward below and never
// reaches the page body.
if (!ctx.getSecurityContext().isValid())
{
  //First redirect the user to the login page
  

// for secure system invoker, save incoming request params allowing redirect to protected page after login
String originPageURL;

// Only for the secure-invoker page id or a trigo_login request is the full URI and query string
// kept, so the login flow can return to it; otherwise the forward URL is reset to null.
if( com.ibm.ccd.common.locale.ResourceList.PAGE_OBJ_SECURE_INVOKER == subMenu ||
  null != trigoLogin)
{
  originPageURL = 
    req.getRequestURI() +
    '?' +
    req.getQueryString();
}
else
{
  originPageURL = null;
}

// Stored in the GUI context, which lives in the session, so it is still there after the login
// page's requests.
ctx.getGUIContext().setJSPForwardURL(originPageURL);

      
// end generate strings
        _writeText(response, out, "\n" ,_wl_block23Bytes);
// end generate strings

  out.clear();

  

// out.clear above drops the buffered whitespace first; forwarding with content already in the
// buffer is not allowed by the JSP rules.
pageContext.forward(weblogic.utils.StringUtils.valueOf( com.ibm.ccd.common.menu.Tools.getURL( ctx, com.ibm.ccd.common.locale.ResourceList.PAGE_OBJ_ENTER_LOGIN)));
     

  
  // Ends this request so no help content is written after the forward.
  return;

}

// end security
// begin generate strings

  // Single try-catch-finally block that handles both uncaught Exceptions and
  // the showError method.
  try{
  

  // Register this page with the current thread
  com.ibm.ccd.common.util.FuzaoThread.registerJSP( ctx.getPageURL( subMenu));

  // Performance Logging
  ctx.getPerfLog().reset();
  // The label built here must match the one passed to end in the finally block so the perf log
  // pairs them; reset first drops entries left from earlier requests on this context.
  ctx.getPerfLog().begin( "Page::" + ctx.getPageURL( subMenu)); 

  //Check to see if this user has the privilege to take the page action
  
  boolean authorized = true; 
  
   	
  // Denies view access unless the page is the no-privilege or sign-out page or the user holds the
  // action id for the page id plus "__view", e.g. "X__view" for page id X.
  if( subMenu != com.ibm.ccd.common.locale.ResourceList.PAGE_OBJ_NO_PRIVILEGE &&
	    subMenu != com.ibm.ccd.common.locale.ResourceList.PAGE_OBJ_SIGN_OUT &&
      !ctx.getSecurityContext().hasAccess(
        com.ibm.ccd.common.security.ObjectActionInfo.getObjectActionId( 
          ctx.getPageId( subMenu) + "__view")))
    authorized = false;

  // These four page ids are allowed whatever the privilege check found.
  if( subMenu == com.ibm.ccd.common.locale.ResourceList.PAGE_OBJ_ADM_EFF_COMPANY ||
      subMenu == com.ibm.ccd.common.locale.ResourceList.PAGE_OBJ_RENDERER ||
      subMenu == com.ibm.ccd.common.locale.ResourceList.PAGE_OBJ_ITEM_WORKFLOW_STEP ||
      subMenu == com.ibm.ccd.common.locale.ResourceList.PAGE_OBJ_SIGN_OUT)
    authorized = true;

   	
	// SYSADMIN/CSRs only pages
	 boolean austinOnly = ctx.getPageAustinOnlyFlag( subMenu) && !ctx.isAustin();
		
    // indexOf("HELP_") != 0 exempts ids starting with HELP_, so a help page never invalidates the
    // context; for other pages it is only flagged invalid, and this request still renders.
    if ((!authorized || austinOnly) && ctx.getPageId(subMenu).indexOf("HELP_") != 0)
    {
      //force invalidate
      ctx.setValid( false);

    }

  // Set the last visited menu
  ctx.getGUIContext().setCurrentSubMenu( subMenu);

	ctx.getCompanyId();
	

      
// end generate strings
        _writeText(response, out, "\n\n" ,_wl_block25Bytes);
 
      
// end generate strings
        _writeText(response, out, "\n" ,_wl_block26Bytes);
 
      
// end generate strings
        _writeText(response, out, "\n" ,_wl_block27Bytes);
// end generate strings
        _writeText(response, out, "\n\n<script>\n// check if string has a space in it!\n// returns true if sText is a valid string\nfunction isStringValid(sText) {\n	if (sText == null || sText == \"\")\n        return false;\n\n    //    for (var i=0; i<sText.length; i++) {\n    //        var c = sText.charAt(i);\n    //        if (c == '')\n    //            return false;\n    //    }\n    return true;\n}\n\nfunction search_text() {\n    var f = document.search_form;\n    var text = f.input_text.value;\n    if (isStringValid(text)) {\n        f.input_text.value = text.toUpperCase();\n        f.submit();\n    }\n    else {\n        alert(\"Please provide a keyword to perform a search\");;\n    }\n    return false;\n\n}\n</script>\n\n      <table border=0 cellspacing=0 cellpadding=0 width=100% style='border-style:solid; border-width:1px; border-color:646464'>\n        <tr>\n          <td bgcolor='ffffff' width='100%' valign='top' span class='body'>\n            <table width='100%' height='41' border='0' cellspacing='0' cellpadding='0' bgcolor='#CCCCCC'>\n              <tr>\n				        <td valign='middle'><img src='/help/images/spacer.gif' width='1' height='41'></td>\n                <td valign='middle' span class='title' width='100%' height='41'><b>" ,_wl_block28Bytes);
// end generate strings
 
					// show intro text
					out.print( String.valueOf( ctx.getMessage( com.ibm.ccd.common.locale.ResourceList.GENERAL_INFO_HELP_INTRO).toString()) );
				
      
// end generate strings
        _writeText(response, out, "</b><br></td>\n                <td>\n<!--\n                <table height='40' border='0' cellspacing='0' cellpadding='0'>\n                  <tr>\n                    <td nowrap><a href='/help/help_release_notes.jsp'>release notes</a></td>\n                    <td width='10' nowrap>&nbsp;&nbsp;</td>\n                    <td valign='middle' width='10' nowrap>\n                        <form name='search_form' method=post action='" ,_wl_block29Bytes);
 // Fills the form action opened by the previous block; the form sits inside the HTML comment, so
 // the URL appears only in the page source.
 out.print( String.valueOf( com.ibm.ccd.common.help.HelpTools.getURL( ctx, com.ibm.ccd.common.locale.ResourceList.HELP_SYSTEM_HELP_SEARCH)) );; 
      
// end generate strings
        _writeText(response, out, "'>\n                        <input class='form' type='text' name='input_text' size='25' maxlength='200'>\n                    </td>\n                    <td width='10' NOWRAP valign='middle'><input type='hidden' name='casecheck' value='true'><img src='/images/newlook/prof_separator_arrow.gif' border='0'></td>\n				            <td>&nbsp;<a href='#' onclick='search_text(); return false;'>search</a></td>\n                    <td width='10' nowrap>&nbsp;&nbsp;</td>\n                  </tr>\n                </table>\n\n-->\n                </td>\n              </tr>\n            </table>\n<!--            <font color='ffffff' size='3'>-------------------------------------------------------------------------------------------------------------------------------------------</font> -->\n          </td>\n        </tr>\n      </table>\n<br>" ,_wl_block30Bytes);

  
// end generate strings
        _writeText(response, out, "\n\n<table width=\"100%\" border=\"0\" cellspacing=\"0\" cellpadding=\"0\">\n  <tr>\n    <td span class=\"subtitle\">\n      <br><p>How do I specify how the fields in my source file should be imported into my catalog?</p><br>\n    </td>\n  </tr>\n  <tr>\n    <td span class=\"body\">\n      <p>\nAfter having defined the data fields in the file specification and the catalog specification, it is now necessary\nto tell Catalogix how the fields in the data file should be routed to the fields in the catalog.\nThis data mapping is equivalent to \"connecting the dots\".\n<br>\n<br>\nMappings exist and can be saved for any file specification-catalog specification combination.\nTo create a mapping during an aggregation, click the hyperlink Create a mapping (you can also create a mapping\nfrom the Create/Edit link at the top of every Aggregation screen).\n<br>\n<br>\nThe left side of the screen includes a number of drop-down menus that all list all the\nfields specified in the file specification. The right side of the screen lists all the\nfields specified in the catalog specification. The work consists in associating which\nfield in the file should be routed to which field in the catalog by selecting the correct\nfield from the drop-down on the left for each corresponding catalog field on the right.\n      </p>\n    </td>\n  </tr>\n</table>\n\n" ,_wl_block31Bytes);
// end generate strings
 
      
// end generate strings
        _writeText(response, out, "\n" ,_wl_block32Bytes);
// end generate strings
        _writeText(response, out, "\n" ,_wl_block33Bytes);
// end generate strings
        _writeText(response, out, "\n" ,_wl_block34Bytes);
// end generate strings
        _writeText(response, out, "\n" ,_wl_block35Bytes);
// end generate strings
        _writeText(response, out, "\n" ,_wl_block36Bytes);
// end generate strings
        _writeText(response, out, "\n" ,_wl_block37Bytes);
// end generate strings
        _writeText(response, out, "\n" ,_wl_block38Bytes);
// end generate strings
        _writeText(response, out, "\n\n\n\n            <p>&nbsp;</p>\n" ,_wl_block39Bytes);
// end generate strings
        _writeText(response, out, "\n" ,_wl_block40Bytes);
// end generate strings
        _writeText(response, out, "\n" ,_wl_block41Bytes);
// end generate strings
        _writeText(response, out, "\n" ,_wl_block42Bytes);
// end generate strings
        _writeText(response, out, "\n" ,_wl_block43Bytes);
// end generate strings
        _writeText(response, out, "\n" ,_wl_block44Bytes);
// end generate strings
        _writeText(response, out, "\n" ,_wl_block45Bytes);
// end generate strings
        _writeText(response, out, "\n" ,_wl_block46Bytes);
// end generate strings
        _writeText(response, out, "\n" ,_wl_block47Bytes);
      
// end generate strings
        _writeText(response, out, "\n\n" ,_wl_block48Bytes);
// contenttype: text - strings
 
      
// end generate strings
        _writeText(response, out, "\n" ,_wl_block49Bytes);
// end generate strings


    }
 catch( java.lang.Throwable e)
{
      


/**********************************************************************************
* This block prevents source code from being printed in case of an exception
***********************************************************************************/

  // make default
  String errorText = 
    "<script language=\"JavaScript\">\n" + 
    "top.document.location.href = \"" + com.ibm.ccd.common.menu.Tools.getURL( ctx, com.ibm.ccd.common.locale.ResourceList.PAGE_OBJ_STATIC_ERROR) + "\"\n" + 
    "</script>\n";

  // Everything here is best effort: the empty catch swallows any failure in logging or stack-trace
  // formatting, and the finally still prints whatever errorText holds.
  try
  {
    // Only Throwables outside the AustinException type are logged; those are written out with
    // their trace.
    if( !( e instanceof com.ibm.ccd.common.error.AustinException))
      Logger.getLogger( "jsp.footer").error( "Not an AustinException", e);

    // The trace replaces the redirect only when the exception_visible setting is exactly "true"
    // and ctx.isAustin() holds; otherwise the client gets the script that sends the top window to
    // the static error page.
    if( "true".equals( Configuration.getValue( "exception_visible", "")) &&
        ctx.isAustin())
    {
      // dynamic stack trace viewing allowed if Configuration says so and user is Austin
      CharArrayWriter caw = new CharArrayWriter( 1000);
      // CharArrayWriter starts at 1000 characters and grows as needed, so a long trace is kept
      // whole.
      PrintWriter pw = new PrintWriter( caw);
      e.printStackTrace( pw);

      // The formatted trace is shown in place of the redirect script.
      errorText = UtilBean.showError( ctx, caw.toString());
      pw.close();
    }
  }
  catch( java.lang.Throwable ex){}
  finally
  {
    // Printed last so error output follows any page text already written.
    out.println( errorText);
  }
}
finally
{
  // Runs after success or failure: the page's database work is cleaned up first, then perf entries
  // are written in a transaction of their own and committed.
  try
  {
    // Clean up the database context
    ctx.getDBContext().cleanUp();

    // Must match the label passed to begin earlier, or the two perf entries will not pair.
    ctx.getPerfLog().end( "Page::" + ctx.getPageURL( subMenu));
    
    // begin a new transaction for the performance table entries
    ctx.getDBContext().useTransaction();

    // write out performance statistics if necessary
    ctx.getPerfLog().dump();      

    // commit the performance tables
    ctx.getDBContext().commit();
  }
  catch( java.lang.Throwable e)
  {
    // rollback if table was in use
    ctx.getDBContext().rollback();
              
    // A failure in perf logging is rolled back and logged but does not reach the caller; the inner
    // finally still cleans up the database context.
    e.printStackTrace();    
    Logger.getLogger( "jsp.footer").error( "Performance: rollback", e);
  }
  finally
  {
    // Runs on both paths, so the transaction used for perf data never stays open on the context.
    ctx.getDBContext().cleanUp();
  }

  // Ends the per-thread registration made by registerJSP at the start of the inner try.
  FuzaoThread.unregisterThread();
}





// end generate strings

if ( ctx != null && ctx.getGUIContext() != null && ctx.getGUIContext().isJSPForwardSet())
{
  // Builds the target from the stored forward URL plus a query string made from the forward
  // params, e.g. {a=1, b=2} gives "?a=1&b=2", in HashMap iteration order.
  String fwdUrl = null;

  // Stays empty when there are no params, so the URL is then used unchanged.
  StringBuffer pathInfo = new StringBuffer("");
  // Keys and values are cast to String as they are read; any other type raises ClassCastException,
  // which reaches the outer handler.
  HashMap params = ctx.getGUIContext().getJSPForwardParams();

  if (null != params && params.size() > 0)
  {
    Iterator it = params.entrySet().iterator();
    // Counts entries written so the first one gets "?" and every later one "&".
    int delimCnt = 0;
    while( it.hasNext())
    {
      Map.Entry m = (Map.Entry)it.next();
      String key = (String)m.getKey();
      String val = (String)m.getValue();
      if( delimCnt == 0)
        pathInfo.append("?" + key + "=" + val + ""); 
      else
        pathInfo.append("&" + key + "=" + val + ""); 

      delimCnt ++;
    }
  }

  // The query part is encoded as UTF-8 and each byte read back as one ISO8859-1 char, so a
  // non-ASCII char such as é becomes two chars before the container handles the URL.
  fwdUrl = ctx.getGUIContext().getJSPForwardURL() + new String(pathInfo.toString().getBytes("UTF-8"), "ISO8859-1");

  // Cleared before forwarding so the next request on this session does not forward again.
  ctx.getGUIContext().setJSPForwardURL(null);
  
  // Drops the buffered page output; the forwarded resource writes the whole response.
  out.clear();
  
  // Leaves the trailing blocks unwritten; the return stops this page once the forward is done.
  pageContext.forward( fwdUrl);
  return;
}
      
// end generate strings
        _writeText(response, out, "\n" ,_wl_block50Bytes);
// end generate strings
        _writeText(response, out, "\n" ,_wl_block51Bytes);
// end generate strings
        _writeText(response, out, "\n" ,_wl_block52Bytes);
// end generate strings

					} catch (Throwable t) {
						// Pops each nested body writer until out is the page's own writer again,
						// so the error handler writes through the right stream.
						while (out != null && out != _originalOut) {
							out = pageContext.popBody();
						}
						((weblogic.servlet.jsp.PageContextImpl) pageContext).handlePageException(t);
					}
	}
}
