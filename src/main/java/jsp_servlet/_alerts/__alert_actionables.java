/*
 * Serves an alerts page that lists one queue's actionable and informational entries in two tabbed
 * tables. The user can delete selected entries or run a named trigger script against each selected
 * entry. _jspService does all the work in one pass: it resolves the session context and sends the
 * user to login when the security context is invalid. It then applies the posted action, queries
 * and groups the entries into header rows and data rows, and writes the HTML mixed with the static
 * text blocks declared as fields. writeText emits each block either as pre-encoded ISO-8859-1
 * bytes or as text, and the two staleness methods check the page and its include files. A finally
 * path commits or rolls back the database context, and the page may end by forwarding to a URL
 * stored on the GUI context.
 */
package jsp_servlet._alerts;

import com.ibm.ccd.common.appsvr.current.context.FuzaoRequest;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.db.QueryExec;
import com.ibm.ccd.common.enum_.gen.AlertLevelEnum;
import com.ibm.ccd.common.enum_.gen.DirectoriesEnum;
import com.ibm.ccd.common.enum_.gen.MessageTypeAttrs;
import com.ibm.ccd.common.enum_.gen.ScriptContextEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenEvtActActionables;
import com.ibm.ccd.common.gendb.GenEvtActActionablesTable;
import com.ibm.ccd.common.gendb.GenQueMsdMessageDefinition;
import com.ibm.ccd.common.gendb.GenQueMsdMessageDefinitionTable;
import com.ibm.ccd.common.gendb.GenQueMsgMessage;
import com.ibm.ccd.common.gendb.GenQueMsgMessageTable;
import com.ibm.ccd.common.gendb.GenQueMtdQueueMsgTypeDetail;
import com.ibm.ccd.common.gendb.GenQueMtdQueueMsgTypeDetailTable;
import com.ibm.ccd.common.gendb.GenSecLogUseractivity;
import com.ibm.ccd.common.gendb.GenSecLogUseractivityTable;
import com.ibm.ccd.common.interpreter.engine.Script;
import com.ibm.ccd.common.jspTools.TableBean;
import com.ibm.ccd.common.jspTools.UtilBean;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.menu.Tools;
import com.ibm.ccd.common.menu.TopMenu2;
import com.ibm.ccd.common.menu.interfaces.IColorScheme;
import com.ibm.ccd.common.security.ObjectActionInfo;
import com.ibm.ccd.common.selectBeans.BackLink;
import com.ibm.ccd.common.util.AustinTokenizer;
import com.ibm.ccd.common.util.ButtonList;
import com.ibm.ccd.common.util.Configuration;
import com.ibm.ccd.common.util.Const;
import com.ibm.ccd.common.util.FuzaoThread;
import com.ibm.ccd.common.util.LocaleUtils;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.connectivity.common.Message;
import com.ibm.ccd.perf.common.AustinPerformance;
import com.ibm.ccd.perf.common.AustinTimer;

import java.io.CharArrayWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.StringTokenizer;

import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.ServletResponse;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;

import weblogic.servlet.jsp.PageContextImpl;

/**
 * The servlet container calls _jspService for each request and asks _isStale or _staticIsStale
 * whether the page must be reloaded; the class holds no per-request state in fields.
 */
public final class __alert_actionables extends weblogic.servlet.jsp.JspBase implements weblogic.servlet.jsp.StaleIndicator {


  /**
   * Page id that drives everything page-specific below: menu lookup, page URL, title, privilege
   * check, activity log entry, performance keys and TableBean state. It is static and not final,
   * so every request to this class shares the one value.
   */
  static int subMenu = ResourceList.PAGE_OBJ_ALERT_ACTIONABLES;
  static final String cvsHeader = "$Header: //depot/dev/release/5_2_1/main/public_html/alerts/alert_actionables.jsp#2 $";
  static final String cvsTagName = "$Name$";

  /**
   * Cleared by _getBytes when the ISO-8859-1 encoding is unavailable, after which writeText prints
   * text for every block. It is declared above the block fields so that its initializer has
   * already run when their _getBytes calls may set it to false; declared after them, its
   * initializer would reset it to true.
   */
  private static boolean encodedBytesOk = true;
  /**
   * Charset name used once per block at class load to turn each static text block into its byte
   * array.
   */
  private static final String originalEncoding = "ISO8859_1";

  /**
   * Asks the servlet context whether the page source or any of its five include files no longer
   * matches the recorded timestamp, and returns true at the first stale one; the list must match
   * the one in _staticIsStale.
   */
  public boolean _isStale() {
    weblogic.servlet.jsp.StaleChecker __servletContext = (weblogic.servlet.jsp.StaleChecker)getServletConfig().getServletContext();
    weblogic.servlet.jsp.StaleChecker __wl_dependency_checker = null;
    long __lastModified = 0;
    if (__servletContext.isResourceStale("/alerts/alert_actionables.jsp",1182479422000l,"8.1.2.0","America/Los_Angeles"))
      return true;
    if (__servletContext.isResourceStale("/utils/login.jsp.include",1182479443000l,"8.1.2.0","America/Los_Angeles"))
      return true;
    if (__servletContext.isResourceStale("/utils/header.jsp.include",1182479443000l,"8.1.2.0","America/Los_Angeles"))
      return true;
    if (__servletContext.isResourceStale("/utils/menus.jsp.include",1182479443000l,"8.1.2.0","America/Los_Angeles"))
      return true;
    if (__servletContext.isResourceStale("/utils/footer.jsp.include",1182479443000l,"8.1.2.0","America/Los_Angeles"))
      return true;
    if (__servletContext.isResourceStale("/utils/login_footer.jsp.include",1182479443000l,"8.1.2.0","America/Los_Angeles"))
      return true;
    return false;
  }

  /**
   * Same check as _isStale but against a checker supplied by the caller, so staleness can be
   * tested without an instance; the resource list and timestamps must stay identical to
   * _isStale's.
   */
  public static boolean _staticIsStale(weblogic.servlet.jsp.StaleChecker checker) {
    weblogic.servlet.jsp.StaleChecker __wl_dependency_checker = null;
    long __lastModified = 0;
    if (checker.isResourceStale("/alerts/alert_actionables.jsp",1182479422000l,"8.1.2.0","America/Los_Angeles"))
      return true;
    if (checker.isResourceStale("/utils/login.jsp.include",1182479443000l,"8.1.2.0","America/Los_Angeles"))
      return true;
    if (checker.isResourceStale("/utils/header.jsp.include",1182479443000l,"8.1.2.0","America/Los_Angeles"))
      return true;
    if (checker.isResourceStale("/utils/menus.jsp.include",1182479443000l,"8.1.2.0","America/Los_Angeles"))
      return true;
    if (checker.isResourceStale("/utils/footer.jsp.include",1182479443000l,"8.1.2.0","America/Los_Angeles"))
      return true;
    if (checker.isResourceStale("/utils/login_footer.jsp.include",1182479443000l,"8.1.2.0","America/Los_Angeles"))
      return true;
    return false;
  }

  /**
   * Each static markup block is kept twice: as a String for the text path and as bytes encoded
   * once at class load for the fast path in writeText. The two must always describe the same text,
   * so change them together.
   */
  private static final String _wl_block0 ="<!--\n-- IBM Confidential\n-- OCO Source Materials\n-- 5724-I68.\n-- (C) Copyright IBM Corp. 2000, 2004 - All Rights Reserved.\n-- US Government Users Restricted Rights - Use, duplication or disclosure\n-- restricted by GSA ADP Schedule Contract with IBM Corp.\n-->\n\n";
  private static final byte[]  _wl_block0Bytes = _getBytes( _wl_block0 );

  private static final String _wl_block1 ="\n";
  private static final byte[]  _wl_block1Bytes = _getBytes( _wl_block1 );

  private static final String _wl_block2 ="\n";
  private static final byte[]  _wl_block2Bytes = _getBytes( _wl_block2 );

  private static final String _wl_block3 ="\n";
  private static final byte[]  _wl_block3Bytes = _getBytes( _wl_block3 );

  private static final String _wl_block4 ="\n";
  private static final byte[]  _wl_block4Bytes = _getBytes( _wl_block4 );

  private static final String _wl_block5 ="\n";
  private static final byte[]  _wl_block5Bytes = _getBytes( _wl_block5 );

  private static final String _wl_block6 ="\n";
  private static final byte[]  _wl_block6Bytes = _getBytes( _wl_block6 );

  private static final String _wl_block7 ="\n";
  private static final byte[]  _wl_block7Bytes = _getBytes( _wl_block7 );

  private static final String _wl_block8 ="\n";
  private static final byte[]  _wl_block8Bytes = _getBytes( _wl_block8 );

  private static final String _wl_block9 ="\n";
  private static final byte[]  _wl_block9Bytes = _getBytes( _wl_block9 );

  private static final String _wl_block10 ="\n";
  private static final byte[]  _wl_block10Bytes = _getBytes( _wl_block10 );

  private static final String _wl_block11 ="\n";
  private static final byte[]  _wl_block11Bytes = _getBytes( _wl_block11 );

  private static final String _wl_block12 ="\n\n";
  private static final byte[]  _wl_block12Bytes = _getBytes( _wl_block12 );

  private static final String _wl_block13 ="\n\n";
  private static final byte[]  _wl_block13Bytes = _getBytes( _wl_block13 );

  private static final String _wl_block14 ="\n";
  private static final byte[]  _wl_block14Bytes = _getBytes( _wl_block14 );

  private static final String _wl_block15 ="\n\n";
  private static final byte[]  _wl_block15Bytes = _getBytes( _wl_block15 );

  private static final String _wl_block16 ="\n";
  private static final byte[]  _wl_block16Bytes = _getBytes( _wl_block16 );

  private static final String _wl_block17 ="\n\n";
  private static final byte[]  _wl_block17Bytes = _getBytes( _wl_block17 );

  private static final String _wl_block18 ="\n";
  private static final byte[]  _wl_block18Bytes = _getBytes( _wl_block18 );

  private static final String _wl_block19 ="\n";
  private static final byte[]  _wl_block19Bytes = _getBytes( _wl_block19 );

  private static final String _wl_block20 ="\n";
  private static final byte[]  _wl_block20Bytes = _getBytes( _wl_block20 );

  private static final String _wl_block21 ="\n";
  private static final byte[]  _wl_block21Bytes = _getBytes( _wl_block21 );

  private static final String _wl_block22 ="\n";
  private static final byte[]  _wl_block22Bytes = _getBytes( _wl_block22 );

  private static final String _wl_block23 ="\n";
  private static final byte[]  _wl_block23Bytes = _getBytes( _wl_block23 );

  private static final String _wl_block24 ="\n";
  private static final byte[]  _wl_block24Bytes = _getBytes( _wl_block24 );

  private static final String _wl_block25 ="\n";
  private static final byte[]  _wl_block25Bytes = _getBytes( _wl_block25 );

  private static final String _wl_block26 ="\n";
  private static final byte[]  _wl_block26Bytes = _getBytes( _wl_block26 );

  private static final String _wl_block27 ="\n\n";
  private static final byte[]  _wl_block27Bytes = _getBytes( _wl_block27 );

  private static final String _wl_block28 ="\n\n";
  private static final byte[]  _wl_block28Bytes = _getBytes( _wl_block28 );

  private static final String _wl_block29 ="\n";
  private static final byte[]  _wl_block29Bytes = _getBytes( _wl_block29 );

  private static final String _wl_block30 ="\n";
  private static final byte[]  _wl_block30Bytes = _getBytes( _wl_block30 );

  private static final String _wl_block31 ="\n";
  private static final byte[]  _wl_block31Bytes = _getBytes( _wl_block31 );

  private static final String _wl_block32 ="\n";
  private static final byte[]  _wl_block32Bytes = _getBytes( _wl_block32 );

  private static final String _wl_block33 ="\n\n";
  private static final byte[]  _wl_block33Bytes = _getBytes( _wl_block33 );

  private static final String _wl_block34 ="\n";
  private static final byte[]  _wl_block34Bytes = _getBytes( _wl_block34 );

  private static final String _wl_block35 ="\n";
  private static final byte[]  _wl_block35Bytes = _getBytes( _wl_block35 );

  private static final String _wl_block36 ="<!-- \n-- IBM Confidential\n-- OCO Source Materials\n-- 5724-I68.\n-- (C) Copyright IBM Corp. 2000, 2004 - All Rights Reserved.\n-- US Government Users Restricted Rights - Use, duplication or disclosure \n-- restricted by GSA ADP Schedule Contract with IBM Corp.\n--> \n";
  private static final byte[]  _wl_block36Bytes = _getBytes( _wl_block36 );

  private static final String _wl_block37 ="\n";
  private static final byte[]  _wl_block37Bytes = _getBytes( _wl_block37 );

  private static final String _wl_block38 ="\n";
  private static final byte[]  _wl_block38Bytes = _getBytes( _wl_block38 );

  private static final String _wl_block39 ="\n";
  private static final byte[]  _wl_block39Bytes = _getBytes( _wl_block39 );

  private static final String _wl_block40 ="\n";
  private static final byte[]  _wl_block40Bytes = _getBytes( _wl_block40 );

  private static final String _wl_block41 ="\n";
  private static final byte[]  _wl_block41Bytes = _getBytes( _wl_block41 );

  private static final String _wl_block42 ="\n";
  private static final byte[]  _wl_block42Bytes = _getBytes( _wl_block42 );

