/*
 * Renders an administration page for catalog access privileges as a servlet. Each request gets or
 * creates a per-session context, checks login and view permission, then streams a fixed HTML shell
 * with a dynamic header, a breadcrumb trail, a session keep-alive script, the console body and a
 * footer. Static text goes out through writeText, which writes pre-encoded byte arrays when the
 * response charset is a Latin-1 or ASCII name and plain strings otherwise. The single page id in
 * subMenu drives titles, URLs, permission checks, activity logging and timing. After rendering, a
 * finally block writes the performance log in its own database transaction and unregisters the
 * thread, and a forward URL left in the GUI context can then replace the rendered page.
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
import com.ibm.ccd.common.web.webactions.WebAction;
import com.ibm.ccd.common.web.webactions.gen.DeleteCtgAccessPrvWA;
import com.ibm.ccd.common.web.webactions.gen.EditCtgAccessPrvWA;
import com.ibm.ccd.common.web.webactions.gen.NewCtgAccessPrvWA;
import com.ibm.ccd.console.interfaces.IConsole;
import com.ibm.ccd.console.security.CatalogAccessConsole;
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
 * Implements StaleIndicator so the servlet context can ask whether the page or any included
 * fragment is stale. The class declares no instance fields: all request state lives in locals or
 * in the session's context object, so concurrent requests share only the static constants below.
 */
