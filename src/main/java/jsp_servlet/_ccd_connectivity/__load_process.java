/*
 * Renders the page that starts a data load for one feed. It writes the page as a fixed sequence of
 * static markup chunks with computed values printed between them. The session's shared context
 * object supplies security, locale, look, menu, message and database state for the whole request.
 * Along the way it checks the login and page access, then looks up the feed and its request and,
 * depending on the request id, either runs the load at once or delays it for approval. The outcome
 * is printed in the page body. A finally block then commits database work and performance data,
 * and a forward URL left pending on the context sends the request elsewhere instead of finishing
 * the page.
 */
package jsp_servlet._ccd_connectivity;

import com.ibm.ccd.common.appsvr.current.context.FuzaoRequest;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enum_.gen.RequestStatusEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenAppReqRequest;
import com.ibm.ccd.common.gendb.GenAppReqRequestTable;
import com.ibm.ccd.common.gendb.GenCtgFeeFeed;
import com.ibm.ccd.common.gendb.GenCtgFeeFeedTable;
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
import com.ibm.ccd.common.util.Checks;
import com.ibm.ccd.common.util.Configuration;
import com.ibm.ccd.common.util.Const;
import com.ibm.ccd.common.util.FuzaoThread;
import com.ibm.ccd.common.util.LocaleUtils;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.connectivity.common.Aggregation;
import com.ibm.ccd.perf.common.AustinPerformance;
import com.ibm.ccd.perf.common.AustinTimer;

import java.io.CharArrayWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.Iterator;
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

import weblogic.servlet.jsp.ByteWriter;
import weblogic.servlet.jsp.JspBase;
import weblogic.servlet.jsp.PageContextImpl;

/**
 * Servlet for a single page; the container calls _isStale to decide on rebuilding and _jspService
 * once per request, and all static fields are shared by every request.
 */
public final class __load_process extends JspBase implements weblogic.servlet.jsp.StaleIndicator {

    static final String cvsHeader = "$Header: //depot/dev/release/5_2_1/main/src/java/com/ibm/ccd/connectivity/jsp/load_process.jsp#1 $";

    static final String cvsTagName = "$Name$";




  /**
   * Answers true as soon as the page source or any of the five included fragments it lists is
   * newer than the timestamp recorded for it. It gets the checker by casting the servlet context,
   * so it works only where that context implements the container's stale checker.
   */
  public boolean _isStale() {
    final weblogic.servlet.jsp.StaleChecker _stale_checker =
        (weblogic.servlet.jsp.StaleChecker) getServletConfig().getServletContext();
    final java.lang.String _abspath = null;
    final long _timestamp = 0L;
    if (_stale_checker.isResourceStale(
          "/ccd_connectivity/load_process.jsp", 1182479467000L, "8.1.2.0", "America/Los_Angeles"))
      return true;
    if (_stale_checker.isResourceStale(
          "/utils/login.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles"))
      return true;
    if (_stale_checker.isResourceStale(
          "/utils/header.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles"))
      return true;
    if (_stale_checker.isResourceStale(
          "/utils/menus.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles"))
      return true;
    if (_stale_checker.isResourceStale(
          "/utils/footer.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles"))
      return true;
    if (_stale_checker.isResourceStale(
          "/utils/login_footer.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles"))
      return true;
    return false;
  }

  /**
   * Static form of _isStale that takes the checker as an argument; its resource list must stay
   * identical to the instance method so both give the same answer.
   */
  public static boolean _staticIsStale(final weblogic.servlet.jsp.StaleChecker _stale_checker) {
    final java.lang.String _abspath = null;
    final long _timestamp = 0L;
    if (_stale_checker.isResourceStale(
          "/ccd_connectivity/load_process.jsp", 1182479467000L, "8.1.2.0", "America/Los_Angeles"))
      return true;
    if (_stale_checker.isResourceStale(
          "/utils/login.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles"))
      return true;
    if (_stale_checker.isResourceStale(
          "/utils/header.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles"))
      return true;
    if (_stale_checker.isResourceStale(
          "/utils/menus.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles"))
      return true;
    if (_stale_checker.isResourceStale(
          "/utils/footer.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles"))
      return true;
    if (_stale_checker.isResourceStale(
          "/utils/login_footer.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles"))
      return true;
    return false;
  }


  /**
   * Fast path writes the chunk's pre-encoded bytes straight to the container's byte writer and
   * skips character encoding per request. That path is taken only when encoding at class load
   * succeeded and the response charset is one of the single-byte sets the bytes were made in.
   * Otherwise the string is printed and the writer encodes it.
   */
  private static void writeText(final ServletResponse res,
                                final JspWriter out,
                                final String text,
                                final byte[] bytes)
      throws IOException {
    // The cast to ByteWriter assumes the page writer is the container's own type; the print branch
    // needs no such assumption.
    if (encodedBytesOk && !hasEncodingChanged(res)) {
      ((ByteWriter) out).write(bytes, text);
    } else {
      out.print(text);
    }
  }

  /**
   * Returns false only for the Latin-1 and ASCII charset names listed. A response set to "UTF-8",
   * or one reporting a null encoding, gives true, because equals never matches null and the caller
   * then falls back to printing strings.
   */
  private static boolean hasEncodingChanged(final ServletResponse res) {
    final String enc = res.getCharacterEncoding();
    return !("ISO-8859-1".equals(enc)
             || "Cp1252".equals(enc)
             || "ISO8859_1".equals(enc)
             || "ASCII".equals(enc)
             || "ISO8859_1".equals(enc));
  }

  /**
   * Declared above every textBlockNBytes field so its "true" initializer runs first during class
   * initialization; placed after them, it would reset a false that getBytes had just stored.
   */
  private static boolean encodedBytesOk = true;
  /**
   * Encodes one chunk in originalEncoding when the class loads. On failure it clears the shared
   * flag for every later request and returns null; that null never reaches the byte writer because
   * writeText tests the flag first.
   */
  private static byte[] getBytes(final String content) {
    try {
      return content.getBytes(originalEncoding);
    } catch (final UnsupportedEncodingException uee) {
      // Should never happen; set flag to fall back to printing
      // the strings for all subsequent requests.
      encodedBytesOk = false;
      return null;
    }
  }

    /**
     * Charset name used for every pre-encoded chunk; it has to be one of the names
     * hasEncodingChanged accepts, or the fast path would never be used.
     */
    private static final String originalEncoding = "ISO8859_1";


  /**
   * Each textBlockN string is a literal piece of the page, written in numeric order by
   * _jspService, and its Bytes twin holds the same text encoded once.
   */
  private static final String textBlock0 = "\n\n";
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

    private static final String textBlock12 = "\n\n";
  private static final byte[] textBlock12Bytes = getBytes(textBlock12);

    private static final String textBlock13 = "\n";
  private static final byte[] textBlock13Bytes = getBytes(textBlock13);

    /**
     * Page identifier passed to the context to look up this page's URL, id, title, menu, access
     * flags and performance tags; being static, every request reads the same value.
     */
    static int subMenu = ResourceList.PAGE_OBJ_LOAD_PROCESS;



