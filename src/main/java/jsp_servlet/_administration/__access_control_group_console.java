/*
 * Serves the access control group console page: each request is authenticated against a
 * per-session AustinContext, checked for page permission, and answered with HTML made of fixed
 * text blocks interleaved with values taken from that context. _jspService drives everything,
 * while writeText, hasEncodingChanged and _getBytes let it emit each fixed block either as
 * pre-encoded bytes or as plain text, and _isStale and _staticIsStale report whether the page or
 * any of its five included files changed. The body is drawn by an ACGConsole and a button list,
 * framed by a session-timeout script, a breadcrumb row and a timing footer. Once the login check
 * passes, a nested finally cleans up the database context, commits or rolls back, and unregisters
 * the thread, and a forward URL set while rendering replaces the page at the end.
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
import com.ibm.ccd.common.web.webactions.gen.EditSystemWideAccessWA;
import com.ibm.ccd.console.interfaces.IConsole;
import com.ibm.ccd.console.security.ACGConsole;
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
 * Implements StaleIndicator so the container can ask whether the page must be reloaded. All page
 * text lives in the paired static String and byte[] fields below, and all per-request state lives
 * in locals of _jspService or in the session's AustinContext.
 */
public final class __access_control_group_console extends JspBase implements StaleIndicator
{

    /**
     * Page id that every context lookup in _jspService is keyed on: permission action name, menu,
     * title, page URL, performance entries and activity logging. It is static and not final, so a
     * change here affects every request this class serves.
     */
    static int subMenu = ResourceList.PAGE_OBJ_ACCESS_CONTROL_GROUP_CONSOLE;

        static final String cvsHeader =  "$Header: //depot/dev/release/5_2_1/main/public_html/administration/access_control_group_console.jsp#1 $" ;
        static final String cvsTagName=  "$Name:  $";

