/*
 * Renders the collaboration top page as HTML through the WebLogic JSP runtime. It makes sure the
 * session holds an AustinContext and sends a user whose security context is invalid to the login
 * page. Otherwise it checks view access for this page, then writes the head, the session-timeout
 * scripts, the breadcrumb header, the sections the user may view and a footer with timing data.
 * Fixed markup lives in paired String and ISO-8859-1 byte fields, which _writeText streams between
 * the dynamic values. The shared ctx carries security, locale, GUI, performance-log and database
 * state through the request; its finally block closes the log and commits or rolls back, and only
 * then is a stored forward URL followed.
 */
package jsp_servlet._ccd_workflow;

import com.ibm.ccd.common.appsvr.current.context.FuzaoRequest;
import com.ibm.ccd.common.context.AustinContext;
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
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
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
 * Holds no per-request instance state: every request runs through _jspService using local
 * variables, the session-scoped AustinContext and the static text blocks, so the single servlet
 * instance can serve concurrent requests.
 */
public final class __colltop extends JspBase implements StaleIndicator {

    /**
     * Page id of this page; every lookup on ctx (URL, page id string, title, menu, access action,
     * performance key) is keyed by this value, so changing it re-targets the whole page.
     */
    static int subMenu = ResourceList.PAGE_OBJ_COLLABORATION_TOP;

    /**
     * Must be declared before the block fields: static initializers run in textual order, so a
     * false set by a failing _getBytes call would be overwritten if this assignment came later.
     * Once false, every _writeText call falls back to printing the String.
     */
    private static boolean _WL_ENCODED_BYTES_OK = true;
    /**
     * Charset used to pre-encode all blocks; _writeText only uses those bytes when the response
     * charset is in the same single-byte family.
     */
    private static final String _WL_ORIGINAL_ENCODING = "ISO8859_1";

    /**
     * Each block is kept twice, as text and as its pre-encoded bytes, and the two must stay
     * identical because _writeText picks one or the other depending on the response charset.
     */
    private static final String _wl_block0 = "<!---- Acme Systems Confidential\n"+
"-- OCO Source Materials\n"+
"-- 5724-I68.\n"+
"-- (C) Copyright Acme Systems 2000, 2004 - All Rights Reserved.\n"+
"-- US Government Users Restricted Rights - Use, duplication or disclosure\n"+
" -- restricted by GSA ADP Schedule Contract with Acme Systems.\n"+
"-->\n"+
"\n";
    /**
     * Filled once at class load; it is null when ISO8859_1 is unsupported, and in that case the
     * flag above is cleared so the null array is never handed to the ByteWriter.
     */
    private static final byte[] _wl_block0Bytes = _getBytes(_wl_block0);


    private static final String _wl_block1 =
"\n";
    private static final byte[] _wl_block1Bytes = _getBytes(_wl_block1);


    private static final String _wl_block2 =
"\n";
    private static final byte[] _wl_block2Bytes = _getBytes(_wl_block2);


    private static final String _wl_block3 =
"\n";
    private static final byte[] _wl_block3Bytes = _getBytes(_wl_block3);


    private static final String _wl_block4 =
"\n";
    private static final byte[] _wl_block4Bytes = _getBytes(_wl_block4);


    private static final String _wl_block5 =
"\n";
    private static final byte[] _wl_block5Bytes = _getBytes(_wl_block5);


    private static final String _wl_block6 =
"\n";
    private static final byte[] _wl_block6Bytes = _getBytes(_wl_block6);


    private static final String _wl_block7 =
"\n";
    private static final byte[] _wl_block7Bytes = _getBytes(_wl_block7);


    private static final String _wl_block8 =
"\n";
    private static final byte[] _wl_block8Bytes = _getBytes(_wl_block8);


    private static final String _wl_block9 =
"\n";
    private static final byte[] _wl_block9Bytes = _getBytes(_wl_block9);


    private static final String _wl_block10 =
"\n";
    private static final byte[] _wl_block10Bytes = _getBytes(_wl_block10);


    private static final String _wl_block11 =
"\n";
    private static final byte[] _wl_block11Bytes = _getBytes(_wl_block11);


    private static final String _wl_block12 =
"\n"+
"\n";
    private static final byte[] _wl_block12Bytes = _getBytes(_wl_block12);


    private static final String _wl_block13 =
"\n"+
"\n";
    private static final byte[] _wl_block13Bytes = _getBytes(_wl_block13);


    private static final String _wl_block14 =
"\n";
    private static final byte[] _wl_block14Bytes = _getBytes(_wl_block14);


    private static final String _wl_block15 =
"\n";
    private static final byte[] _wl_block15Bytes = _getBytes(_wl_block15);


    private static final String _wl_block16 =
"\n";
    private static final byte[] _wl_block16Bytes = _getBytes(_wl_block16);


    private static final String _wl_block17 =
"\n";
    private static final byte[] _wl_block17Bytes = _getBytes(_wl_block17);


    private static final String _wl_block18 =
"\n"+
"\n";
    private static final byte[] _wl_block18Bytes = _getBytes(_wl_block18);


    private static final String _wl_block19 =
"\n";
    private static final byte[] _wl_block19Bytes = _getBytes(_wl_block19);

private static final String _wl_block20 = "\n";
    private static final byte[] _wl_block20Bytes = _getBytes(_wl_block20);

private static final String _wl_block21 = "<!-- \n" + 
"-- Acme Systems Confidential\n" + 
"-- OCO Source Materials\n" + 
"-- 5724-I68.\n" + 
"-- (C) Copyright Acme Systems 2000, 2004 - All Rights Reserved.\n" + 
"-- US Government Users Restricted Rights - Use, duplication or disclosure \n" + 
"-- restricted by GSA ADP Schedule Contract with Acme Systems.\n" + 
"--> \n";
    private static final byte[] _wl_block21Bytes = _getBytes(_wl_block21);


    private static final String _wl_block22 =
"\n";
    private static final byte[] _wl_block22Bytes = _getBytes(_wl_block22);


    private static final String _wl_block23 =
"\n";
    private static final byte[] _wl_block23Bytes = _getBytes(_wl_block23);


    private static final String _wl_block24 =
"\n";
    private static final byte[] _wl_block24Bytes = _getBytes(_wl_block24);


    private static final String _wl_block25 =
"\n";
    private static final byte[] _wl_block25Bytes = _getBytes(_wl_block25);


    private static final String _wl_block26 =
"\n";
    private static final byte[] _wl_block26Bytes = _getBytes(_wl_block26);


    private static final String _wl_block27 =
"\n";
    private static final byte[] _wl_block27Bytes = _getBytes(_wl_block27);


    private static final String _wl_block28 =
"\n";
    private static final byte[] _wl_block28Bytes = _getBytes(_wl_block28);


    private static final String _wl_block29 =
"\n";
    private static final byte[] _wl_block29Bytes = _getBytes(_wl_block29);


    private static final String _wl_block30 =
"\n";
    private static final byte[] _wl_block30Bytes = _getBytes(_wl_block30);


    private static final String _wl_block31 =
"\n";
    private static final byte[] _wl_block31Bytes = _getBytes(_wl_block31);


    private static final String _wl_block32 =
"\n";
    private static final byte[] _wl_block32Bytes = _getBytes(_wl_block32);


    private static final String _wl_block33 =
"\n";
    private static final byte[] _wl_block33Bytes = _getBytes(_wl_block33);


    private static final String _wl_block34 =
"\n";
    private static final byte[] _wl_block34Bytes = _getBytes(_wl_block34);


    private static final String _wl_block35 =
"\n";
    private static final byte[] _wl_block35Bytes = _getBytes(_wl_block35);


    /**
     * Loads a script through a JSP URL rather than a static .js file, so its content can be built
     * per request on the server side.
     */
    private static final String _wl_block36 =
"\n"+
"\n"+
"\n"+
"<!-- i18n_begin by devA, 2004-07-19 -->\n"+
"\n"+
"<script src=\"/js/includefiles/js/tools_js_include.jsp\"></script>\t\n"+
"<!-- i18n_end by devA, 2004-07-19 -->\n"+
"\n";
    private static final byte[] _wl_block36Bytes = _getBytes(_wl_block36);


    private static final String _wl_block37 =
"\n";
    private static final byte[] _wl_block37Bytes = _getBytes(_wl_block37);


    private static final String _wl_block38 =
"\n";
    private static final byte[] _wl_block38Bytes = _getBytes(_wl_block38);