      /**
       * Decides from the feed's request whether the load may proceed. A null feed gives false. If
       * a request row exists for the feed's request id in the effective company, the answer is
       * true only when its status name maps to a known enum whose num is nonzero, so an unknown
       * status also gives false. With no row at all the answer is true.
       */
      private boolean canRunAggregation(AustinContext ctx, GenCtgFeeFeed feed)
      throws AustinException {
        
        boolean retval = false;
        
        if (null != feed) {
            
            // The request id comes from the feed record, not from the request_id parameter read
            // later by the caller.
            int reqId = feed.getRequestId();
            // Lookup is scoped to the effective company of the security context, so a request
            // belonging to another company counts as not found.
            GenAppReqRequest request = GenAppReqRequestTable.getById(ctx, ctx.getSecurityContext().getEffCmpId(), reqId);
            
            if (null != request) {
                RequestStatusEnum reqStatus = RequestStatusEnum.getEnumFromDbName(request.getStatus());
                
                // Example: a status whose enum num is 0 leaves retval false, and the caller then
                // throws the subversion error instead of loading.
                if (null != reqStatus && reqStatus.num != 0) {
                    retval = true;
                }
            } else {
                
                // no request found for the feed: the load may run
                
                retval = true;
            }
            
        }
        // Single exit point; every branch above only ever sets retval to true.
        return retval;
    }

  private static final String textBlock14 = "\n\n\n";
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

    private static final String textBlock27 = "\n";
  private static final byte[] textBlock27Bytes = getBytes(textBlock27);

    private static final String textBlock28 = "\n";
  private static final byte[] textBlock28Bytes = getBytes(textBlock28);

    private static final String textBlock29 = "\n";
  private static final byte[] textBlock29Bytes = getBytes(textBlock29);

    private static final String textBlock30 = "\n\n";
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

    private static final String textBlock37 = "\n";
  private static final byte[] textBlock37Bytes = getBytes(textBlock37);

    private static final String textBlock38 = "\n";
  private static final byte[] textBlock38Bytes = getBytes(textBlock38);

    private static final String textBlock39 = "\n";
  private static final byte[] textBlock39Bytes = getBytes(textBlock39);

    private static final String textBlock40 = "\n";
  private static final byte[] textBlock40Bytes = getBytes(textBlock40);

    private static final String textBlock41 = "\n";
  private static final byte[] textBlock41Bytes = getBytes(textBlock41);

    private static final String textBlock42 = "\n";
  private static final byte[] textBlock42Bytes = getBytes(textBlock42);

    private static final String textBlock43 = "\n";
  private static final byte[] textBlock43Bytes = getBytes(textBlock43);

    private static final String textBlock44 = "\n";
  private static final byte[] textBlock44Bytes = getBytes(textBlock44);

    private static final String textBlock45 = "\n";
  private static final byte[] textBlock45Bytes = getBytes(textBlock45);

    private static final String textBlock46 = "\n";
  private static final byte[] textBlock46Bytes = getBytes(textBlock46);

    private static final String textBlock47 = "\n";
  private static final byte[] textBlock47Bytes = getBytes(textBlock47);

    /**
     * Besides spacing, this chunk pulls in a shared tools script include before the page's own
     * scripts.
     */
    private static final String textBlock48 = "\n\n\n"
    + "<!-- i18n_begin by kwalker, 2004-07-19 -->\n\n"
    + "<script src=\"/js/includefiles/js/tools_js_include.jsp\"></script>\t\n"
    + "<!-- i18n_end by kwalker, 2004-07-19 -->\n\n";
  private static final byte[] textBlock48Bytes = getBytes(textBlock48);

    private static final String textBlock49 = "\n";
  private static final byte[] textBlock49Bytes = getBytes(textBlock49);

    private static final String textBlock50 = "\n";
  private static final byte[] textBlock50Bytes = getBytes(textBlock50);

    /**
     * Opens the head scripts: it records the client start time and defines a popup that shows a
     * select box's chosen option text. The chunk stops inside the opening td tag so the optional
     * font style can be printed into it.
     */
    private static final String textBlock51 = "\n\n<script>var initialTime = "
    + "(new Date()).valueOf();</script>\n\n\n"
    + "<script language=\"JavaScript\">\n"
    + "    var pagectx = new Object();\n"
    + "    // i18n_begin by tbrooks, 2004-07-12\n"
    + "    var oPopup = window.createPopup();\n"
    + "function show(obj)\n"
    + "{   \n"
    + "    \n"
    + "    var display='<table><tr><td nowrap ";
  private static final byte[] textBlock51Bytes = getBytes(textBlock51);

    /**
     * Finishes the popup script; it first shows the popup off screen to measure its width, hides
     * it, then shows it at that width near the mouse.
     */
    private static final String textBlock52 = " "
    + "style=\"BORDER-RIGHT: black 1px solid; PADDING-RIGHT: 0px; "
    + "BORDER-TOP: black 1px solid; PADDING-LEFT: 0px; FILTER: "
    + "progid:DXImageTransform.Microsoft.Gradient(GradientType=0, "
    + "StartColorStr=#F3F3D8, EndColorStr=#FFFFFF); LEFT: 0px; PADDING-BOTTOM: "
    + "0px; FONT: 10pt; BORDER-LEFT: black 1px solid;  PADDING-TOP: 0px; "
    + "BORDER-BOTTOM: black 1px solid; POSITION: absolute; TOP: 0px; \"/>';     "
    + "\n"
    + "    display+=obj.options[obj.selectedIndex].text;\n"
    + "    display+='</td></tr></table>';\n"
    + "    oPopup.document.body.innerHTML =display; \n"
    + "    var popupBody = oPopup.document.body; \n"
    + "    // The following popup object is used only to detect what height the"
    + "\n    // displayed popup object should be using the scrollHeight property.\n"
    + "    // This is important because the size of the popup object varies\n"
    + "    // depending on the length of the definition text. This first\n"
    + "    // popup object is not seen by the user.\n"
    + "    oPopup.show(0, 0, 0, 25); \n"
    + "    var realWidth= popupBody.scrollWidth;\n"
    + "    // Hides the dimension detector popup object.\n"
    + "    oPopup.hide(); \n"
    + "    \n"
    + "    var lefter2 = event.offsetY+0;\n"
    + "    var topper2 = event.offsetX+0; \n"
    + "    oPopup.show(topper2, lefter2,realWidth, 25, obj);\n"
    + "}\n"
    + "//i18n_end\n"
    + "</script>\n\n\n"
    + "<script>var initialTime = (new Date()).valueOf();</script>\n";
  private static final byte[] textBlock52Bytes = getBytes(textBlock52);

    /**
     * The html tag is left open here so the direction attribute can be added for bidirectional
     * locales.
     */
    private static final String textBlock53 = "\n\n<html ";
  private static final byte[] textBlock53Bytes = getBytes(textBlock53);

    private static final String textBlock54 = " dir=\"RTL\" ";
  private static final byte[] textBlock54Bytes = getBytes(textBlock54);

