/*
 * Serves the page for deleting a category hierarchy, running in the WebLogic JSP container as a
 * servlet. The container calls _isStale or _staticIsStale to decide whether the page must be
 * reloaded, and it calls _jspService for each request. _jspService writes fixed text blocks
 * through _writeText, with dynamic output between them, in this order: a login check, a
 * page-access check, the header scripts and breadcrumb, the select, confirm and schedule steps for
 * the delete, and a footer with timing data. After that it cleans up the database context and may
 * forward the request. Every step reads and changes the AustinContext stored in the session under
 * "ctx", so one user's requests share that state.
 */
package jsp_servlet._ccd_content;

import com.ibm.ccd.common.appsvr.current.context.FuzaoRequest;
import com.ibm.ccd.common.austinBeans.CategoryTreeBean;
import com.ibm.ccd.common.austinBeans.UniqueBean;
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
import com.ibm.ccd.common.selectBeans.SelectCategoryTree;
import com.ibm.ccd.common.util.ButtonList;
import com.ibm.ccd.common.util.Checks;
import com.ibm.ccd.common.util.Configuration;
import com.ibm.ccd.common.util.Const;
import com.ibm.ccd.common.util.FuzaoThread;
import com.ibm.ccd.common.util.LocaleUtils;
import com.ibm.ccd.common.util.SessionBeanBasket;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.common.util.common.Attributes;
import com.ibm.ccd.content.interfaces.ICategoryTree;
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
 * The container uses one instance for all requests, so every field here is static and no
 * per-request state lives on the object. All per-request state is held in _jspService locals and
 * in the session context.
 */
public final class __ctr_delete extends JspBase implements StaleIndicator {

  /**
   * Page constant that identifies this page in every lookup: the URL, page id, title, menu, access
   * check, activity log and performance statistics. It is static but not final, so assigning it
   * would change those lookups for every request at once.
   */
  static int subMenu = ResourceList.PAGE_OBJ_CTR_DELETE;
  /**
   * Used only to report a failure to load the requested hierarchy in the select step.
   */
  static Logger logger = Logger.getLogger("jsp.ctr_delete");

  /**
   * Starts true and is set to false by _getBytes if the byte encoding is unsupported. From then on
   * _writeText always takes the print path, because some byte arrays may be null. It is declared
   * before the text blocks so that its initializer runs first and cannot overwrite a false set
   * while those blocks are being encoded.
   */
  private static boolean _WL_ENCODED_BYTES_OK = true;
  /**
   * Charset used to pre-encode every text block into bytes. It is a compile-time constant, so it
   * is already available while the static byte arrays are initialized.
   */
  private static final String _WL_ORIGINAL_ENCODING = "ISO8859_1";


  /**
   * Asks the container whether the page or any of its five included fragments has changed since
   * the recorded timestamp. It returns true at the first stale resource and false only when all
   * six checks pass. The container uses the answer to decide whether to reload the page.
   */
  public boolean _isStale() {
    StaleChecker ___wl__tservletctx = (StaleChecker)getServletConfig().getServletContext();
    String ___wl__tlocalefilename = null;
    long ___wl__tfilecheckwaitms = 0L;
    if (___wl__tservletctx.isResourceStale("/ccd_content/ctr_delete.jsp",1182479470000L,"8.1.2.0","America/Los_Angeles"))
      return true;
    if (___wl__tservletctx.isResourceStale("/utils/login.jsp.include",1182479443000L,"8.1.2.0","America/Los_Angeles"))
      return true;
    if (___wl__tservletctx.isResourceStale("/utils/header.jsp.include",1182479443000L,"8.1.2.0","America/Los_Angeles"))
      return true;
    if (___wl__tservletctx.isResourceStale("/utils/menus.jsp.include",1182479443000L,"8.1.2.0","America/Los_Angeles"))
      return true;
    if (___wl__tservletctx.isResourceStale("/utils/footer.jsp.include",1182479443000L,"8.1.2.0","America/Los_Angeles"))
      return true;
    if (___wl__tservletctx.isResourceStale("/utils/login_footer.jsp.include",1182479443000L,"8.1.2.0","America/Los_Angeles"))
      return true;

    return false;
  }

  /**
   * Static form of _isStale that takes the checker directly, so the container can test staleness
   * without an instance. It checks the same six resources in the same order, so the two lists must
   * be kept in step when an include is added or removed.
   */
  public static boolean _staticIsStale(StaleChecker ___wl__tservletctx) {
    String ___wl__tlocalefilename = null;
    long ___wl__tfilecheckwaitms = 0L;
    if (___wl__tservletctx.isResourceStale("/ccd_content/ctr_delete.jsp",1182479470000L,"8.1.2.0","America/Los_Angeles"))
      return true;
    if (___wl__tservletctx.isResourceStale("/utils/login.jsp.include",1182479443000L,"8.1.2.0","America/Los_Angeles"))
      return true;
    if (___wl__tservletctx.isResourceStale("/utils/header.jsp.include",1182479443000L,"8.1.2.0","America/Los_Angeles"))
      return true;
    if (___wl__tservletctx.isResourceStale("/utils/menus.jsp.include",1182479443000L,"8.1.2.0","America/Los_Angeles"))
      return true;
    if (___wl__tservletctx.isResourceStale("/utils/footer.jsp.include",1182479443000L,"8.1.2.0","America/Los_Angeles"))
      return true;
    if (___wl__tservletctx.isResourceStale("/utils/login_footer.jsp.include",1182479443000L,"8.1.2.0","America/Los_Angeles"))
      return true;

    return false;
  }

