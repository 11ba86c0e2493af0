/*
 * Serves the hierarchy-mapping console page. It lists the current company's category-tree maps
 * with edit, go and delete buttons, and deletes one map first when the request asks for it.
 * _jspService runs in a fixed order: it gets or creates the session AustinContext and forwards to
 * the login page if the security context is invalid. It then checks privileges, writes the header
 * (locale, session-timeout scripts, breadcrumb), then the body, then a footer with timing. Static
 * markup is kept as paired strings and byte arrays, both written through _writeText. Once the
 * login check passes, a finally block cleans the DB context, dumps the perf log and unregisters
 * the thread before any pending JSP forward is followed.
 */
package jsp_servlet._ccd_content;

import com.ibm.ccd.common.appsvr.current.context.FuzaoRequest;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.db.QueryExec;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.event.Enqueue;
import com.ibm.ccd.common.gendb.GenCtgCtrCategoryTreeTable;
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
import com.ibm.ccd.common.selectBeans.BackLink;
import com.ibm.ccd.common.util.ButtonList;
import com.ibm.ccd.common.util.Checks;
import com.ibm.ccd.common.util.Configuration;
import com.ibm.ccd.common.util.Const;
import com.ibm.ccd.common.util.FuzaoThread;
import com.ibm.ccd.common.util.LocaleUtils;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.content.interfaces.ICategoryTree;
import com.ibm.ccd.element.common.DbContainer;
import com.ibm.ccd.perf.common.AustinPerformance;
import com.ibm.ccd.perf.common.AustinTimer;

import java.io.CharArrayWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.UnsupportedEncodingException;
import java.util.Date;
import java.util.HashMap;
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
 * The servlet behind this page. _isStale and _staticIsStale let the container check whether the
 * page or its included fragments changed, and the _wl_block fields hold the fixed markup written
 * between the dynamic parts.
 */
public final class __category_tree_map_console extends JspBase implements StaleIndicator {

    /**
     * Page id used for every page-specific lookup here: URL, title, menu, privileges, perf-log
     * keys, activity logging and performance statistics. It is static and not final, so a change
     * affects every request served by this class.
     */
    static int subMenu = ResourceList.PAGE_OBJ_CATEGORY_TREE_MAP_CONSOLE;
    /**
     * Cleared by _getBytes when the byte encoding is unsupported. This field is declared before
     * the block fields, so its true initializer runs before any _getBytes call and cannot
     * overwrite a later false. While it is false, _writeText always prints the string form.
     */
    private static boolean _WL_ENCODED_BYTES_OK = true;
    /**
     * Charset used to pre-encode every block's bytes. _hasEncodingChanged also treats it as an
     * unchanged response encoding.
     */
    private static final String _WL_ORIGINAL_ENCODING="ISO8859_1";
    /**
     * Leading HTML comment block, written first in every response before any header or session
     * logic runs.
     */
    private static final String  _wl_block0 ="<!--\n"  +
"-- Acme Systems Confidential\n"  +
"-- OCO Source Materials\n"  +
"-- 5724-I68.\n"  +
"-- (C) Copyright Acme Systems 2000, 2004 - All Rights Reserved.\n"  +
"-- US Government Users Restricted Rights - Use, duplication or disclosure\n"  +
"-- restricted by GSA ADP Schedule Contract with Acme Systems.\n"  +
"-->\n\n";
    /**
     * Each ...Bytes array is its string encoded in ISO8859_1 once, at class load. It is null only
     * if that encoding is unsupported, and then the flag routes writes away from these arrays.
     */
    private static final byte[]  _wl_block0Bytes = _getBytes( _wl_block0);

    /**
     * The many short newline blocks keep the line breaks that sit between the page's include and
     * script sections, so the emitted HTML keeps its layout.
     */
    private static final String  _wl_block1 ="\n";
    private static final byte[]  _wl_block1Bytes = _getBytes( _wl_block1);

    private static final String  _wl_block2 ="\n";
    private static final byte[]  _wl_block2Bytes = _getBytes( _wl_block2);

    private static final String  _wl_block3 ="\n";
    private static final byte[]  _wl_block3Bytes = _getBytes( _wl_block3);

    private static final String  _wl_block4 ="\n";
    private static final byte[]  _wl_block4Bytes = _getBytes( _wl_block4);

    private static final String  _wl_block5 ="\n";
    private static final byte[]  _wl_block5Bytes = _getBytes( _wl_block5);

    private static final String  _wl_block6 ="\n";
    private static final byte[]  _wl_block6Bytes = _getBytes( _wl_block6);

    private static final String  _wl_block7 ="\n";
    private static final byte[]  _wl_block7Bytes = _getBytes( _wl_block7);

    private static final String  _wl_block8 ="\n";
    private static final byte[]  _wl_block8Bytes = _getBytes( _wl_block8);

    private static final String  _wl_block9 ="\n";
    private static final byte[]  _wl_block9Bytes = _getBytes( _wl_block9);

    private static final String  _wl_block10 ="\n";
    private static final byte[]  _wl_block10Bytes = _getBytes( _wl_block10);

    private static final String  _wl_block11 ="\n";
    private static final byte[]  _wl_block11Bytes = _getBytes( _wl_block11);

    private static final String  _wl_block12 ="\n";
    private static final byte[]  _wl_block12Bytes = _getBytes( _wl_block12);

    private static final String  _wl_block13 ="\n";
    private static final byte[]  _wl_block13Bytes = _getBytes( _wl_block13);

    private static final String  _wl_block14 ="\n\n";
    private static final byte[]  _wl_block14Bytes = _getBytes( _wl_block14);

    private static final String  _wl_block15 ="\n\n\n";
    private static final byte[]  _wl_block15Bytes = _getBytes( _wl_block15);

    private static final String  _wl_block16 ="\n";
    private static final byte[]  _wl_block16Bytes = _getBytes( _wl_block16);

    private static final String  _wl_block17 ="\n";
    private static final byte[]  _wl_block17Bytes = _getBytes( _wl_block17);

    private static final String  _wl_block18 ="\n";
    private static final byte[]  _wl_block18Bytes = _getBytes( _wl_block18);

    private static final String  _wl_block19 ="\n";
    private static final byte[]  _wl_block19Bytes = _getBytes( _wl_block19);

    private static final String  _wl_block20 ="\n";
    private static final byte[]  _wl_block20Bytes = _getBytes( _wl_block20);

    private static final String  _wl_block21 ="\n";
    private static final byte[]  _wl_block21Bytes = _getBytes( _wl_block21);

    private static final String  _wl_block22 ="\n";
    private static final byte[]  _wl_block22Bytes = _getBytes( _wl_block22);

    private static final String  _wl_block23 ="\n";
    private static final byte[]  _wl_block23Bytes = _getBytes( _wl_block23);

    private static final String  _wl_block24 ="\n";
    private static final byte[]  _wl_block24Bytes = _getBytes( _wl_block24);

    private static final String  _wl_block25 ="\n\n";
    private static final byte[]  _wl_block25Bytes = _getBytes( _wl_block25);

    private static final String  _wl_block26 ="\n\n";
    private static final byte[]  _wl_block26Bytes = _getBytes( _wl_block26);

    private static final String  _wl_block27 ="\n";
    private static final byte[]  _wl_block27Bytes = _getBytes( _wl_block27);

    private static final String  _wl_block28 ="\n";
    private static final byte[]  _wl_block28Bytes = _getBytes( _wl_block28);

    private static final String  _wl_block29 ="\n";
    private static final byte[]  _wl_block29Bytes = _getBytes( _wl_block29);

    private static final String  _wl_block30 ="\n";
    private static final byte[]  _wl_block30Bytes = _getBytes( _wl_block30);

    private static final String  _wl_block31 ="\n\n";
    private static final byte[]  _wl_block31Bytes = _getBytes( _wl_block31);

    private static final String  _wl_block32 ="\n";
    private static final byte[]  _wl_block32Bytes = _getBytes( _wl_block32);

    private static final String  _wl_block33 ="\n";
    private static final byte[]  _wl_block33Bytes = _getBytes( _wl_block33);

    /**
     * Second comment banner, written after the general-information include markers in the header
     * section.
     */
    private static final String  _wl_block34 ="<!-- \n"  +
"-- Acme Systems Confidential\n"  +
"-- OCO Source Materials\n"  +
"-- 5724-I68.\n"  +
"-- (C) Copyright Acme Systems 2000, 2004 - All Rights Reserved.\n"  +
"-- US Government Users Restricted Rights - Use, duplication or disclosure \n"  +
"-- restricted by GSA ADP Schedule Contract with Acme Systems.\n"  +
"--> \n";
    private static final byte[]  _wl_block34Bytes = _getBytes( _wl_block34);

    private static final String  _wl_block35 ="\n";
    private static final byte[]  _wl_block35Bytes = _getBytes( _wl_block35);

    private static final String  _wl_block36 ="\n";
    private static final byte[]  _wl_block36Bytes = _getBytes( _wl_block36);

    private static final String  _wl_block37 ="\n";
    private static final byte[]  _wl_block37Bytes = _getBytes( _wl_block37);

    private static final String  _wl_block38 ="\n";
    private static final byte[]  _wl_block38Bytes = _getBytes( _wl_block38);

    private static final String  _wl_block39 ="\n";
    private static final byte[]  _wl_block39Bytes = _getBytes( _wl_block39);

    private static final String  _wl_block40 ="\n";
    private static final byte[]  _wl_block40Bytes = _getBytes( _wl_block40);

    private static final String  _wl_block41 ="\n";
    private static final byte[]  _wl_block41Bytes = _getBytes( _wl_block41);

    private static final String  _wl_block42 ="\n";
    private static final byte[]  _wl_block42Bytes = _getBytes( _wl_block42);