    /**
     * Title and meta charset chunks are split where the page title and the charset value are
     * printed.
     */
    private static final String textBlock55 = ">\n"
    + "<head>\n"
    + "<title>";
  private static final byte[] textBlock55Bytes = getBytes(textBlock55);

    private static final String textBlock56 = "</title>\n"
    + "<LINK rel=\"stylesheet\" type=\"text/css\" href=\"/help/HelpStyle.css\">"
    + "\n"
    + "<meta http-equiv=\"Content-Type\" content=\"text/html; charset=";
  private static final byte[] textBlock56Bytes = getBytes(textBlock56);

    private static final String textBlock57 = "\">\n\n";
  private static final byte[] textBlock57Bytes = getBytes(textBlock57);

    private static final String textBlock58 = "\n"
    + "<script src=\"/js/tools.js\"></script>\n\n";
  private static final byte[] textBlock58Bytes = getBytes(textBlock58);

    private static final String textBlock59 = "\n"
    + "<script type=\"text/javascript\" src=\"/menu4/js/poslib.js\"></script>\n"
    + "<script type=\"text/javascript\" src=\"/menu4/js/scrollbutton.js\">"
    + "</script>\n"
    + "<script type=\"text/javascript\" src=\"/menu4/js/menu4.js\"></script>\n\n"
    + "<link type=\"text/css\" rel=\"StyleSheet\" "
    + "href=\"/menu4/skins/winclassic.css\" />\n"
    + "<link type=\"text/css\" rel=\"StyleSheet\" href=\"/menu4/skins/winxp.css\""
    + " />\n\n"
    + "<script>\n"
    + "function nyi() { alert('not yet implemented');}\n"
    + "Menu.prototype.cssFile = \"/menu4/skins/winxp.css\";\n"
    + "//Menu.prototype.mouseHoverDisabled = true;\n"
    + "Menu.prototype.showTimeout = 250;\n"
    + "Menu.prototype.closeTimeout = 250;\n"
    + "</script>\n\n\n";
  private static final byte[] textBlock59Bytes = getBytes(textBlock59);

    private static final String textBlock60 = "\n\n";
  private static final byte[] textBlock60Bytes = getBytes(textBlock60);

    private static final String textBlock61 = "\n\n";
  private static final byte[] textBlock61Bytes = getBytes(textBlock61);

    private static final String textBlock62 = "\n\n";
  private static final byte[] textBlock62Bytes = getBytes(textBlock62);

    /**
     * Starts the session-timeout script; it stops after ">=" so the warning delay in milliseconds
     * can be inserted, and later chunks end at each further point where that delay or the warning
     * message goes.
     */
    private static final String textBlock63 = "\n"
    + "<script language=\"JavaScript\">\n\n\n"
    + "    setLastPostTime();\n"
    + "    function resetTrigoSessionIE4()\n"
    + "    {\n"
    + "        var timeSinceLastPost = new Date().valueOf() - getLastPostTime();"
    + "\n"
    + "        if (timeSinceLastPost >= ";
  private static final byte[] textBlock63Bytes = getBytes(textBlock63);

    private static final String textBlock64 = ")\n"
    + "        {\n"
    + "            if (window.confirm(\"";
  private static final byte[] textBlock64Bytes = getBytes(textBlock64);

    private static final String textBlock65 = "\"))\n"
    + "            {\n"
    + "                var f = document.reset_session_form;\n"
    + "                f.submit();\n"
    + "                window.setTimeout(\"resetTrigoSessionIE4()\", ";
  private static final byte[] textBlock65Bytes = getBytes(textBlock65);

    private static final String textBlock66 = ");\n"
    + "            }\n"
    + "        }\n"
    + "        else\n"
    + "        {\n"
    + "            window.setTimeout(\"resetTrigoSessionIE4()\", ";
  private static final byte[] textBlock66Bytes = getBytes(textBlock66);

    private static final String textBlock67 = "-timeSinceLastPost);\n"
    + "        }\n"
    + "    }\n\n"
    + "    function resetTrigoSessionPopup(a) {\n"
    + "        var timeSinceLastPost = new Date().valueOf() - getLastPostTime();\n"
    + "        if (timeSinceLastPost >= ";
  private static final byte[] textBlock67Bytes = getBytes(textBlock67);

    /**
     * Popup variant used when the IE4 test fails: it opens a small centred window and writes a
     * form and a confirm script into it that submits a session-keeping request.
     */
    private static final String textBlock68 = ")\n"
    + "        {\n"
    + "            h = 100;\n"
    + "            w = 100;\n"
    + "            y = (screen.availHeight) ? (screen.availHeight-h)/2 : 0;\n"
    + "            x = (screen.availWidth) ? (screen.availWidth-w)/2 : 0;\n"
    + "            settings = 'height=' + h + ',width=' + w + ',top=' + y + "
    + "',left=' + x + ',resizable'\n"
    + "                \n"
    + "            reset_session_window = openTrigoPopupWin(\"/blank.html\", h, "
    + "w, y, x);\n"
    + "            reset_session_window.document.writeln('<html><body>');\n"
    + "            reset_session_window.document.writeln('<form name="
    + "reset_session_form action=\"/blank.jsp\"></form>');\n"
    + "            reset_session_window.document.writeln('<script language=\"Java"
    + "Script\">');\n"
    + "            reset_session_window.document.writeln('    if (window.confirm"
    + "(\"";
  private static final byte[] textBlock68Bytes = getBytes(textBlock68);

    private static final String textBlock69 = "\"))');\n"
    + "            reset_session_window.document.writeln('    {');\n"
    + "            reset_session_window.document.writeln('        document.reset_"
    + "session_form.submit();');\n"
    + "            reset_session_window.document.writeln('        opener.setTimeo"
    + "ut(\"resetTrigoSessionPopup()\", ";
  private static final byte[] textBlock69Bytes = getBytes(textBlock69);

    private static final String textBlock70 = ");');\n"
    + "            reset_session_window.document.writeln('    }');\n"
    + "            reset_session_window.document.writeln('<\\/script>');\n"
    + "            reset_session_window.document.writeln('</body></html>');\n"
    + "            reset_session_window.close();\n"
    + "        }\n"
    + "        else\n"
    + "        {\n"
    + "            window.setTimeout(\"resetTrigoSessionPopup()\", ";
  private static final byte[] textBlock70Bytes = getBytes(textBlock70);

    /**
     * Chooses the IE4 variant, with a hidden iframe and form, or the popup variant, and schedules
     * the first timeout check.
     */
    private static final String textBlock71 = "-timeSinceLastPost);\n"
    + "        }\n"
    + "    }\n\n"
    + "    if (IE4)\n"
    + "    {\n"
    + "        document.writeln(\"<iframe src='/blank.html' application=yes "
    + "height=0 width=0 name=hidden_frame_for_reset_session_form></iframe>\");\n"
    + "        document.writeln(\"<form name=reset_session_form method=get target="
    + "hidden_frame_for_reset_session_form \");\n"
    + "        document.writeln(\" action='/blank.jsp'></form>\");\n"
    + "        window.setTimeout(\"resetTrigoSessionIE4()\", ";
  private static final byte[] textBlock71Bytes = getBytes(textBlock71);