  /**
   * Each text block is a String paired with a byte array encoded once at class load. _writeText
   * then sends either the ready-made bytes or the String, depending on the response charset. The
   * first block is an HTML comment header, sent ahead of everything else in the response.
   */
  private static final String _wl_block0 ="<!--\n-- Acme Confidential\n-- OCO Source Materials\n-- 5724-I68.\n-- (C) Copyright Acme Inc. 2000, 2004 - All Rights Reserved.\n-- US Government Users Restricted Rights - Use, duplication or disclosure\n-- restricted by GSA ADP Schedule Contract with Acme Inc.\n-->\n\n";
  /**
   * _getBytes runs during static initialization, once per block. If it fails it returns null and
   * disables the byte path for the whole class.
   */
  private static final byte[]  _wl_block0Bytes = _getBytes( _wl_block0 );
  private final static String  _wl_block1 ="\n";
  private final static byte[]  _wl_block1Bytes = _getBytes( _wl_block1 );
  private final static String  _wl_block2 ="\n";
  private final static byte[]  _wl_block2Bytes = _getBytes( _wl_block2 );
  private final static String  _wl_block3 ="\n";
  private final static byte[]  _wl_block3Bytes = _getBytes( _wl_block3 );
  private final static String  _wl_block4 ="\n";
  private final static byte[]  _wl_block4Bytes = _getBytes( _wl_block4 );
  private final static String  _wl_block5 ="\n";
  private final static byte[]  _wl_block5Bytes = _getBytes( _wl_block5 );
  private final static String  _wl_block6 ="\n";
  private final static byte[]  _wl_block6Bytes = _getBytes( _wl_block6 );
  private final static String  _wl_block7 ="\n";
  private final static byte[]  _wl_block7Bytes = _getBytes( _wl_block7 );
  private final static String  _wl_block8 ="\n";
  private final static byte[]  _wl_block8Bytes = _getBytes( _wl_block8 );
  private final static String  _wl_block9 ="\n";
  private final static byte[]  _wl_block9Bytes = _getBytes( _wl_block9 );
  private final static String  _wl_block10 ="\n";
  private final static byte[]  _wl_block10Bytes = _getBytes( _wl_block10 );
  private final static String  _wl_block11 ="\n";
  private final static byte[]  _wl_block11Bytes = _getBytes( _wl_block11 );
  private final static String  _wl_block12 ="\n";
  private final static byte[]  _wl_block12Bytes = _getBytes( _wl_block12 );
  private final static String  _wl_block13 ="\n";
  private final static byte[]  _wl_block13Bytes = _getBytes( _wl_block13 );
  private final static String  _wl_block14 ="\n";
  private final static byte[]  _wl_block14Bytes = _getBytes( _wl_block14 );
  private final static String  _wl_block15 ="\n";
  private final static byte[]  _wl_block15Bytes = _getBytes( _wl_block15 );
  private final static String  _wl_block16 ="\n";
  private final static byte[]  _wl_block16Bytes = _getBytes( _wl_block16 );
  private final static String  _wl_block17 ="\n\n";
  private final static byte[]  _wl_block17Bytes = _getBytes( _wl_block17 );
  private final static String  _wl_block18 ="\n\n\n";
  private final static byte[]  _wl_block18Bytes = _getBytes( _wl_block18 );
  private final static String  _wl_block19 ="\n\n";
  private final static byte[]  _wl_block19Bytes = _getBytes( _wl_block19 );
  private final static String  _wl_block20 ="\n\n";
  private final static byte[]  _wl_block20Bytes = _getBytes( _wl_block20 );
  private final static String  _wl_block21 ="\n";
  private final static byte[]  _wl_block21Bytes = _getBytes( _wl_block21 );
  private final static String  _wl_block22 ="\n";
  private final static byte[]  _wl_block22Bytes = _getBytes( _wl_block22 );
  private final static String  _wl_block23 ="\n";
  private final static byte[]  _wl_block23Bytes = _getBytes( _wl_block23 );
  private final static String  _wl_block24 ="\n";
  private final static byte[]  _wl_block24Bytes = _getBytes( _wl_block24 );
  private final static String  _wl_block25 ="\n";
  private final static byte[]  _wl_block25Bytes = _getBytes( _wl_block25 );
  private final static String  _wl_block26 ="\n";
  private final static byte[]  _wl_block26Bytes = _getBytes( _wl_block26 );
  private final static String  _wl_block27 ="\n";
  private final static byte[]  _wl_block27Bytes = _getBytes( _wl_block27 );
  private final static String  _wl_block28 ="\n";
  private final static byte[]  _wl_block28Bytes = _getBytes( _wl_block28 );
  private final static String  _wl_block29 ="\n";
  private final static byte[]  _wl_block29Bytes = _getBytes( _wl_block29 );
  private final static String  _wl_block30 ="\n\n";
  private final static byte[]  _wl_block30Bytes = _getBytes( _wl_block30 );
  private final static String  _wl_block31 ="\n\n";
  private final static byte[]  _wl_block31Bytes = _getBytes( _wl_block31 );
  private final static String  _wl_block32 ="\n";
  private final static byte[]  _wl_block32Bytes = _getBytes( _wl_block32 );
  private final static String  _wl_block33 ="\n";
  private final static byte[]  _wl_block33Bytes = _getBytes( _wl_block33 );
  private final static String  _wl_block34 ="\n";
  private final static byte[]  _wl_block34Bytes = _getBytes( _wl_block34 );
  private final static String  _wl_block35 ="\n";
  private final static byte[]  _wl_block35Bytes = _getBytes( _wl_block35 );
  private final static String  _wl_block36 ="\n\n";
  private final static byte[]  _wl_block36Bytes = _getBytes( _wl_block36 );
  private final static String  _wl_block37 ="\n";
  private final static byte[]  _wl_block37Bytes = _getBytes( _wl_block37 );
  private final static String  _wl_block38 ="\n";
  private final static byte[]  _wl_block38Bytes = _getBytes( _wl_block38 );
  private final static String  _wl_block39 ="<!-- \n-- Acme Confidential\n-- OCO Source Materials\n-- 5724-I68.\n-- (C) Copyright Acme Inc. 2000, 2004 - All Rights Reserved.\n-- US Government Users Restricted Rights - Use, duplication or disclosure \n-- restricted by GSA ADP Schedule Contract with Acme Inc.\n--> \n";
  private final static byte[]  _wl_block39Bytes = _getBytes( _wl_block39 );
  private final static String  _wl_block40 ="\n";
  private final static byte[]  _wl_block40Bytes = _getBytes( _wl_block40 );
  private final static String  _wl_block41 ="\n";
  private final static byte[]  _wl_block41Bytes = _getBytes( _wl_block41 );
  private final static String  _wl_block42 ="\n";
  private final static byte[]  _wl_block42Bytes = _getBytes( _wl_block42 );
  private final static String  _wl_block43 ="\n";
  private final static byte[]  _wl_block43Bytes = _getBytes( _wl_block43 );
  private final static String  _wl_block44 ="\n";
  private final static byte[]  _wl_block44Bytes = _getBytes( _wl_block44 );
  private final static String  _wl_block45 ="\n";
  private final static byte[]  _wl_block45Bytes = _getBytes( _wl_block45 );
  private final static String  _wl_block46 ="\n";
  private final static byte[]  _wl_block46Bytes = _getBytes( _wl_block46 );
  private final static String  _wl_block47 ="\n";
  private final static byte[]  _wl_block47Bytes = _getBytes( _wl_block47 );
  private final static String  _wl_block48 ="\n";
  private final static byte[]  _wl_block48Bytes = _getBytes( _wl_block48 );
  private final static String  _wl_block49 ="\n";
  private final static byte[]  _wl_block49Bytes = _getBytes( _wl_block49 );
  private final static String  _wl_block50 ="\n";
  private final static byte[]  _wl_block50Bytes = _getBytes( _wl_block50 );
  private final static String  _wl_block51 ="\n";
  private final static byte[]  _wl_block51Bytes = _getBytes( _wl_block51 );
  private final static String  _wl_block52 ="\n";
  private final static byte[]  _wl_block52Bytes = _getBytes( _wl_block52 );
  private final static String  _wl_block53 ="\n";
  private final static byte[]  _wl_block53Bytes = _getBytes( _wl_block53 );
  /**
   * Adds the shared client tools script include at the top of the page content.
   */
  private final static String  _wl_block54 ="\n\n\n<!-- i18n_begin by jdoe, 2004-07-19 -->\n\n<script src=\"/js/includefiles/js/tools_js_include.jsp\"></script>\t\n<!-- i18n_end by jdoe, 2004-07-19 -->\n\n";
  private final static byte[]  _wl_block54Bytes = _getBytes( _wl_block54 );
  private final static String  _wl_block55 ="\n";
  private final static byte[]  _wl_block55Bytes = _getBytes( _wl_block55 );
  private final static String  _wl_block56 ="\n";
  private final static byte[]  _wl_block56Bytes = _getBytes( _wl_block56 );
  /**
   * Opens the client script that measures page load time and the tooltip popup function. The block
   * stops inside an unclosed td tag, so the optional font style printed right after it lands on
   * that cell.
   */
  private final static String  _wl_block57 ="\n\n<script>var initialTime = (new Date()).valueOf();</script>\n\n\n<script language=\"JavaScript\">\n    var pagectx = new Object();\n    // i18n_begin by rroe, 2004-07-12\n    var oPopup = window.createPopup();\nfunction show(obj)\n{   \n    \n    var display='<table><tr><td nowrap ";
  private final static byte[]  _wl_block57Bytes = _getBytes( _wl_block57 );
  /**
   * Completes the popup cell and its script. The popup is shown once at size zero so its real
   * width can be measured, then hidden, then shown again at the pointer offset with that measured
   * width.
   */
  private final static String  _wl_block58 =" style=\"BORDER-RIGHT: black 1px solid; PADDING-RIGHT: 0px; BORDER-TOP: black 1px solid; PADDING-LEFT: 0px; FILTER: progid:DXImageTransform.Microsoft.Gradient(GradientType=0, StartColorStr=#F3F3D8, EndColorStr=#FFFFFF); LEFT: 0px; PADDING-BOTTOM: 0px; FONT: 10pt; BORDER-LEFT: black 1px solid;  PADDING-TOP: 0px; BORDER-BOTTOM: black 1px solid; POSITION: absolute; TOP: 0px; \"/>';     \n    display+=obj.options[obj.selectedIndex].text;\n    display+='</td></tr></table>';\n    oPopup.document.body.innerHTML =display; \n    var popupBody = oPopup.document.body; \n    // The following popup object is used only to detect what height the\n    // displayed popup object should be using the scrollHeight property.\n    // This is important because the size of the popup object varies\n    // depending on the length of the definition text. This first\n    // popup object is not seen by the user.\n    oPopup.show(0, 0, 0, 25); \n    var realWidth= popupBody.scrollWidth;\n    // Hides the dimension detector popup object.\n    oPopup.hide(); \n    \n    var lefter2 = event.offsetY+0;\n    var topper2 = event.offsetX+0; \n    oPopup.show(topper2, lefter2,realWidth, 25, obj);\n}\n//i18n_end\n</script>\n\n\n<script>var initialTime = (new Date()).valueOf();</script>\n";
  private final static byte[]  _wl_block58Bytes = _getBytes( _wl_block58 );
  /**
   * Opens the html tag without closing it, so the right-to-left attribute in the next block can be
   * inserted for bidi locales.
   */
  private final static String  _wl_block59 ="\n\n<html ";
  private final static byte[]  _wl_block59Bytes = _getBytes( _wl_block59 );
  private final static String  _wl_block60 =" dir=\"RTL\" ";
  private final static byte[]  _wl_block60Bytes = _getBytes( _wl_block60 );
  private final static String  _wl_block61 =">\n<head>\n<title>";
  private final static byte[]  _wl_block61Bytes = _getBytes( _wl_block61 );
  /**
   * Ends the title and leaves the meta charset attribute open, so the same charset set on the
   * response is declared inside the page.
   */
  private final static String  _wl_block62 ="</title>\n<LINK rel=\"stylesheet\" type=\"text/css\" href=\"/help/HelpStyle.css\">\n<meta http-equiv=\"Content-Type\" content=\"text/html; charset=";
  private final static byte[]  _wl_block62Bytes = _getBytes( _wl_block62 );
  private final static String  _wl_block63 ="\">\n\n";
  private final static byte[]  _wl_block63Bytes = _getBytes( _wl_block63 );
  private final static String  _wl_block64 ="\n<script src=\"/js/tools.js\"></script>\n\n";
  private final static byte[]  _wl_block64Bytes = _getBytes( _wl_block64 );
  private final static String  _wl_block65 ="\n<script type=\"text/javascript\" src=\"/menu4/js/poslib.js\"></script>\n<script type=\"text/javascript\" src=\"/menu4/js/scrollbutton.js\"></script>\n<script type=\"text/javascript\" src=\"/menu4/js/menu4.js\"></script>\n\n<link type=\"text/css\" rel=\"StyleSheet\" href=\"/menu4/skins/winclassic.css\" />\n<link type=\"text/css\" rel=\"StyleSheet\" href=\"/menu4/skins/winxp.css\" />\n\n<script>\nfunction nyi() { alert('not yet implemented');}\nMenu.prototype.cssFile = \"/menu4/skins/winxp.css\";\n//Menu.prototype.mouseHoverDisabled = true;\nMenu.prototype.showTimeout = 250;\nMenu.prototype.closeTimeout = 250;\n</script>\n\n\n";
  private final static byte[]  _wl_block65Bytes = _getBytes( _wl_block65 );
  private final static String  _wl_block66 ="\n\n";
  private final static byte[]  _wl_block66Bytes = _getBytes( _wl_block66 );
  private final static String  _wl_block67 ="\n\n";
  private final static byte[]  _wl_block67Bytes = _getBytes( _wl_block67 );
  private final static String  _wl_block68 ="\n\n";
  private final static byte[]  _wl_block68Bytes = _getBytes( _wl_block68 );
  /**
   * Session keep-alive script. The millisecond threshold printed after this block is compared with
   * the time since the last post. Once the threshold is reached, the user is asked to confirm, a
   * hidden form is submitted, and the check is rescheduled.
   */
  private final static String  _wl_block69 ="\n<script language=\"JavaScript\">\n\n\n    setLastPostTime();\n    function resetTrigoSessionIE4()\n    {\n        var timeSinceLastPost = new Date().valueOf() - getLastPostTime();\n        if (timeSinceLastPost >= ";
  private final static byte[]  _wl_block69Bytes = _getBytes( _wl_block69 );
  private final static String  _wl_block70 =")\n        {\n            if (window.confirm(\"";
  private final static byte[]  _wl_block70Bytes = _getBytes( _wl_block70 );
  private final static String  _wl_block71 ="\"))\n            {\n                var f = document.reset_session_form;\n                f.submit();\n                window.setTimeout(\"resetTrigoSessionIE4()\", ";
  private final static byte[]  _wl_block71Bytes = _getBytes( _wl_block71 );
  private final static String  _wl_block72 =");\n            }\n        }\n        else\n        {\n            window.setTimeout(\"resetTrigoSessionIE4()\", ";
  private final static byte[]  _wl_block72Bytes = _getBytes( _wl_block72 );
  private final static String  _wl_block73 ="-timeSinceLastPost);\n        }\n    }\n\n    function resetTrigoSessionPopup(a) {\n        var timeSinceLastPost = new Date().valueOf() - getLastPostTime();\n        if (timeSinceLastPost >= ";
  private final static byte[]  _wl_block73Bytes = _getBytes( _wl_block73 );
  /**
   * Popup variant of the keep-alive, used when the IE4 flag is false. It writes a small window
   * containing the reset form and the confirm prompt, and the timeout message is printed into that
   * prompt.
   */
  private final static String  _wl_block74 =")\n        {\n            h = 100;\n            w = 100;\n            y = (screen.availHeight) ? (screen.availHeight-h)/2 : 0;\n            x = (screen.availWidth) ? (screen.availWidth-w)/2 : 0;\n            settings = 'height=' + h + ',width=' + w + ',top=' + y + ',left=' + x + ',resizable'\n                \n            reset_session_window = openTrigoPopupWin(\"/blank.html\", h, w, y, x);\n            reset_session_window.document.writeln('<html><body>');\n            reset_session_window.document.writeln('<form name=reset_session_form action=\"/blank.jsp\"></form>');\n            reset_session_window.document.writeln('<script language=\"JavaScript\">');\n            reset_session_window.document.writeln('    if (window.confirm(\"";
  private final static byte[]  _wl_block74Bytes = _getBytes( _wl_block74 );
  private final static String  _wl_block75 ="\"))');\n            reset_session_window.document.writeln('    {');\n            reset_session_window.document.writeln('        document.reset_session_form.submit();');\n            reset_session_window.document.writeln('        opener.setTimeout(\"resetTrigoSessionPopup()\", ";
  private final static byte[]  _wl_block75Bytes = _getBytes( _wl_block75 );
  private final static String  _wl_block76 =");');\n            reset_session_window.document.writeln('    }');\n            reset_session_window.document.writeln('<\\/script>');\n            reset_session_window.document.writeln('</body></html>');\n            reset_session_window.close();\n        }\n        else\n        {\n            window.setTimeout(\"resetTrigoSessionPopup()\", ";
  private final static byte[]  _wl_block76Bytes = _getBytes( _wl_block76 );
  /**
   * Picks the variant: with IE4, a hidden iframe receives the reset form submission; otherwise the
   * popup path is scheduled. Both use the same printed threshold.
   */
  private final static String  _wl_block77 ="-timeSinceLastPost);\n        }\n    }\n\n    if (IE4)\n    {\n        document.writeln(\"<iframe src='/blank.html' application=yes height=0 width=0 name=hidden_frame_for_reset_session_form></iframe>\");\n        document.writeln(\"<form name=reset_session_form method=get target=hidden_frame_for_reset_session_form \");\n        document.writeln(\" action='/blank.jsp'></form>\");\n        window.setTimeout(\"resetTrigoSessionIE4()\", ";
  private final static byte[]  _wl_block77Bytes = _getBytes( _wl_block77 );
  private final static String  _wl_block78 =");\n    }\n    else\n    {\n        window.setTimeout(\"resetTrigoSessionPopup()\", ";
  private final static byte[]  _wl_block78Bytes = _getBytes( _wl_block78 );
  private final static String  _wl_block79 =");\n    }\n</script>\n\n<script type=\"text/javascript\" src=\"/js/coolbuttons.js\"></script>\n\n";
  private final static byte[]  _wl_block79Bytes = _getBytes( _wl_block79 );
  private final static String  _wl_block80 ="\n\n<script type=\"text/javascript\" src=\"/js/dockbar.js\"></script>\n\n<style type=\"text/css\">\n.coolButton\t{width: 20; height: 20; margin: 1px;}\n</style>\n\n</head>\n\n<body bgcolor=\"#ffffff\" TOPMARGIN=\"0\" LEFTMARGIN=\"0\" RIGHTMARGIN=\"0\" MARGINWIDTH=\"0\" MARGINHEIGHT=\"0\" scroll=\"no\" onload='doInitialStuff();'>\n";
  private final static byte[]  _wl_block80Bytes = _getBytes( _wl_block80 );
  private final static String  _wl_block81 ="\n\n<div id='contentDiv' style='width:expression(document.body.clientWidth); height:100%; top:0; left:0; padding-left:5; padding-top:5;'>\n\n<script language='JavaScript'>\n\nvar page_bookmark_mylinks_extra = '';\nvar page_bookmark_mylinks_title = '';\nvar page_bookmark_mylinks_submenu_id = '';\n";
  private final static byte[]  _wl_block81Bytes = _getBytes( _wl_block81 );
  private final static String  _wl_block82 ="\n   page_bookmark_mylinks_submenu_id = '";
  private final static byte[]  _wl_block82Bytes = _getBytes( _wl_block82 );
  /**
   * Calls addLink in the left frame's last-visited module with the page number and the escaped
   * page link, but only when that frame chain exists on the client.
   */
  private final static String  _wl_block83 ="';\n   var trigoframe = top.frames[0];\n    if (trigoframe != null)\n    {\n        var contentframe = trigoframe.frames[0];\n        if (contentframe != null)\n        {\n           var leftfrm = contentframe.frames[0];\n           if (leftfrm != null\n               && leftfrm.LastVisitedModule != null\n               && leftfrm.LastVisitedModule.instance != null)\n           {\n               leftfrm.LastVisitedModule.instance.addLink('";
  private final static byte[]  _wl_block83Bytes = _getBytes( _wl_block83 );
  private final static String  _wl_block84 ="', '";
  private final static byte[]  _wl_block84Bytes = _getBytes( _wl_block84 );
  private final static String  _wl_block85 ="');\n           }\n        }\n    }\n";
  private final static byte[]  _wl_block85Bytes = _getBytes( _wl_block85 );
  private final static String  _wl_block86 ="\n\nif (window.parent)\n{\n    if (window.parent.document.getElementById(\"path_of_active_page\"))\n    {\n        window.parent.document.getElementById(\"path_of_active_page\").innerHTML = \"";
  private final static byte[]  _wl_block86Bytes = _getBytes( _wl_block86 );
  private final static String  _wl_block87 ="\";\n    }\n}\n\n</script>\n\n";
  private final static byte[]  _wl_block87Bytes = _getBytes( _wl_block87 );
  private final static String  _wl_block88 ="\n\n<script>\nfunction smartrenderer()\n{\n  this.SYNC_FAIL_JS = \"";
  private final static byte[]  _wl_block88Bytes = _getBytes( _wl_block88 );
  private final static String  _wl_block89 ="\";\n  this.ITEM_MODIFIED_JS = \"";
  private final static byte[]  _wl_block89Bytes = _getBytes( _wl_block89 );
  private final static String  _wl_block90 ="\";\n  return this;\n}\n\nvar  SMARTRENDERER = smartrenderer();\n</script>\n";
  private final static byte[]  _wl_block90Bytes = _getBytes( _wl_block90 );
  /**
   * Client handlers for this page. One posts the schedule information form with a chosen schedule
   * id. The other asks for confirmation using the localized messages printed between these blocks,
   * and posts the delete form only if the user agrees.
   */
  private final static String  _wl_block91 ="\n\n\n<script language=\"JavaScript\">\n\nfunction submit_schedule_information_form(id)\n{\n    var f = document.schedule_information_form;\n    f.sch_id.value = id;\n    f.submit();\n    return true;\n}\n\n\nfunction submit_delete_ctr_form()\n{\n    var f = document.delete_ctr_form;\n    //var msg = 'Are you sure you wish to delete the selected hierarchy ? This operation is NOT REVERSIBLE.';\n\tvar msg = \"";
  private final static byte[]  _wl_block91Bytes = _getBytes( _wl_block91 );
  private final static String  _wl_block92 ="\";\n    if (confirm(msg))\n    {\n        f.submit();\n    }\n    else\n    {\n        //alert('Delete operation canceled. No modification has been made to the hierarchy.');\n\t\talert(\"";
  private final static byte[]  _wl_block92Bytes = _getBytes( _wl_block92 );
  private final static String  _wl_block93 ="\");\n    }\n}\n\n</script>\n\n";
  private final static byte[]  _wl_block93Bytes = _getBytes( _wl_block93 );
  private final static String  _wl_block94 ="\n\n";
  private final static byte[]  _wl_block94Bytes = _getBytes( _wl_block94 );
  private final static String  _wl_block95 ="\n\n";
  private final static byte[]  _wl_block95Bytes = _getBytes( _wl_block95 );
  /**
   * Warning box used when the hierarchy cannot be deleted. The icon and the reason text are
   * printed between this block and the next two.
   */
  private final static String  _wl_block96 ="\n<table width='100%' border='0' cellspacing='1' cellpadding='0' bgcolor='#000000'><tr><td>\n<table width='100%' border='0' cellspacing='0' cellpadding='3' bgcolor='#dddddd'><tr><td>\n<!--<img src='/images/newlook/warning_icon.gif' border='0'>-->\n";
  private final static byte[]  _wl_block96Bytes = _getBytes( _wl_block96 );
  private final static String  _wl_block97 ="\n<font color='DD0000'><b>\n";
  private final static byte[]  _wl_block97Bytes = _getBytes( _wl_block97 );
  private final static String  _wl_block98 ="\n\n</b></font>\n</td></tr></table></td></tr></table>\n\n";
  private final static byte[]  _wl_block98Bytes = _getBytes( _wl_block98 );
  /**
   * Caution box used when deletion is allowed. It holds the localized caution note naming the
   * hierarchy.
   */
  private final static String  _wl_block99 ="\n\n<table width='100%' border='0' cellspacing='1' cellpadding='0' bgcolor='#000000'><tr><td>\n<table width='100%' border='0' cellspacing='0' cellpadding='3' bgcolor='#dddddd'><tr><td>\n     <!-- <img src='/images/newlook/warning_icon.gif' border='0'> -->\n";
  private final static byte[]  _wl_block99Bytes = _getBytes( _wl_block99 );
  private final static String  _wl_block100 ="\n\n     <font color='DD0000'><b>&nbsp;\n\n";
  private final static byte[]  _wl_block100Bytes = _getBytes( _wl_block100 );
  private final static String  _wl_block101 ="\n</b></font>\n</td></tr></table></td></tr></table>\n\n";
  private final static byte[]  _wl_block101Bytes = _getBytes( _wl_block101 );
  /**
   * The delete form posts back to this page with a hidden sequence of 5, the value the scheduling
   * branch compares getSequence() against. The back-link fields are printed inside the form.
   */
  private final static String  _wl_block102 ="\n<form method='post' name='delete_ctr_form' action=\"";
  private final static byte[]  _wl_block102Bytes = _getBytes( _wl_block102 );
  private final static String  _wl_block103 ="\">\n<input type='hidden' name='sequence' value='5'>\n";
  private final static byte[]  _wl_block103Bytes = _getBytes( _wl_block103 );
  /**
   * Second form, pointed at the schedule popup page, whose sch_id is filled in by
   * submit_schedule_information_form.
   */
  private final static String  _wl_block104 ="\n</form>\n\n\n<form method=post name=schedule_information_form action='";
  private final static byte[]  _wl_block104Bytes = _getBytes( _wl_block104 );
  private final static String  _wl_block105 =" '>\n<input type=hidden name=sch_id>\n";
  private final static byte[]  _wl_block105Bytes = _getBytes( _wl_block105 );
  private final static String  _wl_block106 ="\n</form>\n\n";
  private final static byte[]  _wl_block106Bytes = _getBytes( _wl_block106 );
  private final static String  _wl_block107 ="\n\n";
  private final static byte[]  _wl_block107Bytes = _getBytes( _wl_block107 );
  private final static String  _wl_block108 ="\n";
  private final static byte[]  _wl_block108Bytes = _getBytes( _wl_block108 );
  private final static String  _wl_block109 ="\n";
  private final static byte[]  _wl_block109Bytes = _getBytes( _wl_block109 );
  private final static String  _wl_block110 ="\n";
  private final static byte[]  _wl_block110Bytes = _getBytes( _wl_block110 );
  private final static String  _wl_block111 ="\n";
  private final static byte[]  _wl_block111Bytes = _getBytes( _wl_block111 );
  private final static String  _wl_block112 ="\n\n\n<!-- start footer -->\n\n";
  private final static byte[]  _wl_block112Bytes = _getBytes( _wl_block112 );
  /**
   * Footer script that computes the client time since initialTime was set in the head. The server
   * time line is appended right after it.
   */
  private final static String  _wl_block113 ="\n\n<script>\nif (null != initialTime)\n{\n  sPerformance = \"[Client (ms): \" + ((new Date()).valueOf() - initialTime) + \"]\\n\";\n}\n";
  private final static byte[]  _wl_block113Bytes = _getBytes( _wl_block113 );
  private final static String  _wl_block114 ="\n// alert(sPerformance);\n</script>\n\n";
  private final static byte[]  _wl_block114Bytes = _getBytes( _wl_block114 );
  private final static String  _wl_block115 ="       \n\n</body>\n</html>\n";
  private final static byte[]  _wl_block115Bytes = _getBytes( _wl_block115 );
  private final static String  _wl_block116 ="\n";
  private final static byte[]  _wl_block116Bytes = _getBytes( _wl_block116 );
  private final static String  _wl_block117 ="\n";
  private final static byte[]  _wl_block117Bytes = _getBytes( _wl_block117 );
  private final static String  _wl_block118 ="\n";
  private final static byte[]  _wl_block118Bytes = _getBytes( _wl_block118 );
  private final static String  _wl_block119 ="\n";
  private final static byte[]  _wl_block119Bytes = _getBytes( _wl_block119 );
  private final static String  _wl_block120 ="\n";
  private final static byte[]  _wl_block120Bytes = _getBytes( _wl_block120 );
  private final static String  _wl_block121 ="\n";
  private final static byte[]  _wl_block121Bytes = _getBytes( _wl_block121 );
  private final static String  _wl_block122 ="\n";
  private final static byte[]  _wl_block122Bytes = _getBytes( _wl_block122 );
  private final static String  _wl_block123 ="\n";
  private final static byte[]  _wl_block123Bytes = _getBytes( _wl_block123 );
  private final static String  _wl_block124 ="\n";
  private final static byte[]  _wl_block124Bytes = _getBytes( _wl_block124 );
  private final static String  _wl_block125 ="\n\n";
  private final static byte[]  _wl_block125Bytes = _getBytes( _wl_block125 );
  private final static String  _wl_block126 ="\n";
  private final static byte[]  _wl_block126Bytes = _getBytes( _wl_block126 );
  private final static String  _wl_block127 ="\n";
  private final static byte[]  _wl_block127Bytes = _getBytes( _wl_block127 );
  private final static String  _wl_block128 ="\n";
  private final static byte[]  _wl_block128Bytes = _getBytes( _wl_block128 );
  private final static String  _wl_block129 ="\n";
  private final static byte[]  _wl_block129Bytes = _getBytes( _wl_block129 );


