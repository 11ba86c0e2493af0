/*
 * Renders the catalog rollback page and, once the user confirms, schedules an immediate rollback
 * job for the chosen catalog version. _jspService runs top to bottom in a single pass. It finds or
 * creates the session's AustinContext and forwards signed-out users to the login page. It then
 * checks page privileges and writes the header, scripts, session-timeout warning and breadcrumbs,
 * and drives a SelectBeanManager through catalog and version selection. The manager's sequence
 * number picks the step: 2 after a valid catalog_id, 5 when the hidden rollback form posts back.
 * Static markup goes out through _writeText, which sends pre-encoded bytes while the response
 * charset stays Latin-1 or ASCII compatible. After the body, a finally block cleans up the
 * database context and commits the performance log, and any pending forward URL on the GUI context
 * is followed.
 */
package jsp_servlet._ccd_content;

import com.ibm.ccd.common.appsvr.current.context.FuzaoRequest;
import com.ibm.ccd.common.austinBeans.CatalogBean;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enum_.gen.ExecutableEnum;
import com.ibm.ccd.common.enum_.gen.ScheduleTypeEnum;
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
import com.ibm.ccd.common.selectBeans.ISelectBean;
import com.ibm.ccd.common.selectBeans.SelectBeanManager;
import com.ibm.ccd.common.selectBeans.SelectCtg;
import com.ibm.ccd.common.selectBeans.SelectCtgVersion;
import com.ibm.ccd.common.util.ButtonList;
import com.ibm.ccd.common.util.Checks;
import com.ibm.ccd.common.util.Configuration;
import com.ibm.ccd.common.util.Const;
import com.ibm.ccd.common.util.FuzaoThread;
import com.ibm.ccd.common.util.LocaleUtils;
import com.ibm.ccd.common.util.SessionBeanBasket;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.common.util.common.Attributes;
import com.ibm.ccd.content.interfaces.ICatalog;
import com.ibm.ccd.perf.common.AustinPerformance;
import com.ibm.ccd.perf.common.AustinTimer;
import com.ibm.ccd.scheduler.common.Job;
import com.ibm.ccd.scheduler.common.Schedule;

import java.io.CharArrayWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.UnsupportedEncodingException;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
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
 * WebLogic calls _jspService once per request and calls _isStale or _staticIsStale to decide
 * whether the page must be reloaded, so these three methods are the page's only entry points.
 */
@SuppressWarnings({ "unused", "serial" })
public final class __cat_rollback extends JspBase implements StaleIndicator {

  // Page identifier used throughout _jspService: it keys the privilege check, the menu tree, the
  // page URL and title, the activity log row and the performance counters. It is static and not
  // final, so a write here would change every request served by this class.
  static int subMenu = ResourceList.PAGE_OBJ_CAT_ROLLBACK;
  static final String cvsHeader = "$Header: //depot/dev/release/5_2_1/main/src/java/com/ibm/ccd/content/jsp/cat_rollback.jsp#1 $";
  static final String cvsTagName = "$Name:  $";

  public __cat_rollback() {
  }

  // Shared by all requests and cleared by _getBytes when the encoding is unsupported, which forces
  // every later _writeText onto the print path. It is declared before the byte fields so its
  // initializer runs first; declared after them, it would reset a false back to true.
  private static boolean _WL_ENCODED_BYTES_OK = true;
  // Charset used once, at class load, to pre-encode every text block; _hasEncodingChanged accepts
  // only response encodings whose bytes agree with it for this text.
  private static final String _WL_ORIGINAL_ENCODING = "ISO8859_1";


  /* _isStale()/_staticIsStale() tell the StaleChecker whether the JSP page
   * or any of its included fragments is stale.
   */
  public boolean _isStale() {
    // The cast only works when the servlet context implements StaleChecker; any other context
    // makes this method throw ClassCastException before it checks anything.
    StaleChecker checker = (StaleChecker) getServletConfig().getServletContext();

    java.io.File sourceFile = null;
    long thisWLLastModified = 0, jspcLastModified = 0;
    
    // Checks the page itself first and then each included fragment; the first stale resource
    // returns true at once, and false comes back only when all six are current.
    if (checker.isResourceStale("/ccd_content/cat_rollback.jsp", 1182479470000l, "8.1.2.0", "America/Los_Angeles")) return true;
    if (checker.isResourceStale("/utils/login.jsp.include", 1182479443000l, "8.1.2.0", "America/Los_Angeles")) return true;
    if (checker.isResourceStale("/utils/header.jsp.include", 1182479443000l, "8.1.2.0", "America/Los_Angeles")) return true;
    if (checker.isResourceStale("/utils/menus.jsp.include", 1182479443000l, "8.1.2.0", "America/Los_Angeles")) return true;
    if (checker.isResourceStale("/utils/footer.jsp.include", 1182479443000l, "8.1.2.0", "America/Los_Angeles")) return true;
    if (checker.isResourceStale("/utils/login_footer.jsp.include", 1182479443000l, "8.1.2.0", "America/Los_Angeles")) return true;
    return false;
  }

  // Same checks as _isStale, but against a checker passed in by the caller, so it can run without
  // a servlet instance; the two resource lists must be kept identical.
  public static boolean _staticIsStale(StaleChecker checker ) {
    java.io.File sourceFile = null;
    long thisWLLastModified = 0, jspcLastModified = 0;
    
    if (checker.isResourceStale("/ccd_content/cat_rollback.jsp", 1182479470000l, "8.1.2.0", "America/Los_Angeles")) return true;
    if (checker.isResourceStale("/utils/login.jsp.include", 1182479443000l, "8.1.2.0", "America/Los_Angeles")) return true;
    if (checker.isResourceStale("/utils/header.jsp.include", 1182479443000l, "8.1.2.0", "America/Los_Angeles")) return true;
    if (checker.isResourceStale("/utils/menus.jsp.include", 1182479443000l, "8.1.2.0", "America/Los_Angeles")) return true;
    if (checker.isResourceStale("/utils/footer.jsp.include", 1182479443000l, "8.1.2.0", "America/Los_Angeles")) return true;
    if (checker.isResourceStale("/utils/login_footer.jsp.include", 1182479443000l, "8.1.2.0", "America/Los_Angeles")) return true;
    return false;
  }

  /* _writeText(ServletResponse, JspWriter, String text, byte[] textBytes)
   * writes the pre-encoded textBytes while the response encoding still
   * matches the page encoding, otherwise it prints the raw text.
   */
  private static void _writeText(ServletResponse response, JspWriter writer, String text, byte[] textBytes)
                                 throws IOException {
    // Example: with a response charset of UTF-8, _hasEncodingChanged is true, so the String is
    // printed and the writer encodes it; with ISO-8859-1 the cached bytes are written directly,
    // which relies on out being a WebLogic ByteWriter.
    if (!_WL_ENCODED_BYTES_OK || _hasEncodingChanged(response))
                writer.print(text);
    else ((ByteWriter)writer).write(textBytes, text);
  }

  // Returns false only for the four Latin-1 or ASCII charset names and true for anything else. A
  // null encoding fails all four equals tests and reaches the inner check, which also fails, so
  // null yields true and the text is printed rather than written as bytes.
  private static boolean _hasEncodingChanged(ServletResponse response) {
    String encoding = response.getCharacterEncoding();
    if (!"ISO-8859-1".equals(encoding) && !"Cp1252".equals(encoding) && !"ISO8859_1".equals(encoding) && !"ASCII".equals(encoding)) {
      if ("ISO8859_1".equals(encoding)) {
        return false;
      } else {
        return true;
      }
    } else {
      return false;
    }
  }

  // Each block is encoded once, while the class initializes. On failure the flag is cleared and
  // null is stored, which is harmless because _writeText then never reads the byte arrays.
  private static byte[] _getBytes(String chars) {
    try {
      return chars.getBytes(_WL_ORIGINAL_ENCODING);
    } catch (UnsupportedEncodingException e) {
      _WL_ENCODED_BYTES_OK = false;
      return null;
    }
  }

  // Each _wl_blockN string is a fixed stretch of page markup written verbatim, in numeric order,
  // by _jspService, and its paired Bytes field holds the same text pre-encoded. Many blocks are
  // just the newlines left between directives and include files.
  private static final String  _wl_block0 ="<!--\n-- IBM Confidential\n-- OCO Source Materials\n-- 5724-I68.\n-- (C) Copyright IBM Corp. 2000, 2004 - All Rights Reserved.\n-- US Government Users Restricted Rights - Use, duplication or disclosure\n-- restricted by GSA ADP Schedule Contract with IBM Corp.\n-->\n\n";

  private static final byte[]  _wl_block0Bytes = _getBytes( _wl_block0 );

  private static final String  _wl_block1 ="\n";

  private static final byte[]  _wl_block1Bytes = _getBytes( _wl_block1 );

  private static final String  _wl_block2 ="\n";

