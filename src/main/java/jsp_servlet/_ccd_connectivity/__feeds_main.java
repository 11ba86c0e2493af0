/*
 * Serves the feeds console page. It makes sure the session holds an AustinContext and sends users
 * without a valid security context to the login page. It then checks page access and writes a
 * fixed sequence of static HTML and JavaScript text blocks, interleaved with values computed from
 * the context, ending with a FeedConsole body and a set of hidden forms driven by the emitted
 * JavaScript helpers. Errors become a redirect script. A finally block commits or rolls back the
 * context's database work and unregisters the thread before the page either completes or forwards
 * to a URL the context has queued.
 */
package jsp_servlet._ccd_connectivity;

import com.ibm.ccd.common.appsvr.current.context.FuzaoRequest;
import com.ibm.ccd.common.austinBeans.DataSourceBean;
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
import com.ibm.ccd.common.util.ButtonList;
import com.ibm.ccd.common.util.Configuration;
import com.ibm.ccd.common.util.Const;
import com.ibm.ccd.common.util.FuzaoThread;
import com.ibm.ccd.common.util.LocaleUtils;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.common.web.webactions.gen.BrowseLookupTableWA;
import com.ibm.ccd.common.web.webactions.gen.EditObjectGroupWA;
import com.ibm.ccd.common.web.webactions.gen.ViewDocStoreDocWA;
import com.ibm.ccd.console.feed.FeedConsole;
import com.ibm.ccd.console.interfaces.IConsole;
import com.ibm.ccd.perf.common.AustinPerformance;
import com.ibm.ccd.perf.common.AustinTimer;
import com.ibm.ccd.scheduler.common.JobStatus;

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
 * Implements StaleIndicator so the container can ask whether the page source or any of its
 * included fragments changed since this class was built, and reload it if so.
 */
public final class __feeds_main extends JspBase implements StaleIndicator {


/**
 * Page identifier used for every context lookup on this page: URL, page id, menu, title, access
 * action, performance labels and activity logging. It is static and not final, so one value is
 * shared by all requests to this class.
 */
static int subMenu = ResourceList.PAGE_OBJ_IMPORT_CENTER;
static final String cvsHeader = "$Header: //depot/dev/release/5_2_1/main/src/java/com/ibm/ccd/connectivity/jsp/feeds_main.jsp#1 $"; 
static final String cvsTagName = "$Name:  $"; 

/**
 * Starts true and is switched off for good by getBytes if pre-encoding fails. Its initializer must
 * stay above the textBlock fields: static initializers run in source order, so a declaration
 * placed after them would reset the flag to true after a failure.
 */
private static boolean encodedBytesOk = true;
/**
 * Charset used to pre-encode every text block. The byte arrays are only valid when the response
 * uses one of the encodings that hasEncodingChanged treats as unchanged.
 */
private static final String originalEncoding = "ISO8859_1";

  /**
   * Asks the servlet context, which must also be a StaleChecker, whether any listed resource
   * differs from the recorded timestamp and version. The first entry is the page itself and the
   * rest are its included fragments. The first stale entry returns true at once.
   */
  public boolean _isStale() {
    StaleChecker checker = 
      (StaleChecker) 
      getServletConfig().getServletContext();

    if (checker.isResourceStale("/ccd_connectivity/feeds_main.jsp", 1182479467000l, "8.1.2.0", "America/Los_Angeles"))
      return true;
    if (checker.isResourceStale("/utils/login.jsp.include", 1182479443000l, "8.1.2.0", "America/Los_Angeles"))
      return true;
    if (checker.isResourceStale("/utils/header.jsp.include", 1182479443000l, "8.1.2.0", "America/Los_Angeles"))
      return true;
    if (checker.isResourceStale("/utils/menus.jsp.include", 1182479443000l, "8.1.2.0", "America/Los_Angeles"))
      return true;
    if (checker.isResourceStale("/utils/footer.jsp.include", 1182479443000l, "8.1.2.0", "America/Los_Angeles"))
      return true;
    if (checker.isResourceStale("/utils/login_footer.jsp.include", 1182479443000l, "8.1.2.0", "America/Los_Angeles"))
      return true;

    return false;
  }

  /**
   * Same checks as _isStale, but against a checker the caller supplies, so staleness can be tested
   * without a servlet instance.
   */
  public static boolean _staticIsStale(StaleChecker checker) {
    if (checker.isResourceStale("/ccd_connectivity/feeds_main.jsp", 1182479467000l, "8.1.2.0", "America/Los_Angeles"))
      return true;
    if (checker.isResourceStale("/utils/login.jsp.include", 1182479443000l, "8.1.2.0", "America/Los_Angeles"))
      return true;
    if (checker.isResourceStale("/utils/header.jsp.include", 1182479443000l, "8.1.2.0", "America/Los_Angeles"))
      return true;
    if (checker.isResourceStale("/utils/menus.jsp.include", 1182479443000l, "8.1.2.0", "America/Los_Angeles"))
      return true;
    if (checker.isResourceStale("/utils/footer.jsp.include", 1182479443000l, "8.1.2.0", "America/Los_Angeles"))
      return true;
    if (checker.isResourceStale("/utils/login_footer.jsp.include", 1182479443000l, "8.1.2.0", "America/Los_Angeles"))
      return true;
    return false;
  }

  /**
   * Writes one static block. When pre-encoding worked and the response still uses a
   * Latin-1-compatible encoding, the cached bytes go straight to the WebLogic ByteWriter, skipping
   * per-request encoding. Otherwise the string is printed and the writer encodes it. The encoding
   * is re-checked on every call, so a content type set mid-page affects all later blocks.
   */
  private static void writeText(ServletResponse res, JspWriter out, String text, byte[] textBlock) throws IOException {
    if (encodedBytesOk && !hasEncodingChanged(res))
      ((ByteWriter) out).write(textBlock, text);
    else
      out.print(text);
  }

  /**
   * Returns false only for the four single-byte encoding names listed, for which the ISO8859_1
   * bytes can be sent as-is. Example: "UTF-8" returns true, so writeText prints the string. A null
   * encoding also returns true, because every equals test fails.
   */
  private static boolean hasEncodingChanged(ServletResponse res) {
    String encoding = res.getCharacterEncoding();

    if ("ISO-8859-1".equals(encoding) ||
        "Cp1252".equals(encoding) ||
        "ISO8859_1".equals(encoding) ||
        "ASCII".equals(encoding))
      return false;
    if ("ISO8859_1".equals(encoding))
      return false;

    // Any other encoding, including null, counts as changed and forces the print path.
    return true;
  }

