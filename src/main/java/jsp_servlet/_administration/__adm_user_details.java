/*
 * Renders the user-details administration page as HTML: it makes sure the session holds a context
 * object, forwards to the login page when that context's security state is invalid, and checks the
 * page privilege. It then writes a shared page header with a session-timeout script and a
 * breadcrumb, followed by either a no-privilege warning or the user form. The form's fields come
 * from the request, or from stored user data when a user id is given and the action is not
 * save_user; an organization selector, a password table and buttons follow. The page closes with
 * timing output and a footer, cleans up the database context and commits the performance log, and
 * may finally forward to a URL that the context recorded. All static markup is kept as paired
 * string and byte-array constants, and _writeText chooses between the two for every write.
 */
package jsp_servlet._administration;

import com.ibm.ccd.common.appsvr.current.context.FuzaoRequest;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enum_.gen.CategoryTreeTypeEnum;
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
import com.ibm.ccd.common.security.gui.UserView;
import com.ibm.ccd.common.security.interfaces.IUserData;
import com.ibm.ccd.common.selectBeans.BackLink;
import com.ibm.ccd.common.util.ButtonList;
import com.ibm.ccd.common.util.Checks;
import com.ibm.ccd.common.util.Configuration;
import com.ibm.ccd.common.util.Const;
import com.ibm.ccd.common.util.FuzaoThread;
import com.ibm.ccd.common.util.LocaleUtils;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.common.util.Utils;
import com.ibm.ccd.content.interfaces.ICategory;
import com.ibm.ccd.content.interfaces.ICategoryTree;
import com.ibm.ccd.perf.common.AustinPerformance;
import com.ibm.ccd.perf.common.AustinTimer;

import java.io.CharArrayWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.StringTokenizer;

import javax.servlet.ServletConfig;
import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.ServletResponse;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

/**
 * One instance serves every request through _jspService; the only state it keeps across requests
 * is in static fields, so all requests share it.
 */
public final class __adm_user_details extends weblogic.servlet.jsp.JspBase implements weblogic.servlet.jsp.StaleIndicator {
	/**
	 * The page identifier drives the whole page: title, menu and breadcrumb lookup, privilege
	 * check, activity logging, performance-log keys and the form's post URL all use it. The field
	 * is static and not final, so every request reads the same value.
	 */
	static int subMenu = ResourceList.PAGE_OBJ_ADM_USER_DETAILS;

	static final String cvsHeader = "$Header: //depot/dev/release/5_2_1/main/public_html/administration/adm_user_details.jsp#1 $";

	static final String cvsTagName = "$Name$";

	/**
	 * Starts as true and is set to false by _getBytes if the ISO8859_1 charset is missing; after
	 * that, _writeText always falls back to printing strings. Nothing sets it back to true.
	 */
	private static boolean _WL_ENCODED_BYTES_OK = true;

	/**
	 * Names the same charset that _getBytes passes as a literal when it builds every byte
	 * constant.
	 */
	private static final String _WL_ORIGINAL_ENCODING = "ISO8859_1";

	/**
	 * Each _wl_blockN string is paired with a _wl_blockNBytes array that holds the same text
	 * encoded as ISO8859_1. _jspService passes both to _writeText in a fixed order, and that order
	 * is the layout of the page. This first pair is the HTML comment block at the top of the
	 * output.
	 */
	private final static java.lang.String _wl_block0 = "<!-- \n-- Acme Confidential\n-- OCO Source Materials\n-- 5724-I68.\n-- (C) Copyright Acme Corp. 2000, 2004 - All Rights Reserved.\n-- US Government Users Restricted Rights - Use, duplication or disclosure \n-- restricted by GSA ADP Schedule Contract with Acme Corp.\n--> \n\n";

	/**
	 * Static initializers run top to bottom, so each _getBytes call here runs before any request,
	 * and a charset failure affects every request.
	 */
	private final static byte[] _wl_block0Bytes = _getBytes("<!-- \n-- Acme Confidential\n-- OCO Source Materials\n-- 5724-I68.\n-- (C) Copyright Acme Corp. 2000, 2004 - All Rights Reserved.\n-- US Government Users Restricted Rights - Use, duplication or disclosure \n-- restricted by GSA ADP Schedule Contract with Acme Corp.\n--> \n\n");

	/**
	 * The many one- and two-newline blocks are the whitespace written between code sections;
	 * removing one changes only the whitespace in the output.
	 */
	private final static java.lang.String _wl_block1 = "\n";

	private final static byte[] _wl_block1Bytes = _getBytes("\n");

	private final static java.lang.String _wl_block2 = "\n";

	private final static byte[] _wl_block2Bytes = _getBytes("\n");

	private final static java.lang.String _wl_block3 = "\n";

	private final static byte[] _wl_block3Bytes = _getBytes("\n");

	private final static java.lang.String _wl_block4 = "\n";

	private final static byte[] _wl_block4Bytes = _getBytes("\n");

	private final static java.lang.String _wl_block5 = "\n";

	private final static byte[] _wl_block5Bytes = _getBytes("\n");

	private final static java.lang.String _wl_block6 = "\n";

	private final static byte[] _wl_block6Bytes = _getBytes("\n");

	private final static java.lang.String _wl_block7 = "\n";

	private final static byte[] _wl_block7Bytes = _getBytes("\n");

	private final static java.lang.String _wl_block8 = "\n";

	private final static byte[] _wl_block8Bytes = _getBytes("\n");

	private final static java.lang.String _wl_block9 = "\n";

	private final static byte[] _wl_block9Bytes = _getBytes("\n");

	private final static java.lang.String _wl_block10 = "\n\n";

	private final static byte[] _wl_block10Bytes = _getBytes("\n\n");

	private final static java.lang.String _wl_block11 = "\n";

	private final static byte[] _wl_block11Bytes = _getBytes("\n");

	private final static java.lang.String _wl_block12 = "\n\n";

	private final static byte[] _wl_block12Bytes = _getBytes("\n\n");

	private final static java.lang.String _wl_block13 = "\n";

	private final static byte[] _wl_block13Bytes = _getBytes("\n");

	private final static java.lang.String _wl_block14 = "\n";

	private final static byte[] _wl_block14Bytes = _getBytes("\n");

	private final static java.lang.String _wl_block15 = "\n";

	private final static byte[] _wl_block15Bytes = _getBytes("\n");

	private final static java.lang.String _wl_block16 = "\n";

	private final static byte[] _wl_block16Bytes = _getBytes("\n");

	private final static java.lang.String _wl_block17 = "\n";

	private final static byte[] _wl_block17Bytes = _getBytes("\n");

	private final static java.lang.String _wl_block18 = "\n";

	private final static byte[] _wl_block18Bytes = _getBytes("\n");

	private final static java.lang.String _wl_block19 = "\n";

	private final static byte[] _wl_block19Bytes = _getBytes("\n");

	private final static java.lang.String _wl_block20 = "\n";

	private final static byte[] _wl_block20Bytes = _getBytes("\n");

	private final static java.lang.String _wl_block21 = "\n";

	private final static byte[] _wl_block21Bytes = _getBytes("\n");

	private final static java.lang.String _wl_block22 = "\n\n";

	private final static byte[] _wl_block22Bytes = _getBytes("\n\n");

	private final static java.lang.String _wl_block23 = "\n\n";

	private final static byte[] _wl_block23Bytes = _getBytes("\n\n");

	private final static java.lang.String _wl_block24 = "\n";

	private final static byte[] _wl_block24Bytes = _getBytes("\n");

	private final static java.lang.String _wl_block25 = "\n";

	private final static byte[] _wl_block25Bytes = _getBytes("\n");

	private final static java.lang.String _wl_block26 = "\n";

	private final static byte[] _wl_block26Bytes = _getBytes("\n");

	private final static java.lang.String _wl_block27 = "\n";

	private final static byte[] _wl_block27Bytes = _getBytes("\n");

	private final static java.lang.String _wl_block28 = "\n\n";

	private final static byte[] _wl_block28Bytes = _getBytes("\n\n");

	private final static java.lang.String _wl_block29 = "\n";

	private final static byte[] _wl_block29Bytes = _getBytes("\n");

	private final static java.lang.String _wl_block30 = "\n";

	private final static byte[] _wl_block30Bytes = _getBytes("\n");

	/**
	 * A second copy of the leading HTML comment block, written once the privilege checks have run.
	 */
	private final static java.lang.String _wl_block31 = "<!-- \n-- Acme Confidential\n-- OCO Source Materials\n-- 5724-I68.\n-- (C) Copyright Acme Corp. 2000, 2004 - All Rights Reserved.\n-- US Government Users Restricted Rights - Use, duplication or disclosure \n-- restricted by GSA ADP Schedule Contract with Acme Corp.\n--> \n";

	private final static byte[] _wl_block31Bytes = _getBytes("<!-- \n-- Acme Confidential\n-- OCO Source Materials\n-- 5724-I68.\n-- (C) Copyright Acme Corp. 2000, 2004 - All Rights Reserved.\n-- US Government Users Restricted Rights - Use, duplication or disclosure \n-- restricted by GSA ADP Schedule Contract with Acme Corp.\n--> \n");

	private final static java.lang.String _wl_block32 = "\n";

	private final static byte[] _wl_block32Bytes = _getBytes("\n");

	private final static java.lang.String _wl_block33 = "\n";

	private final static byte[] _wl_block33Bytes = _getBytes("\n");

	private final static java.lang.String _wl_block34 = "\n";

	private final static byte[] _wl_block34Bytes = _getBytes("\n");

	private final static java.lang.String _wl_block35 = "\n";

	private final static byte[] _wl_block35Bytes = _getBytes("\n");

	private final static java.lang.String _wl_block36 = "\n";

	private final static byte[] _wl_block36Bytes = _getBytes("\n");

	private final static java.lang.String _wl_block37 = "\n";

	private final static byte[] _wl_block37Bytes = _getBytes("\n");

	private final static java.lang.String _wl_block38 = "\n";

	private final static byte[] _wl_block38Bytes = _getBytes("\n");

	private final static java.lang.String _wl_block39 = "\n";

	private final static byte[] _wl_block39Bytes = _getBytes("\n");

	private final static java.lang.String _wl_block40 = "\n";

	private final static byte[] _wl_block40Bytes = _getBytes("\n");

	private final static java.lang.String _wl_block41 = "\n";

	private final static byte[] _wl_block41Bytes = _getBytes("\n");

	private final static java.lang.String _wl_block42 = "\n";

	private final static byte[] _wl_block42Bytes = _getBytes("\n");

	private final static java.lang.String _wl_block43 = "\n";

	private final static byte[] _wl_block43Bytes = _getBytes("\n");

	private final static java.lang.String _wl_block44 = "\n";

	private final static byte[] _wl_block44Bytes = _getBytes("\n");

	private final static java.lang.String _wl_block45 = "\n";

	private final static byte[] _wl_block45Bytes = _getBytes("\n");

	/**
	 * Adds the script include that the page header loads first.
	 */
	private final static java.lang.String _wl_block46 = "\n\n\n<!-- i18n_begin by pmorgan, 2004-07-19 -->\n\n<script src=\"/js/includefiles/js/tools_js_include.jsp\"></script>\t\n<!-- i18n_end by pmorgan, 2004-07-19 -->\n\n";

	private final static byte[] _wl_block46Bytes = _getBytes("\n\n\n<!-- i18n_begin by pmorgan, 2004-07-19 -->\n\n<script src=\"/js/includefiles/js/tools_js_include.jsp\"></script>\t\n<!-- i18n_end by pmorgan, 2004-07-19 -->\n\n");

	private final static java.lang.String _wl_block47 = "\n";

	private final static byte[] _wl_block47Bytes = _getBytes("\n");

	private final static java.lang.String _wl_block48 = "\n";

	private final static byte[] _wl_block48Bytes = _getBytes("\n");

	/**
	 * Opens a script with a start-time variable and a popup helper, show(obj). The string ends
	 * inside an open td tag, so the fontStyle value printed next becomes an attribute of that tag
	 * before block50 carries on.
	 */
	private final static java.lang.String _wl_block49 = "\n\n<script>var initialTime = (new Date()).valueOf();</script>\n\n\n<script language=\"JavaScript\">\n    var pagectx = new Object();\n    // i18n_begin by rvance, 2004-07-12\n    var oPopup = window.createPopup();\nfunction show(obj)\n{   \n    \n    var display='<table><tr><td nowrap ";

	private final static byte[] _wl_block49Bytes = _getBytes("\n\n<script>var initialTime = (new Date()).valueOf();</script>\n\n\n<script language=\"JavaScript\">\n    var pagectx = new Object();\n    // i18n_begin by rvance, 2004-07-12\n    var oPopup = window.createPopup();\nfunction show(obj)\n{   \n    \n    var display='<table><tr><td nowrap ");