  private static final byte[]  _wl_block2Bytes = _getBytes( _wl_block2 );

  private static final String  _wl_block3 ="\n";

  private static final byte[]  _wl_block3Bytes = _getBytes( _wl_block3 );

  private static final String  _wl_block4 ="\n";

  private static final byte[]  _wl_block4Bytes = _getBytes( _wl_block4 );

  private static final String  _wl_block5 ="\n";

  private static final byte[]  _wl_block5Bytes = _getBytes( _wl_block5 );

  private static final String  _wl_block6 ="\n";

  private static final byte[]  _wl_block6Bytes = _getBytes( _wl_block6 );

  private static final String  _wl_block7 ="\n";

  private static final byte[]  _wl_block7Bytes = _getBytes( _wl_block7 );

  private static final String  _wl_block8 ="\n";

  private static final byte[]  _wl_block8Bytes = _getBytes( _wl_block8 );

  private static final String  _wl_block9 ="\n";

  private static final byte[]  _wl_block9Bytes = _getBytes( _wl_block9 );

  private static final String  _wl_block10 ="\n";

  private static final byte[]  _wl_block10Bytes = _getBytes( _wl_block10 );

  private static final String  _wl_block11 ="\n";

  private static final byte[]  _wl_block11Bytes = _getBytes( _wl_block11 );

  private static final String  _wl_block12 ="\n";

  private static final byte[]  _wl_block12Bytes = _getBytes( _wl_block12 );

  private static final String  _wl_block13 ="\n";

  private static final byte[]  _wl_block13Bytes = _getBytes( _wl_block13 );

  private static final String  _wl_block14 ="\n";

  private static final byte[]  _wl_block14Bytes = _getBytes( _wl_block14 );

  private static final String  _wl_block15 ="\n";

  private static final byte[]  _wl_block15Bytes = _getBytes( _wl_block15 );

  private static final String  _wl_block16 ="\n";

  private static final byte[]  _wl_block16Bytes = _getBytes( _wl_block16 );

  private static final String  _wl_block17 ="\n\n";

  private static final byte[]  _wl_block17Bytes = _getBytes( _wl_block17 );

  private static final String  _wl_block18 ="\n\n";

  private static final byte[]  _wl_block18Bytes = _getBytes( _wl_block18 );

  private static final String  _wl_block19 ="\n\n";

  private static final byte[]  _wl_block19Bytes = _getBytes( _wl_block19 );

  private static final String  _wl_block20 ="\n";

  private static final byte[]  _wl_block20Bytes = _getBytes( _wl_block20 );

  private static final String  _wl_block21 ="\n\n\n";

  private static final byte[]  _wl_block21Bytes = _getBytes( _wl_block21 );

  private static final String  _wl_block22 ="\n";

  private static final byte[]  _wl_block22Bytes = _getBytes( _wl_block22 );

  private static final String  _wl_block23 ="\n";

  private static final byte[]  _wl_block23Bytes = _getBytes( _wl_block23 );

  private static final String  _wl_block24 ="\n";

  private static final byte[]  _wl_block24Bytes = _getBytes( _wl_block24 );

  private static final String  _wl_block25 ="\n";

  private static final byte[]  _wl_block25Bytes = _getBytes( _wl_block25 );

  private static final String  _wl_block26 ="\n";

  private static final byte[]  _wl_block26Bytes = _getBytes( _wl_block26 );

  private static final String  _wl_block27 ="\n";

  private static final byte[]  _wl_block27Bytes = _getBytes( _wl_block27 );

  private static final String  _wl_block28 ="\n";

  private static final byte[]  _wl_block28Bytes = _getBytes( _wl_block28 );

  private static final String  _wl_block29 ="\n";

  private static final byte[]  _wl_block29Bytes = _getBytes( _wl_block29 );

  private static final String  _wl_block30 ="\n";

  private static final byte[]  _wl_block30Bytes = _getBytes( _wl_block30 );

  private static final String  _wl_block31 ="\n\n";

  private static final byte[]  _wl_block31Bytes = _getBytes( _wl_block31 );

  private static final String  _wl_block32 ="\n\n";

  private static final byte[]  _wl_block32Bytes = _getBytes( _wl_block32 );

  private static final String  _wl_block33 ="\n";

  private static final byte[]  _wl_block33Bytes = _getBytes( _wl_block33 );

  private static final String  _wl_block34 ="\n";

  private static final byte[]  _wl_block34Bytes = _getBytes( _wl_block34 );

  private static final String  _wl_block35 ="\n";

  private static final byte[]  _wl_block35Bytes = _getBytes( _wl_block35 );

  private static final String  _wl_block36 ="\n";

  private static final byte[]  _wl_block36Bytes = _getBytes( _wl_block36 );

  private static final String  _wl_block37 ="\n\n";

  private static final byte[]  _wl_block37Bytes = _getBytes( _wl_block37 );

  private static final String  _wl_block38 ="\n";

  private static final byte[]  _wl_block38Bytes = _getBytes( _wl_block38 );

  private static final String  _wl_block39 ="\n";

  private static final byte[]  _wl_block39Bytes = _getBytes( _wl_block39 );

  private static final String  _wl_block40 ="<!-- \n-- IBM Confidential\n-- OCO Source Materials\n-- 5724-I68.\n-- (C) Copyright IBM Corp. 2000, 2004 - All Rights Reserved.\n-- US Government Users Restricted Rights - Use, duplication or disclosure \n-- restricted by GSA ADP Schedule Contract with IBM Corp.\n--> \n";

  private static final byte[]  _wl_block40Bytes = _getBytes( _wl_block40 );

  private static final String  _wl_block41 ="\n";

  private static final byte[]  _wl_block41Bytes = _getBytes( _wl_block41 );

  private static final String  _wl_block42 ="\n";

  private static final byte[]  _wl_block42Bytes = _getBytes( _wl_block42 );

  private static final String  _wl_block43 ="\n";

  private static final byte[]  _wl_block43Bytes = _getBytes( _wl_block43 );

  private static final String  _wl_block44 ="\n";

  private static final byte[]  _wl_block44Bytes = _getBytes( _wl_block44 );

  private static final String  _wl_block45 ="\n";

  private static final byte[]  _wl_block45Bytes = _getBytes( _wl_block45 );

  private static final String  _wl_block46 ="\n";

  private static final byte[]  _wl_block46Bytes = _getBytes( _wl_block46 );

  private static final String  _wl_block47 ="\n";

  private static final byte[]  _wl_block47Bytes = _getBytes( _wl_block47 );

  private static final String  _wl_block48 ="\n";

  private static final byte[]  _wl_block48Bytes = _getBytes( _wl_block48 );

  private static final String  _wl_block49 ="\n";

  private static final byte[]  _wl_block49Bytes = _getBytes( _wl_block49 );

  private static final String  _wl_block50 ="\n";

  private static final byte[]  _wl_block50Bytes = _getBytes( _wl_block50 );

  private static final String  _wl_block51 ="\n";

  private static final byte[]  _wl_block51Bytes = _getBytes( _wl_block51 );

  private static final String  _wl_block52 ="\n";

  private static final byte[]  _wl_block52Bytes = _getBytes( _wl_block52 );

  private static final String  _wl_block53 ="\n";

  private static final byte[]  _wl_block53Bytes = _getBytes( _wl_block53 );

  private static final String  _wl_block54 ="\n";

  private static final byte[]  _wl_block54Bytes = _getBytes( _wl_block54 );

  // Loads the shared tools script near the top of the page so later inline scripts can call its
  // functions.
  private static final String  _wl_block55 ="\n\n\n<!-- i18n_begin by jdoe, 2004-07-19 -->\n\n<script src=\"/js/includefiles/js/tools_js_include.jsp\"></script>\t\n<!-- i18n_end by jdoe, 2004-07-19 -->\n\n";

  private static final byte[]  _wl_block55Bytes = _getBytes( _wl_block55 );

  private static final String  _wl_block56 ="\n";

  private static final byte[]  _wl_block56Bytes = _getBytes( _wl_block56 );

  private static final String  _wl_block57 ="\n";

  private static final byte[]  _wl_block57Bytes = _getBytes( _wl_block57 );

  // Starts the inline script that shows a select's chosen option in a popup; _jspService prints
  // the GB18030 font style between this block and the next, inside the popup's td tag.
  private static final String  _wl_block58 ="\n\n<script>var initialTime = (new Date()).valueOf();</script>\n\n\n<script language=\"JavaScript\">\n    var pagectx = new Object();\n    // i18n_begin by rroe, 2004-07-12\n    var oPopup = window.createPopup();\nfunction show(obj)\n{   \n    \n    var display='<table><tr><td nowrap ";

  private static final byte[]  _wl_block58Bytes = _getBytes( _wl_block58 );

