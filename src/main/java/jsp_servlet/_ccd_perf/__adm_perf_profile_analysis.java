/*
 * Serves an administration page that charts how long logged page requests took, for one company
 * and profile or for all of them. The request first gets a per-session context and goes to the
 * login page if that context is not valid. It then writes the page head, a session-timeout warning
 * script and a breadcrumb path. Next it reads the search parameters, asks PerfLogAnalyzer for
 * summary statistics and per-interval frequencies, and renders a search form, a bar chart and a
 * legend. Fixed markup is written through _writeText, which sends pre-encoded bytes when the
 * response encoding allows it. Afterwards a finally block closes the performance log inside a
 * database transaction, and any pending forward set on the GUI context is followed.
 */
package jsp_servlet._ccd_perf;

import com.ibm.ccd.common.appsvr.current.context.FuzaoRequest;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.db.QueryExec;
import com.ibm.ccd.common.enum_.gen.PerfLogEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenSecLogUseractivity;
import com.ibm.ccd.common.gendb.GenSecLogUseractivityTable;
import com.ibm.ccd.common.jspTools.HTMLBarChart;
import com.ibm.ccd.common.jspTools.TableBean;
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
import com.ibm.ccd.common.util.NumberUtils;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.perf.common.AustinPerformance;
import com.ibm.ccd.perf.common.AustinTimer;
import com.ibm.ccd.perf.common.PerfLogAnalyzer;

import java.io.CharArrayWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.UnsupportedEncodingException;
import java.math.BigDecimal;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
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
import weblogic.servlet.jsp.StaleChecker;
import weblogic.servlet.jsp.StaleIndicator;

/**
 * Implements StaleIndicator so the container can ask, through _isStale or _staticIsStale, whether
 * the page or any of its included fragments has changed since this class was built.
 */
public final class __adm_perf_profile_analysis extends JspBase implements StaleIndicator {

    /**
     * Page id used as the key for every lookup on the context: URL, title, page id string, access
     * check, menu, perf-log labels and activity logging. It is static and shared by all requests.
     */
    static int subMenu = ResourceList.PAGE_OBJ_ADM_PERF_PROFILE_ANALYSIS;
    static final String cvsHeader = "$Header: //depot/dev/release/5_2_1/main/src/java/com/ibm/ccd/perf/jsp/adm_perf_profile_analysis.jsp#1 $";
    static final String cvsTagName = "$Name:  $";

    /**
     * Returns true as soon as the StaleChecker reports one of six resources as changed. The checks
     * run in order: the page itself, then login, header, menus, footer and login_footer includes.
     * Each check passes a timestamp and time zone.
     */
    public boolean _isStale() {
        // The cast requires the servlet context to implement StaleChecker; any other context type
        // throws ClassCastException here.
        StaleChecker sc = (StaleChecker)getServletConfig().getServletContext();
        Object classLoader = null;  //use default loader
        long timeInterval = 0;  //don't cache results
        if (sc.isResourceStale("/ccd_perf/adm_perf_profile_analysis.jsp", 1182479476000L, "8.1.2.0", "America/Los_Angeles")) return true;
        if (sc.isResourceStale("/utils/login.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles")) return true;
        if (sc.isResourceStale("/utils/header.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles")) return true;
        if (sc.isResourceStale("/utils/menus.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles")) return true;
        if (sc.isResourceStale("/utils/footer.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles")) return true;
        if (sc.isResourceStale("/utils/login_footer.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles")) return true;
        return false;
    }

    /**
     * Same resource list as _isStale, but the caller supplies the checker. Both lists have to be
     * edited together when an include is added or removed.
     */
    public static boolean _staticIsStale(StaleChecker sc) {
        Object classLoader = null;  //use default loader
        long timeInterval = 0;  //don't cache results
        if (sc.isResourceStale("/ccd_perf/adm_perf_profile_analysis.jsp", 1182479476000L, "8.1.2.0", "America/Los_Angeles")) return true;
        if (sc.isResourceStale("/utils/login.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles")) return true;
        if (sc.isResourceStale("/utils/header.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles")) return true;
        if (sc.isResourceStale("/utils/menus.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles")) return true;
        if (sc.isResourceStale("/utils/footer.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles")) return true;
        if (sc.isResourceStale("/utils/login_footer.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles")) return true;
        return false;
    }

    /**
     * Cleared by _getBytes if the ISO8859_1 charset is unsupported. From then on _writeText prints
     * strings and never touches the null byte arrays. The flag is set during class initialisation,
     * while the byte fields below are computed.
     */
    private static boolean _WL_ENCODED_BYTES_OK = true; // for ISO8859_1 encoded strings
    // We assume that even character set encoding is backwards compatible with ISO8859_1
    private static final String _WL_ORIGINAL_ENCODING = "ISO8859_1";

    /**
     * Each text block is paired with a byte twin built once at class load. _writeText receives
     * both, so a block and its bytes must always change together.
     */
    private static final String _wl_block0 ="<!--\n-- Example Vendor Confidential\n-- OCO Source Materials\n-- 5724-I68.\n-- (C) Copyright Example Vendor 2000, 2004 - All Rights Reserved.\n-- US Government Users Restricted Rights - Use, duplication or disclosure\n-- restricted by GSA ADP Schedule Contract with Example Vendor.\n-->\n\n";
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

    private static final String _wl_block10 ="\n\n\n";
    private static final byte[]  _wl_block10Bytes = _getBytes( _wl_block10 );

    private static final String _wl_block11 ="\n\n";
    private static final byte[]  _wl_block11Bytes = _getBytes( _wl_block11 );

    private static final String _wl_block12 ="\n";
    private static final byte[]  _wl_block12Bytes = _getBytes( _wl_block12 );

    private static final String _wl_block13 ="\n\n";
    private static final byte[]  _wl_block13Bytes = _getBytes( _wl_block13 );

    private static final String _wl_block14 ="\n";
    private static final byte[]  _wl_block14Bytes = _getBytes( _wl_block14 );

    private static final String _wl_block15 ="\n";
    private static final byte[]  _wl_block15Bytes = _getBytes( _wl_block15 );

    private static final String _wl_block16 ="\n";
    private static final byte[]  _wl_block16Bytes = _getBytes( _wl_block16 );

    private static final String _wl_block17 ="\n";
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

    private static final String _wl_block23 ="\n\n";
    private static final byte[]  _wl_block23Bytes = _getBytes( _wl_block23 );

    private static final String _wl_block24 ="\n\n";
    private static final byte[]  _wl_block24Bytes = _getBytes( _wl_block24 );

    private static final String _wl_block25 ="\n";
    private static final byte[]  _wl_block25Bytes = _getBytes( _wl_block25 );

    private static final String _wl_block26 ="\n";
    private static final byte[]  _wl_block26Bytes = _getBytes( _wl_block26 );

    private static final String _wl_block27 ="\n";
    private static final byte[]  _wl_block27Bytes = _getBytes( _wl_block27 );

    private static final String _wl_block28 ="\n";
    private static final byte[]  _wl_block28Bytes = _getBytes( _wl_block28 );

    private static final String _wl_block29 ="\n\n";
    private static final byte[]  _wl_block29Bytes = _getBytes( _wl_block29 );

    private static final String _wl_block30 ="\n";
    private static final byte[]  _wl_block30Bytes = _getBytes( _wl_block30 );

    private static final String _wl_block31 ="\n";
    private static final byte[]  _wl_block31Bytes = _getBytes( _wl_block31 );

    private static final String _wl_block32 ="<!-- \n-- Example Vendor Confidential\n-- OCO Source Materials\n-- 5724-I68.\n-- (C) Copyright Example Vendor 2000, 2004 - All Rights Reserved.\n-- US Government Users Restricted Rights - Use, duplication or disclosure \n-- restricted by GSA ADP Schedule Contract with Example Vendor.\n--> \n";
    private static final byte[]  _wl_block32Bytes = _getBytes( _wl_block32 );

    private static final String _wl_block33 ="\n";
    private static final byte[]  _wl_block33Bytes = _getBytes( _wl_block33 );

    private static final String _wl_block34 ="\n";
    private static final byte[]  _wl_block34Bytes = _getBytes( _wl_block34 );

    private static final String _wl_block35 ="\n";
    private static final byte[]  _wl_block35Bytes = _getBytes( _wl_block35 );

    private static final String _wl_block36 ="\n";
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

    private static final String _wl_block47 ="\n\n\n<!-- i18n_begin by jdoe, 2004-07-19 -->\n\n<script src=\"/js/includefiles/js/tools_js_include.jsp\"></script>\t\n<!-- i18n_end by jdoe, 2004-07-19 -->\n\n";
    private static final byte[]  _wl_block47Bytes = _getBytes( _wl_block47 );

    private static final String _wl_block48 ="\n";
    private static final byte[]  _wl_block48Bytes = _getBytes( _wl_block48 );

    private static final String _wl_block49 ="\n";
    private static final byte[]  _wl_block49Bytes = _getBytes( _wl_block49 );

