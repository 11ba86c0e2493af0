/*
 * Renders the signed-in user's home page as HTML by streaming fixed markup blocks interleaved with
 * values computed per request. _jspService reuses or creates a per-session context stored under
 * "ctx" and forwards to the login page when its security context is invalid. Otherwise it checks
 * page access and writes the header (title, stylesheets, session-timeout warning script,
 * breadcrumb), then the body with the user's page forms and modules, then a footer with timing.
 * Static text goes through writeText, which sends pre-encoded ISO-8859-1 bytes when the response
 * charset is a Latin or ASCII name and prints the string otherwise. A forward URL set on the GUI
 * context during rendering replaces the buffered output with a forward at the end.
 */
package jsp_servlet;

import com.ibm.ccd.common.appsvr.current.context.FuzaoRequest;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenPerPrfPreferencesTable;
import com.ibm.ccd.common.gendb.GenSecLogUseractivity;
import com.ibm.ccd.common.gendb.GenSecLogUseractivityTable;
import com.ibm.ccd.common.jspTools.UtilBean;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.menu.Tools;
import com.ibm.ccd.common.menu.TopMenu2;
import com.ibm.ccd.common.menu.interfaces.IColorScheme;
import com.ibm.ccd.common.security.ObjectActionInfo;
import com.ibm.ccd.common.util.Checks;
import com.ibm.ccd.common.util.Configuration;
import com.ibm.ccd.common.util.Const;
import com.ibm.ccd.common.util.FuzaoThread;
import com.ibm.ccd.common.util.LocaleUtils;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.customization.common.MyHome;
import com.ibm.ccd.perf.common.AustinPerformance;
import com.ibm.ccd.perf.common.AustinTimer;

import java.io.CharArrayWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.Date;
import java.util.HashMap;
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
 * Implements StaleIndicator so the container can call _isStale and _staticIsStale to decide
 * whether the page must be reloaded; all rendering happens in _jspService.
 */