  /**
   * Runs once per block during class initialization. On an unsupported charset it returns null and
   * clears encodedBytesOk, so writeText never reaches the null byte array.
   */
  private static byte[] getBytes(String text) {
    try {
      return text.getBytes(originalEncoding);
    } catch (UnsupportedEncodingException uee) {
      encodedBytesOk = false;
      return null;
    }
  }


private static final String textBlock0 = "<!--\n-- Example Confidential\n-- OCO Source Materials\n-- 5724-I68.\n-- (C) Copyright Example Corp. 2000, 2004 - All Rights Reserved.\n-- US Government Users Restricted Rights - Use, duplication or disclosure\n-- restricted by GSA ADP Schedule Contract with Example Corp.\n-->\n\n";
/**
 * Every textBlockNBytes field is the ISO8859_1 encoding of the string just above it. Each pair
 * must stay in step, because writeText sends the bytes but falls back to the string.
 */
private static final byte[] textBlock0Bytes = getBytes(textBlock0);

private static final String textBlock1 = "\n";
private static final byte[] textBlock1Bytes = getBytes(textBlock1);

private static final String textBlock2 = "\n";
private static final byte[] textBlock2Bytes = getBytes(textBlock2);

private static final String textBlock3 = "\n";
private static final byte[] textBlock3Bytes = getBytes(textBlock3);

private static final String textBlock4 = "\n";
private static final byte[] textBlock4Bytes = getBytes(textBlock4);

private static final String textBlock5 = "\n";
private static final byte[] textBlock5Bytes = getBytes(textBlock5);

private static final String textBlock6 = "\n";
private static final byte[] textBlock6Bytes = getBytes(textBlock6);

private static final String textBlock7 = "\n";
private static final byte[] textBlock7Bytes = getBytes(textBlock7);

private static final String textBlock8 = "\n";
private static final byte[] textBlock8Bytes = getBytes(textBlock8);

private static final String textBlock9 = "\n";
private static final byte[] textBlock9Bytes = getBytes(textBlock9);

private static final String textBlock10 = "\n";
private static final byte[] textBlock10Bytes = getBytes(textBlock10);

private static final String textBlock11 = "\n";
private static final byte[] textBlock11Bytes = getBytes(textBlock11);

private static final String textBlock12 = "\n";
private static final byte[] textBlock12Bytes = getBytes(textBlock12);

private static final String textBlock13 = "\n";
private static final byte[] textBlock13Bytes = getBytes(textBlock13);

private static final String textBlock14 = "\n";
private static final byte[] textBlock14Bytes = getBytes(textBlock14);

private static final String textBlock15 = "\n";
private static final byte[] textBlock15Bytes = getBytes(textBlock15);

private static final String textBlock16 = "\n";
private static final byte[] textBlock16Bytes = getBytes(textBlock16);

private static final String textBlock17 = "\n";
private static final byte[] textBlock17Bytes = getBytes(textBlock17);

private static final String textBlock18 = "\n";
private static final byte[] textBlock18Bytes = getBytes(textBlock18);

private static final String textBlock19 = "\n";
private static final byte[] textBlock19Bytes = getBytes(textBlock19);

private static final String textBlock20 = "\n";
private static final byte[] textBlock20Bytes = getBytes(textBlock20);

private static final String textBlock21 = "\n";
private static final byte[] textBlock21Bytes = getBytes(textBlock21);

private static final String textBlock22 = "\n";
private static final byte[] textBlock22Bytes = getBytes(textBlock22);

private static final String textBlock23 = "\n";
private static final byte[] textBlock23Bytes = getBytes(textBlock23);

private static final String textBlock24 = "\n\n";
private static final byte[] textBlock24Bytes = getBytes(textBlock24);

private static final String textBlock25 = "\n\n";
private static final byte[] textBlock25Bytes = getBytes(textBlock25);

private static final String textBlock26 = "\n";
private static final byte[] textBlock26Bytes = getBytes(textBlock26);

private static final String textBlock27 = "\n\n";
private static final byte[] textBlock27Bytes = getBytes(textBlock27);

private static final String textBlock28 = "\n";
private static final byte[] textBlock28Bytes = getBytes(textBlock28);

private static final String textBlock29 = "\n";
private static final byte[] textBlock29Bytes = getBytes(textBlock29);

private static final String textBlock30 = "\n";
private static final byte[] textBlock30Bytes = getBytes(textBlock30);

private static final String textBlock31 = "\n";
private static final byte[] textBlock31Bytes = getBytes(textBlock31);

private static final String textBlock32 = "\n";
private static final byte[] textBlock32Bytes = getBytes(textBlock32);

private static final String textBlock33 = "\n";
private static final byte[] textBlock33Bytes = getBytes(textBlock33);

private static final String textBlock34 = "\n";
private static final byte[] textBlock34Bytes = getBytes(textBlock34);

private static final String textBlock35 = "\n";
private static final byte[] textBlock35Bytes = getBytes(textBlock35);

private static final String textBlock36 = "\n";
private static final byte[] textBlock36Bytes = getBytes(textBlock36);

private static final String textBlock37 = "\n\n";
private static final byte[] textBlock37Bytes = getBytes(textBlock37);

private static final String textBlock38 = "\n\n";
private static final byte[] textBlock38Bytes = getBytes(textBlock38);

private static final String textBlock39 = "\n";
private static final byte[] textBlock39Bytes = getBytes(textBlock39);

private static final String textBlock40 = "\n";
private static final byte[] textBlock40Bytes = getBytes(textBlock40);

private static final String textBlock41 = "\n";
private static final byte[] textBlock41Bytes = getBytes(textBlock41);

private static final String textBlock42 = "\n";
private static final byte[] textBlock42Bytes = getBytes(textBlock42);

private static final String textBlock43 = "\n\n";
private static final byte[] textBlock43Bytes = getBytes(textBlock43);

private static final String textBlock44 = "\n";
private static final byte[] textBlock44Bytes = getBytes(textBlock44);

private static final String textBlock45 = "\n";
private static final byte[] textBlock45Bytes = getBytes(textBlock45);

private static final String textBlock46 = "<!-- \n-- Example Confidential\n-- OCO Source Materials\n-- 5724-I68.\n-- (C) Copyright Example Corp. 2000, 2004 - All Rights Reserved.\n-- US Government Users Restricted Rights - Use, duplication or disclosure \n-- restricted by GSA ADP Schedule Contract with Example Corp.\n--> \n";
private static final byte[] textBlock46Bytes = getBytes(textBlock46);

private static final String textBlock47 = "\n";
private static final byte[] textBlock47Bytes = getBytes(textBlock47);

private static final String textBlock48 = "\n";
private static final byte[] textBlock48Bytes = getBytes(textBlock48);

private static final String textBlock49 = "\n";
private static final byte[] textBlock49Bytes = getBytes(textBlock49);

private static final String textBlock50 = "\n";
private static final byte[] textBlock50Bytes = getBytes(textBlock50);

private static final String textBlock51 = "\n";
private static final byte[] textBlock51Bytes = getBytes(textBlock51);

private static final String textBlock52 = "\n";
private static final byte[] textBlock52Bytes = getBytes(textBlock52);

private static final String textBlock53 = "\n";
private static final byte[] textBlock53Bytes = getBytes(textBlock53);

private static final String textBlock54 = "\n";
private static final byte[] textBlock54Bytes = getBytes(textBlock54);

private static final String textBlock55 = "\n";
private static final byte[] textBlock55Bytes = getBytes(textBlock55);

private static final String textBlock56 = "\n";
private static final byte[] textBlock56Bytes = getBytes(textBlock56);

private static final String textBlock57 = "\n";
private static final byte[] textBlock57Bytes = getBytes(textBlock57);

private static final String textBlock58 = "\n";
private static final byte[] textBlock58Bytes = getBytes(textBlock58);

private static final String textBlock59 = "\n";
private static final byte[] textBlock59Bytes = getBytes(textBlock59);

private static final String textBlock60 = "\n";
private static final byte[] textBlock60Bytes = getBytes(textBlock60);

private static final String textBlock61 = "\n\n\n<!-- i18n_begin by dev_a, 2004-07-19 -->\n\n<script src=\"/js/includefiles/js/tools_js_include.jsp\"></script>\t\n<!-- i18n_end by dev_a, 2004-07-19 -->\n\n";
private static final byte[] textBlock61Bytes = getBytes(textBlock61);

private static final String textBlock62 = "\n";
private static final byte[] textBlock62Bytes = getBytes(textBlock62);

private static final String textBlock63 = "\n";
private static final byte[] textBlock63Bytes = getBytes(textBlock63);

/**
 * Ends inside an unfinished td tag; the fontStyle attribute printed between this block and the
 * next completes it before the popup style and closing markup.
 */
private static final String textBlock64 = "\n\n<script>var initialTime = (new Date()).valueOf();</script>\n\n\n<script language=\"JavaScript\">\n    var pagectx = new Object();\n    // i18n_begin by dev_b, 2004-07-12\n    var oPopup = window.createPopup();\nfunction show(obj)\n{   \n    \n    var display='<table><tr><td nowrap ";
private static final byte[] textBlock64Bytes = getBytes(textBlock64);

private static final String textBlock65 = " style=\"BORDER-RIGHT: black 1px solid; PADDING-RIGHT: 0px; BORDER-TOP: black 1px solid; PADDING-LEFT: 0px; FILTER: progid:DXImageTransform.Microsoft.Gradient(GradientType=0, StartColorStr=#F3F3D8, EndColorStr=#FFFFFF); LEFT: 0px; PADDING-BOTTOM: 0px; FONT: 10pt; BORDER-LEFT: black 1px solid;  PADDING-TOP: 0px; BORDER-BOTTOM: black 1px solid; POSITION: absolute; TOP: 0px; \"/>';     \n    display+=obj.options[obj.selectedIndex].text;\n    display+='</td></tr></table>';\n    oPopup.document.body.innerHTML =display; \n    var popupBody = oPopup.document.body; \n    // The following popup object is used only to detect what height the\n    // displayed popup object should be using the scrollHeight property.\n    // This is important because the size of the popup object varies\n    // depending on the length of the definition text. This first\n    // popup object is not seen by the user.\n    oPopup.show(0, 0, 0, 25); \n    var realWidth= popupBody.scrollWidth;\n    // Hides the dimension detector popup object.\n    oPopup.hide(); \n    \n    var lefter2 = event.offsetY+0;\n    var topper2 = event.offsetX+0; \n    oPopup.show(topper2, lefter2,realWidth, 25, obj);\n}\n//i18n_end\n</script>\n\n\n<script>var initialTime = (new Date()).valueOf();</script>\n";
private static final byte[] textBlock65Bytes = getBytes(textBlock65);

private static final String textBlock66 = "\n\n<html ";
private static final byte[] textBlock66Bytes = getBytes(textBlock66);

/**
 * Emitted between "<html " and ">" only when the session locale is a bidirectional region, making
 * the page right-to-left.
 */
private static final String textBlock67 = " dir=\"RTL\" ";
private static final byte[] textBlock67Bytes = getBytes(textBlock67);

private static final String textBlock68 = ">\n<head>\n<title>";
private static final byte[] textBlock68Bytes = getBytes(textBlock68);

/**
 * The response charset is printed right after this block, so the meta tag matches the content type
 * set earlier.
 */
private static final String textBlock69 = "</title>\n<LINK rel=\"stylesheet\" type=\"text/css\" href=\"/help/HelpStyle.css\">\n<meta http-equiv=\"Content-Type\" content=\"text/html; charset=";
private static final byte[] textBlock69Bytes = getBytes(textBlock69);

private static final String textBlock70 = "\">\n\n";
private static final byte[] textBlock70Bytes = getBytes(textBlock70);

private static final String textBlock71 = "\n<script src=\"/js/tools.js\"></script>\n\n";
private static final byte[] textBlock71Bytes = getBytes(textBlock71);

private static final String textBlock72 = "\n<script type=\"text/javascript\" src=\"/menu4/js/poslib.js\"></script>\n<script type=\"text/javascript\" src=\"/menu4/js/scrollbutton.js\"></script>\n<script type=\"text/javascript\" src=\"/menu4/js/menu4.js\"></script>\n\n<link type=\"text/css\" rel=\"StyleSheet\" href=\"/menu4/skins/winclassic.css\" />\n<link type=\"text/css\" rel=\"StyleSheet\" href=\"/menu4/skins/winxp.css\" />\n\n<script>\nfunction nyi() { alert('not yet implemented');}\nMenu.prototype.cssFile = \"/menu4/skins/winxp.css\";\n//Menu.prototype.mouseHoverDisabled = true;\nMenu.prototype.showTimeout = 250;\nMenu.prototype.closeTimeout = 250;\n</script>\n\n\n";
private static final byte[] textBlock72Bytes = getBytes(textBlock72);

private static final String textBlock73 = "\n\n";
private static final byte[] textBlock73Bytes = getBytes(textBlock73);

private static final String textBlock74 = "\n\n";
private static final byte[] textBlock74Bytes = getBytes(textBlock74);

private static final String textBlock75 = "\n\n";
private static final byte[] textBlock75Bytes = getBytes(textBlock75);

/**
 * Session-timeout script. The number printed after each of these blocks is the warning threshold
 * in milliseconds, computed from max_inactive_interval. The same threshold is both the trigger for
 * the confirm prompt and the setTimeout delay.
 */
private static final String textBlock76 = "\n<script language=\"JavaScript\">\n\n\n    setLastPostTime();\n    function resetTrigoSessionIE4()\n    {\n        var timeSinceLastPost = new Date().valueOf() - getLastPostTime();\n        if (timeSinceLastPost >= ";
private static final byte[] textBlock76Bytes = getBytes(textBlock76);

private static final String textBlock77 = ")\n        {\n            if (window.confirm(\"";
private static final byte[] textBlock77Bytes = getBytes(textBlock77);

private static final String textBlock78 = "\"))\n            {\n                var f = document.reset_session_form;\n                f.submit();\n                window.setTimeout(\"resetTrigoSessionIE4()\", ";
private static final byte[] textBlock78Bytes = getBytes(textBlock78);

private static final String textBlock79 = ");\n            }\n        }\n        else\n        {\n            window.setTimeout(\"resetTrigoSessionIE4()\", ";
private static final byte[] textBlock79Bytes = getBytes(textBlock79);

/**
 * The printed threshold is followed here by "-timeSinceLastPost", so the next check is scheduled
 * for the remaining time until the warning point.
 */
private static final String textBlock80 = "-timeSinceLastPost);\n        }\n    }\n\n    function resetTrigoSessionPopup(a) {\n        var timeSinceLastPost = new Date().valueOf() - getLastPostTime();\n        if (timeSinceLastPost >= ";
private static final byte[] textBlock80Bytes = getBytes(textBlock80);

/**
 * Browsers other than IE4 get the prompt in a small popup window that writes its own reset form.
 * The localized timeout message is inserted into a JavaScript string at the end of this block.
 */
private static final String textBlock81 = ")\n        {\n            h = 100;\n            w = 100;\n            y = (screen.availHeight) ? (screen.availHeight-h)/2 : 0;\n            x = (screen.availWidth) ? (screen.availWidth-w)/2 : 0;\n            settings = 'height=' + h + ',width=' + w + ',top=' + y + ',left=' + x + ',resizable'\n                \n            reset_session_window = openTrigoPopupWin(\"/blank.html\", h, w, y, x);\n            reset_session_window.document.writeln('<html><body>');\n            reset_session_window.document.writeln('<form name=reset_session_form action=\"/blank.jsp\"></form>');\n            reset_session_window.document.writeln('<script language=\"JavaScript\">');\n            reset_session_window.document.writeln('    if (window.confirm(\"";
private static final byte[] textBlock81Bytes = getBytes(textBlock81);

private static final String textBlock82 = "\"))');\n            reset_session_window.document.writeln('    {');\n            reset_session_window.document.writeln('        document.reset_session_form.submit();');\n            reset_session_window.document.writeln('        opener.setTimeout(\"resetTrigoSessionPopup()\", ";
private static final byte[] textBlock82Bytes = getBytes(textBlock82);

private static final String textBlock83 = ");');\n            reset_session_window.document.writeln('    }');\n            reset_session_window.document.writeln('<\\/script>');\n            reset_session_window.document.writeln('</body></html>');\n            reset_session_window.close();\n        }\n        else\n        {\n            window.setTimeout(\"resetTrigoSessionPopup()\", ";
private static final byte[] textBlock83Bytes = getBytes(textBlock83);

/**
 * IE4 resets the session through a hidden iframe target instead of a popup; both branches start
 * their first check after the threshold.
 */
private static final String textBlock84 = "-timeSinceLastPost);\n        }\n    }\n\n    if (IE4)\n    {\n        document.writeln(\"<iframe src='/blank.html' application=yes height=0 width=0 name=hidden_frame_for_reset_session_form></iframe>\");\n        document.writeln(\"<form name=reset_session_form method=get target=hidden_frame_for_reset_session_form \");\n        document.writeln(\" action='/blank.jsp'></form>\");\n        window.setTimeout(\"resetTrigoSessionIE4()\", ";
private static final byte[] textBlock84Bytes = getBytes(textBlock84);

private static final String textBlock85 = ");\n    }\n    else\n    {\n        window.setTimeout(\"resetTrigoSessionPopup()\", ";
private static final byte[] textBlock85Bytes = getBytes(textBlock85);

private static final String textBlock86 = ");\n    }\n</script>\n\n<script type=\"text/javascript\" src=\"/js/coolbuttons.js\"></script>\n\n";
private static final byte[] textBlock86Bytes = getBytes(textBlock86);

private static final String textBlock87 = "\n\n<script type=\"text/javascript\" src=\"/js/dockbar.js\"></script>\n\n<style type=\"text/css\">\n.coolButton\t{width: 20; height: 20; margin: 1px;}\n</style>\n\n</head>\n\n<body bgcolor=\"#ffffff\" TOPMARGIN=\"0\" LEFTMARGIN=\"0\" RIGHTMARGIN=\"0\" MARGINWIDTH=\"0\" MARGINHEIGHT=\"0\" scroll=\"no\" onload='doInitialStuff();'>\n";
private static final byte[] textBlock87Bytes = getBytes(textBlock87);

private static final String textBlock88 = "\n\n<div id='contentDiv' style='width:expression(document.body.clientWidth); height:100%; top:0; left:0; padding-left:5; padding-top:5;'>\n\n<script language='JavaScript'>\n\nvar page_bookmark_mylinks_extra = '';\nvar page_bookmark_mylinks_title = '';\nvar page_bookmark_mylinks_submenu_id = '';\n";
private static final byte[] textBlock88Bytes = getBytes(textBlock88);

/**
 * Page id string and, in the next blocks, the numeric page and an escaped link are passed to the
 * left frame's LastVisitedModule.addLink so the page can be bookmarked.
 */
private static final String textBlock89 = "\n   page_bookmark_mylinks_submenu_id = '";
private static final byte[] textBlock89Bytes = getBytes(textBlock89);

private static final String textBlock90 = "';\n   var trigoframe = top.frames[0];\n    if (trigoframe != null)\n    {\n        var contentframe = trigoframe.frames[0];\n        if (contentframe != null)\n        {\n           var leftfrm = contentframe.frames[0];\n           if (leftfrm != null\n               && leftfrm.LastVisitedModule != null\n               && leftfrm.LastVisitedModule.instance != null)\n           {\n               leftfrm.LastVisitedModule.instance.addLink('";
private static final byte[] textBlock90Bytes = getBytes(textBlock90);

private static final String textBlock91 = "', '";
private static final byte[] textBlock91Bytes = getBytes(textBlock91);

private static final String textBlock92 = "');\n           }\n        }\n    }\n";
private static final byte[] textBlock92Bytes = getBytes(textBlock92);

/**
 * The breadcrumb HTML built in tbpathBuffer is inserted here as the innerHTML of the parent
 * window's path_of_active_page element, when that element exists.
 */
private static final String textBlock93 = "\n\nif (window.parent)\n{\n    if (window.parent.document.getElementById(\"path_of_active_page\"))\n    {\n        window.parent.document.getElementById(\"path_of_active_page\").innerHTML = \"";
private static final byte[] textBlock93Bytes = getBytes(textBlock93);

private static final String textBlock94 = "\";\n    }\n}\n\n</script>\n\n";
private static final byte[] textBlock94Bytes = getBytes(textBlock94);

private static final String textBlock95 = "\n\n<script>\nfunction smartrenderer()\n{\n  this.SYNC_FAIL_JS = \"";
private static final byte[] textBlock95Bytes = getBytes(textBlock95);

private static final String textBlock96 = "\";\n  this.ITEM_MODIFIED_JS = \"";
private static final byte[] textBlock96Bytes = getBytes(textBlock96);

private static final String textBlock97 = "\";\n  return this;\n}\n\nvar  SMARTRENDERER = smartrenderer();\n</script>\n";
private static final byte[] textBlock97Bytes = getBytes(textBlock97);

/**
 * The JavaScript helpers below refer to form fields whose names are printed between the blocks
 * ("script_type", "params_doc_path", "input_spec_id"). The hidden forms later print the same
 * names, and the two must match.
 */
private static final String textBlock98 = "\n\n\n<script language=\"JavaScript\">\n\nfunction submit_request_detail_form(request_id)\n{\n     var f = document.request_detail_form;\n     f.request_id.value = request_id;\n     f.submit();\n     return true;\n}\n\nfunction submit_view_script_form(name, type)\n{\n    document.view_script_form.sel_script_name.value = name;\n    document.view_script_form.";
private static final byte[] textBlock98Bytes = getBytes(textBlock98);

private static final String textBlock99 = ".value = type;\n    document.view_script_form.submit();\n}\n\nfunction submit_view_params_form(path, spec_id)\n{\n    document.view_params_form.";
private static final byte[] textBlock99Bytes = getBytes(textBlock99);

private static final String textBlock100 = ".value = path;\n    document.view_params_form.";
private static final byte[] textBlock100Bytes = getBytes(textBlock100);

/**
 * The message printed after this block lands inside a JavaScript block comment. The confirm text
 * actually used comes from formatMessage in the next block, with feed_name as argument 0.
 */
private static final String textBlock101 = ".value = spec_id;\n    document.view_params_form.submit();\n}\n\nfunction add_new_feed()\n{\n    var f = document.add_new_feed_form;\n    f.doit.value = \"add_new_feed\";\n    f.submit();\n    return true;\n}\n\nfunction delete_feed(feed_id, feed_name)\n{\n    var f = document.delete_feed_form;\n    f.feed_id.value = feed_id;\n    f.feed_name.value = feed_name;\n\n    /*fixMock P16242_comment_out by dev_c 2004-12-23\n    var msg = \"";
private static final byte[] textBlock101Bytes = getBytes(textBlock101);

private static final String textBlock102 = " '\" + feed_name + \"' ?\";\n    */\n    //fixMock P16242_begin by dev_c 2004-12-23 \n    var args=new Array();\n    args[0]=feed_name;\n    var msg = formatMessage(\"";
private static final byte[] textBlock102Bytes = getBytes(textBlock102);

/**
 * go_fetch and go_load fill fields that exist only in go_fetch_form and go_load_form written
 * later. Renaming a field on either side breaks the submit.
 */
private static final String textBlock103 = "\",args);\n    //fixMock_end\n\n    if (confirm(msg))\n    {\n        f.submit();\n    }\n\n    return true;\n}\n\nfunction submit_schedule_information_form(id)\n{\n    var f = document.schedule_information_form;\n    f.sch_id.value = id;\n    f.submit();\n    return true;\n}\n\nfunction submit_view_spec_form(spec_id)\n{\n    var f = document.view_spec_form;\n    f.specid.value = spec_id;\n    f.submit();\n    return true;\n}\n\nfunction submit_ctr_edit_form(ctr_id)\n{\n    var f = document.ctr_edit_form;\n    f.ctr_id.value = ctr_id;\n    f.submit();\n    return true;\n}\n\nfunction submit_ctg_file_spec_map_form(specmap_id, ctgspec_id, filespec_id)\n{\n    var f = document.edit_ctg_file_spec_map_form;\n    f.spec_map_id.value = specmap_id;\n    f.srcspec_id.value = filespec_id;\n    f.dstspec_id.value = ctgspec_id;\n    f.submit();\n}\n\nfunction display_ds_details(ds_id)\n{\n    var f = document.edit_data_source_form;\n    f.ds_id.value = ds_id;\n    f.submit();\n}\n\nfunction go_fetch(feed_id, feed_name, ds_id, job_id)\n{\n    var f = document.go_fetch_form;\n    f.feed_id.value = feed_id;\n    f.feed_name.value = feed_name;\n    f.ds_id.value = ds_id;\n    f.job_id.value = job_id;\n    f.submit();\n}\n\nfunction go_load(feed_id, doc_store_path, params_doc_path, request_id, job_id)\n{\n    var f = document.go_load_form;\n    f.doc_store_path.value = doc_store_path;\n    f.params_doc_path.value = params_doc_path;\n    f.feed_id.value = feed_id;\n    f.request_id.value = request_id;\n    f.job_id.value = job_id;\n    f.submit();\n}\n\n</script>\n\n";
private static final byte[] textBlock103Bytes = getBytes(textBlock103);

private static final String textBlock104 = "\n\n";
private static final byte[] textBlock104Bytes = getBytes(textBlock104);

private static final String textBlock105 = "\n\n";
private static final byte[] textBlock105Bytes = getBytes(textBlock105);

private static final String textBlock106 = "\n";
private static final byte[] textBlock106Bytes = getBytes(textBlock106);

/**
 * Each hidden form gets its action URL printed after the opening block and the back-link fields
 * printed before the closing block.
 */
private static final String textBlock107 = "\n\n\n<form method=\"post\" name=add_new_feed_form action=\"";
private static final byte[] textBlock107Bytes = getBytes(textBlock107);

private static final String textBlock108 = "\" onsubmit='return true'>\n    <input type=hidden name=doit value=''>\n    ";
private static final byte[] textBlock108Bytes = getBytes(textBlock108);

private static final String textBlock109 = "\n</form>\n\n<form method=post name=delete_feed_form action='";
private static final byte[] textBlock109Bytes = getBytes(textBlock109);

private static final String textBlock110 = "'>\n    <input type=hidden name=doit value=delete_feed>\n    <input type=hidden name=feed_id>\n    <input type=hidden name=feed_name>\n    ";
private static final byte[] textBlock110Bytes = getBytes(textBlock110);

private static final String textBlock111 = "\n</form>\n\n<form method=post name=view_spec_form action=";
private static final byte[] textBlock111Bytes = getBytes(textBlock111);

private static final String textBlock112 = ">\n    <input type=hidden name=doit value=view>\n    <input type=hidden name=specid>\n    ";
private static final byte[] textBlock112Bytes = getBytes(textBlock112);

private static final String textBlock113 = "\n</form>\n\n<form method=post name=ctr_edit_form action=";
private static final byte[] textBlock113Bytes = getBytes(textBlock113);

private static final String textBlock114 = ">\n    <input type=hidden name=doit value=edit>\n    <input type=hidden name=ctr_id>\n    ";
private static final byte[] textBlock114Bytes = getBytes(textBlock114);

private static final String textBlock115 = "\n</form>\n\n<form method=post name=edit_ctg_file_spec_map_form action='";
private static final byte[] textBlock115Bytes = getBytes(textBlock115);

private static final String textBlock116 = "'>\n    <input type=hidden name=doit value=edit_map>\n    <input type=hidden name=spec_map_id>\n    <input type=hidden name=srcspec_id>\n    <input type=hidden name=dstspec_id>\n    ";
private static final byte[] textBlock116Bytes = getBytes(textBlock116);

private static final String textBlock117 = "\n</form>\n\n<form method=post name=edit_data_source_form action='";
private static final byte[] textBlock117Bytes = getBytes(textBlock117);

private static final String textBlock118 = "'>\n    <input type=hidden name=doit value=sel_data_source>\n    <input type=hidden name=ds_id>\n    ";
private static final byte[] textBlock118Bytes = getBytes(textBlock118);

private static final String textBlock119 = "\n</form>\n\n<form method=post name=schedule_information_form action='";
private static final byte[] textBlock119Bytes = getBytes(textBlock119);

private static final String textBlock120 = " '>\n    <input type=hidden name=sch_id>\n    ";
private static final byte[] textBlock120Bytes = getBytes(textBlock120);

private static final String textBlock121 = "\n</form>\n\n<form method=post name=go_fetch_form action='";
private static final byte[] textBlock121Bytes = getBytes(textBlock121);

private static final String textBlock122 = "'>\n    <input type=hidden name=feed_id>\n    <input type=hidden name=feed_name>\n    <input type=hidden name=ds_id>\n    <input type=hidden name=job_id>\n    ";
private static final byte[] textBlock122Bytes = getBytes(textBlock122);

private static final String textBlock123 = "\n</form>\n\n<form method=post name=go_load_form action='";
private static final byte[] textBlock123Bytes = getBytes(textBlock123);

private static final String textBlock124 = "'>\n    <input type=hidden name=job_id>\n    <input type=hidden name=feed_id>\n    <input type=hidden name=doc_store_path>\n    <input type=hidden name=params_doc_path>\n    <input type=hidden name=request_id>\n    ";
private static final byte[] textBlock124Bytes = getBytes(textBlock124);

private static final String textBlock125 = "\n</form>\n\n<form method=post name=view_script_form action='";
private static final byte[] textBlock125Bytes = getBytes(textBlock125);

/**
 * The two input names printed around the next block are "script_type" and "new_script"; the latter
 * is fixed to 'false'.
 */
private static final String textBlock126 = "'>\n    <input type=hidden name=doit value=edit>\n    <input type=hidden name=";
private static final byte[] textBlock126Bytes = getBytes(textBlock126);

private static final String textBlock127 = ">\n    <input type=hidden name=";
private static final byte[] textBlock127Bytes = getBytes(textBlock127);

private static final String textBlock128 = " value='false'>\n    <input type=hidden name=sel_script_name>\n    ";
private static final byte[] textBlock128Bytes = getBytes(textBlock128);

private static final String textBlock129 = "\n</form>\n\n<form method=post name=view_params_form action='";
private static final byte[] textBlock129Bytes = getBytes(textBlock129);

private static final String textBlock130 = "'>\n    <input type=hidden name=doit value=edit>\n    <input type=hidden name=";
private static final byte[] textBlock130Bytes = getBytes(textBlock130);

private static final String textBlock131 = ">\n    <input type=hidden name=";
private static final byte[] textBlock131Bytes = getBytes(textBlock131);

private static final String textBlock132 = ">\n    ";
private static final byte[] textBlock132Bytes = getBytes(textBlock132);

private static final String textBlock133 = "\n</form>\n\n<form method=post name=request_detail_form action='";
private static final byte[] textBlock133Bytes = getBytes(textBlock133);

private static final String textBlock134 = "'>\n    <input type=hidden name=doit value=\"get_by_id\">\n    <input type=hidden name=request_id>\n    ";
private static final byte[] textBlock134Bytes = getBytes(textBlock134);

private static final String textBlock135 = "\n</form>\n\n\n";
private static final byte[] textBlock135Bytes = getBytes(textBlock135);

private static final String textBlock136 = "\n";
private static final byte[] textBlock136Bytes = getBytes(textBlock136);

private static final String textBlock137 = "\n";
private static final byte[] textBlock137Bytes = getBytes(textBlock137);

private static final String textBlock138 = "\n";
private static final byte[] textBlock138Bytes = getBytes(textBlock138);

private static final String textBlock139 = "\n\n";
private static final byte[] textBlock139Bytes = getBytes(textBlock139);

private static final String textBlock140 = "\n\n";
private static final byte[] textBlock140Bytes = getBytes(textBlock140);

private static final String textBlock141 = "\n";
private static final byte[] textBlock141Bytes = getBytes(textBlock141);

private static final String textBlock142 = "\n";
private static final byte[] textBlock142Bytes = getBytes(textBlock142);

private static final String textBlock143 = "\n";
private static final byte[] textBlock143Bytes = getBytes(textBlock143);

private static final String textBlock144 = "\n\n\n<!-- start footer -->\n\n";
private static final byte[] textBlock144Bytes = getBytes(textBlock144);

/**
 * Starts the client-side timing string. The server time is appended by the println after this
 * block, and the script is closed by the following block.
 */
private static final String textBlock145 = "\n\n<script>\nif (null != initialTime)\n{\n  sPerformance = \"[Client (ms): \" + ((new Date()).valueOf() - initialTime) + \"]\\n\";\n}\n";
private static final byte[] textBlock145Bytes = getBytes(textBlock145);

private static final String textBlock146 = "\n// alert(sPerformance);\n</script>\n\n";
private static final byte[] textBlock146Bytes = getBytes(textBlock146);

/**
 * Closes body and html; the blocks after it add only newlines.
 */
private static final String textBlock147 = "       \n\n</body>\n</html>\n";
private static final byte[] textBlock147Bytes = getBytes(textBlock147);

private static final String textBlock148 = "\n";
private static final byte[] textBlock148Bytes = getBytes(textBlock148);

private static final String textBlock149 = "\n";
private static final byte[] textBlock149Bytes = getBytes(textBlock149);

private static final String textBlock150 = "\n";
private static final byte[] textBlock150Bytes = getBytes(textBlock150);

private static final String textBlock151 = "\n";
private static final byte[] textBlock151Bytes = getBytes(textBlock151);

private static final String textBlock152 = "\n";
private static final byte[] textBlock152Bytes = getBytes(textBlock152);

private static final String textBlock153 = "\n";
private static final byte[] textBlock153Bytes = getBytes(textBlock153);

private static final String textBlock154 = "\n";
private static final byte[] textBlock154Bytes = getBytes(textBlock154);

private static final String textBlock155 = "\n";
private static final byte[] textBlock155Bytes = getBytes(textBlock155);

private static final String textBlock156 = "\n";
private static final byte[] textBlock156Bytes = getBytes(textBlock156);

private static final String textBlock157 = "\n\n";
private static final byte[] textBlock157Bytes = getBytes(textBlock157);

private static final String textBlock158 = "\n";
private static final byte[] textBlock158Bytes = getBytes(textBlock158);

private static final String textBlock159 = "\n";
private static final byte[] textBlock159Bytes = getBytes(textBlock159);

private static final String textBlock160 = "\n";
private static final byte[] textBlock160Bytes = getBytes(textBlock160);

private static final String textBlock161 = "\n";
private static final byte[] textBlock161Bytes = getBytes(textBlock161);

