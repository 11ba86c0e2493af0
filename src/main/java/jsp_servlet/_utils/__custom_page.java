/*
 * Serves an HTML page whose body is the output of a stored script picked by the request's
 * script_id parameter, wrapped in shared header, menu, breadcrumb, session-timeout and footer
 * markup. _jspService walks a fixed order of text blocks, sending each through _writeText and
 * printing dynamic values from the per-session AustinContext (session attribute "ctx") into the
 * gaps between them. Before any page body is written, a request without a valid security context
 * is forwarded to the login page, and a user lacking view permission gets a warning in place of
 * the script output. A finally block cleans up and commits the database context and unregisters
 * the thread. After that, if a forward URL was set in the GUI context, the buffered output is
 * cleared and the request is forwarded there.
 */
package jsp_servlet._utils;

import com.ibm.ccd.common.appsvr.current.context.FuzaoRequest;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.db.QueryExec;
import com.ibm.ccd.common.enum_.gen.ScriptContextEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenSecLogUseractivity;
import com.ibm.ccd.common.gendb.GenSecLogUseractivityTable;
import com.ibm.ccd.common.interpreter.engine.Script;
import com.ibm.ccd.common.interpreter.util.ScriptUtils;
import com.ibm.ccd.common.jspTools.UtilBean;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.menu.Tools;
import com.ibm.ccd.common.menu.TopMenu2;
import com.ibm.ccd.common.menu.interfaces.IColorScheme;
import com.ibm.ccd.common.security.ObjectActionInfo;
import com.ibm.ccd.common.util.Configuration;
import com.ibm.ccd.common.util.Const;
import com.ibm.ccd.common.util.FuzaoThread;
import com.ibm.ccd.common.util.LocaleUtils;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.perf.common.AustinPerformance;
import com.ibm.ccd.perf.common.AustinTimer;

import java.io.CharArrayWriter;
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
 * The page servlet. Implementing StaleIndicator lets the container call _isStale to decide whether
 * the page must be reloaded.
 */
public final class __custom_page extends JspBase implements StaleIndicator {


  /**
   * Page id behind every page-specific lookup in _jspService: title, menu, URLs, view permission,
   * performance log keys, the activity log and the timing update. It is static, so all requests
   * share the same value.
   */
  static int subMenu = ResourceList.PAGE_OBJ_CUSTOM_PAGE;


    /**
     * Asks the servlet context, used as a StaleChecker, about the page resource and its five
     * include resources in turn. It returns true at the first one reported stale and false only
     * when all six pass.
     */
    public boolean _isStale() {
        StaleChecker checker = (StaleChecker) getServletConfig().getServletContext();
        weblogic.utils.collections.CombinedEnumerator checkedFiles = null;
        long lastModified = 0;

        if (checker.isResourceStale("/utils/custom_page.jsp", 1182479443000L, "8.1.2.0", "America/Los_Angeles")) return true;
        if (checker.isResourceStale("/utils/login.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles")) return true;
        if (checker.isResourceStale("/utils/header.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles")) return true;
        if (checker.isResourceStale("/utils/menus.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles")) return true;
        if (checker.isResourceStale("/utils/footer.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles")) return true;
        if (checker.isResourceStale("/utils/login_footer.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles")) return true;

        return false;
    }

