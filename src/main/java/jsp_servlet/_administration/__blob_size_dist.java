/*
 * Serves an administration page that shows how stored document sizes are distributed by path depth
 * for chosen companies. Each request reuses or creates a per-session context and forwards to the
 * login page if the user is not verified. Otherwise it checks view access and writes the page
 * head, including session-timeout scripts, a menu breadcrumb and an optional bookmark link. It
 * then renders a form with a company list, a maximum slash level and a path filter. When that form
 * is posted back with doit=list, it runs one query per slash level from 1 upward into a single
 * table, stopping after the level limit or at the first level that returns no rows. A finally
 * block commits the performance log and releases database resources, and a pending forward set
 * during the page is honoured afterwards.
 */
package jsp_servlet._administration;

import com.ibm.ccd.common.appsvr.current.context.FuzaoRequest;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenSecCmpCompany;
import com.ibm.ccd.common.gendb.GenSecCmpCompanyTable;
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
import com.ibm.ccd.common.util.ButtonList;
import com.ibm.ccd.common.util.Configuration;
import com.ibm.ccd.common.util.Const;
import com.ibm.ccd.common.util.FuzaoThread;
import com.ibm.ccd.common.util.LocaleUtils;
import com.ibm.ccd.common.util.SQLConstJSP;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.common.web.webobjects.Form;
import com.ibm.ccd.common.web.webobjects.controls.InputCtrl;
import com.ibm.ccd.common.web.webobjects.controls.SelectInputCtrl;
import com.ibm.ccd.perf.common.AustinPerformance;
import com.ibm.ccd.perf.common.AustinTimer;

import java.io.CharArrayWriter;
import java.io.PrintWriter;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.StringTokenizer;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

/**
 * Single servlet class whose static fields are shared by every request, so request data stays in
 * locals and in the session context, never in fields.
 */
