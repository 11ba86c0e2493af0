/*
 * Serves a page that lists web-service transactions for a date range, with links to each
 * transaction's stored request and response documents. Each static chunk of page text is held
 * twice, as a string and as ISO8859_1 bytes, and writeText chooses one or the other according to
 * the response's current encoding. _jspService first prepares the session context and checks
 * login, which may forward to the login page. It then checks privileges, writes the head,
 * breadcrumbs, search form and result table, and in finally cleans up the context's database work.
 * After that it may forward to a URL stored on the context.
 */
package jsp_servlet._ccd_connectivity;

import com.ibm.ccd.common.appsvr.current.context.FuzaoRequest;

import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;

/**
 * _jspService renders each request. _isStale and _staticIsStale report whether the page source or
 * any of its five included fragments is stale compared with the times recorded in their calls.
 */
public final class __transaction_console extends weblogic.servlet.jsp.JspBase implements weblogic.servlet.jsp.StaleIndicator {


    /**
     * Page key used throughout _jspService: page URL, page id, menu lookup, privilege check,
     * activity log and performance labels all derive from it. It is static and not final, so every
     * request on every thread reads the same value.
     */
    static int subMenu = com.ibm.ccd.common.locale.ResourceList.PAGE_OBJ_TRANSACTION_CONSOLE;

    /**
     * Declared before any byte array on purpose: static initializers run in textual order, so
     * toBytes can clear this flag while the arrays are built. If it were declared after them, its
     * "= true" would run later and undo a failure recorded by toBytes.
     */
    private static boolean encodedBytesOk = true;
  private static final String originalEncoding = "ISO8859_1";

  /**
   * Each chunk has a string form and a byte form holding the same text. _jspService always passes
   * the pair together so writeText can use either one. This first chunk is an HTML comment block
   * at the very top of the response.
   */
  private static final String text0 = "<!--\n-- Acme Confidential\n-- OCO Source Materials\n-- 5724-I68.\n-- (C) Copyright Acme Corp. 2000, 2004 - All Rights Reserved.\n-- US Government Users Restricted Rights - Use, duplication or disclosure\n-- restricted by GSA ADP Schedule Contract with Acme Corp.\n-->\n\n";
  private static final byte[] text0Bytes = toBytes("<!--\n-- Acme Confidential\n-- OCO Source Materials\n-- 5724-I68.\n-- (C) Copyright Acme Corp. 2000, 2004 - All Rights Reserved.\n-- US Government Users Restricted Rights - Use, duplication or disclosure\n-- restricted by GSA ADP Schedule Contract with Acme Corp.\n-->\n\n");


  /**
   * The short newline chunks from here through text29 are written before the cache headers and
   * content type are set. They are small enough to stay in the page buffer, so the later header
   * calls still take effect.
   */
  private static final String text1 = "\n";
  private static final byte[] text1Bytes = toBytes("\n");


  private static final String text2 = "\n";
  private static final byte[] text2Bytes = toBytes("\n");


  private static final String text3 = "\n";
  private static final byte[] text3Bytes = toBytes("\n");


  private static final String text4 = "\n";
  private static final byte[] text4Bytes = toBytes("\n");


  private static final String text5 = "\n";
  private static final byte[] text5Bytes = toBytes("\n");


  private static final String text6 = "\n";
  private static final byte[] text6Bytes = toBytes("\n");


  private static final String text7 = "\n";
  private static final byte[] text7Bytes = toBytes("\n");


  private static final String text8 = "\n";
  private static final byte[] text8Bytes = toBytes("\n");


  private static final String text9 = "\n";
  private static final byte[] text9Bytes = toBytes("\n");


  private static final String text10 = "\n\n";
  private static final byte[] text10Bytes = toBytes("\n\n");


  private static final String text11 = "\n\n";
  private static final byte[] text11Bytes = toBytes("\n\n");


  private static final String text12 = "\n";
  private static final byte[] text12Bytes = toBytes("\n");


  private static final String text13 = "\n";
  private static final byte[] text13Bytes = toBytes("\n");


  private static final String text14 = "\n";
  private static final byte[] text14Bytes = toBytes("\n");


  private static final String text15 = "\n";
  private static final byte[] text15Bytes = toBytes("\n");


  private static final String text16 = "\n";
  private static final byte[] text16Bytes = toBytes("\n");


  private static final String text17 = "\n";
  private static final byte[] text17Bytes = toBytes("\n");


  private static final String text18 = "\n";
  private static final byte[] text18Bytes = toBytes("\n");


  private static final String text19 = "\n";
  private static final byte[] text19Bytes = toBytes("\n");


  private static final String text20 = "\n";
  private static final byte[] text20Bytes = toBytes("\n");


  private static final String text21 = "\n\n";
  private static final byte[] text21Bytes = toBytes("\n\n");


  private static final String text22 = "\n\n";
  private static final byte[] text22Bytes = toBytes("\n\n");


  private static final String text23 = "\n";
  private static final byte[] text23Bytes = toBytes("\n");


  private static final String text24 = "\n";
  private static final byte[] text24Bytes = toBytes("\n");


  private static final String text25 = "\n";
  private static final byte[] text25Bytes = toBytes("\n");


  private static final String text26 = "\n";
  private static final byte[] text26Bytes = toBytes("\n");


  private static final String text27 = "\n\n";
  private static final byte[] text27Bytes = toBytes("\n\n");


  private static final String text28 = "\n";
  private static final byte[] text28Bytes = toBytes("\n");


  private static final String text29 = "\n";
  private static final byte[] text29Bytes = toBytes("\n");


  /**
   * A second HTML comment block, written after the login and privilege checks have passed.
   */
  private static final String text30 = "<!-- \n-- Acme Confidential\n-- OCO Source Materials\n-- 5724-I68.\n-- (C) Copyright Acme Corp. 2000, 2004 - All Rights Reserved.\n-- US Government Users Restricted Rights - Use, duplication or disclosure \n-- restricted by GSA ADP Schedule Contract with Acme Corp.\n--> \n";
  private static final byte[] text30Bytes = toBytes("<!-- \n-- Acme Confidential\n-- OCO Source Materials\n-- 5724-I68.\n-- (C) Copyright Acme Corp. 2000, 2004 - All Rights Reserved.\n-- US Government Users Restricted Rights - Use, duplication or disclosure \n-- restricted by GSA ADP Schedule Contract with Acme Corp.\n--> \n");


  private static final String text31 = "\n";
  private static final byte[] text31Bytes = toBytes("\n");


  private static final String text32 = "\n";
  private static final byte[] text32Bytes = toBytes("\n");


  private static final String text33 = "\n";
  private static final byte[] text33Bytes = toBytes("\n");


  private static final String text34 = "\n";
  private static final byte[] text34Bytes = toBytes("\n");


  private static final String text35 = "\n";
  private static final byte[] text35Bytes = toBytes("\n");


  private static final String text36 = "\n";
  private static final byte[] text36Bytes = toBytes("\n");


  private static final String text37 = "\n";
  private static final byte[] text37Bytes = toBytes("\n");


  private static final String text38 = "\n";
  private static final byte[] text38Bytes = toBytes("\n");


  private static final String text39 = "\n";
  private static final byte[] text39Bytes = toBytes("\n");


  private static final String text40 = "\n";
  private static final byte[] text40Bytes = toBytes("\n");


  private static final String text41 = "\n";
  private static final byte[] text41Bytes = toBytes("\n");


  private static final String text42 = "\n";
  private static final byte[] text42Bytes = toBytes("\n");


  private static final String text43 = "\n";
  private static final byte[] text43Bytes = toBytes("\n");


  private static final String text44 = "\n";
  private static final byte[] text44Bytes = toBytes("\n");


  /**
   * Pulls in a shared client-side script before the popup script in text48.
   */
  private static final String text45 = "\n\n\n<!-- i18n_begin by mlopez, 2004-07-19 -->\n\n<script src=\"/js/includefiles/js/tools_js_include.jsp\"></script>\t\n<!-- i18n_end by mlopez, 2004-07-19 -->\n\n";
  private static final byte[] text45Bytes = toBytes("\n\n\n<!-- i18n_begin by mlopez, 2004-07-19 -->\n\n<script src=\"/js/includefiles/js/tools_js_include.jsp\"></script>\t\n<!-- i18n_end by mlopez, 2004-07-19 -->\n\n");


  private static final String text46 = "\n";
  private static final byte[] text46Bytes = toBytes("\n");


  private static final String text47 = "\n";
  private static final byte[] text47Bytes = toBytes("\n");


  /**
   * Ends in the middle of a td tag. _jspService prints the optional font style between this chunk
   * and text49, so the popup cell carries that font when it is configured.
   */
  private static final String text48 = "\n\n<script>var initialTime = (new Date()).valueOf();</script>\n\n\n<script language=\"JavaScript\">\n    var pagectx = new Object();\n    // i18n_begin by tnorris, 2004-07-12\n    var oPopup = window.createPopup();\nfunction show(obj)\n{   \n    \n    var display='<table><tr><td nowrap ";
  private static final byte[] text48Bytes = toBytes("\n\n<script>var initialTime = (new Date()).valueOf();</script>\n\n\n<script language=\"JavaScript\">\n    var pagectx = new Object();\n    // i18n_begin by tnorris, 2004-07-12\n    var oPopup = window.createPopup();\nfunction show(obj)\n{   \n    \n    var display='<table><tr><td nowrap ");


