/*
 * Renders the page for running a catalog preview script. A user picks a catalog, a selection, a
 * script and, if the script needs them, input parameter values, and the page then offers a button
 * that opens the container preview page in a new window. A single request method writes fixed HTML
 * blocks in order with dynamic values between them. Along the way it gets or creates the
 * per-session context, sends users without a valid login to the login page, checks page
 * privileges, and builds a header with a session-timeout script and a breadcrumb path. It then
 * lets a select-bean manager drive the four choices. A closing block always finishes the
 * performance log and the database context, and may forward to a URL that the context asks for.
 * The shared state is the session's AustinContext, the static page id and a static flag that
 * chooses how text blocks are written.
 */
package jsp_servlet._ccd_content;

import com.ibm.ccd.common.appsvr.current.context.FuzaoRequest;
import com.ibm.ccd.common.austinBeans.CatalogBean;
import com.ibm.ccd.common.austinBeans.InputParamsDocBean;
import com.ibm.ccd.common.austinBeans.ScriptBean;
import com.ibm.ccd.common.austinBeans.SelectionBean;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enum_.gen.DocAttrsEnum;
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
import com.ibm.ccd.common.selectBeans.SelectCtgSelection;
import com.ibm.ccd.common.selectBeans.SelectScript;
import com.ibm.ccd.common.selectBeans.SelectScriptInputParamsValues;
import com.ibm.ccd.common.util.ButtonList;
import com.ibm.ccd.common.util.Configuration;
import com.ibm.ccd.common.util.Const;
import com.ibm.ccd.common.util.FuzaoThread;
import com.ibm.ccd.common.util.LocaleUtils;
import com.ibm.ccd.common.util.SessionBeanBasket;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.content.interfaces.ICatalog;
import com.ibm.ccd.perf.common.AustinPerformance;
import com.ibm.ccd.perf.common.AustinTimer;

import java.io.CharArrayWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.StringTokenizer;

import javax.servlet.http.HttpServletRequest;

/**
 * The servlet for one page: the container calls _jspService for each request and uses the two
 * staleness checks to decide whether the page must be rebuilt from its sources.
 */
public final class __cat_run_preview_script extends weblogic.servlet.jsp.JspBase implements weblogic.servlet.jsp.StaleIndicator {
  /**
   * Page id used throughout: perf-log keys, privilege lookup, title, activity log, bookmark link
   * and the select-bean manager all take it. It is static and not final, so it is shared by every
   * instance and request.
   */
  static int subMenu = ResourceList.PAGE_OBJ_CAT_RUN_PREVIEW_SCRIPT;
  static final String cvsHeader =
      "$Header: //depot/dev/release/5_2_1/main/src/java/com/ibm/ccd/content/jsp/cat_run_preview_script.jsp#1 $";
  static final String cvsTagName = "$Name$";

  /**
   * Asks the servlet context, cast to the platform's stale checker, about the page source and its
   * five included fragments in turn. It returns true at the first one reported stale and false
   * only when none is, so this list must match every fragment the page includes.
   */
  public boolean _isStale() {
    weblogic.servlet.jsp.StaleChecker sc =
        ((weblogic.servlet.jsp.StaleChecker) getServletConfig().getServletContext());
    weblogic.servlet.jsp.StaleChecker dc = null;
    long jspTime = 0;
    if (sc.isResourceStale(
        "/ccd_content/cat_run_preview_script.jsp",
        1182479470000L, "8.1.2.0", "America/Los_Angeles"))
      return true;
    if (sc.isResourceStale(
        "/utils/login.jsp.include",
        1182479443000L, "8.1.2.0", "America/Los_Angeles"))
      return true;
    if (sc.isResourceStale(
        "/utils/header.jsp.include",
        1182479443000L, "8.1.2.0", "America/Los_Angeles"))
      return true;
    if (sc.isResourceStale(
        "/utils/menus.jsp.include",
        1182479443000L, "8.1.2.0", "America/Los_Angeles"))
      return true;
    if (sc.isResourceStale(
        "/utils/footer.jsp.include",
        1182479443000L, "8.1.2.0", "America/Los_Angeles"))
      return true;
    if (sc.isResourceStale(
        "/utils/login_footer.jsp.include",
        1182479443000L, "8.1.2.0", "America/Los_Angeles"))
      return true;
    return false;
  }

  /**
   * Same check as _isStale, but it is static and takes the checker as an argument, so it can run
   * without a servlet instance. Its resource list and arguments must stay identical to those in
   * _isStale, or the two answers will differ.
   */
  static public boolean _staticIsStale(weblogic.servlet.jsp.StaleChecker sc) {
    weblogic.servlet.jsp.StaleChecker dc = null;
    long jspTime = 0;
    if (sc.isResourceStale(
        "/ccd_content/cat_run_preview_script.jsp",
        1182479470000L, "8.1.2.0", "America/Los_Angeles"))
      return true;
    if (sc.isResourceStale(
        "/utils/login.jsp.include",
        1182479443000L, "8.1.2.0", "America/Los_Angeles"))
      return true;
    if (sc.isResourceStale(
        "/utils/header.jsp.include",
        1182479443000L, "8.1.2.0", "America/Los_Angeles"))
      return true;
    if (sc.isResourceStale(
        "/utils/menus.jsp.include",
        1182479443000L, "8.1.2.0", "America/Los_Angeles"))
      return true;
    if (sc.isResourceStale(
        "/utils/footer.jsp.include",
        1182479443000L, "8.1.2.0", "America/Los_Angeles"))
      return true;
    if (sc.isResourceStale(
        "/utils/login_footer.jsp.include",
        1182479443000L, "8.1.2.0", "America/Los_Angeles"))
      return true;
    return false;
  }


  // To enable fast output of HTML text, we use this interface.
  static private boolean encodedBytesOk = true;
  /**
   * Charset used to pre-encode every text block when the class loads; writeText sends those bytes
   * as they are only when the response uses a compatible single-byte encoding.
   */
  static final private String originalEncoding = "ISO8859_1";
  /**
   * Reads the response encoding afresh on every call and returns false only for the four
   * single-byte names listed. For example, "ISO-8859-1" gives false, so the pre-encoded bytes can
   * be used, while "UTF-8" gives true, so the text goes through the writer's own character
   * encoding.
   */
  static private boolean hasEncodingChanged(javax.servlet.ServletResponse response)
  {
    String characterEncoding = response.getCharacterEncoding();
    return !(
      "ISO-8859-1".equals(characterEncoding) ||
      "Cp1252".equals(characterEncoding) ||
      originalEncoding.equals(characterEncoding) ||
      "ASCII".equals(characterEncoding)
    );
  }
  /**
   * Fast path: casts the page writer to the platform's ByteWriter and hands over both the bytes
   * and the string. The bytes are null only after getBytes has failed, and that failure clears
   * encodedBytesOk, so the fast path never sees a null array. Otherwise print lets the writer
   * encode the string for the current charset.
   */
  static private void writeText(javax.servlet.ServletResponse response, javax.servlet.jsp.JspWriter writer, String s, byte[] bytes) throws IOException
  {
    if (encodedBytesOk && !hasEncodingChanged(response))
      ((weblogic.servlet.jsp.ByteWriter) writer).write(bytes, s);
    else
      writer.print(s);
  }
  /**
   * Runs once for each block during static initialisation. On an unsupported charset it clears the
   * shared flag and returns null, which sends all later writes down the print path. That works
   * only because encodedBytesOk is declared, and so initialised, above every textBlock field; an
   * initialiser placed after them would reset the flag to true.
   */
  static private byte[] getBytes(String s)
  {
    try
    {
      return s.getBytes(originalEncoding);
    }
    catch (java.io.UnsupportedEncodingException e)
    {
      encodedBytesOk = false;
      return null;
    }
  }

