/*
 * Serves the lookup-tables help page as a servlet: _jspService writes a fixed sequence of text
 * blocks, each encoded to bytes once when the class loads, and checks the session's context and
 * security before writing the help body. One context object is stored in the session and carries
 * the security, GUI, database and performance-log state that every later step reads. An invalid
 * security context sends the request to the login page; once past that check, a finally block ends
 * the performance log, commits or rolls back the database context and unregisters the thread. A
 * forward URL left pending on the GUI context then redirects the request, with its parameters
 * appended as a query string. _isStale and _staticIsStale let the container tell when the page or
 * one of its included fragments has changed.
 */
package jsp_servlet._help._admin;

import com.ibm.ccd.common.appsvr.current.context.FuzaoRequest;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.help.HelpTools;
import com.ibm.ccd.common.jspTools.UtilBean;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.menu.Tools;
import com.ibm.ccd.common.security.ObjectActionInfo;
import com.ibm.ccd.common.util.Configuration;
import com.ibm.ccd.common.util.FuzaoThread;
import com.ibm.ccd.common.util.StringUtils;

import java.io.CharArrayWriter;
import java.io.PrintWriter;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * Implements StaleIndicator so the container can ask, through the two staleness methods below,
 * whether this page must be rebuilt.
 */
public final class __lookup_tables_admin_help extends weblogic.servlet.jsp.JspBase implements weblogic.servlet.jsp.StaleIndicator {

  // declarations
  static int subMenu = ResourceList.HELP_SYSTEM_LOOKUP;
  static final String cvsHeader="$Header: //depot/dev/release/5_2_1/main/public_html/help/admin/lookup_tables_admin_help.jsp#1 $";
  static final String cvsTagName="$Name:  $";


	/**
	 * Casts the servlet context to StaleChecker, so the context must implement that interface. It
	 * checks five resources: the page itself, then four included fragments. The first one reported
	 * stale returns true and skips the remaining checks; false means none has changed.
	 */
	public boolean _isStale() {
		weblogic.servlet.jsp.StaleChecker sc = (weblogic.servlet.jsp.StaleChecker) getServletConfig().getServletContext();
		String inclPath = null;
		long inclDate = 0L ;
		if (sc.isResourceStale("/help/admin/lookup_tables_admin_help.jsp", 1182479429000L, "8.1.2.0", "America/Los_Angeles") ) return true;
		if (sc.isResourceStale("/utils/login.jsp.include", 1182479443000L , "8.1.2.0", "America/Los_Angeles"))  return true;
		if (sc.isResourceStale("/help/help_header.jsp.include", 1182479429000L , "8.1.2.0", "America/Los_Angeles"))  return true;
		if (sc.isResourceStale("/help/help_footer.jsp.include", 1182479429000L , "8.1.2.0", "America/Los_Angeles"))  return true;
		if (sc.isResourceStale("/utils/login_footer.jsp.include", 1182479443000L , "8.1.2.0", "America/Los_Angeles"))  return true;

		return false;
	}

	/**
	 * Runs the same five checks in the same order as _isStale, but takes the checker as a
	 * parameter so it can be called without an instance. The two lists must be kept in step
	 * whenever an include is added or removed.
	 */
	public static boolean _staticIsStale(weblogic.servlet.jsp.StaleChecker sc) {
		String inclPath = null;
		long inclDate = 0L ;
		if (sc.isResourceStale("/help/admin/lookup_tables_admin_help.jsp", 1182479429000L, "8.1.2.0", "America/Los_Angeles") ) return true;
		if (sc.isResourceStale("/utils/login.jsp.include", 1182479443000L , "8.1.2.0", "America/Los_Angeles"))  return true;
		if (sc.isResourceStale("/help/help_header.jsp.include", 1182479429000L , "8.1.2.0", "America/Los_Angeles"))  return true;
		if (sc.isResourceStale("/help/help_footer.jsp.include", 1182479429000L , "8.1.2.0", "America/Los_Angeles"))  return true;
		if (sc.isResourceStale("/utils/login_footer.jsp.include", 1182479443000L , "8.1.2.0", "America/Los_Angeles"))  return true;

		return false;
	}

