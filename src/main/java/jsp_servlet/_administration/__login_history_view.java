/*
 * Serves a page that lists the signed-in user's login sessions as a five-column table: login time,
 * logout time, logout status, session length in minutes and service name. _jspService drives the
 * request in order. It gets or creates the session-scoped AustinContext and forwards a user with
 * no valid security context to the login page. It then checks page access, logs the visit, writes
 * the shared head, menu and session-timeout script, and finally runs the login-times query and
 * renders its rows. Every static text block goes through _writeText, which sends either the
 * ISO-8859-1 bytes prepared by _getBytes or the plain string, depending on _WL_ENCODED_BYTES_OK
 * and the response encoding. Once access checking begins, a finally block cleans up the context's
 * database work and commits or rolls back the performance-log write before any stored forward URL
 * is followed.
 */
package jsp_servlet._administration;

import com.ibm.ccd.admin.util.RMIUtils;
import com.ibm.ccd.admin.util.SvcProxy;
import com.ibm.ccd.common.appsvr.current.context.FuzaoRequest;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enum_.gen.AdminSvcTypeEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenSecLogUseractivity;
import com.ibm.ccd.common.gendb.GenSecLogUseractivityTable;
import com.ibm.ccd.common.gendb.GenSecLotLoginTimes;
import com.ibm.ccd.common.jspTools.TableBean;
import com.ibm.ccd.common.jspTools.UtilBean;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.menu.Tools;
import com.ibm.ccd.common.menu.TopMenu2;
import com.ibm.ccd.common.menu.interfaces.IColorScheme;
import com.ibm.ccd.common.security.ObjectActionInfo;
import com.ibm.ccd.common.util.Configuration;
import com.ibm.ccd.common.util.Const;
import com.ibm.ccd.common.util.DelimitedStringTools;
import com.ibm.ccd.common.util.FuzaoThread;
import com.ibm.ccd.common.util.LocaleUtils;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.perf.common.AustinPerformance;
import com.ibm.ccd.perf.common.AustinTimer;

import java.io.CharArrayWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.StringTokenizer;

import javax.servlet.ServletResponse;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;

import weblogic.servlet.jsp.PageContextImpl;

/**
 * The two staleness methods let the WebLogic container ask whether this servlet is out of date
 * compared with the page resource and the five include resources it checks.
 */
public final class __login_history_view extends weblogic.servlet.jsp.JspBase implements weblogic.servlet.jsp.StaleIndicator {

    static final String
    cvsHeader =
        "$Header: //depot/dev/release/5_2_1/main/public_html/administration/login_history_view.jsp#1 $";

    static final String cvsTagName = "$Name$";

    /**
     * Casts the servlet context to StaleChecker, so the container's context must implement that
     * interface or the cast throws. Returns true as soon as the checker reports any one of the six
     * listed resources stale against its recorded timestamp, and false only when none of them is.
     */
    public boolean _isStale() {
        weblogic.servlet.jsp.StaleChecker sci = (weblogic.servlet.jsp.StaleChecker) this.getServletConfig().getServletContext();
        Object[] deps = null;
        long lastModified = 0;
        if(sci.isResourceStale("/administration/login_history_view.jsp", 1182479422000L, "8.1.2.0", "America/Los_Angeles"))
            return true;
        if(sci.isResourceStale("/utils/login.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles"))
            return true;
        if(sci.isResourceStale("/utils/header.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles"))
            return true;
        if(sci.isResourceStale("/utils/menus.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles"))
            return true;
        if(sci.isResourceStale("/utils/footer.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles"))
            return true;
        if(sci.isResourceStale("/utils/login_footer.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles"))
            return true;
        return false;
    }

    /**
     * Same six checks as _isStale, but the checker is passed in, so the container can ask without
     * an instance. The two lists must stay identical, or the instance check and the static check
     * will disagree.
     */
    public static boolean _staticIsStale(weblogic.servlet.jsp.StaleChecker sci) {
        Object[] deps = null;
        long lastModified = 0;
        if(sci.isResourceStale("/administration/login_history_view.jsp", 1182479422000L, "8.1.2.0", "America/Los_Angeles"))
            return true;
        if(sci.isResourceStale("/utils/login.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles"))
            return true;
        if(sci.isResourceStale("/utils/header.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles"))
            return true;
        if(sci.isResourceStale("/utils/menus.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles"))
            return true;
        if(sci.isResourceStale("/utils/footer.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles"))
            return true;
        if(sci.isResourceStale("/utils/login_footer.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles"))
            return true;
        return false;
    }

    /**
     * Page object id that keys every per-page lookup in _jspService: URL, page id, title, menu,
     * access check, activity-log row, current submenu and performance statistics. It is static and
     * never reassigned, so all requests share it.
     */
    static int subMenu = com.ibm.ccd.common.locale.ResourceList.PAGE_OBJ_ADM_LOGIN_HISTORY_VIEW;


    /**
     * Starts true and is cleared by _getBytes if ISO8859_1 encoding is unavailable, after which
     * _writeText prints strings only. It is declared before the byte-array fields because static
     * initializers run in text order; placed below them, it would be reset to true after a failed
     * _getBytes call.
     */
    private static boolean _WL_ENCODED_BYTES_OK = true;
    private static final String _WL_ORIGINAL_ENCODING = "ISO8859_1";

    /**
     * Each text block comes as a pair: the String and the same text pre-encoded as ISO-8859-1
     * bytes. _writeText receives both and chooses one. This first block is a leading HTML comment
     * that is written before anything else on the page.
     */
    private static final String _wl_block0 = "<!-- \n-- IBM Confidential\n-- OCO Source Materials\n-- 5724-I68.\n-- (C) Copyright IBM Corp. 2000, 2004 - All Rights Reserved.\n-- US Government Users Restricted Rights - Use, duplication or disclosure \n-- restricted by GSA ADP Schedule Contract with IBM Corp.\n--> \n\n";
    private static final byte[] _wl_block0Bytes = _getBytes("<!-- \n-- IBM Confidential\n-- OCO Source Materials\n-- 5724-I68.\n-- (C) Copyright IBM Corp. 2000, 2004 - All Rights Reserved.\n-- US Government Users Restricted Rights - Use, duplication or disclosure \n-- restricted by GSA ADP Schedule Contract with IBM Corp.\n--> \n\n");

    private static final String _wl_block1 = "\n";
    private static final byte[] _wl_block1Bytes = _getBytes("\n");

    private static final String _wl_block2 = "\n";
    private static final byte[] _wl_block2Bytes = _getBytes("\n");

    private static final String _wl_block3 = "\n";
    private static final byte[] _wl_block3Bytes = _getBytes("\n");

    private static final String _wl_block4 = "\n";
    private static final byte[] _wl_block4Bytes = _getBytes("\n");

    private static final String _wl_block5 = "\n";
    private static final byte[] _wl_block5Bytes = _getBytes("\n");

    private static final String _wl_block6 = "\n";
    private static final byte[] _wl_block6Bytes = _getBytes("\n");

    private static final String _wl_block7 = "\n";
    private static final byte[] _wl_block7Bytes = _getBytes("\n");

    private static final String _wl_block8 = "\n\n";
    private static final byte[] _wl_block8Bytes = _getBytes("\n\n");

    private static final String _wl_block9 = "\n\n";
    private static final byte[] _wl_block9Bytes = _getBytes("\n\n");

    private static final String _wl_block10 = "\n\n";
    private static final byte[] _wl_block10Bytes = _getBytes("\n\n");

    private static final String _wl_block11 = "\n";
    private static final byte[] _wl_block11Bytes = _getBytes("\n");

    private static final String _wl_block12 = "\n\n\n\n";
    private static final byte[] _wl_block12Bytes = _getBytes("\n\n\n\n");

    private static final String _wl_block13 = "\n";
    private static final byte[] _wl_block13Bytes = _getBytes("\n");

    private static final String _wl_block14 = "\n";
    private static final byte[] _wl_block14Bytes = _getBytes("\n");

    private static final String _wl_block15 = "\n";
    private static final byte[] _wl_block15Bytes = _getBytes("\n");

    private static final String _wl_block16 = "\n";
    private static final byte[] _wl_block16Bytes = _getBytes("\n");

    private static final String _wl_block17 = "\n";
    private static final byte[] _wl_block17Bytes = _getBytes("\n");

    private static final String _wl_block18 = "\n";
    private static final byte[] _wl_block18Bytes = _getBytes("\n");

    private static final String _wl_block19 = "\n";
    private static final byte[] _wl_block19Bytes = _getBytes("\n");

    private static final String _wl_block20 = "\n";
    private static final byte[] _wl_block20Bytes = _getBytes("\n");

    private static final String _wl_block21 = "\n";
    private static final byte[] _wl_block21Bytes = _getBytes("\n");

    private static final String _wl_block22 = "\n\n";
    private static final byte[] _wl_block22Bytes = _getBytes("\n\n");

    private static final String _wl_block23 = "\n\n";
    private static final byte[] _wl_block23Bytes = _getBytes("\n\n");

