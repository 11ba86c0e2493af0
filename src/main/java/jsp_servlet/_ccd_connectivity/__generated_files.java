/*
 * Serves a page where a signed-in user searches for files of the generated-catalog type by a
 * creation-date range and a destination spec, then sees the matches in a table. Each request runs
 * through _jspService. It reuses or creates a session-scoped AustinContext and forwards users with
 * no valid security context to the login page. It then checks page permissions, writes the header
 * (title, charset, scripts, session-timeout warning, breadcrumbs), then the search form, the
 * results or both, chosen by the "doit" parameter. Fixed markup lives in paired string and byte
 * constants that _writeText emits. A finally block releases database work and stores the
 * performance log, after which any forward URL left in the GUI context redirects the request.
 */
package jsp_servlet._ccd_connectivity;

import com.ibm.ccd.common.appsvr.current.context.FuzaoRequest;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.interfaces.IDateContext;
import com.ibm.ccd.common.enum_.gen.FileEnum;
import com.ibm.ccd.common.enum_.gen.SpecTypeEnum;
import com.ibm.ccd.common.error.AustinException;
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
import com.ibm.ccd.common.util.Configuration;
import com.ibm.ccd.common.util.Const;
import com.ibm.ccd.common.util.FuzaoThread;
import com.ibm.ccd.common.util.LocaleUtils;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.common.web.webobjects.controls.DateInputCtrl;
import com.ibm.ccd.connectivity.common.FileEntry;
import com.ibm.ccd.content.controls.SpecsCtrl;
import com.ibm.ccd.perf.common.AustinPerformance;
import com.ibm.ccd.perf.common.AustinTimer;

import java.io.CharArrayWriter;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.StringTokenizer;

import javax.servlet.http.HttpServletRequest;

/**
 * JSP page class for the generated-files search; all per-request state lives in locals of
 * _jspService and in the session's AustinContext, so the instance itself holds only static
 * constants and the page id.
 */
public final class __generated_files extends weblogic.servlet.jsp.JspBase implements weblogic.servlet.jsp.StaleIndicator  {

    /**
     * Page id used for every permission check, title, menu lookup, activity log row and
     * performance label on this page; it is static and read by all requests alike.
     */
    static int subMenu = ResourceList.PAGE_OBJ_GENERATED_FILES; 


    final static java.lang.String cvsHeader = "$Header: //depot/dev/release/5_2_1/main/src/java/com/ibm/ccd/connectivity/jsp/generated_files.jsp#2 $";
    final static java.lang.String cvsTagName = "$Name:  $";

    /**
     * Reports the page stale as soon as the page source or any of its five include resources is
     * reported stale against its recorded timestamp, checking them in order and stopping at the
     * first hit; false means none of the six changed.
     */
    public boolean _isStale() {
        weblogic.servlet.jsp.StaleChecker sci = (weblogic.servlet.jsp.StaleChecker) getServletConfig().getServletContext();
        java.lang.Object compileTime = null;
        long compileTimeMillis = 0L;
        if (sci.isResourceStale("/ccd_connectivity/generated_files.jsp", 1182479467000L, "8.1.2.0", "America/Los_Angeles")) return true;
        if (sci.isResourceStale("/utils/login.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles")) return true;
        if (sci.isResourceStale("/utils/header.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles")) return true;
        if (sci.isResourceStale("/utils/menus.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles")) return true;
        if (sci.isResourceStale("/utils/footer.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles")) return true;
        if (sci.isResourceStale("/utils/login_footer.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles")) return true;
        return false;
    }

    /**
     * Same six checks as _isStale, but the checker is passed in, so it can run without a servlet
     * config or an instance.
     */
    public static boolean _staticIsStale(weblogic.servlet.jsp.StaleChecker sci) {
        java.lang.Object compileTime = null;
        long compileTimeMillis = 0L;
        if (sci.isResourceStale("/ccd_connectivity/generated_files.jsp", 1182479467000L, "8.1.2.0", "America/Los_Angeles")) return true;
        if (sci.isResourceStale("/utils/login.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles")) return true;
        if (sci.isResourceStale("/utils/header.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles")) return true;
        if (sci.isResourceStale("/utils/menus.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles")) return true;
        if (sci.isResourceStale("/utils/footer.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles")) return true;
        if (sci.isResourceStale("/utils/login_footer.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles")) return true;
        return false;
    }

    /**
     * Encodes a text block once, at class initialisation, with the fixed charset; if that charset
     * is unsupported it clears the shared flag so _writeText falls back to character output for
     * every block, and returns null for this block.
     */
    private final static byte[] _getBytes(String s) {
        try {
            return s.getBytes(_WL_ORIGINAL_ENCODING);
        } catch (java.io.UnsupportedEncodingException e) {
            _WL_ENCODED_BYTES_OK = false;
            return null;
        }
    }

