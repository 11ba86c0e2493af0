/*
 * Renders the administration page that acts as the parent for the activity log pages. It keeps one
 * AustinContext per session and forwards to the login page when that context's security state is
 * invalid. It records a user-activity row when the user's log flag is set, then writes a full HTML
 * page by alternating fixed text constants with values taken from the context. Each textN constant
 * has a byte form made once at class load, and writeText picks between those bytes and plain
 * character printing according to the response encoding. The body shows up to three linked
 * sections, each gated by its own view permission. Any failure becomes a script redirect to an
 * error page; database and performance-log cleanup run in a finally block, and any JSP forward
 * left in the GUI context is followed afterwards.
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
import com.ibm.ccd.perf.common.AustinTimer;

import java.io.CharArrayWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.StringTokenizer;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;

/**
 * Servlet for this page; it also implements the stale-indicator interface, so the container can
 * ask whether the page or any fragment it includes has changed.
 */
public final class __activitylog_parent extends weblogic.servlet.jsp.JspBase implements weblogic.servlet.jsp.StaleIndicator {


    //
    // Display a parent window for the activity log files.
    //

   static int subMenu = ResourceList.PAGE_OBJ_ADM_ALG_PARENT;
  /*
  *  Initialize the encoding.  
  */
  private static boolean encodedBytesOk = true;
  /**
   * Charset used by toBytes to pre-encode every text constant; hasEncodingChanged also treats this
   * name as "unchanged" when it appears as the response encoding.
   */
  private static final String ORIGINAL_ENCODING = "ISO8859_1";

  /**
   * Leading HTML comment block, written before anything else on every request, including requests
   * that end in a forward to login.
   */
  private static final String text0 = "<!---- Acme Confidential\n-- OCO Source Materials\n-- 5724-I68.\n-- (C) Copyright Acme Software Inc. 2000, 2004 - All Rights Reserved.\n-- US Government Users Restricted Rights - Use, duplication or disclosure\n -- restricted by GSA ADP Schedule Contract with Acme Software Inc.\n-->\n\n";

  /**
   * Static fields initialize in textual order, and encodedBytesOk is set to true above this first
   * toBytes call. So if the charset is unsupported here, the flag stays false instead of being
   * reset by a later initializer. This array and every other byte array are then null.
   */
  private static final byte[] text0Bytes = toBytes(text0);
  /**
   * Each newline-only constant is the spacing between page pieces; keeping them in sequence keeps
   * the output layout identical whichever write path writeText uses.
   */
  private static final String text1 = "\n";

  private static final byte[] text1Bytes = toBytes(text1);
  private static final String text2 = "\n";

  private static final byte[] text2Bytes = toBytes(text2);
  private static final String text3 = "\n";

  private static final byte[] text3Bytes = toBytes(text3);
  private static final String text4 = "\n";

  private static final byte[] text4Bytes = toBytes(text4);
  private static final String text5 = "\n";

  private static final byte[] text5Bytes = toBytes(text5);
  private static final String text6 = "\n";

  private static final byte[] text6Bytes = toBytes(text6);
  private static final String text7 = "\n";

  private static final byte[] text7Bytes = toBytes(text7);
  private static final String text8 = "\n";

  private static final byte[] text8Bytes = toBytes(text8);
  private static final String text9 = "\n";

  private static final byte[] text9Bytes = toBytes(text9);
  private static final String text10 = "\n";

  private static final byte[] text10Bytes = toBytes(text10);
  private static final String text11 = "\n";

  private static final byte[] text11Bytes = toBytes(text11);
  private static final String text12 = "\n\n";

  private static final byte[] text12Bytes = toBytes(text12);
  private static final String text13 = "\n\n";

  private static final byte[] text13Bytes = toBytes(text13);
  private static final String text14 = "\n";

  private static final byte[] text14Bytes = toBytes(text14);
  private static final String text15 = "\n";

  private static final byte[] text15Bytes = toBytes(text15);
  private static final String text16 = "\n";

  private static final byte[] text16Bytes = toBytes(text16);
  private static final String text17 = "\n";

  private static final byte[] text17Bytes = toBytes(text17);
  private static final String text18 = "\n\n";

  private static final byte[] text18Bytes = toBytes(text18);
  private static final String text19 = "\n";

  private static final byte[] text19Bytes = toBytes(text19);
  private static final String text20 = "\n";

  private static final byte[] text20Bytes = toBytes(text20);
  /**
   * Second HTML comment block, written only after the login and permission checks have run.
   */
  private static final String text21 = "<!-- \n-- Acme Confidential\n-- OCO Source Materials\n-- 5724-I68.\n-- (C) Copyright Acme Software Inc. 2000, 2004 - All Rights Reserved.\n-- US Government Users Restricted Rights - Use, duplication or disclosure \n-- restricted by GSA ADP Schedule Contract with Acme Software Inc.\n--> \n";

  private static final byte[] text21Bytes = toBytes(text21);
  private static final String text22 = "\n";

  private static final byte[] text22Bytes = toBytes(text22);
  private static final String text23 = "\n";

  private static final byte[] text23Bytes = toBytes(text23);
  private static final String text24 = "\n";

  private static final byte[] text24Bytes = toBytes(text24);
  private static final String text25 = "\n";

  private static final byte[] text25Bytes = toBytes(text25);
  private static final String text26 = "\n";

  private static final byte[] text26Bytes = toBytes(text26);
  private static final String text27 = "\n";

  private static final byte[] text27Bytes = toBytes(text27);
  private static final String text28 = "\n";

  private static final byte[] text28Bytes = toBytes(text28);
  private static final String text29 = "\n";

  private static final byte[] text29Bytes = toBytes(text29);
  private static final String text30 = "\n";

  private static final byte[] text30Bytes = toBytes(text30);
  private static final String text31 = "\n";

  private static final byte[] text31Bytes = toBytes(text31);
  private static final String text32 = "\n";

  private static final byte[] text32Bytes = toBytes(text32);
  private static final String text33 = "\n";

  private static final byte[] text33Bytes = toBytes(text33);
  private static final String text34 = "\n";

  private static final byte[] text34Bytes = toBytes(text34);
  private static final String text35 = "\n";

  private static final byte[] text35Bytes = toBytes(text35);
  /**
   * Pulls in the shared tools script include before the page's own scripts.
   */
  private static final String text36 = "\n\n\n<!-- i18n_begin by mkoval, 2004-07-19 -->\n\n<script src=\"/js/includefiles/js/tools_js_include.jsp\"></script>\t\n<!-- i18n_end by mkoval, 2004-07-19 -->\n\n";

  private static final byte[] text36Bytes = toBytes(text36);
  private static final String text37 = "\n";

  private static final byte[] text37Bytes = toBytes(text37);
  private static final String text38 = "\n";

  private static final byte[] text38Bytes = toBytes(text38);
  /**
   * Opens the client script that defines show(obj), which displays the selected option's text in a
   * popup. The string stops inside a td tag on purpose, so the optional font style printed next
   * becomes an attribute of that cell.
   */
  private static final String text39 = "\n\n<script>var initialTime = (new Date()).valueOf();</script>\n\n\n<script language=\"JavaScript\">\n    var pagectx = new Object();\n    // i18n_begin by rtan, 2004-07-12\n    var oPopup = window.createPopup();\nfunction show(obj)\n{   \n    \n    var display='<table><tr><td nowrap ";