    private static final String _wl_block24 = "\n";
    private static final byte[] _wl_block24Bytes = _getBytes("\n");

    private static final String _wl_block25 = "\n";
    private static final byte[] _wl_block25Bytes = _getBytes("\n");

    private static final String _wl_block26 = "\n";
    private static final byte[] _wl_block26Bytes = _getBytes("\n");

    private static final String _wl_block27 = "\n";
    private static final byte[] _wl_block27Bytes = _getBytes("\n");

    private static final String _wl_block28 = "\n\n";
    private static final byte[] _wl_block28Bytes = _getBytes("\n\n");

    private static final String _wl_block29 = "\n";
    private static final byte[] _wl_block29Bytes = _getBytes("\n");

    private static final String _wl_block30 = "\n";
    private static final byte[] _wl_block30Bytes = _getBytes("\n");

    private static final String _wl_block31 = "<!-- \n-- IBM Confidential\n-- OCO Source Materials\n-- 5724-I68.\n-- (C) Copyright IBM Corp. 2000, 2004 - All Rights Reserved.\n-- US Government Users Restricted Rights - Use, duplication or disclosure \n-- restricted by GSA ADP Schedule Contract with IBM Corp.\n--> \n";
    private static final byte[] _wl_block31Bytes = _getBytes("<!-- \n-- IBM Confidential\n-- OCO Source Materials\n-- 5724-I68.\n-- (C) Copyright IBM Corp. 2000, 2004 - All Rights Reserved.\n-- US Government Users Restricted Rights - Use, duplication or disclosure \n-- restricted by GSA ADP Schedule Contract with IBM Corp.\n--> \n");

    private static final String _wl_block32 = "\n";
    private static final byte[] _wl_block32Bytes = _getBytes("\n");

    private static final String _wl_block33 = "\n";
    private static final byte[] _wl_block33Bytes = _getBytes("\n");

    private static final String _wl_block34 = "\n";
    private static final byte[] _wl_block34Bytes = _getBytes("\n");

    private static final String _wl_block35 = "\n";
    private static final byte[] _wl_block35Bytes = _getBytes("\n");

    private static final String _wl_block36 = "\n";
    private static final byte[] _wl_block36Bytes = _getBytes("\n");

    private static final String _wl_block37 = "\n";
    private static final byte[] _wl_block37Bytes = _getBytes("\n");

    private static final String _wl_block38 = "\n";
    private static final byte[] _wl_block38Bytes = _getBytes("\n");

    private static final String _wl_block39 = "\n";
    private static final byte[] _wl_block39Bytes = _getBytes("\n");

    private static final String _wl_block40 = "\n";
    private static final byte[] _wl_block40Bytes = _getBytes("\n");

    private static final String _wl_block41 = "\n";
    private static final byte[] _wl_block41Bytes = _getBytes("\n");

    private static final String _wl_block42 = "\n";
    private static final byte[] _wl_block42Bytes = _getBytes("\n");

    private static final String _wl_block43 = "\n";
    private static final byte[] _wl_block43Bytes = _getBytes("\n");

    private static final String _wl_block44 = "\n";
    private static final byte[] _wl_block44Bytes = _getBytes("\n");

    private static final String _wl_block45 = "\n";
    private static final byte[] _wl_block45Bytes = _getBytes("\n");

    private static final String _wl_block46 = "\n\n\n<!-- i18n_begin by kmoss, 2004-07-19 -->\n\n<script src=\"/js/includefiles/js/tools_js_include.jsp\"></script>\t\n<!-- i18n_end by kmoss, 2004-07-19 -->\n\n";
    private static final byte[] _wl_block46Bytes = _getBytes("\n\n\n<!-- i18n_begin by kmoss, 2004-07-19 -->\n\n<script src=\"/js/includefiles/js/tools_js_include.jsp\"></script>\t\n<!-- i18n_end by kmoss, 2004-07-19 -->\n\n");

    private static final String _wl_block47 = "\n";
    private static final byte[] _wl_block47Bytes = _getBytes("\n");

    private static final String _wl_block48 = "\n";
    private static final byte[] _wl_block48Bytes = _getBytes("\n");

    /**
     * The tooltip popup script is split around fontStyle. This block ends inside the opening td
     * tag, _jspService prints the optional style attribute next, and block 50 closes the tag and
     * carries the rest of the popup script.
     */
    private static final String _wl_block49 = "\n\n<script>var initialTime = (new Date()).valueOf();</script>\n\n\n<script language=\"JavaScript\">\n    var pagectx = new Object();\n    // i18n_begin by pnash, 2004-07-12\n    var oPopup = window.createPopup();\nfunction show(obj)\n{   \n    \n    var display='<table><tr><td nowrap ";
    private static final byte[] _wl_block49Bytes = _getBytes("\n\n<script>var initialTime = (new Date()).valueOf();</script>\n\n\n<script language=\"JavaScript\">\n    var pagectx = new Object();\n    // i18n_begin by pnash, 2004-07-12\n    var oPopup = window.createPopup();\nfunction show(obj)\n{   \n    \n    var display='<table><tr><td nowrap ");

    private static final String _wl_block50 = " style=\"BORDER-RIGHT: black 1px solid; PADDING-RIGHT: 0px; BORDER-TOP: black 1px solid; PADDING-LEFT: 0px; FILTER: progid:DXImageTransform.Microsoft.Gradient(GradientType=0, StartColorStr=#F3F3D8, EndColorStr=#FFFFFF); LEFT: 0px; PADDING-BOTTOM: 0px; FONT: 10pt; BORDER-LEFT: black 1px solid;  PADDING-TOP: 0px; BORDER-BOTTOM: black 1px solid; POSITION: absolute; TOP: 0px; \"/>';     \n    display+=obj.options[obj.selectedIndex].text;\n    display+='</td></tr></table>';\n    oPopup.document.body.innerHTML =display; \n    var popupBody = oPopup.document.body; \n    // The following popup object is used only to detect what height the\n    // displayed popup object should be using the scrollHeight property.\n    // This is important because the size of the popup object varies\n    // depending on the length of the definition text. This first\n    // popup object is not seen by the user.\n    oPopup.show(0, 0, 0, 25); \n    var realWidth= popupBody.scrollWidth;\n    // Hides the dimension detector popup object.\n    oPopup.hide(); \n    \n    var lefter2 = event.offsetY+0;\n    var topper2 = event.offsetX+0; \n    oPopup.show(topper2, lefter2,realWidth, 25, obj);\n}\n//i18n_end\n</script>\n\n\n<script>var initialTime = (new Date()).valueOf();</script>\n";
    private static final byte[] _wl_block50Bytes = _getBytes(" style=\"BORDER-RIGHT: black 1px solid; PADDING-RIGHT: 0px; BORDER-TOP: black 1px solid; PADDING-LEFT: 0px; FILTER: progid:DXImageTransform.Microsoft.Gradient(GradientType=0, StartColorStr=#F3F3D8, EndColorStr=#FFFFFF); LEFT: 0px; PADDING-BOTTOM: 0px; FONT: 10pt; BORDER-LEFT: black 1px solid;  PADDING-TOP: 0px; BORDER-BOTTOM: black 1px solid; POSITION: absolute; TOP: 0px; \"/>';     \n    display+=obj.options[obj.selectedIndex].text;\n    display+='</td></tr></table>';\n    oPopup.document.body.innerHTML =display; \n    var popupBody = oPopup.document.body; \n    // The following popup object is used only to detect what height the\n    // displayed popup object should be using the scrollHeight property.\n    // This is important because the size of the popup object varies\n    // depending on the length of the definition text. This first\n    // popup object is not seen by the user.\n    oPopup.show(0, 0, 0, 25); \n    var realWidth= popupBody.scrollWidth;\n    // Hides the dimension detector popup object.\n    oPopup.hide(); \n    \n    var lefter2 = event.offsetY+0;\n    var topper2 = event.offsetX+0; \n    oPopup.show(topper2, lefter2,realWidth, 25, obj);\n}\n//i18n_end\n</script>\n\n\n<script>var initialTime = (new Date()).valueOf();</script>\n");

    private static final String _wl_block51 = "\n\n<html ";
    private static final byte[] _wl_block51Bytes = _getBytes("\n\n<html ");

    private static final String _wl_block52 = " dir=\"RTL\" ";
    private static final byte[] _wl_block52Bytes = _getBytes(" dir=\"RTL\" ");

    private static final String _wl_block53 = ">\n<head>\n<title>";
    private static final byte[] _wl_block53Bytes = _getBytes(">\n<head>\n<title>");

    private static final String _wl_block54 = "</title>\n<LINK rel=\"stylesheet\" type=\"text/css\" href=\"/help/HelpStyle.css\">\n<meta http-equiv=\"Content-Type\" content=\"text/html; charset=";
    private static final byte[] _wl_block54Bytes = _getBytes("</title>\n<LINK rel=\"stylesheet\" type=\"text/css\" href=\"/help/HelpStyle.css\">\n<meta http-equiv=\"Content-Type\" content=\"text/html; charset=");