	/**
	 * Finishes show(obj). It first shows the popup at zero size to read the real width of the
	 * selected option's text from scrollWidth, hides it, and then shows it at the mouse offsets
	 * with that width and a fixed height of 25.
	 */
	private final static java.lang.String _wl_block50 = " style=\"BORDER-RIGHT: black 1px solid; PADDING-RIGHT: 0px; BORDER-TOP: black 1px solid; PADDING-LEFT: 0px; FILTER: progid:DXImageTransform.Microsoft.Gradient(GradientType=0, StartColorStr=#F3F3D8, EndColorStr=#FFFFFF); LEFT: 0px; PADDING-BOTTOM: 0px; FONT: 10pt; BORDER-LEFT: black 1px solid;  PADDING-TOP: 0px; BORDER-BOTTOM: black 1px solid; POSITION: absolute; TOP: 0px; \"/>';     \n    display+=obj.options[obj.selectedIndex].text;\n    display+='</td></tr></table>';\n    oPopup.document.body.innerHTML =display; \n    var popupBody = oPopup.document.body; \n    // The following popup object is used only to detect what height the\n    // displayed popup object should be using the scrollHeight property.\n    // This is important because the size of the popup object varies\n    // depending on the length of the definition text. This first\n    // popup object is not seen by the user.\n    oPopup.show(0, 0, 0, 25); \n    var realWidth= popupBody.scrollWidth;\n    // Hides the dimension detector popup object.\n    oPopup.hide(); \n    \n    var lefter2 = event.offsetY+0;\n    var topper2 = event.offsetX+0; \n    oPopup.show(topper2, lefter2,realWidth, 25, obj);\n}\n//i18n_end\n</script>\n\n\n<script>var initialTime = (new Date()).valueOf();</script>\n";

	private final static byte[] _wl_block50Bytes = _getBytes(" style=\"BORDER-RIGHT: black 1px solid; PADDING-RIGHT: 0px; BORDER-TOP: black 1px solid; PADDING-LEFT: 0px; FILTER: progid:DXImageTransform.Microsoft.Gradient(GradientType=0, StartColorStr=#F3F3D8, EndColorStr=#FFFFFF); LEFT: 0px; PADDING-BOTTOM: 0px; FONT: 10pt; BORDER-LEFT: black 1px solid;  PADDING-TOP: 0px; BORDER-BOTTOM: black 1px solid; POSITION: absolute; TOP: 0px; \"/>';     \n    display+=obj.options[obj.selectedIndex].text;\n    display+='</td></tr></table>';\n    oPopup.document.body.innerHTML =display; \n    var popupBody = oPopup.document.body; \n    // The following popup object is used only to detect what height the\n    // displayed popup object should be using the scrollHeight property.\n    // This is important because the size of the popup object varies\n    // depending on the length of the definition text. This first\n    // popup object is not seen by the user.\n    oPopup.show(0, 0, 0, 25); \n    var realWidth= popupBody.scrollWidth;\n    // Hides the dimension detector popup object.\n    oPopup.hide(); \n    \n    var lefter2 = event.offsetY+0;\n    var topper2 = event.offsetX+0; \n    oPopup.show(topper2, lefter2,realWidth, 25, obj);\n}\n//i18n_end\n</script>\n\n\n<script>var initialTime = (new Date()).valueOf();</script>\n");

	/**
	 * Opens the html tag without closing it, so block52 can add a right-to-left direction
	 * attribute before block53 closes the tag.
	 */
	private final static java.lang.String _wl_block51 = "\n\n<html ";

	private final static byte[] _wl_block51Bytes = _getBytes("\n\n<html ");

	/**
	 * Written only when the locale belongs to a bidirectional region; see the check in
	 * _jspService.
	 */
	private final static java.lang.String _wl_block52 = " dir=\"RTL\" ";

	private final static byte[] _wl_block52Bytes = _getBytes(" dir=\"RTL\" ");

	/**
	 * Ends the html tag and opens head and title; the page title is printed between this block and
	 * block54.
	 */
	private final static java.lang.String _wl_block53 = ">\n<head>\n<title>";

	private final static byte[] _wl_block53Bytes = _getBytes(">\n<head>\n<title>");

	/**
	 * Closes the title and starts a meta charset attribute, which is completed by the printed
	 * Const.CHARSET_VALUE and block55.
	 */
	private final static java.lang.String _wl_block54 = "</title>\n<LINK rel=\"stylesheet\" type=\"text/css\" href=\"/help/HelpStyle.css\">\n<meta http-equiv=\"Content-Type\" content=\"text/html; charset=";

	private final static byte[] _wl_block54Bytes = _getBytes("</title>\n<LINK rel=\"stylesheet\" type=\"text/css\" href=\"/help/HelpStyle.css\">\n<meta http-equiv=\"Content-Type\" content=\"text/html; charset=");

	private final static java.lang.String _wl_block55 = "\">\n\n";

	private final static byte[] _wl_block55Bytes = _getBytes("\">\n\n");

	private final static java.lang.String _wl_block56 = "\n<script src=\"/js/tools.js\"></script>\n\n";

	private final static byte[] _wl_block56Bytes = _getBytes("\n<script src=\"/js/tools.js\"></script>\n\n");

	/**
	 * Loads the menu scripts and skins and sets the shared hover timings of the menu to 250 ms.
	 */
	private final static java.lang.String _wl_block57 = "\n<script type=\"text/javascript\" src=\"/menu4/js/poslib.js\"></script>\n<script type=\"text/javascript\" src=\"/menu4/js/scrollbutton.js\"></script>\n<script type=\"text/javascript\" src=\"/menu4/js/menu4.js\"></script>\n\n<link type=\"text/css\" rel=\"StyleSheet\" href=\"/menu4/skins/winclassic.css\" />\n<link type=\"text/css\" rel=\"StyleSheet\" href=\"/menu4/skins/winxp.css\" />\n\n<script>\nfunction nyi() { alert('not yet implemented');}\nMenu.prototype.cssFile = \"/menu4/skins/winxp.css\";\n//Menu.prototype.mouseHoverDisabled = true;\nMenu.prototype.showTimeout = 250;\nMenu.prototype.closeTimeout = 250;\n</script>\n\n\n";

	private final static byte[] _wl_block57Bytes = _getBytes("\n<script type=\"text/javascript\" src=\"/menu4/js/poslib.js\"></script>\n<script type=\"text/javascript\" src=\"/menu4/js/scrollbutton.js\"></script>\n<script type=\"text/javascript\" src=\"/menu4/js/menu4.js\"></script>\n\n<link type=\"text/css\" rel=\"StyleSheet\" href=\"/menu4/skins/winclassic.css\" />\n<link type=\"text/css\" rel=\"StyleSheet\" href=\"/menu4/skins/winxp.css\" />\n\n<script>\nfunction nyi() { alert('not yet implemented');}\nMenu.prototype.cssFile = \"/menu4/skins/winxp.css\";\n//Menu.prototype.mouseHoverDisabled = true;\nMenu.prototype.showTimeout = 250;\nMenu.prototype.closeTimeout = 250;\n</script>\n\n\n");

	private final static java.lang.String _wl_block58 = "\n\n";

	private final static byte[] _wl_block58Bytes = _getBytes("\n\n");

	private final static java.lang.String _wl_block59 = "\n\n";

	private final static byte[] _wl_block59Bytes = _getBytes("\n\n");

	private final static java.lang.String _wl_block60 = "\n\n";

	private final static byte[] _wl_block60Bytes = _getBytes("\n\n");

	/**
	 * Blocks 61 to 71 make up one session-keepalive script. Each block ends where _jspService
	 * prints a number: either the warning threshold in milliseconds or the timeout message. Keep
	 * that alternation intact when editing any of them.
	 */
	private final static java.lang.String _wl_block61 = "\n<script language=\"JavaScript\">\n\n\n    setLastPostTime();\n    function resetTrigoSessionIE4()\n    {\n        var timeSinceLastPost = new Date().valueOf() - getLastPostTime();\n        if (timeSinceLastPost >= ";

	private final static byte[] _wl_block61Bytes = _getBytes("\n<script language=\"JavaScript\">\n\n\n    setLastPostTime();\n    function resetTrigoSessionIE4()\n    {\n        var timeSinceLastPost = new Date().valueOf() - getLastPostTime();\n        if (timeSinceLastPost >= ");

	/**
	 * After the threshold test, it opens a confirm dialog whose message text is printed next.
	 */
	private final static java.lang.String _wl_block62 = ")\n        {\n            if (window.confirm(\"";

	private final static byte[] _wl_block62Bytes = _getBytes(")\n        {\n            if (window.confirm(\"");

	/**
	 * If the user confirms, it submits the hidden reset form and re-arms the check; the delay is
	 * printed next.
	 */
	private final static java.lang.String _wl_block63 = "\"))\n            {\n                var f = document.reset_session_form;\n                f.submit();\n                window.setTimeout(\"resetTrigoSessionIE4()\", ";

	private final static byte[] _wl_block63Bytes = _getBytes("\"))\n            {\n                var f = document.reset_session_form;\n                f.submit();\n                window.setTimeout(\"resetTrigoSessionIE4()\", ");

	/**
	 * If the threshold has not been reached, it re-arms the timer for the remaining time, which is
	 * the printed threshold minus the elapsed time.
	 */
	private final static java.lang.String _wl_block64 = ");\n            }\n        }\n        else\n        {\n            window.setTimeout(\"resetTrigoSessionIE4()\", ";

	private final static byte[] _wl_block64Bytes = _getBytes(");\n            }\n        }\n        else\n        {\n            window.setTimeout(\"resetTrigoSessionIE4()\", ");

	/**
	 * The popup variant does the same threshold test, for browsers that do not take the IE4 path.
	 */
	private final static java.lang.String _wl_block65 = "-timeSinceLastPost);\n        }\n    }\n\n    function resetTrigoSessionPopup(a) {\n        var timeSinceLastPost = new Date().valueOf() - getLastPostTime();\n        if (timeSinceLastPost >= ";

	private final static byte[] _wl_block65Bytes = _getBytes("-timeSinceLastPost);\n        }\n    }\n\n    function resetTrigoSessionPopup(a) {\n        var timeSinceLastPost = new Date().valueOf() - getLastPostTime();\n        if (timeSinceLastPost >= ");

	/**
	 * Once the threshold is reached, it opens a small centered window whose own script asks for
	 * confirmation; the message is printed next, inside a double-quoted string within a
	 * single-quoted writeln argument.
	 */
	private final static java.lang.String _wl_block66 = ")\n        {\n            h = 100;\n            w = 100;\n            y = (screen.availHeight) ? (screen.availHeight-h)/2 : 0;\n            x = (screen.availWidth) ? (screen.availWidth-w)/2 : 0;\n            settings = 'height=' + h + ',width=' + w + ',top=' + y + ',left=' + x + ',resizable'\n                \n            reset_session_window = openTrigoPopupWin(\"/blank.html\", h, w, y, x);\n            reset_session_window.document.writeln('<html><body>');\n            reset_session_window.document.writeln('<form name=reset_session_form action=\"/blank.jsp\"></form>');\n            reset_session_window.document.writeln('<script language=\"JavaScript\">');\n            reset_session_window.document.writeln('    if (window.confirm(\"";

	private final static byte[] _wl_block66Bytes = _getBytes(")\n        {\n            h = 100;\n            w = 100;\n            y = (screen.availHeight) ? (screen.availHeight-h)/2 : 0;\n            x = (screen.availWidth) ? (screen.availWidth-w)/2 : 0;\n            settings = 'height=' + h + ',width=' + w + ',top=' + y + ',left=' + x + ',resizable'\n                \n            reset_session_window = openTrigoPopupWin(\"/blank.html\", h, w, y, x);\n            reset_session_window.document.writeln('<html><body>');\n            reset_session_window.document.writeln('<form name=reset_session_form action=\"/blank.jsp\"></form>');\n            reset_session_window.document.writeln('<script language=\"JavaScript\">');\n            reset_session_window.document.writeln('    if (window.confirm(\"");

	/**
	 * Inside the popup, confirming submits the reset form and re-arms the check in the opener
	 * window; the delay is printed next.
	 */
	private final static java.lang.String _wl_block67 = "\"))');\n            reset_session_window.document.writeln('    {');\n            reset_session_window.document.writeln('        document.reset_session_form.submit();');\n            reset_session_window.document.writeln('        opener.setTimeout(\"resetTrigoSessionPopup()\", ";

	private final static byte[] _wl_block67Bytes = _getBytes("\"))');\n            reset_session_window.document.writeln('    {');\n            reset_session_window.document.writeln('        document.reset_session_form.submit();');\n            reset_session_window.document.writeln('        opener.setTimeout(\"resetTrigoSessionPopup()\", ");

	/**
	 * Closes the popup's script and the window; otherwise it re-arms for the remaining time.
	 */
	private final static java.lang.String _wl_block68 = ");');\n            reset_session_window.document.writeln('    }');\n            reset_session_window.document.writeln('<\\/script>');\n            reset_session_window.document.writeln('</body></html>');\n            reset_session_window.close();\n        }\n        else\n        {\n            window.setTimeout(\"resetTrigoSessionPopup()\", ";

	private final static byte[] _wl_block68Bytes = _getBytes(");');\n            reset_session_window.document.writeln('    }');\n            reset_session_window.document.writeln('<\\/script>');\n            reset_session_window.document.writeln('</body></html>');\n            reset_session_window.close();\n        }\n        else\n        {\n            window.setTimeout(\"resetTrigoSessionPopup()\", ");

	/**
	 * On IE4 it writes a hidden iframe and a GET form that targets it, so a session reset does not
	 * reload the page, and then starts the first timer.
	 */
	private final static java.lang.String _wl_block69 = "-timeSinceLastPost);\n        }\n    }\n\n    if (IE4)\n    {\n        document.writeln(\"<iframe src='/blank.html' application=yes height=0 width=0 name=hidden_frame_for_reset_session_form></iframe>\");\n        document.writeln(\"<form name=reset_session_form method=get target=hidden_frame_for_reset_session_form \");\n        document.writeln(\" action='/blank.jsp'></form>\");\n        window.setTimeout(\"resetTrigoSessionIE4()\", ";