public final class __my_home extends JspBase implements StaleIndicator{
    /**
     * Page object id that keys nearly every lookup in _jspService: the view-permission action, the
     * menu and breadcrumb, page URLs in the performance log labels, the user-activity record and
     * the response-time statistics. It is static and not final, so one value is shared by all
     * requests.
     */
    static int subMenu = ResourceList.PAGE_OBJ_MY_HOME;
    static final String cvsHeader = "$Header: //depot/dev/release/5_2_1/main/public_html/my_home.jsp#1 $";
    static final String cvsTagName = "$Name$";
    /**
     * Cleared by toBytes if the ISO8859_1 charset is unavailable, after which writeText always
     * prints strings. Its initializer is declared before every blockNBytes field, so it is already
     * true when those fields call toBytes; declaring it after them would reset a false value back
     * to true.
     */
    private static boolean encodedBytesOk = true;
    private static final String originalEncoding = "ISO8859_1";
    /**
     * Each blockN string is a fixed piece of page markup, and blockNBytes holds the same text
     * encoded once at class load. The pairs are always passed together to writeText in numeric
     * order, so the two members of a pair must stay identical in content. This first block is a
     * leading HTML comment.
     */
    private static final String block0 = "<!--\n-- Acme Confidential\n-- OCO Source Materials\n-- 5724-I68.\n-- (C) Copyright Acme Corp. 2000, 2004 - All Rights Reserved.\n-- US Government Users Restricted Rights - Use, duplication or disclosure\n-- restricted by GSA ADP Schedule Contract with Acme Corp.\n-->\n\n" ;
    private static final byte[] block0Bytes = toBytes(block0) ;
    private static final String block1 = "\n" ;
    private static final byte[] block1Bytes = toBytes(block1) ;
    private static final String block2 = "\n" ;
    private static final byte[] block2Bytes = toBytes(block2) ;
    private static final String block3 = "\n" ;
    private static final byte[] block3Bytes = toBytes(block3) ;
    private static final String block4 = "\n" ;
    private static final byte[] block4Bytes = toBytes(block4) ;
    private static final String block5 = "\n" ;
    private static final byte[] block5Bytes = toBytes(block5) ;
    private static final String block6 = "\n" ;
    private static final byte[] block6Bytes = toBytes(block6) ;
    private static final String block7 = "\n" ;
    private static final byte[] block7Bytes = toBytes(block7) ;
    private static final String block8 = "\n\n" ;
    private static final byte[] block8Bytes = toBytes(block8) ;
    private static final String block9 = "\n\n" ;
    private static final byte[] block9Bytes = toBytes(block9) ;
    private static final String block10 = "\n" ;
    private static final byte[] block10Bytes = toBytes(block10) ;
    private static final String block11 = "\n\n" ;
    private static final byte[] block11Bytes = toBytes(block11) ;
    private static final String block12 = "\n" ;
    private static final byte[] block12Bytes = toBytes(block12) ;
    private static final String block13 = "\n\n\n" ;
    private static final byte[] block13Bytes = toBytes(block13) ;
    private static final String block14 = "\n" ;
    private static final byte[] block14Bytes = toBytes(block14) ;
    private static final String block15 = "\n" ;
    private static final byte[] block15Bytes = toBytes(block15) ;
    private static final String block16 = "\n" ;
    private static final byte[] block16Bytes = toBytes(block16) ;
    private static final String block17 = "\n" ;
    private static final byte[] block17Bytes = toBytes(block17) ;
    private static final String block18 = "\n" ;
    private static final byte[] block18Bytes = toBytes(block18) ;
    private static final String block19 = "\n" ;
    private static final byte[] block19Bytes = toBytes(block19) ;
    private static final String block20 = "\n" ;
    private static final byte[] block20Bytes = toBytes(block20) ;
    private static final String block21 = "\n" ;
    private static final byte[] block21Bytes = toBytes(block21) ;
    private static final String block22 = "\n" ;
    private static final byte[] block22Bytes = toBytes(block22) ;
    private static final String block23 = "\n\n" ;
    private static final byte[] block23Bytes = toBytes(block23) ;
    private static final String block24 = "\n\n" ;
    private static final byte[] block24Bytes = toBytes(block24) ;
    private static final String block25 = "\n" ;
    private static final byte[] block25Bytes = toBytes(block25) ;
    private static final String block26 = "\n" ;
    private static final byte[] block26Bytes = toBytes(block26) ;
    private static final String block27 = "\n" ;
    private static final byte[] block27Bytes = toBytes(block27) ;
    private static final String block28 = "\n" ;
    private static final byte[] block28Bytes = toBytes(block28) ;
    private static final String block29 = "\n\n" ;
    private static final byte[] block29Bytes = toBytes(block29) ;
    private static final String block30 = "\n" ;
    private static final byte[] block30Bytes = toBytes(block30) ;
    private static final String block31 = "\n" ;
    private static final byte[] block31Bytes = toBytes(block31) ;
    private static final String block32 = "<!-- \n-- Acme Confidential\n-- OCO Source Materials\n-- 5724-I68.\n-- (C) Copyright Acme Corp. 2000, 2004 - All Rights Reserved.\n-- US Government Users Restricted Rights - Use, duplication or disclosure \n-- restricted by GSA ADP Schedule Contract with Acme Corp.\n--> \n" ;
    private static final byte[] block32Bytes = toBytes(block32) ;
    private static final String block33 = "\n" ;
    private static final byte[] block33Bytes = toBytes(block33) ;
    private static final String block34 = "\n" ;
    private static final byte[] block34Bytes = toBytes(block34) ;
    private static final String block35 = "\n" ;
    private static final byte[] block35Bytes = toBytes(block35) ;
    private static final String block36 = "\n" ;
    private static final byte[] block36Bytes = toBytes(block36) ;
    private static final String block37 = "\n" ;
    private static final byte[] block37Bytes = toBytes(block37) ;
    private static final String block38 = "\n" ;
    private static final byte[] block38Bytes = toBytes(block38) ;
    private static final String block39 = "\n" ;
    private static final byte[] block39Bytes = toBytes(block39) ;
    private static final String block40 = "\n" ;
    private static final byte[] block40Bytes = toBytes(block40) ;
    private static final String block41 = "\n" ;
    private static final byte[] block41Bytes = toBytes(block41) ;
    private static final String block42 = "\n" ;
    private static final byte[] block42Bytes = toBytes(block42) ;
    private static final String block43 = "\n" ;
    private static final byte[] block43Bytes = toBytes(block43) ;
    private static final String block44 = "\n" ;
    private static final byte[] block44Bytes = toBytes(block44) ;
    private static final String block45 = "\n" ;
    private static final byte[] block45Bytes = toBytes(block45) ;
    private static final String block46 = "\n" ;
    private static final byte[] block46Bytes = toBytes(block46) ;
    /**
     * Pulls in a client script include ahead of the page header markup; the surrounding HTML
     * comments only mark where the include starts and ends.
     */
    private static final String block47 = "\n\n\n<!-- i18n_begin by dev_a, 2004-07-19 -->\n\n<script src=\"/js/includefiles/js/tools_js_include.jsp\"></script>\t\n<!-- i18n_end by dev_a, 2004-07-19 -->\n\n" ;
    private static final byte[] block47Bytes = toBytes(block47) ;
    private static final String block48 = "\n" ;
    private static final byte[] block48Bytes = toBytes(block48) ;
    private static final String block49 = "\n" ;
    private static final byte[] block49Bytes = toBytes(block49) ;
    /**
     * Ends in the middle of a td tag inside a JavaScript string literal. _jspService prints
     * fontStyle right after this block, and block51 then continues the same tag with its style
     * attribute, so an empty fontStyle leaves the tag well formed.
     */
    private static final String block50 = "\n\n<script>var initialTime = (new Date()).valueOf();</script>\n\n\n<script language=\"JavaScript\">\n    var pagectx = new Object();\n    // i18n_begin by dev_b, 2004-07-12\n    var oPopup = window.createPopup();\nfunction show(obj)\n{   \n    \n    var display=\'<table><tr><td nowrap " ;
    private static final byte[] block50Bytes = toBytes(block50) ;
    /**
     * Defines the client show(obj) helper, which renders the selected option text of a list box in
     * a popup. It shows the popup once at zero size to measure scrollWidth and then shows it again
     * at that width.
     */
    private static final String block51 = " style=\"BORDER-RIGHT: black 1px solid; PADDING-RIGHT: 0px; BORDER-TOP: black 1px solid; PADDING-LEFT: 0px; FILTER: progid:DXImageTransform.Microsoft.Gradient(GradientType=0, StartColorStr=#F3F3D8, EndColorStr=#FFFFFF); LEFT: 0px; PADDING-BOTTOM: 0px; FONT: 10pt; BORDER-LEFT: black 1px solid;  PADDING-TOP: 0px; BORDER-BOTTOM: black 1px solid; POSITION: absolute; TOP: 0px; \"/>\';     \n    display+=obj.options[obj.selectedIndex].text;\n    display+=\'</td></tr></table>\';\n    oPopup.document.body.innerHTML =display; \n    var popupBody = oPopup.document.body; \n    // The following popup object is used only to detect what height the\n    // displayed popup object should be using the scrollHeight property.\n    // This is important because the size of the popup object varies\n    // depending on the length of the definition text. This first\n    // popup object is not seen by the user.\n    oPopup.show(0, 0, 0, 25); \n    var realWidth= popupBody.scrollWidth;\n    // Hides the dimension detector popup object.\n    oPopup.hide(); \n    \n    var lefter2 = event.offsetY+0;\n    var topper2 = event.offsetX+0; \n    oPopup.show(topper2, lefter2,realWidth, 25, obj);\n}\n//i18n_end\n</script>\n\n\n<script>var initialTime = (new Date()).valueOf();</script>\n" ;
    private static final byte[] block51Bytes = toBytes(block51) ;
    /**
     * block52 opens the html tag without closing it, so block53 can add a right-to-left direction
     * attribute for bidirectional locales before block54 closes the tag and opens the title.
     */
    private static final String block52 = "\n\n<html " ;
    private static final byte[] block52Bytes = toBytes(block52) ;
    private static final String block53 = " dir=\"RTL\" " ;
    private static final byte[] block53Bytes = toBytes(block53) ;
    private static final String block54 = ">\n<head>\n<title>" ;
    private static final byte[] block54Bytes = toBytes(block54) ;
    /**
     * Splits the content-type meta tag so _jspService can insert Const.CHARSET_VALUE, the same
     * charset that is set on the response header.
     */
    private static final String block55 = "</title>\n<LINK rel=\"stylesheet\" type=\"text/css\" href=\"/help/HelpStyle.css\">\n<meta http-equiv=\"Content-Type\" content=\"text/html; charset=" ;
    private static final byte[] block55Bytes = toBytes(block55) ;
    private static final String block56 = "\">\n\n" ;
    private static final byte[] block56Bytes = toBytes(block56) ;
    private static final String block57 = "\n<script src=\"/js/tools.js\"></script>\n\n" ;
    private static final byte[] block57Bytes = toBytes(block57) ;
    private static final String block58 = "\n<script type=\"text/javascript\" src=\"/menu4/js/poslib.js\"></script>\n<script type=\"text/javascript\" src=\"/menu4/js/scrollbutton.js\"></script>\n<script type=\"text/javascript\" src=\"/menu4/js/menu4.js\"></script>\n\n<link type=\"text/css\" rel=\"StyleSheet\" href=\"/menu4/skins/winclassic.css\" />\n<link type=\"text/css\" rel=\"StyleSheet\" href=\"/menu4/skins/winxp.css\" />\n\n<script>\nfunction nyi() { alert(\'not yet implemented\');}\nMenu.prototype.cssFile = \"/menu4/skins/winxp.css\";\n//Menu.prototype.mouseHoverDisabled = true;\nMenu.prototype.showTimeout = 250;\nMenu.prototype.closeTimeout = 250;\n</script>\n\n\n" ;
    private static final byte[] block58Bytes = toBytes(block58) ;
    private static final String block59 = "\n\n" ;
    private static final byte[] block59Bytes = toBytes(block59) ;
    private static final String block60 = "\n\n" ;
    private static final byte[] block60Bytes = toBytes(block60) ;
    private static final String block61 = "\n\n" ;
    private static final byte[] block61Bytes = toBytes(block61) ;
    /**
     * Blocks 62 to 72 form the session-timeout warning script. Each gap between blocks receives
     * either a millisecond delay or the localized warning text. Blocks ending in "setTimeout(...,
     * " or "timeSinceLastPost >= " expect a number next.
     */
    private static final String block62 = "\n<script language=\"JavaScript\">\n\n\n    setLastPostTime();\n    function resetTrigoSessionIE4()\n    {\n        var timeSinceLastPost = new Date().valueOf() - getLastPostTime();\n        if (timeSinceLastPost >= " ;
    private static final byte[] block62Bytes = toBytes(block62) ;
    private static final String block63 = ")\n        {\n            if (window.confirm(\"" ;
    private static final byte[] block63Bytes = toBytes(block63) ;
    private static final String block64 = "\"))\n            {\n                var f = document.reset_session_form;\n                f.submit();\n                window.setTimeout(\"resetTrigoSessionIE4()\", " ;
    private static final byte[] block64Bytes = toBytes(block64) ;
    /**
     * The number inserted after this block is followed by "-timeSinceLastPost" in block66, so the
     * script reschedules itself for the time still remaining until the warning threshold rather
     * than for the full interval.
     */
    private static final String block65 = ");\n            }\n        }\n        else\n        {\n            window.setTimeout(\"resetTrigoSessionIE4()\", " ;
    private static final byte[] block65Bytes = toBytes(block65) ;
    private static final String block66 = "-timeSinceLastPost);\n        }\n    }\n\n    function resetTrigoSessionPopup(a) {\n        var timeSinceLastPost = new Date().valueOf() - getLastPostTime();\n        if (timeSinceLastPost >= " ;
    private static final byte[] block66Bytes = toBytes(block66) ;
    /**
     * The popup variant writes a small confirm page into a new window. If the user confirms, that
     * page submits a request to the blank page, which serves as the session keep-alive, and asks
     * the opener to restart the timer.
     */
    private static final String block67 = ")\n        {\n            h = 100;\n            w = 100;\n            y = (screen.availHeight) ? (screen.availHeight-h)/2 : 0;\n            x = (screen.availWidth) ? (screen.availWidth-w)/2 : 0;\n            settings = \'height=\' + h + \',width=\' + w + \',top=\' + y + \',left=\' + x + \',resizable\'\n                \n            reset_session_window = openTrigoPopupWin(\"/blank.html\", h, w, y, x);\n            reset_session_window.document.writeln(\'<html><body>\');\n            reset_session_window.document.writeln(\'<form name=reset_session_form action=\"/blank.jsp\"></form>\');\n            reset_session_window.document.writeln(\'<script language=\"JavaScript\">\');\n            reset_session_window.document.writeln(\'    if (window.confirm(\"" ;
    private static final byte[] block67Bytes = toBytes(block67) ;
    private static final String block68 = "\"))\');\n            reset_session_window.document.writeln(\'    {\');\n            reset_session_window.document.writeln(\'        document.reset_session_form.submit();\');\n            reset_session_window.document.writeln(\'        opener.setTimeout(\"resetTrigoSessionPopup()\", " ;
    private static final byte[] block68Bytes = toBytes(block68) ;
    private static final String block69 = ");\');\n            reset_session_window.document.writeln(\'    }\');\n            reset_session_window.document.writeln(\'<\\/script>\');\n            reset_session_window.document.writeln(\'</body></html>\');\n            reset_session_window.close();\n        }\n        else\n        {\n            window.setTimeout(\"resetTrigoSessionPopup()\", " ;
    private static final byte[] block69Bytes = toBytes(block69) ;
    /**
     * On IE4 the keep-alive form targets a hidden zero-size iframe, so confirming does not open a
     * window. Other browsers use the popup path in resetTrigoSessionPopup.
     */
    private static final String block70 = "-timeSinceLastPost);\n        }\n    }\n\n    if (IE4)\n    {\n        document.writeln(\"<iframe src=\'/blank.html\' application=yes height=0 width=0 name=hidden_frame_for_reset_session_form></iframe>\");\n        document.writeln(\"<form name=reset_session_form method=get target=hidden_frame_for_reset_session_form \");\n        document.writeln(\" action=\'/blank.jsp\'></form>\");\n        window.setTimeout(\"resetTrigoSessionIE4()\", " ;
    private static final byte[] block70Bytes = toBytes(block70) ;
    private static final String block71 = ");\n    }\n    else\n    {\n        window.setTimeout(\"resetTrigoSessionPopup()\", " ;
    private static final byte[] block71Bytes = toBytes(block71) ;
    private static final String block72 = ");\n    }\n</script>\n\n<script type=\"text/javascript\" src=\"/js/coolbuttons.js\"></script>\n\n" ;
    private static final byte[] block72Bytes = toBytes(block72) ;
    private static final String block73 = "\n\n<script type=\"text/javascript\" src=\"/js/dockbar.js\"></script>\n\n<style type=\"text/css\">\n.coolButton\t{width: 20; height: 20; margin: 1px;}\n</style>\n\n</head>\n\n<body bgcolor=\"#ffffff\" TOPMARGIN=\"0\" LEFTMARGIN=\"0\" RIGHTMARGIN=\"0\" MARGINWIDTH=\"0\" MARGINHEIGHT=\"0\" scroll=\"no\" onload=\'doInitialStuff();\'>\n" ;
    private static final byte[] block73Bytes = toBytes(block73) ;
    /**
     * Declares the bookmark variables that blocks 75 to 78 fill in when the page may be added to
     * the user's links. The script reaches the left frame through
     * top.frames[0].frames[0].frames[0] and calls addLink only when every level exists.
     */
    private static final String block74 = "\n\n<div id=\'contentDiv\' style=\'width:expression(document.body.clientWidth); height:100%; top:0; left:0; padding-left:5; padding-top:5;\'>\n\n<script language=\'JavaScript\'>\n\nvar page_bookmark_mylinks_extra = \'\';\nvar page_bookmark_mylinks_title = \'\';\nvar page_bookmark_mylinks_submenu_id = \'\';\n" ;
    private static final byte[] block74Bytes = toBytes(block74) ;
    private static final String block75 = "\n   page_bookmark_mylinks_submenu_id = \'" ;
    private static final byte[] block75Bytes = toBytes(block75) ;
    private static final String block76 = "\';\n   var trigoframe = top.frames[0];\n    if (trigoframe != null)\n    {\n        var contentframe = trigoframe.frames[0];\n        if (contentframe != null)\n        {\n           var leftfrm = contentframe.frames[0];\n           if (leftfrm != null\n               && leftfrm.LastVisitedModule != null\n               && leftfrm.LastVisitedModule.instance != null)\n           {\n               leftfrm.LastVisitedModule.instance.addLink(\'" ;
    private static final byte[] block76Bytes = toBytes(block76) ;
    private static final String block77 = "\', \'" ;
    private static final byte[] block77Bytes = toBytes(block77) ;
    private static final String block78 = "\');\n           }\n        }\n    }\n" ;
    private static final byte[] block78Bytes = toBytes(block78) ;
    /**
     * Writes the breadcrumb HTML into the parent document's path_of_active_page element, if
     * present. The value is inserted inside a double-quoted JavaScript string, so the breadcrumb
     * markup uses single-quoted attributes.
     */
    private static final String block79 = "\n\nif (window.parent)\n{\n    if (window.parent.document.getElementById(\"path_of_active_page\"))\n    {\n        window.parent.document.getElementById(\"path_of_active_page\").innerHTML = \"" ;
    private static final byte[] block79Bytes = toBytes(block79) ;
    private static final String block80 = "\";\n    }\n}\n\n</script>\n\n" ;
    private static final byte[] block80Bytes = toBytes(block80) ;
    /**
     * Exposes two localized messages to client scripts through the SMARTRENDERER object. Both are
     * JS-escaped before they are inserted between these blocks.
     */
    private static final String block81 = "\n\n<script>\nfunction smartrenderer()\n{\n  this.SYNC_FAIL_JS = \"" ;
    private static final byte[] block81Bytes = toBytes(block81) ;
    private static final String block82 = "\";\n  this.ITEM_MODIFIED_JS = \"" ;
    private static final byte[] block82Bytes = toBytes(block82) ;
    private static final String block83 = "\";\n  return this;\n}\n\nvar  SMARTRENDERER = smartrenderer();\n</script>\n" ;
    private static final byte[] block83Bytes = toBytes(block83) ;
    private static final String block84 = "\n\n\n" ;
    private static final byte[] block84Bytes = toBytes(block84) ;
    private static final String block85 = "\n\n" ;
    private static final byte[] block85Bytes = toBytes(block85) ;
    /**
     * Blocks 86 to 92 emit three post forms: my_home_form, customize_form and edit_form. Each gets
     * its action URL and the current page_id. Client scripts fill instance_id and minimized before
     * submitting.
     */
    private static final String block86 = "\n\n        <form method=\"post\" name=\"my_home_form\" action=\"" ;
    private static final byte[] block86Bytes = toBytes(block86) ;
    private static final String block87 = "\">\n            <input type=\"hidden\" name=\"page_id\" value=\"" ;
    private static final byte[] block87Bytes = toBytes(block87) ;
    private static final String block88 = "\">\n            <input type=\"hidden\" name=\"instance_id\" value=\"\">\n            <input type=\"hidden\" name=\"minimized\" value=\"\">\n        </form>\n\n        <form method=\"post\" name=\"customize_form\" action=\"" ;
    private static final byte[] block88Bytes = toBytes(block88) ;
    private static final String block89 = "\">\n            <input type=\"hidden\" name=\"page_id\" value=\"" ;
    private static final byte[] block89Bytes = toBytes(block89) ;
    private static final String block90 = "\">\n        </form>\n\n        <form method=\"post\" name=\"edit_form\" action=\"" ;
    private static final byte[] block90Bytes = toBytes(block90) ;
    private static final String block91 = "\">\n            <input type=\"hidden\" name=\"page_id\" value=\"" ;
    private static final byte[] block91Bytes = toBytes(block91) ;
    private static final String block92 = "\">\n            <input type=\"hidden\" name=\"instance_id\" value=\"\">\n        </form>\n\n        " ;
    private static final byte[] block92Bytes = toBytes(block92) ;
    private static final String block93 = "\n\n        <table border=0 cellspacing=0 cellpadding=2 width=\"100%\">\n            " ;
    private static final byte[] block93Bytes = toBytes(block93) ;
    private static final String block94 = "\n        </table>\n        <br>\n\n" ;
    private static final byte[] block94Bytes = toBytes(block94) ;
    private static final String block95 = "\n\n" ;
    private static final byte[] block95Bytes = toBytes(block95) ;
    private static final String block96 = "\n" ;
    private static final byte[] block96Bytes = toBytes(block96) ;
    private static final String block97 = "\n" ;
    private static final byte[] block97Bytes = toBytes(block97) ;
    private static final String block98 = "\n" ;
    private static final byte[] block98Bytes = toBytes(block98) ;
    private static final String block99 = "\n\n\n<!-- start footer -->\n\n" ;
    private static final byte[] block99Bytes = toBytes(block99) ;
    /**
     * Opens a script that computes client render time from initialTime, which block50 set at the
     * top of the page. The server time line printed after this block appends to the same
     * sPerformance variable before block101 closes the script.
     */
    private static final String block100 = "\n\n<script>\nif (null != initialTime)\n{\n  sPerformance = \"[Client (ms): \" + ((new Date()).valueOf() - initialTime) + \"]\\n\";\n}\n" ;
    private static final byte[] block100Bytes = toBytes(block100) ;
    private static final String block101 = "\n// alert(sPerformance);\n</script>\n\n" ;
    private static final byte[] block101Bytes = toBytes(block101) ;
    private static final String block102 = "       \n\n</body>\n</html>\n" ;
    private static final byte[] block102Bytes = toBytes(block102) ;
    private static final String block103 = "\n" ;
    private static final byte[] block103Bytes = toBytes(block103) ;
    private static final String block104 = "\n" ;
    private static final byte[] block104Bytes = toBytes(block104) ;
    private static final String block105 = "\n" ;
    private static final byte[] block105Bytes = toBytes(block105) ;
    private static final String block106 = "\n" ;
    private static final byte[] block106Bytes = toBytes(block106) ;
    private static final String block107 = "\n" ;
    private static final byte[] block107Bytes = toBytes(block107) ;
    private static final String block108 = "\n" ;
    private static final byte[] block108Bytes = toBytes(block108) ;
    private static final String block109 = "\n" ;
    private static final byte[] block109Bytes = toBytes(block109) ;
    private static final String block110 = "\n" ;
    private static final byte[] block110Bytes = toBytes(block110) ;
    private static final String block111 = "\n" ;
    private static final byte[] block111Bytes = toBytes(block111) ;
    private static final String block112 = "\n\n" ;
    private static final byte[] block112Bytes = toBytes(block112) ;
    private static final String block113 = "\n" ;
    private static final byte[] block113Bytes = toBytes(block113) ;
    private static final String block114 = "\n" ;
    private static final byte[] block114Bytes = toBytes(block114) ;
    private static final String block115 = "\n" ;
    private static final byte[] block115Bytes = toBytes(block115) ;
    private static final String block116 = "\n" ;
    private static final byte[] block116Bytes = toBytes(block116) ;