  private static final String _wl_block43 ="\n";
  private static final byte[]  _wl_block43Bytes = _getBytes( _wl_block43 );

  private static final String _wl_block44 ="\n";
  private static final byte[]  _wl_block44Bytes = _getBytes( _wl_block44 );

  private static final String _wl_block45 ="\n";
  private static final byte[]  _wl_block45Bytes = _getBytes( _wl_block45 );

  private static final String _wl_block46 ="\n";
  private static final byte[]  _wl_block46Bytes = _getBytes( _wl_block46 );

  private static final String _wl_block47 ="\n";
  private static final byte[]  _wl_block47Bytes = _getBytes( _wl_block47 );

  private static final String _wl_block48 ="\n";
  private static final byte[]  _wl_block48Bytes = _getBytes( _wl_block48 );

  private static final String _wl_block49 ="\n";
  private static final byte[]  _wl_block49Bytes = _getBytes( _wl_block49 );

  private static final String _wl_block50 ="\n";
  private static final byte[]  _wl_block50Bytes = _getBytes( _wl_block50 );

  private static final String _wl_block51 ="\n\n\n<!-- i18n_begin by tdoe, 2004-07-19 -->\n\n<script src=\"/js/includefiles/js/tools_js_include.jsp\"></script>\t\n<!-- i18n_end by tdoe, 2004-07-19 -->\n\n";
  private static final byte[]  _wl_block51Bytes = _getBytes( _wl_block51 );

  private static final String _wl_block52 ="\n";
  private static final byte[]  _wl_block52Bytes = _getBytes( _wl_block52 );

  private static final String _wl_block53 ="\n";
  private static final byte[]  _wl_block53Bytes = _getBytes( _wl_block53 );

  /**
   * Opens the client script whose show() builds a hovering popup of a select's chosen option text;
   * the td tag is left open here because _jspService prints the optional font style between this
   * block and the next.
   */
  private static final String _wl_block54 ="\n\n<script>var initialTime = (new Date()).valueOf();</script>\n\n\n<script language=\"JavaScript\">\n    var pagectx = new Object();\n    // i18n_begin by mroe, 2004-07-12\n    var oPopup = window.createPopup();\nfunction show(obj)\n{   \n    \n    var display='<table><tr><td nowrap ";
  private static final byte[]  _wl_block54Bytes = _getBytes( _wl_block54 );

  /**
   * Closes the popup markup; show() first displays the popup at zero size to measure its
   * scrollWidth, hides it, then shows it at the event offset with the measured width and a fixed
   * 25-pixel height.
   */
  private static final String _wl_block55 =" style=\"BORDER-RIGHT: black 1px solid; PADDING-RIGHT: 0px; BORDER-TOP: black 1px solid; PADDING-LEFT: 0px; FILTER: progid:DXImageTransform.Microsoft.Gradient(GradientType=0, StartColorStr=#F3F3D8, EndColorStr=#FFFFFF); LEFT: 0px; PADDING-BOTTOM: 0px; FONT: 10pt; BORDER-LEFT: black 1px solid;  PADDING-TOP: 0px; BORDER-BOTTOM: black 1px solid; POSITION: absolute; TOP: 0px; \"/>';     \n    display+=obj.options[obj.selectedIndex].text;\n    display+='</td></tr></table>';\n    oPopup.document.body.innerHTML =display; \n    var popupBody = oPopup.document.body; \n    // The following popup object is used only to detect what height the\n    // displayed popup object should be using the scrollHeight property.\n    // This is important because the size of the popup object varies\n    // depending on the length of the definition text. This first\n    // popup object is not seen by the user.\n    oPopup.show(0, 0, 0, 25); \n    var realWidth= popupBody.scrollWidth;\n    // Hides the dimension detector popup object.\n    oPopup.hide(); \n    \n    var lefter2 = event.offsetY+0;\n    var topper2 = event.offsetX+0; \n    oPopup.show(topper2, lefter2,realWidth, 25, obj);\n}\n//i18n_end\n</script>\n\n\n<script>var initialTime = (new Date()).valueOf();</script>\n";
  private static final byte[]  _wl_block55Bytes = _getBytes( _wl_block55 );

  private static final String _wl_block56 ="\n\n<html ";
  private static final byte[]  _wl_block56Bytes = _getBytes( _wl_block56 );

  private static final String _wl_block57 =" dir=\"RTL\" ";
  private static final byte[]  _wl_block57Bytes = _getBytes( _wl_block57 );

  private static final String _wl_block58 =">\n<head>\n<title>";
  private static final byte[]  _wl_block58Bytes = _getBytes( _wl_block58 );

  private static final String _wl_block59 ="</title>\n<LINK rel=\"stylesheet\" type=\"text/css\" href=\"/help/HelpStyle.css\">\n<meta http-equiv=\"Content-Type\" content=\"text/html; charset=";
  private static final byte[]  _wl_block59Bytes = _getBytes( _wl_block59 );

  private static final String _wl_block60 ="\">\n\n";
  private static final byte[]  _wl_block60Bytes = _getBytes( _wl_block60 );

  private static final String _wl_block61 ="\n<script src=\"/js/tools.js\"></script>\n\n";
  private static final byte[]  _wl_block61Bytes = _getBytes( _wl_block61 );

  private static final String _wl_block62 ="\n<script type=\"text/javascript\" src=\"/menu4/js/poslib.js\"></script>\n<script type=\"text/javascript\" src=\"/menu4/js/scrollbutton.js\"></script>\n<script type=\"text/javascript\" src=\"/menu4/js/menu4.js\"></script>\n\n<link type=\"text/css\" rel=\"StyleSheet\" href=\"/menu4/skins/winclassic.css\" />\n<link type=\"text/css\" rel=\"StyleSheet\" href=\"/menu4/skins/winxp.css\" />\n\n<script>\nfunction nyi() { alert('not yet implemented');}\nMenu.prototype.cssFile = \"/menu4/skins/winxp.css\";\n//Menu.prototype.mouseHoverDisabled = true;\nMenu.prototype.showTimeout = 250;\nMenu.prototype.closeTimeout = 250;\n</script>\n\n\n";
  private static final byte[]  _wl_block62Bytes = _getBytes( _wl_block62 );

  private static final String _wl_block63 ="\n\n";
  private static final byte[]  _wl_block63Bytes = _getBytes( _wl_block63 );

  private static final String _wl_block64 ="\n\n";
  private static final byte[]  _wl_block64Bytes = _getBytes( _wl_block64 );

  private static final String _wl_block65 ="\n\n";
  private static final byte[]  _wl_block65Bytes = _getBytes( _wl_block65 );

  /**
   * Starts the session keep-alive script; each break in the JavaScript is filled by _jspService
   * with either the warning threshold in milliseconds or the localized timeout message, so the
   * order of the prints between these blocks must not change.
   */
  private static final String _wl_block66 ="\n<script language=\"JavaScript\">\n\n\n    setLastPostTime();\n    function resetTrigoSessionIE4()\n    {\n        var timeSinceLastPost = new Date().valueOf() - getLastPostTime();\n        if (timeSinceLastPost >= ";
  private static final byte[]  _wl_block66Bytes = _getBytes( _wl_block66 );

  private static final String _wl_block67 =")\n        {\n            if (window.confirm(\"";
  private static final byte[]  _wl_block67Bytes = _getBytes( _wl_block67 );

  private static final String _wl_block68 ="\"))\n            {\n                var f = document.reset_session_form;\n                f.submit();\n                window.setTimeout(\"resetTrigoSessionIE4()\", ";
  private static final byte[]  _wl_block68Bytes = _getBytes( _wl_block68 );

  private static final String _wl_block69 =");\n            }\n        }\n        else\n        {\n            window.setTimeout(\"resetTrigoSessionIE4()\", ";
  private static final byte[]  _wl_block69Bytes = _getBytes( _wl_block69 );

  private static final String _wl_block70 ="-timeSinceLastPost);\n        }\n    }\n\n    function resetTrigoSessionPopup(a) {\n        var timeSinceLastPost = new Date().valueOf() - getLastPostTime();\n        if (timeSinceLastPost >= ";
  private static final byte[]  _wl_block70Bytes = _getBytes( _wl_block70 );

  private static final String _wl_block71 =")\n        {\n            h = 100;\n            w = 100;\n            y = (screen.availHeight) ? (screen.availHeight-h)/2 : 0;\n            x = (screen.availWidth) ? (screen.availWidth-w)/2 : 0;\n            settings = 'height=' + h + ',width=' + w + ',top=' + y + ',left=' + x + ',resizable'\n                \n            reset_session_window = openTrigoPopupWin(\"/blank.html\", h, w, y, x);\n            reset_session_window.document.writeln('<html><body>');\n            reset_session_window.document.writeln('<form name=reset_session_form action=\"/blank.jsp\"></form>');\n            reset_session_window.document.writeln('<script language=\"JavaScript\">');\n            reset_session_window.document.writeln('    if (window.confirm(\"";
  private static final byte[]  _wl_block71Bytes = _getBytes( _wl_block71 );

  private static final String _wl_block72 ="\"))');\n            reset_session_window.document.writeln('    {');\n            reset_session_window.document.writeln('        document.reset_session_form.submit();');\n            reset_session_window.document.writeln('        opener.setTimeout(\"resetTrigoSessionPopup()\", ";
  private static final byte[]  _wl_block72Bytes = _getBytes( _wl_block72 );

  private static final String _wl_block73 =");');\n            reset_session_window.document.writeln('    }');\n            reset_session_window.document.writeln('<\\/script>');\n            reset_session_window.document.writeln('</body></html>');\n            reset_session_window.close();\n        }\n        else\n        {\n            window.setTimeout(\"resetTrigoSessionPopup()\", ";
  private static final byte[]  _wl_block73Bytes = _getBytes( _wl_block73 );

  /**
   * IE4 browsers get a hidden iframe and form that a confirmation resubmits; other browsers get a
   * small popup window that writes its own form, and both reschedule themselves with the same
   * threshold.
   */
  private static final String _wl_block74 ="-timeSinceLastPost);\n        }\n    }\n\n    if (IE4)\n    {\n        document.writeln(\"<iframe src='/blank.html' application=yes height=0 width=0 name=hidden_frame_for_reset_session_form></iframe>\");\n        document.writeln(\"<form name=reset_session_form method=get target=hidden_frame_for_reset_session_form \");\n        document.writeln(\" action='/blank.jsp'></form>\");\n        window.setTimeout(\"resetTrigoSessionIE4()\", ";
  private static final byte[]  _wl_block74Bytes = _getBytes( _wl_block74 );

  private static final String _wl_block75 =");\n    }\n    else\n    {\n        window.setTimeout(\"resetTrigoSessionPopup()\", ";
  private static final byte[]  _wl_block75Bytes = _getBytes( _wl_block75 );

  private static final String _wl_block76 =");\n    }\n</script>\n\n<script type=\"text/javascript\" src=\"/js/coolbuttons.js\"></script>\n\n";
  private static final byte[]  _wl_block76Bytes = _getBytes( _wl_block76 );

  private static final String _wl_block77 ="\n\n<script type=\"text/javascript\" src=\"/js/dockbar.js\"></script>\n\n<style type=\"text/css\">\n.coolButton\t{width: 20; height: 20; margin: 1px;}\n</style>\n\n</head>\n\n<body bgcolor=\"#ffffff\" TOPMARGIN=\"0\" LEFTMARGIN=\"0\" RIGHTMARGIN=\"0\" MARGINWIDTH=\"0\" MARGINHEIGHT=\"0\" scroll=\"no\" onload='doInitialStuff();'>\n";
  private static final byte[]  _wl_block77Bytes = _getBytes( _wl_block77 );

  private static final String _wl_block78 ="\n\n<div id='contentDiv' style='width:expression(document.body.clientWidth); height:100%; top:0; left:0; padding-left:5; padding-top:5;'>\n\n<script language='JavaScript'>\n\nvar page_bookmark_mylinks_extra = '';\nvar page_bookmark_mylinks_title = '';\nvar page_bookmark_mylinks_submenu_id = '';\n";
  private static final byte[]  _wl_block78Bytes = _getBytes( _wl_block78 );

  private static final String _wl_block79 ="\n   page_bookmark_mylinks_submenu_id = '";
  private static final byte[]  _wl_block79Bytes = _getBytes( _wl_block79 );

  /**
   * The addLink call receives the page id number and an escaped menu link string printed between
   * this block and the next two, and only when the left frame exposes a LastVisitedModule
   * instance.
   */
  private static final String _wl_block80 ="';\n   var trigoframe = top.frames[0];\n    if (trigoframe != null)\n    {\n        var contentframe = trigoframe.frames[0];\n        if (contentframe != null)\n        {\n           var leftfrm = contentframe.frames[0];\n           if (leftfrm != null\n               && leftfrm.LastVisitedModule != null\n               && leftfrm.LastVisitedModule.instance != null)\n           {\n               leftfrm.LastVisitedModule.instance.addLink('";
  private static final byte[]  _wl_block80Bytes = _getBytes( _wl_block80 );

  private static final String _wl_block81 ="', '";
  private static final byte[]  _wl_block81Bytes = _getBytes( _wl_block81 );

  private static final String _wl_block82 ="');\n           }\n        }\n    }\n";
  private static final byte[]  _wl_block82Bytes = _getBytes( _wl_block82 );

