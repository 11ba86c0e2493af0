/*
 * Serves a document-store browsing page by writing fixed HTML and script chunks with computed
 * values placed between them. It first makes sure the session is logged in and may view the page.
 * It then lists the subdirectories and files of the selected directory in a paged table, with
 * links to open, inspect, delete and edit access for each file. The selected path comes from the
 * docstore_selected_path parameter and is saved again through PersistUtils, and a doit value of
 * "delete" removes the selected file before the listing is built. All per-user state is read from
 * the AustinContext kept in the session under "ctx": security, locale, look, performance log and
 * database context. A finally block cleans up and commits the database context, after which a
 * pending forward URL, if set, replaces the rest of the page.
 */
package jsp_servlet._ccd_docstore;

import com.ibm.ccd.common.appsvr.current.context.FuzaoRequest;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenSecLogUseractivity;
import com.ibm.ccd.common.gendb.GenSecLogUseractivityTable;
import com.ibm.ccd.common.jspTools.TableBean;
import com.ibm.ccd.common.jspTools.UtilBean;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.menu.Tools;
import com.ibm.ccd.common.menu.TopMenu2;
import com.ibm.ccd.common.menu.interfaces.IColorScheme;
import com.ibm.ccd.common.security.ObjectActionInfo;
import com.ibm.ccd.common.selectBeans.BackLink;
import com.ibm.ccd.common.util.ButtonList;
import com.ibm.ccd.common.util.Configuration;
import com.ibm.ccd.common.util.Const;
import com.ibm.ccd.common.util.FuzaoThread;
import com.ibm.ccd.common.util.LocaleUtils;
import com.ibm.ccd.common.util.PersistUtils;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.perf.common.AustinPerformance;
import com.ibm.ccd.perf.common.AustinTimer;

import java.io.CharArrayWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.UnsupportedEncodingException;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.StringTokenizer;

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

public final class __adm_browse_docstore extends JspBase implements StaleIndicator {


	/**
	 * Page id this servlet renders. It is used to look up the page URL, title, menu, access rights
	 * and bookmark data, and it is recorded in the user activity log; being static, it is shared
	 * by every request.
	 */
	static int subMenu = ResourceList.PAGE_OBJ_ADM_BROWSE_DOCSTORE;
	static final String cvsHeader = "$Header: //depot/dev/release/5_2_1/main/src/java/com/ibm/ccd/docstore/jsp/adm_browse_docstore.jsp#1 $";
	static final String cvsTagName = "$Name:  $";

  /**
   * Asks the servlet context, cast to StaleChecker, whether the page or any of its included
   * fragments has changed, and returns true at the first resource reported stale.
   */
  public boolean _isStale() {
    StaleChecker checker = (StaleChecker) getServletConfig().getServletContext();
    Object[] deps = null;
    long time = 0L;
    if ( checker.isResourceStale("/ccd_docstore/adm_browse_docstore.jsp", 1182479473000L, "8.1.2.0", "America/Los_Angeles")) return true;
    if ( checker.isResourceStale("/utils/login.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles")) return true;
    if ( checker.isResourceStale("/utils/header.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles")) return true;
    if ( checker.isResourceStale("/utils/menus.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles")) return true;
    if ( checker.isResourceStale("/utils/footer.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles")) return true;
    if ( checker.isResourceStale("/utils/login_footer.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles")) return true;

    return false;
  }

  /**
   * Same staleness test as _isStale but with the checker passed in, so it can be used without an
   * instance; its resource list has to be kept identical to the one in _isStale.
   */
  public static boolean _staticIsStale(StaleChecker checker) {
    Object[] deps = null;
    long time = 0L;
    if ( checker.isResourceStale("/ccd_docstore/adm_browse_docstore.jsp", 1182479473000L, "8.1.2.0", "America/Los_Angeles")) return true;
    if ( checker.isResourceStale("/utils/login.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles")) return true;
    if ( checker.isResourceStale("/utils/header.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles")) return true;
    if ( checker.isResourceStale("/utils/menus.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles")) return true;
    if ( checker.isResourceStale("/utils/footer.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles")) return true;
    if ( checker.isResourceStale("/utils/login_footer.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles")) return true;

    return false;
  }

  
	/**
	 * Cleared by _getBytes when the encoding below is unsupported; _writeText then prints every
	 * block as a string. Its initializer runs before the byte arrays below are built, so a later
	 * reset to false is not overwritten.
	 */
	private static boolean _WL_ENCODED_BYTES_OK = true;
	/**
	 * Charset used to pre-encode each text block; _hasEncodingChanged treats a response in this
	 * charset as able to take those bytes unchanged.
	 */
	private static final String _WL_ORIGINAL_ENCODING = "ISO8859_1";

	/**
	 * First markup written by _jspService; each _wl_block string has a matching byte array built
	 * from it by _getBytes at class load.
	 */
	private static final java.lang.String  _wl_block0 ="<!-- \n"+
		"-- IBM Confidential\n"+
		"-- OCO Source Materials\n"+
		"-- 5724-I68.\n"+
		"-- (C) Copyright IBM Corp. 2000, 2004 - All Rights Reserved.\n"+
		"-- US Government Users Restricted Rights - Use, duplication or disclosure \n"+
		"-- restricted by GSA ADP Schedule Contract with IBM Corp.\n"+
		"--> \n\n";
	/**
	 * Encoded once at class initialisation so that _writeText can copy bytes instead of
	 * re-encoding the string on every request; null if encoding failed.
	 */
	private static final byte[]  _wl_block0Bytes = _getBytes( _wl_block0 );

	private static final java.lang.String  _wl_block1 ="\n";
	private static final byte[]  _wl_block1Bytes = _getBytes( _wl_block1 );

	private static final java.lang.String  _wl_block2 ="\n";
	private static final byte[]  _wl_block2Bytes = _getBytes( _wl_block2 );

	private static final java.lang.String  _wl_block3 ="\n";
	private static final byte[]  _wl_block3Bytes = _getBytes( _wl_block3 );

	private static final java.lang.String  _wl_block4 ="\n";
	private static final byte[]  _wl_block4Bytes = _getBytes( _wl_block4 );

	private static final java.lang.String  _wl_block5 ="\n";
	private static final byte[]  _wl_block5Bytes = _getBytes( _wl_block5 );

	private static final java.lang.String  _wl_block6 ="\n";
	private static final byte[]  _wl_block6Bytes = _getBytes( _wl_block6 );

	private static final java.lang.String  _wl_block7 ="\n\n";
	private static final byte[]  _wl_block7Bytes = _getBytes( _wl_block7 );

	private static final java.lang.String  _wl_block8 ="\n";
	private static final byte[]  _wl_block8Bytes = _getBytes( _wl_block8 );

	private static final java.lang.String  _wl_block9 ="\n";
	private static final byte[]  _wl_block9Bytes = _getBytes( _wl_block9 );

	private static final java.lang.String  _wl_block10 ="\n\n";
	private static final byte[]  _wl_block10Bytes = _getBytes( _wl_block10 );

	private static final java.lang.String  _wl_block11 ="\n\n";
	private static final byte[]  _wl_block11Bytes = _getBytes( _wl_block11 );

	private static final java.lang.String  _wl_block12 ="\n";
	private static final byte[]  _wl_block12Bytes = _getBytes( _wl_block12 );

	private static final java.lang.String  _wl_block13 ="\n\n\n";
	private static final byte[]  _wl_block13Bytes = _getBytes( _wl_block13 );

	private static final java.lang.String  _wl_block14 ="\n";
	private static final byte[]  _wl_block14Bytes = _getBytes( _wl_block14 );

	private static final java.lang.String  _wl_block15 ="\n";
	private static final byte[]  _wl_block15Bytes = _getBytes( _wl_block15 );

	private static final java.lang.String  _wl_block16 ="\n";
	private static final byte[]  _wl_block16Bytes = _getBytes( _wl_block16 );

	private static final java.lang.String  _wl_block17 ="\n";
	private static final byte[]  _wl_block17Bytes = _getBytes( _wl_block17 );

	private static final java.lang.String  _wl_block18 ="\n";
	private static final byte[]  _wl_block18Bytes = _getBytes( _wl_block18 );

	private static final java.lang.String  _wl_block19 ="\n";
	private static final byte[]  _wl_block19Bytes = _getBytes( _wl_block19 );

	private static final java.lang.String  _wl_block20 ="\n";
	private static final byte[]  _wl_block20Bytes = _getBytes( _wl_block20 );

	private static final java.lang.String  _wl_block21 ="\n";
	private static final byte[]  _wl_block21Bytes = _getBytes( _wl_block21 );

	private static final java.lang.String  _wl_block22 ="\n";
	private static final byte[]  _wl_block22Bytes = _getBytes( _wl_block22 );

	private static final java.lang.String  _wl_block23 ="\n\n";
	private static final byte[]  _wl_block23Bytes = _getBytes( _wl_block23 );

	private static final java.lang.String  _wl_block24 ="\n\n";
	private static final byte[]  _wl_block24Bytes = _getBytes( _wl_block24 );

	private static final java.lang.String  _wl_block25 ="\n";
	private static final byte[]  _wl_block25Bytes = _getBytes( _wl_block25 );

	private static final java.lang.String  _wl_block26 ="\n";
	private static final byte[]  _wl_block26Bytes = _getBytes( _wl_block26 );

	private static final java.lang.String  _wl_block27 ="\n";
	private static final byte[]  _wl_block27Bytes = _getBytes( _wl_block27 );

	private static final java.lang.String  _wl_block28 ="\n";
	private static final byte[]  _wl_block28Bytes = _getBytes( _wl_block28 );

	private static final java.lang.String  _wl_block29 ="\n\n";
	private static final byte[]  _wl_block29Bytes = _getBytes( _wl_block29 );

	private static final java.lang.String  _wl_block30 ="\n";
	private static final byte[]  _wl_block30Bytes = _getBytes( _wl_block30 );