    /**
     * Ends in the middle of a td tag inside a JavaScript string; the optional fontStyle attribute
     * is printed right after it, and block40 closes the tag, so these three writes must stay in
     * this order.
     */
    private static final String _wl_block39 =
"\n"+
"\n"+
"<script>var initialTime = (new Date()).valueOf();</script>\n"+
"\n"+
"\n"+
"<script language=\"JavaScript\">\n"+
"    var pagectx = new Object();\n"+
"    // i18n_begin by devB, 2004-07-12\n"+
"    var oPopup = window.createPopup();\n"+
"function show(obj)\n"+
"{   \n"+
"    \n"+
"    var display='<table><tr><td nowrap ";
    private static final byte[] _wl_block39Bytes = _getBytes(_wl_block39);


    private static final String _wl_block40 =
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
"</script>\n"+
"\n"+
"\n"+
"<script>var initialTime = (new Date()).valueOf();</script>\n";
    private static final byte[] _wl_block40Bytes = _getBytes(_wl_block40);


    /**
     * The html tag is left open so block42 can add an RTL direction attribute before block43
     * closes it.
     */
    private static final String _wl_block41 =
"\n"+
"\n"+
"<html ";
    private static final byte[] _wl_block41Bytes = _getBytes(_wl_block41);


    private static final String _wl_block42 =
" dir=\"RTL\" ";
    private static final byte[] _wl_block42Bytes = _getBytes(_wl_block42);


    private static final String _wl_block43 =
">\n"+
"<head>\n"+
"<title>";
    private static final byte[] _wl_block43Bytes = _getBytes(_wl_block43);


    private static final String _wl_block44 =
"</title>\n"+
"<LINK rel=\"stylesheet\" type=\"text/css\" href=\"/help/HelpStyle.css\">\n"+
"<meta http-equiv=\"Content-Type\" content=\"text/html; charset=";
    private static final byte[] _wl_block44Bytes = _getBytes(_wl_block44);


    private static final String _wl_block45 =
"\">\n"+
"\n";
    private static final byte[] _wl_block45Bytes = _getBytes(_wl_block45);


    private static final String _wl_block46 =
"\n"+
"<script src=\"/js/tools.js\"></script>\n"+
"\n";
    private static final byte[] _wl_block46Bytes = _getBytes(_wl_block46);


    private static final String _wl_block47 =
"\n"+
"<script type=\"text/javascript\" src=\"/menu4/js/poslib.js\"></script>\n"+
"<script type=\"text/javascript\" src=\"/menu4/js/scrollbutton.js\"></script>\n"+
"<script type=\"text/javascript\" src=\"/menu4/js/menu4.js\"></script>\n"+
"\n"+
"<link type=\"text/css\" rel=\"StyleSheet\" href=\"/menu4/skins/winclassic.css\" />\n"+
"<link type=\"text/css\" rel=\"StyleSheet\" href=\"/menu4/skins/winxp.css\" />\n"+
"\n"+
"<script>\n"+
"function nyi() { alert('not yet implemented');}\n"+
"Menu.prototype.cssFile = \"/menu4/skins/winxp.css\";\n"+
"//Menu.prototype.mouseHoverDisabled = true;\n"+
"Menu.prototype.showTimeout = 250;\n"+
"Menu.prototype.closeTimeout = 250;\n"+
"</script>\n"+
"\n"+
"\n";
    private static final byte[] _wl_block47Bytes = _getBytes(_wl_block47);


    private static final String _wl_block48 =
"\n"+
"\n";
    private static final byte[] _wl_block48Bytes = _getBytes(_wl_block48);


    private static final String _wl_block49 =
"\n"+
"\n";
    private static final byte[] _wl_block49Bytes = _getBytes(_wl_block49);


    private static final String _wl_block50 =
"\n"+
"\n";
    private static final byte[] _wl_block50Bytes = _getBytes(_wl_block50);


    /**
     * Opens the session-keepalive script; the numeric thresholds and the localized warning text
     * are printed between this block and the following ones, each ending exactly where a value
     * belongs.
     */
    private static final String _wl_block51 =
"\n"+
"<script language=\"JavaScript\">\n"+
"\n"+
"\n"+
"    setLastPostTime();\n"+
"    function resetTrigoSessionIE4()\n"+
"    {\n"+
"        var timeSinceLastPost = new Date().valueOf() - getLastPostTime();\n"+
"        if (timeSinceLastPost >= ";
    private static final byte[] _wl_block51Bytes = _getBytes(_wl_block51);


    private static final String _wl_block52 =
")\n"+
"        {\n"+
"            if (window.confirm(\"";
    private static final byte[] _wl_block52Bytes = _getBytes(_wl_block52);


    private static final String _wl_block53 =
"\"))\n"+
"            {\n"+
"                var f = document.reset_session_form;\n"+
"                f.submit();\n"+
"                window.setTimeout(\"resetTrigoSessionIE4()\", ";
    private static final byte[] _wl_block53Bytes = _getBytes(_wl_block53);


    private static final String _wl_block54 =
");\n"+
"            }\n"+
"        }\n"+
"        else\n"+
"        {\n"+
"            window.setTimeout(\"resetTrigoSessionIE4()\", ";
    private static final byte[] _wl_block54Bytes = _getBytes(_wl_block54);


    private static final String _wl_block55 =
"-timeSinceLastPost);\n"+
"        }\n"+
"    }\n"+
"\n"+
"    function resetTrigoSessionPopup(a) {\n"+
"        var timeSinceLastPost = new Date().valueOf() - getLastPostTime();\n"+
"        if (timeSinceLastPost >= ";
    private static final byte[] _wl_block55Bytes = _getBytes(_wl_block55);


    /**
     * Popup variant of the keepalive: it writes a tiny page with its own confirm and reset form
     * into a 100 by 100 window centred on the screen, then closes it.
     */
    private static final String _wl_block56 =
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
    private static final byte[] _wl_block56Bytes = _getBytes(_wl_block56);


    private static final String _wl_block57 =
"\"))');\n"+
"            reset_session_window.document.writeln('    {');\n"+
"            reset_session_window.document.writeln('        document.reset_session_form.submit();');\n"+
"            reset_session_window.document.writeln('        opener.setTimeout(\"resetTrigoSessionPopup()\", ";
    private static final byte[] _wl_block57Bytes = _getBytes(_wl_block57);


    private static final String _wl_block58 =
");');\n"+
"            reset_session_window.document.writeln('    }');\n"+
"            reset_session_window.document.writeln('<\\/script>');\n"+
"            reset_session_window.document.writeln('</body></html>');\n"+
"            reset_session_window.close();\n"+
"        }\n"+
"        else\n"+
"        {\n"+
"            window.setTimeout(\"resetTrigoSessionPopup()\", ";
    private static final byte[] _wl_block58Bytes = _getBytes(_wl_block58);


    /**
     * Chooses between the hidden-iframe path and the popup path on the client; both start with a
     * timer set to the same threshold printed after this block.
     */
    private static final String _wl_block59 =
"-timeSinceLastPost);\n"+
"        }\n"+
"    }\n"+
"\n"+
"    if (IE4)\n"+
"    {\n"+
"        document.writeln(\"<iframe src='/blank.html' application=yes height=0 width=0 name=hidden_frame_for_reset_session_form></iframe>\");\n"+
"        document.writeln(\"<form name=reset_session_form method=get target=hidden_frame_for_reset_session_form \");\n"+
"        document.writeln(\" action='/blank.jsp'></form>\");\n"+
"        window.setTimeout(\"resetTrigoSessionIE4()\", ";
    private static final byte[] _wl_block59Bytes = _getBytes(_wl_block59);


    private static final String _wl_block60 =
");\n"+
"    }\n"+
"    else\n"+
"    {\n"+
"        window.setTimeout(\"resetTrigoSessionPopup()\", ";
    private static final byte[] _wl_block60Bytes = _getBytes(_wl_block60);


    private static final String _wl_block61 =
");\n"+
"    }\n"+
"</script>\n"+
"\n"+
"<script type=\"text/javascript\" src=\"/js/coolbuttons.js\"></script>\n"+
"\n";
    private static final byte[] _wl_block61Bytes = _getBytes(_wl_block61);


    private static final String _wl_block62 =
"\n"+
"\n"+
"<script type=\"text/javascript\" src=\"/js/dockbar.js\"></script>\n"+
"\n"+
"<style type=\"text/css\">\n"+
".coolButton\t{width: 20; height: 20; margin: 1px;}\n"+
"</style>\n"+
"\n"+
"</head>\n"+
"\n"+
"<body bgcolor=\"#ffffff\" TOPMARGIN=\"0\" LEFTMARGIN=\"0\" RIGHTMARGIN=\"0\" MARGINWIDTH=\"0\" MARGINHEIGHT=\"0\" scroll=\"no\" onload='doInitialStuff();'>\n";
    private static final byte[] _wl_block62Bytes = _getBytes(_wl_block62);


