/*
 * Renders an administration page where a user picks a role, an object type, optionally a catalog
 * or category tree, and a set of locales, and then saves that role-to-locale mapping. Each request
 * goes through _jspService. It writes static HTML chunks held in paired String and byte fields and
 * gets or creates the session's AustinContext. It forwards to login when the security context is
 * invalid, checks view privilege, and renders the header, the session keep-alive script and the
 * breadcrumb. The body keeps the user's choices in session beans from SessionBeanBasket, steps a
 * SelectBeanManager through four selectors, and once the locale selector is chosen writes the
 * mapping inside a database transaction. A shared finally block closes the performance log and DB
 * context and unregisters the thread, after which any forward URL set on the GUI context is
 * followed; the two _isStale methods report whether the page or its included fragments changed
 * since their recorded timestamps.
 */
package jsp_servlet._administration;

import com.ibm.ccd.common.appsvr.current.context.FuzaoRequest;
import com.ibm.ccd.common.austinBeans.ObjectBean;
import com.ibm.ccd.common.austinBeans.ObjectTypeBean;
import com.ibm.ccd.common.austinBeans.RoleBean;
import com.ibm.ccd.common.austinBeans.StringBean;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenSecLogUseractivity;
import com.ibm.ccd.common.gendb.GenSecLogUseractivityTable;
import com.ibm.ccd.common.gendb.GenSecObtObjectType;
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
import com.ibm.ccd.common.selectBeans.SelectLocales;
import com.ibm.ccd.common.selectBeans.SelectObject;
import com.ibm.ccd.common.selectBeans.SelectObjectType;
import com.ibm.ccd.common.selectBeans.SelectRole;
import com.ibm.ccd.common.util.ButtonList;
import com.ibm.ccd.common.util.Configuration;
import com.ibm.ccd.common.util.Const;
import com.ibm.ccd.common.util.FuzaoThread;
import com.ibm.ccd.common.util.LocaleUtils;
import com.ibm.ccd.common.util.SessionBeanBasket;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.content.interfaces.ICatalog;
import com.ibm.ccd.content.interfaces.ICategoryTree;
import com.ibm.ccd.element.interfaces.IContainer;
import com.ibm.ccd.perf.common.AustinPerformance;
import com.ibm.ccd.perf.common.AustinTimer;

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

import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.ServletResponse;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;

import weblogic.servlet.jsp.ByteWriter;
import weblogic.servlet.jsp.JspBase;
import weblogic.servlet.jsp.PageContextImpl;
import weblogic.servlet.jsp.StaleChecker;
import weblogic.servlet.jsp.StaleIndicator;

/**
 * Implements StaleIndicator so the container can call _isStale to decide whether this page must be
 * reloaded; all request handling is in _jspService.
 */
public final class __map_container_to_locales extends JspBase implements StaleIndicator  
{
  /**
   * Page identifier passed to nearly every context lookup below (page URL, page id, menu, title,
   * privilege, logging, performance stats). Changing it makes the page act as a different page; it
   * is also compared against the secure-invoker, no-privilege, sign-out and other special pages to
   * decide login forwarding and access checks.
   */
  static int subMenu = ResourceList.PAGE_OBJ_MAP_CONTAINER_TO_LOCALES;
  static final String cvsHeader = "$Header: //depot/dev/release/5_2_1/main/public_html/administration/map_container_to_locales.jsp#1 $";
  static final String cvsTagName = "$Name:  $";
  /**
   * Returns true as soon as the checker reports any one of six resources stale against its
   * recorded timestamp, checking the page first and then each included fragment in turn. The
   * checker is the servlet context cast to StaleChecker, so this works only when the container's
   * context implements that interface.
   */
  public boolean _isStale()  
  {
    StaleChecker checker = (StaleChecker) getServletConfig()
        .getServletContext();
    PageContextImpl pageContext;
    HttpServletRequest request;
    HttpServletResponse response;
    long lastModified = 0;
    if (checker
        .isResourceStale(
            "/administration/map_container_to_locales.jsp",
            1182479422000L,
            "8.1.2.0",
            "America/Los_Angeles"))
        return true;
    if (checker
        .isResourceStale("/utils/login.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles"))
        return true;
    if (checker
        .isResourceStale("/utils/header.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles"))
        return true;
    if (checker
        .isResourceStale("/utils/menus.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles"))
        return true;
    if (checker
        .isResourceStale("/utils/footer.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles"))
        return true;
    if (checker
        .isResourceStale("/utils/login_footer.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles"))
        return true;
    return false;
  }
  /**
   * Runs the same six checks as _isStale but takes the checker as an argument, so it can be called
   * without an instance; the two resource lists must be kept identical when a fragment is added or
   * removed.
   */
  public static boolean _staticIsStale(StaleChecker checker)
  {
    PageContextImpl pageContext;
    HttpServletRequest request;
    HttpServletResponse response;
    long lastModified = 0;
    if (checker
        .isResourceStale(
            "/administration/map_container_to_locales.jsp",
            1182479422000L,
            "8.1.2.0",
            "America/Los_Angeles"))
        return true;
    if (checker
        .isResourceStale("/utils/login.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles"))
        return true;
    if (checker
        .isResourceStale("/utils/header.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles"))
        return true;
    if (checker
        .isResourceStale("/utils/menus.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles"))
        return true;
    if (checker
        .isResourceStale("/utils/footer.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles"))
        return true;
    if (checker
        .isResourceStale("/utils/login_footer.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles"))
        return true;
    return false;
  }
  /**
   * Each static text chunk is kept twice, as a String and as its ISO8859_1 bytes computed once
   * when the class loads, so _writeText can send the bytes directly instead of encoding the text
   * again on every request.
   */
  private static final String _wl_block0 ="<!-- \n-- IBM Confidential\n-- OCO Source Materials\n-- 5724-I68.\n-- (C) Copyright IBM Corp. 2000, 2004 - All Rights Reserved.\n-- US Government Users Restricted Rights - Use, duplication or disclosure \n-- restricted by GSA ADP Schedule Contract with IBM Corp.\n--> \n\n";
  private static final byte[] _wl_block0Bytes = _getBytes( _wl_block0 );

  private static final String _wl_block1 ="\n";
  private static final byte[] _wl_block1Bytes = _getBytes( _wl_block1 );

  private static final String _wl_block2 ="\n";
  private static final byte[] _wl_block2Bytes = _getBytes( _wl_block2 );

  private static final String _wl_block3 ="\n";
  private static final byte[] _wl_block3Bytes = _getBytes( _wl_block3 );

  private static final String _wl_block4 ="\n";
  private static final byte[] _wl_block4Bytes = _getBytes( _wl_block4 );

  private static final String _wl_block5 ="\n";
  private static final byte[] _wl_block5Bytes = _getBytes( _wl_block5 );

  private static final String _wl_block6 ="\n";
  private static final byte[] _wl_block6Bytes = _getBytes( _wl_block6 );

  private static final String _wl_block7 ="\n";
  private static final byte[] _wl_block7Bytes = _getBytes( _wl_block7 );

  private static final String _wl_block8 ="\n\n";
  private static final byte[] _wl_block8Bytes = _getBytes( _wl_block8 );

  private static final String _wl_block9 ="\n";
  private static final byte[] _wl_block9Bytes = _getBytes( _wl_block9 );

  private static final String _wl_block10 ="\n";
  private static final byte[] _wl_block10Bytes = _getBytes( _wl_block10 );

  private static final String _wl_block11 ="\n\n";
  private static final byte[] _wl_block11Bytes = _getBytes( _wl_block11 );

  private static final String _wl_block12 ="\n\n";
  private static final byte[] _wl_block12Bytes = _getBytes( _wl_block12 );

  private static final String _wl_block13 ="\n\n";
  private static final byte[] _wl_block13Bytes = _getBytes( _wl_block13 );

  private static final String _wl_block14 ="\n";
  private static final byte[] _wl_block14Bytes = _getBytes( _wl_block14 );

  private static final String _wl_block15 ="\n\n";
  private static final byte[] _wl_block15Bytes = _getBytes( _wl_block15 );

  private static final String _wl_block16 ="\n";
  private static final byte[] _wl_block16Bytes = _getBytes( _wl_block16 );

  private static final String _wl_block17 ="\n";
  private static final byte[] _wl_block17Bytes = _getBytes( _wl_block17 );

  private static final String _wl_block18 ="\n";
  private static final byte[] _wl_block18Bytes = _getBytes( _wl_block18 );

  private static final String _wl_block19 ="\n";
  private static final byte[] _wl_block19Bytes = _getBytes( _wl_block19 );

  private static final String _wl_block20 ="\n";
  private static final byte[] _wl_block20Bytes = _getBytes( _wl_block20 );

