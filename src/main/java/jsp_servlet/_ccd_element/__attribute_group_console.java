/*
 * Renders the attribute-group console as an HTML response. Fixed markup comes from pre-encoded
 * string constants written through writeText, interleaved with values computed from the
 * per-session AustinContext. _jspService first makes sure the session holds a context and sends
 * users without a valid security context to the login page. It then checks page access, emits the
 * header scripts (session keep-alive, breadcrumb, bookmark link) and renders either an access
 * warning or the AttrCollectionConsole table with its buttons and edit/new forms. Errors are
 * replaced by a redirect script, a finally block commits or rolls back the database context and
 * unregisters the thread, and a forward stored in the GUI context is carried out after all output.
 */
package jsp_servlet._ccd_element;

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
import com.ibm.ccd.common.web.webactions.gen.EditAttributeGroupWA;
import com.ibm.ccd.common.web.webactions.gen.NewAttributeGroupWA;
import com.ibm.ccd.console.attrCollection.AttrCollectionConsole;
import com.ibm.ccd.console.interfaces.IConsole;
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
 * Serves the page as a JspBase servlet; implementing StaleIndicator lets the container ask through
 * _isStale whether the page source or one of its included fragments has changed, so it can be
 * reloaded.
 */
public final class __attribute_group_console extends JspBase implements StaleIndicator {


    /**
     * Page identifier for this console. Every ctx lookup below (URL, page id, menu, title, access
     * and add flags, performance keys) is keyed by it, and the login and access branches compare
     * it with other ResourceList page constants.
     */
    static int subMenu = ResourceList.PAGE_OBJ_ATTRIBUTE_GROUP_CONSOLE;

    /**
     * Becomes false if getBytes fails for any constant during class initialisation. It is declared
     * before the text fields, so its true initialiser runs first and cannot overwrite a failure
     * recorded later. While false, writeText prints the strings and never touches the byte arrays,
     * which may then be null.
     */
    private static boolean encodedBytesOk = true;
    /**
     * Charset used to pre-encode every text constant; writeText sends these bytes only while the
     * response charset is one of the Latin-1 style names accepted by hasEncodingChanged.
     */
    private static final String originalEncoding = "ISO8859_1";


    /**
     * Static HTML comment block written first in every response, before any header is set.
     */
    private static final String text0 =
        "<!--\n-- Acme Confidential\n-- OCO Source Materials\n-- 5724-I68.\n-- (C) Copyright Acme Corp. 2000, 2004 - All Rights Reserved.\n-- US Government Users Restricted Rights - Use, duplication or disclosure\n-- restricted by GSA ADP Schedule Contract with Acme Corp.\n-->\n\n";
    /**
     * Each textNBytes array holds its string encoded once at class load, so requests write bytes
     * without re-encoding; a null here means encoding failed and encodedBytesOk is false.
     */
    private static final byte[] text0Bytes = getBytes(text0);

    private static final String text1 =
        "\n";
    private static final byte[] text1Bytes = getBytes(text1);

    private static final String text2 =
        "\n";
    private static final byte[] text2Bytes = getBytes(text2);

    private static final String text3 =
        "\n";
    private static final byte[] text3Bytes = getBytes(text3);

    private static final String text4 =
        "\n";
    private static final byte[] text4Bytes = getBytes(text4);

    private static final String text5 =
        "\n";
    private static final byte[] text5Bytes = getBytes(text5);

    private static final String text6 =
        "\n";
    private static final byte[] text6Bytes = getBytes(text6);

    private static final String text7 =
        "\n";
    private static final byte[] text7Bytes = getBytes(text7);

    private static final String text8 =
        "\n";
    private static final byte[] text8Bytes = getBytes(text8);

    private static final String text9 =
        "\n";
    private static final byte[] text9Bytes = getBytes(text9);

    private static final String text10 =
        "\n";
    private static final byte[] text10Bytes = getBytes(text10);

    private static final String text11 =
        "\n";
    private static final byte[] text11Bytes = getBytes(text11);

    private static final String text12 =
        "\n";
    private static final byte[] text12Bytes = getBytes(text12);

    private static final String text13 =
        "\n";
    private static final byte[] text13Bytes = getBytes(text13);

    private static final String text14 =
        "\n\n";
    private static final byte[] text14Bytes = getBytes(text14);

    private static final String text15 =
        "\n\n\n";
    private static final byte[] text15Bytes = getBytes(text15);

    private static final String text16 =
        "\n\n\n";
    private static final byte[] text16Bytes = getBytes(text16);

    private static final String text17 =
        "\n";
    private static final byte[] text17Bytes = getBytes(text17);

    private static final String text18 =
        "\n";
    private static final byte[] text18Bytes = getBytes(text18);

    private static final String text19 =
        "\n";
    private static final byte[] text19Bytes = getBytes(text19);

    private static final String text20 =
        "\n";
    private static final byte[] text20Bytes = getBytes(text20);

    private static final String text21 =
        "\n";
    private static final byte[] text21Bytes = getBytes(text21);

    private static final String text22 =
        "\n";
    private static final byte[] text22Bytes = getBytes(text22);

    private static final String text23 =
        "\n";
    private static final byte[] text23Bytes = getBytes(text23);

    private static final String text24 =
        "\n";
    private static final byte[] text24Bytes = getBytes(text24);

    private static final String text25 =
        "\n";
    private static final byte[] text25Bytes = getBytes(text25);

    private static final String text26 =
        "\n\n";
    private static final byte[] text26Bytes = getBytes(text26);

    private static final String text27 =
        "\n\n";
    private static final byte[] text27Bytes = getBytes(text27);

    private static final String text28 =
        "\n";
    private static final byte[] text28Bytes = getBytes(text28);

    private static final String text29 =
        "\n";
    private static final byte[] text29Bytes = getBytes(text29);

    private static final String text30 =
        "\n";
    private static final byte[] text30Bytes = getBytes(text30);

    private static final String text31 =
        "\n";
    private static final byte[] text31Bytes = getBytes(text31);

    private static final String text32 =
        "\n\n";
    private static final byte[] text32Bytes = getBytes(text32);

    private static final String text33 =
        "\n";
    private static final byte[] text33Bytes = getBytes(text33);

    private static final String text34 =
        "\n";
    private static final byte[] text34Bytes = getBytes(text34);

    /**
     * Second copy of the page's leading HTML comment, written once the login check has passed and
     * the header fragment begins.
     */
    private static final String text35 =
        "<!-- \n-- Acme Confidential\n-- OCO Source Materials\n-- 5724-I68.\n-- (C) Copyright Acme Corp. 2000, 2004 - All Rights Reserved.\n-- US Government Users Restricted Rights - Use, duplication or disclosure \n-- restricted by GSA ADP Schedule Contract with Acme Corp.\n--> \n";
    private static final byte[] text35Bytes = getBytes(text35);

    private static final String text36 =
        "\n";
    private static final byte[] text36Bytes = getBytes(text36);

    private static final String text37 =
        "\n";
    private static final byte[] text37Bytes = getBytes(text37);

