/*
 * Renders a page that shows the statistics and contents of one of six object caches and can flush
 * the selected cache. A single _jspService call interleaves fixed HTML chunks, written through
 * writeText, with values taken from the session's AustinContext and the request parameters. The
 * request passes a login check and then a permission check. It then renders the shared header
 * (scripts, session-timeout warning, breadcrumb), a body driven by the doit and cache_type form
 * fields, and a footer with timing figures. Once rendering starts, a finally block closes the
 * database context, commits or rolls back the performance log and unregisters the thread, and only
 * then is a pending forward followed. The two staleness methods report whether this page or its
 * five included fragments have changed.
 */
package jsp_servlet._ccd_element;

import com.ibm.ccd.common.appsvr.current.context.FuzaoRequest;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enum_.gen.ObjectCacheType;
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
import com.ibm.ccd.common.util.ButtonList;
import com.ibm.ccd.common.util.Configuration;
import com.ibm.ccd.common.util.Const;
import com.ibm.ccd.common.util.FuzaoThread;
import com.ibm.ccd.common.util.LocaleUtils;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.common.web.webobjects.controls.SelectInputCtrl;
import com.ibm.ccd.content.common.LookupTableCache;
import com.ibm.ccd.element.common.AttrGroupCache;
import com.ibm.ccd.element.common.SpecLoader;
import com.ibm.ccd.element.interfaces.ICache;
import com.ibm.ccd.element.interfaces.ICacheable;
import com.ibm.ccd.perf.common.AustinPerformance;
import com.ibm.ccd.perf.common.AustinTimer;
import com.ibm.ccd.soap.common.WSDLCache;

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

import weblogic.servlet.jsp.ByteWriter;
import weblogic.servlet.jsp.JspBase;
import weblogic.servlet.jsp.PageContextImpl;
import weblogic.servlet.jsp.StaleChecker;
import weblogic.servlet.jsp.StaleIndicator;

/**
 * Per-request data lives in _jspService locals and in the session's AustinContext. The fields
 * below are static constants or the shared logger, so one instance can serve concurrent requests
 * without them interfering.
 */
public final class __spec_cache 			extends JspBase implements StaleIndicator 
{
    /**
     * Page identifier handed to every context lookup on this page: URL, title, page id, menu,
     * permission id, activity log and performance statistics. Changing it makes the whole page act
     * as a different page.
     */
    static int subMenu 	= ResourceList.PAGE_OBJ_SPEC_CACHE;

    Logger logger 		= Logger.getLogger("jsp.subspec_popup");