  private static final String _wl_block21 ="\n";
  private static final byte[] _wl_block21Bytes = _getBytes( _wl_block21 );

  private static final String _wl_block22 ="\n";
  private static final byte[] _wl_block22Bytes = _getBytes( _wl_block22 );

  private static final String _wl_block23 ="\n";
  private static final byte[] _wl_block23Bytes = _getBytes( _wl_block23 );

  private static final String _wl_block24 ="\n";
  private static final byte[] _wl_block24Bytes = _getBytes( _wl_block24 );

  private static final String _wl_block25 ="\n\n";
  private static final byte[] _wl_block25Bytes = _getBytes( _wl_block25 );

  private static final String _wl_block26 ="\n\n";
  private static final byte[] _wl_block26Bytes = _getBytes( _wl_block26 );

  private static final String _wl_block27 ="\n";
  private static final byte[] _wl_block27Bytes = _getBytes( _wl_block27 );

  private static final String _wl_block28 ="\n";
  private static final byte[] _wl_block28Bytes = _getBytes( _wl_block28 );

  private static final String _wl_block29 ="\n";
  private static final byte[] _wl_block29Bytes = _getBytes( _wl_block29 );

  private static final String _wl_block30 ="\n";
  private static final byte[] _wl_block30Bytes = _getBytes( _wl_block30 );

  private static final String _wl_block31 ="\n\n";
  private static final byte[] _wl_block31Bytes = _getBytes( _wl_block31 );

  private static final String _wl_block32 ="\n";
  private static final byte[] _wl_block32Bytes = _getBytes( _wl_block32 );

  private static final String _wl_block33 ="\n";
  private static final byte[] _wl_block33Bytes = _getBytes( _wl_block33 );

  private static final String _wl_block34 ="<!-- \n-- IBM Confidential\n-- OCO Source Materials\n-- 5724-I68.\n-- (C) Copyright IBM Corp. 2000, 2004 - All Rights Reserved.\n-- US Government Users Restricted Rights - Use, duplication or disclosure \n-- restricted by GSA ADP Schedule Contract with IBM Corp.\n--> \n";
  private static final byte[] _wl_block34Bytes = _getBytes( _wl_block34 );

  private static final String _wl_block35 ="\n";
  private static final byte[] _wl_block35Bytes = _getBytes( _wl_block35 );

  private static final String _wl_block36 ="\n";
  private static final byte[] _wl_block36Bytes = _getBytes( _wl_block36 );

  private static final String _wl_block37 ="\n";
  private static final byte[] _wl_block37Bytes = _getBytes( _wl_block37 );

  private static final String _wl_block38 ="\n";
  private static final byte[] _wl_block38Bytes = _getBytes( _wl_block38 );

  private static final String _wl_block39 ="\n";
  private static final byte[] _wl_block39Bytes = _getBytes( _wl_block39 );

  private static final String _wl_block40 ="\n";
  private static final byte[] _wl_block40Bytes = _getBytes( _wl_block40 );

  private static final String _wl_block41 ="\n";
  private static final byte[] _wl_block41Bytes = _getBytes( _wl_block41 );

  private static final String _wl_block42 ="\n";
  private static final byte[] _wl_block42Bytes = _getBytes( _wl_block42 );

  private static final String _wl_block43 ="\n";
  private static final byte[] _wl_block43Bytes = _getBytes( _wl_block43 );

  private static final String _wl_block44 ="\n";
  private static final byte[] _wl_block44Bytes = _getBytes( _wl_block44 );

  private static final String _wl_block45 ="\n";
  private static final byte[] _wl_block45Bytes = _getBytes( _wl_block45 );

  private static final String _wl_block46 ="\n";
  private static final byte[] _wl_block46Bytes = _getBytes( _wl_block46 );

  private static final String _wl_block47 ="\n";
  private static final byte[] _wl_block47Bytes = _getBytes( _wl_block47 );

  private static final String _wl_block48 ="\n";
  private static final byte[] _wl_block48Bytes = _getBytes( _wl_block48 );

  private static final String _wl_block49 ="\n\n\n<!-- i18n_begin by pnorth, 2004-07-19 -->\n\n<script src=\"/js/includefiles/js/tools_js_include.jsp\"></script>\t\n<!-- i18n_end by pnorth, 2004-07-19 -->\n\n";
  private static final byte[] _wl_block49Bytes = _getBytes( _wl_block49 );

  private static final String _wl_block50 ="\n";
  private static final byte[] _wl_block50Bytes = _getBytes( _wl_block50 );

  private static final String _wl_block51 ="\n";
  private static final byte[] _wl_block51Bytes = _getBytes( _wl_block51 );

  /**
   * This chunk ends inside an open td tag; _jspService prints the optional font style attribute
   * between it and the next chunk, which closes the tag and the rest of the popup script.
   */
  private static final String _wl_block52 ="\n\n<script>var initialTime = (new Date()).valueOf();</script>\n\n\n<script language=\"JavaScript\">\n    var pagectx = new Object();\n    // i18n_begin by kdale, 2004-07-12\n    var oPopup = window.createPopup();\nfunction show(obj)\n{   \n    \n    var display='<table><tr><td nowrap ";
  private static final byte[] _wl_block52Bytes = _getBytes( _wl_block52 );

  private static final String _wl_block53 =" style=\"BORDER-RIGHT: black 1px solid; PADDING-RIGHT: 0px; BORDER-TOP: black 1px solid; PADDING-LEFT: 0px; FILTER: progid:DXImageTransform.Microsoft.Gradient(GradientType=0, StartColorStr=#F3F3D8, EndColorStr=#FFFFFF); LEFT: 0px; PADDING-BOTTOM: 0px; FONT: 10pt; BORDER-LEFT: black 1px solid;  PADDING-TOP: 0px; BORDER-BOTTOM: black 1px solid; POSITION: absolute; TOP: 0px; \"/>';     \n    display+=obj.options[obj.selectedIndex].text;\n    display+='</td></tr></table>';\n    oPopup.document.body.innerHTML =display; \n    var popupBody = oPopup.document.body; \n    // The following popup object is used only to detect what height the\n    // displayed popup object should be using the scrollHeight property.\n    // This is important because the size of the popup object varies\n    // depending on the length of the definition text. This first\n    // popup object is not seen by the user.\n    oPopup.show(0, 0, 0, 25); \n    var realWidth= popupBody.scrollWidth;\n    // Hides the dimension detector popup object.\n    oPopup.hide(); \n    \n    var lefter2 = event.offsetY+0;\n    var topper2 = event.offsetX+0; \n    oPopup.show(topper2, lefter2,realWidth, 25, obj);\n}\n//i18n_end\n</script>\n\n\n<script>var initialTime = (new Date()).valueOf();</script>\n";
  private static final byte[] _wl_block53Bytes = _getBytes( _wl_block53 );

  private static final String _wl_block54 ="\n\n<html ";
  private static final byte[] _wl_block54Bytes = _getBytes( _wl_block54 );

  /**
   * Printed between the opening html chunk and the head chunk only when the current locale is a
   * bidirectional region, adding the right-to-left direction attribute to the html element.
   */
  private static final String _wl_block55 =" dir=\"RTL\" ";
  private static final byte[] _wl_block55Bytes = _getBytes( _wl_block55 );

  private static final String _wl_block56 =">\n<head>\n<title>";
  private static final byte[] _wl_block56Bytes = _getBytes( _wl_block56 );

  private static final String _wl_block57 ="</title>\n<LINK rel=\"stylesheet\" type=\"text/css\" href=\"/help/HelpStyle.css\">\n<meta http-equiv=\"Content-Type\" content=\"text/html; charset=";
  private static final byte[] _wl_block57Bytes = _getBytes( _wl_block57 );

  private static final String _wl_block58 ="\">\n\n";
  private static final byte[] _wl_block58Bytes = _getBytes( _wl_block58 );

  private static final String _wl_block59 ="\n<script src=\"/js/tools.js\"></script>\n\n";
  private static final byte[] _wl_block59Bytes = _getBytes( _wl_block59 );

  private static final String _wl_block60 ="\n<script type=\"text/javascript\" src=\"/menu4/js/poslib.js\"></script>\n<script type=\"text/javascript\" src=\"/menu4/js/scrollbutton.js\"></script>\n<script type=\"text/javascript\" src=\"/menu4/js/menu4.js\"></script>\n\n<link type=\"text/css\" rel=\"StyleSheet\" href=\"/menu4/skins/winclassic.css\" />\n<link type=\"text/css\" rel=\"StyleSheet\" href=\"/menu4/skins/winxp.css\" />\n\n<script>\nfunction nyi() { alert('not yet implemented');}\nMenu.prototype.cssFile = \"/menu4/skins/winxp.css\";\n//Menu.prototype.mouseHoverDisabled = true;\nMenu.prototype.showTimeout = 250;\nMenu.prototype.closeTimeout = 250;\n</script>\n\n\n";
  private static final byte[] _wl_block60Bytes = _getBytes( _wl_block60 );

