/*
 * Serves an administration page of links to further admin pages, showing each link only when the
 * signed-in user may view its target. _jspService writes fixed text blocks through _writeText and
 * prints request-dependent values between them. It first gets or creates the session's
 * AustinContext and forwards to the login page when that context is not valid. It then checks page
 * access, logs user activity, and writes a head section with session keep-alive scripts and a
 * breadcrumb. The body lists the sections, and a footer carries timing figures. A finally block
 * closes the database and performance work, and a forward stored during rendering can then replace
 * the output.
 */
package jsp_servlet._administration;

import com.ibm.ccd.common.appsvr.current.context.FuzaoRequest;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenSecLogUseractivity;
import com.ibm.ccd.common.gendb.GenSecLogUseractivityTable;
import com.ibm.ccd.common.jspTools.UtilBean;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.menu.Tools;
import com.ibm.ccd.common.menu.TopMenu2;
import com.ibm.ccd.common.menu.interfaces.IColorScheme;
import com.ibm.ccd.common.security.ObjectActionInfo;
import com.ibm.ccd.common.selectBeans.BackLink;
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
import java.util.Date;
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
 * Implements StaleIndicator so the container can call _isStale to learn whether the page source or
 * any of its include files has changed since this class was built.
 */
public final class __adm_org_user extends weblogic.servlet.jsp.JspBase implements weblogic.servlet.jsp.StaleIndicator {
	/**
	 * Page identifier used throughout _jspService. It keys page URL, id, title, menu, access-check
	 * and activity-log lookups, and it is compared against the sign-out, no-privilege,
	 * secure-invoker and exempt page constants. It is static and not final, so one value is shared
	 * by every request this class serves.
	 */
	static int subMenu = ResourceList.PAGE_OBJ_ADM_ORG_USER;
	/**
	 * Cleared by _getBytes when the encoding is unsupported. After that, _writeText always prints
	 * the String form. The field is declared above every _getBytes initializer, so its true value
	 * is assigned before any of them can set it to false. Moved below them, it would overwrite a
	 * false with true.
	 */
	private static boolean _WL_ENCODED_BYTES_OK = true;
	/**
	 * Charset used to pre-encode every text block. _hasEncodingChanged also treats a response
	 * already using this name as unchanged.
	 */
	private static final String _WL_ORIGINAL_ENCODING = "ISO8859_1";
	/**
	 * Each output block is a String paired with a byte array of the same text, pre-encoded in
	 * _WL_ORIGINAL_ENCODING. _writeText may emit either form depending on the response encoding,
	 * so the two members of a pair must always hold the same text.
	 */
	private static final String _wl_block0 = "<!---- IBM Confidential\n-- OCO Source Materials\n-- 5724-I68.\n-- (C) Copyright IBM Corp. 2000, 2004 - All Rights Reserved.\n-- US Government Users Restricted Rights - Use, duplication or disclosure\n -- restricted by GSA ADP Schedule Contract with IBM Corp.\n-->\n\n";
	private static final byte[] _wl_block0Bytes = _getBytes("<!---- IBM Confidential\n-- OCO Source Materials\n-- 5724-I68.\n-- (C) Copyright IBM Corp. 2000, 2004 - All Rights Reserved.\n-- US Government Users Restricted Rights - Use, duplication or disclosure\n -- restricted by GSA ADP Schedule Contract with IBM Corp.\n-->\n\n");
	private static final String _wl_block1 = "\n";
	private static final byte[] _wl_block1Bytes = _getBytes("\n");
	private static final String _wl_block2 = "\n";
	private static final byte[] _wl_block2Bytes = _getBytes("\n");
	private static final String _wl_block3 = "\n";
	private static final byte[] _wl_block3Bytes = _getBytes("\n");
	private static final String _wl_block4 = "\n";
	private static final byte[] _wl_block4Bytes = _getBytes("\n");
	private static final String _wl_block5 = "\n";
	private static final byte[] _wl_block5Bytes = _getBytes("\n");
	private static final String _wl_block6 = "\n";
	private static final byte[] _wl_block6Bytes = _getBytes("\n");
	private static final String _wl_block7 = "\n";
	private static final byte[] _wl_block7Bytes = _getBytes("\n");
	private static final String _wl_block8 = "\n";
	private static final byte[] _wl_block8Bytes = _getBytes("\n");
	private static final String _wl_block9 = "\n";
	private static final byte[] _wl_block9Bytes = _getBytes("\n");
	private static final String _wl_block10 = "\n";
	private static final byte[] _wl_block10Bytes = _getBytes("\n");
	private static final String _wl_block11 = "\n";
	private static final byte[] _wl_block11Bytes = _getBytes("\n");
	private static final String _wl_block12 = "\n\n";
	private static final byte[] _wl_block12Bytes = _getBytes("\n\n");
	private static final String _wl_block13 = "\n\n";
	private static final byte[] _wl_block13Bytes = _getBytes("\n\n");
	private static final String _wl_block14 = "\n";
	private static final byte[] _wl_block14Bytes = _getBytes("\n");
	private static final String _wl_block15 = "\n";
	private static final byte[] _wl_block15Bytes = _getBytes("\n");
	private static final String _wl_block16 = "\n";
	private static final byte[] _wl_block16Bytes = _getBytes("\n");
	private static final String _wl_block17 = "\n";
	private static final byte[] _wl_block17Bytes = _getBytes("\n");
	private static final String _wl_block18 = "\n\n";
	private static final byte[] _wl_block18Bytes = _getBytes("\n\n");
	private static final String _wl_block19 = "\n";
	private static final byte[] _wl_block19Bytes = _getBytes("\n");
	private static final String _wl_block20 = "\n";
	private static final byte[] _wl_block20Bytes = _getBytes("\n");
	private static final String _wl_block21 = "<!-- \n-- IBM Confidential\n-- OCO Source Materials\n-- 5724-I68.\n-- (C) Copyright IBM Corp. 2000, 2004 - All Rights Reserved.\n-- US Government Users Restricted Rights - Use, duplication or disclosure \n-- restricted by GSA ADP Schedule Contract with IBM Corp.\n--> \n";
	private static final byte[] _wl_block21Bytes = _getBytes("<!-- \n-- IBM Confidential\n-- OCO Source Materials\n-- 5724-I68.\n-- (C) Copyright IBM Corp. 2000, 2004 - All Rights Reserved.\n-- US Government Users Restricted Rights - Use, duplication or disclosure \n-- restricted by GSA ADP Schedule Contract with IBM Corp.\n--> \n");
	private static final String _wl_block22 = "\n";
	private static final byte[] _wl_block22Bytes = _getBytes("\n");
	private static final String _wl_block23 = "\n";
	private static final byte[] _wl_block23Bytes = _getBytes("\n");
	private static final String _wl_block24 = "\n";
	private static final byte[] _wl_block24Bytes = _getBytes("\n");
	private static final String _wl_block25 = "\n";
	private static final byte[] _wl_block25Bytes = _getBytes("\n");
	private static final String _wl_block26 = "\n";
	private static final byte[] _wl_block26Bytes = _getBytes("\n");
	private static final String _wl_block27 = "\n";
	private static final byte[] _wl_block27Bytes = _getBytes("\n");
	private static final String _wl_block28 = "\n";
	private static final byte[] _wl_block28Bytes = _getBytes("\n");
	private static final String _wl_block29 = "\n";
	private static final byte[] _wl_block29Bytes = _getBytes("\n");
	private static final String _wl_block30 = "\n";
	private static final byte[] _wl_block30Bytes = _getBytes("\n");
	private static final String _wl_block31 = "\n";
	private static final byte[] _wl_block31Bytes = _getBytes("\n");
	private static final String _wl_block32 = "\n";
	private static final byte[] _wl_block32Bytes = _getBytes("\n");
	private static final String _wl_block33 = "\n";
	private static final byte[] _wl_block33Bytes = _getBytes("\n");
	private static final String _wl_block34 = "\n";
	private static final byte[] _wl_block34Bytes = _getBytes("\n");
	private static final String _wl_block35 = "\n";
	private static final byte[] _wl_block35Bytes = _getBytes("\n");
	/**
	 * Block that loads the shared tools script include near the top of the output, before the
	 * popup script in the blocks that follow.
	 */
	private static final String _wl_block36 = "\n\n\n<!-- i18n_begin by mhale, 2004-07-19 -->\n\n<script src=\"/js/includefiles/js/tools_js_include.jsp\"></script>\t\n<!-- i18n_end by mhale, 2004-07-19 -->\n\n";
	private static final byte[] _wl_block36Bytes = _getBytes("\n\n\n<!-- i18n_begin by mhale, 2004-07-19 -->\n\n<script src=\"/js/includefiles/js/tools_js_include.jsp\"></script>\t\n<!-- i18n_end by mhale, 2004-07-19 -->\n\n");
	private static final String _wl_block37 = "\n";
	private static final byte[] _wl_block37Bytes = _getBytes("\n");
	private static final String _wl_block38 = "\n";
	private static final byte[] _wl_block38Bytes = _getBytes("\n");
	/**
	 * Opens the popup script. Its table cell ends where _jspService prints the optional style
	 * attribute, and the closing quote, markup and function body continue in _wl_block40.
	 */
	private static final String _wl_block39 = "\n\n<script>var initialTime = (new Date()).valueOf();</script>\n\n\n<script language=\"JavaScript\">\n    var pagectx = new Object();\n    // i18n_begin by rtorres, 2004-07-12\n    var oPopup = window.createPopup();\nfunction show(obj)\n{   \n    \n    var display=\'<table><tr><td nowrap ";
	private static final byte[] _wl_block39Bytes = _getBytes("\n\n<script>var initialTime = (new Date()).valueOf();</script>\n\n\n<script language=\"JavaScript\">\n    var pagectx = new Object();\n    // i18n_begin by rtorres, 2004-07-12\n    var oPopup = window.createPopup();\nfunction show(obj)\n{   \n    \n    var display=\'<table><tr><td nowrap ");
	/**
	 * Finishes show(obj), which puts the selected option's text into a popup. It shows the popup
	 * once at zero width to measure scrollWidth, hides it, and shows it again at the measured
	 * width near the event offsets.
	 */
	private static final String _wl_block40 = " style=\"BORDER-RIGHT: black 1px solid; PADDING-RIGHT: 0px; BORDER-TOP: black 1px solid; PADDING-LEFT: 0px; FILTER: progid:DXImageTransform.Microsoft.Gradient(GradientType=0, StartColorStr=#F3F3D8, EndColorStr=#FFFFFF); LEFT: 0px; PADDING-BOTTOM: 0px; FONT: 10pt; BORDER-LEFT: black 1px solid;  PADDING-TOP: 0px; BORDER-BOTTOM: black 1px solid; POSITION: absolute; TOP: 0px; \"/>\';     \n    display+=obj.options[obj.selectedIndex].text;\n    display+=\'</td></tr></table>\';\n    oPopup.document.body.innerHTML =display; \n    var popupBody = oPopup.document.body; \n    // The following popup object is used only to detect what height the\n    // displayed popup object should be using the scrollHeight property.\n    // This is important because the size of the popup object varies\n    // depending on the length of the definition text. This first\n    // popup object is not seen by the user.\n    oPopup.show(0, 0, 0, 25); \n    var realWidth= popupBody.scrollWidth;\n    // Hides the dimension detector popup object.\n    oPopup.hide(); \n    \n    var lefter2 = event.offsetY+0;\n    var topper2 = event.offsetX+0; \n    oPopup.show(topper2, lefter2,realWidth, 25, obj);\n}\n//i18n_end\n</script>\n\n\n<script>var initialTime = (new Date()).valueOf();</script>\n";
	private static final byte[] _wl_block40Bytes = _getBytes(" style=\"BORDER-RIGHT: black 1px solid; PADDING-RIGHT: 0px; BORDER-TOP: black 1px solid; PADDING-LEFT: 0px; FILTER: progid:DXImageTransform.Microsoft.Gradient(GradientType=0, StartColorStr=#F3F3D8, EndColorStr=#FFFFFF); LEFT: 0px; PADDING-BOTTOM: 0px; FONT: 10pt; BORDER-LEFT: black 1px solid;  PADDING-TOP: 0px; BORDER-BOTTOM: black 1px solid; POSITION: absolute; TOP: 0px; \"/>\';     \n    display+=obj.options[obj.selectedIndex].text;\n    display+=\'</td></tr></table>\';\n    oPopup.document.body.innerHTML =display; \n    var popupBody = oPopup.document.body; \n    // The following popup object is used only to detect what height the\n    // displayed popup object should be using the scrollHeight property.\n    // This is important because the size of the popup object varies\n    // depending on the length of the definition text. This first\n    // popup object is not seen by the user.\n    oPopup.show(0, 0, 0, 25); \n    var realWidth= popupBody.scrollWidth;\n    // Hides the dimension detector popup object.\n    oPopup.hide(); \n    \n    var lefter2 = event.offsetY+0;\n    var topper2 = event.offsetX+0; \n    oPopup.show(topper2, lefter2,realWidth, 25, obj);\n}\n//i18n_end\n</script>\n\n\n<script>var initialTime = (new Date()).valueOf();</script>\n");
	private static final String _wl_block41 = "\n\n<html ";
	private static final byte[] _wl_block41Bytes = _getBytes("\n\n<html ");
	/**
	 * Written between "<html " and ">" only when LocaleUtils.isBidiRegion is true for the current
	 * locale, giving the page right-to-left direction.
	 */
	private static final String _wl_block42 = " dir=\"RTL\" ";
	private static final byte[] _wl_block42Bytes = _getBytes(" dir=\"RTL\" ");
	private static final String _wl_block43 = ">\n<head>\n<title>";
	private static final byte[] _wl_block43Bytes = _getBytes(">\n<head>\n<title>");
	private static final String _wl_block44 = "</title>\n<LINK rel=\"stylesheet\" type=\"text/css\" href=\"/help/HelpStyle.css\">\n<meta http-equiv=\"Content-Type\" content=\"text/html; charset=";
	private static final byte[] _wl_block44Bytes = _getBytes("</title>\n<LINK rel=\"stylesheet\" type=\"text/css\" href=\"/help/HelpStyle.css\">\n<meta http-equiv=\"Content-Type\" content=\"text/html; charset=");
	private static final String _wl_block45 = "\">\n\n";
	private static final byte[] _wl_block45Bytes = _getBytes("\">\n\n");
	private static final String _wl_block46 = "\n<script src=\"/js/tools.js\"></script>\n\n";
	private static final byte[] _wl_block46Bytes = _getBytes("\n<script src=\"/js/tools.js\"></script>\n\n");
	private static final String _wl_block47 = "\n<script type=\"text/javascript\" src=\"/menu4/js/poslib.js\"></script>\n<script type=\"text/javascript\" src=\"/menu4/js/scrollbutton.js\"></script>\n<script type=\"text/javascript\" src=\"/menu4/js/menu4.js\"></script>\n\n<link type=\"text/css\" rel=\"StyleSheet\" href=\"/menu4/skins/winclassic.css\" />\n<link type=\"text/css\" rel=\"StyleSheet\" href=\"/menu4/skins/winxp.css\" />\n\n<script>\nfunction nyi() { alert('not yet implemented');}\nMenu.prototype.cssFile = \"/menu4/skins/winxp.css\";\n//Menu.prototype.mouseHoverDisabled = true;\nMenu.prototype.showTimeout = 250;\nMenu.prototype.closeTimeout = 250;\n</script>\n\n\n";
	private static final byte[] _wl_block47Bytes = _getBytes("\n<script type=\"text/javascript\" src=\"/menu4/js/poslib.js\"></script>\n<script type=\"text/javascript\" src=\"/menu4/js/scrollbutton.js\"></script>\n<script type=\"text/javascript\" src=\"/menu4/js/menu4.js\"></script>\n\n<link type=\"text/css\" rel=\"StyleSheet\" href=\"/menu4/skins/winclassic.css\" />\n<link type=\"text/css\" rel=\"StyleSheet\" href=\"/menu4/skins/winxp.css\" />\n\n<script>\nfunction nyi() { alert('not yet implemented');}\nMenu.prototype.cssFile = \"/menu4/skins/winxp.css\";\n//Menu.prototype.mouseHoverDisabled = true;\nMenu.prototype.showTimeout = 250;\nMenu.prototype.closeTimeout = 250;\n</script>\n\n\n");
	private static final String _wl_block48 = "\n\n";
	private static final byte[] _wl_block48Bytes = _getBytes("\n\n");
	private static final String _wl_block49 = "\n\n";
	private static final byte[] _wl_block49Bytes = _getBytes("\n\n");
	private static final String _wl_block50 = "\n\n";
	private static final byte[] _wl_block50Bytes = _getBytes("\n\n");
	/**
	 * Start of the keep-alive script. Blocks 51 to 61 alternate with printed millisecond delays
	 * and a localized confirm message, so each block ends exactly where a number or message is
	 * inserted.
	 */
	private static final String _wl_block51 = "\n<script language=\"JavaScript\">\n\n\n    setLastPostTime();\n    function resetTrigoSessionIE4()\n    {\n        var timeSinceLastPost = new Date().valueOf() - getLastPostTime();\n        if (timeSinceLastPost >= ";
	private static final byte[] _wl_block51Bytes = _getBytes("\n<script language=\"JavaScript\">\n\n\n    setLastPostTime();\n    function resetTrigoSessionIE4()\n    {\n        var timeSinceLastPost = new Date().valueOf() - getLastPostTime();\n        if (timeSinceLastPost >= ");
	private static final String _wl_block52 = ")\n        {\n            if (window.confirm(\"";
	private static final byte[] _wl_block52Bytes = _getBytes(")\n        {\n            if (window.confirm(\"");
	private static final String _wl_block53 = "\"))\n            {\n                var f = document.reset_session_form;\n                f.submit();\n                window.setTimeout(\"resetTrigoSessionIE4()\", ";
	private static final byte[] _wl_block53Bytes = _getBytes("\"))\n            {\n                var f = document.reset_session_form;\n                f.submit();\n                window.setTimeout(\"resetTrigoSessionIE4()\", ");
	private static final String _wl_block54 = ");\n            }\n        }\n        else\n        {\n            window.setTimeout(\"resetTrigoSessionIE4()\", ";
	private static final byte[] _wl_block54Bytes = _getBytes(");\n            }\n        }\n        else\n        {\n            window.setTimeout(\"resetTrigoSessionIE4()\", ");
	private static final String _wl_block55 = "-timeSinceLastPost);\n        }\n    }\n\n    function resetTrigoSessionPopup(a) {\n        var timeSinceLastPost = new Date().valueOf() - getLastPostTime();\n        if (timeSinceLastPost >= ";
	private static final byte[] _wl_block55Bytes = _getBytes("-timeSinceLastPost);\n        }\n    }\n\n    function resetTrigoSessionPopup(a) {\n        var timeSinceLastPost = new Date().valueOf() - getLastPostTime();\n        if (timeSinceLastPost >= ");
	/**
	 * Popup branch of the keep-alive script. After the delay it writes a small window containing a
	 * form and a confirm prompt. On confirmation the form submits and the opener schedules itself
	 * again.
	 */
	private static final String _wl_block56 = ")\n        {\n            h = 100;\n            w = 100;\n            y = (screen.availHeight) ? (screen.availHeight-h)/2 : 0;\n            x = (screen.availWidth) ? (screen.availWidth-w)/2 : 0;\n            settings = 'height=' + h + ',width=' + w + ',top=' + y + ',left=' + x + ',resizable'\n                \n            reset_session_window = openTrigoPopupWin(\"/blank.html\", h, w, y, x);\n            reset_session_window.document.writeln('<html><body>');\n            reset_session_window.document.writeln('<form name=reset_session_form action=\"/blank.jsp\"></form>');\n            reset_session_window.document.writeln('<script language=\"JavaScript\">');\n            reset_session_window.document.writeln('    if (window.confirm(\"";
	private static final byte[] _wl_block56Bytes = _getBytes(")\n        {\n            h = 100;\n            w = 100;\n            y = (screen.availHeight) ? (screen.availHeight-h)/2 : 0;\n            x = (screen.availWidth) ? (screen.availWidth-w)/2 : 0;\n            settings = 'height=' + h + ',width=' + w + ',top=' + y + ',left=' + x + ',resizable'\n                \n            reset_session_window = openTrigoPopupWin(\"/blank.html\", h, w, y, x);\n            reset_session_window.document.writeln('<html><body>');\n            reset_session_window.document.writeln('<form name=reset_session_form action=\"/blank.jsp\"></form>');\n            reset_session_window.document.writeln('<script language=\"JavaScript\">');\n            reset_session_window.document.writeln('    if (window.confirm(\"");
	private static final String _wl_block57 = "\"))');\n            reset_session_window.document.writeln('    {');\n            reset_session_window.document.writeln('        document.reset_session_form.submit();');\n            reset_session_window.document.writeln('        opener.setTimeout(\"resetTrigoSessionPopup()\", ";
	private static final byte[] _wl_block57Bytes = _getBytes("\"))');\n            reset_session_window.document.writeln('    {');\n            reset_session_window.document.writeln('        document.reset_session_form.submit();');\n            reset_session_window.document.writeln('        opener.setTimeout(\"resetTrigoSessionPopup()\", ");
	private static final String _wl_block58 = ");');\n            reset_session_window.document.writeln('    }');\n            reset_session_window.document.writeln('<\\/script>');\n            reset_session_window.document.writeln('</body></html>');\n            reset_session_window.close();\n        }\n        else\n        {\n            window.setTimeout(\"resetTrigoSessionPopup()\", ";
	private static final byte[] _wl_block58Bytes = _getBytes(");');\n            reset_session_window.document.writeln('    }');\n            reset_session_window.document.writeln('<\\/script>');\n            reset_session_window.document.writeln('</body></html>');\n            reset_session_window.close();\n        }\n        else\n        {\n            window.setTimeout(\"resetTrigoSessionPopup()\", ");
	/**
	 * The browser-check branch writes a hidden iframe and a form for the periodic submit.
	 * Otherwise the popup variant is scheduled, using the delay printed after _wl_block60.
	 */
	private static final String _wl_block59 = "-timeSinceLastPost);\n        }\n    }\n\n    if (IE4)\n    {\n        document.writeln(\"<iframe src='/blank.html' application=yes height=0 width=0 name=hidden_frame_for_reset_session_form></iframe>\");\n        document.writeln(\"<form name=reset_session_form method=get target=hidden_frame_for_reset_session_form \");\n        document.writeln(\" action='/blank.jsp'></form>\");\n        window.setTimeout(\"resetTrigoSessionIE4()\", ";
	private static final byte[] _wl_block59Bytes = _getBytes("-timeSinceLastPost);\n        }\n    }\n\n    if (IE4)\n    {\n        document.writeln(\"<iframe src='/blank.html' application=yes height=0 width=0 name=hidden_frame_for_reset_session_form></iframe>\");\n        document.writeln(\"<form name=reset_session_form method=get target=hidden_frame_for_reset_session_form \");\n        document.writeln(\" action='/blank.jsp'></form>\");\n        window.setTimeout(\"resetTrigoSessionIE4()\", ");
	private static final String _wl_block60 = ");\n    }\n    else\n    {\n        window.setTimeout(\"resetTrigoSessionPopup()\", ";
	private static final byte[] _wl_block60Bytes = _getBytes(");\n    }\n    else\n    {\n        window.setTimeout(\"resetTrigoSessionPopup()\", ");
	private static final String _wl_block61 = ");\n    }\n</script>\n\n<script type=\"text/javascript\" src=\"/js/coolbuttons.js\"></script>\n\n";
	private static final byte[] _wl_block61Bytes = _getBytes(");\n    }\n</script>\n\n<script type=\"text/javascript\" src=\"/js/coolbuttons.js\"></script>\n\n");
	private static final String _wl_block62 = "\n\n<script type=\"text/javascript\" src=\"/js/dockbar.js\"></script>\n\n<style type=\"text/css\">\n.coolButton\t{width: 20; height: 20; margin: 1px;}\n</style>\n\n</head>\n\n<body bgcolor=\"#ffffff\" TOPMARGIN=\"0\" LEFTMARGIN=\"0\" RIGHTMARGIN=\"0\" MARGINWIDTH=\"0\" MARGINHEIGHT=\"0\" scroll=\"no\" onload=\'doInitialStuff();\'>\n";
	private static final byte[] _wl_block62Bytes = _getBytes("\n\n<script type=\"text/javascript\" src=\"/js/dockbar.js\"></script>\n\n<style type=\"text/css\">\n.coolButton\t{width: 20; height: 20; margin: 1px;}\n</style>\n\n</head>\n\n<body bgcolor=\"#ffffff\" TOPMARGIN=\"0\" LEFTMARGIN=\"0\" RIGHTMARGIN=\"0\" MARGINWIDTH=\"0\" MARGINHEIGHT=\"0\" scroll=\"no\" onload=\'doInitialStuff();\'>\n");
	/**
	 * Opens the content area and declares the bookmark variables. The bookmark block after it is
	 * written only when the page's add flag is set.
	 */
	private static final String _wl_block63 = "\n\n<div id='contentDiv' style='width:expression(document.body.clientWidth); height:100%; top:0; left:0; padding-left:5; padding-top:5;'>\n\n<script language='JavaScript'>\n\nvar page_bookmark_mylinks_extra = '';\nvar page_bookmark_mylinks_title = '';\nvar page_bookmark_mylinks_submenu_id = '';\n";
	private static final byte[] _wl_block63Bytes = _getBytes("\n\n<div id='contentDiv' style='width:expression(document.body.clientWidth); height:100%; top:0; left:0; padding-left:5; padding-top:5;'>\n\n<script language='JavaScript'>\n\nvar page_bookmark_mylinks_extra = '';\nvar page_bookmark_mylinks_title = '';\nvar page_bookmark_mylinks_submenu_id = '';\n");
	private static final String _wl_block64 = "\n   page_bookmark_mylinks_submenu_id = '";
	private static final byte[] _wl_block64Bytes = _getBytes("\n   page_bookmark_mylinks_submenu_id = '");
	/**
	 * Inside the bookmark script, this block sits between the printed page id and the printed
	 * subMenu number. It then calls addLink on the left frame's LastVisitedModule when every frame
	 * and object in that chain exists.
	 */
	private static final String _wl_block65 = "';\n   var trigoframe = top.frames[0];\n    if (trigoframe != null)\n    {\n        var contentframe = trigoframe.frames[0];\n        if (contentframe != null)\n        {\n           var leftfrm = contentframe.frames[0];\n           if (leftfrm != null\n               && leftfrm.LastVisitedModule != null\n               && leftfrm.LastVisitedModule.instance != null)\n           {\n               leftfrm.LastVisitedModule.instance.addLink('";
	private static final byte[] _wl_block65Bytes = _getBytes("';\n   var trigoframe = top.frames[0];\n    if (trigoframe != null)\n    {\n        var contentframe = trigoframe.frames[0];\n        if (contentframe != null)\n        {\n           var leftfrm = contentframe.frames[0];\n           if (leftfrm != null\n               && leftfrm.LastVisitedModule != null\n               && leftfrm.LastVisitedModule.instance != null)\n           {\n               leftfrm.LastVisitedModule.instance.addLink('");
	private static final String _wl_block66 = "', '";
	private static final byte[] _wl_block66Bytes = _getBytes("', '");
	private static final String _wl_block67 = "');\n           }\n        }\n    }\n";
	private static final byte[] _wl_block67Bytes = _getBytes("');\n           }\n        }\n    }\n");
	/**
	 * Sets the parent window's path_of_active_page element to the breadcrumb HTML that _jspService
	 * prints right after this block.
	 */
	private static final String _wl_block68 = "\n\nif (window.parent)\n{\n    if (window.parent.document.getElementById(\"path_of_active_page\"))\n    {\n        window.parent.document.getElementById(\"path_of_active_page\").innerHTML = \"";
	private static final byte[] _wl_block68Bytes = _getBytes("\n\nif (window.parent)\n{\n    if (window.parent.document.getElementById(\"path_of_active_page\"))\n    {\n        window.parent.document.getElementById(\"path_of_active_page\").innerHTML = \"");
	private static final String _wl_block69 = "\";\n    }\n}\n\n</script>\n\n";
	private static final byte[] _wl_block69Bytes = _getBytes("\";\n    }\n}\n\n</script>\n\n");
	/**
	 * Begins the smartrenderer object. The two message strings printed around _wl_block71 are
	 * escaped for JavaScript before they are placed inside these quotes.
	 */
	private static final String _wl_block70 = "\n\n<script>\nfunction smartrenderer()\n{\n  this.SYNC_FAIL_JS = \"";
	private static final byte[] _wl_block70Bytes = _getBytes("\n\n<script>\nfunction smartrenderer()\n{\n  this.SYNC_FAIL_JS = \"");
	private static final String _wl_block71 = "\";\n  this.ITEM_MODIFIED_JS = \"";
	private static final byte[] _wl_block71Bytes = _getBytes("\";\n  this.ITEM_MODIFIED_JS = \"");
	private static final String _wl_block72 = "\";\n  return this;\n}\n\nvar  SMARTRENDERER = smartrenderer();\n</script>\n";
	private static final byte[] _wl_block72Bytes = _getBytes("\";\n  return this;\n}\n\nvar  SMARTRENDERER = smartrenderer();\n</script>\n");
	private static final String _wl_block73 = "\n";
	private static final byte[] _wl_block73Bytes = _getBytes("\n");
	private static final String _wl_block74 = "\n";
	private static final byte[] _wl_block74Bytes = _getBytes("\n");
	private static final String _wl_block75 = "\n";
	private static final byte[] _wl_block75Bytes = _getBytes("\n");
	private static final String _wl_block76 = "\n";
	private static final byte[] _wl_block76Bytes = _getBytes("\n");
	private static final String _wl_block77 = "\n";
	private static final byte[] _wl_block77Bytes = _getBytes("\n");
	private static final String _wl_block78 = "\n";
	private static final byte[] _wl_block78Bytes = _getBytes("\n");
	private static final String _wl_block79 = "\n";
	private static final byte[] _wl_block79Bytes = _getBytes("\n");
	private static final String _wl_block80 = "\n";
	private static final byte[] _wl_block80Bytes = _getBytes("\n");
	private static final String _wl_block81 = "\n";
	private static final byte[] _wl_block81Bytes = _getBytes("\n");
	private static final String _wl_block82 = "\n";
	private static final byte[] _wl_block82Bytes = _getBytes("\n");
	private static final String _wl_block83 = "\n";
	private static final byte[] _wl_block83Bytes = _getBytes("\n");
	private static final String _wl_block84 = "\n";
	private static final byte[] _wl_block84Bytes = _getBytes("\n");
	private static final String _wl_block85 = "\n";
	private static final byte[] _wl_block85Bytes = _getBytes("\n");
	private static final String _wl_block86 = "\n";
	private static final byte[] _wl_block86Bytes = _getBytes("\n");
	private static final String _wl_block87 = "\n";
	private static final byte[] _wl_block87Bytes = _getBytes("\n");
	private static final String _wl_block88 = "\n";
	private static final byte[] _wl_block88Bytes = _getBytes("\n");
	private static final String _wl_block89 = "\n";
	private static final byte[] _wl_block89Bytes = _getBytes("\n");
	private static final String _wl_block90 = "\n";
	private static final byte[] _wl_block90Bytes = _getBytes("\n");
	private static final String _wl_block91 = "\n";
	private static final byte[] _wl_block91Bytes = _getBytes("\n");
	private static final String _wl_block92 = "\n";
	private static final byte[] _wl_block92Bytes = _getBytes("\n");
	private static final String _wl_block93 = "\n";
	private static final byte[] _wl_block93Bytes = _getBytes("\n");
	private static final String _wl_block94 = "\n";
	private static final byte[] _wl_block94Bytes = _getBytes("\n");
	private static final String _wl_block95 = "\n";
	private static final byte[] _wl_block95Bytes = _getBytes("\n");
	private static final String _wl_block96 = "\n";
	private static final byte[] _wl_block96Bytes = _getBytes("\n");
	private static final String _wl_block97 = "\n";
	private static final byte[] _wl_block97Bytes = _getBytes("\n");
	private static final String _wl_block98 = "\n";
	private static final byte[] _wl_block98Bytes = _getBytes("\n");
	private static final String _wl_block99 = "\n";
	private static final byte[] _wl_block99Bytes = _getBytes("\n");
	private static final String _wl_block100 = "\n";
	private static final byte[] _wl_block100Bytes = _getBytes("\n");
	private static final String _wl_block101 = "\n";
	private static final byte[] _wl_block101Bytes = _getBytes("\n");
	private static final String _wl_block102 = "\n";
	private static final byte[] _wl_block102Bytes = _getBytes("\n");
	private static final String _wl_block103 = "\n";
	private static final byte[] _wl_block103Bytes = _getBytes("\n");
	private static final String _wl_block104 = "\n";
	private static final byte[] _wl_block104Bytes = _getBytes("\n");
	private static final String _wl_block105 = "\n";
	private static final byte[] _wl_block105Bytes = _getBytes("\n");
	private static final String _wl_block106 = "\n";
	private static final byte[] _wl_block106Bytes = _getBytes("\n");
	private static final String _wl_block107 = "\n";
	private static final byte[] _wl_block107Bytes = _getBytes("\n");
	private static final String _wl_block108 = "\n";
	private static final byte[] _wl_block108Bytes = _getBytes("\n");
	private static final String _wl_block109 = "\n";
	private static final byte[] _wl_block109Bytes = _getBytes("\n");
	private static final String _wl_block110 = "\n";
	private static final byte[] _wl_block110Bytes = _getBytes("\n");
	private static final String _wl_block111 = "\n";
	private static final byte[] _wl_block111Bytes = _getBytes("\n");
	private static final String _wl_block112 = "\n";
	private static final byte[] _wl_block112Bytes = _getBytes("\n");
	private static final String _wl_block113 = "\n";
	private static final byte[] _wl_block113Bytes = _getBytes("\n");
	private static final String _wl_block114 = "\n";
	private static final byte[] _wl_block114Bytes = _getBytes("\n");
	private static final String _wl_block115 = "\n";
	private static final byte[] _wl_block115Bytes = _getBytes("\n");
	private static final String _wl_block116 = "\n\n\n<!-- start footer -->\n\n";
	private static final byte[] _wl_block116Bytes = _getBytes("\n\n\n<!-- start footer -->\n\n");
	/**
	 * Client-side timing: measures from the initialTime set earlier in the page and starts the
	 * sPerformance string. The server figure is appended by a println before _wl_block118.
	 */
	private static final String _wl_block117 = "\n\n<script>\nif (null != initialTime)\n{\n  sPerformance = \"[Client (ms): \" + ((new Date()).valueOf() - initialTime) + \"]\\n\";\n}\n";
	private static final byte[] _wl_block117Bytes = _getBytes("\n\n<script>\nif (null != initialTime)\n{\n  sPerformance = \"[Client (ms): \" + ((new Date()).valueOf() - initialTime) + \"]\\n\";\n}\n");
	private static final String _wl_block118 = "\n// alert(sPerformance);\n</script>\n\n";
	private static final byte[] _wl_block118Bytes = _getBytes("\n// alert(sPerformance);\n</script>\n\n");
	/**
	 * Closes body and html. The newline blocks written after it still go to the response, after
	 * the closing tag.
	 */
	private static final String _wl_block119 = "       \n\n</body>\n</html>\n";
	private static final byte[] _wl_block119Bytes = _getBytes("       \n\n</body>\n</html>\n");
	private static final String _wl_block120 = "\n";
	private static final byte[] _wl_block120Bytes = _getBytes("\n");
	private static final String _wl_block121 = "\n";
	private static final byte[] _wl_block121Bytes = _getBytes("\n");
	private static final String _wl_block122 = "\n";
	private static final byte[] _wl_block122Bytes = _getBytes("\n");
	private static final String _wl_block123 = "\n";
	private static final byte[] _wl_block123Bytes = _getBytes("\n");
	private static final String _wl_block124 = "\n";
	private static final byte[] _wl_block124Bytes = _getBytes("\n");
	private static final String _wl_block125 = "\n";
	private static final byte[] _wl_block125Bytes = _getBytes("\n");
	private static final String _wl_block126 = "\n";
	private static final byte[] _wl_block126Bytes = _getBytes("\n");
	private static final String _wl_block127 = "\n";
	private static final byte[] _wl_block127Bytes = _getBytes("\n");
	private static final String _wl_block128 = "\n";
	private static final byte[] _wl_block128Bytes = _getBytes("\n");
	private static final String _wl_block129 = "\n\n";
	private static final byte[] _wl_block129Bytes = _getBytes("\n\n");
	private static final String _wl_block130 = "\n";
	private static final byte[] _wl_block130Bytes = _getBytes("\n");
	private static final String _wl_block131 = "\n";
	private static final byte[] _wl_block131Bytes = _getBytes("\n");
	private static final String _wl_block132 = "\n";
	private static final byte[] _wl_block132Bytes = _getBytes("\n");
	private static final String _wl_block133 = "\n\n";
	private static final byte[] _wl_block133Bytes = _getBytes("\n\n");