	private static final java.lang.String  _wl_block31 ="\n";
	private static final byte[]  _wl_block31Bytes = _getBytes( _wl_block31 );

	private static final java.lang.String  _wl_block32 ="<!-- \n"+
		"-- IBM Confidential\n"+
		"-- OCO Source Materials\n"+
		"-- 5724-I68.\n"+
		"-- (C) Copyright IBM Corp. 2000, 2004 - All Rights Reserved.\n"+
		"-- US Government Users Restricted Rights - Use, duplication or disclosure \n"+
		"-- restricted by GSA ADP Schedule Contract with IBM Corp.\n"+
		"--> \n";
	private static final byte[]  _wl_block32Bytes = _getBytes( _wl_block32 );

	private static final java.lang.String  _wl_block33 ="\n";
	private static final byte[]  _wl_block33Bytes = _getBytes( _wl_block33 );

	private static final java.lang.String  _wl_block34 ="\n";
	private static final byte[]  _wl_block34Bytes = _getBytes( _wl_block34 );

	private static final java.lang.String  _wl_block35 ="\n";
	private static final byte[]  _wl_block35Bytes = _getBytes( _wl_block35 );

	private static final java.lang.String  _wl_block36 ="\n";
	private static final byte[]  _wl_block36Bytes = _getBytes( _wl_block36 );

	private static final java.lang.String  _wl_block37 ="\n";
	private static final byte[]  _wl_block37Bytes = _getBytes( _wl_block37 );

	private static final java.lang.String  _wl_block38 ="\n";
	private static final byte[]  _wl_block38Bytes = _getBytes( _wl_block38 );

	private static final java.lang.String  _wl_block39 ="\n";
	private static final byte[]  _wl_block39Bytes = _getBytes( _wl_block39 );

	private static final java.lang.String  _wl_block40 ="\n";
	private static final byte[]  _wl_block40Bytes = _getBytes( _wl_block40 );

	private static final java.lang.String  _wl_block41 ="\n";
	private static final byte[]  _wl_block41Bytes = _getBytes( _wl_block41 );

	private static final java.lang.String  _wl_block42 ="\n";
	private static final byte[]  _wl_block42Bytes = _getBytes( _wl_block42 );

	private static final java.lang.String  _wl_block43 ="\n";
	private static final byte[]  _wl_block43Bytes = _getBytes( _wl_block43 );

	private static final java.lang.String  _wl_block44 ="\n";
	private static final byte[]  _wl_block44Bytes = _getBytes( _wl_block44 );

	private static final java.lang.String  _wl_block45 ="\n";
	private static final byte[]  _wl_block45Bytes = _getBytes( _wl_block45 );

	private static final java.lang.String  _wl_block46 ="\n";
	private static final byte[]  _wl_block46Bytes = _getBytes( _wl_block46 );

	/**
	 * Pulls in a shared tools script before the page's own scripts, so the functions it provides
	 * are loaded first.
	 */
	private static final java.lang.String  _wl_block47 ="\n\n\n<!-- i18n_begin by jdoe, 2004-07-19 -->\n\n<script src=\"/js/includefiles/js/tools_js_include.jsp\"></script>\t\n<!-- i18n_end by jdoe, 2004-07-19 -->\n\n";
	private static final byte[]  _wl_block47Bytes = _getBytes( _wl_block47 );

	private static final java.lang.String  _wl_block48 ="\n";
	private static final byte[]  _wl_block48Bytes = _getBytes( _wl_block48 );

	private static final java.lang.String  _wl_block49 ="\n";
	private static final byte[]  _wl_block49Bytes = _getBytes( _wl_block49 );

	/**
	 * Ends inside the opening td tag of the popup markup, so the font style printed right after it
	 * becomes an attribute of that cell before _wl_block51 closes the tag.
	 */
	private static final java.lang.String  _wl_block50 ="\n\n<script>var initialTime = (new Date()).valueOf();</script>\n\n\n<script language=\"JavaScript\">\n    var pagectx = new Object();\n    // i18n_begin by asmith, 2004-07-12\n    var oPopup = window.createPopup();\n"+
		"function show(obj)\n{   \n    \n    var display=\'<table><tr><td nowrap ";
	private static final byte[]  _wl_block50Bytes = _getBytes( _wl_block50 );

	private static final java.lang.String  _wl_block51 =" style=\"BORDER-RIGHT: black 1px solid; PADDING-RIGHT: 0px; BORDER-TOP: black 1px solid; PADDING-LEFT: 0px; FILTER: progid:DXImageTransform.Microsoft.Gradient(GradientType=0, StartColorStr=#F3F3D8, EndColorStr=#FFFFFF); LEFT: 0px; PADDING-BOTTOM: 0px; FONT: 10pt; BORDER-LEFT: black 1px solid;  PADDING-TOP: 0px; BORDER-BOTTOM: black 1px solid; POSITION: absolute; TOP: 0px; \"/>\';     \n    display+=obj.options[obj.selectedIndex].text;\n    display+=\'</td></tr></table>\';\n    oPopup.document.body.innerHTML =display; \n    var popupBody = oPopup.document.body; \n    // The following popup object is used only to detect what height the\n    // displayed popup object should be using the scrollHeight property.\n    // This is important because the size of the popup object varies\n    // depending on the length of the definition text. This first\n    // popup object is not seen by the user.\n    oPopup.show(0, 0, 0, 25); \n    var realWidth= popupBody.scrollWidth;\n    // Hides the dimension detector popup object.\n    oPopup.hide(); \n    \n    var lefter2 = event.offsetY+0;\n    var topper2 = event.offsetX+0; \n    oPopup.show(topper2, lefter2,realWidth, 25, obj);\n}\n//i18n_end\n</script>\n\n\n<script>var initialTime = (new Date()).valueOf();</script>\n";
	private static final byte[]  _wl_block51Bytes = _getBytes( _wl_block51 );

	private static final java.lang.String  _wl_block52 ="\n\n<html ";
	private static final byte[]  _wl_block52Bytes = _getBytes( _wl_block52 );

	/**
	 * Written only when the user's locale is a bidirectional region, turning the html element
	 * right-to-left.
	 */
	private static final java.lang.String  _wl_block53 =" dir=\"RTL\" ";
	private static final byte[]  _wl_block53Bytes = _getBytes( _wl_block53 );

	private static final java.lang.String  _wl_block54 =">\n<head>\n<title>";
	private static final byte[]  _wl_block54Bytes = _getBytes( _wl_block54 );

	private static final java.lang.String  _wl_block55 ="</title>\n<LINK rel=\"stylesheet\" type=\"text/css\" href=\"/help/HelpStyle.css\">\n<meta http-equiv=\"Content-Type\" content=\"text/html; charset=";
	private static final byte[]  _wl_block55Bytes = _getBytes( _wl_block55 );

	private static final java.lang.String  _wl_block56 ="\">\n\n";
	private static final byte[]  _wl_block56Bytes = _getBytes( _wl_block56 );

	private static final java.lang.String  _wl_block57 ="\n<script src=\"/js/tools.js\"></script>\n\n";
	private static final byte[]  _wl_block57Bytes = _getBytes( _wl_block57 );

	private static final java.lang.String  _wl_block58 ="\n<script type=\"text/javascript\" src=\"/menu4/js/poslib.js\"></script>\n"+
		"<script type=\"text/javascript\" src=\"/menu4/js/scrollbutton.js\"></script>\n"+
		"<script type=\"text/javascript\" src=\"/menu4/js/menu4.js\"></script>\n\n"+
		"<link type=\"text/css\" rel=\"StyleSheet\" href=\"/menu4/skins/winclassic.css\" />\n"+
		"<link type=\"text/css\" rel=\"StyleSheet\" href=\"/menu4/skins/winxp.css\" />\n\n"+
		"<script>\n"+
		"function nyi() { alert(\'not yet implemented\');}\n"+
		"Menu.prototype.cssFile = \"/menu4/skins/winxp.css\";\n"+
		"//Menu.prototype.mouseHoverDisabled = true;\n"+
		"Menu.prototype.showTimeout = 250;\n"+
		"Menu.prototype.closeTimeout = 250;\n"+
		"</script>\n\n\n";
	private static final byte[]  _wl_block58Bytes = _getBytes( _wl_block58 );

	private static final java.lang.String  _wl_block59 ="\n\n";
	private static final byte[]  _wl_block59Bytes = _getBytes( _wl_block59 );

	private static final java.lang.String  _wl_block60 ="\n\n";
	private static final byte[]  _wl_block60Bytes = _getBytes( _wl_block60 );

	private static final java.lang.String  _wl_block61 ="\n\n";
	private static final byte[]  _wl_block61Bytes = _getBytes( _wl_block61 );

	/**
	 * Blocks 62 to 72 make up the idle-session script; the numbers printed between them are
	 * millisecond thresholds and delays, and the two confirm texts are the session-timeout
	 * message.
	 */
	private static final java.lang.String  _wl_block62 ="\n<script language=\"JavaScript\">\n\n\n    setLastPostTime();\n    function resetTrigoSessionIE4()\n    {\n        var timeSinceLastPost = new Date().valueOf() - getLastPostTime();\n        if (timeSinceLastPost >= ";
	private static final byte[]  _wl_block62Bytes = _getBytes( _wl_block62 );

	private static final java.lang.String  _wl_block63 =")\n        {\n            if (window.confirm(\"";
	private static final byte[]  _wl_block63Bytes = _getBytes( _wl_block63 );

	private static final java.lang.String  _wl_block64 ="\"))\n            {\n                var f = document.reset_session_form;\n                f.submit();\n                window.setTimeout(\"resetTrigoSessionIE4()\", ";
	private static final byte[]  _wl_block64Bytes = _getBytes( _wl_block64 );

	private static final java.lang.String  _wl_block65 =");\n            }\n        }\n        else\n        {\n            window.setTimeout(\"resetTrigoSessionIE4()\", ";
	private static final byte[]  _wl_block65Bytes = _getBytes( _wl_block65 );

