/*
 * Renders a page that lets a user upload spec definition files and import them into the database.
 * It runs as a WebLogic JSP page class, so each request writes fixed HTML blocks in order, with
 * dynamic values printed between them. Before any body output it attaches or creates the session's
 * AustinContext, forwards to the login page when the security context is invalid, and decides
 * whether the user may view this page. When the multipart form's doit field is "import", each
 * uploaded file goes through a bridge from XMLDBBridgeFactory inside its own transaction. A shared
 * finally block then cleans up the database context, records timing and unregisters the thread,
 * and a forward URL left pending on the GUI context can still replace the output.
 */
package jsp_servlet._ccd_content;

import com.ibm.ccd.common.appsvr.current.context.FuzaoRequest;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enum_.gen.DirectoriesEnum;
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
import com.ibm.ccd.common.util.Configuration;
import com.ibm.ccd.common.util.Const;
import com.ibm.ccd.common.util.FileUtils;
import com.ibm.ccd.common.util.FuzaoThread;
import com.ibm.ccd.common.util.LocaleUtils;
import com.ibm.ccd.common.util.MultipartRequest;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.content.impexp.XMLDBBridgeFactory;
import com.ibm.ccd.perf.common.AustinPerformance;
import com.ibm.ccd.perf.common.AustinTimer;

import java.io.CharArrayWriter;
import java.io.File;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.UnsupportedEncodingException;
import java.util.Date;
import java.util.Enumeration;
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
 * The container calls _jspService once per request. The StaleIndicator methods report whether the
 * page source or any of its five included fragments has changed since this class was built.
 */
@SuppressWarnings("unused")
public final class __import_spec extends JspBase implements StaleIndicator {

  /**
   * Identifies this page to the ResourceList-based helpers. The title, URL, page id, access check,
   * activity log entry, breadcrumb and performance record all take this value. It is static and
   * not final, so every instance and request reads the same field.
   */
  static int subMenu = ResourceList.PAGE_OBJ_IMPORT_SPEC;
  static final String cvsHeader = "$Header: //depot/dev/release/5_2_1/main/src/java/com/ibm/ccd/content/jsp/import_spec.jsp#1 $";
  static final String cvsTagName = "$Name:  $";
  
  
  /**
   * Asks the servlet context, cast to WebLogic's StaleChecker, about the page and each include in
   * turn, and returns true at the first stale one. The cast works only when the context is
   * WebLogic's. Each long value is the modification time recorded for that resource.
   */
  public boolean _isStale() {
    javax.servlet.ServletContext context = this.getServletConfig().getServletContext();
    boolean result = ((StaleChecker)context).isResourceStale("/ccd_content/import_spec.jsp", 1182479470000l, "8.1.2.0", "America/Los_Angeles");
    if (result) {
      return true;
    }
    result = ((StaleChecker)context).isResourceStale("/utils/login.jsp.include", 1182479443000l, "8.1.2.0", "America/Los_Angeles");
    if (result) {
      return true;
    }
    result = ((StaleChecker)context).isResourceStale("/utils/header.jsp.include", 1182479443000l, "8.1.2.0", "America/Los_Angeles");
    if (result) {
      return true;
    }
    result = ((StaleChecker)context).isResourceStale("/utils/menus.jsp.include", 1182479443000l, "8.1.2.0", "America/Los_Angeles");
    if (result) {
      return true;
    }
    result = ((StaleChecker)context).isResourceStale("/utils/footer.jsp.include", 1182479443000l, "8.1.2.0", "America/Los_Angeles");
    if (result) {
      return true;
    }
    result = ((StaleChecker)context).isResourceStale("/utils/login_footer.jsp.include", 1182479443000l, "8.1.2.0", "America/Los_Angeles");
    if (result) {
      return true;
    }
    return false;
  }
  /**
   * Runs the same six checks in the same order against a checker passed in, so staleness can be
   * tested without a page instance or servlet config.
   */
  public static boolean _staticIsStale(StaleChecker sc) {
    boolean result = sc.isResourceStale("/ccd_content/import_spec.jsp", 1182479470000l, "8.1.2.0", "America/Los_Angeles");
    if (result) {
      return true;
    }
    result = sc.isResourceStale("/utils/login.jsp.include", 1182479443000l, "8.1.2.0", "America/Los_Angeles");
    if (result) {
      return true;
    }
    result = sc.isResourceStale("/utils/header.jsp.include", 1182479443000l, "8.1.2.0", "America/Los_Angeles");
    if (result) {
      return true;
    }
    result = sc.isResourceStale("/utils/menus.jsp.include", 1182479443000l, "8.1.2.0", "America/Los_Angeles");
    if (result) {
      return true;
    }
    result = sc.isResourceStale("/utils/footer.jsp.include", 1182479443000l, "8.1.2.0", "America/Los_Angeles");
    if (result) {
      return true;
    }
    result = sc.isResourceStale("/utils/login_footer.jsp.include", 1182479443000l, "8.1.2.0", "America/Los_Angeles");
    if (result) {
      return true;
    }
    return false;
  }

 /**
  * Starts true and is cleared for good by _getBytes if the encoding is unsupported. After that,
  * every _writeText call takes the print path. It must be declared above the byte-array fields:
  * static initializers run in text order, so a later declaration would reset it to true after a
  * failed encode.
  */
 private static boolean _WL_ENCODED_BYTES_OK = true;
 /**
  * The charset used to pre-encode every block; the fast write path is valid only while the
  * response charset is compatible with it.
  */
 private static final String _WL_ORIGINAL_ENCODING = "ISO8859_1";
 /**
  * Each caller passes the same content twice, as text and as pre-encoded bytes. The bytes go
  * straight to the WebLogic ByteWriter when encoding is usable and compatible. Otherwise the text
  * is printed and the writer encodes it in the response's current charset. The cast to ByteWriter
  * is reached only on the fast path.
  */
 private static final void _writeText(ServletResponse servletResponse, JspWriter writer, String text, byte[] bytes)throws IOException {
    if (_WL_ENCODED_BYTES_OK && !_hasEncodingChanged(servletResponse)) {
      ((ByteWriter) writer).write(bytes, text);
    }
    else {
      writer.print(text);
    }
  }
  /**
   * Treats ISO-8859-1 under its names ISO-8859-1 and ISO8859_1, plus Cp1252 and ASCII, as
   * unchanged. Any other charset counts as changed. For example, "UTF-8" matches none of the four
   * names and is not the original encoding, so the result is true and the block is printed as
   * text.
   */
  private static final boolean _hasEncodingChanged(ServletResponse servletResponse) {
    final String currentCharEncoding = servletResponse.getCharacterEncoding();
    if (!"ISO-8859-1".equals(currentCharEncoding) && !"Cp1252".equals(currentCharEncoding) &&
        !"ISO8859_1".equals(currentCharEncoding) && !"ASCII".equals(currentCharEncoding)) {
      if (_WL_ORIGINAL_ENCODING.equals(currentCharEncoding)) {
        return false;
      }
      return true;
    }
    else {
      return false;
    }
  }
  /**
   * Encodes one block with the original charset at class load. If the charset is unsupported it
   * clears the shared flag and returns null. The null array is then never written, because the
   * cleared flag sends every write down the print path.
   */
  private static byte[] _getBytes(String s) {
    try {
      return s.getBytes(_WL_ORIGINAL_ENCODING);
    } catch (UnsupportedEncodingException usee) {
      _WL_ENCODED_BYTES_OK = false;
      return null;
    }
  }
  /**
   * Leading HTML comment, the first text sent on every response, including the login-forward path,
   * where the buffer clear discards it.
   */
  private static final String _wl_block0 ="<!-- \n"+
"-- Examplesoft Confidential\n"+
"-- OCO Source Materials\n"+
"-- 5724-I68.\n"+
"-- (C) Copyright Examplesoft 2000, 2004 - All Rights Reserved.\n"+
"-- US Government Users Restricted Rights - Use, duplication or disclosure \n"+
"-- restricted by GSA ADP Schedule Contract with Examplesoft.\n"+
"--> \n\n";
    private static final byte[]  _wl_block0Bytes = _getBytes(_wl_block0);