  /**
   * Pushes the breadcrumb HTML built in _jspService into the parent document's path_of_active_page
   * element when that element exists.
   */
  private static final String _wl_block83 ="\n\nif (window.parent)\n{\n    if (window.parent.document.getElementById(\"path_of_active_page\"))\n    {\n        window.parent.document.getElementById(\"path_of_active_page\").innerHTML = \"";
  private static final byte[]  _wl_block83Bytes = _getBytes( _wl_block83 );

  private static final String _wl_block84 ="\";\n    }\n}\n\n</script>\n\n";
  private static final byte[]  _wl_block84Bytes = _getBytes( _wl_block84 );

  private static final String _wl_block85 ="\n\n<script>\nfunction smartrenderer()\n{\n  this.SYNC_FAIL_JS = \"";
  private static final byte[]  _wl_block85Bytes = _getBytes( _wl_block85 );

  private static final String _wl_block86 ="\";\n  this.ITEM_MODIFIED_JS = \"";
  private static final byte[]  _wl_block86Bytes = _getBytes( _wl_block86 );

  private static final String _wl_block87 ="\";\n  return this;\n}\n\nvar  SMARTRENDERER = smartrenderer();\n</script>\n";
  private static final byte[]  _wl_block87Bytes = _getBytes( _wl_block87 );

  /**
   * The post form for all actions targets this page's own URL, printed next, so a submission
   * re-enters _jspService with doit and cbx_handle set.
   */
  private static final String _wl_block88 ="\n\n\n<form method=post name=submit_action_form action=\"";
  private static final byte[]  _wl_block88Bytes = _getBytes( _wl_block88 );

  private static final String _wl_block89 ="\">\n";
  private static final byte[]  _wl_block89Bytes = _getBytes( _wl_block89 );

  /**
   * Markup of the tab strip above the actionable table; the color cells are padded with spacer
   * images printed between the pieces, and informational_td carries the click handler that calls
   * swap_divs.
   */
  private static final String _wl_block90 ="\n\n\n<table border='0' cellspacing='0' cellpadding='0'>\n  <tr>\n    <td id='tabs'>\n\n      <table width='100%' border='0' cellspacing='0' cellpadding='0' height='25'>\n        <tr>\n          <td width='5'>\n            <table width='5' height='25' border='0' cellspacing='0' cellpadding='0'>\n              <tr>\n                <td colspan=3 height='5' width='5'>";
  private static final byte[]  _wl_block90Bytes = _getBytes( _wl_block90 );

  private static final String _wl_block91 ="</td>\n              </tr>\n              <tr>\n                <td width=1 bgcolor='444444'>";
  private static final byte[]  _wl_block91Bytes = _getBytes( _wl_block91 );

  private static final String _wl_block92 ="</td>\n                <td width=1 bgcolor='ffffff'>";
  private static final byte[]  _wl_block92Bytes = _getBytes( _wl_block92 );

  private static final String _wl_block93 ="</td>\n                <td width=3 bgcolor='c4c4c4'>";
  private static final byte[]  _wl_block93Bytes = _getBytes( _wl_block93 );

  private static final String _wl_block94 ="</td>\n              </tr>\n            </table>\n          </td>\n          <td width='250'>\n            <table width='100%' height='25' border='0' cellspacing='0' cellpadding='0'>\n              <tr>\n                <td bgcolor='444444'>";
  private static final byte[]  _wl_block94Bytes = _getBytes( _wl_block94 );

  private static final String _wl_block95 ="</td>\n              </tr>\n              <tr>\n                <td bgcolor='ffffff'>";
  private static final byte[]  _wl_block95Bytes = _getBytes( _wl_block95 );

  private static final String _wl_block96 ="</td>\n              </tr>\n              <tr>\n                <td bgcolor='c4c4c4'>";
  private static final byte[]  _wl_block96Bytes = _getBytes( _wl_block96 );

  private static final String _wl_block97 ="</td>\n              </tr>\n              <tr>\n                <td bgcolor='c4c4c4' style='padding:2'>";
  private static final byte[]  _wl_block97Bytes = _getBytes( _wl_block97 );

  private static final String _wl_block98 ="</td>\n              </tr>\n              <tr>\n                <td bgcolor='c4c4c4'>";
  private static final byte[]  _wl_block98Bytes = _getBytes( _wl_block98 );

  private static final String _wl_block99 ="</td>\n              </tr>\n            </table>\n          </td>\n          <td width='6'>\n            <table width='6' height='25' border='0' cellspacing='0' cellpadding='0'>\n              <tr>\n                <td colspan=4 height='5' width='6'>";
  private static final byte[]  _wl_block99Bytes = _getBytes( _wl_block99 );

  private static final String _wl_block100 ="</td>\n              </tr>\n              <tr>\n                <td width=3 bgcolor='c4c4c4'>";
  private static final byte[]  _wl_block100Bytes = _getBytes( _wl_block100 );

  private static final String _wl_block101 ="</td>\n                <td width=1 bgcolor='949494'>";
  private static final byte[]  _wl_block101Bytes = _getBytes( _wl_block101 );

  private static final String _wl_block102 ="</td>\n                <td width=1 bgcolor='444444'>";
  private static final byte[]  _wl_block102Bytes = _getBytes( _wl_block102 );

  private static final String _wl_block103 ="</td>\n                <td width=1 bgcolor='848484'>";
  private static final byte[]  _wl_block103Bytes = _getBytes( _wl_block103 );

  private static final String _wl_block104 ="</td>\n              </tr>\n            </table>\n          </td>\n          <td width='250'>\n            <table width='100%' height='25' border='0' cellspacing='0' cellpadding='0'>\n              <tr>\n                <td>";
  private static final byte[]  _wl_block104Bytes = _getBytes( _wl_block104 );

  private static final String _wl_block105 ="</td>\n              </tr>\n              <tr>\n                <td bgcolor='444444'>";
  private static final byte[]  _wl_block105Bytes = _getBytes( _wl_block105 );

  private static final String _wl_block106 ="</td>\n              </tr>\n              <tr>\n                <td bgcolor='ffffff'>";
  private static final byte[]  _wl_block106Bytes = _getBytes( _wl_block106 );

  private static final String _wl_block107 ="</td>\n              </tr>\n              <tr>\n                <td bgcolor='a4a4a4'>";
  private static final byte[]  _wl_block107Bytes = _getBytes( _wl_block107 );

  private static final String _wl_block108 ="</td>\n              </tr>\n              <tr>\n                <td id='informational_td' bgcolor='a4a4a4' style='padding:2; cursor:hand' onClick='swap_divs(this); return false'>";
  private static final byte[]  _wl_block108Bytes = _getBytes( _wl_block108 );

  private static final String _wl_block109 ="</td>\n              </tr>\n              <tr>\n                <td bgcolor='444444'>";
  private static final byte[]  _wl_block109Bytes = _getBytes( _wl_block109 );

  private static final String _wl_block110 ="</td>\n              </tr>\n            </table>\n          </td>\n          <td width='5'>\n            <table width='5' height='25' border='0' cellspacing='0' cellpadding='0'>\n              <tr>\n                <td colspan=3 height='5' width='5'>";
  private static final byte[]  _wl_block110Bytes = _getBytes( _wl_block110 );

  private static final String _wl_block111 ="</td>\n              </tr>\n              <tr>\n                <td width=3 bgcolor='a4a4a4'>";
  private static final byte[]  _wl_block111Bytes = _getBytes( _wl_block111 );

  private static final String _wl_block112 ="</td>\n                <td width=1 bgcolor='848484'>";
  private static final byte[]  _wl_block112Bytes = _getBytes( _wl_block112 );

  private static final String _wl_block113 ="</td>\n                <td width=1 bgcolor='444444'>";
  private static final byte[]  _wl_block113Bytes = _getBytes( _wl_block113 );

  private static final String _wl_block114 ="</td>\n              </tr>\n              <tr>\n                <td colspan=3 height='1' bgcolor='444444'>";
  private static final byte[]  _wl_block114Bytes = _getBytes( _wl_block114 );

  private static final String _wl_block115 ="</td>\n              </tr>\n            </table>\n          </td>\n          <td width='100%'>\n            <table width='100%' height='25' border='0' cellspacing='0' cellpadding='0'>\n              <tr>\n                <td height='24'>&nbsp;</td>\n              </tr>\n              <tr>\n                <td bgcolor='444444'>";
  private static final byte[]  _wl_block115Bytes = _getBytes( _wl_block115 );

  private static final String _wl_block116 ="</td>\n              </tr>\n            </table>\n          </td>\n        </tr>\n      </table>\n    </td>\n  </tr>\n\n  <tr>\n    <td style='padding:5; border-left:1px solid #444444; border-right:1px solid #444444; border-bottom:1px solid #444444;' bgcolor='#dddddd'>\n\n";
  private static final byte[]  _wl_block116Bytes = _getBytes( _wl_block116 );

  private static final String _wl_block117 ="\n\n    </td>\n  </tr>\n  <tr>\n    <td bgcolor='444444'>";
  private static final byte[]  _wl_block117Bytes = _getBytes( _wl_block117 );

  private static final String _wl_block118 ="</td>\n  </tr>\n</table>\n</div>\n\n";
  private static final byte[]  _wl_block118Bytes = _getBytes( _wl_block118 );

  /**
   * Same tab strip for the informational table with the selected and unselected tab images
   * swapped, and actionable_td as the clickable tab.
   */
  private static final String _wl_block119 ="\n\n<table border='0' cellspacing='0' cellpadding='0'>\n  <tr>\n    <td id='tabs'>\n\n      <table width='100%' border='0' cellspacing='0' cellpadding='0' height='25'>\n        <tr>\n          <td width='5'>\n            <table width='5' height='25' border='0' cellspacing='0' cellpadding='0'>\n              <tr>\n                <td colspan=3 height='5' width='5'>";
  private static final byte[]  _wl_block119Bytes = _getBytes( _wl_block119 );

  private static final String _wl_block120 ="</td>\n              </tr>\n              <tr>\n                <td width=1 bgcolor='444444'>";
  private static final byte[]  _wl_block120Bytes = _getBytes( _wl_block120 );

  private static final String _wl_block121 ="</td>\n                <td width=1 bgcolor='ffffff'>";
  private static final byte[]  _wl_block121Bytes = _getBytes( _wl_block121 );

  private static final String _wl_block122 ="</td>\n                <td width=3 bgcolor='a4a4a4'>";
  private static final byte[]  _wl_block122Bytes = _getBytes( _wl_block122 );

  private static final String _wl_block123 ="</td>\n              </tr>\n              <tr>\n                <td colspan=3 height='1' bgcolor='444444'>";
  private static final byte[]  _wl_block123Bytes = _getBytes( _wl_block123 );

  private static final String _wl_block124 ="</td>\n              </tr>\n            </table>\n          </td>\n          <td width='250'>\n            <table width='100%' height='25' border='0' cellspacing='0' cellpadding='0'>\n              <tr>\n                <td>";
  private static final byte[]  _wl_block124Bytes = _getBytes( _wl_block124 );

  private static final String _wl_block125 ="</td>\n              </tr>\n              <tr>\n                <td bgcolor='444444'>";
  private static final byte[]  _wl_block125Bytes = _getBytes( _wl_block125 );

  private static final String _wl_block126 ="</td>\n              </tr>\n              <tr>\n                <td bgcolor='ffffff'>";
  private static final byte[]  _wl_block126Bytes = _getBytes( _wl_block126 );

  private static final String _wl_block127 ="</td>\n              </tr>\n              <tr>\n                <td bgcolor='a4a4a4'>";
  private static final byte[]  _wl_block127Bytes = _getBytes( _wl_block127 );

  private static final String _wl_block128 ="</td>\n              </tr>\n              <tr>\n                <td id='actionable_td' bgcolor='a4a4a4' style='padding:2; cursor:hand' onClick='swap_divs(this); return false'>";
  private static final byte[]  _wl_block128Bytes = _getBytes( _wl_block128 );

  private static final String _wl_block129 ="</td>\n              </tr>\n              <tr>\n                <td bgcolor='444444'>";
  private static final byte[]  _wl_block129Bytes = _getBytes( _wl_block129 );

  private static final String _wl_block130 ="</td>\n              </tr>\n            </table>\n\t\t  </td>\n          <td width='6'>\n            <table width='6' height='25' border='0' cellspacing='0' cellpadding='0'>\n              <tr>\n                <td colspan=4 height='5' width='6'>";
  private static final byte[]  _wl_block130Bytes = _getBytes( _wl_block130 );

  private static final String _wl_block131 ="</td>\n              </tr>\n              <tr>\n                <td width=1 bgcolor='a4a4a4'>";
  private static final byte[]  _wl_block131Bytes = _getBytes( _wl_block131 );

  private static final String _wl_block132 ="</td>\n                <td width=1 bgcolor='444444'>";
  private static final byte[]  _wl_block132Bytes = _getBytes( _wl_block132 );

  private static final String _wl_block133 ="</td>\n                <td width=1 bgcolor='ffffff'>";
  private static final byte[]  _wl_block133Bytes = _getBytes( _wl_block133 );

  private static final String _wl_block134 ="</td>\n                <td width=3 bgcolor='c4c4c4'>";
  private static final byte[]  _wl_block134Bytes = _getBytes( _wl_block134 );

  private static final String _wl_block135 ="</td>\n              </tr>\n            </table>\n          </td>\n          <td width='250'>\n            <table width='100%' height='25' border='0' cellspacing='0' cellpadding='0'>\n              <tr>\n                <td bgcolor='444444'>";
  private static final byte[]  _wl_block135Bytes = _getBytes( _wl_block135 );

