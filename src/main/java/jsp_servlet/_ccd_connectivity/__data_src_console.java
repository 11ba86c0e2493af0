/*
 * Renders the data source console. It finds or creates the per-session context and sends users who
 * are not logged in to the login page. It then writes the shared page header, including a
 * session-timeout warning script and a breadcrumb of parent menus. After that it either shows a
 * no-privilege warning, or it handles an optional delete request and lists the company's data
 * sources with edit and delete actions. Fixed markup sits in paired String and ISO8859_1 byte
 * constants that _jspService writes through writeText in a strict order, with dynamic values
 * printed between them. The session's context object carries security, GUI, locale,
 * performance-log and database state through the whole request; one finally block does its
 * cleanup, commit and thread unregistration, and after that a pending forward on the GUI context
 * replaces the response.
 */
package jsp_servlet._ccd_connectivity;

import com.ibm.ccd.common.appsvr.current.context.FuzaoRequest;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.db.QueryExec;
import com.ibm.ccd.common.enum_.gen.DataSourceTypeEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenCtgDsoDataSource;
import com.ibm.ccd.common.gendb.GenCtgDsoDataSourceTable;
import com.ibm.ccd.common.gendb.GenCtgFeeFeed;
import com.ibm.ccd.common.gendb.GenCtgFeeFeedTable;
import com.ibm.ccd.common.gendb.GenSecLogUseractivity;
import com.ibm.ccd.common.gendb.GenSecLogUseractivityTable;
import com.ibm.ccd.common.jspTools.TableBean;
import com.ibm.ccd.common.jspTools.UtilBean;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.menu.Tools;
import com.ibm.ccd.common.menu.TopMenu2;
import com.ibm.ccd.common.menu.interfaces.IColorScheme;
import com.ibm.ccd.common.security.ObjectActionInfo;
import com.ibm.ccd.common.selectBeans.BackLink;
import com.ibm.ccd.common.util.ButtonList;
import com.ibm.ccd.common.util.Checks;
import com.ibm.ccd.common.util.Const;
import com.ibm.ccd.common.util.FuzaoThread;
import com.ibm.ccd.common.util.LocaleUtils;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.connectivity.common.Feed;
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
 * All requests are handled in _jspService. The two staleness methods let the servlet container
 * check the page and its included login, header, menu and footer fragments against their recorded
 * modification times.
 */
public final class __data_src_console extends JspBase implements StaleIndicator {

    /**
     * Page-object id that drives most lookups below: page URL, page id string, view privilege,
     * menu, perf-log keys and activity-log rows. It is static and shared by all requests, so every
     * comparison against other page ids in _jspService tests this one value.
     */
    static int subMenu = com.ibm.ccd.common.locale.ResourceList.PAGE_OBJ_DATA_SRC_CONSOLE;
    static final String cvsHeader = "$Header: //depot/dev/release/5_2_1/main/src/java/com/ibm/ccd/connectivity/jsp/data_src_console.jsp#1 $";
    static final String cvsTagName = "$Name:  $";

    /**
     * Casts the servlet context to StaleChecker and asks about the page and each included fragment
     * in turn. It returns true at the first resource reported stale and false only when none is.
     * The list must stay the same as in _staticIsStale.
     */
    public boolean _isStale() {
        StaleChecker sc = (StaleChecker) getServletConfig().getServletContext();
        long dep = 0L;
        if (sc.isResourceStale("/ccd_connectivity/data_src_console.jsp",1182479467000L, "8.1.2.0", "America/Los_Angeles")) return true;
        if (sc.isResourceStale("/utils/login.jsp.include",1182479443000L, "8.1.2.0", "America/Los_Angeles")) return true;
        if (sc.isResourceStale("/utils/header.jsp.include",1182479443000L, "8.1.2.0", "America/Los_Angeles")) return true;
        if (sc.isResourceStale("/utils/menus.jsp.include",1182479443000L, "8.1.2.0", "America/Los_Angeles")) return true;
        if (sc.isResourceStale("/utils/footer.jsp.include",1182479443000L, "8.1.2.0", "America/Los_Angeles")) return true;
        if (sc.isResourceStale("/utils/login_footer.jsp.include",1182479443000L, "8.1.2.0", "America/Los_Angeles")) return true;
        return false;
    }

    /**
     * Runs the same checks as _isStale but takes the checker as an argument, so it needs no
     * servlet instance. A resource added to one list must be added to the other.
     */
    public static boolean _staticIsStale(StaleChecker sc) {
        long dep = 0L;
        if (sc.isResourceStale("/ccd_connectivity/data_src_console.jsp",1182479467000L, "8.1.2.0", "America/Los_Angeles")) return true;
        if (sc.isResourceStale("/utils/login.jsp.include",1182479443000L, "8.1.2.0", "America/Los_Angeles")) return true;
        if (sc.isResourceStale("/utils/header.jsp.include",1182479443000L, "8.1.2.0", "America/Los_Angeles")) return true;
        if (sc.isResourceStale("/utils/menus.jsp.include",1182479443000L, "8.1.2.0", "America/Los_Angeles")) return true;
        if (sc.isResourceStale("/utils/footer.jsp.include",1182479443000L, "8.1.2.0", "America/Los_Angeles")) return true;
        if (sc.isResourceStale("/utils/login_footer.jsp.include",1182479443000L, "8.1.2.0", "America/Los_Angeles")) return true;
        return false;
    }

    /**
     * Starts true and is cleared by toBytes when ISO8859_1 is unsupported; after that, writeText
     * prints every block as a String. It is declared before the byte constants so its initializer
     * runs first; declared after them, a false set during their initialization would be
     * overwritten with true.
     */
    private static boolean encodedBytesOk = true;