    private static final String  _wl_block43 ="\n";
    private static final byte[]  _wl_block43Bytes = _getBytes( _wl_block43);

    private static final String  _wl_block44 ="\n";
    private static final byte[]  _wl_block44Bytes = _getBytes( _wl_block44);

    private static final String  _wl_block45 ="\n";
    private static final byte[]  _wl_block45Bytes = _getBytes( _wl_block45);

    private static final String  _wl_block46 ="\n";
    private static final byte[]  _wl_block46Bytes = _getBytes( _wl_block46);

    private static final String  _wl_block47 ="\n";
    private static final byte[]  _wl_block47Bytes = _getBytes( _wl_block47);

    private static final String  _wl_block48 ="\n";
    private static final byte[]  _wl_block48Bytes = _getBytes( _wl_block48);

    /**
     * Loads the shared tools script include that the page's client-side helpers rely on.
     */
    private static final String  _wl_block49 ="\n\n\n"  +
"<!-- i18n_begin by tmarsh, 2004-07-19 -->\n"  +
"\n"  +
"<script src=\"/js/includefiles/js/tools_js_include.jsp\"></script>\t\n"  +
"<!-- i18n_end by tmarsh, 2004-07-19 -->\n\n";
    private static final byte[]  _wl_block49Bytes = _getBytes( _wl_block49);

    private static final String  _wl_block50 ="\n";
    private static final byte[]  _wl_block50Bytes = _getBytes( _wl_block50);

    private static final String  _wl_block51 ="\n";
    private static final byte[]  _wl_block51Bytes = _getBytes( _wl_block51);

    /**
     * Opens the popup script. The string deliberately ends inside an unfinished td tag so that
     * asianReplacement can be printed there as an extra attribute before block 53 closes the tag.
     */
    private static final String  _wl_block52 ="\n\n"  +
"<script>var initialTime = (new Date()).valueOf();</script>\n\n"  +
"\n"  +
"<script language=\"JavaScript\">\n"  +
"    var pagectx = new Object();\n"  +
"    // i18n_begin by rbell, 2004-07-12\n"  +
"    var oPopup = window.createPopup();\n"  +
"function show(obj)\n"  +
"{   \n"  +
"    \n"  +
"    var display='<table><tr><td nowrap ";
    private static final byte[]  _wl_block52Bytes = _getBytes( _wl_block52);

    /**
     * Completes the popup cell. The script shows the popup once at zero width only to read
     * popupBody.scrollWidth, hides it, then shows it at the measured width next to the select
     * element.
     */
    private static final String  _wl_block53 =" style=\"BORDER-RIGHT: black 1px solid; PADDING-RIGHT: 0px; BORDER-TOP: black 1px solid; PADDING-LEFT: 0px; FILTER: progid:DXImageTransform.Microsoft.Gradient(GradientType=0, StartColorStr=#F3F3D8, EndColorStr=#FFFFFF); LEFT: 0px; PADDING-BOTTOM: 0px; FONT: 10pt; BORDER-LEFT: black 1px solid;  PADDING-TOP: 0px; BORDER-BOTTOM: black 1px solid; POSITION: absolute; TOP: 0px; \"/>';     \n"  +
"    display+=obj.options[obj.selectedIndex].text;\n"  +
"    display+='</td></tr></table>';\n"  +
"    oPopup.document.body.innerHTML =display; \n"  +
"    var popupBody = oPopup.document.body; \n"  +
"    // The following popup object is used only to detect what height the\n"  +
"    // displayed popup object should be using the scrollHeight property.\n"  +
"    // This is important because the size of the popup object varies\n"  +
"    // depending on the length of the definition text. This first\n"  +
"    // popup object is not seen by the user.\n"  +
"    oPopup.show(0, 0, 0, 25); \n"  +
"    var realWidth= popupBody.scrollWidth;\n"  +
"    // Hides the dimension detector popup object.\n"  +
"    oPopup.hide(); \n"  +
"    \n"  +
"    var lefter2 = event.offsetY+0;\n"  +
"    var topper2 = event.offsetX+0; \n"  +
"    oPopup.show(topper2, lefter2,realWidth, 25, obj);\n"  +
"}\n"  +
"//i18n_end\n"  +
"</script>\n\n\n"  +
"<script>var initialTime = (new Date()).valueOf();</script>\n";
    private static final byte[]  _wl_block53Bytes = _getBytes( _wl_block53);

    /**
     * The html tag is left open here so block 55 can add a right-to-left direction attribute;
     * block 56 then closes the tag and opens the title.
     */
    private static final String  _wl_block54 ="\n\n<html ";
    private static final byte[]  _wl_block54Bytes = _getBytes( _wl_block54);

    private static final String  _wl_block55 =" dir=\"RTL\" ";
    private static final byte[]  _wl_block55Bytes = _getBytes( _wl_block55);

    private static final String  _wl_block56 =">\n<head>\n<title>";
    private static final byte[]  _wl_block56Bytes = _getBytes( _wl_block56);

    /**
     * Ends the title and starts the charset meta tag. Const.CHARSET_VALUE is printed between this
     * block and block 58, matching the content type set on the response.
     */
    private static final String  _wl_block57 ="</title>\n"  +
"<LINK rel=\"stylesheet\" type=\"text/css\" href=\"/help/HelpStyle.css\">\n"  +
"<meta http-equiv=\"Content-Type\" content=\"text/html; charset=";
    private static final byte[]  _wl_block57Bytes = _getBytes( _wl_block57);

    private static final String  _wl_block58 ="\">\n\n";
    private static final byte[]  _wl_block58Bytes = _getBytes( _wl_block58);

    private static final String  _wl_block59 ="\n<script src=\"/js/tools.js\"></script>\n\n";
    private static final byte[]  _wl_block59Bytes = _getBytes( _wl_block59);

    /**
     * Loads the menu scripts and skins and sets the menu show and close delays to 250 ms.
     */
    private static final String  _wl_block60 ="\n<script type=\"text/javascript\" src=\"/menu4/js/poslib.js\"></script>\n"  +
"<script type=\"text/javascript\" src=\"/menu4/js/scrollbutton.js\"></script>\n"  +
"<script type=\"text/javascript\" src=\"/menu4/js/menu4.js\"></script>\n\n"  +
"<link type=\"text/css\" rel=\"StyleSheet\" href=\"/menu4/skins/winclassic.css\" />\n"  +
"<link type=\"text/css\" rel=\"StyleSheet\" href=\"/menu4/skins/winxp.css\" />\n\n"  +
"<script>\n"  +
"function nyi() { alert('not yet implemented');}\n"  +
"Menu.prototype.cssFile = \"/menu4/skins/winxp.css\";\n"  +
"//Menu.prototype.mouseHoverDisabled = true;\n"  +
"Menu.prototype.showTimeout = 250;\n"  +
"Menu.prototype.closeTimeout = 250;\n"  +
"</script>\n\n\n";
    private static final byte[]  _wl_block60Bytes = _getBytes( _wl_block60);

    private static final String  _wl_block61 ="\n\n";
    private static final byte[]  _wl_block61Bytes = _getBytes( _wl_block61);

    private static final String  _wl_block62 ="\n\n";
    private static final byte[]  _wl_block62Bytes = _getBytes( _wl_block62);

    private static final String  _wl_block63 ="\n\n";
    private static final byte[]  _wl_block63Bytes = _getBytes( _wl_block63);

    /**
     * Start of the session-keepalive script. Blocks 64 to 74 alternate with printed numbers: each
     * gap ending in a comparison or setTimeout argument receives the warning delay in
     * milliseconds, and the message gaps receive the localized timeout text.
     */
    private static final String  _wl_block64 ="\n<script language=\"JavaScript\">\n\n\n    setLastPostTime();\n    function resetTrigoSessionIE4()\n    {\n        var timeSinceLastPost = new Date().valueOf() - getLastPostTime();\n        if (timeSinceLastPost >= ";
    private static final byte[]  _wl_block64Bytes = _getBytes( _wl_block64);

    private static final String  _wl_block65 =")\n        {\n            if (window.confirm(\"";
    private static final byte[]  _wl_block65Bytes = _getBytes( _wl_block65);

    private static final String  _wl_block66 ="\"))\n            {\n                var f = document.reset_session_form;\n                f.submit();\n                window.setTimeout(\"resetTrigoSessionIE4()\", ";
    private static final byte[]  _wl_block66Bytes = _getBytes( _wl_block66);

    private static final String  _wl_block67 =");\n            }\n        }\n        else\n        {\n            window.setTimeout(\"resetTrigoSessionIE4()\", ";
    private static final byte[]  _wl_block67Bytes = _getBytes( _wl_block67);

    /**
     * The text begins with -timeSinceLastPost, so the preceding printed delay minus the time
     * already elapsed gives the remaining wait before the next check.
     */
    private static final String  _wl_block68 ="-timeSinceLastPost);\n        }\n    }\n\n    function resetTrigoSessionPopup(a) {\n        var timeSinceLastPost = new Date().valueOf() - getLastPostTime();\n        if (timeSinceLastPost >= ";
    private static final byte[]  _wl_block68Bytes = _getBytes( _wl_block68);

    /**
     * Non-IE4 path: after the delay, this opens a small centred window and writes a form and a
     * confirm prompt into it, so the user can post a request that keeps the session alive.
     */
    private static final String  _wl_block69 =")\n        {\n            h = 100;\n            w = 100;\n            y = (screen.availHeight) ? (screen.availHeight-h)/2 : 0;\n            x = (screen.availWidth) ? (screen.availWidth-w)/2 : 0;\n            settings = 'height=' + h + ',width=' + w + ',top=' + y + ',left=' + x + ',resizable'\n                \n            reset_session_window = openTrigoPopupWin(\"/blank.html\", h, w, y, x);\n            reset_session_window.document.writeln('<html><body>');\n            reset_session_window.document.writeln('<form name=reset_session_form action=\"/blank.jsp\"></form>');\n            reset_session_window.document.writeln('<script language=\"JavaScript\">');\n            reset_session_window.document.writeln('    if (window.confirm(\"";
    private static final byte[]  _wl_block69Bytes = _getBytes( _wl_block69);