 /**
  * The flag must be declared and set to true before any _getBytes call runs. Static initializers
  * run in textual order, so a later declaration would reset a false value that _getBytes had
  * stored back to true.
  */
 private static boolean _WL_ENCODED_BYTES_OK=true;private static final String _WL_ORIGINAL_ENCODING="ISO8859_1";private static final String _wl_block0="<!--\n-- Acme Confidential\n-- OCO Source Materials\n-- 5724-I68.\n-- (C) Copyright Acme Corp. 2000, 2004 - All Rights Reserved.\n-- US Government Users Restricted Rights - Use, duplication or disclosure\n-- restricted by GSA ADP Schedule Contract with Acme Corp.\n-->\n\n";
/**
 * Each text block gets a byte[] twin encoded once, at class load, in the ISO8859_1 encoding, so
 * writeText can copy bytes instead of re-encoding the string on every request.
 */
private static final byte[]_wl_block0Bytes=_getBytes(_wl_block0);private static final String _wl_block1="\n";private static final byte[]_wl_block1Bytes=_getBytes(_wl_block1);private static final String _wl_block2="\n";
private static final byte[]_wl_block2Bytes=_getBytes(_wl_block2);private static final String _wl_block3="\n";private static final byte[]_wl_block3Bytes=_getBytes(_wl_block3);private static final String _wl_block4="\n";
private static final byte[]_wl_block4Bytes=_getBytes(_wl_block4);private static final String _wl_block5="\n";private static final byte[]_wl_block5Bytes=_getBytes(_wl_block5);private static final String _wl_block6="\n";
private static final byte[]_wl_block6Bytes=_getBytes(_wl_block6);private static final String _wl_block7="\n";private static final byte[]_wl_block7Bytes=_getBytes(_wl_block7);private static final String _wl_block8="\n";
private static final byte[]_wl_block8Bytes=_getBytes(_wl_block8);private static final String _wl_block9="\n";private static final byte[]_wl_block9Bytes=_getBytes(_wl_block9);private static final String _wl_block10="\n";
private static final byte[]_wl_block10Bytes=_getBytes(_wl_block10);private static final String _wl_block11="\n";private static final byte[]_wl_block11Bytes=_getBytes(_wl_block11);private static final String _wl_block12="\n";
private static final byte[]_wl_block12Bytes=_getBytes(_wl_block12);private static final String _wl_block13="\n";private static final byte[]_wl_block13Bytes=_getBytes(_wl_block13);private static final String _wl_block14="\n";
private static final byte[]_wl_block14Bytes=_getBytes(_wl_block14);private static final String _wl_block15="\n";private static final byte[]_wl_block15Bytes=_getBytes(_wl_block15);private static final String _wl_block16="\n";
private static final byte[]_wl_block16Bytes=_getBytes(_wl_block16);private static final String _wl_block17="\n";private static final byte[]_wl_block17Bytes=_getBytes(_wl_block17);private static final String _wl_block18="\n\n";
private static final byte[]_wl_block18Bytes=_getBytes(_wl_block18);private static final String _wl_block19="\n\n";private static final byte[]_wl_block19Bytes=_getBytes(_wl_block19);private static final String _wl_block20="\n\n";
private static final byte[]_wl_block20Bytes=_getBytes(_wl_block20);private static final String _wl_block21="\n";private static final byte[]_wl_block21Bytes=_getBytes(_wl_block21);private static final String _wl_block22="\n\n\n";
private static final byte[]_wl_block22Bytes=_getBytes(_wl_block22);private static final String _wl_block23="\n";private static final byte[]_wl_block23Bytes=_getBytes(_wl_block23);private static final String _wl_block24="\n";
private static final byte[]_wl_block24Bytes=_getBytes(_wl_block24);private static final String _wl_block25="\n";private static final byte[]_wl_block25Bytes=_getBytes(_wl_block25);private static final String _wl_block26="\n";
private static final byte[]_wl_block26Bytes=_getBytes(_wl_block26);private static final String _wl_block27="\n";private static final byte[]_wl_block27Bytes=_getBytes(_wl_block27);private static final String _wl_block28="\n";
private static final byte[]_wl_block28Bytes=_getBytes(_wl_block28);private static final String _wl_block29="\n";private static final byte[]_wl_block29Bytes=_getBytes(_wl_block29);private static final String _wl_block30="\n";
private static final byte[]_wl_block30Bytes=_getBytes(_wl_block30);private static final String _wl_block31="\n";private static final byte[]_wl_block31Bytes=_getBytes(_wl_block31);private static final String _wl_block32="\n\n";
private static final byte[]_wl_block32Bytes=_getBytes(_wl_block32);private static final String _wl_block33="\n\n";private static final byte[]_wl_block33Bytes=_getBytes(_wl_block33);private static final String _wl_block34="\n";
private static final byte[]_wl_block34Bytes=_getBytes(_wl_block34);private static final String _wl_block35="\n";private static final byte[]_wl_block35Bytes=_getBytes(_wl_block35);private static final String _wl_block36="\n";
private static final byte[]_wl_block36Bytes=_getBytes(_wl_block36);private static final String _wl_block37="\n";private static final byte[]_wl_block37Bytes=_getBytes(_wl_block37);private static final String _wl_block38="\n\n";
private static final byte[]_wl_block38Bytes=_getBytes(_wl_block38);private static final String _wl_block39="\n";private static final byte[]_wl_block39Bytes=_getBytes(_wl_block39);private static final String _wl_block40="\n";
private static final byte[]_wl_block40Bytes=_getBytes(_wl_block40);private static final String _wl_block41="<!-- \n-- Acme Confidential\n-- OCO Source Materials\n-- 5724-I68.\n-- (C) Copyright Acme Corp. 2000, 2004 - All Rights Reserved.\n-- US Government Users Restricted Rights - Use, duplication or disclosure \n-- restricted by GSA ADP Schedule Contract with Acme Corp.\n--> \n";
private static final byte[]_wl_block41Bytes=_getBytes(_wl_block41);private static final String _wl_block42="\n";private static final byte[]_wl_block42Bytes=_getBytes(_wl_block42);private static final String _wl_block43="\n";
private static final byte[]_wl_block43Bytes=_getBytes(_wl_block43);private static final String _wl_block44="\n";private static final byte[]_wl_block44Bytes=_getBytes(_wl_block44);private static final String _wl_block45="\n";
private static final byte[]_wl_block45Bytes=_getBytes(_wl_block45);private static final String _wl_block46="\n";private static final byte[]_wl_block46Bytes=_getBytes(_wl_block46);private static final String _wl_block47="\n";
private static final byte[]_wl_block47Bytes=_getBytes(_wl_block47);private static final String _wl_block48="\n";private static final byte[]_wl_block48Bytes=_getBytes(_wl_block48);private static final String _wl_block49="\n";
private static final byte[]_wl_block49Bytes=_getBytes(_wl_block49);private static final String _wl_block50="\n";private static final byte[]_wl_block50Bytes=_getBytes(_wl_block50);private static final String _wl_block51="\n";
private static final byte[]_wl_block51Bytes=_getBytes(_wl_block51);private static final String _wl_block52="\n";private static final byte[]_wl_block52Bytes=_getBytes(_wl_block52);private static final String _wl_block53="\n";
private static final byte[]_wl_block53Bytes=_getBytes(_wl_block53);private static final String _wl_block54="\n";private static final byte[]_wl_block54Bytes=_getBytes(_wl_block54);private static final String _wl_block55="\n";
/**
 * Block written just before the popup script; it pulls in the tools include script that later page
 * code relies on.
 */
private static final byte[]_wl_block55Bytes=_getBytes(_wl_block55);private static final String _wl_block56="\n\n\n<!-- i18n_begin by dev1, 2004-07-19 -->\n\n<script src=\"/js/includefiles/js/tools_js_include.jsp\"></script>\t\n<!-- i18n_end by dev1, 2004-07-19 -->\n\n";
private static final byte[]_wl_block56Bytes=_getBytes(_wl_block56);private static final String _wl_block57="\n";private static final byte[]_wl_block57Bytes=_getBytes(_wl_block57);private static final String _wl_block58="\n";
/**
 * The string ends inside an open td tag on purpose: _jspService prints sFontFamily right after it,
 * so the optional font-family style becomes an attribute of that cell.
 */
private static final byte[]_wl_block58Bytes=_getBytes(_wl_block58);private static final String _wl_block59="\n\n<script>var initialTime = (new Date()).valueOf();</script>\n\n\n<script language=\"JavaScript\">\n    var pagectx = new Object();\n    // i18n_begin by dev2, 2004-07-12\n    var oPopup = window.createPopup();\nfunction show(obj)\n{   \n    \n    var display='<table><tr><td nowrap ";
/**
 * The show function renders the selected option's text once at 0,0 with width 0 only to read
 * scrollWidth, hides it, then shows it again at the event offset using that measured width and a
 * fixed height of 25.
 */
private static final byte[]_wl_block59Bytes=_getBytes(_wl_block59);private static final String _wl_block60=" style=\"BORDER-RIGHT: black 1px solid; PADDING-RIGHT: 0px; BORDER-TOP: black 1px solid; PADDING-LEFT: 0px; FILTER: progid:DXImageTransform.Microsoft.Gradient(GradientType=0, StartColorStr=#F3F3D8, EndColorStr=#FFFFFF); LEFT: 0px; PADDING-BOTTOM: 0px; FONT: 10pt; BORDER-LEFT: black 1px solid;  PADDING-TOP: 0px; BORDER-BOTTOM: black 1px solid; POSITION: absolute; TOP: 0px; \"/>';     \n    display+=obj.options[obj.selectedIndex].text;\n    display+='</td></tr></table>';\n    oPopup.document.body.innerHTML =display; \n    var popupBody = oPopup.document.body; \n    // The following popup object is used only to detect what height the\n    // displayed popup object should be using the scrollHeight property.\n    // This is important because the size of the popup object varies\n    // depending on the length of the definition text. This first\n    // popup object is not seen by the user.\n    oPopup.show(0, 0, 0, 25); \n    var realWidth= popupBody.scrollWidth;\n    // Hides the dimension detector popup object.\n    oPopup.hide(); \n    \n    var lefter2 = event.offsetY+0;\n    var topper2 = event.offsetX+0; \n    oPopup.show(topper2, lefter2,realWidth, 25, obj);\n}\n//i18n_end\n</script>\n\n\n<script>var initialTime = (new Date()).valueOf();</script>\n";
/**
 * The html tag is left open so that block 62, the RTL dir attribute, can be inserted only for bidi
 * locales before block 63 closes it.
 */
private static final byte[]_wl_block60Bytes=_getBytes(_wl_block60);private static final String _wl_block61="\n\n<html ";private static final byte[]_wl_block61Bytes=_getBytes(_wl_block61);private static final String _wl_block62=" dir=\"RTL\" ";
private static final byte[]_wl_block62Bytes=_getBytes(_wl_block62);private static final String _wl_block63=">\n<head>\n<title>";private static final byte[]_wl_block63Bytes=_getBytes(_wl_block63);private static final String _wl_block64="</title>\n<LINK rel=\"stylesheet\" type=\"text/css\" href=\"/help/HelpStyle.css\">\n<meta http-equiv=\"Content-Type\" content=\"text/html; charset=";
private static final byte[]_wl_block64Bytes=_getBytes(_wl_block64);private static final String _wl_block65="\">\n\n";private static final byte[]_wl_block65Bytes=_getBytes(_wl_block65);private static final String _wl_block66="\n<script src=\"/js/tools.js\"></script>\n\n";
private static final byte[]_wl_block66Bytes=_getBytes(_wl_block66);private static final String _wl_block67="\n<script type=\"text/javascript\" src=\"/menu4/js/poslib.js\"></script>\n<script type=\"text/javascript\" src=\"/menu4/js/scrollbutton.js\"></script>\n<script type=\"text/javascript\" src=\"/menu4/js/menu4.js\"></script>\n\n<link type=\"text/css\" rel=\"StyleSheet\" href=\"/menu4/skins/winclassic.css\" />\n<link type=\"text/css\" rel=\"StyleSheet\" href=\"/menu4/skins/winxp.css\" />\n\n<script>\nfunction nyi() { alert('not yet implemented');}\nMenu.prototype.cssFile = \"/menu4/skins/winxp.css\";\n//Menu.prototype.mouseHoverDisabled = true;\nMenu.prototype.showTimeout = 250;\nMenu.prototype.closeTimeout = 250;\n</script>\n\n\n";
private static final byte[]_wl_block67Bytes=_getBytes(_wl_block67);private static final String _wl_block68="\n\n";private static final byte[]_wl_block68Bytes=_getBytes(_wl_block68);private static final String _wl_block69="\n\n";
/**
 * Start of the session-timeout script. Every gap between blocks 71 and 81 is filled by _jspService
 * with either a millisecond delay or the localized timeout message, so the order of these blocks
 * and prints must stay aligned.
 */
private static final byte[]_wl_block69Bytes=_getBytes(_wl_block69);private static final String _wl_block70="\n\n";private static final byte[]_wl_block70Bytes=_getBytes(_wl_block70);private static final String _wl_block71="\n<script language=\"JavaScript\">\n\n\n    setLastPostTime();\n    function resetTrigoSessionIE4()\n    {\n        var timeSinceLastPost = new Date().valueOf() - getLastPostTime();\n        if (timeSinceLastPost >= ";
private static final byte[]_wl_block71Bytes=_getBytes(_wl_block71);private static final String _wl_block72=")\n        {\n            if (window.confirm(\"";private static final byte[]_wl_block72Bytes=_getBytes(_wl_block72);
/**
 * After the user confirms, the hidden reset form is submitted, which counts as a new post, and the
 * check is scheduled again.
 */
private static final String _wl_block73="\"))\n            {\n                var f = document.reset_session_form;\n                f.submit();\n                window.setTimeout(\"resetTrigoSessionIE4()\", ";
private static final byte[]_wl_block73Bytes=_getBytes(_wl_block73);private static final String _wl_block74=");\n            }\n        }\n        else\n        {\n            window.setTimeout(\"resetTrigoSessionIE4()\", ";
/**
 * The popup variant checks the same elapsed time but builds a small window that holds the confirm
 * prompt and the reset form.
 */
private static final byte[]_wl_block74Bytes=_getBytes(_wl_block74);private static final String _wl_block75="-timeSinceLastPost);\n        }\n    }\n\n    function resetTrigoSessionPopup(a) {\n        var timeSinceLastPost = new Date().valueOf() - getLastPostTime();\n        if (timeSinceLastPost >= ";
private static final byte[]_wl_block75Bytes=_getBytes(_wl_block75);private static final String _wl_block76=")\n        {\n            h = 100;\n            w = 100;\n            y = (screen.availHeight) ? (screen.availHeight-h)/2 : 0;\n            x = (screen.availWidth) ? (screen.availWidth-w)/2 : 0;\n            settings = 'height=' + h + ',width=' + w + ',top=' + y + ',left=' + x + ',resizable'\n                \n            reset_session_window = openTrigoPopupWin(\"/blank.html\", h, w, y, x);\n            reset_session_window.document.writeln('<html><body>');\n            reset_session_window.document.writeln('<form name=reset_session_form action=\"/blank.jsp\"></form>');\n            reset_session_window.document.writeln('<script language=\"JavaScript\">');\n            reset_session_window.document.writeln('    if (window.confirm(\"";
private static final byte[]_wl_block76Bytes=_getBytes(_wl_block76);private static final String _wl_block77="\"))');\n            reset_session_window.document.writeln('    {');\n            reset_session_window.document.writeln('        document.reset_session_form.submit();');\n            reset_session_window.document.writeln('        opener.setTimeout(\"resetTrigoSessionPopup()\", ";
private static final byte[]_wl_block77Bytes=_getBytes(_wl_block77);private static final String _wl_block78=");');\n            reset_session_window.document.writeln('    }');\n            reset_session_window.document.writeln('<\\/script>');\n            reset_session_window.document.writeln('</body></html>');\n            reset_session_window.close();\n        }\n        else\n        {\n            window.setTimeout(\"resetTrigoSessionPopup()\", ";
/**
 * IE4 browsers get a hidden iframe that the reset form targets; all other browsers use the popup
 * variant. Either way the first check is scheduled with the delay printed next.
 */
private static final byte[]_wl_block78Bytes=_getBytes(_wl_block78);private static final String _wl_block79="-timeSinceLastPost);\n        }\n    }\n\n    if (IE4)\n    {\n        document.writeln(\"<iframe src='/blank.html' application=yes height=0 width=0 name=hidden_frame_for_reset_session_form></iframe>\");\n        document.writeln(\"<form name=reset_session_form method=get target=hidden_frame_for_reset_session_form \");\n        document.writeln(\" action='/blank.jsp'></form>\");\n        window.setTimeout(\"resetTrigoSessionIE4()\", ";
private static final byte[]_wl_block79Bytes=_getBytes(_wl_block79);private static final String _wl_block80=");\n    }\n    else\n    {\n        window.setTimeout(\"resetTrigoSessionPopup()\", ";
private static final byte[]_wl_block80Bytes=_getBytes(_wl_block80);private static final String _wl_block81=");\n    }\n</script>\n\n<script type=\"text/javascript\" src=\"/js/coolbuttons.js\"></script>\n\n";
private static final byte[]_wl_block81Bytes=_getBytes(_wl_block81);private static final String _wl_block82="\n\n<script type=\"text/javascript\" src=\"/js/dockbar.js\"></script>\n\n<style type=\"text/css\">\n.coolButton\t{width: 20; height: 20; margin: 1px;}\n</style>\n\n</head>\n\n<body bgcolor=\"#ffffff\" TOPMARGIN=\"0\" LEFTMARGIN=\"0\" RIGHTMARGIN=\"0\" MARGINWIDTH=\"0\" MARGINHEIGHT=\"0\" scroll=\"no\" onload='doInitialStuff();'>\n";
/**
 * Opens the content div and declares the bookmark variables that block 84 onward fills in when the
 * page can be bookmarked.
 */
private static final byte[]_wl_block82Bytes=_getBytes(_wl_block82);private static final String _wl_block83="\n\n<div id='contentDiv' style='width:expression(document.body.clientWidth); height:100%; top:0; left:0; padding-left:5; padding-top:5;'>\n\n<script language='JavaScript'>\n\nvar page_bookmark_mylinks_extra = '';\nvar page_bookmark_mylinks_title = '';\nvar page_bookmark_mylinks_submenu_id = '';\n";
private static final byte[]_wl_block83Bytes=_getBytes(_wl_block83);private static final String _wl_block84="\n   page_bookmark_mylinks_submenu_id = '";private static final byte[]_wl_block84Bytes=_getBytes(_wl_block84);
/**
 * Walks top.frames[0].frames[0].frames[0] and registers the page link only when every frame level
 * and LastVisitedModule.instance exist, so missing frames are skipped silently.
 */
private static final String _wl_block85="';\n   var trigoframe = top.frames[0];\n    if (trigoframe != null)\n    {\n        var contentframe = trigoframe.frames[0];\n        if (contentframe != null)\n        {\n           var leftfrm = contentframe.frames[0];\n           if (leftfrm != null\n               && leftfrm.LastVisitedModule != null\n               && leftfrm.LastVisitedModule.instance != null)\n           {\n               leftfrm.LastVisitedModule.instance.addLink('";
private static final byte[]_wl_block85Bytes=_getBytes(_wl_block85);private static final String _wl_block86="', '";
private static final byte[]_wl_block86Bytes=_getBytes(_wl_block86);private static final String _wl_block87="');\n           }\n        }\n    }\n";private static final byte[]_wl_block87Bytes=_getBytes(_wl_block87);
/**
 * Writes the breadcrumb HTML into the parent window's path_of_active_page element when that
 * element exists.
 */
private static final String _wl_block88="\n\nif (window.parent)\n{\n    if (window.parent.document.getElementById(\"path_of_active_page\"))\n    {\n        window.parent.document.getElementById(\"path_of_active_page\").innerHTML = \"";
private static final byte[]_wl_block88Bytes=_getBytes(_wl_block88);private static final String _wl_block89="\";\n    }\n}\n\n</script>\n\n";
/**
 * smartrenderer holds two localized messages as JS strings; _jspService escapes both before they
 * are printed into these double-quoted literals.
 */
private static final byte[]_wl_block89Bytes=_getBytes(_wl_block89);private static final String _wl_block90="\n\n<script>\nfunction smartrenderer()\n{\n  this.SYNC_FAIL_JS = \"";private static final byte[]_wl_block90Bytes=_getBytes(_wl_block90);
private static final String _wl_block91="\";\n  this.ITEM_MODIFIED_JS = \"";private static final byte[]_wl_block91Bytes=_getBytes(_wl_block91);
private static final String _wl_block92="\";\n  return this;\n}\n\nvar  SMARTRENDERER = smartrenderer();\n</script>\n";
/**
 * submitObgForm copies the action name and group id into the hidden fields of obg_form and posts
 * it; the New button calls it with "new_obg" and "-1".
 */
private static final byte[]_wl_block92Bytes=_getBytes(_wl_block92);private static final String _wl_block93="\n\n<script language=\"JavaScript\">\nfunction submitObgForm(doit, obg_id) {\n    var f = document.obg_form;\n    f.doit.value = doit;\n    f.obg_id.value = obg_id;\n    f.submit();\n    return true;\n}\n</script>\n\n";
private static final byte[]_wl_block93Bytes=_getBytes(_wl_block93);private static final String _wl_block94="\n<p>\n\n";private static final byte[]_wl_block94Bytes=_getBytes(_wl_block94);private static final String _wl_block95="\n\n";
/**
 * The form action is printed between this block and block 97, and block 97 adds the hidden doit
 * and obg_id fields that submitObgForm sets.
 */
private static final byte[]_wl_block95Bytes=_getBytes(_wl_block95);private static final String _wl_block96="\n\n<form method=post name=obg_form action='";private static final byte[]_wl_block96Bytes=_getBytes(_wl_block96);
private static final String _wl_block97="'>\n    <input type=hidden name=doit value=''>\n    <input type=hidden name=obg_id value=''>\n    ";
private static final byte[]_wl_block97Bytes=_getBytes(_wl_block97);private static final String _wl_block98="\n</form>\n\n";private static final byte[]_wl_block98Bytes=_getBytes(_wl_block98);private static final String _wl_block99="\n\n";
private static final byte[]_wl_block99Bytes=_getBytes(_wl_block99);private static final String _wl_block100="\n";private static final byte[]_wl_block100Bytes=_getBytes(_wl_block100);private static final String _wl_block101="\n";
private static final byte[]_wl_block101Bytes=_getBytes(_wl_block101);private static final String _wl_block102="\n";private static final byte[]_wl_block102Bytes=_getBytes(_wl_block102);private static final String _wl_block103="\n\n\n<!-- start footer -->\n\n";
private static final byte[]_wl_block103Bytes=_getBytes(_wl_block103);private static final String _wl_block104="\n\n<script>\nif (null != initialTime)\n{\n  sPerformance = \"[Client (ms): \" + ((new Date()).valueOf() - initialTime) + \"]\\n\";\n}\n";
private static final byte[]_wl_block104Bytes=_getBytes(_wl_block104);private static final String _wl_block105="\n// alert(sPerformance);\n</script>\n\n";
private static final byte[]_wl_block105Bytes=_getBytes(_wl_block105);private static final String _wl_block106="       \n\n</body>\n</html>\n";
private static final byte[]_wl_block106Bytes=_getBytes(_wl_block106);private static final String _wl_block107="\n";private static final byte[]_wl_block107Bytes=_getBytes(_wl_block107);private static final String _wl_block108="\n";
private static final byte[]_wl_block108Bytes=_getBytes(_wl_block108);private static final String _wl_block109="\n";private static final byte[]_wl_block109Bytes=_getBytes(_wl_block109);private static final String _wl_block110="\n";
private static final byte[]_wl_block110Bytes=_getBytes(_wl_block110);private static final String _wl_block111="\n";private static final byte[]_wl_block111Bytes=_getBytes(_wl_block111);private static final String _wl_block112="\n";
private static final byte[]_wl_block112Bytes=_getBytes(_wl_block112);private static final String _wl_block113="\n";private static final byte[]_wl_block113Bytes=_getBytes(_wl_block113);private static final String _wl_block114="\n";
private static final byte[]_wl_block114Bytes=_getBytes(_wl_block114);private static final String _wl_block115="\n";private static final byte[]_wl_block115Bytes=_getBytes(_wl_block115);private static final String _wl_block116="\n\n";
private static final byte[]_wl_block116Bytes=_getBytes(_wl_block116);private static final String _wl_block117="\n";private static final byte[]_wl_block117Bytes=_getBytes(_wl_block117);private static final String _wl_block118="\n";
private static final byte[]_wl_block118Bytes=_getBytes(_wl_block118);private static final String _wl_block119="\n";private static final byte[]_wl_block119Bytes=_getBytes(_wl_block119);private static final String _wl_block120="\n";
private static final byte[]_wl_block120Bytes=_getBytes(_wl_block120);