    private static final String text38 =
        "\n";
    private static final byte[] text38Bytes = getBytes(text38);

    private static final String text39 =
        "\n";
    private static final byte[] text39Bytes = getBytes(text39);

    private static final String text40 =
        "\n";
    private static final byte[] text40Bytes = getBytes(text40);

    private static final String text41 =
        "\n";
    private static final byte[] text41Bytes = getBytes(text41);

    private static final String text42 =
        "\n";
    private static final byte[] text42Bytes = getBytes(text42);

    private static final String text43 =
        "\n";
    private static final byte[] text43Bytes = getBytes(text43);

    private static final String text44 =
        "\n";
    private static final byte[] text44Bytes = getBytes(text44);

    private static final String text45 =
        "\n";
    private static final byte[] text45Bytes = getBytes(text45);

    private static final String text46 =
        "\n";
    private static final byte[] text46Bytes = getBytes(text46);

    private static final String text47 =
        "\n";
    private static final byte[] text47Bytes = getBytes(text47);

    private static final String text48 =
        "\n";
    private static final byte[] text48Bytes = getBytes(text48);

    private static final String text49 =
        "\n";
    private static final byte[] text49Bytes = getBytes(text49);

    /**
     * Loads the shared tools script from a JSP include path, between two marker comments.
     */
    private static final String text50 =
        "\n\n\n<!-- i18n_begin by asmith, 2004-07-19 -->\n\n<script src=\"/js/includefiles/js/tools_js_include.jsp\"></script>\t\n<!-- i18n_end by asmith, 2004-07-19 -->\n\n";
    private static final byte[] text50Bytes = getBytes(text50);

    private static final String text51 =
        "\n";
    private static final byte[] text51Bytes = getBytes(text51);

    private static final String text52 =
        "\n";
    private static final byte[] text52Bytes = getBytes(text52);

    /**
     * Records initialTime for the client-side timing reported in the footer and starts the
     * show(obj) popup script; the string stops inside an open td tag, so the GB18030 font style
     * printed after it becomes an attribute of that cell.
     */
    private static final String text53 =
        "\n\n<script>var initialTime = (new Date()).valueOf();</script>\n\n\n<script language=\"JavaScript\">\n    var pagectx = new Object();\n    // i18n_begin by bjones, 2004-07-12\n    var oPopup = window.createPopup();\nfunction show(obj)\n{   \n    \n    var display='<table><tr><td nowrap ";
    private static final byte[] text53Bytes = getBytes(text53);

    /**
     * Finishes show(obj): it puts the selected option's text into the popup, shows it once at zero
     * size to read scrollWidth, hides it, and reopens it at the mouse offset with that measured
     * width and a height of 25.
     */
    private static final String text54 =
        " style=\"BORDER-RIGHT: black 1px solid; PADDING-RIGHT: 0px; BORDER-TOP: black 1px solid; PADDING-LEFT: 0px; FILTER: progid:DXImageTransform.Microsoft.Gradient(GradientType=0, StartColorStr=#F3F3D8, EndColorStr=#FFFFFF); LEFT: 0px; PADDING-BOTTOM: 0px; FONT: 10pt; BORDER-LEFT: black 1px solid;  PADDING-TOP: 0px; BORDER-BOTTOM: black 1px solid; POSITION: absolute; TOP: 0px; \"/>';     \n    display+=obj.options[obj.selectedIndex].text;\n    display+='</td></tr></table>';\n    oPopup.document.body.innerHTML =display; \n    var popupBody = oPopup.document.body; \n    // The following popup object is used only to detect what height the\n    // displayed popup object should be using the scrollHeight property.\n    // This is important because the size of the popup object varies\n    // depending on the length of the definition text. This first\n    // popup object is not seen by the user.\n    oPopup.show(0, 0, 0, 25); \n    var realWidth= popupBody.scrollWidth;\n    // Hides the dimension detector popup object.\n    oPopup.hide(); \n    \n    var lefter2 = event.offsetY+0;\n    var topper2 = event.offsetX+0; \n    oPopup.show(topper2, lefter2,realWidth, 25, obj);\n}\n//i18n_end\n</script>\n\n\n<script>var initialTime = (new Date()).valueOf();</script>\n";
    private static final byte[] text54Bytes = getBytes(text54);

    /**
     * The html tag is split across text55 and text57 so the optional dir attribute from text56 can
     * be placed between them for bidirectional locales.
     */
    private static final String text55 =
        "\n\n<html ";
    private static final byte[] text55Bytes = getBytes(text55);

    private static final String text56 =
        " dir=\"RTL\" ";
    private static final byte[] text56Bytes = getBytes(text56);

    private static final String text57 =
        ">\n<head>\n<title>";
    private static final byte[] text57Bytes = getBytes(text57);

    /**
     * The page title, the charset value and the head font are printed into the gaps after text57,
     * text58 and text59, in that order.
     */
    private static final String text58 =
        "</title>\n<LINK rel=\"stylesheet\" type=\"text/css\" href=\"/help/HelpStyle.css\">\n<meta http-equiv=\"Content-Type\" content=\"text/html; charset=";
    private static final byte[] text58Bytes = getBytes(text58);

    private static final String text59 =
        "\">\n\n";
    private static final byte[] text59Bytes = getBytes(text59);

    private static final String text60 =
        "\n<script src=\"/js/tools.js\"></script>\n\n";
    private static final byte[] text60Bytes = getBytes(text60);

    /**
     * Loads the menu scripts and both skins and sets the Menu show and close delays to 250 ms;
     * nyi() only raises an alert.
     */
    private static final String text61 =
        "\n<script type=\"text/javascript\" src=\"/menu4/js/poslib.js\"></script>\n<script type=\"text/javascript\" src=\"/menu4/js/scrollbutton.js\"></script>\n<script type=\"text/javascript\" src=\"/menu4/js/menu4.js\"></script>\n\n<link type=\"text/css\" rel=\"StyleSheet\" href=\"/menu4/skins/winclassic.css\" />\n<link type=\"text/css\" rel=\"StyleSheet\" href=\"/menu4/skins/winxp.css\" />\n\n<script>\nfunction nyi() { alert('not yet implemented');}\nMenu.prototype.cssFile = \"/menu4/skins/winxp.css\";\n//Menu.prototype.mouseHoverDisabled = true;\nMenu.prototype.showTimeout = 250;\nMenu.prototype.closeTimeout = 250;\n</script>\n\n\n";
    private static final byte[] text61Bytes = getBytes(text61);

    private static final String text62 =
        "\n\n";
    private static final byte[] text62Bytes = getBytes(text62);

    private static final String text63 =
        "\n\n";
    private static final byte[] text63Bytes = getBytes(text63);

    private static final String text64 =
        "\n\n";
    private static final byte[] text64Bytes = getBytes(text64);