  /**
   * Blocks 1 to 25 hold only line breaks and are written one after another before the caching
   * headers are set. They change the whitespace of the output and nothing else.
   */
  private static final String _wl_block1 =
"\n";
    private static final byte[]  _wl_block1Bytes = _getBytes(_wl_block1);

  private static final String _wl_block2 =
"\n";
    private static final byte[]  _wl_block2Bytes = _getBytes(_wl_block2);

  private static final String _wl_block3 =
"\n";
    private static final byte[]  _wl_block3Bytes = _getBytes(_wl_block3);

  private static final String _wl_block4 =
"\n";
    private static final byte[]  _wl_block4Bytes = _getBytes(_wl_block4);

  private static final String _wl_block5 =
"\n";
    private static final byte[]  _wl_block5Bytes = _getBytes(_wl_block5);

  private static final String _wl_block6 =
"\n";
    private static final byte[]  _wl_block6Bytes = _getBytes(_wl_block6);

  private static final String _wl_block7 =
"\n";
    private static final byte[]  _wl_block7Bytes = _getBytes(_wl_block7);

  private static final String _wl_block8 =
"\n";
    private static final byte[]  _wl_block8Bytes = _getBytes(_wl_block8);

  private static final String _wl_block9 =
"\n";
    private static final byte[]  _wl_block9Bytes = _getBytes(_wl_block9);

  private static final String _wl_block10 =
"\n";
    private static final byte[]  _wl_block10Bytes = _getBytes(_wl_block10);

  private static final String _wl_block11 =
"\n";
    private static final byte[]  _wl_block11Bytes = _getBytes(_wl_block11);

  private static final String _wl_block12 =
"\n";
    private static final byte[]  _wl_block12Bytes = _getBytes(_wl_block12);

  private static final String _wl_block13 =
"\n";
    private static final byte[]  _wl_block13Bytes = _getBytes(_wl_block13);

  /**
   * Four spaces and two line breaks; written like the single-line-break blocks.
   */
  private static final String _wl_block14 =
"    \n\n";
    private static final byte[]  _wl_block14Bytes = _getBytes(_wl_block14);

  private static final String _wl_block15 =
"\n";
    private static final byte[]  _wl_block15Bytes = _getBytes(_wl_block15);

  private static final String _wl_block16 =
"\n\n";
    private static final byte[]  _wl_block16Bytes = _getBytes(_wl_block16);

  private static final String _wl_block17 =
"\n";
    private static final byte[]  _wl_block17Bytes = _getBytes(_wl_block17);

  private static final String _wl_block18 =
"\n";
    private static final byte[]  _wl_block18Bytes = _getBytes(_wl_block18);

  private static final String _wl_block19 =
"\n";
    private static final byte[]  _wl_block19Bytes = _getBytes(_wl_block19);

  private static final String _wl_block20 =
"\n";
    private static final byte[]  _wl_block20Bytes = _getBytes(_wl_block20);

  private static final String _wl_block21 =
"\n";
    private static final byte[]  _wl_block21Bytes = _getBytes(_wl_block21);

  private static final String _wl_block22 =
"\n";
    private static final byte[]  _wl_block22Bytes = _getBytes(_wl_block22);

  private static final String _wl_block23 =
"\n";
    private static final byte[]  _wl_block23Bytes = _getBytes(_wl_block23);

  private static final String _wl_block24 =
"\n";
    private static final byte[]  _wl_block24Bytes = _getBytes(_wl_block24);

  private static final String _wl_block25 =
"\n";
    private static final byte[]  _wl_block25Bytes = _getBytes(_wl_block25);

  private static final String _wl_block26 =
"\n\n";
    private static final byte[]  _wl_block26Bytes = _getBytes(_wl_block26);

  private static final String _wl_block27 =
"\n\n";
    private static final byte[]  _wl_block27Bytes = _getBytes(_wl_block27);

  private static final String _wl_block28 =
"\n";
    private static final byte[]  _wl_block28Bytes = _getBytes(_wl_block28);

  private static final String _wl_block29 =
"\n";
    private static final byte[]  _wl_block29Bytes = _getBytes(_wl_block29);

  private static final String _wl_block30 =
"\n";
    private static final byte[]  _wl_block30Bytes = _getBytes(_wl_block30);

  private static final String _wl_block31 =
"\n";
    private static final byte[]  _wl_block31Bytes = _getBytes(_wl_block31);

  private static final String _wl_block32 =
"\n\n";
    private static final byte[]  _wl_block32Bytes = _getBytes(_wl_block32);

  private static final String _wl_block33 =
"\n";
    private static final byte[]  _wl_block33Bytes = _getBytes(_wl_block33);

  private static final String _wl_block34 =
"\n";
    private static final byte[]  _wl_block34Bytes = _getBytes(_wl_block34);

  /**
   * A second copy of the header comment, written only after the login and access checks have run.
   */
  private static final String _wl_block35 =
"<!-- \n"+
"-- Examplesoft Confidential\n"+
"-- OCO Source Materials\n"+
"-- 5724-I68.\n"+
"-- (C) Copyright Examplesoft 2000, 2004 - All Rights Reserved.\n"+
"-- US Government Users Restricted Rights - Use, duplication or disclosure \n"+
"-- restricted by GSA ADP Schedule Contract with Examplesoft.\n"+
"--> \n";
    private static final byte[]  _wl_block35Bytes = _getBytes(_wl_block35);

  private static final String _wl_block36 =
"\n";
    private static final byte[]  _wl_block36Bytes = _getBytes(_wl_block36);

  private static final String _wl_block37 =
"\n";
    private static final byte[]  _wl_block37Bytes = _getBytes(_wl_block37);

  private static final String _wl_block38 =
"\n";
    private static final byte[]  _wl_block38Bytes = _getBytes(_wl_block38);

  private static final String _wl_block39 =
"\n";
    private static final byte[]  _wl_block39Bytes = _getBytes(_wl_block39);

  private static final String _wl_block40 =
"\n";
    private static final byte[]  _wl_block40Bytes = _getBytes(_wl_block40);

  private static final String _wl_block41 =
"\n";
    private static final byte[]  _wl_block41Bytes = _getBytes(_wl_block41);

  private static final String _wl_block42 =
"\n";
    private static final byte[]  _wl_block42Bytes = _getBytes(_wl_block42);

  private static final String _wl_block43 =
"\n";
    private static final byte[]  _wl_block43Bytes = _getBytes(_wl_block43);

  private static final String _wl_block44 =
"\n";
    private static final byte[]  _wl_block44Bytes = _getBytes(_wl_block44);

  private static final String _wl_block45 =
"\n";
    private static final byte[]  _wl_block45Bytes = _getBytes(_wl_block45);

  private static final String _wl_block46 =
"\n";
    private static final byte[]  _wl_block46Bytes = _getBytes(_wl_block46);

  private static final String _wl_block47 =
"\n";
    private static final byte[]  _wl_block47Bytes = _getBytes(_wl_block47);

  private static final String _wl_block48 =
"\n";
    private static final byte[]  _wl_block48Bytes = _getBytes(_wl_block48);

  private static final String _wl_block49 =
"\n";
    private static final byte[]  _wl_block49Bytes = _getBytes(_wl_block49);

  /**
   * Pulls in the tools script include that the later popup and page scripts can use.
   */
  private static final String _wl_block50 =
"\n\n\n<!-- i18n_begin by jdoe, 2004-07-19 -->\n\n"+
"<script src=\"/js/includefiles/js/tools_js_include.jsp\"></script>\t\n<!-- i18n_end by jdoe, 2004-07-19 -->\n\n";
    private static final byte[]  _wl_block50Bytes = _getBytes(_wl_block50);

  private static final String _wl_block51 =
"\n";
    private static final byte[]  _wl_block51Bytes = _getBytes(_wl_block51);

  private static final String _wl_block52 =
"\n";
    private static final byte[]  _wl_block52Bytes = _getBytes(_wl_block52);