	/**
	 * Returns true as soon as one of six resources, the page itself or one of its five includes,
	 * is stale relative to its recorded timestamp; it returns false only when all six pass. The
	 * checker is the servlet context cast to StaleChecker.
	 */
	public boolean _isStale() 
	{
		StaleChecker sc = (StaleChecker)getServletConfig().getServletContext();
		String[] dependents = null;
		long lastModified = 0;
	 
		if(sc.isResourceStale("/administration/access_control_group_console.jsp", 1182479422000L, "8.1.2.0", "America/Los_Angeles")) 
 			return true;

 if(sc.isResourceStale("/utils/login.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles")) 
 		return true;

 if(sc.isResourceStale("/utils/header.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles")) 
 		return true;

 if(sc.isResourceStale("/utils/menus.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles")) 
 		return true;

 if(sc.isResourceStale("/utils/footer.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles")) 
 		return true;

 if(sc.isResourceStale("/utils/login_footer.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles")) 
 		return true;

		return false;
	}

	/**
	 * Same six checks as _isStale, but with the checker passed in, so it can be called without an
	 * instance.
	 */
	public static boolean _staticIsStale(StaleChecker sc) 
	{
		String[] dependents = null;
		long lastModified = 0;
	 
		if(sc.isResourceStale("/administration/access_control_group_console.jsp", 1182479422000L, "8.1.2.0", "America/Los_Angeles")) 
 			return true;

 if(sc.isResourceStale("/utils/login.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles")) 
 		return true;

 if(sc.isResourceStale("/utils/header.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles")) 
 		return true;

 if(sc.isResourceStale("/utils/menus.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles")) 
 		return true;

 if(sc.isResourceStale("/utils/footer.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles")) 
 		return true;

 if(sc.isResourceStale("/utils/login_footer.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles")) 
 		return true;

		return false;
	}

