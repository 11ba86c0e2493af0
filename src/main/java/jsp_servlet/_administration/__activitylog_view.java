/*
 * Renders an HTML page that shows which pages one user visited: either a dated list of visits or a
 * summary of hits per page with a scaled red bar for each. _jspService handles each request in
 * stages. It makes sure a per-session context exists and sends users whose security context is
 * invalid to the login page. It then checks view access, records the visit when logging is
 * enabled, and writes the head, the session keep-alive script and the breadcrumb, followed by the
 * body table and a footer with timing data. Static markup goes through writeText, which writes
 * bytes encoded once at class load when the response charset allows it. Once past the login check,
 * a finally block commits the database context and unregisters the thread, and a forward URL set
 * on the GUI context during rendering replaces the output afterwards.
 */
package jsp_servlet._administration;

import com.ibm.ccd.common.appsvr.current.context.FuzaoRequest;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.db.QueryExec;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenSecLogUseractivity;
import com.ibm.ccd.common.gendb.GenSecLogUseractivityTable;
import com.ibm.ccd.common.jspTools.TableBean;
import com.ibm.ccd.common.jspTools.UtilBean;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.menu.Tools;
import com.ibm.ccd.common.menu.TopMenu2;
import com.ibm.ccd.common.menu.interfaces.IColorScheme;
import com.ibm.ccd.common.util.FuzaoThread;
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

import javax.servlet.ServletConfig;
import javax.servlet.ServletContext;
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
 * Implementing StaleIndicator lets the container call _isStale to decide whether this page class
 * must be reloaded because the page or one of its included fragments has changed.
 */
