/*
 * Renders the scheduler job console page as HTML in one pass over a buffered writer. It finds or
 * creates a per-session context, sends a request whose security context is not valid to the login
 * page, and checks page access. It then writes a header with a session-timeout script and a
 * breadcrumb path, the job table with its supporting forms and buttons, and a footer with client
 * and server timing. Static markup is kept as string constants, each paired with bytes encoded
 * once at class load, and writeText chooses between the bytes and the string per request. A
 * finally block closes the performance timers, commits or rolls back the context's database work
 * and unregisters the thread, after which a forward URL left in the GUI context can redirect the
 * request.
 */
package jsp_servlet._ccd_scheduler;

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
import com.ibm.ccd.common.web.webactions.gen.SchRunProgressForJobWA;
import com.ibm.ccd.console.job.JobConsole;
import com.ibm.ccd.perf.common.AustinPerformance;
import com.ibm.ccd.perf.common.AustinTimer;
import com.ibm.ccd.scheduler.common.JobStatus;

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
 * Servlet class for the job console page, built on the platform's JspBase. Implementing
 * StaleIndicator lets the servlet context call _isStale to ask whether the page or any file it
 * includes has changed. Apart from read-only statics, request state lives in _jspService locals
 * and in the context object kept in the session.
 */
public final class __job_console extends JspBase implements StaleIndicator
{

  /**
   * Casts the servlet context to the platform's StaleChecker and asks about six resources in turn:
   * the page itself and five included fragments (login, header, menus, footer, login footer). It
   * returns true at the first resource reported stale, and false only when all six pass.
   */
  public boolean _isStale() {
    StaleChecker sc = (StaleChecker)getServletConfig().getServletContext();
    Object jspStaleCheck_dependencyHelper = null;
    long jspStaleCheck_currentTime=0;

    if (sc.isResourceStale("/ccd_scheduler/job_console.jsp",1182479477000L, "8.1.2.0" , "America/Los_Angeles") ) return true;
    if (sc.isResourceStale("/utils/login.jsp.include",1182479443000L, "8.1.2.0" , "America/Los_Angeles") ) return true;
    if (sc.isResourceStale("/utils/header.jsp.include",1182479443000L, "8.1.2.0" , "America/Los_Angeles") ) return true;
    if (sc.isResourceStale("/utils/menus.jsp.include",1182479443000L, "8.1.2.0" , "America/Los_Angeles") ) return true;
    if (sc.isResourceStale("/utils/footer.jsp.include",1182479443000L, "8.1.2.0" , "America/Los_Angeles") ) return true;
    if (sc.isResourceStale("/utils/login_footer.jsp.include",1182479443000L, "8.1.2.0" , "America/Los_Angeles") ) return true;
    return false;
  }
  /**
   * Static twin of _isStale that takes the StaleChecker as an argument instead of fetching it from
   * the servlet config, so it can be called without an instance. Its six path checks match
   * _isStale one for one, so adding or removing an include means editing both lists.
   */
  static public boolean _staticIsStale(StaleChecker sc) {
    Object jspStaleCheck_dependencyHelper = null;
    long jspStaleCheck_currentTime=0;
    if (sc.isResourceStale("/ccd_scheduler/job_console.jsp",1182479477000L, "8.1.2.0" , "America/Los_Angeles") ) return true;
    if (sc.isResourceStale("/utils/login.jsp.include",1182479443000L, "8.1.2.0" , "America/Los_Angeles") ) return true;
    if (sc.isResourceStale("/utils/header.jsp.include",1182479443000L, "8.1.2.0" , "America/Los_Angeles") ) return true;
    if (sc.isResourceStale("/utils/menus.jsp.include",1182479443000L, "8.1.2.0" , "America/Los_Angeles") ) return true;
    if (sc.isResourceStale("/utils/footer.jsp.include",1182479443000L, "8.1.2.0" , "America/Los_Angeles") ) return true;
    if (sc.isResourceStale("/utils/login_footer.jsp.include",1182479443000L, "8.1.2.0" , "America/Los_Angeles") ) return true;
    return false;
  }

  /**
   * Encodes a text block once, at class load. If the encoding is unsupported it returns null and
   * switches encodedBytesOk off, so writeText never reaches the null array and prints the string
   * instead.
   */
  private static final byte[] _getBytes(
    String s1,
    String s2
  ){
    try{
      return s1.getBytes(s2);
    }catch(UnsupportedEncodingException e){
      // fall back to printing the text blocks as strings
      encodedBytesOk = false;
      return null;
    }
  }

  /**
   * Page identifier for this servlet. Every lookup on the context in _jspService is keyed by it:
   * page URL, page id, title, menu, access check and activity log. It is static and assigned once,
   * so all requests share the same value.
   */
  static int subMenu = ResourceList.PAGE_OBJ_JOB_CONSOLE;
  /**
   * Cleared by _getBytes if an encoding is rejected, after which writeText prints every block as a
   * string. Static initialisers run in textual order, and this field is initialised to true before
   * the first text block field is encoded. Moving it below those fields would let its initialiser
   * overwrite a false set while they were encoded.
   */
  private static boolean encodedBytesOk = true;

   /**
    * Writes one static block. The pre-encoded bytes go straight to the ByteWriter only when every
    * block encoded successfully and haschanged accepts the response charset, because the bytes
    * were made with originalEncoding and would not match another charset. Otherwise the string
    * goes through the ordinary print path, which encodes it for the actual charset. The cast
    * assumes the page writer is a ByteWriter whenever the byte path is taken.
    */
   private static void writeText(ServletResponse responseIn, JspWriter out, String s, byte[] bytes) throws IOException{
        if (encodedBytesOk && ! haschanged(responseIn))
           ((ByteWriter)out).write( bytes, s);
        else
            out.print(s);
    }

    /**
     * Returns false, meaning the pre-encoded bytes still fit, only for the four charset names
     * listed. Any other name returns true, and so does a null encoding, because every equals test
     * then fails. For example, a response in UTF-8 returns true, so writeText prints strings for
     * that request.
     */
    private static boolean haschanged(ServletResponse responseIn) {
        String charset = responseIn.getCharacterEncoding();
        if ("ISO-8859-1".equals(charset) ||
            "Cp1252".equals(charset) ||
            "ISO8859_1".equals(charset) ||
            "ASCII".equals(charset))
            return false;
        else
            if ("ISO8859_1".equals(charset)){
                return false;
            }
            else
                return true;

    }

    /**
     * Charset used to encode every text block at class load. It is the Java alias for ISO-8859-1
     * and is one of the names haschanged accepts.
     */
    private static final String originalEncoding= "ISO8859_1";

   /**
    * First static block: an HTML comment placed at the very start of the output. Each textBlockN
    * string is paired with a textBlockNBytes array encoded from it once. Along any one path
    * through _jspService the blocks are written in ascending number order, interleaved with
    * dynamic values.
    */
   private static final String textBlock0 = "<!-- \n-- IBM Confidential\n-- OCO Source Materials\n-- 5724-I68.\n-- (C) Copyright IBM Corp. 2000, 2004 - All Rights Reserved.\n-- US Government Users Restricted Rights - Use, duplication or disclosure \n-- restricted by GSA ADP Schedule Contract with IBM Corp.\n--> \n\n";

   private static final byte[] textBlock0Bytes = _getBytes(textBlock0,originalEncoding);


   private static final String textBlock1 = "\n";

   private static final byte[] textBlock1Bytes = _getBytes(textBlock1,originalEncoding);


   private static final String textBlock2 = "\n";

   private static final byte[] textBlock2Bytes = _getBytes(textBlock2,originalEncoding);


   private static final String textBlock3 = "\n";

   private static final byte[] textBlock3Bytes = _getBytes(textBlock3,originalEncoding);


   private static final String textBlock4 = "\n";

   private static final byte[] textBlock4Bytes = _getBytes(textBlock4,originalEncoding);


   private static final String textBlock5 = "\n";

   private static final byte[] textBlock5Bytes = _getBytes(textBlock5,originalEncoding);


   private static final String textBlock6 = "\n";

   private static final byte[] textBlock6Bytes = _getBytes(textBlock6,originalEncoding);


   private static final String textBlock7 = "\n";

   private static final byte[] textBlock7Bytes = _getBytes(textBlock7,originalEncoding);


   private static final String textBlock8 = "\n";

   private static final byte[] textBlock8Bytes = _getBytes(textBlock8,originalEncoding);


   private static final String textBlock9 = "\n";

   private static final byte[] textBlock9Bytes = _getBytes(textBlock9,originalEncoding);


   private static final String textBlock10 = "\n";

   private static final byte[] textBlock10Bytes = _getBytes(textBlock10,originalEncoding);


