/*
 * Renders the export console page as HTML. It checks the session login, applies per-request
 * settings, and writes the page head with menu, session-timeout and helper scripts. An
 * ExportConsole then draws the export table, and the page adds the button bar and the hidden forms
 * that its scripts submit. Static text is held as string constants with ISO8859_1 byte copies, and
 * writeText picks which copy to send. A session-scoped AustinContext carries security, locale,
 * GUI, performance-log and database state through the request. It is committed and cleaned up at
 * the end, and a stored forward URL, if set, replaces the output with a forward.
 */
package jsp_servlet._ccd_connectivity;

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
import com.ibm.ccd.common.util.ButtonList;
import com.ibm.ccd.common.util.Configuration;
import com.ibm.ccd.common.util.Const;
import com.ibm.ccd.common.util.FuzaoThread;
import com.ibm.ccd.common.util.LocaleUtils;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.console.export.ExportConsole;
import com.ibm.ccd.console.interfaces.IConsole;
import com.ibm.ccd.perf.common.AustinPerformance;
import com.ibm.ccd.perf.common.AustinTimer;
import com.ibm.ccd.scheduler.common.JobStatus;

import java.io.CharArrayWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.StringTokenizer;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;
import javax.servlet.jsp.JspWriter;

import weblogic.servlet.jsp.PageContextImpl;

/**
 * Requests arrive through _jspService. The container can call _isStale, or _staticIsStale with its
 * own checker, to learn whether the page or any of its five included fragments changed since the
 * times recorded in those checks.
 */
public final class __syndication_main extends weblogic.servlet.jsp.JspBase implements weblogic.servlet.jsp.StaleIndicator {

    /**
     * Identifies this page in every context lookup below: the page URL and id, the access check,
     * the menu and breadcrumb, the performance-log keys, the user-activity record and the console.
     * Nothing shown here reassigns it, so every request uses PAGE_OBJ_EXPORT_CENTER.
     */
    static int subMenu = ResourceList.PAGE_OBJ_EXPORT_CENTER;
    final static java.lang.String cvsHeader = "$Header: //depot/dev/release/5_2_1/main/src/java/com/ibm/ccd/connectivity/jsp/syndication_main.jsp#1 $";
    final static java.lang.String cvsTagName = "$Name$";

    /**
     * Gets the StaleChecker by casting the servlet context and returns true at the first resource
     * reported stale. The page is checked first, then the login, header, menus, footer and
     * login-footer fragments. The list must stay identical to the one in _staticIsStale.
     */
    public boolean _isStale() {
        weblogic.servlet.jsp.StaleChecker checker = (weblogic.servlet.jsp.StaleChecker)getServletConfig().getServletContext();

        if (checker.isResourceStale("/ccd_connectivity/syndication_main.jsp", 1182479467000L, "8.1.2.0", "America/Los_Angeles"))
            return true;

        if (checker.isResourceStale("/utils/login.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles"))
            return true;

        if (checker.isResourceStale("/utils/header.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles"))
            return true;

        if (checker.isResourceStale("/utils/menus.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles"))
            return true;

        if (checker.isResourceStale("/utils/footer.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles"))
            return true;

        if (checker.isResourceStale("/utils/login_footer.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles"))
            return true;

        return false;
    }

    /**
     * Same checks as _isStale, in the same order, but against a checker passed in, so it can be
     * called without a servlet instance.
     */
    public static boolean _staticIsStale(weblogic.servlet.jsp.StaleChecker checker) {

        if (checker.isResourceStale("/ccd_connectivity/syndication_main.jsp", 1182479467000L, "8.1.2.0", "America/Los_Angeles"))
            return true;

        if (checker.isResourceStale("/utils/login.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles"))
            return true;

        if (checker.isResourceStale("/utils/header.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles"))
            return true;

        if (checker.isResourceStale("/utils/menus.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles"))
            return true;

        if (checker.isResourceStale("/utils/footer.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles"))
            return true;

        if (checker.isResourceStale("/utils/login_footer.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles"))
            return true;

        return false;
    }

  /**
   * Sends one static text block. The pre-encoded bytes go straight to the ByteWriter only while
   * every block encoded without error and the response charset is still one whose bytes match
   * ISO8859_1 for this text. Otherwise the string is printed so the writer encodes it in the
   * current charset. Writing the stored bytes under another charset would send text the browser
   * decodes differently.
   */
  private static void writeText(
    javax.servlet.ServletResponse res,
    javax.servlet.jsp.JspWriter out, 
    String sCharsParam,
    byte[] bytesParam)      throws IOException
  {
    // The cast to ByteWriter is reached only on the byte path; on the print path out can be any
    // JspWriter.
    if (encodedBytesOk && ! hasEncodingChanged(res))
      ((weblogic.servlet.jsp.ByteWriter)out).write(bytesParam, sCharsParam);
    else
      out.print(sCharsParam);
  }

  /**
   * Returns false only for the listed charset names and true for anything else, including a null
   * encoding. Once _jspService calls setContentType with a charset outside this list, for example
   * UTF-8, every later block goes through out.print.
   */
  private static boolean hasEncodingChanged(javax.servlet.ServletResponse res)
  {
    String currentCharSet = res.getCharacterEncoding();
    if ("ISO-8859-1".equals(currentCharSet))
       return false;
    else
    if ("Cp1252".equals(currentCharSet))
       return false;
    else
    if ("ISO8859_1".equals(currentCharSet))
       return false;
    else
    if ("ASCII".equals(currentCharSet))
       return false;
    else
    if ("ISO8859_1".equals(currentCharSet))
       return false;
    else
      return true;
  }


  /**
   * A compile-time constant, so its value is fixed before any text-block initializer calls
   * toBytes, wherever the field sits in the class.
   */
  private static final String original_encoding = "ISO8859_1";

  /**
   * Shared by all blocks and all requests. A single failed encoding in toBytes turns it off for
   * good, sending every block through out.print. It must stay declared before the text-block
   * fields. Static initializers run top to bottom, and a later "= true" would overwrite a false
   * set by an earlier toBytes call.
   */
  private static boolean encodedBytesOk = true;

  /**
   * Called once per block during class initialization. On an unknown encoding it returns null and
   * clears encodedBytesOk, which keeps writeText from ever touching that null array.
   */
  private static byte[] toBytes(String sParam)
  { try {
      return sParam.getBytes(original_encoding);
    } catch (UnsupportedEncodingException e) {
      encodedBytesOk = false;
      return null;
    }
  }


  /**
   * Each textBlockN string is written by exactly one writeText call in _jspService, in ascending N
   * order, and its ...Bytes twin is the same text encoded once at class load. Blocks that hold
   * only newlines carry no markup; they only keep the page's whitespace in place between the
   * dynamic parts.
   */
  private final static String textBlock0 = "<!--\n-- Acme Confidential\n-- OCO Source Materials\n-- 5724-I68.\n-- (C) Copyright Acme Ltd. 2000, 2004 - All Rights Reserved.\n-- US Government Users Restricted Rights - Use, duplication or disclosure\n-- restricted by GSA ADP Schedule Contract with Acme Ltd.\n-->\n\n";
  private final static byte[] textBlock0Bytes = toBytes(textBlock0);


  private final static String textBlock1 = "\n";
  private final static byte[] textBlock1Bytes = toBytes(textBlock1);

  private final static String textBlock2 = "\n";
  private final static byte[] textBlock2Bytes = toBytes(textBlock2);

  private final static String textBlock3 = "\n";
  private final static byte[] textBlock3Bytes = toBytes(textBlock3);

  private final static String textBlock4 = "\n";
  private final static byte[] textBlock4Bytes = toBytes(textBlock4);

  private final static String textBlock5 = "\n";
  private final static byte[] textBlock5Bytes = toBytes(textBlock5);

  private final static String textBlock6 = "\n";
  private final static byte[] textBlock6Bytes = toBytes(textBlock6);

  private final static String textBlock7 = "\n";
  private final static byte[] textBlock7Bytes = toBytes(textBlock7);

  private final static String textBlock8 = "\n";
  private final static byte[] textBlock8Bytes = toBytes(textBlock8);

  private final static String textBlock9 = "\n";
  private final static byte[] textBlock9Bytes = toBytes(textBlock9);

  private final static String textBlock10 = "\n";
  private final static byte[] textBlock10Bytes = toBytes(textBlock10);

  private final static String textBlock11 = "\n";
  private final static byte[] textBlock11Bytes = toBytes(textBlock11);

  private final static String textBlock12 = "\n";
  private final static byte[] textBlock12Bytes = toBytes(textBlock12);

  private final static String textBlock13 = "\n";
  private final static byte[] textBlock13Bytes = toBytes(textBlock13);

  private final static String textBlock14 = "\n";
  private final static byte[] textBlock14Bytes = toBytes(textBlock14);

  private final static String textBlock15 = "\n";
  private final static byte[] textBlock15Bytes = toBytes(textBlock15);

  private final static String textBlock16 = "\n";
  private final static byte[] textBlock16Bytes = toBytes(textBlock16);

  private final static String textBlock17 = "\n";
  private final static byte[] textBlock17Bytes = toBytes(textBlock17);

  private final static String textBlock18 = "\n";
  private final static byte[] textBlock18Bytes = toBytes(textBlock18);

  private final static String textBlock19 = "\n";
  private final static byte[] textBlock19Bytes = toBytes(textBlock19);

  private final static String textBlock20 = "\n";
  private final static byte[] textBlock20Bytes = toBytes(textBlock20);

  private final static String textBlock21 = "\n";
  private final static byte[] textBlock21Bytes = toBytes(textBlock21);

  private final static String textBlock22 = "\n";
  private final static byte[] textBlock22Bytes = toBytes(textBlock22);

  private final static String textBlock23 = "\n";
  private final static byte[] textBlock23Bytes = toBytes(textBlock23);

  private final static String textBlock24 = "\n";
  private final static byte[] textBlock24Bytes = toBytes(textBlock24);

