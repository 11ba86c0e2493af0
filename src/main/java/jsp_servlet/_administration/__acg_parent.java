/*
 * Serves an administration page whose body lists up to four access-control-group pages, each shown
 * only if the user holds that page's view action. _jspService gets or creates a per-session
 * AustinContext, forwards to login when its security context is invalid, and otherwise buffers the
 * header, body and footer. Static markup lives in textN strings, pre-encoded into textNBytes
 * arrays that writeText sends raw when the response encoding allows. A finally block ends
 * performance logging, commits or rolls back the DB context and unregisters the thread. A pending
 * JSP forward then replaces the buffered page, and _isStale and _staticIsStale report changes to
 * the page or its included fragments.
 */
package jsp_servlet._administration;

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

import weblogic.servlet.jsp.JspBase;
import weblogic.servlet.jsp.PageContextImpl;
import weblogic.servlet.jsp.StaleIndicator;

/**
 * Implements StaleIndicator so the container can ask, through _isStale, whether the page source or
 * one of its included fragments is newer than this class.
 */
public final class __acg_parent extends JspBase implements StaleIndicator {

    /**
     * Page id handed to the context for the title, URL, string id, access flags, perf-log labels,
     * activity log and the look's paragraphs; it is static and not final, so one value is shared
     * by every request.
     */
    static int subMenu = ResourceList.PAGE_OBJ_ACG_PARENT;
    /**
     * Static fields initialise in textual order, so this true is assigned before any getBytes call
     * below runs, and a getBytes failure then sets it to false for the life of the class. If this
     * field were moved below those calls, its initialiser would overwrite that false.
     */
    private static boolean encodedBytesOk = true;
    /**
     * Encoding used by getBytes for every textNBytes array; hasEncodingChanged accepts only a few
     * encoding names as compatible with these bytes.
     */
    private static final String originalEncoding = "ISO8859_1";
    
