/*
 * Renders a queue console page that lists the current company's message queues in a sortable
 * table. Each row offers an edit link, a message-count link and a delete button. Each request
 * first resolves a session-scoped AustinContext, forwards to the login page when its security
 * context is invalid, checks view privilege, and handles a pending doit=delete before the listing
 * is built. Static markup lives in paired String and ISO8859_1 byte fields that writeText emits
 * between the dynamic values. A finally block then closes the context's database and performance
 * work, and a forward URL stored in the GUI context can still replace the rendered output.
 */
package jsp_servlet._ccd_connectivity;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.db.QueryExec;
import com.ibm.ccd.common.enum_.gen.MsgQueueProtocolEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenQueMquQueue;
import com.ibm.ccd.common.gendb.GenQueMquQueueTable;
import com.ibm.ccd.common.gendb.GenSecLogUseractivity;
import com.ibm.ccd.common.gendb.GenSecLogUseractivityTable;
import com.ibm.ccd.common.jspTools.TableBean;
import com.ibm.ccd.common.jspTools.UtilBean;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.menu.Tools;
import com.ibm.ccd.common.menu.TopMenu2;
import com.ibm.ccd.common.security.ObjectActionInfo;
import com.ibm.ccd.common.selectBeans.BackLink;
import com.ibm.ccd.common.util.ButtonList;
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

import weblogic.servlet.jsp.PageContextImpl;

public final class __queue_console extends weblogic.servlet.jsp.JspBase implements weblogic.servlet.jsp.StaleIndicator
{
/**
 * Page identifier used for every context lookup on this page: privilege id, URL, title, menu,
 * perf-log labels and user-activity logging. It is static and shared by all requests, so changing
 * it at runtime would affect every concurrent request.
 */
static int subMenu = com.ibm.ccd.common.locale.ResourceList.PAGE_OBJ_QUEUE_CONSOLE;
static final String cvsHeader = "$Header: //depot/dev/release/5_2_1/main/src/java/com/ibm/ccd/connectivity/jsp/queue_console.jsp#1 $";
static final String cvsTagName = "$Name$";