    /**
     * Initialised to true before any block array, because static initialisers run in declaration
     * order. A later getBytes failure can therefore clear it without the assignment being
     * overwritten. If it were declared after the arrays, its initialiser would reset it to true
     * after the failure.
     */
    private static boolean encodedBytesOk = true;
    private static final String originalEncoding = "ISO8859_1";
    private static final String block0 = "<!--\n-- Example Confidential\n-- OCO Source Materials\n-- 5724-I68.\n-- (C) Copyright Example Corp. 2000, 2004 - All Rights Reserved.\n-- US Government Users Restricted Rights - Use, duplication or disclosure\n-- restricted by GSA ADP Schedule Contract with Example Corp.\n-->\n\n";
    /**
     * Each blockNBytes array is its string encoded once at class load. writeText sends these bytes
     * directly while the response charset is one of the accepted names. An array is null only if
     * encoding failed, and in that case the flag above stops it from ever being read.
     */
    private static final byte[] block0Bytes = getBytes( "<!--\n-- Example Confidential\n-- OCO Source Materials\n-- 5724-I68.\n-- (C) Copyright Example Corp. 2000, 2004 - All Rights Reserved.\n-- US Government Users Restricted Rights - Use, duplication or disclosure\n-- restricted by GSA ADP Schedule Contract with Example Corp.\n-->\n\n");
    private static final String block1 = "\n";
    private static final byte[] block1Bytes = getBytes( "\n" );
    private static final String block2 = "\n\n";
    private static final byte[] block2Bytes = getBytes( "\n\n" );
    private static final String block3 = "\n";
    private static final byte[] block3Bytes = getBytes( "\n" );
    private static final String block4 = "\n";
    private static final byte[] block4Bytes = getBytes( "\n" );
    private static final String block5 = "\n";
    private static final byte[] block5Bytes = getBytes( "\n" );
    private static final String block6 = "\n";
    private static final byte[] block6Bytes = getBytes( "\n" );
    private static final String block7 = "\n";
    private static final byte[] block7Bytes = getBytes( "\n" );
    private static final String block8 = "\n";
    private static final byte[] block8Bytes = getBytes( "\n" );
    private static final String block9 = "\n";
    private static final byte[] block9Bytes = getBytes( "\n" );
    private static final String block10 = "\n";
    private static final byte[] block10Bytes = getBytes( "\n" );
    private static final String block11 = "\n";
    private static final byte[] block11Bytes = getBytes( "\n" );
    private static final String block12 = "\n\n";
    private static final byte[] block12Bytes = getBytes( "\n\n" );
    private static final String block13 = "\n\n";
    private static final byte[] block13Bytes = getBytes( "\n\n" );
    private static final String block14 = "\n";
    private static final byte[] block14Bytes = getBytes( "\n" );
    private static final String block15 = "\n";
    private static final byte[] block15Bytes = getBytes( "\n" );
    private static final String block16 = "\n";
    private static final byte[] block16Bytes = getBytes( "\n" );
    private static final String block17 = "\n";
    private static final byte[] block17Bytes = getBytes( "\n" );
    private static final String block18 = "\n\n";
    private static final byte[] block18Bytes = getBytes( "\n\n" );
    private static final String block19 = "\n";
    private static final byte[] block19Bytes = getBytes( "\n" );
    private static final String block20 = "\n";
    private static final byte[] block20Bytes = getBytes( "\n" );
    private static final String block21 = "<!-- \n-- Example Confidential\n-- OCO Source Materials\n-- 5724-I68.\n-- (C) Copyright Example Corp. 2000, 2004 - All Rights Reserved.\n-- US Government Users Restricted Rights - Use, duplication or disclosure \n-- restricted by GSA ADP Schedule Contract with Example Corp.\n--> \n";
    private static final byte[] block21Bytes = getBytes( "<!-- \n-- Example Confidential\n-- OCO Source Materials\n-- 5724-I68.\n-- (C) Copyright Example Corp. 2000, 2004 - All Rights Reserved.\n-- US Government Users Restricted Rights - Use, duplication or disclosure \n-- restricted by GSA ADP Schedule Contract with Example Corp.\n--> \n");
    private static final String block22 = "\n";
    private static final byte[] block22Bytes = getBytes( "\n" );
    private static final String block23 = "\n";
    private static final byte[] block23Bytes = getBytes( "\n" );
    private static final String block24 = "\n";
    private static final byte[] block24Bytes = getBytes( "\n" );
    private static final String block25 = "\n";
    private static final byte[] block25Bytes = getBytes( "\n" );
    private static final String block26 = "\n";
    private static final byte[] block26Bytes = getBytes( "\n" );
    private static final String block27 = "\n";
    private static final byte[] block27Bytes = getBytes( "\n" );
    private static final String block28 = "\n";
    private static final byte[] block28Bytes = getBytes( "\n" );
    private static final String block29 = "\n";
    private static final byte[] block29Bytes = getBytes( "\n" );
    private static final String block30 = "\n";
    private static final byte[] block30Bytes = getBytes( "\n" );
    private static final String block31 = "\n";
    private static final byte[] block31Bytes = getBytes( "\n" );
    private static final String block32 = "\n";
    private static final byte[] block32Bytes = getBytes( "\n" );
    private static final String block33 = "\n";
    private static final byte[] block33Bytes = getBytes( "\n" );
    private static final String block34 = "\n";
    private static final byte[] block34Bytes = getBytes( "\n" );
    private static final String block35 = "\n";
    private static final byte[] block35Bytes = getBytes( "\n" );
    private static final String block36 = "\n\n\n<!-- i18n_begin by jdoe, 2004-07-19 -->\n\n<script src=\"/js/includefiles/js/tools_js_include.jsp\"></script>\t\n<!-- i18n_end by jdoe, 2004-07-19 -->\n\n";
    private static final byte[] block36Bytes = getBytes( "\n\n\n<!-- i18n_begin by jdoe, 2004-07-19 -->\n\n<script src=\"/js/includefiles/js/tools_js_include.jsp\"></script>\t\n<!-- i18n_end by jdoe, 2004-07-19 -->\n\n");
    private static final String block37 = "\n";
    private static final byte[] block37Bytes = getBytes( "\n" );
    private static final String block38 = "\n";
    private static final byte[] block38Bytes = getBytes( "\n" );
    private static final String block39 = "\n\n<script>var initialTime = (new Date()).valueOf();</script>\n\n\n<script language=\"JavaScript\">\n    var pagectx = new Object();\n    // i18n_begin by asmith, 2004-07-12\n    var oPopup = window.createPopup();\nfunction show(obj)\n{   \n    \n    var display='<table><tr><td nowrap ";
    private static final byte[] block39Bytes = getBytes( "\n\n<script>var initialTime = (new Date()).valueOf();</script>\n\n\n<script language=\"JavaScript\">\n    var pagectx = new Object();\n    // i18n_begin by asmith, 2004-07-12\n    var oPopup = window.createPopup();\nfunction show(obj)\n{   \n    \n    var display='<table><tr><td nowrap ");
    private static final String block40 = " style=\"BORDER-RIGHT: black 1px solid; PADDING-RIGHT: 0px; BORDER-TOP: black 1px solid; PADDING-LEFT: 0px; FILTER: progid:DXImageTransform.Microsoft.Gradient(GradientType=0, StartColorStr=#F3F3D8, EndColorStr=#FFFFFF); LEFT: 0px; PADDING-BOTTOM: 0px; FONT: 10pt; BORDER-LEFT: black 1px solid;  PADDING-TOP: 0px; BORDER-BOTTOM: black 1px solid; POSITION: absolute; TOP: 0px; \"/>';     \n    display+=obj.options[obj.selectedIndex].text;\n    display+='</td></tr></table>';\n    oPopup.document.body.innerHTML =display; \n    var popupBody = oPopup.document.body; \n    // The following popup object is used only to detect what height the\n    // displayed popup object should be using the scrollHeight property.\n    // This is important because the size of the popup object varies\n    // depending on the length of the definition text. This first\n    // popup object is not seen by the user.\n    oPopup.show(0, 0, 0, 25); \n    var realWidth= popupBody.scrollWidth;\n    // Hides the dimension detector popup object.\n    oPopup.hide(); \n    \n    var lefter2 = event.offsetY+0;\n    var topper2 = event.offsetX+0; \n    oPopup.show(topper2, lefter2,realWidth, 25, obj);\n}\n//i18n_end\n</script>\n\n\n<script>var initialTime = (new Date()).valueOf();</script>\n";
    private static final byte[] block40Bytes = getBytes( " style=\"BORDER-RIGHT: black 1px solid; PADDING-RIGHT: 0px; BORDER-TOP: black 1px solid; PADDING-LEFT: 0px; FILTER: progid:DXImageTransform.Microsoft.Gradient(GradientType=0, StartColorStr=#F3F3D8, EndColorStr=#FFFFFF); LEFT: 0px; PADDING-BOTTOM: 0px; FONT: 10pt; BORDER-LEFT: black 1px solid;  PADDING-TOP: 0px; BORDER-BOTTOM: black 1px solid; POSITION: absolute; TOP: 0px; \"/>';     \n    display+=obj.options[obj.selectedIndex].text;\n    display+='</td></tr></table>';\n    oPopup.document.body.innerHTML =display; \n    var popupBody = oPopup.document.body; \n    // The following popup object is used only to detect what height the\n    // displayed popup object should be using the scrollHeight property.\n    // This is important because the size of the popup object varies\n    // depending on the length of the definition text. This first\n    // popup object is not seen by the user.\n    oPopup.show(0, 0, 0, 25); \n    var realWidth= popupBody.scrollWidth;\n    // Hides the dimension detector popup object.\n    oPopup.hide(); \n    \n    var lefter2 = event.offsetY+0;\n    var topper2 = event.offsetX+0; \n    oPopup.show(topper2, lefter2,realWidth, 25, obj);\n}\n//i18n_end\n</script>\n\n\n<script>var initialTime = (new Date()).valueOf();</script>\n");
    private static final String block41 = "\n\n<html ";
    private static final byte[] block41Bytes = getBytes( "\n\n<html ");
    private static final String block42 = " dir=\"RTL\" ";
    private static final byte[] block42Bytes = getBytes( " dir=\"RTL\" ");
    private static final String block43 = ">\n<head>\n<title>";
    private static final byte[] block43Bytes = getBytes( ">\n<head>\n<title>");
    private static final String block44 = "</title>\n<LINK rel=\"stylesheet\" type=\"text/css\" href=\"/help/HelpStyle.css\">\n<meta http-equiv=\"Content-Type\" content=\"text/html; charset=";
    private static final byte[] block44Bytes = getBytes( "</title>\n<LINK rel=\"stylesheet\" type=\"text/css\" href=\"/help/HelpStyle.css\">\n<meta http-equiv=\"Content-Type\" content=\"text/html; charset=");
    private static final String block45 = "\">\n\n";
    private static final byte[] block45Bytes = getBytes( "\">\n\n");
    private static final String block46 = "\n<script src=\"/js/tools.js\"></script>\n\n";
    private static final byte[] block46Bytes = getBytes( "\n<script src=\"/js/tools.js\"></script>\n\n");
    private static final String block47 = "\n<script type=\"text/javascript\" src=\"/menu4/js/poslib.js\"></script>\n<script type=\"text/javascript\" src=\"/menu4/js/scrollbutton.js\"></script>\n<script type=\"text/javascript\" src=\"/menu4/js/menu4.js\"></script>\n\n<link type=\"text/css\" rel=\"StyleSheet\" href=\"/menu4/skins/winclassic.css\" />\n<link type=\"text/css\" rel=\"StyleSheet\" href=\"/menu4/skins/winxp.css\" />\n\n<script>\nfunction nyi() { alert('not yet implemented');}\nMenu.prototype.cssFile = \"/menu4/skins/winxp.css\";\n//Menu.prototype.mouseHoverDisabled = true;\nMenu.prototype.showTimeout = 250;\nMenu.prototype.closeTimeout = 250;\n</script>\n\n\n";
    private static final byte[] block47Bytes = getBytes( "\n<script type=\"text/javascript\" src=\"/menu4/js/poslib.js\"></script>\n<script type=\"text/javascript\" src=\"/menu4/js/scrollbutton.js\"></script>\n<script type=\"text/javascript\" src=\"/menu4/js/menu4.js\"></script>\n\n<link type=\"text/css\" rel=\"StyleSheet\" href=\"/menu4/skins/winclassic.css\" />\n<link type=\"text/css\" rel=\"StyleSheet\" href=\"/menu4/skins/winxp.css\" />\n\n<script>\nfunction nyi() { alert('not yet implemented');}\nMenu.prototype.cssFile = \"/menu4/skins/winxp.css\";\n//Menu.prototype.mouseHoverDisabled = true;\nMenu.prototype.showTimeout = 250;\nMenu.prototype.closeTimeout = 250;\n</script>\n\n\n");
    private static final String block48 = "\n\n";
    private static final byte[] block48Bytes = getBytes( "\n\n" );
    private static final String block49 = "\n\n";
    private static final byte[] block49Bytes = getBytes( "\n\n" );
    private static final String block50 = "\n\n";
    private static final byte[] block50Bytes = getBytes( "\n\n" );
    private static final String block51 = "\n<script language=\"JavaScript\">\n\n\n    setLastPostTime();\n    function resetTrigoSessionIE4()\n    {\n        var timeSinceLastPost = new Date().valueOf() - getLastPostTime();\n        if (timeSinceLastPost >= ";
    private static final byte[] block51Bytes = getBytes( "\n<script language=\"JavaScript\">\n\n\n    setLastPostTime();\n    function resetTrigoSessionIE4()\n    {\n        var timeSinceLastPost = new Date().valueOf() - getLastPostTime();\n        if (timeSinceLastPost >= ");
    private static final String block52 = ")\n        {\n            if (window.confirm(\"";
    private static final byte[] block52Bytes = getBytes( ")\n        {\n            if (window.confirm(\"");
    private static final String block53 = "\"))\n            {\n                var f = document.reset_session_form;\n                f.submit();\n                window.setTimeout(\"resetTrigoSessionIE4()\", ";
    private static final byte[] block53Bytes = getBytes( "\"))\n            {\n                var f = document.reset_session_form;\n                f.submit();\n                window.setTimeout(\"resetTrigoSessionIE4()\", ");
    private static final String block54 = ");\n            }\n        }\n        else\n        {\n            window.setTimeout(\"resetTrigoSessionIE4()\", ";
    private static final byte[] block54Bytes = getBytes( ");\n            }\n        }\n        else\n        {\n            window.setTimeout(\"resetTrigoSessionIE4()\", ");
    private static final String block55 = "-timeSinceLastPost);\n        }\n    }\n\n    function resetTrigoSessionPopup(a) {\n        var timeSinceLastPost = new Date().valueOf() - getLastPostTime();\n        if (timeSinceLastPost >= ";
    private static final byte[] block55Bytes = getBytes( "-timeSinceLastPost);\n        }\n    }\n\n    function resetTrigoSessionPopup(a) {\n        var timeSinceLastPost = new Date().valueOf() - getLastPostTime();\n        if (timeSinceLastPost >= ");
    private static final String block56 = ")\n        {\n            h = 100;\n            w = 100;\n            y = (screen.availHeight) ? (screen.availHeight-h)/2 : 0;\n            x = (screen.availWidth) ? (screen.availWidth-w)/2 : 0;\n            settings = 'height=' + h + ',width=' + w + ',top=' + y + ',left=' + x + ',resizable'\n                \n            reset_session_window = openTrigoPopupWin(\"/blank.html\", h, w, y, x);\n            reset_session_window.document.writeln('<html><body>');\n            reset_session_window.document.writeln('<form name=reset_session_form action=\"/blank.jsp\"></form>');\n            reset_session_window.document.writeln('<script language=\"JavaScript\">');\n            reset_session_window.document.writeln('    if (window.confirm(\"";
    private static final byte[] block56Bytes = getBytes( ")\n        {\n            h = 100;\n            w = 100;\n            y = (screen.availHeight) ? (screen.availHeight-h)/2 : 0;\n            x = (screen.availWidth) ? (screen.availWidth-w)/2 : 0;\n            settings = 'height=' + h + ',width=' + w + ',top=' + y + ',left=' + x + ',resizable'\n                \n            reset_session_window = openTrigoPopupWin(\"/blank.html\", h, w, y, x);\n            reset_session_window.document.writeln('<html><body>');\n            reset_session_window.document.writeln('<form name=reset_session_form action=\"/blank.jsp\"></form>');\n            reset_session_window.document.writeln('<script language=\"JavaScript\">');\n            reset_session_window.document.writeln('    if (window.confirm(\"");
    private static final String block57 = "\"))');\n            reset_session_window.document.writeln('    {');\n            reset_session_window.document.writeln('        document.reset_session_form.submit();');\n            reset_session_window.document.writeln('        opener.setTimeout(\"resetTrigoSessionPopup()\", ";
    private static final byte[] block57Bytes = getBytes( "\"))');\n            reset_session_window.document.writeln('    {');\n            reset_session_window.document.writeln('        document.reset_session_form.submit();');\n            reset_session_window.document.writeln('        opener.setTimeout(\"resetTrigoSessionPopup()\", ");
    private static final String block58 = ");');\n            reset_session_window.document.writeln('    }');\n            reset_session_window.document.writeln('<\\/script>');\n            reset_session_window.document.writeln('</body></html>');\n            reset_session_window.close();\n        }\n        else\n        {\n            window.setTimeout(\"resetTrigoSessionPopup()\", ";
    private static final byte[] block58Bytes = getBytes( ");');\n            reset_session_window.document.writeln('    }');\n            reset_session_window.document.writeln('<\\/script>');\n            reset_session_window.document.writeln('</body></html>');\n            reset_session_window.close();\n        }\n        else\n        {\n            window.setTimeout(\"resetTrigoSessionPopup()\", ");
    private static final String block59 = "-timeSinceLastPost);\n        }\n    }\n\n    if (IE4)\n    {\n        document.writeln(\"<iframe src='/blank.html' application=yes height=0 width=0 name=hidden_frame_for_reset_session_form></iframe>\");\n        document.writeln(\"<form name=reset_session_form method=get target=hidden_frame_for_reset_session_form \");\n        document.writeln(\" action='/blank.jsp'></form>\");\n        window.setTimeout(\"resetTrigoSessionIE4()\", ";
    private static final byte[] block59Bytes = getBytes( "-timeSinceLastPost);\n        }\n    }\n\n    if (IE4)\n    {\n        document.writeln(\"<iframe src='/blank.html' application=yes height=0 width=0 name=hidden_frame_for_reset_session_form></iframe>\");\n        document.writeln(\"<form name=reset_session_form method=get target=hidden_frame_for_reset_session_form \");\n        document.writeln(\" action='/blank.jsp'></form>\");\n        window.setTimeout(\"resetTrigoSessionIE4()\", ");
    private static final String block60 = ");\n    }\n    else\n    {\n        window.setTimeout(\"resetTrigoSessionPopup()\", ";
    private static final byte[] block60Bytes = getBytes( ");\n    }\n    else\n    {\n        window.setTimeout(\"resetTrigoSessionPopup()\", ");
    private static final String block61 = ");\n    }\n</script>\n\n<script type=\"text/javascript\" src=\"/js/coolbuttons.js\"></script>\n\n";
    private static final byte[] block61Bytes = getBytes( ");\n    }\n</script>\n\n<script type=\"text/javascript\" src=\"/js/coolbuttons.js\"></script>\n\n");
    private static final String block62 = "\n\n<script type=\"text/javascript\" src=\"/js/dockbar.js\"></script>\n\n<style type=\"text/css\">\n.coolButton\t{width: 20; height: 20; margin: 1px;}\n</style>\n\n</head>\n\n<body bgcolor=\"#ffffff\" TOPMARGIN=\"0\" LEFTMARGIN=\"0\" RIGHTMARGIN=\"0\" MARGINWIDTH=\"0\" MARGINHEIGHT=\"0\" scroll=\"no\" onload='doInitialStuff();'>\n";
    private static final byte[] block62Bytes = getBytes( "\n\n<script type=\"text/javascript\" src=\"/js/dockbar.js\"></script>\n\n<style type=\"text/css\">\n.coolButton\t{width: 20; height: 20; margin: 1px;}\n</style>\n\n</head>\n\n<body bgcolor=\"#ffffff\" TOPMARGIN=\"0\" LEFTMARGIN=\"0\" RIGHTMARGIN=\"0\" MARGINWIDTH=\"0\" MARGINHEIGHT=\"0\" scroll=\"no\" onload='doInitialStuff();'>\n");
    private static final String block63 = "\n\n<div id='contentDiv' style='width:expression(document.body.clientWidth); height:100%; top:0; left:0; padding-left:5; padding-top:5;'>\n\n<script language='JavaScript'>\n\nvar page_bookmark_mylinks_extra = '';\nvar page_bookmark_mylinks_title = '';\nvar page_bookmark_mylinks_submenu_id = '';\n";
    private static final byte[] block63Bytes = getBytes( "\n\n<div id='contentDiv' style='width:expression(document.body.clientWidth); height:100%; top:0; left:0; padding-left:5; padding-top:5;'>\n\n<script language='JavaScript'>\n\nvar page_bookmark_mylinks_extra = '';\nvar page_bookmark_mylinks_title = '';\nvar page_bookmark_mylinks_submenu_id = '';\n");
    private static final String block64 = "\n   page_bookmark_mylinks_submenu_id = '";
    private static final byte[] block64Bytes = getBytes( "\n   page_bookmark_mylinks_submenu_id = '");
    private static final String block65 = "';\n   var trigoframe = top.frames[0];\n    if (trigoframe != null)\n    {\n        var contentframe = trigoframe.frames[0];\n        if (contentframe != null)\n        {\n           var leftfrm = contentframe.frames[0];\n           if (leftfrm != null\n               && leftfrm.LastVisitedModule != null\n               && leftfrm.LastVisitedModule.instance != null)\n           {\n               leftfrm.LastVisitedModule.instance.addLink('";
    private static final byte[] block65Bytes = getBytes( "';\n   var trigoframe = top.frames[0];\n    if (trigoframe != null)\n    {\n        var contentframe = trigoframe.frames[0];\n        if (contentframe != null)\n        {\n           var leftfrm = contentframe.frames[0];\n           if (leftfrm != null\n               && leftfrm.LastVisitedModule != null\n               && leftfrm.LastVisitedModule.instance != null)\n           {\n               leftfrm.LastVisitedModule.instance.addLink('");
    private static final String block66 = "', '";
    private static final byte[] block66Bytes = getBytes( "', '");
    private static final String block67 = "');\n           }\n        }\n    }\n";
    private static final byte[] block67Bytes = getBytes( "');\n           }\n        }\n    }\n");
    private static final String block68 = "\n\nif (window.parent)\n{\n    if (window.parent.document.getElementById(\"path_of_active_page\"))\n    {\n        window.parent.document.getElementById(\"path_of_active_page\").innerHTML = \"";
    private static final byte[] block68Bytes = getBytes( "\n\nif (window.parent)\n{\n    if (window.parent.document.getElementById(\"path_of_active_page\"))\n    {\n        window.parent.document.getElementById(\"path_of_active_page\").innerHTML = \"");
    private static final String block69 = "\";\n    }\n}\n\n</script>\n\n";
    private static final byte[] block69Bytes = getBytes( "\";\n    }\n}\n\n</script>\n\n");
    private static final String block70 = "\n\n<script>\nfunction smartrenderer()\n{\n  this.SYNC_FAIL_JS = \"";
    private static final byte[] block70Bytes = getBytes( "\n\n<script>\nfunction smartrenderer()\n{\n  this.SYNC_FAIL_JS = \"");
    private static final String block71 = "\";\n  this.ITEM_MODIFIED_JS = \"";
    private static final byte[] block71Bytes = getBytes( "\";\n  this.ITEM_MODIFIED_JS = \"");
    private static final String block72 = "\";\n  return this;\n}\n\nvar  SMARTRENDERER = smartrenderer();\n</script>\n";
    private static final byte[] block72Bytes = getBytes( "\";\n  return this;\n}\n\nvar  SMARTRENDERER = smartrenderer();\n</script>\n");
    private static final String block73 = "\n<form method=post name=spec_cache_form action='";
    private static final byte[] block73Bytes = getBytes( "\n<form method=post name=spec_cache_form action='");
    private static final String block74 = "'>\n    <input type=hidden name=doit value=''>\n    <input type=hidden name=cache_type value='";
    private static final byte[] block74Bytes = getBytes( "'>\n    <input type=hidden name=doit value=''>\n    <input type=hidden name=cache_type value='");
    private static final String block75 = "'>\n</form>\n\n\n<script language=\"JavaScript\">\n    function flushCache()\n    {\n        var formObj = document.spec_cache_form;\n        formObj.doit.value = 'flush_cache';\n        formObj.submit();\n        return true;\n    }\n\n    function refreshDisplay()\n    {\n        var formObj = document.spec_cache_form;\n        formObj.doit.value = '';\n        formObj.submit();\n        return true;\n    }\n\nfunction displayCache(val)\n{\n    var formObj = document.spec_cache_form;\n    formObj.doit.value = '';\n    formObj.cache_type.value = val;\n    formObj.submit();\n    return true;\n}\n\n</script>\n\n\n";
    private static final byte[] block75Bytes = getBytes( "'>\n</form>\n\n\n<script language=\"JavaScript\">\n    function flushCache()\n    {\n        var formObj = document.spec_cache_form;\n        formObj.doit.value = 'flush_cache';\n        formObj.submit();\n        return true;\n    }\n\n    function refreshDisplay()\n    {\n        var formObj = document.spec_cache_form;\n        formObj.doit.value = '';\n        formObj.submit();\n        return true;\n    }\n\nfunction displayCache(val)\n{\n    var formObj = document.spec_cache_form;\n    formObj.doit.value = '';\n    formObj.cache_type.value = val;\n    formObj.submit();\n    return true;\n}\n\n</script>\n\n\n");
    private static final String block76 = "\n\n";
    private static final byte[] block76Bytes = getBytes( "\n\n" );
    private static final String block77 = "\n<br>\n";
    private static final byte[] block77Bytes = getBytes( "\n<br>\n");
    private static final String block78 = "<br>\n";
    private static final byte[] block78Bytes = getBytes( "<br>\n");
    private static final String block79 = "<b>";
    private static final byte[] block79Bytes = getBytes( "<b>" );
    private static final String block80 = "</b><br>\n";
    private static final byte[] block80Bytes = getBytes( "</b><br>\n");
    private static final String block81 = "<b>";
    private static final byte[] block81Bytes = getBytes( "<b>" );
    private static final String block82 = "</b><br>\n";
    private static final byte[] block82Bytes = getBytes( "</b><br>\n");
    private static final String block83 = "<b>";
    private static final byte[] block83Bytes = getBytes( "<b>" );
    private static final String block84 = "</b><br>\n";
    private static final byte[] block84Bytes = getBytes( "</b><br>\n");
    private static final String block85 = "<b>";
    private static final byte[] block85Bytes = getBytes( "<b>" );
    private static final String block86 = "</b><br>\n";
    private static final byte[] block86Bytes = getBytes( "</b><br>\n");
    private static final String block87 = "\n<b>";
    private static final byte[] block87Bytes = getBytes( "\n<b>" );
    private static final String block88 = "%</b><br><br>\n<hr>\n\n";
    private static final byte[] block88Bytes = getBytes( "%</b><br><br>\n<hr>\n\n");
    private static final String block89 = "\n\n";
    private static final byte[] block89Bytes = getBytes( "\n\n" );
    private static final String block90 = "\n";
    private static final byte[] block90Bytes = getBytes( "\n" );
    private static final String block91 = "\n\n\n";
    private static final byte[] block91Bytes = getBytes( "\n\n\n" );
    private static final String block92 = "\n";
    private static final byte[] block92Bytes = getBytes( "\n" );
    private static final String block93 = "\n";
    private static final byte[] block93Bytes = getBytes( "\n" );
    private static final String block94 = "\n";
    private static final byte[] block94Bytes = getBytes( "\n" );
    private static final String block95 = "\n\n\n<!-- start footer -->\n\n";
    private static final byte[] block95Bytes = getBytes( "\n\n\n<!-- start footer -->\n\n");
    private static final String block96 = "\n\n<script>\nif (null != initialTime)\n{\n  sPerformance = \"[Client (ms): \" + ((new Date()).valueOf() - initialTime) + \"]\\n\";\n}\n";
    private static final byte[] block96Bytes = getBytes( "\n\n<script>\nif (null != initialTime)\n{\n  sPerformance = \"[Client (ms): \" + ((new Date()).valueOf() - initialTime) + \"]\\n\";\n}\n");
    private static final String block97 = "\n// alert(sPerformance);\n</script>\n\n";
    private static final byte[] block97Bytes = getBytes( "\n// alert(sPerformance);\n</script>\n\n");
    private static final String block98 = "       \n\n</body>\n</html>\n";
    private static final byte[] block98Bytes = getBytes( "       \n\n</body>\n</html>\n");
    private static final String block99 = "\n";
    private static final byte[] block99Bytes = getBytes( "\n" );
    private static final String block100 = "\n";
    private static final byte[] block100Bytes = getBytes( "\n" );
    private static final String block101 = "\n";
    private static final byte[] block101Bytes = getBytes( "\n" );
    private static final String block102 = "\n";
    private static final byte[] block102Bytes = getBytes( "\n" );
    private static final String block103 = "\n";
    private static final byte[] block103Bytes = getBytes( "\n" );
    private static final String block104 = "\n";
    private static final byte[] block104Bytes = getBytes( "\n" );
    private static final String block105 = "\n";
    private static final byte[] block105Bytes = getBytes( "\n" );
    private static final String block106 = "\n";
    private static final byte[] block106Bytes = getBytes( "\n" );
    private static final String block107 = "\n";
    private static final byte[] block107Bytes = getBytes( "\n" );
    private static final String block108 = "\n\n";
    private static final byte[] block108Bytes = getBytes( "\n\n" );
    private static final String block109 = "\n";
    private static final byte[] block109Bytes = getBytes( "\n" );
    private static final String block110 = "\n";
    private static final byte[] block110Bytes = getBytes( "\n" );
    private static final String block111 = "\n";
    private static final byte[] block111Bytes = getBytes( "\n" );
    private static final String block112 = "\n\n\n";
    private static final byte[] block112Bytes = getBytes( "\n\n\n" );
    /**
     * Asks the servlet context whether the page source or any of its five included fragments has
     * changed since the recorded stamps. It returns true at the first changed resource and false
     * only when all six pass.
     */
    public boolean _isStale() {
        // The cast requires the servlet context to implement StaleChecker; any other context type
        // throws ClassCastException here.
        final StaleChecker sc = (StaleChecker)this.getServletConfig().getServletContext();
        final Object stamps = null;
        final long timestamp = 0L;
        // Each check passes a resource path, a stored timestamp and the same version and zone
        // strings. The order of the checks only decides which one ends the scan early, never the
        // final answer.
        if (sc.isResourceStale("/ccd_element/spec_cache.jsp", 1182479474000L, "8.1.2.0", "America/Los_Angeles")) {
            return true;
        }
        if (sc.isResourceStale("/utils/login.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles")) {
            return true;
        }
        if (sc.isResourceStale("/utils/header.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles")) {
            return true;
        }
        if (sc.isResourceStale("/utils/menus.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles")) {
            return true;
        }
        if (sc.isResourceStale("/utils/footer.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles")) {
            return true;
        }
        if (sc.isResourceStale("/utils/login_footer.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles")) {
            return true;
        }
        // Reached only after every one of the six resources has been reported as current.
        return false;
    }
    