    private static final String _wl_block55 = "\">\n\n";
    private static final byte[] _wl_block55Bytes = _getBytes("\">\n\n");

    private static final String _wl_block56 = "\n<script src=\"/js/tools.js\"></script>\n\n";
    private static final byte[] _wl_block56Bytes = _getBytes("\n<script src=\"/js/tools.js\"></script>\n\n");

    private static final String _wl_block57 = "\n<script type=\"text/javascript\" src=\"/menu4/js/poslib.js\"></script>\n<script type=\"text/javascript\" src=\"/menu4/js/scrollbutton.js\"></script>\n<script type=\"text/javascript\" src=\"/menu4/js/menu4.js\"></script>\n\n<link type=\"text/css\" rel=\"StyleSheet\" href=\"/menu4/skins/winclassic.css\" />\n<link type=\"text/css\" rel=\"StyleSheet\" href=\"/menu4/skins/winxp.css\" />\n\n<script>\nfunction nyi() { alert('not yet implemented');}\nMenu.prototype.cssFile = \"/menu4/skins/winxp.css\";\n//Menu.prototype.mouseHoverDisabled = true;\nMenu.prototype.showTimeout = 250;\nMenu.prototype.closeTimeout = 250;\n</script>\n\n\n";
    private static final byte[] _wl_block57Bytes = _getBytes("\n<script type=\"text/javascript\" src=\"/menu4/js/poslib.js\"></script>\n<script type=\"text/javascript\" src=\"/menu4/js/scrollbutton.js\"></script>\n<script type=\"text/javascript\" src=\"/menu4/js/menu4.js\"></script>\n\n<link type=\"text/css\" rel=\"StyleSheet\" href=\"/menu4/skins/winclassic.css\" />\n<link type=\"text/css\" rel=\"StyleSheet\" href=\"/menu4/skins/winxp.css\" />\n\n<script>\nfunction nyi() { alert('not yet implemented');}\nMenu.prototype.cssFile = \"/menu4/skins/winxp.css\";\n//Menu.prototype.mouseHoverDisabled = true;\nMenu.prototype.showTimeout = 250;\nMenu.prototype.closeTimeout = 250;\n</script>\n\n\n");

    private static final String _wl_block58 = "\n\n";
    private static final byte[] _wl_block58Bytes = _getBytes("\n\n");

    private static final String _wl_block59 = "\n\n";
    private static final byte[] _wl_block59Bytes = _getBytes("\n\n");

    private static final String _wl_block60 = "\n\n";
    private static final byte[] _wl_block60Bytes = _getBytes("\n\n");

    /**
     * Blocks 61 through 71 form one session-timeout script, split into fragments. Between them
     * _jspService prints the warning delay in milliseconds (seven times) and the localized warning
     * text (twice).
     */
    private static final String _wl_block61 = "\n<script language=\"JavaScript\">\n\n\n    setLastPostTime();\n    function resetTrigoSessionIE4()\n    {\n        var timeSinceLastPost = new Date().valueOf() - getLastPostTime();\n        if (timeSinceLastPost >= ";
    private static final byte[] _wl_block61Bytes = _getBytes("\n<script language=\"JavaScript\">\n\n\n    setLastPostTime();\n    function resetTrigoSessionIE4()\n    {\n        var timeSinceLastPost = new Date().valueOf() - getLastPostTime();\n        if (timeSinceLastPost >= ");

    private static final String _wl_block62 = ")\n        {\n            if (window.confirm(\"";
    private static final byte[] _wl_block62Bytes = _getBytes(")\n        {\n            if (window.confirm(\"");

    private static final String _wl_block63 = "\"))\n            {\n                var f = document.reset_session_form;\n                f.submit();\n                window.setTimeout(\"resetTrigoSessionIE4()\", ";
    private static final byte[] _wl_block63Bytes = _getBytes("\"))\n            {\n                var f = document.reset_session_form;\n                f.submit();\n                window.setTimeout(\"resetTrigoSessionIE4()\", ");

    private static final String _wl_block64 = ");\n            }\n        }\n        else\n        {\n            window.setTimeout(\"resetTrigoSessionIE4()\", ";
    private static final byte[] _wl_block64Bytes = _getBytes(");\n            }\n        }\n        else\n        {\n            window.setTimeout(\"resetTrigoSessionIE4()\", ");

    private static final String _wl_block65 = "-timeSinceLastPost);\n        }\n    }\n\n    function resetTrigoSessionPopup(a) {\n        var timeSinceLastPost = new Date().valueOf() - getLastPostTime();\n        if (timeSinceLastPost >= ";
    private static final byte[] _wl_block65Bytes = _getBytes("-timeSinceLastPost);\n        }\n    }\n\n    function resetTrigoSessionPopup(a) {\n        var timeSinceLastPost = new Date().valueOf() - getLastPostTime();\n        if (timeSinceLastPost >= ");

    private static final String _wl_block66 = ")\n        {\n            h = 100;\n            w = 100;\n            y = (screen.availHeight) ? (screen.availHeight-h)/2 : 0;\n            x = (screen.availWidth) ? (screen.availWidth-w)/2 : 0;\n            settings = 'height=' + h + ',width=' + w + ',top=' + y + ',left=' + x + ',resizable'\n                \n            reset_session_window = openTrigoPopupWin(\"/blank.html\", h, w, y, x);\n            reset_session_window.document.writeln('<html><body>');\n            reset_session_window.document.writeln('<form name=reset_session_form action=\"/blank.jsp\"></form>');\n            reset_session_window.document.writeln('<script language=\"JavaScript\">');\n            reset_session_window.document.writeln('    if (window.confirm(\"";
    private static final byte[] _wl_block66Bytes = _getBytes(")\n        {\n            h = 100;\n            w = 100;\n            y = (screen.availHeight) ? (screen.availHeight-h)/2 : 0;\n            x = (screen.availWidth) ? (screen.availWidth-w)/2 : 0;\n            settings = 'height=' + h + ',width=' + w + ',top=' + y + ',left=' + x + ',resizable'\n                \n            reset_session_window = openTrigoPopupWin(\"/blank.html\", h, w, y, x);\n            reset_session_window.document.writeln('<html><body>');\n            reset_session_window.document.writeln('<form name=reset_session_form action=\"/blank.jsp\"></form>');\n            reset_session_window.document.writeln('<script language=\"JavaScript\">');\n            reset_session_window.document.writeln('    if (window.confirm(\"");

    private static final String _wl_block67 = "\"))');\n            reset_session_window.document.writeln('    {');\n            reset_session_window.document.writeln('        document.reset_session_form.submit();');\n            reset_session_window.document.writeln('        opener.setTimeout(\"resetTrigoSessionPopup()\", ";
    private static final byte[] _wl_block67Bytes = _getBytes("\"))');\n            reset_session_window.document.writeln('    {');\n            reset_session_window.document.writeln('        document.reset_session_form.submit();');\n            reset_session_window.document.writeln('        opener.setTimeout(\"resetTrigoSessionPopup()\", ");

    private static final String _wl_block68 = ");');\n            reset_session_window.document.writeln('    }');\n            reset_session_window.document.writeln('<\\/script>');\n            reset_session_window.document.writeln('</body></html>');\n            reset_session_window.close();\n        }\n        else\n        {\n            window.setTimeout(\"resetTrigoSessionPopup()\", ";
    private static final byte[] _wl_block68Bytes = _getBytes(");');\n            reset_session_window.document.writeln('    }');\n            reset_session_window.document.writeln('<\\/script>');\n            reset_session_window.document.writeln('</body></html>');\n            reset_session_window.close();\n        }\n        else\n        {\n            window.setTimeout(\"resetTrigoSessionPopup()\", ");

    private static final String _wl_block69 = "-timeSinceLastPost);\n        }\n    }\n\n    if (IE4)\n    {\n        document.writeln(\"<iframe src='/blank.html' application=yes height=0 width=0 name=hidden_frame_for_reset_session_form></iframe>\");\n        document.writeln(\"<form name=reset_session_form method=get target=hidden_frame_for_reset_session_form \");\n        document.writeln(\" action='/blank.jsp'></form>\");\n        window.setTimeout(\"resetTrigoSessionIE4()\", ";
    private static final byte[] _wl_block69Bytes = _getBytes("-timeSinceLastPost);\n        }\n    }\n\n    if (IE4)\n    {\n        document.writeln(\"<iframe src='/blank.html' application=yes height=0 width=0 name=hidden_frame_for_reset_session_form></iframe>\");\n        document.writeln(\"<form name=reset_session_form method=get target=hidden_frame_for_reset_session_form \");\n        document.writeln(\" action='/blank.jsp'></form>\");\n        window.setTimeout(\"resetTrigoSessionIE4()\", ");

    private static final String _wl_block70 = ");\n    }\n    else\n    {\n        window.setTimeout(\"resetTrigoSessionPopup()\", ";
    private static final byte[] _wl_block70Bytes = _getBytes(");\n    }\n    else\n    {\n        window.setTimeout(\"resetTrigoSessionPopup()\", ");

