/*
 * Serves a WebLogic page that searches the attributes of one data-entry view and lists the matches
 * as links that focus the attribute in a tab of the window that opened it. _jspService writes
 * fixed HTML blocks through _writeText, placing dynamic output between them. It first makes sure
 * the session holds an AustinContext ctx and forwards to the login page if ctx's security context
 * is invalid. It then runs the privilege check, builds the search form, and runs the search when
 * the posted doit field says so. The footer in finally closes out the ctx database and performance
 * state, and a forward URL left in ctx's GUI context is followed afterwards.
 */
package jsp_servlet._administration;

import com.ibm.ccd.common.appsvr.current.context.FuzaoRequest;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.db.QueryExec;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.jspTools.TableBean;
import com.ibm.ccd.common.jspTools.UtilBean;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.menu.Tools;
import com.ibm.ccd.common.security.ObjectActionInfo;
import com.ibm.ccd.common.util.Configuration;
import com.ibm.ccd.common.util.Const;
import com.ibm.ccd.common.util.FuzaoThread;
import com.ibm.ccd.common.util.LocaleUtils;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.perf.common.AustinPerformance;
import com.ibm.ccd.perf.common.AustinTimer;

import java.io.CharArrayWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.StringTokenizer;

import javax.servlet.ServletException;
import javax.servlet.ServletResponse;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;

import weblogic.servlet.jsp.PageContextImpl;

/**
 * One instance serves every request, so request data stays in locals and the shared static fields
 * are only set during class initialization.
 */
public final class __data_entry_view_search extends weblogic.servlet.jsp.JspBase implements weblogic.servlet.jsp.StaleIndicator {

	/**
	 * Page id used for every ResourceList lookup on this page: the title, privilege check,
	 * performance labels and TableBean. It is static, so all requests share it.
	 */
	static int subMenu = ResourceList.PAGE_OBJ_DATA_ENTRY_VIEW_SEARCH;

  /**
   * Asks the container's StaleChecker whether the page source or any of its five included
   * fragments has changed, and returns true at the first stale one. The cast assumes the servlet
   * context implements StaleChecker.
   */
  public boolean _isStale() {
    weblogic.servlet.jsp.StaleChecker checker = (weblogic.servlet.jsp.StaleChecker) this.getServletConfig().getServletContext();
    long lastModified = 0L;
 
    if(checker.isResourceStale("/administration/data_entry_view_search.jsp",
                        1182479422000l, "8.1.2.0", "America/Los_Angeles")) { return true; }

    if(checker.isResourceStale("/utils/login.jsp.include",
                        1182479443000l, "8.1.2.0", "America/Los_Angeles")) { return true; }

    if(checker.isResourceStale("/utils/header-popup.jsp.include",
                        1182479443000l, "8.1.2.0", "America/Los_Angeles")) { return true; }

    if(checker.isResourceStale("/utils/menus.jsp.include",
                        1182479443000l, "8.1.2.0", "America/Los_Angeles")) { return true; }

    if(checker.isResourceStale("/utils/footer-popup.jsp.include",
                        1182479443000l, "8.1.2.0", "America/Los_Angeles")) { return true; }

    if(checker.isResourceStale("/utils/login_footer.jsp.include",
                        1182479443000l, "8.1.2.0", "America/Los_Angeles")) { return true; }

    return false;
  }

 /**
  * Makes the same six checks as _isStale but takes the checker as an argument, so no instance is
  * needed; the two lists must be kept identical.
  */
 public static boolean _staticIsStale(weblogic.servlet.jsp.StaleChecker checker) {
    long lastModified = 0L;
 
    if(checker.isResourceStale("/administration/data_entry_view_search.jsp",
                        1182479422000l, "8.1.2.0", "America/Los_Angeles")) { return true; }

    if(checker.isResourceStale("/utils/login.jsp.include",
                        1182479443000l, "8.1.2.0", "America/Los_Angeles")) { return true; }

    if(checker.isResourceStale("/utils/header-popup.jsp.include",
                        1182479443000l, "8.1.2.0", "America/Los_Angeles")) { return true; }

    if(checker.isResourceStale("/utils/menus.jsp.include",
                        1182479443000l, "8.1.2.0", "America/Los_Angeles")) { return true; }

    if(checker.isResourceStale("/utils/footer-popup.jsp.include",
                        1182479443000l, "8.1.2.0", "America/Los_Angeles")) { return true; }

    if(checker.isResourceStale("/utils/login_footer.jsp.include",
                        1182479443000l, "8.1.2.0", "America/Los_Angeles")) { return true; }

    return false;
  }

	/**
	 * Writes one static block. When pre-encoded bytes are usable and the response charset is one
	 * _hasEncodingChanged accepts, the ByteWriter path gets both bytes and text; otherwise the
	 * text is printed as characters. Example: with a UTF-8 response _hasEncodingChanged is true,
	 * so print(text) is used. The byte path needs the writer to be a ByteWriter.
	 */
	private static void _writeText(ServletResponse response,
																	JspWriter writer,
																	String text,
																	byte[] bytes) throws IOException
	{
	   if (!encodedBytesOk || _hasEncodingChanged(response)) {
	     writer.print(text);
	   }	else {
		(( weblogic.servlet.jsp.ByteWriter) writer).write(bytes, text);
	   }
	}

       /**
        * The block bytes were encoded with originalEncoding, so they are reused only when the
        * response charset is one of the listed names. Any other value, including null (every
        * equals call then fails), returns true and forces character output.
        */
       private static boolean _hasEncodingChanged( ServletResponse response )
	{
	  String sInUse = response.getCharacterEncoding();
 
	  if ("ISO-8859-1".equals( sInUse ) ||
	      "Cp1252".equals( sInUse ) ||
	      "ISO8859_1".equals( sInUse ) ||
	      "ASCII".equals( sInUse )) {
	    return false;
	  } else if ("ISO8859_1".equals( sInUse )) {
	    return false;
	  } else {
	    return true;
	  }
	}