 /**
  * Must stay declared above the textBlock fields: static initializers run in textual order, so an
  * initializer placed after them would reset a false value that getBytes set during their
  * initialization back to true.
  */
 private static boolean encodedBytesOk = true;

/**
 * Reports the page as stale when the container's checker flags the page resource or any of its
 * five include files. The servlet context is cast to the checker, so this assumes the container's
 * context implements that interface. Checks stop at the first stale resource.
 */
public boolean _isStale()
{
    weblogic.servlet.jsp.StaleChecker checker = (weblogic.servlet.jsp.StaleChecker) getServletConfig().getServletContext();
    java.lang.Object page = this;
    long[] dependants = null;

    if (checker.isResourceStale("/ccd_connectivity/queue_console.jsp", 1182479467000L, "8.1.2.0", "America/Los_Angeles")) {
        return true;
    } 

    if (checker.isResourceStale("/utils/login.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles")) {
        return true;
    } 

    if (checker.isResourceStale("/utils/header.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles")) {
        return true;
    } 

    if (checker.isResourceStale("/utils/menus.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles")) {
        return true;
    } 

    if (checker.isResourceStale("/utils/footer.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles")) {
        return true;
    } 

    if (checker.isResourceStale("/utils/login_footer.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles")) {
        return true;
    } 

    return false;
}

/**
 * Static counterpart of _isStale for callers that already hold a checker. Its resource list and
 * timestamps must be kept identical to the instance method, or the two will disagree about
 * staleness.
 */
public static boolean _staticIsStale(weblogic.servlet.jsp.StaleChecker checker)
{
    long[] dependants = null;

    if (checker.isResourceStale("/ccd_connectivity/queue_console.jsp", 1182479467000L, "8.1.2.0", "America/Los_Angeles")) {
        return true;
    } 

    if (checker.isResourceStale("/utils/login.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles")) {
        return true;
    } 

    if (checker.isResourceStale("/utils/header.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles")) {
        return true;
    } 

    if (checker.isResourceStale("/utils/menus.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles")) {
        return true;
    } 

    if (checker.isResourceStale("/utils/footer.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles")) {
        return true;
    } 

    if (checker.isResourceStale("/utils/login_footer.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles")) {
        return true;
    } 

    return false;
}

/**
 * Each markup fragment is stored twice: as text for out.print, and as ISO8859_1 bytes encoded once
 * at class load so writeText can copy them straight to the output when the response encoding still
 * matches. Many fragments are bare newlines that only keep the output layout.
 */
private static final java.lang.String textBlock0 = 
"\n\n";
private static final byte [] textBlock0Bytes = getBytes(textBlock0);

private static final java.lang.String textBlock1 = 
"\n";
private static final byte [] textBlock1Bytes = getBytes(textBlock1);

private static final java.lang.String textBlock2 = 
"\n";
private static final byte [] textBlock2Bytes = getBytes(textBlock2);

private static final java.lang.String textBlock3 = 
"\n";
private static final byte [] textBlock3Bytes = getBytes(textBlock3);

private static final java.lang.String textBlock4 = 
"\n";
private static final byte [] textBlock4Bytes = getBytes(textBlock4);

private static final java.lang.String textBlock5 = 
"\n";
private static final byte [] textBlock5Bytes = getBytes(textBlock5);

private static final java.lang.String textBlock6 = 
"\n";
private static final byte [] textBlock6Bytes = getBytes(textBlock6);

private static final java.lang.String textBlock7 = 
"\n";
private static final byte [] textBlock7Bytes = getBytes(textBlock7);

private static final java.lang.String textBlock8 = 
"\n";
private static final byte [] textBlock8Bytes = getBytes(textBlock8);

private static final java.lang.String textBlock9 = 
"\n";
private static final byte [] textBlock9Bytes = getBytes(textBlock9);

private static final java.lang.String textBlock10 = 
"\n";
private static final byte [] textBlock10Bytes = getBytes(textBlock10);

private static final java.lang.String textBlock11 = 
"\n";
private static final byte [] textBlock11Bytes = getBytes(textBlock11);

private static final java.lang.String textBlock12 = 
"\n";
private static final byte [] textBlock12Bytes = getBytes(textBlock12);

private static final java.lang.String textBlock13 = 
"\n\n";
private static final byte [] textBlock13Bytes = getBytes(textBlock13);

private static final java.lang.String textBlock14 = 
"\n";
private static final byte [] textBlock14Bytes = getBytes(textBlock14);

private static final java.lang.String textBlock15 = 
"\n\n\n";
private static final byte [] textBlock15Bytes = getBytes(textBlock15);

private static final java.lang.String textBlock16 = 
"\n";
private static final byte [] textBlock16Bytes = getBytes(textBlock16);

private static final java.lang.String textBlock17 = 
"\n";
private static final byte [] textBlock17Bytes = getBytes(textBlock17);

private static final java.lang.String textBlock18 = 
"\n";
private static final byte [] textBlock18Bytes = getBytes(textBlock18);

private static final java.lang.String textBlock19 = 
"\n";
private static final byte [] textBlock19Bytes = getBytes(textBlock19);

private static final java.lang.String textBlock20 = 
"\n";
private static final byte [] textBlock20Bytes = getBytes(textBlock20);

private static final java.lang.String textBlock21 = 
"\n";
private static final byte [] textBlock21Bytes = getBytes(textBlock21);

private static final java.lang.String textBlock22 = 
"\n";
private static final byte [] textBlock22Bytes = getBytes(textBlock22);

private static final java.lang.String textBlock23 = 
"\n";
private static final byte [] textBlock23Bytes = getBytes(textBlock23);

private static final java.lang.String textBlock24 = 
"\n";
private static final byte [] textBlock24Bytes = getBytes(textBlock24);

private static final java.lang.String textBlock25 = 
"\n\n";
private static final byte [] textBlock25Bytes = getBytes(textBlock25);

private static final java.lang.String textBlock26 = 
"\n\n";
private static final byte [] textBlock26Bytes = getBytes(textBlock26);

private static final java.lang.String textBlock27 = 
"\n";
private static final byte [] textBlock27Bytes = getBytes(textBlock27);

private static final java.lang.String textBlock28 = 
"\n";
private static final byte [] textBlock28Bytes = getBytes(textBlock28);

private static final java.lang.String textBlock29 = 
"\n";
private static final byte [] textBlock29Bytes = getBytes(textBlock29);

private static final java.lang.String textBlock30 = 
"\n";
private static final byte [] textBlock30Bytes = getBytes(textBlock30);

private static final java.lang.String textBlock31 = 
"\n\n";
private static final byte [] textBlock31Bytes = getBytes(textBlock31);

private static final java.lang.String textBlock32 = 
"\n";
private static final byte [] textBlock32Bytes = getBytes(textBlock32);

private static final java.lang.String textBlock33 = 
"\n";
private static final byte [] textBlock33Bytes = getBytes(textBlock33);

private static final java.lang.String textBlock34 = 
" \n";
private static final byte [] textBlock34Bytes = getBytes(textBlock34);

private static final java.lang.String textBlock35 = 
"\n";
private static final byte [] textBlock35Bytes = getBytes(textBlock35);

private static final java.lang.String textBlock36 = 
"\n";
private static final byte [] textBlock36Bytes = getBytes(textBlock36);

private static final java.lang.String textBlock37 = 
"\n";
private static final byte [] textBlock37Bytes = getBytes(textBlock37);

private static final java.lang.String textBlock38 = 
"\n";
private static final byte [] textBlock38Bytes = getBytes(textBlock38);

private static final java.lang.String textBlock39 = 
"\n";
private static final byte [] textBlock39Bytes = getBytes(textBlock39);

private static final java.lang.String textBlock40 = 
"\n";
private static final byte [] textBlock40Bytes = getBytes(textBlock40);

private static final java.lang.String textBlock41 = 
"\n";
private static final byte [] textBlock41Bytes = getBytes(textBlock41);

private static final java.lang.String textBlock42 = 
"\n";
private static final byte [] textBlock42Bytes = getBytes(textBlock42);

private static final java.lang.String textBlock43 = 
"\n";
private static final byte [] textBlock43Bytes = getBytes(textBlock43);

private static final java.lang.String textBlock44 = 
"\n";
private static final byte [] textBlock44Bytes = getBytes(textBlock44);

private static final java.lang.String textBlock45 = 
"\n";
private static final byte [] textBlock45Bytes = getBytes(textBlock45);

private static final java.lang.String textBlock46 = 
"\n";
private static final byte [] textBlock46Bytes = getBytes(textBlock46);

private static final java.lang.String textBlock47 = 
"\n";
private static final byte [] textBlock47Bytes = getBytes(textBlock47);

private static final java.lang.String textBlock48 = 
"\n";
private static final byte [] textBlock48Bytes = getBytes(textBlock48);

/**
 * Loads a shared script include near the top of the page, before the popup and session scripts
 * that follow.
 */
private static final java.lang.String textBlock49 = 
"\n\n\n<!-- i18n_begin by asmith, 2004-07-19 -->\n\n<script src=\"/js/includefiles/js/tools_js_include.jsp\"></script>	\n<!-- i18n_end by asmith, 2004-07-19 -->\n\n";
private static final byte [] textBlock49Bytes = getBytes(textBlock49);

private static final java.lang.String textBlock50 = 
"\n";
private static final byte [] textBlock50Bytes = getBytes(textBlock50);

private static final java.lang.String textBlock51 = 
"\n";
private static final byte [] textBlock51Bytes = getBytes(textBlock51);

/**
 * Opens the page script with a browser popup helper. The fragment stops inside the td tag, right
 * after "nowrap ", so the optional FontStyle attribute printed next lands inside that tag.
 */
private static final java.lang.String textBlock52 = 
"\n\n<script>var initialTime = (new Date()).valueOf();</script>\n\n\n<script language=\"JavaScript\">\n    var pagectx = new Object();\n    // i18n_begin by bjones, 2004-07-12\n    var oPopup = window.createPopup();\nfunction show(obj)\n{   \n    \n    var display='<table><tr><td nowrap ";
private static final byte [] textBlock52Bytes = getBytes(textBlock52);

/**
 * Closes the popup cell style and the show function. show() first opens the popup at zero size to
 * measure scrollWidth, then reopens it at the measured width near the mouse offset.
 */
private static final java.lang.String textBlock53 = 
" style=\"BORDER-RIGHT: black 1px solid; PADDING-RIGHT: 0px; BORDER-TOP: black 1px solid; PADDING-LEFT: 0px; FILTER: progid:DXImageTransform.Microsoft.Gradient(GradientType=0, StartColorStr=#F3F3D8, EndColorStr=#FFFFFF); LEFT: 0px; PADDING-BOTTOM: 0px; FONT: 10pt; BORDER-LEFT: black 1px solid;  PADDING-TOP: 0px; BORDER-BOTTOM: black 1px solid; POSITION: absolute; TOP: 0px; \"/>';     \n    display+=obj.options[obj.selectedIndex].text;\n    display+='</td></tr></table>';\n    oPopup.document.body.innerHTML =display; \n    var popupBody = oPopup.document.body; \n    // The following popup object is used only to detect what height the\n    // displayed popup object should be using the scrollHeight property.\n    // This is important because the size of the popup object varies\n    // depending on the length of the definition text. This first\n    // popup object is not seen by the user.\n    oPopup.show(0, 0, 0, 25); \n    var realWidth= popupBody.scrollWidth;\n    // Hides the dimension detector popup object.\n    oPopup.hide(); \n    \n    var lefter2 = event.offsetY+0;\n    var topper2 = event.offsetX+0; \n    oPopup.show(topper2, lefter2,realWidth, 25, obj);\n}\n//i18n_end\n</script>\n\n\n<script>var initialTime = (new Date()).valueOf();</script>\n";
private static final byte [] textBlock53Bytes = getBytes(textBlock53);

/**
 * The html tag is split across this fragment and the next two, so dir="RTL" can be inserted for
 * bidirectional locales before the tag is closed.
 */
private static final java.lang.String textBlock54 = 
"\n\n<html ";
private static final byte [] textBlock54Bytes = getBytes(textBlock54);

private static final java.lang.String textBlock55 = 
" dir=\"RTL\" ";
private static final byte [] textBlock55Bytes = getBytes(textBlock55);

private static final java.lang.String textBlock56 = 
">\n<head>\n<title>";
private static final byte [] textBlock56Bytes = getBytes(textBlock56);

/**
 * Ends the title element and opens the Content-Type meta tag. Const.CHARSET_VALUE is printed
 * between this fragment and the next so the declared charset matches the one set on the response.
 */
private static final java.lang.String textBlock57 = 
"</title>\n<LINK rel=\"stylesheet\" type=\"text/css\" href=\"/help/HelpStyle.css\">\n<meta http-equiv=\"Content-Type\" content=\"text/html; charset=";
private static final byte [] textBlock57Bytes = getBytes(textBlock57);

private static final java.lang.String textBlock58 = 
"\">\n\n";
private static final byte [] textBlock58Bytes = getBytes(textBlock58);

private static final java.lang.String textBlock59 = 
"\n<script src=\"/js/tools.js\"></script>\n\n";
private static final byte [] textBlock59Bytes = getBytes(textBlock59);

private static final java.lang.String textBlock60 = 
"\n<script type=\"text/javascript\" src=\"/menu4/js/poslib.js\"></script>\n<script type=\"text/javascript\" src=\"/menu4/js/scrollbutton.js\"></script>\n<script type=\"text/javascript\" src=\"/menu4/js/menu4.js\"></script>\n\n<link type=\"text/css\" rel=\"StyleSheet\" href=\"/menu4/skins/winclassic.css\" />\n<link type=\"text/css\" rel=\"StyleSheet\" href=\"/menu4/skins/winxp.css\" />\n\n<script>\nfunction nyi() { alert('not yet implemented');}\nMenu.prototype.cssFile = \"/menu4/skins/winxp.css\";\n//Menu.prototype.mouseHoverDisabled = true;\nMenu.prototype.showTimeout = 250;\nMenu.prototype.closeTimeout = 250;\n</script>\n\n\n";
private static final byte [] textBlock60Bytes = getBytes(textBlock60);

private static final java.lang.String textBlock61 = 
"\n\n";
private static final byte [] textBlock61Bytes = getBytes(textBlock61);

private static final java.lang.String textBlock62 = 
"\n\n";
private static final byte [] textBlock62Bytes = getBytes(textBlock62);

private static final java.lang.String textBlock63 = 
"\n\n";
private static final byte [] textBlock63Bytes = getBytes(textBlock63);

/**
 * Opens the keep-alive script. Each place where a fragment ends at a comparison or a setTimeout
 * argument is filled with reset_session_timeout in milliseconds, and each open confirm string is
 * filled with the localized timeout warning.
 */
private static final java.lang.String textBlock64 = 
"\n<script language=\"JavaScript\">\n\n\n    setLastPostTime();\n    function resetTrigoSessionIE4()\n    {\n        var timeSinceLastPost = new Date().valueOf() - getLastPostTime();\n        if (timeSinceLastPost >= ";
private static final byte [] textBlock64Bytes = getBytes(textBlock64);

private static final java.lang.String textBlock65 = 
")\n        {\n            if (window.confirm(\"";
private static final byte [] textBlock65Bytes = getBytes(textBlock65);

private static final java.lang.String textBlock66 = 
"\"))\n            {\n                var f = document.reset_session_form;\n                f.submit();\n                window.setTimeout(\"resetTrigoSessionIE4()\", ";
private static final byte [] textBlock66Bytes = getBytes(textBlock66);

private static final java.lang.String textBlock67 = 
");\n            }\n        }\n        else\n        {\n            window.setTimeout(\"resetTrigoSessionIE4()\", ";
private static final byte [] textBlock67Bytes = getBytes(textBlock67);

private static final java.lang.String textBlock68 = 
"-timeSinceLastPost);\n        }\n    }\n\n    function resetTrigoSessionPopup(a) {\n        var timeSinceLastPost = new Date().valueOf() - getLastPostTime();\n        if (timeSinceLastPost >= ";
private static final byte [] textBlock68Bytes = getBytes(textBlock68);

private static final java.lang.String textBlock69 = 
")\n        {\n            h = 100;\n            w = 100;\n            y = (screen.availHeight) ? (screen.availHeight-h)/2 : 0;\n            x = (screen.availWidth) ? (screen.availWidth-w)/2 : 0;\n            settings = 'height=' + h + ',width=' + w + ',top=' + y + ',left=' + x + ',resizable'\n                \n            reset_session_window = openTrigoPopupWin(\"/blank.html\", h, w, y, x);\n            reset_session_window.document.writeln('<html><body>');\n            reset_session_window.document.writeln('<form name=reset_session_form action=\"/blank.jsp\"></form>');\n            reset_session_window.document.writeln('<script language=\"JavaScript\">');\n            reset_session_window.document.writeln('    if (window.confirm(\"";
private static final byte [] textBlock69Bytes = getBytes(textBlock69);

private static final java.lang.String textBlock70 = 
"\"))');\n            reset_session_window.document.writeln('    {');\n            reset_session_window.document.writeln('        document.reset_session_form.submit();');\n            reset_session_window.document.writeln('        opener.setTimeout(\"resetTrigoSessionPopup()\", ";
private static final byte [] textBlock70Bytes = getBytes(textBlock70);

private static final java.lang.String textBlock71 = 
");');\n            reset_session_window.document.writeln('    }');\n            reset_session_window.document.writeln('<\\/script>');\n            reset_session_window.document.writeln('</body></html>');\n            reset_session_window.close();\n        }\n        else\n        {\n            window.setTimeout(\"resetTrigoSessionPopup()\", ";
private static final byte [] textBlock71Bytes = getBytes(textBlock71);

/**
 * Chooses between two keep-alive strategies: an iframe-targeted hidden form when the IE4 flag is
 * set, otherwise a small popup window that submits its own form. Both schedule themselves with the
 * same computed delay.
 */
private static final java.lang.String textBlock72 = 
"-timeSinceLastPost);\n        }\n    }\n\n    if (IE4)\n    {\n        document.writeln(\"<iframe src='/blank.html' application=yes height=0 width=0 name=hidden_frame_for_reset_session_form></iframe>\");\n        document.writeln(\"<form name=reset_session_form method=get target=hidden_frame_for_reset_session_form \");\n        document.writeln(\" action='/blank.jsp'></form>\");\n        window.setTimeout(\"resetTrigoSessionIE4()\", ";
private static final byte [] textBlock72Bytes = getBytes(textBlock72);

private static final java.lang.String textBlock73 = 
");\n    }\n    else\n    {\n        window.setTimeout(\"resetTrigoSessionPopup()\", ";
private static final byte [] textBlock73Bytes = getBytes(textBlock73);

private static final java.lang.String textBlock74 = 
");\n    }\n</script>\n\n<script type=\"text/javascript\" src=\"/js/coolbuttons.js\"></script>\n\n";
private static final byte [] textBlock74Bytes = getBytes(textBlock74);

private static final java.lang.String textBlock75 = 
"\n\n<script type=\"text/javascript\" src=\"/js/dockbar.js\"></script>\n\n<style type=\"text/css\">\n.coolButton	{width: 20; height: 20; margin: 1px;}\n</style>\n\n</head>\n\n<body bgcolor=\"#ffffff\" TOPMARGIN=\"0\" LEFTMARGIN=\"0\" RIGHTMARGIN=\"0\" MARGINWIDTH=\"0\" MARGINHEIGHT=\"0\" scroll=\"no\" onload='doInitialStuff();'>\n";
private static final byte [] textBlock75Bytes = getBytes(textBlock75);

/**
 * Starts the content div and declares the bookmark variables, which stay empty unless the page's
 * add flag produces the assignment block in the next fragments.
 */
private static final java.lang.String textBlock76 = 
"\n\n<div id='contentDiv' style='width:expression(document.body.clientWidth); height:100%; top:0; left:0; padding-left:5; padding-top:5;'>\n\n<script language='JavaScript'>\n\nvar page_bookmark_mylinks_extra = '';\nvar page_bookmark_mylinks_title = '';\nvar page_bookmark_mylinks_submenu_id = '';\n";
private static final byte [] textBlock76Bytes = getBytes(textBlock76);

private static final java.lang.String textBlock77 = 
"\n   page_bookmark_mylinks_submenu_id = '";
private static final byte [] textBlock77Bytes = getBytes(textBlock77);

/**
 * Registers this page as a link in the left frame's LastVisitedModule, guarding against each
 * missing frame level. The two quoted arguments are filled with subMenu and the JS-escaped
 * bookmark anchor.
 */
private static final java.lang.String textBlock78 = 
"';\n   var trigoframe = top.frames[0];\n    if (trigoframe != null)\n    {\n        var contentframe = trigoframe.frames[0];\n        if (contentframe != null)\n        {\n           var leftfrm = contentframe.frames[0];\n           if (leftfrm != null\n               && leftfrm.LastVisitedModule != null\n               && leftfrm.LastVisitedModule.instance != null)\n           {\n               leftfrm.LastVisitedModule.instance.addLink('";
private static final byte [] textBlock78Bytes = getBytes(textBlock78);

private static final java.lang.String textBlock79 = 
"', '";
private static final byte [] textBlock79Bytes = getBytes(textBlock79);

private static final java.lang.String textBlock80 = 
"');\n           }\n        }\n    }\n";
private static final byte [] textBlock80Bytes = getBytes(textBlock80);

/**
 * Writes the breadcrumb table built in _jspService into the parent document's path_of_active_page
 * element, when that element exists.
 */
private static final java.lang.String textBlock81 = 
"\n\nif (window.parent)\n{\n    if (window.parent.document.getElementById(\"path_of_active_page\"))\n    {\n        window.parent.document.getElementById(\"path_of_active_page\").innerHTML = \"";
private static final byte [] textBlock81Bytes = getBytes(textBlock81);

private static final java.lang.String textBlock82 = 
"\";\n    }\n}\n\n</script>\n\n";
private static final byte [] textBlock82Bytes = getBytes(textBlock82);

/**
 * Defines a client object holding two localized messages. The gaps are filled with JS-escaped text
 * so quotes in translations cannot end the string literal.
 */
private static final java.lang.String textBlock83 = 
"\n\n<script>\nfunction smartrenderer()\n{\n  this.SYNC_FAIL_JS = \"";
private static final byte [] textBlock83Bytes = getBytes(textBlock83);

private static final java.lang.String textBlock84 = 
"\";\n  this.ITEM_MODIFIED_JS = \"";
private static final byte [] textBlock84Bytes = getBytes(textBlock84);

private static final java.lang.String textBlock85 = 
"\";\n  return this;\n}\n\nvar  SMARTRENDERER = smartrenderer();\n</script>\n";
private static final byte [] textBlock85Bytes = getBytes(textBlock85);

/**
 * Client helpers that fill the hidden fields of the three forms written later and submit them. Add
 * sends queueId -1; delete posts queue_id back to this page.
 */
private static final java.lang.String textBlock86 = 
"\n\n\n<script language=\"JavaScript\">\n\nfunction submit_view_messages(queue_id)\n{\n    document.queue_messages.doit.value = \"view\";\n    document.queue_messages.srch_by_queue_id.value = queue_id;\n    document.queue_messages.submit();\n    return true;\n}\n\n\nfunction submit_edit_queue(queue_id)\n{\n    document.queue_detail_form.doit.value = \"edit\";\n    document.queue_detail_form.queueId.value = queue_id;\n    document.queue_detail_form.submit();\n    return true;\n}\n\nfunction submit_queue_delete_form(queue_id)\n{\n    document.queue_delete_form.queue_id.value = queue_id;\n    document.queue_delete_form.submit();\n    return true;\n}\n\nfunction submit_add_queue()\n{\n    document.queue_detail_form.doit.value = \"add\";\n    document.queue_detail_form.queueId.value = -1;\n    document.queue_detail_form.submit();\n    return true;\n}\n</script>\n\n";
private static final byte [] textBlock86Bytes = getBytes(textBlock86);

private static final java.lang.String textBlock87 = 
"\n\n";
private static final byte [] textBlock87Bytes = getBytes(textBlock87);

private static final java.lang.String textBlock88 = 
"\n";
private static final byte [] textBlock88Bytes = getBytes(textBlock88);

/**
 * The three forms' action URLs are printed between these fragments: message console, queue detail
 * and this page. Each also carries back-link fields.
 */
private static final java.lang.String textBlock89 = 
"\n\n\n<form method=post name=queue_messages action='";
private static final byte [] textBlock89Bytes = getBytes(textBlock89);

private static final java.lang.String textBlock90 = 
"'>\n<input type=hidden name=doit>\n<input type=hidden name=srch_by_queue_id>\n";
private static final byte [] textBlock90Bytes = getBytes(textBlock90);

private static final java.lang.String textBlock91 = 
"\n</form>\n\n\n<form method=post name=queue_detail_form action='";
private static final byte [] textBlock91Bytes = getBytes(textBlock91);

private static final java.lang.String textBlock92 = 
"'>\n<input type=hidden name=doit>\n<input type=hidden name=queueId>\n";
private static final byte [] textBlock92Bytes = getBytes(textBlock92);

private static final java.lang.String textBlock93 = 
"\n</form>\n\n<form method=post name=queue_delete_form action='";
private static final byte [] textBlock93Bytes = getBytes(textBlock93);

private static final java.lang.String textBlock94 = 
"'>\n<input type=hidden name=doit value=delete>\n<input type=hidden name=queue_id>\n";
private static final byte [] textBlock94Bytes = getBytes(textBlock94);

private static final java.lang.String textBlock95 = 
"\n</form>\n\n\n\n";
private static final byte [] textBlock95Bytes = getBytes(textBlock95);

private static final java.lang.String textBlock96 = 
"\n\n";
private static final byte [] textBlock96Bytes = getBytes(textBlock96);

private static final java.lang.String textBlock97 = 
"\n";
private static final byte [] textBlock97Bytes = getBytes(textBlock97);

private static final java.lang.String textBlock98 = 
"\n";
private static final byte [] textBlock98Bytes = getBytes(textBlock98);

private static final java.lang.String textBlock99 = 
"\n";
private static final byte [] textBlock99Bytes = getBytes(textBlock99);

private static final java.lang.String textBlock100 = 
"\n\n\n<!-- start footer -->\n\n";
private static final byte [] textBlock100Bytes = getBytes(textBlock100);

/**
 * Computes client render time from initialTime. The server-side line printed after it appends the
 * server elapsed time to the same sPerformance string.
 */
private static final java.lang.String textBlock101 = 
"\n\n<script>\nif (null != initialTime)\n{\n  sPerformance = \"[Client (ms): \" + ((new Date()).valueOf() - initialTime) + \"]\\n\";\n}\n";
private static final byte [] textBlock101Bytes = getBytes(textBlock101);

private static final java.lang.String textBlock102 = 
"\n// alert(sPerformance);\n</script>\n\n";
private static final byte [] textBlock102Bytes = getBytes(textBlock102);

private static final java.lang.String textBlock103 = 
"       \n\n</body>\n</html>\n";
private static final byte [] textBlock103Bytes = getBytes(textBlock103);

private static final java.lang.String textBlock104 = 
"\n";
private static final byte [] textBlock104Bytes = getBytes(textBlock104);

private static final java.lang.String textBlock105 = 
"\n";
private static final byte [] textBlock105Bytes = getBytes(textBlock105);

private static final java.lang.String textBlock106 = 
"\n";
private static final byte [] textBlock106Bytes = getBytes(textBlock106);

private static final java.lang.String textBlock107 = 
"\n";
private static final byte [] textBlock107Bytes = getBytes(textBlock107);

private static final java.lang.String textBlock108 = 
"\n";
private static final byte [] textBlock108Bytes = getBytes(textBlock108);

private static final java.lang.String textBlock109 = 
"\n";
private static final byte [] textBlock109Bytes = getBytes(textBlock109);

private static final java.lang.String textBlock110 = 
"\n";
private static final byte [] textBlock110Bytes = getBytes(textBlock110);

private static final java.lang.String textBlock111 = 
"\n";
private static final byte [] textBlock111Bytes = getBytes(textBlock111);

private static final java.lang.String textBlock112 = 
"\n";
private static final byte [] textBlock112Bytes = getBytes(textBlock112);

private static final java.lang.String textBlock113 = 
"\n\n";
private static final byte [] textBlock113Bytes = getBytes(textBlock113);

private static final java.lang.String textBlock114 = 
"\n";
private static final byte [] textBlock114Bytes = getBytes(textBlock114);

private static final java.lang.String textBlock115 = 
"\n";
private static final byte [] textBlock115Bytes = getBytes(textBlock115);

private static final java.lang.String textBlock116 = 
"\n";
private static final byte [] textBlock116Bytes = getBytes(textBlock116);

private static final java.lang.String textBlock117 = 
"\n";
private static final byte [] textBlock117Bytes = getBytes(textBlock117);

//
// Writes the content bytes using the given writer.  If possible the bytes will be
// written directly to the servlet output stream, however if the response
// character encoding has been changed from the default, then the string
// contents are written using the out JspWriter.
//
private static void writeText(ServletResponse response, JspWriter out, String text, byte[] textBytes) throws IOException {
    // Raw bytes are used only when every getBytes call succeeded and the response still uses one
    // of the Latin-1 style encodings. Otherwise the text is printed as characters, so the writer
    // encodes it with the current charset.
    if (encodedBytesOk && !hasEncodingChanged(response))
        // write raw bytes directly to ServletOutputStream
        ((weblogic.servlet.jsp.ByteWriter)out).write(textBytes, text);
    else
        out.print(text);
}

// JSP pages may use page directives or calls to setContentType to set the
// page character encoding to something other than the container default.
// In these cases we revert to using the out JspWriter for printing out content text.
//
private static boolean hasEncodingChanged(ServletResponse response) {
    // Returns false only for the four listed encoding names. Any other value, including null,
    // counts as changed, because equals on a null argument is false. The else-if repeats a name
    // already tested, so it never changes the result.
    String responseEncoding = response.getCharacterEncoding();
    if ("ISO-8859-1".equals(responseEncoding)
        || "Cp1252".equals(responseEncoding)
        || "ISO8859_1".equals(responseEncoding)
        || "ASCII".equals(responseEncoding))
        return false;
    else if ("ISO8859_1".equals(responseEncoding))
        return false;
    return true;
}

/**
 * A compile-time constant, so its value is already available to the getBytes calls made by the
 * textBlock initializers that appear above it.
 */
private static final String originalEncoding = "ISO8859_1";
            
/**
 * On an unsupported encoding it returns null and clears encodedBytesOk. writeText then never
 * touches the null arrays and prints the strings instead.
 */
private static byte[] getBytes(String s) {
    try {
        return s.getBytes(originalEncoding);
    } catch (UnsupportedEncodingException e) {
        encodedBytesOk = false;
        return null;
    }
}            

/**
 * The order here is: write leading text, set headers and content type while the output is still
 * buffered, resolve the context, and forward to login if needed. The page is then rendered inside
 * a try whose finally closes the database work, and a pending GUI forward is honoured last.
 */
public void _jspService(HttpServletRequest request, HttpServletResponse response )
    throws IOException, ServletException {
    ServletConfig config = getServletConfig();
    ServletContext application = config.getServletContext();
    Object page = this;
    // Requests a page context with no error page, a session, an 8192-byte buffer and autoflush.
    // The buffer is why out.clear() before each forward still works while the output written so
    // far fits in it.
    PageContext pageContext = JspFactory.getDefaultFactory().getPageContext(
                              this, request, response, 
                              null, true, 8192, true);
    JspWriter _originalJspWriter = pageContext.getOut();
    JspWriter out = _originalJspWriter;
    // Passing true creates a session when none exists, so the context lookup below always has a
    // session to use.
    HttpSession session = request.getSession(true);
    try {
        writeText(response, out, textBlock0, textBlock0Bytes);
        writeText(response, out, textBlock1, textBlock1Bytes);
        writeText(response, out, textBlock2, textBlock2Bytes);
        writeText(response, out, textBlock3, textBlock3Bytes);
        writeText(response, out, textBlock4, textBlock4Bytes);
        writeText(response, out, textBlock5, textBlock5Bytes);
        writeText(response, out, textBlock6, textBlock6Bytes);
        writeText(response, out, textBlock7, textBlock7Bytes);
        writeText(response, out, textBlock8, textBlock8Bytes);
        writeText(response, out, textBlock9, textBlock9Bytes);
        writeText(response, out, textBlock10, textBlock10Bytes);
        writeText(response, out, textBlock11, textBlock11Bytes);
        writeText(response, out, textBlock12, textBlock12Bytes);
        writeText(response, out, textBlock13, textBlock13Bytes);
        writeText(response, out, textBlock14, textBlock14Bytes);
        writeText(response, out, textBlock15, textBlock15Bytes);
        writeText(response, out, textBlock16, textBlock16Bytes);
        writeText(response, out, textBlock17, textBlock17Bytes);
        writeText(response, out, textBlock18, textBlock18Bytes);
        writeText(response, out, textBlock19, textBlock19Bytes);
        writeText(response, out, textBlock20, textBlock20Bytes);
        writeText(response, out, textBlock21, textBlock21Bytes);
        writeText(response, out, textBlock22, textBlock22Bytes);
        writeText(response, out, textBlock23, textBlock23Bytes);
        writeText(response, out, textBlock24, textBlock24Bytes);

//disable caching of the page
response.setHeader("Pragma", "no-cache");
// An Expires value that is not a valid date is treated by HTTP caches as already expired. Together
// with the two no-cache headers, this keeps the listing from being served stale after a delete.
response.setHeader("Expires", "-1");
response.setHeader("Cache-Control", "no-cache");



        writeText(response, out, textBlock25, textBlock25Bytes);
        writeText(response, out, textBlock26, textBlock26Bytes);

// Set after some newline fragments have already been buffered but before anything is committed. If
// CHARSET_VALUE is not one of the four names hasEncodingChanged accepts, every later writeText
// call switches to printing strings.
response.setContentType("text/html; charset=" + Const.CHARSET_VALUE);



        writeText(response, out, textBlock27, textBlock27Bytes);

// The first read is unsynchronized for speed. The second read inside the session lock ensures that
// two concurrent first requests in one session create and store only one AustinContext.
AustinContext ctx = null;
ctx = (AustinContext) session.getAttribute ("ctx");
if (ctx == null)
{
	synchronized(session)
	{
		ctx = (AustinContext)session.getAttribute("ctx");
		if (ctx == null)
		{
			ctx = new AustinContext();
			session.setAttribute("ctx", ctx);
		}
	}
}


        writeText(response, out, textBlock28, textBlock28Bytes);

// ================================================================
// Installation/startup section
// ================================================================ 

HttpServletRequest fz_request = null;
// wrap the request in a Fuzao request
fz_request = new com.ibm.ccd.common.appsvr.current.context.FuzaoRequest(request);
// A non-null trigo_login marks a login submission, which reinitializes the session context from
// the request before validity is checked.
String login = StringUtils.checkString(fz_request.getParameter("trigo_login"), null);
// initialize the context from the request when a login is submitted
if (null != login)
{
	ctx.initializeContextFromRequest(fz_request);
}

// Unauthenticated path. The request URI plus query string is kept only for the secure-invoker page
// or a login submission, otherwise null is stored. Buffered output is cleared, and the request is
// forwarded to the login page URL and ends here.
if( !(ctx.getSecurityContext().isValid()) ) // login
{
    // save page path in ctx
    String redirect_path = null; 
     
    if (subMenu == ResourceList.PAGE_OBJ_SECURE_INVOKER || null != login)
    {
	    redirect_path = fz_request.getRequestURI() + "?" +  fz_request.getQueryString();
    }

    ctx.getGUIContext().setJSPForwardURL(redirect_path);

        writeText(response, out, textBlock29, textBlock29Bytes);
 // Forwarding requires an uncommitted response, so the buffered text is discarded first. The
 // buffer has not flushed at this point because only short fragments have been written.
 out.clear();
    pageContext.forward( weblogic.utils.StringUtils.valueOf(Tools.getURL(ctx, ResourceList.PAGE_OBJ_ENTER_LOGIN)) );
    return;
}

// Everything from here on runs under a finally block that closes database work, ends the page perf
// entry and unregisters the thread. The login redirect above returns before reaching this try, so
// it never reaches that finally.
try
{

// Registration here is paired with FuzaoThread.unregisterThread in the finally below. The perf log
// is reset so the Page:: entry begun next times only this request.
FuzaoThread.registerJSP( ctx.getPageURL(subMenu));
ctx.getPerfLog().reset();

ctx.getPerfLog().begin("Page::" + ctx.getPageURL(subMenu));


//
// Are we privileged?
//

int permission_denied = 0;
// Denied when the security context lacks the "<pageId>__view" action, unless the page is one of
// the exempt ones (no-privilege, sign-out, effective company, renderer, workflow step). Example:
// page id QUEUE_CONSOLE needs QUEUE_CONSOLE__view.
if (subMenu != ResourceList.PAGE_OBJ_NO_PRIVILEGE
  && subMenu != ResourceList.PAGE_OBJ_SIGN_OUT
  && !(ctx.getSecurityContext().hasAccess(ObjectActionInfo.getObjectActionId(ctx.getPageId(subMenu) + "__view")))
  && subMenu != ResourceList.PAGE_OBJ_ADM_EFF_COMPANY
  && subMenu != ResourceList.PAGE_OBJ_RENDERER
  && subMenu != ResourceList.PAGE_OBJ_ITEM_WORKFLOW_STEP
  && subMenu != ResourceList.PAGE_OBJ_SIGN_OUT)
{
  permission_denied = 1;
}

//
// Are we trying to access an austin-only page from a reseller?
//

int permission_denied_austin_only = 0;
// A second, independent denial: pages flagged for isAustin contexts only are refused when the
// context is not one.
if ((ctx.getPageAustinOnlyFlag(subMenu)) && !(ctx.isAustin()))
{
  permission_denied_austin_only = 1;
}

// Either denial marks the context invalid, unless the page id starts with "HELP_". indexOf returns
// 0 only for a prefix match, so an id merely containing HELP_ elsewhere is still invalidated.
if (permission_denied_austin_only == 1 || permission_denied == 1)
{
//allow help to be viewd for unprivileged pages
if (ctx.getPageId(subMenu).indexOf("HELP_")!=0) 
   ctx.setValid(false);
}

// END AUTHORIZATION

ctx.getGUIContext().setCurrentSubMenu(subMenu);


int company_id = ctx.getCompanyId();

        writeText(response, out, textBlock31, textBlock31Bytes);

//
// Page Header
//


        writeText(response, out, textBlock32, textBlock32Bytes);
        writeText(response, out, textBlock33, textBlock33Bytes);
        writeText(response, out, textBlock34, textBlock34Bytes);
        writeText(response, out, textBlock35, textBlock35Bytes);
        writeText(response, out, textBlock36, textBlock36Bytes);
        writeText(response, out, textBlock37, textBlock37Bytes);
        writeText(response, out, textBlock38, textBlock38Bytes);
        writeText(response, out, textBlock39, textBlock39Bytes);
        writeText(response, out, textBlock40, textBlock40Bytes);
        writeText(response, out, textBlock41, textBlock41Bytes);
        writeText(response, out, textBlock42, textBlock42Bytes);
        writeText(response, out, textBlock43, textBlock43Bytes);
        writeText(response, out, textBlock44, textBlock44Bytes);
        writeText(response, out, textBlock45, textBlock45Bytes);
        writeText(response, out, textBlock46, textBlock46Bytes);
        writeText(response, out, textBlock47, textBlock47Bytes);
        writeText(response, out, textBlock48, textBlock48Bytes);
        writeText(response, out, textBlock49, textBlock49Bytes);
// GB18030 support

        writeText(response, out, textBlock50, textBlock50Bytes);
		
        writeText(response, out, textBlock51, textBlock51Bytes);

// Emits the GB18030 font family only when the configuration value is exactly "on". The default
// "off" leaves FontStyle empty, so the popup cell gets no style attribute.
String FontStyle = "";
if(Configuration.getValue("GB18030_enabled","off").equals("on"))
	FontStyle="style=\"font-family:\u5b8b\u4f53-18030\"" ;

        writeText(response, out, textBlock52, textBlock52Bytes);
out.print(String.valueOf(FontStyle));
        writeText(response, out, textBlock53, textBlock53Bytes);
//
// initiate a timer to record elapsed time
//

        
AustinTimer timer = new AustinTimer();


// Splits a locale parameter on underscores into language, country and variant. "en_US" gives
// ("en","US",""), and "fr" gives ("fr","",""). Tokens past the third are ignored. StringTokenizer
// skips empty tokens, so "en__X" yields country "X".
if (null != fz_request.getParameter("locale"))
{
        String s = fz_request.getParameter("locale");
        String l = "";
	String c = "";
	String v = "";
	StringTokenizer st = new StringTokenizer(s, "_");
	if (st.hasMoreTokens())
	{
		l = st.nextToken();
		if (st.hasMoreTokens())
		{
			c = st.nextToken();
			if (st.hasMoreTokens())
				v = st.nextToken();
		}
	}
	ctx.getLocaleContext().setLocale(new Locale(l, c, v));
}
//
// Log user activity when the log flag is set.
//

if ((1 & ctx.getSecurityContext().getLogFlag()) == 1)
{
	int user_id = ctx.getSecurityContext().getUserId();
	int com_id;
	if (ctx.isAustin())
		com_id = company_id;
	else
		com_id = ctx.getSecurityContext().getCompanyId();
	GenSecLogUseractivityTable.insert(ctx,new GenSecLogUseractivity(user_id, com_id, subMenu, new Date()));							
}


// Records the current page in the local context before the header is built. A display_look
// parameter then rebuilds the look that supplies the stylesheet and paragraphs below.
ctx.getLocalContext().setPage(subMenu);

ctx.getPerfLog().begin("Page::Header::" + ctx.getPageURL(subMenu));



if (null != fz_request.getParameter("display_look"))
{
  ctx.getGUIContext().buildLook(fz_request.getParameter("display_look")); 
}



        writeText(response, out, textBlock54, textBlock54Bytes);
// Inserts dir="RTL" into the open html tag for bidirectional locales. All other locales get the
// tag without a direction attribute.
if(LocaleUtils.isBidiRegion(ctx.getLocaleContext().getLocale()))
{

        writeText(response, out, textBlock55, textBlock55Bytes);
} 
        writeText(response, out, textBlock56, textBlock56Bytes);
out.print(String.valueOf(Tools.displayTitle(ctx, subMenu)));
        writeText(response, out, textBlock57, textBlock57Bytes);
out.print(String.valueOf(Const.CHARSET_VALUE));
        writeText(response, out, textBlock58, textBlock58Bytes);
out.print(String.valueOf(UtilBean.getHeadFont()));
        writeText(response, out, textBlock59, textBlock59Bytes);
 
//
// Menu Stuff Include
//

 
        writeText(response, out, textBlock60, textBlock60Bytes);
//
// Write the current look's stylesheet
//

        writeText(response, out, textBlock61, textBlock61Bytes);
out.print(String.valueOf(ctx.getGUIContext().getLook().getStyleSheet()));
        writeText(response, out, textBlock62, textBlock62Bytes);
out.print(String.valueOf(UtilBean.getAppFont(ctx)));
        writeText(response, out, textBlock63, textBlock63Bytes);
//
// JavaScript to detect inactive page and reset it if needed to keep the session alive
//
java.lang.String timout = Configuration.getValue("max_inactive_interval");
int max_inactive_interval = StringUtils.checkInt(timout, 30 * 60);
int session_timeout_safety = max_inactive_interval/6;
int reset_session_timeout  = (max_inactive_interval - session_timeout_safety) * 1000;

        writeText(response, out, textBlock64, textBlock64Bytes);
out.print(String.valueOf(reset_session_timeout));
        writeText(response, out, textBlock65, textBlock65Bytes);
out.print(String.valueOf(ctx.getMessage(ResourceList.GENERAL_INFO_SESSION_TIME_OUT, 
                                 new Object[] { (session_timeout_safety / 60) + "" })));
        writeText(response, out, textBlock66, textBlock66Bytes);
out.print(String.valueOf(reset_session_timeout));
        writeText(response, out, textBlock67, textBlock67Bytes);
out.print(String.valueOf(reset_session_timeout));
        writeText(response, out, textBlock68, textBlock68Bytes);
out.print(String.valueOf(reset_session_timeout));
        writeText(response, out, textBlock69, textBlock69Bytes);
out.print(String.valueOf(ctx.getMessage(ResourceList.GENERAL_INFO_SESSION_TIME_OUT, 
                                 new Object[] { (session_timeout_safety / 60) + "" })));
        writeText(response, out, textBlock70, textBlock70Bytes);
out.print(String.valueOf(reset_session_timeout));
        writeText(response, out, textBlock71, textBlock71Bytes);
out.print(String.valueOf(reset_session_timeout));
        writeText(response, out, textBlock72, textBlock72Bytes);
out.print(String.valueOf(reset_session_timeout));
        writeText(response, out, textBlock73, textBlock73Bytes);
out.print(String.valueOf(reset_session_timeout));
        writeText(response, out, textBlock74, textBlock74Bytes);
out.print(String.valueOf(UtilBean.getToolbarPos(ctx)));
        writeText(response, out, textBlock75, textBlock75Bytes);
  // Builds breadcrumbs from the current page upward. The page name starts as bold text. Each
  // parent is then prepended as a linked cell plus a separator cell, so root R, section S and page
  // P render as R › S › P. The top-most menu shows getName, the others their main page name.
  StringBuffer title = new StringBuffer("");
  StringBuffer crumbs = new StringBuffer("");
  // Call the menu system to get the actual menu structure
  com.ibm.ccd.common.menu.interfaces.IColorScheme scheme1 = null;
  TopMenu2 thisMenu = ctx.getMenu(subMenu);
  //build the colorscheme and section seperator images
  scheme1 = ctx.getGUIContext().getColorScheme(thisMenu.getColorSchemeName());

  String menuName = null;
  title.append("<table cellspacing=0 cellpadding=1 border=0> <tr> ");
  
  //Display the section page
  menuName = thisMenu.getMainPageName(ctx);
  crumbs.append("<td valign='middle' nowrap style='font-size:7pt' width='100%'>");
  crumbs.append("<b><font color='#111111'>");
  crumbs.append( menuName );
  crumbs.append("</font></b></td>");
  
  while (thisMenu.getParentMenu() != null) 
  {
      thisMenu = thisMenu.getParentMenu();
      menuName = null == thisMenu.getParentMenu() ? thisMenu.getName() : thisMenu.getMainPageName(ctx);
      StringBuffer later = crumbs;
      crumbs = new StringBuffer();
      crumbs.append("<td valign='middle' nowrap style='font-size:7pt'><a target=rightframe href='");
      crumbs.append( ctx.getPageURL(thisMenu.getMainPageId()) );
      crumbs.append("'><b><font color='#111111'>");
      crumbs.append(menuName);
      crumbs.append("</font></b></a></td>");
      crumbs.append("<td valign='middle'>" + scheme1.getSeparatorImgTag(ctx) + "</td>");
      crumbs.append(later);
  }
  
  title.append(crumbs);
  
  title.append("</tr></table>");


        writeText(response, out, textBlock76, textBlock76Bytes);
// The bookmark script is emitted only for pages whose add flag is set. The anchor text is
// JS-escaped because it is embedded in a single-quoted script string.
if (ctx.getPageAddFlag(subMenu))
{
	String link_to_bookmark = "<a class=popupMenu target=rightframe href=\"" + 
				  ctx.getPageURL(subMenu) + "\">" + 
				  "<td onMouseOver=this.style.backgroundColor=\"e4e4e4\" " +
				  		"onMouseOut=this.style.backgroundColor=\"\">" + 
				  ctx.getPageTitle(subMenu) + "</td></a>";			

        writeText(response, out, textBlock77, textBlock77Bytes);
out.print(String.valueOf(ctx.getPageId(subMenu)));
        writeText(response, out, textBlock78, textBlock78Bytes);
out.print(String.valueOf(subMenu));
        writeText(response, out, textBlock79, textBlock79Bytes);
out.print(String.valueOf(StringUtils.escapeForJS(link_to_bookmark)));
        writeText(response, out, textBlock80, textBlock80Bytes);
}
 
        writeText(response, out, textBlock81, textBlock81Bytes);
out.print(String.valueOf(title.toString()));
        writeText(response, out, textBlock82, textBlock82Bytes);
// Hidden fields for form submits


out.println("<input type=hidden name=pageId value='" + subMenu + "'>");
out.println("<input type=hidden name=pageStr value='" + ctx.getPageId(subMenu) + "'>");

ctx.getPerfLog().end("Page::Header::" + ctx.getPageURL(subMenu));

//
// Page Body
//

ctx.getPerfLog().begin("Page::Body::" + ctx.getPageURL(subMenu));

// Pages marked invalid by the authorization step show only a warning paragraph instead of the
// queue listing. Validity is then restored because the context lives in the session and would
// otherwise block the next page.
if ( !(ctx.isValid()) ) // no valid permissions
{
out.println(ctx.getGUIContext().getLook().startParagraph(subMenu, 
    ctx.getMessage(ResourceList.ADMIN_INFO_WARNING).toString(), -1));
out.println(ctx.getMessage(ResourceList.ADMIN_INFO_HAVE_PRIVILEGE_TO_ACCESS).toString()
    + "<br>");
out.println(ctx.getGUIContext().getLook().endParagraph());
  ctx.setValid( true );
} 
else { 

 
        writeText(response, out, textBlock83, textBlock83Bytes);
out.print(String.valueOf(StringUtils.escapeForJS(ctx.getMessage(ResourceList.GENERAL_JAVASCRIPT_SYNC_FAIL).toString())));
        writeText(response, out, textBlock84, textBlock84Bytes);
out.print(String.valueOf(StringUtils.escapeForJS(ctx.getMessage(ResourceList.RENDER_JAVASCRIPT_ITEM_MODIFIED).toString())));
        writeText(response, out, textBlock85, textBlock85Bytes);

    
        writeText(response, out, textBlock86, textBlock86Bytes);
  // ============================================
      // List of available queues
      // ============================================
      
      String doit = StringUtils.checkString(fz_request.getParameter("doit"), "-1");
      int queue_id = StringUtils.checkInt(fz_request.getParameter("queue_id"), -1);
      // The delete runs before the queues are fetched, so the table below already omits the
      // removed queue. The delete is scoped to the current company id, not only to the queue id.
      if ("delete".equals(doit))
      {
          // delete queue
          GenQueMquQueueTable.delByCompanyAndId(ctx, ctx.getCompanyId(), queue_id);
        }
      
      // The back link is derived from the incoming request. new_backlink adds an entry for this
      // console, which the message and detail forms carry so those pages can link back here.
      BackLink bl = new BackLink(fz_request);
      BackLink new_backlink = bl.addNewLink(Tools.getURL(ctx, subMenu), " " + ctx.getMessage(ResourceList.QUEUE_INFO_QUEUE_CONSOLE).toString(), "");
      
      ButtonList buttonlist = new ButtonList();
      buttonlist.addButton(UtilBean.getSubmitButtonJS(ctx, ctx.getImage(ResourceList.COMMON_IMAGE_NEW_BUTTON_LONG), ctx.getMessage(ResourceList.QUEUE_INFO_ADD_NEW_QUEUE).toString(), "onclick='submit_add_queue() ; return false'", true, ctx.getMessage(ResourceList.CATALOG_INFO_BUTTON_STRING_NEW).toString()));
      buttonlist.addButton(ctx, bl);

      
      // The same five-element array first supplies the column headers to TableBean, then is
      // overwritten for each queue and passed to addRow. The last column has an empty header
      // because it holds the delete button.
      String[] STRINGS = new String[] { ctx.getMessage(ResourceList.QUEUE_INFO_NAME).toString(), 
          ctx.getMessage(ResourceList.QUEUE_INFO_DESCRIPTION).toString(),
          ctx.getMessage(ResourceList.QUEUE_INFO_PROTOCOL).toString(), 
          ctx.getMessage(ResourceList.QUEUE_INFO_MESSAGES).toString(),
          "" }; 
      String[] fmt_string = new String[STRINGS.length];
      // Flags which columns can be sorted. The table is made configurable and sorted by the name
      // column by default, and shows the localized no-queues text when no row is added.
      boolean[] table_extras = new boolean[] { true, true, true, true, true, true, true };
  
      TableBean tb = new TableBean(fz_request, ctx, subMenu, ctx.getMessage(ResourceList.QUEUE_INFO_QUEUE_CONSOLE).toString(),
        STRINGS.length, STRINGS, null, "");

      tb.setMsgIfEmpty(ctx.getMessage(ResourceList.QUEUE_INFO_NO_QUEUES_FOUND).toString());
      tb.setSortColumns(table_extras);
      tb.setConfigurable(true);
      tb.setDefaultSortColumn(0);
      
      GenQueMquQueue[] my_queue = GenQueMquQueueTable.getByCompany(ctx, ctx.getCompanyId());
      // For each queue: column 0 is a name link that opens the detail form, column 1 is the
      // description, column 2 is a protocol icon, column 3 is a message-count link to the message
      // console, and column 4 is a delete button.
      for (int j = 0; j < my_queue.length; j++)
      {
          STRINGS[0] = "<a href='' onClick='submit_edit_queue(\""+ my_queue[j].getQueueId() + 
              "\"); return false'>" + my_queue[j].getName() + "</a>";
          STRINGS[1] = my_queue[j].getDesc(); 
        // Maps the stored protocol code to an icon by comparing against each enum's db value.
        // Publish-subscribe uses the JMS image, point-to-point the MQ image, and HTTP and HTTPS
        // their own images.
        if ( MsgQueueProtocolEnum.JMS_PUBLISH_SUBSCRIBE_ENUM.db.equals (my_queue[j].getProtocol()))
          {
            STRINGS[2] = ctx.getImageString(ResourceList.NEWLOOK_IMAGE_MSG_PROTOCOL_JMS, -1, -1, "absmiddle");
          }
          else if ( MsgQueueProtocolEnum.JMS_POINT_TO_POINT_ENUM.db.equals (my_queue[j].getProtocol()))
          {
            STRINGS[2] = ctx.getImageString(ResourceList.NEWLOOK_IMAGE_MSG_PROTOCOL_MQ, -1, -1, "absmiddle");
          }
          else if ( MsgQueueProtocolEnum.HTTP_ENUM.db.equals (my_queue[j].getProtocol()))
          {
            STRINGS[2] = ctx.getImageString(ResourceList.NEWLOOK_IMAGE_MSG_PROTOCOL_HTTP, -1, -1, "absmiddle");
          }
          else if ( MsgQueueProtocolEnum.HTTPS_ENUM.db.equals (my_queue[j].getProtocol()))
          {
            STRINGS[2] = ctx.getImageString(ResourceList.NEWLOOK_IMAGE_MSG_PROTOCOL_HTTPS, -1, -1, "absmiddle");
          }
          else
          {
              STRINGS[2] += "&nbsp;" + my_queue[j].getProtocol();
          }
          
          // Runs one count query per queue, scoped to the company, so rendering cost grows with
          // the number of queues.
          int msg_count = QueryExec.getMessageCountForQueue(ctx, my_queue[j].getQueueId(), ctx.getCompanyId());
          STRINGS[3] = "<a href='' onClick='submit_view_messages(\"" + my_queue[j].getQueueId() +
          "\"); return false'>" + msg_count + "</a>";
        // The delete button calls submit_queue_delete_form, which posts doit=delete and queue_id
        // back to this page. That post reaches the delete branch above on the next request.
        STRINGS[4] = UtilBean.getSubmitButtonJS(ctx, 
              ctx.getImage(ResourceList.COMMON_IMAGE_DELETE_BUTTON), 
              ctx.getMessage(ResourceList.QUEUE_INFO_DELETE_QUEUE).toString(), 
              "onclick='submit_queue_delete_form(\""+ my_queue[j].getQueueId() + "\") ; return false'", 
              true,
              null);
        tb.addRow(STRINGS);
      }
      
      
// Prints the table built from the header and rows. The scroller and button list follow outside the
// table.
out.println(tb.displayTable());


        writeText(response, out, textBlock87, textBlock87Bytes);
out.print(String.valueOf(ctx.getGUIContext().getLook().getScroller(subMenu, buttonlist)));
        writeText(response, out, textBlock88, textBlock88Bytes);
out.print(String.valueOf(buttonlist));
        writeText(response, out, textBlock89, textBlock89Bytes);
out.print(String.valueOf(Tools.getURL(ctx, ResourceList.PAGE_OBJ_MESSAGE_CONSOLE)));
        writeText(response, out, textBlock90, textBlock90Bytes);
out.print(String.valueOf(new_backlink.getIntoForm()));
        writeText(response, out, textBlock91, textBlock91Bytes);
out.print(String.valueOf(Tools.getURL(ctx, ResourceList.PAGE_OBJ_QUEUE_DETAIL)));
        writeText(response, out, textBlock92, textBlock92Bytes);
out.print(String.valueOf(new_backlink.getIntoForm()));
        writeText(response, out, textBlock93, textBlock93Bytes);
out.print(String.valueOf(Tools.getURL(ctx, subMenu)));
        writeText(response, out, textBlock94, textBlock94Bytes);
out.print(String.valueOf(bl.getIntoForm()));
        writeText(response, out, textBlock95, textBlock95Bytes);
// Writes TableBean's companion form for this page, after the three hidden forms used by the row
// links.
out.print(String.valueOf(TableBean.displayForm(ctx, fz_request, subMenu)));
        writeText(response, out, textBlock96, textBlock96Bytes);
        writeText(response, out, textBlock97, textBlock97Bytes);
        writeText(response, out, textBlock98, textBlock98Bytes);
        writeText(response, out, textBlock99, textBlock99Bytes);
//
// Page Footer
//

        writeText(response, out, textBlock100, textBlock100Bytes);
}

// Closes the Page::Body entry. This line runs on both the warning path and the listing path, so
// begin and end stay paired.
ctx.getPerfLog().end("Page::Body::" + ctx.getPageURL(subMenu));

// Print out the overall performance statistics.

        writeText(response, out, textBlock101, textBlock101Bytes);
// Stops the timer started before the header and appends the server milliseconds to the client
// script. Any failure is only printed, so statistics problems never abort the page.
try
{
  timer.stop();
out.println("sPerformance += \"[Server (ms): " + timer.getDiff() + "]\";");
  AustinPerformance.update(subMenu, timer.getDiff());  
}
catch(Throwable ex2)
{
  ex2.printStackTrace();
}

        writeText(response, out, textBlock102, textBlock102Bytes);
        
out.println(ctx.getGUIContext().getLook().displayBottomRow(subMenu)); 
        writeText(response, out, textBlock103, textBlock103Bytes);
        writeText(response, out, textBlock104, textBlock104Bytes);
        writeText(response, out, textBlock105, textBlock105Bytes);
        writeText(response, out, textBlock106, textBlock106Bytes);
        writeText(response, out, textBlock107, textBlock107Bytes);
        writeText(response, out, textBlock108, textBlock108Bytes);
        writeText(response, out, textBlock109, textBlock109Bytes);
        writeText(response, out, textBlock110, textBlock110Bytes);
        writeText(response, out, textBlock111, textBlock111Bytes);
        writeText(response, out, textBlock112, textBlock112Bytes);
        writeText(response, out, textBlock113, textBlock113Bytes);
        writeText(response, out, textBlock114, textBlock114Bytes);
}
//
// exception handler
//
catch (Throwable ex)
{
// The default error output is a script that sends the top window to the static error page.
// Non-AustinException failures are also logged. When exception_visible is exactly "true" and the
// context isAustin, the stack trace is rendered instead.
String s = "<script language=\"JavaScript\">\n" + 
  "top.document.location.href = \"" + Tools.getURL(ctx, ResourceList.PAGE_OBJ_STATIC_ERROR) + "\"\n" + 
  "</script>\n";
// Failures while logging or formatting are swallowed, and the finally still prints whatever s
// holds, so the client always gets either the redirect script or the error view.
try
{
	if (!(ex instanceof AustinException))
	{
	    Logger logger = Logger.getLogger("jsp.footer");
	    logger.error("Not an AustinException", ex);
	}
		
    if ( "true".equals(Configuration.getValue("exception_visible", "")) && ctx.isAustin() )
    {
        CharArrayWriter cr = new CharArrayWriter(1000);
        PrintWriter pw = new PrintWriter(cr);
        ex.printStackTrace(pw);
        s = UtilBean.showError(ctx, cr.toString());  
        pw.close();
    }
}
catch(Throwable exx){}
finally
{
out.println(s);
}
}
finally
{
// Order matters. Page database work is cleaned up first, then the Page:: perf entry ends and a
// fresh transaction holds the perf dump, which is committed. On any failure that transaction is
// rolled back and logged, and cleanUp runs again either way.
try
{
    ctx.getDBContext().cleanUp();     
    ctx.getPerfLog().end("Page::" + ctx.getPageURL(subMenu));
    ctx.getDBContext().useTransaction();
    ctx.getPerfLog().dump();
    ctx.getDBContext().commit();
}
catch (Throwable t)
{
    ctx.getDBContext().rollback();
    t.printStackTrace();
    Logger logg = Logger.getLogger("jsp.footer");
    logg.error("Performance: rollback", t);
}
finally
{
    ctx.getDBContext().cleanUp();
}

// Undoes the registerJSP above. It is reached after both normal and exceptional rendering because
// it sits in the outer finally.
FuzaoThread.unregisterThread();
}

// A forward URL left in the GUI context replaces the rendered page. Parameters are appended as
// "?k=v" for the first and "&k=v" for the rest, in HashMap iteration order. Example: {a=1,b=2} may
// give "?a=1&b=2" or "?b=2&a=1".
if (null != ctx && null != ctx.getGUIContext() && ctx.getGUIContext().isJSPForwardSet())
{
    StringBuffer onlyParam = new StringBuffer("");
	HashMap jspParams = ctx.getGUIContext().getJSPForwardParams();

	if((null != jspParams) && (jspParams.size() > 0))
	{
		int cnt = 0;
		for(Iterator itt = jspParams.entrySet().iterator(); itt.hasNext(); cnt++)
		{			
			String key = (String)((java.util.Map.Entry)(itt.next())).getKey();
			String value = (String)jspParams.get(key);
			if(cnt == 0){
				onlyParam.append("?" + key + "=" + value + "");
			}else{
				onlyParam.append("&" + key + "=" + value + "");
			}			
		}

	}

	// Re-reads the UTF-8 bytes of the query as ISO8859-1, so each encoded byte becomes one char.
	// For example, é (two UTF-8 bytes) becomes two chars.
	String jspForwardPath = ctx.getGUIContext().getJSPForwardURL() + new String(onlyParam.toString().getBytes("UTF-8"),"ISO8859-1");
    // Cleared before forwarding so the session-scoped context does not trigger the same forward
    // again on a later page. The buffer is then discarded so the forward can proceed.
    ctx.getGUIContext().setJSPForwardURL(null);
    out.clear();
    pageContext.forward(jspForwardPath);
    return;
}

        writeText(response, out, textBlock115, textBlock115Bytes);
        writeText(response, out, textBlock116, textBlock116Bytes);
        writeText(response, out, textBlock117, textBlock117Bytes);
    } catch( Throwable t ) {
        // Unwinds any nested body writers back to the original writer, then hands the throwable to
        // the container's page exception handling.
        while ((out != null) && (out != _originalJspWriter)) {
            out = pageContext.popBody();
        }
        ((PageContextImpl) pageContext).handlePageException(t);
    }
  }
}