    /**
     * Ends inside an open td tag, so the GB18030 font attribute printed between this block and the
     * next lands in that tag before its style attribute.
     */
    private static final String _wl_block50 ="\n\n<script>var initialTime = (new Date()).valueOf();</script>\n\n\n<script language=\"JavaScript\">\n    var pagectx = new Object();\n    // i18n_begin by rroe, 2004-07-12\n    var oPopup = window.createPopup();\nfunction show(obj)\n{   \n    \n    var display='<table><tr><td nowrap ";
    private static final byte[]  _wl_block50Bytes = _getBytes( _wl_block50 );

    /**
     * Client-side popup code: it shows the popup once at origin to measure scrollWidth, hides it,
     * then shows it at the event offset with the measured width and a height of 25.
     */
    private static final String _wl_block51 =" style=\"BORDER-RIGHT: black 1px solid; PADDING-RIGHT: 0px; BORDER-TOP: black 1px solid; PADDING-LEFT: 0px; FILTER: progid:DXImageTransform.Microsoft.Gradient(GradientType=0, StartColorStr=#F3F3D8, EndColorStr=#FFFFFF); LEFT: 0px; PADDING-BOTTOM: 0px; FONT: 10pt; BORDER-LEFT: black 1px solid;  PADDING-TOP: 0px; BORDER-BOTTOM: black 1px solid; POSITION: absolute; TOP: 0px; \"/>';     \n    display+=obj.options[obj.selectedIndex].text;\n    display+='</td></tr></table>';\n    oPopup.document.body.innerHTML =display; \n    var popupBody = oPopup.document.body; \n    // The following popup object is used only to detect what height the\n    // displayed popup object should be using the scrollHeight property.\n    // This is important because the size of the popup object varies\n    // depending on the length of the definition text. This first\n    // popup object is not seen by the user.\n    oPopup.show(0, 0, 0, 25); \n    var realWidth= popupBody.scrollWidth;\n    // Hides the dimension detector popup object.\n    oPopup.hide(); \n    \n    var lefter2 = event.offsetY+0;\n    var topper2 = event.offsetX+0; \n    oPopup.show(topper2, lefter2,realWidth, 25, obj);\n}\n//i18n_end\n</script>\n\n\n<script>var initialTime = (new Date()).valueOf();</script>\n";
    private static final byte[]  _wl_block51Bytes = _getBytes( _wl_block51 );

    /**
     * The html start tag is split across three blocks so that dir="RTL" can be inserted only for
     * bidi locales.
     */
    private static final String _wl_block52 ="\n\n<html ";
    private static final byte[]  _wl_block52Bytes = _getBytes( _wl_block52 );

    private static final String _wl_block53 =" dir=\"RTL\" ";
    private static final byte[]  _wl_block53Bytes = _getBytes( _wl_block53 );

    private static final String _wl_block54 =">\n<head>\n<title>";
    private static final byte[]  _wl_block54Bytes = _getBytes( _wl_block54 );

    /**
     * Ends inside the charset value of the meta tag; Const.CHARSET_VALUE is printed next, matching
     * the content type set earlier on the response.
     */
    private static final String _wl_block55 ="</title>\n<LINK rel=\"stylesheet\" type=\"text/css\" href=\"/help/HelpStyle.css\">\n<meta http-equiv=\"Content-Type\" content=\"text/html; charset=";
    private static final byte[]  _wl_block55Bytes = _getBytes( _wl_block55 );

    private static final String _wl_block56 ="\">\n\n";
    private static final byte[]  _wl_block56Bytes = _getBytes( _wl_block56 );

    private static final String _wl_block57 ="\n<script src=\"/js/tools.js\"></script>\n\n";
    private static final byte[]  _wl_block57Bytes = _getBytes( _wl_block57 );

    private static final String _wl_block58 ="\n<script type=\"text/javascript\" src=\"/menu4/js/poslib.js\"></script>\n<script type=\"text/javascript\" src=\"/menu4/js/scrollbutton.js\"></script>\n<script type=\"text/javascript\" src=\"/menu4/js/menu4.js\"></script>\n\n<link type=\"text/css\" rel=\"StyleSheet\" href=\"/menu4/skins/winclassic.css\" />\n<link type=\"text/css\" rel=\"StyleSheet\" href=\"/menu4/skins/winxp.css\" />\n\n<script>\nfunction nyi() { alert('not yet implemented');}\nMenu.prototype.cssFile = \"/menu4/skins/winxp.css\";\n//Menu.prototype.mouseHoverDisabled = true;\nMenu.prototype.showTimeout = 250;\nMenu.prototype.closeTimeout = 250;\n</script>\n\n\n";
    private static final byte[]  _wl_block58Bytes = _getBytes( _wl_block58 );

    private static final String _wl_block59 ="\n\n";
    private static final byte[]  _wl_block59Bytes = _getBytes( _wl_block59 );

    private static final String _wl_block60 ="\n\n";
    private static final byte[]  _wl_block60Bytes = _getBytes( _wl_block60 );

    private static final String _wl_block61 ="\n\n";
    private static final byte[]  _wl_block61Bytes = _getBytes( _wl_block61 );

    /**
     * Blocks from here to the dock-bar block form the session-timeout script. Each block ends
     * where the Java side prints a millisecond delay or the localized timeout message.
     */
    private static final String _wl_block62 ="\n<script language=\"JavaScript\">\n\n\n    setLastPostTime();\n    function resetTrigoSessionIE4()\n    {\n        var timeSinceLastPost = new Date().valueOf() - getLastPostTime();\n        if (timeSinceLastPost >= ";
    private static final byte[]  _wl_block62Bytes = _getBytes( _wl_block62 );

    private static final String _wl_block63 =")\n        {\n            if (window.confirm(\"";
    private static final byte[]  _wl_block63Bytes = _getBytes( _wl_block63 );

    private static final String _wl_block64 ="\"))\n            {\n                var f = document.reset_session_form;\n                f.submit();\n                window.setTimeout(\"resetTrigoSessionIE4()\", ";
    private static final byte[]  _wl_block64Bytes = _getBytes( _wl_block64 );

    private static final String _wl_block65 =");\n            }\n        }\n        else\n        {\n            window.setTimeout(\"resetTrigoSessionIE4()\", ";
    private static final byte[]  _wl_block65Bytes = _getBytes( _wl_block65 );

    /**
     * Starts with "-timeSinceLastPost", so the printed delay before it becomes the time left until
     * the warning, not the full delay.
     */
    private static final String _wl_block66 ="-timeSinceLastPost);\n        }\n    }\n\n    function resetTrigoSessionPopup(a) {\n        var timeSinceLastPost = new Date().valueOf() - getLastPostTime();\n        if (timeSinceLastPost >= ";
    private static final byte[]  _wl_block66Bytes = _getBytes( _wl_block66 );

    private static final String _wl_block67 =")\n        {\n            h = 100;\n            w = 100;\n            y = (screen.availHeight) ? (screen.availHeight-h)/2 : 0;\n            x = (screen.availWidth) ? (screen.availWidth-w)/2 : 0;\n            settings = 'height=' + h + ',width=' + w + ',top=' + y + ',left=' + x + ',resizable'\n                \n            reset_session_window = openTrigoPopupWin(\"/blank.html\", h, w, y, x);\n            reset_session_window.document.writeln('<html><body>');\n            reset_session_window.document.writeln('<form name=reset_session_form action=\"/blank.jsp\"></form>');\n            reset_session_window.document.writeln('<script language=\"JavaScript\">');\n            reset_session_window.document.writeln('    if (window.confirm(\"";
    private static final byte[]  _wl_block67Bytes = _getBytes( _wl_block67 );

    private static final String _wl_block68 ="\"))');\n            reset_session_window.document.writeln('    {');\n            reset_session_window.document.writeln('        document.reset_session_form.submit();');\n            reset_session_window.document.writeln('        opener.setTimeout(\"resetTrigoSessionPopup()\", ";
    private static final byte[]  _wl_block68Bytes = _getBytes( _wl_block68 );

    private static final String _wl_block69 =");');\n            reset_session_window.document.writeln('    }');\n            reset_session_window.document.writeln('<\\/script>');\n            reset_session_window.document.writeln('</body></html>');\n            reset_session_window.close();\n        }\n        else\n        {\n            window.setTimeout(\"resetTrigoSessionPopup()\", ";
    private static final byte[]  _wl_block69Bytes = _getBytes( _wl_block69 );

    /**
     * Browsers flagged IE4 get a hidden iframe and form, reset through resetTrigoSessionIE4. Other
     * browsers use resetTrigoSessionPopup, which opens a small window instead.
     */
    private static final String _wl_block70 ="-timeSinceLastPost);\n        }\n    }\n\n    if (IE4)\n    {\n        document.writeln(\"<iframe src='/blank.html' application=yes height=0 width=0 name=hidden_frame_for_reset_session_form></iframe>\");\n        document.writeln(\"<form name=reset_session_form method=get target=hidden_frame_for_reset_session_form \");\n        document.writeln(\" action='/blank.jsp'></form>\");\n        window.setTimeout(\"resetTrigoSessionIE4()\", ";
    private static final byte[]  _wl_block70Bytes = _getBytes( _wl_block70 );