    /**
     * Declares the bookmark variables empty so that the script below can refer to them even when
     * the page-add branch is skipped.
     */
    private static final String _wl_block63 =
"\n"+
"\n"+
"<div id='contentDiv' style='width:expression(document.body.clientWidth); height:100%; top:0; left:0; padding-left:5; padding-top:5;'>\n"+
"\n"+
"<script language='JavaScript'>\n"+
"\n"+
"var page_bookmark_mylinks_extra = '';\n"+
"var page_bookmark_mylinks_title = '';\n"+
"var page_bookmark_mylinks_submenu_id = '';\n";
    private static final byte[] _wl_block63Bytes = _getBytes(_wl_block63);


    private static final String _wl_block64 =
"\n   page_bookmark_mylinks_submenu_id = '";
    private static final byte[] _wl_block64Bytes = _getBytes(_wl_block64);


    /**
     * Walks three nested frames and calls addLink only if each frame and the LastVisitedModule
     * instance exist, so the page still works when loaded outside the frameset.
     */
    private static final String _wl_block65 =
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
    private static final byte[] _wl_block65Bytes = _getBytes(_wl_block65);


    private static final String _wl_block66 =
"', '";
    private static final byte[] _wl_block66Bytes = _getBytes(_wl_block66);


    private static final String _wl_block67 =
"');\n"+
"           }\n"+
"        }\n"+
"    }\n";
    private static final byte[] _wl_block67Bytes = _getBytes(_wl_block67);


    /**
     * Copies the breadcrumb HTML into the parent document's path_of_active_page element when both
     * the parent and the element exist.
     */
    private static final String _wl_block68 =
"\n"+
"\n"+
"if (window.parent)\n"+
"{\n"+
"    if (window.parent.document.getElementById(\"path_of_active_page\"))\n"+
"    {\n"+
"        window.parent.document.getElementById(\"path_of_active_page\").innerHTML = \"";
    private static final byte[] _wl_block68Bytes = _getBytes(_wl_block68);


    private static final String _wl_block69 =
"\";\n"+
"    }\n"+
"}\n"+
"\n"+
"</script>\n"+
"\n";
    private static final byte[] _wl_block69Bytes = _getBytes(_wl_block69);


    /**
     * Defines localized client messages on a global SMARTRENDERER object; the two texts are
     * printed escaped for JavaScript between this block and the next two.
     */
    private static final String _wl_block70 =
"\n"+
"\n"+
"<script>\n"+
"function smartrenderer()\n"+
"{\n"+
"  this.SYNC_FAIL_JS = \"";
    private static final byte[] _wl_block70Bytes = _getBytes(_wl_block70);


    private static final String _wl_block71 =
"\";\n"+
"  this.ITEM_MODIFIED_JS = \"";
    private static final byte[] _wl_block71Bytes = _getBytes(_wl_block71);


    private static final String _wl_block72 =
"\";\n"+
"  return this;\n"+
"}\n"+
"\n"+
"var  SMARTRENDERER = smartrenderer();\n"+
"</script>\n";
    private static final byte[] _wl_block72Bytes = _getBytes(_wl_block72);


    private static final String _wl_block73 =
"\n";
    private static final byte[] _wl_block73Bytes = _getBytes(_wl_block73);


    private static final String _wl_block74 =
"\n";
    private static final byte[] _wl_block74Bytes = _getBytes(_wl_block74);


    private static final String _wl_block75 =
"\n";
    private static final byte[] _wl_block75Bytes = _getBytes(_wl_block75);


    private static final String _wl_block76 =
"\n";
    private static final byte[] _wl_block76Bytes = _getBytes(_wl_block76);


    private static final String _wl_block77 =
"\n";
    private static final byte[] _wl_block77Bytes = _getBytes(_wl_block77);


    private static final String _wl_block78 =
"\n";
    private static final byte[] _wl_block78Bytes = _getBytes(_wl_block78);


    private static final String _wl_block79 =
"\n";
    private static final byte[] _wl_block79Bytes = _getBytes(_wl_block79);


    private static final String _wl_block80 =
"\n";
    private static final byte[] _wl_block80Bytes = _getBytes(_wl_block80);


    private static final String _wl_block81 =
"\n";
    private static final byte[] _wl_block81Bytes = _getBytes(_wl_block81);


    private static final String _wl_block82 =
"\n";
    private static final byte[] _wl_block82Bytes = _getBytes(_wl_block82);


    private static final String _wl_block83 =
"\n";
    private static final byte[] _wl_block83Bytes = _getBytes(_wl_block83);


    private static final String _wl_block84 =
"\n";
    private static final byte[] _wl_block84Bytes = _getBytes(_wl_block84);


    private static final String _wl_block85 =
"\n";
    private static final byte[] _wl_block85Bytes = _getBytes(_wl_block85);


    private static final String _wl_block86 =
"\n";
    private static final byte[] _wl_block86Bytes = _getBytes(_wl_block86);


    private static final String _wl_block87 =
"\n";
    private static final byte[] _wl_block87Bytes = _getBytes(_wl_block87);


    private static final String _wl_block88 =
"\n";
    private static final byte[] _wl_block88Bytes = _getBytes(_wl_block88);


    private static final String _wl_block89 =
"\n";
    private static final byte[] _wl_block89Bytes = _getBytes(_wl_block89);


    private static final String _wl_block90 =
"\n";
    private static final byte[] _wl_block90Bytes = _getBytes(_wl_block90);


    private static final String _wl_block91 =
"\n";
    private static final byte[] _wl_block91Bytes = _getBytes(_wl_block91);


    private static final String _wl_block92 =
"\n"+
"\n"+
"\n"+
"<!-- start footer -->\n"+
"\n";
    private static final byte[] _wl_block92Bytes = _getBytes(_wl_block92);


    /**
     * Starts the client timing string from initialTime set in the head script; the server time is
     * appended by a println between this block and block94.
     */
    private static final String _wl_block93 =
"\n"+
"\n"+
"<script>\n"+
"if (null != initialTime)\n"+
"{\n"+
"  sPerformance = \"[Client (ms): \" + ((new Date()).valueOf() - initialTime) + \"]\\n\";\n"+
"}\n";
    private static final byte[] _wl_block93Bytes = _getBytes(_wl_block93);


    private static final String _wl_block94 =
"\n"+
"// alert(sPerformance);\n"+
"</script>\n"+
"\n";
    private static final byte[] _wl_block94Bytes = _getBytes(_wl_block94);


    private static final String _wl_block95 =
"       \n"+
"\n"+
"</body>\n"+
"</html>\n";
    private static final byte[] _wl_block95Bytes = _getBytes(_wl_block95);


    private static final String _wl_block96 =
"\n";
    private static final byte[] _wl_block96Bytes = _getBytes(_wl_block96);


    private static final String _wl_block97 =
"\n";
    private static final byte[] _wl_block97Bytes = _getBytes(_wl_block97);


    private static final String _wl_block98 =
"\n";
    private static final byte[] _wl_block98Bytes = _getBytes(_wl_block98);


    private static final String _wl_block99 =
"\n";
    private static final byte[] _wl_block99Bytes = _getBytes(_wl_block99);


    private static final String _wl_block100 =
"\n";
    private static final byte[] _wl_block100Bytes = _getBytes(_wl_block100);


    private static final String _wl_block101 =
"\n";
    private static final byte[] _wl_block101Bytes = _getBytes(_wl_block101);


    private static final String _wl_block102 =
"\n";
    private static final byte[] _wl_block102Bytes = _getBytes(_wl_block102);


    private static final String _wl_block103 =
"\n";
    private static final byte[] _wl_block103Bytes = _getBytes(_wl_block103);


    private static final String _wl_block104 =
"\n";
    private static final byte[] _wl_block104Bytes = _getBytes(_wl_block104);


    private static final String _wl_block105 =
"\n"+
"\n";
    private static final byte[] _wl_block105Bytes = _getBytes(_wl_block105);


    private static final String _wl_block106 =
"\n";
    private static final byte[] _wl_block106Bytes = _getBytes(_wl_block106);


    private static final String _wl_block107 =
"\n";
    private static final byte[] _wl_block107Bytes = _getBytes(_wl_block107);


    private static final String _wl_block108 =
"\n";
    private static final byte[] _wl_block108Bytes = _getBytes(_wl_block108);


    private static final String _wl_block109 =
"\n"+
"\n";
    private static final byte[] _wl_block109Bytes = _getBytes(_wl_block109);