    private static final String _wl_block71 = ");\n    }\n</script>\n\n<script type=\"text/javascript\" src=\"/js/coolbuttons.js\"></script>\n\n";
    private static final byte[] _wl_block71Bytes = _getBytes(");\n    }\n</script>\n\n<script type=\"text/javascript\" src=\"/js/coolbuttons.js\"></script>\n\n");

    private static final String _wl_block72 = "\n\n<script type=\"text/javascript\" src=\"/js/dockbar.js\"></script>\n\n<style type=\"text/css\">\n.coolButton\t{width: 20; height: 20; margin: 1px;}\n</style>\n\n</head>\n\n<body bgcolor=\"#ffffff\" TOPMARGIN=\"0\" LEFTMARGIN=\"0\" RIGHTMARGIN=\"0\" MARGINWIDTH=\"0\" MARGINHEIGHT=\"0\" scroll=\"no\" onload='doInitialStuff();'>\n";
    private static final byte[] _wl_block72Bytes = _getBytes("\n\n<script type=\"text/javascript\" src=\"/js/dockbar.js\"></script>\n\n<style type=\"text/css\">\n.coolButton\t{width: 20; height: 20; margin: 1px;}\n</style>\n\n</head>\n\n<body bgcolor=\"#ffffff\" TOPMARGIN=\"0\" LEFTMARGIN=\"0\" RIGHTMARGIN=\"0\" MARGINWIDTH=\"0\" MARGINHEIGHT=\"0\" scroll=\"no\" onload='doInitialStuff();'>\n");

    /**
     * Opens the content div and the bookmark script. Blocks 74 to 77, which register a link with
     * the left frame, are written only when the page's add flag is set.
     */
    private static final String _wl_block73 = "\n\n<div id='contentDiv' style='width:expression(document.body.clientWidth); height:100%; top:0; left:0; padding-left:5; padding-top:5;'>\n\n<script language='JavaScript'>\n\nvar page_bookmark_mylinks_extra = '';\nvar page_bookmark_mylinks_title = '';\nvar page_bookmark_mylinks_submenu_id = '';\n";
    private static final byte[] _wl_block73Bytes = _getBytes("\n\n<div id='contentDiv' style='width:expression(document.body.clientWidth); height:100%; top:0; left:0; padding-left:5; padding-top:5;'>\n\n<script language='JavaScript'>\n\nvar page_bookmark_mylinks_extra = '';\nvar page_bookmark_mylinks_title = '';\nvar page_bookmark_mylinks_submenu_id = '';\n");

    private static final String _wl_block74 = "\n   page_bookmark_mylinks_submenu_id = '";
    private static final byte[] _wl_block74Bytes = _getBytes("\n   page_bookmark_mylinks_submenu_id = '");

    private static final String _wl_block75 = "';\n   var trigoframe = top.frames[0];\n    if (trigoframe != null)\n    {\n        var contentframe = trigoframe.frames[0];\n        if (contentframe != null)\n        {\n           var leftfrm = contentframe.frames[0];\n           if (leftfrm != null\n               && leftfrm.LastVisitedModule != null\n               && leftfrm.LastVisitedModule.instance != null)\n           {\n               leftfrm.LastVisitedModule.instance.addLink('";
    private static final byte[] _wl_block75Bytes = _getBytes("';\n   var trigoframe = top.frames[0];\n    if (trigoframe != null)\n    {\n        var contentframe = trigoframe.frames[0];\n        if (contentframe != null)\n        {\n           var leftfrm = contentframe.frames[0];\n           if (leftfrm != null\n               && leftfrm.LastVisitedModule != null\n               && leftfrm.LastVisitedModule.instance != null)\n           {\n               leftfrm.LastVisitedModule.instance.addLink('");

    private static final String _wl_block76 = "', '";
    private static final byte[] _wl_block76Bytes = _getBytes("', '");

    private static final String _wl_block77 = "');\n           }\n        }\n    }\n";
    private static final byte[] _wl_block77Bytes = _getBytes("');\n           }\n        }\n    }\n");

    private static final String _wl_block78 = "\n\nif (window.parent)\n{\n    if (window.parent.document.getElementById(\"path_of_active_page\"))\n    {\n        window.parent.document.getElementById(\"path_of_active_page\").innerHTML = \"";
    private static final byte[] _wl_block78Bytes = _getBytes("\n\nif (window.parent)\n{\n    if (window.parent.document.getElementById(\"path_of_active_page\"))\n    {\n        window.parent.document.getElementById(\"path_of_active_page\").innerHTML = \"");

    private static final String _wl_block79 = "\";\n    }\n}\n\n</script>\n\n";
    private static final byte[] _wl_block79Bytes = _getBytes("\";\n    }\n}\n\n</script>\n\n");

    private static final String _wl_block80 = "\n\n<script>\nfunction smartrenderer()\n{\n  this.SYNC_FAIL_JS = \"";
    private static final byte[] _wl_block80Bytes = _getBytes("\n\n<script>\nfunction smartrenderer()\n{\n  this.SYNC_FAIL_JS = \"");

    private static final String _wl_block81 = "\";\n  this.ITEM_MODIFIED_JS = \"";
    private static final byte[] _wl_block81Bytes = _getBytes("\";\n  this.ITEM_MODIFIED_JS = \"");

    private static final String _wl_block82 = "\";\n  return this;\n}\n\nvar  SMARTRENDERER = smartrenderer();\n</script>\n";
    private static final byte[] _wl_block82Bytes = _getBytes("\";\n  return this;\n}\n\nvar  SMARTRENDERER = smartrenderer();\n</script>\n");

    private static final String _wl_block83 = "\n\n\n\n\n";
    private static final byte[] _wl_block83Bytes = _getBytes("\n\n\n\n\n");

    private static final String _wl_block84 = "\n";
    private static final byte[] _wl_block84Bytes = _getBytes("\n");

    private static final String _wl_block85 = "\n";
    private static final byte[] _wl_block85Bytes = _getBytes("\n");

    private static final String _wl_block86 = "\n";
    private static final byte[] _wl_block86Bytes = _getBytes("\n");

    private static final String _wl_block87 = "\n";
    private static final byte[] _wl_block87Bytes = _getBytes("\n");

    private static final String _wl_block88 = "\n\n\n<!-- start footer -->\n\n";
    private static final byte[] _wl_block88Bytes = _getBytes("\n\n\n<!-- start footer -->\n\n");

    private static final String _wl_block89 = "\n\n<script>\nif (null != initialTime)\n{\n  sPerformance = \"[Client (ms): \" + ((new Date()).valueOf() - initialTime) + \"]\\n\";\n}\n";
    private static final byte[] _wl_block89Bytes = _getBytes("\n\n<script>\nif (null != initialTime)\n{\n  sPerformance = \"[Client (ms): \" + ((new Date()).valueOf() - initialTime) + \"]\\n\";\n}\n");

    private static final String _wl_block90 = "\n// alert(sPerformance);\n</script>\n\n";
    private static final byte[] _wl_block90Bytes = _getBytes("\n// alert(sPerformance);\n</script>\n\n");

    private static final String _wl_block91 = "       \n\n</body>\n</html>\n";
    private static final byte[] _wl_block91Bytes = _getBytes("       \n\n</body>\n</html>\n");

    private static final String _wl_block92 = "\n";
    private static final byte[] _wl_block92Bytes = _getBytes("\n");

    private static final String _wl_block93 = "\n";
    private static final byte[] _wl_block93Bytes = _getBytes("\n");

    private static final String _wl_block94 = "\n";
    private static final byte[] _wl_block94Bytes = _getBytes("\n");

    private static final String _wl_block95 = "\n";
    private static final byte[] _wl_block95Bytes = _getBytes("\n");

    private static final String _wl_block96 = "\n";
    private static final byte[] _wl_block96Bytes = _getBytes("\n");

    private static final String _wl_block97 = "\n";
    private static final byte[] _wl_block97Bytes = _getBytes("\n");

    private static final String _wl_block98 = "\n";
    private static final byte[] _wl_block98Bytes = _getBytes("\n");

    private static final String _wl_block99 = "\n";
    private static final byte[] _wl_block99Bytes = _getBytes("\n");

    private static final String _wl_block100 = "\n";
    private static final byte[] _wl_block100Bytes = _getBytes("\n");

    private static final String _wl_block101 = "\n\n";
    private static final byte[] _wl_block101Bytes = _getBytes("\n\n");

    private static final String _wl_block102 = "\n";
    private static final byte[] _wl_block102Bytes = _getBytes("\n");

    private static final String _wl_block103 = "\n";
    private static final byte[] _wl_block103Bytes = _getBytes("\n");

    private static final String _wl_block104 = "\n";
    private static final byte[] _wl_block104Bytes = _getBytes("\n");

    private static final String _wl_block105 = "\n";
    private static final byte[] _wl_block105Bytes = _getBytes("\n");