    /**
     * Begins the session keep-alive script: setLastPostTime marks page load, and
     * resetTrigoSessionIE4 compares elapsed time with the threshold printed after this string.
     * Once the threshold is reached it asks for confirmation, submits reset_session_form into a
     * hidden frame and reschedules itself; before that it re-arms for the remaining time,
     * threshold minus elapsed.
     */
    private static final String text65 =
        "\n<script language=\"JavaScript\">\n\n\n    setLastPostTime();\n    function resetTrigoSessionIE4()\n    {\n        var timeSinceLastPost = new Date().valueOf() - getLastPostTime();\n        if (timeSinceLastPost >= ";
    private static final byte[] text65Bytes = getBytes(text65);

    private static final String text66 =
        ")\n        {\n            if (window.confirm(\"";
    private static final byte[] text66Bytes = getBytes(text66);

    private static final String text67 =
        "\"))\n            {\n                var f = document.reset_session_form;\n                f.submit();\n                window.setTimeout(\"resetTrigoSessionIE4()\", ";
    private static final byte[] text67Bytes = getBytes(text67);

    private static final String text68 =
        ");\n            }\n        }\n        else\n        {\n            window.setTimeout(\"resetTrigoSessionIE4()\", ";
    private static final byte[] text68Bytes = getBytes(text68);

    /**
     * resetTrigoSessionPopup follows the same timing rule but writes the confirm prompt and a
     * reset form into a small centred popup window, then closes that window.
     */
    private static final String text69 =
        "-timeSinceLastPost);\n        }\n    }\n\n    function resetTrigoSessionPopup(a) {\n        var timeSinceLastPost = new Date().valueOf() - getLastPostTime();\n        if (timeSinceLastPost >= ";
    private static final byte[] text69Bytes = getBytes(text69);

    private static final String text70 =
        ")\n        {\n            h = 100;\n            w = 100;\n            y = (screen.availHeight) ? (screen.availHeight-h)/2 : 0;\n            x = (screen.availWidth) ? (screen.availWidth-w)/2 : 0;\n            settings = 'height=' + h + ',width=' + w + ',top=' + y + ',left=' + x + ',resizable'\n                \n            reset_session_window = openTrigoPopupWin(\"/blank.html\", h, w, y, x);\n            reset_session_window.document.writeln('<html><body>');\n            reset_session_window.document.writeln('<form name=reset_session_form action=\"/blank.jsp\"></form>');\n            reset_session_window.document.writeln('<script language=\"JavaScript\">');\n            reset_session_window.document.writeln('    if (window.confirm(\"";
    private static final byte[] text70Bytes = getBytes(text70);

    private static final String text71 =
        "\"))');\n            reset_session_window.document.writeln('    {');\n            reset_session_window.document.writeln('        document.reset_session_form.submit();');\n            reset_session_window.document.writeln('        opener.setTimeout(\"resetTrigoSessionPopup()\", ";
    private static final byte[] text71Bytes = getBytes(text71);

    private static final String text72 =
        ");');\n            reset_session_window.document.writeln('    }');\n            reset_session_window.document.writeln('<\\/script>');\n            reset_session_window.document.writeln('</body></html>');\n            reset_session_window.close();\n        }\n        else\n        {\n            window.setTimeout(\"resetTrigoSessionPopup()\", ";
    private static final byte[] text72Bytes = getBytes(text72);

    /**
     * Picks the hidden-frame variant when IE4 is set, first writing the hidden iframe and its
     * reset form, and the popup variant otherwise; each branch schedules its first check after the
     * threshold printed next.
     */
    private static final String text73 =
        "-timeSinceLastPost);\n        }\n    }\n\n    if (IE4)\n    {\n        document.writeln(\"<iframe src='/blank.html' application=yes height=0 width=0 name=hidden_frame_for_reset_session_form></iframe>\");\n        document.writeln(\"<form name=reset_session_form method=get target=hidden_frame_for_reset_session_form \");\n        document.writeln(\" action='/blank.jsp'></form>\");\n        window.setTimeout(\"resetTrigoSessionIE4()\", ";
    private static final byte[] text73Bytes = getBytes(text73);

    private static final String text74 =
        ");\n    }\n    else\n    {\n        window.setTimeout(\"resetTrigoSessionPopup()\", ";
    private static final byte[] text74Bytes = getBytes(text74);

    private static final String text75 =
        ");\n    }\n</script>\n\n<script type=\"text/javascript\" src=\"/js/coolbuttons.js\"></script>\n\n";
    private static final byte[] text75Bytes = getBytes(text75);

    private static final String text76 =
        "\n\n<script type=\"text/javascript\" src=\"/js/dockbar.js\"></script>\n\n<style type=\"text/css\">\n.coolButton\t{width: 20; height: 20; margin: 1px;}\n</style>\n\n</head>\n\n<body bgcolor=\"#ffffff\" TOPMARGIN=\"0\" LEFTMARGIN=\"0\" RIGHTMARGIN=\"0\" MARGINWIDTH=\"0\" MARGINHEIGHT=\"0\" scroll=\"no\" onload='doInitialStuff();'>\n";
    private static final byte[] text76Bytes = getBytes(text76);

    private static final String text77 =
        "\n\n<div id='contentDiv' style='width:expression(document.body.clientWidth); height:100%; top:0; left:0; padding-left:5; padding-top:5;'>\n\n<script language='JavaScript'>\n\nvar page_bookmark_mylinks_extra = '';\nvar page_bookmark_mylinks_title = '';\nvar page_bookmark_mylinks_submenu_id = '';\n";
    private static final byte[] text77Bytes = getBytes(text77);

    /**
     * text78 to text81 wrap the bookmark script: the page id fills
     * page_bookmark_mylinks_submenu_id, then subMenu and the escaped anchor are passed to addLink
     * on the left frame's LastVisitedModule instance, only if that chain of frames exists.
     */
    private static final String text78 =
        "\n   page_bookmark_mylinks_submenu_id = '";
    private static final byte[] text78Bytes = getBytes(text78);

    private static final String text79 =
        "';\n   var trigoframe = top.frames[0];\n    if (trigoframe != null)\n    {\n        var contentframe = trigoframe.frames[0];\n        if (contentframe != null)\n        {\n           var leftfrm = contentframe.frames[0];\n           if (leftfrm != null\n               && leftfrm.LastVisitedModule != null\n               && leftfrm.LastVisitedModule.instance != null)\n           {\n               leftfrm.LastVisitedModule.instance.addLink('";
    private static final byte[] text79Bytes = getBytes(text79);

    private static final String text80 =
        "', '";
    private static final byte[] text80Bytes = getBytes(text80);

    private static final String text81 =
        "');\n           }\n        }\n    }\n";
    private static final byte[] text81Bytes = getBytes(text81);

    /**
     * Copies the breadcrumb HTML into the parent window's path_of_active_page element when
     * present; sb is printed between text82 and text83 inside a double-quoted JS string, and the
     * breadcrumb markup uses single quotes for its attributes.
     */
    private static final String text82 =
        "\n\nif (window.parent)\n{\n    if (window.parent.document.getElementById(\"path_of_active_page\"))\n    {\n        window.parent.document.getElementById(\"path_of_active_page\").innerHTML = \"";
    private static final byte[] text82Bytes = getBytes(text82);