    /**
     * Each blockN String is paired with a blockNBytes array that holds the same text, encoded once
     * at class load. writeText receives both, so editing one without the other would make the
     * output depend on the response encoding. The numbers follow the order in which _jspService
     * writes the blocks.
     */
    private static final String block0 = "<!--\n-- Acme Confidential\n-- OCO Source Materials\n-- 5724-I68.\n-- (C) Copyright Acme Ltd. 2000, 2004 - All Rights Reserved.\n-- US Government Users Restricted Rights - Use, duplication or disclosure\n-- restricted by GSA ADP Schedule Contract with Acme Ltd.\n-->\n\n";
    private static final byte[] block0Bytes = toBytes("<!--\n-- Acme Confidential\n-- OCO Source Materials\n-- 5724-I68.\n-- (C) Copyright Acme Ltd. 2000, 2004 - All Rights Reserved.\n-- US Government Users Restricted Rights - Use, duplication or disclosure\n-- restricted by GSA ADP Schedule Contract with Acme Ltd.\n-->\n\n");
    private static final String block1 = "\n";
    private static final byte[] block1Bytes = toBytes("\n");
    private static final String block2 = "\n";
    private static final byte[] block2Bytes = toBytes("\n");
    private static final String block3 = "\n";
    private static final byte[] block3Bytes = toBytes("\n");
    private static final String block4 = "\n";
    private static final byte[] block4Bytes = toBytes("\n");
    private static final String block5 = "\n";
    private static final byte[] block5Bytes = toBytes("\n");
    private static final String block6 = "\n";
    private static final byte[] block6Bytes = toBytes("\n");
    private static final String block7 = "\n";
    private static final byte[] block7Bytes = toBytes("\n");
    private static final String block8 = "\n";
    private static final byte[] block8Bytes = toBytes("\n");
    private static final String block9 = "\n";
    private static final byte[] block9Bytes = toBytes("\n");
    private static final String block10 = "\n";
    private static final byte[] block10Bytes = toBytes("\n");
    private static final String block11 = "\n";
    private static final byte[] block11Bytes = toBytes("\n");
    private static final String block12 = "\n";
    private static final byte[] block12Bytes = toBytes("\n");
    private static final String block13 = "\n\n\n";
    private static final byte[] block13Bytes = toBytes("\n\n\n");
    private static final String block14 = "\n\n";
    private static final byte[] block14Bytes = toBytes("\n\n");
    private static final String block15 = "\n\n";
    private static final byte[] block15Bytes = toBytes("\n\n");
    private static final String block16 = "\n";
    private static final byte[] block16Bytes = toBytes("\n");
    private static final String block17 = "\n\n\n";
    private static final byte[] block17Bytes = toBytes("\n\n\n");
    private static final String block18 = "\n";
    private static final byte[] block18Bytes = toBytes("\n");
    private static final String block19 = "\n";
    private static final byte[] block19Bytes = toBytes("\n");
    private static final String block20 = "\n";
    private static final byte[] block20Bytes = toBytes("\n");
    private static final String block21 = "\n";
    private static final byte[] block21Bytes = toBytes("\n");
    private static final String block22 = "\n";
    private static final byte[] block22Bytes = toBytes("\n");
    private static final String block23 = "\n";
    private static final byte[] block23Bytes = toBytes("\n");
    private static final String block24 = "\n";
    private static final byte[] block24Bytes = toBytes("\n");
    private static final String block25 = "\n";
    private static final byte[] block25Bytes = toBytes("\n");
    private static final String block26 = "\n";
    private static final byte[] block26Bytes = toBytes("\n");
    private static final String block27 = "\n\n";
    private static final byte[] block27Bytes = toBytes("\n\n");
    private static final String block28 = "\n\n";
    private static final byte[] block28Bytes = toBytes("\n\n");
    private static final String block29 = "\n";
    private static final byte[] block29Bytes = toBytes("\n");
    private static final String block30 = "\n";
    private static final byte[] block30Bytes = toBytes("\n");
    private static final String block31 = "\n";
    private static final byte[] block31Bytes = toBytes("\n");
    private static final String block32 = "\n";
    private static final byte[] block32Bytes = toBytes("\n");
    private static final String block33 = "\n\n";
    private static final byte[] block33Bytes = toBytes("\n\n");
    private static final String block34 = "\n";
    private static final byte[] block34Bytes = toBytes("\n");
    private static final String block35 = "\n";
    private static final byte[] block35Bytes = toBytes("\n");
    private static final String block36 = "<!-- \n-- Acme Confidential\n-- OCO Source Materials\n-- 5724-I68.\n-- (C) Copyright Acme Ltd. 2000, 2004 - All Rights Reserved.\n-- US Government Users Restricted Rights - Use, duplication or disclosure \n-- restricted by GSA ADP Schedule Contract with Acme Ltd.\n--> \n";
    private static final byte[] block36Bytes = toBytes("<!-- \n-- Acme Confidential\n-- OCO Source Materials\n-- 5724-I68.\n-- (C) Copyright Acme Ltd. 2000, 2004 - All Rights Reserved.\n-- US Government Users Restricted Rights - Use, duplication or disclosure \n-- restricted by GSA ADP Schedule Contract with Acme Ltd.\n--> \n");
    private static final String block37 = "\n";
    private static final byte[] block37Bytes = toBytes("\n");
    private static final String block38 = "\n";
    private static final byte[] block38Bytes = toBytes("\n");
    private static final String block39 = "\n";
    private static final byte[] block39Bytes = toBytes("\n");
    private static final String block40 = "\n";
    private static final byte[] block40Bytes = toBytes("\n");
    private static final String block41 = "\n";
    private static final byte[] block41Bytes = toBytes("\n");
    private static final String block42 = "\n";
    private static final byte[] block42Bytes = toBytes("\n");
    private static final String block43 = "\n";
    private static final byte[] block43Bytes = toBytes("\n");
    private static final String block44 = "\n";
    private static final byte[] block44Bytes = toBytes("\n");
    private static final String block45 = "\n";
    private static final byte[] block45Bytes = toBytes("\n");
    private static final String block46 = "\n";
    private static final byte[] block46Bytes = toBytes("\n");
    private static final String block47 = "\n";
    private static final byte[] block47Bytes = toBytes("\n");
    private static final String block48 = "\n";
    private static final byte[] block48Bytes = toBytes("\n");
    private static final String block49 = "\n";
    private static final byte[] block49Bytes = toBytes("\n");
    private static final String block50 = "\n";
    private static final byte[] block50Bytes = toBytes("\n");
    private static final String block51 = "\n\n\n<!-- i18n_begin by tmiller, 2004-07-19 -->\n\n<script src=\"/js/includefiles/js/tools_js_include.jsp\"></script>\t\n<!-- i18n_end by tmiller, 2004-07-19 -->\n\n";
    private static final byte[] block51Bytes = toBytes("\n\n\n<!-- i18n_begin by tmiller, 2004-07-19 -->\n\n<script src=\"/js/includefiles/js/tools_js_include.jsp\"></script>\t\n<!-- i18n_end by tmiller, 2004-07-19 -->\n\n");
    private static final String block52 = "\n";
    private static final byte[] block52Bytes = toBytes("\n");
    private static final String block53 = "\n";
    private static final byte[] block53Bytes = toBytes("\n");
    /**
     * block54 ends inside an open td tag. The realFontStyle printed before block55 therefore
     * becomes an attribute of the popup cell; when the font setting is off, an empty string is
     * printed and the tag carries only block55's style.
     */
    private static final String block54 = "\n\n<script>var initialTime = (new Date()).valueOf();</script>\n\n\n<script language=\"JavaScript\">\n    var pagectx = new Object();\n    // i18n_begin by rkhan, 2004-07-12\n    var oPopup = window.createPopup();\nfunction show(obj)\n{   \n    \n    var display='<table><tr><td nowrap ";
    private static final byte[] block54Bytes = toBytes("\n\n<script>var initialTime = (new Date()).valueOf();</script>\n\n\n<script language=\"JavaScript\">\n    var pagectx = new Object();\n    // i18n_begin by rkhan, 2004-07-12\n    var oPopup = window.createPopup();\nfunction show(obj)\n{   \n    \n    var display='<table><tr><td nowrap ");
    /**
     * The popup script shows the popup once at zero size to read the rendered scrollWidth, then
     * hides it. It reopens it at that width, with a fixed height of 25, at the mouse offset, so
     * the full option text fits.
     */
    private static final String block55 = " style=\"BORDER-RIGHT: black 1px solid; PADDING-RIGHT: 0px; BORDER-TOP: black 1px solid; PADDING-LEFT: 0px; FILTER: progid:DXImageTransform.Microsoft.Gradient(GradientType=0, StartColorStr=#F3F3D8, EndColorStr=#FFFFFF); LEFT: 0px; PADDING-BOTTOM: 0px; FONT: 10pt; BORDER-LEFT: black 1px solid;  PADDING-TOP: 0px; BORDER-BOTTOM: black 1px solid; POSITION: absolute; TOP: 0px; \"/>';     \n    display+=obj.options[obj.selectedIndex].text;\n    display+='</td></tr></table>';\n    oPopup.document.body.innerHTML =display; \n    var popupBody = oPopup.document.body; \n    // The following popup object is used only to detect what height the\n    // displayed popup object should be using the scrollHeight property.\n    // This is important because the size of the popup object varies\n    // depending on the length of the definition text. This first\n    // popup object is not seen by the user.\n    oPopup.show(0, 0, 0, 25); \n    var realWidth= popupBody.scrollWidth;\n    // Hides the dimension detector popup object.\n    oPopup.hide(); \n    \n    var lefter2 = event.offsetY+0;\n    var topper2 = event.offsetX+0; \n    oPopup.show(topper2, lefter2,realWidth, 25, obj);\n}\n//i18n_end\n</script>\n\n\n<script>var initialTime = (new Date()).valueOf();</script>\n";
    private static final byte[] block55Bytes = toBytes(" style=\"BORDER-RIGHT: black 1px solid; PADDING-RIGHT: 0px; BORDER-TOP: black 1px solid; PADDING-LEFT: 0px; FILTER: progid:DXImageTransform.Microsoft.Gradient(GradientType=0, StartColorStr=#F3F3D8, EndColorStr=#FFFFFF); LEFT: 0px; PADDING-BOTTOM: 0px; FONT: 10pt; BORDER-LEFT: black 1px solid;  PADDING-TOP: 0px; BORDER-BOTTOM: black 1px solid; POSITION: absolute; TOP: 0px; \"/>';     \n    display+=obj.options[obj.selectedIndex].text;\n    display+='</td></tr></table>';\n    oPopup.document.body.innerHTML =display; \n    var popupBody = oPopup.document.body; \n    // The following popup object is used only to detect what height the\n    // displayed popup object should be using the scrollHeight property.\n    // This is important because the size of the popup object varies\n    // depending on the length of the definition text. This first\n    // popup object is not seen by the user.\n    oPopup.show(0, 0, 0, 25); \n    var realWidth= popupBody.scrollWidth;\n    // Hides the dimension detector popup object.\n    oPopup.hide(); \n    \n    var lefter2 = event.offsetY+0;\n    var topper2 = event.offsetX+0; \n    oPopup.show(topper2, lefter2,realWidth, 25, obj);\n}\n//i18n_end\n</script>\n\n\n<script>var initialTime = (new Date()).valueOf();</script>\n");
    private static final String block56 = "\n\n<html ";
    private static final byte[] block56Bytes = toBytes("\n\n<html ");
    /**
     * Written only for bidi-region locales, between block56 and block58, so the html tag either
     * carries dir="RTL" or has no direction attribute.
     */
    private static final String block57 = " dir=\"RTL\" ";
    private static final byte[] block57Bytes = toBytes(" dir=\"RTL\" ");
    private static final String block58 = ">\n<head>\n<title>";
    private static final byte[] block58Bytes = toBytes(">\n<head>\n<title>");
    private static final String block59 = "</title>\n<LINK rel=\"stylesheet\" type=\"text/css\" href=\"/help/HelpStyle.css\">\n<meta http-equiv=\"Content-Type\" content=\"text/html; charset=";
    private static final byte[] block59Bytes = toBytes("</title>\n<LINK rel=\"stylesheet\" type=\"text/css\" href=\"/help/HelpStyle.css\">\n<meta http-equiv=\"Content-Type\" content=\"text/html; charset=");
    private static final String block60 = "\">\n\n";
    private static final byte[] block60Bytes = toBytes("\">\n\n");
    private static final String block61 = "\n<script src=\"/js/tools.js\"></script>\n\n";
    private static final byte[] block61Bytes = toBytes("\n<script src=\"/js/tools.js\"></script>\n\n");
    private static final String block62 = "\n<script type=\"text/javascript\" src=\"/menu4/js/poslib.js\"></script>\n<script type=\"text/javascript\" src=\"/menu4/js/scrollbutton.js\"></script>\n<script type=\"text/javascript\" src=\"/menu4/js/menu4.js\"></script>\n\n<link type=\"text/css\" rel=\"StyleSheet\" href=\"/menu4/skins/winclassic.css\" />\n<link type=\"text/css\" rel=\"StyleSheet\" href=\"/menu4/skins/winxp.css\" />\n\n<script>\nfunction nyi() { alert('not yet implemented');}\nMenu.prototype.cssFile = \"/menu4/skins/winxp.css\";\n//Menu.prototype.mouseHoverDisabled = true;\nMenu.prototype.showTimeout = 250;\nMenu.prototype.closeTimeout = 250;\n</script>\n\n\n";
    private static final byte[] block62Bytes = toBytes("\n<script type=\"text/javascript\" src=\"/menu4/js/poslib.js\"></script>\n<script type=\"text/javascript\" src=\"/menu4/js/scrollbutton.js\"></script>\n<script type=\"text/javascript\" src=\"/menu4/js/menu4.js\"></script>\n\n<link type=\"text/css\" rel=\"StyleSheet\" href=\"/menu4/skins/winclassic.css\" />\n<link type=\"text/css\" rel=\"StyleSheet\" href=\"/menu4/skins/winxp.css\" />\n\n<script>\nfunction nyi() { alert('not yet implemented');}\nMenu.prototype.cssFile = \"/menu4/skins/winxp.css\";\n//Menu.prototype.mouseHoverDisabled = true;\nMenu.prototype.showTimeout = 250;\nMenu.prototype.closeTimeout = 250;\n</script>\n\n\n");
    private static final String block63 = "\n\n";
    private static final byte[] block63Bytes = toBytes("\n\n");
    private static final String block64 = "\n\n";
    private static final byte[] block64Bytes = toBytes("\n\n");
    private static final String block65 = "\n\n";
    private static final byte[] block65Bytes = toBytes("\n\n");
    /**
     * Blocks 66 to 76 form one timeout script, and every block that ends in a comparison or a
     * setTimeout argument is completed by a millisecond value printed right after it. block70 and
     * block74 begin with "-timeSinceLastPost", so the value printed before each becomes the
     * warning delay minus the time since the last post, which reschedules the check for when the
     * warning is due.
     */
    private static final String block66 = "\n<script language=\"JavaScript\">\n\n\n    setLastPostTime();\n    function resetTrigoSessionIE4()\n    {\n        var timeSinceLastPost = new Date().valueOf() - getLastPostTime();\n        if (timeSinceLastPost >= ";
    private static final byte[] block66Bytes = toBytes("\n<script language=\"JavaScript\">\n\n\n    setLastPostTime();\n    function resetTrigoSessionIE4()\n    {\n        var timeSinceLastPost = new Date().valueOf() - getLastPostTime();\n        if (timeSinceLastPost >= ");
    private static final String block67 = ")\n        {\n            if (window.confirm(\"";
    private static final byte[] block67Bytes = toBytes(")\n        {\n            if (window.confirm(\"");
    private static final String block68 = "\"))\n            {\n                var f = document.reset_session_form;\n                f.submit();\n                window.setTimeout(\"resetTrigoSessionIE4()\", ";
    private static final byte[] block68Bytes = toBytes("\"))\n            {\n                var f = document.reset_session_form;\n                f.submit();\n                window.setTimeout(\"resetTrigoSessionIE4()\", ");
    private static final String block69 = ");\n            }\n        }\n        else\n        {\n            window.setTimeout(\"resetTrigoSessionIE4()\", ";
    private static final byte[] block69Bytes = toBytes(");\n            }\n        }\n        else\n        {\n            window.setTimeout(\"resetTrigoSessionIE4()\", ");
    private static final String block70 = "-timeSinceLastPost);\n        }\n    }\n\n    function resetTrigoSessionPopup(a) {\n        var timeSinceLastPost = new Date().valueOf() - getLastPostTime();\n        if (timeSinceLastPost >= ";
    private static final byte[] block70Bytes = toBytes("-timeSinceLastPost);\n        }\n    }\n\n    function resetTrigoSessionPopup(a) {\n        var timeSinceLastPost = new Date().valueOf() - getLastPostTime();\n        if (timeSinceLastPost >= ");
    /**
     * block71 opens a 100 by 100 popup centred on the available screen; for example, an available
     * height of 1000 gives a top of (1000-100)/2 = 450. It writes a confirm script into the popup
     * that submits a reset form to /blank.jsp and reschedules the check through opener, then
     * closes the popup.
     */
    private static final String block71 = ")\n        {\n            h = 100;\n            w = 100;\n            y = (screen.availHeight) ? (screen.availHeight-h)/2 : 0;\n            x = (screen.availWidth) ? (screen.availWidth-w)/2 : 0;\n            settings = 'height=' + h + ',width=' + w + ',top=' + y + ',left=' + x + ',resizable'\n                \n            reset_session_window = openTrigoPopupWin(\"/blank.html\", h, w, y, x);\n            reset_session_window.document.writeln('<html><body>');\n            reset_session_window.document.writeln('<form name=reset_session_form action=\"/blank.jsp\"></form>');\n            reset_session_window.document.writeln('<script language=\"JavaScript\">');\n            reset_session_window.document.writeln('    if (window.confirm(\"";
    private static final byte[] block71Bytes = toBytes(")\n        {\n            h = 100;\n            w = 100;\n            y = (screen.availHeight) ? (screen.availHeight-h)/2 : 0;\n            x = (screen.availWidth) ? (screen.availWidth-w)/2 : 0;\n            settings = 'height=' + h + ',width=' + w + ',top=' + y + ',left=' + x + ',resizable'\n                \n            reset_session_window = openTrigoPopupWin(\"/blank.html\", h, w, y, x);\n            reset_session_window.document.writeln('<html><body>');\n            reset_session_window.document.writeln('<form name=reset_session_form action=\"/blank.jsp\"></form>');\n            reset_session_window.document.writeln('<script language=\"JavaScript\">');\n            reset_session_window.document.writeln('    if (window.confirm(\"");
    private static final String block72 = "\"))');\n            reset_session_window.document.writeln('    {');\n            reset_session_window.document.writeln('        document.reset_session_form.submit();');\n            reset_session_window.document.writeln('        opener.setTimeout(\"resetTrigoSessionPopup()\", ";
    private static final byte[] block72Bytes = toBytes("\"))');\n            reset_session_window.document.writeln('    {');\n            reset_session_window.document.writeln('        document.reset_session_form.submit();');\n            reset_session_window.document.writeln('        opener.setTimeout(\"resetTrigoSessionPopup()\", ");
    private static final String block73 = ");');\n            reset_session_window.document.writeln('    }');\n            reset_session_window.document.writeln('<\\/script>');\n            reset_session_window.document.writeln('</body></html>');\n            reset_session_window.close();\n        }\n        else\n        {\n            window.setTimeout(\"resetTrigoSessionPopup()\", ";
    private static final byte[] block73Bytes = toBytes(");');\n            reset_session_window.document.writeln('    }');\n            reset_session_window.document.writeln('<\\/script>');\n            reset_session_window.document.writeln('</body></html>');\n            reset_session_window.close();\n        }\n        else\n        {\n            window.setTimeout(\"resetTrigoSessionPopup()\", ");
    private static final String block74 = "-timeSinceLastPost);\n        }\n    }\n\n    if (IE4)\n    {\n        document.writeln(\"<iframe src='/blank.html' application=yes height=0 width=0 name=hidden_frame_for_reset_session_form></iframe>\");\n        document.writeln(\"<form name=reset_session_form method=get target=hidden_frame_for_reset_session_form \");\n        document.writeln(\" action='/blank.jsp'></form>\");\n        window.setTimeout(\"resetTrigoSessionIE4()\", ";
    private static final byte[] block74Bytes = toBytes("-timeSinceLastPost);\n        }\n    }\n\n    if (IE4)\n    {\n        document.writeln(\"<iframe src='/blank.html' application=yes height=0 width=0 name=hidden_frame_for_reset_session_form></iframe>\");\n        document.writeln(\"<form name=reset_session_form method=get target=hidden_frame_for_reset_session_form \");\n        document.writeln(\" action='/blank.jsp'></form>\");\n        window.setTimeout(\"resetTrigoSessionIE4()\", ");
    private static final String block75 = ");\n    }\n    else\n    {\n        window.setTimeout(\"resetTrigoSessionPopup()\", ";
    private static final byte[] block75Bytes = toBytes(");\n    }\n    else\n    {\n        window.setTimeout(\"resetTrigoSessionPopup()\", ");
    private static final String block76 = ");\n    }\n</script>\n\n<script type=\"text/javascript\" src=\"/js/coolbuttons.js\"></script>\n\n";
    private static final byte[] block76Bytes = toBytes(");\n    }\n</script>\n\n<script type=\"text/javascript\" src=\"/js/coolbuttons.js\"></script>\n\n");
    private static final String block77 = "\n\n<script type=\"text/javascript\" src=\"/js/dockbar.js\"></script>\n\n<style type=\"text/css\">\n.coolButton\t{width: 20; height: 20; margin: 1px;}\n</style>\n\n</head>\n\n<body bgcolor=\"#ffffff\" TOPMARGIN=\"0\" LEFTMARGIN=\"0\" RIGHTMARGIN=\"0\" MARGINWIDTH=\"0\" MARGINHEIGHT=\"0\" scroll=\"no\" onload='doInitialStuff();'>\n";
    private static final byte[] block77Bytes = toBytes("\n\n<script type=\"text/javascript\" src=\"/js/dockbar.js\"></script>\n\n<style type=\"text/css\">\n.coolButton\t{width: 20; height: 20; margin: 1px;}\n</style>\n\n</head>\n\n<body bgcolor=\"#ffffff\" TOPMARGIN=\"0\" LEFTMARGIN=\"0\" RIGHTMARGIN=\"0\" MARGINWIDTH=\"0\" MARGINHEIGHT=\"0\" scroll=\"no\" onload='doInitialStuff();'>\n");
    /**
     * block78 sets the bookmark variables to empty strings. Only pages with the add flag also get
     * blocks 79 to 82, which fill in the submenu id and call addLink on the left frame's
     * LastVisitedModule. That call checks each frame level for null, so it does nothing outside
     * the frameset.
     */
    private static final String block78 = "\n\n<div id='contentDiv' style='width:expression(document.body.clientWidth); height:100%; top:0; left:0; padding-left:5; padding-top:5;'>\n\n<script language='JavaScript'>\n\nvar page_bookmark_mylinks_extra = '';\nvar page_bookmark_mylinks_title = '';\nvar page_bookmark_mylinks_submenu_id = '';\n";
    private static final byte[] block78Bytes = toBytes("\n\n<div id='contentDiv' style='width:expression(document.body.clientWidth); height:100%; top:0; left:0; padding-left:5; padding-top:5;'>\n\n<script language='JavaScript'>\n\nvar page_bookmark_mylinks_extra = '';\nvar page_bookmark_mylinks_title = '';\nvar page_bookmark_mylinks_submenu_id = '';\n");
    private static final String block79 = "\n   page_bookmark_mylinks_submenu_id = '";
    private static final byte[] block79Bytes = toBytes("\n   page_bookmark_mylinks_submenu_id = '");
    private static final String block80 = "';\n   var trigoframe = top.frames[0];\n    if (trigoframe != null)\n    {\n        var contentframe = trigoframe.frames[0];\n        if (contentframe != null)\n        {\n           var leftfrm = contentframe.frames[0];\n           if (leftfrm != null\n               && leftfrm.LastVisitedModule != null\n               && leftfrm.LastVisitedModule.instance != null)\n           {\n               leftfrm.LastVisitedModule.instance.addLink('";
    private static final byte[] block80Bytes = toBytes("';\n   var trigoframe = top.frames[0];\n    if (trigoframe != null)\n    {\n        var contentframe = trigoframe.frames[0];\n        if (contentframe != null)\n        {\n           var leftfrm = contentframe.frames[0];\n           if (leftfrm != null\n               && leftfrm.LastVisitedModule != null\n               && leftfrm.LastVisitedModule.instance != null)\n           {\n               leftfrm.LastVisitedModule.instance.addLink('");
    private static final String block81 = "', '";
    private static final byte[] block81Bytes = toBytes("', '");
    private static final String block82 = "');\n           }\n        }\n    }\n";
    private static final byte[] block82Bytes = toBytes("');\n           }\n        }\n    }\n");
    /**
     * block83 opens a double-quoted JavaScript string that the breadcrumb HTML is printed into and
     * block84 closes. The breadcrumb becomes the innerHTML of the parent window's
     * path_of_active_page element when that element exists.
     */
    private static final String block83 = "\n\nif (window.parent)\n{\n    if (window.parent.document.getElementById(\"path_of_active_page\"))\n    {\n        window.parent.document.getElementById(\"path_of_active_page\").innerHTML = \"";
    private static final byte[] block83Bytes = toBytes("\n\nif (window.parent)\n{\n    if (window.parent.document.getElementById(\"path_of_active_page\"))\n    {\n        window.parent.document.getElementById(\"path_of_active_page\").innerHTML = \"");
    private static final String block84 = "\";\n    }\n}\n\n</script>\n\n";
    private static final byte[] block84Bytes = toBytes("\";\n    }\n}\n\n</script>\n\n");
    private static final String block85 = "\n\n<script>\nfunction smartrenderer()\n{\n  this.SYNC_FAIL_JS = \"";
    private static final byte[] block85Bytes = toBytes("\n\n<script>\nfunction smartrenderer()\n{\n  this.SYNC_FAIL_JS = \"");
    private static final String block86 = "\";\n  this.ITEM_MODIFIED_JS = \"";
    private static final byte[] block86Bytes = toBytes("\";\n  this.ITEM_MODIFIED_JS = \"");
    private static final String block87 = "\";\n  return this;\n}\n\nvar  SMARTRENDERER = smartrenderer();\n</script>\n";
    private static final byte[] block87Bytes = toBytes("\";\n  return this;\n}\n\nvar  SMARTRENDERER = smartrenderer();\n</script>\n");
    /**
     * Blocks 88 to 90 define delete_data_src and edit_data_src. These copy ids into the hidden
     * fields of the forms written later by blocks 96 to 99 and submit them; the delete path asks
     * the user to confirm first.
     */
    private static final String block88 = "\n\n\n\n<script language=\"JavaScript\">\n\nfunction delete_data_src(data_src_id, data_src_name)\n{\n    var f = document.delete_data_src_form;\n    f.data_src_id.value = data_src_id;\n    f.data_src_name.value = data_src_name;\n\n    /*fixMock P16239_comment_out by pnovak 2004-12-22\n    var msg = \"";
    private static final byte[] block88Bytes = toBytes("\n\n\n\n<script language=\"JavaScript\">\n\nfunction delete_data_src(data_src_id, data_src_name)\n{\n    var f = document.delete_data_src_form;\n    f.data_src_id.value = data_src_id;\n    f.data_src_name.value = data_src_name;\n\n    /*fixMock P16239_comment_out by pnovak 2004-12-22\n    var msg = \"");
    /**
     * The text printed between block89 and block90 becomes the formatMessage template, with
     * data_src_name as its only argument in args[0].
     */
    private static final String block89 = "\" +\" '\" + data_src_name + \"'?\";\n    */\n    //fixMock P16239_begin by pnovak 2004-12-22 \n    var args=new Array();\n    args[0]=data_src_name;\n    var msg = formatMessage(\"";
    private static final byte[] block89Bytes = toBytes("\" +\" '\" + data_src_name + \"'?\";\n    */\n    //fixMock P16239_begin by pnovak 2004-12-22 \n    var args=new Array();\n    args[0]=data_src_name;\n    var msg = formatMessage(\"");
    private static final String block90 = "\",args);\n    //fixMock_end\n\n    if (confirm(msg))\n        f.submit();\n\n    return true;\n}\n\nfunction edit_data_src(data_src_id)\n{\n    var f = document.edit_data_src_form;\n    f.source_id.value= data_src_id;\n    f.submit();\n    return true;\n}\n\n</script>\n\n\n\n\n";
    private static final byte[] block90Bytes = toBytes("\",args);\n    //fixMock_end\n\n    if (confirm(msg))\n        f.submit();\n\n    return true;\n}\n\nfunction edit_data_src(data_src_id)\n{\n    var f = document.edit_data_src_form;\n    f.source_id.value= data_src_id;\n    f.submit();\n    return true;\n}\n\n</script>\n\n\n\n\n");
    private static final String block91 = "\n\n";
    private static final byte[] block91Bytes = toBytes("\n\n");
    private static final String block92 = "\n\n";
    private static final byte[] block92Bytes = toBytes("\n\n");
    private static final String block93 = "\n\n";
    private static final byte[] block93Bytes = toBytes("\n\n");
    /**
     * Blocks 94 to 100 write three forms. add_new_data_source and edit_data_src_form post to the
     * data source create page with doit set to new_source or edit_source. delete_data_src_form
     * posts back to this console with doit set to delete_data_src, the value the delete branch in
     * _jspService tests.
     */
    private static final String block94 = "\n\n                    <form method=\"post\" name=add_new_data_source action=\"";
    private static final byte[] block94Bytes = toBytes("\n\n                    <form method=\"post\" name=add_new_data_source action=\"");
    private static final String block95 = "\" onsubmit='return true'>\n                    <input type=hidden name=doit value='new_source'>\n                    ";
    private static final byte[] block95Bytes = toBytes("\" onsubmit='return true'>\n                    <input type=hidden name=doit value='new_source'>\n                    ");
    private static final String block96 = "\n                    </form>\n\n\n                    <form method=post name=delete_data_src_form action='";
    private static final byte[] block96Bytes = toBytes("\n                    </form>\n\n\n                    <form method=post name=delete_data_src_form action='");
    private static final String block97 = "'>\n                    <input type=hidden name=doit value='delete_data_src' >\n                    <input type=hidden name=data_src_id>\n                    <input type=hidden name=data_src_name>\n                    ";
    private static final byte[] block97Bytes = toBytes("'>\n                    <input type=hidden name=doit value='delete_data_src' >\n                    <input type=hidden name=data_src_id>\n                    <input type=hidden name=data_src_name>\n                    ");
    private static final String block98 = "\n                    </form>\n\n                    <form method=post name=edit_data_src_form action=\"";
    private static final byte[] block98Bytes = toBytes("\n                    </form>\n\n                    <form method=post name=edit_data_src_form action=\"");
    private static final String block99 = "\" onsubmit='return true'>\n                    <input type=hidden name=doit value='edit_source' >\n                    <input type=hidden name=source_id>\n                    ";
    private static final byte[] block99Bytes = toBytes("\" onsubmit='return true'>\n                    <input type=hidden name=doit value='edit_source' >\n                    <input type=hidden name=source_id>\n                    ");
    private static final String block100 = "\n                    </form>\n\n                    ";
    private static final byte[] block100Bytes = toBytes("\n                    </form>\n\n                    ");
    private static final String block101 = "\n\n                    ";
    private static final byte[] block101Bytes = toBytes("\n\n                    ");
    private static final String block102 = "\n";
    private static final byte[] block102Bytes = toBytes("\n");
    private static final String block103 = "\n";
    private static final byte[] block103Bytes = toBytes("\n");
    private static final String block104 = "\n";
    private static final byte[] block104Bytes = toBytes("\n");
    private static final String block105 = "\n\n\n<!-- start footer -->\n\n";
    private static final byte[] block105Bytes = toBytes("\n\n\n<!-- start footer -->\n\n");
    private static final String block106 = "\n\n<script>\nif (null != initialTime)\n{\n  sPerformance = \"[Client (ms): \" + ((new Date()).valueOf() - initialTime) + \"]\\n\";\n}\n";
    private static final byte[] block106Bytes = toBytes("\n\n<script>\nif (null != initialTime)\n{\n  sPerformance = \"[Client (ms): \" + ((new Date()).valueOf() - initialTime) + \"]\\n\";\n}\n");
    private static final String block107 = "\n// alert(sPerformance);\n</script>\n\n";
    private static final byte[] block107Bytes = toBytes("\n// alert(sPerformance);\n</script>\n\n");
    private static final String block108 = "       \n\n</body>\n</html>\n";
    private static final byte[] block108Bytes = toBytes("       \n\n</body>\n</html>\n");
    private static final String block109 = "\n";
    private static final byte[] block109Bytes = toBytes("\n");
    private static final String block110 = "\n                    ";
    private static final byte[] block110Bytes = toBytes("\n                    ");
    private static final String block111 = "\n";
    private static final byte[] block111Bytes = toBytes("\n");
    private static final String block112 = "\n";
    private static final byte[] block112Bytes = toBytes("\n");
    private static final String block113 = "\n";
    private static final byte[] block113Bytes = toBytes("\n");
    private static final String block114 = "\n";
    private static final byte[] block114Bytes = toBytes("\n");
    private static final String block115 = "\n";
    private static final byte[] block115Bytes = toBytes("\n");
    private static final String block116 = "\n";
    private static final byte[] block116Bytes = toBytes("\n");
    private static final String block117 = "\n";
    private static final byte[] block117Bytes = toBytes("\n");
    private static final String block118 = "\n\n";
    private static final byte[] block118Bytes = toBytes("\n\n");
    private static final String block119 = "\n";
    private static final byte[] block119Bytes = toBytes("\n");
    private static final String block120 = "\n";
    private static final byte[] block120Bytes = toBytes("\n");
    private static final String block121 = "\n";
    private static final byte[] block121Bytes = toBytes("\n");
    private static final String block122 = "\n\n";
    private static final byte[] block122Bytes = toBytes("\n\n");