    /**
     * The byte path needs three things: the encoding flag still true, a response encoding that
     * _hasEncodingChanged accepts, and an out that is a WebLogic ByteWriter, which the cast
     * requires. For example, with a UTF-8 response _hasEncodingChanged returns true, so
     * out.print(text) is used and the writer does the encoding.
     */
    private static void _writeText(ServletResponse response, JspWriter out, String text, byte[] bytes)
            throws IOException {
        if (!_WL_ENCODED_BYTES_OK || _hasEncodingChanged(response)) {
            out.print(text);
        } else {
            ((weblogic.servlet.jsp.ByteWriter)out).write(bytes, text);
    }
        }

    /**
     * Returns false only when the response encoding is one of the four listed names, all of which
     * match the ISO-8859-1 bytes prepared by _getBytes. Any other value, including null or
     * "UTF-8", returns true and forces the string path.
     */
    private static boolean _hasEncodingChanged(ServletResponse response) {
        String currentCE = response.getCharacterEncoding();
        if ("ISO-8859-1".equals(currentCE) || 
                "Cp1252".equals(currentCE) || 
                "ISO8859_1".equals(currentCE) || 
                "ASCII".equals(currentCE)) {
            return false;
}
        else if ("ISO8859_1".equals(currentCE)) {
            return false;
}
        return true;
    }

    /**
     * Runs during static initialization for every block. On UnsupportedEncodingException it
     * returns null and clears the flag, and the cleared flag keeps _writeText from ever touching
     * the null arrays.
     */
    private static byte[] _getBytes(String s) {
        try {
            return s.getBytes("ISO8859_1"); 
}
        catch (java.io.UnsupportedEncodingException uee) {
            _WL_ENCODED_BYTES_OK = false;
            return null;
    }
    }


