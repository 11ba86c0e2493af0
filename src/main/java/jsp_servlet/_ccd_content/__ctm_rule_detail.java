/*
 * Renders an HTML page for viewing and editing one categorization rule detail. The page sits
 * behind a session-scoped context and a login check. A request first gets or creates that context
 * and forwards to the login page when the user is not authenticated. It then writes a header with
 * session-timeout scripts and a navigation path. Next it applies the posted action (save rule, add
 * category, delete category) to the rule tables. It redraws a form with file-attribute checkboxes,
 * keywords, a regex flag, the mapped categories and a drill-down category tree. A footer reports
 * timing, and a closing phase persists performance data and honours any pending forward. Fixed
 * markup is held as string/byte pairs encoded once at class load. Each pair is written in order
 * between the computed values.
 */
package jsp_servlet._ccd_content;

import com.ibm.ccd.common.appsvr.current.context.FuzaoRequest;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenCtgCmcCategmapCategories;
import com.ibm.ccd.common.gendb.GenCtgCmcCategmapCategoriesTable;
import com.ibm.ccd.common.gendb.GenCtgCmdCategmapDetail;
import com.ibm.ccd.common.gendb.GenCtgCmdCategmapDetailTable;
import com.ibm.ccd.common.gendb.GenSecLogUseractivity;
import com.ibm.ccd.common.gendb.GenSecLogUseractivityTable;
import com.ibm.ccd.common.jspTools.CategoryTreeView;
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
import com.ibm.ccd.common.util.Configuration;
import com.ibm.ccd.common.util.Const;
import com.ibm.ccd.common.util.FuzaoThread;
import com.ibm.ccd.common.util.LocaleUtils;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.content.interfaces.ICategoryTree;
import com.ibm.ccd.element.interfaces.ISpec;
import com.ibm.ccd.perf.common.AustinPerformance;
import com.ibm.ccd.perf.common.AustinTimer;

import java.io.CharArrayWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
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
import weblogic.servlet.jsp.StaleChecker;
import weblogic.servlet.jsp.StaleIndicator;

/**
 * Servlet for the rule-detail page. Implementing StaleIndicator lets the container ask, through
 * _isStale or _staticIsStale, whether the page or any of its included fragments has changed.
 */
public final class __ctm_rule_detail extends JspBase implements StaleIndicator {


    /**
     * Page id shared by every request. It selects the menu, the security object
     * ("<pageId>__view"), the page URL used in performance keys, the title and the activity-log
     * entry. It is static and not final, so one assignment would affect all requests.
     */
    static int subMenu = ResourceList.PAGE_OBJ_CTM_RULE_DETAIL;

/**
 * Cleared by _getBytes when the pre-encoding charset is unsupported. Once false, every _writeText
 * call falls back to out.print for the rest of the class's life.
 */
private static boolean encodedBytesOk = true;
/**
 * Charset used to turn each static block into bytes at class load. _writeText only sends those
 * bytes directly when the response charset is one that _hasEncodingChanged treats as equivalent.
 */
private static final String originalEncoding = "ISO8859_1";


    /**
     * First text written on every request, before any header is set. That works only because the
     * page context is buffered.
     */
    static final private String staticBlock0 = "<!--\n-- Example Systems Confidential\n-- OCO Source Materials\n-- 5724-I68.\n-- (C) Copyright Example Systems 2000, 2004 - All Rights Reserved.\n-- US Government Users Restricted Rights - Use, duplication or disclosure\n-- restricted by GSA ADP Schedule Contract with Example Systems\n-->\n\n" ;
    /**
     * Encoded once during class initialisation. If encoding fails this is null, and encodedBytesOk
     * is false too, so the null array is never passed to the byte writer.
     */
    static final private byte[] staticBlock0Bytes = _getBytes(staticBlock0);


    /**
     * Whitespace-only blocks like this one are written in sequence around the includes. Changing
     * them alters only blank lines in the output, not behaviour.
     */
    static final private String staticBlock1 = "\n";
    static final private byte[] staticBlock1Bytes = _getBytes(staticBlock1);


    static final private String staticBlock2 = "\n";
    static final private byte[] staticBlock2Bytes = _getBytes(staticBlock2);


    static final private String staticBlock3 = "\n";
    static final private byte[] staticBlock3Bytes = _getBytes(staticBlock3);


    static final private String staticBlock4 = "\n";
    static final private byte[] staticBlock4Bytes = _getBytes(staticBlock4);


    static final private String staticBlock5 = "\n";
    static final private byte[] staticBlock5Bytes = _getBytes(staticBlock5);


    static final private String staticBlock6 = "\n";
    static final private byte[] staticBlock6Bytes = _getBytes(staticBlock6);


    static final private String staticBlock7 = "\n";
    static final private byte[] staticBlock7Bytes = _getBytes(staticBlock7);


    static final private String staticBlock8 = "\n";
    static final private byte[] staticBlock8Bytes = _getBytes(staticBlock8);


    static final private String staticBlock9 = "\n";
    static final private byte[] staticBlock9Bytes = _getBytes(staticBlock9);


    static final private String staticBlock10 = "\n";
    static final private byte[] staticBlock10Bytes = _getBytes(staticBlock10);


    static final private String staticBlock11 = "\n";
    static final private byte[] staticBlock11Bytes = _getBytes(staticBlock11);


    static final private String staticBlock12 = "\n\n";
    static final private byte[] staticBlock12Bytes = _getBytes(staticBlock12);


    static final private String staticBlock13 = "\n";
    static final private byte[] staticBlock13Bytes = _getBytes(staticBlock13);


    static final private String staticBlock14 = "\n\n";
    static final private byte[] staticBlock14Bytes = _getBytes(staticBlock14);


    static final private String staticBlock15 = "\n\n\n";
    static final private byte[] staticBlock15Bytes = _getBytes(staticBlock15);


    static final private String staticBlock16 = "\n";
    static final private byte[] staticBlock16Bytes = _getBytes(staticBlock16);


    static final private String staticBlock17 = "\n";
    static final private byte[] staticBlock17Bytes = _getBytes(staticBlock17);


    static final private String staticBlock18 = "\n";
    static final private byte[] staticBlock18Bytes = _getBytes(staticBlock18);


    static final private String staticBlock19 = "\n";
    static final private byte[] staticBlock19Bytes = _getBytes(staticBlock19);


    static final private String staticBlock20 = "\n";
    static final private byte[] staticBlock20Bytes = _getBytes(staticBlock20);


    static final private String staticBlock21 = "\n";
    static final private byte[] staticBlock21Bytes = _getBytes(staticBlock21);


    static final private String staticBlock22 = "\n";
    static final private byte[] staticBlock22Bytes = _getBytes(staticBlock22);


    static final private String staticBlock23 = "\n";
    static final private byte[] staticBlock23Bytes = _getBytes(staticBlock23);


    static final private String staticBlock24 = "\n";
    static final private byte[] staticBlock24Bytes = _getBytes(staticBlock24);


    static final private String staticBlock25 = "\n\n";
    static final private byte[] staticBlock25Bytes = _getBytes(staticBlock25);


    static final private String staticBlock26 = "\n\n";
    static final private byte[] staticBlock26Bytes = _getBytes(staticBlock26);


    static final private String staticBlock27 = "\n";
    static final private byte[] staticBlock27Bytes = _getBytes(staticBlock27);


    static final private String staticBlock28 = "\n";
    static final private byte[] staticBlock28Bytes = _getBytes(staticBlock28);


    static final private String staticBlock29 = "\n";
    static final private byte[] staticBlock29Bytes = _getBytes(staticBlock29);


    static final private String staticBlock30 = "\n";
    static final private byte[] staticBlock30Bytes = _getBytes(staticBlock30);


    static final private String staticBlock31 = "\n\n";
    static final private byte[] staticBlock31Bytes = _getBytes(staticBlock31);


    static final private String staticBlock32 = "\n";
    static final private byte[] staticBlock32Bytes = _getBytes(staticBlock32);


    static final private String staticBlock33 = "\n";
    static final private byte[] staticBlock33Bytes = _getBytes(staticBlock33);


    /**
     * Second comment banner, written right after the login check, at the start of the header
     * include.
     */
    static final private String staticBlock34 = "<!-- \n-- Example Systems Confidential\n-- OCO Source Materials\n-- 5724-I68.\n-- (C) Copyright Example Systems 2000, 2004 - All Rights Reserved.\n-- US Government Users Restricted Rights - Use, duplication or disclosure \n-- restricted by GSA ADP Schedule Contract with Example Systems\n--> \n";
    static final private byte[] staticBlock34Bytes = _getBytes(staticBlock34);


    static final private String staticBlock35 = "\n";
    static final private byte[] staticBlock35Bytes = _getBytes(staticBlock35);


    static final private String staticBlock36 = "\n";
    static final private byte[] staticBlock36Bytes = _getBytes(staticBlock36);


    static final private String staticBlock37 = "\n";
    static final private byte[] staticBlock37Bytes = _getBytes(staticBlock37);


    static final private String staticBlock38 = "\n";
    static final private byte[] staticBlock38Bytes = _getBytes(staticBlock38);


    static final private String staticBlock39 = "\n";
    static final private byte[] staticBlock39Bytes = _getBytes(staticBlock39);


    static final private String staticBlock40 = "\n";
    static final private byte[] staticBlock40Bytes = _getBytes(staticBlock40);


    static final private String staticBlock41 = "\n";
    static final private byte[] staticBlock41Bytes = _getBytes(staticBlock41);


    static final private String staticBlock42 = "\n";
    static final private byte[] staticBlock42Bytes = _getBytes(staticBlock42);


    static final private String staticBlock43 = "\n";
    static final private byte[] staticBlock43Bytes = _getBytes(staticBlock43);


    static final private String staticBlock44 = "\n";
    static final private byte[] staticBlock44Bytes = _getBytes(staticBlock44);


    static final private String staticBlock45 = "\n";
    static final private byte[] staticBlock45Bytes = _getBytes(staticBlock45);


    static final private String staticBlock46 = "\n";
    static final private byte[] staticBlock46Bytes = _getBytes(staticBlock46);


    static final private String staticBlock47 = "\n";
    static final private byte[] staticBlock47Bytes = _getBytes(staticBlock47);


    static final private String staticBlock48 = "\n";
    static final private byte[] staticBlock48Bytes = _getBytes(staticBlock48);


    /**
     * Loads the shared tools script include at the top of the document, before the popup script
     * and the html element.
     */
    static final private String staticBlock49 = "\n\n\n<!-- i18n_begin by tmorgan, 2004-07-19 -->\n\n<script src=\"/js/includefiles/js/tools_js_include.jsp\"></script>\t\n<!-- i18n_end by tmorgan, 2004-07-19 -->\n\n";
    static final private byte[] staticBlock49Bytes = _getBytes(staticBlock49);


    static final private String staticBlock50 = "\n";
    static final private byte[] staticBlock50Bytes = _getBytes(staticBlock50);


