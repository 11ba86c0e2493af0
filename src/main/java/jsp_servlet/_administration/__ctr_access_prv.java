/*
 * Renders and saves a role's view or edit rights over attribute groups for one category tree.
 * _jspService writes markup pieces through writeText, keeps an AustinContext in the session,
 * forwards requests lacking a valid security context to login, then emits header, body and footer.
 * The body keeps the chosen tree and role in session beans and, by the doit parameter, loads them
 * for editing or saves the posted lists. A finally block cleans the DB context, logs performance
 * and unregisters the thread before any pending forward URL replaces the response.
 * ViewNameComparator orders view node holders by localized path.
 */
package jsp_servlet._administration;

import com.ibm.ccd.common.appsvr.current.context.FuzaoRequest;
import com.ibm.ccd.common.austinBeans.CategoryTreeBean;
import com.ibm.ccd.common.austinBeans.RoleBean;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enum_.gen.AttributeGroupTypeEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenSecLogUseractivity;
import com.ibm.ccd.common.gendb.GenSecLogUseractivityTable;
import com.ibm.ccd.common.jspTools.AttrGroupCtrl;
import com.ibm.ccd.common.jspTools.TableBean;
import com.ibm.ccd.common.jspTools.UtilBean;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.menu.Tools;
import com.ibm.ccd.common.menu.TopMenu2;
import com.ibm.ccd.common.menu.interfaces.IColorScheme;
import com.ibm.ccd.common.security.ObjectActionInfo;
import com.ibm.ccd.common.selectBeans.BackLink;
import com.ibm.ccd.common.selectBeans.ISelectBean;
import com.ibm.ccd.common.selectBeans.SelectBeanManager;
import com.ibm.ccd.common.selectBeans.SelectCategoryTree;
import com.ibm.ccd.common.selectBeans.SelectRole;
import com.ibm.ccd.common.util.ButtonList;
import com.ibm.ccd.common.util.Configuration;
import com.ibm.ccd.common.util.Const;
import com.ibm.ccd.common.util.FuzaoThread;
import com.ibm.ccd.common.util.LocaleUtils;
import com.ibm.ccd.common.util.SessionBeanBasket;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.common.web.webactions.gen.EditCtrAccessPrvWA;
import com.ibm.ccd.content.common.CtgAccessPrv;
import com.ibm.ccd.content.common.CtgViewUtils;
import com.ibm.ccd.content.common.ViewNodeHolder;
import com.ibm.ccd.content.interfaces.ICategoryTree;
import com.ibm.ccd.content.interfaces.ICtgAccessPrv;
import com.ibm.ccd.element.common.AttrGroup;
import com.ibm.ccd.element.interfaces.INode;
import com.ibm.ccd.perf.common.AustinPerformance;
import com.ibm.ccd.perf.common.AustinTimer;

import java.io.CharArrayWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.UnsupportedEncodingException;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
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
import weblogic.servlet.jsp.PageContextImpl;

/**
 * Servlet for the page. Per-request state lives in locals of _jspService, and the only mutable
 * fields held by this class are the static subMenu and encodedBytesOk, so concurrent requests
 * share nothing else kept here.
 */