  private static final byte[] text39Bytes = toBytes(text39);
  /**
   * Rest of show(): it shows the popup at zero size to read the real scrollWidth of the text,
   * hides it, then shows it again at the event offsets with that width.
   */
  private static final String text40 = " style=\"BORDER-RIGHT: black 1px solid; PADDING-RIGHT: 0px; BORDER-TOP: black 1px solid; PADDING-LEFT: 0px; FILTER: progid:DXImageTransform.Microsoft.Gradient(GradientType=0, StartColorStr=#F3F3D8, EndColorStr=#FFFFFF); LEFT: 0px; PADDING-BOTTOM: 0px; FONT: 10pt; BORDER-LEFT: black 1px solid;  PADDING-TOP: 0px; BORDER-BOTTOM: black 1px solid; POSITION: absolute; TOP: 0px; \"/>';     \n    display+=obj.options[obj.selectedIndex].text;\n    display+='</td></tr></table>';\n    oPopup.document.body.innerHTML =display; \n    var popupBody = oPopup.document.body; \n    // The following popup object is used only to detect what height the\n    // displayed popup object should be using the scrollHeight property.\n    // This is important because the size of the popup object varies\n    // depending on the length of the definition text. This first\n    // popup object is not seen by the user.\n    oPopup.show(0, 0, 0, 25); \n    var realWidth= popupBody.scrollWidth;\n    // Hides the dimension detector popup object.\n    oPopup.hide(); \n    \n    var lefter2 = event.offsetY+0;\n    var topper2 = event.offsetX+0; \n    oPopup.show(topper2, lefter2,realWidth, 25, obj);\n}\n//i18n_end\n</script>\n\n\n<script>var initialTime = (new Date()).valueOf();</script>\n";

  private static final byte[] text40Bytes = toBytes(text40);
  /**
   * Leaves the html start tag open so the right-to-left dir attribute can be added for bidi
   * locales before text43 closes it.
   */
  private static final String text41 = "\n\n<html ";

  private static final byte[] text41Bytes = toBytes(text41);
  private static final String text42 = " dir=\"RTL\" ";

  private static final byte[] text42Bytes = toBytes(text42);
  /**
   * Closes the html start tag and opens the title; the localized page title is printed between
   * this and text44.
   */
  private static final String text43 = ">\n<head>\n<title>";

  private static final byte[] text43Bytes = toBytes(text43);
  /**
   * Ends the title and starts a meta content-type tag whose charset value is printed right after,
   * so it matches the header set earlier from the same constant.
   */
  private static final String text44 = "</title>\n<LINK rel=\"stylesheet\" type=\"text/css\" href=\"/help/HelpStyle.css\">\n<meta http-equiv=\"Content-Type\" content=\"text/html; charset=";

  private static final byte[] text44Bytes = toBytes(text44);
  private static final String text45 = "\">\n\n";

  private static final byte[] text45Bytes = toBytes(text45);
  /**
   * The head font markup is printed just before this script include.
   */
  private static final String text46 = "\n<script src=\"/js/tools.js\"></script>\n\n";

  private static final byte[] text46Bytes = toBytes(text46);
  /**
   * Loads the menu scripts and skins and sets the client menu show and close delays to 250 ms.
   */
  private static final String text47 = "\n<script type=\"text/javascript\" src=\"/menu4/js/poslib.js\"></script>\n<script type=\"text/javascript\" src=\"/menu4/js/scrollbutton.js\"></script>\n<script type=\"text/javascript\" src=\"/menu4/js/menu4.js\"></script>\n\n<link type=\"text/css\" rel=\"StyleSheet\" href=\"/menu4/skins/winclassic.css\" />\n<link type=\"text/css\" rel=\"StyleSheet\" href=\"/menu4/skins/winxp.css\" />\n\n<script>\nfunction nyi() { alert('not yet implemented');}\nMenu.prototype.cssFile = \"/menu4/skins/winxp.css\";\n//Menu.prototype.mouseHoverDisabled = true;\nMenu.prototype.showTimeout = 250;\nMenu.prototype.closeTimeout = 250;\n</script>\n\n\n";

  private static final byte[] text47Bytes = toBytes(text47);
  private static final String text48 = "\n\n";

  private static final byte[] text48Bytes = toBytes(text48);
  private static final String text49 = "\n\n";

  private static final byte[] text49Bytes = toBytes(text49);
  private static final String text50 = "\n\n";

  private static final byte[] text50Bytes = toBytes(text50);
  /**
   * Starts the session-timeout warning script. Each gap between text51 and text61 is filled with
   * either a delay in milliseconds or the localized warning message, printed by the service
   * method.
   */
  private static final String text51 = "\n<script language=\"JavaScript\">\n\n\n    setLastPostTime();\n    function resetTrigoSessionIE4()\n    {\n        var timeSinceLastPost = new Date().valueOf() - getLastPostTime();\n        if (timeSinceLastPost >= ";

  private static final byte[] text51Bytes = toBytes(text51);
  private static final String text52 = ")\n        {\n            if (window.confirm(\"";

  private static final byte[] text52Bytes = toBytes(text52);
  private static final String text53 = "\"))\n            {\n                var f = document.reset_session_form;\n                f.submit();\n                window.setTimeout(\"resetTrigoSessionIE4()\", ";

  private static final byte[] text53Bytes = toBytes(text53);
  private static final String text54 = ");\n            }\n        }\n        else\n        {\n            window.setTimeout(\"resetTrigoSessionIE4()\", ";

  private static final byte[] text54Bytes = toBytes(text54);
  /**
   * The popup variant of the timeout check begins here and is compared against the same threshold
   * as the IE4 variant.
   */
  private static final String text55 = "-timeSinceLastPost);\n        }\n    }\n\n    function resetTrigoSessionPopup(a) {\n        var timeSinceLastPost = new Date().valueOf() - getLastPostTime();\n        if (timeSinceLastPost >= ";

  private static final byte[] text55Bytes = toBytes(text55);
  /**
   * For non-IE4 browsers, opens a 100x100 popup centred on the screen and writes into it a form
   * plus a confirm prompt whose message is printed next.
   */
  private static final String text56 = ")\n        {\n            h = 100;\n            w = 100;\n            y = (screen.availHeight) ? (screen.availHeight-h)/2 : 0;\n            x = (screen.availWidth) ? (screen.availWidth-w)/2 : 0;\n            settings = 'height=' + h + ',width=' + w + ',top=' + y + ',left=' + x + ',resizable'\n                \n            reset_session_window = openTrigoPopupWin(\"/blank.html\", h, w, y, x);\n            reset_session_window.document.writeln('<html><body>');\n            reset_session_window.document.writeln('<form name=reset_session_form action=\"/blank.jsp\"></form>');\n            reset_session_window.document.writeln('<script language=\"JavaScript\">');\n            reset_session_window.document.writeln('    if (window.confirm(\"";

  private static final byte[] text56Bytes = toBytes(text56);
  private static final String text57 = "\"))');\n            reset_session_window.document.writeln('    {');\n            reset_session_window.document.writeln('        document.reset_session_form.submit();');\n            reset_session_window.document.writeln('        opener.setTimeout(\"resetTrigoSessionPopup()\", ";