  /**
   * Sends one text block. If the byte path is still enabled and the response charset is one of the
   * single-byte names _hasEncodingChanged accepts, it writes the pre-encoded bytes through the
   * WebLogic ByteWriter, which assumes the page writer is that type. Otherwise it prints the
   * String and lets the writer encode it.
   */
  private static void _writeText(ServletResponse response, JspWriter writer, String s, byte[] bcharData) throws IOException {
    if(_WL_ENCODED_BYTES_OK && !_hasEncodingChanged(response)) {
    ((ByteWriter)writer).write(bcharData,s);
    }
    else {
    writer.print(s);
    }
  }

  /**
   * Reports whether the response charset differs from the one used to pre-encode the blocks. It
   * returns false for ISO-8859-1, Cp1252, ISO8859_1 and ASCII, and true for anything else: "UTF-8"
   * gives true, so text is printed rather than copied as bytes.
   */
  private static boolean _hasEncodingChanged(ServletResponse response) {
    String responseEncoding = response.getCharacterEncoding();
    if (!"ISO-8859-1".equals(responseEncoding) && !"Cp1252".equals(responseEncoding) && !"ISO8859_1".equals(responseEncoding) && !"ASCII".equals(responseEncoding) ) {
      if ("ISO8859_1".equals(responseEncoding))
      return false;
      return true;
    }
    else {
      return false;
    }
  }
  /**
   * Encodes a block with the class charset. An unsupported charset disables the byte path for the
   * whole class and yields null instead of throwing.
   */
  private static byte[] _getBytes(String value) {
    try {
      return value.getBytes(_WL_ORIGINAL_ENCODING);
    }
    catch (UnsupportedEncodingException e) {
      _WL_ENCODED_BYTES_OK = false;
      return null;
    }

  }


