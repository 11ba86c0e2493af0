/*
 * Renders the performance administration menu page as HTML for the current session. A request
 * first gets no-cache headers and a session-wide AustinContext. If the security context is
 * invalid, the buffered output is dropped and the request is forwarded to the login page.
 * Otherwise the page checks view access and applies an optional locale and look. It then writes
 * the head with session-timeout scripts, a breadcrumb path, and one titled paragraph for each
 * performance sub-page the user may view. Static text passes through writeText, and after the
 * login check a finally block stores the page's perf log before an optional forward runs.
 */
package jsp_servlet._ccd_perf;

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

import weblogic.servlet.jsp.ByteWriter;
import weblogic.servlet.jsp.PageContextImpl;

/**
 * The container calls _jspService once per request. _isStale and _staticIsStale report whether the
 * page or any of its five included fragments has changed since the recorded timestamps.
 */
public final class __admin_perf_main extends weblogic.servlet.jsp.JspBase implements weblogic.servlet.jsp.StaleIndicator {
	/**
	 * Page identifier for this page. It keys every lookup of URL, page id, title, access flags,
	 * perf statistics and the activity log entry below. It is static, so every instance and
	 * request shares one value.
	 */
	static int subMenu = ResourceList.PAGE_OBJ_ADM_PERF_MAIN;
	/**
	 * Must stay declared above the block arrays. Static fields initialize in text order, so
	 * getBytes can clear this flag while those arrays are built. If it moved below them, its "=
	 * true" initializer would run afterwards and overwrite a false left by a failed encoding.
	 */
	private static boolean encodedBytesOk = true;
	/**
	 * Charset every block is pre-encoded with. As a constant String it is already usable while the
	 * arrays below are being built. hasEncodingChanged also compares the response charset against
	 * it.
	 */
	private static final String originalEncoding = "ISO8859_1";
	/**
	 * Each static text block is kept twice: as a String and as its bytes in originalEncoding.
	 * writeText receives both and picks one per call, so a String and its Bytes twin must always
	 * hold the same text.
	 */
	private static final String block0 = "\n\n";
	private static final byte[] block0Bytes = getBytes("\n\n");
	private static final String block1 = "\n";
	private static final byte[] block1Bytes = getBytes("\n");
	private static final String block2 = "\n";
	private static final byte[] block2Bytes = getBytes("\n");
	private static final String block3 = "\n";
	private static final byte[] block3Bytes = getBytes("\n");
	private static final String block4 = "\n";
	private static final byte[] block4Bytes = getBytes("\n");
	private static final String block5 = "\n";
	private static final byte[] block5Bytes = getBytes("\n");
	private static final String block6 = "\n";
	private static final byte[] block6Bytes = getBytes("\n");
	private static final String block7 = "\n";
	private static final byte[] block7Bytes = getBytes("\n");
	private static final String block8 = "\n";
	private static final byte[] block8Bytes = getBytes("\n");
	private static final String block9 = "\n";
	private static final byte[] block9Bytes = getBytes("\n");
	private static final String block10 = "\n";
	private static final byte[] block10Bytes = getBytes("\n");
	private static final String block11 = "\n";
	private static final byte[] block11Bytes = getBytes("\n");
	private static final String block12 = "\n\n";
	private static final byte[] block12Bytes = getBytes("\n\n");
	private static final String block13 = "\n\n";
	private static final byte[] block13Bytes = getBytes("\n\n");
	private static final String block14 = "\n";
	private static final byte[] block14Bytes = getBytes("\n");
	private static final String block15 = "\n";
	private static final byte[] block15Bytes = getBytes("\n");
	private static final String block16 = "\n";
	private static final byte[] block16Bytes = getBytes("\n");
	private static final String block17 = "\n";
	private static final byte[] block17Bytes = getBytes("\n");
	private static final String block18 = "\n\n";
	private static final byte[] block18Bytes = getBytes("\n\n");
	private static final String block19 = "\n";
	private static final byte[] block19Bytes = getBytes("\n");
	private static final String block20 = "\n";
	private static final byte[] block20Bytes = getBytes("\n");
	private static final String block21 = " \n";
	private static final byte[] block21Bytes = getBytes(" \n");
	private static final String block22 = "\n";
	private static final byte[] block22Bytes = getBytes("\n");
	private static final String block23 = "\n";
	private static final byte[] block23Bytes = getBytes("\n");
	private static final String block24 = "\n";
	private static final byte[] block24Bytes = getBytes("\n");
	private static final String block25 = "\n";
	private static final byte[] block25Bytes = getBytes("\n");
	private static final String block26 = "\n";
	private static final byte[] block26Bytes = getBytes("\n");
	private static final String block27 = "\n";
	private static final byte[] block27Bytes = getBytes("\n");
	private static final String block28 = "\n";
	private static final byte[] block28Bytes = getBytes("\n");
	private static final String block29 = "\n";
	private static final byte[] block29Bytes = getBytes("\n");
	private static final String block30 = "\n";
	private static final byte[] block30Bytes = getBytes("\n");
	private static final String block31 = "\n";
	private static final byte[] block31Bytes = getBytes("\n");
	private static final String block32 = "\n";
	private static final byte[] block32Bytes = getBytes("\n");
	private static final String block33 = "\n";
	private static final byte[] block33Bytes = getBytes("\n");
	private static final String block34 = "\n";
	private static final byte[] block34Bytes = getBytes("\n");
	private static final String block35 = "\n";
	private static final byte[] block35Bytes = getBytes("\n");
	/**
	 * Loads the shared client-side tools include script. It is written on every request that
	 * passes the login check, before the popup script.
	 */
	private static final String block36 = "\n\n\n<!-- i18n_begin by pdoe, 2004-07-19 -->\n\n<script src=\"/js/includefiles/js/tools_js_include.jsp\"></script>\t\n<!-- i18n_end by pdoe, 2004-07-19 -->\n\n";
	private static final byte[] block36Bytes = getBytes("\n\n\n<!-- i18n_begin by pdoe, 2004-07-19 -->\n\n<script src=\"/js/includefiles/js/tools_js_include.jsp\"></script>\t\n<!-- i18n_end by pdoe, 2004-07-19 -->\n\n");
	private static final String block37 = "\n";
	private static final byte[] block37Bytes = getBytes("\n");
	private static final String block38 = "\n";
	private static final byte[] block38Bytes = getBytes("\n");
	/**
	 * Ends inside the td tag of a JavaScript string. The optional font style from
	 * spanElementFontStyle is printed between this block and block40. Block40 supplies the rest of
	 * the attributes and the show function, which sizes a popup from the selected option's text.
	 */
	private static final String block39 = "\n\n<script>var initialTime = (new Date()).valueOf();</script>\n\n\n<script language=\"JavaScript\">\n    var pagectx = new Object();\n    // i18n_begin by mroe, 2004-07-12\n    var oPopup = window.createPopup();\nfunction show(obj)\n{   \n    \n    var display='<table><tr><td nowrap ";
	private static final byte[] block39Bytes = getBytes("\n\n<script>var initialTime = (new Date()).valueOf();</script>\n\n\n<script language=\"JavaScript\">\n    var pagectx = new Object();\n    // i18n_begin by mroe, 2004-07-12\n    var oPopup = window.createPopup();\nfunction show(obj)\n{   \n    \n    var display='<table><tr><td nowrap ");
	private static final String block40 = " style=\"BORDER-RIGHT: black 1px solid; PADDING-RIGHT: 0px; BORDER-TOP: black 1px solid; PADDING-LEFT: 0px; FILTER: progid:DXImageTransform.Microsoft.Gradient(GradientType=0, StartColorStr=#F3F3D8, EndColorStr=#FFFFFF); LEFT: 0px; PADDING-BOTTOM: 0px; FONT: 10pt; BORDER-LEFT: black 1px solid;  PADDING-TOP: 0px; BORDER-BOTTOM: black 1px solid; POSITION: absolute; TOP: 0px; \"/>';     \n    display+=obj.options[obj.selectedIndex].text;\n    display+='</td></tr></table>';\n    oPopup.document.body.innerHTML =display; \n    var popupBody = oPopup.document.body; \n    // The following popup object is used only to detect what height the\n    // displayed popup object should be using the scrollHeight property.\n    // This is important because the size of the popup object varies\n    // depending on the length of the definition text. This first\n    // popup object is not seen by the user.\n    oPopup.show(0, 0, 0, 25); \n    var realWidth= popupBody.scrollWidth;\n    // Hides the dimension detector popup object.\n    oPopup.hide(); \n    \n    var lefter2 = event.offsetY+0;\n    var topper2 = event.offsetX+0; \n    oPopup.show(topper2, lefter2,realWidth, 25, obj);\n}\n//i18n_end\n</script>\n\n\n<script>var initialTime = (new Date()).valueOf();</script>\n";
	private static final byte[] block40Bytes = getBytes(" style=\"BORDER-RIGHT: black 1px solid; PADDING-RIGHT: 0px; BORDER-TOP: black 1px solid; PADDING-LEFT: 0px; FILTER: progid:DXImageTransform.Microsoft.Gradient(GradientType=0, StartColorStr=#F3F3D8, EndColorStr=#FFFFFF); LEFT: 0px; PADDING-BOTTOM: 0px; FONT: 10pt; BORDER-LEFT: black 1px solid;  PADDING-TOP: 0px; BORDER-BOTTOM: black 1px solid; POSITION: absolute; TOP: 0px; \"/>';     \n    display+=obj.options[obj.selectedIndex].text;\n    display+='</td></tr></table>';\n    oPopup.document.body.innerHTML =display; \n    var popupBody = oPopup.document.body; \n    // The following popup object is used only to detect what height the\n    // displayed popup object should be using the scrollHeight property.\n    // This is important because the size of the popup object varies\n    // depending on the length of the definition text. This first\n    // popup object is not seen by the user.\n    oPopup.show(0, 0, 0, 25); \n    var realWidth= popupBody.scrollWidth;\n    // Hides the dimension detector popup object.\n    oPopup.hide(); \n    \n    var lefter2 = event.offsetY+0;\n    var topper2 = event.offsetX+0; \n    oPopup.show(topper2, lefter2,realWidth, 25, obj);\n}\n//i18n_end\n</script>\n\n\n<script>var initialTime = (new Date()).valueOf();</script>\n");
	private static final String block41 = "\n\n<html ";
	private static final byte[] block41Bytes = getBytes("\n\n<html ");
	/**
	 * Written only when the session locale is a bidirectional region, which makes the html element
	 * right-to-left.
	 */
	private static final String block42 = " dir=\"RTL\" ";
	private static final byte[] block42Bytes = getBytes(" dir=\"RTL\" ");
	private static final String block43 = ">\n<head>\n<title>";
	private static final byte[] block43Bytes = getBytes(">\n<head>\n<title>");
	/**
	 * Leaves the meta charset value open. Const.CHARSET_VALUE is printed after it, so the meta tag
	 * repeats the charset set on the Content-Type header.
	 */
	private static final String block44 = "</title>\n<LINK rel=\"stylesheet\" type=\"text/css\" href=\"/help/HelpStyle.css\">\n<meta http-equiv=\"Content-Type\" content=\"text/html; charset=";
	private static final byte[] block44Bytes = getBytes("</title>\n<LINK rel=\"stylesheet\" type=\"text/css\" href=\"/help/HelpStyle.css\">\n<meta http-equiv=\"Content-Type\" content=\"text/html; charset=");
	private static final String block45 = "\">\n\n";
	private static final byte[] block45Bytes = getBytes("\">\n\n");
	private static final String block46 = "\n<script src=\"/js/tools.js\"></script>\n\n";
	private static final byte[] block46Bytes = getBytes("\n<script src=\"/js/tools.js\"></script>\n\n");
	private static final String block47 = "\n<script type=\"text/javascript\" src=\"/menu4/js/poslib.js\"></script>\n<script type=\"text/javascript\" src=\"/menu4/js/scrollbutton.js\"></script>\n<script type=\"text/javascript\" src=\"/menu4/js/menu4.js\"></script>\n\n<link type=\"text/css\" rel=\"StyleSheet\" href=\"/menu4/skins/winclassic.css\" />\n<link type=\"text/css\" rel=\"StyleSheet\" href=\"/menu4/skins/winxp.css\" />\n\n<script>\nfunction nyi() { alert('not yet implemented');}\nMenu.prototype.cssFile = \"/menu4/skins/winxp.css\";\n//Menu.prototype.mouseHoverDisabled = true;\nMenu.prototype.showTimeout = 250;\nMenu.prototype.closeTimeout = 250;\n</script>\n\n\n";
	private static final byte[] block47Bytes = getBytes("\n<script type=\"text/javascript\" src=\"/menu4/js/poslib.js\"></script>\n<script type=\"text/javascript\" src=\"/menu4/js/scrollbutton.js\"></script>\n<script type=\"text/javascript\" src=\"/menu4/js/menu4.js\"></script>\n\n<link type=\"text/css\" rel=\"StyleSheet\" href=\"/menu4/skins/winclassic.css\" />\n<link type=\"text/css\" rel=\"StyleSheet\" href=\"/menu4/skins/winxp.css\" />\n\n<script>\nfunction nyi() { alert('not yet implemented');}\nMenu.prototype.cssFile = \"/menu4/skins/winxp.css\";\n//Menu.prototype.mouseHoverDisabled = true;\nMenu.prototype.showTimeout = 250;\nMenu.prototype.closeTimeout = 250;\n</script>\n\n\n");
	private static final String block48 = "\n\n";
	private static final byte[] block48Bytes = getBytes("\n\n");
	private static final String block49 = "\n\n";
	private static final byte[] block49Bytes = getBytes("\n\n");
	private static final String block50 = "\n\n";
	private static final byte[] block50Bytes = getBytes("\n\n");
	/**
	 * Blocks 51 to 61 form one session-timeout script. Every gap between them is filled with a
	 * millisecond count or the localized timeout message computed in _jspService. Any change to
	 * the script text must keep each opening and closing fragment in step.
	 */
	private static final String block51 = "\n<script language=\"JavaScript\">\n\n\n    setLastPostTime();\n    function resetTrigoSessionIE4()\n    {\n        var timeSinceLastPost = new Date().valueOf() - getLastPostTime();\n        if (timeSinceLastPost >= ";
	private static final byte[] block51Bytes = getBytes("\n<script language=\"JavaScript\">\n\n\n    setLastPostTime();\n    function resetTrigoSessionIE4()\n    {\n        var timeSinceLastPost = new Date().valueOf() - getLastPostTime();\n        if (timeSinceLastPost >= ");
	private static final String block52 = ")\n        {\n            if (window.confirm(\"";
	private static final byte[] block52Bytes = getBytes(")\n        {\n            if (window.confirm(\"");
	private static final String block53 = "\"))\n            {\n                var f = document.reset_session_form;\n                f.submit();\n                window.setTimeout(\"resetTrigoSessionIE4()\", ";
	private static final byte[] block53Bytes = getBytes("\"))\n            {\n                var f = document.reset_session_form;\n                f.submit();\n                window.setTimeout(\"resetTrigoSessionIE4()\", ");
	private static final String block54 = ");\n            }\n        }\n        else\n        {\n            window.setTimeout(\"resetTrigoSessionIE4()\", ";
	private static final byte[] block54Bytes = getBytes(");\n            }\n        }\n        else\n        {\n            window.setTimeout(\"resetTrigoSessionIE4()\", ");
	private static final String block55 = "-timeSinceLastPost);\n        }\n    }\n\n    function resetTrigoSessionPopup(a) {\n        var timeSinceLastPost = new Date().valueOf() - getLastPostTime();\n        if (timeSinceLastPost >= ";
	private static final byte[] block55Bytes = getBytes("-timeSinceLastPost);\n        }\n    }\n\n    function resetTrigoSessionPopup(a) {\n        var timeSinceLastPost = new Date().valueOf() - getLastPostTime();\n        if (timeSinceLastPost >= ");
	/**
	 * Outside the IE4 path, the warning runs in a small popup window that writes its own form and
	 * confirm script. The confirm text is printed between this block and block57, inside
	 * single-quoted writeln calls.
	 */
	private static final String block56 = ")\n        {\n            h = 100;\n            w = 100;\n            y = (screen.availHeight) ? (screen.availHeight-h)/2 : 0;\n            x = (screen.availWidth) ? (screen.availWidth-w)/2 : 0;\n            settings = 'height=' + h + ',width=' + w + ',top=' + y + ',left=' + x + ',resizable'\n                \n            reset_session_window = openTrigoPopupWin(\"/blank.html\", h, w, y, x);\n            reset_session_window.document.writeln('<html><body>');\n            reset_session_window.document.writeln('<form name=reset_session_form action=\"/blank.jsp\"></form>');\n            reset_session_window.document.writeln('<script language=\"JavaScript\">');\n            reset_session_window.document.writeln('    if (window.confirm(\"";
	private static final byte[] block56Bytes = getBytes(")\n        {\n            h = 100;\n            w = 100;\n            y = (screen.availHeight) ? (screen.availHeight-h)/2 : 0;\n            x = (screen.availWidth) ? (screen.availWidth-w)/2 : 0;\n            settings = 'height=' + h + ',width=' + w + ',top=' + y + ',left=' + x + ',resizable'\n                \n            reset_session_window = openTrigoPopupWin(\"/blank.html\", h, w, y, x);\n            reset_session_window.document.writeln('<html><body>');\n            reset_session_window.document.writeln('<form name=reset_session_form action=\"/blank.jsp\"></form>');\n            reset_session_window.document.writeln('<script language=\"JavaScript\">');\n            reset_session_window.document.writeln('    if (window.confirm(\"");
	private static final String block57 = "\"))');\n            reset_session_window.document.writeln('    {');\n            reset_session_window.document.writeln('        document.reset_session_form.submit();');\n            reset_session_window.document.writeln('        opener.setTimeout(\"resetTrigoSessionPopup()\", ";
	private static final byte[] block57Bytes = getBytes("\"))');\n            reset_session_window.document.writeln('    {');\n            reset_session_window.document.writeln('        document.reset_session_form.submit();');\n            reset_session_window.document.writeln('        opener.setTimeout(\"resetTrigoSessionPopup()\", ");
	private static final String block58 = ");');\n            reset_session_window.document.writeln('    }');\n            reset_session_window.document.writeln('<\\/script>');\n            reset_session_window.document.writeln('</body></html>');\n            reset_session_window.close();\n        }\n        else\n        {\n            window.setTimeout(\"resetTrigoSessionPopup()\", ";
	private static final byte[] block58Bytes = getBytes(");');\n            reset_session_window.document.writeln('    }');\n            reset_session_window.document.writeln('<\\/script>');\n            reset_session_window.document.writeln('</body></html>');\n            reset_session_window.close();\n        }\n        else\n        {\n            window.setTimeout(\"resetTrigoSessionPopup()\", ");
	private static final String block59 = "-timeSinceLastPost);\n        }\n    }\n\n    if (IE4)\n    {\n        document.writeln(\"<iframe src='/blank.html' application=yes height=0 width=0 name=hidden_frame_for_reset_session_form></iframe>\");\n        document.writeln(\"<form name=reset_session_form method=get target=hidden_frame_for_reset_session_form \");\n        document.writeln(\" action='/blank.jsp'></form>\");\n        window.setTimeout(\"resetTrigoSessionIE4()\", ";
	private static final byte[] block59Bytes = getBytes("-timeSinceLastPost);\n        }\n    }\n\n    if (IE4)\n    {\n        document.writeln(\"<iframe src='/blank.html' application=yes height=0 width=0 name=hidden_frame_for_reset_session_form></iframe>\");\n        document.writeln(\"<form name=reset_session_form method=get target=hidden_frame_for_reset_session_form \");\n        document.writeln(\" action='/blank.jsp'></form>\");\n        window.setTimeout(\"resetTrigoSessionIE4()\", ");
	private static final String block60 = ");\n    }\n    else\n    {\n        window.setTimeout(\"resetTrigoSessionPopup()\", ";
	private static final byte[] block60Bytes = getBytes(");\n    }\n    else\n    {\n        window.setTimeout(\"resetTrigoSessionPopup()\", ");
	private static final String block61 = ");\n    }\n</script>\n\n<script type=\"text/javascript\" src=\"/js/coolbuttons.js\"></script>\n\n";
	private static final byte[] block61Bytes = getBytes(");\n    }\n</script>\n\n<script type=\"text/javascript\" src=\"/js/coolbuttons.js\"></script>\n\n");
	/**
	 * Closes head and opens body, whose onload runs doInitialStuff. Everything written after this
	 * lands inside the body.
	 */
	private static final String block62 = "\n\n<script type=\"text/javascript\" src=\"/js/dockbar.js\"></script>\n\n<style type=\"text/css\">\n.coolButton\t{width: 20; height: 20; margin: 1px;}\n</style>\n\n</head>\n\n<body bgcolor=\"#ffffff\" TOPMARGIN=\"0\" LEFTMARGIN=\"0\" RIGHTMARGIN=\"0\" MARGINWIDTH=\"0\" MARGINHEIGHT=\"0\" scroll=\"no\" onload='doInitialStuff();'>\n";
	private static final byte[] block62Bytes = getBytes("\n\n<script type=\"text/javascript\" src=\"/js/dockbar.js\"></script>\n\n<style type=\"text/css\">\n.coolButton\t{width: 20; height: 20; margin: 1px;}\n</style>\n\n</head>\n\n<body bgcolor=\"#ffffff\" TOPMARGIN=\"0\" LEFTMARGIN=\"0\" RIGHTMARGIN=\"0\" MARGINWIDTH=\"0\" MARGINHEIGHT=\"0\" scroll=\"no\" onload='doInitialStuff();'>\n");
	/**
	 * Declares the bookmark variables empty, so the assignment in block64 is optional. They are
	 * filled only when the page add flag is set.
	 */
	private static final String block63 = "\n\n<div id='contentDiv' style='width:expression(document.body.clientWidth); height:100%; top:0; left:0; padding-left:5; padding-top:5;'>\n\n<script language='JavaScript'>\n\nvar page_bookmark_mylinks_extra = '';\nvar page_bookmark_mylinks_title = '';\nvar page_bookmark_mylinks_submenu_id = '';\n";
	private static final byte[] block63Bytes = getBytes("\n\n<div id='contentDiv' style='width:expression(document.body.clientWidth); height:100%; top:0; left:0; padding-left:5; padding-top:5;'>\n\n<script language='JavaScript'>\n\nvar page_bookmark_mylinks_extra = '';\nvar page_bookmark_mylinks_title = '';\nvar page_bookmark_mylinks_submenu_id = '';\n");
	private static final String block64 = "\n   page_bookmark_mylinks_submenu_id = '";
	private static final byte[] block64Bytes = getBytes("\n   page_bookmark_mylinks_submenu_id = '");
	private static final String block65 = "';\n   var trigoframe = top.frames[0];\n    if (trigoframe != null)\n    {\n        var contentframe = trigoframe.frames[0];\n        if (contentframe != null)\n        {\n           var leftfrm = contentframe.frames[0];\n           if (leftfrm != null\n               && leftfrm.LastVisitedModule != null\n               && leftfrm.LastVisitedModule.instance != null)\n           {\n               leftfrm.LastVisitedModule.instance.addLink('";
	private static final byte[] block65Bytes = getBytes("';\n   var trigoframe = top.frames[0];\n    if (trigoframe != null)\n    {\n        var contentframe = trigoframe.frames[0];\n        if (contentframe != null)\n        {\n           var leftfrm = contentframe.frames[0];\n           if (leftfrm != null\n               && leftfrm.LastVisitedModule != null\n               && leftfrm.LastVisitedModule.instance != null)\n           {\n               leftfrm.LastVisitedModule.instance.addLink('");
	private static final String block66 = "', '";
	private static final byte[] block66Bytes = getBytes("', '");
	private static final String block67 = "');\n           }\n        }\n    }\n";
	private static final byte[] block67Bytes = getBytes("');\n           }\n        }\n    }\n");
	/**
	 * Opens a double-quoted JavaScript string. The breadcrumb HTML is printed into it and block69
	 * closes it, so the breadcrumb text must not contain a bare double quote or line break.
	 */
	private static final String block68 = "\n\nif (window.parent)\n{\n    if (window.parent.document.getElementById(\"path_of_active_page\"))\n    {\n        window.parent.document.getElementById(\"path_of_active_page\").innerHTML = \"";
	private static final byte[] block68Bytes = getBytes("\n\nif (window.parent)\n{\n    if (window.parent.document.getElementById(\"path_of_active_page\"))\n    {\n        window.parent.document.getElementById(\"path_of_active_page\").innerHTML = \"");
	private static final String block69 = "\";\n    }\n}\n\n</script>\n\n";
	private static final byte[] block69Bytes = getBytes("\";\n    }\n}\n\n</script>\n\n");
	private static final String block70 = "\n\n<script>\nfunction smartrenderer()\n{\n  this.SYNC_FAIL_JS = \"";
	private static final byte[] block70Bytes = getBytes("\n\n<script>\nfunction smartrenderer()\n{\n  this.SYNC_FAIL_JS = \"");
	private static final String block71 = "\";\n  this.ITEM_MODIFIED_JS = \"";
	private static final byte[] block71Bytes = getBytes("\";\n  this.ITEM_MODIFIED_JS = \"");
	private static final String block72 = "\";\n  return this;\n}\n\nvar  SMARTRENDERER = smartrenderer();\n</script>\n";
	private static final byte[] block72Bytes = getBytes("\";\n  return this;\n}\n\nvar  SMARTRENDERER = smartrenderer();\n</script>\n");
	private static final String block73 = "\n";
	private static final byte[] block73Bytes = getBytes("\n");
	private static final String block74 = "\n";
	private static final byte[] block74Bytes = getBytes("\n");
	private static final String block75 = "\n";
	private static final byte[] block75Bytes = getBytes("\n");
	private static final String block76 = "\n";
	private static final byte[] block76Bytes = getBytes("\n");
	private static final String block77 = "\n";
	private static final byte[] block77Bytes = getBytes("\n");
	private static final String block78 = "\n";
	private static final byte[] block78Bytes = getBytes("\n");
	private static final String block79 = "\n";
	private static final byte[] block79Bytes = getBytes("\n");
	private static final String block80 = "\n";
	private static final byte[] block80Bytes = getBytes("\n");
	private static final String block81 = "\n";
	private static final byte[] block81Bytes = getBytes("\n");
	private static final String block82 = "\n";
	private static final byte[] block82Bytes = getBytes("\n");
	private static final String block83 = "\n";
	private static final byte[] block83Bytes = getBytes("\n");
	private static final String block84 = "\n";
	private static final byte[] block84Bytes = getBytes("\n");
	private static final String block85 = "\n";
	private static final byte[] block85Bytes = getBytes("\n");
	private static final String block86 = "\n";
	private static final byte[] block86Bytes = getBytes("\n");
	private static final String block87 = "\n";
	private static final byte[] block87Bytes = getBytes("\n");
	private static final String block88 = "\n";
	private static final byte[] block88Bytes = getBytes("\n");
	private static final String block89 = "\n";
	private static final byte[] block89Bytes = getBytes("\n");
	private static final String block90 = "\n";
	private static final byte[] block90Bytes = getBytes("\n");
	private static final String block91 = "\n";
	private static final byte[] block91Bytes = getBytes("\n");
	private static final String block92 = "\n";
	private static final byte[] block92Bytes = getBytes("\n");
	private static final String block93 = "\n";
	private static final byte[] block93Bytes = getBytes("\n");
	private static final String block94 = "\n";
	private static final byte[] block94Bytes = getBytes("\n");
	private static final String block95 = "\n";
	private static final byte[] block95Bytes = getBytes("\n");
	private static final String block96 = "\n";
	private static final byte[] block96Bytes = getBytes("\n");
	private static final String block97 = "\n";
	private static final byte[] block97Bytes = getBytes("\n");
	private static final String block98 = "\n";
	private static final byte[] block98Bytes = getBytes("\n");
	private static final String block99 = "\n";
	private static final byte[] block99Bytes = getBytes("\n");
	private static final String block100 = "\n";
	private static final byte[] block100Bytes = getBytes("\n");
	private static final String block101 = "\n";
	private static final byte[] block101Bytes = getBytes("\n");
	private static final String block102 = "\n";
	private static final byte[] block102Bytes = getBytes("\n");
	private static final String block103 = "\n";
	private static final byte[] block103Bytes = getBytes("\n");
	/**
	 * Footer marker, written only on the normal path inside the else branch.
	 */
	private static final String block104 = "\n\n\n<!-- start footer -->\n\n";
	private static final byte[] block104Bytes = getBytes("\n\n\n<!-- start footer -->\n\n");
	/**
	 * Opens a script that computes client load time. The server time line is printed inside it at
	 * 792, before block106 closes the script.
	 */
	private static final String block105 = "\n\n<script>\nif (null != initialTime)\n{\n  sPerformance = \"[Client (ms): \" + ((new Date()).valueOf() - initialTime) + \"]\\n\";\n}\n";
	private static final byte[] block105Bytes = getBytes("\n\n<script>\nif (null != initialTime)\n{\n  sPerformance = \"[Client (ms): \" + ((new Date()).valueOf() - initialTime) + \"]\\n\";\n}\n");
	private static final String block106 = "\n// alert(sPerformance);\n</script>\n\n";
	private static final byte[] block106Bytes = getBytes("\n// alert(sPerformance);\n</script>\n\n");
	private static final String block107 = "       \n\n</body>\n</html>\n";
	private static final byte[] block107Bytes = getBytes("       \n\n</body>\n</html>\n");
	private static final String block108 = "\n";
	private static final byte[] block108Bytes = getBytes("\n");
	private static final String block109 = "\n";
	private static final byte[] block109Bytes = getBytes("\n");
	private static final String block110 = "\n";
	private static final byte[] block110Bytes = getBytes("\n");
	private static final String block111 = "\n";
	private static final byte[] block111Bytes = getBytes("\n");
	private static final String block112 = "\n";
	private static final byte[] block112Bytes = getBytes("\n");
	private static final String block113 = "\n";
	private static final byte[] block113Bytes = getBytes("\n");
	private static final String block114 = "\n";
	private static final byte[] block114Bytes = getBytes("\n");
	private static final String block115 = "\n";
	private static final byte[] block115Bytes = getBytes("\n");
	private static final String block116 = "\n";
	private static final byte[] block116Bytes = getBytes("\n");
	private static final String block117 = "\n\n";
	private static final byte[] block117Bytes = getBytes("\n\n");
	private static final String block118 = "\n";
	private static final byte[] block118Bytes = getBytes("\n");
	private static final String block119 = "\n";
	private static final byte[] block119Bytes = getBytes("\n");
	private static final String block120 = "\n";
	private static final byte[] block120Bytes = getBytes("\n");
	private static final String block121 = "\n\n";
	private static final byte[] block121Bytes = getBytes("\n\n");