  // Finishes the popup script: it first shows the popup at zero size to measure the text's
  // scrollWidth, hides it, then shows it again at that width next to the pointer.
  private static final String  _wl_block59 =" style=\"BORDER-RIGHT: black 1px solid; PADDING-RIGHT: 0px; BORDER-TOP: black 1px solid; PADDING-LEFT: 0px; FILTER: progid:DXImageTransform.Microsoft.Gradient(GradientType=0, StartColorStr=#F3F3D8, EndColorStr=#FFFFFF); LEFT: 0px; PADDING-BOTTOM: 0px; FONT: 10pt; BORDER-LEFT: black 1px solid;  PADDING-TOP: 0px; BORDER-BOTTOM: black 1px solid; POSITION: absolute; TOP: 0px; \"/>';     \n    display+=obj.options[obj.selectedIndex].text;\n    display+='</td></tr></table>';\n    oPopup.document.body.innerHTML =display; \n    var popupBody = oPopup.document.body; \n    // The following popup object is used only to detect what height the\n    // displayed popup object should be using the scrollHeight property.\n    // This is important because the size of the popup object varies\n    // depending on the length of the definition text. This first\n    // popup object is not seen by the user.\n    oPopup.show(0, 0, 0, 25); \n    var realWidth= popupBody.scrollWidth;\n    // Hides the dimension detector popup object.\n    oPopup.hide(); \n    \n    var lefter2 = event.offsetY+0;\n    var topper2 = event.offsetX+0; \n    oPopup.show(topper2, lefter2,realWidth, 25, obj);\n}\n//i18n_end\n</script>\n\n\n<script>var initialTime = (new Date()).valueOf();</script>\n";

  private static final byte[]  _wl_block59Bytes = _getBytes( _wl_block59 );

  private static final String  _wl_block60 ="\n\n<html ";

  private static final byte[]  _wl_block60Bytes = _getBytes( _wl_block60 );

  // Written only for bidirectional locales, inside the opening html tag, so the whole page lays
  // out right to left.
  private static final String  _wl_block61 =" dir=\"RTL\" ";

  private static final byte[]  _wl_block61Bytes = _getBytes( _wl_block61 );

  private static final String  _wl_block62 =">\n<head>\n<title>";

  private static final byte[]  _wl_block62Bytes = _getBytes( _wl_block62 );

  private static final String  _wl_block63 ="</title>\n<LINK rel=\"stylesheet\" type=\"text/css\" href=\"/help/HelpStyle.css\">\n<meta http-equiv=\"Content-Type\" content=\"text/html; charset=";

  private static final byte[]  _wl_block63Bytes = _getBytes( _wl_block63 );

  private static final String  _wl_block64 ="\">\n\n";

  private static final byte[]  _wl_block64Bytes = _getBytes( _wl_block64 );

  private static final String  _wl_block65 ="\n<script src=\"/js/tools.js\"></script>\n\n";

  private static final byte[]  _wl_block65Bytes = _getBytes( _wl_block65 );

  private static final String  _wl_block66 ="\n<script type=\"text/javascript\" src=\"/menu4/js/poslib.js\"></script>\n<script type=\"text/javascript\" src=\"/menu4/js/scrollbutton.js\"></script>\n<script type=\"text/javascript\" src=\"/menu4/js/menu4.js\"></script>\n\n<link type=\"text/css\" rel=\"StyleSheet\" href=\"/menu4/skins/winclassic.css\" />\n<link type=\"text/css\" rel=\"StyleSheet\" href=\"/menu4/skins/winxp.css\" />\n\n<script>\nfunction nyi() { alert('not yet implemented');}\nMenu.prototype.cssFile = \"/menu4/skins/winxp.css\";\n//Menu.prototype.mouseHoverDisabled = true;\nMenu.prototype.showTimeout = 250;\nMenu.prototype.closeTimeout = 250;\n</script>\n\n\n";

  private static final byte[]  _wl_block66Bytes = _getBytes( _wl_block66 );

  private static final String  _wl_block67 ="\n\n";

  private static final byte[]  _wl_block67Bytes = _getBytes( _wl_block67 );

  private static final String  _wl_block68 ="\n\n";

  private static final byte[]  _wl_block68Bytes = _getBytes( _wl_block68 );

  private static final String  _wl_block69 ="\n\n";

  private static final byte[]  _wl_block69Bytes = _getBytes( _wl_block69 );

  // Opens the session-keepalive script; the number printed after this block is the elapsed time in
  // milliseconds after which the user is asked whether to keep the session.
  private static final String  _wl_block70 ="\n<script language=\"JavaScript\">\n\n\n    setLastPostTime();\n    function resetTrigoSessionIE4()\n    {\n        var timeSinceLastPost = new Date().valueOf() - getLastPostTime();\n        if (timeSinceLastPost >= ";

  private static final byte[]  _wl_block70Bytes = _getBytes( _wl_block70 );

  private static final String  _wl_block71 =")\n        {\n            if (window.confirm(\"";

  private static final byte[]  _wl_block71Bytes = _getBytes( _wl_block71 );

  private static final String  _wl_block72 ="\"))\n            {\n                var f = document.reset_session_form;\n                f.submit();\n                window.setTimeout(\"resetTrigoSessionIE4()\", ";

  private static final byte[]  _wl_block72Bytes = _getBytes( _wl_block72 );

  private static final String  _wl_block73 =");\n            }\n        }\n        else\n        {\n            window.setTimeout(\"resetTrigoSessionIE4()\", ";

  private static final byte[]  _wl_block73Bytes = _getBytes( _wl_block73 );

  private static final String  _wl_block74 ="-timeSinceLastPost);\n        }\n    }\n\n    function resetTrigoSessionPopup(a) {\n        var timeSinceLastPost = new Date().valueOf() - getLastPostTime();\n        if (timeSinceLastPost >= ";

  private static final byte[]  _wl_block74Bytes = _getBytes( _wl_block74 );

  // Popup variant of the keepalive, used when the browser check is false: it opens a small window
  // that asks for confirmation and submits a reset form to the blank page.
  private static final String  _wl_block75 =")\n        {\n            h = 100;\n            w = 100;\n            y = (screen.availHeight) ? (screen.availHeight-h)/2 : 0;\n            x = (screen.availWidth) ? (screen.availWidth-w)/2 : 0;\n            settings = 'height=' + h + ',width=' + w + ',top=' + y + ',left=' + x + ',resizable'\n                \n            reset_session_window = openTrigoPopupWin(\"/blank.html\", h, w, y, x);\n            reset_session_window.document.writeln('<html><body>');\n            reset_session_window.document.writeln('<form name=reset_session_form action=\"/blank.jsp\"></form>');\n            reset_session_window.document.writeln('<script language=\"JavaScript\">');\n            reset_session_window.document.writeln('    if (window.confirm(\"";

  private static final byte[]  _wl_block75Bytes = _getBytes( _wl_block75 );

  private static final String  _wl_block76 ="\"))');\n            reset_session_window.document.writeln('    {');\n            reset_session_window.document.writeln('        document.reset_session_form.submit();');\n            reset_session_window.document.writeln('        opener.setTimeout(\"resetTrigoSessionPopup()\", ";

  private static final byte[]  _wl_block76Bytes = _getBytes( _wl_block76 );

  private static final String  _wl_block77 =");');\n            reset_session_window.document.writeln('    }');\n            reset_session_window.document.writeln('<\\/script>');\n            reset_session_window.document.writeln('</body></html>');\n            reset_session_window.close();\n        }\n        else\n        {\n            window.setTimeout(\"resetTrigoSessionPopup()\", ";

  private static final byte[]  _wl_block77Bytes = _getBytes( _wl_block77 );

  // Picks the hidden-iframe variant or the popup variant and arms the first timer with the same
  // millisecond value printed between these blocks.
  private static final String  _wl_block78 ="-timeSinceLastPost);\n        }\n    }\n\n    if (IE4)\n    {\n        document.writeln(\"<iframe src='/blank.html' application=yes height=0 width=0 name=hidden_frame_for_reset_session_form></iframe>\");\n        document.writeln(\"<form name=reset_session_form method=get target=hidden_frame_for_reset_session_form \");\n        document.writeln(\" action='/blank.jsp'></form>\");\n        window.setTimeout(\"resetTrigoSessionIE4()\", ";

  private static final byte[]  _wl_block78Bytes = _getBytes( _wl_block78 );

  private static final String  _wl_block79 =");\n    }\n    else\n    {\n        window.setTimeout(\"resetTrigoSessionPopup()\", ";

  private static final byte[]  _wl_block79Bytes = _getBytes( _wl_block79 );

  private static final String  _wl_block80 =");\n    }\n</script>\n\n<script type=\"text/javascript\" src=\"/js/coolbuttons.js\"></script>\n\n";

  private static final byte[]  _wl_block80Bytes = _getBytes( _wl_block80 );