   private static final String textBlock11 = "\n";

   private static final byte[] textBlock11Bytes = _getBytes(textBlock11,originalEncoding);


   private static final String textBlock12 = "\n";

   private static final byte[] textBlock12Bytes = _getBytes(textBlock12,originalEncoding);


   private static final String textBlock13 = "\n";

   private static final byte[] textBlock13Bytes = _getBytes(textBlock13,originalEncoding);


   private static final String textBlock14 = "\n";

   private static final byte[] textBlock14Bytes = _getBytes(textBlock14,originalEncoding);


   private static final String textBlock15 = "\n";

   private static final byte[] textBlock15Bytes = _getBytes(textBlock15,originalEncoding);


   private static final String textBlock16 = "\n";

   private static final byte[] textBlock16Bytes = _getBytes(textBlock16,originalEncoding);


   private static final String textBlock17 = "\n\n";

   private static final byte[] textBlock17Bytes = _getBytes(textBlock17,originalEncoding);


   private static final String textBlock18 = "\n\n";

   private static final byte[] textBlock18Bytes = _getBytes(textBlock18,originalEncoding);


   private static final String textBlock19 = "\n\n";

   private static final byte[] textBlock19Bytes = _getBytes(textBlock19,originalEncoding);


   private static final String textBlock20 = "\n";

   private static final byte[] textBlock20Bytes = _getBytes(textBlock20,originalEncoding);


   private static final String textBlock21 = "\n";

   private static final byte[] textBlock21Bytes = _getBytes(textBlock21,originalEncoding);


   private static final String textBlock22 = "\n";

   private static final byte[] textBlock22Bytes = _getBytes(textBlock22,originalEncoding);


   private static final String textBlock23 = "\n";

   private static final byte[] textBlock23Bytes = _getBytes(textBlock23,originalEncoding);


   private static final String textBlock24 = "\n";

   private static final byte[] textBlock24Bytes = _getBytes(textBlock24,originalEncoding);


   private static final String textBlock25 = "\n";

   private static final byte[] textBlock25Bytes = _getBytes(textBlock25,originalEncoding);


   private static final String textBlock26 = "\n";

   private static final byte[] textBlock26Bytes = _getBytes(textBlock26,originalEncoding);


   private static final String textBlock27 = "\n";

   private static final byte[] textBlock27Bytes = _getBytes(textBlock27,originalEncoding);


   private static final String textBlock28 = "\n";

   private static final byte[] textBlock28Bytes = _getBytes(textBlock28,originalEncoding);


   private static final String textBlock29 = "\n\n";

   private static final byte[] textBlock29Bytes = _getBytes(textBlock29,originalEncoding);


   private static final String textBlock30 = "\n\n";

   private static final byte[] textBlock30Bytes = _getBytes(textBlock30,originalEncoding);


   private static final String textBlock31 = "\n";

   private static final byte[] textBlock31Bytes = _getBytes(textBlock31,originalEncoding);


   private static final String textBlock32 = "\n";

   private static final byte[] textBlock32Bytes = _getBytes(textBlock32,originalEncoding);


   private static final String textBlock33 = "\n";

   private static final byte[] textBlock33Bytes = _getBytes(textBlock33,originalEncoding);


   private static final String textBlock34 = "\n";

   private static final byte[] textBlock34Bytes = _getBytes(textBlock34,originalEncoding);


   private static final String textBlock35 = "\n\n";

   private static final byte[] textBlock35Bytes = _getBytes(textBlock35,originalEncoding);


   private static final String textBlock36 = "\n";

   private static final byte[] textBlock36Bytes = _getBytes(textBlock36,originalEncoding);


   private static final String textBlock37 = "\n";

   private static final byte[] textBlock37Bytes = _getBytes(textBlock37,originalEncoding);


   /**
    * Second copy of the leading HTML comment block, written after the access checks, just before
    * the header blocks.
    */
   private static final String textBlock38 = "<!-- \n-- IBM Confidential\n-- OCO Source Materials\n-- 5724-I68.\n-- (C) Copyright IBM Corp. 2000, 2004 - All Rights Reserved.\n-- US Government Users Restricted Rights - Use, duplication or disclosure \n-- restricted by GSA ADP Schedule Contract with IBM Corp.\n--> \n";

   private static final byte[] textBlock38Bytes = _getBytes(textBlock38,originalEncoding);


   private static final String textBlock39 = "\n";

   private static final byte[] textBlock39Bytes = _getBytes(textBlock39,originalEncoding);


   private static final String textBlock40 = "\n";

   private static final byte[] textBlock40Bytes = _getBytes(textBlock40,originalEncoding);


   private static final String textBlock41 = "\n";

   private static final byte[] textBlock41Bytes = _getBytes(textBlock41,originalEncoding);


   private static final String textBlock42 = "\n";

   private static final byte[] textBlock42Bytes = _getBytes(textBlock42,originalEncoding);


   private static final String textBlock43 = "\n";

   private static final byte[] textBlock43Bytes = _getBytes(textBlock43,originalEncoding);


   private static final String textBlock44 = "\n";

   private static final byte[] textBlock44Bytes = _getBytes(textBlock44,originalEncoding);


   private static final String textBlock45 = "\n";

   private static final byte[] textBlock45Bytes = _getBytes(textBlock45,originalEncoding);


   private static final String textBlock46 = "\n";

   private static final byte[] textBlock46Bytes = _getBytes(textBlock46,originalEncoding);


   private static final String textBlock47 = "\n";

   private static final byte[] textBlock47Bytes = _getBytes(textBlock47,originalEncoding);


   private static final String textBlock48 = "\n";

   private static final byte[] textBlock48Bytes = _getBytes(textBlock48,originalEncoding);


   private static final String textBlock49 = "\n";

   private static final byte[] textBlock49Bytes = _getBytes(textBlock49,originalEncoding);


   private static final String textBlock50 = "\n";

   private static final byte[] textBlock50Bytes = _getBytes(textBlock50,originalEncoding);


   private static final String textBlock51 = "\n";

   private static final byte[] textBlock51Bytes = _getBytes(textBlock51,originalEncoding);


   private static final String textBlock52 = "\n";

   private static final byte[] textBlock52Bytes = _getBytes(textBlock52,originalEncoding);


   /**
    * Loads the tools script include ahead of the popup script that the next blocks define.
    */
   private static final String textBlock53 = "\n\n\n<!-- i18n_begin by mkovac, 2004-07-19 -->\n\n<script src=\"/js/includefiles/js/tools_js_include.jsp\"></script>\t\n<!-- i18n_end by mkovac, 2004-07-19 -->\n\n";

   private static final byte[] textBlock53Bytes = _getBytes(textBlock53,originalEncoding);


   private static final String textBlock54 = "\n";

   private static final byte[] textBlock54Bytes = _getBytes(textBlock54,originalEncoding);


   private static final String textBlock55 = "\n";

   private static final byte[] textBlock55Bytes = _getBytes(textBlock55,originalEncoding);


   /**
    * Starts the client script. It sets initialTime for the client timing read in the footer,
    * creates a popup and begins the show function. The td tag in show's markup is left open so
    * that _jspService can print the optional font style into it before textBlock57 closes it.
    */
   private static final String textBlock56 = "\n\n<script>var initialTime = (new Date()).valueOf();</script>\n\n\n<script language=\"JavaScript\">\n    var pagectx = new Object();\n    // i18n_begin by pdunne, 2004-07-12\n    var oPopup = window.createPopup();\nfunction show(obj)\n{   \n    \n    var display='<table><tr><td nowrap ";

   private static final byte[] textBlock56Bytes = _getBytes(textBlock56,originalEncoding);


   /**
    * Closes the td tag left open by textBlock56 and finishes show. show first opens the popup at
    * zero width to read the text's scrollWidth, hides it, then opens it again at the event offsets
    * with that measured width. The block ends by setting initialTime again.
    */
   private static final String textBlock57 = " style=\"BORDER-RIGHT: black 1px solid; PADDING-RIGHT: 0px; BORDER-TOP: black 1px solid; PADDING-LEFT: 0px; FILTER: progid:DXImageTransform.Microsoft.Gradient(GradientType=0, StartColorStr=#F3F3D8, EndColorStr=#FFFFFF); LEFT: 0px; PADDING-BOTTOM: 0px; FONT: 10pt; BORDER-LEFT: black 1px solid;  PADDING-TOP: 0px; BORDER-BOTTOM: black 1px solid; POSITION: absolute; TOP: 0px; \"/>';     \n    display+=obj.options[obj.selectedIndex].text;\n    display+='</td></tr></table>';\n    oPopup.document.body.innerHTML =display; \n    var popupBody = oPopup.document.body; \n    // The following popup object is used only to detect what height the\n    // displayed popup object should be using the scrollHeight property.\n    // This is important because the size of the popup object varies\n    // depending on the length of the definition text. This first\n    // popup object is not seen by the user.\n    oPopup.show(0, 0, 0, 25); \n    var realWidth= popupBody.scrollWidth;\n    // Hides the dimension detector popup object.\n    oPopup.hide(); \n    \n    var lefter2 = event.offsetY+0;\n    var topper2 = event.offsetX+0; \n    oPopup.show(topper2, lefter2,realWidth, 25, obj);\n}\n//i18n_end\n</script>\n\n\n<script>var initialTime = (new Date()).valueOf();</script>\n";

