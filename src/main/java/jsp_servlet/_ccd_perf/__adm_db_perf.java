/*
 * Renders the administration page that shows database and page performance statistics, wrapping
 * the tables produced by AustinPerformance in a shared header, a session keepalive script, a
 * breadcrumb, hidden forms and a footer. _jspService drives everything: it gets or creates the
 * per-session AustinContext, forwards to the login page when the security context is invalid,
 * checks view access and writes the header. It then picks which statistics to show from the doit,
 * sort_by, order and expand_row parameters. Static text goes out through _writeText from paired
 * String and pre-encoded byte constants, and the _isStale pair tells the container when the page
 * or its included fragments changed. Timing, perf-log sections and the database context are opened
 * early and closed in finally blocks, and a forward requested through the GUI context runs only
 * after that cleanup.
 */
package jsp_servlet._ccd_perf;

import com.ibm.ccd.common.appsvr.current.context.FuzaoRequest;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.gendb.GenSecLogUseractivity;
import com.ibm.ccd.common.gendb.GenSecLogUseractivityTable;
import com.ibm.ccd.common.jspTools.TableBean;
import com.ibm.ccd.common.jspTools.UtilBean;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.menu.Tools;
import com.ibm.ccd.common.menu.TopMenu2;
import com.ibm.ccd.common.menu.interfaces.IColorScheme;
import com.ibm.ccd.common.selectBeans.BackLink;
import com.ibm.ccd.common.util.ButtonList;
import com.ibm.ccd.common.util.Configuration;
import com.ibm.ccd.common.util.FuzaoThread;
import com.ibm.ccd.common.util.LocaleUtils;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.perf.common.AustinPerformance;
import com.ibm.ccd.perf.common.AustinTimer;

import java.io.CharArrayWriter;
import java.io.PrintWriter;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.StringTokenizer;

import javax.servlet.http.HttpServletRequest;

/**
 * Servlet for the performance statistics page; it has no instance fields, so each request works
 * only through locals, the session's AustinContext and the static text constants.
 */
public final class __adm_db_perf extends weblogic.servlet.jsp.JspBase implements weblogic.servlet.jsp.StaleIndicator {


/**
 * Page object id for this page; every URL, page id, title, menu, perf-log label and access-right
 * lookup below is keyed by it, and it is compared against several ResourceList page constants in
 * the login and access checks.
 */
static int subMenu = ResourceList.PAGE_OBJ_ADM_DB_PERF_INFO;