	private static final java.lang.String  _wl_block66 ="-timeSinceLastPost);\n        }\n    }\n\n    function resetTrigoSessionPopup(a) {\n        var timeSinceLastPost = new Date().valueOf() - getLastPostTime();\n        if (timeSinceLastPost >= ";
	private static final byte[]  _wl_block66Bytes = _getBytes( _wl_block66 );

	/**
	 * Popup variant of the reset: it writes a tiny page with a confirm prompt and a form posting
	 * to the blank page, for browsers that do not take the hidden-frame path in _wl_block70.
	 */
	private static final java.lang.String  _wl_block67 =")\n        {\n            h = 100;\n            w = 100;\n            y = (screen.availHeight) ? (screen.availHeight-h)/2 : 0;\n            x = (screen.availWidth) ? (screen.availWidth-w)/2 : 0;\n            settings = \'height=\' + h + \',width=\' + w + \',top=\' + y + \',left=\' + x + \',resizable\'\n                \n            reset_session_window = openTrigoPopupWin(\"/blank.html\", h, w, y, x);\n            reset_session_window.document.writeln(\'<html><body>\');\n            reset_session_window.document.writeln(\'<form name=reset_session_form action=\"/blank.jsp\"></form>\');\n            reset_session_window.document.writeln(\'<script language=\"JavaScript\">\');\n            reset_session_window.document.writeln(\'    if (window.confirm(\"";
	private static final byte[]  _wl_block67Bytes = _getBytes( _wl_block67 );

	private static final java.lang.String  _wl_block68 ="\"))\');\n            reset_session_window.document.writeln(\'    {\');\n            reset_session_window.document.writeln(\'        document.reset_session_form.submit();\');\n            reset_session_window.document.writeln(\'        opener.setTimeout(\"resetTrigoSessionPopup()\", ";
	private static final byte[]  _wl_block68Bytes = _getBytes( _wl_block68 );

	private static final java.lang.String  _wl_block69 =");\');\n            reset_session_window.document.writeln(\'    }\');\n            reset_session_window.document.writeln(\'<\\/script>\');\n            reset_session_window.document.writeln(\'</body></html>\');\n            reset_session_window.close();\n        }\n        else\n        {\n            window.setTimeout(\"resetTrigoSessionPopup()\", ";
	private static final byte[]  _wl_block69Bytes = _getBytes( _wl_block69 );

	private static final java.lang.String  _wl_block70 ="-timeSinceLastPost);\n        }\n    }\n\n    if (IE4)\n    {\n        document.writeln(\"<iframe src=\'/blank.html\' application=yes height=0 width=0 name=hidden_frame_for_reset_session_form></iframe>\");\n        document.writeln(\"<form name=reset_session_form method=get target=hidden_frame_for_reset_session_form \");\n        document.writeln(\" action=\'/blank.jsp\'></form>\");\n        window.setTimeout(\"resetTrigoSessionIE4()\", ";
	private static final byte[]  _wl_block70Bytes = _getBytes( _wl_block70 );

	private static final java.lang.String  _wl_block71 =");\n    }\n    else\n    {\n        window.setTimeout(\"resetTrigoSessionPopup()\", ";
	private static final byte[]  _wl_block71Bytes = _getBytes( _wl_block71 );

	private static final java.lang.String  _wl_block72 =");\n    }\n</script>\n\n<script type=\"text/javascript\" src=\"/js/coolbuttons.js\"></script>\n\n";
	private static final byte[]  _wl_block72Bytes = _getBytes( _wl_block72 );

	private static final java.lang.String  _wl_block73 ="\n\n<script type=\"text/javascript\" src=\"/js/dockbar.js\"></script>\n\n<style type=\"text/css\">\n"+
		".coolButton\t{width: 20; height: 20; margin: 1px;}\n"+
		"</style>\n\n"+
		"</head>\n\n"+
		"<body bgcolor=\"#ffffff\" TOPMARGIN=\"0\" LEFTMARGIN=\"0\" RIGHTMARGIN=\"0\" MARGINWIDTH=\"0\" MARGINHEIGHT=\"0\" scroll=\"no\" onload=\'doInitialStuff();\'>\n";
	private static final byte[]  _wl_block73Bytes = _getBytes( _wl_block73 );

	private static final java.lang.String  _wl_block74 ="\n\n<div id=\'contentDiv\' style=\'width:expression(document.body.clientWidth); height:100%; top:0; left:0; padding-left:5; padding-top:5;\'>\n\n<script language=\'JavaScript\'>\n\n"+
		"var page_bookmark_mylinks_extra = \'\';\n"+
		"var page_bookmark_mylinks_title = \'\';\n"+
		"var page_bookmark_mylinks_submenu_id = \'\';\n";
	private static final byte[]  _wl_block74Bytes = _getBytes( _wl_block74 );

	/**
	 * Opens the bookmark script; the page id string, the numeric page id and the JS-escaped link
	 * HTML are printed between _wl_block75 and _wl_block78 as arguments to addLink.
	 */
	private static final java.lang.String  _wl_block75 ="\n   page_bookmark_mylinks_submenu_id = \'";
	private static final byte[]  _wl_block75Bytes = _getBytes( _wl_block75 );

	private static final java.lang.String  _wl_block76 ="\';\n   var trigoframe = top.frames[0];\n    if (trigoframe != null)\n    {\n        var contentframe = trigoframe.frames[0];\n        if (contentframe != null)\n        {\n           var leftfrm = contentframe.frames[0];\n           if (leftfrm != null\n               && leftfrm.LastVisitedModule != null\n               && leftfrm.LastVisitedModule.instance != null)\n           {\n               leftfrm.LastVisitedModule.instance.addLink(\'";
	private static final byte[]  _wl_block76Bytes = _getBytes( _wl_block76 );

	private static final java.lang.String  _wl_block77 ="\', \'";
	private static final byte[]  _wl_block77Bytes = _getBytes( _wl_block77 );

	private static final java.lang.String  _wl_block78 ="\');\n           }\n        }\n    }\n";
	private static final byte[]  _wl_block78Bytes = _getBytes( _wl_block78 );

	/**
	 * Writes the breadcrumb HTML into the parent document's path_of_active_page element, if the
	 * element exists.
	 */
	private static final java.lang.String  _wl_block79 ="\n\n"+
		"if (window.parent)\n"+
		"{\n"+
		"    if (window.parent.document.getElementById(\"path_of_active_page\"))\n"+
		"    {\n"+
		"        window.parent.document.getElementById(\"path_of_active_page\").innerHTML = \"";
	private static final byte[]  _wl_block79Bytes = _getBytes( _wl_block79 );

	private static final java.lang.String  _wl_block80 ="\";\n"+
		"    }\n"+
		"}\n\n"+
		"</script>\n\n";
	private static final byte[]  _wl_block80Bytes = _getBytes( _wl_block80 );

	private static final java.lang.String  _wl_block81 ="\n\n<script>\n"+
		"function smartrenderer()\n"+
		"{\n"+
		"  this.SYNC_FAIL_JS = \"";
	private static final byte[]  _wl_block81Bytes = _getBytes( _wl_block81 );

	private static final java.lang.String  _wl_block82 ="\";\n"+
		"  this.ITEM_MODIFIED_JS = \"";
	private static final byte[]  _wl_block82Bytes = _getBytes( _wl_block82 );

	private static final java.lang.String  _wl_block83 ="\";\n"+
		"  return this;\n"+
		"}\n\n"+
		"var  SMARTRENDERER = smartrenderer();\n"+
		"</script>\n";
	private static final byte[]  _wl_block83Bytes = _getBytes( _wl_block83 );

	/**
	 * Client-side helpers that fill a hidden field of the matching form and submit it; the form
	 * names and field names must match the forms written near the end of the page.
	 */
	private static final java.lang.String  _wl_block84 ="\n\n<script language=\'JavaScript\'>\n"+
		"function submit_sel_directory_form_by_path(sPath)\n"+
		"{\n"+
		"    var f = document.sel_directory_form;\n"+
		"    f.docstore_selected_path.value = sPath;\n"+
		"    f.submit();\n"+
		"}\n\n"+
		"function submit_sel_file_form_by_path(sPath)\n"+
		"{\n"+
		"    var f = document.sel_file_form;\n"+
		"    f.docstore_selected_path.value = sPath;\n"+
		"    f.submit();\n"+
		"}\n\n"+
		"function submit_del_file_form_by_path(sPath , sDisplayPath)\n"+
		"{\n"+
		"    var f = document.del_file_form;\n"+
		"    //var msg = \"";
	/**
	 * Ends inside a commented-out script line, so the first delete message printed after it only
	 * lands in that comment; _wl_block85 then opens the string that actually holds the message.
	 */
	private static final byte[]  _wl_block84Bytes = _getBytes( _wl_block84 );

	private static final java.lang.String  _wl_block85 =" \"  + sPath + \"?\";\n"+
		"    var msg = \"";
	private static final byte[]  _wl_block85Bytes = _getBytes( _wl_block85 );

	/**
	 * The message and the display path are given to formatMessage, and the form is submitted only
	 * if the user confirms.
	 */
	private static final java.lang.String  _wl_block86 =" \" ;\n"+
		"    var args_arr=new Array();\n"+
		"    args_arr[0]=sDisplayPath;\n\n\n"+
		"   msg = formatMessage(msg,args_arr);\n\n"+
		"    f.docstore_selected_path.value = sPath;\n"+
		"    if (confirm(msg))\n"+
		"    f.submit();\n"+
		"}\n\n"+
		"function submit_access_form_by_path(sPath)\n"+
		"{\n"+
		"    var f = document.access_form;\n"+
		"    f.doc_path.value = sPath;\n"+
		"    f.submit();\n"+
		"}\n"+
		"</script>\n\n";
	private static final byte[]  _wl_block86Bytes = _getBytes( _wl_block86 );

	private static final java.lang.String  _wl_block87 ="\n<p>\n\n";
	private static final byte[]  _wl_block87Bytes = _getBytes( _wl_block87 );