    /**
     * Static counterpart of _isStale that takes the checker as an argument, so staleness can be
     * asked without a servlet instance or its ServletConfig. It lists the same six resources and
     * stamps, so both methods must be changed together.
     */
    public static boolean _staticIsStale(final StaleChecker sc) {
        final Object stamps = null;
        final long timestamp = 0L;
        if (sc.isResourceStale("/ccd_element/spec_cache.jsp", 1182479474000L, "8.1.2.0", "America/Los_Angeles")) {
            return true;
        }
        if (sc.isResourceStale("/utils/login.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles")) {
            return true;
        }
        if (sc.isResourceStale("/utils/header.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles")) {
            return true;
        }
        if (sc.isResourceStale("/utils/menus.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles")) {
            return true;
        }
        if (sc.isResourceStale("/utils/footer.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles")) {
            return true;
        }
        if (sc.isResourceStale("/utils/login_footer.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles")) {
            return true;
        }
        return false;
    }

    /**
     * Writes one fixed chunk of page text. When the class-load encoding succeeded and the response
     * charset is still an accepted name, the precomputed bytes go out unchanged. Otherwise the
     * string is printed and the writer encodes it with the response charset.
     */
    private static void writeText(final ServletResponse response, final JspWriter writer,
                                  final String text, final byte[] blockBytes) throws IOException {
        // The charset is re-read on every call, not cached, so a setContentType call partway
        // through the page switches later chunks to the text path.
        if (__spec_cache.encodedBytesOk && !hasEncodingChanged(response)) {
            ((ByteWriter)writer).write(blockBytes, text);
        }
        else {
            // Text path, taken when the flag was cleared at class load or the charset is, for
            // example, UTF-8. The chunk is then encoded at write time instead of reusing the
            // stored bytes.
            writer.print(text);
        }
    }
    