  private static final String _wl_block61 ="\n\n";
  private static final byte[] _wl_block61Bytes = _getBytes( _wl_block61 );

  private static final String _wl_block62 ="\n\n";
  private static final byte[] _wl_block62Bytes = _getBytes( _wl_block62 );

  private static final String _wl_block63 ="\n\n";
  private static final byte[] _wl_block63Bytes = _getBytes( _wl_block63 );

  /**
   * The timeout script is split at each place where _jspService prints a millisecond delay or the
   * localized timeout message, so the order of these chunks must match the order of the print
   * calls in the service method exactly.
   */
  private static final String _wl_block64 ="\n<script language=\"JavaScript\">\n\n\n    setLastPostTime();\n    function resetTrigoSessionIE4()\n    {\n        var timeSinceLastPost = new Date().valueOf() - getLastPostTime();\n        if (timeSinceLastPost >= ";
  private static final byte[] _wl_block64Bytes = _getBytes( _wl_block64 );

  private static final String _wl_block65 =")\n        {\n            if (window.confirm(\"";
  private static final byte[] _wl_block65Bytes = _getBytes( _wl_block65 );

  private static final String _wl_block66 ="\"))\n            {\n                var f = document.reset_session_form;\n                f.submit();\n                window.setTimeout(\"resetTrigoSessionIE4()\", ";
  private static final byte[] _wl_block66Bytes = _getBytes( _wl_block66 );

  private static final String _wl_block67 =");\n            }\n        }\n        else\n        {\n            window.setTimeout(\"resetTrigoSessionIE4()\", ";
  private static final byte[] _wl_block67Bytes = _getBytes( _wl_block67 );

  private static final String _wl_block68 ="-timeSinceLastPost);\n        }\n    }\n\n    function resetTrigoSessionPopup(a) {\n        var timeSinceLastPost = new Date().valueOf() - getLastPostTime();\n        if (timeSinceLastPost >= ";
  private static final byte[] _wl_block68Bytes = _getBytes( _wl_block68 );

  private static final String _wl_block69 =")\n        {\n            h = 100;\n            w = 100;\n            y = (screen.availHeight) ? (screen.availHeight-h)/2 : 0;\n            x = (screen.availWidth) ? (screen.availWidth-w)/2 : 0;\n            settings = 'height=' + h + ',width=' + w + ',top=' + y + ',left=' + x + ',resizable'\n                \n            reset_session_window = openTrigoPopupWin(\"/blank.html\", h, w, y, x);\n            reset_session_window.document.writeln('<html><body>');\n            reset_session_window.document.writeln('<form name=reset_session_form action=\"/blank.jsp\"></form>');\n            reset_session_window.document.writeln('<script language=\"JavaScript\">');\n            reset_session_window.document.writeln('    if (window.confirm(\"";
  private static final byte[] _wl_block69Bytes = _getBytes( _wl_block69 );

  private static final String _wl_block70 ="\"))');\n            reset_session_window.document.writeln('    {');\n            reset_session_window.document.writeln('        document.reset_session_form.submit();');\n            reset_session_window.document.writeln('        opener.setTimeout(\"resetTrigoSessionPopup()\", ";
  private static final byte[] _wl_block70Bytes = _getBytes( _wl_block70 );

  private static final String _wl_block71 =");');\n            reset_session_window.document.writeln('    }');\n            reset_session_window.document.writeln('<\\/script>');\n            reset_session_window.document.writeln('</body></html>');\n            reset_session_window.close();\n        }\n        else\n        {\n            window.setTimeout(\"resetTrigoSessionPopup()\", ";
  private static final byte[] _wl_block71Bytes = _getBytes( _wl_block71 );

  /**
   * When the browser flag IE4 is set, the script resets the session through a hidden iframe and
   * form; otherwise it uses a small popup window. Either path reschedules itself with the delay
   * printed between the chunks.
   */
  private static final String _wl_block72 ="-timeSinceLastPost);\n        }\n    }\n\n    if (IE4)\n    {\n        document.writeln(\"<iframe src='/blank.html' application=yes height=0 width=0 name=hidden_frame_for_reset_session_form></iframe>\");\n        document.writeln(\"<form name=reset_session_form method=get target=hidden_frame_for_reset_session_form \");\n        document.writeln(\" action='/blank.jsp'></form>\");\n        window.setTimeout(\"resetTrigoSessionIE4()\", ";
  private static final byte[] _wl_block72Bytes = _getBytes( _wl_block72 );

  private static final String _wl_block73 =");\n    }\n    else\n    {\n        window.setTimeout(\"resetTrigoSessionPopup()\", ";
  private static final byte[] _wl_block73Bytes = _getBytes( _wl_block73 );

  private static final String _wl_block74 =");\n    }\n</script>\n\n<script type=\"text/javascript\" src=\"/js/coolbuttons.js\"></script>\n\n";
  private static final byte[] _wl_block74Bytes = _getBytes( _wl_block74 );

  private static final String _wl_block75 ="\n\n<script type=\"text/javascript\" src=\"/js/dockbar.js\"></script>\n\n<style type=\"text/css\">\n.coolButton\t{width: 20; height: 20; margin: 1px;}\n</style>\n\n</head>\n\n<body bgcolor=\"#ffffff\" TOPMARGIN=\"0\" LEFTMARGIN=\"0\" RIGHTMARGIN=\"0\" MARGINWIDTH=\"0\" MARGINHEIGHT=\"0\" scroll=\"no\" onload='doInitialStuff();'>\n";
  private static final byte[] _wl_block75Bytes = _getBytes( _wl_block75 );

  private static final String _wl_block76 ="\n\n<div id='contentDiv' style='width:expression(document.body.clientWidth); height:100%; top:0; left:0; padding-left:5; padding-top:5;'>\n\n<script language='JavaScript'>\n\nvar page_bookmark_mylinks_extra = '';\nvar page_bookmark_mylinks_title = '';\nvar page_bookmark_mylinks_submenu_id = '';\n";
  private static final byte[] _wl_block76Bytes = _getBytes( _wl_block76 );

  private static final String _wl_block77 ="\n   page_bookmark_mylinks_submenu_id = '";
  private static final byte[] _wl_block77Bytes = _getBytes( _wl_block77 );

  private static final String _wl_block78 ="';\n   var trigoframe = top.frames[0];\n    if (trigoframe != null)\n    {\n        var contentframe = trigoframe.frames[0];\n        if (contentframe != null)\n        {\n           var leftfrm = contentframe.frames[0];\n           if (leftfrm != null\n               && leftfrm.LastVisitedModule != null\n               && leftfrm.LastVisitedModule.instance != null)\n           {\n               leftfrm.LastVisitedModule.instance.addLink('";
  private static final byte[] _wl_block78Bytes = _getBytes( _wl_block78 );

  private static final String _wl_block79 ="', '";
  private static final byte[] _wl_block79Bytes = _getBytes( _wl_block79 );

  private static final String _wl_block80 ="');\n           }\n        }\n    }\n";
  private static final byte[] _wl_block80Bytes = _getBytes( _wl_block80 );

  private static final String _wl_block81 ="\n\nif (window.parent)\n{\n    if (window.parent.document.getElementById(\"path_of_active_page\"))\n    {\n        window.parent.document.getElementById(\"path_of_active_page\").innerHTML = \"";
  private static final byte[] _wl_block81Bytes = _getBytes( _wl_block81 );

  private static final String _wl_block82 ="\";\n    }\n}\n\n</script>\n\n";
  private static final byte[] _wl_block82Bytes = _getBytes( _wl_block82 );

  private static final String _wl_block83 ="\n\n<script>\nfunction smartrenderer()\n{\n  this.SYNC_FAIL_JS = \"";
  private static final byte[] _wl_block83Bytes = _getBytes( _wl_block83 );

  private static final String _wl_block84 ="\";\n  this.ITEM_MODIFIED_JS = \"";
  private static final byte[] _wl_block84Bytes = _getBytes( _wl_block84 );

  private static final String _wl_block85 ="\";\n  return this;\n}\n\nvar  SMARTRENDERER = smartrenderer();\n</script>\n";
  private static final byte[] _wl_block85Bytes = _getBytes( _wl_block85 );

  private static final String _wl_block86 ="\n\n<!-- i18n_begin by pnorth, 2004-07-17 -->\n\n<script src=\"/js/includefiles/js/perSelectListPlay_js_include.jsp\"></script>\n\n<!-- i18n_end -->\n\n<script src=\"/js/perSelectListPlay.js\">\n</script>\n\n";
  private static final byte[] _wl_block86Bytes = _getBytes( _wl_block86 );