    private static final String _wl_block71 =");\n    }\n    else\n    {\n        window.setTimeout(\"resetTrigoSessionPopup()\", ";
    private static final byte[]  _wl_block71Bytes = _getBytes( _wl_block71 );

    private static final String _wl_block72 =");\n    }\n</script>\n\n<script type=\"text/javascript\" src=\"/js/coolbuttons.js\"></script>\n\n";
    private static final byte[]  _wl_block72Bytes = _getBytes( _wl_block72 );

    private static final String _wl_block73 ="\n\n<script type=\"text/javascript\" src=\"/js/dockbar.js\"></script>\n\n<style type=\"text/css\">\n.coolButton\t{width: 20; height: 20; margin: 1px;}\n</style>\n\n</head>\n\n<body bgcolor=\"#ffffff\" TOPMARGIN=\"0\" LEFTMARGIN=\"0\" RIGHTMARGIN=\"0\" MARGINWIDTH=\"0\" MARGINHEIGHT=\"0\" scroll=\"no\" onload='doInitialStuff();'>\n";
    private static final byte[]  _wl_block73Bytes = _getBytes( _wl_block73 );

    /**
     * Declares the bookmark variables as empty. The optional block that follows is written only
     * when the page add flag is set.
     */
    private static final String _wl_block74 ="\n\n<div id='contentDiv' style='width:expression(document.body.clientWidth); height:100%; top:0; left:0; padding-left:5; padding-top:5;'>\n\n<script language='JavaScript'>\n\nvar page_bookmark_mylinks_extra = '';\nvar page_bookmark_mylinks_title = '';\nvar page_bookmark_mylinks_submenu_id = '';\n";
    private static final byte[]  _wl_block74Bytes = _getBytes( _wl_block74 );

    private static final String _wl_block75 ="\n   page_bookmark_mylinks_submenu_id = '";
    private static final byte[]  _wl_block75Bytes = _getBytes( _wl_block75 );

    /**
     * When the left frame's LastVisitedModule exists, addLink is called with the page id and an
     * escaped link string, printed between the next blocks.
     */
    private static final String _wl_block76 ="';\n   var trigoframe = top.frames[0];\n    if (trigoframe != null)\n    {\n        var contentframe = trigoframe.frames[0];\n        if (contentframe != null)\n        {\n           var leftfrm = contentframe.frames[0];\n           if (leftfrm != null\n               && leftfrm.LastVisitedModule != null\n               && leftfrm.LastVisitedModule.instance != null)\n           {\n               leftfrm.LastVisitedModule.instance.addLink('";
    private static final byte[]  _wl_block76Bytes = _getBytes( _wl_block76 );

    private static final String _wl_block77 ="', '";
    private static final byte[]  _wl_block77Bytes = _getBytes( _wl_block77 );

    private static final String _wl_block78 ="');\n           }\n        }\n    }\n";
    private static final byte[]  _wl_block78Bytes = _getBytes( _wl_block78 );

    /**
     * Fills the parent document's path_of_active_page element with the breadcrumb table. The table
     * is printed straight into this JavaScript string literal.
     */
    private static final String _wl_block79 ="\n\nif (window.parent)\n{\n    if (window.parent.document.getElementById(\"path_of_active_page\"))\n    {\n        window.parent.document.getElementById(\"path_of_active_page\").innerHTML = \"";
    private static final byte[]  _wl_block79Bytes = _getBytes( _wl_block79 );

    private static final String _wl_block80 ="\";\n    }\n}\n\n</script>\n\n";
    private static final byte[]  _wl_block80Bytes = _getBytes( _wl_block80 );

    /**
     * Defines SMARTRENDERER holding two localized messages, each escaped for JavaScript before it
     * is printed between these blocks.
     */
    private static final String _wl_block81 ="\n\n<script>\nfunction smartrenderer()\n{\n  this.SYNC_FAIL_JS = \"";
    private static final byte[]  _wl_block81Bytes = _getBytes( _wl_block81 );

    private static final String _wl_block82 ="\";\n  this.ITEM_MODIFIED_JS = \"";
    private static final byte[]  _wl_block82Bytes = _getBytes( _wl_block82 );

    private static final String _wl_block83 ="\";\n  return this;\n}\n\nvar  SMARTRENDERER = smartrenderer();\n</script>\n";
    private static final byte[]  _wl_block83Bytes = _getBytes( _wl_block83 );

    /**
     * Client check run by the form's onsubmit. Its message string s is never filled, so it returns
     * true and the form always submits.
     */
    private static final String _wl_block84 ="\n<script language=\"JavaScript\">\nfunction check_profile_analysis_search_form()\n{\n    var f = document.po_search_form;\n    var s = \"\";\n    if (s == \"\")\n        return true;\n    showFormError(s);\n    return false;\n}\n</script>\n\n";
    private static final byte[]  _wl_block84Bytes = _getBytes( _wl_block84 );

    /**
     * Form start; the action printed after this block is this page's own URL, so a search reloads
     * the page with the chosen parameters. The hidden doit field is set to "search".
     */
    private static final String _wl_block85 ="\n<form method=post name=profile_analysis_search_form action=\"";
    private static final byte[]  _wl_block85Bytes = _getBytes( _wl_block85 );

    private static final String _wl_block86 ="\" onsubmit='return check_profile_analysis_search_form()'>\n<input type=hidden name=doit value=search>\n";
    private static final byte[]  _wl_block86Bytes = _getBytes( _wl_block86 );

    private static final String _wl_block87 ="\n\n\n";
    private static final byte[]  _wl_block87Bytes = _getBytes( _wl_block87 );

    private static final String _wl_block88 ="\n";
    private static final byte[]  _wl_block88Bytes = _getBytes( _wl_block88 );

    private static final String _wl_block89 ="\n";
    private static final byte[]  _wl_block89Bytes = _getBytes( _wl_block89 );

    private static final String _wl_block90 ="\n";
    private static final byte[]  _wl_block90Bytes = _getBytes( _wl_block90 );

    private static final String _wl_block91 ="\n\n\n<!-- start footer -->\n\n";
    private static final byte[]  _wl_block91Bytes = _getBytes( _wl_block91 );

    /**
     * Opens the footer script that computes the client-side time from initialTime. The server-time
     * line is printed into this script before the closing block.
     */
    private static final String _wl_block92 ="\n\n<script>\nif (null != initialTime)\n{\n  sPerformance = \"[Client (ms): \" + ((new Date()).valueOf() - initialTime) + \"]\\n\";\n}\n";
    private static final byte[]  _wl_block92Bytes = _getBytes( _wl_block92 );

    private static final String _wl_block93 ="\n// alert(sPerformance);\n</script>\n\n";
    private static final byte[]  _wl_block93Bytes = _getBytes( _wl_block93 );

    /**
     * Closes body and html. The blocks after it only add newlines after the document end.
     */
    private static final String _wl_block94 ="       \n\n</body>\n</html>\n";
    private static final byte[]  _wl_block94Bytes = _getBytes( _wl_block94 );

    private static final String _wl_block95 ="\n";
    private static final byte[]  _wl_block95Bytes = _getBytes( _wl_block95 );

    private static final String _wl_block96 ="\n";
    private static final byte[]  _wl_block96Bytes = _getBytes( _wl_block96 );

    private static final String _wl_block97 ="\n";
    private static final byte[]  _wl_block97Bytes = _getBytes( _wl_block97 );

    private static final String _wl_block98 ="\n";
    private static final byte[]  _wl_block98Bytes = _getBytes( _wl_block98 );

    private static final String _wl_block99 ="\n";
    private static final byte[]  _wl_block99Bytes = _getBytes( _wl_block99 );

    private static final String _wl_block100 ="\n";
    private static final byte[]  _wl_block100Bytes = _getBytes( _wl_block100 );

    private static final String _wl_block101 ="\n";
    private static final byte[]  _wl_block101Bytes = _getBytes( _wl_block101 );

    private static final String _wl_block102 ="\n";
    private static final byte[]  _wl_block102Bytes = _getBytes( _wl_block102 );

    private static final String _wl_block103 ="\n";
    private static final byte[]  _wl_block103Bytes = _getBytes( _wl_block103 );

    private static final String _wl_block104 ="\n\n";
    private static final byte[]  _wl_block104Bytes = _getBytes( _wl_block104 );

    private static final String _wl_block105 ="\n";
    private static final byte[]  _wl_block105Bytes = _getBytes( _wl_block105 );

    private static final String _wl_block106 ="\n";
    private static final byte[]  _wl_block106Bytes = _getBytes( _wl_block106 );

    private static final String _wl_block107 ="\n";
    private static final byte[]  _wl_block107Bytes = _getBytes( _wl_block107 );