    /**
     * Returns false only for the exact names ISO-8859-1, Cp1252, ISO8859_1 and ASCII. The match is
     * case-sensitive, so "iso-8859-1" in lower case or a null charset returns true and sends
     * writeText down its text path.
     */
    private static boolean hasEncodingChanged(final ServletResponse response) {
        final String newEncoding = response.getCharacterEncoding();
        if ("ISO-8859-1".equals(newEncoding)) {
            return false;
        }
        if ("Cp1252".equals(newEncoding)) {
            return false;
        }
        if ("ISO8859_1".equals(newEncoding)) {
            return false;
        }
        if ("ASCII".equals(newEncoding)) {
            return false;
        }
        if ("ISO8859_1".equals(newEncoding)) {
            return false;
        }
        return true;
    }
    
    /**
     * Replaces the five HTML-special characters, so "a'b" becomes "a&#39;b". A null argument
     * throws; the caller always passes a String.valueOf result.
     */
    private static String escapeHtml(final String str) {
        // The initial capacity equals the input length and the buffer grows as entities expand.
        // For example, "<a>" (3 chars) becomes "&lt;a&gt;" (9 chars).
        final StringBuffer sb = new StringBuffer(str.length());
        for (int i = 0; i < str.length(); ++i) {
            final char c = str.charAt(i);
            // Any character other than the five listed is appended unchanged, including control
            // characters and characters outside ASCII.
            switch (c) {
                case '&': sb.append("&amp;"); break;
                case '<': sb.append("&lt;"); break;
                case '>': sb.append("&gt;"); break;
                case '"': sb.append("&quot;"); break;
                case '\'': sb.append("&#39;"); break;
                default: sb.append(c);
            }
        }
        return sb.toString();
    }

    /**
     * Encodes a block with the ISO8859_1 charset name. Because every block literal here is plain
     * ASCII text, each char becomes exactly one byte and the array length equals the string
     * length.
     */
    private static byte[] getBytes(final String str) {
        try {
            return str.getBytes("ISO8859_1");
        }
        catch (UnsupportedEncodingException ignore) {
            // An unsupported charset turns off the byte path for every block, not just this one.
            // The null returned is never read, because writeText tests the flag before touching
            // the array.
            __spec_cache.encodedBytesOk = false;
            return null;
        }
    }
    
