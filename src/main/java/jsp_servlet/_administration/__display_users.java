/*
 * Renders an administration page that lists users. It checks the caller's session context, writes
 * an HTML header with session-timeout scripts and a breadcrumb trail, lets a UserConsole write the
 * user table, forms and buttons, and ends with timing and footer markup. All the work happens in
 * one _jspService call; the static block strings and their pre-encoded byte copies feed writeText,
 * which writes either bytes or characters depending on the response encoding. The per-session
 * AustinContext is the shared state: it carries security, locale, look, performance log and
 * database context, and once the main work starts a finally clause cleans up its database context
 * and unregisters the thread. An invalid security context forwards to the login page before any
 * body is built, and a forward URL left on the context replaces the rendered output after cleanup.
 */
package jsp_servlet._administration;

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
import com.ibm.ccd.common.util.ButtonList;
import com.ibm.ccd.common.util.Configuration;
import com.ibm.ccd.common.util.Const;
import com.ibm.ccd.common.util.FuzaoThread;
import com.ibm.ccd.common.util.LocaleUtils;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.console.user.UserConsole;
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
 * Serves one page through _jspService and implements StaleIndicator so the container can ask,
 * through _isStale or _staticIsStale, whether any resource the page was built from has changed.
 * Instances keep no per-request fields; all request state lives in locals and in the session's
 * AustinContext, so concurrent requests share only the static fields below.
 */
public final class __display_users extends JspBase implements StaleIndicator {

/**
 * Page identifier used for everything page-specific in the request: the security check, menu
 * lookup, page URL, activity log entry, performance timers and the UserConsole. It is static and
 * never reassigned here, so every request on this class is treated as the same page.
 */
static int subMenu = ResourceList.PAGE_OBJ_ADM_DISPLAY_USERS;


    /**
     * Checks the six resources in a fixed order and returns true at the first one the container's
     * StaleChecker reports stale against the long value passed with it. It returns false only when
     * all six are current. The context object is cast to StaleChecker, so this runs only in a
     * container whose servlet context implements that interface.
     */
    public boolean _isStale() {
        StaleChecker context = (StaleChecker) this.getServletConfig().getServletContext();
        if (context.isResourceStale("/administration/display_users.jsp", 1182479422000L, "8.1.2.0", "America/Los_Angeles")) {
            return true;
        }
        if (context.isResourceStale("/utils/login.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles")) {
            return true;
        }
        if (context.isResourceStale("/utils/header.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles")) {
            return true;
        }
        if (context.isResourceStale("/utils/menus.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles")) {
            return true;
        }
        if (context.isResourceStale("/utils/footer.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles")) {
            return true;
        }
        if (context.isResourceStale("/utils/login_footer.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles")) {
            return true;
        }
        return false;
    }

    /**
     * Performs the same six checks as _isStale but takes the StaleChecker as a parameter, so a
     * caller can ask about staleness without an instance or a servlet config. Any path, value or
     * order change here must be repeated in _isStale, or the two answers can differ.
     */
    public static boolean _staticIsStale(StaleChecker context) {
        if (context.isResourceStale("/administration/display_users.jsp", 1182479422000L, "8.1.2.0", "America/Los_Angeles")) {
            return true;
        }
        if (context.isResourceStale("/utils/login.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles")) {
            return true;
        }
        if (context.isResourceStale("/utils/header.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles")) {
            return true;
        }
        if (context.isResourceStale("/utils/menus.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles")) {
            return true;
        }
        if (context.isResourceStale("/utils/footer.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles")) {
            return true;
        }
        if (context.isResourceStale("/utils/login_footer.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles")) {
            return true;
        }
        return false;
    }