   private static final byte[] textBlock57Bytes = _getBytes(textBlock57,originalEncoding);


   /**
    * Opens the html tag without closing it, so that textBlock59 can add a right-to-left dir
    * attribute for bidirectional locales before textBlock60 closes the tag and opens head and
    * title.
    */
   private static final String textBlock58 = "\n\n<html ";

   private static final byte[] textBlock58Bytes = _getBytes(textBlock58,originalEncoding);


   private static final String textBlock59 = " dir=\"RTL\" ";

   private static final byte[] textBlock59Bytes = _getBytes(textBlock59,originalEncoding);


   private static final String textBlock60 = ">\n<head>\n<title>";

   private static final byte[] textBlock60Bytes = _getBytes(textBlock60,originalEncoding);


   /**
    * Closes the title and leaves the meta content type open at charset=. _jspService completes it
    * with Const.CHARSET_VALUE, the same charset it set on the response.
    */
   private static final String textBlock61 = "</title>\n<LINK rel=\"stylesheet\" type=\"text/css\" href=\"/help/HelpStyle.css\">\n<meta http-equiv=\"Content-Type\" content=\"text/html; charset=";

   private static final byte[] textBlock61Bytes = _getBytes(textBlock61,originalEncoding);


   private static final String textBlock62 = "\">\n\n";

   private static final byte[] textBlock62Bytes = _getBytes(textBlock62,originalEncoding);


   private static final String textBlock63 = "\n<script src=\"/js/tools.js\"></script>\n\n";

   private static final byte[] textBlock63Bytes = _getBytes(textBlock63,originalEncoding);


   /**
    * Loads the menu scripts and skins and sets the menu prototype's stylesheet and its show and
    * close delays, 250 ms each.
    */
   private static final String textBlock64 = "\n<script type=\"text/javascript\" src=\"/menu4/js/poslib.js\"></script>\n<script type=\"text/javascript\" src=\"/menu4/js/scrollbutton.js\"></script>\n<script type=\"text/javascript\" src=\"/menu4/js/menu4.js\"></script>\n\n<link type=\"text/css\" rel=\"StyleSheet\" href=\"/menu4/skins/winclassic.css\" />\n<link type=\"text/css\" rel=\"StyleSheet\" href=\"/menu4/skins/winxp.css\" />\n\n<script>\nfunction nyi() { alert('not yet implemented');}\nMenu.prototype.cssFile = \"/menu4/skins/winxp.css\";\n//Menu.prototype.mouseHoverDisabled = true;\nMenu.prototype.showTimeout = 250;\nMenu.prototype.closeTimeout = 250;\n</script>\n\n\n";

   private static final byte[] textBlock64Bytes = _getBytes(textBlock64,originalEncoding);


   private static final String textBlock65 = "\n\n";

   private static final byte[] textBlock65Bytes = _getBytes(textBlock65,originalEncoding);


   private static final String textBlock66 = "\n\n";

   private static final byte[] textBlock66Bytes = _getBytes(textBlock66,originalEncoding);


   private static final String textBlock67 = "\n\n";

   private static final byte[] textBlock67Bytes = _getBytes(textBlock67,originalEncoding);


   /**
    * Begins the session keep-alive script, which is split across textBlock68 to textBlock78. Each
    * elapsed-time threshold, setTimeout delay and confirmation message is printed between these
    * blocks from the configured session length. The IE4 branch submits a hidden form into a hidden
    * iframe. The other branch writes a small confirming form into a popup window, which then
    * submits the form and closes.
    */
   private static final String textBlock68 = "\n<script language=\"JavaScript\">\n\n\n    setLastPostTime();\n    function resetTrigoSessionIE4()\n    {\n        var timeSinceLastPost = new Date().valueOf() - getLastPostTime();\n        if (timeSinceLastPost >= ";

   private static final byte[] textBlock68Bytes = _getBytes(textBlock68,originalEncoding);


   private static final String textBlock69 = ")\n        {\n            if (window.confirm(\"";

   private static final byte[] textBlock69Bytes = _getBytes(textBlock69,originalEncoding);


   private static final String textBlock70 = "\"))\n            {\n                var f = document.reset_session_form;\n                f.submit();\n                window.setTimeout(\"resetTrigoSessionIE4()\", ";

   private static final byte[] textBlock70Bytes = _getBytes(textBlock70,originalEncoding);


   private static final String textBlock71 = ");\n            }\n        }\n        else\n        {\n            window.setTimeout(\"resetTrigoSessionIE4()\", ";

   private static final byte[] textBlock71Bytes = _getBytes(textBlock71,originalEncoding);


   /**
    * Ends the IE4 function by retrying after the threshold minus the time already passed since the
    * last post, then starts the popup variant, which makes the same elapsed-time check.
    */
   private static final String textBlock72 = "-timeSinceLastPost);\n        }\n    }\n\n    function resetTrigoSessionPopup(a) {\n        var timeSinceLastPost = new Date().valueOf() - getLastPostTime();\n        if (timeSinceLastPost >= ";

   private static final byte[] textBlock72Bytes = _getBytes(textBlock72,originalEncoding);


   private static final String textBlock73 = ")\n        {\n            h = 100;\n            w = 100;\n            y = (screen.availHeight) ? (screen.availHeight-h)/2 : 0;\n            x = (screen.availWidth) ? (screen.availWidth-w)/2 : 0;\n            settings = 'height=' + h + ',width=' + w + ',top=' + y + ',left=' + x + ',resizable'\n                \n            reset_session_window = openTrigoPopupWin(\"/blank.html\", h, w, y, x);\n            reset_session_window.document.writeln('<html><body>');\n            reset_session_window.document.writeln('<form name=reset_session_form action=\"/blank.jsp\"></form>');\n            reset_session_window.document.writeln('<script language=\"JavaScript\">');\n            reset_session_window.document.writeln('    if (window.confirm(\"";

   private static final byte[] textBlock73Bytes = _getBytes(textBlock73,originalEncoding);


   private static final String textBlock74 = "\"))');\n            reset_session_window.document.writeln('    {');\n            reset_session_window.document.writeln('        document.reset_session_form.submit();');\n            reset_session_window.document.writeln('        opener.setTimeout(\"resetTrigoSessionPopup()\", ";

   private static final byte[] textBlock74Bytes = _getBytes(textBlock74,originalEncoding);


   private static final String textBlock75 = ");');\n            reset_session_window.document.writeln('    }');\n            reset_session_window.document.writeln('<\\/script>');\n            reset_session_window.document.writeln('</body></html>');\n            reset_session_window.close();\n        }\n        else\n        {\n            window.setTimeout(\"resetTrigoSessionPopup()\", ";

   private static final byte[] textBlock75Bytes = _getBytes(textBlock75,originalEncoding);


   private static final String textBlock76 = "-timeSinceLastPost);\n        }\n    }\n\n    if (IE4)\n    {\n        document.writeln(\"<iframe src='/blank.html' application=yes height=0 width=0 name=hidden_frame_for_reset_session_form></iframe>\");\n        document.writeln(\"<form name=reset_session_form method=get target=hidden_frame_for_reset_session_form \");\n        document.writeln(\" action='/blank.jsp'></form>\");\n        window.setTimeout(\"resetTrigoSessionIE4()\", ";

   private static final byte[] textBlock76Bytes = _getBytes(textBlock76,originalEncoding);


   private static final String textBlock77 = ");\n    }\n    else\n    {\n        window.setTimeout(\"resetTrigoSessionPopup()\", ";

   private static final byte[] textBlock77Bytes = _getBytes(textBlock77,originalEncoding);


   private static final String textBlock78 = ");\n    }\n</script>\n\n<script type=\"text/javascript\" src=\"/js/coolbuttons.js\"></script>\n\n";

   private static final byte[] textBlock78Bytes = _getBytes(textBlock78,originalEncoding);