  /**
   * Fixed page fragments, numbered in the order _jspService writes them, each paired with its
   * pre-encoded bytes. A string and its Bytes field must always be changed together, because
   * writeText may send either one depending on the response encoding.
   */
  private static final String textBlock0 ="<!--\n-- Sample Vendor Confidential\n-- OCO Source Materials\n-- 5724-I68.\n-- (C) Copyright Sample Vendor Inc. 2000, 2004 - All Rights Reserved.\n-- US Government Users Restricted Rights - Use, duplication or disclosure\n-- restricted by GSA ADP Schedule Contract with Sample Vendor Inc.\n-->\n\n" ;
  private static final byte[] textBlock0Bytes = getBytes( textBlock0 );
  private static final String textBlock1 ="\n" ;
  private static final byte[] textBlock1Bytes = getBytes( textBlock1 );
  private static final String textBlock2 ="\n" ;
  private static final byte[] textBlock2Bytes = getBytes( textBlock2 );
  private static final String textBlock3 ="\n" ;
  private static final byte[] textBlock3Bytes = getBytes( textBlock3 );
  private static final String textBlock4 ="\n" ;
  private static final byte[] textBlock4Bytes = getBytes( textBlock4 );
  private static final String textBlock5 ="\n" ;
  private static final byte[] textBlock5Bytes = getBytes( textBlock5 );
  private static final String textBlock6 ="\n" ;
  private static final byte[] textBlock6Bytes = getBytes( textBlock6 );
  private static final String textBlock7 ="\n" ;
  private static final byte[] textBlock7Bytes = getBytes( textBlock7 );
  private static final String textBlock8 ="\n" ;
  private static final byte[] textBlock8Bytes = getBytes( textBlock8 );
  private static final String textBlock9 ="\n" ;
  private static final byte[] textBlock9Bytes = getBytes( textBlock9 );
  private static final String textBlock10 ="\n" ;
  private static final byte[] textBlock10Bytes = getBytes( textBlock10 );
  private static final String textBlock11 ="\n" ;
  private static final byte[] textBlock11Bytes = getBytes( textBlock11 );
  private static final String textBlock12 ="\n" ;
  private static final byte[] textBlock12Bytes = getBytes( textBlock12 );
  private static final String textBlock13 ="\n" ;
  private static final byte[] textBlock13Bytes = getBytes( textBlock13 );
  private static final String textBlock14 ="\n" ;
  private static final byte[] textBlock14Bytes = getBytes( textBlock14 );
  private static final String textBlock15 ="\n" ;
  private static final byte[] textBlock15Bytes = getBytes( textBlock15 );
  private static final String textBlock16 ="\n" ;
  private static final byte[] textBlock16Bytes = getBytes( textBlock16 );
  private static final String textBlock17 ="\n" ;
  private static final byte[] textBlock17Bytes = getBytes( textBlock17 );
  private static final String textBlock18 ="\n" ;
  private static final byte[] textBlock18Bytes = getBytes( textBlock18 );
  private static final String textBlock19 ="\n" ;
  private static final byte[] textBlock19Bytes = getBytes( textBlock19 );
  private static final String textBlock20 ="\n" ;
  private static final byte[] textBlock20Bytes = getBytes( textBlock20 );
  private static final String textBlock21 ="\n" ;
  private static final byte[] textBlock21Bytes = getBytes( textBlock21 );
  private static final String textBlock22 ="\n" ;
  private static final byte[] textBlock22Bytes = getBytes( textBlock22 );
  private static final String textBlock23 ="\n" ;
  private static final byte[] textBlock23Bytes = getBytes( textBlock23 );
  private static final String textBlock24 ="\n" ;
  private static final byte[] textBlock24Bytes = getBytes( textBlock24 );
  private static final String textBlock25 ="\n" ;
  private static final byte[] textBlock25Bytes = getBytes( textBlock25 );
  private static final String textBlock26 ="\n" ;
  private static final byte[] textBlock26Bytes = getBytes( textBlock26 );
  private static final String textBlock27 ="\n" ;
  private static final byte[] textBlock27Bytes = getBytes( textBlock27 );
  private static final String textBlock28 ="\n" ;
  private static final byte[] textBlock28Bytes = getBytes( textBlock28 );
  private static final String textBlock29 ="\n" ;
  private static final byte[] textBlock29Bytes = getBytes( textBlock29 );
  private static final String textBlock30 ="\n" ;
  private static final byte[] textBlock30Bytes = getBytes( textBlock30 );
  private static final String textBlock31 ="\n" ;
  private static final byte[] textBlock31Bytes = getBytes( textBlock31 );
  private static final String textBlock32 ="\n" ;
  private static final byte[] textBlock32Bytes = getBytes( textBlock32 );
  private static final String textBlock33 ="\n\n" ;
  private static final byte[] textBlock33Bytes = getBytes( textBlock33 );
  private static final String textBlock34 ="\n" ;
  private static final byte[] textBlock34Bytes = getBytes( textBlock34 );
  private static final String textBlock35 ="\n\n" ;
  private static final byte[] textBlock35Bytes = getBytes( textBlock35 );
  private static final String textBlock36 ="\n" ;
  private static final byte[] textBlock36Bytes = getBytes( textBlock36 );
  private static final String textBlock37 ="\n\n\n" ;
  private static final byte[] textBlock37Bytes = getBytes( textBlock37 );
  private static final String textBlock38 ="\n" ;
  private static final byte[] textBlock38Bytes = getBytes( textBlock38 );
  private static final String textBlock39 ="\n" ;
  private static final byte[] textBlock39Bytes = getBytes( textBlock39 );
  private static final String textBlock40 ="\n" ;
  private static final byte[] textBlock40Bytes = getBytes( textBlock40 );
  private static final String textBlock41 ="\n" ;
  private static final byte[] textBlock41Bytes = getBytes( textBlock41 );
  private static final String textBlock42 ="\n" ;
  private static final byte[] textBlock42Bytes = getBytes( textBlock42 );
  private static final String textBlock43 ="\n" ;
  private static final byte[] textBlock43Bytes = getBytes( textBlock43 );
  private static final String textBlock44 ="\n" ;
  private static final byte[] textBlock44Bytes = getBytes( textBlock44 );
  private static final String textBlock45 ="\n" ;
  private static final byte[] textBlock45Bytes = getBytes( textBlock45 );
  private static final String textBlock46 ="\n" ;
  private static final byte[] textBlock46Bytes = getBytes( textBlock46 );
  private static final String textBlock47 ="\n\n" ;
  private static final byte[] textBlock47Bytes = getBytes( textBlock47 );
  private static final String textBlock48 ="\n\n" ;
  private static final byte[] textBlock48Bytes = getBytes( textBlock48 );
  private static final String textBlock49 ="\n" ;
  private static final byte[] textBlock49Bytes = getBytes( textBlock49 );
  private static final String textBlock50 ="\n" ;
  private static final byte[] textBlock50Bytes = getBytes( textBlock50 );
  private static final String textBlock51 ="\n" ;
  private static final byte[] textBlock51Bytes = getBytes( textBlock51 );
  private static final String textBlock52 ="\n" ;
  private static final byte[] textBlock52Bytes = getBytes( textBlock52 );
  private static final String textBlock53 ="\n\n" ;
  private static final byte[] textBlock53Bytes = getBytes( textBlock53 );
  private static final String textBlock54 ="\n" ;
  private static final byte[] textBlock54Bytes = getBytes( textBlock54 );
  private static final String textBlock55 ="\n" ;
  private static final byte[] textBlock55Bytes = getBytes( textBlock55 );
  private static final String textBlock56 ="<!-- \n-- Sample Vendor Confidential\n-- OCO Source Materials\n-- 5724-I68.\n-- (C) Copyright Sample Vendor Inc. 2000, 2004 - All Rights Reserved.\n-- US Government Users Restricted Rights - Use, duplication or disclosure \n-- restricted by GSA ADP Schedule Contract with Sample Vendor Inc.\n--> \n" ;
  private static final byte[] textBlock56Bytes = getBytes( textBlock56 );
  private static final String textBlock57 ="\n" ;
  private static final byte[] textBlock57Bytes = getBytes( textBlock57 );
  private static final String textBlock58 ="\n" ;
  private static final byte[] textBlock58Bytes = getBytes( textBlock58 );
  private static final String textBlock59 ="\n" ;
  private static final byte[] textBlock59Bytes = getBytes( textBlock59 );
  private static final String textBlock60 ="\n" ;
  private static final byte[] textBlock60Bytes = getBytes( textBlock60 );
  private static final String textBlock61 ="\n" ;
  private static final byte[] textBlock61Bytes = getBytes( textBlock61 );
  private static final String textBlock62 ="\n" ;
  private static final byte[] textBlock62Bytes = getBytes( textBlock62 );
  private static final String textBlock63 ="\n" ;
  private static final byte[] textBlock63Bytes = getBytes( textBlock63 );
  private static final String textBlock64 ="\n" ;
  private static final byte[] textBlock64Bytes = getBytes( textBlock64 );
  private static final String textBlock65 ="\n" ;
  private static final byte[] textBlock65Bytes = getBytes( textBlock65 );
  private static final String textBlock66 ="\n" ;
  private static final byte[] textBlock66Bytes = getBytes( textBlock66 );
  private static final String textBlock67 ="\n" ;
  private static final byte[] textBlock67Bytes = getBytes( textBlock67 );
  private static final String textBlock68 ="\n" ;
  private static final byte[] textBlock68Bytes = getBytes( textBlock68 );
  private static final String textBlock69 ="\n" ;
  private static final byte[] textBlock69Bytes = getBytes( textBlock69 );
  private static final String textBlock70 ="\n" ;
  private static final byte[] textBlock70Bytes = getBytes( textBlock70 );
  /**
   * Loads the shared tools script include before the page's own scripts run.
   */
  private static final String textBlock71 ="\n\n\n<!-- i18n_begin by devA, 2004-07-19 -->\n\n<script src=\"/js/includefiles/js/tools_js_include.jsp\"></script>\t\n<!-- i18n_end by devA, 2004-07-19 -->\n\n" ;
  private static final byte[] textBlock71Bytes = getBytes( textBlock71 );
  private static final String textBlock72 ="\n" ;
  private static final byte[] textBlock72Bytes = getBytes( textBlock72 );
  private static final String textBlock73 ="\n" ;
  private static final byte[] textBlock73Bytes = getBytes( textBlock73 );
  /**
   * Starts the page script: records the client start time, creates a popup object and begins
   * show(obj). The string stops inside a td tag, so the optional font style attribute printed next
   * lands in that tag before textBlock75 closes it.
   */
  private static final String textBlock74 ="\n\n<script>var initialTime = (new Date()).valueOf();</script>\n\n\n<script language=\"JavaScript\">\n    var pagectx = new Object();\n    // i18n_begin by devB, 2004-07-12\n    var oPopup = window.createPopup();\nfunction show(obj)\n{   \n    \n    var display='<table><tr><td nowrap " ;
  private static final byte[] textBlock74Bytes = getBytes( textBlock74 );
  /**
   * Finishes show(obj): it sizes the popup from the selected option's text by showing it once at
   * zero size to read scrollWidth, hides it, then shows it at the mouse offsets with that width
   * and a height of 25.
   */
  private static final String textBlock75 =" style=\"BORDER-RIGHT: black 1px solid; PADDING-RIGHT: 0px; BORDER-TOP: black 1px solid; PADDING-LEFT: 0px; FILTER: progid:DXImageTransform.Microsoft.Gradient(GradientType=0, StartColorStr=#F3F3D8, EndColorStr=#FFFFFF); LEFT: 0px; PADDING-BOTTOM: 0px; FONT: 10pt; BORDER-LEFT: black 1px solid;  PADDING-TOP: 0px; BORDER-BOTTOM: black 1px solid; POSITION: absolute; TOP: 0px; \"/>';     \n    display+=obj.options[obj.selectedIndex].text;\n    display+='</td></tr></table>';\n    oPopup.document.body.innerHTML =display; \n    var popupBody = oPopup.document.body; \n    // The following popup object is used only to detect what height the\n    // displayed popup object should be using the scrollHeight property.\n    // This is important because the size of the popup object varies\n    // depending on the length of the definition text. This first\n    // popup object is not seen by the user.\n    oPopup.show(0, 0, 0, 25); \n    var realWidth= popupBody.scrollWidth;\n    // Hides the dimension detector popup object.\n    oPopup.hide(); \n    \n    var lefter2 = event.offsetY+0;\n    var topper2 = event.offsetX+0; \n    oPopup.show(topper2, lefter2,realWidth, 25, obj);\n}\n//i18n_end\n</script>\n\n\n<script>var initialTime = (new Date()).valueOf();</script>\n" ;
  private static final byte[] textBlock75Bytes = getBytes( textBlock75 );
  /**
   * The html start tag is split across this block and textBlock78, so that dir="RTL" from
   * textBlock77 can be placed between them for bidirectional locales.
   */
  private static final String textBlock76 ="\n\n<html " ;
  private static final byte[] textBlock76Bytes = getBytes( textBlock76 );
  private static final String textBlock77 =" dir=\"RTL\" " ;
  private static final byte[] textBlock77Bytes = getBytes( textBlock77 );
  private static final String textBlock78 =">\n<head>\n<title>" ;
  private static final byte[] textBlock78Bytes = getBytes( textBlock78 );
  /**
   * Ends the title and opens the content-type meta tag; the charset value printed after it must
   * match the one given in setContentType.
   */
  private static final String textBlock79 ="</title>\n<LINK rel=\"stylesheet\" type=\"text/css\" href=\"/help/HelpStyle.css\">\n<meta http-equiv=\"Content-Type\" content=\"text/html; charset=" ;
  private static final byte[] textBlock79Bytes = getBytes( textBlock79 );
  private static final String textBlock80 ="\">\n\n" ;
  private static final byte[] textBlock80Bytes = getBytes( textBlock80 );
  private static final String textBlock81 ="\n<script src=\"/js/tools.js\"></script>\n\n" ;
  private static final byte[] textBlock81Bytes = getBytes( textBlock81 );
  private static final String textBlock82 ="\n<script type=\"text/javascript\" src=\"/menu4/js/poslib.js\"></script>\n<script type=\"text/javascript\" src=\"/menu4/js/scrollbutton.js\"></script>\n<script type=\"text/javascript\" src=\"/menu4/js/menu4.js\"></script>\n\n<link type=\"text/css\" rel=\"StyleSheet\" href=\"/menu4/skins/winclassic.css\" />\n<link type=\"text/css\" rel=\"StyleSheet\" href=\"/menu4/skins/winxp.css\" />\n\n<script>\nfunction nyi() { alert('not yet implemented');}\nMenu.prototype.cssFile = \"/menu4/skins/winxp.css\";\n//Menu.prototype.mouseHoverDisabled = true;\nMenu.prototype.showTimeout = 250;\nMenu.prototype.closeTimeout = 250;\n</script>\n\n\n" ;
  private static final byte[] textBlock82Bytes = getBytes( textBlock82 );
  private static final String textBlock83 ="\n\n" ;
  private static final byte[] textBlock83Bytes = getBytes( textBlock83 );
  private static final String textBlock84 ="\n\n" ;
  private static final byte[] textBlock84Bytes = getBytes( textBlock84 );
  private static final String textBlock85 ="\n\n" ;
  private static final byte[] textBlock85Bytes = getBytes( textBlock85 );
  /**
   * Session keep-alive script. Each gap between these blocks is filled with a threshold in
   * milliseconds or with the localized timeout warning. When the time since the last post reaches
   * the threshold, the user is asked whether to reset the session, and a yes submits a form to a
   * blank page.
   */
  private static final String textBlock86 ="\n<script language=\"JavaScript\">\n\n\n    setLastPostTime();\n    function resetTrigoSessionIE4()\n    {\n        var timeSinceLastPost = new Date().valueOf() - getLastPostTime();\n        if (timeSinceLastPost >= " ;
  private static final byte[] textBlock86Bytes = getBytes( textBlock86 );
  private static final String textBlock87 =")\n        {\n            if (window.confirm(\"" ;
  private static final byte[] textBlock87Bytes = getBytes( textBlock87 );
  private static final String textBlock88 ="\"))\n            {\n                var f = document.reset_session_form;\n                f.submit();\n                window.setTimeout(\"resetTrigoSessionIE4()\", " ;
  private static final byte[] textBlock88Bytes = getBytes( textBlock88 );
  /**
   * Ends with an open setTimeout call. The printed threshold is followed by "-timeSinceLastPost"
   * from the next block, so the timer waits only for the time still left before the threshold.
   */
  private static final String textBlock89 =");\n            }\n        }\n        else\n        {\n            window.setTimeout(\"resetTrigoSessionIE4()\", " ;
  private static final byte[] textBlock89Bytes = getBytes( textBlock89 );
  private static final String textBlock90 ="-timeSinceLastPost);\n        }\n    }\n\n    function resetTrigoSessionPopup(a) {\n        var timeSinceLastPost = new Date().valueOf() - getLastPostTime();\n        if (timeSinceLastPost >= " ;
  private static final byte[] textBlock90Bytes = getBytes( textBlock90 );
  private static final String textBlock91 =")\n        {\n            h = 100;\n            w = 100;\n            y = (screen.availHeight) ? (screen.availHeight-h)/2 : 0;\n            x = (screen.availWidth) ? (screen.availWidth-w)/2 : 0;\n            settings = 'height=' + h + ',width=' + w + ',top=' + y + ',left=' + x + ',resizable'\n                \n            reset_session_window = openTrigoPopupWin(\"/blank.html\", h, w, y, x);\n            reset_session_window.document.writeln('<html><body>');\n            reset_session_window.document.writeln('<form name=reset_session_form action=\"/blank.jsp\"></form>');\n            reset_session_window.document.writeln('<script language=\"JavaScript\">');\n            reset_session_window.document.writeln('    if (window.confirm(\"" ;
  private static final byte[] textBlock91Bytes = getBytes( textBlock91 );
  private static final String textBlock92 ="\"))');\n            reset_session_window.document.writeln('    {');\n            reset_session_window.document.writeln('        document.reset_session_form.submit();');\n            reset_session_window.document.writeln('        opener.setTimeout(\"resetTrigoSessionPopup()\", " ;
  private static final byte[] textBlock92Bytes = getBytes( textBlock92 );
  private static final String textBlock93 =");');\n            reset_session_window.document.writeln('    }');\n            reset_session_window.document.writeln('<\\/script>');\n            reset_session_window.document.writeln('</body></html>');\n            reset_session_window.close();\n        }\n        else\n        {\n            window.setTimeout(\"resetTrigoSessionPopup()\", " ;
  private static final byte[] textBlock93Bytes = getBytes( textBlock93 );
  /**
   * IE4 branch: writes a hidden iframe and a form that targets it, so the reset can be submitted
   * without leaving the page. Other browsers use the popup-window variant defined above.
   */
  private static final String textBlock94 ="-timeSinceLastPost);\n        }\n    }\n\n    if (IE4)\n    {\n        document.writeln(\"<iframe src='/blank.html' application=yes height=0 width=0 name=hidden_frame_for_reset_session_form></iframe>\");\n        document.writeln(\"<form name=reset_session_form method=get target=hidden_frame_for_reset_session_form \");\n        document.writeln(\" action='/blank.jsp'></form>\");\n        window.setTimeout(\"resetTrigoSessionIE4()\", " ;
  private static final byte[] textBlock94Bytes = getBytes( textBlock94 );
  private static final String textBlock95 =");\n    }\n    else\n    {\n        window.setTimeout(\"resetTrigoSessionPopup()\", " ;
  private static final byte[] textBlock95Bytes = getBytes( textBlock95 );
  private static final String textBlock96 =");\n    }\n</script>\n\n<script type=\"text/javascript\" src=\"/js/coolbuttons.js\"></script>\n\n" ;
  private static final byte[] textBlock96Bytes = getBytes( textBlock96 );
  private static final String textBlock97 ="\n\n<script type=\"text/javascript\" src=\"/js/dockbar.js\"></script>\n\n<style type=\"text/css\">\n.coolButton\t{width: 20; height: 20; margin: 1px;}\n</style>\n\n</head>\n\n<body bgcolor=\"#ffffff\" TOPMARGIN=\"0\" LEFTMARGIN=\"0\" RIGHTMARGIN=\"0\" MARGINWIDTH=\"0\" MARGINHEIGHT=\"0\" scroll=\"no\" onload='doInitialStuff();'>\n" ;
  private static final byte[] textBlock97Bytes = getBytes( textBlock97 );
  /**
   * Opens the content div and declares the bookmark variables, which keep empty values when the
   * page cannot be bookmarked.
   */
  private static final String textBlock98 ="\n\n<div id='contentDiv' style='width:expression(document.body.clientWidth); height:100%; top:0; left:0; padding-left:5; padding-top:5;'>\n\n<script language='JavaScript'>\n\nvar page_bookmark_mylinks_extra = '';\nvar page_bookmark_mylinks_title = '';\nvar page_bookmark_mylinks_submenu_id = '';\n" ;
  private static final byte[] textBlock98Bytes = getBytes( textBlock98 );
  private static final String textBlock99 ="\n   page_bookmark_mylinks_submenu_id = '" ;
  private static final byte[] textBlock99Bytes = getBytes( textBlock99 );
  /**
   * Adds this page to the left frame's last-visited list, but only when every frame in the path
   * exists; the page id, the numeric sub menu and an escaped link are printed between these
   * blocks.
   */
  private static final String textBlock100 ="';\n   var trigoframe = top.frames[0];\n    if (trigoframe != null)\n    {\n        var contentframe = trigoframe.frames[0];\n        if (contentframe != null)\n        {\n           var leftfrm = contentframe.frames[0];\n           if (leftfrm != null\n               && leftfrm.LastVisitedModule != null\n               && leftfrm.LastVisitedModule.instance != null)\n           {\n               leftfrm.LastVisitedModule.instance.addLink('" ;
  private static final byte[] textBlock100Bytes = getBytes( textBlock100 );
  private static final String textBlock101 ="', '" ;
  private static final byte[] textBlock101Bytes = getBytes( textBlock101 );
  private static final String textBlock102 ="');\n           }\n        }\n    }\n" ;
  private static final byte[] textBlock102Bytes = getBytes( textBlock102 );
  /**
   * Puts the breadcrumb HTML into the parent document's path_of_active_page element when that
   * element exists. The HTML is printed straight into a double-quoted script string.
   */
  private static final String textBlock103 ="\n\nif (window.parent)\n{\n    if (window.parent.document.getElementById(\"path_of_active_page\"))\n    {\n        window.parent.document.getElementById(\"path_of_active_page\").innerHTML = \"" ;
  private static final byte[] textBlock103Bytes = getBytes( textBlock103 );
  private static final String textBlock104 ="\";\n    }\n}\n\n</script>\n\n" ;
  private static final byte[] textBlock104Bytes = getBytes( textBlock104 );
  /**
   * Defines a smartrenderer object holding two localized messages, which are escaped for script
   * before being printed into its string fields.
   */
  private static final String textBlock105 ="\n\n<script>\nfunction smartrenderer()\n{\n  this.SYNC_FAIL_JS = \"" ;
  private static final byte[] textBlock105Bytes = getBytes( textBlock105 );
  private static final String textBlock106 ="\";\n  this.ITEM_MODIFIED_JS = \"" ;
  private static final byte[] textBlock106Bytes = getBytes( textBlock106 );
  private static final String textBlock107 ="\";\n  return this;\n}\n\nvar  SMARTRENDERER = smartrenderer();\n</script>\n" ;
  private static final byte[] textBlock107Bytes = getBytes( textBlock107 );
  private static final String textBlock108 ="\n\n\n\n\n" ;
  private static final byte[] textBlock108Bytes = getBytes( textBlock108 );
  /**
   * Script that builds the preview form's action from the container preview URL plus catalog id,
   * selection id and URL-encoded script and input-parameter paths. It then submits the form, which
   * targets a new window.
   */
  private static final String textBlock109 ="\n\n<script language=\"JavaScript\">\n\nfunction submit_preview_container_form()\n{\n    var f = document.preview_container_form;\n    f.action = '" ;
  private static final byte[] textBlock109Bytes = getBytes( textBlock109 );
  private static final String textBlock110 ="?catalog_id=" ;
  private static final byte[] textBlock110Bytes = getBytes( textBlock110 );
  private static final String textBlock111 ="&selection_id=" ;
  private static final byte[] textBlock111Bytes = getBytes( textBlock111 );
  private static final String textBlock112 ="&preview_script_path=" ;
  private static final byte[] textBlock112Bytes = getBytes( textBlock112 );
  private static final String textBlock113 ="&input_params_path=" ;
  private static final byte[] textBlock113Bytes = getBytes( textBlock113 );
  private static final String textBlock114 ="';\n    f.submit();\n    return false;\n}\n\n</script>\n\n           <form method=\"post\" name=preview_container_form\n\n                onsubmit='return true;' TARGET='_blank'>\n              </form>\n\n<table><tr><td>" ;
  private static final byte[] textBlock114Bytes = getBytes( textBlock114 );
  private static final String textBlock115 ="</td><td>\n\n\n" ;
  private static final byte[] textBlock115Bytes = getBytes( textBlock115 );
  private static final String textBlock116 ="\n</td></tr></table>\n        " ;
  private static final byte[] textBlock116Bytes = getBytes( textBlock116 );
  private static final String textBlock117 ="\n\n" ;
  private static final byte[] textBlock117Bytes = getBytes( textBlock117 );
  private static final String textBlock118 ="\n\n" ;
  private static final byte[] textBlock118Bytes = getBytes( textBlock118 );
  private static final String textBlock119 ="\n" ;
  private static final byte[] textBlock119Bytes = getBytes( textBlock119 );
  private static final String textBlock120 ="\n" ;
  private static final byte[] textBlock120Bytes = getBytes( textBlock120 );
  private static final String textBlock121 ="\n" ;
  private static final byte[] textBlock121Bytes = getBytes( textBlock121 );
  private static final String textBlock122 ="\n\n\n<!-- start footer -->\n\n" ;
  private static final byte[] textBlock122Bytes = getBytes( textBlock122 );
  private static final String textBlock123 ="\n\n<script>\nif (null != initialTime)\n{\n  sPerformance = \"[Client (ms): \" + ((new Date()).valueOf() - initialTime) + \"]\\n\";\n}\n" ;
  private static final byte[] textBlock123Bytes = getBytes( textBlock123 );
  private static final String textBlock124 ="\n// alert(sPerformance);\n</script>\n\n" ;
  private static final byte[] textBlock124Bytes = getBytes( textBlock124 );
  private static final String textBlock125 ="       \n\n</body>\n</html>\n" ;
  private static final byte[] textBlock125Bytes = getBytes( textBlock125 );
  private static final String textBlock126 ="\n" ;
  private static final byte[] textBlock126Bytes = getBytes( textBlock126 );
  private static final String textBlock127 ="\n" ;
  private static final byte[] textBlock127Bytes = getBytes( textBlock127 );
  private static final String textBlock128 ="\n" ;
  private static final byte[] textBlock128Bytes = getBytes( textBlock128 );
  private static final String textBlock129 ="\n" ;
  private static final byte[] textBlock129Bytes = getBytes( textBlock129 );
  private static final String textBlock130 ="\n" ;
  private static final byte[] textBlock130Bytes = getBytes( textBlock130 );
  private static final String textBlock131 ="\n" ;
  private static final byte[] textBlock131Bytes = getBytes( textBlock131 );
  private static final String textBlock132 ="\n" ;
  private static final byte[] textBlock132Bytes = getBytes( textBlock132 );
  private static final String textBlock133 ="\n" ;
  private static final byte[] textBlock133Bytes = getBytes( textBlock133 );
  private static final String textBlock134 ="\n" ;
  private static final byte[] textBlock134Bytes = getBytes( textBlock134 );
  private static final String textBlock135 ="\n\n" ;
  private static final byte[] textBlock135Bytes = getBytes( textBlock135 );
  private static final String textBlock136 ="\n" ;
  private static final byte[] textBlock136Bytes = getBytes( textBlock136 );
  private static final String textBlock137 ="\n" ;
  private static final byte[] textBlock137Bytes = getBytes( textBlock137 );
  private static final String textBlock138 ="\n" ;
  private static final byte[] textBlock138Bytes = getBytes( textBlock138 );
  private static final String textBlock139 ="\n" ;
  private static final byte[] textBlock139Bytes = getBytes( textBlock139 );