  private static final byte[] text57Bytes = toBytes(text57);
  private static final String text58 = ");');\n            reset_session_window.document.writeln('    }');\n            reset_session_window.document.writeln('<\\/script>');\n            reset_session_window.document.writeln('</body></html>');\n            reset_session_window.close();\n        }\n        else\n        {\n            window.setTimeout(\"resetTrigoSessionPopup()\", ";

  private static final byte[] text58Bytes = toBytes(text58);
  /**
   * For IE4, writes a hidden iframe and a form that targets it, so the reset request submits
   * without leaving the page.
   */
  private static final String text59 = "-timeSinceLastPost);\n        }\n    }\n\n    if (IE4)\n    {\n        document.writeln(\"<iframe src='/blank.html' application=yes height=0 width=0 name=hidden_frame_for_reset_session_form></iframe>\");\n        document.writeln(\"<form name=reset_session_form method=get target=hidden_frame_for_reset_session_form \");\n        document.writeln(\" action='/blank.jsp'></form>\");\n        window.setTimeout(\"resetTrigoSessionIE4()\", ";

  private static final byte[] text59Bytes = toBytes(text59);
  private static final String text60 = ");\n    }\n    else\n    {\n        window.setTimeout(\"resetTrigoSessionPopup()\", ";

  private static final byte[] text60Bytes = toBytes(text60);
  /**
   * Ends the timeout script and loads the cool-buttons script; the toolbar position value is
   * printed before text62.
   */
  private static final String text61 = ");\n    }\n</script>\n\n<script type=\"text/javascript\" src=\"/js/coolbuttons.js\"></script>\n\n";

  private static final byte[] text61Bytes = toBytes(text61);
  /**
   * Closes the head and opens a body with no margins and no scrolling that calls doInitialStuff
   * when it loads.
   */
  private static final String text62 = "\n\n<script type=\"text/javascript\" src=\"/js/dockbar.js\"></script>\n\n<style type=\"text/css\">\n.coolButton\t{width: 20; height: 20; margin: 1px;}\n</style>\n\n</head>\n\n<body bgcolor=\"#ffffff\" TOPMARGIN=\"0\" LEFTMARGIN=\"0\" RIGHTMARGIN=\"0\" MARGINWIDTH=\"0\" MARGINHEIGHT=\"0\" scroll=\"no\" onload='doInitialStuff();'>\n";

  private static final byte[] text62Bytes = toBytes(text62);
  /**
   * Opens the content div and declares the bookmark variables that the optional "my links" block
   * may fill.
   */
  private static final String text63 = "\n\n<div id='contentDiv' style='width:expression(document.body.clientWidth); height:100%; top:0; left:0; padding-left:5; padding-top:5;'>\n\n<script language='JavaScript'>\n\nvar page_bookmark_mylinks_extra = '';\nvar page_bookmark_mylinks_title = '';\nvar page_bookmark_mylinks_submenu_id = '';\n";

  private static final byte[] text63Bytes = toBytes(text63);
  private static final String text64 = "\n   page_bookmark_mylinks_submenu_id = '";

  private static final byte[] text64Bytes = toBytes(text64);
  /**
   * Walks top.frames[0] and its first child frame down to the left frame, and adds a link only if
   * every frame level and LastVisitedModule.instance exist.
   */
  private static final String text65 = "';\n   var trigoframe = top.frames[0];\n    if (trigoframe != null)\n    {\n        var contentframe = trigoframe.frames[0];\n        if (contentframe != null)\n        {\n           var leftfrm = contentframe.frames[0];\n           if (leftfrm != null\n               && leftfrm.LastVisitedModule != null\n               && leftfrm.LastVisitedModule.instance != null)\n           {\n               leftfrm.LastVisitedModule.instance.addLink('";

  private static final byte[] text65Bytes = toBytes(text65);
  private static final String text66 = "', '";

  private static final byte[] text66Bytes = toBytes(text66);
  private static final String text67 = "');\n           }\n        }\n    }\n";

  private static final byte[] text67Bytes = toBytes(text67);
  /**
   * Puts the breadcrumb HTML into the parent window's path_of_active_page element; the markup is
   * printed inside a double-quoted script string.
   */
  private static final String text68 = "\n\nif (window.parent)\n{\n    if (window.parent.document.getElementById(\"path_of_active_page\"))\n    {\n        window.parent.document.getElementById(\"path_of_active_page\").innerHTML = \"";

  private static final byte[] text68Bytes = toBytes(text68);
  private static final String text69 = "\";\n    }\n}\n\n</script>\n\n";

  private static final byte[] text69Bytes = toBytes(text69);
  /**
   * Defines the smartrenderer object that holds two localized messages; both are JS-escaped when
   * printed.
   */
  private static final String text70 = "\n\n<script>\nfunction smartrenderer()\n{\n  this.SYNC_FAIL_JS = \"";

  private static final byte[] text70Bytes = toBytes(text70);
  private static final String text71 = "\";\n  this.ITEM_MODIFIED_JS = \"";

  private static final byte[] text71Bytes = toBytes(text71);
  private static final String text72 = "\";\n  return this;\n}\n\nvar  SMARTRENDERER = smartrenderer();\n</script>\n";

  private static final byte[] text72Bytes = toBytes(text72);
  private static final String text73 = "\n";

  private static final byte[] text73Bytes = toBytes(text73);
  private static final String text74 = "\n";

  private static final byte[] text74Bytes = toBytes(text74);
  private static final String text75 = "\n";

  private static final byte[] text75Bytes = toBytes(text75);
  private static final String text76 = "\n";

  private static final byte[] text76Bytes = toBytes(text76);
  private static final String text77 = "\n";

  private static final byte[] text77Bytes = toBytes(text77);
  private static final String text78 = "\n";

  private static final byte[] text78Bytes = toBytes(text78);
  private static final String text79 = "\n";

  private static final byte[] text79Bytes = toBytes(text79);
  private static final String text80 = "\n";

  private static final byte[] text80Bytes = toBytes(text80);
  private static final String text81 = "\n";

  private static final byte[] text81Bytes = toBytes(text81);
  private static final String text82 = "\n";

  private static final byte[] text82Bytes = toBytes(text82);
  private static final String text83 = "\n";

  private static final byte[] text83Bytes = toBytes(text83);
  private static final String text84 = "\n";

  private static final byte[] text84Bytes = toBytes(text84);
  private static final String text85 = "\n";

  private static final byte[] text85Bytes = toBytes(text85);
  private static final String text86 = "\n";

  private static final byte[] text86Bytes = toBytes(text86);
  private static final String text87 = "\n";

  private static final byte[] text87Bytes = toBytes(text87);
  private static final String text88 = "\n";

  private static final byte[] text88Bytes = toBytes(text88);
  private static final String text89 = "\n";

  private static final byte[] text89Bytes = toBytes(text89);
  private static final String text90 = "\n";

  private static final byte[] text90Bytes = toBytes(text90);
  private static final String text91 = "\n";

  private static final byte[] text91Bytes = toBytes(text91);
  private static final String text92 = "\n";