    /**
     * Performs the same six checks as _isStale against a checker the caller passes in, so it can
     * run without a servlet instance.
     */
    public static boolean _staticIsStale(StaleChecker checker) {
        weblogic.utils.collections.CombinedEnumerator checkedFiles = null;
        long lastModified = 0;

        if (checker.isResourceStale("/utils/custom_page.jsp", 1182479443000L, "8.1.2.0", "America/Los_Angeles")) return true;
        if (checker.isResourceStale("/utils/login.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles")) return true;
        if (checker.isResourceStale("/utils/header.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles")) return true;
        if (checker.isResourceStale("/utils/menus.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles")) return true;
        if (checker.isResourceStale("/utils/footer.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles")) return true;
        if (checker.isResourceStale("/utils/login_footer.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles")) return true;

        return false;
    }


/**
 * Cleared by _getBytes when UTF-8 encoding fails, after which _writeText prints strings instead of
 * writing bytes. It must be declared above the byte-array fields: static initializers run in
 * textual order, and one placed later would reset it to true after a failure.
 */
private static boolean _WL_ENCODED_BYTES_OK = true;

/**
 * Encoding used to pre-encode every text block and compared with the response encoding by
 * _hasEncodingChanged.
 */
private static final String _WL_ORIGINAL_ENCODING = "UTF-8";



/**
 * Each text block is held twice, as a String and as its UTF-8 bytes encoded once at class load.
 * _writeText picks whichever form fits the response at write time.
 */
private final static String _wl_block0 ="<!-- \n-- Example Confidential\n-- OCO Source Materials\n-- 5724-I68.\n-- (C) Copyright Example Corp. 2000, 2004 - All Rights Reserved.\n-- US Government Users Restricted Rights - Use, duplication or disclosure \n-- restricted by GSA ADP Schedule Contract with Example Corp.\n--> \n\n";
private final static byte[]  _wl_block0Bytes = _getBytes( _wl_block0 );



private final static String _wl_block1 ="\n";
private final static byte[]  _wl_block1Bytes = _getBytes( _wl_block1 );



private final static String _wl_block2 ="\n";
private final static byte[]  _wl_block2Bytes = _getBytes( _wl_block2 );



private final static String _wl_block3 ="\n";
private final static byte[]  _wl_block3Bytes = _getBytes( _wl_block3 );



private final static String _wl_block4 ="\n";
private final static byte[]  _wl_block4Bytes = _getBytes( _wl_block4 );



private final static String _wl_block5 ="\n";
private final static byte[]  _wl_block5Bytes = _getBytes( _wl_block5 );



private final static String _wl_block6 ="\n";
private final static byte[]  _wl_block6Bytes = _getBytes( _wl_block6 );



private final static String _wl_block7 ="\n\n\n";
private final static byte[]  _wl_block7Bytes = _getBytes( _wl_block7 );



private final static String _wl_block8 ="\n";
private final static byte[]  _wl_block8Bytes = _getBytes( _wl_block8 );



private final static String _wl_block9 ="\n\n";
private final static byte[]  _wl_block9Bytes = _getBytes( _wl_block9 );



private final static String _wl_block10 ="\n\n";
private final static byte[]  _wl_block10Bytes = _getBytes( _wl_block10 );



private final static String _wl_block11 ="\n\n\n";
private final static byte[]  _wl_block11Bytes = _getBytes( _wl_block11 );



private final static String _wl_block12 ="\n";
private final static byte[]  _wl_block12Bytes = _getBytes( _wl_block12 );



private final static String _wl_block13 ="\n";
private final static byte[]  _wl_block13Bytes = _getBytes( _wl_block13 );



private final static String _wl_block14 ="\n";
private final static byte[]  _wl_block14Bytes = _getBytes( _wl_block14 );



private final static String _wl_block15 ="\n";
private final static byte[]  _wl_block15Bytes = _getBytes( _wl_block15 );



private final static String _wl_block16 ="\n";
private final static byte[]  _wl_block16Bytes = _getBytes( _wl_block16 );



private final static String _wl_block17 ="\n";
private final static byte[]  _wl_block17Bytes = _getBytes( _wl_block17 );



private final static String _wl_block18 ="\n";
private final static byte[]  _wl_block18Bytes = _getBytes( _wl_block18 );



private final static String _wl_block19 ="\n";
private final static byte[]  _wl_block19Bytes = _getBytes( _wl_block19 );



private final static String _wl_block20 ="\n";
private final static byte[]  _wl_block20Bytes = _getBytes( _wl_block20 );



private final static String _wl_block21 ="\n\n";
private final static byte[]  _wl_block21Bytes = _getBytes( _wl_block21 );



private final static String _wl_block22 ="\n\n";
private final static byte[]  _wl_block22Bytes = _getBytes( _wl_block22 );



private final static String _wl_block23 ="\n";
private final static byte[]  _wl_block23Bytes = _getBytes( _wl_block23 );



private final static String _wl_block24 ="\n";
private final static byte[]  _wl_block24Bytes = _getBytes( _wl_block24 );



private final static String _wl_block25 ="\n";
private final static byte[]  _wl_block25Bytes = _getBytes( _wl_block25 );



private final static String _wl_block26 ="\n";
private final static byte[]  _wl_block26Bytes = _getBytes( _wl_block26 );



private final static String _wl_block27 ="\n\n";
private final static byte[]  _wl_block27Bytes = _getBytes( _wl_block27 );



private final static String _wl_block28 ="\n";
private final static byte[]  _wl_block28Bytes = _getBytes( _wl_block28 );



private final static String _wl_block29 ="\n";
private final static byte[]  _wl_block29Bytes = _getBytes( _wl_block29 );



/**
 * Holds the same comment header as the first block, without its trailing blank line. It is written
 * again when the page body starts.
 */
private final static String _wl_block30 ="<!-- \n-- Example Confidential\n-- OCO Source Materials\n-- 5724-I68.\n-- (C) Copyright Example Corp. 2000, 2004 - All Rights Reserved.\n-- US Government Users Restricted Rights - Use, duplication or disclosure \n-- restricted by GSA ADP Schedule Contract with Example Corp.\n--> \n";
private final static byte[]  _wl_block30Bytes = _getBytes( _wl_block30 );



private final static String _wl_block31 ="\n";
private final static byte[]  _wl_block31Bytes = _getBytes( _wl_block31 );



private final static String _wl_block32 ="\n";
private final static byte[]  _wl_block32Bytes = _getBytes( _wl_block32 );



private final static String _wl_block33 ="\n";
private final static byte[]  _wl_block33Bytes = _getBytes( _wl_block33 );



private final static String _wl_block34 ="\n";
private final static byte[]  _wl_block34Bytes = _getBytes( _wl_block34 );



private final static String _wl_block35 ="\n";
private final static byte[]  _wl_block35Bytes = _getBytes( _wl_block35 );



private final static String _wl_block36 ="\n";
private final static byte[]  _wl_block36Bytes = _getBytes( _wl_block36 );



private final static String _wl_block37 ="\n";
private final static byte[]  _wl_block37Bytes = _getBytes( _wl_block37 );



private final static String _wl_block38 ="\n";
private final static byte[]  _wl_block38Bytes = _getBytes( _wl_block38 );



private final static String _wl_block39 ="\n";
private final static byte[]  _wl_block39Bytes = _getBytes( _wl_block39 );



private final static String _wl_block40 ="\n";
private final static byte[]  _wl_block40Bytes = _getBytes( _wl_block40 );



private final static String _wl_block41 ="\n";
private final static byte[]  _wl_block41Bytes = _getBytes( _wl_block41 );



private final static String _wl_block42 ="\n";
private final static byte[]  _wl_block42Bytes = _getBytes( _wl_block42 );



private final static String _wl_block43 ="\n";
private final static byte[]  _wl_block43Bytes = _getBytes( _wl_block43 );



private final static String _wl_block44 ="\n";
private final static byte[]  _wl_block44Bytes = _getBytes( _wl_block44 );



private final static String _wl_block45 ="\n\n\n<!-- i18n_begin by jdoe, 2004-07-19 -->\n\n<script src=\"/js/includefiles/js/tools_js_include.jsp\"></script>\t\n<!-- i18n_end by jdoe, 2004-07-19 -->\n\n";
private final static byte[]  _wl_block45Bytes = _getBytes( _wl_block45 );



private final static String _wl_block46 ="\n";
private final static byte[]  _wl_block46Bytes = _getBytes( _wl_block46 );



private final static String _wl_block47 ="\n";
private final static byte[]  _wl_block47Bytes = _getBytes( _wl_block47 );



/**
 * Ends in the middle of an open td tag inside a script string. The optional GB18030 fontStyle
 * attribute is printed right after this block, and the next block closes the tag.
 */
private final static String _wl_block48 ="\n\n<script>var initialTime = (new Date()).valueOf();</script>\n\n\n<script language=\"JavaScript\">\n    var pagectx = new Object();\n    // i18n_begin by asmith, 2004-07-12\n    var oPopup = window.createPopup();\nfunction show(obj)\n{   \n    \n    var display='<table><tr><td nowrap ";
private final static byte[]  _wl_block48Bytes = _getBytes( _wl_block48 );



/**
 * Defines the client-side show popup, which measures the text width with a hidden first show
 * before the visible one. It also records initialTime, which the footer uses to compute client
 * render time.
 */
private final static String _wl_block49 =" style=\"BORDER-RIGHT: black 1px solid; PADDING-RIGHT: 0px; BORDER-TOP: black 1px solid; PADDING-LEFT: 0px; FILTER: progid:DXImageTransform.Microsoft.Gradient(GradientType=0, StartColorStr=#F3F3D8, EndColorStr=#FFFFFF); LEFT: 0px; PADDING-BOTTOM: 0px; FONT: 10pt; BORDER-LEFT: black 1px solid;  PADDING-TOP: 0px; BORDER-BOTTOM: black 1px solid; POSITION: absolute; TOP: 0px; \"/>';     \n    display+=obj.options[obj.selectedIndex].text;\n    display+='</td></tr></table>';\n    oPopup.document.body.innerHTML =display; \n    var popupBody = oPopup.document.body; \n    // The following popup object is used only to detect what height the\n    // displayed popup object should be using the scrollHeight property.\n    // This is important because the size of the popup object varies\n    // depending on the length of the definition text. This first\n    // popup object is not seen by the user.\n    oPopup.show(0, 0, 0, 25); \n    var realWidth= popupBody.scrollWidth;\n    // Hides the dimension detector popup object.\n    oPopup.hide(); \n    \n    var lefter2 = event.offsetY+0;\n    var topper2 = event.offsetX+0; \n    oPopup.show(topper2, lefter2,realWidth, 25, obj);\n}\n//i18n_end\n</script>\n\n\n<script>var initialTime = (new Date()).valueOf();</script>\n";
private final static byte[]  _wl_block49Bytes = _getBytes( _wl_block49 );



/**
 * Opens the html tag without closing it, so the right-to-left attribute block can be written
 * inside the tag for bidi locales before the following block closes it.
 */
private final static String _wl_block50 ="\n\n<html ";
private final static byte[]  _wl_block50Bytes = _getBytes( _wl_block50 );



private final static String _wl_block51 =" dir=\"RTL\" ";
private final static byte[]  _wl_block51Bytes = _getBytes( _wl_block51 );



private final static String _wl_block52 =">\n<head>\n<title>";
private final static byte[]  _wl_block52Bytes = _getBytes( _wl_block52 );



/**
 * Ends inside the Content-Type meta tag. Const.CHARSET_VALUE is printed into the gap as the
 * charset.
 */
private final static String _wl_block53 ="</title>\n<LINK rel=\"stylesheet\" type=\"text/css\" href=\"/help/HelpStyle.css\">\n<meta http-equiv=\"Content-Type\" content=\"text/html; charset=";
private final static byte[]  _wl_block53Bytes = _getBytes( _wl_block53 );



private final static String _wl_block54 ="\">\n\n";
private final static byte[]  _wl_block54Bytes = _getBytes( _wl_block54 );



private final static String _wl_block55 ="\n<script src=\"/js/tools.js\"></script>\n\n";
private final static byte[]  _wl_block55Bytes = _getBytes( _wl_block55 );



private final static String _wl_block56 ="\n<script type=\"text/javascript\" src=\"/menu4/js/poslib.js\"></script>\n<script type=\"text/javascript\" src=\"/menu4/js/scrollbutton.js\"></script>\n<script type=\"text/javascript\" src=\"/menu4/js/menu4.js\"></script>\n\n<link type=\"text/css\" rel=\"StyleSheet\" href=\"/menu4/skins/winclassic.css\" />\n<link type=\"text/css\" rel=\"StyleSheet\" href=\"/menu4/skins/winxp.css\" />\n\n<script>\nfunction nyi() { alert('not yet implemented');}\nMenu.prototype.cssFile = \"/menu4/skins/winxp.css\";\n//Menu.prototype.mouseHoverDisabled = true;\nMenu.prototype.showTimeout = 250;\nMenu.prototype.closeTimeout = 250;\n</script>\n\n\n";
private final static byte[]  _wl_block56Bytes = _getBytes( _wl_block56 );



private final static String _wl_block57 ="\n\n";
private final static byte[]  _wl_block57Bytes = _getBytes( _wl_block57 );



private final static String _wl_block58 ="\n\n";
private final static byte[]  _wl_block58Bytes = _getBytes( _wl_block58 );



private final static String _wl_block59 ="\n\n";
private final static byte[]  _wl_block59Bytes = _getBytes( _wl_block59 );



/**
 * First piece of the session-timeout script. Each gap between this block and the one closing the
 * script is filled with the same warning threshold in milliseconds, or with the localized timeout
 * message.
 */
private final static String _wl_block60 ="\n<script language=\"JavaScript\">\n\n\n    setLastPostTime();\n    function resetTrigoSessionIE4()\n    {\n        var timeSinceLastPost = new Date().valueOf() - getLastPostTime();\n        if (timeSinceLastPost >= ";
private final static byte[]  _wl_block60Bytes = _getBytes( _wl_block60 );



private final static String _wl_block61 =")\n        {\n            if (window.confirm(\"";
private final static byte[]  _wl_block61Bytes = _getBytes( _wl_block61 );



private final static String _wl_block62 ="\"))\n            {\n                var f = document.reset_session_form;\n                f.submit();\n                window.setTimeout(\"resetTrigoSessionIE4()\", ";
private final static byte[]  _wl_block62Bytes = _getBytes( _wl_block62 );



private final static String _wl_block63 =");\n            }\n        }\n        else\n        {\n            window.setTimeout(\"resetTrigoSessionIE4()\", ";
private final static byte[]  _wl_block63Bytes = _getBytes( _wl_block63 );



/**
 * Begins with "-timeSinceLastPost", so the setTimeout delay completed here is the threshold minus
 * the time already elapsed since the last post.
 */
private final static String _wl_block64 ="-timeSinceLastPost);\n        }\n    }\n\n    function resetTrigoSessionPopup(a) {\n        var timeSinceLastPost = new Date().valueOf() - getLastPostTime();\n        if (timeSinceLastPost >= ";
private final static byte[]  _wl_block64Bytes = _getBytes( _wl_block64 );



/**
 * Builds a small popup window that asks the user to confirm and then submits a reset form to keep
 * the session alive. This is the path for browsers where IE4 is false.
 */
private final static String _wl_block65 =")\n        {\n            h = 100;\n            w = 100;\n            y = (screen.availHeight) ? (screen.availHeight-h)/2 : 0;\n            x = (screen.availWidth) ? (screen.availWidth-w)/2 : 0;\n            settings = 'height=' + h + ',width=' + w + ',top=' + y + ',left=' + x + ',resizable'\n                \n            reset_session_window = openTrigoPopupWin(\"/blank.html\", h, w, y, x);\n            reset_session_window.document.writeln('<html><body>');\n            reset_session_window.document.writeln('<form name=reset_session_form action=\"/blank.jsp\"></form>');\n            reset_session_window.document.writeln('<script language=\"JavaScript\">');\n            reset_session_window.document.writeln('    if (window.confirm(\"";
private final static byte[]  _wl_block65Bytes = _getBytes( _wl_block65 );



private final static String _wl_block66 ="\"))');\n            reset_session_window.document.writeln('    {');\n            reset_session_window.document.writeln('        document.reset_session_form.submit();');\n            reset_session_window.document.writeln('        opener.setTimeout(\"resetTrigoSessionPopup()\", ";
private final static byte[]  _wl_block66Bytes = _getBytes( _wl_block66 );



private final static String _wl_block67 =");');\n            reset_session_window.document.writeln('    }');\n            reset_session_window.document.writeln('<\\/script>');\n            reset_session_window.document.writeln('</body></html>');\n            reset_session_window.close();\n        }\n        else\n        {\n            window.setTimeout(\"resetTrigoSessionPopup()\", ";
private final static byte[]  _wl_block67Bytes = _getBytes( _wl_block67 );



/**
 * On IE4 the script writes a hidden iframe and a form targeting it, so the session reset happens
 * without a visible window.
 */
private final static String _wl_block68 ="-timeSinceLastPost);\n        }\n    }\n\n    if (IE4)\n    {\n        document.writeln(\"<iframe src='/blank.html' application=yes height=0 width=0 name=hidden_frame_for_reset_session_form></iframe>\");\n        document.writeln(\"<form name=reset_session_form method=get target=hidden_frame_for_reset_session_form \");\n        document.writeln(\" action='/blank.jsp'></form>\");\n        window.setTimeout(\"resetTrigoSessionIE4()\", ";
private final static byte[]  _wl_block68Bytes = _getBytes( _wl_block68 );



private final static String _wl_block69 =");\n    }\n    else\n    {\n        window.setTimeout(\"resetTrigoSessionPopup()\", ";
private final static byte[]  _wl_block69Bytes = _getBytes( _wl_block69 );



private final static String _wl_block70 =");\n    }\n</script>\n\n<script type=\"text/javascript\" src=\"/js/coolbuttons.js\"></script>\n\n";
private final static byte[]  _wl_block70Bytes = _getBytes( _wl_block70 );



private final static String _wl_block71 ="\n\n<script type=\"text/javascript\" src=\"/js/dockbar.js\"></script>\n\n<style type=\"text/css\">\n.coolButton\t{width: 20; height: 20; margin: 1px;}\n</style>\n\n</head>\n\n<body bgcolor=\"#ffffff\" TOPMARGIN=\"0\" LEFTMARGIN=\"0\" RIGHTMARGIN=\"0\" MARGINWIDTH=\"0\" MARGINHEIGHT=\"0\" scroll=\"no\" onload='doInitialStuff();'>\n";
private final static byte[]  _wl_block71Bytes = _getBytes( _wl_block71 );



private final static String _wl_block72 ="\n\n<div id='contentDiv' style='width:expression(document.body.clientWidth); height:100%; top:0; left:0; padding-left:5; padding-top:5;'>\n\n<script language='JavaScript'>\n\nvar page_bookmark_mylinks_extra = '';\nvar page_bookmark_mylinks_title = '';\nvar page_bookmark_mylinks_submenu_id = '';\n";
private final static byte[]  _wl_block72Bytes = _getBytes( _wl_block72 );



private final static String _wl_block73 ="\n   page_bookmark_mylinks_submenu_id = '";
private final static byte[]  _wl_block73Bytes = _getBytes( _wl_block73 );



/**
 * Left open twice: the numeric subMenu and the JS-escaped bookmark link are printed into the
 * addLink call, separated by the quote-comma block.
 */
private final static String _wl_block74 ="';\n   var trigoframe = top.frames[0];\n    if (trigoframe != null)\n    {\n        var contentframe = trigoframe.frames[0];\n        if (contentframe != null)\n        {\n           var leftfrm = contentframe.frames[0];\n           if (leftfrm != null\n               && leftfrm.LastVisitedModule != null\n               && leftfrm.LastVisitedModule.instance != null)\n           {\n               leftfrm.LastVisitedModule.instance.addLink('";
private final static byte[]  _wl_block74Bytes = _getBytes( _wl_block74 );



private final static String _wl_block75 ="', '";
private final static byte[]  _wl_block75Bytes = _getBytes( _wl_block75 );



private final static String _wl_block76 ="');\n           }\n        }\n    }\n";
private final static byte[]  _wl_block76Bytes = _getBytes( _wl_block76 );



/**
 * Ends inside a JavaScript string literal, so the breadcrumb table printed next lands in the
 * parent document's path_of_active_page element.
 */
private final static String _wl_block77 ="\n\nif (window.parent)\n{\n    if (window.parent.document.getElementById(\"path_of_active_page\"))\n    {\n        window.parent.document.getElementById(\"path_of_active_page\").innerHTML = \"";
private final static byte[]  _wl_block77Bytes = _getBytes( _wl_block77 );



private final static String _wl_block78 ="\";\n    }\n}\n\n</script>\n\n";
private final static byte[]  _wl_block78Bytes = _getBytes( _wl_block78 );



/**
 * Opens the smartrenderer constructor. The two localized messages are JS-escaped before being
 * printed into its string properties.
 */
private final static String _wl_block79 ="\n\n<script>\nfunction smartrenderer()\n{\n  this.SYNC_FAIL_JS = \"";
private final static byte[]  _wl_block79Bytes = _getBytes( _wl_block79 );



private final static String _wl_block80 ="\";\n  this.ITEM_MODIFIED_JS = \"";
private final static byte[]  _wl_block80Bytes = _getBytes( _wl_block80 );



private final static String _wl_block81 ="\";\n  return this;\n}\n\nvar  SMARTRENDERER = smartrenderer();\n</script>\n";
private final static byte[]  _wl_block81Bytes = _getBytes( _wl_block81 );



private final static String _wl_block82 ="\n\n";
private final static byte[]  _wl_block82Bytes = _getBytes( _wl_block82 );



private final static String _wl_block83 ="\n\n";
private final static byte[]  _wl_block83Bytes = _getBytes( _wl_block83 );



private final static String _wl_block84 ="\n";
private final static byte[]  _wl_block84Bytes = _getBytes( _wl_block84 );



private final static String _wl_block85 ="\n";
private final static byte[]  _wl_block85Bytes = _getBytes( _wl_block85 );



private final static String _wl_block86 ="\n";
private final static byte[]  _wl_block86Bytes = _getBytes( _wl_block86 );



private final static String _wl_block87 ="\n\n\n<!-- start footer -->\n\n";
private final static byte[]  _wl_block87Bytes = _getBytes( _wl_block87 );



/**
 * Starts the client timing string. The server time is appended by out.println before the next
 * block closes the script.
 */
private final static String _wl_block88 ="\n\n<script>\nif (null != initialTime)\n{\n  sPerformance = \"[Client (ms): \" + ((new Date()).valueOf() - initialTime) + \"]\\n\";\n}\n";
private final static byte[]  _wl_block88Bytes = _getBytes( _wl_block88 );



private final static String _wl_block89 ="\n// alert(sPerformance);\n</script>\n\n";
private final static byte[]  _wl_block89Bytes = _getBytes( _wl_block89 );



private final static String _wl_block90 ="       \n\n</body>\n</html>\n";
private final static byte[]  _wl_block90Bytes = _getBytes( _wl_block90 );



private final static String _wl_block91 ="\n";
private final static byte[]  _wl_block91Bytes = _getBytes( _wl_block91 );



private final static String _wl_block92 ="\n";
private final static byte[]  _wl_block92Bytes = _getBytes( _wl_block92 );



private final static String _wl_block93 ="\n";
private final static byte[]  _wl_block93Bytes = _getBytes( _wl_block93 );



private final static String _wl_block94 ="\n";
private final static byte[]  _wl_block94Bytes = _getBytes( _wl_block94 );



private final static String _wl_block95 ="\n";
private final static byte[]  _wl_block95Bytes = _getBytes( _wl_block95 );



private final static String _wl_block96 ="\n";
private final static byte[]  _wl_block96Bytes = _getBytes( _wl_block96 );



private final static String _wl_block97 ="\n";
private final static byte[]  _wl_block97Bytes = _getBytes( _wl_block97 );



private final static String _wl_block98 ="\n";
private final static byte[]  _wl_block98Bytes = _getBytes( _wl_block98 );



private final static String _wl_block99 ="\n";
private final static byte[]  _wl_block99Bytes = _getBytes( _wl_block99 );



private final static String _wl_block100 ="\n\n";
private final static byte[]  _wl_block100Bytes = _getBytes( _wl_block100 );



private final static String _wl_block101 ="\n";
private final static byte[]  _wl_block101Bytes = _getBytes( _wl_block101 );



private final static String _wl_block102 ="\n";
private final static byte[]  _wl_block102Bytes = _getBytes( _wl_block102 );



private final static String _wl_block103 ="\n";
private final static byte[]  _wl_block103Bytes = _getBytes( _wl_block103 );



private final static String _wl_block104 ="\n";
private final static byte[]  _wl_block104Bytes = _getBytes( _wl_block104 );


//
// Returns the bytes of a string encoded in the original encoding (UTF-8)
//
private static byte[] _getBytes(String s) {
    // Returns null when UTF-8 is unsupported. Such null arrays are never handed to ByteWriter,
    // because the cleared flag makes _writeText print the string instead.
    try {
        return s.getBytes(_WL_ORIGINAL_ENCODING);
    } catch (UnsupportedEncodingException e) {
        _WL_ENCODED_BYTES_OK = false;
        return null;
    }
}

//
// Writes the pre-encoded bytes unless encoding failed or the response
// encoding differs from the original one; then the string is printed
//
private static void _writeText(ServletResponse response,JspWriter out, String s,byte[] bytes) throws IOException{
    // The byte path needs the pre-encoded UTF-8 bytes to match the response encoding. Otherwise
    // the string goes through out.print, which encodes with the response's current charset.
    if(!_WL_ENCODED_BYTES_OK  ||  _hasEncodingChanged(response))
        out.print(s);
    else
        ((ByteWriter)out).write(bytes,s);
}

/**
 * The comparison is an exact, case-sensitive string match, so a null encoding or a spelling such
 * as "utf-8" counts as changed and selects the string path.
 */
private static boolean _hasEncodingChanged(ServletResponse response){
     if(_WL_ORIGINAL_ENCODING.equals(response.getCharacterEncoding()))
        return false;
     else{
        return true;
    }
}