    /**
     * Static markup comes in pairs: the string, used whenever text must be printed, and its bytes,
     * encoded once at class load and written raw by writeText when the response encoding allows.
     * The many newline-only chunks just reproduce line breaks in the output.
     */
    private static final String text0 = "<!---- Example Vendor Confidential\n-- OCO Source Materials\n-- 5724-I68.\n-- (C) Copyright Example Vendor 2000, 2004 - All Rights Reserved.\n-- US Government Users Restricted Rights - Use, duplication or disclosure\n -- restricted by GSA ADP Schedule Contract with Example Vendor\n-->\n\n";
    /**
     * A null array here means the encoding was unsupported; writeText then stops using the arrays,
     * because encodedBytesOk is false.
     */
    private static final byte[] text0Bytes = getBytes(text0);
    private static final String text1 = "\n";
    private static final byte[] text1Bytes = getBytes(text1);
    private static final String text2 = "\n";
    private static final byte[] text2Bytes = getBytes(text2);
    private static final String text3 = "\n";
    private static final byte[] text3Bytes = getBytes(text3);
    private static final String text4 = "\n";
    private static final byte[] text4Bytes = getBytes(text4);
    private static final String text5 = "\n";
    private static final byte[] text5Bytes = getBytes(text5);
    private static final String text6 = "\n";
    private static final byte[] text6Bytes = getBytes(text6);
    private static final String text7 = "\n";
    private static final byte[] text7Bytes = getBytes(text7);
    private static final String text8 = "\n";
    private static final byte[] text8Bytes = getBytes(text8);
    private static final String text9 = "\n";
    private static final byte[] text9Bytes = getBytes(text9);
    private static final String text10 = "\n";
    private static final byte[] text10Bytes = getBytes(text10);
    private static final String text11 = "\n";
    private static final byte[] text11Bytes = getBytes(text11);
    private static final String text12 = "\n\n";
    private static final byte[] text12Bytes = getBytes(text12);
    private static final String text13 = "\n\n";
    private static final byte[] text13Bytes = getBytes(text13);
    private static final String text14 = "\n";
    private static final byte[] text14Bytes = getBytes(text14);
    private static final String text15 = "\n";
    private static final byte[] text15Bytes = getBytes(text15);
    private static final String text16 = "\n";
    private static final byte[] text16Bytes = getBytes(text16);
    private static final String text17 = "\n";
    private static final byte[] text17Bytes = getBytes(text17);
    private static final String text18 = "\n\n";
    private static final byte[] text18Bytes = getBytes(text18);
    private static final String text19 = "\n";
    private static final byte[] text19Bytes = getBytes(text19);
    private static final String text20 = "\n";
    private static final byte[] text20Bytes = getBytes(text20);
    /**
     * A second notice comment, sent only after the session and access checks have passed, unlike
     * text0.
     */
    private static final String text21 = "<!-- \n-- Example Vendor Confidential\n-- OCO Source Materials\n-- 5724-I68.\n-- (C) Copyright Example Vendor 2000, 2004 - All Rights Reserved.\n-- US Government Users Restricted Rights - Use, duplication or disclosure \n-- restricted by GSA ADP Schedule Contract with Example Vendor\n--> \n";
    private static final byte[] text21Bytes = getBytes(text21);
    private static final String text22 = "\n";
    private static final byte[] text22Bytes = getBytes(text22);
    private static final String text23 = "\n";
    private static final byte[] text23Bytes = getBytes(text23);
    private static final String text24 = "\n";
    private static final byte[] text24Bytes = getBytes(text24);
    private static final String text25 = "\n";
    private static final byte[] text25Bytes = getBytes(text25);
    private static final String text26 = "\n";
    private static final byte[] text26Bytes = getBytes(text26);
    private static final String text27 = "\n";
    private static final byte[] text27Bytes = getBytes(text27);
    private static final String text28 = "\n";
    private static final byte[] text28Bytes = getBytes(text28);
    private static final String text29 = "\n";
    private static final byte[] text29Bytes = getBytes(text29);
    private static final String text30 = "\n";
    private static final byte[] text30Bytes = getBytes(text30);
    private static final String text31 = "\n";
    private static final byte[] text31Bytes = getBytes(text31);
    private static final String text32 = "\n";
    private static final byte[] text32Bytes = getBytes(text32);
    private static final String text33 = "\n";
    private static final byte[] text33Bytes = getBytes(text33);
    private static final String text34 = "\n";
    private static final byte[] text34Bytes = getBytes(text34);
    private static final String text35 = "\n";
    private static final byte[] text35Bytes = getBytes(text35);
    /**
     * Loads the shared tools include script before the header's own scripts.
     */
    private static final String text36 = "\n\n\n<!-- i18n_begin by dev1, 2004-07-19 -->\n\n<script src=\"/js/includefiles/js/tools_js_include.jsp\"></script>\t\n<!-- i18n_end by dev1, 2004-07-19 -->\n\n";
    private static final byte[] text36Bytes = getBytes(text36);
    private static final String text37 = "\n";
    private static final byte[] text37Bytes = getBytes(text37);
    private static final String text38 = "\n";
    private static final byte[] text38Bytes = getBytes(text38);
    /**
     * Starts the client-side timing (initialTime, which text101 reads again) and the show(obj)
     * popup script. The chunk ends mid-tag inside a JavaScript string, so the optional font style
     * can be printed between this chunk and text40.
     */
    private static final String text39 = "\n\n<script>var initialTime = (new Date()).valueOf();</script>\n\n\n<script language=\"JavaScript\">\n    var pagectx = new Object();\n    // i18n_begin by dev2, 2004-07-12\n    var oPopup = window.createPopup();\nfunction show(obj)\n{   \n    \n    var display='<table><tr><td nowrap ";
    private static final byte[] text39Bytes = getBytes(text39);
    /**
     * Finishes show(obj): it shows the selected option's text in a popup at zero size to read
     * scrollWidth, hides it, and then reopens it at the mouse offset with that width and a height
     * of 25.
     */
    private static final String text40 = " style=\"BORDER-RIGHT: black 1px solid; PADDING-RIGHT: 0px; BORDER-TOP: black 1px solid; PADDING-LEFT: 0px; FILTER: progid:DXImageTransform.Microsoft.Gradient(GradientType=0, StartColorStr=#F3F3D8, EndColorStr=#FFFFFF); LEFT: 0px; PADDING-BOTTOM: 0px; FONT: 10pt; BORDER-LEFT: black 1px solid;  PADDING-TOP: 0px; BORDER-BOTTOM: black 1px solid; POSITION: absolute; TOP: 0px; \"/>';     \n    display+=obj.options[obj.selectedIndex].text;\n    display+='</td></tr></table>';\n    oPopup.document.body.innerHTML =display; \n    var popupBody = oPopup.document.body; \n    // The following popup object is used only to detect what height the\n    // displayed popup object should be using the scrollHeight property.\n    // This is important because the size of the popup object varies\n    // depending on the length of the definition text. This first\n    // popup object is not seen by the user.\n    oPopup.show(0, 0, 0, 25); \n    var realWidth= popupBody.scrollWidth;\n    // Hides the dimension detector popup object.\n    oPopup.hide(); \n    \n    var lefter2 = event.offsetY+0;\n    var topper2 = event.offsetX+0; \n    oPopup.show(topper2, lefter2,realWidth, 25, obj);\n}\n//i18n_end\n</script>\n\n\n<script>var initialTime = (new Date()).valueOf();</script>\n";
    private static final byte[] text40Bytes = getBytes(text40);
    private static final String text41 = "\n\n<html ";
    private static final byte[] text41Bytes = getBytes(text41);
    /**
     * Inserted into the html tag only for bidi locales, so the tag becomes either <html  dir="RTL"
     * > or <html >.
     */
    private static final String text42 = " dir=\"RTL\" ";
    private static final byte[] text42Bytes = getBytes(text42);
    private static final String text43 = ">\n<head>\n<title>";
    private static final byte[] text43Bytes = getBytes(text43);
    /**
     * Closes the title and opens the meta charset attribute; Const.CHARSET_VALUE is printed
     * between this chunk and text45, which matches the charset passed to setContentType.
     */
    private static final String text44 = "</title>\n<LINK rel=\"stylesheet\" type=\"text/css\" href=\"/help/HelpStyle.css\">\n<meta http-equiv=\"Content-Type\" content=\"text/html; charset=";
    private static final byte[] text44Bytes = getBytes(text44);
    private static final String text45 = "\">\n\n";
    private static final byte[] text45Bytes = getBytes(text45);
    private static final String text46 = "\n<script src=\"/js/tools.js\"></script>\n\n";
    private static final byte[] text46Bytes = getBytes(text46);
    private static final String text47 = "\n<script type=\"text/javascript\" src=\"/menu4/js/poslib.js\"></script>\n<script type=\"text/javascript\" src=\"/menu4/js/scrollbutton.js\"></script>\n<script type=\"text/javascript\" src=\"/menu4/js/menu4.js\"></script>\n\n<link type=\"text/css\" rel=\"StyleSheet\" href=\"/menu4/skins/winclassic.css\" />\n<link type=\"text/css\" rel=\"StyleSheet\" href=\"/menu4/skins/winxp.css\" />\n\n<script>\nfunction nyi() { alert('not yet implemented');}\nMenu.prototype.cssFile = \"/menu4/skins/winxp.css\";\n//Menu.prototype.mouseHoverDisabled = true;\nMenu.prototype.showTimeout = 250;\nMenu.prototype.closeTimeout = 250;\n</script>\n\n\n";
    private static final byte[] text47Bytes = getBytes(text47);
    private static final String text48 = "\n\n";
    private static final byte[] text48Bytes = getBytes(text48);
    private static final String text49 = "\n\n";
    private static final byte[] text49Bytes = getBytes(text49);
    private static final String text50 = "\n\n";
    private static final byte[] text50Bytes = getBytes(text50);
    /**
     * The session-timeout script is split around printed values: each gap receives either the
     * warning delay in milliseconds or the localized timeout message. The IE4 path submits a
     * hidden form into an iframe, the other path uses a small popup window, and each handler
     * reschedules itself using the delay minus the time since the last post.
     */
    private static final String text51 = "\n<script language=\"JavaScript\">\n\n\n    setLastPostTime();\n    function resetTrigoSessionIE4()\n    {\n        var timeSinceLastPost = new Date().valueOf() - getLastPostTime();\n        if (timeSinceLastPost >= ";
    private static final byte[] text51Bytes = getBytes(text51);
    /**
     * The message printed after this chunk lands inside a double-quoted window.confirm string.
     */
    private static final String text52 = ")\n        {\n            if (window.confirm(\"";
    private static final byte[] text52Bytes = getBytes(text52);
    private static final String text53 = "\"))\n            {\n                var f = document.reset_session_form;\n                f.submit();\n                window.setTimeout(\"resetTrigoSessionIE4()\", ";
    private static final byte[] text53Bytes = getBytes(text53);
    private static final String text54 = ");\n            }\n        }\n        else\n        {\n            window.setTimeout(\"resetTrigoSessionIE4()\", ";
    private static final byte[] text54Bytes = getBytes(text54);
    private static final String text55 = "-timeSinceLastPost);\n        }\n    }\n\n    function resetTrigoSessionPopup(a) {\n        var timeSinceLastPost = new Date().valueOf() - getLastPostTime();\n        if (timeSinceLastPost >= ";
    private static final byte[] text55Bytes = getBytes(text55);
    private static final String text56 = ")\n        {\n            h = 100;\n            w = 100;\n            y = (screen.availHeight) ? (screen.availHeight-h)/2 : 0;\n            x = (screen.availWidth) ? (screen.availWidth-w)/2 : 0;\n            settings = 'height=' + h + ',width=' + w + ',top=' + y + ',left=' + x + ',resizable'\n                \n            reset_session_window = openTrigoPopupWin(\"/blank.html\", h, w, y, x);\n            reset_session_window.document.writeln('<html><body>');\n            reset_session_window.document.writeln('<form name=reset_session_form action=\"/blank.jsp\"></form>');\n            reset_session_window.document.writeln('<script language=\"JavaScript\">');\n            reset_session_window.document.writeln('    if (window.confirm(\"";
    private static final byte[] text56Bytes = getBytes(text56);
    private static final String text57 = "\"))');\n            reset_session_window.document.writeln('    {');\n            reset_session_window.document.writeln('        document.reset_session_form.submit();');\n            reset_session_window.document.writeln('        opener.setTimeout(\"resetTrigoSessionPopup()\", ";
    private static final byte[] text57Bytes = getBytes(text57);
    private static final String text58 = ");');\n            reset_session_window.document.writeln('    }');\n            reset_session_window.document.writeln('<\\/script>');\n            reset_session_window.document.writeln('</body></html>');\n            reset_session_window.close();\n        }\n        else\n        {\n            window.setTimeout(\"resetTrigoSessionPopup()\", ";
    private static final byte[] text58Bytes = getBytes(text58);
    private static final String text59 = "-timeSinceLastPost);\n        }\n    }\n\n    if (IE4)\n    {\n        document.writeln(\"<iframe src='/blank.html' application=yes height=0 width=0 name=hidden_frame_for_reset_session_form></iframe>\");\n        document.writeln(\"<form name=reset_session_form method=get target=hidden_frame_for_reset_session_form \");\n        document.writeln(\" action='/blank.jsp'></form>\");\n        window.setTimeout(\"resetTrigoSessionIE4()\", ";
    private static final byte[] text59Bytes = getBytes(text59);
    private static final String text60 = ");\n    }\n    else\n    {\n        window.setTimeout(\"resetTrigoSessionPopup()\", ";
    private static final byte[] text60Bytes = getBytes(text60);
    /**
     * Ends the timeout script; the toolbar position from UtilBean.getToolbarPos is printed between
     * this chunk and text62.
     */
    private static final String text61 = ");\n    }\n</script>\n\n<script type=\"text/javascript\" src=\"/js/coolbuttons.js\"></script>\n\n";
    private static final byte[] text61Bytes = getBytes(text61);
    /**
     * Closes the head and opens the body, whose onload handler calls doInitialStuff.
     */
    private static final String text62 = "\n\n<script type=\"text/javascript\" src=\"/js/dockbar.js\"></script>\n\n<style type=\"text/css\">\n.coolButton\t{width: 20; height: 20; margin: 1px;}\n</style>\n\n</head>\n\n<body bgcolor=\"#ffffff\" TOPMARGIN=\"0\" LEFTMARGIN=\"0\" RIGHTMARGIN=\"0\" MARGINWIDTH=\"0\" MARGINHEIGHT=\"0\" scroll=\"no\" onload='doInitialStuff();'>\n";
    private static final byte[] text62Bytes = getBytes(text62);
    /**
     * Opens the content div and declares the bookmark variables with empty defaults. text64 to
     * text67 override the submenu id and call addLink only when the page's add flag is set.
     */
    private static final String text63 = "\n\n<div id='contentDiv' style='width:expression(document.body.clientWidth); height:100%; top:0; left:0; padding-left:5; padding-top:5;'>\n\n<script language='JavaScript'>\n\nvar page_bookmark_mylinks_extra = '';\nvar page_bookmark_mylinks_title = '';\nvar page_bookmark_mylinks_submenu_id = '';\n";
    private static final byte[] text63Bytes = getBytes(text63);
    private static final String text64 = "\n   page_bookmark_mylinks_submenu_id = '";
    private static final byte[] text64Bytes = getBytes(text64);
    /**
     * Walks top.frames[0].frames[0].frames[0] and calls addLink only if every frame and
     * LastVisitedModule.instance exist, so the script does nothing outside that frameset.
     */
    private static final String text65 = "';\n   var trigoframe = top.frames[0];\n    if (trigoframe != null)\n    {\n        var contentframe = trigoframe.frames[0];\n        if (contentframe != null)\n        {\n           var leftfrm = contentframe.frames[0];\n           if (leftfrm != null\n               && leftfrm.LastVisitedModule != null\n               && leftfrm.LastVisitedModule.instance != null)\n           {\n               leftfrm.LastVisitedModule.instance.addLink('";
    private static final byte[] text65Bytes = getBytes(text65);
    private static final String text66 = "', '";
    private static final byte[] text66Bytes = getBytes(text66);
    private static final String text67 = "');\n           }\n        }\n    }\n";
    private static final byte[] text67Bytes = getBytes(text67);
    /**
     * The breadcrumb table is printed between this chunk and text69, inside a double-quoted string
     * that is assigned to innerHTML of the parent's path_of_active_page element.
     */
    private static final String text68 = "\n\nif (window.parent)\n{\n    if (window.parent.document.getElementById(\"path_of_active_page\"))\n    {\n        window.parent.document.getElementById(\"path_of_active_page\").innerHTML = \"";
    private static final byte[] text68Bytes = getBytes(text68);
    private static final String text69 = "\";\n    }\n}\n\n</script>\n\n";
    private static final byte[] text69Bytes = getBytes(text69);
    /**
     * Defines SMARTRENDERER with two localized messages; both are printed through escapeForJS
     * because they sit inside double-quoted strings.
     */
    private static final String text70 = "\n\n<script>\nfunction smartrenderer()\n{\n  this.SYNC_FAIL_JS = \"";
    private static final byte[] text70Bytes = getBytes(text70);
    private static final String text71 = "\";\n  this.ITEM_MODIFIED_JS = \"";
    private static final byte[] text71Bytes = getBytes(text71);
    private static final String text72 = "\";\n  return this;\n}\n\nvar  SMARTRENDERER = smartrenderer();\n</script>\n";
    private static final byte[] text72Bytes = getBytes(text72);
    private static final String text73 = "\n";
    private static final byte[] text73Bytes = getBytes(text73);
    private static final String text74 = "\n";
    private static final byte[] text74Bytes = getBytes(text74);
    private static final String text75 = "\n";
    private static final byte[] text75Bytes = getBytes(text75);
    private static final String text76 = "\n";
    private static final byte[] text76Bytes = getBytes(text76);
    private static final String text77 = "\n";
    private static final byte[] text77Bytes = getBytes(text77);
    private static final String text78 = "\n";
    private static final byte[] text78Bytes = getBytes(text78);
    private static final String text79 = "\n";
    private static final byte[] text79Bytes = getBytes(text79);
    private static final String text80 = "\n";
    private static final byte[] text80Bytes = getBytes(text80);
    private static final String text81 = "\n";
    private static final byte[] text81Bytes = getBytes(text81);
    private static final String text82 = "\n";
    private static final byte[] text82Bytes = getBytes(text82);
    private static final String text83 = "\n";
    private static final byte[] text83Bytes = getBytes(text83);
    private static final String text84 = "\n";
    private static final byte[] text84Bytes = getBytes(text84);
    private static final String text85 = "\n";
    private static final byte[] text85Bytes = getBytes(text85);
    private static final String text86 = "\n";
    private static final byte[] text86Bytes = getBytes(text86);
    private static final String text87 = "\n";
    private static final byte[] text87Bytes = getBytes(text87);
    private static final String text88 = "\n";
    private static final byte[] text88Bytes = getBytes(text88);
    private static final String text89 = "\n";
    private static final byte[] text89Bytes = getBytes(text89);
    private static final String text90 = "\n";
    private static final byte[] text90Bytes = getBytes(text90);
    private static final String text91 = "\n";
    private static final byte[] text91Bytes = getBytes(text91);
    private static final String text92 = "\n";
    private static final byte[] text92Bytes = getBytes(text92);
    private static final String text93 = "\n";
    private static final byte[] text93Bytes = getBytes(text93);
    private static final String text94 = "\n";
    private static final byte[] text94Bytes = getBytes(text94);
    private static final String text95 = "\n";
    private static final byte[] text95Bytes = getBytes(text95);
    private static final String text96 = "\n";
    private static final byte[] text96Bytes = getBytes(text96);
    private static final String text97 = "\n";
    private static final byte[] text97Bytes = getBytes(text97);
    private static final String text98 = "\n";
    private static final byte[] text98Bytes = getBytes(text98);
    private static final String text99 = "\n";
    private static final byte[] text99Bytes = getBytes(text99);
    /**
     * Marks the start of the footer; it is written only in the valid branch, while text101 onward
     * is written on both branches.
     */
    private static final String text100 = "\n\n\n<!-- start footer -->\n\n";
    private static final byte[] text100Bytes = getBytes(text100);
    /**
     * sPerformance gets the client elapsed time only when initialTime is set; the server line
     * printed after this chunk then appends to it.
     */
    private static final String text101 = "\n\n<script>\nif (null != initialTime)\n{\n  sPerformance = \"[Client (ms): \" + ((new Date()).valueOf() - initialTime) + \"]\\n\";\n}\n";
    private static final byte[] text101Bytes = getBytes(text101);
    private static final String text102 = "\n// alert(sPerformance);\n</script>\n\n";
    private static final byte[] text102Bytes = getBytes(text102);
    /**
     * Closes body and html; the chunks written after it contain only newlines.
     */
    private static final String text103 = "       \n\n</body>\n</html>\n";
    private static final byte[] text103Bytes = getBytes(text103);
    private static final String text104 = "\n";
    private static final byte[] text104Bytes = getBytes(text104);
    private static final String text105 = "\n";
    private static final byte[] text105Bytes = getBytes(text105);
    private static final String text106 = "\n";
    private static final byte[] text106Bytes = getBytes(text106);
    private static final String text107 = "\n";
    private static final byte[] text107Bytes = getBytes(text107);
    private static final String text108 = "\n";
    private static final byte[] text108Bytes = getBytes(text108);
    private static final String text109 = "\n";
    private static final byte[] text109Bytes = getBytes(text109);
    private static final String text110 = "\n";
    private static final byte[] text110Bytes = getBytes(text110);
    private static final String text111 = "\n";
    private static final byte[] text111Bytes = getBytes(text111);
    private static final String text112 = "\n";
    private static final byte[] text112Bytes = getBytes(text112);
    private static final String text113 = "\n\n";
    private static final byte[] text113Bytes = getBytes(text113);
    private static final String text114 = "\n";
    private static final byte[] text114Bytes = getBytes(text114);
    private static final String text115 = "\n";
    private static final byte[] text115Bytes = getBytes(text115);
    private static final String text116 = "\n";
    private static final byte[] text116Bytes = getBytes(text116);
    private static final String text117 = "\n\n";
    private static final byte[] text117Bytes = getBytes(text117);