    private static final String text83 =
        "\";\n    }\n}\n\n</script>\n\n";
    private static final byte[] text83Bytes = getBytes(text83);

    /**
     * Defines SMARTRENDERER with two localised messages, each JS-escaped and printed into the gaps
     * between text84, text85 and text86.
     */
    private static final String text84 =
        "\n\n<script>\nfunction smartrenderer()\n{\n  this.SYNC_FAIL_JS = \"";
    private static final byte[] text84Bytes = getBytes(text84);

    private static final String text85 =
        "\";\n  this.ITEM_MODIFIED_JS = \"";
    private static final byte[] text85Bytes = getBytes(text85);

    private static final String text86 =
        "\";\n  return this;\n}\n\nvar  SMARTRENDERER = smartrenderer();\n</script>\n";
    private static final byte[] text86Bytes = getBytes(text86);

    private static final String text87 =
        "\n\n\n<script src=\"/js/includefiles/ccd_element/attribute_group_console_jsp_include.jsp\"></script>\n\n\n";
    private static final byte[] text87Bytes = getBytes(text87);

    /**
     * del() requires at least one del_grp_ids checkbox checked in table_bean_form, asks for
     * confirmation, then sets doit to del and submits the form; the Delete button added in the
     * body calls it.
     */
    private static final String text88 =
        "\n\n<script>\nfunction del()\n{\n    var f = document.table_bean_form;\n    if (checkAtLeastOneCheckBoxIsCheckedOrPopError(f.del_grp_ids, ATTRIBUTE_GROUP_CONSOLE.CHECK_ATTRIBUTE_COLLECTIONS_TO_DELETE_JS))\n    {\n        if (confirm(ATTRIBUTE_GROUP_CONSOLE.DELETE_SELECTED_ATTRIBUTE_COLLECTIONS_JS))\n        {\n            f.doit.value='del';\n            f.submit();\n        }\n    }\n}\n</script>\n\n";
    private static final byte[] text88Bytes = getBytes(text88);

    private static final String text89 =
        "\n";
    private static final byte[] text89Bytes = getBytes(text89);

    private static final String text90 =
        "\n\n";
    private static final byte[] text90Bytes = getBytes(text90);

    private static final String text91 =
        "\n";
    private static final byte[] text91Bytes = getBytes(text91);

    private static final String text92 =
        "\n";
    private static final byte[] text92Bytes = getBytes(text92);

    private static final String text93 =
        "\n";
    private static final byte[] text93Bytes = getBytes(text93);

    private static final String text94 =
        "\n\n\n<!-- start footer -->\n\n";
    private static final byte[] text94Bytes = getBytes(text94);

    /**
     * Computes the client-side render time from initialTime into sPerformance; the server time
     * line is printed between this block and text96, inside the same script.
     */
    private static final String text95 =
        "\n\n<script>\nif (null != initialTime)\n{\n  sPerformance = \"[Client (ms): \" + ((new Date()).valueOf() - initialTime) + \"]\\n\";\n}\n";
    private static final byte[] text95Bytes = getBytes(text95);

    private static final String text96 =
        "\n// alert(sPerformance);\n</script>\n\n";
    private static final byte[] text96Bytes = getBytes(text96);

    private static final String text97 =
        "       \n\n</body>\n</html>\n";
    private static final byte[] text97Bytes = getBytes(text97);

    private static final String text98 =
        "\n";
    private static final byte[] text98Bytes = getBytes(text98);

    private static final String text99 =
        "\n";
    private static final byte[] text99Bytes = getBytes(text99);

    private static final String text100 =
        "\n";
    private static final byte[] text100Bytes = getBytes(text100);

    private static final String text101 =
        "\n";
    private static final byte[] text101Bytes = getBytes(text101);

    private static final String text102 =
        "\n";
    private static final byte[] text102Bytes = getBytes(text102);

    private static final String text103 =
        "\n";
    private static final byte[] text103Bytes = getBytes(text103);

    private static final String text104 =
        "\n";
    private static final byte[] text104Bytes = getBytes(text104);

    private static final String text105 =
        "\n";
    private static final byte[] text105Bytes = getBytes(text105);

    private static final String text106 =
        "\n";
    private static final byte[] text106Bytes = getBytes(text106);

    private static final String text107 =
        "\n\n";
    private static final byte[] text107Bytes = getBytes(text107);

    private static final String text108 =
        "\n";
    private static final byte[] text108Bytes = getBytes(text108);

    private static final String text109 =
        "\n";
    private static final byte[] text109Bytes = getBytes(text109);

    private static final String text110 =
        "\n";
    private static final byte[] text110Bytes = getBytes(text110);

    private static final String text111 =
        "\n\n";
    private static final byte[] text111Bytes = getBytes(text111);

    /**
     * Returns true at the first of six resources (the page and five included fragments) that the
     * servlet context reports stale against the timestamps recorded here, otherwise false; the
     * order only changes how many checks run, not the result.
     */
    public boolean _isStale() {
      StaleChecker reloader =
        (StaleChecker)getServletConfig().getServletContext();
      long lastModified;
      if((reloader.isResourceStale("/ccd_element/attribute_group_console.jsp", 1182479474000L, "8.1.2.0", "America/Los_Angeles"))) { return true; };
      if((reloader.isResourceStale("/utils/login.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles"))) { return true; };
      if((reloader.isResourceStale("/utils/header.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles"))) { return true; };
      if((reloader.isResourceStale("/utils/menus.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles"))) { return true; };
      if((reloader.isResourceStale("/utils/footer.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles"))) { return true; };
      if((reloader.isResourceStale("/utils/login_footer.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles"))) { return true; };
      return false;
    }
    /**
     * Same six checks as _isStale, but through a checker passed in by the caller, so staleness can
     * be tested without a servlet instance.
     */
    public static boolean _staticIsStale(StaleChecker reloader) {
      long lastModified;
      if((reloader.isResourceStale("/ccd_element/attribute_group_console.jsp", 1182479474000L, "8.1.2.0", "America/Los_Angeles"))) { return true; };
      if((reloader.isResourceStale("/utils/login.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles"))) { return true; };
      if((reloader.isResourceStale("/utils/header.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles"))) { return true; };
      if((reloader.isResourceStale("/utils/menus.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles"))) { return true; };
      if((reloader.isResourceStale("/utils/footer.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles"))) { return true; };
      if((reloader.isResourceStale("/utils/login_footer.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles"))) { return true; };
      return false;
    }
    /**
     * Writes one static text block: the pre-encoded bytes go straight to the ByteWriter when
     * encoding succeeded and the response charset is still Latin-1 style; otherwise the string is
     * printed and the writer encodes it with the current charset. The byte path casts the
     * JspWriter to ByteWriter.
     */
    private static void writeText(ServletResponse servletResponse, JspWriter writer, String src, byte [] bsrc)
    throws IOException
    {
          if (encodedBytesOk && !hasEncodingChanged(servletResponse))
          {
                ((ByteWriter) writer).write(bsrc, src);
          }
          else
          {
                writer.print(src);
          }
    }
    /**
     * Returns false only for the charset names ISO-8859-1, Cp1252, ISO8859_1 and ASCII; any other
     * value, including null, gives true. Because setContentType in _jspService changes the
     * charset, the answer can switch partway through one response.
     */
    private static boolean hasEncodingChanged(ServletResponse servletResponse)
    {
          String encoding = servletResponse.getCharacterEncoding();
          if ("ISO-8859-1".equals(encoding) || "Cp1252".equals(encoding)
              || "ISO8859_1".equals(encoding) || "ASCII".equals(encoding))
                return false;
          if ("ISO8859_1".equals(encoding))
                return false;
          return true;
    }