   private static final String textBlock79 = "\n\n<script type=\"text/javascript\" src=\"/js/dockbar.js\"></script>\n\n<style type=\"text/css\">\n.coolButton\t{width: 20; height: 20; margin: 1px;}\n</style>\n\n</head>\n\n<body bgcolor=\"#ffffff\" TOPMARGIN=\"0\" LEFTMARGIN=\"0\" RIGHTMARGIN=\"0\" MARGINWIDTH=\"0\" MARGINHEIGHT=\"0\" scroll=\"no\" onload='doInitialStuff();'>\n";

   private static final byte[] textBlock79Bytes = _getBytes(textBlock79,originalEncoding);


   /**
    * Opens the content div and declares the bookmark variables as empty. They stay empty unless
    * the page's add flag leads _jspService to write textBlock81 to textBlock84, which assign the
    * submenu id and register a link.
    */
   private static final String textBlock80 = "\n\n<div id='contentDiv' style='width:expression(document.body.clientWidth); height:100%; top:0; left:0; padding-left:5; padding-top:5;'>\n\n<script language='JavaScript'>\n\nvar page_bookmark_mylinks_extra = '';\nvar page_bookmark_mylinks_title = '';\nvar page_bookmark_mylinks_submenu_id = '';\n";

   private static final byte[] textBlock80Bytes = _getBytes(textBlock80,originalEncoding);


   private static final String textBlock81 = "\n   page_bookmark_mylinks_submenu_id = '";

   private static final byte[] textBlock81Bytes = _getBytes(textBlock81,originalEncoding);


   /**
    * Calls addLink only when every frame along top.frames[0].frames[0].frames[0], the
    * LastVisitedModule and its instance all exist. The page therefore still loads outside that
    * frame layout.
    */
   private static final String textBlock82 = "';\n   var trigoframe = top.frames[0];\n    if (trigoframe != null)\n    {\n        var contentframe = trigoframe.frames[0];\n        if (contentframe != null)\n        {\n           var leftfrm = contentframe.frames[0];\n           if (leftfrm != null\n               && leftfrm.LastVisitedModule != null\n               && leftfrm.LastVisitedModule.instance != null)\n           {\n               leftfrm.LastVisitedModule.instance.addLink('";

   private static final byte[] textBlock82Bytes = _getBytes(textBlock82,originalEncoding);


   private static final String textBlock83 = "', '";

   private static final byte[] textBlock83Bytes = _getBytes(textBlock83,originalEncoding);


   private static final String textBlock84 = "');\n           }\n        }\n    }\n";

   private static final byte[] textBlock84Bytes = _getBytes(textBlock84,originalEncoding);


   /**
    * Places the breadcrumb built in _jspService into the parent window's path_of_active_page
    * element, if the parent has one. The HTML sits inside a double-quoted JavaScript string.
    */
   private static final String textBlock85 = "\n\nif (window.parent)\n{\n    if (window.parent.document.getElementById(\"path_of_active_page\"))\n    {\n        window.parent.document.getElementById(\"path_of_active_page\").innerHTML = \"";

   private static final byte[] textBlock85Bytes = _getBytes(textBlock85,originalEncoding);


   private static final String textBlock86 = "\";\n    }\n}\n\n</script>\n\n";

   private static final byte[] textBlock86Bytes = _getBytes(textBlock86,originalEncoding);


   /**
    * Defines smartrenderer, whose two message properties receive localised texts escaped for
    * JavaScript by _jspService, and then assigns SMARTRENDERER from a call to it.
    */
   private static final String textBlock87 = "\n\n<script>\nfunction smartrenderer()\n{\n  this.SYNC_FAIL_JS = \"";

   private static final byte[] textBlock87Bytes = _getBytes(textBlock87,originalEncoding);


   private static final String textBlock88 = "\";\n  this.ITEM_MODIFIED_JS = \"";

   private static final byte[] textBlock88Bytes = _getBytes(textBlock88,originalEncoding);


   private static final String textBlock89 = "\";\n  return this;\n}\n\nvar  SMARTRENDERER = smartrenderer();\n</script>\n";

   private static final byte[] textBlock89Bytes = _getBytes(textBlock89,originalEncoding);


   private static final String textBlock90 = "\n\n";

   private static final byte[] textBlock90Bytes = _getBytes(textBlock90,originalEncoding);


   /**
    * Empty job_id and doit hidden inputs. They are written inside the job console's table form,
    * between display and endTableForm, so they are part of that form.
    */
   private static final String textBlock91 = "\n\n<input type=hidden name=job_id value=''>\n<input type=hidden name=doit value=''>\n";

   private static final byte[] textBlock91Bytes = _getBytes(textBlock91,originalEncoding);


   private static final String textBlock92 = "\n\n";

   private static final byte[] textBlock92Bytes = _getBytes(textBlock92,originalEncoding);


   /**
    * Starts the first of three extra forms. Each posts to another scheduler page and carries
    * hidden fields plus the back link fields, and its action URL is printed between this block and
    * the next.
    */
   private static final String textBlock93 = "\n\n<!-- Additonnal form to view schedule status -->\n<form method=post name=view_schedules_form action=\"";

   private static final byte[] textBlock93Bytes = _getBytes(textBlock93,originalEncoding);


   private static final String textBlock94 = "\">\n<input type=hidden name=job_id value=''>\n<input type=hidden name=doit value='view'>\n";

   private static final byte[] textBlock94Bytes = _getBytes(textBlock94,originalEncoding);


   private static final String textBlock95 = "\n</form>\n\n<!-- Additonnal form to view schedule status -->\n<form method=post name=update_schedule_form action=\"";

   private static final byte[] textBlock95Bytes = _getBytes(textBlock95,originalEncoding);


   private static final String textBlock96 = "\">\n<input type=hidden name=job_id value=''>\n<input type=hidden name=edit value='new'>\n";

   private static final byte[] textBlock96Bytes = _getBytes(textBlock96,originalEncoding);


   /**
    * The third extra form, unlike the first two, carries no job_id field, only the back link
    * fields printed after its action.
    */
   private static final String textBlock97 = "\n</form>\n\n<!-- Additonnal form to view schedule status -->\n<form method=post name=search_stat_form action=\"";

   private static final byte[] textBlock97Bytes = _getBytes(textBlock97,originalEncoding);


   private static final String textBlock98 = "\">\n";

   private static final byte[] textBlock98Bytes = _getBytes(textBlock98,originalEncoding);


   private static final String textBlock99 = "\n</form>\n\n\n\n";

   private static final byte[] textBlock99Bytes = _getBytes(textBlock99,originalEncoding);


   private static final String textBlock100 = "\n\n\n";

   private static final byte[] textBlock100Bytes = _getBytes(textBlock100,originalEncoding);


   private static final String textBlock101 = "\n";

   private static final byte[] textBlock101Bytes = _getBytes(textBlock101,originalEncoding);


   private static final String textBlock102 = "\n";

   private static final byte[] textBlock102Bytes = _getBytes(textBlock102,originalEncoding);


   private static final String textBlock103 = "\n\n";

   private static final byte[] textBlock103Bytes = _getBytes(textBlock103,originalEncoding);


   private static final String textBlock104 = "\n\n\n";

   private static final byte[] textBlock104Bytes = _getBytes(textBlock104,originalEncoding);


   private static final String textBlock105 = "\n";

   private static final byte[] textBlock105Bytes = _getBytes(textBlock105,originalEncoding);


   private static final String textBlock106 = "\n";

   private static final byte[] textBlock106Bytes = _getBytes(textBlock106,originalEncoding);


   private static final String textBlock107 = "\n";

   private static final byte[] textBlock107Bytes = _getBytes(textBlock107,originalEncoding);


   private static final String textBlock108 = "\n\n\n<!-- start footer -->\n\n";

   private static final byte[] textBlock108Bytes = _getBytes(textBlock108,originalEncoding);


   /**
    * Footer script that stores the client time since initialTime in sPerformance. _jspService then
    * prints the line that appends the server time before textBlock110 closes the script.
    */
   private static final String textBlock109 = "\n\n<script>\nif (null != initialTime)\n{\n  sPerformance = \"[Client (ms): \" + ((new Date()).valueOf() - initialTime) + \"]\\n\";\n}\n";

   private static final byte[] textBlock109Bytes = _getBytes(textBlock109,originalEncoding);


   private static final String textBlock110 = "\n// alert(sPerformance);\n</script>\n\n";

   private static final byte[] textBlock110Bytes = _getBytes(textBlock110,originalEncoding);


   private static final String textBlock111 = "       \n\n</body>\n</html>\n";

   private static final byte[] textBlock111Bytes = _getBytes(textBlock111,originalEncoding);


   private static final String textBlock112 = "\n";

   private static final byte[] textBlock112Bytes = _getBytes(textBlock112,originalEncoding);


   private static final String textBlock113 = "\n";

   private static final byte[] textBlock113Bytes = _getBytes(textBlock113,originalEncoding);