  /**
   * Finishes the popup script. It shows the selected option's text in a popup, sizing the popup
   * once off screen to read its scrollWidth first.
   */
  private static final String text49 = " style=\"BORDER-RIGHT: black 1px solid; PADDING-RIGHT: 0px; BORDER-TOP: black 1px solid; PADDING-LEFT: 0px; FILTER: progid:DXImageTransform.Microsoft.Gradient(GradientType=0, StartColorStr=#F3F3D8, EndColorStr=#FFFFFF); LEFT: 0px; PADDING-BOTTOM: 0px; FONT: 10pt; BORDER-LEFT: black 1px solid;  PADDING-TOP: 0px; BORDER-BOTTOM: black 1px solid; POSITION: absolute; TOP: 0px; \"/>';     \n    display+=obj.options[obj.selectedIndex].text;\n    display+='</td></tr></table>';\n    oPopup.document.body.innerHTML =display; \n    var popupBody = oPopup.document.body; \n    // The following popup object is used only to detect what height the\n    // displayed popup object should be using the scrollHeight property.\n    // This is important because the size of the popup object varies\n    // depending on the length of the definition text. This first\n    // popup object is not seen by the user.\n    oPopup.show(0, 0, 0, 25); \n    var realWidth= popupBody.scrollWidth;\n    // Hides the dimension detector popup object.\n    oPopup.hide(); \n    \n    var lefter2 = event.offsetY+0;\n    var topper2 = event.offsetX+0; \n    oPopup.show(topper2, lefter2,realWidth, 25, obj);\n}\n//i18n_end\n</script>\n\n\n<script>var initialTime = (new Date()).valueOf();</script>\n";
  private static final byte[] text49Bytes = toBytes(" style=\"BORDER-RIGHT: black 1px solid; PADDING-RIGHT: 0px; BORDER-TOP: black 1px solid; PADDING-LEFT: 0px; FILTER: progid:DXImageTransform.Microsoft.Gradient(GradientType=0, StartColorStr=#F3F3D8, EndColorStr=#FFFFFF); LEFT: 0px; PADDING-BOTTOM: 0px; FONT: 10pt; BORDER-LEFT: black 1px solid;  PADDING-TOP: 0px; BORDER-BOTTOM: black 1px solid; POSITION: absolute; TOP: 0px; \"/>';     \n    display+=obj.options[obj.selectedIndex].text;\n    display+='</td></tr></table>';\n    oPopup.document.body.innerHTML =display; \n    var popupBody = oPopup.document.body; \n    // The following popup object is used only to detect what height the\n    // displayed popup object should be using the scrollHeight property.\n    // This is important because the size of the popup object varies\n    // depending on the length of the definition text. This first\n    // popup object is not seen by the user.\n    oPopup.show(0, 0, 0, 25); \n    var realWidth= popupBody.scrollWidth;\n    // Hides the dimension detector popup object.\n    oPopup.hide(); \n    \n    var lefter2 = event.offsetY+0;\n    var topper2 = event.offsetX+0; \n    oPopup.show(topper2, lefter2,realWidth, 25, obj);\n}\n//i18n_end\n</script>\n\n\n<script>var initialTime = (new Date()).valueOf();</script>\n");


  private static final String text50 = "\n\n<html ";
  private static final byte[] text50Bytes = toBytes("\n\n<html ");


  /**
   * Written only when the locale is a bidi region, so the html tag gets a right-to-left direction.
   */
  private static final String text51 = " dir=\"RTL\" ";
  private static final byte[] text51Bytes = toBytes(" dir=\"RTL\" ");


  private static final String text52 = ">\n<head>\n<title>";
  private static final byte[] text52Bytes = toBytes(">\n<head>\n<title>");


  /**
   * Ends inside the meta charset attribute. _jspService prints Const.CHARSET_VALUE right after it,
   * so the declared charset matches the content type set earlier.
   */
  private static final String text53 = "</title>\n<LINK rel=\"stylesheet\" type=\"text/css\" href=\"/help/HelpStyle.css\">\n<meta http-equiv=\"Content-Type\" content=\"text/html; charset=";
  private static final byte[] text53Bytes = toBytes("</title>\n<LINK rel=\"stylesheet\" type=\"text/css\" href=\"/help/HelpStyle.css\">\n<meta http-equiv=\"Content-Type\" content=\"text/html; charset=");


  private static final String text54 = "\">\n\n";
  private static final byte[] text54Bytes = toBytes("\">\n\n");


  private static final String text55 = "\n<script src=\"/js/tools.js\"></script>\n\n";
  private static final byte[] text55Bytes = toBytes("\n<script src=\"/js/tools.js\"></script>\n\n");


  /**
   * Loads the menu scripts and skins and sets the menu show and close timeouts to 250 ms.
   */
  private static final String text56 = "\n<script type=\"text/javascript\" src=\"/menu4/js/poslib.js\"></script>\n<script type=\"text/javascript\" src=\"/menu4/js/scrollbutton.js\"></script>\n<script type=\"text/javascript\" src=\"/menu4/js/menu4.js\"></script>\n\n<link type=\"text/css\" rel=\"StyleSheet\" href=\"/menu4/skins/winclassic.css\" />\n<link type=\"text/css\" rel=\"StyleSheet\" href=\"/menu4/skins/winxp.css\" />\n\n<script>\nfunction nyi() { alert('not yet implemented');}\nMenu.prototype.cssFile = \"/menu4/skins/winxp.css\";\n//Menu.prototype.mouseHoverDisabled = true;\nMenu.prototype.showTimeout = 250;\nMenu.prototype.closeTimeout = 250;\n</script>\n\n\n";
  private static final byte[] text56Bytes = toBytes("\n<script type=\"text/javascript\" src=\"/menu4/js/poslib.js\"></script>\n<script type=\"text/javascript\" src=\"/menu4/js/scrollbutton.js\"></script>\n<script type=\"text/javascript\" src=\"/menu4/js/menu4.js\"></script>\n\n<link type=\"text/css\" rel=\"StyleSheet\" href=\"/menu4/skins/winclassic.css\" />\n<link type=\"text/css\" rel=\"StyleSheet\" href=\"/menu4/skins/winxp.css\" />\n\n<script>\nfunction nyi() { alert('not yet implemented');}\nMenu.prototype.cssFile = \"/menu4/skins/winxp.css\";\n//Menu.prototype.mouseHoverDisabled = true;\nMenu.prototype.showTimeout = 250;\nMenu.prototype.closeTimeout = 250;\n</script>\n\n\n");


  private static final String text57 = "\n\n";
  private static final byte[] text57Bytes = toBytes("\n\n");


  private static final String text58 = "\n\n";
  private static final byte[] text58Bytes = toBytes("\n\n");


  private static final String text59 = "\n\n";
  private static final byte[] text59Bytes = toBytes("\n\n");


  /**
   * Starts the session keep-alive script. Each number _jspService prints between chunks text60 and
   * text70 is the same warning delay in milliseconds. Each message printed there is the same
   * localized timeout message.
   */
  private static final String text60 = "\n<script language=\"JavaScript\">\n\n\n    setLastPostTime();\n    function resetTrigoSessionIE4()\n    {\n        var timeSinceLastPost = new Date().valueOf() - getLastPostTime();\n        if (timeSinceLastPost >= ";
  private static final byte[] text60Bytes = toBytes("\n<script language=\"JavaScript\">\n\n\n    setLastPostTime();\n    function resetTrigoSessionIE4()\n    {\n        var timeSinceLastPost = new Date().valueOf() - getLastPostTime();\n        if (timeSinceLastPost >= ");


  private static final String text61 = ")\n        {\n            if (window.confirm(\"";
  private static final byte[] text61Bytes = toBytes(")\n        {\n            if (window.confirm(\"");


  private static final String text62 = "\"))\n            {\n                var f = document.reset_session_form;\n                f.submit();\n                window.setTimeout(\"resetTrigoSessionIE4()\", ";
  private static final byte[] text62Bytes = toBytes("\"))\n            {\n                var f = document.reset_session_form;\n                f.submit();\n                window.setTimeout(\"resetTrigoSessionIE4()\", ");


  private static final String text63 = ");\n            }\n        }\n        else\n        {\n            window.setTimeout(\"resetTrigoSessionIE4()\", ";
  private static final byte[] text63Bytes = toBytes(");\n            }\n        }\n        else\n        {\n            window.setTimeout(\"resetTrigoSessionIE4()\", ");


  /**
   * The "-timeSinceLastPost" that follows the printed delay makes the browser reschedule for the
   * time still remaining. For example, a delay of 1,500,000 ms with 400,000 ms elapsed waits
   * 1,100,000 ms more.
   */
  private static final String text64 = "-timeSinceLastPost);\n        }\n    }\n\n    function resetTrigoSessionPopup(a) {\n        var timeSinceLastPost = new Date().valueOf() - getLastPostTime();\n        if (timeSinceLastPost >= ";
  private static final byte[] text64Bytes = toBytes("-timeSinceLastPost);\n        }\n    }\n\n    function resetTrigoSessionPopup(a) {\n        var timeSinceLastPost = new Date().valueOf() - getLastPostTime();\n        if (timeSinceLastPost >= ");