	/**
	 * Form that reloads this page with doit=browse and a new selected directory.
	 */
	private static final java.lang.String  _wl_block88 ="\n\n\n\n<form method=post name=sel_directory_form action=\'";
	private static final byte[]  _wl_block88Bytes = _getBytes( _wl_block88 );

	private static final java.lang.String  _wl_block89 ="\' onsubmit=\'return true\'>\n"+
		"<input type=hidden name=doit value=\"browse\">\n"+
		"<input type=hidden name=docstore_selected_path>\n";
	private static final byte[]  _wl_block89Bytes = _getBytes( _wl_block89 );

	/**
	 * Form that reloads this page with doit=delete; the delete branch in _jspService reads its
	 * path.
	 */
	private static final java.lang.String  _wl_block90 ="\n</form>\n\n"+
		"<form method=post name=del_file_form action=\'";
	private static final byte[]  _wl_block90Bytes = _getBytes( _wl_block90 );

	private static final java.lang.String  _wl_block91 ="\' onsubmit=\'return true\'>\n"+
		"<input type=hidden name=doit value=\"delete\">\n"+
		"<input type=hidden name=docstore_selected_path>\n";
	private static final byte[]  _wl_block91Bytes = _getBytes( _wl_block91 );

	/**
	 * Written only when the table has more than 26 rows, carrying the table's current start row
	 * with the delete request.
	 */
	private static final java.lang.String  _wl_block92 ="\n<input type=hidden name=\'table_start_at_row\' value=";
	private static final byte[]  _wl_block92Bytes = _getBytes( _wl_block92 );

	private static final java.lang.String  _wl_block93 ="\n";
	private static final byte[]  _wl_block93Bytes = _getBytes( _wl_block93 );

	private static final java.lang.String  _wl_block94 ="\n";
	private static final byte[]  _wl_block94Bytes = _getBytes( _wl_block94 );

	/**
	 * Form posting doc_path to the document-access editing page; its action is printed between
	 * _wl_block95 and _wl_block96.
	 */
	private static final java.lang.String  _wl_block95 ="\n</form>\n\n"+
		"<form method=post name=access_form action=\'";
	private static final byte[]  _wl_block95Bytes = _getBytes( _wl_block95 );

	private static final java.lang.String  _wl_block96 ="\' onsubmit=\'return true\'>\n"+
		"<input type=hidden name=doit value=\"edit\">\n"+
		"<input type=hidden name=doc_path>\n";
	private static final byte[]  _wl_block96Bytes = _getBytes( _wl_block96 );

	/**
	 * File-details form; it carries no doit field, and its action is the view-document page
	 * printed after _wl_block97.
	 */
	private static final java.lang.String  _wl_block97 ="\n</form>\n\n"+
		"<form method=post name=sel_file_form action=\'";
	private static final byte[]  _wl_block97Bytes = _getBytes( _wl_block97 );

	private static final java.lang.String  _wl_block98 ="\' onsubmit=\'return true\'>\n"+
		"<input type=hidden name=docstore_selected_path>\n";
	private static final byte[]  _wl_block98Bytes = _getBytes( _wl_block98 );

	private static final java.lang.String  _wl_block99 ="\n</form>\n\n<p>\n";
	private static final byte[]  _wl_block99Bytes = _getBytes( _wl_block99 );

	private static final java.lang.String  _wl_block100 ="\n";
	private static final byte[]  _wl_block100Bytes = _getBytes( _wl_block100 );

	private static final java.lang.String  _wl_block101 ="\n";
	private static final byte[]  _wl_block101Bytes = _getBytes( _wl_block101 );

	private static final java.lang.String  _wl_block102 ="\n";
	private static final byte[]  _wl_block102Bytes = _getBytes( _wl_block102 );

	private static final java.lang.String  _wl_block103 ="\n\n\n<!-- start footer -->\n\n";
	private static final byte[]  _wl_block103Bytes = _getBytes( _wl_block103 );

	/**
	 * Client timing: milliseconds since initialTime was set in the page header; the server time is
	 * appended after this block.
	 */
	private static final java.lang.String  _wl_block104 ="\n\n<script>\n"+
		"if (null != initialTime)\n"+
		"{\n"+
		"  sPerformance = \"[Client (ms): \" + ((new Date()).valueOf() - initialTime) + \"]\\n\";\n"+
		"}\n";
	private static final byte[]  _wl_block104Bytes = _getBytes( _wl_block104 );

	private static final java.lang.String  _wl_block105 ="\n// alert(sPerformance);\n</script>\n\n";
	private static final byte[]  _wl_block105Bytes = _getBytes( _wl_block105 );

	private static final java.lang.String  _wl_block106 ="       \n\n</body>\n</html>\n";
	private static final byte[]  _wl_block106Bytes = _getBytes( _wl_block106 );

	private static final java.lang.String  _wl_block107 ="\n";
	private static final byte[]  _wl_block107Bytes = _getBytes( _wl_block107 );

	private static final java.lang.String  _wl_block108 ="\n";
	private static final byte[]  _wl_block108Bytes = _getBytes( _wl_block108 );

	private static final java.lang.String  _wl_block109 ="\n";
	private static final byte[]  _wl_block109Bytes = _getBytes( _wl_block109 );

	private static final java.lang.String  _wl_block110 ="\n";
	private static final byte[]  _wl_block110Bytes = _getBytes( _wl_block110 );

	private static final java.lang.String  _wl_block111 ="\n";
	private static final byte[]  _wl_block111Bytes = _getBytes( _wl_block111 );

	private static final java.lang.String  _wl_block112 ="\n";
	private static final byte[]  _wl_block112Bytes = _getBytes( _wl_block112 );

	private static final java.lang.String  _wl_block113 ="\n";
	private static final byte[]  _wl_block113Bytes = _getBytes( _wl_block113 );

	private static final java.lang.String  _wl_block114 ="\n";
	private static final byte[]  _wl_block114Bytes = _getBytes( _wl_block114 );

	private static final java.lang.String  _wl_block115 ="\n";
	private static final byte[]  _wl_block115Bytes = _getBytes( _wl_block115 );

	private static final java.lang.String  _wl_block116 ="\n\n";
	private static final byte[]  _wl_block116Bytes = _getBytes( _wl_block116 );

	private static final java.lang.String  _wl_block117 ="\n";
	private static final byte[]  _wl_block117Bytes = _getBytes( _wl_block117 );

	private static final java.lang.String  _wl_block118 ="\n";
	private static final byte[]  _wl_block118Bytes = _getBytes( _wl_block118 );

	private static final java.lang.String  _wl_block119 ="\n";
	private static final byte[]  _wl_block119Bytes = _getBytes( _wl_block119 );

	private static final java.lang.String  _wl_block120 ="\n";
	private static final byte[]  _wl_block120Bytes = _getBytes( _wl_block120 );



	/**
	 * Writes one static block. When the pre-encoded bytes exist and the response charset still
	 * matches, the bytes go straight to the page writer, which must be a ByteWriter; otherwise the
	 * string is printed and encoded by the writer.
	 */
	private static void  _writeText(ServletResponse pageresponse, JspWriter pageout, String s, byte[] bytes)
		throws IOException
	{
		if (_WL_ENCODED_BYTES_OK)
		{
			if (_hasEncodingChanged(pageresponse))
			{
				pageout.print(s);
			}
			else
			{
				((ByteWriter) pageout).write(bytes, s);
			}
		}
		else
		{
			pageout.print(s);
		}
	}

	/**
	 * Returns false only for the four single-byte charset names listed. For example, a response in
	 * "UTF-8" returns true, so every block is printed as a string rather than copied as bytes.
	 */
	private static boolean  _hasEncodingChanged(ServletResponse pageresponse)
	{
		String respEncoding = pageresponse.getCharacterEncoding();
		if ("ISO-8859-1".equals(respEncoding) || "Cp1252".equals(respEncoding)
			|| _WL_ORIGINAL_ENCODING.equals(respEncoding) || "ASCII".equals(respEncoding))
		{
			return false;
		}
		return true;
	}

	/**
	 * Encodes a block in the original charset. On an unsupported charset it disables byte output
	 * for the whole class and returns null; that null array is then never read because _writeText
	 * checks the flag first.
	 */
	private static byte[] _getBytes(String s)
	{
		try
		{
			return s.getBytes(_WL_ORIGINAL_ENCODING);
		}
		catch(UnsupportedEncodingException uee)
		{
			_WL_ENCODED_BYTES_OK = false;
			return null;
		}
	}

