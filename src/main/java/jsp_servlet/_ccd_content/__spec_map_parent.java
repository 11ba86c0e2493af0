/*
 * Renders a menu landing page: two linked sections (mapping console and spec map) appear only if
 * the user may view them. `_jspService` reuses or creates a per-session `AustinContext` and checks
 * the login, forwarding to the login page when it is not valid. It then checks page access and
 * writes the header: title, charset, session-timeout script and breadcrumb path. Next comes either
 * the body or a no-access warning, then a footer with timing. Finally it releases database
 * resources and may forward elsewhere. Static text is encoded to bytes once at class load and
 * written through `_writeText`, while `_isStale` and `_staticIsStale` report whether the page or
 * any of its five included resources changed.
 */
package jsp_servlet._ccd_content;

import com.ibm.ccd.common.appsvr.current.context.FuzaoRequest;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenSecLogUseractivity;
import com.ibm.ccd.common.gendb.GenSecLogUseractivityTable;
import com.ibm.ccd.common.jspTools.UtilBean;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.menu.Tools;
import com.ibm.ccd.common.menu.interfaces.IColorScheme;
import com.ibm.ccd.common.security.ObjectActionInfo;
import com.ibm.ccd.common.selectBeans.BackLink;
import com.ibm.ccd.common.util.Configuration;
import com.ibm.ccd.common.util.Const;
import com.ibm.ccd.common.util.FuzaoThread;
import com.ibm.ccd.common.util.LocaleUtils;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.perf.common.AustinPerformance;
import com.ibm.ccd.perf.common.AustinTimer;

import java.io.CharArrayWriter;
import java.io.PrintWriter;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.StringTokenizer;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;

import weblogic.servlet.jsp.PageContextImpl;

/**
 * All fields are static, so each request keeps its working state in local variables of
 * `_jspService` and in the session's `AustinContext`, not in the servlet object.
 */
public final class __spec_map_parent extends weblogic.servlet.jsp.JspBase implements weblogic.servlet.jsp.StaleIndicator {


    /**
     * Page id behind every per-page lookup below: URL, page id string, title, menu, access check,
     * activity log and timing keys. It is not final, so assigning it would change all of these for
     * every request.
     */
    static int subMenu = ResourceList.PAGE_OBJ_SPEC_MAP_PARENT;


    /**
     * Casts the servlet context to the container's stale checker, so it throws
     * `ClassCastException` on a context that is not one. It tests the page and then each included
     * resource in turn, returning true at the first stale one and false only when none is stale.
     */
    public boolean _isStale() {
        weblogic.servlet.jsp.StaleChecker initContext =
             (weblogic.servlet.jsp.StaleChecker)getServletConfig().getServletContext();

        java.util.Date staleDate = null;
        long webworksTime = 0;
        // Each check passes the resource path, a recorded timestamp, a version label and a
        // time-zone id; the same list appears in `_staticIsStale` and both must change together
        // when an include is added or removed.
        if (initContext.isResourceStale("/ccd_content/spec_map_parent.jsp",1182480540000L,"8.1.2.0","America/Los_Angeles")) {
            return true;
        }
        if (initContext.isResourceStale("/utils/login.jsp.include",1182479443000L,"8.1.2.0","America/Los_Angeles")) {
            return true;
        }
        if (initContext.isResourceStale("/utils/header.jsp.include",1182479443000L,"8.1.2.0","America/Los_Angeles")) {
            return true;
        }
        if (initContext.isResourceStale("/utils/menus.jsp.include",1182479443000L,"8.1.2.0","America/Los_Angeles")) {
            return true;
        }
        if (initContext.isResourceStale("/utils/footer.jsp.include",1182479443000L,"8.1.2.0","America/Los_Angeles")) {
            return true;
        }
        if (initContext.isResourceStale("/utils/login_footer.jsp.include",1182479443000L,"8.1.2.0","America/Los_Angeles")) {
            return true;
        }
        return false;
    }

    /**
     * Same resource list and order as `_isStale`, but it takes the checker as an argument so it
     * can run without a servlet instance or servlet config.
     */
    public static boolean _staticIsStale(weblogic.servlet.jsp.StaleChecker initContext) {

        java.util.Date staleDate = null;
        long webworksTime = 0;
        if (initContext.isResourceStale("/ccd_content/spec_map_parent.jsp",1182480540000L,"8.1.2.0","America/Los_Angeles")) {
            return true;
        }
        if (initContext.isResourceStale("/utils/login.jsp.include",1182479443000L,"8.1.2.0","America/Los_Angeles")) {
            return true;
        }
        if (initContext.isResourceStale("/utils/header.jsp.include",1182479443000L,"8.1.2.0","America/Los_Angeles")) {
            return true;
        }
        if (initContext.isResourceStale("/utils/menus.jsp.include",1182479443000L,"8.1.2.0","America/Los_Angeles")) {
            return true;
        }
        if (initContext.isResourceStale("/utils/footer.jsp.include",1182479443000L,"8.1.2.0","America/Los_Angeles")) {
            return true;
        }
        if (initContext.isResourceStale("/utils/login_footer.jsp.include",1182479443000L,"8.1.2.0","America/Los_Angeles")) {
            return true;
        }
        return false;
    }

    /* make text writing faster if the jsp has not been compiled with encoding*/
    private static void _writeText(javax.servlet.ServletResponse response,javax.servlet.jsp.JspWriter writer, String text, byte[] bytes) throws java.io.IOException {
        // The byte path needs two conditions: every block encoded successfully at class load, and
        // the response charset is one of the four single-byte names that `_hasEncodingChanged`
        // accepts. Otherwise `print` lets the writer encode the text, and a `null` byte array from
        // a failed encoding is never used.
        if (_WL_ENCODED_BYTES_OK && !_hasEncodingChanged(response)) {
            ((weblogic.servlet.jsp.ByteWriter) writer).write(bytes, text);
        } else {
                writer.print(text);
            }
    }

    private static boolean _hasEncodingChanged(javax.servlet.ServletResponse response) {
        // A `null` encoding never equals any literal, so it returns true. A charset such as
        // "UTF-8" also returns true and sends every block through `writer.print`, while
        // "ISO-8859-1" returns false and allows the byte path.
        String encoding = response.getCharacterEncoding();
        if ("ISO-8859-1".equals(encoding) || "Cp1252".equals(encoding) || "ISO8859_1".equals(encoding) || "ASCII".equals(encoding)) {
              return false;
        } else {
             if("ISO8859_1".equals(encoding)) return false;
             else return true;
        }
    }

    /**
     * Charset that `_getBytes` uses to pre-encode every static text block.
     */
    private static final String _WL_ORIGINAL_ENCODING = "ISO8859_1";
    /**
     * Static initializers run in textual order, so this is true before the first block field below
     * calls `_getBytes`. If it were declared after those fields, its `= true` would run later and
     * overwrite a failure recorded earlier.
     */
    private static boolean _WL_ENCODED_BYTES_OK = true;