	// escapes text for use inside a quoted HTML attribute
	private static String escapeAttr(String s) {
		// Null passes through unchanged; callers here always pass a non-null string.
		if (s == null) {
			return null;
		}
		// The ampersand must be replaced first. If it came last, the "&lt;" produced from "<"
		// would turn into "&amp;lt;" and show literally in the page.
		return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;")
			.replace("'", "&#39;").replace("\"", "&quot;");
	}

	/**
	 * Starts true and is set false by _getBytes if the charset is unsupported, after which
	 * _writeText always prints strings. It is declared above the block fields, so this initializer
	 * runs before any _getBytes call and cannot undo a false set there.
	 */
	private static boolean encodedBytesOk = true;
	/**
	 * Returns s encoded in originalEncoding, or null if that fails. A null result is never
	 * written, because encodedBytesOk is false by then.
	 */
	private static final byte[] _getBytes(String s) {
		try {
		   return s.getBytes(originalEncoding);
		} catch (UnsupportedEncodingException uee) {
		   encodedBytesOk = false;
		}
		return null;
	}

        /**
         * A static final String set to a literal is a compile-time constant, so it already holds
         * its value when _getBytes runs during earlier static initialization.
         */
        private static final String originalEncoding = "ISO8859_1";

	/**
	 * An HTML comment banner written as the first output of every response.
	 */
	private final static String block0 =
"<!-- \n"+
"-- IBM Confidential\n"+
"-- OCO Source Materials\n"+
"-- 5724-I68.\n"+
"-- (C) Copyright IBM Corp. 2000, 2004 - All Rights Reserved.\n"+
"-- US Government Users Restricted Rights - Use, duplication or disclosure \n"+
"-- restricted by GSA ADP Schedule Contract with IBM Corp.\n"+
"--> \n"+
"\n"
;

	/**
	 * Each blockNBytes field is encoded once, at class initialization, from the matching blockN
	 * string.
	 */
	private final static byte[] block0Bytes = _getBytes( block0 );


	/**
	 * Whitespace-only blocks like this one keep the page's line layout; each is written in numeric
	 * order by _jspService.
	 */
	private final static String block1 =
"\n"
;

	private final static byte[] block1Bytes = _getBytes( block1 );


	private final static String block2 =
"\n"
;

	private final static byte[] block2Bytes = _getBytes( block2 );


	private final static String block3 =
"\n"
;

	private final static byte[] block3Bytes = _getBytes( block3 );


	private final static String block4 =
"\n"
;

	private final static byte[] block4Bytes = _getBytes( block4 );


	private final static String block5 =
"\n"
;

	private final static byte[] block5Bytes = _getBytes( block5 );


	private final static String block6 =
"\n"
;

	private final static byte[] block6Bytes = _getBytes( block6 );


	private final static String block7 =
"\n"
;

	private final static byte[] block7Bytes = _getBytes( block7 );


	private final static String block8 =
"\n"
;

	private final static byte[] block8Bytes = _getBytes( block8 );


	private final static String block9 =
"\n"
;

	private final static byte[] block9Bytes = _getBytes( block9 );


	private final static String block10 =
"\n"
;

	private final static byte[] block10Bytes = _getBytes( block10 );


	private final static String block11 =
"\n"
;

	private final static byte[] block11Bytes = _getBytes( block11 );


	private final static String block12 =
"\n"
;

	private final static byte[] block12Bytes = _getBytes( block12 );


	private final static String block13 =
"\n"
;

	private final static byte[] block13Bytes = _getBytes( block13 );


	private final static String block14 =
"\n"
;

	private final static byte[] block14Bytes = _getBytes( block14 );


	private final static String block15 =
"\n\n"
;

	private final static byte[] block15Bytes = _getBytes( block15 );


	private final static String block16 =
"\n\n\n"
;

	private final static byte[] block16Bytes = _getBytes( block16 );


	private final static String block17 =
"\n"
;

	private final static byte[] block17Bytes = _getBytes( block17 );


	private final static String block18 =
"\n"
;

	private final static byte[] block18Bytes = _getBytes( block18 );


	private final static String block19 =
"\n"
;

	private final static byte[] block19Bytes = _getBytes( block19 );


	private final static String block20 =
"\n"
;

	private final static byte[] block20Bytes = _getBytes( block20 );


	private final static String block21 =
"\n"
;

	private final static byte[] block21Bytes = _getBytes( block21 );


	private final static String block22 =
"\n"
;

	private final static byte[] block22Bytes = _getBytes( block22 );


	private final static String block23 =
"\n"
;

	private final static byte[] block23Bytes = _getBytes( block23 );


	private final static String block24 =
"\n"
;

	private final static byte[] block24Bytes = _getBytes( block24 );


	private final static String block25 =
"\n"
;

	private final static byte[] block25Bytes = _getBytes( block25 );


	private final static String block26 =
"\n\n"
;

	private final static byte[] block26Bytes = _getBytes( block26 );


	private final static String block27 =
"\n\n"
;

	private final static byte[] block27Bytes = _getBytes( block27 );


	private final static String block28 =
"\n"
;

	private final static byte[] block28Bytes = _getBytes( block28 );


	private final static String block29 =
"\n"
;

	private final static byte[] block29Bytes = _getBytes( block29 );


	private final static String block30 =
"\n"
;

	private final static byte[] block30Bytes = _getBytes( block30 );


	private final static String block31 =
"\n"
;

	private final static byte[] block31Bytes = _getBytes( block31 );