  /**
   * Produces the whole page for one request: static blocks, the login and access checks, the
   * header and menu, the document listing or an access warning, the footer, and then cleanup and
   * an optional forward.
   */
  public void _jspService(HttpServletRequest request, HttpServletResponse response)
	throws IOException, ServletException
  {

    javax.servlet.ServletContext application = getServletConfig().getServletContext();
    HttpSession session = null;
    Object page2 = this;
	// Page context with a session, an 8192-character buffer and auto-flush. The buffer lets the
	// later setHeader, clear and forward calls work while nothing has been flushed yet.
	PageContext pageContext = JspFactory.getDefaultFactory().getPageContext(this, request, response, null, true, 8192, true);
    JspWriter pageout = pageContext.getOut();
    JspWriter out = pageout;
    JspWriter _origPageOut = pageout;
    // Creates the session if needed, so the context lookup below always has a session to read
    // from.
    session = request.getSession(true);

    try {

    // first chunk of html
    _writeText(response, pageout, _wl_block0, _wl_block0Bytes);
    _writeText(response, pageout, _wl_block1, _wl_block1Bytes);
    _writeText(response, pageout, _wl_block2, _wl_block2Bytes);
    _writeText(response, pageout, _wl_block3, _wl_block3Bytes);
    _writeText(response, pageout, _wl_block4, _wl_block4Bytes);
    _writeText(response, pageout, _wl_block5, _wl_block5Bytes);
    _writeText(response, pageout, _wl_block6, _wl_block6Bytes);
    _writeText(response, pageout, _wl_block7, _wl_block7Bytes);
    _writeText(response, pageout, _wl_block8, _wl_block8Bytes);
    _writeText(response, pageout, _wl_block9, _wl_block9Bytes);
    _writeText(response, pageout, _wl_block10, _wl_block10Bytes);
    _writeText(response, pageout, _wl_block11, _wl_block11Bytes);
    _writeText(response, pageout, _wl_block12, _wl_block12Bytes);
    _writeText(response, pageout, _wl_block13, _wl_block13Bytes);
    _writeText(response, pageout, _wl_block14, _wl_block14Bytes);
    _writeText(response, pageout, _wl_block15, _wl_block15Bytes);
    _writeText(response, pageout, _wl_block16, _wl_block16Bytes);
    _writeText(response, pageout, _wl_block17, _wl_block17Bytes);
    _writeText(response, pageout, _wl_block18, _wl_block18Bytes);
    _writeText(response, pageout, _wl_block19, _wl_block19Bytes);
    _writeText(response, pageout, _wl_block20, _wl_block20Bytes);
    _writeText(response, pageout, _wl_block21, _wl_block21Bytes);
    _writeText(response, pageout, _wl_block22, _wl_block22Bytes);

	
	// No cache related headers
	response.setHeader("Pragma","no-cache"); //HTTP 1.0
	// These headers and the content type below only take effect while the response is not yet
	// committed, which relies on the small blocks written so far staying in the buffer.
	response.setHeader("Expires","-1"); //Prevents caching at the proxy server
	response.setHeader("Cache-Control", "no-cache"); //HTTP 1.1

    _writeText(response, pageout, _wl_block23, _wl_block23Bytes);
    _writeText(response, pageout, _wl_block24, _wl_block24Bytes);

	//Make sure we return in the jsp same encoding ...
	response.setContentType("text/html; charset=" + Const.CHARSET_VALUE);
      
    _writeText(response, pageout, _wl_block25, _wl_block25Bytes);

	// Double-checked creation under the session lock, so two concurrent requests in one session
	// end up sharing one AustinContext instead of each storing its own.
	AustinContext ctx = (AustinContext)session.getAttribute("ctx");
	if (ctx == null)
	{
		synchronized (session)
		{
			ctx = (AustinContext)session.getAttribute("ctx");
			if (ctx == null)
			{
				ctx = new AustinContext();
				session.setAttribute("ctx", ctx);
			}
		}
	}
	// Second name for the same context; both ctx and context are used below.
	AustinContext context = ctx;
        
    _writeText(response, pageout, _wl_block26, _wl_block26Bytes);

    // set request to an embedded FuzaoRequest
    request = new FuzaoRequest(request);

	// The mere presence of trigo_login, with any value that checkString keeps, makes the context
	// load itself from this request before the validity check.
	String trigo_login = StringUtils.checkString(request.getParameter("trigo_login"), null);
	if (null != trigo_login)
	{
		ctx.initializeContextFromRequest(request);
	}


    // A session that has not logged in is sent to the login page, and nothing else of this page is
    // produced.
    if (!ctx.getSecurityContext().isValid())
    {

    String jspForwardURL = null;
    // The page is stored for return after login only for the secure-invoker page or a request
    // carrying login parameters. The stored value is the URI plus "?" plus the query string;
    // otherwise null is stored.
    if (subMenu == ResourceList.PAGE_OBJ_SECURE_INVOKER
        || null != trigo_login)
    {
        jspForwardURL = request.getRequestURI() + "?" + request.getQueryString();
    }
    ctx.getGUIContext().setJSPForwardURL(jspForwardURL);

    _writeText(response, pageout, _wl_block27, _wl_block27Bytes);

        // Discards buffered output so the forwarded page starts with an empty response. The return
        // happens before the thread registration and the cleanup try below.
        out.clear();
        pageContext.forward(weblogic.utils.StringUtils.valueOf(Tools.getURL(ctx, ResourceList.PAGE_OBJ_ENTER_LOGIN)));
        return;
    }
    try
    {
        // Registration is undone by FuzaoThread.unregisterThread in the finally block below.
        FuzaoThread.registerJSP(ctx.getPageURL(subMenu));

        // Starts this request's performance log; the "Page::" section begun here is ended and
        // dumped in the finally block.
        ctx.getPerfLog().reset();
        ctx.getPerfLog().begin("Page::" + ctx.getPageURL(subMenu));

        // Denied only when the page is not one of the listed exempt pages and the user lacks the
        // action named by the page id plus "__view".
        boolean isAccessDenied = subMenu != ResourceList.PAGE_OBJ_NO_PRIVILEGE
            && subMenu != ResourceList.PAGE_OBJ_SIGN_OUT
            && !ctx.getSecurityContext().hasAccess(ObjectActionInfo.getObjectActionId(ctx.getPageId(subMenu)+"__view"))
            && subMenu != ResourceList.PAGE_OBJ_ADM_EFF_COMPANY
            && subMenu != ResourceList.PAGE_OBJ_RENDERER
            && subMenu != ResourceList.PAGE_OBJ_ITEM_WORKFLOW_STEP
            && subMenu != ResourceList.PAGE_OBJ_SIGN_OUT
            ;

        // Pages flagged Austin-only are refused to users for whom ctx.isAustin() is false.
        boolean isAustinOnlyDenied = ctx.getPageAustinOnlyFlag(subMenu) && !ctx.isAustin();

        if (isAccessDenied || isAustinOnlyDenied)
        {
            // A denied page whose id starts with "HELP_" is still shown. Any other denial marks
            // the context invalid, and the body then prints a warning instead of the listing.
            if (ctx.getPageId(subMenu).indexOf("HELP_") != 0)
            {
                ctx.setValid(false);
            }
        }

        ctx.getGUIContext().setCurrentSubMenu(subMenu);
        // Company id read before the page body runs; it is the one logged for activity when
        // ctx.isAustin() is true.
        int defaultCompanyId = ctx.getCompanyId();

    _writeText(response, pageout, _wl_block29, _wl_block29Bytes);
    _writeText(response, pageout, _wl_block30, _wl_block30Bytes);
    _writeText(response, pageout, _wl_block31, _wl_block31Bytes);
    _writeText(response, pageout, _wl_block32, _wl_block32Bytes);
    _writeText(response, pageout, _wl_block33, _wl_block33Bytes);
    _writeText(response, pageout, _wl_block34, _wl_block34Bytes);
    _writeText(response, pageout, _wl_block35, _wl_block35Bytes);
    _writeText(response, pageout, _wl_block36, _wl_block36Bytes);
    _writeText(response, pageout, _wl_block37, _wl_block37Bytes);
    _writeText(response, pageout, _wl_block38, _wl_block38Bytes);
    _writeText(response, pageout, _wl_block39, _wl_block39Bytes);
    _writeText(response, pageout, _wl_block40, _wl_block40Bytes);
    _writeText(response, pageout, _wl_block41, _wl_block41Bytes);
    _writeText(response, pageout, _wl_block42, _wl_block42Bytes);
    _writeText(response, pageout, _wl_block43, _wl_block43Bytes);
    _writeText(response, pageout, _wl_block44, _wl_block44Bytes);
    _writeText(response, pageout, _wl_block45, _wl_block45Bytes);
    _writeText(response, pageout, _wl_block46, _wl_block46Bytes);
    _writeText(response, pageout, _wl_block47, _wl_block47Bytes);
    _writeText(response, pageout, _wl_block48, _wl_block48Bytes);
    _writeText(response, pageout, _wl_block49, _wl_block49Bytes);

	String fontStyle = "";

	// Only the exact value "on" of GB18030_enabled sets the font style; any other value, or none,
	// leaves it empty.
	if (Configuration.getValue("GB18030_enabled", "off").equals("on"))
	{
		fontStyle = "style=\"font-family:\u5b8b\u4f53-18030\"";
	}

    _writeText(response, pageout, _wl_block50, _wl_block50Bytes);
    out.print( fontStyle );
    _writeText(response, pageout, _wl_block51, _wl_block51Bytes);
    // Measures server time for this page; it is stopped in the footer and reported to the client
    // script and to AustinPerformance.
    AustinTimer timer = new AustinTimer();

	// Splits locale on underscores into language, country and variant. For example "fr_CA" gives
	// language "fr", country "CA" and an empty variant. Because StringTokenizer skips empty
	// tokens, "_US" gives language "US".
	if (null != request.getParameter("locale"))
	{
		// Parse locale
	    // language_country_variant
		String locale = request.getParameter("locale");
		String country = "";
		String language = "";
		String variant = "";

		StringTokenizer st = new StringTokenizer(locale,"_");
		if (st.hasMoreTokens())
	   	{
			language = st.nextToken();
		    if (st.hasMoreTokens())
		    {
		        country = st.nextToken();
		        if (st.hasMoreTokens())
		        {
		            variant = st.nextToken();
		        }
		    }
		}
		Locale userLocale = new Locale(language, country, variant);
		ctx.getLocaleContext().setLocale(userLocale);
	}

	//log user's activity
	int flag= ctx.getSecurityContext().getLogFlag();
	// Logs only when bit 0 of the flag is set: a flag of 3 logs and a flag of 2 does not.
	if ((1 & flag) == 1){ //log activity is on
		int userID= ctx.getSecurityContext().getUserId();
		// Austin users are logged under the company captured earlier in the request; other users
		// under the company in their security context.
		int companyID = ctx.isAustin()?defaultCompanyId: ctx.getSecurityContext().getCompanyId();
		Date logdate = new Date();
		GenSecLogUseractivity loguserActivity= new GenSecLogUseractivity(userID, companyID, subMenu, logdate);
		GenSecLogUseractivityTable.insert(ctx, loguserActivity);
	}

    // Records this page as the current one in the local context before the header is built.
    ctx.getLocalContext().setPage(subMenu);

    ctx.getPerfLog().begin("Page::Header::" + ctx.getPageURL(subMenu));

	// A display_look parameter rebuilds the GUI look before the style sheet and other look output
	// below is written.
	if (null != request.getParameter("display_look"))
	{
        ctx.getGUIContext().buildLook(request.getParameter("display_look"));
	}

    _writeText(response, pageout, _wl_block52, _wl_block52Bytes);
    if (LocaleUtils.isBidiRegion(ctx.getLocaleContext().getLocale())) { 
    _writeText(response, pageout, _wl_block53, _wl_block53Bytes);
    } 
    _writeText(response, pageout, _wl_block54, _wl_block54Bytes);
    out.print( Tools.displayTitle(ctx, subMenu ));
    _writeText(response, pageout, _wl_block55, _wl_block55Bytes);
    out.print( Const.CHARSET_VALUE);
    _writeText(response, pageout, _wl_block56, _wl_block56Bytes);
    out.print( UtilBean.getHeadFont());
    _writeText(response, pageout, _wl_block57, _wl_block57Bytes);
    _writeText(response, pageout, _wl_block58, _wl_block58Bytes);
    _writeText(response, pageout, _wl_block59, _wl_block59Bytes);
    out.print( ctx.getGUIContext().getLook().getStyleSheet() );
    _writeText(response, pageout, _wl_block60, _wl_block60Bytes);
    out.print( UtilBean.getAppFont(ctx));
    _writeText(response, pageout, _wl_block61, _wl_block61Bytes);


	// Session lifetime in seconds, with 1800 passed to checkInt as the fallback. With 1800,
	// timerInterval is 300, the warning fires after (1800 - 300) * 1000 = 1500000 ms idle, and the
	// message shows 300 / 60 = 5 minutes. Integer division means a lifetime of 100 seconds shows 0
	// minutes.
	int maxInactiveInterval = StringUtils.checkInt(Configuration.getValue("max_inactive_interval"), 1800);
	int timerInterval = maxInactiveInterval / 6; // warn when idle for maxInactiveInterval - timerInterval seconds

    _writeText(response, pageout, _wl_block62, _wl_block62Bytes);
    // The same product is printed as the idle threshold and as each timer delay, so the script
    // checks again exactly when the threshold could be reached.
    out.print( (maxInactiveInterval - timerInterval)*1000 );
    _writeText(response, pageout, _wl_block63, _wl_block63Bytes);
    out.print( context.getMessage(ResourceList.GENERAL_INFO_SESSION_TIME_OUT, new Object[] { (timerInterval/60) + "" }) );
    _writeText(response, pageout, _wl_block64, _wl_block64Bytes);
    out.print( (maxInactiveInterval - timerInterval)*1000 );
    _writeText(response, pageout, _wl_block65, _wl_block65Bytes);
    out.print( (maxInactiveInterval - timerInterval)*1000 );
    _writeText(response, pageout, _wl_block66, _wl_block66Bytes);
    out.print( (maxInactiveInterval - timerInterval)*1000 );
    _writeText(response, pageout, _wl_block67, _wl_block67Bytes);
    out.print( context.getMessage(ResourceList.GENERAL_INFO_SESSION_TIME_OUT, new Object[] { (timerInterval/60) + "" }) );
    _writeText(response, pageout, _wl_block68, _wl_block68Bytes);
    out.print( (maxInactiveInterval - timerInterval)*1000 );
    _writeText(response, pageout, _wl_block69, _wl_block69Bytes);
    out.print( (maxInactiveInterval - timerInterval)*1000 );
    _writeText(response, pageout, _wl_block70, _wl_block70Bytes);
    out.print( (maxInactiveInterval - timerInterval)*1000 );
    _writeText(response, pageout, _wl_block71, _wl_block71Bytes);
    out.print( (maxInactiveInterval - timerInterval)*1000 );
    _writeText(response, pageout, _wl_block72, _wl_block72Bytes);
    out.print( UtilBean.getToolbarPos(context) );
    _writeText(response, pageout, _wl_block73, _wl_block73Bytes);

	/*******************************************************************
	**        page title and menu
	*******************************************************************/

	   StringBuffer tmpMenuSB = new StringBuffer();
	   StringBuffer tmpTitleSB = new StringBuffer();
	   TopMenu2 currMenu;
	   IColorScheme colorScheme;

	   // The color scheme of the current page's menu supplies the separator image for every level
	   // of the breadcrumb.
	   currMenu = ctx.getMenu(subMenu);
	   colorScheme=ctx.getGUIContext().getColorScheme(currMenu.getColorSchemeName());
	   tmpMenuSB.append("<table cellspacing=0 cellpadding=1 border=0> <tr> ");

	   String tmpMenuName="";
	   String tmpLink = "";

	   // title of the current page, preceded by its parent menus
	   tmpTitleSB.append("<td valign='middle' nowrap style='font-size:7pt' width='100%'>");
	   tmpTitleSB.append("<b><font color='#111111'>");
	   tmpTitleSB.append(currMenu.getMainPageName(ctx));
	   tmpTitleSB.append("</font></b></td>");
	   while ( currMenu.getParentMenu() != null)
	   {
		  currMenu=currMenu.getParentMenu();
		  tmpMenuName=(currMenu.getParentMenu() == null)?currMenu.getName():currMenu.getMainPageName(ctx);
		  tmpLink=ctx.getPageURL(currMenu.getMainPageId());
		  tmpTitleSB.insert(0,"<td valign='middle'>"+colorScheme.getSeparatorImgTag(ctx)+"</td>");
		  tmpTitleSB.insert(0,"<td valign='middle' nowrap style='font-size:7pt'>"+"<a target=rightframe href='" + tmpLink +"'><b><font color='#111111'>"+tmpMenuName+"</font></b></a>"+"</td>");
	   }
	   tmpMenuSB.append(tmpTitleSB);
	   tmpMenuSB.append("</tr></table>"); 

    _writeText(response, pageout, _wl_block74, _wl_block74Bytes);

   // Only pages with the add flag register a bookmark link in the left frame's LastVisitedModule,
   // if one is present.
   if (ctx.getPageAddFlag(subMenu))
   {
   	    /*******************************************************************
   	    **        support for customized links
   	    *******************************************************************/
        StringBuffer bookmark_html = new StringBuffer();
   	    //link to the page
   	    bookmark_html.append("<a class=popupMenu target=rightframe href=\"")
   						 .append(ctx.getPageURL( subMenu ) + "")
   						 .append("\">");
   						 
   		// The link markup is JS-escaped when printed because it is placed inside a quoted
   		// JavaScript string argument.
   		bookmark_html.append("<td onMouseOver=this.style.backgroundColor=\"e4e4e4\" onMouseOut=this.style.backgroundColor=\"\">")
   			.append(ctx.getPageTitle( subMenu ))
   			.append("</td></a>");
    _writeText(response, pageout, _wl_block75, _wl_block75Bytes);
    out.print( ctx.getPageId( subMenu ) );
    _writeText(response, pageout, _wl_block76, _wl_block76Bytes);
    out.print( subMenu );
    _writeText(response, pageout, _wl_block77, _wl_block77Bytes);
    out.print( StringUtils.escapeForJS(bookmark_html.toString()) );
    _writeText(response, pageout, _wl_block78, _wl_block78Bytes);
   }

    _writeText(response, pageout, _wl_block79, _wl_block79Bytes);
    out.print( tmpMenuSB.toString());
    _writeText(response, pageout, _wl_block80, _wl_block80Bytes);


    // Hidden fields carrying the numeric page id and its string id.
    out.println("<input type=hidden name=pageId value=\'" + subMenu + "\'>");
    out.println("<input type=hidden name=pageStr value=\'" + ctx.getPageId(subMenu) + "\'>");
    ctx.getPerfLog().end("Page::Header::" + ctx.getPageURL(subMenu));

    ctx.getPerfLog().begin("Page::Body::" + ctx.getPageURL(subMenu));

    // On an invalid context the body is only a warning paragraph. Validity is then restored, so
    // the next request starts valid again.
    if (!ctx.isValid())
    {

    out.println(ctx.getGUIContext().getLook().startParagraph(subMenu, context.getMessage(ResourceList.ADMIN_INFO_WARNING).toString(),-1));
    out.println(context.getMessage(ResourceList.ADMIN_INFO_HAVE_PRIVILEGE_TO_ACCESS).toString() + "<br>");
    out.println(ctx.getGUIContext().getLook().endParagraph());
    ctx.setValid(true);

    }
    else
    {
    // Messages placed into quoted script strings are JS-escaped first.
    _writeText(response, pageout, _wl_block81, _wl_block81Bytes);
    out.print( StringUtils.escapeForJS(context.getMessage(ResourceList.GENERAL_JAVASCRIPT_SYNC_FAIL).toString()));
    _writeText(response, pageout, _wl_block82, _wl_block82Bytes);
    out.print( StringUtils.escapeForJS(context.getMessage(ResourceList.RENDER_JAVASCRIPT_ITEM_MODIFIED).toString()));
    _writeText(response, pageout, _wl_block83, _wl_block83Bytes);
    _writeText(response, pageout, _wl_block84, _wl_block84Bytes);
    out.print( context.getMessage(ResourceList.DOCSTORE_INFO_SURE_DELETE).toString());
    _writeText(response, pageout, _wl_block85, _wl_block85Bytes);
    out.print( context.getMessage(ResourceList.DOCSTORE_INFO_SURE_DELETE).toString());
    _writeText(response, pageout, _wl_block86, _wl_block86Bytes);

    // backLink is built from the request; backLinkAccess is a new link back to this page titled
    // with the browse message. The access and file-view forms carry backLinkAccess so those pages
    // can return here.
    BackLink backLink = new BackLink(request);
    BackLink backLinkAccess = backLink.addNewLink(
						   Tools.getURL(ctx, subMenu),
				    	   " " + context.getMessage(ResourceList.DOCSTORE_INFO_BROWSE_DOC_STORE).toString(),
				    	   ""
						   );
    /*******************************************************************
    **        start processing
    *******************************************************************/

	String doit = StringUtils.checkString(request.getParameter("doit"), "browse");
    // The path is entity-unescaped and forced to start with "/", and "/" is used when none is
    // given; for example "docs/a.txt" becomes "/docs/a.txt".
    String path = PersistUtils.getParameter(request, context, null, "docstore_selected_path");
    String selected_path = StringUtils.unescapeEntities(StringUtils.checkString(path, "/"));
	if (!selected_path.startsWith("/"))
	{
		selected_path = "/" + selected_path;
	}

	// The directory that is listed and shown in the breadcrumb is the parent of the selected path,
	// again forced to start with "/".
	String lastDir = StringUtils.getParentPath(selected_path);
	if (!lastDir.startsWith("/"))
	{
		lastDir = "/" + lastDir;
	}

	// The selected path must equal an entry of lastDir's listing, compared after adding a leading
	// slash. The group id in column 1 falls back to the default object group when unparseable. A
	// column 2 that Boolean.valueOf reads as true, ignoring case, blocks the delete. Only the
	// first match is considered, and a path matching no entry deletes nothing.
	if ("delete".equals(doit))
	{
		// only files listed in the directory may be deleted, with the same rights the page shows
		String filesToDelete[][] = context.getDocStoreMgr().getFilesInDirWithPriv(lastDir);
		for (int i=0; i<filesToDelete.length; ++i)
		{
			String filePath = filesToDelete[i][0];
			if (filePath == null)
			{
				continue;
			}
			if (!filePath.startsWith("/"))
			{
				filePath = "/" + filePath;
			}
			if (selected_path.equals(filePath))
			{
				int delGroupId = StringUtils.checkInt("" + filesToDelete[i][1], context.getSecurityContext().getDefaultObjectGroupId());
				if (context.getSecurityContext().hasAccess(ObjectActionInfo.DocStore__delete_files, delGroupId)
					&& !Boolean.valueOf(filesToDelete[i][2]).booleanValue())
				{
					context.getDocStoreMgr().delete(selected_path, true);
				}
				break;
			}
		}
	}

    // Stores the normalised path under the same key read at the start of processing.
    PersistUtils.saveParameter(context, null, "docstore_selected_path", selected_path);

    StringBuffer dirSelected = new StringBuffer();
    int endChar = 0;
    // build a link for each directory on the path
    boolean isLastDir = false;
    // Walks lastDir one segment at a time and adds a link per prefix. For "/a/b", endChar goes 0,
    // 2, 4: the empty prefix links to "/" and shows the effective company name, then "/a" and
    // "/a/b" link to "/a/" and "/a/b/". For "/", endChar goes 0, 1, and the prefix "/" adds no
    // link of its own.
    for (;!isLastDir;)
    {
        String dir = lastDir.substring(0, endChar);
        dirSelected.append("<a href='' onclick='submit_sel_directory_form_by_path(\"" + StringUtils.escapeForHTML(StringUtils.escapeForJS(dir + "/")) + "\"); return false;'>");
        if (endChar == 0)
        {
        	// Use the effective company name instead
        	dirSelected.append(context.getSecurityContext().getEffCmpName() + "</a>&nbsp;/&nbsp;");
        }
        else
        {
            if (!"/".equals(dir))
            {
                String name = StringUtils.getNameFromPath( dir );
                dirSelected.append(StringUtils.escapeForHTML(name) + "</a>&nbsp;/&nbsp;");
            }
        }

        // The flag is set after the link for the full path is appended, so the last directory also
        // gets a link before the loop stops.
        if (endChar == lastDir.length())
        {
	        isLastDir = true;
        }
        else
        {
	        // Finds the next slash after the current end, or uses the end of the string when none
	        // is left, so each pass ends one segment further on.
	        int newEnd = lastDir.indexOf("/", endChar+1);
	        if (newEnd < 0)
	        {
	            newEnd = lastDir.length();
	        }

	        endChar = newEnd;
        }
    }

    String detailTitle = context.getMessage(ResourceList.GENERAL_INFO_DOCUMENTS).toString();
    String detailImageTag[] = {""};
    // One-column table whose header is the breadcrumb HTML, showing 25 rows per page.
    TableBean detailTable = new TableBean(request, context, subMenu, detailTitle, 1, new String[] {dirSelected.toString()}, detailImageTag);
    detailTable.setPageSize(25);

    detailTable.setMsgIfEmpty(context.getMessage(ResourceList.DOCSTORE_INFO_NO_DOC_FOUND).toString());

    // get all the sub directories
    Set directories = new HashSet();
    String dirsArray[] = context.getDocStoreMgr().getDirsInDir(lastDir);
	if (!"/".equals(lastDir))
	{
	    // add special one for parent directory with name
	    directories.add("..");
	}

	for (int i=0; i<dirsArray.length; ++i)
	{
        if (dirsArray[i] != null)
        {
	        directories.add(dirsArray[i]);
        }
	}

	String directoryArray[] = (String[])directories.toArray(new String[0]);
	// Natural string order. Since '.' sorts before '/', ".." comes ahead of any entry that starts
	// with a slash.
	Arrays.sort(directoryArray);
	for (int i=0; i<directoryArray.length; ++i)
	{
		String path2 = null;
		String dir2 = null;
		// ".." points to the parent of lastDir. Other entries drop their last character before
		// getNameFromPath. An empty entry leaves dir2 null and gets no row, and so does any entry
		// whose derived name is empty.
		if ("..".equals(directoryArray[i]))
		{
			path2 = StringUtils.getParentPath(lastDir);
			dir2 = "..";
		}
		else
		{
			path2 = directoryArray[i];
			if (directoryArray[i].length() > 0)
			{
				dir2 = StringUtils.getNameFromPath(directoryArray[i].substring(0, directoryArray[i].length()-1));
			}
		}

		if (dir2 != null && dir2.length() > 0)
		{
			// Directory targets end in "/", for example "/a" becomes "/a/", matching the form used
			// by the breadcrumb links.
			if (path2.lastIndexOf('/') != path2.length() - 1)
			{
				path2 = path2 + "/";
			}

			StringBuffer link = new StringBuffer();
			link.append("<img align='absmiddle' src='" + context.getImageSrc(ResourceList.SPECS_IMAGE_IMG_FOLDER_CLOSED) + "' border='0'>");
			link.append("&nbsp;");

			// The path is JS-escaped and then HTML-escaped, because it sits in a JavaScript string
			// inside an HTML attribute.
			link.append("<a href='' onclick='submit_sel_directory_form_by_path(\"" + StringUtils.escapeForHTML(StringUtils.escapeForJS(path2)) + "\"); return false;'>");
			link.append(StringUtils.escapeForHTML(dir2));
			link.append("</a>");

			detailTable.addRow(new String[] { link.toString() });
		}
	}

    // Each row holds the path in column 0, the object group id in column 1 and a flag string in
    // column 2. Null paths are skipped, as are paths that are also listed as a directory with a
    // trailing "/", so folders are not shown twice. Duplicate paths keep the values of their last
    // row.
    String filesAndGroupIdArray[][] = context.getDocStoreMgr().getFilesInDirWithPriv(lastDir);
    Map fileGroupIdMap = new HashMap();
    Map filePrivMap = new HashMap();

	for (int i=0; i<filesAndGroupIdArray.length; ++i)
	{
		if (filesAndGroupIdArray[i][0] == null || directories.contains(filesAndGroupIdArray[i][0] + "/")) continue;
		fileGroupIdMap.put(filesAndGroupIdArray[i][0], filesAndGroupIdArray[i][1]);
		filePrivMap.put(filesAndGroupIdArray[i][0], Boolean.valueOf(filesAndGroupIdArray[i][2]));
	}

	String fileArray[] = (String[]) fileGroupIdMap.keySet().toArray(new String[0]);
	Arrays.sort(fileArray);
	for (int i=0; i<fileArray.length; ++i)
	{
		// The group id falls back to the default object group; it decides both the delete right
		// and the view right checked below.
		int objectGroupId = StringUtils.checkInt("" + fileGroupIdMap.get(fileArray[i]), context.getSecurityContext().getDefaultObjectGroupId());

		// Delete needs the delete right and a false flag. Files without the view right get no row
		// at all.
		boolean canDelete = context.getSecurityContext().hasAccess(ObjectActionInfo.DocStore__delete_files, objectGroupId)
							&& !((Boolean)filePrivMap.get(fileArray[i])).booleanValue();
		boolean canView = context.getSecurityContext().hasAccess(ObjectActionInfo.DocStore__view_files, objectGroupId);

		String path2 = fileArray[i];
		String dir2 = StringUtils.escapeForHTML(StringUtils.getNameFromPath(fileArray[i]));
		// Each row defines script variables path_i and sPath_i, which its onclick handlers use by
		// name. The index i is the position in the sorted array, so files hidden for lack of the
		// view right leave gaps in the numbering.
		String js = StringUtils.escapeForJS(StringUtils.escapeWithEntities(path2));
		if (canView)
		{

		StringBuffer row = new StringBuffer();
		row.append("<script>" +
				"var path_" + i + " = \"" + js + "\";\n"
				+ "var sPath_" + i + " = \"" + StringUtils.escapeForHTML(StringUtils.escapeForJS(path2)) + "\";"
				+ "</script>\n");

        // The file name opens the document URL in a new window.
        row.append("<a target=_blank href='" + Tools.getDocURL(ctx, path2) + "'>");
        row.append("<img align='absmiddle' src='" + context.getImageSrc(ResourceList.SPECS_IMAGE_IMG_LEAF) + "' border='0'>");
        row.append("&nbsp;");
		row.append(dir2 + "</a>");

        // view property
		row.append(
			"<a href='' onclick='submit_sel_file_form_by_path(" + ("path_" + i) + "); return false;'>"
                        + "<img align=absmiddle src='" + context.getImageSrc(ResourceList.SPECS_IMAGE_SPEC_NODE_DETAILS) + "' border='0'>"
                        + StringUtils.escapeForHTML(context.getImageAlt(ResourceList.SPECS_IMAGE_SPEC_NODE_DETAILS)) +"</a>"
			);

		// remove button
		if (canDelete)
		{

		// The delete link passes both the submitted path and the display path, so
		// submit_del_file_form_by_path can confirm before posting.
		row.append(
			"&nbsp;<a href='' onclick='submit_del_file_form_by_path(" + ("path_" + i) + "  , " + ("sPath_" + i) + "); return false;'>"
                        + "<img align='absmiddle' src='" + context.getImageSrc(ResourceList.SPECS_IMAGE_REMOVE_SPEC_NODE) + "' border='0'>"
                        + StringUtils.escapeForHTML(context.getImageAlt(ResourceList.SPECS_IMAGE_REMOVE_SPEC_NODE)) +"</a>"
			);

		}

		// access button

		row.append(
			"&nbsp;<a href='' onclick='submit_access_form_by_path(" + ("path_" + i) + "); return false;'>"
                        + "<img align='absmiddle' src='" + context.getImageSrc(ResourceList.SECURITY_IMAGE_EDIT_ACCESS) + "' border=0>"
                        + StringUtils.escapeForHTML(context.getImageAlt(ResourceList.SECURITY_IMAGE_EDIT_ACCESS)) +"</a>"
			);

		detailTable.addRow(new String[] { row.toString() });

		} // if (canView)
	}


    // Writes the table, then the TableBean paging form.
    out.println(detailTable.displayTable());

    out.println(TableBean.displayForm(context, request, subMenu));

    _writeText(response, pageout, _wl_block87, _wl_block87Bytes);

	// The only button is the back link built earlier from the request.
	ButtonList buttons = new ButtonList();
    buttons.addButton(context, backLink);

    out.println(ctx.getGUIContext().getLook().getScroller(subMenu, buttons));
	out.println(buttons.toString());

    _writeText(response, pageout, _wl_block88, _wl_block88Bytes);
    out.print( Tools.getURL(context, subMenu));
    _writeText(response, pageout, _wl_block89, _wl_block89Bytes);
    out.print( backLink.getIntoForm());
    _writeText(response, pageout, _wl_block90, _wl_block90Bytes);
    out.print( Tools.getURL(context, subMenu) );
    _writeText(response, pageout, _wl_block91, _wl_block91Bytes);

	// More than 26 rows adds the start-row field, for example 27 rows do and 26 do not.
	if (detailTable.getNumberOfRows()  > 26)
	{
    _writeText(response, pageout, _wl_block92, _wl_block92Bytes);
    out.print( detailTable.getTableStartAtRow());
    _writeText(response, pageout, _wl_block93, _wl_block93Bytes);

	}
    _writeText(response, pageout, _wl_block94, _wl_block94Bytes);
    out.print( backLink.getIntoForm());
    _writeText(response, pageout, _wl_block95, _wl_block95Bytes);
    // The access form targets the document-access edit page and the file form the view-document
    // page. Both carry backLinkAccess, which leads back to this browse page.
    out.print( Tools.getURL(context, ResourceList.PAGE_OBJ_EDIT_DOC_ACCESS) );
    _writeText(response, pageout, _wl_block96, _wl_block96Bytes);
    out.print( backLinkAccess.getIntoForm());
    _writeText(response, pageout, _wl_block97, _wl_block97Bytes);
    out.print( Tools.getURL(context, ResourceList.PAGE_OBJ_ADM_VIEW_DOCUMENT) );
    _writeText(response, pageout, _wl_block98, _wl_block98Bytes);
    out.print( backLinkAccess.getIntoForm());
    _writeText(response, pageout, _wl_block99, _wl_block99Bytes);
    _writeText(response, pageout, _wl_block100, _wl_block100Bytes);
    _writeText(response, pageout, _wl_block101, _wl_block101Bytes);
    _writeText(response, pageout, _wl_block102, _wl_block102Bytes);

    _writeText(response, pageout, _wl_block103, _wl_block103Bytes);

    }

    // Closes the body section of the performance log, opened after the header on both the listing
    // and the warning path.
    ctx.getPerfLog().end("Page::Body::" + ctx.getPageURL(subMenu));

    _writeText(response, pageout, _wl_block104, _wl_block104Bytes);

  // A failure while reporting server time is only printed, so it cannot abort the page footer.
  try
  {
    timer.stop();
    out.println("sPerformance += \"[Server (ms): " + timer.getDiff() + "]\";");
    AustinPerformance.update(subMenu, timer.getDiff());
  }
  catch (Throwable e)
  {
    e.printStackTrace();
  }

    _writeText(response, pageout, _wl_block105, _wl_block105Bytes);

    // The look's bottom row comes before the closing body and html tags in _wl_block106.
    out.println(ctx.getGUIContext().getLook().displayBottomRow(subMenu));
    _writeText(response, pageout, _wl_block106, _wl_block106Bytes);
    _writeText(response, pageout, _wl_block107, _wl_block107Bytes);
    _writeText(response, pageout, _wl_block108, _wl_block108Bytes);
    _writeText(response, pageout, _wl_block109, _wl_block109Bytes);
    _writeText(response, pageout, _wl_block110, _wl_block110Bytes);
    _writeText(response, pageout, _wl_block111, _wl_block111Bytes);
    _writeText(response, pageout, _wl_block112, _wl_block112Bytes);
    _writeText(response, pageout, _wl_block113, _wl_block113Bytes);
    _writeText(response, pageout, _wl_block114, _wl_block114Bytes);
    _writeText(response, pageout, _wl_block115, _wl_block115Bytes);
    _writeText(response, pageout, _wl_block116, _wl_block116Bytes);
    _writeText(response, pageout, _wl_block117, _wl_block117Bytes);
    } // end of try
	catch(Throwable t)
	{
		// The default error output is a script that sends the top window to the static error page.
		String errmsg = "<script language=\"JavaScript\">\n";
			errmsg += "top.document.location.href = \"" + Tools.getURL( ctx, ResourceList.PAGE_OBJ_STATIC_ERROR) + "\"\n";
			errmsg += "</" + "script>\n";

		try {

		Logger logger = Logger.getLogger("jsp.footer");

		// Only exceptions that are not AustinException are logged here.
		if (!(t instanceof AustinException)) // write unexpected exceptions to log for debugging
		{
			logger.error("Not an AustinException", t);
		}


		// With exception_visible exactly "true" and an Austin user, the redirect is replaced by
		// the stack trace shown through showError.
		if ("true".equals(Configuration.getValue("exception_visible", "")) && ctx.isAustin())
		{
			// in debug mode, show stack trace
			CharArrayWriter tmpSW = new CharArrayWriter(1000);
			PrintWriter tmpPW = new PrintWriter(tmpSW);
			t.printStackTrace(tmpPW);
			errmsg = UtilBean.showError(ctx, tmpSW.toString());
			tmpPW.close();
		}

		}
		catch (Throwable tmp)
		{
		}
		finally
		{
			out.println(errmsg);
		}
	}
	finally
	{
		//clean up connection
		try{
		// Cleans up the database context, ends the page log section, opens a transaction, dumps
		// the performance log and commits. Any failure in these steps rolls back and is logged,
		// and the final cleanUp runs either way.
		ctx.getDBContext().cleanUp();
		ctx.getPerfLog().end("Page::" + ctx.getPageURL(subMenu));
		ctx.getDBContext().useTransaction();
		ctx.getPerfLog().dump();
		ctx.getDBContext().commit();
		}
		catch (Throwable t)
		{
			ctx.getDBContext().rollback();
	  		t.printStackTrace();

			//write out to the log file
			Logger logger = Logger.getLogger("jsp.footer");
			logger.error("Performance: rollback", t);
		}
		finally
		{
			ctx.getDBContext().cleanUp();
		}

		// Pairs with FuzaoThread.registerJSP near the start of the page; it runs on every path
		// that reached the registration.
		FuzaoThread.unregisterThread();

	} // end of finally


    // A forward URL still set on the GUI context after the page has run replaces the rendered
    // output. It is cleared first, so the next request does not forward again.
    if (null != ctx && null != ctx.getGUIContext() && ctx.getGUIContext().isJSPForwardSet())
    {
		StringBuffer params = new StringBuffer("");
        HashMap paramsMap = ctx.getGUIContext().getJSPForwardParams();
        if (null != paramsMap && paramsMap.size() > 0)
        {
			int index = 0;
			// Parameters are joined as "?" for the first and "&" for the rest, for example {x=1,
			// y=2} gives "?x=1&y=2"; HashMap iteration order decides which comes first.
			for (java.util.Iterator it = paramsMap.entrySet().iterator(); it.hasNext(); ++index)
			{
	            Map.Entry entry = (Map.Entry)it.next();
	            String paramName = (String)entry.getKey();
	            String paramValue = (String)entry.getValue();
				if (index == 0)
				{
					params.append("?" + paramName + "=" + paramValue + "");
				}
				else
				{
					params.append("&" + paramName + "=" + paramValue + "");
				}
			}
        }

        // The parameter text is encoded as UTF-8 and those bytes are read back as ISO8859-1
        // characters, so a non-ASCII character such as "é" becomes two characters.
        String forwardURL = ctx.getGUIContext().getJSPForwardURL() + new String(params.toString().getBytes("UTF-8"),"ISO8859-1");
        ctx.getGUIContext().setJSPForwardURL(null);
        // Buffered page output is discarded so that only the forwarded page is sent.
        out.clear();
        pageContext.forward(forwardURL);
        return;
    }

    // another chunk of html
    _writeText(response, pageout, _wl_block118, _wl_block118Bytes);
    _writeText(response, pageout, _wl_block119, _wl_block119Bytes);
    _writeText(response, pageout, _wl_block120, _wl_block120Bytes);
    } catch (Throwable __ee__) {
    	// Pops nested body writers until the original page writer is current again, then hands the
    	// exception to the page context's handler.
    	for (; pageout != null && pageout != _origPageOut; pageout = pageContext.popBody());
    	((PageContextImpl) pageContext).handlePageException(__ee__);
    }
  }
  }