  private static final String _wl_block87 ="\n\n";
  private static final byte[] _wl_block87Bytes = _getBytes( _wl_block87 );

  private static final String _wl_block88 ="\n\n";
  private static final byte[] _wl_block88Bytes = _getBytes( _wl_block88 );

  private static final String _wl_block89 ="\n";
  private static final byte[] _wl_block89Bytes = _getBytes( _wl_block89 );

  private static final String _wl_block90 ="\n";
  private static final byte[] _wl_block90Bytes = _getBytes( _wl_block90 );

  private static final String _wl_block91 ="\n";
  private static final byte[] _wl_block91Bytes = _getBytes( _wl_block91 );

  private static final String _wl_block92 ="\n";
  private static final byte[] _wl_block92Bytes = _getBytes( _wl_block92 );

  private static final String _wl_block93 ="\n";
  private static final byte[] _wl_block93Bytes = _getBytes( _wl_block93 );

  private static final String _wl_block94 ="\n\n\n<!-- start footer -->\n\n";
  private static final byte[] _wl_block94Bytes = _getBytes( _wl_block94 );

  private static final String _wl_block95 ="\n\n<script>\nif (null != initialTime)\n{\n  sPerformance = \"[Client (ms): \" + ((new Date()).valueOf() - initialTime) + \"]\\n\";\n}\n";
  private static final byte[] _wl_block95Bytes = _getBytes( _wl_block95 );

  private static final String _wl_block96 ="\n// alert(sPerformance);\n</script>\n\n";
  private static final byte[] _wl_block96Bytes = _getBytes( _wl_block96 );

  private static final String _wl_block97 ="       \n\n</body>\n</html>\n";
  private static final byte[] _wl_block97Bytes = _getBytes( _wl_block97 );

  private static final String _wl_block98 ="\n";
  private static final byte[] _wl_block98Bytes = _getBytes( _wl_block98 );

  private static final String _wl_block99 ="\n";
  private static final byte[] _wl_block99Bytes = _getBytes( _wl_block99 );

  private static final String _wl_block100 ="\n";
  private static final byte[] _wl_block100Bytes = _getBytes( _wl_block100 );

  private static final String _wl_block101 ="\n";
  private static final byte[] _wl_block101Bytes = _getBytes( _wl_block101 );

  private static final String _wl_block102 ="\n";
  private static final byte[] _wl_block102Bytes = _getBytes( _wl_block102 );

  private static final String _wl_block103 ="\n";
  private static final byte[] _wl_block103Bytes = _getBytes( _wl_block103 );

  private static final String _wl_block104 ="\n";
  private static final byte[] _wl_block104Bytes = _getBytes( _wl_block104 );

  private static final String _wl_block105 ="\n";
  private static final byte[] _wl_block105Bytes = _getBytes( _wl_block105 );

  private static final String _wl_block106 ="\n";
  private static final byte[] _wl_block106Bytes = _getBytes( _wl_block106 );

  private static final String _wl_block107 ="\n\n";
  private static final byte[] _wl_block107Bytes = _getBytes( _wl_block107 );

  private static final String _wl_block108 ="\n";
  private static final byte[] _wl_block108Bytes = _getBytes( _wl_block108 );

  private static final String _wl_block109 ="\n";
  private static final byte[] _wl_block109Bytes = _getBytes( _wl_block109 );

  private static final String _wl_block110 ="\n";
  private static final byte[] _wl_block110Bytes = _getBytes( _wl_block110 );