	private final static String block32 =
"\n\n"
;

	private final static byte[] block32Bytes = _getBytes( block32 );


	private final static String block33 =
"\n"
;

	private final static byte[] block33Bytes = _getBytes( block33 );


	private final static String block34 =
"\n"
;

	private final static byte[] block34Bytes = _getBytes( block34 );


	private final static String block35 =
"\n"
;

	private final static byte[] block35Bytes = _getBytes( block35 );


	private final static String block36 =
"\n"
;

	private final static byte[] block36Bytes = _getBytes( block36 );


	private final static String block37 =
"\n"
;

	private final static byte[] block37Bytes = _getBytes( block37 );


	private final static String block38 =
"\n"
;

	private final static byte[] block38Bytes = _getBytes( block38 );


	private final static String block39 =
"\n"
;

	private final static byte[] block39Bytes = _getBytes( block39 );


	private final static String block40 =
"\n\n"
;

	private final static byte[] block40Bytes = _getBytes( block40 );


	private final static String block41 =
"\n"
;

	private final static byte[] block41Bytes = _getBytes( block41 );


	private final static String block42 =
"\n\n"
;

	private final static byte[] block42Bytes = _getBytes( block42 );


	/**
	 * Opens the page script. initialTime is read by block69 to measure client time. show() builds
	 * a popup around the selected option's text. The td tag is left open so the optional fontStyle
	 * attribute can be printed between this block and block44.
	 */
	private final static String block43 =
"\n\n\n<script src=\"/js/includefiles/js/tools_js_include.jsp\"></script>\n\n<script>\n"+
"var initialTime = (new Date()).valueOf();\n"+
"\n"+
"// i18n_begin by jdoe, 2004-07-12\n"+
"var oPopup = window.createPopup();\n"+
"\n"+
"function show(obj)\n"+
"{   \n"+
"    var display='<table><tr><td nowrap "
;

	private final static byte[] block43Bytes = _getBytes( block43 );


	/**
	 * Closes the td tag with its style and completes show(). It first shows the popup at size 0 to
	 * read the content's scrollWidth, hides it, and then shows it at that width next to the mouse
	 * offset of the event.
	 */
	private final static String block44 =
"  style=\"BORDER-RIGHT: black 1px solid; PADDING-RIGHT: 0px; BORDER-TOP: black 1px solid; PADDING-LEFT: 0px; FILTER: progid:DXImageTransform.Microsoft.Gradient(GradientType=0, StartColorStr=#F3F3D8, EndColorStr=#FFFFFF); LEFT: 0px; PADDING-BOTTOM: 0px; FONT: 10pt ; BORDER-LEFT: black 1px solid;  PADDING-TOP: 0px; BORDER-BOTTOM: black 1px solid; POSITION: absolute; TOP: 0px; \"/>\';     \n"+
"    display+=obj.options[obj.selectedIndex].text;\n"+
"    display+=\'</td></tr></table>\';\n"+
"    oPopup.document.body.innerHTML =display; \n"+
"    var popupBody = oPopup.document.body; \n"+
"    // The following popup object is used only to detect what height the\n"+
"    // displayed popup object should be using the scrollHeight property.\n"+
"    // This is important because the size of the popup object varies\n"+
"    // depending on the length of the definition text. This first\n"+
"    // popup object is not seen by the user.\n"+
"    oPopup.show(0, 0, 0, 25); \n"+
"    var realWidth= popupBody.scrollWidth;\n"+
"    // Hides the dimension detector popup object.\n"+
"    oPopup.hide(); \n"+
"    \n"+
"    var lefter2 = event.offsetY+0;\n"+
"    var topper2 = event.offsetX+0; \n"+
"    oPopup.show(topper2, lefter2,realWidth, 25, obj);\n"+
"}\n"+
"\n"+
"//i18n_end\n"+
"</script>\n"
;

	private final static byte[] block44Bytes = _getBytes( block44 );


	/**
	 * Leaves the html tag open so block46 can add a right-to-left dir attribute before block47
	 * closes it.
	 */
	private final static String block45 =
"\n\n<html "
;

	private final static byte[] block45Bytes = _getBytes( block45 );


	private final static String block46 =
" dir=\"RTL\" "
;

	private final static byte[] block46Bytes = _getBytes( block46 );


	private final static String block47 =
">\n"+
"<head>\n"+
"<title>"
;

	private final static byte[] block47Bytes = _getBytes( block47 );


	/**
	 * The meta charset is followed by Const.CHARSET_VALUE, the same value used in the Content-Type
	 * header, so the two agree.
	 */
	private final static String block48 =
"</title>\n"+
"<meta http-equiv=\"Content-Type\" content=\"text/html; charset="
;

	private final static byte[] block48Bytes = _getBytes( block48 );


	private final static String block49 =
"\">\n"
;

	private final static byte[] block49Bytes = _getBytes( block49 );


	private final static String block50 =
"\n"+
"<script src=\"/js/tools.js\"></script>\n"
;

	private final static byte[] block50Bytes = _getBytes( block50 );


	/**
	 * Loads the menu scripts and skins and sets the Menu prototype's stylesheet and its show and
	 * close delays.
	 */
	private final static String block51 =
"\n"+
"<script type=\"text/javascript\" src=\"/menu4/js/poslib.js\"></script>\n"+
"<script type=\"text/javascript\" src=\"/menu4/js/scrollbutton.js\"></script>\n"+
"<script type=\"text/javascript\" src=\"/menu4/js/menu4.js\"></script>\n"+
"\n"+
"<link type=\"text/css\" rel=\"StyleSheet\" href=\"/menu4/skins/winclassic.css\" />\n"+
"<link type=\"text/css\" rel=\"StyleSheet\" href=\"/menu4/skins/winxp.css\" />\n"+
"\n"+
"<script>\n"+
"function nyi() { alert('not yet implemented');}\n"+
"Menu.prototype.cssFile = \"/menu4/skins/winxp.css\";\n"+
"//Menu.prototype.mouseHoverDisabled = true;\n"+
"Menu.prototype.showTimeout = 250;\n"+
"Menu.prototype.closeTimeout = 250;\n"+
"</script>\n"+
"\n"+
"\n"
;