  private final static String textBlock25 = "\n";
  private final static byte[] textBlock25Bytes = toBytes(textBlock25);

  private final static String textBlock26 = "\n";
  private final static byte[] textBlock26Bytes = toBytes(textBlock26);

  private final static String textBlock27 = "\n";
  private final static byte[] textBlock27Bytes = toBytes(textBlock27);

  private final static String textBlock28 = "\n";
  private final static byte[] textBlock28Bytes = toBytes(textBlock28);

  private final static String textBlock29 = "\n";
  private final static byte[] textBlock29Bytes = toBytes(textBlock29);

  private final static String textBlock30 = "\n";
  private final static byte[] textBlock30Bytes = toBytes(textBlock30);

  private final static String textBlock31 = "\n";
  private final static byte[] textBlock31Bytes = toBytes(textBlock31);

  private final static String textBlock32 = "\n";
  private final static byte[] textBlock32Bytes = toBytes(textBlock32);

  private final static String textBlock33 = "\n";
  private final static byte[] textBlock33Bytes = toBytes(textBlock33);

  private final static String textBlock34 = "\n";
  private final static byte[] textBlock34Bytes = toBytes(textBlock34);

  private final static String textBlock35 = "\n\n";
  private final static byte[] textBlock35Bytes = toBytes(textBlock35);


  private final static String textBlock36 = "\n\n";
  private final static byte[] textBlock36Bytes = toBytes(textBlock36);


  private final static String textBlock37 = "\n";
  private final static byte[] textBlock37Bytes = toBytes(textBlock37);

  private final static String textBlock38 = "\n\n";
  private final static byte[] textBlock38Bytes = toBytes(textBlock38);


  private final static String textBlock39 = "\n";
  private final static byte[] textBlock39Bytes = toBytes(textBlock39);

  private final static String textBlock40 = "\n";
  private final static byte[] textBlock40Bytes = toBytes(textBlock40);

  private final static String textBlock41 = "\n";
  private final static byte[] textBlock41Bytes = toBytes(textBlock41);

  private final static String textBlock42 = "\n";
  private final static byte[] textBlock42Bytes = toBytes(textBlock42);

  private final static String textBlock43 = "\n";
  private final static byte[] textBlock43Bytes = toBytes(textBlock43);

  private final static String textBlock44 = "\n";
  private final static byte[] textBlock44Bytes = toBytes(textBlock44);

  private final static String textBlock45 = "\n";
  private final static byte[] textBlock45Bytes = toBytes(textBlock45);

  private final static String textBlock46 = "\n";
  private final static byte[] textBlock46Bytes = toBytes(textBlock46);

  private final static String textBlock47 = "\n";
  private final static byte[] textBlock47Bytes = toBytes(textBlock47);

  private final static String textBlock48 = "\n\n";
  private final static byte[] textBlock48Bytes = toBytes(textBlock48);


  private final static String textBlock49 = "\n\n";
  private final static byte[] textBlock49Bytes = toBytes(textBlock49);


  private final static String textBlock50 = "\n";
  private final static byte[] textBlock50Bytes = toBytes(textBlock50);

  private final static String textBlock51 = "\n";
  private final static byte[] textBlock51Bytes = toBytes(textBlock51);

  private final static String textBlock52 = "\n";
  private final static byte[] textBlock52Bytes = toBytes(textBlock52);

  private final static String textBlock53 = "\n";
  private final static byte[] textBlock53Bytes = toBytes(textBlock53);

  private final static String textBlock54 = "\n\n";
  private final static byte[] textBlock54Bytes = toBytes(textBlock54);


  private final static String textBlock55 = "\n";
  private final static byte[] textBlock55Bytes = toBytes(textBlock55);

  private final static String textBlock56 = "\n";
  private final static byte[] textBlock56Bytes = toBytes(textBlock56);

  /**
   * A second fixed HTML comment block, written after the access check and before the page head
   * scripts.
   */
  private final static String textBlock57 = "<!-- \n-- Acme Confidential\n-- OCO Source Materials\n-- 5724-I68.\n-- (C) Copyright Acme Ltd. 2000, 2004 - All Rights Reserved.\n-- US Government Users Restricted Rights - Use, duplication or disclosure \n-- restricted by GSA ADP Schedule Contract with Acme Ltd.\n--> \n";
  private final static byte[] textBlock57Bytes = toBytes(textBlock57);


  private final static String textBlock58 = "\n";
  private final static byte[] textBlock58Bytes = toBytes(textBlock58);

  private final static String textBlock59 = "\n";
  private final static byte[] textBlock59Bytes = toBytes(textBlock59);

  private final static String textBlock60 = "\n";
  private final static byte[] textBlock60Bytes = toBytes(textBlock60);

  private final static String textBlock61 = "\n";
  private final static byte[] textBlock61Bytes = toBytes(textBlock61);

  private final static String textBlock62 = "\n";
  private final static byte[] textBlock62Bytes = toBytes(textBlock62);

  private final static String textBlock63 = "\n";
  private final static byte[] textBlock63Bytes = toBytes(textBlock63);

  private final static String textBlock64 = "\n";
  private final static byte[] textBlock64Bytes = toBytes(textBlock64);

  private final static String textBlock65 = "\n";
  private final static byte[] textBlock65Bytes = toBytes(textBlock65);

  private final static String textBlock66 = "\n";
  private final static byte[] textBlock66Bytes = toBytes(textBlock66);

  private final static String textBlock67 = "\n";
  private final static byte[] textBlock67Bytes = toBytes(textBlock67);

  private final static String textBlock68 = "\n";
  private final static byte[] textBlock68Bytes = toBytes(textBlock68);

  private final static String textBlock69 = "\n";
  private final static byte[] textBlock69Bytes = toBytes(textBlock69);

  private final static String textBlock70 = "\n";
  private final static byte[] textBlock70Bytes = toBytes(textBlock70);

  private final static String textBlock71 = "\n";
  private final static byte[] textBlock71Bytes = toBytes(textBlock71);

  /**
   * Loads the shared tools script include ahead of the popup and head scripts that follow.
   */
  private final static String textBlock72 = "\n\n\n<!-- i18n_begin by jdoe, 2004-07-19 -->\n\n<script src=\"/js/includefiles/js/tools_js_include.jsp\"></script>\t\n<!-- i18n_end by jdoe, 2004-07-19 -->\n\n";
  private final static byte[] textBlock72Bytes = toBytes(textBlock72);


  private final static String textBlock73 = "\n";
  private final static byte[] textBlock73Bytes = toBytes(textBlock73);

  private final static String textBlock74 = "\n";
  private final static byte[] textBlock74Bytes = toBytes(textBlock74);

  /**
   * Ends in the middle of a td tag inside a JavaScript string. The GB18030 font-style attribute,
   * or an empty string, is printed right after it, and the next block closes the tag.
   */
  private final static String textBlock75 = "\n\n<script>var initialTime = (new Date()).valueOf();</script>\n\n\n<script language=\"JavaScript\">\n    var pagectx = new Object();\n    // i18n_begin by asmith, 2004-07-12\n    var oPopup = window.createPopup();\nfunction show(obj)\n{   \n    \n    var display='<table><tr><td nowrap ";
  private final static byte[] textBlock75Bytes = toBytes(textBlock75);

  /**
   * Completes the popup script. It first shows the popup at zero size to read its scrollWidth,
   * hides it, then shows it again at that width near the mouse offset. The trailing script resets
   * initialTime, which the footer uses for the client timing.
   */
  private final static String textBlock76 = " style=\"BORDER-RIGHT: black 1px solid; PADDING-RIGHT: 0px; BORDER-TOP: black 1px solid; PADDING-LEFT: 0px; FILTER: progid:DXImageTransform.Microsoft.Gradient(GradientType=0, StartColorStr=#F3F3D8, EndColorStr=#FFFFFF); LEFT: 0px; PADDING-BOTTOM: 0px; FONT: 10pt; BORDER-LEFT: black 1px solid;  PADDING-TOP: 0px; BORDER-BOTTOM: black 1px solid; POSITION: absolute; TOP: 0px; \"/>';     \n    display+=obj.options[obj.selectedIndex].text;\n    display+='</td></tr></table>';\n    oPopup.document.body.innerHTML =display; \n    var popupBody = oPopup.document.body; \n    // The following popup object is used only to detect what height the\n    // displayed popup object should be using the scrollHeight property.\n    // This is important because the size of the popup object varies\n    // depending on the length of the definition text. This first\n    // popup object is not seen by the user.\n    oPopup.show(0, 0, 0, 25); \n    var realWidth= popupBody.scrollWidth;\n    // Hides the dimension detector popup object.\n    oPopup.hide(); \n    \n    var lefter2 = event.offsetY+0;\n    var topper2 = event.offsetX+0; \n    oPopup.show(topper2, lefter2,realWidth, 25, obj);\n}\n//i18n_end\n</script>\n\n\n<script>var initialTime = (new Date()).valueOf();</script>\n";
  private final static byte[] textBlock76Bytes = toBytes(textBlock76);

  /**
   * Opens the html tag without closing it, so the optional dir="RTL" block can be inserted before
   * the closing bracket and title.
   */
  private final static String textBlock77 = "\n\n<html ";
  private final static byte[] textBlock77Bytes = toBytes(textBlock77);

  private final static String textBlock78 = " dir=\"RTL\" ";
  private final static byte[] textBlock78Bytes = toBytes(textBlock78);

  private final static String textBlock79 = ">\n<head>\n<title>";
  private final static byte[] textBlock79Bytes = toBytes(textBlock79);

  /**
   * Ends inside the meta charset attribute. Const.CHARSET_VALUE is printed next, so the declared
   * charset matches the one set on the response.
   */
  private final static String textBlock80 = "</title>\n<LINK rel=\"stylesheet\" type=\"text/css\" href=\"/help/HelpStyle.css\">\n<meta http-equiv=\"Content-Type\" content=\"text/html; charset=";
  private final static byte[] textBlock80Bytes = toBytes(textBlock80);