    static final String  cvsHeader = "$Header: //depot/dev/release/5_2_1/main/src/java/com/ibm/ccd/perf/jsp/adm_db_perf.jsp#1 $";
    static final String  cvsTagName = "$Name:  $";

/**
 * Asks the servlet context, cast to a StaleChecker, whether the page source or any of its five
 * included fragments changed since the recorded timestamps; the first stale resource returns true
 * at once.
 */
public boolean _isStale() {
weblogic.servlet.jsp.StaleChecker initChecker =
(weblogic.servlet.jsp.StaleChecker)getServletConfig().getServletContext();

java.lang.Object initZone = null;
long initFrequency = 0L;

if (initChecker.isResourceStale("/ccd_perf/adm_db_perf.jsp", 1182479476000L, "8.1.2.0", "America/Los_Angeles"))
return true;

if (initChecker.isResourceStale("/utils/login.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles"))
return true;

if (initChecker.isResourceStale("/utils/header.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles"))
return true;

if (initChecker.isResourceStale("/utils/menus.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles"))
return true;

if (initChecker.isResourceStale("/utils/footer.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles"))
return true;

if (initChecker.isResourceStale("/utils/login_footer.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles"))
return true;


return false;
}

/**
 * Same six resource checks as _isStale, but static and given the checker directly, so it can be
 * asked without an instance; both lists must stay identical when an include is added or removed.
 */
public static boolean _staticIsStale(weblogic.servlet.jsp.StaleChecker initChecker) {
java.lang.Object initZone = null;
long initFrequency = 0L;

if (initChecker.isResourceStale("/ccd_perf/adm_db_perf.jsp", 1182479476000L, "8.1.2.0", "America/Los_Angeles"))
return true;

if (initChecker.isResourceStale("/utils/login.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles"))
return true;

if (initChecker.isResourceStale("/utils/header.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles"))
return true;

if (initChecker.isResourceStale("/utils/menus.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles"))
return true;

if (initChecker.isResourceStale("/utils/footer.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles"))
return true;

if (initChecker.isResourceStale("/utils/login_footer.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles"))
return true;


return false;
}
/**
 * Fixed HTML comment header written first in the response; like every blockN text it is paired
 * with a byte array encoded once when the class loads.
 */
private static final String block0 = "<!-- \n-- IBM Confidential\n-- OCO Source Materials\n-- 5724-I68.\n-- (C) Copyright IBM Corp. 2000, 2004 - All Rights Reserved.\n-- US Government Users Restricted Rights - Use, duplication or disclosure \n-- restricted by GSA ADP Schedule Contract with IBM Corp.\n--> \n\n";
private static final byte[] block0Bytes = _getBytes( block0 );

/**
 * Writes one piece of static text. When the byte cache is usable and the response encoding is
 * still in the accepted single-byte list, the bytes encoded at class load go straight to the
 * WebLogic byte writer, skipping per-request character encoding; otherwise the String is printed
 * and the writer encodes it. The fast path casts out to ByteWriter.
 */
private static void _writeText(javax.servlet.ServletResponse response, javax.servlet.jsp.JspWriter out, String text, byte[] textBytes) throws java.io.IOException {
if ( encodedBytesOk && !_hasEncodingChanged(response) ) {
((weblogic.servlet.jsp.ByteWriter)out).write(textBytes, text);
} else {
out.print(text);
}
}

/**
 * Answers whether the response encoding differs from the one the cached bytes were made in.
 * ISO-8859-1, Cp1252, ISO8859_1 and ASCII give false; anything else gives true, and so does a null
 * encoding, since every equals call then fails. UTF-8, for example, makes _writeText print the
 * String instead.
 */
private static boolean _hasEncodingChanged(javax.servlet.ServletResponse response) {
String unknownEncoding = response.getCharacterEncoding();
if (!"ISO-8859-1".equals(unknownEncoding) && !"Cp1252".equals(unknownEncoding) && !"ISO8859_1".equals(unknownEncoding) && !"ASCII".equals(unknownEncoding)) {
if ("ISO8859_1".equals(unknownEncoding)) {
return false;
} else {
return true;
}
} else {
return false;
}
}

/**
 * Set false by _getBytes when encoding fails; while it is false, _writeText prints the String and
 * never reads the byte arrays.
 */
private static boolean encodedBytesOk = true;

/**
 * Charset every text block is pre-encoded in; _hasEncodingChanged lists the response encodings
 * treated as matching it.
 */
private static final String originalEncoding = "ISO8859_1";

/**
 * Encodes one text block with originalEncoding. On UnsupportedEncodingException it clears
 * encodedBytesOk and returns null; _writeText reads the bytes only while encodedBytesOk is true.
 */
private static byte[] _getBytes(String text) {
try { return text.getBytes(originalEncoding); }
catch (java.io.UnsupportedEncodingException e) { encodedBytesOk = false; }
return null;
}
/**
 * From here on each blockN String is one stretch of static page text and blockNBytes its
 * pre-encoded copy. _jspService passes the same literal text together with the matching array, so
 * editing one side without the other makes the byte path and the String path print different
 * output.
 */
private static final String block1 = "\n";
private static final byte[] block1Bytes = _getBytes( block1 );


private static final String block2 = "\n";
private static final byte[] block2Bytes = _getBytes( block2 );


private static final String block3 = "\n";
private static final byte[] block3Bytes = _getBytes( block3 );


private static final String block4 = "\n";
private static final byte[] block4Bytes = _getBytes( block4 );


private static final String block5 = "\n";
private static final byte[] block5Bytes = _getBytes( block5 );


private static final String block6 = "\n";
private static final byte[] block6Bytes = _getBytes( block6 );


private static final String block7 = "\n";
private static final byte[] block7Bytes = _getBytes( block7 );


private static final String block8 = "\n";
private static final byte[] block8Bytes = _getBytes( block8 );


private static final String block9 = "\n\n";
private static final byte[] block9Bytes = _getBytes( block9 );


private static final String block10 = "\n";
private static final byte[] block10Bytes = _getBytes( block10 );


private static final String block11 = "\n\n";
private static final byte[] block11Bytes = _getBytes( block11 );


private static final String block12 = "\n";
private static final byte[] block12Bytes = _getBytes( block12 );


private static final String block13 = "\n\n";
private static final byte[] block13Bytes = _getBytes( block13 );


private static final String block14 = "\n";
private static final byte[] block14Bytes = _getBytes( block14 );


private static final String block15 = "\n";
private static final byte[] block15Bytes = _getBytes( block15 );


private static final String block16 = "\n";
private static final byte[] block16Bytes = _getBytes( block16 );


private static final String block17 = "\n";
private static final byte[] block17Bytes = _getBytes( block17 );


private static final String block18 = "\n";
private static final byte[] block18Bytes = _getBytes( block18 );


private static final String block19 = "\n";
private static final byte[] block19Bytes = _getBytes( block19 );


private static final String block20 = "\n";
private static final byte[] block20Bytes = _getBytes( block20 );


private static final String block21 = "\n";
private static final byte[] block21Bytes = _getBytes( block21 );


private static final String block22 = "\n";
private static final byte[] block22Bytes = _getBytes( block22 );


private static final String block23 = "\n\n";
private static final byte[] block23Bytes = _getBytes( block23 );


private static final String block24 = "\n\n";
private static final byte[] block24Bytes = _getBytes( block24 );


private static final String block25 = "\n";
private static final byte[] block25Bytes = _getBytes( block25 );


private static final String block26 = "\n";
private static final byte[] block26Bytes = _getBytes( block26 );


private static final String block27 = "\n";
private static final byte[] block27Bytes = _getBytes( block27 );


private static final String block28 = "\n";
private static final byte[] block28Bytes = _getBytes( block28 );


private static final String block29 = "\n\n";
private static final byte[] block29Bytes = _getBytes( block29 );


private static final String block30 = "\n";
private static final byte[] block30Bytes = _getBytes( block30 );


private static final String block31 = "\n";
private static final byte[] block31Bytes = _getBytes( block31 );


/**
 * Second copy of the header comment, written again after the access checks; unlike block0 it ends
 * with a single newline.
 */
private static final String block32 = "<!-- \n-- IBM Confidential\n-- OCO Source Materials\n-- 5724-I68.\n-- (C) Copyright IBM Corp. 2000, 2004 - All Rights Reserved.\n-- US Government Users Restricted Rights - Use, duplication or disclosure \n-- restricted by GSA ADP Schedule Contract with IBM Corp.\n--> \n";
private static final byte[] block32Bytes = _getBytes( block32 );


private static final String block33 = "\n";
private static final byte[] block33Bytes = _getBytes( block33 );


private static final String block34 = "\n";
private static final byte[] block34Bytes = _getBytes( block34 );


private static final String block35 = "\n";
private static final byte[] block35Bytes = _getBytes( block35 );


private static final String block36 = "\n";
private static final byte[] block36Bytes = _getBytes( block36 );


private static final String block37 = "\n";
private static final byte[] block37Bytes = _getBytes( block37 );


private static final String block38 = "\n";
private static final byte[] block38Bytes = _getBytes( block38 );


private static final String block39 = "\n";
private static final byte[] block39Bytes = _getBytes( block39 );


private static final String block40 = "\n";
private static final byte[] block40Bytes = _getBytes( block40 );


private static final String block41 = "\n";
private static final byte[] block41Bytes = _getBytes( block41 );


private static final String block42 = "\n";
private static final byte[] block42Bytes = _getBytes( block42 );


private static final String block43 = "\n";
private static final byte[] block43Bytes = _getBytes( block43 );


private static final String block44 = "\n";
private static final byte[] block44Bytes = _getBytes( block44 );


private static final String block45 = "\n";
private static final byte[] block45Bytes = _getBytes( block45 );


private static final String block46 = "\n";
private static final byte[] block46Bytes = _getBytes( block46 );


/**
 * Pulls in a script of tool functions served by another page; the HTML comments around it are part
 * of the output.
 */
private static final String block47 = "\n\n\n<!-- i18n_begin by tkramer, 2004-07-19 -->\n\n<script src=\"/js/includefiles/js/tools_js_include.jsp\"></script>\t\n<!-- i18n_end by tkramer, 2004-07-19 -->\n\n";
private static final byte[] block47Bytes = _getBytes( block47 );


private static final String block48 = "\n";
private static final byte[] block48Bytes = _getBytes( block48 );


private static final String block49 = "\n";
private static final byte[] block49Bytes = _getBytes( block49 );


/**
 * Opens the popup script: show(obj) builds a one-cell table from the selected option's text. The
 * string stops inside the td tag so that page_style can be inserted as an attribute before block51
 * continues the tag.
 */
private static final String block50 = "\n\n<script>var initialTime = (new Date()).valueOf();</script>\n\n\n<script language=\"JavaScript\">\n    var pagectx = new Object();\n    // i18n_begin by mbell, 2004-07-12\n    var oPopup = window.createPopup();\nfunction show(obj)\n{   \n    \n    var display='<table><tr><td nowrap ";
private static final byte[] block50Bytes = _getBytes( block50 );


/**
 * Rest of show(): it first shows the popup at zero width to measure scrollWidth, hides it, then
 * reopens it at the measured width and 25 pixels high near the mouse offset; it ends by setting
 * initialTime for client timing.
 */
private static final String block51 = " style=\"BORDER-RIGHT: black 1px solid; PADDING-RIGHT: 0px; BORDER-TOP: black 1px solid; PADDING-LEFT: 0px; FILTER: progid:DXImageTransform.Microsoft.Gradient(GradientType=0, StartColorStr=#F3F3D8, EndColorStr=#FFFFFF); LEFT: 0px; PADDING-BOTTOM: 0px; FONT: 10pt; BORDER-LEFT: black 1px solid;  PADDING-TOP: 0px; BORDER-BOTTOM: black 1px solid; POSITION: absolute; TOP: 0px; \"/>';     \n    display+=obj.options[obj.selectedIndex].text;\n    display+='</td></tr></table>';\n    oPopup.document.body.innerHTML =display; \n    var popupBody = oPopup.document.body; \n    // The following popup object is used only to detect what height the\n    // displayed popup object should be using the scrollHeight property.\n    // This is important because the size of the popup object varies\n    // depending on the length of the definition text. This first\n    // popup object is not seen by the user.\n    oPopup.show(0, 0, 0, 25); \n    var realWidth= popupBody.scrollWidth;\n    // Hides the dimension detector popup object.\n    oPopup.hide(); \n    \n    var lefter2 = event.offsetY+0;\n    var topper2 = event.offsetX+0; \n    oPopup.show(topper2, lefter2,realWidth, 25, obj);\n}\n//i18n_end\n</script>\n\n\n<script>var initialTime = (new Date()).valueOf();</script>\n";
private static final byte[] block51Bytes = _getBytes( block51 );


private static final String block52 = "\n\n<html ";
private static final byte[] block52Bytes = _getBytes( block52 );


/**
 * Emitted only for bidirectional locales, inside the html tag that block52 opens.
 */
private static final String block53 = " dir=\"RTL\" ";
private static final byte[] block53Bytes = _getBytes( block53 );


private static final String block54 = ">\n<head>\n<title>";
private static final byte[] block54Bytes = _getBytes( block54 );


/**
 * Ends the title and opens the charset meta tag; Const.CHARSET_VALUE is printed between this block
 * and block56, the same value set on the response content type.
 */
private static final String block55 = "</title>\n<LINK rel=\"stylesheet\" type=\"text/css\" href=\"/help/HelpStyle.css\">\n<meta http-equiv=\"Content-Type\" content=\"text/html; charset=";
private static final byte[] block55Bytes = _getBytes( block55 );


private static final String block56 = "\">\n\n";
private static final byte[] block56Bytes = _getBytes( block56 );


private static final String block57 = "\n<script src=\"/js/tools.js\"></script>\n\n";
private static final byte[] block57Bytes = _getBytes( block57 );


/**
 * Menu library scripts and skins; the inline script sets the Menu prototype's stylesheet and 250
 * ms show and close delays.
 */
private static final String block58 = "\n<script type=\"text/javascript\" src=\"/menu4/js/poslib.js\"></script>\n<script type=\"text/javascript\" src=\"/menu4/js/scrollbutton.js\"></script>\n<script type=\"text/javascript\" src=\"/menu4/js/menu4.js\"></script>\n\n<link type=\"text/css\" rel=\"StyleSheet\" href=\"/menu4/skins/winclassic.css\" />\n<link type=\"text/css\" rel=\"StyleSheet\" href=\"/menu4/skins/winxp.css\" />\n\n<script>\nfunction nyi() { alert('not yet implemented');}\nMenu.prototype.cssFile = \"/menu4/skins/winxp.css\";\n//Menu.prototype.mouseHoverDisabled = true;\nMenu.prototype.showTimeout = 250;\nMenu.prototype.closeTimeout = 250;\n</script>\n\n\n";
private static final byte[] block58Bytes = _getBytes( block58 );


private static final String block59 = "\n\n";
private static final byte[] block59Bytes = _getBytes( block59 );


private static final String block60 = "\n\n";
private static final byte[] block60Bytes = _getBytes( block60 );


private static final String block61 = "\n\n";
private static final byte[] block61Bytes = _getBytes( block61 );


/**
 * Start of the session keepalive script. The literal is split wherever a server value goes in: the
 * warning threshold in milliseconds, the localized warning text, and the retry delays printed
 * between the following blocks.
 */
private static final String block62 = "\n<script language=\"JavaScript\">\n\n\n    setLastPostTime();\n    function resetTrigoSessionIE4()\n    {\n        var timeSinceLastPost = new Date().valueOf() - getLastPostTime();\n        if (timeSinceLastPost >= ";
private static final byte[] block62Bytes = _getBytes( block62 );


private static final String block63 = ")\n        {\n            if (window.confirm(\"";
private static final byte[] block63Bytes = _getBytes( block63 );


private static final String block64 = "\"))\n            {\n                var f = document.reset_session_form;\n                f.submit();\n                window.setTimeout(\"resetTrigoSessionIE4()\", ";
private static final byte[] block64Bytes = _getBytes( block64 );


private static final String block65 = ");\n            }\n        }\n        else\n        {\n            window.setTimeout(\"resetTrigoSessionIE4()\", ";
private static final byte[] block65Bytes = _getBytes( block65 );


/**
 * Second keepalive variant, which opens a small centred popup window and writes the
 * confirm-and-submit form into it instead of using the page's own form.
 */
private static final String block66 = "-timeSinceLastPost);\n        }\n    }\n\n    function resetTrigoSessionPopup(a) {\n        var timeSinceLastPost = new Date().valueOf() - getLastPostTime();\n        if (timeSinceLastPost >= ";
private static final byte[] block66Bytes = _getBytes( block66 );


private static final String block67 = ")\n        {\n            h = 100;\n            w = 100;\n            y = (screen.availHeight) ? (screen.availHeight-h)/2 : 0;\n            x = (screen.availWidth) ? (screen.availWidth-w)/2 : 0;\n            settings = 'height=' + h + ',width=' + w + ',top=' + y + ',left=' + x + ',resizable'\n                \n            reset_session_window = openTrigoPopupWin(\"/blank.html\", h, w, y, x);\n            reset_session_window.document.writeln('<html><body>');\n            reset_session_window.document.writeln('<form name=reset_session_form action=\"/blank.jsp\"></form>');\n            reset_session_window.document.writeln('<script language=\"JavaScript\">');\n            reset_session_window.document.writeln('    if (window.confirm(\"";
private static final byte[] block67Bytes = _getBytes( block67 );


private static final String block68 = "\"))');\n            reset_session_window.document.writeln('    {');\n            reset_session_window.document.writeln('        document.reset_session_form.submit();');\n            reset_session_window.document.writeln('        opener.setTimeout(\"resetTrigoSessionPopup()\", ";
private static final byte[] block68Bytes = _getBytes( block68 );


private static final String block69 = ");');\n            reset_session_window.document.writeln('    }');\n            reset_session_window.document.writeln('<\\/script>');\n            reset_session_window.document.writeln('</body></html>');\n            reset_session_window.close();\n        }\n        else\n        {\n            window.setTimeout(\"resetTrigoSessionPopup()\", ";
private static final byte[] block69Bytes = _getBytes( block69 );


/**
 * Chooses the variant on load: IE4 gets a hidden iframe as the target of the reset form, other
 * browsers use the popup; both start a timer with the threshold printed next.
 */
private static final String block70 = "-timeSinceLastPost);\n        }\n    }\n\n    if (IE4)\n    {\n        document.writeln(\"<iframe src='/blank.html' application=yes height=0 width=0 name=hidden_frame_for_reset_session_form></iframe>\");\n        document.writeln(\"<form name=reset_session_form method=get target=hidden_frame_for_reset_session_form \");\n        document.writeln(\" action='/blank.jsp'></form>\");\n        window.setTimeout(\"resetTrigoSessionIE4()\", ";
private static final byte[] block70Bytes = _getBytes( block70 );


private static final String block71 = ");\n    }\n    else\n    {\n        window.setTimeout(\"resetTrigoSessionPopup()\", ";
private static final byte[] block71Bytes = _getBytes( block71 );


private static final String block72 = ");\n    }\n</script>\n\n<script type=\"text/javascript\" src=\"/js/coolbuttons.js\"></script>\n\n";
private static final byte[] block72Bytes = _getBytes( block72 );


private static final String block73 = "\n\n<script type=\"text/javascript\" src=\"/js/dockbar.js\"></script>\n\n<style type=\"text/css\">\n.coolButton\t{width: 20; height: 20; margin: 1px;}\n</style>\n\n</head>\n\n<body bgcolor=\"#ffffff\" TOPMARGIN=\"0\" LEFTMARGIN=\"0\" RIGHTMARGIN=\"0\" MARGINWIDTH=\"0\" MARGINHEIGHT=\"0\" scroll=\"no\" onload='doInitialStuff();'>\n";
private static final byte[] block73Bytes = _getBytes( block73 );


private static final String block74 = "\n\n<div id='contentDiv' style='width:expression(document.body.clientWidth); height:100%; top:0; left:0; padding-left:5; padding-top:5;'>\n\n<script language='JavaScript'>\n\nvar page_bookmark_mylinks_extra = '';\nvar page_bookmark_mylinks_title = '';\nvar page_bookmark_mylinks_submenu_id = '';\n";
private static final byte[] block74Bytes = _getBytes( block74 );


private static final String block75 = "\n   page_bookmark_mylinks_submenu_id = '";
private static final byte[] block75Bytes = _getBytes( block75 );


/**
 * Continues the bookmark script: when the left frame of the outer frameset has a LastVisitedModule
 * instance, addLink is called with the page object id and the escaped link markup printed between
 * block76, block77 and block78.
 */
private static final String block76 = "';\n   var trigoframe = top.frames[0];\n    if (trigoframe != null)\n    {\n        var contentframe = trigoframe.frames[0];\n        if (contentframe != null)\n        {\n           var leftfrm = contentframe.frames[0];\n           if (leftfrm != null\n               && leftfrm.LastVisitedModule != null\n               && leftfrm.LastVisitedModule.instance != null)\n           {\n               leftfrm.LastVisitedModule.instance.addLink('";
private static final byte[] block76Bytes = _getBytes( block76 );


private static final String block77 = "', '";
private static final byte[] block77Bytes = _getBytes( block77 );


private static final String block78 = "');\n           }\n        }\n    }\n";
private static final byte[] block78Bytes = _getBytes( block78 );


/**
 * Sets the innerHTML of the parent window's path_of_active_page element to the breadcrumb markup
 * printed after this block, inside a double-quoted JS string.
 */
private static final String block79 = "\n\nif (window.parent)\n{\n    if (window.parent.document.getElementById(\"path_of_active_page\"))\n    {\n        window.parent.document.getElementById(\"path_of_active_page\").innerHTML = \"";
private static final byte[] block79Bytes = _getBytes( block79 );


private static final String block80 = "\";\n    }\n}\n\n</script>\n\n";
private static final byte[] block80Bytes = _getBytes( block80 );


private static final String block81 = "\n\n<script>\nfunction smartrenderer()\n{\n  this.SYNC_FAIL_JS = \"";
private static final byte[] block81Bytes = _getBytes( block81 );


private static final String block82 = "\";\n  this.ITEM_MODIFIED_JS = \"";
private static final byte[] block82Bytes = _getBytes( block82 );


private static final String block83 = "\";\n  return this;\n}\n\nvar  SMARTRENDERER = smartrenderer();\n</script>\n";
private static final byte[] block83Bytes = _getBytes( block83 );


/**
 * Client form helpers: the two sort functions share sort_form and differ only in the doit value,
 * sort_queries or sort_pages, which picks the branch the server takes on the next request.
 */
private static final String block84 = "\n\n<script language=\"JavaScript\">\n\nfunction queryListSortForm(sort_by, order)\n{\n    var f = document.sort_form;\n    f.sort_by.value = sort_by;\n    f.order.value = order;\n    f.doit.value = 'sort_queries';\n    f.submit();\n}\n\n\nfunction pageListSortForm(sort_by, order)\n{\n    var f = document.sort_form;\n    f.sort_by.value = sort_by;\n    f.order.value = order;\n    f.doit.value = 'sort_pages';\n    f.submit();\n}\n\n\nfunction queryDetailForm(query_id, slowest_args1, slowest_args2, slowest_args3)\n{\n    var f = document.query_detail_form;\n    f.query_id.value = query_id;\n    f.slowest_args1.value = slowest_args1;\n    f.slowest_args2.value = slowest_args2;\n    f.slowest_args3.value = slowest_args3;\n    f.submit();\n}\n\nfunction submitExpandDetail(expand_row)\n{\n    var f = document.expand_detail_form;\n    f.expand_row.value = expand_row;\n    f.submit();\n}\n\n</script>\n";
private static final byte[] block84Bytes = _getBytes( block84 );


private static final String block85 = "\n\n\n<form method=post name=sort_form action='";
private static final byte[] block85Bytes = _getBytes( block85 );


private static final String block86 = "'>\n<input type=hidden name=doit>\n<input type=hidden name=sort_by>\n<input type=hidden name=order>\n";
private static final byte[] block86Bytes = _getBytes( block86 );


/**
 * Opens expand_detail_form, whose hidden fields get the current doit, sort_by and order so that
 * expanding a row redisplays the same view.
 */
private static final String block87 = "\n</form>\n\n\n\n<form method=post name=expand_detail_form action='";
private static final byte[] block87Bytes = _getBytes( block87 );


private static final String block88 = "'>\n<input type=hidden name=doit value='";
private static final byte[] block88Bytes = _getBytes( block88 );


private static final String block89 = "'>\n<input type=hidden name=sort_by value='";
private static final byte[] block89Bytes = _getBytes( block89 );


private static final String block90 = "'>\n<input type=hidden name=order value='";
private static final byte[] block90Bytes = _getBytes( block90 );


private static final String block91 = "'>\n<input type=hidden name=expand_row>\n";
private static final byte[] block91Bytes = _getBytes( block91 );


/**
 * Opens query_detail_form, which posts to the query detail page rather than back to this page.
 */
private static final String block92 = "\n</form>\n\n\n\n<form method=post name=query_detail_form action='";
private static final byte[] block92Bytes = _getBytes( block92 );


private static final String block93 = "'>\n<input type=hidden name=query_id>\n<input type=hidden name=slowest_args1>\n<input type=hidden name=slowest_args2>\n<input type=hidden name=slowest_args3>\n";
private static final byte[] block93Bytes = _getBytes( block93 );


/**
 * Closes query_detail_form, which also carries an order field, and opens reset_form, which posts
 * doit=reset back to this page.
 */
private static final String block94 = "\n<input type=hidden name=order>\n</form>\n\n<form method=post name=reset_form action='";
private static final byte[] block94Bytes = _getBytes( block94 );


private static final String block95 = "' onSubmit='return true'>\n<input type=hidden name=doit value='reset'>\n";
private static final byte[] block95Bytes = _getBytes( block95 );


private static final String block96 = "\n</form>\n\n";
private static final byte[] block96Bytes = _getBytes( block96 );


private static final String block97 = "\n";
private static final byte[] block97Bytes = _getBytes( block97 );


private static final String block98 = "\n";
private static final byte[] block98Bytes = _getBytes( block98 );


private static final String block99 = "\n";
private static final byte[] block99Bytes = _getBytes( block99 );


private static final String block100 = "\n";
private static final byte[] block100Bytes = _getBytes( block100 );


private static final String block101 = "\n";
private static final byte[] block101Bytes = _getBytes( block101 );


private static final String block102 = "\n\n\n<!-- start footer -->\n\n";
private static final byte[] block102Bytes = _getBytes( block102 );


/**
 * Footer script: computes the client render time from initialTime; the server time line is printed
 * from Java between this block and block104.
 */
private static final String block103 = "\n\n<script>\nif (null != initialTime)\n{\n  sPerformance = \"[Client (ms): \" + ((new Date()).valueOf() - initialTime) + \"]\\n\";\n}\n";
private static final byte[] block103Bytes = _getBytes( block103 );


private static final String block104 = "\n// alert(sPerformance);\n</script>\n\n";
private static final byte[] block104Bytes = _getBytes( block104 );


private static final String block105 = "       \n\n</body>\n</html>\n";
private static final byte[] block105Bytes = _getBytes( block105 );


private static final String block106 = "\n";
private static final byte[] block106Bytes = _getBytes( block106 );


private static final String block107 = "\n";
private static final byte[] block107Bytes = _getBytes( block107 );


private static final String block108 = "\n";
private static final byte[] block108Bytes = _getBytes( block108 );


private static final String block109 = "\n";
private static final byte[] block109Bytes = _getBytes( block109 );


private static final String block110 = "\n";
private static final byte[] block110Bytes = _getBytes( block110 );


private static final String block111 = "\n";
private static final byte[] block111Bytes = _getBytes( block111 );


private static final String block112 = "\n";
private static final byte[] block112Bytes = _getBytes( block112 );


private static final String block113 = "\n";
private static final byte[] block113Bytes = _getBytes( block113 );


private static final String block114 = "\n";
private static final byte[] block114Bytes = _getBytes( block114 );


private static final String block115 = "\n\n";
private static final byte[] block115Bytes = _getBytes( block115 );


private static final String block116 = "\n";
private static final byte[] block116Bytes = _getBytes( block116 );


private static final String block117 = "\n";
private static final byte[] block117Bytes = _getBytes( block117 );


private static final String block118 = "\n";
private static final byte[] block118Bytes = _getBytes( block118 );


private static final String block119 = "\n";
private static final byte[] block119Bytes = _getBytes( block119 );


/**
 * Serves one request. getSession(true) creates a session when none exists, and all output goes
 * through out, which buffers up to 8192 characters with autoflush. The early login forward and the
 * late GUI-context forward both clear that buffer first, which works only while nothing has been
 * flushed.
 */
public void _jspService(javax.servlet.http.HttpServletRequest request, javax.servlet.http.HttpServletResponse response)
throws java.io.IOException, javax.servlet.ServletException
{
java.lang.Object oldPage = null;
final __adm_db_perf page = this;
javax.servlet.ServletContext application = this.getServletConfig().getServletContext();
// Arguments: no error page URL, session required, 8192-character buffer, autoflush on.
javax.servlet.jsp.PageContext pageContext = javax.servlet.jsp.JspFactory.getDefaultFactory().getPageContext(this, request, response, null, true, 8192, true);
{
javax.servlet.jsp.JspWriter out = pageContext.getOut();
// Kept so the outer catch can pop any pushed body writers back to this one before handling the
// exception.
javax.servlet.jsp.JspWriter _originalOut = out;
javax.servlet.http.HttpSession session = request.getSession(true);
try {

// These leading writes emit the header comment and the newlines between the page's directives;
// they carry no data but keep the output byte-for-byte the same as the page layout.
_writeText(response, out, "<!-- \n-- IBM Confidential\n-- OCO Source Materials\n-- 5724-I68.\n-- (C) Copyright IBM Corp. 2000, 2004 - All Rights Reserved.\n-- US Government Users Restricted Rights - Use, duplication or disclosure \n-- restricted by GSA ADP Schedule Contract with IBM Corp.\n--> \n\n", block0Bytes);




_writeText(response, out, "\n", block1Bytes);

_writeText(response, out, "\n", block2Bytes);

_writeText(response, out, "\n", block3Bytes);

_writeText(response, out, "\n", block4Bytes);

_writeText(response, out, "\n", block5Bytes);

_writeText(response, out, "\n", block6Bytes);

_writeText(response, out, "\n", block7Bytes);

_writeText(response, out, "\n", block8Bytes);






_writeText(response, out, "\n\n", block9Bytes);

_writeText(response, out, "\n", block10Bytes);

_writeText(response, out, "\n\n", block11Bytes);

_writeText(response, out, "\n", block12Bytes);

_writeText(response, out, "\n\n", block13Bytes);

_writeText(response, out, "\n", block14Bytes);

_writeText(response, out, "\n", block15Bytes);

_writeText(response, out, "\n", block16Bytes);

_writeText(response, out, "\n", block17Bytes);

_writeText(response, out, "\n", block18Bytes);

_writeText(response, out, "\n", block19Bytes);

_writeText(response, out, "\n", block20Bytes);

_writeText(response, out, "\n", block21Bytes);

_writeText(response, out, "\n", block22Bytes);


// Forbid caching by browsers and proxies, since the statistics change between requests; an Expires
// value of -1 marks the response as already expired.
response.setHeader("Pragma", "no-cache");
response.setHeader("Expires", "-1");
response.setHeader("Cache-Control", "no-cache");



_writeText(response, out, "\n\n", block23Bytes);

_writeText(response, out, "\n\n", block24Bytes);

// Sets the charset from Const.CHARSET_VALUE; _writeText checks the response encoding on every
// call, so a charset outside its accepted list switches the later writes to the String path.
response.setContentType("text/html; charset=" + com.ibm.ccd.common.util.Const.CHARSET_VALUE);

_writeText(response, out, "\n", block25Bytes);

// One AustinContext per session, stored under "ctx". The null check is repeated inside the lock on
// the session object, so a request that waited for the lock reuses the context another request
// just stored instead of replacing it.
AustinContext ctx = (AustinContext)session.getAttribute("ctx");
if (ctx == null)
{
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

_writeText(response, out, "\n", block26Bytes);

// Every parameter below is read through this wrapper rather than through the raw request.
HttpServletRequest fuzaoRequest = new FuzaoRequest(request);

// A trigo_login parameter, such as a login submitted straight to this page, makes the context
// initialize itself from the request; null is the default passed to checkString.
String trigoLogin = StringUtils.checkString(fuzaoRequest.getParameter("trigo_login"), null);

if (null != trigoLogin)
{
ctx.initializeContextFromRequest(fuzaoRequest);
}

// Invalid security context: store the URL to return to after login, then forward to the login
// page. Only a secure-invoker page or a request carrying trigo_login records a URL, for example
// "/p.jsp?trigo_login=u"; in every other case null is stored, which clears any earlier target.
if (!ctx.getSecurityContext().isValid())
{
String JSPForwardURL = null;
if (subMenu == ResourceList.PAGE_OBJ_SECURE_INVOKER
|| null != trigoLogin)
{
JSPForwardURL = fuzaoRequest.getRequestURI()
+ "?" + fuzaoRequest.getQueryString();
}
ctx.getGUIContext().setJSPForwardURL(JSPForwardURL);

_writeText(response, out, "\n", block27Bytes);

// Discard the buffered text before forwarding; the return comes before the inner try, so its
// finally with the perf-log and database cleanup does not run on this path.
out.clear();
pageContext.forward(weblogic.utils.StringUtils.valueOf(Tools.getURL(ctx, ResourceList.PAGE_OBJ_ENTER_LOGIN)));
return;
}

try
{
// Registers the page URL with the current thread; the matching unregisterThread call sits after
// the finally block below.
FuzaoThread.registerJSP(ctx.getPageURL(subMenu));

// The perf log is reset for each request and an outer Page:: section is opened; the finally closes
// and dumps it, with Header and Body sections nested inside.
ctx.getPerfLog().reset();
ctx.getPerfLog().begin("Page::" + ctx.getPageURL(subMenu));

boolean accessOk = true;
// Access holds for the listed always-open pages or when the security context grants the action
// named by the page id plus "__view"; a page id X needs the action X__view.
if (subMenu == ResourceList.PAGE_OBJ_NO_PRIVILEGE
|| subMenu == ResourceList.PAGE_OBJ_SIGN_OUT
|| ctx.getSecurityContext().hasAccess(com.ibm.ccd.common.security.ObjectActionInfo.getObjectActionId(ctx.getPageId(subMenu) + "__view"))
|| subMenu == ResourceList.PAGE_OBJ_ADM_EFF_COMPANY
|| subMenu == ResourceList.PAGE_OBJ_RENDERER
|| subMenu == ResourceList.PAGE_OBJ_ITEM_WORKFLOW_STEP
|| subMenu == ResourceList.PAGE_OBJ_SIGN_OUT)
{
accessOk = true;
}
else
accessOk = false;

// Pages flagged Austin-only are refused to contexts for which isAustin() is false.
boolean austinOnlyOk = true;
if (ctx.getPageAustinOnlyFlag(subMenu)
&& !ctx.isAustin())
{
austinOnlyOk = false;
}

// A failed check does not stop rendering: it marks the context invalid, and the body later prints
// a warning instead of the statistics. Page ids starting with HELP_ are exempt, since indexOf(...)
// == 0 is a prefix match.
if ((!accessOk || !austinOnlyOk)
&& (ctx.getPageId(subMenu).indexOf("HELP_") != 0))
{
ctx.setValid(false);
}

ctx.getGUIContext().setCurrentSubMenu(subMenu);
// Company id read once here and reused for the activity log entry.
int companyId = ctx.getCompanyId();

_writeText(response, out, "\n\n", block29Bytes);

_writeText(response, out, "\n", block30Bytes);

_writeText(response, out, "\n", block31Bytes);


_writeText(response, out, "<!-- \n"
+"-- IBM Confidential\n"
+"-- OCO Source Materials\n"
+"-- 5724-I68.\n"
+"-- (C) Copyright IBM Corp. 2000, 2004 - All Rights Reserved.\n"
+"-- US Government Users Restricted Rights - Use, duplication or disclosure \n"
+"-- restricted by GSA ADP Schedule Contract with IBM Corp.\n"
+"--> \n", block32Bytes);

_writeText(response, out, "\n", block33Bytes);

_writeText(response, out, "\n", block34Bytes);

_writeText(response, out, "\n", block35Bytes);

_writeText(response, out, "\n", block36Bytes);

_writeText(response, out, "\n", block37Bytes);

_writeText(response, out, "\n", block38Bytes);

_writeText(response, out, "\n", block39Bytes);

_writeText(response, out, "\n", block40Bytes);

_writeText(response, out, "\n", block41Bytes);

_writeText(response, out, "\n", block42Bytes);

_writeText(response, out, "\n", block43Bytes);

_writeText(response, out, "\n", block44Bytes);

_writeText(response, out, "\n", block45Bytes);

_writeText(response, out, "\n", block46Bytes);






_writeText(response, out, "\n\n\n<!-- i18n_begin by tkramer, 2004-07-19 -->\n\n<script src=\"/js/includefiles/js/tools_js_include.jsp\"></script>\t\n<!-- i18n_end by tkramer, 2004-07-19 -->\n\n", block47Bytes);

_writeText(response, out, "\n", block48Bytes);

_writeText(response, out, "\n", block49Bytes);






///////////////////////////////
// determine the font style for the popup cell when GB18030 is enabled
// (which will show up before the "/>")
  String page_style = "";
  // A GB18030_enabled setting of "on" (default "off") gives the popup cell a font-family style;
  // any other value leaves page_style empty and the cell unstyled.
  String use_18030 = Configuration.getValue("GB18030_enabled","off");
  if (use_18030.equals("on"))
  {
    page_style = "style=\"font-family:\u5b8B\u4F53-18030\"";
  }
// end of style determination
///////////////////////////////

_writeText(response, out, block50, block50Bytes);

// Fills the gap left inside the td tag between block50 and block51.
out.print(String.valueOf(page_style));

_writeText(response, out, block51, block51Bytes);

////////////////////
// setting up time
  AustinTimer timer = new AustinTimer();

  //////////////////////////////////////////////
  // optional locale override from the request
  String check_locale = fuzaoRequest.getParameter("locale");
  // A locale parameter overrides the context locale. Tokens split on "_" fill language, country
  // and variant in that order: "fr_CA" gives ("fr", "CA", ""), "de" gives ("de", "", ""), and an
  // empty value gives an all-empty Locale. Tokens past the third are ignored.
  if (null != check_locale)
  {
    check_locale = fuzaoRequest.getParameter("locale");
    String check_language = "";
    String check_country = "";
    String check_variant = "";
    StringTokenizer st = new StringTokenizer(check_locale, "_");
    if(st.hasMoreTokens()) {
      check_language = st.nextToken();
      if(st.hasMoreTokens()) {
         check_country = st.nextToken();
   if(st.hasMoreTokens()) {
           check_variant = st.nextToken();
   }
      }
    }

   ctx.getLocaleContext().setLocale(new Locale(check_language, check_country, check_variant));
  }
  //////////////////////////////////////////////

  //////////////////////////////////////////////
  // do logging for this page
  boolean log_flag = (1 & ctx.getSecurityContext().getLogFlag()) == 1;

  // Only bit 0 of the log flag turns on activity logging: a flag of 3 logs, 2 does not. The row
  // records the user, the context's company id when isAustin() is true or else the security
  // context's own company, this page id and the current time.
  if (log_flag)
  {
    int sec_log_user_id = ctx.getSecurityContext().getUserId();
    int sec_log_company_id = ctx.isAustin() ? companyId : ctx.getSecurityContext().getCompanyId();
    GenSecLogUseractivityTable.insert(ctx, new GenSecLogUseractivity(sec_log_user_id, sec_log_company_id, subMenu, new Date()));
  }
  // end of logging
  //////////////////////////////////////////////

  ctx.getLocalContext().setPage(subMenu);

  // Header section of the perf log; it ends after the hidden page inputs are written.
  ctx.getPerfLog().begin("Page::Header::" + ctx.getPageURL(subMenu));

  String display_look = fuzaoRequest.getParameter("display_look");

  // A display_look parameter rebuilds the GUI look, which the stylesheet, scroller, paragraphs and
  // bottom row below then use.
  if (null != display_look)
  {
    ctx.getGUIContext().buildLook(fuzaoRequest.getParameter("display_look"));
  }

_writeText(response, out, "\n\n<html ", block52Bytes);

  // Right-to-left direction for bidirectional-region locales; because it runs after the locale
  // override, a locale parameter already affects this check.
  if (LocaleUtils.isBidiRegion(ctx.getLocaleContext().getLocale()))
  {

_writeText(response, out, " dir=\"RTL\" ", block53Bytes);

  }

_writeText(response, out, ">\n<head>\n"
+"<title>", block54Bytes);

out.print(String.valueOf(Tools.displayTitle(ctx, subMenu)));

_writeText(response, out, "</title>\n"
+"<LINK rel=\"stylesheet\" type=\"text/css\" href=\"/help/HelpStyle.css\">\n"
+"<meta http-equiv=\"Content-Type\" content=\"text/html; charset=", block55Bytes);

out.print(String.valueOf(com.ibm.ccd.common.util.Const.CHARSET_VALUE));

_writeText(response, out, "\">\n"
+"\n", block56Bytes);

out.print(String.valueOf(UtilBean.getHeadFont()));

_writeText(response, out, "\n"
+"<script src=\"/js/tools.js\"></script>\n"
+"\n", block57Bytes);

_writeText(response, out, "\n"
+"<script type=\"text/javascript\" src=\"/menu4/js/poslib.js\"></script>\n"
+"<script type=\"text/javascript\" src=\"/menu4/js/scrollbutton.js\"></script>\n"
+"<script type=\"text/javascript\" src=\"/menu4/js/menu4.js\"></script>\n"
+"\n"
+"<link type=\"text/css\" rel=\"StyleSheet\" href=\"/menu4/skins/winclassic.css\" />\n"
+"<link type=\"text/css\" rel=\"StyleSheet\" href=\"/menu4/skins/winxp.css\" />\n"
+"\n"
+"<script>\n"
+"function nyi() { alert('not yet implemented');}\n"
+"Menu.prototype.cssFile = \"/menu4/skins/winxp.css\";\n"
+"//Menu.prototype.mouseHoverDisabled = true;\n"
+"Menu.prototype.showTimeout = 250;\n"
+"Menu.prototype.closeTimeout = 250;\n"
+"</script>\n"
+"\n"
+"\n"
+"", block58Bytes);

_writeText(response, out, "\n"
+"\n", block59Bytes);

// Stylesheet of the current look, so it reflects any display_look change made above.
out.print(String.valueOf(ctx.getGUIContext().getLook().getStyleSheet()));

_writeText(response, out, "\n"
+"\n", block60Bytes);

out.print(String.valueOf(UtilBean.getAppFont(ctx)));

_writeText(response, out, "\n"
+"\n", block61Bytes);


  // max_inactive_interval is read as seconds (default 1800), and the warning comes one sixth of it
  // before expiry. With 1800, warnTimeout is 300, every threshold printed below is (1800 - 300) *
  // 1000 = 1500000 ms, and the message gets 300 / 60 = 5. Integer division truncates: 100 gives 16
  // and a message value of 0.
  int timeout = StringUtils.checkInt(Configuration.getValue("max_inactive_interval"), 1800);
  int warnTimeout = timeout / 6;
  _writeText(response, out, "\n"
+"<script language=\"JavaScript\">\n"
+"\n"
+"\n"
+"    setLastPostTime();\n"
+"    function resetTrigoSessionIE4()\n"
+"    {\n"
+"        var timeSinceLastPost = new Date().valueOf() - getLastPostTime();\n"
+"        if (timeSinceLastPost >= ", block62Bytes);

// The threshold uses int arithmetic, so it stays exact only while timeout - warnTimeout is at most
// 2147483.
out.print(String.valueOf((timeout - warnTimeout) * 1000));

_writeText(response, out, ")\n"
+"        {\n"
+"            if (window.confirm(\"", block63Bytes);

out.print(String.valueOf(ctx.getMessage(ResourceList.GENERAL_INFO_SESSION_TIME_OUT, new Object[] {warnTimeout / 60 + ""})));

_writeText(response, out, "\"))\n"
+"            {\n"
+"                var f = document.reset_session_form;\n"
+"                f.submit();\n"
+"                window.setTimeout(\"resetTrigoSessionIE4()\", ", block64Bytes);

out.print(String.valueOf((timeout - warnTimeout) * 1000));

_writeText(response, out, ");\n"
+"            }\n"
+"        }\n"
+"        else\n"
+"        {\n"
+"            window.setTimeout(\"resetTrigoSessionIE4()\", ", block65Bytes);

// Printed just before "-timeSinceLastPost", so the next check is scheduled for the time left: at
// 600000 ms since the last post it runs after 1500000 - 600000 = 900000 ms.
out.print(String.valueOf((timeout - warnTimeout) * 1000));

_writeText(response, out, "-timeSinceLastPost);\n"
+"        }\n"
+"    }\n"
+"\n"
+"    function resetTrigoSessionPopup(a) {\n"
+"        var timeSinceLastPost = new Date().valueOf() - getLastPostTime();\n"
+"        if (timeSinceLastPost >= ", block66Bytes);

out.print(String.valueOf((timeout - warnTimeout) * 1000));

_writeText(response, out, ")\n"
+"        {\n"
+"            h = 100;\n"
+"            w = 100;\n"
+"            y = (screen.availHeight) ? (screen.availHeight-h)/2 : 0;\n"
+"            x = (screen.availWidth) ? (screen.availWidth-w)/2 : 0;\n"
+"            settings = 'height=' + h + ',width=' + w + ',top=' + y + ',left=' + x + ',resizable'\n"
+"                \n"
+"            reset_session_window = openTrigoPopupWin(\"/blank.html\", h, w, y, x);\n"
+"            reset_session_window.document.writeln('<html><body>');\n"
+"            reset_session_window.document.writeln('<form name=reset_session_form action=\"/blank.jsp\"></form>');\n"
+"            reset_session_window.document.writeln('<script language=\"JavaScript\">');\n"
+"            reset_session_window.document.writeln('    if (window.confirm(\"", block67Bytes);

out.print(String.valueOf(ctx.getMessage(ResourceList.GENERAL_INFO_SESSION_TIME_OUT, new Object[] {warnTimeout / 60 + ""})));

_writeText(response, out, "\"))');\n"
+"            reset_session_window.document.writeln('    {');\n"
+"            reset_session_window.document.writeln('        document.reset_session_form.submit();');\n"
+"            reset_session_window.document.writeln('        opener.setTimeout(\"resetTrigoSessionPopup()\", ", block68Bytes);

out.print(String.valueOf((timeout - warnTimeout) * 1000));

_writeText(response, out, ");');\n"
+"            reset_session_window.document.writeln('    }');\n"
+"            reset_session_window.document.writeln('<\\/script>');\n"
+"            reset_session_window.document.writeln('</body></html>');\n"
+"            reset_session_window.close();\n"
+"        }\n"
+"        else\n"
+"        {\n"
+"            window.setTimeout(\"resetTrigoSessionPopup()\", ", block69Bytes);

out.print(String.valueOf((timeout - warnTimeout) * 1000));

_writeText(response, out, "-timeSinceLastPost);\n"
+"        }\n"
+"    }\n"
+"\n"
+"    if (IE4)\n"
+"    {\n"
+"        document.writeln(\"<iframe src='/blank.html' application=yes height=0 width=0 name=hidden_frame_for_reset_session_form></iframe>\");\n"
+"        document.writeln(\"<form name=reset_session_form method=get target=hidden_frame_for_reset_session_form \");\n"
+"        document.writeln(\" action='/blank.jsp'></form>\");\n"
+"        window.setTimeout(\"resetTrigoSessionIE4()\", ", block70Bytes);

out.print(String.valueOf((timeout - warnTimeout) * 1000));

_writeText(response, out, ");\n"
+"    }\n"
+"    else\n"
+"    {\n"
+"        window.setTimeout(\"resetTrigoSessionPopup()\", ", block71Bytes);

out.print(String.valueOf((timeout - warnTimeout) * 1000));

_writeText(response, out, ");\n"
+"    }\n"
+"</script>\n"
+"\n"
+"<script type=\"text/javascript\" src=\"/js/coolbuttons.js\"></script>\n"
+"\n", block72Bytes);

// Toolbar position markup from UtilBean, written before the dockbar script that follows.
out.print(String.valueOf(UtilBean.getToolbarPos(ctx)));

_writeText(response, out, "\n"
+"\n"
+"<script type=\"text/javascript\" src=\"/js/dockbar.js\"></script>\n"
+"\n"
+"<style type=\"text/css\">\n"
+".coolButton\t{width: 20; height: 20; margin: 1px;}\n"
+"</style>\n"
+"\n"
+"</head>\n"
+"\n"
+"<body bgcolor=\"#ffffff\" TOPMARGIN=\"0\" LEFTMARGIN=\"0\" RIGHTMARGIN=\"0\" MARGINWIDTH=\"0\" MARGINHEIGHT=\"0\" scroll=\"no\" onload='doInitialStuff();'>\n", block73Bytes);


  // Builds the breadcrumb. nameStr starts as the bold, unlinked cell for the current page, and
  // each pass up the parent chain prepends a linked parent cell and a separator cell. For menus
  // Root, Sub and Page the result reads Root, separator, Sub, separator, Page.
  StringBuffer buffer = new StringBuffer();
  StringBuffer nameStr = new StringBuffer();
  TopMenu2 currentMenu = ctx.getMenu(subMenu);

  // Separator images come from the color scheme of the current page's menu and are used for every
  // level.
  IColorScheme cs = ctx.getGUIContext().getColorScheme(
    currentMenu.getColorSchemeName());

  // build the path of the active page, from the top menu down to the current page
  buffer.append("<table cellspacing=0 cellpadding=1 border=0> <tr> ");
  nameStr.append("<td valign='middle' nowrap style='font-size:7pt' width='100%'>");

  nameStr.append("<b><font color='#111111'>");
  nameStr.append(currentMenu.getMainPageName(ctx));
  nameStr.append("</font></b></td>");

  while ( currentMenu.getParentMenu( )  != null )
  {
    currentMenu = currentMenu.getParentMenu( );
    // The topmost menu, which has no parent, shows its name; lower levels show their main page
    // name; each level links to its main page.
    String parentName =
      (null == currentMenu.getParentMenu()) ? currentMenu.getName() :
        currentMenu.getMainPageName(ctx);

    // Holds the text built so far, so it can be appended after the new parent cell.
    StringBuffer tmpNameStr = nameStr;
    nameStr = new StringBuffer();
    nameStr.append("<td valign='middle' nowrap style='font-size:7pt'>");

    nameStr.append("<a target=rightframe href='").append(
      ctx.getPageURL(currentMenu.getMainPageId()));
    nameStr.append("'>");

    nameStr.append("<b><font color='#111111'>");
    nameStr.append(parentName);
    nameStr.append("</font></b>");

    nameStr.append("</a>");
    nameStr.append("</td>");

    nameStr.append("<td valign='middle'>");
    nameStr.append(cs.getSeparatorImgTag(ctx));
    nameStr.append("</td>");

    nameStr.append(tmpNameStr);
  }

  buffer.append(nameStr);
  buffer.append("</tr></table>");

_writeText(response, out, "\n"
+"\n"
+"<div id='contentDiv' style='width:expression(document.body.clientWidth); height:100%; top:0; left:0; padding-left:5; padding-top:5;'>\n"
+"\n"
+"<script language='JavaScript'>\n"
+"\n"
+"var page_bookmark_mylinks_extra = '';\n"
+"var page_bookmark_mylinks_title = '';\n"
+"var page_bookmark_mylinks_submenu_id = '';\n", block74Bytes);

// Bookmark support is written only for pages whose add flag is set; the link markup is built here
// and passed through escapeForJS because it lands inside a single-quoted JS string.
if (ctx.getPageAddFlag(subMenu))
{

String link = "<a class=popupMenu target=rightframe href=\"" +
ctx.getPageURL(subMenu) +
"\">" +
"<td "+"onMouseOver=this.style.backgroundColor=\"e4e4e4\" onMouseOut=this.style.backgroundColor=\"\"" +
">" +
ctx.getPageTitle(subMenu) +
"</td></a>";


_writeText(response, out, "\n"
+"   page_bookmark_mylinks_submenu_id = '", block75Bytes);

out.print(String.valueOf(ctx.getPageId(subMenu)));

_writeText(response, out, "';\n"
+"   var trigoframe = top.frames[0];\n"
+"    if (trigoframe != null)\n"
+"    {\n"
+"        var contentframe = trigoframe.frames[0];\n"
+"        if (contentframe != null)\n"
+"        {\n"
+"           var leftfrm = contentframe.frames[0];\n"
+"           if (leftfrm != null\n"
+"               && leftfrm.LastVisitedModule != null\n"
+"               && leftfrm.LastVisitedModule.instance != null)\n"
+"           {\n"
+"               leftfrm.LastVisitedModule.instance.addLink('", block76Bytes);

// First addLink argument is the numeric page object id, while page_bookmark_mylinks_submenu_id
// above holds the string page id.
out.print(String.valueOf(subMenu));

_writeText(response, out, "', '", block77Bytes);

out.print(String.valueOf(StringUtils.escapeForJS(link)));

_writeText(response, out, "');\n"
+"           }\n"
+"        }\n"
+"    }\n", block78Bytes);

}

_writeText(response, out, "\n"
+"\n"
+"if (window.parent)\n"
+"{\n"
+"    if (window.parent.document.getElementById(\"path_of_active_page\"))\n"
+"    {\n"
+"        window.parent.document.getElementById(\"path_of_active_page\").innerHTML = \"", block79Bytes);

// The breadcrumb HTML built above goes into the parent window's path element.
out.print(String.valueOf(buffer.toString()));

_writeText(response, out, "\";\n"
+"    }\n"
+"}\n"
+"\n"
+"</script>\n"
+"\n", block80Bytes);


// Frame page's name and ID
out.println("<input type=hidden name=pageId value='" + subMenu + "'>");
// The hidden page id fields are written outside any form on the page.
out.println("<input type=hidden name=pageStr value='" + ctx.getPageId(subMenu) + "'>");

ctx.getPerfLog().end("Page::Header::" + ctx.getPageURL(subMenu));

ctx.getPerfLog().begin("Page::Body::" + ctx.getPageURL(subMenu));

// Warning path for a failed access check; setValid(true) resets the flag on the session's context
// so the next page starts valid again.
if (!ctx.isValid())
{
out.println(ctx.getGUIContext().getLook().startParagraph(subMenu,
ctx.getMessage(ResourceList.ADMIN_INFO_WARNING).toString(), -1));
out.println(ctx.getMessage(ResourceList.ADMIN_INFO_HAVE_PRIVILEGE_TO_ACCESS).toString() + "<br>");
out.println(ctx.getGUIContext().getLook().endParagraph());
ctx.setValid(true);
}
else
{

_writeText(response, out, "\n\n"
+"<script>\n"
+"function smartrenderer()\n"
+"{\n"
+"  this.SYNC_FAIL_JS = \"", block81Bytes);

// Localized messages are escaped for JS because they sit inside double-quoted string literals.
out.print(String.valueOf(StringUtils.escapeForJS(ctx.getMessage(ResourceList.GENERAL_JAVASCRIPT_SYNC_FAIL).toString())));

_writeText(response, out, "\";\n"
+"  this.ITEM_MODIFIED_JS = \"", block82Bytes);

out.print(String.valueOf(StringUtils.escapeForJS(ctx.getMessage(ResourceList.RENDER_JAVASCRIPT_ITEM_MODIFIED).toString())));

_writeText(response, out, "\";\n"
+"  return this;\n"
+"}\n"
+"\n"
+"var  SMARTRENDERER = smartrenderer();\n"
+"</script>\n", block83Bytes);


 /////////////////////////////////////////
 // Form submission functions

_writeText(response, out, "\n\n"
+"<script language=\"JavaScript\">\n"
+"\n"
+"function queryListSortForm(sort_by, order)\n"
+"{\n"
+"    var f = document.sort_form;\n"
+"    f.sort_by.value = sort_by;\n"
+"    f.order.value = order;\n"
+"    f.doit.value = 'sort_queries';\n"
+"    f.submit();\n"
+"}\n"
+"\n"
+"\n"
+"function pageListSortForm(sort_by, order)\n"
+"{\n"
+"    var f = document.sort_form;\n"
+"    f.sort_by.value = sort_by;\n"
+"    f.order.value = order;\n"
+"    f.doit.value = 'sort_pages';\n"
+"    f.submit();\n"
+"}\n"
+"\n"
+"\n"
+"function queryDetailForm(query_id, slowest_args1, slowest_args2, slowest_args3)\n"
+"{\n"
+"    var f = document.query_detail_form;\n"
+"    f.query_id.value = query_id;\n"
+"    f.slowest_args1.value = slowest_args1;\n"
+"    f.slowest_args2.value = slowest_args2;\n"
+"    f.slowest_args3.value = slowest_args3;\n"
+"    f.submit();\n"
+"}\n"
+"\n"
+"function submitExpandDetail(expand_row)\n"
+"{\n"
+"    var f = document.expand_detail_form;\n"
+"    f.expand_row.value = expand_row;\n"
+"    f.submit();\n"
+"}\n"
+"\n"
+"</script>\n", block84Bytes);


/////////////////////////////////////////
// Processing request parameters
String doit = StringUtils.checkString(fuzaoRequest.getParameter("doit"), "-1");
// Defaults when a parameter is absent: doit "-1", which falls through to the full display, sort_by
// "1", order "0" and expand_row "-2".
String sort_by = StringUtils.checkString(fuzaoRequest.getParameter("sort_by"), "1");
String order = StringUtils.checkString(fuzaoRequest.getParameter("order"), "0");
String expand_row = StringUtils.checkString(fuzaoRequest.getParameter("expand_row"), "-2");

// backLinkHelp starts from the back-link data carried in the request; backLinkMain starts empty.
BackLink backLinkHelp = new BackLink(fuzaoRequest);
BackLink backLinkMain = new BackLink("");
// Defaults used by the full display; only the two sort branches parse the request values.
int iSort_by = 1, iOrder = 0;

// Reset clears the statistics and then falls through to the full display, because "reset" matches
// neither sort branch, so the cleared tables show at once.
if ("reset".equals(doit))
{
AustinPerformance.reset(ctx);
}

// Sorting queries shows only the query table. A non-numeric sort_by or order makes parseInt throw
// NumberFormatException, which the catch below turns into the error-page redirect.
if ("sort_queries".equals(doit))
{
// In the sort branches the main button's back link is the one carried in the request.
backLinkMain = backLinkHelp;
iSort_by = Integer.parseInt(sort_by);
iOrder = Integer.parseInt(order);
out.println(AustinPerformance.displayQueryStatistics(fuzaoRequest, ctx, subMenu, iSort_by, iOrder));
}
else if ("sort_pages".equals(doit))
{
backLinkMain = backLinkHelp;
iSort_by = Integer.parseInt(sort_by);
iOrder = Integer.parseInt(order);
// new Integer(expand_row) also parses its argument, so a non-numeric expand_row fails the same
// way; an absent value arrives here as -2.
out.println(AustinPerformance.displayDbPerf(fuzaoRequest, ctx, subMenu, iSort_by, iOrder, new Integer(expand_row)));
}
else
{
// Full display: both tables with the defaults 1 and 0, after a back link to this page, titled with
// the main stats message, is added to backLinkHelp so that the forms below carry it.
backLinkHelp = backLinkHelp.addNewLink(Tools.getURL(ctx, subMenu),
ctx.getMessage(ResourceList.PERFORMANCE_INFO_MAIN_STATS).toString(), "");
out.println(AustinPerformance.displayDbPerf(fuzaoRequest, ctx, subMenu, iSort_by, iOrder, new Integer(expand_row)));
out.println("<P>");
out.println(AustinPerformance.displayQueryStatistics(fuzaoRequest, ctx, subMenu, iSort_by, iOrder));
}


// sort_form posts back to this page; its three fields stay empty until queryListSortForm or
// pageListSortForm fills them.
_writeText(response, out, "\n\n\n<form method=post name=sort_form action='", block85Bytes);

out.print(String.valueOf(Tools.getURL(ctx, subMenu)));

_writeText(response, out, "'>\n"
+"<input type=hidden name=doit>\n"
+"<input type=hidden name=sort_by>\n"
+"<input type=hidden name=order>\n", block86Bytes);

// Each form carries backLinkHelp's fields, so the next request's BackLink(fuzaoRequest) can
// rebuild the chain.
out.print(String.valueOf(backLinkHelp.getIntoForm()));

_writeText(response, out, "\n"
+"</form>\n"
+"\n"
+"\n"
+"\n"
+"<form method=post name=expand_detail_form action='", block87Bytes);

out.print(String.valueOf(Tools.getURL(ctx, subMenu)));

_writeText(response, out, "'>\n"
+"<input type=hidden name=doit value='", block88Bytes);

// the request value is echoed into an HTML attribute, so it is escaped
out.print(String.valueOf(doit).replace("&", "&amp;").replace("'", "&#39;").replace("\"", "&quot;").replace("<", "&lt;").replace(">", "&gt;"));

_writeText(response, out, "'>\n"
+"<input type=hidden name=sort_by value='", block89Bytes);

// Echoes the parsed values, so after the full display these are 1 and 0 whatever the request sent.
out.print(String.valueOf(iSort_by));

_writeText(response, out, "'>\n"
+"<input type=hidden name=order value='", block90Bytes);

out.print(String.valueOf(iOrder));

_writeText(response, out, "'>\n"
+"<input type=hidden name=expand_row>\n", block91Bytes);

out.print(String.valueOf(backLinkHelp.getIntoForm()));

_writeText(response, out, "\n"
+"</form>\n"
+"\n"
+"\n"
+"\n"
+"<form method=post name=query_detail_form action='", block92Bytes);

// Target of the query detail form is a different page object, so the back link fields are what
// lead back here.
out.print(String.valueOf(Tools.getURL(ctx, ResourceList.PAGE_OBJ_ADM_DB_QUERY_DETAIL)));

_writeText(response, out, "'>\n"
+"<input type=hidden name=query_id>\n"
+"<input type=hidden name=slowest_args1>\n"
+"<input type=hidden name=slowest_args2>\n"
+"<input type=hidden name=slowest_args3>\n", block93Bytes);

out.print(String.valueOf(backLinkHelp.getIntoForm()));

_writeText(response, out, "\n"
+"<input type=hidden name=order>\n"
+"</form>\n"
+"\n"
+"<form method=post name=reset_form action='", block94Bytes);

out.print(String.valueOf(Tools.getURL(ctx, subMenu)));

_writeText(response, out, "' onSubmit='return true'>\n"
+"<input type=hidden name=doit value='reset'>\n", block95Bytes);

out.print(String.valueOf(backLinkHelp.getIntoForm()));

_writeText(response, out, "\n"
+"</form>\n"
+"\n", block96Bytes);

// populate button list. See below printing of this button list.
  ButtonList buttonList = new ButtonList();
  // The clear button submits reset_form; the second button uses backLinkMain, which is empty on
  // the full display and the request's back link after sorting.
  buttonList.addButton(UtilBean.getSubmitButton(ctx, ctx.getMap(ResourceList.SCHEDULER_MAP_CLEAR), "reset_form", true));
  buttonList.addButton(ctx, backLinkMain);



  // The look's scroller is printed with the button list, and the list is then printed again on its
  // own.
  out.println(ctx.getGUIContext().getLook().getScroller(subMenu, buttonList));

  out.println(buttonList);


_writeText(response, out, "\n", block97Bytes);

out.print(String.valueOf(TableBean.displayForm(ctx, fuzaoRequest, subMenu)));

_writeText(response, out, "\n", block98Bytes);



_writeText(response, out, "\n", block99Bytes);

_writeText(response, out, "\n", block100Bytes);

_writeText(response, out, "\n", block101Bytes);

_writeText(response, out, "\n\n\n"
+"<!-- start footer -->\n"
+"\n", block102Bytes);

}

// Closes the Body section on both the warning path and the statistics path.
ctx.getPerfLog().end("Page::Body::" + ctx.getPageURL(subMenu));





_writeText(response, out, "\n\n"
+"<script>\n"
+"if (null != initialTime)\n"
+"{\n"
+"  sPerformance = \"[Client (ms): \" + ((new Date()).valueOf() - initialTime) + \"]\\n\";\n"
+"}\n", block103Bytes);


try
{
// Server time runs from the AustinTimer created after the popup script until here; it is appended
// to sPerformance and recorded through AustinPerformance.update. Any failure is printed and
// ignored so the footer script still closes.
timer.stop();
out.println("sPerformance += \"[Server (ms): " + timer.getDiff() + "]\";");
AustinPerformance.update(subMenu, timer.getDiff());
}
catch (Throwable e1)
{
e1.printStackTrace();
}

_writeText(response, out, "\n"
+"// alert(sPerformance);\n"
+"</script>\n"
+"\n", block104Bytes);


// Bottom row markup of the current look, written just before the body and html end tags.
out.println(ctx.getGUIContext().getLook().displayBottomRow(subMenu));

_writeText(response, out, "       \n"
+"\n"
+"</body>\n"
+"</html>\n", block105Bytes);

_writeText(response, out, "\n", block106Bytes);

_writeText(response, out, "\n", block107Bytes);

_writeText(response, out, "\n", block108Bytes);

_writeText(response, out, "\n", block109Bytes);

_writeText(response, out, "\n", block110Bytes);

_writeText(response, out, "\n", block111Bytes);

_writeText(response, out, "\n", block112Bytes);

_writeText(response, out, "\n", block113Bytes);

_writeText(response, out, "\n", block114Bytes);

_writeText(response, out, "\n\n", block115Bytes);

_writeText(response, out, "\n", block116Bytes);

}
catch (Throwable e)
{
// Error output: by default a script sends the top window to the static error page, and a
// non-AustinException is logged. With exception_visible set to "true" and isAustin() true,
// UtilBean.showError of the stack trace replaces the redirect. Failures while preparing this are
// swallowed, and the finally prints errStr either way.
javax.servlet.jsp.JspWriter tmpOut = out;
String errStr1 = "<script language=\"JavaScript\">\n"
+ "top.document.location.href = \""
+ Tools.getURL(ctx, ResourceList.PAGE_OBJ_STATIC_ERROR) + "\"\n"
+ "</script>\n";
String errStr = errStr1;
try
{
if (!(e instanceof com.ibm.ccd.common.error.AustinException))
{
Logger.getLogger("jsp.footer").error("Not an AustinException", e);
}
if ("true".equals(com.ibm.ccd.common.util.Configuration.getValue("exception_visible", ""))
&& ctx.isAustin())
{
// The CharArrayWriter starts at 1000 characters and grows to fit the trace.
CharArrayWriter writer = new CharArrayWriter(1000);
PrintWriter tmpPrintOut = new PrintWriter(writer);
e.printStackTrace(tmpPrintOut);
errStr  = UtilBean.showError(ctx, writer.toString());
tmpPrintOut.close();
}
}
catch (Throwable e2)
{
// do nothing here .... output the exception stuff
}
finally
{
tmpOut.println(errStr);
}
}
finally
{
try
{
// Cleanup order: release the database context, close the outer Page section, then open a
// transaction to dump the perf log and commit. Any failure rolls back and is logged under
// jsp.footer, and cleanUp runs once more in the inner finally.
ctx.getDBContext().cleanUp();

///////////////////////////
// Final Log information //
///////////////////////////
ctx.getPerfLog().end("Page::" + ctx.getPageURL(subMenu));
ctx.getDBContext().useTransaction();
ctx.getPerfLog().dump();
ctx.getDBContext().commit();
}
catch (Throwable e2)
{
ctx.getDBContext().rollback();
e2.printStackTrace();
Logger.getLogger("jsp.footer").error("Performance: rollback" , e2);
}
finally
{
ctx.getDBContext().cleanUp();
}
// Runs after the inner try whether it completed or failed, pairing the registerJSP call.
FuzaoThread.unregisterThread();
}

// A forward requested through the GUI context while rendering runs only now, after cleanup.
// Parameters are joined into a query string in HashMap iteration order: {a=1, b=2} may give
// "?a=1&b=2" or "?b=2&a=1".
if (null != ctx
&& null != ctx.getGUIContext()
&& ctx.getGUIContext().isJSPForwardSet())
{
StringBuffer jspForwardParams = new StringBuffer("");
HashMap paramsMap = ctx.getGUIContext().getJSPForwardParams();
if (null != paramsMap
&& paramsMap.size() > 0)
{
Iterator di = paramsMap.entrySet().iterator();
int i = 0;
while (di.hasNext())
{
Map.Entry entry = (Map.Entry)di.next();
String paramName = (String)(entry.getKey());
String paramValue = (String)(entry.getValue());

if (i == 0)
{
jspForwardParams.append("?" + paramName + "=" + paramValue + "");
}
else
{
jspForwardParams.append("&" + paramName + "=" + paramValue + "");
}
i++;
}
}

// The query string's UTF-8 bytes are reread as ISO8859-1, one char per byte, so a single non-ASCII
// character becomes two or more chars; the stored target is then cleared so the same forward does
// not run again for this session's context.
String JSPForwardURL = ctx.getGUIContext().getJSPForwardURL() + new String(jspForwardParams.toString().getBytes("UTF-8"), "ISO8859-1");
ctx.getGUIContext().setJSPForwardURL(null);
// clear() discards the rendered page; under the JSP writer rules it throws IOException once the
// buffer has been flushed, which the outer catch passes to handlePageException.
out.clear();
pageContext.forward(JSPForwardURL);
return;
}

// Trailing newlines after the footer, written only when no forward took place.
_writeText(response, out, "\n", block117Bytes);

_writeText(response, out, "\n", block118Bytes);

_writeText(response, out, "\n", block119Bytes);

}
catch (Throwable th){
// restore the original writer before handling the exception
while ((out != _originalOut) && (out != null)) {
// Pops body writers until out is the original page writer again, so the exception handler writes
// to the real response.
out= pageContext.popBody();
}
((weblogic.servlet.jsp.PageContextImpl) pageContext).handlePageException(th);
}
}
}

}