	private final static byte[] block51Bytes = _getBytes( block51 );


	private final static String block52 =
"\n"
;

	private final static byte[] block52Bytes = _getBytes( block52 );


	private final static String block53 =
"\n"
;

	private final static byte[] block53Bytes = _getBytes( block53 );


	/**
	 * Closes the head and opens the body, then starts a script that calls setLastPostTime and
	 * creates an empty pagectx object.
	 */
	private final static String block54 =
"\n\n</head>\n"+
"<!-- body bgcolor=\"#FFFFFF\" onload='doInitialStuff()' oncontextmenu=\"showCopyPasteContextMenu()\" -->\n"+
"<body bgcolor=\"#FFFFFF\" onload='doInitialStuff()'>\n"+
"\n"+
"\n"+
"<script language=\"JavaScript\">\n"+
"    setLastPostTime();\n"+
"    var pagectx = new Object();\n"+
"</script>\n"
;

	private final static byte[] block54Bytes = _getBytes( block54 );


	private final static String block55 =
"\n"
;

	private final static byte[] block55Bytes = _getBytes( block55 );


	private final static String block56 =
"\n\n"
;

	private final static byte[] block56Bytes = _getBytes( block56 );


	/**
	 * focusOnAttrInTab works only when the page runs as a dialog whose dialogArguments holds an
	 * 'opener' window with a g_tabs map from tab name to a handler function; the handler receives
	 * the attribute path. The form posts back to this page with #results, so the browser scrolls
	 * to the anchor written before the results table.
	 */
	private final static String block57 =
"\n\n"+
"<script>\n"+
"\n"+
"    window.onload= function() {document.getElementById('searchStr').focus();}\n"+
"function focusOnAttrInTab(tabName, attrPath)\n"+
"{\n"+
"var opener = dialogArguments['opener'];\n"+
"var handler = opener.g_tabs[tabName];\n"+
"handler(attrPath);\n"+
"}\n"+
"\n"+
"function search(value)\n"+
"{\n"+
"}\n"+
"</script>\n"+
"\n"+
"<form name='reload_table_form' method='post' action=\"/administration/data_entry_view_search.jsp#results\">\n"+
"<table width=\"100%\">\n"+
"    <tr><td>\n"+
"    "
;

	private final static byte[] block57Bytes = _getBytes( block57 );


	/**
	 * The hidden doit=search field makes every submit of this form run the search branch. viewId
	 * is printed unquoted, which is fine because it is an int.
	 */
	private final static String block58 =
"\n\n\n\n"+
"<input type=hidden name=doit value=search>\n"+
"<input type=hidden name=viewId value="
;

	private final static byte[] block58Bytes = _getBytes( block58 );


	private final static String block59 =
">\n"
;

	private final static byte[] block59Bytes = _getBytes( block59 );


	private final static String block60 =
"\n"+
"\n"+
"<p>\n"+
"\n"
;

	private final static byte[] block60Bytes = _getBytes( block60 );


	/**
	 * These hidden fields return the results table's sort order and column on the next post;
	 * table_start_at_row is always posted empty.
	 */
	private final static String block61 =
"\n"+
"<input type=hidden name='table_sort_order' value='"
;

	private final static byte[] block61Bytes = _getBytes( block61 );


	private final static String block62 =
"\'>\n"+
"<input type=hidden name='table_sort_column' value='"
;

	private final static byte[] block62Bytes = _getBytes( block62 );


	private final static String block63 =
"\'>\n"+
"<input type=hidden name='table_start_at_row' value=''>\n"
;

	private final static byte[] block63Bytes = _getBytes( block63 );


	/**
	 * Closes the form. The search box, results table and sort fields all sit inside it, so one
	 * submit carries them all.
	 */
	private final static String block64 =
"\n"+
"</td></tr></table>\n"+
"</form>\n"+
"\n"
;

	private final static byte[] block64Bytes = _getBytes( block64 );


	private final static String block65 =
"\n"
;

	private final static byte[] block65Bytes = _getBytes( block65 );


	private final static String block66 =
"\n"
;

	private final static byte[] block66Bytes = _getBytes( block66 );


	private final static String block67 =
"\n"
;

	private final static byte[] block67Bytes = _getBytes( block67 );


	private final static String block68 =
"\n\n"
;

	private final static byte[] block68Bytes = _getBytes( block68 );


	/**
	 * Opens the closing script and sets sPerformance to the client time since initialTime. The
	 * server-time statement is printed into this same script before block70 closes it.
	 */
	private final static String block69 =
"\n\n"+
"<script>\n"+
"if (null != initialTime)\n"+
"{\n"+
"  sPerformance = \"[Client (ms): \" + ((new Date()).valueOf() - initialTime) + \"]\\n\";\n"+
"}\n"
;

	private final static byte[] block69Bytes = _getBytes( block69 );


	private final static String block70 =
"\n"+
"// alert(sPerformance);\n"+
"</script>\n"+
"\n"+
"  </body>\n"+
"</html>\n"
;

	private final static byte[] block70Bytes = _getBytes( block70 );


	private final static String block71 =
"\n"
;

	private final static byte[] block71Bytes = _getBytes( block71 );


	private final static String block72 =
"\n"
;

	private final static byte[] block72Bytes = _getBytes( block72 );


	private final static String block73 =
"\n"
;