  private static final String  _wl_block81 ="\n\n<script type=\"text/javascript\" src=\"/js/dockbar.js\"></script>\n\n<style type=\"text/css\">\n.coolButton\t{width: 20; height: 20; margin: 1px;}\n</style>\n\n</head>\n\n<body bgcolor=\"#ffffff\" TOPMARGIN=\"0\" LEFTMARGIN=\"0\" RIGHTMARGIN=\"0\" MARGINWIDTH=\"0\" MARGINHEIGHT=\"0\" scroll=\"no\" onload='doInitialStuff();'>\n";

  private static final byte[]  _wl_block81Bytes = _getBytes( _wl_block81 );

  private static final String  _wl_block82 ="\n\n<div id='contentDiv' style='width:expression(document.body.clientWidth); height:100%; top:0; left:0; padding-left:5; padding-top:5;'>\n\n<script language='JavaScript'>\n\nvar page_bookmark_mylinks_extra = '';\nvar page_bookmark_mylinks_title = '';\nvar page_bookmark_mylinks_submenu_id = '';\n";

  private static final byte[]  _wl_block82Bytes = _getBytes( _wl_block82 );

  private static final String  _wl_block83 ="\n   page_bookmark_mylinks_submenu_id = '";

  private static final byte[]  _wl_block83Bytes = _getBytes( _wl_block83 );

  // Script that, when the frame chain exists, adds this page to the left frame's last-visited
  // module; the page id and an escaped link are printed into its arguments.
  private static final String  _wl_block84 ="';\n   var trigoframe = top.frames[0];\n    if (trigoframe != null)\n    {\n        var contentframe = trigoframe.frames[0];\n        if (contentframe != null)\n        {\n           var leftfrm = contentframe.frames[0];\n           if (leftfrm != null\n               && leftfrm.LastVisitedModule != null\n               && leftfrm.LastVisitedModule.instance != null)\n           {\n               leftfrm.LastVisitedModule.instance.addLink('";

  private static final byte[]  _wl_block84Bytes = _getBytes( _wl_block84 );

  private static final String  _wl_block85 ="', '";

  private static final byte[]  _wl_block85Bytes = _getBytes( _wl_block85 );

  private static final String  _wl_block86 ="');\n           }\n        }\n    }\n";

  private static final byte[]  _wl_block86Bytes = _getBytes( _wl_block86 );

  // Writes the breadcrumb HTML, printed just after this block, into the parent window's
  // path_of_active_page element when that element exists.
  private static final String  _wl_block87 ="\n\nif (window.parent)\n{\n    if (window.parent.document.getElementById(\"path_of_active_page\"))\n    {\n        window.parent.document.getElementById(\"path_of_active_page\").innerHTML = \"";

  private static final byte[]  _wl_block87Bytes = _getBytes( _wl_block87 );

  private static final String  _wl_block88 ="\";\n    }\n}\n\n</script>\n\n";

  private static final byte[]  _wl_block88Bytes = _getBytes( _wl_block88 );

  // Defines a SMARTRENDERER object that carries two localized messages, escaped for JavaScript,
  // for use by other scripts on the page.
  private static final String  _wl_block89 ="\n\n<script>\nfunction smartrenderer()\n{\n  this.SYNC_FAIL_JS = \"";

  private static final byte[]  _wl_block89Bytes = _getBytes( _wl_block89 );

  private static final String  _wl_block90 ="\";\n  this.ITEM_MODIFIED_JS = \"";

  private static final byte[]  _wl_block90Bytes = _getBytes( _wl_block90 );

  private static final String  _wl_block91 ="\";\n  return this;\n}\n\nvar  SMARTRENDERER = smartrenderer();\n</script>\n";

  private static final byte[]  _wl_block91Bytes = _getBytes( _wl_block91 );

  // Defines submit_rollback_catalog_form: it asks the user to confirm the localized warning, posts
  // rollback_catalog_form on yes, and shows a cancellation alert on no.
  private static final String  _wl_block92 ="\n\n\n<script language=\"JavaScript\">\n\n\nfunction submit_rollback_catalog_form() {\n    var f = document.rollback_catalog_form;\n    var msg = \"";

  private static final byte[]  _wl_block92Bytes = _getBytes( _wl_block92 );

  private static final String  _wl_block93 ="\";\n    if (confirm(msg)) {\n        f.submit();\n    }\n    else {\n        alert(\"";

  private static final byte[]  _wl_block93Bytes = _getBytes( _wl_block93 );

  private static final String  _wl_block94 ="\");\n    }\n}\n\n</script>\n\n";

  private static final byte[]  _wl_block94Bytes = _getBytes( _wl_block94 );

  private static final String  _wl_block95 ="\n\n        ";

  private static final byte[]  _wl_block95Bytes = _getBytes( _wl_block95 );

  private static final String  _wl_block96 ="\n\n\n        ";

  private static final byte[]  _wl_block96Bytes = _getBytes( _wl_block96 );

  private static final String  _wl_block97 ="\n\n";

  private static final byte[]  _wl_block97Bytes = _getBytes( _wl_block97 );

  private static final String  _wl_block98 ="\n\n";

  private static final byte[]  _wl_block98Bytes = _getBytes( _wl_block98 );

  // The rollback form posts back to this same page with a hidden sequence value of 5; that value
  // is what makes the manager's sequence equal 5 and triggers job creation on the next request.
  private static final String  _wl_block99 ="\n\n<form method='post' name='rollback_catalog_form' action=\"";

  private static final byte[]  _wl_block99Bytes = _getBytes( _wl_block99 );

  private static final String  _wl_block100 ="\">\n<input type='hidden' name='sequence' value='5'>\n";

  private static final byte[]  _wl_block100Bytes = _getBytes( _wl_block100 );

  // Form aimed at the schedule popup page with an empty sch_id input; the back-link fields are
  // written into it as well.
  private static final String  _wl_block101 ="\n</form>\n\n\n<form method=post name=schedule_information_form action='";

  private static final byte[]  _wl_block101Bytes = _getBytes( _wl_block101 );

  private static final String  _wl_block102 =" '>\n<input type=hidden name=sch_id>\n";

  private static final byte[]  _wl_block102Bytes = _getBytes( _wl_block102 );

  private static final String  _wl_block103 ="\n</form>\n\n";

  private static final byte[]  _wl_block103Bytes = _getBytes( _wl_block103 );

  private static final String  _wl_block104 ="\n";

  private static final byte[]  _wl_block104Bytes = _getBytes( _wl_block104 );

  private static final String  _wl_block105 ="\n";

  private static final byte[]  _wl_block105Bytes = _getBytes( _wl_block105 );

  private static final String  _wl_block106 ="\n";

  private static final byte[]  _wl_block106Bytes = _getBytes( _wl_block106 );

  private static final String  _wl_block107 ="\n\n\n<!-- start footer -->\n\n";

  private static final byte[]  _wl_block107Bytes = _getBytes( _wl_block107 );

  // Client-side timing: builds sPerformance from initialTime, and _jspService then appends the
  // server time to it.
  private static final String  _wl_block108 ="\n\n<script>\nif (null != initialTime)\n{\n  sPerformance = \"[Client (ms): \" + ((new Date()).valueOf() - initialTime) + \"]\\n\";\n}\n";

  private static final byte[]  _wl_block108Bytes = _getBytes( _wl_block108 );

  private static final String  _wl_block109 ="\n// alert(sPerformance);\n</script>\n\n";

  private static final byte[]  _wl_block109Bytes = _getBytes( _wl_block109 );

  // Closes the body and html elements; the remaining blocks are only trailing newlines.
  private static final String  _wl_block110 ="       \n\n</body>\n</html>\n";

  private static final byte[]  _wl_block110Bytes = _getBytes( _wl_block110 );

  private static final String  _wl_block111 ="\n";

  private static final byte[]  _wl_block111Bytes = _getBytes( _wl_block111 );

  private static final String  _wl_block112 ="\n";

  private static final byte[]  _wl_block112Bytes = _getBytes( _wl_block112 );

  private static final String  _wl_block113 ="\n";

  private static final byte[]  _wl_block113Bytes = _getBytes( _wl_block113 );

  private static final String  _wl_block114 ="\n";

  private static final byte[]  _wl_block114Bytes = _getBytes( _wl_block114 );

  private static final String  _wl_block115 ="\n";

  private static final byte[]  _wl_block115Bytes = _getBytes( _wl_block115 );

  private static final String  _wl_block116 ="\n";

  private static final byte[]  _wl_block116Bytes = _getBytes( _wl_block116 );

  private static final String  _wl_block117 ="\n";

  private static final byte[]  _wl_block117Bytes = _getBytes( _wl_block117 );

  private static final String  _wl_block118 ="\n";

  private static final byte[]  _wl_block118Bytes = _getBytes( _wl_block118 );

  private static final String  _wl_block119 ="\n";

  private static final byte[]  _wl_block119Bytes = _getBytes( _wl_block119 );

  private static final String  _wl_block120 ="\n\n";

  private static final byte[]  _wl_block120Bytes = _getBytes( _wl_block120 );

