/*
 * Renders the attribute groups parent page by writing fixed HTML and JavaScript blocks to the
 * response, with values taken from the session's AustinContext between them: title, charset,
 * session-timeout delays, breadcrumb trail, and the links to the attribute group console and edit
 * pages, each shown only with its view access. _jspService gets or creates the context in the
 * session and sends users whose security context is invalid to the login page. It then checks page
 * privileges and writes header, body and footer, timing each part in the context's performance
 * log. Static text goes through writeText, which writes cached ISO8859_1 bytes when the response
 * charset allows it and prints the string otherwise. A finally block stores the performance log
 * and unregisters the page from the thread; after it, a forward URL left on the GUI context
 * replaces the output, and _isStale and _staticIsStale tell the container whether the page or its
 * five included files changed.
 */
package jsp_servlet._ccd_element;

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

/**
 * Static template text is kept both as a String and as a cached byte[]
 * in the ISO8859_1 encoding, to avoid re-encoding it each time it is
 * written to the servlet's output stream.
 *
 * Each block of template text has a variable named block0, block1, etc.,
 * and a matching variable block0Bytes, block1Bytes, etc. that holds
 * the byte encoding of that string.
 */

public final class __attribute_groups_parent
extends JspBase
implements StaleIndicator {

/**
 * Page id behind every per-page lookup in this class: privilege checks, page URL and title,
 * performance log keys, the user activity record and the menu the breadcrumb starts from.
 */
static int subMenu = ResourceList.PAGE_OBJ_ATTRIBUTE_GROUPS_PARENT;

  /**
   * Cleared by getBytes when ISO8859_1 cannot be encoded; once false, writeText prints every block
   * as a string. It is declared before all blockNBytes fields so its true initializer runs before
   * their getBytes calls; placed after them, it would overwrite a false set by getBytes.
   */
  private static boolean encodedBytesOk = true;
  /**
   * Charset passed by getBytes to String.getBytes, so each cached array holds one byte per
   * character of its block.
   */
  private static final String originalEncoding = "ISO8859_1";

  /**
   * Leading HTML comment block, the first text written by _jspService; blocks are written in
   * ascending order, with dynamic values printed between some of them.
   */
  private static final String block0 = 
"<!---- Acme Works Confidential\n"+
"-- OCO Source Materials\n"+
"-- 5724-I68.\n"+
"-- (C) Copyright Acme Works 2000, 2004 - All Rights Reserved.\n"+
"-- US Government Users Restricted Rights - Use, duplication or disclosure\n"+
" -- restricted by GSA ADP Schedule Contract with Acme Works.\n"+
"-->\n"+
"\n"
;
  /**
   * Encoded once at class load; null if the charset was unsupported, and in that case
   * encodedBytesOk is false, so writeText never reads it.
   */
  private static final byte[] block0Bytes = getBytes(block0);

  private static final String block1 = 
"\n";
  private static final byte[] block1Bytes = getBytes(block1);

  private static final String block2 = 
"\n";
  private static final byte[] block2Bytes = getBytes(block2);

  private static final String block3 = 
"\n";
  private static final byte[] block3Bytes = getBytes(block3);

  private static final String block4 = 
"\n";
  private static final byte[] block4Bytes = getBytes(block4);

  private static final String block5 = 
"\n";
  private static final byte[] block5Bytes = getBytes(block5);

  private static final String block6 = 
"\n";
  private static final byte[] block6Bytes = getBytes(block6);

  private static final String block7 = 
"\n";
  private static final byte[] block7Bytes = getBytes(block7);

  private static final String block8 = 
"\n";
  private static final byte[] block8Bytes = getBytes(block8);

  private static final String block9 = 
"\n";
  private static final byte[] block9Bytes = getBytes(block9);

  private static final String block10 = 
"\n";
  private static final byte[] block10Bytes = getBytes(block10);

  private static final String block11 = 
"\n";
  private static final byte[] block11Bytes = getBytes(block11);

  private static final String block12 = 
"\n"+
"\n"
;
  private static final byte[] block12Bytes = getBytes(block12);

  private static final String block13 = 
"\n"+
"\n"
;
  private static final byte[] block13Bytes = getBytes(block13);

  private static final String block14 = 
"\n";
  private static final byte[] block14Bytes = getBytes(block14);

  private static final String block15 = 
"\n";
  private static final byte[] block15Bytes = getBytes(block15);

  private static final String block16 = 
"\n";
  private static final byte[] block16Bytes = getBytes(block16);

  private static final String block17 = 
"\n";
  private static final byte[] block17Bytes = getBytes(block17);

  private static final String block18 = 
"\n"+
"\n"
;
  private static final byte[] block18Bytes = getBytes(block18);

  private static final String block19 = 
"\n";
  private static final byte[] block19Bytes = getBytes(block19);

  private static final String block20 = 
"\n";
  private static final byte[] block20Bytes = getBytes(block20);

  /**
   * Second comment header, written only after the login check has passed.
   */
  private static final String block21 = 
"<!-- \n"+
"-- Acme Works Confidential\n"+
"-- OCO Source Materials\n"+
"-- 5724-I68.\n"+
"-- (C) Copyright Acme Works 2000, 2004 - All Rights Reserved.\n"+
"-- US Government Users Restricted Rights - Use, duplication or disclosure \n"+
"-- restricted by GSA ADP Schedule Contract with Acme Works.\n"+
"--> \n"
;
  private static final byte[] block21Bytes = getBytes(block21);

  private static final String block22 = 
"\n";
  private static final byte[] block22Bytes = getBytes(block22);

  private static final String block23 = 
"\n";
  private static final byte[] block23Bytes = getBytes(block23);

  private static final String block24 = 
"\n";
  private static final byte[] block24Bytes = getBytes(block24);

  private static final String block25 = 
"\n";
  private static final byte[] block25Bytes = getBytes(block25);

  private static final String block26 = 
"\n";
  private static final byte[] block26Bytes = getBytes(block26);

  private static final String block27 = 
"\n";
  private static final byte[] block27Bytes = getBytes(block27);

  private static final String block28 = 
"\n";
  private static final byte[] block28Bytes = getBytes(block28);

  private static final String block29 = 
"\n";
  private static final byte[] block29Bytes = getBytes(block29);

  private static final String block30 = 
"\n";
  private static final byte[] block30Bytes = getBytes(block30);

  private static final String block31 = 
"\n";
  private static final byte[] block31Bytes = getBytes(block31);

  private static final String block32 = 
"\n";
  private static final byte[] block32Bytes = getBytes(block32);

  private static final String block33 = 
"\n";
  private static final byte[] block33Bytes = getBytes(block33);

  private static final String block34 = 
"\n";
  private static final byte[] block34Bytes = getBytes(block34);

  private static final String block35 = 
"\n";
  private static final byte[] block35Bytes = getBytes(block35);

  /**
   * Loads the shared tools script include ahead of the page's own scripts.
   */
  private static final String block36 = 
"\n"+
"\n"+
"\n"+
"<!-- i18n_begin by adev, 2004-07-19 -->\n"+
"\n"+
"<script src=\"/js/includefiles/js/tools_js_include.jsp\"></script>\t\n"+
"<!-- i18n_end by adev, 2004-07-19 -->\n"+
"\n"+
""
;
  private static final byte[] block36Bytes = getBytes(block36);

  private static final String block37 = 
"\n";
  private static final byte[] block37Bytes = getBytes(block37);

  private static final String block38 = 
"\n";
  private static final byte[] block38Bytes = getBytes(block38);

  /**
   * Ends inside an unclosed td tag in a JavaScript string, so the fontStyle attribute printed next
   * lands in that tag before block40 supplies the rest of the popup markup.
   */
  private static final String block39 = 
"\n"+
"\n"+
"<script>var initialTime = (new Date()).valueOf();</script>\n"+
"\n"+
"\n"+
"<script language=\"JavaScript\">\n"+
"    var pagectx = new Object();\n"+
"    // i18n_begin by bdev, 2004-07-12\n"+
"    var oPopup = window.createPopup();\n"+
"function show(obj)\n"+
"{   \n"+
"    \n"+
"    var display='<table><tr><td nowrap "
;
  private static final byte[] block39Bytes = getBytes(block39);

  /**
   * Completes the show function, which first shows the popup at zero width to read its
   * scrollWidth, hides it, then shows it at that width at the event's offset.
   */
  private static final String block40 = 
" style=\"BORDER-RIGHT: black 1px solid; PADDING-RIGHT: 0px; BORDER-TOP: black 1px solid; PADDING-LEFT: 0px; FILTER: progid:DXImageTransform.Microsoft.Gradient(GradientType=0, StartColorStr=#F3F3D8, EndColorStr=#FFFFFF); LEFT: 0px; PADDING-BOTTOM: 0px; FONT: 10pt; BORDER-LEFT: black 1px solid;  PADDING-TOP: 0px; BORDER-BOTTOM: black 1px solid; POSITION: absolute; TOP: 0px; \"/>';     \n"+
"    display+=obj.options[obj.selectedIndex].text;\n"+
"    display+='</td></tr></table>';\n"+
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
"//i18n_end\n"+
"</script>\n"+
"\n"+
"\n"+
"<script>var initialTime = (new Date()).valueOf();</script>\n"
;
  private static final byte[] block40Bytes = getBytes(block40);

  /**
   * Leaves the html tag open so block42's dir attribute can be inserted for bidirectional locales
   * before block43 closes it.
   */
  private static final String block41 = 
"\n"+
"\n"+
"<html "
;
  private static final byte[] block41Bytes = getBytes(block41);

  private static final String block42 = 
" dir=\"RTL\" "
;
  private static final byte[] block42Bytes = getBytes(block42);

  private static final String block43 = 
">\n"+
"<head>\n"+
"<title>"
;
  private static final byte[] block43Bytes = getBytes(block43);

  /**
   * Ends inside the meta content attribute, so the charset printed next matches the one set on the
   * response content type.
   */
  private static final String block44 = 
"</title>\n"+
"<LINK rel=\"stylesheet\" type=\"text/css\" href=\"/help/HelpStyle.css\">\n"+
"<meta http-equiv=\"Content-Type\" content=\"text/html; charset="
;
  private static final byte[] block44Bytes = getBytes(block44);

  private static final String block45 = 
"\">\n"+
"\n"
;
  private static final byte[] block45Bytes = getBytes(block45);

  private static final String block46 = 
"\n"+
"<script src=\"/js/tools.js\"></script>\n"+
"\n"
;
  private static final byte[] block46Bytes = getBytes(block46);

  private static final String block47 = 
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
"\n"+
""
;
  private static final byte[] block47Bytes = getBytes(block47);

  private static final String block48 = 
"\n"+
"\n"
;
  private static final byte[] block48Bytes = getBytes(block48);

  private static final String block49 = 
"\n"+
"\n"
;
  private static final byte[] block49Bytes = getBytes(block49);

  private static final String block50 = 
"\n"+
"\n"
;
  private static final byte[] block50Bytes = getBytes(block50);

  /**
   * Starts the session-expiry script; the gaps in this and the following blocks receive the
   * warning delay in milliseconds and, in the two confirm calls, the localized time-out message.
   */
  private static final String block51 = 
"\n"+
"<script language=\"JavaScript\">\n"+
"\n"+
"\n"+
"    setLastPostTime();\n"+
"    function resetTrigoSessionIE4()\n"+
"    {\n"+
"        var timeSinceLastPost = new Date().valueOf() - getLastPostTime();\n"+
"        if (timeSinceLastPost >= "
;
  private static final byte[] block51Bytes = getBytes(block51);

  private static final String block52 = 
")\n"+
"        {\n"+
"            if (window.confirm(\""
;
  private static final byte[] block52Bytes = getBytes(block52);

  private static final String block53 = 
"\"))\n"+
"            {\n"+
"                var f = document.reset_session_form;\n"+
"                f.submit();\n"+
"                window.setTimeout(\"resetTrigoSessionIE4()\", "
;
  private static final byte[] block53Bytes = getBytes(block53);

  private static final String block54 = 
");\n"+
"            }\n"+
"        }\n"+
"        else\n"+
"        {\n"+
"            window.setTimeout(\"resetTrigoSessionIE4()\", "
;
  private static final byte[] block54Bytes = getBytes(block54);

  private static final String block55 = 
"-timeSinceLastPost);\n"+
"        }\n"+
"    }\n"+
"\n"+
"    function resetTrigoSessionPopup(a) {\n"+
"        var timeSinceLastPost = new Date().valueOf() - getLastPostTime();\n"+
"        if (timeSinceLastPost >= "
;
  private static final byte[] block55Bytes = getBytes(block55);

  /**
   * Variant for browsers where IE4 is false: opens a small window whose own script asks for
   * confirmation, submits a reset form and schedules the next check on its opener.
   */
  private static final String block56 = 
")\n"+
"        {\n"+
"            h = 100;\n"+
"            w = 100;\n"+
"            y = (screen.availHeight) ? (screen.availHeight-h)/2 : 0;\n"+
"            x = (screen.availWidth) ? (screen.availWidth-w)/2 : 0;\n"+
"            settings = 'height=' + h + ',width=' + w + ',top=' + y + ',left=' + x + ',resizable'\n"+
"                \n"+
"            reset_session_window = openTrigoPopupWin(\"/blank.html\", h, w, y, x);\n"+
"            reset_session_window.document.writeln('<html><body>');\n"+
"            reset_session_window.document.writeln('<form name=reset_session_form action=\"/blank.jsp\"></form>');\n"+
"            reset_session_window.document.writeln('<script language=\"JavaScript\">');\n"+
"            reset_session_window.document.writeln('    if (window.confirm(\""
;
  private static final byte[] block56Bytes = getBytes(block56);

  private static final String block57 = 
"\"))');\n"+
"            reset_session_window.document.writeln('    {');\n"+
"            reset_session_window.document.writeln('        document.reset_session_form.submit();');\n"+
"            reset_session_window.document.writeln('        opener.setTimeout(\"resetTrigoSessionPopup()\", "
;
  private static final byte[] block57Bytes = getBytes(block57);

  private static final String block58 = 
");');\n"+
"            reset_session_window.document.writeln('    }');\n"+
"            reset_session_window.document.writeln('<\\/script>');\n"+
"            reset_session_window.document.writeln('</body></html>');\n"+
"            reset_session_window.close();\n"+
"        }\n"+
"        else\n"+
"        {\n"+
"            window.setTimeout(\"resetTrigoSessionPopup()\", "
;
  private static final byte[] block58Bytes = getBytes(block58);

  /**
   * Picks one of the two reset functions by the IE4 flag and schedules its first check after the
   * warning delay.
   */
  private static final String block59 = 
"-timeSinceLastPost);\n"+
"        }\n"+
"    }\n"+
"\n"+
"    if (IE4)\n"+
"    {\n"+
"        document.writeln(\"<iframe src='/blank.html' application=yes height=0 width=0 name=hidden_frame_for_reset_session_form></iframe>\");\n"+
"        document.writeln(\"<form name=reset_session_form method=get target=hidden_frame_for_reset_session_form \");\n"+
"        document.writeln(\" action='/blank.jsp'></form>\");\n"+
"        window.setTimeout(\"resetTrigoSessionIE4()\", "
;
  private static final byte[] block59Bytes = getBytes(block59);

  private static final String block60 = 
");\n"+
"    }\n"+
"    else\n"+
"    {\n"+
"        window.setTimeout(\"resetTrigoSessionPopup()\", "
;
  private static final byte[] block60Bytes = getBytes(block60);

  private static final String block61 = 
");\n"+
"    }\n"+
"</script>\n"+
"\n"+
"<script type=\"text/javascript\" src=\"/js/coolbuttons.js\"></script>\n"+
"\n"
;
  private static final byte[] block61Bytes = getBytes(block61);

  private static final String block62 = 
"\n"+
"\n"+
"<script type=\"text/javascript\" src=\"/js/dockbar.js\"></script>\n"+
"\n"+
"<style type=\"text/css\">\n"+
".coolButton\t{width: 20; height: 20; margin: 1px;}\n"+
"</style>\n"+
"\n"+
"</head>\n"+
"\n"+
"<body bgcolor=\"#ffffff\" TOPMARGIN=\"0\" LEFTMARGIN=\"0\" RIGHTMARGIN=\"0\" MARGINWIDTH=\"0\" MARGINHEIGHT=\"0\" scroll=\"no\" onload='doInitialStuff();'>\n"
;
  private static final byte[] block62Bytes = getBytes(block62);

  /**
   * Declares the bookmark variables empty so they exist even when the page add flag is off and
   * blocks 64 to 67 are skipped.
   */
  private static final String block63 = 
"\n"+
"\n"+
"<div id='contentDiv' style='width:expression(document.body.clientWidth); height:100%; top:0; left:0; padding-left:5; padding-top:5;'>\n"+
"\n"+
"<script language='JavaScript'>\n"+
"\n"+
"var page_bookmark_mylinks_extra = '';\n"+
"var page_bookmark_mylinks_title = '';\n"+
"var page_bookmark_mylinks_submenu_id = '';\n"
;
  private static final byte[] block63Bytes = getBytes(block63);

  private static final String block64 = 
"\n"+
"   page_bookmark_mylinks_submenu_id = '"
;
  private static final byte[] block64Bytes = getBytes(block64);

  /**
   * Adds the bookmark link to the left frame's LastVisitedModule only when each nested frame and
   * the instance exist; page id and escaped link fill its single-quoted arguments.
   */
  private static final String block65 = 
"';\n"+
"   var trigoframe = top.frames[0];\n"+
"    if (trigoframe != null)\n"+
"    {\n"+
"        var contentframe = trigoframe.frames[0];\n"+
"        if (contentframe != null)\n"+
"        {\n"+
"           var leftfrm = contentframe.frames[0];\n"+
"           if (leftfrm != null\n"+
"               && leftfrm.LastVisitedModule != null\n"+
"               && leftfrm.LastVisitedModule.instance != null)\n"+
"           {\n"+
"               leftfrm.LastVisitedModule.instance.addLink('"
;
  private static final byte[] block65Bytes = getBytes(block65);

  private static final String block66 = 
"', '"
;
  private static final byte[] block66Bytes = getBytes(block66);

  private static final String block67 = 
"');\n"+
"           }\n"+
"        }\n"+
"    }\n"
;
  private static final byte[] block67Bytes = getBytes(block67);

  /**
   * Writes the breadcrumb into a path_of_active_page element of the parent window, if present; the
   * innerHTML table is printed into the double-quoted string that follows.
   */
  private static final String block68 = 
"\n"+
"\n"+
"if (window.parent)\n"+
"{\n"+
"    if (window.parent.document.getElementById(\"path_of_active_page\"))\n"+
"    {\n"+
"        window.parent.document.getElementById(\"path_of_active_page\").innerHTML = \""
;
  private static final byte[] block68Bytes = getBytes(block68);

  private static final String block69 = 
"\";\n"+
"    }\n"+
"}\n"+
"\n"+
"</script>\n"+
"\n"
;
  private static final byte[] block69Bytes = getBytes(block69);

  /**
   * Defines SMARTRENDERER with two localized messages, each passed through escapeForJS before it
   * is printed into its double-quoted string.
   */
  private static final String block70 = 
"\n"+
"\n"+
"<script>\n"+
"function smartrenderer()\n"+
"{\n"+
"  this.SYNC_FAIL_JS = \""
;
  private static final byte[] block70Bytes = getBytes(block70);

  private static final String block71 = 
"\";\n"+
"  this.ITEM_MODIFIED_JS = \""
;
  private static final byte[] block71Bytes = getBytes(block71);

  private static final String block72 = 
"\";\n"+
"  return this;\n"+
"}\n"+
"\n"+
"var  SMARTRENDERER = smartrenderer();\n"+
"</script>\n"
;
  private static final byte[] block72Bytes = getBytes(block72);

  private static final String block73 = 
"\n"
;
  private static final byte[] block73Bytes = getBytes(block73);

  private static final String block74 = 
"\n"
;
  private static final byte[] block74Bytes = getBytes(block74);

  private static final String block75 = 
"\n"
;
  private static final byte[] block75Bytes = getBytes(block75);

  private static final String block76 = 
"\n"
;
  private static final byte[] block76Bytes = getBytes(block76);

  private static final String block77 = 
"\n"
;
  private static final byte[] block77Bytes = getBytes(block77);

  private static final String block78 = 
"\n"
;
  private static final byte[] block78Bytes = getBytes(block78);

  private static final String block79 = 
"\n"
;
  private static final byte[] block79Bytes = getBytes(block79);

  private static final String block80 = 
"\n"
;
  private static final byte[] block80Bytes = getBytes(block80);

  private static final String block81 = 
"\n"
;
  private static final byte[] block81Bytes = getBytes(block81);

  private static final String block82 = 
"\n"
;
  private static final byte[] block82Bytes = getBytes(block82);

  private static final String block83 = 
"\n"
;
  private static final byte[] block83Bytes = getBytes(block83);

  private static final String block84 = 
"\n"
;
  private static final byte[] block84Bytes = getBytes(block84);

  private static final String block85 = 
"\n"
;
  private static final byte[] block85Bytes = getBytes(block85);

  private static final String block86 = 
"\n"
;
  private static final byte[] block86Bytes = getBytes(block86);

  private static final String block87 = 
"\n"
;
  private static final byte[] block87Bytes = getBytes(block87);

  private static final String block88 = 
"\n"
;
  private static final byte[] block88Bytes = getBytes(block88);

  private static final String block89 = 
"\n"
;
  private static final byte[] block89Bytes = getBytes(block89);

  private static final String block90 = 
"\n"
;
  private static final byte[] block90Bytes = getBytes(block90);

  private static final String block91 = 
"\n"
;
  private static final byte[] block91Bytes = getBytes(block91);

  /**
   * Written only on the valid branch, so this footer marker is absent when the privilege warning
   * is shown.
   */
  private static final String block92 = 
"\n"+
"\n"+
"\n"+
"<!-- start footer -->\n"+
"\n"
;
  private static final byte[] block92Bytes = getBytes(block92);

  /**
   * Opens a script that measures client time since initialTime; the server-time line printed after
   * it appends to the same sPerformance variable before block94 closes the script.
   */
  private static final String block93 = 
"\n"+
"\n"+
"<script>\n"+
"if (null != initialTime)\n"+
"{\n"+
"  sPerformance = \"[Client (ms): \" + ((new Date()).valueOf() - initialTime) + \"]\\n\";\n"+
"}\n"
;
  private static final byte[] block93Bytes = getBytes(block93);

  private static final String block94 = 
"\n"+
"// alert(sPerformance);\n"+
"</script>\n"+
"\n"
;
  private static final byte[] block94Bytes = getBytes(block94);

  /**
   * Closes body and html; blocks written after it add only line breaks.
   */
  private static final String block95 = 
"       \n"+
"\n"+
"</body>\n"+
"</html>\n"
;
  private static final byte[] block95Bytes = getBytes(block95);

  private static final String block96 = 
"\n"
;
  private static final byte[] block96Bytes = getBytes(block96);

  private static final String block97 = 
"\n"
;
  private static final byte[] block97Bytes = getBytes(block97);

  private static final String block98 = 
"\n"
;
  private static final byte[] block98Bytes = getBytes(block98);

  private static final String block99 = 
"\n"
;
  private static final byte[] block99Bytes = getBytes(block99);

  private static final String block100 = 
"\n"
;
  private static final byte[] block100Bytes = getBytes(block100);

  private static final String block101 = 
"\n"
;
  private static final byte[] block101Bytes = getBytes(block101);

  private static final String block102 = 
"\n"
;
  private static final byte[] block102Bytes = getBytes(block102);

  private static final String block103 = 
"\n"
;
  private static final byte[] block103Bytes = getBytes(block103);

  private static final String block104 = 
"\n"
;
  private static final byte[] block104Bytes = getBytes(block104);

  private static final String block105 = 
"\n"+
"\n"
;
  private static final byte[] block105Bytes = getBytes(block105);

  private static final String block106 = 
"\n"
;
  private static final byte[] block106Bytes = getBytes(block106);

  private static final String block107 = 
"\n"
;
  private static final byte[] block107Bytes = getBytes(block107);

  private static final String block108 = 
"\n"
;
  private static final byte[] block108Bytes = getBytes(block108);

  private static final String block109 = 
"\n"+
"\n"
;
  private static final byte[] block109Bytes = getBytes(block109);


  /**
   * Returns true as soon as the container's StaleChecker reports the page or any of its five
   * included files as changed from the recorded timestamps; otherwise false. The list must match
   * the one in _staticIsStale.
   */
  public boolean _isStale () {

    // The servlet context is cast directly, so this works only where the context implements
    // StaleChecker.
    StaleChecker baseChecker = (StaleChecker)getServletConfig().getServletContext();
    Object o = null;
    long l = 0l;
    if (baseChecker.isResourceStale("/ccd_element/attribute_groups_parent.jsp",1182480540000l,"8.1.2.0","America/Los_Angeles")) return true;
    if (baseChecker.isResourceStale("/utils/login.jsp.include",1182479443000l,"8.1.2.0","America/Los_Angeles")) return true;
    if (baseChecker.isResourceStale("/utils/header.jsp.include",1182479443000l,"8.1.2.0","America/Los_Angeles")) return true;
    if (baseChecker.isResourceStale("/utils/menus.jsp.include",1182479443000l,"8.1.2.0","America/Los_Angeles")) return true;
    if (baseChecker.isResourceStale("/utils/footer.jsp.include",1182479443000l,"8.1.2.0","America/Los_Angeles")) return true;
    if (baseChecker.isResourceStale("/utils/login_footer.jsp.include",1182479443000l,"8.1.2.0","America/Los_Angeles")) return true;

    return false;
  }
  
  /**
   * Same checks as _isStale, but against a checker passed in, so staleness can be tested without
   * an instance.
   */
  public static boolean _staticIsStale(StaleChecker baseChecker) {
    Object o = null;
    long l = 0l;
    if (baseChecker.isResourceStale("/ccd_element/attribute_groups_parent.jsp",1182480540000l,"8.1.2.0","America/Los_Angeles")) return true;
    if (baseChecker.isResourceStale("/utils/login.jsp.include",1182479443000l,"8.1.2.0","America/Los_Angeles")) return true;
    if (baseChecker.isResourceStale("/utils/header.jsp.include",1182479443000l,"8.1.2.0","America/Los_Angeles")) return true;
    if (baseChecker.isResourceStale("/utils/menus.jsp.include",1182479443000l,"8.1.2.0","America/Los_Angeles")) return true;
    if (baseChecker.isResourceStale("/utils/footer.jsp.include",1182479443000l,"8.1.2.0","America/Los_Angeles")) return true;
    if (baseChecker.isResourceStale("/utils/login_footer.jsp.include",1182479443000l,"8.1.2.0","America/Los_Angeles")) return true;
    return false;
  }
  

  /**
   * Writes one template block. Cached bytes are used only when every block encoded and the
   * response charset is one of the four names hasEncodingChanged accepts; any other charset takes
   * the print path so the JspWriter encodes the text. Example: a UTF-8 response prints the string.
   * The byte path needs out to be a ByteWriter.
   */
  private static void writeText(ServletResponse response,
			JspWriter out, String text, byte[] textBytes) throws IOException {
    if (encodedBytesOk && !hasEncodingChanged(response)) {
      ((ByteWriter) out).write(textBytes, text);
    } else {
      out.print(text);
    }
  }

  /**
   * Has the encoding changed?
   * In other words, is the response's encoding something other than
   * ISO-8859-1, Cp1252, ISO8859_1 or ASCII?
   * If so, we can no longer use the cached byte[] of the page,
   * and we write all the template text as 'out.print(string)'.
   */
  private static boolean hasEncodingChanged(ServletResponse response) {
      // Read on every call, so a charset set by setContentType applies to blocks written after
      // that call.
      String currentEncoding = response.getCharacterEncoding();
      // Returns false for ISO-8859-1, Cp1252, ISO8859_1 and ASCII, and true for any other value,
      // null included.
      if (
      (!"ISO-8859-1".equals(currentEncoding)) &&
	(!"Cp1252".equals(currentEncoding)) &&
	(!"ISO8859_1".equals(currentEncoding)) &&
	(!"ASCII".equals(currentEncoding))
	)
      {
	 if ("ISO8859_1".equals(currentEncoding)) {
        return false;
	}
	else {
        return true;
	}
      }
      else {
        return false;
      }
  }

  /**
   * Called only from static field initializers; on UnsupportedEncodingException it returns null
   * and clears encodedBytesOk for the whole class instead of failing class loading.
   */
  private static byte[] getBytes(String s) {
    byte[] bytes = null;
    try {
      bytes = s.getBytes(originalEncoding);
    } catch (UnsupportedEncodingException uee) {
      encodedBytesOk = false;
    }
    return bytes;
  }


  /**
   * Serves one request. No-cache headers and content type are set while output is still buffered,
   * and the context must exist before the login check. The login check runs before thread
   * registration, so its early return skips the finally block that unregisters the thread and
   * stores the performance log.
   */
  public void _jspService(final HttpServletRequest request,
                         final HttpServletResponse response)
    throws java.io.IOException, ServletException
  {

getServletConfig().getServletContext();
Object o = null;
  __attribute_groups_parent page = this;
  // Page context with session, an 8192-character buffer and autoflush; the out.clear calls before
  // each forward depend on that buffer not yet being flushed.
  final PageContext pageContext = JspFactory.getDefaultFactory().getPageContext(this,
                                                                request,
                                                                response,
                                                                null,
                                                                true, 8192,
                                                                true);
    // _jspx_out keeps the top-level writer so the outer catch can pop nested body writers back to
    // it.
    JspWriter out = pageContext.getOut();
    final JspWriter  _jspx_out = out;

    // Creates a session if none exists, so the context can always be stored in it.
    HttpSession session = request.getSession(true);

    try {

  writeText( response, out, block0, block0Bytes);

  writeText( response, out, block1, block1Bytes);

  writeText( response, out, block2, block2Bytes);

  writeText( response, out, block3, block3Bytes);

  writeText( response, out, block4, block4Bytes);

  writeText( response, out, block5, block5Bytes);

  writeText( response, out, block6, block6Bytes);

  writeText( response, out, block7, block7Bytes);

  writeText( response, out, block8, block8Bytes);

  writeText( response, out, block9, block9Bytes);

  writeText( response, out, block10, block10Bytes);

  writeText( response, out, block11, block11Bytes);


// These headers take effect only while the response is uncommitted, which holds because the text
// written so far is still buffered.
response.setHeader("Pragma", "no-cache");
response.setHeader("Expires", "-1");
response.setHeader("Cache-Control", "no-cache");



  writeText( response, out, block12, block12Bytes);

  writeText( response, out, block13, block13Bytes);


    // The charset set here is the one hasEncodingChanged sees for every later block and the one
    // printed into the meta tag.
    response.setContentType ("text/html; charset="+Const.CHARSET_VALUE);
  

  writeText( response, out, block14, block14Bytes);

	AustinContext ctx = null;
	// The context lives in the session under ctx and is shared by all requests of that session.
	ctx = (AustinContext)session.getAttribute("ctx");

	// Double-checked creation: the unsynchronized read covers the usual case, and the second read
	// under the session lock keeps two concurrent first requests from each storing their own
	// context.
	if (ctx == null) {
	    synchronized(session) {
		ctx = (AustinContext)session.getAttribute("ctx");
		if (ctx == null) {
		    ctx = new AustinContext();
		    session.setAttribute("ctx", ctx);
		}
	    }
	}	


  writeText( response, out, block15, block15Bytes);


  /*
    Wrap the request for the context
  */
  HttpServletRequest currentRequest = new FuzaoRequest(request);

  /*
    Initialize context and run login
  */

  String login = StringUtils.checkString(currentRequest.getParameter("trigo_login"),null);

  if (null != login) {
	// A trigo_login parameter makes the context initialize itself from this request; without it,
	// the existing context is checked as it stands.
	ctx.initializeContextFromRequest(currentRequest);
  }

  /*
    If context is not valid, send user enter_login page
  */
  if (!ctx.getSecurityContext().isValid()){
	// Keeps this URL with its query string for after login only when this page is the secure
	// invoker or a login was attempted; otherwise null clears any earlier forward URL.
	String jsp_foward = (subMenu == ResourceList.PAGE_OBJ_SECURE_INVOKER || login != null) ? currentRequest.getRequestURI() + "?" + currentRequest.getQueryString() : null;
	ctx.getGUIContext().setJSPForwardURL(jsp_foward);


  writeText( response, out, block16, block16Bytes);

	// Drops the buffered text so the forward delivers only the login page.
	out.clear();
	pageContext.forward(weblogic.utils.StringUtils.valueOf(Tools.getURL(ctx, ResourceList.PAGE_OBJ_ENTER_LOGIN))
			);
  // Returns before the try below, so neither its cleanup nor the pending-forward check runs for
  // this request.
  return;
  }

  /*
    Register the page with this thread and start the performance log
  */

  try {

    // Paired with FuzaoThread.unregisterThread in the finally block below.
    FuzaoThread.registerJSP( ctx.getPageURL( subMenu));
    // Reset clears entries left from earlier requests, since the log belongs to the session-scoped
    // context; the Page:: entry begun here ends in the finally block.
    ctx.getPerfLog().reset();
    ctx.getPerfLog().begin("Page::" + ctx.getPageURL( subMenu));
  
	/*
	  Check user privileges
	  If no access set context to invalid, so a warning is displayed instead of the page
	*/
	boolean noPriviledge =
	  subMenu != ResourceList.PAGE_OBJ_NO_PRIVILEGE &&
	  subMenu != ResourceList.PAGE_OBJ_SIGN_OUT &&
	  !ctx.getSecurityContext().hasAccess(ObjectActionInfo.getObjectActionId(ctx.getPageId( subMenu) + "__view"));
  
	// these pages are always allowed
	if (
		subMenu == ResourceList.PAGE_OBJ_ADM_EFF_COMPANY ||
		subMenu == ResourceList.PAGE_OBJ_RENDERER ||
		subMenu == ResourceList.PAGE_OBJ_ITEM_WORKFLOW_STEP ||
		subMenu == ResourceList.PAGE_OBJ_SIGN_OUT
	  )
	  noPriviledge=false;

	// The page is marked invalid when the user lacks its __view action (except the always-allowed
	// pages and the no-privilege and sign-out pages) or when it is flagged for Austin users only
	// and ctx.isAustin() is false. Pages whose id starts with HELP_ are never marked. An invalid
	// context makes the body print a warning instead of the sections.
	boolean onlyAustines = (ctx.getPageAustinOnlyFlag( subMenu) && !ctx.isAustin());

	// display user nonvalid subMenu when he does not have privilege or
	// when he tries to access a subpage that is for Austines only
	if( (noPriviledge || onlyAustines) &&
	  ctx.getPageId( subMenu).indexOf( "HELP_") != 0)
	ctx.setValid(false);
  
  
	ctx.getGUIContext().setCurrentSubMenu(
	  subMenu);

	// Used as the activity record's company when ctx.isAustin() is true.
	int agCompanyId = ctx.getCompanyId();

  writeText( response, out, block18, block18Bytes);

  writeText( response, out, block19, block19Bytes);

  writeText( response, out, block20, block20Bytes);

  writeText( response, out, block21, block21Bytes);

  writeText( response, out, block22, block22Bytes);

  writeText( response, out, block23, block23Bytes);

  writeText( response, out, block24, block24Bytes);

  writeText( response, out, block25, block25Bytes);

  writeText( response, out, block26, block26Bytes);

  writeText( response, out, block27, block27Bytes);

  writeText( response, out, block28, block28Bytes);

  writeText( response, out, block29, block29Bytes);

  writeText( response, out, block30, block30Bytes);

  writeText( response, out, block31, block31Bytes);

  writeText( response, out, block32, block32Bytes);

  writeText( response, out, block33, block33Bytes);

  writeText( response, out, block34, block34Bytes);

  writeText( response, out, block35, block35Bytes);

  writeText( response, out, block36, block36Bytes);

  writeText( response, out, block37, block37Bytes);

  writeText( response, out, block38, block38Bytes);

	// font style for the popup cell when GB18030 is enabled
	String fontStyle = "";
	// Only the exact value on enables it; any other or missing setting leaves the style empty.
	if (Configuration.getValue("GB18030_enabled", "off").equals("on")) {
		// Printed inside the td tag that block39 leaves open.
		fontStyle = "style=\"font-family:\u5b8b\u4f53-18030\"";
	}

  writeText( response, out, block39, block39Bytes);

  out.print( String.valueOf(fontStyle));

  writeText( response, out, block40, block40Bytes);

  
	//
	//  Time the page and log user activity to the database
	// 

	AustinTimer timer = new AustinTimer(); 


	// A locale parameter replaces the locale held in the context.
	if (null != currentRequest.getParameter("locale")) {
		String locale = currentRequest.getParameter("locale");
		String country = "";
		String lang = "";
		String variant = "";
		// Splits on underscores into language, country and variant, leaving missing parts empty.
		// Example: en_US gives language en, country US, empty variant; in a_b_c_d the fourth part
		// is ignored.
		StringTokenizer st = new StringTokenizer(locale,"_");
		if (st.hasMoreTokens()) {
			lang = st.nextToken();
			if (st.hasMoreTokens()) {
				country = st.nextToken();
				if (st.hasMoreTokens()) {
				variant = st.nextToken();
				}
			}
		}
		ctx.getLocaleContext().setLocale(new Locale(lang,country,variant));
	}


	// Only bit 0 of the log flag enables activity logging: a flag of 3 logs, 2 does not.
	if ((1 & ctx.getSecurityContext().getLogFlag()) == 1) {
		int userId = ctx.getSecurityContext().getUserId();
		// Austin users are logged against the context's company id, others against their security
		// context's company.
		int agId     = ctx.isAustin() ? agCompanyId : ctx.getSecurityContext().getCompanyId(); 
		GenSecLogUseractivityTable.insert(ctx, 
		  new GenSecLogUseractivity(userId, agId, subMenu, new Date()));
	}
	

	// Set the current page on the local context
	
	ctx.getLocalContext().setPage( subMenu);
	// Header timing ends after the hidden inputs are written.
	ctx.getPerfLog().begin("Page::Header::" + ctx.getPageURL( subMenu));

	//
	// Store a new look, if it is currently specified in the request
	//

	if (null != currentRequest.getParameter("display_look"))
		ctx.getGUIContext().buildLook(currentRequest.getParameter("display_look"));


  writeText( response, out, block41, block41Bytes);

 // Adds dir=RTL to the still-open html tag for bidirectional locales.
 if (LocaleUtils.isBidiRegion(ctx.getLocaleContext().getLocale())) {

  writeText( response, out, block42, block42Bytes);

 } 

  writeText( response, out, block43, block43Bytes);

  // Localized title for this page id, printed inside the title element opened by block43.
  out.print( String.valueOf(Tools.displayTitle(ctx, subMenu)));

  writeText( response, out, block44, block44Bytes);

  // Same charset as the response content type set earlier.
  out.print( String.valueOf(Const.CHARSET_VALUE));

  writeText( response, out, block45, block45Bytes);

  out.print( String.valueOf(UtilBean.getHeadFont()));

	//
	// include StyleSheet JS library - tools.js
	//
	

  writeText( response, out, block46, block46Bytes);

  writeText( response, out, block47, block47Bytes);

  writeText( response, out, block48, block48Bytes);

  // Look-specific style sheet from the GUI context, which buildLook above may have just replaced.
  out.print( String.valueOf(ctx.getGUIContext().getLook().getStyleSheet()));			 

  writeText( response, out, block49, block49Bytes);

  out.print( String.valueOf(UtilBean.getAppFont(ctx)));

  writeText( response, out, block50, block50Bytes);




  /*
   for session expiration warnings
    */

  int maxInactiveInterval = StringUtils.checkInt(Configuration.getValue("max_inactive_interval"), 1800);
  // The warning comes one sixth of the inactivity limit before expiry. Example: with the default
  // 1800 seconds, the warning interval is 300 seconds, the scripts get a delay of (1800 - 300) *
  // 1000 = 1500000 ms, and the message says 300 / 60 = 5 minutes. Integer division truncates: 100
  // seconds gives 16 and a message of 0 minutes.
  int warningIntervalSeconds = maxInactiveInterval/6;

  writeText( response, out, block51, block51Bytes);

  // The same delay fills every threshold and setTimeout slot of the reset script; they must stay
  // equal so each scheduled check lines up with its elapsed-time comparison.
  out.print( String.valueOf((maxInactiveInterval - warningIntervalSeconds)*1000));

  writeText( response, out, block52, block52Bytes);

  // Minutes before expiry, passed as a string argument to the localized time-out message.
  out.print( String.valueOf(ctx.getMessage(ResourceList.GENERAL_INFO_SESSION_TIME_OUT,new Object[] {(warningIntervalSeconds/60)+""})));

  writeText( response, out, block53, block53Bytes);

  out.print( String.valueOf((maxInactiveInterval - warningIntervalSeconds)*1000));

  writeText( response, out, block54, block54Bytes);

  // Followed by -timeSinceLastPost in block55, so the next check is scheduled for the time left
  // until the threshold.
  out.print( String.valueOf((maxInactiveInterval - warningIntervalSeconds)*1000));

  writeText( response, out, block55, block55Bytes);

  out.print( String.valueOf((maxInactiveInterval - warningIntervalSeconds)*1000));

  writeText( response, out, block56, block56Bytes);

  out.print( String.valueOf(ctx.getMessage(ResourceList.GENERAL_INFO_SESSION_TIME_OUT,new Object[] {(warningIntervalSeconds/60)+""})));

  writeText( response, out, block57, block57Bytes);

  out.print( String.valueOf((maxInactiveInterval - warningIntervalSeconds)*1000));

  writeText( response, out, block58, block58Bytes);

  out.print( String.valueOf((maxInactiveInterval - warningIntervalSeconds)*1000));

  writeText( response, out, block59, block59Bytes);

  out.print( String.valueOf((maxInactiveInterval - warningIntervalSeconds)*1000));

  writeText( response, out, block60, block60Bytes);

  out.print( String.valueOf((maxInactiveInterval - warningIntervalSeconds)*1000));

  writeText( response, out, block61, block61Bytes);

  // Toolbar position from the context, printed between the cool buttons script and the dockbar
  // script.
  out.print( String.valueOf(UtilBean.getToolbarPos(ctx)));



  writeText( response, out, block62, block62Bytes);

  StringBuffer innerHTML=new StringBuffer();
  StringBuffer subHTML=new StringBuffer();

  // The breadcrumb starts at this page's menu; its color scheme supplies the separator image
  // between levels.
  TopMenu2 menu = ctx.getMenu(subMenu); 
  IColorScheme scheme = ctx.getGUIContext().getColorScheme(menu.getColorSchemeName()); 

  innerHTML.append("<table cellspacing=0 cellpadding=1 border=0> <tr> ");
  

  // The current page is the last cell: bold, unlinked and stretched to full width.
  subHTML.append("<td valign='middle' nowrap style='font-size:7pt' width='100%'>");
  subHTML.append("<b><font color='");
  subHTML.append("#111111");
  subHTML.append("'>");
  subHTML.append(menu.getMainPageName(ctx));
  subHTML.append("</font></b>");
  subHTML.append("</td>");
  
  // Walks up to the root, each pass putting a linked cell for the parent and a separator in front
  // of the trail built so far. Example: for menus A > B > C with C current, the first pass gives B
  // | C and the second A | B | C, so the root ends up leftmost.
  while ( (menu.getParentMenu() != null) ) {
        menu = menu.getParentMenu();

	String pname;
	// The root menu shows its own name; menus in between show their main page name.
	if (null == menu.getParentMenu())
	     pname = menu.getName();
	else
	     pname = menu.getMainPageName(ctx);
	         

	// Holds the trail built so far so it can be appended after the new cell.
	StringBuffer plot = subHTML;
	subHTML = new StringBuffer();
	subHTML.append("<td valign='middle' nowrap style='font-size:7pt'>");
	subHTML.append("<a target=rightframe href='");
	subHTML.append(ctx.getPageURL( menu.getMainPageId()));
	subHTML.append("'>");
	subHTML.append("<b><font color='");
	subHTML.append( "#111111");
	subHTML.append("'>");
	subHTML.append( pname);
	subHTML.append("</font></b>");
	subHTML.append("</a></td>");

	subHTML.append("<td valign='middle'>");
	subHTML.append(scheme.getSeparatorImgTag(ctx));
	subHTML.append("</td>");
	subHTML.append(plot);
  }
  innerHTML.append(subHTML);
  innerHTML.append("</tr></table>");



  writeText( response, out, block63, block63Bytes);

  // The bookmark script is written only when the page's add flag is set.
  if ( ctx.getPageAddFlag( subMenu) ) {

// The link is passed through escapeForJS before it is printed into a single-quoted JavaScript
// argument.
String bookmarkLink = "<a class=popupMenu target=rightframe href=\"" + ctx.getPageURL( subMenu) +  "\">" +  
	      "<td onMouseOver=this.style.backgroundColor=\"e4e4e4\" onMouseOut=this.style.backgroundColor=\"\">" +
	      ctx.getPageTitle( subMenu) + "</td>" +
	      "</a>";

  writeText( response, out, block64, block64Bytes);

  out.print( String.valueOf(ctx.getPageId( subMenu)));

  writeText( response, out, block65, block65Bytes);

  out.print( String.valueOf(subMenu));

  writeText( response, out, block66, block66Bytes);

  out.print( String.valueOf(StringUtils.escapeForJS(bookmarkLink)));

  writeText( response, out, block67, block67Bytes);

 } 

  writeText( response, out, block68, block68Bytes);

  out.print( String.valueOf(innerHTML.toString()));

  writeText( response, out, block69, block69Bytes);

  // Hidden inputs carry the numeric page id and its string id.
  out.println("<input type=hidden name=pageId value='" + subMenu + "'>");
  out.println("<input type=hidden name=pageStr value='" + ctx.getPageId( subMenu) + "'>");

  ctx.getPerfLog().end("Page::Header::" + ctx.getPageURL( subMenu));

	ctx.getPerfLog().begin("Page::Body::" + ctx.getPageURL( subMenu));

	// An invalid context shows a warning instead of the body; setValid(true) resets the flag in
	// the session-scoped context so the next page is not blocked by this page's check.
	if (!ctx.isValid()) {
		out.println(ctx.getGUIContext().getLook().startParagraph(subMenu, ctx.getMessage(ResourceList.ADMIN_INFO_WARNING).toString(), -1));
		out.println(ctx.getMessage(ResourceList.ADMIN_INFO_HAVE_PRIVILEGE_TO_ACCESS).toString() + "<br>");
		out.println(ctx.getGUIContext().getLook().endParagraph());
		ctx.setValid(true);
	} else {

  writeText( response, out, block70, block70Bytes);

  out.print( String.valueOf(StringUtils.escapeForJS(ctx.getMessage(ResourceList.GENERAL_JAVASCRIPT_SYNC_FAIL).toString())));

  writeText( response, out, block71, block71Bytes);

  out.print( String.valueOf(StringUtils.escapeForJS(ctx.getMessage(ResourceList.RENDER_JAVASCRIPT_ITEM_MODIFIED).toString())));

  writeText( response, out, block72, block72Bytes);

  writeText( response, out, block73, block73Bytes);

  writeText( response, out, block74, block74Bytes);

  writeText( response, out, block75, block75Bytes);

  writeText( response, out, block76, block76Bytes);

  writeText( response, out, block77, block77Bytes);

  writeText( response, out, block78, block78Bytes);

  // The back link is built from the wrapped request and printed below the sections.
  BackLink link = new BackLink(currentRequest);


  writeText( response, out, block79, block79Bytes);

  // Each section appears only when the user holds its view action; with neither, the body shows
  // only the back link.
  if ( ctx.getSecurityContext().hasAccess( ObjectActionInfo.PAGE_OBJ_ATTRIBUTE_GROUP_CONSOLE__view)){

  writeText( response, out, block80, block80Bytes);

  out.print( String.valueOf(ctx.getGUIContext().getLook().startParagraph(ResourceList.PAGE_OBJ_ATTRIBUTE_GROUP_CONSOLE, 	ctx.getPageTitle(ResourceList.PAGE_OBJ_ATTRIBUTE_GROUP_CONSOLE), ResourceList.PAGE_OBJ_ATTRIBUTE_GROUP_CONSOLE, currentRequest)));

  out.print( String.valueOf(ctx.getPageDescription(ResourceList.PAGE_OBJ_ATTRIBUTE_GROUP_CONSOLE)));

  writeText( response, out, block81, block81Bytes);

  out.print( String.valueOf(ctx.getGUIContext().getLook().endParagraph()));

  writeText( response, out, block82, block82Bytes);


  }


  writeText( response, out, block83, block83Bytes);

  if ( ctx.getSecurityContext().hasAccess( ObjectActionInfo.PAGE_OBJ_EDIT_ATTRIBUTE_GROUP__view)){

  writeText( response, out, block84, block84Bytes);

  out.print( String.valueOf(ctx.getGUIContext().getLook().startParagraph(ResourceList.PAGE_OBJ_EDIT_ATTRIBUTE_GROUP, 	ctx.getPageTitle(ResourceList.PAGE_OBJ_EDIT_ATTRIBUTE_GROUP), ResourceList.PAGE_OBJ_EDIT_ATTRIBUTE_GROUP, currentRequest)));

  out.print( String.valueOf(ctx.getPageDescription(ResourceList.PAGE_OBJ_EDIT_ATTRIBUTE_GROUP)));

  writeText( response, out, block85, block85Bytes);

  out.print( String.valueOf(ctx.getGUIContext().getLook().endParagraph()));

  writeText( response, out, block86, block86Bytes);


  }


  writeText( response, out, block87, block87Bytes);

  // Back table built from the request captured earlier, rendered with the current context.
  out.print( String.valueOf(link.displayBackTable(ctx)));

  writeText( response, out, block88, block88Bytes);

  writeText( response, out, block89, block89Bytes);

  writeText( response, out, block90, block90Bytes);

  writeText( response, out, block91, block91Bytes);

  writeText( response, out, block92, block92Bytes);

	}

	// Ends body timing on both branches, warning or sections.
	ctx.getPerfLog().end("Page::Body::" + ctx.getPageURL( subMenu));

  writeText( response, out, block93, block93Bytes);

      try {
                 timer.stop();
                 // Server time is printed as JavaScript into the script opened by block93 and
                 // recorded for this page id; any failure here is printed and ignored so the rest
                 // of the footer still goes out.
                 out.println("sPerformance += \"[Server (ms): " + timer.getDiff() + "]\";");
                 AustinPerformance.update(subMenu, timer.getDiff());
             }
             catch (Throwable e) { e.printStackTrace(); }
             
  writeText( response, out, block94, block94Bytes);


   // Bottom row goes after the performance script closes and before body and html close.
   out.println(ctx.getGUIContext().getLook().displayBottomRow( subMenu));

  writeText( response, out, block95, block95Bytes);


  writeText( response, out, block96, block96Bytes);

  writeText( response, out, block97, block97Bytes);

  writeText( response, out, block98, block98Bytes);

  writeText( response, out, block99, block99Bytes);

  writeText( response, out, block100, block100Bytes);

  writeText( response, out, block101, block101Bytes);

  writeText( response, out, block102, block102Bytes);

  writeText( response, out, block103, block103Bytes);

  writeText( response, out, block104, block104Bytes);


  writeText( response, out, block105, block105Bytes);


  writeText( response, out, block106, block106Bytes);

  } catch (Throwable e) { 
	/*
	 * Send the browser to the static error page, or show
	 * the stack trace when exceptions are configured visible.
	 */
	
    String userMessage = new StringBuffer().
    append("<script language=\"JavaScript\">\n").
    append("top.document.location.href = \"").
    append(Tools.getURL( ctx, ResourceList.PAGE_OBJ_STATIC_ERROR)).append("\"\n").
    append("</script>\n").toString();

	// Builds the error output without letting a second failure escape: errors other than
	// AustinException are logged, and the stack trace replaces the redirect script only when
	// exception_visible is exactly true and ctx.isAustin() is true.
	try {
 		Logger lgg = null;
 
 		if (!(e instanceof AustinException)) {
 			lgg = lgg == null ? Logger.getLogger("jsp.footer") : lgg;
 			lgg.error("Not an AustinException",e);
		}

	 	if ("true".equals(Configuration.getValue("exception_visible","")) && ctx.isAustin()) {
			// Captures the trace into memory so showError can render it as text.
			CharArrayWriter cw = new CharArrayWriter(1000);
 			PrintWriter pw = new PrintWriter(cw);
 			e.printStackTrace(pw);
 			userMessage = UtilBean.showError(ctx, cw.toString());
 			pw.close();
		}

	} catch (Throwable ignored) {
 	
	} finally {

		// Runs whatever happened above, so the browser gets either the redirect script or the
		// trace.
		out.println(userMessage);
	}
    

  } finally {
	  
	/** 
	 * Commit the performance log and clean up the database context,
	 * rolling back on failure; then unregister the page from this thread.
	 */

	try {
	  // The database context is cleaned before the log closes, then a fresh transaction is opened
	  // only to store the log; commit or rollback ends it, and cleanUp runs again in every case.
	  ctx.getDBContext().cleanUp();
	  ctx.getPerfLog().end("Page::" + ctx.getPageURL( subMenu));

	  /* establish connection for logging of performance log */
	  ctx.getDBContext().useTransaction();

	  // Writes the log inside the transaction opened just above, so commit makes it permanent.
	  ctx.getPerfLog().dump();
	  ctx.getDBContext().commit();
	  
	} catch (Throwable t) {
	  // Undoes a partial log write; the failure is printed and logged instead of being thrown.
	  ctx.getDBContext().rollback();
	  t.printStackTrace();
	  Logger.getLogger("jsp.footer").error("Performance: rollback", t);
	} finally {
	  ctx.getDBContext().cleanUp();
	}
	
    
	// Placed after the try, so it runs even when rendering or logging failed.
	FuzaoThread.unregisterThread();


}
   /*
    * Forward to the pending JSP forward URL, if one is set
    */
   if (null != ctx && null != ctx.getGUIContext()) {
       // If a forward URL was left on the GUI context, the page output is dropped and the request
       // goes there instead.
       if (ctx.getGUIContext().isJSPForwardSet()) {
           StringBuffer paramsBuff = new StringBuffer("");
           HashMap params = ctx.getGUIContext().getJSPForwardParams();
           if (null != params) {
               if (params.size() > 0) {
                   int i = 0;
                   // Parameters join into a query string: the first entry gets ?, the rest &.
                   // Example: entries a=1 and b=2 give ?a=1&b=2, in the map's iteration order.
                   for (Map.Entry mapEntry : (Set<Map.Entry>) params.entrySet()) {
                       String key = (String)mapEntry.getKey();
                       String value = (String)mapEntry.getValue();
                       if (i == 0) {
                           paramsBuff.append(new StringBuffer().append("?").append(key).append("=").append(value).append("").toString());
                       } else {
                           paramsBuff.append(new StringBuffer().append("&").append(key).append("=").append(value).append("").toString());
                       }
                       i++;
                   }
			   }
		   }
           String remoteUrl;
           // Each UTF-8 byte of the query string becomes one ISO8859-1 character, so a value with
           // a non-ASCII character yields one character per byte of its encoding.
           remoteUrl = ctx.getGUIContext().getJSPForwardURL() + new String(paramsBuff.toString().getBytes("UTF-8"), "ISO8859-1");
           // Cleared before forwarding so later requests using this context do not forward again.
           ctx.getGUIContext().setJSPForwardURL(null);
           // Drops buffered page output so the forward target writes the response alone.
           out.clear();
           pageContext.forward(remoteUrl);
           return;
       }
   }

  writeText( response, out, block107, block107Bytes);

  writeText( response, out, block108, block108Bytes);


  writeText( response, out, block109, block109Bytes);

  
      } catch (Throwable t) {
        // Pop the top of the output stack until we get to the original
        // top level output stream. Forward the exception to the appropriate
        // error handling mechanism.
        while ((out != null) && (out != _jspx_out)) {
          // Pops body writers pushed by nested output until the original writer is back, so the
          // error handler writes to the real response.
          out = pageContext.popBody();
        }
        ((PageContextImpl) pageContext).handlePageException(t);
      }
    }

}