  private static final byte[] text92Bytes = toBytes(text92);
  private static final String text93 = "\n";

  private static final byte[] text93Bytes = toBytes(text93);
  private static final String text94 = "\n";

  private static final byte[] text94Bytes = toBytes(text94);
  private static final String text95 = "\n";

  private static final byte[] text95Bytes = toBytes(text95);
  /**
   * Marks where the footer starts; the timing script and closing tags follow.
   */
  private static final String text96 = "\n\n\n<!-- start footer -->\n\n";

  private static final byte[] text96Bytes = toBytes(text96);
  /**
   * Computes client render time from initialTime. The service method then prints a line that
   * appends the server time to sPerformance before text98 closes the script.
   */
  private static final String text97 = "\n\n<script>\nif (null != initialTime)\n{\n  sPerformance = \"[Client (ms): \" + ((new Date()).valueOf() - initialTime) + \"]\\n\";\n}\n";

  private static final byte[] text97Bytes = toBytes(text97);
  private static final String text98 = "\n// alert(sPerformance);\n</script>\n\n";

  private static final byte[] text98Bytes = toBytes(text98);
  /**
   * Closes body and html; the remaining constants after this point are only trailing newlines.
   */
  private static final String text99 = "       \n\n</body>\n</html>\n";

  private static final byte[] text99Bytes = toBytes(text99);
  private static final String text100 = "\n";

  private static final byte[] text100Bytes = toBytes(text100);
  private static final String text101 = "\n";

  private static final byte[] text101Bytes = toBytes(text101);
  private static final String text102 = "\n";

  private static final byte[] text102Bytes = toBytes(text102);
  private static final String text103 = "\n";

  private static final byte[] text103Bytes = toBytes(text103);
  private static final String text104 = "\n";

  private static final byte[] text104Bytes = toBytes(text104);
  private static final String text105 = "\n";

  private static final byte[] text105Bytes = toBytes(text105);
  private static final String text106 = "\n";

  private static final byte[] text106Bytes = toBytes(text106);
  private static final String text107 = "\n";

  private static final byte[] text107Bytes = toBytes(text107);
  private static final String text108 = "\n";

  private static final byte[] text108Bytes = toBytes(text108);
  private static final String text109 = "\n\n";

  private static final byte[] text109Bytes = toBytes(text109);
  private static final String text110 = "\n";

  private static final byte[] text110Bytes = toBytes(text110);
  private static final String text111 = "\n";

  private static final byte[] text111Bytes = toBytes(text111);
  private static final String text112 = "\n";

  private static final byte[] text112Bytes = toBytes(text112);
  private static final String text113 = "\n\n";

  private static final byte[] text113Bytes = toBytes(text113);

  /**
   * Returns true as soon as the container reports any of six resources as stale: the page itself
   * or one of its five included fragments. The checks run in the listed order, and the first stale
   * one ends the method.
   */
  public boolean _isStale() {
  // The servlet context is cast straight to StaleChecker, so a container whose context does not
  // implement it throws ClassCastException here.
  weblogic.servlet.jsp.StaleChecker sci = 
      (weblogic.servlet.jsp.StaleChecker) 
  getServletConfig().getServletContext();
  String[] files = null;
  long[] times = null;
  // handle included files
  if (sci.isResourceStale("/administration/activitylog_parent.jsp", 
  1182480540000l,
  "8.1.2.0", "America/Los_Angeles"))      
	return true;            
  // The included fragments are checked with the same arguments as the page, apart from their own
  // fixed values.
  if (sci.isResourceStale("/utils/login.jsp.include", 
  1182479443000l,
  "8.1.2.0", "America/Los_Angeles"))      
	return true;            
  if (sci.isResourceStale("/utils/header.jsp.include", 
  1182479443000l,
  "8.1.2.0", "America/Los_Angeles"))      
	return true;            
  if (sci.isResourceStale("/utils/menus.jsp.include", 
  1182479443000l,
  "8.1.2.0", "America/Los_Angeles"))      
	return true;            
  if (sci.isResourceStale("/utils/footer.jsp.include", 
  1182479443000l,
  "8.1.2.0", "America/Los_Angeles"))      
	return true;            
  if (sci.isResourceStale("/utils/login_footer.jsp.include", 
  1182479443000l,
  "8.1.2.0", "America/Los_Angeles"))      
	return true;            

    return false;
  }

  

  /**
   * Same six checks as _isStale, but against a checker passed in by the caller, so no servlet
   * instance or config is needed.
   */
  public static boolean _staticIsStale(weblogic.servlet.jsp.StaleChecker sci) {

  String[] files = null;
  long[] times = null;
  // handle included files
  if (sci.isResourceStale("/administration/activitylog_parent.jsp", 
  1182480540000l,
  "8.1.2.0", "America/Los_Angeles"))      
	return true;            
  if (sci.isResourceStale("/utils/login.jsp.include", 
  1182479443000l,
  "8.1.2.0", "America/Los_Angeles"))      
	return true;            
  if (sci.isResourceStale("/utils/header.jsp.include", 
  1182479443000l,
  "8.1.2.0", "America/Los_Angeles"))      
	return true;            
  if (sci.isResourceStale("/utils/menus.jsp.include", 
  1182479443000l,
  "8.1.2.0", "America/Los_Angeles"))      
	return true;            
  if (sci.isResourceStale("/utils/footer.jsp.include", 
  1182479443000l,
  "8.1.2.0", "America/Los_Angeles"))      
	return true;            
  if (sci.isResourceStale("/utils/login_footer.jsp.include", 
  1182479443000l,
  "8.1.2.0", "America/Los_Angeles"))      
	return true;            

    return false;
  }

  

  /**
   * Takes the byte fast path only while every constant was encoded at class load and the response
   * charset is still one of the single-byte names accepted by hasEncodingChanged. Otherwise it
   * prints the String, so the writer encodes it in the current charset. The ByteWriter cast
   * assumes the container's JspWriter implements that interface.
   */
  private static void writeText(javax.servlet.ServletResponse response,
		JspWriter out, String message, byte[] message_bytes) throws IOException
  {
  /*
  *  If the encoding has not changed, then use the production mechanism
  *  for putting the text bytes. If the encoding has changed, then use
  *  the printing mechanism that uses chars.
  */
  if (encodedBytesOk && !hasEncodingChanged(response))
  ((weblogic.servlet.jsp.ByteWriter)out).write(message_bytes, message);
  else
  out.print(message);
  }

  /*
  *  Checks to see if the response encoding is different from the original
  *  encoding.
  */
  private static boolean hasEncodingChanged(javax.servlet.ServletResponse response)
  {
  // The encoding is read on each call, so once setContentType changes the charset, every later
  // writeText call takes the character path.
  final String responseEncoding = response.getCharacterEncoding();

  // If the character encodings are the same, then a change has not been made.
  if ("ISO-8859-1".equals(responseEncoding)
      || "Cp1252".equals(responseEncoding)
      || ORIGINAL_ENCODING.equals(responseEncoding)
      || "ASCII".equals(responseEncoding))
  {
  // ISO-8859-1, Cp1252 and ASCII are all accepted as matching the original encoding for the bytes
  // written here; any other charset, or a null one, counts as changed.
  return false;
  }
  // If the response encoding and the original encoding from toBytes are the same
  if (ORIGINAL_ENCODING.equals(responseEncoding))
  return false;
  
  // Otherwise the encodings are different.
  return true;
  }