	/**
	 * Stops at the first stale resource, so the result is true when any of six resources is stale
	 * against its recorded modification time. The six are the page and its five included
	 * fragments. The checker is the servlet context cast to StaleChecker, so a context of another
	 * type would throw ClassCastException.
	 */
	public boolean _isStale()
	{
		weblogic.servlet.jsp.StaleChecker __checker = (weblogic.servlet.jsp.StaleChecker)getServletConfig().getServletContext();
		java.util.jar.JarFile __jarFile = null;
		long __lastModified = 0L;
		if(__checker.isResourceStale("/ccd_perf/admin_perf_main.jsp", 1182480540000L, "8.1.2.0", "America/Los_Angeles"))
			return true;
		if(__checker.isResourceStale("/utils/login.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles"))
			return true;
		if(__checker.isResourceStale("/utils/header.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles"))
			return true;
		if(__checker.isResourceStale("/utils/menus.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles"))
			return true;
		if(__checker.isResourceStale("/utils/footer.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles"))
			return true;
		if(__checker.isResourceStale("/utils/login_footer.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles"))
			return true;
		return false;
	}

	/**
	 * Runs the same six checks as _isStale but with a checker passed in, so it can be called
	 * without an instance. The two resource lists must stay identical for both answers to agree.
	 */
	public static boolean _staticIsStale(weblogic.servlet.jsp.StaleChecker __checker)
	{
		java.util.jar.JarFile __jarFile = null;
		long __lastModified = 0L;
		if(__checker.isResourceStale("/ccd_perf/admin_perf_main.jsp", 1182480540000L, "8.1.2.0", "America/Los_Angeles"))
			return true;
		if(__checker.isResourceStale("/utils/login.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles"))
			return true;
		if(__checker.isResourceStale("/utils/header.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles"))
			return true;
		if(__checker.isResourceStale("/utils/menus.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles"))
			return true;
		if(__checker.isResourceStale("/utils/footer.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles"))
			return true;
		if(__checker.isResourceStale("/utils/login_footer.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles"))
			return true;
		return false;
	}