  private final static String textBlock81 = "\">\n\n";
  private final static byte[] textBlock81Bytes = toBytes(textBlock81);

  private final static String textBlock82 = "\n<script src=\"/js/tools.js\"></script>\n\n";
  private final static byte[] textBlock82Bytes = toBytes(textBlock82);

  private final static String textBlock83 = "\n<script type=\"text/javascript\" src=\"/menu4/js/poslib.js\"></script>\n<script type=\"text/javascript\" src=\"/menu4/js/scrollbutton.js\"></script>\n<script type=\"text/javascript\" src=\"/menu4/js/menu4.js\"></script>\n\n<link type=\"text/css\" rel=\"StyleSheet\" href=\"/menu4/skins/winclassic.css\" />\n<link type=\"text/css\" rel=\"StyleSheet\" href=\"/menu4/skins/winxp.css\" />\n\n<script>\nfunction nyi() { alert('not yet implemented');}\nMenu.prototype.cssFile = \"/menu4/skins/winxp.css\";\n//Menu.prototype.mouseHoverDisabled = true;\nMenu.prototype.showTimeout = 250;\nMenu.prototype.closeTimeout = 250;\n</script>\n\n\n";
  private final static byte[] textBlock83Bytes = toBytes(textBlock83);

  private final static String textBlock84 = "\n\n";
  private final static byte[] textBlock84Bytes = toBytes(textBlock84);

  private final static String textBlock85 = "\n\n";
  private final static byte[] textBlock85Bytes = toBytes(textBlock85);

  private final static String textBlock86 = "\n\n";
  private final static byte[] textBlock86Bytes = toBytes(textBlock86);

  /**
   * The session-timeout script is split into blocks that end exactly where a number or message is
   * inserted. Each numeric gap receives the same millisecond value, (maxInactiveInterval -
   * warnInterval) * 1000, and the two confirm gaps receive the localized warning text.
   */
  private final static String textBlock87 = "\n<script language=\"JavaScript\">\n\n\n    setLastPostTime();\n    function resetTrigoSessionIE4()\n    {\n        var timeSinceLastPost = new Date().valueOf() - getLastPostTime();\n        if (timeSinceLastPost >= ";
  private final static byte[] textBlock87Bytes = toBytes(textBlock87);

  private final static String textBlock88 = ")\n        {\n            if (window.confirm(\"";
  private final static byte[] textBlock88Bytes = toBytes(textBlock88);

  private final static String textBlock89 = "\"))\n            {\n                var f = document.reset_session_form;\n                f.submit();\n                window.setTimeout(\"resetTrigoSessionIE4()\", ";
  private final static byte[] textBlock89Bytes = toBytes(textBlock89);

  private final static String textBlock90 = ");\n            }\n        }\n        else\n        {\n            window.setTimeout(\"resetTrigoSessionIE4()\", ";
  private final static byte[] textBlock90Bytes = toBytes(textBlock90);

  private final static String textBlock91 = "-timeSinceLastPost);\n        }\n    }\n\n    function resetTrigoSessionPopup(a) {\n        var timeSinceLastPost = new Date().valueOf() - getLastPostTime();\n        if (timeSinceLastPost >= ";
  private final static byte[] textBlock91Bytes = toBytes(textBlock91);

  /**
   * Used by browsers for which the IE4 flag is false. It opens a small centered popup window whose
   * own script asks the user to confirm, then submits a form to /blank.jsp and reschedules the
   * check on the opener.
   */
  private final static String textBlock92 = ")\n        {\n            h = 100;\n            w = 100;\n            y = (screen.availHeight) ? (screen.availHeight-h)/2 : 0;\n            x = (screen.availWidth) ? (screen.availWidth-w)/2 : 0;\n            settings = 'height=' + h + ',width=' + w + ',top=' + y + ',left=' + x + ',resizable'\n                \n            reset_session_window = openTrigoPopupWin(\"/blank.html\", h, w, y, x);\n            reset_session_window.document.writeln('<html><body>');\n            reset_session_window.document.writeln('<form name=reset_session_form action=\"/blank.jsp\"></form>');\n            reset_session_window.document.writeln('<script language=\"JavaScript\">');\n            reset_session_window.document.writeln('    if (window.confirm(\"";
  private final static byte[] textBlock92Bytes = toBytes(textBlock92);

  private final static String textBlock93 = "\"))');\n            reset_session_window.document.writeln('    {');\n            reset_session_window.document.writeln('        document.reset_session_form.submit();');\n            reset_session_window.document.writeln('        opener.setTimeout(\"resetTrigoSessionPopup()\", ";
  private final static byte[] textBlock93Bytes = toBytes(textBlock93);

  private final static String textBlock94 = ");');\n            reset_session_window.document.writeln('    }');\n            reset_session_window.document.writeln('<\\/script>');\n            reset_session_window.document.writeln('</body></html>');\n            reset_session_window.close();\n        }\n        else\n        {\n            window.setTimeout(\"resetTrigoSessionPopup()\", ";
  private final static byte[] textBlock94Bytes = toBytes(textBlock94);

  /**
   * The IE4 branch writes a hidden iframe and a GET form targeting it, so the keep-alive submit
   * happens without leaving the page.
   */
  private final static String textBlock95 = "-timeSinceLastPost);\n        }\n    }\n\n    if (IE4)\n    {\n        document.writeln(\"<iframe src='/blank.html' application=yes height=0 width=0 name=hidden_frame_for_reset_session_form></iframe>\");\n        document.writeln(\"<form name=reset_session_form method=get target=hidden_frame_for_reset_session_form \");\n        document.writeln(\" action='/blank.jsp'></form>\");\n        window.setTimeout(\"resetTrigoSessionIE4()\", ";
  private final static byte[] textBlock95Bytes = toBytes(textBlock95);

  private final static String textBlock96 = ");\n    }\n    else\n    {\n        window.setTimeout(\"resetTrigoSessionPopup()\", ";
  private final static byte[] textBlock96Bytes = toBytes(textBlock96);

  private final static String textBlock97 = ");\n    }\n</script>\n\n<script type=\"text/javascript\" src=\"/js/coolbuttons.js\"></script>\n\n";
  private final static byte[] textBlock97Bytes = toBytes(textBlock97);

  private final static String textBlock98 = "\n\n<script type=\"text/javascript\" src=\"/js/dockbar.js\"></script>\n\n<style type=\"text/css\">\n.coolButton\t{width: 20; height: 20; margin: 1px;}\n</style>\n\n</head>\n\n<body bgcolor=\"#ffffff\" TOPMARGIN=\"0\" LEFTMARGIN=\"0\" RIGHTMARGIN=\"0\" MARGINWIDTH=\"0\" MARGINHEIGHT=\"0\" scroll=\"no\" onload='doInitialStuff();'>\n";
  private final static byte[] textBlock98Bytes = toBytes(textBlock98);

  /**
   * Declares the bookmark variables empty. The next blocks fill page_bookmark_mylinks_submenu_id
   * and call addLink only when the page's add flag is set.
   */
  private final static String textBlock99 = "\n\n<div id='contentDiv' style='width:expression(document.body.clientWidth); height:100%; top:0; left:0; padding-left:5; padding-top:5;'>\n\n<script language='JavaScript'>\n\nvar page_bookmark_mylinks_extra = '';\nvar page_bookmark_mylinks_title = '';\nvar page_bookmark_mylinks_submenu_id = '';\n";
  private final static byte[] textBlock99Bytes = toBytes(textBlock99);

  private final static String textBlock100 = "\n   page_bookmark_mylinks_submenu_id = '";
  private final static byte[] textBlock100Bytes = toBytes(textBlock100);

  /**
   * Walks top.frames[0].frames[0].frames[0] and calls addLink only if each frame,
   * LastVisitedModule and its instance exist. Pages shown outside that frame layout skip the call
   * instead of failing.
   */
  private final static String textBlock101 = "';\n   var trigoframe = top.frames[0];\n    if (trigoframe != null)\n    {\n        var contentframe = trigoframe.frames[0];\n        if (contentframe != null)\n        {\n           var leftfrm = contentframe.frames[0];\n           if (leftfrm != null\n               && leftfrm.LastVisitedModule != null\n               && leftfrm.LastVisitedModule.instance != null)\n           {\n               leftfrm.LastVisitedModule.instance.addLink('";
  private final static byte[] textBlock101Bytes = toBytes(textBlock101);

  private final static String textBlock102 = "', '";
  private final static byte[] textBlock102Bytes = toBytes(textBlock102);

  private final static String textBlock103 = "');\n           }\n        }\n    }\n";
  private final static byte[] textBlock103Bytes = toBytes(textBlock103);

  private final static String textBlock104 = "\n\nif (window.parent)\n{\n    if (window.parent.document.getElementById(\"path_of_active_page\"))\n    {\n        window.parent.document.getElementById(\"path_of_active_page\").innerHTML = \"";
  private final static byte[] textBlock104Bytes = toBytes(textBlock104);

  private final static String textBlock105 = "\";\n    }\n}\n\n</script>\n\n";
  private final static byte[] textBlock105Bytes = toBytes(textBlock105);

  private final static String textBlock106 = "\n\n<script>\nfunction smartrenderer()\n{\n  this.SYNC_FAIL_JS = \"";
  private final static byte[] textBlock106Bytes = toBytes(textBlock106);

  private final static String textBlock107 = "\";\n  this.ITEM_MODIFIED_JS = \"";
  private final static byte[] textBlock107Bytes = toBytes(textBlock107);

  private final static String textBlock108 = "\";\n  return this;\n}\n\nvar  SMARTRENDERER = smartrenderer();\n</script>\n";
  private final static byte[] textBlock108Bytes = toBytes(textBlock108);