  /*
  *  Use the same encoding used to compile the JSP to encode the text
  *  as bytes for writing.
  */
  private static byte[] toBytes(String text) {
  // Encodes the text with the same charset that hasEncodingChanged compares against, so the
  // pre-encoded bytes are only written when they would decode the same way.
  try{ 
  return text.getBytes(ORIGINAL_ENCODING);
  } 
  catch(java.io.UnsupportedEncodingException uce) {
  // Clears the shared flag for the whole class, which turns off the byte path for every constant,
  // not just this one.
  encodedBytesOk = false;
  return null;
  }
  }

  /**
   * Handles one request: header and cache setup, session context, login check, permission and
   * activity-log bookkeeping, head and scripts, breadcrumb, body sections, footer, then cleanup
   * and an optional forward. Every write goes into an 8192-byte buffer, so headers and forwards
   * stay possible until that buffer is flushed.
   */
  public void _jspService(HttpServletRequest request, HttpServletResponse response)
	throws IOException, ServletException{
    javax.servlet.ServletConfig config = getServletConfig();
    javax.servlet.ServletContext application = config.getServletContext();
    Object page = this;
    // Requests a page context with session support, an 8192-byte buffer and auto-flush enabled.
    PageContext pageContext = JspFactory.getDefaultFactory().getPageContext(this, request,
		response, null, true, 8192, true);

    // _bodyout keeps the base writer so the outer catch can pop any nested body writers back to it
    // before handing the exception on.
    JspWriter out = pageContext.getOut();
    JspWriter _bodyout = out;
    // Creates the session if there is none; the page context object lives in it under "ctx" and
    // carries state from one request to the next.
    HttpSession session = request.getSession(true);

    try {
      
      {
        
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
        
        writeText(response, out, text10, text10Bytes);
        
        writeText(response, out, text11, text11Bytes);
        // These no-cache headers take effect only because the small amount of text written so far
        // is still buffered and the response is not yet committed.
        response.setHeader("Pragma", "no-cache");
        response.setHeader("Expires", "-1");
        response.setHeader("Cache-Control", "no-cache");
        
        writeText(response, out, text12, text12Bytes);
        
        writeText(response, out, text13, text13Bytes);
        // Changing the charset here also changes what hasEncodingChanged sees. If CHARSET_VALUE is
        // not one of the accepted single-byte names, every later constant is printed as characters
        // instead of bytes.
        response.setContentType("text/html; charset=" + Const.CHARSET_VALUE);
        
        writeText(response, out, text14, text14Bytes);
 

// Reads first without locking, then rechecks under the session lock before creating, so concurrent
// requests in one session end up sharing a single context.
AustinContext ctx=null;
ctx=(AustinContext)session.getAttribute("ctx");
if(ctx==null)
{
	synchronized(session)
	{
		ctx=(AustinContext)session.getAttribute("ctx");
		if(ctx==null)
		{
			ctx=new AustinContext();
	   		session.setAttribute("ctx",ctx);
		}
	}
}

        
        writeText(response, out, text15, text15Bytes);
        
//
// Handle the login
//
HttpServletRequest fuzaoRequest = new FuzaoRequest(request);

// A trigo_login value makes the context initialize itself from this request before validity is
// checked, which lets a login post and the page view happen in one request.
String trigoLogin = StringUtils.checkString(fuzaoRequest.getParameter("trigo_login"), null);

if(trigoLogin != null)
{
    ctx.initializeContextFromRequest(fuzaoRequest);
}

// An invalid security context stops rendering here and forwards to the login page. The return
// skips the later try and finally, so no performance or database cleanup runs on this path.
if(!ctx.getSecurityContext().isValid())
{
	//Check submenu
	String retUrl = null;
	// A return URL is kept only for the secure-invoker page or a login attempt; in every other
	// case null is stored, replacing any earlier forward URL.
	if ((subMenu == ResourceList.PAGE_OBJ_SECURE_INVOKER) || (trigoLogin != null))
		retUrl =  fuzaoRequest.getRequestURI() + "?" + fuzaoRequest.getQueryString();
	ctx.getGUIContext().setJSPForwardURL(retUrl);
	
	 
	writeText(response, out, text16, text16Bytes);
	
	// Clearing the buffer drops the text written so far, so the forward starts from an empty
	// response; this would fail if the buffer had already been flushed.
	out.clear();
	pageContext.forward(weblogic.utils.StringUtils.valueOf(Tools.getURL(ctx, ResourceList.PAGE_OBJ_ENTER_LOGIN)));
	return;
}

try{
// Registers the current thread under this page's URL; the matching unregister is at the end of the
// finally block.
FuzaoThread.registerJSP(ctx.getPageURL(subMenu));
// Resets the performance log and opens the page-level timing; it is closed in the finally block
// just before the log is dumped.
ctx.getPerfLog().reset();
ctx.getPerfLog().begin("Page::" + ctx.getPageURL(subMenu));
// check is true when the page is not one of the exempt pages and the user lacks the
// "<pageId>__view" action. For this page, that means lacking view access to the activity-log
// parent page.
boolean check = subMenu!=ResourceList.PAGE_OBJ_NO_PRIVILEGE && subMenu!=ResourceList.PAGE_OBJ_SIGN_OUT && !ctx.getSecurityContext().hasAccess(ObjectActionInfo.getObjectActionId(ctx.getPageId(subMenu)+"__view")) && subMenu != ResourceList.PAGE_OBJ_ADM_EFF_COMPANY
							&& subMenu != ResourceList.PAGE_OBJ_RENDERER && subMenu!=ResourceList.PAGE_OBJ_ITEM_WORKFLOW_STEP 
                            && subMenu!=ResourceList.PAGE_OBJ_SIGN_OUT;

// Austin-only pages are also denied when the context is not Austin. Page ids starting with "HELP_"
// are never marked invalid, and an invalid mark only swaps the body for a warning later.
if(check || (ctx.getPageAustinOnlyFlag(subMenu) && !ctx.isAustin()))
	if(ctx.getPageId(subMenu).indexOf("HELP_") != 0)
	     ctx.setValid(false);

ctx.getGUIContext().setCurrentSubMenu(subMenu);

// Company used for the activity-log row when the context is Austin.
int company = ctx.getCompanyId();

        
        writeText(response, out, text18, text18Bytes);
        
        writeText(response, out, text19, text19Bytes);
        
        writeText(response, out, text20, text20Bytes);
        
        writeText(response, out, text21, text21Bytes);
        
        writeText(response, out, text22, text22Bytes);
        
        writeText(response, out, text23, text23Bytes);
        
        writeText(response, out, text24, text24Bytes);
        
        writeText(response, out, text25, text25Bytes);
        
        writeText(response, out, text26, text26Bytes);
        
        writeText(response, out, text27, text27Bytes);
        
        writeText(response, out, text28, text28Bytes);
        
        writeText(response, out, text29, text29Bytes);
        
        writeText(response, out, text30, text30Bytes);
        
        writeText(response, out, text31, text31Bytes);
        
        writeText(response, out, text32, text32Bytes);
        
        writeText(response, out, text33, text33Bytes);
        
        writeText(response, out, text34, text34Bytes);
        
        writeText(response, out, text35, text35Bytes);
        
        writeText(response, out, text36, text36Bytes);
        
        writeText(response, out, text37, text37Bytes);
        
        writeText(response, out, text38, text38Bytes);
		
//Check for GB18030 extended character font
			String style="";			
					// The extra font style is used only when the setting is exactly "on"; a
					// missing setting defaults to "off".
					String gb18030configured = Configuration.getValue("GB18030_enabled", "off");
			if(gb18030configured.equals("on")) {
				// This attribute is printed into the td of the client popup started by text39, so
				// popup text uses a GB18030-capable font.
				style="style=\"font-family:宋体-18030\"";
			}
      	 
     
        
        writeText(response, out, text39, text39Bytes);
        out.print(String.valueOf((style)));
        
        writeText(response, out, text40, text40Bytes);

// Stopped after the body is written; its difference is printed as the server time and passed to
// the performance statistics for this page.
AustinTimer sysTimer = new AustinTimer();
//
// Handle changes in locale
//
if (null != fuzaoRequest.getParameter("locale"))
{
    // Splits the locale parameter on underscores into language, country and variant; missing parts
    // stay empty.
    String localeStr = fuzaoRequest.getParameter("locale");
    String lang = "";
    String country = "";
    String variant = "";
    // StringTokenizer skips empty tokens. So "fr_CA" gives ("fr","CA",""), "en" gives
    // ("en","",""), and "_CA" gives ("CA","",""), with CA taken as the language.
    StringTokenizer tokenizer = new StringTokenizer(localeStr, "_");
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
    // The new locale is stored in the session context, so it also applies to later requests and to
    // the bidi check below.
    ctx.getLocaleContext().setLocale(new Locale (lang, country, variant));
}

// Only the lowest bit of the log flag matters: a flag of 3 records the visit, while 2 does not.
if( (1 & (ctx.getSecurityContext()).getLogFlag()) ==1)
{
    int userId = (ctx.getSecurityContext()).getUserId();
    // An Austin context logs under the context's current company; any other context logs under the
    // company of the user's security context.
    int compId = (ctx.isAustin()) ? company : (ctx.getSecurityContext()).getCompanyId();
    GenSecLogUseractivity secLogUseractivity = new GenSecLogUseractivity
                           (userId, compId, subMenu, new Date());

    GenSecLogUseractivityTable.insert(ctx, secLogUseractivity);
}

// Set the current page in the local context
ctx.getLocalContext().setPage(subMenu);

// Header timing starts here and ends once the hidden page fields are written.
ctx.getPerfLog().begin("Page::Header::" + ctx.getPageURL(subMenu));

//
// Handle changes in look
//
if(null != fuzaoRequest.getParameter("display_look") ) {
	// The look is rebuilt before any look-dependent output, such as the stylesheet and paragraph
	// markup, is written.
	ctx.getGUIContext().buildLook(fuzaoRequest.getParameter("display_look"));
}

        
        writeText(response, out, text41, text41Bytes);
        // Right-to-left locales get dir="RTL" inserted into the still-open html tag.
        if (LocaleUtils.isBidiRegion(ctx.getLocaleContext().getLocale()))         
        {
        
            writeText(response, out, text42, text42Bytes);
        }
        writeText(response, out, text43, text43Bytes);
        out.print(String.valueOf(Tools.displayTitle(ctx,subMenu)));
        
        writeText(response, out, text44, text44Bytes);
        out.print(String.valueOf(Const.CHARSET_VALUE));
        
        writeText(response, out, text45, text45Bytes);
        out.print(String.valueOf(UtilBean.getHeadFont()));
        
        writeText(response, out, text46, text46Bytes);
        
        writeText(response, out, text47, text47Bytes);
        
        writeText(response, out, text48, text48Bytes);
        // The look's stylesheet markup is written here, so a look changed by display_look already
        // applies on this request.
        out.print(String.valueOf(ctx.getGUIContext().getLook().getStyleSheet()));
        
        writeText(response, out, text49, text49Bytes);
        out.print(String.valueOf(UtilBean.getAppFont(ctx)));
        
        writeText(response, out, text50, text50Bytes);

	// Session length in seconds, falling back to 30*60. The warning appears one sixth of that time
	// before expiry: with 1800 s, warningInterval is 300 and the printed delay is (1800-300)*1000
	// = 1500000 ms.
	int maxInactive = StringUtils.checkInt(Configuration.getValue("max_inactive_interval"), 30 * 60);
	int warningInterval = maxInactive / 6;
            
        writeText(response, out, text51, text51Bytes);
        // The same millisecond threshold is printed into each gap of the timeout script: the IE4
        // check, the popup check, and the first setTimeout delays.
        out.print(String.valueOf((maxInactive - warningInterval) * 1000));
        
        writeText(response, out, text52, text52Bytes);
        // The message argument is whole minutes by integer division: 300 s gives "5", and a
        // warningInterval under 60 s gives "0".
        out.print(String.valueOf(ctx.getMessage(ResourceList.GENERAL_INFO_SESSION_TIME_OUT, new Object[] {warningInterval / 60 + ""})));
        
        writeText(response, out, text53, text53Bytes);
        out.print(String.valueOf((maxInactive - warningInterval) * 1000));
        
        writeText(response, out, text54, text54Bytes);
        out.print(String.valueOf((maxInactive - warningInterval) * 1000));
        
        writeText(response, out, text55, text55Bytes);
        out.print(String.valueOf((maxInactive - warningInterval) * 1000));
        
        writeText(response, out, text56, text56Bytes);
        out.print(String.valueOf(ctx.getMessage(ResourceList.GENERAL_INFO_SESSION_TIME_OUT, new Object[] {warningInterval / 60 + ""})));
        
        writeText(response, out, text57, text57Bytes);
        out.print(String.valueOf((maxInactive - warningInterval) * 1000));
        
        writeText(response, out, text58, text58Bytes);
        out.print(String.valueOf((maxInactive - warningInterval) * 1000));
        
        writeText(response, out, text59, text59Bytes);
        out.print(String.valueOf((maxInactive - warningInterval) * 1000));
        
        writeText(response, out, text60, text60Bytes);
        out.print(String.valueOf((maxInactive - warningInterval) * 1000));
        
        writeText(response, out, text61, text61Bytes);
        // The toolbar position is printed between the cool-buttons script and the dockbar include.
        out.print(String.valueOf(UtilBean.getToolbarPos(ctx)));
        
        writeText(response, out, text62, text62Bytes);

//
// Code for BreadCrumb
//
StringBuffer breadcrumbStr          = new StringBuffer();
// Holds the row of cells built so far; each step of the loop below wraps it with a new cell on the
// left.
StringBuffer breadcrumbStr_tmp      = new StringBuffer();
	
//
// Navigate up the hierarchy
//
TopMenu2 menu = ctx.getMenu(subMenu);
// The colour scheme comes from the page's own menu, and its separator image is placed between
// breadcrumb cells.
IColorScheme colorScheme = ctx.getGUIContext().getColorScheme(menu.getColorSchemeName());	

breadcrumbStr.append("<table cellspacing=0 cellpadding=1 border=0> <tr> ");
		
// The current page is the rightmost cell, plain bold text rather than a link, with width 100% so
// it takes up the rest of the row.
breadcrumbStr_tmp.append("<td valign='middle' nowrap style='font-size:7pt' width='100%'>");	
breadcrumbStr_tmp.append("<b><font color='#111111'>");
breadcrumbStr_tmp.append(menu.getMainPageName(ctx));
breadcrumbStr_tmp.append("</font></b></td>");

// Climbs to the root, putting each ancestor and a separator in front of what is already built. For
// page menu M under B under A, the result is A-link, sep, B-link, sep, M.
while (menu.getParentMenu() != null)
{
	menu = menu.getParentMenu();
    // The topmost menu displays its name;
    // the others display their main page name.
    String pageName = (menu.getParentMenu() == null) ? menu.getName() : menu.getMainPageName(ctx);
    StringBuffer breadcrumbStr_tmp1 = breadcrumbStr_tmp;
	breadcrumbStr_tmp = new StringBuffer();
	breadcrumbStr_tmp.append("<td valign='middle' nowrap style='font-size:7pt'>" +
							"<a target=rightframe href='" +
							ctx.getPageURL(menu.getMainPageId()) + "'>" +
                                                        "<b><font color='#111111'>" + pageName + "</font></b></a></td>");
						
	breadcrumbStr_tmp.append("<td valign='middle'>" + 					
					colorScheme.getSeparatorImgTag(ctx) +
					"</td>");
	breadcrumbStr_tmp.append(breadcrumbStr_tmp1);
}
breadcrumbStr.append(breadcrumbStr_tmp);
breadcrumbStr.append("</tr></table>");

        
        writeText(response, out, text63, text63Bytes);
        
	// The "my links" block is written only for pages flagged as addable, and it is JS-escaped
	// because it goes inside a single-quoted script string.
	if (ctx.getPageAddFlag(subMenu))
	{
		String page_bookmark_mylinks_extra = "<a class=popupMenu target=rightframe href=\"" + 
						  	ctx.getPageURL(subMenu) + "\">" + 
						  	"<td onMouseOver=this.style.backgroundColor=\"e4e4e4\" "+
						  	"onMouseOut=this.style.backgroundColor=\"\">" + 
						  	ctx.getPageTitle(subMenu) + "</td></a>";
		
	
        writeText(response, out, text64, text64Bytes);
        out.print(String.valueOf(ctx.getPageId(subMenu)));
        
        writeText(response, out, text65, text65Bytes);
        out.print(String.valueOf(subMenu));
        
        writeText(response, out, text66, text66Bytes);
        out.print(String.valueOf(StringUtils.escapeForJS(page_bookmark_mylinks_extra)));
        
        writeText(response, out, text67, text67Bytes);
        
	}
        
        writeText(response, out, text68, text68Bytes);
        // The breadcrumb built above goes inside the double-quoted string started by text68; its
        // fixed markup uses only single-quoted attributes.
        out.print(String.valueOf(breadcrumbStr.toString()));
        
        writeText(response, out, text69, text69Bytes);
        // The numeric page id and the page id string are exposed as hidden inputs for client
        // scripts.
        out.println("<input type=hidden name=pageId value='" + subMenu + "'>");
        out.println("<input type=hidden name=pageStr value='" + ctx.getPageId(subMenu) + "'>");
    
        ctx.getPerfLog().end("Page::Header::" + ctx.getPageURL(subMenu));

		ctx.getPerfLog().begin("Page::Body::" + ctx.getPageURL(subMenu));
//
// Page Body
//
if(!ctx.isValid())
{
	//Permission denied message
	out.println(ctx.getGUIContext().getLook().startParagraph(subMenu, ctx.getMessage(ResourceList.ADMIN_INFO_WARNING).toString(), -1));
	out.println(ctx.getMessage(ResourceList.ADMIN_INFO_HAVE_PRIVILEGE_TO_ACCESS).toString()+"<br>");

	out.println(ctx.getGUIContext().getLook().endParagraph());
	ctx.setValid(true);
	
} else{

        writeText(response, out, text70, text70Bytes);
        out.print(String.valueOf(StringUtils.escapeForJS(ctx.getMessage(ResourceList.GENERAL_JAVASCRIPT_SYNC_FAIL).toString())));

        writeText(response, out, text71, text71Bytes);
        out.print(String.valueOf(StringUtils.escapeForJS(ctx.getMessage(ResourceList.RENDER_JAVASCRIPT_ITEM_MODIFIED).toString())));

        writeText(response, out, text72, text72Bytes);
        
        writeText(response, out, text73, text73Bytes);
        
        writeText(response, out, text74, text74Bytes);
        
        writeText(response, out, text75, text75Bytes);
        
        writeText(response, out, text76, text76Bytes);
        
        writeText(response, out, text77, text77Bytes);
        
        writeText(response, out, text78, text78Bytes);
          	 
// Built from the request, this feeds the back-link table written after the sections.
BackLink link=new BackLink(fuzaoRequest);

        
        writeText(response, out, text79, text79Bytes);
        // Each section is a look paragraph with the target page's title and description, and it
        // appears only when its view action is granted. A user with none of the three sees only
        // the back link.
        if (ctx.getSecurityContext().hasAccess(ObjectActionInfo.PAGE_OBJ_ADM_ALG_MAIN__view))
        {
        
            writeText(response, out, text80, text80Bytes);
            out.print(String.valueOf(ctx.getGUIContext().getLook().startParagraph(ResourceList.PAGE_OBJ_ADM_ALG_MAIN, 
                        ctx.getPageTitle(ResourceList.PAGE_OBJ_ADM_ALG_MAIN),
                        ResourceList.PAGE_OBJ_ADM_ALG_MAIN, fuzaoRequest)));
            out.print(String.valueOf(ctx.getPageDescription(ResourceList.PAGE_OBJ_ADM_ALG_MAIN)));
            
            writeText(response, out, text81, text81Bytes);
            out.print(String.valueOf(ctx.getGUIContext().getLook().endParagraph()));
            
            writeText(response, out, text82, text82Bytes);
        }
        
        writeText(response, out, text83, text83Bytes);
        if (ctx.getSecurityContext().hasAccess(ObjectActionInfo.PAGE_OBJ_ADM_ALG_VIEWLOG__view))
        {
        
            writeText(response, out, text84, text84Bytes);
            out.print(String.valueOf(ctx.getGUIContext().getLook().startParagraph(ResourceList.PAGE_OBJ_ADM_ALG_VIEWLOG,
                        ctx.getPageTitle(ResourceList.PAGE_OBJ_ADM_ALG_VIEWLOG), 
                        ResourceList.PAGE_OBJ_ADM_ALG_VIEWLOG, fuzaoRequest)));
            out.print(String.valueOf(ctx.getPageDescription(ResourceList.PAGE_OBJ_ADM_ALG_VIEWLOG)));
            
            writeText(response, out, text85, text85Bytes);
            out.print(String.valueOf(ctx.getGUIContext().getLook().endParagraph()));
            
            writeText(response, out, text86, text86Bytes);
        }
        
        writeText(response, out, text87, text87Bytes);
        if (ctx.getSecurityContext().hasAccess(ObjectActionInfo.PAGE_OBJ_ADM_LOGIN_HISTORY_VIEW__view))
        {
        
            writeText(response, out, text88, text88Bytes);
            out.print(String.valueOf(ctx.getGUIContext().getLook().startParagraph(ResourceList.PAGE_OBJ_ADM_LOGIN_HISTORY_VIEW,
                        ctx.getPageTitle(ResourceList.PAGE_OBJ_ADM_LOGIN_HISTORY_VIEW), 
                        ResourceList.PAGE_OBJ_ADM_LOGIN_HISTORY_VIEW, fuzaoRequest)));
            out.print(String.valueOf(ctx.getPageDescription(ResourceList.PAGE_OBJ_ADM_LOGIN_HISTORY_VIEW)));
            
            writeText(response, out, text89, text89Bytes);
            out.print(String.valueOf(ctx.getGUIContext().getLook().endParagraph()));
            
            writeText(response, out, text90, text90Bytes);
        }
        
        writeText(response, out, text91, text91Bytes);
        out.print(String.valueOf(link.displayBackTable(ctx)));
        
        writeText(response, out, text92, text92Bytes);
        
        writeText(response, out, text93, text93Bytes);
        
        writeText(response, out, text94, text94Bytes);
        
        writeText(response, out, text95, text95Bytes);
        
        writeText(response, out, text96, text96Bytes);
}

// Body timing ends on both branches, the permission warning and the full body, before the footer
// is written.
ctx.getPerfLog().end("Page::Body::" + ctx.getPageURL(subMenu));
        
        writeText(response, out, text97, text97Bytes);
// Timing and statistics errors are only printed, so they cannot turn a rendered page into the
// error redirect.
try
{
  sysTimer.stop();
  out.println("sPerformance += \"[Server (ms): " + sysTimer.getDiff() +"]\";");
  com.ibm.ccd.perf.common.AustinPerformance.update(subMenu, sysTimer.getDiff());
}
catch (Throwable e)
{
e.printStackTrace();
}
        
        writeText(response, out, text98, text98Bytes);
 // Bottom
out.println(ctx.getGUIContext().getLook().displayBottomRow(subMenu));

        writeText(response, out, text99, text99Bytes);
        
        writeText(response, out, text100, text100Bytes);
        
        writeText(response, out, text101, text101Bytes);
        
        writeText(response, out, text102, text102Bytes);
        
        writeText(response, out, text103, text103Bytes);
        
        writeText(response, out, text104, text104Bytes);
        
        writeText(response, out, text105, text105Bytes);
        
        writeText(response, out, text106, text106Bytes);
        
        writeText(response, out, text107, text107Bytes);
        
        writeText(response, out, text108, text108Bytes);
        
        writeText(response, out, text109, text109Bytes);
        
        writeText(response, out, text110, text110Bytes);
  }
catch (Throwable e)
{

// By default any failure writes a script that sends the whole browser window, via top, to the
// static error page.
String sbrowse = "<script language=\"JavaScript\">\ntop.document.location.href = \"" + Tools.getURL(ctx, ResourceList.PAGE_OBJ_STATIC_ERROR) + "\"\n"+
"</script>\n";
try{
// Exceptions that are not AustinException are also logged before the error output is chosen.
if (!(e instanceof AustinException))
Logger.getLogger("jsp.footer").error("Not an AustinException", e);
    // A stack-trace page replaces the redirect only when exception_visible is exactly "true" and
    // the context is Austin.
    if ("true".equals(Configuration.getValue("exception_visible", "")) && ctx.isAustin())
    {
	// show the stack trace on the error page
	CharArrayWriter charWriter = new CharArrayWriter(1000);
	PrintWriter printWriter = new PrintWriter(charWriter);
	e.printStackTrace(printWriter);
	sbrowse = UtilBean.showError(ctx, charWriter.toString());
	printWriter.close();
}
}catch(Throwable t){

}finally{
// Runs even when building the error output failed, so the page always ends with either the
// redirect or the error page.
out.println(sbrowse);
}

}
finally
{
	// Reset connection status
    try
    {
		// Cleans up the page's database state first, so the performance dump runs in its own new
		// transaction. That transaction is committed, or rolled back if anything fails, and
		// cleanUp runs again either way.
		ctx.getDBContext().cleanUp();

		// The page-level timing must end before dump so it is included in what is written.
		ctx.getPerfLog().end("Page::" + ctx.getPageURL(subMenu));
		ctx.getDBContext().useTransaction();
		ctx.getPerfLog().dump();
		ctx.getDBContext().commit();
	}catch(Throwable t){
		ctx.getDBContext().rollback();
		t.printStackTrace();
		Logger.getLogger("jsp.footer").error("Performance: rollback", t);
	}finally{
		ctx.getDBContext().cleanUp();
	}

    // Pairs with registerJSP; it runs after the database cleanup, even when the body threw.
    FuzaoThread.unregisterThread();
        
}

// A forward URL can be stored in the GUI context during the request; it is followed only after
// cleanup, and it replaces all buffered output.
if (null != ctx && null != ctx.getGUIContext() && ctx.getGUIContext().isJSPForwardSet())
{
	StringBuffer forward_target_sb = new StringBuffer("");
	HashMap hmConstants = ctx.getGUIContext().getJSPForwardParams();
	if (null!=hmConstants && hmConstants.size()>0)
	{	int constants_index=0;
		// Builds "?k=v&k2=v2" from the parameter map with values added as they are; HashMap order
		// is unspecified, so the parameters can appear in either order.
		for (Iterator it = hmConstants.entrySet().iterator(); it.hasNext();) 
		{
   			Map.Entry entry = (Map.Entry) it.next();
   			String hmKey=(String) entry.getKey();
   			String hmValue=(String) entry.getValue();
   			if (constants_index==0)
   			{
   				forward_target_sb.append("?"+hmKey+"="+hmValue+"");	
   			}
   			else
   			{
   				forward_target_sb.append("&"+hmKey+"="+hmValue+"");	
   			}
   			
			constants_index=constants_index+1;	    			
		}
	}
// The UTF-8 bytes of the query are read back as ISO8859-1, one char per byte, so "é" becomes two
// chars; the URL is then added to the stored forward URL.
String forwardURL = ctx.getGUIContext().getJSPForwardURL() + new String(forward_target_sb.toString().getBytes("UTF-8"), "ISO8859-1");
// Clears the stored URL, which lives in the session context, so the next request does not forward
// again.
ctx.getGUIContext().setJSPForwardURL(null);
out.clear();
pageContext.forward(forwardURL);
return;
}
        
        writeText(response, out, text111, text111Bytes);	
	
        
        writeText(response, out, text112, text112Bytes);
        
        writeText(response, out, text113, text113Bytes);
      }
    } catch (java.lang.Throwable t) {
      // Pops any pushed body writers until out is back to the base writer, then lets the container
      // render the page exception.
      while (out != null && out != _bodyout) {
        out = pageContext.popBody();
      }
      ((weblogic.servlet.jsp.PageContextImpl)pageContext).handlePageException(t);

    }
  }

}