	private final static byte[] _wl_block69Bytes = _getBytes("-timeSinceLastPost);\n        }\n    }\n\n    if (IE4)\n    {\n        document.writeln(\"<iframe src='/blank.html' application=yes height=0 width=0 name=hidden_frame_for_reset_session_form></iframe>\");\n        document.writeln(\"<form name=reset_session_form method=get target=hidden_frame_for_reset_session_form \");\n        document.writeln(\" action='/blank.jsp'></form>\");\n        window.setTimeout(\"resetTrigoSessionIE4()\", ");

	/**
	 * Other browsers start the popup variant of the timer.
	 */
	private final static java.lang.String _wl_block70 = ");\n    }\n    else\n    {\n        window.setTimeout(\"resetTrigoSessionPopup()\", ";

	private final static byte[] _wl_block70Bytes = _getBytes(");\n    }\n    else\n    {\n        window.setTimeout(\"resetTrigoSessionPopup()\", ");

	/**
	 * Closes the keepalive script and loads the toolbar button script; the toolbar position markup
	 * is printed right after.
	 */
	private final static java.lang.String _wl_block71 = ");\n    }\n</script>\n\n<script type=\"text/javascript\" src=\"/js/coolbuttons.js\"></script>\n\n";

	private final static byte[] _wl_block71Bytes = _getBytes(");\n    }\n</script>\n\n<script type=\"text/javascript\" src=\"/js/coolbuttons.js\"></script>\n\n");

	/**
	 * Closes head and opens a body that calls doInitialStuff on load; the page content starts
	 * after this block.
	 */
	private final static java.lang.String _wl_block72 = "\n\n<script type=\"text/javascript\" src=\"/js/dockbar.js\"></script>\n\n<style type=\"text/css\">\n.coolButton\t{width: 20; height: 20; margin: 1px;}\n</style>\n\n</head>\n\n<body bgcolor=\"#ffffff\" TOPMARGIN=\"0\" LEFTMARGIN=\"0\" RIGHTMARGIN=\"0\" MARGINWIDTH=\"0\" MARGINHEIGHT=\"0\" scroll=\"no\" onload='doInitialStuff();'>\n";

	private final static byte[] _wl_block72Bytes = _getBytes("\n\n<script type=\"text/javascript\" src=\"/js/dockbar.js\"></script>\n\n<style type=\"text/css\">\n.coolButton\t{width: 20; height: 20; margin: 1px;}\n</style>\n\n</head>\n\n<body bgcolor=\"#ffffff\" TOPMARGIN=\"0\" LEFTMARGIN=\"0\" RIGHTMARGIN=\"0\" MARGINWIDTH=\"0\" MARGINHEIGHT=\"0\" scroll=\"no\" onload='doInitialStuff();'>\n");

	/**
	 * Opens the content div and declares the bookmark variables that the optional my-links block
	 * may fill in.
	 */
	private final static java.lang.String _wl_block73 = "\n\n<div id='contentDiv' style='width:expression(document.body.clientWidth); height:100%; top:0; left:0; padding-left:5; padding-top:5;'>\n\n<script language='JavaScript'>\n\nvar page_bookmark_mylinks_extra = '';\nvar page_bookmark_mylinks_title = '';\nvar page_bookmark_mylinks_submenu_id = '';\n";

	private final static byte[] _wl_block73Bytes = _getBytes("\n\n<div id='contentDiv' style='width:expression(document.body.clientWidth); height:100%; top:0; left:0; padding-left:5; padding-top:5;'>\n\n<script language='JavaScript'>\n\nvar page_bookmark_mylinks_extra = '';\nvar page_bookmark_mylinks_title = '';\nvar page_bookmark_mylinks_submenu_id = '';\n");

	/**
	 * Written only when the page may be added to the user's links; the page id string follows
	 * inside single quotes.
	 */
	private final static java.lang.String _wl_block74 = "\n   page_bookmark_mylinks_submenu_id = '";

	private final static byte[] _wl_block74Bytes = _getBytes("\n   page_bookmark_mylinks_submenu_id = '");

	/**
	 * Walks the first-frame chain down to a left frame and calls addLink only if every frame and
	 * the LastVisitedModule instance exist, so a page opened outside the frameset does not raise a
	 * script error.
	 */
	private final static java.lang.String _wl_block75 = "';\n   var trigoframe = top.frames[0];\n    if (trigoframe != null)\n    {\n        var contentframe = trigoframe.frames[0];\n        if (contentframe != null)\n        {\n           var leftfrm = contentframe.frames[0];\n           if (leftfrm != null\n               && leftfrm.LastVisitedModule != null\n               && leftfrm.LastVisitedModule.instance != null)\n           {\n               leftfrm.LastVisitedModule.instance.addLink('";

	private final static byte[] _wl_block75Bytes = _getBytes("';\n   var trigoframe = top.frames[0];\n    if (trigoframe != null)\n    {\n        var contentframe = trigoframe.frames[0];\n        if (contentframe != null)\n        {\n           var leftfrm = contentframe.frames[0];\n           if (leftfrm != null\n               && leftfrm.LastVisitedModule != null\n               && leftfrm.LastVisitedModule.instance != null)\n           {\n               leftfrm.LastVisitedModule.instance.addLink('");

	/**
	 * Separates the numeric page id from the link markup passed to addLink.
	 */
	private final static java.lang.String _wl_block76 = "', '";

	private final static byte[] _wl_block76Bytes = _getBytes("', '");

	private final static java.lang.String _wl_block77 = "');\n           }\n        }\n    }\n";

	private final static byte[] _wl_block77Bytes = _getBytes("');\n           }\n        }\n    }\n");

	/**
	 * Writes the breadcrumb into the parent document's path_of_active_page element. The markup is
	 * printed inside a double-quoted JavaScript string, so a double quote in it would end the
	 * string; the breadcrumb markup built in _jspService uses single-quoted attributes.
	 */
	private final static java.lang.String _wl_block78 = "\n\nif (window.parent)\n{\n    if (window.parent.document.getElementById(\"path_of_active_page\"))\n    {\n        window.parent.document.getElementById(\"path_of_active_page\").innerHTML = \"";

	private final static byte[] _wl_block78Bytes = _getBytes("\n\nif (window.parent)\n{\n    if (window.parent.document.getElementById(\"path_of_active_page\"))\n    {\n        window.parent.document.getElementById(\"path_of_active_page\").innerHTML = \"");

	private final static java.lang.String _wl_block79 = "\";\n    }\n}\n\n</script>\n\n";

	private final static byte[] _wl_block79Bytes = _getBytes("\";\n    }\n}\n\n</script>\n\n");

	/**
	 * Defines an object that holds two localized messages for client scripts; each message is
	 * printed JavaScript-escaped between the string pieces.
	 */
	private final static java.lang.String _wl_block80 = "\n\n<script>\nfunction smartrenderer()\n{\n  this.SYNC_FAIL_JS = \"";

	private final static byte[] _wl_block80Bytes = _getBytes("\n\n<script>\nfunction smartrenderer()\n{\n  this.SYNC_FAIL_JS = \"");

	private final static java.lang.String _wl_block81 = "\";\n  this.ITEM_MODIFIED_JS = \"";

	private final static byte[] _wl_block81Bytes = _getBytes("\";\n  this.ITEM_MODIFIED_JS = \"");

	private final static java.lang.String _wl_block82 = "\";\n  return this;\n}\n\nvar  SMARTRENDERER = smartrenderer();\n</script>\n";

	private final static byte[] _wl_block82Bytes = _getBytes("\";\n  return this;\n}\n\nvar  SMARTRENDERER = smartrenderer();\n</script>\n");

	/**
	 * Adds the localized script include used by the selection-list code.
	 */
	private final static java.lang.String _wl_block83 = "\n<!--i18n_begin-->\n\n\n\n<script src=\"/js/includefiles/js/perSelectListPlay_js_include.jsp\"></script>\n\n<!--i18n_end-->\n";

	private final static byte[] _wl_block83Bytes = _getBytes("\n<!--i18n_begin-->\n\n\n\n<script src=\"/js/includefiles/js/perSelectListPlay_js_include.jsp\"></script>\n\n<!--i18n_end-->\n");

	private final static java.lang.String _wl_block84 = "\n\n";

	private final static byte[] _wl_block84Bytes = _getBytes("\n\n");

	private final static java.lang.String _wl_block85 = "\n";

	private final static byte[] _wl_block85Bytes = _getBytes("\n");

	/**
	 * Loads perSelectListPlay.js; every function text in the inline script that follows sits
	 * inside JavaScript line comments.
	 */
	private final static java.lang.String _wl_block86 = "\n\n\n<script language='JavaScript' src=\"/js/perSelectListPlay.js\"></script>\n<script language=\"JavaScript\">\n\n//function modify_usr_profile_form(userIDField)\n//{\n//  var f = document.usr_info_form;\n//\n//  var s = \"\"\n//    + checkInvalidString(f.user_name, \"username\")\n//    + checkInvalidString(f.last_name, \"last name\")\n//    + checkInvalidString(f.first_name, \"first name\")\n//    + checkInvalidString(f.email, \"email\")\n//    + checkInvalidString(f.orgIdField, \"organization\")\n//  if (s == \"\")\n//  {\n//    f.doit.value=\"modify_usr_profile\";\n//    f.submit();\n//    return true;\n//  }\n//  showFormError(s);\n//  return false;\n//}\n\n\n//function save_usr_info_form(userIDField, userNameField)\n//{\n//  var f = document.usr_info_form;\n//  var s = \"\"\n//    + checkInvalidString(f.user_name, \"username\")\n//    + checkInvalidString(f.last_name, \"last name\")\n//    + checkInvalidString(f.first_name, \"first name\")\n//    + checkInvalidString(f.email, \"email\");\n//  if (f.doit2.value == \"add_new_user\")\n//  {\n//    s += \"\"\n//    + checkInvalidString(f.new_password, \"new password\")\n//    + checkInvalidString(f.confirm_password, \"confirm password\");\n//    f.userIDField.value=\"\";\n//    f.userNameField.value=f.user_name.value;\n//    f.firstNameField.value=f.first_name.value;\n//    f.lastNameField.value=f.last_name.value;\n//    var cb = f.role_stat;\n//    var bRoleSet = false;\n//    var role_size = 0;\n//    if (cb != null)\n//    {\n//        if (cb.checked)\n//            bRoleSet = true;\n//        role_size = cb.length;\n//    }\n//\n//    if (!bRoleSet)\n//    for (var ii = 0; ii < role_size; ii ++)\n//    {\n//        if (cb[ii].checked)\n//        {\n//            bRoleSet = true;\n//        }\n//    }\n//        if (!bRoleSet)\n//            s += \"\" + \"- at least one role must be set for the user.\\n\";\n//  }\n//\n//  if (f.doit2.value != \"add_new_user\")\n//  {\n//    f.userIDField.value=userIDField;\n//    f.userNameField.value=userNameField;\n//  }\n//  if (s == \"\")\n//  {\n//    var chk_pwd = check_reset_password_form(false, f.doit2);\n//    if (chk_pwd == false)\n//        return false;\n//    if (f.doit2.value == \"usr_profile\")\n//      f.doit.value = \"usr_profile\";\n//    else\n//    {\n//        if (f.doit2.value == \"add_new_user\")\n//            f.doit.value = \"add_new_user\";\n//        else\n//            f.doit.value = \"save_usr_info\";\n//        f.doit2.value = \"\";\n//    }\n//    f.submit();\n//    return true;\n//  }\n//  showFormError(s);\n//  return false;\n//}\n\n\n</script>\n\n\n";

	private final static byte[] _wl_block86Bytes = _getBytes("\n\n\n<script language='JavaScript' src=\"/js/perSelectListPlay.js\"></script>\n<script language=\"JavaScript\">\n\n//function modify_usr_profile_form(userIDField)\n//{\n//  var f = document.usr_info_form;\n//\n//  var s = \"\"\n//    + checkInvalidString(f.user_name, \"username\")\n//    + checkInvalidString(f.last_name, \"last name\")\n//    + checkInvalidString(f.first_name, \"first name\")\n//    + checkInvalidString(f.email, \"email\")\n//    + checkInvalidString(f.orgIdField, \"organization\")\n//  if (s == \"\")\n//  {\n//    f.doit.value=\"modify_usr_profile\";\n//    f.submit();\n//    return true;\n//  }\n//  showFormError(s);\n//  return false;\n//}\n\n\n//function save_usr_info_form(userIDField, userNameField)\n//{\n//  var f = document.usr_info_form;\n//  var s = \"\"\n//    + checkInvalidString(f.user_name, \"username\")\n//    + checkInvalidString(f.last_name, \"last name\")\n//    + checkInvalidString(f.first_name, \"first name\")\n//    + checkInvalidString(f.email, \"email\");\n//  if (f.doit2.value == \"add_new_user\")\n//  {\n//    s += \"\"\n//    + checkInvalidString(f.new_password, \"new password\")\n//    + checkInvalidString(f.confirm_password, \"confirm password\");\n//    f.userIDField.value=\"\";\n//    f.userNameField.value=f.user_name.value;\n//    f.firstNameField.value=f.first_name.value;\n//    f.lastNameField.value=f.last_name.value;\n//    var cb = f.role_stat;\n//    var bRoleSet = false;\n//    var role_size = 0;\n//    if (cb != null)\n//    {\n//        if (cb.checked)\n//            bRoleSet = true;\n//        role_size = cb.length;\n//    }\n//\n//    if (!bRoleSet)\n//    for (var ii = 0; ii < role_size; ii ++)\n//    {\n//        if (cb[ii].checked)\n//        {\n//            bRoleSet = true;\n//        }\n//    }\n//        if (!bRoleSet)\n//            s += \"\" + \"- at least one role must be set for the user.\\n\";\n//  }\n//\n//  if (f.doit2.value != \"add_new_user\")\n//  {\n//    f.userIDField.value=userIDField;\n//    f.userNameField.value=userNameField;\n//  }\n//  if (s == \"\")\n//  {\n//    var chk_pwd = check_reset_password_form(false, f.doit2);\n//    if (chk_pwd == false)\n//        return false;\n//    if (f.doit2.value == \"usr_profile\")\n//      f.doit.value = \"usr_profile\";\n//    else\n//    {\n//        if (f.doit2.value == \"add_new_user\")\n//            f.doit.value = \"add_new_user\";\n//        else\n//            f.doit.value = \"save_usr_info\";\n//        f.doit2.value = \"\";\n//    }\n//    f.submit();\n//    return true;\n//  }\n//  showFormError(s);\n//  return false;\n//}\n\n\n</script>\n\n\n");