public final class __ctg_access_console extends JspBase implements StaleIndicator {
    /**
     * Page identifier used as the key for every context lookup (URL, title, page id, menu, add
     * flag), for the exemption tests in the permission check, for the activity log row and for the
     * recorded server time.
     */
    private static int subMenu = ResourceList.PAGE_OBJ_CTG_ACCESS_CONSOLE;
    /**
     * Has to stay declared above every blockNBytes field. Static initializers run in textual
     * order, so getBytes may clear this flag during class initialization; if it were declared
     * later, its own initializer would run afterwards, put it back to true and let writeText hand
     * null arrays to the byte writer.
     */
    private static boolean encodedBytesOk = true;
    /**
     * Charset name given to String.getBytes for every block. writeText only takes the resulting
     * bytes when the response charset is one that hasEncodingChanged accepts, so the bytes match
     * what the writer would produce from the string.
     */
    private static final String originalEncoding = "ISO8859_1";
    /**
     * Each static text fragment is kept twice, as a String for the print fallback and as the
     * matching byte array for the fast path, and _jspService always passes the pair together to
     * writeText. Editing one member of a pair without the other would make the output depend on
     * the response charset. This first block is an HTML comment banner that opens every response.
     */
    private static final String block0 = "<!-- \n-- IBM Confidential\n-- OCO Source Materials\n-- 5724-I68.\n-- (C) Copyright IBM Corp. 2000, 2004 - All Rights Reserved.\n-- US Government Users Restricted Rights - Use, duplication or disclosure \n-- restricted by GSA ADP Schedule Contract with IBM Corp.\n--> \n\n";
    /**
     * Computed once at class load. It is null only when getBytes hit an unsupported charset, and
     * in that case encodedBytesOk is false, so the array is never read.
     */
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
    private static final String block16 = "\n";
    private static final byte[] block16Bytes = getBytes(block16);
    private static final String block17 = "\n";
    private static final byte[] block17Bytes = getBytes(block17);
    private static final String block18 = "\n";
    private static final byte[] block18Bytes = getBytes(block18);
    private static final String block19 = "\n";
    private static final byte[] block19Bytes = getBytes(block19);
    private static final String block20 = "\n";
    private static final byte[] block20Bytes = getBytes(block20);
    private static final String block21 = "\n";
    private static final byte[] block21Bytes = getBytes(block21);
    private static final String block22 = "\n\n";
    private static final byte[] block22Bytes = getBytes(block22);
    private static final String block23 = "\n";
    private static final byte[] block23Bytes = getBytes(block23);
    private static final String block24 = "\n";
    private static final byte[] block24Bytes = getBytes(block24);
    private static final String block25 = "\n\n";
    private static final byte[] block25Bytes = getBytes(block25);
    private static final String block26 = "\n\n";
    private static final byte[] block26Bytes = getBytes(block26);
    private static final String block27 = "\n";
    private static final byte[] block27Bytes = getBytes(block27);
    private static final String block28 = "\n";
    private static final byte[] block28Bytes = getBytes(block28);
    private static final String block29 = "\n";
    private static final byte[] block29Bytes = getBytes(block29);
    private static final String block30 = "\n";
    private static final byte[] block30Bytes = getBytes(block30);
    private static final String block31 = "\n";
    private static final byte[] block31Bytes = getBytes(block31);
    private static final String block32 = "\n";
    private static final byte[] block32Bytes = getBytes(block32);
    private static final String block33 = "\n";
    private static final byte[] block33Bytes = getBytes(block33);
    private static final String block34 = "\n";
    private static final byte[] block34Bytes = getBytes(block34);
    private static final String block35 = "\n";
    private static final byte[] block35Bytes = getBytes(block35);
    private static final String block36 = "\n\n";
    private static final byte[] block36Bytes = getBytes(block36);
    private static final String block37 = "\n\n";
    private static final byte[] block37Bytes = getBytes(block37);
    private static final String block38 = "\n";
    private static final byte[] block38Bytes = getBytes(block38);
    private static final String block39 = "\n";
    private static final byte[] block39Bytes = getBytes(block39);
    private static final String block40 = "\n";
    private static final byte[] block40Bytes = getBytes(block40);
    private static final String block41 = "\n";
    private static final byte[] block41Bytes = getBytes(block41);
    private static final String block42 = "\n\n";
    private static final byte[] block42Bytes = getBytes(block42);
    private static final String block43 = "\n";
    private static final byte[] block43Bytes = getBytes(block43);
    private static final String block44 = "\n";
    private static final byte[] block44Bytes = getBytes(block44);
    /**
     * A second copy of the opening banner, sent only after the login check has passed. It differs
     * from block0 only in ending with one newline instead of two.
     */
    private static final String block45 = "<!-- \n-- IBM Confidential\n-- OCO Source Materials\n-- 5724-I68.\n-- (C) Copyright IBM Corp. 2000, 2004 - All Rights Reserved.\n-- US Government Users Restricted Rights - Use, duplication or disclosure \n-- restricted by GSA ADP Schedule Contract with IBM Corp.\n--> \n";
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
    private static final String block52 = "\n";
    private static final byte[] block52Bytes = getBytes(block52);
    private static final String block53 = "\n";
    private static final byte[] block53Bytes = getBytes(block53);
    private static final String block54 = "\n";
    private static final byte[] block54Bytes = getBytes(block54);
    private static final String block55 = "\n";
    private static final byte[] block55Bytes = getBytes(block55);
    private static final String block56 = "\n";
    private static final byte[] block56Bytes = getBytes(block56);
    private static final String block57 = "\n";
    private static final byte[] block57Bytes = getBytes(block57);
    private static final String block58 = "\n";
    private static final byte[] block58Bytes = getBytes(block58);
    private static final String block59 = "\n";
    private static final byte[] block59Bytes = getBytes(block59);
    /**
     * Pulls in a script served by a JSP under /js/includefiles; it is written before the page's
     * own script blocks so that what it defines is available to them.
     */
    private static final String block60 = "\n\n\n<!-- i18n_begin by tkeller, 2004-07-19 -->\n\n<script src=\"/js/includefiles/js/tools_js_include.jsp\"></script>\t\n<!-- i18n_end by tkeller, 2004-07-19 -->\n\n";
    private static final byte[] block60Bytes = getBytes(block60);
    private static final String block61 = "\n";
    private static final byte[] block61Bytes = getBytes(block61);
    private static final String block62 = "\n";
    private static final byte[] block62Bytes = getBytes(block62);
    /**
     * The popup script is cut inside the td start tag so that _jspService can print the optional
     * extraStyle attribute between this block and block64; both blocks have to be written in this
     * order with that value in between.
     */
    private static final String block63 = "\n\n<script>var initialTime = (new Date()).valueOf();</script>\n\n\n<script language=\"JavaScript\">\n    var pagectx = new Object();\n    // i18n_begin by rvance, 2004-07-12\n    var oPopup = window.createPopup();\nfunction show(obj)\n{   \n    \n    var display='<table><tr><td nowrap ";
    private static final byte[] block63Bytes = getBytes(block63);
    /**
     * Closes the popup script. show() sizes the popup by first showing it at zero width to read
     * scrollWidth, hiding it, and then showing it again at the mouse event offset with the
     * measured width and a fixed height of 25.
     */
    private static final String block64 = " style=\"BORDER-RIGHT: black 1px solid; PADDING-RIGHT: 0px; BORDER-TOP: black 1px solid; PADDING-LEFT: 0px; FILTER: progid:DXImageTransform.Microsoft.Gradient(GradientType=0, StartColorStr=#F3F3D8, EndColorStr=#FFFFFF); LEFT: 0px; PADDING-BOTTOM: 0px; FONT: 10pt; BORDER-LEFT: black 1px solid;  PADDING-TOP: 0px; BORDER-BOTTOM: black 1px solid; POSITION: absolute; TOP: 0px; \"/>';     \n    display+=obj.options[obj.selectedIndex].text;\n    display+='</td></tr></table>';\n    oPopup.document.body.innerHTML =display; \n    var popupBody = oPopup.document.body; \n    // The following popup object is used only to detect what height the\n    // displayed popup object should be using the scrollHeight property.\n    // This is important because the size of the popup object varies\n    // depending on the length of the definition text. This first\n    // popup object is not seen by the user.\n    oPopup.show(0, 0, 0, 25); \n    var realWidth= popupBody.scrollWidth;\n    // Hides the dimension detector popup object.\n    oPopup.hide(); \n    \n    var lefter2 = event.offsetY+0;\n    var topper2 = event.offsetX+0; \n    oPopup.show(topper2, lefter2,realWidth, 25, obj);\n}\n//i18n_end\n</script>\n\n\n<script>var initialTime = (new Date()).valueOf();</script>\n";
    private static final byte[] block64Bytes = getBytes(block64);
    private static final String block65 = "\n\n<html ";
    private static final byte[] block65Bytes = getBytes(block65);
    /**
     * Written only for bidirectional locales, placed inside the html start tag that block65 opens
     * and block67 closes.
     */
    private static final String block66 = " dir=\"RTL\" ";
    private static final byte[] block66Bytes = getBytes(block66);
    private static final String block67 = ">\n<head>\n<title>";
    private static final byte[] block67Bytes = getBytes(block67);
    private static final String block68 = "</title>\n<LINK rel=\"stylesheet\" type=\"text/css\" href=\"/help/HelpStyle.css\">\n<meta http-equiv=\"Content-Type\" content=\"text/html; charset=";
    private static final byte[] block68Bytes = getBytes(block68);
    private static final String block69 = "\">\n\n";
    private static final byte[] block69Bytes = getBytes(block69);
    private static final String block70 = "\n<script src=\"/js/tools.js\"></script>\n\n";
    private static final byte[] block70Bytes = getBytes(block70);
    private static final String block71 = "\n<script type=\"text/javascript\" src=\"/menu4/js/poslib.js\"></script>\n<script type=\"text/javascript\" src=\"/menu4/js/scrollbutton.js\"></script>\n<script type=\"text/javascript\" src=\"/menu4/js/menu4.js\"></script>\n\n<link type=\"text/css\" rel=\"StyleSheet\" href=\"/menu4/skins/winclassic.css\" />\n<link type=\"text/css\" rel=\"StyleSheet\" href=\"/menu4/skins/winxp.css\" />\n\n<script>\nfunction nyi() { alert('not yet implemented');}\nMenu.prototype.cssFile = \"/menu4/skins/winxp.css\";\n//Menu.prototype.mouseHoverDisabled = true;\nMenu.prototype.showTimeout = 250;\nMenu.prototype.closeTimeout = 250;\n</script>\n\n\n";
    private static final byte[] block71Bytes = getBytes(block71);
    private static final String block72 = "\n\n";
    private static final byte[] block72Bytes = getBytes(block72);
    private static final String block73 = "\n\n";
    private static final byte[] block73Bytes = getBytes(block73);
    private static final String block74 = "\n\n";
    private static final byte[] block74Bytes = getBytes(block74);
    /**
     * Start of the session keep-alive script. It is cut at every spot where _jspService prints the
     * timeout threshold in milliseconds or the localized prompt, so blocks 75 through 85 have to
     * be emitted in order with those values in between.
     */
    private static final String block75 = "\n<script language=\"JavaScript\">\n\n\n    setLastPostTime();\n    function resetTrigoSessionIE4()\n    {\n        var timeSinceLastPost = new Date().valueOf() - getLastPostTime();\n        if (timeSinceLastPost >= ";
    private static final byte[] block75Bytes = getBytes(block75);
    private static final String block76 = ")\n        {\n            if (window.confirm(\"";
    private static final byte[] block76Bytes = getBytes(block76);
    private static final String block77 = "\"))\n            {\n                var f = document.reset_session_form;\n                f.submit();\n                window.setTimeout(\"resetTrigoSessionIE4()\", ";
    private static final byte[] block77Bytes = getBytes(block77);
    private static final String block78 = ");\n            }\n        }\n        else\n        {\n            window.setTimeout(\"resetTrigoSessionIE4()\", ";
    private static final byte[] block78Bytes = getBytes(block78);
    private static final String block79 = "-timeSinceLastPost);\n        }\n    }\n\n    function resetTrigoSessionPopup(a) {\n        var timeSinceLastPost = new Date().valueOf() - getLastPostTime();\n        if (timeSinceLastPost >= ";
    private static final byte[] block79Bytes = getBytes(block79);
    private static final String block80 = ")\n        {\n            h = 100;\n            w = 100;\n            y = (screen.availHeight) ? (screen.availHeight-h)/2 : 0;\n            x = (screen.availWidth) ? (screen.availWidth-w)/2 : 0;\n            settings = 'height=' + h + ',width=' + w + ',top=' + y + ',left=' + x + ',resizable'\n                \n            reset_session_window = openTrigoPopupWin(\"/blank.html\", h, w, y, x);\n            reset_session_window.document.writeln('<html><body>');\n            reset_session_window.document.writeln('<form name=reset_session_form action=\"/blank.jsp\"></form>');\n            reset_session_window.document.writeln('<script language=\"JavaScript\">');\n            reset_session_window.document.writeln('    if (window.confirm(\"";
    private static final byte[] block80Bytes = getBytes(block80);
    private static final String block81 = "\"))');\n            reset_session_window.document.writeln('    {');\n            reset_session_window.document.writeln('        document.reset_session_form.submit();');\n            reset_session_window.document.writeln('        opener.setTimeout(\"resetTrigoSessionPopup()\", ";
    private static final byte[] block81Bytes = getBytes(block81);
    private static final String block82 = ");');\n            reset_session_window.document.writeln('    }');\n            reset_session_window.document.writeln('<\\/script>');\n            reset_session_window.document.writeln('</body></html>');\n            reset_session_window.close();\n        }\n        else\n        {\n            window.setTimeout(\"resetTrigoSessionPopup()\", ";
    private static final byte[] block82Bytes = getBytes(block82);
    private static final String block83 = "-timeSinceLastPost);\n        }\n    }\n\n    if (IE4)\n    {\n        document.writeln(\"<iframe src='/blank.html' application=yes height=0 width=0 name=hidden_frame_for_reset_session_form></iframe>\");\n        document.writeln(\"<form name=reset_session_form method=get target=hidden_frame_for_reset_session_form \");\n        document.writeln(\" action='/blank.jsp'></form>\");\n        window.setTimeout(\"resetTrigoSessionIE4()\", ";
    private static final byte[] block83Bytes = getBytes(block83);
    private static final String block84 = ");\n    }\n    else\n    {\n        window.setTimeout(\"resetTrigoSessionPopup()\", ";
    private static final byte[] block84Bytes = getBytes(block84);
    private static final String block85 = ");\n    }\n</script>\n\n<script type=\"text/javascript\" src=\"/js/coolbuttons.js\"></script>\n\n";
    private static final byte[] block85Bytes = getBytes(block85);
    private static final String block86 = "\n\n<script type=\"text/javascript\" src=\"/js/dockbar.js\"></script>\n\n<style type=\"text/css\">\n.coolButton\t{width: 20; height: 20; margin: 1px;}\n</style>\n\n</head>\n\n<body bgcolor=\"#ffffff\" TOPMARGIN=\"0\" LEFTMARGIN=\"0\" RIGHTMARGIN=\"0\" MARGINWIDTH=\"0\" MARGINHEIGHT=\"0\" scroll=\"no\" onload='doInitialStuff();'>\n";
    private static final byte[] block86Bytes = getBytes(block86);
    /**
     * Opens contentDiv and a script that declares the bookmark variables as empty strings; blocks
     * 88 to 91 assign the submenu id and add a link only when the page's add flag is set.
     */
    private static final String block87 = "\n\n<div id='contentDiv' style='width:expression(document.body.clientWidth); height:100%; top:0; left:0; padding-left:5; padding-top:5;'>\n\n<script language='JavaScript'>\n\nvar page_bookmark_mylinks_extra = '';\nvar page_bookmark_mylinks_title = '';\nvar page_bookmark_mylinks_submenu_id = '';\n";
    private static final byte[] block87Bytes = getBytes(block87);
    private static final String block88 = "\n   page_bookmark_mylinks_submenu_id = '";
    private static final byte[] block88Bytes = getBytes(block88);
    private static final String block89 = "';\n   var trigoframe = top.frames[0];\n    if (trigoframe != null)\n    {\n        var contentframe = trigoframe.frames[0];\n        if (contentframe != null)\n        {\n           var leftfrm = contentframe.frames[0];\n           if (leftfrm != null\n               && leftfrm.LastVisitedModule != null\n               && leftfrm.LastVisitedModule.instance != null)\n           {\n               leftfrm.LastVisitedModule.instance.addLink('";
    private static final byte[] block89Bytes = getBytes(block89);
    private static final String block90 = "', '";
    private static final byte[] block90Bytes = getBytes(block90);
    private static final String block91 = "');\n           }\n        }\n    }\n";
    private static final byte[] block91Bytes = getBytes(block91);
    private static final String block92 = "\n\nif (window.parent)\n{\n    if (window.parent.document.getElementById(\"path_of_active_page\"))\n    {\n        window.parent.document.getElementById(\"path_of_active_page\").innerHTML = \"";
    private static final byte[] block92Bytes = getBytes(block92);
    private static final String block93 = "\";\n    }\n}\n\n</script>\n\n";
    private static final byte[] block93Bytes = getBytes(block93);
    /**
     * Defines smartrenderer with two localized messages that _jspService inserts after JS
     * escaping. It is written only on the branch where the user passed the permission check.
     */
    private static final String block94 = "\n\n<script>\nfunction smartrenderer()\n{\n  this.SYNC_FAIL_JS = \"";
    private static final byte[] block94Bytes = getBytes(block94);
    private static final String block95 = "\";\n  this.ITEM_MODIFIED_JS = \"";
    private static final byte[] block95Bytes = getBytes(block95);
    private static final String block96 = "\";\n  return this;\n}\n\nvar  SMARTRENDERER = smartrenderer();\n</script>\n";
    private static final byte[] block96Bytes = getBytes(block96);
    private static final String block97 = "\n\n";
    private static final byte[] block97Bytes = getBytes(block97);
    private static final String block98 = "\n\n";
    private static final byte[] block98Bytes = getBytes(block98);
    private static final String block99 = "\n\n";
    private static final byte[] block99Bytes = getBytes(block99);
    private static final String block100 = "\n";
    private static final byte[] block100Bytes = getBytes(block100);
    private static final String block101 = "\n\n";
    private static final byte[] block101Bytes = getBytes(block101);
    private static final String block102 = "\n";
    private static final byte[] block102Bytes = getBytes(block102);
    private static final String block103 = "\n";
    private static final byte[] block103Bytes = getBytes(block103);
    private static final String block104 = "\n\n";
    private static final byte[] block104Bytes = getBytes(block104);
    private static final String block105 = "\n";
    private static final byte[] block105Bytes = getBytes(block105);
    private static final String block106 = "\n";
    private static final byte[] block106Bytes = getBytes(block106);
    private static final String block107 = "\n";
    private static final byte[] block107Bytes = getBytes(block107);
    private static final String block108 = "\n\n\n<!-- start footer -->\n\n";
    private static final byte[] block108Bytes = getBytes(block108);
    /**
     * Computes the client-side load time from initialTime, which block63 and block64 set. The
     * server time line is printed between this block and block110 so that both end up in
     * sPerformance.
     */
    private static final String block109 = "\n\n<script>\nif (null != initialTime)\n{\n  sPerformance = \"[Client (ms): \" + ((new Date()).valueOf() - initialTime) + \"]\\n\";\n}\n";
    private static final byte[] block109Bytes = getBytes(block109);
    private static final String block110 = "\n// alert(sPerformance);\n</script>\n\n";
    private static final byte[] block110Bytes = getBytes(block110);
    private static final String block111 = "       \n\n</body>\n</html>\n";
    private static final byte[] block111Bytes = getBytes(block111);
    private static final String block112 = "\n";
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
    private static final String block121 = "\n\n";
    private static final byte[] block121Bytes = getBytes(block121);
    private static final String block122 = "\n";
    private static final byte[] block122Bytes = getBytes(block122);
    private static final String block123 = "\n";
    private static final byte[] block123Bytes = getBytes(block123);
    private static final String block124 = "\n";
    private static final byte[] block124Bytes = getBytes(block124);