  /**
   * Variant for browsers without the IE4 flag. It opens a small centred popup that asks the user
   * and submits a reset form from there.
   */
  private static final String text65 = ")\n        {\n            h = 100;\n            w = 100;\n            y = (screen.availHeight) ? (screen.availHeight-h)/2 : 0;\n            x = (screen.availWidth) ? (screen.availWidth-w)/2 : 0;\n            settings = 'height=' + h + ',width=' + w + ',top=' + y + ',left=' + x + ',resizable'\n                \n            reset_session_window = openTrigoPopupWin(\"/blank.html\", h, w, y, x);\n            reset_session_window.document.writeln('<html><body>');\n            reset_session_window.document.writeln('<form name=reset_session_form action=\"/blank.jsp\"></form>');\n            reset_session_window.document.writeln('<script language=\"JavaScript\">');\n            reset_session_window.document.writeln('    if (window.confirm(\"";
  private static final byte[] text65Bytes = toBytes(")\n        {\n            h = 100;\n            w = 100;\n            y = (screen.availHeight) ? (screen.availHeight-h)/2 : 0;\n            x = (screen.availWidth) ? (screen.availWidth-w)/2 : 0;\n            settings = 'height=' + h + ',width=' + w + ',top=' + y + ',left=' + x + ',resizable'\n                \n            reset_session_window = openTrigoPopupWin(\"/blank.html\", h, w, y, x);\n            reset_session_window.document.writeln('<html><body>');\n            reset_session_window.document.writeln('<form name=reset_session_form action=\"/blank.jsp\"></form>');\n            reset_session_window.document.writeln('<script language=\"JavaScript\">');\n            reset_session_window.document.writeln('    if (window.confirm(\"");


  private static final String text66 = "\"))');\n            reset_session_window.document.writeln('    {');\n            reset_session_window.document.writeln('        document.reset_session_form.submit();');\n            reset_session_window.document.writeln('        opener.setTimeout(\"resetTrigoSessionPopup()\", ";
  private static final byte[] text66Bytes = toBytes("\"))');\n            reset_session_window.document.writeln('    {');\n            reset_session_window.document.writeln('        document.reset_session_form.submit();');\n            reset_session_window.document.writeln('        opener.setTimeout(\"resetTrigoSessionPopup()\", ");


  private static final String text67 = ");');\n            reset_session_window.document.writeln('    }');\n            reset_session_window.document.writeln('<\\/script>');\n            reset_session_window.document.writeln('</body></html>');\n            reset_session_window.close();\n        }\n        else\n        {\n            window.setTimeout(\"resetTrigoSessionPopup()\", ";
  private static final byte[] text67Bytes = toBytes(");');\n            reset_session_window.document.writeln('    }');\n            reset_session_window.document.writeln('<\\/script>');\n            reset_session_window.document.writeln('</body></html>');\n            reset_session_window.close();\n        }\n        else\n        {\n            window.setTimeout(\"resetTrigoSessionPopup()\", ");


  /**
   * When IE4 is set, writes a hidden iframe and a GET form aimed at it, so the session can be
   * refreshed without leaving the page.
   */
  private static final String text68 = "-timeSinceLastPost);\n        }\n    }\n\n    if (IE4)\n    {\n        document.writeln(\"<iframe src='/blank.html' application=yes height=0 width=0 name=hidden_frame_for_reset_session_form></iframe>\");\n        document.writeln(\"<form name=reset_session_form method=get target=hidden_frame_for_reset_session_form \");\n        document.writeln(\" action='/blank.jsp'></form>\");\n        window.setTimeout(\"resetTrigoSessionIE4()\", ";
  private static final byte[] text68Bytes = toBytes("-timeSinceLastPost);\n        }\n    }\n\n    if (IE4)\n    {\n        document.writeln(\"<iframe src='/blank.html' application=yes height=0 width=0 name=hidden_frame_for_reset_session_form></iframe>\");\n        document.writeln(\"<form name=reset_session_form method=get target=hidden_frame_for_reset_session_form \");\n        document.writeln(\" action='/blank.jsp'></form>\");\n        window.setTimeout(\"resetTrigoSessionIE4()\", ");


  private static final String text69 = ");\n    }\n    else\n    {\n        window.setTimeout(\"resetTrigoSessionPopup()\", ";
  private static final byte[] text69Bytes = toBytes(");\n    }\n    else\n    {\n        window.setTimeout(\"resetTrigoSessionPopup()\", ");


  private static final String text70 = ");\n    }\n</script>\n\n<script type=\"text/javascript\" src=\"/js/coolbuttons.js\"></script>\n\n";
  private static final byte[] text70Bytes = toBytes(");\n    }\n</script>\n\n<script type=\"text/javascript\" src=\"/js/coolbuttons.js\"></script>\n\n");


  /**
   * Closes the head and opens the body. The body's onload handler calls doInitialStuff.
   */
  private static final String text71 = "\n\n<script type=\"text/javascript\" src=\"/js/dockbar.js\"></script>\n\n<style type=\"text/css\">\n.coolButton\t{width: 20; height: 20; margin: 1px;}\n</style>\n\n</head>\n\n<body bgcolor=\"#ffffff\" TOPMARGIN=\"0\" LEFTMARGIN=\"0\" RIGHTMARGIN=\"0\" MARGINWIDTH=\"0\" MARGINHEIGHT=\"0\" scroll=\"no\" onload='doInitialStuff();'>\n";
  private static final byte[] text71Bytes = toBytes("\n\n<script type=\"text/javascript\" src=\"/js/dockbar.js\"></script>\n\n<style type=\"text/css\">\n.coolButton\t{width: 20; height: 20; margin: 1px;}\n</style>\n\n</head>\n\n<body bgcolor=\"#ffffff\" TOPMARGIN=\"0\" LEFTMARGIN=\"0\" RIGHTMARGIN=\"0\" MARGINWIDTH=\"0\" MARGINHEIGHT=\"0\" scroll=\"no\" onload='doInitialStuff();'>\n");


  /**
   * Declares the bookmark variables with empty defaults. text73 through text76 fill them in only
   * for pages whose add flag is set.
   */
  private static final String text72 = "\n\n<div id='contentDiv' style='width:expression(document.body.clientWidth); height:100%; top:0; left:0; padding-left:5; padding-top:5;'>\n\n<script language='JavaScript'>\n\nvar page_bookmark_mylinks_extra = '';\nvar page_bookmark_mylinks_title = '';\nvar page_bookmark_mylinks_submenu_id = '';\n";
  private static final byte[] text72Bytes = toBytes("\n\n<div id='contentDiv' style='width:expression(document.body.clientWidth); height:100%; top:0; left:0; padding-left:5; padding-top:5;'>\n\n<script language='JavaScript'>\n\nvar page_bookmark_mylinks_extra = '';\nvar page_bookmark_mylinks_title = '';\nvar page_bookmark_mylinks_submenu_id = '';\n");


  private static final String text73 = "\n   page_bookmark_mylinks_submenu_id = '";
  private static final byte[] text73Bytes = toBytes("\n   page_bookmark_mylinks_submenu_id = '");


  /**
   * Adds the page link to the left frame's last-visited module, but only when each nested frame
   * and the module instance exist.
   */
  private static final String text74 = "';\n   var trigoframe = top.frames[0];\n    if (trigoframe != null)\n    {\n        var contentframe = trigoframe.frames[0];\n        if (contentframe != null)\n        {\n           var leftfrm = contentframe.frames[0];\n           if (leftfrm != null\n               && leftfrm.LastVisitedModule != null\n               && leftfrm.LastVisitedModule.instance != null)\n           {\n               leftfrm.LastVisitedModule.instance.addLink('";
  private static final byte[] text74Bytes = toBytes("';\n   var trigoframe = top.frames[0];\n    if (trigoframe != null)\n    {\n        var contentframe = trigoframe.frames[0];\n        if (contentframe != null)\n        {\n           var leftfrm = contentframe.frames[0];\n           if (leftfrm != null\n               && leftfrm.LastVisitedModule != null\n               && leftfrm.LastVisitedModule.instance != null)\n           {\n               leftfrm.LastVisitedModule.instance.addLink('");


  private static final String text75 = "', '";
  private static final byte[] text75Bytes = toBytes("', '");


  private static final String text76 = "');\n           }\n        }\n    }\n";
  private static final byte[] text76Bytes = toBytes("');\n           }\n        }\n    }\n");


  /**
   * Puts the breadcrumb HTML built in _jspService into the parent document's path_of_active_page
   * element, if the parent has one.
   */
  private static final String text77 = "\n\nif (window.parent)\n{\n    if (window.parent.document.getElementById(\"path_of_active_page\"))\n    {\n        window.parent.document.getElementById(\"path_of_active_page\").innerHTML = \"";
  private static final byte[] text77Bytes = toBytes("\n\nif (window.parent)\n{\n    if (window.parent.document.getElementById(\"path_of_active_page\"))\n    {\n        window.parent.document.getElementById(\"path_of_active_page\").innerHTML = \"");


  private static final String text78 = "\";\n    }\n}\n\n</script>\n\n";
  private static final byte[] text78Bytes = toBytes("\";\n    }\n}\n\n</script>\n\n");


  /**
   * Chunks text79 through text81 wrap two localized messages, escaped for JavaScript, into a
   * SMARTRENDERER object used on the client.
   */
  private static final String text79 = "\n\n<script>\nfunction smartrenderer()\n{\n  this.SYNC_FAIL_JS = \"";
  private static final byte[] text79Bytes = toBytes("\n\n<script>\nfunction smartrenderer()\n{\n  this.SYNC_FAIL_JS = \"");


  private static final String text80 = "\";\n  this.ITEM_MODIFIED_JS = \"";
  private static final byte[] text80Bytes = toBytes("\";\n  this.ITEM_MODIFIED_JS = \"");