    /**
     * Uses the byte path only while the pre-encoded bytes exist and the response still uses one of
     * the encodings accepted by hasEncodingChanged; otherwise it prints the String and lets the
     * writer encode it. The cast assumes the page context's writer is a ByteWriter.
     */
    private static void writeText(ServletResponse res, JspWriter out, String strText, byte[] byteText) throws IOException {
        if (encodedBytesOk && !hasEncodingChanged(res)) {
            ((ByteWriter) out).write(byteText, strText);
        }
        else {
            out.print(strText);
        }
    }

    /**
     * Returns false only for the listed encoding names; any other value, including null, counts as
     * changed. For example, once setContentType has given the response a charset whose name is not
     * in this list, every later block is printed as a String.
     */
    private static boolean hasEncodingChanged(ServletResponse res) {
        String curEnc = res.getCharacterEncoding();

        if ("ISO-8859-1".equals(curEnc)) return false;
        else if ("Cp1252".equals(curEnc)) return false;
        else if ("ISO8859_1".equals(curEnc)) return false;
        else if ("ASCII".equals(curEnc)) return false;
        else if ("ISO8859_1".equals(curEnc)) return false;

        return true;
    }

    private static final String originalEncoding = "ISO8859_1";
    /**
     * Encodes with ISO8859_1, the encoding the byte path assumes. On UnsupportedEncodingException
     * it returns null and clears encodedBytesOk, so writeText never hands a null array to the
     * writer. originalEncoding is a constant variable, so it already holds its value when the
     * block initializers above call this method.
     */
    private static byte[] toBytes(String strText) {
        try {
            return strText.getBytes(originalEncoding);
        }
        catch (UnsupportedEncodingException e) {
        }
        encodedBytesOk = false;
        return null;
    }