	/**
	 * Chooses the fast path, writing the pre-encoded bytes through ByteWriter, only when every
	 * block encoded at class load and the response charset still matches that encoding; otherwise
	 * it prints the string and lets the writer encode it.
	 */
	private static void writeText( ServletResponse response, JspWriter writer, String s, byte[] utf8Bytes ) throws IOException
	{
		if(!_WL_ENCODED_BYTES_OK || hasEncodingChanged(response))
		{
			writer.print(s);
		}
		else
		{
			((ByteWriter)writer).write(utf8Bytes, s);
		}
	}

	private static boolean hasEncodingChanged(ServletResponse response)
	{
		String encoding = response.getCharacterEncoding();
		if("ISO-8859-1".equals(encoding)||"Cp1252".equals(encoding)||
		 _WL_ORIGINAL_ENCODING.equals(encoding)||"ASCII".equals(encoding))
		{
			return false;
		}
		
		if(_WL_ORIGINAL_ENCODING.equals(encoding))
		{
			return false;
		}
		
		return true;
	}

	/**
	 * Encodes a block at class load; a failure returns null and clears _WL_ENCODED_BYTES_OK so
	 * that writeText never touches the null array.
	 */
	private static byte[] _getBytes(String text) 
	{
		try 
		{
			return text.getBytes(_WL_ORIGINAL_ENCODING);
		} 
		catch(UnsupportedEncodingException ex) 
		{
			// One failed block disables the byte path for all blocks for the life of the class,
			// because the flag is static and nothing sets it back to true.
			_WL_ENCODED_BYTES_OK=false;
			return null;
		}
	}

