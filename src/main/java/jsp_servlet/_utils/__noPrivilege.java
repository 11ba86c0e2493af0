/*
 * Serves the page that tells a signed-in user they may not open a page. The request first gets or
 * creates the per-session AustinContext, and the user is sent to the login page if its security
 * context is not valid. Next the page records access flags, optional locale and look overrides and
 * user-activity logging. It then writes an HTML head with a session-timeout script, a navigation
 * path built from the menu hierarchy, the warning body, and a footer with client and server
 * timings. Fixed markup goes through _writeText and its pre-encoded byte arrays. Any failure is
 * swapped for a script that loads an error page. Database and thread cleanup always follow once
 * page work has started, and a pending JSP forward set on the GUI context is honoured last.
 */
package jsp_servlet._utils;

import com.ibm.ccd.common.appsvr.current.context.FuzaoRequest;
import com.ibm.ccd.common.jspTools.UtilBean;
import com.ibm.ccd.common.menu.Tools;
import com.ibm.ccd.common.menu.TopMenu2;
import com.ibm.ccd.common.menu.interfaces.IColorScheme;
import com.ibm.ccd.common.util.Configuration;
import com.ibm.ccd.common.util.FuzaoThread;
import com.ibm.ccd.common.util.LocaleUtils;
import com.ibm.ccd.common.util.StringUtils;

import java.io.CharArrayWriter;
import java.io.PrintWriter;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.StringTokenizer;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

/**
 * Runs on the WebLogic JSP base class; StaleIndicator lets the container ask, through _isStale and
 * _staticIsStale, whether any listed source resource has changed since the recorded modification
 * time.
 */