  public void _jspService(HttpServletRequest request, HttpServletResponse response)
    throws IOException, ServletException
  {
    getServletConfig().getServletContext();
    // Standard JspFactory arguments: no error page, a session is needed, an 8192-character buffer
    // and autoflush. Until the buffer fills, output is not committed, which lets the headers, the
    // content type and the forwards below still take effect.
    PageContext pageContext = JspFactory.getDefaultFactory().getPageContext(this, request, response, null, true, 8192, true);
    JspWriter _originalOut = pageContext.getOut();
    JspWriter out = _originalOut;
    // Passing true creates a session when none exists, so session is never null below.
    HttpSession session = request.getSession(true);
    try {
      writeText(response, out, textBlock0, textBlock0Bytes);
      writeText(response, out, textBlock1, textBlock1Bytes);
      writeText(response, out, textBlock2, textBlock2Bytes);
      writeText(response, out, textBlock3, textBlock3Bytes);
      writeText(response, out, textBlock4, textBlock4Bytes);
      writeText(response, out, textBlock5, textBlock5Bytes);
      writeText(response, out, textBlock6, textBlock6Bytes);
      writeText(response, out, textBlock7, textBlock7Bytes);
      writeText(response, out, textBlock8, textBlock8Bytes);
      writeText(response, out, textBlock9, textBlock9Bytes);
      writeText(response, out, textBlock10, textBlock10Bytes);
      writeText(response, out, textBlock11, textBlock11Bytes);
      writeText(response, out, textBlock12, textBlock12Bytes);
      writeText(response, out, textBlock13, textBlock13Bytes);
      writeText(response, out, textBlock14, textBlock14Bytes);
      writeText(response, out, textBlock15, textBlock15Bytes);
      writeText(response, out, textBlock16, textBlock16Bytes);
      writeText(response, out, textBlock17, textBlock17Bytes);
      writeText(response, out, textBlock18, textBlock18Bytes);
      writeText(response, out, textBlock19, textBlock19Bytes);
      writeText(response, out, textBlock20, textBlock20Bytes);
      writeText(response, out, textBlock21, textBlock21Bytes);
      writeText(response, out, textBlock22, textBlock22Bytes);
      writeText(response, out, textBlock23, textBlock23Bytes);
      writeText(response, out, textBlock24, textBlock24Bytes);
      writeText(response, out, textBlock25, textBlock25Bytes);
      writeText(response, out, textBlock26, textBlock26Bytes);
      writeText(response, out, textBlock27, textBlock27Bytes);
      writeText(response, out, textBlock28, textBlock28Bytes);
      writeText(response, out, textBlock29, textBlock29Bytes);
      writeText(response, out, textBlock30, textBlock30Bytes);
      writeText(response, out, textBlock31, textBlock31Bytes);
      writeText(response, out, textBlock32, textBlock32Bytes);
      writeText(response, out, textBlock33, textBlock33Bytes);
      writeText(response, out, textBlock34, textBlock34Bytes);
      writeText(response, out, textBlock35, textBlock35Bytes);
      writeText(response, out, textBlock36, textBlock36Bytes);
      
  // the page must not be cached by the browser
  response.setHeader("Pragma", "no-cache");
  response.setHeader("Expires", "-1");
  response.setHeader("Cache-Control", "no-cache");
  
      writeText(response, out, textBlock37, textBlock37Bytes);
      writeText(response, out, textBlock38, textBlock38Bytes);
      
   // Later writeText calls see this charset through hasEncodingChanged. With a non-Latin charset
   // they switch to printing strings.
   response.setContentType("text/html; charset="+ Const.CHARSET_VALUE+"");
  
      writeText(response, out, textBlock39, textBlock39Bytes);
      
  // get or create the AustinContext of the session
  
  AustinContext ctx = null;
  HttpServletRequest httpReq = null;   
  
  // First check without locking for the common case; the synchronized block repeats it so two
  // concurrent first requests cannot each store a new context.
  if ((ctx = (AustinContext) session.getAttribute("ctx")) == null) 
      {
  	// Locks on the session object itself, so only requests in the same session wait on each other.
  	synchronized (session) 
  	{
  	if ((ctx = (AustinContext) session.getAttribute("ctx")) == null) 
                {
  	    ctx = new AustinContext();
  	    session.setAttribute ("ctx", ctx);
  	    }
            }
      }
  
      writeText(response, out, textBlock40, textBlock40Bytes);
      
  // All later parameter reads go through this wrapper rather than the raw request.
  httpReq = new FuzaoRequest(request);	
  
  String loginTry = StringUtils.checkString (httpReq.getParameter("trigo_login"),null);
  
  // Only a request that carries trigo_login reinitializes the context, for example with submitted
  // login data; other requests reuse the session context as it stands.
  if ( (null != loginTry) )
            ctx.initializeContextFromRequest(httpReq);
  
  // An invalid security context aborts the page before any performance logging or thread
  // registration starts, so nothing in the later finally block has to be undone.
  if (!ctx.getSecurityContext().isValid()){   
 
        		String nextPage = null;
  		// The return URL is kept only for the secure-invoker page or a login attempt; otherwise
  		// null is stored, which clears any earlier forward target.
  		if (subMenu == ResourceList.PAGE_OBJ_SECURE_INVOKER || null != loginTry)
  			nextPage = new StringBuffer().append(httpReq.getRequestURI()).append("?").append(httpReq.getQueryString()).toString();
  		ctx.getGUIContext().setJSPForwardURL(nextPage); 
  
      writeText(response, out, textBlock41, textBlock41Bytes);
      
   // Drops the buffered text so the login page starts from an empty response; forward needs an
   // uncommitted response.
   out.clear();
   pageContext.forward(weblogic.utils.StringUtils.valueOf(Tools.getURL(ctx,ResourceList.PAGE_OBJ_ENTER_LOGIN))); 
   return; 
  }
  
  // This try is paired with the catch that writes the error redirect and the finally that settles
  // database work and unregisters the thread.
  try {
          
  // Registered here and released by FuzaoThread.unregisterThread in the finally block, so every
  // exit path after this point unregisters.
  FuzaoThread.registerJSP(ctx.getPageURL(subMenu));
  // Opens the whole-page timer, which the finally block ends before dump. The Header and Body
  // timers are nested inside it.
  ctx.getPerfLog().reset();
  ctx.getPerfLog().begin("Page::"+ctx.getPageURL(subMenu));
  
  //////////////////////////
  //check validity
  
  boolean notNoPrivilegePage = subMenu != ResourceList.PAGE_OBJ_NO_PRIVILEGE;
  boolean notSignOutPage = subMenu != ResourceList.PAGE_OBJ_SIGN_OUT;
  boolean notAdmEffCompanyPage = subMenu != ResourceList.PAGE_OBJ_ADM_EFF_COMPANY;
  boolean notRendererPage = subMenu != ResourceList.PAGE_OBJ_RENDERER;
  boolean notWorkflowStepPage = subMenu != ResourceList.PAGE_OBJ_ITEM_WORKFLOW_STEP;
  // True only when this page is not one of the exempt pages (no-privilege, sign-out, effective
  // company, renderer, workflow step) and the user lacks the "<pageId>__view" action.
  boolean noAccess = 	notNoPrivilegePage  		&& 
  			notSignOutPage	    		&&
  			(!ctx.getSecurityContext().hasAccess(ObjectActionInfo.getObjectActionId(ctx.getPageId(subMenu) + "__view")))   &&
  			notAdmEffCompanyPage	    	&&
  			notRendererPage	    		&&
  			notWorkflowStepPage           	&&
  			notSignOutPage		     	;				
  // Pages flagged Austin-only are refused to contexts that are not Austin.
  boolean austinOnly = (ctx.getPageAustinOnlyFlag(subMenu) && (!ctx.isAustin()));
  
  // Page ids starting with "HELP_" (indexOf returns 0) are never marked invalid. A refusal does
  // not stop rendering; it makes the body branch below print a warning instead.
  if (( noAccess || austinOnly) && (ctx.getPageId(subMenu)).indexOf("HELP_") != 0)
     ctx.setValid(false);    
  
   ctx.getGUIContext().setCurrentSubMenu(subMenu);
  
  int curCompanyId = ctx.getCompanyId(); 
  
      writeText(response, out, textBlock43, textBlock43Bytes);
      writeText(response, out, textBlock44, textBlock44Bytes);
      writeText(response, out, textBlock45, textBlock45Bytes);
      writeText(response, out, textBlock46, textBlock46Bytes);
      writeText(response, out, textBlock47, textBlock47Bytes);
      writeText(response, out, textBlock48, textBlock48Bytes);
      writeText(response, out, textBlock49, textBlock49Bytes);
      writeText(response, out, textBlock50, textBlock50Bytes);
      writeText(response, out, textBlock51, textBlock51Bytes);
      writeText(response, out, textBlock52, textBlock52Bytes);
      writeText(response, out, textBlock53, textBlock53Bytes);
      writeText(response, out, textBlock54, textBlock54Bytes);
      writeText(response, out, textBlock55, textBlock55Bytes);
      writeText(response, out, textBlock56, textBlock56Bytes);
      writeText(response, out, textBlock57, textBlock57Bytes);
      writeText(response, out, textBlock58, textBlock58Bytes);
      writeText(response, out, textBlock59, textBlock59Bytes);
      writeText(response, out, textBlock60, textBlock60Bytes);
      writeText(response, out, textBlock61, textBlock61Bytes);
      writeText(response, out, textBlock62, textBlock62Bytes);
      writeText(response, out, textBlock63, textBlock63Bytes);
      
  String fontStyle="";
  // The GB18030 font style is applied only when the configuration value is exactly "on"; a missing
  // value defaults to "off".
  String needGB18030=Configuration.getValue("GB18030_enabled","off");
          if (needGB18030.equals("on")){
              fontStyle ="style=\"font-family:\u5b8b\u4f53-18030\"";
          }
  
      writeText(response, out, textBlock64, textBlock64Bytes);
      out.print( String.valueOf(fontStyle));
      writeText(response, out, textBlock65, textBlock65Bytes);
      
  // Started before the header is built; stopped in the footer, and its difference is reported to
  // the page and to AustinPerformance.
  AustinTimer at = new AustinTimer();
  
  // a "locale" request parameter (lang_country_variant) overrides the session locale
  
  if(null != httpReq.getParameter("locale")) {
      // Splits on underscores into up to three parts. Example: "fr_CA" gives language fr, country
      // CA and an empty variant; "de" gives only the language; extra parts after the third are
      // ignored.
      StringTokenizer tokenizer = new StringTokenizer(httpReq.getParameter("locale"), "_");
      String Lang="";
      String Country="";
      String Varient="";
      if(tokenizer.hasMoreTokens()) {
          Lang = tokenizer.nextToken();
          if(tokenizer.hasMoreTokens()) {
      	    Country = tokenizer.nextToken();
      	if(tokenizer.hasMoreTokens()) {
  	    Varient = tokenizer.nextToken();
      	}
          }
      }
      // Stored in the session context, so the new locale also applies to later requests, not just
      // this one.
      ctx.getLocaleContext().setLocale(new Locale(Lang, Country, Varient));
  }
  
  /////////////////////
  //LOG
  int logflag = ctx.getSecurityContext().getLogFlag();
  int useraction = 1;
  // Tests bit 1 of the log flag. Example: logflag 5 (binary 101) & 1 == 1, so the visit is logged;
  // logflag 4 gives 0 and nothing is written.
  if ((useraction & logflag) == useraction){
  	int userid = ctx.getSecurityContext().getUserId();
  	int compid = curCompanyId;
  	// For Austin contexts the logged company is the current company from ctx.getCompanyId; for
  	// others it is the security context's own company.
  	if (!ctx.isAustin())
  		compid = ctx.getSecurityContext().getCompanyId();
  	GenSecLogUseractivityTable.insert(ctx,new GenSecLogUseractivity(userid,compid,subMenu,new Date()));
  }
  
  ctx.getLocalContext().setPage(subMenu);
  
  ctx.getPerfLog().begin("Page::Header::"+ctx.getPageURL(subMenu));
  
  //////////////////
  //// Build the look from the request:
  
  if (null != httpReq.getParameter("display_look"))
  	ctx.getGUIContext().buildLook(httpReq.getParameter("display_look"));
  
      writeText(response, out, textBlock66, textBlock66Bytes);
      // Inserts dir="RTL" between "<html " and ">" for bidirectional locales; otherwise the tag is
      // closed plainly.
      if (LocaleUtils.isBidiRegion(ctx.getLocaleContext().getLocale()) )
      {
      	writeText(response, out, textBlock67, textBlock67Bytes);
      }
      writeText(response, out, textBlock68, textBlock68Bytes);
      out.print( String.valueOf(Tools.displayTitle(ctx, subMenu)));
      writeText(response, out, textBlock69, textBlock69Bytes);
      out.print( String.valueOf(Const.CHARSET_VALUE));
      writeText(response, out, textBlock70, textBlock70Bytes);
      out.print( String.valueOf(UtilBean.getHeadFont()));
      writeText(response, out, textBlock71, textBlock71Bytes);
      writeText(response, out, textBlock72, textBlock72Bytes);
  
      writeText(response, out, textBlock73, textBlock73Bytes);
      out.print( String.valueOf(ctx.getGUIContext().getLook().getStyleSheet()));
      writeText(response, out, textBlock74, textBlock74Bytes);
      out.print( String.valueOf(UtilBean.getAppFont(ctx)));
      writeText(response, out, textBlock75, textBlock75Bytes);
      
  	// Read in seconds, falling back to 1800 (30*60) per checkInt. The script needs milliseconds,
  	// hence the *1000 below.
  	int max_inactive_interval = StringUtils.checkInt(Configuration.getValue("max_inactive_interval"), 30*60);
  	// Integer division. Example: 1800 gives a warning time of 300 s, so the prompt threshold is
  	// (1800 - 300) * 1000 = 1500000 ms, and the message shows 300/60 = 5 minutes. A value of 100
  	// gives 16 s and a message of 0 minutes.
  	int warningTime = max_inactive_interval / 6;
  
      writeText(response, out, textBlock76, textBlock76Bytes);
      out.print( String.valueOf((max_inactive_interval - warningTime) * 1000));
      writeText(response, out, textBlock77, textBlock77Bytes);
      // The timeout message takes the warning time in whole minutes as its only argument; it is
      // repeated at the popup variant below.
      out.print( String.valueOf(ctx.getMessage(ResourceList.GENERAL_INFO_SESSION_TIME_OUT, new Object[] { warningTime/60 + "" })));
      writeText(response, out, textBlock78, textBlock78Bytes);
      out.print( String.valueOf((max_inactive_interval - warningTime) * 1000));
      writeText(response, out, textBlock79, textBlock79Bytes);
      out.print( String.valueOf((max_inactive_interval - warningTime) * 1000));
      writeText(response, out, textBlock80, textBlock80Bytes);
      out.print( String.valueOf((max_inactive_interval - warningTime) * 1000));
      writeText(response, out, textBlock81, textBlock81Bytes);
      out.print( String.valueOf(ctx.getMessage(ResourceList.GENERAL_INFO_SESSION_TIME_OUT, new Object[] { warningTime/60 + "" })));
      writeText(response, out, textBlock82, textBlock82Bytes);
      out.print( String.valueOf((max_inactive_interval - warningTime) * 1000));
      writeText(response, out, textBlock83, textBlock83Bytes);
      out.print( String.valueOf((max_inactive_interval - warningTime) * 1000));
      writeText(response, out, textBlock84, textBlock84Bytes);
      out.print( String.valueOf((max_inactive_interval - warningTime) * 1000));
      writeText(response, out, textBlock85, textBlock85Bytes);
      out.print( String.valueOf((max_inactive_interval - warningTime) * 1000));
      writeText(response, out, textBlock86, textBlock86Bytes);
      out.print( String.valueOf(UtilBean.getToolbarPos(ctx)));
      writeText(response, out, textBlock87, textBlock87Bytes);
      
  // build the path of the active page, from the top menu down to this page
  
  StringBuffer tbpathBuffer = new StringBuffer();
  StringBuffer tmpBuffer = new StringBuffer();
  
  	// Starts from this page's menu; the loop below walks up through getParentMenu until a menu has
  	// no parent.
  	TopMenu2 tbTransferTop = ctx.getMenu(subMenu);
  	IColorScheme cs = ctx.getGUIContext().getColorScheme(tbTransferTop.getColorSchemeName());
  
  	// tbpathBuffer holds the outer table; tmpBuffer holds the growing row, starting with this
  	// page's unlinked, bold name.
  	tbpathBuffer.append("<table cellspacing=0 cellpadding=1 border=0> <tr> "); 
  	tmpBuffer.append("<td valign='middle' nowrap style='font-size:7pt' width='100%'>");
  	tmpBuffer.append("<b><font color='#111111'>");
  	tmpBuffer.append(tbTransferTop.getMainPageName(ctx));
  	tmpBuffer.append("</font></b></td>");
  
  	// Each step wraps the row built so far, putting the parent's link and a separator in front of
  	// it. Example: page P under B under top T gives T, separator, B, separator, P. T shows getName
  	// because it has no parent; B shows its main page name, linked to its main page.
  	for(;tbTransferTop.getParentMenu()!=null;){
  		tbTransferTop = tbTransferTop.getParentMenu();
  		String subMenuName = "";
  		if(tbTransferTop.getParentMenu()==null)
  			subMenuName = tbTransferTop.getName();
  		else
  			subMenuName = tbTransferTop.getMainPageName(ctx); 
  
  		// Keeps the previous row so it can be appended after the new parent cell, which is what
  		// makes the ancestors come out in top-down order.
  		StringBuffer innerBuffer = tmpBuffer;
  		tmpBuffer = new StringBuffer();
  		tmpBuffer.append("<td valign='middle' nowrap style='font-size:7pt'>");
  		tmpBuffer.append("<a target=rightframe href='"+ctx.getPageURL(tbTransferTop.getMainPageId())+"'>");
  		tmpBuffer.append("<b><font color='#111111'>"); 
  		tmpBuffer.append(subMenuName);
  		tmpBuffer.append("</font></b></a></td>");
  		tmpBuffer.append("<td valign='middle'>"+cs.getSeparatorImgTag(ctx)+"</td>");
  		tmpBuffer.append(innerBuffer);
  	}
  	tbpathBuffer.append(tmpBuffer);
  
  	tbpathBuffer.append("</tr></table>");
  
      writeText(response, out, textBlock88, textBlock88Bytes);
      
  
  // Only pages flagged for adding emit the bookmark script; lnkBuffer holds the link markup passed
  // to addLink.
  if(ctx.getPageAddFlag(subMenu))
  {
  	StringBuffer lnkBuffer = new StringBuffer();
  
  	lnkBuffer.append("<a class=popupMenu");
  	lnkBuffer.append(" target=rightframe");
  	lnkBuffer.append(" href=\"");
  	lnkBuffer.append(ctx.getPageURL(subMenu));
  	lnkBuffer.append("\">");
  	lnkBuffer.append("<td onMouseOver=this.style.backgroundColor=\"e4e4e4\" onMouseOut=this.style.backgroundColor=\"\">");
  	lnkBuffer.append(ctx.getPageTitle(subMenu));
  	lnkBuffer.append("</td></a>");
  
      writeText(response, out, textBlock89, textBlock89Bytes);
      out.print( String.valueOf(ctx.getPageId(subMenu)));
      writeText(response, out, textBlock90, textBlock90Bytes);
      out.print( String.valueOf(subMenu));
      writeText(response, out, textBlock91, textBlock91Bytes);
      // Escaped because it is placed inside a single-quoted JavaScript string literal.
      out.print( String.valueOf(StringUtils.escapeForJS(lnkBuffer.toString())));
      writeText(response, out, textBlock92, textBlock92Bytes);
      
  } /* End of if(ctx.getPageAddFlag(subMenu)) */
  
      writeText(response, out, textBlock93, textBlock93Bytes);
      out.print(String.valueOf(tbpathBuffer.toString()));
      writeText(response, out, textBlock94, textBlock94Bytes);
   
  	// Printed on every render, valid or not, so the page id and page id string are always in the
  	// output.
  	out.println("<input type=hidden name=pageId value='"+subMenu+"'>");
  	out.println("<input type=hidden name=pageStr value='"+ctx.getPageId(subMenu)+"'>");
  ctx.getPerfLog().end("Page::Header::"+ctx.getPageURL(subMenu));
  ctx.getPerfLog().begin("Page::Body::"+ctx.getPageURL(subMenu)); 
  // Set invalid by the access check above; the warning replaces the whole console body. Resetting
  // the flag matters because the context lives in the session, and a stale false would block the
  // next page.
  if(!ctx.isValid()){
  	out.println(ctx.getGUIContext().getLook().startParagraph (subMenu, ctx.getMessage(ResourceList.ADMIN_INFO_WARNING).toString(),(int)-1));
  	out.println(ctx.getMessage(ResourceList.ADMIN_INFO_HAVE_PRIVILEGE_TO_ACCESS).toString()+"<br>");
  	out.println(ctx.getGUIContext().getLook().endParagraph ());
  	ctx.setValid(true);
  } else {
  
      // Both messages are escaped for JavaScript because they go into double-quoted strings in the
      // smartrenderer object.
      writeText(response, out, textBlock95, textBlock95Bytes);
      out.print(String.valueOf(StringUtils.escapeForJS(ctx.getMessage(ResourceList.GENERAL_JAVASCRIPT_SYNC_FAIL).toString())));
      writeText(response, out, textBlock96, textBlock96Bytes);
      out.print(String.valueOf(StringUtils.escapeForJS(ctx.getMessage(ResourceList.RENDER_JAVASCRIPT_ITEM_MODIFIED).toString())));
      writeText(response, out, textBlock97, textBlock97Bytes);
      
      writeText(response, out, textBlock98, textBlock98Bytes);
      // These literal names must equal the hidden input names printed in view_script_form and
      // view_params_form further down.
      out.print( String.valueOf("script_type"));
      writeText(response, out, textBlock99, textBlock99Bytes);
      out.print( String.valueOf("params_doc_path"));
      writeText(response, out, textBlock100, textBlock100Bytes);
      out.print( String.valueOf("input_spec_id"));
      writeText(response, out, textBlock101, textBlock101Bytes);
      // This copy of the message ends up inside a JavaScript comment; the one printed next is the
      // pattern formatMessage fills with the feed name.
      out.print( String.valueOf(ctx.getMessage(ResourceList.FILE_INFO_SURE_WANNA_DELETE_FEED).toString()));
      writeText(response, out, textBlock102, textBlock102Bytes);
      out.print( String.valueOf(ctx.getMessage(ResourceList.FILE_INFO_SURE_WANNA_DELETE_FEED)));
      writeText(response, out, textBlock103, textBlock103Bytes);
      // Data-source JavaScript goes out before the console, so the console markup can call it.
      out.print( String.valueOf(DataSourceBean.getDataSourceJS()));
      writeText(response, out, textBlock104, textBlock104Bytes);
      
  FeedConsole fdcons = null;
  IConsole cons = null;
  
  // The console writes straight to out and reads parameters through the wrapped request;
  // startTableForm, display and endTableForm must run in that order to produce a complete form.
  fdcons = new FeedConsole(ctx, httpReq, out, subMenu);
  cons = fdcons;
  
  // Start output
  
  cons.startTableForm("main_feeds_form");
  
  // Display console page
  
  cons.display();
  
  cons.endTableForm();
  
  // --------- Create the back links
  
  BackLink myBackLink = new BackLink(httpReq);
  // myLink records this page's URL, title and the console's own back-link parameters. Its
  // getIntoForm output goes into every hidden form below, so target pages can link back with the
  // console's state.
  BackLink myLink= myBackLink.addNewLink(Tools.getURL(ctx, subMenu), ctx.getMessage(ResourceList.CATALOG_INFO_IMPORT_CONSOLE).toString(), cons.getBackLinkParameters());
  
  ButtonList controlbar = new ButtonList();
  controlbar.addButton(ctx, myBackLink);
  controlbar.addSpace();
  // The new-feed button runs add_new_feed(), which sets doit to add_new_feed and submits
  // add_new_feed_form. The trailing "return false" keeps the button from also submitting its own
  // form.
  controlbar.addButton(UtilBean.getSubmitButtonJS(ctx, 
  				  ctx.getImage(ResourceList.COMMON_IMAGE_NEW_BUTTON_LONG),
  				  ctx.getMessage(ResourceList.CATALOG_INFO_ADD_NEW_FEED).toString(), 
  				  "onclick='add_new_feed() ; return false'", true,
  				  ctx.getMessage(ResourceList.CATALOG_INFO_BUTTON_STRING_NEW).toString()));
  
  // The scroller and then the button bar are printed after the console output.
  out.println(ctx.getGUIContext().getLook().getScroller(subMenu, controlbar));
  out.println(controlbar.toString());
  
  
      writeText(response, out, textBlock105, textBlock105Bytes);
      
   // add_new_feed form, and delete_feed_form
  		
      writeText(response, out, textBlock106, textBlock106Bytes);
      // The job status form is written ahead of the hidden forms and receives the same back link.
      out.print(String.valueOf(JobStatus.getJobForm(ctx, myLink)));
      writeText(response, out, textBlock107, textBlock107Bytes);
      out.print(String.valueOf(Tools.getURL(ctx, ResourceList.PAGE_OBJ_ADD_NEW_FEED)));
      writeText(response, out, textBlock108, textBlock108Bytes);
      out.print(String.valueOf(myLink.getIntoForm()));
      writeText(response, out, textBlock109, textBlock109Bytes);
      out.print(String.valueOf(Tools.getURL(ctx, ResourceList.PAGE_OBJ_FEEDS_MAIN)));
      writeText(response, out, textBlock110, textBlock110Bytes);
      out.print(String.valueOf(myLink.getIntoForm()));
      writeText(response, out, textBlock111, textBlock111Bytes);
      out.print(String.valueOf(Tools.getURL(ctx, ResourceList.PAGE_OBJ_SPEC_TREE)));
      writeText(response, out, textBlock112, textBlock112Bytes);
      out.print(String.valueOf(myLink.getIntoForm()));
      writeText(response, out, textBlock113, textBlock113Bytes);
      out.print(String.valueOf(Tools.getURL(ctx, ResourceList.PAGE_OBJ_CATEGORY_TREE_DETAIL)));
      writeText(response, out, textBlock114, textBlock114Bytes);
      out.print(String.valueOf(myLink.getIntoForm()));
      writeText(response, out, textBlock115, textBlock115Bytes);
      out.print(String.valueOf(Tools.getURL(ctx, ResourceList.PAGE_OBJ_SPEC_MAP)));
      writeText(response, out, textBlock116, textBlock116Bytes);
      out.print(String.valueOf(myLink.getIntoForm()));
      writeText(response, out, textBlock117, textBlock117Bytes);
      out.print(String.valueOf(Tools.getURL(ctx, ResourceList.PAGE_OBJ_FEEDS_MAIN)));
      writeText(response, out, textBlock118, textBlock118Bytes);
      out.print(String.valueOf(myLink.getIntoForm()));
      writeText(response, out, textBlock119, textBlock119Bytes);
      out.print(String.valueOf(Tools.getURL(ctx, ResourceList.PAGE_OBJ_SCHEDULE_POPUP)));
      writeText(response, out, textBlock120, textBlock120Bytes);
      out.print(String.valueOf(myLink.getIntoForm()));
      writeText(response, out, textBlock121, textBlock121Bytes);
      out.print(String.valueOf(Tools.getURL(ctx, ResourceList.PAGE_OBJ_FEED_FETCH_HANDLER)));
      writeText(response, out, textBlock122, textBlock122Bytes);
      out.print(String.valueOf(myLink.getIntoForm()));
      writeText(response, out, textBlock123, textBlock123Bytes);
      out.print(String.valueOf(Tools.getURL(ctx, ResourceList.PAGE_OBJ_LOAD_PROCESS)));
      writeText(response, out, textBlock124, textBlock124Bytes);
      out.print(String.valueOf(myLink.getIntoForm()));
      writeText(response, out, textBlock125, textBlock125Bytes);
      out.print(String.valueOf(Tools.getURL(ctx, ResourceList.PAGE_OBJ_EDIT_SCRIPT)));
      writeText(response, out, textBlock126, textBlock126Bytes);
      // Writes the hidden inputs script_type and new_script; submit_view_script_form fills
      // script_type and sel_script_name before submitting.
      out.print( String.valueOf("script_type"));
      writeText(response, out, textBlock127, textBlock127Bytes);
      out.print( String.valueOf("new_script"));
      writeText(response, out, textBlock128, textBlock128Bytes);
      out.print(String.valueOf(myLink.getIntoForm()));
      writeText(response, out, textBlock129, textBlock129Bytes);
      out.print(String.valueOf(Tools.getURL(ctx, ResourceList.PAGE_OBJ_EDIT_INPUT_PARAMS)));
      writeText(response, out, textBlock130, textBlock130Bytes);
      out.print( String.valueOf("params_doc_path"));
      writeText(response, out, textBlock131, textBlock131Bytes);
      out.print( String.valueOf("input_spec_id"));
      writeText(response, out, textBlock132, textBlock132Bytes);
      out.print(String.valueOf(myLink.getIntoForm()));
      writeText(response, out, textBlock133, textBlock133Bytes);
      out.print(String.valueOf(Tools.getURL(ctx, ResourceList.PAGE_OBJ_REQUEST_DETAIL)));
      writeText(response, out, textBlock134, textBlock134Bytes);
      out.print(String.valueOf(myLink.getIntoForm()));
      writeText(response, out, textBlock135, textBlock135Bytes);
      out.print(String.valueOf(ViewDocStoreDocWA.getFormAndJS(ctx,myLink))); 
      writeText(response, out, textBlock136, textBlock136Bytes);
      out.print(String.valueOf(EditObjectGroupWA.getFormAndJS(ctx, myLink)));
      writeText(response, out, textBlock137, textBlock137Bytes);
      out.print(String.valueOf(DataSourceBean.getDataSourceForm(ctx, myLink)));
      writeText(response, out, textBlock138, textBlock138Bytes);
      
  // Written after the hidden forms and before the lookup-table form; the console produces its own
  // reload form from the state it built in display.
  fdcons.displayReloadForm();
  
  
      writeText(response, out, textBlock139, textBlock139Bytes);
      out.print(String.valueOf(BrowseLookupTableWA.getFormAndJS(ctx, myLink) ));		
      writeText(response, out, textBlock140, textBlock140Bytes);
      writeText(response, out, textBlock141, textBlock141Bytes);
      writeText(response, out, textBlock142, textBlock142Bytes);
      writeText(response, out, textBlock143, textBlock143Bytes);
      writeText(response, out, textBlock144, textBlock144Bytes);
      
  }
  
  ctx.getPerfLog().end("Page::Body::" + ctx.getPageURL(subMenu)); 
  
      writeText(response, out, textBlock145, textBlock145Bytes);
      
  try {
  
  			// Errors from timing or from AustinPerformance.update are only printed, so they cannot
  			// replace a finished page with the error redirect.
  			at.stop();
  			// Appends the server time to the sPerformance string started by the footer script.
  			out.println("sPerformance += \"[Server (ms): "	+at.getDiff()+"]\";");
  			AustinPerformance.update(subMenu,at.getDiff());
  
  }catch(Throwable ee) {
  	ee.printStackTrace();
  }
  
  
      writeText(response, out, textBlock146, textBlock146Bytes);
      out.println(ctx.getGUIContext().getLook().displayBottomRow(subMenu));
  
      writeText(response, out, textBlock147, textBlock147Bytes);
      writeText(response, out, textBlock148, textBlock148Bytes);
      writeText(response, out, textBlock149, textBlock149Bytes);
      writeText(response, out, textBlock150, textBlock150Bytes);
      writeText(response, out, textBlock151, textBlock151Bytes);
      writeText(response, out, textBlock152, textBlock152Bytes);
      writeText(response, out, textBlock153, textBlock153Bytes);
      writeText(response, out, textBlock154, textBlock154Bytes);
      writeText(response, out, textBlock155, textBlock155Bytes);
      writeText(response, out, textBlock156, textBlock156Bytes);
      writeText(response, out, textBlock157, textBlock157Bytes);
      writeText(response, out, textBlock158, textBlock158Bytes);
      
  }
  catch (Throwable ex) 
  	{
   	// Default error output: a script that sends the top window to the static error page. It is
   	// built before logging, so the finally below always has something to print.
   	String errText = "<script language=\"JavaScript\">\n";
             errText += "top.document.location.href = \"";
             errText += Tools.getURL(ctx,ResourceList.PAGE_OBJ_STATIC_ERROR);
   	errText += "\"\n";
   	errText += "</script>\n";
  
   	try{
   	    	// AustinException is left unlogged here; every other throwable is logged under
   	    	// "jsp.footer".
   	    	if (!(ex instanceof AustinException)){
   	    		Logger.getLogger("jsp.footer").error("Not an AustinException",ex);
   	    	}
  	
   	    	// The stack trace replaces the redirect only when exception_visible is exactly "true"
   	    	// and the context is Austin. Otherwise users see only the redirect.
   	    	if ("true".equals(Configuration.getValue("exception_visible","")) && ctx.isAustin())
   	    	{
   	    		CharArrayWriter out2 = new CharArrayWriter(1000);
  	PrintWriter pw = new PrintWriter(out2);
   	    		ex.printStackTrace(pw);
   	    		errText = UtilBean.showError(ctx, out2.toString());
   	    		pw.close();
   	    	}
   	}catch (Throwable whocares){
   	}finally{
   	      // Printed even when logging or formatting the trace throws, because those errors are
   	      // swallowed above.
   	      out.println(errText);
  	}
  }
  finally
  {
  	try {
  		// Cleaned up before the performance work so the commit below covers only what happens
  		// after useTransaction.
  		ctx.getDBContext().cleanUp();
  
  		ctx.getPerfLog().end("Page::"+ctx.getPageURL(subMenu));
  		// The page timer is ended and the performance log dumped inside this transaction, and then
  		// committed.
  		ctx.getDBContext().useTransaction();
  		ctx.getPerfLog().dump();
  
  
  		ctx.getDBContext().commit();
  
  	}
  	catch (Throwable e2)
  	{
  		// Any failure in the block rolls back the transaction and logs under "jsp.footer"; the
  		// nested finally always runs cleanUp again.
  		ctx.getDBContext().rollback();
  		e2.printStackTrace();
  		Logger.getLogger("jsp.footer").error("Performance: rollback",e2);
  	} 
  	finally {
  		ctx.getDBContext().cleanUp();
  	}
  
  	// Runs after every path through the page body, pairing with registerJSP above.
  	FuzaoThread.unregisterThread();
  }
  
  
  // Without a queued forward, the page ends with its trailing newlines. With one, the page buffer
  // is discarded and the request goes to the queued URL.
  if (null == ctx || null == ctx.getGUIContext() || !ctx.getGUIContext().isJSPForwardSet()) 
  			  	{
  			  	
      writeText(response, out, textBlock159, textBlock159Bytes);
      writeText(response, out, textBlock160, textBlock160Bytes);
      writeText(response, out, textBlock161, textBlock161Bytes);
      
  } else {
  	StringBuffer urlBuffer = new StringBuffer("");
  	HashMap params = ctx.getGUIContext().getJSPForwardParams();
  	boolean isFirst = true;
  	// Builds a query string from the forward parameters, with "?" before the first pair and "&"
  	// before the rest. Example: {id=7, mode=edit} gives "?id=7&mode=edit", in HashMap iteration
  	// order. Keys and values are appended as they are.
  	if (null != params && params.size() > 0)
  	{
  		Iterator it = params.entrySet().iterator();
  		while (it.hasNext())
  		{
  			Map.Entry me = (Map.Entry)it.next();
  			String key = (String)me.getKey();
  			String value = (String)me.getValue();
  			if (isFirst)
  			{
  				urlBuffer.append("?").append(key).append("=").append(value).append("");
  				isFirst = false;
  			}
  			else
  			{
  				urlBuffer.append("&").append(key).append("=").append(value).append("");
  			}
  		}
  	}
  	// The query string is encoded as UTF-8 and decoded as ISO8859-1, so each non-ASCII character
  	// becomes one character per UTF-8 byte before being added to the forward URL.
  	String nextpage = ctx.getGUIContext().getJSPForwardURL() + new String( urlBuffer.toString().getBytes("UTF-8"), "ISO8859-1");
  	// Cleared so the same forward is not repeated on the next request using this session context.
  	ctx.getGUIContext().setJSPForwardURL(null);
  				
      // Drops everything rendered so far; forward requires an uncommitted response, which the
      // 8192-character buffer normally still allows.
      out.clear();                     
       pageContext.forward(nextpage); 
       return;
  }
  
    } catch (Throwable t) {
      // Unwinds any body writers pushed onto the page context back to the original writer before
      // the container handles the exception.
      while ((out != null) && (out != _originalOut))
        out = pageContext.popBody();
      ((PageContextImpl)pageContext).handlePageException(t);
    }
  }
}
