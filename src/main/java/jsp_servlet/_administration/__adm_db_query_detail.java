/*
 * Serves an administration page that keeps a per-session history of SQL statements, lets the user
 * edit one in a text area, and runs it against the application database either directly (trace) or
 * as an explain plan, rendering each result as an HTML table. _jspService drives the whole
 * request: it writes fixed markup blocks through writeText, ensures one AustinContext per session,
 * sends unauthenticated users to the login page, checks page privileges, and emits the shared
 * header, session-timeout script and breadcrumb before building the body from request parameters.
 * The history list lives in a session bean basket slot, so it survives across requests. A query_id
 * parameter can preload a statement from QueryXML and fill its '?' placeholders from '|'-separated
 * arguments. After the body, the performance log is written in its own transaction, and only then
 * is any forward URL left on the GUI context followed.
 */
package jsp_servlet._administration;

import com.ibm.ccd.common.appsvr.current.context.FuzaoRequest;
import com.ibm.ccd.common.austinBeans.ObjectBean;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.db.QueryXML;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.event.Enqueue;
import com.ibm.ccd.common.gendb.GenSecLogUseractivity;
import com.ibm.ccd.common.gendb.GenSecLogUseractivityTable;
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
import com.ibm.ccd.common.util.SQLConstJSP;
import com.ibm.ccd.common.util.SessionBeanBasket;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.perf.common.AustinPerformance;
import com.ibm.ccd.perf.common.AustinTimer;

import java.io.CharArrayWriter;
import java.io.PrintWriter;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.StringTokenizer;

import javax.servlet.http.HttpServletRequest;

import weblogic.servlet.jsp.StaleChecker;

/**
 * Holds the page's markup as paired String and byte[] constants, the two stale checks the
 * container calls, and the single request handler. All fields are static, so they are shared by
 * every request this class serves; encodedBytesOk is the only one that can change at run time, and
 * it can only go from true to false.
 */
public final class __adm_db_query_detail extends weblogic.servlet.jsp.JspBase implements weblogic.servlet.jsp.StaleIndicator {


	/**
	 * Page identifier behind every per-page lookup below: URL, page id, title, menu, privilege
	 * check, activity log and performance entry. It is static and not final, so a change here
	 * affects every request served by this class.
	 */
	static int subMenu = ResourceList.PAGE_OBJ_ADM_DB_QUERY_DETAIL;