   private static final String textBlock114 = "\n";

   private static final byte[] textBlock114Bytes = _getBytes(textBlock114,originalEncoding);


   private static final String textBlock115 = "\n";

   private static final byte[] textBlock115Bytes = _getBytes(textBlock115,originalEncoding);


   private static final String textBlock116 = "\n";

   private static final byte[] textBlock116Bytes = _getBytes(textBlock116,originalEncoding);


   private static final String textBlock117 = "\n";

   private static final byte[] textBlock117Bytes = _getBytes(textBlock117,originalEncoding);


   private static final String textBlock118 = "\n";

   private static final byte[] textBlock118Bytes = _getBytes(textBlock118,originalEncoding);


   private static final String textBlock119 = "\n";

   private static final byte[] textBlock119Bytes = _getBytes(textBlock119,originalEncoding);


   private static final String textBlock120 = "\n";

   private static final byte[] textBlock120Bytes = _getBytes(textBlock120,originalEncoding);


   private static final String textBlock121 = "\n\n";

   private static final byte[] textBlock121Bytes = _getBytes(textBlock121,originalEncoding);


   private static final String textBlock122 = "\n";

   private static final byte[] textBlock122Bytes = _getBytes(textBlock122,originalEncoding);


   private static final String textBlock123 = "\n";

   private static final byte[] textBlock123Bytes = _getBytes(textBlock123,originalEncoding);


   private static final String textBlock124 = "\n";

   private static final byte[] textBlock124Bytes = _getBytes(textBlock124,originalEncoding);


   private static final String textBlock125 = "\n\n\n";

   private static final byte[] textBlock125Bytes = _getBytes(textBlock125,originalEncoding);