      /**
       * Handles each request in this order: write the leading blocks and no-cache headers, then
       * resolve the context, then check login, then check access and log the visit. After that it
       * renders the head, menu and breadcrumb, then the login-history body, then the footer
       * timing. Finally it cleans up and follows any forward that was stored during the request.
       */
      public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws java.io.IOException, javax.servlet.ServletException
{
    this.getServletConfig().getServletContext();

    Object page = this;
    JspWriter out = null;
    
    // Autoflush is on and the buffer holds 8192 characters. The out.clear() calls before each
    // forward can only discard output that has not yet been flushed past this buffer.
    PageContext pageContext = JspFactory.getDefaultFactory().getPageContext(this, request, response, null, true, 8192, true);

    out = pageContext.getOut();
    // Keeps the top-level writer so the outer catch can pop any nested body writers back to it
    // before handing the exception to the page context.
    JspWriter out_ = out;

    // Passing true creates a session if none exists, so the context lookup below always has a
    // session to read from and store into.
    HttpSession session = request.getSession(true);

    try {

        _writeText(response, out, _wl_block0,_wl_block0Bytes);
        _writeText(response, out, _wl_block1,_wl_block1Bytes);
        _writeText(response, out, _wl_block2,_wl_block2Bytes);
        _writeText(response, out, _wl_block3,_wl_block3Bytes);
        _writeText(response, out, _wl_block4,_wl_block4Bytes);
        _writeText(response, out, _wl_block5,_wl_block5Bytes);
        _writeText(response, out, _wl_block6,_wl_block6Bytes);
        _writeText(response, out, _wl_block7,_wl_block7Bytes);
        _writeText(response, out, _wl_block8,_wl_block8Bytes);
        _writeText(response, out, _wl_block9,_wl_block9Bytes);
        _writeText(response, out, _wl_block10,_wl_block10Bytes);
        _writeText(response, out, _wl_block11,_wl_block11Bytes);
        _writeText(response, out, _wl_block12,_wl_block12Bytes);
        _writeText(response, out, _wl_block13,_wl_block13Bytes);
        _writeText(response, out, _wl_block14,_wl_block14Bytes);
        _writeText(response, out, _wl_block15,_wl_block15Bytes);
        _writeText(response, out, _wl_block16,_wl_block16Bytes);
        _writeText(response, out, _wl_block17,_wl_block17Bytes);
        _writeText(response, out, _wl_block18,_wl_block18Bytes);
        _writeText(response, out, _wl_block19,_wl_block19Bytes);
        _writeText(response, out, _wl_block20,_wl_block20Bytes);
        _writeText(response, out, _wl_block21,_wl_block21Bytes);

        // These headers tell the browser and proxies not to cache the page, so each visit re-runs
        // the query and shows current sessions.
        response.setHeader("Pragma", "no-cache");
        response.setHeader("Expires", "-1");
        response.setHeader("Cache-Control", "no-cache");

        _writeText(response, out, _wl_block22,_wl_block22Bytes);
        _writeText(response, out, _wl_block23,_wl_block23Bytes);

// The content type is set after several blocks have been written. This still works because that
// output sits in the unflushed buffer and the response is not yet committed.
response.setContentType("text/html; charset=" + com.ibm.ccd.common.util.Const.CHARSET_VALUE);

        _writeText(response, out, _wl_block24,_wl_block24Bytes);

    Exception error = null;
    AustinContext ctx = null;
    // Double-checked creation: a cheap unsynchronized read first, then a re-read while holding the
    // session lock. This stops two concurrent first requests from each storing a new context,
    // where one would overwrite the other.
    ctx = (AustinContext)session.getAttribute("ctx");
    if(ctx == null)
    {
        synchronized(session)
        {
            ctx = (AustinContext)session.getAttribute("ctx");
            if(ctx == null)
            {
                ctx = new AustinContext();
                session.setAttribute("ctx", ctx);
            }
        }
    }

        _writeText(response, out, _wl_block25,_wl_block25Bytes);

    // Get request wrapper that allows access to most recent request parameters (i.e. URL-Encoded parameters)
    HttpServletRequest fzrequest = new FuzaoRequest(request);

    // When a trigo_login parameter is present, the context is initialized from this request's
    // parameters before the validity check, so a login post can make the session valid on the same
    // request.
    String doLogin = com.ibm.ccd.common.util.StringUtils.checkString(fzrequest.getParameter("trigo_login"), null);
    if (doLogin != null)
    {
        ctx.initializeContextFromRequest(fzrequest);
    }
 
    // With no valid security context, the page renders nothing of its own. It records where to
    // return after login and forwards to the login page.
    if (!ctx.getSecurityContext().isValid())
    {
        String fromUrl = null;
        // A return URL is kept only for the secure-invoker page or a login attempt. For example,
        // "/administration/login_history_view.jsp?trigo_login=x" with a failed login stores that
        // full URI plus query. Otherwise null is passed to setJSPForwardURL.
        if (subMenu == ResourceList.PAGE_OBJ_SECURE_INVOKER
            || doLogin != null)
        {
            fromUrl = fzrequest.getRequestURI()
                + "?" + fzrequest.getQueryString();
        }

        ctx.getGUIContext().setJSPForwardURL(fromUrl);

        _writeText(response, out, _wl_block26,_wl_block26Bytes);

        // Buffered output is discarded so only the login page reaches the client. The return
        // happens before the inner try, so the thread registration, performance log and database
        // cleanup below are never started for this request.
        out.clear();
        pageContext.forward(
            weblogic.utils.StringUtils.valueOf(
                Tools.getURL(ctx, ResourceList.PAGE_OBJ_ENTER_LOGIN)));
        return;
    }

    try
    {
        // Registers the page URL for this thread. It is paired with FuzaoThread.unregisterThread
        // in the finally block, which runs even if the page fails.
        FuzaoThread.registerJSP(ctx.getPageURL(subMenu));

        // Resets the performance log and opens the whole-page segment, which the finally block
        // closes. The Header and Body segments opened later are nested inside it.
        ctx.getPerfLog().reset();
        ctx.getPerfLog().begin("Page::" + ctx.getPageURL(subMenu));

        // Access is granted for the listed special pages, or when the user holds the object action
        // named after the page id with "__view" appended.
        boolean isSecure =
             subMenu == ResourceList.PAGE_OBJ_NO_PRIVILEGE
          || subMenu == ResourceList.PAGE_OBJ_SIGN_OUT
          || ctx.getSecurityContext().hasAccess(ObjectActionInfo.getObjectActionId(ctx.getPageId(subMenu) + "__view"))
          || subMenu == ResourceList.PAGE_OBJ_ADM_EFF_COMPANY
          || subMenu == ResourceList.PAGE_OBJ_RENDERER
          || subMenu == ResourceList.PAGE_OBJ_ITEM_WORKFLOW_STEP
          || subMenu == ResourceList.PAGE_OBJ_SIGN_OUT;

        // False only when the page is flagged Austin-only and the context is not Austin; in every
        // other combination it is true.
        boolean isAustinOK = !(ctx.getPageAustinOnlyFlag(subMenu) && !ctx.isAustin());

        // If invalid check to see if help page - if so, allow access.  All others deny.
        if (!isAustinOK || !isSecure)
        {
            // indexOf returning 0 means the page id starts with "HELP_", so help pages stay valid
            // even without access. Any other id is marked invalid, and the body later shows a
            // warning instead of the table.
            if (ctx.getPageId(subMenu).indexOf("HELP_") != 0)
                ctx.setValid(false);
        }

        ctx.getGUIContext().setCurrentSubMenu(subMenu);

        // Company id from the context itself. It is used only when choosing the company for the
        // activity-log row, while the query below binds the security context's company id.
        int companyId = ctx.getCompanyId();

        _writeText(response, out, _wl_block28,_wl_block28Bytes);
        _writeText(response, out, _wl_block29,_wl_block29Bytes);
        _writeText(response, out, _wl_block30,_wl_block30Bytes);
        _writeText(response, out, _wl_block31,_wl_block31Bytes);
        _writeText(response, out, _wl_block32,_wl_block32Bytes);
        _writeText(response, out, _wl_block33,_wl_block33Bytes);
        _writeText(response, out, _wl_block34,_wl_block34Bytes);
        _writeText(response, out, _wl_block35,_wl_block35Bytes);
        _writeText(response, out, _wl_block36,_wl_block36Bytes);
        _writeText(response, out, _wl_block37,_wl_block37Bytes);
        _writeText(response, out, _wl_block38,_wl_block38Bytes);
        _writeText(response, out, _wl_block39,_wl_block39Bytes);
        _writeText(response, out, _wl_block40,_wl_block40Bytes);
        _writeText(response, out, _wl_block41,_wl_block41Bytes);
        _writeText(response, out, _wl_block42,_wl_block42Bytes);
        _writeText(response, out, _wl_block43,_wl_block43Bytes);
        _writeText(response, out, _wl_block44,_wl_block44Bytes);
        _writeText(response, out, _wl_block45,_wl_block45Bytes);
        _writeText(response, out, _wl_block46,_wl_block46Bytes);
        _writeText(response, out, _wl_block47,_wl_block47Bytes);
        _writeText(response, out, _wl_block48,_wl_block48Bytes);
        
    // Stays empty unless the configuration value GB18030_enabled is exactly "on", with "off" used
    // when it is unset. In that case a style attribute naming a GB18030 font family is printed
    // into the popup cell's opening tag.
    String fontStyle = "";
    String gb = Configuration.getValue("GB18030_enabled","off");
    if(gb.equals("on"))
    {
      fontStyle = "style=\"font-family:宋体-18030\"";
    }//end if


        _writeText(response, out, _wl_block49,_wl_block49Bytes);
        out.print( fontStyle );
        _writeText(response, out, _wl_block50,_wl_block50Bytes);


    // Server timing starts here and stops in the footer. The elapsed milliseconds are appended to
    // the page's client-side sPerformance string and recorded in AustinPerformance under subMenu.
    AustinTimer timer = new AustinTimer();

        // Apply a locale passed as language_country_variant
        String lc_str = null;
        // Splits the locale parameter on underscores into language, country and variant, leaving
        // missing parts empty. For example, "fr_CA" gives language "fr", country "CA", variant "".
        // StringTokenizer skips empty tokens, so "_CA" yields language "CA".
        if ( null != (lc_str = fzrequest.getParameter("locale")) )
        {
            String lc_country="";
            String lc_language="";
            String lc_variant="";
            StringTokenizer lc_token = new StringTokenizer(lc_str,"_");
            if ( lc_token.hasMoreTokens() )
            {
                lc_language = (String)lc_token.nextToken();
                if ( lc_token.hasMoreTokens() )
                {
                    lc_country = (String)lc_token.nextToken();
                    if ( lc_token.hasMoreTokens() )
                    lc_variant = (String)lc_token.nextToken();
                }
            }
            ctx.getLocaleContext().setLocale(new Locale(lc_language,lc_country,lc_variant) );
        }

            

            // Only bit 0 of the log flag turns on visit logging. For example, a flag of 3 logs the
            // visit, while 2 does not.
            if ((ctx.getSecurityContext().getLogFlag() & 1) == 1)
            {
                int userid = ctx.getSecurityContext().getUserId();
                // Record the page visit in the user activity log

                int logCompanyId = ctx.isAustin() ?
                    companyId :
                    ctx.getSecurityContext().getCompanyId();

                // Writes one activity row per page view, holding the user, the chosen company,
                // this page's id and the current time. For Austin contexts the company is the
                // context's company id; otherwise it is the security context's company.
                GenSecLogUseractivityTable.insert
                (
                    ctx,
                    new GenSecLogUseractivity
                    (
                        userid,
                        logCompanyId,
                        subMenu,
                        new java.util.Date()
                     )
                );
            }
            // Records this page in the local context before the header renders.
            ctx.getLocalContext().setPage(subMenu);


            ctx.getPerfLog().begin("Page::Header::" + ctx.getPageURL(subMenu));

            // A display_look parameter rebuilds the GUI look before its style sheet and bottom row
            // are read further down, so the new look applies on this same response.
            String sNewLook = fzrequest.getParameter("display_look");
            if (null != sNewLook)
            {
                ctx.getGUIContext().buildLook(sNewLook);
            }

        _writeText(response, out, _wl_block51,_wl_block51Bytes);
                // Adds dir="RTL" to the html tag only when the user's locale is a bidirectional
                // region.
                if(LocaleUtils.isBidiRegion(ctx.getLocaleContext().getLocale())) { 
            _writeText(response, out, _wl_block52,_wl_block52Bytes);
                } 
        _writeText(response, out, _wl_block53,_wl_block53Bytes);
        out.print( Tools.displayTitle(ctx,subMenu) );
        _writeText(response, out, _wl_block54,_wl_block54Bytes);
        out.print( Const.CHARSET_VALUE );
        _writeText(response, out, _wl_block55,_wl_block55Bytes);
        out.print( UtilBean.getHeadFont() );
        _writeText(response, out, _wl_block56,_wl_block56Bytes);
        _writeText(response, out, _wl_block57,_wl_block57Bytes);
        _writeText(response, out, _wl_block58,_wl_block58Bytes);
        out.print( ctx.getGUIContext().getLook().getStyleSheet() );
        _writeText(response, out, _wl_block59,_wl_block59Bytes);
        out.print( UtilBean.getAppFont(ctx) );
        _writeText(response, out, _wl_block60,_wl_block60Bytes);


    // The inactivity limit is in seconds; 1800 is used when the setting is absent or not an
    // integer. The warning window is one sixth of it. With 1800, warningTime is 300, so the script
    // waits (1800-300)*1000 = 1500000 ms before prompting.
    int maxTime = StringUtils.checkInt(
        Configuration.getValue("max_inactive_interval"), 1800);
    int warningTime = (maxTime / 6);

        _writeText(response, out, _wl_block61,_wl_block61Bytes);
        out.print( (maxTime - warningTime) * 1000 );
        _writeText(response, out, _wl_block62,_wl_block62Bytes);
        // The message argument is whole minutes, using integer division. 300/60 gives "5". A limit
        // of 100 seconds gives warningTime 16 and a message saying 0 minutes.
        out.print( ctx.getMessage(
                ResourceList.GENERAL_INFO_SESSION_TIME_OUT, 
                 new Object[] { warningTime / 60 + "" }) );
        _writeText(response, out, _wl_block63,_wl_block63Bytes);
        out.print( (maxTime - warningTime) * 1000 );
        _writeText(response, out, _wl_block64,_wl_block64Bytes);
        out.print( (maxTime - warningTime) * 1000 );
        _writeText(response, out, _wl_block65,_wl_block65Bytes);
        out.print( (maxTime - warningTime) * 1000 );
        _writeText(response, out, _wl_block66,_wl_block66Bytes);
        out.print( ctx.getMessage(
                    ResourceList.GENERAL_INFO_SESSION_TIME_OUT, 
                     new Object[] { warningTime / 60 + "" }) );
        _writeText(response, out, _wl_block67,_wl_block67Bytes);
        out.print( (maxTime - warningTime) * 1000 );
        _writeText(response, out, _wl_block68,_wl_block68Bytes);
        out.print( (maxTime - warningTime) * 1000 );
        _writeText(response, out, _wl_block69,_wl_block69Bytes);
        out.print( (maxTime - warningTime) * 1000 );
        _writeText(response, out, _wl_block70,_wl_block70Bytes);
        out.print( (maxTime - warningTime) * 1000 );
        _writeText(response, out, _wl_block71,_wl_block71Bytes);
        // Prints the toolbar position setting between the coolbuttons script and the dockbar
        // script that follow it in the head.
        out.print( UtilBean.getToolbarPos(ctx) );
        _writeText(response, out, _wl_block72,_wl_block72Bytes);


        // sXBuffer holds the outer one-row table. sBuffer holds the breadcrumb cells and is
        // rebuilt as each parent is prepended.
        StringBuffer sXBuffer = new StringBuffer();
        StringBuffer sBuffer = new StringBuffer();

        //Generate the breadcrumb by walking up the menu hierarchy

        TopMenu2 ctm = ctx.getMenu(subMenu);

        // The color scheme named by the current page's menu supplies the separator image placed
        // between breadcrumb cells.
        IColorScheme cs = ctx.getGUIContext().getColorScheme(ctm.getColorSchemeName());

        //Create the header:

        sXBuffer.append("<table cellspacing=0 cellpadding=1 border=0> <tr> ");
        // The current page's cell is bold, unlinked and takes the remaining width, so it sits at
        // the right end of the trail.
        sBuffer.append("<td valign='middle' nowrap style='font-size:7pt' width='100%'>");
        sBuffer.append("<b><font color='#111111'>");
        sBuffer.append( ctm.getMainPageName(ctx));
        sBuffer.append("</font></b></td>");

        //Find all parent menus, prepending each one to sBuffer iteratively:
        while(null != ctm.getParentMenu())
        {
            // Each pass moves one level up the menu. A parent that has no parent of its own (the
            // root) is labeled by getName; the others use their main page name.
            ctm = ctm.getParentMenu();
            //Find display name for parent:

            String sParentName = null == ctm.getParentMenu() ? ctm.getName() : ctm.getMainPageName(ctx);

            //copy current breadcrumb to sTmpBuffer:

            StringBuffer sTmpBuffer = sBuffer;

            //Now initialize sBuffer, clean house:

            sBuffer = new StringBuffer();

             // The parent's link targets its main page in rightframe and is followed by a
             // separator. The old cells are then appended after it, so the trail reads root first.
             // For page P under B under root R: after pass one the cells are B, separator, P;
             // after pass two they are R, separator, B, separator, P.
             sBuffer.append("<td valign='middle' nowrap style='font-size:7pt'><a target=rightframe href='" + ctx.getPageURL(ctm.getMainPageId()) + "'><b><font color='#111111'>" + sParentName + "</font></b></a></td>");
             sBuffer.append("<td valign='middle'>" + cs.getSeparatorImgTag(ctx) + "</td>");

             //Now put sTmpBuffer onto end of sBuffer

             sBuffer.append(sTmpBuffer);
        }


        sXBuffer.append(sBuffer);
        sXBuffer.append("</tr></table>");

        _writeText(response, out, _wl_block73,_wl_block73Bytes);
        // When the page is flagged for adding, its id, subMenu and a JS-escaped link cell are
        // passed to LastVisitedModule.addLink in the left frame. The script checks each frame and
        // the module instance for null first, so a missing frame just skips the call.
        if (ctx.getPageAddFlag(subMenu))
        {
            String link = 

                "<a class=popupMenu target=rightframe href=\""
                + ctx.getPageURL(subMenu)
                + "\">"
                + "<td onMouseOver=this.style.backgroundColor=\"e4e4e4\" onMouseOut=this.style.backgroundColor=\"\">"
                + ctx.getPageTitle(subMenu)
                + "</td></a>";

        _writeText(response, out, _wl_block74,_wl_block74Bytes);
        out.print( ctx.getPageId(subMenu) );
        _writeText(response, out, _wl_block75,_wl_block75Bytes);
        out.print( subMenu );
        _writeText(response, out, _wl_block76,_wl_block76Bytes);
        out.print( StringUtils.escapeForJS(link));
        _writeText(response, out, _wl_block77,_wl_block77Bytes);
        }
        // Writes the breadcrumb table into the parent window's path_of_active_page element if that
        // element exists.
        _writeText(response, out, _wl_block78,_wl_block78Bytes);
        out.print( sXBuffer.toString());
        _writeText(response, out, _wl_block79,_wl_block79Bytes);
        // Hidden fields expose the numeric page id and the page id string to scripts and forms on
        // the page.
        out.println("<input type=hidden name=pageId value='"+subMenu+"'>");
        out.println("<input type=hidden name=pageStr value='"+ctx.getPageId(subMenu)+"'>");

            // Closes the header timing segment and opens the body segment. The body segment is
            // closed after the if/else, so both the warning branch and the table branch are timed.
            ctx.getPerfLog().end("Page::Header::" + ctx.getPageURL(subMenu));

            ctx.getPerfLog().begin("Page::Body::" + ctx.getPageURL(subMenu));


        // Access failed, so only a warning paragraph is shown. setValid(true) then clears the flag
        // on the session-scoped context, so the denial does not carry over to the user's next
        // page.
        if (!ctx.isValid())
        {
            out.println(ctx.getGUIContext().
              getLook().startParagraph(subMenu,
                       ctx.getMessage(ResourceList.ADMIN_INFO_WARNING).toString(),
                       -1)
                     );
            out.println(ctx.getMessage(
                            ResourceList.ADMIN_INFO_HAVE_PRIVILEGE_TO_ACCESS
                        ).toString() + "<br>");
            out.println(ctx.getGUIContext().
              getLook().endParagraph());
            ctx.setValid(true);
        }
        else
        {

        _writeText(response, out, _wl_block80,_wl_block80Bytes);
        // Both messages go into JavaScript string literals in smartrenderer, so they are escaped
        // for JS first.
        out.print( StringUtils.escapeForJS(ctx.getMessage(ResourceList.GENERAL_JAVASCRIPT_SYNC_FAIL).toString()
                                 )
                                 );
        _writeText(response, out, _wl_block81,_wl_block81Bytes);
        out.print( StringUtils.escapeForJS(ctx.getMessage(ResourceList.RENDER_JAVASCRIPT_ITEM_MODIFIED).toString()
                                  )
                                  );
        _writeText(response, out, _wl_block82,_wl_block82Bytes);

        _writeText(response, out, _wl_block83,_wl_block83Bytes);

    // The user id and company code fill the table title. The user id is also bound as the query's
    // first parameter.
    int userId = ctx.getSecurityContext().getUserId();
    String companyCode = ctx.getSecurityContext().getCompanyCode();

    // The five column titles. The same array is then overwritten with each row's cell values in
    // the loop below and passed to addRow.
    String[] headers = new String[]
    { ctx.getMessage(ResourceList.ACTIVITYLOG_INFO_LOGIN_TIME).toString(),
      ctx.getMessage(ResourceList.ACTIVITYLOG_INFO_LOGOUT_TIME).toString(),
      ctx.getMessage(ResourceList.ACTIVITYLOG_INFO_LOGOUT_STATUS).toString(),
      ctx.getMessage(ResourceList.ACTIVITYLOG_INFO_SESSION_LENGTH).toString(),
      ctx.getMessage(ResourceList.ACTIVITYLOG_INFO_SERVICE_NAME).toString()
    };

    // The table has five columns, matching the five headers and the five cells filled per row. Its
    // title is the localized login-history message built from the displayed user name and company
    // code.
    TableBean table = new TableBean(
            null,
            ctx,
            subMenu,
            ctx.getMessage(
            ResourceList.ACTIVITYLOG_INFO_LOGIN_HISTORY_FOR,
            new Object[]
            {UtilBean.displayUser(ctx, userId), companyCode}
            ).toString(),
        5,
        headers,
        null);

    // Keeps only services whose proxy type equals the app-server type's non-localized string. Each
    // name is wrapped in single quotes so it can be placed as a SQL string literal in the IN list.
    ArrayList svcFullNames = RMIUtils.findSvcFullNames();
    ArrayList appSvcNames = new ArrayList(svcFullNames.size());
    for (int i = 0; i < svcFullNames.size(); i++) {
        String svcFullName = (String)svcFullNames.get(i);
        SvcProxy proxy = new SvcProxy(svcFullName);
        if (AdminSvcTypeEnum.APPSVR_ENUM.getNonLocalizedString().equals(proxy.getType())) {
            appSvcNames.add("'" + svcFullName + "'");
        }
    }

    String svcNamesCSV = DelimitedStringTools.buildCSV(appSvcNames);

    // Only the user id and company id are bound as parameters; the service list is spliced into
    // the text. The select order (session, user, company, login, logout, method, service) is the
    // order the row mapping below reads.
    String sql = "\n" +
"select lot_session_id,\n" +
"       lot_user_id,\n" +
"       lot_company_id,\n" +
"       lot_login_time,\n" +
"       lot_logout_time,\n" +
"       lot_logout_method,\n" +
"       lot_service_name\n" +
"from tsec_lot_login_times\n" +
"where lot_service_name in (" + svcNamesCSV + ")\n" +
"  and lot_user_id = ?\n" +
"  and lot_company_id = ?";

    // The query returns rows of strings. The company bound here is the security context's company
    // id, not the companyId read earlier from the context.
    String[][] result = (String[][]) new com.ibm.ccd.common.db.Query(ctx, sql,
        new Object[] {userId, ctx.getSecurityContext().getCompanyId()}).execute();

    // With zero rows, no rows are added and the empty-history message is shown instead of the
    // table.
    for (int r = 0; r < result.length; r++)
    {
        // offset walks columns 0 to 6 in select order. The three ids parse with -1 as the
        // fallback, and the two times go through dateFromDB.
        int offset = 0;
        GenSecLotLoginTimes data = new GenSecLotLoginTimes
    	(
            StringUtils.checkInt(result[r][offset++], -1),
            StringUtils.checkInt(result[r][offset++], -1),
            StringUtils.checkInt(result[r][offset++], -1),
            ctx.getDateContext().dateFromDB(result[r][offset++]),
            ctx.getDateContext().dateFromDB(result[r][offset++]),
            result[r][offset++],
            result[r][offset++]
        );
        // col fills the five cells in header order: login time, logout time, status, minutes and
        // service.
        int col = 0;
        Date loginTime = data.getLoginTime();
        String loginTimeStr = ctx.getDateContext().formatDateAsUserSpecified(loginTime, true);
        headers[col++] = loginTimeStr;

        Date logoutTime = data.getLogoutTime();
        // A null logout time means the session is still open. It shows a centered dash instead of
        // a formatted date.
        String logoutTimeStr = (logoutTime == null)
            ? "<center>-</center>" 
            : ctx.getDateContext().formatDateAsUserSpecified(logoutTime, true);

        headers[col++] = logoutTimeStr;

        String logoutStatusStr = null;
        // An open session reads "still logged in". Otherwise "T" means session timeout, "U" means
        // manual user logout, and any other method shows the system-error message.
        if (logoutTime == null)
        {
            logoutStatusStr = ctx.getMessage(ResourceList.ACTIVITYLOG_INFO_STILL_LOGGED_IN).toString();
        }
        else
        {
            String logoutMethod = data.getLogoutMethod();
            if (logoutMethod.equals("T"))
            {
                logoutStatusStr = ctx.getMessage(ResourceList.ACTIVITYLOG_INFO_SESSION_TIMEOUT).toString();
            }
            else if (logoutMethod.equals("U"))
            {
                logoutStatusStr = ctx.getMessage(ResourceList.ACTIVITYLOG_INFO_MANUAL_USER_LOGOUT).toString();
            }
            else
            {
                logoutStatusStr = ctx.getMessage(ResourceList.ACTIVITYLOG_INFO_SYSTEM_ERROR).toString();
            }
        }
        headers[col++] = logoutStatusStr;

        // Minutes are truncated by integer division. A login at 10:00:00 with logout at 10:47:30
        // gives 2850000 ms and shows "47". An open session measures up to now and gets a trailing
        // plus, for example "45+".
        long millisDiff = 0;
        if (logoutTime == null)
        {
            millisDiff = new Date().getTime() - loginTime.getTime();
            headers[col++] = ("" + (millisDiff/(1000*60))) + "+";
        }
        else
        {
            millisDiff = logoutTime.getTime() - loginTime.getTime();
            headers[col++] = "" + (millisDiff/(1000*60));
        }

        String serviceName = data.getServiceName();
        headers[col++] = serviceName;

        table.addRow(headers);
    }

            // The table is printed only when the query returned rows; otherwise the localized
            // empty-history message is printed.
            if (result.length > 0)
            {
                out.println(table.displayTable());
            }
            else 
            {

                out.println(ctx.getMessage(
                    ResourceList.ACTIVITYLOG_INFO_LOGIN_HISTORY_EMPTY).toString());
            }
 
        _writeText(response, out, _wl_block84,_wl_block84Bytes);
        _writeText(response, out, _wl_block85,_wl_block85Bytes);
        _writeText(response, out, _wl_block86,_wl_block86Bytes);
        _writeText(response, out, _wl_block87,_wl_block87Bytes);
        _writeText(response, out, _wl_block88,_wl_block88Bytes);
 
        }
        // Closes the body timing segment opened before the access branch.
        ctx.getPerfLog().end("Page::Body::" + ctx.getPageURL(subMenu));


        _writeText(response, out, _wl_block89,_wl_block89Bytes);
        // Stops the timer and appends the server time to the client-side sPerformance string. Any
        // failure here is caught and only printed, so timing problems never abort the page.
        try
        {
            timer.stop();
            out.println("sPerformance += \"[Server (ms): " + timer.getDiff()
                    + "]\";");

            AustinPerformance.update(subMenu, timer.getDiff());
        }
        catch(Throwable e)
        {
            e.printStackTrace();
        }

        _writeText(response, out, _wl_block90,_wl_block90Bytes);
        // The current look renders the page's bottom row before the closing body and html tags are
        // written.
        out.println(ctx.getGUIContext().getLook().displayBottomRow(subMenu));

        _writeText(response, out, _wl_block91,_wl_block91Bytes);
        _writeText(response, out, _wl_block92,_wl_block92Bytes);
        _writeText(response, out, _wl_block93,_wl_block93Bytes);
        _writeText(response, out, _wl_block94,_wl_block94Bytes);
        _writeText(response, out, _wl_block95,_wl_block95Bytes);
        _writeText(response, out, _wl_block96,_wl_block96Bytes);
        _writeText(response, out, _wl_block97,_wl_block97Bytes);
        _writeText(response, out, _wl_block98,_wl_block98Bytes);
        _writeText(response, out, _wl_block99,_wl_block99Bytes);
        _writeText(response, out, _wl_block100,_wl_block100Bytes);
        _writeText(response, out, _wl_block101,_wl_block101Bytes);
        _writeText(response, out, _wl_block102,_wl_block102Bytes);

    }
        catch
        (final Throwable ex)
        {
            // Default error output is a script that sends the top window to the static error page.
            // The steps below may replace it, but something is always printed.
            final StringBuilder err = new StringBuilder(512);
            err.append("<script language=\"JavaScript\">\n");
            err.append("top.document.location.href = \"");
            err.append(Tools.getURL(ctx, ResourceList.PAGE_OBJ_STATIC_ERROR));
            err.append("\"\n");
            err.append("</script>\n");

            try
            {
                //Skip logging if it's an AustinException
                if (!(ex instanceof AustinException))
                {
                    // AustinExceptions are not logged here; every other throwable is logged under
                    // jsp.footer with its stack trace.
                    Logger.getLogger("jsp.footer").error("Not an AustinException", ex);
                }

                // Only when exception_visible is "true" and the context is Austin is the redirect
                // script replaced by the stack trace, rendered through showError.
                if ("true".equals(Configuration.getValue("exception_visible", ""))
                    && ctx.isAustin())
                {
                    final CharArrayWriter cw = new CharArrayWriter(1000);
                    final PrintWriter pw = new PrintWriter(cw);
                    ex.printStackTrace(pw);
                    err.replace(0, err.length(), UtilBean.showError(ctx, cw.toString()));
                    pw.close();
                }
            }
            catch (Throwable exc)
            {
                //do nothing
            }
            finally
            {
                // Runs even if logging or building the trace fails, since those failures are
                // swallowed, so the page still ends with either the redirect or the trace.
                out.println(err.toString());
            }
        }
        finally
        {
            try
            {
                // The first cleanUp releases the page's own database work. Then the whole-page
                // segment is closed, and a new transaction writes the performance-log dump and
                // commits it. Any failure rolls back and is logged, and the final cleanUp runs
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

            // Pairs with registerJSP and runs whether the page succeeded or failed.
            FuzaoThread.unregisterThread();
        }

    // Call forward after the cleanup methods have run
    if(null!=ctx && null != ctx.getGUIContext() && ctx.getGUIContext().isJSPForwardSet())
    {
        // Forward the request to the stored URL + any request parameters

        String encodeUrl = "";

        // Stored forward parameters are appended as a query string in the HashMap's iteration
        // order. For example, {id=5, mode=edit} could become "?id=5&mode=edit". Keys and values
        // are appended as they are, without URL encoding.
        StringBuffer strBuf = new StringBuffer("");
        HashMap forwardParams = ctx.getGUIContext().getJSPForwardParams();
        if (null != forwardParams)
        {
            if (forwardParams.size() > 0)
            {
                int idx = 0;
                for (Iterator it = forwardParams.entrySet().iterator(); it.hasNext(); )
                {
                    Map.Entry entry = (Map.Entry)it.next();
                    String k = (String)entry.getKey();
                    String v = (String)entry.getValue();
                    if (idx == 0)
                    {
                        strBuf.append("?" +k +"="+v+ "");
                    }
                    else
                    {
                        strBuf.append("&" +k +"="+v+ "");
                    }
                    idx++;
                }
            }
        } 

        // The query string is turned into UTF-8 bytes and read back as ISO-8859-1, so each byte
        // becomes one character. A non-ASCII character such as é becomes two characters, one per
        // UTF-8 byte.
        encodeUrl = ctx.getGUIContext().getJSPForwardURL() + new String(strBuf.toString().getBytes("UTF-8"), "ISO8859-1");

        // Clears the stored URL so the next request on this session does not forward again.
        ctx.getGUIContext().setJSPForwardURL(null);

        // Discards the buffered page output so that only the forward target's output reaches the
        // client, then returns so no trailing blocks are written.
        out.clear();
        pageContext.forward(encodeUrl);
        return;
    }

        // The trailing text blocks are written only when no forward was stored.
        _writeText(response, out, _wl_block103,_wl_block103Bytes);
        _writeText(response, out, _wl_block104,_wl_block104Bytes);
        _writeText(response, out, _wl_block105,_wl_block105Bytes);

    } catch( Throwable __ee ) {
        while (out != null && out != out_) out = pageContext.popBody();
        ((PageContextImpl) pageContext).handlePageException( __ee );
    }
}

}