public final class __activitylog_view extends weblogic.servlet.jsp.JspBase
      implements weblogic.servlet.jsp.StaleIndicator {
   /**
    * Page identifier behind every page-specific lookup in _jspService: page URL, page id string,
    * access action, menu, activity log entry, title and performance record. It is static and
    * shared by all requests, so any change to it affects every request served by this class.
    */
   static int subMenu = com.ibm.ccd.common.locale.ResourceList.PAGE_OBJ_ADM_ALG_VIEWLOG;
   static final String cvsHeader = "$Header: //depot/dev/release/5_2_1/main/public_html/administration/activitylog_view.jsp#1 $";
   static final String cvsTagName = "$Name$";
   /**
    * Must be declared before the text byte arrays so that it is already true when their
    * initializers run; toBytes can then set it to false, and the failure is not overwritten by a
    * later initializer. Once it is false, writeText prints strings for the rest of the class's
    * life.
    */
   private static boolean encodedBytesOk = true;
   private static final java.lang.String originalEncoding = "ISO8859_1";
   /**
    * Each textN string is paired with a textNBytes array holding the same markup encoded by
    * toBytes during static initialization. _jspService passes the matching string and array to
    * writeText together, so the two must stay identical when the markup is edited.
    */
   private static final java.lang.String text0 = "<!-- \n-- Acme Confidential\n-- OCO Source Materials\n-- 5724-I68.\n-- (C) Copyright Acme Corp. 2000, 2004 - All Rights Reserved.\n-- US Government Users Restricted Rights - Use, duplication or disclosure \n-- restricted by GSA ADP Schedule Contract with Acme Corp.\n--> \n\n";
   /**
    * Static initializers run in declaration order, so every byte array is built once when the
    * class loads. A failed encoding leaves that array null, and the cleared flag then keeps
    * writeText from ever passing a null array on.
    */
   private static final byte[] text0Bytes = toBytes("<!-- \n-- Acme Confidential\n-- OCO Source Materials\n-- 5724-I68.\n-- (C) Copyright Acme Corp. 2000, 2004 - All Rights Reserved.\n-- US Government Users Restricted Rights - Use, duplication or disclosure \n-- restricted by GSA ADP Schedule Contract with Acme Corp.\n--> \n\n");
   private static final java.lang.String text1 = "\n";
   private static final byte[] text1Bytes = toBytes("\n");
   private static final java.lang.String text2 = "\n";
   private static final byte[] text2Bytes = toBytes("\n");
   private static final java.lang.String text3 = "\n";
   private static final byte[] text3Bytes = toBytes("\n");
   private static final java.lang.String text4 = "\n";
   private static final byte[] text4Bytes = toBytes("\n");
   private static final java.lang.String text5 = "\n";
   private static final byte[] text5Bytes = toBytes("\n");
   private static final java.lang.String text6 = "\n";
   private static final byte[] text6Bytes = toBytes("\n");
   private static final java.lang.String text7 = "\n";
   private static final byte[] text7Bytes = toBytes("\n");
   private static final java.lang.String text8 = "\n\n";
   private static final byte[] text8Bytes = toBytes("\n\n");
   private static final java.lang.String text9 = "\n\n";
   private static final byte[] text9Bytes = toBytes("\n\n");
   private static final java.lang.String text10 = "\n";
   private static final byte[] text10Bytes = toBytes("\n");
   private static final java.lang.String text11 = "\n\n\n\n";
   private static final byte[] text11Bytes = toBytes("\n\n\n\n");
   private static final java.lang.String text12 = "\n";
   private static final byte[] text12Bytes = toBytes("\n");
   private static final java.lang.String text13 = "\n";
   private static final byte[] text13Bytes = toBytes("\n");
   private static final java.lang.String text14 = "\n";
   private static final byte[] text14Bytes = toBytes("\n");
   private static final java.lang.String text15 = "\n";
   private static final byte[] text15Bytes = toBytes("\n");
   private static final java.lang.String text16 = "\n";
   private static final byte[] text16Bytes = toBytes("\n");
   private static final java.lang.String text17 = "\n";
   private static final byte[] text17Bytes = toBytes("\n");
   private static final java.lang.String text18 = "\n";
   private static final byte[] text18Bytes = toBytes("\n");
   private static final java.lang.String text19 = "\n";
   private static final byte[] text19Bytes = toBytes("\n");
   private static final java.lang.String text20 = "\n";
   private static final byte[] text20Bytes = toBytes("\n");
   private static final java.lang.String text21 = "\n\n";
   private static final byte[] text21Bytes = toBytes("\n\n");
   private static final java.lang.String text22 = "\n\n";
   private static final byte[] text22Bytes = toBytes("\n\n");
   private static final java.lang.String text23 = "\n";
   private static final byte[] text23Bytes = toBytes("\n");
   private static final java.lang.String text24 = "\n";
   private static final byte[] text24Bytes = toBytes("\n");
   private static final java.lang.String text25 = "\n";
   private static final byte[] text25Bytes = toBytes("\n");
   private static final java.lang.String text26 = "\n";
   private static final byte[] text26Bytes = toBytes("\n");
   private static final java.lang.String text27 = "\n\n";
   private static final byte[] text27Bytes = toBytes("\n\n");
   private static final java.lang.String text28 = "\n";
   private static final byte[] text28Bytes = toBytes("\n");
   private static final java.lang.String text29 = "\n";
   private static final byte[] text29Bytes = toBytes("\n");
   private static final java.lang.String text30 = "<!-- \n-- Acme Confidential\n-- OCO Source Materials\n-- 5724-I68.\n-- (C) Copyright Acme Corp. 2000, 2004 - All Rights Reserved.\n-- US Government Users Restricted Rights - Use, duplication or disclosure \n-- restricted by GSA ADP Schedule Contract with Acme Corp.\n--> \n";
   private static final byte[] text30Bytes = toBytes("<!-- \n-- Acme Confidential\n-- OCO Source Materials\n-- 5724-I68.\n-- (C) Copyright Acme Corp. 2000, 2004 - All Rights Reserved.\n-- US Government Users Restricted Rights - Use, duplication or disclosure \n-- restricted by GSA ADP Schedule Contract with Acme Corp.\n--> \n");
   private static final java.lang.String text31 = "\n";
   private static final byte[] text31Bytes = toBytes("\n");
   private static final java.lang.String text32 = "\n";
   private static final byte[] text32Bytes = toBytes("\n");
   private static final java.lang.String text33 = "\n";
   private static final byte[] text33Bytes = toBytes("\n");
   private static final java.lang.String text34 = "\n";
   private static final byte[] text34Bytes = toBytes("\n");
   private static final java.lang.String text35 = "\n";
   private static final byte[] text35Bytes = toBytes("\n");
   private static final java.lang.String text36 = "\n";
   private static final byte[] text36Bytes = toBytes("\n");
   private static final java.lang.String text37 = "\n";
   private static final byte[] text37Bytes = toBytes("\n");
   private static final java.lang.String text38 = "\n";
   private static final byte[] text38Bytes = toBytes("\n");
   private static final java.lang.String text39 = "\n";
   private static final byte[] text39Bytes = toBytes("\n");
   private static final java.lang.String text40 = "\n";
   private static final byte[] text40Bytes = toBytes("\n");
   private static final java.lang.String text41 = "\n";
   private static final byte[] text41Bytes = toBytes("\n");
   private static final java.lang.String text42 = "\n";
   private static final byte[] text42Bytes = toBytes("\n");
   private static final java.lang.String text43 = "\n";
   private static final byte[] text43Bytes = toBytes("\n");
   private static final java.lang.String text44 = "\n";
   private static final byte[] text44Bytes = toBytes("\n");
   private static final java.lang.String text45 = "\n\n\n<!-- i18n_begin by jdoe, 2004-07-19 -->\n\n<script src=\"/js/includefiles/js/tools_js_include.jsp\"></script>\t\n<!-- i18n_end by jdoe, 2004-07-19 -->\n\n";
   private static final byte[] text45Bytes = toBytes("\n\n\n<!-- i18n_begin by jdoe, 2004-07-19 -->\n\n<script src=\"/js/includefiles/js/tools_js_include.jsp\"></script>\t\n<!-- i18n_end by jdoe, 2004-07-19 -->\n\n");
   private static final java.lang.String text46 = "\n";
   private static final byte[] text46Bytes = toBytes("\n");
   private static final java.lang.String text47 = "\n";
   private static final byte[] text47Bytes = toBytes("\n");
   /**
    * This chunk ends inside a td tag, because the optional font style attribute computed in
    * _jspService is printed between it and the next chunk.
    */
   private static final java.lang.String text48 = "\n\n<script>var initialTime = (new Date()).valueOf();</script>\n\n\n<script language=\"JavaScript\">\n    var pagectx = new Object();\n    // i18n_begin by mroe, 2004-07-12\n    var oPopup = window.createPopup();\nfunction show(obj)\n{   \n    \n    var display='<table><tr><td nowrap ";
   private static final byte[] text48Bytes = toBytes("\n\n<script>var initialTime = (new Date()).valueOf();</script>\n\n\n<script language=\"JavaScript\">\n    var pagectx = new Object();\n    // i18n_begin by mroe, 2004-07-12\n    var oPopup = window.createPopup();\nfunction show(obj)\n{   \n    \n    var display='<table><tr><td nowrap ");
   /**
    * The client script first shows the popup at size zero only to read the scrollWidth of its
    * body, hides it, and then shows it again with that measured width next to the mouse position.
    */
   private static final java.lang.String text49 = " style=\"BORDER-RIGHT: black 1px solid; PADDING-RIGHT: 0px; BORDER-TOP: black 1px solid; PADDING-LEFT: 0px; FILTER: progid:DXImageTransform.Microsoft.Gradient(GradientType=0, StartColorStr=#F3F3D8, EndColorStr=#FFFFFF); LEFT: 0px; PADDING-BOTTOM: 0px; FONT: 10pt; BORDER-LEFT: black 1px solid;  PADDING-TOP: 0px; BORDER-BOTTOM: black 1px solid; POSITION: absolute; TOP: 0px; \"/>';     \n    display+=obj.options[obj.selectedIndex].text;\n    display+='</td></tr></table>';\n    oPopup.document.body.innerHTML =display; \n    var popupBody = oPopup.document.body; \n    // The following popup object is used only to detect what height the\n    // displayed popup object should be using the scrollHeight property.\n    // This is important because the size of the popup object varies\n    // depending on the length of the definition text. This first\n    // popup object is not seen by the user.\n    oPopup.show(0, 0, 0, 25); \n    var realWidth= popupBody.scrollWidth;\n    // Hides the dimension detector popup object.\n    oPopup.hide(); \n    \n    var lefter2 = event.offsetY+0;\n    var topper2 = event.offsetX+0; \n    oPopup.show(topper2, lefter2,realWidth, 25, obj);\n}\n//i18n_end\n</script>\n\n\n<script>var initialTime = (new Date()).valueOf();</script>\n";
   private static final byte[] text49Bytes = toBytes(" style=\"BORDER-RIGHT: black 1px solid; PADDING-RIGHT: 0px; BORDER-TOP: black 1px solid; PADDING-LEFT: 0px; FILTER: progid:DXImageTransform.Microsoft.Gradient(GradientType=0, StartColorStr=#F3F3D8, EndColorStr=#FFFFFF); LEFT: 0px; PADDING-BOTTOM: 0px; FONT: 10pt; BORDER-LEFT: black 1px solid;  PADDING-TOP: 0px; BORDER-BOTTOM: black 1px solid; POSITION: absolute; TOP: 0px; \"/>';     \n    display+=obj.options[obj.selectedIndex].text;\n    display+='</td></tr></table>';\n    oPopup.document.body.innerHTML =display; \n    var popupBody = oPopup.document.body; \n    // The following popup object is used only to detect what height the\n    // displayed popup object should be using the scrollHeight property.\n    // This is important because the size of the popup object varies\n    // depending on the length of the definition text. This first\n    // popup object is not seen by the user.\n    oPopup.show(0, 0, 0, 25); \n    var realWidth= popupBody.scrollWidth;\n    // Hides the dimension detector popup object.\n    oPopup.hide(); \n    \n    var lefter2 = event.offsetY+0;\n    var topper2 = event.offsetX+0; \n    oPopup.show(topper2, lefter2,realWidth, 25, obj);\n}\n//i18n_end\n</script>\n\n\n<script>var initialTime = (new Date()).valueOf();</script>\n");
   private static final java.lang.String text50 = "\n\n<html ";
   private static final byte[] text50Bytes = toBytes("\n\n<html ");
   /**
    * Written only when the current locale is a bidirectional region, so the html element gets a
    * right-to-left direction.
    */
   private static final java.lang.String text51 = " dir=\"RTL\" ";
   private static final byte[] text51Bytes = toBytes(" dir=\"RTL\" ");
   private static final java.lang.String text52 = ">\n<head>\n<title>";
   private static final byte[] text52Bytes = toBytes(">\n<head>\n<title>");
   /**
    * This chunk ends inside the content attribute of the meta tag; the server prints the charset
    * value next, and the following chunk closes the attribute.
    */
   private static final java.lang.String text53 = "</title>\n<LINK rel=\"stylesheet\" type=\"text/css\" href=\"/help/HelpStyle.css\">\n<meta http-equiv=\"Content-Type\" content=\"text/html; charset=";
   private static final byte[] text53Bytes = toBytes("</title>\n<LINK rel=\"stylesheet\" type=\"text/css\" href=\"/help/HelpStyle.css\">\n<meta http-equiv=\"Content-Type\" content=\"text/html; charset=");
   private static final java.lang.String text54 = "\">\n\n";
   private static final byte[] text54Bytes = toBytes("\">\n\n");
   private static final java.lang.String text55 = "\n<script src=\"/js/tools.js\"></script>\n\n";
   private static final byte[] text55Bytes = toBytes("\n<script src=\"/js/tools.js\"></script>\n\n");
   private static final java.lang.String text56 = "\n<script type=\"text/javascript\" src=\"/menu4/js/poslib.js\"></script>\n<script type=\"text/javascript\" src=\"/menu4/js/scrollbutton.js\"></script>\n<script type=\"text/javascript\" src=\"/menu4/js/menu4.js\"></script>\n\n<link type=\"text/css\" rel=\"StyleSheet\" href=\"/menu4/skins/winclassic.css\" />\n<link type=\"text/css\" rel=\"StyleSheet\" href=\"/menu4/skins/winxp.css\" />\n\n<script>\nfunction nyi() { alert('not yet implemented');}\nMenu.prototype.cssFile = \"/menu4/skins/winxp.css\";\n//Menu.prototype.mouseHoverDisabled = true;\nMenu.prototype.showTimeout = 250;\nMenu.prototype.closeTimeout = 250;\n</script>\n\n\n";
   private static final byte[] text56Bytes = toBytes("\n<script type=\"text/javascript\" src=\"/menu4/js/poslib.js\"></script>\n<script type=\"text/javascript\" src=\"/menu4/js/scrollbutton.js\"></script>\n<script type=\"text/javascript\" src=\"/menu4/js/menu4.js\"></script>\n\n<link type=\"text/css\" rel=\"StyleSheet\" href=\"/menu4/skins/winclassic.css\" />\n<link type=\"text/css\" rel=\"StyleSheet\" href=\"/menu4/skins/winxp.css\" />\n\n<script>\nfunction nyi() { alert('not yet implemented');}\nMenu.prototype.cssFile = \"/menu4/skins/winxp.css\";\n//Menu.prototype.mouseHoverDisabled = true;\nMenu.prototype.showTimeout = 250;\nMenu.prototype.closeTimeout = 250;\n</script>\n\n\n");
   private static final java.lang.String text57 = "\n\n";
   private static final byte[] text57Bytes = toBytes("\n\n");
   private static final java.lang.String text58 = "\n\n";
   private static final byte[] text58Bytes = toBytes("\n\n");
   private static final java.lang.String text59 = "\n\n";
   private static final byte[] text59Bytes = toBytes("\n\n");
   /**
    * The chunks from here to the coolbuttons include form a keep-alive script. They are split
    * wherever the server inserts the timeout threshold in milliseconds or the localized confirm
    * message, so each split must line up with an out_.print call in _jspService.
    */
   private static final java.lang.String text60 = "\n<script language=\"JavaScript\">\n\n\n    setLastPostTime();\n    function resetTrigoSessionIE4()\n    {\n        var timeSinceLastPost = new Date().valueOf() - getLastPostTime();\n        if (timeSinceLastPost >= ";
   private static final byte[] text60Bytes = toBytes("\n<script language=\"JavaScript\">\n\n\n    setLastPostTime();\n    function resetTrigoSessionIE4()\n    {\n        var timeSinceLastPost = new Date().valueOf() - getLastPostTime();\n        if (timeSinceLastPost >= ");
   private static final java.lang.String text61 = ")\n        {\n            if (window.confirm(\"";
   private static final byte[] text61Bytes = toBytes(")\n        {\n            if (window.confirm(\"");
   private static final java.lang.String text62 = "\"))\n            {\n                var f = document.reset_session_form;\n                f.submit();\n                window.setTimeout(\"resetTrigoSessionIE4()\", ";
   private static final byte[] text62Bytes = toBytes("\"))\n            {\n                var f = document.reset_session_form;\n                f.submit();\n                window.setTimeout(\"resetTrigoSessionIE4()\", ");
   private static final java.lang.String text63 = ");\n            }\n        }\n        else\n        {\n            window.setTimeout(\"resetTrigoSessionIE4()\", ";
   private static final byte[] text63Bytes = toBytes(");\n            }\n        }\n        else\n        {\n            window.setTimeout(\"resetTrigoSessionIE4()\", ");
   /**
    * The script reschedules itself after the threshold minus the time already elapsed, so the next
    * check fires just when the threshold is reached rather than a full period later.
    */
   private static final java.lang.String text64 = "-timeSinceLastPost);\n        }\n    }\n\n    function resetTrigoSessionPopup(a) {\n        var timeSinceLastPost = new Date().valueOf() - getLastPostTime();\n        if (timeSinceLastPost >= ";
   private static final byte[] text64Bytes = toBytes("-timeSinceLastPost);\n        }\n    }\n\n    function resetTrigoSessionPopup(a) {\n        var timeSinceLastPost = new Date().valueOf() - getLastPostTime();\n        if (timeSinceLastPost >= ");
   private static final java.lang.String text65 = ")\n        {\n            h = 100;\n            w = 100;\n            y = (screen.availHeight) ? (screen.availHeight-h)/2 : 0;\n            x = (screen.availWidth) ? (screen.availWidth-w)/2 : 0;\n            settings = 'height=' + h + ',width=' + w + ',top=' + y + ',left=' + x + ',resizable'\n                \n            reset_session_window = openTrigoPopupWin(\"/blank.html\", h, w, y, x);\n            reset_session_window.document.writeln('<html><body>');\n            reset_session_window.document.writeln('<form name=reset_session_form action=\"/blank.jsp\"></form>');\n            reset_session_window.document.writeln('<script language=\"JavaScript\">');\n            reset_session_window.document.writeln('    if (window.confirm(\"";
   private static final byte[] text65Bytes = toBytes(")\n        {\n            h = 100;\n            w = 100;\n            y = (screen.availHeight) ? (screen.availHeight-h)/2 : 0;\n            x = (screen.availWidth) ? (screen.availWidth-w)/2 : 0;\n            settings = 'height=' + h + ',width=' + w + ',top=' + y + ',left=' + x + ',resizable'\n                \n            reset_session_window = openTrigoPopupWin(\"/blank.html\", h, w, y, x);\n            reset_session_window.document.writeln('<html><body>');\n            reset_session_window.document.writeln('<form name=reset_session_form action=\"/blank.jsp\"></form>');\n            reset_session_window.document.writeln('<script language=\"JavaScript\">');\n            reset_session_window.document.writeln('    if (window.confirm(\"");
   private static final java.lang.String text66 = "\"))');\n            reset_session_window.document.writeln('    {');\n            reset_session_window.document.writeln('        document.reset_session_form.submit();');\n            reset_session_window.document.writeln('        opener.setTimeout(\"resetTrigoSessionPopup()\", ";
   private static final byte[] text66Bytes = toBytes("\"))');\n            reset_session_window.document.writeln('    {');\n            reset_session_window.document.writeln('        document.reset_session_form.submit();');\n            reset_session_window.document.writeln('        opener.setTimeout(\"resetTrigoSessionPopup()\", ");
   private static final java.lang.String text67 = ");');\n            reset_session_window.document.writeln('    }');\n            reset_session_window.document.writeln('<\\/script>');\n            reset_session_window.document.writeln('</body></html>');\n            reset_session_window.close();\n        }\n        else\n        {\n            window.setTimeout(\"resetTrigoSessionPopup()\", ";
   private static final byte[] text67Bytes = toBytes(");');\n            reset_session_window.document.writeln('    }');\n            reset_session_window.document.writeln('<\\/script>');\n            reset_session_window.document.writeln('</body></html>');\n            reset_session_window.close();\n        }\n        else\n        {\n            window.setTimeout(\"resetTrigoSessionPopup()\", ");
   /**
    * Browsers flagged IE4 get a hidden iframe and a GET form that target blank.jsp, while others
    * use a small popup window that writes its own form. Both paths submit to blank.jsp to refresh
    * the server session.
    */
   private static final java.lang.String text68 = "-timeSinceLastPost);\n        }\n    }\n\n    if (IE4)\n    {\n        document.writeln(\"<iframe src='/blank.html' application=yes height=0 width=0 name=hidden_frame_for_reset_session_form></iframe>\");\n        document.writeln(\"<form name=reset_session_form method=get target=hidden_frame_for_reset_session_form \");\n        document.writeln(\" action='/blank.jsp'></form>\");\n        window.setTimeout(\"resetTrigoSessionIE4()\", ";
   private static final byte[] text68Bytes = toBytes("-timeSinceLastPost);\n        }\n    }\n\n    if (IE4)\n    {\n        document.writeln(\"<iframe src='/blank.html' application=yes height=0 width=0 name=hidden_frame_for_reset_session_form></iframe>\");\n        document.writeln(\"<form name=reset_session_form method=get target=hidden_frame_for_reset_session_form \");\n        document.writeln(\" action='/blank.jsp'></form>\");\n        window.setTimeout(\"resetTrigoSessionIE4()\", ");
   private static final java.lang.String text69 = ");\n    }\n    else\n    {\n        window.setTimeout(\"resetTrigoSessionPopup()\", ";
   private static final byte[] text69Bytes = toBytes(");\n    }\n    else\n    {\n        window.setTimeout(\"resetTrigoSessionPopup()\", ");
   private static final java.lang.String text70 = ");\n    }\n</script>\n\n<script type=\"text/javascript\" src=\"/js/coolbuttons.js\"></script>\n\n";
   private static final byte[] text70Bytes = toBytes(");\n    }\n</script>\n\n<script type=\"text/javascript\" src=\"/js/coolbuttons.js\"></script>\n\n");
   private static final java.lang.String text71 = "\n\n<script type=\"text/javascript\" src=\"/js/dockbar.js\"></script>\n\n<style type=\"text/css\">\n.coolButton\t{width: 20; height: 20; margin: 1px;}\n</style>\n\n</head>\n\n<body bgcolor=\"#ffffff\" TOPMARGIN=\"0\" LEFTMARGIN=\"0\" RIGHTMARGIN=\"0\" MARGINWIDTH=\"0\" MARGINHEIGHT=\"0\" scroll=\"no\" onload='doInitialStuff();'>\n";
   private static final byte[] text71Bytes = toBytes("\n\n<script type=\"text/javascript\" src=\"/js/dockbar.js\"></script>\n\n<style type=\"text/css\">\n.coolButton\t{width: 20; height: 20; margin: 1px;}\n</style>\n\n</head>\n\n<body bgcolor=\"#ffffff\" TOPMARGIN=\"0\" LEFTMARGIN=\"0\" RIGHTMARGIN=\"0\" MARGINWIDTH=\"0\" MARGINHEIGHT=\"0\" scroll=\"no\" onload='doInitialStuff();'>\n");
   /**
    * Opens the content div and the script that registers a bookmark link and writes the breadcrumb
    * into the parent frame; the bookmark part is inserted only when the page allows adding.
    */
   private static final java.lang.String text72 = "\n\n<div id='contentDiv' style='width:expression(document.body.clientWidth); height:100%; top:0; left:0; padding-left:5; padding-top:5;'>\n\n<script language='JavaScript'>\n\nvar page_bookmark_mylinks_extra = '';\nvar page_bookmark_mylinks_title = '';\nvar page_bookmark_mylinks_submenu_id = '';\n";
   private static final byte[] text72Bytes = toBytes("\n\n<div id='contentDiv' style='width:expression(document.body.clientWidth); height:100%; top:0; left:0; padding-left:5; padding-top:5;'>\n\n<script language='JavaScript'>\n\nvar page_bookmark_mylinks_extra = '';\nvar page_bookmark_mylinks_title = '';\nvar page_bookmark_mylinks_submenu_id = '';\n");
   private static final java.lang.String text73 = "\n   page_bookmark_mylinks_submenu_id = '";
   private static final byte[] text73Bytes = toBytes("\n   page_bookmark_mylinks_submenu_id = '");
   private static final java.lang.String text74 = "';\n   var trigoframe = top.frames[0];\n    if (trigoframe != null)\n    {\n        var contentframe = trigoframe.frames[0];\n        if (contentframe != null)\n        {\n           var leftfrm = contentframe.frames[0];\n           if (leftfrm != null\n               && leftfrm.LastVisitedModule != null\n               && leftfrm.LastVisitedModule.instance != null)\n           {\n               leftfrm.LastVisitedModule.instance.addLink('";
   private static final byte[] text74Bytes = toBytes("';\n   var trigoframe = top.frames[0];\n    if (trigoframe != null)\n    {\n        var contentframe = trigoframe.frames[0];\n        if (contentframe != null)\n        {\n           var leftfrm = contentframe.frames[0];\n           if (leftfrm != null\n               && leftfrm.LastVisitedModule != null\n               && leftfrm.LastVisitedModule.instance != null)\n           {\n               leftfrm.LastVisitedModule.instance.addLink('");
   private static final java.lang.String text75 = "', '";
   private static final byte[] text75Bytes = toBytes("', '");
   private static final java.lang.String text76 = "');\n           }\n        }\n    }\n";
   private static final byte[] text76Bytes = toBytes("');\n           }\n        }\n    }\n");
   private static final java.lang.String text77 = "\n\nif (window.parent)\n{\n    if (window.parent.document.getElementById(\"path_of_active_page\"))\n    {\n        window.parent.document.getElementById(\"path_of_active_page\").innerHTML = \"";
   private static final byte[] text77Bytes = toBytes("\n\nif (window.parent)\n{\n    if (window.parent.document.getElementById(\"path_of_active_page\"))\n    {\n        window.parent.document.getElementById(\"path_of_active_page\").innerHTML = \"");
   private static final java.lang.String text78 = "\";\n    }\n}\n\n</script>\n\n";
   private static final byte[] text78Bytes = toBytes("\";\n    }\n}\n\n</script>\n\n");
   /**
    * Defines SMARTRENDERER with two localized messages that are escaped for JavaScript on the
    * server and inserted between these chunks.
    */
   private static final java.lang.String text79 = "\n\n<script>\nfunction smartrenderer()\n{\n  this.SYNC_FAIL_JS = \"";
   private static final byte[] text79Bytes = toBytes("\n\n<script>\nfunction smartrenderer()\n{\n  this.SYNC_FAIL_JS = \"");
   private static final java.lang.String text80 = "\";\n  this.ITEM_MODIFIED_JS = \"";
   private static final byte[] text80Bytes = toBytes("\";\n  this.ITEM_MODIFIED_JS = \"");
   private static final java.lang.String text81 = "\";\n  return this;\n}\n\nvar  SMARTRENDERER = smartrenderer();\n</script>\n";
   private static final byte[] text81Bytes = toBytes("\";\n  return this;\n}\n\nvar  SMARTRENDERER = smartrenderer();\n</script>\n");
   private static final java.lang.String text82 = "\n\n<p>\n";
   private static final byte[] text82Bytes = toBytes("\n\n<p>\n");
   private static final java.lang.String text83 = "\n</p>\n<p>\n</p>\n\n\n\n";
   private static final byte[] text83Bytes = toBytes("\n</p>\n<p>\n</p>\n\n\n\n");
   private static final java.lang.String text84 = "\n\n";
   private static final byte[] text84Bytes = toBytes("\n\n");
   private static final java.lang.String text85 = "\n";
   private static final byte[] text85Bytes = toBytes("\n");
   private static final java.lang.String text86 = "\n";
   private static final byte[] text86Bytes = toBytes("\n");
   private static final java.lang.String text87 = "\n";
   private static final byte[] text87Bytes = toBytes("\n");
   private static final java.lang.String text88 = "\n\n\n<!-- start footer -->\n\n";
   private static final byte[] text88Bytes = toBytes("\n\n\n<!-- start footer -->\n\n");
   /**
    * Computes the client-side render time; the server appends its own elapsed time to sPerformance
    * between this chunk and the next.
    */
   private static final java.lang.String text89 = "\n\n<script>\nif (null != initialTime)\n{\n  sPerformance = \"[Client (ms): \" + ((new Date()).valueOf() - initialTime) + \"]\\n\";\n}\n";
   private static final byte[] text89Bytes = toBytes("\n\n<script>\nif (null != initialTime)\n{\n  sPerformance = \"[Client (ms): \" + ((new Date()).valueOf() - initialTime) + \"]\\n\";\n}\n");
   private static final java.lang.String text90 = "\n// alert(sPerformance);\n</script>\n\n";
   private static final byte[] text90Bytes = toBytes("\n// alert(sPerformance);\n</script>\n\n");
   private static final java.lang.String text91 = "       \n\n</body>\n</html>\n";
   private static final byte[] text91Bytes = toBytes("       \n\n</body>\n</html>\n");
   private static final java.lang.String text92 = "\n";
   private static final byte[] text92Bytes = toBytes("\n");
   private static final java.lang.String text93 = "\n";
   private static final byte[] text93Bytes = toBytes("\n");
   private static final java.lang.String text94 = "\n";
   private static final byte[] text94Bytes = toBytes("\n");
   private static final java.lang.String text95 = "\n";
   private static final byte[] text95Bytes = toBytes("\n");
   private static final java.lang.String text96 = "\n";
   private static final byte[] text96Bytes = toBytes("\n");
   private static final java.lang.String text97 = "\n";
   private static final byte[] text97Bytes = toBytes("\n");
   private static final java.lang.String text98 = "\n";
   private static final byte[] text98Bytes = toBytes("\n");
   private static final java.lang.String text99 = "\n";
   private static final byte[] text99Bytes = toBytes("\n");
   private static final java.lang.String text100 = "\n";
   private static final byte[] text100Bytes = toBytes("\n");
   private static final java.lang.String text101 = "\n\n";
   private static final byte[] text101Bytes = toBytes("\n\n");
   private static final java.lang.String text102 = "\n";
   private static final byte[] text102Bytes = toBytes("\n");
   private static final java.lang.String text103 = "\n";
   private static final byte[] text103Bytes = toBytes("\n");
   private static final java.lang.String text104 = "\n";
   private static final byte[] text104Bytes = toBytes("\n");
   private static final java.lang.String text105 = "\n";
   private static final byte[] text105Bytes = toBytes("\n");

   /**
    * Returns true as soon as the checker reports the page or any of its five included fragments
    * stale against the recorded timestamps, and false only when none of the six is stale. The
    * servlet context is cast to the container's StaleChecker, so the context must implement that
    * interface.
    */
   public boolean _isStale() {
      weblogic.servlet.jsp.StaleChecker sc = (weblogic.servlet.jsp.StaleChecker)this.getServletConfig().getServletContext();
      Object i = null;
      long l = 0L;
      // The page itself is checked first, then the fragments in include order; the first true
      // result short-circuits the rest.
      if(sc.isResourceStale("/administration/activitylog_view.jsp",1182479422000L,"8.1.2.0","America/Los_Angeles")) {
         return true;
      } else if(sc.isResourceStale("/utils/login.jsp.include",1182479443000L,"8.1.2.0","America/Los_Angeles")) {
         return true;
      } else if(sc.isResourceStale("/utils/header.jsp.include",1182479443000L,"8.1.2.0","America/Los_Angeles")) {
         return true;
      } else if(sc.isResourceStale("/utils/menus.jsp.include",1182479443000L,"8.1.2.0","America/Los_Angeles")) {
         return true;
      } else if(sc.isResourceStale("/utils/footer.jsp.include",1182479443000L,"8.1.2.0","America/Los_Angeles")) {
         return true;
      } else {
         // The ternary simply returns the result of the last check, so a stale login footer alone
         // still makes the page stale.
         return !sc.isResourceStale("/utils/login_footer.jsp.include",1182479443000L,"8.1.2.0","America/Los_Angeles")?false:true;
      }
   }

   /**
    * Runs the same six checks as _isStale, but with a checker passed in, so the container can test
    * staleness without an instance; the two lists of resources and timestamps must be kept the
    * same.
    */
   public static boolean _staticIsStale(weblogic.servlet.jsp.StaleChecker sc) {
      Object i = null;
      long l = 0L;
      if(sc.isResourceStale("/administration/activitylog_view.jsp",1182479422000L,"8.1.2.0","America/Los_Angeles")) {
         return true;
      } else if(sc.isResourceStale("/utils/login.jsp.include",1182479443000L,"8.1.2.0","America/Los_Angeles")) {
         return true;
      } else if(sc.isResourceStale("/utils/header.jsp.include",1182479443000L,"8.1.2.0","America/Los_Angeles")) {
         return true;
      } else if(sc.isResourceStale("/utils/menus.jsp.include",1182479443000L,"8.1.2.0","America/Los_Angeles")) {
         return true;
      } else if(sc.isResourceStale("/utils/footer.jsp.include",1182479443000L,"8.1.2.0","America/Los_Angeles")) {
         return true;
      } else {
         return !sc.isResourceStale("/utils/login_footer.jsp.include",1182479443000L,"8.1.2.0","America/Los_Angeles")?false:true;
      }
   }

   // Writes the pre-encoded bytes when the response still uses a Latin-1 compatible encoding, else the text.
   private static void writeText(ServletResponse resp, JspWriter out, String s, byte[] bs) throws IOException {
      // Both conditions are checked on every call, because the response encoding can change during
      // the request, for example after the content type with its charset is set, while the flag
      // only reflects whether encoding worked at class load.
      if(encodedBytesOk && !hasEncodingChanged(resp)) {
         // Casting assumes the page writer is the container's byte-capable writer; it receives
         // both the bytes and the string for the same markup.
         weblogic.servlet.jsp.ByteWriter outb = (weblogic.servlet.jsp.ByteWriter)out;
         outb.write(bs, s);
      } else {
         // Fallback path, which lets the writer encode the string in whatever charset the response
         // now uses.
         out.print(s);
      }
   }

   /**
    * Returns false only for the four names ISO-8859-1, Cp1252, ISO8859_1 and ASCII, and true for
    * anything else, including null. For example, "UTF-8" gives true, so writeText prints strings,
    * while "Cp1252" gives false and the cached bytes are written.
    */
   private static boolean hasEncodingChanged(ServletResponse resp) {
      java.lang.String respEncoding = resp.getCharacterEncoding();
      return !"ISO-8859-1".equals(respEncoding) && !"Cp1252".equals(respEncoding) && !"ISO8859_1".equals(respEncoding) && !"ASCII".equals(respEncoding)?(!"ISO8859_1".equals(respEncoding)?true:false):false;
   }

   /**
    * Encodes the markup as single-byte ISO8859_1. If the runtime does not support that name, it
    * clears encodedBytesOk and returns null instead of throwing, so class initialization still
    * succeeds.
    */
   private static byte[] toBytes(String s) {
      try {
         return s.getBytes("ISO8859_1");
      } catch (UnsupportedEncodingException e) {
         encodedBytesOk = false;
         return null;
      }
   }

   /**
    * Handles one request from start to finish; the stages and their order are described in
    * comments on the steps below.
    */
   public void _jspService(HttpServletRequest request, HttpServletResponse response) throws IOException, ServletException {
      ServletConfig config = this.getServletConfig();
      ServletContext application = config.getServletContext();
      Object page = null;
      __activitylog_view that = this;
      // The page context is created with no error page, with a session, with an 8192-character
      // buffer and with autoflush. Output stays uncommitted while it fits in the buffer, which the
      // later clear-and-forward steps rely on.
      PageContext pageContext = JspFactory.getDefaultFactory().getPageContext(this, request, response, (String)null, true, 8192, true);
      JspWriter out_ = pageContext.getOut();
      // out keeps the base writer; out_ may later be replaced by nested bodies, and the outer
      // catch pops them until the two match again.
      JspWriter out = out_;
      // Passing true creates a session when none exists, so the session attribute lookups below
      // never run against a missing session.
      HttpSession session = request.getSession(true);

      try {
         writeText(response, out_, "<!-- \n-- Acme Confidential\n-- OCO Source Materials\n-- 5724-I68.\n-- (C) Copyright Acme Corp. 2000, 2004 - All Rights Reserved.\n-- US Government Users Restricted Rights - Use, duplication or disclosure \n-- restricted by GSA ADP Schedule Contract with Acme Corp.\n--> \n\n", text0Bytes);
         writeText(response, out_, "\n", text1Bytes);
         writeText(response, out_, "\n", text2Bytes);
         writeText(response, out_, "\n", text3Bytes);
         writeText(response, out_, "\n", text4Bytes);
         writeText(response, out_, "\n", text5Bytes);
         writeText(response, out_, "\n", text6Bytes);
         writeText(response, out_, "\n", text7Bytes);
         writeText(response, out_, "\n\n", text8Bytes);
         writeText(response, out_, "\n\n", text9Bytes);
         writeText(response, out_, "\n", text10Bytes);
         writeText(response, out_, "\n\n\n\n", text11Bytes);
         writeText(response, out_, "\n", text12Bytes);
         writeText(response, out_, "\n", text13Bytes);
         writeText(response, out_, "\n", text14Bytes);
         writeText(response, out_, "\n", text15Bytes);
         writeText(response, out_, "\n", text16Bytes);
         writeText(response, out_, "\n", text17Bytes);
         writeText(response, out_, "\n", text18Bytes);
         writeText(response, out_, "\n", text19Bytes);
         writeText(response, out_, "\n", text20Bytes);
         // These three headers ask browsers and proxies not to cache the page, so each visit
         // reaches the server, where it can be logged and checked for access.
         response.setHeader("Pragma", "no-cache");
         response.setHeader("Expires", "-1");
         response.setHeader("Cache-Control", "no-cache");
         writeText(response, out_, "\n\n", text21Bytes);
         writeText(response, out_, "\n\n", text22Bytes);
         // The content type and charset are set after some newlines have been written; this works
         // because the buffer has not been flushed yet. The charset chosen here decides whether
         // writeText uses bytes or strings from now on.
         response.setContentType("text/html; charset=" + com.ibm.ccd.common.util.Const.CHARSET_VALUE);
         writeText(response, out_, "\n", text23Bytes);
         Object unusedBean = null;
         // Double-checked creation under the session lock makes sure that concurrent requests in
         // the same session end up sharing a single context object instead of each storing its
         // own.
         AustinContext austinContext = (AustinContext)session.getAttribute("ctx");
         if(austinContext == null) {
            synchronized(session) {
               austinContext = (AustinContext)session.getAttribute("ctx");
               if(austinContext == null) {
                  austinContext = new AustinContext();
                  session.setAttribute("ctx", austinContext);
               }
            }
         }

         writeText(response, out_, "\n", text24Bytes);
         // All request parameters below are read through this wrapper instead of the raw request.
         HttpServletRequest fuzaoRequest = new FuzaoRequest(request);
         // A null default means that param_trigo_login is null when the parameter is absent, and
         // only a non-null value triggers reinitialization.
         String param_trigo_login = StringUtils.checkString(fuzaoRequest.getParameter("trigo_login"), (String)null);
         if(null != param_trigo_login) {
            // Reinitializing from the request happens before the validity check, so a login
            // request can turn an invalid context into a valid one in the same call.
            austinContext.initializeContextFromRequest(fuzaoRequest);
         }

         AustinContext ctx = austinContext;
         if(!ctx.getSecurityContext().isValid()) {
            String redirectURL = null;
            // A return URL is stored only for the secure invoker page or when a login parameter
            // was sent; otherwise null is stored, which drops any earlier forward target before
            // the login page is shown.
            if(subMenu == com.ibm.ccd.common.locale.ResourceList.PAGE_OBJ_SECURE_INVOKER || null != param_trigo_login) {
               redirectURL = fuzaoRequest.getRequestURI() + "?" + fuzaoRequest.getQueryString();
            }

            ctx.getGUIContext().setJSPForwardURL(redirectURL);
            writeText(response, out_, "\n", text25Bytes);
            // The buffered output is discarded before forwarding, since a forward needs an
            // uncommitted response and only newlines have been written so far.
            out_.clear();
            pageContext.forward(weblogic.utils.StringUtils.valueOf(Tools.getURL(ctx, com.ibm.ccd.common.locale.ResourceList.PAGE_OBJ_ENTER_LOGIN)));
            // Returning here skips the try and finally below, so no database cleanup, perf log end
            // or thread unregistration happens for login redirects.
            return;
         }

         try {
            // Registers the current thread under this page's URL; unregisterThread in the finally
            // block below undoes it.
            FuzaoThread.registerJSP(ctx.getPageURL(subMenu));
            ctx.getPerfLog().reset();
            // Starts the outer "Page::" perf section, which the finally block ends whether
            // rendering succeeded or failed.
            ctx.getPerfLog().begin("Page::" + ctx.getPageURL(subMenu));
            int noAccess = 0;
            // Access is denied only when the page is none of the exempt page objects and the user
            // lacks the action whose id is the page id followed by "__view". For example, page id
            // "X" needs action "X__view".
            if(subMenu != com.ibm.ccd.common.locale.ResourceList.PAGE_OBJ_NO_PRIVILEGE && subMenu != com.ibm.ccd.common.locale.ResourceList.PAGE_OBJ_SIGN_OUT && !ctx.getSecurityContext().hasAccess(com.ibm.ccd.common.security.ObjectActionInfo.getObjectActionId(ctx.getPageId(subMenu) + "__view")) && subMenu != com.ibm.ccd.common.locale.ResourceList.PAGE_OBJ_ADM_EFF_COMPANY && subMenu != com.ibm.ccd.common.locale.ResourceList.PAGE_OBJ_RENDERER && subMenu != com.ibm.ccd.common.locale.ResourceList.PAGE_OBJ_ITEM_WORKFLOW_STEP && subMenu != com.ibm.ccd.common.locale.ResourceList.PAGE_OBJ_SIGN_OUT) {
               noAccess = 1;
            }

            // Marks a page that is flagged for Austin contexts only while the current context is
            // not one.
            boolean austinOnly = ctx.getPageAustinOnlyFlag(subMenu) && !ctx.isAustin();
            // indexOf returning 0 means the page id starts with "HELP_", so help pages are never
            // blocked. "HELP_ADMIN" gives 0 and stays valid, while "ADM_HELP" gives 4 and can be
            // blocked. A blocked page shows a warning instead of the table.
            if((noAccess != 0 || austinOnly) && ctx.getPageId(subMenu).indexOf("HELP_") != 0) {
               ctx.setValid(false);
            }

            ctx.getGUIContext().setCurrentSubMenu(subMenu);
            // Read here because it is the company id used for the activity log when the context is
            // an Austin one.
            int companyId = ctx.getCompanyId();
            writeText(response, out_, "\n\n", text27Bytes);
            writeText(response, out_, "\n", text28Bytes);
            writeText(response, out_, "\n", text29Bytes);
            writeText(response, out_, "<!-- \n-- Acme Confidential\n-- OCO Source Materials\n-- 5724-I68.\n-- (C) Copyright Acme Corp. 2000, 2004 - All Rights Reserved.\n-- US Government Users Restricted Rights - Use, duplication or disclosure \n-- restricted by GSA ADP Schedule Contract with Acme Corp.\n--> \n", text30Bytes);
            writeText(response, out_, "\n", text31Bytes);
            writeText(response, out_, "\n", text32Bytes);
            writeText(response, out_, "\n", text33Bytes);
            writeText(response, out_, "\n", text34Bytes);
            writeText(response, out_, "\n", text35Bytes);
            writeText(response, out_, "\n", text36Bytes);
            writeText(response, out_, "\n", text37Bytes);
            writeText(response, out_, "\n", text38Bytes);
            writeText(response, out_, "\n", text39Bytes);
            writeText(response, out_, "\n", text40Bytes);
            writeText(response, out_, "\n", text41Bytes);
            writeText(response, out_, "\n", text42Bytes);
            writeText(response, out_, "\n", text43Bytes);
            writeText(response, out_, "\n", text44Bytes);
            writeText(response, out_, "\n\n\n<!-- i18n_begin by jdoe, 2004-07-19 -->\n\n<script src=\"/js/includefiles/js/tools_js_include.jsp\"></script>\t\n<!-- i18n_end by jdoe, 2004-07-19 -->\n\n", text45Bytes);
            writeText(response, out_, "\n", text46Bytes);
            writeText(response, out_, "\n", text47Bytes);
            java.lang.String fontStyle = "";
            // The configuration defaults to "off", so the font style stays empty unless the
            // GB18030_enabled value is exactly "on".
            if(com.ibm.ccd.common.util.Configuration.getValue("GB18030_enabled", "off").equals("on")) {
               fontStyle = "style=\"font-family:\u5b8b\u4f53-18030\"";
            }

            writeText(response, out_, "\n\n<script>var initialTime = (new Date()).valueOf();</script>\n\n\n<script language=\"JavaScript\">\n    var pagectx = new Object();\n    // i18n_begin by mroe, 2004-07-12\n    var oPopup = window.createPopup();\nfunction show(obj)\n{   \n    \n    var display='<table><tr><td nowrap ", text48Bytes);
            out_.print(String.valueOf(fontStyle));
            writeText(response, out_, " style=\"BORDER-RIGHT: black 1px solid; PADDING-RIGHT: 0px; BORDER-TOP: black 1px solid; PADDING-LEFT: 0px; FILTER: progid:DXImageTransform.Microsoft.Gradient(GradientType=0, StartColorStr=#F3F3D8, EndColorStr=#FFFFFF); LEFT: 0px; PADDING-BOTTOM: 0px; FONT: 10pt; BORDER-LEFT: black 1px solid;  PADDING-TOP: 0px; BORDER-BOTTOM: black 1px solid; POSITION: absolute; TOP: 0px; \"/>';     \n    display+=obj.options[obj.selectedIndex].text;\n    display+='</td></tr></table>';\n    oPopup.document.body.innerHTML =display; \n    var popupBody = oPopup.document.body; \n    // The following popup object is used only to detect what height the\n    // displayed popup object should be using the scrollHeight property.\n    // This is important because the size of the popup object varies\n    // depending on the length of the definition text. This first\n    // popup object is not seen by the user.\n    oPopup.show(0, 0, 0, 25); \n    var realWidth= popupBody.scrollWidth;\n    // Hides the dimension detector popup object.\n    oPopup.hide(); \n    \n    var lefter2 = event.offsetY+0;\n    var topper2 = event.offsetX+0; \n    oPopup.show(topper2, lefter2,realWidth, 25, obj);\n}\n//i18n_end\n</script>\n\n\n<script>var initialTime = (new Date()).valueOf();</script>\n", text49Bytes);
            // Server timing starts here and is stopped in the footer, so it covers the header and
            // body rendering.
            AustinTimer t = new AustinTimer();
            String locale_str;
            // Splits the locale parameter on underscores into language, country and variant,
            // ignoring any further tokens. "fr_CA" gives fr, CA and an empty variant, while an
            // empty parameter yields no tokens and a locale with all three parts empty.
            if(null != fuzaoRequest.getParameter("locale")) {
               locale_str = fuzaoRequest.getParameter("locale");
               String country = "";
               String language = "";
               String variant = "";
               StringTokenizer st = new StringTokenizer(locale_str, "_");
               if(st.hasMoreTokens()) {
                  language = st.nextToken();
                  if(st.hasMoreTokens()) {
                     country = st.nextToken();
                     if(st.hasMoreTokens()) {
                        variant = st.nextToken();
                     }
                  }
               }

               ctx.getLocaleContext().setLocale(new Locale(language, country, variant));
            }

            // Only bit 1 of the log flag enables logging: a flag of 3 logs the visit, while a flag
            // of 2 does not.
            if((1 & ctx.getSecurityContext().getLogFlag()) == 1) {
               int userId = ctx.getSecurityContext().getUserId();

               int logCompanyId;
               // Austin contexts log under the company id read from the context earlier; other
               // users log under the company of their security context.
               if(ctx.isAustin()) {
                  logCompanyId = companyId;
               } else {
                  logCompanyId = ctx.getSecurityContext().getCompanyId();
               }

               // Records the visit with the user, the company chosen above, this page's id and the
               // current time, before any page markup is written.
               GenSecLogUseractivityTable.insert(ctx, new GenSecLogUseractivity(userId, logCompanyId, subMenu, new Date()));
            }

            ctx.getLocalContext().setPage(subMenu);
            // Opens the header perf section, which is closed after the hidden inputs are written.
            ctx.getPerfLog().begin("Page::Header::" + ctx.getPageURL(subMenu));
            if(null != fuzaoRequest.getParameter("display_look")) {
               String requestLook = fuzaoRequest.getParameter("display_look");
               // The look is rebuilt from the display_look parameter before its stylesheet and,
               // later, its paragraph and bottom-row markup are used.
               ctx.getGUIContext().buildLook(requestLook);
            }

            writeText(response, out_, "\n\n<html ", text50Bytes);
            if(com.ibm.ccd.common.util.LocaleUtils.isBidiRegion(ctx.getLocaleContext().getLocale())) {
               writeText(response, out_, " dir=\"RTL\" ", text51Bytes);
            }

            writeText(response, out_, ">\n<head>\n<title>", text52Bytes);
            out_.print(String.valueOf(Tools.displayTitle(ctx, subMenu)));
            writeText(response, out_, "</title>\n<LINK rel=\"stylesheet\" type=\"text/css\" href=\"/help/HelpStyle.css\">\n<meta http-equiv=\"Content-Type\" content=\"text/html; charset=", text53Bytes);
            // Repeats the charset used in the content type header, so the meta tag and the header
            // agree.
            out_.print(String.valueOf(com.ibm.ccd.common.util.Const.CHARSET_VALUE));
            writeText(response, out_, "\">\n\n", text54Bytes);
            out_.print(String.valueOf(UtilBean.getHeadFont()));
            writeText(response, out_, "\n<script src=\"/js/tools.js\"></script>\n\n", text55Bytes);
            writeText(response, out_, "\n<script type=\"text/javascript\" src=\"/menu4/js/poslib.js\"></script>\n<script type=\"text/javascript\" src=\"/menu4/js/scrollbutton.js\"></script>\n<script type=\"text/javascript\" src=\"/menu4/js/menu4.js\"></script>\n\n<link type=\"text/css\" rel=\"StyleSheet\" href=\"/menu4/skins/winclassic.css\" />\n<link type=\"text/css\" rel=\"StyleSheet\" href=\"/menu4/skins/winxp.css\" />\n\n<script>\nfunction nyi() { alert('not yet implemented');}\nMenu.prototype.cssFile = \"/menu4/skins/winxp.css\";\n//Menu.prototype.mouseHoverDisabled = true;\nMenu.prototype.showTimeout = 250;\nMenu.prototype.closeTimeout = 250;\n</script>\n\n\n", text56Bytes);
            writeText(response, out_, "\n\n", text57Bytes);
            // Printed after any buildLook call, so a look requested through the parameter takes
            // effect on this same page.
            out_.print(String.valueOf(ctx.getGUIContext().getLook().getStyleSheet()));
            writeText(response, out_, "\n\n", text58Bytes);
            out_.print(String.valueOf(UtilBean.getAppFont(ctx)));
            writeText(response, out_, "\n\n", text59Bytes);
            // The session lifetime in seconds comes from configuration and falls back to 1800 when
            // the value is missing or cannot be parsed.
            int max_inactive_interval = com.ibm.ccd.common.util.StringUtils.checkInt(com.ibm.ccd.common.util.Configuration.getValue("max_inactive_interval"), 1800);
            // the client asks to keep the session alive one sixth of its lifetime before it expires
            int skew = max_inactive_interval / 6;
            writeText(response, out_, "\n<script language=\"JavaScript\">\n\n\n    setLastPostTime();\n    function resetTrigoSessionIE4()\n    {\n        var timeSinceLastPost = new Date().valueOf() - getLastPostTime();\n        if (timeSinceLastPost >= ", text60Bytes);
            // With the default 1800 seconds, skew is 300 and the printed threshold is (1800 - 300)
            // * 1000 = 1,500,000 ms. The same expression is printed at each insertion point in the
            // keep-alive script and must stay the same everywhere.
            out_.print(String.valueOf((max_inactive_interval - skew) * 1000));
            writeText(response, out_, ")\n        {\n            if (window.confirm(\"", text61Bytes);
            // The message argument is skew in whole minutes through integer division: 300 gives
            // "5", while 299 would give "4".
            out_.print(String.valueOf(ctx.getMessage(com.ibm.ccd.common.locale.ResourceList.GENERAL_INFO_SESSION_TIME_OUT, new Object[]{skew / 60 + ""})));
            writeText(response, out_, "\"))\n            {\n                var f = document.reset_session_form;\n                f.submit();\n                window.setTimeout(\"resetTrigoSessionIE4()\", ", text62Bytes);
            out_.print(String.valueOf((max_inactive_interval - skew) * 1000));
            writeText(response, out_, ");\n            }\n        }\n        else\n        {\n            window.setTimeout(\"resetTrigoSessionIE4()\", ", text63Bytes);
            out_.print(String.valueOf((max_inactive_interval - skew) * 1000));
            writeText(response, out_, "-timeSinceLastPost);\n        }\n    }\n\n    function resetTrigoSessionPopup(a) {\n        var timeSinceLastPost = new Date().valueOf() - getLastPostTime();\n        if (timeSinceLastPost >= ", text64Bytes);
            out_.print(String.valueOf((max_inactive_interval - skew) * 1000));
            writeText(response, out_, ")\n        {\n            h = 100;\n            w = 100;\n            y = (screen.availHeight) ? (screen.availHeight-h)/2 : 0;\n            x = (screen.availWidth) ? (screen.availWidth-w)/2 : 0;\n            settings = 'height=' + h + ',width=' + w + ',top=' + y + ',left=' + x + ',resizable'\n                \n            reset_session_window = openTrigoPopupWin(\"/blank.html\", h, w, y, x);\n            reset_session_window.document.writeln('<html><body>');\n            reset_session_window.document.writeln('<form name=reset_session_form action=\"/blank.jsp\"></form>');\n            reset_session_window.document.writeln('<script language=\"JavaScript\">');\n            reset_session_window.document.writeln('    if (window.confirm(\"", text65Bytes);
            out_.print(String.valueOf(ctx.getMessage(com.ibm.ccd.common.locale.ResourceList.GENERAL_INFO_SESSION_TIME_OUT, new Object[]{skew / 60 + ""})));
            writeText(response, out_, "\"))');\n            reset_session_window.document.writeln('    {');\n            reset_session_window.document.writeln('        document.reset_session_form.submit();');\n            reset_session_window.document.writeln('        opener.setTimeout(\"resetTrigoSessionPopup()\", ", text66Bytes);
            out_.print(String.valueOf((max_inactive_interval - skew) * 1000));
            writeText(response, out_, ");');\n            reset_session_window.document.writeln('    }');\n            reset_session_window.document.writeln('<\\/script>');\n            reset_session_window.document.writeln('</body></html>');\n            reset_session_window.close();\n        }\n        else\n        {\n            window.setTimeout(\"resetTrigoSessionPopup()\", ", text67Bytes);
            out_.print(String.valueOf((max_inactive_interval - skew) * 1000));
            writeText(response, out_, "-timeSinceLastPost);\n        }\n    }\n\n    if (IE4)\n    {\n        document.writeln(\"<iframe src=\'/blank.html\' application=yes height=0 width=0 name=hidden_frame_for_reset_session_form></iframe>\");\n        document.writeln(\"<form name=reset_session_form method=get target=hidden_frame_for_reset_session_form \");\n        document.writeln(\" action=\'/blank.jsp\'></form>\");\n        window.setTimeout(\"resetTrigoSessionIE4()\", ", text68Bytes);
            out_.print(String.valueOf((max_inactive_interval - skew) * 1000));
            writeText(response, out_, ");\n    }\n    else\n    {\n        window.setTimeout(\"resetTrigoSessionPopup()\", ", text69Bytes);
            out_.print(String.valueOf((max_inactive_interval - skew) * 1000));
            writeText(response, out_, ");\n    }\n</script>\n\n<script type=\"text/javascript\" src=\"/js/coolbuttons.js\"></script>\n\n", text70Bytes);
            out_.print(String.valueOf(UtilBean.getToolbarPos(ctx)));
            writeText(response, out_, "\n\n<script type=\"text/javascript\" src=\"/js/dockbar.js\"></script>\n\n<style type=\"text/css\">\n.coolButton\t{width: 20; height: 20; margin: 1px;}\n</style>\n\n</head>\n\n<body bgcolor=\"#ffffff\" TOPMARGIN=\"0\" LEFTMARGIN=\"0\" RIGHTMARGIN=\"0\" MARGINWIDTH=\"0\" MARGINHEIGHT=\"0\" scroll=\"no\" onload=\'doInitialStuff();\'>\n", text71Bytes);
            StringBuffer curPageLinkBuf = new StringBuffer();
            StringBuffer curSbfLoop = new StringBuffer();
            // The breadcrumb starts from this page's menu and walks up through getParentMenu; the
            // current page name is shown in bold without a link.
            TopMenu2 menu_loop = ctx.getMenu(subMenu);
            // The separator image placed between breadcrumb entries comes from the color scheme
            // named by this page's own menu.
            IColorScheme cs = ctx.getGUIContext().getColorScheme(menu_loop.getColorSchemeName());
            curPageLinkBuf.append("<table cellspacing=0 cellpadding=1 border=0> <tr> ");
            curSbfLoop.append("<td valign=\'middle\' nowrap style=\'font-size:7pt\' width=\'100%\'>");
            curSbfLoop.append("<b><font color=\'#111111\'>");
            curSbfLoop.append(menu_loop.getMainPageName(ctx));
            curSbfLoop.append("</font></b></td>");

            // build the breadcrumb path by prepending each parent menu
            while(menu_loop.getParentMenu() != null) {
               menu_loop = menu_loop.getParentMenu();
               // The topmost ancestor, which has no parent, is shown by its menu name, and every
               // lower ancestor by its main page name.
               String menu_name = null == menu_loop.getParentMenu()?menu_loop.getName():menu_loop.getMainPageName(ctx);
               // Each pass builds a new buffer holding the ancestor's link and a separator, then
               // appends the previous buffer. For a page C under B under A, the result reads A,
               // separator, B, separator, C.
               StringBuffer curSbfLastLoop = curSbfLoop;
               curSbfLoop = new StringBuffer();
               curSbfLoop.append("<td valign=\'middle\' nowrap style=\'font-size:7pt\'><a target=rightframe href=\'");
               curSbfLoop.append(ctx.getPageURL(menu_loop.getMainPageId()));
               curSbfLoop.append("\'><b><font color=\'#111111\'>");
               curSbfLoop.append(menu_name);
               curSbfLoop.append("</font></b></a></td>");
               curSbfLoop.append("<td valign=\'middle\'>" + cs.getSeparatorImgTag(ctx) + "</td>");
               curSbfLoop.append(curSbfLastLoop);
            }

            // The finished row of cells is wrapped in the one-row table started above and written
            // into the parent frame's path element further down.
            curPageLinkBuf.append(curSbfLoop);
            curPageLinkBuf.append("</tr></table>");
            writeText(response, out_, "\n\n<div id=\'contentDiv\' style=\'width:expression(document.body.clientWidth); height:100%; top:0; left:0; padding-left:5; padding-top:5;\'>\n\n<script language=\'JavaScript\'>\n\nvar page_bookmark_mylinks_extra = \'\';\nvar page_bookmark_mylinks_title = \'\';\nvar page_bookmark_mylinks_submenu_id = \'\';\n", text72Bytes);
            // The bookmark script is inserted only for pages whose add flag is set; otherwise the
            // three bookmark variables stay empty strings.
            if(ctx.getPageAddFlag(subMenu)) {
               // The link markup is passed through escapeForJS before it is written, because it is
               // placed inside a single-quoted JavaScript string.
               String bookmark_url = "<a class=popupMenu target=rightframe href=\"" + ctx.getPageURL(subMenu) + "\">" + "<td onMouseOver=this.style.backgroundColor=\"e4e4e4\" onMouseOut=this.style.backgroundColor=\"\">" + ctx.getPageTitle(subMenu) + "</td></a>";
               writeText(response, out_, "\n   page_bookmark_mylinks_submenu_id = \'", text73Bytes);
               out_.print(String.valueOf(ctx.getPageId(subMenu)));
               writeText(response, out_, "\';\n   var trigoframe = top.frames[0];\n    if (trigoframe != null)\n    {\n        var contentframe = trigoframe.frames[0];\n        if (contentframe != null)\n        {\n           var leftfrm = contentframe.frames[0];\n           if (leftfrm != null\n               && leftfrm.LastVisitedModule != null\n               && leftfrm.LastVisitedModule.instance != null)\n           {\n               leftfrm.LastVisitedModule.instance.addLink(\'", text74Bytes);
               // The numeric page id and the escaped link are the two arguments of addLink, called
               // only when the frame chain and the module instance exist.
               out_.print(String.valueOf(subMenu));
               writeText(response, out_, "\', \'", text75Bytes);
               out_.print(String.valueOf(com.ibm.ccd.common.util.StringUtils.escapeForJS(bookmark_url)));
               writeText(response, out_, "\');\n           }\n        }\n    }\n", text76Bytes);
            }

            writeText(response, out_, "\n\nif (window.parent)\n{\n    if (window.parent.document.getElementById(\"path_of_active_page\"))\n    {\n        window.parent.document.getElementById(\"path_of_active_page\").innerHTML = \"", text77Bytes);
            // The breadcrumb HTML becomes the innerHTML of path_of_active_page in the parent
            // document when that element exists.
            out_.print(String.valueOf(curPageLinkBuf.toString()));
            writeText(response, out_, "\";\n    }\n}\n\n</script>\n\n", text78Bytes);

            // Hidden inputs carry the numeric page id and the page id string.
            out_.println("<input type=hidden name=pageId value=\'" + subMenu + "\'>");
            out_.println("<input type=hidden name=pageStr value=\'" + ctx.getPageId(subMenu) + "\'>");
            ctx.getPerfLog().end("Page::Header::" + ctx.getPageURL(subMenu));
            ctx.getPerfLog().begin("Page::Body::" + ctx.getPageURL(subMenu));
            // An invalid context, set by the access checks above, shows only a warning paragraph
            // instead of the table. The flag is then set back to valid, because the context lives
            // in the session and would otherwise block later pages too.
            if(!ctx.isValid()) {
               out_.println(ctx.getGUIContext().getLook().startParagraph(subMenu, ctx.getMessage(com.ibm.ccd.common.locale.ResourceList.ADMIN_INFO_WARNING).toString(), -1));
               out_.println(ctx.getMessage(com.ibm.ccd.common.locale.ResourceList.ADMIN_INFO_HAVE_PRIVILEGE_TO_ACCESS).toString() + "<br>");
               out_.println(ctx.getGUIContext().getLook().endParagraph());
               ctx.setValid(true);
            } else {
               writeText(response, out_, "\n\n<script>\nfunction smartrenderer()\n{\n  this.SYNC_FAIL_JS = \"", text79Bytes);
               // Both messages pass through escapeForJS because they are placed inside
               // double-quoted JavaScript strings.
               out_.print(String.valueOf(com.ibm.ccd.common.util.StringUtils.escapeForJS(ctx.getMessage(com.ibm.ccd.common.locale.ResourceList.GENERAL_JAVASCRIPT_SYNC_FAIL).toString())));
               writeText(response, out_, "\";\n  this.ITEM_MODIFIED_JS = \"", text80Bytes);
               out_.print(String.valueOf(com.ibm.ccd.common.util.StringUtils.escapeForJS(ctx.getMessage(com.ibm.ccd.common.locale.ResourceList.RENDER_JAVASCRIPT_ITEM_MODIFIED).toString())));
               writeText(response, out_, "\";\n  return this;\n}\n\nvar  SMARTRENDERER = smartrenderer();\n</script>\n", text81Bytes);
               writeText(response, out_, "\n\n<p>\n", text82Bytes);
               // Summary mode is on only when the parameter parses to exactly 1; a missing or
               // unparseable value falls back to 0, which selects the dated list.
               boolean summary = 1 == com.ibm.ccd.common.util.StringUtils.checkInt(fuzaoRequest.getParameter("summary"), 0)?true:false;
               // The user whose history is shown comes from the user_id parameter after it has
               // passed through Checks.checkUserId.
               int user_id = com.ibm.ccd.common.util.Checks.checkUserId(fuzaoRequest.getParameter("user_id"));
               if(!summary) {
                  // The list mode fetches every activity record for the user and shows two
                  // columns, date and page.
                  GenSecLogUseractivity[] historyArray = GenSecLogUseractivityTable.getByUser(ctx, user_id);
                  // rowArray first supplies the two column headings and is then refilled for each
                  // row and passed to addRow.
                  String[] rowArray = new String[]{ctx.getMessage(com.ibm.ccd.common.locale.ResourceList.AUSTINBEANS_INFO_DATE).toString(), ctx.getMessage(com.ibm.ccd.common.locale.ResourceList.PERFORMANCE_INFO_PG).toString()};
                  TableBean tb = new TableBean(fuzaoRequest, ctx, subMenu, ctx.getMessage(com.ibm.ccd.common.locale.ResourceList.ACTIVITYLOG_INFO_PAGES_VISITED_BY, new Object[]{UtilBean.displayUser(ctx, user_id)}).toString(), 2, rowArray, (String)null, "");
                  // A null or empty history prints the "no pages" message instead of an empty
                  // table.
                  if(null != historyArray && historyArray.length > 0) {
                     for(int i = 0; i < historyArray.length; ++i) {
                        int input_page_id = historyArray[i].getPageId();
                        // A stored page id of -1 is shown as "?"; any other id is shown as its
                        // name followed by its URL in parentheses.
                        String page_s = input_page_id == -1?"?":ctx.getPageName(input_page_id) + " (" + ctx.getPageURL(input_page_id) + ")";
                        // The date is formatted according to the user's own date settings.
                        rowArray[0] = ctx.getDateContext().formatDateAsUserSpecified(historyArray[i].getDate(), true);
                        rowArray[1] = page_s;
                        tb.addRow(rowArray);
                     }

                     out_.println(tb.displayTable());
                  } else {
                     out_.println(ctx.getMessage(com.ibm.ccd.common.locale.ResourceList.ACTIVITYLOG_INFO_NO_PAGES_IN_HISTORY).toString());
                  }
               } else {
                  // bar widths are scaled against the hit count of the first row
                  int max = 1;
                  // Each summary row is a pair of strings: the page id first, the hit count
                  // second.
                  String[][] logSummary = QueryExec.getLogActivitySumm(ctx, user_id);
                  // The third column has an empty heading because it holds only the bar.
                  String[] rowArray = new String[]{ctx.getMessage(com.ibm.ccd.common.locale.ResourceList.PERFORMANCE_INFO_PG).toString(), ctx.getMessage(com.ibm.ccd.common.locale.ResourceList.PERFORMANCE_INFO_HITS).toString(), ""};
                  TableBean tb = new TableBean(fuzaoRequest, ctx, subMenu, ctx.getMessage(com.ibm.ccd.common.locale.ResourceList.ACTIVITYLOG_INFO_SUMMARY_FOR, new Object[]{UtilBean.displayUser(ctx, user_id)}).toString(), 3, rowArray, (String)null, "");
                  if(null != logSummary && logSummary.length > 0) {
                     for(int i = 0; i < logSummary.length; ++i) {
                        // A page id that cannot be parsed becomes -1 and is shown as "?", as in
                        // list mode.
                        int input_page_id = com.ibm.ccd.common.util.StringUtils.checkInt(logSummary[i][0], -1);
                        String page_s = input_page_id == -1?"?":ctx.getPageName(input_page_id) + " (" + ctx.getPageURL(input_page_id) + ")";
                        // A hit count that cannot be parsed defaults to 1, so that row still gets
                        // a small bar.
                        int number_of_hits = com.ibm.ccd.common.util.StringUtils.checkInt(logSummary[i][1], 1);
                        if(i == 0) {
                           max = number_of_hits;
                        }

                        rowArray[0] = page_s;
                        rowArray[1] = "" + number_of_hits;
                        // The bar width is hits * 100 / max in integer pixels. With 80 hits in the
                        // first row and 40 in this one, the width is 40 * 100 / 80 = 50, while the
                        // first row always gets 100.
                        rowArray[2] = "<table><tr valign=center><td bgcolor=red><img src=\'/images/newlook/spacer.gif\' height=12 width=" + number_of_hits * 100 / max + "></td><td></td></tr></table>";
                        tb.addRow(rowArray);
                     }

                     out_.println(tb.displayTable());
                  } else {
                     out_.println(ctx.getMessage(com.ibm.ccd.common.locale.ResourceList.ACTIVITYLOG_INFO_NO_PAGES_IN_HISTORY).toString());
                  }
               }

               writeText(response, out_, "\n</p>\n<p>\n</p>\n\n\n\n", text83Bytes);
               // The form from TableBean.displayForm follows the table or the message in both
               // modes.
               out_.print(String.valueOf(TableBean.displayForm(ctx, fuzaoRequest, subMenu)));
               writeText(response, out_, "\n\n", text84Bytes);
               writeText(response, out_, "\n", text85Bytes);
               writeText(response, out_, "\n", text86Bytes);
               writeText(response, out_, "\n", text87Bytes);
               writeText(response, out_, "\n\n\n<!-- start footer -->\n\n", text88Bytes);
            }

            // Closes the body perf section; it is reached on both the warning path and the table
            // path.
            ctx.getPerfLog().end("Page::Body::" + ctx.getPageURL(subMenu));
            writeText(response, out_, "\n\n<script>\nif (null != initialTime)\n{\n  sPerformance = \"[Client (ms): \" + ((new Date()).valueOf() - initialTime) + \"]\\n\";\n}\n", text89Bytes);

            // Timer errors are only printed to the console, so a timing problem never replaces the
            // rendered page with the error redirect.
            try {
               t.stop();
               // The line is printed inside the footer script, so sPerformance ends up holding
               // both the client and the server times.
               out_.println("sPerformance += \"[Server (ms): " + t.getDiff() + "]\";");
               // Records this page's server time under its page id.
               AustinPerformance.update(subMenu, t.getDiff());
            } catch (Throwable timerError) {
               timerError.printStackTrace();
            }

            writeText(response, out_, "\n// alert(sPerformance);\n</script>\n\n", text90Bytes);
            // The bottom row comes from the current look, which can have been replaced by the
            // display_look parameter earlier.
            out_.println(ctx.getGUIContext().getLook().displayBottomRow(subMenu));
            writeText(response, out_, "       \n\n</body>\n</html>\n", text91Bytes);
            writeText(response, out_, "\n", text92Bytes);
            writeText(response, out_, "\n", text93Bytes);
            writeText(response, out_, "\n", text94Bytes);
            writeText(response, out_, "\n", text95Bytes);
            writeText(response, out_, "\n", text96Bytes);
            writeText(response, out_, "\n", text97Bytes);
            writeText(response, out_, "\n", text98Bytes);
            writeText(response, out_, "\n", text99Bytes);
            writeText(response, out_, "\n", text100Bytes);
            writeText(response, out_, "\n\n", text101Bytes);
            writeText(response, out_, "\n", text102Bytes);
         } catch (Throwable pageError) {
            // The default error output is a script that sends the top-level window to the static
            // error page; it replaces whatever has not yet been written.
            String errorHTML = "<script language=\"JavaScript\">\ntop.document.location.href = \"" + Tools.getURL(ctx, com.ibm.ccd.common.locale.ResourceList.PAGE_OBJ_STATIC_ERROR) + "\"\n" + "</script>\n";

            try {
               // Only failures that are not AustinException are logged here.
               if(!(pageError instanceof AustinException)) {
                  Logger.getLogger("jsp.footer").error("Not an AustinException", pageError);
               }

               // The stack trace is shown in the page instead of the redirect only when
               // exception_visible is exactly "true" and the context is an Austin one.
               if("true".equals(com.ibm.ccd.common.util.Configuration.getValue("exception_visible", "")) && ctx.isAustin()) {
                  CharArrayWriter s = new CharArrayWriter(1000);
                  PrintWriter pw = new PrintWriter(s);
                  pageError.printStackTrace(pw);
                  errorHTML = UtilBean.showError(ctx, s.toString());
                  pw.close();
               }
            } catch (Throwable ignored) {
            } finally {
               // Printed in finally, so the redirect script is still written even if logging or
               // building the stack trace throws.
               out_.println(errorHTML);
            }
         } finally {
            try {
               // Cleanup runs on success and on error. The context is cleaned up, the outer perf
               // section is ended, and the perf log is dumped between useTransaction and commit.
               ctx.getDBContext().cleanUp();
               ctx.getPerfLog().end("Page::" + ctx.getPageURL(subMenu));
               ctx.getDBContext().useTransaction();
               ctx.getPerfLog().dump();
               ctx.getDBContext().commit();
            } catch (Throwable cleanupError) {
               // Any cleanup failure rolls the transaction back and is logged, and cleanUp runs
               // once more in the finally block below.
               ctx.getDBContext().rollback();
               cleanupError.printStackTrace();
               Logger.getLogger("jsp.footer").error("Performance: rollback", cleanupError);
            } finally {
               ctx.getDBContext().cleanUp();
            }

            // Pairs with registerJSP, so this thread no longer carries the page URL once the
            // request is done.
            FuzaoThread.unregisterThread();
         }

         // A forward URL set on the GUI context during rendering takes priority over the output
         // already buffered.
         if(null != ctx && null != ctx.getGUIContext() && ctx.getGUIContext().isJSPForwardSet()) {
            StringBuffer extraParams = new StringBuffer("");
            HashMap jspParams = ctx.getGUIContext().getJSPForwardParams();
            if(null != jspParams && jspParams.size() > 0) {
               int paramCount = 0;
               Iterator entries = jspParams.entrySet().iterator();

               // Builds the query string from the forward parameters: the first pair gets "?" and
               // later pairs "&". For example, a=1 and b=2 give "?a=1&b=2", or the reverse, since
               // HashMap iteration order is not defined.
               while(entries.hasNext()) {
                  Map.Entry pair = (Map.Entry)entries.next();
                  String key = (String)pair.getKey();
                  String value = (String)pair.getValue();
                  if(paramCount == 0) {
                     extraParams.append("?" + key + "=" + value + "");
                  } else {
                     extraParams.append("&" + key + "=" + value + "");
                  }

                  ++paramCount;
               }
            }

            // The UTF-8 bytes of the parameters are turned back into a string as ISO8859-1, giving
            // one character per byte, so a two-byte UTF-8 character becomes two characters in the
            // URL.
            String forwardURL = ctx.getGUIContext().getJSPForwardURL() + new String(extraParams.toString().getBytes("UTF-8"), "ISO8859-1");
            // The URL is cleared before forwarding so that a later request sharing this session
            // context does not forward again.
            ctx.getGUIContext().setJSPForwardURL((String)null);
            // Buffered page output is dropped so that only the forward target's output reaches the
            // client.
            out_.clear();
            String encodedForwardURL = forwardURL;
            pageContext.forward(encodedForwardURL);
         } else {
            // Without a forward, only the final newlines are written and the buffered page is sent
            // as it is.
            writeText(response, out_, "\n", text103Bytes);
            writeText(response, out_, "\n", text104Bytes);
            writeText(response, out_, "\n", text105Bytes);
         }
      } catch (Throwable fatal) {
         // Pops any nested body writers until out_ is the base writer again, then hands the
         // failure to the container's page exception handling.
         while(out_ != null && out_ != out) {
            out_ = pageContext.popBody();
         }

         ((PageContextImpl)pageContext).handlePageException(fatal);
      }
   }
}