    private static final String textBlock72 = ");\n"
    + "    }\n"
    + "    else\n"
    + "    {\n"
    + "        window.setTimeout(\"resetTrigoSessionPopup()\", ";
  private static final byte[] textBlock72Bytes = getBytes(textBlock72);

    private static final String textBlock73 = ");\n"
    + "    }\n"
    + "</script>\n\n"
    + "<script type=\"text/javascript\" src=\"/js/coolbuttons.js\"></script>\n\n";
  private static final byte[] textBlock73Bytes = getBytes(textBlock73);

    private static final String textBlock74 = "\n\n"
    + "<script type=\"text/javascript\" src=\"/js/dockbar.js\"></script>\n\n"
    + "<style type=\"text/css\">\n"
    + ".coolButton\t{width: 20; height: 20; margin: 1px;}\n"
    + "</style>\n\n"
    + "</head>\n\n"
    + "<body bgcolor=\"#ffffff\" TOPMARGIN=\"0\" LEFTMARGIN=\"0\" RIGHTMARGIN="
    + "\"0\" MARGINWIDTH=\"0\" MARGINHEIGHT=\"0\" scroll=\"no\" onload='doInitialStuff"
    + "();'>\n";
  private static final byte[] textBlock74Bytes = getBytes(textBlock74);

    /**
     * Opens the content div and declares bookmark variables that the optional addLink script below
     * may fill.
     */
    private static final String textBlock75 = "\n\n"
    + "<div id='contentDiv' style='width:expression(document.body.clientWidth); "
    + "height:100%; top:0; left:0; padding-left:5; padding-top:5;'>\n\n"
    + "<script language='JavaScript'>\n\n"
    + "var page_bookmark_mylinks_extra = '';\n"
    + "var page_bookmark_mylinks_title = '';\n"
    + "var page_bookmark_mylinks_submenu_id = '';\n";
  private static final byte[] textBlock75Bytes = getBytes(textBlock75);

    private static final String textBlock76 = "\n"
    + "   page_bookmark_mylinks_submenu_id = '";
  private static final byte[] textBlock76Bytes = getBytes(textBlock76);

    /**
     * Adds a link for this page to the left frame's last-visited module when that frame and its
     * object exist, walking top.frames down three levels.
     */
    private static final String textBlock77 = "';\n"
    + "   var trigoframe = top.frames[0];\n"
    + "    if (trigoframe != null)\n"
    + "    {\n"
    + "        var contentframe = trigoframe.frames[0];\n"
    + "        if (contentframe != null)\n"
    + "        {\n"
    + "           var leftfrm = contentframe.frames[0];\n"
    + "           if (leftfrm != null\n"
    + "               && leftfrm.LastVisitedModule != null\n"
    + "               && leftfrm.LastVisitedModule.instance != null)\n"
    + "           {\n"
    + "               leftfrm.LastVisitedModule.instance.addLink('";
  private static final byte[] textBlock77Bytes = getBytes(textBlock77);

    private static final String textBlock78 = "', '";
  private static final byte[] textBlock78Bytes = getBytes(textBlock78);

    private static final String textBlock79 = "');\n"
    + "           }\n"
    + "        }\n"
    + "    }\n";
  private static final byte[] textBlock79Bytes = getBytes(textBlock79);

    /**
     * Writes the breadcrumb table into the parent window's path element, when present, as
     * innerHTML.
     */
    private static final String textBlock80 = "\n\n"
    + "if (window.parent)\n"
    + "{\n"
    + "    if (window.parent.document.getElementById(\"path_of_active_page\"))\n"
    + "    {\n"
    + "        window.parent.document.getElementById(\"path_of_active_page\").inn"
    + "erHTML = \"";
  private static final byte[] textBlock80Bytes = getBytes(textBlock80);

    private static final String textBlock81 = "\";\n"
    + "    }\n"
    + "}\n\n"
    + "</script>\n\n";
  private static final byte[] textBlock81Bytes = getBytes(textBlock81);

    /**
     * Defines an object holding two localized messages, inserted between the split points after
     * escaping for JavaScript.
     */
    private static final String textBlock82 = "\n\n"
    + "<script>\n"
    + "function smartrenderer()\n"
    + "{\n"
    + "  this.SYNC_FAIL_JS = \"";
  private static final byte[] textBlock82Bytes = getBytes(textBlock82);

    private static final String textBlock83 = "\";\n"
    + "  this.ITEM_MODIFIED_JS = \"";
  private static final byte[] textBlock83Bytes = getBytes(textBlock83);

    private static final String textBlock84 = "\";\n"
    + "  return this;\n"
    + "}\n\n"
    + "var  SMARTRENDERER = smartrenderer();\n"
    + "</script>\n";
  private static final byte[] textBlock84Bytes = getBytes(textBlock84);

    /**
     * Client helper that puts an id into the status form's sch_id field and submits that form.
     */
    private static final String textBlock85 = "\n\n"
    + "\n"
    + "<script language=\"JavaScript\">\n"
    + "function check_status_form(id) {\n"
    + "    document.status_sch_form.sch_id.value = id;\n"
    + "    document.status_sch_form.submit();\n"
    + "    return true;\n"
    + "}\n"
    + "</script>\n\n";
  private static final byte[] textBlock85Bytes = getBytes(textBlock85);

    private static final String textBlock86 = "\n\n";
  private static final byte[] textBlock86Bytes = getBytes(textBlock86);

    private static final String textBlock87 = "\n";
  private static final byte[] textBlock87Bytes = getBytes(textBlock87);

    private static final String textBlock88 = "\n";
  private static final byte[] textBlock88Bytes = getBytes(textBlock88);

    private static final String textBlock89 = "\n";
  private static final byte[] textBlock89Bytes = getBytes(textBlock89);

    private static final String textBlock90 = "\n";
  private static final byte[] textBlock90Bytes = getBytes(textBlock90);

    private static final String textBlock91 = "\n\n";
  private static final byte[] textBlock91Bytes = getBytes(textBlock91);

    private static final String textBlock92 = "\n\n"
    + "\n"
    + "\n"
    + "\n"
    + "\n";
  private static final byte[] textBlock92Bytes = getBytes(textBlock92);

    private static final String textBlock93 = "\n";
  private static final byte[] textBlock93Bytes = getBytes(textBlock93);

    private static final String textBlock94 = "\n";
  private static final byte[] textBlock94Bytes = getBytes(textBlock94);

    private static final String textBlock95 = "\n";
  private static final byte[] textBlock95Bytes = getBytes(textBlock95);

    private static final String textBlock96 = "\n\n"
    + "\n"
    + "<!-- start footer -->\n\n";
  private static final byte[] textBlock96Bytes = getBytes(textBlock96);