    /**
     * Returns true as soon as the servlet context reports the page or any of its five included
     * fragments as stale, checking them in a fixed order and stopping at the first hit. The
     * context must implement StaleChecker or the cast throws ClassCastException. Each check passes
     * the resource path together with values recorded for it, which the checker compares against
     * the current resource.
     */
    public boolean _isStale() {
        StaleChecker staleChecker = (StaleChecker)this.getServletConfig().getServletContext();
        Object staleCheckerTable = null;
        long staleCheckerCheckTime = 0L;
        if (staleChecker.isResourceStale("/administration/ctg_access_console.jsp", 1182479422000L, "8.1.2.0", "America/Los_Angeles")) {
            return true;
        }
        if (staleChecker.isResourceStale("/utils/login.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles")) {
            return true;
        }
        if (staleChecker.isResourceStale("/utils/header.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles")) {
            return true;
        }
        if (staleChecker.isResourceStale("/utils/menus.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles")) {
            return true;
        }
        if (staleChecker.isResourceStale("/utils/footer.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles")) {
            return true;
        }
        return staleChecker.isResourceStale("/utils/login_footer.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles");
    }

    /**
     * Runs the same six checks as _isStale, in the same order, against a checker supplied by the
     * caller, so it can be used without a servlet instance.
     */
    public static boolean _staticIsStale(StaleChecker staleChecker) {
        Object staleCheckerTable = null;
        long staleCheckerCheckTime = 0L;
        if (staleChecker.isResourceStale("/administration/ctg_access_console.jsp", 1182479422000L, "8.1.2.0", "America/Los_Angeles")) {
            return true;
        }
        if (staleChecker.isResourceStale("/utils/login.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles")) {
            return true;
        }
        if (staleChecker.isResourceStale("/utils/header.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles")) {
            return true;
        }
        if (staleChecker.isResourceStale("/utils/menus.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles")) {
            return true;
        }
        if (staleChecker.isResourceStale("/utils/footer.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles")) {
            return true;
        }
        return staleChecker.isResourceStale("/utils/login_footer.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles");
    }

    /**
     * The fast path hands both the pre-encoded bytes and the string to the writer, which requires
     * out to be a ByteWriter whenever that path is taken. The print fallback lets the writer
     * encode the string itself. It is used when any block failed to encode at class load or when
     * the response charset is not one of the accepted names.
     */
    private static void writeText(ServletResponse response, JspWriter out, String s, byte[] ba) throws IOException {
        if (encodedBytesOk && !__ctg_access_console.hasEncodingChanged(response)) {
            ((ByteWriter)out).write(ba, s);
        } else {
            out.print(s);
        }
    }

    /**
     * Returns false only for the four Latin-1 and ASCII names tested below. For example "UTF-8"
     * gives true and "Cp1252" gives false. A null charset also gives true, because every equals
     * test fails and the inner check does as well.
     */
    private static boolean hasEncodingChanged(ServletResponse response) {
        String currentEncoding = response.getCharacterEncoding();
        if (!"ISO-8859-1".equals(currentEncoding) && !"Cp1252".equals(currentEncoding) && !"ISO8859_1".equals(currentEncoding) && !"ASCII".equals(currentEncoding)) {
            if ("ISO8859_1".equals(currentEncoding)) {
                return false;
            }
            return true;
        }
        return false;
    }