  private static final String _wl_block111 ="\n";
  private static final byte[] _wl_block111Bytes = _getBytes( _wl_block111 );

/**
 * Cleared by _getBytes when the encoding is unsupported; while it is false, _writeText prints the
 * String form instead of the stored bytes.
 */
private static boolean _WL_ENCODED_BYTES_OK = true;
  private final static String _WL_ORIGINAL_ENCODING = "ISO8859_1";
  /**
   * Writes a chunk as its pre-encoded bytes when that is possible and the response still uses one
   * of the accepted charsets. Otherwise it prints the String, letting the writer encode it with
   * the response's actual charset. The byte path casts out to ByteWriter, so it needs the
   * container's own writer.
   */
  private static void _writeText(ServletResponse response, JspWriter out,
      String raw, byte[] encoded) throws IOException {
    if (_WL_ENCODED_BYTES_OK && !_hasEncodingChanged(response)) {
      ((ByteWriter) out).write(encoded, raw);
    } else {
      out.print(raw);
    }
  }
  /**
   * Returns false only when the response charset is one of the listed names, meaning the stored
   * ISO8859_1 bytes are sent as they are. A null charset or any other name returns true and forces
   * the String path.
   */
  private static boolean _hasEncodingChanged(ServletResponse response) {
    String respEncoding = response.getCharacterEncoding();
    if ("ISO-8859-1".equals(respEncoding) || "Cp1252".equals(respEncoding) || "ISO8859_1".equals(respEncoding) || "ASCII".equals(respEncoding)) {
      return false;
    } else if ("ISO8859_1".equals(respEncoding)) {
      return false;
    }
    return true;
  }
  /**
   * Encodes a chunk with the fixed ISO8859_1 charset; if the runtime does not support it, clears
   * the flag and returns null.
   */
  private static byte[] _getBytes(String s) {
    try {
      return s.getBytes(_WL_ORIGINAL_ENCODING);
    } catch (UnsupportedEncodingException ueee) {
      _WL_ENCODED_BYTES_OK = false;
      return null;
    }
  }
  /**
   * Output goes to the page context's buffered writer, and the session is always created because
   * the AustinContext lives in it. Each path that forwards clears the buffer first, and any
   * Throwable that escapes the inner handling reaches the outer catch, which unwinds nested body
   * writers before passing it to handlePageException.
   */
  public void _jspService(HttpServletRequest request, HttpServletResponse response)
    throws IOException, ServletException
  {
    PageContextImpl pageContext;
    ServletContext application = getServletConfig().getServletContext();
    JspWriter out = null;
    Object page = this;
    JspWriter _originalOut;
    Throwable page_excp = null;

    // Arguments give no error page, a required session, an 8192-byte buffer and auto-flush on; the
    // buffer is what lets later out.clear calls discard text before a forward.
    pageContext = (PageContextImpl)JspFactory.getDefaultFactory().getPageContext(
              this, request, response, (String)null, true, 8192, true);
    out = pageContext.getOut();
    // Kept so the outer catch can pop any nested body writers back to this writer before the
    // exception is handled.
    _originalOut = out;
    HttpSession httpSessionObj = request.getSession(true);

try {
  _writeText(response, out, ( _wl_block0 ), (_wl_block0Bytes) );
  _writeText(response, out, ( _wl_block1 ), (_wl_block1Bytes) );
  _writeText(response, out, ( _wl_block2 ), (_wl_block2Bytes) );
  _writeText(response, out, ( _wl_block3 ), (_wl_block3Bytes) );
  _writeText(response, out, ( _wl_block4 ), (_wl_block4Bytes) );
  _writeText(response, out, ( _wl_block5 ), (_wl_block5Bytes) );
  _writeText(response, out, ( _wl_block6 ), (_wl_block6Bytes) );
  _writeText(response, out, ( _wl_block7 ), (_wl_block7Bytes) );
  _writeText(response, out, ( _wl_block8 ), (_wl_block8Bytes) );
  _writeText(response, out, ( _wl_block9 ), (_wl_block9Bytes) );
  _writeText(response, out, ( _wl_block10 ), (_wl_block10Bytes) );
  _writeText(response, out, ( _wl_block11 ), (_wl_block11Bytes) );
  _writeText(response, out, ( _wl_block12 ), (_wl_block12Bytes) );
  _writeText(response, out, ( _wl_block13 ), (_wl_block13Bytes) );
  _writeText(response, out, ( _wl_block14 ), (_wl_block14Bytes) );
  _writeText(response, out, ( _wl_block15 ), (_wl_block15Bytes) );
  _writeText(response, out, ( _wl_block16 ), (_wl_block16Bytes) );
  _writeText(response, out, ( _wl_block17 ), (_wl_block17Bytes) );
  _writeText(response, out, ( _wl_block18 ), (_wl_block18Bytes) );
  _writeText(response, out, ( _wl_block19 ), (_wl_block19Bytes) );
  _writeText(response, out, ( _wl_block20 ), (_wl_block20Bytes) );
  _writeText(response, out, ( _wl_block21 ), (_wl_block21Bytes) );
  _writeText(response, out, ( _wl_block22 ), (_wl_block22Bytes) );
  _writeText(response, out, ( _wl_block23 ), (_wl_block23Bytes) );
  _writeText(response, out, ( _wl_block24 ), (_wl_block24Bytes) );

 
 //Force MSIE and IE3.x and Netscape to not cache the page.
 response.setHeader("Pragma","no-cache");
 // An Expires value of -1 is not a valid date, and browsers treat the page as already expired;
 // together with the two no-cache headers this keeps the page from being served from cache.
 response.setHeader("Expires","-1");
 response.setHeader("Cache-Control","no-cache");

 
  _writeText(response, out, ( _wl_block25 ), (_wl_block25Bytes) );
  _writeText(response, out, ( _wl_block26 ), (_wl_block26Bytes) );


// Sets the charset that _hasEncodingChanged later inspects, so it also decides whether the stored
// ISO8859_1 chunk bytes or the String form are written from here on.
response.setContentType("text/html; charset=" + Const.CHARSET_VALUE);

  _writeText(response, out, ( _wl_block27 ), (_wl_block27Bytes) );

AustinContext ctx=null;
// The context is shared by every page in the session under the attribute name "ctx"; this first
// read is unsynchronized for speed.
ctx=(AustinContext)httpSessionObj.getAttribute("ctx");
if(null==ctx){
    // The attribute is read again under the session lock, so two concurrent first requests in one
    // session create only one context and both end up using it.
    synchronized(httpSessionObj){
       ctx=(AustinContext)httpSessionObj.getAttribute("ctx");
       if(null==ctx){
         ctx=new AustinContext();
         httpSessionObj.setAttribute("ctx",ctx);
       }
    }
}
    
  _writeText(response, out, ( _wl_block28 ), (_wl_block28Bytes) );

// Every parameter below is read through this wrapper rather than the raw request.
HttpServletRequest request2 = new FuzaoRequest(request);

// A trigo_login parameter marks a request carrying login data; the context is initialized from it
// before the validity check, so a login request can become valid in this same call.
String trigo_login = StringUtils.checkString(request2.getParameter("trigo_login"), null);
if (null != trigo_login) {
    ctx.initializeContextFromRequest(request2);
}

if (!ctx.getSecurityContext().isValid())
{
    // Keep the requested URL only for the secure invoker page or an explicit
    // login request; otherwise null lets the system use the default
    // forwarding URL.
    String forwardURL = null;

    // Only the secure invoker page or an explicit login request keeps a return URL, built from
    // path and query; for example path /a.jsp with query x=1 stores /a.jsp?x=1.
    if (subMenu == ResourceList.PAGE_OBJ_SECURE_INVOKER || null != trigo_login) {
        forwardURL = request2.getRequestURI() + "?" + request2.getQueryString();
    }
        
    // Setting null here also clears any return URL left by an earlier request.
    ctx.getGUIContext().setJSPForwardURL(forwardURL);
        
  _writeText(response, out, ( _wl_block29 ), (_wl_block29Bytes) );

// Discards the buffered page text so the forward sends only the login page. The return comes
// before registerJSP, so the thread unregistering in the later finally block is not needed on this
// path.
out.clear();
pageContext.forward(weblogic.utils.StringUtils.valueOf(Tools.getURL(ctx, ResourceList.PAGE_OBJ_ENTER_LOGIN)));
return;
}

try {
// Registers the current thread under this page's URL; the finally block at the end of this try
// calls unregisterThread, so the two calls must stay paired.
FuzaoThread.registerJSP(ctx.getPageURL(subMenu));
// The log is reset and the page-level section begun here; the matching end and the dump happen in
// the finally block.
ctx.getPerfLog().reset();
ctx.getPerfLog().begin("Page::"+ctx.getPageURL(subMenu));
boolean isInvalidPrivilege = false;
// View access is checked through the object action named page id plus "__view", so page id X
// checks X__view. Privilege is marked invalid only when that access is denied and the page is none
// of the exempt pages listed.
if ((subMenu != ResourceList.PAGE_OBJ_NO_PRIVILEGE) && 
    (subMenu != ResourceList.PAGE_OBJ_SIGN_OUT) &&    
    (!ctx.getSecurityContext().hasAccess(
                                         ObjectActionInfo.getObjectActionId(
                                                                            ctx.getPageId(subMenu)+"__view")))&&
    (subMenu != ResourceList.PAGE_OBJ_ADM_EFF_COMPANY) &&
    (subMenu != ResourceList.PAGE_OBJ_RENDERER) &&
    (subMenu != ResourceList.PAGE_OBJ_ITEM_WORKFLOW_STEP) &&
    (subMenu != ResourceList.PAGE_OBJ_SIGN_OUT)){
    isInvalidPrivilege = true;
}

boolean isInvalidPageForAustinContext = false;
// Pages flagged Austin-only are refused whenever the context is not in Austin mode, regardless of
// privilege.
if (ctx.getPageAustinOnlyFlag(subMenu) && !ctx.isAustin())
{
    isInvalidPageForAustinContext = true;
}

// indexOf("HELP_") != 0 exempts page ids that begin with HELP_, so a page id such as HELP_MAIN is
// shown even without privilege. The invalid flag set here is read after the header to replace the
// body with a warning.
if ( (isInvalidPrivilege || isInvalidPageForAustinContext) &&
     ctx.getPageId(subMenu).indexOf("HELP_") != 0 )
{
    ctx.setValid(false);
}

ctx.getGUIContext().setCurrentSubMenu(subMenu);

// Used as the logged company id when isAustin is true; otherwise the security context's company id
// is logged instead.
int company_id = ctx.getCompanyId();  // save Austin's company id

  _writeText(response, out, ( _wl_block31 ), (_wl_block31Bytes) );
  _writeText(response, out, ( _wl_block32 ), (_wl_block32Bytes) );
  _writeText(response, out, ( _wl_block33 ), (_wl_block33Bytes) );
  _writeText(response, out, ( _wl_block34 ), (_wl_block34Bytes) );
  _writeText(response, out, ( _wl_block35 ), (_wl_block35Bytes) );
  _writeText(response, out, ( _wl_block36 ), (_wl_block36Bytes) );
  _writeText(response, out, ( _wl_block37 ), (_wl_block37Bytes) );
  _writeText(response, out, ( _wl_block38 ), (_wl_block38Bytes) );
  _writeText(response, out, ( _wl_block39 ), (_wl_block39Bytes) );
  _writeText(response, out, ( _wl_block40 ), (_wl_block40Bytes) );
  _writeText(response, out, ( _wl_block41 ), (_wl_block41Bytes) );
  _writeText(response, out, ( _wl_block42 ), (_wl_block42Bytes) );
  _writeText(response, out, ( _wl_block43 ), (_wl_block43Bytes) );
  _writeText(response, out, ( _wl_block44 ), (_wl_block44Bytes) );
  _writeText(response, out, ( _wl_block45 ), (_wl_block45Bytes) );
  _writeText(response, out, ( _wl_block46 ), (_wl_block46Bytes) );
  _writeText(response, out, ( _wl_block47 ), (_wl_block47Bytes) );
  _writeText(response, out, ( _wl_block48 ), (_wl_block48Bytes) );
  _writeText(response, out, ( _wl_block49 ), (_wl_block49Bytes) );
  _writeText(response, out, ( _wl_block50 ), (_wl_block50Bytes) );
  _writeText(response, out, ( _wl_block51 ), (_wl_block51Bytes) );

// Stays empty unless the configuration value GB18030_enabled is "on" (default "off"); when set, a
// font-family style attribute is inserted into the popup table cell written by the script chunk.
String gb18030_style="";
if (Configuration.getValue("GB18030_enabled", "off").equals("on")){
    gb18030_style = "style=\"font-family:宋体-18030\"";
}

  _writeText(response, out, ( _wl_block52 ), (_wl_block52Bytes) );
  out.print( String.valueOf( gb18030_style) );
  _writeText(response, out, ( _wl_block53 ), (_wl_block53Bytes) );

                // Started here and stopped in the footer; its difference in milliseconds is
                // printed into the client performance script and recorded for this page.
                AustinTimer t = new AustinTimer();
	                
                // Check and verify if an existing locale was chosen on the menu.
                if (null != request2.getParameter("locale"))
                {
                    // Grab the locale string passed in as arg from the menu.
                    String localeStr = request2.getParameter("locale");
                    // Split it into language, country and variant.
                            String language="";
                        	String country="";
                        	String variant="";		
                        	// StringTokenizer treats consecutive underscores as one separator and
                        	// drops empty tokens: "en_US" gives language en, country US and an
                        	// empty variant. "de" gives only a language, "en__X" makes X the
                        	// country rather than the variant, and any tokens after the third are
                        	// ignored.
                        	StringTokenizer stk = new StringTokenizer(localeStr,"_");		
                    		if(stk.hasMoreTokens()){
                    			language = stk.nextToken();
                    			if(stk.hasMoreTokens()){
                    				country = stk.nextToken();
                    				if(stk.hasMoreTokens())
                        				variant = stk.nextToken();
                        		}
                    		}
                    		// The locale changes before the header is rendered, so the title,
                    		// messages and the right-to-left check below all use the newly chosen
                    		// locale.
                    		ctx.getLocaleContext().setLocale(new Locale(language, country,variant));
                }
                
                  // log activity if logging is on
if ((1 & ctx.getSecurityContext().getLogFlag()) == 1)
{
    // Reached only when bit 0 of the log flag is set: a flag of 3 logs the visit, a flag of 2 does
    // not.
    int userId = ctx.getSecurityContext().getUserId();
    int companyId = (ctx.isAustin()==true?company_id:ctx.getSecurityContext().getCompanyId());
    GenSecLogUseractivityTable.insert(ctx,
                                      new GenSecLogUseractivity(userId, companyId, subMenu, new Date()));
}

// Records this page as the current page in the local context before the header and body use it.
ctx.getLocalContext().setPage(subMenu);

// Header section of the performance log; it ends just before the body section begins.
ctx.getPerfLog().begin("Page::Header::"+ctx.getPageURL(subMenu));

// rebuild the display look if one is requested on the URL
if (null != request2.getParameter("display_look"))
{
    // The look is rebuilt before its stylesheet is printed further down, so a display_look
    // parameter takes effect in this same response.
    ctx.getGUIContext().buildLook(request2.getParameter("display_look"));
}

  _writeText(response, out, ( _wl_block54 ), (_wl_block54Bytes) );

if (LocaleUtils.isBidiRegion(ctx.getLocaleContext().getLocale()))
{

  _writeText(response, out, ( _wl_block55 ), (_wl_block55Bytes) );
}

  _writeText(response, out, ( _wl_block56 ), (_wl_block56Bytes) );
  // The title, charset, head font, stylesheet and app font are printed between head chunks in this
  // fixed order, matching the chunk boundaries.
  out.print( String.valueOf( Tools.displayTitle(ctx,subMenu) ) );
  _writeText(response, out, ( _wl_block57 ), (_wl_block57Bytes) );
  out.print( String.valueOf( Const.CHARSET_VALUE ) );
  _writeText(response, out, ( _wl_block58 ), (_wl_block58Bytes) );
  out.print( String.valueOf( UtilBean.getHeadFont() ) );
  _writeText(response, out, ( _wl_block59 ), (_wl_block59Bytes) );
  _writeText(response, out, ( _wl_block60 ), (_wl_block60Bytes) );
  _writeText(response, out, ( _wl_block61 ), (_wl_block61Bytes) );
  out.print( String.valueOf( ctx.getGUIContext().getLook().getStyleSheet() ) );
  _writeText(response, out, ( _wl_block62 ), (_wl_block62Bytes) );
  out.print( String.valueOf( UtilBean.getAppFont(ctx) ) );
  _writeText(response, out, ( _wl_block63 ), (_wl_block63Bytes) );

// this part keeps resetting the session
final int max_inactive_interval = StringUtils.checkInt(Configuration.getValue("max_inactive_interval"), 1800);
// Integer division by six: with the default of 1800 seconds this gives 300, so every delay printed
// below is 1000 * (1800 - 300) = 1,500,000 ms and the message receives 300/60 = "5". With 1000
// seconds it gives 166 and a message value of 2.
final int ten_percent = max_inactive_interval / 6;

  _writeText(response, out, ( _wl_block64 ), (_wl_block64Bytes) );
  // The same millisecond value fills every delay slot; the scripts compare it with the time since
  // the last post and otherwise wait for the remaining difference before checking again.
  out.print( String.valueOf( 1000 * (max_inactive_interval - ten_percent) ) );
  _writeText(response, out, ( _wl_block65 ), (_wl_block65Bytes) );
  // The localized prompt gets the whole-minute value as its argument and appears in both the IE4
  // confirm and the popup window's confirm.
  out.print( String.valueOf( ctx.getMessage(ResourceList.GENERAL_INFO_SESSION_TIME_OUT, new Object[] {(ten_percent/60)+""}) ) );
  _writeText(response, out, ( _wl_block66 ), (_wl_block66Bytes) );
  out.print( String.valueOf( 1000 * (max_inactive_interval - ten_percent) ) );
  _writeText(response, out, ( _wl_block67 ), (_wl_block67Bytes) );
  out.print( String.valueOf( 1000 * (max_inactive_interval - ten_percent) ) );
  _writeText(response, out, ( _wl_block68 ), (_wl_block68Bytes) );
  out.print( String.valueOf( 1000 * (max_inactive_interval - ten_percent) ) );
  _writeText(response, out, ( _wl_block69 ), (_wl_block69Bytes) );
  out.print( String.valueOf( ctx.getMessage(ResourceList.GENERAL_INFO_SESSION_TIME_OUT, new Object[] {(ten_percent/60)+""}) ) );
  _writeText(response, out, ( _wl_block70 ), (_wl_block70Bytes) );
  out.print( String.valueOf( 1000 * (max_inactive_interval - ten_percent) ) );
  _writeText(response, out, ( _wl_block71 ), (_wl_block71Bytes) );
  out.print( String.valueOf( 1000 * (max_inactive_interval - ten_percent) ) );
  _writeText(response, out, ( _wl_block72 ), (_wl_block72Bytes) );
  out.print( String.valueOf( 1000 * (max_inactive_interval - ten_percent) ) );
  _writeText(response, out, ( _wl_block73 ), (_wl_block73Bytes) );
  out.print( String.valueOf( 1000 * (max_inactive_interval - ten_percent) ) );
  _writeText(response, out, ( _wl_block74 ), (_wl_block74Bytes) );
  // The toolbar position is printed into the chunk that loads the dock bar script, before the head
  // closes and the body opens.
  out.print( String.valueOf( UtilBean.getToolbarPos(ctx) ) );
  _writeText(response, out, ( _wl_block75 ), (_wl_block75Bytes) );

StringBuffer header_info = new StringBuffer();
StringBuffer trail = new StringBuffer();
// Starts at this page's menu; the loop below reassigns parent while walking up to the root.
TopMenu2 parent = ctx.getMenu(subMenu);
// The color scheme of this page's own menu supplies the separator image placed between every pair
// of breadcrumb cells.
IColorScheme scheme = ctx.getGUIContext().getColorScheme(parent.getColorSchemeName());

// Initialize table and row tags
header_info.append("<table cellspacing=0 cellpadding=1 border=0> <tr> ");
// Initialize the column tag for the breadcrum string

trail.append("<td valign='middle' nowrap style='font-size:7pt' width='100%'>");
// The current page is the last cell, bold, unlinked and taking the full remaining width.
trail.append("<b><font color='#111111'>");
trail.append(parent.getMainPageName(ctx));
trail.append("</font></b></td>");

// Walks ancestors up to the root and puts each one in front of the trail built so far. For menus C
// under B under A, the trail goes C, then B, C, then A, B, C, each ancestor linked to its main
// page.
while (null != (parent = parent.getParentMenu()))
{
    
    String displayText = null;
    
    // Ancestors that have a parent show their main page name; only the root shows its plain menu
    // name.
    if (null != parent.getParentMenu())
    {
        displayText = parent.getMainPageName(ctx);
    }
    else
    {
        displayText = parent.getName();
    }

    // Prepending is done by saving the current trail, starting a new buffer with the ancestor's
    // cell and separator, then appending the saved trail.
    StringBuffer temp_trail = trail;
    trail = new StringBuffer();
    trail.append("<td valign='middle' nowrap style='font-size:7pt'><a target=rightframe href='");
    trail.append(ctx.getPageURL(parent.getMainPageId()));
    trail.append("'><b><font color='#111111'>");
    trail.append(displayText);
    trail.append("</font></b></a></td>");
    
    trail.append("<td valign='middle'>"+scheme.getSeparatorImgTag(ctx)+"</td>");
    
    trail.append(temp_trail);
}
// The finished row is later written into the parent window's path_of_active_page element, if that
// element exists.
header_info.append(trail);
header_info.append("</tr></table>");

  _writeText(response, out, ( _wl_block76 ), (_wl_block76Bytes) );

// For pages with the add flag, the script registers a link with the left frame's
// LastVisitedModule, passing the page id, page number and link HTML, guarded by null checks on
// each frame.
if (ctx.getPageAddFlag(subMenu))
{
    String extra = "<a class=popupMenu target=rightframe href=\""+ctx.getPageURL(subMenu)+"\">"+
    "<td onMouseOver=this.style.backgroundColor=\"e4e4e4\" onMouseOut=this.style.backgroundColor=\"\">"+
    ctx.getPageTitle(subMenu)+"</td></a>";
  _writeText(response, out, ( _wl_block77 ), (_wl_block77Bytes) );
  out.print( String.valueOf( ctx.getPageId(subMenu) ) );
  _writeText(response, out, ( _wl_block78 ), (_wl_block78Bytes) );
  out.print( String.valueOf( subMenu ) );
  _writeText(response, out, ( _wl_block79 ), (_wl_block79Bytes) );
  // Escaped because the link HTML is placed inside a single-quoted JavaScript string argument.
  out.print( String.valueOf( StringUtils.escapeForJS(extra) ) );
  _writeText(response, out, ( _wl_block80 ), (_wl_block80Bytes) );
 }

  _writeText(response, out, ( _wl_block81 ), (_wl_block81Bytes) );
  out.print( String.valueOf( header_info.toString() ) );
  _writeText(response, out, ( _wl_block82 ), (_wl_block82Bytes) );

   // Hidden fields carry the numeric page identifier and its page id string on the page.
   out.println("<input type=hidden name=pageId value='"+ subMenu + "'>");
   out.println("<input type=hidden name=pageStr value='"+ ctx.getPageId(subMenu) + "'>");

// Header section ends and the body section starts; the body section is ended after the else branch
// closes.
ctx.getPerfLog().end("Page::Header::"+ctx.getPageURL(subMenu));
ctx.getPerfLog().begin("Page::Body::"+ctx.getPageURL(subMenu));
// When privilege or Austin-only checks failed, the body is only a warning, and validity is reset
// to true so the next request in this shared session context starts valid again.
if (!ctx.isValid())
{
	out.println(ctx.getGUIContext().getLook().startParagraph(subMenu,ctx.getMessage(ResourceList.ADMIN_INFO_WARNING ).toString(), -1));
	out.println(ctx.getMessage(ResourceList.ADMIN_INFO_HAVE_PRIVILEGE_TO_ACCESS).toString()+"<br>" );
	out.println(ctx.getGUIContext().getLook().endParagraph());
    ctx.setValid(true);
}
else

{

  _writeText(response, out, ( _wl_block83 ), (_wl_block83Bytes) );
  // Both messages are escaped for JavaScript because they are printed inside double-quoted string
  // literals of the renderer object.
  out.print( String.valueOf( StringUtils.escapeForJS(
                                                     ctx.getMessage(ResourceList.GENERAL_JAVASCRIPT_SYNC_FAIL ).toString()) ) );
  _writeText(response, out, ( _wl_block84 ), (_wl_block84Bytes) );
  out.print( String.valueOf( StringUtils.escapeForJS(
                                                     ctx.getMessage(ResourceList.RENDER_JAVASCRIPT_ITEM_MODIFIED ).toString()) ) );
  _writeText(response, out, ( _wl_block85 ), (_wl_block85Bytes) );
  _writeText(response, out, ( _wl_block86 ), (_wl_block86Bytes) );

// Built from the request and added as a button once the selector area and any save result are
// printed.
BackLink l = new BackLink(request2);
ButtonList gExtra = new ButtonList();

// Defaults to "-1"; only the value "edit_locales" triggers the prefill below.
String doit = StringUtils.checkString(request2.getParameter("doit"), "-1");
// These beans come from the session basket, so the role, object type, object and CSV locale list
// chosen on one request carry over to the next.
RoleBean role = SessionBeanBasket.getRoleBean(ctx);
ObjectTypeBean objectType = SessionBeanBasket.getObtBean(ctx);
ObjectBean object = SessionBeanBasket.getObjectBean(ctx);
StringBean locales = SessionBeanBasket.getStringBean(ctx, "localesList");

// Prefill path: copies role, object type, object and locales from request parameters into the
// session beans so the selectors start at those values. Missing numeric ids become -1.
if (doit.equals("edit_locales"))
{

	int role_id = StringUtils.checkInt(request2.getParameter("role_bean_id"), -1);
	role.setRoleName(StringUtils.checkString(request2.getParameter("role_bean_name")));
	role.setRoleId(role_id);

	String object_type_string = StringUtils.checkString(request2.getParameter("object_type_bean_name"));
	String objectBean_name = StringUtils.checkString(request2.getParameter("object_type_bean_displayName"));
	int object_type_id = StringUtils.checkInt(request2.getParameter("object_type_bean_id"), -1);
	// A new object type record is built from the id and the display-name parameter, not the type
	// name parameter, and placed in the bean.
	GenSecObtObjectType obt_bean = new GenSecObtObjectType();
	obt_bean.setId(object_type_id);
	obt_bean.setName(objectBean_name);
	objectType.setBean(obt_bean);

	int objectBeanId = StringUtils.checkInt(request2.getParameter("object_bean_id"), -1);
	// Only the type names "Hierarchy" and "Catalog" load a container by objectBeanId; any other
	// name leaves the object bean as it was.
	if (object_type_string.equals("Hierarchy"))
	{
		ICategoryTree catTree = ctx.getCatalogMgr().getCategoryTreeById(objectBeanId);
		object.setBean(catTree);
		object.setName(catTree.getName());
	}
	else if (object_type_string.equals("Catalog"))
	{
		ICatalog cat = ctx.getCatalogMgr().getCatalogById(objectBeanId);
		object.setBean(cat);
		object.setName(cat.getName());
	}


	// The locale list is taken as given, defaulting to an empty string when the parameter is
	// absent.
	locales.setName(StringUtils.checkString(request2.getParameter("role_locales"), ""));

}

ctx.getSecurityContext().getSelectBeanSecurityObject(ObjectActionInfo.Catalog__modify_items);
// The four selectors share the session beans, so a choice made in one is what the next reads;
// their order fixes the step numbers used below.
ISelectBean roleSelect = new SelectRole(ctx, role, false, false);
ISelectBean objectTypeSelect = new SelectObjectType(ctx, objectType,false, true);
ISelectBean objectSelect = new SelectObject(ctx, objectType, object);
ISelectBean localeSelect = new SelectLocales(ctx, LocaleUtils.getCSVLocaleStringForLocales(ctx.getSecurityContext().getCompanyLocales()), locales);

// Order matters: index 2 is the object selector that is hidden for object type -3, and the locale
// selector is last.
ISelectBean[] g_select =
{
	roleSelect,
	objectTypeSelect,
	objectSelect,
	localeSelect
};

// The manager reads the request to decide which step the user has reached; getSequence and
// isBeanSelected below depend on it.
SelectBeanManager m_gSelectBeanManager = new SelectBeanManager
(ctx,
 request2,
 subMenu,
 " "+ctx.getMessage(ResourceList.SECURITY_INFO_CONTAINER_TO_LOCALES_MAP).toString(),
 "",
 false,
 g_select);
 
 // hide the object selector for object type -3
if (m_gSelectBeanManager.getSequence() > 2 && objectType.getBean().getId() == -3)
	m_gSelectBeanManager.hideBean(2);

// Loads the saved locales once the last selector before locales is done: step 3 for type -3, whose
// object step is hidden, and step 4 otherwise. For example, type 5 at step 4 loads the locales for
// the chosen container into the locale bean.
if ((objectType.getBean().getId() == -3 &&
		 m_gSelectBeanManager.getSequence() == 3) ||
		(objectType.getBean().getId() != -3 &&
		 m_gSelectBeanManager.getSequence() == 4))
// catalog/cat tree selection done
{
	if (objectType.getBean().getId() == -3)
	{
		// For type -3 the role's catalog locales are read with -1 as the container id.
		locales.setName(LocaleUtils.getCSVLocaleStringForLocales(LocaleUtils.getRoleLocalesForCatalog(ctx, role.getRoleId(), -1)));
	}
	else
	{
		// The object bean must hold a container here; catalogs and category trees are read through
		// different lookups and both are stored as CSV text.
		IContainer container = (IContainer) object.getBean();
		
		if (container instanceof ICatalog)
			locales.setName(LocaleUtils.getCSVLocaleStringForLocales(LocaleUtils.getRoleLocalesForCatalog(ctx, role.getRoleId(), container.getId())));
		else
			locales.setName(LocaleUtils.getCSVLocaleStringForLocales(LocaleUtils.getRoleLocalesForCategoryTree(ctx, role.getRoleId(), container.getId())));
	}
}

  _writeText(response, out, ( _wl_block87 ), (_wl_block87Bytes) );
  // The title message is rendered by the manager; the success or error message of a save is
  // printed after it.
  out.print( String.valueOf( m_gSelectBeanManager.render(subMenu, ctx.getMessage(ResourceList.SECURITY_INFO_CONTAINER_TO_LOCALES_MAP).toString(),"") ) );
  _writeText(response, out, ( _wl_block88 ), (_wl_block88Bytes) );
  
  // Saving happens only once the locale selector has a choice. useTransaction(true) is paired with
  // commit on success, rollback on any exception, and cleanUp in every case.
  if (m_gSelectBeanManager.isBeanSelected(localeSelect))
    {                
        ctx.getDBContext().useTransaction(true);
        try
        {

         if ( null != objectType)
         {
              int object_type_id = objectType.getBean().getId();
              int role_id = role.getRoleId();

              // Type -3 saves the locales for the role without a container; other types save them
              // for the selected catalog or category tree.
              if  (object_type_id == -3)
              {
                LocaleUtils.setRoleLocales(ctx, role_id, locales.getName());
              }
              else
              {
                IContainer container = (IContainer) object.getBean();
                LocaleUtils.setRoleLocales(ctx, role_id, locales.getName(), container);
              }

              // Commit comes before the success message, so the message appears only after commit
              // returns without an exception.
              ctx.getDBContext().commit();
              out.println(UtilBean.showResult(ctx,ctx.getMessage(ResourceList.SECURITY_INFO_MAPPED_LOCALES_TO_ROLE).toString()));
         }
            
        }
        catch (Exception e)
        {
            // The failure is reported as a message and not rethrown, so the rest of the page still
            // renders.
            ctx.getDBContext().rollback();
            out.println(UtilBean.showResult(ctx,ctx.getMessage(ResourceList.SECURITY_ERROR_PROBLEM_MAPPING_LOCALES_TO_ROLE).toString()));
        }
        finally
        {
            ctx.getDBContext().cleanUp();
        }
    }
    // The back link is added whether or not a save was made, and the button list is printed into
    // the footer chunks.
    gExtra.addButton(ctx, l);
    
	  _writeText(response, out, ( _wl_block89 ), (_wl_block89Bytes) );
  out.print( String.valueOf( gExtra ) );
  _writeText(response, out, ( _wl_block90 ), (_wl_block90Bytes) );
  _writeText(response, out, ( _wl_block91 ), (_wl_block91Bytes) );
  _writeText(response, out, ( _wl_block92 ), (_wl_block92Bytes) );
  _writeText(response, out, ( _wl_block93 ), (_wl_block93Bytes) );
  _writeText(response, out, ( _wl_block94 ), (_wl_block94Bytes) );

}
// Ends the body section on both the warning path and the normal path, since it follows the else
// branch.
ctx.getPerfLog().end("Page::Body::"+ctx.getPageURL(subMenu));
  _writeText(response, out, ( _wl_block95 ), (_wl_block95Bytes) );

try
{
    // Stopping and recording the timer is wrapped in catch Throwable, so a failure here only
    // prints a stack trace and the footer is still written.
    t.stop();
    // Printed inside the footer script, appending server time to the sPerformance string begun in
    // the previous chunk.
    out.println("sPerformance += \"[Server (ms): "+t.getDiff()+"]\";");                            
    AustinPerformance.update(subMenu, t.getDiff());
}
catch (Throwable tt)
{
    tt.printStackTrace();
}

  _writeText(response, out, ( _wl_block96 ), (_wl_block96Bytes) );

// The bottom row comes from the current look and is printed before the closing body and html
// chunks.
out.println(ctx.getGUIContext().getLook().displayBottomRow(subMenu));

  _writeText(response, out, ( _wl_block97 ), (_wl_block97Bytes) );
  _writeText(response, out, ( _wl_block98 ), (_wl_block98Bytes) );
  _writeText(response, out, ( _wl_block99 ), (_wl_block99Bytes) );
  _writeText(response, out, ( _wl_block100 ), (_wl_block100Bytes) );
  _writeText(response, out, ( _wl_block101 ), (_wl_block101Bytes) );
  _writeText(response, out, ( _wl_block102 ), (_wl_block102Bytes) );
  _writeText(response, out, ( _wl_block103 ), (_wl_block103Bytes) );
  _writeText(response, out, ( _wl_block104 ), (_wl_block104Bytes) );
  _writeText(response, out, ( _wl_block105 ), (_wl_block105Bytes) );
  _writeText(response, out, ( _wl_block106 ), (_wl_block106Bytes) );
  _writeText(response, out, ( _wl_block107 ), (_wl_block107Bytes) );
  _writeText(response, out, ( _wl_block108 ), (_wl_block108Bytes) );
 }
catch(Throwable t)
{
    // By default the error output is a script that sends the top window to the static error page.
    String errorString = "<script language=\"JavaScript\">\n"+
    "top.document.location.href = \""+Tools.getURL(ctx,ResourceList.PAGE_OBJ_STATIC_ERROR)+"\"\n"+
    "</script>\n"; 
        try {
            // Only exceptions that are not AustinException are logged here.
            if (!(t instanceof AustinException)) {
                Logger logger = Logger.getLogger("jsp.footer");
                logger.error("Not an AustinException", t);
            }
            // The stack trace replaces the redirect only when configuration exception_visible is
            // "true" and the context is in Austin mode; the writer starts at 1000 chars and grows
            // as needed.
            if ("true".equals(Configuration.getValue("exception_visible", "")) && ctx.isAustin()) {
                int maxBufferSize = 1000;
                CharArrayWriter sb = new CharArrayWriter(maxBufferSize);
                PrintWriter pw = new PrintWriter(sb);
                t.printStackTrace(pw);
                errorString = UtilBean.showError(ctx, sb.toString());
                pw.close();
            }
        } catch (Throwable e) {
            // ignored: the error script is still written below
        } finally{
            // Runs even if building the error text fails, so either the redirect script or the
            // stack trace page is always written.
            out.println(errorString);
        }


}
finally
{
    try
    {
        // Closes whatever the body left open, ends the page section, and runs the performance dump
        // between useTransaction() and commit(); any failure rolls back and is logged, and the
        // inner finally cleans up again either way.
        ctx.getDBContext().cleanUp();
        ctx.getPerfLog().end("Page::"+ctx.getPageURL(subMenu));
        ctx.getDBContext().useTransaction();
        ctx.getPerfLog().dump();
        ctx.getDBContext().commit();
    }
    catch (Throwable ttt)
    {
        ctx.getDBContext().rollback();        
        ttt.printStackTrace();
        Logger logger  = Logger.getLogger("jsp.footer");
        logger.error("Performance: rollback", ttt);
    }
    finally
    {
        ctx.getDBContext().cleanUp();
    }

    // Pairs with registerJSP at the start of this try, so the thread is unregistered on normal,
    // warning and error paths alike.
    FuzaoThread.unregisterThread();
}

// Follows a forward URL that code on this request set on the GUI context; parameters are appended
// in HashMap iteration order, so {a=1, b=2} may give ?a=1&b=2 or ?b=2&a=1, with keys and values
// used exactly as stored.
if (null != ctx && null != ctx.getGUIContext() && ctx.getGUIContext().isJSPForwardSet()) {
   String url = "";
   StringBuffer forwardParemeters = new StringBuffer("");  
   HashMap forwardParams = ctx.getGUIContext().getJSPForwardParams();
   if (null != forwardParams && forwardParams.size() > 0) {
       int k = 0;
       for (Iterator it = forwardParams.entrySet().iterator(); it.hasNext();) {
            Map.Entry entry = (Map.Entry) it.next();
            String key = (String) entry.getKey(); 
            String val = (String) entry.getValue();
            if (k == 0) {
                forwardParemeters.append("?" + key + "=" + val+"");
            } else { 
                forwardParemeters.append("&" + key + "=" + val+"");
            }          
            k++;
       }
   }
      
   // The parameter text is encoded as UTF-8 and its bytes read back as ISO8859-1, one char per
   // byte, so a character taking two UTF-8 bytes becomes two chars.
   url = ctx.getGUIContext().getJSPForwardURL() 
             + new String(forwardParemeters.toString().getBytes("UTF-8"),"ISO8859-1");
   // The forward URL is cleared before forwarding so a later request sharing this context does not
   // forward again.
   ctx.getGUIContext().setJSPForwardURL(null);  
   out.clear();
   pageContext.forward(url);
   return;
} 

  _writeText(response, out, ( _wl_block109 ), (_wl_block109Bytes) );
  _writeText(response, out, ( _wl_block110 ), (_wl_block110Bytes) );
  _writeText(response, out, ( _wl_block111 ), (_wl_block111Bytes) );

}
catch (Throwable t)
{
    // Clear the body stack down to the original JspWriter before handing
    // the exception to the error page.
    while ( out != null && out != _originalOut )
        out = pageContext.popBody();

    pageContext.handlePageException( t );
}
  }
}