  private static final String text81 = "\";\n  return this;\n}\n\nvar  SMARTRENDERER = smartrenderer();\n</script>\n";
  private static final byte[] text81Bytes = toBytes("\";\n  return this;\n}\n\nvar  SMARTRENDERER = smartrenderer();\n</script>\n");


  private static final String text82 = "\n\n<script src=\"/js/invokeCal.js\"></script>\n\n";
  private static final byte[] text82Bytes = toBytes("\n\n<script src=\"/js/invokeCal.js\"></script>\n\n");


  private static final String text83 = "\n";
  private static final byte[] text83Bytes = toBytes("\n");


  /**
   * Opens the search form. The action URL is printed between this chunk and text85.
   */
  private static final String text84 = "\n\n<form method=post name=srch_form action=\"";
  private static final byte[] text84Bytes = toBytes("\n\n<form method=post name=srch_form action=\"");


  private static final String text85 = "\" onsubmit='return check_srch_form()'>\n\n";
  private static final byte[] text85Bytes = toBytes("\" onsubmit='return check_srch_form()'>\n\n");


  private static final String text86 = "\n\n    ";
  private static final byte[] text86Bytes = toBytes("\n\n    ");


  private static final String text87 = "\n    ";
  private static final byte[] text87Bytes = toBytes("\n    ");


  /**
   * Opens a second form carrying hidden doit and message_id fields. Its submit_request_response
   * function sets doit to "request_response" before submitting.
   */
  private static final String text88 = "\n\n    <form method=post name=local_action_form action='";
  private static final byte[] text88Bytes = toBytes("\n\n    <form method=post name=local_action_form action='");


  private static final String text89 = "'>\n        <input type=hidden name=doit>\n        <input type=hidden name=message_id>\n        ";
  private static final byte[] text89Bytes = toBytes("'>\n        <input type=hidden name=doit>\n        <input type=hidden name=message_id>\n        ");


  private static final String text90 = "\n    </form>\n\n<script language=\"JavaScript\">\n\nfunction submit_request_response(message_id)\n{\n    document.local_action_form.doit.value = \"request_response\";\n    document.local_action_form.message_id.value = message_id;\n    document.local_action_form.submit();\n    return true;\n}\n\nfunction check_srch_form()\n{\n    return true;\n}\n</script>\n\n";
  private static final byte[] text90Bytes = toBytes("\n    </form>\n\n<script language=\"JavaScript\">\n\nfunction submit_request_response(message_id)\n{\n    document.local_action_form.doit.value = \"request_response\";\n    document.local_action_form.message_id.value = message_id;\n    document.local_action_form.submit();\n    return true;\n}\n\nfunction check_srch_form()\n{\n    return true;\n}\n</script>\n\n");


  private static final String text91 = "\n";
  private static final byte[] text91Bytes = toBytes("\n");


  private static final String text92 = "\n";
  private static final byte[] text92Bytes = toBytes("\n");


  private static final String text93 = "\n";
  private static final byte[] text93Bytes = toBytes("\n");


  private static final String text94 = "\n\n\n<!-- start footer -->\n\n";
  private static final byte[] text94Bytes = toBytes("\n\n\n<!-- start footer -->\n\n");


  /**
   * Starts the timing script. The server time line is printed between this chunk and text96, so
   * sPerformance ends up holding both client and server milliseconds.
   */
  private static final String text95 = "\n\n<script>\nif (null != initialTime)\n{\n  sPerformance = \"[Client (ms): \" + ((new Date()).valueOf() - initialTime) + \"]\\n\";\n}\n";
  private static final byte[] text95Bytes = toBytes("\n\n<script>\nif (null != initialTime)\n{\n  sPerformance = \"[Client (ms): \" + ((new Date()).valueOf() - initialTime) + \"]\\n\";\n}\n");


  private static final String text96 = "\n// alert(sPerformance);\n</script>\n\n";
  private static final byte[] text96Bytes = toBytes("\n// alert(sPerformance);\n</script>\n\n");


  /**
   * Closes the body and html elements.
   */
  private static final String text97 = "       \n\n</body>\n</html>\n";
  private static final byte[] text97Bytes = toBytes("       \n\n</body>\n</html>\n");


  /**
   * The trailing newline chunks from here down are written at the end of the try block. Chunks
   * text109 through text111 are written only when no stored forward happens.
   */
  private static final String text98 = "\n";
  private static final byte[] text98Bytes = toBytes("\n");


  private static final String text99 = "\n";
  private static final byte[] text99Bytes = toBytes("\n");


  private static final String text100 = "\n";
  private static final byte[] text100Bytes = toBytes("\n");


  private static final String text101 = "\n";
  private static final byte[] text101Bytes = toBytes("\n");


  private static final String text102 = "\n";
  private static final byte[] text102Bytes = toBytes("\n");


  private static final String text103 = "\n";
  private static final byte[] text103Bytes = toBytes("\n");


  private static final String text104 = "\n";
  private static final byte[] text104Bytes = toBytes("\n");


  private static final String text105 = "\n";
  private static final byte[] text105Bytes = toBytes("\n");


  private static final String text106 = "\n";
  private static final byte[] text106Bytes = toBytes("\n");


  private static final String text107 = "\n\n";
  private static final byte[] text107Bytes = toBytes("\n\n");


  private static final String text108 = "\n";
  private static final byte[] text108Bytes = toBytes("\n");


  private static final String text109 = "\n";
  private static final byte[] text109Bytes = toBytes("\n");


  private static final String text110 = "\n";
  private static final byte[] text110Bytes = toBytes("\n");


  private static final String text111 = "\n";
  private static final byte[] text111Bytes = toBytes("\n");


    /**
     * Returns true as soon as any one of the six resources reports stale, and false only when all
     * six are current. The page and each included fragment are checked with their own recorded
     * time.
     */
    public boolean _isStale() {
        weblogic.servlet.jsp.StaleChecker sci = (weblogic.servlet.jsp.StaleChecker)this.getServletConfig().getServletContext();
        Object dependencies = null;
        long lastModified = 0;

        if (sci.isResourceStale("/ccd_connectivity/transaction_console.jsp", 1182479467000l, "8.1.2.0", "America/Los_Angeles"))
            return true;
        if (sci.isResourceStale("/utils/login.jsp.include", 1182479443000l, "8.1.2.0", "America/Los_Angeles"))
            return true;
        if (sci.isResourceStale("/utils/header.jsp.include", 1182479443000l, "8.1.2.0", "America/Los_Angeles"))
            return true;
        if (sci.isResourceStale("/utils/menus.jsp.include", 1182479443000l, "8.1.2.0", "America/Los_Angeles"))
            return true;
        if (sci.isResourceStale("/utils/footer.jsp.include", 1182479443000l, "8.1.2.0", "America/Los_Angeles"))
            return true;
        if (sci.isResourceStale("/utils/login_footer.jsp.include", 1182479443000l, "8.1.2.0", "America/Los_Angeles"))
            return true;
        return false;
    }

    /**
     * Same six checks as _isStale, but against a checker passed in rather than the servlet
     * context. An included fragment added to one list must also be added to the other.
     */
    public static boolean _staticIsStale(weblogic.servlet.jsp.StaleChecker sci) {
        Object dependencies = null;
        long lastModified = 0;

        if (sci.isResourceStale("/ccd_connectivity/transaction_console.jsp", 1182479467000l, "8.1.2.0", "America/Los_Angeles"))
            return true;
        if (sci.isResourceStale("/utils/login.jsp.include", 1182479443000l, "8.1.2.0", "America/Los_Angeles"))
            return true;
        if (sci.isResourceStale("/utils/header.jsp.include", 1182479443000l, "8.1.2.0", "America/Los_Angeles"))
            return true;
        if (sci.isResourceStale("/utils/menus.jsp.include", 1182479443000l, "8.1.2.0", "America/Los_Angeles"))
            return true;
        if (sci.isResourceStale("/utils/footer.jsp.include", 1182479443000l, "8.1.2.0", "America/Los_Angeles"))
            return true;
        if (sci.isResourceStale("/utils/login_footer.jsp.include", 1182479443000l, "8.1.2.0", "America/Los_Angeles"))
            return true;
        return false;
    }

    /**
     * Writes the given text out to the response stream as raw bytes if the background encoding is
     * compatible with ISO8859_1, and this encoding is currently in effect for the page response.
     * Otherwise, the text is printed normally.
     *
     * @param response the current page response
     * @param out the JspWriter for the response
     * @param text the text of the bytes being written into response
     * @param bytes the byte for the text to be written in
     * @exception IOException if an I/O exception occurs
     */
    private static void writeText(javax.servlet.ServletResponse response, javax.servlet.jsp.JspWriter out, String text, byte[] bytes) throws java.io.IOException
    {
        /*
         * The JspWriter is guaranteed to be implemented by ByteWriter, so this cast is guaranteed
         * to work.
         */
        if (!encodedBytesOk || hasEncodingChanged(response))
        {
            // Printing as characters lets the writer encode the text for the response charset.
            // This branch also keeps a null byte array, left by a failed toBytes, from ever being
            // written.
            out.print(text);
            return;
        }

        ((weblogic.servlet.jsp.ByteWriter)out).write(bytes, text);
    }