    /**
     * On UnsupportedEncodingException it returns null and clears encodedBytesOk. That sends every
     * later writeText call to the print path, so the null array is never written.
     */
    private static byte[] getBytes(String s) {
        try {
            return s.getBytes(originalEncoding);
        }
        catch (UnsupportedEncodingException e) {
            encodedBytesOk = false;
            return null;
        }
    }

    /**
     * Control runs in this order: the context is looked up, an unauthenticated user is forwarded
     * to the login page, the inner try renders the page, its catch prints an error script in place
     * of the rest, its finally writes the performance log and unregisters the thread, and a
     * requested forward can then discard the output. Anything thrown outside those blocks reaches
     * the outer catch, which hands it to the page context.
     */
    public void _jspService(HttpServletRequest request, HttpServletResponse response) throws IOException, ServletException {
        this.getServletConfig().getServletContext();
        Object page = null;
        __ctg_access_console page2 = this;
        // The page context is created with no error page, with a session, with an 8192-character
        // buffer and with autoflush on. The buffer is what lets the out.clear() before each
        // forward drop earlier output, which works only while nothing has been flushed yet.
        PageContext pageContext = JspFactory.getDefaultFactory().getPageContext(this, request, response, null, true, 8192, true);
        JspWriter out = pageContext.getOut();
        // Kept so that the outer catch can pop any nested body writers back to this base writer
        // before it reports the exception.
        JspWriter jspx_page_baseOut = out;
        // getSession(true) creates a session when none exists, so the context lookup below always
        // has a session to read and lock.
        HttpSession session = request.getSession(true);
        try {
            __ctg_access_console.writeText(response, out, "<!-- \n-- IBM Confidential\n-- OCO Source Materials\n-- 5724-I68.\n-- (C) Copyright IBM Corp. 2000, 2004 - All Rights Reserved.\n-- US Government Users Restricted Rights - Use, duplication or disclosure \n-- restricted by GSA ADP Schedule Contract with IBM Corp.\n--> \n\n", block0Bytes);
            __ctg_access_console.writeText(response, out, "\n", block1Bytes);
            __ctg_access_console.writeText(response, out, "\n", block2Bytes);
            __ctg_access_console.writeText(response, out, "\n", block3Bytes);
            __ctg_access_console.writeText(response, out, "\n", block4Bytes);
            __ctg_access_console.writeText(response, out, "\n", block5Bytes);
            __ctg_access_console.writeText(response, out, "\n", block6Bytes);
            __ctg_access_console.writeText(response, out, "\n", block7Bytes);
            __ctg_access_console.writeText(response, out, "\n", block8Bytes);
            __ctg_access_console.writeText(response, out, "\n", block9Bytes);
            __ctg_access_console.writeText(response, out, "\n", block10Bytes);
            __ctg_access_console.writeText(response, out, "\n", block11Bytes);
            __ctg_access_console.writeText(response, out, "\n", block12Bytes);
            __ctg_access_console.writeText(response, out, "\n", block13Bytes);
            __ctg_access_console.writeText(response, out, "\n", block14Bytes);
            __ctg_access_console.writeText(response, out, "\n", block15Bytes);
            __ctg_access_console.writeText(response, out, "\n", block16Bytes);
            __ctg_access_console.writeText(response, out, "\n", block17Bytes);
            __ctg_access_console.writeText(response, out, "\n", block18Bytes);
            __ctg_access_console.writeText(response, out, "\n", block19Bytes);
            __ctg_access_console.writeText(response, out, "\n", block20Bytes);
            __ctg_access_console.writeText(response, out, "\n", block21Bytes);
            __ctg_access_console.writeText(response, out, "\n\n", block22Bytes);
            __ctg_access_console.writeText(response, out, "\n", block23Bytes);
            __ctg_access_console.writeText(response, out, "\n", block24Bytes);
            __ctg_access_console.writeText(response, out, "\n\n", block25Bytes);
            __ctg_access_console.writeText(response, out, "\n\n", block26Bytes);
            __ctg_access_console.writeText(response, out, "\n", block27Bytes);
            __ctg_access_console.writeText(response, out, "\n", block28Bytes);
            __ctg_access_console.writeText(response, out, "\n", block29Bytes);
            __ctg_access_console.writeText(response, out, "\n", block30Bytes);
            __ctg_access_console.writeText(response, out, "\n", block31Bytes);
            __ctg_access_console.writeText(response, out, "\n", block32Bytes);
            __ctg_access_console.writeText(response, out, "\n", block33Bytes);
            __ctg_access_console.writeText(response, out, "\n", block34Bytes);
            __ctg_access_console.writeText(response, out, "\n", block35Bytes);
            // These three headers ask browsers and proxies not to cache the page. They are set
            // while the buffer holds only a few newlines, so the response is not yet committed and
            // the headers still take effect.
            response.setHeader("Pragma", "no-cache");
            response.setHeader("Expires", "-1");
            response.setHeader("Cache-Control", "no-cache");
            __ctg_access_console.writeText(response, out, "\n\n", block36Bytes);
            __ctg_access_console.writeText(response, out, "\n\n", block37Bytes);
            // The content type carries the charset from Const. It is set before any dynamic
            // output; only blank lines are buffered at this point.
            response.setContentType("text/html; charset=" + Const.CHARSET_VALUE);
            __ctg_access_console.writeText(response, out, "\n", block38Bytes);
            AustinContext ctx = null;
            // Double-checked lookup. The unlocked read serves the common case, and the second read
            // inside synchronized(session) makes sure two concurrent first requests in one session
            // do not each store their own context.
            ctx = (AustinContext)session.getAttribute("ctx");
            if (ctx == null) {
                synchronized (session) {
                    ctx = (AustinContext)session.getAttribute("ctx");
                    if (ctx == null) {
                        ctx = new AustinContext();
                        session.setAttribute("ctx", ctx);
                    }
                }
            }
            __ctg_access_console.writeText(response, out, "\n", block39Bytes);
            // The wrapped request is used for every later parameter read and for building the
            // return URL, so all of them go through the same wrapper.
            HttpServletRequest req = new FuzaoRequest(request);
            String sTrigoLogin = StringUtils.checkString(req.getParameter("trigo_login"), null);
            // The context is initialized from the request only when checkString yields a non-null
            // trigo_login value; otherwise the existing session context is used as it is.
            if (null != sTrigoLogin) {
                ctx.initializeContextFromRequest(req);
            }
            // For a user who is not logged in, a return URL made of the request URI plus "?" plus
            // the query string is kept only for the secure-invoker page or a request carrying
            // trigo_login; in every other case null is stored. Buffered output is cleared and the
            // request is forwarded to the login page. The return skips the inner try, its finally
            // and the forward check further down, and no thread has been registered by then.
            if (!ctx.getSecurityContext().isValid()) {
                String returnUrl = null;
                returnUrl = subMenu == ResourceList.PAGE_OBJ_SECURE_INVOKER || null != sTrigoLogin ? req.getRequestURI() + "?" + req.getQueryString() : null;
                ctx.getGUIContext().setJSPForwardURL(returnUrl);
                __ctg_access_console.writeText(response, out, "\n", block40Bytes);
                out.clear();
                pageContext.forward(weblogic.utils.StringUtils.valueOf(Tools.getURL(ctx, ResourceList.PAGE_OBJ_ENTER_LOGIN)));
                return;
            }
            try {
                // Registration happens inside the inner try, so the matching
                // FuzaoThread.unregisterThread call in its finally runs on both the normal and the
                // error path.
                FuzaoThread.registerJSP(ctx.getPageURL(subMenu));
                // Resets the performance log and then opens the whole-page entry; the finally
                // block ends that entry before the log is dumped.
                ctx.getPerfLog().reset();
                ctx.getPerfLog().begin("Page::" + ctx.getPageURL(subMenu));
                // noPrivilege is false when the page is one of the exempt page ids or the user has
                // the view action built from the page id; otherwise it is true. For a page id X,
                // the action id is looked up for the string "X__view".
                boolean noPrivilege = subMenu == ResourceList.PAGE_OBJ_NO_PRIVILEGE || subMenu == ResourceList.PAGE_OBJ_SIGN_OUT || ctx.getSecurityContext().hasAccess(ObjectActionInfo.getObjectActionId(ctx.getPageId(subMenu) + "__view")) || subMenu == ResourceList.PAGE_OBJ_ADM_EFF_COMPANY || subMenu == ResourceList.PAGE_OBJ_RENDERER || subMenu == ResourceList.PAGE_OBJ_ITEM_WORKFLOW_STEP || subMenu == ResourceList.PAGE_OBJ_SIGN_OUT ? false : true;
                // Applies only to pages that carry the flag and only when the context is not
                // isAustin.
                boolean austinOnly = ctx.getPageAustinOnlyFlag(subMenu) && !ctx.isAustin();
                // Marking the context invalid makes the body show a warning instead of the
                // console. A page id that starts with "HELP_" (indexOf returns 0) is never
                // blocked, even if it fails both tests.
                if ((noPrivilege || austinOnly) && ctx.getPageId(subMenu).indexOf("HELP_") != 0) {
                    ctx.setValid(false);
                }
                // Set before the header is rendered, since the later menu and title lookups run
                // against the context.
                ctx.getGUIContext().setCurrentSubMenu(subMenu);
                // Read once here and used again only for the activity log row when the context is
                // isAustin.
                int companyId = ctx.getCompanyId();
                __ctg_access_console.writeText(response, out, "\n\n", block42Bytes);
                __ctg_access_console.writeText(response, out, "\n", block43Bytes);
                __ctg_access_console.writeText(response, out, "\n", block44Bytes);
                __ctg_access_console.writeText(response, out, "<!-- \n-- IBM Confidential\n-- OCO Source Materials\n-- 5724-I68.\n-- (C) Copyright IBM Corp. 2000, 2004 - All Rights Reserved.\n-- US Government Users Restricted Rights - Use, duplication or disclosure \n-- restricted by GSA ADP Schedule Contract with IBM Corp.\n--> \n", block45Bytes);
                __ctg_access_console.writeText(response, out, "\n", block46Bytes);
                __ctg_access_console.writeText(response, out, "\n", block47Bytes);
                __ctg_access_console.writeText(response, out, "\n", block48Bytes);
                __ctg_access_console.writeText(response, out, "\n", block49Bytes);
                __ctg_access_console.writeText(response, out, "\n", block50Bytes);
                __ctg_access_console.writeText(response, out, "\n", block51Bytes);
                __ctg_access_console.writeText(response, out, "\n", block52Bytes);
                __ctg_access_console.writeText(response, out, "\n", block53Bytes);
                __ctg_access_console.writeText(response, out, "\n", block54Bytes);
                __ctg_access_console.writeText(response, out, "\n", block55Bytes);
                __ctg_access_console.writeText(response, out, "\n", block56Bytes);
                __ctg_access_console.writeText(response, out, "\n", block57Bytes);
                __ctg_access_console.writeText(response, out, "\n", block58Bytes);
                __ctg_access_console.writeText(response, out, "\n", block59Bytes);
                __ctg_access_console.writeText(response, out, "\n\n\n<!-- i18n_begin by tkeller, 2004-07-19 -->\n\n<script src=\"/js/includefiles/js/tools_js_include.jsp\"></script>\t\n<!-- i18n_end by tkeller, 2004-07-19 -->\n\n", block60Bytes);
                __ctg_access_console.writeText(response, out, "\n", block61Bytes);
                __ctg_access_console.writeText(response, out, "\n", block62Bytes);
                String extraStyle = "";
                // Adds a font-family style attribute only when the GB18030_enabled setting is
                // exactly "on", with "off" as the default. The attribute is printed into the popup
                // cell markup between block63 and block64, and stays an empty string otherwise.
                if (Configuration.getValue("GB18030_enabled", "off").equals("on")) {
                    extraStyle = "style=\"font-family:\u5b8b\u4f53-18030\"";
                }
                __ctg_access_console.writeText(response, out, "\n\n<script>var initialTime = (new Date()).valueOf();</script>\n\n\n<script language=\"JavaScript\">\n    var pagectx = new Object();\n    // i18n_begin by rvance, 2004-07-12\n    var oPopup = window.createPopup();\nfunction show(obj)\n{   \n    \n    var display='<table><tr><td nowrap ", block63Bytes);
                out.print(String.valueOf(extraStyle));
                __ctg_access_console.writeText(response, out, " style=\"BORDER-RIGHT: black 1px solid; PADDING-RIGHT: 0px; BORDER-TOP: black 1px solid; PADDING-LEFT: 0px; FILTER: progid:DXImageTransform.Microsoft.Gradient(GradientType=0, StartColorStr=#F3F3D8, EndColorStr=#FFFFFF); LEFT: 0px; PADDING-BOTTOM: 0px; FONT: 10pt; BORDER-LEFT: black 1px solid;  PADDING-TOP: 0px; BORDER-BOTTOM: black 1px solid; POSITION: absolute; TOP: 0px; \"/>';     \n    display+=obj.options[obj.selectedIndex].text;\n    display+='</td></tr></table>';\n    oPopup.document.body.innerHTML =display; \n    var popupBody = oPopup.document.body; \n    // The following popup object is used only to detect what height the\n    // displayed popup object should be using the scrollHeight property.\n    // This is important because the size of the popup object varies\n    // depending on the length of the definition text. This first\n    // popup object is not seen by the user.\n    oPopup.show(0, 0, 0, 25); \n    var realWidth= popupBody.scrollWidth;\n    // Hides the dimension detector popup object.\n    oPopup.hide(); \n    \n    var lefter2 = event.offsetY+0;\n    var topper2 = event.offsetX+0; \n    oPopup.show(topper2, lefter2,realWidth, 25, obj);\n}\n//i18n_end\n</script>\n\n\n<script>var initialTime = (new Date()).valueOf();</script>\n", block64Bytes);
                // The timer started here measures server time from this point to the footer; it is
                // stopped and read at the end of rendering.
                AustinTimer timer = new AustinTimer();
                // Splits the locale parameter on underscores into language, country and variant.
                // For "en_US" this gives language "en", country "US" and an empty variant.
                // StringTokenizer skips empty tokens, so "en__X" yields country "X" and no
                // variant, while an empty value yields three empty parts.
                if (null != req.getParameter("locale")) {
                    String lang = "";
                    String country = "";
                    String variant = "";
                    String languageId = req.getParameter("locale");
                    StringTokenizer stTokens = new StringTokenizer(languageId, "_");
                    if (stTokens.hasMoreTokens()) {
                        lang = stTokens.nextToken();
                        if (stTokens.hasMoreTokens()) {
                            country = stTokens.nextToken();
                            if (stTokens.hasMoreTokens()) {
                                variant = stTokens.nextToken();
                            }
                        }
                    }
                    // The locale change is stored in the context before the html tag is written,
                    // so the right-to-left test and the messages printed below already use the new
                    // locale.
                    ctx.getLocaleContext().setLocale(new Locale(lang, country, variant));
                }
                // Only bit 0 of the log flag turns on activity logging. A flag of 3 gives 3 & 1 =
                // 1 and inserts a row; a flag of 2 gives 0 and skips it.
                if ((1 & ctx.getSecurityContext().getLogFlag()) == 1) {
                    int userId = ctx.getSecurityContext().getUserId();
                    // For an isAustin context the company id taken from the context is recorded;
                    // otherwise the company id from the security context is used.
                    int uactCompanyId = ctx.isAustin() ? companyId : ctx.getSecurityContext().getCompanyId();
                    GenSecLogUseractivityTable.insert(ctx, new GenSecLogUseractivity(userId, uactCompanyId, subMenu, new Date()));
                }
                // The header timing entry that begins here is ended after the hidden page-id
                // inputs are written.
                ctx.getLocalContext().setPage(subMenu);
                ctx.getPerfLog().begin("Page::Header::" + ctx.getPageURL(subMenu));
                // The look is rebuilt before its style sheet is printed further down, so a
                // display_look value changes the styling of this response.
                if (null != req.getParameter("display_look")) {
                    ctx.getGUIContext().buildLook(req.getParameter("display_look"));
                }
                __ctg_access_console.writeText(response, out, "\n\n<html ", block65Bytes);
                // The right-to-left attribute is written only for a bidirectional region of the
                // current locale, which the locale parameter above may just have changed.
                if (LocaleUtils.isBidiRegion(ctx.getLocaleContext().getLocale())) {
                    __ctg_access_console.writeText(response, out, " dir=\"RTL\" ", block66Bytes);
                }
                __ctg_access_console.writeText(response, out, ">\n<head>\n<title>", block67Bytes);
                // The title comes from Tools.displayTitle for this page; every later out.print
                // wraps its value in String.valueOf, so a null value prints as the text "null".
                out.print(String.valueOf(Tools.displayTitle(ctx, subMenu)));
                __ctg_access_console.writeText(response, out, "</title>\n<LINK rel=\"stylesheet\" type=\"text/css\" href=\"/help/HelpStyle.css\">\n<meta http-equiv=\"Content-Type\" content=\"text/html; charset=", block68Bytes);
                out.print(String.valueOf(Const.CHARSET_VALUE));
                __ctg_access_console.writeText(response, out, "\">\n\n", block69Bytes);
                out.print(String.valueOf(UtilBean.getHeadFont()));
                __ctg_access_console.writeText(response, out, "\n<script src=\"/js/tools.js\"></script>\n\n", block70Bytes);
                __ctg_access_console.writeText(response, out, "\n<script type=\"text/javascript\" src=\"/menu4/js/poslib.js\"></script>\n<script type=\"text/javascript\" src=\"/menu4/js/scrollbutton.js\"></script>\n<script type=\"text/javascript\" src=\"/menu4/js/menu4.js\"></script>\n\n<link type=\"text/css\" rel=\"StyleSheet\" href=\"/menu4/skins/winclassic.css\" />\n<link type=\"text/css\" rel=\"StyleSheet\" href=\"/menu4/skins/winxp.css\" />\n\n<script>\nfunction nyi() { alert('not yet implemented');}\nMenu.prototype.cssFile = \"/menu4/skins/winxp.css\";\n//Menu.prototype.mouseHoverDisabled = true;\nMenu.prototype.showTimeout = 250;\nMenu.prototype.closeTimeout = 250;\n</script>\n\n\n", block71Bytes);
                __ctg_access_console.writeText(response, out, "\n\n", block72Bytes);
                // The look's style sheet and then the application font are printed between
                // blank-line blocks, after the menu scripts and style sheet links.
                out.print(String.valueOf(ctx.getGUIContext().getLook().getStyleSheet()));
                __ctg_access_console.writeText(response, out, "\n\n", block73Bytes);
                out.print(String.valueOf(UtilBean.getAppFont(ctx)));
                __ctg_access_console.writeText(response, out, "\n\n", block74Bytes);
                // the client asks to keep the session alive once five sixths of its lifetime have passed
                int inactiveInterval = StringUtils.checkInt(Configuration.getValue("max_inactive_interval"), 1800);
                // Integer division. With 1800 the reset interval is 300, the threshold is (1800 -
                // 300) * 1000 = 1500000 ms, and the prompt shows 300 / 60 = 5 minutes. With 100
                // the reset interval is 16, the threshold is 84000 ms, and the prompt shows 0
                // because 16 / 60 truncates.
                int resetInactiveInterval = inactiveInterval / 6;
                __ctg_access_console.writeText(response, out, "\n<script language=\"JavaScript\">\n\n\n    setLastPostTime();\n    function resetTrigoSessionIE4()\n    {\n        var timeSinceLastPost = new Date().valueOf() - getLastPostTime();\n        if (timeSinceLastPost >= ", block75Bytes);
                // The same millisecond value is printed at eight places. It is compared against
                // the time since the last post and used as the retry delay. In the two else
                // branches the script subtracts timeSinceLastPost, so it waits only for the
                // remaining time.
                out.print(String.valueOf((inactiveInterval - resetInactiveInterval) * 1000));
                __ctg_access_console.writeText(response, out, ")\n        {\n            if (window.confirm(\"", block76Bytes);
                // The timeout prompt is formatted with the reset interval in whole minutes as its
                // string argument and printed without escaping inside a JavaScript double-quoted
                // string.
                out.print(String.valueOf(ctx.getMessage(ResourceList.GENERAL_INFO_SESSION_TIME_OUT, new Object[]{(resetInactiveInterval / 60) + ""})));
                __ctg_access_console.writeText(response, out, "\"))\n            {\n                var f = document.reset_session_form;\n                f.submit();\n                window.setTimeout(\"resetTrigoSessionIE4()\", ", block77Bytes);
                out.print(String.valueOf((inactiveInterval - resetInactiveInterval) * 1000));
                __ctg_access_console.writeText(response, out, ");\n            }\n        }\n        else\n        {\n            window.setTimeout(\"resetTrigoSessionIE4()\", ", block78Bytes);
                out.print(String.valueOf((inactiveInterval - resetInactiveInterval) * 1000));
                __ctg_access_console.writeText(response, out, "-timeSinceLastPost);\n        }\n    }\n\n    function resetTrigoSessionPopup(a) {\n        var timeSinceLastPost = new Date().valueOf() - getLastPostTime();\n        if (timeSinceLastPost >= ", block79Bytes);
                out.print(String.valueOf((inactiveInterval - resetInactiveInterval) * 1000));
                __ctg_access_console.writeText(response, out, ")\n        {\n            h = 100;\n            w = 100;\n            y = (screen.availHeight) ? (screen.availHeight-h)/2 : 0;\n            x = (screen.availWidth) ? (screen.availWidth-w)/2 : 0;\n            settings = 'height=' + h + ',width=' + w + ',top=' + y + ',left=' + x + ',resizable'\n                \n            reset_session_window = openTrigoPopupWin(\"/blank.html\", h, w, y, x);\n            reset_session_window.document.writeln('<html><body>');\n            reset_session_window.document.writeln('<form name=reset_session_form action=\"/blank.jsp\"></form>');\n            reset_session_window.document.writeln('<script language=\"JavaScript\">');\n            reset_session_window.document.writeln('    if (window.confirm(\"", block80Bytes);
                // The same prompt as above, this time embedded in the writeln calls that build the
                // popup window's own confirm script.
                out.print(String.valueOf(ctx.getMessage(ResourceList.GENERAL_INFO_SESSION_TIME_OUT, new Object[]{(resetInactiveInterval / 60) + ""})));
                __ctg_access_console.writeText(response, out, "\"))');\n            reset_session_window.document.writeln('    {');\n            reset_session_window.document.writeln('        document.reset_session_form.submit();');\n            reset_session_window.document.writeln('        opener.setTimeout(\"resetTrigoSessionPopup()\", ", block81Bytes);
                out.print(String.valueOf((inactiveInterval - resetInactiveInterval) * 1000));
                __ctg_access_console.writeText(response, out, ");');\n            reset_session_window.document.writeln('    }');\n            reset_session_window.document.writeln('<\\/script>');\n            reset_session_window.document.writeln('</body></html>');\n            reset_session_window.close();\n        }\n        else\n        {\n            window.setTimeout(\"resetTrigoSessionPopup()\", ", block82Bytes);
                out.print(String.valueOf((inactiveInterval - resetInactiveInterval) * 1000));
                __ctg_access_console.writeText(response, out, "-timeSinceLastPost);\n        }\n    }\n\n    if (IE4)\n    {\n        document.writeln(\"<iframe src='/blank.html' application=yes height=0 width=0 name=hidden_frame_for_reset_session_form></iframe>\");\n        document.writeln(\"<form name=reset_session_form method=get target=hidden_frame_for_reset_session_form \");\n        document.writeln(\" action='/blank.jsp'></form>\");\n        window.setTimeout(\"resetTrigoSessionIE4()\", ", block83Bytes);
                out.print(String.valueOf((inactiveInterval - resetInactiveInterval) * 1000));
                __ctg_access_console.writeText(response, out, ");\n    }\n    else\n    {\n        window.setTimeout(\"resetTrigoSessionPopup()\", ", block84Bytes);
                out.print(String.valueOf((inactiveInterval - resetInactiveInterval) * 1000));
                __ctg_access_console.writeText(response, out, ");\n    }\n</script>\n\n<script type=\"text/javascript\" src=\"/js/coolbuttons.js\"></script>\n\n", block85Bytes);
                // The toolbar position markup is printed between the coolbuttons and dockbar
                // script tags, just before the head closes.
                out.print(String.valueOf(UtilBean.getToolbarPos(ctx)));
                __ctg_access_console.writeText(response, out, "\n\n<script type=\"text/javascript\" src=\"/js/dockbar.js\"></script>\n\n<style type=\"text/css\">\n.coolButton\t{width: 20; height: 20; margin: 1px;}\n</style>\n\n</head>\n\n<body bgcolor=\"#ffffff\" TOPMARGIN=\"0\" LEFTMARGIN=\"0\" RIGHTMARGIN=\"0\" MARGINWIDTH=\"0\" MARGINHEIGHT=\"0\" scroll=\"no\" onload='doInitialStuff();'>\n", block86Bytes);
                // Builds the breadcrumb trail. bookMark is the outer table, and sToolbar collects
                // the cells from the current page up to the root menu.
                StringBuffer bookMark = new StringBuffer();
                StringBuffer sToolbar = new StringBuffer();
                TopMenu2 topMenu = ctx.getMenu(subMenu);
                // The color scheme is taken from the starting menu and used for every separator,
                // including those between parent menus.
                IColorScheme colorScheme = ctx.getGUIContext().getColorScheme(topMenu.getColorSchemeName());
                bookMark.append("<table cellspacing=0 cellpadding=1 border=0> <tr> ");
                sToolbar.append("<td valign='middle' nowrap style='font-size:7pt' width='100%'>");
                sToolbar.append("<b><font color='#111111'>");
                sToolbar.append(topMenu.getMainPageName(ctx));
                sToolbar.append("</font></b></td>");
                // Each parent's cell is put in front of what is already there. For a root A, a
                // child B and a current page C, the loop first adds B's link and a separator
                // before C's bold name, then A's link and a separator before those, which gives A
                // > B > C.
                while (topMenu.getParentMenu() != null) {
                    topMenu = topMenu.getParentMenu();
                    // The root menu is labelled with getName, while every other parent uses its
                    // main page name, which is also the label used for the current page.
                    String label = null == topMenu.getParentMenu() ? topMenu.getName() : topMenu.getMainPageName(ctx);
                    StringBuffer temp = sToolbar;
                    sToolbar = new StringBuffer();
                    sToolbar.append("<td valign='middle' nowrap style='font-size:7pt'><a target=rightframe href='");
                    sToolbar.append(ctx.getPageURL(topMenu.getMainPageId()));
                    sToolbar.append("'><b><font color='#111111'>");
                    sToolbar.append(label);
                    sToolbar.append("</font></b></a></td>");
                    sToolbar.append("<td valign='middle'>" + colorScheme.getSeparatorImgTag(ctx) + "</td>");
                    sToolbar.append(temp);
                }
                bookMark.append(sToolbar);
                bookMark.append("</tr></table>");
                __ctg_access_console.writeText(response, out, "\n\n<div id='contentDiv' style='width:expression(document.body.clientWidth); height:100%; top:0; left:0; padding-left:5; padding-top:5;'>\n\n<script language='JavaScript'>\n\nvar page_bookmark_mylinks_extra = '';\nvar page_bookmark_mylinks_title = '';\nvar page_bookmark_mylinks_submenu_id = '';\n", block87Bytes);
                // Only pages with the add flag register a bookmark link. The link markup is
                // JS-escaped when printed, and the numeric subMenu is passed along with it to
                // addLink in the left frame, if that frame and its module instance exist.
                if (ctx.getPageAddFlag(subMenu)) {
                    String insertCmd = "<a class=popupMenu target=rightframe href=\"" + ctx.getPageURL(subMenu) + "\">" + "<td onMouseOver=this.style.backgroundColor=\"e4e4e4\" onMouseOut=this.style.backgroundColor=\"\">" + ctx.getPageTitle(subMenu) + "</td></a>";
                    __ctg_access_console.writeText(response, out, "\n   page_bookmark_mylinks_submenu_id = '", block88Bytes);
                    out.print(String.valueOf(ctx.getPageId(subMenu)));
                    __ctg_access_console.writeText(response, out, "';\n   var trigoframe = top.frames[0];\n    if (trigoframe != null)\n    {\n        var contentframe = trigoframe.frames[0];\n        if (contentframe != null)\n        {\n           var leftfrm = contentframe.frames[0];\n           if (leftfrm != null\n               && leftfrm.LastVisitedModule != null\n               && leftfrm.LastVisitedModule.instance != null)\n           {\n               leftfrm.LastVisitedModule.instance.addLink('", block89Bytes);
                    out.print(String.valueOf(subMenu));
                    __ctg_access_console.writeText(response, out, "', '", block90Bytes);
                    out.print(String.valueOf(StringUtils.escapeForJS(insertCmd)));
                    __ctg_access_console.writeText(response, out, "');\n           }\n        }\n    }\n", block91Bytes);
                }
                // The finished breadcrumb table becomes the innerHTML of the parent window's
                // path_of_active_page element, and only when that element exists.
                __ctg_access_console.writeText(response, out, "\n\nif (window.parent)\n{\n    if (window.parent.document.getElementById(\"path_of_active_page\"))\n    {\n        window.parent.document.getElementById(\"path_of_active_page\").innerHTML = \"", block92Bytes);
                out.print(String.valueOf(bookMark.toString()));
                __ctg_access_console.writeText(response, out, "\";\n    }\n}\n\n</script>\n\n", block93Bytes);
                // Hidden inputs carry both the numeric page id and the string page id.
                out.println("<input type=hidden name=pageId value='" + subMenu + "'>");
                out.println("<input type=hidden name=pageStr value='" + ctx.getPageId(subMenu) + "'>");
                ctx.getPerfLog().end("Page::Header::" + ctx.getPageURL(subMenu));
                ctx.getPerfLog().begin("Page::Body::" + ctx.getPageURL(subMenu));
                // On the invalid branch the page shows a warning paragraph instead of the console
                // and then sets valid back to true, so the flag set above does not carry over to
                // the next request that uses this session's context.
                if (!ctx.isValid()) {
                    out.println(ctx.getGUIContext().getLook().startParagraph(subMenu, ctx.getMessage(ResourceList.ADMIN_INFO_WARNING).toString(), -1));
                    out.println(ctx.getMessage(ResourceList.ADMIN_INFO_HAVE_PRIVILEGE_TO_ACCESS).toString() + "<br>");
                    out.println(ctx.getGUIContext().getLook().endParagraph());
                    ctx.setValid(true);
                } else {
                    __ctg_access_console.writeText(response, out, "\n\n<script>\nfunction smartrenderer()\n{\n  this.SYNC_FAIL_JS = \"", block94Bytes);
                    // Both messages are JS-escaped because they are printed inside JavaScript
                    // double-quoted strings.
                    out.print(String.valueOf(StringUtils.escapeForJS(ctx.getMessage(ResourceList.GENERAL_JAVASCRIPT_SYNC_FAIL).toString())));
                    __ctg_access_console.writeText(response, out, "\";\n  this.ITEM_MODIFIED_JS = \"", block95Bytes);
                    out.print(String.valueOf(StringUtils.escapeForJS(ctx.getMessage(ResourceList.RENDER_JAVASCRIPT_ITEM_MODIFIED).toString())));
                    __ctg_access_console.writeText(response, out, "\";\n  return this;\n}\n\nvar  SMARTRENDERER = smartrenderer();\n</script>\n", block96Bytes);
                    __ctg_access_console.writeText(response, out, "\n\n", block97Bytes);
                    // The console writes straight to out. startTableForm, display and endTableForm
                    // have to run in this order, and its title and back-link parameters are read
                    // after display.
                    IConsole gui = new CatalogAccessConsole(ctx, req, out, subMenu);
                    gui.startTableForm();
                    gui.display();
                    gui.endTableForm();
                    BackLink backLink = new BackLink(req);
                    ButtonList buttonList = new ButtonList();
                    buttonList.addButton(ctx, backLink);
                    // The button list holds a back button built from the request and the submit
                    // button of the new-privilege web action, which the scroller and the button
                    // row below both use.
                    buttonList.addButton(((WebAction) new NewCtgAccessPrvWA(ctx, -1)).getSubmit(true));
                    // newBackLink adds this page's URL, the console title and its parameters, so
                    // the edit and new forms return here; the delete form gets the plain backLink
                    // instead.
                    BackLink newBackLink = backLink.addNewLink(Tools.getURL(ctx, subMenu), gui.getTitle(), gui.getBackLinkParameters());
                    __ctg_access_console.writeText(response, out, "\n\n", block98Bytes);
                    gui.displayReloadForm();
                    __ctg_access_console.writeText(response, out, "\n\n", block99Bytes);
                    // The scroller is built from the same button list, and the buttons themselves
                    // are printed right after it.
                    out.print(String.valueOf(ctx.getGUIContext().getLook().getScroller(subMenu, buttonList)));
                    __ctg_access_console.writeText(response, out, "\n", block100Bytes);
                    out.print(String.valueOf(buttonList));
                    __ctg_access_console.writeText(response, out, "\n\n", block101Bytes);
                    // Each web action prints its own form and script. The edit and new forms use
                    // the extended back link, and the delete form uses the original one.
                    out.print(String.valueOf(EditCtgAccessPrvWA.getFormAndJS(ctx, newBackLink)));
                    __ctg_access_console.writeText(response, out, "\n", block102Bytes);
                    out.print(String.valueOf(NewCtgAccessPrvWA.getFormAndJS(ctx, newBackLink)));
                    __ctg_access_console.writeText(response, out, "\n", block103Bytes);
                    out.print(String.valueOf(DeleteCtgAccessPrvWA.getFormAndJS(ctx, backLink)));
                    __ctg_access_console.writeText(response, out, "\n\n", block104Bytes);
                    __ctg_access_console.writeText(response, out, "\n", block105Bytes);
                    __ctg_access_console.writeText(response, out, "\n", block106Bytes);
                    __ctg_access_console.writeText(response, out, "\n", block107Bytes);
                    __ctg_access_console.writeText(response, out, "\n\n\n<!-- start footer -->\n\n", block108Bytes);
                }
                ctx.getPerfLog().end("Page::Body::" + ctx.getPageURL(subMenu));
                __ctg_access_console.writeText(response, out, "\n\n<script>\nif (null != initialTime)\n{\n  sPerformance = \"[Client (ms): \" + ((new Date()).valueOf() - initialTime) + \"]\\n\";\n}\n", block109Bytes);
                // A failure while stopping the timer, printing the server time or recording it is
                // printed and ignored, so the footer and closing tags are still written.
                try {
                    timer.stop();
                    // Adds the server time to sPerformance inside the script that block109 opened;
                    // the alert that would show the total stays commented out in block110.
                    out.println("sPerformance += \"[Server (ms): " + timer.getDiff() + "]\";");
                    AustinPerformance.update(subMenu, timer.getDiff());
                }
                catch (Throwable e) {
                    e.printStackTrace();
                }
                __ctg_access_console.writeText(response, out, "\n// alert(sPerformance);\n</script>\n\n", block110Bytes);
                // The look's bottom row is printed just before body and html are closed.
                out.println(ctx.getGUIContext().getLook().displayBottomRow(subMenu));
                __ctg_access_console.writeText(response, out, "       \n\n</body>\n</html>\n", block111Bytes);
                __ctg_access_console.writeText(response, out, "\n", block112Bytes);
                __ctg_access_console.writeText(response, out, "\n", block113Bytes);
                __ctg_access_console.writeText(response, out, "\n", block114Bytes);
                __ctg_access_console.writeText(response, out, "\n", block115Bytes);
                __ctg_access_console.writeText(response, out, "\n", block116Bytes);
                __ctg_access_console.writeText(response, out, "\n", block117Bytes);
                __ctg_access_console.writeText(response, out, "\n", block118Bytes);
                __ctg_access_console.writeText(response, out, "\n", block119Bytes);
                __ctg_access_console.writeText(response, out, "\n", block120Bytes);
                __ctg_access_console.writeText(response, out, "\n\n", block121Bytes);
                __ctg_access_console.writeText(response, out, "\n", block122Bytes);
            }
            catch (Throwable t) {
                // The default error output is a script that sends the top window to the static
                // error page; it is written after whatever part of the page had already been
                // buffered.
                String sMsg = "<script language=\"JavaScript\">\n" + "top.document.location.href = \"" + Tools.getURL(ctx, ResourceList.PAGE_OBJ_STATIC_ERROR) + "\"\n" + "</script>\n";
                try {
                    // Only exceptions that are not AustinException are logged here, under the
                    // jsp.footer logger.
                    if (!(t instanceof AustinException)) {
                        Logger logger = Logger.getLogger("jsp.footer");
                        logger.error("Not an AustinException", t);
                    }
                    // The full stack trace replaces the redirect script only when
                    // exception_visible is "true" and the context is isAustin. The CharArrayWriter
                    // starts at 1000 characters and grows as needed.
                    if ("true".equals(Configuration.getValue("exception_visible", "")) && ctx.isAustin()) {
                        CharArrayWriter cw = new CharArrayWriter(1000);
                        PrintWriter pw = new PrintWriter(cw);
                        t.printStackTrace(pw);
                        sMsg = UtilBean.showError(ctx, cw.toString());
                        pw.close();
                    }
                }
                catch (Throwable discard) {
                    // failures while building the error message are ignored
                }
                finally {
                    // Runs even when logging or formatting threw, so the response always gets one
                    // of the two messages.
                    out.println(sMsg);
                }
            }
            finally {
                try {
                    // The page's database context is cleaned up first. Then the whole-page timing
                    // entry is closed, and the performance log is dumped inside a transaction
                    // opened by useTransaction and committed afterwards. Any failure rolls back
                    // that transaction and is logged, and the final cleanUp runs either way.
                    ctx.getDBContext().cleanUp();
                    ctx.getPerfLog().end("Page::" + ctx.getPageURL(subMenu));
                    ctx.getDBContext().useTransaction();
                    ctx.getPerfLog().dump();
                    ctx.getDBContext().commit();
                }
                catch (Throwable t) {
                    ctx.getDBContext().rollback();
                    t.printStackTrace();
                    Logger logger = Logger.getLogger("jsp.footer");
                    logger.error("Performance: rollback", t);
                }
                finally {
                    ctx.getDBContext().cleanUp();
                }
                // Pairs with the FuzaoThread.registerJSP call at the start of the inner try.
                FuzaoThread.unregisterThread();
            }
            // A forward set during rendering by the console or an action is handled here, after
            // the finally block. It is handled on the error path as well, if the forward was set
            // before the failure.
            if (null != ctx && null != ctx.getGUIContext() && ctx.getGUIContext().isJSPForwardSet()) {
                StringBuffer sInitalizer = new StringBuffer("");
                HashMap hmParams = ctx.getGUIContext().getJSPForwardParams();
                // Builds a query string from the forward parameters: the first pair is prefixed
                // with "?" and the rest with "&". For {a=1, b=2} this gives "?a=1&b=2", in HashMap
                // iteration order. Keys and values are appended as they are.
                if (null != hmParams && hmParams.size() > 0) {
                    int iParam = 0;
                    for (Map.Entry e : (Set<Map.Entry>) hmParams.entrySet()) {
                        String key = (String)e.getKey();
                        String value = (String)e.getValue();
                        if (iParam == 0) {
                            sInitalizer.append("?" + key + "=" + value + "");
                        } else {
                            sInitalizer.append("&" + key + "=" + value + "");
                        }
                        ++iParam;
                    }
                }
                // The query string's UTF-8 bytes are read back as ISO8859-1, so each byte becomes
                // one char. A character that takes two bytes in UTF-8 turns into two chars in the
                // forward URL.
                String sForward = ctx.getGUIContext().getJSPForwardURL() + new String(sInitalizer.toString().getBytes("UTF-8"), "ISO8859-1");
                // Cleared before forwarding, so a later request that uses the same session context
                // does not forward again.
                ctx.getGUIContext().setJSPForwardURL(null);
                // Drops the rendered page from the buffer, which works only while nothing has been
                // flushed to the client.
                out.clear();
                pageContext.forward(sForward);
                return;
            }
            // Trailing newlines written only when no forward took place.
            __ctg_access_console.writeText(response, out, "\n", block123Bytes);
            __ctg_access_console.writeText(response, out, "\n", block124Bytes);
        }
        catch (Throwable t) {
            // Pops any body writers pushed on top of the base writer, so the page context's
            // exception handling writes through the base writer.
            while (out != null && out != jspx_page_baseOut) {
                out = pageContext.popBody();
            }
            ((PageContextImpl) (Object) pageContext).handlePageException(t);
        }
    }
}