    /**
     * Computes client-side render time from initialTime; the server time line is appended after
     * this chunk.
     */
    private static final String textBlock97 = "\n\n"
    + "<script>\n"
    + "if (null != initialTime)\n"
    + "{\n"
    + "  sPerformance = \"[Client (ms): \" + ((new Date()).valueOf() - "
    + "initialTime) + \"]\\n\";\n"
    + "}\n";
  private static final byte[] textBlock97Bytes = getBytes(textBlock97);

    private static final String textBlock98 = "\n// alert(sPerformance);\n"
    + "</script>\n\n";
  private static final byte[] textBlock98Bytes = getBytes(textBlock98);

    private static final String textBlock99 = "       \n\n"
    + "</body>\n"
    + "</html>\n";
  private static final byte[] textBlock99Bytes = getBytes(textBlock99);

    private static final String textBlock100 = "\n";
  private static final byte[] textBlock100Bytes = getBytes(textBlock100);

    private static final String textBlock101 = "\n";
  private static final byte[] textBlock101Bytes = getBytes(textBlock101);

    private static final String textBlock102 = "\n";
  private static final byte[] textBlock102Bytes = getBytes(textBlock102);

    private static final String textBlock103 = "\n";
  private static final byte[] textBlock103Bytes = getBytes(textBlock103);

    private static final String textBlock104 = "\n";
  private static final byte[] textBlock104Bytes = getBytes(textBlock104);

    private static final String textBlock105 = "\n";
  private static final byte[] textBlock105Bytes = getBytes(textBlock105);

    private static final String textBlock106 = "\n";
  private static final byte[] textBlock106Bytes = getBytes(textBlock106);

    private static final String textBlock107 = "\n";
  private static final byte[] textBlock107Bytes = getBytes(textBlock107);

    private static final String textBlock108 = "\n";
  private static final byte[] textBlock108Bytes = getBytes(textBlock108);

    private static final String textBlock109 = "\n\n";
  private static final byte[] textBlock109Bytes = getBytes(textBlock109);

    private static final String textBlock110 = "\n";
  private static final byte[] textBlock110Bytes = getBytes(textBlock110);

    private static final String textBlock111 = "\n";
  private static final byte[] textBlock111Bytes = getBytes(textBlock111);

    private static final String textBlock112 = "\n";
  private static final byte[] textBlock112Bytes = getBytes(textBlock112);

    private static final String textBlock113 = "\n";
  private static final byte[] textBlock113Bytes = getBytes(textBlock113);