	/**
	 * Writes the pre-encoded bytes only while encoding succeeded at class load and the response
	 * charset is still one that those bytes match. Otherwise it prints the String and lets the
	 * writer encode it. The flag check also keeps a null byte array, which _getBytes returns on
	 * failure, from reaching the byte writer.
	 */
	private static void _writeText(javax.servlet.ServletResponse response, javax.servlet.jsp.JspWriter out, String text, byte[] theBytes) throws java.io.IOException {
		if (_WL_ENCODED_BYTES_OK && !_hasEncodingChanged(response) ) {
                        // This cast requires the page's JspWriter to be a ByteWriter; the byte
                        // path depends on it.
                        weblogic.servlet.jsp.ByteWriter writer = (weblogic.servlet.jsp.ByteWriter) out;
			writer.write(theBytes,text);
		}
		else {
			out.print(text);
        }
	}

	private static boolean _hasEncodingChanged(javax.servlet.ServletResponse response) {
		String currentEncoding = response.getCharacterEncoding();
                // Only these single-byte Latin charset names count as unchanged. Any other name,
                // or a null encoding, makes the method return true. For example, "UTF-8" returns
                // true, so _writeText falls back to out.print.
                if ("ISO-8859-1".equals(currentEncoding) || "Cp1252".equals(currentEncoding) || "ISO8859_1".equals(currentEncoding) || "ASCII".equals(currentEncoding))
			return false;
		else if ("ISO8859_1".equals(currentEncoding))
			return false;
		else
                        return true;
	}

	/**
	 * Encodes with _WL_ORIGINAL_ENCODING. It runs from the static initializers of the block
	 * fields, so a failure here affects the whole class.
	 */
	private static byte[] _getBytes(String theString) {
		byte[] theBytes;
		try {
			theBytes = theString.getBytes(_WL_ORIGINAL_ENCODING);
		} catch (java.io.UnsupportedEncodingException uee) {
            // Clearing the class-wide flag makes every later _writeText call print Strings, so a
            // null array is never written as bytes.
            _WL_ENCODED_BYTES_OK = false;
			return null;
		}
		return theBytes;
	}

	/**
	 * The charset that every byte block is built with. _hasEncodingChanged accepts this name and a
	 * few equivalent single-byte names.
	 */
	private static final String _WL_ORIGINAL_ENCODING = "ISO8859_1";

	/**
	 * Static fields initialize in textual order, so this flag must stay above the block fields
	 * whose initializers call _getBytes. If it sat below them, its "= true" would overwrite a
	 * false set during a failed encoding.
	 */
	private static boolean _WL_ENCODED_BYTES_OK = true;