	/**
	 * Casts the servlet context to a StaleChecker and returns true at the first of six resources
	 * it reports as stale: the page plus five include files. Each check passes a fixed timestamp,
	 * version string and time zone. It returns false only when all six pass.
	 */
	public boolean _isStale() {
		weblogic.servlet.jsp.StaleChecker staleChecker = (weblogic.servlet.jsp.StaleChecker) getServletConfig()
				.getServletContext();
		Object checker = null;
		long staleTime = 0L;
		if (staleChecker.isResourceStale("/administration/adm_org_user.jsp", 1182480540000L, "8.1.2.0",
				"America/Los_Angeles"))
			return true;
		if (staleChecker.isResourceStale("/utils/login.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles"))
			return true;
		if (staleChecker.isResourceStale("/utils/header.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles"))
			return true;
		if (staleChecker.isResourceStale("/utils/menus.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles"))
			return true;
		if (staleChecker.isResourceStale("/utils/footer.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles"))
			return true;
		if (staleChecker.isResourceStale("/utils/login_footer.jsp.include", 1182479443000L, "8.1.2.0",
				"America/Los_Angeles"))
			return true;
		return false;
	}

	/**
	 * Static form of _isStale that takes the checker as an argument instead of reading the servlet
	 * context. Its resource list and arguments match _isStale entry for entry, so a change to one
	 * list must be made to the other.
	 */
	public static boolean _staticIsStale(weblogic.servlet.jsp.StaleChecker staleChecker) {
		Object checker = null;
		long staleTime = 0L;
		if (staleChecker.isResourceStale("/administration/adm_org_user.jsp", 1182480540000L, "8.1.2.0",
				"America/Los_Angeles"))
			return true;
		if (staleChecker.isResourceStale("/utils/login.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles"))
			return true;
		if (staleChecker.isResourceStale("/utils/header.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles"))
			return true;
		if (staleChecker.isResourceStale("/utils/menus.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles"))
			return true;
		if (staleChecker.isResourceStale("/utils/footer.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles"))
			return true;
		if (staleChecker.isResourceStale("/utils/login_footer.jsp.include", 1182479443000L, "8.1.2.0",
				"America/Los_Angeles"))
			return true;
		return false;
	}