  /**
   * Writes the whole page for one request. It gets or creates the session context and forwards to
   * the login page when the user is not logged in. It checks page privileges, renders the header
   * and the selection steps, and on any failure prints a script redirect to the error page. Its
   * closing block always commits the performance log, and a forward URL set on the context
   * replaces the rendered output.
   */
  public void _jspService(javax.servlet.http.HttpServletRequest request,
                          javax.servlet.http.HttpServletResponse response)
    throws java.io.IOException, javax.servlet.ServletException
  {
    getServletConfig().getServletContext();
    java.lang.Object page = this;
    // Gets a page context with a session, an 8192-character buffer and autoflush. Output is held
    // in this buffer, so the header calls and out.clear before a forward below work while nothing
    // has been sent yet.
    javax.servlet.jsp.PageContext pageContext = javax.servlet.jsp.JspFactory.getDefaultFactory().getPageContext(this, request,
                                response, null, true, 8192, true);
    javax.servlet.jsp.JspWriter out = pageContext.getOut();
    // Keeps the original writer so that the outer catch can pop any nested body writers back to it
    // before handling the exception.
    javax.servlet.jsp.JspWriter _oldOut = out;
    // Creates a session if there is none, because the page keeps its whole context in the session
    // under the name "ctx".
    javax.servlet.http.HttpSession httpSession = request.getSession(true);

    try
    {
        // Static prefix written before any logic; on the forward paths it is discarded again by
        // out.clear.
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

       // set the headers to prevent caching
       response.setHeader("Pragma", "no-cache");
       response.setHeader("Expires", "-1");
       response.setHeader("Cache-Control", "no-cache");
        writeText(response, out, textBlock47, textBlock47Bytes);
        writeText(response, out, textBlock48, textBlock48Bytes);
        // The earlier blocks are only whitespace and comments held in the page buffer, so the
        // response is not yet committed when this header is set.
        response.setContentType("text/html; charset=" + Const.CHARSET_VALUE);
        writeText(response, out, textBlock49, textBlock49Bytes);
       AustinContext ctx = null;
       // Checks, locks on the session and checks again, so that two concurrent requests in the
       // same session cannot each create and store their own context; the check outside the lock
       // avoids locking when a context already exists.
       ctx = (AustinContext) httpSession.getAttribute("ctx");
       if (null ==  ctx)
      {
          synchronized(httpSession)
          {
              ctx = (AustinContext) httpSession.getAttribute("ctx");
              if (null == ctx)
              {
                  ctx = new AustinContext();
                  httpSession.setAttribute("ctx", ctx);
              }
          }
      }

        writeText(response, out, textBlock50, textBlock50Bytes);

    // Every later parameter read goes through this wrapper rather than the raw request.
    HttpServletRequest request_1 = new FuzaoRequest(request);

                // A non-empty trigo_login parameter marks a login submission. Only then does the
                // context load its settings from the request, before the validity check below.
                String doingLogin = StringUtils.checkString(request_1.getParameter("trigo_login"), null);
                if (null != doingLogin)
                  ctx.initializeContextFromRequest(request_1);

         // For a failed login attempt the original URI and query are remembered as the forward
         // target. Otherwise the target is cleared, because this page is not the secure invoker.
         if ((!ctx.getSecurityContext().isValid()))
         {
            // redirect to login page
            ctx.getGUIContext().setJSPForwardURL( ((subMenu == ResourceList.PAGE_OBJ_SECURE_INVOKER) || (null != doingLogin))? 
                                                   (request_1.getRequestURI() + "?" + request_1.getQueryString()) : null);
        writeText(response, out, textBlock51, textBlock51Bytes);
       // Drops the buffered output so that the forward starts on a clean response, then returns
       // without entering the page body or the closing block below.
       out.clear();
       pageContext.forward(weblogic.utils.StringUtils.valueOf(Tools.getURL(ctx, ResourceList.PAGE_OBJ_ENTER_LOGIN)));
            return;
         }// end if login correct

    // Inner try for the page body: any Throwable becomes the error redirect script in the catch
    // below, and the finally after it always closes the performance log and the database context.
    try
    {
               // Registers this page with the current thread; the matching unregisterThread call
               // is in the finally block, so the pair is kept even when rendering fails.
               FuzaoThread.registerJSP(ctx.getPageURL(subMenu));
       ctx.getPerfLog().reset();
                ctx.getPerfLog().begin("Page::" + ctx.getPageURL(subMenu));

                // the page is shown only with view privilege (or for Austin users when Austin-only)
                boolean noPrivilege = subMenu != ResourceList.PAGE_OBJ_NO_PRIVILEGE
                    && subMenu != ResourceList.PAGE_OBJ_SIGN_OUT
                    && !ctx.getSecurityContext().hasAccess(
                           ObjectActionInfo.getObjectActionId(ctx.getPageId(subMenu) + "__view"))
                    && subMenu != ResourceList.PAGE_OBJ_ADM_EFF_COMPANY
                    && subMenu != ResourceList.PAGE_OBJ_RENDERER
                    && subMenu != ResourceList.PAGE_OBJ_ITEM_WORKFLOW_STEP
                    && subMenu != ResourceList.PAGE_OBJ_SIGN_OUT;
                // A page flagged for Austin users only is also refused to any user who is not one.
                boolean austinOnly = ctx.getPageAustinOnlyFlag(subMenu) && !ctx.isAustin();
                // Pages whose id starts with "HELP_" are never marked invalid. For example, a page
                // with no view privilege and id "CAT_X" is flagged, while "HELP_CAT" is not.
                // Flagging does not stop rendering; it only swaps the body for a warning further
                // down.
                if ((noPrivilege || austinOnly) && ctx.getPageId(subMenu).indexOf("HELP_") != 0)
                    ctx.setValid(false);
                ctx.getGUIContext().setCurrentSubMenu(subMenu);
                // Company id read now so the activity log below can use it for Austin users.
                int companyId = ctx.getCompanyId();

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
				//fontStyle is added for i18n
				String fontStyle="";
				// The font style is set only when the setting is exactly "on"; a missing setting
				// defaults to "off", which leaves the style empty.
				if ((Configuration.getValue("GB18030_enabled", "off")).equals("on"))
					{
						fontStyle="style=\"font-family:宋体-18030\"";
					}
        writeText(response, out, textBlock74, textBlock74Bytes);
   out.print(String.valueOf( fontStyle));
        writeText(response, out, textBlock75, textBlock75Bytes);
        // The server-side timer starts here, so the time reported in the footer leaves out the
        // login and privilege steps above.
        AustinTimer timer = new AustinTimer();
        
        
        // Splits the locale parameter on underscores into language, country and variant.
        // "en_US_WIN" gives (en, US, WIN), "fr" gives (fr, "", ""), and an empty value gives an
        // empty locale. StringTokenizer skips empty tokens, so "en__X" puts X in the country
        // field.
        if (null != request_1.getParameter("locale"))
        {
            String user_locale = request_1.getParameter("locale");
            String l_country = "";
            String l_language = "";
            String l_variant = "";            
            StringTokenizer st = new StringTokenizer(user_locale, "_");
            if( st.hasMoreTokens() )
            {
                l_language = st.nextToken();
                if(st.hasMoreTokens())
                {
                    l_country = st.nextToken();
                    if(st.hasMoreTokens()) l_variant = st.nextToken();
                }
            }
            ctx.getLocaleContext().setLocale( new Locale(l_language, l_country, l_variant ) );
        }

                // check log
                if ((1 & ctx.getSecurityContext().getLogFlag()) == 1)
                {
                    // This logging branch runs only when the low bit of the log flag is set: a
                    // flag of 3 logs and a flag of 2 does not. Austin users are logged against the
                    // context company, others against their own security company.
                    int userId = ctx.getSecurityContext().getUserId();
                    int logCompanyId = ctx.isAustin() 
                        ? companyId 
                        : ctx.getSecurityContext().getCompanyId();
                    // Writes one activity row with the user, company, this page id and the current
                    // time.
                    GenSecLogUseractivityTable.insert(ctx,
                        new GenSecLogUseractivity(
                        userId, 
                        logCompanyId, 
                        subMenu, 
                        new java.util.Date()));
                }
                // Starts the header timing; it ends after the hidden page inputs are written,
                // before the body timing begins.
                ctx.getLocalContext().setPage(subMenu);
                ctx.getPerfLog().begin("Page::Header::" + ctx.getPageURL(subMenu));

                // The look must be rebuilt before its style sheet is printed into the head below,
                // or the new look would apply only on the next page.
                if (null != request_1.getParameter("display_look"))
                    ctx.getGUIContext().buildLook(request_1.getParameter("display_look"));

        writeText(response, out, textBlock76, textBlock76Bytes);
                // Adds dir="RTL" inside the html tag only for locales that LocaleUtils treats as
                // bidirectional.
                if (LocaleUtils.isBidiRegion(ctx.getLocaleContext().getLocale()))
                {
        writeText(response, out, textBlock77, textBlock77Bytes);
                }
        writeText(response, out, textBlock78, textBlock78Bytes);
 out.print(String.valueOf( Tools.displayTitle(ctx, subMenu)));
        writeText(response, out, textBlock79, textBlock79Bytes);
   out.print(String.valueOf( Const.CHARSET_VALUE));
        writeText(response, out, textBlock80, textBlock80Bytes);
  out.print(String.valueOf( UtilBean.getHeadFont()));
        writeText(response, out, textBlock81, textBlock81Bytes);
        writeText(response, out, textBlock82, textBlock82Bytes);
        writeText(response, out, textBlock83, textBlock83Bytes);
 out.print(String.valueOf( ctx.getGUIContext().getLook().getStyleSheet()));
        writeText(response, out, textBlock84, textBlock84Bytes);
 out.print(String.valueOf( UtilBean.getAppFont(ctx)));
        writeText(response, out, textBlock85, textBlock85Bytes);
            // The session length comes from configuration and defaults to 1800 seconds when
            // missing or not a number; the warning lead is a sixth of it. With 1800, the script
            // thresholds are (1800 - 300) * 1000 = 1,500,000 ms and the message says 300 / 60 = 5
            // minutes. Integer division makes a 100-second session warn "0" minutes ahead.
            int nSeconds = StringUtils.checkInt( Configuration.getValue("max_inactive_interval"), 1800 );
            int nWarnSeconds = nSeconds/6;
        writeText(response, out, textBlock86, textBlock86Bytes);
 out.print(String.valueOf( (nSeconds - nWarnSeconds)*1000 ));
        writeText(response, out, textBlock87, textBlock87Bytes);
 // Localized timeout warning; the same message goes into both the IE4 confirm and the popup's
 // confirm.
 out.print(String.valueOf( ctx.getMessage(ResourceList.GENERAL_INFO_SESSION_TIME_OUT, new Object[]{(nWarnSeconds/60)+""} )));
        writeText(response, out, textBlock88, textBlock88Bytes);
 out.print(String.valueOf( (nSeconds - nWarnSeconds)*1000 ));
        writeText(response, out, textBlock89, textBlock89Bytes);
 out.print(String.valueOf( (nSeconds - nWarnSeconds)*1000 ));
        writeText(response, out, textBlock90, textBlock90Bytes);
 out.print(String.valueOf( (nSeconds - nWarnSeconds)*1000 ));
        writeText(response, out, textBlock91, textBlock91Bytes);
 out.print(String.valueOf( ctx.getMessage(ResourceList.GENERAL_INFO_SESSION_TIME_OUT, new Object[]{(nWarnSeconds/60)+""} )));
        writeText(response, out, textBlock92, textBlock92Bytes);
 out.print(String.valueOf( (nSeconds - nWarnSeconds)*1000 ));
        writeText(response, out, textBlock93, textBlock93Bytes);
 out.print(String.valueOf( (nSeconds - nWarnSeconds)*1000 ));
        writeText(response, out, textBlock94, textBlock94Bytes);
 out.print(String.valueOf( (nSeconds - nWarnSeconds)*1000 ));
        writeText(response, out, textBlock95, textBlock95Bytes);
 out.print(String.valueOf( (nSeconds - nWarnSeconds)*1000 ));
        writeText(response, out, textBlock96, textBlock96Bytes);
 out.print(String.valueOf( UtilBean.getToolbarPos(ctx)));
        writeText(response, out, textBlock97, textBlock97Bytes);
                
                // Builds the breadcrumb. It starts with the current page's name in bold and no
                // link. Each pass of the loop wraps what exists so far by placing a link to the
                // parent and a separator in front of it.
                StringBuffer page_path       = new StringBuffer();
                StringBuffer page_path_users = new StringBuffer();
                TopMenu2 tm = ctx.getMenu(subMenu);
                // Colour scheme of the page's menu; it supplies the separator image between the
                // breadcrumb cells.
                IColorScheme cs = ctx.getGUIContext().getColorScheme(tm.getColorSchemeName());


                page_path.append("<table cellspacing=0 cellpadding=1 border=0> <tr> ");
                page_path_users.append("<td valign='middle' nowrap style='font-size:7pt' width='100%'>");
                page_path_users.append("<b><font color='#111111'>" + tm.getMainPageName(ctx) + "</font></b></td>");
                
                // prepend each parent menu, followed by a separator, to the path built so far
                while (tm.getParentMenu() != null)
                {
                    tm = tm.getParentMenu();
                    // The top-level ancestor, which has no parent, shows its menu name, while
                    // middle levels show their main page name. For menus A over B over C the
                    // result is: link A, separator, link B, separator, plain C.
                    String t_menu_name = ((null == tm.getParentMenu()) ? tm.getName() : tm.getMainPageName(ctx));

                    // Keeps the path built so far so that it can be appended after the new
                    // ancestor cell, which puts the ancestors in order from top to bottom.
                    StringBuffer child_path = page_path_users;
                    page_path_users = new StringBuffer();
                    page_path_users.append("<td valign='middle' nowrap style='font-size:7pt'><a target=rightframe href='");
                    page_path_users.append(ctx.getPageURL(tm.getMainPageId()));
                    page_path_users.append("'><b><font color='#111111'>");
                    page_path_users.append(t_menu_name);
                    page_path_users.append("</font></b></a></td>");
                    page_path_users.append("<td valign='middle'>" + cs.getSeparatorImgTag(ctx) + "</td>");
                    page_path_users.append(child_path);
                }

                page_path.append(page_path_users);
                page_path.append("</tr></table>");

        writeText(response, out, textBlock98, textBlock98Bytes);
 
                 /* begin bookmark privileges */

                if (ctx.getPageAddFlag(subMenu))
                {
        // The bookmark script is written only for pages with the add flag; otherwise its variables
        // keep the empty values declared earlier.
        writeText(response, out, textBlock99, textBlock99Bytes);
 out.print(String.valueOf( ctx.getPageId(subMenu)));
        writeText(response, out, textBlock100, textBlock100Bytes);
 out.print(String.valueOf( subMenu));
        writeText(response, out, textBlock101, textBlock101Bytes);
 // The link HTML goes inside a single-quoted script string, so it is escaped for script first.
 out.print(String.valueOf( StringUtils.escapeForJS("<a class=popupMenu target=rightframe href=\"" + ctx.getPageURL(subMenu) + "\">" + 
                                            "<td onMouseOver=this.style.backgroundColor=\"e4e4e4\" "+
                                            "onMouseOut=this.style.backgroundColor=\"\">" + ctx.getPageTitle(subMenu) + 
                                            "</td></a>")));
        writeText(response, out, textBlock102, textBlock102Bytes);
                }
                /* end   bookmark privileges */
                 
        writeText(response, out, textBlock103, textBlock103Bytes);
 out.print(String.valueOf( page_path.toString()));
        writeText(response, out, textBlock104, textBlock104Bytes);
 

                // Hidden fields carrying the numeric and string page ids.
                out.println("<input type=hidden name=pageId value='" + subMenu + "'>");
                out.println("<input type=hidden name=pageStr value='" + ctx.getPageId(subMenu) + "'>");
                
                ctx.getPerfLog().end("Page::Header::" + ctx.getPageURL(subMenu));
                
                ctx.getPerfLog().begin("Page::Body::" + ctx.getPageURL(subMenu));
                
                /* begin print error */
                if (!ctx.isValid())
                {
                    // Shown when the privilege check marked the context invalid: a warning
                    // paragraph takes the place of the whole selection body.
                    out.println(ctx.getGUIContext().getLook().startParagraph(
                        subMenu, 
                        ctx.getMessage(ResourceList.ADMIN_INFO_WARNING).toString(), 
                        -1));
                    out.println(ctx.getMessage(ResourceList.ADMIN_INFO_HAVE_PRIVILEGE_TO_ACCESS).toString() + "<br>");
                    out.println(ctx.getGUIContext().getLook().endParagraph());
                    // Validity lives on the shared session context, so it is reset here; otherwise
                    // every later page in the session would also show the warning.
                    ctx.setValid(true);
                } // end if isValid
                else 
                {  /* if is valid */
        // Smartrenderer messages, written only on the valid path.
        writeText(response, out, textBlock105, textBlock105Bytes);
 out.print(String.valueOf( StringUtils.escapeForJS(ctx.getMessage(ResourceList.GENERAL_JAVASCRIPT_SYNC_FAIL).toString()) ));
        writeText(response, out, textBlock106, textBlock106Bytes);
 out.print(String.valueOf( StringUtils.escapeForJS(ctx.getMessage(ResourceList.RENDER_JAVASCRIPT_ITEM_MODIFIED).toString()) ));
        writeText(response, out, textBlock107, textBlock107Bytes);
        writeText(response, out, textBlock108, textBlock108Bytes);

                // Beans kept in the session basket: the current selection, catalog, script and
                // input-parameter document. The same objects feed the select beans and the preview
                // URL below.
                SelectionBean selectionBean = SessionBeanBasket.getSelectionBean(ctx);

                CatalogBean ctgBean = SessionBeanBasket.getCtg(ctx);
                ICatalog catalog = ctgBean.getBean();

                // Security object for the run-preview-script action, used to limit the catalogs
                // offered.
                Object selectBeanSecurityObject = ctx.getSecurityContext().getSelectBeanSecurityObject( ObjectActionInfo.Catalog__run_preview_script );
                ScriptBean scriptBean = SessionBeanBasket.getScriptBean(ctx, 6);
                InputParamsDocBean inputParamsDocBean = SessionBeanBasket.getInputParamsDocBean(ctx);

                SelectCtg selectCtg = new SelectCtg( ctx, ctgBean, selectBeanSecurityObject );

                SelectCtgSelection selectSelection = new SelectCtgSelection(ctx, ctgBean, selectionBean);

                // Limits the scripts to those whose catalog id attribute equals the current
                // catalog, as text. Catalog 42 gives "42", and no catalog gives "-1".
                SelectScript selectScript = new SelectScript(ctx, scriptBean, 1);
                                selectScript.filterByAttributes (
                                                new String[] { DocAttrsEnum.CATALOG_ID_ENUM.db },
                                                new String[] { (catalog == null ? -1 : catalog.getId()) + ""} );

                SelectScriptInputParamsValues selectValues = new SelectScriptInputParamsValues(ctx, inputParamsDocBean);

                // The order of the steps matters: index 3 is the input-values bean that
                // hideBean(3) refers to, and beans.length + 1 = 5 is the sequence after the last
                // step.
                ISelectBean beans[] = { selectCtg, selectSelection, selectScript, selectValues } ;

                

                // A back link to this page under the run-preview title is the only button in the
                // list.
                ButtonList buttons = new ButtonList();
                BackLink backOp = new BackLink(request_1);
                buttons.addButton(ctx, backOp);
                backOp.addNewLink(Tools.getURL(ctx, subMenu),
                      ctx.getMessage(ResourceList.CATALOG_INFO_RUN_CATALOG_PREVIEW_SCRIPT).toString(),
                      ""
                );

                // Built after all four beans and the back button exist; its selected-bean and
                // sequence answers drive the choices below.
                SelectBeanManager selectBeanManager = new SelectBeanManager(ctx, request_1, subMenu,
                         ctx.getMessage(ResourceList.CATALOG_INFO_RUN_CATALOG_PREVIEW_SCRIPT).toString(), "", false, beans) ;


                if (selectBeanManager.isBeanSelected(selectScript ))
                {
                    // Once a script is chosen, the input-parameter document is bound to it, before
                    // the needInputParameters check and before rendering.
                    inputParamsDocBean.setForScript(ctx, scriptBean);
                }


                // if script does not need input parameters, don't show InputParamsValues selectBean
                if (!scriptBean.needInputParameters())
                {
                    // Index 3 is selectValues, so a script without input parameters skips that
                    // step.
                    selectBeanManager.hideBean( 3 );
                }
                

                out.println(selectBeanManager.render(subMenu,
                                ctx.getMessage(ResourceList.CATALOG_INFO_CATALOG_PREVIEW).toString(),
                                "" + ctx.getMessage(ResourceList.CATALOG_INFO_LONG_MESSAGE).toString() ));
                   
                // The preview button appears either after the step after the last bean (sequence 5
                // for four beans), or as soon as a script is chosen when that script takes no
                // input parameters.
                if (
                      selectBeanManager.isCurrentSequence(beans.length + 1) ||
                      (selectBeanManager.isBeanSelected( selectScript ) && !scriptBean.needInputParameters())
                   )
                {
                    int selectionId = selectionBean.getBean().getId();
                    int catalogId = catalog.getId();
                    String script_path = scriptBean.getPath();
                    // Paths of the chosen script and its input-parameter document; they travel as
                    // query parameters to the container preview page.
                    String input_params_path = inputParamsDocBean.getPath();

        writeText(response, out, textBlock109, textBlock109Bytes);
	   out.print(String.valueOf( Tools.getURL(ctx, ResourceList.PAGE_OBJ_CONTAINER_PREVIEW)));
        writeText(response, out, textBlock110, textBlock110Bytes);
 out.print(String.valueOf( catalogId));
        writeText(response, out, textBlock111, textBlock111Bytes);
 out.print(String.valueOf( selectionId));
        writeText(response, out, textBlock112, textBlock112Bytes);
 // Both paths are URL-encoded as UTF-8 because they are placed in a query string; "a b&c" becomes
 // "a+b%26c", so a path cannot split into extra parameters.
 out.print(URLEncoder.encode(String.valueOf( script_path), "UTF-8"));
        writeText(response, out, textBlock113, textBlock113Bytes);
 out.print(URLEncoder.encode(String.valueOf( input_params_path), "UTF-8"));
        writeText(response, out, textBlock114, textBlock114Bytes);
 out.print(String.valueOf( ctx.getMessage(ResourceList.CATALOG_INFO_RUN_CATALOG_PREVIEW_SCRIPT).toString()));
        writeText(response, out, textBlock115, textBlock115Bytes);
// Submit button whose click calls submit_preview_container_form and returns false, so the button
// does not submit on its own.
out.println(UtilBean.getSubmitButtonJS(ctx,  ctx.getImage(ResourceList.COMMON_IMAGE_PREVIEW_BUTTON), ctx.getMessage(ResourceList.CATALOG_INFO_PREVIEW_IN_A_POPUP_WINDOW).toString(), 
                                   "onClick='submit_preview_container_form(); return false;'", true, null ));
        writeText(response, out, textBlock116, textBlock116Bytes);
 }
        writeText(response, out, textBlock117, textBlock117Bytes);
 // The button list, holding only the back link, is printed after the table on every valid request.
 out.print(String.valueOf( buttons)); 
        writeText(response, out, textBlock118, textBlock118Bytes);
        writeText(response, out, textBlock119, textBlock119Bytes);
        writeText(response, out, textBlock120, textBlock120Bytes);
        writeText(response, out, textBlock121, textBlock121Bytes);
        writeText(response, out, textBlock122, textBlock122Bytes);
                }
                /* end print error */
                ctx.getPerfLog().end("Page::Body::" + ctx.getPageURL(subMenu));
        // Opens the footer script that reports client time; the server time line is added inside
        // it.
        writeText(response, out, textBlock123, textBlock123Bytes);
                try
                {
                    // The server time is written into the script and recorded per page id. Any
                    // error here is printed and ignored, so timing can never break the footer.
                    timer.stop();
                    out.println("sPerformance += \"[Server (ms): " + timer.getDiff() + "]\";");
                    AustinPerformance.update(subMenu, timer.getDiff());
                }
                catch (Throwable e)
                {
                    e.printStackTrace();
                }
        writeText(response, out, textBlock124, textBlock124Bytes);
   // Bottom row of the current look, then the closing body and html tags.
   out.println(ctx.getGUIContext().getLook().displayBottomRow(subMenu));
        writeText(response, out, textBlock125, textBlock125Bytes);
        writeText(response, out, textBlock126, textBlock126Bytes);
        writeText(response, out, textBlock127, textBlock127Bytes);
        writeText(response, out, textBlock128, textBlock128Bytes);
        writeText(response, out, textBlock129, textBlock129Bytes);
        writeText(response, out, textBlock130, textBlock130Bytes);
        writeText(response, out, textBlock131, textBlock131Bytes);
        writeText(response, out, textBlock132, textBlock132Bytes);
        writeText(response, out, textBlock133, textBlock133Bytes);
        writeText(response, out, textBlock134, textBlock134Bytes);
        writeText(response, out, textBlock135, textBlock135Bytes);
        writeText(response, out, textBlock136, textBlock136Bytes);
   }
   catch (Throwable e1)
   {
       // Default result of any failure: a script that sends the top window to the static error
       // page.
       String redirect = "<script language=\"JavaScript\">" + "\n" +
                                  "top.document.location.href = \"" +
                                  Tools.getURL( ctx, ResourceList.PAGE_OBJ_STATIC_ERROR ) + "\"" +
                                  "\n" + "</script>" + "\n";
       try
       {
          // Failures that are not AustinException are logged as unexpected. The redirect is
          // replaced by a stack-trace page only when exception_visible is "true" and the user is
          // an Austin user.
          if (! (e1 instanceof AustinException) )
          {
            Logger.getLogger("jsp.footer").error("Not an AustinException",  e1);
          }
          if(  ( "true".equals(Configuration.getValue("exception_visible", "")) )
                     && ctx.isAustin() )
          {
            CharArrayWriter cw = new CharArrayWriter(1000);
            PrintWriter w = new PrintWriter(cw);
            e1.printStackTrace(w);
            redirect = UtilBean.showError(ctx, cw.toString());
            w.close();
          }
       }
       catch (Throwable ee)
       {
       }
       finally
       {
          // Errors raised while preparing the error output are swallowed, and this finally prints
          // whichever redirect text was last assigned.
          out.println(redirect);
       }
   }// catch
    finally // every page end
    {
        // Clears the page's database work, then opens a transaction around ending and dumping the
        // page timing and commits it. A failure rolls it back, and the final cleanUp runs either
        // way.
        try
        {
            ctx.getDBContext().cleanUp();
            ctx.getPerfLog().end("Page::" + ctx.getPageURL(subMenu));
            ctx.getDBContext().useTransaction();
              ctx.getPerfLog().dump();
             ctx.getDBContext().commit();
        }
        catch (Throwable e)
        {
            ctx.getDBContext().rollback();
            e.printStackTrace();
            Logger.getLogger("jsp.footer").error("Performance: rollback",  e);
        }
        finally
        {
              ctx.getDBContext().cleanUp();
        }
              // Pairs with registerJSP above. The early login forward returns before either call,
              // so the two stay balanced.
              FuzaoThread.unregisterThread();
         }

                // Runs after the page is rendered. If something set a forward URL on the GUI
                // context, the rendered output is thrown away and the request goes to that URL
                // instead.
                if (null != ctx && null != ctx.getGUIContext() && ctx.getGUIContext().isJSPForwardSet())
                {
                  StringBuffer httpGet = new StringBuffer("");
                  
                  HashMap params = ctx.getGUIContext().getJSPForwardParams();
                  if (params != null && params.size() > 0)
                  {
                    int i = 0;
                    // Builds the query from the forward parameters, with "?" before the first pair
                    // and "&" before the rest, so {a=1, b=2} gives "?a=1&b=2". The pairs follow
                    // HashMap iteration order, and keys and values are used as given.
                    Iterator iterator = params.entrySet().iterator();
                    while (iterator.hasNext())
                    {
                      Map.Entry map_entry = (Map.Entry) iterator.next();
                      String key  = (String) map_entry.getKey();
                      String value = (String) map_entry.getValue();
                      if (i==0)
                      {
                        httpGet.append("?" + key + "=" + value + "");
                      }else
                      {
                        httpGet.append("&" + key + "=" + value + "");
                      }
                      i++;
                    }
                  } //  if params

                  // Encodes the query as UTF-8 bytes and reads each byte back as one ISO8859-1
                  // character. A character that takes two UTF-8 bytes therefore becomes two
                  // characters in the forward path.
                  String httpGetStr = new String(httpGet.toString().getBytes("UTF-8"), "ISO8859-1");
                  String destination = ctx.getGUIContext().getJSPForwardURL() +  httpGetStr;

                  // Clears the forward URL on the session context so it does not apply to the next
                  // request, and drops the buffered page before forwarding.
                  ctx.getGUIContext().setJSPForwardURL(null);
                  out.clear();
                  pageContext.forward(destination);
                  return;
                }

        // Trailing whitespace written only when no forward took place.
        writeText(response, out, textBlock137, textBlock137Bytes);
        writeText(response, out, textBlock138, textBlock138Bytes);
        writeText(response, out, textBlock139, textBlock139Bytes);
    }
    catch(Throwable _ex)
    {
        // Pops nested body writers until the writer is the original one again, then passes the
        // exception to the page's standard exception handling.
        for(; out != null && out != _oldOut; out = pageContext.popBody());
        ((weblogic.servlet.jsp.PageContextImpl)pageContext).handlePageException(_ex);
    }
  }
}