    /**
     * Returns `null` and clears the flag for the rest of the class's life when the charset is
     * unsupported; from then on every write goes through `print`.
     */
    private static byte[] _getBytes(String string) {
        byte[] bytes=null;
        try {
            bytes = string.getBytes(_WL_ORIGINAL_ENCODING);
        } catch(java.io.UnsupportedEncodingException e) {
            _WL_ENCODED_BYTES_OK = false;
        }
        return bytes;
    }
    
/**
 * First block written, ahead of any headers, as an HTML comment at the very top of the response.
 */
private static final String _wl_block0 ="<!---- IBM Confidential\n-- OCO Source Materials\n-- 5724-I68.\n-- (C) Copyright IBM Corp. 2000, 2004 - All Rights Reserved.\n-- US Government Users Restricted Rights - Use, duplication or disclosure\n -- restricted by GSA ADP Schedule Contract with IBM Corp.\n-->\n\n";
    /**
     * Each text block is paired with its bytes, encoded once here so repeated requests skip
     * per-request encoding on the byte path.
     */
    private static final byte[] _wl_block0Bytes = _getBytes(_wl_block0);


/**
 * Single-newline blocks like this one carry the whitespace between the page's directives and are
 * written in order, so removing one changes the output's line layout only.
 */
private static final String _wl_block1 ="\n";
    private static final byte[] _wl_block1Bytes = _getBytes(_wl_block1);


private static final String _wl_block2 ="\n";
    private static final byte[] _wl_block2Bytes = _getBytes(_wl_block2);


private static final String _wl_block3 ="\n";
    private static final byte[] _wl_block3Bytes = _getBytes(_wl_block3);


private static final String _wl_block4 ="\n";
    private static final byte[] _wl_block4Bytes = _getBytes(_wl_block4);


private static final String _wl_block5 ="\n";
    private static final byte[] _wl_block5Bytes = _getBytes(_wl_block5);


private static final String _wl_block6 ="\n";
    private static final byte[] _wl_block6Bytes = _getBytes(_wl_block6);


private static final String _wl_block7 ="\n";
    private static final byte[] _wl_block7Bytes = _getBytes(_wl_block7);

private static final String _wl_block8 ="\n";
    private static final byte[] _wl_block8Bytes = _getBytes(_wl_block8);


private static final String _wl_block9 ="\n";
    private static final byte[] _wl_block9Bytes = _getBytes(_wl_block9);


private static final String _wl_block10 ="\n";
    private static final byte[] _wl_block10Bytes = _getBytes(_wl_block10);


private static final String _wl_block11 ="\n";
    private static final byte[] _wl_block11Bytes = _getBytes(_wl_block11);


private static final String _wl_block12 ="\n\n";
    private static final byte[] _wl_block12Bytes = _getBytes(_wl_block12);


private static final String _wl_block13 ="\n\n";
    private static final byte[] _wl_block13Bytes = _getBytes(_wl_block13);

private static final String _wl_block14 ="\n";
    private static final byte[] _wl_block14Bytes = _getBytes(_wl_block14);


private static final String _wl_block15 ="\n";
    private static final byte[] _wl_block15Bytes = _getBytes(_wl_block15);


private static final String _wl_block16 ="\n";
    private static final byte[] _wl_block16Bytes = _getBytes(_wl_block16);


private static final String _wl_block17 ="\n";
    private static final byte[] _wl_block17Bytes = _getBytes(_wl_block17);

private static final String _wl_block18 ="\n\n";
    private static final byte[] _wl_block18Bytes = _getBytes(_wl_block18);


private static final String _wl_block19 ="\n";
    private static final byte[] _wl_block19Bytes = _getBytes(_wl_block19);


private static final String _wl_block20 ="\n";
    private static final byte[] _wl_block20Bytes = _getBytes(_wl_block20);


private static final String _wl_block21 ="<!-- \n-- IBM Confidential\n-- OCO Source Materials\n-- 5724-I68.\n-- (C) Copyright IBM Corp. 2000, 2004 - All Rights Reserved.\n-- US Government Users Restricted Rights - Use, duplication or disclosure \n-- restricted by GSA ADP Schedule Contract with IBM Corp.\n--> \n";
    private static final byte[] _wl_block21Bytes = _getBytes(_wl_block21);


private static final String _wl_block22 ="\n";
    private static final byte[] _wl_block22Bytes = _getBytes(_wl_block22);


private static final String _wl_block23 ="\n";
    private static final byte[] _wl_block23Bytes = _getBytes(_wl_block23);


private static final String _wl_block24 ="\n";
    private static final byte[] _wl_block24Bytes = _getBytes(_wl_block24);


private static final String _wl_block25 ="\n";
    private static final byte[] _wl_block25Bytes = _getBytes(_wl_block25);


private static final String _wl_block26 ="\n";
    private static final byte[] _wl_block26Bytes = _getBytes(_wl_block26);


private static final String _wl_block27 ="\n";
    private static final byte[] _wl_block27Bytes = _getBytes(_wl_block27);


private static final String _wl_block28 ="\n";
    private static final byte[] _wl_block28Bytes = _getBytes(_wl_block28);


private static final String _wl_block29 ="\n";
    private static final byte[] _wl_block29Bytes = _getBytes(_wl_block29);


private static final String _wl_block30 ="\n";
    private static final byte[] _wl_block30Bytes = _getBytes(_wl_block30);


private static final String _wl_block31 ="\n";
    private static final byte[] _wl_block31Bytes = _getBytes(_wl_block31);


private static final String _wl_block32 ="\n";
    private static final byte[] _wl_block32Bytes = _getBytes(_wl_block32);


private static final String _wl_block33 ="\n";
    private static final byte[] _wl_block33Bytes = _getBytes(_wl_block33);


private static final String _wl_block34 ="\n";
    private static final byte[] _wl_block34Bytes = _getBytes(_wl_block34);


private static final String _wl_block35 ="\n";
    private static final byte[] _wl_block35Bytes = _getBytes(_wl_block35);


/**
 * Pulls in the shared tools script from the server before the page's own scripts run.
 */
private static final String _wl_block36 ="\n\n\n<!-- i18n_begin by dev1, 2004-07-19 -->\n\n<script src=\"/js/includefiles/js/tools_js_include.jsp\"></script>\t\n<!-- i18n_end by dev1, 2004-07-19 -->\n\n";
    private static final byte[] _wl_block36Bytes = _getBytes(_wl_block36);


private static final String _wl_block37 ="\n";
    private static final byte[] _wl_block37Bytes = _getBytes(_wl_block37);


private static final String _wl_block38 ="\n";
    private static final byte[] _wl_block38Bytes = _getBytes(_wl_block38);


/**
 * Ends in the middle of a table-cell tag inside a JavaScript string; `_jspService` prints
 * `gbFontStyle` between this block and the next, so an empty style leaves a bare `<td nowrap `
 * tag.
 */
private static final String _wl_block39 ="\n\n<script>var initialTime = (new Date()).valueOf();</script>\n\n\n<script language=\"JavaScript\">\n    var pagectx = new Object();\n    // i18n_begin by dev2, 2004-07-12\n    var oPopup = window.createPopup();\nfunction show(obj)\n{   \n    \n    var display='<table><tr><td nowrap ";
    private static final byte[] _wl_block39Bytes = _getBytes(_wl_block39);

/**
 * Completes `show(obj)`: it shows the popup once at zero width to measure the text's
 * `scrollWidth`, hides it, then reshows it at that width near the mouse offset.
 */
private static final String _wl_block40 =" style=\"BORDER-RIGHT: black 1px solid; PADDING-RIGHT: 0px; BORDER-TOP: black 1px solid; PADDING-LEFT: 0px; FILTER: progid:DXImageTransform.Microsoft.Gradient(GradientType=0, StartColorStr=#F3F3D8, EndColorStr=#FFFFFF); LEFT: 0px; PADDING-BOTTOM: 0px; FONT: 10pt; BORDER-LEFT: black 1px solid;  PADDING-TOP: 0px; BORDER-BOTTOM: black 1px solid; POSITION: absolute; TOP: 0px; \"/>';     \n    display+=obj.options[obj.selectedIndex].text;\n    display+='</td></tr></table>';\n    oPopup.document.body.innerHTML =display; \n    var popupBody = oPopup.document.body; \n    // The following popup object is used only to detect what height the\n    // displayed popup object should be using the scrollHeight property.\n    // This is important because the size of the popup object varies\n    // depending on the length of the definition text. This first\n    // popup object is not seen by the user.\n    oPopup.show(0, 0, 0, 25); \n    var realWidth= popupBody.scrollWidth;\n    // Hides the dimension detector popup object.\n    oPopup.hide(); \n    \n    var lefter2 = event.offsetY+0;\n    var topper2 = event.offsetX+0; \n    oPopup.show(topper2, lefter2,realWidth, 25, obj);\n}\n//i18n_end\n</script>\n\n\n<script>var initialTime = (new Date()).valueOf();</script>\n";
    private static final byte[] _wl_block40Bytes = _getBytes(_wl_block40);


/**
 * Opens the html tag but leaves it unclosed so the RTL direction attribute can be inserted for
 * bidi locales before the next block closes it.
 */
private static final String _wl_block41 ="\n\n<html ";
    private static final byte[] _wl_block41Bytes = _getBytes(_wl_block41);


private static final String _wl_block42 =" dir=\"RTL\" ";
    private static final byte[] _wl_block42Bytes = _getBytes(_wl_block42);


/**
 * Title text and the charset value are printed between this block and the next two.
 */
private static final String _wl_block43 =">\n<head>\n<title>";
    private static final byte[] _wl_block43Bytes = _getBytes(_wl_block43);


private static final String _wl_block44 ="</title>\n<LINK rel=\"stylesheet\" type=\"text/css\" href=\"/help/HelpStyle.css\">\n<meta http-equiv=\"Content-Type\" content=\"text/html; charset=";
    private static final byte[] _wl_block44Bytes = _getBytes(_wl_block44);


private static final String _wl_block45 ="\">\n\n";
    private static final byte[] _wl_block45Bytes = _getBytes(_wl_block45);


private static final String _wl_block46 ="\n<script src=\"/js/tools.js\"></script>\n\n";
    private static final byte[] _wl_block46Bytes = _getBytes(_wl_block46);


private static final String _wl_block47 ="\n<script type=\"text/javascript\" src=\"/menu4/js/poslib.js\"></script>\n<script type=\"text/javascript\" src=\"/menu4/js/scrollbutton.js\"></script>\n<script type=\"text/javascript\" src=\"/menu4/js/menu4.js\"></script>\n\n<link type=\"text/css\" rel=\"StyleSheet\" href=\"/menu4/skins/winclassic.css\" />\n<link type=\"text/css\" rel=\"StyleSheet\" href=\"/menu4/skins/winxp.css\" />\n\n<script>\nfunction nyi() { alert('not yet implemented');}\nMenu.prototype.cssFile = \"/menu4/skins/winxp.css\";\n//Menu.prototype.mouseHoverDisabled = true;\nMenu.prototype.showTimeout = 250;\nMenu.prototype.closeTimeout = 250;\n</script>\n\n\n";
    private static final byte[] _wl_block47Bytes = _getBytes(_wl_block47);


private static final String _wl_block48 ="\n\n";
    private static final byte[] _wl_block48Bytes = _getBytes(_wl_block48);


private static final String _wl_block49 ="\n\n";
    private static final byte[] _wl_block49Bytes = _getBytes(_wl_block49);


private static final String _wl_block50 ="\n\n";
    private static final byte[] _wl_block50Bytes = _getBytes(_wl_block50);


/**
 * This block and the ones through block 61 form the session-timeout script. Each gap between them
 * receives either a delay in milliseconds or the localized warning text, printed by `_jspService`.
 */
private static final String _wl_block51 ="\n<script language=\"JavaScript\">\n\n\n    setLastPostTime();\n    function resetTrigoSessionIE4()\n    {\n        var timeSinceLastPost = new Date().valueOf() - getLastPostTime();\n        if (timeSinceLastPost >= ";
    private static final byte[] _wl_block51Bytes = _getBytes(_wl_block51);


/**
 * The localized timeout message is printed into this double-quoted JavaScript literal.
 */
private static final String _wl_block52 =")\n        {\n            if (window.confirm(\"";
    private static final byte[] _wl_block52Bytes = _getBytes(_wl_block52);


private static final String _wl_block53 ="\"))\n            {\n                var f = document.reset_session_form;\n                f.submit();\n                window.setTimeout(\"resetTrigoSessionIE4()\", ";
    private static final byte[] _wl_block53Bytes = _getBytes(_wl_block53);


private static final String _wl_block54 =");\n            }\n        }\n        else\n        {\n            window.setTimeout(\"resetTrigoSessionIE4()\", ";
    private static final byte[] _wl_block54Bytes = _getBytes(_wl_block54);


private static final String _wl_block55 ="-timeSinceLastPost);\n        }\n    }\n\n    function resetTrigoSessionPopup(a) {\n        var timeSinceLastPost = new Date().valueOf() - getLastPostTime();\n        if (timeSinceLastPost >= ";
    private static final byte[] _wl_block55Bytes = _getBytes(_wl_block55);


/**
 * Popup variant for browsers without the iframe path: it writes a small window whose form submits
 * to keep the session alive after the user confirms.
 */
private static final String _wl_block56 =")\n        {\n            h = 100;\n            w = 100;\n            y = (screen.availHeight) ? (screen.availHeight-h)/2 : 0;\n            x = (screen.availWidth) ? (screen.availWidth-w)/2 : 0;\n            settings = 'height=' + h + ',width=' + w + ',top=' + y + ',left=' + x + ',resizable'\n                \n            reset_session_window = openTrigoPopupWin(\"/blank.html\", h, w, y, x);\n            reset_session_window.document.writeln('<html><body>');\n            reset_session_window.document.writeln('<form name=reset_session_form action=\"/blank.jsp\"></form>');\n            reset_session_window.document.writeln('<script language=\"JavaScript\">');\n            reset_session_window.document.writeln('    if (window.confirm(\"";
    private static final byte[] _wl_block56Bytes = _getBytes(_wl_block56);


private static final String _wl_block57 ="\"))');\n            reset_session_window.document.writeln('    {');\n            reset_session_window.document.writeln('        document.reset_session_form.submit();');\n            reset_session_window.document.writeln('        opener.setTimeout(\"resetTrigoSessionPopup()\", ";
    private static final byte[] _wl_block57Bytes = _getBytes(_wl_block57);


private static final String _wl_block58 =");');\n            reset_session_window.document.writeln('    }');\n            reset_session_window.document.writeln('<\\/script>');\n            reset_session_window.document.writeln('</body></html>');\n            reset_session_window.close();\n        }\n        else\n        {\n            window.setTimeout(\"resetTrigoSessionPopup()\", ";
    private static final byte[] _wl_block58Bytes = _getBytes(_wl_block58);


/**
 * When the script variable `IE4` is true, it writes a hidden iframe and a form that targets it,
 * then schedules the iframe-based check; otherwise the popup-based check is scheduled.
 */
private static final String _wl_block59 ="-timeSinceLastPost);\n        }\n    }\n\n    if (IE4)\n    {\n        document.writeln(\"<iframe src='/blank.html' application=yes height=0 width=0 name=hidden_frame_for_reset_session_form></iframe>\");\n        document.writeln(\"<form name=reset_session_form method=get target=hidden_frame_for_reset_session_form \");\n        document.writeln(\" action='/blank.jsp'></form>\");\n        window.setTimeout(\"resetTrigoSessionIE4()\", ";
    private static final byte[] _wl_block59Bytes = _getBytes(_wl_block59);


private static final String _wl_block60 =");\n    }\n    else\n    {\n        window.setTimeout(\"resetTrigoSessionPopup()\", ";
    private static final byte[] _wl_block60Bytes = _getBytes(_wl_block60);


private static final String _wl_block61 =");\n    }\n</script>\n\n<script type=\"text/javascript\" src=\"/js/coolbuttons.js\"></script>\n\n";
    private static final byte[] _wl_block61Bytes = _getBytes(_wl_block61);


/**
 * Closes the head, adds the dock bar script and opens the body, which calls `doInitialStuff` on
 * load.
 */
private static final String _wl_block62 ="\n\n<script type=\"text/javascript\" src=\"/js/dockbar.js\"></script>\n\n<style type=\"text/css\">\n.coolButton\t{width: 20; height: 20; margin: 1px;}\n</style>\n\n</head>\n\n<body bgcolor=\"#ffffff\" TOPMARGIN=\"0\" LEFTMARGIN=\"0\" RIGHTMARGIN=\"0\" MARGINWIDTH=\"0\" MARGINHEIGHT=\"0\" scroll=\"no\" onload='doInitialStuff();'>\n";
    private static final byte[] _wl_block62Bytes = _getBytes(_wl_block62);


/**
 * Opens the content area and declares the bookmark variables that the optional bookmark script
 * fills in.
 */
private static final String _wl_block63 ="\n\n<div id='contentDiv' style='width:expression(document.body.clientWidth); height:100%; top:0; left:0; padding-left:5; padding-top:5;'>\n\n<script language='JavaScript'>\n\nvar page_bookmark_mylinks_extra = '';\nvar page_bookmark_mylinks_title = '';\nvar page_bookmark_mylinks_submenu_id = '';\n";
    private static final byte[] _wl_block63Bytes = _getBytes(_wl_block63);


/**
 * The bookmark fragments below wrap the page id, the numeric page id and the escaped link markup
 * in single-quoted JavaScript strings.
 */
private static final String _wl_block64 ="\n   page_bookmark_mylinks_submenu_id = '";
    private static final byte[] _wl_block64Bytes = _getBytes(_wl_block64);


private static final String _wl_block65 ="';\n   var trigoframe = top.frames[0];\n    if (trigoframe != null)\n    {\n        var contentframe = trigoframe.frames[0];\n        if (contentframe != null)\n        {\n           var leftfrm = contentframe.frames[0];\n           if (leftfrm != null\n               && leftfrm.LastVisitedModule != null\n               && leftfrm.LastVisitedModule.instance != null)\n           {\n               leftfrm.LastVisitedModule.instance.addLink('";
    private static final byte[] _wl_block65Bytes = _getBytes(_wl_block65);


private static final String _wl_block66 ="', '";
    private static final byte[] _wl_block66Bytes = _getBytes(_wl_block66);


private static final String _wl_block67 ="');\n           }\n        }\n    }\n";
    private static final byte[] _wl_block67Bytes = _getBytes(_wl_block67);


/**
 * Sets the parent document's `path_of_active_page` element to the breadcrumb HTML, which is
 * printed inside this double-quoted string.
 */
private static final String _wl_block68 ="\n\nif (window.parent)\n{\n    if (window.parent.document.getElementById(\"path_of_active_page\"))\n    {\n        window.parent.document.getElementById(\"path_of_active_page\").innerHTML = \"";
    private static final byte[] _wl_block68Bytes = _getBytes(_wl_block68);


private static final String _wl_block69 ="\";\n    }\n}\n\n</script>\n\n";
    private static final byte[] _wl_block69Bytes = _getBytes(_wl_block69);


/**
 * Defines a JavaScript object holding two escaped localized messages, printed between this block
 * and the next two.
 */
private static final String _wl_block70 ="\n\n<script>\nfunction smartrenderer()\n{\n  this.SYNC_FAIL_JS = \"";
    private static final byte[] _wl_block70Bytes = _getBytes(_wl_block70);


private static final String _wl_block71 ="\";\n  this.ITEM_MODIFIED_JS = \"";
    private static final byte[] _wl_block71Bytes = _getBytes(_wl_block71);


private static final String _wl_block72 ="\";\n  return this;\n}\n\nvar  SMARTRENDERER = smartrenderer();\n</script>\n";
    private static final byte[] _wl_block72Bytes = _getBytes(_wl_block72);


private static final String _wl_block73 ="\n";
    private static final byte[] _wl_block73Bytes = _getBytes(_wl_block73);


private static final String _wl_block74 ="\n";
    private static final byte[] _wl_block74Bytes = _getBytes(_wl_block74);


private static final String _wl_block75 ="\n";
    private static final byte[] _wl_block75Bytes = _getBytes(_wl_block75);


private static final String _wl_block76 ="\n";
    private static final byte[] _wl_block76Bytes = _getBytes(_wl_block76);


private static final String _wl_block77 ="\n";
    private static final byte[] _wl_block77Bytes = _getBytes(_wl_block77);


private static final String _wl_block78 ="\n";
    private static final byte[] _wl_block78Bytes = _getBytes(_wl_block78);


private static final String _wl_block79 ="\n";
    private static final byte[] _wl_block79Bytes = _getBytes(_wl_block79);


private static final String _wl_block80 ="\n";
    private static final byte[] _wl_block80Bytes = _getBytes(_wl_block80);


private static final String _wl_block81 ="\n";
    private static final byte[] _wl_block81Bytes = _getBytes(_wl_block81);


private static final String _wl_block82 ="\n";
    private static final byte[] _wl_block82Bytes = _getBytes(_wl_block82);


private static final String _wl_block83 ="\n";
    private static final byte[] _wl_block83Bytes = _getBytes(_wl_block83);


private static final String _wl_block84 ="\n";
    private static final byte[] _wl_block84Bytes = _getBytes(_wl_block84);


private static final String _wl_block85 ="\n";
    private static final byte[] _wl_block85Bytes = _getBytes(_wl_block85);


private static final String _wl_block86 ="\n";
    private static final byte[] _wl_block86Bytes = _getBytes(_wl_block86);


private static final String _wl_block87 ="\n";
    private static final byte[] _wl_block87Bytes = _getBytes(_wl_block87);


private static final String _wl_block88 ="\n";
    private static final byte[] _wl_block88Bytes = _getBytes(_wl_block88);


private static final String _wl_block89 ="\n";
    private static final byte[] _wl_block89Bytes = _getBytes(_wl_block89);


private static final String _wl_block90 ="\n";
    private static final byte[] _wl_block90Bytes = _getBytes(_wl_block90);


private static final String _wl_block91 ="\n";
    private static final byte[] _wl_block91Bytes = _getBytes(_wl_block91);


/**
 * Marks the end of the page body and the start of the footer output.
 */
private static final String _wl_block92 ="\n\n\n<!-- start footer -->\n\n";
    private static final byte[] _wl_block92Bytes = _getBytes(_wl_block92);


/**
 * Client-side load time is measured from the `initialTime` set in the header; `_jspService`
 * appends the server time to `sPerformance` right after this block.
 */
private static final String _wl_block93 ="\n\n<script>\nif (null != initialTime)\n{\n  sPerformance = \"[Client (ms): \" + ((new Date()).valueOf() - initialTime) + \"]\\n\";\n}\n";
    private static final byte[] _wl_block93Bytes = _getBytes(_wl_block93);


private static final String _wl_block94 ="\n// alert(sPerformance);\n</script>\n\n";
    private static final byte[] _wl_block94Bytes = _getBytes(_wl_block94);


/**
 * Closes the body and html elements opened in the header blocks.
 */
private static final String _wl_block95 ="       \n\n</body>\n</html>\n";
    private static final byte[] _wl_block95Bytes = _getBytes(_wl_block95);


private static final String _wl_block96 ="\n";
    private static final byte[] _wl_block96Bytes = _getBytes(_wl_block96);


private static final String _wl_block97 ="\n";
    private static final byte[] _wl_block97Bytes = _getBytes(_wl_block97);


private static final String _wl_block98 ="\n";
    private static final byte[] _wl_block98Bytes = _getBytes(_wl_block98);


private static final String _wl_block99 ="\n";
    private static final byte[] _wl_block99Bytes = _getBytes(_wl_block99);


private static final String _wl_block100 ="\n";
    private static final byte[] _wl_block100Bytes = _getBytes(_wl_block100);


private static final String _wl_block101 ="\n";
    private static final byte[] _wl_block101Bytes = _getBytes(_wl_block101);


private static final String _wl_block102 ="\n";
    private static final byte[] _wl_block102Bytes = _getBytes(_wl_block102);


private static final String _wl_block103 ="\n";
    private static final byte[] _wl_block103Bytes = _getBytes(_wl_block103);


private static final String _wl_block104 ="\n";
    private static final byte[] _wl_block104Bytes = _getBytes(_wl_block104);


private static final String _wl_block105 ="\n\n";
    private static final byte[] _wl_block105Bytes = _getBytes(_wl_block105);


private static final String _wl_block106 ="\n";
    private static final byte[] _wl_block106Bytes = _getBytes(_wl_block106);


private static final String _wl_block107 ="\n";
    private static final byte[] _wl_block107Bytes = _getBytes(_wl_block107);


private static final String _wl_block108 ="\n";
    private static final byte[] _wl_block108Bytes = _getBytes(_wl_block108);


private static final String _wl_block109 ="\n\n";
    private static final byte[] _wl_block109Bytes = _getBytes(_wl_block109);