public final class __ctr_access_prv extends weblogic.servlet.jsp.JspBase implements weblogic.servlet.jsp.StaleIndicator {


/**
 * Page identifier behind every lookup keyed by page: view privilege, menu, title, URL, activity
 * log, performance labels and the hidden pageId field. It is static and not final, so a change is
 * seen by all requests.
 */
static int subMenu = ResourceList.PAGE_OBJ_CTR_ACCESS_PRV;

/**
 * Asks the container's stale checker about the page and its five included files in turn and
 * reports true as soon as one is stale; the servlet context must implement StaleChecker or the
 * cast fails. The list must match _staticIsStale.
 */
public boolean _isStale() {
    weblogic.servlet.jsp.StaleChecker __sc =
        (weblogic.servlet.jsp.StaleChecker) getServletConfig().getServletContext();
    long lastModified = 0;
    
    if (__sc.isResourceStale("/administration/ctr_access_prv.jsp", 1182479422000L, "8.1.2.0", "America/Los_Angeles")) return true;
    if (__sc.isResourceStale("/utils/login.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles")) return true;
    if (__sc.isResourceStale("/utils/header.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles")) return true;
    if (__sc.isResourceStale("/utils/menus.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles")) return true;
    if (__sc.isResourceStale("/utils/footer.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles")) return true;
    if (__sc.isResourceStale("/utils/login_footer.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles")) return true;
    return false;
    }

/**
 * Same six checks as _isStale but against a checker passed in, so it can run without an instance;
 * both lists must change together.
 */
public static boolean _staticIsStale(weblogic.servlet.jsp.StaleChecker __sc) {
    long lastModified = 0;
    if (__sc.isResourceStale("/administration/ctr_access_prv.jsp", 1182479422000L, "8.1.2.0", "America/Los_Angeles")) return true;
    if (__sc.isResourceStale("/utils/login.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles")) return true;
    if (__sc.isResourceStale("/utils/header.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles")) return true;
    if (__sc.isResourceStale("/utils/menus.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles")) return true;
    if (__sc.isResourceStale("/utils/footer.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles")) return true;
    if (__sc.isResourceStale("/utils/login_footer.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles")) return true;
    return false;
    }

/**
 * Cleared by toBytes when the ISO8859_1 charset cannot encode a piece; once false, writeText
 * prints text for as long as the class is loaded. It sits above every byte array because static
 * fields initialize in text order: placed after them, its true initializer would run later and
 * undo a false set by toBytes.
 */
private static boolean encodedBytesOk = true;
/**
 * Charset used to precompute each piece's bytes; writeText sends those bytes only when the
 * response charset is one that hasEncodingChanged treats as matching it.
 */
private static final String ORIGINAL_ENCODING ="ISO8859_1";

/**
 * Fixed markup comes in pairs: the text and its bytes under ISO8859_1, both built once at class
 * load. _jspService writes the pieces in numeric order and splices dynamic values between them, so
 * a piece that ends mid-string or mid-attribute expects the next printed value to complete it.
 * This first piece is an HTML comment carrying a legal notice.
 */
private final static String chunk0 = "<!--\n"+
"-- Acme Confidential\n"+
"-- OCO Source Materials\n"+
"-- 5724-I68.\n"+
"-- (C) Copyright Acme Corp. 2000, 2004 - All Rights Reserved.\n"+
"-- US Government Users Restricted Rights - Use, duplication or disclosure\n"+
"-- restricted by GSA ADP Schedule Contract with Acme Corp.\n"+
"-->\n"+
"\n"+
"";
/**
 * Null when the charset is unsupported; writeText then never reads it because encodedBytesOk is
 * false.
 */
private static final byte[] chunk0Bytes = toBytes( chunk0 );


/**
 * Newline-only pieces such as this one reproduce the line breaks between server-side sections;
 * they change only whitespace in the page.
 */
private final static String chunk1 = 
"\n"+
"";
private static final byte[] chunk1Bytes = toBytes( chunk1 );


private final static String chunk2 = 
"\n"+
"";
private static final byte[] chunk2Bytes = toBytes( chunk2 );


private final static String chunk3 = 
"\n"+
"";
private static final byte[] chunk3Bytes = toBytes( chunk3 );


private final static String chunk4 = 
"\n"+
"";
private static final byte[] chunk4Bytes = toBytes( chunk4 );


private final static String chunk5 = 
"\n"+
"";
private static final byte[] chunk5Bytes = toBytes( chunk5 );


private final static String chunk6 = 
"\n"+
"";
private static final byte[] chunk6Bytes = toBytes( chunk6 );


private final static String chunk7 = 
"\n"+
"";
private static final byte[] chunk7Bytes = toBytes( chunk7 );


private final static String chunk8 = 
"\n"+
"";
private static final byte[] chunk8Bytes = toBytes( chunk8 );


private final static String chunk9 = 
"\n"+
"";
private static final byte[] chunk9Bytes = toBytes( chunk9 );


private final static String chunk10 = 
"\n"+
"";
private static final byte[] chunk10Bytes = toBytes( chunk10 );


private final static String chunk11 = 
"\n"+
"";
private static final byte[] chunk11Bytes = toBytes( chunk11 );


private final static String chunk12 = 
"\n"+
"\n"+
"";
private static final byte[] chunk12Bytes = toBytes( chunk12 );


private final static String chunk13 = 
"\n"+
"\n"+
"";
private static final byte[] chunk13Bytes = toBytes( chunk13 );


private final static String chunk14 = 
"\n"+
"";
private static final byte[] chunk14Bytes = toBytes( chunk14 );


private final static String chunk15 = 
"\n"+
"";
private static final byte[] chunk15Bytes = toBytes( chunk15 );


private final static String chunk16 = 
"\n"+
"";
private static final byte[] chunk16Bytes = toBytes( chunk16 );


private final static String chunk17 = 
"\n"+
"";
private static final byte[] chunk17Bytes = toBytes( chunk17 );


private final static String chunk18 = 
"\n"+
"";
private static final byte[] chunk18Bytes = toBytes( chunk18 );


private final static String chunk19 = 
"\n"+
"";
private static final byte[] chunk19Bytes = toBytes( chunk19 );


private final static String chunk20 = 
"\n"+
"";
private static final byte[] chunk20Bytes = toBytes( chunk20 );


private final static String chunk21 = 
"\n"+
"";
private static final byte[] chunk21Bytes = toBytes( chunk21 );


private final static String chunk22 = 
"\n"+
"";
private static final byte[] chunk22Bytes = toBytes( chunk22 );


private final static String chunk23 = 
"\n"+
"";
private static final byte[] chunk23Bytes = toBytes( chunk23 );


private final static String chunk24 = 
"\n"+
"\n"+
"";
private static final byte[] chunk24Bytes = toBytes( chunk24 );


private final static String chunk25 = 
"\n"+
"\n"+
"";
private static final byte[] chunk25Bytes = toBytes( chunk25 );


private final static String chunk26 = 
"\n"+
"";
private static final byte[] chunk26Bytes = toBytes( chunk26 );


private final static String chunk27 = 
"\n"+
"";
private static final byte[] chunk27Bytes = toBytes( chunk27 );


private final static String chunk28 = 
"\n"+
"";
private static final byte[] chunk28Bytes = toBytes( chunk28 );


private final static String chunk29 = 
"\n"+
"";
private static final byte[] chunk29Bytes = toBytes( chunk29 );


private final static String chunk30 = 
"\n"+
"\n"+
"";
private static final byte[] chunk30Bytes = toBytes( chunk30 );


private final static String chunk31 = 
"\n"+
"";
private static final byte[] chunk31Bytes = toBytes( chunk31 );


private final static String chunk32 = 
"\n"+
"";
private static final byte[] chunk32Bytes = toBytes( chunk32 );


private final static String chunk33 = 
"<!-- \n"+
"-- Acme Confidential\n"+
"-- OCO Source Materials\n"+
"-- 5724-I68.\n"+
"-- (C) Copyright Acme Corp. 2000, 2004 - All Rights Reserved.\n"+
"-- US Government Users Restricted Rights - Use, duplication or disclosure \n"+
"-- restricted by GSA ADP Schedule Contract with Acme Corp.\n"+
"--> \n"+
"";
private static final byte[] chunk33Bytes = toBytes( chunk33 );


private final static String chunk34 = 
"\n"+
"";
private static final byte[] chunk34Bytes = toBytes( chunk34 );


private final static String chunk35 = 
"\n"+
"";
private static final byte[] chunk35Bytes = toBytes( chunk35 );


private final static String chunk36 = 
"\n"+
"";
private static final byte[] chunk36Bytes = toBytes( chunk36 );


private final static String chunk37 = 
"\n"+
"";
private static final byte[] chunk37Bytes = toBytes( chunk37 );


private final static String chunk38 = 
"\n"+
"";
private static final byte[] chunk38Bytes = toBytes( chunk38 );


private final static String chunk39 = 
"\n"+
"";
private static final byte[] chunk39Bytes = toBytes( chunk39 );


private final static String chunk40 = 
"\n"+
"";
private static final byte[] chunk40Bytes = toBytes( chunk40 );


private final static String chunk41 = 
"\n"+
"";
private static final byte[] chunk41Bytes = toBytes( chunk41 );


private final static String chunk42 = 
"\n"+
"";
private static final byte[] chunk42Bytes = toBytes( chunk42 );


private final static String chunk43 = 
"\n"+
"";
private static final byte[] chunk43Bytes = toBytes( chunk43 );


private final static String chunk44 = 
"\n"+
"";
private static final byte[] chunk44Bytes = toBytes( chunk44 );


private final static String chunk45 = 
"\n"+
"";
private static final byte[] chunk45Bytes = toBytes( chunk45 );


private final static String chunk46 = 
"\n"+
"";
private static final byte[] chunk46Bytes = toBytes( chunk46 );


private final static String chunk47 = 
"\n"+
"";
private static final byte[] chunk47Bytes = toBytes( chunk47 );


/**
 * Pulls in the tools script include used by later client code.
 */
private final static String chunk48 = 
"\n"+
"\n"+
"\n"+
"<!-- i18n_begin by tmoss, 2004-07-19 -->\n"+
"\n"+
"<script src=\"/js/includefiles/js/tools_js_include.jsp\"></script>\t\n"+
"<!-- i18n_end by tmoss, 2004-07-19 -->\n"+
"\n"+
"";
private static final byte[] chunk48Bytes = toBytes( chunk48 );


private final static String chunk49 = 
"\n"+
"";
private static final byte[] chunk49Bytes = toBytes( chunk49 );


private final static String chunk50 = 
"\n"+
"";
private static final byte[] chunk50Bytes = toBytes( chunk50 );


/**
 * Starts the client script: it records the page start time that the footer turns into client
 * timing, then begins show(). This piece stops inside a td tag, so the selectStyle value printed
 * next lands there as an attribute.
 */
private final static String chunk51 = 
"\n"+
"\n"+
"<script>var initialTime = (new Date()).valueOf();</script>\n"+
"\n"+
"\n"+
"<script language=\"JavaScript\">\n"+
"    var pagectx = new Object();\n"+
"    // i18n_begin by bhale, 2004-07-12\n"+
"    var oPopup = window.createPopup();\n"+
"function show(obj)\n"+
"{   \n"+
"    \n"+
"    var display='<table><tr><td nowrap ";
private static final byte[] chunk51Bytes = toBytes( chunk51 );


/**
 * Rest of show(): it fills a popup with the selected option's text, shows it once at zero size
 * only to read its scroll width, hides it, then shows it at that width near the mouse position.
 */
private final static String chunk52 = 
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
"<script>var initialTime = (new Date()).valueOf();</script>\n"+
"";
private static final byte[] chunk52Bytes = toBytes( chunk52 );


/**
 * Opens the html tag. The dir attribute in the next piece is written only for bidirectional
 * locales, and the piece after it closes the tag and opens the title.
 */
private final static String chunk53 = 
"\n"+
"\n"+
"<html ";
private static final byte[] chunk53Bytes = toBytes( chunk53 );


private final static String chunk54 = 
" dir=\"RTL\" ";
private static final byte[] chunk54Bytes = toBytes( chunk54 );


private final static String chunk55 = 
">\n"+
"<head>\n"+
"<title>";
private static final byte[] chunk55Bytes = toBytes( chunk55 );


/**
 * Closes the title and leaves the meta charset value open for Const.CHARSET_VALUE, the same value
 * set in the content type header.
 */
private final static String chunk56 = 
"</title>\n"+
"<LINK rel=\"stylesheet\" type=\"text/css\" href=\"/help/HelpStyle.css\">\n"+
"<meta http-equiv=\"Content-Type\" content=\"text/html; charset=";
private static final byte[] chunk56Bytes = toBytes( chunk56 );


private final static String chunk57 = 
"\">\n"+
"\n"+
"";
private static final byte[] chunk57Bytes = toBytes( chunk57 );


private final static String chunk58 = 
"\n"+
"<script src=\"/js/tools.js\"></script>\n"+
"\n"+
"";
private static final byte[] chunk58Bytes = toBytes( chunk58 );


private final static String chunk59 = 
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
"\n"+
"";
private static final byte[] chunk59Bytes = toBytes( chunk59 );


private final static String chunk60 = 
"\n"+
"\n"+
"";
private static final byte[] chunk60Bytes = toBytes( chunk60 );


private final static String chunk61 = 
"\n"+
"\n"+
"";
private static final byte[] chunk61Bytes = toBytes( chunk61 );


private final static String chunk62 = 
"\n"+
"\n"+
"";
private static final byte[] chunk62Bytes = toBytes( chunk62 );


/**
 * Session keep-alive script. Numeric values spliced between these pieces are milliseconds, and the
 * quoted ones are the timeout warning message. resetTrigoSessionIE4 asks for confirmation once the
 * time since the last post reaches the threshold and, if given, submits a hidden form and
 * reschedules itself; otherwise it waits out the remaining time.
 */
private final static String chunk63 = 
"\n"+
"<script language=\"JavaScript\">\n"+
"\n"+
"\n"+
"    setLastPostTime();\n"+
"    function resetTrigoSessionIE4()\n"+
"    {\n"+
"        var timeSinceLastPost = new Date().valueOf() - getLastPostTime();\n"+
"        if (timeSinceLastPost >= ";
private static final byte[] chunk63Bytes = toBytes( chunk63 );


private final static String chunk64 = 
")\n"+
"        {\n"+
"            if (window.confirm(\"";
private static final byte[] chunk64Bytes = toBytes( chunk64 );


private final static String chunk65 = 
"\"))\n"+
"            {\n"+
"                var f = document.reset_session_form;\n"+
"                f.submit();\n"+
"                window.setTimeout(\"resetTrigoSessionIE4()\", ";
private static final byte[] chunk65Bytes = toBytes( chunk65 );


private final static String chunk66 = 
");\n"+
"            }\n"+
"        }\n"+
"        else\n"+
"        {\n"+
"            window.setTimeout(\"resetTrigoSessionIE4()\", ";
private static final byte[] chunk66Bytes = toBytes( chunk66 );


/**
 * resetTrigoSessionPopup follows the same timing rule but writes the confirming form into a small
 * popup window.
 */
private final static String chunk67 = 
"-timeSinceLastPost);\n"+
"        }\n"+
"    }\n"+
"\n"+
"    function resetTrigoSessionPopup(a) {\n"+
"        var timeSinceLastPost = new Date().valueOf() - getLastPostTime();\n"+
"        if (timeSinceLastPost >= ";
private static final byte[] chunk67Bytes = toBytes( chunk67 );


private final static String chunk68 = 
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
private static final byte[] chunk68Bytes = toBytes( chunk68 );


private final static String chunk69 = 
"\"))');\n"+
"            reset_session_window.document.writeln('    {');\n"+
"            reset_session_window.document.writeln('        document.reset_session_form.submit();');\n"+
"            reset_session_window.document.writeln('        opener.setTimeout(\"resetTrigoSessionPopup()\", ";
private static final byte[] chunk69Bytes = toBytes( chunk69 );


private final static String chunk70 = 
");');\n"+
"            reset_session_window.document.writeln('    }');\n"+
"            reset_session_window.document.writeln('<\\/script>');\n"+
"            reset_session_window.document.writeln('</body></html>');\n"+
"            reset_session_window.close();\n"+
"        }\n"+
"        else\n"+
"        {\n"+
"            window.setTimeout(\"resetTrigoSessionPopup()\", ";
private static final byte[] chunk70Bytes = toBytes( chunk70 );


/**
 * Chooses between the two schemes: under IE4 a hidden iframe and a form aimed at it are written
 * and the IE4 timer starts; otherwise the popup timer starts.
 */
private final static String chunk71 = 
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
private static final byte[] chunk71Bytes = toBytes( chunk71 );


private final static String chunk72 = 
");\n"+
"    }\n"+
"    else\n"+
"    {\n"+
"        window.setTimeout(\"resetTrigoSessionPopup()\", ";
private static final byte[] chunk72Bytes = toBytes( chunk72 );


private final static String chunk73 = 
");\n"+
"    }\n"+
"</script>\n"+
"\n"+
"<script type=\"text/javascript\" src=\"/js/coolbuttons.js\"></script>\n"+
"\n"+
"";
private static final byte[] chunk73Bytes = toBytes( chunk73 );


/**
 * Ends the head and opens the body, whose onload calls doInitialStuff.
 */
private final static String chunk74 = 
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
"<body bgcolor=\"#ffffff\" TOPMARGIN=\"0\" LEFTMARGIN=\"0\" RIGHTMARGIN=\"0\" MARGINWIDTH=\"0\" MARGINHEIGHT=\"0\" scroll=\"no\" onload='doInitialStuff();'>\n"+
"";
private static final byte[] chunk74Bytes = toBytes( chunk74 );


/**
 * Opens the content area and declares bookmark variables that the next pieces fill only when the
 * page add flag is set.
 */
private final static String chunk75 = 
"\n"+
"\n"+
"<div id='contentDiv' style='width:expression(document.body.clientWidth); height:100%; top:0; left:0; padding-left:5; padding-top:5;'>\n"+
"\n"+
"<script language='JavaScript'>\n"+
"\n"+
"var page_bookmark_mylinks_extra = '';\n"+
"var page_bookmark_mylinks_title = '';\n"+
"var page_bookmark_mylinks_submenu_id = '';\n"+
"";
private static final byte[] chunk75Bytes = toBytes( chunk75 );


/**
 * These pieces build a call that adds this page to the last-visited list in the frame hierarchy,
 * guarded by a null check at each frame level. Values printed between them are the page string id,
 * the numeric id and an escaped anchor.
 */
private final static String chunk76 = 
"\n"+
"   page_bookmark_mylinks_submenu_id = '";
private static final byte[] chunk76Bytes = toBytes( chunk76 );


private final static String chunk77 = 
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
private static final byte[] chunk77Bytes = toBytes( chunk77 );


private final static String chunk78 = 
"', '";
private static final byte[] chunk78Bytes = toBytes( chunk78 );


private final static String chunk79 = 
"');\n"+
"           }\n"+
"        }\n"+
"    }\n"+
"";
private static final byte[] chunk79Bytes = toBytes( chunk79 );


/**
 * Puts the breadcrumb markup into the parent document's path_of_active_page element when both
 * exist; the markup is printed between this piece and the next.
 */
private final static String chunk80 = 
"\n"+
"\n"+
"if (window.parent)\n"+
"{\n"+
"    if (window.parent.document.getElementById(\"path_of_active_page\"))\n"+
"    {\n"+
"        window.parent.document.getElementById(\"path_of_active_page\").innerHTML = \"";
private static final byte[] chunk80Bytes = toBytes( chunk80 );


private final static String chunk81 = 
"\";\n"+
"    }\n"+
"}\n"+
"\n"+
"</script>\n"+
"\n"+
"";
private static final byte[] chunk81Bytes = toBytes( chunk81 );


/**
 * Defines SMARTRENDERER with two localized messages, printed between these pieces and escaped for
 * a JavaScript string.
 */
private final static String chunk82 = 
"\n"+
"\n"+
"<script>\n"+
"function smartrenderer()\n"+
"{\n"+
"  this.SYNC_FAIL_JS = \"";
private static final byte[] chunk82Bytes = toBytes( chunk82 );


private final static String chunk83 = 
"\";\n"+
"  this.ITEM_MODIFIED_JS = \"";
private static final byte[] chunk83Bytes = toBytes( chunk83 );


private final static String chunk84 = 
"\";\n"+
"  return this;\n"+
"}\n"+
"\n"+
"var  SMARTRENDERER = smartrenderer();\n"+
"</script>\n"+
"";
private static final byte[] chunk84Bytes = toBytes( chunk84 );


/**
 * setupForSubmit joins the userList option values into the attribs field and a permission per
 * option into the permissions field, both comma separated and in option order. An option whose
 * text contains "(V)" gets the view letter printed after this piece; any other option gets the
 * edit letter. Example: options "Price (V)" valued 7 and "Size" valued 9 give attribs "7,9" and
 * permissions "V,E".
 */
private final static String chunk85 = 
"\n"+
"\n"+
"<script language=\"JavaScript\">\n"+
"function setupForSubmit(formObj)\n"+
"{\n"+
"\n"+
"    var pos = 0;\n"+
"    var ul_attribs = new Array(formObj.userList.length); // take into account Selected Attributes\n"+
"    var ul_permission = new Array(formObj.userList.length);\n"+
"\n"+
"    // go through the selected list of attributes\n"+
"    for (i=0; i < formObj.userList.length; i++)\n"+
"    {\n"+
"        ul_attribs[i] = formObj.userList.options[i].value;\n"+
"        pos = formObj.userList.options[i].text.indexOf(\"(V)\");\n"+
"\n"+
"        // it is either viewable if (V) is found, otherwise, editable\n"+
"        if (pos != -1)\n"+
"        {\n"+
"            ul_permission[i]='";
private static final byte[] chunk85Bytes = toBytes( chunk85 );


private final static String chunk86 = 
"';\n"+
"        }\n"+
"        else\n"+
"        {\n"+
"            ul_permission[i]='";
private static final byte[] chunk86Bytes = toBytes( chunk86 );


private final static String chunk87 = 
"';\n"+
"        }\n"+
"    }\n"+
"\n"+
"    formObj.attribs.value = ul_attribs.toString();\n"+
"    formObj.permissions.value = ul_permission.toString();\n"+
"    //alert(\"success\\nattribs->\"+ul_attribs.toString()+\"\\npermission->\"+ul_permission.toString());\n"+
"    return true;\n"+
"}\n"+
"\n"+
"</script>\n"+
"\n"+
"<!-- i18n_begin by tmoss, 2004-07-17 -->\n"+
"\n"+
"\n"+
"<script src=\"/js/includefiles/js/perSelectListPlay_js_include.jsp\"></script>\n"+
"<script src=\"/js/includefiles/js/selectSearch_js_include.jsp\"></script>\n"+
"<!-- i18n_end -->\n"+
"\n"+
"<script src=\"/js/perSelectListPlay.js\"></script>\n"+
"<script language='JavaScript' src=\"/js/selectSearch.js\"></script>\n"+
"\n"+
"";
private static final byte[] chunk87Bytes = toBytes( chunk87 );


private final static String chunk88 = 
"\n"+
"\n"+
"";
private static final byte[] chunk88Bytes = toBytes( chunk88 );


/**
 * Opens nodepriv_form, posting back to this page's URL. The hidden doit value save_access sends
 * the next request down the save path, and the sequence value is printed into the next piece's
 * field.
 */
private final static String chunk89 = 
"\n"+
"\n"+
"<form method='post' name='nodepriv_form' action='";
private static final byte[] chunk89Bytes = toBytes( chunk89 );


private final static String chunk90 = 
"' onSubmit='return setupForSubmit(document.nodepriv_form)'>\n"+
"<input type=hidden name=doit value='save_access'>\n"+
"<input type=hidden name='attribs' value=''>\n"+
"<input type=hidden name='permissions' value=''>\n"+
"<input type=hidden name=sequence value='";
private static final byte[] chunk90Bytes = toBytes( chunk90 );


private final static String chunk91 = 
"'>\n"+
"";
private static final byte[] chunk91Bytes = toBytes( chunk91 );


private final static String chunk92 = 
"\n"+
"";
private static final byte[] chunk92Bytes = toBytes( chunk92 );


private final static String chunk93 = 
"\n"+
"</form>\n"+
"";
private static final byte[] chunk93Bytes = toBytes( chunk93 );


private final static String chunk94 = 
"\n"+
"";
private static final byte[] chunk94Bytes = toBytes( chunk94 );


private final static String chunk95 = 
"\n"+
"";
private static final byte[] chunk95Bytes = toBytes( chunk95 );


private final static String chunk96 = 
"\n"+
"";
private static final byte[] chunk96Bytes = toBytes( chunk96 );


private final static String chunk97 = 
"\n"+
"";
private static final byte[] chunk97Bytes = toBytes( chunk97 );


private final static String chunk98 = 
"\n"+
"";
private static final byte[] chunk98Bytes = toBytes( chunk98 );


/**
 * Footer start; the next pieces append the server time to sPerformance and close body and html.
 */
private final static String chunk99 = 
"\n"+
"\n"+
"\n"+
"<!-- start footer -->\n"+
"\n"+
"";
private static final byte[] chunk99Bytes = toBytes( chunk99 );


private final static String chunk100 = 
"\n"+
"\n"+
"<script>\n"+
"if (null != initialTime)\n"+
"{\n"+
"  sPerformance = \"[Client (ms): \" + ((new Date()).valueOf() - initialTime) + \"]\\n\";\n"+
"}\n"+
"";
private static final byte[] chunk100Bytes = toBytes( chunk100 );


private final static String chunk101 = 
"\n"+
"// alert(sPerformance);\n"+
"</script>\n"+
"\n"+
"";
private static final byte[] chunk101Bytes = toBytes( chunk101 );


private final static String chunk102 = 
"       \n"+
"\n"+
"</body>\n"+
"</html>\n"+
"";
private static final byte[] chunk102Bytes = toBytes( chunk102 );


private final static String chunk103 = 
"\n"+
"";
private static final byte[] chunk103Bytes = toBytes( chunk103 );


private final static String chunk104 = 
"\n"+
"";
private static final byte[] chunk104Bytes = toBytes( chunk104 );


private final static String chunk105 = 
"\n"+
"";
private static final byte[] chunk105Bytes = toBytes( chunk105 );


private final static String chunk106 = 
"\n"+
"";
private static final byte[] chunk106Bytes = toBytes( chunk106 );


private final static String chunk107 = 
"\n"+
"";
private static final byte[] chunk107Bytes = toBytes( chunk107 );


private final static String chunk108 = 
"\n"+
"";
private static final byte[] chunk108Bytes = toBytes( chunk108 );


private final static String chunk109 = 
"\n"+
"";
private static final byte[] chunk109Bytes = toBytes( chunk109 );


private final static String chunk110 = 
"\n"+
"";
private static final byte[] chunk110Bytes = toBytes( chunk110 );


private final static String chunk111 = 
"\n"+
"";
private static final byte[] chunk111Bytes = toBytes( chunk111 );


private final static String chunk112 = 
"\n"+
"\n"+
"";
private static final byte[] chunk112Bytes = toBytes( chunk112 );


private final static String chunk113 = 
"\n"+
"";
private static final byte[] chunk113Bytes = toBytes( chunk113 );


private final static String chunk114 = 
"\n"+
"";
private static final byte[] chunk114Bytes = toBytes( chunk114 );


private final static String chunk115 = 
"\n"+
"";
private static final byte[] chunk115Bytes = toBytes( chunk115 );


private final static String chunk116 = 
"\n"+
"";
private static final byte[] chunk116Bytes = toBytes( chunk116 );




/**
 * Writes one fixed piece, either as its precomputed bytes or as text. The byte path is taken only
 * while encodedBytesOk holds and the response charset matches ISO8859_1, because those bytes are
 * right only under such a charset; it casts out to ByteWriter, so the writer must be one. Any
 * other charset prints the text and lets the writer encode it.
 */
private static void writeText(ServletResponse res, JspWriter out, String text, byte[] bytes)
    throws IOException 
{
    if (encodedBytesOk && !hasEncodingChanged(res)) 
    {
    	((ByteWriter) out).write( bytes, text );
    }
    else 
    {
    	out.print(text);
    }
}

/**
 * Returns false for ISO-8859-1, Cp1252, ISO8859_1 and ASCII, and true for any other value
 * including null. Example: a response set to "text/html; charset=UTF-8" reports UTF-8, so this
 * returns true and writeText prints text.
 */
private static boolean hasEncodingChanged(ServletResponse res) 
{
    String current = res.getCharacterEncoding();
    if (    ("ISO-8859-1".equals(current)) || ("Cp1252".equals(current))
        ||  ("ISO8859_1".equals(current)) || ("ASCII".equals(current)) 
        ) 
    {
    	return false;
    } 
    else if ( "ISO8859_1".equals(current) )
    {
        return false;
    } 
    else 
    {
    	return true;
    }
}


/**
 * Encodes a piece under ISO8859_1. If the charset is unsupported, it clears encodedBytesOk and
 * returns null instead of throwing, so class loading still succeeds.
 */
private static byte[] toBytes(String s) 
{
    try 
    {
    	return s.getBytes(ORIGINAL_ENCODING);
    } 
    catch (UnsupportedEncodingException t) 
    {
    	encodedBytesOk = false;
    	return null;
    }
}


/**
 * Handles each request in a fixed order: header pieces, no-cache headers and content type, session
 * context, login check, page privilege, activity log, head and session script, breadcrumbs, body,
 * footer, cleanup, then an optional forward. Output stays buffered so the login path and a late
 * forward can clear it. A Throwable escaping the inner blocks reaches the last catch, which hands
 * it to the page context.
 */
public void _jspService(HttpServletRequest request, HttpServletResponse response)
	throws java.io.IOException, ServletException
{
    getServletConfig().getServletContext();
    Object page = this;
    PageContext pageContext;
    HttpSession session = null;
    JspWriter out;
    JspWriter _originalOut;
    JspWriter _jspx_out = null;

	// Page context with no error page, a session, an 8192-byte buffer and auto flush. clear()
	// before forward works only while nothing has been flushed, so the login and forward paths
	// need the response to still fit the buffer at that point.
	pageContext = JspFactory.getDefaultFactory().getPageContext(this, request, response, null, true, 8192, true);
    _originalOut = pageContext.getOut();
    _jspx_out = _originalOut;
    out = _jspx_out;

    // Creates a session when none exists, so the context lookup below always has one.
    session = request.getSession(true);
	try
	{
        // Pieces written before the content type is set are checked against the response's default
        // encoding in writeText.
        writeText(response, _jspx_out, chunk0, chunk0Bytes );  
        writeText(response, _jspx_out, chunk1, chunk1Bytes );  
        writeText(response, _jspx_out, chunk2, chunk2Bytes );  
        writeText(response, _jspx_out, chunk3, chunk3Bytes );  
        writeText(response, _jspx_out, chunk4, chunk4Bytes );  
        writeText(response, _jspx_out, chunk5, chunk5Bytes );  
        writeText(response, _jspx_out, chunk6, chunk6Bytes );  
        writeText(response, _jspx_out, chunk7, chunk7Bytes );  
        writeText(response, _jspx_out, chunk8, chunk8Bytes );  
        writeText(response, _jspx_out, chunk9, chunk9Bytes );  
        writeText(response, _jspx_out, chunk10, chunk10Bytes );  
        writeText(response, _jspx_out, chunk11, chunk11Bytes );  
        writeText(response, _jspx_out, chunk12, chunk12Bytes );  
        writeText(response, _jspx_out, chunk13, chunk13Bytes );  
        writeText(response, _jspx_out, chunk14, chunk14Bytes );  
        writeText(response, _jspx_out, chunk15, chunk15Bytes );  
        writeText(response, _jspx_out, chunk16, chunk16Bytes );  
        writeText(response, _jspx_out, chunk17, chunk17Bytes );  
        writeText(response, _jspx_out, chunk18, chunk18Bytes );  
        writeText(response, _jspx_out, chunk19, chunk19Bytes );  
        writeText(response, _jspx_out, chunk20, chunk20Bytes );  
        writeText(response, _jspx_out, chunk21, chunk21Bytes );  
        writeText(response, _jspx_out, chunk22, chunk22Bytes );  
        writeText(response, _jspx_out, chunk23, chunk23Bytes );  

	    // Headers can still be set here because earlier output is only buffered; they tell
	    // browsers and proxies not to cache the page.
	    response.setHeader("Pragma", "no-cache");
	    response.setHeader("Expires", "-1");
	    response.setHeader("Cache-Control", "no-cache");

        writeText(response, _jspx_out, chunk24, chunk24Bytes );  
        writeText(response, _jspx_out, chunk25, chunk25Bytes );  
                
	    // From here on, writeText compares against this charset, so whether pieces go out as bytes
	    // depends on Const.CHARSET_VALUE.
	    response.setContentType("text/html; charset=" + Const.CHARSET_VALUE );

        writeText(response, _jspx_out, chunk26, chunk26Bytes );  

    // The context is kept in the session under "ctx" and reused by every request of that session.
    AustinContext ctx = (AustinContext) session.getAttribute("ctx");
    if (ctx == null)
    {
        // The second check under the session lock stops two concurrent requests of one session
        // from each creating and storing a different context.
        synchronized(session)
        {    
            ctx = (AustinContext) session.getAttribute("ctx");
            if (ctx == null) 
            {
                ctx = new AustinContext();
                session.setAttribute("ctx", ctx);
            }
        }
    }

        writeText(response, _jspx_out, chunk27, chunk27Bytes );  

    // All parameters below are read through this wrapper rather than the raw request.
    HttpServletRequest request2 = new FuzaoRequest(request);

    // With a null default, an absent trigo_login yields null. When it is present, the context is
    // initialized from the request before the validity check.
    String trigo_login = StringUtils.checkString(request2.getParameter("trigo_login"), null);
    if (null != trigo_login)
    {
        ctx.initializeContextFromRequest(request2);
    }

    if (ctx.getSecurityContext().isValid() == false)
    {
        String pageURLWithParameters = null;
        // The page URL and its query are kept for return after login only for the secure invoker
        // page or a trigo_login request; otherwise a null forward URL is stored.
        if (subMenu == ResourceList.PAGE_OBJ_SECURE_INVOKER
            || null != trigo_login)
        {
            pageURLWithParameters = request2.getRequestURI() + "?" + request2.getQueryString();
        }

        ctx.getGUIContext().setJSPForwardURL(pageURLWithParameters);

        writeText(response, _jspx_out, chunk28, chunk28Bytes );  

        // Discards the buffered pieces so the login page alone reaches the client. Returning here
        // comes before the inner try, so the thread is never registered and the cleanup finally
        // does not run.
        _jspx_out.clear();
        pageContext.forward(weblogic.utils.StringUtils.valueOf( 
            Tools.getURL(ctx, ResourceList.PAGE_OBJ_ENTER_LOGIN))); 
        return;
    }
    
    try
    {
        // Paired with unregisterThread at the end of the inner finally.
        FuzaoThread.registerJSP( ctx.getPageURL(subMenu) );
        ctx.getPerfLog().reset();
        ctx.getPerfLog().begin( "Page::" + ctx.getPageURL(subMenu) );

        // True when the user lacks the "<pageId>__view" action and the page is none of the listed
        // exempt pages; every && must hold, so any exemption makes it false.
        boolean isInvalid =    (    (subMenu != ResourceList.PAGE_OBJ_NO_PRIVILEGE)
                                 && (subMenu != ResourceList.PAGE_OBJ_SIGN_OUT)
                                 && (!ctx.getSecurityContext().hasAccess(ObjectActionInfo.getObjectActionId(ctx.getPageId(subMenu) + "__view")))
                                 && (subMenu != ResourceList.PAGE_OBJ_ADM_EFF_COMPANY)
                                 && (subMenu != ResourceList.PAGE_OBJ_RENDERER)
                                 && (subMenu != ResourceList.PAGE_OBJ_ITEM_WORKFLOW_STEP)
                                 && (subMenu != ResourceList.PAGE_OBJ_SIGN_OUT)
                                );
        // Also invalid when the page is flagged for ctx.isAustin() contexts only and this context
        // is not one.
        boolean isAddressedWrongPlace =    (   ctx.getPageAustinOnlyFlag(subMenu) 
                                                && (ctx.isAustin() == false)
                                           );

        if (isInvalid || isAddressedWrongPlace)
        {
            // Page ids beginning with HELP_ stay valid, since an indexOf of 0 means the id starts
            // with it. A false valid flag makes the body print a warning instead of the form, and
            // the body then resets the flag to true.
            if (ctx.getPageId(subMenu).indexOf("HELP_") != 0)
            {
                ctx.setValid(false);
            }
        }
        ctx.getGUIContext().setCurrentSubMenu(subMenu);
    
        // May be replaced in the activity log below by the security context's company id when
        // ctx.isAustin() is false.
        int companyId = ctx.getCompanyId();

        writeText(response, _jspx_out, chunk30, chunk30Bytes );  
        writeText(response, _jspx_out, chunk31, chunk31Bytes );  
        writeText(response, _jspx_out, chunk32, chunk32Bytes );  
        writeText(response, _jspx_out, chunk33, chunk33Bytes );  
        writeText(response, _jspx_out, chunk34, chunk34Bytes );  
        writeText(response, _jspx_out, chunk35, chunk35Bytes );  
        writeText(response, _jspx_out, chunk36, chunk36Bytes );  
        writeText(response, _jspx_out, chunk37, chunk37Bytes );  
        writeText(response, _jspx_out, chunk38, chunk38Bytes );  
        writeText(response, _jspx_out, chunk39, chunk39Bytes );  
        writeText(response, _jspx_out, chunk40, chunk40Bytes );  
        writeText(response, _jspx_out, chunk41, chunk41Bytes );  
        writeText(response, _jspx_out, chunk42, chunk42Bytes );  
        writeText(response, _jspx_out, chunk43, chunk43Bytes );  
        writeText(response, _jspx_out, chunk44, chunk44Bytes );  
        writeText(response, _jspx_out, chunk45, chunk45Bytes );  
        writeText(response, _jspx_out, chunk46, chunk46Bytes );  
        writeText(response, _jspx_out, chunk47, chunk47Bytes );  
        writeText(response, _jspx_out, chunk48, chunk48Bytes );  
        writeText(response, _jspx_out, chunk49, chunk49Bytes );  
        writeText(response, _jspx_out, chunk50, chunk50Bytes );  

    String selectStyle = "";
        // selectStyle stays empty unless the GB18030_enabled setting is "on"; either way it is
        // spliced into the popup's td tag.
        if (Configuration.getValue("GB18030_enabled", "off").equals("on"))
            selectStyle = "style=\"font-family:\u5b8b\u4f53-18030\"";

        writeText(response, _jspx_out, chunk51, chunk51Bytes );  
        out.print( String.valueOf( selectStyle ));  
        writeText(response, _jspx_out, chunk52, chunk52Bytes );  


    // Server time reported in the footer counts from here, so the header and login work above are
    // left out.
    AustinTimer tAustinTimer = new AustinTimer();

    // The locale parameter is split on underscores into language, country and variant, and missing
    // parts stay empty: "fr_CA" gives fr, CA and "". It changes the context locale before the bidi
    // check and every message lookup below.
    if (null != request2.getParameter("locale"))
    {
        String tLocale  = request2.getParameter("locale");
        String tCountry = "";
        String tLanguage= "";
        String tVariant = "";
        StringTokenizer tTokenizer = new StringTokenizer(tLocale, "_");
        if (tTokenizer.hasMoreTokens())
        {
            tLanguage = tTokenizer.nextToken();
            if (tTokenizer.hasMoreTokens())
            {
                tCountry = tTokenizer.nextToken();
                if (tTokenizer.hasMoreTokens())
                {
                    tVariant = tTokenizer.nextToken();
                }
            }
        }
        ctx.getLocaleContext().setLocale(new Locale(tLanguage, tCountry, tVariant));
    }

    // Only bit 0 of the log flag turns on activity logging: a flag of 3 logs, a flag of 2 does
    // not.
    if ((1 & ctx.getSecurityContext().getLogFlag()) == 1)
    {
        int userId = ctx.getSecurityContext().getUserId();
        companyId = ctx.isAustin()?companyId:ctx.getSecurityContext().getCompanyId();
        GenSecLogUseractivityTable.insert(ctx, 
            new GenSecLogUseractivity( userId, companyId, subMenu,
                new Date()));
    }

    ctx.getLocalContext().setPage(subMenu);
    ctx.getPerfLog().begin( "Page::Header::" + ctx.getPageURL(subMenu) );
    // A display_look parameter rebuilds the look before its stylesheet is printed into the head.
    if (null != request2.getParameter("display_look"))
    {
        ctx.getGUIContext().buildLook( request2.getParameter("display_look"));
    }

        writeText(response, _jspx_out, chunk53, chunk53Bytes );  

    // Bidirectional locales get dir="RTL" on the html tag.
    if (LocaleUtils.isBidiRegion(ctx.getLocaleContext().getLocale()))
    {

        writeText(response, _jspx_out, chunk54, chunk54Bytes );  

    }

        writeText(response, _jspx_out, chunk55, chunk55Bytes );  
        out.print( String.valueOf( Tools.displayTitle(ctx, subMenu) ));  
        writeText(response, _jspx_out, chunk56, chunk56Bytes );  
        out.print( String.valueOf( Const.CHARSET_VALUE ));  
        writeText(response, _jspx_out, chunk57, chunk57Bytes );  
        out.print( String.valueOf( UtilBean.getHeadFont() ));  
        writeText(response, _jspx_out, chunk58, chunk58Bytes );  
        writeText(response, _jspx_out, chunk59, chunk59Bytes );  
        writeText(response, _jspx_out, chunk60, chunk60Bytes );  
        out.print( String.valueOf( ctx.getGUIContext().getLook().getStyleSheet() ));  
        writeText(response, _jspx_out, chunk61, chunk61Bytes );  
        out.print( String.valueOf( UtilBean.getAppFont(ctx) ));  
        writeText(response, _jspx_out, chunk62, chunk62Bytes );  

    // Session warning timing, in seconds, defaulting to 1800. The warning fires one sixth before
    // expiry: with 1800, extra_time is 300, the printed delay is (1800-300)*1000 = 1500000 ms, and
    // the message reports 300/60 = 5 minutes. Integer division rounds down, so an interval of 100
    // gives extra_time 16 and a message of 0 minutes.
    int inactive_interval = StringUtils.checkInt(Configuration.getValue("max_inactive_interval"), 1800);
    int extra_time = inactive_interval / 6;

        writeText(response, _jspx_out, chunk63, chunk63Bytes );  
        // The same millisecond delay goes into every timer slot of the script; the script itself
        // subtracts the time already passed.
        out.print( String.valueOf( ((inactive_interval - extra_time) * 1000) ));  
        writeText(response, _jspx_out, chunk64, chunk64Bytes );  
        out.print( String.valueOf( ctx.getMessage(ResourceList.GENERAL_INFO_SESSION_TIME_OUT, new Object[] {(extra_time / 60) + ""})));  
        writeText(response, _jspx_out, chunk65, chunk65Bytes );  
        out.print( String.valueOf( ((inactive_interval - extra_time) * 1000) ));  
        writeText(response, _jspx_out, chunk66, chunk66Bytes );  
        out.print( String.valueOf( ((inactive_interval - extra_time) * 1000) ));  
        writeText(response, _jspx_out, chunk67, chunk67Bytes );  
        out.print( String.valueOf( ((inactive_interval - extra_time) * 1000) ));  
        writeText(response, _jspx_out, chunk68, chunk68Bytes );  
        out.print( String.valueOf( ctx.getMessage(ResourceList.GENERAL_INFO_SESSION_TIME_OUT, new Object[] {(extra_time / 60) + ""})));  
        writeText(response, _jspx_out, chunk69, chunk69Bytes );  
        out.print( String.valueOf( ((inactive_interval - extra_time) * 1000) ));  
        writeText(response, _jspx_out, chunk70, chunk70Bytes );  
        out.print( String.valueOf( ((inactive_interval - extra_time) * 1000) ));  
        writeText(response, _jspx_out, chunk71, chunk71Bytes );  
        out.print( String.valueOf( ((inactive_interval - extra_time) * 1000) ));  
        writeText(response, _jspx_out, chunk72, chunk72Bytes );  
        out.print( String.valueOf( ((inactive_interval - extra_time) * 1000) ));  
        writeText(response, _jspx_out, chunk73, chunk73Bytes );  
        out.print( String.valueOf( UtilBean.getToolbarPos(ctx) ));  
        writeText(response, _jspx_out, chunk74, chunk74Bytes );  

    // Breadcrumb generation
    StringBuffer tCrumbs = new StringBuffer();
    StringBuffer tTDs = new StringBuffer();
    // The color scheme comes from the page's own menu and supplies the separator image between
    // crumbs.
    TopMenu2 m = ctx.getMenu(subMenu);
    IColorScheme cs = ctx.getGUIContext().getColorScheme(m.getColorSchemeName());
    tCrumbs.append("<table cellspacing=0 cellpadding=1 border=0> <tr> ");
    // The page's own name is the last crumb and is plain bold text, not a link.
    tTDs.append("<td valign='middle' nowrap style='font-size:7pt' width='100%'>");
    tTDs.append("<b><font color='#111111'>");
    tTDs.append(m.getMainPageName(ctx));
    tTDs.append("</font></b></td>");
    // Each step up the menu chain builds a new cell list: a link to the parent's main page, a
    // separator, then the cells built so far, so crumbs read from root to page. The top menu shows
    // its name, and the others show their main page name. Example: page menu C under B under A
    // yields A, separator, B, separator, C.
    while (m.getParentMenu() != null)
    {
        m = m.getParentMenu();
        String tMainName = null == m.getParentMenu()?m.getName():m.getMainPageName(ctx);

        StringBuffer tNewTDs = tTDs;
        tTDs = new StringBuffer();
        tTDs.append("<td valign='middle' nowrap style='font-size:7pt'><a target=rightframe href='");
        tTDs.append(ctx.getPageURL(m.getMainPageId()));
        tTDs.append("'><b><font color='#111111'>");
        tTDs.append(tMainName);
        tTDs.append("</font></b></a></td>");
        tTDs.append("<td valign='middle'>"+cs.getSeparatorImgTag(ctx)+"</td>");
        tTDs.append(tNewTDs);
    }
    tCrumbs.append(tTDs);
    tCrumbs.append("</tr></table>");


        writeText(response, _jspx_out, chunk75, chunk75Bytes );  
  

    // Pages flagged as addable register themselves in the last-visited list through the script
    // pieces; the anchor is escaped for a JavaScript string literal.
    if (ctx.getPageAddFlag(subMenu)) 
    {  
        writeText(response, _jspx_out, chunk76, chunk76Bytes );  
        out.print( String.valueOf( ctx.getPageId(subMenu) ));  
        writeText(response, _jspx_out, chunk77, chunk77Bytes );  
        out.print( String.valueOf( subMenu ));  
        writeText(response, _jspx_out, chunk78, chunk78Bytes );  
        out.print( String.valueOf( StringUtils.escapeForJS("<a class=popupMenu target=rightframe href=\""+ctx.getPageURL(subMenu)+"\">"
                                                          +"<td onMouseOver=this.style.backgroundColor=\"e4e4e4\" onMouseOut=this.style.backgroundColor=\"\">"
                                                          +ctx.getPageTitle(subMenu)
                                                          +"</td></a>")));  
        writeText(response, _jspx_out, chunk79, chunk79Bytes );  

    } 

        writeText(response, _jspx_out, chunk80, chunk80Bytes );  
        out.print( String.valueOf( tCrumbs.toString() ));  
        writeText(response, _jspx_out, chunk81, chunk81Bytes );  
  

    // Start code generation for standard form elements.
    out.println("<input type=hidden name=pageId value='" + subMenu + "'>");
    // Hidden fields carrying the numeric and string page ids, written ahead of the body.
    out.println("<input type=hidden name=pageStr value='" + ctx.getPageId(subMenu) + "'>");


    // End code generation for standard form elements.
    ctx.getPerfLog().end( "Page::Header::" + ctx.getPageURL(subMenu));
    ctx.getPerfLog().begin( "Page::Body::" + ctx.getPageURL(subMenu));

    // Warning path: the access-denied paragraph replaces the whole body, and the flag is set back
    // to true so the next request starts valid.
    if ( ctx.isValid() == false )
    {
        // Display warning, access to item denied
        out.println(ctx.getGUIContext().getLook().startParagraph(subMenu, ctx.getMessage(ResourceList.ADMIN_INFO_WARNING).toString(), -1));
        out.println(ctx.getMessage(ResourceList.ADMIN_INFO_HAVE_PRIVILEGE_TO_ACCESS).toString() + "<br>");
        out.println(ctx.getGUIContext().getLook().endParagraph());
        ctx.setValid(true);
    }
    else
    {


        writeText(response, _jspx_out, chunk82, chunk82Bytes );  
       out.print( String.valueOf( StringUtils.escapeForJS(ctx.getMessage(ResourceList.GENERAL_JAVASCRIPT_SYNC_FAIL).toString()) ));  
        writeText(response, _jspx_out, chunk83, chunk83Bytes );  
       out.print( String.valueOf( StringUtils.escapeForJS(ctx.getMessage(ResourceList.RENDER_JAVASCRIPT_ITEM_MODIFIED).toString()) ));  
        writeText(response, _jspx_out, chunk84, chunk84Bytes );  
        writeText(response, _jspx_out, chunk85, chunk85Bytes );  
       out.print( String.valueOf( 'V' ));  
        writeText(response, _jspx_out, chunk86, chunk86Bytes );  
       out.print( String.valueOf( 'E' ));  
        writeText(response, _jspx_out, chunk87, chunk87Bytes );  

    // doit selects the action and defaults to "-1"; roleid and category_tree_id default to -1.
    String editEvaluator = StringUtils.checkString(request2.getParameter("doit"),"-1");

    String roleName = StringUtils.checkString(request2.getParameter("rolename"),"");
    int roleId = StringUtils.checkInt(request2.getParameter("roleid"),-1);
	int category_tree_id = StringUtils.checkInt(request2.getParameter("category_tree_id"),-1);

    boolean back_to_form_needed = false;    
    // Security object for the hierarchy view action, handed to the category tree select bean.
    Object sso = ctx.getSecurityContext().getSelectBeanSecurityObject(ObjectActionInfo.Hierarchy__view_hierarchy_nodes);
    // The tree and role beans live in the session basket, so a choice made on one request is still
    // there on the next; ctr starts as the tree held there.
    CategoryTreeBean catTree = SessionBeanBasket.getCatTree(ctx);
   	RoleBean roleBean = SessionBeanBasket.getRoleBean(ctx);
    ICategoryTree ctr = catTree.getBean();
	// The back link is the first button; its hidden form fields are printed inside nodepriv_form
	// further down.
	BackLink bl = new BackLink(request2);
	ButtonList buttons = new ButtonList();
	buttons.addButton(ctx, bl);

    // edit_access loads the tree named by category_tree_id fresh from the catalog manager, stores
    // it and the requested role in the session beans, and asks for the editor table. This runs
    // before the select beans are built, so they see the new choice.
    if ("edit_access".equals(editEvaluator))
    {
		// reload the category tree from the db and remember the chosen role
        ctr = ctx.getCatalogMgr().getCategoryTreeById(category_tree_id);

		catTree.setBean(ctr);

		roleBean.setRoleName(roleName);
		roleBean.setRoleId(roleId);

		back_to_form_needed = true;

    }
	
	SelectCategoryTree category_tree_theme_bean = new SelectCategoryTree(ctx, catTree, sso);
	SelectRole role_bean = new SelectRole(ctx, roleBean, true, false);
	ISelectBean[] manager_array = {category_tree_theme_bean, role_bean};

	// Combines the tree and role pickers, in that order, under the hierarchy access privileges
	// title.
	SelectBeanManager sbm = new SelectBeanManager(ctx, request2, subMenu, ctx.getMessage(ResourceList.GENERAL_INFO_HIERARCHY_ACCESS_PRIVILEGES).toString(), "", false, manager_array);

    // Forces the select sequence to 3 for this doit value; the sequence is echoed into the form's
    // hidden field, so the next post carries it.
    if (editEvaluator.equals(EditCtrAccessPrvWA.DOIT))
    {
        sbm.setSequence(3);
    }

    // save_access reads the two comma lists built by setupForSubmit, which must line up one to
    // one. It writes privileges for the tree and the role held in the session beans, not for a
    // role id from the request. Example: attribs "7,9" with permissions "V,E" marks group 7 as
    // viewable and group 9 as editable.
    if ("save_access".equals(editEvaluator))
    {
        String encodedResult = "";

        String attribs = StringUtils.checkString(request2.getParameter("attribs"),"");
        String permissions = StringUtils.checkString(request2.getParameter("permissions"),"");

        int role_id = roleBean.getRoleId();
        ctx.getCompanyId();
        ctr.getId();

        HashMap hm_ahs = AttrGroupCtrl.buildAttrGroupHolderHashMap(attribs, permissions);

        ICtgAccessPrv ctg_access_prv = new CtgAccessPrv(ctx, ctr, role_id, hm_ahs, true);

        // The write runs inside an explicit transaction, so commit or rollback covers all of toDB.
        ctx.getDBContext().useTransaction(true);

        String resultMessage;
        // Any exception rolls back and becomes an error message rather than escaping; cleanUp runs
        // either way.
        try
        {
            ctg_access_prv.toDB(2);
            ctx.getDBContext().commit(); 
            resultMessage = ctx.getMessage(ResourceList.GENERAL_INFO_ACCESS_PRIVILEGES_SUCCESSFULLY_CREATED).toString();
        }
        catch (Exception e)
        {
            ctx.getDBContext().rollback(); 
            resultMessage = ctx.getMessage(ResourceList.GENERAL_INFO_ERROR_CREATING_ACCESS_PRIVILEGES).toString();
        }
        finally
        {
            ctx.getDBContext().cleanUp();
        }

        // The result message is printed above the form, and the editor is shown again with the
        // stored values.
        out.println(UtilBean.showResult(ctx, resultMessage));
		back_to_form_needed = true;
    }

        writeText(response, _jspx_out, chunk88, chunk88Bytes );  
        // Renders the tree and role pickers ahead of the form.
        out.print( String.valueOf( sbm.render( subMenu, ctx.getMessage(ResourceList.GENERAL_INFO_HIERARCHY_ACCESS_PRIVILEGES).toString(), "" ) ));  
        writeText(response, _jspx_out, chunk89, chunk89Bytes );  
        out.print( String.valueOf( Tools.getURL(ctx, subMenu) ));  
        writeText(response, _jspx_out, chunk90, chunk90Bytes );  
        out.print( String.valueOf( sbm.getSequence() ));  
        writeText(response, _jspx_out, chunk91, chunk91Bytes );  

    // Start back_to form
    if (sbm.isBeanSelected(role_bean) || back_to_form_needed)
    {
        // The editor table appears when the role picker reports a selection or an edit or save
        // just ran. It lists the available general attribute groups beside the groups already
        // granted.
        TableBean tb = new TableBean(request2, ctx, subMenu, ctx.getMessage(ResourceList.GENERAL_INFO_ACCESS_PRIVILEGES_EDITOR).toString(), 1, null, null, "");
        String[] display = new String[1];
        String[][] accessAttrValues = CtgViewUtils.getSelectOptionsTextValues(ctx, ctr, false, true, false);

        String[] contentText = accessAttrValues[0];
        String[] contentValue = accessAttrValues[1];
        
    
        int role_id = roleBean.getRoleId();
        

        // The groups granted now are read from the view manager for this tree and role, so after a
        // save they reflect the stored result.
        HashMap hm_ahs = ctx.getCtgViewMgr().getCAPByCtgRole(ctr, role_id).getHmAttrGroupHolder();
        
  
        List selected_ahs_list = AttrGroupCtrl.buildSelecteAttrGroupsSet(ctx, hm_ahs);
        List available_ahs_list = AttrGroup.getAllAttrGroupIdNameByType(ctx, AttributeGroupTypeEnum.GENERAL_ENUM);
        
        // The form and list names here must match setupForSubmit, which reads userList from
        // nodepriv_form.
        display[0] = AttrGroupCtrl.getEntrySelectionCtrl(ctx, available_ahs_list, selected_ahs_list, "nodepriv_form", "availableList", "userList", true, true);
        
        tb.addRow(display);

    // The save button, which submits nodepriv_form, is added only when the editor is shown.
    buttons.addButton(UtilBean.getSubmitButton(ctx, ctx.getImage(ResourceList.COMMON_IMAGE_COMMIT_BUTTON), 
        ctx.getMessage(ResourceList.GENERAL_INFO_SAVE_HIERARCHY_ACCESS_PRIVILEGES).toString(),
        "nodepriv_form", true, null));

        out.println(tb.displayTable());

    }
    // End back_to form

        writeText(response, _jspx_out, chunk92, chunk92Bytes );  
       // Back link fields go out just before the form closes, so they post with it.
       out.print( String.valueOf( bl.getIntoForm() ));  
        writeText(response, _jspx_out, chunk93, chunk93Bytes );  
       // The scroller and the button bar both render the same button list.
       out.print( String.valueOf( ctx.getGUIContext().getLook().getScroller(subMenu,buttons) ));  
        writeText(response, _jspx_out, chunk94, chunk94Bytes );  
       out.print( String.valueOf( buttons.toString() ));  
        writeText(response, _jspx_out, chunk95, chunk95Bytes );  
        writeText(response, _jspx_out, chunk96, chunk96Bytes );  
        writeText(response, _jspx_out, chunk97, chunk97Bytes );  
        writeText(response, _jspx_out, chunk98, chunk98Bytes );  
        writeText(response, _jspx_out, chunk99, chunk99Bytes );  
    }


    // Ends the body timing on both the warning path and the form path.
    ctx.getPerfLog().end( "Page::Body::" + ctx.getPageURL(subMenu));

        writeText(response, _jspx_out, chunk100, chunk100Bytes );  
	
	    // Timing failures are only printed, so the footer still completes. The server time is
	    // appended to the client sPerformance string and recorded for this page.
	    try
	    {
	        tAustinTimer.stop();
	        out.println( "sPerformance += \"[Server (ms): " + tAustinTimer.getDiff() + "]\";");
	        AustinPerformance.update(subMenu, tAustinTimer.getDiff());
	    }
	    catch (Throwable t)
	    {
	        t.printStackTrace();
	    }	

        writeText(response, _jspx_out, chunk101, chunk101Bytes );  

        // Bottom row of the look, then the closing pieces.
        out.println( ctx.getGUIContext().getLook().displayBottomRow(subMenu));

        writeText(response, _jspx_out, chunk102, chunk102Bytes );  
        writeText(response, _jspx_out, chunk103, chunk103Bytes );  
        writeText(response, _jspx_out, chunk104, chunk104Bytes );  
        writeText(response, _jspx_out, chunk105, chunk105Bytes );  
        writeText(response, _jspx_out, chunk106, chunk106Bytes );  
        writeText(response, _jspx_out, chunk107, chunk107Bytes );  
        writeText(response, _jspx_out, chunk108, chunk108Bytes );  
        writeText(response, _jspx_out, chunk109, chunk109Bytes );  
        writeText(response, _jspx_out, chunk110, chunk110Bytes );  
        writeText(response, _jspx_out, chunk111, chunk111Bytes );  
        writeText(response, _jspx_out, chunk112, chunk112Bytes );  
        writeText(response, _jspx_out, chunk113, chunk113Bytes );  
    } 
    catch (Throwable t) 
    {
      // The default reply to a failure is a script that moves the top window to the static error
      // page. Exceptions other than AustinException are logged. When exception_visible is "true"
      // and ctx.isAustin() holds, a formatted stack trace replaces the script. Errors while
      // building the reply are ignored, and the finally prints whichever reply was reached.
      String resultstr = "<script language=\"JavaScript\">\n"
                       + "top.document.location.href = \"" + Tools.getURL(ctx, ResourceList.PAGE_OBJ_STATIC_ERROR) + "\"\n" 
                       + "</script>\n";

      try
      {
        if (!(t instanceof AustinException))
        {
          Logger.getLogger("jsp.footer").error ("Not an AustinException", t); 
        }
  
        if   (  "true".equals(Configuration.getValue("exception_visible","")) 
             && ctx.isAustin()
             )   
        {
            CharArrayWriter awriter = new CharArrayWriter(1000);
            PrintWriter stack = new PrintWriter(awriter);
            
            t.printStackTrace(stack);
            resultstr = UtilBean.showError(ctx, awriter.toString());
    
            stack.close();
        }
      }
      catch (Throwable tt) {} 
      finally
      {
          out.println( resultstr);
      }

      
    } 
    finally 
    {
        // Runs on success and on failure: the page's DB state is cleaned, the page timer ended,
        // and the performance log dumped inside its own transaction and committed. A failure there
        // rolls back and is logged, and cleanUp runs again either way.
        try
        {
            ctx.getDBContext().cleanUp();
            ctx.getPerfLog().end( "Page::" + ctx.getPageURL(subMenu));
            ctx.getDBContext().useTransaction();
            ctx.getPerfLog().dump();
            ctx.getDBContext().commit();
        }
        catch (Throwable t)
        {
            ctx.getDBContext().rollback();
            t.printStackTrace();
            Logger.getLogger("jsp.footer").error ("Performance: rollback", t); 
        }
        finally
        {
            ctx.getDBContext().cleanUp();
        }
        // Pairs with registerJSP at the start of the inner try.
        FuzaoThread.unregisterThread();    
    }
// Runs after the page has rendered. When a forward URL was set on the GUI context, the buffered
// output is dropped and the request is forwarded there with the stored parameters as a query
// string.
if (null != ctx && null != ctx.getGUIContext() && ctx.getGUIContext().isJSPForwardSet()) 
        {
            StringBuffer low_sb_encode_js_forward_params = new StringBuffer("");
            HashMap hm_encode_jsp_forward_params = ctx.getGUIContext().getJSPForwardParams();
            if  (   (null != hm_encode_jsp_forward_params)
                    &&(hm_encode_jsp_forward_params.size() > 0)
                )
            {
                int li_encode_hm_count = 0;
                Set set_encode_hm_entries = hm_encode_jsp_forward_params.entrySet();
                Iterator it_encode_hm = set_encode_hm_entries.iterator(); 
                Map.Entry me_i_encode;
        
                // The first entry opens with "?" and the rest use "&": parameters a=1 and b=2
                // become "?a=1&b=2", in the map's iteration order, with keys and values appended
                // as given.
                while( it_encode_hm.hasNext()) 
                {
                    me_i_encode = (Map.Entry)it_encode_hm.next();
                    String ls_key_encode = (String) me_i_encode.getKey();
                    String ls_value_encode = (String) me_i_encode.getValue();
                    if (li_encode_hm_count == 0) 
                    {
                        low_sb_encode_js_forward_params.append("?" + ls_key_encode + "=" + ls_value_encode + "");
                    }
                    else 
                    {
                        low_sb_encode_js_forward_params.append("&" + ls_key_encode + "=" + ls_value_encode + "");
                    }
    
                    li_encode_hm_count++;
                }
            }
    
            // Turns each UTF-8 byte of the query string into one character, so characters beyond
            // ASCII travel as their byte sequence while ASCII text is unchanged.
            String ls_encode_js_forward_params = new String(low_sb_encode_js_forward_params.toString().getBytes("UTF-8"), "ISO8859-1");

            String ls_encode_js_forward = ctx.getGUIContext().getJSPForwardURL() + ls_encode_js_forward_params; 
                        
            // Clearing the stored URL stops the next request from forwarding again; clearing the
            // buffer leaves only the target's output.
            ctx.getGUIContext().setJSPForwardURL(null);
            _jspx_out.clear();                      
            pageContext.forward(ls_encode_js_forward );                      
            return;
        }
        writeText(response, _jspx_out, chunk114, chunk114Bytes );  
        writeText(response, _jspx_out, chunk115, chunk115Bytes );  
        writeText(response, _jspx_out, chunk116, chunk116Bytes );  
	} 
	catch (Throwable t) 
	{
	    // Unwinds any nested body writers back to the page's base writer before the page context
	    // handles the throwable.
	    while ((_jspx_out != null) && (_jspx_out != _originalOut))
	    {
            _jspx_out = pageContext.popBody();
	    }
	    ((PageContextImpl)pageContext).handlePageException(t);
	} 

}