	/**
	 * Each text block is held both as a String and as its bytes. _writeText receives them as a
	 * pair and writes one or the other, so the two members of a pair must carry the same text.
	 */
	private static final String _wl_block0 = "\n\n";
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
	private static final String _wl_block7 = "\n\n";
	private static final byte[] _wl_block7Bytes = _getBytes(_wl_block7);
	private static final String _wl_block8 = "\n";
	private static final byte[] _wl_block8Bytes = _getBytes(_wl_block8);
	private static final String _wl_block9 = "\n\n\n";
	private static final byte[] _wl_block9Bytes = _getBytes(_wl_block9);
	private static final String _wl_block10 = "\n";
	private static final byte[] _wl_block10Bytes = _getBytes(_wl_block10);
	private static final String _wl_block11 = "\n";
	private static final byte[] _wl_block11Bytes = _getBytes(_wl_block11);
	private static final String _wl_block12 = "\n";
	private static final byte[] _wl_block12Bytes = _getBytes(_wl_block12);
	private static final String _wl_block13 = "\n";
	private static final byte[] _wl_block13Bytes = _getBytes(_wl_block13);
	private static final String _wl_block14 = "\n";
	private static final byte[] _wl_block14Bytes = _getBytes(_wl_block14);
	private static final String _wl_block15 = "\n";
	private static final byte[] _wl_block15Bytes = _getBytes(_wl_block15);
	private static final String _wl_block16 = "\n";
	private static final byte[] _wl_block16Bytes = _getBytes(_wl_block16);
	private static final String _wl_block17 = "\n";
	private static final byte[] _wl_block17Bytes = _getBytes(_wl_block17);
	private static final String _wl_block18 = "\n";
	private static final byte[] _wl_block18Bytes = _getBytes(_wl_block18);
	private static final String _wl_block19 = "\n\n";
	private static final byte[] _wl_block19Bytes = _getBytes(_wl_block19);
	private static final String _wl_block20 = "\n\n";
	private static final byte[] _wl_block20Bytes = _getBytes(_wl_block20);
	private static final String _wl_block21 = "\n";
	private static final byte[] _wl_block21Bytes = _getBytes(_wl_block21);
	private static final String _wl_block22 = "\n";
	private static final byte[] _wl_block22Bytes = _getBytes(_wl_block22);
	private static final String _wl_block23 = "\n";
	private static final byte[] _wl_block23Bytes = _getBytes(_wl_block23);
	private static final String _wl_block25 = "\n\n";
	private static final byte[] _wl_block25Bytes = _getBytes(_wl_block25);
	private static final String _wl_block26 = "\n";
	private static final byte[] _wl_block26Bytes = _getBytes(_wl_block26);
	private static final String _wl_block27 = "\n";
	private static final byte[] _wl_block27Bytes = _getBytes(_wl_block27);
	/**
	 * Header block: an inline search script and the start of the title table. It ends inside a <b>
	 * tag, so the localized intro title is printed straight after it.
	 */
	private static final String _wl_block28 = "\n\n<script>\n// check if string has a space in it!\n// returns true if sText is a valid string\nfunction isStringValid(sText) {\n\tif (sText == null || sText == \"\")\n        return false;\n\n    //    for (var i=0; i<sText.length; i++) {\n    //        var c = sText.charAt(i);\n    //        if (c == '')\n    //            return false;\n    //    }\n    return true;\n}\n\nfunction search_text() {\n    var f = document.search_form;\n    var text = f.input_text.value;\n    if (isStringValid(text)) {\n        f.input_text.value = text.toUpperCase();\n        f.submit();\n    }\n    else {\n        alert(\"Please provide a keyword to perform a search\");;\n    }\n    return false;\n\n}\n</script>\n\n      <table border=0 cellspacing=0 cellpadding=0 width=100% style='border-style:solid; border-width:1px; border-color:646464'>\n        <tr>\n          <td bgcolor='ffffff' width='100%' valign='top' span class='body'>\n            <table width='100%' height='41' border='0' cellspacing='0' cellpadding='0' bgcolor='#CCCCCC'>\n              <tr>\n\t\t\t\t        <td valign='middle'><img src='/help/images/spacer.gif' width='1' height='41'></td>\n                <td valign='middle' span class='title' width='100%' height='41'><b>";
	private static final byte[] _wl_block28Bytes = _getBytes(_wl_block28);
	/**
	 * Ends inside the search form's action attribute, which the help search URL fills in. The form
	 * itself lies inside an HTML comment, so the browser does not render it.
	 */
	private static final String _wl_block29 = "</b><br></td>\n                <td>\n<!--\n                <table height='40' border='0' cellspacing='0' cellpadding='0'>\n                  <tr>\n                    <td nowrap><a href='/help/help_release_notes.jsp'>release notes</a></td>\n                    <td width='10' nowrap>&nbsp;&nbsp;</td>\n                    <td valign='middle' width='10' nowrap>\n                        <form name='search_form' method=post action='";
	private static final byte[] _wl_block29Bytes = _getBytes(_wl_block29);
	private static final String _wl_block30 = "'>\n                        <input class='form' type='text' name='input_text' size='25' maxlength='200'>\n                    </td>\n                    <td width='10' NOWRAP valign='middle'><input type='hidden' name='casecheck' value='true'><img src='/images/newlook/prof_separator_arrow.gif' border='0'></td>\n\t\t\t\t            <td>&nbsp;<a href='#' onclick='search_text(); return false;'>search</a></td>\n                    <td width='10' nowrap>&nbsp;&nbsp;</td>\n                  </tr>\n                </table>\n\n-->\n                </td>\n              </tr>\n            </table>\n<!--            <font color='ffffff' size='3'>-------------------------------------------------------------------------------------------------------------------------------------------</font> -->\n          </td>\n        </tr>\n      </table>\n<br>";
	private static final byte[] _wl_block30Bytes = _getBytes(_wl_block30);
	/**
	 * The static help body describing lookup tables, written after the header once the context
	 * checks have passed.
	 */
	private static final String _wl_block31 = "\n\n<table width=\"100%\" border=\"0\" cellspacing=\"0\" cellpadding=\"0\">\n  <tr>\n    <td span class=\"subtitle\">\n      <br><br><p>What is a lookup table and how can I use them?</p>\n    </td>\n  </tr>\n  <tr>\n    <td span class=\"body\">\n      <p>\n<br>\nLook into <b>Management | Lookup Tables</b>.\n<br>\n<br>\nLookup tables are provided to enhance the content management functionality\navailable in Catalogix. They can be used to perform search and replace functions\nwithin a catalog, and can also be used to validate data contained into specific\ncatalog fields.\n<br>\n<br>\nLookup tables can be loaded from any text file format, provided it includes\ntwo columns of text, the \"key\" and the \"value\". Text file formats include CSV,\ntab-delimited and any other similar type of format. During a lookup, the key\nwill be looked for and can be replaced if desired by the value, although this\nis optional.\n<br>\n<br>\nIt is possible to use lookup tables during aggregations and syndications. During\nan aggregation or a syndication, a lookup table can be accessed by its name,\nidentified in the Name column. By looking for a entry in the \"key\" column, it is\npossible to control what uploaded data contains. For instance, if an incoming\nfield is being populated with an entry that cannot be found in the lookup table,\nit is possible to force the aggregation to supply a default value instead.\n<br>\n<br>\nThe lookup functionality usually requires the use of the Scripting Engine available\nto Catalogix. Please refer to the Scripting Engine User Guide for more information on\nthis functionality.\n      </p>\n    </td>\n  </tr>\n</table>\n\n";
	private static final byte[] _wl_block31Bytes = _getBytes(_wl_block31);
	private static final String _wl_block32 = "\n";
	private static final byte[] _wl_block32Bytes = _getBytes(_wl_block32);
	private static final String _wl_block33 = "\n";
	private static final byte[] _wl_block33Bytes = _getBytes(_wl_block33);
	private static final String _wl_block34 = "\n";
	private static final byte[] _wl_block34Bytes = _getBytes(_wl_block34);
	private static final String _wl_block35 = "\n";
	private static final byte[] _wl_block35Bytes = _getBytes(_wl_block35);
	private static final String _wl_block36 = "\n";
	private static final byte[] _wl_block36Bytes = _getBytes(_wl_block36);
	private static final String _wl_block37 = "\n";
	private static final byte[] _wl_block37Bytes = _getBytes(_wl_block37);
	private static final String _wl_block38 = "\n";
	private static final byte[] _wl_block38Bytes = _getBytes(_wl_block38);
	/**
	 * Spacer paragraph written after the help body.
	 */
	private static final String _wl_block39 = "\n\n\n\n            <p>&nbsp;</p>\n";
	private static final byte[] _wl_block39Bytes = _getBytes(_wl_block39);
	private static final String _wl_block40 = "\n";
	private static final byte[] _wl_block40Bytes = _getBytes(_wl_block40);
	private static final String _wl_block41 = "\n";
	private static final byte[] _wl_block41Bytes = _getBytes(_wl_block41);
	private static final String _wl_block42 = "\n";
	private static final byte[] _wl_block42Bytes = _getBytes(_wl_block42);
	private static final String _wl_block43 = "\n";
	private static final byte[] _wl_block43Bytes = _getBytes(_wl_block43);
	private static final String _wl_block44 = "\n";
	private static final byte[] _wl_block44Bytes = _getBytes(_wl_block44);
	private static final String _wl_block45 = "\n";
	private static final byte[] _wl_block45Bytes = _getBytes(_wl_block45);
	private static final String _wl_block46 = "\n";
	private static final byte[] _wl_block46Bytes = _getBytes(_wl_block46);
	private static final String _wl_block47 = "\n";
	private static final byte[] _wl_block47Bytes = _getBytes(_wl_block47);
	private static final String _wl_block48 = "\n\n";
	private static final byte[] _wl_block48Bytes = _getBytes(_wl_block48);
	private static final String _wl_block49 = "\n";
	private static final byte[] _wl_block49Bytes = _getBytes(_wl_block49);
	private static final String _wl_block50 = "\n";
	private static final byte[] _wl_block50Bytes = _getBytes(_wl_block50);
	private static final String _wl_block51 = "\n";
	private static final byte[] _wl_block51Bytes = _getBytes(_wl_block51);
	private static final String _wl_block52 = "\n";
	private static final byte[] _wl_block52Bytes = _getBytes(_wl_block52);