    /**
     * The order is fixed: headers, session context and login check, access flags, header output,
     * body or warning, footer and timing. Then come database cleanup in `finally` and an optional
     * forward. Any `Throwable` reaching the outer catch goes to the container's page exception
     * handling.
     */
    public void _jspService(HttpServletRequest request,HttpServletResponse response)
		throws java.io.IOException, ServletException {
		getServletConfig().getServletContext();
		Object page = this;
        // Asks for a session, an 8192-byte buffer and auto-flush. `out.clear()` before each
        // forward succeeds only while the buffer has not yet been flushed to the client.
        PageContext pageContext = JspFactory.getDefaultFactory().getPageContext(
             this, request, response, null, true, 8192, true);
        JspWriter out = pageContext.getOut();
        // Kept so the outer catch can pop any nested body writers back to this writer before the
        // exception is handled.
        JspWriter __originalOut = out ;

    // Creates the session when absent, because the per-user context is stored in it.
    HttpSession session = request.getSession(true);




        try {

_writeText(response, out, _wl_block0, _wl_block0Bytes);
_writeText(response, out, _wl_block1, _wl_block1Bytes);
_writeText(response, out, _wl_block2, _wl_block2Bytes);
_writeText(response, out, _wl_block3, _wl_block3Bytes);

/* ccd_content/spec_map_parent.jsp                    */

_writeText(response, out, _wl_block4, _wl_block4Bytes);
_writeText(response, out, _wl_block5, _wl_block5Bytes);
_writeText(response, out, _wl_block6, _wl_block6Bytes);
_writeText(response, out, _wl_block7, _wl_block7Bytes);
_writeText(response, out, _wl_block8, _wl_block8Bytes);
_writeText(response, out, _wl_block9, _wl_block9Bytes);
_writeText(response, out, _wl_block10, _wl_block10Bytes);
_writeText(response, out, _wl_block11, _wl_block11Bytes);
         


	 // Headers are set after some text has been written; this works because the buffered output
	 // has not been committed yet, and these three headers stop caching of the page.
	 response.setHeader("Pragma", "no-cache");
	 response.setHeader("Expires","-1");
	 response.setHeader("Cache-Control", "no-cache");

_writeText(response, out, _wl_block12, _wl_block12Bytes);
_writeText(response, out, _wl_block13, _wl_block13Bytes);


    // If the charset in `Const.CHARSET_VALUE` is not one of the four names `_hasEncodingChanged`
    // accepts, every later `_writeText` call falls back to `print`.
    response.setContentType("text/html; charset=" + Const.CHARSET_VALUE);


_writeText(response, out, _wl_block14, _wl_block14Bytes);

   // Double-checked lookup under the session lock: if two first requests both read `null`, the
   // first inside the lock creates and stores the context, and the second re-reads inside the lock
   // and reuses it.
   AustinContext austinContext = null;
   Object lock = null;
   lock = session.getAttribute("ctx");
   if (lock == null) 
   {
       synchronized (session) 
       {
            lock = session.getAttribute("ctx");
            if (lock == null)
            {
                lock = new AustinContext();
                session.setAttribute("ctx", lock);
            }
        }
    }
   austinContext = (AustinContext) lock;

_writeText(response, out, _wl_block15, _wl_block15Bytes);


   // All parameter reads below go through this wrapper rather than the raw request.
   HttpServletRequest fuzaoRequest = new FuzaoRequest(request);

   // A `trigo_login` parameter marks a login submission; the context is then rebuilt from the
   // request before its validity is checked, so the check sees the new credentials.
   String trigoLogin = StringUtils.checkString(fuzaoRequest.getParameter("trigo_login"), null);
   boolean validatingTrigoLogin = trigoLogin != null; 
   if (validatingTrigoLogin)
   {
       austinContext.initializeContextFromRequest(fuzaoRequest);
   }

   if (!austinContext.getSecurityContext().isValid())
   {

       // Stays `null` only when this page is the secure invoker and the request is not a login
       // submission; otherwise the current URI and query are saved for return after login.
       String oldURLAndQueryString = null;

       if (subMenu != ResourceList.PAGE_OBJ_SECURE_INVOKER || validatingTrigoLogin)
       {
           oldURLAndQueryString = fuzaoRequest.getRequestURI()+"?"+fuzaoRequest.getQueryString();
       }

       austinContext.getGUIContext().setJSPForwardURL(oldURLAndQueryString);
       

_writeText(response, out, _wl_block16, _wl_block16Bytes);

       /**
        *  Forward to the invalid login request and stop execution of this
        *  script.
        */
       out.clear();
       // Discards buffered output and forwards to the login page. The return happens before the
       // inner try, so none of its `finally` cleanup, perf logging or thread unregistering runs on
       // this path.
       pageContext.forward(weblogic.utils.StringUtils.valueOf(Tools.getURL(austinContext, ResourceList.PAGE_OBJ_ENTER_LOGIN)));
       return;
   }


    try
    {
      // Registers the thread for this page and starts the top-level perf segment; the `finally`
      // below unregisters the thread and ends that segment.
      FuzaoThread.registerJSP(austinContext.getPageURL(subMenu));
      austinContext.getPerfLog().reset();
      austinContext.getPerfLog().begin("Page::"+austinContext.getPageURL(subMenu));

      /**
        Validate that the user has at least view access to this page.
        All url objects will end in __view.
        Help pages are never marked invalid.
      **/

      if ((subMenu != ResourceList.PAGE_OBJ_NO_PRIVILEGE && subMenu != ResourceList.PAGE_OBJ_SIGN_OUT) &&
            !austinContext.getSecurityContext().hasAccess(ObjectActionInfo.getObjectActionId(
              austinContext.getPageId(subMenu)+"__view")) && subMenu != ResourceList.PAGE_OBJ_ADM_EFF_COMPANY &&
            subMenu != ResourceList.PAGE_OBJ_RENDERER && subMenu != ResourceList.PAGE_OBJ_ITEM_WORKFLOW_STEP && subMenu != ResourceList.PAGE_OBJ_SIGN_OUT
            && austinContext.getPageId(subMenu).indexOf("HELP_") != 0)
      {
          // Marks the context invalid when the user lacks the "<pageId>__view" permission (page id
          // "X" checks "X__view"). Exempt are the no-privilege, sign-out, effective-company,
          // renderer and workflow-step pages, plus ids starting with "HELP_". Rendering continues,
          // and the flag only swaps the body for a warning.
          austinContext.setValid(false);
       }

      if ((austinContext.getPageAustinOnlyFlag(subMenu))  && !austinContext.isAustin()
            && austinContext.getPageId(subMenu).indexOf("HELP_") != 0) 
      {
          // A second rule: pages flagged for the `isAustin` case are invalid for any other user,
          // again except pages whose id starts with "HELP_".
          austinContext.setValid(false);
      }

_writeText(response, out, _wl_block18, _wl_block18Bytes);

      austinContext.getGUIContext().setCurrentSubMenu(subMenu);
      // Read once here for use by the activity-log entry further down.
      int numericCompanyId=austinContext.getCompanyId();

_writeText(response, out, _wl_block19, _wl_block19Bytes);
_writeText(response, out, _wl_block20, _wl_block20Bytes);

      /*<!-- START OF PAGE -->*/

_writeText(response, out, _wl_block21, _wl_block21Bytes);
_writeText(response, out, _wl_block22, _wl_block22Bytes);
/* header */

_writeText(response, out, _wl_block23, _wl_block23Bytes);
_writeText(response, out, _wl_block24, _wl_block24Bytes);
_writeText(response, out, _wl_block25, _wl_block25Bytes);
_writeText(response, out, _wl_block26, _wl_block26Bytes);
_writeText(response, out, _wl_block27, _wl_block27Bytes);
_writeText(response, out, _wl_block28, _wl_block28Bytes);
_writeText(response, out, _wl_block29, _wl_block29Bytes);
_writeText(response, out, _wl_block30, _wl_block30Bytes);
_writeText(response, out, _wl_block31, _wl_block31Bytes);
_writeText(response, out, _wl_block32, _wl_block32Bytes);
_writeText(response, out, _wl_block33, _wl_block33Bytes);
_writeText(response, out, _wl_block34, _wl_block34Bytes);
_writeText(response, out, _wl_block35, _wl_block35Bytes);
_writeText(response, out, _wl_block36, _wl_block36Bytes);
_writeText(response, out, _wl_block37, _wl_block37Bytes);
_writeText(response, out, _wl_block38, _wl_block38Bytes);

   // font style for the popup when GB18030 support is on
   String gbFontStyle = "";
   // Compares the configured value with "on", with "off" as default, so a missing setting leaves
   // the style empty.
   if (Configuration.getValue("GB18030_enabled", "off").equals("on"))
   {
       gbFontStyle = "style=\"font-family:\u5b8b\u4f53-18030\"";
   }

_writeText(response, out, _wl_block39, _wl_block39Bytes);
out.print(gbFontStyle);
_writeText(response, out, _wl_block40, _wl_block40Bytes);

   // Server timing starts here, after the login and access checks, and the footer stops it, so the
   // reported figure excludes the steps above.
   AustinTimer at = new AustinTimer();


   // handle the locale parameter
   if (null != fuzaoRequest.getParameter("locale")) 
   {
       String locale_name = fuzaoRequest.getParameter("locale");

       String country = "";
       String lang = "";
       String variant = "";

       // Splits on underscores into language, country and variant, ignoring further tokens:
       // "fr_CA" gives ("fr", "CA", ""), "en_US_A_B" gives variant "A" and drops "B", and ""
       // leaves all three empty.
       StringTokenizer strtok = new StringTokenizer(locale_name, "_");
       if (strtok.hasMoreTokens()) 
       {
           lang = strtok.nextToken();
       
           if (strtok.hasMoreTokens())
           {
               country = strtok.nextToken();
          
               if (strtok.hasMoreTokens()) 
               {
                   variant = strtok.nextToken();
               }
           }
       }
       Locale l = new Locale(lang, country, variant);
       // Set before the bidi test and before any message lookup, so the parameter changes this
       // response, not just later ones.
       austinContext.getLocaleContext().setLocale(l);
   }
   // write user activity log
   if ((1 & austinContext.getSecurityContext().getLogFlag()) == 1)
   {
       int userId = austinContext.getSecurityContext().getUserId();
       // Uses the company id read earlier when the context `isAustin`, otherwise the security
       // context's own company id.
       int companyID = austinContext.isAustin() ? numericCompanyId : austinContext.getSecurityContext().getCompanyId();
       GenSecLogUseractivity glu = new GenSecLogUseractivity(userId, companyID, subMenu, new Date());
       // The insert runs inside the try, so a failure here sends the response down the error path
       // instead of rendering the page.
       GenSecLogUseractivityTable.insert(austinContext, glu);
   }
   austinContext.getLocalContext().setPage(subMenu);
   // Header perf segment; it is ended after the hidden inputs, just before the body segment
   // begins.
   austinContext.getPerfLog().begin("Page::Header::"+austinContext.getPageURL(subMenu));


   if (null != fuzaoRequest.getParameter("display_look"))
   {
       String look = fuzaoRequest.getParameter("display_look");

       // Applied before the stylesheet is printed, so the requested look takes effect in this
       // response.
       austinContext.getGUIContext().buildLook(look);
   }

_writeText(response, out, _wl_block41, _wl_block41Bytes);

    // Uses the locale, possibly changed by the parameter above, to decide whether the page
    // direction is right to left.
    if (LocaleUtils.isBidiRegion(austinContext.getLocaleContext().getLocale())) 
    {

_writeText(response, out, _wl_block42, _wl_block42Bytes);

     }

_writeText(response, out, _wl_block43, _wl_block43Bytes);
out.print( Tools.displayTitle( austinContext, subMenu ) );
_writeText(response, out, _wl_block44, _wl_block44Bytes);
out.print(Const.CHARSET_VALUE);
_writeText(response, out, _wl_block45, _wl_block45Bytes);
out.print( UtilBean.getHeadFont() );

_writeText(response, out, _wl_block46, _wl_block46Bytes);
_writeText(response, out, _wl_block47, _wl_block47Bytes);
_writeText(response, out, _wl_block48, _wl_block48Bytes);
out.print( austinContext.getGUIContext().getLook().getStyleSheet() );
_writeText(response, out, _wl_block49, _wl_block49Bytes);
out.print( UtilBean.getAppFont(austinContext) );
_writeText(response, out, _wl_block50, _wl_block50Bytes);

    // Uses 1800 seconds when the setting is missing, and warns one sixth of the interval early.
    // With 1800 the warning comes at 300 s, the script fires after (1800 − 300) × 1000 = 1,500,000
    // ms, and the message says 300/60 = 5 minutes. With 100, integer division gives a 16 s
    // warning, 84,000 ms and "0".
    int maxInactiveInterval = StringUtils.checkInt(Configuration.getValue("max_inactive_interval"), 1800);
    int numberOfSecondsBeforeWarning = maxInactiveInterval / 6;

_writeText(response, out, _wl_block51, _wl_block51Bytes);
// The same delay value is printed at eight points in the timeout script, and they must all stay
// equal for both the IE4 and popup paths to agree.
out.print((maxInactiveInterval - numberOfSecondsBeforeWarning) * 1000);
_writeText(response, out, _wl_block52, _wl_block52Bytes);
out.print(austinContext.getMessage(ResourceList.GENERAL_INFO_SESSION_TIME_OUT, new Object[] {String.valueOf(numberOfSecondsBeforeWarning/60)}) );
_writeText(response, out, _wl_block53, _wl_block53Bytes);
out.print((maxInactiveInterval - numberOfSecondsBeforeWarning) * 1000);
_writeText(response, out, _wl_block54, _wl_block54Bytes);
out.print((maxInactiveInterval - numberOfSecondsBeforeWarning) * 1000);
_writeText(response, out, _wl_block55, _wl_block55Bytes);
out.print((maxInactiveInterval - numberOfSecondsBeforeWarning) * 1000);
_writeText(response, out, _wl_block56, _wl_block56Bytes);
out.print(austinContext.getMessage(ResourceList.GENERAL_INFO_SESSION_TIME_OUT, new Object[] {String.valueOf(numberOfSecondsBeforeWarning/60)}) );
_writeText(response, out, _wl_block57, _wl_block57Bytes);
out.print((maxInactiveInterval - numberOfSecondsBeforeWarning) * 1000);
_writeText(response, out, _wl_block58, _wl_block58Bytes);
out.print((maxInactiveInterval - numberOfSecondsBeforeWarning) * 1000);
_writeText(response, out, _wl_block59, _wl_block59Bytes);
out.print((maxInactiveInterval - numberOfSecondsBeforeWarning) * 1000);
_writeText(response, out, _wl_block60, _wl_block60Bytes);
out.print((maxInactiveInterval - numberOfSecondsBeforeWarning) * 1000);
_writeText(response, out, _wl_block61, _wl_block61Bytes);
// Toolbar position is written into the head between the cool-buttons script and the dock bar
// block.
out.print( UtilBean.getToolbarPos( austinContext));


_writeText(response, out, _wl_block62, _wl_block62Bytes);


    StringBuffer sbPath = new StringBuffer();
    StringBuffer sbSubPath = new StringBuffer();
    // Breadcrumb starts from the current page's menu; the color scheme is chosen once from this
    // menu and supplies the separators for every level.
    com.ibm.ccd.common.menu.TopMenu2 oMenu = austinContext.getMenu(subMenu);
    IColorScheme colorScheme = austinContext.getGUIContext().getColorScheme(oMenu.getColorSchemeName());

    sbPath.append("<table cellspacing=0 cellpadding=1 border=0> <tr> ");
    sbSubPath.append("<td valign='middle' nowrap style='font-size:7pt' width='100%'>");
    sbSubPath.append("<b><font color='#111111'>");
    sbSubPath.append(oMenu.getMainPageName(austinContext));
    sbSubPath.append("</font></b></td>");

    // Walks up to the root, prepending one linked cell and separator per ancestor. For C under B
    // under A: "C" alone, then B (main page name) gives [B][sep][C], then root A (plain name)
    // gives [A][sep][B][sep][C]. The current page's cell alone has no link.
    while (oMenu.getParentMenu() != null)
    {

        oMenu = oMenu.getParentMenu();
        String temp_path = null;

        if(null == oMenu.getParentMenu())
        {
            temp_path = oMenu.getName();
        }
        else temp_path = oMenu.getMainPageName(austinContext);

        StringBuffer sb = new StringBuffer();
        // Swaps in a fresh buffer, writes the ancestor cell into it and appends the old contents
        // last, which is what makes each ancestor land in front.
        StringBuffer temp_sb = sbSubPath;
        sbSubPath = sb;
        sbSubPath.append("<td valign='middle' nowrap style='font-size:7pt'><a target=rightframe href='");
        sbSubPath.append(austinContext.getPageURL(oMenu.getMainPageId()));
        sbSubPath.append("'><b><font color='#111111'>");
        sbSubPath.append(temp_path);
        sbSubPath.append("</font></b></a></td>");
        sbSubPath.append("<td valign='middle'>");
        sbSubPath.append(colorScheme.getSeparatorImgTag(austinContext));

        sbSubPath.append("</td>");
        sbSubPath.append(temp_sb);
    }

    // The fixed markup in the path uses single quotes only, so it stays intact inside the
    // double-quoted JavaScript string it is later printed into.
    sbPath.append(sbSubPath);
    sbPath.append("</tr></table>");

    // generate my bookmark

_writeText(response, out, _wl_block63, _wl_block63Bytes);
          // The bookmark script runs only for pages with the add flag. It reaches the left frame
          // through `top.frames[0].frames[0].frames[0]` and calls `addLink` only when each frame
          // and the `LastVisitedModule` instance exist.
          if (austinContext.getPageAddFlag(subMenu)) {
              String bookmarkLink = "<a class=popupMenu target=rightframe href=\"" +
                                     austinContext.getPageURL(subMenu) +
                                     "\">" +
                                     "<td onMouseOver=this.style.backgroundColor=\"e4e4e4\"" +
                                     " onMouseOut=this.style.backgroundColor=\"\">" +
                                     austinContext.getPageTitle(subMenu) + "</td></a>";


_writeText(response, out, _wl_block64, _wl_block64Bytes);
out.print( austinContext.getPageId(subMenu) );
_writeText(response, out, _wl_block65, _wl_block65Bytes);
out.print(subMenu );
_writeText(response, out, _wl_block66, _wl_block66Bytes);
// The link markup is escaped because it sits inside a single-quoted JavaScript string.
out.print(StringUtils.escapeForJS(bookmarkLink) );
_writeText(response, out, _wl_block67, _wl_block67Bytes);
}
// end my bookmark


_writeText(response, out, _wl_block68, _wl_block68Bytes);
out.print(sbPath.toString() );
_writeText(response, out, _wl_block69, _wl_block69Bytes);
out.println( "<input type=hidden name=pageId value='" + subMenu + "'>" );
         out.println( "<input type=hidden name=pageStr value='" + austinContext.getPageId(subMenu) + "'>" );

         // Closes the header perf segment and opens the body segment, which is ended after the
         // if/else so both branches are timed.
         austinContext.getPerfLog().end("Page::Header::"+austinContext.getPageURL(subMenu));
         austinContext.getPerfLog().begin("Page::Body::"+austinContext.getPageURL(subMenu));

    /**
      If the page is valid then render the body.  If the security
      context denied this page the valid flag is false; then show
      the bad access message instead.
    **/

    if (!austinContext.isValid())
    {

// The no-access branch prints a localized warning paragraph in place of the page body.
out.println(austinContext.getGUIContext().getLook().startParagraph(subMenu, austinContext.getMessage(ResourceList.ADMIN_INFO_WARNING).toString(), -1));
out.println(austinContext.getMessage(ResourceList.ADMIN_INFO_HAVE_PRIVILEGE_TO_ACCESS).toString() + "<br>");
out.println(austinContext.getGUIContext().getLook().endParagraph());
         
       // The context lives in the session, so the flag is reset here; without this, the next page
       // the user opens would also show as denied.
       austinContext.setValid(true);
    }
    else
    {

_writeText(response, out, _wl_block70, _wl_block70Bytes);
// Both messages go through `escapeForJS` because they are placed inside double-quoted JavaScript
// strings.
out.print( StringUtils.escapeForJS(austinContext.getMessage(ResourceList.GENERAL_JAVASCRIPT_SYNC_FAIL).toString()));
_writeText(response, out, _wl_block71, _wl_block71Bytes);
out.print( StringUtils.escapeForJS(austinContext.getMessage(ResourceList.RENDER_JAVASCRIPT_ITEM_MODIFIED).toString()));
_writeText(response, out, _wl_block72, _wl_block72Bytes);
_writeText(response, out, _wl_block73, _wl_block73Bytes);
_writeText(response, out, _wl_block74, _wl_block74Bytes);
_writeText(response, out, _wl_block75, _wl_block75Bytes);
_writeText(response, out, _wl_block76, _wl_block76Bytes);
_writeText(response, out, _wl_block77, _wl_block77Bytes);
_writeText(response, out, _wl_block78, _wl_block78Bytes);

    // Built from the wrapped request and rendered as the back-link table after the two sections.
    BackLink link = new BackLink(fuzaoRequest);

_writeText(response, out, _wl_block79, _wl_block79Bytes);

   // Each section appears only with view access to its target page; without it the section is left
   // out and no message is shown.
   if (austinContext.getSecurityContext().hasAccess(ObjectActionInfo.PAGE_OBJ_MAPPING_CONSOLE__view))
   {

_writeText(response, out, _wl_block80, _wl_block80Bytes);
// A section is a paragraph opened with the target page's id and title plus the request, the page
// description, then the closing paragraph; the spec map section below repeats this shape.
out.print(austinContext.getGUIContext().getLook().startParagraph(ResourceList.PAGE_OBJ_MAPPING_CONSOLE, austinContext.getPageTitle(ResourceList.PAGE_OBJ_MAPPING_CONSOLE), ResourceList.PAGE_OBJ_MAPPING_CONSOLE, fuzaoRequest));
out.print(austinContext.getPageDescription(ResourceList.PAGE_OBJ_MAPPING_CONSOLE));
_writeText(response, out, _wl_block81, _wl_block81Bytes);
out.print(austinContext.getGUIContext().getLook().endParagraph());
_writeText(response, out, _wl_block82, _wl_block82Bytes);
}

_writeText(response, out, _wl_block83, _wl_block83Bytes);
if (austinContext.getSecurityContext().hasAccess(ObjectActionInfo.PAGE_OBJ_SPEC_MAP__view))
   {

_writeText(response, out, _wl_block84, _wl_block84Bytes);
out.print(austinContext.getGUIContext().getLook().startParagraph(ResourceList.PAGE_OBJ_SPEC_MAP, austinContext.getPageTitle(ResourceList.PAGE_OBJ_SPEC_MAP), ResourceList.PAGE_OBJ_SPEC_MAP, fuzaoRequest));
out.print(austinContext.getPageDescription(ResourceList.PAGE_OBJ_SPEC_MAP));
_writeText(response, out, _wl_block85, _wl_block85Bytes);
out.print(austinContext.getGUIContext().getLook().endParagraph());
_writeText(response, out, _wl_block86, _wl_block86Bytes);
}

_writeText(response, out, _wl_block87, _wl_block87Bytes);
/* To show links on sub-page */

out.print(link.displayBackTable(austinContext) );

_writeText(response, out, _wl_block88, _wl_block88Bytes);
_writeText(response, out, _wl_block89, _wl_block89Bytes);
_writeText(response, out, _wl_block90, _wl_block90Bytes);
_writeText(response, out, _wl_block91, _wl_block91Bytes);
/* END OF PAGE */

_writeText(response, out, _wl_block92, _wl_block92Bytes);
/* START OF FOOTER -->*/

    } // if is valid

    // Runs after both the warning and normal branches, closing the body perf segment opened in the
    // header.
    austinContext.getPerfLog().end("Page::Body::"+austinContext.getPageURL(subMenu));

_writeText(response, out, _wl_block93, _wl_block93Bytes);

    try
    {
      // Stops the timer started before locale handling, adds the server time to the client script
      // and records it per page id. A failure here is only printed and does not break the page.
      at.stop();
      out.println("sPerformance += \"[Server (ms): " + at.getDiff() + "]\";");
      AustinPerformance.update(subMenu, at.getDiff());
    }
    catch (Throwable t)
    {
       t.printStackTrace();
    }

_writeText(response, out, _wl_block94, _wl_block94Bytes);



// Bottom row for this page, written just before the closing body and html tags.
out.println( austinContext.getGUIContext().getLook().displayBottomRow(subMenu));

_writeText(response, out, _wl_block95, _wl_block95Bytes);
_writeText(response, out, _wl_block96, _wl_block96Bytes);
_writeText(response, out, _wl_block97, _wl_block97Bytes);
_writeText(response, out, _wl_block98, _wl_block98Bytes);
_writeText(response, out, _wl_block99, _wl_block99Bytes);
_writeText(response, out, _wl_block100, _wl_block100Bytes);
_writeText(response, out, _wl_block101, _wl_block101Bytes);
_writeText(response, out, _wl_block102, _wl_block102Bytes);
_writeText(response, out, _wl_block103, _wl_block103Bytes);
_writeText(response, out, _wl_block104, _wl_block104Bytes);
_writeText(response, out, _wl_block105, _wl_block105Bytes);
_writeText(response, out, _wl_block106, _wl_block106Bytes);

      } // end try
      catch (Throwable e)
      {
          // By default the error output is a script that sends the top window to the static error
          // page; it is replaced only when "exception_visible" is "true" and the context
          // `isAustin`.
          String errMessage = "<script language=\"JavaScript\">\n" +
                              "top.document.location.href = \"" + Tools.getURL(austinContext, ResourceList.PAGE_OBJ_STATIC_ERROR) +
                              "\"\n" +
                              "</script>\n";
          try
          {
              // An `AustinException` is not logged here; any other throwable is logged with its
              // stack trace.
              if (!(e instanceof AustinException))
              {
                   Logger.getLogger("jsp.footer").error("Not an AustinException", e);
              }



              if ("true".equals(Configuration.getValue("exception_visible", "")) &&
                   austinContext.isAustin())
              {

                  // The stack trace is captured as text and shown through `UtilBean.showError` in
                  // place of the redirect script.
                  CharArrayWriter caw = new CharArrayWriter(1000);

                  PrintWriter pw = new PrintWriter(caw);
                  e.printStackTrace(pw);


                  errMessage = UtilBean.showError(austinContext, caw.toString());
                  pw.close();
              }
          }
          catch (Throwable t)
          {
          }
          finally
          {
                // Printed in `finally` so the redirect or error text is written even when logging
                // or trace formatting throws.
                out.println(errMessage);
          }
      }
      finally
      {
            // Runs after both normal and failed rendering. It cleans up, ends the top-level perf
            // segment, then writes the perf log in its own transaction and commits. Any failure
            // rolls back. Cleanup and thread unregistering run in every case, matching the
            // registration done before the access check.
            try
            {
                  // close connection
                  austinContext.getDBContext().cleanUp();

                  austinContext.getPerfLog().end(("Page::"+austinContext.getPageURL(subMenu)));
                  austinContext.getDBContext().useTransaction();
                  austinContext.getPerfLog().dump();
                  austinContext.getDBContext().commit();
            }
            catch (Throwable t)
            {
                  austinContext.getDBContext().rollback();
                  t.printStackTrace();

                  Logger.getLogger("jsp.footer").error("Performance: rollback", t);
            }
            finally
            {
                  austinContext.getDBContext().cleanUp();

                  FuzaoThread.unregisterThread();
            }
      }   // finally

      // if forward is required
      if (austinContext != null && austinContext.getGUIContext() != null)
      {
          // Forwarding is decided after database cleanup. A forward URL stored in the GUI context
          // during rendering replaces this response with the target page.
          if (austinContext.getGUIContext().isJSPForwardSet())
          {
              String jspForwardUrl = "";
              StringBuffer queryString = new StringBuffer("");
              HashMap JSPForwardParams = austinContext.getGUIContext().getJSPForwardParams();
              // Builds the query from the stored parameters in `HashMap` iteration order, with "?"
              // before the first pair and "&" before the rest: {a=1, b=2} may yield "?a=1&b=2".
              // Keys and values are appended as they are, without URL encoding.
              if (null != JSPForwardParams && JSPForwardParams.size() > 0)
              {
                  String key;
                  String value;
                  int i = 0;
                  Iterator it = JSPForwardParams.entrySet().iterator();
                  while (it.hasNext())
                  {
                      Map.Entry entry = (Map.Entry) it.next();
                      key = (String) entry.getKey();
                      value = (String) entry.getValue();
                      if (i == 0)
                          queryString.append("?" + key + "=" + value + "");
                      else
                          queryString.append("&" + key + "=" + value + "");
                      i++;
                  }
              }
              // The query's UTF-8 bytes are reread as ISO8859-1, so each byte becomes one
              // character; a two-byte UTF-8 letter becomes two characters in the forwarded URL.
              jspForwardUrl = austinContext.getGUIContext().getJSPForwardURL() + new String(queryString.toString().getBytes("UTF-8"),"ISO8859-1");
              // Now clear the values
              austinContext.getGUIContext().setJSPForwardURL(null);

              // Buffered page output is discarded before forwarding, and the return skips the
              // trailing blocks.
              out.clear();
              pageContext.forward(jspForwardUrl);
              return;
          }

      }

// Trailing newline blocks, written only when no forward took place.
_writeText(response, out, _wl_block107, _wl_block107Bytes);
_writeText(response, out, _wl_block108, _wl_block108Bytes);
_writeText(response, out, _wl_block109, _wl_block109Bytes);
        } catch (Throwable e) {
            while ((out != null) && (out != __originalOut)) out = pageContext.popBody();
            ((PageContextImpl)pageContext).handlePageException(e);
        }
    }
}