    static final private String staticBlock51 = "\n";
    static final private byte[] staticBlock51Bytes = _getBytes(staticBlock51);


    /**
     * Opens the JavaScript popup helper. The block ends inside a td tag, so the style string
     * printed after it becomes an attribute of that cell before staticBlock53 continues the
     * markup.
     */
    static final private String staticBlock52 = "\n\n<script>var initialTime = (new Date()).valueOf();</script>\n\n\n<script language=\"JavaScript\">\n    var pagectx = new Object();\n    // i18n_begin by rpatel, 2004-07-12\n    var oPopup = window.createPopup();\nfunction show(obj)\n{   \n    \n    var display='<table><tr><td nowrap ";
    static final private byte[] staticBlock52Bytes = _getBytes(staticBlock52);


    /**
     * Finishes show(): it sizes the popup by first showing it at zero size, reading scrollWidth,
     * hiding it and then showing it beside the select. It also records initialTime for the
     * client-side timing in the footer.
     */
    static final private String staticBlock53 = " style=\"BORDER-RIGHT: black 1px solid; PADDING-RIGHT: 0px; BORDER-TOP: black 1px solid; PADDING-LEFT: 0px; FILTER: progid:DXImageTransform.Microsoft.Gradient(GradientType=0, StartColorStr=#F3F3D8, EndColorStr=#FFFFFF); LEFT: 0px; PADDING-BOTTOM: 0px; FONT: 10pt; BORDER-LEFT: black 1px solid;  PADDING-TOP: 0px; BORDER-BOTTOM: black 1px solid; POSITION: absolute; TOP: 0px; \"/>';     \n    display+=obj.options[obj.selectedIndex].text;\n    display+='</td></tr></table>';\n    oPopup.document.body.innerHTML =display; \n    var popupBody = oPopup.document.body; \n    // The following popup object is used only to detect what height the\n    // displayed popup object should be using the scrollHeight property.\n    // This is important because the size of the popup object varies\n    // depending on the length of the definition text. This first\n    // popup object is not seen by the user.\n    oPopup.show(0, 0, 0, 25); \n    var realWidth= popupBody.scrollWidth;\n    // Hides the dimension detector popup object.\n    oPopup.hide(); \n    \n    var lefter2 = event.offsetY+0;\n    var topper2 = event.offsetX+0; \n    oPopup.show(topper2, lefter2,realWidth, 25, obj);\n}\n//i18n_end\n</script>\n\n\n<script>var initialTime = (new Date()).valueOf();</script>\n";
    static final private byte[] staticBlock53Bytes = _getBytes(staticBlock53);


    static final private String staticBlock54 = "\n\n<html ";
    static final private byte[] staticBlock54Bytes = _getBytes(staticBlock54);


    /**
     * Written only for bidirectional locales. It lands between "<html " and ">", so the whole
     * document gets a right-to-left direction.
     */
    static final private String staticBlock55 = " dir=\"RTL\" ";
    static final private byte[] staticBlock55Bytes = _getBytes(staticBlock55);


    static final private String staticBlock56 = ">\n<head>\n<title>";
    static final private byte[] staticBlock56Bytes = _getBytes(staticBlock56);


    /**
     * The page title is printed before this block, and the charset value is printed right after it
     * inside the meta tag's content attribute.
     */
    static final private String staticBlock57 = "</title>\n<LINK rel=\"stylesheet\" type=\"text/css\" href=\"/help/HelpStyle.css\">\n<meta http-equiv=\"Content-Type\" content=\"text/html; charset=";
    static final private byte[] staticBlock57Bytes = _getBytes(staticBlock57);


    static final private String staticBlock58 = "\">\n\n";
    static final private byte[] staticBlock58Bytes = _getBytes(staticBlock58);


    static final private String staticBlock59 = "\n<script src=\"/js/tools.js\"></script>\n\n";
    static final private byte[] staticBlock59Bytes = _getBytes(staticBlock59);


    /**
     * Loads the menu scripts and skins and sets menu hover and close delays in milliseconds.
     */
    static final private String staticBlock60 = "\n<script type=\"text/javascript\" src=\"/menu4/js/poslib.js\"></script>\n<script type=\"text/javascript\" src=\"/menu4/js/scrollbutton.js\"></script>\n<script type=\"text/javascript\" src=\"/menu4/js/menu4.js\"></script>\n\n<link type=\"text/css\" rel=\"StyleSheet\" href=\"/menu4/skins/winclassic.css\" />\n<link type=\"text/css\" rel=\"StyleSheet\" href=\"/menu4/skins/winxp.css\" />\n\n<script>\nfunction nyi() { alert('not yet implemented');}\nMenu.prototype.cssFile = \"/menu4/skins/winxp.css\";\n//Menu.prototype.mouseHoverDisabled = true;\nMenu.prototype.showTimeout = 250;\nMenu.prototype.closeTimeout = 250;\n</script>\n\n\n";
    static final private byte[] staticBlock60Bytes = _getBytes(staticBlock60);


    static final private String staticBlock61 = "\n\n";
    static final private byte[] staticBlock61Bytes = _getBytes(staticBlock61);


    static final private String staticBlock62 = "\n\n";
    static final private byte[] staticBlock62Bytes = _getBytes(staticBlock62);


    static final private String staticBlock63 = "\n\n";
    static final private byte[] staticBlock63Bytes = _getBytes(staticBlock63);


    /**
     * Session keep-alive script, continued by blocks 65 to 74. Each gap is filled with either the
     * warning delay in milliseconds or the localised timeout message. The order of out.print calls
     * between these blocks must match the order of the holes.
     */
    static final private String staticBlock64 = "\n<script language=\"JavaScript\">\n\n\n    setLastPostTime();\n    function resetTrigoSessionIE4()\n    {\n        var timeSinceLastPost = new Date().valueOf() - getLastPostTime();\n        if (timeSinceLastPost >= ";
    static final private byte[] staticBlock64Bytes = _getBytes(staticBlock64);


    static final private String staticBlock65 = ")\n        {\n            if (window.confirm(\"";
    static final private byte[] staticBlock65Bytes = _getBytes(staticBlock65);


    static final private String staticBlock66 = "\"))\n            {\n                var f = document.reset_session_form;\n                f.submit();\n                window.setTimeout(\"resetTrigoSessionIE4()\", ";
    static final private byte[] staticBlock66Bytes = _getBytes(staticBlock66);


    static final private String staticBlock67 = ");\n            }\n        }\n        else\n        {\n            window.setTimeout(\"resetTrigoSessionIE4()\", ";
    static final private byte[] staticBlock67Bytes = _getBytes(staticBlock67);


    /**
     * Popup variant of the keep-alive for browsers where the hidden-iframe form of the IE4 branch
     * is not used. It opens a small window that asks the user and submits a blank form to keep the
     * session.
     */
    static final private String staticBlock68 = "-timeSinceLastPost);\n        }\n    }\n\n    function resetTrigoSessionPopup(a) {\n        var timeSinceLastPost = new Date().valueOf() - getLastPostTime();\n        if (timeSinceLastPost >= ";
    static final private byte[] staticBlock68Bytes = _getBytes(staticBlock68);


    static final private String staticBlock69 = ")\n        {\n            h = 100;\n            w = 100;\n            y = (screen.availHeight) ? (screen.availHeight-h)/2 : 0;\n            x = (screen.availWidth) ? (screen.availWidth-w)/2 : 0;\n            settings = 'height=' + h + ',width=' + w + ',top=' + y + ',left=' + x + ',resizable'\n                \n            reset_session_window = openTrigoPopupWin(\"/blank.html\", h, w, y, x);\n            reset_session_window.document.writeln('<html><body>');\n            reset_session_window.document.writeln('<form name=reset_session_form action=\"/blank.jsp\"></form>');\n            reset_session_window.document.writeln('<script language=\"JavaScript\">');\n            reset_session_window.document.writeln('    if (window.confirm(\"";
    static final private byte[] staticBlock69Bytes = _getBytes(staticBlock69);


    static final private String staticBlock70 = "\"))');\n            reset_session_window.document.writeln('    {');\n            reset_session_window.document.writeln('        document.reset_session_form.submit();');\n            reset_session_window.document.writeln('        opener.setTimeout(\"resetTrigoSessionPopup()\", ";
    static final private byte[] staticBlock70Bytes = _getBytes(staticBlock70);


    static final private String staticBlock71 = ");');\n            reset_session_window.document.writeln('    }');\n            reset_session_window.document.writeln('<\\/script>');\n            reset_session_window.document.writeln('</body></html>');\n            reset_session_window.close();\n        }\n        else\n        {\n            window.setTimeout(\"resetTrigoSessionPopup()\", ";
    static final private byte[] staticBlock71Bytes = _getBytes(staticBlock71);


    /**
     * Chooses between the iframe-based and the popup-based keep-alive and schedules the first
     * check with the same computed delay.
     */
    static final private String staticBlock72 = "-timeSinceLastPost);\n        }\n    }\n\n    if (IE4)\n    {\n        document.writeln(\"<iframe src='/blank.html' application=yes height=0 width=0 name=hidden_frame_for_reset_session_form></iframe>\");\n        document.writeln(\"<form name=reset_session_form method=get target=hidden_frame_for_reset_session_form \");\n        document.writeln(\" action='/blank.jsp'></form>\");\n        window.setTimeout(\"resetTrigoSessionIE4()\", ";
    static final private byte[] staticBlock72Bytes = _getBytes(staticBlock72);


    static final private String staticBlock73 = ");\n    }\n    else\n    {\n        window.setTimeout(\"resetTrigoSessionPopup()\", ";
    static final private byte[] staticBlock73Bytes = _getBytes(staticBlock73);


    static final private String staticBlock74 = ");\n    }\n</script>\n\n<script type=\"text/javascript\" src=\"/js/coolbuttons.js\"></script>\n\n";
    static final private byte[] staticBlock74Bytes = _getBytes(staticBlock74);


    /**
     * Closes the head and opens the body, whose onload calls doInitialStuff. The toolbar position
     * value is printed just before this block.
     */
    static final private String staticBlock75 = "\n\n<script type=\"text/javascript\" src=\"/js/dockbar.js\"></script>\n\n<style type=\"text/css\">\n.coolButton\t{width: 20; height: 20; margin: 1px;}\n</style>\n\n</head>\n\n<body bgcolor=\"#ffffff\" TOPMARGIN=\"0\" LEFTMARGIN=\"0\" RIGHTMARGIN=\"0\" MARGINWIDTH=\"0\" MARGINHEIGHT=\"0\" scroll=\"no\" onload='doInitialStuff();'>\n";
    static final private byte[] staticBlock75Bytes = _getBytes(staticBlock75);