    private static final String  _wl_block70 ="\"))');\n            reset_session_window.document.writeln('    {');\n            reset_session_window.document.writeln('        document.reset_session_form.submit();');\n            reset_session_window.document.writeln('        opener.setTimeout(\"resetTrigoSessionPopup()\", ";
    private static final byte[]  _wl_block70Bytes = _getBytes( _wl_block70);

    private static final String  _wl_block71 =");');\n            reset_session_window.document.writeln('    }');\n            reset_session_window.document.writeln('<\\/script>');\n            reset_session_window.document.writeln('</body></html>');\n            reset_session_window.close();\n        }\n        else\n        {\n            window.setTimeout(\"resetTrigoSessionPopup()\", ";
    private static final byte[]  _wl_block71Bytes = _getBytes( _wl_block71);

    /**
     * IE4 path: the reset form targets a hidden zero-size iframe, so submitting it keeps the
     * session alive without leaving the page.
     */
    private static final String  _wl_block72 ="-timeSinceLastPost);\n        }\n    }\n\n    if (IE4)\n    {\n        document.writeln(\"<iframe src='/blank.html' application=yes height=0 width=0 name=hidden_frame_for_reset_session_form></iframe>\");\n        document.writeln(\"<form name=reset_session_form method=get target=hidden_frame_for_reset_session_form \");\n        document.writeln(\" action='/blank.jsp'></form>\");\n        window.setTimeout(\"resetTrigoSessionIE4()\", ";
    private static final byte[]  _wl_block72Bytes = _getBytes( _wl_block72);

    private static final String  _wl_block73 =");\n    }\n    else\n    {\n        window.setTimeout(\"resetTrigoSessionPopup()\", ";
    private static final byte[]  _wl_block73Bytes = _getBytes( _wl_block73);

    private static final String  _wl_block74 =");\n    }\n"  +
"</script>\n\n"  +
"<script type=\"text/javascript\" src=\"/js/coolbuttons.js\"></script>\n\n";
    private static final byte[]  _wl_block74Bytes = _getBytes( _wl_block74);

    /**
     * Closes the head and opens a body whose onload calls doInitialStuff; the toolbar position is
     * printed just before this block.
     */
    private static final String  _wl_block75 ="\n\n"  +
"<script type=\"text/javascript\" src=\"/js/dockbar.js\"></script>\n\n"  +
"<style type=\"text/css\">\n"  +
".coolButton\t{width: 20; height: 20; margin: 1px;}\n"  +
"</style>\n\n"  +
"</head>\n\n"  +
"<body bgcolor=\"#ffffff\" TOPMARGIN=\"0\" LEFTMARGIN=\"0\" RIGHTMARGIN=\"0\" MARGINWIDTH=\"0\" MARGINHEIGHT=\"0\" "  +
"scroll=\"no\" onload='doInitialStuff();'>\n";
    private static final byte[]  _wl_block75Bytes = _getBytes( _wl_block75);

    /**
     * Opens the content div and declares the bookmark variables that block 77 fills when the page
     * may be added to the visited-links list.
     */
    private static final String  _wl_block76 ="\n\n"  +
"<div id='contentDiv' style='width:expression(document.body.clientWidth); height:100%; top:0; left:0; "  +
"padding-left:5; padding-top:5;'>\n\n"  +
"<script language='JavaScript'>\n\n"  +
"var page_bookmark_mylinks_extra = '';\n"  +
"var page_bookmark_mylinks_title = '';\n"  +
"var page_bookmark_mylinks_submenu_id = '';\n";
    private static final byte[]  _wl_block76Bytes = _getBytes( _wl_block76);

    /**
     * Blocks 77 to 80 emit a call to the left frame's LastVisitedModule.addLink with the page id,
     * subMenu and escaped trail HTML. The call runs only if each nested frame and the module
     * instance exist.
     */
    private static final String  _wl_block77 ="\n   page_bookmark_mylinks_submenu_id = '";
    private static final byte[]  _wl_block77Bytes = _getBytes( _wl_block77);

    private static final String  _wl_block78 ="';\n"  +
"   var trigoframe = top.frames[0];\n"  +
"    if (trigoframe != null)\n"  +
"    {\n"  +
"        var contentframe = trigoframe.frames[0];\n"  +
"        if (contentframe != null)\n"  +
"        {\n"  +
"           var leftfrm = contentframe.frames[0];\n"  +
"           if (leftfrm != null\n"  +
"               && leftfrm.LastVisitedModule != null\n"  +
"               && leftfrm.LastVisitedModule.instance != null)\n"  +
"           {\n"  +
"               leftfrm.LastVisitedModule.instance.addLink('";
    private static final byte[]  _wl_block78Bytes = _getBytes( _wl_block78);

    private static final String  _wl_block79 ="', '";
    private static final byte[]  _wl_block79Bytes = _getBytes( _wl_block79);

    private static final String  _wl_block80 ="');\n"  +
"           }\n"  +
"        }\n"  +
"    }\n";
    private static final byte[]  _wl_block80Bytes = _getBytes( _wl_block80);

    /**
     * Writes the breadcrumb table into the parent window's path_of_active_page element, if that
     * element exists.
     */
    private static final String  _wl_block81 ="\n\n"  +
"if (window.parent)\n"  +
"{\n"  +
"    if (window.parent.document.getElementById(\"path_of_active_page\"))\n"  +
"    {\n"  +
"        window.parent.document.getElementById(\"path_of_active_page\").innerHTML = \"";
    private static final byte[]  _wl_block81Bytes = _getBytes( _wl_block81);

    private static final String  _wl_block82 ="\";\n"  +
"    }\n"  +
"}\n\n"  +
"</script>\n\n";
    private static final byte[]  _wl_block82Bytes = _getBytes( _wl_block82);

    /**
     * Defines SMARTRENDERER with two localized messages, which are JS-escaped when printed between
     * blocks 83, 84 and 85.
     */
    private static final String  _wl_block83 ="\n\n"  +
"<script>\n"  +
"function smartrenderer()\n"  +
"{\n"  +
"  this.SYNC_FAIL_JS = \"";
    private static final byte[]  _wl_block83Bytes = _getBytes( _wl_block83);

    private static final String  _wl_block84 ="\";\n"  +
"  this.ITEM_MODIFIED_JS = \"";
    private static final byte[]  _wl_block84Bytes = _getBytes( _wl_block84);

    private static final String  _wl_block85 ="\";\n"  +
"  return this;\n"  +
"}\n\n"  +
"var  SMARTRENDERER = smartrenderer();\n"  +
"</script>\n";
    private static final byte[]  _wl_block85Bytes = _getBytes( _wl_block85);

    private static final String  _wl_block86 ="\n\n";
    private static final byte[]  _wl_block86Bytes = _getBytes( _wl_block86);

    private static final String  _wl_block87 ="\n\n";
    private static final byte[]  _wl_block87Bytes = _getBytes( _wl_block87);

    /**
     * Client helpers copy tree ids into a hidden form's fields and submit it. The delete helper is
     * cut off inside confirm(' so the localized question can be printed between this block and
     * block 89.
     */
    private static final String  _wl_block88 ="\n\n"  +
"<script language=\"JavaScript\">\n"  +
"function submit_category_tree_edit_form(id)\n"  +
"{\n"  +
"    var f = document.edit_category_tree_form;\n"  +
"    f.ctr_id.value = id;\n"  +
"    f.submit();\n"  +
"}\n\n"  +
"function submit_category_tree_map_edit_form(from, to)\n"  +
"{\n"  +
"    var f = document.edit_category_tree_map_form;\n"  +
"    f.src_ctr_id.value = from;\n"  +
"    f.dst_ctr_id.value = to;\n"  +
"    f.submit();\n"  +
"}\n\n"  +
"function submit_category_tree_map_go_form(from, to)\n"  +
"{\n"  +
"    var f = document.go_category_tree_map_form;\n"  +
"    f.src_ctr_id.value = from;\n"  +
"    f.dst_ctr_id.value = to;\n"  +
"    f.submit();\n"  +
"}\n\n\n"  +
"function submit_category_tree_map_delete_form(from, to)\n"  +
"{\n"  +
"    //fixmock WPC00016122 begin\n"  +
"    //if (confirm(\"Are you sure you want to delete this hierarchy mapping?\"))\n"  +
"    if (confirm('";
    private static final byte[]  _wl_block88Bytes = _getBytes( _wl_block88);

    /**
     * Whichever way the confirm dialog is answered, the delete helper returns false, so the
     * onclick never follows the link itself; only the form submit moves the page.
     */
    private static final String  _wl_block89 ="'))\n"  +
"    //fixmock WPC00016122 end\n"  +
"    {\n"  +
"        var f = document.delete_category_tree_map_form;\n"  +
"        f.src_ctr_id.value = from;\n"  +
"        f.dst_ctr_id.value = to;\n"  +
"        f.submit();\n"  +
"        return false;\n"  +
"    }\n"  +
"    else\n"  +
"    {\n"  +
"        return false;\n"  +
"    }\n"  +
"}\n\n"  +
"</script>\n\n";
    private static final byte[]  _wl_block89Bytes = _getBytes( _wl_block89);