    /**
     * Asks the servlet context, which must implement StaleChecker, whether the page or any of its
     * five included files differs from the recorded values. It returns true at the first stale
     * resource. The list must match the one in _staticIsStale.
     */
    public boolean _isStale() {
        StaleChecker sci = 
            (StaleChecker) getServletConfig().getServletContext();
    
        if (sci.isResourceStale("/my_home.jsp",
            1182479442000L,
             "8.1.2.0","America/Los_Angeles")
            ) return true;

        if (sci.isResourceStale("/utils/login.jsp.include",
            1182479443000L,
             "8.1.2.0","America/Los_Angeles")
            ) return true;

        if (sci.isResourceStale("/utils/header.jsp.include",
            1182479443000L,
             "8.1.2.0","America/Los_Angeles")
            ) return true;

        if (sci.isResourceStale("/utils/menus.jsp.include",
            1182479443000L,
             "8.1.2.0","America/Los_Angeles")
            ) return true;

        if (sci.isResourceStale("/utils/footer.jsp.include",
            1182479443000L,
             "8.1.2.0","America/Los_Angeles")
            ) return true;

        if (sci.isResourceStale("/utils/login_footer.jsp.include",
            1182479443000L,
             "8.1.2.0","America/Los_Angeles")
            ) return true;

        return false;
    }
    