    /**
     * Opens the content div and declares the bookmark variables. Blocks 77 to 80 follow only when
     * the page allows being added as a link.
     */
    static final private String staticBlock76 = "\n\n<div id='contentDiv' style='width:expression(document.body.clientWidth); height:100%; top:0; left:0; padding-left:5; padding-top:5;'>\n\n<script language='JavaScript'>\n\nvar page_bookmark_mylinks_extra = '';\nvar page_bookmark_mylinks_title = '';\nvar page_bookmark_mylinks_submenu_id = '';\n";
    static final private byte[] staticBlock76Bytes = _getBytes(staticBlock76);


    static final private String staticBlock77 = "\n   page_bookmark_mylinks_submenu_id = '";
    static final private byte[] staticBlock77Bytes = _getBytes(staticBlock77);


    /**
     * Walks nested frames to the left frame's LastVisitedModule and registers this page through
     * addLink. The page id goes before this block; the numeric page id and the escaped link go
     * into the quoted arguments after it.
     */
    static final private String staticBlock78 = "';\n   var trigoframe = top.frames[0];\n    if (trigoframe != null)\n    {\n        var contentframe = trigoframe.frames[0];\n        if (contentframe != null)\n        {\n           var leftfrm = contentframe.frames[0];\n           if (leftfrm != null\n               && leftfrm.LastVisitedModule != null\n               && leftfrm.LastVisitedModule.instance != null)\n           {\n               leftfrm.LastVisitedModule.instance.addLink('";
    static final private byte[] staticBlock78Bytes = _getBytes(staticBlock78);


    static final private String staticBlock79 = "', '";
    static final private byte[] staticBlock79Bytes = _getBytes(staticBlock79);


    static final private String staticBlock80 = "');\n           }\n        }\n    }\n";
    static final private byte[] staticBlock80Bytes = _getBytes(staticBlock80);


    /**
     * Puts the navigation path HTML into the parent window's path_of_active_page element, inside a
     * double-quoted JavaScript string.
     */
    static final private String staticBlock81 = "\n\nif (window.parent)\n{\n    if (window.parent.document.getElementById(\"path_of_active_page\"))\n    {\n        window.parent.document.getElementById(\"path_of_active_page\").innerHTML = \"";
    static final private byte[] staticBlock81Bytes = _getBytes(staticBlock81);


    static final private String staticBlock82 = "\";\n    }\n}\n\n</script>\n\n";
    static final private byte[] staticBlock82Bytes = _getBytes(staticBlock82);


    /**
     * Defines the smartrenderer messages. The two localised strings are printed JS-escaped between
     * blocks 83, 84 and 85.
     */
    static final private String staticBlock83 = "\n\n<script>\nfunction smartrenderer()\n{\n  this.SYNC_FAIL_JS = \"";
    static final private byte[] staticBlock83Bytes = _getBytes(staticBlock83);


    static final private String staticBlock84 = "\";\n  this.ITEM_MODIFIED_JS = \"";
    static final private byte[] staticBlock84Bytes = _getBytes(staticBlock84);


    static final private String staticBlock85 = "\";\n  return this;\n}\n\nvar  SMARTRENDERER = smartrenderer();\n</script>\n";
    static final private byte[] staticBlock85Bytes = _getBytes(staticBlock85);


    static final private String staticBlock86 = "\n\n<script src=\"/js/tree.js\"></script>\n\n\n";
    static final private byte[] staticBlock86Bytes = _getBytes(staticBlock86);


    static final private String staticBlock87 = "\n\n    ";
    static final private byte[] staticBlock87Bytes = _getBytes(staticBlock87);


    /**
     * Starts the hidden inputs that carry state between posts. Each value is printed between this
     * block and the next, and block 96 closes the form opened in the body.
     */
    static final private String staticBlock88 = "\n        <input type=hidden name=doit value='";
    static final private byte[] staticBlock88Bytes = _getBytes(staticBlock88);


    static final private String staticBlock89 = "'>\n        <input type=hidden name=cmd_id value='";
    static final private byte[] staticBlock89Bytes = _getBytes(staticBlock89);


    static final private String staticBlock90 = "'>\n        <input type=hidden name=ctm_id value='";
    static final private byte[] staticBlock90Bytes = _getBytes(staticBlock90);


    static final private String staticBlock91 = "'>\n        <input type=hidden name=file_attribute value='";
    static final private byte[] staticBlock91Bytes = _getBytes(staticBlock91);


    /**
     * cat_mod_id has no value here. The add_category and del_category scripts copy the chosen
     * category into it just before submitting.
     */
    static final private String staticBlock92 = "'>\n        <input type=hidden name=cat_mod_id>\n        <input type=hidden name=file_spec_id value='";
    static final private byte[] staticBlock92Bytes = _getBytes(staticBlock92);


    static final private String staticBlock93 = "'>\n        <input type=hidden name=cat_tree_id value='";
    static final private byte[] staticBlock93Bytes = _getBytes(staticBlock93);


    static final private String staticBlock94 = "'>\n        <input type=hidden name=recenter_on value='";
    static final private byte[] staticBlock94Bytes = _getBytes(staticBlock94);


    static final private String staticBlock95 = "'>\n        <input type=hidden name=refocus_ids value='";
    static final private byte[] staticBlock95Bytes = _getBytes(staticBlock95);


    static final private String staticBlock96 = "'>\n        </form>\n\n        ";
    static final private byte[] staticBlock96Bytes = _getBytes(staticBlock96);


    /**
     * Category-tree node script. recenter_on, printed as an int after this block, is compared with
     * each node id. The matching node's anchor gets name=selected_category, which the refocus
     * submit targets through the "#selected_category" fragment.
     */
    static final private String staticBlock97 = "\n\n    <script language=\"JavaScript\">\n\n\n        //================================================================================\n        //\n        // CatNode\n        //\n        //================================================================================\n\n        var cnList = new Array();\n\nfunction CatNode_toString()\n{\n    var s;\n\n\n    if (this.id == ";
    static final private byte[] staticBlock97Bytes = _getBytes(staticBlock97);


    /**
     * submit_refocus_form toggles a node in the '|'-separated refocus_ids. A node with loaded
     * children is removed together with all its descendants; any other node is added. The form is
     * then resubmitted so the server redraws the tree with those nodes expanded.
     */
    static final private String staticBlock98 = ")\n        s=\"<a href='' name=selected_category \"\n            else\n                s=\"<a href='' \";\n    s += \"onclick='sel_category(\\\"\"+this.id+\"\\\",\\\"\"+this.name+\"\\\"); return false'>\"+ this.name;\n    //alert(s);\n    return s;\n}\n\nfunction sel_category(id, name)\n{\n    var f = document.rule_detail_form;\n    f.cat_mod.value = id;\n    f.cat_mod_name.value = name;\n}\n\nfunction CatNode(flattened_attribs)\n{\n    var attribs_array = unflattenAttribs(flattened_attribs);\n\n    this.id               = attribs_array[\"id\"];\n    this.name             = attribs_array[\"name\"];\n    this.hasChildren      = attribs_array[\"hasChildren\"];\n    this.isLatest         = attribs_array[\"isLatest\"];\n\n    cnList[this.id] = this;\n\n    this.nbItems = 0;\n    this.parents = new Array();\n    this.children = new Array();\n    this.addChild = Node_addChild;\n    this.toString = CatNode_toString;\n    this.isLatest = (\"true\" == this.isLatest);\n    this.hasChildren = (\"true\" == this.hasChildren);\n}\n\n//\n//drill down category tree stuff\n//\nfunction submit_get_items_form(cnid)\n{\n    var f = document.rule_detail_form;\n    f.selected_category.value = cnid;\n    f.submit();\n}\n\nfunction submit_add_item_form(cnid)\n{\n    var cn = cnList[cnid];\n    var f = document.rule_detail_form;\n    f.add_item_to_category.value = cn.id;\n    f.submit();\n}\n\nfunction submit_refocus_form(cnId)\n{\n    var cn = cnList[cnId];\n    var f = document.rule_detail_form;\n\n    f.action+=\"#selected_category\";\n    f.recenter_on.value = cnId;\n    if (cn.hasChildren && (cn.children.length != 0))\n        deleteFromList(cnId);\n    else\n        addToList(cnId);\n    f.submit();\n}\n\n\nfunction addToList(cnId)\n{\n    var f = document.rule_detail_form;\n    var refocus_ids = f.refocus_ids.value;\n\n    f.refocus_ids.value = addToDelimited(refocus_ids, cnId);\n}\n\n\nfunction deleteFromList(cnId)\n{\n    var f = document.rule_detail_form;\n    var refocus_ids = f.refocus_ids.value;\n    f.refocus_ids.value = deleteFromDelimited(refocus_ids, cnId);\n\n    var cn = cnList[cnId];\n    for (var i = 0; i < cn.children.length; ++i)\n    {\n        deleteFromList(cn.children[i].id);\n    }\n}\n\n</script>\n\n\n    <p>\n    ";
    static final private byte[] staticBlock98Bytes = _getBytes(staticBlock98);


    static final private String staticBlock99 = "\n    ";
    static final private byte[] staticBlock99Bytes = _getBytes(staticBlock99);


    static final private String staticBlock100 = "\n\n    ";
    static final private byte[] staticBlock100Bytes = _getBytes(staticBlock100);


    static final private String staticBlock101 = "\n\n    <script language=\"JavaScript\">\n        ";
    static final private byte[] staticBlock101Bytes = _getBytes(staticBlock101);


    /**
     * Draws the tree from cnroot, which this block does not define. It relies on the tree script
     * printed just before it from tree_buffer. The button list is printed after it.
     */
    static final private String staticBlock102 = "\n        document.write(\"<table cellspacing=0 cellpadding=0 border=0>\");\ndocument.write(displayDrillDownNode(cnroot, \"\", true, true));\ndocument.write(\"</table>\");\n</script>\n    <p>\n\n\n\n\n    <p>\n    ";
    static final private byte[] staticBlock102Bytes = _getBytes(staticBlock102);


    /**
     * Client-side checks before saving. When no fixed file_attribute is posted, at least one
     * attribute checkbox must be ticked, and the keywords must be non-empty. The localised
     * messages are printed into the showError calls.
     */
    static final private String staticBlock103 = "\n\n\n\n    <script language=\"JavaScript\">\n    // checkbox related stuff\n    function submit_update_form()\n    {\n        var f = document.rule_detail_form;\n        f.doit.value = 'submit_cmd';\n        if (f.file_attribute.value == \"\" && !isAtLeastOneCheckBoxChecked(f.cmd_file_attributes))\n        {\n            showError(\"";
    static final private byte[] staticBlock103Bytes = _getBytes(staticBlock103);


    static final private String staticBlock104 = "\");\n            return;\n        }\n        if (f.expr_entry.value == \"\")\n        {\n            showError(\"";
    static final private byte[] staticBlock104Bytes = _getBytes(staticBlock104);


    /**
     * add_category refuses when cmd_id is -1, meaning the rule has not been saved yet, or when no
     * category has been picked. It then posts doit=add_categ with the picked id.
     */
    static final private String staticBlock105 = "\");\n            return;\n        }\n\n        f.submit();\n    }\n\nfunction add_category()\n{\n\n    var f = document.rule_detail_form;\n    if (f.cmd_id.value == -1)\n    {\n        showError(\"";
    static final private byte[] staticBlock105Bytes = _getBytes(staticBlock105);