    /**
     * Writes the page in a fixed sequence. The inner try covers everything after the login check,
     * so its finally always closes the page perf span, finishes the database work and unregisters
     * the thread. The outer catch passes any throwable that escapes to the page context.
     */
    public void _jspService(HttpServletRequest request, HttpServletResponse response)
                throws IOException, ServletException 
    {
        AustinContext ctx = null;
	 
        getServletConfig().getServletContext();
        Object page = this;
        JspWriter out = null;
        JspFactory _jspxFactory = JspFactory.getDefaultFactory();
        // The arguments are servlet, request, response, no error page, session needed, an
        // 8192-character buffer and auto-flush. While the output so far fits in that buffer, the
        // headers set later and the out.clear before a forward still take effect.
        PageContext pageContext = _jspxFactory.getPageContext(this, request, response, null, true, 8192, true);
        out = pageContext.getOut();
        // Kept so the outer catch can pop nested body writers back to this writer before the error
        // is reported.
        JspWriter initOut = out;
        // Passing true creates a session when none exists, so the context lookup below always has
        // a session to read from and store into.
        HttpSession session = request.getSession(true);


        try {			        
            
            // These early blocks are small enough to stay in the buffer, so the setHeader and
            // setContentType calls that follow still reach the client.
            writeText(response, out, block0, block0Bytes);    
            writeText(response, out, block1, block1Bytes);
            
            writeText(response, out, block2, block2Bytes);
            writeText(response, out, block3, block3Bytes);
            
            writeText(response, out, block4, block4Bytes);
            writeText(response, out, block5, block5Bytes);
            writeText(response, out, block6, block6Bytes);
            
            

            writeText(response, out, block7, block7Bytes);
            


            writeText(response, out, block8, block8Bytes);



            writeText(response, out, block9, block9Bytes);



            writeText(response, out, block10, block10Bytes);



            writeText(response, out, block11, block11Bytes);


            writeText(response, out, block12, block12Bytes);

            
            
            writeText(response, out, block13, block13Bytes);
            

            writeText(response, out, block14, block14Bytes);

            

            writeText(response, out, block15, block15Bytes);

            
            
            writeText(response, out, block16, block16Bytes);

           
            

            
            writeText(response, out, block17, block17Bytes);
            
            
            writeText(response, out, block18, block18Bytes);
            
            writeText(response, out, block19, block19Bytes);


            writeText(response, out, block20, block20Bytes);


            writeText(response, out, block21, block21Bytes);


            writeText(response, out, block22, block22Bytes);
            
            writeText(response, out, block23, block23Bytes);
            writeText(response, out, block24, block24Bytes);
            writeText(response, out, block25, block25Bytes);
            
            writeText(response, out, block26, block26Bytes);

        	
           
/*
Security Content Caching
*/
            response.setHeader("Pragma", "no-cache");
            response.setHeader("Expires", "-1");
            response.setHeader("Cache-Control", "no-cache");
        	
            

         
            writeText(response, out, block27, block27Bytes);



            writeText(response, out, block28, block28Bytes);

            
            
        	
            // Sets the charset from Const.CHARSET_VALUE. From here on hasEncodingChanged sees this
            // charset, which decides whether later blocks go out as bytes or as Strings.
            response.setContentType("text/html; charset=" + Const.CHARSET_VALUE);        	
        


            /* Create context */          
            writeText(response, out, block29, block29Bytes);
                
		
            /* Declare variables */            
        
            String trigo_login;
            String forwardURL = null;
            HttpServletRequest fuzaoRequest = null;
            ctx  = null;
        
        	
        
             
       		

            /* Retrieve context */        
        	
            ctx = (AustinContext) session.getAttribute("ctx");
             
            // The first check, made without the lock, keeps the common case of an existing context
            // from synchronizing.
            if (ctx == null)
            {
                // Locking the session and reading the attribute again means that two first
                // requests of one session racing here share one AustinContext instead of each
                // storing its own.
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
	    	
            
                writeText(response, out, block30, block30Bytes);
            // Parameters are read through this wrapper from here on, and the same object is passed
            // to the context, BackLink and TableBean.
            fuzaoRequest = new FuzaoRequest(request); 

            /*
             * If the user has just logged in (trigo_login != null),
             * initialize the context from the request.
             */
            trigo_login = StringUtils.checkString(fuzaoRequest.getParameter("trigo_login"), null); 
                    
            // A trigo_login parameter marks a login submission. Only then is the context filled
            // from the request, before the security check below reads it.
            if (null != trigo_login)
            {
                ctx.initializeContextFromRequest(fuzaoRequest);	    		            	            
            }

	    
            if (!ctx.getSecurityContext().isValid())
            {
            
                /*
                 * Tell the login page to forward the user to the current page
                 * once he has logged in successfully.
                 */

                forwardURL = null;
                // Unless the page is the secure invoker page, a return URL is built only when the
                // request carried trigo_login; otherwise null is stored, which also clears any
                // forward URL left earlier. Example: a request to
                // /ccd_connectivity/data_src_console.jsp with query trigo_login=x stores that URI
                // plus "?trigo_login=x".
                if ( (subMenu == com.ibm.ccd.common.locale.ResourceList.PAGE_OBJ_SECURE_INVOKER) ||
                     (null != trigo_login) )
                {
                    forwardURL = new StringBuffer().append(fuzaoRequest.getRequestURI())
                                 .append("?")
                                 .append(fuzaoRequest.getQueryString()).toString();
                }

                ctx.getGUIContext().setJSPForwardURL(forwardURL);   
                
                writeText(response, out, block31, block31Bytes);
 
            
                // Drops the buffered markup so the login page starts with an empty response.
                out.clear();
                pageContext.forward(weblogic.utils.StringUtils.valueOf(Tools.getURL(ctx,
                                com.ibm.ccd.common.locale.ResourceList.PAGE_OBJ_ENTER_LOGIN)));
                // This return comes before registerJSP and the inner try, so there is no thread
                // registration or perf span to close.
                return;
            }
		  
            
		
            
            try
            {
	        	
                // Undone by unregisterThread in the finally block of this try, which runs whether
                // the page succeeds or fails.
                FuzaoThread.registerJSP( ctx.getPageURL(subMenu) );
			              	            

                // The perf log is reset for each request. The "Page::" span begun here is ended in
                // the finally block, and the Header and Body spans are nested inside it.
                ctx.getPerfLog().reset();
                ctx.getPerfLog().begin("Page::" + ctx.getPageURL(subMenu));  

                /*
                 * The user has no access when he lacks the view privilege of
                 * this page, unless the page is one of the exempt pages below.
                 */
                boolean bNoAccess = ((subMenu != com.ibm.ccd.common.locale.ResourceList.PAGE_OBJ_NO_PRIVILEGE) &&
                    (subMenu != com.ibm.ccd.common.locale.ResourceList.PAGE_OBJ_SIGN_OUT)
                    && !ctx.getSecurityContext().hasAccess(ObjectActionInfo.getObjectActionId(ctx.getPageId(subMenu) + "__view")) &&
                    (subMenu != com.ibm.ccd.common.locale.ResourceList.PAGE_OBJ_ADM_EFF_COMPANY
                     && subMenu != com.ibm.ccd.common.locale.ResourceList.PAGE_OBJ_RENDERER
                     && subMenu != com.ibm.ccd.common.locale.ResourceList.PAGE_OBJ_ITEM_WORKFLOW_STEP) && subMenu !=com.ibm.ccd.common.locale.ResourceList.PAGE_OBJ_SIGN_OUT);
                
                // True for an Austin-only page viewed by a non-Austin context. Like a missing
                // "<page id>__view" privilege, it leads to the warning branch below.
                boolean austinPage = ctx.getPageAustinOnlyFlag(subMenu) && ctx.isAustin() == false;
                /*
                 * Mark the context invalid when the page may not be shown,
                 * except for help pages.
                 */
                if ((bNoAccess || austinPage) && ctx.getPageId(subMenu).indexOf("HELP_") != 0)
                {
                    // An invalid context makes the body print the no-privilege warning instead of
                    // the console, and that branch sets the context valid again. The exemption
                    // needs "HELP_" at index 0, so a page id that contains HELP_ elsewhere is
                    // still marked invalid.
                    ctx.setValid(false);
                }
                
                
                /*
                 * Indicate to the user interface library which page it's on.
                 */
                ctx.getGUIContext().setCurrentSubMenu(subMenu);    
			              
                
                // Used only by the activity log: Austin contexts record this company id, and all
                // others record the security context's company id.
                int companyID = ctx.getCompanyId();    

                writeText(response, out, block33, block33Bytes);
            writeText(response, out, block34, block34Bytes);
            writeText(response, out, block35, block35Bytes);
                writeText(response, out, block36, block36Bytes);
                writeText(response, out, block37, block37Bytes);
                writeText(response, out, block38, block38Bytes);
                writeText(response, out, block39, block39Bytes);
                writeText(response, out, block40, block40Bytes);
                writeText(response, out, block41, block41Bytes);
                writeText(response, out, block42, block42Bytes);
                writeText(response, out, block43, block43Bytes);
                writeText(response, out, block44, block44Bytes);
                writeText(response, out, block45, block45Bytes);  
                writeText(response, out, block46, block46Bytes);
                writeText(response, out, block47, block47Bytes);
                writeText(response, out, block48, block48Bytes);
                writeText(response, out, block49, block49Bytes);
                writeText(response, out, block50, block50Bytes);
            writeText(response, out, block51, block51Bytes);

                writeText(response, out, block52, block52Bytes);
                writeText(response, out, block53, block53Bytes);
                String realFontStyle = "";                
                // GB18030_enabled defaults to "off"; only the exact value "on" gives the popup
                // cell a fixed font-family style.
                if (com.ibm.ccd.common.util.Configuration.getValue("GB18030_enabled", "off").equals("on"))
                    realFontStyle = "style=\"font-family:\u5b8b\u4f53-18030\"";

                writeText(response, out, block54, block54Bytes);
                out.print(String.valueOf(realFontStyle));writeText(response, out, block55, block55Bytes);

                
                // Timing starts here, so the server time reported in the footer covers header and
                // body rendering but not the login and privilege checks above.
                AustinTimer timer = new AustinTimer();

                // A locale parameter such as "fr_CA" splits on "_" into language "fr", country
                // "CA" and an empty variant, and "de" gives ("de","",""). StringTokenizer skips
                // empty tokens, so "en__X" gives country "X". The locale is set before the title
                // and messages below are rendered.
                if (null != fuzaoRequest.getParameter("locale"))
                {
                    String localestr = fuzaoRequest.getParameter("locale");
                    String langStr = "";
                    String couStr = "";
                    String vName = "";
                    StringTokenizer tokenizer=new StringTokenizer(localestr,"_");
                    if(tokenizer.hasMoreTokens())
                    {
                        langStr=tokenizer.nextToken();
                        if (tokenizer.hasMoreTokens())
                        {
                            couStr=tokenizer.nextToken();
                            if (tokenizer.hasMoreTokens())
                            {
                                vName=tokenizer.nextToken();
                            }   
                        }   
                    }

                    ctx.getLocaleContext().setLocale( new Locale(langStr,couStr,vName) );
                }
                    
                

                // Bit 0 of the log flag turns on activity logging. Each page view adds one row
                // with the user id, a company id, the page number and the current time.
                if ((ctx.getSecurityContext().getLogFlag() & 1) == 1)                
                {
                    GenSecLogUseractivityTable.insert(ctx, new GenSecLogUseractivity(ctx.getSecurityContext().getUserId(), ctx.isAustin() == true ? companyID :  ctx.getSecurityContext().getCompanyId(),
                                                                                     subMenu, new Date()));
                }


/* Place structure in context        */
                ctx.getLocalContext().setPage(subMenu);
                

                // The header span ends after the hidden inputs, once the header script and
                // breadcrumb are written.
                ctx.getPerfLog().begin("Page::Header::" + ctx.getPageURL(subMenu));    
            
        
                // The look is rebuilt before anything reads it, so the stylesheet, paragraphs,
                // scroller and bottom row of this same response already use the new look.
                if (null != fuzaoRequest.getParameter("display_look"))
                {
                    ctx.getGUIContext().buildLook(fuzaoRequest.getParameter("display_look"));
                }

             
                writeText(response, out, block56, block56Bytes);if (LocaleUtils.isBidiRegion(ctx.getLocaleContext().getLocale()))
{writeText(response, out, block57, block57Bytes);}writeText(response, out, block58, block58Bytes);
                // The dynamic head values are printed between fixed blocks in this order: page
                // title, the charset in the meta tag, head font markup, the look's stylesheet and
                // the application font. The meta charset is the same Const.CHARSET_VALUE given to
                // setContentType.
                out.print(String.valueOf(Tools.displayTitle(ctx, subMenu)));
                writeText(response, out, block59, block59Bytes);
                out.print(String.valueOf(Const.CHARSET_VALUE));
                writeText(response, out, block60, block60Bytes);
                out.print(String.valueOf(UtilBean.getHeadFont()));
                writeText(response, out, block61, block61Bytes);
                writeText(response, out, block62, block62Bytes);
                writeText(response, out, block63, block63Bytes);
                out.print(String.valueOf(ctx.getGUIContext().getLook().getStyleSheet()));
                writeText(response, out, block64, block64Bytes);          
                out.print(String.valueOf(UtilBean.getAppFont(ctx)));
                writeText(response, out, block65, block65Bytes);
        	
     //Warn one sixth of the session timeout before the session expires
            	int secExpire = StringUtils.checkInt(com.ibm.ccd.common.util.Configuration.getValue("max_inactive_interval"), 1800);
            	
            	
                // With the default of 1800 seconds, warnInterval is 300, the script timers use
                // (1800-300)*1000 = 1500000 ms, and the message says 300/60 = 5 minutes. With 1000
                // seconds, integer division gives 166, a timer of 834000 ms and a message of 2
                // minutes.
                int warnInterval = secExpire / 6;
                
              
                	       	                
                writeText(response, out, block66, block66Bytes);
                // The same millisecond value fills every comparison and setTimeout slot of the
                // timeout script, so the IE4 branch and the popup branch warn at the same moment.
                out.print(String.valueOf((secExpire - warnInterval) * 1000));writeText(response, out, block67, block67Bytes);
                
                // The minutes argument is printed inside a double-quoted window.confirm call, once
                // in the IE4 branch and once in the popup branch below.
                out.print(String.valueOf(ctx.getMessage(com.ibm.ccd.common.locale.ResourceList.GENERAL_INFO_SESSION_TIME_OUT, new Object[] {(warnInterval / 60) + ""})));
                writeText(response, out, block68, block68Bytes);
                out.print(String.valueOf((secExpire - warnInterval) * 1000));writeText(response, out, block69, block69Bytes);
                out.print(String.valueOf((secExpire - warnInterval) * 1000));writeText(response, out, block70, block70Bytes);
                out.print(String.valueOf((secExpire - warnInterval) * 1000));writeText(response, out, block71, block71Bytes);
                out.print(String.valueOf(ctx.getMessage(com.ibm.ccd.common.locale.ResourceList.GENERAL_INFO_SESSION_TIME_OUT, new Object[] {(warnInterval / 60) + ""})));
                writeText(response, out, block72, block72Bytes);
                out.print(String.valueOf((secExpire - warnInterval) * 1000));writeText(response, out, block73, block73Bytes);
                out.print(String.valueOf((secExpire - warnInterval) * 1000));writeText(response, out, block74, block74Bytes);
                out.print(String.valueOf((secExpire - warnInterval) * 1000));writeText(response, out, block75, block75Bytes);
                out.print(String.valueOf((secExpire - warnInterval) * 1000));writeText(response, out, block76, block76Bytes);
                out.print(String.valueOf(UtilBean.getToolbarPos(ctx)));
                writeText(response, out, block77, block77Bytes);
            
             
            
        		
            
                // outmenu collects the final breadcrumb table. line holds the cells built so far,
                // and lineEntry briefly keeps the previous line while a parent's cell is placed in
                // front of it.
                StringBuffer outmenu = new StringBuffer();
                StringBuffer line = new StringBuffer();
                StringBuffer lineEntry = new StringBuffer();
                
                TopMenu2 mnu;            
                IColorScheme scheme;
            
                /*
                 * Get the menu object of this page.
                 */
                mnu = ctx.getMenu(subMenu);
                
                // The colour scheme named by the page's own menu supplies the separator image
                // placed between crumbs.
                scheme = ctx.getGUIContext().getColorScheme(mnu.getColorSchemeName());
                
                
                outmenu.append("<table cellspacing=0 cellpadding=1 border=0> <tr> ");
                
                line.append("<td valign='middle' nowrap style='font-size:7pt' width='100%'>");
            
                line.append("<b><font color='#111111'>");
                // The current page's name is bold text without a link, and its cell takes the
                // remaining width.
                line.append(mnu.getMainPageName(ctx));
                line.append("</font></b></td>");
            
                
                // Walks up the parent menus, placing each parent's linked cell and a separator in
                // front of the cells built so far, so the crumbs read from the root down to this
                // page. For page P under menu B under root R, line goes from [P] to [B][sep][P] to
                // [R][sep][B][sep][P]; only R, which has no parent, is labelled by getName instead
                // of getMainPageName.
                while(mnu.getParentMenu() != null)
                {
                
                    mnu = mnu.getParentMenu();
                    String name = null == mnu.getParentMenu() ? mnu.getName() : mnu.getMainPageName(ctx);
                    // Keeping the old buffer as lineEntry and appending it after the new cells is
                    // what puts the parent in front; appending to one buffer instead would reverse
                    // the crumb order.
                    lineEntry = line;
                    line = new StringBuffer();         
                    line.append("<td valign='middle' nowrap style='font-size:7pt'><a target=rightframe href='");
                    line.append(ctx.getPageURL(mnu.getMainPageId()));
                    line.append("'><b><font color='#111111'>");
                    line.append(name);                
                    line.append("</font></b></a></td>");                                
                    line.append("<td valign='middle'>" + scheme.getSeparatorImgTag(ctx) + "</td>");        
                    line.append(lineEntry);                 
                }
                
                
                outmenu.append(line);
            
                outmenu.append("</tr></table>");
            
                writeText(response, out, block78, block78Bytes);
  // Only pages with the add flag write the bookmark script. The link HTML is escaped for
  // JavaScript because it is printed inside a single-quoted addLink argument.
  if (ctx.getPageAddFlag(subMenu)){
  String linkString = "<a class=popupMenu target=rightframe href=\"" + ctx.getPageURL(subMenu) + "\">" +
        "<td onMouseOver=this.style.backgroundColor=\"e4e4e4\" onMouseOut=this.style.backgroundColor=\"\">" +
        ctx.getPageTitle(subMenu) + "</td></a>";

            writeText(response, out, block79, block79Bytes);
            out.print(String.valueOf(ctx.getPageId(subMenu)));
            writeText(response, out, block80, block80Bytes);
            out.print(String.valueOf(subMenu));
            writeText(response, out, block81, block81Bytes);
            out.print(String.valueOf(StringUtils.escapeForJS(linkString)));
            writeText(response, out, block82, block82Bytes);
  
  }

                
                writeText(response, out, block83, block83Bytes);
          out.print(String.valueOf(outmenu.toString()));
                writeText(response, out, block84, block84Bytes);
                  


// The page number and page id string are written as hidden inputs right after the header script.
out.println("<input type=hidden name=pageId value='" + subMenu + "'>");
out.println("<input type=hidden name=pageStr value='" + ctx.getPageId(subMenu) + "'>");

             

                 ctx.getPerfLog().end("Page::Header::" + ctx.getPageURL(subMenu));    
                 ctx.getPerfLog().begin("Page::Body::" + ctx.getPageURL(subMenu));
             

             
             
             // The context is invalid here when the privilege or Austin-only check above failed.
             // The user then sees only the warning paragraph, and both the delete handling and the
             // list are skipped.
             if (!ctx.isValid())
             {            

 
            
             // The warning uses the look's start and end paragraph markup, with ADMIN_INFO_WARNING
             // as its title and the access message as its text.
             out.println(ctx.getGUIContext().getLook().startParagraph(subMenu, ctx.getMessage(com.ibm.ccd.common.locale.ResourceList.ADMIN_INFO_WARNING).toString(), -1));            
             out.println(ctx.getMessage(com.ibm.ccd.common.locale.ResourceList.ADMIN_INFO_HAVE_PRIVILEGE_TO_ACCESS).toString() + "<br>");
             out.println(ctx.getGUIContext().getLook().endParagraph());
             
/*
 * Set the context back to valid after the warning has been shown.
 */
                ctx.setValid(true);
             
             
             
             }
             else
             {
             
                writeText(response, out, block85, block85Bytes);
            // Both messages go through escapeForJS because they are printed inside double-quoted
            // strings of the smartrenderer script.
            out.print(String.valueOf(StringUtils.escapeForJS(ctx.getMessage(com.ibm.ccd.common.locale.ResourceList.GENERAL_JAVASCRIPT_SYNC_FAIL).toString() ) ));
                writeText(response, out, block86, block86Bytes);
            out.print(String.valueOf(StringUtils.escapeForJS(ctx.getMessage(com.ibm.ccd.common.locale.ResourceList.RENDER_JAVASCRIPT_ITEM_MODIFIED).toString())));
                writeText(response, out, block87, block87Bytes);
           
                writeText(response, out, block88, block88Bytes);
            out.print(String.valueOf(ctx.getMessage(com.ibm.ccd.common.locale.ResourceList.DATASOURCE_INFO_SURE_DELETE_DATASOURCE).toString()));
                writeText(response, out, block89, block89Bytes);
            out.print(String.valueOf(ctx.getMessage(com.ibm.ccd.common.locale.ResourceList.DATASOURCE_INFO_SURE_DELETE_DATASOURCE)));
                writeText(response, out, block90, block90Bytes);
          

            
            // Buttons in this list are rendered twice, once through the look's scroller and once
            // by printing the list itself after block93.
            ButtonList list = new ButtonList();             
            // The back link points at this console, under the console title. Its getIntoForm
            // output is written into each of the three forms below, so the pages they post to
            // receive it.
            BackLink link = new BackLink(fuzaoRequest).addNewLink(Tools.getURL(ctx, subMenu), " " + ctx.getMessage(com.ibm.ccd.common.locale.ResourceList.DATASOURCE_INFO_DATA_SOURCE_CONSOLE).toString(), "");
   


// doit and data_src_name default to "", so a plain visit skips the delete branch. Only doit equal
// to "delete_data_src", as set by delete_data_src_form, deletes anything.
String doit = StringUtils.checkString(fuzaoRequest.getParameter("doit"), "");
int data_src_id = Checks.checkDataSourceId(fuzaoRequest.getParameter("data_src_id"));
String data_src_name = StringUtils.checkString(fuzaoRequest.getParameter("data_src_name"), "");

// The feeds found for this data source in the current company are deleted one by one, and then the
// data source itself. An exception stops the sequence, is logged, and is shown as an HTML-escaped
// message, or an empty one when the message is null; the list below is rendered in either case.
if (doit.equals("delete_data_src"))
{
try 
{
	GenCtgFeeFeed[] feeds = GenCtgFeeFeedTable.getByDataSrcId(ctx, ctx.getCompanyId(), data_src_id);
	for (int i=0; i < feeds.length; i++)
	{
		Feed.deleteById(ctx, feeds[i].getFeedId());
	}
    GenCtgDsoDataSourceTable.delById(ctx, data_src_id);
    // The success message uses data_src_name from the request, the same name the confirm dialog
    // showed.
    out.println(UtilBean.showResult(ctx, ctx.getMessage(com.ibm.ccd.common.locale.ResourceList.DATASOURCE_INFO_DATA_SOURCE_DELETED, new Object[]{data_src_name}).toString()));
} catch (Exception e) {
    Logger.getLogger("jsp.data_src_console").error("Data source delete failed", e);
    out.println(UtilBean.showError(ctx, StringUtils.escapeForHTML(StringUtils.checkString(e.getMessage(), ""))));
}
}

    // Read after the delete branch, so a source deleted in this request no longer appears in the
    // list.
    GenCtgDsoDataSource[] data_srcs = (GenCtgDsoDataSourceTable.getDataSourcesList(ctx, ctx.getCompanyId()));
    
    if (data_srcs.length != 0)
    {
    // headNames first serves as the column headers passed to TableBean. The same four-slot array
    // is then overwritten for every row and passed to addRow, and its last slot always holds the
    // action cell.
    String[] headNames = new String[] { ctx.getMessage(com.ibm.ccd.common.locale.ResourceList.CONSOLE_INFO_NAME).toString(), 
                                        ctx.getMessage(com.ibm.ccd.common.locale.ResourceList.GENERAL_INFO_TYPE).toString(), 
                                        ctx.getMessage(com.ibm.ccd.common.locale.ResourceList.DATASOURCE_INFO_USED_BY).toString(), 
                                        ctx.getMessage(com.ibm.ccd.common.locale.ResourceList.CATALOG_INFO_ACTION).toString() };
                                        

    TableBean table = new TableBean(fuzaoRequest, ctx, subMenu, ctx.getMessage(com.ibm.ccd.common.locale.ResourceList.DATASOURCE_INFO_DATE_SOURCE_CONSOLE).toString(), headNames.length, headNames, null, "");
    
    // Only the first two columns, name and type, are marked sortable, and the table opens sorted
    // by name.
    table.setSortColumns(new boolean[] {true, true}); 
    table.setConfigurable(true);
    table.setDefaultSortColumn(0);

    for (int i=0; i < data_srcs.length; i++) 
    {
      // Staging-area sources are recognised by their protocol id. They also get an empty action
      // cell, so neither the edit nor the delete button appears for them.
      boolean staging = DataSourceTypeEnum.STAGING_AREA_ENUM.db.equals(data_srcs[i].getProtocolId());
        

      String eventOfEdit = "onClick='edit_data_src(" + data_srcs[i].getId() + ");return false;'";
      // The name is escaped for JavaScript and then for HTML because it sits in a double-quoted
      // script string inside a single-quoted onClick attribute; the browser removes the HTML
      // escaping before the script runs.
      String eventOfDelete = "onClick='delete_data_src(" + data_srcs[i].getId() + ", \"" + StringUtils.escapeForHTML(StringUtils.escapeForJS(data_srcs[i].getName())) + "\");return false;'";

      // Staging area sources are shown without an edit link
      if (staging)
        headNames[0] =  StringUtils.escapeForHTML(data_srcs[i].getName());
      else 
        headNames[0] =  "<a href=\"javascript:edit_data_src(" + data_srcs[i].getId() + ")\">" + StringUtils.escapeForHTML(data_srcs[i].getName()) + "</a>";
      
      // The type label comes from the enum whose db name matches the protocol id, rendered with
      // the context.
      headNames[1] = DataSourceTypeEnum.getEnumFromDbName(data_srcs[i].getProtocolId()).toString(ctx);
      
      // The first column of each returned row is a feed name. Names are joined with "<br>" so each
      // sits on its own line, and a source that no feed uses gets an empty cell.
      String[][] feeds = QueryExec.getFeedsUsingDataSrc(ctx, ctx.getCompanyId(), data_srcs[i].getId());
      StringBuffer feedNames = new StringBuffer(64);
      
      for (int j=0; j < feeds.length; j++)
      {
          feedNames.append(feeds[j][0].toString() + "<br>");
      }
      
      headNames[2] =  feedNames.toString();
      // Non-staging rows get edit and delete image buttons whose onClick calls the script
      // functions above and returns false, so clicking a button runs only that function.
      headNames[headNames.length - 1] = "<table><tr>" +  (staging ? "" : ("<td>" + UtilBean.getSubmitButtonJS(ctx, ctx.getImage(com.ibm.ccd.common.locale.ResourceList.COMMON_IMAGE_EDIT_BUTTON), eventOfEdit, true, null) + "</td>" +
              "<td>" + UtilBean.getSubmitButtonJS(ctx, ctx.getImage(com.ibm.ccd.common.locale.ResourceList.COMMON_IMAGE_DELETE_BUTTON), eventOfDelete, true, null) + "</td>"))+ "</tr></table>" ; 

      table.addRow(headNames);
      
    }  
     

  out.println(table.displayTable() + "<p>");
  } 
  else 
  {
    // With no data sources, a one-column table without headers or request shows the
    // no-data-sources message instead.
    TableBean table = new TableBean(null, ctx, subMenu,  ctx.getMessage(com.ibm.ccd.common.locale.ResourceList.DATASOURCE_INFO_DATA_SOURCES_CONSOLE).toString(), 1, null, null);  
    table.setMsgIfEmpty(ctx.getMessage(com.ibm.ccd.common.locale.ResourceList.DATASOURCE_INFO_NO_DATA_SOURCES).toString());
    out.println(table.displayTable() + "<p>");
  }
 
            writeText(response, out, block91, block91Bytes);
            // The new button submits the add_new_data_source form written after block93, which
            // posts doit=new_source to the create page.
            list.addButton(UtilBean.getSubmitButton(ctx, ctx.getImage(com.ibm.ccd.common.locale.ResourceList.COMMON_IMAGE_NEW_BUTTON_LONG), "add_new_data_source", true, ctx.getMessage(com.ibm.ccd.common.locale.ResourceList.CATALOG_INFO_BUTTON_STRING_NEW).toString()));
                writeText(response, out, block92, block92Bytes);
            out.println(ctx.getGUIContext().getLook().getScroller(subMenu, list));
            writeText(response, out, block93, block93Bytes);
            out.print(String.valueOf(list));
 
                writeText(response, out, block94, block94Bytes);
                     // The add and edit forms both post to the create page, and only the delete
                     // form targets this console. Each form carries the back link's hidden fields.
                     out.print(String.valueOf(Tools.getURL(ctx, com.ibm.ccd.common.locale.ResourceList.PAGE_OBJ_DATA_SOURCE_CREATE)));
                writeText(response, out, block95, block95Bytes);
                     out.print(String.valueOf(link.getIntoForm()));
                writeText(response, out, block96, block96Bytes);
                     out.print(String.valueOf(Tools.getURL(ctx, subMenu)));
                writeText(response, out, block97, block97Bytes);
                     out.print(String.valueOf(link.getIntoForm()));
                writeText(response, out, block98, block98Bytes);
                     out.print(String.valueOf(Tools.getURL(ctx,com.ibm.ccd.common.locale.ResourceList.PAGE_OBJ_DATA_SOURCE_CREATE)));
                writeText(response, out, block99, block99Bytes);
                     out.print(String.valueOf(link.getIntoForm()));
                writeText(response, out, block100, block100Bytes);
                     out.print(String.valueOf(TableBean.displayForm(ctx, fuzaoRequest, subMenu)));
                writeText(response, out, block101, block101Bytes);
                
            writeText(response, out, block102, block102Bytes);
            writeText(response, out, block103, block103Bytes);
            writeText(response, out, block104, block104Bytes);
            
            writeText(response, out, block105, block105Bytes);
            
            
             }
           
     
      // Ends the body span in both the warning branch and the console branch.
      ctx.getPerfLog().end("Page::Body::" + ctx.getPageURL(subMenu));


                // block106 starts a footer script that measures client time since initialTime. The
                // server time printed below is appended to the same sPerformance string.
                writeText(response, out, block106, block106Bytes);
                
                try 
                {
                    // Timing errors are printed and ignored, so a failure here never turns the
                    // page into the error page. AustinPerformance records the elapsed time under
                    // the page number.
                    timer.stop();
                    out.println("sPerformance += \"[Server (ms): " + timer.getDiff() + "]\";");
                    AustinPerformance.update(subMenu, timer.getDiff());
                }
                catch (Throwable t)
                {
                    t.printStackTrace();
                }

                writeText(response, out, block107, block107Bytes);
                   
            // The look's bottom row comes after the footer script and before the closing body and
            // html tags in block108.
            out.println(ctx.getGUIContext().getLook().displayBottomRow(subMenu));



                writeText(response, out, block108, block108Bytes);
          writeText(response, out, block109, block109Bytes);
        writeText(response, out, block110, block110Bytes);
        writeText(response, out, block111, block111Bytes);
        writeText(response, out, block112, block112Bytes);
        writeText(response, out, block113, block113Bytes);
        writeText(response, out, block114, block114Bytes);
        writeText(response, out, block115, block115Bytes);
        writeText(response, out, block116, block116Bytes);
        writeText(response, out, block117, block117Bytes);
        writeText(response, out, block118, block118Bytes);
        writeText(response, out, block119, block119Bytes);
          
            } 
        
            catch (Throwable t)
            {
                // By default the error output is a script that sends the top window to the static
                // error page, away from the partly written page.
                String errMsg = new StringBuffer().append("<script language=\"JavaScript\">" + "\n" + "top.document.location.href = \"").append(Tools.getURL(ctx,
                                         com.ibm.ccd.common.locale.ResourceList.PAGE_OBJ_STATIC_ERROR)).append("\"" + "\n").append("</script>" + "\n").toString(); 

                try
                {    
                    // Only throwables that are not AustinException are logged here.
                    if (!(t instanceof AustinException))
                    {
                        Logger.getLogger("jsp.footer").error("Not an AustinException", t);
                    }
               
                    // Only when exception_visible is exactly "true" and the context is Austin does
                    // the stack trace, shown in an error box, replace the redirect script. The
                    // empty catch swallows any failure of this reporting, and the finally prints
                    // whichever errMsg was built.
                    if ("true".equals(com.ibm.ccd.common.util.Configuration.getValue("exception_visible", "")) && ctx.isAustin())
                    {
                        CharArrayWriter tmpAdp = new CharArrayWriter(1000);
                        PrintWriter prw = new PrintWriter(tmpAdp);            
               
                        t.printStackTrace(prw);
                        errMsg = UtilBean.showError(ctx, tmpAdp.toString());
                        prw.close();
                    }
                }
                catch (Throwable e) { }
                finally 
                {     
                    
                        
                    out.println(errMsg);
                }    
            }
      
            finally 
            {            
                try
                {  
                    // Cleans up, closes the page span, starts a transaction, dumps the perf log
                    // and commits, so any database work done by the dump falls inside that commit.
                    // Any failure rolls back and is logged, and the inner finally runs cleanUp
                    // either way.
                    ctx.getDBContext().cleanUp();  
                    ctx.getPerfLog().end("Page::" + ctx.getPageURL(subMenu));
                    ctx.getDBContext().useTransaction();
                    ctx.getPerfLog().dump();
                    ctx.getDBContext().commit();    
                }
                catch (Throwable e)
                {
                        ctx.getDBContext().rollback();
                            
                        e.printStackTrace();
                        Logger.getLogger("jsp.footer").error("Performance: rollback", e);
                }
                finally 
                {
                    ctx.getDBContext().cleanUp();
                }

                // Matches registerJSP and runs after the database work whether rendering succeeded
                // or failed.
                FuzaoThread.unregisterThread();

            
            }                             
              


            if (null != ctx)
            {                     
            
            // A forward requested during rendering through the GUI context replaces this response.
            // Its parameters are appended as a query string, and the page buffered so far is
            // discarded.
            if (null != ctx.getGUIContext() && ctx.getGUIContext().isJSPForwardSet())
            {
            
                // 1 Reset jspForward 
                // 2 Forward it 
            
                StringBuffer sb = new StringBuffer("");
                HashMap forwardURLParams = ctx.getGUIContext().getJSPForwardParams();
                // The first parameter gets "?" and the rest "&", so {a=1, b=2} gives "?a=1&b=2",
                // though HashMap iteration may put b first. Names and values are appended
                // unchanged.
                if ( (null != forwardURLParams) && (forwardURLParams.size() > 0))
                {           
                    Set entrys = forwardURLParams.entrySet();
                    Iterator itr = entrys.iterator(); 
                    int i=0;                   
                    while(itr.hasNext())
                    {
                        Map.Entry myMap = (Map.Entry)itr.next();
                        String nameOfParam = (String)myMap.getKey();
                        String valueOfParam = (String)myMap.getValue();
                        if (0 == i)
                          sb.append("?" + nameOfParam + "=" + valueOfParam + "");
                        else
                          sb.append("&" + nameOfParam + "=" + valueOfParam + "");
                        i++;
                    } 
                }

                //Re-read the query string's UTF-8 bytes as ISO8859-1 characters
                String forwardPath = new StringBuffer().append(ctx.getGUIContext().getJSPForwardURL()).append(new String(sb.toString().getBytes("UTF-8"),"ISO8859-1")).toString();
                
                // Clearing the stored URL keeps a later request from forwarding again. For the
                // conversion above, "é", two bytes in UTF-8, becomes two characters, one per byte.
                ctx.getGUIContext().setJSPForwardURL(null);   
        	    out.clear();            
		        pageContext.forward(forwardPath);             
                return;
            }
            
            
            }
            
        // These closing blocks are reached only when no forward took place.
        writeText(response, out, block120, block120Bytes);
        writeText(response, out, block121, block121Bytes);
        writeText(response, out, block122, block122Bytes);
          
        } 
        
        catch (Throwable t ) {
            
            // Pops nested body writers until out is the page's own writer again, then lets the
            // page context handle the throwable. This catch also receives failures from the login
            // forward and from the forward after rendering.
            while ((out != null) && (out != initOut)) {
               out = pageContext.popBody();
            } 
            
           
            
           ((PageContextImpl) pageContext).handlePageException(t);
        } 

           
    }
}