    /**
     * Reports the page as stale when the container says the page source or any of its include
     * files changed after the recorded timestamps; the checks stop at the first stale resource.
     */
    public boolean _isStale() {
        ServletContext application = getServletConfig().getServletContext();
        StaleChecker stalechecker = (StaleChecker) application;
        Object compileContext = null;
        long t = 0L;

        // The page itself is checked first, then each include in turn; this list must match the
        // one in _staticIsStale.
        if (stalechecker.isResourceStale(
            "/ccd_workflow/colltop.jsp",
            1182480540000L,
            "8.1.2.0",
            "America/Los_Angeles")) {
            return true;
        }

        if (stalechecker.isResourceStale(
            "/utils/login.jsp.include",
            1182479443000L,
            "8.1.2.0",
            "America/Los_Angeles")) {
            return true;
        }

        if (stalechecker.isResourceStale(
            "/utils/header.jsp.include",
            1182479443000L,
            "8.1.2.0",
            "America/Los_Angeles")) {
            return true;
        }

        if (stalechecker.isResourceStale(
            "/utils/menus.jsp.include",
            1182479443000L,
            "8.1.2.0",
            "America/Los_Angeles")) {
            return true;
        }

        if (stalechecker.isResourceStale(
            "/utils/footer.jsp.include",
            1182479443000L,
            "8.1.2.0",
            "America/Los_Angeles")) {
            return true;
        }

        if (stalechecker.isResourceStale(
            "/utils/login_footer.jsp.include",
            1182479443000L,
            "8.1.2.0",
            "America/Los_Angeles")) {
            return true;
        }

        return false;
    }

    /**
     * Same check as _isStale but callable without an instance, using a StaleChecker passed in by
     * the container instead of the servlet context.
     */
    public static boolean _staticIsStale(StaleChecker stalechecker) {
        Object compileContext = null;
        long t = 0L;

        if (stalechecker.isResourceStale(
            "/ccd_workflow/colltop.jsp",
            1182480540000L,
            "8.1.2.0",
            "America/Los_Angeles")) {
            return true;
        }

        if (stalechecker.isResourceStale(
            "/utils/login.jsp.include",
            1182479443000L,
            "8.1.2.0",
            "America/Los_Angeles")) {
            return true;
        }

        if (stalechecker.isResourceStale(
            "/utils/header.jsp.include",
            1182479443000L,
            "8.1.2.0",
            "America/Los_Angeles")) {
            return true;
        }

        if (stalechecker.isResourceStale(
            "/utils/menus.jsp.include",
            1182479443000L,
            "8.1.2.0",
            "America/Los_Angeles")) {
            return true;
        }

        if (stalechecker.isResourceStale(
            "/utils/footer.jsp.include",
            1182479443000L,
            "8.1.2.0",
            "America/Los_Angeles")) {
            return true;
        }

        if (stalechecker.isResourceStale(
            "/utils/login_footer.jsp.include",
            1182479443000L,
            "8.1.2.0",
            "America/Los_Angeles")) {
            return true;
        }

        return false;
    }

    /**
     * Writes a fixed block as raw bytes when pre-encoding worked and the response charset matches
     * the encoding of those bytes; otherwise it prints the String through the JspWriter, which
     * encodes it with the response charset.
     */
    private static void _writeText(ServletResponse response, JspWriter out, String string, byte[] bytes) throws IOException {
        if (_WL_ENCODED_BYTES_OK && !_hasEncodingChanged(response)) {
            ((ByteWriter)out).write(bytes, string);
            return;
        }
        out.print(string);
    }

    /**
     * Returns false for ISO-8859-1, Cp1252, ISO8859_1 and ASCII, the charsets treated as
     * byte-compatible with the stored blocks, and true for any other value, for example UTF-8,
     * which makes _writeText print text instead.
     */
    private static boolean _hasEncodingChanged(ServletResponse response) {
        String s = response.getCharacterEncoding();
        if (!"ISO-8859-1".equals(s) && !"Cp1252".equals(s) && !"ISO8859_1".equals(s) && !"ASCII".equals(s)) {
            if ("ISO8859_1".equals(s)) {
                return false;
            }
            return true;
        }
        return false;
    }

    /**
     * Encodes one block with ISO8859_1; on UnsupportedEncodingException it clears the shared flag
     * and returns null, which switches every later write to the String path.
     */
    private static byte[] _getBytes(String string) {
        try {
            return string.getBytes(_WL_ORIGINAL_ENCODING);
        } catch(UnsupportedEncodingException uee) {
            _WL_ENCODED_BYTES_OK = false;
        }
        return null;
    }