    /**
     * Encodes a constant with originalEncoding during static initialisation; on
     * UnsupportedEncodingException it records the failure in encodedBytesOk and returns null
     * instead of throwing, so class loading still succeeds.
     */
    private static byte[] getBytes(String encodedStr)
        {
          try {
            return encodedStr.getBytes(originalEncoding);
          }
          catch (UnsupportedEncodingException e) {
            encodedBytesOk = false;
            return null;
          }
        }
    /**
     * Handles one request. Output order is fixed: static header text, cache headers, login check,
     * access check, page header, body or warning, footer, cleanup, then an optional forward.
     * Headers and forwards only work while the buffer has not been flushed.
     */
    public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws IOException, ServletException
    {
        getServletConfig().getServletContext();
        Object page = (Object)this;
        JspFactory _jspxFactory = JspFactory.getDefaultFactory();
        // Page context with no error page, session support on, an 8192-character buffer and
        // auto-flush.
        PageContext pageContext = _jspxFactory.getPageContext(this,
            request, response,
            null, true, 8192, true);
        JspWriter out = pageContext.getOut();
        JspWriter _jspx_out = out;
        // Creates the session if needed, since the context lives in the session attribute ctx.
        HttpSession session = request.getSession(true);
        try {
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
            writeText(response, out, text12, text12Bytes);
            writeText(response, out, text13, text13Bytes);
            writeText(response, out, text14, text14Bytes);
            writeText(response, out, text15, text15Bytes);
            writeText(response, out, text16, text16Bytes);
            writeText(response, out, text17, text17Bytes);
            writeText(response, out, text18, text18Bytes);
            writeText(response, out, text19, text19Bytes);
            writeText(response, out, text20, text20Bytes);
            writeText(response, out, text21, text21Bytes);
            writeText(response, out, text22, text22Bytes);
            writeText(response, out, text23, text23Bytes);
            writeText(response, out, text24, text24Bytes);
            writeText(response, out, text25, text25Bytes);

  //set response headers so page may not be cached
response.setHeader("Pragma", "no-cache");
response.setHeader("Expires", "-1");
response.setHeader("Cache-Control", "no-cache");


            writeText(response, out, text26, text26Bytes);
            writeText(response, out, text27, text27Bytes);

  // Sets the charset from Const.CHARSET_VALUE after the first text blocks. From here on
  // hasEncodingChanged sees this charset, so if it is not one of the Latin-1 names, every later
  // writeText prints strings instead of bytes.
  response.setContentType("text/html; charset=" + Const.CHARSET_VALUE);


            writeText(response, out, text28, text28Bytes);

Object tmpTagElem0 = null;
// Double-checked creation: an unsynchronised read first, then a second read under the session
// lock, so two concurrent requests in one session share a single AustinContext rather than each
// storing its own.
AustinContext ctx = (AustinContext) session.getAttribute("ctx");
           if (ctx == null) {
        synchronized ( session ) {
            ctx = (AustinContext) session.getAttribute("ctx");
            if(ctx == null){
                ctx = new AustinContext();
                session.setAttribute("ctx", ctx);
            }
        }
    }

            writeText(response, out, text29, text29Bytes);

  // security check - if the security fails, then redirect to login page
  HttpServletRequest trigoRequest  = new FuzaoRequest(request);

  // check if we're trying to login
  String login = StringUtils.checkString(trigoRequest.getParameter("trigo_login"), null);
  // When StringUtils.checkString yields a non-null trigo_login value, the context is filled from
  // the request before the validity check below, so a login attempt can pass it on this request.
  if (null != login) {
    ctx.initializeContextFromRequest(trigoRequest);
  }

  String loginReturnPage = null; // where to go when the login attempt is successful
                                 // null is the default where means to return to top page (Home)

  if (!ctx.getSecurityContext().isValid()) {
    // Only a secure-invoker page or a login attempt keeps a return URL made of request path,
    // question mark and query string; otherwise loginReturnPage stays null.
    if (subMenu == ResourceList.PAGE_OBJ_SECURE_INVOKER || null != login) {
      loginReturnPage = trigoRequest.getRequestURI() + "?" + trigoRequest.getQueryString();
    }
    // The return URL, or null, is stored in the GUI context before forwarding to the login page
    // whose URL comes from Tools.getURL.
    ctx.getGUIContext().setJSPForwardURL(loginReturnPage);
    // forward to login page


            writeText(response, out, text30, text30Bytes);
            // Discards the buffered text so the forward starts from an empty response; the return
            // leaves before the try block below, so none of its cleanup runs on this path.
            out.clear();

    pageContext.forward( "" + Tools.getURL(ctx, ResourceList.PAGE_OBJ_ENTER_LOGIN) );
    return;
  }

  // normal page execution begins

  try { // begin page return block

  // Starts true and is cleared by the view-permission check or the company-only check.
  boolean validPage = true;

  // Registered inside the try block so the finally block's unregisterThread pairs with it; the
  // performance log is reset and the page timing opened here, and both are closed in that finally
  // block.
  FuzaoThread.registerJSP(ctx.getPageURL(subMenu));
  ctx.getPerfLog().reset();
  ctx.getPerfLog().begin("Page::" + ctx.getPageURL(subMenu));

  // Requires the action permission named from ctx.getPageId(subMenu) plus __view, unless subMenu
  // is one of the exempt pages listed.
  if (subMenu != ResourceList.PAGE_OBJ_NO_PRIVILEGE
      && subMenu != ResourceList.PAGE_OBJ_SIGN_OUT
      && !ctx.getSecurityContext().hasAccess(ObjectActionInfo.getObjectActionId(ctx.getPageId(subMenu) + "__view"))
      && subMenu != ResourceList.PAGE_OBJ_ADM_EFF_COMPANY
      && subMenu != ResourceList.PAGE_OBJ_RENDERER
      && subMenu != ResourceList.PAGE_OBJ_ITEM_WORKFLOW_STEP
      && subMenu != ResourceList.PAGE_OBJ_SIGN_OUT) {
    validPage = false;
  }
  // Only a page with the Austin-only flag set, viewed from a context where isAustin is false,
  // reaches the else branch.
  if (!ctx.getPageAustinOnlyFlag(subMenu) || ctx.isAustin()) { // if page is Austin only don't allow access if it is any other logged in company
      ; // page is allowed
  } else {
      validPage = false;  // page is a Austin only
  }
  // indexOf returning anything but 0 means the page id does not start with HELP_, so help pages
  // stay reachable; the invalid flag set here is read and reset when the body is chosen.
  if ((!validPage) && ctx.getPageId(subMenu).indexOf("HELP_") != 0) {
    // mark the context invalid unless a help page is requested
    ctx.setValid(false);
  }
  // Records the current submenu in the GUI context and keeps the company id for the activity log.
  ctx.getGUIContext().setCurrentSubMenu(subMenu);
  int companyId = ctx.getCompanyId();

            writeText(response, out, text32, text32Bytes);
            writeText(response, out, text33, text33Bytes);
            writeText(response, out, text34, text34Bytes);
            writeText(response, out, text35, text35Bytes);
            writeText(response, out, text36, text36Bytes);
            writeText(response, out, text37, text37Bytes);
            writeText(response, out, text38, text38Bytes);
            writeText(response, out, text39, text39Bytes);
            writeText(response, out, text40, text40Bytes);
            writeText(response, out, text41, text41Bytes);
            writeText(response, out, text42, text42Bytes);
            writeText(response, out, text43, text43Bytes);
            writeText(response, out, text44, text44Bytes);
            writeText(response, out, text45, text45Bytes);
            writeText(response, out, text46, text46Bytes);
            writeText(response, out, text47, text47Bytes);
            writeText(response, out, text48, text48Bytes);
            writeText(response, out, text49, text49Bytes);
            writeText(response, out, text50, text50Bytes);
            writeText(response, out, text51, text51Bytes);
            writeText(response, out, text52, text52Bytes);

      // set font style when GB18030 is on
        String GB18030fontstyle = "";
        // GB18030_enabled defaults to off; only the exact value on adds the font-family style that
        // lands in the popup cell written by text53.
        String GB18030_enabled = Configuration.getValue("GB18030_enabled","off");
        if (GB18030_enabled.equals("on")) GB18030fontstyle = "style=\"font-family:\u5b8b\u4f53-18030\"";


            writeText(response, out, text53, text53Bytes);
            out.print( String.valueOf(GB18030fontstyle) );
            writeText(response, out, text54, text54Bytes);
    // Started before locale handling and header output and stopped in the footer; its difference
    // is sent to the browser and to AustinPerformance.
    AustinTimer timer = new AustinTimer();  // start the server side performance timer

    // locale should change to new locale before start
    if(trigoRequest.getParameter("locale") != null) {
       String tmp = trigoRequest.getParameter("locale");
       String tCountry = "";
       String tVariant = "";
       String tLanguage = "";
       // Splits the locale parameter on underscores into language, country and variant; missing
       // parts stay empty. For example fr_CA gives language fr, country CA, variant empty, and
       // tokens after the third are ignored.
       StringTokenizer st = new StringTokenizer(tmp,"_");
       if (st.hasMoreTokens())
       {
       	 tLanguage = st.nextToken();
       	 if (st.hasMoreTokens())
       	 {
       	 	tCountry = st.nextToken();
       	 	if (st.hasMoreTokens())
       	 	{
       	 		tVariant = st.nextToken();
       	 	}
       	 }
       }    
       // The locale is changed before any localised header text is produced, so the title and
       // messages below already use it.
       ctx.getLocaleContext().setLocale(new Locale(tLanguage,tCountry,tVariant));
    }

  // log information about the user activity
  if (1 == (1 & ctx.getSecurityContext().getLogFlag())) {
    // Logging happens when bit 0 of the log flag is set: flag 3 logs, flag 2 does not. The
    // recorded company is the context company id when isAustin is true and the security context's
    // company id otherwise.
    GenSecLogUseractivity gslu = new GenSecLogUseractivity(ctx.getSecurityContext().getUserId(),(ctx.isAustin()? companyId:ctx.getSecurityContext().getCompanyId()), subMenu, new Date());
    GenSecLogUseractivityTable.insert(ctx, gslu);
  }

  ctx.getLocalContext().setPage(subMenu);

  ctx.getPerfLog().begin("Page::Header::" + ctx.getPageURL(subMenu));

  // A display_look parameter rebuilds the look before the header, whose stylesheet, paragraphs,
  // scroller and bottom row all come from getLook().
  if (null != trigoRequest.getParameter("display_look")){
    ctx.getGUIContext().buildLook(trigoRequest.getParameter("display_look"));
  }

            writeText(response, out, text55, text55Bytes);

  // Bidirectional locales get dir=RTL on the html tag.
  if (LocaleUtils.isBidiRegion(ctx.getLocaleContext().getLocale()))
  {

            writeText(response, out, text56, text56Bytes);

  }

            writeText(response, out, text57, text57Bytes);
            out.print( String.valueOf(Tools.displayTitle(ctx, subMenu)) );
            writeText(response, out, text58, text58Bytes);
            out.print( String.valueOf(Const.CHARSET_VALUE) );
            writeText(response, out, text59, text59Bytes);
            out.print( String.valueOf(UtilBean.getHeadFont()) );
            writeText(response, out, text60, text60Bytes);
            writeText(response, out, text61, text61Bytes);
            writeText(response, out, text62, text62Bytes);
            out.print( String.valueOf(ctx.getGUIContext().getLook().getStyleSheet()) );
            writeText(response, out, text63, text63Bytes);
            out.print( String.valueOf(UtilBean.getAppFont(ctx)) );
            writeText(response, out, text64, text64Bytes);

   // for automatic session reset
    int max_sess_sec = StringUtils.checkInt(Configuration.getValue("max_inactive_interval"), 30*60); // default is 30 min
    // With max_inactive_interval unset, max_sess_sec is 1800 and warn_sec 300, so every threshold
    // printed below is (1800 - 300) * 1000 = 1,500,000 ms and the warning message gets 300 / 60 =
    // 5. Integer division truncates: an interval of 100 s gives warn_sec 16 and a message argument
    // of 0.
    int warn_sec = max_sess_sec/6; // warn when one sixth of the interval remains

            writeText(response, out, text65, text65Bytes);
            // The same millisecond threshold fills all eight numeric slots of the keep-alive
            // script: both comparisons, both reschedule delays after a confirmed reset, both
            // remaining-time subtractions and both initial timers.
            out.print( String.valueOf((max_sess_sec - warn_sec)*1000) );
            writeText(response, out, text66, text66Bytes);
            out.print( String.valueOf(ctx.getMessage(ResourceList.GENERAL_INFO_SESSION_TIME_OUT, new Object[]{warn_sec/60 + ""})) );
            writeText(response, out, text67, text67Bytes);
            out.print( String.valueOf((max_sess_sec-warn_sec) * 1000) );
            writeText(response, out, text68, text68Bytes);
            out.print( String.valueOf((max_sess_sec-warn_sec) * 1000) );
            writeText(response, out, text69, text69Bytes);
            out.print( String.valueOf((max_sess_sec-warn_sec) * 1000) );
            writeText(response, out, text70, text70Bytes);
            out.print( String.valueOf(ctx.getMessage(ResourceList.GENERAL_INFO_SESSION_TIME_OUT, new Object[]{warn_sec/60 + ""})) );
            writeText(response, out, text71, text71Bytes);
            out.print( String.valueOf((max_sess_sec-warn_sec) * 1000) );
            writeText(response, out, text72, text72Bytes);
            out.print( String.valueOf((max_sess_sec-warn_sec) * 1000) );
            writeText(response, out, text73, text73Bytes);
            out.print( String.valueOf((max_sess_sec-warn_sec) * 1000) );
            writeText(response, out, text74, text74Bytes);
            out.print( String.valueOf((max_sess_sec-warn_sec) * 1000) );
            writeText(response, out, text75, text75Bytes);
            // The toolbar position is inserted just before text76, which closes the head and opens
            // the body with doInitialStuff as its onload handler.
            out.print( String.valueOf(UtilBean.getToolbarPos(ctx)) );
            writeText(response, out, text76, text76Bytes);

StringBuffer sb = new StringBuffer();
StringBuffer local_sb = new StringBuffer();

// The breadcrumb is built from the current menu outward: local_sb first holds an unlinked bold
// cell for this menu's main page, and each loop pass wraps it by prepending a linked cell for the
// parent and a separator image from the color scheme.
TopMenu2 mainMenu = ctx.getMenu(subMenu);
IColorScheme cScheme = ctx.getGUIContext().getColorScheme(mainMenu.getColorSchemeName());

		sb.append("<table cellspacing=0 cellpadding=1 border=0> <tr> ");
		
		local_sb.append("<td valign='middle' nowrap style='font-size:7pt' width='100%'>");
		local_sb.append("<b><font color='#111111'>");
		local_sb.append(mainMenu.getMainPageName(ctx));
		local_sb.append("</font></b></td>");

        // For a menu M under root R, the single pass moves to R; since R has no parent its label
        // is R.getName(), giving R's link, a separator, then M's cell. Parents that have parents
        // of their own use getMainPageName instead.
        while(mainMenu.getParentMenu()!=null)
		{
			mainMenu = mainMenu.getParentMenu();

			String s;
			if(mainMenu.getParentMenu()==null)
				s = mainMenu.getName();
			else
				s = mainMenu.getMainPageName(ctx);
			// tmp_sb keeps the cells built so far so they follow the new parent cell, which places
			// ancestors to the left.
			StringBuffer tmp_sb = local_sb;
			local_sb = new StringBuffer();
			local_sb.append("<td valign='middle' nowrap style='font-size:7pt'><a target=rightframe href='");
			local_sb.append(ctx.getPageURL(mainMenu.getMainPageId()));
			local_sb.append("'><b><font color='#111111'>");
			local_sb.append(s);
			local_sb.append("</font></b></a></td>");
			local_sb.append("<td valign='middle'>" + cScheme.getSeparatorImgTag(ctx) + "</td>");
			local_sb.append(tmp_sb);
		}
		sb.append(local_sb);
		sb.append("</tr></table>");

            writeText(response, out, text77, text77Bytes);
 // The bookmark script is written only for pages whose add flag is set; the anchor contains double
 // quotes and goes inside a single-quoted JS string, so it passes through escapeForJS first.
 if(ctx.getPageAddFlag(subMenu)){
        String link = "<a class=popupMenu target=rightframe href=\""
                    + ctx.getPageURL(subMenu)
                    + "\">" ;
        String title = ctx.getPageTitle(subMenu);
        String top = "<td onMouseOver=this.style.backgroundColor=\"e4e4e4\" onMouseOut=this.style.backgroundColor=\"\">";
        String entry = link + top + title + "</td></a>";

            writeText(response, out, text78, text78Bytes);
            out.print( String.valueOf(ctx.getPageId(subMenu)) );
            writeText(response, out, text79, text79Bytes);
            out.print( String.valueOf(subMenu) );
            writeText(response, out, text80, text80Bytes);
            out.print( String.valueOf(StringUtils.escapeForJS(entry)) );
            writeText(response, out, text81, text81Bytes);
 } 
            writeText(response, out, text82, text82Bytes);
            out.print( String.valueOf(sb.toString()) );
            writeText(response, out, text83, text83Bytes);

// Hidden fields carrying the numeric page id and the string page id are printed straight to out
// after the header scripts.
out.println("<input type=hidden name=pageId value='" + subMenu + "'>");
out.println("<input type=hidden name=pageStr value='" + ctx.getPageId(subMenu) + "'>");

// Closes the header timing and opens the body timing; the body entry is closed after the if/else,
// so both branches are measured.
ctx.getPerfLog().end("Page::Header::" + ctx.getPageURL(subMenu));
ctx.getPerfLog().begin("Page::Body::" + ctx.getPageURL(subMenu));

// A context marked invalid by the access checks shows a warning paragraph instead of the console;
// setValid(true) resets it so the context kept in the session does not carry the flag into later
// requests.
if(!ctx.isValid()){
   // generate the error screen
   out.println(ctx.getGUIContext().getLook().startParagraph(subMenu,
              ctx.getMessage(ResourceList.ADMIN_INFO_WARNING).toString(),-1));
   out.println(ctx.getMessage(ResourceList.ADMIN_INFO_HAVE_PRIVILEGE_TO_ACCESS).toString()+"<br>");
   out.println(ctx.getGUIContext().getLook().endParagraph());
   ctx.setValid(true);
}else {

// generate the main page

            writeText(response, out, text84, text84Bytes);
    out.print( String.valueOf(StringUtils.escapeForJS(ctx.getMessage(ResourceList.GENERAL_JAVASCRIPT_SYNC_FAIL).toString())) );
            writeText(response, out, text85, text85Bytes);
    out.print( String.valueOf(StringUtils.escapeForJS(ctx.getMessage(ResourceList.RENDER_JAVASCRIPT_ITEM_MODIFIED).toString())) );
            writeText(response, out, text86, text86Bytes);
            writeText(response, out, text87, text87Bytes);

  // AttrCollectionConsole receives the request and the writer, so it writes its form into the
  // response itself between startTableForm and endTableForm.
  IConsole console = new AttrCollectionConsole(ctx, trigoRequest, out, subMenu);

  console.startTableForm(true);
  console.display();
  console.endTableForm();

  BackLink backLinks = new BackLink(trigoRequest);

  // The button row holds the back link and a New button; the Delete button is added only when the
  // console reports at least one row, and its onclick calls del() from text88 and returns false so
  // the click itself submits nothing.
  ButtonList menuList = new ButtonList();
  menuList.addButton(ctx, backLinks);
  menuList.addButton(new NewAttributeGroupWA(ctx).getSubmit(true));

  if(console.getTotalRows()>0)
  menuList.addButton(UtilBean.getSubmitButtonJS(ctx,
                           ctx.getImage(ResourceList.COMMON_IMAGE_DELETE_BUTTON_LONG),
                           "onclick='del(); return false;'",
                           true,
                           ctx.getMessage(ResourceList.CATALOG_INFO_BUTTON_STRING_DELETE).toString()));

  // bl is the back link to this console page, built from its URL, title and parameters, and is
  // handed to the edit and new form generators below.
  BackLink bl = backLinks.addNewLink(Tools.getURL(ctx, subMenu),
                        console.getTitle(),
                        console.getBackLinkParameters());

// The scroller built from the look and the button list is printed, followed by the button list
// itself.
out.println(ctx.getGUIContext().getLook().getScroller(subMenu, menuList));
out.println(menuList);

            writeText(response, out, text88, text88Bytes);

    // The edit and new attribute-group forms and their scripts are written after del(), both built
    // with bl.
    out.print(String.valueOf(EditAttributeGroupWA.getFormAndJS(ctx, bl)));

            writeText(response, out, text89, text89Bytes);
 out.print(String.valueOf(NewAttributeGroupWA.getFormAndJS(ctx, bl))); 
            writeText(response, out, text90, text90Bytes);
            writeText(response, out, text91, text91Bytes);
            writeText(response, out, text92, text92Bytes);
            writeText(response, out, text93, text93Bytes);
            writeText(response, out, text94, text94Bytes);
}

ctx.getPerfLog().end("Page::Body::" + ctx.getPageURL(subMenu));

            writeText(response, out, text95, text95Bytes);

          // Failures in the timer or in AustinPerformance are caught and printed so the footer
          // still completes; the server time is appended to sPerformance inside the open script
          // block.
          try{ timer.stop();
          out.println( "sPerformance += \"[Server (ms): " + timer.getDiff() + "]\";");
          // tweak the performance number starts here
          AustinPerformance.update(subMenu, timer.getDiff());
          }catch(Throwable t){t.printStackTrace();}

            writeText(response, out, text96, text96Bytes);

 // The bottom row from the look comes after the closing script, and text97 then ends body and
 // html.
 out.println(ctx.getGUIContext().getLook().displayBottomRow(subMenu));

            writeText(response, out, text97, text97Bytes);
            writeText(response, out, text98, text98Bytes);
            writeText(response, out, text99, text99Bytes);
            writeText(response, out, text100, text100Bytes);
            writeText(response, out, text101, text101Bytes);
            writeText(response, out, text102, text102Bytes);
            writeText(response, out, text103, text103Bytes);
            writeText(response, out, text104, text104Bytes);
            writeText(response, out, text105, text105Bytes);
            writeText(response, out, text106, text106Bytes);
            writeText(response, out, text107, text107Bytes);
            writeText(response, out, text108, text108Bytes);

} catch (Throwable e) { // end page return block

  // Default error output: a script that sends the top window to the static error page, replacing
  // the partial page in the browser.
  String onErrorMessage = "<script language=\"JavaScript\">\n"
                            + "top.document.location.href = \"" +
                              Tools.getURL(ctx, ResourceList.PAGE_OBJ_STATIC_ERROR) +
                          "\"\n</script>\n";
  try {
    // Only exceptions that are not AustinException are logged to jsp.footer here.
    if (!(e instanceof AustinException)) {
      Logger.getLogger("jsp.footer").error("Not an AustinException", e);
    }
    // if exception_visible is set, show the stack trace to Austin users, else display generic error
    if ("true".equals(Configuration.getValue("exception_visible", ""))
        && ctx.isAustin()) {
      // With exception_visible set to exactly true and a context where isAustin is true, the stack
      // trace is captured into a writer starting at 1000 characters and shown through
      // UtilBean.showError instead of the redirect.
      CharArrayWriter cw = new CharArrayWriter(1000);
      PrintWriter pw = new PrintWriter(cw);
      e.printStackTrace(pw);
      onErrorMessage = UtilBean.showError(ctx, cw.toString());
      pw.close();
    }
  }
  catch ( Throwable t ) { }
  finally {
    // Printed from finally, so the redirect or the trace is still written if building the trace
    // message throws.
    out.println(onErrorMessage);
  }

 } finally {
 // Ends the request's database and performance work: cleanUp, close the page timing, start a
 // transaction, dump the performance log, then commit. A failure in these steps is rolled back and
 // logged, and cleanUp runs again afterwards.
 try {
    ctx.getDBContext().cleanUp();
    ctx.getPerfLog().end("Page::" + ctx.getPageURL(subMenu));
    ctx.getDBContext().useTransaction();
    ctx.getPerfLog().dump();

    ctx.getDBContext().commit();
  }
  catch (Throwable  t) {
    ctx.getDBContext().rollback();
    t.printStackTrace();
    Logger.getLogger("jsp.footer").error("Performance: rollback", t);
  }
  finally {
    ctx.getDBContext().cleanUp();
  }
 // Pairs with registerJSP at the start of the page try block.
 FuzaoThread.unregisterThread();
 }

  // do bookkeeping, then cleanup
  if ((null != ctx && null != ctx.getGUIContext()) && ctx.getGUIContext().isJSPForwardSet()) {
    // handle jsp forward; recursive forwarding is not guarded against
    String target_url = ctx.getGUIContext().getJSPForwardURL();
    // A forward requested during the page through the GUI context is carried out only after
    // output, cleanup and thread unregistration.
    StringBuffer params = new StringBuffer("");
    HashMap paramsMap = ctx.getGUIContext().getJSPForwardParams();
    // Parameters become ?name=value for the first entry and &name=value for the rest, in HashMap
    // iteration order, so {a=1, b=2} may give ?a=1&b=2 or ?b=2&a=1; names and values are appended
    // as they are.
    if (null != paramsMap && paramsMap.size() > 0) {
      int index = 0;
      Iterator iterator = paramsMap.entrySet().iterator();
      while (iterator.hasNext()) {
        Map.Entry entry = (Map.Entry)iterator.next();
        String paramName = (String)entry.getKey();
        String paramValue = (String)entry.getValue();
        if (index == 0) {
          params.append("?" + paramName + "=" + paramValue+"");
        } else {
          params.append("&" + paramName + "=" + paramValue+"");
        }
        index++;
      }
    }
    // The query string is encoded as UTF-8 and those bytes read back as ISO8859-1, so each byte
    // becomes one char: a value containing é (bytes C3 A9) turns into the two chars Ã and ©, while
    // ASCII text is unchanged.
    target_url  = target_url + new String(params.toString().getBytes("UTF-8"), "ISO8859-1");
    // The stored target is cleared before forwarding so a later request on the same session
    // context does not repeat it.
    ctx.getGUIContext().setJSPForwardURL(null);

    // The buffer is cleared because forward fails once the response is committed; return keeps the
    // trailing text from being written after the forward.
    out.clear();
    pageContext.forward( "" + target_url );
    return;
  }

            // Trailing text written only when no forward took place.
            writeText(response, out, text109, text109Bytes);
            writeText(response, out, text110, text110Bytes);
            writeText(response, out, text111, text111Bytes);
        } catch( Throwable exception ) {
            // Any error escaping the page lands here: nested body writers are popped until out is
            // the original writer again, then the page context's error handling takes over.
            while(out != null && out != _jspx_out)
                out = pageContext.popBody();
            ((PageContextImpl)pageContext).handlePageException(exception);
        }
    }
}