    /**
     * Blocks 90 to 100 build five hidden forms. The action URLs and back-link fields are printed
     * in the gaps, and the add form posts an empty doit value to the generic map page.
     */
    private static final String  _wl_block90 ="\n\n"  +
"<form method=\"post\" name=add_category_tree_map action=\"";
    private static final byte[]  _wl_block90Bytes = _getBytes( _wl_block90);

    private static final String  _wl_block91 ="\" onsubmit='return true;'>\n"  +
"<input type=hidden name=doit value=\"\">\n";
    private static final byte[]  _wl_block91Bytes = _getBytes( _wl_block91);

    private static final String  _wl_block92 ="\n"  +
"</form>\n\n"  +
"<form method=\"post\" name=edit_category_tree_form action=\"";
    private static final byte[]  _wl_block92Bytes = _getBytes( _wl_block92);

    /**
     * Tree-detail form: doit=edit plus ctr_id, which the name links in the table fill through
     * submit_category_tree_edit_form.
     */
    private static final String  _wl_block93 ="\" onsubmit='return true;'>\n"  +
"<input type=hidden name=doit value=\"edit\">\n"  +
"<input type=hidden name=ctr_id value=\"\">\n";
    private static final byte[]  _wl_block93Bytes = _getBytes( _wl_block93);

    private static final String  _wl_block94 ="\n"  +
"</form>\n\n"  +
"<form method=\"post\" name=edit_category_tree_map_form action=\"";
    private static final byte[]  _wl_block94Bytes = _getBytes( _wl_block94);

    /**
     * Map edit form: posts doit=edit with both tree ids to the same generic map page as the add
     * form.
     */
    private static final String  _wl_block95 ="\" onsubmit='return true;'>\n"  +
"<input type=hidden name=doit value=\"edit\">\n"  +
"<input type=hidden name=src_ctr_id value=\"\">\n"  +
"<input type=hidden name=dst_ctr_id value=\"\">\n";
    private static final byte[]  _wl_block95Bytes = _getBytes( _wl_block95);

    private static final String  _wl_block96 ="\n"  +
"</form>\n\n"  +
"<form method=\"post\" name=go_category_tree_map_form action=\"";
    private static final byte[]  _wl_block96Bytes = _getBytes( _wl_block96);

    /**
     * The go form carries only the two tree ids; its action is the load-map page printed before
     * this block.
     */
    private static final String  _wl_block97 ="\" onsubmit='return true;'>\n"  +
"<input type=hidden name=src_ctr_id value=\"\">\n"  +
"<input type=hidden name=dst_ctr_id value=\"\">\n";
    private static final byte[]  _wl_block97Bytes = _getBytes( _wl_block97);

    private static final String  _wl_block98 ="\n"  +
"</form>\n\n"  +
"<form method=\"post\" name=delete_category_tree_map_form action=\"";
    private static final byte[]  _wl_block98Bytes = _getBytes( _wl_block98);

    /**
     * The delete form posts back to this page with doit=delete_map, which triggers the delete
     * branch in _jspService on the next request.
     */
    private static final String  _wl_block99 ="\" onsubmit='return true;'>\n"  +
"<input type=hidden name=src_ctr_id value=\"\">\n"  +
"<input type=hidden name=dst_ctr_id value=\"\">\n"  +
"<input type=hidden name=doit value=delete_map>\n";
    private static final byte[]  _wl_block99Bytes = _getBytes( _wl_block99);

    private static final String  _wl_block100 ="\n"  +
"</form>\n\n";
    private static final byte[]  _wl_block100Bytes = _getBytes( _wl_block100);

    private static final String  _wl_block101 ="\n\n";
    private static final byte[]  _wl_block101Bytes = _getBytes( _wl_block101);

    private static final String  _wl_block102 ="\n\n";
    private static final byte[]  _wl_block102Bytes = _getBytes( _wl_block102);

    private static final String  _wl_block103 ="\n\n";
    private static final byte[]  _wl_block103Bytes = _getBytes( _wl_block103);

    private static final String  _wl_block104 ="\n";
    private static final byte[]  _wl_block104Bytes = _getBytes( _wl_block104);

    private static final String  _wl_block105 ="\n";
    private static final byte[]  _wl_block105Bytes = _getBytes( _wl_block105);

    private static final String  _wl_block106 ="\n";
    private static final byte[]  _wl_block106Bytes = _getBytes( _wl_block106);

    private static final String  _wl_block107 ="\n\n\n"  +
"<!-- start footer -->\n\n";
    private static final byte[]  _wl_block107Bytes = _getBytes( _wl_block107);

    /**
     * Client timing script. The server time is printed as another sPerformance line between this
     * block and block 109.
     */
    private static final String  _wl_block108 ="\n\n"  +
"<script>\n"  +
"if (null != initialTime)\n"  +
"{\n"  +
"  sPerformance = \"[Client (ms): \" + ((new Date()).valueOf() - initialTime) + \"]\\n\";\n"  +
"}\n";
    private static final byte[]  _wl_block108Bytes = _getBytes( _wl_block108);

    private static final String  _wl_block109 ="\n"  +
"// alert(sPerformance);\n"  +
"</script>\n\n";
    private static final byte[]  _wl_block109Bytes = _getBytes( _wl_block109);

    /**
     * Closes the body and html; the look's bottom row is printed just before this block.
     */
    private static final String  _wl_block110 ="       \n\n</body>\n</html>\n";
    private static final byte[]  _wl_block110Bytes = _getBytes( _wl_block110);

    private static final String  _wl_block111 ="\n";
    private static final byte[]  _wl_block111Bytes = _getBytes( _wl_block111);

    private static final String  _wl_block112 ="\n";
    private static final byte[]  _wl_block112Bytes = _getBytes( _wl_block112);

    private static final String  _wl_block113 ="\n";
    private static final byte[]  _wl_block113Bytes = _getBytes( _wl_block113);

    private static final String  _wl_block114 ="\n";
    private static final byte[]  _wl_block114Bytes = _getBytes( _wl_block114);

    private static final String  _wl_block115 ="\n";
    private static final byte[]  _wl_block115Bytes = _getBytes( _wl_block115);

    private static final String  _wl_block116 ="\n";
    private static final byte[]  _wl_block116Bytes = _getBytes( _wl_block116);

    private static final String  _wl_block117 ="\n";
    private static final byte[]  _wl_block117Bytes = _getBytes( _wl_block117);

    private static final String  _wl_block118 ="\n";
    private static final byte[]  _wl_block118Bytes = _getBytes( _wl_block118);

    private static final String  _wl_block119 ="\n";
    private static final byte[]  _wl_block119Bytes = _getBytes( _wl_block119);

    private static final String  _wl_block120 ="\n\n";
    private static final byte[]  _wl_block120Bytes = _getBytes( _wl_block120);

    private static final String  _wl_block121 ="\n";
    private static final byte[]  _wl_block121Bytes = _getBytes( _wl_block121);

    private static final String  _wl_block122 ="\n";
    private static final byte[]  _wl_block122Bytes = _getBytes( _wl_block122);

    private static final String  _wl_block123 ="\n";
    private static final byte[]  _wl_block123Bytes = _getBytes( _wl_block123);

    private static final String  _wl_block124 ="\n";
    private static final byte[]  _wl_block124Bytes = _getBytes( _wl_block124);


    /**
     * Returns true as soon as the page or any of its five included fragments is reported stale
     * against its recorded timestamp; checks stop at the first stale resource. The list must match
     * the one in _staticIsStale.
     */
    public boolean _isStale() {
		StaleChecker _stale_checker = (StaleChecker)getServletConfig().getServletContext();
        java.lang.Object page = null;
        long _lastModified = 0L;
        if (_stale_checker.isResourceStale("/ccd_content/category_tree_map_console.jsp", 1182479470000L, "8.1.2.0", "America/Los_Angeles")) return true;
        if (_stale_checker.isResourceStale("/utils/login.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles")) return true;
        if (_stale_checker.isResourceStale("/utils/header.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles")) return true;
        if (_stale_checker.isResourceStale("/utils/menus.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles")) return true;
        if (_stale_checker.isResourceStale("/utils/footer.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles")) return true;
        if (_stale_checker.isResourceStale("/utils/login_footer.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles")) return true;
        return false;
    }


    /**
     * Static form of the same check against a given StaleChecker. It uses the same six resources
     * and timestamps, so both methods agree on when the class must be reloaded.
     */
    public static boolean _staticIsStale(StaleChecker _stale_checker) {
        java.lang.Object page = null;
        long _lastModified = 0L;
        if (_stale_checker.isResourceStale("/ccd_content/category_tree_map_console.jsp", 1182479470000L, "8.1.2.0", "America/Los_Angeles")) return true;
        if (_stale_checker.isResourceStale("/utils/login.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles")) return true;
        if (_stale_checker.isResourceStale("/utils/header.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles")) return true;
        if (_stale_checker.isResourceStale("/utils/menus.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles")) return true;
        if (_stale_checker.isResourceStale("/utils/footer.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles")) return true;
        if (_stale_checker.isResourceStale("/utils/login_footer.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles")) return true;
        return false;
    }

    /**
     * The fast path writes the pre-encoded bytes and requires that the writer is a ByteWriter. It
     * is used only while the bytes exist and the response still uses a Latin-1-compatible
     * encoding; otherwise the writer encodes the string itself.
     */
    private static void _writeText(ServletResponse response, JspWriter writer, String text, byte[] theBytes) throws IOException {
        if (_WL_ENCODED_BYTES_OK && !_hasEncodingChanged(response))
        {
            ((ByteWriter) writer).write(theBytes, text);
        }
        else
        {  
            writer.print(text);
       }
    }                
                                         