  private static final String _wl_block136 ="</td>\n              </tr>\n              <tr>\n                <td bgcolor='ffffff'>";
  private static final byte[]  _wl_block136Bytes = _getBytes( _wl_block136 );

  private static final String _wl_block137 ="</td>\n              </tr>\n              <tr>\n                <td bgcolor='c4c4c4'>";
  private static final byte[]  _wl_block137Bytes = _getBytes( _wl_block137 );

  private static final String _wl_block138 ="</td>\n              </tr>\n              <tr>\n                <td bgcolor='c4c4c4' style='padding:2'>";
  private static final byte[]  _wl_block138Bytes = _getBytes( _wl_block138 );

  private static final String _wl_block139 ="</td>\n              </tr>\n              <tr>\n                <td bgcolor='c4c4c4'>";
  private static final byte[]  _wl_block139Bytes = _getBytes( _wl_block139 );

  private static final String _wl_block140 ="</td>\n              </tr>\n            </table>\n          </td>\n          <td width='5'>\n            <table width='5' height='25' border='0' cellspacing='0' cellpadding='0'>\n              <tr>\n                <td colspan=3 height='5' width='5'>";
  private static final byte[]  _wl_block140Bytes = _getBytes( _wl_block140 );

  private static final String _wl_block141 ="</td>\n              </tr>\n              <tr>\n                <td width=3 bgcolor='c4c4c4'>";
  private static final byte[]  _wl_block141Bytes = _getBytes( _wl_block141 );

  private static final String _wl_block142 ="</td>\n                <td width=1 bgcolor='848484'>";
  private static final byte[]  _wl_block142Bytes = _getBytes( _wl_block142 );

  private static final String _wl_block143 ="</td>\n                <td width=1 bgcolor='444444'>";
  private static final byte[]  _wl_block143Bytes = _getBytes( _wl_block143 );

  private static final String _wl_block144 ="</td>\n              </tr>\n            </table>\n          </td>\n          <td width='100%'>\n            <table width='100%' height='25' border='0' cellspacing='0' cellpadding='0'>\n              <tr>\n                <td height='24'>&nbsp;</td>\n              </tr>\n              <tr>\n                <td bgcolor='444444'>";
  private static final byte[]  _wl_block144Bytes = _getBytes( _wl_block144 );

  private static final String _wl_block145 ="</td>\n              </tr>\n            </table>\n          </td>\n        </tr>\n      </table>\n    </td>\n  </tr>\n  <tr>\n    <td style='padding:5; border-left:1px solid #444444; border-right:1px solid #444444; border-bottom:1px solid #444444;' bgcolor='#dddddd'>\n\n";
  private static final byte[]  _wl_block145Bytes = _getBytes( _wl_block145 );

  private static final String _wl_block146 ="\n\n    </td>\n  </tr>\n  <tr>\n    <td bgcolor='444444'>";
  private static final byte[]  _wl_block146Bytes = _getBytes( _wl_block146 );

  private static final String _wl_block147 ="</td>\n  </tr>\n</table>\n</div>\n\n";
  private static final byte[]  _wl_block147Bytes = _getBytes( _wl_block147 );

  /**
   * doit and cbx_handle start empty and are filled by submit_action just before the form is
   * posted.
   */
  private static final String _wl_block148 ="\n\n<input type=hidden name=doit>\n<input type=hidden name=cbx_handle>\n";
  private static final byte[]  _wl_block148Bytes = _getBytes( _wl_block148 );

  private static final String _wl_block149 ="\n<input type=hidden name=event_level value='";
  private static final byte[]  _wl_block149Bytes = _getBytes( _wl_block149 );

  private static final String _wl_block150 ="'>\n<input type=hidden name=other_level value='";
  private static final byte[]  _wl_block150Bytes = _getBytes( _wl_block150 );

  private static final String _wl_block151 ="'>\n<input type=hidden name=queue_id value='";
  private static final byte[]  _wl_block151Bytes = _getBytes( _wl_block151 );

  /**
   * Client functions used by the buttons: swap_divs toggles the two table divs and the two button
   * divs and swaps event_level with other_level, so the next post keeps the tab now shown.
   * checked_group returns the suffix of the first checked box whose name starts with
   * sel_checkbox_, whose 13 characters substring(13) skips, so sel_checkbox_3 gives "3"; with
   * nothing checked it returns 0.
   */
  private static final String _wl_block152 ="'>\n</form>\n\n<script language=\"JavaScript\">\n\n\nfunction show_message_detail(actionable_id)\n{\n    var f = document.show_message_detail_form;\n    f.actionable_id.value = actionable_id;\n    f.submit();\n\n}\n\nfunction swap_divs(elt)\n{\n    div1 = document.getElementById('informational');\n    div2 = document.getElementById('actionable');\n    f = div1.style.display;\n    div1.style.display = div2.style.display;\n    div2.style.display = f;\n\n    div1 = document.getElementById('informational_bottons');\n    div2 = document.getElementById('actionable_buttons');\n    f = div1.style.display;\n    div1.style.display = div2.style.display;\n    div2.style.display = f;\n\n    f = document.submit_action_form.event_level.value;\n    document.submit_action_form.event_level.value = document.submit_action_form.other_level.value;\n    document.submit_action_form.other_level.value = f;\n    document.reload_table_form.event_level.value = document.submit_action_form.event_level.value;\n}\n\nfunction submit_action(action, eventCounter)\n{\n    f = document.submit_action_form;\n    f.doit.value = action;\n    f.cbx_handle.value = eventCounter;\n    f.submit();\n}\n\nfunction checked_group()\n{\n    var e = document.submit_action_form.elements;\n    for (var i = 0; i < e.length; i++)\n        if (e[i].checked && e[i].name.indexOf('sel_checkbox_') == 0)\n            return e[i].name.substring(13);\n    return 0;\n}\n\n</script>\n\n<form method=post name=show_message_detail_form  target=_blank action=\"";
  private static final byte[]  _wl_block152Bytes = _getBytes( _wl_block152 );

  private static final String _wl_block153 ="\">\n<input type=hidden name=actionable_id>\n</form>\n\n";
  private static final byte[]  _wl_block153Bytes = _getBytes( _wl_block153 );

  private static final String _wl_block154 ="\n\n";
  private static final byte[]  _wl_block154Bytes = _getBytes( _wl_block154 );

  private static final String _wl_block155 ="\n";
  private static final byte[]  _wl_block155Bytes = _getBytes( _wl_block155 );

  private static final String _wl_block156 ="\n\n";
  private static final byte[]  _wl_block156Bytes = _getBytes( _wl_block156 );

  private static final String _wl_block157 ="\n";
  private static final byte[]  _wl_block157Bytes = _getBytes( _wl_block157 );

  private static final String _wl_block158 ="\n";
  private static final byte[]  _wl_block158Bytes = _getBytes( _wl_block158 );

  private static final String _wl_block159 ="\n";
  private static final byte[]  _wl_block159Bytes = _getBytes( _wl_block159 );

  private static final String _wl_block160 ="\n\n\n<!-- start footer -->\n\n";
  private static final byte[]  _wl_block160Bytes = _getBytes( _wl_block160 );

  /**
   * Client-side timing: the script subtracts the initialTime stamp set in the header from the
   * current time, and the server later appends its own timing to the same sPerformance string.
   */
  private static final String _wl_block161 ="\n\n<script>\nif (null != initialTime)\n{\n  sPerformance = \"[Client (ms): \" + ((new Date()).valueOf() - initialTime) + \"]\\n\";\n}\n";
  private static final byte[]  _wl_block161Bytes = _getBytes( _wl_block161 );

  private static final String _wl_block162 ="\n// alert(sPerformance);\n</script>\n\n";
  private static final byte[]  _wl_block162Bytes = _getBytes( _wl_block162 );

  private static final String _wl_block163 ="       \n\n</body>\n</html>\n";
  private static final byte[]  _wl_block163Bytes = _getBytes( _wl_block163 );

  private static final String _wl_block164 ="\n";
  private static final byte[]  _wl_block164Bytes = _getBytes( _wl_block164 );

  private static final String _wl_block165 ="\n";
  private static final byte[]  _wl_block165Bytes = _getBytes( _wl_block165 );

  private static final String _wl_block166 ="\n";
  private static final byte[]  _wl_block166Bytes = _getBytes( _wl_block166 );

  private static final String _wl_block167 ="\n";
  private static final byte[]  _wl_block167Bytes = _getBytes( _wl_block167 );

  private static final String _wl_block168 ="\n";
  private static final byte[]  _wl_block168Bytes = _getBytes( _wl_block168 );

  private static final String _wl_block169 ="\n";
  private static final byte[]  _wl_block169Bytes = _getBytes( _wl_block169 );

  private static final String _wl_block170 ="\n";
  private static final byte[]  _wl_block170Bytes = _getBytes( _wl_block170 );

  private static final String _wl_block171 ="\n";
  private static final byte[]  _wl_block171Bytes = _getBytes( _wl_block171 );

  private static final String _wl_block172 ="\n";
  private static final byte[]  _wl_block172Bytes = _getBytes( _wl_block172 );

  private static final String _wl_block173 ="\n\n";
  private static final byte[]  _wl_block173Bytes = _getBytes( _wl_block173 );

  private static final String _wl_block174 ="\n";
  private static final byte[]  _wl_block174Bytes = _getBytes( _wl_block174 );

  private static final String _wl_block175 ="\n";
  private static final byte[]  _wl_block175Bytes = _getBytes( _wl_block175 );

  private static final String _wl_block176 ="\n";
  private static final byte[]  _wl_block176Bytes = _getBytes( _wl_block176 );

  private static final String _wl_block177 ="\n";
  private static final byte[]  _wl_block177Bytes = _getBytes( _wl_block177 );


  /**
   * Writes one static block: when encoded bytes exist and the response charset is one of the
   * Latin-1 names, it writes the pre-encoded bytes through the container's ByteWriter; otherwise
   * it prints the String so the writer encodes it in the response charset.
   */
  private static void writeText(ServletResponse response, JspWriter out, String text, byte[] bytes) throws IOException {
    if (encodedBytesOk && !hasEncodingChanged(response)) {
      weblogic.servlet.jsp.ByteWriter bw = (weblogic.servlet.jsp.ByteWriter)out;
      bw.write(bytes, text);
    } else {
      out.print(text);
    }
  }

  /**
   * Reports whether the response charset differs from the charset the block bytes were encoded
   * with; ISO-8859-1, Cp1252, ISO8859_1 and ASCII count as unchanged, and any other name,
   * including null, counts as changed.
   */
  private static boolean hasEncodingChanged(ServletResponse response){
    String currentEncoding = response.getCharacterEncoding();
    if ("ISO-8859-1".equals(currentEncoding) ||
        "Cp1252".equals(currentEncoding) ||
        "ISO8859_1".equals(currentEncoding) ||
        "ASCII".equals(currentEncoding)) {
      return false;
    } else if ("ISO8859_1".equals(currentEncoding)) {
      return false;
    }
    return true;
  }

  /**
   * Accepts a script name only if it has no forward or back slash and is neither "." nor ".."; for
   * example "accept_12_7" and "authorize" pass, while "a/b" and ".." fail. The empty string would
   * pass, so callers check for it first.
   */
  private static boolean isScriptFileName(String name)
  {
    return name.indexOf('/') < 0 && name.indexOf('\\') < 0
        && !".".equals(name) && !"..".equals(name);
  }

  /**
   * Encodes a block with originalEncoding; when that charset is unsupported it returns null and
   * turns the byte path off for the whole class through encodedBytesOk.
   */
  private static byte[] _getBytes( String chars )
  {
    try { return chars.getBytes( originalEncoding ); }
    catch( UnsupportedEncodingException e ) { encodedBytesOk=false; return null;}
  }