    /**
     * Same six checks as _isStale, but with a caller-supplied checker so the container can test
     * staleness without an instance. Adding an include means updating both methods.
     */
    public static boolean _staticIsStale(StaleChecker sci) {
    
        if (sci.isResourceStale("/my_home.jsp",
            1182479442000L,
             "8.1.2.0","America/Los_Angeles")
            ) return true;

        if (sci.isResourceStale("/utils/login.jsp.include",
            1182479443000L,
             "8.1.2.0","America/Los_Angeles")
            ) return true;

        if (sci.isResourceStale("/utils/header.jsp.include",
            1182479443000L,
             "8.1.2.0","America/Los_Angeles")
            ) return true;

        if (sci.isResourceStale("/utils/menus.jsp.include",
            1182479443000L,
             "8.1.2.0","America/Los_Angeles")
            ) return true;

        if (sci.isResourceStale("/utils/footer.jsp.include",
            1182479443000L,
             "8.1.2.0","America/Los_Angeles")
            ) return true;

        if (sci.isResourceStale("/utils/login_footer.jsp.include",
            1182479443000L,
             "8.1.2.0","America/Los_Angeles")
            ) return true;

        return false;
    }

    /**
     * Sends one static block. The byte path hands the pre-encoded bytes to the container's
     * ByteWriter and skips character encoding. It is taken only when every block encoded
     * successfully and the response charset still matches ISO-8859-1 bytes. Otherwise the string
     * is printed through the normal JspWriter.
     */
    private static void writeText(ServletResponse res, JspWriter o, String block, byte[] bytes)
            throws IOException
    {
        if(encodedBytesOk && !hasEncodingChanged(res)) {
            ((ByteWriter)o).write(bytes, block);
        } else {
            o.print(block);
        }
    }
    