  /**
   * submit_go_del_form counts the checked syn_checkbox entries in main_export_form and shows an
   * error if none are checked. It then chooses a singular or formatted plural confirmation by
   * comparing the type against the go and remove constants printed into the gaps, and submits only
   * if the user confirms.
   */
  private final static String textBlock109 = "\n\n<script language=\"JavaScript\">\n\nfunction submit_request_detail_form(request_id)\n{\n     var f = document.request_detail_form;\n     f.request_id.value = request_id;\n     f.submit();\n     return true;\n}\n\n// checkbox related stuff\nfunction submit_go_del_form(type)\n{\n    var f = document.main_export_form;\n    f.doit.value = type;\n    f.magic_number.value = Math.random();\n\n    var cb = f.syn_checkbox;\n    var length = getLength(cb);\n    var nb_sel = 0;\n\n    // count how many selected syn\n    for (var i = 0; i < length; i++)\n    {\n        if (getObject(cb, length, i).checked)\n        {\n            nb_sel++;\n        }\n    }\n\n    // we need at least one\n    if (nb_sel == 0)\n    {\n        showError(\"";
  private final static byte[] textBlock109Bytes = toBytes(textBlock109);

  private final static String textBlock110 = "\");\n        return;\n    }\n\n     var message = \"\";\n     var args_arr = new Array();\n     args_arr[0] = nb_sel;\n\n     if (type == '";
  private final static byte[] textBlock110Bytes = toBytes(textBlock110);

  private final static String textBlock111 = "') {\n         if (nb_sel > 1) {\n             message = formatMessage(\"";
  private final static byte[] textBlock111Bytes = toBytes(textBlock111);

  private final static String textBlock112 = "\", args_arr);\n         } else {\n             message = \"";
  private final static byte[] textBlock112Bytes = toBytes(textBlock112);

  private final static String textBlock113 = "\";\n         }\n     } else if (type == '";
  private final static byte[] textBlock113Bytes = toBytes(textBlock113);

  private final static String textBlock114 = "') {\n         if (nb_sel > 1) {\n             message = formatMessage(\"";
  private final static byte[] textBlock114Bytes = toBytes(textBlock114);

  private final static String textBlock115 = "\", args_arr);\n         } else {\n             message = \"";
  private final static byte[] textBlock115Bytes = toBytes(textBlock115);

  private final static String textBlock116 = "\";\n         }\n     } else {\n         alert(\"";
  private final static byte[] textBlock116Bytes = toBytes(textBlock116);

  /**
   * Ends with "formObj." so the field name printed next becomes the property assigned. That name
   * must match the hidden input name written into view_script_form later.
   */
  private final static String textBlock117 = "\" + type);\n         return;\n     }\n\n    if (confirm(message))\n    {\n        f.submit();\n    }\n}\n\n\nfunction submit_ctg_mkt_map_form(spec_map_id, ctg_id, srcobj_id, mktspec_id)\n{\n    var f = document.edit_ctg_mkt_map_form;\n    f.spec_map_id.value = spec_map_id;\n    f.sel_ctg_id.value = ctg_id;\n    f.srcspec_id.value = srcobj_id;\n    f.dstspec_id.value = mktspec_id;\n    f.submit();\n}\n\nfunction submit_view_spec_form(spec_id)\n{\n    var f = document.view_spec_form;\n    f.specid.value = spec_id;\n    f.submit();\n    return true;\n}\n\nfunction submit_view_script_form(name, scriptTypeNum)\n{\n    formObj = document.view_script_form;\n    formObj.sel_script_name.value = name;\n    formObj.";
  private final static byte[] textBlock117Bytes = toBytes(textBlock117);

  private final static String textBlock118 = ".value = scriptTypeNum;\n    formObj.submit();\n}\n\nfunction submit_view_params_form(path, spec_id)\n{\n    document.view_params_form.";
  private final static byte[] textBlock118Bytes = toBytes(textBlock118);

  private final static String textBlock119 = ".value = path;\n    document.view_params_form.";
  private final static byte[] textBlock119Bytes = toBytes(textBlock119);

  private final static String textBlock120 = ".value = spec_id;\n    document.view_params_form.submit();\n}\n\nfunction submit_ctr_edit_form(ctr_id)\n{\n    var f = document.ctr_edit_form;\n    f.ctr_id.value = ctr_id;\n    f.submit();\n}\n\nfunction submit_schedule_information_form(id) {\n    document.schedule_information_form.sch_id.value = id;\n    document.schedule_information_form.submit();\n}\n\nfunction submit_edit_distribution(dist_id)\n{\n    var formObj = document.edit_distribution_form;\n    formObj.selected_distribution_id.value = dist_id;\n    formObj.sequence.value = 3;\n    formObj.submit();\n}\n\nfunction submit_edit_distribution_group(dist_group_id)\n{\n    var formObj = document.edit_distribution_group_form;\n    formObj.groupId.value = dist_group_id;\n    formObj.sequence.value = 2;\n    formObj.submit();\n}\n</script>\n\n";
  private final static byte[] textBlock120Bytes = toBytes(textBlock120);

  private final static String textBlock121 = "\n\n";
  private final static byte[] textBlock121Bytes = toBytes(textBlock121);


  /**
   * These hidden inputs are written between startTableForm and endTableForm, so they belong to
   * main_export_form. That is where submit_go_del_form sets doit and magic_number.
   */
  private final static String textBlock122 = "\n<input type=hidden name=syn_ctg_id value='";
  private final static byte[] textBlock122Bytes = toBytes(textBlock122);

  private final static String textBlock123 = "'>\n<input type=hidden name=syn_ctr_id value='";
  private final static byte[] textBlock123Bytes = toBytes(textBlock123);

  private final static String textBlock124 = "'>\n<input type=hidden name=doit>\n<input type=hidden name=magic_number>\n\n";
  private final static byte[] textBlock124Bytes = toBytes(textBlock124);


  private final static String textBlock125 = "\n\n<p>\n\n";
  private final static byte[] textBlock125Bytes = toBytes(textBlock125);


  private final static String textBlock126 = "\n\n";
  private final static byte[] textBlock126Bytes = toBytes(textBlock126);


  private final static String textBlock127 = "\n\n";
  private final static byte[] textBlock127Bytes = toBytes(textBlock127);


  /**
   * Each remaining form block ends in an action attribute that gets a page URL, then the back-link
   * fields and the hidden inputs the matching submit_ function fills. The form names here must
   * match the document.<name> references in the scripts above.
   */
  private final static String textBlock128 = "\n\n<form method=post name=add_syndication_form action='";
  private final static byte[] textBlock128Bytes = toBytes(textBlock128);

  private final static String textBlock129 = "'>\n";
  private final static byte[] textBlock129Bytes = toBytes(textBlock129);


  private final static String textBlock130 = "\n</form>\n\n<form method=post name=edit_ctg_mkt_map_form action='";
  private final static byte[] textBlock130Bytes = toBytes(textBlock130);

  private final static String textBlock131 = "'>\n<input type=hidden name=sequence value=5>\n<input type=hidden name=doit value=edit_map>\n<input type=hidden name=spec_map_id>\n<input type=hidden name=sel_ctg_id>\n<input type=hidden name=srcspec_id>\n<input type=hidden name=dstspec_id>\n";
  private final static byte[] textBlock131Bytes = toBytes(textBlock131);


  private final static String textBlock132 = "\n</form>\n\n<form method=post name=schedule_information_form action='";
  private final static byte[] textBlock132Bytes = toBytes(textBlock132);

  private final static String textBlock133 = "'>\n<input type=hidden name=sch_id>\n";
  private final static byte[] textBlock133Bytes = toBytes(textBlock133);


  private final static String textBlock134 = "\n</form>\n\n<form method=post name=view_spec_form action=";
  private final static byte[] textBlock134Bytes = toBytes(textBlock134);

  private final static String textBlock135 = ">\n<input type=hidden name=doit value=view>\n<input type=hidden name=specid>\n";
  private final static byte[] textBlock135Bytes = toBytes(textBlock135);


  private final static String textBlock136 = "\n</form>\n\n<form method=post name=view_script_form action='";
  private final static byte[] textBlock136Bytes = toBytes(textBlock136);

  /**
   * Builds a hidden input named by the next printed string, with no value, followed by a second
   * input whose value is 'false'. The script fills in the first one before submitting.
   */
  private final static String textBlock137 = "'>\n<input type=hidden name=doit value=edit>\n<input type=hidden name=";
  private final static byte[] textBlock137Bytes = toBytes(textBlock137);

  private final static String textBlock138 = ">\n<input type=hidden name=";
  private final static byte[] textBlock138Bytes = toBytes(textBlock138);

  private final static String textBlock139 = " value='false'>\n<input type=hidden name=sel_script_name>\n";
  private final static byte[] textBlock139Bytes = toBytes(textBlock139);


  private final static String textBlock140 = "\n</form>\n\n<form method=post name=view_params_form action='";
  private final static byte[] textBlock140Bytes = toBytes(textBlock140);

  private final static String textBlock141 = "'>\n<input type=hidden name=doit value=edit>\n<input type=hidden name=";
  private final static byte[] textBlock141Bytes = toBytes(textBlock141);

  private final static String textBlock142 = ">\n<input type=hidden name=";
  private final static byte[] textBlock142Bytes = toBytes(textBlock142);

  private final static String textBlock143 = ">\n";
  private final static byte[] textBlock143Bytes = toBytes(textBlock143);


  private final static String textBlock144 = "\n</form>\n\n<form method=post name=ctr_edit_form action=";
  private final static byte[] textBlock144Bytes = toBytes(textBlock144);

  private final static String textBlock145 = ">\n<input type=hidden name=doit value=edit>\n<input type=hidden name=ctr_id>\n";
  private final static byte[] textBlock145Bytes = toBytes(textBlock145);


  private final static String textBlock146 = "\n</form>\n\n<form method=post name=request_detail_form action='";
  private final static byte[] textBlock146Bytes = toBytes(textBlock146);

