/*
 * Renders the help page for the alerts area as HTML. A session-scoped AustinContext is fetched or
 * created first. Requests without a valid security context are forwarded to the login page.
 * Otherwise the page checks the view privilege, applies an optional locale parameter, logs user
 * activity, and writes a head holding session-timeout warning scripts. The body holds a
 * breadcrumb, one titled description paragraph for each alert page the user may view, a back-link
 * table and a timing footer. A finally block closes the performance log in a database transaction,
 * and any forward URL left pending in the GUI context then replaces the rendered output.
 */
package jsp_servlet._alerts;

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
 * Holds no instance state, so one servlet instance can serve concurrent requests; everything per
 * user lives in the session's AustinContext. The static text blocks and flags below are shared by
 * all requests.
 */
public final class __alerts_help extends JspBase implements StaleIndicator {
  /**
   * Resource id of this page. It is the key for the page URL, id, title, menu, privilege check,
   * activity log and performance statistics. It is static and never reassigned, so every request
   * renders the same page.
   */
  static int subMenu = ResourceList.PAGE_OBJ_ALERTS; 
  /**
   * Cleared by toBytes if the pre-encoding charset is unsupported; writeText then prints every
   * block as a string. It is declared above the byte arrays because static initializers run in
   * textual order, and a later declaration would reset it to true after toBytes had cleared it.
   */
  private static boolean encodedBytesOk = true;
  /**
   * Charset used to pre-encode every static block. hasEncodingChanged accepts it and three
   * equivalent single-byte names, so the stored bytes are written unchanged only when the response
   * uses one of them.
   */
  private static final String originalEncoding = "ISO8859_1";