public final class __blob_size_dist
  extends weblogic.servlet.jsp.JspBase
  implements weblogic.servlet.jsp.StaleIndicator {


/**
 * Page object id used throughout _jspService for the access check, menu lookup, URLs, perf-log
 * labels, activity logging and timing statistics; any change moves this page to another menu entry
 * and privilege.
 */
static int subMenu = ResourceList.PAGE_OBJ_ADM_BLOB_SIZE_DIST;
static	final String cvsHeader = "$Header: //depot/dev/release/5_2_1/main/public_html/administration/blob_size_dist.jsp#1 $";
static	final String cvsTagName = "$Name:  $";

/**
 * Used for the HTML form name, the Form object and the submit button, so all three stay tied
 * together by this one value.
 */
static String FORM_NAME = "blob_size_dist";


    /**
     * Asks the container's StaleChecker about six named resources in a fixed order and returns
     * true at the first one reported stale, or false when none are.
     */
    public boolean _isStale() {
      weblogic.servlet.jsp.StaleChecker sc =
        (weblogic.servlet.jsp.StaleChecker) getServletConfig().getServletContext();
      Date unusedDate = null;
      long unusedTime = 0l;

      if (sc.isResourceStale(
        "/administration/blob_size_dist.jsp",
        1182479422000l,
        "8.1.2.0",
        "America/Los_Angeles")) {
        return true;
      }

      if (sc.isResourceStale(
        "/utils/login.jsp.include",
        1182479443000l,
        "8.1.2.0",
        "America/Los_Angeles")) {
        return true;
      }

      if (sc.isResourceStale(
        "/utils/header.jsp.include",
        1182479443000l,
        "8.1.2.0",
        "America/Los_Angeles")) {
        return true;
      }

      if (sc.isResourceStale(
        "/utils/menus.jsp.include",
        1182479443000l,
        "8.1.2.0",
        "America/Los_Angeles")) {
        return true;
      }

      if (sc.isResourceStale(
        "/utils/footer.jsp.include",
        1182479443000l,
        "8.1.2.0",
        "America/Los_Angeles")) {
        return true;
      }

      if (sc.isResourceStale(
        "/utils/login_footer.jsp.include",
        1182479443000l,
        "8.1.2.0",
        "America/Los_Angeles")) {
        return true;
      }
      return false;
    }

    /**
     * Static form of _isStale taking the checker as a parameter; its resource list matches
     * _isStale's, and both should change together.
     */
    public static boolean _staticIsStale(weblogic.servlet.jsp.StaleChecker sc) {
      Date unusedDate = null;
      long unusedTime = 0l;

      if (sc.isResourceStale(
        "/administration/blob_size_dist.jsp",
        1182479422000l,
        "8.1.2.0",
        "America/Los_Angeles")) {
        return true;
      }

      if (sc.isResourceStale(
        "/utils/login.jsp.include",
        1182479443000l,
        "8.1.2.0",
        "America/Los_Angeles")) {
        return true;
      }

      if (sc.isResourceStale(
        "/utils/header.jsp.include",
        1182479443000l,
        "8.1.2.0",
        "America/Los_Angeles")) {
        return true;
      }

      if (sc.isResourceStale(
        "/utils/menus.jsp.include",
        1182479443000l,
        "8.1.2.0",
        "America/Los_Angeles")) {
        return true;
      }

      if (sc.isResourceStale(
        "/utils/footer.jsp.include",
        1182479443000l,
        "8.1.2.0",
        "America/Los_Angeles")) {
        return true;
      }

      if (sc.isResourceStale(
        "/utils/login_footer.jsp.include",
        1182479443000l,
        "8.1.2.0",
        "America/Los_Angeles")) {
        return true;
      }
      return false;
    }

    /**
     * Writes a static block either as a string through out.print or as its pre-encoded bytes
     * through the container's ByteWriter. The byte path is taken only while encodedBytesOk is
     * still true and the response encoding is one the bytes were encoded for.
     */
    private static void _writeText(javax.servlet.ServletResponse response, javax.servlet.jsp.JspWriter out, String text, byte[] textBytes)
      throws java.io.IOException {

        boolean responseNeeded = _hasEncodingChanged(response);

        if (!encodedBytesOk || responseNeeded) {
          out.print(text);
        } else {
          ((weblogic.servlet.jsp.ByteWriter)out).write(textBytes, text);
        }
    }

    /**
     * Returns false for the four single-byte encoding names listed and true for anything else.
     * Because the checks call equals on the constants, a null encoding also returns true. Example:
     * "UTF-8" returns true, so _writeText prints the string and lets the writer encode it.
     */
    private static boolean _hasEncodingChanged(javax.servlet.ServletResponse response) {

        String currentEncoding = response.getCharacterEncoding();
        // Any of these names means the ISO8859_1 bytes prepared at class load can be copied to the
        // output unchanged.
        if("ISO-8859-1".equals(currentEncoding)
	||"Cp1252".equals(currentEncoding)
	||"ISO8859_1".equals(currentEncoding)
	||"ASCII".equals(currentEncoding)) {
          return false;
        } else if ("ISO8859_1".equals(currentEncoding)) {
          return false;
        }
        return true;
    }


    /**
     * Starts true and is set false by _getBytes if the encoding is unsupported; the flag covers
     * every block, so one failure makes all later writes go through out.print and the null byte
     * arrays are never used.
     */
    private static boolean encodedBytesOk = true;
    /**
     * Encoding used once, at class load, to turn every text block into bytes.
     */
    private static final String originalEncoding = "ISO8859_1";

    /**
     * Runs during static initialisation for each text block; on UnsupportedEncodingException it
     * returns null and clears encodedBytesOk rather than failing class loading.
     */
    private static byte[] _getBytes(String _text)
    {
        try {
            return _text.getBytes(originalEncoding);
        } catch (java.io.UnsupportedEncodingException ex) {
            encodedBytesOk = false;
	    return null;
        }
    }


  /**
   * Each textBlockN string is paired with its textBlockNBytes copy, and _jspService writes them in
   * numeric order between the dynamic parts; most are bare newlines that only keep the HTML
   * layout.
   */
  private static final String textBlock0 =
    "<!--\n" +
    "-- IBM Confidential\n" +
    "-- OCO Source Materials\n" +
    "-- 5724-I68.\n" +
    "-- (C) Copyright IBM Corp. 2000, 2004 - All Rights Reserved.\n" +
    "-- US Government Users Restricted Rights - Use, duplication or disclosure\n" +
    "-- restricted by GSA ADP Schedule Contract with IBM Corp.\n" +
    "-->\n" +
    "\n";
  private static final byte[] textBlock0Bytes =
    _getBytes(textBlock0);
  private static final String textBlock1 =
    "\n";
  private static final byte[] textBlock1Bytes =
    _getBytes(textBlock1);
  private static final String textBlock2 =
    "\n";
  private static final byte[] textBlock2Bytes =
    _getBytes(textBlock2);
  private static final String textBlock3 =
    "\n";
  private static final byte[] textBlock3Bytes =
    _getBytes(textBlock3);
  private static final String textBlock4 =
    "\n";
  private static final byte[] textBlock4Bytes =
    _getBytes(textBlock4);
  private static final String textBlock5 =
    "\n";
  private static final byte[] textBlock5Bytes =
    _getBytes(textBlock5);
  private static final String textBlock6 =
    "\n";
  private static final byte[] textBlock6Bytes =
    _getBytes(textBlock6);
  private static final String textBlock7 =
    "\n";
  private static final byte[] textBlock7Bytes =
    _getBytes(textBlock7);
  private static final String textBlock8 =
    "\n";
  private static final byte[] textBlock8Bytes =
    _getBytes(textBlock8);
  private static final String textBlock9 =
    "\n";
  private static final byte[] textBlock9Bytes =
    _getBytes(textBlock9);
  private static final String textBlock10 =
    "\n";
  private static final byte[] textBlock10Bytes =
    _getBytes(textBlock10);
  private static final String textBlock11 =
    "\n";
  private static final byte[] textBlock11Bytes =
    _getBytes(textBlock11);
  private static final String textBlock12 =
    "\n";
  private static final byte[] textBlock12Bytes =
    _getBytes(textBlock12);
  private static final String textBlock13 =
    "\n";
  private static final byte[] textBlock13Bytes =
    _getBytes(textBlock13);
  private static final String textBlock14 =
    "\n";
  private static final byte[] textBlock14Bytes =
    _getBytes(textBlock14);
  private static final String textBlock15 =
    "\n";
  private static final byte[] textBlock15Bytes =
    _getBytes(textBlock15);
  private static final String textBlock16 =
    "\n" +
    "\n";
  private static final byte[] textBlock16Bytes =
    _getBytes(textBlock16);
  private static final String textBlock17 =
    "\n" +
    "\n";
  private static final byte[] textBlock17Bytes =
    _getBytes(textBlock17);
  private static final String textBlock18 =
    "\n";
  private static final byte[] textBlock18Bytes =
    _getBytes(textBlock18);
  private static final String textBlock19 =
    "\n" +
    "\n";
  private static final byte[] textBlock19Bytes =
    _getBytes(textBlock19);
  private static final String textBlock20 =
    "\n";
  private static final byte[] textBlock20Bytes =
    _getBytes(textBlock20);
  private static final String textBlock21 =
    "\n";
  private static final byte[] textBlock21Bytes =
    _getBytes(textBlock21);
  private static final String textBlock22 =
    "\n";
  private static final byte[] textBlock22Bytes =
    _getBytes(textBlock22);
  private static final String textBlock23 =
    "\n";
  private static final byte[] textBlock23Bytes =
    _getBytes(textBlock23);
  private static final String textBlock24 =
    "\n";
  private static final byte[] textBlock24Bytes =
    _getBytes(textBlock24);
  private static final String textBlock25 =
    "\n";
  private static final byte[] textBlock25Bytes =
    _getBytes(textBlock25);
  private static final String textBlock26 =
    "\n";
  private static final byte[] textBlock26Bytes =
    _getBytes(textBlock26);
  private static final String textBlock27 =
    "\n";
  private static final byte[] textBlock27Bytes =
    _getBytes(textBlock27);
  private static final String textBlock28 =
    "\n";
  private static final byte[] textBlock28Bytes =
    _getBytes(textBlock28);
  private static final String textBlock29 =
    "\n" +
    "\n";
  private static final byte[] textBlock29Bytes =
    _getBytes(textBlock29);
  private static final String textBlock30 =
    "\n" +
    "\n";
  private static final byte[] textBlock30Bytes =
    _getBytes(textBlock30);
  private static final String textBlock31 =
    "\n";
  private static final byte[] textBlock31Bytes =
    _getBytes(textBlock31);
  private static final String textBlock32 =
    "\n";
  private static final byte[] textBlock32Bytes =
    _getBytes(textBlock32);
  private static final String textBlock33 =
    "\n";
  private static final byte[] textBlock33Bytes =
    _getBytes(textBlock33);
  private static final String textBlock34 =
    "\n";
  private static final byte[] textBlock34Bytes =
    _getBytes(textBlock34);
  private static final String textBlock35 =
    "\n" +
    "\n";
  private static final byte[] textBlock35Bytes =
    _getBytes(textBlock35);
  private static final String textBlock36 =
    "\n";
  private static final byte[] textBlock36Bytes =
    _getBytes(textBlock36);
  private static final String textBlock37 =
    "\n";
  private static final byte[] textBlock37Bytes =
    _getBytes(textBlock37);
  private static final String textBlock38 =
    "<!-- \n" +
    "-- IBM Confidential\n" +
    "-- OCO Source Materials\n" +
    "-- 5724-I68.\n" +
    "-- (C) Copyright IBM Corp. 2000, 2004 - All Rights Reserved.\n" +
    "-- US Government Users Restricted Rights - Use, duplication or disclosure \n" +
    "-- restricted by GSA ADP Schedule Contract with IBM Corp.\n" +
    "--> \n";
  private static final byte[] textBlock38Bytes =
    _getBytes(textBlock38);
  private static final String textBlock39 =
    "\n";
  private static final byte[] textBlock39Bytes =
    _getBytes(textBlock39);
  private static final String textBlock40 =
    "\n";
  private static final byte[] textBlock40Bytes =
    _getBytes(textBlock40);
  private static final String textBlock41 =
    "\n";
  private static final byte[] textBlock41Bytes =
    _getBytes(textBlock41);
  private static final String textBlock42 =
    "\n";
  private static final byte[] textBlock42Bytes =
    _getBytes(textBlock42);
  private static final String textBlock43 =
    "\n";
  private static final byte[] textBlock43Bytes =
    _getBytes(textBlock43);
  private static final String textBlock44 =
    "\n";
  private static final byte[] textBlock44Bytes =
    _getBytes(textBlock44);
  private static final String textBlock45 =
    "\n";
  private static final byte[] textBlock45Bytes =
    _getBytes(textBlock45);
  private static final String textBlock46 =
    "\n";
  private static final byte[] textBlock46Bytes =
    _getBytes(textBlock46);
  private static final String textBlock47 =
    "\n";
  private static final byte[] textBlock47Bytes =
    _getBytes(textBlock47);
  private static final String textBlock48 =
    "\n";
  private static final byte[] textBlock48Bytes =
    _getBytes(textBlock48);
  private static final String textBlock49 =
    "\n";
  private static final byte[] textBlock49Bytes =
    _getBytes(textBlock49);
  private static final String textBlock50 =
    "\n";
  private static final byte[] textBlock50Bytes =
    _getBytes(textBlock50);
  private static final String textBlock51 =
    "\n";
  private static final byte[] textBlock51Bytes =
    _getBytes(textBlock51);
  private static final String textBlock52 =
    "\n";
  private static final byte[] textBlock52Bytes =
    _getBytes(textBlock52);
  private static final String textBlock53 =
    "\n" +
    "\n" +
    "\n" +
    "<!-- i18n_begin by pdoe, 2004-07-19 -->\n" +
    "\n" +
    "<script src=\"/js/includefiles/js/tools_js_include.jsp\"></script>\t\n" +
    "<!-- i18n_end by pdoe, 2004-07-19 -->\n" +
    "\n";
  private static final byte[] textBlock53Bytes =
    _getBytes(textBlock53);
  private static final String textBlock54 =
    "\n";
  private static final byte[] textBlock54Bytes =
    _getBytes(textBlock54);
  private static final String textBlock55 =
    "\n";
  private static final byte[] textBlock55Bytes =
    _getBytes(textBlock55);
  private static final String textBlock56 =
    "\n" +
    "\n" +
    "<script>var initialTime = (new Date()).valueOf();</script>\n" +
    "\n" +
    "\n" +
    "<script language=\"JavaScript\">\n" +
    "    var pagectx = new Object();\n" +
    "    // i18n_begin by rroe, 2004-07-12\n" +
    "    var oPopup = window.createPopup();\n" +
    "function show(obj)\n" +
    "{   \n" +
    "    \n" +
    "    var display='<table><tr><td nowrap ";
  private static final byte[] textBlock56Bytes =
    _getBytes(textBlock56);
  private static final String textBlock57 =
    " style=\"BORDER-RIGHT: black 1px solid; PADDING-RIGHT: 0px; BORDER-TOP: black 1px solid; PADDING-LEFT: 0px; FILTER: progid:DXImageTransform.Microsoft.Gradient(GradientType=0, StartColorStr=#F3F3D8, EndColorStr=#FFFFFF); LEFT: 0px; PADDING-BOTTOM: 0px; FONT: 10pt; BORDER-LEFT: black 1px solid;  PADDING-TOP: 0px; BORDER-BOTTOM: black 1px solid; POSITION: absolute; TOP: 0px; \"/>';     \n" +
    "    display+=obj.options[obj.selectedIndex].text;\n" +
    "    display+='</td></tr></table>';\n" +
    "    oPopup.document.body.innerHTML =display; \n" +
    "    var popupBody = oPopup.document.body; \n" +
    "    // The following popup object is used only to detect what height the\n" +
    "    // displayed popup object should be using the scrollHeight property.\n" +
    "    // This is important because the size of the popup object varies\n" +
    "    // depending on the length of the definition text. This first\n" +
    "    // popup object is not seen by the user.\n" +
    "    oPopup.show(0, 0, 0, 25); \n" +
    "    var realWidth= popupBody.scrollWidth;\n" +
    "    // Hides the dimension detector popup object.\n" +
    "    oPopup.hide(); \n" +
    "    \n" +
    "    var lefter2 = event.offsetY+0;\n" +
    "    var topper2 = event.offsetX+0; \n" +
    "    oPopup.show(topper2, lefter2,realWidth, 25, obj);\n" +
    "}\n" +
    "//i18n_end\n" +
    "</script>\n" +
    "\n" +
    "\n" +
    "<script>var initialTime = (new Date()).valueOf();</script>\n";
  private static final byte[] textBlock57Bytes =
    _getBytes(textBlock57);
  private static final String textBlock58 =
    "\n" +
    "\n" +
    "<html ";
  private static final byte[] textBlock58Bytes =
    _getBytes(textBlock58);
  /**
   * Written only when the user's locale is a bidirectional region, turning the html tag right to
   * left.
   */
  private static final String textBlock59 =
    " dir=\"RTL\" ";
  private static final byte[] textBlock59Bytes =
    _getBytes(textBlock59);
  private static final String textBlock60 =
    ">\n" +
    "<head>\n" +
    "<title>";
  private static final byte[] textBlock60Bytes =
    _getBytes(textBlock60);
  private static final String textBlock61 =
    "</title>\n" +
    "<LINK rel=\"stylesheet\" type=\"text/css\" href=\"/help/HelpStyle.css\">\n" +
    "<meta http-equiv=\"Content-Type\" content=\"text/html; charset=";
  private static final byte[] textBlock61Bytes =
    _getBytes(textBlock61);
  private static final String textBlock62 =
    "\">\n" +
    "\n";
  private static final byte[] textBlock62Bytes =
    _getBytes(textBlock62);
  private static final String textBlock63 =
    "\n" +
    "<script src=\"/js/tools.js\"></script>\n" +
    "\n";
  private static final byte[] textBlock63Bytes =
    _getBytes(textBlock63);
  private static final String textBlock64 =
    "\n" +
    "<script type=\"text/javascript\" src=\"/menu4/js/poslib.js\"></script>\n" +
    "<script type=\"text/javascript\" src=\"/menu4/js/scrollbutton.js\"></script>\n" +
    "<script type=\"text/javascript\" src=\"/menu4/js/menu4.js\"></script>\n" +
    "\n" +
    "<link type=\"text/css\" rel=\"StyleSheet\" href=\"/menu4/skins/winclassic.css\" />\n" +
    "<link type=\"text/css\" rel=\"StyleSheet\" href=\"/menu4/skins/winxp.css\" />\n" +
    "\n" +
    "<script>\n" +
    "function nyi() { alert('not yet implemented');}\n" +
    "Menu.prototype.cssFile = \"/menu4/skins/winxp.css\";\n" +
    "//Menu.prototype.mouseHoverDisabled = true;\n" +
    "Menu.prototype.showTimeout = 250;\n" +
    "Menu.prototype.closeTimeout = 250;\n" +
    "</script>\n" +
    "\n" +
    "\n";
  private static final byte[] textBlock64Bytes =
    _getBytes(textBlock64);
  private static final String textBlock65 =
    "\n" +
    "\n";
  private static final byte[] textBlock65Bytes =
    _getBytes(textBlock65);
  private static final String textBlock66 =
    "\n" +
    "\n";
  private static final byte[] textBlock66Bytes =
    _getBytes(textBlock66);
  private static final String textBlock67 =
    "\n" +
    "\n";
  private static final byte[] textBlock67Bytes =
    _getBytes(textBlock67);
  /**
   * Starts the session-timeout script; the text stops before each number or message, and
   * _jspService prints the threshold in milliseconds and the localized warning into each gap.
   */
  private static final String textBlock68 =
    "\n" +
    "<script language=\"JavaScript\">\n" +
    "\n" +
    "\n" +
    "    setLastPostTime();\n" +
    "    function resetTrigoSessionIE4()\n" +
    "    {\n" +
    "        var timeSinceLastPost = new Date().valueOf() - getLastPostTime();\n" +
    "        if (timeSinceLastPost >= ";
  private static final byte[] textBlock68Bytes =
    _getBytes(textBlock68);
  private static final String textBlock69 =
    ")\n" +
    "        {\n" +
    "            if (window.confirm(\"";
  private static final byte[] textBlock69Bytes =
    _getBytes(textBlock69);
  private static final String textBlock70 =
    "\"))\n" +
    "            {\n" +
    "                var f = document.reset_session_form;\n" +
    "                f.submit();\n" +
    "                window.setTimeout(\"resetTrigoSessionIE4()\", ";
  private static final byte[] textBlock70Bytes =
    _getBytes(textBlock70);
  private static final String textBlock71 =
    ");\n" +
    "            }\n" +
    "        }\n" +
    "        else\n" +
    "        {\n" +
    "            window.setTimeout(\"resetTrigoSessionIE4()\", ";
  private static final byte[] textBlock71Bytes =
    _getBytes(textBlock71);
  private static final String textBlock72 =
    "-timeSinceLastPost);\n" +
    "        }\n" +
    "    }\n" +
    "\n" +
    "    function resetTrigoSessionPopup(a) {\n" +
    "        var timeSinceLastPost = new Date().valueOf() - getLastPostTime();\n" +
    "        if (timeSinceLastPost >= ";
  private static final byte[] textBlock72Bytes =
    _getBytes(textBlock72);
  private static final String textBlock73 =
    ")\n" +
    "        {\n" +
    "            h = 100;\n" +
    "            w = 100;\n" +
    "            y = (screen.availHeight) ? (screen.availHeight-h)/2 : 0;\n" +
    "            x = (screen.availWidth) ? (screen.availWidth-w)/2 : 0;\n" +
    "            settings = 'height=' + h + ',width=' + w + ',top=' + y + ',left=' + x + ',resizable'\n" +
    "                \n" +
    "            reset_session_window = openTrigoPopupWin(\"/blank.html\", h, w, y, x);\n" +
    "            reset_session_window.document.writeln('<html><body>');\n" +
    "            reset_session_window.document.writeln('<form name=reset_session_form action=\"/blank.jsp\"></form>');\n" +
    "            reset_session_window.document.writeln('<script language=\"JavaScript\">');\n" +
    "            reset_session_window.document.writeln('    if (window.confirm(\"";
  private static final byte[] textBlock73Bytes =
    _getBytes(textBlock73);
  private static final String textBlock74 =
    "\"))');\n" +
    "            reset_session_window.document.writeln('    {');\n" +
    "            reset_session_window.document.writeln('        document.reset_session_form.submit();');\n" +
    "            reset_session_window.document.writeln('        opener.setTimeout(\"resetTrigoSessionPopup()\", ";
  private static final byte[] textBlock74Bytes =
    _getBytes(textBlock74);
  private static final String textBlock75 =
    ");');\n" +
    "            reset_session_window.document.writeln('    }');\n" +
    "            reset_session_window.document.writeln('<\\/script>');\n" +
    "            reset_session_window.document.writeln('</body></html>');\n" +
    "            reset_session_window.close();\n" +
    "        }\n" +
    "        else\n" +
    "        {\n" +
    "            window.setTimeout(\"resetTrigoSessionPopup()\", ";
  private static final byte[] textBlock75Bytes =
    _getBytes(textBlock75);
  private static final String textBlock76 =
    "-timeSinceLastPost);\n" +
    "        }\n" +
    "    }\n" +
    "\n" +
    "    if (IE4)\n" +
    "    {\n" +
    "        document.writeln(\"<iframe src='/blank.html' application=yes height=0 width=0 name=hidden_frame_for_reset_session_form></iframe>\");\n" +
    "        document.writeln(\"<form name=reset_session_form method=get target=hidden_frame_for_reset_session_form \");\n" +
    "        document.writeln(\" action='/blank.jsp'></form>\");\n" +
    "        window.setTimeout(\"resetTrigoSessionIE4()\", ";
  private static final byte[] textBlock76Bytes =
    _getBytes(textBlock76);
  private static final String textBlock77 =
    ");\n" +
    "    }\n" +
    "    else\n" +
    "    {\n" +
    "        window.setTimeout(\"resetTrigoSessionPopup()\", ";
  private static final byte[] textBlock77Bytes =
    _getBytes(textBlock77);
  private static final String textBlock78 =
    ");\n" +
    "    }\n" +
    "</script>\n" +
    "\n" +
    "<script type=\"text/javascript\" src=\"/js/coolbuttons.js\"></script>\n" +
    "\n";
  private static final byte[] textBlock78Bytes =
    _getBytes(textBlock78);
  private static final String textBlock79 =
    "\n" +
    "\n" +
    "<script type=\"text/javascript\" src=\"/js/dockbar.js\"></script>\n" +
    "\n" +
    "<style type=\"text/css\">\n" +
    ".coolButton\t{width: 20; height: 20; margin: 1px;}\n" +
    "</style>\n" +
    "\n" +
    "</head>\n" +
    "\n" +
    "<body bgcolor=\"#ffffff\" TOPMARGIN=\"0\" LEFTMARGIN=\"0\" RIGHTMARGIN=\"0\" MARGINWIDTH=\"0\" MARGINHEIGHT=\"0\" scroll=\"no\" onload='doInitialStuff();'>\n";
  private static final byte[] textBlock79Bytes =
    _getBytes(textBlock79);
  private static final String textBlock80 =
    "\n" +
    "\n" +
    "<div id='contentDiv' style='width:expression(document.body.clientWidth); height:100%; top:0; left:0; padding-left:5; padding-top:5;'>\n" +
    "\n" +
    "<script language='JavaScript'>\n" +
    "\n" +
    "var page_bookmark_mylinks_extra = '';\n" +
    "var page_bookmark_mylinks_title = '';\n" +
    "var page_bookmark_mylinks_submenu_id = '';\n";
  private static final byte[] textBlock80Bytes =
    _getBytes(textBlock80);
  /**
   * Opens the bookmark script section; blocks 81 to 84 are written only when the page's add flag
   * is set.
   */
  private static final String textBlock81 =
    "\n" +
    "   page_bookmark_mylinks_submenu_id = '";
  private static final byte[] textBlock81Bytes =
    _getBytes(textBlock81);
  private static final String textBlock82 =
    "';\n" +
    "   var trigoframe = top.frames[0];\n" +
    "    if (trigoframe != null)\n" +
    "    {\n" +
    "        var contentframe = trigoframe.frames[0];\n" +
    "        if (contentframe != null)\n" +
    "        {\n" +
    "           var leftfrm = contentframe.frames[0];\n" +
    "           if (leftfrm != null\n" +
    "               && leftfrm.LastVisitedModule != null\n" +
    "               && leftfrm.LastVisitedModule.instance != null)\n" +
    "           {\n" +
    "               leftfrm.LastVisitedModule.instance.addLink('";
  private static final byte[] textBlock82Bytes =
    _getBytes(textBlock82);
  private static final String textBlock83 =
    "', '";
  private static final byte[] textBlock83Bytes =
    _getBytes(textBlock83);
  private static final String textBlock84 =
    "');\n" +
    "           }\n" +
    "        }\n" +
    "    }\n";
  private static final byte[] textBlock84Bytes =
    _getBytes(textBlock84);
  private static final String textBlock85 =
    "\n" +
    "\n" +
    "if (window.parent)\n" +
    "{\n" +
    "    if (window.parent.document.getElementById(\"path_of_active_page\"))\n" +
    "    {\n" +
    "        window.parent.document.getElementById(\"path_of_active_page\").innerHTML = \"";
  private static final byte[] textBlock85Bytes =
    _getBytes(textBlock85);
  private static final String textBlock86 =
    "\";\n" +
    "    }\n" +
    "}\n" +
    "\n" +
    "</script>\n" +
    "\n";
  private static final byte[] textBlock86Bytes =
    _getBytes(textBlock86);
  /**
   * Starts the smartrenderer script; the two message strings are spliced in escaped for
   * JavaScript.
   */
  private static final String textBlock87 =
    "\n" +
    "\n" +
    "<script>\n" +
    "function smartrenderer()\n" +
    "{\n" +
    "  this.SYNC_FAIL_JS = \"";
  private static final byte[] textBlock87Bytes =
    _getBytes(textBlock87);
  private static final String textBlock88 =
    "\";\n" +
    "  this.ITEM_MODIFIED_JS = \"";
  private static final byte[] textBlock88Bytes =
    _getBytes(textBlock88);
  private static final String textBlock89 =
    "\";\n" +
    "  return this;\n" +
    "}\n" +
    "\n" +
    "var  SMARTRENDERER = smartrenderer();\n" +
    "</script>\n";
  private static final byte[] textBlock89Bytes =
    _getBytes(textBlock89);
  private static final String textBlock90 =
    "\n" +
    "\n";
  private static final byte[] textBlock90Bytes =
    _getBytes(textBlock90);
  private static final String textBlock91 =
    "\n" +
    "\n";
  private static final byte[] textBlock91Bytes =
    _getBytes(textBlock91);
  private static final String textBlock92 =
    "\n" +
    "\n";
  private static final byte[] textBlock92Bytes =
    _getBytes(textBlock92);
  private static final String textBlock93 =
    "\n" +
    "\n";
  private static final byte[] textBlock93Bytes =
    _getBytes(textBlock93);
  private static final String textBlock94 =
    "\n";
  private static final byte[] textBlock94Bytes =
    _getBytes(textBlock94);
  private static final String textBlock95 =
    "\n";
  private static final byte[] textBlock95Bytes =
    _getBytes(textBlock95);
  private static final String textBlock96 =
    "\n";
  private static final byte[] textBlock96Bytes =
    _getBytes(textBlock96);
  private static final String textBlock97 =
    "\n" +
    "\n" +
    "\n" +
    "<!-- start footer -->\n" +
    "\n";
  private static final byte[] textBlock97Bytes =
    _getBytes(textBlock97);
  /**
   * Measures client time from initialTime, set near the top of the page; _jspService then appends
   * a server-time line before textBlock99 closes the script.
   */
  private static final String textBlock98 =
    "\n" +
    "\n" +
    "<script>\n" +
    "if (null != initialTime)\n" +
    "{\n" +
    "  sPerformance = \"[Client (ms): \" + ((new Date()).valueOf() - initialTime) + \"]\\n\";\n" +
    "}\n";
  private static final byte[] textBlock98Bytes =
    _getBytes(textBlock98);
  private static final String textBlock99 =
    "\n" +
    "// alert(sPerformance);\n" +
    "</script>\n" +
    "\n";
  private static final byte[] textBlock99Bytes =
    _getBytes(textBlock99);
  private static final String textBlock100 =
    "       \n" +
    "\n" +
    "</body>\n" +
    "</html>\n";
  private static final byte[] textBlock100Bytes =
    _getBytes(textBlock100);
  private static final String textBlock101 =
    "\n";
  private static final byte[] textBlock101Bytes =
    _getBytes(textBlock101);
  private static final String textBlock102 =
    "\n";
  private static final byte[] textBlock102Bytes =
    _getBytes(textBlock102);
  private static final String textBlock103 =
    "\n";
  private static final byte[] textBlock103Bytes =
    _getBytes(textBlock103);
  private static final String textBlock104 =
    "\n";
  private static final byte[] textBlock104Bytes =
    _getBytes(textBlock104);
  private static final String textBlock105 =
    "\n";
  private static final byte[] textBlock105Bytes =
    _getBytes(textBlock105);
  private static final String textBlock106 =
    "\n";
  private static final byte[] textBlock106Bytes =
    _getBytes(textBlock106);
  private static final String textBlock107 =
    "\n";
  private static final byte[] textBlock107Bytes =
    _getBytes(textBlock107);
  private static final String textBlock108 =
    "\n";
  private static final byte[] textBlock108Bytes =
    _getBytes(textBlock108);
  private static final String textBlock109 =
    "\n";
  private static final byte[] textBlock109Bytes =
    _getBytes(textBlock109);
  private static final String textBlock110 =
    "\n" +
    "\n";
  private static final byte[] textBlock110Bytes =
    _getBytes(textBlock110);
  private static final String textBlock111 =
    "\n";
  private static final byte[] textBlock111Bytes =
    _getBytes(textBlock111);
  private static final String textBlock112 =
    "\n";
  private static final byte[] textBlock112Bytes =
    _getBytes(textBlock112);
  private static final String textBlock113 =
    "\n";
  private static final byte[] textBlock113Bytes =
    _getBytes(textBlock113);
  private static final String textBlock114 =
    "\n";
  private static final byte[] textBlock114Bytes =
    _getBytes(textBlock114);

    public void _jspService(javax.servlet.http.HttpServletRequest request,
                           javax.servlet.http.HttpServletResponse response)
      throws java.io.IOException, javax.servlet.ServletException
    {
        javax.servlet.ServletConfig config = getServletConfig();
        javax.servlet.ServletContext application = config.getServletContext();
        Object page = (Object) this;
        // Creates the page context with session support, an 8192-character buffer and autoflush.
        // Both out.clear() calls before a forward need this buffer not to have been flushed yet.
        javax.servlet.jsp.PageContext pageContext = (javax.servlet.jsp.PageContext)
        javax.servlet.jsp.JspFactory.getDefaultFactory().getPageContext(
        this,
        request,
        response,
        null,
        true,
        8192,
        true);

         javax.servlet.jsp.JspWriter _jspx_out = null;

        javax.servlet.jsp.JspWriter out = pageContext.getOut();
        _jspx_out = out;

        // Creates the session when absent, because the page keeps its whole state in the "ctx"
        // session attribute.
        HttpSession session = request.getSession(true);
        try {

      _writeText(response, out, textBlock0, textBlock0Bytes);
      _writeText(response, out, textBlock1, textBlock1Bytes);
      _writeText(response, out, textBlock2, textBlock2Bytes);
      _writeText(response, out, textBlock3, textBlock3Bytes);
      _writeText(response, out, textBlock4, textBlock4Bytes);
      _writeText(response, out, textBlock5, textBlock5Bytes);
      _writeText(response, out, textBlock6, textBlock6Bytes);
      _writeText(response, out, textBlock7, textBlock7Bytes);
      _writeText(response, out, textBlock8, textBlock8Bytes);
      _writeText(response, out, textBlock9, textBlock9Bytes);
      _writeText(response, out, textBlock10, textBlock10Bytes);
      _writeText(response, out, textBlock11, textBlock11Bytes);
      _writeText(response, out, textBlock12, textBlock12Bytes);
      _writeText(response, out, textBlock13, textBlock13Bytes);
      _writeText(response, out, textBlock14, textBlock14Bytes);
      _writeText(response, out, textBlock15, textBlock15Bytes);
      _writeText(response, out, textBlock16, textBlock16Bytes);
      _writeText(response, out, textBlock17, textBlock17Bytes);
      _writeText(response, out, textBlock18, textBlock18Bytes);
      _writeText(response, out, textBlock19, textBlock19Bytes);
      _writeText(response, out, textBlock20, textBlock20Bytes);
      _writeText(response, out, textBlock21, textBlock21Bytes);
      _writeText(response, out, textBlock22, textBlock22Bytes);
      _writeText(response, out, textBlock23, textBlock23Bytes);
      _writeText(response, out, textBlock24, textBlock24Bytes);
      _writeText(response, out, textBlock25, textBlock25Bytes);
      _writeText(response, out, textBlock26, textBlock26Bytes);
      _writeText(response, out, textBlock27, textBlock27Bytes);
      _writeText(response, out, textBlock28, textBlock28Bytes);

	 // These no-cache headers only take effect while the response is still uncommitted, which
	 // holds because the small static blocks written so far fit in the buffer.
	 response.setHeader("Pragma", "no-cache");

	 response.setHeader("Expires", "-1");

	 response.setHeader("Cache-Control", "no-cache");

      _writeText(response, out, textBlock29, textBlock29Bytes);
      _writeText(response, out, textBlock30, textBlock30Bytes);

    // Sets the charset that _hasEncodingChanged later reads back, and which therefore decides
    // whether text blocks go out as bytes or as strings.
    response.setContentType("text/html; charset=" + Const.CHARSET_VALUE);


      _writeText(response, out, textBlock31, textBlock31Bytes);

    Date ts = null;

    // Double-checked creation: a first read without a lock, then a second read under the session
    // lock, so two concurrent requests in one session end up sharing a single AustinContext.
    AustinContext ctx = (AustinContext)session.getAttribute("ctx");if( ctx == null ) { synchronized(session) { ctx = (AustinContext)session.getAttribute("ctx"); if( ctx == null ) { ctx = new AustinContext(); session.setAttribute("ctx", ctx); } } }


      _writeText(response, out, textBlock32, textBlock32Bytes);

    // From here on, parameters are read through this wrapper, while response, session and
    // pageContext still use the raw request.
    HttpServletRequest req = new FuzaoRequest(request);

    // checkString returns null here when the parameter is absent, so only a request carrying
    // trigo_login rebuilds the context from the request.
    String trigo_login = StringUtils.checkString(req.getParameter("trigo_login"), null);
    
    // if a trigo_login is given, then reinitialize context

    if(null != trigo_login) 
      ctx.initializeContextFromRequest(req);
    
    // if user not already verified, show login page

    if(!ctx.getSecurityContext().isValid())
    {
         // Keeps the full URI and query string as a return address only for the secure-invoker
         // page or a login request; otherwise the forward URL is cleared to null.
         String url = (subMenu == ResourceList.PAGE_OBJ_SECURE_INVOKER || null != trigo_login) ? 
			 req.getRequestURI() + "?" + req.getQueryString() : null;
	ctx.getGUIContext().setJSPForwardURL(url);
	

      _writeText(response, out, textBlock33, textBlock33Bytes);

	// Discards everything buffered so far so the login page starts a fresh response; the return
	// leaves before registerJSP, so none of the later cleanup applies to this path.
	out.clear();
		pageContext.forward(weblogic.utils.StringUtils.valueOf(Tools.getURL(ctx, ResourceList.PAGE_OBJ_ENTER_LOGIN)));return;
    }

    try
    {
      // Registers the current thread under this page's URL; the finally block's
      // FuzaoThread.unregisterThread undoes it on every path that gets this far.
      FuzaoThread.registerJSP(ctx.getPageURL(subMenu));
      boolean valid = false;
      // Clears earlier entries and opens the outer "Page::" timing section, which the finally
      // block closes before dumping the log.
      ctx.getPerfLog().reset();
      ctx.getPerfLog().begin("Page::" + ctx.getPageURL(subMenu));

	// True for a fixed set of page ids, or when the security context grants the action named by
	// the page id plus "__view"; for example, a page id "X" is checked as "X__view".
	valid = ((subMenu == ResourceList.PAGE_OBJ_NO_PRIVILEGE || 
                  subMenu == ResourceList.PAGE_OBJ_SIGN_OUT || 
                  ctx.getSecurityContext().hasAccess(ObjectActionInfo.getObjectActionId(ctx.getPageId(subMenu) + "__view"))) || 
                  subMenu == ResourceList.PAGE_OBJ_ADM_EFF_COMPANY || 
		  subMenu == ResourceList.PAGE_OBJ_RENDERER ||
		  subMenu == ResourceList.PAGE_OBJ_ITEM_WORKFLOW_STEP ||
		  subMenu == ResourceList.PAGE_OBJ_SIGN_OUT ? true : false);

      // Marks the context invalid when access is missing, or when the page is restricted to Austin
      // users and this user is not one. Pages whose id starts with "HELP_" are never marked. The
      // body section later reads this flag to show either the warning or the page.
      if((!valid || (ctx.getPageAustinOnlyFlag(subMenu) && !ctx.isAustin())) && !ctx.getPageId(subMenu).startsWith("HELP_"))
         ctx.setValid(false);

      ctx.getGUIContext().setCurrentSubMenu(subMenu);

      // Used below only as the company recorded in the activity log when the user is an Austin
      // user.
      int cmp_id = ctx.getCompanyId();

      _writeText(response, out, textBlock35, textBlock35Bytes);
      _writeText(response, out, textBlock36, textBlock36Bytes);
      _writeText(response, out, textBlock37, textBlock37Bytes);
      _writeText(response, out, textBlock38, textBlock38Bytes);
      _writeText(response, out, textBlock39, textBlock39Bytes);
      _writeText(response, out, textBlock40, textBlock40Bytes);
      _writeText(response, out, textBlock41, textBlock41Bytes);
      _writeText(response, out, textBlock42, textBlock42Bytes);
      _writeText(response, out, textBlock43, textBlock43Bytes);
      _writeText(response, out, textBlock44, textBlock44Bytes);
      _writeText(response, out, textBlock45, textBlock45Bytes);
      _writeText(response, out, textBlock46, textBlock46Bytes);
      _writeText(response, out, textBlock47, textBlock47Bytes);
      _writeText(response, out, textBlock48, textBlock48Bytes);
      _writeText(response, out, textBlock49, textBlock49Bytes);
      _writeText(response, out, textBlock50, textBlock50Bytes);
      _writeText(response, out, textBlock51, textBlock51Bytes);
      _writeText(response, out, textBlock52, textBlock52Bytes);
      _writeText(response, out, textBlock53, textBlock53Bytes);
      _writeText(response, out, textBlock54, textBlock54Bytes);
      _writeText(response, out, textBlock55, textBlock55Bytes);

    // Stays empty unless GB18030_enabled is "on", in which case a font-family style is printed
    // into the popup table cell.
    String style_str = "";

    if(Configuration.getValue("GB18030_enabled", "off").equals("on"))
    {
          style_str = "style=\"font-family:\u5b8b\u4f53-18030\"";
    }

      _writeText(response, out, textBlock56, textBlock56Bytes);


      out.print(style_str);

      _writeText(response, out, textBlock57, textBlock57Bytes);


    // Started here and stopped near the footer; the difference is printed as the server time and
    // sent to AustinPerformance.update.
    AustinTimer timer = new AustinTimer();
    
    // Splits the locale parameter on "_" into up to three parts. For example, "fr_CA" gives
    // language "fr", country "CA" and variant "", while "en" gives only a language. Tokens after
    // the third are ignored. An empty value gives a locale with all three parts empty.
    if(null != req.getParameter("locale"))
    {
        String language = "";
        String country = "";
        String variant = "";
        StringTokenizer st = new StringTokenizer(req.getParameter("locale"), "_");
        if(st.hasMoreTokens())
        {
            language = st.nextToken(); 
            if(st.hasMoreTokens())
            {
                country = st.nextToken(); 
                if(st.hasMoreTokens())
                {
                    variant = st.nextToken();
                }
            }
        }
        ctx.getLocaleContext().setLocale(new Locale(language, country, variant));
        
    }

    // Bit 1 of the user's log flag turns on activity logging. The row records the session company
    // for Austin users and the user's own company otherwise, together with this page id and the
    // current time.
    if(((1 & ctx.getSecurityContext().getLogFlag()) == 1))
    {
        int userId = ctx.getSecurityContext().getUserId();
        int company_id = ctx.isAustin() ? cmp_id : ctx.getSecurityContext().getCompanyId();
        GenSecLogUseractivityTable.insert(ctx, new GenSecLogUseractivity( userId, company_id, subMenu, new Date()));
    }

    ctx.getLocalContext().setPage(subMenu);
    // Times the header section; it is closed just before the body section begins.
    ctx.getPerfLog().begin("Page::Header::" + ctx.getPageURL(subMenu));

    // Rebuilds the display look from the request, and the stylesheet printed a few lines below
    // then comes from that look.
    if(null != req.getParameter("display_look"))
    {
        ctx.getGUIContext().buildLook(req.getParameter("display_look"));
    }


      // Opens the html tag; the optional right-to-left attribute must be written before
      // textBlock60 closes the tag.
      _writeText(response, out, textBlock58, textBlock58Bytes);

    if(LocaleUtils.isBidiRegion(ctx.getLocaleContext().getLocale()))
    { 

      _writeText(response, out, textBlock59, textBlock59Bytes);

    } 

      _writeText(response, out, textBlock60, textBlock60Bytes);

            out.print(Tools.displayTitle(ctx, subMenu));


      _writeText(response, out, textBlock61, textBlock61Bytes);

            out.print(Const.CHARSET_VALUE);


      _writeText(response, out, textBlock62, textBlock62Bytes);

            out.print(UtilBean.getHeadFont());


      _writeText(response, out, textBlock63, textBlock63Bytes);


      _writeText(response, out, textBlock64, textBlock64Bytes);


      _writeText(response, out, textBlock65, textBlock65Bytes);

            out.print(ctx.getGUIContext().getLook().getStyleSheet());


      _writeText(response, out, textBlock66, textBlock66Bytes);

            out.print(UtilBean.getAppFont(ctx));


      _writeText(response, out, textBlock67, textBlock67Bytes);


	// checkInt falls back to 1800 seconds when the setting is missing or not a number.
	int maxInactiveTime = StringUtils.checkInt(Configuration.getValue("max_inactive_interval"), 1800);
        // the user is warned one sixth of the interval before the session expires
        int logoutTime = maxInactiveTime/6;

      _writeText(response, out, textBlock68, textBlock68Bytes);

            // The same value, (maxInactiveTime - logoutTime) * 1000, is printed into every
            // threshold and setTimeout call below. For example, with 1800 s, logoutTime is 300 and
            // the value is 1,500,000 ms.
            out.print((maxInactiveTime - logoutTime)*1000);


      _writeText(response, out, textBlock69, textBlock69Bytes);

            // The message argument is logoutTime / 60 in whole minutes: 300 s gives "5", and with
            // a 100 s interval logoutTime is 16 and the argument is "0".
            out.print(ctx.getMessage(ResourceList.GENERAL_INFO_SESSION_TIME_OUT, new Object[]{((logoutTime/60)+"")}));


      _writeText(response, out, textBlock70, textBlock70Bytes);

            out.print((maxInactiveTime - logoutTime)*1000);


      _writeText(response, out, textBlock71, textBlock71Bytes);

            out.print((maxInactiveTime - logoutTime)*1000);


      _writeText(response, out, textBlock72, textBlock72Bytes);

            out.print((maxInactiveTime - logoutTime)*1000);


      _writeText(response, out, textBlock73, textBlock73Bytes);

            out.print(ctx.getMessage(ResourceList.GENERAL_INFO_SESSION_TIME_OUT, new Object[]{((logoutTime/60)+"")}));


      _writeText(response, out, textBlock74, textBlock74Bytes);

            out.print((maxInactiveTime - logoutTime)*1000);


      _writeText(response, out, textBlock75, textBlock75Bytes);

            out.print((maxInactiveTime - logoutTime)*1000);


      _writeText(response, out, textBlock76, textBlock76Bytes);

            out.print((maxInactiveTime - logoutTime)*1000);


      _writeText(response, out, textBlock77, textBlock77Bytes);

            out.print((maxInactiveTime - logoutTime)*1000);


      _writeText(response, out, textBlock78, textBlock78Bytes);

            out.print(UtilBean.getToolbarPos(ctx));


      _writeText(response, out, textBlock79, textBlock79Bytes);


    // Builds the breadcrumb from the innermost menu outward. Each parent's link cell and separator
    // are placed in front of what was built so far. For example, a page under menu B under top
    // menu A yields A, separator, B, separator, then the current page in bold in a cell that takes
    // the remaining width.
    StringBuffer menuPath = new StringBuffer();
    StringBuffer tempMenuPath = new StringBuffer();
    
    TopMenu2 menu = ctx.getMenu(subMenu);
    // The color scheme comes from the starting menu and supplies the separator image used between
    // every pair of cells.
    IColorScheme cs = ctx.getGUIContext().getColorScheme(menu.getColorSchemeName());
    String name = null;
    
    menuPath.append("<table cellspacing=0 cellpadding=1 border=0> <tr> "); 
    
    tempMenuPath.append("<td valign='middle' nowrap style='font-size:7pt' width='100%'>"); 
    tempMenuPath.append("<b><font color='#111111'>");
    tempMenuPath.append(menu.getMainPageName(ctx));
    tempMenuPath.append("</font></b></td>"); 
    
    while(menu.getParentMenu() != null)
    {
      menu = menu.getParentMenu(); 
      // The topmost menu shows its own name, while intermediate menus show the name of their main
      // page.
      name = (null == menu.getParentMenu()) ? menu.getName() : menu.getMainPageName(ctx);

      // The old buffer is saved and appended after the new cells, which puts each parent in front
      // of its child.
      StringBuffer temp = tempMenuPath;
      tempMenuPath = new StringBuffer();
      
      tempMenuPath.append("<td valign='middle' nowrap style='font-size:7pt'><a target=rightframe href='");
      tempMenuPath.append(ctx.getPageURL(menu.getMainPageId())); 
      tempMenuPath.append("'><b><font color='#111111'>");
      tempMenuPath.append(name);
      tempMenuPath.append("</font></b></a></td>");
      tempMenuPath.append("<td valign='middle'>" + cs.getSeparatorImgTag(ctx) + "</td>");
      tempMenuPath.append(temp);
    }

    menuPath.append(tempMenuPath);
    menuPath.append("</tr></table>"); 

      _writeText(response, out, textBlock80, textBlock80Bytes);


    // Only pages with the add flag set emit the addLink call, passing the page id, the numeric
    // page object and a JavaScript-escaped link to this page as the title.
    String page_bookmark_mylinks_title = "";

    if(ctx.getPageAddFlag(subMenu))
    {
        page_bookmark_mylinks_title = ctx.getPageTitle(subMenu);
        page_bookmark_mylinks_title = "<a class=popupMenu target=rightframe href=\"" + ctx.getPageURL(subMenu) + "\">" + "<td onMouseOver=this.style.backgroundColor=\"e4e4e4\" onMouseOut=this.style.backgroundColor=\"\">" 
        + page_bookmark_mylinks_title + "</td></a>";

      _writeText(response, out, textBlock81, textBlock81Bytes);

            out.print(ctx.getPageId(subMenu));


      _writeText(response, out, textBlock82, textBlock82Bytes);

            out.print(subMenu);


      _writeText(response, out, textBlock83, textBlock83Bytes);

            out.print(StringUtils.escapeForJS(page_bookmark_mylinks_title));


      _writeText(response, out, textBlock84, textBlock84Bytes);

    }


      // Writes the breadcrumb table into the parent window's path_of_active_page element when that
      // element exists.
      _writeText(response, out, textBlock85, textBlock85Bytes);

            out.print(menuPath.toString());


      _writeText(response, out, textBlock86, textBlock86Bytes);


    // hidden fields with the page id and the page name
    out.println("<input type=hidden name=pageId value=\'"+subMenu+"\'>");
    out.println("<input type=hidden name=pageStr value=\'"+ ctx.getPageId(subMenu) + "\'>");

      // Closes the header timing and opens the body timing, which ends after the body on both the
      // warning path and the normal path.
      ctx.getPerfLog().end("Page::Header::" + ctx.getPageURL(subMenu));
      ctx.getPerfLog().begin("Page::Body::" + ctx.getPageURL(subMenu));

    // Shows the no-privilege warning instead of the body, then sets the context valid again so the
    // flag, which lives in the session, does not carry over to the next request.
    if(!ctx.isValid())
    {
      out.println(ctx.getGUIContext().getLook().startParagraph(subMenu, ctx.getMessage(ResourceList.ADMIN_INFO_WARNING).toString(), -1));
      out.println(ctx.getMessage(ResourceList.ADMIN_INFO_HAVE_PRIVILEGE_TO_ACCESS).toString() + "<br>");
      out.println(ctx.getGUIContext().getLook().endParagraph());
        ctx.setValid(true);
    }
    else
    {

      // Messages go into JavaScript string literals, which is why both are passed through
      // escapeForJS.
      _writeText(response, out, textBlock87, textBlock87Bytes);

            out.print(StringUtils.escapeForJS(ctx.getMessage(ResourceList.GENERAL_JAVASCRIPT_SYNC_FAIL).toString()));


      _writeText(response, out, textBlock88, textBlock88Bytes);

            out.print(StringUtils.escapeForJS(ctx.getMessage(ResourceList.RENDER_JAVASCRIPT_ITEM_MODIFIED).toString()));


      _writeText(response, out, textBlock89, textBlock89Bytes);


      _writeText(response, out, textBlock90, textBlock90Bytes);


      _writeText(response, out, textBlock91, textBlock91Bytes);


      _writeText(response, out, textBlock92, textBlock92Bytes);

    
    // Defaults: doit is "select_cmp" on a first visit, the depth limit is 2, and the path filter
    // is empty; checkInt also returns 2 for a non-numeric depth.
    String doit_local = StringUtils.checkString(req.getParameter("doit"), "select_cmp");
    int max_slash_levels = StringUtils.checkInt(req.getParameter("max_slash_levels"), 2);
    String doc_path_like = StringUtils.checkString(req.getParameter("doc_path_like"), "");

    // The ids list receives company names and the values list receives company ids as strings, in
    // the order the table call returns them.
    GenSecCmpCompany cmps[] = GenSecCmpCompanyTable.getAllOrderByTypeName(ctx);
     
    ArrayList ids = new ArrayList();
    ArrayList values = new ArrayList();

    for(int cs_count=0; cs_count < cmps.length; cs_count++)
    {
        ids.add(cmps[cs_count].getCompanyName());
        values.add("" + cmps[cs_count].getCompanyId());
    }

    SelectInputCtrl sic = new SelectInputCtrl(ctx, "cmp", ids, values, false, true);
    // Shows five rows, and turning sorting off keeps the order from getAllOrderByTypeName.
    sic.setSize(5);
    sic.setSorted(false);

    // now only for doit == select_cmp
    if(doit_local.equals("select_cmp"))
       sic.init(sic.getOptionValues());

    // The control was initialised with every option value only when doit is select_cmp; the Form
    // is then built from the request with this one control under FORM_NAME.
    InputCtrl ctrls[] = { sic };
    Form f = new Form(ctx, req, FORM_NAME, ctrls);
    
    // The form's controls are copied to an array and each one's HTML is printed into the first
    // cell of the input table.
    InputCtrl ics[] = (InputCtrl[]) f.getCtrls().toArray(new InputCtrl[0]);

        // processing section
    
        ButtonList buttons = new ButtonList();

    
        // The form posts back to this page with a hidden doit=list, so every submit takes the
        // listing branch below.
        out.println("<form method=post name='" + FORM_NAME + "' action='" + Tools.getURL(ctx, subMenu) + "' onsubmit='return true;'>");
        out.println("<input type=hidden name=doit value=list>");
        out.println("<table cellspacing=0 cellpadding=0 border=0 style=\"border-style:solid; border-width:1; border-color:#343434\">");
        out.println("<tr bgcolor='#b4b4b4'>"); 
        out.println("<td><b>&nbsp;" + ctx.getMessage(ResourceList.GENERAL_INFO_SELECT_COMP).toString() + "&nbsp;</b></td><td bgcolor='#747474' width=1></td>");
        out.println("<td><b>&nbsp;" + ctx.getMessage(ResourceList.GENERAL_INFO_MAX_SLASH_LEVEL).toString() + "&nbsp;</b></td><td bgcolor='#747474' width=1></td>");
        out.println("<td><b>&nbsp;" + ctx.getMessage(ResourceList.GENERAL_INFO_DOC_PATH_LIKE).toString() + "&nbsp;</b></td>");
        out.println("</tr><tr bgcolor='#ffffff'>");
        out.println("<td>");

        for(int count=0;count<ics.length;count++)
      out.println(ics[count].toString());

        out.println("</td><td bgcolor='#747474' width=1></td>");
        out.println("<td valign='top'>&nbsp;");
        // Echoes the parsed integer, so an entry that failed to parse comes back as the default 2.
        out.println("<input class=\"form\" type=text size=2 name=max_slash_levels value=" + max_slash_levels + ">");
        out.println("&nbsp;</td><td bgcolor='#747474' width=1></td>");
        out.println("<td valign='top'>&nbsp;");
        // the echoed filter is escaped so it stays inside the quoted attribute
        String doc_path_like_html = doc_path_like.replace("&", "&amp;").replace("\"", "&quot;").replace("<", "&lt;").replace(">", "&gt;");
        out.println("<input class=\"form\" type=text size=30 name=doc_path_like value=\"" + doc_path_like_html + "\">");
        out.println("&nbsp;</td>");
        out.println("</tr></table>");
        out.println("<br>");

    
        buttons.addButton(UtilBean.getSubmitButton(ctx, ctx.getImage(ResourceList.COMMON_IMAGE_SEARCH_BUTTON), FORM_NAME, true, null));

        // The listing runs only when doit is "list" and at least one company is selected;
        // otherwise only the form is shown.
        String[] selected_cmps = sic.getSelectedValues();

        if(doit_local.equals("list"))
        {

          if(selected_cmps.length > 0)
			{
                  			// Page-level column headings; the alignment widths give the path
                  			// column 85% and 5% to each numeric column.
                  			String header[] = {
                  			    ctx.getMessage(ResourceList.GENERAL_INFO_DOC_PATH).toString(),
                  			    ctx.getMessage(ResourceList.GENERAL_INFO_SUBTREE_SIZE).toString(),
                  			    ctx.getMessage(ResourceList.GENERAL_INFO_SUBTREE_NUMBER).toString(),
                  			    ctx.getMessage(ResourceList.GENERAL_INFO_AVG_SUBTREE_DOC_SIZE).toString()};

                  			String alignment[] = {"85%", "5%", "5%", "5%"};
                  	
			TableBean tb = new TableBean(req, ctx, subMenu, ctx.getMessage(ResourceList.GENERAL_INFO_DOC_SIZE_DIST).toString(), 4, header, alignment, "");

                  			// Only the path column is marked sortable.
                  			boolean[] sort_columns = {true, false, false, false};
                  			tb.setSortColumns(sort_columns);

                  			StringBuffer sb = new StringBuffer();

                  			// Builds a comma-separated id list, with a leading comma that
                  			// substring(1) removes. For example, " 12" and "7" give ",12,7", then
                  			// "12,7". A non-numeric value throws NumberFormatException, which the
                  			// outer catch turns into the error-page script.
                  			for(int count=0;count<selected_cmps.length;count++)
                  			{
                      				sb.append("," + Integer.parseInt(selected_cmps[count].trim()));
                  			}
    
                  			String comp_id_string = sb.substring(1);

                  			// Marker string handed to SQLConstJSP with the query template;
                  			// curPlaceHolder starts at "1" and is advanced after every level by
                  			// getCurrentPlaceHolder.
                  			String queryOverallTemplate = "@@";

                        String curPlaceHolder = "1";


                        // query template shared by all slash levels

                        String doc_path_like_sql = doc_path_like.replace("'", "''");

                        // The company list and the filter, with single quotes doubled (o'x becomes
                        // o''x), are placed into one query string that every level reuses.
                        String queryString = SQLConstJSP.getBlobDistQueryString(queryOverallTemplate, comp_id_string, doc_path_like_sql);

                  			// Levels run from 1 up to max_slash_levels and stop early after a
                  			// level with no rows. A zero or negative limit runs no query and shows
                  			// the table with no rows.
                  			boolean next_breakdown = true;
                  			int level = 1;

                        // Uses the JVM default locale rather than the user's; counts print with
                        // grouping, for example 1234567 as "1,234,567", and averages keep at most
                        // three decimals.
                        DecimalFormat df = new DecimalFormat();
                        
                  			while(next_breakdown == true && level <= max_slash_levels)
                  			{
                      				String levelString = "" + level;
                      				String zhuheader[] = new String[4];
                      				zhuheader[0] = ctx.getMessage(ResourceList.GENERAL_INFO_NO_OF_SLASH_LEVEL).toString() + level;
                      				zhuheader[1] = ctx.getMessage(ResourceList.GENERAL_INFO_SUBTREE_SIZE).toString();
                      				zhuheader[2] = ctx.getMessage(ResourceList.GENERAL_INFO_SUBTREE_NUMBER).toString();
                      				zhuheader[3] = ctx.getMessage(ResourceList.GENERAL_INFO_AVG_SUBTREE_DOC_SIZE_WITHOUT_BYTES).toString();
                      				// Each level adds its own header row to the same table,
                      				// labelled with its slash-level number, so all levels appear
                      				// in one table.
                      				tb.addHeader(zhuheader);

                              // Built from the placeholder value before it advances, so level n
                              // runs with the nth placeholder value.
                              String queryToExecute = SQLConstJSP.getBlobDistQueryToExecute(curPlaceHolder,
                                                          queryString, queryOverallTemplate, levelString);

                              curPlaceHolder = SQLConstJSP.getCurrentPlaceHolder(curPlaceHolder);

                      				// Each row is read as path, subtree size, document count and
                      				// average size, in that column order.
                      				String[][] rows = ctx.getDBContext().executeQuery(queryToExecute);

						if(rows.length > 0)
                      				{
                          				for(int r=0;r<rows.length;r++)
                          				{
                                      // Rows with a null or empty path are skipped, and unparsable
                                      // numbers show as 0. A level whose rows all have empty paths
                                      // still allows the next level to run.
                                      String path = StringUtils.checkString(rows[r][0],"");

                                      if(!path.equals(""))
                                      {
                                        String subtree = df.format(StringUtils.checkLong(rows[r][1],0));
                                        String docs_in_subtree = df.format(StringUtils.checkLong(rows[r][2],0));
                                        String avg_size = df.format(StringUtils.checkDouble(rows[r][3],0));

                            	    			String row[] = {path, subtree, docs_in_subtree, avg_size };
                              	    			tb.addRow(row);
                              					next_breakdown = true;
                                      }
                          				} 
                      				}
                      				else
                      				{
                          				next_breakdown = false;
                      				}
               
                      				level++;
                  			} 

                  			// The table is written once, after every level has been queried.
                  			out.println("<p>");
                  			out.println(tb.displayTable());
              			}    
				
			}


        // The scroller and the button list, including the search button added above, are written
        // before the form is closed.
        out.println(ctx.getGUIContext().getLook().getScroller(subMenu, buttons));
        out.println(buttons);
        out.println("</form>");
        out.println(TableBean.displayForm(ctx, req, subMenu, true));

      _writeText(response, out, textBlock93, textBlock93Bytes);

      _writeText(response, out, textBlock94, textBlock94Bytes);

      _writeText(response, out, textBlock95, textBlock95Bytes);

      _writeText(response, out, textBlock96, textBlock96Bytes);

      _writeText(response, out, textBlock97, textBlock97Bytes);

    }

      // Ends the body timing on both the warning path and the normal path, since it sits outside
      // the if/else.
      ctx.getPerfLog().end("Page::Body::" + ctx.getPageURL(subMenu));

      _writeText(response, out, textBlock98, textBlock98Bytes);

    // Stops the timer and appends the server time to sPerformance. Any failure here is only
    // printed, so the footer is still written.
    try
    {
        timer.stop();
        out.println("sPerformance += \"[Server (ms): " + timer.getDiff() + "]\";");

        AustinPerformance.update(subMenu, timer.getDiff());
    }
    catch(Throwable t)
    {
        t.printStackTrace();
    }

      _writeText(response, out, textBlock99, textBlock99Bytes);


          out.println (ctx.getGUIContext().getLook().displayBottomRow(subMenu));
          

      _writeText(response, out, textBlock100, textBlock100Bytes);

      _writeText(response, out, textBlock101, textBlock101Bytes);

      _writeText(response, out, textBlock102, textBlock102Bytes);

      _writeText(response, out, textBlock103, textBlock103Bytes);

      _writeText(response, out, textBlock104, textBlock104Bytes);

      _writeText(response, out, textBlock105, textBlock105Bytes);

      _writeText(response, out, textBlock106, textBlock106Bytes);

      _writeText(response, out, textBlock107, textBlock107Bytes);

      _writeText(response, out, textBlock108, textBlock108Bytes);

      _writeText(response, out, textBlock109, textBlock109Bytes);

      _writeText(response, out, textBlock110, textBlock110Bytes);

      _writeText(response, out, textBlock111, textBlock111Bytes);

}
catch(Throwable e)
{
    // The default error output is a script sending the top window to the static error page. When
    // exception_visible is "true" and the user is an Austin user, a formatted stack trace from
    // UtilBean.showError replaces it.
    String disp = "<script language=\"JavaScript\">" + "\n" +
                  "top.document.location.href = \"" + Tools.getURL(ctx, ResourceList.PAGE_OBJ_STATIC_ERROR) + "\"" + "\n" +
                  "</script>" + "\n";
    
    // Errors raised while logging or formatting are swallowed, so the finally block always prints
    // disp.
    try 
    {
        if(!(e instanceof AustinException))
            Logger.getLogger("jsp.footer").error("Not an AustinException", e);

        if("true".equals(com.ibm.ccd.common.util.Configuration.getValue("exception_visible", "")) && ctx.isAustin())
        {
            CharArrayWriter caw = new CharArrayWriter(1000);
            PrintWriter pw = new PrintWriter(caw);
            e.printStackTrace(pw);
            disp = UtilBean.showError(ctx, caw.toString());
            pw.close();
        }
    }
    catch(Throwable ex)
    {
    }
    finally
    {
        out.println(disp);
    }

    }
finally
{
  // Releases database resources, closes the outer page timing, then dumps the perf log inside its
  // own transaction and commits. On failure it rolls back and logs, and cleanUp runs again in the
  // inner finally.
  try
  {
          ctx.getDBContext().cleanUp();
      ctx.getPerfLog().end("Page::" + ctx.getPageURL(subMenu));

      ctx.getDBContext().useTransaction();
          ctx.getPerfLog().dump();
      ctx.getDBContext().commit();
  }
  catch(Throwable e)
  {
        ctx.getDBContext().rollback();
      
      e.printStackTrace();
      Logger.getLogger("jsp.footer").error("Performance: rollback", e);

  }
  finally
  {
          ctx.getDBContext().cleanUp();
  }

      // Runs after every pass through the page body, matching the registration done before the
      // access check.
      FuzaoThread.unregisterThread();
 
}


    // A forward URL set during the page is carried out here. Its parameters are joined as "?k=v"
    // for the first and "&k=v" for the rest; for example, {a=1,b=2} gives "?a=1&b=2", in HashMap
    // iteration order.
    if (null != ctx && null != ctx.getGUIContext() && ctx.getGUIContext().isJSPForwardSet())
    {
        StringBuffer parameters = new StringBuffer("");
        HashMap paramMap = ctx.getGUIContext().getJSPForwardParams();
        if (null != paramMap && paramMap.size() > 0)
        {
            Iterator i = paramMap.entrySet().iterator();
            int numOfParams = 0;
            while (i.hasNext())
            {
                Map.Entry me = (Map.Entry)i.next();
                String key = (String)me.getKey();
                String val = (String)me.getValue();
                if (numOfParams == 0)
                {
                    parameters.append("?" + key + "=" + val + "");
                }
                else
                {
                    parameters.append("&" + key + "=" + val + "");
                }
                numOfParams++;
            }
        }

        // The query string's UTF-8 bytes are reread as ISO8859-1, one character per byte, so a
        // two-byte character such as é becomes two characters.
        String urlToCall = ctx.getGUIContext().getJSPForwardURL() + new String(parameters.toString().getBytes("UTF-8"), "ISO8859-1") ;

        // Cleared before forwarding so the stored URL does not trigger another forward on the
        // session's next request.
        ctx.getGUIContext().setJSPForwardURL(null);

	out.clear();
		pageContext.forward(urlToCall);return;
    }


      // Trailing blocks are written only when no forward happened.
      _writeText(response, out, textBlock112, textBlock112Bytes);

      _writeText(response, out, textBlock113, textBlock113Bytes);

      _writeText(response, out, textBlock114, textBlock114Bytes);

  } catch( Throwable t1 ) {
      while (out != null && out != _jspx_out) out = pageContext.popBody();
      ((weblogic.servlet.jsp.PageContextImpl) pageContext).handlePageException(t1);
  }

    }
}