  private final static String textBlock147 = "'>\n<input type=hidden name=doit value=\"get_by_id\">\n<input type=hidden name=request_id>\n";
  private final static byte[] textBlock147Bytes = toBytes(textBlock147);


  private final static String textBlock148 = "\n</form>\n\n<form method=post name=edit_distribution_form action='";
  private final static byte[] textBlock148Bytes = toBytes(textBlock148);

  private final static String textBlock149 = "'>\n<input type=hidden name='selected_distribution_id'>\n<input type=hidden name='sequence'>\n";
  private final static byte[] textBlock149Bytes = toBytes(textBlock149);


  private final static String textBlock150 = "\n</form>\n\n<form method=post name=edit_distribution_group_form action='";
  private final static byte[] textBlock150Bytes = toBytes(textBlock150);

  private final static String textBlock151 = "'>\n<input type=hidden name='groupId'>\n<input type=hidden name='sequence'>\n";
  private final static byte[] textBlock151Bytes = toBytes(textBlock151);


  private final static String textBlock152 = "\n</form>\n\n";
  private final static byte[] textBlock152Bytes = toBytes(textBlock152);


  private final static String textBlock153 = "\n\n";
  private final static byte[] textBlock153Bytes = toBytes(textBlock153);


  private final static String textBlock154 = "\n";
  private final static byte[] textBlock154Bytes = toBytes(textBlock154);

  private final static String textBlock155 = "\n";
  private final static byte[] textBlock155Bytes = toBytes(textBlock155);

  private final static String textBlock156 = "\n";
  private final static byte[] textBlock156Bytes = toBytes(textBlock156);

  private final static String textBlock157 = "\n\n\n<!-- start footer -->\n\n";
  private final static byte[] textBlock157Bytes = toBytes(textBlock157);


  private final static String textBlock158 = "\n\n<script>\nif (null != initialTime)\n{\n  sPerformance = \"[Client (ms): \" + ((new Date()).valueOf() - initialTime) + \"]\\n\";\n}\n";
  private final static byte[] textBlock158Bytes = toBytes(textBlock158);

  private final static String textBlock159 = "\n// alert(sPerformance);\n</script>\n\n";
  private final static byte[] textBlock159Bytes = toBytes(textBlock159);

  /**
   * Closes body and html after the footer script and bottom row. The blocks after it are only
   * whitespace.
   */
  private final static String textBlock160 = "       \n\n</body>\n</html>\n";
  private final static byte[] textBlock160Bytes = toBytes(textBlock160);


  private final static String textBlock161 = "\n";
  private final static byte[] textBlock161Bytes = toBytes(textBlock161);

  private final static String textBlock162 = "\n";
  private final static byte[] textBlock162Bytes = toBytes(textBlock162);

  private final static String textBlock163 = "\n";
  private final static byte[] textBlock163Bytes = toBytes(textBlock163);


  private final static String textBlock164 = "\n";
  private final static byte[] textBlock164Bytes = toBytes(textBlock164);

  private final static String textBlock165 = "\n";
  private final static byte[] textBlock165Bytes = toBytes(textBlock165);

  private final static String textBlock166 = "\n";
  private final static byte[] textBlock166Bytes = toBytes(textBlock166);

  private final static String textBlock167 = "\n";
  private final static byte[] textBlock167Bytes = toBytes(textBlock167);

  private final static String textBlock168 = "\n";
  private final static byte[] textBlock168Bytes = toBytes(textBlock168);

  private final static String textBlock169 = "\n";
  private final static byte[] textBlock169Bytes = toBytes(textBlock169);

  private final static String textBlock170 = "\n\n";
  private final static byte[] textBlock170Bytes = toBytes(textBlock170);


  private final static String textBlock171 = "\n";
  private final static byte[] textBlock171Bytes = toBytes(textBlock171);

  private final static String textBlock172 = "\n";
  private final static byte[] textBlock172Bytes = toBytes(textBlock172);

  private final static String textBlock173 = "\n";
  private final static byte[] textBlock173Bytes = toBytes(textBlock173);

  private final static String textBlock174 = "\n";
  private final static byte[] textBlock174Bytes = toBytes(textBlock174);