	static final String cvsHeader = "$Header: //depot/dev/release/5_2_1/main/public_html/administration/adm_db_query_detail.jsp#2 $";
	static final String cvsTagName = "$Name$";
	/**
	 * Receives the messages for failed explain and trace runs; the page-level error handler and
	 * the performance rollback use a separate footer logger.
	 */
	static Logger logger 			   = Logger.getLogger("jsp.adm_db_query_detail");

/**
 * Returns true as soon as the page source or any of its five included fragments is reported stale
 * by the servlet context's StaleChecker, which lets the container reload the class. The order of
 * the checks only decides how early it returns.
 */
public boolean _isStale() {
    // The cast assumes the servlet context implements StaleChecker; any other context type throws
    // ClassCastException here.
    StaleChecker sc = (StaleChecker)this.getServletConfig().getServletContext();
    String cp=null;
    long t=0;
    if (sc.isResourceStale("/administration/adm_db_query_detail.jsp", 1182479422000L, "8.1.2.0", "America/Los_Angeles")) return true;
    if (sc.isResourceStale("/utils/login.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles")) return true;
    if (sc.isResourceStale("/utils/header.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles")) return true;
    if (sc.isResourceStale("/utils/menus.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles")) return true;
    if (sc.isResourceStale("/utils/footer.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles")) return true;
    if (sc.isResourceStale("/utils/login_footer.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles")) return true;
    return false;
}
/**
 * Static form of the same check that takes the StaleChecker as an argument, so it needs no servlet
 * instance; its resource list has to stay identical to the one in _isStale.
 */
public static boolean _staticIsStale(weblogic.servlet.jsp.StaleChecker sc) {
    String cp=null;
    long t=0;
    if (sc.isResourceStale("/administration/adm_db_query_detail.jsp", 1182479422000L, "8.1.2.0", "America/Los_Angeles")) return true;
    if (sc.isResourceStale("/utils/login.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles")) return true;
    if (sc.isResourceStale("/utils/header.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles")) return true;
    if (sc.isResourceStale("/utils/menus.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles")) return true;
    if (sc.isResourceStale("/utils/footer.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles")) return true;
    if (sc.isResourceStale("/utils/login_footer.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles")) return true;
    return false;
}

/**
 * Writes one fixed markup block. While the ISO8859_1 pre-encoding has worked and the response
 * still uses a single-byte Latin or ASCII charset, it hands the ready bytes to the platform
 * ByteWriter and skips encoding. Otherwise it prints the String, and the writer encodes it in the
 * response's current charset. The byte path requires the page's JspWriter to be a ByteWriter.
 */
private static void writeText(javax.servlet.ServletResponse response, javax.servlet.jsp.JspWriter out, String text, byte[] bContents) throws java.io.IOException{
    if (encodedBytesOk && !hasEncodingChanged(response))
        ((weblogic.servlet.jsp.ByteWriter)out).write(bContents, text);
    else
        out.print(text);
}
/**
 * Returns false only for the four charset names treated as matching the pre-encoded bytes. Any
 * other name, and also a null result, counts as changed and forces the String path in writeText.
 */
private static boolean hasEncodingChanged(javax.servlet.ServletResponse response) {
    String currentEncoding = response.getCharacterEncoding();
    return !("ISO-8859-1".equals(currentEncoding) || "Cp1252".equals(currentEncoding) || "ISO8859_1".equals(currentEncoding) || "ASCII".equals(currentEncoding));
}
/**
 * Encodes a block once during class initialization. If the JVM does not support the encoding, it
 * returns null and clears encodedBytesOk for the whole class, so writeText never passes the null
 * arrays on and falls back to printing Strings.
 */
private static byte [] getBytes(String text)
{
    byte [] result = null;
    try {
        result = text.getBytes(originalEncoding);
    } catch (java.io.UnsupportedEncodingException e) {
        encodedBytesOk = false;
    }
    return result;
}
// escapes text for HTML element content and quoted attribute values
private static String escapeHtml(String text)
{
    // Null input returns null. Callers that wrap the result in String.valueOf would then print the
    // text "null".
    if (text == null) return null;
    // Capacity starts at the input length, and each escaped character grows the buffer past it:
    // "a<b" (3 chars) becomes "a&lt;b" (6 chars).
    StringBuffer sb = new StringBuffer(text.length());
    for (int k = 0; k < text.length(); k++)
    {
        char c = text.charAt(k);
        switch (c)
        {
            case '&': sb.append("&amp;"); break;
            case '<': sb.append("&lt;"); break;
            case '>': sb.append("&gt;"); break;
            case '"': sb.append("&quot;"); break;
            // The single quote must be escaped because several callers place the result inside
            // single-quoted attributes, such as the hidden input values and the onclick handlers
            // of the argument-set buttons.
            case '\'': sb.append("&#39;"); break;
            default: sb.append(c);
        }
    }
    return sb.toString();
}
/**
 * This initializer comes before every blockNBytes field in textual order, so it runs first. A
 * failure inside a later getBytes call therefore cannot be reset to true by this line.
 */
private static boolean encodedBytesOk = true;
/**
 * Charset used to pre-encode every block. It has to be one of the names hasEncodingChanged
 * accepts, or the byte path in writeText could never match the response.
 */
private static final String originalEncoding = "ISO8859_1";
private static final String block0     = "<!-- \n-- Acme Confidential\n-- OCO Source Materials\n-- 5724-I68.\n-- (C) Copyright Acme Corp. 2000, 2004 - All Rights Reserved.\n-- US Government Users Restricted Rights - Use, duplication or disclosure \n-- restricted by GSA ADP Schedule Contract with Acme Corp.\n--> \n\n";
private static final byte[] block0Bytes  = getBytes(block0);
/**
 * Most blocks from here on are single or double newlines between markup sections; they carry no
 * data and are written strictly in sequence.
 */
private static final String block1     = "\n";
private static final byte[] block1Bytes  = getBytes(block1);
private static final String block2     = "\n";
private static final byte[] block2Bytes  = getBytes(block2);
private static final String block3     = "\n";
private static final byte[] block3Bytes  = getBytes(block3);
private static final String block4     = "\n";
private static final byte[] block4Bytes  = getBytes(block4);
private static final String block5     = "\n";
private static final byte[] block5Bytes  = getBytes(block5);
private static final String block6     = "\n";
private static final byte[] block6Bytes  = getBytes(block6);
private static final String block7     = "\n";
private static final byte[] block7Bytes  = getBytes(block7);
private static final String block8     = "\n";
private static final byte[] block8Bytes  = getBytes(block8);
private static final String block9     = "\n";
private static final byte[] block9Bytes  = getBytes(block9);
private static final String block10     = "\n";
private static final byte[] block10Bytes  = getBytes(block10);
private static final String block11     = "\n";
private static final byte[] block11Bytes  = getBytes(block11);
private static final String block12     = "\n";
private static final byte[] block12Bytes  = getBytes(block12);
private static final String block13     = "\n\n";
private static final byte[] block13Bytes  = getBytes(block13);
private static final String block14     = "\n\n";
private static final byte[] block14Bytes  = getBytes(block14);
private static final String block15     = "\n";
private static final byte[] block15Bytes  = getBytes(block15);
private static final String block16     = "\n\n";
private static final byte[] block16Bytes  = getBytes(block16);
private static final String block17     = "\n\n";
private static final byte[] block17Bytes  = getBytes(block17);
private static final String block18     = "\n";
private static final byte[] block18Bytes  = getBytes(block18);
private static final String block19     = "\n";
private static final byte[] block19Bytes  = getBytes(block19);
private static final String block20     = "\n";
private static final byte[] block20Bytes  = getBytes(block20);
private static final String block21     = "\n";
private static final byte[] block21Bytes  = getBytes(block21);
private static final String block22     = "\n";
private static final byte[] block22Bytes  = getBytes(block22);
private static final String block23     = "\n";
private static final byte[] block23Bytes  = getBytes(block23);
private static final String block24     = "\n";
private static final byte[] block24Bytes  = getBytes(block24);
private static final String block25     = "\n";
private static final byte[] block25Bytes  = getBytes(block25);
private static final String block26     = "\n";
private static final byte[] block26Bytes  = getBytes(block26);
private static final String block27     = "\n\n";
private static final byte[] block27Bytes  = getBytes(block27);
private static final String block28     = "\n\n";
private static final byte[] block28Bytes  = getBytes(block28);
private static final String block29     = "\n";
private static final byte[] block29Bytes  = getBytes(block29);
private static final String block30     = "\n";
private static final byte[] block30Bytes  = getBytes(block30);
private static final String block31     = "\n";
private static final byte[] block31Bytes  = getBytes(block31);
private static final String block32     = "\n";
private static final byte[] block32Bytes  = getBytes(block32);
private static final String block33     = "\n\n";
private static final byte[] block33Bytes  = getBytes(block33);
private static final String block34     = "\n";
private static final byte[] block34Bytes  = getBytes(block34);
private static final String block35     = "\n";
private static final byte[] block35Bytes  = getBytes(block35);
private static final String block36     = "<!-- \n-- Acme Confidential\n-- OCO Source Materials\n-- 5724-I68.\n-- (C) Copyright Acme Corp. 2000, 2004 - All Rights Reserved.\n-- US Government Users Restricted Rights - Use, duplication or disclosure \n-- restricted by GSA ADP Schedule Contract with Acme Corp.\n--> \n";
private static final byte[] block36Bytes  = getBytes(block36);
private static final String block37     = "\n";
private static final byte[] block37Bytes  = getBytes(block37);
private static final String block38     = "\n";
private static final byte[] block38Bytes  = getBytes(block38);
private static final String block39     = "\n";
private static final byte[] block39Bytes  = getBytes(block39);
private static final String block40     = "\n";
private static final byte[] block40Bytes  = getBytes(block40);
private static final String block41     = "\n";
private static final byte[] block41Bytes  = getBytes(block41);
private static final String block42     = "\n";
private static final byte[] block42Bytes  = getBytes(block42);
private static final String block43     = "\n";
private static final byte[] block43Bytes  = getBytes(block43);
private static final String block44     = "\n";
private static final byte[] block44Bytes  = getBytes(block44);
private static final String block45     = "\n";
private static final byte[] block45Bytes  = getBytes(block45);
private static final String block46     = "\n";
private static final byte[] block46Bytes  = getBytes(block46);
private static final String block47     = "\n";
private static final byte[] block47Bytes  = getBytes(block47);
private static final String block48     = "\n";
private static final byte[] block48Bytes  = getBytes(block48);
private static final String block49     = "\n";
private static final byte[] block49Bytes  = getBytes(block49);
private static final String block50     = "\n";
private static final byte[] block50Bytes  = getBytes(block50);
private static final String block51     = "\n\n\n<!-- i18n_begin by devone, 2004-07-19 -->\n\n<script src=\"/js/includefiles/js/tools_js_include.jsp\"></script>\t\n<!-- i18n_end by devone, 2004-07-19 -->\n\n";
private static final byte[] block51Bytes  = getBytes(block51);
private static final String block52     = "\n";
private static final byte[] block52Bytes  = getBytes(block52);
private static final String block53     = "\n";
private static final byte[] block53Bytes  = getBytes(block53);
/**
 * Opens an inline script whose show function builds a popup table. The td opening tag is
 * deliberately left open, so the fontStyle text printed between this block and block55 lands
 * inside that tag as an attribute.
 */
private static final String block54     = "\n\n<script>var initialTime = (new Date()).valueOf();</script>\n\n\n<script language=\"JavaScript\">\n    var pagectx = new Object();\n    // i18n_begin by devtwo, 2004-07-12\n    var oPopup = window.createPopup();\nfunction show(obj)\n{   \n    \n    var display='<table><tr><td nowrap ";
private static final byte[] block54Bytes  = getBytes(block54);
/**
 * The popup is shown once at zero size only to measure scrollWidth, then hidden and shown again at
 * the event offset with the measured width and a fixed height of 25.
 */
private static final String block55     = " style=\"BORDER-RIGHT: black 1px solid; PADDING-RIGHT: 0px; BORDER-TOP: black 1px solid; PADDING-LEFT: 0px; FILTER: progid:DXImageTransform.Microsoft.Gradient(GradientType=0, StartColorStr=#F3F3D8, EndColorStr=#FFFFFF); LEFT: 0px; PADDING-BOTTOM: 0px; FONT: 10pt; BORDER-LEFT: black 1px solid;  PADDING-TOP: 0px; BORDER-BOTTOM: black 1px solid; POSITION: absolute; TOP: 0px; \"/>';     \n    display+=obj.options[obj.selectedIndex].text;\n    display+='</td></tr></table>';\n    oPopup.document.body.innerHTML =display; \n    var popupBody = oPopup.document.body; \n    // The following popup object is used only to detect what height the\n    // displayed popup object should be using the scrollHeight property.\n    // This is important because the size of the popup object varies\n    // depending on the length of the definition text. This first\n    // popup object is not seen by the user.\n    oPopup.show(0, 0, 0, 25); \n    var realWidth= popupBody.scrollWidth;\n    // Hides the dimension detector popup object.\n    oPopup.hide(); \n    \n    var lefter2 = event.offsetY+0;\n    var topper2 = event.offsetX+0; \n    oPopup.show(topper2, lefter2,realWidth, 25, obj);\n}\n//i18n_end\n</script>\n\n\n<script>var initialTime = (new Date()).valueOf();</script>\n";
private static final byte[] block55Bytes  = getBytes(block55);
private static final String block56     = "\n\n<html ";
private static final byte[] block56Bytes  = getBytes(block56);
/**
 * Written only for bidirectional locales. It adds a right-to-left direction attribute to the html
 * element opened by block56.
 */
private static final String block57     = " dir=\"RTL\" ";
private static final byte[] block57Bytes  = getBytes(block57);
private static final String block58     = ">\n<head>\n<title>";
private static final byte[] block58Bytes  = getBytes(block58);
/**
 * Ends the title and starts the Content-Type meta tag. The charset printed between this block and
 * block60 is Const.CHARSET_VALUE, the same value set on the response header.
 */
private static final String block59     = "</title>\n<LINK rel=\"stylesheet\" type=\"text/css\" href=\"/help/HelpStyle.css\">\n<meta http-equiv=\"Content-Type\" content=\"text/html; charset=";
private static final byte[] block59Bytes  = getBytes(block59);
private static final String block60     = "\">\n\n";
private static final byte[] block60Bytes  = getBytes(block60);
private static final String block61     = "\n<script src=\"/js/tools.js\"></script>\n\n";
private static final byte[] block61Bytes  = getBytes(block61);
private static final String block62     = "\n<script type=\"text/javascript\" src=\"/menu4/js/poslib.js\"></script>\n<script type=\"text/javascript\" src=\"/menu4/js/scrollbutton.js\"></script>\n<script type=\"text/javascript\" src=\"/menu4/js/menu4.js\"></script>\n\n<link type=\"text/css\" rel=\"StyleSheet\" href=\"/menu4/skins/winclassic.css\" />\n<link type=\"text/css\" rel=\"StyleSheet\" href=\"/menu4/skins/winxp.css\" />\n\n<script>\nfunction nyi() { alert('not yet implemented');}\nMenu.prototype.cssFile = \"/menu4/skins/winxp.css\";\n//Menu.prototype.mouseHoverDisabled = true;\nMenu.prototype.showTimeout = 250;\nMenu.prototype.closeTimeout = 250;\n</script>\n\n\n";
private static final byte[] block62Bytes  = getBytes(block62);
private static final String block63     = "\n\n";
private static final byte[] block63Bytes  = getBytes(block63);
private static final String block64     = "\n\n";
private static final byte[] block64Bytes  = getBytes(block64);
private static final String block65     = "\n\n";
private static final byte[] block65Bytes  = getBytes(block65);
/**
 * Start of the session-timeout script template. Each gap between this block and block76 receives
 * either a millisecond delay or the localized timeout message, in the order the handler prints
 * them.
 */
private static final String block66     = "\n<script language=\"JavaScript\">\n\n\n    setLastPostTime();\n    function resetTrigoSessionIE4()\n    {\n        var timeSinceLastPost = new Date().valueOf() - getLastPostTime();\n        if (timeSinceLastPost >= ";
private static final byte[] block66Bytes  = getBytes(block66);
private static final String block67     = ")\n        {\n            if (window.confirm(\"";
private static final byte[] block67Bytes  = getBytes(block67);
/**
 * After the user confirms, the hidden form is submitted to refresh the session and the check is
 * scheduled again after a full delay.
 */
private static final String block68     = "\"))\n            {\n                var f = document.reset_session_form;\n                f.submit();\n                window.setTimeout(\"resetTrigoSessionIE4()\", ";
private static final byte[] block68Bytes  = getBytes(block68);
private static final String block69     = ");\n            }\n        }\n        else\n        {\n            window.setTimeout(\"resetTrigoSessionIE4()\", ";
private static final byte[] block69Bytes  = getBytes(block69);
private static final String block70     = "-timeSinceLastPost);\n        }\n    }\n\n    function resetTrigoSessionPopup(a) {\n        var timeSinceLastPost = new Date().valueOf() - getLastPostTime();\n        if (timeSinceLastPost >= ";
private static final byte[] block70Bytes  = getBytes(block70);
/**
 * The popup variant writes a tiny window that holds a confirm prompt and a reset form. The message
 * printed after this block lands inside a single-quoted writeln argument of that window.
 */
private static final String block71     = ")\n        {\n            h = 100;\n            w = 100;\n            y = (screen.availHeight) ? (screen.availHeight-h)/2 : 0;\n            x = (screen.availWidth) ? (screen.availWidth-w)/2 : 0;\n            settings = 'height=' + h + ',width=' + w + ',top=' + y + ',left=' + x + ',resizable'\n                \n            reset_session_window = openTrigoPopupWin(\"/blank.html\", h, w, y, x);\n            reset_session_window.document.writeln('<html><body>');\n            reset_session_window.document.writeln('<form name=reset_session_form action=\"/blank.jsp\"></form>');\n            reset_session_window.document.writeln('<script language=\"JavaScript\">');\n            reset_session_window.document.writeln('    if (window.confirm(\"";
private static final byte[] block71Bytes  = getBytes(block71);
private static final String block72     = "\"))');\n            reset_session_window.document.writeln('    {');\n            reset_session_window.document.writeln('        document.reset_session_form.submit();');\n            reset_session_window.document.writeln('        opener.setTimeout(\"resetTrigoSessionPopup()\", ";
private static final byte[] block72Bytes  = getBytes(block72);
private static final String block73     = ");');\n            reset_session_window.document.writeln('    }');\n            reset_session_window.document.writeln('<\\/script>');\n            reset_session_window.document.writeln('</body></html>');\n            reset_session_window.close();\n        }\n        else\n        {\n            window.setTimeout(\"resetTrigoSessionPopup()\", ";
private static final byte[] block73Bytes  = getBytes(block73);
/**
 * In IE4 the reset form targets a zero-size iframe written here, so the session refresh happens
 * without leaving the page; other browsers use the popup path.
 */
private static final String block74     = "-timeSinceLastPost);\n        }\n    }\n\n    if (IE4)\n    {\n        document.writeln(\"<iframe src='/blank.html' application=yes height=0 width=0 name=hidden_frame_for_reset_session_form></iframe>\");\n        document.writeln(\"<form name=reset_session_form method=get target=hidden_frame_for_reset_session_form \");\n        document.writeln(\" action='/blank.jsp'></form>\");\n        window.setTimeout(\"resetTrigoSessionIE4()\", ";
private static final byte[] block74Bytes  = getBytes(block74);
private static final String block75     = ");\n    }\n    else\n    {\n        window.setTimeout(\"resetTrigoSessionPopup()\", ";
private static final byte[] block75Bytes  = getBytes(block75);
private static final String block76     = ");\n    }\n</script>\n\n<script type=\"text/javascript\" src=\"/js/coolbuttons.js\"></script>\n\n";
private static final byte[] block76Bytes  = getBytes(block76);
/**
 * Closes the head and opens the body with zero margins and scrolling turned off; the toolbar
 * position markup is printed just before it.
 */
private static final String block77     = "\n\n<script type=\"text/javascript\" src=\"/js/dockbar.js\"></script>\n\n<style type=\"text/css\">\n.coolButton\t{width: 20; height: 20; margin: 1px;}\n</style>\n\n</head>\n\n<body bgcolor=\"#ffffff\" TOPMARGIN=\"0\" LEFTMARGIN=\"0\" RIGHTMARGIN=\"0\" MARGINWIDTH=\"0\" MARGINHEIGHT=\"0\" scroll=\"no\" onload='doInitialStuff();'>\n";
private static final byte[] block77Bytes  = getBytes(block77);
/**
 * Starts the script that publishes the bookmark variables and, through block83, writes the
 * breadcrumb into the parent frame.
 */
private static final String block78     = "\n\n<div id='contentDiv' style='width:expression(document.body.clientWidth); height:100%; top:0; left:0; padding-left:5; padding-top:5;'>\n\n<script language='JavaScript'>\n\nvar page_bookmark_mylinks_extra = '';\nvar page_bookmark_mylinks_title = '';\nvar page_bookmark_mylinks_submenu_id = '';\n";
private static final byte[] block78Bytes  = getBytes(block78);
private static final String block79     = "\n   page_bookmark_mylinks_submenu_id = '";
private static final byte[] block79Bytes  = getBytes(block79);
/**
 * Walks top.frames[0].frames[0].frames[0]. Only when that frame exposes LastVisitedModule.instance
 * does it call addLink with the page number and escaped bookmark title printed between blocks 80
 * and 82.
 */
private static final String block80     = "';\n   var trigoframe = top.frames[0];\n    if (trigoframe != null)\n    {\n        var contentframe = trigoframe.frames[0];\n        if (contentframe != null)\n        {\n           var leftfrm = contentframe.frames[0];\n           if (leftfrm != null\n               && leftfrm.LastVisitedModule != null\n               && leftfrm.LastVisitedModule.instance != null)\n           {\n               leftfrm.LastVisitedModule.instance.addLink('";
private static final byte[] block80Bytes  = getBytes(block80);
private static final String block81     = "', '";
private static final byte[] block81Bytes  = getBytes(block81);
private static final String block82     = "');\n           }\n        }\n    }\n";
private static final byte[] block82Bytes  = getBytes(block82);
/**
 * Places the breadcrumb HTML into a parent-document element with id path_of_active_page. The
 * markup is printed raw inside a double-quoted script string, and the breadcrumb built in the
 * handler uses single-quoted attributes for that reason.
 */
private static final String block83     = "\n\nif (window.parent)\n{\n    if (window.parent.document.getElementById(\"path_of_active_page\"))\n    {\n        window.parent.document.getElementById(\"path_of_active_page\").innerHTML = \"";
private static final byte[] block83Bytes  = getBytes(block83);
private static final String block84     = "\";\n    }\n}\n\n</script>\n\n";
private static final byte[] block84Bytes  = getBytes(block84);
/**
 * Defines a smartrenderer object whose two message strings are printed JavaScript-escaped between
 * blocks 85 and 87.
 */
private static final String block85     = "\n\n<script>\nfunction smartrenderer()\n{\n  this.SYNC_FAIL_JS = \"";
private static final byte[] block85Bytes  = getBytes(block85);
private static final String block86     = "\";\n  this.ITEM_MODIFIED_JS = \"";
private static final byte[] block86Bytes  = getBytes(block86);
private static final String block87     = "\";\n  return this;\n}\n\nvar  SMARTRENDERER = smartrenderer();\n</script>\n";
private static final byte[] block87Bytes  = getBytes(block87);
private static final String block88     = "\n\n";
private static final byte[] block88Bytes  = getBytes(block88);
private static final String block89     = "\n";
private static final byte[] block89Bytes  = getBytes(block89);
private static final String block90     = "\n\n<script src=\"/js/includefiles/administration/adm_db_query_detail_jsp_include.jsp\"></script>\n";
private static final byte[] block90Bytes  = getBytes(block90);
/**
 * Client script for the form. view_slowest posts one argument string through view_slowest_form.
 * Ctrl+Enter in the text area sets doit to trace and submits. expandCollapse toggles a history
 * entry between 28px and its full height. submitSQL refuses to post an empty statement. The block
 * ends inside the analyze_query form's action attribute.
 */
private static final String block91     = "\n\n\n<script language=\"JavaScript\">\nfunction view_slowest(slowestArgs)\n{\n    var f = document.view_slowest_form;\n    f.args.value = slowestArgs;\n    f.submit();\n\n}\n\nfunction submitOnEnter()\n{\n    if (window.event.ctrlKey)\n    {\n        if (event.keyCode == \"13\")\n        {\n            document.analyze_query.doit.value='trace';\n            submitSQL();\n        }\n    }\n    return false;\n}\n\nfunction findParentElementByClassName(elt, cls)\n{\n    elt = elt.parentElement;\n    while (elt != null && elt.className != cls)\n    {\n        elt = elt.parentElement;\n    }\n    return elt;\n}\n \n\nfunction expandCollapse(elt)\n{\n    div = findParentElementByClassName(elt, \"collapsible\");\n\n    if(elt.id == \"plus\")\n    {\n        div.style.height = null;\n        elt.src='/images/newlook/minus.png';\n        elt.id=\"minus\";\n    }\n    else\n    {\n        div.style.height = '28px';\n        elt.src='/images/newlook/plus.png';\n        elt.id=\"plus\";\n    }\n}\n\nfunction submitSQL()\n{\n    if(document.analyze_query.selectString.value != \"\")\n        document.analyze_query.submit();\n    else\n        alert(ADM_DB_QUERY_DETAIL.NO_SQL_SPECIFIED_JS);\n}\n\n\n</script>\n\n<form method=post name=analyze_query action='";
private static final byte[] block91Bytes  = getBytes(block91);
private static final String block92     = "' onSubmit='return true'>\n";
private static final byte[] block92Bytes  = getBytes(block92);
private static final String block93     = "\n<table>\n<tr>\n  <td>";
private static final byte[] block93Bytes  = getBytes(block93);
/**
 * The history table sits in a 200-pixel-high scrolling div, so a long history does not push the
 * text area down.
 */
private static final String block94     = "</td>\n</tr>\n<tr>\n  <td>\n      <div style=\"width: 100%; height: 200; overflow: auto; background: white\"> \n      ";
private static final byte[] block94Bytes  = getBytes(block94);
private static final String block95     = "\n      </div>\n  </td>\n</tr>\n<tr>\n  <td>";
private static final byte[] block95Bytes  = getBytes(block95);
/**
 * The clear link only empties the text area in the browser; the session history is left as it is.
 */
private static final String block96     = "(<a href='' onclick='document.analyze_query.selectString.value=\"\"; return false'>";
private static final byte[] block96Bytes  = getBytes(block96);
/**
 * Opens the textarea named selectString. Its content is the escaped displayString, and its value
 * comes back as the selectString parameter on the next post.
 */
private static final String block97     = "</a>)</td>\n</tr>\n<tr>\n  <td><textarea wrap='off' onkeydown='submitOnEnter();' name=selectString rows=20 cols=105 onclick=blur>";
private static final byte[] block97Bytes  = getBytes(block97);
private static final String block98     = "</textarea></td>\n</tr>\n</table>\n\n";
private static final byte[] block98Bytes  = getBytes(block98);
/**
 * Hidden fields send doit, query_id and the three argument sets back with each post, so the
 * argument-set buttons persist across round trips. The empty doit is filled in by the Run and
 * Explain buttons.
 */
private static final String block99     = "\n\n<input type=hidden name=doit>\n<input type=hidden name=query_id value='";
private static final byte[] block99Bytes  = getBytes(block99);
private static final String block100     = "'>\n<input type=hidden name=slowest_args1 value='";
private static final byte[] block100Bytes  = getBytes(block100);
private static final String block101     = "'>\n<input type=hidden name=slowest_args2 value='";
private static final byte[] block101Bytes  = getBytes(block101);
private static final String block102     = "'>\n<input type=hidden name=slowest_args3 value='";
private static final byte[] block102Bytes  = getBytes(block102);
private static final String block103     = "'>\n";
private static final byte[] block103Bytes  = getBytes(block103);
private static final String block104     = "\n<input type=hidden name=order>\n</form>\n\n";
private static final byte[] block104Bytes  = getBytes(block104);
/**
 * Puts focus in the text area and starts view_slowest_form. This second form posts to the same
 * page with query_id, the chosen args string and the same three argument sets.
 */
private static final String block105     = "\n\n<script language=\"JavaScript\">\ndocument.analyze_query.selectString.focus();\n</script>\n\n<form method=post name=view_slowest_form action='";
private static final byte[] block105Bytes  = getBytes(block105);
private static final String block106     = "'>\n<input type=hidden name=query_id value='";
private static final byte[] block106Bytes  = getBytes(block106);
private static final String block107     = "'>\n<input type=hidden name=args>\n<input type=hidden name=slowest_args1 value='";
private static final byte[] block107Bytes  = getBytes(block107);
private static final String block108     = "'>\n<input type=hidden name=slowest_args2 value='";
private static final byte[] block108Bytes  = getBytes(block108);
private static final String block109     = "'>\n<input type=hidden name=slowest_args3 value='";
private static final byte[] block109Bytes  = getBytes(block109);
private static final String block110     = "'>\n";
private static final byte[] block110Bytes  = getBytes(block110);
private static final String block111     = "\n<input type=hidden name=order>\n</form>\n\n";
private static final byte[] block111Bytes  = getBytes(block111);
private static final String block112     = "\n";
private static final byte[] block112Bytes  = getBytes(block112);
private static final String block113     = "\n\n";
private static final byte[] block113Bytes  = getBytes(block113);
private static final String block114     = "\n";
private static final byte[] block114Bytes  = getBytes(block114);
private static final String block115     = "\n";
private static final byte[] block115Bytes  = getBytes(block115);
private static final String block116     = "\n";
private static final byte[] block116Bytes  = getBytes(block116);
private static final String block117     = "\n\n\n<!-- start footer -->\n\n";
private static final byte[] block117Bytes  = getBytes(block117);
/**
 * Client-side timing: it measures milliseconds since initialTime, which was set near the top of
 * the head. The server time printed by the handler is appended to the same sPerformance string.
 */
private static final String block118     = "\n\n<script>\nif (null != initialTime)\n{\n  sPerformance = \"[Client (ms): \" + ((new Date()).valueOf() - initialTime) + \"]\\n\";\n}\n";
private static final byte[] block118Bytes  = getBytes(block118);
private static final String block119     = "\n// alert(sPerformance);\n</script>\n\n";
private static final byte[] block119Bytes  = getBytes(block119);
/**
 * Closes the body and html elements; the remaining blocks are newlines after the end of the
 * document.
 */
private static final String block120     = "       \n\n</body>\n</html>\n";
private static final byte[] block120Bytes  = getBytes(block120);
private static final String block121     = "\n";
private static final byte[] block121Bytes  = getBytes(block121);
private static final String block122     = "\n";
private static final byte[] block122Bytes  = getBytes(block122);
private static final String block123     = "\n";
private static final byte[] block123Bytes  = getBytes(block123);
private static final String block124     = "\n";
private static final byte[] block124Bytes  = getBytes(block124);
private static final String block125     = "\n";
private static final byte[] block125Bytes  = getBytes(block125);
private static final String block126     = "\n";
private static final byte[] block126Bytes  = getBytes(block126);
private static final String block127     = "\n";
private static final byte[] block127Bytes  = getBytes(block127);
private static final String block128     = "\n";
private static final byte[] block128Bytes  = getBytes(block128);
private static final String block129     = "\n";
private static final byte[] block129Bytes  = getBytes(block129);
private static final String block130     = "\n\n";
private static final byte[] block130Bytes  = getBytes(block130);
private static final String block131     = "\n";
private static final byte[] block131Bytes  = getBytes(block131);
private static final String block132     = "\n";
private static final byte[] block132Bytes  = getBytes(block132);
private static final String block133     = "\n";
private static final byte[] block133Bytes  = getBytes(block133);
private static final String block134     = "\n";
private static final byte[] block134Bytes  = getBytes(block134);


/**
 * Handles every request to the page. The outer try passes any Throwable to the platform's
 * page-exception handler after unwinding nested body writers. The inner try, entered after
 * authentication, renders the page. On failure it prints a script that sends the top window to the
 * static error page. Its finally always writes the performance log and unregisters the thread, and
 * a pending forward is followed only after that.
 */
public void _jspService(javax.servlet.http.HttpServletRequest request, javax.servlet.http.HttpServletResponse response)
        throws java.io.IOException, javax.servlet.ServletException {

    javax.servlet.ServletConfig config =  getServletConfig();
    javax.servlet.ServletContext application =  config.getServletContext();
    java.lang.Object page = this;
    // Page context with a session and an 8 KB auto-flushing buffer. The buffer is what lets
    // out.clear() before a forward discard markup already written, as long as that markup has not
    // been flushed yet.
    javax.servlet.jsp.PageContext pageContext = javax.servlet.jsp.JspFactory.getDefaultFactory().getPageContext(this, request, response, null, true, 8192, true);

//  declare and set well-known variables:
    javax.servlet.jsp.JspWriter out = pageContext.getOut();
    // Keeps the original writer so the outer catch can pop any body writers pushed on top of it.
    javax.servlet.jsp.JspWriter _jspx_out = out;
//  HttpSession attribute reference
    javax.servlet.http.HttpSession session = request.getSession(true);

    try {
// global try block to catch any uncaught exceptions

writeText(response,out, block0, block0Bytes);
writeText(response,out,block1, block1Bytes);
writeText(response,out,block2, block2Bytes);
writeText(response,out,block3, block3Bytes);
writeText(response,out,block4, block4Bytes);
writeText(response,out,block5, block5Bytes);
writeText(response,out,block6, block6Bytes);
writeText(response,out,block7, block7Bytes);
writeText(response,out,block8, block8Bytes);
writeText(response,out,block9, block9Bytes);
writeText(response,out,block10, block10Bytes);
writeText(response,out,block11, block11Bytes);
writeText(response,out,block12, block12Bytes);
writeText(response,out,block13, block13Bytes);
writeText(response,out,block14, block14Bytes);
writeText(response,out,block15, block15Bytes);
writeText(response,out,block16, block16Bytes);
writeText(response,out,block17, block17Bytes);
writeText(response,out,block18, block18Bytes);
writeText(response,out,block19, block19Bytes);
writeText(response,out,block20, block20Bytes);
writeText(response,out,block21, block21Bytes);
writeText(response,out,block22, block22Bytes);
writeText(response,out,block23, block23Bytes);
writeText(response,out,block24, block24Bytes);
writeText(response,out,block25, block25Bytes);
writeText(response,out,block26, block26Bytes);

	
	// These headers can still be set after the first blocks were written only because those bytes
	// are still in the unflushed buffer. Together they turn off caching for both HTTP/1.0 and
	// HTTP/1.1 clients.
	response.setHeader("Pragma", "no-cache");
	response.setHeader("Expires", "-1");
	response.setHeader("Cache-Control", "no-cache"); 

writeText(response,out,block27, block27Bytes);
writeText(response,out,block28, block28Bytes);
 // Changes the response charset. If Const.CHARSET_VALUE is not one of the four names in
 // hasEncodingChanged, every later writeText call prints Strings instead of writing the
 // pre-encoded bytes.
 response.setContentType("text/html; charset=" + Const.CHARSET_VALUE); 
writeText(response,out,block29, block29Bytes);
 
      // AustinContext must be singleton per session (sharing between frames)
      AustinContext ctx = (AustinContext)session.getAttribute("ctx");
      // Double-checked creation under the session lock. The first read avoids locking when a
      // context already exists, and the second read inside the lock stops two concurrent frame
      // requests from each storing their own context.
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
     
writeText(response,out,block30, block30Bytes);
 
  // All later parameter reads go through this wrapper rather than the raw request.
  HttpServletRequest fuzao = new FuzaoRequest(request);
  String trigoLogin = StringUtils.checkString(fuzao.getParameter("trigo_login"), null);
  if (null != trigoLogin)
  {
    // A non-null trigo_login reinitializes the shared context from this request before the
    // validity check, so a login post can pass the check on the same request.
    ctx.initializeContextFromRequest(fuzao);
  }

  // if not valid, redirect to login page
  if (!ctx.getSecurityContext().isValid())
  {
    String urlSave = null;

    // The return URL is saved only for the secure-invoker page or a login attempt. In every other
    // case null is stored, which clears any earlier return URL. For example, a request here
    // carrying trigo_login stores its URI plus '?' plus its query string.
    if (subMenu == ResourceList.PAGE_OBJ_SECURE_INVOKER || null != trigoLogin)
    {
      StringBuffer urlSave_sb = new StringBuffer();
      urlSave_sb.append(fuzao.getRequestURI()).append("?").append(fuzao.getQueryString());
      urlSave = urlSave_sb.toString();
    }
    ctx.getGUIContext().setJSPForwardURL(urlSave);
writeText(response,out,block31, block31Bytes);

	  // Discards buffered output so the login page starts with an empty body. The return skips the
	  // rest of the handler; the thread has not been registered yet at this point, so nothing
	  // needs unregistering.
	  out.clear();
      pageContext.forward(weblogic.utils.StringUtils.valueOf(Tools.getURL(ctx, ResourceList.PAGE_OBJ_ENTER_LOGIN)));
      return;
  }

  try
  {
    // Registers the page with the current thread before any work. The finally at the end of this
    // try always calls unregisterThread, so the two stay paired even when rendering throws.
    FuzaoThread.registerJSP(ctx.getPageURL(subMenu));
         
    // Begin performance logging
    ctx.getPerfLog().reset();
    ctx.getPerfLog().begin("Page::" + ctx.getPageURL(subMenu));

    // check privileges
    boolean notValid =
         // no privileges
        (subMenu != ResourceList.PAGE_OBJ_NO_PRIVILEGE && subMenu != ResourceList.PAGE_OBJ_SIGN_OUT && !ctx.getSecurityContext().hasAccess(ObjectActionInfo.getObjectActionId(ctx.getPageId(subMenu) + "__view"))  && subMenu != ResourceList.PAGE_OBJ_ADM_EFF_COMPANY && subMenu != ResourceList.PAGE_OBJ_RENDERER && subMenu != ResourceList.PAGE_OBJ_ITEM_WORKFLOW_STEP && subMenu != ResourceList.PAGE_OBJ_SIGN_OUT)
      ;
    // notValid is true when the page's "__view" action is denied and the page is not one of the
    // listed exempt ids. notAustinOnly is true for Austin-only pages viewed from a non-Austin
    // context. Either one marks the context invalid unless the page id starts with HELP_. The body
    // then shows a warning in place of the tool.
    boolean notAustinOnly = ctx.getPageAustinOnlyFlag(subMenu) && !ctx.isAustin();
    if ((notValid || notAustinOnly) && ctx.getPageId(subMenu).indexOf("HELP_") != 0)
    {
      ctx.setValid(false);
    }

    ctx.getGUIContext().setCurrentSubMenu(subMenu);
    
    int companyId = ctx.getCompanyId();
     
writeText(response,out,block33, block33Bytes);
writeText(response,out,block34, block34Bytes);
writeText(response,out,block35, block35Bytes);
writeText(response,out, block36, block36Bytes);
writeText(response,out,block37, block37Bytes);
writeText(response,out,block38, block38Bytes);
writeText(response,out,block39, block39Bytes);
writeText(response,out,block40, block40Bytes);
writeText(response,out,block41, block41Bytes);
writeText(response,out,block42, block42Bytes);
writeText(response,out,block43, block43Bytes);
writeText(response,out,block44, block44Bytes);
writeText(response,out,block45, block45Bytes);
writeText(response,out,block46, block46Bytes);
writeText(response,out,block47, block47Bytes);
writeText(response,out,block48, block48Bytes);
writeText(response,out,block49, block49Bytes);
writeText(response,out,block50, block50Bytes);
writeText(response,out,block51, block51Bytes);
writeText(response,out,block52, block52Bytes);
writeText(response,out,block53, block53Bytes);
 
// to change font in top menu while setting GB18030_enabled parameter as on
String fontStyle = "";
// The GB18030_enabled setting, off by default, decides whether the popup cell opened in block54
// gets a font-family style. Only the exact value "on" enables it.
String sGB18030_enabled = Configuration.getValue("GB18030_enabled", "off");
if (sGB18030_enabled.equals("on"))
{
    fontStyle = "style=\"font-family:宋体-18030\"";
}
writeText(response,out,block54, block54Bytes);
 out.print(String.valueOf(fontStyle)); 
writeText(response,out, block55, block55Bytes);


     // Track the time to perform the server side script
     AustinTimer austinTimer = new AustinTimer();

     // parse optional locale from the request
     if (null != fuzao.getParameter("locale")) 
     {
  		// A locale like "fr_CA" is split on underscores into language, country and variant, giving
  		// Locale("fr","CA",""); tokens after the third are ignored. An empty parameter has no
  		// tokens and gives Locale("","","").
  		String localeString = fuzao.getParameter("locale");
  		String l = "", c = "", v = "";
  		StringTokenizer st = new StringTokenizer(localeString, "_");
  		if (st.hasMoreTokens())
  		{ 
     		l = st.nextToken();    // language
     		if (st.hasMoreTokens())
     		{
        		c = st.nextToken(); // country
        		if (st.hasMoreTokens())
        		{
           			v = st.nextToken(); // variant       
        		}
     		}
  		}
      	ctx.getLocaleContext().setLocale(new Locale(l, c, v));
     }

     // log user activity when request logging is enabled
     if ((1 & ctx.getSecurityContext().getLogFlag()) == 1)
     {
        int    userid = ctx.getSecurityContext().getUserId();
        // In an Austin context the company read from ctx.getCompanyId is logged; otherwise the
        // user's own security company is used.
        int companyid = ctx.isAustin() ? companyId : ctx.getSecurityContext().getCompanyId(); // if page is austin, then log company austin
        GenSecLogUseractivityTable.insert(ctx, new GenSecLogUseractivity(userid, companyid, subMenu, new Date()));
     }

     ctx.getLocalContext().setPage(subMenu);
     ctx.getPerfLog().begin("Page::Header::" + ctx.getPageURL(subMenu));

     String display_look = null;
     // A display_look parameter rebuilds the GUI look before any style output, so the stylesheet
     // printed below already reflects the new look.
     if (null != (display_look = fuzao.getParameter("display_look")))
     {
        ctx.getGUIContext().buildLook(display_look);
     }

writeText(response,out, block56, block56Bytes);
 if (LocaleUtils.isBidiRegion(ctx.getLocaleContext().getLocale())) { 
writeText(response,out,block57, block57Bytes);
}
writeText(response,out, block58, block58Bytes);
 out.print(String.valueOf(Tools.displayTitle(ctx, subMenu))); 
writeText(response,out, block59, block59Bytes);
 out.print(String.valueOf(Const.CHARSET_VALUE)); 
writeText(response,out, block60, block60Bytes);
 out.print(String.valueOf(UtilBean.getHeadFont())); 
writeText(response,out, block61, block61Bytes);
writeText(response,out,block62, block62Bytes);
writeText(response,out,block63, block63Bytes);
 out.print(String.valueOf(ctx.getGUIContext().getLook().getStyleSheet())); 
writeText(response,out, block64, block64Bytes);

// define application specific css
 out.print(String.valueOf(UtilBean.getAppFont(ctx))); 

writeText(response,out, block65, block65Bytes);
 
    // The timeout warning fires one sixth of the inactive interval before expiry. With the default
    // of 1800 seconds, turnOnTime is 300, every script delay is (1800-300)*1000 = 1,500,000 ms,
    // and the message is given 300/60 = 5 as its minutes argument.
    int maxInactiveInterval = StringUtils.checkInt(Configuration.getValue("max_inactive_interval"), 1800);
    int turnOnTime = maxInactiveInterval / 6;
writeText(response,out, block66, block66Bytes);
 // Every delay printed into the timeout script below uses this same formula; all eight outputs
 // have to change together if the lead time changes.
 out.print(String.valueOf((maxInactiveInterval - turnOnTime) * 1000)); 
writeText(response,out, block67, block67Bytes);
 out.print(String.valueOf(ctx.getMessage(ResourceList.GENERAL_INFO_SESSION_TIME_OUT, new Object[]{turnOnTime / 60 + ""}))); 
writeText(response,out, block68, block68Bytes);
 out.print(String.valueOf((maxInactiveInterval - turnOnTime) * 1000)); 
writeText(response,out, block69, block69Bytes);
 out.print(String.valueOf((maxInactiveInterval - turnOnTime) * 1000)); 
writeText(response,out, block70, block70Bytes);
 out.print(String.valueOf((maxInactiveInterval - turnOnTime) * 1000)); 
writeText(response,out, block71, block71Bytes);
 out.print(String.valueOf(ctx.getMessage(ResourceList.GENERAL_INFO_SESSION_TIME_OUT, new Object[]{turnOnTime / 60 + ""}))); 
writeText(response,out, block72, block72Bytes);
 out.print(String.valueOf((maxInactiveInterval - turnOnTime) * 1000)); 
writeText(response,out, block73, block73Bytes);
 out.print(String.valueOf((maxInactiveInterval - turnOnTime) * 1000)); 
writeText(response,out, block74, block74Bytes);
 out.print(String.valueOf((maxInactiveInterval - turnOnTime) * 1000)); 
writeText(response,out, block75, block75Bytes);
 out.print(String.valueOf((maxInactiveInterval - turnOnTime) * 1000)); 
writeText(response,out, block76, block76Bytes);
 out.print(String.valueOf(UtilBean.getToolbarPos(ctx))); 
writeText(response,out, block77, block77Bytes);


      // The breadcrumb is built from the current page upward. For a menu chain A > B > C, it
      // starts with C's bold, unlinked main-page name. Each step then prepends the parent's link
      // and a separator to the previous cells, so the final row reads A, separator, B, separator,
      // C.
      StringBuffer pathofactive_h = new StringBuffer();
      StringBuffer pathofactive_s = new StringBuffer();

      // set menu structure using real menu data
      TopMenu2 menu = ctx.getMenu(subMenu);

      // for page content menu use same colors
      IColorScheme cs = ctx.getGUIContext().getColorScheme(menu.getColorSchemeName());

      pathofactive_h.append("<table cellspacing=0 cellpadding=1 border=0> <tr> ");
      pathofactive_s.append("<td valign='middle' nowrap style='font-size:7pt' width='100%'>");
      pathofactive_s.append("<b><font color='#111111'>");
      pathofactive_s.append(menu.getMainPageName(ctx));
      pathofactive_s.append("</font></b></td>");
      while (menu.getParentMenu() != null)
      {
         menu = menu.getParentMenu();

         // if no parent -> use menu title
         String pageTitle = menu.getParentMenu() == null ? menu.getName() : menu.getMainPageName(ctx);

         StringBuffer prev = pathofactive_s;
         pathofactive_s = new StringBuffer();
         pathofactive_s.append("<td valign='middle' nowrap style='font-size:7pt'>"
                               + "<a target=rightframe href='" + ctx.getPageURL(menu.getMainPageId())+ "'>"
                               + "<b><font color='#111111'>"
                               + pageTitle
                               + "</font></b></a></td>");
         pathofactive_s.append("<td valign='middle'>" + cs.getSeparatorImgTag(ctx) + "</td>");
         pathofactive_s.append(prev);
      }
      pathofactive_h.append(pathofactive_s);    // horizontal version
      pathofactive_h.append("</tr></table>");
writeText(response,out, block78, block78Bytes);

      // Only pages with the add flag publish a bookmark link. The anchor wraps a td cell, and the
      // whole string is JavaScript-escaped before it goes into a single-quoted addLink argument.
      if (ctx.getPageAddFlag(subMenu))
      {
         String bookmarkTitle = "<a class=popupMenu target=rightframe href=\""
            + ctx.getPageURL(subMenu) 
            + "\">" 
            + "<td onMouseOver=this.style.backgroundColor=\"e4e4e4\" onMouseOut=this.style.backgroundColor=\"\">"
            + ctx.getPageTitle(subMenu)
            + "</td></a>";
writeText(response,out,block79, block79Bytes);
 out.print(String.valueOf(ctx.getPageId(subMenu) )); 
writeText(response,out,block80, block80Bytes);
 out.print(String.valueOf( subMenu )); 
writeText(response,out,block81, block81Bytes);
 out.print(String.valueOf( StringUtils.escapeForJS(bookmarkTitle))); 
writeText(response,out,block82, block82Bytes);

      }   

writeText(response,out,block83, block83Bytes);
 out.print(String.valueOf(pathofactive_h.toString())); 
writeText(response,out,block84, block84Bytes);

     // we need to send it for identification
    out.println("<input type=hidden name=pageId value='" + subMenu + "'>");
    // Identify the page by both its number and its string id in the output.
    out.println("<input type=hidden name=pageStr value='" + ctx.getPageId(subMenu) + "'>");

     // The header span ends and the body span begins; the body span closes after the valid/invalid
     // branch, so both paths are timed.
     ctx.getPerfLog().end("Page::Header::" + ctx.getPageURL(subMenu));
 
	  ctx.getPerfLog().begin("Page::Body::" + ctx.getPageURL(subMenu));

      // An invalid context, set by the privilege check above, renders only the warning paragraph.
      // The flag is then set back to true so it does not carry into the next request that uses
      // this session's context.
      if (!ctx.isValid()) 
      {
         // if not valid, create non-valid info
         out.println(ctx.getGUIContext().getLook().startParagraph(subMenu, ctx.getMessage(ResourceList.ADMIN_INFO_WARNING).toString(), -1));
         out.println(ctx.getMessage(ResourceList.ADMIN_INFO_HAVE_PRIVILEGE_TO_ACCESS).toString() + "<br>");
         out.println(ctx.getGUIContext().getLook().endParagraph());
         ctx.setValid(true);
      }
      else
      {
writeText(response,out, block85, block85Bytes);
 out.print(String.valueOf(StringUtils.escapeForJS( ctx.getMessage(ResourceList.GENERAL_JAVASCRIPT_SYNC_FAIL).toString()))); 
writeText(response,out, block86, block86Bytes);
 out.print(String.valueOf(StringUtils.escapeForJS( ctx.getMessage(ResourceList.RENDER_JAVASCRIPT_ITEM_MODIFIED).toString()))); 
writeText(response,out,block87, block87Bytes);
writeText(response,out,block88, block88Bytes);
writeText(response,out,block89, block89Bytes);
writeText(response,out, block90, block90Bytes);
writeText(response,out, block91, block91Bytes);
 out.print(String.valueOf(Tools.getURL(ctx, subMenu))); 
writeText(response,out, block92, block92Bytes);

// exec decides whether Run and Explain buttons appear. It becomes false only for a query_id
// without args, and it is set back to true once SQL text is posted.
boolean  exec = true;

// Absent parameters default to empty strings, and query_id defaults to -1, meaning no stored
// query.
String doit = StringUtils.checkString(fuzao.getParameter("doit"), "");
String sql = StringUtils.checkString(fuzao.getParameter("selectString"), "");
int query_id = StringUtils.checkInt(fuzao.getParameter("query_id"), -1);
String args = StringUtils.checkString(fuzao.getParameter("args"), "");
String slowest_args1 = StringUtils.checkString(fuzao.getParameter("slowest_args1"), "");
String slowest_args2 = StringUtils.checkString(fuzao.getParameter("slowest_args2"), "");
String slowest_args3 = StringUtils.checkString(fuzao.getParameter("slowest_args3"), "");
sql = sql.trim();
BackLink backLink = new BackLink(fuzao);
String displayString = "";

// The history is an ArrayList kept in the session basket under "SQL_HSITORY". If that slot holds
// anything else or nothing, a new empty list is stored and used instead.
ObjectBean bean = SessionBeanBasket.getObjectBean (ctx, "SQL_HSITORY");
Object obj = bean.getBean (); 
ArrayList history = null;
if (obj!=null && (obj instanceof ArrayList))
{
 history = (ArrayList) obj;
}
else
{
  history = new ArrayList ();
  bean.setBean (history);
}

// A three-character input, measured after trimming, is treated as a table name. For example, "ABC"
// becomes "SELECT * FROM ABC WHERE ROWNUM = 1", which fetches one row. The expanded text is also
// what goes into the history.
if (sql.length()==3)
   sql = "SELECT * FROM "+sql+" WHERE ROWNUM = 1";
  
// A Run moves the statement to the end of the history. Every existing copy is removed first, so
// re-running entry 2 of [1, 2, 3] gives [1, 3, 2] rather than a duplicate. Explain does not touch
// the history.
if (doit.equals("trace"))
{
 int tmp;
 while ((tmp = history.indexOf(sql))!=-1)
    history.remove(tmp);
 history.add (sql);
}


// A query_id loads the stored statement text by index from QueryXML.statements. Without args it is
// only displayed, and the Run and Explain buttons are hidden.
if (query_id != -1)
{
   displayString = (String) QueryXML.statements.get(query_id);
   exec = false;

   if (!"".equals(args))
   {
      // substitute each '?' placeholder with the next quoted argument
      StringTokenizer st = new StringTokenizer (args, "|");
      int j;
      exec = true;
      while (st.hasMoreTokens())
      {
         // Each token replaces the first remaining '?' and is wrapped in single quotes. For
         // example, "a|7" applied to "x = ? AND y = ?" gives "x = 'a' AND y = '7'".
         // StringTokenizer skips empty tokens, so "a||7" yields the same two tokens. The number of
         // tokens must not exceed the number of '?' marks.
         j = displayString.indexOf('?');
         displayString = displayString.substring (0, j) + "'" + st.nextToken() + "'" + displayString.substring (j+1);
      }
   }
	}
   

// Posted SQL always replaces the stored query text and re-enables the buttons.
if (!"".equals (sql))
{
  exec = true;
  displayString = sql;
}

if (query_id != -1 )
{
    String [] headers = new String [] {(String) QueryXML.QueryName.get(query_id)};
}

// One-column table that gets one row per history entry.
TableBean tb = new TableBean (null, ctx, subMenu, null, 1, null, null);
	String [] outputs = new String [1];

// Writes histList with each entry JavaScript-escaped at the same index as the link rendered below,
// so setDisplayString(i) copies entry i back into the text area.
out.println ("<script language=\"JavaScript\">");
out.println ("histList = new Array();");
out.println ("function setDisplayString(val)");
out.println ("{");
out.println ("    document.analyze_query.selectString.value=histList[val];");
out.println ("}");

// Both loops run from the end of the list down to 0, so the newest statements are listed first
// while the indexes still match histList.
for (int i = history.size()-1; i>=0; i--)
{
 out.println ("histList["+i+"] = \""+StringUtils.escapeForJS((String)history.get(i))+"\";");
}
out.println ("</script>");

for (int i = history.size()-1; i>=0; i--)
{
   String hist = (String) history.get (i);

   // Entries with at least two line breaks render in a div clipped to 28px with a plus icon to
   // expand them. Entries with one or no line break render as a plain table; for example, "SELECT
   // 1\nFROM t" has a single break and stays plain.
   if (hist.indexOf("\n") >= 0 && 
      (hist.indexOf("\n") != hist.lastIndexOf("\n")))
   {
      // The entry text is HTML-escaped before it goes into the pre element. The link argument i is
      // an int, so it needs no escaping.
      outputs[0] = "<div class='collapsible' style='position:relative; top:0; left:0; width:100%; height:28px; overflow:hidden'>"+
                   "    <table border=0 cellspacing=0 cellpadding=0>"+
                   "        <tr>"+
                   "            <td width='100%'>"+
                   "                <a href='' onclick='setDisplayString("+i+"); return false'>"+
                   "<pre>"+escapeHtml(hist)+"</a>"+
                   "            </td>"+
                   "            <td valign='top'>"+
                   "                <img id='plus' src='/images/newlook/plus.png' onclick='expandCollapse(this);'>"+
                   "            </td>"+
                   "        </tr>"+
                   "    </table>"+
                   "</div>";
   }
   else
   {
      outputs[0] = "    <table border=0 cellspacing=0 cellpadding=0>"+
                   "        <tr>"+
                   "            <td width='100%'>"+
                   "                <a href='' onclick='setDisplayString("+i+"); return false'>"+
                   "<pre>"+escapeHtml(hist)+"</a>"+
                   "            </td>"+
                   "        </tr>"+
                   "    </table>";
   }
   tb.addRow (outputs);
}

out.println (ctx.getGUIContext().getLook().startParagraph(subMenu, ctx.getMessage(ResourceList.ADMINISTRATION_INFO_DB_ACCESS).toString(), -1));

writeText(response,out, block93, block93Bytes);
 out.print(String.valueOf( ctx.getMessage(ResourceList.ADMINISTRATION_INFO_HISTORY).toString())); 
writeText(response,out, block94, block94Bytes);
 out.print(String.valueOf( tb.displayTable())); 
writeText(response,out, block95, block95Bytes);
 out.print(String.valueOf( ctx.getMessage(ResourceList.ADMINISTRATION_INFO_SQL_COMMAND).toString())); 
writeText(response,out, block96, block96Bytes);
 out.print(String.valueOf( ctx.getMessage(ResourceList.ADMINISTRATION_INFO_CLEAR).toString())); 
writeText(response,out, block97, block97Bytes);
 // displayString is HTML-escaped inside the textarea, so characters such as '<' and '&' in SQL
 // appear exactly as typed and post back unchanged.
 out.print(String.valueOf( escapeHtml(displayString))); 
writeText(response,out, block98, block98Bytes);

out.println (ctx.getGUIContext().getLook().endParagraph());

    // Scroller
    ButtonList buttonList = new ButtonList();

     // Back is always the first button; Run and Explain follow only when exec is true.
     buttonList.addButton (ctx, backLink);

    if (exec)
    {
      // Run and Explain both set doit in the browser and go through submitSQL, which stops an
      // empty text area from being posted.
      buttonList.addButton (UtilBean.getSubmitButtonJS (ctx, ctx.getMap(ResourceList.ADMINISTRATION_MAP_RUN_QUERY),
                                        "onclick='document.analyze_query.doit.value=\"trace\"; submitSQL(); return false;'", true));

      buttonList.addButton (UtilBean.getSubmitButtonJS (ctx, ctx.getMap(ResourceList.ADMINISTRATION_MAP_EXPLAIN_PLAN),
                                        "onclick='document.analyze_query.doit.value=\"explain\"; submitSQL(); return false;'", true));
    }

    // One button per non-empty argument set. The value is JavaScript-escaped for the double-quoted
    // string and then HTML-escaped, because the whole handler sits in a single-quoted attribute.
    if (!"".equals (slowest_args1))
      buttonList.addButton (UtilBean.getSubmitButtonJS (ctx, ctx.getMap(ResourceList.ADMINISTRATION_MAP_ARGUMENT_SET_1),
                                        "onclick='view_slowest(\""+escapeHtml(StringUtils.escapeForJS(slowest_args1))+"\") ; return false'", true));
    if (!"".equals (slowest_args2))
      buttonList.addButton (UtilBean.getSubmitButtonJS (ctx, ctx.getMap(ResourceList.ADMINISTRATION_MAP_ARGUMENT_SET_2),
                                        "onclick='view_slowest(\""+escapeHtml(StringUtils.escapeForJS(slowest_args2))+"\") ; return false'", true));
    if (!"".equals (slowest_args3))
      buttonList.addButton (UtilBean.getSubmitButtonJS (ctx, ctx.getMap(ResourceList.ADMINISTRATION_MAP_ARGUMENT_SET_3),
                                        "onclick='view_slowest(\""+escapeHtml(StringUtils.escapeForJS(slowest_args3))+"\") ; return false'", true));

    // run each ';'-separated statement
    StringTokenizer statements = new StringTokenizer (sql, ";");
    // Statements are split on ';', so "SELECT 1; SELECT 2" runs twice, and each run prints its own
    // table or error. The split is plain text, so a ';' inside a quoted literal also ends a token.
    // An empty sql gives no tokens, and nothing runs.
    while (statements.hasMoreTokens())
    {
       // sql is reused for the current token and, on the explain path, later for the plan query
       // and the delete.
       sql = statements.nextToken();

if (doit.equals("explain"))
{

  // The plan id joins the absolute hash of the displayed text with the current milliseconds; for
  // example, hash 12345 at time 1000 gives "123451000". It tags this run's PLAN_TABLE rows for
  // both the read and the delete.
  String tempQueryId = Math.abs(displayString.hashCode()) + "" + System.currentTimeMillis();
  String explainSql = SQLConstJSP.getExplainPlanSQL("statement_id", tempQueryId, sql);

  // Line breaks are flattened to spaces before the statement is sent.
  explainSql = explainSql.replace('\n', ' ');

  Connection conn = null;
  Statement stmt = null;

  try
  {
     // The connection comes from the DB context and is released in finally whether any step fails
     // or not.
     conn = ctx.getDBContext().getConnection();
     stmt = conn.createStatement();

     // The first execute fills the plan table; the same Statement then runs the query that reads
     // back the rows for this id.
     stmt.execute (explainSql);

     sql = SQLConstJSP.getExplainPlanQueryStmt(tempQueryId);

     stmt.execute (sql);

     ResultSet rs = stmt.getResultSet();
     // getResultSet returns null when the last execute produced no result set; in that case only
     // the delete runs.
     if (null != rs)
     {
        ResultSetMetaData md       = rs.getMetaData();
        int               colCount = md.getColumnCount();

        String[] values = new String[colCount];
        String[] names = new String[colCount];
        String task;

        // JDBC column indexes start at 1, hence i+1 here and when reading values.
        for (int i=0; i<colCount; ++i)
        {
           task = md.getColumnName(i+1);
           names[i] = task;
        }

        TableBean tblBean  = new TableBean (null,
                                            ctx, 
                                            subMenu,
                                            ctx.getMessage(ResourceList.ADMINISTRATION_INFO_EXPLAINED).toString(),
                                            colCount,
                                            names,
                                            null,
                                            "");

        // Every column is read as a String, whatever its SQL type.
        while (rs.next())
        {
           for (int i=0; i<colCount; ++i)
           {
              task = rs.getString(i+1);
              values [i] = task;
           }
           tblBean.addRow (values);
        } 

        out.println (tblBean.displayTable() + "<br>");
     }


     // Deletes this run's plan rows. It runs only if the earlier steps succeeded, because any
     // exception jumps straight to the catch.
     sql = SQLConstJSP.getDeleteSQL("PLAN_TABLE", "statement_id = '" + tempQueryId + "'");
     stmt.execute (sql);
  }
  catch (Exception e)
  {
     // The failure is logged, and a generic localized error is shown; the loop then moves on to
     // the next statement.
     logger.error("error in explain "+e);
     out.println (UtilBean.showError(ctx, ctx.getMessage(ResourceList.ADMINISTRATION_INFO_EXPLAIN_FAIL).toString()));
  } 
  finally
  {
            // The statement is closed before the connection is released. releaseConnection
            // receives null when getConnection itself threw.
            if (stmt != null) stmt.close();
                ctx.getDBContext().releaseConnection(conn);
         }
   }
else if (doit.equals("trace"))
{

  // Line breaks are flattened here as well, so the queued event text holds the single-line form.
  sql = sql.replace('\n', ' ');
  Connection conn = null;
  Statement stmt = null;

  try
  {
     conn = ctx.getDBContext().getConnection();
     stmt = conn.createStatement();

     // Executes the token exactly as written. Only statements that return a result set produce a
     // table; other statements report nothing here beyond the queued event.
     stmt.execute (sql);

     // An event is queued only after the execute succeeds.
     Enqueue.enQueueDbQueryExecuted(ctx, StringUtils.replaceString(sql, "\n", "<br>"));

     ResultSet rs = stmt.getResultSet();

     if (null != rs)
     {
        ResultSetMetaData md       = rs.getMetaData();
        int               colCount = md.getColumnCount();

        String[] values = new String[colCount];
        String[] names = new String[colCount];
        String task;

        for (int i=0; i<colCount; ++i)
        {
           task = md.getColumnName(i+1);
           names[i] = task;
        }

        TableBean tblBean  = new TableBean (null,
                                            ctx, 
                                            subMenu,
                                            ctx.getMessage(ResourceList.ADMINISTRATION_INFO_RESULTS).toString(),
                                            colCount,
                                            names, 
                                            null,
                                            "");

        // At most 1000 rows are rendered. The limit is checked before a row is read, so a 1001st
        // row sets the warning and stops the loop, while exactly 1000 rows show no warning.
        boolean printTooManyRowsWarning = false;
        final int MAX_MYSQL_TRACE_RESULTS = 1000;
        int rowCount = 0;
        boolean foundRows = false;

        while (rs.next())
        {
           if (rowCount == MAX_MYSQL_TRACE_RESULTS)
           {
              printTooManyRowsWarning = true;
              break;
           }

           foundRows = true;

           for (int i=0; i<colCount; ++i)
           {
              task = rs.getString(i+1);
              values [i] = task;
           }
           tblBean.addRow (values);
           ++rowCount;
        } 

        if (printTooManyRowsWarning)
        {
           out.println (ctx.getMessage(ResourceList.ADMINISTRATION_INFO_QUERY_RETURNED_TOO_MANY_ROWS, new Object[]{MAX_MYSQL_TRACE_RESULTS+""}).toString());
        }
        // The table appears only when at least one row arrived, but the row-count message is
        // always printed; an empty result reports 0.
        if (foundRows)
        {
           out.println(tblBean.displayTable());
        }
        out.println (ctx.getMessage(ResourceList.ADMINISTRATION_INFO_ROWS_SELECTED, new Object[]{rowCount+""}).toString());
     }

  }
  catch (Exception e)
  {
     // Same handling as explain: log the failure, show a localized error, and continue with the
     // next statement.
     logger.error("error in trace "+e);
     out.println (UtilBean.showError(ctx, ctx.getMessage(ResourceList.ADMINISTRATION_INFO_TRACE_FAIL).toString()));
  } 
  finally
  {
            if (stmt != null) stmt.close();
                ctx.getDBContext().releaseConnection(conn);
         }
}



    }
writeText(response,out, block99, block99Bytes);
 // Prints -1 when no stored query was chosen, which the next request reads back as no query.
 out.print(String.valueOf( query_id)); 
writeText(response,out,block100, block100Bytes);
 out.print(String.valueOf( escapeHtml(slowest_args1))); 
writeText(response,out,block101, block101Bytes);
 out.print(String.valueOf( escapeHtml(slowest_args2))); 
writeText(response,out,block102, block102Bytes);
 out.print(String.valueOf( escapeHtml(slowest_args3))); 
writeText(response,out,block103, block103Bytes);
 out.print(String.valueOf( backLink.getIntoForm())); 
writeText(response,out,block104, block104Bytes);


  // Scroller
  out.println (ctx.getGUIContext().getLook().getScroller(subMenu, buttonList)); 
  out.println (buttonList.toString());

writeText(response,out,block105, block105Bytes);
 out.print(String.valueOf( Tools.getURL(ctx, subMenu))); 
writeText(response,out,block106, block106Bytes);
 out.print(String.valueOf( query_id)); 
writeText(response,out,block107, block107Bytes);
 out.print(String.valueOf( escapeHtml(slowest_args1))); 
writeText(response,out,block108, block108Bytes);
 out.print(String.valueOf( escapeHtml(slowest_args2))); 
writeText(response,out,block109, block109Bytes);
 out.print(String.valueOf( escapeHtml(slowest_args3))); 
writeText(response,out,block110, block110Bytes);
 out.print(String.valueOf( backLink.getIntoForm())); 
writeText(response,out,block111, block111Bytes);
 out.print(String.valueOf(backLink.displayBackTable(ctx))); 
writeText(response,out,block112, block112Bytes);
 out.print(String.valueOf(TableBean.displayForm(ctx, fuzao, subMenu))); 
writeText(response,out,block113, block113Bytes);
writeText(response,out,block114, block114Bytes);
writeText(response,out,block115, block115Bytes);
writeText(response,out,block116, block116Bytes);
writeText(response,out, block117, block117Bytes);



      }
    
    // Closes the body span on both the valid and invalid paths.
    ctx.getPerfLog().end("Page::Body::" + ctx.getPageURL(subMenu));
writeText(response,out, block118, block118Bytes);

        // Stopping the timer and updating the page statistics are guarded, so a failure here only
        // prints a stack trace and never reaches the page-level error handler.
        try
        {
            austinTimer.stop();
// Printed inside the script opened by block118, appending the server time to sPerformance.
out.println("sPerformance += \"[Server (ms): " + austinTimer.getDiff() + "]\";");

            // Update performance log with page's time
            AustinPerformance.update(subMenu, austinTimer.getDiff());
        }
        catch (Throwable e)
        {
            e.printStackTrace();
        }
writeText(response,out, block119, block119Bytes);

    out.println(ctx.getGUIContext().getLook().displayBottomRow(subMenu));
writeText(response,out, block120, block120Bytes);
writeText(response,out,block121, block121Bytes);
writeText(response,out,block122, block122Bytes);
writeText(response,out,block123, block123Bytes);
writeText(response,out,block124, block124Bytes);
writeText(response,out,block125, block125Bytes);
writeText(response,out,block126, block126Bytes);
writeText(response,out,block127, block127Bytes);
writeText(response,out,block128, block128Bytes);
writeText(response,out,block129, block129Bytes);
writeText(response,out, block130, block130Bytes);
writeText(response,out,block131, block131Bytes);

  }
  catch (Throwable t)
  {
    // The default error output is a script that sends the top window to the static error page.
    // Throwables other than AustinException are logged with their stack. When exception_visible is
    // "true" and the context is Austin, the stack trace is shown in place of the redirect.
    String tempstr = "<script language=\"JavaScript\">\n" +
        "top.document.location.href = \"" +
    Tools.getURL(ctx, ResourceList.PAGE_OBJ_STATIC_ERROR) + "\"\n" +
    "</script>\n";

    try
    {
      if (!(t instanceof AustinException))
      {
        Logger.getLogger("jsp.footer").error("Not an AustinException", t);
      }

      if ("true".equals(Configuration.getValue("exception_visible", "")) && ctx.isAustin())
      {
        CharArrayWriter cw = new CharArrayWriter(1000);
        PrintWriter  pw = new PrintWriter(cw);
        t.printStackTrace(pw);

        tempstr = UtilBean.showError(ctx, cw.toString());
        pw.close();
      }
    }
    catch (Throwable e) 
    {}
    finally
    {
      // Prints whichever tempstr was set last, so even if building the trace fails, the redirect
      // script is still written.
      out.println(tempstr);
    }
  }
  finally
  {
    try
    {
      // Cleans up the page's DB state, then closes the page span and writes the performance log in
      // its own transaction. It commits on success, rolls back and logs on any failure, and runs
      // cleanUp again in every case.
      ctx.getDBContext().cleanUp();

      ctx.getPerfLog().end("Page::" + ctx.getPageURL(subMenu));

      // report result
      ctx.getDBContext().useTransaction();
      ctx.getPerfLog().dump();
      ctx.getDBContext().commit();
    }
    catch (Throwable t)
    {
        ctx.getDBContext().rollback();
        t.printStackTrace();
        Logger.getLogger("jsp.footer").error("Performance: rollback", t);
      }
        finally
        {
                ctx.getDBContext().cleanUp();
    }

    // Paired with registerJSP above; it runs only after all DB work for the request is done.
    FuzaoThread.unregisterThread();
  }

  // forward to jsp URL if necessary
  if (null != ctx && null != ctx.getGUIContext() && ctx.getGUIContext().isJSPForwardSet())
  {
    // Forward parameters are joined in map iteration order, with '?' before the first and '&'
    // before the rest; for example, {a=1, b=2} gives "?a=1&b=2". Keys and values are appended
    // exactly as stored.
    StringBuffer queryString = new StringBuffer("");
    HashMap jspForwardParams = ctx.getGUIContext().getJSPForwardParams();
    if( null != jspForwardParams && jspForwardParams.size() > 0)
    {
      int count = 0;
      for(Iterator it = jspForwardParams.entrySet().iterator(); it.hasNext(); count++)
      {
        Map.Entry nextHashMapEntry = (Map.Entry)it.next();
        String key = (String)nextHashMapEntry.getKey();
        String value = (String)nextHashMapEntry.getValue();
        if(0 == count)
          queryString.append("?" + key + "=" + value + "");
        else
          queryString.append("&" + key + "=" + value + "");
      }
    }

    // The query string is encoded as UTF-8 and those bytes are read back as ISO8859-1, so each
    // non-ASCII character becomes one char per byte; for example, a two-byte character turns into
    // two chars. The URL is then cleared so the forward happens only once.
    String forwardURL = ctx.getGUIContext().getJSPForwardURL() + new String(queryString.toString().getBytes("UTF-8"), "ISO8859-1");
    ctx.getGUIContext().setJSPForwardURL(null);
	
	// The forward needs an uncommitted response; only output still in the buffer can be discarded
	// here.
	out.clear();
    pageContext.forward(forwardURL);
    return;
  }

// The closing blocks are written only when no forward took place.
writeText(response,out,block132, block132Bytes);
writeText(response,out,block133, block133Bytes);
writeText(response,out,block134, block134Bytes);


    } catch (Throwable t) {
      // Pops any nested body writers back to the original page writer, so the platform's exception
      // handler writes to the real response.
      while (out != null && out != _jspx_out) {
        out = pageContext.popBody();
      }
      ((weblogic.servlet.jsp.PageContextImpl)pageContext).handlePageException(t);
    }


}
}