  /**
   * Handles one request to the actionables page. It resolves the context, checks login and
   * privilege, applies any posted delete or script action, queries and renders the entries, and
   * then commits the database context and optionally forwards.
   */
  public void _jspService(HttpServletRequest request, HttpServletResponse response)
	throws IOException, ServletException
  {
    ServletContext application = getServletConfig().getServletContext();
    weblogic.servlet.jsp.StaleChecker __wl_dependency_checker = null;
    Object page = this;
    // Page context with session support, an 8192-byte buffer and auto-flush; because output is
    // buffered, the header and content-type calls after the first static blocks still take effect
    // while the buffer has not been flushed.
    PageContext pageContext = JspFactory.getDefaultFactory().getPageContext(this, request, response, null, true, 8192, true);
    JspWriter out = pageContext.getOut();
    // Kept so that the outer catch can pop any nested body writers back to this one before the
    // container handles the exception.
    JspWriter _originalOut = out;
    HttpSession session = request.getSession(true);
    try {

      writeText(response, out, _wl_block0, _wl_block0Bytes);

writeText(response, out, _wl_block1, _wl_block1Bytes);

writeText(response, out, _wl_block2, _wl_block2Bytes);

writeText(response, out, _wl_block3, _wl_block3Bytes);

writeText(response, out, _wl_block4, _wl_block4Bytes);

writeText(response, out, _wl_block5, _wl_block5Bytes);

writeText(response, out, _wl_block6, _wl_block6Bytes);

writeText(response, out, _wl_block7, _wl_block7Bytes);

writeText(response, out, _wl_block8, _wl_block8Bytes);

writeText(response, out, _wl_block9, _wl_block9Bytes);

writeText(response, out, _wl_block10, _wl_block10Bytes);

writeText(response, out, _wl_block11, _wl_block11Bytes);

writeText(response, out, _wl_block12, _wl_block12Bytes);

writeText(response, out, _wl_block13, _wl_block13Bytes);

writeText(response, out, _wl_block14, _wl_block14Bytes);

writeText(response, out, _wl_block15, _wl_block15Bytes);

writeText(response, out, _wl_block16, _wl_block16Bytes);

writeText(response, out, _wl_block17, _wl_block17Bytes);

writeText(response, out, _wl_block18, _wl_block18Bytes);

writeText(response, out, _wl_block19, _wl_block19Bytes);

writeText(response, out, _wl_block20, _wl_block20Bytes);

writeText(response, out, _wl_block21, _wl_block21Bytes);

writeText(response, out, _wl_block22, _wl_block22Bytes);

writeText(response, out, _wl_block23, _wl_block23Bytes);

writeText(response, out, _wl_block24, _wl_block24Bytes);

writeText(response, out, _wl_block25, _wl_block25Bytes);

writeText(response, out, _wl_block26, _wl_block26Bytes);
 
      // Three no-cache headers so that browsers and proxies refetch the list after each action
      // instead of showing a stale table.
      response.setHeader("Pragma", "no-cache");
      response.setHeader("Expires", "-1");
      response.setHeader("Cache-Control", "no-cache");
      
writeText(response, out, _wl_block27, _wl_block27Bytes);

writeText(response, out, _wl_block28, _wl_block28Bytes);

      response.setContentType("text/html; charset="+ Const.CHARSET_VALUE);

writeText(response, out, _wl_block29, _wl_block29Bytes);
 
    String trigoLogin = null;
    // The context lives in the session under "ctx". The second lookup inside the session lock
    // stops two concurrent first requests from each creating and storing their own context.
    AustinContext ctx = (AustinContext)session.getAttribute("ctx");
    if (ctx == null)
    {
        synchronized(session)
        {
            ctx = (AustinContext)session.getAttribute("ctx");
            if (ctx == null)
            {
                ctx = new AustinContext();
                session.setAttribute("ctx",ctx);
            }
        }
    }

writeText(response, out, _wl_block30, _wl_block30Bytes);
 
    FuzaoRequest fuzaorequest = new FuzaoRequest(request);
    // A non-null trigo_login parameter makes this request log in by initializing the context from
    // the request parameters before the validity check below.
    trigoLogin = StringUtils.checkString(fuzaorequest.getParameter("trigo_login"),null);
    if(trigoLogin != null) {
        ctx.initializeContextFromRequest(fuzaorequest);
    }
    // When the security context is invalid, the request is sent to the login page. A return URL is
    // stored only for the secure-invoker page or a login attempt, otherwise null is stored. The
    // buffer is cleared so no page markup precedes the forward.
    if(!ctx.getSecurityContext().isValid())
    {

        String postLoginURL = null;
        if( subMenu == ResourceList.PAGE_OBJ_SECURE_INVOKER || trigoLogin != null)
        {
            postLoginURL = fuzaorequest.getRequestURI() + "?" + fuzaorequest.getQueryString();
        }
        ctx.getGUIContext().setJSPForwardURL(postLoginURL);

writeText(response, out, _wl_block31, _wl_block31Bytes);

        out.clear();
        pageContext.forward(weblogic.utils.StringUtils.valueOf(Tools.getURL(ctx,ResourceList.PAGE_OBJ_ENTER_LOGIN)));
        // This return happens before registerJSP and the inner try, so the inner finally with its
        // database cleanup and thread unregister does not run on the login path.
        return;
    }
    try
    {
        // Registers the thread and starts the page timer; both are closed in the inner finally by
        // unregisterThread and the matching end call, so every path after this point must pass
        // through that finally.
        FuzaoThread.registerJSP(ctx.getPageURL(subMenu));
        ctx.getPerfLog().reset();
        ctx.getPerfLog().begin("Page::"+ctx.getPageURL(subMenu));

        // Denies the page when the user lacks the "<pageId>__view" action, unless subMenu is one
        // of the listed exempt pages; the privilege check sits in the middle of the chain, so it
        // is skipped for the first two exempt ids.
        boolean bNoPrivilege = subMenu != ResourceList.PAGE_OBJ_NO_PRIVILEGE
            && subMenu != ResourceList.PAGE_OBJ_SIGN_OUT
            && ctx.getSecurityContext().hasAccess(ObjectActionInfo.getObjectActionId(ctx.getPageId(subMenu) + "__view") ) == false
            && subMenu != ResourceList.PAGE_OBJ_ADM_EFF_COMPANY
            && subMenu != ResourceList.PAGE_OBJ_RENDERER
            && subMenu != ResourceList.PAGE_OBJ_ITEM_WORKFLOW_STEP
            && subMenu != ResourceList.PAGE_OBJ_SIGN_OUT;

        // Pages flagged as Austin-only are also denied when the context is not Austin.
        boolean bAustinOnly = ctx.getPageAustinOnlyFlag(subMenu) && ctx.isAustin()== false;
        if(bNoPrivilege  || bAustinOnly)
        {
            // Denial marks the context invalid unless the page id starts with "HELP_"; the body
            // later shows a warning instead of the tables and restores validity.
            if(ctx.getPageId(subMenu).indexOf("HELP_") != 0) {
              ctx.setValid(false);
            }
        }
        ctx.getGUIContext().setCurrentSubMenu(subMenu);

        // Company id used for the activity log when the context is Austin; the table queries and
        // deletes below read their company ids separately.
        int companyId = ctx.getCompanyId();
        
writeText(response, out, _wl_block33, _wl_block33Bytes);

writeText(response, out, _wl_block34, _wl_block34Bytes);

writeText(response, out, _wl_block35, _wl_block35Bytes);

writeText(response, out, _wl_block36, _wl_block36Bytes);

writeText(response, out, _wl_block37, _wl_block37Bytes);

writeText(response, out, _wl_block38, _wl_block38Bytes);

writeText(response, out, _wl_block39, _wl_block39Bytes);

writeText(response, out, _wl_block40, _wl_block40Bytes);

writeText(response, out, _wl_block41, _wl_block41Bytes);

writeText(response, out, _wl_block42, _wl_block42Bytes);

writeText(response, out, _wl_block43, _wl_block43Bytes);

writeText(response, out, _wl_block44, _wl_block44Bytes);

writeText(response, out, _wl_block45, _wl_block45Bytes);

writeText(response, out, _wl_block46, _wl_block46Bytes);

writeText(response, out, _wl_block47, _wl_block47Bytes);

writeText(response, out, _wl_block48, _wl_block48Bytes);

writeText(response, out, _wl_block49, _wl_block49Bytes);

writeText(response, out, _wl_block50, _wl_block50Bytes);

writeText(response, out, _wl_block51, _wl_block51Bytes);

writeText(response, out, _wl_block52, _wl_block52Bytes);

writeText(response, out, _wl_block53, _wl_block53Bytes);
 
    String style = "";
    // With GB18030_enabled set to on, the popup td gets a style attribute selecting a GB18030
    // font; otherwise the empty string prints nothing.
    if(Configuration.getValue("GB18030_enabled", "off").equals("on"))
        style = "style=\"font-family:宋体-18030\"";


writeText(response, out, _wl_block54, _wl_block54Bytes);
out.print( String.valueOf(style) );
writeText(response, out, _wl_block55, _wl_block55Bytes);



	// Server timer for the whole body; it is stopped near the footer, and its difference goes both
	// to the page output and to AustinPerformance under subMenu.
	AustinTimer perf = new AustinTimer();
    if (null!=fuzaorequest.getParameter("locale")) {

      // Splits the locale parameter on underscores into at most three parts; for example "en_US"
      // gives language "en", country "US" and vendor "", and a parameter with no underscore sets
      // only the language.
      String locale = fuzaorequest.getParameter("locale");
      String language = "", country = "", vendor = "";

      StringTokenizer st = new StringTokenizer(locale, "_");
      if(st.hasMoreTokens()) {
        language = st.nextToken();
        if(st.hasMoreTokens()) {
          country = st.nextToken();
          if(st.hasMoreTokens()) {
            vendor = st.nextToken();
          }
        }
      }

      ctx.getLocaleContext().setLocale(new Locale(language, country, vendor));
    }
    // Bit 1 of the security context's log flag turns on a user-activity row with user id, company
    // id, page id and the current time.
    if ( (1 & ctx.getSecurityContext().getLogFlag()) == 1 ) {

      int _userId = ctx.getSecurityContext().getUserId();
      // Austin contexts log against the context company id read earlier; others log against the
      // security context's own company id.
      int _companyId = ctx.isAustin() ? companyId : ctx.getSecurityContext().getCompanyId();
      GenSecLogUseractivityTable.insert(ctx,
        new GenSecLogUseractivity(_userId,
        _companyId, subMenu, new Date()));
    }
    ctx.getLocalContext().setPage(subMenu);

    ctx.getPerfLog().begin("Page::Header::"+ctx.getPageURL(subMenu));
    // A display_look parameter rebuilds the GUI look before the header uses its stylesheet.
    String look = fuzaorequest.getParameter("display_look");
    if ( null != look )
    {
        ctx.getGUIContext().buildLook( fuzaorequest.getParameter("display_look") );
    }

writeText(response, out, _wl_block56, _wl_block56Bytes);
 // Bidirectional locales get dir="RTL" on the html element.
 if ( LocaleUtils.isBidiRegion(ctx.getLocaleContext().getLocale()) ) { 
writeText(response, out, _wl_block57, _wl_block57Bytes);
 } 
writeText(response, out, _wl_block58, _wl_block58Bytes);
out.print( String.valueOf(Tools.displayTitle(ctx,subMenu)) );
writeText(response, out, _wl_block59, _wl_block59Bytes);
out.print( String.valueOf(Const.CHARSET_VALUE) );
writeText(response, out, _wl_block60, _wl_block60Bytes);
out.print( String.valueOf(UtilBean.getHeadFont()) );
writeText(response, out, _wl_block61, _wl_block61Bytes);
writeText(response, out, _wl_block62, _wl_block62Bytes);
writeText(response, out, _wl_block63, _wl_block63Bytes);
out.print( String.valueOf(ctx.getGUIContext().getLook().getStyleSheet()) );
writeText(response, out, _wl_block64, _wl_block64Bytes);
out.print( String.valueOf(UtilBean.getAppFont(ctx)) );
writeText(response, out, _wl_block65, _wl_block65Bytes);
 
    // Session length in seconds from configuration, 1800 when missing or unparsable; the warning
    // comes a sixth of it before expiry. With 1800, warningTime is 300, so the scripts act after
    // (1800 - 300) * 1000 = 1500000 ms and the message says 300 / 60 = 5 minutes.
    int maxInactiveInterval = StringUtils.checkInt(Configuration.getValue("max_inactive_interval"), 30 * 60);
    int warningTime = maxInactiveInterval / 6;

writeText(response, out, _wl_block66, _wl_block66Bytes);
// The same millisecond threshold is printed into each comparison and setTimeout slot of the
// keep-alive script below, so all slots change together if this value changes.
out.print( String.valueOf((maxInactiveInterval - warningTime) * 1000) );
writeText(response, out, _wl_block67, _wl_block67Bytes);
out.print( String.valueOf(ctx.getMessage(ResourceList.GENERAL_INFO_SESSION_TIME_OUT,
                                     new Object[] {new StringBuffer().append((warningTime / 60)).append("").toString()})) );
writeText(response, out, _wl_block68, _wl_block68Bytes);
out.print( String.valueOf((maxInactiveInterval - warningTime) * 1000) );
writeText(response, out, _wl_block69, _wl_block69Bytes);
out.print( String.valueOf((maxInactiveInterval - warningTime) * 1000) );
writeText(response, out, _wl_block70, _wl_block70Bytes);
out.print( String.valueOf((maxInactiveInterval - warningTime) * 1000) );
writeText(response, out, _wl_block71, _wl_block71Bytes);
out.print( String.valueOf(ctx.getMessage(ResourceList.GENERAL_INFO_SESSION_TIME_OUT,
                                     new Object[] {new StringBuffer().append((warningTime / 60)).append("").toString()})) );
writeText(response, out, _wl_block72, _wl_block72Bytes);
out.print( String.valueOf((maxInactiveInterval - warningTime) * 1000) );
writeText(response, out, _wl_block73, _wl_block73Bytes);
out.print( String.valueOf((maxInactiveInterval - warningTime) * 1000) );
writeText(response, out, _wl_block74, _wl_block74Bytes);
out.print( String.valueOf((maxInactiveInterval - warningTime) * 1000) );
writeText(response, out, _wl_block75, _wl_block75Bytes);
out.print( String.valueOf((maxInactiveInterval - warningTime) * 1000) );
writeText(response, out, _wl_block76, _wl_block76Bytes);
out.print( String.valueOf(UtilBean.getToolbarPos(ctx)) );
writeText(response, out, _wl_block77, _wl_block77Bytes);
 
    // Builds the breadcrumb: s_nav starts with the current page name, and each parent menu wraps
    // the previous s_nav behind its own link and a separator. The top menu therefore ends up
    // leftmost, and it shows getName while intermediate menus show their main page name.
    StringBuffer s_path = new StringBuffer();
    StringBuffer s_nav = new StringBuffer();
    TopMenu2 m = ctx.getMenu(subMenu);
    IColorScheme cs = ctx.getGUIContext().getColorScheme(m.getColorSchemeName());
    s_path.append("<table cellspacing=0 cellpadding=1 border=0> <tr> ");
    s_nav.append("<td valign='middle' nowrap style='font-size:7pt' width='100%'>");
    s_nav.append("<b><font color='#111111'>");
    s_nav.append(m.getMainPageName(ctx));
    s_nav.append("</font></b></td>");
    while ((m = m.getParentMenu()) != null)
    {
        String name2use = (null == m.getParentMenu()) ? m.getName() : m.getMainPageName(ctx);
        StringBuffer s_temp = s_nav;
        s_nav = new StringBuffer();
        s_nav.append("<td valign='middle' nowrap style='font-size:7pt'><a target=rightframe href='");
        s_nav.append(ctx.getPageURL(m.getMainPageId()));
        s_nav.append("'><b><font color='#111111'>");
        s_nav.append(name2use);
        s_nav.append("</font></b></a></td>");
        s_nav.append("<td valign='middle'>" + cs.getSeparatorImgTag(ctx) + "</td>");
        s_nav.append(s_temp);
    }
    s_path.append(s_nav);
    s_path.append("</tr></table>");

writeText(response, out, _wl_block78, _wl_block78Bytes);
// Pages with the add flag emit script that registers a bookmark link made of the page URL and
// title, escaped for a JavaScript string.
if (ctx.getPageAddFlag(subMenu) )
       {
            String menuname = "<a class=popupMenu target=rightframe href=\"" + ctx.getPageURL(subMenu) + "\">" + "<td onMouseOver=this.style.backgroundColor=\"e4e4e4\" onMouseOut=this.style.backgroundColor=\"\">" + ctx.getPageTitle(subMenu) + "</td></a>";
writeText(response, out, _wl_block79, _wl_block79Bytes);
out.print( String.valueOf(ctx.getPageId(subMenu)) );
writeText(response, out, _wl_block80, _wl_block80Bytes);
out.print( String.valueOf(subMenu) );
writeText(response, out, _wl_block81, _wl_block81Bytes);
out.print( String.valueOf(StringUtils.escapeForJS(menuname)) );
writeText(response, out, _wl_block82, _wl_block82Bytes);
} 
writeText(response, out, _wl_block83, _wl_block83Bytes);
out.print( String.valueOf(s_path.toString()) );
writeText(response, out, _wl_block84, _wl_block84Bytes);
// Hidden page id fields printed just before the body, one numeric and one string form of the same
// subMenu.
out.println("<input type=hidden name=pageId value='" + subMenu + "'>");
        out.println("<input type=hidden name=pageStr value='" + ctx.getPageId(subMenu) + "'>");

        ctx.getPerfLog().end("Page::Header::"+ctx.getPageURL(subMenu));

        ctx.getPerfLog().begin("Page::Body::"+ctx.getPageURL(subMenu));
// For a denied page the body is only a warning paragraph, and validity is restored at once so the
// next page in the session is not affected.
if (!ctx.isValid()) {
          out.println(ctx.getGUIContext().getLook().startParagraph(subMenu, ctx.getMessage(ResourceList.ADMIN_INFO_WARNING).toString(), -1));
          out.println(new StringBuffer().append(ctx.getMessage(ResourceList.ADMIN_INFO_HAVE_PRIVILEGE_TO_ACCESS).toString()).append("<br>").toString());
          out.println(ctx.getGUIContext().getLook().endParagraph());
          ctx.setValid(true);
      } else {

writeText(response, out, _wl_block85, _wl_block85Bytes);
out.print( String.valueOf(StringUtils.escapeForJS(ctx.getMessage(ResourceList.GENERAL_JAVASCRIPT_SYNC_FAIL).toString())) );
writeText(response, out, _wl_block86, _wl_block86Bytes);
out.print( String.valueOf(StringUtils.escapeForJS(ctx.getMessage(ResourceList.RENDER_JAVASCRIPT_ITEM_MODIFIED).toString())) );
writeText(response, out, _wl_block87, _wl_block87Bytes);
writeText(response, out, _wl_block88, _wl_block88Bytes);
out.print( String.valueOf(Tools.getURL(ctx,subMenu)) );
writeText(response, out, _wl_block89, _wl_block89Bytes);


                HashMap imageMap = new HashMap();
                imageMap.put(AlertLevelEnum.ERROR_ENUM.db, "alert_error_icon.gif");
                imageMap.put(AlertLevelEnum.INFORMATION_ENUM.db, "alert_info_icon.gif");
                imageMap.put(AlertLevelEnum.SYSTEM_ENUM.db, "alert_system_icon.gif");
                imageMap.put(AlertLevelEnum.WARNING_ENUM.db, "alert_warning_icon.gif");
                imageMap.put(AlertLevelEnum.ACTIONABLE_ENUM.db, "alert_actionable_icon.gif");


                // queue_id falls back to -1 and the other parameters to "" when missing;
                // other_level holds the level of the hidden tab and starts as INF.
                int queue_id = StringUtils.checkInt(fuzaorequest.getParameter("queue_id"), -1);
                String event_level = StringUtils.checkString(fuzaorequest.getParameter("event_level"), "");
                String other_level = "INF";
                String doit = StringUtils.checkString(fuzaorequest.getParameter("doit"), "");
                String cbx_handle = StringUtils.checkString(fuzaorequest.getParameter("cbx_handle"), "");

                // Values of every checkbox in the group named by cbx_handle, that is actionable
                // ids; for cbx_handle "2" this is every checked sel_checkbox_2 box, and it is null
                // when none is checked.
                String[] actionable_cbx_and_values = fuzaorequest.getParameterValues("sel_checkbox_"+cbx_handle);

                // Hidden fields carrying the current level and queue id, attached to the back link
                // and to the table form so that returning or re-sorting keeps the same view.
                String xfer_back_link = new StringBuffer().append("<input type=hidden name=event_level value='").append(StringUtils.escapeForHTML(event_level)).append("'>").toString()+
                                        new StringBuffer().append("<input type=hidden name=queue_id value=").append(queue_id).append(">").toString();
                BackLink backlink = new BackLink(fuzaorequest);
                backlink.addNewLink(Tools.getURL(ctx, subMenu),
                                             ctx.getMessage(ResourceList.ALERTS_INFO_ALERT_ACTIONABLES).toString(),
                                             xfer_back_link);


                boolean doing_it = false;
                String lauch_script = "";
                // Delete removes each selected id within the context's company; a value that does
                // not parse becomes -1 and is passed on as is.
                if("delete".equals(doit))
                {
                    if (actionable_cbx_and_values != null)
                    {
                        for (int i = 0; i < actionable_cbx_and_values.length; i++)
                        {
                            int actionableId = StringUtils.checkInt(actionable_cbx_and_values[i], -1);
                            GenEvtActActionablesTable.delById(ctx,ctx.getCompanyId(), actionableId);
                        }
                    }
                }
                else if(!"".equals(doit) && isScriptFileName(doit))
                {
                    lauch_script = doit;
                    doing_it = true;
                }

                if(doing_it)
                {
                  if(actionable_cbx_and_values != null)
                  {
                    int cid = ctx.getCompanyId();
                    // Script path is the trigger scripts directory followed directly by the script
                    // name.
                    String path = new StringBuffer().append(DirectoriesEnum.TRIGGER_SCRIPTS_DIR_ENUM.str).append(lauch_script).toString();

                    for (int i = 0; i < actionable_cbx_and_values.length; i++)
                    {
                        int actionableId = StringUtils.checkInt(actionable_cbx_and_values[i], -1);

                        // Each selected entry runs in its own try: the entry is loaded, its
                        // message is fetched through the entry's desc sub id, and the script is
                        // loaded again for that entry. Any exception reports an error for that
                        // entry and moves on, and because the delete comes after the run, a failed
                        // entry stays in the table.
                        try {

                            GenEvtActActionables gaa = GenEvtActActionablesTable.getById(ctx,cid,actionableId);
                            GenQueMsgMessage msg = GenQueMsgMessageTable.getByCompanyAndId(ctx, cid, gaa.getDescSubId());
                            Script script_obj = Script.getScriptFromDocstore(ctx, null, path, true);

                            // execute action
                            if (script_obj != null) {
                                // Script context: the context object, system-error writers for
                                // out, err and warning, the entry's group name, event name and
                                // text, and the linked message wrapped as the current message.
                                HashMap contextMap = new HashMap();
                                contextMap.put(ScriptContextEnum.CTX_ENUM.db, ctx);
                                contextMap.put(ScriptContextEnum.OUT_ENUM.db, Const.SYSTEM_ERR_PW);
                                contextMap.put(ScriptContextEnum.ERR_ENUM.db, Const.SYSTEM_ERR_PW);
                                contextMap.put(ScriptContextEnum.WRN_ENUM.db, Const.SYSTEM_ERR_PW);
                                contextMap.put("actionableType", gaa.getEventGroupName());
                                contextMap.put("actionableTopic", gaa.getEventName());
                                contextMap.put("comment", gaa.getText());
                                contextMap.put(ScriptContextEnum.CURRENT_MESSAGE_ENUM.db, new Message(ctx, msg));

                                script_obj.run(ctx, ctx.getMessage(ResourceList.ALERTS_INFO_ENTRY_PREVIEW_SCRIPT).toString(), contextMap);
                            }
                            // The entry is deleted and success reported even when no script object
                            // was found, since only the run is guarded by the null check.
                            GenEvtActActionablesTable.delById(ctx,ctx.getCompanyId(), actionableId);
                            out.println( UtilBean.showResult(ctx, ctx.getMessage(ResourceList.ALERTS_INFO_ACTION_PERFORMED_SUCCESSFULLY).toString()));

                        }catch(Exception e){
                            out.println( UtilBean.showError(ctx, ctx.getMessage(ResourceList.ALERT_ERROR_RENDERING_PREVIEW).toString(), e));
                        }
                    }
                  } else {
                    // A script action with nothing checked reports the no-script error instead of
                    // running anything.
                    out.println(UtilBean.showError(ctx, ctx.getMessage(ResourceList.ALERT_ERROR_NO_SCRIPT_ASSOCIATED).toString()));
                  }
                }

                // The actionable tab is shown unless event_level is exactly INF, in which case the
                // informational tab is shown and ACT becomes the other level; an empty level
                // therefore shows the actionable tab.
                boolean show_action = true;
                if(event_level.equals("INF"))
                {
                    show_action = false;
                    other_level = "ACT";
                }

                // The query uses the effective company id from the security context, while the
                // deletes above use ctx.getCompanyId().
                int iEffectiveCompanyId = ctx.getSecurityContext().getEffCmpId();
                GenEvtActActionables[] actionables = null;
                try{
                // Grouping below depends on this ordering: a group header is written whenever the
                // group name or level differs from the previous entry, so unordered results would
                // repeat headers for the same group.
                actionables = (GenEvtActActionables[])QueryExec.getOrderedActionablesForCompanyQueueQ(ctx,iEffectiveCompanyId, queue_id).execute(GenEvtActActionablesTable.inst());

                String [] headers = {ctx.getMessage(ResourceList.ALERTS_INFO_SELECT).toString(),
                                     ctx.getMessage(ResourceList.ALERTS_INFO_STATUS).toString(),
                                     ctx.getMessage(ResourceList.ALERTS_INFO_TOPIC).toString(),
                                     ctx.getMessage(ResourceList.ALERTS_INFO_NOTIFICATION_ID).toString(),
                                     ctx.getMessage(ResourceList.ALERTS_INFO_INITIATING_PARTNER).toString(),
                                     ctx.getMessage(ResourceList.ALERTS_INFO_DATE).toString(),
                                     ctx.getMessage(ResourceList.ALERTS_INFO_DETAILS).toString()};

                // One row buffer of seven cells refilled for each entry and handed to addRow.
                String cols[] = new String[headers.length];
                for(int i = 0; i < headers.length; ++i)
                cols[i] = "";


                // Only the middle five columns sort; the checkbox column and the details button
                // column do not.
                boolean [] is_sortable = {false, true, true, true, true, true, false};
                // Two tables built with the same headers: table_action receives ACT entries and
                // table receives every other level.
                TableBean table = new TableBean(fuzaorequest, ctx, subMenu, "", headers.length, headers, null, "100%");
                TableBean table_action = new TableBean(fuzaorequest, ctx, subMenu, "", headers.length, headers, null, "100%");
                table.setSortColumns(is_sortable);
                table_action.setSortColumns(is_sortable);
                table.setAlwaysShowFirstHeader(true);
                table_action.setAlwaysShowFirstHeader(true);

                String lastGroup = null;
                String lastLevel = null;
                int cbx_number = 0;

                TableBean sel_table = null;

                for(int i = 0; i < actionables.length; ++i)
                {
                    boolean is_action_table = actionables[i].getLevel().equals("ACT");
                    sel_table = is_action_table ? table_action : table;

                    // A new header starts at the first entry and whenever the group or the level
                    // changes.
                    if(lastGroup == null || !lastGroup.equals(actionables[i].getEventGroupName()) ||
                                            lastLevel == null || !lastLevel.equals(actionables[i].getLevel()))
                    {
                      // Group numbers advance only while the actionable tab is shown. With the
                      // informational tab shown, every checkbox is named sel_checkbox_0, which
                      // matches the delete button's submit_action("delete", 0); with the
                      // actionable tab shown, groups are numbered 1, 2 and so on, matching
                      // checked_group.
                      if(show_action)
                      cbx_number++;
                      String actionables_grp_name = actionables[i].getEventGroupName();
                      ButtonList buttonList = new ButtonList();
                      if(is_action_table)
                      {
                          // Message definitions matching the group name on this queue; the loop
                          // below reads at most the first one.
                          GenQueMsdMessageDefinition [] msg_defs =
                          (GenQueMsdMessageDefinition[]) QueryExec.getMessageTypeForQueueByNameQ(ctx, queue_id, actionables_grp_name, queue_id, actionables_grp_name).execute(GenQueMsdMessageDefinitionTable.inst());

                          for(int h = 0; h < msg_defs.length && h < 1; ++h)
                          {
                              GenQueMsdMessageDefinition msg_def = msg_defs[h];
                              GenQueMtdQueueMsgTypeDetail detail =  GenQueMtdQueueMsgTypeDetailTable.getByIdAttrName(ctx,
                                  ctx.getCompanyId(), msg_def.getTypeId(), MessageTypeAttrs.MESSAGE_ACTIONS_ENUM.db);
                              if(detail != null)
                              {
                                  // The comma-separated action list becomes a set, so duplicates
                                  // collapse, and is sorted before the buttons are built. With
                                  // actions "reject,accept", type id 12, queue 7 and group 2, the
                                  // accept button submits doit "accept_12_7" with cbx_handle 2.
                                  String actions = detail.getValue();
                                  Set actions_set = StringUtils.getSetForCSVString(actions);
                                  ArrayList list2use = new ArrayList(actions_set);
                                  Collections.sort(list2use);
                                  Iterator ii = ((ArrayList)list2use).iterator();
                                  while(ii.hasNext())
                                  {
                                      String act =  (String)ii.next();
                                      buttonList.addButton(UtilBean.getSubmitButtonJS(ctx, act, new StringBuffer().append("onclick='submit_action(\"").append(act).append("_").append(msg_def.getTypeId()).append("_").append(queue_id).append("\", ").append(cbx_number).append("); return false;'").toString(), true, null));
                                  }
                              }
                          }
                      }

                      // Header row spanning every column, with the bold group name followed by its
                      // action buttons; informational groups get an empty button list.
                      sel_table.addHeader(new String[]{"<b>"+actionables_grp_name+"</b>"+buttonList}, new String[]{new StringBuffer().append("colspan=").append(cols.length).toString()});
                      lastLevel = actionables[i].getLevel();
                      lastGroup = actionables_grp_name;
                    }
                    // Only the text before the first "|" is used, split on commas: field 1 is the
                    // notification id, 4 the status, 5 the type and 7 the description. For
                    // "x,N1,a,b,OK,T,c,D" that gives N1, OK, T and D; fields missing from a
                    // shorter text stay empty.
                    String msg = actionables[i].getText();
                    AustinTokenizer actionTokens = new AustinTokenizer(msg,"|");
                    msg = actionTokens.nextToken();
                    AustinTokenizer msgTokens = new AustinTokenizer(msg,",");
                    String tokenStr = "";
                    int counter = 0;
                    String notification_id = "";
                    String status = "";
                    String type = "";
                    String description = "";
                    while(msgTokens.hasMoreTokens()) {
                        tokenStr = msgTokens.nextToken();
                        if(counter == 1)
                            notification_id = tokenStr;
                        if(counter == 4)
                            status = tokenStr;
                        if(counter == 5)
                            type = tokenStr;
                        if(counter == 7)
                            description = tokenStr;
                        counter++;
                    }
                    int col = 0;
                    // The checkbox carries the actionable id and the current group number, which
                    // later ties it to cbx_handle.
                    cols[col++] = new StringBuffer().append("<input type=checkbox value=").append(actionables[i].getId()).append(" name=sel_checkbox_").append(cbx_number).append(">").toString();
                    // Status image name is the lowercased status field; an empty status yields a
                    // name with nothing after the last underscore.
                    cols[col++] = new StringBuffer().append("<img src=/images/retailer/uccnet_status_").append(status.toLowerCase()).append(".gif>").toString();
                    cols[col++] = actionables[i].getEventName();
                    cols[col++] = notification_id;
                    // Cells are filled in this order: checkbox, status image, event name,
                    // notification id, description, type, details button.
                    cols[col++] = description;
                    cols[col++] = type;
                    // The details button posts the actionable id to the preview page in a new
                    // window through show_message_detail.
                    cols[col++] = UtilBean.getSubmitButtonJS(ctx, ctx.getImage(ResourceList.COMMON_IMAGE_MAGNIFIER_BUTTON), ctx.getMessage(ResourceList.ALERTS_INFO_VIEW_MESSAGE_DETAILS).toString(), new StringBuffer().append("onclick='show_message_detail(").append(actionables[i].getId()).append(") ; return false'").toString(), true, null);
                    sel_table.addRow(cols);
                }

                // Printing "\"\"" gives display:"" which leaves the div visible, while none hides
                // it; the informational div below uses the opposite choice so exactly one table
                // shows.
                out.println(new StringBuffer().append("<div id='actionable' style=' display:").append(show_action ? "\"\"" : "none").append("'>").toString());

writeText(response, out, _wl_block90, _wl_block90Bytes);
out.print( String.valueOf(ctx.getImageString(ResourceList.ALERTS_IMAGE_UCC_TAB_FIRST_SELECTED).toString()) );
writeText(response, out, _wl_block91, _wl_block91Bytes);
out.print( String.valueOf(ctx.getImageString(ResourceList.ALERTS_IMAGE_SPACER,1,-1,null)) );
writeText(response, out, _wl_block92, _wl_block92Bytes);
out.print( String.valueOf(ctx.getImageString(ResourceList.ALERTS_IMAGE_SPACER,1,-1,null)) );
writeText(response, out, _wl_block93, _wl_block93Bytes);
out.print( String.valueOf(ctx.getImageString(ResourceList.ALERTS_IMAGE_SPACER,3,-1,null)) );
writeText(response, out, _wl_block94, _wl_block94Bytes);
out.print( String.valueOf(ctx.getImageString(ResourceList.ALERTS_IMAGE_SPACER,1,1,null)) );
writeText(response, out, _wl_block95, _wl_block95Bytes);
out.print( String.valueOf(ctx.getImageString(ResourceList.ALERTS_IMAGE_SPACER,1,1,null)) );
writeText(response, out, _wl_block96, _wl_block96Bytes);
out.print( String.valueOf(ctx.getImageString(ResourceList.ALERTS_IMAGE_SPACER,1,3,null)) );
writeText(response, out, _wl_block97, _wl_block97Bytes);
out.print( String.valueOf(ctx.getMessage(ResourceList.ALERTS_INFO_ACTIONABLE).toString()) );
writeText(response, out, _wl_block98, _wl_block98Bytes);
out.print( String.valueOf(ctx.getImageString(ResourceList.ALERTS_IMAGE_SPACER,1,1,null)) );
writeText(response, out, _wl_block99, _wl_block99Bytes);
out.print( String.valueOf(ctx.getImageString(ResourceList.ALERTS_IMAGE_UCC_TAB_SELECTED)) );
writeText(response, out, _wl_block100, _wl_block100Bytes);
out.print( String.valueOf(ctx.getImageString(ResourceList.ALERTS_IMAGE_SPACER,3,-1,null)) );
writeText(response, out, _wl_block101, _wl_block101Bytes);
out.print( String.valueOf(ctx.getImageString(ResourceList.ALERTS_IMAGE_SPACER,1,-1,null)) );
writeText(response, out, _wl_block102, _wl_block102Bytes);
out.print( String.valueOf(ctx.getImageString(ResourceList.ALERTS_IMAGE_SPACER,1,-1,null)) );
writeText(response, out, _wl_block103, _wl_block103Bytes);
out.print( String.valueOf(ctx.getImageString(ResourceList.ALERTS_IMAGE_SPACER,1,-1,null)) );
writeText(response, out, _wl_block104, _wl_block104Bytes);
out.print( String.valueOf(ctx.getImageString(ResourceList.ALERTS_IMAGE_SPACER,1,2,null)) );
writeText(response, out, _wl_block105, _wl_block105Bytes);
out.print( String.valueOf(ctx.getImageString(ResourceList.ALERTS_IMAGE_SPACER,1,1,null)) );
writeText(response, out, _wl_block106, _wl_block106Bytes);
out.print( String.valueOf(ctx.getImageString(ResourceList.ALERTS_IMAGE_SPACER,1,1,null)) );
writeText(response, out, _wl_block107, _wl_block107Bytes);
out.print( String.valueOf(ctx.getImageString(ResourceList.ALERTS_IMAGE_SPACER,1,1,null)) );
writeText(response, out, _wl_block108, _wl_block108Bytes);
out.print( String.valueOf(ctx.getMessage(ResourceList.ALERTS_INFO_INFORMATIONAL).toString()) );
writeText(response, out, _wl_block109, _wl_block109Bytes);
out.print( String.valueOf(ctx.getImageString(ResourceList.ALERTS_IMAGE_SPACER,1,1,null)) );
writeText(response, out, _wl_block110, _wl_block110Bytes);
out.print( String.valueOf(ctx.getImageString(ResourceList.ALERTS_IMAGE_UCC_TAB_LAST_UNSELECTED)) );
writeText(response, out, _wl_block111, _wl_block111Bytes);
out.print( String.valueOf(ctx.getImageString(ResourceList.ALERTS_IMAGE_SPACER,3,-1,null)) );
writeText(response, out, _wl_block112, _wl_block112Bytes);
out.print( String.valueOf(ctx.getImageString(ResourceList.ALERTS_IMAGE_SPACER,1,-1,null)) );
writeText(response, out, _wl_block113, _wl_block113Bytes);
out.print( String.valueOf(ctx.getImageString(ResourceList.ALERTS_IMAGE_SPACER,1,-1,null)) );
writeText(response, out, _wl_block114, _wl_block114Bytes);
out.print( String.valueOf(ctx.getImageString(ResourceList.ALERTS_IMAGE_SPACER,5,1,null)) );
writeText(response, out, _wl_block115, _wl_block115Bytes);
out.print( String.valueOf(ctx.getImageString(ResourceList.ALERTS_IMAGE_SPACER,1,1,null)) );
writeText(response, out, _wl_block116, _wl_block116Bytes);
// The actionable table is written inside the first tab frame, and the informational one follows
// inside the second.
out.println(table_action.displayTable()); 
writeText(response, out, _wl_block117, _wl_block117Bytes);
out.print( String.valueOf(ctx.getImageString(ResourceList.ALERTS_IMAGE_SPACER,1,1,null)) );
writeText(response, out, _wl_block118, _wl_block118Bytes);

                out.println(new StringBuffer().append("<div id='informational' style=' display:").append(show_action ? "none" : "\"\"").append("'>").toString());

writeText(response, out, _wl_block119, _wl_block119Bytes);
out.print( String.valueOf(ctx.getImageString(ResourceList.ALERTS_IMAGE_UCC_TAB_FIRST_UNSELECTED)) );
writeText(response, out, _wl_block120, _wl_block120Bytes);
out.print( String.valueOf(ctx.getImageString(ResourceList.ALERTS_IMAGE_SPACER,1,-1,null)) );
writeText(response, out, _wl_block121, _wl_block121Bytes);
out.print( String.valueOf(ctx.getImageString(ResourceList.ALERTS_IMAGE_SPACER,1,-1,null)) );
writeText(response, out, _wl_block122, _wl_block122Bytes);
out.print( String.valueOf(ctx.getImageString(ResourceList.ALERTS_IMAGE_SPACER,3,-1,null)) );
writeText(response, out, _wl_block123, _wl_block123Bytes);
out.print( String.valueOf(ctx.getImageString(ResourceList.ALERTS_IMAGE_SPACER,5,1,null)) );
writeText(response, out, _wl_block124, _wl_block124Bytes);
out.print( String.valueOf(ctx.getImageString(ResourceList.ALERTS_IMAGE_SPACER,1,2,null)) );
writeText(response, out, _wl_block125, _wl_block125Bytes);
out.print( String.valueOf(ctx.getImageString(ResourceList.ALERTS_IMAGE_SPACER,1,1,null)) );
writeText(response, out, _wl_block126, _wl_block126Bytes);
out.print( String.valueOf(ctx.getImageString(ResourceList.ALERTS_IMAGE_SPACER,1,1,null)) );
writeText(response, out, _wl_block127, _wl_block127Bytes);
out.print( String.valueOf(ctx.getImageString(ResourceList.ALERTS_IMAGE_SPACER,1,1,null)) );
writeText(response, out, _wl_block128, _wl_block128Bytes);
out.print( String.valueOf(ctx.getMessage(ResourceList.ALERTS_INFO_ACTIONABLE).toString()) );
writeText(response, out, _wl_block129, _wl_block129Bytes);
out.print( String.valueOf(ctx.getImageString(ResourceList.ALERTS_IMAGE_SPACER,1,1,null)) );
writeText(response, out, _wl_block130, _wl_block130Bytes);
out.print( String.valueOf(ctx.getImageString(ResourceList.ALERTS_IMAGE_UCC_TAB_UNSELECTED)) );
writeText(response, out, _wl_block131, _wl_block131Bytes);
out.print( String.valueOf(ctx.getImageString(ResourceList.ALERTS_IMAGE_SPACER,1,-1,null)) );
writeText(response, out, _wl_block132, _wl_block132Bytes);
out.print( String.valueOf(ctx.getImageString(ResourceList.ALERTS_IMAGE_SPACER,1,-1,null)) );
writeText(response, out, _wl_block133, _wl_block133Bytes);
out.print( String.valueOf(ctx.getImageString(ResourceList.ALERTS_IMAGE_SPACER,1,-1,null)) );
writeText(response, out, _wl_block134, _wl_block134Bytes);
out.print( String.valueOf(ctx.getImageString(ResourceList.ALERTS_IMAGE_SPACER,3,-1,null)) );
writeText(response, out, _wl_block135, _wl_block135Bytes);
out.print( String.valueOf(ctx.getImageString(ResourceList.ALERTS_IMAGE_SPACER,1,1,null)) );
writeText(response, out, _wl_block136, _wl_block136Bytes);
out.print( String.valueOf(ctx.getImageString(ResourceList.ALERTS_IMAGE_SPACER,1,1,null)) );
writeText(response, out, _wl_block137, _wl_block137Bytes);
out.print( String.valueOf(ctx.getImageString(ResourceList.ALERTS_IMAGE_SPACER,1,3,null)) );
writeText(response, out, _wl_block138, _wl_block138Bytes);
out.print( String.valueOf(ctx.getMessage(ResourceList.ALERTS_INFO_INFORMATIONAL).toString()) );
writeText(response, out, _wl_block139, _wl_block139Bytes);
out.print( String.valueOf(ctx.getImageString(ResourceList.ALERTS_IMAGE_SPACER,1,1,null)) );
writeText(response, out, _wl_block140, _wl_block140Bytes);
out.print( String.valueOf(ctx.getImageString(ResourceList.ALERTS_IMAGE_UCC_TAB_LAST_SELECTED)) );
writeText(response, out, _wl_block141, _wl_block141Bytes);
out.print( String.valueOf(ctx.getImageString(ResourceList.ALERTS_IMAGE_SPACER,3,-1,null)) );
writeText(response, out, _wl_block142, _wl_block142Bytes);
out.print( String.valueOf(ctx.getImageString(ResourceList.ALERTS_IMAGE_SPACER,1,-1,null)) );
writeText(response, out, _wl_block143, _wl_block143Bytes);
out.print( String.valueOf(ctx.getImageString(ResourceList.ALERTS_IMAGE_SPACER,1,-1,null)) );
writeText(response, out, _wl_block144, _wl_block144Bytes);
out.print( String.valueOf(ctx.getImageString(ResourceList.ALERTS_IMAGE_SPACER,1,1,null)) );
writeText(response, out, _wl_block145, _wl_block145Bytes);
out.println(table.displayTable()); 
writeText(response, out, _wl_block146, _wl_block146Bytes);
out.print( String.valueOf(ctx.getImageString(ResourceList.ALERTS_IMAGE_SPACER,1,1,null)) );
writeText(response, out, _wl_block147, _wl_block147Bytes);

                } catch(AustinException e){ out.println(UtilBean.showError(ctx, ctx.getMessage(ResourceList.ALERT_ERROR_RETRIEVING_ALERT).toString(), e)); }

writeText(response, out, _wl_block148, _wl_block148Bytes);
// Table state fields such as sorting are carried into the action form so a posted action keeps the
// current table view.
out.print( String.valueOf(TableBean.displayFormElements(fuzaorequest)) );
writeText(response, out, _wl_block149, _wl_block149Bytes);
// event_level is echoed back escaped for HTML; other_level is always INF or ACT, and queue_id is
// an int, so neither needs escaping.
out.print( String.valueOf(StringUtils.escapeForHTML(event_level)) );
writeText(response, out, _wl_block150, _wl_block150Bytes);
out.print( String.valueOf(other_level) );
writeText(response, out, _wl_block151, _wl_block151Bytes);
out.print( String.valueOf(queue_id) );
writeText(response, out, _wl_block152, _wl_block152Bytes);
out.print( String.valueOf(Tools.getURL(ctx,ResourceList.PAGE_OBJ_ACTIONABLE_ENTRY_PREVIEW)) );
writeText(response, out, _wl_block153, _wl_block153Bytes);


                // The top buttons send authorize, pend or reject with the first checked group;
                // these names reach the script branch and run as scripts of the same name.
                ButtonList buttonsTop = new ButtonList();
                buttonsTop.addButton(UtilBean.getSubmitButtonJS(ctx, ctx.getImage(ResourceList.ALERTS_IMAGE_ACTIONABLE_AUTHORIZE), "onclick='submit_action(\"authorize\", checked_group()); return false;'", true,
                                     ctx.getMessage(ResourceList.ADMIN_INFO_BUTTON_STRING_ACTIONABLE_AUTHORIZE).toString()));
                buttonsTop.addButton(UtilBean.getSubmitButtonJS(ctx, ctx.getImage(ResourceList.ALERTS_IMAGE_ACTIONABLE_PEND), "onclick='submit_action(\"pend\", checked_group()); return false;'", true,
                                     ctx.getMessage(ResourceList.ADMIN_INFO_BUTTON_STRING_ACTIONABLE_PEND).toString()));
                buttonsTop.addButton(UtilBean.getSubmitButtonJS(ctx, ctx.getImage(ResourceList.ALERTS_IMAGE_ACTIONABLE_REJECT), "onclick='submit_action(\"reject\", checked_group()); return false;'", true,
                                     ctx.getMessage(ResourceList.ADMIN_INFO_BUTTON_STRING_ACTIONABLE_REJECT).toString()));

                // The delete button always names group 0, so it only acts on checkboxes named
                // sel_checkbox_0, which exist while the informational tab was shown when the page
                // was built.
                ButtonList buttons = new ButtonList();
                buttons.addButton(UtilBean.getSubmitButtonJS(ctx,
                                                             ctx.getImage(ResourceList.COMMON_IMAGE_DELETE_BUTTON_LONG),
                                                             "onclick='submit_action(\"delete\", 0); return false;'",
                                                             true,
                                                             ctx.getMessage(ResourceList.CATALOG_INFO_BUTTON_STRING_DELETE).toString()));
                // The scroller receives only the delete button list.
                out.println(ctx.getGUIContext().getLook().getScroller(subMenu, buttons));

                // Button divs follow the same visibility rule as the table divs, and swap_divs
                // toggles them by these exact ids, informational_bottons included.
                out.println(new StringBuffer().append("<div id='informational_bottons' style=' display:").append(show_action ? "none" : "\"\"").append("'>").toString());
                out.println(buttons.toString());
                out.println("</div>");

                out.println(new StringBuffer().append("<div id='actionable_buttons' style=' display:").append(show_action ? "\"\"" : "none").append("'>").toString());
                out.println(buttonsTop.toString());
                out.println("</div>");


writeText(response, out, _wl_block154, _wl_block154Bytes);
// Back link table and the table form carrying xfer_back_link, so returning restores level and
// queue.
out.print( String.valueOf(backlink.displayBackTable(ctx)) );
writeText(response, out, _wl_block155, _wl_block155Bytes);
out.print( String.valueOf(TableBean.displayForm(ctx,subMenu, xfer_back_link)) );
writeText(response, out, _wl_block156, _wl_block156Bytes);

writeText(response, out, _wl_block157, _wl_block157Bytes);

writeText(response, out, _wl_block158, _wl_block158Bytes);

writeText(response, out, _wl_block159, _wl_block159Bytes);

writeText(response, out, _wl_block160, _wl_block160Bytes);

		} 
 // Closes the body timer in both the warning case and the normal case.
 ctx.getPerfLog().end("Page::Body::"+ctx.getPageURL(subMenu)); 
writeText(response, out, _wl_block161, _wl_block161Bytes);

  // Stops the server timer and appends its milliseconds to the client sPerformance string; any
  // failure here is printed and swallowed so the footer still renders.
  try {

        	   perf.stop();
        	   out.println( "sPerformance += \"[Server (ms): " + perf.getDiff() + "]\";" );

        	   AustinPerformance.update(subMenu, perf.getDiff());

               } catch (Throwable t) {
                 t.printStackTrace();
               }

writeText(response, out, _wl_block162, _wl_block162Bytes);

            // Bottom row of the current look, keyed by this page.
            out.println(ctx.getGUIContext().getLook().displayBottomRow(subMenu));

writeText(response, out, _wl_block163, _wl_block163Bytes);

		/* end of body */

writeText(response, out, _wl_block164, _wl_block164Bytes);

writeText(response, out, _wl_block165, _wl_block165Bytes);

writeText(response, out, _wl_block166, _wl_block166Bytes);

writeText(response, out, _wl_block167, _wl_block167Bytes);

writeText(response, out, _wl_block168, _wl_block168Bytes);

writeText(response, out, _wl_block169, _wl_block169Bytes);

writeText(response, out, _wl_block170, _wl_block170Bytes);

writeText(response, out, _wl_block171, _wl_block171Bytes);

writeText(response, out, _wl_block172, _wl_block172Bytes);

writeText(response, out, _wl_block173, _wl_block173Bytes);

writeText(response, out, _wl_block174, _wl_block174Bytes);
 }
    catch( Throwable t )
    {
        // By default the failure output is a script that sends the top window to the static error
        // page.
        String errorMessage = "<script language=\"JavaScript\">\n" +
                              "top.document.location.href = \"" +
                              Tools.getURL(ctx,ResourceList.PAGE_OBJ_STATIC_ERROR) + "\"\n" +
                              "</script>\n";
        try
        {
            // Exceptions that are not AustinException are logged to jsp.footer before the error
            // output is chosen.
            if (!(t instanceof com.ibm.ccd.common.error.AustinException))
            {
                com.ibm.ccd.common.logger.Logger.getLogger("jsp.footer").error("Not an AustinException",t);
            }
            // When exception_visible is "true" and the context is Austin, the stack trace is shown
            // in the page instead of the redirect.
            if("true".equals(com.ibm.ccd.common.util.Configuration.getValue("exception_visible",""))
               && ctx.isAustin())
            {
                CharArrayWriter cw = new CharArrayWriter(1000);
                PrintWriter pw = new PrintWriter(cw);
                t.printStackTrace(pw);
                errorMessage = UtilBean.showError(ctx,cw.toString());
                pw.close();
            }
        }
        catch (Throwable t2) { }
        finally
        {
            out.println(errorMessage);
        }
    }
    finally
    {
        try
        {
            // Closes the page timer, then dumps the performance log between useTransaction and
            // commit, so whatever the dump writes through the database context is committed
            // together, or rolled back if any step throws.
            ctx.getDBContext().cleanUp();
            ctx.getPerfLog().end("Page::"+ctx.getPageURL(subMenu));
            ctx.getDBContext().useTransaction();
            ctx.getPerfLog().dump();
            ctx.getDBContext().commit();
        }
        catch( Throwable e )
        {
            // Rollback, a stack trace and a log entry on failure; the following cleanUp runs in
            // every case, and the thread is unregistered after it.
            ctx.getDBContext().rollback();
            e.printStackTrace();
            com.ibm.ccd.common.logger.Logger.getLogger("jsp.footer").error("Performance: rollback",e);
        }
        finally { ctx.getDBContext().cleanUp(); }
        FuzaoThread.unregisterThread();
    }
    // When a forward URL was set on the GUI context during this request, the page output is
    // discarded and the request is forwarded to that URL with its parameters appended.
    if(null != ctx &&
       null != ctx.getGUIContext() &&
       ctx.getGUIContext().isJSPForwardSet()) {

        StringBuffer sb = new StringBuffer("");
        HashMap params = ctx.getGUIContext().getJSPForwardParams();
        // Parameters are joined in HashMap iteration order, for example {a=1, b=2} may give
        // "?a=1&b=2"; keys and values are appended without URL encoding.
        if(null != params && params.size() > 0) {
            int count = 0;
            for(Iterator iter = params.entrySet().iterator(); iter.hasNext();)
            {
                Map.Entry mapEntry = (Map.Entry)iter.next();
                String key = (String)mapEntry.getKey();
                String value = (String)mapEntry.getValue();
                if(count == 0) {
                    sb.append(new StringBuffer().append("?").append(key).append("=").append(value).append("").toString());
                } else {
                    sb.append(new StringBuffer().append("&").append(key).append("=").append(value).append("").toString());
                }
                count++;
            }
        }
        // The parameter string is encoded as UTF-8 and the bytes are read back as ISO-8859-1, so
        // each UTF-8 byte becomes one character of the forwarded URL.
        String url = new StringBuffer().append(ctx.getGUIContext().getJSPForwardURL()).append(new String(sb.toString().getBytes("UTF-8"), "ISO8859-1")).toString();
        // Cleared before forwarding so the stored URL is not reused by a later request on the same
        // session.
        ctx.getGUIContext().setJSPForwardURL(null);
        out.clear();
        pageContext.forward(url);
    }
    else
    {

writeText(response, out, _wl_block175, _wl_block175Bytes);

writeText(response, out, _wl_block176, _wl_block176Bytes);

writeText(response, out, _wl_block177, _wl_block177Bytes);

    }
    }
    catch( Throwable t )
    {
      // Pops any nested body writers back to the original writer before the container's page
      // exception handling writes its error output.
      for(;out != null && out != _originalOut; out = pageContext.popBody());
      ((PageContextImpl)pageContext).handlePageException(t);
    }

  }

}
