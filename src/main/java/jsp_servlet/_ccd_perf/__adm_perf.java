/*
 * Renders an administration page that shows per-page server timing figures, either the live
 * in-memory figures or a stored snapshot chosen from a drop-down, and lets the user flush the live
 * figures to the database. _jspService finds or creates a session-scoped AustinContext and
 * forwards users whose security context is not valid to the login page. It then checks view rights
 * for the page constant subMenu and writes a fixed sequence of static HTML blocks mixed with
 * dynamic values. Each static block is held both as a string and as ISO8859_1 bytes, and writeText
 * picks one of the two based on the response encoding. Performance-log spans wrap the whole page,
 * the header and the body. A finally block cleans up the database context, dumps the log in its
 * own transaction and unregisters the thread, and after that any forward URL left on the GUI
 * context is followed.
 */
package jsp_servlet._ccd_perf;

import com.ibm.ccd.common.appsvr.current.context.FuzaoRequest;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenPfmPfiPerfIndex;
import com.ibm.ccd.common.gendb.GenPfmPfiPerfIndexTable;
import com.ibm.ccd.common.gendb.GenPfmPfmPerformance;
import com.ibm.ccd.common.gendb.GenPfmPfmPerformanceTable;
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

import weblogic.servlet.jsp.ByteWriter;
import weblogic.servlet.jsp.JspBase;
import weblogic.servlet.jsp.PageContextImpl;
import weblogic.servlet.jsp.StaleChecker;
import weblogic.servlet.jsp.StaleIndicator;