    /**
     * Drives the whole request: session context, login gate, access check, page body, cleanup in
     * finally, then an optional forward. Any Throwable that escapes reaches the outer catch, which
     * unwinds pushed bodies and hands it to the page's error handling.
     */
    public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws IOException, ServletException 
    {
        ServletConfig config = getServletConfig();
        ServletContext application = config.getServletContext();
        Object compileContext = null;
        __colltop page = this;
        // Requests a session, an 8192-character buffer and auto-flush; the buffer is what lets
        // headers, content type and later forwards still take effect after text has been written.
        PageContext pageContext = JspFactory.getDefaultFactory().getPageContext(
            this, request, response,
			null, true, 8192, true);
        JspWriter out = pageContext.getOut();
        // Kept so the outer catch can pop nested body writers until out is the page's own writer
        // again.
        JspWriter o_out = out;
        HttpSession session = request.getSession(true);
        try {

            // Leading markup of the page; like all blocks written before the response is
            // committed, it is discarded by out.clear() if the request is forwarded.
            _writeText(response,out, "<!---- Acme Systems Confidential\n"+
"-- OCO Source Materials\n"+
"-- 5724-I68.\n"+
"-- (C) Copyright Acme Systems 2000, 2004 - All Rights Reserved.\n"+
"-- US Government Users Restricted Rights - Use, duplication or disclosure\n"+
" -- restricted by GSA ADP Schedule Contract with Acme Systems.\n"+
"-->\n"+
"\n", _wl_block0Bytes);

_writeText(response, out, "\n", _wl_block1Bytes);


_writeText(response, out, "\n", _wl_block2Bytes);


_writeText(response, out, "\n", _wl_block3Bytes);


_writeText(response, out, "\n", _wl_block4Bytes);


_writeText(response, out, "\n", _wl_block5Bytes);


_writeText(response, out, "\n", _wl_block6Bytes);


_writeText(response, out, "\n", _wl_block7Bytes);


_writeText(response, out, "\n", _wl_block8Bytes);


_writeText(response, out, "\n", _wl_block9Bytes);


_writeText(response, out, "\n", _wl_block10Bytes);


_writeText(response, out, "\n", _wl_block11Bytes);

	// turn caching off
    response.setHeader("Pragma","no-cache");    //HTTP 1.0
    // Three headers cover HTTP 1.0 and 1.1 caches and proxies; they are set after text was
    // written, which only works because that text is still in the buffer.
    response.setHeader("Expires","-1");
    response.setHeader("Cache-Control", "no-cache");	//HTTP 1.1
    

_writeText(response, out, "\n"+
"\n", _wl_block12Bytes);


_writeText(response, out, "\n"+
"\n", _wl_block13Bytes);


            // Sets the charset used by _hasEncodingChanged on every later write, so blocks written
            // before this line may be written as bytes under the container's default charset.
            response.setContentType("text/html; charset="+Const.CHARSET_VALUE);

_writeText(response, out, "\n", _wl_block14Bytes);

AustinContext ctx = null;
// One AustinContext per session, stored as attribute ctx and reused by every request of that
// session.
ctx = (AustinContext)session.getAttribute("ctx");
if (ctx == null)
{
    // Re-reads the attribute inside the lock so two concurrent first requests of one session can't
    // each create and store a separate context.
    synchronized (session)
    {
		ctx = (AustinContext)session.getAttribute("ctx");
        if (ctx == null)
		{
		    ctx = new AustinContext();
			session.setAttribute("ctx", ctx);
		}   
    }
}


_writeText(response, out, "\n", _wl_block15Bytes);

	// All parameter reads below go through this wrapper rather than the raw request.
	HttpServletRequest request_new = new FuzaoRequest(request);
	// A non-null trigo_login parameter makes the context re-initialize itself from the request
	// before the validity check, so a login request can be validated in the same call.
	String trigo_login = StringUtils.checkString(request_new.getParameter("trigo_login"), null);
	if (null != trigo_login)
	{
		// A login parameter is present, so initialize the context from the request
		ctx.initializeContextFromRequest(request_new);
	}
   		
    // Users without a valid security context are forwarded to the login page and none of the page
    // body is rendered.
    if (!ctx.getSecurityContext().isValid())
    {	
		String return_url = null;
		// The return URL is kept only for the secure-invoker page or a request carrying a login
		// parameter; in every other case null is stored, clearing any earlier forward URL.
		if (ResourceList.PAGE_OBJ_SECURE_INVOKER == subMenu
			|| null != trigo_login)
		{
			// Save the URL so we can go right back there after 
			// a successful login.		
			return_url = request_new.getRequestURI() + "?" + request_new.getQueryString();
		}
		// Stored in the GUI context so the login flow can send the user back after a successful
		// sign-in.
		ctx.getGUIContext().setJSPForwardURL(return_url);

_writeText(response, out, "\n", _wl_block16Bytes);

        // Drops the buffered markup so the forward starts from an empty response, and the method
        // returns before the inner try, so neither the thread registration nor its cleanup in
        // finally happens on this path.
        out.clear();
        pageContext.forward(weblogic.utils.StringUtils.valueOf(Tools.getURL(ctx, ResourceList.PAGE_OBJ_ENTER_LOGIN)));
        return;
    }
    else
    {
		try
		{

	// Paired with FuzaoThread.unregisterThread in the finally block, which runs on every path out
	// of this try.
	FuzaoThread.registerJSP(ctx.getPageURL(subMenu));

	// The log is reset per request; Page:: is closed in the finally block, while Page::Header::
	// and Page::Body:: are opened and closed in the body.
	ctx.getPerfLog().reset(); 
	ctx.getPerfLog().begin("Page::"+ctx.getPageURL(subMenu)); 
	
	// True only when the page is not one of the listed exempt pages and the user lacks the action
	// named by the page id plus __view.
	boolean noAccess = (subMenu != ResourceList.PAGE_OBJ_NO_PRIVILEGE) 
		&&(subMenu != ResourceList.PAGE_OBJ_SIGN_OUT)
		&& !ctx.getSecurityContext().hasAccess(
		ObjectActionInfo.getObjectActionId(ctx.getPageId(subMenu)+"__view")) 
		&&(subMenu != ResourceList.PAGE_OBJ_ADM_EFF_COMPANY)
		&&(subMenu != ResourceList.PAGE_OBJ_RENDERER)
		&&(subMenu != ResourceList.PAGE_OBJ_ITEM_WORKFLOW_STEP)
		&&(subMenu != ResourceList.PAGE_OBJ_SIGN_OUT);
	
	// Denies the page when it is flagged for isAustin contexts only and the current context isn't
	// one.
	boolean noAustinDenied = 
		ctx.getPageAustinOnlyFlag(subMenu) && !ctx.isAustin();
	
	// Pages whose id starts with HELP_ are never marked invalid; indexOf equal to 0 is a prefix
	// test, so an id like MY_HELP_X is still checked.
	if ((noAccess || noAustinDenied) && ctx.getPageId(subMenu).indexOf("HELP_") != 0) 
		ctx.setValid(false);
	// Records this page as the current sub menu in the GUI context before any markup depends on
	// it.
	ctx.getGUIContext().setCurrentSubMenu(subMenu);
	
	// Company of the context, used below when the activity log row is written for an isAustin
	// context.
	int gCompanyId = ctx.getCompanyId();

_writeText(response, out, "\n\n", _wl_block18Bytes);


_writeText(response, out, "\n", _wl_block19Bytes);


_writeText(response, out, "\n", _wl_block20Bytes);


_writeText(response, out, "<!-- \n"+
"-- Acme Systems Confidential\n"+
"-- OCO Source Materials\n"+
"-- 5724-I68.\n"+
"-- (C) Copyright Acme Systems 2000, 2004 - All Rights Reserved.\n"+
"-- US Government Users Restricted Rights - Use, duplication or disclosure \n"+
"-- restricted by GSA ADP Schedule Contract with Acme Systems.\n"+
"--> \n", _wl_block21Bytes);


_writeText(response, out, "\n", _wl_block22Bytes);


_writeText(response, out, "\n", _wl_block23Bytes);


_writeText(response, out, "\n", _wl_block24Bytes);


_writeText(response, out, "\n", _wl_block25Bytes);


_writeText(response, out, "\n", _wl_block26Bytes);


_writeText(response, out, "\n", _wl_block27Bytes);


_writeText(response, out, "\n", _wl_block28Bytes);


_writeText(response, out, "\n", _wl_block29Bytes);


_writeText(response, out, "\n", _wl_block30Bytes);


_writeText(response, out, "\n", _wl_block31Bytes);


_writeText(response, out, "\n", _wl_block32Bytes);


_writeText(response, out, "\n", _wl_block33Bytes);


_writeText(response, out, "\n", _wl_block34Bytes);


_writeText(response, out, "\n", _wl_block35Bytes);


_writeText(response, out, "\n"+
"\n"+
"\n"+
"<!-- i18n_begin by devA, 2004-07-19 -->\n"+
"\n"+
"<script src=\"/js/includefiles/js/tools_js_include.jsp\"></script>\t\n"+
"<!-- i18n_end by devA, 2004-07-19 -->\n"+
"\n", _wl_block36Bytes);


_writeText(response, out, "\n", _wl_block37Bytes);


_writeText(response, out, "\n", _wl_block38Bytes);

    /* Fix display problems for GB18030 support  */
    String GB18030_Support_Enabled = com.ibm.ccd.common.util.Configuration.getValue("GB18030_enabled", "off");
    // Stays empty unless the GB18030_enabled setting is exactly on; when set, it is inserted as a
    // style attribute into the popup cell built by block39 and block40.
    String fontStyle = "";
    if(GB18030_Support_Enabled.equals("on"))
    {
        fontStyle = "style=\"font-family:宋体-18030\"";
    }

_writeText(response, out, "\n"+
"\n"+
"<script>var initialTime = (new Date()).valueOf();</script>\n"+
"\n"+
"\n"+
"<script language=\"JavaScript\">\n"+
"    var pagectx = new Object();\n"+
"    // i18n_begin by devB, 2004-07-12\n"+
"    var oPopup = window.createPopup();\n"+
"function show(obj)\n"+
"{   \n"+
"    \n"+
"    var display='<table><tr><td nowrap ", _wl_block39Bytes);
// Printed without quoting inside a single-quoted JavaScript string, so fontStyle must contain no
// single quotes.
out.print( String.valueOf(fontStyle));

_writeText(response, out, " style=\"BORDER-RIGHT: black 1px solid; PADDING-RIGHT: 0px; BORDER-TOP: black 1px solid; PADDING-LEFT: 0px; FILTER: progid:DXImageTransform.Microsoft.Gradient(GradientType=0, StartColorStr=#F3F3D8, EndColorStr=#FFFFFF); LEFT: 0px; PADDING-BOTTOM: 0px; FONT: 10pt; BORDER-LEFT: black 1px solid;  PADDING-TOP: 0px; BORDER-BOTTOM: black 1px solid; POSITION: absolute; TOP: 0px; \"/>';     \n"+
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
"</script>\n"+
"\n"+
"\n"+
"<script>var initialTime = (new Date()).valueOf();</script>\n", _wl_block40Bytes);

	// Server-side timing starts here, after the login gate, and stops in the footer script block.
	AustinTimer t1 = new AustinTimer();
	
	// A locale parameter replaces the context locale for this and later requests of the session.
	if(null != request_new.getParameter("locale"))
	{
		String p = request_new.getParameter("locale");
		String language = "";
		String country = "";
		String variant = "";
		
		// Splits on underscores, so en_US_WIN gives language en, country US, variant WIN, and fr
		// gives language fr with empty country and variant; StringTokenizer skips empty tokens, so
		// _US gives language US.
		StringTokenizer stringTokenizer = new StringTokenizer(p, "_");
		
		if(stringTokenizer.hasMoreTokens())
		{
			language = stringTokenizer.nextToken();
		
			if(stringTokenizer.hasMoreTokens())
			{
				country = stringTokenizer.nextToken();
			
				if(stringTokenizer.hasMoreTokens())
				{
					variant = stringTokenizer.nextToken();
				}
			}
		}
		
		// Missing parts stay as empty strings, which Locale accepts.
		ctx.getLocaleContext().setLocale(new Locale(language, country, variant));
	}
	
	// Only bit 0 of the log flag enables activity logging: a flag of 3 gives 3 & 1 = 1 and logs, a
	// flag of 2 gives 0 and doesn't.
	if ((1 &  ctx.getSecurityContext().getLogFlag()) == 1)
	{
		int userId =  ctx.getSecurityContext().getUserId();
		
		// For an isAustin context the row takes the context company from gCompanyId; otherwise it
		// takes the company of the signed-in user.
		int logCompanyId = ctx.isAustin() ? gCompanyId : ctx.getSecurityContext().getCompanyId();

		GenSecLogUseractivityTable.insert(
			ctx,
			new GenSecLogUseractivity(userId, 
			logCompanyId, subMenu, new Date()));
	}

	// Records the current page in the local context as well, alongside the sub menu set earlier in
	// the GUI context.
	ctx.getLocalContext().setPage(subMenu);
	// Closed with the same key before the body begins, so the key strings must match exactly.
	ctx.getPerfLog().begin("Page::Header::"+ctx.getPageURL(subMenu)); 

	// A display_look parameter rebuilds the look before any markup that reads from it is written.
	if (null != request_new.getParameter("display_look")) {

		ctx.getGUIContext().buildLook(request_new.getParameter("display_look"));
	}

_writeText(response, out, "\n\n<html ", _wl_block41Bytes);

		// Adds right-to-left direction for bidirectional locales, including one set just above
		// from the locale parameter.
		if (LocaleUtils.isBidiRegion(ctx.getLocaleContext().getLocale())) {

_writeText(response, out, " dir=\"RTL\" ", _wl_block42Bytes);

		}

_writeText(response, out, ">\n"+
"<head>\n"+
"<title>", _wl_block43Bytes);
// The title, the charset meta value and the head font are printed as returned, between fixed
// blocks.
out.print( String.valueOf(Tools.displayTitle(ctx, subMenu)));

_writeText(response, out, "</title>\n"+
"<LINK rel=\"stylesheet\" type=\"text/css\" href=\"/help/HelpStyle.css\">\n"+
"<meta http-equiv=\"Content-Type\" content=\"text/html; charset=", _wl_block44Bytes);
out.print( String.valueOf(Const.CHARSET_VALUE));

_writeText(response, out, "\">\n"+
"\n", _wl_block45Bytes);
// Whatever getHeadFont returns sits between the meta tag and the tools.js script tag in the head.
out.print( String.valueOf(UtilBean.getHeadFont()));

_writeText(response, out, "\n"+
"<script src=\"/js/tools.js\"></script>\n"+
"\n", _wl_block46Bytes);

	

_writeText(response, out, "\n"+
"<script type=\"text/javascript\" src=\"/menu4/js/poslib.js\"></script>\n"+
"<script type=\"text/javascript\" src=\"/menu4/js/scrollbutton.js\"></script>\n"+
"<script type=\"text/javascript\" src=\"/menu4/js/menu4.js\"></script>\n"+
"\n"+
"<link type=\"text/css\" rel=\"StyleSheet\" href=\"/menu4/skins/winclassic.css\" />\n"+
"<link type=\"text/css\" rel=\"StyleSheet\" href=\"/menu4/skins/winxp.css\" />\n"+
"\n"+
"<script>\n"+
"function nyi() { alert('not yet implemented');}\n"+
"Menu.prototype.cssFile = \"/menu4/skins/winxp.css\";\n"+
"//Menu.prototype.mouseHoverDisabled = true;\n"+
"Menu.prototype.showTimeout = 250;\n"+
"Menu.prototype.closeTimeout = 250;\n"+
"</script>\n"+
"\n"+
"\n", _wl_block47Bytes);


_writeText(response, out, "\n"+
"\n", _wl_block48Bytes);
out.print( String.valueOf(ctx.getGUIContext().getLook().getStyleSheet()));

_writeText(response, out, "\n"+
"\n", _wl_block49Bytes);
out.print( String.valueOf(UtilBean.getAppFont(ctx)));

_writeText(response, out, "\n"+
"\n", _wl_block50Bytes);

// Session idle limit in seconds from the max_inactive_interval setting, with 1800 passed as the
// default.
int iConfigMaxInactiveTime = StringUtils.checkInt(Configuration.getValue("max_inactive_interval"), 1800);
// The warning lead time is one sixth of the limit: 1800 seconds gives 300.
int iConfigWarningTime = iConfigMaxInactiveTime / 6;

_writeText(response, out, "\n"+
"<script language=\"JavaScript\">\n"+
"\n"+
"\n"+
"    setLastPostTime();\n"+
"    function resetTrigoSessionIE4()\n"+
"    {\n"+
"        var timeSinceLastPost = new Date().valueOf() - getLastPostTime();\n"+
"        if (timeSinceLastPost >= ", _wl_block51Bytes);
// Threshold in milliseconds after the last post: with the default limit this is (1800 - 300) *
// 1000 = 1500000, so the warning fires about five minutes before the session would expire.
out.print( String.valueOf((iConfigMaxInactiveTime - iConfigWarningTime) * 1000));

_writeText(response, out, ")\n"+
"        {\n"+
"            if (window.confirm(\"", _wl_block52Bytes);
// The message argument is the lead time in whole minutes, 300 / 60 = 5; integer division drops the
// remainder, so a limit of 1000 seconds gives 166 / 60 = 2.
out.print( String.valueOf(ctx.getMessage(ResourceList.GENERAL_INFO_SESSION_TIME_OUT, new Object[]{(iConfigWarningTime/60) + ""})));

_writeText(response, out, "\"))\n"+
"            {\n"+
"                var f = document.reset_session_form;\n"+
"                f.submit();\n"+
"                window.setTimeout(\"resetTrigoSessionIE4()\", ", _wl_block53Bytes);
out.print( String.valueOf((iConfigMaxInactiveTime - iConfigWarningTime) * 1000));

_writeText(response, out, ");\n"+
"            }\n"+
"        }\n"+
"        else\n"+
"        {\n"+
"            window.setTimeout(\"resetTrigoSessionIE4()\", ", _wl_block54Bytes);
// The timer is re-armed for the remaining time, so the check runs again when the threshold would
// be reached.
out.print( String.valueOf((iConfigMaxInactiveTime - iConfigWarningTime) * 1000));

_writeText(response, out, "-timeSinceLastPost);\n"+
"        }\n"+
"    }\n"+
"\n"+
"    function resetTrigoSessionPopup(a) {\n"+
"        var timeSinceLastPost = new Date().valueOf() - getLastPostTime();\n"+
"        if (timeSinceLastPost >= ", _wl_block55Bytes);
out.print( String.valueOf((iConfigMaxInactiveTime - iConfigWarningTime) * 1000));

_writeText(response, out, ")\n"+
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
"            reset_session_window.document.writeln('    if (window.confirm(\"", _wl_block56Bytes);
out.print( String.valueOf(ctx.getMessage(ResourceList.GENERAL_INFO_SESSION_TIME_OUT, new Object[]{(iConfigWarningTime/60) + ""})));

_writeText(response, out, "\"))');\n"+
"            reset_session_window.document.writeln('    {');\n"+
"            reset_session_window.document.writeln('        document.reset_session_form.submit();');\n"+
"            reset_session_window.document.writeln('        opener.setTimeout(\"resetTrigoSessionPopup()\", ", _wl_block57Bytes);
out.print( String.valueOf((iConfigMaxInactiveTime - iConfigWarningTime) * 1000));

_writeText(response, out, ");');\n"+
"            reset_session_window.document.writeln('    }');\n"+
"            reset_session_window.document.writeln('<\\/script>');\n"+
"            reset_session_window.document.writeln('</body></html>');\n"+
"            reset_session_window.close();\n"+
"        }\n"+
"        else\n"+
"        {\n"+
"            window.setTimeout(\"resetTrigoSessionPopup()\", ", _wl_block58Bytes);
out.print( String.valueOf((iConfigMaxInactiveTime - iConfigWarningTime) * 1000));

_writeText(response, out, "-timeSinceLastPost);\n"+
"        }\n"+
"    }\n"+
"\n"+
"    if (IE4)\n"+
"    {\n"+
"        document.writeln(\"<iframe src='/blank.html' application=yes height=0 width=0 name=hidden_frame_for_reset_session_form></iframe>\");\n"+
"        document.writeln(\"<form name=reset_session_form method=get target=hidden_frame_for_reset_session_form \");\n"+
"        document.writeln(\" action='/blank.jsp'></form>\");\n"+
"        window.setTimeout(\"resetTrigoSessionIE4()\", ", _wl_block59Bytes);
out.print( String.valueOf((iConfigMaxInactiveTime - iConfigWarningTime) * 1000));

_writeText(response, out, ");\n"+
"    }\n"+
"    else\n"+
"    {\n"+
"        window.setTimeout(\"resetTrigoSessionPopup()\", ", _wl_block60Bytes);
out.print( String.valueOf((iConfigMaxInactiveTime - iConfigWarningTime) * 1000));

_writeText(response, out, ");\n"+
"    }\n"+
"</script>\n"+
"\n"+
"<script type=\"text/javascript\" src=\"/js/coolbuttons.js\"></script>\n"+
"\n", _wl_block61Bytes);
// Toolbar position output comes right after coolbuttons.js is loaded and before dockbar.js.
out.print( String.valueOf(UtilBean.getToolbarPos(ctx)));

_writeText(response, out, "\n"+
"\n"+
"<script type=\"text/javascript\" src=\"/js/dockbar.js\"></script>\n"+
"\n"+
"<style type=\"text/css\">\n"+
".coolButton\t{width: 20; height: 20; margin: 1px;}\n"+
"</style>\n"+
"\n"+
"</head>\n"+
"\n"+
"<body bgcolor=\"#ffffff\" TOPMARGIN=\"0\" LEFTMARGIN=\"0\" RIGHTMARGIN=\"0\" MARGINWIDTH=\"0\" MARGINHEIGHT=\"0\" scroll=\"no\" onload='doInitialStuff();'>\n", _wl_block62Bytes);
	
	// Begin header table creation
	StringBuffer header = new StringBuffer();
	// The breadcrumb is built in headerInner from the current page upward, with each parent
	// prepended; header wraps the final cells in a one-row table.
	StringBuffer headerInner = new StringBuffer();
        
	// The colour scheme of the current menu supplies the separator image placed between breadcrumb
	// cells.
	TopMenu2 currentMenu = ctx.getMenu(subMenu);
	IColorScheme colorScheme = ctx.getGUIContext().getColorScheme(currentMenu.getColorSchemeName());

	header.append("<table cellspacing=0 cellpadding=1 border=0>");
	header.append(" <tr> ");
	headerInner.append("<td valign='middle' nowrap style='font-size:7pt' width='100%'>");
	// The current page cell is bold text without a link and takes the full remaining width.
	headerInner.append("<b><font color='#111111'>"+currentMenu.getMainPageName(ctx)+"</font></b></td>");
	
	// Example: page C under B under root A starts with [C]; the first pass prepends a link for B
	// and a separator, giving [B][sep][C]; the second pass reaches A, which has no parent, and
	// gives [A][sep][B][sep][C]. Only the root uses getName, every other ancestor uses its main
	// page name.
	while (currentMenu.getParentMenu() != null)
	{
		String title = "";
		currentMenu = currentMenu.getParentMenu();
		if (currentMenu.getParentMenu() == null)
		{
			title = currentMenu.getName();
		}
		else
		{
			title = currentMenu.getMainPageName(ctx);
		}
		// The old cells are kept aside and appended after the new ancestor cell and separator,
		// which is how each parent ends up in front.
		StringBuffer headerInnerTemp = headerInner;		
		headerInner = new StringBuffer();
		headerInner.append("<td valign='middle' nowrap style='font-size:7pt'>");
		headerInner.append("<a target=rightframe href='");
		headerInner.append(ctx.getPageURL(currentMenu.getMainPageId()));
		headerInner.append("'>");
		headerInner.append("<b><font color='#111111'>");
		headerInner.append(title);
		headerInner.append("</font></b></a></td>");
		// Fetched again for each ancestor, so every separator is built from the same colour
		// scheme.
		String separatorImgTag = colorScheme.getSeparatorImgTag(ctx);
		headerInner.append("<td valign='middle'>"+separatorImgTag+"</td>");
		headerInner.append(headerInnerTemp);
	}
	// When the current menu has no parent, the loop does nothing and the breadcrumb holds only the
	// current page cell.
	header.append(headerInner);
	
	header.append("</tr></table>");
	// End of header table creation


_writeText(response, out, "\n"+
"\n"+
"<div id='contentDiv' style='width:expression(document.body.clientWidth); height:100%; top:0; left:0; padding-left:5; padding-top:5;'>\n"+
"\n"+
"<script language='JavaScript'>\n"+
"\n"+
"var page_bookmark_mylinks_extra = '';\n"+
"var page_bookmark_mylinks_title = '';\n"+
"var page_bookmark_mylinks_submenu_id = '';\n", _wl_block63Bytes);
 
// Only pages with the add flag register a link with the left frame's LastVisitedModule.
if (ctx.getPageAddFlag(subMenu)) {
	StringBuffer my_link_buffer1 = new StringBuffer();
	my_link_buffer1.append("<a class=popupMenu target=rightframe href=\"");
	my_link_buffer1.append(ctx.getPageURL(subMenu));
	my_link_buffer1.append("\">");
	my_link_buffer1.append("<td onMouseOver=this.style.backgroundColor=\"e4e4e4\" onMouseOut=this.style.backgroundColor=\"\">");
	my_link_buffer1.append(ctx.getPageTitle(subMenu));
	my_link_buffer1.append("</td>");
	my_link_buffer1.append("</a>");
	String my_link_buffer1_string = my_link_buffer1.toString(); 
	


_writeText(response, out, "\n   page_bookmark_mylinks_submenu_id = '", _wl_block64Bytes);
// Printed inside a single-quoted JavaScript string; unlike the link HTML below, it isn't passed
// through escapeForJS.
out.print( String.valueOf(ctx.getPageId(subMenu)));

_writeText(response, out, "';\n"+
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
"               leftfrm.LastVisitedModule.instance.addLink('", _wl_block65Bytes);
// Numeric page id, passed as the first addLink argument.
out.print( String.valueOf(subMenu));

_writeText(response, out, "', '", _wl_block66Bytes);
// The link HTML contains quotes, so it is escaped with escapeForJS before it goes into the
// single-quoted argument.
out.print( String.valueOf(StringUtils.escapeForJS(my_link_buffer1_string)));

_writeText(response, out, "');\n"+
"           }\n"+
"        }\n"+
"    }\n", _wl_block67Bytes);
}

_writeText(response, out, "\n"+
"\n"+
"if (window.parent)\n"+
"{\n"+
"    if (window.parent.document.getElementById(\"path_of_active_page\"))\n"+
"    {\n"+
"        window.parent.document.getElementById(\"path_of_active_page\").innerHTML = \"", _wl_block68Bytes);
// The breadcrumb table string goes inside a double-quoted JavaScript literal; its own attributes
// use single quotes.
out.print( String.valueOf(header.toString()));

_writeText(response, out, "\";\n"+
"    }\n"+
"}\n"+
"\n"+
"</script>\n"+
"\n", _wl_block69Bytes);

    // Exposes the numeric and string page ids in the body as hidden inputs.
    out.println("<input type=hidden name=pageId value='"+subMenu+"'>");
	out.println("<input type=hidden name=pageStr value='"+ctx.getPageId(subMenu)+"'>");
    
	    // Closes the header timing and opens the body timing, which ends after the body whether it
	    // was denied or rendered.
	    ctx.getPerfLog().end("Page::Header::"+ctx.getPageURL(subMenu));
		ctx.getPerfLog().begin("Page::Body::"+ctx.getPageURL(subMenu)); 
		// A context marked invalid above gets only a warning paragraph instead of the page
		// sections.
		if (!ctx.isValid())
		{
			out.println(ctx.getGUIContext().getLook().startParagraph(subMenu, ctx.getMessage(ResourceList.ADMIN_INFO_WARNING).toString(), -1));
			out.println(ctx.getMessage(ResourceList.ADMIN_INFO_HAVE_PRIVILEGE_TO_ACCESS).toString() + "<br>");
			out.println(ctx.getGUIContext().getLook().endParagraph());
			// Resets the flag so the denial applies to this request only and doesn't carry over in
			// the session context.
			ctx.setValid(true);
		}
		else
		{

_writeText(response, out, "\n"+
"\n"+
"<script>\n"+
"function smartrenderer()\n"+
"{\n"+
"  this.SYNC_FAIL_JS = \"", _wl_block70Bytes);
// Both messages are escaped for JavaScript because they are placed inside double-quoted string
// literals.
out.print( String.valueOf(StringUtils.escapeForJS(ctx.getMessage(ResourceList.GENERAL_JAVASCRIPT_SYNC_FAIL).toString())));

_writeText(response, out, "\";\n"+
"  this.ITEM_MODIFIED_JS = \"", _wl_block71Bytes);
out.print( String.valueOf(StringUtils.escapeForJS(ctx.getMessage(ResourceList.RENDER_JAVASCRIPT_ITEM_MODIFIED).toString())));

_writeText(response, out, "\";\n"+
"  return this;\n"+
"}\n"+
"\n"+
"var  SMARTRENDERER = smartrenderer();\n"+
"</script>\n", _wl_block72Bytes);


_writeText(response, out, "\n", _wl_block73Bytes);


_writeText(response, out, "\n", _wl_block74Bytes);


_writeText(response, out, "\n", _wl_block75Bytes);


_writeText(response, out, "\n", _wl_block76Bytes);


_writeText(response, out, "\n", _wl_block77Bytes);


_writeText(response, out, "\n", _wl_block78Bytes);

	// Built from the wrapped request; its back table is printed after the two sections.
	BackLink back = new BackLink(request_new);

_writeText(response, out, "\n", _wl_block79Bytes);

	// Each section appears only when the user holds the view action for that target page,
	// independently of the access check for this page.
	if (ctx.getSecurityContext().hasAccess(ObjectActionInfo.PAGE_OBJ_COLLABORATION_CONSOLE__view))
	{

_writeText(response, out, "\n", _wl_block80Bytes);
out.print( String.valueOf( ctx.getGUIContext().getLook().startParagraph(ResourceList.PAGE_OBJ_COLLABORATION_CONSOLE, ctx.getPageTitle(ResourceList.PAGE_OBJ_COLLABORATION_CONSOLE), ResourceList.PAGE_OBJ_COLLABORATION_CONSOLE, request_new) ) );
out.print( String.valueOf( ctx.getPageDescription(ResourceList.PAGE_OBJ_COLLABORATION_CONSOLE) ) );

_writeText(response, out, "\n", _wl_block81Bytes);
out.print( String.valueOf( ctx.getGUIContext().getLook().endParagraph() ) );

_writeText(response, out, "\n", _wl_block82Bytes);
}

_writeText(response, out, "\n", _wl_block83Bytes);

	// Same layout as the console section: opening paragraph with title and link target, the page
	// description, then the closing paragraph.
	if (ctx.getSecurityContext().hasAccess(ObjectActionInfo.PAGE_OBJ_COLLABORATION_AREA_SETUP__view))
	{

_writeText(response, out, "\n", _wl_block84Bytes);
out.print( String.valueOf( ctx.getGUIContext().getLook().startParagraph(ResourceList.PAGE_OBJ_COLLABORATION_AREA_SETUP, ctx.getPageTitle(ResourceList.PAGE_OBJ_COLLABORATION_AREA_SETUP), ResourceList.PAGE_OBJ_COLLABORATION_AREA_SETUP, request_new) ) );
out.print( String.valueOf( ctx.getPageDescription(ResourceList.PAGE_OBJ_COLLABORATION_AREA_SETUP) ) );

_writeText(response, out, "\n", _wl_block85Bytes);
out.print( String.valueOf( ctx.getGUIContext().getLook().endParagraph() ) );

_writeText(response, out, "\n", _wl_block86Bytes);
}

_writeText(response, out, "\n", _wl_block87Bytes);
// Printed whether or not either section was shown.
out.print( String.valueOf(  back.displayBackTable(ctx) ) );

_writeText(response, out, "\n", _wl_block88Bytes);


_writeText(response, out, "\n", _wl_block89Bytes);


_writeText(response, out, "\n", _wl_block90Bytes);


_writeText(response, out, "\n", _wl_block91Bytes);

	
_writeText(response, out, "\n"+
"\n"+
"\n"+
"<!-- start footer -->\n"+
"\n", _wl_block92Bytes);
}

	// Runs for both the denied and the rendered body, so the Body timing entry is always closed.
	ctx.getPerfLog().end("Page::Body::"+ctx.getPageURL(subMenu));

_writeText(response, out, "\n"+
"\n"+
"<script>\n"+
"if (null != initialTime)\n"+
"{\n"+
"  sPerformance = \"[Client (ms): \" + ((new Date()).valueOf() - initialTime) + \"]\\n\";\n"+
"}\n", _wl_block93Bytes);

	// Failures here are printed and swallowed so the rest of the footer and the closing tags are
	// still written.
	try {
		
		t1.stop();
        out.println("sPerformance += \"[Server (ms): " + t1.getDiff() + "]\";");
		
		// Feeds the measured server time for this page id into AustinPerformance.
		AustinPerformance.update(subMenu, t1.getDiff());
	} catch (Throwable e) {
			    e.printStackTrace();
	}

_writeText(response, out, "\n"+
"// alert(sPerformance);\n"+
"</script>\n"+
"\n", _wl_block94Bytes);

	// The look's bottom row is written just before the closing body and html tags.
	out.println (ctx.getGUIContext().getLook().displayBottomRow(subMenu));

_writeText(response, out, "       \n"+
"\n"+
"</body>\n"+
"</html>\n", _wl_block95Bytes);


_writeText(response, out, "\n", _wl_block96Bytes);


_writeText(response, out, "\n", _wl_block97Bytes);


_writeText(response, out, "\n", _wl_block98Bytes);


_writeText(response, out, "\n", _wl_block99Bytes);


_writeText(response, out, "\n", _wl_block100Bytes);


_writeText(response, out, "\n", _wl_block101Bytes);


_writeText(response, out, "\n", _wl_block102Bytes);


_writeText(response, out, "\n", _wl_block103Bytes);


_writeText(response, out, "\n", _wl_block104Bytes);


_writeText(response, out, "\n"+
"\n", _wl_block105Bytes);


_writeText(response, out, "\n", _wl_block106Bytes);

	} catch (Throwable t) {
		
		// Default output on failure is a script that sends the top window to the static error
		// page.
		String redirect ="<script language=\"JavaScript\">\n" +
					"top.document.location.href = \""+
					Tools.getURL(ctx, ResourceList.PAGE_OBJ_STATIC_ERROR) +
					"\"\n" +
					"</script>\n";
					
		try {
			// Only exceptions that are not AustinException are logged here.
			if (!(t instanceof AustinException)){
				Logger.getLogger("jsp.footer").error("Not an AustinException", t);
			}
			// With exception_visible set to true and an isAustin context, the stack trace is
			// rendered through UtilBean.showError instead of the redirect.
			if ("true".equals(Configuration.getValue("exception_visible", "")) && (ctx.isAustin()) ){

				// For debugging purpose
				CharArrayWriter caw = new CharArrayWriter(1000);
				PrintWriter pw = new PrintWriter(caw);
				t.printStackTrace(pw);
				redirect = UtilBean.showError(ctx, caw.toString());
				pw.close();
			}
		} catch (Throwable temp) {
		} finally{
			// Runs even if logging or trace formatting throws, so some redirect or error output is
			// always written.
			out.println(redirect);
		}
	} finally {
		// Runs after success, a handled failure or the error output above; it closes the page
		// timing and stores the performance log in its own transaction.
		try {
			ctx.getDBContext().cleanUp();
			ctx.getPerfLog().end("Page::"+ctx.getPageURL(subMenu));
			// The log dump is written inside this transaction and committed; any failure in these
			// steps rolls it back.
			ctx.getDBContext().useTransaction();
			ctx.getPerfLog().dump();
			ctx.getDBContext().commit();
		} catch (Throwable t) {
			// Rollback is logged as a performance failure and the page output is left unchanged.
			ctx.getDBContext().rollback();
			t.printStackTrace();
			Logger.getLogger("jsp.footer").error("Performance: rollback", t);
		} finally {
		        // Database cleanup runs whether the commit or the rollback path was taken.
		        ctx.getDBContext().cleanUp();
		}
		// Ends the thread registration made before the access check.
		FuzaoThread.unregisterThread();
	}
	
	// Runs after cleanup, so the forwarded page starts with a finished database state and a closed
	// performance log.
	if(null != ctx && null != ctx.getGUIContext() && ctx.getGUIContext().isJSPForwardSet())
	{
		StringBuffer forwardUrlParamsStringBuffer = new StringBuffer("");
		Set forwardUrlParamsKeys = null;
		Map.Entry entry = null;
		int counter = 0;
		
		HashMap forwardUrlParams = ctx.getGUIContext().getJSPForwardParams();
		
		// A null or empty map leaves the query string empty and only the stored URL is used.
		if(null != forwardUrlParams && forwardUrlParams.size() > 0)
		{
			forwardUrlParamsKeys = forwardUrlParams.entrySet();
			
			for(Iterator i = forwardUrlParamsKeys.iterator(); i.hasNext(); counter++)
			{
				entry = (Map.Entry)i.next();
				String key = (String)entry.getKey();
				String value = (String)entry.getValue();
				
				// The first entry gets a question mark and later ones an ampersand: a map holding
				// a=1 and b=2 gives ?a=1&b=2, in the order the HashMap iterates its entries.
				if(counter == 0)
				{
					//first parameter
					forwardUrlParamsStringBuffer.append("?" + key + "=" + value + "");
				}
				else
				{
					//more parameters
					forwardUrlParamsStringBuffer.append("&" + key + "=" + value + "");
				}
			}
		}
		
		// The query string is encoded as UTF-8 and those bytes are read back as ISO8859-1, so each
		// UTF-8 byte becomes one char; an e with acute accent, two bytes in UTF-8, becomes two
		// chars.
		String forwardUrl = ctx.getGUIContext().getJSPForwardURL() + new String(forwardUrlParamsStringBuffer.toString().getBytes("UTF-8"), "ISO8859-1");
		// Cleared before forwarding so the stored URL is not followed again on the next request of
		// the session.
		ctx.getGUIContext().setJSPForwardURL(null);
		// Discards everything the page wrote, which works only while the buffer has not been
		// flushed.
		out.clear();
	 	pageContext.forward(forwardUrl);
	 	return;
	}
		

_writeText(response, out, "\n", _wl_block107Bytes);


_writeText(response, out, "\n", _wl_block108Bytes);


_writeText(response, out, "\n"+
"\n", _wl_block109Bytes);
    }
    } catch (Throwable t) {
		while (out != null && out != o_out) out = pageContext.popBody();
        ((PageContextImpl)pageContext).handlePageException(t);
    }
}
}