    private static final String _wl_block108 ="\n";
    private static final byte[]  _wl_block108Bytes = _getBytes( _wl_block108 );

    /**
     * Picks the output path for a fixed block. Pre-encoded bytes go straight to the ByteWriter,
     * saving a per-request encoding step. When the bytes are unusable or the response charset
     * differs, the string is printed so the writer encodes it. The cast needs the JspWriter to be
     * a ByteWriter.
     */
    private static void _writeText(ServletResponse resp, JspWriter out, String data, byte[] bytes)
        throws IOException
    {
        if(!_WL_ENCODED_BYTES_OK || _hasEncodingChanged(resp)) {
            out.print(data);
        } else {
            ((ByteWriter) out).write( bytes, data );
        }
    }

    /**
     * Returns false only for encodings whose bytes match the pre-encoded ISO8859_1 blocks for
     * these texts. Any other value, including a null encoding (equals then returns false), returns
     * true and forces string output.
     */
    private static boolean _hasEncodingChanged( ServletResponse resp ) {
        final String encoding = resp.getCharacterEncoding();
    
        if ( "ISO-8859-1".equals(encoding) ||
             "Cp1252"    .equals(encoding) ||
             "ISO8859_1" .equals(encoding) ||
             "ASCII"     .equals(encoding) ) {
            return false;
        }
        else if ("ISO8859_1".equals(encoding)) {
            return false;
        }
        else {
            return true;
        }
    }

    /**
     * Encodes a block once at class load. On UnsupportedEncodingException it clears the flag and
     * returns null, and _writeText then never writes that null array.
     */
    private static byte[] _getBytes(String data) {
        try {
            return data.getBytes(_WL_ORIGINAL_ENCODING);
        } catch(UnsupportedEncodingException uee) {
            _WL_ENCODED_BYTES_OK = false;
            return null;
        }
    }

    /**
     * Allowed bucket widths in milliseconds. They must match the interval_length drop-down values,
     * because _choiceOrDefault rejects anything else.
     */
    private static final int[] INTERVAL_LENGTH_CHOICES = { 5, 10, 20, 50, 100 };
    /**
     * Allowed upper bounds in milliseconds for the histogram. Every value is a multiple of 100 and
     * every interval divides 100, so maxDuration / intervalLength never leaves a remainder.
     */
    private static final int[] MAX_DURATION_CHOICES = { 200, 500, 1000, 2000, 5000, 10000, 60000 };

    /**
     * Linear scan that returns the value only if it appears in the list, otherwise the default.
     * Example with interval choices and default 50: 20 returns 20, while 37 or 0 returns 50.
     */
    private static int _choiceOrDefault(int value, int[] choices, int defaultValue) {
        for (int i = 0; i < choices.length; i++) {
            if (choices[i] == value) {
                return value;
            }
        }
        return defaultValue;
    }