	/**
	 * Chooses per call, because the response charset can change mid-request at setContentType. If
	 * encodedBytesOk is true and the charset matches, the prepared bytes go straight to the
	 * ByteWriter with no character encoding. Otherwise the String is printed and the writer
	 * encodes it. The cast assumes the page writer is a ByteWriter.
	 */
	private static void writeText(ServletResponse response, JspWriter out, String text, byte[] textBytes) throws IOException {
		if (encodedBytesOk && !hasEncodingChanged(response)) 
			((ByteWriter)out).write(textBytes, text);
		else
			out.print(text);
	}
	/**
	 * Returns false for five charset names treated as matching the pre-encoded bytes, including
	 * originalEncoding and its ISO-8859-1 spelling. Any other name, such as UTF-8, returns true. A
	 * null charset fails every equals and also returns true, so writeText falls back to print.
	 */
	private static boolean hasEncodingChanged(ServletResponse response) {
		String newEncoding = response.getCharacterEncoding();
		if ("ISO-8859-1".equals(newEncoding)) return false;
		if ("Cp1252".equals(newEncoding)) return false;
		if (originalEncoding.equals(newEncoding)) return false;
		if ("ASCII".equals(newEncoding)) return false;
		if ("ISO8859_1".equals(newEncoding)) return false;
		return true;
	}
	/**
	 * Runs during static initialization for every block. If the JVM lacks originalEncoding, it
	 * clears encodedBytesOk and returns null. writeText tests that flag first, so the null arrays
	 * never reach the ByteWriter.
	 */
	private static byte[] getBytes(String text) 
	{
        try {
            return text.getBytes(originalEncoding);
        } catch (UnsupportedEncodingException ee) {
            encodedBytesOk = false;
            return null;
        }
    }
	/**
	 * Serves one request in order: headers, session context, login check, access check, head and
	 * timeout scripts, breadcrumb, body sections, timing and footer. It then stores the perf log
	 * and finally runs an optional forward. Any Throwable escaping all of this, including one from
	 * forward, goes to the page context's exception handling at the end.
	 */
	public void _jspService(HttpServletRequest request, HttpServletResponse response)
		throws IOException, ServletException
	{
		javax.servlet.ServletConfig config = getServletConfig();
		javax.servlet.ServletContext application = config.getServletContext();
		Object page = this;
		// Passes no error page, requires a session, and sets an 8192-character buffer with auto
		// flush. Output stays buffered until that buffer fills, which lets the headers below and
		// the clear calls before each forward still work.
		javax.servlet.jsp.PageContext pageContext = JspFactory.getDefaultFactory().getPageContext(this, request, response, null, true, 8192, true);
		JspWriter out = pageContext.getOut();
		// Kept so the outer catch can pop any nested body writers back to this one before handling
		// an exception.
		JspWriter _originalOut = out;
		// Creates a session when none exists, so the ctx attribute below always has a session to
		// live in.
		HttpSession session = request.getSession(true);
		try {
			// These writes emit only line breaks, and they go into the buffer. Nothing has been
			// committed yet, so the cache headers set next still reach the client.
			writeText(response, out, "\n\n", block0Bytes);
			writeText(response, out, "\n", block1Bytes);
			writeText(response, out, "\n", block2Bytes);
			writeText(response, out, "\n", block3Bytes);
			writeText(response, out, "\n", block4Bytes);
			writeText(response, out, "\n", block5Bytes);
			writeText(response, out, "\n", block6Bytes);
			writeText(response, out, "\n", block7Bytes);
			writeText(response, out, "\n", block8Bytes);
			writeText(response, out, "\n", block9Bytes);
			writeText(response, out, "\n", block10Bytes);
			writeText(response, out, "\n", block11Bytes);
			// The three headers together ask browsers and proxies not to reuse this page. An
			// Expires value of -1 is not a valid date, and HTTP caches treat such a value as
			// already expired.
			response.setHeader("Pragma", "no-cache");
			response.setHeader("Expires", "-1");
			response.setHeader("Cache-Control", "no-cache");
			writeText(response, out, "\n\n", block12Bytes);
			writeText(response, out, "\n\n", block13Bytes);
			// From here the response charset is Const.CHARSET_VALUE, and every later writeText
			// checks that charset. If it is outside the list in hasEncodingChanged, all static
			// text is printed as characters. The same value is repeated in the meta tag at 560.
			response.setContentType("text/html; charset="+Const.CHARSET_VALUE);
			writeText(response, out, "\n", block14Bytes);

// The session's AustinContext is shared by every request of that session. It carries security,
// locale, look, perf log and database state.
AustinContext ctx = (AustinContext) session.getAttribute("ctx");

// Create the session context once, guarded by the session lock
if (ctx == null)
{
    synchronized(session)
    {
        // Read again under the lock because two concurrent first requests of one session could
        // both have seen null. This second check lets only the first one create and store a
        // context.
        ctx = (AustinContext) session.getAttribute("ctx");
        if (ctx == null)
        {
            ctx = new AustinContext();
            session.setAttribute("ctx", ctx);
        }
    }
}

writeText(response, out, "\n", block15Bytes);
 // Fuzao_request initialization. 

HttpServletRequest fuzao_request = new FuzaoRequest(request);

// Initialize AustinContext from trigo_login parameter.
String login_string = StringUtils.checkString(fuzao_request.getParameter("trigo_login"), null);
// The trigo_login parameter marks a login submission. Only then is the context filled from the
// request, before validity is checked.
if (null != login_string)
{
    ctx.initializeContextFromRequest(fuzao_request);
}

// returns here if context is invalid 
boolean ctxInvalid = !(ctx.getSecurityContext().isValid());
// An invalid security context ends the request here, before the inner try. Its finally, with perf
// log storage and thread unregistering, therefore does not run on this path.
if (ctxInvalid)
{
    String qstring = null;
    // Keep query string if user wants to access secure page.
    if (subMenu == ResourceList.PAGE_OBJ_SECURE_INVOKER || null != login_string)
    {
        // Keeps the target so the login page can return to it; for URI /a.jsp and query x=1 the
        // stored URL is /a.jsp?x=1. Otherwise qstring stays null, and setting it clears any
        // forward URL left from earlier.
        qstring = fuzao_request.getRequestURI() + "?" + fuzao_request.getQueryString();
    }
    
    ctx.getGUIContext().setJSPForwardURL(qstring);
    writeText(response, out, "\n", block16Bytes);
 // clean out buffer before forwarding to the login page 
    out.clear();
    // Forwards to the login page URL for this context. The return that follows ends the method, so
    // nothing else is written.
    pageContext.forward(weblogic.utils.StringUtils.valueOf(Tools.getURL(ctx, ResourceList.PAGE_OBJ_ENTER_LOGIN)));
    return;
}

boolean isInvalid = false;

try
{
 // Register this page with the current thread. 
    FuzaoThread.registerJSP(ctx.getPageURL(subMenu));

 // Reset the performance log for this page. 
    ctx.getPerfLog().reset();
    // Opens the page-level perf entry. The finally closes it with end on the same "Page::" plus
    // URL label before dumping, and the header and body entries nest inside it.
    ctx.getPerfLog().begin("Page::" + ctx.getPageURL(subMenu));

    
    // The page is invalid unless it is one of the exempt page ids or the user holds the view
    // action named from the page id plus "__view". For a page id X, the action looked up is
    // X__view. Separately, a page flagged Austin-only is invalid whenever ctx.isAustin() is false,
    // even with the view action.
    isInvalid = 
       (
           !(
               subMenu == ResourceList.PAGE_OBJ_NO_PRIVILEGE || 
               subMenu == ResourceList.PAGE_OBJ_SIGN_OUT || 
               ctx.getSecurityContext().hasAccess(ObjectActionInfo.getObjectActionId(ctx.getPageId(subMenu) + "__view")) || 
               subMenu == ResourceList.PAGE_OBJ_ADM_EFF_COMPANY || 
               subMenu == ResourceList.PAGE_OBJ_RENDERER || 
               subMenu == ResourceList.PAGE_OBJ_ITEM_WORKFLOW_STEP || 
               subMenu == ResourceList.PAGE_OBJ_SIGN_OUT 
           )
        ) 
         || (ctx.getPageAustinOnlyFlag(subMenu) && !(ctx.isAustin()));

    // Page ids beginning with HELP_ are never marked invalid. A false valid flag does not stop
    // rendering; it switches the body to a warning paragraph, which sets the flag back to true.
    if (isInvalid && (ctx.getPageId(subMenu).indexOf("HELP_") != 0))
    {
        ctx.setValid(false);
    }
    
    // The current sub-menu is recorded whether or not access was granted.
    ctx.getGUIContext().setCurrentSubMenu(subMenu);
    // Logged with the activity entry when ctx.isAustin() is true. Otherwise the security context's
    // company id is logged instead.
    int companyId = ctx.getCompanyId();
    writeText(response, out, "\n\n", block18Bytes);
    writeText(response, out, "\n", block19Bytes);
    writeText(response, out, "\n", block20Bytes);
    writeText(response, out, " \n", block21Bytes);
    writeText(response, out, "\n", block22Bytes);
    writeText(response, out, "\n", block23Bytes);
    writeText(response, out, "\n", block24Bytes);
    writeText(response, out, "\n", block25Bytes);
    writeText(response, out, "\n", block26Bytes);
    writeText(response, out, "\n", block27Bytes);
    writeText(response, out, "\n", block28Bytes);
    writeText(response, out, "\n", block29Bytes);
    writeText(response, out, "\n", block30Bytes);
    writeText(response, out, "\n", block31Bytes);
    writeText(response, out, "\n", block32Bytes);
    writeText(response, out, "\n", block33Bytes);
    writeText(response, out, "\n", block34Bytes);
    writeText(response, out, "\n", block35Bytes);
    writeText(response, out, "\n\n\n<!-- i18n_begin by pdoe, 2004-07-19 -->\n\n<script src=\"/js/includefiles/js/tools_js_include.jsp\"></script>\t\n<!-- i18n_end by pdoe, 2004-07-19 -->\n\n", block36Bytes);
    writeText(response, out, "\n", block37Bytes);
    writeText(response, out, "\n", block38Bytes);
     		// Empty unless the GB18030_enabled setting is exactly "on", with "off" as the default.
     		// When on, it holds a font-family style attribute that is inserted into the popup cell
     		// markup in the script below.
     		String spanElementFontStyle = "";
			if ( com.ibm.ccd.common.util.Configuration.getValue("GB18030_enabled","off").equals("on") )
			   spanElementFontStyle="style=\"font-family:\u5b8b\u4f53-18030\"";
	
        
    writeText(response, out, "\n\n<script>var initialTime = (new Date()).valueOf();</script>\n\n\n<script language=\"JavaScript\">\n    var pagectx = new Object();\n    // i18n_begin by mroe, 2004-07-12\n    var oPopup = window.createPopup();\nfunction show(obj)\n{   \n    \n    var display='<table><tr><td nowrap ", block39Bytes);
    out.print( String.valueOf(spanElementFontStyle) );
    writeText(response, out, " style=\"BORDER-RIGHT: black 1px solid; PADDING-RIGHT: 0px; BORDER-TOP: black 1px solid; PADDING-LEFT: 0px; FILTER: progid:DXImageTransform.Microsoft.Gradient(GradientType=0, StartColorStr=#F3F3D8, EndColorStr=#FFFFFF); LEFT: 0px; PADDING-BOTTOM: 0px; FONT: 10pt; BORDER-LEFT: black 1px solid;  PADDING-TOP: 0px; BORDER-BOTTOM: black 1px solid; POSITION: absolute; TOP: 0px; \"/>';     \n    display+=obj.options[obj.selectedIndex].text;\n    display+='</td></tr></table>';\n    oPopup.document.body.innerHTML =display; \n    var popupBody = oPopup.document.body; \n    // The following popup object is used only to detect what height the\n    // displayed popup object should be using the scrollHeight property.\n    // This is important because the size of the popup object varies\n    // depending on the length of the definition text. This first\n    // popup object is not seen by the user.\n    oPopup.show(0, 0, 0, 25); \n    var realWidth= popupBody.scrollWidth;\n    // Hides the dimension detector popup object.\n    oPopup.hide(); \n    \n    var lefter2 = event.offsetY+0;\n    var topper2 = event.offsetX+0; \n    oPopup.show(topper2, lefter2,realWidth, 25, obj);\n}\n//i18n_end\n</script>\n\n\n<script>var initialTime = (new Date()).valueOf();</script>\n", block40Bytes);
    // Server time for the perf line is measured from here to timer.stop near the footer. Work done
    // before this point is not counted in it.
    AustinTimer timer = new AustinTimer();
    
    // Splits the locale parameter on underscores into language, country and variant; fr_CA gives
    // fr, CA and an empty variant. StringTokenizer skips empty tokens, so en__X yields country X,
    // and tokens past the third are ignored. An empty parameter gives no tokens and a locale with
    // all three parts empty.
    if (null != fuzao_request.getParameter("locale"))
    {
        String localeParam = fuzao_request.getParameter("locale");
        String countryParam = "";
        String variantParam = ""; 
        String langParam    = "";
        StringTokenizer st = new StringTokenizer(localeParam, "_");
        
        if (st.hasMoreTokens()) 
        { 
            String localeParamLang = st.nextToken();
            langParam = localeParamLang; 
            if (st.hasMoreTokens())
            {
                countryParam = st.nextToken();
                if (st.hasMoreTokens())
                {
                    String localeParamVariant = st.nextToken();
                    variantParam = localeParamVariant;
                }
            }
        }
        // Set before the bidi check, the title and every message lookup below. Those all follow
        // the requested locale, both for this request and for later ones in the session.
        ctx.getLocaleContext().setLocale(new Locale(langParam, countryParam, variantParam));
    }
    

    /* Log page activity */ 
    if ((1 &
         ctx.getSecurityContext().getLogFlag()) == 1)
    {
        GenSecLogUseractivityTable.insert(ctx, new GenSecLogUseractivity(
                                        ctx.getSecurityContext().getUserId(),
                                        ctx.isAustin() ?
                                        companyId :
                                        ctx.getSecurityContext().getCompanyId(),
                                        subMenu,
                                        new Date()));
    }

    ctx.getLocalContext().setPage(subMenu);
    // Header timing ends just before body timing begins, after the hidden inputs are written.
    ctx.getPerfLog().begin("Page::Header::" + ctx.getPageURL(subMenu)); 

    // Rebuild the look when a display look is requested.
    if (null != fuzao_request.getParameter("display_look"))
    {
        // Must run before the stylesheet is printed at 566 and before any look paragraphs, so the
        // requested look already applies to this response.
        ctx.getGUIContext().buildLook(fuzao_request.getParameter("display_look"));
    }
    
    writeText(response, out, "\n\n<html ", block41Bytes);
    
    // checks if the locale is Bi-Dir
    if (LocaleUtils.isBidiRegion(ctx.getLocaleContext().getLocale()))
    {
        writeText(response, out, " dir=\"RTL\" ", block42Bytes);
    }    
    
    writeText(response, out, ">\n<head>\n<title>", block43Bytes);
    // The title text comes from Tools.displayTitle for this page id and is printed as returned
    // between the title tags.
    out.print( String.valueOf(Tools.displayTitle(ctx, subMenu)) );
    writeText(response, out, "</title>\n<LINK rel=\"stylesheet\" type=\"text/css\" href=\"/help/HelpStyle.css\">\n<meta http-equiv=\"Content-Type\" content=\"text/html; charset=", block44Bytes);
    out.print( String.valueOf(Const.CHARSET_VALUE) );
    writeText(response, out, "\">\n\n", block45Bytes);
    // Head font markup is written before the script and stylesheet links.
    out.print( String.valueOf(UtilBean.getHeadFont()) );
    writeText(response, out, "\n<script src=\"/js/tools.js\"></script>\n\n", block46Bytes);
    writeText(response, out, "\n<script type=\"text/javascript\" src=\"/menu4/js/poslib.js\"></script>\n<script type=\"text/javascript\" src=\"/menu4/js/scrollbutton.js\"></script>\n<script type=\"text/javascript\" src=\"/menu4/js/menu4.js\"></script>\n\n<link type=\"text/css\" rel=\"StyleSheet\" href=\"/menu4/skins/winclassic.css\" />\n<link type=\"text/css\" rel=\"StyleSheet\" href=\"/menu4/skins/winxp.css\" />\n\n<script>\nfunction nyi() { alert('not yet implemented');}\nMenu.prototype.cssFile = \"/menu4/skins/winxp.css\";\n//Menu.prototype.mouseHoverDisabled = true;\nMenu.prototype.showTimeout = 250;\nMenu.prototype.closeTimeout = 250;\n</script>\n\n\n", block47Bytes);
    writeText(response, out, "\n\n", block48Bytes);
    // Prints the stylesheet markup of the current look, which buildLook may just have replaced.
    out.print( String.valueOf(ctx.getGUIContext().getLook().getStyleSheet()) );
    writeText(response, out, "\n\n", block49Bytes);
    out.print( String.valueOf(UtilBean.getAppFont(ctx)) );
    writeText(response, out, "\n\n", block50Bytes);
     
// Reads the session length in seconds from configuration, with 1800 as the fallback given to
// checkInt.
int maxInactiveInterval = StringUtils.checkInt(
    Configuration.getValue("max_inactive_interval"), 1800
    );
// warn one sixth of the interval before the session times out 
int warnSeconds = maxInactiveInterval / 6;

writeText(response, out, "\n<script language=\"JavaScript\">\n\n\n    setLastPostTime();\n    function resetTrigoSessionIE4()\n    {\n        var timeSinceLastPost = new Date().valueOf() - getLastPostTime();\n        if (timeSinceLastPost >= ", block51Bytes);
// Every timer value is (interval - warn) * 1000 milliseconds. With the default 1800 seconds, warn
// is 300 and the script first acts after 1500000 ms, five minutes before the session ends; the
// message at 580 receives 300 / 60 = "5". Integer division truncates, so an interval of 100 gives
// warn 16 and a message value of "0".
out.print( String.valueOf((maxInactiveInterval - warnSeconds) * 1000) );
writeText(response, out, ")\n        {\n            if (window.confirm(\"", block52Bytes);
// Fills the localized timeout message's placeholder with the warning time in whole minutes, passed
// as a String. The same text is printed again inside the popup script at 591.
out.print( String.valueOf(ctx.getMessage(
    ResourceList.GENERAL_INFO_SESSION_TIME_OUT, 
    new Object[] {warnSeconds/60 +"" }
 )) );
writeText(response, out, "\"))\n            {\n                var f = document.reset_session_form;\n                f.submit();\n                window.setTimeout(\"resetTrigoSessionIE4()\", ", block53Bytes);
out.print( String.valueOf((maxInactiveInterval - warnSeconds) * 1000) );
writeText(response, out, ");\n            }\n        }\n        else\n        {\n            window.setTimeout(\"resetTrigoSessionIE4()\", ", block54Bytes);
// On the else path the delay is the threshold minus the time since the last post. That makes the
// next check land exactly when the threshold is reached.
out.print( String.valueOf((maxInactiveInterval - warnSeconds) * 1000) );
writeText(response, out, "-timeSinceLastPost);\n        }\n    }\n\n    function resetTrigoSessionPopup(a) {\n        var timeSinceLastPost = new Date().valueOf() - getLastPostTime();\n        if (timeSinceLastPost >= ", block55Bytes);
out.print( String.valueOf((maxInactiveInterval - warnSeconds) * 1000) );
writeText(response, out, ")\n        {\n            h = 100;\n            w = 100;\n            y = (screen.availHeight) ? (screen.availHeight-h)/2 : 0;\n            x = (screen.availWidth) ? (screen.availWidth-w)/2 : 0;\n            settings = 'height=' + h + ',width=' + w + ',top=' + y + ',left=' + x + ',resizable'\n                \n            reset_session_window = openTrigoPopupWin(\"/blank.html\", h, w, y, x);\n            reset_session_window.document.writeln('<html><body>');\n            reset_session_window.document.writeln('<form name=reset_session_form action=\"/blank.jsp\"></form>');\n            reset_session_window.document.writeln('<script language=\"JavaScript\">');\n            reset_session_window.document.writeln('    if (window.confirm(\"", block56Bytes);
out.print( String.valueOf(ctx.getMessage(
    ResourceList.GENERAL_INFO_SESSION_TIME_OUT, 
    new Object[] {warnSeconds/60 +"" }
 )) );
writeText(response, out, "\"))');\n            reset_session_window.document.writeln('    {');\n            reset_session_window.document.writeln('        document.reset_session_form.submit();');\n            reset_session_window.document.writeln('        opener.setTimeout(\"resetTrigoSessionPopup()\", ", block57Bytes);
out.print( String.valueOf((maxInactiveInterval - warnSeconds) * 1000) );
writeText(response, out, ");');\n            reset_session_window.document.writeln('    }');\n            reset_session_window.document.writeln('<\\/script>');\n            reset_session_window.document.writeln('</body></html>');\n            reset_session_window.close();\n        }\n        else\n        {\n            window.setTimeout(\"resetTrigoSessionPopup()\", ", block58Bytes);
out.print( String.valueOf((maxInactiveInterval - warnSeconds) * 1000) );
writeText(response, out, "-timeSinceLastPost);\n        }\n    }\n\n    if (IE4)\n    {\n        document.writeln(\"<iframe src='/blank.html' application=yes height=0 width=0 name=hidden_frame_for_reset_session_form></iframe>\");\n        document.writeln(\"<form name=reset_session_form method=get target=hidden_frame_for_reset_session_form \");\n        document.writeln(\" action='/blank.jsp'></form>\");\n        window.setTimeout(\"resetTrigoSessionIE4()\", ", block59Bytes);
// The IE4 branch uses a hidden iframe and form, so the confirm submits without a popup window.
// Both branches start their first timer with the same threshold.
out.print( String.valueOf((maxInactiveInterval - warnSeconds) * 1000) );
writeText(response, out, ");\n    }\n    else\n    {\n        window.setTimeout(\"resetTrigoSessionPopup()\", ", block60Bytes);
out.print( String.valueOf((maxInactiveInterval - warnSeconds) * 1000) );
writeText(response, out, ");\n    }\n</script>\n\n<script type=\"text/javascript\" src=\"/js/coolbuttons.js\"></script>\n\n", block61Bytes);
// Writes the toolbar position script for the current session before dockbar.js loads.
out.print( String.valueOf(UtilBean.getToolbarPos(ctx)) );
writeText(response, out, "\n\n<script type=\"text/javascript\" src=\"/js/dockbar.js\"></script>\n\n<style type=\"text/css\">\n.coolButton\t{width: 20; height: 20; margin: 1px;}\n</style>\n\n</head>\n\n<body bgcolor=\"#ffffff\" TOPMARGIN=\"0\" LEFTMARGIN=\"0\" RIGHTMARGIN=\"0\" MARGINWIDTH=\"0\" MARGINHEIGHT=\"0\" scroll=\"no\" onload='doInitialStuff();'>\n", block62Bytes);
 /* generate path of active page */ 
StringBuffer pathOfActivePage = new StringBuffer();

{
    // Builds a one-row table with links to each ancestor menu's main page, separated by images. It
    // ends with the current page's name in bold without a link, and the result is injected into
    // the parent window's path_of_active_page element.
    pathOfActivePage.append("<table cellspacing=0 cellpadding=1 border=0> <tr> ");
    
    StringBuffer tempBuffer = new StringBuffer();
    
    TopMenu2 mainMenu = ctx.getMenu(subMenu);
    // One color scheme, taken from this page's own menu, supplies the separator image for every
    // level of the path.
    IColorScheme refreshScheme = ctx.getGUIContext().getColorScheme(mainMenu.getColorSchemeName());

    // First we add the menu name of the current page: 
    tempBuffer.append("<td valign='middle' nowrap style='font-size:7pt' width='100%'>");
    tempBuffer.append("<b><font color='#111111'>");
    tempBuffer.append(mainMenu.getMainPageName(ctx));
    tempBuffer.append("</font></b></td>");

    // Walks up the menu chain, prepending one cell per ancestor. For page C under menu B under top
    // menu A, the first pass gives B's main page name, separator, C. The second reaches A, which
    // has no parent and shows getName, giving A, separator, B, separator, C.
    while (mainMenu.getParentMenu() != null)
    {
        mainMenu = mainMenu.getParentMenu();
        String menuText = null;
        
        if (null == mainMenu.getParentMenu())
        {
            menuText = mainMenu.getName();
        }
        else
        {
            menuText = mainMenu.getMainPageName(ctx);
        }

        // Prepends by starting a new buffer, writing the ancestor cell and separator, then
        // appending the old buffer held in partial.
        StringBuffer partial = tempBuffer;
        tempBuffer = new StringBuffer();
        
 // Prepend a link to the parent menu and a separator 
        tempBuffer.append("<td valign='middle' nowrap style='font-size:7pt'>");
        tempBuffer.append("<a target=rightframe href='");
        tempBuffer.append(ctx.getPageURL(mainMenu.getMainPageId()));
        tempBuffer.append("'>");
        
        tempBuffer.append("<b><font color='#111111'>");
        tempBuffer.append(menuText);
        tempBuffer.append("</font></b></a></td>");
        tempBuffer.append("<td valign='middle'>" +
                          refreshScheme.getSeparatorImgTag(ctx) + "</td>");
        tempBuffer.append(partial);
    }

    pathOfActivePage.append(tempBuffer);
    pathOfActivePage.append("</tr></table>");
}

writeText(response, out, "\n\n<div id='contentDiv' style='width:expression(document.body.clientWidth); height:100%; top:0; left:0; padding-left:5; padding-top:5;'>\n\n<script language='JavaScript'>\n\nvar page_bookmark_mylinks_extra = '';\nvar page_bookmark_mylinks_title = '';\nvar page_bookmark_mylinks_submenu_id = '';\n", block63Bytes);
// Only pages with the add flag get a bookmark entry. extra is link markup for this page, escaped
// for JavaScript at 674 because it goes into a single-quoted string.
if (ctx.getPageAddFlag(subMenu))
{
    String extra = new StringBuffer()
        .append("<a class=popupMenu target=rightframe href=\"")
        .append(ctx.getPageURL(subMenu))
        .append("\">")
        .append("<td onMouseOver=this.style.backgroundColor=\"e4e4e4\" onMouseOut=this.style.backgroundColor=\"\">")
        .append(ctx.getPageTitle(subMenu))
        .append("</td></a>").toString();
    
    writeText(response, out, "\n   page_bookmark_mylinks_submenu_id = '", block64Bytes);
    out.print( String.valueOf(ctx.getPageId(subMenu)) );
    writeText(response, out, "';\n   var trigoframe = top.frames[0];\n    if (trigoframe != null)\n    {\n        var contentframe = trigoframe.frames[0];\n        if (contentframe != null)\n        {\n           var leftfrm = contentframe.frames[0];\n           if (leftfrm != null\n               && leftfrm.LastVisitedModule != null\n               && leftfrm.LastVisitedModule.instance != null)\n           {\n               leftfrm.LastVisitedModule.instance.addLink('", block65Bytes);
    // Passes subMenu and the escaped link to addLink in the left frame. This happens only when
    // top.frames[0].frames[0].frames[0] and its LastVisitedModule instance both exist.
    out.print( String.valueOf(subMenu) );
    writeText(response, out, "', '", block66Bytes);
    out.print( String.valueOf(StringUtils.escapeForJS(extra)) );
    writeText(response, out, "');\n           }\n        }\n    }\n", block67Bytes);
}

writeText(response, out, "\n\nif (window.parent)\n{\n    if (window.parent.document.getElementById(\"path_of_active_page\"))\n    {\n        window.parent.document.getElementById(\"path_of_active_page\").innerHTML = \"", block68Bytes);
// The breadcrumb HTML fills the double-quoted string opened by block68 and closed by block69.
out.print( String.valueOf(pathOfActivePage.toString()) );
writeText(response, out, "\";\n    }\n}\n\n</script>\n\n", block69Bytes);
// Writes the numeric page id and the string page id into the page markup as hidden inputs.
out.println("<input type=hidden name=pageId value='" + subMenu  + "'>");
out.println("<input type=hidden name=pageStr value='" + ctx.getPageId(subMenu)  + "'>");

 // LifeCycle of  a page -- header 
ctx.getPerfLog().end("Page::Header::" + ctx.getPageURL(subMenu)); 

ctx.getPerfLog().begin("Page::Body::" + ctx.getPageURL(subMenu)); 

 // warn when the user has no access to this page 
if (!ctx.isValid()) 
{
    // Reached when the access check at 463 cleared the valid flag. Only a warning paragraph is
    // shown, with none of the performance sections.
    out.println(ctx.getGUIContext().getLook().startParagraph(
        subMenu, ctx.getMessage(ResourceList.ADMIN_INFO_WARNING) .toString()  , -1
    ));
    out.println(ctx.getMessage(
        ResourceList.ADMIN_INFO_HAVE_PRIVILEGE_TO_ACCESS) .toString() +
        "<br>");
    out.println(ctx.getGUIContext().getLook().endParagraph());
    // Resets the flag so the invalid state set for this page does not carry over to the next
    // request of the session.
    ctx.setValid(true);
} 
else
{

    // Both messages go through escapeForJS because they are placed in double-quoted string
    // literals of the smartrenderer object.
    writeText(response, out, "\n\n<script>\nfunction smartrenderer()\n{\n  this.SYNC_FAIL_JS = \"", block70Bytes);
    out.print( String.valueOf(StringUtils.escapeForJS(
                ctx.getMessage(ResourceList.GENERAL_JAVASCRIPT_SYNC_FAIL).toString()))
            );
    writeText(response, out, "\";\n  this.ITEM_MODIFIED_JS = \"", block71Bytes);
    out.print( String.valueOf(StringUtils.escapeForJS(
                ctx.getMessage(ResourceList.RENDER_JAVASCRIPT_ITEM_MODIFIED).toString()))
            );
    writeText(response, out, "\";\n  return this;\n}\n\nvar  SMARTRENDERER = smartrenderer();\n</script>\n", block72Bytes);
    writeText(response, out, "\n", block73Bytes);
    writeText(response, out, "\n", block74Bytes);
    writeText(response, out, "\n", block75Bytes);
    writeText(response, out, "\n", block76Bytes);
    writeText(response, out, "\n", block77Bytes);
    writeText(response, out, "\n", block78Bytes);

// Built from the request before the sections so that displayBackTable at 778 can render a back
// link from it.
BackLink backlink = new BackLink(fuzao_request);
writeText(response, out, "\n", block79Bytes);
 // Admin Perf Profile 
    if (ctx.getSecurityContext().hasAccess(ObjectActionInfo.PAGE_OBJ_ADM_PERF_PROFILE__view))
    {
        writeText(response, out, "\n", block80Bytes);
        // Each of the five sections follows one pattern: a paragraph for a target page id with its
        // title, then its description, then a closing paragraph. A section is written only when
        // the user holds that page's view action. Adding a section means repeating the whole block
        // with a new page id and action.
        out.print( String.valueOf(ctx.getGUIContext().getLook().startParagraph(ResourceList.PAGE_OBJ_ADM_PERF_PROFILE, ctx.getPageTitle(ResourceList.PAGE_OBJ_ADM_PERF_PROFILE), ResourceList.PAGE_OBJ_ADM_PERF_PROFILE, fuzao_request)) );
        out.print( String.valueOf(ctx.getPageDescription(ResourceList.PAGE_OBJ_ADM_PERF_PROFILE)) );
        writeText(response, out, "\n", block81Bytes);
        out.print( String.valueOf(ctx.getGUIContext().getLook().endParagraph()) );
        writeText(response, out, "\n", block82Bytes);
    }
    writeText(response, out, "\n", block83Bytes);
 // Admin Perf Analysis 
    if (ctx.getSecurityContext().hasAccess(ObjectActionInfo.PAGE_OBJ_ADM_PERF_PROFILE_ANALYSIS__view))
    {
        writeText(response, out, "\n", block84Bytes);
        out.print( String.valueOf(ctx.getGUIContext().getLook().startParagraph(ResourceList.PAGE_OBJ_ADM_PERF_PROFILE_ANALYSIS, ctx.getPageTitle(ResourceList.PAGE_OBJ_ADM_PERF_PROFILE_ANALYSIS), ResourceList.PAGE_OBJ_ADM_PERF_PROFILE_ANALYSIS, fuzao_request)) );
        out.print( String.valueOf(ctx.getPageDescription(ResourceList.PAGE_OBJ_ADM_PERF_PROFILE_ANALYSIS)) );
        writeText(response, out, "\n", block85Bytes);
        out.print( String.valueOf(ctx.getGUIContext().getLook().endParagraph()) );
        writeText(response, out, "\n", block86Bytes);
    }
    writeText(response, out, "\n", block87Bytes);
 // Admin Perf Info 
    if (ctx.getSecurityContext().hasAccess(ObjectActionInfo.PAGE_OBJ_ADM_PERF_INFO__view))
    {
        writeText(response, out, "\n", block88Bytes);
        out.print( String.valueOf(ctx.getGUIContext().getLook().startParagraph(ResourceList.PAGE_OBJ_ADM_PERF_INFO, ctx.getPageTitle(ResourceList.PAGE_OBJ_ADM_PERF_INFO), ResourceList.PAGE_OBJ_ADM_PERF_INFO, fuzao_request)) );
        out.print( String.valueOf(ctx.getPageDescription(ResourceList.PAGE_OBJ_ADM_PERF_INFO)) );
        writeText(response, out, "\n", block89Bytes);
        out.print( String.valueOf(ctx.getGUIContext().getLook().endParagraph()) );
        writeText(response, out, "\n", block90Bytes);
    }
    writeText(response, out, "\n", block91Bytes);
 // Admin DB perf 
    if (ctx.getSecurityContext().hasAccess(ObjectActionInfo.PAGE_OBJ_ADM_DB_PERF_INFO__view))
    {
        writeText(response, out, "\n", block92Bytes);
        out.print( String.valueOf(ctx.getGUIContext().getLook().startParagraph(ResourceList.PAGE_OBJ_ADM_DB_PERF_INFO, ctx.getPageTitle(ResourceList.PAGE_OBJ_ADM_DB_PERF_INFO), ResourceList.PAGE_OBJ_ADM_DB_PERF_INFO, fuzao_request)) );
        out.print( String.valueOf(ctx.getPageDescription(ResourceList.PAGE_OBJ_ADM_DB_PERF_INFO)) );
        writeText(response, out, "\n", block93Bytes);
        out.print( String.valueOf(ctx.getGUIContext().getLook().endParagraph()) );
        writeText(response, out, "\n", block94Bytes);
    }
    writeText(response, out, "\n", block95Bytes);
 // Spec cache page 
    if (ctx.getSecurityContext().hasAccess(ObjectActionInfo.PAGE_OBJ_SPEC_CACHE__view))
    {
        writeText(response, out, "\n", block96Bytes);
        out.print( String.valueOf(ctx.getGUIContext().getLook().startParagraph(ResourceList.PAGE_OBJ_SPEC_CACHE, ctx.getPageTitle(ResourceList.PAGE_OBJ_SPEC_CACHE), ResourceList.PAGE_OBJ_SPEC_CACHE, fuzao_request)) );
        out.print( String.valueOf(ctx.getPageDescription(ResourceList.PAGE_OBJ_SPEC_CACHE)) );
        writeText(response, out, "\n", block97Bytes);
        out.print( String.valueOf(ctx.getGUIContext().getLook().endParagraph()) );
        writeText(response, out, "\n", block98Bytes);
    }
    writeText(response, out, "\n", block99Bytes);
        
    // The back table is printed after the sections, still inside the valid branch.
    out.print( String.valueOf(backlink.displayBackTable(ctx)) );
    writeText(response, out, "\n", block100Bytes);
    writeText(response, out, "\n", block101Bytes);
    writeText(response, out, "\n", block102Bytes);
    writeText(response, out, "\n", block103Bytes);
    writeText(response, out, "\n\n\n<!-- start footer -->\n\n", block104Bytes);
}   // if valid context 

// Runs on both the warning path and the normal path, closing the body entry opened at 687.
ctx.getPerfLog().end("Page::Body::" + ctx.getPageURL(subMenu)); 

writeText(response, out, "\n\n<script>\nif (null != initialTime)\n{\n  sPerformance = \"[Client (ms): \" + ((new Date()).valueOf() - initialTime) + \"]\\n\";\n}\n", block105Bytes);
// Timing failures are caught here, so they only print a stack trace and never reach the page error
// handler below.
try
{
  timer.stop();
  // Adds a line such as sPerformance += "[Server (ms): 42]"; to the open script. The client string
  // then ends with both client and server times.
  out.println("sPerformance += " + "\"[Server (ms): " + timer.getDiff() + "]\";");
  // Records this page's server time in the performance statistics under subMenu.
  AustinPerformance.update(subMenu,timer.getDiff());
}
catch (Throwable e)
{
  e.printStackTrace();
}
writeText(response, out, "\n// alert(sPerformance);\n</script>\n\n", block106Bytes);
    // Writes the current look's bottom row for this page before the closing body and html tags.
    out.println(ctx.getGUIContext().getLook().displayBottomRow(subMenu));
    writeText(response, out, "       \n\n</body>\n</html>\n", block107Bytes);
    writeText(response, out, "\n", block108Bytes);
    writeText(response, out, "\n", block109Bytes);
    writeText(response, out, "\n", block110Bytes);
    writeText(response, out, "\n", block111Bytes);
    writeText(response, out, "\n", block112Bytes);
    writeText(response, out, "\n", block113Bytes);
    writeText(response, out, "\n", block114Bytes);
    writeText(response, out, "\n", block115Bytes);
    writeText(response, out, "\n", block116Bytes);
    writeText(response, out, "\n\n", block117Bytes);
    writeText(response, out, "\n", block118Bytes);
} 
   	catch(Throwable e) 
	{
	 // redirect the top window to the static error page 
    String msg = new StringBuffer()
    .append("<script language=\"JavaScript\">\ntop.document.location.href = \"")
    .append(Tools.getURL(ctx, ResourceList.PAGE_OBJ_STATIC_ERROR))
    .append("\"\n").append("</script>\n").toString();

// msg defaults to a script that sends the top window to the static error page. The block below may
// replace it with a rendered stack trace. Any failure inside that block is caught and ignored, so
// the finally still prints msg.
try
{
 // Log unexpected errors and show the stack trace to Austin users when enabled 
    if (!(e instanceof AustinException))
    {
        // Exceptions that are not AustinException are logged to the jsp.footer logger with their
        // stack trace. AustinException instances are not logged here.
        Logger.getLogger("jsp.footer").error("Not an AustinException", e);
    }

    // Shows the trace only when the exception_visible setting is exactly "true" and ctx.isAustin()
    // holds. Otherwise the redirect script is sent instead.
    if ("true".equals(
        Configuration.getValue("exception_visible", "")) && ctx.isAustin())
    {
        // 1000 is only the starting capacity; the CharArrayWriter grows to hold the whole trace.
        CharArrayWriter cW = new CharArrayWriter(1000);
        PrintWriter pW = new PrintWriter(cW);
        Throwable tt = e;
        tt.printStackTrace(pW);
        msg = UtilBean.showError(ctx, cW.toString());
        pW.close();
    }
}
catch (Throwable ee)
{
}
finally
{
    // Printed in finally, so the page gets either the redirect or the error display even if
    // logging or formatting failed.
    out.println(msg);
}
}

finally
{
    // Runs after both normal rendering and the error path. Cleanup comes first, then the page
    // entry is closed, and dump writes the perf log inside its own transaction before commit. A
    // failure rolls back and is logged, and the inner finally cleans the DB context again in
    // either case.
    try 
    {
        ctx.getDBContext().cleanUp();
        ctx.getPerfLog().end("Page::" + ctx.getPageURL(subMenu));
 // store the performance log in its own transaction 
        ctx.getDBContext().useTransaction();
        ctx.getPerfLog().dump();
        ctx.getDBContext().commit();
    }
    catch (Throwable pe)
    {
        ctx.getDBContext().rollback();
        pe.printStackTrace();
        Logger.getLogger("jsp.footer").error("Performance: rollback", pe);
    }
    finally
    {
        ctx.getDBContext().cleanUp();
    }
    
    // Runs after the perf log handling, even when that failed, and pairs with registerJSP.
    FuzaoThread.unregisterThread();
}
 // forward request if needed 
if (null != ctx && null != ctx.getGUIContext() && 
    ctx.getGUIContext().isJSPForwardSet())
{
    // Builds the query string from the forward parameters: the first pair gets "?" and the rest
    // "&", so {a=1, b=2} becomes ?a=1&b=2 in HashMap iteration order rather than insertion order.
    // The joined text is then turned into UTF-8 bytes and read back as ISO8859-1. Each non-ASCII
    // character therefore becomes two or more characters.
    StringBuffer params = new StringBuffer(""); 
    HashMap forwardParms = ctx.getGUIContext().getJSPForwardParams();
    if (null != forwardParms && forwardParms.size() > 0)
    {
        int count = 0;
        Iterator it = forwardParms.entrySet().iterator();
        while (it.hasNext())
        {
            Map.Entry entry = (Map.Entry) it.next();
            String key = (String) entry.getKey();
            String value = (String) entry.getValue();
            if (count == 0)
            {
                params.append("?" + key + "=" + value + "");
            }
            else
            {
                params.append("&" + key + "=" + value + "");
            }
            count++;
        }
    }

 // re-encode the UTF-8 parameter bytes as ISO8859-1 for the forward URL 
    String url = ctx.getGUIContext().getJSPForwardURL() + new String(params.toString().getBytes("UTF-8"), "ISO8859-1"); 
    // Cleared before forwarding so the next request does not forward again.
    ctx.getGUIContext().setJSPForwardURL(null);
    // Drops everything buffered so far. Under JSP rules clear throws IOException if part of the
    // page was already flushed, and that exception would go to the outer catch instead of
    // forwarding.
    out.clear();
    pageContext.forward(url);
    return; 
}
 


// These trailing line breaks are written only when no forward happened.
writeText(response, out, "\n", block119Bytes);
writeText(response, out, "\n", block120Bytes);
writeText(response, out, "\n\n", block121Bytes);
		}
		catch( Throwable t )
		{
			// Pops body writers pushed since _originalOut, so the handler sees the page's own
			// writer. It then passes the Throwable to the page context's exception handling.
			while( out != null && out != _originalOut )
				out = pageContext.popBody();
			((PageContextImpl)pageContext).handlePageException(t);
		}
	}
}