  /**
   * Serves each request in one pass: session context, login gate, access and logging setup,
   * header, body, footer, cleanup, then an optional forward. The inner try covers everything after
   * the login gate, so its finally always closes the page timer, commits or rolls back the
   * context's database work and unregisters the thread. The outermost catch restores the original
   * writer and hands any escaping Throwable to the page context.
   */
  public void _jspService(HttpServletRequest request, HttpServletResponse response)
    throws IOException, ServletException {
    javax.servlet.ServletContext application = getServletConfig().getServletContext();
    Object jspStaleCheck_dependencyHelper = null;
Object page = this;
JspWriter out = null, _originalOut = null;
// Requests the standard page context with no error page URL, a session, an 8192-character buffer
// and autoflush. Because output is buffered, headers and a content type set after the first blocks
// still take effect. out.clear can also discard what was written before a forward, as long as
// nothing has been flushed yet.
PageContext pageContext = JspFactory.getDefaultFactory().getPageContext((javax.servlet.Servlet) page, request, response, 
        null, true, 8192, true);

    try
    {
    out = pageContext.getOut();
    _originalOut = out;
// Creates the session if absent; the per-user context is stored in it under the name ctx.
HttpSession session = request.getSession(true);

// Leading static text, well under the 8192-character buffer, so the cache headers set next are not
// yet committed.
writeText(response,out, textBlock0, textBlock0Bytes);writeText(response,out, textBlock1, textBlock1Bytes);writeText(response,out, textBlock2, textBlock2Bytes);writeText(response,out, textBlock3, textBlock3Bytes);writeText(response,out, textBlock4, textBlock4Bytes);writeText(response,out, textBlock5, textBlock5Bytes);writeText(response,out, textBlock6, textBlock6Bytes);writeText(response,out, textBlock7, textBlock7Bytes);writeText(response,out, textBlock8, textBlock8Bytes);writeText(response,out, textBlock9, textBlock9Bytes);writeText(response,out, textBlock10, textBlock10Bytes);writeText(response,out, textBlock11, textBlock11Bytes);writeText(response,out, textBlock12, textBlock12Bytes);writeText(response,out, textBlock13, textBlock13Bytes);writeText(response,out, textBlock14, textBlock14Bytes);writeText(response,out, textBlock15, textBlock15Bytes);writeText(response,out, textBlock16, textBlock16Bytes);writeText(response,out, textBlock17, textBlock17Bytes);writeText(response,out, textBlock18, textBlock18Bytes);writeText(response,out, textBlock19, textBlock19Bytes);writeText(response,out, textBlock20, textBlock20Bytes);writeText(response,out, textBlock21, textBlock21Bytes);writeText(response,out, textBlock22, textBlock22Bytes);writeText(response,out, textBlock23, textBlock23Bytes);writeText(response,out, textBlock24, textBlock24Bytes);writeText(response,out, textBlock25, textBlock25Bytes);writeText(response,out, textBlock26, textBlock26Bytes);writeText(response,out, textBlock27, textBlock27Bytes);writeText(response,out, textBlock28, textBlock28Bytes);

    // Prevent the browser from caching.

    response.setHeader("Pragma", "no-cache");
    response.setHeader("Expires", "-1");
    response.setHeader("Cache-Control", "no-cache");

      

writeText(response,out, textBlock29, textBlock29Bytes);writeText(response,out, textBlock30, textBlock30Bytes);

        // Sets the response charset to Const.CHARSET_VALUE. Later writeText calls consult the
        // response encoding through haschanged, so this value decides whether the pre-encoded
        // blocks or the strings are written.
        String contentType = new StringBuffer().append("text/html; charset=").append(Const.CHARSET_VALUE).toString();
        response.setContentType(contentType);
        

writeText(response,out, textBlock31, textBlock31Bytes);
 // Fetches the context kept in the session. It carries the security, locale, GUI, database and
 // performance state used by every later step, and it survives into later requests.
 AustinContext ctx = (AustinContext) session.getAttribute("ctx");

            // Double-checked creation. The unsynchronised read handles the common case, and the
            // second read inside the session lock makes two simultaneous first requests in one
            // session store a single context instead of each storing its own.
            if (ctx == null)

                synchronized (session)

                {

                    ctx = (AustinContext) session.getAttribute("ctx");

                    if (ctx == null)

                    {

                        ctx = new AustinContext();

                        session.setAttribute("ctx", ctx);

                    }

                }


writeText(response,out, textBlock32, textBlock32Bytes);

    // Wraps the servlet request; every parameter read and the URI and query string used below go
    // through this wrapper.
    FuzaoRequest fuzaoRequest = new FuzaoRequest(request);

    // authenticate the user when the request contains the parameter 'trigo_login'.

    String userId = StringUtils.checkString(fuzaoRequest.getParameter("trigo_login"), null);

    // A non-null value from trigo_login starts a login: the context is initialised from the
    // request before its validity is checked, so a successful login passes the gate below in the
    // same request.
    if (null != userId)

    {

        ctx.initializeContextFromRequest(fuzaoRequest);
    }

    // Login gate. It records where to return, clears the buffered output and forwards to the login
    // page. It returns before the thread is registered or any timer starts, so none of the cleanup
    // in the later finally block applies.
    if (!ctx.getSecurityContext().isValid())

    {

    // Page to come back to after the login

    String forwardUrl = null;

    // A return URL made of the request URI, ?, and the query string is kept only for the secure
    // invoker page or a login attempt. Otherwise null is stored. For example, a request to
    // /a.jsp?x=1 carrying trigo_login stores /a.jsp?x=1.
    if (subMenu == ResourceList.PAGE_OBJ_SECURE_INVOKER ||

        null != userId)

        forwardUrl = new StringBuffer()

            .append(fuzaoRequest.getRequestURI())

            .append("?")

            .append(fuzaoRequest.getQueryString())

            .toString();

        ctx.getGUIContext().setJSPForwardURL(forwardUrl);
    

writeText(response,out, textBlock33, textBlock33Bytes);
 // Discards the blocks already buffered so the login page starts with clean output; a forward
 // needs an uncommitted response.
 out.clear();

            pageContext.forward(weblogic.utils.StringUtils.valueOf(Tools.getURL(ctx, ResourceList.PAGE_OBJ_ENTER_LOGIN)));

            return;

        }

    try

    {

        // Registers this thread under the page URL. The finally block of this try unregisters it,
        // whether the page succeeds or fails.
        FuzaoThread.registerJSP(ctx.getPageURL(subMenu));

        // Resets the context's performance log, then opens the overall Page:: entry, which the
        // finally block closes before dumping the log.
        ctx.getPerfLog().reset();

        ctx.getPerfLog().begin(new StringBuffer().append("Page::").append(ctx.getPageURL(subMenu)).toString());

        // errorFlag marks a missing view permission and infoFlag marks a page restricted to Austin
        // users viewed by someone else. Either flag makes the body print a warning instead of the
        // job console.
        int errorFlag = 0;

        // The permission checked is the page id with __view appended; for example, a page id of
        // JOBS is checked as JOBS__view. The page types named in the condition skip the check
        // entirely.
        int infoFlag = 0;

        // Determine if the page requested can be accessed with the SecurityContext level and

        // Init the message variables according to this value.

        if (subMenu != ResourceList.PAGE_OBJ_NO_PRIVILEGE &&  

            subMenu != ResourceList.PAGE_OBJ_SIGN_OUT &&

            !ctx.getSecurityContext().hasAccess(ObjectActionInfo.getObjectActionId(
            new StringBuffer().append(ctx.getPageId(subMenu)).append("__view").toString()))

            && subMenu != ResourceList.PAGE_OBJ_ADM_EFF_COMPANY &&

            subMenu != ResourceList.PAGE_OBJ_RENDERER &&

            subMenu != ResourceList.PAGE_OBJ_ITEM_WORKFLOW_STEP &&

            subMenu != ResourceList.PAGE_OBJ_SIGN_OUT)

            errorFlag = 1;

        // infoFlag is set when the page's Austin-only flag is true and the context is not an
        // Austin user.
        if (ctx.getPageAustinOnlyFlag(subMenu) && !ctx.isAustin())

            infoFlag = 1;

        // Either flag marks the session context invalid, except for pages whose id starts with
        // HELP_, the only case where indexOf returns 0. The body reads this flag, prints the
        // warning and sets it back to true.
        if (errorFlag == 1 || infoFlag == 1)

        	if(ctx.getPageId(subMenu).indexOf("HELP_") != 0)

            ctx.setValid(false);

        // Records this page as the current submenu in the GUI state.
        ctx.getGUIContext().setCurrentSubMenu(subMenu);

        // Company id of the context. Despite its name, it is used only as the company logged for
        // Austin users.
        int color = ctx.getCompanyId();

writeText(response,out, textBlock35, textBlock35Bytes);writeText(response,out, textBlock36, textBlock36Bytes);writeText(response,out, textBlock37, textBlock37Bytes);writeText(response,out, textBlock38, textBlock38Bytes);
 

writeText(response,out, textBlock39, textBlock39Bytes);writeText(response,out, textBlock40, textBlock40Bytes);writeText(response,out, textBlock41, textBlock41Bytes);writeText(response,out, textBlock42, textBlock42Bytes);writeText(response,out, textBlock43, textBlock43Bytes);writeText(response,out, textBlock44, textBlock44Bytes);writeText(response,out, textBlock45, textBlock45Bytes);writeText(response,out, textBlock46, textBlock46Bytes);writeText(response,out, textBlock47, textBlock47Bytes);writeText(response,out, textBlock48, textBlock48Bytes);writeText(response,out, textBlock49, textBlock49Bytes);writeText(response,out, textBlock50, textBlock50Bytes);writeText(response,out, textBlock51, textBlock51Bytes);writeText(response,out, textBlock52, textBlock52Bytes);writeText(response,out, textBlock53, textBlock53Bytes);writeText(response,out, textBlock54, textBlock54Bytes);writeText(response,out, textBlock55, textBlock55Bytes);
// Stays empty unless the GB18030_enabled setting is on. In that case a font-family style is
// printed into the popup cell markup, between textBlock56 and textBlock57.
String style = "";

                         if (Configuration.getValue("GB18030_enabled", "off").equals("on"))

                             style = "style=\"font-family:\u5b8b\u4f53-18030\"";
      

writeText(response,out, textBlock56, textBlock56Bytes);
out.print(String.valueOf(style));writeText(response,out, textBlock57, textBlock57Bytes);
 		// Server-side page timer. The footer stops it and reports its difference both in the page
 		// script and to AustinPerformance.
 		AustinTimer globalTimer = new AustinTimer();
         

// Force the locale if requested

        if (null != fuzaoRequest.getParameter("locale"))

        {

            // Splits the locale parameter on underscores into language, country and variant, each
            // starting empty. fr_CA gives language fr and country CA; en gives only a language; an
            // empty value leaves all three empty. Empty parts are skipped, so fr__X gives country
            // X, and tokens after the third are ignored.
            String localeString = fuzaoRequest.getParameter("locale");

            String country = "";

            String language = "";

            String variant = "";

            StringTokenizer t = new StringTokenizer(localeString, "_");

            if (t.hasMoreTokens())

            {

                language = t.nextToken();

                if (t.hasMoreTokens())

                {

                    country = t.nextToken();

                    if (t.hasMoreTokens())

                    {

                        variant = t.nextToken();

                    }

                }

            }

            // The forced locale is stored in the session-held context, so later pages keep it
            // until it changes again.
            ctx.getLocaleContext().setLocale(new Locale(language, country, variant));

        }

        // Log the user's activity

        if ((1 & ctx.getSecurityContext().getLogFlag()) == 1)

        {

            // Activity is recorded only when the lowest bit of the security context's log flag is
            // set: a flag of 3 is logged, a flag of 2 is not.
            int logUserId = ctx.getSecurityContext().getUserId();

            // Austin users are logged under the context's company id, and everyone else under the
            // company id of their security context.
            int logCompanyId = ctx.isAustin() ? color : ctx.getSecurityContext().getCompanyId();

            GenSecLogUseractivity log = new GenSecLogUseractivity(logUserId,

                                                                  logCompanyId,

                                                                  subMenu,

                                                                  new Date());

            // Inserts one activity record for this view of the page, stamped with the current
            // time.
            GenSecLogUseractivityTable.insert(ctx, log);

        }


        ctx.getLocalContext().setPage(subMenu);

        // Opens the header timer, which closes once the header, breadcrumb and hidden page fields
        // have been written.
        ctx.getPerfLog().begin(new StringBuffer().append("Page::Header::").append(ctx.getPageURL(subMenu)).toString());

        // A display_look parameter rebuilds the GUI look before any look-dependent output, such as
        // the stylesheet, is written.
        if (null != fuzaoRequest.getParameter("display_look"))

        {

            ctx.getGUIContext().buildLook(fuzaoRequest.getParameter("display_look"));

        }
      

writeText(response,out, textBlock58, textBlock58Bytes);
// Adds dir=RTL to the html tag for bidirectional locales, using the locale after any forced change
// above.
if(LocaleUtils.isBidiRegion(ctx.getLocaleContext().getLocale())) { 

writeText(response,out, textBlock59, textBlock59Bytes);
} 

writeText(response,out, textBlock60, textBlock60Bytes);
// The page title comes first, then the charset in the meta tag, matching the content type set on
// the response.
out.print(String.valueOf(Tools.displayTitle(ctx, subMenu)));writeText(response,out, textBlock61, textBlock61Bytes);
out.print(String.valueOf(Const.CHARSET_VALUE));writeText(response,out, textBlock62, textBlock62Bytes);
out.print(String.valueOf(UtilBean.getHeadFont()));writeText(response,out, textBlock63, textBlock63Bytes);writeText(response,out, textBlock64, textBlock64Bytes);writeText(response,out, textBlock65, textBlock65Bytes);
out.print(String.valueOf(ctx.getGUIContext().getLook().getStyleSheet()));writeText(response,out, textBlock66, textBlock66Bytes);
out.print(String.valueOf(UtilBean.getAppFont(ctx)));writeText(response,out, textBlock67, textBlock67Bytes);

        // Session length in seconds, read from max_inactive_interval with 1800 passed as the
        // fallback. The warning is due when a sixth of it remains.
        int maxInactiveInterval = StringUtils.checkInt(Configuration.getValue("max_inactive_interval"), 1800);

        // With 1800: 1800/6 = 300 s remain at the warning, the delays printed below are
        // (1800-300)*1000 = 1500000 ms, and the message is given 300/60 = 5 minutes. Integer
        // division truncates, so an interval of 100 gives 16 s, and 16/60 prints as 0 minutes.
        int nbSecBeforeExpiration = maxInactiveInterval/6;

      

writeText(response,out, textBlock68, textBlock68Bytes);
// The same millisecond value serves as every threshold and delay in the script: the time from the
// last post until the warning.
out.print(String.valueOf((maxInactiveInterval - nbSecBeforeExpiration)*1000));writeText(response,out, textBlock69, textBlock69Bytes);
// Localised timeout warning, with the whole minutes left as its argument, printed inside the
// double-quoted string passed to confirm.
out.print(String.valueOf(ctx.getMessage(ResourceList.GENERAL_INFO_SESSION_TIME_OUT, new Object[] {new StringBuffer().append(nbSecBeforeExpiration/60).append("").toString()})));writeText(response,out, textBlock70, textBlock70Bytes);
out.print(String.valueOf((maxInactiveInterval - nbSecBeforeExpiration)*1000));writeText(response,out, textBlock71, textBlock71Bytes);
out.print(String.valueOf((maxInactiveInterval - nbSecBeforeExpiration)*1000));writeText(response,out, textBlock72, textBlock72Bytes);
out.print(String.valueOf((maxInactiveInterval - nbSecBeforeExpiration)*1000));writeText(response,out, textBlock73, textBlock73Bytes);
out.print(String.valueOf(ctx.getMessage(ResourceList.GENERAL_INFO_SESSION_TIME_OUT, new Object[] {new StringBuffer().append(nbSecBeforeExpiration/60).append("").toString()})));writeText(response,out, textBlock74, textBlock74Bytes);
out.print(String.valueOf((maxInactiveInterval - nbSecBeforeExpiration)*1000));writeText(response,out, textBlock75, textBlock75Bytes);
out.print(String.valueOf((maxInactiveInterval - nbSecBeforeExpiration)*1000));writeText(response,out, textBlock76, textBlock76Bytes);
out.print(String.valueOf((maxInactiveInterval - nbSecBeforeExpiration)*1000));writeText(response,out, textBlock77, textBlock77Bytes);
out.print(String.valueOf((maxInactiveInterval - nbSecBeforeExpiration)*1000));writeText(response,out, textBlock78, textBlock78Bytes);
// Toolbar position value, printed before the block that loads the dockbar script, closes head and
// opens the body.
out.print(String.valueOf(UtilBean.getToolbarPos(ctx)));writeText(response,out, textBlock79, textBlock79Bytes);
 // Builds the breadcrumb as a one-row table. tmp starts as this page's bold, unlinked cell. Each
 // step up the parent chain puts the parent's linked cell and a separator in a new buffer and
 // appends the old one after them, so ancestors end up on the left. For this page C under B under
 // root A, the row reads A, separator, B, separator, C.
 StringBuffer path = new StringBuffer();

            StringBuffer tmp = new StringBuffer();

            TopMenu2 menu = ctx.getMenu(   subMenu);

            // Colour scheme of this page's menu, used only for the separator image between crumbs.
            IColorScheme cs = ctx.getGUIContext().getColorScheme(menu.getColorSchemeName());

            path.append("<table cellspacing=0 cellpadding=1 border=0> <tr> ");

            tmp.append("<td valign='middle' nowrap style='font-size:7pt' width='100%'>");

            tmp.append("<b><font color='#111111'>");

            tmp.append(menu.getMainPageName(ctx));

            tmp.append("</font></b></td>");

            // Climbs until the root menu, whose parent is null; a page without a parent gets only
            // its own cell.
            while (menu.getParentMenu() != null)

            {

                menu = menu.getParentMenu();

                String text;

                // The root menu is shown by its name and intermediate menus by their main page
                // name. Each crumb links to its menu's main page in rightframe.
                if (null == menu.getParentMenu())

                    text = menu.getName();

                else

                    text = menu.getMainPageName(ctx);

                // Prepend step: the old buffer is kept aside, a fresh one gets the parent's cell
                // and separator, and the old content is appended after them.
                StringBuffer old = tmp;

                tmp = new StringBuffer();

                tmp.append("<td valign='middle' nowrap style='font-size:7pt'><a target=rightframe href='");

                tmp.append(ctx.getPageURL(menu.getMainPageId()));

                tmp.append("'><b><font color='#111111'>");

                tmp.append(text);

                tmp.append("</font></b></a></td>");

                tmp.append(new StringBuffer().append("<td valign='middle'>").append(cs.getSeparatorImgTag(ctx)).append("</td>").toString());

                tmp.append(old);

            }

            path.append(tmp);

            path.append("</tr></table>");

          


writeText(response,out, textBlock80, textBlock80Bytes);
// Only pages with the add flag register a bookmark. The page id string is assigned to
// page_bookmark_mylinks_submenu_id, and addLink receives the numeric subMenu and the link markup.
if (ctx.getPageAddFlag(subMenu))

                {

                    String menuString = new StringBuffer().append("<a class=popupMenu target=rightframe href=\"")

                                              .append(ctx.getPageURL(subMenu)).append("\">")

                                              .append("<td onMouseOver=this.style.backgroundColor=\"e4e4e4\" onMouseOut=this.style.backgroundColor=\"\">")

                                              .append(ctx.getPageTitle(subMenu)).append("</td></a>").toString();


writeText(response,out, textBlock81, textBlock81Bytes);
out.print(String.valueOf(ctx.getPageId(subMenu)));writeText(response,out, textBlock82, textBlock82Bytes);
out.print(String.valueOf(subMenu));writeText(response,out, textBlock83, textBlock83Bytes);
// menuString contains quote characters and is placed inside a single-quoted JavaScript argument,
// so it is escaped for JavaScript first.
out.print(String.valueOf(com.ibm.ccd.common.util.StringUtils.escapeForJS(menuString)));writeText(response,out, textBlock84, textBlock84Bytes);
 }

           
writeText(response,out, textBlock85, textBlock85Bytes);
// Breadcrumb HTML, printed into the JavaScript string opened by textBlock85.
out.print(String.valueOf(path.toString()));writeText(response,out, textBlock86, textBlock86Bytes);
// Hidden fields carrying the numeric page id and the page id string.
out.println(new StringBuffer().append("<input type=hidden name=pageId value='").append(subMenu).append("'>").toString());

            out.println(new StringBuffer().append("<input type=hidden name=pageStr value='").append(ctx.getPageId(subMenu)).append("'>").toString());
    ctx.getPerfLog().end(new StringBuffer().append("Page::Header::").append(ctx.getPageURL(subMenu)).toString());

  // Opens the body timer, which is closed after either branch below.
  ctx.getPerfLog().begin(new StringBuffer().append("Page::Body::").append(ctx.getPageURL(subMenu)).toString());

          // Warning branch, taken when the access checks marked the context invalid. It prints a
          // warning paragraph, and in that case none of the job console, its forms or its buttons
          // are rendered.
          if (!ctx.isValid())

          {

              String text = ctx.getMessage(ResourceList.ADMIN_INFO_WARNING).toString();

              

              out.println(ctx.getGUIContext().getLook().startParagraph(subMenu, text, -1));

              String str = ctx.getMessage(ResourceList.ADMIN_INFO_HAVE_PRIVILEGE_TO_ACCESS).toString();

              

              out.println(new StringBuffer().append(str).append("<br>").toString());

              out.println(ctx.getGUIContext().getLook().endParagraph());

                          

              // Resets validity in the session-held context so the next page is checked afresh
              // instead of inheriting this warning.
              ctx.setValid(true);

          }

          else

          {

              

    
// Localised sync-failure and item-modified messages, escaped for the JavaScript string literals of
// smartrenderer.
writeText(response,out, textBlock87, textBlock87Bytes);
out.print(String.valueOf(com.ibm.ccd.common.util.StringUtils.escapeForJS(ctx.getMessage(ResourceList.GENERAL_JAVASCRIPT_SYNC_FAIL).toString())));writeText(response,out, textBlock88, textBlock88Bytes);
out.print(String.valueOf(com.ibm.ccd.common.util.StringUtils.escapeForJS(ctx.getMessage(ResourceList.RENDER_JAVASCRIPT_ITEM_MODIFIED).toString())));writeText(response,out, textBlock89, textBlock89Bytes);
writeText(response,out, textBlock90, textBlock90Bytes);

 // The job console writes straight to out, and its calls follow a fixed order. startTableForm
 // opens the table form, display writes the jobs, the hidden job fields and back link fields are
 // printed, and endTableForm closes the form. Those fields are therefore submitted with the table
 // form.
 JobConsole jobConsole = new JobConsole(ctx, fuzaoRequest, out, subMenu);

  jobConsole.startTableForm();

 jobConsole.display();

 

  // Add some parameters to be sent in a form when the user moves to another page.

 BackLink backLink = new BackLink(fuzaoRequest);

 // addNewLink returns the back link to use, so its result replaces the variable. That returned
 // object carries this page's URL, its localised title and the console's own back link parameters,
 // and every form below prints it.
 backLink = backLink.addNewLink(

  Tools.getURL(ctx, subMenu),

  ctx.getMessage(ResourceList.SCHEDULER_INFO_JOBS_SCHEDULE).toString(),

  jobConsole.getBackLinkParameters());

              

writeText(response,out, textBlock91, textBlock91Bytes);
out.print(String.valueOf(backLink.getIntoForm()));writeText(response,out, textBlock92, textBlock92Bytes);
 jobConsole.endTableForm();

                

writeText(response,out, textBlock93, textBlock93Bytes);
// Three extra forms post to the schedule main, update schedule and schedule status pages. Each
// repeats the back link fields, so whichever form is submitted carries them.
out.print(String.valueOf(Tools.getURL(ctx, ResourceList.PAGE_OBJ_SCH_SCHEDULE_MAIN)));writeText(response,out, textBlock94, textBlock94Bytes);
out.print(String.valueOf(backLink.getIntoForm()));writeText(response,out, textBlock95, textBlock95Bytes);
out.print(String.valueOf(Tools.getURL(ctx, ResourceList.PAGE_OBJ_UPDATE_SCHEDULE)));writeText(response,out, textBlock96, textBlock96Bytes);
out.print(String.valueOf(backLink.getIntoForm()));writeText(response,out, textBlock97, textBlock97Bytes);
out.print(String.valueOf(Tools.getURL(ctx, ResourceList.PAGE_OBJ_SCH_SCHEDULE_STATUS)));writeText(response,out, textBlock98, textBlock98Bytes);
out.print(String.valueOf(backLink.getIntoForm()));writeText(response,out, textBlock99, textBlock99Bytes);
 

                // Retrieve the infos needed for the scroller buttons

                ButtonList buttonList = jobConsole.getButtons();

                // Display the scroller buttons

                out.println(ctx.getGUIContext().getLook().getScroller(subMenu, buttonList));

                // Display the buttons

                out.println(buttonList);
                                      

writeText(response,out, textBlock100, textBlock100Bytes);
// Forms and scripts for job status and run progress, both given the same back link, followed by
// the console's own script.
out.print(String.valueOf(JobStatus.getJobForm(ctx, backLink)));writeText(response,out, textBlock101, textBlock101Bytes);
out.print(String.valueOf(SchRunProgressForJobWA.getFormAndJS(ctx, backLink)));writeText(response,out, textBlock102, textBlock102Bytes);
out.print(String.valueOf(jobConsole.getJS()));writeText(response,out, textBlock103, textBlock103Bytes);
 // auto reload form

                jobConsole.displayReloadForm();
                                                        

// Closing blocks of the console branch, ending with the start of the footer.
writeText(response,out, textBlock104, textBlock104Bytes);writeText(response,out, textBlock105, textBlock105Bytes);writeText(response,out, textBlock106, textBlock106Bytes);writeText(response,out, textBlock107, textBlock107Bytes);writeText(response,out, textBlock108, textBlock108Bytes);
          }

// Closes the body timer, whichever branch ran.
ctx.getPerfLog().end(new StringBuffer().append("Page::Body::").append(ctx.getPageURL(subMenu)).toString());

 

        

writeText(response,out, textBlock109, textBlock109Bytes);

// report the server-side duration of the page


try

{

	

    // Stops the page timer and appends the server time to sPerformance. This step and the
    // AustinPerformance update sit in their own try, so a failure here is only printed and never
    // reaches the page error handler.
    globalTimer.stop();

    out.println(new StringBuffer().append("sPerformance += \"[Server (ms): ").append(globalTimer.getDiff()).append("]\";").toString());

	AustinPerformance.update(subMenu, globalTimer.getDiff());

}

catch (Throwable th)

{

	th.printStackTrace();

}


writeText(response,out, textBlock110, textBlock110Bytes);

              // Bottom row from the look, followed by the closing body and html tags.
              out.println(ctx.getGUIContext().getLook().displayBottomRow(subMenu));
         

writeText(response,out, textBlock111, textBlock111Bytes);
writeText(response,out, textBlock112, textBlock112Bytes);writeText(response,out, textBlock113, textBlock113Bytes);writeText(response,out, textBlock114, textBlock114Bytes);writeText(response,out, textBlock115, textBlock115Bytes);writeText(response,out, textBlock116, textBlock116Bytes);writeText(response,out, textBlock117, textBlock117Bytes);writeText(response,out, textBlock118, textBlock118Bytes);writeText(response,out, textBlock119, textBlock119Bytes);writeText(response,out, textBlock120, textBlock120Bytes);writeText(response,out, textBlock121, textBlock121Bytes);writeText(response,out, textBlock122, textBlock122Bytes);

    }

    catch (Throwable caught)

    {

    // Default error output: a script that sends the top window to the static error page. It is
    // built first so it is printed even if the reporting steps below fail.
    String script = new StringBuffer().append("<script language=\"JavaScript\">\ntop.document.location.href = \"").append(Tools.getURL(ctx, ResourceList.PAGE_OBJ_STATIC_ERROR)).append("\"\n").append("</script>\n").toString();

    try

    {

        // An AustinException is not logged here; any other Throwable is logged to jsp.footer with
        // its stack trace.
        if (!(caught instanceof AustinException))

        {

            Logger logger = Logger.getLogger("jsp.footer");

            logger.error("Not an AustinException", caught);

        }
        // Only when exception_visible is the string true and the user is an Austin user does the
        // stack trace, captured into a character buffer, replace the redirect script with
        // UtilBean's error display.
        if (("true").equals(Configuration.getValue("exception_visible", "")) &&

            ctx.isAustin())

        {

            CharArrayWriter cw = new CharArrayWriter(1000);

            PrintWriter pw = new PrintWriter(cw);

            caught.printStackTrace(pw);

            script = UtilBean.showError(ctx, cw.toString());

           

            pw.close();

        }

    }

    catch(Throwable e)

    {

    }

    finally

    {

        // Printed in a finally block so that some error output is written no matter what happened
        // while reporting.
        out.println(script);

    }

    }

finally

{

    try

    {

        // Cleanup order: release the database context, close the Page:: timer, start a
        // transaction, dump the performance log, and commit. Any failure in these steps rolls back
        // and is logged.
        ctx.getDBContext().cleanUp();

        ctx.getPerfLog().end(new StringBuffer().append("Page::").append(ctx.getPageURL(subMenu)).toString());

        ctx.getDBContext().useTransaction();

        ctx.getPerfLog().dump();

        ctx.getDBContext().commit();

    }

    catch (Throwable caught)

    {

        // Rolls back the transaction opened for the performance dump, then prints and logs the
        // failure under jsp.footer.
        ctx.getDBContext().rollback();

        caught.printStackTrace();

        Logger l = Logger.getLogger("jsp.footer");

        l.error("Performance: rollback", caught);

    }

    finally

    {

        // Releases database resources whether the commit succeeded or not.
        ctx.getDBContext().cleanUp();

    }

    // Pairs with registerJSP at the start of the try. It runs after the database cleanup on every
    // path out of the page body, including errors.
    FuzaoThread.unregisterThread();

}

 /// forwards to the requested URL

 

if (null != ctx && null != ctx.getGUIContext() && ctx.getGUIContext().isJSPForwardSet()){

    // Forward handling runs after cleanup when something during the page left a forward URL in the
    // GUI context. Parameters become a query string, the first introduced by ? and the rest by &:
    // a=1 and b=2 give ?a=1&b=2, in the HashMap's iteration order. Names and values are appended
    // exactly as stored.
    StringBuffer param = new StringBuffer("");

    HashMap parameters = ctx.getGUIContext().getJSPForwardParams();

    if (null != parameters && parameters.size() > 0){

        int currentParam = 0;

        for (Map.Entry entry : (Set<Map.Entry>) parameters.entrySet()){

            String name = (String) entry.getKey();

            String value = (String) entry.getValue();

            if ( currentParam == 0 ){

                param.append(new StringBuffer().append("?").append(name).append("=").append(value).append("").toString());

            }

            else{

                param.append(new StringBuffer().append("&").append(name).append("=").append(value).append("").toString());
            }

            ++currentParam;

        }

    }

    // The query string's UTF-8 bytes are turned back into a String through ISO8859-1, one
    // character per byte. Each non-ASCII character therefore becomes as many characters as it has
    // UTF-8 bytes; é, two bytes, becomes two characters.
    String nextUrl = new StringBuffer().append(ctx.getGUIContext().getJSPForwardURL()).append(new String(param.toString().getBytes("UTF-8"), "ISO8859-1")).toString();

    // Clears the forward URL in the session-held context so that the next request does not forward
    // again.
    ctx.getGUIContext().setJSPForwardURL(null);

	// Discards the buffered page output so the target page starts clean; the forward needs an
	// uncommitted response.
	out.clear();

    pageContext.forward(nextUrl);

    return;

}

 
// Trailing static blocks, written only when no forward took place.
writeText(response,out, textBlock123, textBlock123Bytes);writeText(response,out, textBlock124, textBlock124Bytes);writeText(response,out, textBlock125, textBlock125Bytes);
    }
    catch( Throwable ex) {
      // Pops any nested body writers until out is the page's original writer again, then hands the
      // Throwable to the page context's exception handling.
      for (; out != null && out != _originalOut; out = pageContext.popBody()) {
      }
      ((PageContextImpl)pageContext).handlePageException(ex);
    }
  }
}