  /**
   * Handles one request: it sets headers, loads or creates the session context, checks security,
   * writes the page and does the cleanup. It may end by forwarding to the login page or to a
   * pending forward URL. Throwables raised outside the inner error handler reach the outer catch.
   */
  public void _jspService(javax.servlet.http.HttpServletRequest request,
      javax.servlet.http.HttpServletResponse response)
      throws java.io.IOException, javax.servlet.ServletException {

    javax.servlet.ServletConfig config = getServletConfig();
    javax.servlet.ServletContext application = config.getServletContext();
    javax.servlet.jsp.tagext.Tag _activeTag = null;

    
    __lookup_tables_admin_help thisJSPPage = this;
    // The arguments give no error page, take part in the session, use an 8192-character buffer and
    // autoflush. Buffering is what lets out.clear() discard text that was already written before a
    // forward.
    javax.servlet.jsp.PageContext pageContext = javax.servlet.jsp.JspFactory.getDefaultFactory().getPageContext(this, request, response, null, true, 8192, true);
    javax.servlet.jsp.JspWriter out = pageContext.getOut();
    // Kept so the outer catch can pop any nested body writers back to this base writer.
    javax.servlet.jsp.JspWriter _originalOut = out;
    // Passing true creates a session when none exists, so the context lookup below always has a
    // session to use.
    javax.servlet.http.HttpSession session = request.getSession(true);

    try {

// These blank-line blocks only go into the buffer. They are discarded if the page later clears the
// output and forwards.
_writeText(response,out,"\n\n",_wl_block0Bytes);

_writeText(response,out, "\n",_wl_block1Bytes);

_writeText(response,out, "\n",_wl_block2Bytes);

_writeText(response,out, "\n",_wl_block3Bytes);

_writeText(response,out, "\n",_wl_block4Bytes);

_writeText(response,out, "\n",_wl_block5Bytes);

_writeText(response,out, "\n",_wl_block6Bytes);

_writeText(response,out, "\n\n",_wl_block7Bytes);

_writeText(response,out, "\n",_wl_block8Bytes);

_writeText(response,out, "\n\n\n",_wl_block9Bytes);

_writeText(response,out, "\n",_wl_block10Bytes);

_writeText(response,out, "\n",_wl_block11Bytes);

_writeText(response,out, "\n",_wl_block12Bytes);

_writeText(response,out, "\n",_wl_block13Bytes);

_writeText(response,out, "\n",_wl_block14Bytes);

_writeText(response,out, "\n",_wl_block15Bytes);

_writeText(response,out, "\n",_wl_block16Bytes);

_writeText(response,out, "\n",_wl_block17Bytes);

_writeText(response,out, "\n",_wl_block18Bytes);

        // Three no-cache headers ask the browser to refetch the page each time. They take effect
        // because the small output written so far is still buffered and the response is not yet
        // committed.
        response.setHeader("Pragma","no-cache");
        response.setHeader("Expires","-1");
        response.setHeader("Cache-Control", "no-cache");
        

_writeText(response,out, "\n\n",_wl_block19Bytes);

_writeText(response,out, "\n\n",_wl_block20Bytes);

                // The charset comes from Const.CHARSET_VALUE. If it is not one of the Latin names
                // in _hasEncodingChanged, every later _writeText call prints Strings instead of
                // writing bytes.
                response.setContentType("text/html; charset=" + com.ibm.ccd.common.util.Const.CHARSET_VALUE);
    
_writeText(response,out, "\n",_wl_block21Bytes);


    /*  local variables and initial values  */
    AustinContext  ctx =  null;
    // the context lives in the session; create it once if it is missing
    ctx = (AustinContext) session.getAttribute("ctx");
    // The second read inside the lock handles two concurrent requests in one session. The later
    // request picks up the context the first one stored, instead of creating a second one and
    // replacing it.
    if (ctx == null) {
        synchronized (session) {
            ctx = (AustinContext) session.getAttribute("ctx");
            if (ctx == null) {
                ctx = new AustinContext();
                session.setAttribute("ctx", ctx);
            }
        }
    }
    
_writeText(response,out, "\n",_wl_block22Bytes);

        // verify that security context is valid
        // and check for access beyond this point
        // If an anomaly is detected, display the login
        // page and save the intended page (subMenu variable)
        
        FuzaoRequest fuzaorequest = new FuzaoRequest(request);
        // A non-null value marks a submitted login form. The context is then initialized from the
        // request before its validity is tested below.
        String trigo_login = StringUtils.checkString(
            fuzaorequest.getParameter("trigo_login"),null
            );
        if(null != trigo_login)
        {
            // you hit the login page after pressing "Login"
            ctx.initializeContextFromRequest(fuzaorequest);
        }
        // An invalid security context ends the request here with a forward to the login page. No
        // help text is written in that case.
        if (!ctx.getSecurityContext().isValid())
        {
            String forwardURL = null;
            // The requested URI and query string are saved only for the secure-invoker page or a
            // fresh login submit. Otherwise null is stored, which replaces any earlier target.
            if(subMenu == ResourceList.PAGE_OBJ_SECURE_INVOKER
                || null != trigo_login
                )
            {
                // remember the requested URL so the login page can return to it
                forwardURL = fuzaorequest.getRequestURI()+"?"+fuzaorequest.getQueryString();
            }
            ctx.getGUIContext().setJSPForwardURL(forwardURL);
            
_writeText(response,out, "\n",_wl_block23Bytes);

            
	    // Discards the buffered blank lines so the forward starts from an empty response. The
	    // return then skips the rest of the page, including the cleanup block further down.
	    out.clear();
            pageContext.forward(weblogic.utils.StringUtils.valueOf(Tools.getURL(ctx, ResourceList.PAGE_OBJ_ENTER_LOGIN)));
            return;
        }

        //Declare the performance number and set the page.
        try {
            // Registers the page for this thread. It is paired with unregisterThread in the
            // finally block below.
            FuzaoThread.registerJSP( ctx.getPageURL(subMenu) );

	    // The log is reset, then begun under the label "Page::" plus the page URL. The end call in
	    // the finally block must build exactly the same label.
	    ctx.getPerfLog().reset();
	    ctx.getPerfLog().begin("Page::"+ctx.getPageURL(subMenu));

	    //Is this page restricted?
	    boolean eFlag = (subMenu != ResourceList.PAGE_OBJ_NO_PRIVILEGE) &&
                  (subMenu != ResourceList.PAGE_OBJ_SIGN_OUT) &&
                  !ctx.getSecurityContext().hasAccess(
                                ObjectActionInfo.getObjectActionId(ctx.getPageId(subMenu) + "__view")) &&
                  (subMenu != ResourceList.PAGE_OBJ_ADM_EFF_COMPANY) &&
                  (subMenu != ResourceList.PAGE_OBJ_RENDERER) &&
                  (subMenu != ResourceList.PAGE_OBJ_ITEM_WORKFLOW_STEP) &&
                  (subMenu != ResourceList.PAGE_OBJ_SIGN_OUT);

	    // True when the page is flagged as isAustin-only and the current context is not isAustin.
	    boolean printFlag = ctx.getPageAustinOnlyFlag(subMenu) &&
                                !ctx.isAustin();
            if (eFlag || printFlag) {
                // indexOf(...)!=0 is a prefix test. A page id such as "HELP_LOOKUP" returns 0, so
                // the context stays valid; an id without the prefix returns -1 or more, which
                // invalidates it. No forward follows either way, so the page still renders.
                if (ctx.getPageId(subMenu).indexOf("HELP_")!=0) {
                        ctx.setValid(false);
                }
            }

            // Records this page's sub menu on the GUI context.
            ctx.getGUIContext().setCurrentSubMenu(subMenu);
            ctx.getCompanyId();


_writeText(response,out, "\n\n",_wl_block25Bytes);

_writeText(response,out, "\n",_wl_block26Bytes);

_writeText(response,out, "\n",_wl_block27Bytes);

_writeText(response,out, "\n\n<script>\n// check if string has a space in it!\n// returns true if sText is a valid string\nfunction isStringValid(sText) {\n\tif (sText == null || sText == \"\")\n        return false;\n\n    //    for (var i=0; i<sText.length; i++) {\n    //        var c = sText.charAt(i);\n    //        if (c == '')\n    //            return false;\n    //    }\n    return true;\n}\n\nfunction search_text() {\n    var f = document.search_form;\n    var text = f.input_text.value;\n    if (isStringValid(text)) {\n        f.input_text.value = text.toUpperCase();\n        f.submit();\n    }\n    else {\n        alert(\"Please provide a keyword to perform a search\");;\n    }\n    return false;\n\n}\n</script>\n\n      <table border=0 cellspacing=0 cellpadding=0 width=100% style='border-style:solid; border-width:1px; border-color:646464'>\n        <tr>\n          <td bgcolor='ffffff' width='100%' valign='top' span class='body'>\n            <table width='100%' height='41' border='0' cellspacing='0' cellpadding='0' bgcolor='#CCCCCC'>\n              <tr>\n\t\t\t\t        <td valign='middle'><img src='/help/images/spacer.gif' width='1' height='41'></td>\n                <td valign='middle' span class='title' width='100%' height='41'><b>",_wl_block28Bytes);
// Inserts the localized intro title between the two halves of the <b> tag opened by block 28.
out.print(String.valueOf(ctx.getMessage(ResourceList.GENERAL_INFO_HELP_INTRO).toString() ));
_writeText(response,out, "</b><br></td>\n                <td>\n<!--\n                <table height='40' border='0' cellspacing='0' cellpadding='0'>\n                  <tr>\n                    <td nowrap><a href='/help/help_release_notes.jsp'>release notes</a></td>\n                    <td width='10' nowrap>&nbsp;&nbsp;</td>\n                    <td valign='middle' width='10' nowrap>\n                        <form name='search_form' method=post action='",_wl_block29Bytes);
// Fills the search form's action attribute with the help search URL. Block 30 then closes the
// quote.
out.print( String.valueOf(HelpTools.getURL(ctx, ResourceList.HELP_SYSTEM_HELP_SEARCH)) );
_writeText(response,out, "'>\n                        <input class='form' type='text' name='input_text' size='25' maxlength='200'>\n                    </td>\n                    <td width='10' NOWRAP valign='middle'><input type='hidden' name='casecheck' value='true'><img src='/images/newlook/prof_separator_arrow.gif' border='0'></td>\n\t\t\t\t            <td>&nbsp;<a href='#' onclick='search_text(); return false;'>search</a></td>\n                    <td width='10' nowrap>&nbsp;&nbsp;</td>\n                  </tr>\n                </table>\n\n-->\n                </td>\n              </tr>\n            </table>\n<!--            <font color='ffffff' size='3'>-------------------------------------------------------------------------------------------------------------------------------------------</font> -->\n          </td>\n        </tr>\n      </table>\n<br>",_wl_block30Bytes);


// Writes the static help body text.
_writeText(response,out, "\n\n<table width=\"100%\" border=\"0\" cellspacing=\"0\" cellpadding=\"0\">\n  <tr>\n    <td span class=\"subtitle\">\n      <br><br><p>What is a lookup table and how can I use them?</p>\n    </td>\n  </tr>\n  <tr>\n    <td span class=\"body\">\n      <p>\n<br>\nLook into <b>Management | Lookup Tables</b>.\n<br>\n<br>\nLookup tables are provided to enhance the content management functionality\navailable in Catalogix. They can be used to perform search and replace functions\nwithin a catalog, and can also be used to validate data contained into specific\ncatalog fields.\n<br>\n<br>\nLookup tables can be loaded from any text file format, provided it includes\ntwo columns of text, the \"key\" and the \"value\". Text file formats include CSV,\ntab-delimited and any other similar type of format. During a lookup, the key\nwill be looked for and can be replaced if desired by the value, although this\nis optional.\n<br>\n<br>\nIt is possible to use lookup tables during aggregations and syndications. During\nan aggregation or a syndication, a lookup table can be accessed by its name,\nidentified in the Name column. By looking for a entry in the \"key\" column, it is\npossible to control what uploaded data contains. For instance, if an incoming\nfield is being populated with an entry that cannot be found in the lookup table,\nit is possible to force the aggregation to supply a default value instead.\n<br>\n<br>\nThe lookup functionality usually requires the use of the Scripting Engine available\nto Catalogix. Please refer to the Scripting Engine User Guide for more information on\nthis functionality.\n      </p>\n    </td>\n  </tr>\n</table>\n\n",_wl_block31Bytes);

_writeText(response,out, "\n",_wl_block32Bytes);

_writeText(response,out, "\n",_wl_block33Bytes);

_writeText(response,out, "\n",_wl_block34Bytes);

_writeText(response,out, "\n",_wl_block35Bytes);

_writeText(response,out, "\n",_wl_block36Bytes);

_writeText(response,out, "\n",_wl_block37Bytes);

_writeText(response,out, "\n",_wl_block38Bytes);

_writeText(response,out, "\n\n\n\n            <p>&nbsp;</p>\n",_wl_block39Bytes);

_writeText(response,out, "\n",_wl_block40Bytes);

_writeText(response,out, "\n",_wl_block41Bytes);

_writeText(response,out, "\n",_wl_block42Bytes);

_writeText(response,out, "\n",_wl_block43Bytes);

_writeText(response,out, "\n",_wl_block44Bytes);

_writeText(response,out, "\n",_wl_block45Bytes);

_writeText(response,out, "\n",_wl_block46Bytes);

_writeText(response,out, "\n",_wl_block47Bytes);

_writeText(response,out, "\n\n",_wl_block48Bytes);

_writeText(response,out, "\n",_wl_block49Bytes);

	    

        }  catch(Throwable anyException) {
            // ACTION: this is to be a distinct, general exception
            // handler that prints a useful message but doesn't
            // abort processing.
            String appendString = "<script language=\"JavaScript\">\n"+
            "top.document.location.href = \""+
            Tools.getURL(ctx, ResourceList.PAGE_OBJ_STATIC_ERROR)+"\"\n" +
            "</script>\n";
            // Failures while logging or formatting are swallowed by the catch below, so the
            // finally still prints appendString.
            try {
		// Only throwables that are not AustinException are logged here.
		if (!(anyException instanceof AustinException)) {
		    Logger.getLogger("jsp.footer").error("Not an AustinException", anyException);
		}

                //Only print out when exceptions are configured visible and the user is Austin
                if ("true".equals(
                               Configuration.getValue("exception_visible","")) &&
                    ctx.isAustin() ) {

                    // 1000 is only the starting capacity; the writer grows to fit a longer stack
                    // trace.
                    CharArrayWriter cw    = new CharArrayWriter ( 1000 );
                    PrintWriter printWriter = new PrintWriter   ( cw );
                    anyException.printStackTrace ( printWriter  );

                    // for UI formatting
                    appendString = UtilBean.showError (ctx, cw.toString ());

                    printWriter.close ();
                }

            } catch(Throwable t) {

            } finally {
                // Runs whether or not formatting succeeded, so the client always receives either
                // the redirect script or the formatted error.
                out.println(appendString);
            }
        } finally {
             // Database cleanup runs first. The performance end and dump run after useTransaction
             // and before commit, so they fall inside the transaction that commit closes.
             try {
                //Clean up
                ctx.getDBContext().cleanUp();

                ctx.getPerfLog().end("Page::"+ctx.getPageURL(subMenu));
	        ctx.getDBContext().useTransaction();
                ctx.getPerfLog().dump();
                ctx.getDBContext().commit();
            } catch ( Throwable t ) {
                // On any failure in the sequence above, the transaction is rolled back and the
                // failure is printed and logged. It is not rethrown.
                ctx.getDBContext().rollback();
                t.printStackTrace();
                Logger.getLogger("jsp.footer").error("Performance: rollback", t);
            } finally {
                // cleanUp runs again whether the commit or the rollback path was taken.
                ctx.getDBContext().cleanUp();
            }

            // Pairs with registerJSP at the start of the inner try.
            FuzaoThread.unregisterThread();
        }

	// A forward URL set on the GUI context while the page ran takes over the response. The
	// trailing blocks are then skipped.
	if (null != ctx
            &&  null != ctx.getGUIContext()
            && ctx.getGUIContext().isJSPForwardSet() ) {
            // Builds the query string from the forward parameters. The first entry is prefixed "?"
            // and each later one "&". For example, {a=1, b=2} gives "?a=1&b=2", in HashMap
            // iteration order. Keys and values are appended as they are.
            StringBuffer queryString_sb = new StringBuffer("");
    	    HashMap hm = ctx.getGUIContext().getJSPForwardParams();
            if (null != hm  &&  hm.size() > 0  ) {
		int i = 0;
                Set set = hm.entrySet();
                Iterator it = set.iterator();
                while ( it.hasNext() ) {
		    Map.Entry entry = (Map.Entry) it.next();
                    String  key = (String) entry.getKey();
                    String value= (String) entry.getValue();
		    // i counts the entries already appended; only the first one sees 0.
		    if (0 == i++) {
			queryString_sb.append("?"+key+"="+value+"");
                    }
		    else {
			queryString_sb.append("&"+key+"="+value+"");
                    }

		}
	    }

	    // The UTF-8 bytes are read back as ISO8859-1, so each byte becomes one char. For example,
	    // "é" is two UTF-8 bytes and becomes two chars in the URL.
	    String forwardURL = ctx.getGUIContext().getJSPForwardURL() + new String(queryString_sb.toString().getBytes("UTF-8"), "ISO8859-1");
    	    // Clearing the stored URL keeps the next request from forwarding again.
    	    ctx.getGUIContext().setJSPForwardURL(null);

	    // Drops the buffered page output so the forward target writes into an empty response.
	    out.clear();
            pageContext.forward(forwardURL);
            return;
        }

_writeText(response,out, "\n",_wl_block50Bytes);

_writeText(response,out, "\n",_wl_block51Bytes);

_writeText(response,out, "\n",_wl_block52Bytes);

    }
    catch (Throwable e) {
      // Pops nested body writers until out is the original writer again. Handling then passes to
      // the page context.
      while ((out != null) && (out != _originalOut)) { out = pageContext.popBody(); }
      ((weblogic.servlet.jsp.PageContextImpl)pageContext).handlePageException(e);
      return;
    }
  }
}