	/**
	 * Returns false only for the listed Latin-1 or ASCII charset names. Any other name, null
	 * included, returns true. For example, UTF-8 returns true, so _writeText prints the text
	 * instead of copying ISO8859_1 bytes that would be wrong for that charset.
	 */
	private static boolean _hasEncodingChanged(ServletResponse response) {
        String currentEncoding = response.getCharacterEncoding();
        if("ISO-8859-1".equals(currentEncoding))
            return false;        
        if("Cp1252".equals(currentEncoding))
            return false;        
        if("ISO8859_1".equals(currentEncoding))
            return false;        
        if("ASCII".equals(currentEncoding))
            return false;        
        if(_WL_ORIGINAL_ENCODING.equals(currentEncoding))
            return false;        
        return true;
	}

	/**
	 * Runs during static initialization for every block. On an unsupported encoding it clears the
	 * flag and returns null, and because the flag is checked first, _writeText never hands those
	 * null arrays to the writer.
	 */
	private static byte[] _getBytes(String chars) {
		try {
			return chars.getBytes(_WL_ORIGINAL_ENCODING);
		} catch (UnsupportedEncodingException e) {
			_WL_ENCODED_BYTES_OK = false;
			return null;
		}
	}

	/**
	 * Handles each request in order: headers and context, login check, privilege check, header
	 * markup, body (optional delete, then the map table and forms), footer and timing, cleanup,
	 * and finally any pending forward. An outer catch passes failures to the page's exception
	 * handling.
	 */
	public void _jspService(HttpServletRequest request, HttpServletResponse response)
	  throws IOException, ServletException
	{
		getServletConfig().getServletContext();
		Object page = null;
		JspWriter out = null;
        JspFactory   _jspxFactory = null;
        PageContext pageContext = null;
		__category_tree_map_console self = this;
		JspWriter _originalOut = null;
   		_jspxFactory = JspFactory.getDefaultFactory();
		// Buffered page context (8192 chars, auto-flush) with a session. The buffer lets
		// out.clear() discard output written so far before a forward, as long as it has not yet
		// been flushed.
		pageContext = _jspxFactory.getPageContext(this, request, response, null, true, 8192, true);
		out = pageContext.getOut();
		_originalOut = out;
		// Creates the session if missing, because the AustinContext lives in it under the
		// attribute name "ctx".
		HttpSession session = request.getSession(true);
		try {

			_writeText(response, out, _wl_block0, _wl_block0Bytes);

			


			_writeText(response, out, _wl_block1, _wl_block1Bytes);

			


			_writeText(response, out, _wl_block2, _wl_block2Bytes);

			


			_writeText(response, out, _wl_block3, _wl_block3Bytes);

			


			_writeText(response, out, _wl_block4, _wl_block4Bytes);

			


			_writeText(response, out, _wl_block5, _wl_block5Bytes);

			


			_writeText(response, out, _wl_block6, _wl_block6Bytes);

			


			_writeText(response, out, _wl_block7, _wl_block7Bytes);

			


			_writeText(response, out, _wl_block8, _wl_block8Bytes);

			


			_writeText(response, out, _wl_block9, _wl_block9Bytes);

			


			_writeText(response, out, _wl_block10, _wl_block10Bytes);

			


			_writeText(response, out, _wl_block11, _wl_block11Bytes);

			


			_writeText(response, out, _wl_block12, _wl_block12Bytes);

			


			_writeText(response, out, _wl_block13, _wl_block13Bytes);

			


			_writeText(response, out, _wl_block14, _wl_block14Bytes);

			


			_writeText(response, out, _wl_block15, _wl_block15Bytes);

			


			_writeText(response, out, _wl_block16, _wl_block16Bytes);

			


			_writeText(response, out, _wl_block17, _wl_block17Bytes);

			


			_writeText(response, out, _wl_block18, _wl_block18Bytes);

			


			_writeText(response, out, _wl_block19, _wl_block19Bytes);

			


			_writeText(response, out, _wl_block20, _wl_block20Bytes);

			


			_writeText(response, out, _wl_block21, _wl_block21Bytes);

			


			_writeText(response, out, _wl_block22, _wl_block22Bytes);

			


			_writeText(response, out, _wl_block23, _wl_block23Bytes);

			


			_writeText(response, out, _wl_block24, _wl_block24Bytes);

			

// The no-cache headers must be set while the response is uncommitted. Only short blocks have been
// written by now, so they still fit in the buffer.
response.setHeader("Pragma", "no-cache");
response.setHeader("Expires", "-1");
response.setHeader("Cache-Control", "no-cache");

			


			_writeText(response, out, _wl_block25, _wl_block25Bytes);

			


			_writeText(response, out, _wl_block26, _wl_block26Bytes);

			// Sets the content type before the context and header work; its charset matches the
			// meta tag written later.
			response.setContentType("text/html; charset=" + Const.CHARSET_VALUE);
			_writeText(response, out, _wl_block27, _wl_block27Bytes);

//If we don't have a context, create one.

AustinContext ctx = null;
// Reads without locking first, which is the common case once a session has a context; the locked
// re-check below handles the first request of a session.
ctx = (AustinContext) session.getAttribute("ctx");
if (ctx == null)
{
    // Check again under the session lock so only one context gets created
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
			_writeText(response, out, _wl_block28, _wl_block28Bytes);

// All later parameter reads go through this wrapper, not the raw request.
HttpServletRequest request2 = new FuzaoRequest(request);

// When checkString gives a non-null trigo_login parameter, the context is initialized from the
// request before validity is checked, so a login post can make the context valid on the same
// request.
if(null != StringUtils.checkString(request2.getParameter(
        "trigo_login"), null)) 
  ctx.initializeContextFromRequest(request2);

if (!ctx.getSecurityContext().isValid())
{
    // The current URI plus query string is kept for after login only for the secure-invoker page
    // or a login request; otherwise null is stored. For example, /a.jsp with query x=1 is stored
    // as /a.jsp?x=1.
    String QueryStr = ((subMenu == ResourceList.PAGE_OBJ_SECURE_INVOKER) || 
                       (null != StringUtils.checkString(request2.getParameter(
                            "trigo_login"), null))) 

        ? request2.getRequestURI() + "?" + request2.getQueryString() : null;
	ctx.getGUIContext().setJSPForwardURL(QueryStr);


			_writeText(response, out, _wl_block29, _wl_block29Bytes);

	// Discards buffered output, forwards to the login page and returns. This happens before the
	// inner try starts, so its finally cleanup and thread unregistration do not run on this path.
	out.clear();
	
	pageContext.forward(Tools.getURL(ctx, ResourceList.PAGE_OBJ_ENTER_LOGIN));
	return;
}

//register this thread with FuzaoThread
try
{
	// Registers the page with FuzaoThread; the finally block below pairs this with
	// unregisterThread.
	FuzaoThread.registerJSP(ctx.getPageURL(subMenu));

	// Resets the perf log and opens the whole-page entry, which the finally block ends before
	// dumping.
	ctx.getPerfLog().reset();
	ctx.getPerfLog().begin("Page::" + ctx.getPageURL(subMenu));

	//if the user doesn't have access to this page go to no privileges
	boolean end = false;

	//No privilege used to tell the user why there was a forward.
	//Users need privileges on the view action to access any page.
	if (
		subMenu != ResourceList.PAGE_OBJ_NO_PRIVILEGE &&
		subMenu != ResourceList.PAGE_OBJ_SIGN_OUT &&
		!ctx.getSecurityContext().hasAccess(
			ObjectActionInfo.getObjectActionId(ctx.getPageId(subMenu) +
				"__view")) && // check view action
		subMenu != ResourceList.PAGE_OBJ_ADM_EFF_COMPANY &&
		subMenu != ResourceList.PAGE_OBJ_RENDERER &&
		subMenu != ResourceList.PAGE_OBJ_ITEM_WORKFLOW_STEP &&
		subMenu != ResourceList.PAGE_OBJ_SIGN_OUT
	  )
	{
	  // Missing view privilege (page id plus "__view") marks the page as forbidden unless it is
	  // one of the exempt pages listed in the condition.
	  end = true;
	}

	// check to see if trigo-only page
	if ( ctx.getPageAustinOnlyFlag(subMenu) && ( ! ctx.isAustin() ) )
	{
	  // Pages flagged for Austin-only use are also forbidden when the context is not an Austin
	  // one.
	  end = true;
	}

	// Help always works...
	if (end && ctx.getPageId(subMenu).indexOf("HELP_") != 0)
	    ctx.setValid(false);

	//we need to set the current page and subMenu
	//the pageID will change depending on the action.
	ctx.getGUIContext().setCurrentSubMenu(subMenu);

	// Company of the context. The activity log uses it instead of the user's own company when the
	// context is an Austin one.
	int companyId = ctx.getCompanyId();

			_writeText(response, out, _wl_block31, _wl_block31Bytes);

//Include general information first
			_writeText(response, out, _wl_block32, _wl_block32Bytes);

			_writeText(response, out, _wl_block33, _wl_block33Bytes);

			_writeText(response, out, _wl_block34, _wl_block34Bytes);

			_writeText(response, out, _wl_block35, _wl_block35Bytes);

			_writeText(response, out, _wl_block36, _wl_block36Bytes);

			_writeText(response, out, _wl_block37, _wl_block37Bytes);

			_writeText(response, out, _wl_block38, _wl_block38Bytes);

			_writeText(response, out, _wl_block39, _wl_block39Bytes);

			_writeText(response, out, _wl_block40, _wl_block40Bytes);

			_writeText(response, out, _wl_block41, _wl_block41Bytes);

			_writeText(response, out, _wl_block42, _wl_block42Bytes);

			_writeText(response, out, _wl_block43, _wl_block43Bytes);

			_writeText(response, out, _wl_block44, _wl_block44Bytes);

			_writeText(response, out, _wl_block45, _wl_block45Bytes);

			_writeText(response, out, _wl_block46, _wl_block46Bytes);

			_writeText(response, out, _wl_block47, _wl_block47Bytes);

			_writeText(response, out, _wl_block48, _wl_block48Bytes);

			_writeText(response, out, _wl_block49, _wl_block49Bytes);

			_writeText(response, out, _wl_block50, _wl_block50Bytes);

			_writeText(response, out, _wl_block51, _wl_block51Bytes);

// Empty unless GB18030_enabled is "on" (default "off"); when set, it becomes a font-family
// attribute inside the popup cell written by block 52.
String asianReplacement = "";

if (Configuration.getValue("GB18030_enabled",
		           "off").equals("on"))
{
    asianReplacement = "style=\"font-family:\u5b8b\u4f53-18030\"";
}

			_writeText(response, out, _wl_block52, _wl_block52Bytes);

out.print( asianReplacement);
			_writeText(response, out, _wl_block53, _wl_block53Bytes);

			

// Start the timer

AustinTimer timer = new AustinTimer();

//Build local context from the request

if (null != request2.getParameter("locale"))
{
    // Splits the locale parameter on underscores into language, country and variant. For example,
    // fr_CA gives fr, CA and an empty variant; an empty value gives three empty parts.
    String newLocale = request2.getParameter("locale");
    String language = "";
    String country = "";
    String variant = "";
    StringTokenizer token = new StringTokenizer(newLocale, "_");
    if (token.hasMoreTokens())
    {
        language = token.nextToken();
        if (token.hasMoreTokens())
        {
            country = token.nextToken();
            if (token.hasMoreTokens())
            {
                variant = token.nextToken();
            }
        }
    }
    // The locale is stored in the session's context, so it stays in effect for later requests too.
    ctx.getLocaleContext().setLocale(new Locale(language, country, variant));
}

// Bit 1 of the security log flag turns on activity logging: one row per page view with user,
// company, page id and the current time.
if ((1 & ctx.getSecurityContext().getLogFlag() ) == 1)
{
   int user_id = ctx.getSecurityContext().getUserId();
   int user_company_id = ctx.isAustin()? companyId : ctx.getSecurityContext().getCompanyId();
    GenSecLogUseractivityTable.insert(ctx, new GenSecLogUseractivity(
								user_id, 
						        user_company_id,
						        subMenu,
						        new Date())
				);
}

//Set the current page - so the local context figure out 
//if is a select page or not

ctx.getLocalContext().setPage(subMenu);


// Opens the header timing entry; it is ended just before the body timing starts.
ctx.getPerfLog().begin("Page::Header::" + ctx.getPageURL(subMenu));



// OK, now let's see if we are trying to change our look


if (null != request2.getParameter("display_look"))
{
    // A display_look parameter rebuilds the GUI look before any style sheet or font from it is
    // printed.
    ctx.getGUIContext().buildLook(request2.getParameter("display_look"));
}

			_writeText(response, out, _wl_block54, _wl_block54Bytes);

 // Adds the right-to-left attribute to the html tag only for bidirectional-script locales.
 if (LocaleUtils.isBidiRegion(ctx.getLocaleContext().getLocale())) { 
			_writeText(response, out, _wl_block55, _wl_block55Bytes);

 } 
			_writeText(response, out, _wl_block56, _wl_block56Bytes);

out.print(Tools.displayTitle(ctx, subMenu));
			_writeText(response, out, _wl_block57, _wl_block57Bytes);

out.print(Const.CHARSET_VALUE);
			_writeText(response, out, _wl_block58, _wl_block58Bytes);

out.print(UtilBean.getHeadFont()); 
			_writeText(response, out, _wl_block59, _wl_block59Bytes);

			_writeText(response, out, _wl_block60, _wl_block60Bytes);

			_writeText(response, out, _wl_block61, _wl_block61Bytes);

out.print( ctx.getGUIContext().getLook().getStyleSheet() );
			_writeText(response, out, _wl_block62, _wl_block62Bytes);

out.print( UtilBean.getAppFont(ctx));
			_writeText(response, out, _wl_block63, _wl_block63Bytes);

//Script for the reset session

int session_time = StringUtils.checkInt(Configuration.getValue("max_inactive_interval"), 1800);
int delta_msgwarning = session_time / 6;

			_writeText(response, out, _wl_block64, _wl_block64Bytes);

// Prints the warning delay in milliseconds. With 1800 seconds the margin is 300, so this prints
// 1500000 and the message gets 300/60 = 5 minutes. The same value fills every later delay gap.
out.print( String.valueOf( (session_time - delta_msgwarning) * 1000 ));
			_writeText(response, out, _wl_block65, _wl_block65Bytes);

out.print(ctx.getMessage(ResourceList.GENERAL_INFO_SESSION_TIME_OUT,
        new Object[]{(delta_msgwarning / 60) + ""}));
			_writeText(response, out, _wl_block66, _wl_block66Bytes);

out.print( String.valueOf( (session_time - delta_msgwarning) * 1000 ));
			_writeText(response, out, _wl_block67, _wl_block67Bytes);

out.print( String.valueOf( (session_time - delta_msgwarning) * 1000 ));
			_writeText(response, out, _wl_block68, _wl_block68Bytes);

out.print( String.valueOf( (session_time - delta_msgwarning) * 1000 ));
			_writeText(response, out, _wl_block69, _wl_block69Bytes);

out.print(ctx.getMessage(ResourceList.GENERAL_INFO_SESSION_TIME_OUT,
        new Object[]{(delta_msgwarning / 60) + ""}));
			_writeText(response, out, _wl_block70, _wl_block70Bytes);

out.print( String.valueOf( (session_time - delta_msgwarning) * 1000 ));
			_writeText(response, out, _wl_block71, _wl_block71Bytes);

out.print( String.valueOf( (session_time - delta_msgwarning) * 1000 ));
			_writeText(response, out, _wl_block72, _wl_block72Bytes);

out.print( String.valueOf( (session_time - delta_msgwarning) * 1000 ));
			_writeText(response, out, _wl_block73, _wl_block73Bytes);

out.print( String.valueOf( (session_time - delta_msgwarning) * 1000 ));
			_writeText(response, out, _wl_block74, _wl_block74Bytes);

// Toolbar position printed just before block 75 closes the head.
out.print( UtilBean.getToolbarPos(ctx));
			_writeText(response, out, _wl_block75, _wl_block75Bytes);

// Build the breadcrumb trail from the current page up through its parent menus

StringBuffer scTrail = new StringBuffer();

// scHeader becomes the breadcrumb table. lastHeader holds the cells built so far, starting with
// the current page's name in bold and without a link.
StringBuffer scHeader = new StringBuffer();
	StringBuffer lastHeader = new StringBuffer();
 
    	TopMenu2 menu_page = ctx.getMenu(subMenu);
scHeader.append("<table cellspacing=0 cellpadding=1 border=0>");
	scHeader.append(" <tr> ");

// The color scheme is taken from the current page's menu before the loop walks menu_page up to its
// parents; it supplies the separator image.
IColorScheme scheme = 
    ctx.getGUIContext().getColorScheme(menu_page.getColorSchemeName());

String menuName;

// Get header

	lastHeader.append("<td valign='middle' nowrap style='font-size:7pt' width='100%'>");
	lastHeader.append("<b><font color='#111111'>");
	lastHeader.append(menu_page.getMainPageName(ctx));
	lastHeader.append("</font></b>");
	lastHeader.append("</td>");

do
{

	// Each pass moves one level up and stops when no parent is left. The parent chain must end in
	// null for the loop to finish.
	menu_page = menu_page.getParentMenu();

	if (menu_page == null)
	    break;

	// The top-level menu (no parent of its own) is shown by its name; intermediate menus are shown
	// by their main page name.
	if ( menu_page.getParentMenu() == null)
	    menuName = menu_page.getName();
	else
	    menuName = menu_page.getMainPageName(ctx);

	// Parent entries go in front of the trail built so far
	StringBuffer previousHeader = lastHeader;
	// Each parent's link and separator are written into a fresh buffer and the previous cells
	// appended after them. For page P under menu M under root R, the result is R, separator, M,
	// separator, P.
	lastHeader = new StringBuffer();

	lastHeader.append("<td valign='middle' nowrap style='font-size:7pt'><a target=rightframe href='");
	lastHeader.append(ctx.getPageURL(menu_page.getMainPageId()));
	lastHeader.append("'><b><font color='#111111'>");
	lastHeader.append(menuName);
	lastHeader.append("</font></b></a></td>");

	//Separator
	lastHeader.append("<td valign='middle'>");

	lastHeader.append(scheme.getSeparatorImgTag(ctx));

	lastHeader.append("</td>");

	lastHeader.append(previousHeader);
}
while(  true );
	
	// Wraps the assembled cells in the table row started before the loop.
	scHeader.append(lastHeader);
	scHeader.append("</tr></table>");

			_writeText(response, out, _wl_block76, _wl_block76Bytes);

// Only pages with the add flag build a trail entry and register it with the left frame's
// visited-links module through blocks 77 to 80.
if ( ctx.getPageAddFlag(subMenu) )
{
    scTrail.append("<a class=popupMenu target=rightframe href=\""
	+ ctx.getPageURL(subMenu) + "\">");
    scTrail.append("<td onMouseOver=this.style.backgroundColor=\"e4e4e4\" onMouseOut=this.style.backgroundColor=\"\">");
    scTrail.append(ctx.getPageTitle(subMenu));
    scTrail.append("</td></a>");
			_writeText(response, out, _wl_block77, _wl_block77Bytes);

out.print( ctx.getPageId(subMenu) );
			_writeText(response, out, _wl_block78, _wl_block78Bytes);

out.print( subMenu);
			_writeText(response, out, _wl_block79, _wl_block79Bytes);

// The trail HTML is escaped for a JavaScript string, because it is printed inside the quoted
// addLink argument.
out.print(StringUtils.escapeForJS(scTrail.toString()));
			_writeText(response, out, _wl_block80, _wl_block80Bytes);

}
			_writeText(response, out, _wl_block81, _wl_block81Bytes);

// The breadcrumb table is placed into the quoted string written by block 81.
out.print(scHeader.toString());
			_writeText(response, out, _wl_block82, _wl_block82Bytes);

// Hidden fields carrying the numeric page id and its string id.
out.println("<input type=hidden name=pageId value='"+subMenu+"'>");
out.println("<input type=hidden name=pageStr value='"+ctx.getPageId(subMenu)+"'>");

// Closes the header timing entry and opens the body entry, which is ended after the body branch.
ctx.getPerfLog().end("Page::Header::" + ctx.getPageURL(subMenu));

ctx.getPerfLog().begin("Page::Body::" + ctx.getPageURL(subMenu));

//If something went wrong and the user has this window in a not valid state
if (!ctx.isValid())
{
			

// Invalid context: shows a warning paragraph saying the user lacks the privilege to access this
// page, instead of the console.
out.println(ctx.getGUIContext().getLook().startParagraph(subMenu,
				ctx.getMessage(ResourceList.ADMIN_INFO_WARNING).toString(),
				-1));
out.println(ctx.getMessage(ResourceList.ADMIN_INFO_HAVE_PRIVILEGE_TO_ACCESS).toString() +
		"<br>");
out.println(ctx.getGUIContext().getLook().endParagraph());

// Resets validity so that only this request shows the warning and the next one renders normally.
ctx.setValid(true);

}
else
{
 			_writeText(response, out, _wl_block83, _wl_block83Bytes);

// Both SMARTRENDERER messages are JS-escaped, because they are printed inside double-quoted script
// strings.
out.print(StringUtils.escapeForJS(ctx.getMessage(ResourceList.GENERAL_JAVASCRIPT_SYNC_FAIL).toString()));
 			_writeText(response, out, _wl_block84, _wl_block84Bytes);

out.print(StringUtils.escapeForJS(ctx.getMessage(ResourceList.RENDER_JAVASCRIPT_ITEM_MODIFIED).toString()));
 			_writeText(response, out, _wl_block85, _wl_block85Bytes);

			_writeText(response, out, _wl_block86, _wl_block86Bytes);

			_writeText(response, out, _wl_block87, _wl_block87Bytes);


// links keeps the back trail from the request. consoleLinks adds this console as a further entry
// and is placed in the forms that leave the page, while the delete form posts back here with
// links.
BackLink links = new BackLink(request2);
ButtonList buttons = new ButtonList();
BackLink consoleLinks = links.addNewLink(Tools.getURL(ctx,subMenu), ctx.getMessage(ResourceList.HIERARCHY_INFO_HIERARCHY_MAPPING_CONSOLE).toString()+" ", "");


			_writeText(response, out, _wl_block88, _wl_block88Bytes);

// Localized delete confirmation, printed inside the single-quoted confirm() call between blocks 88
// and 89.
out.print(ctx.getMessage(ResourceList.HIERARCHY_INFO_SURE_TO_DELETE_HIERARCHY_MAPPING));
			_writeText(response, out, _wl_block89, _wl_block89Bytes);


// Process info and delete the selected map
if ( StringUtils.checkString(request2.getParameter("doit"),"").equals("delete_map"))
{
	try
	{
		// Both ids are taken from the delete form's hidden fields and pass through
		// Checks.checkCategoryTreeId before the trees are looked up.
		int source_id = Checks.checkCategoryTreeId( request2.getParameter("src_ctr_id"));
		int destination_id = Checks.checkCategoryTreeId( request2.getParameter("dst_ctr_id"));
		
		ICategoryTree src_tree = ctx.getCatalogMgr().getCategoryTreeById(source_id);
		ICategoryTree dst_tree = ctx.getCatalogMgr().getCategoryTreeById(destination_id);
		// The localized deleted-mapping text is fetched before the delete and passed to the queued
		// event along with both tree names and ids.
		String msg   = ctx.getMessage(ResourceList.HIERARCHY_INFO_HIERARCHY_MAPPING_DELETED).toString();
		
		
		// The map between the two trees is deleted before the event is queued, so a failing delete
		// skips the event and goes to the error message.
		src_tree.getCategoryTreeMap(dst_tree).delete();
		Enqueue.enQueueCategoryTreeMapDeleted(ctx, msg, src_tree.getName(), dst_tree.getName(), 
											  Integer.toString(src_tree.getId()),Integer.toString(dst_tree.getId()));
		
		
		// The delete runs before the map list is queried below, so the table shown in this
		// response no longer contains the deleted map.
		out.println(UtilBean.showResult(ctx,
				ctx.getMessage(ResourceList.HIERARCHY_INFO_HIERARCHY_MAPPING_WAS_DELETED).toString()));
	}// end of try
	catch (Throwable th)
	{
		// Any failure, including bad ids or missing trees, is shown as an inline error, and the
		// page continues with the listing.
		out.println(UtilBean.showError(ctx, ctx.getMessage(ResourceList.HIERARCHY_ERROR_AN_ERROR_OCCURRED).toString(), th));
	}
	finally
	{
		// Cleans the DB context after the delete whether it succeeded or failed.
		ctx.getDBContext().cleanUp();
	}

}
// end of deleting

// We process the buttons
buttons.addButton(ctx,links);

// The New button submits the add_category_tree_map form, whose action is the generic map page; the
// back-link button is added before it.
buttons.addButton(UtilBean.getSubmitButton(ctx,
            ctx.getImage(ResourceList.COMMON_IMAGE_NEW_BUTTON_LONG),
            "add_category_tree_map", true, 
                    ctx.getMessage(ResourceList.CATALOG_INFO_BUTTON_STRING_NEW).toString() ));

// We check if there are any category tree map

ButtonList allButtons = new ButtonList();
// Rows of maps for the company. Each row's first two columns are used as the source and
// destination tree ids, and an empty result selects the no-maps table below.
String[][] maps = QueryExec.getCcmByCompany(ctx, ctx.getCompanyId(),999999999,999999999);
if ( maps.length != 0)
{

    // Data to send out
    String [] allField = new String[3];
    // allField first holds the column headers; the loop below then refills the same array as each
    // row's cells.
    allField[0] = ctx.getMessage(ResourceList.HIERARCHY_INFO_SOURCE_HIERARCHY).toString();
    allField[1] = ctx.getMessage(ResourceList.HIERARCHY_INFO_DESTINATION_HIERARCHY).toString();

    // Data sent out from user to perform actions
    allField[2] = "";

    // Fix column width
    String[] allFieldNoSize = new String[3];
    // Fixed widths: the two name columns get 45% each and the button column 10%, adding up to
    // 100%.
    allFieldNoSize [0] = "45%";
    allFieldNoSize [1] = "45%";
    allFieldNoSize [2] = "10%";

    TableBean table = new TableBean(
			request2,
			ctx,
			subMenu,
			ctx.getMessage(ResourceList.HIERARCHY_INFO_HIERARCHY_MAPPING_CONSOLE).toString(),
			allField.length, //number of columns
			allField, //headers for each column
			allFieldNoSize, // width of each column
			""	 // any special attributes
	);
    table.setConfigurable(true);

    	for (int iRow = 0; iRow < maps.length; iRow++)
	{
		
		// Each row gets three onclick handlers that pass its source and destination ids to the
		// matching client helper and return false, so the buttons only submit the hidden forms.
		String edit_map = "onClick='submit_category_tree_map_edit_form(\""+maps[iRow][0]+"\", \""+maps[iRow][1]+"\"); return false;'";

		String go_to_channel = "onClick='submit_category_tree_map_go_form(\""+maps[iRow][0]+"\", \""+maps[iRow][1]+"\"); return false;'";

		String delete_map = "onClick='submit_category_tree_map_delete_form(\""+maps[iRow][0]+"\", \""+maps[iRow][1]+"\"); return false;'";

		// Looks up both trees by id for every row to get their display names; a non-numeric id in
		// the first two columns would throw NumberFormatException here.
		DbContainer srcTree = GenCtgCtrCategoryTreeTable.getById(ctx, Integer.parseInt(maps[iRow][0]));
		DbContainer dstTree = GenCtgCtrCategoryTreeTable.getById(ctx, Integer.parseInt(maps[iRow][1]));

		// Tree names are HTML-escaped before going into the link text; clicking a name opens the
		// tree-detail form for that tree.
		allField[0] = "<a href=''"+ " onclick='submit_category_tree_edit_form(\""+srcTree.getId()+"\"); return false;'>" + StringUtils.escapeForHTML(srcTree.getName()) + "</a>";
		allField[1] = "<a href=''"+ " onclick='submit_category_tree_edit_form(\""+dstTree.getId()+"\"); return false;'>" + StringUtils.escapeForHTML(dstTree.getName()) + "</a>";


		// The button order is fixed: edit first, then go (titled with the load-map page's title),
		// then delete.
		ButtonList lineButtons = new ButtonList();
		lineButtons.addFirstButton(UtilBean.getSubmitButtonJS(ctx,
						 ctx.getImage(ResourceList.COMMON_IMAGE_EDIT_BUTTON),
						 ctx.getMessage(ResourceList.HIERARCHY_INFO_EDIT_THIS_MAP).toString(),
						 edit_map,
						 true,
						 null));

		lineButtons.addButton(UtilBean.getSubmitButtonJS(ctx,
						 ctx.getImage(ResourceList.COMMON_IMAGE_GO_BUTTON),
						 ctx.getPageTitle(ResourceList.PAGE_OBJ_LOAD_CCM_MAP),
						 go_to_channel,
						 true,
						 null));

		lineButtons.addButton(UtilBean.getSubmitButtonJS(ctx,
						 ctx.getImage(ResourceList.COMMON_IMAGE_DELETE_BUTTON),
						 ctx.getMessage(ResourceList.HIERARCHY_INFO_DELETE_THIS_MAPPING).toString(),
						 delete_map,
						 true,
						 null));

		// The third cell holds the row's rendered button HTML, replacing the empty action header
		// in the array.
		allField[2] = lineButtons.toString();

                // add line to table
		table.addRow(allField);
	}

    // display table
    out.println(table.displayTable());
}
else
{
    // display table with no tree map found message
    TableBean table = new TableBean(
			null,
			ctx,
			subMenu,
			ctx.getMessage(ResourceList.HIERARCHY_INFO_HIERARCHY_MAPPING_CONSOLE).toString(),
			1,
			null, // allField
			null); // allFieldWidth

    // With no maps, a one-column table without headers shows the no-maps message.
    table.setMsgIfEmpty(ctx.getMessage(ResourceList.HIERARCHY_INFO_NO_HIERARCHY_MAPS_AVAILABLE).toString());
    out.println(table.displayTable());

} // if ( maps.length

			_writeText(response, out, _wl_block90, _wl_block90Bytes);

out.print(Tools.getURL(ctx,ResourceList.PAGE_OBJ_CAT_MAP_CAT_GENERIC));
			_writeText(response, out, _wl_block91, _wl_block91Bytes);

// Each form that leaves the console carries consoleLinks, so the target page can link back to this
// console.
out.print(consoleLinks.getIntoForm());
			_writeText(response, out, _wl_block92, _wl_block92Bytes);

out.print(Tools.getURL(ctx,ResourceList.PAGE_OBJ_CATEGORY_TREE_DETAIL));
			_writeText(response, out, _wl_block93, _wl_block93Bytes);

out.print(consoleLinks.getIntoForm());
			_writeText(response, out, _wl_block94, _wl_block94Bytes);

out.print(Tools.getURL(ctx,ResourceList.PAGE_OBJ_CAT_MAP_CAT_GENERIC));
			_writeText(response, out, _wl_block95, _wl_block95Bytes);

out.print(consoleLinks.getIntoForm());
			_writeText(response, out, _wl_block96, _wl_block96Bytes);

out.print(Tools.getURL(ctx,ResourceList.PAGE_OBJ_LOAD_CCM_MAP));
			_writeText(response, out, _wl_block97, _wl_block97Bytes);

out.print(consoleLinks.getIntoForm());
			_writeText(response, out, _wl_block98, _wl_block98Bytes);

// The delete form's action is this page itself, and it carries links rather than consoleLinks.
out.print(Tools.getURL(ctx,subMenu));
			_writeText(response, out, _wl_block99, _wl_block99Bytes);

out.print(links.getIntoForm());
			_writeText(response, out, _wl_block100, _wl_block100Bytes);

// The look's scroller is given the button list first, and then the list is printed on its own.
out.println(ctx.getGUIContext().getLook().getScroller(subMenu, buttons));
			_writeText(response, out, _wl_block101, _wl_block101Bytes);

out.print(buttons);
			_writeText(response, out, _wl_block102, _wl_block102Bytes);

// Adds the table configuration form for this page, matching the configurable table above.
out.print(TableBean.displayForm(ctx,request2,subMenu));

			_writeText(response, out, _wl_block103, _wl_block103Bytes);

			_writeText(response, out, _wl_block104, _wl_block104Bytes);

			_writeText(response, out, _wl_block105, _wl_block105Bytes);

			_writeText(response, out, _wl_block106, _wl_block106Bytes);

			_writeText(response, out, _wl_block107, _wl_block107Bytes); 

}  // if (!ctx.isValid()

// Closes the body timing entry; the invalid-context branch reaches this line too.
ctx.getPerfLog().end("Page::Body::" + ctx.getPageURL(subMenu));

			_writeText(response, out, _wl_block108, _wl_block108Bytes);

try
{
	// Stops the timer and writes the server time into the client's sPerformance script, then
	// records it in the page statistics. Failures here are only printed, so the footer still
	// renders.
	timer.stop();
	out.println("sPerformance += \"[Server (ms): " + timer.getDiff() + "]" + "\";");
	AustinPerformance.update(this.subMenu, timer.getDiff());
}
catch (Throwable th)
{
	th.printStackTrace();
}

			_writeText(response, out, _wl_block109, _wl_block109Bytes);
 
// Bottom row of the look, written just before the body and html close.
out.println(ctx.getGUIContext().getLook().displayBottomRow( subMenu));
			_writeText(response, out, _wl_block110, _wl_block110Bytes);

			_writeText(response, out, _wl_block111, _wl_block111Bytes);

			_writeText(response, out, _wl_block112, _wl_block112Bytes);

			_writeText(response, out, _wl_block113, _wl_block113Bytes);

			_writeText(response, out, _wl_block114, _wl_block114Bytes);

			_writeText(response, out, _wl_block115, _wl_block115Bytes);

			_writeText(response, out, _wl_block116, _wl_block116Bytes);

			_writeText(response, out, _wl_block117, _wl_block117Bytes);

			_writeText(response, out, _wl_block118, _wl_block118Bytes);

			_writeText(response, out, _wl_block119, _wl_block119Bytes);

			_writeText(response, out, _wl_block120, _wl_block120Bytes);

			_writeText(response, out, _wl_block121, _wl_block121Bytes);

} // end of  try session.isValid
catch (Throwable th)
{
	// If we are here the error message was not generated

	String errMsg = "<script language=\"JavaScript\">\n" +
		"top.document.location.href = \"" + Tools.getURL(ctx, ResourceList.PAGE_OBJ_STATIC_ERROR) + "\"\n" +
		"</script>\n";

	try
	{
		// AustinException errors are not logged here; any other Throwable is logged.
		if ( ! (th instanceof AustinException))
		{
  			Logger.getLogger("jsp.footer").error("Not an AustinException", th);
		}
		
		// When exception_visible is "true" and the context is Austin, the redirect is replaced by
		// an inline error that shows the stack trace.
		if ("true".equals(Configuration.getValue("exception_visible", "")) && ctx.isAustin())
		{
			CharArrayWriter cw = new CharArrayWriter(1000);
			PrintWriter pw = new PrintWriter(cw);
			th.printStackTrace(pw);
			errMsg = UtilBean.showError(ctx, cw.toString());
			pw.close();
		}
	}
	catch (Throwable th2)
	{
		// fall back to the generic error redirect
	}
	finally
	{
		// Printed in finally, so even if building the detailed message fails, the user gets the
		// redirect script or the trace.
		out.println(errMsg);
	}
}

finally
{
	// The perf log is ended after the first DB cleanup so that cleanup is not timed, then dumped
	// inside a transaction that is committed.
	try
	{
		//cleanup the DBContext just in case.
  		ctx.getDBContext().cleanUp();
                
		//don't count database operations in performance
		ctx.getPerfLog().end("Page::" + ctx.getPageURL(subMenu));

                // Dump the perf log inside a transaction
                ctx.getDBContext().useTransaction();
		ctx.getPerfLog().dump();
                ctx.getDBContext().commit();
	}
	catch (Throwable th)
	{
  		// A failed dump or commit is rolled back and logged, and the page response itself is not
  		// affected.
  		ctx.getDBContext().rollback();
                th.printStackTrace();
  		Logger.getLogger("jsp.footer").error("Performance: rollback", th);
	}
	finally
	{
		//do the cleanup again in case the commit failed
		ctx.getDBContext().cleanUp();
	}

    //deregister this page from FuzaoThread
    FuzaoThread.unregisterThread();

}

// get the name of the page selected and then redirect to it
if (ctx != null && ctx.getGUIContext() != null && ctx.getGUIContext().isJSPForwardSet() )
{
  // A pending JSP forward set on the GUI context is followed after the page is built. Its
  // parameters become a query string: ?a=1 for the first entry and &b=2 for each later one, in
  // HashMap iteration order.
  StringBuffer params = new StringBuffer("");
  HashMap paramsHash = ctx.getGUIContext().getJSPForwardParams();

  if ( paramsHash != null && paramsHash.size() > 0 )
  {
    int i = 0;
    for (Map.Entry entry : (Set<Map.Entry>) paramsHash.entrySet())
    {
      String key = (String) entry.getKey();
      String val = (String) entry.getValue();
      if ( i == 0 )
	params.append("?" + key + "=" + val + "");
      else
	params.append("&" + key + "=" + val + "");
	i++;
    }
  }

  // get system encoding and remap to iso8859-1 

  String reqUri = ctx.getGUIContext().getJSPForwardURL() + 
    new String( params.toString().getBytes("UTF-8"), "ISO8859-1"); 
  // Clears the stored forward before forwarding, so it is not followed again on a later request.
  ctx.getGUIContext().setJSPForwardURL(null);

  // Discards the page output written to the buffer so that only the forward target's output is
  // sent.
  out.clear();
  pageContext.forward(reqUri);
  return;
}


			_writeText(response, out, _wl_block122, _wl_block122Bytes);

			_writeText(response, out, _wl_block123, _wl_block123Bytes);

			_writeText(response, out, _wl_block124, _wl_block124Bytes);     
		} catch( Throwable e ) { 
            // Pops any nested body writers back to the page's original writer before the page
            // context handles the exception.
            for( ; out != null && out != _originalOut ; out = pageContext.popBody() );
            ((PageContextImpl)pageContext).handlePageException( e);
		}
	}
}