	/**
	 * Opens usr_info_form; its action URL is printed next and points back to this page.
	 */
	private final static java.lang.String _wl_block87 = "\n\n<form method=\"post\" name=usr_info_form action=\"";

	private final static byte[] _wl_block87Bytes = _getBytes("\n\n<form method=\"post\" name=usr_info_form action=\"");

	/**
	 * Adds an empty doit field and starts the hidden user_id field. Blocks 88 to 99 alternate with
	 * printed values, and each value sits inside single quotes.
	 */
	private final static java.lang.String _wl_block88 = "\" onsubmit='return true'>\n<input type=hidden name=doit value=''>\n<input type=hidden name=user_id value='";

	private final static byte[] _wl_block88Bytes = _getBytes("\" onsubmit='return true'>\n<input type=hidden name=doit value=''>\n<input type=hidden name=user_id value='");

	private final static java.lang.String _wl_block89 = "'>\n<input type=hidden name=last_name value='";

	private final static byte[] _wl_block89Bytes = _getBytes("'>\n<input type=hidden name=last_name value='");

	private final static java.lang.String _wl_block90 = "'>\n<input type=hidden name=first_name value='";

	private final static byte[] _wl_block90Bytes = _getBytes("'>\n<input type=hidden name=first_name value='");

	private final static java.lang.String _wl_block91 = "'>\n<input type=hidden name=user_name value='";

	private final static byte[] _wl_block91Bytes = _getBytes("'>\n<input type=hidden name=user_name value='");

	private final static java.lang.String _wl_block92 = "'>\n<input type=hidden name=user_title value='";

	private final static byte[] _wl_block92Bytes = _getBytes("'>\n<input type=hidden name=user_title value='");

	private final static java.lang.String _wl_block93 = "'>\n<input type=hidden name=user_email value='";

	private final static byte[] _wl_block93Bytes = _getBytes("'>\n<input type=hidden name=user_email value='");

	private final static java.lang.String _wl_block94 = "'>\n<input type=hidden name=user_address value='";

	private final static byte[] _wl_block94Bytes = _getBytes("'>\n<input type=hidden name=user_address value='");

	private final static java.lang.String _wl_block95 = "'>\n<input type=hidden name=user_phone value='";

	private final static byte[] _wl_block95Bytes = _getBytes("'>\n<input type=hidden name=user_phone value='");

	private final static java.lang.String _wl_block96 = "'>\n<input type=hidden name=user_fax value='";

	private final static byte[] _wl_block96Bytes = _getBytes("'>\n<input type=hidden name=user_fax value='");

	private final static java.lang.String _wl_block97 = "'>\n<input type=hidden name=organization_id value='";

	private final static byte[] _wl_block97Bytes = _getBytes("'>\n<input type=hidden name=organization_id value='");

	private final static java.lang.String _wl_block98 = "'>\n<input type=hidden name=organization_tree_id value='";

	private final static byte[] _wl_block98Bytes = _getBytes("'>\n<input type=hidden name=organization_tree_id value='");

	/**
	 * Ends the hidden fields; the BackLink's own form fields are printed after it.
	 */
	private final static java.lang.String _wl_block99 = "'>\n";

	private final static byte[] _wl_block99Bytes = _getBytes("'>\n");

	private final static java.lang.String _wl_block100 = "\n\n";

	private final static byte[] _wl_block100Bytes = _getBytes("\n\n");

	private final static java.lang.String _wl_block101 = "\n\n</form>\n\n\n";

	private final static byte[] _wl_block101Bytes = _getBytes("\n\n</form>\n\n\n");

	private final static java.lang.String _wl_block102 = "\n\n";

	private final static byte[] _wl_block102Bytes = _getBytes("\n\n");

	private final static java.lang.String _wl_block103 = "\n\n";

	private final static byte[] _wl_block103Bytes = _getBytes("\n\n");

	/**
	 * Opens a separate view_role_form that posts to the role security page. Its role fields start
	 * empty, and only obg_id is filled in.
	 */
	private final static java.lang.String _wl_block104 = "\n\n<form method=post name=view_role_form action='";

	private final static byte[] _wl_block104Bytes = _getBytes("\n\n<form method=post name=view_role_form action='");

	private final static java.lang.String _wl_block105 = "'>\n<input type=hidden name=roleIDField value=''>\n<input type=hidden name=roleNameField value=''>\n<input type=hidden name=doit value=''>\n<input type=hidden name=doit2 value=''>\n<input type=hidden name=obg_id value='";

	private final static byte[] _wl_block105Bytes = _getBytes("'>\n<input type=hidden name=roleIDField value=''>\n<input type=hidden name=roleNameField value=''>\n<input type=hidden name=doit value=''>\n<input type=hidden name=doit2 value=''>\n<input type=hidden name=obg_id value='");

	private final static java.lang.String _wl_block106 = "'>\n</form>\n\n";

	private final static byte[] _wl_block106Bytes = _getBytes("'>\n</form>\n\n");

	private final static java.lang.String _wl_block107 = "\n";

	private final static byte[] _wl_block107Bytes = _getBytes("\n");

	private final static java.lang.String _wl_block108 = "\n";

	private final static byte[] _wl_block108Bytes = _getBytes("\n");

	private final static java.lang.String _wl_block109 = "\n";

	private final static byte[] _wl_block109Bytes = _getBytes("\n");

	/**
	 * Marks the start of the footer output.
	 */
	private final static java.lang.String _wl_block110 = "\n\n\n<!-- start footer -->\n\n";

	private final static byte[] _wl_block110Bytes = _getBytes("\n\n\n<!-- start footer -->\n\n");

	/**
	 * Opens the timing script; the client time is computed in the browser, and the server time is
	 * appended by the println that follows.
	 */
	private final static java.lang.String _wl_block111 = "\n\n<script>\nif (null != initialTime)\n{\n  sPerformance = \"[Client (ms): \" + ((new Date()).valueOf() - initialTime) + \"]\\n\";\n}\n";

	private final static byte[] _wl_block111Bytes = _getBytes("\n\n<script>\nif (null != initialTime)\n{\n  sPerformance = \"[Client (ms): \" + ((new Date()).valueOf() - initialTime) + \"]\\n\";\n}\n");

	/**
	 * Closes the timing script; the alert that would show the times is itself commented out.
	 */
	private final static java.lang.String _wl_block112 = "\n// alert(sPerformance);\n</script>\n\n";

	private final static byte[] _wl_block112Bytes = _getBytes("\n// alert(sPerformance);\n</script>\n\n");

	/**
	 * Closes body and html. The blocks written after it are whitespace only.
	 */
	private final static java.lang.String _wl_block113 = "       \n\n</body>\n</html>\n";

	private final static byte[] _wl_block113Bytes = _getBytes("       \n\n</body>\n</html>\n");

	private final static java.lang.String _wl_block114 = "\n";

	private final static byte[] _wl_block114Bytes = _getBytes("\n");

	private final static java.lang.String _wl_block115 = "\n";

	private final static byte[] _wl_block115Bytes = _getBytes("\n");

	private final static java.lang.String _wl_block116 = "\n";

	private final static byte[] _wl_block116Bytes = _getBytes("\n");

	private final static java.lang.String _wl_block117 = "\n";

	private final static byte[] _wl_block117Bytes = _getBytes("\n");

	private final static java.lang.String _wl_block118 = "\n";

	private final static byte[] _wl_block118Bytes = _getBytes("\n");

	private final static java.lang.String _wl_block119 = "\n";

	private final static byte[] _wl_block119Bytes = _getBytes("\n");

	private final static java.lang.String _wl_block120 = "\n";

	private final static byte[] _wl_block120Bytes = _getBytes("\n");

	private final static java.lang.String _wl_block121 = "\n";

	private final static byte[] _wl_block121Bytes = _getBytes("\n");

	private final static java.lang.String _wl_block122 = "\n";

	private final static byte[] _wl_block122Bytes = _getBytes("\n");

	private final static java.lang.String _wl_block123 = "\n\n";

	private final static byte[] _wl_block123Bytes = _getBytes("\n\n");

	private final static java.lang.String _wl_block124 = "\n";

	private final static byte[] _wl_block124Bytes = _getBytes("\n");

	private final static java.lang.String _wl_block125 = "\n";

	private final static byte[] _wl_block125Bytes = _getBytes("\n");

	private final static java.lang.String _wl_block126 = "\n";

	private final static byte[] _wl_block126Bytes = _getBytes("\n");

	private final static java.lang.String _wl_block127 = "\n";

	private final static byte[] _wl_block127Bytes = _getBytes("\n");

	/**
	 * Reports whether this page must be rebuilt: it returns true as soon as the container's
	 * checker finds the page source, or any of the five include files listed, newer than the
	 * recorded timestamps, and false when none is.
	 */
	public boolean _isStale() {
		// The servlet context must itself implement StaleChecker; otherwise this cast throws
		// ClassCastException.
		final weblogic.servlet.jsp.StaleChecker _sc = (weblogic.servlet.jsp.StaleChecker) getServletConfig().getServletContext();
		Object _oldValue = null;
		long _currentTime = 0L;
		if (_sc.isResourceStale("/administration/adm_user_details.jsp", 1182479422000L, "8.1.2.0", "America/Los_Angeles")) {
			return true;
		}
		if (_sc.isResourceStale("/utils/login.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles")) {
			return true;
		}
		if (_sc.isResourceStale("/utils/header.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles")) {
			return true;
		}
		if (_sc.isResourceStale("/utils/menus.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles")) {
			return true;
		}
		if (_sc.isResourceStale("/utils/footer.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles")) {
			return true;
		}
		if (_sc.isResourceStale("/utils/login_footer.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles")) {
			return true;
		}
		// It is reached only when none of the six resources is reported stale.
		return false;
	}

	/**
	 * Makes the same six checks in the same order as _isStale, but against a checker passed in, so
	 * it can run without an instance or a servlet config.
	 */
	public static boolean _staticIsStale(final weblogic.servlet.jsp.StaleChecker _sc) {
		Object _oldValue = null;
		long _currentTime = 0L;
		if (_sc.isResourceStale("/administration/adm_user_details.jsp", 1182479422000L, "8.1.2.0", "America/Los_Angeles")) {
			return true;
		}
		if (_sc.isResourceStale("/utils/login.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles")) {
			return true;
		}
		if (_sc.isResourceStale("/utils/header.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles")) {
			return true;
		}
		if (_sc.isResourceStale("/utils/menus.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles")) {
			return true;
		}
		if (_sc.isResourceStale("/utils/footer.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles")) {
			return true;
		}
		if (_sc.isResourceStale("/utils/login_footer.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles")) {
			return true;
		}
		return false;
	}

	/**
	 * Writes one static block. The fast path hands the prebuilt bytes to the writer, and the slow
	 * path prints the string so the writer encodes it with the response charset. The cast on the
	 * fast path requires out to be a weblogic ByteWriter.
	 */
	private static void _writeText(ServletResponse response, final javax.servlet.jsp.JspWriter out, final String str, final byte[] ba)
			throws IOException {
		// The bytes can only be used when _getBytes succeeded and the response charset still
		// agrees with ISO8859_1. For example, with the response charset set to UTF-8,
		// _hasEncodingChanged returns true and the string is printed instead.
		if (_WL_ENCODED_BYTES_OK && !_hasEncodingChanged(response))
			((weblogic.servlet.jsp.ByteWriter) out).write(ba, str);
		else
			out.print(str);
	}

	/**
	 * Returns false only for the charset names ISO-8859-1, Cp1252, ISO8859_1 and ASCII. Any other
	 * name, or a null encoding, gives true, because equals against null is false.
	 */
	private static boolean _hasEncodingChanged(ServletResponse response) {
		final String current = response.getCharacterEncoding();
		// These charsets agree with ISO8859_1 on characters below 0x80. That is what lets bytes
		// encoded once as ISO8859_1 be sent unchanged under any of them.
		if ("ISO-8859-1".equals(current) || "Cp1252".equals(current) || "ISO8859_1".equals(current) || "ASCII".equals(current))
			return false;
		else if ("ISO8859_1".equals(current))
			return false;
		// An unrecognised charset forces the string path, so the writer encodes the text itself.
		return true;
	}