  /**
   * Reports whether the page or any of its five included fragments changed since the recorded
   * stamp. Each path is checked in turn and the first stale one returns true at once; false means
   * all six are current.
   */
  public boolean _isStale() {
		  StaleChecker sc =  (StaleChecker)getServletConfig().getServletContext();
		  Object spi = null;
		  long staleCheckStart = 0L;
 		if (sc.isResourceStale("/alerts/alerts_help.jsp", 1182480540000L, "8.1.2.0", "America/Los_Angeles")) {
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
   * Static form of _isStale that takes the checker directly instead of reading it from the servlet
   * context. It checks the same six resources and stamps, so an entry added to one method must be
   * added to the other.
   */
  public static boolean _staticIsStale(StaleChecker sc) {
		  Object spi = null;
		  long staleCheckStart = 0L;
 		if (sc.isResourceStale("/alerts/alerts_help.jsp", 1182480540000L, "8.1.2.0", "America/Los_Angeles")) {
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
   * Writes one static block. With working pre-encoding and a Latin-1 compatible response charset
   * it hands the stored bytes to the writer, skipping per-request encoding. Otherwise it prints
   * the string and the writer encodes it. The byte path relies on the page writer being a
   * ByteWriter. Example: a response charset of UTF-8 makes hasEncodingChanged true, so the string
   * is printed.
   */
  private static void writeText(ServletResponse response, JspWriter out, String subStr, byte[] subBytes) throws IOException {
	if (encodedBytesOk && !hasEncodingChanged(response))
	    ((ByteWriter)out).write(subBytes, subStr);
	  else
	    out.print(subStr);	
  }
  /**
   * Returns false only for the four listed charset names. A null charset also returns true,
   * because each equals test on a literal is false for null. Any other name, such as UTF-8, counts
   * as changed and forces the string path.
   */
  private static boolean hasEncodingChanged(ServletResponse response) {
    String encoding = response.getCharacterEncoding();
    return !("ISO-8859-1".equals(encoding) || "Cp1252".equals(encoding) ||
         "ISO8859_1".equals(encoding) || "ASCII".equals(encoding));

  }
  /**
   * Each block is a fixed stretch of page text paired with a byte copy made once at class load.
   * _jspService passes a literal of the same text next to the bytes, so both must stay identical
   * or output will differ between the byte path and the string path.
   */
  private static final String TEXT_BLOCK_0 = "<!---- Acme Confidential\n-- OCO Source Materials\n-- 5724-I68.\n-- (C) Copyright Acme Ltd. 2000, 2004 - All Rights Reserved.\n-- US Government Users Restricted Rights - Use, duplication or disclosure\n -- restricted by GSA ADP Schedule Contract with Acme Ltd.\n-->\n\n";
  private static final byte[] TEXT_BLOCK_0_BYTES = toBytes(TEXT_BLOCK_0);
  private static final String TEXT_BLOCK_1 = "\n";
  private static final byte[] TEXT_BLOCK_1_BYTES = toBytes(TEXT_BLOCK_1);
  private static final String TEXT_BLOCK_2 = "\n";
  private static final byte[] TEXT_BLOCK_2_BYTES = toBytes(TEXT_BLOCK_2);
  private static final String TEXT_BLOCK_3 = "\n";
  private static final byte[] TEXT_BLOCK_3_BYTES = toBytes(TEXT_BLOCK_3);
  private static final String TEXT_BLOCK_4 = "\n";
  private static final byte[] TEXT_BLOCK_4_BYTES = toBytes(TEXT_BLOCK_4);
  private static final String TEXT_BLOCK_5 = "\n";
  private static final byte[] TEXT_BLOCK_5_BYTES = toBytes(TEXT_BLOCK_5);
  private static final String TEXT_BLOCK_6 = "\n";
  private static final byte[] TEXT_BLOCK_6_BYTES = toBytes(TEXT_BLOCK_6);
  private static final String TEXT_BLOCK_7 = "\n";
  private static final byte[] TEXT_BLOCK_7_BYTES = toBytes(TEXT_BLOCK_7);
  private static final String TEXT_BLOCK_8 = "\n";
  private static final byte[] TEXT_BLOCK_8_BYTES = toBytes(TEXT_BLOCK_8);
  private static final String TEXT_BLOCK_9 = "\n";
  private static final byte[] TEXT_BLOCK_9_BYTES = toBytes(TEXT_BLOCK_9);
  private static final String TEXT_BLOCK_10 = "\n";
  private static final byte[] TEXT_BLOCK_10_BYTES = toBytes(TEXT_BLOCK_10);
  private static final String TEXT_BLOCK_11 = "\n";
  private static final byte[] TEXT_BLOCK_11_BYTES = toBytes(TEXT_BLOCK_11);
  /**
   * Blocks holding only line breaks keep the spacing of the page layout; the later text does not
   * depend on them.
   */
  private static final String TEXT_BLOCK_12 = "\n\n";
  private static final byte[] TEXT_BLOCK_12_BYTES = toBytes(TEXT_BLOCK_12);
  private static final String TEXT_BLOCK_13 = "\n\n";
  private static final byte[] TEXT_BLOCK_13_BYTES = toBytes(TEXT_BLOCK_13);
  private static final String TEXT_BLOCK_14 = "\n";
  private static final byte[] TEXT_BLOCK_14_BYTES = toBytes(TEXT_BLOCK_14);
  private static final String TEXT_BLOCK_15 = "\n";
  private static final byte[] TEXT_BLOCK_15_BYTES = toBytes(TEXT_BLOCK_15);
  private static final String TEXT_BLOCK_16 = "\n";
  private static final byte[] TEXT_BLOCK_16_BYTES = toBytes(TEXT_BLOCK_16);
  private static final String TEXT_BLOCK_17 = "\n";
  private static final byte[] TEXT_BLOCK_17_BYTES = toBytes(TEXT_BLOCK_17);
  private static final String TEXT_BLOCK_18 = "\n\n";
  private static final byte[] TEXT_BLOCK_18_BYTES = toBytes(TEXT_BLOCK_18);
  private static final String TEXT_BLOCK_19 = "\n";
  private static final byte[] TEXT_BLOCK_19_BYTES = toBytes(TEXT_BLOCK_19);
  private static final String TEXT_BLOCK_20 = "\n";
  private static final byte[] TEXT_BLOCK_20_BYTES = toBytes(TEXT_BLOCK_20);
  private static final String TEXT_BLOCK_21 = "<!-- \n-- Acme Confidential\n-- OCO Source Materials\n-- 5724-I68.\n-- (C) Copyright Acme Ltd. 2000, 2004 - All Rights Reserved.\n-- US Government Users Restricted Rights - Use, duplication or disclosure \n-- restricted by GSA ADP Schedule Contract with Acme Ltd.\n--> \n";
  private static final byte[] TEXT_BLOCK_21_BYTES = toBytes(TEXT_BLOCK_21);
  private static final String TEXT_BLOCK_22 = "\n";
  private static final byte[] TEXT_BLOCK_22_BYTES = toBytes(TEXT_BLOCK_22);
  private static final String TEXT_BLOCK_23 = "\n";
  private static final byte[] TEXT_BLOCK_23_BYTES = toBytes(TEXT_BLOCK_23);
  private static final String TEXT_BLOCK_24 = "\n";
  private static final byte[] TEXT_BLOCK_24_BYTES = toBytes(TEXT_BLOCK_24);
  private static final String TEXT_BLOCK_25 = "\n";
  private static final byte[] TEXT_BLOCK_25_BYTES = toBytes(TEXT_BLOCK_25);
  private static final String TEXT_BLOCK_26 = "\n";
  private static final byte[] TEXT_BLOCK_26_BYTES = toBytes(TEXT_BLOCK_26);
  private static final String TEXT_BLOCK_27 = "\n";
  private static final byte[] TEXT_BLOCK_27_BYTES = toBytes(TEXT_BLOCK_27);
  private static final String TEXT_BLOCK_28 = "\n";
  private static final byte[] TEXT_BLOCK_28_BYTES = toBytes(TEXT_BLOCK_28);
  private static final String TEXT_BLOCK_29 = "\n";
  private static final byte[] TEXT_BLOCK_29_BYTES = toBytes(TEXT_BLOCK_29);
  private static final String TEXT_BLOCK_30 = "\n";
  private static final byte[] TEXT_BLOCK_30_BYTES = toBytes(TEXT_BLOCK_30);
  private static final String TEXT_BLOCK_31 = "\n";
  private static final byte[] TEXT_BLOCK_31_BYTES = toBytes(TEXT_BLOCK_31);
  private static final String TEXT_BLOCK_32 = "\n";
  private static final byte[] TEXT_BLOCK_32_BYTES = toBytes(TEXT_BLOCK_32);
  private static final String TEXT_BLOCK_33 = "\n";
  private static final byte[] TEXT_BLOCK_33_BYTES = toBytes(TEXT_BLOCK_33);
  private static final String TEXT_BLOCK_34 = "\n";
  private static final byte[] TEXT_BLOCK_34_BYTES = toBytes(TEXT_BLOCK_34);
  private static final String TEXT_BLOCK_35 = "\n";
  private static final byte[] TEXT_BLOCK_35_BYTES = toBytes(TEXT_BLOCK_35);
  /**
   * Loads a script include in the head area; it is written for every valid request, before the
   * popup script.
   */
  private static final String TEXT_BLOCK_36 = "\n\n\n<!-- i18n_begin by asmith, 2004-07-19 -->\n\n<script src=\"/js/includefiles/js/tools_js_include.jsp\"></script>\t\n<!-- i18n_end by asmith, 2004-07-19 -->\n\n";
  private static final byte[] TEXT_BLOCK_36_BYTES = toBytes(TEXT_BLOCK_36);
  private static final String TEXT_BLOCK_37 = "\n";
  private static final byte[] TEXT_BLOCK_37_BYTES = toBytes(TEXT_BLOCK_37);
  private static final String TEXT_BLOCK_38 = "\n";
  private static final byte[] TEXT_BLOCK_38_BYTES = toBytes(TEXT_BLOCK_38);
  /**
   * Stops in the middle of an opening td tag inside a JavaScript string literal. _jspService
   * prints the FONT attribute between this block and the next, so the style attribute is appended
   * to the same tag.
   */
  private static final String TEXT_BLOCK_39 = "\n\n<script>var initialTime = (new Date()).valueOf();</script>\n\n\n<script language=\"JavaScript\">\n    var pagectx = new Object();\n    // i18n_begin by bkent, 2004-07-12\n    var oPopup = window.createPopup();\nfunction show(obj)\n{   \n    \n    var display='<table><tr><td nowrap ";
  private static final byte[] TEXT_BLOCK_39_BYTES = toBytes(TEXT_BLOCK_39);
  /**
   * Defines a client function that fills a popup with the selected option's text. It shows the
   * popup once at zero width to measure scrollWidth, hides it, and shows it again at the measured
   * width near the event offset.
   */
  private static final String TEXT_BLOCK_40 = " style=\"BORDER-RIGHT: black 1px solid; PADDING-RIGHT: 0px; BORDER-TOP: black 1px solid; PADDING-LEFT: 0px; FILTER: progid:DXImageTransform.Microsoft.Gradient(GradientType=0, StartColorStr=#F3F3D8, EndColorStr=#FFFFFF); LEFT: 0px; PADDING-BOTTOM: 0px; FONT: 10pt; BORDER-LEFT: black 1px solid;  PADDING-TOP: 0px; BORDER-BOTTOM: black 1px solid; POSITION: absolute; TOP: 0px; \"/>';     \n    display+=obj.options[obj.selectedIndex].text;\n    display+='</td></tr></table>';\n    oPopup.document.body.innerHTML =display; \n    var popupBody = oPopup.document.body; \n    // The following popup object is used only to detect what height the\n    // displayed popup object should be using the scrollHeight property.\n    // This is important because the size of the popup object varies\n    // depending on the length of the definition text. This first\n    // popup object is not seen by the user.\n    oPopup.show(0, 0, 0, 25); \n    var realWidth= popupBody.scrollWidth;\n    // Hides the dimension detector popup object.\n    oPopup.hide(); \n    \n    var lefter2 = event.offsetY+0;\n    var topper2 = event.offsetX+0; \n    oPopup.show(topper2, lefter2,realWidth, 25, obj);\n}\n//i18n_end\n</script>\n\n\n<script>var initialTime = (new Date()).valueOf();</script>\n";
  private static final byte[] TEXT_BLOCK_40_BYTES = toBytes(TEXT_BLOCK_40);
  private static final String TEXT_BLOCK_41 = "\n\n<html ";
  private static final byte[] TEXT_BLOCK_41_BYTES = toBytes(TEXT_BLOCK_41);
  /**
   * Written between the html tag name and its closing bracket only for bidirectional locales,
   * which gives the document right-to-left direction.
   */
  private static final String TEXT_BLOCK_42 = " dir=\"RTL\" ";
  private static final byte[] TEXT_BLOCK_42_BYTES = toBytes(TEXT_BLOCK_42);
  private static final String TEXT_BLOCK_43 = ">\n<head>\n<title>";
  private static final byte[] TEXT_BLOCK_43_BYTES = toBytes(TEXT_BLOCK_43);
  /**
   * Ends the title and opens the charset meta tag; the charset value printed next is the same
   * constant used for the Content-Type header, so both declare the same charset.
   */
  private static final String TEXT_BLOCK_44 = "</title>\n<LINK rel=\"stylesheet\" type=\"text/css\" href=\"/help/HelpStyle.css\">\n<meta http-equiv=\"Content-Type\" content=\"text/html; charset=";
  private static final byte[] TEXT_BLOCK_44_BYTES = toBytes(TEXT_BLOCK_44);
  private static final String TEXT_BLOCK_45 = "\">\n\n";
  private static final byte[] TEXT_BLOCK_45_BYTES = toBytes(TEXT_BLOCK_45);
  private static final String TEXT_BLOCK_46 = "\n<script src=\"/js/tools.js\"></script>\n\n";
  private static final byte[] TEXT_BLOCK_46_BYTES = toBytes(TEXT_BLOCK_46);
  private static final String TEXT_BLOCK_47 = "\n<script type=\"text/javascript\" src=\"/menu4/js/poslib.js\"></script>\n<script type=\"text/javascript\" src=\"/menu4/js/scrollbutton.js\"></script>\n<script type=\"text/javascript\" src=\"/menu4/js/menu4.js\"></script>\n\n<link type=\"text/css\" rel=\"StyleSheet\" href=\"/menu4/skins/winclassic.css\" />\n<link type=\"text/css\" rel=\"StyleSheet\" href=\"/menu4/skins/winxp.css\" />\n\n<script>\nfunction nyi() { alert('not yet implemented');}\nMenu.prototype.cssFile = \"/menu4/skins/winxp.css\";\n//Menu.prototype.mouseHoverDisabled = true;\nMenu.prototype.showTimeout = 250;\nMenu.prototype.closeTimeout = 250;\n</script>\n\n\n";
  private static final byte[] TEXT_BLOCK_47_BYTES = toBytes(TEXT_BLOCK_47);
  private static final String TEXT_BLOCK_48 = "\n\n";
  private static final byte[] TEXT_BLOCK_48_BYTES = toBytes(TEXT_BLOCK_48);
  private static final String TEXT_BLOCK_49 = "\n\n";
  private static final byte[] TEXT_BLOCK_49_BYTES = toBytes(TEXT_BLOCK_49);
  private static final String TEXT_BLOCK_50 = "\n\n";
  private static final byte[] TEXT_BLOCK_50_BYTES = toBytes(TEXT_BLOCK_50);
  /**
   * The session-timeout script is cut wherever a millisecond threshold or a localized message must
   * be inserted. Blocks 51 to 61 alternate with printed values and must stay in order to form
   * valid JavaScript.
   */
  private static final String TEXT_BLOCK_51 = "\n<script language=\"JavaScript\">\n\n\n    setLastPostTime();\n    function resetTrigoSessionIE4()\n    {\n        var timeSinceLastPost = new Date().valueOf() - getLastPostTime();\n        if (timeSinceLastPost >= ";
  private static final byte[] TEXT_BLOCK_51_BYTES = toBytes(TEXT_BLOCK_51);
  private static final String TEXT_BLOCK_52 = ")\n        {\n            if (window.confirm(\"";
  private static final byte[] TEXT_BLOCK_52_BYTES = toBytes(TEXT_BLOCK_52);
  private static final String TEXT_BLOCK_53 = "\"))\n            {\n                var f = document.reset_session_form;\n                f.submit();\n                window.setTimeout(\"resetTrigoSessionIE4()\", ";
  private static final byte[] TEXT_BLOCK_53_BYTES = toBytes(TEXT_BLOCK_53);
  private static final String TEXT_BLOCK_54 = ");\n            }\n        }\n        else\n        {\n            window.setTimeout(\"resetTrigoSessionIE4()\", ";
  private static final byte[] TEXT_BLOCK_54_BYTES = toBytes(TEXT_BLOCK_54);
  private static final String TEXT_BLOCK_55 = "-timeSinceLastPost);\n        }\n    }\n\n    function resetTrigoSessionPopup(a) {\n        var timeSinceLastPost = new Date().valueOf() - getLastPostTime();\n        if (timeSinceLastPost >= ";
  private static final byte[] TEXT_BLOCK_55_BYTES = toBytes(TEXT_BLOCK_55);
  /**
   * Builds a small centered popup window, writes a form and a confirm script into it, and closes
   * it afterward. This serves as the path used when the IE4 flag is false.
   */
  private static final String TEXT_BLOCK_56 = ")\n        {\n            h = 100;\n            w = 100;\n            y = (screen.availHeight) ? (screen.availHeight-h)/2 : 0;\n            x = (screen.availWidth) ? (screen.availWidth-w)/2 : 0;\n            settings = 'height=' + h + ',width=' + w + ',top=' + y + ',left=' + x + ',resizable'\n                \n            reset_session_window = openTrigoPopupWin(\"/blank.html\", h, w, y, x);\n            reset_session_window.document.writeln('<html><body>');\n            reset_session_window.document.writeln('<form name=reset_session_form action=\"/blank.jsp\"></form>');\n            reset_session_window.document.writeln('<script language=\"JavaScript\">');\n            reset_session_window.document.writeln('    if (window.confirm(\"";
  private static final byte[] TEXT_BLOCK_56_BYTES = toBytes(TEXT_BLOCK_56);
  private static final String TEXT_BLOCK_57 = "\"))');\n            reset_session_window.document.writeln('    {');\n            reset_session_window.document.writeln('        document.reset_session_form.submit();');\n            reset_session_window.document.writeln('        opener.setTimeout(\"resetTrigoSessionPopup()\", ";
  private static final byte[] TEXT_BLOCK_57_BYTES = toBytes(TEXT_BLOCK_57);
  private static final String TEXT_BLOCK_58 = ");');\n            reset_session_window.document.writeln('    }');\n            reset_session_window.document.writeln('<\\/script>');\n            reset_session_window.document.writeln('</body></html>');\n            reset_session_window.close();\n        }\n        else\n        {\n            window.setTimeout(\"resetTrigoSessionPopup()\", ";
  private static final byte[] TEXT_BLOCK_58_BYTES = toBytes(TEXT_BLOCK_58);
  /**
   * Chooses between the two reset functions by the client's IE4 flag. On the IE4 branch it writes
   * a hidden iframe and a GET form targeting it, so the reset request does not replace the page.
   */
  private static final String TEXT_BLOCK_59 = "-timeSinceLastPost);\n        }\n    }\n\n    if (IE4)\n    {\n        document.writeln(\"<iframe src='/blank.html' application=yes height=0 width=0 name=hidden_frame_for_reset_session_form></iframe>\");\n        document.writeln(\"<form name=reset_session_form method=get target=hidden_frame_for_reset_session_form \");\n        document.writeln(\" action='/blank.jsp'></form>\");\n        window.setTimeout(\"resetTrigoSessionIE4()\", ";
  private static final byte[] TEXT_BLOCK_59_BYTES = toBytes(TEXT_BLOCK_59);
  private static final String TEXT_BLOCK_60 = ");\n    }\n    else\n    {\n        window.setTimeout(\"resetTrigoSessionPopup()\", ";
  private static final byte[] TEXT_BLOCK_60_BYTES = toBytes(TEXT_BLOCK_60);
  private static final String TEXT_BLOCK_61 = ");\n    }\n</script>\n\n<script type=\"text/javascript\" src=\"/js/coolbuttons.js\"></script>\n\n";
  private static final byte[] TEXT_BLOCK_61_BYTES = toBytes(TEXT_BLOCK_61);
  private static final String TEXT_BLOCK_62 = "\n\n<script type=\"text/javascript\" src=\"/js/dockbar.js\"></script>\n\n<style type=\"text/css\">\n.coolButton\t{width: 20; height: 20; margin: 1px;}\n</style>\n\n</head>\n\n<body bgcolor=\"#ffffff\" TOPMARGIN=\"0\" LEFTMARGIN=\"0\" RIGHTMARGIN=\"0\" MARGINWIDTH=\"0\" MARGINHEIGHT=\"0\" scroll=\"no\" onload='doInitialStuff();'>\n";
  private static final byte[] TEXT_BLOCK_62_BYTES = toBytes(TEXT_BLOCK_62);
  private static final String TEXT_BLOCK_63 = "\n\n<div id='contentDiv' style='width:expression(document.body.clientWidth); height:100%; top:0; left:0; padding-left:5; padding-top:5;'>\n\n<script language='JavaScript'>\n\nvar page_bookmark_mylinks_extra = '';\nvar page_bookmark_mylinks_title = '';\nvar page_bookmark_mylinks_submenu_id = '';\n";
  private static final byte[] TEXT_BLOCK_63_BYTES = toBytes(TEXT_BLOCK_63);
  private static final String TEXT_BLOCK_64 = "\n   page_bookmark_mylinks_submenu_id = '";
  private static final byte[] TEXT_BLOCK_64_BYTES = toBytes(TEXT_BLOCK_64);
  /**
   * Adds this page to the left frame's recently visited list only when the nested frames and
   * LastVisitedModule instance all exist. Each level is tested for null, so a page opened outside
   * the frameset writes nothing.
   */
  private static final String TEXT_BLOCK_65 = "';\n   var trigoframe = top.frames[0];\n    if (trigoframe != null)\n    {\n        var contentframe = trigoframe.frames[0];\n        if (contentframe != null)\n        {\n           var leftfrm = contentframe.frames[0];\n           if (leftfrm != null\n               && leftfrm.LastVisitedModule != null\n               && leftfrm.LastVisitedModule.instance != null)\n           {\n               leftfrm.LastVisitedModule.instance.addLink('";
  private static final byte[] TEXT_BLOCK_65_BYTES = toBytes(TEXT_BLOCK_65);
  private static final String TEXT_BLOCK_66 = "', '";
  private static final byte[] TEXT_BLOCK_66_BYTES = toBytes(TEXT_BLOCK_66);
  private static final String TEXT_BLOCK_67 = "');\n           }\n        }\n    }\n";
  private static final byte[] TEXT_BLOCK_67_BYTES = toBytes(TEXT_BLOCK_67);
  /**
   * Puts the breadcrumb markup into the parent window's path_of_active_page element if both exist.
   * The value is placed inside a double-quoted JavaScript string.
   */
  private static final String TEXT_BLOCK_68 = "\n\nif (window.parent)\n{\n    if (window.parent.document.getElementById(\"path_of_active_page\"))\n    {\n        window.parent.document.getElementById(\"path_of_active_page\").innerHTML = \"";
  private static final byte[] TEXT_BLOCK_68_BYTES = toBytes(TEXT_BLOCK_68);
  private static final String TEXT_BLOCK_69 = "\";\n    }\n}\n\n</script>\n\n";
  private static final byte[] TEXT_BLOCK_69_BYTES = toBytes(TEXT_BLOCK_69);
  private static final String TEXT_BLOCK_70 = "\n\n<script>\nfunction smartrenderer()\n{\n  this.SYNC_FAIL_JS = \"";
  private static final byte[] TEXT_BLOCK_70_BYTES = toBytes(TEXT_BLOCK_70);
  private static final String TEXT_BLOCK_71 = "\";\n  this.ITEM_MODIFIED_JS = \"";
  private static final byte[] TEXT_BLOCK_71_BYTES = toBytes(TEXT_BLOCK_71);
  private static final String TEXT_BLOCK_72 = "\";\n  return this;\n}\n\nvar  SMARTRENDERER = smartrenderer();\n</script>\n";
  private static final byte[] TEXT_BLOCK_72_BYTES = toBytes(TEXT_BLOCK_72);
  private static final String TEXT_BLOCK_73 = "\n";
  private static final byte[] TEXT_BLOCK_73_BYTES = toBytes(TEXT_BLOCK_73);
  private static final String TEXT_BLOCK_74 = "\n";
  private static final byte[] TEXT_BLOCK_74_BYTES = toBytes(TEXT_BLOCK_74);
  private static final String TEXT_BLOCK_75 = "\n";
  private static final byte[] TEXT_BLOCK_75_BYTES = toBytes(TEXT_BLOCK_75);
  private static final String TEXT_BLOCK_76 = "\n";
  private static final byte[] TEXT_BLOCK_76_BYTES = toBytes(TEXT_BLOCK_76);
  private static final String TEXT_BLOCK_77 = "\n";
  private static final byte[] TEXT_BLOCK_77_BYTES = toBytes(TEXT_BLOCK_77);
  private static final String TEXT_BLOCK_78 = "\n";
  private static final byte[] TEXT_BLOCK_78_BYTES = toBytes(TEXT_BLOCK_78);
  private static final String TEXT_BLOCK_79 = "\n";
  private static final byte[] TEXT_BLOCK_79_BYTES = toBytes(TEXT_BLOCK_79);
  private static final String TEXT_BLOCK_80 = "\n";
  private static final byte[] TEXT_BLOCK_80_BYTES = toBytes(TEXT_BLOCK_80);
  private static final String TEXT_BLOCK_81 = "\n";
  private static final byte[] TEXT_BLOCK_81_BYTES = toBytes(TEXT_BLOCK_81);
  private static final String TEXT_BLOCK_82 = "\n";
  private static final byte[] TEXT_BLOCK_82_BYTES = toBytes(TEXT_BLOCK_82);
  private static final String TEXT_BLOCK_83 = "\n";
  private static final byte[] TEXT_BLOCK_83_BYTES = toBytes(TEXT_BLOCK_83);
  private static final String TEXT_BLOCK_84 = "\n";
  private static final byte[] TEXT_BLOCK_84_BYTES = toBytes(TEXT_BLOCK_84);
  private static final String TEXT_BLOCK_85 = "\n";
  private static final byte[] TEXT_BLOCK_85_BYTES = toBytes(TEXT_BLOCK_85);
  private static final String TEXT_BLOCK_86 = "\n";
  private static final byte[] TEXT_BLOCK_86_BYTES = toBytes(TEXT_BLOCK_86);
  private static final String TEXT_BLOCK_87 = "\n";
  private static final byte[] TEXT_BLOCK_87_BYTES = toBytes(TEXT_BLOCK_87);
  private static final String TEXT_BLOCK_88 = "\n";
  private static final byte[] TEXT_BLOCK_88_BYTES = toBytes(TEXT_BLOCK_88);
  private static final String TEXT_BLOCK_89 = "\n";
  private static final byte[] TEXT_BLOCK_89_BYTES = toBytes(TEXT_BLOCK_89);
  private static final String TEXT_BLOCK_90 = "\n";
  private static final byte[] TEXT_BLOCK_90_BYTES = toBytes(TEXT_BLOCK_90);
  private static final String TEXT_BLOCK_91 = "\n";
  private static final byte[] TEXT_BLOCK_91_BYTES = toBytes(TEXT_BLOCK_91);
  private static final String TEXT_BLOCK_92 = "\n";
  private static final byte[] TEXT_BLOCK_92_BYTES = toBytes(TEXT_BLOCK_92);
  private static final String TEXT_BLOCK_93 = "\n";
  private static final byte[] TEXT_BLOCK_93_BYTES = toBytes(TEXT_BLOCK_93);
  private static final String TEXT_BLOCK_94 = "\n";
  private static final byte[] TEXT_BLOCK_94_BYTES = toBytes(TEXT_BLOCK_94);
  private static final String TEXT_BLOCK_95 = "\n";
  private static final byte[] TEXT_BLOCK_95_BYTES = toBytes(TEXT_BLOCK_95);
  private static final String TEXT_BLOCK_96 = "\n\n\n<!-- start footer -->\n\n";
  private static final byte[] TEXT_BLOCK_96_BYTES = toBytes(TEXT_BLOCK_96);
  /**
   * Measures client render time from initialTime, set by the earlier script. _jspService then adds
   * a server timing line before block 98 closes the script.
   */
  private static final String TEXT_BLOCK_97 = "\n\n<script>\nif (null != initialTime)\n{\n  sPerformance = \"[Client (ms): \" + ((new Date()).valueOf() - initialTime) + \"]\\n\";\n}\n";
  private static final byte[] TEXT_BLOCK_97_BYTES = toBytes(TEXT_BLOCK_97);
  private static final String TEXT_BLOCK_98 = "\n// alert(sPerformance);\n</script>\n\n";
  private static final byte[] TEXT_BLOCK_98_BYTES = toBytes(TEXT_BLOCK_98);
  private static final String TEXT_BLOCK_99 = "       \n\n</body>\n</html>\n";
  private static final byte[] TEXT_BLOCK_99_BYTES = toBytes(TEXT_BLOCK_99);
  private static final String TEXT_BLOCK_100 = "\n";
  private static final byte[] TEXT_BLOCK_100_BYTES = toBytes(TEXT_BLOCK_100);
  private static final String TEXT_BLOCK_101 = "\n";
  private static final byte[] TEXT_BLOCK_101_BYTES = toBytes(TEXT_BLOCK_101);
  private static final String TEXT_BLOCK_102 = "\n";
  private static final byte[] TEXT_BLOCK_102_BYTES = toBytes(TEXT_BLOCK_102);
  private static final String TEXT_BLOCK_103 = "\n";
  private static final byte[] TEXT_BLOCK_103_BYTES = toBytes(TEXT_BLOCK_103);
  private static final String TEXT_BLOCK_104 = "\n";
  private static final byte[] TEXT_BLOCK_104_BYTES = toBytes(TEXT_BLOCK_104);
  private static final String TEXT_BLOCK_105 = "\n";
  private static final byte[] TEXT_BLOCK_105_BYTES = toBytes(TEXT_BLOCK_105);
  private static final String TEXT_BLOCK_106 = "\n";
  private static final byte[] TEXT_BLOCK_106_BYTES = toBytes(TEXT_BLOCK_106);
  private static final String TEXT_BLOCK_107 = "\n";
  private static final byte[] TEXT_BLOCK_107_BYTES = toBytes(TEXT_BLOCK_107);
  private static final String TEXT_BLOCK_108 = "\n";
  private static final byte[] TEXT_BLOCK_108_BYTES = toBytes(TEXT_BLOCK_108);
  private static final String TEXT_BLOCK_109 = "\n\n";
  private static final byte[] TEXT_BLOCK_109_BYTES = toBytes(TEXT_BLOCK_109);
  private static final String TEXT_BLOCK_110 = "\n";
  private static final byte[] TEXT_BLOCK_110_BYTES = toBytes(TEXT_BLOCK_110);
  private static final String TEXT_BLOCK_111 = "\n";
  private static final byte[] TEXT_BLOCK_111_BYTES = toBytes(TEXT_BLOCK_111);
  private static final String TEXT_BLOCK_112 = "\n";
  private static final byte[] TEXT_BLOCK_112_BYTES = toBytes(TEXT_BLOCK_112);
  private static final String TEXT_BLOCK_113 = "\n\n";
  private static final byte[] TEXT_BLOCK_113_BYTES = toBytes(TEXT_BLOCK_113);
  /**
   * Encodes a block with originalEncoding. On an unsupported charset it clears encodedBytesOk and
   * returns null. The null arrays are never read, because writeText tests the flag before using
   * the bytes.
   */
  private static byte[] toBytes(String s) {
    try {
      return s.getBytes(originalEncoding);
    } catch (UnsupportedEncodingException e) {
      encodedBytesOk = false;
      return null;
    }
  }
  /**
   * Renders one request. Setup errors and forwards inside the outer try go to the final catch.
   * Page errors inside the inner try print a redirect script to the static error page. The inner
   * finally always ends the performance log and unregisters the thread.
   */
  public void _jspService(HttpServletRequest request, HttpServletResponse response)
		throws IOException, ServletException
  {
		getServletConfig().getServletContext();
		__alerts_help _jsp = this;
		Object pageObject = null;
		// Buffers 8192 characters with auto-flush and joins the session. The buffer lets
		// out.clear() discard written text before a forward, as long as the buffer has not flushed
		// yet.
		PageContext pageContext = JspFactory.getDefaultFactory().getPageContext(this, request, response, null, true, 8192, true);
		JspWriter out = pageContext.getOut();
		// Keeps the writer the page started with. The final catch pops pushed body writers until
		// it gets back to this one before reporting the error.
		JspWriter _originalOut = out;
		HttpSession session= request.getSession(true);
	 try
	 {
		 // Writes the leading comment block. Little text comes before the header calls below, so
		 // the response is still uncommitted when they run.
		 writeText(response, out, "<!---- Acme Confidential\n-- OCO Source Materials\n-- 5724-I68.\n-- (C) Copyright Acme Ltd. 2000, 2004 - All Rights Reserved.\n-- US Government Users Restricted Rights - Use, duplication or disclosure\n -- restricted by GSA ADP Schedule Contract with Acme Ltd.\n-->\n\n", TEXT_BLOCK_0_BYTES);
		 writeText(response, out, "\n", TEXT_BLOCK_1_BYTES);
		 writeText(response, out, "\n", TEXT_BLOCK_2_BYTES);
		 writeText(response, out, "\n", TEXT_BLOCK_3_BYTES);
		 writeText(response, out, "\n", TEXT_BLOCK_4_BYTES);
		 writeText(response, out, "\n", TEXT_BLOCK_5_BYTES);
		 writeText(response, out, "\n", TEXT_BLOCK_6_BYTES);
		 writeText(response, out, "\n", TEXT_BLOCK_7_BYTES);
		 writeText(response, out, "\n", TEXT_BLOCK_8_BYTES);
		 writeText(response, out, "\n", TEXT_BLOCK_9_BYTES);
		 writeText(response, out, "\n", TEXT_BLOCK_10_BYTES);
		 writeText(response, out, "\n", TEXT_BLOCK_11_BYTES);
		 
                                         // disable caching
                                        response.setHeader("Pragma","no-cache");
                                        // These headers work only while the response is
                                        // uncommitted. The output so far is far below the buffer
                                        // size, so it has not been flushed yet.
                                        response.setHeader("Expires","-1");
                                        response.setHeader("Cache-Control","no-cache");
                                       
		 writeText(response, out, "\n\n", TEXT_BLOCK_12_BYTES);
		 writeText(response, out, "\n\n", TEXT_BLOCK_13_BYTES);
		 
	// Sets the charset that hasEncodingChanged reads from now on. If this charset is not one of
	// its four Latin-1 names, every later writeText call takes the string path.
	response.setContentType("text/html; charset=" + Const.CHARSET_VALUE);
		 writeText(response, out, "\n", TEXT_BLOCK_14_BYTES);
		 
                                     // [ Austin Global Variable ]
                                     AustinContext ctx = null;
                                     // fetch the session context, creating it once per session
                                     ctx = (AustinContext) session.getAttribute("ctx");
                                     // The unsynchronized read serves the common case. The second
                                     // read inside the session lock stops two concurrent requests
                                     // of one session from each storing a new context and
                                     // overwriting the other.
                                     if (ctx == null)
                                     {
                                         synchronized (session)
                                         {
                                             ctx = (AustinContext) session.getAttribute("ctx");
                                             if (ctx == null)
                                             {
                                                 ctx = new AustinContext();
                                                 session.setAttribute("ctx", ctx);
                                             }
                                         }
                                     }
		 writeText(response, out, "\n", TEXT_BLOCK_15_BYTES);
		 
                          // Later parameters are read from this wrapper instead of the raw
                          // request, including locale, display_look and those read by BackLink.
                          HttpServletRequest request_t = new FuzaoRequest(request);
        // A present trigo_login parameter marks a login submission. Only then is the context
        // filled from the request; its value is otherwise used only as a null test.
        String trigo_login = StringUtils.checkString(request_t.getParameter("trigo_login"), null);


        // only initialize context when user actually logged in
        if (null != trigo_login)
        {
            // initialize ctx from the request
            ctx.initializeContextFromRequest(request_t);
        }

        // An invalid security context ends rendering with a forward to the login page, so nothing
        // below runs for a user who is not signed in.
        if (!ctx.getSecurityContext().isValid())
        {
            String uri = null;

            // The request URI with its query string is kept only for the secure invoker page or a
            // login submission. Otherwise uri stays null and the stored forward URL is cleared.
            if (subMenu == ResourceList.PAGE_OBJ_SECURE_INVOKER || null != trigo_login)
            {
                uri = request_t.getRequestURI() + "?" + request_t.getQueryString();
            }

            ctx.getGUIContext().setJSPForwardURL(uri); 
		 writeText(response, out, "\n", TEXT_BLOCK_16_BYTES);
			// Discards the buffered text before forwarding, so the login page starts with an empty
			// response. The return happens before the inner try, so its finally block does not run
			// on this path.
			out.clear();
                      pageContext.forward(weblogic.utils.StringUtils.valueOf(Tools.getURL(ctx, ResourceList.PAGE_OBJ_ENTER_LOGIN)));
                    return;
        }

                                 try
                                 {
        
            // Registers the current thread under this page's URL. The inner finally calls
            // unregisterThread, so the pair stays matched on both normal and failing runs.
            FuzaoThread.registerJSP(ctx.getPageURL(subMenu));
            // Resets the session's performance log so spans from an earlier request are not mixed
            // in. The whole-page span opened next is closed in the finally block.
            ctx.getPerfLog().reset();
            ctx.getPerfLog().begin("Page::"+ctx.getPageURL(subMenu));

            // True only when the page is not one of the exempt ids and the user lacks the action
            // named after the page id plus "__view". For a page id X, the checked action is
            // X__view.
            boolean accessForbidden = true;         
            // check the view privilege for this page
            accessForbidden = (ResourceList.PAGE_OBJ_NO_PRIVILEGE != subMenu &&  
                                            ResourceList.PAGE_OBJ_SIGN_OUT != subMenu &&
                                            !ctx.getSecurityContext().hasAccess(ObjectActionInfo.getObjectActionId(
                                            ctx.getPageId(subMenu) + "__view")) &&
                                            ResourceList.PAGE_OBJ_ADM_EFF_COMPANY != subMenu && 
                                            ResourceList.PAGE_OBJ_RENDERER != subMenu &&
                                            ResourceList.PAGE_OBJ_ITEM_WORKFLOW_STEP != subMenu &&
                                            ResourceList.PAGE_OBJ_SIGN_OUT != subMenu);
            // Pages flagged as AustinOnly are forbidden to any context whose isAustin is false,
            // whatever privileges the user holds.
            boolean adminOnlyForbidden = ctx.getPageAustinOnlyFlag(subMenu) && !ctx.isAustin();

            // help pages stay reachable even without privilege
            if (accessForbidden || adminOnlyForbidden)
            {
              // indexOf returning 0 means the id starts with "HELP_"; such pages stay valid even
              // when forbidden. Any other forbidden page marks the context invalid, so the body
              // shows a warning instead of content.
              if (ctx.getPageId(subMenu).indexOf("HELP_") != 0)
              {
                ctx.setValid(false);							
              }
            }
                                
            // Records this page as the current sub menu in the session's GUI context.
            ctx.getGUIContext().setCurrentSubMenu(subMenu);

            // Read once here; the activity log below uses it as the company id when isAustin is
            // true.
            int companyId = ctx.getCompanyId(); 

		 writeText(response, out, "\n\n", TEXT_BLOCK_18_BYTES);
		 writeText(response, out, "\n", TEXT_BLOCK_19_BYTES);
		 writeText(response, out, "\n", TEXT_BLOCK_20_BYTES);
		 writeText(response, out, "<!-- \n-- Acme Confidential\n-- OCO Source Materials\n-- 5724-I68.\n-- (C) Copyright Acme Ltd. 2000, 2004 - All Rights Reserved.\n-- US Government Users Restricted Rights - Use, duplication or disclosure \n-- restricted by GSA ADP Schedule Contract with Acme Ltd.\n--> \n", TEXT_BLOCK_21_BYTES);
		 writeText(response, out, "\n", TEXT_BLOCK_22_BYTES);
		 writeText(response, out, "\n", TEXT_BLOCK_23_BYTES);
		 writeText(response, out, "\n", TEXT_BLOCK_24_BYTES);
		 writeText(response, out, "\n", TEXT_BLOCK_25_BYTES);
		 writeText(response, out, "\n", TEXT_BLOCK_26_BYTES);
		 writeText(response, out, "\n", TEXT_BLOCK_27_BYTES);
		 writeText(response, out, "\n", TEXT_BLOCK_28_BYTES);
		 writeText(response, out, "\n", TEXT_BLOCK_29_BYTES);
		 writeText(response, out, "\n", TEXT_BLOCK_30_BYTES);
		 writeText(response, out, "\n", TEXT_BLOCK_31_BYTES);
		 writeText(response, out, "\n", TEXT_BLOCK_32_BYTES);
		 writeText(response, out, "\n", TEXT_BLOCK_33_BYTES);
		 writeText(response, out, "\n", TEXT_BLOCK_34_BYTES);
		 writeText(response, out, "\n", TEXT_BLOCK_35_BYTES);
		 writeText(response, out, "\n\n\n<!-- i18n_begin by asmith, 2004-07-19 -->\n\n<script src=\"/js/includefiles/js/tools_js_include.jsp\"></script>\t\n<!-- i18n_end by asmith, 2004-07-19 -->\n\n", TEXT_BLOCK_36_BYTES);
		 writeText(response, out, "\n", TEXT_BLOCK_37_BYTES);
		 writeText(response, out, "\n", TEXT_BLOCK_38_BYTES);
		  
      // Empty by default, so the popup cell gets no font attribute. When the GB18030_enabled
      // setting is "on", it holds a style attribute naming a font, printed into the popup cell; a
      // missing setting reads as "off".
      String FONT = "";

      if (Configuration.getValue("GB18030_enabled", "off").equals("on")){
        FONT = "style=\"font-family:宋体-18030\"";
      }

		 writeText(response, out, "\n\n<script>var initialTime = (new Date()).valueOf();</script>\n\n\n<script language=\"JavaScript\">\n    var pagectx = new Object();\n    // i18n_begin by bkent, 2004-07-12\n    var oPopup = window.createPopup();\nfunction show(obj)\n{   \n    \n    var display='<table><tr><td nowrap ", TEXT_BLOCK_39_BYTES);
		out.print( String.valueOf(FONT));
		 writeText(response, out, " style=\"BORDER-RIGHT: black 1px solid; PADDING-RIGHT: 0px; BORDER-TOP: black 1px solid; PADDING-LEFT: 0px; FILTER: progid:DXImageTransform.Microsoft.Gradient(GradientType=0, StartColorStr=#F3F3D8, EndColorStr=#FFFFFF); LEFT: 0px; PADDING-BOTTOM: 0px; FONT: 10pt; BORDER-LEFT: black 1px solid;  PADDING-TOP: 0px; BORDER-BOTTOM: black 1px solid; POSITION: absolute; TOP: 0px; \"/>';     \n    display+=obj.options[obj.selectedIndex].text;\n    display+='</td></tr></table>';\n    oPopup.document.body.innerHTML =display; \n    var popupBody = oPopup.document.body; \n    // The following popup object is used only to detect what height the\n    // displayed popup object should be using the scrollHeight property.\n    // This is important because the size of the popup object varies\n    // depending on the length of the definition text. This first\n    // popup object is not seen by the user.\n    oPopup.show(0, 0, 0, 25); \n    var realWidth= popupBody.scrollWidth;\n    // Hides the dimension detector popup object.\n    oPopup.hide(); \n    \n    var lefter2 = event.offsetY+0;\n    var topper2 = event.offsetX+0; \n    oPopup.show(topper2, lefter2,realWidth, 25, obj);\n}\n//i18n_end\n</script>\n\n\n<script>var initialTime = (new Date()).valueOf();</script>\n", TEXT_BLOCK_40_BYTES);
		 
                                          // Starts the server-side timer for this page; the footer
                                          // stops it and reports the elapsed time.
                                          AustinTimer timer = new AustinTimer();
                  	          
                                  // handles locales
/***************** { Handle Locale Settings ************************************/

            	                  if (null != request_t.getParameter("locale"))
                                  {            
              
                                      // The locale parameter uses underscores between fields.
                                      // Example: "fr_CA" gives language fr, country CA and an
                                      // empty variant; "en" gives language en only.
                                      // StringTokenizer skips empty fields, so "de__X" gives
                                      // country X.
                                      String langlocale = request_t.getParameter("locale");
            
                                      // translate language locale strings into Java Locale
                                      String country = "";
                                      String language = "";
                                      String variant = "";
            
                                      // An empty parameter has no tokens, so all three fields stay
                                      // empty and an empty Locale is stored.
                                      StringTokenizer st = new StringTokenizer(langlocale, "_");
                                      if (st.hasMoreTokens()) /*parse language code*/
                                      {
                                          language = st.nextToken();
                                          if (st.hasMoreTokens()) /*parse country code*/
                                          {
                                              country = st.nextToken();                                            
                                              if (st.hasMoreTokens()) /*parse variant code*/
                                              {
                                                   variant = st.nextToken();                                               
                                              }                                             
                                          }
                                      }
                                      // and create the new Java Locale
                                      Locale newlocale = new Locale(language, country, variant);                                 
        
                                      // finally set the modified user preference
                                      ctx.getLocaleContext().setLocale(newlocale);
                                  }

/*************** } Handle Locale Settings ************************************/

                          // insert only if logging of user activies desired
            if ((1 & (ctx.getSecurityContext().getLogFlag())) == 1)
            {
                // Reached only when the lowest bit of the log flag is set. A flag of 3 (binary 11)
                // logs the visit; a flag of 2 (binary 10) does not.
                int tempUserId = ctx.getSecurityContext().getUserId();
                // When isAustin is true, the company captured from the context is logged;
                // otherwise the user's own company from the security context is logged.
                int tempCompanyId = (ctx.isAustin()) ? companyId : ctx.getSecurityContext().getCompanyId();

                // Adds one activity row holding the user, the company, this page id and the
                // current time.
                GenSecLogUseractivityTable.insert(ctx, new GenSecLogUseractivity(tempUserId, tempCompanyId, subMenu, new Date()));
            }
                       
            // Records this page in the local context before the header is rendered.
            ctx.getLocalContext().setPage(subMenu);

            // Opens the header performance span; it is closed after the hidden page inputs are
            // written.
            ctx.getPerfLog().begin("Page::Header::"+ctx.getPageURL(subMenu));

            if (null != request_t.getParameter("display_look"))
            {
                // A display_look parameter rebuilds the look in the session's GUI context. The
                // style sheet printed below and the paragraph markup in the body come from that
                // look.
                ctx.getGUIContext().buildLook(request_t.getParameter("display_look"));
            }
                         
		 writeText(response, out, "\n\n<html ", TEXT_BLOCK_41_BYTES);
		 
                                          // check for a right-to-left locale
                                          if (LocaleUtils.isBidiRegion(ctx.getLocaleContext().getLocale()))
                                          {
		 // Printed inside the open html tag, before the closing bracket written by the next block.
		 writeText(response, out, " dir=\"RTL\" ", TEXT_BLOCK_42_BYTES);
		 
                                          }
                                      
		 writeText(response, out, ">\n<head>\n<title>", TEXT_BLOCK_43_BYTES);
		// The title text is printed as returned by Tools.displayTitle, without escaping here.
		out.print( String.valueOf(Tools.displayTitle(ctx, subMenu)));
		 writeText(response, out, "</title>\n<LINK rel=\"stylesheet\" type=\"text/css\" href=\"/help/HelpStyle.css\">\n<meta http-equiv=\"Content-Type\" content=\"text/html; charset=", TEXT_BLOCK_44_BYTES);
		out.print( String.valueOf(Const.CHARSET_VALUE));
		 writeText(response, out, "\">\n\n", TEXT_BLOCK_45_BYTES);
		out.print( String.valueOf(UtilBean.getHeadFont()));
		 writeText(response, out, "\n<script src=\"/js/tools.js\"></script>\n\n", TEXT_BLOCK_46_BYTES);
		 writeText(response, out, "\n<script type=\"text/javascript\" src=\"/menu4/js/poslib.js\"></script>\n<script type=\"text/javascript\" src=\"/menu4/js/scrollbutton.js\"></script>\n<script type=\"text/javascript\" src=\"/menu4/js/menu4.js\"></script>\n\n<link type=\"text/css\" rel=\"StyleSheet\" href=\"/menu4/skins/winclassic.css\" />\n<link type=\"text/css\" rel=\"StyleSheet\" href=\"/menu4/skins/winxp.css\" />\n\n<script>\nfunction nyi() { alert('not yet implemented');}\nMenu.prototype.cssFile = \"/menu4/skins/winxp.css\";\n//Menu.prototype.mouseHoverDisabled = true;\nMenu.prototype.showTimeout = 250;\nMenu.prototype.closeTimeout = 250;\n</script>\n\n\n", TEXT_BLOCK_47_BYTES);
		 writeText(response, out, "\n\n", TEXT_BLOCK_48_BYTES);
		// The look's style sheet markup comes after the fixed menu style sheets, so its rules load
		// later.
		out.print( String.valueOf(ctx.getGUIContext().getLook().getStyleSheet()));
		 writeText(response, out, "\n\n", TEXT_BLOCK_49_BYTES);
		out.print( String.valueOf(UtilBean.getAppFont(ctx)));
		 writeText(response, out, "\n\n", TEXT_BLOCK_50_BYTES);
		 
                                            // The configured session length is in seconds; when
                                            // the setting is missing or not an integer it defaults
                                            // to 1800 (30*60). warnTimeValue is one sixth of that.
                                            // Example: 1800 gives 300, so the warning threshold is
                                            // (1800-300)*1000 = 1500000 ms.
                                            int maxTimeValue = StringUtils.checkInt(Configuration.getValue("max_inactive_interval"), (30 * 60));
                                            // Warn 5 minutes, if max_inactive_intervall is 30 minutes
                                            int warnTimeValue = maxTimeValue / 6;
                                           
		 writeText(response, out, "\n<script language=\"JavaScript\">\n\n\n    setLastPostTime();\n    function resetTrigoSessionIE4()\n    {\n        var timeSinceLastPost = new Date().valueOf() - getLastPostTime();\n        if (timeSinceLastPost >= ", TEXT_BLOCK_51_BYTES);
		// Each insertion uses the same expression, so the IE4 and popup paths use the same
		// threshold and re-arm delay. The else branches subtract the elapsed time on the client,
		// so the timer fires when the threshold is reached.
		out.print( String.valueOf((maxTimeValue - warnTimeValue) * 1000));
		 writeText(response, out, ")\n        {\n            if (window.confirm(\"", TEXT_BLOCK_52_BYTES);
		// The message receives whole minutes by integer division. Example: 300 seconds gives "5";
		// a 100-second session gives a warn time of 16 seconds and "0".
		out.print( String.valueOf(ctx.getMessage(ResourceList.GENERAL_INFO_SESSION_TIME_OUT
                                          , new Object[] {(warnTimeValue / 60) + ""})));
		 writeText(response, out, "\"))\n            {\n                var f = document.reset_session_form;\n                f.submit();\n                window.setTimeout(\"resetTrigoSessionIE4()\", ", TEXT_BLOCK_53_BYTES);
		out.print( String.valueOf((maxTimeValue - warnTimeValue) * 1000));
		 writeText(response, out, ");\n            }\n        }\n        else\n        {\n            window.setTimeout(\"resetTrigoSessionIE4()\", ", TEXT_BLOCK_54_BYTES);
		out.print( String.valueOf((maxTimeValue - warnTimeValue) * 1000));
		 writeText(response, out, "-timeSinceLastPost);\n        }\n    }\n\n    function resetTrigoSessionPopup(a) {\n        var timeSinceLastPost = new Date().valueOf() - getLastPostTime();\n        if (timeSinceLastPost >= ", TEXT_BLOCK_55_BYTES);
		out.print( String.valueOf((maxTimeValue - warnTimeValue) * 1000));
		 writeText(response, out, ")\n        {\n            h = 100;\n            w = 100;\n            y = (screen.availHeight) ? (screen.availHeight-h)/2 : 0;\n            x = (screen.availWidth) ? (screen.availWidth-w)/2 : 0;\n            settings = 'height=' + h + ',width=' + w + ',top=' + y + ',left=' + x + ',resizable'\n                \n            reset_session_window = openTrigoPopupWin(\"/blank.html\", h, w, y, x);\n            reset_session_window.document.writeln('<html><body>');\n            reset_session_window.document.writeln('<form name=reset_session_form action=\"/blank.jsp\"></form>');\n            reset_session_window.document.writeln('<script language=\"JavaScript\">');\n            reset_session_window.document.writeln('    if (window.confirm(\"", TEXT_BLOCK_56_BYTES);
		out.print( String.valueOf(ctx.getMessage(ResourceList.GENERAL_INFO_SESSION_TIME_OUT
                                         , new Object[] {(warnTimeValue / 60) + ""})));
		 writeText(response, out, "\"))');\n            reset_session_window.document.writeln('    {');\n            reset_session_window.document.writeln('        document.reset_session_form.submit();');\n            reset_session_window.document.writeln('        opener.setTimeout(\"resetTrigoSessionPopup()\", ", TEXT_BLOCK_57_BYTES);
		out.print( String.valueOf((maxTimeValue - warnTimeValue) * 1000));
		 writeText(response, out, ");');\n            reset_session_window.document.writeln('    }');\n            reset_session_window.document.writeln('<\\/script>');\n            reset_session_window.document.writeln('</body></html>');\n            reset_session_window.close();\n        }\n        else\n        {\n            window.setTimeout(\"resetTrigoSessionPopup()\", ", TEXT_BLOCK_58_BYTES);
		out.print( String.valueOf((maxTimeValue - warnTimeValue) * 1000));
		 writeText(response, out, "-timeSinceLastPost);\n        }\n    }\n\n    if (IE4)\n    {\n        document.writeln(\"<iframe src='/blank.html' application=yes height=0 width=0 name=hidden_frame_for_reset_session_form></iframe>\");\n        document.writeln(\"<form name=reset_session_form method=get target=hidden_frame_for_reset_session_form \");\n        document.writeln(\" action='/blank.jsp'></form>\");\n        window.setTimeout(\"resetTrigoSessionIE4()\", ", TEXT_BLOCK_59_BYTES);
		out.print( String.valueOf((maxTimeValue - warnTimeValue) * 1000));
		 writeText(response, out, ");\n    }\n    else\n    {\n        window.setTimeout(\"resetTrigoSessionPopup()\", ", TEXT_BLOCK_60_BYTES);
		out.print( String.valueOf((maxTimeValue - warnTimeValue) * 1000));
		 writeText(response, out, ");\n    }\n</script>\n\n<script type=\"text/javascript\" src=\"/js/coolbuttons.js\"></script>\n\n", TEXT_BLOCK_61_BYTES);
		// Toolbar position markup comes from UtilBean, just before the dockbar script and the end
		// of the head.
		out.print( String.valueOf(UtilBean.getToolbarPos(ctx)));
		 writeText(response, out, "\n\n<script type=\"text/javascript\" src=\"/js/dockbar.js\"></script>\n\n<style type=\"text/css\">\n.coolButton\t{width: 20; height: 20; margin: 1px;}\n</style>\n\n</head>\n\n<body bgcolor=\"#ffffff\" TOPMARGIN=\"0\" LEFTMARGIN=\"0\" RIGHTMARGIN=\"0\" MARGINWIDTH=\"0\" MARGINHEIGHT=\"0\" scroll=\"no\" onload='doInitialStuff();'>\n", TEXT_BLOCK_62_BYTES);
		 
                                           // sbDesc will hold the breadcrumb table; sbTitle holds
                                           // its cells, built from the current page outward.
                                           StringBuffer sbDesc = new StringBuffer();      
                                            StringBuffer sbTitle = new StringBuffer();      
      
        		                   // The menu for this page supplies the page name and the parent
        		                   // chain. Its color scheme supplies the separator image placed
        		                   // between breadcrumb cells.
        		                   TopMenu2 aToplevelList = ctx.getMenu(subMenu);
        		                   IColorScheme currentCS = ctx.getGUIContext().getColorScheme(aToplevelList.getColorSchemeName());

                                    //text style and anminment
                                    sbDesc.append("<table cellspacing=0 cellpadding=1 border=0> <tr> ");
                                    // The current page's cell takes the remaining width and is
                                    // bold but not linked.
                                    sbTitle.append("<td valign='middle' nowrap style='font-size:7pt' width='100%'>");
                                    sbTitle.append("<b><font color='#111111'>");

         
                                    sbTitle.append(aToplevelList.getMainPageName(ctx));
                                    sbTitle.append("</font></b></td>");


                                    // walk up to the top-level menu, prepending a link for each parent
                                    while (aToplevelList.getParentMenu() != null)
                                    {
                                        // Each pass moves one level up and prepends a linked cell
                                        // plus a separator to the cells built so far. Example:
                                        // page C under B under A ends as A, separator, B,
                                        // separator, C.
                                        aToplevelList = aToplevelList.getParentMenu();
                                        
                                        // if parent of parent is null take parent's name as title otherwise take the parent's full name
                                        String mainKey = (null == aToplevelList.getParentMenu())
                                            ? aToplevelList.getName() : aToplevelList.getMainPageName(ctx);   


                                        // Saves the cells built so far so the parent's cell can go
                                        // in front of them.
                                        StringBuffer tmpSb = sbTitle;
                                        sbTitle = new StringBuffer();
                                        sbTitle.append("<td valign='middle' nowrap style='font-size:7pt'><a target=rightframe href='");
                                        sbTitle.append(ctx.getPageURL(aToplevelList.getMainPageId()));
                                        sbTitle.append("'><b><font color='#111111'>");
                                        sbTitle.append(mainKey);
                                        sbTitle.append("</font></b></a></td>");
                                            sbTitle.append("<td valign='middle'>");
                                            sbTitle.append(currentCS.getSeparatorImgTag(ctx));
                                            sbTitle.append("</td>");
                                        sbTitle.append(tmpSb);
                                    }
                                    // Puts the finished cells into the one-row table; all
                                    // attributes use single quotes so the markup can sit inside
                                    // the double-quoted JavaScript string printed later.
                                    sbDesc.append(sbTitle);

                                    sbDesc.append("</tr></table>");

		 writeText(response, out, "\n\n<div id='contentDiv' style='width:expression(document.body.clientWidth); height:100%; top:0; left:0; padding-left:5; padding-top:5;'>\n\n<script language='JavaScript'>\n\nvar page_bookmark_mylinks_extra = '';\nvar page_bookmark_mylinks_title = '';\nvar page_bookmark_mylinks_submenu_id = '';\n", TEXT_BLOCK_63_BYTES);
		 
		  String allowedPageRef =  null;
       
        // A link to this page, for the recently visited list, is built only when the page's add
        // flag is set; otherwise it is null and no bookmark script is written.
        allowedPageRef = (ctx.getPageAddFlag(subMenu))
                         ? ("<a class=popupMenu target=rightframe href=\"" + ctx.getPageURL(subMenu) + "\">"
                          + "<td onMouseOver=this.style.backgroundColor=\"e4e4e4\" onMouseOut=this.style.backgroundColor=\"\">" 
                          + ctx.getPageTitle(subMenu) + "</td></a>")
                         : null;

        if ((allowedPageRef != null))
        {
		 writeText(response, out, "\n   page_bookmark_mylinks_submenu_id = '", TEXT_BLOCK_64_BYTES);
		out.print( String.valueOf(ctx.getPageId(subMenu)));
		 writeText(response, out, "';\n   var trigoframe = top.frames[0];\n    if (trigoframe != null)\n    {\n        var contentframe = trigoframe.frames[0];\n        if (contentframe != null)\n        {\n           var leftfrm = contentframe.frames[0];\n           if (leftfrm != null\n               && leftfrm.LastVisitedModule != null\n               && leftfrm.LastVisitedModule.instance != null)\n           {\n               leftfrm.LastVisitedModule.instance.addLink('", TEXT_BLOCK_65_BYTES);
		out.print( String.valueOf(subMenu));
		 writeText(response, out, "', '", TEXT_BLOCK_66_BYTES);
		// The link markup contains quotes, so it is escaped before being placed inside the
		// single-quoted JavaScript argument.
		out.print( String.valueOf(StringUtils.escapeForJS(allowedPageRef)));
		 writeText(response, out, "');\n           }\n        }\n    }\n", TEXT_BLOCK_67_BYTES);
		 
        }
        
    
		 writeText(response, out, "\n\nif (window.parent)\n{\n    if (window.parent.document.getElementById(\"path_of_active_page\"))\n    {\n        window.parent.document.getElementById(\"path_of_active_page\").innerHTML = \"", TEXT_BLOCK_68_BYTES);
		out.print( String.valueOf(sbDesc.toString()));
		 writeText(response, out, "\";\n    }\n}\n\n</script>\n\n", TEXT_BLOCK_69_BYTES);
		 // Both hidden inputs carry this page's numeric id and string id for scripts or forms on
		 // the page.
		 out.println("<input type=hidden name=pageId value='"+subMenu+"'>");
		 out.println("<input type=hidden name=pageStr value='"+ctx.getPageId(subMenu)+"'>");
               
                                ctx.getPerfLog().end("Page::Header::"+ctx.getPageURL(subMenu));
                        
                                        ctx.getPerfLog().begin("Page::Body::"+ctx.getPageURL(subMenu));
                                            				
			  // An invalid context shows only a warning paragraph in place of the alert
			  // descriptions. Setting it valid again matters because the context lives in the
			  // session, so the next page starts unmarked.
			  if (!ctx.isValid())
			  {
                 out.println(ctx.getGUIContext().getLook().startParagraph(subMenu, ctx.getMessage(ResourceList.ADMIN_INFO_WARNING).toString(), -1));
		 out.println(ctx.getMessage(ResourceList.ADMIN_INFO_HAVE_PRIVILEGE_TO_ACCESS).toString()+"<br>");
				 out.println(ctx.getGUIContext().getLook().endParagraph());
				 ctx.setValid(true);       

			  }else
			  {  
		 // The two messages are escaped for JavaScript before going into double-quoted strings on
		 // the SMARTRENDERER object.
		 writeText(response, out, "\n\n<script>\nfunction smartrenderer()\n{\n  this.SYNC_FAIL_JS = \"", TEXT_BLOCK_70_BYTES);
		out.print( String.valueOf(StringUtils.escapeForJS(ctx.getMessage(ResourceList.GENERAL_JAVASCRIPT_SYNC_FAIL).toString())));
		 writeText(response, out, "\";\n  this.ITEM_MODIFIED_JS = \"", TEXT_BLOCK_71_BYTES);
		out.print( String.valueOf(StringUtils.escapeForJS(ctx.getMessage(ResourceList.RENDER_JAVASCRIPT_ITEM_MODIFIED).toString())));
		 writeText(response, out, "\";\n  return this;\n}\n\nvar  SMARTRENDERER = smartrenderer();\n</script>\n", TEXT_BLOCK_72_BYTES);
		 writeText(response, out, "\n", TEXT_BLOCK_73_BYTES);
		 writeText(response, out, "\n", TEXT_BLOCK_74_BYTES);
		 writeText(response, out, "\n", TEXT_BLOCK_75_BYTES);
		 writeText(response, out, "\n", TEXT_BLOCK_76_BYTES);
		 writeText(response, out, "\n", TEXT_BLOCK_77_BYTES);
		 writeText(response, out, "\n", TEXT_BLOCK_78_BYTES);
		 
                     // Built from the wrapped request; its back-link table is printed after the
                     // alert paragraphs.
                     BackLink blinks = new BackLink(request_t);
                
			
		 writeText(response, out, "\n", TEXT_BLOCK_79_BYTES);
		 //Description display
		               
                        if (ctx.getSecurityContext().hasAccess(ObjectActionInfo.PAGE_OBJ_SHOW_ALERT_SUBS__view))
                        {                       
                
		 // Each of the three sections is written only when the user has its own view action. It
		 // prints the look's opening paragraph with the page title, then the page description,
		 // then the closing paragraph. A user with none of the three sees only the back-link
		 // table.
		 writeText(response, out, "\n", TEXT_BLOCK_80_BYTES);
		out.print( String.valueOf(ctx.getGUIContext().getLook().startParagraph(ResourceList.PAGE_OBJ_SHOW_ALERT_SUBS
                                                                   , ctx.getPageTitle(ResourceList.PAGE_OBJ_SHOW_ALERT_SUBS)
                                                                   , ResourceList.PAGE_OBJ_SHOW_ALERT_SUBS
                                                                   , request_t)));
		out.print( String.valueOf(ctx.getPageDescription(ResourceList.PAGE_OBJ_SHOW_ALERT_SUBS)));
		 writeText(response, out, "\n", TEXT_BLOCK_81_BYTES);
		out.print( String.valueOf(ctx.getGUIContext().getLook().endParagraph()));
		 writeText(response, out, "\n", TEXT_BLOCK_82_BYTES);

                        }
                    
		 writeText(response, out, "\n", TEXT_BLOCK_83_BYTES);
		 if (ctx.getSecurityContext().hasAccess(ObjectActionInfo.PAGE_OBJ_SUBSCRIBE_ALERTS__view))
                        {                       
                
		 writeText(response, out, "\n", TEXT_BLOCK_84_BYTES);
		out.print( String.valueOf(ctx.getGUIContext().getLook().startParagraph(ResourceList.PAGE_OBJ_SUBSCRIBE_ALERTS
                                                                   , ctx.getPageTitle(ResourceList.PAGE_OBJ_SUBSCRIBE_ALERTS)
                                                                   , ResourceList.PAGE_OBJ_SUBSCRIBE_ALERTS
                                                                   , request_t)));
		out.print( String.valueOf(ctx.getPageDescription(ResourceList.PAGE_OBJ_SUBSCRIBE_ALERTS)));
		 writeText(response, out, "\n", TEXT_BLOCK_85_BYTES);
		out.print( String.valueOf(ctx.getGUIContext().getLook().endParagraph()));
		 writeText(response, out, "\n", TEXT_BLOCK_86_BYTES);

                        }
                    
		 writeText(response, out, "\n", TEXT_BLOCK_87_BYTES);
		 if (ctx.getSecurityContext().hasAccess(ObjectActionInfo.PAGE_OBJ_ALERTS_DISPLAY__view))
                        {                       
                
		 writeText(response, out, "\n", TEXT_BLOCK_88_BYTES);
		out.print( String.valueOf(ctx.getGUIContext().getLook().startParagraph(ResourceList.PAGE_OBJ_ALERTS_DISPLAY
                                                                   , ctx.getPageTitle(ResourceList.PAGE_OBJ_ALERTS_DISPLAY)
                                                                   , ResourceList.PAGE_OBJ_ALERTS_DISPLAY
                                                                   , request_t)));
		out.print( String.valueOf(ctx.getPageDescription(ResourceList.PAGE_OBJ_ALERTS_DISPLAY)));
		 writeText(response, out, "\n", TEXT_BLOCK_89_BYTES);
		out.print( String.valueOf(ctx.getGUIContext().getLook().endParagraph()));
		 writeText(response, out, "\n", TEXT_BLOCK_90_BYTES);

                        }
                                        
		 writeText(response, out, "\n", TEXT_BLOCK_91_BYTES);
		// Printed whether or not any section was shown.
		out.print( String.valueOf(blinks.displayBackTable(ctx)));
		 writeText(response, out, "\n", TEXT_BLOCK_92_BYTES);
		 writeText(response, out, "\n", TEXT_BLOCK_93_BYTES);
		 writeText(response, out, "\n", TEXT_BLOCK_94_BYTES);
		 writeText(response, out, "\n", TEXT_BLOCK_95_BYTES);
		 writeText(response, out, "\n\n\n<!-- start footer -->\n\n", TEXT_BLOCK_96_BYTES);
		 
	}

            // Runs after both branches, so the body span closes even when only the warning was
            // shown.
            ctx.getPerfLog().end("Page::Body::"+ctx.getPageURL(subMenu));
		           
		 writeText(response, out, "\n\n<script>\nif (null != initialTime)\n{\n  sPerformance = \"[Client (ms): \" + ((new Date()).valueOf() - initialTime) + \"]\\n\";\n}\n", TEXT_BLOCK_97_BYTES);
		 	    
                	    // The server time is written as a JavaScript line adding to sPerformance,
                	    // then recorded per page id. Any failure here is only printed, so the
                	    // script and page footer still close.
                	    try {
                                        timer.stop();
                        
                                        out.println("sPerformance += \"[Server (ms): " + timer.getDiff() + "]\";");
                                        AustinPerformance.update(subMenu, timer.getDiff());    
                                    
                                    } catch(Throwable t){
                                        t.printStackTrace();
                                    }
		 writeText(response, out, "\n// alert(sPerformance);\n</script>\n\n", TEXT_BLOCK_98_BYTES);
		
    			
			// The look's bottom row closes the visible page before the closing body and html tags.
			out.println(ctx.getGUIContext().getLook().displayBottomRow(subMenu));  	    
		 writeText(response, out, "       \n\n</body>\n</html>\n", TEXT_BLOCK_99_BYTES);
		 writeText(response, out, "\n", TEXT_BLOCK_100_BYTES);
		 writeText(response, out, "\n", TEXT_BLOCK_101_BYTES);
		 writeText(response, out, "\n", TEXT_BLOCK_102_BYTES);
		 writeText(response, out, "\n", TEXT_BLOCK_103_BYTES);
		 writeText(response, out, "\n", TEXT_BLOCK_104_BYTES);
		 writeText(response, out, "\n", TEXT_BLOCK_105_BYTES);
		 writeText(response, out, "\n", TEXT_BLOCK_106_BYTES);
		 writeText(response, out, "\n", TEXT_BLOCK_107_BYTES);
		 writeText(response, out, "\n", TEXT_BLOCK_108_BYTES);
		 writeText(response, out, "\n\n", TEXT_BLOCK_109_BYTES);
		 writeText(response, out, "\n", TEXT_BLOCK_110_BYTES);
}
          catch (Throwable t)
          {
         // send the top window to the static error page
            String scriptcode = "<script language=\"JavaScript\">\n" 
                                 + "top.document.location.href = "
                                 + "\""
                                 + Tools.getURL(ctx, ResourceList.PAGE_OBJ_STATIC_ERROR)
                                 + "\"\n"
                                 + "</script>\n"; 

             // Logging and stack formatting are wrapped so a failure there still lets the finally
             // block print the redirect script.
             try
             {
                // AustinException is not logged here; any other throwable is logged to the
                // jsp.footer logger with its trace.
                if (!(t instanceof AustinException))
                  Logger.getLogger("jsp.footer").error("Not an AustinException", t);
               
                 // The stack trace is shown only when exception_visible is exactly "true" and
                 // isAustin is true. A missing setting reads as an empty string, so the default is
                 // the plain redirect.
                 if (("true".equals(Configuration.getValue("exception_visible", "")))
                          && (ctx.isAustin()))
               {
                  // The initial capacity of 1000 characters only sizes the buffer; longer traces
                  // grow it.
                  CharArrayWriter caw = new CharArrayWriter(1000);
                  PrintWriter pw = new PrintWriter(caw);
                  t.printStackTrace(pw);
                  scriptcode =  UtilBean.showError(ctx, caw.toString());
                  pw.close();
               }
            }
            catch (Throwable ignore_me) 
            {}
            finally
            {
                // Always printed, either the script that sends the top window to the static error
                // page or the error display from showError.
                out.println(scriptcode);
            }
            
          
          }
          finally
          {
              // Runs on success and failure alike. The whole-page span is ended, then the
              // performance log is dumped inside a transaction and committed. Any throw there
              // rolls back and is logged, and cleanUp runs again either way.
              try {
                  ctx.getDBContext().cleanUp();
                  // also insert if exception occurs
                  ctx.getPerfLog().end("Page::"+ctx.getPageURL(subMenu));

                  ctx.getDBContext().useTransaction();
                  ctx.getPerfLog().dump();
              
            ctx.getDBContext().commit();
		 
     
              }
              catch (Throwable t1) {
                  ctx.getDBContext().rollback();
                  t1.printStackTrace();

                  Logger.getLogger("jsp.footer").error("Performance: rollback", t1);   

              }
              finally {
                    ctx.getDBContext().cleanUp();
              }
              // Pairs with registerJSP at the start of the inner try; it runs only after the
              // database work above has finished.
              FuzaoThread.unregisterThread();

              
          }

                // A forward URL left set on the GUI context replaces the rendered page. Its
                // parameters, if any, are added as a query string.
                if (ctx != null)
                {
                    if ((ctx.getGUIContext() != null) && (ctx.getGUIContext().isJSPForwardSet()))
                    {
                        StringBuffer params = new StringBuffer( "" );
                        HashMap map = ctx.getGUIContext().getJSPForwardParams();

                        // build the query string from the forward parameters
                        if ( (map != null) && (map.size() > 0) )
                        {
                            // The first entry starts the query with "?" and each later one adds
                            // "&". Example: entries a=1 and b=2 give "?a=1&b=2", in whatever order
                            // the HashMap returns them.
                            int i = 0;

                            for ( Map.Entry entry : (Set<Map.Entry>) map.entrySet() )
                            {
                                String key   = (String)entry.getKey();
                                String value = (String)entry.getValue();

                                if ( i == 0 )
                                {
                                    params.append( "?"+key+"="+value+"" );
                                }
                                else
                                {
                                    params.append( "&"+key+"="+value+"" );
                                }

                                i++;
                            }
                        }

                        // append the UTF-8 bytes of the query string as ISO8859-1 characters
                        String page = ctx.getGUIContext().getJSPForwardURL();
                        // Each UTF-8 byte of the query becomes one character. Example: "é" is two
                        // UTF-8 bytes, so it becomes two characters in the forwarded URL.
                        page = page + new String( params.toString().getBytes("UTF-8"), "ISO8859-1" );

                        // remove setting
                        ctx.getGUIContext().setJSPForwardURL(null);

			// clear only succeeds while the buffered output has not been flushed. If it throws,
			// the outer catch hands the error to the container.
			out.clear();
                        	pageContext.forward(page);
                        	return;
                    }
                }

		 writeText(response, out, "\n", TEXT_BLOCK_111_BYTES);
		 writeText(response, out, "\n", TEXT_BLOCK_112_BYTES);
		 writeText(response, out, "\n", TEXT_BLOCK_113_BYTES);
		return;
	 } catch(Throwable t){
		  // Pops any body writers left pushed, until out is the writer the page started with, then
		  // lets the container's page error handling report the throwable.
		  while (out != null && out != _originalOut )
		 {
			out = pageContext.popBody();
		}
		((PageContextImpl) pageContext).handlePageException(t);
	 }
  }
}