    /**
     * Returns true as soon as the page itself or any of the five included fragments is reported
     * stale by the servlet context's StaleChecker, and returns false only when none of them is;
     * each resource is compared against the fixed timestamp recorded for it.
     */
    public boolean _isStale() {
        // Casts the servlet context, so this requires a container whose context implements
        // StaleChecker; any other context throws ClassCastException here.
        weblogic.servlet.jsp.StaleChecker checker = (weblogic.servlet.jsp.StaleChecker)this.getServletConfig().getServletContext();

        // Mark the resource itself as stale if its source file has been modified
        if(checker.isResourceStale("/administration/acg_parent.jsp", 1182480540000L, "8.1.2.0", "America/Los_Angeles")) {
            return true;
        }

        // Compare the timestamps for each static dependency and
        // see if the resource is stale.
        if(checker.isResourceStale("/utils/login.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles")) {
            return true;
        }
        if(checker.isResourceStale("/utils/header.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles")) {
            return true;
        }
        if(checker.isResourceStale("/utils/menus.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles")) {
            return true;
        }
        if(checker.isResourceStale("/utils/footer.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles")) {
            return true;
        }
        if(checker.isResourceStale("/utils/login_footer.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles")) {
            return true;
        }

        return false;
    }
    /**
     * Runs the same six checks as _isStale, but with the checker passed in, so it needs no
     * instance of this servlet. The two lists have to change together whenever an include is added
     * or removed.
     */
    public static boolean _staticIsStale(weblogic.servlet.jsp.StaleChecker checker) {
        // Compare the timestamps of the JSP and its static dependencies.
        if(checker.isResourceStale("/administration/acg_parent.jsp", 1182480540000L, "8.1.2.0", "America/Los_Angeles")) {
            return true;
        }
        if(checker.isResourceStale("/utils/login.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles")) {
            return true;
        }
        if(checker.isResourceStale("/utils/header.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles")) {
            return true;
        }
        if(checker.isResourceStale("/utils/menus.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles")) {
            return true;
        }
        if(checker.isResourceStale("/utils/footer.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles")) {
            return true;
        }
        if(checker.isResourceStale("/utils/login_footer.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles")) {
            return true;
        }
        return false;
    }
    /**
     * Writes one chunk. When every array was encoded and hasEncodingChanged accepts the response
     * encoding, it writes the pre-encoded bytes through the writer's ByteWriter interface;
     * otherwise it prints the string and lets the writer encode it. The cast assumes the page
     * context's writer is a weblogic ByteWriter.
     */
    private static void writeText(ServletResponse response,JspWriter writer, String text, byte[] bytes) throws IOException {
        if( encodedBytesOk && !hasEncodingChanged(response) ) {
            ((weblogic.servlet.jsp.ByteWriter) writer).write(bytes , text);
        } else {
            writer.print(text);
        }
    }
    /**
     * Returns false, meaning the ISO8859_1 bytes may be sent unchanged, only for the listed names.
     * Every other name, including null, returns true and forces printing: "UTF-8" gives true,
     * while "Cp1252" gives false.
     */
    private static boolean hasEncodingChanged(ServletResponse response) {
        String encoding = response.getCharacterEncoding();
        if("ISO-8859-1".equals(encoding)) return false;
        if("Cp1252".equals(encoding)) return false;
        if("ISO8859_1".equals(encoding)) return false;
        if("ASCII".equals(encoding)) return false;
        if("ISO8859_1".equals(encoding)) return false;
        return true;
    }
    /**
     * Encodes a chunk once at class load. On UnsupportedEncodingException it returns null and
     * clears encodedBytesOk, which switches writeText to plain printing for every chunk.
     */
    private static byte[] getBytes(String text) { 
        try {
            return text.getBytes(originalEncoding);
        } catch(java.io.UnsupportedEncodingException e) {
            encodedBytesOk = false;
            return null;
        }
    }
    /**
     * The order of steps matters. The session context and login check come first, and the access
     * result is computed before the header but used only in the body. The inner finally runs
     * before any pending forward, so cleanup happens even when the page is replaced.
     */
    public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws java.io.IOException, ServletException
    {
             getServletConfig().getServletContext();

             __acg_parent page =(__acg_parent)this; // page
             // The page context is created with session creation on, an 8192 buffer and autoflush.
             // The out.clear calls further down succeed only while nothing has yet been flushed
             // from this buffer.
             PageContext pageContext = JspFactory.getDefaultFactory().getPageContext(this, request, response, (String)null, true, 8192, true);
             javax.servlet.jsp.JspWriter out = pageContext.getOut();

             // the "out" variable
             javax.servlet.jsp.JspWriter writer = (JspWriter) out;

             // the "session" variable
             HttpSession session = request.getSession(true);

        try { // error handler start

            // The prologue goes into the buffer, so the headers set below still reach the client
            // while the response is uncommitted.
            writeText(response, out, text0, text0Bytes);
            writeText(response, out, text1, text1Bytes);
            writeText(response, out, text2, text2Bytes);
            writeText(response, out, text3, text3Bytes);
            writeText(response, out, text4, text4Bytes);
            writeText(response, out, text5, text5Bytes);
            writeText(response, out, text6, text6Bytes);
            writeText(response, out, text7, text7Bytes);
            writeText(response, out, text8, text8Bytes);
            writeText(response, out, text9, text9Bytes);
            writeText(response, out, text10, text10Bytes);
            writeText(response, out, text11, text11Bytes);
            // The three no-cache headers make browsers and proxies fetch the page again instead of
            // reusing a stored copy; an Expires value of -1 is not a valid date and counts as
            // already expired.
            response.setHeader("Pragma", "no-cache");
            response.setHeader("Expires", "-1");
            response.setHeader("Cache-Control", "no-cache");
            writeText(response, out, text12, text12Bytes);
            writeText(response, out, text13, text13Bytes);
            // writeText reads the response encoding on every call, so this charset can decide
            // whether later chunks go out as raw bytes or as printed text.
            response.setContentType("text/html; charset="+Const.CHARSET_VALUE);
            writeText(response, out, text14, text14Bytes);

            // one context per session, created on first use
            Object __trigoContext = null;
            // Double-checked creation: the unlocked read serves the usual case, and the second
            // read under the session lock keeps two first requests of one session from each
            // storing their own context.
            AustinContext context = (AustinContext) session.getAttribute("ctx");
            if (context == null) {
                synchronized (session) {
                    context = (AustinContext) session.getAttribute("ctx");
                    if (context == null) {
                        context = new AustinContext();
                        session.setAttribute("ctx", context);
                    }
                }
            }

            writeText(response, out, text15, text15Bytes);
            // Every later parameter read in this page goes through this wrapper rather than
            // through request.
            HttpServletRequest wrappedReq = new com.ibm.ccd.common.appsvr.current.context.FuzaoRequest(request);
            // A trigo_login parameter marks a login submission, and only then is the context
            // refreshed from the request.
            String trigoLogin = StringUtils.checkString(wrappedReq.getParameter("trigo_login"), null);
            if(null != trigoLogin)
            {
              context.initializeContextFromRequest(wrappedReq);
            }

            // Without a valid security context the page is not rendered; the login page takes over
            // instead.
            if(!context.getSecurityContext().isValid())
            {
                String referrer = null;
                // The return URL is kept only for the secure-invoker page or a login attempt;
                // otherwise null is passed. For example, a login request to /x.jsp with query a=1
                // stores "/x.jsp?a=1".
                if(subMenu == ResourceList.PAGE_OBJ_SECURE_INVOKER || null != trigoLogin)
                {
                   referrer = wrappedReq.getRequestURI()+"?"+wrappedReq.getQueryString();
                }
                context.getGUIContext().setJSPForwardURL(referrer);

            writeText(response, out, text16, text16Bytes);

            // Drops the buffered prologue, so the forwarded login page starts from an empty body.
            out.clear();

            pageContext.forward(weblogic.utils.StringUtils.valueOf(Tools.getURL(context, ResourceList.PAGE_OBJ_ENTER_LOGIN)));

            // Returning here skips registerJSP and the inner finally, so there is nothing to
            // unregister or commit.
            return;
            }

            try
            {
              // Paired with FuzaoThread.unregisterThread in the inner finally, which runs on both
              // the normal and the failing path.
              FuzaoThread.registerJSP(context.getPageURL(subMenu));

              // The reset clears earlier entries before the page-level "Page::" entry begins; that
              // entry is ended and dumped in the finally.
              context.getPerfLog().reset();
              context.getPerfLog().begin("Page::"+context.getPageURL(subMenu));

            // deny the page when the user lacks view access or it is restricted to Austin users
            boolean noAccess = subMenu != ResourceList.PAGE_OBJ_NO_PRIVILEGE && subMenu != ResourceList.PAGE_OBJ_SIGN_OUT && !context.getSecurityContext().hasAccess(ObjectActionInfo.getObjectActionId(context.getPageId(subMenu) + "__view") ) &&    subMenu != ResourceList.PAGE_OBJ_ADM_EFF_COMPANY && subMenu != ResourceList.PAGE_OBJ_RENDERER && subMenu != ResourceList.PAGE_OBJ_ITEM_WORKFLOW_STEP && subMenu != ResourceList.PAGE_OBJ_SIGN_OUT;
            // The page is also denied when it is flagged Austin-only and context.isAustin() is
            // false.
            boolean austinOnlyDenied = context.getPageAustinOnlyFlag(subMenu) && !context.isAustin();
            // Pages whose id starts with HELP_ are not marked invalid here, since indexOf(...) ==
            // 0 tests that prefix. An invalid context still gets the full header, but its body is
            // replaced by a warning.
            if((noAccess || austinOnlyDenied) && context.getPageId(subMenu).indexOf("HELP_") != 0) {
                context.setValid(false);
            }

            context.getGUIContext().setCurrentSubMenu(subMenu);

            // Read before the activity log, which records this company when context.isAustin() is
            // true.
            int tempCompanyId = context.getCompanyId();

            writeText(response, out, text18, text18Bytes);
            writeText(response, out, text19, text19Bytes);
            writeText(response, out, text20, text20Bytes);

            writeText(response, out, text21, text21Bytes);
            writeText(response, out, text22, text22Bytes);
            writeText(response, out, text23, text23Bytes);
            writeText(response, out, text24, text24Bytes);
            writeText(response, out, text25, text25Bytes);
            writeText(response, out, text26, text26Bytes);
            writeText(response, out, text27, text27Bytes);
            writeText(response, out, text28, text28Bytes);
            writeText(response, out, text29, text29Bytes);
            writeText(response, out, text30, text30Bytes);
            writeText(response, out, text31, text31Bytes);
            writeText(response, out, text32, text32Bytes);
            writeText(response, out, text33, text33Bytes);
            writeText(response, out, text34, text34Bytes);
            writeText(response, out, text35, text35Bytes);
            writeText(response, out, text36, text36Bytes);
            writeText(response, out, text37, text37Bytes);
            writeText(response, out, text38, text38Bytes);

            // Stays empty unless GB18030_enabled is "on"; it is printed into the popup's td tag
            // between text39 and text40.
            String style = "";

            if (   Configuration.getValue( "GB18030_enabled", "off").equals( "on") )
            {
                style =  "style=\"font-family:\u5b8b\u4f53-18030\"";
            }

            writeText(response, out, text39, text39Bytes);
            out.print( style );
            writeText(response, out, text40, text40Bytes);

            // Server-side timer; it is stopped in the footer, where its difference goes into
            // sPerformance and into AustinPerformance.
            AustinTimer timer = new AustinTimer();

            // locale given as language_country_variant
            if( null != wrappedReq.getParameter("locale"))
            {
                String systemLocale = wrappedReq.getParameter("locale");
                String _country = "";
                String _language = "";
                String _variant = "";
                StringTokenizer st = new StringTokenizer( systemLocale, "_");

                if( st.hasMoreTokens())
                {
                    _language = st.nextToken();
                    if( st.hasMoreTokens())
                    {
                        _country = st.nextToken();
                        if( st.hasMoreTokens())
                        {
                            _variant = st.nextToken();
                        }
                    }
                }
                // The locale is set before the title and messages below are produced, so text
                // localized later in this request can use it.
                Locale locale = new Locale(_language,_country,_variant);
                context.getLocaleContext().setLocale(locale);
            }

            //tracking for debugging activity if specified for a user
            if (((1 & context.getSecurityContext().getLogFlag()) == 1)){
               int userId = context.getSecurityContext().getUserId();
              int company_id_used;
               // When context.isAustin() is true, the company read earlier (tempCompanyId) is
               // logged; otherwise the company of the user's security context is logged.
               if (context.isAustin())
                   company_id_used = tempCompanyId;
               else
                   company_id_used = context.getSecurityContext().getCompanyId();
                   GenSecLogUseractivityTable.insert(context, new GenSecLogUseractivity(userId,
                                                     company_id_used,
                                                     subMenu,
                                                     new java.util.Date())
                                                    );
            }
            //current page
            context.getLocalContext().setPage(subMenu);
            // Start: header
            context.getPerfLog().begin("Page::Header::"+context.getPageURL(subMenu));

            // A display_look parameter rebuilds the look before its style sheet and paragraphs are
            // written.
            if ((null != wrappedReq.getParameter("display_look")))
            {
              context.getGUIContext().buildLook(wrappedReq.getParameter("display_look"));
            }

            writeText(response, out, text41, text41Bytes);
             if( LocaleUtils.isBidiRegion( context.getLocaleContext().getLocale() ) )
             {
                writeText(response, out, text42, text42Bytes);

             }
            writeText(response, out, text43, text43Bytes);
            // The result of Tools.displayTitle goes between <title> and </title>.
            out.print( String.valueOf( Tools.displayTitle(context, subMenu) ) );
            writeText(response, out, text44, text44Bytes);
            out.print( String.valueOf( Const.CHARSET_VALUE ) );
            writeText(response, out, text45, text45Bytes);
            out.print( String.valueOf( UtilBean.getHeadFont() ) );
            writeText(response, out, text46, text46Bytes);
            writeText(response, out, text47, text47Bytes);
            writeText(response, out, text48, text48Bytes);
            out.print( String.valueOf( context.getGUIContext().getLook().getStyleSheet() ) );
            writeText(response, out, text49, text49Bytes);
            out.print( String.valueOf( UtilBean.getAppFont(context) ) );
            writeText(response, out, text50, text50Bytes);

            // warn the user a sixth of the interval before the session expires
            int maxInactiveInterval = StringUtils.checkInt( Configuration.getValue("max_inactive_interval"), 1800);
            // With 1800, expiredBeforeThisMuch is 300, so the script waits 1,500,000 ms and the
            // message says 5 minutes. With 100, the value is 16 and the wait is 84,000 ms, and
            // integer division reports 0 minutes.
            int expiredBeforeThisMuch = maxInactiveInterval / 6;
            writeText(response, out, text51, text51Bytes);
            // The same delay is printed into every numeric gap of the timeout script; the script
            // subtracts the time since the last post when it reschedules.
            out.print( String.valueOf( (maxInactiveInterval-expiredBeforeThisMuch)*1000 ) );
            writeText(response, out, text52, text52Bytes);
            // The localized message gets the minutes as a string argument, computed as
            // expiredBeforeThisMuch / 60 with integer division.
            out.print( String.valueOf( context.getMessage(ResourceList.GENERAL_INFO_SESSION_TIME_OUT,new Object[]{(expiredBeforeThisMuch/60)+""} ) ) );
            writeText(response, out, text53, text53Bytes);
            out.print( String.valueOf( (maxInactiveInterval-expiredBeforeThisMuch)*1000 ) );
            writeText(response, out, text54, text54Bytes);
            out.print( String.valueOf( (maxInactiveInterval-expiredBeforeThisMuch)*1000 ) );
            writeText(response, out, text55, text55Bytes);
            out.print( String.valueOf( (maxInactiveInterval-expiredBeforeThisMuch)*1000 ) );
            writeText(response, out, text56, text56Bytes);
            out.print( String.valueOf( context.getMessage(ResourceList.GENERAL_INFO_SESSION_TIME_OUT,new Object[]{(expiredBeforeThisMuch/60)+""} ) ) );
            writeText(response, out, text57, text57Bytes);
            out.print( String.valueOf( (maxInactiveInterval-expiredBeforeThisMuch)*1000 ) );
            writeText(response, out, text58, text58Bytes);
            out.print( String.valueOf( (maxInactiveInterval-expiredBeforeThisMuch)*1000 ) );
            writeText(response, out, text59, text59Bytes);
            out.print( String.valueOf( (maxInactiveInterval-expiredBeforeThisMuch)*1000 ) );
            writeText(response, out, text60, text60Bytes);
            out.print( String.valueOf( (maxInactiveInterval-expiredBeforeThisMuch)*1000 ) );
            writeText(response, out, text61, text61Bytes);
            out.print( String.valueOf( UtilBean.getToolbarPos(context) ) );
            writeText(response, out, text62, text62Bytes);

            // In the breadcrumb, the current page's main page name becomes the last cell, bold,
            // unlinked and 100% wide. The loop below prepends one linked cell and one separator
            // per parent menu, so the finished row reads from the top menu down.
            StringBuffer menuString = new StringBuffer();
            StringBuffer buffer = new StringBuffer();
            TopMenu2 menu = context.getMenu(subMenu);
            // The colour scheme comes from the page's own menu, read before the loop climbs, so
            // every separator uses that one scheme.
            IColorScheme colorScheme = context.getGUIContext().getColorScheme(menu.getColorSchemeName());

            menuString.append( "<table cellspacing=0 cellpadding=1 border=0> <tr> ");

            buffer.append("<td valign='middle' nowrap style='font-size:7pt' width='100%'>");
            buffer.append("<b><font color='#111111'>");
            buffer.append( menu.getMainPageName( context ) );
            buffer.append("</font></b></td>");

            // build crumb string
            StringBuffer crumbs = buffer;

            // loop calls parents until there are none
            while ((menu.getParentMenu() != null))
            {
                // get parent crumb
                menu = menu.getParentMenu();

                // the top menu shows its own name, the others their main page name
                String mainMenuName = null == menu.getParentMenu() ? menu.getName() : menu.getMainPageName( context );

                // keep current crumbs from being overwritten
                buffer = crumbs;

                // build parent crumbs
                crumbs = new StringBuffer();
                crumbs.append("<td valign='middle' nowrap style='font-size:7pt'>");
                crumbs.append("<a target=rightframe href='" );
                // Each parent crumb links to its menu's main page and opens in rightframe.
                crumbs.append( context.getPageURL( menu.getMainPageId() ));
                crumbs.append("'><b><font color='#111111'>");
                crumbs.append( mainMenuName );
                crumbs.append("</font></b></a></td>");

                // A separator cell from the colour scheme follows each parent crumb, placed before
                // the crumbs built so far.
                crumbs.append( new StringBuffer().append("<td valign='middle'>").append(colorScheme.getSeparatorImgTag(context)).append("</td>").toString() );

                // append current crumb to crumbs string
                crumbs.append( buffer);
            }

            //insert crumbs into menu
            menuString.append( crumbs );

            menuString.append("</tr></table>");

            writeText(response, out, text63, text63Bytes);

            // Only pages with the add flag register a bookmark link: the string page id, subMenu
            // and the link markup are written into the script that text63 started. escapeForJS is
            // applied because the markup holds double quotes and goes into a single-quoted script
            // string.
            if(context.getPageAddFlag(subMenu)) {
              String pageURL = context.getPageURL(subMenu);
              String pageTitle = context.getPageTitle(subMenu);
              String pageLink = "<a class=popupMenu target=rightframe href=\"" + pageURL + "\">"
                      + "<td onMouseOver=this.style.backgroundColor=\"e4e4e4\" onMouseOut=this.style.backgroundColor=\"\">"
                      + pageTitle + "</td></a>";
              writeText(response, out, text64, text64Bytes);
              out.print( String.valueOf( context.getPageId(subMenu) ) );
              writeText(response, out, text65, text65Bytes);
              out.print( String.valueOf( subMenu ) );
              writeText(response, out, text66, text66Bytes);
              out.print( String.valueOf( StringUtils.escapeForJS(pageLink)) );
              writeText(response, out, text67, text67Bytes);
            }

            writeText(response, out, text68, text68Bytes);
            // The literal parts of the crumb markup use only single-quoted attributes, since the
            // markup is placed inside a double-quoted script string.
            out.print( String.valueOf( menuString.toString() ) );
            writeText(response, out, text69, text69Bytes);
            // add hidden form elements pageId and pageStr for the current page
            out.println("<input type=hidden name=pageId value='" + subMenu + "'>");
            out.println("<input type=hidden name=pageStr value='" + context.getPageId(subMenu) + "'>");
            context.getPerfLog().end("Page::Header::"+context.getPageURL(subMenu));
            // End: header

            // Start: body
              context.getPerfLog().begin("Page::Body::"+context.getPageURL(subMenu));

            // Set false by the access check above; in that case the warning takes the place of the
            // body content.
            if(context.isValid()==false)
            {
                out.println(context.getGUIContext().getLook().startParagraph( subMenu,
                                                            context.getMessage(ResourceList.ADMIN_INFO_WARNING).toString(),
                                                            -1));
                out.println(context.getMessage(ResourceList.ADMIN_INFO_HAVE_PRIVILEGE_TO_ACCESS).toString() +"<br>");
                out.println(context.getGUIContext().getLook().endParagraph());
                // reset so that the next request is processed normally
                context.setValid(true);

            }
            else
            {
            // The SMARTRENDERER messages are escaped for JavaScript because text70 and text71
            // leave them inside double-quoted strings.
            writeText(response, out, text70, text70Bytes);
            out.print( String.valueOf( StringUtils.escapeForJS( context.getMessage( ResourceList.GENERAL_JAVASCRIPT_SYNC_FAIL).toString() ) ) );
            writeText(response, out, text71, text71Bytes);
            out.print( String.valueOf( StringUtils.escapeForJS( context.getMessage( ResourceList.RENDER_JAVASCRIPT_ITEM_MODIFIED).toString() ) ) );
            writeText(response, out, text72, text72Bytes);
            writeText(response, out, text73, text73Bytes);
            writeText(response, out, text74, text74Bytes);
            writeText(response, out, text75, text75Bytes);
            writeText(response, out, text76, text76Bytes);
            writeText(response, out, text77, text77Bytes);
            writeText(response, out, text78, text78Bytes);
            // Built from the wrapped request and shown after the sections as the back table.
            BackLink backLink = new BackLink(wrappedReq);
            writeText(response, out, text79, text79Bytes);
            // Four sections follow, each written only when the user holds that target page's
            // __view action. Each section prints a look paragraph with the target page id, title
            // and request, then the page description, then the paragraph end. A user with none of
            // the four actions sees only the back table.
            if(context.getSecurityContext().hasAccess(ObjectActionInfo.PAGE_OBJ_MAP_OBJECT_TO_ACCESS_CONTROL_GROUP__view))
            {   writeText(response, out, text80, text80Bytes);
            out.print( String.valueOf( context.getGUIContext().getLook().startParagraph(
                                                  ResourceList.PAGE_OBJ_MAP_OBJECT_TO_ACCESS_CONTROL_GROUP,
                                                  context.getPageTitle( ResourceList.PAGE_OBJ_MAP_OBJECT_TO_ACCESS_CONTROL_GROUP),
                                                  ResourceList.PAGE_OBJ_MAP_OBJECT_TO_ACCESS_CONTROL_GROUP,
                                                  wrappedReq)));
            out.print( String.valueOf( context.getPageDescription( ResourceList.PAGE_OBJ_MAP_OBJECT_TO_ACCESS_CONTROL_GROUP) ) );
            writeText(response, out, text81, text81Bytes);
            out.print( String.valueOf( context.getGUIContext().getLook().endParagraph() ) );
            writeText(response, out, text82, text82Bytes);
            }
            writeText(response, out, text83, text83Bytes);
            if(context.getSecurityContext().hasAccess(ObjectActionInfo.PAGE_OBJ_ACCESS_CONTROL_GROUP_CONSOLE__view))
            {   writeText(response, out, text84, text84Bytes);
            out.print( String.valueOf( context.getGUIContext().getLook().startParagraph(
                                                  ResourceList.PAGE_OBJ_ACCESS_CONTROL_GROUP_CONSOLE,
                                                  context.getPageTitle( ResourceList.PAGE_OBJ_ACCESS_CONTROL_GROUP_CONSOLE),
                                                  ResourceList.PAGE_OBJ_ACCESS_CONTROL_GROUP_CONSOLE,
                                                  wrappedReq)));
            out.print( String.valueOf( context.getPageDescription( ResourceList.PAGE_OBJ_ACCESS_CONTROL_GROUP_CONSOLE) ) );
            writeText(response, out, text85, text85Bytes);
            out.print( String.valueOf( context.getGUIContext().getLook().endParagraph() ) );
            writeText(response, out, text86, text86Bytes);
            }
            writeText(response, out, text87, text87Bytes);
            if(context.getSecurityContext().hasAccess(ObjectActionInfo.PAGE_OBJ_EDIT_ACCESS_CONTROL_GROUP__view))
            {   writeText(response, out, text88, text88Bytes);
            out.print( String.valueOf( context.getGUIContext().getLook().startParagraph(
                                                  ResourceList.PAGE_OBJ_EDIT_ACCESS_CONTROL_GROUP,
                                                  context.getPageTitle( ResourceList.PAGE_OBJ_EDIT_ACCESS_CONTROL_GROUP),
                                                  ResourceList.PAGE_OBJ_EDIT_ACCESS_CONTROL_GROUP,
                                                  wrappedReq)));
            out.print( String.valueOf( context.getPageDescription( ResourceList.PAGE_OBJ_EDIT_ACCESS_CONTROL_GROUP) ) );
            writeText(response, out, text89, text89Bytes);
            out.print( String.valueOf( context.getGUIContext().getLook().endParagraph() ) );
            writeText(response, out, text90, text90Bytes);
            }
            writeText(response, out, text91, text91Bytes);
            if(context.getSecurityContext().hasAccess(ObjectActionInfo.PAGE_OBJ_EDIT_SYSTEM_WIDE_ACCESS__view))
            {   writeText(response, out, text92, text92Bytes);
            out.print( String.valueOf( context.getGUIContext().getLook().startParagraph(
                                                  ResourceList.PAGE_OBJ_EDIT_SYSTEM_WIDE_ACCESS,
                                                  context.getPageTitle( ResourceList.PAGE_OBJ_EDIT_SYSTEM_WIDE_ACCESS),
                                                  ResourceList.PAGE_OBJ_EDIT_SYSTEM_WIDE_ACCESS,
                                                  wrappedReq)));
            out.print( String.valueOf( context.getPageDescription( ResourceList.PAGE_OBJ_EDIT_SYSTEM_WIDE_ACCESS) ) );
            writeText(response, out, text93, text93Bytes);
            out.print( String.valueOf( context.getGUIContext().getLook().endParagraph() ) );
            writeText(response, out, text94, text94Bytes);
            }
            writeText(response, out, text95, text95Bytes);
            // The back table is printed after whichever sections were allowed.
            out.print( String.valueOf( backLink.displayBackTable(context) ) );
            writeText(response, out, text96, text96Bytes);
            writeText(response, out, text97, text97Bytes);
            writeText(response, out, text98, text98Bytes);
            writeText(response, out, text99, text99Bytes);
            writeText(response, out, text100, text100Bytes);
            }

            // Ends the body timing entry on both the warning branch and the content branch.
            context.getPerfLog().end("Page::Body::"+context.getPageURL(subMenu));

            writeText(response, out, text101, text101Bytes);

            // Timing failures are printed and swallowed, so the footer still gets written.
            try
            {
                timer.stop();
                // Emits a script line that appends the server time to the sPerformance value set
                // up by text101.
                out.println("sPerformance += \"[Server (ms): " + timer.getDiff() + "]\";");
                // Records the same server time for this page id in AustinPerformance.
                AustinPerformance.update(subMenu, timer.getDiff());
            }
            catch(Throwable t)
            {
                t.printStackTrace();
            }

            writeText(response, out, text102, text102Bytes);
            // The look's bottom row for this page goes between the footer script and the closing
            // tags.
            out.println(context.getGUIContext().getLook().displayBottomRow(subMenu));
            writeText(response, out, text103, text103Bytes);
            writeText(response, out, text104, text104Bytes);
            writeText(response, out, text105, text105Bytes);
            writeText(response, out, text106, text106Bytes);
            writeText(response, out, text107, text107Bytes);
            writeText(response, out, text108, text108Bytes);
            writeText(response, out, text109, text109Bytes);
            writeText(response, out, text110, text110Bytes);
            writeText(response, out, text111, text111Bytes);
            writeText(response, out, text112, text112Bytes);
            writeText(response, out, text113, text113Bytes);
            writeText(response, out, text114, text114Bytes);

            } catch(Throwable exc) {
                // redirect to the static error page unless the stack trace may be shown
                String errorScript = "<script language=\"JavaScript\">\ntop.document.location.href = \""
                        + Tools.getURL(context, ResourceList.PAGE_OBJ_STATIC_ERROR) + "\"\n"
                        + "</script>\n";
                // Exceptions that are not AustinException are logged to jsp.footer. The redirect
                // script is swapped for a visible stack trace only when exception_visible is
                // "true" and context.isAustin() is true, and failures inside this block are
                // ignored.
                try
                {
                    if (!(exc instanceof AustinException))
                    {
                        Logger.getLogger("jsp.footer").error("Not an AustinException", exc);
                    }
                    if ("true".equals(Configuration.getValue("exception_visible", "")) && context.isAustin())
                    {
                        // The trace is captured into a CharArrayWriter starting at 1000 chars,
                        // which grows as needed, and UtilBean.showError's result replaces the
                        // redirect script.
                        CharArrayWriter traceBuffer = new CharArrayWriter(1000);
                        PrintWriter traceWriter = new PrintWriter(traceBuffer);
                        exc.printStackTrace(traceWriter);
                        errorScript = UtilBean.showError(context, traceBuffer.toString());
                        traceWriter.close();
                    }
                }
                catch(Throwable ignored)
                {
                }
                finally
                {
                    // Prints whichever script was chosen, even when logging or trace capture
                    // failed; it follows any page output already in the buffer.
                    out.println(errorScript);
                }
            } finally {
                // cleanUp runs before useTransaction. The page entry is then ended and the perf
                // log dumped inside that transaction and committed with it. Any failure rolls back
                // and is logged, and the inner finally cleans up again on both paths.
                try
                {
                    context.getDBContext().cleanUp();
                    context.getPerfLog().end("Page::"+context.getPageURL(subMenu));
                    context.getDBContext().useTransaction();
                    context.getPerfLog().dump();
                    context.getDBContext().commit();
                }
                catch(Throwable t)
                {
                    context.getDBContext().rollback();
                    t.printStackTrace();
                    Logger.getLogger("jsp.footer").error("Performance: rollback", t);
                }
                finally
                {
                    context.getDBContext().cleanUp();
                }
                // Runs after the DB cleanup, whether or not the commit succeeded.
                FuzaoThread.unregisterThread();
            }

     // A forward requested on the GUI context during the page replaces the rendered output; it
     // runs only after the cleanup above.
     if( context!= null && context.getGUIContext() != null && context.getGUIContext().isJSPForwardSet() == true )
     {
        // Builds the query string: the first entry becomes "?key=value" and the rest "&key=value",
        // in HashMap iteration order with values appended unencoded. For example, {a=1, b=2} may
        // give ?a=1&b=2 or ?b=2&a=1, and a null or empty map adds nothing.
        StringBuffer paramsBuf = new StringBuffer("");
        HashMap params = context.getGUIContext().getJSPForwardParams();
        int i = 0;
        if( null != params )
        {
          if( params.size() > 0 )
          {
            Set entrySet =  params.entrySet();
            Iterator iter = entrySet.iterator();
            while (iter.hasNext())
            {
              Map.Entry entry = (Map.Entry)iter.next();
              java.lang.String key = (String) entry.getKey();
              java.lang.String value = (String) entry.getValue();
              if( i == 0 )
              {
                paramsBuf.append(new StringBuffer().append("?").append(key).append("=").append(value).append("").toString());
              }
              else
              {
                paramsBuf.append(new StringBuffer().append("&").append(key).append("=").append(value).append("").toString());
              }
              i++;
            }
          }
        }

        // Each UTF-8 byte of the query becomes one ISO8859-1 char, so a two-byte character such as
        // é turns into two chars.
        String URL2GO = context.getGUIContext().getJSPForwardURL() + new String(paramsBuf.toString().getBytes("UTF-8"),"ISO8859-1");
        // Cleared before forwarding, so a later request on the same context does not forward
        // again.
        context.getGUIContext().setJSPForwardURL(null);
        // Works only while the page is still unflushed in the 8192 buffer; otherwise clear throws
        // IOException, which the outer catch passes to handlePageException.
        out.clear();
        pageContext.forward( URL2GO);
        return;
      }

      // These trailing newlines are written only when no forward happened.
      writeText(response, out, text115, text115Bytes);
      writeText(response, out, text116, text116Bytes);
      writeText(response, out, text117, text117Bytes);

      } // end try

      catch (Throwable t) {

      // Pops body writers pushed during the page until out is the original writer again, so the
      // page exception handler writes through the base writer.
      while ((out != null) && (out != writer)) {
        out = pageContext.popBody();
      }

      ((PageContextImpl) (Object) pageContext).handlePageException(t);
   
      } // catch

    } // _jspService
}