// ----- Servlet/ServletConfig/JSP fields -----
public final class __adm_perf extends JspBase implements StaleIndicator {
/**
 * Page constant that the page is keyed by: the privilege check, page URL, title, menu, activity
 * log row and the AustinPerformance slot updated in the footer all use it. It is static and not
 * final, so all requests share one value.
 */
static int subMenu = ResourceList.PAGE_OBJ_ADM_PERF_INFO;
static final String cvsHeader = "$Header: //depot/dev/release/5_2_1/main/src/java/com/ibm/ccd/perf/jsp/adm_perf.jsp#1 $";
static final String cvsTagName =  "$Name:  $";


/**
 * Cleared by getBytes when ISO8859_1 cannot be encoded. Once it is false, writeText always prints
 * the strings, because the byte arrays are then null.
 */
private static boolean encodedBytesOk = true;
/**
 * Charset used to pre-encode each static block. hasEncodingChanged treats a response in this
 * charset, ISO-8859-1, Cp1252 or ASCII as one that can take these bytes directly.
 */
private static final String originalEncoding = "ISO8859_1";

// ----- End Servlet/ServletConfig/JSP fields -----

private static final String block0 = "<!--\n-- Examplesoft Confidential\n-- OCO Source Materials\n-- 5724-I68.\n-- (C) Copyright Examplesoft 2000, 2004 - All Rights Reserved.\n-- US Government Users Restricted Rights - Use, duplication or disclosure\n-- restricted by GSA ADP Schedule Contract with Examplesoft.\n-->\n\n";

/**
 * Each static string is paired with its bytes at class load, so a request can hand raw bytes to
 * the writer without encoding them again. When a block is edited, the string passed to writeText
 * and the bytes passed with it must still describe the same text.
 */
private static final byte[] block0Bytes = getBytes(block0);

private static final String block1 = "\n";

private static final byte[] block1Bytes = getBytes(block1);

private static final String block2 = "\n";

private static final byte[] block2Bytes = getBytes(block2);

private static final String block3 = "\n";

private static final byte[] block3Bytes = getBytes(block3);

private static final String block4 = "\n";

private static final byte[] block4Bytes = getBytes(block4);

private static final String block5 = "\n";

private static final byte[] block5Bytes = getBytes(block5);

private static final String block6 = "\n";

private static final byte[] block6Bytes = getBytes(block6);

private static final String block7 = "\n";

private static final byte[] block7Bytes = getBytes(block7);

private static final String block8 = "\n";

private static final byte[] block8Bytes = getBytes(block8);

private static final String block9 = "\n\n";

private static final byte[] block9Bytes = getBytes(block9);

private static final String block10 = "\n\n";

private static final byte[] block10Bytes = getBytes(block10);

private static final String block11 = "\n";

private static final byte[] block11Bytes = getBytes(block11);

private static final String block12 = "\n\n";

private static final byte[] block12Bytes = getBytes(block12);

private static final String block13 = "\n";

private static final byte[] block13Bytes = getBytes(block13);

private static final String block14 = "\n\n";

private static final byte[] block14Bytes = getBytes(block14);

private static final String block15 = "\n";

private static final byte[] block15Bytes = getBytes(block15);

private static final String block16 = "\n";

private static final byte[] block16Bytes = getBytes(block16);

private static final String block17 = "\n";

private static final byte[] block17Bytes = getBytes(block17);

private static final String block18 = "\n";

private static final byte[] block18Bytes = getBytes(block18);

private static final String block19 = "\n";

private static final byte[] block19Bytes = getBytes(block19);

private static final String block20 = "\n";

private static final byte[] block20Bytes = getBytes(block20);

private static final String block21 = "\n";

private static final byte[] block21Bytes = getBytes(block21);

private static final String block22 = "\n";

private static final byte[] block22Bytes = getBytes(block22);

private static final String block23 = "\n";

private static final byte[] block23Bytes = getBytes(block23);

private static final String block24 = "\n\n";

private static final byte[] block24Bytes = getBytes(block24);

private static final String block25 = "\n\n";

private static final byte[] block25Bytes = getBytes(block25);

private static final String block26 = "\n";

private static final byte[] block26Bytes = getBytes(block26);

private static final String block27 = "\n";

private static final byte[] block27Bytes = getBytes(block27);

private static final String block28 = "\n";

private static final byte[] block28Bytes = getBytes(block28);

private static final String block29 = "\n";

private static final byte[] block29Bytes = getBytes(block29);

private static final String block30 = "\n\n";

private static final byte[] block30Bytes = getBytes(block30);

private static final String block31 = "\n";

private static final byte[] block31Bytes = getBytes(block31);

private static final String block32 = "\n";

private static final byte[] block32Bytes = getBytes(block32);

/**
 * Second notice block. It is written only after the login check has passed and the privilege flags
 * are set, as the start of the page proper.
 */
private static final String block33 = "<!-- \n-- Examplesoft Confidential\n-- OCO Source Materials\n-- 5724-I68.\n-- (C) Copyright Examplesoft 2000, 2004 - All Rights Reserved.\n-- US Government Users Restricted Rights - Use, duplication or disclosure \n-- restricted by GSA ADP Schedule Contract with Examplesoft.\n--> \n";

private static final byte[] block33Bytes = getBytes(block33);

private static final String block34 = "\n";

private static final byte[] block34Bytes = getBytes(block34);

private static final String block35 = "\n";

private static final byte[] block35Bytes = getBytes(block35);

private static final String block36 = "\n";

private static final byte[] block36Bytes = getBytes(block36);

private static final String block37 = "\n";

private static final byte[] block37Bytes = getBytes(block37);

private static final String block38 = "\n";

private static final byte[] block38Bytes = getBytes(block38);

private static final String block39 = "\n";

private static final byte[] block39Bytes = getBytes(block39);

private static final String block40 = "\n";

private static final byte[] block40Bytes = getBytes(block40);

private static final String block41 = "\n";

private static final byte[] block41Bytes = getBytes(block41);

private static final String block42 = "\n";

private static final byte[] block42Bytes = getBytes(block42);

private static final String block43 = "\n";

private static final byte[] block43Bytes = getBytes(block43);

private static final String block44 = "\n";

private static final byte[] block44Bytes = getBytes(block44);

private static final String block45 = "\n";

private static final byte[] block45Bytes = getBytes(block45);

private static final String block46 = "\n";

private static final byte[] block46Bytes = getBytes(block46);

private static final String block47 = "\n";

private static final byte[] block47Bytes = getBytes(block47);

/**
 * Pulls in the shared script include from the tools path before the popup and timing scripts below
 * use anything from it.
 */
private static final String block48 = "\n\n\n<!-- i18n_begin by devuser1, 2004-07-19 -->\n\n<script src=\"/js/includefiles/js/tools_js_include.jsp\"></script>\t\n<!-- i18n_end by devuser1, 2004-07-19 -->\n\n";

private static final byte[] block48Bytes = getBytes(block48);

private static final String block49 = "\n";

private static final byte[] block49Bytes = getBytes(block49);

private static final String block50 = "\n";

private static final byte[] block50Bytes = getBytes(block50);

/**
 * Opens the show() popup script and stops inside the td tag, so that fontStyle can be printed
 * there before block52 continues with the inline style attribute.
 */
private static final String block51 = "\n\n<script>var initialTime = (new Date()).valueOf();</script>\n\n\n<script language=\"JavaScript\">\n    var pagectx = new Object();\n    // i18n_begin by devuser2, 2004-07-12\n    var oPopup = window.createPopup();\nfunction show(obj)\n{   \n    \n    var display='<table><tr><td nowrap ";

private static final byte[] block51Bytes = getBytes(block51);

/**
 * Finishes show(). The popup is first shown at zero size to measure scrollWidth, then hidden, then
 * shown at that width next to the mouse offset of the event. The block ends by setting initialTime
 * for the client timing that the footer reports.
 */
private static final String block52 = " style=\"BORDER-RIGHT: black 1px solid; PADDING-RIGHT: 0px; BORDER-TOP: black 1px solid; PADDING-LEFT: 0px; FILTER: progid:DXImageTransform.Microsoft.Gradient(GradientType=0, StartColorStr=#F3F3D8, EndColorStr=#FFFFFF); LEFT: 0px; PADDING-BOTTOM: 0px; FONT: 10pt; BORDER-LEFT: black 1px solid;  PADDING-TOP: 0px; BORDER-BOTTOM: black 1px solid; POSITION: absolute; TOP: 0px; \"/>';     \n    display+=obj.options[obj.selectedIndex].text;\n    display+='</td></tr></table>';\n    oPopup.document.body.innerHTML =display; \n    var popupBody = oPopup.document.body; \n    // The following popup object is used only to detect what height the\n    // displayed popup object should be using the scrollHeight property.\n    // This is important because the size of the popup object varies\n    // depending on the length of the definition text. This first\n    // popup object is not seen by the user.\n    oPopup.show(0, 0, 0, 25); \n    var realWidth= popupBody.scrollWidth;\n    // Hides the dimension detector popup object.\n    oPopup.hide(); \n    \n    var lefter2 = event.offsetY+0;\n    var topper2 = event.offsetX+0; \n    oPopup.show(topper2, lefter2,realWidth, 25, obj);\n}\n//i18n_end\n</script>\n\n\n<script>var initialTime = (new Date()).valueOf();</script>\n";

private static final byte[] block52Bytes = getBytes(block52);

private static final String block53 = "\n\n<html ";

private static final byte[] block53Bytes = getBytes(block53);

/**
 * Written between block53 and block55 only when the locale is a bidi region, which makes the html
 * tag right-to-left.
 */
private static final String block54 = " dir=\"RTL\" ";

private static final byte[] block54Bytes = getBytes(block54);

private static final String block55 = ">\n<head>\n<title>";

private static final byte[] block55Bytes = getBytes(block55);

private static final String block56 = "</title>\n<LINK rel=\"stylesheet\" type=\"text/css\" href=\"/help/HelpStyle.css\">\n<meta http-equiv=\"Content-Type\" content=\"text/html; charset=";

private static final byte[] block56Bytes = getBytes(block56);

private static final String block57 = "\">\n\n";

private static final byte[] block57Bytes = getBytes(block57);

private static final String block58 = "\n<script src=\"/js/tools.js\"></script>\n\n";

private static final byte[] block58Bytes = getBytes(block58);

/**
 * Menu script and skin stylesheets. The Menu prototype show and close timeouts are set to 250 here
 * for every menu built on the page.
 */
private static final String block59 = "\n<script type=\"text/javascript\" src=\"/menu4/js/poslib.js\"></script>\n<script type=\"text/javascript\" src=\"/menu4/js/scrollbutton.js\"></script>\n<script type=\"text/javascript\" src=\"/menu4/js/menu4.js\"></script>\n\n<link type=\"text/css\" rel=\"StyleSheet\" href=\"/menu4/skins/winclassic.css\" />\n<link type=\"text/css\" rel=\"StyleSheet\" href=\"/menu4/skins/winxp.css\" />\n\n<script>\nfunction nyi() { alert('not yet implemented');}\nMenu.prototype.cssFile = \"/menu4/skins/winxp.css\";\n//Menu.prototype.mouseHoverDisabled = true;\nMenu.prototype.showTimeout = 250;\nMenu.prototype.closeTimeout = 250;\n</script>\n\n\n";

private static final byte[] block59Bytes = getBytes(block59);

private static final String block60 = "\n\n";

private static final byte[] block60Bytes = getBytes(block60);

private static final String block61 = "\n\n";

private static final byte[] block61Bytes = getBytes(block61);

private static final String block62 = "\n\n";

private static final byte[] block62Bytes = getBytes(block62);

/**
 * Start of the session-warning script. It ends just before the millisecond threshold is printed,
 * so this block and the ones after it must alternate with the out.print calls in the same order.
 */
private static final String block63 = "\n<script language=\"JavaScript\">\n\n\n    setLastPostTime();\n    function resetTrigoSessionIE4()\n    {\n        var timeSinceLastPost = new Date().valueOf() - getLastPostTime();\n        if (timeSinceLastPost >= ";

private static final byte[] block63Bytes = getBytes(block63);

private static final String block64 = ")\n        {\n            if (window.confirm(\"";

private static final byte[] block64Bytes = getBytes(block64);

private static final String block65 = "\"))\n            {\n                var f = document.reset_session_form;\n                f.submit();\n                window.setTimeout(\"resetTrigoSessionIE4()\", ";

private static final byte[] block65Bytes = getBytes(block65);

private static final String block66 = ");\n            }\n        }\n        else\n        {\n            window.setTimeout(\"resetTrigoSessionIE4()\", ";

private static final byte[] block66Bytes = getBytes(block66);

/**
 * Starts with -timeSinceLastPost so that, joined to the threshold printed just before it, the IE4
 * check reschedules itself for exactly the time left until the warning point.
 */
private static final String block67 = "-timeSinceLastPost);\n        }\n    }\n\n    function resetTrigoSessionPopup(a) {\n        var timeSinceLastPost = new Date().valueOf() - getLastPostTime();\n        if (timeSinceLastPost >= ";

private static final byte[] block67Bytes = getBytes(block67);

private static final String block68 = ")\n        {\n            h = 100;\n            w = 100;\n            y = (screen.availHeight) ? (screen.availHeight-h)/2 : 0;\n            x = (screen.availWidth) ? (screen.availWidth-w)/2 : 0;\n            settings = 'height=' + h + ',width=' + w + ',top=' + y + ',left=' + x + ',resizable'\n                \n            reset_session_window = openTrigoPopupWin(\"/blank.html\", h, w, y, x);\n            reset_session_window.document.writeln('<html><body>');\n            reset_session_window.document.writeln('<form name=reset_session_form action=\"/blank.jsp\"></form>');\n            reset_session_window.document.writeln('<script language=\"JavaScript\">');\n            reset_session_window.document.writeln('    if (window.confirm(\"";

private static final byte[] block68Bytes = getBytes(block68);

private static final String block69 = "\"))');\n            reset_session_window.document.writeln('    {');\n            reset_session_window.document.writeln('        document.reset_session_form.submit();');\n            reset_session_window.document.writeln('        opener.setTimeout(\"resetTrigoSessionPopup()\", ";

private static final byte[] block69Bytes = getBytes(block69);

private static final String block70 = ");');\n            reset_session_window.document.writeln('    }');\n            reset_session_window.document.writeln('<\\/script>');\n            reset_session_window.document.writeln('</body></html>');\n            reset_session_window.close();\n        }\n        else\n        {\n            window.setTimeout(\"resetTrigoSessionPopup()\", ";

private static final byte[] block70Bytes = getBytes(block70);

/**
 * The IE4 path writes a hidden iframe plus a form that targets it, so confirming the warning
 * submits the form without leaving the page. Other browsers use the popup-window function instead.
 */
private static final String block71 = "-timeSinceLastPost);\n        }\n    }\n\n    if (IE4)\n    {\n        document.writeln(\"<iframe src='/blank.html' application=yes height=0 width=0 name=hidden_frame_for_reset_session_form></iframe>\");\n        document.writeln(\"<form name=reset_session_form method=get target=hidden_frame_for_reset_session_form \");\n        document.writeln(\" action='/blank.jsp'></form>\");\n        window.setTimeout(\"resetTrigoSessionIE4()\", ";

private static final byte[] block71Bytes = getBytes(block71);

private static final String block72 = ");\n    }\n    else\n    {\n        window.setTimeout(\"resetTrigoSessionPopup()\", ";

private static final byte[] block72Bytes = getBytes(block72);

private static final String block73 = ");\n    }\n</script>\n\n<script type=\"text/javascript\" src=\"/js/coolbuttons.js\"></script>\n\n";

private static final byte[] block73Bytes = getBytes(block73);

private static final String block74 = "\n\n<script type=\"text/javascript\" src=\"/js/dockbar.js\"></script>\n\n<style type=\"text/css\">\n.coolButton\t{width: 20; height: 20; margin: 1px;}\n</style>\n\n</head>\n\n<body bgcolor=\"#ffffff\" TOPMARGIN=\"0\" LEFTMARGIN=\"0\" RIGHTMARGIN=\"0\" MARGINWIDTH=\"0\" MARGINHEIGHT=\"0\" scroll=\"no\" onload='doInitialStuff();'>\n";

private static final byte[] block74Bytes = getBytes(block74);

/**
 * Opens the content div and declares empty bookmark variables. The optional blocks 76 to 79 then
 * fill in the submenu id and the link.
 */
private static final String block75 = "\n\n<div id='contentDiv' style='width:expression(document.body.clientWidth); height:100%; top:0; left:0; padding-left:5; padding-top:5;'>\n\n<script language='JavaScript'>\n\nvar page_bookmark_mylinks_extra = '';\nvar page_bookmark_mylinks_title = '';\nvar page_bookmark_mylinks_submenu_id = '';\n";

private static final byte[] block75Bytes = getBytes(block75);

private static final String block76 = "\n   page_bookmark_mylinks_submenu_id = '";

private static final byte[] block76Bytes = getBytes(block76);

private static final String block77 = "';\n   var trigoframe = top.frames[0];\n    if (trigoframe != null)\n    {\n        var contentframe = trigoframe.frames[0];\n        if (contentframe != null)\n        {\n           var leftfrm = contentframe.frames[0];\n           if (leftfrm != null\n               && leftfrm.LastVisitedModule != null\n               && leftfrm.LastVisitedModule.instance != null)\n           {\n               leftfrm.LastVisitedModule.instance.addLink('";

private static final byte[] block77Bytes = getBytes(block77);

private static final String block78 = "', '";

private static final byte[] block78Bytes = getBytes(block78);

private static final String block79 = "');\n           }\n        }\n    }\n";

private static final byte[] block79Bytes = getBytes(block79);

/**
 * Writes the breadcrumb HTML into the parent window's path_of_active_page element, when that
 * element exists, from inside a double-quoted JavaScript string.
 */
private static final String block80 = "\n\nif (window.parent)\n{\n    if (window.parent.document.getElementById(\"path_of_active_page\"))\n    {\n        window.parent.document.getElementById(\"path_of_active_page\").innerHTML = \"";

private static final byte[] block80Bytes = getBytes(block80);

private static final String block81 = "\";\n    }\n}\n\n</script>\n\n";

private static final byte[] block81Bytes = getBytes(block81);

private static final String block82 = "\n\n<script>\nfunction smartrenderer()\n{\n  this.SYNC_FAIL_JS = \"";

private static final byte[] block82Bytes = getBytes(block82);

private static final String block83 = "\";\n  this.ITEM_MODIFIED_JS = \"";

private static final byte[] block83Bytes = getBytes(block83);

private static final String block84 = "\";\n  return this;\n}\n\nvar  SMARTRENDERER = smartrenderer();\n</script>\n";

private static final byte[] block84Bytes = getBytes(block84);

private static final String block85 = "\n";

private static final byte[] block85Bytes = getBytes(block85);

private static final String block86 = "\n\n\n    ";

private static final byte[] block86Bytes = getBytes(block86);

/**
 * Flush form. It posts doit=flush back to this page's own URL and carries no srch value.
 */
private static final String block87 = "\n<form method=post name=\"flush\" action=\"";

private static final byte[] block87Bytes = getBytes(block87);

/**
 * Closes the flush form and opens the srch form. The srch form is left open while the search table
 * is printed, and block91 closes it.
 */
private static final String block88 = "\" onsubmit='return true'>\n<input type=hidden name=doit value=\"flush\">\n</form>\n\n<form method=post name=\"srch\" action=\"";

private static final byte[] block88Bytes = getBytes(block88);

private static final String block89 = "\" onsubmit='return true'>\n<input type=hidden name=doit value=\"search\">\n\n";

private static final byte[] block89Bytes = getBytes(block89);

private static final String block90 = "\n\n";

private static final byte[] block90Bytes = getBytes(block90);

private static final String block91 = "\n</form>\n\n";

private static final byte[] block91Bytes = getBytes(block91);

private static final String block92 = "\n\n";

private static final byte[] block92Bytes = getBytes(block92);

private static final String block93 = "\n";

private static final byte[] block93Bytes = getBytes(block93);

private static final String block94 = "\n";

private static final byte[] block94Bytes = getBytes(block94);

private static final String block95 = "\n";

private static final byte[] block95Bytes = getBytes(block95);

private static final String block96 = "\n\n\n<!-- start footer -->\n\n";

private static final byte[] block96Bytes = getBytes(block96);

/**
 * Client timing. sPerformance gets the milliseconds elapsed since initialTime was set in the head
 * script, and the server time is appended to it right after.
 */
private static final String block97 = "\n\n<script>\nif (null != initialTime)\n{\n  sPerformance = \"[Client (ms): \" + ((new Date()).valueOf() - initialTime) + \"]\\n\";\n}\n";

private static final byte[] block97Bytes = getBytes(block97);

private static final String block98 = "\n// alert(sPerformance);\n</script>\n\n";

private static final byte[] block98Bytes = getBytes(block98);

/**
 * Closes body and html. The blocks after it add only newlines.
 */
private static final String block99 = "       \n\n</body>\n</html>\n";

private static final byte[] block99Bytes = getBytes(block99);

private static final String block100 = "\n";

private static final byte[] block100Bytes = getBytes(block100);

private static final String block101 = "\n";

private static final byte[] block101Bytes = getBytes(block101);

private static final String block102 = "\n";

private static final byte[] block102Bytes = getBytes(block102);

private static final String block103 = "\n";

private static final byte[] block103Bytes = getBytes(block103);

private static final String block104 = "\n";

private static final byte[] block104Bytes = getBytes(block104);

private static final String block105 = "\n";

private static final byte[] block105Bytes = getBytes(block105);

private static final String block106 = "\n";

private static final byte[] block106Bytes = getBytes(block106);

private static final String block107 = "\n";

private static final byte[] block107Bytes = getBytes(block107);

private static final String block108 = "\n";

private static final byte[] block108Bytes = getBytes(block108);

private static final String block109 = "\n\n";

private static final byte[] block109Bytes = getBytes(block109);

private static final String block110 = "\n";

private static final byte[] block110Bytes = getBytes(block110);

private static final String block111 = "\n";

private static final byte[] block111Bytes = getBytes(block111);

private static final String block112 = "\n";

private static final byte[] block112Bytes = getBytes(block112);

private static final String block113 = "\n";

private static final byte[] block113Bytes = getBytes(block113);

// ----- Servlet/ServletConfig/JSP methods -----

public boolean _isStale() {
    // Returns true when the page source or any of its five included fragments is stale against the
    // recorded timestamps. The checks run in order and stop at the first stale resource, and the
    // container uses the answer to decide whether to reload the page.
    StaleChecker sc = (StaleChecker)getServletConfig().getServletContext();
    if (sc.isResourceStale("/ccd_perf/adm_perf.jsp", 1182479476000L, "8.1.2.0", "America/Los_Angeles")) return true;
    if (sc.isResourceStale("/utils/login.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles")) return true;
    if (sc.isResourceStale("/utils/header.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles")) return true;
    if (sc.isResourceStale("/utils/menus.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles")) return true;
    if (sc.isResourceStale("/utils/footer.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles")) return true;
    if (sc.isResourceStale("/utils/login_footer.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles")) return true;
    return false;
}

/**
 * Static form of _isStale that takes the checker as a parameter. Its six resource checks must stay
 * the same as the ones in _isStale.
 */
public static boolean _staticIsStale(StaleChecker sc) {
    if (sc.isResourceStale("/ccd_perf/adm_perf.jsp", 1182479476000L, "8.1.2.0", "America/Los_Angeles")) return true;
    if (sc.isResourceStale("/utils/login.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles")) return true;
    if (sc.isResourceStale("/utils/header.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles")) return true;
    if (sc.isResourceStale("/utils/menus.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles")) return true;
    if (sc.isResourceStale("/utils/footer.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles")) return true;
    if (sc.isResourceStale("/utils/login_footer.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles")) return true;
    return false;
}

/**
 * Writes one static block, either as characters or as its pre-encoded bytes. The byte path is
 * taken only when encodedBytesOk is true and hasEncodingChanged returns false, and it casts out to
 * ByteWriter, so it depends on the container's writer being that type. Example: for a UTF-8
 * response hasEncodingChanged returns true, so the string is printed and the writer encodes it.
 */
private static void writeText(ServletResponse resp, JspWriter out, String st, byte[] bytes)
throws IOException {
  if (!encodedBytesOk || hasEncodingChanged(resp)) {
    out.print(st);
  } else {
    ((ByteWriter)out).write(bytes, st);
  }
}

/**
 * Returns false only for ISO-8859-1, Cp1252, ISO8859_1 and ASCII, the charsets taken as able to
 * use the pre-encoded bytes. Any other name returns true, and so does a null from
 * getCharacterEncoding, because none of the equals calls match null.
 */
private static boolean hasEncodingChanged(ServletResponse resp) {
  String encoding = resp.getCharacterEncoding();
  if ("ISO-8859-1".equals(encoding)) {
    return false;
  }
  if ("Cp1252".equals(encoding)) {
    return false;
  }
  if (originalEncoding.equals(encoding)) {
    return false;
  }
  if ("ASCII".equals(encoding)) {
    return false;
  }
  if (originalEncoding.equals(encoding)) {
    return false;
  }
  return true;
}

/**
 * Runs once per block during static initialisation. When the charset is unsupported it returns
 * null and clears encodedBytesOk, so writeText prints the string instead of writing the null
 * array.
 */
private static byte[] getBytes(String st) {
  try {
    return st.getBytes(originalEncoding);
  } catch (UnsupportedEncodingException e) {
    encodedBytesOk = false;
    return null;
  }
}

/**
 * Builds the whole page for one request in a fixed order: headers and content type, the context,
 * the login check, privilege flags, header markup, then the report or a warning, then the footer
 * timing, the cleanup, and last an optional forward. Any Throwable that escapes is handed to the
 * page context after the nested body writers are popped.
 */
public void _jspService(HttpServletRequest request, HttpServletResponse response)
 throws IOException, ServletException {

  PageContext pageContext = null;
  HttpSession session = null;
  JspWriter _originalOut;
  // Page context with a session, an 8192-character buffer and autoflush. The buffer is what lets
  // later out.clear() and forward calls drop output already written, as long as it has not yet
  // been flushed.
  pageContext = JspFactory.getDefaultFactory().getPageContext(this, request, response, null, true, 8192, true);
  JspWriter out = pageContext.getOut();
  // Saved so that the outer catch can pop nested body writers back to this one before it handles
  // the error.
  _originalOut = out;
  // Creates a session when none exists, so the context lookup below always has a session to read
  // from.
  session = request.getSession(true);
  try{
    writeText(response, out, "<!--\n-- Examplesoft Confidential\n-- OCO Source Materials\n-- 5724-I68.\n-- (C) Copyright Examplesoft 2000, 2004 - All Rights Reserved.\n-- US Government Users Restricted Rights - Use, duplication or disclosure\n-- restricted by GSA ADP Schedule Contract with Examplesoft.\n-->\n\n", block0Bytes);
    writeText(response, out, "\n", block1Bytes);
    writeText(response, out, "\n", block2Bytes);
    writeText(response, out, "\n", block3Bytes);
    writeText(response, out, "\n", block4Bytes);
    writeText(response, out, "\n", block5Bytes);
    writeText(response, out, "\n", block6Bytes);
    writeText(response, out, "\n", block7Bytes);
    writeText(response, out, "\n", block8Bytes);
    writeText(response, out, "\n\n", block9Bytes);
    writeText(response, out, "\n\n", block10Bytes);
    writeText(response, out, "\n", block11Bytes);
    writeText(response, out, "\n\n", block12Bytes);
    writeText(response, out, "\n", block13Bytes);
    writeText(response, out, "\n\n", block14Bytes);
    writeText(response, out, "\n", block15Bytes);
    writeText(response, out, "\n", block16Bytes);
    writeText(response, out, "\n", block17Bytes);
    writeText(response, out, "\n", block18Bytes);
    writeText(response, out, "\n", block19Bytes);
    writeText(response, out, "\n", block20Bytes);
    writeText(response, out, "\n", block21Bytes);
    writeText(response, out, "\n", block22Bytes);
    writeText(response, out, "\n", block23Bytes);
// These no-cache headers are set after the leading blocks have been written. That works only while
// those blocks are still in the uncommitted buffer.
response.setHeader("Pragma", "no-cache");
response.setHeader("Expires", "-1");
response.setHeader("Cache-Control", "no-cache");
writeText(response, out, "\n\n", block24Bytes);
writeText(response, out, "\n\n", block25Bytes);


    // Sets the charset that later writeText calls read through getCharacterEncoding in
    // hasEncodingChanged.
    response.setContentType("text/html; charset=" + Const.CHARSET_VALUE);
writeText(response, out, "\n", block26Bytes);

  AustinContext ctx = null;

  // Double-checked lookup. The second read inside the session lock stops two concurrent requests
  // of one session from each storing their own AustinContext, so all pages of a session share one
  // context.
  ctx = (AustinContext)session.getAttribute("ctx");
  if (ctx == null) {
    synchronized (session) {
        ctx = (AustinContext)session.getAttribute("ctx");
        if (ctx == null) {
            ctx = new AustinContext();
            session.setAttribute("ctx", ctx);
        }
    }
  }

writeText(response, out, "\n", block27Bytes);


    // All parameter reads below go through this wrapper and not through the raw request.
    HttpServletRequest fzRequest = new FuzaoRequest(request);
    
    // When trigo_login gives a value, the context is initialised from this request before its
    // validity is checked, so a login post can make the context valid in the same request.
    String trigoLoginUserName = StringUtils.checkString(fzRequest.getParameter("trigo_login"), null);
    if (null != trigoLoginUserName)
    {
        ctx.initializeContextFromRequest(fzRequest);
    }

    // The return URL is kept only for the secure invoker page or when login data was sent. In
    // every other case null is stored, which clears any earlier URL.
    if (!ctx.getSecurityContext().isValid())
    {
        // Remember the requested page so it can be opened after login
        String requestURI = null;

        if (subMenu == ResourceList.PAGE_OBJ_SECURE_INVOKER
            || null != trigoLoginUserName)
        {
            // Request URI and query string joined with a question mark. Example: a request for
            // /p.jsp?a=1 stores /p.jsp?a=1 as the page to open after login.
            requestURI = new StringBuffer().append(fzRequest.getRequestURI()).append("?")
                .append(fzRequest.getQueryString()).toString(); 
        }
        ctx.getGUIContext().setJSPForwardURL(requestURI);        
writeText(response, out, "\n", block28Bytes);


        // Drops the buffered output so the login page starts empty. The return comes before the
        // try whose finally does the database cleanup and thread unregistering, so none of that
        // runs on this path.
        out.clear();
        pageContext.forward((weblogic.utils.StringUtils.valueOf(Tools.getURL(ctx, ResourceList.PAGE_OBJ_ENTER_LOGIN))));
        return;
    }

try{
    // Ties the page URL to the current thread. The outer finally below unregisters it after
    // cleanup.
    FuzaoThread.registerJSP( ctx.getPageURL(subMenu) );
    // Resets the per-request log and opens the outermost Page span. That span is closed in the
    // finally block just before the log is dumped.
    ctx.getPerfLog().reset();
    ctx.getPerfLog().begin("Page::" + ctx.getPageURL(subMenu) );

    // Becomes true when the user lacks the page's view action or when the page is limited to
    // isAustin users and the user is not one. It decides whether the body shows the report or a
    // warning.
    boolean denyRender = false;

    // The view action id is the page id with __view appended, so page id X needs action X__view.
    // The no-privilege, sign-out, effective-company, renderer and workflow-step pages are exempt
    // from this check.
    if ( subMenu != ResourceList.PAGE_OBJ_NO_PRIVILEGE 
        && subMenu != ResourceList.PAGE_OBJ_SIGN_OUT
        && !ctx.getSecurityContext().hasAccess( ObjectActionInfo.getObjectActionId( ctx.getPageId( subMenu ) + "__view" ) )
        && subMenu != ResourceList.PAGE_OBJ_ADM_EFF_COMPANY
        && subMenu != ResourceList.PAGE_OBJ_RENDERER
        && subMenu != ResourceList.PAGE_OBJ_ITEM_WORKFLOW_STEP
        && subMenu != ResourceList.PAGE_OBJ_SIGN_OUT )
    {
        denyRender = true;      
    }

    if ( ctx.getPageAustinOnlyFlag( subMenu ) && !ctx.isAustin() )
    {
        denyRender = true;
    }

    // HELP pages are never marked invalid here.
    if ((denyRender && ctx.getPageId( subMenu ).indexOf("HELP_") != 0) ) {
            // Setting the context invalid sends the body to the warning branch, and that branch
            // sets the context valid again after the warning is printed.
            ctx.setValid(false);
    }
    
    ctx.getGUIContext().setCurrentSubMenu(subMenu);

    // Read here but used only by the activity log below, as the logged company for isAustin users.
    int companyID = ctx.getCompanyId();
    
writeText(response, out, "\n\n", block30Bytes);
writeText(response, out, "\n", block31Bytes);
writeText(response, out, "\n", block32Bytes);
writeText(response, out, "<!-- \n-- Examplesoft Confidential\n-- OCO Source Materials\n-- 5724-I68.\n-- (C) Copyright Examplesoft 2000, 2004 - All Rights Reserved.\n-- US Government Users Restricted Rights - Use, duplication or disclosure \n-- restricted by GSA ADP Schedule Contract with Examplesoft.\n--> \n", block33Bytes);
writeText(response, out, "\n", block34Bytes);
writeText(response, out, "\n", block35Bytes);
writeText(response, out, "\n", block36Bytes);
writeText(response, out, "\n", block37Bytes);
writeText(response, out, "\n", block38Bytes);
writeText(response, out, "\n", block39Bytes);
writeText(response, out, "\n", block40Bytes);
writeText(response, out, "\n", block41Bytes);
writeText(response, out, "\n", block42Bytes);
writeText(response, out, "\n", block43Bytes);
writeText(response, out, "\n", block44Bytes);
writeText(response, out, "\n", block45Bytes);
writeText(response, out, "\n", block46Bytes);
writeText(response, out, "\n", block47Bytes);
writeText(response, out, "\n\n\n<!-- i18n_begin by devuser1, 2004-07-19 -->\n\n<script src=\"/js/includefiles/js/tools_js_include.jsp\"></script>\t\n<!-- i18n_end by devuser1, 2004-07-19 -->\n\n", block48Bytes);
writeText(response, out, "\n", block49Bytes);
writeText(response, out, "\n", block50Bytes);

// When the GB18030_enabled setting is on, a GB18030 font style is added to the popup cell.
// Otherwise fontStyle stays empty and the cell keeps only its inline style.
String fontStyle = "";
if(Configuration.getValue("GB18030_enabled","off").equals("on"))
{
    fontStyle = "style=\"font-family:宋体-18030\"";
}
writeText(response, out, "\n\n<script>var initialTime = (new Date()).valueOf();</script>\n\n\n<script language=\"JavaScript\">\n    var pagectx = new Object();\n    // i18n_begin by devuser2, 2004-07-12\n    var oPopup = window.createPopup();\nfunction show(obj)\n{   \n    \n    var display='<table><tr><td nowrap ", block51Bytes);
// Printed between the two halves of show(), among the attributes of the popup's td tag.
out.print(String.valueOf(fontStyle));
writeText(response, out, " style=\"BORDER-RIGHT: black 1px solid; PADDING-RIGHT: 0px; BORDER-TOP: black 1px solid; PADDING-LEFT: 0px; FILTER: progid:DXImageTransform.Microsoft.Gradient(GradientType=0, StartColorStr=#F3F3D8, EndColorStr=#FFFFFF); LEFT: 0px; PADDING-BOTTOM: 0px; FONT: 10pt; BORDER-LEFT: black 1px solid;  PADDING-TOP: 0px; BORDER-BOTTOM: black 1px solid; POSITION: absolute; TOP: 0px; \"/>';     \n    display+=obj.options[obj.selectedIndex].text;\n    display+='</td></tr></table>';\n    oPopup.document.body.innerHTML =display; \n    var popupBody = oPopup.document.body; \n    // The following popup object is used only to detect what height the\n    // displayed popup object should be using the scrollHeight property.\n    // This is important because the size of the popup object varies\n    // depending on the length of the definition text. This first\n    // popup object is not seen by the user.\n    oPopup.show(0, 0, 0, 25); \n    var realWidth= popupBody.scrollWidth;\n    // Hides the dimension detector popup object.\n    oPopup.hide(); \n    \n    var lefter2 = event.offsetY+0;\n    var topper2 = event.offsetX+0; \n    oPopup.show(topper2, lefter2,realWidth, 25, obj);\n}\n//i18n_end\n</script>\n\n\n<script>var initialTime = (new Date()).valueOf();</script>\n", block52Bytes);

// Created after the login and privilege checks and stopped in the footer. Its difference is
// printed as the server time and also recorded under subMenu.
AustinTimer timer = new AustinTimer();

// Locale given as language_country_variant
if (null != fzRequest.getParameter("locale"))
{
    // Optional locale override for this request.
    String localeParam = fzRequest.getParameter("locale");
    String country = "";
    String language = "";
    String variant = "";
    // Splits on underscores and takes up to three tokens; any part not given stays empty. Example:
    // fr_CA gives language fr, country CA and an empty variant. StringTokenizer skips empty
    // tokens, so en__X gives country X, and a fourth token is ignored.
    StringTokenizer tokenizer = new StringTokenizer(localeParam, "_");
    if (tokenizer.hasMoreTokens())
    {
        language = tokenizer.nextToken();
        if (tokenizer.hasMoreTokens())
        {
            country = tokenizer.nextToken();
            if (tokenizer.hasMoreTokens())
            {
                variant = tokenizer.nextToken();
            }
        }
    }
    // The context is stored in the session, so the new locale also applies to the user's later
    // pages.
    ctx.getLocaleContext().setLocale(new Locale(language, country, variant));
}

// Bit 0 of the log flag turns on activity logging, one row per page view with the user, company,
// page constant and time. Example: a flag of 3 logs the view, and a flag of 2 does not.
if ((1 & ctx.getSecurityContext().getLogFlag()) == 1)
{
    int userId = ctx.getSecurityContext().getUserId();
    // isAustin users log the context company. All other users log the company held by their
    // security context.
    int logCompanyId = ctx.isAustin() ? companyID : ctx.getSecurityContext().getCompanyId();
    GenSecLogUseractivityTable.insert(ctx, new GenSecLogUseractivity(userId, logCompanyId, subMenu, new Date()));
}

ctx.getLocalContext().setPage(subMenu);
// Header span. It is closed just before the body section, so it covers the head markup, the
// breadcrumb and the bookmark script.
ctx.getPerfLog().begin("Page::Header::" + ctx.getPageURL(subMenu) );

// Rebuilds the look before any output that depends on it: the stylesheet, the warning paragraphs
// and the bottom row.
if (null != fzRequest.getParameter("display_look"))
{
    ctx.getGUIContext().buildLook(fzRequest.getParameter("display_look"));
}

writeText(response, out, "\n\n<html ", block53Bytes);
// Adds dir="RTL" to the html tag for bidi locales. The locale may have just been changed by the
// locale parameter.
if (LocaleUtils.isBidiRegion(ctx.getLocaleContext().getLocale())) {
writeText(response, out, " dir=\"RTL\" ", block54Bytes);
}

writeText(response, out, ">\n<head>\n<title>", block55Bytes);
// Page title resolved for subMenu.
out.print(String.valueOf(Tools.displayTitle(ctx, subMenu)));
writeText(response, out, "</title>\n<LINK rel=\"stylesheet\" type=\"text/css\" href=\"/help/HelpStyle.css\">\n<meta http-equiv=\"Content-Type\" content=\"text/html; charset=", block56Bytes);
out.print(String.valueOf(Const.CHARSET_VALUE));
writeText(response, out, "\">\n\n", block57Bytes);
out.print(String.valueOf(UtilBean.getHeadFont()));
writeText(response, out, "\n<script src=\"/js/tools.js\"></script>\n\n", block58Bytes);
writeText(response, out, "\n<script type=\"text/javascript\" src=\"/menu4/js/poslib.js\"></script>\n<script type=\"text/javascript\" src=\"/menu4/js/scrollbutton.js\"></script>\n<script type=\"text/javascript\" src=\"/menu4/js/menu4.js\"></script>\n\n<link type=\"text/css\" rel=\"StyleSheet\" href=\"/menu4/skins/winclassic.css\" />\n<link type=\"text/css\" rel=\"StyleSheet\" href=\"/menu4/skins/winxp.css\" />\n\n<script>\nfunction nyi() { alert('not yet implemented');}\nMenu.prototype.cssFile = \"/menu4/skins/winxp.css\";\n//Menu.prototype.mouseHoverDisabled = true;\nMenu.prototype.showTimeout = 250;\nMenu.prototype.closeTimeout = 250;\n</script>\n\n\n", block59Bytes);
writeText(response, out, "\n\n", block60Bytes);
// Stylesheet of the current look, which display_look may have changed above.
out.print(String.valueOf(ctx.getGUIContext().getLook().getStyleSheet()));
writeText(response, out, "\n\n", block61Bytes);
out.print(String.valueOf(UtilBean.getAppFont(ctx)));
writeText(response, out, "\n\n", block62Bytes);

// Session timeout in seconds from max_inactive_interval, with 1800 as the default. The warning
// fires one sixth of the timeout before expiry. Example: 1800 gives a warnInterval of 300, a
// threshold of (1800-300)*1000 = 1500000 ms and a message argument of 300/60 = 5 minutes. Integer
// division means a timeout of 100 gives a warnInterval of 16 and 0 minutes.
int timeout = StringUtils.checkInt(Configuration.getValue("max_inactive_interval"), 1800);
int warnInterval = timeout/6;

writeText(response, out, "\n<script language=\"JavaScript\">\n\n\n    setLastPostTime();\n    function resetTrigoSessionIE4()\n    {\n        var timeSinceLastPost = new Date().valueOf() - getLastPostTime();\n        if (timeSinceLastPost >= ", block63Bytes);
// The same threshold is printed at each place the script compares against it or schedules against
// it.
out.print(String.valueOf((timeout - warnInterval) * 1000));
writeText(response, out, ")\n        {\n            if (window.confirm(\"", block64Bytes);
// Localised timeout message with the minutes as its only argument. It is printed inside the
// confirm() string.
out.print(String.valueOf(ctx.getMessage(ResourceList.GENERAL_INFO_SESSION_TIME_OUT,
   new Object[] { ""+(warnInterval/60) })));
writeText(response, out, "\"))\n            {\n                var f = document.reset_session_form;\n                f.submit();\n                window.setTimeout(\"resetTrigoSessionIE4()\", ", block65Bytes);
out.print(String.valueOf((timeout - warnInterval) * 1000));
writeText(response, out, ");\n            }\n        }\n        else\n        {\n            window.setTimeout(\"resetTrigoSessionIE4()\", ", block66Bytes);
out.print(String.valueOf((timeout - warnInterval) * 1000));
writeText(response, out, "-timeSinceLastPost);\n        }\n    }\n\n    function resetTrigoSessionPopup(a) {\n        var timeSinceLastPost = new Date().valueOf() - getLastPostTime();\n        if (timeSinceLastPost >= ", block67Bytes);
out.print(String.valueOf((timeout - warnInterval) * 1000));
writeText(response, out, ")\n        {\n            h = 100;\n            w = 100;\n            y = (screen.availHeight) ? (screen.availHeight-h)/2 : 0;\n            x = (screen.availWidth) ? (screen.availWidth-w)/2 : 0;\n            settings = 'height=' + h + ',width=' + w + ',top=' + y + ',left=' + x + ',resizable'\n                \n            reset_session_window = openTrigoPopupWin(\"/blank.html\", h, w, y, x);\n            reset_session_window.document.writeln('<html><body>');\n            reset_session_window.document.writeln('<form name=reset_session_form action=\"/blank.jsp\"></form>');\n            reset_session_window.document.writeln('<script language=\"JavaScript\">');\n            reset_session_window.document.writeln('    if (window.confirm(\"", block68Bytes);
out.print(String.valueOf(ctx.getMessage(ResourceList.GENERAL_INFO_SESSION_TIME_OUT,
 new Object[] { ""+(warnInterval/60) })));
writeText(response, out, "\"))');\n            reset_session_window.document.writeln('    {');\n            reset_session_window.document.writeln('        document.reset_session_form.submit();');\n            reset_session_window.document.writeln('        opener.setTimeout(\"resetTrigoSessionPopup()\", ", block69Bytes);
out.print(String.valueOf((timeout - warnInterval) * 1000));
writeText(response, out, ");');\n            reset_session_window.document.writeln('    }');\n            reset_session_window.document.writeln('<\\/script>');\n            reset_session_window.document.writeln('</body></html>');\n            reset_session_window.close();\n        }\n        else\n        {\n            window.setTimeout(\"resetTrigoSessionPopup()\", ", block70Bytes);
out.print(String.valueOf((timeout - warnInterval) * 1000));
writeText(response, out, "-timeSinceLastPost);\n        }\n    }\n\n    if (IE4)\n    {\n        document.writeln(\"<iframe src='/blank.html' application=yes height=0 width=0 name=hidden_frame_for_reset_session_form></iframe>\");\n        document.writeln(\"<form name=reset_session_form method=get target=hidden_frame_for_reset_session_form \");\n        document.writeln(\" action='/blank.jsp'></form>\");\n        window.setTimeout(\"resetTrigoSessionIE4()\", ", block71Bytes);
out.print(String.valueOf((timeout - warnInterval) * 1000));
writeText(response, out, ");\n    }\n    else\n    {\n        window.setTimeout(\"resetTrigoSessionPopup()\", ", block72Bytes);
out.print(String.valueOf((timeout - warnInterval) * 1000));
writeText(response, out, ");\n    }\n</script>\n\n<script type=\"text/javascript\" src=\"/js/coolbuttons.js\"></script>\n\n", block73Bytes);
// Toolbar position markup from UtilBean, placed before the dockbar script is loaded.
out.print(String.valueOf(UtilBean.getToolbarPos(ctx)));
writeText(response, out, "\n\n<script type=\"text/javascript\" src=\"/js/dockbar.js\"></script>\n\n<style type=\"text/css\">\n.coolButton\t{width: 20; height: 20; margin: 1px;}\n</style>\n\n</head>\n\n<body bgcolor=\"#ffffff\" TOPMARGIN=\"0\" LEFTMARGIN=\"0\" RIGHTMARGIN=\"0\" MARGINWIDTH=\"0\" MARGINHEIGHT=\"0\" scroll=\"no\" onload='doInitialStuff();'>\n", block74Bytes);

// Breadcrumb trail from the current page up through its parent menus

StringBuffer searchForm = new StringBuffer();
// currentText holds the breadcrumb cells. Each pass of the loop builds a new buffer with the
// parent's link and a separator, then appends the older buffer, so ancestors end up on the left.
// Example: for a page under menu B under root A, the cells read A, separator, B, separator,
// current page.
StringBuffer currentText = new StringBuffer();
{
  TopMenu2 currentMenu = ctx.getMenu( subMenu );
  // The color scheme of the current page's menu supplies the separator image for every level.
  IColorScheme colorScheme = ctx.getGUIContext().getColorScheme( currentMenu.getColorSchemeName() );

  searchForm.append( "<table cellspacing=0 cellpadding=1 border=0> <tr> ");
  currentText.append("<td valign='middle' nowrap style='font-size:7pt' width='100%'>");
  currentText.append ("<b>");

  currentText.append( "<font color='#111111'>");
  currentText.append( currentMenu.getMainPageName( ctx ) );
  currentText.append( "</font></b></td>");
  
  // Climbs parent menus until one has no parent. The current page's own name stays bold and
  // unlinked at the right end.
  while (currentMenu.getParentMenu() != null)
  {
    currentMenu = currentMenu.getParentMenu();

    String pageTitle = "";

    // The topmost menu shows its own name, and menus in between show their main page's name. Each
    // ancestor links to its main page in rightframe.
    if (null == currentMenu.getParentMenu())
    {
        pageTitle= currentMenu.getName();
    }
    else
    {
        pageTitle = currentMenu.getMainPageName( ctx );
    }

    // Keeps the cells built so far, so they can be appended after the new ancestor cell and its
    // separator.
    StringBuffer tmpBuf = currentText;
    currentText = new StringBuffer();
    currentText.append("<td valign='middle' nowrap style='font-size:7pt'>" +
	 "<a target=rightframe href='"+ctx.getPageURL(currentMenu.getMainPageId())+"'>" +
         "<b><font color='#111111'>" +
         pageTitle + "</font></b></a></td>");
    currentText.append("<td valign='middle'>"+
                   colorScheme.getSeparatorImgTag(ctx)+
                   "</td>");
    currentText.append(tmpBuf);
  }

  // searchForm ends up holding the breadcrumb as a one-row table. It is printed into the parent
  // page below.
  searchForm.append(currentText);
    searchForm.append("</tr></table>");
  

}

writeText(response, out, "\n\n<div id='contentDiv' style='width:expression(document.body.clientWidth); height:100%; top:0; left:0; padding-left:5; padding-top:5;'>\n\n<script language='JavaScript'>\n\nvar page_bookmark_mylinks_extra = '';\nvar page_bookmark_mylinks_title = '';\nvar page_bookmark_mylinks_submenu_id = '';\n", block75Bytes);

// Only pages with the add flag get bookmark script. It sets the submenu id and, when the frame
// chain top.frames[0].frames[0].frames[0] exposes LastVisitedModule.instance, adds a link to this
// page under its page constant.
if (ctx.getPageAddFlag(subMenu))
{
    // Link markup: an anchor wrapping a cell that changes background on hover, targeting
    // rightframe with the page's URL and title.
    String pageLink =
        new StringBuffer().append("<a class=popupMenu target=rightframe href=\"")
            .append(ctx.getPageURL(subMenu))
            .append("\">")
            .append("<td onMouseOver=this.style.backgroundColor=\"e4e4e4\" onMouseOut=this.style.backgroundColor=\"\">")
            .append(ctx.getPageTitle(subMenu))
            .append("</td></a>")
            .toString();
    
    
writeText(response, out, "\n   page_bookmark_mylinks_submenu_id = '", block76Bytes);
out.print(String.valueOf(ctx.getPageId(subMenu)));
writeText(response, out, "';\n   var trigoframe = top.frames[0];\n    if (trigoframe != null)\n    {\n        var contentframe = trigoframe.frames[0];\n        if (contentframe != null)\n        {\n           var leftfrm = contentframe.frames[0];\n           if (leftfrm != null\n               && leftfrm.LastVisitedModule != null\n               && leftfrm.LastVisitedModule.instance != null)\n           {\n               leftfrm.LastVisitedModule.instance.addLink('", block77Bytes);
out.print(String.valueOf(subMenu));
writeText(response, out, "', '", block78Bytes);
// escapeForJS is applied because the markup is placed inside a single-quoted JavaScript argument.
out.print(String.valueOf(StringUtils.escapeForJS(pageLink)));
writeText(response, out, "');\n           }\n        }\n    }\n", block79Bytes);
}


writeText(response, out, "\n\nif (window.parent)\n{\n    if (window.parent.document.getElementById(\"path_of_active_page\"))\n    {\n        window.parent.document.getElementById(\"path_of_active_page\").innerHTML = \"", block80Bytes);
// The breadcrumb table is printed into the double-quoted innerHTML assignment opened by block80.
out.print(String.valueOf(searchForm.toString()));
writeText(response, out, "\";\n    }\n}\n\n</script>\n\n", block81Bytes);


    /*
     * Set hidden fields for the page id
     */
    out.println("<input type=hidden name=pageId value='"+subMenu+"'>");
    // These hidden inputs, the page constant and the page id string, are written for both the
    // report branch and the warning branch.
    out.println("<input type=hidden name=pageStr value='"+ctx.getPageId(subMenu)+"'>");

    // Ends the header span and starts the body span, which the line after the if/else closes.
    ctx.getPerfLog().end("Page::Header::" + ctx.getPageURL(subMenu) );
    ctx.getPerfLog().begin("Page::Body::" + ctx.getPageURL(subMenu) );
    
// A context marked invalid gets only the warning paragraph. A valid context gets the report, the
// forms and the search table.
if ( ctx.isValid() )
    {

writeText(response, out, "\n\n<script>\nfunction smartrenderer()\n{\n  this.SYNC_FAIL_JS = \"", block82Bytes);
// Both messages are escaped because they are placed inside double-quoted JavaScript strings.
out.print(String.valueOf(StringUtils.escapeForJS(ctx.getMessage(ResourceList.GENERAL_JAVASCRIPT_SYNC_FAIL).toString())));
writeText(response, out, "\";\n  this.ITEM_MODIFIED_JS = \"", block83Bytes);
out.print(String.valueOf(StringUtils.escapeForJS(ctx.getMessage(ResourceList.RENDER_JAVASCRIPT_ITEM_MODIFIED).toString())));
writeText(response, out, "\";\n  return this;\n}\n\nvar  SMARTRENDERER = smartrenderer();\n</script>\n", block84Bytes);
writeText(response, out, "\n", block85Bytes);


/*
 * Searchable performance report
 */

String doit = StringUtils.checkString(fzRequest.getParameter("doit"), "-1");
// doit chooses the action: flush, search, or the default -1 for neither. srch chooses the data
// source, where -1 means the live figures and an absent value falls back to INDEX_DEFAULT_VALUE.
int srch = StringUtils.checkInt(fzRequest.getParameter("srch"), GenPfmPfmPerformanceTable.INDEX_DEFAULT_VALUE);

writeText(response, out, "\n\n\n    ", block86Bytes);

    //Check to see if we want to flush the performance table
    if (doit.equals("flush"))
    {
        // Writes the in-memory figures to the database and prints a confirmation. The flush form
        // sends no search, so a flush request shows no table.
        AustinPerformance.flushToDb();
        out.println(ctx.getMessage(ResourceList.PERFORMANCE_INFO_DB_FLUSH).toString());
    }

    if (doit.equals("search"))
    {
        // Five columns, in the order the rows fill them: page name, maximum, minimum, average and
        // visit count.
        String[] columnName = new String[] 
          { ctx.getMessage(ResourceList.PERFORMANCE_INFO_NREF).toString(),
            ctx.getMessage(ResourceList.PERFORMANCE_INFO_MX).toString(),
            ctx.getMessage(ResourceList.PERFORMANCE_INFO_MN).toString(),
            ctx.getMessage(ResourceList.PERFORMANCE_INFO_AV).toString(),
            ctx.getMessage(ResourceList.PERFORMANCE_INFO_VISITS).toString()};
        TableBean table = null;
        String [] row = null;
        row = new String[columnName.length];
        
        // srch -1 reads the static urlPerf array, indexed by page constant. Any other value loads
        // the stored records for that snapshot index.
        if (srch == -1)
        {
            table = new TableBean(fzRequest, ctx, subMenu, 
                ctx.getMessage(ResourceList.PERFORMANCE_INFO_CURRENT_RESULT).toString(), columnName.length, 
                columnName, null, "");

            // Entries with a count of 0 are skipped, which also keeps the average below from
            // dividing by zero.
            for (int idx = 0; idx < AustinPerformance.urlPerf.length; idx++)
            {
                if (AustinPerformance.urlPerf[idx].count > 0)
                {
                    row[0] = new StringBuffer().append("  ").append(ctx.getPageName(idx )).toString() ;
                    row[1] = new StringBuffer().append("  ").append(AustinPerformance.urlPerf[idx].max).toString();
                    row[2] = new StringBuffer().append("  ").append(AustinPerformance.urlPerf[idx].min).toString();
                    // The average uses integer division. Example: a total of 1050 over 4 visits
                    // shows 262.
                    row[3] = new StringBuffer().append("  ").append(AustinPerformance.urlPerf[idx].total / AustinPerformance.urlPerf[idx].count).toString();
                    row[4] = new StringBuffer().append("  ").append(AustinPerformance.urlPerf[idx].count).toString();
                    table.addRow(row);
                } // count
            }

            // A last row with the flush submit button in the fifth column. It appears only in the
            // live view.
            table.addRow(new String[] { "", "", "", "",
                UtilBean.getSubmitButton(ctx, ctx.getMap(ResourceList.ADMINISTRATION_MAP_FLUSH_TO_DB) , "flush", true) });
        }
        else
        {
            table = new TableBean(fzRequest, ctx, subMenu, 
                ctx.getMessage(ResourceList.PERFORMANCE_INFO_PAST_RESULT).toString(), columnName.length, 
                columnName, null, "");

            // Stored records carry their page constant in getNref, which gives the page name for
            // the first column.
            GenPfmPfmPerformance[] perfRecord = GenPfmPfmPerformanceTable.getById(ctx,srch);

            for (int idx = 0; idx < perfRecord.length; idx++)
            {
                int cnt = perfRecord[idx].getCount();
                int tot = perfRecord[idx].getTotal();
         
                // Same rule as the live view: a count of 0 is skipped. tot/cnt is integer
                // division.
                if (cnt > 0)
                {
                    row[0] = new StringBuffer().append("  ").append(ctx.getPageName(perfRecord[idx].getNref())).toString();
                    row[1] = new StringBuffer().append("  ").append(perfRecord[idx].getMax()).toString();
                    row[2] = new StringBuffer().append("  ").append(perfRecord[idx].getMin()).toString();
                    row[3] = new StringBuffer().append("  ").append(tot/cnt).toString();
                    row[4] = new StringBuffer().append("  ").append(perfRecord[idx].getCount()).toString();
                    table.addRow(row);
                }

            } 
        }

        // The search result is printed before the forms, so it appears above the search controls.
        out.println(table.displayTable());
    } // search is executed
    
// Both forms post back to this page's own URL as resolved for subMenu.
writeText(response, out, "\n<form method=post name=\"flush\" action=\"", block87Bytes);
out.print(String.valueOf(Tools.getURL(ctx, subMenu )));
writeText(response, out, "\" onsubmit='return true'>\n<input type=hidden name=doit value=\"flush\">\n</form>\n\n<form method=post name=\"srch\" action=\"", block88Bytes);
out.print(String.valueOf(Tools.getURL(ctx, subMenu )));
writeText(response, out, "\" onsubmit='return true'>\n<input type=hidden name=doit value=\"search\">\n\n", block89Bytes);
writeText(response, out, "\n\n", block90Bytes);

    // One-column table that holds the snapshot drop-down and the search button inside the open
    // srch form.
    TableBean table = new TableBean( fzRequest, ctx, subMenu, 
	ctx.getMessage(ResourceList.PERFORMANCE_INFO_PERF_SEARCH).toString(), 1, null, null, "");


    // Drop-down options. The first has value -1 and stands for the live figures, then there is one
    // option per stored snapshot, shown as "index -> info". Example: index 7 with info nightly
    // gives value 7 and text 7 -> nightly. The arrays are one longer than perfIndex to hold that
    // first option.
    GenPfmPfiPerfIndex[] perfIndex = GenPfmPfiPerfIndexTable.getAll(ctx);
    String[] val = new String[perfIndex.length + 1];
    String[] txt = new String[perfIndex.length + 1];
    val[0] = "-1";
    txt[0] = ctx.getMessage(ResourceList.PERFORMANCE_INFO_CURRENT).toString();

    for (int idx = 0; idx < perfIndex.length; idx++)
    {
        val[idx + 1] = Integer.toString(perfIndex[idx].getIndex());
        txt[idx + 1] = new StringBuffer().append(perfIndex[idx].getIndex()).append(" -> ").append(perfIndex[idx].getInfo()).toString();
    }

    String[] row = new String[2];
    row[0] = new StringBuffer()
            .append(ctx.getMessage(ResourceList.GENERAL_INFO_SEARCH).toString())
            .append(":")
            .toString();
    // Field name srch matches the parameter read at the top of the body, so the chosen index picks
    // the data source on the next request.
    row[1] = UtilBean.dropDown(ctx, "srch", val, txt, "0", "", false);
    table.addRow(row);

    row[0] = "&nbsp;";
    // Submit button shown with the search image. It posts the srch form, which carries
    // doit=search.
    row[1] = UtilBean.getSubmitButton(ctx,
            ctx.getImage(ResourceList.COMMON_IMAGE_SEARCH_BUTTON), "srch",
            true, null);
    table.addRow(row);

    out.println(table.displayTable());

writeText(response, out, "\n</form>\n\n", block91Bytes);
// TableBean form markup for this page, printed after the srch form is closed.
out.print(String.valueOf(TableBean.displayForm(ctx,fzRequest, subMenu) ));
writeText(response, out, "\n\n", block92Bytes);
writeText(response, out, "\n", block93Bytes);
writeText(response, out, "\n", block94Bytes);
writeText(response, out, "\n", block95Bytes);
writeText(response, out, "\n\n\n<!-- start footer -->\n\n", block96Bytes);


    }
else
    {
        // Warning paragraph shown when the context was marked invalid.
        out.println(ctx.getGUIContext().getLook().startParagraph(subMenu,
            ctx.getMessage(ResourceList.ADMIN_INFO_WARNING).toString(), -1));
        out.println(ctx.getMessage(ResourceList.ADMIN_INFO_HAVE_PRIVILEGE_TO_ACCESS).toString() + "<br>");
        out.println(ctx.getGUIContext().getLook().endParagraph());
        // Sets the context valid again so that the denial shown here does not carry over to the
        // user's next page.
        ctx.setValid(true);
    }


// Closes the body span opened after the header.
ctx.getPerfLog().end("Page::Body::" + ctx.getPageURL(subMenu) );

writeText(response, out, "\n\n<script>\nif (null != initialTime)\n{\n  sPerformance = \"[Client (ms): \" + ((new Date()).valueOf() - initialTime) + \"]\\n\";\n}\n", block97Bytes);

try
{
    // Stops the timer, appends the server milliseconds to sPerformance and records them for
    // subMenu, which feeds the live view of this same page. Any Throwable here is printed and
    // swallowed, so a timing failure does not reach the error handler below.
    timer.stop();
    out.println("sPerformance += \"[Server (ms): " + timer.getDiff() + "]\";");
    AustinPerformance.update(subMenu, timer.getDiff());
}
catch (Throwable t) { t.printStackTrace(); }

writeText(response, out, "\n// alert(sPerformance);\n</script>\n\n", block98Bytes);

    // Bottom row of the current look for this page.
    out.println(ctx.getGUIContext().getLook().displayBottomRow(subMenu));
    
writeText(response, out, "       \n\n</body>\n</html>\n", block99Bytes);
writeText(response, out, "\n", block100Bytes);
writeText(response, out, "\n", block101Bytes);
writeText(response, out, "\n", block102Bytes);
writeText(response, out, "\n", block103Bytes);
writeText(response, out, "\n", block104Bytes);
writeText(response, out, "\n", block105Bytes);
writeText(response, out, "\n", block106Bytes);
writeText(response, out, "\n", block107Bytes);
writeText(response, out, "\n", block108Bytes);
writeText(response, out, "\n\n", block109Bytes);
writeText(response, out, "\n", block110Bytes);

}
catch (Throwable ex)
    {

        // By default the output is a script that sends the top window to the static error page.
        // That script is printed in the finally block even when the logging or trace-building
        // steps fail.
        String formPart = new StringBuffer()
            .append("<script language=\"JavaScript\">\n")
            .append("top.document.location.href = \"")
            .append(Tools.getURL(ctx, ResourceList.PAGE_OBJ_STATIC_ERROR))
            .append("\"\n")
            .append("</script>\n")
            .toString();
    
        try
        {
            // Only errors that are not AustinException are logged under jsp.footer.
            if (!(ex instanceof AustinException))
            {   
                // Error handling
                Logger logger = Logger.getLogger("jsp.footer");
                logger.error("Not an AustinException", ex);
            }

            // When exception_visible is "true" and the user is an isAustin user, the redirect
            // script is replaced with the stack trace rendered by showError. Otherwise the
            // redirect stays.
            if ("true".equals(Configuration.getValue("exception_visible", "")) && ctx.isAustin())
            {
                CharArrayWriter caw = new CharArrayWriter(1000);
                PrintWriter pw2 = new PrintWriter(caw);

                ex.printStackTrace(pw2);
                formPart = UtilBean.showError(ctx, caw.toString());
                pw2.close();
            }
        }
        catch (Throwable t)
        { // Falls back to printing the error script built so far.
        }
        finally
        {
            out.println(formPart);
        }
    }
finally
{
    try
    {
        // Releases the page's database work first. Then the outer Page span is ended before the
        // dump, so the dumped log includes it.
        ctx.getDBContext().cleanUp();

        ctx.getPerfLog().end("Page::" + ctx.getPageURL(subMenu) );
        
        // The log dump runs in its own transaction and is committed. If any step fails, the work
        // is rolled back and logged under jsp.footer.
        ctx.getDBContext().useTransaction();
        ctx.getPerfLog().dump();
        ctx.getDBContext().commit();
    }
    catch (Throwable t)
    {
        ctx.getDBContext().rollback();
        t.printStackTrace();
        Logger logger = Logger.getLogger("jsp.footer");

        logger.error("Performance: rollback", t);
    }
    finally
    {
        // Cleans up again whether the commit succeeded or not.
        ctx.getDBContext().cleanUp();
    }
    
    // Pairs with registerJSP at the start of the inner try.
    FuzaoThread.unregisterThread();
}


    // A forward URL stored on the GUI context during the page is followed after cleanup. The login
    // path returns earlier and never reaches this point.
    if (null != ctx && null != ctx.getGUIContext() &&
        ctx.getGUIContext().isJSPForwardSet())
    {
        StringBuffer forwardURL = new StringBuffer("");
        // Parameters become a query string: the first one gets ? and the rest get &, in the map's
        // iteration order. Example: a=1 and b=2 give ?a=1&b=2 or ?b=2&a=1, because HashMap order
        // is not fixed.
        HashMap paramsMap = ctx.getGUIContext().getJSPForwardParams();

        if (null != paramsMap && paramsMap.size() > 0)
        {
            int i = 0;

            for(Iterator iterator = paramsMap.entrySet().iterator(); iterator.hasNext();)
            {
                Map.Entry entry = (Map.Entry)iterator.next();
                String paramName = (String)entry.getKey();
                String paramValue = (String)entry.getValue();

                if (i == 0)
                {
                    forwardURL.append(new StringBuffer().append("?").append(paramName).append("=").append(paramValue).append("").toString());
                }
                else
                {
                    forwardURL.append(new StringBuffer().append("&").append(paramName).append("=").append(paramValue).append("").toString());
                }
               
    
                i++;                
            }
        }

        // The parameters are appended as their UTF-8 bytes read as ISO8859-1
        forwardURL = new
            StringBuffer().append(ctx.getGUIContext().getJSPForwardURL())
            .append(new String(forwardURL.toString().getBytes("UTF-8"), "ISO8859-1"));
            
        //stops the same forwardURL being used again.
        ctx.getGUIContext().setJSPForwardURL( null );
        // Drops the page's buffered output so the target starts empty. If the buffer has already
        // been flushed, clear throws IOException, and the outer catch receives it.
        out.clear();

        // Forwards to the stored URL plus the re-encoded query string. The return skips the
        // trailing newline blocks.
        pageContext.forward(forwardURL.toString());
        
        return;
    }    




// Written only when no forward happened.
writeText(response, out, "\n", block111Bytes);
writeText(response, out, "\n", block112Bytes);
writeText(response, out, "\n", block113Bytes);
}
 catch( Throwable t ) {
	
             // Pops any nested body writers back to the original writer, then hands the Throwable
             // to the page context's exception handling.
             while(out != null && out != _originalOut)
        out = pageContext.popBody();
             ((PageContextImpl)pageContext).handlePageException(t);
     

	
}//end catch 


}

}