    /**
     * Writes the whole page in one fixed order. Control leaves early at two points: the login
     * forward when the security context is invalid, and the forward requested through the GUI
     * context after cleanup.
     */
    public void _jspService(HttpServletRequest request, HttpServletResponse response)
	throws IOException, ServletException {
	getServletConfig().getServletContext();
	final  __custom_page  thisPage = this;
	JspFactory _jspxFactory = JspFactory.getDefaultFactory();
	// Uses a session and an 8192-character buffer with autoflush. The out.clear calls before each
	// forward can only discard output that is still in this buffer.
	PageContext pageContext = _jspxFactory.getPageContext(this, request, response, null, true, 8192 ,true);
	response.setHeader("Content-Type", "text/html; charset=UTF-8");
	JspWriter out = pageContext.getOut();
	JspWriter _originalWriter = out;
	// Creates the session if needed, because the AustinContext lives in it.
	HttpSession session = request.getSession(true);


    try {
      // Sets the content type together with its UTF-8 charset, matching the encoding the text
      // blocks were pre-encoded with.
      response.setContentType("text/html;charset=UTF-8");

      // Begin JSP code section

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

    // Disable caching of the page
    response.setHeader("Pragma", "no-cache");
    response.setHeader("Expires", "-1");
    response.setHeader("Cache-Control","no-cache");

_writeText(response,out,_wl_block21,_wl_block21Bytes);


_writeText(response,out,_wl_block22,_wl_block22Bytes);


     // _writeText compares the response encoding with UTF-8 on every call. The charset set here
     // therefore decides whether later blocks go out as pre-encoded bytes or as printed strings.
     response.setContentType("text/html; charset=" + Const.CHARSET_VALUE);

_writeText(response,out,_wl_block23,_wl_block23Bytes);



    // Get the context
    AustinContext ctx = (AustinContext) session.getAttribute("ctx");
    // Double-checked creation: the attribute is read again under the session lock, so two
    // concurrent requests in one session cannot each store their own new context.
    if (ctx == null)
    {
        synchronized(session)
        {
            ctx = (AustinContext) session.getAttribute("ctx");
            if (ctx == null)
            {
                ctx = new AustinContext();
                session.setAttribute("ctx", ctx);
            }
        } // synchronized(session)
    }

_writeText(response,out,_wl_block24,_wl_block24Bytes);


    // Initialize the context
    FuzaoRequest rqst = new FuzaoRequest(request);
    // A trigo_login parameter makes the context initialize itself from the request before the
    // security check below.
    String sTrigoLogin = StringUtils.checkString(rqst.getParameter("trigo_login"), null);
    if (null != sTrigoLogin)
    {
        ctx.initializeContextFromRequest(rqst);
    }

    // Do we have a security context ? If not, forward to the login page.
    if (!ctx.getSecurityContext().isValid())
    {
        String sForwardURL = null;
        // A return URL is recorded only for the secure invoker page or a login request; otherwise
        // null is stored. Example: a request to /utils/custom_page.jsp?trigo_login=x&script_id=5
        // stores "/utils/custom_page.jsp?trigo_login=x&script_id=5".
        if ((subMenu == ResourceList.PAGE_OBJ_SECURE_INVOKER) || (null != sTrigoLogin) )
        {
            sForwardURL =   rqst.getRequestURI() + "?" + 
                            rqst.getQueryString();
        }
        ctx.getGUIContext().setJSPForwardURL(sForwardURL);

_writeText(response,out,_wl_block25,_wl_block25Bytes);


        // Discards the header text buffered so far, so the login page starts clean. The return
        // skips the body and the cleanup finally, which only wraps the code that follows.
        out.clear();
        pageContext.forward(weblogic.utils.StringUtils.valueOf(Tools.getURL(ctx, ResourceList.PAGE_OBJ_ENTER_LOGIN)));
        return;
    }

    try {

        // Register the page with the current thread
        FuzaoThread.registerJSP(ctx.getPageURL(subMenu));
        ctx.getPerfLog().reset();
        ctx.getPerfLog().begin("Page::" + ctx.getPageURL(subMenu));

        //
        // Check security access
        //
        // The no privilege, sign out, effective company, renderer and
        // workflow step pages are exempt from the view permission check.
        //
        boolean bAustinOnlyPage = false;
        // True only when the page is none of the exempt pages and the user lacks the action named
        // "<pageId>__view". For example, page id X requires access to action "X__view".
        boolean bAccessDenied =
            (subMenu != ResourceList.PAGE_OBJ_NO_PRIVILEGE) &&
            (subMenu != ResourceList.PAGE_OBJ_SIGN_OUT) &&
            (!ctx.getSecurityContext().hasAccess(ObjectActionInfo.getObjectActionId(ctx.getPageId(subMenu) + "__view"))) &&
            (subMenu != ResourceList.PAGE_OBJ_ADM_EFF_COMPANY) &&
            (subMenu != ResourceList.PAGE_OBJ_RENDERER) &&
            (subMenu != ResourceList.PAGE_OBJ_ITEM_WORKFLOW_STEP) &&
            (subMenu != ResourceList.PAGE_OBJ_SIGN_OUT);


        bAustinOnlyPage = ctx.getPageAustinOnlyFlag(subMenu);

        // indexOf("HELP_") == 0 means the page id starts with "HELP_", and such pages are never
        // blocked. Otherwise, denied access or an Austin-only page seen by a non-Austin user marks
        // the context invalid.
        if ((bAccessDenied || (bAustinOnlyPage && (!ctx.isAustin())))
            &&
            (ctx.getPageId(subMenu).indexOf("HELP_") != 0)
                // help pages are exempt from this check
            )
        {
            // Mark the context invalid so the body shows the
            // "no privilege" warning instead of the page.
            ctx.setValid(false);
        }

        ctx.getGUIContext().setCurrentSubMenu(subMenu);

        // Read before the body runs. The activity log below records this company for Austin users.
        int companyId = ctx.getCompanyId();

_writeText(response,out,_wl_block27,_wl_block27Bytes);


_writeText(response,out,_wl_block28,_wl_block28Bytes);


_writeText(response,out,_wl_block29,_wl_block29Bytes);


_writeText(response,out,_wl_block30,_wl_block30Bytes);


_writeText(response,out,_wl_block31,_wl_block31Bytes);


_writeText(response,out,_wl_block32,_wl_block32Bytes);


_writeText(response,out,_wl_block33,_wl_block33Bytes);


_writeText(response,out,_wl_block34,_wl_block34Bytes);


_writeText(response,out,_wl_block35,_wl_block35Bytes);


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


//GB18030 font for the popup when enabled
			String fontStyle = "";
			// Any value other than exactly "on", including a missing key (default "off"), leaves
			// fontStyle empty, so nothing is added to the popup cell tag.
			if (Configuration.getValue("GB18030_enabled", "off").equals("on")) {
			    fontStyle = "style=\"font-family:宋体-18030\"";
			}
		
_writeText(response,out,_wl_block48,_wl_block48Bytes);


out.print( String.valueOf( fontStyle ) );


_writeText(response,out,_wl_block49,_wl_block49Bytes);





        // Created before the header work and stopped in the footer. Its difference is reported to
        // the client and to AustinPerformance.
        AustinTimer appperf = new AustinTimer();
		
		// Splits the locale parameter on "_" into language, country and variant. "en_US" gives
		// ("en","US",""), "fr" gives ("fr","",""), and extra tokens after the third are ignored.
		// StringTokenizer skips empty tokens, so "en__X" gives ("en","X","") and "" gives an
		// all-empty Locale.
		if(null!=rqst.getParameter("locale")){
			String l = rqst.getParameter("locale");
			String lang = "";
			String country = "";
			String var = "";
			
			StringTokenizer st = new StringTokenizer(l,"_");
			
			if(st.hasMoreTokens()){
			
				lang = st.nextToken();
				
				if(st.hasMoreTokens()){
					country = st.nextToken();
							
					if(st.hasMoreTokens())
						var = st.nextToken();
				}
			}
		
			ctx.getLocaleContext().setLocale(new Locale(lang,country, var));
		}

        //
        // Log the GUI action
        //
        if ((1 & ctx.getSecurityContext().getLogFlag()) == 1)
        {
            int s_userId = ctx.getSecurityContext().getUserId();
            // Austin users are logged against the context's current company id; other users
            // against their own security context's company.
            int s_companyId = (ctx.isAustin()) ? (companyId) : (ctx.getSecurityContext().getCompanyId());
            GenSecLogUseractivityTable.insert(
                ctx, 
                new GenSecLogUseractivity(
                    s_userId,
                    s_companyId,
                    subMenu,
                    new Date()));
        }

        // Records the current page and opens the header timing entry, which is ended after the
        // hidden inputs below.
        ctx.getLocalContext().setPage(subMenu);
        ctx.getPerfLog().begin("Page::Header::" + ctx.getPageURL(subMenu));

        // A display_look parameter rebuilds the look before the stylesheet and bottom row are
        // taken from it.
        if(null!=rqst.getParameter("display_look"))
        	ctx.getGUIContext().buildLook(rqst.getParameter("display_look"));

_writeText(response,out,_wl_block50,_wl_block50Bytes);


// Decided from the locale just set, so a locale parameter in this request already changes text
// direction.
if(LocaleUtils.isBidiRegion(ctx.getLocaleContext().getLocale())){
 
_writeText(response,out,_wl_block51,_wl_block51Bytes);



}

_writeText(response,out,_wl_block52,_wl_block52Bytes);


out.print( String.valueOf( Tools.displayTitle(ctx, subMenu)  ) );


_writeText(response,out,_wl_block53,_wl_block53Bytes);


out.print( String.valueOf( Const.CHARSET_VALUE) );


_writeText(response,out,_wl_block54,_wl_block54Bytes);


out.print( String.valueOf( UtilBean.getHeadFont() ) );


_writeText(response,out,_wl_block55,_wl_block55Bytes);


_writeText(response,out,_wl_block56,_wl_block56Bytes);


_writeText(response,out,_wl_block57,_wl_block57Bytes);


out.print( String.valueOf( ctx.getGUIContext().getLook().getStyleSheet() ) );


_writeText(response,out,_wl_block58,_wl_block58Bytes);


out.print( String.valueOf( UtilBean.getAppFont(ctx) ) );


_writeText(response,out,_wl_block59,_wl_block59Bytes);


// Session timeout in seconds, falling back to 30 * 60. The warning fires one sixth of the timeout
// before expiry: with 1800, warnInterval is 300 and the threshold is (1800 - 300) * 1000 = 1500000
// ms.
int checkInt = StringUtils.checkInt(Configuration.getValue("max_inactive_interval"), 30 * 60);
    // the session warning is shown this many seconds before the timeout
    int warnInterval = checkInt/6;

_writeText(response,out,_wl_block60,_wl_block60Bytes);


out.print( String.valueOf( (checkInt - warnInterval) * 1000 ) );


_writeText(response,out,_wl_block61,_wl_block61Bytes);


// The minutes argument uses integer division. For 1800 seconds it is 300 / 60 = "5"; for a
// 100-second timeout, warnInterval is 16 and the message shows "0".
out.print( String.valueOf( ctx.getMessage(ResourceList.GENERAL_INFO_SESSION_TIME_OUT, new Object[]{(warnInterval/60)+""} ) ) );


_writeText(response,out,_wl_block62,_wl_block62Bytes);


out.print( String.valueOf( (checkInt - warnInterval) * 1000 ) );


_writeText(response,out,_wl_block63,_wl_block63Bytes);


// This gap is followed by "-timeSinceLastPost", so the rescheduled check runs when the threshold
// would be reached. Example: threshold 1500000 ms with 600000 ms elapsed schedules 900000 ms.
out.print( String.valueOf( (checkInt - warnInterval) * 1000 ) );


_writeText(response,out,_wl_block64,_wl_block64Bytes);


out.print( String.valueOf( (checkInt - warnInterval) * 1000 ) );


_writeText(response,out,_wl_block65,_wl_block65Bytes);


out.print( String.valueOf( ctx.getMessage(ResourceList.GENERAL_INFO_SESSION_TIME_OUT, new Object[]{(warnInterval/60)+""}) ) );


_writeText(response,out,_wl_block66,_wl_block66Bytes);


out.print( String.valueOf( (checkInt - warnInterval) * 1000 ) );


_writeText(response,out,_wl_block67,_wl_block67Bytes);


out.print( String.valueOf( (checkInt - warnInterval) * 1000 ) );


_writeText(response,out,_wl_block68,_wl_block68Bytes);


// The initial scheduling in both branches uses the full threshold, since the last post time was
// just set by setLastPostTime.
out.print( String.valueOf( (checkInt - warnInterval) * 1000 ) );


_writeText(response,out,_wl_block69,_wl_block69Bytes);


out.print( String.valueOf( (checkInt - warnInterval) * 1000 ) );


_writeText(response,out,_wl_block70,_wl_block70Bytes);


out.print( String.valueOf( UtilBean.getToolbarPos(ctx) ) );


_writeText(response,out,_wl_block71,_wl_block71Bytes);


        // new menu2: create the submenu html
		StringBuffer smHtml = new StringBuffer();
		// The breadcrumb is grown by prepending, so the current page cell ends up rightmost. That
		// cell is plain bold text with width 100%; every ancestor becomes a link.
		StringBuffer crumbHtml = new StringBuffer();
		TopMenu2 tm = ctx.getMenu(subMenu);
		IColorScheme colorScheme = ctx.getGUIContext().getColorScheme(tm.getColorSchemeName());
		
		smHtml.append("<table cellspacing=0 cellpadding=1 border=0> <tr> ");			
		crumbHtml.append("<td valign='middle' nowrap style='font-size:7pt' width='100%'>");
		crumbHtml.append("<b><font color='#111111'>");
		crumbHtml.append(tm.getMainPageName(ctx));
		crumbHtml.append("</font></b></td>");		
		
		// Walks up to the root menu, putting each ancestor's link and the color scheme's separator
		// in front of the crumbs so far. With current C, parent B and root A, the result is
		// A-link, sep, B-link, sep, C.
		while(tm.getParentMenu() != null)
		{				
			tm = (TopMenu2)tm.getParentMenu();
					
			// The root menu is shown by its name; other ancestors by their main page name.
			String pageName = (null == tm.getParentMenu()) ? (tm.getName()) : (tm.getMainPageName(ctx));
			        
			StringBuffer crumbHtml_tmp = crumbHtml;
			
			crumbHtml = new StringBuffer();
			
			crumbHtml.append("<td valign='middle' nowrap style='font-size:7pt'><a target=rightframe href='");
			crumbHtml.append(ctx.getPageURL(tm.getMainPageId()));
			crumbHtml.append("'><b><font color='#111111'>");
			crumbHtml.append(pageName );						
			crumbHtml.append("</font></b></a></td>");
			
			crumbHtml.append("<td valign='middle'>").append( colorScheme.getSeparatorImgTag(ctx)).append("</td>");
	
			crumbHtml.append(crumbHtml_tmp);
		}

		smHtml.append(crumbHtml);
		smHtml.append("</tr></table>");
        		

_writeText(response,out,_wl_block72,_wl_block72Bytes);



        // Only pages flagged as addable emit the script that registers the page with the
        // last-visited module in the left frame.
        if (ctx.getPageAddFlag(subMenu))
        {
            // create the html for the "Add to workspace" link
            // check if this submenu can be added to the mylinks menu

            String bookmarkLink = "<a class=popupMenu target=rightframe href=\"" + ctx.getPageURL(subMenu) + "\">" +
                                   "<td onMouseOver=this.style.backgroundColor=\"e4e4e4\" onMouseOut=this.style.backgroundColor=\"\">" +                                   
                                   ctx.getPageTitle(subMenu) + "</td>" +
                                   "</a>"; 

_writeText(response,out,_wl_block73,_wl_block73Bytes);


out.print( String.valueOf( ctx.getPageId(subMenu) ) );


_writeText(response,out,_wl_block74,_wl_block74Bytes);


out.print( String.valueOf( subMenu ) );


_writeText(response,out,_wl_block75,_wl_block75Bytes);


out.print( String.valueOf( StringUtils.escapeForJS(bookmarkLink) ) );


_writeText(response,out,_wl_block76,_wl_block76Bytes);


        }// end if

_writeText(response,out,_wl_block77,_wl_block77Bytes);


out.print( String.valueOf( smHtml.toString() ) );


_writeText(response,out,_wl_block78,_wl_block78Bytes);


        // Hidden fields expose both the numeric page id and its string form to the page's forms
        // and scripts.
        out.println("<input type=hidden name=pageId value='" + subMenu + "'>");
        out.println("<input type=hidden name=pageStr value='" + ctx.getPageId(subMenu) + "'>");

        ctx.getPerfLog().end("Page::Header::" + ctx.getPageURL(subMenu));
        ctx.getPerfLog().begin("Page::Body::" + ctx.getPageURL(subMenu));

        // Set by the access check above. The warning replaces the whole body, including the script
        // run, and the flag is restored to true so the session context is valid again for the next
        // request.
        if (!ctx.isValid())
        {
            out.println(ctx.getGUIContext().getLook().startParagraph(subMenu, ctx.getMessage(ResourceList.ADMIN_INFO_WARNING).toString(), -1));
            out.println(ctx.getMessage(ResourceList.ADMIN_INFO_HAVE_PRIVILEGE_TO_ACCESS).toString() + "<br>");
            out.println(ctx.getGUIContext().getLook().endParagraph());
            ctx.setValid(true);
        }
        else
        {

_writeText(response,out,_wl_block79,_wl_block79Bytes);


out.print( String.valueOf( StringUtils.escapeForJS(ctx.getMessage(ResourceList.GENERAL_JAVASCRIPT_SYNC_FAIL).toString()) ) );


_writeText(response,out,_wl_block80,_wl_block80Bytes);


out.print( String.valueOf( StringUtils.escapeForJS(ctx.getMessage(ResourceList.RENDER_JAVASCRIPT_ITEM_MODIFIED).toString()) ) );


_writeText(response,out,_wl_block81,_wl_block81Bytes);


_writeText(response,out,_wl_block82,_wl_block82Bytes);


// A script_id is turned into a script name through a query; the first column of the first row is
// taken as the name.
String sScriptId = StringUtils.checkString(rqst.getParameter("script_id"), null);
 String sScriptName = null;
 String[][] asScriptName = (String[][]) null;

 if (null != sScriptId)
 {
     asScriptName = (String[][]) QueryExec.getScriptNameFromIdQ(ctx, new Integer(sScriptId)).execute();
     sScriptName = asScriptName[0][0];
 }
 
 // Without a script_id the name stays null and a message is shown instead. When the store returns
 // no script object, nothing is rendered for the body.
 if(null != sScriptName)
 {
 	try
 	{
	 	Script scriptObj = Script.getScriptFromDocstore(ctx, null, sScriptName, true);
	 	if (null != scriptObj)
	 	{
			HashMap variableMap = new HashMap();
			variableMap.put(ScriptContextEnum.HTTP_REQUEST_ENUM.db,rqst);
			variableMap.put(ScriptContextEnum.CTX_ENUM.db,ctx);
			// Script output goes through the page's JspWriter, so it lands in the same buffer as
			// the rest of the page and can still be cleared by a later forward.
			variableMap.put(ScriptContextEnum.OUT_ENUM.db, new PrintWriter(out, false));
			StringBuffer sbError = new StringBuffer();
			// Error and warning output from the script share one writer backed by sbError.
			PrintWriter errorWriter = ScriptUtils.getPrintWriter(sbError, "Custom Page", "Name of page");
						
			variableMap.put(ScriptContextEnum.ERR_ENUM.db, errorWriter);
			variableMap.put(ScriptContextEnum.WRN_ENUM.db, errorWriter);
			variableMap.put("remote_addr", rqst.getRemoteAddr());
			variableMap.put("remote_host", rqst.getRemoteAddr());
			variableMap.put("scheme", rqst.getScheme());
			variableMap.put("protocol", rqst.getProtocol());
			variableMap.put("is_secure", new Boolean(rqst.isSecure()));
			
			HashMap hmRequestParams = new HashMap();
			// Each parameter goes into the request map. A single value is stored as a string;
			// several values become a map built by buildHashMapFromArray. It is also added as a
			// top-level variable unless a name is already taken, so a parameter called remote_addr
			// cannot replace the one set above.
			for(Enumeration e = rqst.getParameterNames(); e.hasMoreElements(); )
			{
				String key = (String) e.nextElement();
				String[] pars = rqst.getParameterValues(key);

				Object val = (pars.length == 1) ? ((Object) pars[0]) : (ScriptUtils.buildHashMapFromArray(pars));

				// add to the request parameters
				hmRequestParams.put(key, val);

				// add to the normal input variables
				if (!variableMap.containsKey(key))
					variableMap.put(key, val);
			}
			// These are put after the loop, so these reserved entries win over any request
			// parameter with the same key.
			variableMap.put(ScriptContextEnum.HTTP_RESPONSE_ENUM.db, response);
			variableMap.put(ScriptContextEnum.REQUEST_ENUM.db, hmRequestParams);
			variableMap.put(ScriptContextEnum.HTTP_REQUEST_ENUM.db, rqst);
			
	 		// Runs with the context, a name for the run, and the variable map. Output written
	 		// before an exception stays in the buffer.
	 		scriptObj.run(ctx, "Custom Page Script", variableMap);
	 	}
 	}
 	catch (Exception ex)
 	{
 		// Any exception from loading or running the script becomes this generic message; the
 		// exception itself is not shown.
 		out.println(UtilBean.showResult(ctx,"Error in rendering the custom page"));
 	}
 }
 else
 {
    out.println(UtilBean.showResult(ctx,"Required information is not available to render the custom page"));
 }

_writeText(response,out,_wl_block83,_wl_block83Bytes);


_writeText(response,out,_wl_block84,_wl_block84Bytes);


_writeText(response,out,_wl_block85,_wl_block85Bytes);


_writeText(response,out,_wl_block86,_wl_block86Bytes);


_writeText(response,out,_wl_block87,_wl_block87Bytes);


        }// end if (!ctx.isValid()) {} else {

        // Closes the body timing entry opened after the header, on both the warning and the script
        // paths.
        ctx.getPerfLog().end("Page::Body::" + ctx.getPageURL(subMenu));

_writeText(response,out,_wl_block88,_wl_block88Bytes);


        // Timing failures are caught and printed so that the footer and the closing tags are still
        // written.
        try 
        {
            appperf.stop();
            // Appends the server time to the client-side sPerformance string opened by the
            // previous block.
            out.println("sPerformance += \"" + "[Server (ms): " + appperf.getDiff() + "]\";");
            AustinPerformance.update(subMenu,appperf.getDiff());
        }
        catch(Throwable e)
        {
            e.printStackTrace();
        }

_writeText(response,out,_wl_block89,_wl_block89Bytes);


        out.println(ctx.getGUIContext().getLook().displayBottomRow(subMenu));

     // Ensure a valid HTML ending
     

_writeText(response,out,_wl_block90,_wl_block90Bytes);


_writeText(response,out,_wl_block91,_wl_block91Bytes);


_writeText(response,out,_wl_block92,_wl_block92Bytes);


_writeText(response,out,_wl_block93,_wl_block93Bytes);


_writeText(response,out,_wl_block94,_wl_block94Bytes);


_writeText(response,out,_wl_block95,_wl_block95Bytes);


_writeText(response,out,_wl_block96,_wl_block96Bytes);


_writeText(response,out,_wl_block97,_wl_block97Bytes);


_writeText(response,out,_wl_block98,_wl_block98Bytes);


_writeText(response,out,_wl_block99,_wl_block99Bytes);


_writeText(response,out,_wl_block100,_wl_block100Bytes);


_writeText(response,out,_wl_block101,_wl_block101Bytes);



    } catch (Throwable t)
    {
        // Default response to an error: a script sending the top window to the static error page.
        String scriptCmds =  "<script language=\"JavaScript\">" + 
                "\ntop.document.location.href = \"" + 
                Tools.getURL(ctx, ResourceList.PAGE_OBJ_STATIC_ERROR) + "\"\n" +
                "</script>\n";

        // log the exception and, if configured, show the stack trace
        try
        {
            // Only exceptions that are not AustinException are logged here.
            if (!(t instanceof AustinException))
            {
                Logger.getLogger("jsp.footer").
                    error("Not an AustinException", t);
            }
            // The stack trace replaces the redirect only when exception_visible is exactly "true"
            // and the user is an Austin user.
            if ("true".equals(Configuration.getValue("exception_visible", "")) &&
                 ctx.isAustin())
            {
                CharArrayWriter caw = new CharArrayWriter(1000);
                PrintWriter pw = new PrintWriter(caw);
                t.printStackTrace(pw);
                scriptCmds = UtilBean.showError(ctx, caw.toString());
                pw.close();
            }
        }
        catch (Throwable t2) {}
        finally
        {
            out.println(scriptCmds);
        }
    } finally
    {
        // Makes sure that the datamanager is cleaned up
        try {
            // The performance log dump runs inside a transaction committed here. Any failure along
            // the way rolls it back and logs it, and cleanUp runs once more in the inner finally.
            ctx.getDBContext().cleanUp();
            ctx.getPerfLog().end("Page::" + ctx.getPageURL(subMenu));
            ctx.getDBContext().useTransaction();
            ctx.getPerfLog().dump();
            ctx.getDBContext().commit();
        } catch(Throwable t2) {
            ctx.getDBContext().rollback();
            t2.printStackTrace();
            Logger.getLogger("jsp.footer").
                error("Performance: rollback", t2);
        } finally {
            ctx.getDBContext().cleanUp();
        }

        // Runs on every path through the body, pairing with the registration at the start.
        FuzaoThread.unregisterThread();
    }

// Forward if a JSP forward URL was set
if( (null != ctx) && (null != ctx.getGUIContext()) )
    if( ctx.getGUIContext().isJSPForwardSet() )
    {
        // the forward target is built from getJSPForwardURL() and getJSPForwardParams()
        StringBuffer forwardQueryString = new StringBuffer("");
        // Parameters for the forward target, turned into a query string below.
        HashMap errorPageHashMapParams = ctx.getGUIContext().getJSPForwardParams();
        String addedQueryString = "";

        // return params in the correct form for URL query parameters
        if( (null != errorPageHashMapParams) && (errorPageHashMapParams.size() > 0) )
        {
        String keyStr = null;
        String valStr = null;
        Map<String, String> m = (Map) errorPageHashMapParams;
        Set<Map.Entry<String, String>> s = m.entrySet();
        Iterator<Map.Entry<String, String>> it = s.iterator();

        // Joins the entries in map iteration order, the first with "?" and the rest with "&". For
        // {a=1, b=2} this gives "?a=1&b=2", though the order follows the HashMap rather than
        // insertion.
        for( int i_return=0; i_return<errorPageHashMapParams.size(); i_return++ )
           {
            Map.Entry<String, String> entry = it.next();
            keyStr = entry.getKey();
            valStr = entry.getValue();

            if( i_return == 0 )
                forwardQueryString.append("?"+keyStr+"="+valStr+"");
            else
                forwardQueryString.append("&"+keyStr+"="+valStr+"");
        }// end for- return params in the correct form for URL query parameters
    }// end if- Size is valid- 

    addedQueryString = forwardQueryString.toString();
    // Reinterprets the UTF-8 bytes as ISO8859-1 characters, one character per byte. For example, a
    // two-byte UTF-8 character becomes two characters in the URL string.
    addedQueryString = new String(addedQueryString.getBytes("UTF-8"),"ISO8859-1");

    // set the forward target
    String jspForwardURL = ctx.getGUIContext().getJSPForwardURL() + addedQueryString;
    // Clears the stored URL so a later request in the same session does not forward again.
    ctx.getGUIContext().setJSPForwardURL(null);
    // forward

    out.clear();
    // Page output still in the buffer is discarded by the clear just before, so only the target
    // page reaches the client.
    pageContext.forward(jspForwardURL);
    return;

}// end if- isJSPForwardSet()

// Trailing text written only when no forward took place.
_writeText(response,out,_wl_block102,_wl_block102Bytes);


_writeText(response,out,_wl_block103,_wl_block103Bytes);


_writeText(response,out,_wl_block104,_wl_block104Bytes);



      // End JSP code section
    } catch (Throwable t) {
      // Pops any nested body writers back to the page's original writer, then hands the exception
      // to the page context's error handling.
      while ((out != _originalWriter) && (out != null)) {
        out = pageContext.popBody();
      }
      ((PageContextImpl)pageContext).handlePageException(t);
    }
  }
}