    /**
     * Runs one request: session context, login check, access check, header, body, footer, perf-log
     * closing, then an optional forward. Any Throwable that escapes goes to the outer catch at the
     * end.
     */
    public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws IOException, ServletException
    {
        JspFactory factory = JspFactory.getDefaultFactory();
        ServletConfig config = getServletConfig();
        ServletContext application = config.getServletContext();
        Object page = this;
        // Page context with a session, an 8192-character buffer and autoflush. The buffer is what
        // allows out.clear() before the forwards below.
        PageContext pageContext = factory.getPageContext(this, request, response, null, true, 8192, true);
        JspWriter out = pageContext.getOut();
        // Keeps the page-level writer so the outer catch can pop nested body writers back to it
        // before reporting an error.
        final JspWriter pageContextOut = out;
        // Creates the session if needed, because the context object below is stored in it.
        HttpSession session = request.getSession(true);
    
        try {
            _writeText(response, out,_wl_block0,_wl_block0Bytes);

            _writeText(response, out,_wl_block1,_wl_block1Bytes);

            _writeText(response, out,_wl_block2,_wl_block2Bytes);

            _writeText(response, out,_wl_block3,_wl_block3Bytes);

            _writeText(response, out,_wl_block4,_wl_block4Bytes);

            _writeText(response, out,_wl_block5,_wl_block5Bytes);

            _writeText(response, out,_wl_block6,_wl_block6Bytes);

            _writeText(response, out,_wl_block7,_wl_block7Bytes);

            _writeText(response, out,_wl_block8,_wl_block8Bytes);

            _writeText(response, out,_wl_block9,_wl_block9Bytes);

            _writeText(response, out,_wl_block10,_wl_block10Bytes);

            _writeText(response, out,_wl_block11,_wl_block11Bytes);

            _writeText(response, out,_wl_block12,_wl_block12Bytes);

            _writeText(response, out,_wl_block13,_wl_block13Bytes);

            _writeText(response, out,_wl_block14,_wl_block14Bytes);

            _writeText(response, out,_wl_block15,_wl_block15Bytes);

            _writeText(response, out,_wl_block16,_wl_block16Bytes);

            _writeText(response, out,_wl_block17,_wl_block17Bytes);

            _writeText(response, out,_wl_block18,_wl_block18Bytes);

            _writeText(response, out,_wl_block19,_wl_block19Bytes);

            _writeText(response, out,_wl_block20,_wl_block20Bytes);

            _writeText(response, out,_wl_block21,_wl_block21Bytes);

            _writeText(response, out,_wl_block22,_wl_block22Bytes);

            // These three headers stop the browser and proxies from caching the page, so each
            // visit reruns the analysis.
            response.setHeader("Pragma","no-cache");
            response.setHeader("Expires","-1");
            response.setHeader("Cache-Control","no-cache");

           
            _writeText(response, out,_wl_block23,_wl_block23Bytes);

            _writeText(response, out,_wl_block24,_wl_block24Bytes);

    // set the page charset encoding
    response.setContentType("text/html; charset=" + Const.CHARSET_VALUE);
            _writeText(response, out,_wl_block25,_wl_block25Bytes);


    ///////////////////////      initialize AustinContext    ///////////////////////

    AustinContext ctx = null;
    // Double-checked creation: a quick unlocked read, then a second read under the session lock.
    // Two parallel requests in one session therefore cannot each store their own new context.
    ctx = (AustinContext) session.getAttribute("ctx");
    if (ctx == null)
    {
        synchronized (session)
        {
            ctx = (AustinContext) session.getAttribute("ctx");
            if (ctx == null)
            {
                // A fresh context starts without a valid security context, so the check below
                // sends the user to the login page.
                ctx = new AustinContext();
                session.setAttribute("ctx", ctx);
            }
        }
    }

            _writeText(response, out,_wl_block26,_wl_block26Bytes);


    // check if the system requires login
    HttpServletRequest theRequest = new FuzaoRequest(request);
    // A non-null value marks a post from the login page. The context is then initialised from the
    // request before validity is tested.
    String theParamTrigoLogin = StringUtils.checkString(theRequest.getParameter("trigo_login"), null);
    if (null != theParamTrigoLogin)
    {
        // if 'trigo_login' != null, the request comes from the login page
        ctx.initializeContextFromRequest(theRequest);
    }
    // With no valid security context, the page records where to return and forwards to the login
    // page instead of rendering anything.
    if (!ctx.getSecurityContext().isValid())
    {
        // if session context is invalid, based on parameter and the page requested,
        // remember the requested page, then redirect to enter login page
        String strAppendingParms = null;
        // The return URL is kept only for the secure-invoker page or a login post. Otherwise the
        // forward URL is set to null.
        if ((subMenu == ResourceList.PAGE_OBJ_SECURE_INVOKER)
                || (null != theParamTrigoLogin))
        {
            strAppendingParms = theRequest.getRequestURI() + "?"
                    + theRequest.getQueryString();
        }
        ctx.getGUIContext().setJSPForwardURL(strAppendingParms);
            _writeText(response, out,_wl_block27,_wl_block27Bytes);


        // Drops everything buffered so far, so only the login page's output reaches the client.
        // This relies on the buffer not having been flushed yet.
        out.clear();
        pageContext.forward(weblogic.utils.StringUtils.valueOf(
                Tools.getURL(ctx, ResourceList.PAGE_OBJ_ENTER_LOGIN)));
        // This return comes before the try below, so its finally block (perf-log dump, DB cleanup,
        // thread unregister) does not run on the login path.
        return;
    }

    // Main body. Its catch prints an error script. Its finally always ends the page timer, commits
    // the perf log and unregisters the thread.
    try
    {

    ///////////////////////    initialize thread local variables    ///////////////////
        FuzaoThread.registerJSP(ctx.getPageURL(subMenu));

        // Clears old entries before starting the page timer. The matching end uses the same
        // "Page::" key in the finally block, and the dump follows it.
        ctx.getPerfLog().reset();
        ctx.getPerfLog().begin("Page::" + ctx.getPageURL(subMenu));

    /////////////////////////    check authorization status     //////////////////////

    boolean isDenied = ((subMenu != ResourceList.PAGE_OBJ_NO_PRIVILEGE)
            && (subMenu != ResourceList.PAGE_OBJ_SIGN_OUT)
            && !(ctx.getSecurityContext().hasAccess(ObjectActionInfo.getObjectActionId(ctx.getPageId(subMenu) + "__view"))))
            && (subMenu != ResourceList.PAGE_OBJ_ADM_EFF_COMPANY)
            && (subMenu != ResourceList.PAGE_OBJ_RENDERER)
            && (subMenu != ResourceList.PAGE_OBJ_ITEM_WORKFLOW_STEP)
            && (subMenu != ResourceList.PAGE_OBJ_SIGN_OUT);

    // Denied when the page is flagged for Austin contexts only and this context is not one.
    boolean isDeniedAustinOnly = ctx.getPageAustinOnlyFlag(subMenu) && !ctx.isAustin();

    // Pages whose id starts with "HELP_" (indexOf returns 0) are never denied. Denial only clears
    // the valid flag; the header still renders and the body shows a warning instead of the chart.
    if ((isDenied || isDeniedAustinOnly) && (ctx.getPageId(subMenu).indexOf("HELP_") != 0))
    {
        ctx.setValid(false);
    }

    ctx.getGUIContext().setCurrentSubMenu(subMenu); 

    // Company id of the context, used as the logged company when the context is Austin.
    int cmp_id = ctx.getCompanyId();


    // display the page

            _writeText(response, out,_wl_block29,_wl_block29Bytes);

            _writeText(response, out,_wl_block30,_wl_block30Bytes);

            _writeText(response, out,_wl_block31,_wl_block31Bytes);

            _writeText(response, out,_wl_block32,_wl_block32Bytes);

            _writeText(response, out,_wl_block33,_wl_block33Bytes);

            _writeText(response, out,_wl_block34,_wl_block34Bytes);

            _writeText(response, out,_wl_block35,_wl_block35Bytes);

            _writeText(response, out,_wl_block36,_wl_block36Bytes);

            _writeText(response, out,_wl_block37,_wl_block37Bytes);

            _writeText(response, out,_wl_block38,_wl_block38Bytes);

            _writeText(response, out,_wl_block39,_wl_block39Bytes);

            _writeText(response, out,_wl_block40,_wl_block40Bytes);

            _writeText(response, out,_wl_block41,_wl_block41Bytes);

            _writeText(response, out,_wl_block42,_wl_block42Bytes);

            _writeText(response, out,_wl_block43,_wl_block43Bytes);

            _writeText(response, out,_wl_block44,_wl_block44Bytes);

            _writeText(response, out,_wl_block45,_wl_block45Bytes);

            _writeText(response, out,_wl_block46,_wl_block46Bytes);

            _writeText(response, out,_wl_block47,_wl_block47Bytes);

            _writeText(response, out,_wl_block48,_wl_block48Bytes);

            _writeText(response, out,_wl_block49,_wl_block49Bytes);


    // Styling for GB18030, using 宋体-18030

    {
        // Empty unless the configuration value GB18030_enabled is "on" (default "off"). The string
        // is printed raw into the popup's td tag.
        String b18030Font = "";
        if (Configuration.getValue("GB18030_enabled", "off").equals("on"))
        {
           b18030Font = "style=\"font-family:宋体-18030\"";
        }

            _writeText(response, out,_wl_block50,_wl_block50Bytes);

                out.print( String.valueOf( b18030Font ));
            _writeText(response, out,_wl_block51,_wl_block51Bytes);

    }

    // Server-side timer for this page. Its getDiff after stop() in the footer is printed as server
    // time and passed to AustinPerformance.update.
    AustinTimer timer = new AustinTimer();

    // switch the locale if one is requested, e.g. "en_US"
    if (null != theRequest.getParameter("locale"))
    {
        // Splits a value such as "en_US" on underscores into language "en", country "US" and
        // variant "". Tokens after the third are ignored. An empty value gives no tokens and a
        // Locale with all three parts empty.
        String theLocaleParam = theRequest.getParameter("locale");
        String strCountry = "";
        String strLanguage = "";
        String strVariant = "";
        StringTokenizer st = new StringTokenizer(theLocaleParam, "_");
        if (st.hasMoreTokens())
        {
            strLanguage = st.nextToken();
            if (st.hasMoreTokens())
            {
                strCountry = st.nextToken();
                if (st.hasMoreTokens())
                {
                    strVariant = st.nextToken();
                }
            }
        }
        // The new locale is set before any localized text is produced, so the title and messages
        // below use it.
        ctx.getLocaleContext().setLocale(new Locale(strLanguage, strCountry, strVariant));
    }

    // log user activity (bit 1 of the log flag)

    if((ctx.getSecurityContext().getLogFlag() & 1) == 1)
    {
        int uid = ctx.getSecurityContext().getUserId();
        // An Austin context logs the page's context company id. Any other context logs the company
        // of the signed-in user.
        int cid = 0;
        if (ctx.isAustin())
            cid = cmp_id;
        else
            cid = ctx.getSecurityContext().getCompanyId();
        // One activity row per request: user, company, page id and the current time.
        GenSecLogUseractivityTable.insert(ctx, new GenSecLogUseractivity(uid, cid, subMenu, new Date()));
    }

    // Records this page as the current one in the local context before the header is built.
    ctx.getLocalContext().setPage(subMenu);     

    // Header timer; it ends just before the body timer begins, so header and body times are logged
    // separately.
    ctx.getPerfLog().begin("Page::Header::" + ctx.getPageURL(subMenu));

    // A display_look parameter rebuilds the look before the stylesheet and fonts below are read
    // from it.
    if (null != theRequest.getParameter("display_look"))
    {
        ctx.getGUIContext().buildLook(theRequest.getParameter("display_look"));
    }

            _writeText(response, out,_wl_block52,_wl_block52Bytes);

    if (LocaleUtils.isBidiRegion(ctx.getLocaleContext().getLocale()))
    {
            _writeText(response, out,_wl_block53,_wl_block53Bytes);

    }
            _writeText(response, out,_wl_block54,_wl_block54Bytes);

                // Localized page title for the current page id.
                out.print( String.valueOf( Tools.displayTitle(ctx, subMenu)));
            _writeText(response, out,_wl_block55,_wl_block55Bytes);

                out.print( String.valueOf(Const.CHARSET_VALUE ));
            _writeText(response, out,_wl_block56,_wl_block56Bytes);

                // Font markup for the head, printed after the charset meta tag and before the
                // tools script.
                out.print( String.valueOf( UtilBean.getHeadFont()));
            _writeText(response, out,_wl_block57,_wl_block57Bytes);

            _writeText(response, out,_wl_block58,_wl_block58Bytes);


    // tools stylesheet
            _writeText(response, out,_wl_block59,_wl_block59Bytes);

                // The stylesheet comes from the current look, so a display_look change above takes
                // effect on this request.
                out.print( String.valueOf( ctx.getGUIContext().getLook().getStyleSheet()));
            _writeText(response, out,_wl_block60,_wl_block60Bytes);

                out.print( String.valueOf( UtilBean.getAppFont(ctx)));
            _writeText(response, out,_wl_block61,_wl_block61Bytes);


    {
        // Session length in seconds from max_inactive_interval. The default is 1800 when the value
        // is missing or not a number.
        int session_timeout = StringUtils.checkInt(Configuration
                .getValue("max_inactive_interval"), 1800); // second
        // The warning appears one sixth of the session before expiry. Example: 1800 s gives 300 s,
        // so the scripts get (1800 - 300) * 1000 = 1500000 ms and the message says 300 / 60 = 5
        // minutes. Integer division makes this 0 minutes for sessions under 360 seconds.
        int pop_window_appear = session_timeout / 6; // second
        
            _writeText(response, out,_wl_block62,_wl_block62Bytes);

                out.print( String.valueOf( (session_timeout - pop_window_appear) * 1000));
            _writeText(response, out,_wl_block63,_wl_block63Bytes);

                // The minutes value is passed as a string argument to the localized
                // session-timeout message.
                out.print( String.valueOf( ctx
                        .getMessage(ResourceList.GENERAL_INFO_SESSION_TIME_OUT,
                                new Object[] { (pop_window_appear / 60) + "" })));
            _writeText(response, out,_wl_block64,_wl_block64Bytes);

                out.print( String.valueOf( (session_timeout - pop_window_appear) * 1000));
            _writeText(response, out,_wl_block65,_wl_block65Bytes);

                out.print( String.valueOf( (session_timeout - pop_window_appear) * 1000));
            _writeText(response, out,_wl_block66,_wl_block66Bytes);

                out.print( String.valueOf( (session_timeout - pop_window_appear) * 1000));
            _writeText(response, out,_wl_block67,_wl_block67Bytes);

                out.print( String.valueOf( ctx
                        .getMessage(ResourceList.GENERAL_INFO_SESSION_TIME_OUT,
                                new Object[] { (pop_window_appear / 60) + "" })));
            _writeText(response, out,_wl_block68,_wl_block68Bytes);

                out.print( String.valueOf( (session_timeout - pop_window_appear) * 1000));
            _writeText(response, out,_wl_block69,_wl_block69Bytes);

                out.print( String.valueOf( (session_timeout - pop_window_appear) * 1000));
            _writeText(response, out,_wl_block70,_wl_block70Bytes);

                out.print( String.valueOf( (session_timeout - pop_window_appear) * 1000));
            _writeText(response, out,_wl_block71,_wl_block71Bytes);

                out.print( String.valueOf( (session_timeout - pop_window_appear) * 1000));
            _writeText(response, out,_wl_block72,_wl_block72Bytes);

                // Toolbar position from UtilBean, printed into the head script before the dock-bar
                // script and the body tag.
                out.print( String.valueOf(UtilBean.getToolbarPos(ctx) ));
            _writeText(response, out,_wl_block73,_wl_block73Bytes);
    }


    // The breadcrumb is built from the current page outwards. tmp_path_str holds the cells
    // gathered so far, and each parent's cell is put in front of them.
    StringBuffer tmp_path_str = new StringBuffer();

    StringBuffer path_str_table = new StringBuffer();

    // Menu node of this page. Its colour scheme supplies the separator image placed between
    // breadcrumb cells.
    TopMenu2 ctmp = ctx.getMenu(subMenu);
    IColorScheme curColComScheme = ctx.getGUIContext().getColorScheme(ctmp.getColorSchemeName());


    path_str_table.append("<table cellspacing=0 cellpadding=1 border=0> <tr> ");

    // The current page's cell takes the rest of the row (width 100%) and is bold text without a
    // link.
    tmp_path_str.append("<td valign='middle' nowrap style='font-size:7pt' width='100%'>");

    tmp_path_str.append("<b><font color='").append("#111111").append("'>");

    tmp_path_str.append(ctmp.getMainPageName(ctx));

    tmp_path_str.append("</font></b></td>");

    // Walks up to the root. For a page C under B under A, the result reads A, separator, B,
    // separator, C. The root shows its menu name, while middle levels show their main page name.
    while (ctmp.getParentMenu() != null)
    {
        ctmp = ctmp.getParentMenu();

        String tmpStr = (ctmp.getParentMenu() == null) ? ctmp.getName() : (ctmp
                .getMainPageName(ctx));

        // Saves the cells built so far, starts a new buffer with the parent's link and separator,
        // then appends the saved cells after them.
        StringBuffer x = tmp_path_str;

        tmp_path_str = new StringBuffer();

        // Each parent cell links to that menu's main page in the frame named rightframe.
        tmp_path_str.append("<td valign='middle' nowrap style='font-size:7pt'><a ")
            .append("target=rightframe href='")
            .append(ctx.getPageURL(ctmp.getMainPageId()))
            .append("'><b>")
            .append("<font color='").append("#111111").append("'>")
            .append(tmpStr)
            .append("</font></b></a></td>");
        tmp_path_str.append("<td valign='middle'>")
            .append(curColComScheme.getSeparatorImgTag(ctx))
            .append("</td>");

        tmp_path_str.append(x);
    }

    path_str_table.append(tmp_path_str);
    path_str_table.append("</tr></table>");


            _writeText(response, out,_wl_block74,_wl_block74Bytes);

    // Only pages with the add flag emit the bookmark script that lets the left frame add this page
    // as a link.
    if (ctx.getPageAddFlag(subMenu))
    {
        String strPageHref  = ctx.getPageURL(subMenu);
        String strPageTitle = ctx.getPageTitle(subMenu);
        StringBuffer strLinkItem = new StringBuffer();

        // Anchor and cell HTML for the link. It is passed through escapeForJS before being printed
        // inside the single-quoted addLink argument.
        strLinkItem.append("<a class=popupMenu target=rightframe href=\"")
                    .append(strPageHref)
                    .append("\">")
                    .append("<td onMouseOver=this.style.backgroundColor=\"e4e4e4\" onMouseOut=this.style.backgroundColor=\"\">")
                    .append(strPageTitle)
                    .append("</td>")
                    .append("</a>");

            _writeText(response, out,_wl_block75,_wl_block75Bytes);

                // String page id, printed into page_bookmark_mylinks_submenu_id.
                out.print( String.valueOf( ctx.getPageId(subMenu)));
            _writeText(response, out,_wl_block76,_wl_block76Bytes);

                // Numeric page id, passed as the first addLink argument.
                out.print( String.valueOf( subMenu));
            _writeText(response, out,_wl_block77,_wl_block77Bytes);

                out.print( String.valueOf( StringUtils.escapeForJS(strLinkItem.toString())));
            _writeText(response, out,_wl_block78,_wl_block78Bytes);

    }

            _writeText(response, out,_wl_block79,_wl_block79Bytes);

                out.print( String.valueOf(path_str_table.toString() ));
            _writeText(response, out,_wl_block80,_wl_block80Bytes);

        // Hidden fields carry the numeric and string page ids, which are printed without escaping.
        out.println("<input type=hidden name=pageId value='" + subMenu + "'>");
        out.println("<input type=hidden name=pageStr value='" + ctx.getPageId(subMenu) + "'>");

        // Closes the header timer and starts the body timer, which ends after the body whether
        // access was denied or not.
        ctx.getPerfLog().end("Page::Header::" + ctx.getPageURL(subMenu));
        ctx.getPerfLog().begin("Page::Body::" + ctx.getPageURL(subMenu));

        // The valid flag was cleared by the access check above. A denied request gets a warning
        // paragraph and no data.
        if (!(ctx.isValid()))
        {
            out.println(ctx.getGUIContext().getLook().startParagraph(subMenu,
                            ctx.getMessage(ResourceList.ADMIN_INFO_WARNING)
                            .toString(), -1));

            out.println(ctx.getMessage(
                        ResourceList.ADMIN_INFO_HAVE_PRIVILEGE_TO_ACCESS)
                        .toString()
                        + "<br>");

            out.println(ctx.getGUIContext().getLook().endParagraph());

            // Sets the flag back so the next request in the same session gets its own access check
            // instead of a remembered denial.
            ctx.setValid(true);
        }
        else
        {

        // when the pages are valid, then do the real work

            _writeText(response, out,_wl_block81,_wl_block81Bytes);

                // Both messages are escaped for JavaScript because they are printed inside
                // double-quoted string literals.
                out.print( String.valueOf( StringUtils.escapeForJS(ctx.getMessage(ResourceList.GENERAL_JAVASCRIPT_SYNC_FAIL).toString())));
            _writeText(response, out,_wl_block82,_wl_block82Bytes);

                out.print( String.valueOf( StringUtils.escapeForJS(ctx.getMessage(ResourceList.RENDER_JAVASCRIPT_ITEM_MODIFIED).toString())));
            _writeText(response, out,_wl_block83,_wl_block83Bytes);


            _writeText(response, out,_wl_block84,_wl_block84Bytes);


        // Both may be null on the first visit or empty when the "all" entry is chosen. They go to
        // the analyzer unchanged.
        String      sCompanyCode    = theRequest.getParameter("company_code");
        String      sProfileName    = theRequest.getParameter("profile_name");
        // A missing or non-numeric value becomes 2000, and a number outside MAX_DURATION_CHOICES
        // also becomes 2000. Example: "3000" gives 2000, while "5000" is kept.
        int         maxDuration     = _choiceOrDefault(StringUtils.checkInt(theRequest.getParameter("max_duration"), 2000),
                                        MAX_DURATION_CHOICES, 2000);
        int         intervalLength  = _choiceOrDefault(StringUtils.checkInt(theRequest.getParameter("interval_length"), 50),
                                        INTERVAL_LENGTH_CHOICES, 50);
        // Number of buckets. Example: 2000 / 50 = 40 buckets of 50 ms covering 0 to 2000 ms. The
        // lists keep this between 2 (200 / 100) and 12000 (60000 / 5).
        int         nGroupCount     = maxDuration / intervalLength;

        // Summary values (min, max, average, count) keyed by PerfLogEnum column names. A null
        // result removes the statistics table and makes the count -1.
        HashMap     mapStatistics   = PerfLogAnalyzer.getStatistics(ctx, sProfileName, sCompanyCode,
                                        null, null, null);
        // One count per bucket over 0 to maxDuration, split into nGroupCount groups. A null result
        // leaves the chart table without a data row.
        int[]   rgnFrequencies  = PerfLogAnalyzer.getFrequencies(ctx, sProfileName, sCompanyCode,
                                        null, null, null,
                                        0, maxDuration, nGroupCount, -1);
        // The count is -1 when no statistics map came back and 0 when the count is missing or
        // non-numeric. The chart percentages below divide by this value when it is positive.
        int         nRecordCount    = (null != mapStatistics)
                                ?   StringUtils.checkInt((String)mapStatistics.get(PerfLogEnum.COUNT_ENUM.db), 0)
                                :   -1;



        // BEGIN SEARCH FORM

                    _writeText(response, out,_wl_block85,_wl_block85Bytes);

                // Posting back to this page keeps the same page id and reruns the analysis with
                // the submitted values.
                out.print( String.valueOf( Tools.getURL(ctx, subMenu)));
                    _writeText(response, out,_wl_block86,_wl_block86Bytes);


        // BEGIN search bar

        TableBean   oSearchBar  =   new TableBean(null, ctx, subMenu
                                        , ctx.getMessage(ResourceList.GENERAL_INFO_SEARCH).toString()
                                        ,4, null, null, "");

        // Each search-bar row has four cells: label, control, label, control.
        String      rgSearchElement[] = new String[4];

        rgSearchElement[0]      =   ctx.getMessage(ResourceList.PERFORMANCE_INFO_COMPANY).toString();

        // Each row holds a company name at index 0 and its code at index 1.
        String[][]  rgCmpIdCode     =   QueryExec.getPerfCmpList(ctx);

        // One slot more than the list so index 0 can hold the "all companies" entry with an empty
        // value.
        String[]    rgDropCompValue =   new String[rgCmpIdCode.length + 1];
        String[]    rgDropCompName  =   new String[rgCmpIdCode.length + 1];

        rgDropCompValue[0]          =   "";
        rgDropCompName [0]          =   ctx.getMessage(ResourceList.PERFORMANCE_INFO_ALL_COMPANY).toString();

        for ( int i = 0 ; i < rgCmpIdCode.length ; i ++)
        {
            // The code is the submitted value and the name is the shown label. The loop offsets by
            // one to keep the "all" entry first.
            rgDropCompValue[i + 1]  =   rgCmpIdCode[i][1];  // cmp code
            rgDropCompName [i + 1]  =   rgCmpIdCode[i][0]; // cmp name
        }

        // Preselects the submitted company code, or the empty "all" entry when none was sent.
        rgSearchElement[1]          =   UtilBean.dropDown(ctx
                                        , "company_code"
                                        , rgDropCompValue, rgDropCompName
                                        , (null == sCompanyCode) ? "" : sCompanyCode
                                        , null);


        rgSearchElement[2]      =   ctx.getMessage(ResourceList.PERFORMANCE_INFO_PG).toString();

        // Only column 0 is used, as both the value and the label of each profile entry.
        String[][]  rgProfileName   =   QueryExec.getPerfPageList(ctx);

        String[]    rgChnName0      =   new String[rgProfileName.length + 1];
        String[]    rgChnValue0     =   new String[rgProfileName.length + 1];

        rgChnValue0[0]              =   "";
        rgChnName0 [0]              =   ctx.getMessage(ResourceList.PERFORMANCE_INFO_ALL_PG).toString();

        for ( int i = 0 ; i < rgProfileName.length ; i ++)
        {
            rgChnName0  [i + 1]     =   rgProfileName[i][0];
            rgChnValue0 [i + 1]     =   rgProfileName[i][0];
        }

        rgSearchElement[3]          =   UtilBean.dropDown(ctx
                                        , "profile_name"
                                        , rgChnValue0, rgChnName0
                                        , (null == sProfileName) ? "" : sProfileName
                                        , null);

        // The same element array is refilled below for the second row.
        oSearchBar.addRow(rgSearchElement);

        // show the time interval unit, ms
        rgSearchElement[0]      =   ctx.getMessage(ResourceList.PERFORMANCE_INFO_GRP_INTV).toString();
        // Values must match INTERVAL_LENGTH_CHOICES. Labels add the localized millisecond unit,
        // and the current intervalLength is preselected.
        rgSearchElement[1]      =   UtilBean.dropDown(ctx, "interval_length"
                                        , new String[] { "5", "10", "20", "50", "100" }
                                        , new String[] {
                                              "5" + ctx.getMessage(ResourceList.PERFORMANCE_INFO_MS).toString()
                                            , "10" + ctx.getMessage(ResourceList.PERFORMANCE_INFO_MS).toString()
                                            , "20" + ctx.getMessage(ResourceList.PERFORMANCE_INFO_MS).toString()
                                            , "50" + ctx.getMessage(ResourceList.PERFORMANCE_INFO_MS).toString()
                                            , "100" + ctx.getMessage(ResourceList.PERFORMANCE_INFO_MS).toString()
                                        }
                                        , "" + intervalLength, null, false);


        // The third cell of the second row spans two columns and the fourth cell is null, so the
        // duration sentence fills the rest of the row.
        String[] rgSpans = new String[] { null,null,"colspan=2",null };
        // The duration drop-down is embedded as an argument in a localized sentence. The 0.2 and
        // 0.5 labels are formatted for the user's locale, and 60000 ms is labelled as one minute.
        rgSearchElement[2]      =   ctx.getMessage(ResourceList.PERFORMANCE_INFO_PG_TAKE_LESS, new String[] {UtilBean.dropDown(ctx, "max_duration"
                                        , new String[] { "200", "500", "1000", "2000", "5000", "10000", "60000" }
                                        , new String[] {
                                              NumberUtils.formatNumber(new BigDecimal(0.2),null,ctx.getLocaleContext().getLocale())+ " " + ctx.getMessage(ResourceList.PERFORMANCE_INFO_SECOND).toString()
                                            , NumberUtils.formatNumber(new BigDecimal(0.5),null,ctx.getLocaleContext().getLocale())+ " " + ctx.getMessage(ResourceList.PERFORMANCE_INFO_SECOND).toString()
                                            , "1 " + ctx.getMessage(ResourceList.PERFORMANCE_INFO_SECOND).toString()
                                            , "2 " + ctx.getMessage(ResourceList.PERFORMANCE_INFO_SECOND).toString()
                                            , "5 " + ctx.getMessage(ResourceList.PERFORMANCE_INFO_SECOND).toString()
                                            , "10 " + ctx.getMessage(ResourceList.PERFORMANCE_INFO_SECOND).toString()
                                            , "1 " + ctx.getMessage(ResourceList.PERFORMANCE_INFO_MINUTE).toString()
                                        }
                                        , "" + maxDuration, null, false)});

        rgSearchElement[3]      =   null;

        oSearchBar.addRow(rgSearchElement, rgSpans);

        // Writes the search table, the submit button bound to the form by name, and the closing
        // form tag.
        out.println(oSearchBar.displayTable());
        out.println("<p>" + UtilBean.getSubmitButton(ctx, ctx.getImage(ResourceList.COMMON_IMAGE_SEARCH_BUTTON), "profile_analysis_search_form", true, null));
        out.println("</form>");





        // X AXIS
        TableBean   oDataTable  =   new TableBean(null, ctx, subMenu
                                        , null
                                        , 1, null, null);
        oDataTable.setType(1);

        String[]    rgDataTable     =   new String[1];
        // Axis description: the x-axis message gets the bucket width in milliseconds, followed by
        // the y-axis message on a new line.
        rgDataTable[0]              =   ""
                                    +   ctx.getMessage(ResourceList.PERFORMANCE_INFO_X_AXIS
                                            , new Object[] { intervalLength + "" })
                                    + "<br>" + ctx.getMessage(ResourceList.PERFORMANCE_INFO_Y_AXIS).toString()
                                    ;

        oDataTable.addRow(rgDataTable);






        // Frequency Statistics including timing, count

        TableBean   oStatsTable     =   new TableBean(null, ctx, subMenu, null, 1, null, null);
        oStatsTable.setType(1);

        String[]    rgStatsTable    =   new String[1];

        // Min, max and average are printed as the map returns them, each followed by the
        // millisecond unit. The count uses the parsed nRecordCount.
        if (null != mapStatistics)
        {
            rgStatsTable[0]         =   ""
                                    +   "<b>" + ctx.getMessage(ResourceList.PERFORMANCE_INFO_MN).toString() + "</b> " + mapStatistics.get(PerfLogEnum.MIN_ELAPSED_TIME_ENUM.db) + ctx.getMessage(ResourceList.PERFORMANCE_INFO_MS).toString() + "<br>"
                                    +   "<b>" + ctx.getMessage(ResourceList.PERFORMANCE_INFO_MX).toString() + "</b> " + mapStatistics.get(PerfLogEnum.MAX_ELAPSED_TIME_ENUM.db) + ctx.getMessage(ResourceList.PERFORMANCE_INFO_MS).toString() + "<br>"
                                    +   "<b>" + ctx.getMessage(ResourceList.PERFORMANCE_INFO_AV).toString() + "</b> " + mapStatistics.get(PerfLogEnum.AVG_ELAPSED_TIME_ENUM.db) + ctx.getMessage(ResourceList.PERFORMANCE_INFO_MS).toString() + "<br>"
                                    +   "<b>" + ctx.getMessage(ResourceList.PERFORMANCE_INFO_CNT).toString() + "</b> " + nRecordCount
                                    ;

            oStatsTable.addRow(rgStatsTable);
        }

        // legend next to the chart: statistics (if any) above the axis description
        StringBuffer strChartLegend = new StringBuffer();
        // The legend shows the statistics table (when present) above the axis description, in the
        // chart's right column.
        if (null != mapStatistics)
        {
            strChartLegend.append(oStatsTable.displayTable() + "<br>");
        }
        strChartLegend.append(oDataTable.displayTable());



        // Frequency Chart

        String[]   rgColWidth = new String[2];
        // The bars take 60% of the chart table and the legend takes 40%.
        rgColWidth[0] = "60%";
        rgColWidth[1] = "40%";

        TableBean   oChartTable     =   new TableBean(null, ctx, subMenu
                                        , ctx.getMessage(ResourceList.PERFORMANCE_INFO_TIME_BAR_CHART).toString()
                                        , 2, null, rgColWidth);

        // Without frequencies, the titled chart table is still printed but has no data row.
        if (null != rgnFrequencies)
        {
            String[]    rgChartText =   new String[rgnFrequencies.length];
            for (int i = 0 ; i < rgChartText.length ; i ++)
            {
                // Label per bucket with an integer percentage of all records. Example: interval
                // 50, i = 2, count 30 and total 200 give "100-150 ms: 30 (15%)". When the total is
                // 0 or -1 the percentage is 0.
                rgChartText[i]      =   intervalLength * i
                                    +   "-"
                                    +   intervalLength * ( i + 1 )
                                    +   " ms"
                                    +   ": "
                                    +   rgnFrequencies[i]
                                    +   " ("
                                    +   ((nRecordCount > 0) ? rgnFrequencies[i] * 100 / nRecordCount : 0)
                                    +   "%"
                                    +   ")";
            }

            String[]    rgChartTable = new String[2];
            // Splits a fixed 440 across the buckets with integer division. For 40 buckets the
            // value passed is 11, and for more than 440 buckets it is 0. The 240 and the labels
            // are passed as they are.
            rgChartTable[0]      = HTMLBarChart.drawVerticalBars(rgnFrequencies, 440 / nGroupCount, 240, rgChartText);
            rgChartTable[1]      = strChartLegend.toString();
            oChartTable.addRow( rgChartTable );
        }

        out.println(oChartTable.displayTable());


        out.println("<p>");


        // END of Body

            _writeText(response, out,_wl_block87,_wl_block87Bytes);

            _writeText(response, out,_wl_block88,_wl_block88Bytes);

            _writeText(response, out,_wl_block89,_wl_block89Bytes);

            _writeText(response, out,_wl_block90,_wl_block90Bytes);


            _writeText(response, out,_wl_block91,_wl_block91Bytes);

        } // end if ctx.isValid()

        // Ends the body timer on both the denied and the normal path.
        ctx.getPerfLog().end("Page::Body::" + ctx.getPageURL(subMenu));

            _writeText(response, out,_wl_block92,_wl_block92Bytes);


    // update the table AUSTIN_PERFORMANCE
    try
    {
        // A failure while timing or storing the server time is printed and swallowed, so the
        // footer and closing markup are still written.
        timer.stop();
        // Completes the open footer script by adding the server time to sPerformance.
        out.println("sPerformance += \"[Server (ms): " + timer.getDiff() + "]\";");

        // Stores the elapsed server time for this page id.
        AustinPerformance.update(subMenu, timer.getDiff());
    }
    catch (Throwable t)
    {
        t.printStackTrace();
    }



            _writeText(response, out,_wl_block93,_wl_block93Bytes);

        // display the bottom row, copyright and contact.
        out.println(ctx.getGUIContext().getLook().displayBottomRow(subMenu));

            _writeText(response, out,_wl_block94,_wl_block94Bytes);

            _writeText(response, out,_wl_block95,_wl_block95Bytes);

            _writeText(response, out,_wl_block96,_wl_block96Bytes);

            _writeText(response, out,_wl_block97,_wl_block97Bytes);

            _writeText(response, out,_wl_block98,_wl_block98Bytes);

            _writeText(response, out,_wl_block99,_wl_block99Bytes);

            _writeText(response, out,_wl_block100,_wl_block100Bytes);

            _writeText(response, out,_wl_block101,_wl_block101Bytes);

            _writeText(response, out,_wl_block102,_wl_block102Bytes);

            _writeText(response, out,_wl_block103,_wl_block103Bytes);

            _writeText(response, out,_wl_block104,_wl_block104Bytes);

            _writeText(response, out,_wl_block105,_wl_block105Bytes);

    }
    catch (Throwable e)
    {
        // Default error output: a script that sends the top window to the static error page.
        String strErrorForward = "<script language=\"JavaScript\">\n"
            + "top.document.location.href = "
            + "\"" + Tools.getURL(ctx, ResourceList.PAGE_OBJ_STATIC_ERROR) + "\"\n"
            + "</script>\n";
        try
        {
            // Exceptions other than AustinException are logged with their stack trace under
            // "jsp.footer".
            if (!(e instanceof AustinException))
                Logger.getLogger("jsp.footer").error("Not an AustinException", e);
            // The full stack trace replaces the redirect only when exception_visible is "true" and
            // the context is Austin. Otherwise users get the redirect.
            if ("true".equals(Configuration.getValue("exception_visible", ""))
                    && ctx.isAustin())
            {

                // The stack trace is captured into a character buffer and handed to
                // UtilBean.showError.
                CharArrayWriter cw = new CharArrayWriter(1000);
                PrintWriter pw = new PrintWriter(cw);
                e.printStackTrace(pw);
                strErrorForward = UtilBean.showError(ctx, cw.toString());
                pw.close();


            }
        }
        catch (Throwable e1)
        {
        }
        finally
        {
            // Printed in finally, so the chosen error output is written even if logging or
            // formatting failed.
            out.println(strErrorForward);
        }
    }
    finally
    {
        try
        {
            // Clears the DB context first. Then the page timer ends, a transaction starts, the
            // perf log is dumped and committed. Any failure rolls back, and cleanUp runs once more
            // either way.
            ctx.getDBContext().cleanUp();
            ctx.getPerfLog().end("Page::" + ctx.getPageURL(subMenu));
            ctx.getDBContext().useTransaction();
            ctx.getPerfLog().dump();
            ctx.getDBContext().commit();
        }
        catch (Throwable t)
        {
            ctx.getDBContext().rollback();
            t.printStackTrace();
            Logger.getLogger("jsp.footer").error("Performance: rollback", t);
        }
        finally
        {
            ctx.getDBContext().cleanUp();
        }

        // Pairs with the thread registration at the start of the try, whether the page ended
        // normally or with an error.
        FuzaoThread.unregisterThread();
    }

    // A forward requested during processing replaces this page's output with the target URL plus
    // the stored parameters.
    if ( (null != ctx) && ( null != ctx.getGUIContext()) &&
            ctx.getGUIContext().isJSPForwardSet())
    {
        StringBuffer strParms = new StringBuffer("");
        HashMap mapJSPForwardParams = ctx.getGUIContext().getJSPForwardParams();

        if ((null != mapJSPForwardParams) && (mapJSPForwardParams.size() > 0))
        {
            // The first parameter gets "?" and later ones "&". Example: entries a=1 and b=2 give
            // "?a=1&b=2", in the HashMap's iteration order.
            int line = 0;
            Iterator iteratorJSPForwardParms = mapJSPForwardParams.entrySet().iterator();

            while (iteratorJSPForwardParms.hasNext())
            {
                Map.Entry me = (Map.Entry) iteratorJSPForwardParms.next();

                String theItem = (String) me.getKey();
                String theItemValue = (String) me.getValue();

                if (line == 0)
                    strParms.append("?").append(theItem).append("=").append(theItemValue).append("");
                else
                    strParms.append("&").append(theItem).append("=").append(theItemValue).append("");
                ++line;
            }
        }

        String theForwardURL = ctx.getGUIContext().getJSPForwardURL();
        // Re-reads the UTF-8 bytes of the query part as ISO8859-1, so each byte becomes one char.
        // A non-ASCII character such as "é" becomes two chars.
        strParms = new StringBuffer().append(theForwardURL).append(new String(strParms.toString().getBytes("UTF-8"),"ISO8859-1"));

        // reset all attributes for forwarding
        ctx.getGUIContext().setJSPForwardURL(null);

        // Discards this page's buffered output so that only the forward target's output is sent.
        out.clear();
        pageContext.forward(strParms.toString() );
        return;
    }

            _writeText(response, out,_wl_block106,_wl_block106Bytes);

            _writeText(response, out,_wl_block107,_wl_block107Bytes);

            _writeText(response, out,_wl_block108,_wl_block108Bytes);

        } catch( Throwable t ) {
            // Pops any nested body writers until the page-level writer is current again, then lets
            // the page context report the exception.
            while( out != null && out != pageContextOut ) {
                out = pageContext.popBody();
            }
            ((PageContextImpl) pageContext).handlePageException(t);
        }
    }
}