	/**
	 * Takes the byte path only while _WL_ENCODED_BYTES_OK holds and the response still uses a
	 * Latin-1 or ASCII-family charset. For example, with a UTF-8 response _hasEncodingChanged is
	 * true, so out.print(text) lets the writer encode the String itself. The byte path casts out
	 * to ByteWriter.
	 */
	private static void _writeText(ServletResponse response, JspWriter out, String text, byte[] textBytes)
			throws IOException {
		if (_WL_ENCODED_BYTES_OK && !_hasEncodingChanged(response)) {
			((weblogic.servlet.jsp.ByteWriter) out).write(textBytes, text);
		} else {
			out.print(text);
		}
	}

	/**
	 * Returns false for the four listed names and for _WL_ORIGINAL_ENCODING, and true for anything
	 * else. A null encoding fails every equals test, so it counts as changed and the String path
	 * is used.
	 */
	private static boolean _hasEncodingChanged(ServletResponse response) {
		String respEncoding = response.getCharacterEncoding();
		if ("ISO-8859-1".equals(respEncoding) || "Cp1252".equals(respEncoding) || "ISO8859_1".equals(respEncoding)
				|| "ASCII".equals(respEncoding))
			return false;
		if (_WL_ORIGINAL_ENCODING.equals(respEncoding))
			return false;
		return true;
	}