   /**
    * Cleared by getBytes when the ISO8859_1 charset is unsupported, and from then on it makes
    * writeText print strings instead of pre-encoded bytes. It has to be declared before the block
    * fields: static initializers run in textual order, so placing it after them would reset it to
    * true once getBytes had already cleared it.
    */
   private static boolean encodedBytesOk = true;
   /**
    * Charset used to pre-encode every block string. As a compile-time constant string it is
    * already usable while the block byte arrays below are being initialized. hasEncodingChanged
    * also accepts it as a response encoding that needs no re-encoding.
    */
   private static final String originalEncoding = "ISO8859_1";
    /**
     * Each text block is kept twice, as a String and as bytes encoded once at class load through
     * getBytes. writeText takes both, so the bytes can be written directly while the response uses
     * a Latin-1 style charset, and the string is used otherwise.
     */
    private static final String block0 = "<!-- \n-- Example Confidential\n-- OCO Source Materials\n-- 5724-I68.\n-- (C) Copyright Example Corp. 2000, 2004 - All Rights Reserved.\n-- US Government Users Restricted Rights - Use, duplication or disclosure \n-- restricted by GSA ADP Schedule Contract with Example Corp.\n--> \n\n";
    private static final byte[] block0Bytes = getBytes(block0);
    private static final String block1 = "\n";
    private static final byte[] block1Bytes = getBytes(block1);
    private static final String block2 = "\n";
    private static final byte[] block2Bytes = getBytes(block2);
    private static final String block3 = "\n";
    private static final byte[] block3Bytes = getBytes(block3);
    private static final String block4 = "\n";
    private static final byte[] block4Bytes = getBytes(block4);
    private static final String block5 = "\n";
    private static final byte[] block5Bytes = getBytes(block5);
    private static final String block6 = "\n";
    private static final byte[] block6Bytes = getBytes(block6);
    private static final String block7 = "\n";
    private static final byte[] block7Bytes = getBytes(block7);
    private static final String block8 = "\n";
    private static final byte[] block8Bytes = getBytes(block8);
    private static final String block9 = "\n";
    private static final byte[] block9Bytes = getBytes(block9);
    private static final String block10 = "\n";
    private static final byte[] block10Bytes = getBytes(block10);
    private static final String block11 = "\n";
    private static final byte[] block11Bytes = getBytes(block11);
    private static final String block12 = "\n";
    private static final byte[] block12Bytes = getBytes(block12);
    private static final String block13 = "\n";
    private static final byte[] block13Bytes = getBytes(block13);
    private static final String block14 = "\n";
    private static final byte[] block14Bytes = getBytes(block14);
    private static final String block15 = "\n";
    private static final byte[] block15Bytes = getBytes(block15);
    private static final String block16 = "\n\n";
    private static final byte[] block16Bytes = getBytes(block16);
    private static final String block17 = "\n\n";
    private static final byte[] block17Bytes = getBytes(block17);
    private static final String block18 = "\n\n";
    private static final byte[] block18Bytes = getBytes(block18);
    private static final String block19 = "\n";
    private static final byte[] block19Bytes = getBytes(block19);
    private static final String block20 = "\n";
    private static final byte[] block20Bytes = getBytes(block20);
    private static final String block21 = "\n";
    private static final byte[] block21Bytes = getBytes(block21);
    private static final String block22 = "\n";
    private static final byte[] block22Bytes = getBytes(block22);
    private static final String block23 = "\n";
    private static final byte[] block23Bytes = getBytes(block23);
    private static final String block24 = "\n";
    private static final byte[] block24Bytes = getBytes(block24);
    private static final String block25 = "\n";
    private static final byte[] block25Bytes = getBytes(block25);
    private static final String block26 = "\n";
    private static final byte[] block26Bytes = getBytes(block26);
    private static final String block27 = "\n";
    private static final byte[] block27Bytes = getBytes(block27);
    private static final String block28 = "\n\n";
    private static final byte[] block28Bytes = getBytes(block28);
    private static final String block29 = "\n\n";
    private static final byte[] block29Bytes = getBytes(block29);
    private static final String block30 = "\n";
    private static final byte[] block30Bytes = getBytes(block30);
    private static final String block31 = "\n";
    private static final byte[] block31Bytes = getBytes(block31);
    private static final String block32 = "\n";
    private static final byte[] block32Bytes = getBytes(block32);
    private static final String block34 = "\n\n";
    private static final byte[] block34Bytes = getBytes(block34);
    private static final String block35 = "\n";
    private static final byte[] block35Bytes = getBytes(block35);
    private static final String block36 = "\n";
    private static final byte[] block36Bytes = getBytes(block36);
    private static final String block37 = "<!-- \n-- Example Confidential\n-- OCO Source Materials\n-- 5724-I68.\n-- (C) Copyright Example Corp. 2000, 2004 - All Rights Reserved.\n-- US Government Users Restricted Rights - Use, duplication or disclosure \n-- restricted by GSA ADP Schedule Contract with Example Corp.\n--> \n";
    private static final byte[] block37Bytes = getBytes(block37);
    private static final String block38 = "\n";
    private static final byte[] block38Bytes = getBytes(block38);
    private static final String block39 = "\n";
    private static final byte[] block39Bytes = getBytes(block39);
    private static final String block40 = "\n";
    private static final byte[] block40Bytes = getBytes(block40);
    private static final String block41 = "\n";
    private static final byte[] block41Bytes = getBytes(block41);
    private static final String block42 = "\n";
    private static final byte[] block42Bytes = getBytes(block42);
    private static final String block43 = "\n";
    private static final byte[] block43Bytes = getBytes(block43);
    private static final String block44 = "\n";
    private static final byte[] block44Bytes = getBytes(block44);
    private static final String block45 = "\n";
    private static final byte[] block45Bytes = getBytes(block45);
    private static final String block46 = "\n";
    private static final byte[] block46Bytes = getBytes(block46);
    private static final String block47 = "\n";
    private static final byte[] block47Bytes = getBytes(block47);
    private static final String block48 = "\n";
    private static final byte[] block48Bytes = getBytes(block48);
    private static final String block49 = "\n";
    private static final byte[] block49Bytes = getBytes(block49);
    private static final String block50 = "\n";
    private static final byte[] block50Bytes = getBytes(block50);
    private static final String block51 = "\n";
    private static final byte[] block51Bytes = getBytes(block51);
    private static final String block52 = "\n\n\n<!-- i18n_begin by pdev, 2004-07-19 -->\n\n<script src=\"/js/includefiles/js/tools_js_include.jsp\"></script>\t\n<!-- i18n_end by pdev, 2004-07-19 -->\n\n";
    private static final byte[] block52Bytes = getBytes(block52);
    private static final String block53 = "\n";
    private static final byte[] block53Bytes = getBytes(block53);
    private static final String block54 = "\n";
    private static final byte[] block54Bytes = getBytes(block54);
    private static final String block55 = "\n\n<script>var initialTime = (new Date()).valueOf();</script>\n\n\n<script language=\"JavaScript\">\n    var pagectx = new Object();\n    // i18n_begin by kdev, 2004-07-12\n    var oPopup = window.createPopup();\nfunction show(obj)\n{   \n    \n    var display='<table><tr><td nowrap ";
    private static final byte[] block55Bytes = getBytes(block55);
    private static final String block56 = " style=\"BORDER-RIGHT: black 1px solid; PADDING-RIGHT: 0px; BORDER-TOP: black 1px solid; PADDING-LEFT: 0px; FILTER: progid:DXImageTransform.Microsoft.Gradient(GradientType=0, StartColorStr=#F3F3D8, EndColorStr=#FFFFFF); LEFT: 0px; PADDING-BOTTOM: 0px; FONT: 10pt; BORDER-LEFT: black 1px solid;  PADDING-TOP: 0px; BORDER-BOTTOM: black 1px solid; POSITION: absolute; TOP: 0px; \"/>';     \n    display+=obj.options[obj.selectedIndex].text;\n    display+='</td></tr></table>';\n    oPopup.document.body.innerHTML =display; \n    var popupBody = oPopup.document.body; \n    // The following popup object is used only to detect what height the\n    // displayed popup object should be using the scrollHeight property.\n    // This is important because the size of the popup object varies\n    // depending on the length of the definition text. This first\n    // popup object is not seen by the user.\n    oPopup.show(0, 0, 0, 25); \n    var realWidth= popupBody.scrollWidth;\n    // Hides the dimension detector popup object.\n    oPopup.hide(); \n    \n    var lefter2 = event.offsetY+0;\n    var topper2 = event.offsetX+0; \n    oPopup.show(topper2, lefter2,realWidth, 25, obj);\n}\n//i18n_end\n</script>\n\n\n<script>var initialTime = (new Date()).valueOf();</script>\n";
    private static final byte[] block56Bytes = getBytes(block56);
    private static final String block57 = "\n\n<html ";
    private static final byte[] block57Bytes = getBytes(block57);
    private static final String block58 = " dir=\"RTL\" ";
    private static final byte[] block58Bytes = getBytes(block58);
    private static final String block59 = ">\n<head>\n<title>";
    private static final byte[] block59Bytes = getBytes(block59);
    private static final String block60 = "</title>\n<LINK rel=\"stylesheet\" type=\"text/css\" href=\"/help/HelpStyle.css\">\n<meta http-equiv=\"Content-Type\" content=\"text/html; charset=";
    private static final byte[] block60Bytes = getBytes(block60);
    private static final String block61 = "\">\n\n";
    private static final byte[] block61Bytes = getBytes(block61);
    private static final String block62 = "\n<script src=\"/js/tools.js\"></script>\n\n";
    private static final byte[] block62Bytes = getBytes(block62);
    private static final String block63 = "\n<script type=\"text/javascript\" src=\"/menu4/js/poslib.js\"></script>\n<script type=\"text/javascript\" src=\"/menu4/js/scrollbutton.js\"></script>\n<script type=\"text/javascript\" src=\"/menu4/js/menu4.js\"></script>\n\n<link type=\"text/css\" rel=\"StyleSheet\" href=\"/menu4/skins/winclassic.css\" />\n<link type=\"text/css\" rel=\"StyleSheet\" href=\"/menu4/skins/winxp.css\" />\n\n<script>\nfunction nyi() { alert('not yet implemented');}\nMenu.prototype.cssFile = \"/menu4/skins/winxp.css\";\n//Menu.prototype.mouseHoverDisabled = true;\nMenu.prototype.showTimeout = 250;\nMenu.prototype.closeTimeout = 250;\n</script>\n\n\n";
    private static final byte[] block63Bytes = getBytes(block63);
    private static final String block64 = "\n\n";
    private static final byte[] block64Bytes = getBytes(block64);
    private static final String block65 = "\n\n";
    private static final byte[] block65Bytes = getBytes(block65);
    private static final String block66 = "\n\n";
    private static final byte[] block66Bytes = getBytes(block66);
    private static final String block67 = "\n<script language=\"JavaScript\">\n\n\n    setLastPostTime();\n    function resetTrigoSessionIE4()\n    {\n        var timeSinceLastPost = new Date().valueOf() - getLastPostTime();\n        if (timeSinceLastPost >= ";
    private static final byte[] block67Bytes = getBytes(block67);
    private static final String block68 = ")\n        {\n            if (window.confirm(\"";
    private static final byte[] block68Bytes = getBytes(block68);
    private static final String block69 = "\"))\n            {\n                var f = document.reset_session_form;\n                f.submit();\n                window.setTimeout(\"resetTrigoSessionIE4()\", ";
    private static final byte[] block69Bytes = getBytes(block69);
    private static final String block70 = ");\n            }\n        }\n        else\n        {\n            window.setTimeout(\"resetTrigoSessionIE4()\", ";
    private static final byte[] block70Bytes = getBytes(block70);
    private static final String block71 = "-timeSinceLastPost);\n        }\n    }\n\n    function resetTrigoSessionPopup(a) {\n        var timeSinceLastPost = new Date().valueOf() - getLastPostTime();\n        if (timeSinceLastPost >= ";
    private static final byte[] block71Bytes = getBytes(block71);
    private static final String block72 = ")\n        {\n            h = 100;\n            w = 100;\n            y = (screen.availHeight) ? (screen.availHeight-h)/2 : 0;\n            x = (screen.availWidth) ? (screen.availWidth-w)/2 : 0;\n            settings = 'height=' + h + ',width=' + w + ',top=' + y + ',left=' + x + ',resizable'\n                \n            reset_session_window = openTrigoPopupWin(\"/blank.html\", h, w, y, x);\n            reset_session_window.document.writeln('<html><body>');\n            reset_session_window.document.writeln('<form name=reset_session_form action=\"/blank.jsp\"></form>');\n            reset_session_window.document.writeln('<script language=\"JavaScript\">');\n            reset_session_window.document.writeln('    if (window.confirm(\"";
    private static final byte[] block72Bytes = getBytes(block72);
    private static final String block73 = "\"))');\n            reset_session_window.document.writeln('    {');\n            reset_session_window.document.writeln('        document.reset_session_form.submit();');\n            reset_session_window.document.writeln('        opener.setTimeout(\"resetTrigoSessionPopup()\", ";
    private static final byte[] block73Bytes = getBytes(block73);
    private static final String block74 = ");');\n            reset_session_window.document.writeln('    }');\n            reset_session_window.document.writeln('<\\/script>');\n            reset_session_window.document.writeln('</body></html>');\n            reset_session_window.close();\n        }\n        else\n        {\n            window.setTimeout(\"resetTrigoSessionPopup()\", ";
    private static final byte[] block74Bytes = getBytes(block74);
    private static final String block75 = "-timeSinceLastPost);\n        }\n    }\n\n    if (IE4)\n    {\n        document.writeln(\"<iframe src='/blank.html' application=yes height=0 width=0 name=hidden_frame_for_reset_session_form></iframe>\");\n        document.writeln(\"<form name=reset_session_form method=get target=hidden_frame_for_reset_session_form \");\n        document.writeln(\" action='/blank.jsp'></form>\");\n        window.setTimeout(\"resetTrigoSessionIE4()\", ";
    private static final byte[] block75Bytes = getBytes(block75);
    private static final String block76 = ");\n    }\n    else\n    {\n        window.setTimeout(\"resetTrigoSessionPopup()\", ";
    private static final byte[] block76Bytes = getBytes(block76);
    private static final String block77 = ");\n    }\n</script>\n\n<script type=\"text/javascript\" src=\"/js/coolbuttons.js\"></script>\n\n";
    private static final byte[] block77Bytes = getBytes(block77);
    private static final String block78 = "\n\n<script type=\"text/javascript\" src=\"/js/dockbar.js\"></script>\n\n<style type=\"text/css\">\n.coolButton\t{width: 20; height: 20; margin: 1px;}\n</style>\n\n</head>\n\n<body bgcolor=\"#ffffff\" TOPMARGIN=\"0\" LEFTMARGIN=\"0\" RIGHTMARGIN=\"0\" MARGINWIDTH=\"0\" MARGINHEIGHT=\"0\" scroll=\"no\" onload='doInitialStuff();'>\n";
    private static final byte[] block78Bytes = getBytes(block78);
    private static final String block79 = "\n\n<div id='contentDiv' style='width:expression(document.body.clientWidth); height:100%; top:0; left:0; padding-left:5; padding-top:5;'>\n\n<script language='JavaScript'>\n\nvar page_bookmark_mylinks_extra = '';\nvar page_bookmark_mylinks_title = '';\nvar page_bookmark_mylinks_submenu_id = '';\n";
    private static final byte[] block79Bytes = getBytes(block79);
    private static final String block80 = "\n   page_bookmark_mylinks_submenu_id = '";
    private static final byte[] block80Bytes = getBytes(block80);
    private static final String block81 = "';\n   var trigoframe = top.frames[0];\n    if (trigoframe != null)\n    {\n        var contentframe = trigoframe.frames[0];\n        if (contentframe != null)\n        {\n           var leftfrm = contentframe.frames[0];\n           if (leftfrm != null\n               && leftfrm.LastVisitedModule != null\n               && leftfrm.LastVisitedModule.instance != null)\n           {\n               leftfrm.LastVisitedModule.instance.addLink('";
    private static final byte[] block81Bytes = getBytes(block81);
    private static final String block82 = "', '";
    private static final byte[] block82Bytes = getBytes(block82);
    private static final String block83 = "');\n           }\n        }\n    }\n";
    private static final byte[] block83Bytes = getBytes(block83);
    private static final String block84 = "\n\nif (window.parent)\n{\n    if (window.parent.document.getElementById(\"path_of_active_page\"))\n    {\n        window.parent.document.getElementById(\"path_of_active_page\").innerHTML = \"";
    private static final byte[] block84Bytes = getBytes(block84);
    private static final String block85 = "\";\n    }\n}\n\n</script>\n\n";
    private static final byte[] block85Bytes = getBytes(block85);
    private static final String block86 = "\n\n<script>\nfunction smartrenderer()\n{\n  this.SYNC_FAIL_JS = \"";
    private static final byte[] block86Bytes = getBytes(block86);
    private static final String block87 = "\";\n  this.ITEM_MODIFIED_JS = \"";
    private static final byte[] block87Bytes = getBytes(block87);
    private static final String block88 = "\";\n  return this;\n}\n\nvar  SMARTRENDERER = smartrenderer();\n</script>\n";
    private static final byte[] block88Bytes = getBytes(block88);
    private static final String block89 = "\n\n\n";
    private static final byte[] block89Bytes = getBytes(block89);
    private static final String block90 = "\n\n\n<input type=hidden name=doit value=''>\n<input type=hidden name=userIDField value=''>\n<input type=hidden name=userNameField value=''>\n<input type=hidden name=organization_tree_id value='";
    private static final byte[] block90Bytes = getBytes(block90);
    private static final String block91 = "'>\n<input type=hidden name=organization_id value='";
    private static final byte[] block91Bytes = getBytes(block91);
    private static final String block92 = "'>\n\n";
    private static final byte[] block92Bytes = getBytes(block92);
    private static final String block93 = "\n\n";
    private static final byte[] block93Bytes = getBytes(block93);
    private static final String block94 = "\n\n";
    private static final byte[] block94Bytes = getBytes(block94);
    private static final String block95 = "\n\n<!-- Additonnal form to view/modify and add user -->\n<form method=\"post\" name=view_user_form action=\"";
    private static final byte[] block95Bytes = getBytes(block95);
    private static final String block96 = "\" onsubmit='return true'>\n<input type=hidden name=doit value=''>\n<input type=hidden name=userIDField value=''>\n<input type=hidden name=userNameField value=''>\n<input type=hidden name=organization_tree_id value='";
    private static final byte[] block96Bytes = getBytes(block96);
    private static final String block97 = "'>\n<input type=hidden name=organization_id value='";
    private static final byte[] block97Bytes = getBytes(block97);
    private static final String block98 = "'>\n";
    private static final byte[] block98Bytes = getBytes(block98);
    private static final String block99 = "\n</form>\n\n\n";
    private static final byte[] block99Bytes = getBytes(block99);
    private static final String block100 = "\n\n";
    private static final byte[] block100Bytes = getBytes(block100);
    private static final String block101 = "\n\n";
    private static final byte[] block101Bytes = getBytes(block101);
    private static final String block102 = "\n\n<input type=hidden name=organization_tree_id value='";
    private static final byte[] block102Bytes = getBytes(block102);
    private static final String block103 = "'>\n<input type=hidden name=organization_id value='";
    private static final byte[] block103Bytes = getBytes(block103);
    private static final String block104 = "'>\n";
    private static final byte[] block104Bytes = getBytes(block104);
    private static final String block105 = "\n\n";
    private static final byte[] block105Bytes = getBytes(block105);
    private static final String block106 = "\n";
    private static final byte[] block106Bytes = getBytes(block106);
    private static final String block107 = "\n";
    private static final byte[] block107Bytes = getBytes(block107);
    private static final String block108 = "\n";
    private static final byte[] block108Bytes = getBytes(block108);
    private static final String block109 = "\n\n\n<!-- start footer -->\n\n";
    private static final byte[] block109Bytes = getBytes(block109);
    private static final String block110 = "\n\n<script>\nif (null != initialTime)\n{\n  sPerformance = \"[Client (ms): \" + ((new Date()).valueOf() - initialTime) + \"]\\n\";\n}\n";
    private static final byte[] block110Bytes = getBytes(block110);
    private static final String block111 = "\n// alert(sPerformance);\n</script>\n\n";
    private static final byte[] block111Bytes = getBytes(block111);
    private static final String block112 = "       \n\n</body>\n</html>\n";
    private static final byte[] block112Bytes = getBytes(block112);
    private static final String block113 = "\n";
    private static final byte[] block113Bytes = getBytes(block113);
    private static final String block114 = "\n";
    private static final byte[] block114Bytes = getBytes(block114);
    private static final String block115 = "\n";
    private static final byte[] block115Bytes = getBytes(block115);
    private static final String block116 = "\n";
    private static final byte[] block116Bytes = getBytes(block116);
    private static final String block117 = "\n";
    private static final byte[] block117Bytes = getBytes(block117);
    private static final String block118 = "\n";
    private static final byte[] block118Bytes = getBytes(block118);
    private static final String block119 = "\n";
    private static final byte[] block119Bytes = getBytes(block119);
    private static final String block120 = "\n";
    private static final byte[] block120Bytes = getBytes(block120);
    private static final String block121 = "\n";
    private static final byte[] block121Bytes = getBytes(block121);
    private static final String block122 = "\n\n";
    private static final byte[] block122Bytes = getBytes(block122);
    private static final String block123 = "\n";
    private static final byte[] block123Bytes = getBytes(block123);
    private static final String block124 = "\n";
    private static final byte[] block124Bytes = getBytes(block124);
    private static final String block125 = "\n";
    private static final byte[] block125Bytes = getBytes(block125);
    private static final String block126 = "\n";
    private static final byte[] block126Bytes = getBytes(block126);
     /**
      * Writes the byte copy straight through the WebLogic ByteWriter when class-load encoding
      * succeeded and the response still uses a compatible charset. This skips re-encoding the same
      * static text on every request. In any other case it prints the string so the JspWriter
      * encodes it in the response's current charset. The cast assumes the page writer is a
      * ByteWriter whenever the byte path is taken.
      */
     static private void writeText(ServletResponse response, JspWriter w, String a, byte[] b) throws IOException {
         if (encodedBytesOk && !hasEncodingChanged(response))  {
             ((ByteWriter) w).write(b, a);
         }  else {
             w.print(a);
         }
     }
     /**
      * Returns false, meaning the pre-encoded bytes are still valid, only when the response
      * encoding is one of the listed single-byte names or equals originalEncoding. Any other name
      * returns true. So does null, because each check calls equals on a literal and none of them
      * match null. For example, "UTF-8" returns true and forces writeText to print the string.
      */
     static private boolean hasEncodingChanged(ServletResponse response) {
         String currEncoding = response.getCharacterEncoding();
         if ("ISO-8859-1".equals(currEncoding))  {
             return false;
         }
         else if ("Cp1252".equals(currEncoding))  {
             return false;
         }
         else if ("ISO8859_1".equals(currEncoding))  {
             return false;
         }
         else if ("ASCII".equals(currEncoding))  {
             return false;
         }
         else if (originalEncoding.equals(currEncoding))  {
             return false;
         }
         else  {
             return true;
         }
     }
     /**
      * Encodes a block string with originalEncoding when the class loads. If the charset is
      * unsupported it clears encodedBytesOk and returns null. The null array is then never
      * dereferenced, because writeText checks encodedBytesOk before using any byte copy.
      */
     static private byte[] getBytes(String a) {
         try  {
             return a.getBytes(originalEncoding);
         }  catch (UnsupportedEncodingException  e)  {
             encodedBytesOk = false;
             return null;
         }
     }
    /**
     * Processes one request from start to finish. The outer try hands any uncaught Throwable to
     * the page context's exception handler. The inner try, with its finally, brackets all work
     * that uses the AustinContext so the database context is cleaned up and the thread is
     * unregistered on every path after the security check. The login redirect and the late forward
     * both call out.clear, which depends on the 8192-character buffer not having been flushed yet.
     */
    public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws IOException, ServletException
    {
        this.getServletConfig().getServletContext();
        Object page = this;
        JspFactory __jspFactory = JspFactory.getDefaultFactory();
        // Creates the page context with session support, an 8192-character buffer and autoflush
        // on. The buffer is what allows the later setContentType call, the login forward and the
        // final forward to take effect after some text has already been written.
        PageContext pageContext = __jspFactory.getPageContext(this, request, response, null, true, 8192, true);
        JspWriter out = pageContext.getOut();
        JspWriter _originalOut = out;
        // Passing true creates a session when none exists, so the context lookup below always has
        // a session to read and store into.
        HttpSession session = request.getSession(true);
      try {
     writeText( response, out, "<!-- \n-- Example Confidential\n-- OCO Source Materials\n-- 5724-I68.\n-- (C) Copyright Example Corp. 2000, 2004 - All Rights Reserved.\n-- US Government Users Restricted Rights - Use, duplication or disclosure \n-- restricted by GSA ADP Schedule Contract with Example Corp.\n--> \n\n",block0Bytes);
     writeText( response, out, "\n",block1Bytes);
     writeText( response, out, "\n",block2Bytes);
     writeText( response, out, "\n",block3Bytes);
     writeText( response, out, "\n",block4Bytes);
     writeText( response, out, "\n",block5Bytes);
     writeText( response, out, "\n",block6Bytes);
     writeText( response, out, "\n",block7Bytes);
     writeText( response, out, "\n",block8Bytes);
     writeText( response, out, "\n",block9Bytes);
     writeText( response, out, "\n",block10Bytes);
     writeText( response, out, "\n",block11Bytes);
     writeText( response, out, "\n",block12Bytes);
     writeText( response, out, "\n",block13Bytes);
     writeText( response, out, "\n",block14Bytes);
     writeText( response, out, "\n",block15Bytes);
     writeText( response, out, "\n\n",block16Bytes);
     writeText( response, out, "\n\n",block17Bytes);
     writeText( response, out, "\n\n",block18Bytes);
     writeText( response, out, "\n",block19Bytes);
     writeText( response, out, "\n",block20Bytes);
     writeText( response, out, "\n",block21Bytes);
     writeText( response, out, "\n",block22Bytes);
     writeText( response, out, "\n",block23Bytes);
     writeText( response, out, "\n",block24Bytes);
     writeText( response, out, "\n",block25Bytes);
     writeText( response, out, "\n",block26Bytes);
     writeText( response, out, "\n",block27Bytes);
    // The three headers together ask browsers and proxies not to cache the page, so every visit
    // re-runs the security check and shows current user data.
    response.setHeader("Pragma", "no-cache");
    response.setHeader("Expires", "-1");
    response.setHeader("Cache-Control", "no-cache");
     writeText( response, out, "\n\n",block28Bytes);
     writeText( response, out, "\n\n",block29Bytes);
    // Sets the charset after a few newlines have been written. This works only while the response
    // is not yet committed, which the 8192-character buffer ensures at this point. The same
    // Const.CHARSET_VALUE is later written into the meta tag so the header and the markup agree.
    response.setContentType("text/html; charset=" + Const.CHARSET_VALUE);
     writeText( response, out, "\n",block30Bytes);
 	// Reads the shared context without locking first. Locking happens only when the context is
 	// missing, which keeps the common path free of synchronization.
 	AustinContext ctx = (AustinContext) session.getAttribute("ctx");
   
       // create the context once per session
       if (ctx == null) {
       // Locks the session and reads the attribute again, so two first requests arriving together
       // cannot both create a context and overwrite each other's. Only the thread that still finds
       // the attribute empty after taking the lock creates and stores a new AustinContext.
       synchronized(session) {
         ctx = (AustinContext) session.getAttribute("ctx");
         if (ctx == null) {
 	  ctx = new AustinContext();
 	  session.setAttribute("ctx", ctx);
         }
       }
       }
       
     writeText( response, out, "\n",block31Bytes);
	// Wraps the request once. Every later parameter read, the login redirect URL and the
	// UserConsole use this wrapper instead of the raw request.
	HttpServletRequest fuzaoRequest = new FuzaoRequest(request);
	// initialise the context if the trigo_login param is set
       String trigoLogin = StringUtils.checkString(fuzaoRequest.getParameter("trigo_login"), null);
	// The context is initialized from the request only when trigo_login is present. checkString is
	// passed null as its default, so if the parameter is absent trigoLogin stays null and the
	// session's existing security state is used unchanged.
	if (null != trigoLogin)  {
		ctx.initializeContextFromRequest(fuzaoRequest);
	}
       // check the context. If not valid, then redirect to login
       if (!ctx.getSecurityContext().isValid()) {
 	  // The return URL is kept only for the secure-invoker page or for a request that tried to log
 	  // in. Otherwise null is stored as the forward URL, and the login page gets no URL to return
 	  // to.
 	  String redirectUrl = null;
	  if ((subMenu == ResourceList.PAGE_OBJ_SECURE_INVOKER) || (null != trigoLogin)) {
	  	redirectUrl = fuzaoRequest.getRequestURI() + "?" + fuzaoRequest.getQueryString();
	  }
           ctx.getGUIContext().setJSPForwardURL(redirectUrl);
     // Whatever this writes is discarded immediately by out.clear, so the forward to the login
     // page produces the login page's output only.
     writeText( response, out, "\n",block32Bytes);
	  out.clear();
	  // Forwards to the login page and returns before the main try block. Because of that, the
	  // cleanup finally and the timing code below never run for an unauthenticated request.
	  pageContext.forward(weblogic.utils.StringUtils.valueOf(Tools.getURL(ctx, ResourceList.PAGE_OBJ_ENTER_LOGIN)));
           return;
       }
       
       // catches most of the code using AustinContext, 
       // so that we can use a finally clause to do proper cleanup work
       try {
         
 	  //check if this page needs security and if the invoker is allowed to see it
	  FuzaoThread.registerJSP(ctx.getPageURL(subMenu));
	  
	  // Clears the performance log and opens the overall page timer. The finally clause closes it
	  // with end and dump, so the begin and end labels must stay identical.
	  ctx.getPerfLog().reset();
	  ctx.getPerfLog().begin("Page::" + ctx.getPageURL(subMenu));
 	  // Access is denied only when the page is not one of the listed exempt pages and the security
 	  // context lacks the view action for this page. That action id is the page id followed by
 	  // "__view"; for a page id "ADM_USERS" the check is against "ADM_USERS__view". Denial does
 	  // not stop rendering; it only feeds the validity flag set below.
 	  boolean secureAccessDenied = (subMenu != ResourceList.PAGE_OBJ_NO_PRIVILEGE) &&
							(subMenu != ResourceList.PAGE_OBJ_SIGN_OUT) &&
							!ctx.getSecurityContext().hasAccess(ObjectActionInfo.getObjectActionId(
							((ctx.getPageId(subMenu))) + "__view")) && 
  							 // exception if in enter invoker flow
							(subMenu != ResourceList.PAGE_OBJ_ADM_EFF_COMPANY) &&
							(subMenu != ResourceList.PAGE_OBJ_RENDERER) &&
							(subMenu != ResourceList.PAGE_OBJ_ITEM_WORKFLOW_STEP) &&
							(subMenu != ResourceList.PAGE_OBJ_SIGN_OUT);
	  // A second, independent denial: pages flagged for Austin users only are refused when the
	  // context is not an Austin context.
	  boolean austinOnlyDenied = ctx.getPageAustinOnlyFlag(subMenu) && !ctx.isAustin();

	  // Any denial marks the context invalid unless the page id begins with "HELP_", that is,
	  // indexOf returns 0. A denied help page therefore still renders normally. An invalid context
	  // makes the body print a warning instead of the user console.
	  if ((secureAccessDenied || austinOnlyDenied) && ctx.getPageId(subMenu).indexOf("HELP_") != 0) 
	  	ctx.setValid(false);

  	  // Records this page as the GUI context's current submenu before any header or menu markup
  	  // that may read it is built.
  	  ctx.getGUIContext().setCurrentSubMenu(subMenu);
	  
	  // Saved before rendering because, as the inline note says, code run during rendering may
	  // change the context's company. The activity log below uses this saved value for Austin
	  // users.
	  int curCompanyId = ctx.getCompanyId();   /* save since could be changed */
	  
     writeText( response, out, "\n\n",block34Bytes);
     writeText( response, out, "\n",block35Bytes);
     writeText( response, out, "\n",block36Bytes);
     writeText( response, out, "<!-- \n-- Example Confidential\n-- OCO Source Materials\n-- 5724-I68.\n-- (C) Copyright Example Corp. 2000, 2004 - All Rights Reserved.\n-- US Government Users Restricted Rights - Use, duplication or disclosure \n-- restricted by GSA ADP Schedule Contract with Example Corp.\n--> \n",block37Bytes);
     writeText( response, out, "\n",block38Bytes);
     writeText( response, out, "\n",block39Bytes);
     writeText( response, out, "\n",block40Bytes);
     writeText( response, out, "\n",block41Bytes);
     writeText( response, out, "\n",block42Bytes);
     writeText( response, out, "\n",block43Bytes);
     writeText( response, out, "\n",block44Bytes);
     writeText( response, out, "\n",block45Bytes);
     writeText( response, out, "\n",block46Bytes);
     writeText( response, out, "\n",block47Bytes);
     writeText( response, out, "\n",block48Bytes);
     writeText( response, out, "\n",block49Bytes);
     writeText( response, out, "\n",block50Bytes);
     writeText( response, out, "\n",block51Bytes);
     writeText( response, out, "\n\n\n<!-- i18n_begin by pdev, 2004-07-19 -->\n\n<script src=\"/js/includefiles/js/tools_js_include.jsp\"></script>\t\n<!-- i18n_end by pdev, 2004-07-19 -->\n\n",block52Bytes);
     writeText( response, out, "\n",block53Bytes);
     writeText( response, out, "\n",block54Bytes);
 // Empty by default, so the popup cell markup below gets no extra style. It becomes an inline
 // GB18030 font-family style only when the GB18030_enabled setting is exactly "on"; any other
 // value, or the "off" default, leaves it empty.
 String font_style = "";

if(com.ibm.ccd.common.util.Configuration.getValue("GB18030_enabled","off").equals("on")){
font_style = "style=\"font-family:宋体-18030\"";
}

     writeText( response, out, "\n\n<script>var initialTime = (new Date()).valueOf();</script>\n\n\n<script language=\"JavaScript\">\n    var pagectx = new Object();\n    // i18n_begin by kdev, 2004-07-12\n    var oPopup = window.createPopup();\nfunction show(obj)\n{   \n    \n    var display='<table><tr><td nowrap ",block55Bytes);
     // Inserts the optional font style inside the td tag of the JavaScript string that builds the
     // popup showing the selected option's text.
     out.print(String.valueOf(font_style)); 
     writeText( response, out, " style=\"BORDER-RIGHT: black 1px solid; PADDING-RIGHT: 0px; BORDER-TOP: black 1px solid; PADDING-LEFT: 0px; FILTER: progid:DXImageTransform.Microsoft.Gradient(GradientType=0, StartColorStr=#F3F3D8, EndColorStr=#FFFFFF); LEFT: 0px; PADDING-BOTTOM: 0px; FONT: 10pt; BORDER-LEFT: black 1px solid;  PADDING-TOP: 0px; BORDER-BOTTOM: black 1px solid; POSITION: absolute; TOP: 0px; \"/>';     \n    display+=obj.options[obj.selectedIndex].text;\n    display+='</td></tr></table>';\n    oPopup.document.body.innerHTML =display; \n    var popupBody = oPopup.document.body; \n    // The following popup object is used only to detect what height the\n    // displayed popup object should be using the scrollHeight property.\n    // This is important because the size of the popup object varies\n    // depending on the length of the definition text. This first\n    // popup object is not seen by the user.\n    oPopup.show(0, 0, 0, 25); \n    var realWidth= popupBody.scrollWidth;\n    // Hides the dimension detector popup object.\n    oPopup.hide(); \n    \n    var lefter2 = event.offsetY+0;\n    var topper2 = event.offsetX+0; \n    oPopup.show(topper2, lefter2,realWidth, 25, obj);\n}\n//i18n_end\n</script>\n\n\n<script>var initialTime = (new Date()).valueOf();</script>\n",block56Bytes);
   // Server-side timer for the rest of the page. It is stopped in the footer, and its elapsed
   // value goes both into the client script and into AustinPerformance for this page.
   AustinTimer  ti = new AustinTimer();
   // the locale parameter has the form language_country_variant
   if (null != fuzaoRequest.getParameter("locale")) {
       // Splits the parameter on underscores, taking up to three parts in order, and leaves
       // missing parts empty. "fr_CA_x" gives language fr, country CA and variant x; "de" gives
       // language de with an empty country and variant. An empty parameter yields no tokens, so
       // all three parts stay empty and that locale is still set on the context.
       String localeParam = fuzaoRequest.getParameter("locale");
       String country = "";
       String language = "";
       String variant = "";
       StringTokenizer st = new StringTokenizer(localeParam, "_");
       if (st.hasMoreTokens()) {
           language = st.nextToken();
           if (st.hasMoreTokens()) {
               country = st.nextToken();
               if (st.hasMoreTokens()) {
                   variant = st.nextToken();
               }
           }
       }
       // The new locale is stored in the session's locale context, so it applies to this page's
       // messages and to later requests in the same session, not only to this one.
       ctx.getLocaleContext().setLocale(new Locale(language, country, variant));
   }
   // log the user activity if logging is switched on for this user
   if ((1 & ctx.getSecurityContext().getLogFlag()) == 1) {
       // Runs only when bit 1 of the user's log flag is set: a flag of 3 logs, a flag of 2 does
       // not. One activity row per page view is inserted, holding the user, company, this page id
       // and the current time.
       int userId = ctx.getSecurityContext().getUserId();
       // Austin contexts log the company saved before rendering; other users log their own
       // security context's company.
       int logCompanyId = ctx.isAustin() ? curCompanyId : ctx.getSecurityContext().getCompanyId();
       GenSecLogUseractivityTable.insert(ctx, new GenSecLogUseractivity(userId, logCompanyId, subMenu, new Date()));
   }
   // Tells the local context which page is being processed, then opens the header timer. That
   // timer is closed right after the hidden page fields, before the body starts.
   ctx.getLocalContext().setPage(subMenu);
   ctx.getPerfLog().begin("Page::Header::" + ctx.getPageURL(subMenu));
   // A display_look parameter rebuilds the GUI look before any look-dependent markup (the style
   // sheet, paragraphs, scroller and bottom row) is written, so that markup uses the new look.
   if (null != fuzaoRequest.getParameter("display_look")) {
       ctx.getGUIContext().buildLook(fuzaoRequest.getParameter("display_look"));
   }
     writeText( response, out, "\n\n<html ",block57Bytes);
    // Right-to-left layout is added to the html tag only for bidirectional locales. It is decided
    // from the locale set above, so a locale parameter on this request already affects it.
    if (LocaleUtils.isBidiRegion(ctx.getLocaleContext().getLocale())) {
     writeText( response, out, " dir=\"RTL\" ",block58Bytes);
    }
     writeText( response, out, ">\n<head>\n<title>",block59Bytes);
     // The title and the meta charset are written inside the head before any script, and the
     // charset matches the Content-Type header set earlier.
     out.print(String.valueOf( Tools.displayTitle(ctx, subMenu) ));
     writeText( response, out, "</title>\n<LINK rel=\"stylesheet\" type=\"text/css\" href=\"/help/HelpStyle.css\">\n<meta http-equiv=\"Content-Type\" content=\"text/html; charset=",block60Bytes);
     out.print(String.valueOf( Const.CHARSET_VALUE));
     writeText( response, out, "\">\n\n",block61Bytes);
     out.print(String.valueOf( UtilBean.getHeadFont() ));
     writeText( response, out, "\n<script src=\"/js/tools.js\"></script>\n\n",block62Bytes);
     writeText( response, out, "\n<script type=\"text/javascript\" src=\"/menu4/js/poslib.js\"></script>\n<script type=\"text/javascript\" src=\"/menu4/js/scrollbutton.js\"></script>\n<script type=\"text/javascript\" src=\"/menu4/js/menu4.js\"></script>\n\n<link type=\"text/css\" rel=\"StyleSheet\" href=\"/menu4/skins/winclassic.css\" />\n<link type=\"text/css\" rel=\"StyleSheet\" href=\"/menu4/skins/winxp.css\" />\n\n<script>\nfunction nyi() { alert('not yet implemented');}\nMenu.prototype.cssFile = \"/menu4/skins/winxp.css\";\n//Menu.prototype.mouseHoverDisabled = true;\nMenu.prototype.showTimeout = 250;\nMenu.prototype.closeTimeout = 250;\n</script>\n\n\n",block63Bytes);
     writeText( response, out, "\n\n",block64Bytes);
     // The look's style sheet and the application font are written after the fixed menu style
     // sheets, so the look's rules come later in the page than theirs.
     out.print(String.valueOf( ctx.getGUIContext().getLook().getStyleSheet() ));
     writeText( response, out, "\n\n",block65Bytes);
     out.print(String.valueOf( UtilBean.getAppFont(ctx) ));
     writeText( response, out, "\n\n",block66Bytes);
    		// Reads the inactivity limit in seconds, with 1800 as the fallback passed to checkInt.
    		// warningMilli holds one sixth of it, still in seconds despite its name, computed with
    		// integer division. For 1800 seconds the warning covers 300 seconds, the scripts fire
    		// after (1800 - 300) * 1000 = 1,500,000 ms, and the message says 300 / 60 = 5 minutes.
    		// A limit of 100 gives 16 seconds and a message of 0 minutes.
    		int maxInactiveInterval = StringUtils.checkInt( Configuration.getValue("max_inactive_interval"), 1800 );
    		// give the user a warning before their session times out
    		int warningMilli =  maxInactiveInterval / 6;
     // Each gap in the script blocks below takes the same millisecond threshold. The IE4 branch
     // submits a hidden form inside an iframe after the user confirms. The other branch opens a
     // small popup that submits the same blank page and asks its opener to reschedule. Both re-arm
     // their timer for the remaining time when fired early.
     writeText( response, out, "\n<script language=\"JavaScript\">\n\n\n    setLastPostTime();\n    function resetTrigoSessionIE4()\n    {\n        var timeSinceLastPost = new Date().valueOf() - getLastPostTime();\n        if (timeSinceLastPost >= ",block67Bytes);
     out.print(String.valueOf( (maxInactiveInterval - warningMilli) * 1000 ));
     writeText( response, out, ")\n        {\n            if (window.confirm(\"",block68Bytes);
     // The confirm text takes the warning length in whole minutes. It is written into a
     // double-quoted JavaScript string without escaping, so the message resource must not contain
     // double quotes or line breaks.
     out.print(String.valueOf( ctx.getMessage(ResourceList.GENERAL_INFO_SESSION_TIME_OUT, new Object[]{ (warningMilli/60)+"" }) ));
     writeText( response, out, "\"))\n            {\n                var f = document.reset_session_form;\n                f.submit();\n                window.setTimeout(\"resetTrigoSessionIE4()\", ",block69Bytes);
     out.print(String.valueOf( (maxInactiveInterval - warningMilli) * 1000 ));
     writeText( response, out, ");\n            }\n        }\n        else\n        {\n            window.setTimeout(\"resetTrigoSessionIE4()\", ",block70Bytes);
     out.print(String.valueOf( (maxInactiveInterval - warningMilli) * 1000 ));
     writeText( response, out, "-timeSinceLastPost);\n        }\n    }\n\n    function resetTrigoSessionPopup(a) {\n        var timeSinceLastPost = new Date().valueOf() - getLastPostTime();\n        if (timeSinceLastPost >= ",block71Bytes);
     out.print(String.valueOf( (maxInactiveInterval - warningMilli) * 1000 ));
     writeText( response, out, ")\n        {\n            h = 100;\n            w = 100;\n            y = (screen.availHeight) ? (screen.availHeight-h)/2 : 0;\n            x = (screen.availWidth) ? (screen.availWidth-w)/2 : 0;\n            settings = 'height=' + h + ',width=' + w + ',top=' + y + ',left=' + x + ',resizable'\n                \n            reset_session_window = openTrigoPopupWin(\"/blank.html\", h, w, y, x);\n            reset_session_window.document.writeln('<html><body>');\n            reset_session_window.document.writeln('<form name=reset_session_form action=\"/blank.jsp\"></form>');\n            reset_session_window.document.writeln('<script language=\"JavaScript\">');\n            reset_session_window.document.writeln('    if (window.confirm(\"",block72Bytes);
     out.print(String.valueOf( ctx.getMessage(ResourceList.GENERAL_INFO_SESSION_TIME_OUT, new Object[]{ (warningMilli/60)+"" }) ));
     writeText( response, out, "\"))');\n            reset_session_window.document.writeln('    {');\n            reset_session_window.document.writeln('        document.reset_session_form.submit();');\n            reset_session_window.document.writeln('        opener.setTimeout(\"resetTrigoSessionPopup()\", ",block73Bytes);
     out.print(String.valueOf( (maxInactiveInterval - warningMilli) * 1000 ));
     writeText( response, out, ");');\n            reset_session_window.document.writeln('    }');\n            reset_session_window.document.writeln('<\\/script>');\n            reset_session_window.document.writeln('</body></html>');\n            reset_session_window.close();\n        }\n        else\n        {\n            window.setTimeout(\"resetTrigoSessionPopup()\", ",block74Bytes);
     out.print(String.valueOf( (maxInactiveInterval - warningMilli) * 1000 ));
     writeText( response, out, "-timeSinceLastPost);\n        }\n    }\n\n    if (IE4)\n    {\n        document.writeln(\"<iframe src='/blank.html' application=yes height=0 width=0 name=hidden_frame_for_reset_session_form></iframe>\");\n        document.writeln(\"<form name=reset_session_form method=get target=hidden_frame_for_reset_session_form \");\n        document.writeln(\" action='/blank.jsp'></form>\");\n        window.setTimeout(\"resetTrigoSessionIE4()\", ",block75Bytes);
     out.print(String.valueOf( (maxInactiveInterval - warningMilli) * 1000 ));
     writeText( response, out, ");\n    }\n    else\n    {\n        window.setTimeout(\"resetTrigoSessionPopup()\", ",block76Bytes);
     out.print(String.valueOf( (maxInactiveInterval - warningMilli) * 1000 ));
     writeText( response, out, ");\n    }\n</script>\n\n<script type=\"text/javascript\" src=\"/js/coolbuttons.js\"></script>\n\n",block77Bytes);
     // Writes the toolbar position markup between the cool-buttons script and the dock-bar script,
     // then the fixed tail of the head and the opening body tag.
     out.print(String.valueOf( UtilBean.getToolbarPos(ctx) ));
     writeText( response, out, "\n\n<script type=\"text/javascript\" src=\"/js/dockbar.js\"></script>\n\n<style type=\"text/css\">\n.coolButton\t{width: 20; height: 20; margin: 1px;}\n</style>\n\n</head>\n\n<body bgcolor=\"#ffffff\" TOPMARGIN=\"0\" LEFTMARGIN=\"0\" RIGHTMARGIN=\"0\" MARGINWIDTH=\"0\" MARGINHEIGHT=\"0\" scroll=\"no\" onload='doInitialStuff();'>\n",block78Bytes); 
	    // path holds the whole breadcrumb table and tdpath the cells built so far. The first cell,
	    // the current page's unlinked name, takes the full remaining width.
	    StringBuffer path  = new StringBuffer();
	    StringBuffer tdpath = new StringBuffer();
	    TopMenu2 topMenu = ctx.getMenu(subMenu);
           // The colour scheme comes from the current page's menu and supplies the separator image
           // placed between crumbs. It is looked up once, before the walk moves topMenu toward the
           // root.
           IColorScheme cs= ctx.getGUIContext().getColorScheme(topMenu.getColorSchemeName());
           path.append("<table cellspacing=0 cellpadding=1 border=0> <tr> "); 
           tdpath.append("<td valign='middle' nowrap style='font-size:7pt' width='100%'>");
           tdpath.append("<b><font color='#111111'>");
           tdpath.append(topMenu.getMainPageName(ctx));
           tdpath.append("</font></b></td>");
           // Walks from the page's menu up to the root and prepends, for each parent, a linked
           // cell and a separator cell in front of the cells built so far. For a page C under B
           // under root A, the cells read A, separator, B, separator, C. The root shows getName,
           // every other level its main page name.
           while( topMenu.getParentMenu() != null)
           {
               topMenu = topMenu.getParentMenu(); 
               String name = (null == topMenu.getParentMenu()) ? topMenu.getName() : topMenu.getMainPageName(ctx);
               // Keeps the cells built so far so they can be appended after the new parent cell
               // and separator. This is what turns the upward walk into a left-to-right trail.
               StringBuffer prevpath = tdpath;
               tdpath = new StringBuffer();
               tdpath.append("<td valign='middle' nowrap style='font-size:7pt'><a target=rightframe href='");
               // Each parent crumb links to that menu's main page and opens it in the frame named
               // rightframe.
               tdpath.append(ctx.getPageURL(topMenu.getMainPageId())); 
               tdpath.append("'><b><font color='#111111'>");
               tdpath.append(name);
               tdpath.append("</font></b></a></td>");
   
               tdpath.append("<td valign='middle'>" + cs.getSeparatorImgTag(ctx) + "</td>");
               tdpath.append(prevpath);
           }
           // Closes the single-row table. The finished markup is inserted into a parent-window
           // element through the script further down.
           path.append(tdpath); 
           path.append("</tr></table>"); 
     writeText( response, out, "\n\n<div id='contentDiv' style='width:expression(document.body.clientWidth); height:100%; top:0; left:0; padding-left:5; padding-top:5;'>\n\n<script language='JavaScript'>\n\nvar page_bookmark_mylinks_extra = '';\nvar page_bookmark_mylinks_title = '';\nvar page_bookmark_mylinks_submenu_id = '';\n",block79Bytes);
   // The bookmark script is written only for pages that allow being added to the links list. It
   // hands the page id and a link snippet to the left frame's LastVisitedModule when the frames
   // exist. The snippet is escaped for JavaScript because it contains quotes and inline handlers.
   if (ctx.getPageAddFlag(subMenu))
   {
    String orig_bookmark_link = "<a class=popupMenu target=rightframe href=\"" + ctx.getPageURL(subMenu) + "\">"
        + "<td onMouseOver=this.style.backgroundColor=\"e4e4e4\" onMouseOut=this.style.backgroundColor=\"\">" + ctx.getPageTitle(subMenu) + "</td></a>";
     writeText( response, out, "\n   page_bookmark_mylinks_submenu_id = '",block80Bytes);
     out.print(String.valueOf( ctx.getPageId(subMenu) ));
     writeText( response, out, "';\n   var trigoframe = top.frames[0];\n    if (trigoframe != null)\n    {\n        var contentframe = trigoframe.frames[0];\n        if (contentframe != null)\n        {\n           var leftfrm = contentframe.frames[0];\n           if (leftfrm != null\n               && leftfrm.LastVisitedModule != null\n               && leftfrm.LastVisitedModule.instance != null)\n           {\n               leftfrm.LastVisitedModule.instance.addLink('",block81Bytes);
     out.print(String.valueOf( subMenu ));
     writeText( response, out, "', '",block82Bytes);
     out.print(String.valueOf( StringUtils.escapeForJS(orig_bookmark_link) ));
     writeText( response, out, "');\n           }\n        }\n    }\n",block83Bytes);
   }
     // When the parent window has an element with id path_of_active_page, its contents are
     // replaced with the breadcrumb. The breadcrumb is placed unescaped inside a double-quoted
     // script string, so its menu names and URLs must not contain double quotes.
     writeText( response, out, "\n\nif (window.parent)\n{\n    if (window.parent.document.getElementById(\"path_of_active_page\"))\n    {\n        window.parent.document.getElementById(\"path_of_active_page\").innerHTML = \"",block84Bytes);
     out.print(String.valueOf( path.toString() ));
     writeText( response, out, "\";\n    }\n}\n\n</script>\n\n",block85Bytes);
   
       //  Hidden fields that identify the page being submitted.
       out.println("<input type=hidden name=pageId value='" + subMenu + "'>");
       // pageId carries the numeric page id and pageStr the page's string id, so a submitted form
       // identifies the page that produced it.
       out.println("<input type=hidden name=pageStr value='" + ctx.getPageId(subMenu) + "'>");

 	// Closes the header timer and opens the body timer with labels that must match those used at
 	// their begin and end calls.
 	ctx.getPerfLog().end("Page::Header::" + ctx.getPageURL(subMenu));
       ctx.getPerfLog().begin("Page::Body::" + ctx.getPageURL(subMenu));
         
       
       // An invalid context, set by the access checks above, renders only a warning paragraph
       // instead of the console. setValid(true) afterwards resets the flag on the shared session
       // context, so the next request starts valid and is checked afresh.
       if (!ctx.isValid()) {
          out.println(ctx.getGUIContext().getLook().startParagraph(subMenu, ctx.getMessage(ResourceList.ADMIN_INFO_WARNING).toString(), -1 )); 
          out.println(ctx.getMessage(ResourceList.ADMIN_INFO_HAVE_PRIVILEGE_TO_ACCESS).toString() + "<br>");
          out.println(ctx.getGUIContext().getLook().endParagraph());
          ctx.setValid(true);
       } else {
     // Defines a script object carrying two localized messages, each escaped for JavaScript, for
     // client code on the page to display.
     writeText( response, out, "\n\n<script>\nfunction smartrenderer()\n{\n  this.SYNC_FAIL_JS = \"",block86Bytes);
     out.print(String.valueOf( StringUtils.escapeForJS(ctx.getMessage(ResourceList.GENERAL_JAVASCRIPT_SYNC_FAIL).toString()) ));
     writeText( response, out, "\";\n  this.ITEM_MODIFIED_JS = \"",block87Bytes);
     out.print(String.valueOf( StringUtils.escapeForJS(ctx.getMessage(ResourceList.RENDER_JAVASCRIPT_ITEM_MODIFIED).toString()) ));
     writeText( response, out, "\";\n  return this;\n}\n\nvar  SMARTRENDERER = smartrenderer();\n</script>\n",block88Bytes);
     writeText( response, out, "\n\n\n",block89Bytes);
       
          // The console is built from the context, the wrapped request, the page writer and this
          // page id, and it writes its own markup straight into out. Its calls bracket the page's
          // own fields: startTableForm and display first, then the hidden fields and back link,
          // then endTableForm.
          UserConsole console = new UserConsole(ctx, fuzaoRequest, out, subMenu);
          
          console.startTableForm();
          console.display();
     // These hidden fields are written between startTableForm and endTableForm, so they are
     // submitted with the console's table form. The organization ids come from the console after
     // display has run.
     writeText( response, out, "\n\n\n<input type=hidden name=doit value=''>\n<input type=hidden name=userIDField value=''>\n<input type=hidden name=userNameField value=''>\n<input type=hidden name=organization_tree_id value='",block90Bytes);
     out.print(String.valueOf( console.getOrganizationTreeId() ));
     writeText( response, out, "'>\n<input type=hidden name=organization_id value='",block91Bytes);
     out.print(String.valueOf( console.getOrganizationId() ));
     writeText( response, out, "'>\n\n",block92Bytes);
          // Builds a back link to this page, labelled with the user-console message and carrying
          // the console's parameters. bl is written into both the table form and the view form
          // below, so either submission keeps the way back.
          BackLink bl = new BackLink(fuzaoRequest).addNewLink(Tools.getURL(ctx, subMenu), ctx.getMessage(ResourceList.GENERAL_INFO_USER_CONSOLE).toString(), console.getBackLinkParameters());
     writeText( response, out, "\n\n",block93Bytes);
     out.print(String.valueOf( bl.getIntoForm() ));
     writeText( response, out, "\n\n",block94Bytes);
     console.endTableForm();
     // A separate post form aimed at the user role map page, repeating the action fields and the
     // organization ids. It lets client script view, modify or add a user without submitting the
     // table form.
     writeText( response, out, "\n\n<!-- Additonnal form to view/modify and add user -->\n<form method=\"post\" name=view_user_form action=\"",block95Bytes);
     out.print(String.valueOf( Tools.getURL(ctx, ResourceList.PAGE_OBJ_ADM_SEC_USER_ROLE_MAP) ));
     writeText( response, out, "\" onsubmit='return true'>\n<input type=hidden name=doit value=''>\n<input type=hidden name=userIDField value=''>\n<input type=hidden name=userNameField value=''>\n<input type=hidden name=organization_tree_id value='",block96Bytes);
     out.print(String.valueOf( console.getOrganizationTreeId() ));
     writeText( response, out, "'>\n<input type=hidden name=organization_id value='",block97Bytes);
     out.print(String.valueOf( console.getOrganizationId() ));
     writeText( response, out, "'>\n",block98Bytes);
     out.print(String.valueOf( bl.getIntoForm() ));
     writeText( response, out, "\n</form>\n\n\n",block99Bytes);
          // The look's scroller is written before the button list itself. Both come from the
          // console after its forms, so they sit outside those forms in the page.
          ButtonList buttons=console.getButtons();

          out.println(ctx.getGUIContext().getLook().getScroller(subMenu, buttons));
          out.println(buttons);    
     writeText( response, out, "\n\n",block100Bytes);
     // Inserts the console's own script after the buttons and forms it refers to.
     out.print(String.valueOf( console.getJS() ));
     writeText( response, out, "\n\n",block101Bytes);
          
          // The reload form wraps another copy of the organization ids. startReloadForm and
          // endReloadForm must stay paired around these fields.
          console.startReloadForm();
     writeText( response, out, "\n\n<input type=hidden name=organization_tree_id value='",block102Bytes);
     out.print(String.valueOf( console.getOrganizationTreeId() ));
     writeText( response, out, "'>\n<input type=hidden name=organization_id value='",block103Bytes);
     out.print(String.valueOf( console.getOrganizationId() ));
     writeText( response, out, "'>\n",block104Bytes);
          console.endReloadForm();
     writeText( response, out, "\n\n",block105Bytes);
     writeText( response, out, "\n",block106Bytes);
     writeText( response, out, "\n",block107Bytes);
     writeText( response, out, "\n",block108Bytes);
     writeText( response, out, "\n\n\n<!-- start footer -->\n\n",block109Bytes);
       }   
          
 	// Closes the body timer on both branches; it was opened before the validity check.
 	ctx.getPerfLog().end("Page::Body::" + ctx.getPageURL(subMenu));
         
       
       /* Print out the client and server timing */
     writeText( response, out, "\n\n<script>\nif (null != initialTime)\n{\n  sPerformance = \"[Client (ms): \" + ((new Date()).valueOf() - initialTime) + \"]\\n\";\n}\n",block110Bytes);
 	// The server time is appended to the client script's sPerformance string and recorded against
 	// this page. Any failure here is only printed, so timing problems never stop the footer from
 	// rendering.
 	try {
           ti.stop();
           out.println("sPerformance += \"[Server (ms): " + ti.getDiff() +"]\";");

 	   AustinPerformance.update(subMenu, ti.getDiff());
         } catch (Throwable t) {
           t.printStackTrace();
         }
     writeText( response, out, "\n// alert(sPerformance);\n</script>\n\n",block111Bytes);
     
       /* Display the bottom row */
       out.println(ctx.getGUIContext().getLook().displayBottomRow(subMenu));
     // The bottom row from the look, then the body and html closing tags, end the normal page
     // before the database cleanup in finally.
     writeText( response, out, "       \n\n</body>\n</html>\n",block112Bytes);
     writeText( response, out, "\n",block113Bytes);
     writeText( response, out, "\n",block114Bytes);
     writeText( response, out, "\n",block115Bytes);
     writeText( response, out, "\n",block116Bytes);
     writeText( response, out, "\n",block117Bytes);
     writeText( response, out, "\n",block118Bytes);
     writeText( response, out, "\n",block119Bytes);
     writeText( response, out, "\n",block120Bytes);
     writeText( response, out, "\n",block121Bytes);
     writeText( response, out, "\n\n",block122Bytes);
     writeText( response, out, "\n",block123Bytes);
       }   /* end of all the work */
       catch (Throwable t) {
          // Default error output: a script that sends the top window to the static error page. It
          // is replaced below only when stack traces are allowed to be shown.
          String errorString = "<script language=\"JavaScript\">\n" +
            "top.document.location.href = \"" + Tools.getURL(ctx, ResourceList.PAGE_OBJ_STATIC_ERROR) + "\"\n" +
            "</script>\n";
          /* Print the stack trace */
          try {
        	 // AustinException failures are not logged here; every other Throwable is logged as an
        	 // error under jsp.footer before any error output is decided.
        	 if (!(t instanceof AustinException)) {
        	   Logger l = Logger.getLogger("jsp.footer");
        	   l.error("Not an AustinException", t);
        	 }
             // The stack trace replaces the redirect only when exception_visible is exactly "true"
             // and the context is an Austin context. Everyone else gets the redirect to the static
             // error page.
             if ("true".equals(Configuration.getValue("exception_visible", "")) && ctx.isAustin()) {  
               // Collects the stack trace as text through a PrintWriter so it can be passed to
               // showError. The 1000-character size is only the writer's starting capacity.
               CharArrayWriter writer = new CharArrayWriter(1000);
               PrintWriter sw = new PrintWriter(writer);
               t.printStackTrace(sw);
	       errorString = UtilBean.showError(ctx, writer.toString());
               sw.close();
             }  
          } catch (Throwable t_stuff) {
          } finally {
	    // Printed in finally so that, even if logging or building the trace fails, the browser
	    // still receives either the redirect or the trace.
	    out.println(errorString);
	  }
       }
       finally {
         // Runs after both success and failure. The database context is cleaned, the page timer
         // closed, and the performance log dumped between useTransaction and commit, so whatever
         // the dump writes through the database context is committed or rolled back as one unit.
         try {
         
	   ctx.getDBContext().cleanUp();
	   
	   /* dump out all of the query information */ 
	   ctx.getPerfLog().end("Page::" + ctx.getPageURL(subMenu));
	   ctx.getDBContext().useTransaction();
	   ctx.getPerfLog().dump();
	   ctx.getDBContext().commit();
         } catch (Throwable t) {
 	   // On any failure during the dump or commit, the transaction is rolled back and the failure
 	   // is printed and logged under jsp.footer. cleanUp then runs in the inner finally whatever
 	   // happened.
 	   ctx.getDBContext().rollback();
           t.printStackTrace();
           Logger l = Logger.getLogger("jsp.footer");
           l.error("Performance: rollback", t);
         } finally {
	   ctx.getDBContext().cleanUp();
         }
	 // Unregisters the thread as the last cleanup step, on every path that went through the main
	 // try.
	 FuzaoThread.unregisterThread();
       }
       
       // Set when code that ran during this request stored a forward URL on the GUI context. In
       // that case the rendered page is thrown away and the request is forwarded after the
       // database cleanup above.
       if ((null != ctx) && (null != ctx.getGUIContext()) && ctx.getGUIContext().isJSPForwardSet())
       {
       	String url = ctx.getGUIContext().getJSPForwardURL(); 
          	// Starts empty so that, with no parameters, the URL is forwarded unchanged.
          	StringBuffer queryString = new StringBuffer("");
		HashMap params = ctx.getGUIContext().getJSPForwardParams();
		// Appends each parameter as name=value, the first after "?" and every later one after "&",
		// in the HashMap's iteration order. The names and values are appended without URL
		// encoding.
		if ((null != params) && (params.size() > 0))
		{
			int i = 0;
			Set entries = params.entrySet();
			for (Iterator iter = entries.iterator(); iter.hasNext();)
			{
				Map.Entry e = (Map.Entry)iter.next();
				String name = (String)e.getKey();
				String value = (String)e.getValue();
				if (i++ == 0)
				{
					queryString.append("?" + name + "=" + value + "");
				}
				else              
				{
					queryString.append("&" + name + "=" + value + "");
				}
			}
           }
      		// Turns the query string into UTF-8 bytes and reads them back as ISO8859-1 characters,
      		// one per byte. "é" therefore becomes the two characters "Ã©", which represent that
      		// name or value's UTF-8 bytes inside the forward URL.
      		url = url + new String(queryString.toString().getBytes("UTF-8"),"ISO8859-1");
      		// Clears the stored URL so the next request on this session does not forward again.
      		ctx.getGUIContext().setJSPForwardURL(null);
      		// Drops the buffered page output before forwarding. This depends on nothing having
      		// been flushed yet, because clear fails once the buffer has been written to the
      		// response.
      		out.clear();
      		pageContext.forward(url);
      		return;
       }
       
	 				
    // The trailing newlines are written only when no forward took place.
    writeText( response, out, "\n",block124Bytes);
    writeText( response, out, "\n",block125Bytes);
    writeText( response, out, "\n",block126Bytes);
      } catch (Throwable  t)  {
       // Unwinds any nested body writers until out is the original writer again, then lets the
       // page context report the failure on that writer.
       while ((out != null) && (out != _originalOut))
            out = pageContext.popBody();
       ((PageContextImpl) pageContext).handlePageException(t);
      }
   }
}