  /**
   * Records the client start time and opens a script that builds a popup showing a select's chosen
   * option text. The block stops inside a td tag so that the optional font-family style can be
   * printed into that tag.
   */
  private static final String _wl_block53 =
"\n\n<script>var initialTime = (new Date()).valueOf();</script>\n\n\n"+
"<script language=\"JavaScript\">\n"+
"    var pagectx = new Object();\n"+
"    // i18n_begin by asmith, 2004-07-12\n"+
"    var oPopup = window.createPopup();\n"+
"function show(obj)\n{   \n    \n"+
"    var display='<table><tr><td nowrap ";
    private static final byte[]  _wl_block53Bytes = _getBytes(_wl_block53);

  /**
   * Finishes the popup markup and function. It uses window.createPopup and a gradient filter,
   * features of older Internet Explorer. It then sets initialTime again, so client timing in the
   * footer counts from this point.
   */
  private static final String _wl_block54 =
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
"</script>\n\n\n"+
"<script>var initialTime = (new Date()).valueOf();</script>\n";
    private static final byte[]  _wl_block54Bytes = _getBytes(_wl_block54);

  /**
   * Opens the html tag without closing it, so the RTL direction attribute can be inserted for
   * bidirectional locales before the closing bracket.
   */
  private static final String _wl_block55 =
"\n\n<html ";
    private static final byte[]  _wl_block55Bytes = _getBytes(_wl_block55);

  private static final String _wl_block56 =
" dir=\"RTL\" ";
    private static final byte[]  _wl_block56Bytes = _getBytes(_wl_block56);

  /**
   * Closes the html tag and opens the title, whose text comes from Tools.displayTitle.
   */
  private static final String _wl_block57 =
">\n<head>\n"+
"<title>";
    private static final byte[]  _wl_block57Bytes = _getBytes(_wl_block57);

  /**
   * Ends the title and links the help stylesheet. The block stops inside the meta content value,
   * where the configured charset name is printed.
   */
  private static final String _wl_block58 =
"</title>\n"+
"<LINK rel=\"stylesheet\" type=\"text/css\" href=\"/help/HelpStyle.css\">\n"+
"<meta http-equiv=\"Content-Type\" content=\"text/html; charset=";
    private static final byte[]  _wl_block58Bytes = _getBytes(_wl_block58);

  private static final String _wl_block59 =
"\">\n\n";
    private static final byte[]  _wl_block59Bytes = _getBytes(_wl_block59);

  /**
   * Loads tools.js; it follows the head font markup printed just before it.
   */
  private static final String _wl_block60 =
"\n<script src=\"/js/tools.js\"></script>\n\n";
    private static final byte[]  _wl_block60Bytes = _getBytes(_wl_block60);

  /**
   * Loads the menu scripts and skins and sets menu defaults. The 250 values for showTimeout and
   * closeTimeout are passed to the Menu prototype as they stand.
   */
  private static final String _wl_block61 =
"\n"+
"<script type=\"text/javascript\" src=\"/menu4/js/poslib.js\"></script>\n"+
"<script type=\"text/javascript\" src=\"/menu4/js/scrollbutton.js\"></script>\n"+
"<script type=\"text/javascript\" src=\"/menu4/js/menu4.js\"></script>\n\n"+
"<link type=\"text/css\" rel=\"StyleSheet\" href=\"/menu4/skins/winclassic.css\" />\n"+
"<link type=\"text/css\" rel=\"StyleSheet\" href=\"/menu4/skins/winxp.css\" />\n\n"+
"<script>\n"+
"function nyi() { alert('not yet implemented');}\n"+
"Menu.prototype.cssFile = \"/menu4/skins/winxp.css\";\n"+
"//Menu.prototype.mouseHoverDisabled = true;\n"+
"Menu.prototype.showTimeout = 250;\n"+
"Menu.prototype.closeTimeout = 250;\n"+
"</script>\n\n\n";
    private static final byte[]  _wl_block61Bytes = _getBytes(_wl_block61);

  private static final String _wl_block62 =
"\n\n";
    private static final byte[]  _wl_block62Bytes = _getBytes(_wl_block62);

  private static final String _wl_block63 =
"\n\n";
    private static final byte[]  _wl_block63Bytes = _getBytes(_wl_block63);

  private static final String _wl_block64 =
"\n\n";
    private static final byte[]  _wl_block64Bytes = _getBytes(_wl_block64);

  /**
   * First of eleven fragments that form the session-expiry script. It records the last post time
   * and starts resetTrigoSessionIE4. Its comparison threshold, in milliseconds, is printed right
   * after this block.
   */
  private static final String _wl_block65 =
"\n"+
"<script language=\"JavaScript\">\n\n\n"+
"    setLastPostTime();\n"+
"    function resetTrigoSessionIE4()\n"+
"    {\n"+
"        var timeSinceLastPost = new Date().valueOf() - getLastPostTime();\n"+
"        if (timeSinceLastPost >= ";
    private static final byte[]  _wl_block65Bytes = _getBytes(_wl_block65);

  /**
   * Continues with the confirm call; the localized timeout warning message is printed between this
   * block and the next.
   */
  private static final String _wl_block66 =
")\n"+
"        {\n"+
"            if (window.confirm(\"";
    private static final byte[]  _wl_block66Bytes = _getBytes(_wl_block66);

  /**
   * After the user confirms, submits the hidden reset form and re-arms the check after the full
   * warning delay, which is printed next.
   */
  private static final String _wl_block67 =
"\"))\n"+
"            {\n"+
"                var f = document.reset_session_form;\n"+
"                f.submit();\n"+
"                window.setTimeout(\"resetTrigoSessionIE4()\", ";
    private static final byte[]  _wl_block67Bytes = _getBytes(_wl_block67);

  /**
   * When the delay has not yet passed, re-arms the check for the remaining time. The delay printed
   * next is followed by a subtraction of the elapsed milliseconds.
   */
  private static final String _wl_block68 =
");\n"+
"            }\n"+
"        }\n"+
"        else\n"+
"        {\n"+
"            window.setTimeout(\"resetTrigoSessionIE4()\", ";
    private static final byte[]  _wl_block68Bytes = _getBytes(_wl_block68);

  /**
   * Starts resetTrigoSessionPopup, the variant for browsers without the IE4 flag. It uses the same
   * threshold, printed next.
   */
  private static final String _wl_block69 =
"-timeSinceLastPost);\n"+
"        }\n"+
"    }\n\n"+
"    function resetTrigoSessionPopup(a) {\n"+
"        var timeSinceLastPost = new Date().valueOf() - getLastPostTime();\n"+
"        if (timeSinceLastPost >= ";
    private static final byte[]  _wl_block69Bytes = _getBytes(_wl_block69);

  /**
   * Opens a small centred popup window and writes into it a form that posts to blank.jsp. The
   * block stops inside a confirm call, where the timeout message is printed.
   */
  private static final String _wl_block70 =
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
"            reset_session_window.document.writeln('    if (window.confirm(\"";
    private static final byte[]  _wl_block70Bytes = _getBytes(_wl_block70);

  /**
   * Inside the popup script, submitting the form re-arms the opener's check after the delay
   * printed next.
   */
  private static final String _wl_block71 =
"\"))');\n"+
"            reset_session_window.document.writeln('    {');\n"+
"            reset_session_window.document.writeln('        document.reset_session_form.submit();');\n"+
"            reset_session_window.document.writeln('        opener.setTimeout(\"resetTrigoSessionPopup()\", ";
    private static final byte[]  _wl_block71Bytes = _getBytes(_wl_block71);

  /**
   * Closes the popup document and window. When time remains, it re-arms the popup check, with the
   * delay printed next.
   */
  private static final String _wl_block72 =
");');\n"+
"            reset_session_window.document.writeln('    }');\n"+
"            reset_session_window.document.writeln('<\\/script>');\n"+
"            reset_session_window.document.writeln('</body></html>');\n"+
"            reset_session_window.close();\n"+
"        }\n"+
"        else\n"+
"        {\n"+
"            window.setTimeout(\"resetTrigoSessionPopup()\", ";
    private static final byte[]  _wl_block72Bytes = _getBytes(_wl_block72);