    static final private String staticBlock106 = "\");\n        return;\n    }\n    if (f.cat_mod.value == \"\")\n    {\n        showError(\"";
    static final private byte[] staticBlock106Bytes = _getBytes(staticBlock106);


    /**
     * del_category only needs a saved rule. It posts doit=del_categ with whatever cat_mod holds,
     * which may be empty.
     */
    static final private String staticBlock107 = "\");\n        return;\n    }\n    f.doit.value = 'add_categ';\n    f.cat_mod_id.value = f.cat_mod.value;\n    f.submit();\n}\n\nfunction del_category()\n{\n\n    var f = document.rule_detail_form;\n    if (f.cmd_id.value == -1)\n    {\n        showError(\"";
    static final private byte[] staticBlock107Bytes = _getBytes(staticBlock107);


    static final private String staticBlock108 = "\");\n        return;\n    }\n    f.doit.value = 'del_categ';\n    f.cat_mod_id.value = f.cat_mod.value;\n    f.submit();\n}\n\n\n\n</script>\n\n    ";
    static final private byte[] staticBlock108Bytes = _getBytes(staticBlock108);


    static final private String staticBlock109 = "\n\n    ";
    static final private byte[] staticBlock109Bytes = _getBytes(staticBlock109);


    static final private String staticBlock110 = "\n";
    static final private byte[] staticBlock110Bytes = _getBytes(staticBlock110);


    static final private String staticBlock111 = "\n";
    static final private byte[] staticBlock111Bytes = _getBytes(staticBlock111);


    static final private String staticBlock112 = "\n";
    static final private byte[] staticBlock112Bytes = _getBytes(staticBlock112);


    static final private String staticBlock113 = "\n\n\n<!-- start footer -->\n\n";
    static final private byte[] staticBlock113Bytes = _getBytes(staticBlock113);


    /**
     * Footer script that computes client render time from initialTime. The server-time line is
     * printed between this block and staticBlock115.
     */
    static final private String staticBlock114 = "\n\n<script>\nif (null != initialTime)\n{\n  sPerformance = \"[Client (ms): \" + ((new Date()).valueOf() - initialTime) + \"]\\n\";\n}\n";
    static final private byte[] staticBlock114Bytes = _getBytes(staticBlock114);


    static final private String staticBlock115 = "\n// alert(sPerformance);\n</script>\n\n";
    static final private byte[] staticBlock115Bytes = _getBytes(staticBlock115);


    /**
     * Closes body and html. The blocks after it add only trailing newlines.
     */
    static final private String staticBlock116 = "       \n\n</body>\n</html>\n";
    static final private byte[] staticBlock116Bytes = _getBytes(staticBlock116);


    static final private String staticBlock117 = "\n";
    static final private byte[] staticBlock117Bytes = _getBytes(staticBlock117);


    static final private String staticBlock118 = "\n";
    static final private byte[] staticBlock118Bytes = _getBytes(staticBlock118);


    static final private String staticBlock119 = "\n";
    static final private byte[] staticBlock119Bytes = _getBytes(staticBlock119);


    static final private String staticBlock120 = "\n";
    static final private byte[] staticBlock120Bytes = _getBytes(staticBlock120);


    static final private String staticBlock121 = "\n";
    static final private byte[] staticBlock121Bytes = _getBytes(staticBlock121);


    static final private String staticBlock122 = "\n";
    static final private byte[] staticBlock122Bytes = _getBytes(staticBlock122);


    static final private String staticBlock123 = "\n";
    static final private byte[] staticBlock123Bytes = _getBytes(staticBlock123);


    static final private String staticBlock124 = "\n";
    static final private byte[] staticBlock124Bytes = _getBytes(staticBlock124);


    static final private String staticBlock125 = "\n";
    static final private byte[] staticBlock125Bytes = _getBytes(staticBlock125);


    static final private String staticBlock126 = "\n\n";
    static final private byte[] staticBlock126Bytes = _getBytes(staticBlock126);


    static final private String staticBlock127 = "\n";
    static final private byte[] staticBlock127Bytes = _getBytes(staticBlock127);


    static final private String staticBlock128 = "\n";
    static final private byte[] staticBlock128Bytes = _getBytes(staticBlock128);


    static final private String staticBlock129 = "\n";
    static final private byte[] staticBlock129Bytes = _getBytes(staticBlock129);


    static final private String staticBlock130 = "\n";
    static final private byte[] staticBlock130Bytes = _getBytes(staticBlock130);


    /*
     * Returns true if this page or any of the files it includes has changed.
     */

    public boolean _isStale() {
        // Checks the page and each included fragment against its recorded timestamp. The first
        // stale resource returns true, so an unchanged set returns false after all six checks. The
        // list must stay identical to _staticIsStale.
        StaleChecker sci = (StaleChecker)getServletConfig().getServletContext();
        Object ui = null;
        long endDependencyTime = 0;

        if(sci.isResourceStale( "/ccd_content/ctm_rule_detail.jsp", 1182479470000l,"8.1.2.0", "America/Los_Angeles")) return true;
        if(sci.isResourceStale("/utils/login.jsp.include", 1182479443000l, "8.1.2.0", "America/Los_Angeles")) return true;
        if(sci.isResourceStale("/utils/header.jsp.include", 1182479443000l, "8.1.2.0", "America/Los_Angeles")) return true;
        if(sci.isResourceStale("/utils/menus.jsp.include", 1182479443000l, "8.1.2.0", "America/Los_Angeles")) return true;
        if(sci.isResourceStale("/utils/footer.jsp.include", 1182479443000l, "8.1.2.0", "America/Los_Angeles")) return true;
        if(sci.isResourceStale("/utils/login_footer.jsp.include", 1182479443000l, "8.1.2.0", "America/Los_Angeles")) return true;

        return false;
    }

    /**
     * Static twin of _isStale for callers that have only the StaleChecker and no servlet instance.
     * It runs the same six checks in the same order.
     */
    public static boolean _staticIsStale(StaleChecker sci) {
        Object ui = null;
        long endDependencyTime = 0;

        if(sci.isResourceStale( "/ccd_content/ctm_rule_detail.jsp", 1182479470000l,"8.1.2.0", "America/Los_Angeles")) return true;
        if(sci.isResourceStale("/utils/login.jsp.include", 1182479443000l, "8.1.2.0", "America/Los_Angeles")) return true;
        if(sci.isResourceStale("/utils/header.jsp.include", 1182479443000l, "8.1.2.0", "America/Los_Angeles")) return true;
        if(sci.isResourceStale("/utils/menus.jsp.include", 1182479443000l, "8.1.2.0", "America/Los_Angeles")) return true;
        if(sci.isResourceStale("/utils/footer.jsp.include", 1182479443000l, "8.1.2.0", "America/Los_Angeles")) return true;
        if(sci.isResourceStale("/utils/login_footer.jsp.include", 1182479443000l, "8.1.2.0", "America/Los_Angeles")) return true;

        return false;
    }


    /**
     * Writes one static block. The fast path hands the pre-encoded bytes to the container's
     * ByteWriter, which assumes out is one. It is used only while encoding succeeded at load and
     * the response charset is still Latin-1 compatible. Otherwise the text is printed and the
     * writer encodes it. Example: with a UTF-8 response, _hasEncodingChanged is true, so out.print
     * is used.
     */
    private static void _writeText(ServletResponse response, JspWriter out, String text, byte[] bytes) throws IOException {
        if (encodedBytesOk && !_hasEncodingChanged(response))
          ((ByteWriter) out).write(bytes, text);
        else
          out.print(text);
    }