	private final static byte[] block73Bytes = _getBytes( block73 );


	private final static String block74 =
"\n"
;

	private final static byte[] block74Bytes = _getBytes( block74 );


	private final static String block75 =
"\n"
;

	private final static byte[] block75Bytes = _getBytes( block75 );


	private final static String block76 =
"\n"
;

	private final static byte[] block76Bytes = _getBytes( block76 );


	private final static String block77 =
"\n"
;

	private final static byte[] block77Bytes = _getBytes( block77 );


	private final static String block78 =
"\n"
;

	private final static byte[] block78Bytes = _getBytes( block78 );


	private final static String block79 =
"\n"
;

	private final static byte[] block79Bytes = _getBytes( block79 );


	private final static String block80 =
"\n\n"
;

	private final static byte[] block80Bytes = _getBytes( block80 );


	private final static String block81 =
"\n"
;

	private final static byte[] block81Bytes = _getBytes( block81 );


	private final static String block82 =
"\n"
;

	private final static byte[] block82Bytes = _getBytes( block82 );


	private final static String block83 =
"\n"
;

	private final static byte[] block83Bytes = _getBytes( block83 );


	private final static String block84 =
"\n"
;

	private final static byte[] block84Bytes = _getBytes( block84 );


	/**
	 * Order matters: ctx must be set up before anything reads it. The login forward happens before
	 * the inner try, so that path skips the footer. The footer in finally runs whether the page
	 * succeeds or fails, and the pending forward is checked only after it.
	 */
	public void _jspService(HttpServletRequest request,
					  HttpServletResponse response)
		throws java.io.IOException, ServletException
	{
		getServletConfig().getServletContext();
		JspFactory _jspFactory = JspFactory.getDefaultFactory();

		// defaulting for flush=true
		boolean flushFlag = true ;

		// Output is buffered in 8192 characters with auto-flush. The out.clear() calls before a
		// forward only work while nothing has been flushed yet.
		PageContext pageContext = _jspFactory.getPageContext(this, request, response,
                    null, true, 8192, flushFlag);
		JspWriter out = pageContext.getOut();
		// Remembers the base writer so the final catch can pop any nested body writers back to it.
		JspWriter local_writer = out;
		// Creates a session if none exists, so the context can always be stored in it.
		HttpSession session = request.getSession(true);

		try {
                        _writeText(response, out, block0, block0Bytes );
                        _writeText(response, out, block1, block1Bytes );
                        _writeText(response, out, block2, block2Bytes );
                        _writeText(response, out, block3, block3Bytes );
                        _writeText(response, out, block4, block4Bytes );
                        _writeText(response, out, block5, block5Bytes );
                        _writeText(response, out, block6, block6Bytes );
                        _writeText(response, out, block7, block7Bytes );
                        _writeText(response, out, block8, block8Bytes );
                        _writeText(response, out, block9, block9Bytes );
                        _writeText(response, out, block10, block10Bytes );
                        _writeText(response, out, block11, block11Bytes );
                        _writeText(response, out, block12, block12Bytes );
                        _writeText(response, out, block13, block13Bytes );
                        _writeText(response, out, block14, block14Bytes );
                        _writeText(response, out, block15, block15Bytes );
                        _writeText(response, out, block16, block16Bytes );
                        _writeText(response, out, block17, block17Bytes );
                        _writeText(response, out, block18, block18Bytes );
                        _writeText(response, out, block19, block19Bytes );
                        _writeText(response, out, block20, block20Bytes );
                        _writeText(response, out, block21, block21Bytes );
                        _writeText(response, out, block22, block22Bytes );
                        _writeText(response, out, block23, block23Bytes );
                        _writeText(response, out, block24, block24Bytes );
                        _writeText(response, out, block25, block25Bytes );

  // Headers set after text has been written still take effect, because that text is still in the
  // buffer and the response is not yet committed.
  response.setHeader("Pragma", "no-cache");
  response.setHeader("Expires", "-1");
  response.setHeader("Cache-Control", "no-cache"); // HTTP 1.1 

			_writeText(response, out, block26, block26Bytes );
                        _writeText(response, out, block27, block27Bytes );
 response.setContentType( "text/html; charset=" + Const.CHARSET_VALUE ); 
			_writeText(response, out, block28, block28Bytes );
 AustinContext ctx = null;
 /************************************************************************/
/* BEGIN : INITIALIZE AUSTIN CONTEXT OBJECT                             */

ctx = (AustinContext)session.getAttribute("ctx");
// Double-checked creation. The unlocked read covers the common case, and the recheck inside
// synchronized(session) keeps two concurrent requests in one session from each storing their own
// context.
if (ctx == null) {
  synchronized (session) {
    ctx = (AustinContext)session.getAttribute("ctx");
    if (ctx == null) {
      ctx = new AustinContext();
      session.setAttribute("ctx", ctx);
    }
  }
}
			_writeText(response, out, block29, block29Bytes );

// Every later parameter read goes through this wrapper.
request = new FuzaoRequest(request);
String isTrigoRequest = StringUtils.checkString(request.getParameter("trigo_login"),null);

// initialize context from request parameters
if (null != isTrigoRequest) {
  ctx.initializeContextFromRequest(request);
}

// check whether this is a secure invoker and if the id is good
if (!ctx.getSecurityContext().isValid()) {
  String strSecureReturnPage = null;
  // The return URL is recorded only for a secure-invoker page or a trigo_login request. Otherwise
  // null is stored, which clears any forward URL left from before. Example: URI
  // "/administration/data_entry_view_search.jsp" with query "viewId=5" gives
  // ".../data_entry_view_search.jsp?viewId=5".
  if (subMenu == ResourceList.PAGE_OBJ_SECURE_INVOKER || null != isTrigoRequest) {
    strSecureReturnPage = request.getRequestURI() + "?" + request.getQueryString();
  }
  ctx.getGUIContext().setJSPForwardURL(strSecureReturnPage);
  
			_writeText(response, out, block30, block30Bytes );
 // Discards the buffered blocks so the login page starts with an empty body. The return after the
 // forward ends the request here, before the performance and footer code runs.
 out.clear();
  pageContext.forward(weblogic.utils.StringUtils.valueOf(
      (Tools.getURL( ctx, ResourceList.PAGE_OBJ_ENTER_LOGIN ))));
  return;
}

/* END : INITIALIZE AUSTIN CONTEXT OBJECT                               */
/************************************************************************/
 
try {
/************************************************************************/
/* BEGIN : INITIALIZE PERFORMANCE OBJECTS                               */

  FuzaoThread.registerJSP(ctx.getPageURL(subMenu));
  
  ctx.getPerfLog().reset();  
  ctx.getPerfLog().begin("Page::" + ctx.getPageURL(subMenu));

/* END : INITIALIZE PERFORMANCE OBJECTS                                 */
/************************************************************************/
 /************************************************************************/
/* BEGIN : PRIVILEGE OBJECT CHECK                                       */

    // the no-privilege and sign-out pages are always allowed
boolean noPrivilege = ((subMenu != ResourceList.PAGE_OBJ_NO_PRIVILEGE)
                    && (subMenu != ResourceList.PAGE_OBJ_SIGN_OUT)
                    && !ctx.getSecurityContext().hasAccess(
                        ObjectActionInfo.getObjectActionId( ctx.getPageId(subMenu)+"__view" ))
                    && (subMenu != ResourceList.PAGE_OBJ_ADM_EFF_COMPANY)
                    && (subMenu != ResourceList.PAGE_OBJ_RENDERER)
                    && (subMenu != ResourceList.PAGE_OBJ_ITEM_WORKFLOW_STEP)
                    && (subMenu != ResourceList.PAGE_OBJ_SIGN_OUT));

// True when this page is flagged Austin-only and the context is not an Austin one.
boolean austinPage = (ctx.getPageAustinOnlyFlag(subMenu) && !ctx.isAustin());

// invalidate the context if the page may not be viewed (help pages excepted)
if ((noPrivilege || austinPage)
    && (ctx.getPageId(subMenu).indexOf("HELP_") != 0)) {
  // Skipped for page ids starting with "HELP_". For example "HELP_X" gives indexOf 0 and is
  // skipped, while "ADM_HELP_X" gives 4 and is not. Rendering of this request goes on; only the
  // context's flag changes.
  ctx.setValid(false);
}
// Records this page as the current sub-menu in the GUI context.
ctx.getGUIContext().setCurrentSubMenu(subMenu);
ctx.getCompanyId();
/* END : PRIVILEGE OBJECT CHECK                                         */
/************************************************************************/
		_writeText(response, out, block32, block32Bytes );
                        _writeText(response, out, block33, block33Bytes );
                        _writeText(response, out, block34, block34Bytes );
                        _writeText(response, out, block35, block35Bytes );
                        _writeText(response, out, block36, block36Bytes );
                        _writeText(response, out, block37, block37Bytes );
                        _writeText(response, out, block38, block38Bytes );
                        _writeText(response, out, block39, block39Bytes );
                        _writeText(response, out, block40, block40Bytes );
                        _writeText(response, out, block41, block41Bytes );
                        _writeText(response, out, block42, block42Bytes );
 String fontStyle = ""; 
 if (Configuration.getValue("GB18030_enabled", "off").equals("on")) {
    fontStyle = "style=\"font-family:\u5b8b\u4f53-18030\"";
 }
			_writeText(response, out, block43, block43Bytes );
 out.print( fontStyle );
			_writeText(response, out, block44, block44Bytes );

// If there is a lang code passed in the request,
// then change the locale of the context
AustinTimer _timerFmtTimer = new AustinTimer();
    // Splits the language parameter on "_" into up to three parts. For example "fr_CA" gives
    // language fr and country CA, "en_US_POSIX" also sets variant POSIX, and tokens after the
    // third are ignored. This runs before the title and the bidi check, so both use the new
    // locale.
    if (null != request.getParameter("language")) {
      String strLangCode = request.getParameter("language");
      StringTokenizer stk = new StringTokenizer(strLangCode, "_");
      String language = "";
      String country = "";
      String variant= "";
      if (stk.hasMoreTokens()) {
        language=stk.nextToken();
        if (stk.hasMoreTokens()) {
          country=stk.nextToken();
          if (stk.hasMoreTokens()) {
            variant=stk.nextToken();
          }
        }
      }
      ctx.getLocaleContext().setLocale(new Locale(language,country,variant));
    }
			_writeText(response, out, block45, block45Bytes );
 // For a bidi region, dir="RTL" is added inside the still-open html tag.
 if (LocaleUtils.isBidiRegion(ctx.getLocaleContext().getLocale())) { 
			_writeText(response, out, block46, block46Bytes );
 } 
			_writeText(response, out, block47, block47Bytes );
 out.print( Tools.displayTitle( ctx, subMenu ) );
			_writeText(response, out, block48, block48Bytes );
 out.print( Const.CHARSET_VALUE );
			_writeText(response, out, block49, block49Bytes );
 out.print(UtilBean.getHeadFont());
			_writeText(response, out, block50, block50Bytes );
                        _writeText(response, out, block51, block51Bytes );
                        _writeText(response, out, block52, block52Bytes );
 // The look's stylesheet is printed inside the head, after the menu skins.
 out.print( ctx.getGUIContext().getLook().getStyleSheet() ); 
			_writeText(response, out, block53, block53Bytes );
 out.print(UtilBean.getAppFont(ctx));
			_writeText(response, out, block54, block54Bytes );
			_writeText(response, out, block55, block55Bytes );
                        _writeText(response, out, block56, block56Bytes );
 
 int viewId = Integer.parseInt(request.getParameter("viewId"));
 // doit is null on first opening and "search" once the form's hidden field is posted.
 String doit = request.getParameter("doit");
 // Defaults to "" so the search box and the query never receive null.
 String searchStr =
   StringUtils.checkString( request.getParameter("searchStr"), "");

			_writeText(response, out, block57, block57Bytes );
 TableBean table =
    new TableBean(request, ctx, subMenu,
      ctx.getMessage(ResourceList.SEARCH_INFO_ATTRIBUTE_SEARCH).toString(), 3, null, null);
				 			// Echoes viewId into the form so the next post searches the same view.
				 			_writeText(response, out, block58, block58Bytes );
 out.print( viewId );
				 			_writeText(response, out, block59, block59Bytes );

// A single row holding the search box. The text input is prefilled with the escaped previous
// search string, so it keeps its value across posts. The image link submits reload_table_form.
table.addRow( new String[] {
				 		"\n<table><tr><td>" +
                        ctx.getMessage(ResourceList.SEARCH_INFO_ATTRIBUTE_TO_FIND).toString() + "</td></tr>"
					+ "\n<tr><td><table cellpadding=0 cellspacing=0>"
					+ "\n<tr>"
					+ "\n<td><input class='form' id= 'searchStr' name='searchStr' " 
					+ "value='" + escapeAttr(searchStr) + "' "
					+ "type='text'>&nbsp;</td>"
					+ "\n<td align='left' valign='middle' width='10' nowrap>"
					+ "\n<a onclick='" + 
						"document.reload_table_form.submit();'>"
					+ "<img border=0 alt='" + 
						ctx.getMessage(ResourceList.GENERAL_INFO_SEARCH).toString() + "' src='/images/newlook/search.png'></a>"
					+ "\n</td>"
					+ "\n</tr>"
					+ "\n</table></td></tr></table>"
				} );
// Printed after block57 opened the form, so the input lies inside it.
out.println(table.displayTable());
				 			_writeText(response, out, block60, block60Bytes );

    // Runs only on a posted search. QueryExec.viewNodeSearchQ gets the view, 0 and the
    // SQL-search-escaped string, and each result row is read as tab, spec and attribute in columns
    // 0 to 2.
    if ("search".equals(doit)) {

      // search the attributes of the view for the search string
      String[][] results = (String[][]) QueryExec.viewNodeSearchQ(ctx, viewId, 0, StringUtils.escapeSqlSearch(searchStr)).execute();
	  
	  String sFormat = "";
  // With results, the message receives the row count as a string; for example 4 rows pass "4".
  // With none, a generic message is used as the caption and setMsgIfEmpty supplies the bold
  // empty-table text.
  if(results.length > 0) {
sFormat = ctx.getMessage(ResourceList.SEARCH_INFO_SEARCH_RESULTS_FOUND, new Object[] {results.length + ""}).toString();
} else {
sFormat = ctx.getMessage(ResourceList.SEARCH_INFO_ATTRIBUTE_SEARCH_RESULTS).toString();
}
      // Reuses the table variable for the results table; the search table was already printed.
      table = new TableBean(request, ctx, subMenu, sFormat,
          3, new String[] {
            "Tab",
            "Spec",
						"Attribute"
          }, null);
      table.setSortColumns( new boolean[] {
					true,
          true,
          true
			});

      table.setMsgIfEmpty("<b>" +
                        ctx.getMessage(ResourceList.SEARCH_INFO_NO_ATTRIBUTES_FOUND).toString() + "</b>");
      for (int i = 0; i < results.length; i++) {
				String strTab = results[i][0];
        String strSpec= results[i][1];
				String strAttribute = results[i][2];
        // Example: attribute "Color" and spec "Shirt" give the path "Color/Shirt", which is passed
        // to the tab handler in the opener.
        String strAttrPath = strAttribute + "/" + strSpec;
        // Values are escaped for JavaScript first and then for HTML. The browser decodes the
        // attribute's entities before it runs the javascript: text, so the HTML layer must be the
        // outer one.
        String strAttrLink = "<a href=\"javascript:focusOnAttrInTab('" +
          escapeAttr(StringUtils.escapeForJS(strTab)) + "', '" + escapeAttr(StringUtils.escapeForJS(strAttrPath)) + "')\">" + escapeAttr(strSpec) + "</a>";
        table.addRow( new String[] {
						escapeAttr(strTab),
            escapeAttr(strAttribute),
 	          strAttrLink
        });
      }
			// The anchor that the form action's #results points to.
			out.println("<a name='results'>");
      out.println(table.displayTable());
                        _writeText(response, out, block61, block61Bytes );
 out.print( table.getSortOrder()); 
                        _writeText(response, out, block62, block62Bytes );
 out.print( table.getSortColumn()); 
                        // The sort fields are written only after a search, so a fresh page posts
                        // no sort state.
                        _writeText(response, out, block63, block63Bytes );
     } // end of results display
			_writeText(response, out, block64, block64Bytes );
                        _writeText(response, out, block65, block65Bytes );
                        _writeText(response, out, block66, block66Bytes );
                        _writeText(response, out, block67, block67Bytes );
                        _writeText(response, out, block68, block68Bytes );
                        _writeText(response, out, block69, block69Bytes );

    // Timing errors are only printed, so they cannot abort the page. The printed statement adds
    // server time to sPerformance inside the script opened by block69.
    try {
      // Time in ms. in the servlet environment.
      _timerFmtTimer.stop();
      out.println("sPerformance += \"[Server (ms): " + _timerFmtTimer.getDiff() + "]\";");
      AustinPerformance.update(subMenu, _timerFmtTimer.getDiff());
    } catch (Throwable t) {
      t.printStackTrace();
			}       

			_writeText(response, out, block70, block70Bytes );
                        _writeText(response, out, block71, block71Bytes );
                        _writeText(response, out, block72, block72Bytes );
                        _writeText(response, out, block73, block73Bytes );
                        _writeText(response, out, block74, block74Bytes );
                        _writeText(response, out, block75, block75Bytes );
                        _writeText(response, out, block76, block76Bytes );
                        _writeText(response, out, block77, block77Bytes );
                        _writeText(response, out, block78, block78Bytes );
                        _writeText(response, out, block79, block79Bytes );
                        _writeText(response, out, block80, block80Bytes );
                        _writeText(response, out, block81, block81Bytes );
} catch (Throwable e) {
   // The default response is a script that sends the top window to the static error page. Logging
   // or building a detailed view may replace it, and any failure there is swallowed. The finally
   // still prints whatever page holds.
   String page = new StringBuffer().append( "<script language=\"JavaScript\">\ntop.document.location.href = \"").append( Tools.getURL(ctx,ResourceList.PAGE_OBJ_STATIC_ERROR)).append( "\"\n").append( "</script>\n").toString();
   try 
   {
     // log an error if this is not an AustinException
     if (!(e instanceof AustinException)) {
       // AustinException is left out of this log line; any other throwable is logged with its
       // stack trace.
       Logger.getLogger("jsp.footer").error("Not an AustinException", e);
     }
     // log exception to be viewed if the flag has been turned on
     if ("true".equals(Configuration.getValue("exception_visible","")) && ctx.isAustin()) {
       // The stack trace is shown instead of the redirect only when exception_visible is "true"
       // and the context is an Austin one; the buffer grows past its starting 1000 characters as
       // needed.
       CharArrayWriter chWriter = new CharArrayWriter(1000);
       PrintWriter pWriter = new PrintWriter(chWriter);
       e.printStackTrace(pWriter);
       page = UtilBean.showError(ctx, chWriter.toString());
       pWriter.close();
     }
   } catch (Throwable t) {
     // don't let the footer blow up. For every throwable the page will
     // indicate to the user that there is a problem.
   } finally {
     out.println(page);
   }
} finally {
  /************************************************************************/
/* BEGIN : FOOTER.JSPF                                                  */
/*                                                                      */
/*  cleans up the connection and reports to the logger for performance  */
/* counters performance counters */

try {
  // The database state is cleaned up first. The performance span is then closed and dumped inside
  // a transaction, which is committed. Any failure rolls back and is logged, and cleanUp runs
  // again in finally in case an earlier step stopped before it.
  ctx.getDBContext().cleanUp();
  ctx.getPerfLog().end("Page::" + ctx.getPageURL(subMenu));
  ctx.getDBContext().useTransaction();
  ctx.getPerfLog().dump();
  ctx.getDBContext().commit();
} catch (Throwable t) {
  ctx.getDBContext().rollback();
  // we need to trap any errors that occur with the footer of a page
  // fill in the stack trace in the exception and log the error. Pages
  // should continue regardless.
  t.printStackTrace();
  Logger.getLogger("jsp.footer").error("Performance: rollback", t);
} finally {
  // just in case exceptions in any of the previous steps prevent the connection
  // from being cleaned up, we will do it again
  ctx.getDBContext().cleanUp();
}

  // Pairs with FuzaoThread.registerJSP, which runs at the start of the same try.
  FuzaoThread.unregisterThread();
}
/* END : FOOTER.JSPF                                                    */
/************************************************************************/
 
  if (null != ctx && null != ctx.getGUIContext() && ctx.getGUIContext().isJSPForwardSet()) {
    StringBuffer sJSPParams = new StringBuffer("");
    HashMap htJSPParams = ctx.getGUIContext().getJSPForwardParams();
    if (null != htJSPParams && htJSPParams.size() > 0) {
      Iterator itParams = htJSPParams.entrySet().iterator();
      int parameterCount = 0;
      while (itParams.hasNext()) {
        Map.Entry nodeEntry = (Map.Entry) itParams.next();
        String key = (String) nodeEntry.getKey();
        String value = (String) nodeEntry.getValue();
        if (parameterCount == 0) {
          sJSPParams.append("?" + key + "=" + value + "");
        } else {
          sJSPParams.append("&" + key + "=" + value + "");
        }
        ++parameterCount;
      }
    }
    // Need to convert the url to UTF-8 before calling forward.
    String sForwardURL =
      ctx.getGUIContext().getJSPForwardURL() + (new String(sJSPParams.toString().getBytes("UTF-8"),"ISO8859-1"));
      // The UTF-8 bytes are decoded as ISO8859-1, one char per byte, so "é" becomes two chars. The
      // forward URL is cleared so the next request does not forward again. clear() throws
      // IOException if output has already been flushed, and that reaches handlePageException
      // below.
      ctx.getGUIContext().setJSPForwardURL(null);
      out.clear();
      pageContext.forward(sForwardURL);
      return;
  }

  
			_writeText(response, out, block82, block82Bytes );
                        _writeText(response, out, block83, block83Bytes );
                        _writeText(response, out, block84, block84Bytes );
		} catch (Throwable e) {
			// Pops nested body writers until out is the base writer again, then hands the
			// throwable to the container's page-exception handling; the cast requires WebLogic's
			// PageContextImpl.
			while ((out != null) && (out != local_writer)) {
				out = pageContext.popBody();
			}
			((PageContextImpl) pageContext).handlePageException(e);
		}
	}

}