 /**
  * Handles one request. The order of stages matters: headers and content type, session context,
  * login check (forwarding away if needed), permission flags, header HTML, then either the console
  * body or a warning, then the footer. Cleanup and commit follow in a finally block, and a pending
  * forward is applied last.
  */
 public void _jspService(HttpServletRequest request, HttpServletResponse response) throws IOException, ServletException{
        
        javax.servlet.ServletContext application = getServletConfig().getServletContext();
		Object obj = null;
    
    __access_control_group_console page = this;
    JspFactory _jspxFactory = JspFactory.getDefaultFactory();
    // Page context with an 8192-character buffer, autoflush on and a session. The buffer is what
    // lets out.clear() drop already written text before a forward.
    PageContext pageContext = _jspxFactory.getPageContext(this, request, response, null, true, 8192, true);
    JspWriter out = pageContext.getOut();
    // Keeps the original writer so the outer catch can pop any nested body writers back to it
    // before handing the exception to the page context.
    JspWriter _out = out;
    // Creates a session if none exists; the AustinContext below is stored in it.
    HttpSession session = request.getSession(true);

    try {
        
        writeText( response, out, _wl_block0, _wl_block0Bytes);
        writeText( response, out, _wl_block1, _wl_block1Bytes);
        writeText( response, out, _wl_block2, _wl_block2Bytes);
        writeText( response, out, _wl_block3, _wl_block3Bytes);
        writeText( response, out, _wl_block4, _wl_block4Bytes);
        writeText( response, out, _wl_block5, _wl_block5Bytes);
        writeText( response, out, _wl_block6, _wl_block6Bytes);
        writeText( response, out, _wl_block7, _wl_block7Bytes);
        writeText( response, out, _wl_block8, _wl_block8Bytes);
        writeText( response, out, _wl_block9, _wl_block9Bytes);
        writeText( response, out, _wl_block10, _wl_block10Bytes);
        writeText( response, out, _wl_block11, _wl_block11Bytes);
        writeText( response, out, _wl_block12, _wl_block12Bytes);
        writeText( response, out, _wl_block13, _wl_block13Bytes);
        writeText( response, out, _wl_block14, _wl_block14Bytes);
        writeText( response, out, _wl_block15, _wl_block15Bytes);
        writeText( response, out, _wl_block16, _wl_block16Bytes);
        writeText( response, out, _wl_block17, _wl_block17Bytes);
        writeText( response, out, _wl_block18, _wl_block18Bytes);
        writeText( response, out, _wl_block19, _wl_block19Bytes);
        writeText( response, out, _wl_block20, _wl_block20Bytes);
        writeText( response, out, _wl_block21, _wl_block21Bytes);
        writeText( response, out, _wl_block22, _wl_block22Bytes);
        writeText( response, out, _wl_block23, _wl_block23Bytes);
        writeText( response, out, _wl_block24, _wl_block24Bytes);
        writeText( response, out, _wl_block25, _wl_block25Bytes);
        writeText( response, out, _wl_block26, _wl_block26Bytes);
        writeText( response, out, _wl_block27, _wl_block27Bytes);
        writeText( response, out, _wl_block28, _wl_block28Bytes);
        writeText( response, out, _wl_block29, _wl_block29Bytes);
        writeText( response, out, _wl_block30, _wl_block30Bytes);
        writeText( response, out, _wl_block31, _wl_block31Bytes);
        
        // No-cache headers are set before any content is flushed, while the response can still
        // take headers.
        response.setHeader("Pragma","no-cache");response.setHeader("Expires", "-1");response.setHeader("Cache-Control", "no-cache");
        writeText( response, out, _wl_block32, _wl_block32Bytes);
        writeText( response, out, _wl_block33, _wl_block33Bytes);
        
        // Sets the charset the page declares. From here on, hasEncodingChanged compares against
        // this value, so it decides whether later blocks go out as bytes or as text.
        response.setContentType("text/html; charset=" + Const.CHARSET_VALUE);
        writeText( response, out, _wl_block34, _wl_block34Bytes);
        
		AustinContext austinContext = null;
		// Double-checked creation: the unsynchronized read serves the common case, and the second
		// read under the session lock ensures concurrent first requests in one session store a
		// single shared AustinContext.
		austinContext = (AustinContext) session.getAttribute("ctx");
		if (austinContext == null) 
		{
			synchronized(session)
			{
				austinContext = (AustinContext) session.getAttribute("ctx");
				if (austinContext == null) 
				{
					austinContext = new AustinContext();
					session.setAttribute("ctx",austinContext);
				}
			}
		}
	
        writeText( response, out, _wl_block35, _wl_block35Bytes);
 	// build the context objects, the AustinContext will remain in the session for fast access in other jsps
	HttpServletRequest _mBVer_request = new FuzaoRequest(request);

	// the request URL is kept for after the login only for the secure invoker or a login attempt
	boolean needLogin = (subMenu == ResourceList.PAGE_OBJ_SECURE_INVOKER);
    // The trigo_login parameter marks a login attempt; only then is the context initialized from
    // the request's credentials.
    String trigo_login_login = StringUtils.checkString(_mBVer_request.getParameter("trigo_login"),null);

	// Only authenticate if the authentication information is supplied
    if (null != trigo_login_login)
        austinContext.initializeContextFromRequest(_mBVer_request);

	// An invalid security context sends the user to the login page. The original URL with its
	// query string is kept for after login only when subMenu is the secure invoker page or the
	// request was a login attempt; otherwise null is stored.
	if (!austinContext.getSecurityContext().isValid()) 
	{
		// Log in required
		String reqURL = (needLogin || trigo_login_login != null)?_mBVer_request.getRequestURI() + "?" + _mBVer_request.getQueryString():null;
		austinContext.getGUIContext().setJSPForwardURL(reqURL);

		writeText( response, out, _wl_block36, _wl_block36Bytes);
 		// Discards the buffered text written so far so the forward starts with an empty body;
 		// nothing after the return runs, and the inner cleanup is never entered on this path.
 		out.clear();
		pageContext.forward(weblogic.utils.StringUtils.valueOf(Tools.getURL(austinContext, ResourceList.PAGE_OBJ_ENTER_LOGIN)));
		return;
	}
        
	// Everything from here is covered by the finally at the end, which cleans up the database
	// context and unregisters the thread registered on the next line.
	try {   
        
        FuzaoThread.registerJSP(austinContext.getPageURL(subMenu));

		// The page-level timer entry begun here is ended in the finally block just before the perf
		// log is dumped.
		austinContext.getPerfLog().reset();
		austinContext.getPerfLog().begin("Page::" + austinContext.getPageURL(subMenu));
		
		// When are we denying the access:
		// If there is an authenticated user AND the page cannot be accessed
		// AND it is not the special case to display the "No privilege" page or the sign out page
		boolean securityInvalid = ((subMenu != ResourceList.PAGE_OBJ_NO_PRIVILEGE) &&
								   (subMenu != ResourceList.PAGE_OBJ_SIGN_OUT) &&
		                  		   !austinContext.getSecurityContext().hasAccess(
		                  		   	ObjectActionInfo.getObjectActionId(austinContext.getPageId(subMenu) + "__view")) &&
		                  		    (subMenu != ResourceList.PAGE_OBJ_ADM_EFF_COMPANY) &&
		                  		    (subMenu != ResourceList.PAGE_OBJ_RENDERER) &&
		                  			(subMenu != ResourceList.PAGE_OBJ_ITEM_WORKFLOW_STEP) &&
		                  			(subMenu != ResourceList.PAGE_OBJ_SIGN_OUT));

    	// A page flagged as Austin-only is also refused for any context where isAustin() is false.
    	boolean austinOnly = (austinContext.getPageAustinOnlyFlag(subMenu) && !austinContext.isAustin());
		if (securityInvalid || austinOnly)
		{
	      // indexOf(...) != 0 means the id does not start with "HELP_", so help pages are never
	      // marked invalid. Marking invalid does not stop rendering; it only switches the body to
	      // the warning branch below.
	      if(austinContext.getPageId(subMenu).indexOf("HELP_") != 0) //Allow help pages to be shown always...
		    austinContext.setValid(false);
		}
		
		austinContext.getGUIContext().setCurrentSubMenu(subMenu);
	
		// The context's company id, used as the company in the activity log when isAustin() is
		// true.
		int companyId = austinContext.getCompanyId();
            
            writeText( response, out, _wl_block38, _wl_block38Bytes);
            writeText( response, out, _wl_block39, _wl_block39Bytes);
            writeText( response, out, _wl_block40, _wl_block40Bytes);
            writeText( response, out, _wl_block41, _wl_block41Bytes);
            writeText( response, out, _wl_block42, _wl_block42Bytes);
            writeText( response, out, _wl_block43, _wl_block43Bytes);
            writeText( response, out, _wl_block44, _wl_block44Bytes);
            writeText( response, out, _wl_block45, _wl_block45Bytes);
            writeText( response, out, _wl_block46, _wl_block46Bytes);
            writeText( response, out, _wl_block47, _wl_block47Bytes);
            writeText( response, out, _wl_block48, _wl_block48Bytes);
            writeText( response, out, _wl_block49, _wl_block49Bytes);
            writeText( response, out, _wl_block50, _wl_block50Bytes);
            writeText( response, out, _wl_block51, _wl_block51Bytes);
            writeText( response, out, _wl_block52, _wl_block52Bytes);
            writeText( response, out, _wl_block53, _wl_block53Bytes);
            writeText( response, out, _wl_block54, _wl_block54Bytes);
            writeText( response, out, _wl_block55, _wl_block55Bytes);
            writeText( response, out, _wl_block56, _wl_block56Bytes);
            writeText( response, out, _wl_block57, _wl_block57Bytes);
            writeText( response, out, _wl_block58, _wl_block58Bytes);
	// Empty unless GB18030 support is configured "on", so by default the popup cell gets no extra
	// attribute.
	String sFontFamily = "";

  // localize for Chinese
  if ( Configuration.getValue( "GB18030_enabled",
      "off" ).equals( "on" ) )
  {
    sFontFamily = "style=\"font-family:\u5b8b\u4f53-18030\"";	
  }
            writeText( response, out, _wl_block59, _wl_block59Bytes);
            out.print(String.valueOf(sFontFamily));
            writeText( response, out, _wl_block60, _wl_block60Bytes);

    StringTokenizer tokenizer = null;
    // Stopped in the footer; its difference is reported to the client script and to
    // AustinPerformance.
    AustinTimer austinTimer = new AustinTimer();

    // By default we use the locale set in the context but user can override it like that by passing a locale request
    // parameter
    if (null != _mBVer_request.getParameter("locale"))
    {
        String loc = _mBVer_request.getParameter("locale");
        String language = "";
        String country = "";
        String variant = "";
            
        tokenizer = new StringTokenizer(loc, "_");
        if (tokenizer.hasMoreTokens())
        {
            language = tokenizer.nextToken();

            if (tokenizer.hasMoreTokens())
            {
                country = tokenizer.nextToken();
                    
                if (tokenizer.hasMoreTokens())
                {
                    variant = tokenizer.nextToken();
                }
            }
        }
    
        austinContext.getLocaleContext().setLocale(new Locale(language, country, variant));
    }
    
    // Log the user activity when the log flag is set
    int tmpLog = austinContext.getSecurityContext().getLogFlag();
    // Only bit 0 of the log flag enables activity logging: a flag of 3 logs, a flag of 2 does not.
    if ((tmpLog & 1) == 1)
    {
        int userId = austinContext.getSecurityContext().getUserId();
        int coId = 0;
        // Austin users are logged against the context's company id; everyone else is logged
        // against the security context's own company.
        if (austinContext.isAustin())
        {
            coId = companyId;
        } else
        {
            coId = austinContext.getSecurityContext().getCompanyId();
        }
        
        GenSecLogUseractivityTable.insert(austinContext,
                                           new GenSecLogUseractivity(userId, coId, subMenu, new Date()));
    }
 
    // The header timer begun on the next line is ended just before the body starts, after the
    // breadcrumb is written.
    austinContext.getLocalContext().setPage(subMenu);   
    	austinContext.getPerfLog().begin("Page::Header::" + austinContext.getPageURL(subMenu));
    // Rebuild the look when one is requested
    if (_mBVer_request.getParameter("display_look") != null)
    {
        austinContext.getGUIContext().buildLook(_mBVer_request.getParameter("display_look"));
    } 

            writeText( response, out, _wl_block61, _wl_block61Bytes);
 // Adds dir="RTL" inside the still-open html tag for bidi locales only.
 if (LocaleUtils.isBidiRegion(austinContext.getLocaleContext().getLocale())) 
                      { 
                                writeText( response, out, _wl_block62, _wl_block62Bytes);
 } 
            writeText( response, out, _wl_block63, _wl_block63Bytes);
            out.print(String.valueOf(Tools.displayTitle(austinContext, subMenu)));
            writeText( response, out, _wl_block64, _wl_block64Bytes);
            out.print(String.valueOf(Const.CHARSET_VALUE));
            writeText( response, out, _wl_block65, _wl_block65Bytes);
            out.print(String.valueOf(UtilBean.getHeadFont()));
            writeText( response, out, _wl_block66, _wl_block66Bytes);
            writeText( response, out, _wl_block67, _wl_block67Bytes);
            writeText( response, out, _wl_block68, _wl_block68Bytes);
            out.print(String.valueOf(austinContext.getGUIContext().getLook().getStyleSheet()));
            writeText( response, out, _wl_block69, _wl_block69Bytes);
            out.print(String.valueOf(UtilBean.getAppFont(austinContext)));
            writeText( response, out, _wl_block70, _wl_block70Bytes);

 // session timeout warning script
    int iUserTimeout = StringUtils.checkInt(Configuration.getValue("max_inactive_interval"), 1800);
    int iSessionTimeoutWarningTime = (int)( iUserTimeout / 6);
    
            writeText( response, out, _wl_block71, _wl_block71Bytes);
            // The same delay is printed into every slot of the timeout script, and the message
            // twice, in the order the blocks expect; adding or removing a block requires a
            // matching change here.
            out.print(String.valueOf((iUserTimeout-iSessionTimeoutWarningTime) * 1000));
            writeText( response, out, _wl_block72, _wl_block72Bytes);
            out.print(String.valueOf(austinContext.getMessage(ResourceList.GENERAL_INFO_SESSION_TIME_OUT, new Object[] {iSessionTimeoutWarningTime/60 + ""})));
            writeText( response, out, _wl_block73, _wl_block73Bytes);
            out.print(String.valueOf((iUserTimeout-iSessionTimeoutWarningTime) * 1000));
            writeText( response, out, _wl_block74, _wl_block74Bytes);
            out.print(String.valueOf((iUserTimeout-iSessionTimeoutWarningTime) * 1000));
            writeText( response, out, _wl_block75, _wl_block75Bytes);
            out.print(String.valueOf((iUserTimeout-iSessionTimeoutWarningTime) * 1000));
            writeText( response, out, _wl_block76, _wl_block76Bytes);
            out.print(String.valueOf(austinContext.getMessage(ResourceList.GENERAL_INFO_SESSION_TIME_OUT, new Object[] {iSessionTimeoutWarningTime/60 + ""})));
            writeText( response, out, _wl_block77, _wl_block77Bytes);
            out.print(String.valueOf((iUserTimeout-iSessionTimeoutWarningTime) * 1000));
            writeText( response, out, _wl_block78, _wl_block78Bytes);
            out.print(String.valueOf((iUserTimeout-iSessionTimeoutWarningTime) * 1000));
            writeText( response, out, _wl_block79, _wl_block79Bytes);
            out.print(String.valueOf((iUserTimeout-iSessionTimeoutWarningTime) * 1000));
            writeText( response, out, _wl_block80, _wl_block80Bytes);
            out.print(String.valueOf((iUserTimeout-iSessionTimeoutWarningTime) * 1000));
            writeText( response, out, _wl_block81, _wl_block81Bytes);
            out.print(String.valueOf(UtilBean.getToolbarPos(austinContext)));
            writeText( response, out, _wl_block82, _wl_block82Bytes);

        // aRow_1 holds the table wrapper, and aRow_2 holds the cells, built leaf first.
        StringBuffer aRow_1 = new StringBuffer();
        StringBuffer aRow_2 = new StringBuffer();
        // current menu
        TopMenu2 tm = austinContext.getMenu(subMenu);
        // current color scheme
        IColorScheme aCS = austinContext.getGUIContext().getColorScheme(tm.getColorSchemeName());
        aRow_1.append("<table cellspacing=0 cellpadding=1 border=0> <tr> ");
        aRow_2.append("<td valign='middle' nowrap style='font-size:7pt' width='100%'>"); 
        aRow_2.append("<b><font color='#111111'>");
        aRow_2.append(tm.getMainPageName(austinContext));
        aRow_2.append("</font></b></td>");

      // prepend a link for every parent menu up to the top
      while (tm.getParentMenu() != null) 
        {
            tm = tm.getParentMenu();
            // The topmost menu shows its own name; intermediate menus show their main page name.
            String tt = null == tm.getParentMenu() ? tm.getName() : tm.getMainPageName(austinContext);
            StringBuffer tmp = aRow_2;
              
            aRow_2 = new StringBuffer();
            aRow_2.append("<td valign='middle' nowrap style='font-size:7pt'><a target=rightframe href='");
            aRow_2.append(austinContext.getPageURL(tm.getMainPageId()));
            aRow_2.append("'><b><font color='#111111'>");
            aRow_2.append(tt);
            aRow_2.append("</font></b></a></td>");
            aRow_2.append("<td valign='middle'>" + aCS.getSeparatorImgTag(austinContext) + "</td>");
                      
            aRow_2.append(tmp);
      }

        aRow_1.append(aRow_2);
        aRow_1.append("</tr></table>");

            writeText( response, out, _wl_block83, _wl_block83Bytes);
 // Only pages with the add flag register a bookmark link. The link HTML is escaped for JS because
 // it lands inside a single-quoted addLink argument.
 if (austinContext.getPageAddFlag(subMenu)) 
    {  
        StringBuffer page_url_link =  new StringBuffer();
        page_url_link.append("<a class=popupMenu target=rightframe href=\"");
        page_url_link.append(austinContext.getPageURL(subMenu));
        page_url_link.append("\">");
        page_url_link.append("<td onMouseOver=this.style.backgroundColor=\"e4e4e4\" onMouseOut=this.style.backgroundColor=\"\">");
        page_url_link.append(austinContext.getPageTitle(subMenu));
        page_url_link.append("</td></a>");

            writeText( response, out, _wl_block84, _wl_block84Bytes);
            out.print(String.valueOf(austinContext.getPageId(subMenu)));
            writeText( response, out, _wl_block85, _wl_block85Bytes);
            out.print(String.valueOf(subMenu));
            writeText( response, out, _wl_block86, _wl_block86Bytes);
            out.print(String.valueOf(StringUtils.escapeForJS(page_url_link.toString())));
            writeText( response, out, _wl_block87, _wl_block87Bytes);
} 

            writeText( response, out, _wl_block88, _wl_block88Bytes);
            // The finished breadcrumb table is sent to the parent frame's path element by the
            // script in block 88.
            out.print(String.valueOf(aRow_1.toString()));
            writeText( response, out, _wl_block89, _wl_block89Bytes);

    	// Hidden fields carrying the numeric page id and its string id.
    	out.println("<input type=hidden name=pageId value='" + subMenu + "'>");
    	out.println("<input type=hidden name=pageStr value='" + austinContext.getPageId(subMenu) + "'>");

    	austinContext.getPerfLog().end("Page::Header::" + austinContext.getPageURL(subMenu));
    	austinContext.getPerfLog().begin("Page::Body::" + austinContext.getPageURL(subMenu));
 
// When an earlier check marked the context invalid, only a privilege warning is shown in place of
// the console. The flag is then reset, because the context lives in the session and would
// otherwise carry the denial into the next page request.
if (!austinContext.isValid())
{
    out.println(austinContext.getGUIContext().getLook().startParagraph(subMenu, austinContext.getMessage(ResourceList.ADMIN_INFO_WARNING).toString(), -1));
    out.println(austinContext.getMessage(ResourceList.ADMIN_INFO_HAVE_PRIVILEGE_TO_ACCESS).toString() + "<br>");
    out.println(austinContext.getGUIContext().getLook().endParagraph());
    austinContext.setValid(true);
} else
{
            writeText( response, out, _wl_block90, _wl_block90Bytes);
            // Both messages are escaped for JS because they are printed inside double-quoted
            // string literals in the smartrenderer script.
            out.print(String.valueOf(StringUtils.escapeForJS((austinContext.getMessage(ResourceList.GENERAL_JAVASCRIPT_SYNC_FAIL)).toString())));
            writeText( response, out, _wl_block91, _wl_block91Bytes);
            out.print(String.valueOf(StringUtils.escapeForJS((austinContext.getMessage(ResourceList.RENDER_JAVASCRIPT_ITEM_MODIFIED)).toString())));
            writeText( response, out, _wl_block92, _wl_block92Bytes);
            writeText( response, out, _wl_block93, _wl_block93Bytes);

        // The console writes straight to out, so the calls must stay in this order: open the table
        // form, draw the content, close the form.
        IConsole console = new ACGConsole(austinContext, _mBVer_request, out, subMenu);
        console.startTableForm();
        console.display();
        console.endTableForm();

        BackLink backLink = new BackLink(_mBVer_request);
        // build the button list
        ButtonList btnList = new ButtonList();
        // addNewLink returns the back link that is later written into the system-wide access form
        // and the obg_form, so edits can return to this console with the console's own parameters.
        BackLink tmpBL = 
        backLink.addNewLink(Tools.getURL(austinContext, subMenu)
               , austinContext.getMessage(ResourceList.ACG_INFO_ACCESS_CONTROL_GROUP_CONSOLE).toString()
               , console.getBackLinkParameters() );
        
        btnList.addButton(austinContext, backLink);
        
        // The New button is offered only with the modify-roles-access permission; it posts
        // obg_form with doit "new_obg" and obg_id "-1" to the edit page.
        if (austinContext.getSecurityContext().hasAccess(ObjectActionInfo.Security__modify_roles_access))
        	btnList.addButton(
        	        UtilBean.getSubmitButtonJS(austinContext,
                        austinContext.getImage(ResourceList.COMMON_IMAGE_NEW_BUTTON_LONG),
                        austinContext.getMessage(ResourceList.ACG_INFO_CREATE_NEW_ACCESS_CONTROL_GROUP).toString(),
                        "onclick='submitObgForm(\"new_obg\", \"-1\"); return false'",
                        true,
                        austinContext.getMessage(ResourceList.CATALOG_INFO_BUTTON_STRING_NEW).toString()));
        
        // The system-wide access button is added for every user who reaches the body; its onclick
        // is the JS submit of EditSystemWideAccessWA, whose form is written below.
        btnList.addButton(
                UtilBean.getSubmitButtonJS(
                        austinContext,
                        austinContext.getMessage(ResourceList.ACG_INFO_EDIT_SYSTEM_WIDE_ACCESS).toString(),
                        "onclick='" + (new EditSystemWideAccessWA(austinContext).getJsSubmit()) + "'",
                        true,
                        null));

            writeText( response, out, _wl_block94, _wl_block94Bytes);
            // The scroller is built from the same button list, so it must be created after all
            // buttons are added.
            out.println(austinContext.getGUIContext().getLook().getScroller(subMenu, btnList));
            out.println(btnList.display());
            writeText( response, out, _wl_block95, _wl_block95Bytes);
            // Writes the form and script that the system-wide access button's onclick submits.
            out.print(String.valueOf(EditSystemWideAccessWA.getFormAndJS(austinContext, tmpBL)));
            writeText( response, out, _wl_block96, _wl_block96Bytes);
            // obg_form posts to the edit access control group page.
            out.print(String.valueOf(Tools.getURL(austinContext, ResourceList.PAGE_OBJ_EDIT_ACCESS_CONTROL_GROUP)));
            writeText( response, out, _wl_block97, _wl_block97Bytes);
            // Adds the back link's fields to obg_form so the edit page can return here.
            out.print(String.valueOf(tmpBL.getIntoForm()));
            writeText( response, out, _wl_block98, _wl_block98Bytes);
    // Written after the forms so the console's reload form sits outside obg_form.
    console.displayReloadForm();

            writeText( response, out, _wl_block99, _wl_block99Bytes);
            writeText( response, out, _wl_block100, _wl_block100Bytes);
            writeText( response, out, _wl_block101, _wl_block101Bytes);
            writeText( response, out, _wl_block102, _wl_block102Bytes);
            writeText( response, out, _wl_block103, _wl_block103Bytes);
}

			austinContext.getPerfLog().end("Page::Body::" + austinContext.getPageURL(subMenu));
		writeText( response, out, _wl_block104, _wl_block104Bytes);
	// Server time is appended to the client's sPerformance variable inside the script opened by
	// block 104. Any error is only printed, so the footer is still written.
	try
	{
		austinTimer.stop();
		out.println("sPerformance += \"[Server (ms): " + austinTimer.getDiff() + "]\";");
		AustinPerformance.update(subMenu, austinTimer.getDiff());
	
	} catch (Throwable ex)
	{
		ex.printStackTrace();
	} 

            writeText( response, out, _wl_block105, _wl_block105Bytes);
            // The look's bottom row closes the page body before the closing tags in block 106.
            out.println(austinContext.getGUIContext().getLook().displayBottomRow(subMenu));
            writeText( response, out, _wl_block106, _wl_block106Bytes);
            writeText( response, out, _wl_block107, _wl_block107Bytes);
            writeText( response, out, _wl_block108, _wl_block108Bytes);
            writeText( response, out, _wl_block109, _wl_block109Bytes);
            writeText( response, out, _wl_block110, _wl_block110Bytes);
            writeText( response, out, _wl_block111, _wl_block111Bytes);
            writeText( response, out, _wl_block112, _wl_block112Bytes);
            writeText( response, out, _wl_block113, _wl_block113Bytes);
            writeText( response, out, _wl_block114, _wl_block114Bytes);
            writeText( response, out, _wl_block115, _wl_block115Bytes);
            writeText( response, out, _wl_block116, _wl_block116Bytes);
            writeText( response, out, _wl_block117, _wl_block117Bytes);
	} catch(Throwable ex)
	{
    	// By default, any exception in the page is answered with a script that sends the top
    	// window to the static error page.
    	String mb_source = 	"<script language=\"JavaScript\">\n" +
        					"top.document.location.href = \"" +
        					Tools.getURL(austinContext, ResourceList.PAGE_OBJ_STATIC_ERROR) + "\"\n" +
        					"</script>\n";
		try
		{
			// AustinException is not logged here; every other throwable is logged to jsp.footer
			// with its stack trace.
			if (!(ex instanceof AustinException))
			{
				Logger.getLogger("jsp.footer").error("Not an AustinException", ex);
			}
			// the stack trace is only shown when enabled and for the Austin user
			if ("true".equals(Configuration.getValue("exception_visible", "")) && austinContext.isAustin())
			{
				CharArrayWriter charWriter = new CharArrayWriter(1000);
				PrintWriter printWriter = new PrintWriter(charWriter);
				ex.printStackTrace(printWriter);
				mb_source = UtilBean.showError(austinContext, charWriter.toString());
				printWriter.close();
			}
		} catch (Throwable t)
		{
		} finally
		{
			// Runs even if building the error view itself failed, so some output, the redirect or
			// the trace, is always written.
			out.println(mb_source);
		}
	} finally
	{
		// Ordered cleanup: clear the DB context, end the page timer, start a transaction, dump the
		// perf log and commit, so whatever dump does through the DB context is committed together.
		// Any failure rolls back instead, and a second cleanUp runs in every case.
		try
		{
			austinContext.getDBContext().cleanUp();
			austinContext.getPerfLog().end("Page::" + austinContext.getPageURL(subMenu));
			austinContext.getDBContext().useTransaction();
			austinContext.getPerfLog().dump();
			austinContext.getDBContext().commit();
		} catch (Throwable ex)
		{
			austinContext.getDBContext().rollback();
			ex.printStackTrace();
			Logger.getLogger("jsp.footer").error("Performance: rollback", ex);
		} finally
		{
			austinContext.getDBContext().cleanUp();
		}
		// Pairs with registerJSP at the start of the inner try and runs however that try exits.
		FuzaoThread.unregisterThread();
	}

	// A forward URL set during rendering, for example by the console, replaces this page. The
	// rendered output is cleared and the request is forwarded to it.
	if (null != austinContext && null != austinContext.getGUIContext() && austinContext.getGUIContext().isJSPForwardSet())
	{
		// append the forward parameters as a query string
		StringBuffer forwardQuery = new StringBuffer("");
		HashMap forwardParams = austinContext.getGUIContext().getJSPForwardParams();
		if (null != forwardParams && forwardParams.size() > 0)
		{
			int count = 0;
			// Builds the query from the forward parameters: {a=1, b=2} becomes "?a=1&b=2". Order
			// follows HashMap iteration, not insertion, and keys and values are appended as they
			// are.
			for (Map.Entry entry : (Set<Map.Entry>) forwardParams.entrySet())
			{
				String key = (String) entry.getKey();
				String value = (String) entry.getValue();
				if (count == 0)
				{
					forwardQuery.append("?" + key + "=" + value + "");
				} else
				{
					forwardQuery.append("&" + key + "=" + value + "");
				}
				count++;
			}
		}
		// The query's UTF-8 bytes are reread as ISO8859-1, one char per byte, so a two-byte UTF-8
		// character becomes two chars in the forward URL.
		String forwardURL = austinContext.getGUIContext().getJSPForwardURL()
				+ new String(forwardQuery.toString().getBytes("UTF-8"), "ISO8859-1");
		// Cleared before forwarding so the stored URL is not applied again on the session's next
		// page.
		austinContext.getGUIContext().setJSPForwardURL(null);
		out.clear();
		pageContext.forward(forwardURL);
		return;
	}

            // Trailing text blocks, written only when no forward took place.
            writeText( response, out, _wl_block118, _wl_block118Bytes);
            writeText( response, out, _wl_block119, _wl_block119Bytes);
            writeText( response, out, _wl_block120, _wl_block120Bytes);
    } catch (Throwable __ee) {
        while (out != null && out != _out) out = pageContext.popBody();
        ((PageContextImpl)pageContext).handlePageException(__ee);
    }
 }
}