    /**
     * Returns whether the response writer currently uses a character encoding that is not
     * ISO8859-1 compatible.
     *
     * @param response the current servlet response
     *
     * @return whether or not the encoding has changed
     */
    private static boolean hasEncodingChanged(javax.servlet.ServletResponse response)
    {
        // Compares the response's encoding by name. For example "UTF-8" returns true, so every
        // chunk is printed as characters. A null encoding also returns true, because equals on a
        // literal never matches null.
        String encoding = response.getCharacterEncoding();

        if ("ISO-8859-1".equals(encoding) || "Cp1252".equals(encoding) ||
            "ISO8859_1".equals(encoding) || "ASCII".equals(encoding))
            return false;

        if ("ISO8859_1".equals(encoding))
            return false;

        return true;
    }

    /**
     * Runs once per chunk during class initialization. On an unsupported charset it returns null
     * and clears encodedBytesOk, so writeText switches to printing strings for the life of the
     * class.
     */
    private static byte[] toBytes(String value)
    {
        try
        {
            return value.getBytes("ISO8859_1");
        }
        catch (java.io.UnsupportedEncodingException e)
        {
            encodedBytesOk = false;
            return null;
        }
    }

    /**
     * Escapes a value so it can be placed inside a quoted HTML attribute.
     */
    private static String escapeHtml(String value)
    {
        if (value == null)
            return null;

        // The five characters are escaped so the result fits in either a double- or single-quoted
        // attribute. Each character is escaped once per call, but escaping twice compounds: "&"
        // becomes "&amp;" and then "&amp;amp;". A null input comes back as null.
        StringBuffer sb = new StringBuffer(value.length());
        // The buffer starts at the input length and grows as entities are added. For example, the
        // input Tom's <b> becomes Tom&#39;s &lt;b&gt;.
        for (int i = 0; i < value.length(); i++)
        {
            char c = value.charAt(i);
            switch (c)
            {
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
     * Steps run in a set order. Headers and content type come first, then the context setup and
     * login check, then the privilege check and page output. Cleanup in finally comes before any
     * stored forward. Any Throwable not handled inside goes to the container's page exception
     * handling.
     */
    public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws java.io.IOException, ServletException {

        getServletConfig().getServletContext();

        /* allocate the pageContext */
        PageContext pageContext = JspFactory.getDefaultFactory().getPageContext(
            this, request, response,
            null,
            true, 8192, true);
        // The page context was requested with a session, an 8192-character buffer and auto-flush.
        // Output goes into that buffer, so the header calls and out.clear() before a forward still
        // work while the response is uncommitted.
        JspWriter out = pageContext.getOut();
        // Keeps the original writer so the outer catch can pop nested body writers back to it.
        JspWriter _jspx_out = out;
        // getSession(true) creates a session when none exists, so session is never null below.
        HttpSession session = request.getSession(true);

        try {

            writeText(response, out, text0, text0Bytes);
            writeText(response, out, text1, text1Bytes);
            writeText(response, out, text2, text2Bytes);
            writeText(response, out, text3, text3Bytes);
            writeText(response, out, text4, text4Bytes);
            writeText(response, out, text5, text5Bytes);
            writeText(response, out, text6, text6Bytes);
            writeText(response, out, text7, text7Bytes);
            writeText(response, out, text8, text8Bytes);
            writeText(response, out, text9, text9Bytes);
          
            writeText(response, out, text10,text10Bytes);
            writeText(response, out, text11,text11Bytes);
            writeText(response, out, text12, text12Bytes);
            
 
           writeText(response, out, text13, text13Bytes);
           writeText(response, out, text14, text14Bytes);
           writeText(response, out, text15, text15Bytes);
           writeText(response, out, text16, text16Bytes);
           writeText(response, out, text17, text17Bytes);
           writeText(response, out, text18, text18Bytes);
           writeText(response, out, text19, text19Bytes);


            writeText(response, out, text20, text20Bytes);
// The no-cache headers are set while the response is still buffered. Moving them after enough
// output to commit the response would make them have no effect.
response.setHeader("Pragma",        "no-cache");
response.setHeader("Expires",       "-1");
response.setHeader("Cache-Control", "no-cache");


            writeText(response, out, text21,text21Bytes);
            writeText(response, out, text22,text22Bytes);

// From here on, response.getCharacterEncoding() reflects this charset. For example, if
// CHARSET_VALUE were UTF-8, hasEncodingChanged would return true and every later chunk would be
// printed as characters.
response.setContentType("text/html; charset=" + com.ibm.ccd.common.util.Const.CHARSET_VALUE);

            writeText(response, out, text23,text23Bytes);


// Checks twice under the session lock. Two concurrent requests in one new session then create only
// one context, because the second sees the first one's attribute inside the lock.
com.ibm.ccd.common.context.AustinContext ctx = (com.ibm.ccd.common.context.AustinContext) session.getAttribute("ctx");
if(ctx == null) {
    synchronized(session) {
        ctx = (com.ibm.ccd.common.context.AustinContext) session.getAttribute("ctx");
        if(ctx == null) {
            ctx = new com.ibm.ccd.common.context.AustinContext();
            session.setAttribute("ctx", ctx);
        }
    }
}

            writeText(response, out, text24,text24Bytes);

// All request parameters below are read through this wrapper rather than the raw request.
HttpServletRequest fuzaoRequest = new FuzaoRequest(request);

/* check to see if username/company exists; if it does, manually initialize the context */
              
String trigoLogin = com.ibm.ccd.common.util.StringUtils.checkString(fuzaoRequest.getParameter("trigo_login"), null);
// Runs before the validity check, so a request carrying trigo_login can make the context valid and
// continue on this same request.
if (null != trigoLogin)
    ctx.initializeContextFromRequest(fuzaoRequest);
              
// The requested URL is stored only for the secure-invoker page or an explicit login attempt. In
// every other case forwardURL is null and the stored forward URL is cleared before going to the login
// page.
if (ctx.getSecurityContext().isValid() != true) {
    java.lang.String forwardURL = null;
    if (subMenu == com.ibm.ccd.common.locale.ResourceList.PAGE_OBJ_SECURE_INVOKER || trigoLogin != null)
        forwardURL = fuzaoRequest.getRequestURI() + "?" + fuzaoRequest.getQueryString();
    ctx.getGUIContext().setJSPForwardURL(forwardURL);

    writeText(response, out, text25,text25Bytes);

    // Discards the chunks buffered so far, so the login page writes into an empty response. The
    // return keeps anything else from being written.
    out.clear();
    pageContext.forward((weblogic.utils.StringUtils.valueOf(com.ibm.ccd.common.menu.Tools.getURL(ctx, com.ibm.ccd.common.locale.ResourceList.PAGE_OBJ_ENTER_LOGIN))));
    return;
}


    try {

      // Registers the page for this thread. The finally block of this try unregisters it, so the
      // two always pair up once this point is reached.
      com.ibm.ccd.common.util.FuzaoThread.registerJSP(ctx.getPageURL(subMenu));
      // The page-level timing starts here and ends in the finally block. Header and body timings
      // nest inside it.
      ctx.getPerfLog().reset();
      ctx.getPerfLog().begin("Page::" + ctx.getPageURL(subMenu));

// True only when the page is not one of the listed exempt pages and the user lacks the view action
// named after the page id. For a page id "X", the action looked up is "X__view".
boolean privDenied = (subMenu != com.ibm.ccd.common.locale.ResourceList.PAGE_OBJ_NO_PRIVILEGE &&
                      subMenu != com.ibm.ccd.common.locale.ResourceList.PAGE_OBJ_SIGN_OUT &&
                      ! ctx.getSecurityContext().hasAccess(com.ibm.ccd.common.security.ObjectActionInfo.getObjectActionId(ctx.getPageId(subMenu) + "__view")) &&
                      subMenu != com.ibm.ccd.common.locale.ResourceList.PAGE_OBJ_ADM_EFF_COMPANY &&
                      subMenu != com.ibm.ccd.common.locale.ResourceList.PAGE_OBJ_RENDERER &&
                      subMenu != com.ibm.ccd.common.locale.ResourceList.PAGE_OBJ_ITEM_WORKFLOW_STEP &&
                      subMenu != com.ibm.ccd.common.locale.ResourceList.PAGE_OBJ_SIGN_OUT);

// Set when the page is flagged Austin-only and the context reports isAustin() false.
boolean austinOnlyFlag = (ctx.getPageAustinOnlyFlag(subMenu) && ! ctx.isAustin());


// An indexOf of 0 means the page id starts with "HELP_", so help pages are never marked invalid.
// An invalid context makes the body show a warning instead of content.
if ((privDenied || austinOnlyFlag) && ctx.getPageId(subMenu).indexOf("HELP_") != 0)
    ctx.setValid(false);

ctx.getGUIContext().setCurrentSubMenu(subMenu);
// Used as the logged company when ctx.isAustin() is true.
int cid = ctx.getCompanyId();

            writeText(response, out, text27,text27Bytes);
 
            writeText(response, out, text28, text28Bytes);

 
            writeText(response, out, text29, text29Bytes);
      
            writeText(response, out, text30, text30Bytes);
     
            writeText(response, out, text31, text31Bytes);


            writeText(response, out, text32,text32Bytes);
            writeText(response, out, text33,text33Bytes);
            writeText(response, out, text34,text34Bytes);

            writeText(response, out, text35,text35Bytes);
            writeText(response, out, text36,text36Bytes);
            writeText(response, out,text37,text37Bytes);
            writeText(response, out,text38,text38Bytes);
            writeText(response, out,text39,text39Bytes);
            writeText(response, out, text40, text40Bytes);
            writeText(response, out, text41,text41Bytes);
            writeText(response, out, text42,text42Bytes);
            writeText(response, out, text43,text43Bytes);
            writeText(response, out, text44,text44Bytes);
            
            writeText(response, out, text45,text45Bytes);
            writeText(response, out, text46,text46Bytes);

            writeText(response, out, text47, text47Bytes);

// Stays empty unless the configuration value GB18030_enabled is exactly "on". When set, it is a
// font-family style placed into the popup cell.
String fontname = "";
if (com.ibm.ccd.common.util.Configuration.getValue("GB18030_enabled", "off").equals("on"))
    fontname = "style=\"font-family:宋体-18030\"";

  
            writeText(response, out, text48,text48Bytes);
  out.print(fontname);
             writeText(response, out,text49,text49Bytes);

// Reported server time runs from here to timer.stop() near the end of the body, not from the start
// of the request.
com.ibm.ccd.perf.common.AustinTimer timer = new com.ibm.ccd.perf.common.AustinTimer();

// Splits the locale parameter on underscores into at most three parts. For example "fr_CA" gives
// language fr, country CA and an empty variant, and "de" gives only a language. A parameter with
// no tokens leaves all three parts empty.
if (fuzaoRequest.getParameter("locale") != null)
{
    String localeStr = fuzaoRequest.getParameter("locale");
    String lang = "", country = "", variant = "";

    java.util.StringTokenizer tokenizer = new java.util.StringTokenizer(localeStr, "_");
    if (tokenizer.hasMoreTokens())
    {
        lang = tokenizer.nextToken();
        if (tokenizer.hasMoreTokens())
        {
            country = tokenizer.nextToken();
            if (tokenizer.hasMoreTokens())
            {
                variant = tokenizer.nextToken();
            }
        }
    }
    ctx.getLocaleContext().setLocale(new java.util.Locale(lang, country, variant));
}

// Tests only the lowest bit of the log flag. For example a flag of 3 logs the visit, and a flag of
// 2 does not.
if ((1 & ctx.getSecurityContext().getLogFlag()) == 1)
{
    int uid = ctx.getSecurityContext().getUserId();
    // Takes the context's company when isAustin() is true, otherwise the security context's
    // company.
    int cid2 = ctx.isAustin() ? cid : ctx.getSecurityContext().getCompanyId();

    com.ibm.ccd.common.gendb.GenSecLogUseractivityTable.insert(ctx, new com.ibm.ccd.common.gendb.GenSecLogUseractivity(uid, cid2, subMenu, new java.util.Date()));
}
ctx.getLocalContext().setPage(subMenu);

ctx.getPerfLog().begin("Page::Header::" + ctx.getPageURL(subMenu));

// Rebuilds the look before the head is written, so the stylesheet printed later comes from the
// requested look.
if (null != fuzaoRequest.getParameter("display_look"))
    ctx.getGUIContext().buildLook(fuzaoRequest.getParameter("display_look"));

            writeText(response, out, text50,text50Bytes);
if (com.ibm.ccd.common.util.LocaleUtils.isBidiRegion(ctx.getLocaleContext().getLocale()))
{
            writeText(response, out, text51,text51Bytes);
}
            writeText(response, out, text52,text52Bytes);
  out.print(com.ibm.ccd.common.menu.Tools.displayTitle(ctx, subMenu));
            writeText(response, out, text53,text53Bytes);
  out.print(com.ibm.ccd.common.util.Const.CHARSET_VALUE);
            writeText(response, out, text54,text54Bytes);
  out.print(com.ibm.ccd.common.jspTools.UtilBean.getHeadFont());
            writeText(response, out,text55,text55Bytes);
            writeText(response, out,text56,text56Bytes);
            writeText(response, out, text57,text57Bytes);
  out.print(ctx.getGUIContext().getLook().getStyleSheet());
            writeText(response, out,text58,text58Bytes);
  out.print(com.ibm.ccd.common.jspTools.UtilBean.getAppFont(ctx));
            writeText(response, out,text59,text59Bytes);

// Timeout in seconds, defaulting to 30*60 when the setting is missing or not an integer. The
// warning point is one sixth of it. For example 1800 gives warnTimeOut 300, a message showing
// 300/60 = 5 minutes, and a printed delay of (1800-300)*1000 = 1,500,000 ms.
int intTimeOut = com.ibm.ccd.common.util.StringUtils.checkInt(com.ibm.ccd.common.util.Configuration.getValue("max_inactive_interval"), 30*60);
int warnTimeOut = (intTimeOut / 6);

Object sessionTimeOutMsg = ctx.getMessage(com.ibm.ccd.common.locale.ResourceList.GENERAL_INFO_SESSION_TIME_OUT, (new Object[] { "" + (warnTimeOut / 60) }));


            writeText(response, out,text60,text60Bytes);
  // The same product is printed at each slot in the keep-alive script. Integer division in
  // warnTimeOut means a timeout of 100 seconds gives 16, and the message then shows 16/60 = 0
  // minutes.
  out.print(((intTimeOut - warnTimeOut) * 1000));
            writeText(response, out,text61,text61Bytes);
  out.print(sessionTimeOutMsg);
            writeText(response, out,text62,text62Bytes);
  out.print(((intTimeOut - warnTimeOut) * 1000));
            writeText(response, out,text63,text63Bytes);
  out.print(((intTimeOut - warnTimeOut) * 1000));
            writeText(response, out,text64,text64Bytes);
  out.print(((intTimeOut - warnTimeOut) * 1000));
            writeText(response, out,text65,text65Bytes);
  out.print(sessionTimeOutMsg);
            writeText(response, out,text66,text66Bytes);
  out.print(((intTimeOut - warnTimeOut) * 1000));
            writeText(response, out,text67,text67Bytes);
  out.print(((intTimeOut - warnTimeOut) * 1000));
            writeText(response, out,text68,text68Bytes);
  out.print(((intTimeOut - warnTimeOut) * 1000));
            writeText(response, out,text69,text69Bytes);
  out.print(((intTimeOut - warnTimeOut) * 1000));
            writeText(response, out,text70,text70Bytes);
  out.print(com.ibm.ccd.common.jspTools.UtilBean.getToolbarPos(ctx));
            writeText(response, out,text71,text71Bytes);

// html holds the whole breadcrumb table. breadcrumbs_html holds only the cells built so far.
StringBuffer html = new StringBuffer();
StringBuffer breadcrumbs_html = new StringBuffer();

com.ibm.ccd.common.menu.TopMenu2 thistopmenu = ctx.getMenu(subMenu);
com.ibm.ccd.common.menu.interfaces.IColorScheme scheme = ctx.getGUIContext().getColorScheme(thistopmenu.getColorSchemeName());

html.append("<table cellspacing=0 cellpadding=1 border=0> <tr> ");

// The current page's cell is bold text with no link, and it always ends up as the rightmost cell.
breadcrumbs_html.append("<td valign='middle' nowrap style='font-size:7pt' width='100%'>");
breadcrumbs_html.append("<b><font color='#111111'>" + thistopmenu.getMainPageName(ctx) + "</font></b></td>");

// walk up the menu tree, prepending a link for each parent menu
while (thistopmenu.getParentMenu() != null)
{
    // Each pass moves one level up. The topmost menu is labelled with getName(), and every other
    // level uses getMainPageName(ctx).
    thistopmenu = thistopmenu.getParentMenu();
    String mpName = (thistopmenu.getParentMenu() == null) ? thistopmenu.getName() : thistopmenu.getMainPageName(ctx);
    // Swaps buffers so that the parent's link and a separator come before everything built so far.
    // For a root R over M over page P, the result reads R, separator, M, separator, P.
    StringBuffer tempHTML = breadcrumbs_html;
    breadcrumbs_html = new StringBuffer();
  
    breadcrumbs_html.append("<td valign='middle' nowrap style='font-size:7pt'><a target=rightframe href='" + ctx.getPageURL(thistopmenu.getMainPageId()) + "'><b><font color='#111111'>" + mpName + "</font></b></a></td>");
    
    breadcrumbs_html.append("<td valign='middle'>" + scheme.getSeparatorImgTag(ctx) + "</td>");
    breadcrumbs_html.append(tempHTML);
}

html.append(breadcrumbs_html);
html.append("</tr></table>");

            writeText(response, out,text72,text72Bytes);
// The bookmark script is written only when the page's add flag is set. The anchor text is escaped
// for JavaScript because it is placed inside a single-quoted string.
if (ctx.getPageAddFlag(subMenu)) {
StringBuffer tmpsb = new StringBuffer();
tmpsb.append("<a class=popupMenu target=rightframe href=\"" + 
                        ctx.getPageURL(subMenu) + 
                        "\">" + 
                        "<td onMouseOver=this.style.backgroundColor=\"e4e4e4\" " + 
                        "onMouseOut=this.style.backgroundColor=\"\">" +
                        ctx.getPageTitle(subMenu) + 
                        "</td></a>");

            writeText(response, out, text73, text73Bytes);
  out.print(ctx.getPageId(subMenu));
            writeText(response, out,text74,text74Bytes);
  out.print(subMenu);
            writeText(response, out,text75,text75Bytes);
  out.print(com.ibm.ccd.common.util.StringUtils.escapeForJS(tmpsb.toString()));
            writeText(response, out,text76,text76Bytes);
}

            writeText(response, out,text77,text77Bytes);
  out.print(html.toString());
            writeText(response, out,text78,text78Bytes);
// Hidden numeric and string page identifiers. They are written after the script closes, not inside
// any form opened so far.
out.println("<input type=hidden name=pageId value='" + subMenu + "'>");
out.println("<input type=hidden name=pageStr value='" + ctx.getPageId(subMenu) + "'>");

ctx.getPerfLog().end("Page::Header::" + ctx.getPageURL(subMenu));

ctx.getPerfLog().begin("Page::Body::" + ctx.getPageURL(subMenu));

// Shows a warning and a no-privilege message instead of page content. Resetting the flag
// afterwards matters because the context lives in the session: without it, the next page in the
// same session would start out invalid.
if (! ctx.isValid())
{
    
    out.println("" + ctx.getGUIContext().getLook().startParagraph(subMenu, ctx.getMessage(com.ibm.ccd.common.locale.ResourceList.ADMIN_INFO_WARNING).toString(), -1));
    out.println("" + ctx.getMessage(com.ibm.ccd.common.locale.ResourceList.ADMIN_INFO_HAVE_PRIVILEGE_TO_ACCESS).toString() + "<br>");

    out.println("" + ctx.getGUIContext().getLook().endParagraph());

    ctx.setValid(true);
}
else
{

            writeText(response, out,text79,text79Bytes);
  out.print(com.ibm.ccd.common.util.StringUtils.escapeForJS(ctx.getMessage(com.ibm.ccd.common.locale.ResourceList.GENERAL_JAVASCRIPT_SYNC_FAIL).toString()));
            writeText(response, out,text80,text80Bytes);
  out.print(com.ibm.ccd.common.util.StringUtils.escapeForJS(ctx.getMessage(com.ibm.ccd.common.locale.ResourceList.RENDER_JAVASCRIPT_ITEM_MODIFIED).toString()));
            writeText(response, out,text81,text81Bytes);
            writeText(response, out,text82,text82Bytes);
  
            writeText(response, out,text83,text83Bytes);

// Each missing search parameter becomes an empty string, so the length checks below never see
// null.
String srch_i_by_wbs_id = com.ibm.ccd.common.util.StringUtils.checkString(fuzaoRequest.getParameter("srch_by_wbs_id"), "");
String srch_i_from_date = com.ibm.ccd.common.util.StringUtils.checkString(fuzaoRequest.getParameter("srch_from_date"), "");
String srch_i_to_date = com.ibm.ccd.common.util.StringUtils.checkString(fuzaoRequest.getParameter("srch_to_date"), "");
String doit = com.ibm.ccd.common.util.StringUtils.checkString(fuzaoRequest.getParameter("doit"), "");

java.util.Date d_srch_from_date = null;
java.util.Date d_srch_to_date = null;

boolean criteria_empty = false;

try
{
    // An empty field gives null. A date that fails to parse falls back to the current date, so a
    // bad entry still counts as a given criterion.
    d_srch_from_date = (srch_i_from_date.length() == 0) ? null : com.ibm.ccd.common.web.webobjects.controls.DateInputCtrl.parseDate(ctx, 2, srch_i_from_date);
}
catch (com.ibm.ccd.common.error.AustinException e)
{
    d_srch_from_date = new java.util.Date();
}
try
{
    d_srch_to_date = (srch_i_to_date.length() == 0) ? null : com.ibm.ccd.common.web.webobjects.controls.DateInputCtrl.parseDate(ctx, 2, srch_i_to_date);
}
catch (com.ibm.ccd.common.error.AustinException e)
{
    d_srch_to_date = new java.util.Date();
}
                        
// True only when both date fields were empty. The first visit, which sends no dates, then shows
// only the form and runs no query.
criteria_empty = (d_srch_from_date == null && d_srch_to_date == null);

// Carries the web-service id as an escaped hidden field. It is reused by the filter form and the
// local action form further down.
String filter_html = "<input type=hidden name=srch_by_wbs_id value=\"" + escapeHtml(srch_i_by_wbs_id) + "\">\n";

Calendar cal = Calendar.getInstance();

// default range: the last seven days
if (d_srch_from_date == null)
{
    // setTime resets the calendar on each use, so the seven-day subtraction for the start date
    // does not carry into the end date. Both defaults pass through addDateForDisplay before being
    // shown.
    cal.setTime(new java.util.Date());
    cal.add(Calendar.DATE, -7);

    d_srch_from_date = ctx.getDateContext().addDateForDisplay(cal.getTime());
}
if (d_srch_to_date == null)
{
    cal.setTime(new java.util.Date());
    
    d_srch_to_date = ctx.getDateContext().addDateForDisplay(cal.getTime());
}

// Both date controls use format 2 and DATES_PAST, the same format used to parse the request dates.
// populateCtrls then fills them from the request.
com.ibm.ccd.common.web.webobjects.Form srch_form = new com.ibm.ccd.common.web.webobjects.Form(ctx, "srch_form");

com.ibm.ccd.common.web.webobjects.controls.DateInputCtrl di_from_date = new com.ibm.ccd.common.web.webobjects.controls.DateInputCtrl(ctx, "srch_from_date", d_srch_from_date, 2, com.ibm.ccd.common.web.webobjects.controls.DateInputCtrl.DATES_PAST);
srch_form.addCtrl(di_from_date);
com.ibm.ccd.common.web.webobjects.controls.DateInputCtrl di_to_date = new com.ibm.ccd.common.web.webobjects.controls.DateInputCtrl(ctx, "srch_to_date", d_srch_to_date, 2, com.ibm.ccd.common.web.webobjects.controls.DateInputCtrl.DATES_PAST);
srch_form.addCtrl(di_to_date);

srch_form.populateCtrls(fuzaoRequest);

            writeText(response, out, text84,text84Bytes);
  out.print(com.ibm.ccd.common.menu.Tools.getURL(ctx, subMenu));
            writeText(response, out, text85,text85Bytes);


    // Two cells per row: a localized label and the rendered date control. The same array is
    // refilled for the second row.
    String[] srch_row = new String[2];
    com.ibm.ccd.common.jspTools.TableBean srch_t = new com.ibm.ccd.common.jspTools.TableBean(fuzaoRequest, ctx, subMenu, ctx.getMessage(com.ibm.ccd.common.locale.ResourceList.TRANSACTION_INFO_WEB_SERVICE_TRANSACTION_SEARCH).toString(), srch_row.length, null, null, "");

    srch_row[0] = ctx.getMessage(com.ibm.ccd.common.locale.ResourceList.QUEUE_INFO_ARRIVAL_DATE_FROM).toString();
    srch_row[1] = di_from_date + "";
    srch_t.addRow(srch_row);

    srch_row[0] = ctx.getMessage(com.ibm.ccd.common.locale.ResourceList.QUEUE_INFO_ARRIVAL_DATE_TO).toString();
    srch_row[1] = di_to_date + "";
    srch_t.addRow(srch_row);

    String[] buttoncol_array = new String[1];
    // The search button sits in one centred cell that the colspan=2 attribute spreads across both
    // columns.
    buttoncol_array[0] = "<center>" + com.ibm.ccd.common.jspTools.UtilBean.getSubmitButton(ctx, ctx.getImage(com.ibm.ccd.common.locale.ResourceList.COMMON_IMAGE_SEARCH_BUTTON), "srch_form", true, null) + "</center>";

    srch_t.addRow(buttoncol_array, new String[]{"colspan=2"});

    out.println(srch_t.displayTable());

// Keeps the web-service id inside srch_form, so it is sent again with each new search before the
// form closes.
out.println("<input type='hidden' name='srch_by_wbs_id' value=\"" + escapeHtml(srch_i_by_wbs_id) + "\">");
out.println("</form>");


// Queries only when at least one date was given. The displayed dates are converted back with
// addDateForJava before being passed to getTransactions.
if (! criteria_empty)
{
    com.ibm.ccd.common.context.interfaces.IDateContext iDateContext = ctx.getDateContext();

    com.ibm.ccd.common.gendb.GenWbsWtrTransaction transactions[] = com.ibm.ccd.connectivity.common.WebService.getTransactions(ctx, srch_i_by_wbs_id, iDateContext.addDateForJava(d_srch_from_date), iDateContext.addDateForJava(d_srch_to_date));

    String[] tran_headers = new String[]{ctx.getMessage(com.ibm.ccd.common.locale.ResourceList.QUEUE_INFO_ARRIVAL_TIME).toString(), ctx.getMessage(com.ibm.ccd.common.locale.ResourceList.QUEUE_INFO_REQUEST).toString(), ctx.getMessage(com.ibm.ccd.common.locale.ResourceList.QUEUE_INFO_RESPONSE).toString()};
    // Only the arrival-time column is sortable, and it is also the default sort column set below.
    boolean[] tran_sort = new boolean[]{true, false, false};

    com.ibm.ccd.common.jspTools.TableBean tran_t = new com.ibm.ccd.common.jspTools.TableBean(fuzaoRequest, ctx, subMenu, ctx.getMessage(com.ibm.ccd.common.locale.ResourceList.TRANSACTION_INFO_WEB_SERVICE_TRANSACTIONS).toString(), tran_headers.length, tran_headers, null, "");
tran_t.setSortColumns(tran_sort);
tran_t.setConfigurable(true);
// Text the table shows when the query returns no rows.
tran_t.setMsgIfEmpty(ctx.getMessage(com.ibm.ccd.common.locale.ResourceList.TRANSACTION_INFO_NO_TRANSACTIONS_FOUND).toString());
tran_t.setDefaultSortColumn(0);
    
    int i = 0;
    
    for (i = 0; i < transactions.length; i++)
    {
        com.ibm.ccd.common.gendb.GenWbsWtrTransaction currentTransaction = transactions[i];

        // The arrival time is shifted for display and then formatted. An empty result is replaced
        // with the localized "not available" text.
        String arrivalTime = ctx.getDateContext().formatJava4DBDateTime(ctx.getDateContext().addDateForDisplay(currentTransaction.getArrivalTime()));

        if (arrivalTime.length() == 0)
            arrivalTime = ctx.getMessage(com.ibm.ccd.common.locale.ResourceList.QUEUE_INFO_NOT_AVAILABLE).toString();

    // Stays as the "not available" text unless the incoming path is non-null and non-empty. In
    // that case it becomes a view link for the stored document.
    String incoming = ctx.getMessage(com.ibm.ccd.common.locale.ResourceList.QUEUE_INFO_NOT_AVAILABLE).toString();
    
    if (currentTransaction.getIncomingPath() != null && currentTransaction.getIncomingPath().length() > 0)
    {
        com.ibm.ccd.common.web.webactions.gen.ViewDocStoreDocWA vdsdwa_incoming = new com.ibm.ccd.common.web.webactions.gen.ViewDocStoreDocWA(ctx, currentTransaction.getIncomingPath());
        incoming = vdsdwa_incoming.getSubmit(true);
    }

    String outgoing = ctx.getMessage(com.ibm.ccd.common.locale.ResourceList.QUEUE_INFO_NOT_AVAILABLE).toString();
    
    if (currentTransaction.getOutgoingPath() != null && currentTransaction.getOutgoingPath().length() > 0)
    {
        // transactions[i] is the same object as currentTransaction, so this reads the outgoing
        // path of the row being built.
        com.ibm.ccd.common.web.webactions.gen.ViewDocStoreDocWA vdsdwa_outgoing = new com.ibm.ccd.common.web.webactions.gen.ViewDocStoreDocWA(ctx, transactions[i].getOutgoingPath());
        outgoing = vdsdwa_outgoing.getSubmit(true);
    }

    // Cell order matches tran_headers: arrival time, request, response.
    String[] tran_row = new String[3];
    tran_row[0] = arrivalTime;

    tran_row[1] = incoming;

    tran_row[2] = outgoing;

    tran_t.addRow(tran_row);
    }

    out.println(tran_t.displayTable());
}


            writeText(response, out,text86,text86Bytes);
  // Writes the table's filter form with the hidden web-service id, then the form and script used
  // by the document view links.
  out.print(com.ibm.ccd.common.jspTools.TableBean.displayForm(ctx, subMenu, filter_html));
            writeText(response, out,text87,text87Bytes);
  out.print(com.ibm.ccd.common.web.webactions.gen.ViewDocStoreDocWA.getFormAndJS(ctx, null));
            writeText(response, out,text88,text88Bytes);
  out.print(com.ibm.ccd.common.menu.Tools.getURL(ctx, subMenu));
            writeText(response, out,text89,text89Bytes);
  out.print(filter_html);
            writeText(response, out,text90,text90Bytes);

            writeText(response, out,text91,text91Bytes);
            writeText(response, out,text92,text92Bytes);
            writeText(response, out,text93,text93Bytes);

            writeText(response, out,text94,text94Bytes);

}
// Reached on both the warning path and the content path, so the body timing is always closed
// before the footer.
ctx.getPerfLog().end("Page::Body::" + ctx.getPageURL(subMenu));

            writeText(response, out,text95,text95Bytes);
  
try
{
    // Prints the server milliseconds into the open timing script and records them for this page. A
    // failure here is printed and swallowed, so the footer is still written.
    timer.stop();
    out.println("sPerformance += \"[Server (ms): " + timer.getDiff() + "]\";");
    com.ibm.ccd.perf.common.AustinPerformance.update(subMenu, timer.getDiff());
}
catch (java.lang.Throwable e)
{
    e.printStackTrace();
}

            writeText(response, out,text96,text96Bytes);

  // The look's bottom row, written just before the closing body and html tags.
  out.println(ctx.getGUIContext().getLook().displayBottomRow(subMenu));
            writeText(response, out,text97,text97Bytes);

            writeText(response, out,text98,text98Bytes);
            writeText(response, out,text99,text99Bytes);
            writeText(response, out,text100,text100Bytes);
            writeText(response, out,text101,text101Bytes);
            writeText(response, out,text102,text102Bytes);
            writeText(response, out,text103,text103Bytes);
            writeText(response, out,text104,text104Bytes);
            writeText(response, out,text105,text105Bytes);
            writeText(response, out,text106,text106Bytes);
            writeText(response, out,text107,text107Bytes);
            writeText(response, out,text108,text108Bytes);
  }
        catch (java.lang.Throwable e1)
        {
            // By default the error output is a script that sends the top window to the static
            // error page.
            java.lang.String errstr = "<script language=\"JavaScript\">\ntop.document.location.href = \"" + com.ibm.ccd.common.menu.Tools.getURL(ctx, com.ibm.ccd.common.locale.ResourceList.PAGE_OBJ_STATIC_ERROR) + "\"\n" +
                                      "</script>\n";

            try
            {
                // Only errors that are not AustinException are logged here.
                if (! (e1 instanceof com.ibm.ccd.common.error.AustinException))
                    com.ibm.ccd.common.logger.Logger.getLogger("jsp.footer").error("Not an AustinException", e1);
                // The stack trace replaces the redirect only when the exception_visible setting is
                // exactly "true" and ctx.isAustin() is true. The trace is captured in memory so
                // showError can render it.
                if ("true".equals(com.ibm.ccd.common.util.Configuration.getValue("exception_visible", "")) && ctx.isAustin())
                {
                    java.io.CharArrayWriter caw = new java.io.CharArrayWriter(1000);
                    java.io.PrintWriter pw = new java.io.PrintWriter(caw);
                    e1.printStackTrace(pw);
                    errstr = com.ibm.ccd.common.jspTools.UtilBean.showError(ctx, caw.toString());
                    pw.close();
                }
            }
            catch (java.lang.Throwable ignore) {}

            // Any failure while building the error text is ignored above, so some errstr, at worst
            // the default redirect, is always printed.
            out.println(errstr);
        }
        finally
        {
            try
            {
                // Cleans up first. It then ends the page timing and opens a transaction, with dump
                // placed before the commit. A failure anywhere in this sequence rolls back.
                ctx.getDBContext().cleanUp();

                ctx.getPerfLog().end("Page::" + ctx.getPageURL(subMenu));
                ctx.getDBContext().useTransaction();
                ctx.getPerfLog().dump();
                ctx.getDBContext().commit();
            }
            catch (java.lang.Throwable e2)
            {
                ctx.getDBContext().rollback();
                e2.printStackTrace();

                com.ibm.ccd.common.logger.Logger.getLogger("jsp.footer").error("Performance: rollback", e2);
            }
            finally
            {
                // Runs whether the commit succeeds or fails, so the context's database work is
                // cleaned up on every path out of this block.
                ctx.getDBContext().cleanUp();
            }
            
            // Pairs with registerJSP. The login forward returns before the try that contains this,
            // at a point where no registration has happened.
            com.ibm.ccd.common.util.FuzaoThread.unregisterThread();
        }
        
        
        // A forward stored on the GUI context during the page is carried out only after cleanup,
        // replacing the rest of the output. The login path sets the URL too, but it returns before
        // reaching here.
        if (null != ctx && null != ctx.getGUIContext() && ctx.getGUIContext().isJSPForwardSet())
        {
            StringBuffer jspForwardParams = new StringBuffer("");
            String jspForwardUrl = null;
            
            HashMap params = ctx.getGUIContext().getJSPForwardParams();
            
            if (null != params && params.size() > 0)
            {
                int counter = 0;
                java.util.Iterator iter = params.entrySet().iterator();
                
                while (iter.hasNext())
                {
                    Map.Entry entry = (Map.Entry) iter.next();
                    String key = (String) entry.getKey();
                    String val = (String) entry.getValue();
                    if (counter == 0)
                    {
                        // The first entry gets "?" and later ones get "&". For example {a=1, b=2}
                        // gives "?a=1&b=2", in the map's iteration order. Keys and values are
                        // appended as they are.
                        jspForwardParams.append("?" + key + "=" + val + "");
                    } else {
                        jspForwardParams.append("&" + key + "=" + val + "");
                    }

                    counter++;
                }
            }
            
            // The parameter string's UTF-8 bytes are read back as ISO8859-1, one character per
            // byte. For example, a character encoded as two UTF-8 bytes becomes two characters in
            // the URL.
            jspForwardUrl = ctx.getGUIContext().getJSPForwardURL() + 
                              new String(jspForwardParams.toString().getBytes("UTF-8"), "ISO8859-1");
            
            //set the url and reset the parameters
            ctx.getGUIContext().setJSPForwardURL(null);

            // Clears the buffered page so the forward target writes into an empty response. The
            // return then skips the closing chunks.
            out.clear();
            pageContext.forward(jspForwardUrl);

            return;
        }
        
            // Closing chunks written only when no stored forward happened.
            writeText(response, out,text109,text109Bytes);
            writeText(response, out,text110,text110Bytes);
            writeText(response, out,text111,text111Bytes);
            return;
        } catch (Throwable t) {
            // Pops any nested body writers until out is the original writer again, so the
            // container's exception handling writes to the page's own output.
            while (out != null && out != _jspx_out) {
                out = pageContext.popBody();
            }

            ((weblogic.servlet.jsp.PageContextImpl)pageContext).handlePageException(t);
        }
    }
}