public final class __noPrivilege extends weblogic.servlet.jsp.JspBase
    implements weblogic.servlet.jsp.StaleIndicator {

    /**
     * Page identifier used for every context lookup (URL, id, title, menu, flags) and for the
     * access and logging decisions below; it starts as the no-privilege page object.
     */
    static int subMenu = com.ibm.ccd.common.locale.ResourceList.PAGE_OBJ_NO_PRIVILEGE;

/**
 * Constant header string; nothing in this class reads it.
 */
static final String cvsHeader = 
"$Header: //depot/dev/release/5_2_1/main/public_html/utils/noPrivilege.jsp#1 $";

/**
 * Constant tag string; nothing in this class reads it.
 */
static final String cvsTagName =
"$Name$";

    /**
     * Returns true as soon as one of the six resources (the page itself and its five include
     * files) is reported stale, so later resources are not checked once one has changed; false
     * only when all six are current.
     */
    public boolean _isStale() {
        // The servlet context is cast to StaleChecker, so this only works when the container's
        // context implements that interface.
        weblogic.servlet.jsp.StaleChecker checker =
            (weblogic.servlet.jsp.StaleChecker) getServletConfig().getServletContext();
        // Every resource is checked against the same recorded time, version string and time zone;
        // only sourcePath differs between the six checks.
        long lastModified = 0;
        String sourcePath = null;
        lastModified = 1182479443000l; 
        sourcePath = "/utils/noPrivilege.jsp"; 
        if (checker.isResourceStale(sourcePath, lastModified, "8.1.2.0", "America/Los_Angeles")) {
            return true;
        }
        lastModified = 1182479443000l; 
        sourcePath = "/utils/login.jsp.include"; 
        if (checker.isResourceStale(sourcePath, lastModified, "8.1.2.0", "America/Los_Angeles")) {
            return true;
        }
        lastModified = 1182479443000l; 
        sourcePath = "/utils/header.jsp.include"; 
        if (checker.isResourceStale(sourcePath, lastModified, "8.1.2.0", "America/Los_Angeles")) {
            return true;
        }
        lastModified = 1182479443000l; 
        sourcePath = "/utils/menus.jsp.include"; 
        if (checker.isResourceStale(sourcePath, lastModified, "8.1.2.0", "America/Los_Angeles")) {
            return true;
        }
        lastModified = 1182479443000l; 
        sourcePath = "/utils/footer.jsp.include"; 
        if (checker.isResourceStale(sourcePath, lastModified, "8.1.2.0", "America/Los_Angeles")) {
            return true;
        }
        lastModified = 1182479443000l; 
        sourcePath = "/utils/login_footer.jsp.include"; 
        if (checker.isResourceStale(sourcePath, lastModified, "8.1.2.0", "America/Los_Angeles")) {
            return true;
        }
        return false;
    }
    /**
     * Same six checks as _isStale, but the caller passes in the checker, so it can run without a
     * servlet instance; keep both resource lists identical when adding an include.
     */
    public static boolean _staticIsStale(weblogic.servlet.jsp.StaleChecker checker) {
        long lastModified = 0;
        String sourcePath = null;
        lastModified = 1182479443000l; 
        sourcePath = "/utils/noPrivilege.jsp"; 
        if (checker.isResourceStale(sourcePath, lastModified, "8.1.2.0", "America/Los_Angeles")) {
            return true;
        }
        lastModified = 1182479443000l; 
        sourcePath = "/utils/login.jsp.include"; 
        if (checker.isResourceStale(sourcePath, lastModified, "8.1.2.0", "America/Los_Angeles")) {
            return true;
        }
        lastModified = 1182479443000l; 
        sourcePath = "/utils/header.jsp.include"; 
        if (checker.isResourceStale(sourcePath, lastModified, "8.1.2.0", "America/Los_Angeles")) {
            return true;
        }
        lastModified = 1182479443000l; 
        sourcePath = "/utils/menus.jsp.include"; 
        if (checker.isResourceStale(sourcePath, lastModified, "8.1.2.0", "America/Los_Angeles")) {
            return true;
        }
        lastModified = 1182479443000l; 
        sourcePath = "/utils/footer.jsp.include"; 
        if (checker.isResourceStale(sourcePath, lastModified, "8.1.2.0", "America/Los_Angeles")) {
            return true;
        }
        lastModified = 1182479443000l; 
        sourcePath = "/utils/login_footer.jsp.include"; 
        if (checker.isResourceStale(sourcePath, lastModified, "8.1.2.0", "America/Los_Angeles")) {
            return true;
        }
        return false;
    }

    /**
     * Cleared by _getBytes if ISO8859_1 encoding is unsupported, after which every _writeText call
     * falls back to printing the String; it is declared before the block arrays so it is already
     * true when they are built.
     */
    private static boolean _WL_ENCODED_BYTES_OK = true;
    /**
     * Charset used to pre-encode every static text block into its byte array.
     */
    private final static String _WL_ORIGINAL_ENCODING = "ISO8859_1";
    /**
     * Writes one static block. The pre-encoded bytes go straight to the ByteWriter only while
     * encoding succeeded and the response charset is one of the single-byte sets accepted below.
     * Otherwise the text is printed, so the writer encodes it in the response's current charset.
     */
    private static void _writeText(javax.servlet.ServletResponse res, javax.servlet.jsp.JspWriter out, String text, byte[] bytes) throws java.io.IOException {
        // The cast to ByteWriter assumes the container's JspWriter implements it; this branch is
        // reached only while the bytes match the response charset.
        if (_WL_ENCODED_BYTES_OK && !_hasEncodingChanged(res)) {
            ((weblogic.servlet.jsp.ByteWriter)out).write(bytes, text);
        } else {
            // Fallback path: the writer converts the text itself, e.g. when the response charset
            // was set to UTF-8 by setContentType.
            out.print(text);
        }
    }

    /**
     * Returns false only for the listed ISO-8859-1, Cp1252 and ASCII spellings; any other charset,
     * including null from getCharacterEncoding, counts as changed and forces printed output.
     */
    private static boolean _hasEncodingChanged(javax.servlet.ServletResponse res) {
        final String currentCE = res.getCharacterEncoding();
        if ("ISO-8859-1".equals(currentCE)) return false;
        if ("Cp1252".equals(currentCE)) return false;
        if ("ISO8859_1".equals(currentCE)) return false;
        if ("ASCII".equals(currentCE)) return false;
        if ("ISO8859_1".equals(currentCE)) return false;
        return true;
    }
    /**
     * Converts a static block to ISO8859_1 bytes at class initialisation; on
     * UnsupportedEncodingException it returns null and clears the shared flag, so the null array
     * is never handed to the ByteWriter.
     */
    private static byte[] _getBytes(String s) {
        try {
            return s.getBytes(_WL_ORIGINAL_ENCODING);
        } catch (java.io.UnsupportedEncodingException e) {
            _WL_ENCODED_BYTES_OK = false;
            return null;
        }
    }
    /**
     * Each _wl_blockN String holds one run of fixed page text, and the matching _wl_blockNBytes
     * holds its ISO8859_1 form; _jspService passes the pair to _writeText in numeric order.
     */
    private final static String _wl_block0 ="\n\n";

    private final static byte[] _wl_block0Bytes = _getBytes(_wl_block0);


    private final static String _wl_block1 ="\n";

    private final static byte[] _wl_block1Bytes = _getBytes(_wl_block1);


    private final static String _wl_block2 ="\n\n";

    private final static byte[] _wl_block2Bytes = _getBytes(_wl_block2);


    private final static String _wl_block3 ="\n";

    private final static byte[] _wl_block3Bytes = _getBytes(_wl_block3);


    private final static String _wl_block4 ="\n\n";

    private final static byte[] _wl_block4Bytes = _getBytes(_wl_block4);


    private final static String _wl_block5 ="\n";

    private final static byte[] _wl_block5Bytes = _getBytes(_wl_block5);


    private final static String _wl_block6 ="\n";

    private final static byte[] _wl_block6Bytes = _getBytes(_wl_block6);


    private final static String _wl_block7 ="\n";

    private final static byte[] _wl_block7Bytes = _getBytes(_wl_block7);


    private final static String _wl_block8 ="\n";

    private final static byte[] _wl_block8Bytes = _getBytes(_wl_block8);


    private final static String _wl_block9 ="\n";

    private final static byte[] _wl_block9Bytes = _getBytes(_wl_block9);


    private final static String _wl_block10 ="\n";

    private final static byte[] _wl_block10Bytes = _getBytes(_wl_block10);


    private final static String _wl_block11 ="\n";

    private final static byte[] _wl_block11Bytes = _getBytes(_wl_block11);


    private final static String _wl_block12 ="\n";

    private final static byte[] _wl_block12Bytes = _getBytes(_wl_block12);


    private final static String _wl_block13 ="\n";

    private final static byte[] _wl_block13Bytes = _getBytes(_wl_block13);


    private final static String _wl_block14 ="\n\n";

    private final static byte[] _wl_block14Bytes = _getBytes(_wl_block14);


    private final static String _wl_block15 ="\n\n";

    private final static byte[] _wl_block15Bytes = _getBytes(_wl_block15);


    private final static String _wl_block16 ="\n";

    private final static byte[] _wl_block16Bytes = _getBytes(_wl_block16);


    private final static String _wl_block17 ="\n";

    private final static byte[] _wl_block17Bytes = _getBytes(_wl_block17);


    private final static String _wl_block18 ="\n";

    private final static byte[] _wl_block18Bytes = _getBytes(_wl_block18);


    private final static String _wl_block19 ="\n";

    private final static byte[] _wl_block19Bytes = _getBytes(_wl_block19);


    private final static String _wl_block20 ="\n\n";

    private final static byte[] _wl_block20Bytes = _getBytes(_wl_block20);


    private final static String _wl_block21 ="\n";

    private final static byte[] _wl_block21Bytes = _getBytes(_wl_block21);


    private final static String _wl_block22 ="\n";

    private final static byte[] _wl_block22Bytes = _getBytes(_wl_block22);


    private final static String _wl_block23 ="\n";

    private final static byte[] _wl_block23Bytes = _getBytes(_wl_block23);


    private final static String _wl_block24 ="\n";

    private final static byte[] _wl_block24Bytes = _getBytes(_wl_block24);


    private final static String _wl_block25 ="\n";

    private final static byte[] _wl_block25Bytes = _getBytes(_wl_block25);


    private final static String _wl_block26 ="\n";

    private final static byte[] _wl_block26Bytes = _getBytes(_wl_block26);


    private final static String _wl_block27 ="\n";

    private final static byte[] _wl_block27Bytes = _getBytes(_wl_block27);


    private final static String _wl_block28 ="\n";

    private final static byte[] _wl_block28Bytes = _getBytes(_wl_block28);


    private final static String _wl_block29 ="\n";

    private final static byte[] _wl_block29Bytes = _getBytes(_wl_block29);


    private final static String _wl_block30 ="\n";

    private final static byte[] _wl_block30Bytes = _getBytes(_wl_block30);


    private final static String _wl_block31 ="\n";

    private final static byte[] _wl_block31Bytes = _getBytes(_wl_block31);


    private final static String _wl_block32 ="\n";

    private final static byte[] _wl_block32Bytes = _getBytes(_wl_block32);


    private final static String _wl_block33 ="\n";

    private final static byte[] _wl_block33Bytes = _getBytes(_wl_block33);


    private final static String _wl_block34 ="\n";

    private final static byte[] _wl_block34Bytes = _getBytes(_wl_block34);


    private final static String _wl_block35 ="\n";

    private final static byte[] _wl_block35Bytes = _getBytes(_wl_block35);


    private final static String _wl_block36 ="\n";

    private final static byte[] _wl_block36Bytes = _getBytes(_wl_block36);


    private final static String _wl_block37 ="\n";

    private final static byte[] _wl_block37Bytes = _getBytes(_wl_block37);


    /**
     * Loads the tools script include into the page head area before the popup script.
     */
    private final static String _wl_block38 ="\n\n\n<!-- i18n_begin by mkoval, 2004-07-19 -->\n\n<script src=\"/js/includefiles/js/tools_js_include.jsp\"></script>\t\n<!-- i18n_end by mkoval, 2004-07-19 -->\n\n";

    private final static byte[] _wl_block38Bytes = _getBytes(_wl_block38);


    private final static String _wl_block39 ="\n";

    private final static byte[] _wl_block39Bytes = _getBytes(_wl_block39);


    private final static String _wl_block40 ="\n";

    private final static byte[] _wl_block40Bytes = _getBytes(_wl_block40);


    /**
     * Opens the client-side popup script; the show function's table cell markup is split here so
     * the server can insert popupFontStyle between this block and the next.
     */
    private final static String _wl_block41 ="\n\n<script>var initialTime = (new Date()).valueOf();</script>\n\n\n<script language=\"JavaScript\">\n    var pagectx = new Object();\n    // i18n_begin by rbenn, 2004-07-12\n    var oPopup = window.createPopup();\nfunction show(obj)\n{   \n    \n    var display='<table><tr><td nowrap ";

    private final static byte[] _wl_block41Bytes = _getBytes(_wl_block41);


    /**
     * Completes the popup function: it first shows a zero-width popup to measure the text's
     * scrollWidth, hides it, then shows it at the event offsets with that measured width and a
     * fixed height of 25.
     */
    private final static String _wl_block42 =" style=\"BORDER-RIGHT: black 1px solid; PADDING-RIGHT: 0px; BORDER-TOP: black 1px solid; PADDING-LEFT: 0px; FILTER: progid:DXImageTransform.Microsoft.Gradient(GradientType=0, StartColorStr=#F3F3D8, EndColorStr=#FFFFFF); LEFT: 0px; PADDING-BOTTOM: 0px; FONT: 10pt; BORDER-LEFT: black 1px solid;  PADDING-TOP: 0px; BORDER-BOTTOM: black 1px solid; POSITION: absolute; TOP: 0px; \"/>';     \n    display+=obj.options[obj.selectedIndex].text;\n    display+='</td></tr></table>';\n    oPopup.document.body.innerHTML =display; \n    var popupBody = oPopup.document.body; \n    // The following popup object is used only to detect what height the\n    // displayed popup object should be using the scrollHeight property.\n    // This is important because the size of the popup object varies\n    // depending on the length of the definition text. This first\n    // popup object is not seen by the user.\n    oPopup.show(0, 0, 0, 25); \n    var realWidth= popupBody.scrollWidth;\n    // Hides the dimension detector popup object.\n    oPopup.hide(); \n    \n    var lefter2 = event.offsetY+0;\n    var topper2 = event.offsetX+0; \n    oPopup.show(topper2, lefter2,realWidth, 25, obj);\n}\n//i18n_end\n</script>\n\n\n<script>var initialTime = (new Date()).valueOf();</script>\n";

    private final static byte[] _wl_block42Bytes = _getBytes(_wl_block42);


    private final static String _wl_block43 ="\n\n<html ";

    private final static byte[] _wl_block43Bytes = _getBytes(_wl_block43);


    /**
     * Written only for bidirectional-text locales so the whole document renders right to left.
     */
    private final static String _wl_block44 =" dir=\"RTL\" ";

    private final static byte[] _wl_block44Bytes = _getBytes(_wl_block44);


    private final static String _wl_block45 =">\n<head>\n<title>";

    private final static byte[] _wl_block45Bytes = _getBytes(_wl_block45);


    private final static String _wl_block46 ="</title>\n<LINK rel=\"stylesheet\" type=\"text/css\" href=\"/help/HelpStyle.css\">\n<meta http-equiv=\"Content-Type\" content=\"text/html; charset=";

    private final static byte[] _wl_block46Bytes = _getBytes(_wl_block46);


    private final static String _wl_block47 ="\">\n\n";

    private final static byte[] _wl_block47Bytes = _getBytes(_wl_block47);


    private final static String _wl_block48 ="\n<script src=\"/js/tools.js\"></script>\n\n";

    private final static byte[] _wl_block48Bytes = _getBytes(_wl_block48);


    private final static String _wl_block49 ="\n<script type=\"text/javascript\" src=\"/menu4/js/poslib.js\"></script>\n<script type=\"text/javascript\" src=\"/menu4/js/scrollbutton.js\"></script>\n<script type=\"text/javascript\" src=\"/menu4/js/menu4.js\"></script>\n\n<link type=\"text/css\" rel=\"StyleSheet\" href=\"/menu4/skins/winclassic.css\" />\n<link type=\"text/css\" rel=\"StyleSheet\" href=\"/menu4/skins/winxp.css\" />\n\n<script>\nfunction nyi() { alert('not yet implemented');}\nMenu.prototype.cssFile = \"/menu4/skins/winxp.css\";\n//Menu.prototype.mouseHoverDisabled = true;\nMenu.prototype.showTimeout = 250;\nMenu.prototype.closeTimeout = 250;\n</script>\n\n\n";

    private final static byte[] _wl_block49Bytes = _getBytes(_wl_block49);


    private final static String _wl_block50 ="\n\n";

    private final static byte[] _wl_block50Bytes = _getBytes(_wl_block50);


    private final static String _wl_block51 ="\n\n";

    private final static byte[] _wl_block51Bytes = _getBytes(_wl_block51);


    private final static String _wl_block52 ="\n\n";

    private final static byte[] _wl_block52Bytes = _getBytes(_wl_block52);


    /**
     * First piece of the session-keepalive script; the timeout thresholds printed between these
     * blocks are milliseconds because they are compared with differences of JavaScript
     * Date.valueOf values.
     */
    private final static String _wl_block53 ="\n<script language=\"JavaScript\">\n\n\n    setLastPostTime();\n    function resetTrigoSessionIE4()\n    {\n        var timeSinceLastPost = new Date().valueOf() - getLastPostTime();\n        if (timeSinceLastPost >= ";

    private final static byte[] _wl_block53Bytes = _getBytes(_wl_block53);


    private final static String _wl_block54 =")\n        {\n            if (window.confirm(\"";

    private final static byte[] _wl_block54Bytes = _getBytes(_wl_block54);


    private final static String _wl_block55 ="\"))\n            {\n                var f = document.reset_session_form;\n                f.submit();\n                window.setTimeout(\"resetTrigoSessionIE4()\", ";

    private final static byte[] _wl_block55Bytes = _getBytes(_wl_block55);


    private final static String _wl_block56 =");\n            }\n        }\n        else\n        {\n            window.setTimeout(\"resetTrigoSessionIE4()\", ";

    private final static byte[] _wl_block56Bytes = _getBytes(_wl_block56);


    private final static String _wl_block57 ="-timeSinceLastPost);\n        }\n    }\n\n    function resetTrigoSessionPopup(a) {\n        var timeSinceLastPost = new Date().valueOf() - getLastPostTime();\n        if (timeSinceLastPost >= ";

    private final static byte[] _wl_block57Bytes = _getBytes(_wl_block57);


    private final static String _wl_block58 =")\n        {\n            h = 100;\n            w = 100;\n            y = (screen.availHeight) ? (screen.availHeight-h)/2 : 0;\n            x = (screen.availWidth) ? (screen.availWidth-w)/2 : 0;\n            settings = 'height=' + h + ',width=' + w + ',top=' + y + ',left=' + x + ',resizable'\n                \n            reset_session_window = openTrigoPopupWin(\"/blank.html\", h, w, y, x);\n            reset_session_window.document.writeln('<html><body>');\n            reset_session_window.document.writeln('<form name=reset_session_form action=\"/blank.jsp\"></form>');\n            reset_session_window.document.writeln('<script language=\"JavaScript\">');\n            reset_session_window.document.writeln('    if (window.confirm(\"";

    private final static byte[] _wl_block58Bytes = _getBytes(_wl_block58);


    private final static String _wl_block59 ="\"))');\n            reset_session_window.document.writeln('    {');\n            reset_session_window.document.writeln('        document.reset_session_form.submit();');\n            reset_session_window.document.writeln('        opener.setTimeout(\"resetTrigoSessionPopup()\", ";

    private final static byte[] _wl_block59Bytes = _getBytes(_wl_block59);


    private final static String _wl_block60 =");');\n            reset_session_window.document.writeln('    }');\n            reset_session_window.document.writeln('<\\/script>');\n            reset_session_window.document.writeln('</body></html>');\n            reset_session_window.close();\n        }\n        else\n        {\n            window.setTimeout(\"resetTrigoSessionPopup()\", ";

    private final static byte[] _wl_block60Bytes = _getBytes(_wl_block60);


    /**
     * On IE4 the page injects a hidden iframe and a GET form targeting it, so confirming the
     * timeout prompt refreshes the session without leaving the page; other browsers use the
     * popup-window variant.
     */
    private final static String _wl_block61 ="-timeSinceLastPost);\n        }\n    }\n\n    if (IE4)\n    {\n        document.writeln(\"<iframe src='/blank.html' application=yes height=0 width=0 name=hidden_frame_for_reset_session_form></iframe>\");\n        document.writeln(\"<form name=reset_session_form method=get target=hidden_frame_for_reset_session_form \");\n        document.writeln(\" action='/blank.jsp'></form>\");\n        window.setTimeout(\"resetTrigoSessionIE4()\", ";

    private final static byte[] _wl_block61Bytes = _getBytes(_wl_block61);


    private final static String _wl_block62 =");\n    }\n    else\n    {\n        window.setTimeout(\"resetTrigoSessionPopup()\", ";

    private final static byte[] _wl_block62Bytes = _getBytes(_wl_block62);


    private final static String _wl_block63 =");\n    }\n</script>\n\n<script type=\"text/javascript\" src=\"/js/coolbuttons.js\"></script>\n\n";

    private final static byte[] _wl_block63Bytes = _getBytes(_wl_block63);


    private final static String _wl_block64 ="\n\n<script type=\"text/javascript\" src=\"/js/dockbar.js\"></script>\n\n<style type=\"text/css\">\n.coolButton\t{width: 20; height: 20; margin: 1px;}\n</style>\n\n</head>\n\n<body bgcolor=\"#ffffff\" TOPMARGIN=\"0\" LEFTMARGIN=\"0\" RIGHTMARGIN=\"0\" MARGINWIDTH=\"0\" MARGINHEIGHT=\"0\" scroll=\"no\" onload='doInitialStuff();'>\n";

    private final static byte[] _wl_block64Bytes = _getBytes(_wl_block64);


    private final static String _wl_block65 ="\n\n<div id='contentDiv' style='width:expression(document.body.clientWidth); height:100%; top:0; left:0; padding-left:5; padding-top:5;'>\n\n<script language='JavaScript'>\n\nvar page_bookmark_mylinks_extra = '';\nvar page_bookmark_mylinks_title = '';\nvar page_bookmark_mylinks_submenu_id = '';\n";

    private final static byte[] _wl_block65Bytes = _getBytes(_wl_block65);


    private final static String _wl_block66 ="\n   page_bookmark_mylinks_submenu_id = '";

    private final static byte[] _wl_block66Bytes = _getBytes(_wl_block66);


    private final static String _wl_block67 ="';\n   var trigoframe = top.frames[0];\n    if (trigoframe != null)\n    {\n        var contentframe = trigoframe.frames[0];\n        if (contentframe != null)\n        {\n           var leftfrm = contentframe.frames[0];\n           if (leftfrm != null\n               && leftfrm.LastVisitedModule != null\n               && leftfrm.LastVisitedModule.instance != null)\n           {\n               leftfrm.LastVisitedModule.instance.addLink('";

    private final static byte[] _wl_block67Bytes = _getBytes(_wl_block67);


    private final static String _wl_block68 ="', '";

    private final static byte[] _wl_block68Bytes = _getBytes(_wl_block68);


    private final static String _wl_block69 ="');\n           }\n        }\n    }\n";

    private final static byte[] _wl_block69Bytes = _getBytes(_wl_block69);


    private final static String _wl_block70 ="\n\nif (window.parent)\n{\n    if (window.parent.document.getElementById(\"path_of_active_page\"))\n    {\n        window.parent.document.getElementById(\"path_of_active_page\").innerHTML = \"";

    private final static byte[] _wl_block70Bytes = _getBytes(_wl_block70);


    private final static String _wl_block71 ="\";\n    }\n}\n\n</script>\n\n";

    private final static byte[] _wl_block71Bytes = _getBytes(_wl_block71);


    private final static String _wl_block72 ="\n\n<script>\nfunction smartrenderer()\n{\n  this.SYNC_FAIL_JS = \"";

    private final static byte[] _wl_block72Bytes = _getBytes(_wl_block72);


    private final static String _wl_block73 ="\";\n  this.ITEM_MODIFIED_JS = \"";

    private final static byte[] _wl_block73Bytes = _getBytes(_wl_block73);


    private final static String _wl_block74 ="\";\n  return this;\n}\n\nvar  SMARTRENDERER = smartrenderer();\n</script>\n";

    private final static byte[] _wl_block74Bytes = _getBytes(_wl_block74);


    private final static String _wl_block75 ="\n";

    private final static byte[] _wl_block75Bytes = _getBytes(_wl_block75);


    private final static String _wl_block76 ="\n";

    private final static byte[] _wl_block76Bytes = _getBytes(_wl_block76);


    private final static String _wl_block77 ="<br>\n";

    private final static byte[] _wl_block77Bytes = _getBytes(_wl_block77);


    private final static String _wl_block78 ="\n";

    private final static byte[] _wl_block78Bytes = _getBytes(_wl_block78);


    private final static String _wl_block79 ="\n";

    private final static byte[] _wl_block79Bytes = _getBytes(_wl_block79);


    private final static String _wl_block80 ="\n";

    private final static byte[] _wl_block80Bytes = _getBytes(_wl_block80);


    private final static String _wl_block81 ="\n";

    private final static byte[] _wl_block81Bytes = _getBytes(_wl_block81);


    private final static String _wl_block82 ="\n\n\n<!-- start footer -->\n\n";

    private final static byte[] _wl_block82Bytes = _getBytes(_wl_block82);


    private final static String _wl_block83 ="\n\n<script>\nif (null != initialTime)\n{\n  sPerformance = \"[Client (ms): \" + ((new Date()).valueOf() - initialTime) + \"]\\n\";\n}\n";

    private final static byte[] _wl_block83Bytes = _getBytes(_wl_block83);


    private final static String _wl_block84 ="\n// alert(sPerformance);\n</script>\n\n";

    private final static byte[] _wl_block84Bytes = _getBytes(_wl_block84);


    private final static String _wl_block85 ="       \n\n</body>\n</html>\n";

    private final static byte[] _wl_block85Bytes = _getBytes(_wl_block85);


    private final static String _wl_block86 ="\n";

    private final static byte[] _wl_block86Bytes = _getBytes(_wl_block86);


    private final static String _wl_block87 ="\n";

    private final static byte[] _wl_block87Bytes = _getBytes(_wl_block87);


    private final static String _wl_block88 ="\n";

    private final static byte[] _wl_block88Bytes = _getBytes(_wl_block88);


    private final static String _wl_block89 ="\n";

    private final static byte[] _wl_block89Bytes = _getBytes(_wl_block89);


    private final static String _wl_block90 ="\n";

    private final static byte[] _wl_block90Bytes = _getBytes(_wl_block90);


    private final static String _wl_block91 ="\n";

    private final static byte[] _wl_block91Bytes = _getBytes(_wl_block91);


    private final static String _wl_block92 ="\n";

    private final static byte[] _wl_block92Bytes = _getBytes(_wl_block92);


    private final static String _wl_block93 ="\n";

    private final static byte[] _wl_block93Bytes = _getBytes(_wl_block93);


    private final static String _wl_block94 ="\n";

    private final static byte[] _wl_block94Bytes = _getBytes(_wl_block94);


    private final static String _wl_block95 ="\n\n";

    private final static byte[] _wl_block95Bytes = _getBytes(_wl_block95);


    private final static String _wl_block96 ="\n";

    private final static byte[] _wl_block96Bytes = _getBytes(_wl_block96);


    private final static String _wl_block97 ="\n";

    private final static byte[] _wl_block97Bytes = _getBytes(_wl_block97);


    private final static String _wl_block98 ="\n";

    private final static byte[] _wl_block98Bytes = _getBytes(_wl_block98);


    private final static String _wl_block99 ="\n";

    private final static byte[] _wl_block99Bytes = _getBytes(_wl_block99);


    /**
    * Renders the no-privilege page.
    * @param request the servlet request
    * @param response the servlet response
    * @exception IOException if an I/O error occurs
    * @exception ServletException if an error occurs
    */
    public void _jspService(javax.servlet.http.HttpServletRequest request, javax.servlet.http.HttpServletResponse response)
        throws java.io.IOException, javax.servlet.ServletException {
        // These three locals are set up before the outer try because its catch needs out and
        // pageContext to unwind body writers and report the exception.
        javax.servlet.jsp.JspFactory jspFactory = null;
        javax.servlet.jsp.PageContext pageContext = null;
        javax.servlet.jsp.JspWriter out = null;
        jspFactory = javax.servlet.jsp.JspFactory.getDefaultFactory();
        // Standard JspFactory arguments: no error page URL, session required, an 8192-character
        // buffer and auto-flush on; the buffer is what lets out.clear() discard text before a
        // forward.
        pageContext = jspFactory.getPageContext(this, request, response,null,true, 8192, true);
        // tout keeps the page-level writer so the outer catch can pop nested body writers until
        // out is back to it; toutNoDemarcation is the writer every static block goes to.
        out = pageContext.getOut();

        // direct JspWriter
        javax.servlet.jsp.JspWriter toutNoDemarcation = out;
        // demarcated JspWriter
        javax.servlet.jsp.JspWriter tout = out;
        // Creates the session if none exists, so the context lookup below always has a session to
        // store into.
        HttpSession session = request.getSession(true);

        // Outer try: any Throwable escaping the page, including the forwards, ends in
        // handlePageException in the final catch.
        try {
            _writeText(response, toutNoDemarcation, "\n\n", _wl_block0Bytes);
            _writeText(response, toutNoDemarcation, "\n", _wl_block1Bytes);
            _writeText(response, toutNoDemarcation, "\n\n", _wl_block2Bytes);
            _writeText(response, toutNoDemarcation, "\n", _wl_block3Bytes);
            _writeText(response, toutNoDemarcation, "\n\n", _wl_block4Bytes);
            _writeText(response, toutNoDemarcation, "\n", _wl_block5Bytes);
            _writeText(response, toutNoDemarcation, "\n", _wl_block6Bytes);
            _writeText(response, toutNoDemarcation, "\n", _wl_block7Bytes);
            _writeText(response, toutNoDemarcation, "\n", _wl_block8Bytes);
            _writeText(response, toutNoDemarcation, "\n", _wl_block9Bytes);
            _writeText(response, toutNoDemarcation, "\n", _wl_block10Bytes);
            _writeText(response, toutNoDemarcation, "\n", _wl_block11Bytes);
            _writeText(response, toutNoDemarcation, "\n", _wl_block12Bytes);
            _writeText(response, toutNoDemarcation, "\n", _wl_block13Bytes);

            // These three headers keep browsers and proxies from caching the page, so the
            // privilege message and session script are rebuilt on every request.
            response.setHeader("Pragma", "no-cache");
            response.setHeader("Expires", "-1");
            response.setHeader("Cache-Control", "no-cache");

            _writeText(response, toutNoDemarcation, "\n\n", _wl_block14Bytes);
            _writeText(response, toutNoDemarcation, "\n\n", _wl_block15Bytes);

            // From this point the response charset is the configured one, and each later
            // _writeText call rechecks it to choose between raw bytes and printed text.
            response.setContentType("text/html; charset=" + com.ibm.ccd.common.util.Const.CHARSET_VALUE);

            _writeText(response, toutNoDemarcation, "\n", _wl_block16Bytes);

            // initialize application context
            com.ibm.ccd.common.context.AustinContext ctx = null;

            // Locking on the session makes get-or-create atomic, so two concurrent requests in one
            // session end up sharing a single AustinContext instead of each storing its own.
            synchronized (session) {

                ctx = (com.ibm.ccd.common.context.AustinContext) session.getAttribute("ctx");
                if (ctx == null) {
                    ctx = new com.ibm.ccd.common.context.AustinContext();
                    session.setAttribute("ctx", ctx);
                }

            }

            _writeText(response, toutNoDemarcation, "\n", _wl_block17Bytes);

            // check parameter for trigo login

            HttpServletRequest frequest = new FuzaoRequest(request);
            // A non-null result marks a request that carries the trigo_login parameter; only then
            // is the context re-initialised from the request's parameters.
            String login = StringUtils.checkString(frequest.getParameter(
                                                           "trigo_login"),
                                                   null);

            if (login != null) {
                ctx.initializeContextFromRequest(frequest);
            }


            // set gui context and forward URL to login if not valid

            if (!ctx.getSecurityContext().isValid()) {
                // Stays null unless the branch below fills it, so storing it also clears any
                // forward URL left from an earlier request.
                String jspForwardUrl = null;
                
                // The current URI plus query string is kept only for the secure-invoker page or a
                // login request, so that after login the user can be sent back to it.
                if ((subMenu == com.ibm.ccd.common.locale.ResourceList.PAGE_OBJ_SECURE_INVOKER) || (null != login)) {
                    jspForwardUrl = frequest.getRequestURI() + "?" + frequest.getQueryString();
                }

                ctx.getGUIContext().setJSPForwardURL(jspForwardUrl);


                _writeText(response, toutNoDemarcation, "\n", _wl_block18Bytes);

                // forward to login
                out.clear();
                // Buffered output is cleared before forwarding to the login page URL. The forward
                // and return happen before the inner try, so the database cleanup and thread
                // unregistering further down do not run on this path.
                pageContext.forward(weblogic.utils.StringUtils.valueOf(Tools.getURL(ctx,
                                                                     com.ibm.ccd.common.locale.ResourceList.PAGE_OBJ_ENTER_LOGIN)));

                // return immediate instead of exception
                return;


            }


            // exception handling

            try {
                // register this page with the current thread
                FuzaoThread.registerJSP(ctx.getPageURL(subMenu));

                // performance object 
                ctx.getPerfLog().reset();
                // The page-level performance section opened here is closed in the outer finally,
                // so it brackets the whole page whether rendering succeeds or fails; the header
                // and body sections below nest inside it.
                ctx.getPerfLog().begin("Page::" + ctx.getPageURL(subMenu));

                // security check 
                boolean denied =
                        (subMenu != com.ibm.ccd.common.locale.ResourceList.PAGE_OBJ_NO_PRIVILEGE) &&
                        (subMenu != com.ibm.ccd.common.locale.ResourceList.PAGE_OBJ_SIGN_OUT) &&
                        !(ctx.getSecurityContext().hasAccess(com.ibm.ccd.common.security.ObjectActionInfo.getObjectActionId(ctx.getPageId(subMenu) + "__view"))) &&
                        (subMenu != com.ibm.ccd.common.locale.ResourceList.PAGE_OBJ_ADM_EFF_COMPANY) &&
                        (subMenu != com.ibm.ccd.common.locale.ResourceList.PAGE_OBJ_RENDERER) &&
                        (subMenu != com.ibm.ccd.common.locale.ResourceList.PAGE_OBJ_ITEM_WORKFLOW_STEP) &&
                        (subMenu != com.ibm.ccd.common.locale.ResourceList.PAGE_OBJ_SIGN_OUT);

                // page reserved for Austin users, current user is not one
                boolean austinonly = (ctx.getPageAustinOnlyFlag(subMenu)) &&
                                     (!ctx.isAustin());

                // recognize invalid context 
                if (((denied) || (austinonly)) &&
                    (ctx.getPageId(subMenu).indexOf("HELP_") !=
                     0)) {
                    // Page ids starting with "HELP_" (indexOf returns 0) are exempt. With subMenu
                    // at its initial no-privilege value the first test in denied is false, so here
                    // only the Austin-only flag can mark the context invalid. The flag is read and
                    // reset in the body section.
                    ctx.setValid(false);
                }

                // use this page in menu context 
                ctx.getGUIContext().setCurrentSubMenu(subMenu);


                // Read once here and reused for the user-activity log, where Austin users are
                // logged under this context company id.
                int iCompanyId = ctx.getCompanyId();

                _writeText(response, toutNoDemarcation, "\n\n", _wl_block20Bytes);
                _writeText(response, toutNoDemarcation, "\n", _wl_block21Bytes);
                _writeText(response, toutNoDemarcation, "\n", _wl_block22Bytes);
                _writeText(response, toutNoDemarcation, "\n", _wl_block23Bytes);
                _writeText(response, toutNoDemarcation, "\n", _wl_block24Bytes);
                _writeText(response, toutNoDemarcation, "\n", _wl_block25Bytes);
                _writeText(response, toutNoDemarcation, "\n", _wl_block26Bytes);
                _writeText(response, toutNoDemarcation, "\n", _wl_block27Bytes);
                _writeText(response, toutNoDemarcation, "\n", _wl_block28Bytes);
                _writeText(response, toutNoDemarcation, "\n", _wl_block29Bytes);
                _writeText(response, toutNoDemarcation, "\n", _wl_block30Bytes);
                _writeText(response, toutNoDemarcation, "\n", _wl_block31Bytes);
                _writeText(response, toutNoDemarcation, "\n", _wl_block32Bytes);
                _writeText(response, toutNoDemarcation, "\n", _wl_block33Bytes);
                _writeText(response, toutNoDemarcation, "\n", _wl_block34Bytes);
                _writeText(response, toutNoDemarcation, "\n", _wl_block35Bytes);
                _writeText(response, toutNoDemarcation, "\n", _wl_block36Bytes);
                _writeText(response, toutNoDemarcation, "\n", _wl_block37Bytes);
                _writeText(response, toutNoDemarcation, "\n\n\n<!-- i18n_begin by mkoval, 2004-07-19 -->\n\n<script src=\"/js/includefiles/js/tools_js_include.jsp\"></script>\t\n<!-- i18n_end by mkoval, 2004-07-19 -->\n\n", _wl_block38Bytes);

                _writeText(response, toutNoDemarcation, "\n", _wl_block39Bytes);
                _writeText(response, toutNoDemarcation, "\n", _wl_block40Bytes);


                // font style of the popup cell when GB18030 is enabled
                String popupFontStyle = "";
                // The setting defaults to "off" when absent, so only an exact "on" adds the
                // font-family attribute to the popup cell.
                if (Configuration.getValue("GB18030_enabled",
                                           "off").equals("on")) {
                    popupFontStyle = "style=\"font-family:\u5b8b\u4f53-18030\"";
                } else {
                    popupFontStyle = "";
                }
                _writeText(response, toutNoDemarcation, "\n\n<script>var initialTime = (new Date()).valueOf();</script>\n\n\n<script language=\"JavaScript\">\n    var pagectx = new Object();\n    // i18n_begin by rbenn, 2004-07-12\n    var oPopup = window.createPopup();\nfunction show(obj)\n{   \n    \n    var display='<table><tr><td nowrap ", _wl_block41Bytes);
                // Printed between blocks 41 and 42, so the attribute lands inside the td tag of
                // the popup's JavaScript string; the empty string leaves the tag unchanged.
                out.print(String.valueOf(popupFontStyle));
                _writeText(response, toutNoDemarcation, " style=\"BORDER-RIGHT: black 1px solid; PADDING-RIGHT: 0px; BORDER-TOP: black 1px solid; PADDING-LEFT: 0px; FILTER: progid:DXImageTransform.Microsoft.Gradient(GradientType=0, StartColorStr=#F3F3D8, EndColorStr=#FFFFFF); LEFT: 0px; PADDING-BOTTOM: 0px; FONT: 10pt; BORDER-LEFT: black 1px solid;  PADDING-TOP: 0px; BORDER-BOTTOM: black 1px solid; POSITION: absolute; TOP: 0px; \"/>';     \n    display+=obj.options[obj.selectedIndex].text;\n    display+='</td></tr></table>';\n    oPopup.document.body.innerHTML =display; \n    var popupBody = oPopup.document.body; \n    // The following popup object is used only to detect what height the\n    // displayed popup object should be using the scrollHeight property.\n    // This is important because the size of the popup object varies\n    // depending on the length of the definition text. This first\n    // popup object is not seen by the user.\n    oPopup.show(0, 0, 0, 25); \n    var realWidth= popupBody.scrollWidth;\n    // Hides the dimension detector popup object.\n    oPopup.hide(); \n    \n    var lefter2 = event.offsetY+0;\n    var topper2 = event.offsetX+0; \n    oPopup.show(topper2, lefter2,realWidth, 25, obj);\n}\n//i18n_end\n</script>\n\n\n<script>var initialTime = (new Date()).valueOf();</script>\n", _wl_block42Bytes);

                // Started before the locale, logging and header work, so the server time printed
                // in the footer covers nearly all rendering.
                com.ibm.ccd.perf.common.AustinTimer timer =
                    new com.ibm.ccd.perf.common.AustinTimer();

                // language context setting

                if (null != frequest.getParameter("locale")) {
                    // The locale parameter is split on underscores into language, country and
                    // variant. For example "en_US" gives language "en", country "US" and empty
                    // variant, and "en" alone gives empty country and variant. Tokens after the
                    // third are ignored.
                    String sLang = frequest.getParameter("locale");


                    String sCountry = "";
                    String sLanguage = "";
                    String sVariant = "";


                    StringTokenizer st = new StringTokenizer(sLang, "_");
                    if (st.hasMoreTokens()) {
                        sLanguage = st.nextToken();
                    }
                    if (st.hasMoreTokens()) {
                        sCountry = st.nextToken();
                    }
                    if (st.hasMoreTokens()) {
                        sVariant = st.nextToken();
                    }

                    // Replaces the session's locale, so the override persists for later pages
                    // using the same context, not just this response.
                    ctx.getLocaleContext().setLocale(new java.util.Locale(sLanguage,
                                                                          sCountry,
                                                                          sVariant));


                }

                // user activity 

                int access_flag =
                        ctx.getSecurityContext().getLogFlag();
                // Only bit 0 of the log flag turns on activity logging: a flag of 3 gives 3 & 1 =
                // 1 and logs, a flag of 2 gives 0 and skips.
                if (1 == (access_flag & 1)) {
                    int userid = ctx.getSecurityContext().getUserId();
                    // Austin users are recorded under the context company id read earlier;
                    // everyone else under the company id from their own security context.
                    int companyid =
                            ctx.isAustin() ? iCompanyId : ctx.getSecurityContext().getCompanyId();
                    // Inserts one activity row of user, company, page id and current time for this
                    // request.
                    com.ibm.ccd.common.gendb.GenSecLogUseractivityTable.insert(ctx,
                                                                               new com.ibm.ccd.common.gendb.GenSecLogUseractivity(userid,
                         companyid, subMenu, new Date()));
                }


                // save submenu id into context

                ctx.getLocalContext().setPage(subMenu);
                // performance log 

                ctx.getPerfLog().begin("Page::Header::" +
                                       ctx.getPageURL(subMenu));


                // set the look from the URL ...

                if (null != frequest.getParameter("display_look")) {
                    // A display_look parameter rebuilds the look in the GUI context, which later
                    // supplies the style sheet, paragraph markup and bottom row.
                    ctx.getGUIContext().buildLook(frequest.getParameter("display_look"));
                }


                // The opening html tag is split so the optional dir attribute can be written
                // inside it before the closing bracket.
                _writeText(response, toutNoDemarcation, "\n\n<html ", _wl_block43Bytes);

                if (LocaleUtils.isBidiRegion(ctx.getLocaleContext().getLocale())) {
                    _writeText(response, toutNoDemarcation, " dir=\"RTL\" ", _wl_block44Bytes);
                }

                _writeText(response, toutNoDemarcation, ">\n<head>\n<title>", _wl_block45Bytes);
                // The title comes from the page's display title, and the meta charset below
                // repeats the value passed to setContentType so the declared and actual encodings
                // agree.
                out.print(String.valueOf(Tools.displayTitle(ctx, subMenu)));
                _writeText(response, toutNoDemarcation, "</title>\n<LINK rel=\"stylesheet\" type=\"text/css\" href=\"/help/HelpStyle.css\">\n<meta http-equiv=\"Content-Type\" content=\"text/html; charset=", _wl_block46Bytes);
                out.print(String.valueOf(com.ibm.ccd.common.util.Const.CHARSET_VALUE));
                _writeText(response, toutNoDemarcation, "\">\n\n", _wl_block47Bytes);
                out.print(String.valueOf(com.ibm.ccd.common.jspTools.UtilBean.getHeadFont()));
                _writeText(response, toutNoDemarcation, "\n<script src=\"/js/tools.js\"></script>\n\n", _wl_block48Bytes);

                _writeText(response, toutNoDemarcation, "\n<script type=\"text/javascript\" src=\"/menu4/js/poslib.js\"></script>\n<script type=\"text/javascript\" src=\"/menu4/js/scrollbutton.js\"></script>\n<script type=\"text/javascript\" src=\"/menu4/js/menu4.js\"></script>\n\n<link type=\"text/css\" rel=\"StyleSheet\" href=\"/menu4/skins/winclassic.css\" />\n<link type=\"text/css\" rel=\"StyleSheet\" href=\"/menu4/skins/winxp.css\" />\n\n<script>\nfunction nyi() { alert('not yet implemented');}\nMenu.prototype.cssFile = \"/menu4/skins/winxp.css\";\n//Menu.prototype.mouseHoverDisabled = true;\nMenu.prototype.showTimeout = 250;\nMenu.prototype.closeTimeout = 250;\n</script>\n\n\n", _wl_block49Bytes);


                // style sheet of the current look

                _writeText(response, toutNoDemarcation, "\n\n", _wl_block50Bytes);
                // The current look's style sheet is written after the menu scripts, so its rules
                // follow the menu skins in the head.
                out.print(String.valueOf(ctx.getGUIContext().getLook().getStyleSheet()));
                _writeText(response, toutNoDemarcation, "\n\n", _wl_block51Bytes);
                out.print(String.valueOf(com.ibm.ccd.common.jspTools.UtilBean.getAppFont(ctx)));
                _writeText(response, toutNoDemarcation, "\n\n", _wl_block52Bytes);


                // session timeout warning is shown a sixth of the interval before expiry
                int timeOut =
                        StringUtils.checkInt(Configuration.getValue("max_inactive_interval"),
                                             1800);
                // Worked values: with the 1800 default passed to checkInt, timeOffset is 1800 / 6
                // = 300, every printed threshold is (1800 - 300) * 1000 = 1500000 ms, and the
                // prompt message gets 300 / 60 = 5. Integer division drops fractions: a timeout of
                // 100 gives offset 16 and message value 0.
                int timeOffset = (timeOut / 6);

                _writeText(response, toutNoDemarcation, "\n<script language=\"JavaScript\">\n\n\n    setLastPostTime();\n    function resetTrigoSessionIE4()\n    {\n        var timeSinceLastPost = new Date().valueOf() - getLastPostTime();\n        if (timeSinceLastPost >= ", _wl_block53Bytes);
                // This threshold and all later copies of it must use the same expression, since
                // the script compares, reschedules and starts its timers with these numbers.
                out.print(String.valueOf(((timeOut - timeOffset) * 1000)));
                _writeText(response, toutNoDemarcation, ")\n        {\n            if (window.confirm(\"", _wl_block54Bytes);
                // The session-timeout message is filled with the minutes left, timeOffset / 60,
                // and printed inside a double-quoted JavaScript string in window.confirm.
                out.print(String.valueOf(ctx.getMessage(com.ibm.ccd.common.locale.ResourceList.GENERAL_INFO_SESSION_TIME_OUT,
                                                        new Object[] {
                                                        String.valueOf((timeOffset /
                                                                        60))})));
                // After the user confirms, the hidden form is submitted to refresh the session and
                // the check is rescheduled one full threshold later.
                _writeText(response, toutNoDemarcation, "\"))\n            {\n                var f = document.reset_session_form;\n                f.submit();\n                window.setTimeout(\"resetTrigoSessionIE4()\", ", _wl_block55Bytes);
                out.print(String.valueOf(((timeOut - timeOffset) * 1000)));
                _writeText(response, toutNoDemarcation, ");\n            }\n        }\n        else\n        {\n            window.setTimeout(\"resetTrigoSessionIE4()\", ", _wl_block56Bytes);
                out.print(String.valueOf(((timeOut - timeOffset) * 1000)));
                // When the threshold is not yet reached, the next check is scheduled for the
                // remaining time, threshold minus time since last post.
                _writeText(response, toutNoDemarcation, "-timeSinceLastPost);\n        }\n    }\n\n    function resetTrigoSessionPopup(a) {\n        var timeSinceLastPost = new Date().valueOf() - getLastPostTime();\n        if (timeSinceLastPost >= ", _wl_block57Bytes);
                out.print(String.valueOf(((timeOut - timeOffset) * 1000)));
                // The popup variant opens a 100 by 100 window centred on the screen and writes
                // into it a form and a script that ask the same question; on confirmation the form
                // posts and the opener reschedules its check.
                _writeText(response, toutNoDemarcation, ")\n        {\n            h = 100;\n            w = 100;\n            y = (screen.availHeight) ? (screen.availHeight-h)/2 : 0;\n            x = (screen.availWidth) ? (screen.availWidth-w)/2 : 0;\n            settings = 'height=' + h + ',width=' + w + ',top=' + y + ',left=' + x + ',resizable'\n                \n            reset_session_window = openTrigoPopupWin(\"/blank.html\", h, w, y, x);\n            reset_session_window.document.writeln('<html><body>');\n            reset_session_window.document.writeln('<form name=reset_session_form action=\"/blank.jsp\"></form>');\n            reset_session_window.document.writeln('<script language=\"JavaScript\">');\n            reset_session_window.document.writeln('    if (window.confirm(\"", _wl_block58Bytes);
                out.print(String.valueOf(ctx.getMessage(com.ibm.ccd.common.locale.ResourceList.GENERAL_INFO_SESSION_TIME_OUT,
                                                        new Object[] {
                                                        String.valueOf((timeOffset /
                                                                        60))})));
                _writeText(response, toutNoDemarcation, "\"))');\n            reset_session_window.document.writeln('    {');\n            reset_session_window.document.writeln('        document.reset_session_form.submit();');\n            reset_session_window.document.writeln('        opener.setTimeout(\"resetTrigoSessionPopup()\", ", _wl_block59Bytes);
                out.print(String.valueOf(((timeOut - timeOffset) * 1000)));
                _writeText(response, toutNoDemarcation, ");');\n            reset_session_window.document.writeln('    }');\n            reset_session_window.document.writeln('<\\/script>');\n            reset_session_window.document.writeln('</body></html>');\n            reset_session_window.close();\n        }\n        else\n        {\n            window.setTimeout(\"resetTrigoSessionPopup()\", ", _wl_block60Bytes);
                out.print(String.valueOf(((timeOut - timeOffset) * 1000)));
                // Picks the variant once at load: IE4 gets the hidden iframe and form plus the IE4
                // timer, other browsers get the popup timer; both start one full threshold after
                // load.
                _writeText(response, toutNoDemarcation, "-timeSinceLastPost);\n        }\n    }\n\n    if (IE4)\n    {\n        document.writeln(\"<iframe src='/blank.html' application=yes height=0 width=0 name=hidden_frame_for_reset_session_form></iframe>\");\n        document.writeln(\"<form name=reset_session_form method=get target=hidden_frame_for_reset_session_form \");\n        document.writeln(\" action='/blank.jsp'></form>\");\n        window.setTimeout(\"resetTrigoSessionIE4()\", ", _wl_block61Bytes);
                out.print(String.valueOf(((timeOut - timeOffset) * 1000)));
                _writeText(response, toutNoDemarcation, ");\n    }\n    else\n    {\n        window.setTimeout(\"resetTrigoSessionPopup()\", ", _wl_block62Bytes);
                out.print(String.valueOf(((timeOut - timeOffset) * 1000)));
                _writeText(response, toutNoDemarcation, ");\n    }\n</script>\n\n<script type=\"text/javascript\" src=\"/js/coolbuttons.js\"></script>\n\n", _wl_block63Bytes);
                // Toolbar position markup from the utility bean is written between the
                // cool-buttons script and the dock bar script that follows.
                out.print(String.valueOf(com.ibm.ccd.common.jspTools.UtilBean.getToolbarPos(ctx)));
                _writeText(response, toutNoDemarcation, "\n\n<script type=\"text/javascript\" src=\"/js/dockbar.js\"></script>\n\n<style type=\"text/css\">\n.coolButton\t{width: 20; height: 20; margin: 1px;}\n</style>\n\n</head>\n\n<body bgcolor=\"#ffffff\" TOPMARGIN=\"0\" LEFTMARGIN=\"0\" RIGHTMARGIN=\"0\" MARGINWIDTH=\"0\" MARGINHEIGHT=\"0\" scroll=\"no\" onload='doInitialStuff();'>\n", _wl_block64Bytes);


                // build the navigation path; the color scheme supplies the separator image
                StringBuffer path = new StringBuffer();
                // path_temp holds the cells from the current level down to the page itself; each
                // step up the menu tree builds a new buffer with the parent's cells first and
                // appends the old one.
                StringBuffer path_temp = new StringBuffer();
                // The page's own menu node provides both the starting name and the colour scheme
                // whose separator image sits between path levels.
                TopMenu2 menupath = ctx.getMenu(subMenu);
                IColorScheme cs =
                    ctx.getGUIContext().getColorScheme(menupath.getColorSchemeName());
                // Opens a one-row table whose cells become the breadcrumb; the row and table are
                // closed after the loop.
                path.append("<table cellspacing=0 cellpadding=1 border=0> <tr> ");
                // The last cell is the current page's main name, in bold and not a link, taking
                // the remaining width.
                path_temp.append("<td valign='middle' nowrap style='font-size:7pt' width='100%'>");
                path_temp.append("<b><font color='" + "#111111" + "'>");
                path_temp.append(menupath.getMainPageName(ctx));
                path_temp.append("</font></b></td>");
                // Walks up parent links until the root. For a chain Root > B > C the result is
                // Root, separator, B, separator, C, with every level above C a link into the right
                // frame.
                while (menupath.getParentMenu() != null) {
                    menupath = menupath.getParentMenu();
                    // The top-most menu (no parent of its own) is labelled by its name;
                    // intermediate menus by their main page name.
                    String menunavname =
                        menupath.getParentMenu() == null ? menupath.getName() :
                        menupath.getMainPageName(ctx);
                    // The old buffer is kept so the parent's link cell and separator can be placed
                    // in front of it, which is what puts ancestors on the left.
                    StringBuffer path_temp_old = path_temp;
                    path_temp = new StringBuffer();
                    path_temp.append("<td valign='middle' nowrap style='font-size:7pt'><a target=rightframe href='" +
                                     ctx.getPageURL(menupath.getMainPageId()) +
                                     "'><b><font color='" + "#111111" + "'>" +
                                     menunavname + "</font></b></a></td>");
                    path_temp.append("<td valign='middle'>" +
                                     cs.getSeparatorImgTag(ctx) + "</td>");
                    // Appending the previous cells after the new link and separator keeps levels
                    // in root-to-page order.
                    path_temp.append(path_temp_old);
                }
                path.append(path_temp);
                path.append("</tr></table>");


                // Opens the content div and a script that declares the bookmark variables as empty
                // strings, so they exist even when the page is not bookmarkable.
                _writeText(response, toutNoDemarcation, "\n\n<div id='contentDiv' style='width:expression(document.body.clientWidth); height:100%; top:0; left:0; padding-left:5; padding-top:5;'>\n\n<script language='JavaScript'>\n\nvar page_bookmark_mylinks_extra = '';\nvar page_bookmark_mylinks_title = '';\nvar page_bookmark_mylinks_submenu_id = '';\n", _wl_block65Bytes);


                // Only pages flagged for adding emit the bookmark code, which hands the page to
                // the last-visited-module object in the nested left frame if every frame level
                // exists.
                if (ctx.getPageAddFlag(subMenu)) {
                    // Anchor and cell markup for the link: the page URL targets the right frame
                    // and the cell changes background colour on mouse over.
                    String bookmark_current_page =
                        "<a class=popupMenu target=rightframe href=\"" +
                        ctx.getPageURL(subMenu) + "\">" +
                        "<td onMouseOver=this.style.backgroundColor=\"e4e4e4\" onMouseOut=this.style.backgroundColor=\"\">" +
                        ctx.getPageTitle(subMenu) + "</td></a>";
                    _writeText(response, toutNoDemarcation, "\n   page_bookmark_mylinks_submenu_id = '", _wl_block66Bytes);
                    // The page id string is placed inside a single-quoted JavaScript literal as
                    // page_bookmark_mylinks_submenu_id.
                    out.print(String.valueOf(ctx.getPageId(subMenu)));
                    _writeText(response, toutNoDemarcation, "';\n   var trigoframe = top.frames[0];\n    if (trigoframe != null)\n    {\n        var contentframe = trigoframe.frames[0];\n        if (contentframe != null)\n        {\n           var leftfrm = contentframe.frames[0];\n           if (leftfrm != null\n               && leftfrm.LastVisitedModule != null\n               && leftfrm.LastVisitedModule.instance != null)\n           {\n               leftfrm.LastVisitedModule.instance.addLink('", _wl_block67Bytes);
                    out.print(String.valueOf(subMenu));
                    _writeText(response, toutNoDemarcation, "', '", _wl_block68Bytes);
                    // The anchor markup is escaped for JavaScript because it is printed inside a
                    // single-quoted argument of addLink.
                    out.print(String.valueOf(StringUtils.escapeForJS(bookmark_current_page)));
                    _writeText(response, toutNoDemarcation, "');\n           }\n        }\n    }\n", _wl_block69Bytes);
                }


                _writeText(response, toutNoDemarcation, "\n\nif (window.parent)\n{\n    if (window.parent.document.getElementById(\"path_of_active_page\"))\n    {\n        window.parent.document.getElementById(\"path_of_active_page\").innerHTML = \"", _wl_block70Bytes);
                // The breadcrumb table is printed into a double-quoted JavaScript string and
                // copied into the parent document's path_of_active_page element when it exists.
                out.print(String.valueOf(path.toString()));
                _writeText(response, toutNoDemarcation, "\";\n    }\n}\n\n</script>\n\n", _wl_block71Bytes);


                // start body
                out.println("<input type=hidden name=pageId value='" +
                            (subMenu) + "'>");
                // Hidden fields carry both the numeric page identifier and its string page id for
                // scripts on the page.
                out.println("<input type=hidden name=pageStr value='" +
                            ctx.getPageId(subMenu) + "'>");


                // Closes the header timing before opening the body timing, so the two sections in
                // the performance log do not overlap.
                ctx.getPerfLog().end("Page::Header::" + ctx.getPageURL(subMenu));
                ctx.getPerfLog().begin("Page::Body::" + ctx.getPageURL(subMenu));


                    // check the page assignment 
                    if (!ctx.isValid()) {
                        // Invalid-context branch: writes the warning paragraph with the
                        // no-privilege message through the current look, using -1 as the
                        // paragraph's last argument.
                        out.println(ctx.getGUIContext().getLook().startParagraph(subMenu,ctx.getMessage(com.ibm.ccd.common.locale.ResourceList.ADMIN_INFO_WARNING).toString(),-1));
                        out.println(ctx.getMessage(com.ibm.ccd.common.locale.ResourceList.ADMIN_INFO_HAVE_PRIVILEGE_TO_ACCESS).toString() + "<br>");
                        out.println(ctx.getGUIContext().getLook().endParagraph());
                        // Resets the flag set during the access check, so the stored session
                        // context does not carry the invalid mark into the next page.
                        ctx.setValid(true);
                    } else {
   
                        // Valid branch: defines SMARTRENDERER with two localised messages, each
                        // JavaScript-escaped because they are printed inside double-quoted
                        // strings.
                        _writeText(response, toutNoDemarcation, "\n\n<script>\nfunction smartrenderer()\n{\n  this.SYNC_FAIL_JS = \"", _wl_block72Bytes);
                        out.print(String.valueOf(StringUtils.escapeForJS(ctx.getMessage(com.ibm.ccd.common.locale.ResourceList.GENERAL_JAVASCRIPT_SYNC_FAIL).toString())));
                        _writeText(response, toutNoDemarcation, "\";\n  this.ITEM_MODIFIED_JS = \"", _wl_block73Bytes);
                        out.print(String.valueOf(StringUtils.escapeForJS(ctx.getMessage(com.ibm.ccd.common.locale.ResourceList.RENDER_JAVASCRIPT_ITEM_MODIFIED).toString())));
                        _writeText(response, toutNoDemarcation, "\";\n  return this;\n}\n\nvar  SMARTRENDERER = smartrenderer();\n</script>\n", _wl_block74Bytes);

                        _writeText(response, toutNoDemarcation, "\n", _wl_block75Bytes);
                        // The valid branch then shows the same warning paragraph and no-privilege
                        // message as the invalid branch, plus the footer marker comment.
                        out.print(String.valueOf(ctx.getGUIContext().getLook().startParagraph(subMenu,ctx.getMessage(com.ibm.ccd.common.locale.ResourceList.ADMIN_INFO_WARNING).toString(),-1)));
                        _writeText(response, toutNoDemarcation, "\n", _wl_block76Bytes);
                        out.print(String.valueOf(ctx.getMessage(com.ibm.ccd.common.locale.ResourceList.ADMIN_INFO_HAVE_PRIVILEGE_TO_ACCESS).toString()));
                        _writeText(response, toutNoDemarcation, "<br>\n", _wl_block77Bytes);
                        out.print(String.valueOf(ctx.getGUIContext().getLook().endParagraph()));

                        _writeText(response, toutNoDemarcation, "\n", _wl_block78Bytes);
                        _writeText(response, toutNoDemarcation, "\n", _wl_block79Bytes);
                        _writeText(response, toutNoDemarcation, "\n", _wl_block80Bytes);
                        _writeText(response, toutNoDemarcation, "\n", _wl_block81Bytes);

                        // start footer
                        _writeText(response, toutNoDemarcation, "\n\n\n<!-- start footer -->\n\n", _wl_block82Bytes);
                    }

                // The body timing section closes here whichever branch ran.
                ctx.getPerfLog().end("Page::Body::" + ctx.getPageURL(subMenu));

                // client side performance information
                _writeText(response, toutNoDemarcation, "\n\n<script>\nif (null != initialTime)\n{\n  sPerformance = \"[Client (ms): \" + ((new Date()).valueOf() - initialTime) + \"]\\n\";\n}\n", _wl_block83Bytes);

                // stop and release the timer
                try {
                    // Stopping and reading the timer is wrapped separately, so a timer failure
                    // only prints a stack trace and does not turn the page into the error page.
                    timer.stop();

                    // Printed inside the script opened by block 83 and closed by block 84,
                    // appending the server time in ms to the client time message.
                    out.println("sPerformance += \"[Server (ms): " +
                                timer.getDiff() + "]\";");
                    // page statistics
                    com.ibm.ccd.perf.common.AustinPerformance.update(subMenu,timer.getDiff());
                } catch (Throwable t) {
                    t.printStackTrace();
                }

                // Closes the performance script; the alert that would show the combined timings
                // stays commented out in the emitted JavaScript.
                _writeText(response, toutNoDemarcation, "\n// alert(sPerformance);\n</script>\n\n", _wl_block84Bytes);

                // The look's bottom row for this page is written just before the body and html
                // closing tags.
                out.println(ctx.getGUIContext().getLook().displayBottomRow(subMenu));

                _writeText(response, toutNoDemarcation, "       \n\n</body>\n</html>\n", _wl_block85Bytes);
                _writeText(response, toutNoDemarcation, "\n", _wl_block86Bytes);
                _writeText(response, toutNoDemarcation, "\n", _wl_block87Bytes);
                _writeText(response, toutNoDemarcation, "\n", _wl_block88Bytes);
                _writeText(response, toutNoDemarcation, "\n", _wl_block89Bytes);
                _writeText(response, toutNoDemarcation, "\n", _wl_block90Bytes);
                _writeText(response, toutNoDemarcation, "\n", _wl_block91Bytes);
                _writeText(response, toutNoDemarcation, "\n", _wl_block92Bytes);
                _writeText(response, toutNoDemarcation, "\n", _wl_block93Bytes);
                _writeText(response, toutNoDemarcation, "\n", _wl_block94Bytes);
                _writeText(response, toutNoDemarcation, "\n\n", _wl_block95Bytes);
                _writeText(response, toutNoDemarcation, "\n", _wl_block96Bytes);

            } catch (Throwable t) {

                // generate a script that makes
                // the top frame load a static error page
                String trigoerror = "<script language=\"JavaScript\">"+"\n"+
                "top.document.location.href = \""+Tools.getURL(ctx,com.ibm.ccd.common.locale.ResourceList.PAGE_OBJ_STATIC_ERROR)+"\""+"\n"+
                "</script>"+"\n";
                // The default error script is built first, so any failure while logging or
                // formatting below still leaves it ready to print.
                try {

                    // Only non-AustinException throwables are logged here under the jsp.footer
                    // logger.
                    if (!(t instanceof com.ibm.ccd.common.error.AustinException)) {
                        com.ibm.ccd.common.logger.Logger.getLogger("jsp.footer").error("Not an AustinException",t);
                    }

                    // Stack traces reach the browser only when exception_visible is exactly "true"
                    // and the user is an Austin user; everyone else gets the redirect script to
                    // the static error page.
                    if ("true".equals(Configuration.getValue("exception_visible",
                                                             ""))) {
                        if (ctx.isAustin()) {
                            // The stack trace is collected into an in-memory writer with 1000
                            // chars of initial capacity and turned into a string for
                            // UtilBean.showError.
                            CharArrayWriter caw = new CharArrayWriter(1000);
                            PrintWriter pw = new PrintWriter(caw);
                            t.printStackTrace(pw);
                            trigoerror = UtilBean.showError(ctx,caw.toString());
                            pw.close();
                            
                        }
                    }
                }
                catch (Throwable exceptionHandlingThrowable) {
                    // do nothing -> no intermediate exception handling
                }
                finally {
                    // display the error window
                    out.println(trigoerror);
                }

            } finally {

                // Runs for both successful and failed rendering once the inner try began: it
                // releases database resources, ends the page timing, and writes the performance
                // log in its own transaction.
                try {
                    // release the database resources
                    ctx.getDBContext().cleanUp();


                    // dump performance statistics
                    ctx.getPerfLog().end("Page::" + ctx.getPageURL(subMenu));
                    // The performance dump is written inside a transaction that is committed on
                    // success and rolled back in the catch if any step fails.
                    ctx.getDBContext().useTransaction();
                    ctx.getPerfLog().dump();
                    ctx.getDBContext().commit();

                } catch (Throwable t) {

                    // rollback if there was something wrong
                    ctx.getDBContext().rollback();
                    // The rollback is followed by a printed stack trace and an error log entry;
                    // the inner finally then releases database resources again either way.
                    t.printStackTrace();
                    com.ibm.ccd.common.logger.Logger.getLogger("jsp.footer").error("Performance: rollback",t);

                } finally {

                    // release the database resources
                    ctx.getDBContext().cleanUp();

                }

                // Pairs with the registerJSP call at the start of the inner try, so the thread is
                // unregistered after success or failure.
                FuzaoThread.unregisterThread();


            }

            
            // prepare forwarding

            if (null != ctx &&
                null != ctx.getGUIContext() &&
                ctx.getGUIContext().isJSPForwardSet()) {

                // Builds a query string from the GUI context's forward parameters: the first entry
                // gets "?", later ones "&". For {a=1, b=2} this gives "?a=1&b=2", though HashMap
                // iteration order is not fixed.
                StringBuffer params = new StringBuffer("");
                // An empty or null parameter map leaves params empty, so the forward URL is used
                // unchanged.
                HashMap forwardParams = ctx.getGUIContext().getJSPForwardParams();
                if (null != forwardParams && 
                    forwardParams.size() > 0) {
                    

                    // counter only tells the first parameter from the rest when choosing the
                    // separator.
                    int counter = 0;
                    Iterator paramIt = forwardParams.entrySet().iterator();
                    while (paramIt.hasNext()) {
                        Map.Entry entry = (Map.Entry) paramIt.next();

                        // Keys and values are cast to String, so every entry in the forward map
                        // must be a String or the cast throws.
                        String key = (String) entry.getKey();
                        String value = (String) entry.getValue();
                        if (counter == 0) {
                            params.append("?" + key + "=" + value + "");
                        } else {
                            params.append("&" + key + "=" + value + "");
                        }
                        // Each pass appends exactly one key=value pair; values are added as they
                        // stand, with no URL encoding.
                        counter++;
                    }
                }
                // the parameters' UTF-8 bytes are passed on as ISO8859-1 characters
                String stFwd = ctx.getGUIContext().getJSPForwardURL()+new String(params.toString().getBytes("UTF-8"), "ISO8859-1");
                

                // reset forwarding
                ctx.getGUIContext().setJSPForwardURL(null);

                // forward the page
                out.clear();
                // Forwards to the built URL; the stored forward URL was reset just before and the
                // buffered page was cleared, so only the target's output is sent.
                pageContext.forward(stFwd);


                // return immediate instead of exception

                return;


            }


            // Trailing newline blocks are reached only when no JSP forward was pending.
            _writeText(response, toutNoDemarcation, "\n", _wl_block97Bytes);
            _writeText(response, toutNoDemarcation, "\n", _wl_block98Bytes);
            _writeText(response, toutNoDemarcation, "\n", _wl_block99Bytes);

        } catch (Throwable exception) {
            while (out != null && out != tout) out = pageContext.popBody();
            ((weblogic.servlet.jsp.PageContextImpl) pageContext).handlePageException(exception);
        }
    }
}