    /**
     * Handles one request in fixed phases. First come the session context and login check, then
     * permission marking, the header with scripts and breadcrumb, the cache body or a no-privilege
     * warning, and the footer. Database and performance cleanup follow in a finally block, and a
     * pending forward is followed last. Any uncaught Throwable ends in the outer catch, which
     * unwinds body writers and hands the error to the page context.
     */
    public void _jspService(final HttpServletRequest request, final HttpServletResponse response) throws IOException, ServletException {
        // The returned context is not used; only the calls that follow affect the response.
        this.getServletConfig().getServletContext();
        final JspFactory __jspxFactory = JspFactory.getDefaultFactory();
        final Object page = this;
        final Object dynData = null;
        // Requests a session, an 8192-char output buffer and autoflush. Output that outgrows the
        // buffer is flushed to the client, and once that happens out.clear can no longer discard
        // it before a forward.
        final PageContext pageContext = __jspxFactory.getPageContext(this, request, response, null, true, 8192, true);
        JspWriter out = pageContext.getOut();
        // Keeps the writer the page started with, so the outer catch can pop any nested body
        // writers until out is this one again.
        final JspWriter _jspx_out = out;
        // Passing true creates a session when the request has none, so session is never null
        // below.
        final HttpSession session = request.getSession(true);
        try {
            // Output written before the login check is only buffered; the forward at the login
            // check discards it with out.clear.
            writeText(response, out, "<!--\n-- Example Confidential\n-- OCO Source Materials\n-- 5724-I68.\n-- (C) Copyright Example Corp. 2000, 2004 - All Rights Reserved.\n-- US Government Users Restricted Rights - Use, duplication or disclosure\n-- restricted by GSA ADP Schedule Contract with Example Corp.\n-->\n\n", __spec_cache.block0Bytes);
            writeText(response, out, "\n", __spec_cache.block1Bytes);
            writeText(response, out, "\n\n", __spec_cache.block2Bytes);
            writeText(response, out, "\n", __spec_cache.block3Bytes);
            writeText(response, out, "\n", __spec_cache.block4Bytes);
            writeText(response, out, "\n", __spec_cache.block5Bytes);
            writeText(response, out, "\n", __spec_cache.block6Bytes);
            writeText(response, out, "\n", __spec_cache.block7Bytes);
            writeText(response, out, "\n", __spec_cache.block8Bytes);
            writeText(response, out, "\n", __spec_cache.block9Bytes);
            writeText(response, out, "\n", __spec_cache.block10Bytes);
            writeText(response, out, "\n", __spec_cache.block11Bytes);
            // These three headers tell browsers and proxies not to reuse a stored copy, so every
            // visit shows the cache figures as they are at that moment.
            response.setHeader("Pragma", "no-cache");
            response.setHeader("Expires", "-1");
            response.setHeader("Cache-Control", "no-cache");
            writeText(response, out, "\n\n", __spec_cache.block12Bytes);
            writeText(response, out, "\n\n", __spec_cache.block13Bytes);
            // The charset named here is what response.getCharacterEncoding reports afterwards.
            // Chunks written before and after this line can therefore take different writeText
            // paths.
            response.setContentType("text/html; charset=" + Const.CHARSET_VALUE);
            writeText(response, out, "\n", __spec_cache.block14Bytes);
            AustinContext context = null;
            // The context is shared by all requests in the session under the attribute name ctx.
            // Fields set on it here, such as the valid flag and forward URL, are seen by later
            // requests.
            context = (AustinContext)session.getAttribute("ctx");
            if (context == null) {
                // Double-checked creation. The unsynchronised read skips the lock in the common
                // case, and the second read under the lock stops two concurrent first requests of
                // a session from each storing a new context.
                synchronized (session) {
                    context = (AustinContext)session.getAttribute("ctx");
                    if (context == null) {
                        context = new AustinContext();
                        session.setAttribute("ctx", (Object)context);
                    }
                }
            }
            writeText(response, out, "\n", __spec_cache.block15Bytes);
            // All parameters below are read through this wrapper rather than the raw request, so
            // whatever the wrapper adds applies to every lookup on the page.
            final HttpServletRequest fuzaoRequest = new FuzaoRequest(request);
            // trigoLogin stays null unless checkString yields a value for the trigo_login
            // parameter. Only a non-null value reinitialises the context from this request.
            final String trigoLogin = StringUtils.checkString(fuzaoRequest.getParameter("trigo_login"), null);
            if (null != trigoLogin) {
                context.initializeContextFromRequest(fuzaoRequest);
            }
            // An invalid security context means no login. The page forwards to the login page and
            // nothing past this block runs.
            if (!context.getSecurityContext().isValid()) {
                String msg = null;
                // A return URL of the form URI?query is saved only for the secure-invoker page or
                // when trigo_login was sent. Otherwise null is stored, which replaces any earlier
                // saved URL.
                if (__spec_cache.subMenu == ResourceList.PAGE_OBJ_SECURE_INVOKER || null != trigoLogin) {
                    msg = new StringBuffer().append(fuzaoRequest.getRequestURI()).append("?").append(fuzaoRequest.getQueryString()).toString();
                }
                context.getGUIContext().setJSPForwardURL(msg);
                writeText(response, out, "\n", __spec_cache.block16Bytes);
                // Clears the buffered output so the login page starts with an empty response. The
                // return skips the inner try, so no thread registration, performance log or
                // database cleanup takes place for this request.
                out.clear();
                pageContext.forward(weblogic.utils.StringUtils.valueOf(Tools.getURL(context, ResourceList.PAGE_OBJ_ENTER_LOGIN)));
                return;
            }
            try {
                // Registration is paired with FuzaoThread.unregisterThread in the finally block
                // below, which runs however the inner try ends.
                FuzaoThread.registerJSP(context.getPageURL(__spec_cache.subMenu));
                // The log is reset before each page, and the "Page::" entry begun here is ended in
                // the finally block. Header and Body entries nest inside it.
                context.getPerfLog().reset();
                context.getPerfLog().begin(new StringBuffer().append("Page::").append(context.getPageURL(__spec_cache.subMenu)).toString());
                // Access is denied only when the user lacks the "<pageId>__view" action and the
                // page is not one of the listed exempt pages (no-privilege, sign-out, effective
                // company, renderer, workflow step).
                final boolean accessDenied = __spec_cache.subMenu != ResourceList.PAGE_OBJ_NO_PRIVILEGE && __spec_cache.subMenu != ResourceList.PAGE_OBJ_SIGN_OUT && !context.getSecurityContext().hasAccess(ObjectActionInfo.getObjectActionId(new StringBuffer().append(context.getPageId(__spec_cache.subMenu)).append("__view").toString())) && __spec_cache.subMenu != ResourceList.PAGE_OBJ_ADM_EFF_COMPANY && __spec_cache.subMenu != ResourceList.PAGE_OBJ_RENDERER && __spec_cache.subMenu != ResourceList.PAGE_OBJ_ITEM_WORKFLOW_STEP && __spec_cache.subMenu != ResourceList.PAGE_OBJ_SIGN_OUT;
                // Pages flagged by getPageAustinOnlyFlag are closed to contexts for which
                // isAustin() is false.
                final boolean installOnly = context.getPageAustinOnlyFlag(__spec_cache.subMenu) && !context.isAustin();
                // A page id starting with HELP_ (indexOf equals 0) is never marked invalid.
                // Marking invalid does not stop rendering: the full header is still written, and
                // the body prints a warning instead of cache content.
                if ((accessDenied || installOnly) && context.getPageId(__spec_cache.subMenu).indexOf("HELP_") != 0) {
                    context.setValid(false);
                }
                context.getGUIContext().setCurrentSubMenu(__spec_cache.subMenu);
                // Read once before rendering and used only to choose the company recorded in the
                // activity log.
                final int companyId = context.getCompanyId();
                writeText(response, out, "\n\n", __spec_cache.block18Bytes);
                writeText(response, out, "\n", __spec_cache.block19Bytes);
                writeText(response, out, "\n", __spec_cache.block20Bytes);
                writeText(response, out, "<!-- \n-- Example Confidential\n-- OCO Source Materials\n-- 5724-I68.\n-- (C) Copyright Example Corp. 2000, 2004 - All Rights Reserved.\n-- US Government Users Restricted Rights - Use, duplication or disclosure \n-- restricted by GSA ADP Schedule Contract with Example Corp.\n--> \n", __spec_cache.block21Bytes);
                writeText(response, out, "\n", __spec_cache.block22Bytes);
                writeText(response, out, "\n", __spec_cache.block23Bytes);
                writeText(response, out, "\n", __spec_cache.block24Bytes);
                writeText(response, out, "\n", __spec_cache.block25Bytes);
                writeText(response, out, "\n", __spec_cache.block26Bytes);
                writeText(response, out, "\n", __spec_cache.block27Bytes);
                writeText(response, out, "\n", __spec_cache.block28Bytes);
                writeText(response, out, "\n", __spec_cache.block29Bytes);
                writeText(response, out, "\n", __spec_cache.block30Bytes);
                writeText(response, out, "\n", __spec_cache.block31Bytes);
                writeText(response, out, "\n", __spec_cache.block32Bytes);
                writeText(response, out, "\n", __spec_cache.block33Bytes);
                writeText(response, out, "\n", __spec_cache.block34Bytes);
                writeText(response, out, "\n", __spec_cache.block35Bytes);
                writeText(response, out, "\n\n\n<!-- i18n_begin by jdoe, 2004-07-19 -->\n\n<script src=\"/js/includefiles/js/tools_js_include.jsp\"></script>\t\n<!-- i18n_end by jdoe, 2004-07-19 -->\n\n", __spec_cache.block36Bytes);
                writeText(response, out, "\n", __spec_cache.block37Bytes);
                writeText(response, out, "\n", __spec_cache.block38Bytes);
                // Stays empty unless the GB18030_enabled setting is exactly "on", with "off" as
                // the fallback when it is unset. It is then set to a font-family style attribute.
                String fontStyle = "";
                if (Configuration.getValue("GB18030_enabled", "off").equals("on")) {
                    fontStyle = "style=\"font-family:\u5b8b\u4f53-18030\"";
                }
                writeText(response, out, "\n\n<script>var initialTime = (new Date()).valueOf();</script>\n\n\n<script language=\"JavaScript\">\n    var pagectx = new Object();\n    // i18n_begin by asmith, 2004-07-12\n    var oPopup = window.createPopup();\nfunction show(obj)\n{   \n    \n    var display='<table><tr><td nowrap ", __spec_cache.block39Bytes);
                // The style lands inside the JavaScript string that builds the popup's table cell.
                // An empty fontStyle leaves that cell tag with only its fixed style.
                out.print(String.valueOf(fontStyle));
                writeText(response, out, " style=\"BORDER-RIGHT: black 1px solid; PADDING-RIGHT: 0px; BORDER-TOP: black 1px solid; PADDING-LEFT: 0px; FILTER: progid:DXImageTransform.Microsoft.Gradient(GradientType=0, StartColorStr=#F3F3D8, EndColorStr=#FFFFFF); LEFT: 0px; PADDING-BOTTOM: 0px; FONT: 10pt; BORDER-LEFT: black 1px solid;  PADDING-TOP: 0px; BORDER-BOTTOM: black 1px solid; POSITION: absolute; TOP: 0px; \"/>';     \n    display+=obj.options[obj.selectedIndex].text;\n    display+='</td></tr></table>';\n    oPopup.document.body.innerHTML =display; \n    var popupBody = oPopup.document.body; \n    // The following popup object is used only to detect what height the\n    // displayed popup object should be using the scrollHeight property.\n    // This is important because the size of the popup object varies\n    // depending on the length of the definition text. This first\n    // popup object is not seen by the user.\n    oPopup.show(0, 0, 0, 25); \n    var realWidth= popupBody.scrollWidth;\n    // Hides the dimension detector popup object.\n    oPopup.hide(); \n    \n    var lefter2 = event.offsetY+0;\n    var topper2 = event.offsetX+0; \n    oPopup.show(topper2, lefter2,realWidth, 25, obj);\n}\n//i18n_end\n</script>\n\n\n<script>var initialTime = (new Date()).valueOf();</script>\n", __spec_cache.block40Bytes);
                // Measures server time from this point to timer.stop in the footer. Session setup,
                // the login check and permission marking before this line are not counted.
                final AustinTimer timer = new AustinTimer();
                // Locale strings are split on underscores into language, country and variant. For
                // example, "fr_CA_x" gives Locale("fr","CA","x") and "de" gives
                // Locale("de","",""). Extra tokens past the third are ignored.
                if (null != fuzaoRequest.getParameter("locale")) {
                    final String localeString = fuzaoRequest.getParameter("locale");
                    String lang = "";
                    String country = "";
                    String variant = "";
                    // StringTokenizer drops empty tokens, so "en__POSIX" yields language "en" and
                    // country "POSIX", not an empty country and a variant.
                    final StringTokenizer strTok = new StringTokenizer(localeString, "_");
                    if (strTok.hasMoreTokens()) {
                        lang = strTok.nextToken();
                        if (strTok.hasMoreTokens()) {
                            country = strTok.nextToken();
                            if (strTok.hasMoreTokens()) {
                                variant = strTok.nextToken();
                            }
                        }
                    }
                    // The locale is set before any header text is produced, so the title, messages
                    // and bidi test below all use it.
                    context.getLocaleContext().setLocale(new Locale(lang, country, variant));
                }
                boolean logIt = false;
                // Only bit 0 of the log flag matters. A flag of 3 (binary 11) turns logging on,
                // while a flag of 2 (binary 10) leaves it off.
                if ((0x1 & context.getSecurityContext().getLogFlag()) == 0x1) {
                    logIt = true;
                }
                if (logIt) {
                    final int userId = context.getSecurityContext().getUserId();
                    // When isAustin() is true the company comes from the context itself; otherwise
                    // it comes from the security context. 0 remains only as the initial value.
                    int logCompanyId = 0;
                    if (context.isAustin()) {
                        logCompanyId = companyId;
                    }
                    else {
                        logCompanyId = context.getSecurityContext().getCompanyId();
                    }
                    // Inserts one activity row per page view with user, company, page id and the
                    // current time. A failure here is caught by the page error handler below, and
                    // the page body is not rendered.
                    GenSecLogUseractivityTable.insert(context, new GenSecLogUseractivity(userId, logCompanyId, __spec_cache.subMenu, new Date()));
                }
                context.getLocalContext().setPage(__spec_cache.subMenu);
                // Starts the header timing entry, which is ended right after the hidden pageId and
                // pageStr inputs are written.
                context.getPerfLog().begin(new StringBuffer().append("Page::Header::").append(context.getPageURL(__spec_cache.subMenu)).toString());
                if (null != fuzaoRequest.getParameter("display_look")) {
                    // The look is rebuilt before its stylesheet is printed below, so a
                    // display_look parameter already affects this response.
                    context.getGUIContext().buildLook(fuzaoRequest.getParameter("display_look"));
                }
                writeText(response, out, "\n\n<html ", __spec_cache.block41Bytes);
                // Adds dir="RTL" to the html tag when the current locale is a bidi region,
                // mirroring the page layout.
                if (LocaleUtils.isBidiRegion(context.getLocaleContext().getLocale())) {
                    writeText(response, out, " dir=\"RTL\" ", __spec_cache.block42Bytes);
                }
                writeText(response, out, ">\n<head>\n<title>", __spec_cache.block43Bytes);
                // Title text comes from the page id, so every page sharing this header code gets
                // its own title.
                out.print(String.valueOf(Tools.displayTitle(context, __spec_cache.subMenu)));
                writeText(response, out, "</title>\n<LINK rel=\"stylesheet\" type=\"text/css\" href=\"/help/HelpStyle.css\">\n<meta http-equiv=\"Content-Type\" content=\"text/html; charset=", __spec_cache.block44Bytes);
                out.print(String.valueOf(Const.CHARSET_VALUE));
                writeText(response, out, "\">\n\n", __spec_cache.block45Bytes);
                out.print(String.valueOf(UtilBean.getHeadFont()));
                writeText(response, out, "\n<script src=\"/js/tools.js\"></script>\n\n", __spec_cache.block46Bytes);
                writeText(response, out, "\n<script type=\"text/javascript\" src=\"/menu4/js/poslib.js\"></script>\n<script type=\"text/javascript\" src=\"/menu4/js/scrollbutton.js\"></script>\n<script type=\"text/javascript\" src=\"/menu4/js/menu4.js\"></script>\n\n<link type=\"text/css\" rel=\"StyleSheet\" href=\"/menu4/skins/winclassic.css\" />\n<link type=\"text/css\" rel=\"StyleSheet\" href=\"/menu4/skins/winxp.css\" />\n\n<script>\nfunction nyi() { alert('not yet implemented');}\nMenu.prototype.cssFile = \"/menu4/skins/winxp.css\";\n//Menu.prototype.mouseHoverDisabled = true;\nMenu.prototype.showTimeout = 250;\nMenu.prototype.closeTimeout = 250;\n</script>\n\n\n", __spec_cache.block47Bytes);
                writeText(response, out, "\n\n", __spec_cache.block48Bytes);
                out.print(String.valueOf(context.getGUIContext().getLook().getStyleSheet()));
                writeText(response, out, "\n\n", __spec_cache.block49Bytes);
                out.print(String.valueOf(UtilBean.getAppFont(context)));
                writeText(response, out, "\n\n", __spec_cache.block50Bytes);
                // the session warning appears when a sixth of the inactivity timeout is left
                final int maxInactiveInt = StringUtils.checkInt(Configuration.getValue("max_inactive_interval"), 1800);
                final int timeDiff = maxInactiveInt / 6;
                writeText(response, out, "\n<script language=\"JavaScript\">\n\n\n    setLastPostTime();\n    function resetTrigoSessionIE4()\n    {\n        var timeSinceLastPost = new Date().valueOf() - getLastPostTime();\n        if (timeSinceLastPost >= ", __spec_cache.block51Bytes);
                // The warning threshold in milliseconds is (1800-300)*1000 = 1,500,000 for the
                // default. The script compares it with the milliseconds since the last post, and
                // the same value is printed at every threshold slot below.
                out.print(String.valueOf((maxInactiveInt - timeDiff) * 1000));
                writeText(response, out, ")\n        {\n            if (window.confirm(\"", __spec_cache.block52Bytes);
                // The message receives the remaining time in whole minutes. 300/60 gives "5", and
                // integer division truncates, so an interval of 1000 seconds gives 166/60 = "2".
                out.print(String.valueOf(context.getMessage(ResourceList.GENERAL_INFO_SESSION_TIME_OUT, new Object[] { new StringBuffer().append(timeDiff / 60).append("").toString() })));
                writeText(response, out, "\"))\n            {\n                var f = document.reset_session_form;\n                f.submit();\n                window.setTimeout(\"resetTrigoSessionIE4()\", ", __spec_cache.block53Bytes);
                out.print(String.valueOf((maxInactiveInt - timeDiff) * 1000));
                writeText(response, out, ");\n            }\n        }\n        else\n        {\n            window.setTimeout(\"resetTrigoSessionIE4()\", ", __spec_cache.block54Bytes);
                // When the threshold is not yet reached, the check is rescheduled for threshold
                // minus time already elapsed, so it fires again exactly when the threshold is
                // reached.
                out.print(String.valueOf((maxInactiveInt - timeDiff) * 1000));
                writeText(response, out, "-timeSinceLastPost);\n        }\n    }\n\n    function resetTrigoSessionPopup(a) {\n        var timeSinceLastPost = new Date().valueOf() - getLastPostTime();\n        if (timeSinceLastPost >= ", __spec_cache.block55Bytes);
                out.print(String.valueOf((maxInactiveInt - timeDiff) * 1000));
                writeText(response, out, ")\n        {\n            h = 100;\n            w = 100;\n            y = (screen.availHeight) ? (screen.availHeight-h)/2 : 0;\n            x = (screen.availWidth) ? (screen.availWidth-w)/2 : 0;\n            settings = 'height=' + h + ',width=' + w + ',top=' + y + ',left=' + x + ',resizable'\n                \n            reset_session_window = openTrigoPopupWin(\"/blank.html\", h, w, y, x);\n            reset_session_window.document.writeln('<html><body>');\n            reset_session_window.document.writeln('<form name=reset_session_form action=\"/blank.jsp\"></form>');\n            reset_session_window.document.writeln('<script language=\"JavaScript\">');\n            reset_session_window.document.writeln('    if (window.confirm(\"", __spec_cache.block56Bytes);
                out.print(String.valueOf(context.getMessage(ResourceList.GENERAL_INFO_SESSION_TIME_OUT, new Object[] { new StringBuffer().append(timeDiff / 60).append("").toString() })));
                writeText(response, out, "\"))');\n            reset_session_window.document.writeln('    {');\n            reset_session_window.document.writeln('        document.reset_session_form.submit();');\n            reset_session_window.document.writeln('        opener.setTimeout(\"resetTrigoSessionPopup()\", ", __spec_cache.block57Bytes);
                out.print(String.valueOf((maxInactiveInt - timeDiff) * 1000));
                writeText(response, out, ");');\n            reset_session_window.document.writeln('    }');\n            reset_session_window.document.writeln('<\\/script>');\n            reset_session_window.document.writeln('</body></html>');\n            reset_session_window.close();\n        }\n        else\n        {\n            window.setTimeout(\"resetTrigoSessionPopup()\", ", __spec_cache.block58Bytes);
                out.print(String.valueOf((maxInactiveInt - timeDiff) * 1000));
                writeText(response, out, "-timeSinceLastPost);\n        }\n    }\n\n    if (IE4)\n    {\n        document.writeln(\"<iframe src='/blank.html' application=yes height=0 width=0 name=hidden_frame_for_reset_session_form></iframe>\");\n        document.writeln(\"<form name=reset_session_form method=get target=hidden_frame_for_reset_session_form \");\n        document.writeln(\" action='/blank.jsp'></form>\");\n        window.setTimeout(\"resetTrigoSessionIE4()\", ", __spec_cache.block59Bytes);
                // Browsers where IE4 is true get a hidden frame and form that submit silently.
                // Others use the popup variant, which opens a small window to ask and submit.
                out.print(String.valueOf((maxInactiveInt - timeDiff) * 1000));
                writeText(response, out, ");\n    }\n    else\n    {\n        window.setTimeout(\"resetTrigoSessionPopup()\", ", __spec_cache.block60Bytes);
                out.print(String.valueOf((maxInactiveInt - timeDiff) * 1000));
                writeText(response, out, ");\n    }\n</script>\n\n<script type=\"text/javascript\" src=\"/js/coolbuttons.js\"></script>\n\n", __spec_cache.block61Bytes);
                out.print(String.valueOf(UtilBean.getToolbarPos(context)));
                writeText(response, out, "\n\n<script type=\"text/javascript\" src=\"/js/dockbar.js\"></script>\n\n<style type=\"text/css\">\n.coolButton\t{width: 20; height: 20; margin: 1px;}\n</style>\n\n</head>\n\n<body bgcolor=\"#ffffff\" TOPMARGIN=\"0\" LEFTMARGIN=\"0\" RIGHTMARGIN=\"0\" MARGINWIDTH=\"0\" MARGINHEIGHT=\"0\" scroll=\"no\" onload='doInitialStuff();'>\n", __spec_cache.block62Bytes);
                // breadcrumb path, built from the current menu up to its root
                final StringBuffer path = new StringBuffer();
                // Holds the cells built so far. Each loop iteration creates a new buffer holding
                // one ancestor cell and a separator, followed by the previous cells.
                StringBuffer part = new StringBuffer();
                TopMenu2 tm2 = context.getMenu(__spec_cache.subMenu);
                // The colour scheme is taken from the starting menu and used for every separator,
                // even though tm2 moves up the tree afterwards.
                final IColorScheme scheme = context.getGUIContext().getColorScheme(tm2.getColorSchemeName());
                path.append("<table cellspacing=0 cellpadding=1 border=0> <tr> ");
                // The current page's own cell is plain bold text, not a link, and takes the full
                // remaining width.
                part.append("<td valign='middle' nowrap style='font-size:7pt' width='100%'>");
                part.append("<b><font color='#111111'>");
                part.append(tm2.getMainPageName(context));
                part.append("</font></b></td>");
                // For a tree R > M > C starting at C, the first pass gives M-link, separator, C.
                // The second pass gives R-link, separator, M-link, separator, C. The loop stops
                // when the ancestor has no parent.
                while (tm2.getParentMenu() != null) {
                    tm2 = tm2.getParentMenu();
                    String name = null;
                    // The root menu shows its own name, while intermediate menus show their main
                    // page name.
                    if (null == tm2.getParentMenu()) {
                        name = tm2.getName();
                    }
                    else {
                        name = tm2.getMainPageName(context);
                    }
                    // tmp keeps the cells built so far, so the new link cell and its separator end
                    // up in front of them.
                    final StringBuffer tmp = part;
                    part = new StringBuffer();
                    part.append("<td valign='middle' nowrap style='font-size:7pt'><a target=rightframe href='");
                    part.append(context.getPageURL(tm2.getMainPageId()));
                    part.append("'><b><font color='#111111'>");
                    part.append(name);
                    part.append("</font></b></a></td>");
                    part.append(new StringBuffer().append("<td valign='middle'>").append(scheme.getSeparatorImgTag(context)).append("</td>").toString());
                    part.append(tmp);
                }
                path.append(part);
                path.append("</tr></table>");
                writeText(response, out, "\n\n<div id='contentDiv' style='width:expression(document.body.clientWidth); height:100%; top:0; left:0; padding-left:5; padding-top:5;'>\n\n<script language='JavaScript'>\n\nvar page_bookmark_mylinks_extra = '';\nvar page_bookmark_mylinks_title = '';\nvar page_bookmark_mylinks_submenu_id = '';\n", __spec_cache.block63Bytes);
                // Only pages with the add flag publish a bookmark id and try to add themselves to
                // the link list in the left frame.
                if (context.getPageAddFlag(__spec_cache.subMenu)) {
                    // An HTML anchor holding the page URL and title. It is escaped for JavaScript
                    // before being written as the second argument of addLink.
                    final String targetVal = new StringBuffer().append("<a class=popupMenu target=rightframe href=\"").append(context.getPageURL(__spec_cache.subMenu)).append("\">").append("<td onMouseOver=this.style.backgroundColor=\"e4e4e4\" onMouseOut=this.style.backgroundColor=\"\">").append(context.getPageTitle(__spec_cache.subMenu)).append("</td></a>").toString();
                    writeText(response, out, "\n   page_bookmark_mylinks_submenu_id = '", __spec_cache.block64Bytes);
                    // The bookmark id uses the page's string id, while addLink below receives the
                    // numeric subMenu value.
                    out.print(String.valueOf(context.getPageId(__spec_cache.subMenu)));
                    // The emitted script walks top.frames[0].frames[0].frames[0] and calls addLink
                    // only when every frame along the way, and the module instance, exists.
                    writeText(response, out, "';\n   var trigoframe = top.frames[0];\n    if (trigoframe != null)\n    {\n        var contentframe = trigoframe.frames[0];\n        if (contentframe != null)\n        {\n           var leftfrm = contentframe.frames[0];\n           if (leftfrm != null\n               && leftfrm.LastVisitedModule != null\n               && leftfrm.LastVisitedModule.instance != null)\n           {\n               leftfrm.LastVisitedModule.instance.addLink('", __spec_cache.block65Bytes);
                    out.print(String.valueOf(__spec_cache.subMenu));
                    writeText(response, out, "', '", __spec_cache.block66Bytes);
                    out.print(String.valueOf(StringUtils.escapeForJS(targetVal)));
                    writeText(response, out, "');\n           }\n        }\n    }\n", __spec_cache.block67Bytes);
                }
                writeText(response, out, "\n\nif (window.parent)\n{\n    if (window.parent.document.getElementById(\"path_of_active_page\"))\n    {\n        window.parent.document.getElementById(\"path_of_active_page\").innerHTML = \"", __spec_cache.block68Bytes);
                // The breadcrumb markup goes into a double-quoted JavaScript string assigned to
                // the parent's path_of_active_page element. The markup built above uses only
                // single quotes for its own attributes, and a bare double quote would end that
                // string.
                out.print(String.valueOf(path.toString()));
                writeText(response, out, "\";\n    }\n}\n\n</script>\n\n", __spec_cache.block69Bytes);
                // These hidden inputs are printed outside any form, so they are not submitted by
                // spec_cache_form.
                out.println(new StringBuffer().append("<input type=hidden name=pageId value='").append(__spec_cache.subMenu).append("'>").toString());
                out.println(new StringBuffer().append("<input type=hidden name=pageStr value='").append(context.getPageId(__spec_cache.subMenu)).append("'>").toString());
                // Ends the header timing entry and starts the body entry. The body entry is ended
                // after the if/else, so it covers both the warning and the cache view.
                context.getPerfLog().end(new StringBuffer().append("Page::Header::").append(context.getPageURL(__spec_cache.subMenu)).toString());
                context.getPerfLog().begin(new StringBuffer().append("Page::Body::").append(context.getPageURL(__spec_cache.subMenu)).toString());
                // The context was marked invalid by the permission check above, so a no-privilege
                // warning replaces the cache view.
                if (!context.isValid()) {
                    out.println(context.getGUIContext().getLook().startParagraph(__spec_cache.subMenu, context.getMessage(ResourceList.ADMIN_INFO_WARNING).toString(), -1));
                    out.println(new StringBuffer().append(context.getMessage(ResourceList.ADMIN_INFO_HAVE_PRIVILEGE_TO_ACCESS).toString()).append("<br>").toString());
                    out.println(context.getGUIContext().getLook().endParagraph());
                    // Resetting the flag keeps this request's denial from carrying over to the
                    // next request that uses the same session context.
                    context.setValid(true);
                }
                else {
                    writeText(response, out, "\n\n<script>\nfunction smartrenderer()\n{\n  this.SYNC_FAIL_JS = \"", __spec_cache.block70Bytes);
                    // Both messages are escaped for JavaScript because they are placed inside
                    // double-quoted string literals in the emitted script.
                    out.print(String.valueOf(StringUtils.escapeForJS(context.getMessage(ResourceList.GENERAL_JAVASCRIPT_SYNC_FAIL).toString())));
                    writeText(response, out, "\";\n  this.ITEM_MODIFIED_JS = \"", __spec_cache.block71Bytes);
                    out.print(String.valueOf(StringUtils.escapeForJS(context.getMessage(ResourceList.RENDER_JAVASCRIPT_ITEM_MODIFIED).toString())));
                    writeText(response, out, "\";\n  return this;\n}\n\nvar  SMARTRENDERER = smartrenderer();\n</script>\n", __spec_cache.block72Bytes);
                    writeText(response, out, "\n<form method=post name=spec_cache_form action='", __spec_cache.block73Bytes);
                    // The form posts back to this same page, so flushing, refreshing and switching
                    // caches all come through _jspService again.
                    out.print(String.valueOf(Tools.getURL(context, ResourceList.PAGE_OBJ_SPEC_CACHE)));
                    writeText(response, out, "'>\n    <input type=hidden name=doit value=''>\n    <input type=hidden name=cache_type value='", __spec_cache.block74Bytes);
                    // The submitted cache type is written back HTML-escaped into the hidden field.
                    // When the parameter is absent, String.valueOf(null) makes the field hold the
                    // text "null".
                    out.print(escapeHtml(String.valueOf(fuzaoRequest.getParameter("cache_type"))));
                    // flushCache sets doit to flush_cache. refreshDisplay clears doit.
                    // displayCache clears doit and sets cache_type. All three submit the form.
                    writeText(response, out, "'>\n</form>\n\n\n<script language=\"JavaScript\">\n    function flushCache()\n    {\n        var formObj = document.spec_cache_form;\n        formObj.doit.value = 'flush_cache';\n        formObj.submit();\n        return true;\n    }\n\n    function refreshDisplay()\n    {\n        var formObj = document.spec_cache_form;\n        formObj.doit.value = '';\n        formObj.submit();\n        return true;\n    }\n\nfunction displayCache(val)\n{\n    var formObj = document.spec_cache_form;\n    formObj.doit.value = '';\n    formObj.cache_type.value = val;\n    formObj.submit();\n    return true;\n}\n\n</script>\n\n\n", __spec_cache.block75Bytes);
                    writeText(response, out, "\n\n", __spec_cache.block76Bytes);
                    // Only the exact value flush_cache triggers a flush. An empty or missing doit
                    // just displays the selected cache.
                    final String doIt = fuzaoRequest.getParameter("doit");
                    ObjectCacheType ocType = ObjectCacheType.getEnumFromDbName(fuzaoRequest.getParameter("cache_type"));
                    // When getEnumFromDbName returns null, the spec cache is shown by default.
                    if (ocType == null) {
                        ocType = ObjectCacheType.SPEC_ENUM;
                    }
                    ICache cache = null;
                    String cacheName = null;
                    // Maps the type number to a cache and its localised heading: 0 spec, 1 lookup
                    // table, 2 role, 3 access, 4 attribute collections, 5 WSDL.
                    switch (ocType.num) {
                        case 0: {
                            cache = (ICache) SpecLoader.getInstance();
                            cacheName = context.getMessage(ResourceList.SPEC_INFO_SPEC_CACHE).toString();
                            break;
                        }
                        case 1: {
                            cache = (ICache) LookupTableCache.getInstance();
                            cacheName = context.getMessage(ResourceList.SPEC_INFO_LOOKUP_TABLE_CACHE).toString();
                            break;
                        }
                        case 2: {
                            // The role and access caches come from the user's security context,
                            // while the other four come from getInstance calls.
                            cache = (ICache) context.getSecurityContext().getRoleCache();
                            cacheName = context.getMessage(ResourceList.SPEC_INFO_ROLE_CACHE).toString();
                            break;
                        }
                        case 3: {
                            cache = (ICache) context.getSecurityContext().getAccessCache();
                            cacheName = context.getMessage(ResourceList.SPEC_INFO_ACCESS_CACHE).toString();
                            break;
                        }
                        case 4: {
                            cache = (ICache) AttrGroupCache.getInstance();
                            cacheName = context.getMessage(ResourceList.SPEC_INFO_ATTRIBUTE_COLLECTIONS_CACHE).toString();
                            break;
                        }
                        case 5: {
                            cache = (ICache) WSDLCache.getInstance();
                            cacheName = context.getMessage(ResourceList.SPEC_INFO_WSDL_CACHE).toString();
                            break;
                        }
                    }
                    // The flush runs before the statistics are read, so the figures printed below
                    // describe the cache after flushing.
                    if ("flush_cache".equals(doIt)) {
                        cache.flushCache();
                    }
                    final ButtonList bl = new ButtonList();
                    final int cacheSize = cache.getCacheSize();
                    final int numObjectsInCache = cache.getCachedObjectCount();
                    final long cacheHits = cache.getCacheHits();
                    final long cacheRequests = cache.getCacheRequests();
                    // Computed in double and rounded. For example, 45 hits of 60 requests gives
                    // 4500/60 = 75, and 2 of 3 gives 66.67, which rounds to 67. With zero requests
                    // and zero hits the division is 0.0/0, which is NaN, and Math.round returns 0.
                    final long percentage = Math.round((double) (cacheHits * 100L) / cacheRequests);
                    writeText(response, out, "\n<br>\n", __spec_cache.block77Bytes);
                    out.print(String.valueOf(context.getMessage(ResourceList.SPEC_INFO_RECENT_OBJ_TOP_LIST).toString()));
                    writeText(response, out, "<br>\n", __spec_cache.block78Bytes);
                    out.print(String.valueOf(context.getMessage(ResourceList.SPEC_INFO_OBJ_CACHE).toString()));
                    writeText(response, out, "<b>", __spec_cache.block79Bytes);
                    // Figures are printed in the order object count, maximum size, hits, requests
                    // and hit percentage, each label followed by a bold value.
                    out.print(String.valueOf(numObjectsInCache));
                    writeText(response, out, "</b><br>\n", __spec_cache.block80Bytes);
                    out.print(String.valueOf(context.getMessage(ResourceList.SPEC_INFO_MAX_CACHE).toString()));
                    writeText(response, out, "<b>", __spec_cache.block81Bytes);
                    out.print(String.valueOf(cacheSize));
                    writeText(response, out, "</b><br>\n", __spec_cache.block82Bytes);
                    out.print(String.valueOf(context.getMessage(ResourceList.SPEC_INFO_CACHE_HITS).toString()));
                    writeText(response, out, "<b>", __spec_cache.block83Bytes);
                    out.print(String.valueOf(cacheHits));
                    writeText(response, out, "</b><br>\n", __spec_cache.block84Bytes);
                    out.print(String.valueOf(context.getMessage(ResourceList.SPEC_INFO_CACHE_REQ).toString()));
                    writeText(response, out, "<b>", __spec_cache.block85Bytes);
                    out.print(String.valueOf(cacheRequests));
                    writeText(response, out, "</b><br>\n", __spec_cache.block86Bytes);
                    out.print(String.valueOf(context.getMessage(ResourceList.SPEC_INFO_CACHE_HIT_PERCENTAGE).toString()));
                    writeText(response, out, "\n<b>", __spec_cache.block87Bytes);
                    out.print(String.valueOf(percentage));
                    writeText(response, out, "%</b><br><br>\n<hr>\n\n", __spec_cache.block88Bytes);
                    try {
                        // Only the object listing is guarded. If it fails, an error line replaces
                        // the table and the buttons below are still rendered.
                        final ICacheable[] icArray = cache.getCachedObjects();
                        // Three columns: an unlabelled row number 40 wide, then name and version
                        // with no fixed width.
                        final String[] firstLevelMenuHeadings = { "   ", context.getMessage(ResourceList.GENERAL_INFO_NAME).toString(), context.getMessage(ResourceList.GENERAL_INFO_VERSION).toString() };
                        final String[] firstLevelMenuWidth = { "40", null, null };
                        final TableBean firstLevelScroller = new TableBean(fuzaoRequest, context, __spec_cache.subMenu, cacheName, firstLevelMenuHeadings.length, firstLevelMenuHeadings, firstLevelMenuWidth, "");
                        // A null array gets the "content not available" message, while a non-null
                        // array with no entries gets the "cache empty" message.
                        if (null != icArray) {
                            firstLevelScroller.setMsgIfEmpty(context.getMessage(ResourceList.SPEC_INFO_CACHE_EMPTY).toString());
                        }
                        else {
                            firstLevelScroller.setMsgIfEmpty(context.getMessage(ResourceList.SPEC_INFO_CONTENT_NOT_AVLBL).toString());
                        }
                        // The table shows 25 rows per page.
                        firstLevelScroller.setPageSize(25);
                        if (null != icArray) {
                            // Rows are added from the last array element to the first, numbered
                            // length minus index. With 3 objects, index 2 is row 1, index 1 is row
                            // 2 and index 0 is row 3.
                            for (int i = icArray.length - 1; i >= 0; --i) {
                                final ICacheable t = icArray[i];
                                // The headings array, already passed to the TableBean constructor,
                                // is reused as the row buffer and overwritten on each pass.
                                firstLevelMenuHeadings[0] = new StringBuffer().append(icArray.length - i).append("").toString();
                                firstLevelMenuHeadings[1] = t.getName();
                                firstLevelMenuHeadings[2] = new StringBuffer().append(t.getVersionId()).append("").toString();
                                firstLevelScroller.addRow(firstLevelMenuHeadings);
                            }
                        }
                        out.println(firstLevelScroller.displayTable());
                        // Writes the table's paging form for this page.
                        out.println(TableBean.displayForm(context, fuzaoRequest, __spec_cache.subMenu));
                    }
                    catch (Exception e) {
                        e.printStackTrace();
                        // The error line names the selected cache type in the current locale. The
                        // stack trace goes only to standard error.
                        out.println(context.getMessage(ResourceList.SPEC_ERROR_ERROR_CACHE_INFO, new Object[] { ocType.toString(context) }).toString());
                    }
                    final String refreshTip = "onclick='refreshDisplay(); return false'";
                    final String flushTip = "onclick='flushCache(); return false'";
                    final String onChange = "displayCache(this.value); return false";
                    // The select lists the localised cache type names as labels, with the database
                    // names as option values, so displayCache posts a value that getEnumFromDbName
                    // can map back.
                    final SelectInputCtrl widget = new SelectInputCtrl(context, "selectCache", ObjectCacheType.getStrValues(context), ObjectCacheType.getDbNames(), true, false);
                    widget.setProperty("onchange", onChange);
                    // Selecting the current type's database name keeps the drop-down in step with
                    // the cache actually displayed.
                    widget.setValue(ocType.db);
                    // The refresh and flush buttons call the form functions defined in the emitted
                    // script, and return false so the click's own default action is suppressed.
                    bl.addButton(UtilBean.getSubmitButtonJS(context, context.getImage(ResourceList.COMMON_IMAGE_REFRESH), context.getMessage(ResourceList.GENERAL_INFO_REFRESH).toString(), refreshTip, true, null));
                    bl.addButton(UtilBean.getSubmitButtonJS(context, context.getMessage(ResourceList.SPEC_INFO_FLUSH_CACHE).toString(), flushTip, true, null));
                    // The third entry is a localised message with the select's HTML placed into
                    // it.
                    bl.addButton(context.getMessage(ResourceList.SPEC_INFO_DISPLAY_CACHE, new Object[] { widget.toString() }).toString());
                    writeText(response, out, "\n\n", __spec_cache.block89Bytes);
                    out.print(String.valueOf(context.getGUIContext().getLook().getScroller(__spec_cache.subMenu, bl)));
                    writeText(response, out, "\n", __spec_cache.block90Bytes);
                    out.print(String.valueOf(bl.display()));
                    writeText(response, out, "\n\n\n", __spec_cache.block91Bytes);
                    writeText(response, out, "\n", __spec_cache.block92Bytes);
                    writeText(response, out, "\n", __spec_cache.block93Bytes);
                    writeText(response, out, "\n", __spec_cache.block94Bytes);
                    // The footer begins inside the valid branch, so the invalid-privilege path
                    // goes straight to the timing script.
                    writeText(response, out, "\n\n\n<!-- start footer -->\n\n", __spec_cache.block95Bytes);
                }
                // Ends the body timing entry on both the valid and the invalid path.
                context.getPerfLog().end(new StringBuffer().append("Page::Body::").append(context.getPageURL(__spec_cache.subMenu)).toString());
                // The script opened here stays open until the chunk after the server timing line
                // closes it.
                writeText(response, out, "\n\n<script>\nif (null != initialTime)\n{\n  sPerformance = \"[Client (ms): \" + ((new Date()).valueOf() - initialTime) + \"]\\n\";\n}\n", __spec_cache.block96Bytes);
                try {
                    timer.stop();
                    // Appends a line such as sPerformance += "[Server (ms): 123]"; inside the
                    // still-open script, after the client time set just above.
                    out.println(new StringBuffer().append("sPerformance += \"[Server (ms): ").append(timer.getDiff()).append("]\";").toString());
                    // Records the measured server time against this page id in the performance
                    // statistics.
                    AustinPerformance.update(__spec_cache.subMenu, timer.getDiff());
                }
                catch (Throwable perfError) {
                    perfError.printStackTrace();
                }
                writeText(response, out, "\n// alert(sPerformance);\n</script>\n\n", __spec_cache.block97Bytes);
                // The look draws the bottom row for this page before the body and html tags are
                // closed.
                out.println(context.getGUIContext().getLook().displayBottomRow(__spec_cache.subMenu));
                writeText(response, out, "       \n\n</body>\n</html>\n", __spec_cache.block98Bytes);
                writeText(response, out, "\n", __spec_cache.block99Bytes);
                writeText(response, out, "\n", __spec_cache.block100Bytes);
                writeText(response, out, "\n", __spec_cache.block101Bytes);
                writeText(response, out, "\n", __spec_cache.block102Bytes);
                writeText(response, out, "\n", __spec_cache.block103Bytes);
                writeText(response, out, "\n", __spec_cache.block104Bytes);
                writeText(response, out, "\n", __spec_cache.block105Bytes);
                writeText(response, out, "\n", __spec_cache.block106Bytes);
                writeText(response, out, "\n", __spec_cache.block107Bytes);
                writeText(response, out, "\n\n", __spec_cache.block108Bytes);
                writeText(response, out, "\n", __spec_cache.block109Bytes);
            }
            catch (Throwable pageError) {
                // Default error output: a script that sends the top window to the static error
                // page.
                String noFramesJsp = new StringBuffer().append("<script language=\"JavaScript\">\ntop.document.location.href = \"").append(Tools.getURL(context, ResourceList.PAGE_OBJ_STATIC_ERROR)).append("\"\n").append("</script>\n").toString();
                try {
                    // Only non-AustinException errors are logged here, under the jsp.footer
                    // logger.
                    if (!(pageError instanceof AustinException)) {
                        Logger.getLogger("jsp.footer").error("Not an AustinException", pageError);
                    }
                    // The stack trace replaces the redirect only when exception_visible is exactly
                    // "true" and isAustin() is true.
                    if ("true".equals(Configuration.getValue("exception_visible", "")) && context.isAustin()) {
                        final CharArrayWriter charWriter = new CharArrayWriter(1000);
                        final PrintWriter printWriter = new PrintWriter(charWriter);
                        pageError.printStackTrace(printWriter);
                        final String traceInfo = charWriter.toString();
                        noFramesJsp = UtilBean.showError(context, traceInfo);
                        printWriter.close();
                    }
                }
                catch (Throwable ignored) {}
                finally {
                    // Whatever the error handling above produced, redirect or trace page, is
                    // printed even if building the trace itself failed.
                    out.println(noFramesJsp);
                }
            }
            finally {
                try {
                    // Closes the database context, ends the page timing entry, then stores the
                    // performance log in a new transaction and commits it.
                    context.getDBContext().cleanUp();
                    context.getPerfLog().end(new StringBuffer().append("Page::").append(context.getPageURL(__spec_cache.subMenu)).toString());
                    context.getDBContext().useTransaction();
                    context.getPerfLog().dump();
                    context.getDBContext().commit();
                }
                catch (Throwable cleanupError) {
                    context.getDBContext().rollback();
                    cleanupError.printStackTrace();
                    Logger.getLogger("jsp.footer").error("Performance: rollback", cleanupError);
                }
                finally {
                    // A second cleanUp releases the database context again after the commit or
                    // rollback.
                    context.getDBContext().cleanUp();
                }
                // Runs after every inner-try outcome, matching FuzaoThread.registerJSP at the
                // start of rendering.
                FuzaoThread.unregisterThread();
            }
            // A forward requested on the GUI context during rendering is followed only here, after
            // cleanup has finished.
            if (null != context && null != context.getGUIContext() && context.getGUIContext().isJSPForwardSet()) {
                final StringBuffer sb = new StringBuffer("");
                final HashMap params = context.getGUIContext().getJSPForwardParams();
                if (null != params && params.size() > 0) {
                    // The first parameter gets "?" and every later one "&". For example, {a=1,
                    // b=2} gives "?a=1&b=2", with the order set by HashMap iteration.
                    int counter = 0;
                    final Iterator paramIter = params.entrySet().iterator();
                    while (paramIter.hasNext()) {
                        final Map.Entry entry = (Map.Entry)paramIter.next();
                        final String param = (String)entry.getKey();
                        final String paramValue = (String)entry.getValue();
                        if (counter == 0) {
                            sb.append(new StringBuffer().append("?").append(param).append("=").append(paramValue).append("").toString());
                        }
                        else {
                            sb.append(new StringBuffer().append("&").append(param).append("=").append(paramValue).append("").toString());
                        }
                        ++counter;
                    }
                }
                // The query string is encoded as UTF-8 and each byte is re-read as one ISO8859-1
                // char. For example, "é" (two UTF-8 bytes) becomes two chars, so the container
                // later rebuilds the original bytes.
                final String forwardUrl = new StringBuffer().append(context.getGUIContext().getJSPForwardURL()).append(new String(sb.toString().getBytes("UTF-8"), "ISO8859-1")).toString();
                // The forward URL is cleared before forwarding, so a later request using this
                // session context does not follow it again.
                context.getGUIContext().setJSPForwardURL(null);
                // Discards the page output still in the buffer. If more than the 8192-char buffer
                // was already flushed, clear throws IOException and the outer catch reports it.
                out.clear();
                pageContext.forward(forwardUrl);
                return;
            }
            // Reached only when no forward was pending.
            writeText(response, out, "\n", __spec_cache.block110Bytes);
            writeText(response, out, "\n", __spec_cache.block111Bytes);
            writeText(response, out, "\n\n\n", __spec_cache.block112Bytes);
        }
        catch (Throwable pageException) {
            // Pops any body writers pushed during rendering until out is the writer the page
            // started with, so the error is reported on the page's own output.
            while (out != null && out != _jspx_out) {
                out = pageContext.popBody();
            }
            ((PageContextImpl)pageContext).handlePageException(pageException);
        }
    }

    }