    /**
     * Shared switch read by _writeText; it must be declared before the block fields so that its
     * initialiser runs first and a failure recorded by _getBytes is not overwritten back to true.
     */
    private static boolean _WL_ENCODED_BYTES_OK = true;
    /**
     * Charset used by _getBytes; _hasEncodingChanged accepts only response encodings that give the
     * same bytes for these blocks.
     */
    private static final String _WL_ORIGINAL_ENCODING = "ISO8859_1";
    /**
     * Leading comment block, the first text written to every response; its byte form is built by
     * _getBytes during static initialisation like every other block below.
     */
    private final static java.lang.String _wl_block0 = "<!--\n-- Acme Confidential\n-- OCO Source Materials\n-- 5724-I68.\n-- (C) Copyright Acme Inc. 2000, 2004 - All Rights Reserved.\n-- US Government Users Restricted Rights - Use, duplication or disclosure\n-- restricted by GSA ADP Schedule Contract with Acme Inc.\n-->\n\n";
            private final static byte[] _wl_block0Bytes = _getBytes(_wl_block0);


private final static java.lang.String  _wl_block1 ="\n";
private final static byte[]  _wl_block1Bytes = _getBytes(_wl_block1);


private final static java.lang.String  _wl_block2 ="\n";
private final static byte[]  _wl_block2Bytes = _getBytes(_wl_block2);


private final static java.lang.String  _wl_block3 ="\n";
private final static byte[]  _wl_block3Bytes = _getBytes(_wl_block3);


private final static java.lang.String  _wl_block4 ="\n";
private final static byte[]  _wl_block4Bytes = _getBytes(_wl_block4);


private final static java.lang.String  _wl_block5 ="\n";
private final static byte[]  _wl_block5Bytes = _getBytes(_wl_block5);


private final static java.lang.String  _wl_block6 ="\n";
private final static byte[]  _wl_block6Bytes = _getBytes(_wl_block6);


private final static java.lang.String  _wl_block7 ="\n";
private final static byte[]  _wl_block7Bytes = _getBytes(_wl_block7);


private final static java.lang.String  _wl_block8 ="\n";
private final static byte[]  _wl_block8Bytes = _getBytes(_wl_block8);


private final static java.lang.String  _wl_block9 ="\n";
private final static byte[]  _wl_block9Bytes = _getBytes(_wl_block9);


private final static java.lang.String  _wl_block10 ="\n";
private final static byte[]  _wl_block10Bytes = _getBytes(_wl_block10);


private final static java.lang.String  _wl_block11 ="\n";
private final static byte[]  _wl_block11Bytes = _getBytes(_wl_block11);


private final static java.lang.String  _wl_block12 ="\n";
private final static byte[]  _wl_block12Bytes = _getBytes(_wl_block12);


private final static java.lang.String  _wl_block13 ="\n";
private final static byte[]  _wl_block13Bytes = _getBytes(_wl_block13);


private final static java.lang.String  _wl_block14 ="\n\n";
private final static byte[]  _wl_block14Bytes = _getBytes(_wl_block14);


private final static java.lang.String  _wl_block15 ="\n";
private final static byte[]  _wl_block15Bytes = _getBytes(_wl_block15);


private final static java.lang.String  _wl_block16 ="\n\n";
private final static byte[]  _wl_block16Bytes = _getBytes(_wl_block16);


private final static java.lang.String  _wl_block17 ="\n";
private final static byte[]  _wl_block17Bytes = _getBytes(_wl_block17);


private final static java.lang.String  _wl_block18 ="\n\n";
private final static byte[]  _wl_block18Bytes = _getBytes(_wl_block18);


private final static java.lang.String  _wl_block19 ="\n";
private final static byte[]  _wl_block19Bytes = _getBytes(_wl_block19);


private final static java.lang.String  _wl_block20 ="\n";
private final static byte[]  _wl_block20Bytes = _getBytes(_wl_block20);


private final static java.lang.String  _wl_block21 ="\n";
private final static byte[]  _wl_block21Bytes = _getBytes(_wl_block21);


private final static java.lang.String  _wl_block22 ="\n";
private final static byte[]  _wl_block22Bytes = _getBytes(_wl_block22);


private final static java.lang.String  _wl_block23 ="\n";
private final static byte[]  _wl_block23Bytes = _getBytes(_wl_block23);


private final static java.lang.String  _wl_block24 ="\n";
private final static byte[]  _wl_block24Bytes = _getBytes(_wl_block24);


private final static java.lang.String  _wl_block25 ="\n";
private final static byte[]  _wl_block25Bytes = _getBytes(_wl_block25);


private final static java.lang.String  _wl_block26 ="\n";
private final static byte[]  _wl_block26Bytes = _getBytes(_wl_block26);


private final static java.lang.String  _wl_block27 ="\n";
private final static byte[]  _wl_block27Bytes = _getBytes(_wl_block27);


private final static java.lang.String  _wl_block28 ="\n\n";
private final static byte[]  _wl_block28Bytes = _getBytes(_wl_block28);


private final static java.lang.String  _wl_block29 ="\n\n";
private final static byte[]  _wl_block29Bytes = _getBytes(_wl_block29);


private final static java.lang.String  _wl_block30 ="\n";
private final static byte[]  _wl_block30Bytes = _getBytes(_wl_block30);


private final static java.lang.String  _wl_block31 ="\n";
private final static byte[]  _wl_block31Bytes = _getBytes(_wl_block31);


private final static java.lang.String  _wl_block32 ="\n";
private final static byte[]  _wl_block32Bytes = _getBytes(_wl_block32);


private final static java.lang.String  _wl_block33 ="\n";
private final static byte[]  _wl_block33Bytes = _getBytes(_wl_block33);


private final static java.lang.String  _wl_block34 ="\n\n";
private final static byte[]  _wl_block34Bytes = _getBytes(_wl_block34);


private final static java.lang.String  _wl_block35 ="\n";
private final static byte[]  _wl_block35Bytes = _getBytes(_wl_block35);


private final static java.lang.String  _wl_block36 ="\n";
private final static byte[]  _wl_block36Bytes = _getBytes(_wl_block36);


private final static java.lang.String  _wl_block37 ="<!-- \n-- Acme Confidential\n-- OCO Source Materials\n-- 5724-I68.\n-- (C) Copyright Acme Inc. 2000, 2004 - All Rights Reserved.\n-- US Government Users Restricted Rights - Use, duplication or disclosure \n-- restricted by GSA ADP Schedule Contract with Acme Inc.\n--> \n";
            private final static byte[] _wl_block37Bytes = _getBytes(_wl_block37);


private final static java.lang.String  _wl_block38 ="\n";
private final static byte[]  _wl_block38Bytes = _getBytes(_wl_block38);


private final static java.lang.String  _wl_block39 ="\n";
private final static byte[]  _wl_block39Bytes = _getBytes(_wl_block39);


private final static java.lang.String  _wl_block40 ="\n";
private final static byte[]  _wl_block40Bytes = _getBytes(_wl_block40);


private final static java.lang.String  _wl_block41 ="\n";
private final static byte[]  _wl_block41Bytes = _getBytes(_wl_block41);


private final static java.lang.String  _wl_block42 ="\n";
private final static byte[]  _wl_block42Bytes = _getBytes(_wl_block42);


private final static java.lang.String  _wl_block43 ="\n";
private final static byte[]  _wl_block43Bytes = _getBytes(_wl_block43);


private final static java.lang.String  _wl_block44 ="\n";
private final static byte[]  _wl_block44Bytes = _getBytes(_wl_block44);


private final static java.lang.String  _wl_block45 ="\n";
private final static byte[]  _wl_block45Bytes = _getBytes(_wl_block45);


private final static java.lang.String  _wl_block46 ="\n";
private final static byte[]  _wl_block46Bytes = _getBytes(_wl_block46);


private final static java.lang.String  _wl_block47 ="\n";
private final static byte[]  _wl_block47Bytes = _getBytes(_wl_block47);


private final static java.lang.String  _wl_block48 ="\n";
private final static byte[]  _wl_block48Bytes = _getBytes(_wl_block48);


private final static java.lang.String  _wl_block49 ="\n";
private final static byte[]  _wl_block49Bytes = _getBytes(_wl_block49);


private final static java.lang.String  _wl_block50 ="\n";
private final static byte[]  _wl_block50Bytes = _getBytes(_wl_block50);


private final static java.lang.String  _wl_block51 ="\n";
private final static byte[]  _wl_block51Bytes = _getBytes(_wl_block51);


private final static java.lang.String  _wl_block52 ="\n\n\n<!-- i18n_begin by jdoe, 2004-07-19 -->\n\n<script src=\"/js/includefiles/js/tools_js_include.jsp\"></script>\t\n<!-- i18n_end by jdoe, 2004-07-19 -->\n\n";
private final static byte[]  _wl_block52Bytes = _getBytes(_wl_block52);


private final static java.lang.String  _wl_block53 ="\n";
private final static byte[]  _wl_block53Bytes = _getBytes(_wl_block53);


private final static java.lang.String  _wl_block54 ="\n";
private final static byte[]  _wl_block54Bytes = _getBytes(_wl_block54);


/**
 * Opens the popup script; the td tag is left open here so that _jspService can print the optional
 * font style attribute between this block and the next one.
 */
private final static java.lang.String  _wl_block55 ="\n\n<script>var initialTime = (new Date()).valueOf();</script>\n\n\n<script language=\"JavaScript\">\n    var pagectx = new Object();\n    // i18n_begin by asmith, 2004-07-12\n    var oPopup = window.createPopup();\nfunction show(obj)\n{   \n    \n    var display='<table><tr><td nowrap ";
private final static byte[]  _wl_block55Bytes = _getBytes(_wl_block55);


/**
 * Closes the popup td attributes and finishes the show function, which measures the text width
 * with a hidden popup before showing the real one.
 */
private final static java.lang.String  _wl_block56 =" style=\"BORDER-RIGHT: black 1px solid; PADDING-RIGHT: 0px; BORDER-TOP: black 1px solid; PADDING-LEFT: 0px; FILTER: progid:DXImageTransform.Microsoft.Gradient(GradientType=0, StartColorStr=#F3F3D8, EndColorStr=#FFFFFF); LEFT: 0px; PADDING-BOTTOM: 0px; FONT: 10pt; BORDER-LEFT: black 1px solid;  PADDING-TOP: 0px; BORDER-BOTTOM: black 1px solid; POSITION: absolute; TOP: 0px; \"/>';     \n    display+=obj.options[obj.selectedIndex].text;\n    display+='</td></tr></table>';\n    oPopup.document.body.innerHTML =display; \n    var popupBody = oPopup.document.body; \n    // The following popup object is used only to detect what height the\n    // displayed popup object should be using the scrollHeight property.\n    // This is important because the size of the popup object varies\n    // depending on the length of the definition text. This first\n    // popup object is not seen by the user.\n    oPopup.show(0, 0, 0, 25); \n    var realWidth= popupBody.scrollWidth;\n    // Hides the dimension detector popup object.\n    oPopup.hide(); \n    \n    var lefter2 = event.offsetY+0;\n    var topper2 = event.offsetX+0; \n    oPopup.show(topper2, lefter2,realWidth, 25, obj);\n}\n//i18n_end\n</script>\n\n\n<script>var initialTime = (new Date()).valueOf();</script>\n";
private final static byte[]  _wl_block56Bytes = _getBytes(_wl_block56);


/**
 * Starts the html tag without closing it, so the optional right-to-left attribute can be written
 * before the next block closes it.
 */
private final static java.lang.String  _wl_block57 ="\n\n<html ";
private final static byte[]  _wl_block57Bytes = _getBytes(_wl_block57);


private final static java.lang.String  _wl_block58 =" dir=\"RTL\" ";
private final static byte[]  _wl_block58Bytes = _getBytes(_wl_block58);


private final static java.lang.String  _wl_block59 =">\n<head>\n<title>";
private final static byte[]  _wl_block59Bytes = _getBytes(_wl_block59);


private final static java.lang.String  _wl_block60 ="</title>\n<LINK rel=\"stylesheet\" type=\"text/css\" href=\"/help/HelpStyle.css\">\n<meta http-equiv=\"Content-Type\" content=\"text/html; charset=";
private final static byte[]  _wl_block60Bytes = _getBytes(_wl_block60);


private final static java.lang.String  _wl_block61 ="\">\n\n";
private final static byte[]  _wl_block61Bytes = _getBytes(_wl_block61);


private final static java.lang.String  _wl_block62 ="\n<script src=\"/js/tools.js\"></script>\n\n";
private final static byte[]  _wl_block62Bytes = _getBytes(_wl_block62);


private final static java.lang.String  _wl_block63 ="\n<script type=\"text/javascript\" src=\"/menu4/js/poslib.js\"></script>\n<script type=\"text/javascript\" src=\"/menu4/js/scrollbutton.js\"></script>\n<script type=\"text/javascript\" src=\"/menu4/js/menu4.js\"></script>\n\n<link type=\"text/css\" rel=\"StyleSheet\" href=\"/menu4/skins/winclassic.css\" />\n<link type=\"text/css\" rel=\"StyleSheet\" href=\"/menu4/skins/winxp.css\" />\n\n<script>\nfunction nyi() { alert('not yet implemented');}\nMenu.prototype.cssFile = \"/menu4/skins/winxp.css\";\n//Menu.prototype.mouseHoverDisabled = true;\nMenu.prototype.showTimeout = 250;\nMenu.prototype.closeTimeout = 250;\n</script>\n\n\n";
private final static byte[]  _wl_block63Bytes = _getBytes(_wl_block63);


private final static java.lang.String  _wl_block64 ="\n\n";
private final static byte[]  _wl_block64Bytes = _getBytes(_wl_block64);


private final static java.lang.String  _wl_block65 ="\n\n";
private final static byte[]  _wl_block65Bytes = _getBytes(_wl_block65);


private final static java.lang.String  _wl_block66 ="\n\n";
private final static byte[]  _wl_block66Bytes = _getBytes(_wl_block66);


/**
 * Start of the session-timeout script; each cut in the following blocks is where _jspService
 * prints the warning delay in milliseconds or the localized timeout message.
 */
private final static java.lang.String  _wl_block67 ="\n<script language=\"JavaScript\">\n\n\n    setLastPostTime();\n    function resetTrigoSessionIE4()\n    {\n        var timeSinceLastPost = new Date().valueOf() - getLastPostTime();\n        if (timeSinceLastPost >= ";
private final static byte[]  _wl_block67Bytes = _getBytes(_wl_block67);


private final static java.lang.String  _wl_block68 =")\n        {\n            if (window.confirm(\"";
private final static byte[]  _wl_block68Bytes = _getBytes(_wl_block68);


private final static java.lang.String  _wl_block69 ="\"))\n            {\n                var f = document.reset_session_form;\n                f.submit();\n                window.setTimeout(\"resetTrigoSessionIE4()\", ";
private final static byte[]  _wl_block69Bytes = _getBytes(_wl_block69);


private final static java.lang.String  _wl_block70 =");\n            }\n        }\n        else\n        {\n            window.setTimeout(\"resetTrigoSessionIE4()\", ";
private final static byte[]  _wl_block70Bytes = _getBytes(_wl_block70);


private final static java.lang.String  _wl_block71 ="-timeSinceLastPost);\n        }\n    }\n\n    function resetTrigoSessionPopup(a) {\n        var timeSinceLastPost = new Date().valueOf() - getLastPostTime();\n        if (timeSinceLastPost >= ";
private final static byte[]  _wl_block71Bytes = _getBytes(_wl_block71);


/**
 * Popup variant of the timeout reset: it writes a small window with its own form and confirm
 * prompt, into which the localized message is printed.
 */
private final static java.lang.String  _wl_block72 =")\n        {\n            h = 100;\n            w = 100;\n            y = (screen.availHeight) ? (screen.availHeight-h)/2 : 0;\n            x = (screen.availWidth) ? (screen.availWidth-w)/2 : 0;\n            settings = 'height=' + h + ',width=' + w + ',top=' + y + ',left=' + x + ',resizable'\n                \n            reset_session_window = openTrigoPopupWin(\"/blank.html\", h, w, y, x);\n            reset_session_window.document.writeln('<html><body>');\n            reset_session_window.document.writeln('<form name=reset_session_form action=\"/blank.jsp\"></form>');\n            reset_session_window.document.writeln('<script language=\"JavaScript\">');\n            reset_session_window.document.writeln('    if (window.confirm(\"";
private final static byte[]  _wl_block72Bytes = _getBytes(_wl_block72);


private final static java.lang.String  _wl_block73 ="\"))');\n            reset_session_window.document.writeln('    {');\n            reset_session_window.document.writeln('        document.reset_session_form.submit();');\n            reset_session_window.document.writeln('        opener.setTimeout(\"resetTrigoSessionPopup()\", ";
private final static byte[]  _wl_block73Bytes = _getBytes(_wl_block73);


private final static java.lang.String  _wl_block74 =");');\n            reset_session_window.document.writeln('    }');\n            reset_session_window.document.writeln('<\\/script>');\n            reset_session_window.document.writeln('</body></html>');\n            reset_session_window.close();\n        }\n        else\n        {\n            window.setTimeout(\"resetTrigoSessionPopup()\", ";
private final static byte[]  _wl_block74Bytes = _getBytes(_wl_block74);


/**
 * Browser switch: IE4 gets a hidden iframe and form for the session reset, other browsers use the
 * popup variant; both are scheduled with the same delay.
 */
private final static java.lang.String  _wl_block75 ="-timeSinceLastPost);\n        }\n    }\n\n    if (IE4)\n    {\n        document.writeln(\"<iframe src='/blank.html' application=yes height=0 width=0 name=hidden_frame_for_reset_session_form></iframe>\");\n        document.writeln(\"<form name=reset_session_form method=get target=hidden_frame_for_reset_session_form \");\n        document.writeln(\" action='/blank.jsp'></form>\");\n        window.setTimeout(\"resetTrigoSessionIE4()\", ";
private final static byte[]  _wl_block75Bytes = _getBytes(_wl_block75);


private final static java.lang.String  _wl_block76 =");\n    }\n    else\n    {\n        window.setTimeout(\"resetTrigoSessionPopup()\", ";
private final static byte[]  _wl_block76Bytes = _getBytes(_wl_block76);


private final static java.lang.String  _wl_block77 =");\n    }\n</script>\n\n<script type=\"text/javascript\" src=\"/js/coolbuttons.js\"></script>\n\n";
private final static byte[]  _wl_block77Bytes = _getBytes(_wl_block77);


private final static java.lang.String  _wl_block78 ="\n\n<script type=\"text/javascript\" src=\"/js/dockbar.js\"></script>\n\n<style type=\"text/css\">\n.coolButton\t{width: 20; height: 20; margin: 1px;}\n</style>\n\n</head>\n\n<body bgcolor=\"#ffffff\" TOPMARGIN=\"0\" LEFTMARGIN=\"0\" RIGHTMARGIN=\"0\" MARGINWIDTH=\"0\" MARGINHEIGHT=\"0\" scroll=\"no\" onload='doInitialStuff();'>\n";
private final static byte[]  _wl_block78Bytes = _getBytes(_wl_block78);


/**
 * Opens the page script that declares the bookmark variables; the submenu id and the addLink call
 * are written only when the page add flag is set.
 */
private final static java.lang.String  _wl_block79 ="\n\n<div id='contentDiv' style='width:expression(document.body.clientWidth); height:100%; top:0; left:0; padding-left:5; padding-top:5;'>\n\n<script language='JavaScript'>\n\nvar page_bookmark_mylinks_extra = '';\nvar page_bookmark_mylinks_title = '';\nvar page_bookmark_mylinks_submenu_id = '';\n";
private final static byte[]  _wl_block79Bytes = _getBytes(_wl_block79);


private final static java.lang.String  _wl_block80 ="\n   page_bookmark_mylinks_submenu_id = '";
private final static byte[]  _wl_block80Bytes = _getBytes(_wl_block80);


/**
 * Walks the nested frames and calls addLink on the last-visited module only when each frame and
 * object on the way exists, so the page also works outside the frameset.
 */
private final static java.lang.String  _wl_block81 ="';\n   var trigoframe = top.frames[0];\n    if (trigoframe != null)\n    {\n        var contentframe = trigoframe.frames[0];\n        if (contentframe != null)\n        {\n           var leftfrm = contentframe.frames[0];\n           if (leftfrm != null\n               && leftfrm.LastVisitedModule != null\n               && leftfrm.LastVisitedModule.instance != null)\n           {\n               leftfrm.LastVisitedModule.instance.addLink('";
private final static byte[]  _wl_block81Bytes = _getBytes(_wl_block81);


private final static java.lang.String  _wl_block82 ="', '";
private final static byte[]  _wl_block82Bytes = _getBytes(_wl_block82);


private final static java.lang.String  _wl_block83 ="');\n           }\n        }\n    }\n";
private final static byte[]  _wl_block83Bytes = _getBytes(_wl_block83);


/**
 * Puts the breadcrumb markup into the parent window's path element; the markup is printed inside a
 * double-quoted script string between this block and the next.
 */
private final static java.lang.String  _wl_block84 ="\n\nif (window.parent)\n{\n    if (window.parent.document.getElementById(\"path_of_active_page\"))\n    {\n        window.parent.document.getElementById(\"path_of_active_page\").innerHTML = \"";
private final static byte[]  _wl_block84Bytes = _getBytes(_wl_block84);


private final static java.lang.String  _wl_block85 ="\";\n    }\n}\n\n</script>\n\n";
private final static byte[]  _wl_block85Bytes = _getBytes(_wl_block85);


/**
 * Defines the smartrenderer object whose two message fields are filled with JS-escaped localized
 * text.
 */
private final static java.lang.String  _wl_block86 ="\n\n<script>\nfunction smartrenderer()\n{\n  this.SYNC_FAIL_JS = \"";
private final static byte[]  _wl_block86Bytes = _getBytes(_wl_block86);


private final static java.lang.String  _wl_block87 ="\";\n  this.ITEM_MODIFIED_JS = \"";
private final static byte[]  _wl_block87Bytes = _getBytes(_wl_block87);


private final static java.lang.String  _wl_block88 ="\";\n  return this;\n}\n\nvar  SMARTRENDERER = smartrenderer();\n</script>\n";
private final static byte[]  _wl_block88Bytes = _getBytes(_wl_block88);


private final static java.lang.String  _wl_block89 ="\n\n<script src=\"/js/invokeCal.js\"></script>\n\n";
private final static byte[]  _wl_block89Bytes = _getBytes(_wl_block89);


/**
 * Client-side check of both date fields before posting the search form; the form action is printed
 * right after this block.
 */
private final static java.lang.String  _wl_block90 ="\n\n        <script language=\"JavaScript\">\n        function check_srch_form()\n        {\n            var f = document.srch_form;\n            var s = \"\"\n                + checkDate(f, \"srch_from_date\", \"\", \"date from\")\n                + checkDate(f, \"srch_to_date\", \"\", \"date to\");\n            if (s == \"\")\n            {\n                return true;\n            }\n            showFormError(s);\n            return false;\n        }\n        </script>\n\n        <form method=post name=srch_form action=\"";
private final static byte[]  _wl_block90Bytes = _getBytes(_wl_block90);


/**
 * The hidden doit field makes every submitted search come back with doit=display_results, which
 * shows both the form and the results.
 */
private final static java.lang.String  _wl_block91 ="\" OnSubmit='return check_srch_form()'>\n            <input type=hidden name=doit value=\"display_results\">\n\n            ";
private final static byte[]  _wl_block91Bytes = _getBytes(_wl_block91);


private final static java.lang.String  _wl_block92 ="\n\n        </form>\n";
private final static byte[]  _wl_block92Bytes = _getBytes(_wl_block92);


private final static java.lang.String  _wl_block93 ="\n\n";
private final static byte[]  _wl_block93Bytes = _getBytes(_wl_block93);


private final static java.lang.String  _wl_block94 ="\n\n<br>\n\n";
private final static byte[]  _wl_block94Bytes = _getBytes(_wl_block94);


private final static java.lang.String  _wl_block95 ="\n\n";
private final static byte[]  _wl_block95Bytes = _getBytes(_wl_block95);


private final static java.lang.String  _wl_block96 ="\n";
private final static byte[]  _wl_block96Bytes = _getBytes(_wl_block96);


private final static java.lang.String  _wl_block97 ="\n";
private final static byte[]  _wl_block97Bytes = _getBytes(_wl_block97);


private final static java.lang.String  _wl_block98 ="\n";
private final static byte[]  _wl_block98Bytes = _getBytes(_wl_block98);


private final static java.lang.String  _wl_block99 ="\n\n\n<!-- start footer -->\n\n";
private final static byte[]  _wl_block99Bytes = _getBytes(_wl_block99);


/**
 * Client timing script; the server time line is printed into this open script block before the
 * next block closes it.
 */
private final static java.lang.String  _wl_block100 ="\n\n<script>\nif (null != initialTime)\n{\n  sPerformance = \"[Client (ms): \" + ((new Date()).valueOf() - initialTime) + \"]\\n\";\n}\n";
private final static byte[]  _wl_block100Bytes = _getBytes(_wl_block100);


private final static java.lang.String  _wl_block101 ="\n// alert(sPerformance);\n</script>\n\n";
private final static byte[]  _wl_block101Bytes = _getBytes(_wl_block101);


private final static java.lang.String  _wl_block102 ="       \n\n</body>\n</html>\n";
private final static byte[]  _wl_block102Bytes = _getBytes(_wl_block102);


private final static java.lang.String  _wl_block103 ="\n";
private final static byte[]  _wl_block103Bytes = _getBytes(_wl_block103);


private final static java.lang.String  _wl_block104 ="\n";
private final static byte[]  _wl_block104Bytes = _getBytes(_wl_block104);


private final static java.lang.String  _wl_block105 ="\n";
private final static byte[]  _wl_block105Bytes = _getBytes(_wl_block105);


private final static java.lang.String  _wl_block106 ="\n";
private final static byte[]  _wl_block106Bytes = _getBytes(_wl_block106);


private final static java.lang.String  _wl_block107 ="\n";
private final static byte[]  _wl_block107Bytes = _getBytes(_wl_block107);


private final static java.lang.String  _wl_block108 ="\n";
private final static byte[]  _wl_block108Bytes = _getBytes(_wl_block108);


private final static java.lang.String  _wl_block109 ="\n";
private final static byte[]  _wl_block109Bytes = _getBytes(_wl_block109);


private final static java.lang.String  _wl_block110 ="\n";
private final static byte[]  _wl_block110Bytes = _getBytes(_wl_block110);


private final static java.lang.String  _wl_block111 ="\n";
private final static byte[]  _wl_block111Bytes = _getBytes(_wl_block111);


private final static java.lang.String  _wl_block112 ="\n\n";
private final static byte[]  _wl_block112Bytes = _getBytes(_wl_block112);


private final static java.lang.String  _wl_block113 ="\n";
private final static byte[]  _wl_block113Bytes = _getBytes(_wl_block113);


private final static java.lang.String  _wl_block114 ="\n";
private final static byte[]  _wl_block114Bytes = _getBytes(_wl_block114);


private final static java.lang.String  _wl_block115 ="\n";
private final static byte[]  _wl_block115Bytes = _getBytes(_wl_block115);


private final static java.lang.String  _wl_block116 ="\n";
private final static byte[]  _wl_block116Bytes = _getBytes(_wl_block116);


/**
 * Renders the whole page for one request; the steps must run in the order written, because headers
 * and forwards depend on the output still being buffered and the permission result from the top
 * decides what the body shows.
 */
public void _jspService(javax.servlet.http.HttpServletRequest request, javax.servlet.http.HttpServletResponse response)
    throws java.io.IOException, javax.servlet.ServletException {

    javax.servlet.ServletConfig config = getServletConfig();
    javax.servlet.ServletContext application = config.getServletContext();
    java.lang.Object exception = null;
    java.lang.Object page = this;
    javax.servlet.jsp.JspFactory _jspxFactory = javax.servlet.jsp.JspFactory.getDefaultFactory();
    // Page context with a session, an 8192-character buffer and auto-flush; out.clear before a
    // forward works only while the written text still fits in that buffer.
    javax.servlet.jsp.PageContext pageContext = _jspxFactory.getPageContext(this, request, response, null, true, 8192, true);
    javax.servlet.jsp.JspWriter out = pageContext.getOut();
    // Kept so the outer catch can pop any nested body writers back to this one before handling the
    // exception.
    javax.servlet.jsp.JspWriter _originalOut = out;
    // Creates a session when none exists, so the session-scoped context below always has a session
    // to live in.
    javax.servlet.http.HttpSession session = request.getSession(true);

    try {
// These blocks are only buffered, which is why the no-cache headers and the content type can still
// be set after them.
_writeText(response, out, _wl_block0,_wl_block0Bytes);
_writeText(response, out, _wl_block1,_wl_block1Bytes);
_writeText(response, out, _wl_block2,_wl_block2Bytes);
_writeText(response, out, _wl_block3,_wl_block3Bytes);
_writeText(response, out, _wl_block4,_wl_block4Bytes);
_writeText(response, out, _wl_block5,_wl_block5Bytes);
_writeText(response, out, _wl_block6,_wl_block6Bytes);
_writeText(response, out, _wl_block7,_wl_block7Bytes);
_writeText(response, out, _wl_block8,_wl_block8Bytes);
_writeText(response, out, _wl_block9,_wl_block9Bytes);
_writeText(response, out, _wl_block10,_wl_block10Bytes);
_writeText(response, out, _wl_block11,_wl_block11Bytes);
_writeText(response, out, _wl_block12,_wl_block12Bytes);
_writeText(response, out, _wl_block13,_wl_block13Bytes);
_writeText(response, out, _wl_block14,_wl_block14Bytes);
_writeText(response, out, _wl_block15,_wl_block15Bytes);
_writeText(response, out, _wl_block16,_wl_block16Bytes);
_writeText(response, out, _wl_block17,_wl_block17Bytes);
_writeText(response, out, _wl_block18,_wl_block18Bytes);
_writeText(response, out, _wl_block19,_wl_block19Bytes);
_writeText(response, out, _wl_block20,_wl_block20Bytes);
_writeText(response, out, _wl_block21,_wl_block21Bytes);
_writeText(response, out, _wl_block22,_wl_block22Bytes);
_writeText(response, out, _wl_block23,_wl_block23Bytes);
_writeText(response, out, _wl_block24,_wl_block24Bytes);
_writeText(response, out, _wl_block25,_wl_block25Bytes);
_writeText(response, out, _wl_block26,_wl_block26Bytes);
_writeText(response, out, _wl_block27,_wl_block27Bytes);


    // The three no-cache headers keep browsers and proxies from showing a stale results page; they
    // take effect only while the response is not yet committed.
    response.setHeader("Pragma", "no-cache");
    response.setHeader("Expires", "-1");
    response.setHeader("Cache-Control", "no-cache");


_writeText(response, out, _wl_block28,_wl_block28Bytes);
_writeText(response, out, _wl_block29,_wl_block29Bytes);
    // Setting the content type after text was written changes the response encoding that
    // _writeText checks on each call; if this charset is not one of the names in
    // _hasEncodingChanged, every later block goes out as characters.
    response.setContentType("text/html; charset=" + Const.CHARSET_VALUE);

_writeText(response, out, _wl_block30,_wl_block30Bytes);


    // Double-checked creation under the session lock so two simultaneous first requests in one
    // session end up sharing one context instead of each storing their own.
    AustinContext ctx = (AustinContext)session.getAttribute("ctx");
    if (ctx == null) {
        synchronized(session) {
            ctx = (AustinContext)session.getAttribute("ctx");
            if (ctx == null) {
                ctx = new AustinContext();
                session.setAttribute("ctx", ctx);
            }
        }
    }


_writeText(response, out, _wl_block31,_wl_block31Bytes);

  //
  // Initialize the context from the request
  //
  HttpServletRequest req = new FuzaoRequest(request);
  // The context is initialized from the request only when the trigo_login parameter is present;
  // other requests rely on what the session context already holds.
  String trigoLogin = StringUtils.checkString(req.getParameter("trigo_login"), null);
  if (null!=trigoLogin)
  {
    ctx.initializeContextFromRequest(req);
  }

  // With no valid security context, the full request URI and query are remembered as the
  // post-login destination only for the secure invoker page or a login request; otherwise the
  // stored forward URL is cleared to null.
  if (!ctx.getSecurityContext().isValid()) 
  {
    //
    // Remember the REST of the invocation
    //
    String restOfInvocation = subMenu==ResourceList.PAGE_OBJ_SECURE_INVOKER || null!=trigoLogin ? 
          req.getRequestURI() + "?" + req.getQueryString() :
          null;
    ctx.getGUIContext().setJSPForwardURL(restOfInvocation);

_writeText(response, out, _wl_block32,_wl_block32Bytes);

    // Drops the buffered header text and forwards to the login page; returning here skips the
    // inner try, so its performance and database cleanup does not run for this request.
    out.clear();
    pageContext.forward(weblogic.utils.StringUtils.valueOf(Tools.getURL(ctx, ResourceList.PAGE_OBJ_ENTER_LOGIN)));
    return;
  }
  try
  {
    // Registers the page for the current thread; the matching unregisterThread call sits at the
    // end of the finally block below.
    FuzaoThread.registerJSP(ctx.getPageURL(subMenu));

    //
    // Reset the performance timer
    //
    ctx.getPerfLog().reset();
    // Starts the page-level timer that the finally block ends just before the log is stored.
    ctx.getPerfLog().begin("Page::"+ctx.getPageURL(subMenu));

    // Check permissions
    boolean bNoPrivilege = (subMenu != ResourceList.PAGE_OBJ_NO_PRIVILEGE) &&
                           (subMenu != ResourceList.PAGE_OBJ_SIGN_OUT) &&
                           (!ctx.getSecurityContext().hasAccess(ObjectActionInfo.getObjectActionId(ctx.getPageId(subMenu) + "__view"))) &&
                           (subMenu != ResourceList.PAGE_OBJ_ADM_EFF_COMPANY) && (subMenu != ResourceList.PAGE_OBJ_RENDERER) &&
                           (subMenu != ResourceList.PAGE_OBJ_ITEM_WORKFLOW_STEP) && (subMenu != ResourceList.PAGE_OBJ_SIGN_OUT);
    // Pages flagged for Austin users only are denied to any context where isAustin is false.
    boolean bAustinOnly = ctx.getPageAustinOnlyFlag(subMenu) && (!ctx.isAustin());

    // Pages whose id starts with HELP_ are never marked invalid; for others the invalid flag makes
    // the body show the privilege warning instead of the search.
    if ((bNoPrivilege || bAustinOnly) && (ctx.getPageId(subMenu).indexOf("HELP_") != 0))
    {
       ctx.setValid(false);
    }

  //
  // set current page into GUIContext
  // 
  ctx.getGUIContext().setCurrentSubMenu(subMenu);

  // Company id from the context, used as the logged company for Austin users.
  int companyId = ctx.getCompanyId();


_writeText(response, out, _wl_block34,_wl_block34Bytes);
_writeText(response, out, _wl_block35,_wl_block35Bytes);
_writeText(response, out, _wl_block36,_wl_block36Bytes);
_writeText(response, out, _wl_block37,_wl_block37Bytes);
_writeText(response, out, _wl_block38,_wl_block38Bytes);
_writeText(response, out, _wl_block39,_wl_block39Bytes);
_writeText(response, out, _wl_block40,_wl_block40Bytes);
_writeText(response, out, _wl_block41,_wl_block41Bytes);
_writeText(response, out, _wl_block42,_wl_block42Bytes);
_writeText(response, out, _wl_block43,_wl_block43Bytes);
_writeText(response, out, _wl_block44,_wl_block44Bytes);
_writeText(response, out, _wl_block45,_wl_block45Bytes);
_writeText(response, out, _wl_block46,_wl_block46Bytes);
_writeText(response, out, _wl_block47,_wl_block47Bytes);
_writeText(response, out, _wl_block48,_wl_block48Bytes);
_writeText(response, out, _wl_block49,_wl_block49Bytes);
_writeText(response, out, _wl_block50,_wl_block50Bytes);
_writeText(response, out, _wl_block51,_wl_block51Bytes);
_writeText(response, out, _wl_block52,_wl_block52Bytes);


_writeText(response, out, _wl_block53,_wl_block53Bytes);
_writeText(response, out, _wl_block54,_wl_block54Bytes);

    // Empty by default; filled only when the configuration value GB18030_enabled is exactly on,
    // and then printed into the popup cell's attributes.
    String sFontinter = "";
    // Use a GB18030 font when GB18030 mode is enabled
    if(Configuration.getValue("GB18030_enabled","off").equals("on"))
        sFontinter = "style=\"font-family:宋体-18030\"";

_writeText(response, out, _wl_block55,_wl_block55Bytes);
out.print( String.valueOf( sFontinter ));
_writeText(response, out, _wl_block56,_wl_block56Bytes);

        {
            // Server-side timer for this page; it is stopped in the footer code and its elapsed
            // time goes both to the client script and to AustinPerformance.
            AustinTimer auTimer = new AustinTimer();






     // A locale parameter is split on underscores into at most language, country and variant;
     // en_US gives en, US and an empty variant, fr gives fr with empty country and variant, and
     // tokens after the third are ignored.
     String localeParam = req.getParameter("locale");
     if (null != localeParam) 
     {
         String language = "";
         String country = "";
         String variant = "";
         StringTokenizer st = new StringTokenizer(localeParam, "_");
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
         // An empty locale parameter yields no tokens, so a locale with all three parts empty is
         // stored.
         Locale loc = new Locale(language, country, variant);
         ctx.getLocaleContext().setLocale(loc);
     }
    int logFlag = ctx.getSecurityContext().getLogFlag();
    // bit 1 of the log flag enables user activity logging
    if ( (1 & logFlag) == 1)
    {
        // Activity rows record the user, the page id and the current time.
        int userId = ctx.getSecurityContext().getUserId();
        int accessCompanyId = companyId;
        // Non-Austin users are logged under the company from their security context rather than
        // the context's company id.
        if (!ctx.isAustin())
        {
            accessCompanyId = ctx.getSecurityContext().getCompanyId();
        }
        GenSecLogUseractivityTable.insert(ctx, new GenSecLogUseractivity(userId, accessCompanyId, subMenu, new Date()));
    }
    ctx.getLocalContext().setPage(subMenu);




    // Header timer, ended once the breadcrumbs and hidden page fields are written.
    ctx.getPerfLog().begin("Page::Header::"+ctx.getPageURL(subMenu));

    // Select the look
    String display_look = req.getParameter("display_look");
    if (null != display_look)
    {
        // The look is rebuilt only when display_look is sent; otherwise the look already held in
        // the GUI context is kept.
        ctx.getGUIContext().buildLook(req.getParameter("display_look"));
    }


_writeText(response, out, _wl_block57,_wl_block57Bytes);
// The RTL direction attribute is added only for bidirectional locales.
if (LocaleUtils.isBidiRegion(ctx.getLocaleContext().getLocale())){
_writeText(response, out, _wl_block58,_wl_block58Bytes);
}
_writeText(response, out, _wl_block59,_wl_block59Bytes);
out.print( String.valueOf( Tools.displayTitle(ctx, subMenu) ));
_writeText(response, out, _wl_block60,_wl_block60Bytes);
out.print( String.valueOf( Const.CHARSET_VALUE ));
_writeText(response, out, _wl_block61,_wl_block61Bytes);
out.print( String.valueOf( UtilBean.getHeadFont() ));
_writeText(response, out, _wl_block62,_wl_block62Bytes);
_writeText(response, out, _wl_block63,_wl_block63Bytes);
_writeText(response, out, _wl_block64,_wl_block64Bytes);
out.print( String.valueOf( ctx.getGUIContext().getLook().getStyleSheet() ));
_writeText(response, out, _wl_block65,_wl_block65Bytes);
out.print( String.valueOf( UtilBean.getAppFont(ctx) ));
_writeText(response, out, _wl_block66,_wl_block66Bytes);

// Inactivity limit in seconds, 1800 when the setting is missing; the warning margin is one sixth
// of it, so 1800 gives a 300-second margin.
int inactivityLimit = StringUtils.checkInt(Configuration.getValue("max_inactive_interval"), 1800);
int warnMargin = inactivityLimit / 6;


_writeText(response, out, _wl_block67,_wl_block67Bytes);
// Warning delay in milliseconds, limit minus margin times 1000; with 1800 seconds that is 1500000
// ms, and the product stays within int range only while limit minus margin is below 2147483
// seconds.
out.print( String.valueOf( (inactivityLimit - warnMargin) * 1000 ));
_writeText(response, out, _wl_block68,_wl_block68Bytes);
// Minutes shown to the user come from integer division of the margin, so a 300-second margin shows
// 5, and any margin under 60 seconds shows 0.
out.print( String.valueOf( ctx.getMessage(ResourceList.GENERAL_INFO_SESSION_TIME_OUT, new Object[]{"" + (warnMargin / 60) }) ));
_writeText(response, out, _wl_block69,_wl_block69Bytes);
// The same delay value is printed into every scheduling point of both reset variants so the client
// re-arms the warning with one consistent interval.
out.print( String.valueOf( (inactivityLimit - warnMargin) * 1000 ));
_writeText(response, out, _wl_block70,_wl_block70Bytes);
out.print( String.valueOf( (inactivityLimit - warnMargin) * 1000 ));
_writeText(response, out, _wl_block71,_wl_block71Bytes);
out.print( String.valueOf( (inactivityLimit - warnMargin) * 1000 ));
_writeText(response, out, _wl_block72,_wl_block72Bytes);
out.print( String.valueOf( ctx.getMessage(ResourceList.GENERAL_INFO_SESSION_TIME_OUT, new Object[]{"" + (warnMargin / 60)}) ));
_writeText(response, out, _wl_block73,_wl_block73Bytes);
out.print( String.valueOf( (inactivityLimit - warnMargin) * 1000 ));
_writeText(response, out, _wl_block74,_wl_block74Bytes);
out.print( String.valueOf( (inactivityLimit - warnMargin) * 1000 ));
_writeText(response, out, _wl_block75,_wl_block75Bytes);
out.print( String.valueOf( (inactivityLimit - warnMargin) * 1000 ));
_writeText(response, out, _wl_block76,_wl_block76Bytes);
out.print( String.valueOf( (inactivityLimit - warnMargin) * 1000 ));
_writeText(response, out, _wl_block77,_wl_block77Bytes);
// Toolbar position printed straight into the head before the body tag is opened.
out.print( String.valueOf( UtilBean.getToolbarPos(ctx) ));
_writeText(response, out, _wl_block78,_wl_block78Bytes);



    StringBuffer breadcrumbs = new StringBuffer();        // The breadcrumbs
    StringBuffer breadcrumbsNoLinks = new StringBuffer(); // breadcrumb cells, sent to the header frame
    // Menu of this page; its chain of parent menus gives the breadcrumb trail and its color scheme
    // supplies the separator image.
    TopMenu2 menu = ctx.getMenu(subMenu);
    IColorScheme colors = ctx.getGUIContext().getColorScheme(menu.getColorSchemeName());
    breadcrumbs.append("<table cellspacing=0 cellpadding=1 border=0> <tr> ");
    // We show the main page for this area
    breadcrumbsNoLinks.append("<td valign='middle' nowrap style='font-size:7pt' width='100%'>");
    breadcrumbsNoLinks.append("<b><font color='#111111'>");
    breadcrumbsNoLinks.append(menu.getMainPageName(ctx));
    breadcrumbsNoLinks.append("</font></b></td>");

    // Each step prepends the parent's linked cell and a separator, so the trail reads from the top
    // menu down to this page; for Top > A > Page the loop yields Top, separator, A, separator,
    // Page.
    while (menu.getParentMenu() != null)
    {
        menu = menu.getParentMenu();

        // The top-most menu is shown by its own name, while intermediate menus show their main
        // page's name.
        String name = (menu.getParentMenu() == null) ? menu.getName() : menu.getMainPageName(ctx);

        // the breadcrumbsNoLinks array contains the breadcrumbs from the last to the top
        // i.e. in reverse order
        // we have to prepend it

        StringBuffer breadcrumbsTmp = breadcrumbsNoLinks;
        breadcrumbsNoLinks = new StringBuffer();
        breadcrumbsNoLinks.append("<td valign='middle' nowrap style='font-size:7pt'><a target=rightframe href='");
        breadcrumbsNoLinks.append(ctx.getPageURL(menu.getMainPageId()));
        breadcrumbsNoLinks.append("'><b><font color='#111111'>");
        breadcrumbsNoLinks.append(name);
        breadcrumbsNoLinks.append("</font></b></a></td>");
        breadcrumbsNoLinks.append("<td valign='middle'>" + colors.getSeparatorImgTag(ctx) + "</td>");
        breadcrumbsNoLinks.append(breadcrumbsTmp);

    }

    // Now we append the breadcrumbsNoLinks string to the breadcrumbs one
    breadcrumbs.append(breadcrumbsNoLinks);


  // Closes the single-row table that holds the whole trail; it is printed into the parent window's
  // path element.
  breadcrumbs.append("</tr></table>");


_writeText(response, out, _wl_block79,_wl_block79Bytes);
// The bookmark link is offered only for pages with the add flag; the link markup is JS-escaped
// because it is placed inside a single-quoted script string.
if (ctx.getPageAddFlag(subMenu)) {
          StringBuffer submenuLink = new StringBuffer();
          submenuLink.append("<a class=popupMenu target=rightframe href=\"");
          submenuLink.append(ctx.getPageURL(subMenu));
          submenuLink.append("\">");
          submenuLink.append("<td onMouseOver=this.style.backgroundColor=\"e4e4e4\" onMouseOut=this.style.backgroundColor=\"\">");
          submenuLink.append(ctx.getPageTitle(subMenu));
          submenuLink.append("</td></a>");


_writeText(response, out, _wl_block80,_wl_block80Bytes);
out.print( String.valueOf( ctx.getPageId(subMenu) ));
_writeText(response, out, _wl_block81,_wl_block81Bytes);
out.print( String.valueOf( subMenu ));
_writeText(response, out, _wl_block82,_wl_block82Bytes);
out.print( String.valueOf( StringUtils.escapeForJS(submenuLink.toString()) ));
_writeText(response, out, _wl_block83,_wl_block83Bytes);
        }
_writeText(response, out, _wl_block84,_wl_block84Bytes);
out.print( String.valueOf( breadcrumbs.toString() ));
_writeText(response, out, _wl_block85,_wl_block85Bytes);



    // Hidden fields carry both the numeric page id and its string id.
    out.println("<input type=hidden name=pageId value='"+subMenu+"'>");
    out.println("<input type=hidden name=pageStr value='"+ctx.getPageId(subMenu)+"'>");

    // Ends the header timer and starts the body timer, which is ended after the body whether it
    // showed the warning or the search.
    ctx.getPerfLog().end("Page::Header::"+ctx.getPageURL(subMenu));

    ctx.getPerfLog().begin("Page::Body::"+ctx.getPageURL(subMenu));

  // A denied request gets only the privilege warning; setting the context valid again lets the
  // next request in the session start fresh.
  if (!ctx.isValid())
  {
    out.println(ctx.getGUIContext().getLook().startParagraph(subMenu, ctx.getMessage(ResourceList.ADMIN_INFO_WARNING).toString(), -1));
    out.println(ctx.getMessage(ResourceList.ADMIN_INFO_HAVE_PRIVILEGE_TO_ACCESS).toString() + "<br>");
    out.println(ctx.getGUIContext().getLook().endParagraph());
    ctx.setValid(true);
  }
  else
  {


_writeText(response, out, _wl_block86,_wl_block86Bytes);
// Both messages are JS-escaped because they sit inside double-quoted script strings.
out.print( String.valueOf( StringUtils.escapeForJS(ctx.getMessage(ResourceList.GENERAL_JAVASCRIPT_SYNC_FAIL).toString()) ));
_writeText(response, out, _wl_block87,_wl_block87Bytes);
out.print( String.valueOf( StringUtils.escapeForJS(ctx.getMessage(ResourceList.RENDER_JAVASCRIPT_ITEM_MODIFIED).toString()) ));
_writeText(response, out, _wl_block88,_wl_block88Bytes);
_writeText(response, out, _wl_block89,_wl_block89Bytes);


    // Missing parameters default to doit -1, empty dates and spec id -1; doit -1 shows the search
    // form alone, which is what a first visit gets.
    String sDoit = StringUtils.checkString(req.getParameter("doit"), "-1");
    String sFrom = StringUtils.checkString(req.getParameter("srch_from_date"), "");
    String sTo = StringUtils.checkString(req.getParameter("srch_to_date"), "");
    int specId = StringUtils.checkInt(req.getParameter("mktspec_id"), -1);
    boolean bError = false;
    String message = "";
    Date dateFrom = null;
    Date dateTo = null;
    try
    {
       // An empty date means no bound; a date that fails to parse sets the error flag and appends
       // its message, and both dates are checked so both errors can be reported together.
       dateFrom = (0 == sFrom.length()) ? null : DateInputCtrl.parseDate(ctx, 2, sFrom);
    }
    catch (AustinException e)
    {
        bError = true;
        message += ctx.getMessage(ResourceList.FILE_INFO_DATE_FROM_IS_NOT_VALID).toString() + "\n";
    }

    try
    {
        dateTo = (0 == sTo.length()) ? null : DateInputCtrl.parseDate(ctx, 2, sTo);
    }
    catch (AustinException e)
    {
        bError = true;
        message += ctx.getMessage(ResourceList.FILE_INFO_DATE_TO_IS_NOT_VALID).toString() + "\n";
    }
    // The form is shown for every doit value except display; display_results shows the form and
    // then the results, display shows the results alone.
    if (!sDoit.equals("display"))
    {
        out.println(ctx.getGUIContext().getLook().displayParagraph(subMenu,
                                                               ctx.getMessage(ResourceList.SYNDICATION_INFO_SEARCH_GENERATED_FILES, null),
                                                               ctx.getMessage(ResourceList.SYNDICATION_INFO_GEN_FILES_SEARCH_INSTRUCTIONS, null)));


_writeText(response, out, _wl_block90,_wl_block90Bytes);
// The form posts back to this same page.
out.print( String.valueOf( Tools.getURL(ctx, ResourceList.PAGE_OBJ_GENERATED_FILES) ));
_writeText(response, out, _wl_block91,_wl_block91Bytes);


        // Two-column layout table for the search form.
        TableBean tb = new TableBean(req, ctx, subMenu,  ctx.getMessage(ResourceList.SYNDICATION_INFO_SEARCH_GENERATED_FILES, null), 2, null, null, "");
        String[] st = new String[2];
        st[0] = ctx.getMessage(ResourceList.SYNDICATION_INFO_DATE_FROM, null);
        // Date fields are prefilled with the parsed dates, so a bad or empty entry shows an empty
        // field.
        st[1] = new DateInputCtrl(ctx, "srch_from_date", dateFrom, 2) + "";
        tb.addRow(st);

        st[0] = ctx.getMessage(ResourceList.SYNDICATION_INFO_DATE_TO, null);
        st[1] = new DateInputCtrl(ctx, "srch_to_date", dateTo, 2) + "";
        tb.addRow(st);

        st[0] = ctx.getMessage(ResourceList.SYNDICATION_LEXICON_DESTINATION_SPEC, null);
        // Spec selector for the market spec type, with the current spec id selected; -1 is the
        // value used when no spec was chosen.
        st[1] = new SpecsCtrl(ctx, "mktspec_id","" + specId, SpecTypeEnum.MKT_SPEC_ENUM).toString();
        tb.addRow(st);

        String[] searchButton = new String[1];
        searchButton[0] = UtilBean.getSubmitButton(ctx, ctx.getImage(ResourceList.COMMON_IMAGE_SEARCH_BUTTON), "srch_form", true, null);
        // Search button on its own row spanning both columns.
        tb.addRow(searchButton, new String[] {"colspan='2' align=center"});
        out.println(tb.displayTable());


_writeText(response, out, _wl_block92,_wl_block92Bytes);

    }
    if (sDoit.equals("display_results") || sDoit.equals("display"))
    {

_writeText(response, out, _wl_block93,_wl_block93Bytes);

        // Any date parse error replaces the results with the collected messages; no query runs.
        if (bError)
        {
            out.println(UtilBean.showResult(ctx, "<p>" + message + "</p>"));
        }
        else
        {
           IDateContext dateCtx = ctx.getDateContext();
           if (null == dateFrom)
           {
              // Missing bounds default to 01-01-2000 for the start and to the current date,
              // adjusted for display, for the end.
              dateFrom = dateCtx.parseCurrentDate("01-01-2000");
           }
           if (null == dateTo)
           {
              dateTo = dateCtx.addDateForDisplay(new Date());
           }
           // Both bounds pass through the Java date adjustment before being formatted as database
           // date strings.
           dateFrom = dateCtx.addDateForJava(dateFrom);
           dateTo = dateCtx.addDateForJava(dateTo);
           String dbDateFrom = ctx.getDateContext().formatJava4DBDate(dateFrom);
           String dbDateTo = ctx.getDateContext().formatJava4DBDate(dateTo);

          // Query for generated-catalog files of the chosen spec whose creation dates fall in the
          // range given by the two date strings.
          ArrayList results = FileEntry.getEntries(ctx, specId, FileEnum.TYPE_GENERATED_CATALOG_ENUM.db, dbDateFrom, dbDateTo);
          // An empty list shows the no-files message instead of a table.
          if (0 == results.size())
          {
             out.println(UtilBean.showResult(ctx, ("<p>" + ctx.getMessage(ResourceList.SYNDICATION_INFO_NO_FILES_FOUND, null) + "</p>")));
          }
          else
          {
             // Three columns: destination spec, file summary and creation date, in the same order
             // as the cells filled below.
             String[] columns = new String[] 
                   { 
                      ctx.getMessage(ResourceList.SYNDICATION_LEXICON_DESTINATION_SPEC, null),
                      ctx.getMessage(ResourceList.SYNDICATION_INFO_SEARCH_GENERATED_FILES, null),
                      ctx.getMessage(ResourceList.SYNDICATION_INFO_DATE_CREATED, null)
                   };
             // One cell array is refilled for every row before each addRow call.
             String[] rows = new String[columns.length];
             TableBean tb = new TableBean(req, ctx, subMenu, ctx.getMessage(ResourceList.SYNDICATION_INFO_SEARCH_RESULTS, null), columns.length, columns, null);
             for (int i=0; i<results.size(); i++)
             {
                 // Each result is a map keyed by the file attribute column names; a missing key
                 // turns into the text null through string concatenation.
                 HashMap map  = (HashMap) results.get(i);
                 String name = "" + map.get(FileEnum.ATTR_MKTPLACE_SPEC_NAME_ENUM.db);
                 // The stored creation date is read back as text, parsed, then formatted in the
                 // user's chosen style.
                 Date date = dateCtx.parseDate("" + map.get(FileEnum.ATTR_DATE_CREATED_ENUM.db));
                 String dateString = ctx.getDateContext().formatDateAsUserSpecified(date, true);
                 String summary = "" + map.get(FileEnum.ATTR_SUMMARY_ENUM.db);
                 // The spec name is HTML-escaped and centered.
                 rows[0] = "<center>" + escapeHtml(name) + "</center>";
                 rows[1] = summary ;
                 rows[2] = "<center>" + dateString + "</center>";
                 tb.addRow(rows);
             }
             out.println(tb.displayTable());
          }
       }
    }


_writeText(response, out, _wl_block94,_wl_block94Bytes);
// Shared form markup from TableBean for this page, written after both the form and results
// sections.
out.print( String.valueOf( TableBean.displayForm(ctx, req, subMenu) ));
_writeText(response, out, _wl_block95,_wl_block95Bytes);


_writeText(response, out, _wl_block96,_wl_block96Bytes);
_writeText(response, out, _wl_block97,_wl_block97Bytes);
_writeText(response, out, _wl_block98,_wl_block98Bytes);
_writeText(response, out, _wl_block99,_wl_block99Bytes);

  } // if valid
  // Ends the body timer started after the header, for both the warning and the search branches.
  ctx.getPerfLog().end("Page::Body::"+ctx.getPageURL(subMenu));


_writeText(response, out, _wl_block100,_wl_block100Bytes);

                // Timing failures are only printed, so the footer and closing tags are still
                // written.
                try
                {
                    auTimer.stop();

                    // Server time is added to the client timing string inside the still-open
                    // footer script.
                    out.println("sPerformance += \"[Server (ms): " + auTimer.getDiff()  + "]\";");
                    AustinPerformance.update(subMenu, auTimer.getDiff());
                }
                catch (Throwable e)
                {
                    e.printStackTrace();
                    
                }
            

_writeText(response, out, _wl_block101,_wl_block101Bytes);
// Bottom row of the page look, written just before the closing body and html tags.
out.println(ctx.getGUIContext().getLook().displayBottomRow(subMenu));

_writeText(response, out, _wl_block102,_wl_block102Bytes);

}
_writeText(response, out, _wl_block103,_wl_block103Bytes);
_writeText(response, out, _wl_block104,_wl_block104Bytes);
_writeText(response, out, _wl_block105,_wl_block105Bytes);
_writeText(response, out, _wl_block106,_wl_block106Bytes);
_writeText(response, out, _wl_block107,_wl_block107Bytes);
_writeText(response, out, _wl_block108,_wl_block108Bytes);
_writeText(response, out, _wl_block109,_wl_block109Bytes);
_writeText(response, out, _wl_block110,_wl_block110Bytes);
_writeText(response, out, _wl_block111,_wl_block111Bytes);
_writeText(response, out, _wl_block112,_wl_block112Bytes);
_writeText(response, out, _wl_block113,_wl_block113Bytes);
}
catch(Throwable e)
{
    // Default error output: a script that sends the top window to the static error page.
    String sError = "<script language=\"JavaScript\">\n" +
                    "top.document.location.href = \"" + Tools.getURL(ctx, ResourceList.PAGE_OBJ_STATIC_ERROR) +"\"\n" + 
                    "</script>\n";
  try
  {
    // i18n_begin: Exception should not be logged if it is already an Austin Exception
    if (!(e instanceof AustinException))
    {
    	Logger.getLogger("jsp.footer").error("Not an AustinException", e);
    }
        
    // A visible stack trace replaces the redirect only when exception_visible is the string true
    // and the context is an Austin context.
    if ( "true".equals(Configuration.getValue("exception_visible", "")) && ctx.isAustin())
    {
        CharArrayWriter arrayW = new CharArrayWriter(1000);
        PrintWriter out2 = new PrintWriter(arrayW);
        e.printStackTrace(out2);
        sError = UtilBean.showError(ctx, arrayW.toString());
        out2.close();
    }
  }
  catch(Throwable e2){}

  finally
  {
     out.println(sError);
  }

}

  finally
  {
    // Ending the page timer after the first cleanup and storing the log in its own transaction
    // keeps the timing write separate from the page's database work.
    try
    {
        //
        // Clean up first, then persist the performance log
        //
        ctx.getDBContext().cleanUp();
        ctx.getPerfLog().end("Page::"+ctx.getPageURL(subMenu));
        // 
        // Persist the perf version of the page
        //
        ctx.getDBContext().useTransaction();
        ctx.getPerfLog().dump();
        ctx.getDBContext().commit();
    }
    catch(Throwable e)
    {
        // A failed store is rolled back and logged; the request itself does not fail because of
        // it.
        ctx.getDBContext().rollback();
        e.printStackTrace();
        Logger.getLogger("jsp.footer").error("Performance: rollback", e);
    }
    finally
    {
        // Runs whether the commit worked or not, releasing what the performance transaction used.
        ctx.getDBContext().cleanUp();
    }
    //
    // Unregister
    //
    FuzaoThread.unregisterThread();
  }

// A forward URL left in the GUI context during the page replaces the rendered output with a
// forward to that URL.
if (null != ctx  &&  null != ctx.getGUIContext()  &&  ctx.getGUIContext().isJSPForwardSet())
{
   StringBuffer queryStringBuffer = new StringBuffer("");
      HashMap params = ctx.getGUIContext().getJSPForwardParams();
   // Parameters become a query string in the map's iteration order, first with a question mark and
   // the rest with ampersands; {id=5} and a URL of /p.jsp give /p.jsp?id=5.
   if (null != params && params.size()>0)
   {
      int i = 0;
      Set set = params.entrySet();
      for (Iterator itor = set.iterator(); itor.hasNext();)
      {
         Map.Entry entry = (Map.Entry)itor.next();
         String name = (String)entry.getKey();
         String value = (String)entry.getValue();
         if (i==0)
         {
            queryStringBuffer = queryStringBuffer.append("?" + name + "=" + value + "");
         }
         else
         {
            queryStringBuffer = queryStringBuffer.append("&" + name + "=" + value + "");
         }
         i++;
      }
   }
   // The query text is encoded as UTF-8 and read back as ISO8859-1, so each non-ASCII character
   // turns into one character per UTF-8 byte; an e with an acute accent becomes two characters.
   String sForwardTo = ctx.getGUIContext().getJSPForwardURL() + new String(queryStringBuffer.toString().getBytes("UTF-8"),"ISO8859-1");
      // The stored URL is cleared before forwarding so later requests in the session do not
      // forward again.
      ctx.getGUIContext().setJSPForwardURL(null);
   // Dropping the buffered page before the forward works only while nothing has been flushed.
   out.clear();
   pageContext.forward(sForwardTo);
   return;
}


_writeText(response, out, _wl_block114,_wl_block114Bytes);
_writeText(response, out, _wl_block115,_wl_block115Bytes);
_writeText(response, out, _wl_block116,_wl_block116Bytes);
 
    } catch( Throwable ex ) {
        // Pops nested body writers until the original writer is current again, so the error page
        // is written to the real response.
        while (out != null && out != _originalOut) {
          out = pageContext.popBody();
        }
        ((weblogic.servlet.jsp.PageContextImpl)pageContext).handlePageException(ex);
    } 

}

/**
 * Writes a block's bytes only while encoding worked and the response encoding still matches;
 * otherwise it prints the text and lets the writer encode it.
 */
private static void _writeText(javax.servlet.ServletResponse response,
                        javax.servlet.jsp.JspWriter out, String text, byte[] bytes)
                        throws java.io.IOException
{
    if (_WL_ENCODED_BYTES_OK && ! _hasEncodingChanged(response)) {
        ((weblogic.servlet.jsp.ByteWriter) out).write(bytes, text);
    } else {
        out.print(text);
    }
}

/**
 * Returns false only for the four listed encoding names, which give the same bytes for these
 * blocks; any other name, including UTF-8 or null, returns true and sends text through the
 * character path.
 */
private static boolean _hasEncodingChanged(javax.servlet.ServletResponse response)
{
  String enc = response.getCharacterEncoding();
  if ("ISO-8859-1".equals(enc) || "Cp1252".equals(enc)) {
    return false;
  } else if ("ISO8859_1".equals(enc)) {
    return false;
  } else if ("ASCII".equals(enc)) {
    return false;
  } else {
    return true;
  }
}

/**
 * Replaces the five HTML-special characters with entities and copies everything else; A&B "x"
 * becomes A&amp;B &quot;x&quot;, and a null argument fails on the length call.
 */
private static String escapeHtml(String s)
{
  StringBuffer sb = new StringBuffer(s.length());
  for (int i = 0; i < s.length(); i++) {
    char c = s.charAt(i);
    switch (c) {
      case '<': sb.append("&lt;"); break;
      case '>': sb.append("&gt;"); break;
      case '&': sb.append("&amp;"); break;
      case '"': sb.append("&quot;"); break;
      case '\'': sb.append("&#39;"); break;
      default: sb.append(c);
    }
  }
  return sb.toString();
}

}