  /**
   * Handles one request. Unless an exception escapes, the whole response is built in the page
   * buffer and committed at the end. Early returns happen only on the login forward and the final
   * JSP forward.
   */
  public void _jspService(HttpServletRequest request, HttpServletResponse response)
	throws IOException, ServletException
  {
    getServletConfig().getServletContext();
    Object configObj = null;
    // Declared outside the try blocks and reset later from the access check.
    boolean pageBreaker = false;

    __ctr_delete page = this;
    JspFactory  jspxFactory = JspFactory.getDefaultFactory();
    // Gets a page context with session support, an 8192-character buffer and autoflush. Headers
    // set later still take effect only while the buffered output has not yet been flushed.
    PageContext pageContext = jspxFactory.getPageContext(
		this, request, response,
		null, true, 8192, true);
    JspWriter out = pageContext.getOut();
    // Keeps the base writer so the outer catch can pop any pushed body writers back down to it
    // before handling the exception.
    JspWriter writer = out;
    // Creates the session if none exists, because the context object lives in it.
    HttpSession session = request.getSession(true);

    try {
      _writeText(response,out,_wl_block0,_wl_block0Bytes);


	_writeText(response,out,_wl_block1,_wl_block1Bytes);


	_writeText(response,out,_wl_block2,_wl_block2Bytes);


	_writeText(response,out,_wl_block3,_wl_block3Bytes);


	_writeText(response,out,_wl_block4,_wl_block4Bytes);


	_writeText(response,out,_wl_block5,_wl_block5Bytes);


	_writeText(response,out,_wl_block6,_wl_block6Bytes);


	_writeText(response,out,_wl_block7,_wl_block7Bytes);


	_writeText(response,out,_wl_block8,_wl_block8Bytes);


	_writeText(response,out,_wl_block9,_wl_block9Bytes);


	_writeText(response,out,_wl_block10,_wl_block10Bytes);


	_writeText(response,out,_wl_block11,_wl_block11Bytes);


	_writeText(response,out,_wl_block12,_wl_block12Bytes);


	_writeText(response,out,_wl_block13,_wl_block13Bytes);


	_writeText(response,out,_wl_block14,_wl_block14Bytes);


	_writeText(response,out,_wl_block15,_wl_block15Bytes);


	_writeText(response,out,_wl_block16,_wl_block16Bytes);


	_writeText(response,out,_wl_block17,_wl_block17Bytes);


	_writeText(response,out,_wl_block18,_wl_block18Bytes);


	_writeText(response,out,_wl_block19,_wl_block19Bytes);


	_writeText(response,out,_wl_block20,_wl_block20Bytes);


	_writeText(response,out,_wl_block21,_wl_block21Bytes);


	_writeText(response,out,_wl_block22,_wl_block22Bytes);


	_writeText(response,out,_wl_block23,_wl_block23Bytes);


	_writeText(response,out,_wl_block24,_wl_block24Bytes);


	_writeText(response,out,_wl_block25,_wl_block25Bytes);


	_writeText(response,out,_wl_block26,_wl_block26Bytes);


	_writeText(response,out,_wl_block27,_wl_block27Bytes);


	_writeText(response,out,_wl_block28,_wl_block28Bytes);


	_writeText(response,out,_wl_block29,_wl_block29Bytes);


	// disable caching
  response.setHeader("Pragma", "no-cache");
  // Marks the response as not cacheable in three ways, covering HTTP/1.0 caches, expiry and
  // HTTP/1.1 caches. This works here because only small text blocks have been buffered so far.
  response.setHeader("Expires", "-1");
  response.setHeader("Cache-Control", "no-cache");



	_writeText(response,out,_wl_block30,_wl_block30Bytes);


	_writeText(response,out,_wl_block31,_wl_block31Bytes);


	// Sets the page charset. From this point the charset reported by the response decides whether
	// _writeText uses bytes or printing.
	response.setContentType("text/html; charset=" + Const.CHARSET_VALUE);


	_writeText(response,out,_wl_block32,_wl_block32Bytes);


	
  // Gets the per-session context, creating it if absent. The check is repeated inside a lock on
  // the session, so two concurrent first requests cannot each store their own context.
  AustinContext webappContext = null;
  webappContext = (AustinContext)session.getAttribute("ctx");
  if (webappContext == null)
  {
     synchronized (session)
     {
	    webappContext = (AustinContext)session.getAttribute("ctx");
      if (webappContext == null)
      {
         webappContext = new AustinContext();
         session.setAttribute("ctx", webappContext);
      }
     }
  }
  AustinContext ctx = webappContext; // for use by any JSP
         

	_writeText(response,out,_wl_block33,_wl_block33Bytes);


        // Wraps the request, and every parameter below is read through this wrapper rather than
        // the raw request.
        HttpServletRequest fuzaoRequest = new FuzaoRequest(request);
        // A non-null value marks a login submitted with this request, which first loads the
        // context from the request parameters.
        String trigoLogin = StringUtils.checkString(fuzaoRequest.getParameter("trigo_login"), null);
        if (null != trigoLogin)
        {
            ctx.initializeContextFromRequest(fuzaoRequest);
        }
        if (!ctx.getSecurityContext().isValid())
        {
            // Keeps a return URL only for the secure-invoker page or after a login attempt. For
            // example, URI "/ccd_content/ctr_delete.jsp" with query "ctr_id=7" gives
            // "/ccd_content/ctr_delete.jsp?ctr_id=7". In every other case the URL is null, so the
            // login page gets no URL to return to.
            String jspReturnUrl = (subMenu == ResourceList.PAGE_OBJ_SECURE_INVOKER || null != trigoLogin? 
                        fuzaoRequest.getRequestURI() + "?" + fuzaoRequest.getQueryString() :
                        null);

            ctx.getGUIContext().setJSPForwardURL(jspReturnUrl);


	_writeText(response,out,_wl_block34,_wl_block34Bytes);


            // Discards the buffered text before forwarding to the login page. This relies on
            // nothing having been flushed yet, and the method returns immediately so no more
            // output is written.
            out.clear();
            pageContext.forward(weblogic.utils.StringUtils.valueOf(Tools.getURL(ctx, ResourceList.PAGE_OBJ_ENTER_LOGIN)));
            return;
        }

	
	// Everything from here to the end of the page body runs under a try whose finally releases
	// database resources, commits or rolls back, and unregisters the thread.
	try {
	  // Registers this thread against the page URL, paired with unregisterThread in the finally.
	  // The performance log is then reset so this request's timings start fresh.
	  FuzaoThread.registerJSP(ctx.getPageURL(subMenu));

    ctx.getPerfLog().reset();
    ctx.getPerfLog().begin("Page::" + ctx.getPageURL(subMenu));
    boolean definePageBreaker = false;
	

    // deny the page when the user lacks view access to it
    if (  subMenu != ResourceList.PAGE_OBJ_NO_PRIVILEGE 
      &&  subMenu != ResourceList.PAGE_OBJ_SIGN_OUT     
      && !ctx.getSecurityContext().hasAccess(ObjectActionInfo.getObjectActionId(ctx.getPageId(subMenu)+"__view"))
      &&  subMenu != ResourceList.PAGE_OBJ_ADM_EFF_COMPANY
      &&  subMenu != ResourceList.PAGE_OBJ_RENDERER
      &&  subMenu != ResourceList.PAGE_OBJ_ITEM_WORKFLOW_STEP
      &&  subMenu != ResourceList.PAGE_OBJ_SIGN_OUT
     )
    {
        // The page is refused when the user lacks the view action built from the page id plus
        // "__view". The no-privilege, sign-out, company-administration, renderer and
        // item-workflow-step pages are exempt.
        definePageBreaker = true;
    }

if (  (ctx.getPageAustinOnlyFlag(subMenu) && !ctx.isAustin()))
{
          // Pages flagged for Austin users only are also refused when the context is not an Austin
          // user.
          definePageBreaker = true;
}

    pageBreaker = false;
    if (definePageBreaker )
    {
        // Help pages are never blocked. A page id beginning "HELP_" gives indexOf 0 and therefore
        // false, while "CTR_DELETE" gives -1 and blocks.
        pageBreaker = (ctx.getPageId(subMenu).indexOf("HELP_") != 0);
    }

    if (pageBreaker)
    {
        // Marking the context invalid makes the body show the no-privilege warning instead of the
        // delete steps. The body resets the flag afterwards.
        ctx.setValid(false);
    }

ctx.getGUIContext().setCurrentSubMenu(subMenu);
    // Read once here and used later as the company for the activity log when the user is an Austin
    // user.
    int ownerid = ctx.getCompanyId();



	_writeText(response,out,_wl_block36,_wl_block36Bytes);


	_writeText(response,out,_wl_block37,_wl_block37Bytes);


	_writeText(response,out,_wl_block38,_wl_block38Bytes);


	_writeText(response,out,_wl_block39,_wl_block39Bytes);


	_writeText(response,out,_wl_block40,_wl_block40Bytes);


	_writeText(response,out,_wl_block41,_wl_block41Bytes);


	_writeText(response,out,_wl_block42,_wl_block42Bytes);


	_writeText(response,out,_wl_block43,_wl_block43Bytes);


	_writeText(response,out,_wl_block44,_wl_block44Bytes);


	_writeText(response,out,_wl_block45,_wl_block45Bytes);


	_writeText(response,out,_wl_block46,_wl_block46Bytes);


	_writeText(response,out,_wl_block47,_wl_block47Bytes);


	_writeText(response,out,_wl_block48,_wl_block48Bytes);


	_writeText(response,out,_wl_block49,_wl_block49Bytes);


	_writeText(response,out,_wl_block50,_wl_block50Bytes);


	_writeText(response,out,_wl_block51,_wl_block51Bytes);


	_writeText(response,out,_wl_block52,_wl_block52Bytes);


	_writeText(response,out,_wl_block53,_wl_block53Bytes);


	_writeText(response,out,_wl_block54,_wl_block54Bytes);


	_writeText(response,out,_wl_block55,_wl_block55Bytes);


	_writeText(response,out,_wl_block56,_wl_block56Bytes);


        // Adds a font-family style to the tooltip cell only when the GB18030_enabled setting is
        // "on". Otherwise the style is empty and nothing is inserted.
        String style = "";
        if (Configuration.getValue("GB18030_enabled","off").equals("on"))
        {
            style = "style=\"font-family:宋体-18030\"";
        }


	_writeText(response,out,_wl_block57,_wl_block57Bytes);


	out.print( style);


	_writeText(response,out,_wl_block58,_wl_block58Bytes);


    // Created here and stopped in the footer. Its difference is printed to the client as server
    // time and recorded in the page statistics.
    AustinTimer timer = new AustinTimer();

  
        // Splits a locale parameter on underscores into language, country and variant. "fr_CA"
        // gives ("fr","CA",""), "fr" gives ("fr","",""), and tokens after the third are ignored.
        // The result replaces the context locale for this and later requests.
        if (null != fuzaoRequest.getParameter("locale"))
        {
            String locale = fuzaoRequest.getParameter("locale");
            String language = "";
            String country = "";
            String variant = "";
            StringTokenizer st = new StringTokenizer(locale, "_");
            if(st.hasMoreTokens())
            {
                language = st.nextToken();
                if(st.hasMoreTokens())
                {
                    country = st.nextToken();
                    if(st.hasMoreTokens())
                        variant = st.nextToken();
                }
            }

            Locale cookedLocale = new Locale(language, country, variant);
            ctx.getLocaleContext().setLocale(cookedLocale);
        }

            // log this page view when the user's log flag is set
            if ((1 & ctx.getSecurityContext().getLogFlag()) == 1) {
                // Bit 0 of the log flag turns on page-view logging. A flag of 3 logs the view and
                // a flag of 2 does not. The record holds user, company, page and time.
                int u = ctx.getSecurityContext().getUserId();
                // Austin users are logged against the context company, and other users against
                // their own security company.
                int co = ctx.isAustin() ? ownerid : ctx.getSecurityContext().getCompanyId();
                GenSecLogUseractivity oActivity = new GenSecLogUseractivity(u, co, subMenu, new Date());
                GenSecLogUseractivityTable.insert( ctx, oActivity );
            }

// Records the current page on the local context before the header is timed and rendered.
ctx.getLocalContext().setPage( subMenu);
    ctx.getPerfLog().begin("Page::Header::" + ctx.getPageURL(subMenu));

    // apply the requested display look
  String paramCKLook = null;
  // A display_look parameter rebuilds the user's look before the header reads its style sheet.
  if (null != fuzaoRequest.getParameter("display_look"))
  paramCKLook = fuzaoRequest.getParameter("display_look");

  if (null != paramCKLook)
    ctx.getGUIContext().buildLook( paramCKLook );


	_writeText(response,out,_wl_block59,_wl_block59Bytes);


			// Adds dir="RTL" to the html tag for locales the utility reports as bidirectional.
			if (LocaleUtils.isBidiRegion(ctx.getLocaleContext().getLocale()))
			{

	_writeText(response,out,_wl_block60,_wl_block60Bytes);

			}

	_writeText(response,out,_wl_block61,_wl_block61Bytes);


	// Prints the title, the declared charset and the head font in sequence. They are filled into
	// the open slots left in the head blocks.
	out.print( String.valueOf(Tools.displayTitle(ctx, subMenu)));


	_writeText(response,out,_wl_block62,_wl_block62Bytes);


	out.print( String.valueOf(Const.CHARSET_VALUE));


	_writeText(response,out,_wl_block63,_wl_block63Bytes);


	out.print( String.valueOf(UtilBean.getHeadFont()));


	_writeText(response,out,_wl_block64,_wl_block64Bytes);


	_writeText(response,out,_wl_block65,_wl_block65Bytes);


	_writeText(response,out,_wl_block66,_wl_block66Bytes);


    // Prints the look's style sheet and the application font into the head, between fixed blocks.
    String styleSheet = ctx.getGUIContext().getLook().getStyleSheet();

	out.print( String.valueOf(styleSheet));


	_writeText(response,out,_wl_block67,_wl_block67Bytes);


    String appFont = UtilBean.getAppFont(ctx);

	out.print( String.valueOf(appFont));


	_writeText(response,out,_wl_block68,_wl_block68Bytes);


    // Session lifetime in seconds, defaulting to 1800 when the setting is missing or not numeric.
    // The warning fires with one sixth left: 1800 gives timeOut 300, a threshold of (1800 - 300) *
    // 1000 = 1500000 ms, and a message saying 300 / 60 = 5 minutes.
    int maxInactiveInterval = StringUtils.checkInt(Configuration.getValue("max_inactive_interval"), 30*60);
    int timeOut = maxInactiveInterval / 6; // 17% remaining

	_writeText(response,out,_wl_block69,_wl_block69Bytes);


	// Every script slot below receives this same millisecond threshold. The timeout message
	// appears twice, once for each keep-alive variant.
	out.print( String.valueOf((maxInactiveInterval - timeOut) * 1000));


	_writeText(response,out,_wl_block70,_wl_block70Bytes);


	// The remaining minutes use integer division, so a lifetime of 100 seconds gives timeOut 16
	// and a message saying 0 minutes.
	out.print( String.valueOf(ctx.getMessage(ResourceList.GENERAL_INFO_SESSION_TIME_OUT,
        new Object[] {(timeOut / 60) + ""})));


	_writeText(response,out,_wl_block71,_wl_block71Bytes);


	out.print( String.valueOf((maxInactiveInterval - timeOut) * 1000));


	_writeText(response,out,_wl_block72,_wl_block72Bytes);


	out.print( String.valueOf((maxInactiveInterval - timeOut) * 1000));


	_writeText(response,out,_wl_block73,_wl_block73Bytes);


	out.print( String.valueOf((maxInactiveInterval - timeOut) * 1000));


	_writeText(response,out,_wl_block74,_wl_block74Bytes);


	out.print( String.valueOf(ctx.getMessage(ResourceList.GENERAL_INFO_SESSION_TIME_OUT,
        new Object[] {(timeOut / 60) + ""})));


	_writeText(response,out,_wl_block75,_wl_block75Bytes);


	out.print( String.valueOf((maxInactiveInterval - timeOut) * 1000));


	_writeText(response,out,_wl_block76,_wl_block76Bytes);


	out.print( String.valueOf((maxInactiveInterval - timeOut) * 1000));


	_writeText(response,out,_wl_block77,_wl_block77Bytes);


	out.print( String.valueOf((maxInactiveInterval - timeOut) * 1000));


	_writeText(response,out,_wl_block78,_wl_block78Bytes);


	out.print( String.valueOf((maxInactiveInterval - timeOut) * 1000));


	_writeText(response,out,_wl_block79,_wl_block79Bytes);


	// Prints the toolbar position setting into the script block that loads the button scripts.
	out.print( String.valueOf(UtilBean.getToolbarPos(ctx)));


	_writeText(response,out,_wl_block80,_wl_block80Bytes);


        // Builds the breadcrumb as table cells, starting with the current page name in bold and
        // not linked.
        StringBuffer starBuf = new StringBuffer();
        StringBuffer subMenuBuf = new StringBuffer();
        TopMenu2 menu = ctx.getMenu(subMenu);
        IColorScheme colorScheme = ctx.getGUIContext().getColorScheme(menu.getColorSchemeName());
        starBuf.append("<table cellspacing=0 cellpadding=1 border=0> <tr> ");

        subMenuBuf.append("<td valign='middle' nowrap style='font-size:7pt' width='100%'>");
        subMenuBuf.append("<b><font color='#111111'>");
        subMenuBuf.append(menu.getMainPageName(ctx));
        subMenuBuf.append("</font></b></td>"); // has to be wrapped in a table cell
        // walk up the parent menus, putting each one in front of the path so far
        while (menu.getParentMenu() != null)
        {
            menu = menu.getParentMenu();
            // The top menu, which has no parent, shows its menu name. Menus in between show the
            // name of their main page.
            String sName = (null == menu.getParentMenu()
                            ? menu.getName() : menu.getMainPageName(ctx));
            // Prepends by starting a new buffer for this level and then appending the previous
            // path after the link and separator.
            StringBuffer sSubMenuBuf = subMenuBuf;
            subMenuBuf = new StringBuffer();
            subMenuBuf.append("<td valign='middle' nowrap style='font-size:7pt'>");
            subMenuBuf.append("<a target=rightframe href='");
            subMenuBuf.append(ctx.getPageURL(menu.getMainPageId()));
            subMenuBuf.append("'><b><font color='#111111'>");
            subMenuBuf.append(sName);
            subMenuBuf.append("</font></b></a></td>"); // has to be wrapped in a table cell
            subMenuBuf.append("<td valign='middle'>");
            subMenuBuf.append( colorScheme.getSeparatorImgTag(ctx));
            subMenuBuf.append("</td>");
            subMenuBuf.append(sSubMenuBuf);
        }

        starBuf.append(subMenuBuf);

        starBuf.append("</tr></table>");


			_writeText(response,out,_wl_block81,_wl_block81Bytes);


	// Only pages flagged as addable send a link to the client's last-visited module. The link HTML
	// is escaped so it fits inside the single-quoted script string.
	if (ctx.getPageAddFlag(subMenu))
        {
            String pageLink = "<a class=popupMenu target=rightframe href=\"" + ctx.getPageURL(subMenu)
                + "\">"
                + "<td onMouseOver=this.style.backgroundColor=\"e4e4e4\" onMouseOut=this.style.backgroundColor="
                + "\"\""
                + ">"
                + ctx.getPageTitle(subMenu)
                + "</td></a>";

				
	_writeText(response,out,_wl_block82,_wl_block82Bytes);

			out.print( ctx.getPageId( subMenu));
				
	_writeText(response,out,_wl_block83,_wl_block83Bytes);

			out.print( subMenu);
		_writeText(response,out,_wl_block84,_wl_block84Bytes);

			out.print( StringUtils.escapeForJS(pageLink));
		_writeText(response,out,_wl_block85,_wl_block85Bytes);
 } 

	_writeText(response,out,_wl_block86,_wl_block86Bytes);

		// The breadcrumb table is written into the parent window's active-path element by the
		// surrounding script.
		out.print( starBuf.toString());
	_writeText(response,out,_wl_block87,_wl_block87Bytes);

      // page identifiers for client-side scripts
      out.println("<input type=hidden name=pageId value=\'" + subMenu + "\'>");
      out.println("<input type=hidden name=pageStr value=\'" + ctx.getPageId( subMenu) + "\'>");

ctx.getPerfLog().end("Page::Header::" + ctx.getPageURL(subMenu));
    ctx.getPerfLog().begin("Page::Body::" + ctx.getPageURL(subMenu));


  if (!ctx.isValid())
  {
      // Privilege failure from the header check: shows the warning paragraph instead of the delete
      // steps. The flag is then reset so the next request starts as valid.
      out.println(ctx.getGUIContext().getLook().startParagraph(
		subMenu,
                ctx.getMessage(ResourceList.ADMIN_INFO_WARNING).toString(),
                -1));
      out.println(ctx.getMessage(ResourceList.ADMIN_INFO_HAVE_PRIVILEGE_TO_ACCESS).toString() + "<br>");
      out.println(ctx.getGUIContext().getLook().endParagraph());
      ctx.setValid(true);
  }
  else
  {


	_writeText(response,out,_wl_block88,_wl_block88Bytes);

		// Localized script messages are escaped for JavaScript before being placed in the quoted
		// strings of the renderer object.
		out.print( StringUtils.escapeForJS(ctx.getMessage(ResourceList.GENERAL_JAVASCRIPT_SYNC_FAIL).toString()));
	_writeText(response,out,_wl_block89,_wl_block89Bytes);

		out.print( StringUtils.escapeForJS(ctx.getMessage(ResourceList.RENDER_JAVASCRIPT_ITEM_MODIFIED).toString()));
	_writeText(response,out,_wl_block90,_wl_block90Bytes);
	_writeText(response,out,_wl_block91,_wl_block91Bytes);

		// The confirm and cancel texts are printed into double-quoted script strings without
		// JavaScript escaping.
		out.print( ctx.getMessage(ResourceList.CATEGORY_INFO_DELETE_SELECTED_HIERARCHY_ORNOT).toString());
	_writeText(response,out,_wl_block92,_wl_block92Bytes);
		out.print( ctx.getMessage(ResourceList.CATEGORY_INFO_DELETE_OPERATION_CANCELLED).toString());
	_writeText(response,out,_wl_block93,_wl_block93Bytes);

		
    // The tree bean lives in the session basket, so the hierarchy chosen in one request is still
    // there for the confirm and schedule requests that follow.
    CategoryTreeBean ctrBean = SessionBeanBasket.getCatTree(ctx);
    UniqueBean uBean = new UniqueBean(ctrBean.getBean());
    int ctr_id;

// Converts the ctr_id parameter through Checks. Only an id that isCategoryTreeIdValid accepts
// below loads a tree and moves the sequence to 2.
ctr_id = Checks.checkCategoryTreeId(fuzaoRequest.getParameter("ctr_id"));

    // The previous back link comes from the request. The current link adds this page on top, and
    // the two are written into different forms below.
    BackLink previousBackLink = new BackLink(fuzaoRequest);
    ButtonList bList = new ButtonList();

    BackLink currentBackLink = previousBackLink.addNewLink(
      Tools.getURL(ctx, subMenu),
      ctx.getMessage(ResourceList.CATEGORY_INFO_HIERARCHY_DELETE).toString(),
      "");

// The select list is built under the Hierarchy__delete security object, so the hierarchies offered
// are shaped by the delete action.
Object selectBeanSecurityObject = ctx.getSecurityContext().getSelectBeanSecurityObject(ObjectActionInfo.Hierarchy__delete);
    ISelectBean[] sbSelect_array = {
new SelectCategoryTree(ctx, ctrBean, selectBeanSecurityObject)
    };
    SelectBeanManager sbManager = null;
    boolean continueOK = true;
    try // try 1 (select)
    {
        sbManager = new SelectBeanManager(
          ctx,
          fuzaoRequest,
          subMenu,
          " "+ctx.getMessage(ResourceList.CATEGORY_INFO_HIERARCHY_DELETE).toString(),
          "",
          false,
          sbSelect_array);

            // A back button to the previous link is always added, whatever the later steps show.
            bList.addButton( ctx, previousBackLink);

        // sequence must be 2 or greater to delete (if data is valid, = 2)
        if (Checks.isCategoryTreeIdValid(ctr_id))
        {
            // Loads the tree and stores it in both beans before moving to sequence 2, so the
            // confirm step and later posts read the same tree.
            ICategoryTree catTree = ctx.getCatalogMgr().getCategoryTreeById(ctr_id);
            ctrBean.setBean(catTree);
            uBean.setBean(catTree);
            sbManager.setSequence(2);
        }
    } // try 1 (select)
    catch (AustinException tCATE)
    {
        // A failed lookup skips the select, confirm and form output and shows a no-longer-exists
        // message. The button scroller and the rest of the page are still written.
        continueOK = false;
        logger.error("Error when deleting category " + ctr_id + ", exception " + tCATE);
        out.println(ctx.getMessage(ResourceList.CATEGORY_INFO_HIERARCHY_NO_LONGER_EXISTS).toString());
    }

    // Read after any setBean. When no valid ctr_id arrived, this is the tree the session bean
    // already held from an earlier request.
    ICategoryTree iCTR = ctrBean.getBean();
    if (continueOK)
    {

	_writeText(response,out,_wl_block94,_wl_block94Bytes);

			out.print( sbManager.render(subMenu,
                 ctx.getMessage(ResourceList.CATEGORY_INFO_CHOOSE_HIERARCHY_TO_DELETE).toString(),
                 ""));
	_writeText(response,out,_wl_block95,_wl_block95Bytes);

    // sequence 2: confirm the delete; sequence 5: schedule it

    int securityPropsInt = 0;

        // Confirm step: checks delete permission on the tree's object group. It then either shows
        // why deletion is refused or shows a caution note and a delete button.
        if (sbManager.getSequence() == 2) // (re)confirm
        {
            securityPropsInt = iCTR.getObjectGroupId();
            if (!ctx.getSecurityContext().hasAccess(ObjectActionInfo.Hierarchy__delete, securityPropsInt))
            {
                out.println(UtilBean.showError(ctx, ctx.getMessage(ResourceList.CATEGORY_INFO_OPERATION_NOT_PERMITTED).toString()));
            } // if security check failed
            else
            {
                // Deletion is blocked whenever this returns a message, and that message is shown
                // in the warning box.
                String tStr = iCTR.checkIfCanDelete(1); // non-null when the hierarchy cannot be deleted
                if (tStr != null)
                {

	_writeText(response,out,_wl_block96,_wl_block96Bytes);
 out.println(ctx.getImageString( ResourceList.CATEGORY_IMAGE_HIERARCHY_WARNING_ICON,null,0)); 
	_writeText(response,out,_wl_block97,_wl_block97Bytes);
// Writes the refusal text as it was returned, inside the bold red cell of the warning box.
out.write(tStr); 
	_writeText(response,out,_wl_block98,_wl_block98Bytes);

                } // tStr != null
                else
                {

	_writeText(response,out,_wl_block99,_wl_block99Bytes);
 out.println(ctx.getImageString( ResourceList.CATEGORY_IMAGE_HIERARCHY_WARNING_ICON,null,0)); 
	_writeText(response,out,_wl_block100,_wl_block100Bytes);
// The hierarchy name is HTML-escaped before going into the localized caution note.
out.println(ctx.getMessage(ResourceList.CATEGORY_INFO_CAUTION_NOTE_FOR_DELETE,new Object[] {StringUtils.escapeForHTML(iCTR.getName())}).toString());
	_writeText(response,out,_wl_block101,_wl_block101Bytes);
 // The delete button calls the client confirm handler, which posts the delete form carrying
 // sequence 5.
 bList.addButton(UtilBean.getSubmitButtonJS(ctx,ctx.getImage( ResourceList.COMMON_IMAGE_DELETE_BUTTON_LONG),"onClick='submit_delete_ctr_form(); return false'",true,ctx.getMessage(ResourceList.CATALOG_INFO_BUTTON_STRING_DELETE).toString())); 

                } // tStr == null

            } // sec ok
        } // sequence == 2?
        else if (sbManager.getSequence() == 5) // schedule the delete
        {
            // Scheduling step: checks the delete permission again, because the posted form is a
            // new request with no proof of the earlier check.
            securityPropsInt = iCTR.getObjectGroupId();
            if (!ctx.getSecurityContext().hasAccess(ObjectActionInfo.Hierarchy__delete, securityPropsInt))
            {
                out.println(UtilBean.showError(ctx, ctx.getMessage(ResourceList.CATEGORY_INFO_OPERATION_NOT_PERMITTED).toString()));
            } // if security check failed
            else
            {

	
            try // try scheduling the delete job
            {
                int user_id = ctx.getSecurityContext().getUserId();
                // Describes the job: the hierarchy-delete executable, a localized "deleting" label
                // followed by the tree name, the requesting user, the effective company, and an
                // attribute map holding the tree id under "ctr_id".
                ExecutableEnum executableid = ExecutableEnum.CTR_DELETE_ENUM;
                Attributes categorytreeattributes = new Attributes();
                categorytreeattributes.addToValues("ctr_id", iCTR.getId());
                Job job = new Job(
                    ctx,
                    executableid,
                    ctx.getMessage(ResourceList.CATEGORY_INFO_DELETING) + " " + "<b>"+iCTR.getName(),
                    user_id,
                    ctx.getSecurityContext().getEffCmpId(),
                    categorytreeattributes,
                    'N');
                // An immediate schedule, so the delete runs through the scheduler rather than
                // inside this request.
                Schedule schedule = new Schedule(
                        ctx,
                        -1,
                        ctx.getMessage(ResourceList.CATEGORY_INFO_HIERARCHY_DELETE).toString(),
                        ScheduleTypeEnum.IMMEDIATE_ENUM
                );


              // The schedule is attached before insertToDb so that it is stored together with the
              // job. The schedule id is read only after the insert.
              job.addSchedule( schedule);
              job.insertToDb();


                String id = ("" + schedule.getScheduleId());

                // Builds a button that moves the parent window to the schedule popup for this
                // schedule id. The button is placed in the success message.
                String viewAccess = UtilBean.getSubmitButtonJS(
                    ctx, ctx.getImage(ResourceList.COMMON_IMAGE_SCHEDULE_VIEW),
                    "onClick=\"parent.location='"
                    + Tools.getURL(ctx, ResourceList.PAGE_OBJ_SCHEDULE_POPUP)
                    + "?sch_id="+id+"'; return false;\"",
                    true,
                    null);

                out.println(
                  UtilBean.showResult(ctx,
                    ctx.getMessage(ResourceList.CATEGORY_INFO_HIERARCHY_DELETE_HAS_BEEN_SCHEDULED,
                                   new Object[] {viewAccess}).toString()
                  ));
            }
            catch (AustinException tCATE)
            {
                // Any AustinException from building or storing the job shows a failure message.
                // Nothing else is reported.
                out.println(UtilBean.showError(ctx, ctx.getMessage(ResourceList.CATEGORY_INFO_FAILED_TO_SCHEDULE_HIERARCHY_DELETE).toString()));
            }

            } // sec ok
        } // if sequence == 5






	// Writes the delete form targeting this page, then the schedule information form. Each form
	// carries its own back-link fields.
	_writeText(response,out,_wl_block102,_wl_block102Bytes);

		out.print( Tools.getURL(ctx, subMenu));
	_writeText(response,out,_wl_block103,_wl_block103Bytes);

		out.print( previousBackLink.getIntoForm());
	_writeText(response,out,_wl_block104,_wl_block104Bytes);

		out.print( String.valueOf(Tools.getURL(ctx, ResourceList.PAGE_OBJ_SCHEDULE_POPUP)));
	_writeText(response,out,_wl_block105,_wl_block105Bytes);

		out.print( currentBackLink.getIntoForm());
	_writeText(response,out,_wl_block106,_wl_block106Bytes);
	} // continueOK

    // The button list is rendered through the look's scroller. Its own string form is printed
    // again right after.
    out.println(ctx.getGUIContext().getLook().getScroller(subMenu, bList));

	_writeText(response,out,_wl_block107,_wl_block107Bytes);

		out.print( String.valueOf(bList));
	_writeText(response,out,_wl_block108,_wl_block108Bytes);

	_writeText(response,out,_wl_block109,_wl_block109Bytes);

  
			
	_writeText(response,out,_wl_block110,_wl_block110Bytes);

  
			
	_writeText(response,out,_wl_block111,_wl_block111Bytes);


	_writeText(response,out,_wl_block112,_wl_block112Bytes);

  } // isValid


// Closes the body timing that began after the header.
ctx.getPerfLog().end("Page::Body::" + ctx.getPageURL(subMenu));


	_writeText(response,out,_wl_block113,_wl_block113Bytes);


    try
    {
    // Stops the server timer, appends its time to the client script, and records it for this page.
    // Any failure here is printed and swallowed, so the footer is still written.
    timer.stop();

    out.println("sPerformance += \"[Server (ms): " + timer.getDiff() + "]\";");

    AustinPerformance.update(subMenu, timer.getDiff());

    }
    catch (Throwable fuzaoExc)
    {
        fuzaoExc.printStackTrace();
    }


	_writeText(response,out,_wl_block114,_wl_block114Bytes);


// show the footer links for BOTTOM_ROW LOOKS only
out.println(ctx.getGUIContext().getLook().displayBottomRow(subMenu));


	_writeText(response,out,_wl_block115,_wl_block115Bytes);


	_writeText(response,out,_wl_block116,_wl_block116Bytes);


	_writeText(response,out,_wl_block117,_wl_block117Bytes);


	_writeText(response,out,_wl_block118,_wl_block118Bytes);


	_writeText(response,out,_wl_block119,_wl_block119Bytes);


	_writeText(response,out,_wl_block120,_wl_block120Bytes);


	_writeText(response,out,_wl_block121,_wl_block121Bytes);


	_writeText(response,out,_wl_block122,_wl_block122Bytes);


	_writeText(response,out,_wl_block123,_wl_block123Bytes);


	_writeText(response,out,_wl_block124,_wl_block124Bytes);


	_writeText(response,out,_wl_block125,_wl_block125Bytes);


	_writeText(response,out,_wl_block126,_wl_block126Bytes);


  }
  catch (Throwable fuzaoExc)
  {
    String error = "<script language=\"JavaScript\">\n"
                    + "top.document.location.href = \""
                    + Tools.getURL( ctx, ResourceList.PAGE_OBJ_STATIC_ERROR )
                    + "\"\n"
                    + "</script>\n";
    try // try 2
    {
        // Exceptions other than AustinException are logged with their stack trace.
        if (!(fuzaoExc instanceof AustinException))
        {
            Logger.getLogger("jsp.footer").error("Not an AustinException", fuzaoExc);
        }
        // Only when exception_visible is "true" and the user is an Austin user is the redirect
        // replaced by the stack trace shown in an error box.
        if ("true".equals( Configuration.getValue("exception_visible","")) && ctx.isAustin())
        {
            CharArrayWriter tPW1 = new CharArrayWriter(1000) ;
            PrintWriter tPW = new PrintWriter( tPW1);
            fuzaoExc.printStackTrace( tPW);
            error = UtilBean.showError( ctx, tPW1.toString());
            tPW.close();
        }

    } // try 2
    catch (Throwable exc) {} //try 2
    finally // try 2
    {
        out.println(error);
    } // try 2
  }
  finally
  {
    try // Try 3
    {
      // Releases database resources, closes the page timing, then dumps the performance log inside
      // a transaction and commits it. Any failure rolls back, and a final cleanUp runs in every
      // case.
      ctx.getDBContext().cleanUp();
      ctx.getPerfLog().end("Page::" + ctx.getPageURL(subMenu));
      ctx.getDBContext().useTransaction();
      ctx.getPerfLog().dump();
      ctx.getDBContext().commit();
    } // try 3
    catch (Throwable tex)
    {
        ctx.getDBContext().rollback();
        tex.printStackTrace();
        Logger.getLogger("jsp.footer").error("Performance: rollback", tex);
    }
    finally
    {
        ctx.getDBContext().cleanUp();
    }

    // Pairs with registerJSP at the start of the body try and runs after every path through it.
    FuzaoThread.unregisterThread();
  }
		// A forward URL set on the GUI context during this request sends the client there instead
		// of the rest of this page.
		if (null != ctx && null != ctx.getGUIContext() && ctx.getGUIContext().isJSPForwardSet())
		{
		    StringBuffer params = new StringBuffer("");
		    HashMap map = ctx.getGUIContext().getJSPForwardParams();
		    if (null != map && map.size() > 0)
		    {
    		    int k = 0;
    		    // Builds the query string with "?" before the first pair and "&" before the rest.
    		    // A map of a=1 and b=2 gives "?a=1&b=2" or "?b=2&a=1", following HashMap iteration
    		    // order.
    		    for (Iterator itr = map.entrySet().iterator(); itr.hasNext(); ++k)
    		    {

                   Map.Entry entry = (Map.Entry)itr.next();
                    String sKey = (String)entry.getKey();
                    String sValue = (String)entry.getValue();
    		        if (k == 0)
    		        {
                        params.append("?" + sKey + "=" + sValue + "");
    		        }
    		        else
    		        {
                        params.append("&" + sKey + "=" + sValue + "");
    		        }
    		    }
		    }

		    // Re-reads the UTF-8 bytes of the parameters as ISO8859-1 characters, so each byte
		    // becomes one character. "é" becomes the two characters "Ã©". The stored URL is then
		    // cleared so a later request does not forward again.
		    String sForwardUrl = ctx.getGUIContext().getJSPForwardURL() + new String(params.toString().getBytes("UTF-8"), "ISO8859-1");
			ctx.getGUIContext().setJSPForwardURL(null);

			// Discards buffered output before forwarding. JspWriter.clear throws if the buffer has
			// already been flushed.
			out.clear();
			pageContext.forward(sForwardUrl);
			return;
		}


	_writeText(response,out,_wl_block127,_wl_block127Bytes);


	_writeText(response,out,_wl_block128,_wl_block128Bytes);


	_writeText(response,out,_wl_block129,_wl_block129Bytes);


    }
    catch( Throwable e) {
      // Pops any pushed body writers until the base writer is current again, then hands the
      // exception to the container's page exception handling.
      while (out != null && out != writer) {
        out = pageContext.popBody();
      }
      ((PageContextImpl) pageContext).handlePageException(e);
    }
  }
}