  /**
   * Builds the whole response in a fixed order: header chunks and no-cache headers, session
   * context, login check, page access check, locale and activity logging, head and timeout
   * scripts, breadcrumbs, then the feed load and its result, footer timing and commit. A pending
   * forward URL can replace the page at the end, and any Throwable from the outer try goes to the
   * container's page exception handler.
   */
  public void _jspService(final HttpServletRequest request,
                          final HttpServletResponse response)
    throws IOException, ServletException
  {
    final AustinTimer requestTimer = null;
    final ServletConfig config = getServletConfig();
    final ServletContext application = config.getServletContext();
    final Object page = (Object)this;
    // Buffered (8192) page context; buffering is what lets out.clear() discard already written
    // markup before a forward.
    final PageContext pageContext =
      JspFactory.getDefaultFactory().getPageContext(this, request, response, null, true, 8192, true);
    JspWriter out = pageContext.getOut();
    final JspWriter _originalOut = out;
    // Creates the session when absent, because the context object is stored in it.
    final HttpSession session = request.getSession(true);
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


	  // No-cache headers make the browser fetch this page from the server each time instead of
	  // showing a stored copy.
	  response.setHeader("Pragma", "no-cache");
	  response.setHeader("Expires", "-1");
	  response.setHeader("Cache-Control", "no-cache");

	writeText(response, out, textBlock24, textBlock24Bytes);

	writeText(response, out, textBlock25, textBlock25Bytes);


  // Set while output is still buffered; from here on the charset it names decides whether
  // writeText can use the pre-encoded bytes.
  response.setContentType("text/html; charset=" + Const.CHARSET_VALUE);


	writeText(response, out, textBlock26, textBlock26Bytes);

  // Double-checked creation under the session lock, so two concurrent requests on one session
  // cannot each create a context and overwrite the other's.
  AustinContext ctx = null;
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


	writeText(response, out, textBlock27, textBlock27Bytes);

    // All parameters below are read through this wrapper rather than the raw request.
    HttpServletRequest fr = new FuzaoRequest(request);
    // Null when the parameter is missing, which keeps the re-initialization and the forward URL
    // below from running.
    final String trigo_login = StringUtils.checkString(fr.getParameter("trigo_login"), null);

    if (trigo_login != null) { // context may be needed to re-initialize from special request
      ctx.initializeContextFromRequest(fr);
    }
    // Without a valid login the page stores a forward URL and sends the user to the login page.
    // The URL is kept only for the secure-invoker page or a login request; otherwise null is
    // stored, clearing any earlier one.
    if (!ctx.getSecurityContext().isValid()) {
      String forward_url = null;
      if ((subMenu == ResourceList.PAGE_OBJ_SECURE_INVOKER) || (trigo_login != null)) {
        forward_url = fr.getRequestURI() + "?" + fr.getQueryString();
      }
      ctx.getGUIContext().setJSPForwardURL(forward_url);


	writeText(response, out, textBlock28, textBlock28Bytes);

      // The buffered header chunks are discarded before forwarding. This return comes before the
      // try whose finally does database cleanup and thread unregistration, so neither runs on this
      // path.
      out.clear();
      pageContext.forward(weblogic.utils.StringUtils.valueOf(Tools.getURL(ctx, ResourceList.PAGE_OBJ_ENTER_LOGIN)));
      return;
    }
    try {
      // Registers the page with the thread; the matching unregisterThread call sits at the end of
      // the finally block below.
      FuzaoThread.registerJSP(ctx.getPageURL(subMenu));
      // Resets the per-session performance log so timings from an earlier request are not mixed
      // in; the matching end for this tag is in the finally block.
      ctx.getPerfLog().reset();
      ctx.getPerfLog().begin("Page::" + ctx.getPageURL(subMenu));
      // True when the user lacks the view action for this page and the page is none of the exempt
      // ones. The action name is the page id plus "__view"; for a page id P the check asks for
      // "P__view".
      boolean invalid = (((subMenu != ResourceList.PAGE_OBJ_NO_PRIVILEGE)
                          && (subMenu != ResourceList.PAGE_OBJ_SIGN_OUT)
                          && (!ctx.getSecurityContext().hasAccess(ObjectActionInfo.getObjectActionId(ctx.getPageId(subMenu) + "__view"))))
                        && (subMenu != ResourceList.PAGE_OBJ_ADM_EFF_COMPANY)
                        && (subMenu != ResourceList.PAGE_OBJ_RENDERER)
                        && (subMenu != ResourceList.PAGE_OBJ_ITEM_WORKFLOW_STEP)
                        && (subMenu != ResourceList.PAGE_OBJ_SIGN_OUT));

      // Set when the page is flagged for the Austin context only and the current context is not
      // one.
      boolean austinOnly = (ctx.getPageAustinOnlyFlag(subMenu) && !ctx.isAustin());

      // Pages whose id starts with "HELP_" are always allowed, whatever the two checks above
      // found.
      if ((invalid || austinOnly) && (ctx.getPageId(subMenu).indexOf("HELP_") == 0)) {
        invalid = false;
        austinOnly = false;
      }
      // The flag is read when the body is chosen and reset there, so the page still renders its
      // header before showing the warning.
      if (invalid || austinOnly) {
        ctx.setValid(false);
      }
      ctx.getGUIContext().setCurrentSubMenu(subMenu);
      // Kept for the activity log entry below, where it is used when the context is an Austin one.
      int companyId = ctx.getCompanyId();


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

	writeText(response, out, textBlock48, textBlock48Bytes);

	writeText(response, out, textBlock49, textBlock49Bytes);

	writeText(response, out, textBlock50, textBlock50Bytes);

      /* Check for encoding for specific character set */
      String gb18030Style = "";
      // The style defaults to empty and is printed into the popup's td tag; only the "on" value of
      // the configuration key adds the font style.
      if (Configuration.getValue("GB18030_enabled", "off").equals("on")) {
        gb18030Style = "style=\"font-family:宋体-18030\"";
      }


	writeText(response, out, textBlock51, textBlock51Bytes);

	out.print(gb18030Style);

	writeText(response, out, textBlock52, textBlock52Bytes);

      // Server timing starts here, after the login and access checks, and the timer is stopped in
      // the footer.
      final AustinTimer timer = new AustinTimer();

// An optional locale parameter is split on underscores into at most language, country and variant.
// "fr_CA" gives "fr", "CA" and an empty variant, and tokens after the third are ignored.
String localeId = null != fr.getParameter("locale") ? fr.getParameter("locale") : null;
if (null != localeId) {
    String language, country, variant;
    language = country = variant = "";
    StringTokenizer st = new StringTokenizer(localeId, "_");
    if (st.hasMoreTokens()) {
        language = st.nextToken();
        if (st.hasMoreTokens()) {
            country = st.nextToken();
            if (st.hasMoreTokens()) {
                variant = st.nextToken();
            }
        }
    }
    ctx.getLocaleContext().setLocale(new java.util.Locale(language, country, variant));
}

        // Only the lowest bit of the log flag matters: a flag of 3 logs the visit, a flag of 2
        // does not. The logged company is the context's company for an Austin context and the
        // security context's company otherwise.
        if (1 == (1 & ctx.getSecurityContext().getLogFlag())) {
            GenSecLogUseractivityTable.insert(ctx, new GenSecLogUseractivity(ctx.getSecurityContext().getUserId()
                    , ctx.isAustin() ? companyId : ctx.getSecurityContext().getCompanyId()
                        , subMenu, new java.util.Date()));
        }

ctx.getLocalContext().setPage(subMenu);

// Header timing tag; ended once the header and breadcrumbs have been printed.
ctx.getPerfLog().begin("Page::Header::" + ctx.getPageURL(subMenu));

// Must come before the stylesheet and every getLook call below, because the chosen look supplies
// them.
if (null !=fr.getParameter("display_look")) {
ctx.getGUIContext().buildLook(fr.getParameter("display_look"));
}


	writeText(response, out, textBlock53, textBlock53Bytes);

	  // Adds the right-to-left attribute only for bidirectional locales.
	  if (LocaleUtils.isBidiRegion(ctx.getLocaleContext().getLocale())) {
	writeText(response, out, textBlock54, textBlock54Bytes);


	  }
	writeText(response, out, textBlock55, textBlock55Bytes);

	out.print(Tools.displayTitle(ctx, subMenu));

	writeText(response, out, textBlock56, textBlock56Bytes);

	out.print(Const.CHARSET_VALUE);

	writeText(response, out, textBlock57, textBlock57Bytes);

	out.print(UtilBean.getHeadFont());

	writeText(response, out, textBlock58, textBlock58Bytes);

	writeText(response, out, textBlock59, textBlock59Bytes);

	writeText(response, out, textBlock60, textBlock60Bytes);

	out.print(ctx.getGUIContext().getLook().getStyleSheet());

	writeText(response, out, textBlock61, textBlock61Bytes);

	out.print(UtilBean.getAppFont(ctx));

	writeText(response, out, textBlock62, textBlock62Bytes);

        // The session length comes from configuration in seconds, default 1800, and the warning
        // comes one sixth earlier. With 1800: warn interval 300 s, warnTime "5" minutes, script
        // delay (1800-300)*1000 = 1,500,000 ms. Integer division rounds down, so 1000 s gives 166
        // s and "2".
        int trigoMaxInactiveInterval = StringUtils.checkInt(Configuration.getValue("max_inactive_interval"), 1800); // in seconds
        int trigoWarnInterval = trigoMaxInactiveInterval/6; // in seconds
        final String warnTime = Integer.toString(trigoWarnInterval/60);

	writeText(response, out, textBlock63, textBlock63Bytes);

	// The same millisecond delay is printed at every split point of the timeout script; these
	// prints must stay in step with the chunk boundaries.
	out.print((trigoMaxInactiveInterval-trigoWarnInterval)*1000);

	writeText(response, out, textBlock64, textBlock64Bytes);

	// The warning message takes the minute count as its single argument.
	out.print(ctx.getMessage(ResourceList.GENERAL_INFO_SESSION_TIME_OUT, new Object[] {warnTime + ""}));

	writeText(response, out, textBlock65, textBlock65Bytes);

	out.print((trigoMaxInactiveInterval-trigoWarnInterval)*1000);

	writeText(response, out, textBlock66, textBlock66Bytes);

	out.print((trigoMaxInactiveInterval-trigoWarnInterval)*1000);

	writeText(response, out, textBlock67, textBlock67Bytes);

	out.print((trigoMaxInactiveInterval-trigoWarnInterval)*1000);

	writeText(response, out, textBlock68, textBlock68Bytes);

	out.print(ctx.getMessage(ResourceList.GENERAL_INFO_SESSION_TIME_OUT, new Object[] {warnTime + ""}));

	writeText(response, out, textBlock69, textBlock69Bytes);

	out.print((trigoMaxInactiveInterval-trigoWarnInterval)*1000);

	writeText(response, out, textBlock70, textBlock70Bytes);

	out.print((trigoMaxInactiveInterval-trigoWarnInterval)*1000);

	writeText(response, out, textBlock71, textBlock71Bytes);

	out.print((trigoMaxInactiveInterval-trigoWarnInterval)*1000);

	writeText(response, out, textBlock72, textBlock72Bytes);

	out.print((trigoMaxInactiveInterval-trigoWarnInterval)*1000);

	writeText(response, out, textBlock73, textBlock73Bytes);

	out.print(UtilBean.getToolbarPos(ctx));

	writeText(response, out, textBlock74, textBlock74Bytes);


  //---------------------------------------------
  //---  calculating breadcrumbs and addLink call
  //---------------------------------------------

  StringBuffer buf = new StringBuffer();   // breadcrumb table
  StringBuffer buf_breadcrumb = new StringBuffer();   // for breadcrumbs
  // Menu node of this page; the loop below climbs from it to the top menu.
  TopMenu2 tm = ctx.getMenu(subMenu);
  String currentMainPage = null;
  // The colour scheme comes from the starting menu and supplies every separator image in the
  // trail.
  IColorScheme scheme = ctx.getGUIContext().getColorScheme(tm.getColorSchemeName());



  // The outer table gets the finished trail only after the loop has built it.
  buf.append("<table cellspacing=0 cellpadding=1 border=0> <tr> ");
  buf_breadcrumb.append("<td valign='middle' nowrap style='font-size:7pt' width='100%'>");
  buf_breadcrumb.append("<b><font color='#111111'>");
  buf_breadcrumb.append(tm.getMainPageName(ctx));
  buf_breadcrumb.append("</font></b></td>");

  // Each step moves to the parent and prepends a linked cell and a separator to what exists, so
  // the root ends up first. For C under B under A the result is A, separator, B, separator, then C
  // as plain text. The top menu is labelled by its own name, the others by their main page name.
  while (tm.getParentMenu()!=null) {
      tm = tm.getParentMenu();
      currentMainPage = (tm.getParentMenu() == null ? tm.getName() : tm.getMainPageName(ctx));

      StringBuffer buf_tmp = buf_breadcrumb;
      buf_breadcrumb = new StringBuffer();
      buf_breadcrumb.append("<td valign='middle' nowrap style='font-size:7pt'>");
      buf_breadcrumb.append("<a target=rightframe href='");
      buf_breadcrumb.append(ctx.getPageURL(tm.getMainPageId()));
      buf_breadcrumb.append("'><b><font color='#111111'>");
      buf_breadcrumb.append(currentMainPage);
      buf_breadcrumb.append("</font></b></a></td>");
      buf_breadcrumb.append("<td valign='middle'>");
      buf_breadcrumb.append(scheme.getSeparatorImgTag(ctx));
      buf_breadcrumb.append("</td>");
      buf_breadcrumb.append(buf_tmp);
  }
  buf.append(buf_breadcrumb);

  buf.append("</tr></table>");



	writeText(response, out, textBlock75, textBlock75Bytes);

// For pages flagged as addable, passes the page id, number and a JavaScript-escaped anchor to the
// left frame's addLink call.
if (ctx.getPageAddFlag(subMenu)) {

    String s = "<a class=popupMenu target=rightframe href=\"" + ctx.getPageURL(subMenu) + "\">" + "<td onMouseOver=this.style.backgroundColor=\"e4e4e4\" onMouseOut=this.style.backgroundColor=\"\">" + ctx.getPageTitle(subMenu) + "</td></a>";

	writeText(response, out, textBlock76, textBlock76Bytes);

  out.print(ctx.getPageId(subMenu));

	writeText(response, out, textBlock77, textBlock77Bytes);

  out.print(subMenu);

	writeText(response, out, textBlock78, textBlock78Bytes);

  out.print(StringUtils.escapeForJS(s));

	writeText(response, out, textBlock79, textBlock79Bytes);

}


	writeText(response, out, textBlock80, textBlock80Bytes);

  out.print(buf.toString());

	writeText(response, out, textBlock81, textBlock81Bytes);

  // Hidden fields carry the numeric page identifier and its string id.
  out.println("<input type=hidden name=pageId value='"+subMenu+"'>");
  out.println("<input type=hidden name=pageStr value='"+ctx.getPageId(subMenu)+"'>");
  ctx.getPerfLog().end("Page::Header::" + ctx.getPageURL(subMenu));

   ctx.getPerfLog().begin("Page::Body::" + ctx.getPageURL(subMenu));

   // When the access check failed, only a warning is shown. The flag is reset because the context
   // lives in the session and would otherwise block the next page too.
   if (!ctx.isValid()) {

      out.println(ctx.getGUIContext().getLook().startParagraph(subMenu, ctx.getMessage(ResourceList.ADMIN_INFO_WARNING).toString(), -1));
      out.println(ctx.getMessage(ResourceList.ADMIN_INFO_HAVE_PRIVILEGE_TO_ACCESS).toString() + "<br>");
      out.println(ctx.getGUIContext().getLook().endParagraph());
      ctx.setValid(true);

 } else {   // context is valid

	writeText(response, out, textBlock82, textBlock82Bytes);

  out.print(StringUtils.escapeForJS(ctx.getMessage(ResourceList.GENERAL_JAVASCRIPT_SYNC_FAIL).toString()));

	writeText(response, out, textBlock83, textBlock83Bytes);

  out.print(StringUtils.escapeForJS(ctx.getMessage(ResourceList.RENDER_JAVASCRIPT_ITEM_MODIFIED).toString()));

	writeText(response, out, textBlock84, textBlock84Bytes);


	writeText(response, out, textBlock85, textBlock85Bytes);



final String doit = StringUtils.checkString(fr.getParameter("doit"), "-1");

String url, title;

// The back link is built from the request and added to the button list, then given the feeds main
// page with the import console title.
BackLink bl = new BackLink(fr);
ButtonList bl_buttons = new ButtonList();
bl_buttons.addButton(ctx, bl);

//render: back link
url = Tools.getURL(ctx, ResourceList.PAGE_OBJ_FEEDS_MAIN);
title = ctx.getMessage(ResourceList.DISTRIBUTION_INFO_IMPORT_CONSOLE).toString();
bl.addNewLink(url, title, "");

      // Each id passes through its Checks method before use; both document paths default to the
      // empty string when missing.
      final int feedId = Checks.checkFeedId(fr.getParameter("feed_id"));
      final int jobId  = Checks.checkJobId(fr.getParameter("job_id"));
      final String paramsDocPath = StringUtils.checkString(fr.getParameter("params_doc_path"), "");
      final String docStorePath =  StringUtils.checkString(fr.getParameter("doc_store_path"), "");
      final int reqId = Checks.checkRequestId(fr.getParameter("request_id"));
      String retval = "";

      // Any exception from the lookups or the load is turned into error markup in retval, so the
      // page still renders with the error in place of the result.
      try {
        
        GenCtgFeeFeed feed = GenCtgFeeFeedTable.getById(ctx, feedId);

        // check for the existence of the feed and also
        // whether its request still allows the load to run.
        if (null == feed ) {
            // A missing feed and a blocked request both throw here so that the catch below reports
            // them.
            throw new AustinException( ctx.getMessage( ResourceList.AGGREGATION_ERROR_NONEXISTANT_FEED, null));
        } else if (!canRunAggregation(ctx, feed)) {
            throw new AustinException( ctx.getMessage( ResourceList.WEB_ERROR_GUI_SUBVERSION, null));
        }
        
        // A request id rejected by isRequestIdValid loads the job now; a valid one delays the load
        // for approval under that id.
        if (!Checks.isRequestIdValid(reqId)) {
          retval = Aggregation.loadProcess(ctx, jobId, docStorePath, paramsDocPath);
        } else {
          retval = Aggregation.delayLoadForApproval(ctx, jobId, docStorePath, paramsDocPath, reqId);
        }
        
      } catch (Exception e) {
        retval = UtilBean.showError(ctx, "", e);
      }


	writeText(response, out, textBlock86, textBlock86Bytes);

  // Paragraph title is the loading message followed by the file name taken from docStorePath,
  // which is empty when the parameter was missing.
  out.print(ctx.getGUIContext().getLook().startParagraph(subMenu, ctx.getMessage(ResourceList.CATALOG_INFO_LOADING).toString() + StringUtils.getNameFromPath(docStorePath), -1));

	writeText(response, out, textBlock87, textBlock87Bytes);

  out.print(retval);

	writeText(response, out, textBlock88, textBlock88Bytes);

  out.print(ctx.getGUIContext().getLook().endParagraph());

	writeText(response, out, textBlock89, textBlock89Bytes);

  // The scroller and the printed button list both draw from the same bl_buttons built above.
  out.print(ctx.getGUIContext().getLook().getScroller(subMenu, bl_buttons));

	writeText(response, out, textBlock90, textBlock90Bytes);

  out.print(bl_buttons);

	writeText(response, out, textBlock91, textBlock91Bytes);


	writeText(response, out, textBlock92, textBlock92Bytes);

	writeText(response, out, textBlock93, textBlock93Bytes);

	writeText(response, out, textBlock94, textBlock94Bytes);

	writeText(response, out, textBlock95, textBlock95Bytes);

	writeText(response, out, textBlock96, textBlock96Bytes);

}
        // *** end GUI code here ***
ctx.getPerfLog().end("Page::Body::" + ctx.getPageURL(subMenu));


	// Closes the body timing; the footer script below then receives the server time.
	writeText(response, out, textBlock97, textBlock97Bytes);

    // A failure while stopping or recording the timer is only printed, so the footer still
    // completes.
    try {
    timer.stop();
    out.println("sPerformance += \"[Server (ms): " + timer.getDiff() + "]\";");
    AustinPerformance.update(subMenu, timer.getDiff());
    } catch (final Throwable throwable) {throwable.printStackTrace();}

	writeText(response, out, textBlock98, textBlock98Bytes);

// Bottom row markup from the current look, printed before the body and html tags close.
out.println(ctx.getGUIContext().getLook().displayBottomRow(subMenu));

	writeText(response, out, textBlock99, textBlock99Bytes);

	writeText(response, out, textBlock100, textBlock100Bytes);

	writeText(response, out, textBlock101, textBlock101Bytes);

	writeText(response, out, textBlock102, textBlock102Bytes);

	writeText(response, out, textBlock103, textBlock103Bytes);

	writeText(response, out, textBlock104, textBlock104Bytes);

	writeText(response, out, textBlock105, textBlock105Bytes);

	writeText(response, out, textBlock106, textBlock106Bytes);

	writeText(response, out, textBlock107, textBlock107Bytes);

	writeText(response, out, textBlock108, textBlock108Bytes);

	writeText(response, out, textBlock109, textBlock109Bytes);

	writeText(response, out, textBlock110, textBlock110Bytes);

} catch (final Throwable throwable) {
  String err = "<script language=\"JavaScript\">\n" +
               "top.document.location.href = \"" + Tools.getURL(ctx, ResourceList.PAGE_OBJ_STATIC_ERROR) + "\"\n" +
               "</script>\n";
  try {
    if (!(throwable instanceof com.ibm.ccd.common.error.AustinException)) {
      Logger.getLogger("jsp.footer").error("Not an AustinException", throwable);
    }
    if (("true".equals(Configuration.getValue("exception_visible", ""))) && ctx.isAustin()) {
      CharArrayWriter co = new CharArrayWriter(1000);
      PrintWriter pco = new PrintWriter(co);
      throwable.printStackTrace(pco);
      err = UtilBean.showError(ctx, co.toString());
      pco.close();

    }
  } catch (final Throwable ignored) {
    // ignore the bloody errors
  } finally {
    // Runs even when building the message failed, so some error markup always reaches the page.
    out.println(err);
  }

} finally {
  // Clears the page's database state, ends the page timing, then writes the performance log in a
  // transaction of its own and commits it. On failure it rolls back and logs the error. The inner
  // finally clears the database context again either way.
  try {
    ctx.getDBContext().cleanUp();
    ctx.getPerfLog().end("Page::" + ctx.getPageURL(subMenu));
    ctx.getDBContext().useTransaction();
    ctx.getPerfLog().dump();
    ctx.getDBContext().commit();
  } catch (final Throwable throwable) {
    ctx.getDBContext().rollback();
    throwable.printStackTrace();
    Logger.getLogger("jsp.footer").error("Performance: rollback", throwable);
  } finally {
      ctx.getDBContext().cleanUp();
  }
  // Pairs with registerJSP at the start of the body; it is reached on every path that entered that
  // try.
  FuzaoThread.unregisterThread();
}



  // A forward URL left on the GUI context by the work above sends the request on to it instead of
  // writing the last chunks.
  boolean performFwd = (null != ctx && null != ctx.getGUIContext() && ctx.getGUIContext().isJSPForwardSet());

  if (performFwd) {

    StringBuffer forward_params = new StringBuffer("");
    HashMap forward_params_map = ctx.getGUIContext().getJSPForwardParams();

    // add parameters to forward_params StringBuffer
    if (null != forward_params_map && forward_params_map.size() > 0) {
      int iter = 0;
      for (Iterator i = forward_params_map.entrySet().iterator(); i.hasNext();) {
        Map.Entry entry = (Map.Entry) i.next();
        String key = (String) entry.getKey();
        String value = (String) entry.getValue();
        if (iter == 0) {
          forward_params.append("?"+key+"="+value+"");
        } else {
          forward_params.append("&"+key+"="+value+"");
        }
        iter++;
      }
    }
    // The query text is turned into UTF-8 bytes and read back as ISO8859-1, one character per
    // byte; "é" becomes two characters. The URL is then cleared on the session context so a later
    // request does not forward again.
    String combined_url = ctx.getGUIContext().getJSPForwardURL() + new String((forward_params.toString()).getBytes("UTF-8"), "ISO8859-1");
    ctx.getGUIContext().setJSPForwardURL (null);
    // The buffered page is discarded so only the forward target's output is sent.
    out.clear();
    pageContext.forward(combined_url);
    return;
  }


	writeText(response, out, textBlock111, textBlock111Bytes);

	writeText(response, out, textBlock112, textBlock112Bytes);

	writeText(response, out, textBlock113, textBlock113Bytes);

  } catch (final Throwable throwable) {
    // Any nested body writers are popped until the original page writer is current again, and then
    // the throwable goes to the container's page exception handler.
    while ((out != null) && (out != _originalOut)) {
      out = pageContext.popBody();
    }
    if (true) {
      ((PageContextImpl)pageContext).handlePageException(throwable);
      return;
    }
  }


    }
  }