    /**
     * Returns false only for the four Latin-1 or ASCII charset names, and true for anything else,
     * including null. For example, "UTF-8" returns true, so every later block is printed as text.
     * Because _jspService calls setContentType with Const.CHARSET_VALUE, the blocks written after
     * that call take the byte path only if that value is one of these names.
     */
    private static boolean hasEncodingChanged(ServletResponse res) {
        String currentEncoding = res.getCharacterEncoding();
        if ("ISO-8859-1".equals(currentEncoding)  ||
            "Cp1252".equals(currentEncoding)      ||
            "ISO8859_1".equals(currentEncoding)   ||
            "ASCII".equals(currentEncoding)) {
                return false;
        } else if ("ISO8859_1".equals(currentEncoding)) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * Encodes a block once at class load. If the charset is unsupported, it returns null and
     * clears encodedBytesOk, so writeText never reaches the ByteWriter call with a null array.
     */
    private static byte[] toBytes(String s){
        try {
            return s.getBytes("ISO8859_1");
        } catch (UnsupportedEncodingException e) {
            encodedBytesOk = false;
            return null;
        }
    }

/**
 * Renders one request. The page context is created with no error page, a session, an
 * 8192-character buffer and autoflush. Because output is buffered, headers can still be set and
 * the response can still be forwarded until the buffer first fills.
 */
public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws IOException, ServletException
{
    getServletConfig().getServletContext();
    Object page = null;
    __my_home thisPage = this;
    PageContext pageContext = JspFactory.getDefaultFactory().getPageContext(this, request, response,
              null, true, 8192, true);
    JspWriter out = pageContext.getOut();
    // Keeps the outermost writer so the final catch can pop any nested body writers back to it
    // before handing the exception to the page context.
    JspWriter _jsp_printWriter = out ;
    // Passing true creates a session when none exists, so the "ctx" attribute lookup below always
    // has a session to read.
    HttpSession session = request.getSession(true);
    try {
        writeText(response, out, block0, block0Bytes);
        writeText(response, out, block1, block1Bytes);
        writeText(response, out, block2, block2Bytes);
        writeText(response, out, block3, block3Bytes);
        writeText(response, out, block4, block4Bytes);
        writeText(response, out, block5, block5Bytes);
        writeText(response, out, block6, block6Bytes);
        writeText(response, out, block7, block7Bytes);
        writeText(response, out, block8, block8Bytes);
        writeText(response, out, block9, block9Bytes);
        writeText(response, out, block10, block10Bytes);
        writeText(response, out, block11, block11Bytes);
        writeText(response, out, block12, block12Bytes);
        writeText(response, out, block13, block13Bytes);
        writeText(response, out, block14, block14Bytes);
        writeText(response, out, block15, block15Bytes);
        writeText(response, out, block16, block16Bytes);
        writeText(response, out, block17, block17Bytes);
        writeText(response, out, block18, block18Bytes);
        writeText(response, out, block19, block19Bytes);
        writeText(response, out, block20, block20Bytes);
        writeText(response, out, block21, block21Bytes);
        writeText(response, out, block22, block22Bytes);
        // disable caching of the page in the browser
        response.setHeader("Pragma", "no-cache");
        // These cache headers and the content type below are set after blocks 0 to 22 have been
        // written. That works only because those blocks are still in the uncommitted buffer.
        response.setHeader("Expires", "-1");
        response.setHeader("Cache-Control", "no-cache");
        writeText(response, out, block23, block23Bytes);
        writeText(response, out, block24, block24Bytes);
        // After this call, getCharacterEncoding reports Const.CHARSET_VALUE, which decides in
        // hasEncodingChanged whether later blocks go out as bytes or as printed strings.
        response.setContentType("text/html; charset=" + Const.CHARSET_VALUE);
        writeText(response, out, block25, block25Bytes);
        // The context is session-scoped and shared by concurrent requests of one user. The
        // attribute is read again inside a block synchronized on the session, so two simultaneous
        // first requests cannot each create and store their own context.
        AustinContext austin = (AustinContext) session.getAttribute("ctx");
        if (austin == null) {
            synchronized (session)
            {
                austin = (AustinContext) session.getAttribute("ctx");
                if (austin == null) {
                    austin = new AustinContext();
                    session.setAttribute("ctx", austin);
                }
            }
        }
        writeText(response, out, block26, block26Bytes);

        FuzaoRequest req = new FuzaoRequest(request);

        // When the request carries trigo_login, the context is reinitialized from the request
        // before the security check. A login link can therefore land directly on this page.
        String trigo_login = StringUtils.checkString(req.getParameter("trigo_login"), null);
        if (null != trigo_login)
            austin.initializeContextFromRequest(req);

        if (!austin.getSecurityContext().isValid())
        {
            String sReferer = null;
            // A return URL is kept only for the secure-invoker page or a trigo_login request, for
            // example "/my_home.jsp?locale=en_US". In every other case null is passed to
            // setJSPForwardURL.
            if ((subMenu == ResourceList.PAGE_OBJ_SECURE_INVOKER) 
                || (null != trigo_login))
            {
                sReferer = req.getRequestURI() + "?" + req.getQueryString();
            }
            austin.getGUIContext().setJSPForwardURL(sReferer);
            writeText(response, out, block27, block27Bytes);
            // Flush output buffer.
            out.clear();
            // The buffer is cleared first so the forward starts with an empty body; the blocks
            // already written would otherwise precede the login page. The return skips the inner
            // try and its finally, so the database cleanup and thread unregistration below are not
            // run on this path.
            pageContext.forward(weblogic.utils.StringUtils.valueOf(Tools.getURL(austin, ResourceList.PAGE_OBJ_ENTER_LOGIN)));
            return;
        }
        // The registerJSP call below is paired with unregisterThread at the end of the finally
        // block. The performance log is reset and the page-level timer begun here, and that timer
        // is ended in the same finally.
        try
        {
            //*******************************************************
            // Register JSP for thread dump diagnosis
            //*******************************************************
            FuzaoThread.registerJSP(austin.getPageURL(subMenu));
            //*******************************************************
            // Performance 
            //*******************************************************
            austin.getPerfLog().reset();
            austin.getPerfLog().begin("Page::" + austin.getPageURL(subMenu));

            //check for page's security
            boolean validAccess = true,
                    validApplication = true;
        
            // For a page id P, the view permission is the object action named "P__view". The
            // no-privilege and sign-out pages skip the check and keep validAccess true.
            if ((subMenu != ResourceList.PAGE_OBJ_NO_PRIVILEGE) && 
                (subMenu != ResourceList.PAGE_OBJ_SIGN_OUT))
            {
                // check to see if user has view permission on the parent object.
                validAccess = austin.getSecurityContext().hasAccess(
                        ObjectActionInfo.getObjectActionId(austin.getPageId(subMenu) + "__view"));
            }

            // First check if the user can access the page.  Only the following are exempted
            // 1) no privilege (obviously)
            // 2) effective company     because the system handles the company role object, 
            //                          we want to make sure that it is always accessable!
            // 3) renderer              because renderer always have some kind of security context failures
            // 4) item_workflow_step
            // 5) sign_out
            validAccess = (validAccess || 
                           (subMenu == ResourceList.PAGE_OBJ_ADM_EFF_COMPANY) ||
                           (subMenu == ResourceList.PAGE_OBJ_RENDERER) ||
                           (subMenu == ResourceList.PAGE_OBJ_ITEM_WORKFLOW_STEP) ||
                           (subMenu == ResourceList.PAGE_OBJ_SIGN_OUT));
            // check to see if page can be accessed by non austin people
            validApplication = (!austin.getPageAustinOnlyFlag(subMenu) || austin.isAustin());
            // check condition to see if page can be accessed
            if ((!validAccess || !validApplication) && (austin.getPageId(subMenu).indexOf("HELP_")!=0))
            {
                // A failed check only marks the context invalid. The header is still rendered, and
                // the body is replaced by a warning further down. Pages whose id starts with
                // "HELP_" are never marked, because indexOf returns 0 for them.
                austin.setValid(false);
            }
    
            austin.getGUIContext().setCurrentSubMenu(subMenu);
            // Kept for the activity log, where it is used instead of the security context's
            // company id for users whose context reports isAustin.
            int companyId = austin.getCompanyId();
            writeText(response, out, block29, block29Bytes);
            writeText(response, out, block30, block30Bytes);
            /**** begin header ****/
            writeText(response, out, block31, block31Bytes);
            writeText(response, out, block32, block32Bytes);
            writeText(response, out, block33, block33Bytes);
            writeText(response, out, block34, block34Bytes);
            writeText(response, out, block35, block35Bytes);
            writeText(response, out, block36, block36Bytes);
            writeText(response, out, block37, block37Bytes);
            writeText(response, out, block38, block38Bytes);
            writeText(response, out, block39, block39Bytes);
            writeText(response, out, block40, block40Bytes);
            writeText(response, out, block41, block41Bytes);
            writeText(response, out, block42, block42Bytes);
            writeText(response, out, block43, block43Bytes);
            writeText(response, out, block44, block44Bytes);
            writeText(response, out, block45, block45Bytes);
            writeText(response, out, block46, block46Bytes);
            writeText(response, out, block47, block47Bytes);
            writeText(response, out, block48, block48Bytes);
            writeText(response, out, block49, block49Bytes);

            // font used for the popup text when GB18030 support is enabled
            String fontStyle = "";
            // The switch is read on each request and defaults to "off". Only the exact value "on"
            // inserts the alternative font-family style into the popup cell.
            if(Configuration.getValue("GB18030_enabled","off").equals("on")){
                fontStyle = "style=\"font-family:宋体-18030\"";
            }
            writeText(response, out, block50, block50Bytes);
            out.print( fontStyle);
            writeText(response, out, block51, block51Bytes);

            // Created before the header work; stop and getDiff in the footer give the server time
            // printed into sPerformance and passed to AustinPerformance.update for this page.
            AustinTimer pageSpeed = new AustinTimer ();        

            // A locale parameter is split on underscores into language, country and variant. For
            // example, "fr_CA" gives Locale("fr","CA",""), "de" gives Locale("de","",""), and
            // tokens after the third are ignored. The locale is set before the title and messages
            // below are produced, so they use it.
            if (null != req.getParameter("locale"))
            {
                String l = req.getParameter("locale");
                String lang="";
                String country="";
                String vari="";

                StringTokenizer st = new StringTokenizer(l, "_");
                if (st.hasMoreTokens())
                {
                    lang = st.nextToken();
                    if (st.hasMoreTokens())
                    {
                        country = st.nextToken();
                        if (st.hasMoreTokens())
                            vari = st.nextToken();
                    }
                }
                austin.getLocaleContext().setLocale(new Locale(lang,country,vari));
            }

            // Only the lowest bit of the log flag enables activity logging. For example, a flag of
            // 3 gives trace 1 and a row is inserted, while a flag of 2 gives 0.
            int trace = 1 & austin.getSecurityContext().getLogFlag();

            if (trace == 1)
            {
                int userId = austin.getSecurityContext().getUserId();
                // The company recorded with the activity row depends on the user type: companyId
                // from the context for users whose context reports isAustin, otherwise the
                // security context's own company.
                int soc_id = austin.isAustin() ? companyId : austin.getSecurityContext().getCompanyId();
                GenSecLogUseractivityTable.insert (austin, new GenSecLogUseractivity (userId, soc_id, subMenu,
                    new Date()));
            }

            austin.getLocalContext().setPage(subMenu);

            // Starts the header timer, which is ended just before the body timer begins. A
            // display_look parameter rebuilds the look before getLook supplies the stylesheet and
            // paragraph markup below.
            austin.getPerfLog().begin("Page::Header::" + austin.getPageURL(subMenu));    
            if(null != req.getParameter("display_look"))
            {
                austin.getGUIContext().buildLook(req.getParameter("display_look"));
            }
            writeText(response, out, block52, block52Bytes);
            // The right-to-left attribute is written only when the current locale belongs to a
            // bidirectional region. It must go between block52 and block54, which leave the html
            // tag open.
            if (LocaleUtils.isBidiRegion(austin.getLocaleContext().getLocale()))
            {
                writeText(response, out, block53, block53Bytes);
            }
            writeText(response, out, block54, block54Bytes);
            // The title and the charset meta value are written between fixed blocks; the charset
            // matches the one passed to setContentType.
            out.print(Tools.displayTitle(austin,subMenu));
            writeText(response, out, block55, block55Bytes);
            out.print(Const.CHARSET_VALUE);
            writeText(response, out, block56, block56Bytes);
            out.print(UtilBean.getHeadFont() );
            writeText(response, out, block57, block57Bytes);
            writeText(response, out, block58, block58Bytes);
            writeText(response, out, block59, block59Bytes);
            out.print(austin.getGUIContext().getLook().getStyleSheet());
            writeText(response, out, block60, block60Bytes);
            out.print(UtilBean.getAppFont(austin));
            writeText(response, out, block61, block61Bytes);

            // The timeout is in seconds and defaults to 1800 when the setting is missing or not a
            // number. The warning starts one sixth of it before expiry. For example, 1800 gives
            // start_warning 300, so the scripts wait (1800-300)*1000 = 1500000 ms and the message
            // says 300/60 = 5 minutes.
            int session_timeout = StringUtils.checkInt(Configuration.getValue("max_inactive_interval"), 1800);
            int start_warning = session_timeout / 6;
            writeText(response, out, block62, block62Bytes);
            // Every number printed between blocks 62 and 72 is the same millisecond threshold. In
            // the reschedule branches, the script subtracts timeSinceLastPost from it on the
            // client.
            out.print((session_timeout-start_warning)*1000);
            writeText(response, out, block63, block63Bytes);
            // Integer division truncates the minutes, so a timeout of 100 seconds gives
            // start_warning 16 and a message argument of "0".
            out.print(austin.getMessage(ResourceList.GENERAL_INFO_SESSION_TIME_OUT, new Object[] {(start_warning/60) + "" }));
            writeText(response, out, block64, block64Bytes);
            out.print((session_timeout-start_warning)*1000);
            writeText(response, out, block65, block65Bytes);
            out.print((session_timeout-start_warning)*1000);
            writeText(response, out, block66, block66Bytes);
            out.print((session_timeout-start_warning)*1000);
            writeText(response, out, block67, block67Bytes);
            out.print(austin.getMessage(ResourceList.GENERAL_INFO_SESSION_TIME_OUT, new Object[] {(start_warning/60) + "" }));
            writeText(response, out, block68, block68Bytes);
            out.print((session_timeout-start_warning)*1000);
            writeText(response, out, block69, block69Bytes);
            out.print((session_timeout-start_warning)*1000);
            writeText(response, out, block70, block70Bytes);
            out.print((session_timeout-start_warning)*1000);
            writeText(response, out, block71, block71Bytes);
            out.print((session_timeout-start_warning)*1000);
            writeText(response, out, block72, block72Bytes);
            // The toolbar position goes between block72 and block73, which load the toolbar script
            // and close the head before the body starts.
            out.print(UtilBean.getToolbarPos(austin)); 
            writeText(response, out, block73, block73Bytes);

            StringBuffer menuTmp = new StringBuffer();
            StringBuffer crumbTmp  = new StringBuffer();
            TopMenu2 menu = null;
            String menuName = null,
                     newCrumb = null;

            // The menu for this page must not be null, because its color scheme name is read on
            // the next line. That scheme also supplies the separator image between crumbs.
            menu = austin.getMenu(subMenu);
            IColorScheme color = austin.getGUIContext().getColorScheme(menu.getColorSchemeName());
            menuTmp.append("<table cellspacing=0 cellpadding=1 border=0> <tr> ");
            //active crumb text
            crumbTmp.append("<td valign='middle' nowrap style='font-size:7pt' width='100%'>");
            crumbTmp.append("<b><font color='#111111'>");
            crumbTmp.append(menu.getMainPageName(austin));
            crumbTmp.append("</font></b></td>");
        
            // Walks up the parent chain. The top-level menu is labeled with getName and
            // intermediate menus with getMainPageName. For a chain Root > Section > Page, the row
            // becomes Root link, separator, Section link, separator, Page.
            while(menu  != null && menu.getParentMenu() != null)
            {
                menu = menu.getParentMenu(); 
                // figure out the name of the menu item
                if (null == menu.getParentMenu())
                    menuName = menu.getName();
                else
                    menuName = menu.getMainPageName(austin);
                // create a table with crumbs
                newCrumb = "<td valign='middle' nowrap style='font-size:7pt'>";
                // Each parent crumb links to that menu's main page in the rightframe target.
                newCrumb += "<a target=rightframe href='" + austin.getPageURL(menu.getMainPageId()) +"'>";
                newCrumb += "<b><font color='#111111'>" + menuName + "</font></b>";
                newCrumb += "</a></td>";
                newCrumb += "<td valign='middle'>"+color.getSeparatorImgTag(austin)+"</td>";
                // the parent crumb is put in front of the crumbs collected so far
                newCrumb += crumbTmp;
                // newCrumb already holds the parent cells followed by all earlier crumbs, so the
                // buffer is replaced rather than appended to; appending would duplicate the trail.
                crumbTmp = new StringBuffer();
                crumbTmp.append(newCrumb);
            }
            menuTmp.append( crumbTmp );
            menuTmp.append("</tr></table>");    // close my tmp crumb table
            writeText(response, out, block74, block74Bytes);

            // Pages whose add flag is set register a bookmark link with the left frame. The link
            // HTML is JS-escaped because block76 and block77 place it inside single-quoted
            // JavaScript arguments.
            if (austin.getPageAddFlag(subMenu))
            {
                String link = new StringBuffer()
                    .append("<a class=popupMenu target=rightframe href=\"").append(austin.getPageURL(subMenu)).append("\">")
                    .append("<td onMouseOver=this.style.backgroundColor=\"e4e4e4\" onMouseOut=this.style.backgroundColor=\"\">" ).append(austin.getPageTitle(subMenu)).append("</td>")
                    .append("</a>").toString();

                writeText(response, out, block75, block75Bytes);
                out.print(austin.getPageId(subMenu));
                writeText(response, out, block76, block76Bytes);
                out.print(subMenu);
                writeText(response, out, block77, block77Bytes);
                out.print(StringUtils.escapeForJS(link));
                writeText(response, out, block78, block78Bytes);
            }
            writeText(response, out, block79, block79Bytes);
            out.print(menuTmp.toString());
            writeText(response, out, block80, block80Bytes);
            // hard code name and end form tag, 
            out.println("<input type=hidden name=pageId value='"+subMenu+"'>");
            // These hidden inputs carry the numeric page id and its string id after the header
            // script.
            out.println("<input type=hidden name=pageStr value='"+austin.getPageId(subMenu)+"'>");

            austin.getPerfLog().end("Page::Header::" + austin.getPageURL(subMenu));
            austin.getPerfLog().begin("Page::Body::" + austin.getPageURL(subMenu));
            // The invalid flag set during the access check lives in the session-scoped context. It
            // is reset to true after the warning is shown, so the next request performs its own
            // check instead of inheriting this result.
            if (!austin.isValid())
            {
                out.println(austin.getGUIContext().getLook().startParagraph(subMenu,austin.getMessage(ResourceList.ADMIN_INFO_WARNING).toString(),-1));
                out.println(austin.getMessage(ResourceList.ADMIN_INFO_HAVE_PRIVILEGE_TO_ACCESS).toString() + "<br>");
                out.println(austin.getGUIContext().getLook().endParagraph());
                austin.setValid(true);
            }         
            else
            {
                /**** begin body ****/
                writeText(response, out, block81, block81Bytes);
                // Both messages are JS-escaped because blocks 81 to 83 put them inside
                // double-quoted JavaScript strings.
                out.print(StringUtils.escapeForJS(austin.getMessage(ResourceList.GENERAL_JAVASCRIPT_SYNC_FAIL).toString()));
                writeText(response, out, block82, block82Bytes);
                out.print(StringUtils.escapeForJS(austin.getMessage(ResourceList.RENDER_JAVASCRIPT_ITEM_MODIFIED).toString()));
                writeText(response, out, block83, block83Bytes);
                writeText(response, out, block84, block84Bytes);
                    
                // __page_id__ takes priority over page_id. A result of 0 means neither parameter
                // is given, or neither parses as an int, and it is treated as a request for a new
                // page.
                int page_id = StringUtils.checkInt(req.getParameter("__page_id__"), 0);
                if(page_id  == 0)
                    page_id = StringUtils.checkInt(req.getParameter("page_id"),0);
                // Defaults: delete_page "0" (no delete), minimized "-1" (leave the minimize state
                // alone), and the table's default instance id. errorMsg is URL-decoded and then
                // passed through getRidOfLessThan before it is shown.
                String deletePageStr = StringUtils.checkString(req.getParameter("delete_page"), "0");
                String minimized = StringUtils.checkString(req.getParameter("minimized"), "-1");
                int instanceId = StringUtils.checkInt(req.getParameter("instance_id"),GenPerPrfPreferencesTable.INSTANCE_ID_DEFAULT_VALUE);
                String errorMsg = StringUtils.getRidOfLessThan(URLDecoder.decode(StringUtils.checkString(req.getParameter("errorMsg"), "")));
                writeText(response, out, block85, block85Bytes);

                // verify that the user is attempting to view one of their own pages..
                // so first get the list of one's own pages..
                boolean pageOk = false;
                // Fallback heading used when the requested page id is not found among the user's
                // pages, for example when the user has no pages and page_id ends up as -1.
                String pageName = new String(austin.getMessage(ResourceList.GENERAL_INFO_MY_PAGE).toString());
                // get pages..
                String[][] pageIds = MyHome.getUserPages(austin, austin.getSecurityContext().getUserId());
                int page_sz = pageIds.length;
                // if page_id == 0 ==> new page!
                if ((page_id == 0) || deletePageStr.equals("1"))
                {
                    // A new-page or delete request falls back to the user's first page, or -1 when
                    // there are none, and is accepted without the ownership check.
                    page_id = ((pageIds.length) > 0) ? Checks.checkPageId(pageIds[0][0]) : -1;
                    pageOk = true;
                }
                // verify all the pages
                for (int i=0; i<pageIds.length; i++)
                {
                    // Ownership is confirmed by string comparison against the stored ids; for
                    // example, page_id 42 matches a row whose id is "42". A match also takes that
                    // row's name for the heading.
                    if (Integer.toString(page_id).equals(pageIds[i][0]))
                    {
                        pageOk = true;
                        pageName =pageIds[i][1];
                    }
                }
        
                if (pageOk == false)
                {
                    // A page id that is not the user's own only records a forward to the
                    // no-privilege page. The forward happens after the finally block, and the
                    // buffered output is cleared at that point.
                    austin.getGUIContext().setJSPForwardURL(Tools.getURL(austin,ResourceList.PAGE_OBJ_NO_PRIVILEGE));
                }
                else
                {
                    // Update the Minimize
                    if (!(minimized.equals("-1")))
                    {
                        // need to update the minimized value..
                        try
                        {
                            // A minimized value of "0" stores "1", and any other value except "-1"
                            // stores "0". An update failure does not stop the page; its text is
                            // appended to errorMsg and shown above the modules.
                            if (minimized.equals("0"))
                                MyHome.updateMinimizeValue(austin,"1",instanceId);
                            else
                                MyHome.updateMinimizeValue(austin,"0",instanceId);
                        }
                        catch (Exception e)
                        {
                            errorMsg += "<br>"+e;
                        }
                    }
                    // Each form's action URL and page_id value fill the gaps between blocks 86 and
                    // 92, so the three forms post back to the home, customize and edit pages for
                    // the same page.
                    writeText(response, out, block86, block86Bytes);
                    out.print(Tools.getURL(austin, ResourceList.PAGE_OBJ_MY_HOME));
                    writeText(response, out, block87, block87Bytes);
                    out.print(page_id);
                    writeText(response, out, block88, block88Bytes);
                    out.print(Tools.getURL(austin, ResourceList.PAGE_OBJ_CUSTOMIZE  ));
                    writeText(response, out, block89, block89Bytes);
                    out.print(page_id);
                    writeText(response, out, block90, block90Bytes);
                    out.print(Tools.getURL(austin, ResourceList.PAGE_OBJ_EDIT_PARAMS));
                    writeText(response, out, block91, block91Bytes);
                    out.print(page_id);
                    writeText(response, out, block92, block92Bytes);

                    // The error text is shown only when it is non-empty, either from the request
                    // or from a failed minimize update.
                    if (!errorMsg.equals(""))
                    {    
                        out.println (UtilBean.showResult(austin,errorMsg + "<br>"));
                    }

                    String newButton = "&nbsp;";
                    // The Customize button appears only for a valid page id; otherwise a
                    // non-breaking space holds the cell.
                    String modifyButton = Checks.isPageIdValid(page_id)? 
                        UtilBean.getSubmitButtonJS(austin, austin.getImage(ResourceList.COMMON_IMAGE_CUSTOMIZE_BUTTON), 
                                   "onClick='document.customize_form.submit(); return false'", true, null) : "&nbsp;";

                    // The New button appears only when the user has fewer than 10 pages and no
                    // valid page is selected. Its script sets page_id to 0 and submits
                    // customize_form, which starts a new page.
                    if ((page_sz < 10) && !Checks.isPageIdValid(page_id))
                    {
                        newButton = UtilBean.getSubmitButtonJS(austin, austin.getImage(ResourceList.COMMON_IMAGE_NEW_BUTTON), 
                              "onClick='f=document.customize_form;f.page_id.value=0;f.submit(); return false'", true, null);
                    } 
                    // The page name is passed through getRidOfLessThan before it goes into the
                    // paragraph heading.
                    String tmp = new StringBuffer()
                        .append("<font color='ffffff'>")
                        .append("&nbsp;&nbsp;<b>").append(StringUtils.getRidOfLessThan(pageName)).append("</b>")
                        .append("</font>")			
                        .append("").toString(); 
                    // Three cells share the page color scheme's header image as background: the
                    // New button, a 3-pixel spacer and the Customize button. They are passed to
                    // startNamedParagraph as the heading's extra content.
                    StringBuffer headerButtons = new StringBuffer()
                        .append("<td>")
                        .append("<table border=0 cellspacing=0 cellpadding=0>")
                        .append("<tr>")
                        //new button image!
                        .append("<td background='").append(austin.getGUIContext().getColorScheme
                            (austin.getPageColorScheme(subMenu)).getHeaderImgSrc(austin)).append("' align=right>").append(newButton).append("</td>")
                        .append("<td background='").append(austin.getGUIContext().getColorScheme
                            (austin.getPageColorScheme(subMenu)).getHeaderImgSrc(austin)).append("' width='3'>").append("<img src='/images/newlook/spacer.gif' width='3'>").append("</td>")
                        //customize button image!
                        .append("<td background='").append(austin.getGUIContext().getColorScheme
                            (austin.getPageColorScheme(subMenu)).getHeaderImgSrc(austin)).append("' align=left>").append(modifyButton).append("</td>")
                        .append("</tr>")
                        .append("</table>")
                        .append("</td>");
	
                    out.println("<table border=0 cellspacing=0 cellpadding=2 width='100%'><tr><td>");
                    out.println(austin.getGUIContext().getLook().startNamedParagraph(subMenu,tmp,-1,headerButtons.toString()));       
        
                    // if this is a new page refer to the documentation!
                    if (!Checks.isPageIdValid(page_id))
                    {
                        // With no valid page selected, the paragraph shows the new-user message in
                        // place of modules.
                        tmp = (new StringBuffer()).append("").append(austin.getMessage(ResourceList.GENERAL_INFO_NEW_USER_MSG).toString()).toString();
                        out.println (tmp);
                    }
        
                    out.println(austin.getGUIContext().getLook().endParagraph());
                    out.println("</td></tr></table>");
                    writeText(response, out, block93, block93Bytes);
                    // The module area is produced by MyHome for this page, company and user, and
                    // is wrapped by block93 and block94 in a full-width table.
                    out.println(MyHome.getModulesHTML(req, austin, page_id, subMenu, austin.getCompanyId(), austin.getSecurityContext().getUserId()));
                    writeText(response, out, block94, block94Bytes);
                }
                writeText(response, out, block95, block95Bytes);
                /**** end body ****/
                writeText(response, out, block96, block96Bytes);
                writeText(response, out, block97, block97Bytes);
                /**** begin footer ****/
                writeText(response, out, block98, block98Bytes);
                writeText(response, out, block99, block99Bytes);
            }
            // Closes the body timer. This runs on both the warning path and the normal body path,
            // matching the begin call above.
            austin.getPerfLog().end("Page::Body::" + austin.getPageURL(subMenu));
            writeText(response, out, block100, block100Bytes);

            // A failure while measuring or recording server time is only printed, so it cannot
            // replace the page with the error script.
            try
            {
                pageSpeed.stop();
                // Printed inside the script opened by block100, so it adds the server time to the
                // client time string. The alert that would show it is commented out in block101.
                out.println ("sPerformance += \"[Server (ms): " + pageSpeed.getDiff() + "]\";");
                AustinPerformance.update (subMenu, pageSpeed.getDiff());
            }
            catch(Throwable e)
            {
                e.printStackTrace();
            }
    
            writeText(response, out, block101, block101Bytes);
            // The look's bottom row for this page is written just before the closing body and html
            // tags in block102.
            out.println(austin.getGUIContext().getLook().displayBottomRow(subMenu));
            writeText(response, out, block102, block102Bytes);
            writeText(response, out, block103, block103Bytes);
            writeText(response, out, block104, block104Bytes);
            writeText(response, out, block105, block105Bytes);
            writeText(response, out, block106, block106Bytes);
            writeText(response, out, block107, block107Bytes);
            writeText(response, out, block108, block108Bytes);
            writeText(response, out, block109, block109Bytes);
            writeText(response, out, block110, block110Bytes);
            writeText(response, out, block111, block111Bytes);
            writeText(response, out, block112, block112Bytes);
            writeText(response, out, block113, block113Bytes);
        } catch (Throwable e) {
            // Any failure inside the page body produces a script that sends the top window to the
            // static error page. The rest of the page output is not rendered.
            String error_page = "<script language=\"JavaScript\">\n" +
                                "top.document.location.href = \"" + 
                                 Tools.getURL(austin,ResourceList.PAGE_OBJ_STATIC_ERROR) + "\"\n" + 
                                 "</script>\n";
            // A failure while preparing the error output is swallowed, and the finally still
            // prints whichever error_page was built, so the user always receives either the
            // redirect or the trace.
            try {
                // Failures that are not AustinException are logged with their stack trace.
                // AustinException instances are not logged here.
                if (!(e instanceof AustinException))
                    Logger.getLogger("jsp.footer").error("Not an AustinException", e);
                // Only when the exception_visible setting is exactly "true" and the context
                // reports isAustin is the stack trace shown in place of the redirect script.
                boolean b = "true".equals(Configuration.getValue("exception_visible", ""));
                if (b && austin.isAustin()) {
                    CharArrayWriter caw = new CharArrayWriter(1000);
                    PrintWriter pw = new PrintWriter(caw);
                    e.printStackTrace(pw);
                    error_page = UtilBean.showError(austin,caw.toString());
                    pw.close();
                }
            } catch (Throwable e2) {
            } finally {
                out.println(error_page);
            }
        } finally {
            // Runs after both normal and failed rendering. Unused JDBC resources are released
            // first. The page timer is then closed, and the performance log is written inside its
            // own transaction, which is committed.
            try
            {
                //*******************************************************
                // clean up JDBC connection if not used
                //*******************************************************
                austin.getDBContext().cleanUp();   
                //*******************************************************
                // print out the performance information
                //*******************************************************
                austin.getPerfLog().end("Page::" + austin.getPageURL(subMenu));                                      
                austin.getDBContext().useTransaction();
                austin.getPerfLog().dump();
                austin.getDBContext().commit();
            }
            catch(Throwable e)
            {
                // If closing or writing the performance log fails, that transaction is rolled back
                // and logged. The finally releases the connection again on either path.
                austin.getDBContext().rollback();            
                e.printStackTrace();
                Logger.getLogger("jsp.footer").error("Performance: rollback", e);
            }
            finally
            {
                austin.getDBContext().cleanUp();
            }
            // Pairs with registerJSP at the start of the inner try. It runs after cleanup whether
            // or not rendering failed.
            FuzaoThread.unregisterThread();
        }
        if (null != austin) 
        { 
            // A forward URL recorded during rendering, such as the no-privilege page, takes effect
            // here instead of the remaining blocks.
            if ((null != austin.getGUIContext()) && (austin.getGUIContext().isJSPForwardSet()))
            {
                StringBuffer addParams = new StringBuffer("");
                // The forward parameters become a query string in the map's iteration order. The
                // first pair gets "?" and later pairs "&", so {a=1, b=2} can give "?a=1&b=2".
                HashMap addHash = austin.getGUIContext().getJSPForwardParams();
            
                if ((null != addHash) && (addHash.size() > 0))
                {
                    int i=0; 
                    for (java.util.Iterator iter=addHash.entrySet().iterator(); iter.hasNext();)
                    {
                        Map.Entry entry = (Map.Entry)iter.next();
                        String key = (String) entry.getKey();
                        String value = (String) entry.getValue();
            
                        if (i == 0)
                            addParams.append("?"+key+"="+value+"");
                        else
                            addParams.append("&"+key+"="+value+"");

                        i++;
                    }
                }
    
                // The query string is converted to UTF-8 bytes and read back as ISO8859-1, so each
                // UTF-8 byte becomes one character. For example, "é" turns into two characters.
                // The base forward URL is not converted.
                String newURL = austin.getGUIContext().getJSPForwardURL()+ (new String (addParams.toString().getBytes("UTF-8"),"ISO8859-1"));

                // The forward URL lives in the session-scoped GUI context. Clearing it keeps the
                // next request from forwarding to the same place.
                austin.getGUIContext().setJSPForwardURL(null);

                // Flush output buffer.
                out.clear();
           
                // The buffer has just been cleared, so the forwarded page starts with an empty
                // response. The return prevents blocks 114 to 116 from being written after the
                // forward.
                pageContext.forward(newURL); 
                return;
            }
        }
        // These trailing blocks are written only when no forward was taken. Any Throwable escaping
        // the whole method is handed to the page context after nested body writers are popped.
        writeText(response, out, block114, block114Bytes);
        writeText(response, out, block115, block115Bytes);
        writeText(response, out, block116, block116Bytes);
    } catch( Throwable t ) {
        while( out != null  &&  out != _jsp_printWriter ) out = pageContext.popBody();
        ((PageContextImpl)pageContext).handlePageException( t ); 
    }
} 
}