  private static final String  _wl_block121 ="\n";

  private static final byte[]  _wl_block121Bytes = _getBytes( _wl_block121 );

  private static final String  _wl_block122 ="\n";

  private static final byte[]  _wl_block122Bytes = _getBytes( _wl_block122 );

  private static final String  _wl_block123 ="\n";

  private static final byte[]  _wl_block123Bytes = _getBytes( _wl_block123 );

  private static final String  _wl_block124 ="\n";

  private static final byte[]  _wl_block124Bytes = _getBytes( _wl_block124 );


  // Builds the whole response in one pass. Three exits bypass the normal footer: a login redirect,
  // an uncaught throwable (which prints a redirect script to the error page), and a pending JSP
  // forward after cleanup.
  public void _jspService(HttpServletRequest request, HttpServletResponse response)
	throws IOException, ServletException
  {
    getServletConfig().getServletContext();
    Object page = this;
    JspFactory _jspxFactory = JspFactory.getDefaultFactory();
    // The page context gets an 8192-character buffer, a session and autoflush. Because output is
    // buffered, later header and content-type calls and the out.clear() before each forward still
    // take effect while nothing has been flushed.
    PageContext pageContext = _jspxFactory.getPageContext(this, request, response, 
      	null, true, 8192, true);
    JspWriter out = pageContext.getOut();
    JspWriter _originalOut = out;
    // Creates the session if absent, because the AustinContext below lives in it.
    HttpSession session = request.getSession(true);

    try {
      _writeText(response, out, _wl_block0, _wl_block0Bytes);
      _writeText(response, out, _wl_block1, _wl_block1Bytes);
      _writeText(response, out, _wl_block2, _wl_block2Bytes);
      _writeText(response, out, _wl_block3, _wl_block3Bytes);
      _writeText(response, out, _wl_block4, _wl_block4Bytes);
      _writeText(response, out, _wl_block5, _wl_block5Bytes);
      _writeText(response, out, _wl_block6, _wl_block6Bytes);
      _writeText(response, out, _wl_block7, _wl_block7Bytes);
      _writeText(response, out, _wl_block8, _wl_block8Bytes);
      _writeText(response, out, _wl_block9, _wl_block9Bytes);
      _writeText(response, out, _wl_block10, _wl_block10Bytes);
      _writeText(response, out, _wl_block11, _wl_block11Bytes);
      _writeText(response, out, _wl_block12, _wl_block12Bytes);
      _writeText(response, out, _wl_block13, _wl_block13Bytes);
      _writeText(response, out, _wl_block14, _wl_block14Bytes);
      _writeText(response, out, _wl_block15, _wl_block15Bytes);
      _writeText(response, out, _wl_block16, _wl_block16Bytes);
      _writeText(response, out, _wl_block17, _wl_block17Bytes);
      _writeText(response, out, _wl_block18, _wl_block18Bytes);
      _writeText(response, out, _wl_block19, _wl_block19Bytes);
      _writeText(response, out, _wl_block20, _wl_block20Bytes);
      _writeText(response, out, _wl_block21, _wl_block21Bytes);
      _writeText(response, out, _wl_block22, _wl_block22Bytes);
      _writeText(response, out, _wl_block23, _wl_block23Bytes);
      _writeText(response, out, _wl_block24, _wl_block24Bytes);
      _writeText(response, out, _wl_block25, _wl_block25Bytes);
      _writeText(response, out, _wl_block26, _wl_block26Bytes);
      _writeText(response, out, _wl_block27, _wl_block27Bytes);
      _writeText(response, out, _wl_block28, _wl_block28Bytes);
      _writeText(response, out, _wl_block29, _wl_block29Bytes);
      _writeText(response, out, _wl_block30, _wl_block30Bytes);

      /* disable caching */
      response.setHeader("Pragma", "no-cache"); 
      // Headers are still changeable after the text blocks above because that text sits in the
      // unflushed buffer; together they stop browsers and proxies from caching the page.
      response.setHeader("Expires", "-1"); 
      response.setHeader("Cache-Control", "no-cache");

      _writeText(response, out, _wl_block31, _wl_block31Bytes);
      _writeText(response, out, _wl_block32, _wl_block32Bytes);
      // Sets the charset that _hasEncodingChanged later inspects, so whether _writeText uses bytes
      // or print depends on Const.CHARSET_VALUE.
      response.setContentType("text/html; charset=" + Const.CHARSET_VALUE);
      _writeText(response, out, _wl_block33, _wl_block33Bytes);

      // looking for "ctx" from session
      AustinContext ctx = (AustinContext) session.getAttribute("ctx");
      // Double-checked creation under the session lock, so two concurrent requests in one session
      // end up sharing a single AustinContext instead of each storing their own.
      if (null == ctx) {
          synchronized (session) {
              ctx = (AustinContext) session.getAttribute("ctx");
              if (null == ctx) {
                  ctx = new AustinContext();
                  session.setAttribute("ctx", ctx);
              }
          }
      }
      _writeText(response, out, _wl_block34, _wl_block34Bytes);

      // initialize context from the HttpServletRequest
      HttpServletRequest request1 = new FuzaoRequest(request);
      String trigoLogin = StringUtils.checkString(request1.getParameter("trigo_login"), null);
      // A trigo_login parameter means the request carries login data, so the context is
      // initialized from it before the validity check below.
      if (null != trigoLogin) {
          ctx.initializeContextFromRequest(request1);
      }

      // check to see if the user is signed in,
      // re-direct to login page if need to 
      if (!ctx.getSecurityContext().isValid()) {
          // URL of the page to display after a successful login;
          // null means the default url
          String url = null;
          // The return URL is kept only for the secure-invoker page or a login submission; in
          // every other case null is stored and the login page falls back to its default target.
          if (subMenu == ResourceList.PAGE_OBJ_SECURE_INVOKER || trigoLogin != null) {
              url = request1.getRequestURI() + "?" + request1.getQueryString();
          }
          ctx.getGUIContext().setJSPForwardURL(url);
          _writeText(response, out, _wl_block35, _wl_block35Bytes);
          // Discards the buffered page output so the forward starts with an empty response; the
          // return skips the rest of the method, including the cleanup finally block further down.
          out.clear();
          pageContext.forward(weblogic.utils.StringUtils.valueOf(Tools.getURL(ctx, ResourceList.PAGE_OBJ_ENTER_LOGIN)));
          return;
      }

      try {
          // pass the jsp page url for debugging and control
          FuzaoThread.registerJSP(ctx.getPageURL(subMenu));
          ctx.getPerfLog().reset();
          ctx.getPerfLog().begin("Page::" + ctx.getPageURL(subMenu));

          // check user's privilege to access this page
          boolean noAccess = subMenu != ResourceList.PAGE_OBJ_NO_PRIVILEGE &&
                             subMenu != ResourceList.PAGE_OBJ_SIGN_OUT &&
                             !ctx.getSecurityContext().hasAccess(ObjectActionInfo.getObjectActionId(ctx.getPageId(subMenu) + "__view")) &&
                             subMenu != ResourceList.PAGE_OBJ_ADM_EFF_COMPANY &&
                             subMenu != ResourceList.PAGE_OBJ_RENDERER &&
                             subMenu != ResourceList.PAGE_OBJ_ITEM_WORKFLOW_STEP &&
                             subMenu != ResourceList.PAGE_OBJ_SIGN_OUT;

          // check to see if it only allow Austin to do this
          boolean austinOnly = ctx.getPageAustinOnlyFlag(subMenu) && !ctx.isAustin();

          // help pages stay accessible
          if ((noAccess || austinOnly) && (ctx.getPageId(subMenu).indexOf("HELP_") != 0)) {
              // Marks the context invalid instead of stopping here; the body step further down
              // reads this flag, shows a no-privilege warning and resets it.
              ctx.setValid(false);
          }
          // this is needed later on to display proper menu tree
          ctx.getGUIContext().setCurrentSubMenu(subMenu); // top menu bar value

          // Saved for the activity log, which records this company for Austin users and the user's
          // own company for everyone else.
          int currentCompany = ctx.getCompanyId();

          _writeText(response, out, _wl_block37, _wl_block37Bytes);
          _writeText(response, out, _wl_block38, _wl_block38Bytes);
          _writeText(response, out, _wl_block39, _wl_block39Bytes);
          _writeText(response, out, _wl_block40, _wl_block40Bytes);
          _writeText(response, out, _wl_block41, _wl_block41Bytes);
          _writeText(response, out, _wl_block42, _wl_block42Bytes);
          _writeText(response, out, _wl_block43, _wl_block43Bytes);
          _writeText(response, out, _wl_block44, _wl_block44Bytes);
          _writeText(response, out, _wl_block45, _wl_block45Bytes);
          _writeText(response, out, _wl_block46, _wl_block46Bytes);
          _writeText(response, out, _wl_block47, _wl_block47Bytes);
          _writeText(response, out, _wl_block48, _wl_block48Bytes);
          _writeText(response, out, _wl_block49, _wl_block49Bytes);
          _writeText(response, out, _wl_block50, _wl_block50Bytes);
          _writeText(response, out, _wl_block51, _wl_block51Bytes);
          _writeText(response, out, _wl_block52, _wl_block52Bytes);
          _writeText(response, out, _wl_block53, _wl_block53Bytes);
          _writeText(response, out, _wl_block54, _wl_block54Bytes);
          _writeText(response, out, _wl_block55, _wl_block55Bytes);
          _writeText(response, out, _wl_block56, _wl_block56Bytes);
          _writeText(response, out, _wl_block57, _wl_block57Bytes);

          String fontStyle = "";
          // When GB18030 support is on, a font-family style is printed into the popup script's td
          // tag; otherwise an empty string goes there.
          if (Configuration.getValue("GB18030_enabled", "off").equals("on"))
          {
              fontStyle = "style=\"font-family:\u5b8b\u4f53-18030\"";
          }
          _writeText(response, out, _wl_block58, _wl_block58Bytes);
          out.print(String.valueOf(fontStyle));
          _writeText(response, out, _wl_block59, _wl_block59Bytes);

          // Starts the server-side timer that is stopped in the footer to report server
          // milliseconds and update the page's performance counters.
          AustinTimer timer = new AustinTimer();

          // get locale from the request
          if (request1.getParameter("locale") != null) {
              String oldlitc = request1.getParameter("locale");
              String country = "";
              String language = "";
              String variant = "";
              StringTokenizer tok = new StringTokenizer(oldlitc, "_");
              if (tok.hasMoreTokens()) {
                  language = tok.nextToken();
                  if (tok.hasMoreTokens()) {
                      country = tok.nextToken();
                      if (tok.hasMoreTokens()) {
                          variant = tok.nextToken();
                      }
                  }
              }
              ctx.getLocaleContext().setLocale(new Locale(language, country, variant));
          }

          // do log if we should
          if ((1 & ctx.getSecurityContext().getLogFlag()) == 1) {
              int userId = ctx.getSecurityContext().getUserId();
              int companyId = ctx.isAustin() ? currentCompany : ctx.getSecurityContext().getCompanyId();
              GenSecLogUseractivity genSecLogActivity = new GenSecLogUseractivity(userId, companyId, subMenu, new Date());
              GenSecLogUseractivityTable.insert(ctx, genSecLogActivity);
          }

          // set current page
          ctx.getLocalContext().setPage(subMenu);

          // display the page
          ctx.getPerfLog().begin("Page::Header::" + ctx.getPageURL(subMenu));

          // used by display_look in Table listings..
          if (null != request1.getParameter("display_look")) {
              // Rebuilds the table look from display_look when present, before the style sheet
              // from getLook() is printed into the header.
              ctx.getGUIContext().buildLook(request1.getParameter("display_look"));
          }

          _writeText(response, out, _wl_block60, _wl_block60Bytes);
          // Only bidirectional locales get the dir attribute inside the html tag.
          if (LocaleUtils.isBidiRegion(ctx.getLocaleContext().getLocale())) { 
              _writeText(response, out, _wl_block61, _wl_block61Bytes);
          }
          _writeText(response, out, _wl_block62, _wl_block62Bytes);
          out.print(String.valueOf(Tools.displayTitle(ctx, subMenu)));
          _writeText(response, out, _wl_block63, _wl_block63Bytes);
          out.print(String.valueOf(Const.CHARSET_VALUE));
          _writeText(response, out, _wl_block64, _wl_block64Bytes);
          out.print(String.valueOf(UtilBean.getHeadFont()));
          _writeText(response, out, _wl_block65, _wl_block65Bytes);
          _writeText(response, out, _wl_block66, _wl_block66Bytes);
          _writeText(response, out, _wl_block67, _wl_block67Bytes);
          out.print(String.valueOf(ctx.getGUIContext().getLook().getStyleSheet()));
          _writeText(response, out, _wl_block68, _wl_block68Bytes);
          out.print(String.valueOf(UtilBean.getAppFont(ctx)));
          _writeText(response, out, _wl_block69, _wl_block69Bytes);

          // session timeout warning is shown a sixth of the interval before expiry
          int maxInactiveInterval = StringUtils.checkInt(Configuration.getValue("max_inactive_interval"), 30 * 60);
          int warnSeconds = maxInactiveInterval/(2*3);

          _writeText(response, out, _wl_block70, _wl_block70Bytes);
          // The same millisecond value is printed into every timer and comparison slot of both
          // keepalive scripts, so the two variants always agree.
          out.print(String.valueOf((maxInactiveInterval - warnSeconds) * 1000));
          _writeText(response, out, _wl_block71, _wl_block71Bytes);
          // The warning text receives whole minutes. Example: a 600-second timeout gives 100
          // warning seconds and prints 1, because 100/60 truncates.
          out.print(String.valueOf(ctx.getMessage(ResourceList.GENERAL_INFO_SESSION_TIME_OUT, new Object[]{(warnSeconds/60) + ""})));
          _writeText(response, out, _wl_block72, _wl_block72Bytes);
          out.print(String.valueOf((maxInactiveInterval - warnSeconds) * 1000));
          _writeText(response, out, _wl_block73, _wl_block73Bytes);
          out.print(String.valueOf((maxInactiveInterval - warnSeconds) * 1000));
          _writeText(response, out, _wl_block74, _wl_block74Bytes);
          out.print(String.valueOf((maxInactiveInterval - warnSeconds) * 1000));
          _writeText(response, out, _wl_block75, _wl_block75Bytes);
          out.print(String.valueOf(ctx.getMessage(ResourceList.GENERAL_INFO_SESSION_TIME_OUT, new Object[]{(warnSeconds/60) + ""})));
          _writeText(response, out, _wl_block76, _wl_block76Bytes);
          out.print(String.valueOf((maxInactiveInterval - warnSeconds) * 1000));
          _writeText(response, out, _wl_block77, _wl_block77Bytes);
          out.print(String.valueOf((maxInactiveInterval - warnSeconds) * 1000));
          _writeText(response, out, _wl_block78, _wl_block78Bytes);
          out.print(String.valueOf((maxInactiveInterval - warnSeconds) * 1000));
          _writeText(response, out, _wl_block79, _wl_block79Bytes);
          out.print(String.valueOf((maxInactiveInterval - warnSeconds) * 1000));
          _writeText(response, out, _wl_block80, _wl_block80Bytes);
          out.print(String.valueOf(UtilBean.getToolbarPos(ctx)));
          _writeText(response, out, _wl_block81, _wl_block81Bytes);

          // build the breadcrumbs
          StringBuffer strBuf = new StringBuffer();
          StringBuffer strBuf1 = new StringBuffer();
          StringBuffer strBuf3;
          TopMenu2 topMenu = ctx.getMenu(subMenu);
          String mainPageName;

          // The separator image between crumbs comes from the color scheme of the page's own menu,
          // fetched once before the loop climbs to parents.
          IColorScheme colorScheme = ctx.getGUIContext().getColorScheme(topMenu.getColorSchemeName());

          strBuf.append("<table cellspacing=0 cellpadding=1 border=0> <tr> ");
          // actual page
          strBuf1.append("<td valign='middle' nowrap style='font-size:7pt' width='100%'>");
          strBuf1.append("<b><font color='#111111'>");
          strBuf1.append(topMenu.getMainPageName(ctx));
          strBuf1.append("</font></b></td>");

          // navigation to parent menu
          while (topMenu.getParentMenu() != null) {
              // Only the topmost menu shows its plain name, while intermediate menus show their
              // main page name. Example: page C under B under A renders "A sep B sep C", with A
              // and B as links.
              topMenu = topMenu.getParentMenu();
              // the topmost menu is named differently
              if (null == topMenu.getParentMenu()) {
                  mainPageName = topMenu.getName();
              } else {
                  mainPageName = topMenu.getMainPageName(ctx);    
              }

              // The previous cells are kept in strBuf3 so that the new parent cell can be written
              // first and the older cells appended after it.
              strBuf3 = strBuf1;
              strBuf1 = new StringBuffer();
              strBuf1.append("<td valign='middle' nowrap style='font-size:7pt'><a target=rightframe href='");
              strBuf1.append(ctx.getPageURL(topMenu.getMainPageId()));
              strBuf1.append("'><b><font color='#111111'>");
              strBuf1.append(mainPageName);
              strBuf1.append("</font></b></a></td>");
              // write separator
              strBuf1.append("<td valign='middle'>" + colorScheme.getSeparatorImgTag(ctx) + "</td>");
              strBuf1.append(strBuf3);
          }
          strBuf.append(strBuf1);
          strBuf.append("</tr></table>");

          _writeText(response, out, _wl_block82, _wl_block82Bytes);

          // record the page so that it can be bookmarked
          if (ctx.getPageAddFlag(subMenu))
          {
              String page_link = "<a class=popupMenu target=rightframe href=\"" + ctx.getPageURL(subMenu) + "\">" 
                                    + "<td onMouseOver=this.style.backgroundColor=\"e4e4e4\" onMouseOut=this.style.backgroundColor=\"\">"
                                    + ctx.getPageTitle(subMenu) + "</td>"
                                    + "</a>";
              _writeText(response, out, _wl_block83, _wl_block83Bytes);
              out.print(String.valueOf(ctx.getPageId(subMenu)));
              _writeText(response, out, _wl_block84, _wl_block84Bytes);
              out.print(String.valueOf(subMenu));
              _writeText(response, out, _wl_block85, _wl_block85Bytes);
              out.print(String.valueOf(StringUtils.escapeForJS(page_link)));
              _writeText(response, out, _wl_block86, _wl_block86Bytes);
          }

          _writeText(response, out, _wl_block87, _wl_block87Bytes);
          out.print(String.valueOf(strBuf.toString()));
          _writeText(response, out, _wl_block88, _wl_block88Bytes);

          // Exposes the numeric page id and its string id to the page's scripts as hidden inputs.
          out.println("<input type=hidden name=pageId value='" + subMenu + "'>");
          out.println("<input type=hidden name=pageStr value='" + ctx.getPageId(subMenu) + "'>");

          ctx.getPerfLog().end("Page::Header::" + ctx.getPageURL(subMenu));
          ctx.getPerfLog().begin("Page::Body::" + ctx.getPageURL(subMenu));

          // An invalid context shows only the no-privilege warning; the flag is reset because the
          // context is stored in the session and would otherwise block later pages.
          if (!ctx.isValid()) {
              out.println(ctx.getGUIContext().getLook().startParagraph(subMenu, ctx.getMessage(ResourceList.ADMIN_INFO_WARNING).toString(), -1));
              out.println(ctx.getMessage(ResourceList.ADMIN_INFO_HAVE_PRIVILEGE_TO_ACCESS).toString() + "<br>");
              out.println(ctx.getGUIContext().getLook().endParagraph());

              // reset valid flag
              ctx.setValid(true);
          }
          else {
              _writeText(response, out, _wl_block89, _wl_block89Bytes);
              out.print(String.valueOf(StringUtils.escapeForJS(ctx.getMessage(ResourceList.GENERAL_JAVASCRIPT_SYNC_FAIL).toString())));
              _writeText(response, out, _wl_block90, _wl_block90Bytes);
              out.print(String.valueOf(StringUtils.escapeForJS(ctx.getMessage(ResourceList.RENDER_JAVASCRIPT_ITEM_MODIFIED).toString())));
              _writeText(response, out, _wl_block91, _wl_block91Bytes);
              _writeText(response, out, _wl_block92, _wl_block92Bytes);
              out.print(String.valueOf(ctx.getMessage(ResourceList.CATALOG_INFO_CATALOG_ROLLBACK_WARNING_MESSAGE).toString()));
              _writeText(response, out, _wl_block93, _wl_block93Bytes);
              out.print(String.valueOf(ctx.getMessage(ResourceList.CATALOG_INFO_ROLLBACK_OPERATION_CANCELLED).toString()));
              _writeText(response, out, _wl_block94, _wl_block94Bytes);

              // get CatalogBean out of session
              CatalogBean ctgbean = SessionBeanBasket.getCtg(ctx);

              // for JSP forwarding
              BackLink backLink = new BackLink(request1);

              //prepare Select Beans
              Object securityObject = ctx.getSecurityContext().getSelectBeanSecurityObject(ObjectActionInfo.Catalog__rollback);

              // Order matters: index 0 selects the catalog, and index 1, the version bean, is the
              // one tested by isBeanSelected before the rollback button is offered.
              ISelectBean [] selectionBeans  = {
                  new SelectCtg(ctx, ctgbean, securityObject),
                  new SelectCtgVersion(ctx, ctgbean, false)};

              // init selection beans
              SelectBeanManager manager = new SelectBeanManager(ctx, 
                request1, 
                subMenu, 
                ctx.getMessage(ResourceList.CATALOG_INFO_CATALOG_EXPLORER).toString(), 
                "",
                false,
                selectionBeans);

              // lookup catalog from request's parameters 
              int cid = Checks.checkCatalogId(request1.getParameter("catalog_id"));
              if  (Checks.isCatalogIdValid(cid)) {
                  // force the catalog to be selected
                  ctgbean.setBean(ctx.getCatalogMgr().getCatalogById(cid));

                  // Reset selection sequence to the catalog version selection
                  manager.setSequence(2);
              }

              // create button list component
              ButtonList buttonList = new ButtonList();

              // The selected catalog is dereferenced only when the sequence is at least 2.
              ICatalog ictgbean = ctgbean.getBean();

              boolean ctgPrivilegesValid = true;
              if (manager.getSequence() >= 2) {
                  int groupId = ictgbean.getObjectGroupId();
                  // Lookup catalogs skip the group check; any other catalog needs rollback rights
                  // on its object group, otherwise only a no-privilege message naming the catalog
                  // is shown.
                  if (!ictgbean.isLkp() && !ctx.getSecurityContext().hasAccess(ObjectActionInfo.Catalog__rollback,groupId)) {
                      ctgPrivilegesValid = false;
                  }
              }

              // add "Back" button here
              buttonList.addButton(ctx, backLink);
              if (ctgPrivilegesValid == false) {

                  out.println(UtilBean.showResult(ctx, ctx.getMessage(ResourceList.CATALOG_INFO_DO_NOT_HAVE_PRIVILEGES_FOR_CATALOG_ROLLBACK,
                    new String [] {ictgbean.getName()}).toString()));     
              }
              else {
                  _writeText(response, out, _wl_block95, _wl_block95Bytes);
                  // display selection beans
                  out.print(String.valueOf(manager.render(subMenu, ctx.getMessage(ResourceList.CATALOG_INFO_CATALOG_AND_VERSION).toString(), "")));
                  _writeText(response, out, _wl_block96, _wl_block96Bytes);

                  ICatalog finalCtg = ctgbean.getBean();

                  // a catalog version has been selected
                  if (manager.isBeanSelected(selectionBeans[1])) {

                      // display warning message
                      out.println("<table width='100%' border='0' cellspacing='1' cellpadding='0' bgcolor='#000000'><tr><td>");

                      out.println("<table width='100%' border='0' cellspacing='0' cellpadding='3' bgcolor='#dddddd'><tr><td>");

                      out.println(ctx.getImageString(ResourceList.CATALOG_IMAGE_WARNING_ICON, "", 0).toString());
                      out.println(ctx.getMessage(ResourceList.CATALOG_INFO_ROLLBACK_WARNING_LONG_MESSAGE1, new Object[]{finalCtg.getName()}).toString() + 
                                  ctx.getMessage(ResourceList.CATALOG_INFO_ROLLBACK_WARNING_LONG_MESSAGE2).toString());

                      buttonList.addSpace();

                      String rollbackButton = UtilBean.getSubmitButtonJS(ctx, 
                        ctx.getImage(ResourceList.COMMON_IMAGE_ROLLBACK_BUTTON), 
                        "onClick='submit_rollback_catalog_form(); return false'", true, 
                        ctx.getMessage(ResourceList.CATALOG_INFO_BUTTON_STRING_ROLLBACK).toString());

                      buttonList.addButton(rollbackButton);
                  }

                  // Sequence 5 arrives only from the hidden field in rollback_catalog_form, which
                  // is posted after the user confirms the dialog.
                  if (manager.getSequence() == 5) {  // rollback confirmed

                      try {

                          int userId = ctx.getSecurityContext().getUserId();

                          // Create the arguments to the job
                          ExecutableEnum catalogRollback = ExecutableEnum.ROLLBACK_ENUM;
                          // The job arguments identify the target as the catalog id plus the
                          // selected version id taken from the same bean.
                          Attributes args = new Attributes();
                          args.addToValues("catalog_id", finalCtg.getId());
                          args.addToValues("version_id", finalCtg.getVersionId());

                          // create job 
                          Job j_static = new Job(ctx,
                                                 catalogRollback,
                                                 ctx.getMessage(ResourceList.CATALOG_INFO_ROLLING_BACK,
                                                                new Object[] {finalCtg.getName(),
                                                                              ctx.getCatalogMgr().getVersionDisplayName(finalCtg, 
                                                                                                                        finalCtg.getVersionId())}).toString(),
                                                 userId, 
                                                 ctx.getSecurityContext().getEffCmpId(),
                                                 args, 
                                                 'N');

                          //create schedule
                          Schedule schedule = new Schedule(ctx, -1,
                                                           ctx.getMessage(ResourceList.CATALOG_INFO_CATALOG_ROLLBACK).toString(),
                                                           ScheduleTypeEnum.IMMEDIATE_ENUM);
                          j_static.addSchedule(schedule);
                          j_static.insertToDb();

                          // The schedule id is read after insertToDb and becomes the sch_id of the
                          // view-schedule button's URL.
                          String sch_id = "" + schedule.getScheduleId();

                          // The button sends the parent window to the schedule popup page for this
                          // schedule and returns false so no form submits.
                          String btnViewSchedule = UtilBean.getSubmitButtonJS(ctx, 
                                                                              ctx.getImage(ResourceList.COMMON_IMAGE_SCHEDULE_VIEW),
                                                                              "onClick=\"parent.location='" + Tools.getURL(ctx,  ResourceList.PAGE_OBJ_SCHEDULE_POPUP) + "?sch_id=" + sch_id + "'; return false;\"",
                                                                              true,
                                                                              null);

                          // job has been scheduled
                          out.println(UtilBean.showResult(ctx, ctx.getMessage(ResourceList.CATALOG_INFO_CATALOG_ROLLBACK_SCHEDULE_INFO, new String[] {btnViewSchedule}).toString()));

                      } catch (AustinException e) { 
                          // Only AustinException is shown inline as a scheduling failure; any
                          // other throwable reaches the outer catch and redirects to the error
                          // page.
                          out.println(UtilBean.showError(ctx, ctx.getMessage(ResourceList.CATALOG_INFO_ROLLBACK_SCHEDULE_FAILED).toString()));
                      }
                  }

              } // - ctgPrivilegesValid

              _writeText(response, out, _wl_block97, _wl_block97Bytes);
              // The scroller and the button list are rendered after the body, so buttons added
              // during the steps above (Back, spacer, Rollback) all appear.
              out.println(ctx.getGUIContext().getLook().getScroller(subMenu, buttonList));
              _writeText(response, out, _wl_block98, _wl_block98Bytes);
              out.print(String.valueOf(buttonList));
              _writeText(response, out, _wl_block99, _wl_block99Bytes);
              // The rollback form posts back to this page's own URL.
              out.print(String.valueOf(Tools.getURL(ctx, subMenu)));
              _writeText(response, out, _wl_block100, _wl_block100Bytes);
              out.print(String.valueOf(backLink.getIntoForm()));
              _writeText(response, out, _wl_block101, _wl_block101Bytes);
              // Target of schedule_information_form; its sch_id input is left empty here.
              out.print(String.valueOf(Tools.getURL(ctx, ResourceList.PAGE_OBJ_SCHEDULE_POPUP)));
              _writeText(response, out, _wl_block102, _wl_block102Bytes);
              out.print(String.valueOf(backLink.getIntoForm()));
              _writeText(response, out, _wl_block103, _wl_block103Bytes);
              _writeText(response, out, _wl_block104, _wl_block104Bytes);
              _writeText(response, out, _wl_block105, _wl_block105Bytes);
              _writeText(response, out, _wl_block106, _wl_block106Bytes);
              _writeText(response, out, _wl_block107, _wl_block107Bytes);
          }

          // Closes the body timing segment that was opened right after the header.
          ctx.getPerfLog().end("Page::Body::" + ctx.getPageURL(subMenu));

          _writeText(response, out, _wl_block108, _wl_block108Bytes);
          // Timer or counter failures are only printed, so the footer still renders.
          try {
              timer.stop();
              // Appends the server time to the client's sPerformance string inside the footer
              // script.
              out.println("sPerformance += \"[Server (ms): " + timer.getDiff() + "]\";");
              AustinPerformance.update(subMenu, timer.getDiff());
          } catch (Throwable t) {
              t.printStackTrace();
          }
          _writeText(response, out, _wl_block109, _wl_block109Bytes);
          out.println(ctx.getGUIContext().getLook().displayBottomRow(subMenu));
          _writeText(response, out, _wl_block110, _wl_block110Bytes);
          _writeText(response, out, _wl_block111, _wl_block111Bytes);
          _writeText(response, out, _wl_block112, _wl_block112Bytes);
          _writeText(response, out, _wl_block113, _wl_block113Bytes);
          _writeText(response, out, _wl_block114, _wl_block114Bytes);
          _writeText(response, out, _wl_block115, _wl_block115Bytes);
          _writeText(response, out, _wl_block116, _wl_block116Bytes);
          _writeText(response, out, _wl_block117, _wl_block117Bytes);
          _writeText(response, out, _wl_block118, _wl_block118Bytes);
          _writeText(response, out, _wl_block119, _wl_block119Bytes);
          _writeText(response, out, _wl_block120, _wl_block120Bytes);
          _writeText(response, out, _wl_block121, _wl_block121Bytes);
      } catch (Throwable t) {
          // send the browser to the error page
          String exceptionDisplay = "<script language=\"JavaScript\">\n" 
                  +"top.document.location.href = \"" + Tools.getURL(ctx, ResourceList.PAGE_OBJ_STATIC_ERROR) + "\"\n"
                  +"</script>\n"; 

          // Builds the error output: the default is a script that sends the top window to the
          // static error page.
          try{ 
              // AustinException is treated as expected and not logged here; every other throwable
              // is logged with its stack trace.
              if (!(t instanceof AustinException)) {
                  Logger.getLogger("jsp.footer").error("Not an AustinException", t);
              }
              // display all stack traces for Austin's users     
              if ("true".equals(Configuration.getValue("exception_visible", "")) && ctx.isAustin()) {
                  CharArrayWriter cw = new CharArrayWriter(1000);
                  PrintWriter pw = new PrintWriter(cw); 
                  t.printStackTrace(pw);
                  exceptionDisplay = UtilBean.showError(ctx, cw.toString()); 
                  pw.close();
              }
          } catch (Throwable t1) {
              // do nothing
          } finally {
              // Prints whichever error output was chosen, even if building the stack trace failed.
              out.println(exceptionDisplay);
          }
      }
      finally { 
          // Cleanup order: release DB resources, close the page timing segment, then open a
          // transaction so the performance log dump can be committed.
          try{

              // do clean up upon exit !
              ctx.getDBContext().cleanUp();    

              ctx.getPerfLog().end("Page::" + ctx.getPageURL(subMenu));

              ctx.getDBContext().useTransaction();
              ctx.getPerfLog().dump();
              ctx.getDBContext().commit();

          } catch (Throwable t) {
              // If any step fails, the transaction is rolled back and the failure logged, and
              // cleanUp runs again in the finally so the database context is released on both
              // paths.
              ctx.getDBContext().rollback();
              t.printStackTrace();
              Logger.getLogger("jsp.footer").error("Performance: rollback", t);
          } finally {
              ctx.getDBContext().cleanUp();
          }
          // Pairs with registerJSP and runs after every path that entered the inner try.
          FuzaoThread.unregisterThread();
      }

      // forward if a JSP forward URL has been set
      if (null != ctx && null != ctx.getGUIContext() 
          && ctx.getGUIContext().isJSPForwardSet()) 
      {
          StringBuffer strbuf = new StringBuffer("");
          // get forward paramater name/value pairs
          HashMap jspFwdParams = ctx.getGUIContext().getJSPForwardParams();

          String strFwdUrl = null;
          // Joins the forward parameters into a query string. Example: {a=1, b=2} gives
          // "?a=1&b=2"; the order follows the HashMap's iteration, and an empty map adds nothing.
          if(null != jspFwdParams && jspFwdParams.size()>0){
              Set set = jspFwdParams.entrySet();
              Iterator itTmp = set.iterator();
              int iNum = 0;
              while(itTmp.hasNext()) {
                  Map.Entry me = (Map.Entry)itTmp.next();
                  String key = (String)me.getKey();
                  String val = (String)me.getValue();
                  if(iNum == 0){
                      strbuf.append("?" + key + "=" + val + "");
                  }else{
                      strbuf.append("&" + key + "=" + val + "");
                  }
                  iNum++;
              }
          }

          // Re-reads the UTF-8 bytes of the query as ISO8859-1, so each byte becomes one char.
          // Example: "é" turns into two chars before being appended to the forward URL.
          strFwdUrl = ctx.getGUIContext().getJSPForwardURL() + new String(strbuf.toString().getBytes("UTF-8"),"ISO8859-1");

          // Cleared before forwarding so the next request through this session context does not
          // forward again.
          ctx.getGUIContext().setJSPForwardURL(null);

          // Drops the page output still in the buffer so only the forwarded page's output is sent.
          out.clear();
          pageContext.forward(strFwdUrl); 
          return;
      }

      _writeText(response, out, _wl_block122, _wl_block122Bytes);
      _writeText(response, out, _wl_block123, _wl_block123Bytes);
      _writeText(response, out, _wl_block124, _wl_block124Bytes);
    } catch (Throwable __ee) {
      while (out != null && out != _originalOut) out = pageContext.popBody();
      ((PageContextImpl) pageContext).handlePageException(__ee);
    }
  }
}