	/**
	 * Builds a byte constant once, at class initialization.
	 */
	private static byte[] _getBytes(final String str) {
		try {
			return str.getBytes("ISO8859_1");
		} catch (final UnsupportedEncodingException uee) {
			// Clearing the shared flag makes every later _writeText call skip the byte arrays, so
			// the null returned below is never written.
			_WL_ENCODED_BYTES_OK = false;
			return null;
		}
	}

	/**
	 * Handles one request from start to finish. It resolves the session context and enforces
	 * login, then runs the page inside an inner try: header, privilege-dependent body, footer.
	 * That try's finally always cleans the database context and unregisters the thread. Next comes
	 * an optional forward that the context requested, and any throwable from all of this goes to
	 * the container's page-exception handler.
	 */
	public void _jspService(HttpServletRequest request, HttpServletResponse response) throws java.io.IOException, ServletException {
		ServletConfig config = getServletConfig();
		final ServletContext application = config.getServletContext();
		final Object page = this;
		javax.servlet.jsp.PageContext pageContext = null;
		javax.servlet.jsp.JspWriter _originalJspWriter = null;
		javax.servlet.jsp.JspWriter out = null;
		// The page context has a session, an 8192-character buffer and auto-flush turned on. The
		// out.clear() calls before each forward only work while this buffer has not yet been
		// flushed to the client.
		pageContext = javax.servlet.jsp.JspFactory.getDefaultFactory().getPageContext(this, request, response, (String) null, true, 8192,
				true);
		out = pageContext.getOut();
		// Kept so that the outer catch can pop any nested body writers back to this one.
		_originalJspWriter = out;
		// Creates a session if there is none, because the context object is stored in it.
		HttpSession session = request.getSession(true);
		// Any throwable, including one from the forwards, reaches the outer catch at the end of
		// the method.
		try {

			_writeText(response, out, "<!-- \n-- Acme Confidential\n-- OCO Source Materials\n-- 5724-I68.\n-- (C) Copyright Acme Corp. 2000, 2004 - All Rights Reserved.\n-- US Government Users Restricted Rights - Use, duplication or disclosure \n-- restricted by GSA ADP Schedule Contract with Acme Corp.\n--> \n\n",_wl_block0Bytes);

			_writeText(response, out, "\n",_wl_block1Bytes);

			_writeText(response, out, "\n",_wl_block2Bytes);

			_writeText(response, out, "\n",_wl_block3Bytes);

			_writeText(response, out, "\n",_wl_block4Bytes);

			_writeText(response, out, "\n",_wl_block5Bytes);

			_writeText(response, out, "\n",_wl_block6Bytes);

			_writeText(response, out, "\n",_wl_block7Bytes);

			_writeText(response, out, "\n",_wl_block8Bytes);

			_writeText(response, out, "\n",_wl_block9Bytes);

			_writeText(response, out, "\n\n",_wl_block10Bytes);

			_writeText(response, out, "\n",_wl_block11Bytes);

			_writeText(response, out, "\n\n",_wl_block12Bytes);

			_writeText(response, out, "\n",_wl_block13Bytes);

			_writeText(response, out, "\n",_wl_block14Bytes);

			_writeText(response, out, "\n",_wl_block15Bytes);

			_writeText(response, out, "\n",_wl_block16Bytes);

			_writeText(response, out, "\n",_wl_block17Bytes);

			_writeText(response, out, "\n",_wl_block18Bytes);

			_writeText(response, out, "\n",_wl_block19Bytes);

			_writeText(response, out, "\n",_wl_block20Bytes);

			_writeText(response, out, "\n",_wl_block21Bytes);

			response.setHeader("Pragma", "no-cache");
			response.setHeader("Expires", "-1");
			response.setHeader("Cache-Control", "no-cache");

			_writeText(response, out, "\n\n",_wl_block22Bytes);

			_writeText(response, out, "\n\n",_wl_block23Bytes);

			// Setting the charset here still works because the earlier text is only buffered. From
			// this point on, _hasEncodingChanged sees Const.CHARSET_VALUE, so blocks written
			// before and after this line may take different paths in _writeText.
			response.setContentType("text/html" + "; charset=" + Const.CHARSET_VALUE);

			_writeText(response, out, "\n",_wl_block24Bytes);

			// The session attribute ctx holds the per-user AustinContext that every later step
			// reads and updates.
			Object ctx = null;

			ctx = session.getAttribute("ctx");
			// The check, then the lock on the session, then the second check mean that two
			// concurrent first requests in one session store only one context; the second request
			// finds the first one's context under the lock.
			if (ctx == null) {
				synchronized (session) {
					ctx = session.getAttribute("ctx");
					if (ctx == null) {
						ctx = new AustinContext();
						session.setAttribute("ctx", ctx);
					}
				}
			}

			_writeText(response, out, "\n",_wl_block25Bytes);

			// All parameter reads below go through this adapter, not the raw request.
			FuzaoRequest request_adapter = new FuzaoRequest(request);
			// The value is null when the parameter is absent; a non-null value means this request
			// carries login data.
			String trigo_login = StringUtils.checkString(request_adapter.getParameter("trigo_login"), null);

			// A login post re-initializes the context from the request before the validity check
			// below, so a successful login passes straight through to the page.
			if (null != trigo_login) {
				((AustinContext) ctx).initializeContextFromRequest(request_adapter);
			}

			// An invalid security context means the user is not logged in. The page then remembers
			// where to return and forwards to the login page without rendering anything.
			if (!((AustinContext) ctx).getSecurityContext().isValid())
			{
				String s = null;
				// A return URL is recorded only for the secure-invoker page or a login post;
				// otherwise s stays null, so no return URL is kept. For example, a login post to
				// ?trigo_login=1&user_id=5 records this page's URI followed by
				// ?trigo_login=1&user_id=5.
				if ((subMenu == ResourceList.PAGE_OBJ_SECURE_INVOKER) || (null != trigo_login)) {
					s = request_adapter.getRequestURI() + "?" + request_adapter.getQueryString();
				}
				((AustinContext) ctx).getGUIContext().setJSPForwardURL(s);

				_writeText(response, out, "\n",_wl_block26Bytes);
				// Drops the buffered header text so that the forwarded login page starts with
				// empty output.
				out.clear();
				pageContext.forward(weblogic.utils.StringUtils.valueOf(Tools.getURL((AustinContext) ctx, ResourceList.PAGE_OBJ_ENTER_LOGIN)));
				// Returning here skips the inner try entirely. That is correct because registerJSP
				// has not run yet, so there is nothing to unregister.
				return;
			}

			// Everything from here to the footer runs inside this try; its catch turns failures
			// into an error script, and its finally releases resources.
			try {
				// Registers the page with the current thread; the finally below undoes this with
				// unregisterThread.
				FuzaoThread.registerJSP(((AustinContext) ctx).getPageURL(subMenu));

				((AustinContext) ctx).getPerfLog().reset();
				((AustinContext) ctx).getPerfLog().begin("Page::" + ((AustinContext) ctx).getPageURL(subMenu));

				// The value is 1 only when this page is not one of the exempt pages and the user
				// lacks the view action for it. If getPageId returns P, the action id looked up is
				// the one for the string P__view.
				int priv_indicator = (subMenu != ResourceList.PAGE_OBJ_NO_PRIVILEGE && subMenu != ResourceList.PAGE_OBJ_SIGN_OUT
						&& !((AustinContext) ctx).getSecurityContext().hasAccess(
								ObjectActionInfo.getObjectActionId(((AustinContext) ctx).getPageId(subMenu) + "__view"))
						&& subMenu != ResourceList.PAGE_OBJ_ADM_EFF_COMPANY && subMenu != ResourceList.PAGE_OBJ_RENDERER
						&& subMenu != ResourceList.PAGE_OBJ_ITEM_WORKFLOW_STEP && subMenu != ResourceList.PAGE_OBJ_SIGN_OUT) ? 1 : 0;

				// The value is 1 when the page is flagged as available only to Austin users and
				// the current user is not one.
				int austin_page_indicator = (((AustinContext) ctx).getPageAustinOnlyFlag(subMenu) && !((AustinContext) ctx).isAustin()) ? 1 : 0;
				// Failing either check marks the context invalid, so the body branch below shows a
				// warning instead of the form.
				if ((priv_indicator != 0) || (austin_page_indicator != 0)) {
					//To allow help pages
					if (((AustinContext) ctx).getPageId(subMenu).indexOf("HELP_") != 0) {
						((AustinContext) ctx).setValid(false);
					}
				}

				((AustinContext) ctx).getGUIContext().setCurrentSubMenu(subMenu);
				// This company id is only used when activity is logged for an Austin user.
				int company_id = ((AustinContext) ctx).getCompanyId();

				_writeText(response, out, "\n\n",_wl_block28Bytes);

				_writeText(response, out, "\n",_wl_block29Bytes);

				_writeText(response, out, "\n",_wl_block30Bytes);

				_writeText(response, out, "<!-- \n-- Acme Confidential\n-- OCO Source Materials\n-- 5724-I68.\n-- (C) Copyright Acme Corp. 2000, 2004 - All Rights Reserved.\n-- US Government Users Restricted Rights - Use, duplication or disclosure \n-- restricted by GSA ADP Schedule Contract with Acme Corp.\n--> \n",_wl_block31Bytes);

				_writeText(response, out, "\n",_wl_block32Bytes);

				_writeText(response, out, "\n",_wl_block33Bytes);

				_writeText(response, out, "\n",_wl_block34Bytes);

				_writeText(response, out, "\n",_wl_block35Bytes);

				_writeText(response, out, "\n",_wl_block36Bytes);

				_writeText(response, out, "\n",_wl_block37Bytes);

				_writeText(response, out, "\n",_wl_block38Bytes);

				_writeText(response, out, "\n",_wl_block39Bytes);

				_writeText(response, out, "\n",_wl_block40Bytes);

				_writeText(response, out, "\n",_wl_block41Bytes);

				_writeText(response, out, "\n",_wl_block42Bytes);

				_writeText(response, out, "\n",_wl_block43Bytes);

				_writeText(response, out, "\n",_wl_block44Bytes);

				_writeText(response, out, "\n",_wl_block45Bytes);

				_writeText(response, out, "\n\n\n<!-- i18n_begin by pmorgan, 2004-07-19 -->\n\n<script src=\"/js/includefiles/js/tools_js_include.jsp\"></script>\t\n<!-- i18n_end by pmorgan, 2004-07-19 -->\n\n",_wl_block46Bytes);

				_writeText(response, out, "\n",_wl_block47Bytes);

				_writeText(response, out, "\n",_wl_block48Bytes);

				// The value stays empty unless the configuration value GB18030_enabled is on (the
				// default is off); when it is on, an inline font-family style is printed into the
				// popup's table cell.
				String fontStyle = "";
				if ((Configuration.getValue("GB18030_enabled", "off")).equals("on")) {
					fontStyle = "style=\"font-family:\u5B8B\u4F53-18030\"";
				}
				_writeText(response, out, "\n\n<script>var initialTime = (new Date()).valueOf();</script>\n\n\n<script language=\"JavaScript\">\n    var pagectx = new Object();\n    // i18n_begin by rvance, 2004-07-12\n    var oPopup = window.createPopup();\nfunction show(obj)\n{   \n    \n    var display='<table><tr><td nowrap ",_wl_block49Bytes);
				out.print(String.valueOf(fontStyle));
				_writeText(response, out, " style=\"BORDER-RIGHT: black 1px solid; PADDING-RIGHT: 0px; BORDER-TOP: black 1px solid; PADDING-LEFT: 0px; FILTER: progid:DXImageTransform.Microsoft.Gradient(GradientType=0, StartColorStr=#F3F3D8, EndColorStr=#FFFFFF); LEFT: 0px; PADDING-BOTTOM: 0px; FONT: 10pt; BORDER-LEFT: black 1px solid;  PADDING-TOP: 0px; BORDER-BOTTOM: black 1px solid; POSITION: absolute; TOP: 0px; \"/>';     \n    display+=obj.options[obj.selectedIndex].text;\n    display+='</td></tr></table>';\n    oPopup.document.body.innerHTML =display; \n    var popupBody = oPopup.document.body; \n    // The following popup object is used only to detect what height the\n    // displayed popup object should be using the scrollHeight property.\n    // This is important because the size of the popup object varies\n    // depending on the length of the definition text. This first\n    // popup object is not seen by the user.\n    oPopup.show(0, 0, 0, 25); \n    var realWidth= popupBody.scrollWidth;\n    // Hides the dimension detector popup object.\n    oPopup.hide(); \n    \n    var lefter2 = event.offsetY+0;\n    var topper2 = event.offsetX+0; \n    oPopup.show(topper2, lefter2,realWidth, 25, obj);\n}\n//i18n_end\n</script>\n\n\n<script>var initialTime = (new Date()).valueOf();</script>\n",_wl_block50Bytes);

				// Starts the server-side timer; it is stopped at the footer, and its difference is
				// both written into the page and passed to AustinPerformance.
				AustinTimer start_performance_header = new AustinTimer();

				// A locale parameter replaces the context's locale before any localized text is
				// written. The value is split on underscores into language, country and variant,
				// for example fr_CA gives (fr, CA, ""). StringTokenizer skips empty tokens, so _US
				// gives language US, and tokens after the third are ignored.
				if (null != request_adapter.getParameter("locale")) {
					String strLocale = request_adapter.getParameter("locale");
					String strLanguage = "", strCountry = "", strVariant = "";
					StringTokenizer stok = new StringTokenizer(strLocale, "_");
					if (stok.hasMoreTokens()) {
						strLanguage = stok.nextToken();
						if (stok.hasMoreTokens()) {
							strCountry = stok.nextToken();
							if (stok.hasMoreTokens()) {
								strVariant = stok.nextToken();
							}
						}
					}
					((AustinContext) ctx).getLocaleContext().setLocale(new Locale(strLanguage, strCountry, strVariant));
				}
				// Bit 0 of the log flag turns activity logging on. For example, a flag of 3 gives
				// 3 & 1 = 1, which logs; a flag of 2 gives 0, which does not.
				int logFlag = ((AustinContext) ctx).getSecurityContext().getLogFlag();
				if ((0x00000001 & logFlag) == 1) {
					//log user activity
					int uid = ((AustinContext) ctx).getSecurityContext().getUserId();
					// Austin users are logged against the context's current company, and all other
					// users against the company in their security context.
					int cid = ((AustinContext) ctx).isAustin() ? company_id
							: ((AustinContext) ctx).getSecurityContext().getCompanyId();

					// Writes one activity row holding user id, company id, page id and the current
					// time for this page view.
					GenSecLogUseractivityTable.insert((AustinContext) ctx, new GenSecLogUseractivity(uid, cid, subMenu, new java.util.Date()));
				}

				((AustinContext) ctx).getLocalContext().setPage(subMenu);

				((AustinContext) ctx).getPerfLog().begin("Page::Header::" + ((AustinContext) ctx).getPageURL(subMenu));

				// A display_look parameter rebuilds the visual look before the header reads its
				// style sheet and paragraph helpers.
				if (null != request_adapter.getParameter("display_look")) {
					((AustinContext) ctx).getGUIContext().buildLook(request_adapter.getParameter("display_look"));
				}

				_writeText(response, out, "\n\n<html ",_wl_block51Bytes);

				// Adds dir="RTL" to the html tag for locales in a bidirectional region.
				if (LocaleUtils.isBidiRegion(((AustinContext) ctx).getLocaleContext().getLocale())) {

					_writeText(response, out, " dir=\"RTL\" ",_wl_block52Bytes);

				}

				_writeText(response, out, ">\n<head>\n<title>",_wl_block53Bytes);

				// The title text is printed without HTML escaping.
				out.print(String.valueOf(Tools.displayTitle((AustinContext) ctx, subMenu)));

				_writeText(response, out, "</title>\n<LINK rel=\"stylesheet\" type=\"text/css\" href=\"/help/HelpStyle.css\">\n<meta http-equiv=\"Content-Type\" content=\"text/html; charset=",_wl_block54Bytes);

				out.print(String.valueOf(Const.CHARSET_VALUE));

				_writeText(response, out, "\">\n\n",_wl_block55Bytes);

				// Prints the head font markup between the charset meta tag and the tools script.
				out.print(String.valueOf(UtilBean.getHeadFont()));

				_writeText(response, out, "\n<script src=\"/js/tools.js\"></script>\n\n",_wl_block56Bytes);

				_writeText(response, out, "\n<script type=\"text/javascript\" src=\"/menu4/js/poslib.js\"></script>\n<script type=\"text/javascript\" src=\"/menu4/js/scrollbutton.js\"></script>\n<script type=\"text/javascript\" src=\"/menu4/js/menu4.js\"></script>\n\n<link type=\"text/css\" rel=\"StyleSheet\" href=\"/menu4/skins/winclassic.css\" />\n<link type=\"text/css\" rel=\"StyleSheet\" href=\"/menu4/skins/winxp.css\" />\n\n<script>\nfunction nyi() { alert('not yet implemented');}\nMenu.prototype.cssFile = \"/menu4/skins/winxp.css\";\n//Menu.prototype.mouseHoverDisabled = true;\nMenu.prototype.showTimeout = 250;\nMenu.prototype.closeTimeout = 250;\n</script>\n\n\n",_wl_block57Bytes);

				_writeText(response, out, "\n\n",_wl_block58Bytes);

				out.print(String.valueOf(((AustinContext) ctx).getGUIContext().getLook().getStyleSheet()));

				_writeText(response, out, "\n\n",_wl_block59Bytes);

				out.print(String.valueOf(UtilBean.getAppFont((AustinContext) ctx)));

				_writeText(response, out, "\n\n",_wl_block60Bytes);

				// The configured inactivity limit is in seconds, with 1800 as the fallback. The
				// warning window is one sixth of it, using integer division. For example, 1800
				// gives a warning of 300, a threshold of (1800 - 300) * 1000 = 1,500,000 ms and a
				// message of 300 / 60 = 5 minutes. A limit of 100 gives a warning of 16, which
				// shows as 0 minutes.
				int session_time_out = StringUtils.checkInt(Configuration.getValue("max_inactive_interval"), 1800); // in seconds
				int session_time_out_warn = session_time_out / 6; // in seconds

				_writeText(response, out, "\n<script language=\"JavaScript\">\n\n\n    setLastPostTime();\n    function resetTrigoSessionIE4()\n    {\n        var timeSinceLastPost = new Date().valueOf() - getLastPostTime();\n        if (timeSinceLastPost >= ",_wl_block61Bytes);

				// The threshold is in milliseconds and is computed in int; it exceeds the int
				// range once the limit is above about 2,147,483 seconds.
				out.print(String.valueOf((session_time_out - session_time_out_warn) * 1000));

				_writeText(response, out, ")\n        {\n            if (window.confirm(\"",_wl_block62Bytes);

				// The message argument is the warning window in whole minutes, turned into a
				// string by concatenation.
				out.print(String.valueOf(((AustinContext) ctx).getMessage(ResourceList.GENERAL_INFO_SESSION_TIME_OUT,
						new Object[] { session_time_out_warn / 60 + "" })));

				_writeText(response, out, "\"))\n            {\n                var f = document.reset_session_form;\n                f.submit();\n                window.setTimeout(\"resetTrigoSessionIE4()\", ",_wl_block63Bytes);

				out.print(String.valueOf((session_time_out - session_time_out_warn) * 1000));

				_writeText(response, out, ");\n            }\n        }\n        else\n        {\n            window.setTimeout(\"resetTrigoSessionIE4()\", ",_wl_block64Bytes);

				// This is the delay used by the else branch: the script subtracts the elapsed time
				// from it, so the next check fires at the moment the threshold is reached.
				out.print(String.valueOf((session_time_out - session_time_out_warn) * 1000));

				_writeText(response, out, "-timeSinceLastPost);\n        }\n    }\n\n    function resetTrigoSessionPopup(a) {\n        var timeSinceLastPost = new Date().valueOf() - getLastPostTime();\n        if (timeSinceLastPost >= ",_wl_block65Bytes);

				out.print(String.valueOf((session_time_out - session_time_out_warn) * 1000));

				_writeText(response, out, ")\n        {\n            h = 100;\n            w = 100;\n            y = (screen.availHeight) ? (screen.availHeight-h)/2 : 0;\n            x = (screen.availWidth) ? (screen.availWidth-w)/2 : 0;\n            settings = 'height=' + h + ',width=' + w + ',top=' + y + ',left=' + x + ',resizable'\n                \n            reset_session_window = openTrigoPopupWin(\"/blank.html\", h, w, y, x);\n            reset_session_window.document.writeln('<html><body>');\n            reset_session_window.document.writeln('<form name=reset_session_form action=\"/blank.jsp\"></form>');\n            reset_session_window.document.writeln('<script language=\"JavaScript\">');\n            reset_session_window.document.writeln('    if (window.confirm(\"",_wl_block66Bytes);

				out.print(String.valueOf(((AustinContext) ctx).getMessage(ResourceList.GENERAL_INFO_SESSION_TIME_OUT,
						new Object[] { session_time_out_warn / 60 + "" })));

				_writeText(response, out, "\"))');\n            reset_session_window.document.writeln('    {');\n            reset_session_window.document.writeln('        document.reset_session_form.submit();');\n            reset_session_window.document.writeln('        opener.setTimeout(\"resetTrigoSessionPopup()\", ",_wl_block67Bytes);

				out.print(String.valueOf((session_time_out - session_time_out_warn) * 1000));

				_writeText(response, out, ");');\n            reset_session_window.document.writeln('    }');\n            reset_session_window.document.writeln('<\\/script>');\n            reset_session_window.document.writeln('</body></html>');\n            reset_session_window.close();\n        }\n        else\n        {\n            window.setTimeout(\"resetTrigoSessionPopup()\", ",_wl_block68Bytes);

				out.print(String.valueOf((session_time_out - session_time_out_warn) * 1000));

				_writeText(response, out, "-timeSinceLastPost);\n        }\n    }\n\n    if (IE4)\n    {\n        document.writeln(\"<iframe src='/blank.html' application=yes height=0 width=0 name=hidden_frame_for_reset_session_form></iframe>\");\n        document.writeln(\"<form name=reset_session_form method=get target=hidden_frame_for_reset_session_form \");\n        document.writeln(\" action='/blank.jsp'></form>\");\n        window.setTimeout(\"resetTrigoSessionIE4()\", ",_wl_block69Bytes);

				// This is the initial delay of the IE4 timer.
				out.print(String.valueOf((session_time_out - session_time_out_warn) * 1000));

				_writeText(response, out, ");\n    }\n    else\n    {\n        window.setTimeout(\"resetTrigoSessionPopup()\", ",_wl_block70Bytes);

				// This is the initial delay of the popup timer.
				out.print(String.valueOf((session_time_out - session_time_out_warn) * 1000));

				_writeText(response, out, ");\n    }\n</script>\n\n<script type=\"text/javascript\" src=\"/js/coolbuttons.js\"></script>\n\n",_wl_block71Bytes);

				// Prints the toolbar position markup just before head closes.
				out.print(String.valueOf(UtilBean.getToolbarPos((AustinContext) ctx)));

				_writeText(response, out, "\n\n<script type=\"text/javascript\" src=\"/js/dockbar.js\"></script>\n\n<style type=\"text/css\">\n.coolButton\t{width: 20; height: 20; margin: 1px;}\n</style>\n\n</head>\n\n<body bgcolor=\"#ffffff\" TOPMARGIN=\"0\" LEFTMARGIN=\"0\" RIGHTMARGIN=\"0\" MARGINWIDTH=\"0\" MARGINHEIGHT=\"0\" scroll=\"no\" onload='doInitialStuff();'>\n",_wl_block72Bytes);

				////////////////// start page bookmark
				StringBuffer sbSubMenu = new StringBuffer();
				StringBuffer sbText = new StringBuffer();

				// The menu for this page supplies its parent chain and the color scheme that
				// provides the separator image.
				TopMenu2 m = ((AustinContext) ctx).getMenu(subMenu);
				IColorScheme cs = ((AustinContext) ctx).getGUIContext().getColorScheme(m.getColorSchemeName());
				// The current page's name goes in as the last, unlinked bold cell, 100% wide, so
				// it fills the rest of the row.
				sbSubMenu.append("<table cellspacing=0 cellpadding=1 border=0> <tr> ");
				sbText.append("<td valign='middle' nowrap style='font-size:7pt' width='100%'>");
				sbText.append("<b><font color='#111111'>");
				sbText.append(m.getMainPageName((AustinContext) ctx));
				sbText.append("</font></b></td>");
				StringBuffer str = null;
				String text = "";

				// each parent menu is prepended as a link followed by a separator
				while (m.getParentMenu() != null) {
					m = (TopMenu2) m.getParentMenu();
					// The top-level menu shows its own name; any other ancestor shows its main
					// page name.
					text = null == m.getParentMenu() ? m.getName() : m.getMainPageName((AustinContext) ctx);
					// The old text is kept in str so the new cells can be written first and the
					// old ones appended after them.
					str = sbText;
					sbText = new StringBuffer();
					// Each link targets rightframe and opens the ancestor's main page.
					sbText.append("<td valign='middle' nowrap style='font-size:7pt'>"
							+ "<a target=rightframe"
							+ " href='"
							+ ((AustinContext) ctx).getPageURL(m.getMainPageId()) + "'><b><font color='#111111'>" + text + "</font></b></a>"
							+ "</td>");
					sbText.append("<td valign='middle'>" + cs.getSeparatorImgTag(((AustinContext) ctx)) + "</td>");

					sbText.append(str);
				}
				sbSubMenu.append(sbText);
				sbSubMenu.append("</tr></table>");

				_writeText(response, out, "\n\n<div id='contentDiv' style='width:expression(document.body.clientWidth); height:100%; top:0; left:0; padding-left:5; padding-top:5;'>\n\n<script language='JavaScript'>\n\nvar page_bookmark_mylinks_extra = '';\nvar page_bookmark_mylinks_title = '';\nvar page_bookmark_mylinks_submenu_id = '';\n",_wl_block73Bytes);

				// Pages that may be bookmarked get a script that adds them to the user's links
				// list in the left frame. The link markup is escaped for JavaScript because it
				// sits inside a single-quoted argument.
				if (((AustinContext) ctx).getPageAddFlag(subMenu)) {
					String mylinkStr = "<a class=popupMenu target=rightframe href=\""
							+ ((AustinContext) ctx).getPageURL(subMenu) + "\">" + "<td onMouseOver=this.style.backgroundColor=\"e4e4e4\" onMouseOut=this.style.backgroundColor=\"\">"
							+ ((AustinContext) ctx).getPageTitle(subMenu) + "</td></a>";

					_writeText(response, out, "\n   page_bookmark_mylinks_submenu_id = '",_wl_block74Bytes);

					out.print(String.valueOf(((AustinContext) ctx).getPageId(subMenu)));

					_writeText(response, out, "';\n   var trigoframe = top.frames[0];\n    if (trigoframe != null)\n    {\n        var contentframe = trigoframe.frames[0];\n        if (contentframe != null)\n        {\n           var leftfrm = contentframe.frames[0];\n           if (leftfrm != null\n               && leftfrm.LastVisitedModule != null\n               && leftfrm.LastVisitedModule.instance != null)\n           {\n               leftfrm.LastVisitedModule.instance.addLink('",_wl_block75Bytes);

					out.print(String.valueOf(subMenu));

					_writeText(response, out, "', '",_wl_block76Bytes);

					out.print(String.valueOf(StringUtils.escapeForJS(mylinkStr)));

					_writeText(response, out, "');\n           }\n        }\n    }\n",_wl_block77Bytes);

				}

				_writeText(response, out, "\n\nif (window.parent)\n{\n    if (window.parent.document.getElementById(\"path_of_active_page\"))\n    {\n        window.parent.document.getElementById(\"path_of_active_page\").innerHTML = \"",_wl_block78Bytes);

				// The breadcrumb HTML is printed raw inside the double-quoted string that block78
				// opens.
				out.print(String.valueOf(sbSubMenu.toString()));

				_writeText(response, out, "\";\n    }\n}\n\n</script>\n\n",_wl_block79Bytes);

				//end page bookmark
				out.println("<input type=hidden name=pageId value='" + subMenu + "'>");
				out.println("<input type=hidden name=pageStr value='" + ((AustinContext) ctx).getPageId(subMenu) + "'>");
				((AustinContext) ctx).getPerfLog().end("Page::Header::" + ((AustinContext) ctx).getPageURL(subMenu));
				((AustinContext) ctx).getPerfLog().begin("Page::Body::" + ((AustinContext) ctx).getPageURL(subMenu));

				// A context marked invalid by the privilege checks gets a warning paragraph in
				// place of the form.
				if (!((AustinContext) ctx).isValid()) {

					out.println(((AustinContext) ctx).getGUIContext().getLook().startParagraph(subMenu,
							((AustinContext) ctx).getMessage(ResourceList.ADMIN_INFO_WARNING).toString(), -1));
					out.println(((AustinContext) ctx).getMessage(ResourceList.ADMIN_INFO_HAVE_PRIVILEGE_TO_ACCESS).toString() + "<br>");
					out.println(((AustinContext) ctx).getGUIContext().getLook().endParagraph());
					((AustinContext) ctx).setValid(true);
				} else {
					// the ACTUAL Page

					//SMART RENDERER
					_writeText(response, out, "\n\n<script>\nfunction smartrenderer()\n{\n  this.SYNC_FAIL_JS = \"",_wl_block80Bytes);

					// Both messages are escaped for JavaScript because they are printed inside
					// double-quoted strings in the smartrenderer object.
					out
							.print(String.valueOf(StringUtils.escapeForJS(((AustinContext) ctx).getMessage(
									ResourceList.GENERAL_JAVASCRIPT_SYNC_FAIL).toString())));

					_writeText(response, out, "\";\n  this.ITEM_MODIFIED_JS = \"",_wl_block81Bytes);

					out.print(String.valueOf(StringUtils.escapeForJS(((AustinContext) ctx).getMessage(
							ResourceList.RENDER_JAVASCRIPT_ITEM_MODIFIED).toString())));

					_writeText(response, out, "\";\n  return this;\n}\n\nvar  SMARTRENDERER = smartrenderer();\n</script>\n",_wl_block82Bytes);

					//SMART RENDERER

					_writeText(response, out, "\n<!--i18n_begin-->\n\n\n\n<script src=\"/js/includefiles/js/perSelectListPlay_js_include.jsp\"></script>\n\n<!--i18n_end-->\n",_wl_block83Bytes);

					_writeText(response, out, "\n\n",_wl_block84Bytes);

					_writeText(response, out, "\n",_wl_block85Bytes);

					_writeText(response, out, "\n\n\n<script language='JavaScript' src=\"/js/perSelectListPlay.js\"></script>\n<script language=\"JavaScript\">\n\n//function modify_usr_profile_form(userIDField)\n//{\n//  var f = document.usr_info_form;\n//\n//  var s = \"\"\n//    + checkInvalidString(f.user_name, \"username\")\n//    + checkInvalidString(f.last_name, \"last name\")\n//    + checkInvalidString(f.first_name, \"first name\")\n//    + checkInvalidString(f.email, \"email\")\n//    + checkInvalidString(f.orgIdField, \"organization\")\n//  if (s == \"\")\n//  {\n//    f.doit.value=\"modify_usr_profile\";\n//    f.submit();\n//    return true;\n//  }\n//  showFormError(s);\n//  return false;\n//}\n\n\n//function save_usr_info_form(userIDField, userNameField)\n//{\n//  var f = document.usr_info_form;\n//  var s = \"\"\n//    + checkInvalidString(f.user_name, \"username\")\n//    + checkInvalidString(f.last_name, \"last name\")\n//    + checkInvalidString(f.first_name, \"first name\")\n//    + checkInvalidString(f.email, \"email\");\n//  if (f.doit2.value == \"add_new_user\")\n//  {\n//    s += \"\"\n//    + checkInvalidString(f.new_password, \"new password\")\n//    + checkInvalidString(f.confirm_password, \"confirm password\");\n//    f.userIDField.value=\"\";\n//    f.userNameField.value=f.user_name.value;\n//    f.firstNameField.value=f.first_name.value;\n//    f.lastNameField.value=f.last_name.value;\n//    var cb = f.role_stat;\n//    var bRoleSet = false;\n//    var role_size = 0;\n//    if (cb != null)\n//    {\n//        if (cb.checked)\n//            bRoleSet = true;\n//        role_size = cb.length;\n//    }\n//\n//    if (!bRoleSet)\n//    for (var ii = 0; ii < role_size; ii ++)\n//    {\n//        if (cb[ii].checked)\n//        {\n//            bRoleSet = true;\n//        }\n//    }\n//        if (!bRoleSet)\n//            s += \"\" + \"- at least one role must be set for the user.\\n\";\n//  }\n//\n//  if (f.doit2.value != \"add_new_user\")\n//  {\n//    f.userIDField.value=userIDField;\n//    f.userNameField.value=userNameField;\n//  }\n//  if (s == \"\")\n//  {\n//    var chk_pwd = check_reset_password_form(false, f.doit2);\n//    if (chk_pwd == false)\n//        return false;\n//    if (f.doit2.value == \"usr_profile\")\n//      f.doit.value = \"usr_profile\";\n//    else\n//    {\n//        if (f.doit2.value == \"add_new_user\")\n//            f.doit.value = \"add_new_user\";\n//        else\n//            f.doit.value = \"save_usr_info\";\n//        f.doit2.value = \"\";\n//    }\n//    f.submit();\n//    return true;\n//  }\n//  showFormError(s);\n//  return false;\n//}\n\n\n</script>\n\n\n",_wl_block86Bytes);

					// PAGE INIT
					BackLink bl = new BackLink(request_adapter);

					// The doit value defaults to an empty string, so the equals test below never
					// sees null.
					String doit = StringUtils.checkString(request_adapter.getParameter("doit"), "");
					// The parsed id is later compared with Checks.USER_ID_DEFAULT_VALUE to decide
					// whether a stored user is loaded.
					int user_id_int = Checks.checkUserId(request_adapter.getParameter("user_id"));
					// Each text field defaults to an empty string when its parameter is missing.
					String last_name_int = StringUtils.checkString(request_adapter.getParameter("last_name"), "");
					String first_name_str = StringUtils.checkString(request_adapter.getParameter("first_name"), "");
					String user_name_str = StringUtils.checkString(request_adapter.getParameter("user_name"), "");
					String user_title_str = StringUtils.checkString(request_adapter.getParameter("user_title"), "");
					String user_email_str = StringUtils.checkString(request_adapter.getParameter("user_email"), "");
					String user_address_str = StringUtils.checkString(request_adapter.getParameter("user_address"), "");
					String user_phone_str = StringUtils.checkString(request_adapter.getParameter("user_phone"), "");
					String user_fax_str = StringUtils.checkString(request_adapter.getParameter("user_fax"), "");
					// The organization ids are parsed with the same check as the user id and are
					// never replaced from stored data.
					int organization_id_int = Checks.checkUserId(request_adapter.getParameter("organization_id"));
					int organization_tree_id_int = Checks.checkUserId(request_adapter.getParameter("organization_tree_id"));

					// Supplies the password script and table written after the details table.
					UserView uv = new UserView();

					ButtonList bl_list = new ButtonList();
					String back = null;
					String save = null;

					// The form posts back to this page's own URL.
					_writeText(response, out, "\n\n<form method=\"post\" name=usr_info_form action=\"",_wl_block87Bytes);

					out.print(String.valueOf(Tools.getURL(((AustinContext) ctx), subMenu)));

					// The hidden fields below are written before any stored data is loaded, so
					// they always echo the values from the request.
					_writeText(response, out, "\" onsubmit='return true'>\n<input type=hidden name=doit value=''>\n<input type=hidden name=user_id value='",_wl_block88Bytes);

					out.print(String.valueOf(user_id_int));

					_writeText(response, out, "'>\n<input type=hidden name=last_name value='",_wl_block89Bytes);

					// Each text value is HTML-escaped because it sits inside a single-quoted value
					// attribute.
					out.print(String.valueOf(StringUtils.escapeForHTML(last_name_int)));

					_writeText(response, out, "'>\n<input type=hidden name=first_name value='",_wl_block90Bytes);

					out.print(String.valueOf(StringUtils.escapeForHTML(first_name_str)));

					_writeText(response, out, "'>\n<input type=hidden name=user_name value='",_wl_block91Bytes);

					out.print(String.valueOf(StringUtils.escapeForHTML(user_name_str)));

					_writeText(response, out, "'>\n<input type=hidden name=user_title value='",_wl_block92Bytes);

					out.print(String.valueOf(StringUtils.escapeForHTML(user_title_str)));

					_writeText(response, out, "'>\n<input type=hidden name=user_email value='",_wl_block93Bytes);

					out.print(String.valueOf(StringUtils.escapeForHTML(user_email_str)));

					_writeText(response, out, "'>\n<input type=hidden name=user_address value='",_wl_block94Bytes);

					out.print(String.valueOf(StringUtils.escapeForHTML(user_address_str)));

					_writeText(response, out, "'>\n<input type=hidden name=user_phone value='",_wl_block95Bytes);

					out.print(String.valueOf(StringUtils.escapeForHTML(user_phone_str)));

					_writeText(response, out, "'>\n<input type=hidden name=user_fax value='",_wl_block96Bytes);

					out.print(String.valueOf(StringUtils.escapeForHTML(user_fax_str)));

					_writeText(response, out, "'>\n<input type=hidden name=organization_id value='",_wl_block97Bytes);

					out.print(String.valueOf(organization_id_int));

					_writeText(response, out, "'>\n<input type=hidden name=organization_tree_id value='",_wl_block98Bytes);

					out.print(String.valueOf(organization_tree_id_int));

					_writeText(response, out, "'>\n",_wl_block99Bytes);

					// The BackLink fields go inside usr_info_form, so a post from this form
					// carries them.
					out.print(String.valueOf(bl.getIntoForm()));

					_writeText(response, out, "\n\n",_wl_block100Bytes);

					// Stored data replaces the request values only when a user id was given and
					// the action is not save_user. For example, ?user_id=42 with no doit loads
					// user 42; a post with doit=save_user redisplays the submitted values.
					if (!doit.equals("save_user") && user_id_int != Checks.USER_ID_DEFAULT_VALUE) {
						// The lookup uses the context's current company id.
						IUserData ud = ((AustinContext) ctx).getSecurityContext().getUserData(user_id_int, ((AustinContext) ctx).getCompanyId());

						last_name_int = ud.getLastName();
						first_name_str = ud.getFirstName();
						user_name_str = ud.getUsername();
						user_title_str = ud.getUserTitle();
						user_email_str = ud.getUserEmail();
						user_address_str = ud.getUserAddress();
						user_phone_str = ud.getUserPhone();
						user_fax_str = ud.getUserFax();
					}

					// The required-field marker is the 16 x 16 required image with a localized
					// tooltip, padded by non-breaking spaces; it is appended to the labels of the
					// last name, first name, user name, email and organization rows.
					String req = "&nbsp" + ((AustinContext) ctx).getImageString(ResourceList.COMMON_IMAGE_REQUIRED,
							((AustinContext) ctx).getMessage(ResourceList.GENERAL_INFO_REQUIRED).toString(), 16, 16, "absmiddle", 0)
							+ "&nbsp";

					// The table has two columns and a localized title; the same two-element rows
					// array is refilled for each row.
					TableBean tb = new TableBean(request_adapter, ((AustinContext) ctx), subMenu, ((AustinContext) ctx).getMessage(
							ResourceList.GENERAL_INFO_USER_DETAILS).toString(), 2, null, null, "");
					String[] rows = new String[2];

					rows[0] = ((AustinContext) ctx).getMessage(ResourceList.GENERAL_INFO_LAST_NAME).toString() + req;
					// The visible inputs post as lastName, firstName, userName, title, email,
					// address, phone and fax. The hidden fields above use the names last_name,
					// first_name and so on. Each value goes through checkString with an empty
					// default and is then HTML-escaped.
					rows[1] = "<input class=\"form\" type=text name=lastName size=40 value='"
							+ StringUtils.escapeForHTML(StringUtils.checkString(last_name_int, "")) + "'>";
					tb.addRow(rows);

					rows[0] = ((AustinContext) ctx).getMessage(ResourceList.GENERAL_INFO_FIRST_NAME).toString() + req;
					rows[1] = "<input class=\"form\" type=text name=firstName size=40 value='"
							+ StringUtils.escapeForHTML(StringUtils.checkString(first_name_str, "")) + "'>";
					tb.addRow(rows);

					rows[0] = ((AustinContext) ctx).getMessage(ResourceList.GENERAL_INFO_USER_NAME).toString() + req;
					rows[1] = "<input class=\"form\" type=text name=userName size=40 value='"
							+ StringUtils.escapeForHTML(StringUtils.checkString(user_name_str, "")) + "'>";
					tb.addRow(rows);

					rows[0] = ((AustinContext) ctx).getMessage(ResourceList.GENERAL_INFO_TITLE).toString();
					rows[1] = "<input class=\"form\" type=text name=title size=40 value='"
							+ StringUtils.escapeForHTML(StringUtils.checkString(user_title_str, "")) + "'>";
					tb.addRow(rows);

					rows[0] = ((AustinContext) ctx).getMessage(ResourceList.GENERAL_INFO_EMAIL).toString() + req;
					rows[1] = "<input class=\"form\" type=text name=email size=40 value='"
							+ StringUtils.escapeForHTML(StringUtils.checkString(user_email_str, "")) + "'>";
					tb.addRow(rows);

					rows[0] = ((AustinContext) ctx).getMessage(ResourceList.GENERAL_INFO_ADDRESS).toString();
					rows[1] = "<input class=\"form\" type=text name=address size=40 value='"
							+ StringUtils.escapeForHTML(StringUtils.checkString(user_address_str, "")) + "'>";
					tb.addRow(rows);

					rows[0] = ((AustinContext) ctx).getMessage(ResourceList.GENERAL_INFO_PHONE).toString();
					rows[1] = "<input class=\"form\" type=text name=phone size=40 value='"
							+ StringUtils.escapeForHTML(StringUtils.checkString(user_phone_str, "")) + "'>";
					tb.addRow(rows);

					rows[0] = ((AustinContext) ctx).getMessage(ResourceList.GENERAL_INFO_FAX).toString();
					rows[1] = "<input class=\"form\" type=text name=fax size=40 value='"
							+ StringUtils.escapeForHTML(StringUtils.checkString(user_fax_str, "")) + "'>";
					tb.addRow(rows);

					rows[0] = ((AustinContext) ctx).getMessage(ResourceList.GENERAL_INFO_ORGANIZATION).toString() + req;
					// This plain id is overwritten by the selection control before the row is
					// added.
					rows[1] = Integer.toString(organization_id_int);
					// Every category tree of the organization type is searched for categories.
					ICategoryTree[] trees = ((AustinContext) ctx).getCatalogMgr().getCategoryTreesByType(
							CategoryTreeTypeEnum.ORGANIZATION_TREE_ENUM);
					HashSet selectedCategoryIds = new HashSet();
					HashSet setSelectedIDs = new HashSet(10);
					HashMap mapOfLastLevelQualifers = new HashMap(10);

					// Category ids are stored as strings. The one equal to organization_id_int
					// goes into setSelectedIDs, every other one into selectedCategoryIds, and all
					// ids map to their primary key. For example, an organization id of 7 and
					// categories 5, 7 and 9 give {"7"}, {"5", "9"} and three map entries.
					for (int i = 0; i < trees.length; ++i) {
						for (Iterator iter = trees[i].getCategorySet().getIterator(); iter.hasNext();) {
							ICategory category = (ICategory) iter.next();
							int ikey = category.getId();
							String sKey = category.getPrimaryKey();

							if (ikey == organization_id_int)
								setSelectedIDs.add(ikey + "");
							else
								selectedCategoryIds.add(ikey + "");

							mapOfLastLevelQualifers.put(ikey + "", sKey);

						}
					}

					// The control is built from the two id sets and the key map and is bound to
					// usr_info_form by name.
					rows[1] = Utils.getMultiSelectionControl(((AustinContext) ctx), ((AustinContext) ctx).getMessage(
							ResourceList.GENERAL_INFO_ORGANIZATION).toString(), selectedCategoryIds, setSelectedIDs, mapOfLastLevelQualifers,
							"usr_info_form");
					tb.addRow(rows);

					out.println(tb.displayTable());
					out.println("<br>");

					// The password script is written before its table, so the table's handlers can
					// use it.
					out.println(uv.getPasswordTable().getJS(((AustinContext) ctx)));
					// The password table is built for the same user id as the details table.
					out.println(uv.getPasswordTable().getTable(request_adapter, ((AustinContext) ctx), subMenu, user_id_int));

					// Closes usr_info_form after the password table, so the password fields post
					// with the details.
					_writeText(response, out, "\n\n</form>\n\n\n",_wl_block101Bytes);

					// The back button comes from the BackLink built from this request.
					bl_list.addButton(((AustinContext) ctx), bl);

					_writeText(response, out, "\n\n",_wl_block102Bytes);

					// The look's scroller receives the button list, and the list itself is then
					// printed through its string form.
					out.println(((AustinContext) ctx).getGUIContext().getLook().getScroller(subMenu, bl_list));

					_writeText(response, out, "\n\n",_wl_block103Bytes);

					out.print(String.valueOf(bl_list));
					// END PAGE INIT

					_writeText(response, out, "\n\n<form method=post name=view_role_form action='",_wl_block104Bytes);

					// The role form posts to the role security page, and obg_id carries the
					// security context's default object group id.
					out.print(String.valueOf(Tools.getURL((AustinContext) ctx, ResourceList.PAGE_OBJ_ROLE_SECURITY_ACCESS)));

					_writeText(response, out, "'>\n<input type=hidden name=roleIDField value=''>\n<input type=hidden name=roleNameField value=''>\n<input type=hidden name=doit value=''>\n<input type=hidden name=doit2 value=''>\n<input type=hidden name=obg_id value='",_wl_block105Bytes);

					out.print(String
							.valueOf(((AustinContext) ctx).getSecurityContext().getDefaultObjectGroupId()));

					_writeText(response, out, "'>\n</form>\n\n",_wl_block106Bytes);

					_writeText(response, out, "\n",_wl_block107Bytes);

					_writeText(response, out, "\n",_wl_block108Bytes);

					_writeText(response, out, "\n",_wl_block109Bytes);

					_writeText(response, out, "\n\n\n<!-- start footer -->\n\n",_wl_block110Bytes);

				}

				((AustinContext) ctx).getPerfLog().end("Page::Body::" + ((AustinContext) ctx).getPageURL(subMenu));

				_writeText(response, out, "\n\n<script>\nif (null != initialTime)\n{\n  sPerformance = \"[Client (ms): \" + ((new Date()).valueOf() - initialTime) + \"]\\n\";\n}\n",_wl_block111Bytes);

				// Timing failures are printed and swallowed, so they never stop the footer from
				// being written.
				try {
					start_performance_header.stop();
					// Appends the server time in milliseconds to sPerformance inside the script
					// that block111 opened.
					out.println("sPerformance += \"[Server (ms): " + start_performance_header.getDiff() + "]\";");

					// The same server time is recorded against this page id.
					AustinPerformance.update(subMenu, start_performance_header.getDiff());
				} catch (Throwable t) {
					t.printStackTrace();
				}

				_writeText(response, out, "\n// alert(sPerformance);\n</script>\n\n",_wl_block112Bytes);

				// The look's bottom row is written just before body and html close.
				out.println(((AustinContext) ctx).getGUIContext().getLook().displayBottomRow(subMenu));

				_writeText(response, out, "       \n\n</body>\n</html>\n",_wl_block113Bytes);

				_writeText(response, out, "\n",_wl_block114Bytes);

				_writeText(response, out, "\n",_wl_block115Bytes);

				_writeText(response, out, "\n",_wl_block116Bytes);

				_writeText(response, out, "\n",_wl_block117Bytes);

				_writeText(response, out, "\n",_wl_block118Bytes);

				_writeText(response, out, "\n",_wl_block119Bytes);

				_writeText(response, out, "\n",_wl_block120Bytes);

				_writeText(response, out, "\n",_wl_block121Bytes);

				_writeText(response, out, "\n",_wl_block122Bytes);

				_writeText(response, out, "\n\n",_wl_block123Bytes);

				_writeText(response, out, "\n",_wl_block124Bytes);

			} catch (Throwable t) {
				// redirect to the error page unless the stack trace may be shown
				String errorScript = "<script language=\"JavaScript\">\ntop.document.location.href = \""
						+ Tools.getURL((AustinContext) ctx, ResourceList.PAGE_OBJ_STATIC_ERROR) + "\"\n" + "</script>\n";
				try {
					// Only throwables that are not AustinException are logged here.
					if (!(t instanceof AustinException)) {
						Logger.getLogger("jsp.footer").error("Not an AustinException", t);
					}
					// When exception_visible is true and the user is an Austin user, the redirect
					// is replaced with a display of the full stack trace.
					if ("true".equals(Configuration.getValue("exception_visible", "")) && ((AustinContext) ctx).isAustin()) {
						CharArrayWriter caw = new CharArrayWriter(1000);
						PrintWriter pw = new PrintWriter(caw);
						t.printStackTrace(pw);
						errorScript = UtilBean.showError((AustinContext) ctx, caw.toString());
						pw.close();
					}
				} catch (Throwable t2) {
				} finally {
					out.println(errorScript);
				}
			} finally {

				// Cleanup runs whether the page succeeded or failed. The database context is
				// cleaned, the page timing ends, and then the performance log is dumped in its own
				// transaction and committed.
				try {
					((AustinContext) ctx).getDBContext().cleanUp();
					((AustinContext) ctx).getPerfLog().end("Page::" + ((AustinContext) ctx).getPageURL(subMenu));

					// dump stuff
					((AustinContext) ctx).getDBContext().useTransaction();
					((AustinContext) ctx).getPerfLog().dump();
					((AustinContext) ctx).getDBContext().commit();
				} catch (Throwable ssiee) {
					((AustinContext) ctx).getDBContext().rollback();
					ssiee.printStackTrace();
					Logger.getLogger("jsp.footer").error("Performance: rollback", ssiee);
				} finally {
					((AustinContext) ctx).getDBContext().cleanUp();
				} // end finally

				// Undoes registerJSP, which ran inside the inner try before anything that could
				// throw.
				FuzaoThread.unregisterThread();
			} // end finally

			// If any code during the page stored a forward URL in the GUI context, the rendered
			// output is thrown away and the request goes to that URL.
			if (null != ctx && null != ((AustinContext) ctx).getGUIContext() && ((AustinContext) ctx).getGUIContext().isJSPForwardSet()) {
				StringBuffer sb = new StringBuffer("");
				HashMap params = ((AustinContext) ctx).getGUIContext().getJSPForwardParams();

				// The parameters become a query string in HashMap iteration order, with ? before
				// the first and & before the rest; for example, {a=1, b=2} may give ?a=1&b=2.
				// Values are appended as they are.
				if (null != params && params.size() > 0) {
					boolean firstTime = true;
					for (Iterator it = params.entrySet().iterator(); it.hasNext();) {
						Map.Entry entry = (Map.Entry) it.next();
						String key = (String) entry.getKey();
						String value = (String) entry.getValue();
						if (firstTime) {
							sb.append("?" + key + "=" + value + "");
							firstTime = false;
						} else {
							sb.append("&" + key + "=" + value + "");
						}
					}
				}

				// The query string's UTF-8 bytes are re-read as ISO8859-1, so each non-ASCII
				// character becomes one character per UTF-8 byte. For example, é (bytes C3 A9)
				// becomes two characters.
				String url = ((AustinContext) ctx).getGUIContext().getJSPForwardURL()
						+ new String(sb.toString().getBytes("UTF-8"), "ISO8859-1");
				((AustinContext) ctx).getGUIContext().setJSPForwardURL(null);
				// This clear also removes any error script printed above; it only works if the
				// 8192-character buffer has not yet been flushed.
				out.clear();
				pageContext.forward(url);
				return;
			}

			_writeText(response, out, "\n",_wl_block125Bytes);

			_writeText(response, out, "\n",_wl_block126Bytes);

			_writeText(response, out, "\n",_wl_block127Bytes);

		} catch (Throwable t) {

			while (out != null && out != _originalJspWriter)
				out = pageContext.popBody();

			((weblogic.servlet.jsp.PageContextImpl) pageContext).handlePageException(t);

		}
	}

}