  /**
   * Chooses the mechanism at load time. Under IE4 it writes a hidden iframe and a form that
   * targets it, then schedules the first check after the delay printed next.
   */
  private static final String _wl_block73 =
"-timeSinceLastPost);\n"+
"        }\n"+
"    }\n\n"+
"    if (IE4)\n"+
"    {\n"+
"        document.writeln(\"<iframe src='/blank.html' application=yes height=0 width=0 name=hidden_frame_for_reset_session_form></iframe>\");\n"+
"        document.writeln(\"<form name=reset_session_form method=get target=hidden_frame_for_reset_session_form \");\n"+
"        document.writeln(\" action='/blank.jsp'></form>\");\n"+
"        window.setTimeout(\"resetTrigoSessionIE4()\", ";
    private static final byte[]  _wl_block73Bytes = _getBytes(_wl_block73);

  /**
   * Without IE4, schedules the popup-based check instead, again after the printed delay.
   */
  private static final String _wl_block74 =
");\n"+
"    }\n"+
"    else\n"+
"    {\n"+
"        window.setTimeout(\"resetTrigoSessionPopup()\", ";
    private static final byte[]  _wl_block74Bytes = _getBytes(_wl_block74);

  /**
   * Ends the session script and loads coolbuttons.js. The toolbar position value is printed after
   * it.
   */
  private static final String _wl_block75 =
");\n"+
"    }\n"+
"</script>\n\n"+
"<script type=\"text/javascript\" src=\"/js/coolbuttons.js\"></script>\n\n";
    private static final byte[]  _wl_block75Bytes = _getBytes(_wl_block75);

  /**
   * Loads the dockbar script, closes the head, and opens a body that has no scrolling and calls
   * doInitialStuff on load.
   */
  private static final String _wl_block76 =
"\n\n"+
"<script type=\"text/javascript\" src=\"/js/dockbar.js\"></script>\n\n"+
"<style type=\"text/css\">\n"+
".coolButton\t{width: 20; height: 20; margin: 1px;}\n"+
"</style>\n\n"+
"</head>\n\n"+
"<body bgcolor=\"#ffffff\" TOPMARGIN=\"0\" LEFTMARGIN=\"0\" RIGHTMARGIN=\"0\" MARGINWIDTH=\"0\" MARGINHEIGHT=\"0\" scroll=\"no\" onload='doInitialStuff();'>\n";
    private static final byte[]  _wl_block76Bytes = _getBytes(_wl_block76);

  /**
   * Opens the content div and declares the bookmark variables, empty by default. They get values
   * only when the page allows bookmarking.
   */
  private static final String _wl_block77 =
"\n\n"+
"<div id='contentDiv' style='width:expression(document.body.clientWidth); height:100%; top:0; left:0; padding-left:5; padding-top:5;'>\n\n"+
"<script language='JavaScript'>\n\n"+
"var page_bookmark_mylinks_extra = '';\n"+
"var page_bookmark_mylinks_title = '';\n"+
"var page_bookmark_mylinks_submenu_id = '';\n";
    private static final byte[]  _wl_block77Bytes = _getBytes(_wl_block77);

  /**
   * The next five blocks are joined with printed values to form an addLink call. That call reaches
   * the left frame through top.frames[0].frames[0].frames[0] and checks for null at each step.
   */
  private static final String _wl_block78 =
"\n   page_bookmark_mylinks_submenu_id = '";
    private static final byte[]  _wl_block78Bytes = _getBytes(_wl_block78);

  private static final String _wl_block79 =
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
"               leftfrm.LastVisitedModule.instance.addLink('";
    private static final byte[]  _wl_block79Bytes = _getBytes(_wl_block79);

  private static final String _wl_block80 =
"', '";
    private static final byte[]  _wl_block80Bytes = _getBytes(_wl_block80);

  private static final String _wl_block81 =
"');\n"+
"           }\n"+
"        }\n"+
"    }\n";
    private static final byte[]  _wl_block81Bytes = _getBytes(_wl_block81);

  private static final String _wl_block82 =
"\n\nif (window.parent)\n{\n"+
"    if (window.parent.document.getElementById(\"path_of_active_page\"))\n"+
"    {\n"+
"        window.parent.document.getElementById(\"path_of_active_page\").innerHTML = \"";
    private static final byte[]  _wl_block82Bytes = _getBytes(_wl_block82);

  private static final String _wl_block83 =
"\";\n"+
"    }\n"+
"}\n\n"+
"</script>\n\n";
    private static final byte[]  _wl_block83Bytes = _getBytes(_wl_block83);

  /**
   * Defines a smartrenderer object whose two message strings are printed between this block and
   * the next one, escaped for JavaScript.
   */
  private static final String _wl_block84 =
"\n\n<script>\nfunction smartrenderer()\n{\n  this.SYNC_FAIL_JS = \"";
    private static final byte[]  _wl_block84Bytes = _getBytes(_wl_block84);

  private static final String _wl_block85 =
"\";\n  this.ITEM_MODIFIED_JS = \"";
    private static final byte[]  _wl_block85Bytes = _getBytes(_wl_block85);

  private static final String _wl_block86 =
"\";\n  return this;\n}\n\nvar  SMARTRENDERER = smartrenderer();\n</script>\n";
    private static final byte[]  _wl_block86Bytes = _getBytes(_wl_block86);

  private static final String _wl_block87 =
"\n\n";
    private static final byte[]  _wl_block87Bytes = _getBytes(_wl_block87);

  private static final String _wl_block88 =
"\n";
    private static final byte[]  _wl_block88Bytes = _getBytes(_wl_block88);

  private static final String _wl_block89 =
"\n";
    private static final byte[]  _wl_block89Bytes = _getBytes(_wl_block89);

  private static final String _wl_block90 =
"\n";
    private static final byte[]  _wl_block90Bytes = _getBytes(_wl_block90);

  private static final String _wl_block91 =
"\n";
    private static final byte[]  _wl_block91Bytes = _getBytes(_wl_block91);

  /**
   * Marks where the footer output begins; it is written only in the branch where access is
   * allowed.
   */
  private static final String _wl_block92 =
"\n\n\n"+
"<!-- start footer -->\n\n";
    private static final byte[]  _wl_block92Bytes = _getBytes(_wl_block92);

  /**
   * Computes the client-side time since initialTime. Server time is appended to sPerformance by a
   * println just after this block.
   */
  private static final String _wl_block93 =
"\n\n"+
"<script>\n"+
"if (null != initialTime)\n{\n"+
"  sPerformance = \"[Client (ms): \" + ((new Date()).valueOf() - initialTime) + \"]\\n\";\n}\n";
    private static final byte[]  _wl_block93Bytes = _getBytes(_wl_block93);

  private static final String _wl_block94 =
"\n"+
"// alert(sPerformance);\n"+
"</script>\n\n";
    private static final byte[]  _wl_block94Bytes = _getBytes(_wl_block94);

  /**
   * Closes the body and html. Any blocks written after it add only line breaks past the document
   * end.
   */
  private static final String _wl_block95 =
"       \n\n</body>\n</html>\n";
    private static final byte[]  _wl_block95Bytes = _getBytes(_wl_block95);

  private static final String _wl_block96 =
"\n";
    private static final byte[]  _wl_block96Bytes = _getBytes(_wl_block96);

  private static final String _wl_block97 =
"\n";
    private static final byte[]  _wl_block97Bytes = _getBytes(_wl_block97);

  private static final String _wl_block98 =
"\n";
    private static final byte[]  _wl_block98Bytes = _getBytes(_wl_block98);

  private static final String _wl_block99 =
"\n";
    private static final byte[]  _wl_block99Bytes = _getBytes(_wl_block99);

  private static final String _wl_block100 =
"\n";
    private static final byte[]  _wl_block100Bytes = _getBytes(_wl_block100);

  private static final String _wl_block101 =
"\n";
    private static final byte[]  _wl_block101Bytes = _getBytes(_wl_block101);

  private static final String _wl_block102 =
"\n";
    private static final byte[]  _wl_block102Bytes = _getBytes(_wl_block102);

  private static final String _wl_block103 =
"\n";
    private static final byte[]  _wl_block103Bytes = _getBytes(_wl_block103);

  private static final String _wl_block104 =
"\n";
    private static final byte[]  _wl_block104Bytes = _getBytes(_wl_block104);