	/**
	 * Returns the text encoded in _WL_ORIGINAL_ENCODING. When that charset is unsupported it
	 * returns null and clears the flag, so the null arrays are never passed to the byte path in
	 * _writeText.
	 */
	private static byte[] _getBytes(String chars) {
		try {
			return chars.getBytes(_WL_ORIGINAL_ENCODING);
		} catch (UnsupportedEncodingException e) {
			_WL_ENCODED_BYTES_OK = false;
			return null;
		}
	}

	/**
	 * Handles each request for the page. Everything after the session lookup runs inside an outer
	 * try, and any Throwable escaping it is handed to the page context's exception handling.
	 */
	public void _jspService(HttpServletRequest request, HttpServletResponse response) throws java.io.IOException,
			ServletException {
		getServletConfig().getServletContext();
		Object page = this;
		// Obtains a page context that needs a session, with an 8192-character buffer and autoflush
		// on. The out.clear() calls before the forwards rely on output still being in this buffer,
		// since clear throws once the buffer has been flushed.
		PageContext pageContext = JspFactory.getDefaultFactory().getPageContext(this, request, response, null, true,
				8192, true);
		JspWriter out = pageContext.getOut();
		// Kept so the outer catch can pop any nested body writers back to this writer before the
		// exception is handled.
		JspWriter _originalOut = out;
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
			// The no-cache headers and the content type are set while output is still buffered, so
			// they can still reach the response.
			response.setHeader("Pragma", "no-cache");
			response.setHeader("Expires", "-1");
			response.setHeader("Cache-Control", "no-cache");
			_writeText(response, out, _wl_block12, _wl_block12Bytes);
			_writeText(response, out, _wl_block13, _wl_block13Bytes);
			// From this point _hasEncodingChanged reads whatever encoding the response now
			// reports. That decides whether later blocks are written as pre-encoded bytes or as
			// Strings.
			response.setContentType("text/html; charset=" + Const.CHARSET_VALUE);
			_writeText(response, out, _wl_block14, _wl_block14Bytes);
			AustinContext ctx = null;
			// The context lives in the session under "ctx". The second read inside the session
			// lock makes concurrent first requests share one new AustinContext instead of each
			// storing its own.
			ctx = (AustinContext) session.getAttribute("ctx");
			if (ctx == null) {
				synchronized (session) {
					ctx = (AustinContext) session.getAttribute("ctx");
					if (ctx == null) {
						ctx = new AustinContext();
						session.setAttribute("ctx", ctx);
					}
				}
			}
			_writeText(response, out, _wl_block15, _wl_block15Bytes);
			// Later reads of request parameters, including those made through BackLink, go through
			// the FuzaoRequest wrapper.
			request = new FuzaoRequest(request);
			// m_sLoginResult is non-null only when checkString does not fall back to its null
			// default. In that case the context is filled from the request before the validity
			// check.
			String m_sLoginResult = StringUtils.checkString(request.getParameter("trigo_login"), null);
			if (null != m_sLoginResult) {
				ctx.initializeContextFromRequest(request);
			}
			// When the security context is not valid, the page stops here and forwards to the
			// login page. The return happens before the inner try, so registerJSP has not run and
			// the cleanup finally is not reached.
			if (!ctx.getSecurityContext().isValid()) {
				String JSPForwardURL = null;
				// A return URL of request URI plus query string is recorded only for the
				// secure-invoker page or a login submission. In every other case null is stored,
				// replacing any earlier value.
				if (subMenu == ResourceList.PAGE_OBJ_SECURE_INVOKER || null != m_sLoginResult)
					JSPForwardURL = new StringBuffer().append(request.getRequestURI()).append("?").append(
							request.getQueryString()).toString();
				ctx.getGUIContext().setJSPForwardURL(JSPForwardURL);
				_writeText(response, out, _wl_block16, _wl_block16Bytes);
				// Discards the buffered output before forwarding, so only the login page's output
				// reaches the client.
				out.clear();
				pageContext.forward(weblogic.utils.StringUtils.valueOf((Tools.getURL(ctx,
						ResourceList.PAGE_OBJ_ENTER_LOGIN))));
				return;
			}
			try {
				// Registers the page with the current thread. unregisterThread in the finally
				// block below undoes this on every path through the inner try.
				FuzaoThread.registerJSP(ctx.getPageURL(subMenu));
				// Resets the performance log and opens the outer "Page::" span, which is closed in
				// the finally block before the log is dumped.
				ctx.getPerfLog().reset();
				ctx.getPerfLog().begin(new StringBuffer().append("Page::").append(ctx.getPageURL(subMenu)).toString());
				boolean isSignOut = subMenu == ResourceList.PAGE_OBJ_SIGN_OUT;
				boolean isNoPrivilegePage = subMenu == ResourceList.PAGE_OBJ_NO_PRIVILEGE;
				// Flags the page when it is neither the no-privilege nor the sign-out page, the
				// user lacks the "<page id>__view" action, and subMenu is none of the three exempt
				// pages. For a page id "X" the action looked up is "X__view".
				boolean isInvalid = (!isNoPrivilegePage
						&& !isSignOut
						&& !(ctx.getSecurityContext().hasAccess(ObjectActionInfo
								.getObjectActionId(new StringBuffer().append(ctx.getPageId(subMenu)).append("__view")
										.toString()))) && subMenu != ResourceList.PAGE_OBJ_ADM_EFF_COMPANY && subMenu != ResourceList.PAGE_OBJ_RENDERER && subMenu != ResourceList.PAGE_OBJ_ITEM_WORKFLOW_STEP) ? true
						: false;
				boolean isAustinOnly = (ctx.getPageAustinOnlyFlag(subMenu) && !ctx.isAustin()) ? true : false;
				// indexOf returning 0 means the page id starts with "HELP_". Such pages are never
				// marked invalid, even when isInvalid or isAustinOnly is true.
				if ((isInvalid || isAustinOnly) && ctx.getPageId(subMenu).indexOf("HELP_") != 0) {
					// Clearing the context's valid flag makes the body show only a warning
					// paragraph. The flag is set back to true once that warning is written.
					ctx.setValid(false);
				}
				ctx.getGUIContext().setCurrentSubMenu(subMenu);
				// Company id captured early. It becomes the logged company when ctx.isAustin() is
				// true, instead of the security context's own company.
				int deptCode = ctx.getCompanyId();
				_writeText(response, out, _wl_block18, _wl_block18Bytes);
				_writeText(response, out, _wl_block19, _wl_block19Bytes);
				_writeText(response, out, _wl_block20, _wl_block20Bytes);
				_writeText(response, out, _wl_block21, _wl_block21Bytes);
				_writeText(response, out, _wl_block22, _wl_block22Bytes);
				_writeText(response, out, _wl_block23, _wl_block23Bytes);
				_writeText(response, out, _wl_block24, _wl_block24Bytes);
				_writeText(response, out, _wl_block25, _wl_block25Bytes);
				_writeText(response, out, _wl_block26, _wl_block26Bytes);
				_writeText(response, out, _wl_block27, _wl_block27Bytes);
				_writeText(response, out, _wl_block28, _wl_block28Bytes);
				_writeText(response, out, _wl_block29, _wl_block29Bytes);
				_writeText(response, out, _wl_block30, _wl_block30Bytes);
				_writeText(response, out, _wl_block31, _wl_block31Bytes);
				_writeText(response, out, _wl_block32, _wl_block32Bytes);
				_writeText(response, out, _wl_block33, _wl_block33Bytes);
				_writeText(response, out, _wl_block34, _wl_block34Bytes);
				_writeText(response, out, _wl_block35, _wl_block35Bytes);
				_writeText(response, out, _wl_block36, _wl_block36Bytes);
				_writeText(response, out, _wl_block37, _wl_block37Bytes);
				_writeText(response, out, _wl_block38, _wl_block38Bytes);
				// style stays empty unless the GB18030_enabled setting is "on". It is printed into
				// the popup's table cell between _wl_block39 and _wl_block40.
				String style = "";
				if (Configuration.getValue("GB18030_enabled", "off").equals("on")) {
					style = "style=\"font-family:宋体-18030\"";
				}
				_writeText(response, out, _wl_block39, _wl_block39Bytes);
				out.print("" + style);
				_writeText(response, out, _wl_block40, _wl_block40Bytes);
				// The timer starts here, so the server time reported in the footer leaves out the
				// login and access checks above.
				AustinTimer at = new AustinTimer();
				if (null != request.getParameter("locale")) {
					String sLocale = request.getParameter("locale");
					String s_country = "";
					String s_language = "";
					String s_variant = "";
					// Splits on "_" into up to three parts. "fr_CA" gives language fr, country CA
					// and an empty variant, and "fr" gives empty country and variant.
					// StringTokenizer skips empty tokens, so "_CA" yields language "CA", and a
					// fourth part is ignored.
					StringTokenizer st_temp = new StringTokenizer(sLocale, "_");
					if (st_temp.hasMoreTokens()) {
						s_language = st_temp.nextToken();
						if (st_temp.hasMoreTokens()) {
							s_country = st_temp.nextToken();
							if (st_temp.hasMoreTokens()) {
								s_variant = st_temp.nextToken();
							}
						}
					}
					ctx.getLocaleContext().setLocale(new Locale(s_language, s_country, s_variant));
				}
				// Only bit 0 of the log flag controls activity logging. A flag of 3 logs a row and
				// a flag of 2 does not.
				if ((1 & ctx.getSecurityContext().getLogFlag()) == 1) {
					int m_nUserid = ctx.getSecurityContext().getUserId();
					int m_nCompanyId = ctx.isAustin() ? deptCode : ctx.getSecurityContext().getCompanyId();
					GenSecLogUseractivityTable.insert(ctx, new GenSecLogUseractivity(m_nUserid, m_nCompanyId,
							subMenu, new Date()));
				}
				ctx.getLocalContext().setPage(subMenu);
				// Header span. It ends after the hidden inputs and before the body span begins.
				ctx.getPerfLog().begin(
						new StringBuffer().append("Page::Header::").append(ctx.getPageURL(subMenu)).toString());
				// The look is rebuilt from the display_look parameter before its style sheet is
				// printed into the head section.
				if (null != request.getParameter("display_look")) {
					ctx.getGUIContext().buildLook(request.getParameter("display_look"));
				}
				_writeText(response, out, _wl_block41, _wl_block41Bytes);
				if (LocaleUtils.isBidiRegion(ctx.getLocaleContext().getLocale())) {
					_writeText(response, out, _wl_block42, _wl_block42Bytes);
				}
				_writeText(response, out, _wl_block43, _wl_block43Bytes);
				out.print(Tools.displayTitle(ctx, subMenu));
				_writeText(response, out, _wl_block44, _wl_block44Bytes);
				out.print(Const.CHARSET_VALUE);
				_writeText(response, out, _wl_block45, _wl_block45Bytes);
				out.print(UtilBean.getHeadFont());
				_writeText(response, out, _wl_block46, _wl_block46Bytes);
				_writeText(response, out, _wl_block47, _wl_block47Bytes);
				_writeText(response, out, _wl_block48, _wl_block48Bytes);
				out.print(ctx.getGUIContext().getLook().getStyleSheet());
				_writeText(response, out, _wl_block49, _wl_block49Bytes);
				out.print(UtilBean.getAppFont(ctx));
				_writeText(response, out, _wl_block50, _wl_block50Bytes);
				// Defaults to 1800 when the setting is missing or not numeric. The warning lead is
				// one sixth of it. With 1800, iTimeOutWarning is 300 and every printed delay is
				// (1800 - 300) * 1000 = 1500000 milliseconds.
				int inactiveInterval = StringUtils.checkInt(Configuration.getValue("max_inactive_interval"), 1800);
				int iTimeOutWarning = (inactiveInterval / 6);
				_writeText(response, out, _wl_block51, _wl_block51Bytes);
				out.print((inactiveInterval - iTimeOutWarning) * 1000);
				_writeText(response, out, _wl_block52, _wl_block52Bytes);
				// The message argument is the warning lead in whole minutes: 300 / 60 gives "5".
				// Integer division means an interval of 100 gives 16 / 60 = 0, so the message
				// shows "0".
				out.print(ctx.getMessage(ResourceList.GENERAL_INFO_SESSION_TIME_OUT, new Object[] { new StringBuffer()
						.append((iTimeOutWarning / 60)).append("").toString() }));
				_writeText(response, out, _wl_block53, _wl_block53Bytes);
				// The same delay is printed eight times in total, as the threshold and reschedule
				// values in both keep-alive functions and as the first timeout of each branch. The
				// shared expression keeps all eight equal.
				out.print((inactiveInterval - iTimeOutWarning) * 1000);
				_writeText(response, out, _wl_block54, _wl_block54Bytes);
				out.print((inactiveInterval - iTimeOutWarning) * 1000);
				_writeText(response, out, _wl_block55, _wl_block55Bytes);
				out.print((inactiveInterval - iTimeOutWarning) * 1000);
				_writeText(response, out, _wl_block56, _wl_block56Bytes);
				out.print(ctx.getMessage(ResourceList.GENERAL_INFO_SESSION_TIME_OUT, new Object[] { new StringBuffer()
						.append((iTimeOutWarning / 60)).append("").toString() }));
				_writeText(response, out, _wl_block57, _wl_block57Bytes);
				out.print((inactiveInterval - iTimeOutWarning) * 1000);
				_writeText(response, out, _wl_block58, _wl_block58Bytes);
				out.print((inactiveInterval - iTimeOutWarning) * 1000);
				_writeText(response, out, _wl_block59, _wl_block59Bytes);
				out.print((inactiveInterval - iTimeOutWarning) * 1000);
				_writeText(response, out, _wl_block60, _wl_block60Bytes);
				out.print((inactiveInterval - iTimeOutWarning) * 1000);
				_writeText(response, out, _wl_block61, _wl_block61Bytes);
				out.print(UtilBean.getToolbarPos(ctx));
				_writeText(response, out, _wl_block62, _wl_block62Bytes);
				StringBuffer traceString = new StringBuffer();
				StringBuffer sb = new StringBuffer();
				TopMenu2 menu = ctx.getMenu(subMenu);
				// The color scheme comes from the current page's menu. Its separator image is
				// reused at every level of the breadcrumb.
				IColorScheme scheme = ctx.getGUIContext().getColorScheme(menu.getColorSchemeName());
				traceString.append("<table cellspacing=0 cellpadding=1 border=0> <tr> ");
				sb.append("<td valign='middle' nowrap style='font-size:7pt' width='100%'>");
				sb.append("<b><font color='#111111'>");
				sb.append(menu.getMainPageName(ctx));
				sb.append("</font></b></td>");
				// Build the breadcrumb from the current page up to the top menu
				while (menu.getParentMenu() != null) {
					menu = menu.getParentMenu();
					// The topmost menu, the one with no parent, is labelled with getName. Every
					// lower ancestor is labelled with its main page name.
					String m_sParentItemName = null == menu.getParentMenu() ? menu.getName() : menu
							.getMainPageName(ctx);
					// Each ancestor is prepended: the new buffer holds the ancestor's link and a
					// separator, followed by the earlier text. For page C under B under A, sb goes
					// from "C" to "B > C" to "A > B > C".
					StringBuffer temp = sb;
					sb = new StringBuffer();
					sb
							.append("<td valign='middle' nowrap style='font-size:7pt'><a target=rightframe href='");
					sb.append(ctx.getPageURL(menu.getMainPageId()));
					sb.append("'><b><font color='#111111'>");
					sb.append(m_sParentItemName);
					sb.append("</font></b></a></td>");
					sb.append("<td valign='middle'>").append(scheme.getSeparatorImgTag(ctx)).append("</td>");
					sb.append(temp);
				}
				traceString.append(sb);
				traceString.append("</tr></table>");
				_writeText(response, out, _wl_block63, _wl_block63Bytes);
				if (ctx.getPageAddFlag(subMenu)) {
					// Link markup for the bookmark entry. It is escaped for JavaScript before
					// being placed as the second addLink argument.
					String bookmarkTitle = new StringBuffer().append("<a class=popupMenu target=rightframe href=\"")
							.append(ctx.getPageURL(subMenu)).append("\">").append(
									"<td onMouseOver=this.style.backgroundColor=\"e4e4e4\" onMouseOut=this.style.backgroundColor=\"\">")
							.append(ctx.getPageTitle(subMenu)).append("</td></a>").toString();
					_writeText(response, out, _wl_block64, _wl_block64Bytes);
					out.print(ctx.getPageId(subMenu));
					_writeText(response, out, _wl_block65, _wl_block65Bytes);
					out.print(subMenu);
					_writeText(response, out, _wl_block66, _wl_block66Bytes);
					out.print(StringUtils.escapeForJS(bookmarkTitle));
					_writeText(response, out, _wl_block67, _wl_block67Bytes);
				}
				_writeText(response, out, _wl_block68, _wl_block68Bytes);
				out.print(traceString.toString());
				_writeText(response, out, _wl_block69, _wl_block69Bytes);
				// Hidden inputs carrying the numeric page id and its string id.
				out
						.println("<input type=hidden name=pageId value='" + subMenu + "'>");
				out.println("<input type=hidden name=pageStr value='" + ctx.getPageId(subMenu) + "'>");
				ctx.getPerfLog().end(
						new StringBuffer().append("Page::Header::").append(ctx.getPageURL(subMenu)).toString());
				ctx.getPerfLog().begin(
						new StringBuffer().append("Page::Body::").append(ctx.getPageURL(subMenu)).toString());
				// An invalid context gets a warning paragraph instead of the sections. Setting
				// valid back to true matters because the context is stored in the session, so the
				// flag would otherwise carry over to the next page.
				if (!ctx.isValid()) {
					out.println(ctx.getGUIContext().getLook().startParagraph(subMenu,
							ctx.getMessage(ResourceList.ADMIN_INFO_WARNING).toString(), -1));
					out.println(new StringBuffer().append(
							ctx.getMessage(ResourceList.ADMIN_INFO_HAVE_PRIVILEGE_TO_ACCESS).toString()).append(
							"<br>").toString());
					out.println(ctx.getGUIContext().getLook().endParagraph());
					ctx.setValid(true);
				} else {
					// The two smartrenderer messages are escaped for JavaScript because they are
					// printed inside double-quoted script strings.
					_writeText(response, out, _wl_block70, _wl_block70Bytes);
					out.print(StringUtils.escapeForJS(ctx.getMessage(ResourceList.GENERAL_JAVASCRIPT_SYNC_FAIL)
							.toString()));
					_writeText(response, out, _wl_block71, _wl_block71Bytes);
					out.print(StringUtils.escapeForJS(ctx.getMessage(ResourceList.RENDER_JAVASCRIPT_ITEM_MODIFIED)
							.toString()));
					_writeText(response, out, _wl_block72, _wl_block72Bytes);
					_writeText(response, out, _wl_block73, _wl_block73Bytes);
					_writeText(response, out, _wl_block74, _wl_block74Bytes);
					_writeText(response, out, _wl_block75, _wl_block75Bytes);
					_writeText(response, out, _wl_block76, _wl_block76Bytes);
					_writeText(response, out, _wl_block77, _wl_block77Bytes);
					_writeText(response, out, _wl_block78, _wl_block78Bytes);
					// Built from the wrapped request. Its back-link table is printed after all
					// sections.
					BackLink backLink = new BackLink(request);
					_writeText(response, out, _wl_block79, _wl_block79Bytes);
					// Each section follows the same steps: check the view action for the target
					// page, open a paragraph with that page's title and id plus the request, print
					// the page description, and close the paragraph. There are eight sections,
					// written in a fixed order.
					if (ctx.getSecurityContext().hasAccess(ObjectActionInfo.PAGE_OBJ_ADM_DISPLAY_USERS__view)) {
						_writeText(response, out, _wl_block80, _wl_block80Bytes);
						out.print(ctx.getGUIContext().getLook().startParagraph(ResourceList.PAGE_OBJ_ADM_DISPLAY_USERS,
								ctx.getPageTitle(ResourceList.PAGE_OBJ_ADM_DISPLAY_USERS),
								ResourceList.PAGE_OBJ_ADM_DISPLAY_USERS, request));
						out.print(ctx.getPageDescription(ResourceList.PAGE_OBJ_ADM_DISPLAY_USERS));
						_writeText(response, out, _wl_block81, _wl_block81Bytes);
						out.print(ctx.getGUIContext().getLook().endParagraph());
						_writeText(response, out, _wl_block82, _wl_block82Bytes);
					}
					_writeText(response, out, _wl_block83, _wl_block83Bytes);
					// Roles section, shown only with the role page's view action.
					if (ctx.getSecurityContext().hasAccess(ObjectActionInfo.PAGE_OBJ_ADM_SEC_ROLES__view)) {
						_writeText(response, out, _wl_block84, _wl_block84Bytes);
						out.print(ctx.getGUIContext().getLook().startParagraph(ResourceList.PAGE_OBJ_ADM_SEC_ROLES,
								ctx.getPageTitle(ResourceList.PAGE_OBJ_ADM_SEC_ROLES),
								ResourceList.PAGE_OBJ_ADM_SEC_ROLES, request));
						out.print(ctx.getPageDescription(ResourceList.PAGE_OBJ_ADM_SEC_ROLES));
						_writeText(response, out, _wl_block85, _wl_block85Bytes);
						out.print(ctx.getGUIContext().getLook().endParagraph());
						_writeText(response, out, _wl_block86, _wl_block86Bytes);
					}
					_writeText(response, out, _wl_block87, _wl_block87Bytes);
					// Company attributes section, written with the same four-argument
					// startParagraph call as the others.
					if (ctx.getSecurityContext().hasAccess(
							ObjectActionInfo.PAGE_OBJ_ADM_COMPANY_ATTRIBUTES__view)) {
						_writeText(response, out, _wl_block88, _wl_block88Bytes);
						out
								.print(ctx.getGUIContext()
										.getLook()
										.startParagraph(ResourceList.PAGE_OBJ_ADM_COMPANY_ATTRIBUTES,
												ctx
														.getPageTitle(ResourceList.PAGE_OBJ_ADM_COMPANY_ATTRIBUTES),
												ResourceList.PAGE_OBJ_ADM_COMPANY_ATTRIBUTES, request));
						out.print(ctx.getPageDescription(ResourceList.PAGE_OBJ_ADM_COMPANY_ATTRIBUTES));
						_writeText(response, out, _wl_block89, _wl_block89Bytes);
						out.print(ctx.getGUIContext().getLook().endParagraph());
						_writeText(response, out, _wl_block90, _wl_block90Bytes);
					}
					_writeText(response, out, _wl_block91, _wl_block91Bytes);
					// Section for PAGE_OBJ_ACG_PARENT, gated by its own view action.
					if (ctx.getSecurityContext().hasAccess(ObjectActionInfo.PAGE_OBJ_ACG_PARENT__view)) {
						_writeText(response, out, _wl_block92, _wl_block92Bytes);
						out.print(ctx.getGUIContext().getLook().startParagraph(ResourceList.PAGE_OBJ_ACG_PARENT,
								ctx.getPageTitle(ResourceList.PAGE_OBJ_ACG_PARENT),
								ResourceList.PAGE_OBJ_ACG_PARENT, request));
						out.print(ctx.getPageDescription(ResourceList.PAGE_OBJ_ACG_PARENT));
						_writeText(response, out, _wl_block93, _wl_block93Bytes);
						out.print(ctx.getGUIContext().getLook().endParagraph());
						_writeText(response, out, _wl_block94, _wl_block94Bytes);
					}
					_writeText(response, out, _wl_block95, _wl_block95Bytes);
					// Section for PAGE_OBJ_ACCESS_PARENT, gated by its own view action.
					if (ctx.getSecurityContext().hasAccess(ObjectActionInfo.PAGE_OBJ_ACCESS_PARENT__view)) {
						_writeText(response, out, _wl_block96, _wl_block96Bytes);
						out.print(ctx.getGUIContext().getLook().startParagraph(
								ResourceList.PAGE_OBJ_ACCESS_PARENT,
								ctx.getPageTitle(ResourceList.PAGE_OBJ_ACCESS_PARENT),
								ResourceList.PAGE_OBJ_ACCESS_PARENT, request));
						out.print(ctx.getPageDescription(ResourceList.PAGE_OBJ_ACCESS_PARENT));
						_writeText(response, out, _wl_block97, _wl_block97Bytes);
						out.print(ctx.getGUIContext().getLook().endParagraph());
						_writeText(response, out, _wl_block98, _wl_block98Bytes);
					}
					_writeText(response, out, _wl_block99, _wl_block99Bytes);
					// Section for PAGE_OBJ_ADM_ALG_PARENT, gated by its own view action.
					if (ctx.getSecurityContext().hasAccess(ObjectActionInfo.PAGE_OBJ_ADM_ALG_PARENT__view)) {
						_writeText(response, out, _wl_block100, _wl_block100Bytes);
						out.print(ctx.getGUIContext().getLook().startParagraph(ResourceList.PAGE_OBJ_ADM_ALG_PARENT,
								ctx.getPageTitle(ResourceList.PAGE_OBJ_ADM_ALG_PARENT),
								ResourceList.PAGE_OBJ_ADM_ALG_PARENT, request));
						out.print(ctx.getPageDescription(ResourceList.PAGE_OBJ_ADM_ALG_PARENT));
						_writeText(response, out, _wl_block101, _wl_block101Bytes);
						out.print(ctx.getGUIContext().getLook().endParagraph());
						_writeText(response, out, _wl_block102, _wl_block102Bytes);
					}
					_writeText(response, out, _wl_block103, _wl_block103Bytes);
					// Calendar company preference section, gated by its own view action.
					if (ctx.getSecurityContext().hasAccess(
							ObjectActionInfo.PAGE_OBJ_CAL_COMPANY_PREFERENCE__view)) {
						_writeText(response, out, _wl_block104, _wl_block104Bytes);
						out.print(ctx.getGUIContext().getLook()
								.startParagraph(ResourceList.PAGE_OBJ_CAL_COMPANY_PREFERENCE,
										ctx.getPageTitle(ResourceList.PAGE_OBJ_CAL_COMPANY_PREFERENCE),
										ResourceList.PAGE_OBJ_CAL_COMPANY_PREFERENCE, request));
						out.print(ctx.getPageDescription(ResourceList.PAGE_OBJ_CAL_COMPANY_PREFERENCE));
						_writeText(response, out, _wl_block105, _wl_block105Bytes);
						out.print(ctx.getGUIContext().getLook().endParagraph());
						_writeText(response, out, _wl_block106, _wl_block106Bytes);
					}
					_writeText(response, out, _wl_block107, _wl_block107Bytes);
					// Site map section, the last section before the back-link table.
					if (ctx.getSecurityContext().hasAccess(ObjectActionInfo.PAGE_OBJ_SITE_MAP__view)) {
						_writeText(response, out, _wl_block108, _wl_block108Bytes);
						out.print(ctx.getGUIContext().getLook().startParagraph(ResourceList.PAGE_OBJ_SITE_MAP,
								ctx.getPageTitle(ResourceList.PAGE_OBJ_SITE_MAP),
								ResourceList.PAGE_OBJ_SITE_MAP, request));
						out.print(ctx.getPageDescription(ResourceList.PAGE_OBJ_SITE_MAP));
						_writeText(response, out, _wl_block109, _wl_block109Bytes);
						out.print(ctx.getGUIContext().getLook().endParagraph());
						_writeText(response, out, _wl_block110, _wl_block110Bytes);
					}
					_writeText(response, out, _wl_block111, _wl_block111Bytes);
					out.print(backLink.displayBackTable(ctx));
					_writeText(response, out, _wl_block112, _wl_block112Bytes);
					_writeText(response, out, _wl_block113, _wl_block113Bytes);
					_writeText(response, out, _wl_block114, _wl_block114Bytes);
					_writeText(response, out, _wl_block115, _wl_block115Bytes);
					_writeText(response, out, _wl_block116, _wl_block116Bytes);
				}
				ctx.getPerfLog().end(
						new StringBuffer().append("Page::Body::").append(ctx.getPageURL(subMenu)).toString());
				_writeText(response, out, _wl_block117, _wl_block117Bytes);
				// Timing has its own catch, so a failure here is only printed and does not reach
				// the outer catch, which would replace the page with the error redirect.
				try {
					at.stop();
					out.println(new StringBuffer().append("sPerformance += \"[Server (ms): ").append(at.getDiff())
							.append("]\";").toString());
					// Records this page's server time under its subMenu id, the same figure
					// appended to sPerformance.
					AustinPerformance.update(subMenu, at.getDiff());
				} catch (Throwable t) {
					t.printStackTrace();
				}
				_writeText(response, out, _wl_block118, _wl_block118Bytes);
				out.println(ctx.getGUIContext().getLook().displayBottomRow(subMenu));
				_writeText(response, out, _wl_block119, _wl_block119Bytes);
				_writeText(response, out, _wl_block120, _wl_block120Bytes);
				_writeText(response, out, _wl_block121, _wl_block121Bytes);
				_writeText(response, out, _wl_block122, _wl_block122Bytes);
				_writeText(response, out, _wl_block123, _wl_block123Bytes);
				_writeText(response, out, _wl_block124, _wl_block124Bytes);
				_writeText(response, out, _wl_block125, _wl_block125Bytes);
				_writeText(response, out, _wl_block126, _wl_block126Bytes);
				_writeText(response, out, _wl_block127, _wl_block127Bytes);
				_writeText(response, out, _wl_block128, _wl_block128Bytes);
				_writeText(response, out, _wl_block129, _wl_block129Bytes);
				_writeText(response, out, _wl_block130, _wl_block130Bytes);
			} catch (Throwable t) {
				// By default the error output is a script that sends the top window to the static
				// error page.
				String showError = new StringBuffer().append(
						"<script language=\"JavaScript\">\ntop.document.location.href = \"").append(
						Tools.getURL(ctx, ResourceList.PAGE_OBJ_STATIC_ERROR)).append("\"\n").append(
						"</script>\n").toString();
				try {
					// AustinException instances are not logged here. Every other Throwable is
					// logged to "jsp.footer" before the error output is chosen.
					if (!(t instanceof AustinException)) {
						Logger.getLogger("jsp.footer").error("Not an AustinException", t);
					}
					String d = Configuration.getValue("exception_visible", "");
					// The stack trace is shown, through UtilBean.showError, only when
					// exception_visible is "true" and the context is Austin. Otherwise the
					// redirect script remains the error output.
					if ("true".equals(d) && ctx.isAustin()) {
						CharArrayWriter cw = new CharArrayWriter(1000);
						PrintWriter pw = new PrintWriter(cw);
						t.printStackTrace(pw);
						showError = UtilBean.showError(ctx, cw.toString());
						pw.close();
					}
				} catch (Throwable e) {
				} finally {
					// Printed from a finally block, so some error output is written even when
					// logging or building the trace fails.
					out.println(showError);
				}
			} finally {
				try {
					// The performance log is dumped between useTransaction and commit, so its
					// writes are committed together or rolled back together. The last cleanUp runs
					// whether the commit succeeded or not.
					ctx.getDBContext().cleanUp();
					ctx.getPerfLog().end(
							new StringBuffer().append("Page::").append(ctx.getPageURL(subMenu)).toString());
					ctx.getDBContext().useTransaction();
					ctx.getPerfLog().dump();
					ctx.getDBContext().commit();
				} catch (Throwable t) {
					ctx.getDBContext().rollback();
					t.printStackTrace();
					Logger.getLogger("jsp.footer").error("Performance: rollback", t);
				} finally {
					ctx.getDBContext().cleanUp();
				}
				// Runs after the database handling on every path through the inner try, pairing
				// with registerJSP.
				FuzaoThread.unregisterThread();
			}
			// A forward stored in the GUI context during rendering replaces all output written so
			// far.
			if (null != ctx && null != ctx.getGUIContext() && ctx.getGUIContext().isJSPForwardSet()) {
				StringBuffer JSPForwardURL = new StringBuffer("");
				HashMap params = ctx.getGUIContext().getJSPForwardParams();
				if (null != params && params.size() > 0) {
					int iParamCounter = 0;
					// The first entry gets "?" and each later one "&". For entries a=1 and b=2 the
					// result is "?a=1&b=2", in HashMap iteration order rather than insertion
					// order.
					for (Iterator it = params.entrySet().iterator(); it.hasNext();) {
						Map.Entry entry = (Map.Entry) it.next();
						String key = (String) entry.getKey();
						String value = (String) entry.getValue();
						if (iParamCounter == 0)
							JSPForwardURL.append(new StringBuffer().append("?").append(key).append("=")
									.append(value).append("").toString());
						else
							JSPForwardURL.append(new StringBuffer().append("&").append(key).append("=")
									.append(value).append("").toString());
						iParamCounter++;
					}
				}
				// Query string is appended as UTF-8 bytes read back as ISO8859-1
				String sFwdURL = new StringBuffer().append(ctx.getGUIContext().getJSPForwardURL()).append(
						new String(JSPForwardURL.toString().getBytes("UTF-8"), "ISO8859-1")).toString();
				// The stored URL is cleared before forwarding, so the session's context does not
				// forward again on a later request.
				ctx.getGUIContext().setJSPForwardURL(null);
				out.clear();
				pageContext.forward(sFwdURL);
				return;
			}
			_writeText(response, out, _wl_block131, _wl_block131Bytes);
			_writeText(response, out, _wl_block132, _wl_block132Bytes);
			_writeText(response, out, _wl_block133, _wl_block133Bytes);
		} catch (Throwable e) {
			// Pops nested body writers until out is the page's original writer again, so
			// handlePageException works on the top-level output.
			while (out != null && out != _originalOut)
				out = pageContext.popBody();
			((PageContextImpl) pageContext).handlePageException(e);
		}
	}
}