   /**
    * Orders ViewNodeHolder objects by each node's full localized path in one category tree. A
    * holder whose node is null sorts first, and the first argument is checked before the second,
    * so two null nodes compare as -1 both ways. An AustinException also yields -1.
    */
   public static class ViewNameComparator implements Comparator
   {
        private AustinContext m_ctx; 
        private ICategoryTree m_ctr;

        /**
         * Keeps the context and tree used to resolve nodes and paths on each comparison.
         */
        ViewNameComparator(AustinContext ctx, ICategoryTree ctr)
        {
            m_ctx = ctx;
            m_ctr = ctr;
        }

	    /**
	     * Two-argument helper that is true exactly when compare returns 0.
	     */
	    public boolean equals(Object oThis, Object oThat) 
        {
            return (0 == compare(oThis, oThat));
	    }

        public int compare(Object oThis, Object oThat)
        {
            int li_result = -1;

            try
            {
                // Nodes are resolved through the context on every comparison, not cached in the
                // comparator.
                INode node1 = ((ViewNodeHolder) oThis).getNode(m_ctx);
                INode node2 = ((ViewNodeHolder) oThat).getNode(m_ctx);

                if (null == node1) return -1;
                if (null == node2) return 1;

                li_result = node1.getFullLocalizedPath(m_ctr, m_ctx)
                                 .compareTo(node2.getFullLocalizedPath(m_ctr, m_ctx));
            }
            catch(AustinException ce)
            {
                // Ignore exception and return -1
            }
            
            return li_result;
        }
    }
 }