  /**
   * Handles one request from top to bottom. It makes sure the session has an AustinContext,
   * forwards to the login page if the security context is not valid, and otherwise writes the
   * head, breadcrumb and either an access warning or the console body. It then writes the footer
   * and, in finally, commits and cleans up the database context. An error during rendering prints
   * a redirect to the static error page, or a stack trace when that is enabled. A forward URL left
   * on the GUI context is carried out after cleanup.
   */
  public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws java.io.IOException, ServletException
  {
    getServletConfig().getServletContext();
    Object page = this;
    javax.servlet.jsp.JspFactory _jspxFactory =
      javax.servlet.jsp.JspFactory.getDefaultFactory();
    // No error page is set, a session is required, and output is buffered to 8192 characters with
    // autoflush. Headers and the content type set after the first blocks, and the out.clear before
    // each forward, work only while that buffer has not been flushed.
    javax.servlet.jsp.PageContext pageContext = _jspxFactory.getPageContext(this, request, response, null, true, 8192, true);

    JspWriter         out    = pageContext.getOut();
    // Kept so the outermost catch can pop any nested body writers back to this writer before
    // handing the exception to the page context.
    JspWriter _originalOut = out;
    // getSession(true) creates a session if none exists, so the context lookup below always has a
    // session to use.
    HttpSession session = request.getSession(true);
    try { // global try block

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


    writeText(response, out, textBlock37, textBlock37Bytes);

    writeText(response, out, textBlock38, textBlock38Bytes);


    writeText(response, out, textBlock39, textBlock39Bytes);

    writeText(response, out, textBlock40, textBlock40Bytes);

    writeText(response, out, textBlock41, textBlock41Bytes);

    writeText(response, out, textBlock42, textBlock42Bytes);

    writeText(response, out, textBlock43, textBlock43Bytes);

    writeText(response, out, textBlock44, textBlock44Bytes);

    writeText(response, out, textBlock45, textBlock45Bytes);

    writeText(response, out, textBlock46, textBlock46Bytes);

    writeText(response, out, textBlock47, textBlock47Bytes);

    // The no-cache headers keep the browser from reusing an old copy of a page whose export list
    // and job status change between requests.
    response.setHeader("Pragma", "no-cache");
    response.setHeader("Expires", "-1");
    response.setHeader("Cache-Control", "no-cache");

    writeText(response, out, textBlock48, textBlock48Bytes);


    writeText(response, out, textBlock49, textBlock49Bytes);


    // From here on the response charset is Const.CHARSET_VALUE. writeText checks it on every call,
    // so if it is not one of the listed Latin charsets, all later blocks are printed instead of
    // written as bytes.
    response.setContentType("text/html; charset=" + Const.CHARSET_VALUE);

    writeText(response, out, textBlock50, textBlock50Bytes);

    Object bean = null;
    // Checked once without a lock for speed, then again inside a lock on the session. Two
    // concurrent first requests in one session therefore end up sharing a single AustinContext
    // instead of each storing its own.
    AustinContext context = (AustinContext) session.getAttribute("ctx");
    if (context == null)
      {
        synchronized (session)
        {
          context = (AustinContext) session.getAttribute("ctx");
          if (context == null)
            {
            context = new AustinContext();
            session.setAttribute("ctx", context);
            }
        }
      }

    writeText(response, out, textBlock51, textBlock51Bytes);

    FuzaoRequest fuzaoRequest = new FuzaoRequest(request);

    // A trigo_login parameter means the request carries login data, so the context is initialized
    // from the request before validity is checked.
    String trigoLogin = StringUtils.checkString(fuzaoRequest.getParameter("trigo_login"), null);

    if (null != trigoLogin)
      {
        context.initializeContextFromRequest(fuzaoRequest);
      }

    // Only an invalid security context takes this path. It stores where to return to after login
    // and forwards to the login page.
    if (! context.getSecurityContext().isValid())
      {
        //Save the URL to forward to
        String sJSPForwardURL;
        //Check if they are trying to log in to the appserver
        if ( ( subMenu == ResourceList.PAGE_OBJ_SECURE_INVOKER) || ( trigoLogin != null ) )
          {
            // Given subMenu's value on this page, the URL is saved only when trigo_login was sent.
            // A request without a query string yields the URI plus "?null".
            sJSPForwardURL = fuzaoRequest.getRequestURI() + "?" + fuzaoRequest.getQueryString();
          }
        else
          {
            sJSPForwardURL = null;
          }
        //Now set the url to forward to
        context.getGUIContext().setJSPForwardURL(sJSPForwardURL);

        writeText(response, out, textBlock52, textBlock52Bytes);

        // Discards everything buffered so far, since a forward needs an uncommitted response. The
        // return comes before the inner try, so registerJSP, the performance log and the database
        // cleanup in its finally are all skipped for this path.
        out.clear();
        pageContext.forward(weblogic.utils.StringUtils.valueOf(Tools.getURL(context, ResourceList.PAGE_OBJ_ENTER_LOGIN)));
        return;
      }

    try {
    // Paired with unregisterThread in the finally below. The performance log is reset and the
    // outer "Page::" section begun here, and that section is ended in the same finally.
    FuzaoThread.registerJSP(context.getPageURL(subMenu));
    // We are now valid;
    context.getPerfLog().reset();
    context.getPerfLog().begin("Page::" + context.getPageURL(subMenu));
    // first we need to decide if the user has access
    boolean bAccessDenied = (subMenu != ResourceList.PAGE_OBJ_NO_PRIVILEGE) &&
    (subMenu != ResourceList.PAGE_OBJ_SIGN_OUT) && !context.getSecurityContext().hasAccess(ObjectActionInfo.getObjectActionId(context.getPageId(subMenu) + "__view")) &&
    (subMenu != ResourceList.PAGE_OBJ_ADM_EFF_COMPANY) &&
    (subMenu != ResourceList.PAGE_OBJ_RENDERER) &&
    (subMenu != ResourceList.PAGE_OBJ_ITEM_WORKFLOW_STEP) &&
    (subMenu != ResourceList.PAGE_OBJ_SIGN_OUT);
    //then we need to decide if the page is an AustinOnly page
    //and if the user is not Austin, we need to deny access
    boolean bAustinOnlyPageAccessDenied = context.getPageAustinOnlyFlag(subMenu) && !context.isAustin();
    // if the user clicked a menu item to which they are not privileged we will
    // show them an error but if they clicked a help icon they are privileged
    if ((bAccessDenied || bAustinOnlyPageAccessDenied) && (context.getPageId(subMenu).indexOf("HELP_") != 0))
      {
        // Marks the session context invalid only for this request. The body step sees the flag,
        // prints the no-privilege warning instead of the console, and sets it back to true. Pages
        // whose id starts with HELP_ are never blocked here.
        context.setValid(false);
      }

    context.getGUIContext().setCurrentSubMenu(subMenu);
    // Read before the activity log, where it is the company recorded for Austin users.
    int currentCompanyId = context.getCompanyId();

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

    writeText(response, out, textBlock64, textBlock64Bytes);

    writeText(response, out, textBlock65, textBlock65Bytes);

    writeText(response, out, textBlock66, textBlock66Bytes);

    writeText(response, out, textBlock67, textBlock67Bytes);

    writeText(response, out, textBlock68, textBlock68Bytes);

    writeText(response, out, textBlock69, textBlock69Bytes);

    writeText(response, out, textBlock70, textBlock70Bytes);

    writeText(response, out, textBlock71, textBlock71Bytes);

    writeText(response, out, textBlock72, textBlock72Bytes);


    writeText(response, out, textBlock73, textBlock73Bytes);

    writeText(response, out, textBlock74, textBlock74Bytes);

    String fontStyleStr = "";
    String strConfig = "";

    // Only the exact value "on" enables the fixed font-family style. Any other value, or a missing
    // key (defaulted to "off"), leaves fontStyleStr empty, so the popup cell gets no style
    // attribute.
    strConfig = Configuration.getValue("GB18030_enabled", "off");
    if (strConfig.equals("on"))
      {
        fontStyleStr = "style=\"font-family:\u5b8b\u4f53-18030\"";
      }

    writeText(response, out, textBlock75, textBlock75Bytes);

    out.print( fontStyleStr );

    writeText(response, out, textBlock76, textBlock76Bytes);


    // Created before the locale, logging and header work, and stopped after the body. Its getDiff
    // value is printed into the footer script and passed to AustinPerformance.update.
    AustinTimer austinTimer = new AustinTimer();

    if (null != fuzaoRequest.getParameter("locale"))
      {
        String tempString = fuzaoRequest.getParameter("locale");
        String language = "";
        String country = "";
        String variant = "";

        // Splits the parameter on underscores into language, country and variant, leaving missing
        // parts empty and ignoring any tokens after the third. For example, "fr_CA" gives fr, CA
        // and an empty variant. StringTokenizer skips empty tokens, so "en__X" gives country X,
        // not variant X, and an empty parameter gives a locale with all three parts empty.
        StringTokenizer st = new StringTokenizer(tempString, "_");

        if (st.hasMoreTokens())
          {
            language = st.nextToken();

            if (st.hasMoreTokens())
              {
                country = st.nextToken();

                if (st.hasMoreTokens())
                  {
                    variant = st.nextToken();
                  }
              }
          }

        // Set before anything localized is written, so the title, messages and the RTL check below
        // use the requested locale for this and later requests in the session.
        context.getLocaleContext().setLocale(new java.util.Locale(language,country,variant));
      }

    int userLogFlag = context.getSecurityContext().getLogFlag();
    // Only bit 0 of the user's log flag controls activity logging. For example, flag 3 logs and
    // flag 2 does not.
    if ((1 & userLogFlag) == 1)
      {
        int userId = context.getSecurityContext().getUserId();
        // Austin users are logged against the company currently selected in the context, and other
        // users against the company of their own security context.
        int logCompanyId = context.isAustin() ? currentCompanyId : context.getSecurityContext().getCompanyId();

        GenSecLogUseractivity userAct = new GenSecLogUseractivity(userId, logCompanyId, subMenu, new java.util.Date());
        GenSecLogUseractivityTable.insert(context, userAct);
      }
    context.getLocalContext().setPage(subMenu);

    // Ended after the breadcrumb and hidden page inputs. The body section then starts as a
    // separate timing.
    context.getPerfLog().begin("Page::Header::" + context.getPageURL(subMenu));

    // changing the style if the user wants to
    if (null != fuzaoRequest.getParameter("display_look"))
      {
        String lookStr = fuzaoRequest.getParameter("display_look");
        // build a new look
        context.getGUIContext().buildLook(lookStr);
      }

    writeText(response, out, textBlock77, textBlock77Bytes);

    // Adds dir="RTL" to the still-open html tag only for locales that LocaleUtils reports as
    // bidirectional.
    if(LocaleUtils.isBidiRegion(context.getLocaleContext().getLocale()))
      {

        writeText(response, out, textBlock78, textBlock78Bytes);

      }

    writeText(response, out, textBlock79, textBlock79Bytes);

    out.print( Tools.displayTitle(context, subMenu) );

    writeText(response, out, textBlock80, textBlock80Bytes);

    out.print( Const.CHARSET_VALUE );

    writeText(response, out, textBlock81, textBlock81Bytes);

    out.print( UtilBean.getHeadFont() );

    writeText(response, out, textBlock82, textBlock82Bytes);


    writeText(response, out, textBlock83, textBlock83Bytes);


    writeText(response, out, textBlock84, textBlock84Bytes);

    out.print( context.getGUIContext().getLook().getStyleSheet() );

    writeText(response, out, textBlock85, textBlock85Bytes);

    out.print(  UtilBean.getAppFont(context) );

    writeText(response, out, textBlock86, textBlock86Bytes);


    // session timeout in seconds; the warning comes one sixth of it before the end
    int maxInactiveInterval = StringUtils.checkInt(Configuration.getValue("max_inactive_interval"), 1800);

    // Integer division, so with the default of 1800 seconds the warning comes 300 seconds early.
    // The scripts get (1800 - 300) * 1000 = 1500000 ms, and the message gets 300 / 60 = 5. A
    // setting below 360 seconds makes that minute count 0.
    int warnInterval = maxInactiveInterval / 6;


    writeText(response, out, textBlock87, textBlock87Bytes);

    out.print(  (maxInactiveInterval - warnInterval) * 1000 );

    writeText(response, out, textBlock88, textBlock88Bytes);

    // The warning message is built twice, once for the IE4 confirm and once for the popup confirm,
    // with the same minute argument.
    out.print(  (context.getMessage(ResourceList.GENERAL_INFO_SESSION_TIME_OUT, new Object[]{(warnInterval/60) + ""})) );

    writeText(response, out, textBlock89, textBlock89Bytes);

    out.print(  (maxInactiveInterval - warnInterval) * 1000 );

    writeText(response, out, textBlock90, textBlock90Bytes);

    out.print(  (maxInactiveInterval - warnInterval) * 1000 );

    writeText(response, out, textBlock91, textBlock91Bytes);

    out.print(  (maxInactiveInterval - warnInterval) * 1000 );

    writeText(response, out, textBlock92, textBlock92Bytes);

    out.print(  (context.getMessage(ResourceList.GENERAL_INFO_SESSION_TIME_OUT, new Object[]{(warnInterval/60) + ""})) );

    writeText(response, out, textBlock93, textBlock93Bytes);

    out.print(  (maxInactiveInterval - warnInterval) * 1000 );

    writeText(response, out, textBlock94, textBlock94Bytes);

    out.print(  (maxInactiveInterval - warnInterval) * 1000 );

    writeText(response, out, textBlock95, textBlock95Bytes);

    out.print(  (maxInactiveInterval - warnInterval) * 1000 );

    writeText(response, out, textBlock96, textBlock96Bytes);

    out.print(  (maxInactiveInterval - warnInterval) * 1000 );

    writeText(response, out, textBlock97, textBlock97Bytes);

    out.print( UtilBean.getToolbarPos(context) );

    writeText(response, out, textBlock98, textBlock98Bytes);


    StringBuffer pageMenu = new StringBuffer();
    StringBuffer aux = new StringBuffer();
    // m starts at this page's menu and the loop below replaces it with each parent in turn. The
    // color scheme is taken from the starting menu, so every separator in the trail uses this
    // page's scheme.
    TopMenu2 m = context.getMenu(subMenu);
    IColorScheme colorScheme = context.getGUIContext().getColorScheme(m.getColorSchemeName());

    // left half
    pageMenu.append("<table cellspacing=0 cellpadding=1 border=0> <tr> ");

    // The innermost cell is the current page, shown bold with no link and taking the remaining
    // width.
    aux.append("<td valign='middle' nowrap style='font-size:7pt' width='100%'>");
    aux.append("<b><font color='#111111'>");
    aux.append(m.getMainPageName(context));
    aux.append("</font></b></td>");

    // Builds the breadcrumb from the inside out. Each pass wraps the cells built so far behind a
    // link to the parent's main page and a separator. For a chain Top > Mid > Current the row
    // reads Top link, separator, Mid link, separator, Current. The topmost menu shows getName, and
    // the others show their main page name.
    while (m.getParentMenu() != null)
      {
        m = m.getParentMenu();
        // if we are painting the title use Top Menu (the top level doesn't have the same name as there's no submenu)
        String pageName = m.getParentMenu() == null ? m.getName() : m.getMainPageName(context);
        String newName = pageName;
        StringBuffer oldAux = aux;
        aux = new StringBuffer();
        aux.append("<td valign='middle' nowrap style='font-size:7pt'><a target=rightframe href='");
        aux.append(context.getPageURL(m.getMainPageId()));
        aux.append("'><b><font color='#111111'>");
        aux.append(newName);
        aux.append("</font></b></a></td>");
        aux.append("<td valign='middle'>" + colorScheme.getSeparatorImgTag(context) + "</td>");
        aux.append(oldAux);
      }

    pageMenu.append(aux);


    // right half
    pageMenu.append("</tr></table>");

    writeText(response, out, textBlock99, textBlock99Bytes);

    // When the page's add flag is set, the bookmark script gets the page id, the numeric subMenu
    // and a JS-escaped link cell to pass to addLink. Otherwise the bookmark variables stay empty.
    if (context.getPageAddFlag(subMenu))
      {
        String strHTML;

        strHTML = "<a class=popupMenu target=rightframe href=\"" +
        context.getPageURL(subMenu) +
        "\">" +
        "<td onMouseOver=this.style.backgroundColor=\"e4e4e4\" onMouseOut=this.style.backgroundColor=\"\">" +
        context.getPageTitle(subMenu) +
        "</td></a>";

        writeText(response, out, textBlock100, textBlock100Bytes);

        out.print( context.getPageId(subMenu) );

        writeText(response, out, textBlock101, textBlock101Bytes);

        out.print( subMenu );

        writeText(response, out, textBlock102, textBlock102Bytes);

        out.print( StringUtils.escapeForJS(strHTML) );

        writeText(response, out, textBlock103, textBlock103Bytes);

      }

    writeText(response, out, textBlock104, textBlock104Bytes);

    // The breadcrumb table becomes the innerHTML of the parent window's path_of_active_page
    // element, if the parent has one.
    out.print( pageMenu.toString() );

    writeText(response, out, textBlock105, textBlock105Bytes);

    // These two hidden inputs expose the numeric page id and its string id.
    out.println("<input type=hidden name=pageId value='" + subMenu + "'>");

    out.println("<input type=hidden name=pageStr value='" + context.getPageId(subMenu) + "'>");


    context.getPerfLog().end("Page::Header::" + context.getPageURL(subMenu));


    context.getPerfLog().begin("Page::Body::" + context.getPageURL(subMenu));

    // This is where the flag cleared by the access check shows. The user sees the warning
    // paragraph instead of the console, and the flag is restored so the next request is judged
    // afresh.
    if ( ! context.isValid())
      {
        // this is an invalid user error message ... we need to display the error.
        out.println(context.getGUIContext().getLook().startParagraph(subMenu, context.getMessage(ResourceList.ADMIN_INFO_WARNING).toString(), -1));
        out.println(context.getMessage(ResourceList.ADMIN_INFO_HAVE_PRIVILEGE_TO_ACCESS).toString() + "<br>");
        out.println(context.getGUIContext().getLook().endParagraph());
        context.setValid(true); // we have told the user ... let's give this one a go ...
      }
    else
      {
        // user is valid ...


        writeText(response, out, textBlock106, textBlock106Bytes);

        // Escaped for JavaScript because the message lands inside a double-quoted string in the
        // smartrenderer script.
        out.print( StringUtils.escapeForJS(context.getMessage(ResourceList.GENERAL_JAVASCRIPT_SYNC_FAIL).toString()) );

        writeText(response, out, textBlock107, textBlock107Bytes);

        out.print( StringUtils.escapeForJS(context.getMessage(ResourceList.RENDER_JAVASCRIPT_ITEM_MODIFIED).toString()) );

        writeText(response, out, textBlock108, textBlock108Bytes);


        writeText(response, out, textBlock109, textBlock109Bytes);

        out.print( context.getMessage(ResourceList.CATALOG_ERROR_SHOW_ONE_EXPORT).toString() );

        writeText(response, out, textBlock110, textBlock110Bytes);

        // The same ExportConsole.sGO and sRM constants go into the script's type comparison and
        // into the Go and Delete buttons' onClick calls. That keeps the button's type string and
        // the script's branch in step.
        out.print( ExportConsole.sGO );

        writeText(response, out, textBlock111, textBlock111Bytes);

        out.print( context.getMessage(ResourceList.SYNDICATION_INFO_CONFIRM_START_SELECTED_EXPORT) );

        writeText(response, out, textBlock112, textBlock112Bytes);

        out.print( context.getMessage(ResourceList.SYNDICATION_INFO_CONFIRM_START_THE_EXPORT) );

        writeText(response, out, textBlock113, textBlock113Bytes);

        out.print( ExportConsole.sRM );

        writeText(response, out, textBlock114, textBlock114Bytes);

        out.print( context.getMessage(ResourceList.SYNDICATION_INFO_CONFIRM_REMOVE_SELECTED_EXPORT) );

        writeText(response, out, textBlock115, textBlock115Bytes);

        out.print( context.getMessage(ResourceList.SYNDICATION_INFO_CONFIRM_REMOVE_THE_EXPORT) );

        writeText(response, out, textBlock116, textBlock116Bytes);

        out.print( context.getMessage(ResourceList.SYNDICATION_INFO_INVALID_TYPE).toString() );

        writeText(response, out, textBlock117, textBlock117Bytes);

        out.print( "script_type" );

        writeText(response, out, textBlock118, textBlock118Bytes);

        out.print( "params_doc_path" );

        writeText(response, out, textBlock119, textBlock119Bytes);

        out.print( "input_spec_id" );

        writeText(response, out, textBlock120, textBlock120Bytes);

        // recreate the console PER page ... this way we can change the name of a console at any point in time and have it reflected here.
        IConsole console = new ExportConsole(context, fuzaoRequest, out, subMenu);
        // Opens main_export_form and draws the export rows. The hidden inputs and back-link fields
        // written before endTableForm land inside this form, which is what submit_go_del_form
        // submits.
        console.startTableForm ("main_export_form");
        console.display();

        // Built from the request's back-link chain. newLink, made from it below, points back to
        // this page with the console's parameters and is written into every secondary form, giving
        // the pages they open a way back here.
        BackLink backLink   = new BackLink(fuzaoRequest);
        ButtonList buttonList   = new ButtonList();

        // create the URL for this page
        BackLink newLink = backLink.addNewLink(Tools.getURL(context, subMenu), context.getPageTitle(subMenu), console.getBackLinkParameters());
        // The back button comes first, then a spacer, then the create-new-export button that
        // submits add_syndication_form.
        buttonList.addButton(context, backLink);
        buttonList.addSpace();

        buttonList.addButton(UtilBean.getSubmitButtonJS(context, context.getImage(ResourceList.COMMON_IMAGE_NEW_BUTTON_LONG), context.getMessage(ResourceList.DISTRIBUTION_INFO_CREATE_NEW_EXPORT).toString(), "onclick='document.add_syndication_form.submit(); return false;'", true, context.getMessage(ResourceList.CATALOG_INFO_BUTTON_STRING_NEW).toString()));


        writeText(response, out, textBlock121, textBlock121Bytes);

        out.print( backLink.getIntoForm() );

        writeText(response, out, textBlock122, textBlock122Bytes);

        // The catalog and category tree chosen in the console are echoed into hidden syn_ctg_id
        // and syn_ctr_id fields of main_export_form.
        out.print( ((ExportConsole)console).getChosenCatalog() );

        writeText(response, out, textBlock123, textBlock123Bytes);

        out.print( ((ExportConsole)console).getChosenCategoryTree() );

        writeText(response, out, textBlock124, textBlock124Bytes);

        console.endTableForm();

        // The row count is read after the console has displayed its rows. Go and Delete buttons
        // are added only when there is at least one export to select, so an empty list shows only
        // Back and New.
        if (console.getTotalRows() > 0)
          {
            buttonList.addButton(UtilBean.getSubmitButtonJS(context, context.getImage(ResourceList.COMMON_IMAGE_GO_BUTTON), context.getMessage(ResourceList.DISTRIBUTION_INFO_START_SELECTED_EXPORT).toString(), "onClick='submit_go_del_form(\"" + ExportConsole.sGO + "\"); return false'", true, null));

            buttonList.addButton(UtilBean.getSubmitButtonJS(context, context.getImage(ResourceList.COMMON_IMAGE_DELETE_BUTTON_LONG), context.getMessage(ResourceList.DISTRIBUTION_INFO_DELETE_SELECTED_EXPORT).toString(), "onClick='submit_go_del_form(\"" + ExportConsole.sRM + "\"); return false'", true, context.getMessage(ResourceList.CATALOG_INFO_BUTTON_STRING_DELETE).toString()));

          }

        writeText(response, out, textBlock125, textBlock125Bytes);

        // The button list is rendered twice: once through the look's scroller and once printed
        // directly below.
        out.println(context.getGUIContext().getLook().getScroller(subMenu, buttonList));

        writeText(response, out, textBlock126, textBlock126Bytes);

        out.print( buttonList );

        writeText(response, out, textBlock127, textBlock127Bytes);

        // Adds the job-status form, passing newLink so it can lead back to this page.
        out.print( JobStatus.getJobForm(context, newLink) );

        writeText(response, out, textBlock128, textBlock128Bytes);

        out.print( Tools.getURL(context, ResourceList.PAGE_OBJ_CAT_CTG_TO_MKT_UPLOAD) );

        writeText(response, out, textBlock129, textBlock129Bytes);

        out.print( newLink.getIntoForm() );

        writeText(response, out, textBlock130, textBlock130Bytes);

        out.print( Tools.getURL(context, ResourceList.PAGE_OBJ_SPEC_MAP) );

        writeText(response, out, textBlock131, textBlock131Bytes);

        out.print( newLink.getIntoForm() );

        writeText(response, out, textBlock132, textBlock132Bytes);

        out.print( Tools.getURL(context, ResourceList.PAGE_OBJ_SCHEDULE_POPUP) );

        writeText(response, out, textBlock133, textBlock133Bytes);

        out.print( newLink.getIntoForm() );

        writeText(response, out, textBlock134, textBlock134Bytes);

        out.print( Tools.getURL(context, ResourceList.PAGE_OBJ_SPEC_TREE) );

        writeText(response, out, textBlock135, textBlock135Bytes);

        out.print( newLink.getIntoForm() );

        writeText(response, out, textBlock136, textBlock136Bytes);

        out.print( Tools.getURL(context, ResourceList.PAGE_OBJ_EDIT_SCRIPT) );

        writeText(response, out, textBlock137, textBlock137Bytes);

        out.print( "script_type" );

        writeText(response, out, textBlock138, textBlock138Bytes);

        out.print( "new_script" );

        writeText(response, out, textBlock139, textBlock139Bytes);

        out.print( newLink.getIntoForm() );

        writeText(response, out, textBlock140, textBlock140Bytes);

        out.print( Tools.getURL(context, ResourceList.PAGE_OBJ_EDIT_INPUT_PARAMS) );

        writeText(response, out, textBlock141, textBlock141Bytes);

        out.print( "params_doc_path" );

        writeText(response, out, textBlock142, textBlock142Bytes);

        out.print( "input_spec_id" );

        writeText(response, out, textBlock143, textBlock143Bytes);

        out.print( newLink.getIntoForm() );

        writeText(response, out, textBlock144, textBlock144Bytes);

        out.print( Tools.getURL(context, ResourceList.PAGE_OBJ_CATEGORY_TREE_DETAIL) );

        writeText(response, out, textBlock145, textBlock145Bytes);

        out.print( newLink.getIntoForm() );

        writeText(response, out, textBlock146, textBlock146Bytes);

        out.print( Tools.getURL(context, ResourceList.PAGE_OBJ_REQUEST_DETAIL) );

        writeText(response, out, textBlock147, textBlock147Bytes);

        out.print( newLink.getIntoForm() );

        writeText(response, out, textBlock148, textBlock148Bytes);

        out.print( Tools.getURL(context, ResourceList.PAGE_OBJ_DISTRIBUTION) );

        writeText(response, out, textBlock149, textBlock149Bytes);

        out.print( newLink.getIntoForm() );

        writeText(response, out, textBlock150, textBlock150Bytes);

        out.print( Tools.getURL(context, ResourceList.PAGE_OBJ_DISTRIBUTION_GROUP) );

        writeText(response, out, textBlock151, textBlock151Bytes);

        out.print( newLink.getIntoForm() );

        writeText(response, out, textBlock152, textBlock152Bytes);

        // Written after all the hidden forms, still inside the valid-user branch, so an
        // access-denied request gets no reload form.
        console.displayReloadForm();

        writeText(response, out, textBlock153, textBlock153Bytes);

        writeText(response, out, textBlock154, textBlock154Bytes);

        writeText(response, out, textBlock155, textBlock155Bytes);

        writeText(response, out, textBlock156, textBlock156Bytes);


        writeText(response, out, textBlock157, textBlock157Bytes);

      }
    // Reached on both the warning and the console branch, so the body timing always closes before
    // the footer.
    context.getPerfLog().end("Page::Body::" + context.getPageURL(subMenu));


    // The footer script computes the client time from the initialTime set in the head. The server
    // line printed next is appended to the same sPerformance string.
    writeText(response, out, textBlock158, textBlock158Bytes);


     try
      {
        // Any failure while stopping the timer, printing the server time or updating
        // AustinPerformance is printed and swallowed, so the footer and bottom row are still
        // written.
        austinTimer.stop();

        out.println("sPerformance += \"[Server (ms): " + austinTimer.getDiff() +"]\";");

        AustinPerformance.update(subMenu, austinTimer.getDiff());
      }
    catch (Throwable t)
      {
        t.printStackTrace();
      }

    writeText(response, out, textBlock159, textBlock159Bytes);

    // The look's bottom row is the last dynamic part before the closing body and html tags.
    out.println(context.getGUIContext().getLook().displayBottomRow(subMenu));

    writeText(response, out, textBlock160, textBlock160Bytes);


    writeText(response, out, textBlock161, textBlock161Bytes);

    writeText(response, out, textBlock162, textBlock162Bytes);

    writeText(response, out, textBlock163, textBlock163Bytes);

    writeText(response, out, textBlock164, textBlock164Bytes);

    writeText(response, out, textBlock165, textBlock165Bytes);

    writeText(response, out, textBlock166, textBlock166Bytes);

    writeText(response, out, textBlock167, textBlock167Bytes);

    writeText(response, out, textBlock168, textBlock168Bytes);

    writeText(response, out, textBlock169, textBlock169Bytes);

    writeText(response, out, textBlock170, textBlock170Bytes);

    writeText(response, out, textBlock171, textBlock171Bytes);

    }
    catch (Throwable expectionThrown)
      {
        // might be an exception at this point ...
        String message = "";
        // The default error output is a script that sends the top window to the static error page.
        // The code below replaces it with a stack trace only when that is enabled.
        StringBuffer genericTrigoError = new StringBuffer();
        genericTrigoError.append("<script language=\"JavaScript\">\n");
        genericTrigoError.append("top.document.location.href = ");
        genericTrigoError.append("\"").append(Tools.getURL(context, ResourceList.PAGE_OBJ_STATIC_ERROR)).append("\"\n");
        genericTrigoError.append("</script>\n");
        message = genericTrigoError.toString();
        try
          {
            // Only exceptions other than AustinException are logged to the jsp.footer logger;
            // AustinException goes straight to the output message.
            if (!( expectionThrown instanceof AustinException))
              {
                Logger.getLogger("jsp.footer").error("Not an AustinException",expectionThrown);
              }
            // Both conditions are needed: the exception_visible setting must be exactly "true",
            // and the context must report an Austin user. Everyone else gets only the redirect
            // script.
            if ((("true").equals(Configuration.getValue("exception_visible","")) && context.isAustin()))
              {
                // The stack trace is collected in memory (the CharArrayWriter starts at 1000
                // characters and grows) and handed to UtilBean.showError as one string.
                CharArrayWriter charArrayWriter = new CharArrayWriter(1000);
                PrintWriter printWriter = new PrintWriter(charArrayWriter);
                expectionThrown.printStackTrace(printWriter);
                // append to our small message the stack trace;
                message = UtilBean.showError(context, charArrayWriter.toString());
                printWriter.close();
              }
          }
        catch (Throwable eaten)
          {
          }
        finally
          {
            // Printed from finally, so even if building the stack-trace message fails, the message
            // built so far, at least the redirect script, is still written.
            out.println(message);
          }

      }

    finally
      {
        try
          {
            // The sequence is clean up the request's database work, close the outer "Page::"
            // timing, start a transaction, dump the performance log and commit. Whatever dump does
            // through the database context therefore runs in its own transaction.
            context.getDBContext().cleanUp();
            context.getPerfLog().end("Page::" + context.getPageURL(subMenu));
            context.getDBContext().useTransaction();
            context.getPerfLog().dump();
            context.getDBContext().commit();
          }
        catch (Throwable e)
          {
            // If any step throws, the transaction is rolled back and the error logged. The cleanUp
            // in finally runs on success and failure, so no database context state is left over
            // for the session's next request.
            context.getDBContext().rollback();
            e.printStackTrace();
            Logger.getLogger("jsp.footer").error("Performance: rollback",e);
          }
        finally
          {
            context.getDBContext().cleanUp();
          }
        // Paired with registerJSP. It runs after the database work, whether the body succeeded,
        // failed, or only printed the access warning.
        FuzaoThread.unregisterThread();
      }
    // Runs after the commit and cleanup, even if the page threw and printed an error message. A
    // forward URL stored on the GUI context during this request, for example by the console,
    // discards all output and forwards instead.
    if (null != context && null != context.getGUIContext())
      if (context.getGUIContext().isJSPForwardSet())
        {
        //We need to do a forward to a JSP.  The transaction is commited and the connection returned
        //No more changes to context from here after.
        //Process the parameters from the hashmap
        StringBuffer sbURLParams = new StringBuffer("");

        HashMap   hmParams   = context.getGUIContext().getJSPForwardParams();

        if ((null != hmParams) && (hmParams.size() > 0))
          {
          // The first pair gets '?' and every later pair '&'. For example, {a=1, b=2} becomes
          // "?a=1&b=2", though the pair order follows HashMap iteration, not insertion. Keys and
          // values are appended as they are.
          int i = 0;
          Iterator iParamKeys = hmParams.entrySet().iterator();

          while (iParamKeys.hasNext())
            {
            Map.Entry nextParam = (Map.Entry)iParamKeys.next();

            String sKey = (String)nextParam.getKey();
            String sValue = (String)nextParam.getValue();

            if (i == 0)
              {
              sbURLParams.append("?" + sKey + "=" + sValue + "");
              }
            else
              {
              sbURLParams.append("&" + sKey + "=" + sValue + "");
              }
            i = i + 1;
            }
          }


          // The parameter string is encoded to UTF-8 and read back as ISO8859-1, so each byte
          // becomes one char. ASCII text is unchanged, while a character that takes two UTF-8
          // bytes becomes two chars in the forward URL.
          String sForwardString = context.getGUIContext().getJSPForwardURL() + new String(sbURLParams.toString().getBytes("UTF-8"), "ISO8859-1");

          // The stored URL is cleared before forwarding because the context lives in the session
          // and outlasts this request.
          context.getGUIContext().setJSPForwardURL(null);
          out.clear();
          pageContext.forward(sForwardString);
          return;
        }


      // Reached only when no forward happened. These trailing blocks hold only whitespace.
      writeText(response, out, textBlock172, textBlock172Bytes);


      writeText(response, out, textBlock173, textBlock173Bytes);


      writeText(response, out, textBlock174, textBlock174Bytes);

    } catch (Throwable exception) {
      // unwind any nested body writers back to the page writer
      while (out != null && out != _originalOut)
        out = pageContext.popBody();
      ((PageContextImpl) pageContext).handlePageException(exception);
    }
  }
}