  private static final String _wl_block105 =
"\n\n";
    private static final byte[]  _wl_block105Bytes = _getBytes(_wl_block105);

  private static final String _wl_block106 =
"\n";
    private static final byte[]  _wl_block106Bytes = _getBytes(_wl_block106);

  private static final String _wl_block107 =
"\n";
    private static final byte[]  _wl_block107Bytes = _getBytes(_wl_block107);

  private static final String _wl_block108 =
"\n";
    private static final byte[]  _wl_block108Bytes = _getBytes(_wl_block108);

  private static final String _wl_block109 =
"\n";
    private static final byte[]  _wl_block109Bytes = _getBytes(_wl_block109);


  /**
   * Handles one request from top to bottom. Everything it writes goes to a buffered page writer,
   * which is why the forward paths can still clear earlier output. A Throwable that escapes the
   * inner handling is passed to the page context after any pushed body writers are popped.
   */
  @SuppressWarnings("unchecked")
  public void _jspService(HttpServletRequest request, HttpServletResponse response)
    throws IOException, ServletException {
    javax.servlet.ServletConfig config = this.getServletConfig();
    javax.servlet.ServletContext application = config.getServletContext();
    Object page = (Object)this;
    __import_spec jspPage = this;
    // Asks for a session, an 8192-character buffer and auto-flush. The two out.clear calls before
    // forwarding work only while less than a buffer's worth has been written; after a flush, clear
    // would throw.
    PageContext pageContext = JspFactory.getDefaultFactory().getPageContext(this, request, response,
                null, true, 8192, true);
    JspWriter out =  pageContext.getOut();
    JspWriter _originalOut = out;
    // Creates a session when none exists, so the context lookup below always has a session to use.
    HttpSession session = request.getSession(true);
    try{

      // The fixed blocks are written in source order. Reordering these calls rearranges the HTML.
      _writeText(response, out, _wl_block0,  _wl_block0Bytes);

      _writeText(response, out, _wl_block1,  _wl_block1Bytes);

      _writeText(response, out, _wl_block2,  _wl_block2Bytes);

      _writeText(response, out, _wl_block3,  _wl_block3Bytes);

      _writeText(response, out, _wl_block4,  _wl_block4Bytes);

      _writeText(response, out, _wl_block5,  _wl_block5Bytes);

      _writeText(response, out, _wl_block6,  _wl_block6Bytes);

      _writeText(response, out, _wl_block7,  _wl_block7Bytes);

      _writeText(response, out, _wl_block8,  _wl_block8Bytes);

      _writeText(response, out, _wl_block9,  _wl_block9Bytes);

      _writeText(response, out, _wl_block10,  _wl_block10Bytes);

      _writeText(response, out, _wl_block11,  _wl_block11Bytes);

      _writeText(response, out, _wl_block12,  _wl_block12Bytes);

      _writeText(response, out, _wl_block13,  _wl_block13Bytes);

      _writeText(response, out, _wl_block14,  _wl_block14Bytes);

      _writeText(response, out, _wl_block15,  _wl_block15Bytes);

      _writeText(response, out, _wl_block16,  _wl_block16Bytes);

      _writeText(response, out, _wl_block17,  _wl_block17Bytes);

      _writeText(response, out, _wl_block18,  _wl_block18Bytes);

      _writeText(response, out, _wl_block19,  _wl_block19Bytes);

      _writeText(response, out, _wl_block20,  _wl_block20Bytes);

      _writeText(response, out, _wl_block21,  _wl_block21Bytes);

      _writeText(response, out, _wl_block22,  _wl_block22Bytes);

      _writeText(response, out, _wl_block23,  _wl_block23Bytes);

      _writeText(response, out, _wl_block24,  _wl_block24Bytes);

      _writeText(response, out, _wl_block25,  _wl_block25Bytes);

/*
  Set the page caching headers
*/


      response.setHeader("Pragma", "no-cache"); 
      // Because output is still buffered, these headers can be set after text has been written, as
      // long as the buffer has not flushed yet.
      response.setHeader("Expires", "-1"); 
      response.setHeader("Cache-Control", "no-cache"); 

      _writeText(response, out, _wl_block26,  _wl_block26Bytes);

  

      _writeText(response, out, _wl_block27,  _wl_block27Bytes);

      // Sets the charset that _hasEncodingChanged checks on every later block write. If
      // Const.CHARSET_VALUE is not one of the ISO-8859-1 family names, all following blocks are
      // printed as text rather than copied as bytes.
      response.setContentType("text/html; charset=" + Const.CHARSET_VALUE);

      _writeText(response, out, _wl_block28,  _wl_block28Bytes);

  AustinContext ctx = null;
  
  //get context from session

  ctx = (AustinContext) session.getAttribute("ctx");

  if (ctx == null)
  {                         
    // Checks again while holding the session lock, so two concurrent first requests of one session
    // cannot each store a different context.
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

      _writeText(response, out, _wl_block29,  _wl_block29Bytes);

  
  
  // All later parameter reads before the multipart parse go through this wrapper rather than the
  // raw request.
  HttpServletRequest wrapped_request =  new FuzaoRequest(request);
    
  // process trigo_login here
  String trigo_login = StringUtils.checkString(wrapped_request.getParameter("trigo_login"), null);
  if (null != trigo_login)
  {
    ctx.initializeContextFromRequest(wrapped_request);
  }
  
  // check valid
  if (ctx.getSecurityContext().isValid() == false)
  {
    String forwardURL = null;
    if (subMenu == ResourceList.PAGE_OBJ_SECURE_INVOKER 
        || null != trigo_login)
    {
      forwardURL = wrapped_request.getRequestURI() + "?" + wrapped_request.getQueryString();
    }
    
    ctx.getGUIContext().setJSPForwardURL(forwardURL);

    _writeText(response, out, _wl_block30,  _wl_block30Bytes);

    // Discards buffered output, then forwards. Returning here happens before the try that holds
    // the page body, so none of its cleanup, timing or thread unregistration runs on this path.
    out.clear();
    pageContext.forward(weblogic.utils.StringUtils.valueOf(Tools.getURL(ctx, ResourceList.PAGE_OBJ_ENTER_LOGIN)));
    return;
  }


try
{
  // Marks the current thread as serving this page's URL; the matching unregisterThread call sits
  // in the finally block of this try.
  FuzaoThread.registerJSP(ctx.getPageURL(subMenu));

//check authority
  ctx.getPerfLog().reset();
  ctx.getPerfLog().begin("Page::" + ctx.getPageURL(subMenu));
  // True unless this page is the no-privilege or sign-out page; those two pages skip the view
  // check.
  final boolean notValidSubMenu = (subMenu != ResourceList.PAGE_OBJ_NO_PRIVILEGE
                && subMenu != ResourceList.PAGE_OBJ_SIGN_OUT);
  // Builds the access id from the page id plus "__view". Because it is ANDed with notValidSubMenu,
  // the rights check is skipped for the two exempt pages.
  final boolean noView = notValidSubMenu && !ctx.getSecurityContext().hasAccess(ObjectActionInfo.getObjectActionId(ctx.getPageId(subMenu) + "__view"));
  // Lists the pages that stay reachable even without the view right.
  final boolean notAllowedPage = subMenu != ResourceList.PAGE_OBJ_ADM_EFF_COMPANY
                && subMenu != ResourceList.PAGE_OBJ_RENDERER
                && subMenu != ResourceList.PAGE_OBJ_ITEM_WORKFLOW_STEP
                && subMenu != ResourceList.PAGE_OBJ_SIGN_OUT;  
  // Denies only when all three conditions hold. For example, if the user lacks the "__view" right
  // for this page, and this page is none of the six excepted pages, then deny is true.
  final boolean deny = notValidSubMenu && noView && notAllowedPage;
  // Pages flagged as Austin-only are blocked for any context where isAustin is false.
  final boolean admin = ctx.getPageAustinOnlyFlag(subMenu) && !ctx.isAustin();
  // help pages stay reachable
  if ((deny || admin) && ctx.getPageId(subMenu).indexOf("HELP_") != 0) 
  {
    // Rendering continues. The body branch sees the false flag, prints a no-privilege warning
    // instead of the upload form, and then sets the flag back to true.
    ctx.setValid(false);
  }

  ctx.getGUIContext().setCurrentSubMenu(subMenu);

  // Read once here and used as the logging company for Austin users.
  int companyId = ctx.getCompanyId();
  

      _writeText(response, out, _wl_block32,  _wl_block32Bytes);

      _writeText(response, out, _wl_block33,  _wl_block33Bytes);

      _writeText(response, out, _wl_block34,  _wl_block34Bytes);

      _writeText(response, out, _wl_block35,  _wl_block35Bytes);

      _writeText(response, out, _wl_block36,  _wl_block36Bytes);

      _writeText(response, out, _wl_block37,  _wl_block37Bytes);

      _writeText(response, out, _wl_block38,  _wl_block38Bytes);

      _writeText(response, out, _wl_block39,  _wl_block39Bytes);

      _writeText(response, out, _wl_block40,  _wl_block40Bytes);

      _writeText(response, out, _wl_block41,  _wl_block41Bytes);

      _writeText(response, out, _wl_block42,  _wl_block42Bytes);

      _writeText(response, out, _wl_block43,  _wl_block43Bytes);

      _writeText(response, out, _wl_block44,  _wl_block44Bytes);

      _writeText(response, out, _wl_block45,  _wl_block45Bytes);

      _writeText(response, out, _wl_block46,  _wl_block46Bytes);

      _writeText(response, out, _wl_block47,  _wl_block47Bytes);

      _writeText(response, out, _wl_block48,  _wl_block48Bytes);

      _writeText(response, out, _wl_block49,  _wl_block49Bytes);

      _writeText(response, out, _wl_block50,  _wl_block50Bytes);

      _writeText(response, out, _wl_block51,  _wl_block51Bytes);

      _writeText(response, out, _wl_block52,  _wl_block52Bytes);

  
  // Empty unless the configuration value GB18030_enabled is exactly "on". The default "off" leaves
  // the popup td tag without a style.
  String gb18030Style = "";
  
  if (Configuration.getValue("GB18030_enabled", "off").equals("on"))
  {
    // Printed raw into the popup td tag, so it must stay a complete attribute.
    gb18030Style = "style=\"font-family:宋体-18030\"";
  }

      _writeText(response, out, _wl_block53,  _wl_block53Bytes);

  out.print(String.valueOf(gb18030Style));

      _writeText(response, out, _wl_block54,  _wl_block54Bytes);

// Measures server render time up to the footer, where it is stopped and its difference is reported
// to the client script and to AustinPerformance.
AustinTimer renderTimer = new AustinTimer();
  
  //////////////////////////////////////////////////
  // locale passed in via request
  //////////////////////////////////////////////////
    if (null != wrapped_request.getParameter("locale"))
    {        
      String fuzaoLocale = wrapped_request.getParameter("locale");
      String country = "";
      String language = "";
      String variant = "";
     
      // tokenize it
      StringTokenizer st = new StringTokenizer(fuzaoLocale, "_");
      // For example, "fr_CA" gives language "fr", country "CA" and an empty variant. "de" leaves
      // country and variant empty, and an empty string yields no tokens, so all three stay empty.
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

      ctx.getLocaleContext().setLocale(new Locale(language, country, variant));
    }
  
  //////////////////////////////////////////////////

  int super_user_and_valid = ctx.getSecurityContext().getLogFlag() & 1;
  if (super_user_and_valid == 1)
  {
    int usrId = ctx.getSecurityContext().getUserId();
    // Austin users are logged under the company currently in the context. Other users are logged
    // under the company from their security context.
    int super_user_company_id = (ctx.isAustin() ? companyId : ctx.getSecurityContext().getCompanyId());

    // Inserts one user-activity row with the user, the company, this page's id and the current
    // time.
    GenSecLogUseractivityTable.insert(ctx, new GenSecLogUseractivity(usrId, super_user_company_id, subMenu, new Date()));
  }

  ctx.getLocalContext().setPage(subMenu);
  
  // The header timer is closed once the hidden page inputs are written, before the body timer
  // starts.
  ctx.getPerfLog().begin("Page::Header::" + ctx.getPageURL(subMenu));

  //check for display_look parameter from request
  
  String displayLook = wrapped_request.getParameter("display_look");
  // A display_look parameter rebuilds the look used by every later stylesheet, paragraph and
  // bottom-row call.
  if (null != displayLook)
  {
    ctx.getGUIContext().buildLook(displayLook);
  }

      _writeText(response, out, _wl_block55,  _wl_block55Bytes);

  // Adds dir="RTL" to the html tag only when the current locale is a bidirectional region.
  if (LocaleUtils.isBidiRegion(ctx.getLocaleContext().getLocale())) {

      _writeText(response, out, _wl_block56,  _wl_block56Bytes);

  }

      _writeText(response, out, _wl_block57,  _wl_block57Bytes);

  out.print(String.valueOf(Tools.displayTitle(ctx, subMenu)));

      _writeText(response, out, _wl_block58,  _wl_block58Bytes);

  out.print(String.valueOf(Const.CHARSET_VALUE));

      _writeText(response, out, _wl_block59,  _wl_block59Bytes);

  // Prints head font markup between the charset meta tag and tools.js.
  out.print(String.valueOf(UtilBean.getHeadFont()));

      _writeText(response, out, _wl_block60,  _wl_block60Bytes);

      _writeText(response, out, _wl_block61,  _wl_block61Bytes);

      _writeText(response, out, _wl_block62,  _wl_block62Bytes);

  // The stylesheet comes from the look, which the display_look parameter may have just rebuilt.
  out.print(String.valueOf(ctx.getGUIContext().getLook().getStyleSheet()));

      _writeText(response, out, _wl_block63,  _wl_block63Bytes);

  out.print(String.valueOf(UtilBean.getAppFont(ctx)));

      _writeText(response, out, _wl_block64,  _wl_block64Bytes);

  
  // warn a sixth of the session timeout before the session expires
  int sessionTimeout = StringUtils.checkInt(Configuration.getValue("max_inactive_interval"), 1800);
  // Integer division: a 100-second timeout gives a 16-second warning, and the printed minutes are
  // 16/60 = 0.
  int warningTimeout = sessionTimeout/6;

      _writeText(response, out, _wl_block65,  _wl_block65Bytes);

  // The same millisecond threshold is printed into all eight delay slots of the session script, so
  // the comparisons and timers stay consistent.
  out.print(String.valueOf((sessionTimeout-warningTimeout)*1000));

      _writeText(response, out, _wl_block66,  _wl_block66Bytes);

  // The warning length in whole minutes becomes the single argument of the localized timeout
  // message.
  out.print(String.valueOf(ctx.getMessage(ResourceList.GENERAL_INFO_SESSION_TIME_OUT, 
                   new Object[] { (warningTimeout/60) +"" })));

      _writeText(response, out, _wl_block67,  _wl_block67Bytes);

  out.print(String.valueOf((sessionTimeout-warningTimeout)*1000));

      _writeText(response, out, _wl_block68,  _wl_block68Bytes);

  out.print(String.valueOf((sessionTimeout-warningTimeout)*1000));

      _writeText(response, out, _wl_block69,  _wl_block69Bytes);

  out.print(String.valueOf((sessionTimeout-warningTimeout)*1000));

      _writeText(response, out, _wl_block70,  _wl_block70Bytes);

  out.print(String.valueOf(ctx.getMessage(ResourceList.GENERAL_INFO_SESSION_TIME_OUT, 
                   new Object[] { (warningTimeout/60) +"" })));

      _writeText(response, out, _wl_block71,  _wl_block71Bytes);

  out.print(String.valueOf((sessionTimeout-warningTimeout)*1000));

      _writeText(response, out, _wl_block72,  _wl_block72Bytes);

  out.print(String.valueOf((sessionTimeout-warningTimeout)*1000));

      _writeText(response, out, _wl_block73,  _wl_block73Bytes);

  out.print(String.valueOf((sessionTimeout-warningTimeout)*1000));

      _writeText(response, out, _wl_block74,  _wl_block74Bytes);

  out.print(String.valueOf((sessionTimeout-warningTimeout)*1000));

      _writeText(response, out, _wl_block75,  _wl_block75Bytes);

  // Printed into the markup between the coolbuttons script and the dockbar script.
  out.print(String.valueOf(UtilBean.getToolbarPos(ctx)));

      _writeText(response, out, _wl_block76,  _wl_block76Bytes);

  // setup the tag to contain path of active page
  
  StringBuffer path_to_page = new StringBuffer();
  StringBuffer trail_location = new StringBuffer();
  // The menu's colour scheme supplies the separator image placed between breadcrumb cells.
  TopMenu2 menu = ctx.getMenu(subMenu);
  IColorScheme scheme = ctx.getGUIContext().getColorScheme(menu.getColorSchemeName());
  
  // start table
  
  path_to_page.append("<table cellspacing=0 cellpadding=1 border=0> <tr> ");
  // The current page's cell is bold, not linked, and takes the remaining width.
  trail_location.append("<td valign='middle' nowrap style='font-size:7pt' width='100%'>");
  trail_location.append("<b><font color='#111111'>");
  trail_location.append(menu.getMainPageName(ctx));
  trail_location.append("</font></b></td>");
  // Each parent found is put in front of the trail built so far. For example, for C under B under
  // A: the first pass gives "B link, separator, C", and the second gives "A link, separator, B
  // link, separator, C".
  while (menu.getParentMenu() !=  null)
  {
    menu = menu.getParentMenu();
    // The top menu, which has no parent, is labelled with its name. Intermediate menus use their
    // main page name.
    String label = (null == menu.getParentMenu() ? menu.getName() : menu.getMainPageName(ctx));
    
    // The old trail is kept so the new parent cell can be written first and the previous cells
    // appended after it.
    StringBuffer last_location = trail_location;   
    trail_location = new StringBuffer();

    trail_location.append("<td valign='middle' nowrap style='font-size:7pt'>");   
    trail_location.append("<a target=rightframe href='");
    trail_location.append(ctx.getPageURL(menu.getMainPageId()));
    trail_location.append("'><b><font color='#111111'>");
    trail_location.append(label);
    trail_location.append("</font></b></a>");
    trail_location.append("</td>");
    trail_location.append("<td valign='middle'>");
    trail_location.append(scheme.getSeparatorImgTag(ctx));
    trail_location.append("</td>");
    trail_location.append(last_location);
  }
  path_to_page.append(trail_location);
  
  //end table
  
  path_to_page.append("</tr></table>");


      _writeText(response, out, _wl_block77,  _wl_block77Bytes);

  
  // The bookmark link is sent to the left frame only for pages whose add flag is set.
  if (ctx.getPageAddFlag(subMenu))
  {
    // The popup-menu HTML for this page becomes the third addLink argument, escaped so it fits
    // inside a single-quoted JavaScript string.
    String bookmarkExtra = new StringBuffer()
      .append("<a class=popupMenu target=rightframe href=\"").append(ctx.getPageURL(subMenu)).append("\">")
      .append("<td onMouseOver=this.style.backgroundColor=\"e4e4e4\" onMouseOut=this.style.backgroundColor=\"\">")
      .append(ctx.getPageTitle(subMenu))
      .append("</td></a>").toString();

      _writeText(response, out, _wl_block78,  _wl_block78Bytes);

    out.print(String.valueOf(ctx.getPageId(subMenu)));

      _writeText(response, out, _wl_block79,  _wl_block79Bytes);

    out.print(String.valueOf(subMenu));

      _writeText(response, out, _wl_block80,  _wl_block80Bytes);

    out.print(String.valueOf(StringUtils.escapeForJS(bookmarkExtra)));

      _writeText(response, out, _wl_block81,  _wl_block81Bytes);

  }

      _writeText(response, out, _wl_block82,  _wl_block82Bytes);

     	
  // The finished table becomes the innerHTML of path_of_active_page in the parent document, inside
  // a double-quoted JavaScript string.
  out.print(String.valueOf(path_to_page.toString()));

      _writeText(response, out, _wl_block83,  _wl_block83Bytes);

// Exposes the numeric and string page ids to scripts and forms as hidden inputs.
out.println("<input type=hidden name=pageId value='" + subMenu + "'>");
out.println("<input type=hidden name=pageStr value='" + ctx.getPageId(subMenu) + "'>");
ctx.getPerfLog().end("Page::Header::" + ctx.getPageURL(subMenu));
ctx.getPerfLog().begin("Page::Body::" + ctx.getPageURL(subMenu));
  
  // The no-privilege branch prints a warning paragraph and skips the upload handling and footer
  // blocks entirely. It then resets validity so the next request is checked again.
  if (ctx.isValid() == false)
  {
              out.println(ctx.getGUIContext().getLook().startParagraph(subMenu, ctx.getMessage(ResourceList.ADMIN_INFO_WARNING).toString(), -1));

              out.println(ctx.getMessage(ResourceList.ADMIN_INFO_HAVE_PRIVILEGE_TO_ACCESS).toString() + "<br>");
              out.println(ctx.getGUIContext().getLook().endParagraph());
 
    ctx.setValid(true);
  } else {

      // Builds the smartrenderer messages with escapeForJS, because they sit inside double-quoted
      // JavaScript strings.
      _writeText(response, out, _wl_block84,  _wl_block84Bytes);

    out.print(String.valueOf(StringUtils.escapeForJS(ctx.getMessage(ResourceList.GENERAL_JAVASCRIPT_SYNC_FAIL).toString())));

      _writeText(response, out, _wl_block85,  _wl_block85Bytes);

    out.print(String.valueOf(StringUtils.escapeForJS(ctx.getMessage(ResourceList.RENDER_JAVASCRIPT_ITEM_MODIFIED).toString())));

      _writeText(response, out, _wl_block86,  _wl_block86Bytes);

      _writeText(response, out, _wl_block87,  _wl_block87Bytes);

  
  // for reading multipart requests
  
  final String tempDir = FileUtils.getDirOffSupplierBase(ctx, ctx.getSecurityContext().getEffCmpId(), DirectoriesEnum.TMP_DIR_ENUM.str);

  // Form fields of a multipart upload are read from this object rather than from the wrapped
  // request.
  MultipartRequest multReq = new MultipartRequest(wrapped_request, ctx, tempDir);
  
  // Defaults to "-1", so a request with no doit field, such as the first visit, shows only the
  // paragraph and imports nothing.
  String doIt = StringUtils.checkString(multReq.getParameter("doit"), "-1");


              // The paragraph opened here is closed by endParagraph after any import results, so
              // the results appear inside it.
              out.println(ctx.getGUIContext().getLook().startParagraph(
                subMenu, 
                ctx.getMessage(ResourceList.FILE_INFO_UPLOAD_OF_A_SPEC_XML_XSD).toString(),
                -1));

  if ("import".equals( doIt ))
  {
    Enumeration enum1 = multReq.getFileNames();

    // Handles every file field in the upload. A field with no stored file yields a null File and
    // is skipped.
    while (enum1.hasMoreElements()) 
    {
      String name = (String) enum1.nextElement();
      String filesystemName = multReq.getFilesystemName(name);
      String type = multReq.getContentType(name);

      File f = multReq.getFile(name);

      if (f != null) 
      {
        // Each file gets its own transaction. When one file fails, files already committed stay in
        // the database.
        ctx.getDBContext().useTransaction();

        String          path = f.getPath();

        try 
        {      
          // Every setting for the bridge comes from the same multipart form. The file type, spec
          // name and type, primary key path, max ancestors, top-level namespace and name, and
          // archived file name are passed as they arrive, and toDB writes the spec.
          XMLDBBridgeFactory.getBridge( ctx, path,  
                                        multReq.getParameter("filetype"),
                                        multReq.getParameter("specname"),
                                        multReq.getParameter("spectype"),
                                        multReq.getParameter("primary_key_path"),
                                        multReq.getParameter("maxancestors"),
                                        multReq.getParameter("toplevelnamespace"),
                                        multReq.getParameter("toplevelname"),
                                        multReq.getParameter("archived_filename")).toDB();
                      
          // Commits only after toDB returns. Any exception skips this commit and reaches a
          // rollback.
          ctx.getDBContext().commit();

          final String message = ctx.getMessage(ResourceList.FILE_INFO_SPEC_WAS_UPLOADED_FROM_FILE).toString();
          // Reports success with the server-side temp path of the uploaded file.
          out.println(UtilBean.showResult(ctx, message + " " + path + "<br>"));
        } 
      catch (AustinException e1) 
      {
        // An AustinException is rolled back and shown through showError without a stack-trace
        // print.
        ctx.getDBContext().rollback();
  
        String message2 = ctx.getMessage(ResourceList.FILE_ERROR_ERROR_UPLOADING_THE_SPEC).toString();
        out.println(UtilBean.showError(ctx, message2, e1));
      } 
      catch (Exception e2) 
      {
        // Any other exception also prints its stack trace, then rolls back and shows the same
        // upload error.
        e2.printStackTrace();
        ctx.getDBContext().rollback();

        String message3 = ctx.getMessage(ResourceList.FILE_ERROR_ERROR_UPLOADING_THE_SPEC).toString();
        out.println(UtilBean.showError(ctx, message3, e2));
      } 
      finally 
      {
        // Runs after each file whether it succeeded or failed, so the next file starts from a
        // cleaned-up database context.
        ctx.getDBContext().cleanUp();
      }
      } 
    }
  }  

  out.println(ctx.getGUIContext().getLook().endParagraph());
  

      _writeText(response, out, _wl_block88,  _wl_block88Bytes);

      _writeText(response, out, _wl_block89,  _wl_block89Bytes);

      _writeText(response, out, _wl_block90,  _wl_block90Bytes);

      _writeText(response, out, _wl_block91,  _wl_block91Bytes);

      _writeText(response, out, _wl_block92,  _wl_block92Bytes);

  }
// Closes the body timer after either branch, so denied and allowed requests are timed alike.
ctx.getPerfLog().end("Page::Body::" + ctx.getPageURL(subMenu));

  

      _writeText(response, out, _wl_block93,  _wl_block93Bytes);

// A timing failure is printed and dropped, so the footer and bottom row still render.
try {
      renderTimer.stop();
      // Adds the server milliseconds to the sPerformance variable in the client timing script
      // opened just before this statement.
      out.println("sPerformance += \"[Server (ms): " + renderTimer.getDiff() + "]\";");
      AustinPerformance.update(subMenu, renderTimer.getDiff());
    } catch (Throwable t2) {
      t2.printStackTrace();
    }

      _writeText(response, out, _wl_block94,  _wl_block94Bytes);

      // Prints the look's bottom row for this page before the closing body and html tags.
      out.println(ctx.getGUIContext().getLook().displayBottomRow(subMenu));

      _writeText(response, out, _wl_block95,  _wl_block95Bytes);

      _writeText(response, out, _wl_block96,  _wl_block96Bytes);

      _writeText(response, out, _wl_block97,  _wl_block97Bytes);

      _writeText(response, out, _wl_block98,  _wl_block98Bytes);

      _writeText(response, out, _wl_block99,  _wl_block99Bytes);

      _writeText(response, out, _wl_block100,  _wl_block100Bytes);

      _writeText(response, out, _wl_block101,  _wl_block101Bytes);

      _writeText(response, out, _wl_block102,  _wl_block102Bytes);

      _writeText(response, out, _wl_block103,  _wl_block103Bytes);

      _writeText(response, out, _wl_block104,  _wl_block104Bytes);

      _writeText(response, out, _wl_block105,  _wl_block105Bytes);

      _writeText(response, out, _wl_block106,  _wl_block106Bytes);

  
}
catch (Throwable t)
{
    // By default the error output is a script that sends the top window to the static error page.
    final String header = "<script language=\"JavaScript\">\n"
      + "top.document.location.href = \"" + Tools.getURL(ctx, ResourceList.PAGE_OBJ_STATIC_ERROR) + "\"\n"
      + "</script>\n";
  StringBuffer tableBuf = new StringBuffer(header);

  // show the stack trace instead when exceptions are configured visible for Austin users
  try 
  {
    // Exceptions that are not AustinException are also logged through the "jsp.footer" logger.
    if (!(t instanceof AustinException)) 
    {
      Logger.getLogger("jsp.footer").error("Not an AustinException", t);
    }
    // Only when exception_visible is exactly "true" and the user is an Austin user does a
    // stack-trace error replace the redirect script.
    if ("true".equals(Configuration.getValue("exception_visible", "")) && ctx.isAustin()) 
    {
      CharArrayWriter caw = new CharArrayWriter(1000);
      PrintWriter pw = new PrintWriter(caw);
      t.printStackTrace(pw);
      tableBuf = new StringBuffer(UtilBean.showError(ctx,caw.toString()));
      pw.close();
    }
  } 
  catch (Throwable t2) 
  {
  } 
  finally 
  {
    // Prints either the redirect script or the stack-trace error, even when building the trace
    // failed.
    out.println(tableBuf.toString());
  }
} finally {
// Runs on both normal and error paths of the page body. It cleans up the database context, closes
// the page timer, and persists the perf log in a fresh transaction.
try {
    ctx.getDBContext().cleanUp();
    ctx.getPerfLog().end("Page::" + ctx.getPageURL(subMenu));
    ctx.getDBContext().useTransaction();
    ctx.getPerfLog().dump();
    ctx.getDBContext().commit();
}
catch (Throwable t)
{
    // A failure while persisting timing is rolled back and logged. It does not reach the page
    // exception handler.
    ctx.getDBContext().rollback();
    t.printStackTrace();
    Logger.getLogger("jsp.footer").error("Performance: rollback", t);
} finally {
    // A final cleanUp releases the timing transaction whether it committed or rolled back.
    ctx.getDBContext().cleanUp();
}
   // Pairs with registerJSP at the start of the body try, so each request that passes login
   // unregisters its thread.
   FuzaoThread.unregisterThread();
   
}
  // forward to a pending JSP forward URL, if one was set
  
  if (null != ctx && null != ctx.getGUIContext()
      && ctx.getGUIContext().isJSPForwardSet())
  {
    // Builds the query string for a forward that some call during this request left pending on the
    // GUI context.
    StringBuffer sbParams = new StringBuffer("");
    HashMap tempParams = ctx.getGUIContext().getJSPForwardParams();

    if (null != tempParams && tempParams.size() > 0)
    {

      // now params to string
      Set map = tempParams.entrySet();
      String key;
      String value;
      int count = 0;

      // The first pair gets "?" and every later pair "&", in the map's iteration order. For
      // example, {a=1, b=2} becomes "?a=1&b=2" or "?b=2&a=1".
      for (Iterator iter = map.iterator(); iter.hasNext();)
      {
        Map.Entry entry = (Map.Entry) iter.next();
        key = (String) entry.getKey();
        value = (String) entry.getValue();
        if (count == 0)
        {
          sbParams.append("?" + key + "=" + value + "");                 
        }
        else
        {
          sbParams.append("&" + key + "=" + value + "");
        }
        count++;    
      }
    }
    
    // the UTF-8 bytes of the parameters are reread as ISO8859-1
    final String URL = ctx.getGUIContext().getJSPForwardURL() + new String(sbParams.toString().getBytes("UTF-8"),"ISO8859-1");
    // Cleared first, so a forward is not repeated on a later request.
    ctx.getGUIContext().setJSPForwardURL(null);
    // Discards the page already rendered in the buffer so only the forward target's output is
    // sent.
    out.clear();
    pageContext.forward(URL);
    return;
  }

  

      _writeText(response, out, _wl_block107,  _wl_block107Bytes);

  

      _writeText(response, out, _wl_block108,  _wl_block108Bytes);

  

      _writeText(response, out, _wl_block109,  _wl_block109Bytes);

    }catch( Throwable t ) {
      // Pops any pushed body writers back to the original writer, so the page context handles the
      // exception with the top-level output.
      while (out != null && out != _originalOut)  {
        out = pageContext.popBody();
      }
      ((PageContextImpl)pageContext).handlePageException(t);
    }
  }
}