    /**
     * Treats ISO-8859-1, Cp1252, ISO8859_1 and ASCII as matching the pre-encoding charset. Any
     * other name, and a null charset (equals returns false), counts as changed and forces the text
     * path.
     */
    private static boolean _hasEncodingChanged(ServletResponse response) {
        String currentEnc = response.getCharacterEncoding();
        if ("ISO-8859-1".equals(currentEnc) ||
            "Cp1252".equals(currentEnc) ||
            "ISO8859_1".equals(currentEnc) ||
            "ASCII".equals(currentEnc)) {
            return false;
        } else if ("ISO8859_1".equals(currentEnc)) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * Runs during static initialisation for every block. A failure records that bytes are unusable
     * and returns null rather than stopping class loading.
     */
    private static byte[] _getBytes(String text) {
      try {
        return text.getBytes(originalEncoding);
      } catch (UnsupportedEncodingException uee) {
        encodedBytesOk = false;
        return null;
      }
    }

    // Escapes text for use inside a quoted HTML attribute value.
    private static String escapeHtml(String text) {
        // Null input yields null, which out.print writes as the text "null".
        if (text == null)
            return null;
        // Sized to the input length as a starting capacity. Each escaped character grows it
        // further.
        StringBuffer escaped = new StringBuffer(text.length());
        for (int pos = 0; pos < text.length(); pos++)
        {
            char c = text.charAt(pos);
            // Covers the five characters that can break out of single- or double-quoted attributes
            // or element text. Example: "a'<b" becomes "a&#39;&lt;b". Every other character,
            // including non-ASCII, is copied unchanged.
            switch (c)
            {
                case '&': escaped.append("&amp;"); break;
                case '<': escaped.append("&lt;"); break;
                case '>': escaped.append("&gt;"); break;
                case '"': escaped.append("&quot;"); break;
                case '\'': escaped.append("&#39;"); break;
                default: escaped.append(c);
            }
        }
        return escaped.toString();
    }
    
    /*
     * This is the main service method which gets called
	 * for processing by the servlet.
     */

    public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws IOException, ServletException
    {
        javax.servlet.ServletConfig config = getServletConfig();
        javax.servlet.ServletContext context = config.getServletContext();	
        Object ui = null;

        __ctm_rule_detail page = this;
        JspFactory _jspxFactory = JspFactory.getDefaultFactory();
        // Requests a session, an 8192-byte buffer and autoflush. While the buffer has not been
        // flushed, out.clear can discard output so that a forward is still possible.
        PageContext pageContext = _jspxFactory.getPageContext(this, request, response,
            null, true, 8192, true);
        JspWriter out = pageContext.getOut();
        // Kept so the outer catch can pop nested body writers back to this one before handing the
        // exception to the page context.
        JspWriter _originalOut = out;
        // Creates a session when none exists, because the user context is stored in it.
        HttpSession session = request.getSession(true);

        try {
            // Static preamble written before the no-cache headers. setHeader still takes effect
            // because the text sits in the buffer and the response is not yet committed.
            _writeText(response, out, staticBlock0, staticBlock0Bytes);
            _writeText(response, out, staticBlock1, staticBlock1Bytes);
            _writeText(response, out, staticBlock2, staticBlock2Bytes);
            _writeText(response, out, staticBlock3, staticBlock3Bytes);
            _writeText(response, out, staticBlock4, staticBlock4Bytes);
            _writeText(response, out, staticBlock5, staticBlock5Bytes);
            _writeText(response, out, staticBlock6, staticBlock6Bytes);
            _writeText(response, out, staticBlock7, staticBlock7Bytes);
            _writeText(response, out, staticBlock8, staticBlock8Bytes);
            _writeText(response, out, staticBlock9, staticBlock9Bytes);
            _writeText(response, out, staticBlock10, staticBlock10Bytes);
            _writeText(response, out, staticBlock11, staticBlock11Bytes);
            _writeText(response, out, staticBlock12, staticBlock12Bytes);
            _writeText(response, out, staticBlock13, staticBlock13Bytes);
            _writeText(response, out, staticBlock14, staticBlock14Bytes);
            _writeText(response, out, staticBlock15, staticBlock15Bytes);
            _writeText(response, out, staticBlock16, staticBlock16Bytes);
            _writeText(response, out, staticBlock17, staticBlock17Bytes);
            _writeText(response, out, staticBlock18, staticBlock18Bytes);
            _writeText(response, out, staticBlock19, staticBlock19Bytes);
            _writeText(response, out, staticBlock20, staticBlock20Bytes);
            _writeText(response, out, staticBlock21, staticBlock21Bytes);
            _writeText(response, out, staticBlock22, staticBlock22Bytes);
            _writeText(response, out, staticBlock23, staticBlock23Bytes);
            _writeText(response, out, staticBlock24, staticBlock24Bytes);

				/*
				* Disable caching of this page.
				*/

        response.setHeader("Pragma","no-cache");

        response.setHeader("Expires","-1");

        response.setHeader("Cache-Control","no-cache");


            _writeText(response, out, staticBlock25, staticBlock25Bytes);
            _writeText(response, out, staticBlock26, staticBlock26Bytes);

        // Sets the configured charset. Each later _writeText call reads the response charset
        // again, so it decides between bytes and text based on this value.
        response.setContentType("text/html; charset=" + Const.CHARSET_VALUE);

            _writeText(response, out, staticBlock27, staticBlock27Bytes);

				/*
				* get context from session
				*/

        AustinContext austinContext = null;

        // Fetches the shared context. When it is absent, it is checked again under the session
        // lock before one is created, so concurrent requests in the same session end up sharing a
        // single context.
        austinContext = (AustinContext)session.getAttribute("ctx");
        if (austinContext == null)
        {
			synchronized (session) 
			{
                                    austinContext = (AustinContext)session.getAttribute("ctx");
				if (austinContext == null)
				{
					austinContext = new AustinContext();
					session.setAttribute("ctx", austinContext);
				}
			}
                    }


            _writeText(response, out, staticBlock28, staticBlock28Bytes);


        // now get parameters from request
        FuzaoRequest request1 = new FuzaoRequest(request);

				/*
				* get trigo login parameter
				*/

        String trigo_login = StringUtils.checkString(request1.getParameter("trigo_login"), null);

        if (null != trigo_login)
        {
            austinContext.initializeContextFromRequest(request1);
        }

        /**
         * SECURITY CONTROL
         */
        if (!austinContext.getSecurityContext().isValid())
        {

            // Remembers the requested URI and query only for the secure-invoker page or a
            // trigo_login request, so the login page can return there afterwards. Example:
            // "/x.jsp" with query "a=1" gives "/x.jsp?a=1". Otherwise the stored URL is set to
            // null.
            String orig_url = (subMenu == ResourceList.PAGE_OBJ_SECURE_INVOKER || null != trigo_login) ?
							request1.getRequestURI()+"?"+request1.getQueryString() : null;
            austinContext.getGUIContext().setJSPForwardURL(orig_url);

                _writeText(response, out, staticBlock29, staticBlock29Bytes);

    // if not valid goto login page

            out.clear();

            // Forward and return end the request here. None of the inner try, its finally or the
            // pending-forward handling runs for unauthenticated users.
            pageContext.forward(weblogic.utils.StringUtils.valueOf(Tools.getURL(austinContext, ResourceList.PAGE_OBJ_ENTER_LOGIN)));
            return ;
        }

        // Everything up to the footer runs inside this try. Any Throwable ends in a script that
        // sends the top window to the error page, and the finally always persists performance data
        // and unregisters the thread.
        try
        {
            //PERFORMANCE ------------------------------------------------>
        FuzaoThread.registerJSP(austinContext.getPageURL(subMenu));

        // Clears earlier entries and opens the page-level timing key. The finally block closes it
        // before dumping the log.
        austinContext.getPerfLog().reset();
        austinContext.getPerfLog().begin("Page::" + austinContext.getPageURL(subMenu));
        // <---------------------------------------------PERFORMANCE


        /**
         * INSTALL ROLE SECURITY
         */
        boolean invalidRole = (subMenu != ResourceList.PAGE_OBJ_NO_PRIVILEGE) &&
                              (subMenu != ResourceList.PAGE_OBJ_SIGN_OUT) &&
                              !austinContext.getSecurityContext().hasAccess(ObjectActionInfo.getObjectActionId(austinContext.getPageId(subMenu) + "__view")) &&
                              (subMenu != ResourceList.PAGE_OBJ_ADM_EFF_COMPANY &&
                               subMenu != ResourceList.PAGE_OBJ_RENDERER &&
                               subMenu != ResourceList.PAGE_OBJ_ITEM_WORKFLOW_STEP &&
                               subMenu != ResourceList.PAGE_OBJ_SIGN_OUT);

        // A page flagged for one company only is refused to users of any other company.
        boolean invalidCompany = austinContext.getPageAustinOnlyFlag(subMenu) && !austinContext.isAustin();

        // Page ids starting with "HELP_" (indexOf == 0) are never refused. Marking the context
        // invalid does not stop rendering; the body branch below shows a warning instead of the
        // form.
        if ((invalidRole || invalidCompany) && (austinContext.getPageId(subMenu).indexOf("HELP_") != 0))
            austinContext.setValid(false);

        austinContext.getGUIContext().setCurrentSubMenu(subMenu);

        // Read once here. It is the company logged for activity when the user belongs to the
        // context's own company.
        int company_id = austinContext.getCompanyId();

            _writeText(response, out, staticBlock31, staticBlock31Bytes);
            _writeText(response, out, staticBlock32, staticBlock32Bytes);
            _writeText(response, out, staticBlock33, staticBlock33Bytes);
            _writeText(response, out, staticBlock34, staticBlock34Bytes);
            _writeText(response, out, staticBlock35, staticBlock35Bytes);
            _writeText(response, out, staticBlock36, staticBlock36Bytes);
            _writeText(response, out, staticBlock37, staticBlock37Bytes);
            _writeText(response, out, staticBlock38, staticBlock38Bytes);
            _writeText(response, out, staticBlock39, staticBlock39Bytes);
            _writeText(response, out, staticBlock40, staticBlock40Bytes);
            _writeText(response, out, staticBlock41, staticBlock41Bytes);
            _writeText(response, out, staticBlock42, staticBlock42Bytes);
            _writeText(response, out, staticBlock43, staticBlock43Bytes);
            _writeText(response, out, staticBlock44, staticBlock44Bytes);
            _writeText(response, out, staticBlock45, staticBlock45Bytes);
            _writeText(response, out, staticBlock46, staticBlock46Bytes);
            _writeText(response, out, staticBlock47, staticBlock47Bytes);
            _writeText(response, out, staticBlock48, staticBlock48Bytes);
            _writeText(response, out, staticBlock49, staticBlock49Bytes);
            _writeText(response, out, staticBlock50, staticBlock50Bytes);
            _writeText(response, out, staticBlock51, staticBlock51Bytes);

        String style="";
        // Only the exact value "on" enables the GB18030 font style. Any other value, or the "off"
        // default, leaves the popup cell without a style.
        if(Configuration.getValue("GB18030_enabled","off").equals("on")){
             style="style=\"font-family:\u5b8b\u4f53-18030\"";}

            _writeText(response, out, staticBlock52, staticBlock52Bytes);
            out.print( style );
            _writeText(response, out, staticBlock53, staticBlock53Bytes);


    // start timer
    AustinTimer serverSideTimer = new AustinTimer();

        // Splits an optional locale such as "fr_CA" into language "fr", country "CA" and an empty
        // variant. Because StringTokenizer skips empty tokens, "_US" gives language "US". Tokens
        // after the third are ignored.
        String localeAlbert = request1.getParameter("locale");
        if(null != localeAlbert)
        {
            String language = "";
            String country  = "";
            String variant  = "";
            StringTokenizer localeTokens = new StringTokenizer(localeAlbert, "_");

            if (localeTokens.hasMoreTokens())
            {
                language = localeTokens.nextToken();
                if (localeTokens.hasMoreTokens())
                {
                    country = localeTokens.nextToken();
                    if (localeTokens.hasMoreTokens())
                    {
                        variant = localeTokens.nextToken();
                    }
                }
            }
            Locale locale = new Locale(language, country, variant);
            austinContext.getLocaleContext().setLocale(locale);
        }

        // Bit 1 of the log flag enables activity logging. The insert runs on every request to the
        // page, valid or not.
        if ((1 & austinContext.getSecurityContext().getLogFlag()) == 1){

            int userId = austinContext.getSecurityContext().getUserId();
            // Users of the context's own company are logged against company_id; everyone else
            // against the company in their security context.
            int companyId = (austinContext.isAustin()) ? company_id : austinContext.getSecurityContext().getCompanyId();
		GenSecLogUseractivityTable.insert (austinContext,new GenSecLogUseractivity(userId,companyId,subMenu,new Date()));
        }

        austinContext.getLocalContext().setPage(subMenu);

                    // ------------------------------------------------------------------------------
        // display page header
        austinContext.getPerfLog().begin("Page::Header::" + austinContext.getPageURL(subMenu));

        // determine which LOOK the user is using
        if (null != request1.getParameter("display_look"))
        {
            String look = request1.getParameter("display_look");
            austinContext.getGUIContext().buildLook(look);
        }


            _writeText(response, out, staticBlock54, staticBlock54Bytes);

    // Decides the html direction from the locale, which the locale parameter above may just have
    // changed.
    if(LocaleUtils.isBidiRegion(austinContext.getLocaleContext().getLocale()))
    {

            _writeText(response, out, staticBlock55, staticBlock55Bytes);

    }


            _writeText(response, out, staticBlock56, staticBlock56Bytes);
            out.print( Tools.displayTitle(austinContext, subMenu) );
            _writeText(response, out, staticBlock57, staticBlock57Bytes);
            out.print( Const.CHARSET_VALUE );
            _writeText(response, out, staticBlock58, staticBlock58Bytes);
            out.print( UtilBean.getHeadFont() );
            _writeText(response, out, staticBlock59, staticBlock59Bytes);
            _writeText(response, out, staticBlock60, staticBlock60Bytes);
            _writeText(response, out, staticBlock61, staticBlock61Bytes);
            out.print(austinContext.getGUIContext().getLook().getStyleSheet());
            _writeText(response, out, staticBlock62, staticBlock62Bytes);
            out.print( UtilBean.getAppFont(austinContext) );
            _writeText(response, out, staticBlock63, staticBlock63Bytes);


    // The configured session lifetime in seconds, defaulting to 1800. It is held as a string and
    // parsed again for each use below.
    String maxInactiveInterval = String.valueOf(StringUtils.checkInt(Configuration.getValue("max_inactive_interval"), 1800));
    // One sixth of the lifetime is the warning margin. Example: 1800 gives 300, so the scripts
    // warn after (1800 - 300) * 1000 = 1,500,000 ms, and the message reports 300 / 60 = 5 minutes.
    // The product is int arithmetic, so lifetimes above about 2,147,483 seconds overflow it.
    int marginseconds = Integer.parseInt(maxInactiveInterval) / 6;


            _writeText(response, out, staticBlock64, staticBlock64Bytes);
            out.print(((Integer.parseInt(maxInactiveInterval) - marginseconds) * 1000));
            _writeText(response, out, staticBlock65, staticBlock65Bytes);
            // The localised timeout message receives the margin in whole minutes. A margin under
            // 60 seconds shows as 0.
            out.print(austinContext.getMessage(ResourceList.GENERAL_INFO_SESSION_TIME_OUT, new Object[] {((marginseconds / 60) + "")}));
            _writeText(response, out, staticBlock66, staticBlock66Bytes);
            out.print(((Integer.parseInt(maxInactiveInterval) - marginseconds) * 1000));
            _writeText(response, out, staticBlock67, staticBlock67Bytes);
            out.print(((Integer.parseInt(maxInactiveInterval) - marginseconds) * 1000));
            _writeText(response, out, staticBlock68, staticBlock68Bytes);
            out.print(((Integer.parseInt(maxInactiveInterval) - marginseconds) * 1000));
            _writeText(response, out, staticBlock69, staticBlock69Bytes);
            out.print(austinContext.getMessage(ResourceList.GENERAL_INFO_SESSION_TIME_OUT, new Object[] {((marginseconds / 60) + "")}));
            _writeText(response, out, staticBlock70, staticBlock70Bytes);
            out.print(((Integer.parseInt(maxInactiveInterval) - marginseconds) * 1000));
            _writeText(response, out, staticBlock71, staticBlock71Bytes);
            out.print(((Integer.parseInt(maxInactiveInterval) - marginseconds) * 1000));
            _writeText(response, out, staticBlock72, staticBlock72Bytes);
            out.print(((Integer.parseInt(maxInactiveInterval) - marginseconds) * 1000));
            _writeText(response, out, staticBlock73, staticBlock73Bytes);
            out.print(((Integer.parseInt(maxInactiveInterval) - marginseconds) * 1000));
            _writeText(response, out, staticBlock74, staticBlock74Bytes);
            out.print(UtilBean.getToolbarPos(austinContext));
            _writeText(response, out, staticBlock75, staticBlock75Bytes);

        // build the navigation path from the current menu up to the top menu
        StringBuffer navigationPath = new StringBuffer();
        StringBuffer pathCells = new StringBuffer();
        TopMenu2 menu = austinContext.getMenu(subMenu);
        IColorScheme colorScheme = austinContext.getGUIContext().getColorScheme(menu.getColorSchemeName());
        navigationPath.append("<table cellspacing=0 cellpadding=1 border=0> <tr> ");
        pathCells.append("<td valign='middle' nowrap style='font-size:7pt' width='100%'>");
        pathCells.append("<b><font color='#111111'>");
        pathCells.append(menu.getMainPageName(austinContext));
        pathCells.append("</font></b></td>");
        while (menu.getParentMenu() != null)
        {
            menu = menu.getParentMenu();
            // The topmost menu is labelled with its own name; intermediate menus use their main
            // page name.
            String menuLabel = (null == menu.getParentMenu()) ? menu.getName() : menu.getMainPageName(austinContext);
            StringBuffer childCells = pathCells;
            pathCells = new StringBuffer();
            pathCells.append("<td valign='middle' nowrap style='font-size:7pt'><a target=rightframe href='");
            pathCells.append(austinContext.getPageURL(menu.getMainPageId()));
            pathCells.append("'><b><font color='#111111'>");
            pathCells.append(menuLabel);
            pathCells.append("</font></b></a></td>");
            pathCells.append("<td valign='middle'>" + colorScheme.getSeparatorImgTag(austinContext) + "</td>");
            pathCells.append(childCells);
        }
        navigationPath.append(pathCells);
        navigationPath.append("</tr></table>");

            _writeText(response, out, staticBlock76, staticBlock76Bytes);
     // Only pages flagged as addable register themselves as a link. linkName is JS-escaped because
     // it is printed inside a single-quoted script argument.
     if (austinContext.getPageAddFlag(subMenu))
        {
            String linkName = "<a class=popupMenu target=rightframe href=\"" +
                              austinContext.getPageURL(subMenu) +
                              "\">" +
                              "<td onMouseOver=this.style.backgroundColor=\"e4e4e4\" onMouseOut=this.style.backgroundColor=\"\">" + austinContext.getPageTitle(subMenu) + "</td></a>";

							/*
							*	register this page as a link in the last visited module of the left frame
							*/

            _writeText(response, out, staticBlock77, staticBlock77Bytes);
            out.print(austinContext.getPageId(subMenu));
            _writeText(response, out, staticBlock78, staticBlock78Bytes);
            out.print(subMenu);
            _writeText(response, out, staticBlock79, staticBlock79Bytes);
            out.print(StringUtils.escapeForJS(linkName));
            _writeText(response, out, staticBlock80, staticBlock80Bytes);
        }


            _writeText(response, out, staticBlock81, staticBlock81Bytes);
  out.print(navigationPath.toString());
            _writeText(response, out, staticBlock82, staticBlock82Bytes);

    // write the page id and page name in hidden form elements
    out.println("<input type=hidden name=pageId value='" + subMenu + "'>");
    out.println("<input type=hidden name=pageStr value='" + austinContext.getPageId(subMenu) + "'>");

    austinContext.getPerfLog().end("Page::Header::" + austinContext.getPageURL(subMenu));
    austinContext.getPerfLog().begin("Page::Body::" + austinContext.getPageURL(subMenu));

    // An invalid context gets a warning paragraph instead of the body. The flag is reset to true
    // so the next request is checked afresh.
    if (!austinContext.isValid())
    {
        out.println(austinContext.getGUIContext().getLook().startParagraph(subMenu, austinContext.getMessage(ResourceList.ADMIN_INFO_WARNING).toString(), -1));
        out.println(austinContext.getMessage(ResourceList.ADMIN_INFO_HAVE_PRIVILEGE_TO_ACCESS).toString() + "<br>");
        out.println(austinContext.getGUIContext().getLook().endParagraph());
        austinContext.setValid(true);
    }
    else
    {
            _writeText(response, out, staticBlock83, staticBlock83Bytes);
            out.print( StringUtils.escapeForJS(austinContext.getMessage(ResourceList.GENERAL_JAVASCRIPT_SYNC_FAIL).toString()) );
            _writeText(response, out, staticBlock84, staticBlock84Bytes);
            out.print( StringUtils.escapeForJS(austinContext.getMessage(ResourceList.RENDER_JAVASCRIPT_ITEM_MODIFIED).toString()) );
            _writeText(response, out, staticBlock85, staticBlock85Bytes);
            _writeText(response, out, staticBlock86, staticBlock86Bytes);

        // Each numeric parameter falls back to -1, which the code below treats as "not given".
        // regexp_flag falls back to "FALSE", which also covers an unticked checkbox because the
        // browser sends nothing for it.
        String doit = StringUtils.checkString(request1.getParameter("doit"), "");
        int ctm_id = StringUtils.checkInt(request1.getParameter("ctm_id"), -1);
        int cmd_id = StringUtils.checkInt(request1.getParameter("cmd_id"), -1);
        int cat_mod_id = StringUtils.checkInt(request1.getParameter("cat_mod_id"), -1);
        int file_spec_id = StringUtils.checkInt(request1.getParameter("file_spec_id"), -1);
        int cat_tree_id = StringUtils.checkInt(request1.getParameter("cat_tree_id"), -1);
        String file_attribute = StringUtils.checkString(request1.getParameter("file_attribute"), "");
        String expr_entry = StringUtils.checkString(request1.getParameter("expr_entry"), "");
        String regexp_flag = StringUtils.checkString(request1.getParameter("regexp_flag"), "FALSE");
        // Null when no attribute checkbox was posted.
        String[] cmd_file_attributes = request1.getParameterValues("cmd_file_attributes");
        String _file_attribute = "";

        // The tree chosen by cat_tree_id supplies the root id, the category names and the
        // drill-down view. Both refocus_ids and recenter_on default to the root id as text, so a
        // first visit shows the tree centred on its root.
        ICategoryTree myTree = austinContext.getCatalogMgr().getCategoryTreeById(cat_tree_id);
        String refocus_ids = StringUtils.checkString(request1.getParameter("refocus_ids"),  myTree.getRootCategory().getId()+"");
        String recenter_on = StringUtils.checkString(request1.getParameter("recenter_on"),  myTree.getRootCategory().getId()+"");

        // Save action. A rule without cmd_id gets a new id from the sequence. An existing rule
        // with a known ctm_id is deleted and then re-inserted, so an update is a delete plus an
        // insert.
        if ("submit_cmd".equals(doit))
        {
            boolean newEntry = false;
            if (-1 == cmd_id) {
                newEntry = true;
                cmd_id = GenCtgCmdCategmapDetailTable.getSequence(austinContext);
            }
            else if (-1 != ctm_id)
                GenCtgCmdCategmapDetailTable.delByDetailId(austinContext, austinContext.getCompanyId(), cmd_id);
            if (-1 != ctm_id)
            {
                // Joins the ticked attribute ids with '|'. Example: ["3","7","9"] becomes "3|7|9".
                // With no boxes ticked the stored value stays "".
                if (null != cmd_file_attributes)
                {
                    _file_attribute = _file_attribute + cmd_file_attributes[0];
                    for (int loop1 = 1; loop1 < cmd_file_attributes.length; loop1++)
                        _file_attribute = _file_attribute + "|" + cmd_file_attributes[loop1];
                }
                GenCtgCmdCategmapDetailTable.insertAll(austinContext, new GenCtgCmdCategmapDetail(austinContext.getCompanyId(), ctm_id, cmd_id, _file_attribute,regexp_flag,expr_entry));
                out.println(UtilBean.showResult(austinContext, "Categorization Rule successfully " + (newEntry ? "added." : "updated.")));
                // Setting doit to a value no later branch matches keeps this save from also
                // running the category actions. The stored rule is then reloaded for display
                // below.
                doit = "edit_ctm";
            }
            else
                out.println(UtilBean.showError(austinContext, austinContext.getMessage(ResourceList.CATEGORY_INFO_INS_UPD_FOR_CATEGORIZATION_FAILED).toString()));
        }

        if ("add_categ".equals(doit))
        {
            // Adding a category needs both a rule id and a category id. An existing mapping for
            // the pair is reported as already present rather than inserted twice.
            if (-1 != cmd_id && -1 != cat_mod_id)
            {
                if (null == GenCtgCmcCategmapCategoriesTable.getByCategoryId(austinContext, austinContext.getCompanyId(), cmd_id, cat_mod_id))
                {
                    GenCtgCmcCategmapCategoriesTable.insert(austinContext, new GenCtgCmcCategmapCategories(austinContext.getCompanyId(), cmd_id, cat_mod_id));
                    out.println(UtilBean.showResult(austinContext, austinContext.getMessage(ResourceList.CATEGORY_INFO_CATEGORY_SUCCESS_ADDED_TO_RULE).toString()));
                    // After a successful add, doit becomes "edit_cmd", which is echoed into the
                    // form's hidden doit field.
                    doit = "edit_cmd";
                }
                else
                    out.println(UtilBean.showError(austinContext, austinContext.getMessage(ResourceList.CATEGORY_INFO_CATEGORY_ALREADY_EXIST).toString()));
            }
            else
                out.println(UtilBean.showError(austinContext, austinContext.getMessage(ResourceList.CATEGORY_INFO_CATEGORY_INSERT_FAILED).toString()));
        }

        if ("del_categ".equals(doit))
        {
            // Deletes the mapping for the pair without checking the ids first. Any exception is
            // caught and shown as an error, with the exception passed along, so the rest of the
            // page still renders.
            try {
                GenCtgCmcCategmapCategoriesTable.delByCategoryId(austinContext, austinContext.getCompanyId(), cmd_id, cat_mod_id);
                out.println(UtilBean.showResult(austinContext, austinContext.getMessage(ResourceList.CATEGORY_INFO_CATEGORY_NOT_PRESENT_IN_RULE).toString()));
                doit = "edit_cmd";
            }
            catch (Exception e)
            {
                out.println(UtilBean.showError(austinContext, austinContext.getMessage(ResourceList.CATEGORY_ERROR_DELETE_CATEGORY_FAIL).toString(), e));
            }
        }

        //set up refresh URL
        BackLink bl = new BackLink(request1);

        // display the go back buttons
        ButtonList link_list2 = new ButtonList();
        link_list2.addButton(austinContext, bl);

        // Opens the form that every client script submits. staticBlock96, printed after the hidden
        // fields, closes it.
        out.println("<form method=post name=rule_detail_form action='" + Tools.getURL(austinContext, ResourceList.PAGE_OBJ_CTM_RULE_DETAIL) + "'>");
        TableBean tableBean;
        // load the stored rule unless a new one is being inserted
        if (!doit.equals("inse_cmd") && ctm_id > -1)
        {
            GenCtgCmdCategmapDetail cmc_row = GenCtgCmdCategmapDetailTable.getByDetailId(austinContext, austinContext.getCompanyId(), cmd_id);
            expr_entry = cmc_row.getExpression();
            regexp_flag = cmc_row.getIsregexp();
            _file_attribute = cmc_row.getFileAttr();
        }
        // The same three-slot array first serves as the table header. It is then refilled for each
        // row and passed to addRow: attributes, keywords, regex flag, then categories.
        String[] detail_table_header = { austinContext.getMessage(ResourceList.GENERAL_INFO_NAME).toString() , austinContext.getMessage(ResourceList.GENERAL_INFO_VALUE).toString(), ""};
        tableBean = new TableBean(request1, austinContext, subMenu, austinContext.getMessage(ResourceList.CATEGORY_INFO_CATEGORIZATION_RULE_DETAIL).toString(), detail_table_header.length, detail_table_header, null, "");
        int col_count1 = 0;
        detail_table_header[col_count1++] = "File Attributes";
        // A posted file_attribute gives a read-only list of those attributes. Otherwise a checkbox
        // grid is built from the file spec.
        if (file_attribute != "")
        {
            StringTokenizer stAttr = new StringTokenizer(file_attribute,"|");
            // A value made only of separators, such as "||", has no tokens and shows the
            // none-selected message.
            if (!stAttr.hasMoreTokens())
                detail_table_header[col_count1++] = austinContext.getMessage(ResourceList.SELECTBEANS_INFO_NONE_SELECTED).toString();
            else
            {
                TableBean tableAttr = new TableBean(null, austinContext, subMenu, "", 1, null, null, "width=\"60%\"");
                tableAttr.setType(1);
                while (stAttr.hasMoreTokens())
                    tableAttr.addRow(new String[] {stAttr.nextToken()});

                detail_table_header[col_count1++] = tableAttr.displayTable();
            }
            detail_table_header[col_count1++] = "";
        }
        else
        {
            // Puts the saved attribute ids into a map used as a set, so each spec attribute found
            // in it is drawn as checked.
            StringTokenizer stAttr = new StringTokenizer(_file_attribute,"|");
            HashMap hm_attr = new HashMap();
            while (stAttr.hasMoreTokens())
            {
                String token = stAttr.nextToken();
                hm_attr.put(token, token);
            }

            ISpec spec = austinContext.getCatalogMgr().getSpecById(file_spec_id);
            // Attribute ids come from the spec in its own order, as numeric strings. Each id is
            // parsed to look up its display name, so a non-numeric id throws and ends in the error
            // script.
            ArrayList al_attr = spec.getOrderedAttributeList();
            String [] header_attributes = new String[al_attr.size()];
            String [] table_body = new String[al_attr.size()];
            TableBean cmd_attr_table = new TableBean(null, austinContext, subMenu, "", 6, null, null);
            cmd_attr_table.setType(1);
            int NUM_OF_COL = 3;
            int NUM_OF_TD_COL = 2;
            int tmp_counter = 0;
            String[] tmp_table = new String[NUM_OF_COL * NUM_OF_TD_COL];
            StringBuffer tableBody = new StringBuffer("<table cellspacing=4>");
            for (int loop = 0; loop < al_attr.size(); loop++)
            {
                // Three checkbox/name pairs per row. A row opens when the counter is a multiple of
                // three and closes after every third pair. Example: 7 attributes give rows of 3, 3
                // and 1.
                if (tmp_counter%NUM_OF_COL == 0)
                    tableBody.append("<tr>");
                tableBody.append("<td>");
                String checkedFlag = "";
                if (hm_attr.containsKey((String)al_attr.get(loop)))
                    checkedFlag = " checked";
                tableBody.append("<input type=checkbox name=cmd_file_attributes value="+(String)al_attr.get(loop)+checkedFlag+">");
                tableBody.append("</td><td width=60>");
                tableBody.append(spec.getINode(Integer.parseInt((String)al_attr.get(loop))).getName());
                tableBody.append("</td>");
                if ((tmp_counter+1)%NUM_OF_COL == 0)
                    tableBody.append("</tr>");
                tmp_counter++;
            }
            tableBody.append("</table>");
            detail_table_header[col_count1++] = tableBody.toString();
            detail_table_header[col_count1++] = "";
        }
        tableBean.addRow(detail_table_header);

        int col_count2 = 0;
        detail_table_header[col_count2++] = "Keywords";
        // Keywords are escaped so that text containing "<" or "&" cannot end the textarea early.
        detail_table_header[col_count2++] = "<textarea name=expr_entry rows=5 cols=50>"+escapeHtml(expr_entry)+"</textarea>";
        detail_table_header[col_count2++] = "";
        tableBean.addRow(detail_table_header);

        int col_count3 = 0;
        detail_table_header[col_count3++] = "Regular Expression";
        // Any case of "true" ticks the box. The box always posts "TRUE" when ticked.
        if ("TRUE".equals(regexp_flag.toUpperCase()))
            detail_table_header[col_count3++] = "<input type=checkbox name=regexp_flag value='TRUE' checked>";
        else
            detail_table_header[col_count3++] = "<input type=checkbox name=regexp_flag value='TRUE'>";
        detail_table_header[col_count3++] = "";
        tableBean.addRow(detail_table_header);

        int col_count4 = 0;
        detail_table_header[col_count4++] = austinContext.getMessage(ResourceList.CATEGORY_INFO_CATEGORIES_MAPPED_TO).toString();
        // categories mapped to this rule
        GenCtgCmcCategmapCategories [] cmc_list = GenCtgCmcCategmapCategoriesTable.getByDetailId(austinContext, austinContext.getCompanyId(), cmd_id);
        if (cmc_list.length < 1)
            detail_table_header[col_count4++] = austinContext.getMessage(ResourceList.GENERAL_INFO_NONE_SELECTED).toString();
        else
        {
            TableBean lfTable = new TableBean(null, austinContext, subMenu, "", 1, null, null);
            lfTable.setType(1);
            for (int loop = 0; loop < cmc_list.length; loop++)
            {
                int cmc_category_id = cmc_list[loop].getCategoryId();
                lfTable.addRow(new String[] {myTree.getCategory(cmc_category_id).getName()});
            }
            detail_table_header[col_count4++] = lfTable.displayTable();
        }
        // cat_mod holds the id and cat_mod_name the label; sel_category sets both when a tree node
        // is clicked. The text box blurs on click so it is not typed into.
        String selectedCategoryField = austinContext.getMessage(ResourceList.CATEGORY_INFO_SELECTED_CATEGORY).toString() + "<br>" +
                                       "<input type=hidden name=cat_mod> <input name=cat_mod_name type=text width=40 value='' blur() onClick=blur()>";

        ButtonList add_del_list = new ButtonList();
        add_del_list.addFirstButton(UtilBean.getSubmitButtonJS(austinContext, austinContext.getImage(ResourceList.COMMON_IMAGE_ADD_BUTTON), "add category", "onClick='add_category(); return false'", true, null));
        add_del_list.addSpace();
        add_del_list.addButton(UtilBean.getSubmitButtonJS(austinContext, austinContext.getImage(ResourceList.COMMON_IMAGE_DELETE_BUTTON), "delete category", "onClick='del_category(); return false'", true, null));

        // col_count4 is already 2 here, so the picker and the add/delete buttons fill the third
        // cell of the categories row.
        detail_table_header[col_count4] = selectedCategoryField + "<br>" + add_del_list.toString();
        tableBean.addRow(detail_table_header);
        out.println(tableBean.displayTable());

        // add the save button next to the go back button
        link_list2.addButton(UtilBean.getSubmitButtonJS(austinContext, austinContext.getImage(ResourceList.COMMON_IMAGE_COMMIT_BUTTON), austinContext.getMessage(ResourceList.CATEGORY_INFO_SAVE_RULE).toString(), "onClick='submit_update_form(); return false'", true, null));

            _writeText(response, out, staticBlock87, staticBlock87Bytes);
 out.print(bl.getIntoForm());
            _writeText(response, out, staticBlock88, staticBlock88Bytes);
 // The current doit is echoed back, escaped, so a plain resubmit repeats the same mode unless a
 // script sets a new one.
 out.print(escapeHtml(doit));
            _writeText(response, out, staticBlock89, staticBlock89Bytes);
 out.print(cmd_id);
            _writeText(response, out, staticBlock90, staticBlock90Bytes);
 out.print(ctm_id);
            _writeText(response, out, staticBlock91, staticBlock91Bytes);
 // The fixed attribute list is escaped before it goes into the single-quoted value. It decides on
 // the next post whether the list or the checkbox grid is shown.
 out.print(escapeHtml(file_attribute));
            _writeText(response, out, staticBlock92, staticBlock92Bytes);
 out.print(file_spec_id);
            _writeText(response, out, staticBlock93, staticBlock93Bytes);
 out.print(cat_tree_id);
            _writeText(response, out, staticBlock94, staticBlock94Bytes);
 out.print(escapeHtml(recenter_on));
            _writeText(response, out, staticBlock95, staticBlock95Bytes);
 out.print(escapeHtml(refocus_ids));
            _writeText(response, out, staticBlock96, staticBlock96Bytes);

    // Splits refocus_ids on '|' into the ids the drill-down view should expand. Example: "10|42"
    // gives ["10","42"]; empty segments are skipped.
    StringTokenizer st = new StringTokenizer(refocus_ids, "|");
    String[] refocusIdArray = new String[st.countTokens()];
    int i = 0;
    if (st.hasMoreTokens())
        while (st.hasMoreTokens())
        {
            refocusIdArray[i] = st.nextToken();
            i++;
        }

            _writeText(response, out, staticBlock97, staticBlock97Bytes);
 // Prints the recentre id as an int into the script's comparison. A non-numeric value becomes -1,
 // which leaves no node marked as selected, assuming node ids are never -1.
 out.print(StringUtils.checkInt(recenter_on, -1));
            _writeText(response, out, staticBlock98, staticBlock98Bytes);
 // The section heading quotes the tree's name in single quotes after the localised label.
 out.print(austinContext.getGUIContext().getLook().startParagraph(subMenu,"" + austinContext.getMessage(ResourceList.CATEGORY_INFO_HIERARCHY_NODE_LIST_FOR_HIERARCHY).toString() + "'" + myTree.getName() + "'",-1));
            _writeText(response, out, staticBlock99, staticBlock99Bytes);
 out.print(austinContext.getGUIContext().getLook().endParagraph());
            _writeText(response, out, staticBlock100, staticBlock100Bytes);

	// Produces the tree script with the refocused nodes expanded. It is printed inside the script
	// element opened by staticBlock101.
	String tree_buffer = CategoryTreeView.displayDrillDown(austinContext, myTree, refocusIdArray);

            _writeText(response, out, staticBlock101, staticBlock101Bytes);
 out.print(tree_buffer);
            _writeText(response, out, staticBlock102, staticBlock102Bytes);
 out.print(link_list2);
            _writeText(response, out, staticBlock103, staticBlock103Bytes);
 out.print(austinContext.getMessage(ResourceList.CATEGORY_ERROR_ENTER_FILE_ATTRBS_FOR_RULE_APPLN).toString());
            _writeText(response, out, staticBlock104, staticBlock104Bytes);
 out.print(austinContext.getMessage(ResourceList.CATEGORY_INFO_ENTER_EXPR_RULE).toString());
            _writeText(response, out, staticBlock105, staticBlock105Bytes);
 out.print(austinContext.getMessage(ResourceList.CATALOG_ERROR_RULE_NOT_SAVED).toString());
            _writeText(response, out, staticBlock106, staticBlock106Bytes);
 out.print(austinContext.getMessage(ResourceList.CATEGORY_INFO_MUST_SELECT_CATEGORY).toString());
            _writeText(response, out, staticBlock107, staticBlock107Bytes);
 out.print(austinContext.getMessage(ResourceList.CATALOG_ERROR_RULE_NOT_SAVED).toString());
            _writeText(response, out, staticBlock108, staticBlock108Bytes);
 // Appended after the client scripts, at the end of the valid-page body.
 out.print(TableBean.displayForm(austinContext, request1, subMenu));
            _writeText(response, out, staticBlock109, staticBlock109Bytes);
            _writeText(response, out, staticBlock110, staticBlock110Bytes);
            _writeText(response, out, staticBlock111, staticBlock111Bytes);
            _writeText(response, out, staticBlock112, staticBlock112Bytes);
            _writeText(response, out, staticBlock113, staticBlock113Bytes);
    }

    // Closes the body timing key. This runs whether or not the warning branch was taken.
    austinContext.getPerfLog().end("Page::Body::" + austinContext.getPageURL(subMenu));

            _writeText(response, out, staticBlock114, staticBlock114Bytes);

    // Timing failures are printed and swallowed, so the footer and closing markup are still
    // written.
    try {
        serverSideTimer.stop();
        // Adds a JavaScript statement to the footer script, giving the server time in
        // milliseconds.
        out.println("sPerformance += \"[Server (ms): " + serverSideTimer.getDiff() + "]\";");
        AustinPerformance.update(subMenu, serverSideTimer.getDiff());
    } catch (Throwable t) {
        t.printStackTrace();
    }

            _writeText(response, out, staticBlock115, staticBlock115Bytes);

        out.println(austinContext.getGUIContext().getLook().displayBottomRow(subMenu));

            _writeText(response, out, staticBlock116, staticBlock116Bytes);
            _writeText(response, out, staticBlock117, staticBlock117Bytes);
            _writeText(response, out, staticBlock118, staticBlock118Bytes);
            _writeText(response, out, staticBlock119, staticBlock119Bytes);
            _writeText(response, out, staticBlock120, staticBlock120Bytes);
            _writeText(response, out, staticBlock121, staticBlock121Bytes);
            _writeText(response, out, staticBlock122, staticBlock122Bytes);
            _writeText(response, out, staticBlock123, staticBlock123Bytes);
            _writeText(response, out, staticBlock124, staticBlock124Bytes);
            _writeText(response, out, staticBlock125, staticBlock125Bytes);
            _writeText(response, out, staticBlock126, staticBlock126Bytes);
            _writeText(response, out, staticBlock127, staticBlock127Bytes);
                } 
        catch (Throwable e)
                {
                // Default error output: a script that sends the top window to the static error
                // page. It is appended after whatever output was already written, not in its
                // place.
                String script2 = "<script language=\"JavaScript\">\n" +
                                 "top.document.location.href = \"" + Tools.getURL(austinContext, ResourceList.PAGE_OBJ_STATIC_ERROR) + "\"\n" +
                                 "</script>\n";
            
                try {
                    // Exceptions of other types are logged to the footer logger; AustinException
                    // is left unlogged here.
                    if (!(e instanceof AustinException))
                        Logger.getLogger("jsp.footer").error("Not an AustinException", e);

                    // Only when exception_visible is "true" and the user belongs to the context's
                    // own company is the redirect replaced by an error box showing the stack
                    // trace.
                    if ("true".equals(Configuration.getValue("exception_visible", "")) &&
                        austinContext.isAustin())
                    {
                        CharArrayWriter excpCaw = new CharArrayWriter(1000);
                        PrintWriter pw = new PrintWriter(excpCaw);
                        e.printStackTrace(pw);
                        script2 = UtilBean.showError(austinContext, excpCaw.toString());
                        pw.close();
                    }
                } catch (Throwable t) {} finally {
                    out.println(script2);
                }
                } 
        finally
                {
                // Releases database resources, closes the page timing key, then writes the
                // performance log inside its own transaction. It commits on success and rolls back
                // on any failure.
                try {
                        austinContext.getDBContext().cleanUp();

                        austinContext.getPerfLog().end("Page::" + austinContext.getPageURL(subMenu));

                        // PERSIST PERFORMANCE DATA
                        austinContext.getDBContext().useTransaction();
                        austinContext.getPerfLog().dump();
                        austinContext.getDBContext().commit();
                     }
        catch (Throwable tx2)
        {
                        austinContext.getDBContext().rollback();
                        tx2.printStackTrace();
                        Logger.getLogger("jsp.footer").error("Performance: rollback", tx2);
        }
        finally
        {
                        // Cleans up a second time, whether the dump succeeded or failed, so the
                        // transaction does not stay open.
                        austinContext.getDBContext().cleanUp();
        }
        // <---------------------------------------------PERFORMANCE
                      FuzaoThread.unregisterThread();
                    }

                // Runs after the page body. When some code stored a forward URL in the GUI
                // context, the page is abandoned and the request is forwarded there instead.
                if (null != austinContext)
                {
                    if (null != austinContext.getGUIContext())
                    {
                        if (austinContext.getGUIContext().isJSPForwardSet())
                        {
                            StringBuffer strBuf = new StringBuffer("");
                            HashMap lghm = austinContext.getGUIContext().getJSPForwardParams();
                            if (null != lghm && lghm.size() > 0)
                            {
                                // Appends the stored parameters as a query string: the first gets
                                // '?' and the rest '&'. Example: a=1 and b=2 give "?a=1&b=2",
                                // although the order follows the map's iteration. The values are
                                // appended without URL-encoding.
                                int jspForwardParamsCount = 0;
                                Set set = lghm.entrySet();
                                Iterator iter = set.iterator();
                                while (iter.hasNext())
                                {
                                    Map.Entry mentry = (Map.Entry)iter.next();
                                    String fwdName = (String)mentry.getKey();
                                    String fwdValue = (String)mentry.getValue();
                                    if (jspForwardParamsCount == 0)
                                        strBuf.append("?" + fwdName + "=" + fwdValue + "");
                                    else
                                        strBuf.append("&" + fwdName + "=" + fwdValue + "");
                                jspForwardParamsCount++;
                                }
                            }
                            // Re-reads the query's UTF-8 bytes as ISO8859-1, one char per byte.
                            // Example: "é" becomes two chars. The base URL is concatenated
                            // unchanged.
                            String forward_url = austinContext.getGUIContext().getJSPForwardURL()+new String((strBuf.toString()).getBytes("UTF-8"), "ISO8859-1");
                            // Clears the stored URL first so the forward fires only once. The
                            // buffer is then discarded and the return skips the trailing blocks.
                            austinContext.getGUIContext().setJSPForwardURL(null);
                            out.clear();
                            pageContext.forward(forward_url);
                            return;
                        }
                    }
                }

            _writeText(response, out, staticBlock128, staticBlock128Bytes);
            _writeText(response, out, staticBlock129, staticBlock129Bytes);
            _writeText(response, out, staticBlock130, staticBlock130Bytes);
        } 
        catch (Throwable t)
        {
            // Pops any nested body writers until out is the page's own writer again. The
            // container's page exception handling then renders the failure.
            while (out != null && out != _originalOut)
              out = pageContext.popBody();
			pageContext.handlePageException(t);
        }
    }
}
