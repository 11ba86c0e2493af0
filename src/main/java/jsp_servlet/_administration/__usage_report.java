/*
 * Serves the usage report page: it checks the session login and page privilege, writes the shared
 * header scripts and menu path, and shows a date-range form. On a 'submit_search' post it totals
 * usage rows between the two dates and counts items, orders, users and users per role for the
 * current company. Static markup goes out through writeText, which sends pre-encoded ISO8859_1
 * bytes when the response charset is in the Latin-1 family and the string itself otherwise. The
 * AustinContext stored in the session under "ctx" carries security, locale, GUI, DB and
 * performance-log state through every step. A failure in the body prints a redirect to the static
 * error page; a finally block always closes the DB work and unregisters the thread, and a pending
 * forward set on the GUI context is followed last.
 */
package jsp_servlet._administration;

import com.ibm.ccd.common.appsvr.current.context.FuzaoRequest;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.common.DateContext;
import com.ibm.ccd.common.db.QueryExec;
import com.ibm.ccd.common.enum_.gen.CatalogTypeEnum;
import com.ibm.ccd.common.enum_.gen.UsageReportDataTypeEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenSecLogUseractivity;
import com.ibm.ccd.common.gendb.GenSecLogUseractivityTable;
import com.ibm.ccd.common.gendb.GenSecRolRole;
import com.ibm.ccd.common.gendb.GenSecRolRoleTable;
import com.ibm.ccd.common.jspTools.TableBean;
import com.ibm.ccd.common.jspTools.UtilBean;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.menu.Tools;
import com.ibm.ccd.common.menu.TopMenu2;
import com.ibm.ccd.common.menu.interfaces.IColorScheme;
import com.ibm.ccd.common.util.Configuration;
import com.ibm.ccd.common.util.FuzaoThread;
import com.ibm.ccd.common.util.SQLConstJSP;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.common.web.webobjects.controls.DateInputCtrl;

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
 * Page servlet that pairs each static text block with its ISO8859_1 bytes, reports staleness of
 * the page and its five include resources to the container, and renders everything in _jspService.
 */
public final class __usage_report extends weblogic.servlet.jsp.JspBase implements weblogic.servlet.jsp.StaleIndicator {
    /**
     * Page id of the usage report; it selects the title, access check, menu path, performance
     * labels and activity log entry for every request, and is shared by all requests because it is
     * static.
     */
    static int subMenu = ResourceList.PAGE_OBJ_USAGE_REPORT;
    static final String cvsHeader = "$Header: //depot/dev/release/5_2_1/main/public_html/administration/usage_report.jsp#2 $";
    static final String cvsTagName = "$Name$";

    /**
     * Cleared by getBytes when ISO8859_1 encoding fails. It is declared before the block fields on
     * purpose: static initializers run in textual order, so if this line came after them its
     * "true" would overwrite a false set while the blocks were being encoded.
     */
    private static boolean encodedBytesOk = true;
    private static final String originalEncoding = "ISO8859_1";



    /**
     * Tells the container to reload the page when any of the six listed resources has changed
     * since the recorded stamp; the first stale one returns true at once.
     */
    public boolean _isStale() {
        weblogic.servlet.jsp.StaleChecker sc = (weblogic.servlet.jsp.StaleChecker) getServletConfig().getServletContext();
        Object deps[] = null;
        long lastModified = 0;

        // The page itself followed by the login, header, menus, footer and login_footer includes;
        // this list and the one in _staticIsStale must stay identical or the two checks will
        // disagree.
        if (sc.isResourceStale("/administration/usage_report.jsp", 1182479422000L, "8.1.2.0", "America/Los_Angeles"))
            return true;

        if (sc.isResourceStale("/utils/login.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles"))
            return true;

        if (sc.isResourceStale("/utils/header.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles"))
            return true;

        if (sc.isResourceStale("/utils/menus.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles"))
            return true;

        if (sc.isResourceStale("/utils/footer.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles"))
            return true;

        if (sc.isResourceStale("/utils/login_footer.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles"))
            return true;

        return false;
    }


    /**
     * Same six-resource check as _isStale, but static and driven by a StaleChecker handed in by
     * the caller instead of the servlet context.
     */
    public static boolean _staticIsStale(weblogic.servlet.jsp.StaleChecker sc) {
        Object deps[] = null;
        long lastModified = 0;

        if (sc.isResourceStale("/administration/usage_report.jsp", 1182479422000L, "8.1.2.0", "America/Los_Angeles"))
            return true;

        if (sc.isResourceStale("/utils/login.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles"))
            return true;

        if (sc.isResourceStale("/utils/header.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles"))
            return true;

        if (sc.isResourceStale("/utils/menus.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles"))
            return true;

        if (sc.isResourceStale("/utils/footer.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles"))
            return true;

        if (sc.isResourceStale("/utils/login_footer.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles"))
            return true;

        return false;
    }


    /**
     * Writes one static block: pre-encoded bytes go straight to the byte writer when they are
     * known to be valid for the response charset, otherwise the string is printed so the writer
     * does the character conversion.
     */
    private static void writeText(javax.servlet.ServletResponse servletResponse, javax.servlet.jsp.JspWriter out, String toWrite, byte[] bytes)
            throws java.io.IOException
    {
        // The flag is tested first, so when encoding failed at class load the null byte arrays
        // from getBytes are never handed to write; the charset test catches responses whose
        // encoding is not a Latin-1 name.
        if (!encodedBytesOk || hasEncodingChanged(servletResponse)) {
            out.print(toWrite);

        } else {
            ((weblogic.servlet.jsp.ByteWriter) out).write(bytes, toWrite);
        }
    }

    /**
     * Returns false only when the response encoding is one of "ISO-8859-1", "Cp1252", "ISO8859_1"
     * or "ASCII", the names under which the pre-encoded ISO8859_1 bytes are valid as they are.
     */
    private static boolean hasEncodingChanged(javax.servlet.ServletResponse response) {
        final String currentEncoding = response.getCharacterEncoding();

        if ("ISO-8859-1".equals(currentEncoding)
                || "Cp1252".equals(currentEncoding)
                || "ISO8859_1".equals(currentEncoding)
                || "ASCII".equals(currentEncoding)) {
            return false;
        } else if ("ISO8859_1".equals(currentEncoding)) {
            return false;
        }

        // Any other name falls through here: "UTF-8" returns true, and so does a null encoding,
        // because equals against null is false for every test above.
        return true;
    }

    /**
     * Encodes a static block once at class load; the resulting arrays are shared by all requests
     * and must not be modified.
     */
    private static byte[] getBytes(String toWrite) {
        try {
            return toWrite.getBytes("ISO8859_1");

        } catch (java.io.UnsupportedEncodingException e) {
            // Failure switches the whole class to the print path for every block and every later
            // request, since the flag is static and nothing sets it back to true.
            encodedBytesOk = false;
            return null;
        }
    }

    /**
     * Legal notice comment emitted as the first output of each page; like every blockN pair, the
     * string and its bytes must hold the same text.
     */
    private static final String block0      = "<!--\n-- Example Confidential\n-- OCO Source Materials\n-- 5724-I68.\n-- (C) Copyright Example Corp. 2000, 2004 - All Rights Reserved.\n-- US Government Users Restricted Rights - Use, duplication or disclosure\n-- restricted by GSA ADP Schedule Contract with Example Corp.\n-->\n\n";
    private static final byte[] block0Bytes = getBytes("<!--\n-- Example Confidential\n-- OCO Source Materials\n-- 5724-I68.\n-- (C) Copyright Example Corp. 2000, 2004 - All Rights Reserved.\n-- US Government Users Restricted Rights - Use, duplication or disclosure\n-- restricted by GSA ADP Schedule Contract with Example Corp.\n-->\n\n");

/**
 * Blocks 1 to 38 are only newlines and blank lines placed between the page's directives and
 * includes; they carry no markup.
 */
private static final String block1      = "\n";
    private static final byte[] block1Bytes = getBytes("\n");
private static final String block2      = "\n";
    private static final byte[] block2Bytes = getBytes("\n");
private static final String block3      = "\n";
    private static final byte[] block3Bytes = getBytes("\n");
private static final String block4      = "\n";
    private static final byte[] block4Bytes = getBytes("\n");
private static final String block5      = "\n";
    private static final byte[] block5Bytes = getBytes("\n");
private static final String block6      = "\n";
    private static final byte[] block6Bytes = getBytes("\n");
private static final String block7      = "\n";
    private static final byte[] block7Bytes = getBytes("\n");
private static final String block8      = "\n";
    private static final byte[] block8Bytes = getBytes("\n");
private static final String block9      = "\n";
    private static final byte[] block9Bytes = getBytes("\n");
private static final String block10      = "\n";
    private static final byte[] block10Bytes = getBytes("\n");
private static final String block11      = "\n";
    private static final byte[] block11Bytes = getBytes("\n");
private static final String block12      = "\n";
    private static final byte[] block12Bytes = getBytes("\n");
private static final String block13      = "\n\n";
    private static final byte[] block13Bytes = getBytes("\n\n");
private static final String block14      = "\n\n";
    private static final byte[] block14Bytes = getBytes("\n\n");
private static final String block15      = "\n";
    private static final byte[] block15Bytes = getBytes("\n");
private static final String block16      = "\n";
    private static final byte[] block16Bytes = getBytes("\n");
private static final String block17      = "\n\n";
    private static final byte[] block17Bytes = getBytes("\n\n");
private static final String block18      = "\n\n";
    private static final byte[] block18Bytes = getBytes("\n\n");
private static final String block19      = "\n";
    private static final byte[] block19Bytes = getBytes("\n");

private static final String block20      = "\n\n\n";
    private static final byte[] block20Bytes = getBytes("\n\n\n");

private static final String block21      = "\n";
    private static final byte[] block21Bytes = getBytes("\n");
private static final String block22      = "\n";
    private static final byte[] block22Bytes = getBytes("\n");
private static final String block23      = "\n";
    private static final byte[] block23Bytes = getBytes("\n");
private static final String block24      = "\n";
    private static final byte[] block24Bytes = getBytes("\n");
private static final String block25      = "\n";
    private static final byte[] block25Bytes = getBytes("\n");
private static final String block26      = "\n";
    private static final byte[] block26Bytes = getBytes("\n");
private static final String block27      = "\n";
    private static final byte[] block27Bytes = getBytes("\n");
private static final String block28      = "\n";
    private static final byte[] block28Bytes = getBytes("\n");
private static final String block29      = "\n";
    private static final byte[] block29Bytes = getBytes("\n");
private static final String block30      = "\n\n";
    private static final byte[] block30Bytes = getBytes("\n\n");
private static final String block31      = "\n\n";
    private static final byte[] block31Bytes = getBytes("\n\n");
private static final String block32      = "\n";
    private static final byte[] block32Bytes = getBytes("\n");
private static final String block33      = "\n";
    private static final byte[] block33Bytes = getBytes("\n");
private static final String block34      = "\n";
    private static final byte[] block34Bytes = getBytes("\n");
private static final String block35      = "\n";
    private static final byte[] block35Bytes = getBytes("\n");
private static final String block36      = "\n\n";
    private static final byte[] block36Bytes = getBytes("\n\n");
private static final String block37      = "\n";
    private static final byte[] block37Bytes = getBytes("\n");
private static final String block38      = "\n";
    private static final byte[] block38Bytes = getBytes("\n");
private static final String block39      = "<!-- \n-- Example Confidential\n-- OCO Source Materials\n-- 5724-I68.\n-- (C) Copyright Example Corp. 2000, 2004 - All Rights Reserved.\n-- US Government Users Restricted Rights - Use, duplication or disclosure \n-- restricted by GSA ADP Schedule Contract with Example Corp.\n--> \n";
    private static final byte[] block39Bytes = getBytes("<!-- \n-- Example Confidential\n-- OCO Source Materials\n-- 5724-I68.\n-- (C) Copyright Example Corp. 2000, 2004 - All Rights Reserved.\n-- US Government Users Restricted Rights - Use, duplication or disclosure \n-- restricted by GSA ADP Schedule Contract with Example Corp.\n--> \n");
private static final String block40      = "\n";
    private static final byte[] block40Bytes = getBytes("\n");
private static final String block41      = "\n";
    private static final byte[] block41Bytes = getBytes("\n");
private static final String block42      = "\n";
    private static final byte[] block42Bytes = getBytes("\n");
private static final String block43      = "\n";
    private static final byte[] block43Bytes = getBytes("\n");
private static final String block44      = "\n";
    private static final byte[] block44Bytes = getBytes("\n");
private static final String block45      = "\n";
    private static final byte[] block45Bytes = getBytes("\n");
private static final String block46      = "\n";
    private static final byte[] block46Bytes = getBytes("\n");
private static final String block47      = "\n";
    private static final byte[] block47Bytes = getBytes("\n");
private static final String block48      = "\n";
    private static final byte[] block48Bytes = getBytes("\n");
private static final String block49      = "\n";
    private static final byte[] block49Bytes = getBytes("\n");
private static final String block50      = "\n";
    private static final byte[] block50Bytes = getBytes("\n");
private static final String block51      = "\n";
    private static final byte[] block51Bytes = getBytes("\n");
private static final String block52      = "\n";
    private static final byte[] block52Bytes = getBytes("\n");
private static final String block53      = "\n";
    private static final byte[] block53Bytes = getBytes("\n");
private static final String block54      = "\n\n\n<!-- i18n_begin by jdoe, 2004-07-19 -->\n\n<script src=\"/js/includefiles/js/tools_js_include.jsp\"></script>\t\n<!-- i18n_end by jdoe, 2004-07-19 -->\n\n";
    private static final byte[] block54Bytes = getBytes("\n\n\n<!-- i18n_begin by jdoe, 2004-07-19 -->\n\n<script src=\"/js/includefiles/js/tools_js_include.jsp\"></script>\t\n<!-- i18n_end by jdoe, 2004-07-19 -->\n\n");
private static final String block55      = "\n";
    private static final byte[] block55Bytes = getBytes("\n");
private static final String block56      = "\n";
    private static final byte[] block56Bytes = getBytes("\n");
/**
 * Ends inside the opening td tag of the popup markup, so that the GB18030 style attribute printed
 * between this block and block58 lands in that tag.
 */
private static final String block57      = "\n\n<script>var initialTime = (new Date()).valueOf();</script>\n\n\n<script language=\"JavaScript\">\n    var pagectx = new Object();\n    // i18n_begin by asmith, 2004-07-12\n    var oPopup = window.createPopup();\nfunction show(obj)\n{   \n    \n    var display='<table><tr><td nowrap ";
    private static final byte[] block57Bytes = getBytes("\n\n<script>var initialTime = (new Date()).valueOf();</script>\n\n\n<script language=\"JavaScript\">\n    var pagectx = new Object();\n    // i18n_begin by asmith, 2004-07-12\n    var oPopup = window.createPopup();\nfunction show(obj)\n{   \n    \n    var display='<table><tr><td nowrap ");
/**
 * Rest of the popup script: it first shows the popup at zero width to read the content's
 * scrollWidth, hides it, then shows it again at that width next to the mouse position.
 */
private static final String block58      = " style=\"BORDER-RIGHT: black 1px solid; PADDING-RIGHT: 0px; BORDER-TOP: black 1px solid; PADDING-LEFT: 0px; FILTER: progid:DXImageTransform.Microsoft.Gradient(GradientType=0, StartColorStr=#F3F3D8, EndColorStr=#FFFFFF); LEFT: 0px; PADDING-BOTTOM: 0px; FONT: 10pt; BORDER-LEFT: black 1px solid;  PADDING-TOP: 0px; BORDER-BOTTOM: black 1px solid; POSITION: absolute; TOP: 0px; \"/>';     \n    display+=obj.options[obj.selectedIndex].text;\n    display+='</td></tr></table>';\n    oPopup.document.body.innerHTML =display; \n    var popupBody = oPopup.document.body; \n    // The following popup object is used only to detect what height the\n    // displayed popup object should be using the scrollHeight property.\n    // This is important because the size of the popup object varies\n    // depending on the length of the definition text. This first\n    // popup object is not seen by the user.\n    oPopup.show(0, 0, 0, 25); \n    var realWidth= popupBody.scrollWidth;\n    // Hides the dimension detector popup object.\n    oPopup.hide(); \n    \n    var lefter2 = event.offsetY+0;\n    var topper2 = event.offsetX+0; \n    oPopup.show(topper2, lefter2,realWidth, 25, obj);\n}\n//i18n_end\n</script>\n\n\n<script>var initialTime = (new Date()).valueOf();</script>\n";
    private static final byte[] block58Bytes = getBytes(" style=\"BORDER-RIGHT: black 1px solid; PADDING-RIGHT: 0px; BORDER-TOP: black 1px solid; PADDING-LEFT: 0px; FILTER: progid:DXImageTransform.Microsoft.Gradient(GradientType=0, StartColorStr=#F3F3D8, EndColorStr=#FFFFFF); LEFT: 0px; PADDING-BOTTOM: 0px; FONT: 10pt; BORDER-LEFT: black 1px solid;  PADDING-TOP: 0px; BORDER-BOTTOM: black 1px solid; POSITION: absolute; TOP: 0px; \"/>';     \n    display+=obj.options[obj.selectedIndex].text;\n    display+='</td></tr></table>';\n    oPopup.document.body.innerHTML =display; \n    var popupBody = oPopup.document.body; \n    // The following popup object is used only to detect what height the\n    // displayed popup object should be using the scrollHeight property.\n    // This is important because the size of the popup object varies\n    // depending on the length of the definition text. This first\n    // popup object is not seen by the user.\n    oPopup.show(0, 0, 0, 25); \n    var realWidth= popupBody.scrollWidth;\n    // Hides the dimension detector popup object.\n    oPopup.hide(); \n    \n    var lefter2 = event.offsetY+0;\n    var topper2 = event.offsetX+0; \n    oPopup.show(topper2, lefter2,realWidth, 25, obj);\n}\n//i18n_end\n</script>\n\n\n<script>var initialTime = (new Date()).valueOf();</script>\n");
private static final String block59      = "\n\n<html ";
    private static final byte[] block59Bytes = getBytes("\n\n<html ");
/**
 * Emitted only when the user's locale is in a bidi region, so the html element switches to
 * right-to-left layout.
 */
private static final String block60      = " dir=\"RTL\" ";
    private static final byte[] block60Bytes = getBytes(" dir=\"RTL\" ");
private static final String block61      = ">\n<head>\n<title>";
    private static final byte[] block61Bytes = getBytes(">\n<head>\n<title>");
private static final String block62      = "</title>\n<LINK rel=\"stylesheet\" type=\"text/css\" href=\"/help/HelpStyle.css\">\n<meta http-equiv=\"Content-Type\" content=\"text/html; charset=";
    private static final byte[] block62Bytes = getBytes("</title>\n<LINK rel=\"stylesheet\" type=\"text/css\" href=\"/help/HelpStyle.css\">\n<meta http-equiv=\"Content-Type\" content=\"text/html; charset=");
private static final String block63      = "\">\n\n";
    private static final byte[] block63Bytes = getBytes("\">\n\n");
private static final String block64      = "\n<script src=\"/js/tools.js\"></script>\n\n";
    private static final byte[] block64Bytes = getBytes("\n<script src=\"/js/tools.js\"></script>\n\n");
private static final String block65      = "\n<script type=\"text/javascript\" src=\"/menu4/js/poslib.js\"></script>\n<script type=\"text/javascript\" src=\"/menu4/js/scrollbutton.js\"></script>\n<script type=\"text/javascript\" src=\"/menu4/js/menu4.js\"></script>\n\n<link type=\"text/css\" rel=\"StyleSheet\" href=\"/menu4/skins/winclassic.css\" />\n<link type=\"text/css\" rel=\"StyleSheet\" href=\"/menu4/skins/winxp.css\" />\n\n<script>\nfunction nyi() { alert('not yet implemented');}\nMenu.prototype.cssFile = \"/menu4/skins/winxp.css\";\n//Menu.prototype.mouseHoverDisabled = true;\nMenu.prototype.showTimeout = 250;\nMenu.prototype.closeTimeout = 250;\n</script>\n\n\n";
    private static final byte[] block65Bytes = getBytes("\n<script type=\"text/javascript\" src=\"/menu4/js/poslib.js\"></script>\n<script type=\"text/javascript\" src=\"/menu4/js/scrollbutton.js\"></script>\n<script type=\"text/javascript\" src=\"/menu4/js/menu4.js\"></script>\n\n<link type=\"text/css\" rel=\"StyleSheet\" href=\"/menu4/skins/winclassic.css\" />\n<link type=\"text/css\" rel=\"StyleSheet\" href=\"/menu4/skins/winxp.css\" />\n\n<script>\nfunction nyi() { alert('not yet implemented');}\nMenu.prototype.cssFile = \"/menu4/skins/winxp.css\";\n//Menu.prototype.mouseHoverDisabled = true;\nMenu.prototype.showTimeout = 250;\nMenu.prototype.closeTimeout = 250;\n</script>\n\n\n");
private static final String block66      = "\n\n";
    private static final byte[] block66Bytes = getBytes("\n\n");
private static final String block67      = "\n\n";
    private static final byte[] block67Bytes = getBytes("\n\n");
private static final String block68      = "\n\n";
    private static final byte[] block68Bytes = getBytes("\n\n");
/**
 * Blocks 69 to 79 are the session keep-alive script; each ends where a millisecond threshold or a
 * localized message is printed in by _jspService.
 */
private static final String block69      = "\n<script language=\"JavaScript\">\n\n\n    setLastPostTime();\n    function resetTrigoSessionIE4()\n    {\n        var timeSinceLastPost = new Date().valueOf() - getLastPostTime();\n        if (timeSinceLastPost >= ";
    private static final byte[] block69Bytes = getBytes("\n<script language=\"JavaScript\">\n\n\n    setLastPostTime();\n    function resetTrigoSessionIE4()\n    {\n        var timeSinceLastPost = new Date().valueOf() - getLastPostTime();\n        if (timeSinceLastPost >= ");
private static final String block70      = ")\n        {\n            if (window.confirm(\"";
    private static final byte[] block70Bytes = getBytes(")\n        {\n            if (window.confirm(\"");
private static final String block71      = "\"))\n            {\n                var f = document.reset_session_form;\n                f.submit();\n                window.setTimeout(\"resetTrigoSessionIE4()\", ";
    private static final byte[] block71Bytes = getBytes("\"))\n            {\n                var f = document.reset_session_form;\n                f.submit();\n                window.setTimeout(\"resetTrigoSessionIE4()\", ");
private static final String block72      = ");\n            }\n        }\n        else\n        {\n            window.setTimeout(\"resetTrigoSessionIE4()\", ";
    private static final byte[] block72Bytes = getBytes(");\n            }\n        }\n        else\n        {\n            window.setTimeout(\"resetTrigoSessionIE4()\", ");
private static final String block73      = "-timeSinceLastPost);\n        }\n    }\n\n    function resetTrigoSessionPopup(a) {\n        var timeSinceLastPost = new Date().valueOf() - getLastPostTime();\n        if (timeSinceLastPost >= ";
    private static final byte[] block73Bytes = getBytes("-timeSinceLastPost);\n        }\n    }\n\n    function resetTrigoSessionPopup(a) {\n        var timeSinceLastPost = new Date().valueOf() - getLastPostTime();\n        if (timeSinceLastPost >= ");
/**
 * Popup variant of the reset: it opens a small centred window that asks the user to confirm, then
 * submits a form to /blank.jsp from that window and reschedules itself through the opener.
 */
private static final String block74      = ")\n        {\n            h = 100;\n            w = 100;\n            y = (screen.availHeight) ? (screen.availHeight-h)/2 : 0;\n            x = (screen.availWidth) ? (screen.availWidth-w)/2 : 0;\n            settings = 'height=' + h + ',width=' + w + ',top=' + y + ',left=' + x + ',resizable'\n                \n            reset_session_window = openTrigoPopupWin(\"/blank.html\", h, w, y, x);\n            reset_session_window.document.writeln('<html><body>');\n            reset_session_window.document.writeln('<form name=reset_session_form action=\"/blank.jsp\"></form>');\n            reset_session_window.document.writeln('<script language=\"JavaScript\">');\n            reset_session_window.document.writeln('    if (window.confirm(\"";
    private static final byte[] block74Bytes = getBytes(")\n        {\n            h = 100;\n            w = 100;\n            y = (screen.availHeight) ? (screen.availHeight-h)/2 : 0;\n            x = (screen.availWidth) ? (screen.availWidth-w)/2 : 0;\n            settings = 'height=' + h + ',width=' + w + ',top=' + y + ',left=' + x + ',resizable'\n                \n            reset_session_window = openTrigoPopupWin(\"/blank.html\", h, w, y, x);\n            reset_session_window.document.writeln('<html><body>');\n            reset_session_window.document.writeln('<form name=reset_session_form action=\"/blank.jsp\"></form>');\n            reset_session_window.document.writeln('<script language=\"JavaScript\">');\n            reset_session_window.document.writeln('    if (window.confirm(\"");
private static final String block75      = "\"))');\n            reset_session_window.document.writeln('    {');\n            reset_session_window.document.writeln('        document.reset_session_form.submit();');\n            reset_session_window.document.writeln('        opener.setTimeout(\"resetTrigoSessionPopup()\", ";
    private static final byte[] block75Bytes = getBytes("\"))');\n            reset_session_window.document.writeln('    {');\n            reset_session_window.document.writeln('        document.reset_session_form.submit();');\n            reset_session_window.document.writeln('        opener.setTimeout(\"resetTrigoSessionPopup()\", ");
private static final String block76      = ");');\n            reset_session_window.document.writeln('    }');\n            reset_session_window.document.writeln('<\\/script>');\n            reset_session_window.document.writeln('</body></html>');\n            reset_session_window.close();\n        }\n        else\n        {\n            window.setTimeout(\"resetTrigoSessionPopup()\", ";
    private static final byte[] block76Bytes = getBytes(");');\n            reset_session_window.document.writeln('    }');\n            reset_session_window.document.writeln('<\\/script>');\n            reset_session_window.document.writeln('</body></html>');\n            reset_session_window.close();\n        }\n        else\n        {\n            window.setTimeout(\"resetTrigoSessionPopup()\", ");
/**
 * IE4 variant of the reset: it writes a hidden iframe and a form targeting it, so confirming
 * refreshes the session without leaving the page.
 */
private static final String block77      = "-timeSinceLastPost);\n        }\n    }\n\n    if (IE4)\n    {\n        document.writeln(\"<iframe src='/blank.html' application=yes height=0 width=0 name=hidden_frame_for_reset_session_form></iframe>\");\n        document.writeln(\"<form name=reset_session_form method=get target=hidden_frame_for_reset_session_form \");\n        document.writeln(\" action='/blank.jsp'></form>\");\n        window.setTimeout(\"resetTrigoSessionIE4()\", ";
    private static final byte[] block77Bytes = getBytes("-timeSinceLastPost);\n        }\n    }\n\n    if (IE4)\n    {\n        document.writeln(\"<iframe src='/blank.html' application=yes height=0 width=0 name=hidden_frame_for_reset_session_form></iframe>\");\n        document.writeln(\"<form name=reset_session_form method=get target=hidden_frame_for_reset_session_form \");\n        document.writeln(\" action='/blank.jsp'></form>\");\n        window.setTimeout(\"resetTrigoSessionIE4()\", ");
private static final String block78      = ");\n    }\n    else\n    {\n        window.setTimeout(\"resetTrigoSessionPopup()\", ";
    private static final byte[] block78Bytes = getBytes(");\n    }\n    else\n    {\n        window.setTimeout(\"resetTrigoSessionPopup()\", ");
private static final String block79      = ");\n    }\n</script>\n\n<script type=\"text/javascript\" src=\"/js/coolbuttons.js\"></script>\n\n";
    private static final byte[] block79Bytes = getBytes(");\n    }\n</script>\n\n<script type=\"text/javascript\" src=\"/js/coolbuttons.js\"></script>\n\n");
private static final String block80      = "\n\n<script type=\"text/javascript\" src=\"/js/dockbar.js\"></script>\n\n<style type=\"text/css\">\n.coolButton\t{width: 20; height: 20; margin: 1px;}\n</style>\n\n</head>\n\n<body bgcolor=\"#ffffff\" TOPMARGIN=\"0\" LEFTMARGIN=\"0\" RIGHTMARGIN=\"0\" MARGINWIDTH=\"0\" MARGINHEIGHT=\"0\" scroll=\"no\" onload='doInitialStuff();'>\n";
    private static final byte[] block80Bytes = getBytes("\n\n<script type=\"text/javascript\" src=\"/js/dockbar.js\"></script>\n\n<style type=\"text/css\">\n.coolButton\t{width: 20; height: 20; margin: 1px;}\n</style>\n\n</head>\n\n<body bgcolor=\"#ffffff\" TOPMARGIN=\"0\" LEFTMARGIN=\"0\" RIGHTMARGIN=\"0\" MARGINWIDTH=\"0\" MARGINHEIGHT=\"0\" scroll=\"no\" onload='doInitialStuff();'>\n");
private static final String block81      = "\n\n<div id='contentDiv' style='width:expression(document.body.clientWidth); height:100%; top:0; left:0; padding-left:5; padding-top:5;'>\n\n<script language='JavaScript'>\n\nvar page_bookmark_mylinks_extra = '';\nvar page_bookmark_mylinks_title = '';\nvar page_bookmark_mylinks_submenu_id = '';\n";
    private static final byte[] block81Bytes = getBytes("\n\n<div id='contentDiv' style='width:expression(document.body.clientWidth); height:100%; top:0; left:0; padding-left:5; padding-top:5;'>\n\n<script language='JavaScript'>\n\nvar page_bookmark_mylinks_extra = '';\nvar page_bookmark_mylinks_title = '';\nvar page_bookmark_mylinks_submenu_id = '';\n");
private static final String block82      = "\n   page_bookmark_mylinks_submenu_id = '";
    private static final byte[] block82Bytes = getBytes("\n   page_bookmark_mylinks_submenu_id = '");
private static final String block83      = "';\n   var trigoframe = top.frames[0];\n    if (trigoframe != null)\n    {\n        var contentframe = trigoframe.frames[0];\n        if (contentframe != null)\n        {\n           var leftfrm = contentframe.frames[0];\n           if (leftfrm != null\n               && leftfrm.LastVisitedModule != null\n               && leftfrm.LastVisitedModule.instance != null)\n           {\n               leftfrm.LastVisitedModule.instance.addLink('";
    private static final byte[] block83Bytes = getBytes("';\n   var trigoframe = top.frames[0];\n    if (trigoframe != null)\n    {\n        var contentframe = trigoframe.frames[0];\n        if (contentframe != null)\n        {\n           var leftfrm = contentframe.frames[0];\n           if (leftfrm != null\n               && leftfrm.LastVisitedModule != null\n               && leftfrm.LastVisitedModule.instance != null)\n           {\n               leftfrm.LastVisitedModule.instance.addLink('");
private static final String block84      = "', '";
    private static final byte[] block84Bytes = getBytes("', '");
private static final String block85      = "');\n           }\n        }\n    }\n";
    private static final byte[] block85Bytes = getBytes("');\n           }\n        }\n    }\n");
private static final String block86      = "\n\nif (window.parent)\n{\n    if (window.parent.document.getElementById(\"path_of_active_page\"))\n    {\n        window.parent.document.getElementById(\"path_of_active_page\").innerHTML = \"";
    private static final byte[] block86Bytes = getBytes("\n\nif (window.parent)\n{\n    if (window.parent.document.getElementById(\"path_of_active_page\"))\n    {\n        window.parent.document.getElementById(\"path_of_active_page\").innerHTML = \"");
private static final String block87      = "\";\n    }\n}\n\n</script>\n\n";
    private static final byte[] block87Bytes = getBytes("\";\n    }\n}\n\n</script>\n\n");
private static final String block88      = "\n\n<script>\nfunction smartrenderer()\n{\n  this.SYNC_FAIL_JS = \"";
    private static final byte[] block88Bytes = getBytes("\n\n<script>\nfunction smartrenderer()\n{\n  this.SYNC_FAIL_JS = \"");
private static final String block89      = "\";\n  this.ITEM_MODIFIED_JS = \"";
    private static final byte[] block89Bytes = getBytes("\";\n  this.ITEM_MODIFIED_JS = \"");
private static final String block90      = "\";\n  return this;\n}\n\nvar  SMARTRENDERER = smartrenderer();\n</script>\n";
    private static final byte[] block90Bytes = getBytes("\";\n  return this;\n}\n\nvar  SMARTRENDERER = smartrenderer();\n</script>\n");
/**
 * Client-side check run on submit; the form is posted only when both date checks return empty
 * error text.
 */
private static final String block91      = "\n\n<script src=\"/js/invokeCal.js\"></script>\n\n<script language=\"JavaScript\">\nfunction check_usage_report_form()\n{\n    var f = document.usage_report_form;\n    var s = \"\"\n        + checkNonEmptyDate(f, \"usage_report_from\", \"\", \"Date From\", false)\n        + checkNonEmptyDate(f, \"usage_report_to\", \"\", \"Date To\", false);\n    if (s == \"\")\n        return true;\n    showFormError(s);\n    return false;\n}\n\n</script>\n\n";
    private static final byte[] block91Bytes = getBytes("\n\n<script src=\"/js/invokeCal.js\"></script>\n\n<script language=\"JavaScript\">\nfunction check_usage_report_form()\n{\n    var f = document.usage_report_form;\n    var s = \"\"\n        + checkNonEmptyDate(f, \"usage_report_from\", \"\", \"Date From\", false)\n        + checkNonEmptyDate(f, \"usage_report_to\", \"\", \"Date To\", false);\n    if (s == \"\")\n        return true;\n    showFormError(s);\n    return false;\n}\n\n</script>\n\n");
private static final String block92      = "\n\n<form method=post name=usage_report_form action=\"";
    private static final byte[] block92Bytes = getBytes("\n\n<form method=post name=usage_report_form action=\"");
private static final String block93      = "\" onsubmit='return check_usage_report_form()'>\n<input type=hidden name=doit value='submit_search'>\n<input type=hidden name=page value=0>\n\n";
    private static final byte[] block93Bytes = getBytes("\" onsubmit='return check_usage_report_form()'>\n<input type=hidden name=doit value='submit_search'>\n<input type=hidden name=page value=0>\n\n");
/**
 * Alert written only when the start date is after the end date; the report tables are then
 * skipped.
 */
private static final String block94      = " <script language=\"JavaScript\">alert(\"'To' date is prior to 'from' date.  Please choose again.\");</script>";
    private static final byte[] block94Bytes = getBytes(" <script language=\"JavaScript\">alert(\"'To' date is prior to 'from' date.  Please choose again.\");</script>");
/**
 * Blocks 95 to 111 form the report tables; each ends at the cell where the next total or role row
 * is printed.
 */
private static final String block95      = "\n\n<table border='0' cellspacing='0' cellpadding='0' width='100%'>\n  <tr align='center' valign='middle'>\n    <td colspan=3 bgcolor='875B53'><b><font size='3' color='#FFFFFF'>Usage Reports\n      for <font color='#FFcc66'>[";
    private static final byte[] block95Bytes = getBytes("\n\n<table border='0' cellspacing='0' cellpadding='0' width='100%'>\n  <tr align='center' valign='middle'>\n    <td colspan=3 bgcolor='875B53'><b><font size='3' color='#FFFFFF'>Usage Reports\n      for <font color='#FFcc66'>[");
private static final String block96      = "]</font></font></b></td>\n  </tr>\n  <tr align='center' valign='middle'>\n    <td colspan=3>&nbsp;</td>\n  </tr>\n  <tr align='center'>\n    <td width='50%' align='left' valign='top'>\n      <table width='90%' border='0' cellspacing='0' cellpadding='0'>\n        <tr>\n          <td bgcolor='AB8C86' align='center'><b>Aggregations</b></td>\n        </tr>\n        <tr>\n          <td align='center'>\n            <br>\n            <table border='0' cellspacing='1' cellpadding='5' bgcolor='#666666' width='70%'>\n              <tr>\n                <td bgcolor='#999999'>Feeds</td>\n                <td bgcolor='c4c4c4' width='100'>";
    private static final byte[] block96Bytes = getBytes("]</font></font></b></td>\n  </tr>\n  <tr align='center' valign='middle'>\n    <td colspan=3>&nbsp;</td>\n  </tr>\n  <tr align='center'>\n    <td width='50%' align='left' valign='top'>\n      <table width='90%' border='0' cellspacing='0' cellpadding='0'>\n        <tr>\n          <td bgcolor='AB8C86' align='center'><b>Aggregations</b></td>\n        </tr>\n        <tr>\n          <td align='center'>\n            <br>\n            <table border='0' cellspacing='1' cellpadding='5' bgcolor='#666666' width='70%'>\n              <tr>\n                <td bgcolor='#999999'>Feeds</td>\n                <td bgcolor='c4c4c4' width='100'>");
private static final String block97      = "</td>\n              </tr>\n            </table>\n\n        </td>\n        </tr>\n        </table>\n    <p>&nbsp;</p></td>\n        <td width='2' bgcolor='#666666' align='left'><img src='/images/newlook/spacer.gif' width='2' height='1'></td>\n    <td width='50%' align='right' valign='top'>\n      <table width='90%' border='0' cellspacing='0' cellpadding='0'>\n        <tr>\n          <td bgcolor='AB8C86' align='center'><b>Syndications</b></td>\n        </tr>\n        <tr>\n          <td align='center' height='82'> <br>\n            <table border='0' cellspacing='1' cellpadding='5' bgcolor='#666666' width='70%'>\n              <tr>\n                <td bgcolor='#999999'>Catalogs</td>\n                <td bgcolor='c4c4c4' width='100'>";
    private static final byte[] block97Bytes = getBytes("</td>\n              </tr>\n            </table>\n\n        </td>\n        </tr>\n        </table>\n    <p>&nbsp;</p></td>\n        <td width='2' bgcolor='#666666' align='left'><img src='/images/newlook/spacer.gif' width='2' height='1'></td>\n    <td width='50%' align='right' valign='top'>\n      <table width='90%' border='0' cellspacing='0' cellpadding='0'>\n        <tr>\n          <td bgcolor='AB8C86' align='center'><b>Syndications</b></td>\n        </tr>\n        <tr>\n          <td align='center' height='82'> <br>\n            <table border='0' cellspacing='1' cellpadding='5' bgcolor='#666666' width='70%'>\n              <tr>\n                <td bgcolor='#999999'>Catalogs</td>\n                <td bgcolor='c4c4c4' width='100'>");
private static final String block98      = "</td>\n              </tr>\n              <tr>\n                <td bgcolor='#999999'>SKUs</td>\n                <td bgcolor='c4c4c4' width='100'>";
    private static final byte[] block98Bytes = getBytes("</td>\n              </tr>\n              <tr>\n                <td bgcolor='#999999'>SKUs</td>\n                <td bgcolor='c4c4c4' width='100'>");
private static final String block99      = "</td>\n              </tr>\n            </table>\n\n          </td>\n        </tr>\n      </table>\n    <p>&nbsp;</p></td>\n  </tr>\n  <tr align='center'>\n    <td width='50%' align='left' valign='top'>\n      <table width='90%' border='0' cellspacing='0' cellpadding='0'>\n        <tr>\n          <td bgcolor='AB8C86' align='center'><b>SKUs</b></td>\n        </tr>\n        <tr>\n          <td align='center'>\n            <br>\n            <table border='0' cellspacing='1' cellpadding='5' bgcolor='#666666' width='70%'>\n              <tr>\n                <td bgcolor='#999999'>Added</td>\n                <td bgcolor='c4c4c4' width='100'>";
    private static final byte[] block99Bytes = getBytes("</td>\n              </tr>\n            </table>\n\n          </td>\n        </tr>\n      </table>\n    <p>&nbsp;</p></td>\n  </tr>\n  <tr align='center'>\n    <td width='50%' align='left' valign='top'>\n      <table width='90%' border='0' cellspacing='0' cellpadding='0'>\n        <tr>\n          <td bgcolor='AB8C86' align='center'><b>SKUs</b></td>\n        </tr>\n        <tr>\n          <td align='center'>\n            <br>\n            <table border='0' cellspacing='1' cellpadding='5' bgcolor='#666666' width='70%'>\n              <tr>\n                <td bgcolor='#999999'>Added</td>\n                <td bgcolor='c4c4c4' width='100'>");
private static final String block100      = "</td>\n              </tr>\n              <tr>\n                <td bgcolor='#999999'>Modified</td>\n                <td bgcolor='c4c4c4' width='100'>";
    private static final byte[] block100Bytes = getBytes("</td>\n              </tr>\n              <tr>\n                <td bgcolor='#999999'>Modified</td>\n                <td bgcolor='c4c4c4' width='100'>");
private static final String block101      = "</td>\n              </tr>\n              <tr>\n                <td bgcolor='#999999'>Deleted</td>\n                <td bgcolor='c4c4c4' width='100'>";
    private static final byte[] block101Bytes = getBytes("</td>\n              </tr>\n              <tr>\n                <td bgcolor='#999999'>Deleted</td>\n                <td bgcolor='c4c4c4' width='100'>");
private static final String block102      = "</td>\n              </tr>\n              <tr>\n                <td bgcolor='#999999'>Total Skus in the System</td>\n                <td bgcolor='c4c4c4' width='100'>";
    private static final byte[] block102Bytes = getBytes("</td>\n              </tr>\n              <tr>\n                <td bgcolor='#999999'>Total Skus in the System</td>\n                <td bgcolor='c4c4c4' width='100'>");
private static final String block103      = "</td>\n              </tr>\n            </table>\n\n          </td>\n        </tr>\n      </table>\n    <p>&nbsp;</p></td>\n    <td width='2' bgcolor='#666666' align='left'><img src='/images/newlook/spacer.gif' width='2' height='1'></td>\n    <td width='50%' align='right' valign='top'>\n      <table width='90%' border='0' cellspacing='0' cellpadding='0'>\n        <tr>\n          <td bgcolor='AB8C86' align='center'><b>Orders</b></td>\n        </tr>\n        <tr>\n          <td align='center'>\n        <br><table border='0' cellspacing='1' cellpadding='5' bgcolor='#666666' width='70%'>\n              <tr>\n                <td bgcolor='#999999'>New Orders</td>\n                <td bgcolor='c4c4c4' width='100'>";
    private static final byte[] block103Bytes = getBytes("</td>\n              </tr>\n            </table>\n\n          </td>\n        </tr>\n      </table>\n    <p>&nbsp;</p></td>\n    <td width='2' bgcolor='#666666' align='left'><img src='/images/newlook/spacer.gif' width='2' height='1'></td>\n    <td width='50%' align='right' valign='top'>\n      <table width='90%' border='0' cellspacing='0' cellpadding='0'>\n        <tr>\n          <td bgcolor='AB8C86' align='center'><b>Orders</b></td>\n        </tr>\n        <tr>\n          <td align='center'>\n        <br><table border='0' cellspacing='1' cellpadding='5' bgcolor='#666666' width='70%'>\n              <tr>\n                <td bgcolor='#999999'>New Orders</td>\n                <td bgcolor='c4c4c4' width='100'>");
private static final String block104      = "</td>\n              </tr>\n              <tr>\n                <td bgcolor='#999999'>Closed Orders</td>\n                <td bgcolor='c4c4c4' width='100'>";
    private static final byte[] block104Bytes = getBytes("</td>\n              </tr>\n              <tr>\n                <td bgcolor='#999999'>Closed Orders</td>\n                <td bgcolor='c4c4c4' width='100'>");
private static final String block105      = "</td>\n              </tr>\n              <tr>\n                <td bgcolor='#999999'>Total Orders in the System</td>\n                <td bgcolor='c4c4c4' width='100'>";
    private static final byte[] block105Bytes = getBytes("</td>\n              </tr>\n              <tr>\n                <td bgcolor='#999999'>Total Orders in the System</td>\n                <td bgcolor='c4c4c4' width='100'>");
private static final String block106      = "</td>\n              </tr>\n            </table>\n\n          </td>\n        </tr>\n      </table>\n    <p>&nbsp;</p></td>\n  </tr>\n  <tr align='center'>\n    <td width='50%' colspan='3'>&nbsp;</td>\n  </tr>\n  <tr align='center' valign='middle'>\n    <td colspan=3 bgcolor='875B53'><b><font size='3' color='#FFFFFF'>System Users</font></b></td>\n  </tr>\n  <tr align='center'>\n    <td width='50%' colspan='3'>&nbsp;</td>\n  </tr>\n  <tr align='center' valign='top'>\n    <td width='50%' colspan='3'>\n      <table width='45%' border='0' cellspacing='0' cellpadding='0'>\n        <tr>\n          <td bgcolor='AB8C86' align='center'><b>Users</b></td>\n        </tr>\n        <tr>\n           <td align='center'>\n           <br><table border='0' cellspacing='1' cellpadding='5' bgcolor='#666666' width='70%'>\n              <tr>\n                <td bgcolor='#999999'>Unique Users</td>\n                <td bgcolor='c4c4c4' width='100'><font size='3'><b>";
    private static final byte[] block106Bytes = getBytes("</td>\n              </tr>\n            </table>\n\n          </td>\n        </tr>\n      </table>\n    <p>&nbsp;</p></td>\n  </tr>\n  <tr align='center'>\n    <td width='50%' colspan='3'>&nbsp;</td>\n  </tr>\n  <tr align='center' valign='middle'>\n    <td colspan=3 bgcolor='875B53'><b><font size='3' color='#FFFFFF'>System Users</font></b></td>\n  </tr>\n  <tr align='center'>\n    <td width='50%' colspan='3'>&nbsp;</td>\n  </tr>\n  <tr align='center' valign='top'>\n    <td width='50%' colspan='3'>\n      <table width='45%' border='0' cellspacing='0' cellpadding='0'>\n        <tr>\n          <td bgcolor='AB8C86' align='center'><b>Users</b></td>\n        </tr>\n        <tr>\n           <td align='center'>\n           <br><table border='0' cellspacing='1' cellpadding='5' bgcolor='#666666' width='70%'>\n              <tr>\n                <td bgcolor='#999999'>Unique Users</td>\n                <td bgcolor='c4c4c4' width='100'><font size='3'><b>");
/**
 * Opens the "By role" table; blocks 108 to 110 are repeated once per role to add a name and count
 * row.
 */
private static final String block107      = "</b></font></td>\n              </tr>\n            </table>\n    <br>\n<table border='0' cellspacing='1' cellpadding='5' bgcolor='#666666' width='70%'>\n              <tr>\n                <td bgcolor='#AB8C86' colspan='2'>By role</td>\n              </tr>\n                                            ";
    private static final byte[] block107Bytes = getBytes("</b></font></td>\n              </tr>\n            </table>\n    <br>\n<table border='0' cellspacing='1' cellpadding='5' bgcolor='#666666' width='70%'>\n              <tr>\n                <td bgcolor='#AB8C86' colspan='2'>By role</td>\n              </tr>\n                                            ");
private static final String block108      = "\n              <tr>\n                <td bgcolor='#999999'>";
    private static final byte[] block108Bytes = getBytes("\n              <tr>\n                <td bgcolor='#999999'>");
private static final String block109      = "</td>\n                <td bgcolor='c4c4c4' width='100'>";
    private static final byte[] block109Bytes = getBytes("</td>\n                <td bgcolor='c4c4c4' width='100'>");
private static final String block110      = "</td>\n              </tr>\n                                                ";
    private static final byte[] block110Bytes = getBytes("</td>\n              </tr>\n                                                ");
private static final String block111      = "\n            </table>\n</td>\n</tr>\n</table>\n<p>&nbsp;</p>\n    </td>\n  </tr>\n</table>\n\n";
    private static final byte[] block111Bytes = getBytes("\n            </table>\n</td>\n</tr>\n</table>\n<p>&nbsp;</p>\n    </td>\n  </tr>\n</table>\n\n");
private static final String block112      = "\n\n";
    private static final byte[] block112Bytes = getBytes("\n\n");
private static final String block113      = "\n";
    private static final byte[] block113Bytes = getBytes("\n");
private static final String block114      = "\n";
    private static final byte[] block114Bytes = getBytes("\n");
private static final String block115      = "\n";
    private static final byte[] block115Bytes = getBytes("\n");
private static final String block116      = "\n\n\n<!-- start footer -->\n\n";
    private static final byte[] block116Bytes = getBytes("\n\n\n<!-- start footer -->\n\n");
/**
 * Opens a script that block118 closes; the server time line printed between them appends to the
 * sPerformance string started here.
 */
private static final String block117      = "\n\n<script>\nif (null != initialTime)\n{\n  sPerformance = \"[Client (ms): \" + ((new Date()).valueOf() - initialTime) + \"]\\n\";\n}\n";
    private static final byte[] block117Bytes = getBytes("\n\n<script>\nif (null != initialTime)\n{\n  sPerformance = \"[Client (ms): \" + ((new Date()).valueOf() - initialTime) + \"]\\n\";\n}\n");
private static final String block118      = "\n// alert(sPerformance);\n</script>\n\n";
    private static final byte[] block118Bytes = getBytes("\n// alert(sPerformance);\n</script>\n\n");
private static final String block119      = "       \n\n</body>\n</html>\n";
    private static final byte[] block119Bytes = getBytes("       \n\n</body>\n</html>\n");
private static final String block120      = "\n";
    private static final byte[] block120Bytes = getBytes("\n");
private static final String block121      = "\n";
    private static final byte[] block121Bytes = getBytes("\n");
private static final String block122      = "\n";
    private static final byte[] block122Bytes = getBytes("\n");
private static final String block123      = "\n";
    private static final byte[] block123Bytes = getBytes("\n");
private static final String block124      = "\n";
    private static final byte[] block124Bytes = getBytes("\n");
private static final String block125      = "\n";
    private static final byte[] block125Bytes = getBytes("\n");
private static final String block126      = "\n";
    private static final byte[] block126Bytes = getBytes("\n");
private static final String block127      = "\n";
    private static final byte[] block127Bytes = getBytes("\n");
private static final String block128      = "\n";
    private static final byte[] block128Bytes = getBytes("\n");
private static final String block129      = "\n\n";
    private static final byte[] block129Bytes = getBytes("\n\n");
private static final String block130      = "\n";
    private static final byte[] block130Bytes = getBytes("\n");
private static final String block131      = "\n";
    private static final byte[] block131Bytes = getBytes("\n");
private static final String block132      = "\n";
    private static final byte[] block132Bytes = getBytes("\n");
private static final String block133      = "\n";
    private static final byte[] block133Bytes = getBytes("\n");


    /**
     * Renders one request: login check, access check, header, form, optional report, footer, then
     * DB commit and an optional forward; the blocks are written in page order and a block moved
     * out of sequence breaks the HTML or the embedded scripts.
     */
    public void _jspService(javax.servlet.http.HttpServletRequest request, javax.servlet.http.HttpServletResponse response) throws java.io.IOException, javax.servlet.ServletException
    {
        javax.servlet.ServletContext application = getServletConfig().getServletContext();
        Object page = null;
        __usage_report jspx_page = this;
        javax.servlet.jsp.JspFactory _jspxFactory = javax.servlet.jsp.JspFactory.getDefaultFactory();
        // No error page, a session is joined or created, an 8192-character buffer with auto-flush;
        // that buffer is what lets the later out.clear calls discard markup already written before
        // a forward.
        javax.servlet.jsp.PageContext pageContext = _jspxFactory.getPageContext(this, (javax.servlet.http.HttpServletRequest) request, (javax.servlet.http.HttpServletResponse) response, null, true, 8192, true);

        javax.servlet.jsp.JspWriter out = pageContext.getOut();
        // Keeps the base writer so the final catch can pop any nested body writers back to it
        // before handing the exception on.
        javax.servlet.jsp.JspWriter _out_ = out;
        javax.servlet.http.HttpSession session = request.getSession(true);

        try {


// Each call passes its text as a literal equal to the matching blockN field rather than the field
// itself, so the print path uses the literal and the byte path uses the field; edit both together.
writeText(response, out, "<!--\n-- Example Confidential\n-- OCO Source Materials\n-- 5724-I68.\n-- (C) Copyright Example Corp. 2000, 2004 - All Rights Reserved.\n-- US Government Users Restricted Rights - Use, duplication or disclosure\n-- restricted by GSA ADP Schedule Contract with Example Corp.\n-->\n\n", block0Bytes);
writeText (response, out, "\n",block1Bytes );
writeText (response, out, "\n",block2Bytes );
writeText (response, out, "\n",block3Bytes );

writeText (response, out, "\n",block4Bytes );


writeText (response, out, "\n",block5Bytes );






writeText (response, out, "\n",block6Bytes );


writeText (response, out, "\n",block7Bytes );
writeText (response, out, "\n",block8Bytes );
writeText (response, out, "\n",block9Bytes );
writeText (response, out, "\n",block10Bytes );
writeText (response, out, "\n",block11Bytes );
writeText (response, out, "\n",block12Bytes );
writeText (response, out, "\n\n",block13Bytes );


writeText (response, out, "\n\n",block14Bytes );
writeText (response, out, "\n",block15Bytes );
writeText (response, out, "\n",block16Bytes );
writeText (response, out, "\n\n",block17Bytes );
writeText (response, out, "\n\n",block18Bytes );
writeText (response, out, "\n",block19Bytes );

 writeText (response, out, "\n\n\n",block20Bytes );
 writeText (response, out, "\n",block21Bytes );
 writeText (response, out, "\n",block22Bytes );
 writeText (response, out, "\n",block23Bytes );
 writeText (response, out, "\n",block24Bytes );
 writeText (response, out, "\n",block25Bytes );
 writeText (response, out, "\n",block26Bytes );
 writeText (response, out, "\n",block27Bytes );
 writeText (response, out, "\n",block28Bytes );
 writeText (response, out, "\n",block29Bytes );

// Three headers so that neither browsers nor proxies reuse an old copy of a report.
response.setHeader("Pragma", "no-cache");
response.setHeader("Expires", "-1");
response.setHeader("Cache-Control", "no-cache");

 writeText (response, out, "\n\n",block30Bytes );



 writeText (response, out, "\n\n",block31Bytes );



// From here on hasEncodingChanged compares against this charset, so if it is not a Latin-1 name
// every later block goes through print instead of the pre-encoded bytes.
response.setContentType("text/html; charset=" + com.ibm.ccd.common.util.Const.CHARSET_VALUE);

 writeText (response, out, "\n",block32Bytes );



// Double-checked creation: the lock on the session makes two concurrent first requests share one
// AustinContext instead of each storing its own under "ctx".
com.ibm.ccd.common.context.AustinContext pagectx = (AustinContext) session.getAttribute("ctx");
if (pagectx == null) {
    synchronized (session) {
        pagectx = (AustinContext) session.getAttribute("ctx");
        if (pagectx == null) {
            pagectx = new AustinContext();
            session.setAttribute("ctx",pagectx);
        }
    }
}
 writeText (response, out, "\n",block33Bytes );


// All request parameters below are read through this wrapper rather than the raw request.
HttpServletRequest rrequest = new FuzaoRequest(request);

// A trigo_login parameter means a login post, so the context is initialized from the request
// before validity is tested.
String trigoLogin = StringUtils.checkString((String) rrequest.getParameter("trigo_login"), null);
if (null != trigoLogin)
{
    pagectx.initializeContextFromRequest(rrequest);
}
// Requests without a valid security context are sent to the login page and nothing below runs.
if (!pagectx.getSecurityContext().isValid())
{
    String sMenu = null;
    // A return URL with the original query string is kept only for the secure invoker page or a
    // login attempt; in every other case null is stored.
    if (subMenu == ResourceList.PAGE_OBJ_SECURE_INVOKER
        || null != trigoLogin)
    {
        sMenu = rrequest.getRequestURI() + "?" + rrequest.getQueryString();
    }

    // Stored on the session-scoped GUI context before forwarding to the login page.
    pagectx.getGUIContext().setJSPForwardURL(sMenu);

 writeText (response, out, "\n",block34Bytes );
{
// Discards the newlines already buffered; forwarding needs an uncommitted response, and clear
// would throw if the buffer had already been flushed.
out.clear();
}
// This exit comes before the inner try, so its finally does not run: no DB cleanup and no thread
// unregistering, and registerJSP has not been called yet.
pageContext.forward(
weblogic.utils.StringUtils.valueOf(Tools.getURL(pagectx,ResourceList.PAGE_OBJ_ENTER_LOGIN))); return;
}
try
{
    // Paired with FuzaoThread.unregisterThread in the finally block near the end, which runs
    // however the body ends.
    FuzaoThread.registerJSP(pagectx.getPageURL(subMenu));

    // The log lives on the session context, so it is reset here to drop entries from the previous
    // request before the "Page::" section begins.
    pagectx.getPerfLog().reset();

    pagectx.getPerfLog().begin("Page::" + pagectx.getPageURL(subMenu));

    // True only when the page is outside every exempt page id and the user lacks the
    // "<pageId>__view" action; for example a page id "USAGE_REPORT" needs "USAGE_REPORT__view".
    boolean not_allowed =
        (subMenu != ResourceList.PAGE_OBJ_NO_PRIVILEGE
        && subMenu != ResourceList.PAGE_OBJ_SIGN_OUT
        && !pagectx.getSecurityContext().hasAccess(
            com.ibm.ccd.common.security.ObjectActionInfo.getObjectActionId(pagectx.getPageId(subMenu) + "__view" ))
        && subMenu != ResourceList.PAGE_OBJ_ADM_EFF_COMPANY
        && subMenu != ResourceList.PAGE_OBJ_RENDERER
        && subMenu != ResourceList.PAGE_OBJ_ITEM_WORKFLOW_STEP
        && subMenu != ResourceList.PAGE_OBJ_SIGN_OUT)
        ;


    boolean bAusOnly = pagectx.getPageAustinOnlyFlag(subMenu);

    // Pages whose id starts with "HELP_" are never marked invalid, even when access is denied or
    // the page is restricted to the Austin context.
    if ( (
        (not_allowed) ||
        (bAusOnly && !pagectx.isAustin())
         ) &&
        pagectx.getPageId( subMenu ).indexOf("HELP_")!=0
        )
    {
        // Processing continues; the body branch below reads this flag, shows a warning instead of
        // the report and sets it back to true.
        pagectx.setValid(false);
    }

    pagectx.getGUIContext().setCurrentSubMenu(subMenu);
    // Captured once and used as the logged company when the context is in Austin mode.
    int CurrentCompanyId = pagectx.getCompanyId();
 writeText (response, out, "\n\n",block36Bytes );
 writeText (response, out, "\n",block37Bytes );
 writeText (response, out, "\n",block38Bytes );
 writeText (response, out, "<!-- \n-- Example Confidential\n-- OCO Source Materials\n-- 5724-I68.\n-- (C) Copyright Example Corp. 2000, 2004 - All Rights Reserved.\n-- US Government Users Restricted Rights - Use, duplication or disclosure \n-- restricted by GSA ADP Schedule Contract with Example Corp.\n--> \n", block39Bytes);
 writeText (response, out, "\n",block40Bytes );
 writeText (response, out, "\n",block41Bytes );
 writeText (response, out, "\n",block42Bytes );







 writeText (response, out, "\n",block43Bytes );
 writeText (response, out, "\n",block44Bytes );
 writeText (response, out, "\n",block45Bytes );
 writeText (response, out, "\n",block46Bytes );








 writeText (response, out, "\n",block47Bytes );
 writeText (response, out, "\n",block48Bytes );











 writeText (response, out, "\n",block49Bytes );












 writeText (response, out, "\n",block50Bytes );








 writeText (response, out, "\n",block51Bytes );











 writeText (response, out, "\n",block52Bytes );




 writeText (response, out, "\n",block53Bytes );
 writeText (response, out, "\n\n\n<!-- i18n_begin by jdoe, 2004-07-19 -->\n\n<script src=\"/js/includefiles/js/tools_js_include.jsp\"></script>\t\n<!-- i18n_end by jdoe, 2004-07-19 -->\n\n", block54Bytes);




 writeText (response, out, "\n",block55Bytes );




 writeText (response, out, "\n",block56Bytes );
// Use the GB18030 font when the "GB18030_enabled" setting is "on"
String gb18030_fontstyle="";
// Anything other than "on", including a missing setting that defaults to "off", leaves the style
// empty.
if(com.ibm.ccd.common.util.Configuration.getValue("GB18030_enabled","off").equals("on"))
gb18030_fontstyle = "style=\"font-family:\u5B8B\u4F53-18030\"";


 writeText (response, out, "\n\n<script>var initialTime = (new Date()).valueOf();</script>\n\n\n<script language=\"JavaScript\">\n    var pagectx = new Object();\n    // i18n_begin by asmith, 2004-07-12\n    var oPopup = window.createPopup();\nfunction show(obj)\n{   \n    \n    var display='<table><tr><td nowrap ",
                block57Bytes);
  // Printed without escaping, between block57 and block58, so it becomes an attribute of the
  // popup's td tag.
  out.print(String.valueOf (gb18030_fontstyle));
 writeText (response, out,
                " style=\"BORDER-RIGHT: black 1px solid; PADDING-RIGHT: 0px; BORDER-TOP: black 1px solid; PADDING-LEFT: 0px; FILTER: progid:DXImageTransform.Microsoft.Gradient(GradientType=0, StartColorStr=#F3F3D8, EndColorStr=#FFFFFF); LEFT: 0px; PADDING-BOTTOM: 0px; FONT: 10pt; BORDER-LEFT: black 1px solid;  PADDING-TOP: 0px; BORDER-BOTTOM: black 1px solid; POSITION: absolute; TOP: 0px; \"/>';     \n    display+=obj.options[obj.selectedIndex].text;\n    display+='</td></tr></table>';\n    oPopup.document.body.innerHTML =display; \n    var popupBody = oPopup.document.body; \n    // The following popup object is used only to detect what height the\n    // displayed popup object should be using the scrollHeight property.\n    // This is important because the size of the popup object varies\n    // depending on the length of the definition text. This first\n    // popup object is not seen by the user.\n    oPopup.show(0, 0, 0, 25); \n    var realWidth= popupBody.scrollWidth;\n    // Hides the dimension detector popup object.\n    oPopup.hide(); \n    \n    var lefter2 = event.offsetY+0;\n    var topper2 = event.offsetX+0; \n    oPopup.show(topper2, lefter2,realWidth, 25, obj);\n}\n//i18n_end\n</script>\n\n\n<script>var initialTime = (new Date()).valueOf();</script>\n",
                block58Bytes);


// Server time is measured from here, so the login and access checks above are not part of the
// reported figure.
com.ibm.ccd.perf.common.AustinTimer _timer = new com.ibm.ccd.perf.common.AustinTimer();

        {
            String currentLocale = null;
            String language = "";
            String country = "";
            String variant = "";
            // The locale parameter is split on underscores: "fr_CA" gives language "fr", country
            // "CA", variant ""; "en" gives only a language; a fourth part is ignored.
            if (null != rrequest.getParameter("locale"))
            {
                currentLocale = ((String)rrequest.getParameter("locale"));
                StringTokenizer st = new StringTokenizer(currentLocale, "_");
                if(st.hasMoreTokens())
                {
                    language=st.nextToken();
                    if(st.hasMoreTokens())
                    {
                        country = st.nextToken();
                        if(st.hasMoreTokens())
                        {
                            variant = st.nextToken();
                        }
                    }
                }
                // Set whenever the parameter is present, even when it is empty; an empty value
                // yields a locale whose three parts are all empty strings.
                pagectx.getLocaleContext().setLocale(new Locale(language, country, variant));
            }
        }
        {
            // Bit 1 of the log flag turns on per-page activity logging; 3 logs, 2 does not.
            if ((1 & pagectx.getSecurityContext().getLogFlag()) == 1)
            {
                int nSecurityUserId = pagectx.getSecurityContext().getUserId();
                // In Austin mode the row is charged to the current company from the page context,
                // otherwise to the user's own company from the security context.
                int nSecurityCompanyId = 
                            (pagectx.isAustin()?
                                CurrentCompanyId
                            :
                                pagectx.getSecurityContext().getCompanyId());
                // One activity row per page view with the user, company, page id and current time.
                GenSecLogUseractivityTable.insert(pagectx, new GenSecLogUseractivity(nSecurityUserId,nSecurityCompanyId,subMenu,new Date()));
            }
        }
        pagectx.getLocalContext().setPage(subMenu);
        // The header section is timed separately and ended just before the body begins.
        pagectx.getPerfLog().begin("Page::Header::" + pagectx.getPageURL(subMenu));
    // A display_look parameter rebuilds the GUI look before any styled markup is written.
    if (null != rrequest.getParameter("display_look"))
    {
        pagectx.getGUIContext().buildLook((String) rrequest.getParameter("display_look"));
    }

 writeText (response, out, "\n\n<html ",                block59Bytes);
 if (com.ibm.ccd.common.util.LocaleUtils.isBidiRegion(pagectx.getLocaleContext().getLocale())) { writeText (response, out, " dir=\"RTL\" ",                block60Bytes);}
 writeText (response, out, ">\n<head>\n<title>",                block61Bytes);

 // Title text comes from the page id, printed without escaping.
 out.print(String.valueOf (com.ibm.ccd.common.menu.Tools.displayTitle(pagectx, subMenu)));
 writeText (response, out, "</title>\n<LINK rel=\"stylesheet\" type=\"text/css\" href=\"/help/HelpStyle.css\">\n<meta http-equiv=\"Content-Type\" content=\"text/html; charset=",                block62Bytes);
 out.print(String.valueOf (com.ibm.ccd.common.util.Const.CHARSET_VALUE));
 writeText (response, out, "\">\n\n",                block63Bytes);
 out.print(String.valueOf (com.ibm.ccd.common.jspTools.UtilBean.getHeadFont()));
 writeText (response, out, "\n<script src=\"/js/tools.js\"></script>\n\n", block64Bytes);
 writeText (response, out, "\n<script type=\"text/javascript\" src=\"/menu4/js/poslib.js\"></script>\n<script type=\"text/javascript\" src=\"/menu4/js/scrollbutton.js\"></script>\n<script type=\"text/javascript\" src=\"/menu4/js/menu4.js\"></script>\n\n<link type=\"text/css\" rel=\"StyleSheet\" href=\"/menu4/skins/winclassic.css\" />\n<link type=\"text/css\" rel=\"StyleSheet\" href=\"/menu4/skins/winxp.css\" />\n\n<script>\nfunction nyi() { alert('not yet implemented');}\nMenu.prototype.cssFile = \"/menu4/skins/winxp.css\";\n//Menu.prototype.mouseHoverDisabled = true;\nMenu.prototype.showTimeout = 250;\nMenu.prototype.closeTimeout = 250;\n</script>\n\n\n", block65Bytes);
 writeText (response, out, "\n\n",              




                block66Bytes);
 out.print(String.valueOf (pagectx.getGUIContext().getLook().getStyleSheet()));
 writeText (response, out, "\n\n",block67Bytes );


 out.print(String.valueOf (com.ibm.ccd.common.jspTools.UtilBean.getAppFont(pagectx)));
 writeText (response, out, "\n\n",block68Bytes );


    /**
     ** Session reset: emit the script that warns the user before the session
     ** times out, one sixth of the timeout ahead.
     **/
    int nSessionTimeOutVal = StringUtils.checkInt(com.ibm.ccd.common.util.Configuration.getValue("max_inactive_interval"),1800); // 1800 seconds when not configured
    // Integer division: the default 1800 seconds gives a 300-second warning interval; a timeout of
    // 100 gives 16.
    int nSessionResetWarningInterval = (nSessionTimeOutVal/6);

    // The timeout value is in seconds, the JavaScript Date object uses milliseconds so multiply by 1000.
 writeText (response, out,
                "\n<script language=\"JavaScript\">\n\n\n    setLastPostTime();\n    function resetTrigoSessionIE4()\n    {\n        var timeSinceLastPost = new Date().valueOf() - getLastPostTime();\n        if (timeSinceLastPost >= ",
                block69Bytes);
// Threshold in milliseconds after the last post: (1800 - 300) * 1000 = 1500000 by default, so the
// prompt appears five minutes before expiry.
out.print(String.valueOf ( ((nSessionTimeOutVal - nSessionResetWarningInterval)*1000) ));
 writeText (response, out,                ")\n        {\n            if (window.confirm(\"",                block70Bytes);
 // The message gets the warning interval in whole minutes: 300 / 60 = 5; a 16-second interval
 // rounds down to 0.
 out.print(String.valueOf ( (
                pagectx.getMessage(ResourceList.GENERAL_INFO_SESSION_TIME_OUT,
                    new Object[] { String.valueOf(nSessionResetWarningInterval / 60) }))));
 writeText (response, out,
                "\"))\n            {\n                var f = document.reset_session_form;\n                f.submit();\n                window.setTimeout(\"resetTrigoSessionIE4()\", ",
                block71Bytes);
out.print(String.valueOf ( ((nSessionTimeOutVal - nSessionResetWarningInterval)*1000) ));
 writeText (response, out,
                ");\n            }\n        }\n        else\n        {\n            window.setTimeout(\"resetTrigoSessionIE4()\", ",
                block72Bytes);
// Followed by "-timeSinceLastPost", so the script waits only the time still left before the
// threshold, for example 1500000 - 600000 = 900000 ms after ten idle minutes.
out.print(String.valueOf ( ((nSessionTimeOutVal - nSessionResetWarningInterval)*1000) ));
 writeText (response, out,                "-timeSinceLastPost);\n        }\n    }\n\n    function resetTrigoSessionPopup(a) {\n        var timeSinceLastPost = new Date().valueOf() - getLastPostTime();\n        if (timeSinceLastPost >= ",                block73Bytes);
out.print(String.valueOf ( ((nSessionTimeOutVal - nSessionResetWarningInterval)*1000) ));
 writeText (response, out,                ")\n        {\n            h = 100;\n            w = 100;\n            y = (screen.availHeight) ? (screen.availHeight-h)/2 : 0;\n            x = (screen.availWidth) ? (screen.availWidth-w)/2 : 0;\n            settings = 'height=' + h + ',width=' + w + ',top=' + y + ',left=' + x + ',resizable'\n                \n            reset_session_window = openTrigoPopupWin(\"/blank.html\", h, w, y, x);\n            reset_session_window.document.writeln('<html><body>');\n            reset_session_window.document.writeln('<form name=reset_session_form action=\"/blank.jsp\"></form>');\n            reset_session_window.document.writeln('<script language=\"JavaScript\">');\n            reset_session_window.document.writeln('    if (window.confirm(\"",
                block74Bytes);
out.print(String.valueOf ( (pagectx.getMessage(ResourceList.GENERAL_INFO_SESSION_TIME_OUT,
                    new Object[] { String.valueOf(nSessionResetWarningInterval / 60) }))));
 writeText (response, out,
                "\"))');\n            reset_session_window.document.writeln('    {');\n            reset_session_window.document.writeln('        document.reset_session_form.submit();');\n            reset_session_window.document.writeln('        opener.setTimeout(\"resetTrigoSessionPopup()\", ",
                block75Bytes);
out.print(String.valueOf ( ((nSessionTimeOutVal - nSessionResetWarningInterval)*1000) ));
 writeText (response, out,
                ");');\n            reset_session_window.document.writeln('    }');\n            reset_session_window.document.writeln('<\\/script>');\n            reset_session_window.document.writeln('</body></html>');\n            reset_session_window.close();\n        }\n        else\n        {\n            window.setTimeout(\"resetTrigoSessionPopup()\", ",
                block76Bytes);
out.print(String.valueOf ( ((nSessionTimeOutVal - nSessionResetWarningInterval)*1000) ));
 writeText (response, out,
                "-timeSinceLastPost);\n        }\n    }\n\n    if (IE4)\n    {\n        document.writeln(\"<iframe src='/blank.html' application=yes height=0 width=0 name=hidden_frame_for_reset_session_form></iframe>\");\n        document.writeln(\"<form name=reset_session_form method=get target=hidden_frame_for_reset_session_form \");\n        document.writeln(\" action='/blank.jsp'></form>\");\n        window.setTimeout(\"resetTrigoSessionIE4()\", ",
                block77Bytes);
// Initial timer for the IE4 path and, two lines below, the popup path, each set to the full
// threshold when the page loads.
out.print(String.valueOf ( ((nSessionTimeOutVal - nSessionResetWarningInterval)*1000) ));
 writeText (response, out,                ");\n    }\n    else\n    {\n        window.setTimeout(\"resetTrigoSessionPopup()\", ",                block78Bytes);
out.print(String.valueOf ( ((nSessionTimeOutVal - nSessionResetWarningInterval)*1000) ));
 writeText (response, out,                ");\n    }\n</script>\n\n<script type=\"text/javascript\" src=\"/js/coolbuttons.js\"></script>\n\n",                block79Bytes);
 // Toolbar position markup is placed after the coolbuttons script and before the dockbar script.
 out.print(String.valueOf (com.ibm.ccd.common.jspTools.UtilBean.getToolbarPos(pagectx )));
 writeText (response, out, "\n\n<script type=\"text/javascript\" src=\"/js/dockbar.js\"></script>\n\n<style type=\"text/css\">\n.coolButton\t{width: 20; height: 20; margin: 1px;}\n</style>\n\n</head>\n\n<body bgcolor=\"#ffffff\" TOPMARGIN=\"0\" LEFTMARGIN=\"0\" RIGHTMARGIN=\"0\" MARGINWIDTH=\"0\" MARGINHEIGHT=\"0\" scroll=\"no\" onload='doInitialStuff();'>\n",              




                block80Bytes);
{
        // top menu path
        StringBuffer top_menu_path_html = new StringBuffer();
        // Holds the cells built so far; each parent's cells are put in front of it, so the
        // finished row reads from the top menu down to this page.
        StringBuffer top_menu_path_html_td_chunk = new StringBuffer();

        // The current page's own menu supplies the colour scheme whose separator image goes
        // between path cells.
        TopMenu2 rootTopMenu = pagectx.getMenu(subMenu);
        IColorScheme colorScheme = pagectx.getGUIContext().getColorScheme(rootTopMenu.getColorSchemeName());


        top_menu_path_html.append("<table cellspacing=0 cellpadding=1 border=0> <tr> ");

        top_menu_path_html_td_chunk.append(
                "<td valign='middle' nowrap style='font-size:7pt' width='100%'>");

        top_menu_path_html_td_chunk.append("<b><font color='#111111'>");
        top_menu_path_html_td_chunk.append(rootTopMenu.getMainPageName(pagectx));
        top_menu_path_html_td_chunk.append("</font></b></td>");

        // For a chain Root, Admin, Usage the row starts as the bold unlinked "Usage", becomes
        // "Admin > Usage" and then "Root > Admin > Usage", each parent linked to its main page.
        while (rootTopMenu.getParentMenu()!=null)
        {
            rootTopMenu=rootTopMenu.getParentMenu();
            String parentName = null;
            if (rootTopMenu.getParentMenu() != null)
            {
                parentName = rootTopMenu.getMainPageName(pagectx);
            }
            else
            {
                // Only the topmost menu shows its menu name; intermediate menus show their main
                // page's name.
                parentName = rootTopMenu.getName();
            }
            // A new buffer receives the parent cell and separator, then the older chunk is
            // appended after it, which is how each parent ends up to the left.
            StringBuffer tmp_top_menu_path_html_td_chunk = top_menu_path_html_td_chunk;
            top_menu_path_html_td_chunk=new StringBuffer();

            top_menu_path_html_td_chunk.append("<td valign='middle' nowrap style='font-size:7pt'>" );
            top_menu_path_html_td_chunk.append("<a target=rightframe href='");
            top_menu_path_html_td_chunk.append(pagectx.getPageURL(rootTopMenu.getMainPageId()));
            top_menu_path_html_td_chunk.append("'><b><font color='#111111'>");
            top_menu_path_html_td_chunk.append(parentName);

            top_menu_path_html_td_chunk.append("</font></b></a></td>");
            top_menu_path_html_td_chunk.append("<td valign='middle'>") ;
            top_menu_path_html_td_chunk.append(colorScheme.getSeparatorImgTag(pagectx)) ;
            top_menu_path_html_td_chunk.append("</td>");

            top_menu_path_html_td_chunk.append(tmp_top_menu_path_html_td_chunk);
        }

        top_menu_path_html.append(top_menu_path_html_td_chunk);

        top_menu_path_html.append("</tr></table>");
 writeText (response, out, "\n\n<div id='contentDiv' style='width:expression(document.body.clientWidth); height:100%; top:0; left:0; padding-left:5; padding-top:5;'>\n\n<script language='JavaScript'>\n\nvar page_bookmark_mylinks_extra = '';\nvar page_bookmark_mylinks_title = '';\nvar page_bookmark_mylinks_submenu_id = '';\n",
                block81Bytes);

    // When the page may be bookmarked, a script registers a link with the left frame's
    // last-visited module, provided each nested frame and instance exists.
    if (pagectx.getPageAddFlag(subMenu))
    {
        // Link markup for that module, escaped for JavaScript before it is printed into the quoted
        // argument.
        String scriptlink = "<a class=popupMenu target=rightframe href=\"" + pagectx.getPageURL(subMenu) + "\">"
            + "<td onMouseOver=this.style.backgroundColor=\"e4e4e4\" onMouseOut=this.style.backgroundColor=\"\">" 
            + pagectx.getPageTitle(subMenu) + "</td></a>";

writeText (response, out, "\n   page_bookmark_mylinks_submenu_id = '",
                                    block82Bytes);
 out.print(String.valueOf (pagectx.getPageId(subMenu)));
 writeText (response, out,
                                    "';\n   var trigoframe = top.frames[0];\n    if (trigoframe != null)\n    {\n        var contentframe = trigoframe.frames[0];\n        if (contentframe != null)\n        {\n           var leftfrm = contentframe.frames[0];\n           if (leftfrm != null\n               && leftfrm.LastVisitedModule != null\n               && leftfrm.LastVisitedModule.instance != null)\n           {\n               leftfrm.LastVisitedModule.instance.addLink('",
                                    block83Bytes);
out.print(String.valueOf (subMenu));
 writeText (response, out, "', '",
                                    block84Bytes);
out.print(String.valueOf (com.ibm.ccd.common.util.StringUtils.escapeForJS(scriptlink)));
 writeText (response, out, "');\n           }\n        }\n    }\n",                block85Bytes);
    } // if (pagectx.getPageAddFlag(subMenu))
 writeText (response, out, "\n\nif (window.parent)\n{\n    if (window.parent.document.getElementById(\"path_of_active_page\"))\n    {\n        window.parent.document.getElementById(\"path_of_active_page\").innerHTML = \"",                block86Bytes);
// The finished path table is set as the innerHTML of the parent window's path_of_active_page
// element, when that element exists.
out.print(String.valueOf (top_menu_path_html.toString()));
 writeText (response, out, "\";\n    }\n}\n\n</script>\n\n", block87Bytes);
}
{
// The numeric page id and its string id are printed as hidden inputs right after the header
// script.
out.println("<input type=hidden name=pageId value='" +  subMenu +"'>");
}
{
out.println("<input type=hidden name=pageStr value='" +  pagectx.getPageId(subMenu) +"'>");
}
{
// The header timing ends and the body timing begins; the body timing ends after the footer marker
// below.
pagectx.getPerfLog().end("Page::Header::" + pagectx.getPageURL(subMenu));
pagectx.getPerfLog().begin("Page::Body::" + pagectx.getPageURL(subMenu));


    // An access failure recorded above shows only a warning paragraph, and the form and report are
    // not rendered.
    if(!pagectx.isValid())
    {
        out.println(pagectx.getGUIContext().getLook().startParagraph(subMenu,
            pagectx.getMessage(ResourceList.ADMIN_INFO_WARNING).toString(), -1));
        out.println(pagectx.getMessage(ResourceList.ADMIN_INFO_HAVE_PRIVILEGE_TO_ACCESS).toString() + "<br>");
        out.println(pagectx.getGUIContext().getLook().endParagraph());

        // Resetting the flag keeps the denial from carrying over to the next request, since the
        // context lives in the session.
        pagectx.setValid(true);
    }
else
{
    /***** smart renderer *****/
 writeText (response, out, "\n\n<script>\nfunction smartrenderer()\n{\n  this.SYNC_FAIL_JS = \"",                block88Bytes);
 // Both messages are escaped for JavaScript because they are placed inside double-quoted string
 // literals.
 out.print(String.valueOf (com.ibm.ccd.common.util.StringUtils.escapeForJS(pagectx.getMessage(ResourceList.GENERAL_JAVASCRIPT_SYNC_FAIL).toString())));
 writeText (response, out, "\";\n  this.ITEM_MODIFIED_JS = \"",                block89Bytes);
 out.print(String.valueOf (com.ibm.ccd.common.util.StringUtils.escapeForJS(pagectx.getMessage(ResourceList.RENDER_JAVASCRIPT_ITEM_MODIFIED).toString())));
 writeText (response, out, "\";\n  return this;\n}\n\nvar  SMARTRENDERER = smartrenderer();\n</script>\n", block90Bytes);


 writeText (response, out, "\n\n<script src=\"/js/invokeCal.js\"></script>\n\n<script language=\"JavaScript\">\nfunction check_usage_report_form()\n{\n    var f = document.usage_report_form;\n    var s = \"\"\n        + checkNonEmptyDate(f, \"usage_report_from\", \"\", \"Date From\", false)\n        + checkNonEmptyDate(f, \"usage_report_to\", \"\", \"Date To\", false);\n    if (s == \"\")\n        return true;\n    showFormError(s);\n    return false;\n}\n\n</script>\n\n",                block91Bytes);

    // Without a doit parameter the value is "-1", so a first visit shows only the form.
    String doit = StringUtils.checkString((String) rrequest.getParameter("doit"), "-1");
    String fromStr = StringUtils.checkString((String) rrequest.getParameter("usage_report_from_date"), "");
    String toStr = StringUtils.checkString((String) rrequest.getParameter("usage_report_to_date"), "");


    Date fromDateObj = null;
    Date toDateObj = null;

    // 2 is the date format id shared by the parser and the date input controls
    try
    {
        // A date that fails to parse is left null, and the catch discards the error so the default
        // below is used.
        fromDateObj = fromStr.length()==0 ? null : DateInputCtrl.parseDate(pagectx, 2, fromStr);
    }
    catch (AustinException e)
    {
    }
    try
    {
        toDateObj = toStr.length()==0 ? null : DateInputCtrl.parseDate(pagectx, 2, toStr);
    }
    catch (AustinException e)
    {
    }

    // A missing or invalid date becomes today as converted by the date context for display, so the
    // controls always have a value.
    if (fromDateObj == null)
    {
        fromDateObj = pagectx.getDateContext().addDateForDisplay(new Date()); // default.
    }

    if (toDateObj == null)
    {
        toDateObj = pagectx.getDateContext().addDateForDisplay(new Date()); // default.
    }

 writeText (response, out, "\n\n<form method=post name=usage_report_form action=\"",                block92Bytes);
 // The form posts back to this same page with doit set to 'submit_search' and page set to 0.
 out.print(String.valueOf ( Tools.getURL(pagectx,ResourceList.PAGE_OBJ_USAGE_REPORT) ));
 writeText (response, out, "\" onsubmit='return check_usage_report_form()'>\n<input type=hidden name=doit value='submit_search'>\n<input type=hidden name=page value=0>\n\n", block93Bytes);

    String displayValues[] = new String[4];
    // One table of four columns: label, date control, label, date control, filled by a single row.
    TableBean tableBeanTimeFrame = new TableBean(null, pagectx, subMenu, "Set Timeframe", 4, null, null, "");

    displayValues[0] = "Date From:";
    // Control names match the parameters read above, so a posted date is shown again in the form.
    displayValues[1] = (new DateInputCtrl(pagectx, "usage_report_from_date", fromDateObj, 2)).toString() + "";
    displayValues[2] = "Date To:";
    displayValues[3] = (new DateInputCtrl(pagectx, "usage_report_to_date", toDateObj, 2)).toString() + "";

    tableBeanTimeFrame.addRow(displayValues);

    out.println(tableBeanTimeFrame.displayTable());
    out.println("<p>" + UtilBean.getSubmitButton(pagectx,
                        pagectx.getImage(ResourceList.COMMON_IMAGE_SEARCH_BUTTON),
                        "usage_report_form", true, null));

    out.println("</form>");
    // The report is built only for a search post; the alert branch below can still cancel it.
    if ("submit_search".equals(doit))
    {
        DateContext dcontext = (DateContext) pagectx.getDateContext();
        // Both dates are converted from display form to Java form before comparing and querying.
        Date Start = pagectx.getDateContext().addDateForJava(fromDateObj);
        Date Finish = pagectx.getDateContext().addDateForJava(toDateObj);
        String question_mark="";

        // Only a start later than the finish is acted on; equal dates report one day and earlier
        // starts report the range.
        switch (Start.compareTo(Finish)) {
           case -1:
             break;
           case 0:
             break;
           case 1:
             writeText(response, out, " <script language=\"JavaScript\">alert(\"'To' date is prior to 'from' date.  Please choose again.\");</script>", block94Bytes);
             // Clearing doit makes the test below fail, so the alert shows but no report tables
             // are written.
             doit="";
             break;
           default:
             System.out.println("USAGE_REPORT - Date comparison error");
             break;
        }

        String df = null;
        // Equal dates give one formatted date as the heading, otherwise "start to finish", for
        // example "01/05 to 01/09" in the user's date format.
        if (Start.compareTo(Finish) == 0)
        {
            df = dcontext.formatDateAsUserSpecified(Finish,false);
        }
        else
        {
            df = dcontext.formatDateAsUserSpecified(Start,false) + " to " + dcontext.formatDateAsUserSpecified(Finish,false);
        }

        if ("submit_search".equals(doit))
        {
            // Usage rows between the two dates as strings; column 2 is the type code and column 3
            // the count.
            String[][] rs =
                QueryExec.getBetweenDates(pagectx,
                                          pagectx.getDateContext().formatJava4DBDate(Start),
                                          pagectx.getDateContext().formatJava4DBDate(Finish));

            int total_orders = 0;
            int total_closed_orders = 0;
            int total_catalogs = 0;
            int total_skus = 0;

            int total_deleted_skus= 0;

            int total_new_skus = 0;
            int total_modified_skus = 0;
            int total_feeds = 0;

            // Sums the counts by type: two ITEM_ADDED rows with counts 4 and 3 give total_new_skus
            // 7, and rows of any other type are ignored.
            for(int i=0; i<rs.length; i++) {


                // Each branch compares the type column with the database code of one
                // UsageReportDataTypeEnum value; a non-numeric count makes parseInt throw, which
                // leads to the error redirect.
                if (rs[i][2].equals(UsageReportDataTypeEnum.DB_TO_MKT_ENUM.db)) {



                    total_catalogs += Integer.parseInt(rs[i][3]);
                } else if ( rs[i][2].equals(UsageReportDataTypeEnum.CTG_FILE_TO_DB_UPLOADED_ENUM.db)) {
                    total_feeds += Integer.parseInt(rs[i][3]);
                } else if ( rs[i][2].equals(UsageReportDataTypeEnum.PO_STATUS_NEW_ENUM.db) ) {
                    total_orders += Integer.parseInt(rs[i][3]);
                } else if ( rs[i][2].equals(UsageReportDataTypeEnum.PO_STATUS_CLOSED_ENUM.db)  ) {
                    total_closed_orders += Integer.parseInt(rs[i][3]);
                } else if ( rs[i][2].equals(UsageReportDataTypeEnum.ITEM_ADDED_ENUM.db)) {
                    total_new_skus += Integer.parseInt(rs[i][3]);
                } else if ( rs[i][2].equals(UsageReportDataTypeEnum.ITEM_DELETED_ENUM.db)) {
                    total_deleted_skus += Integer.parseInt(rs[i][3]);
                } else if ( rs[i][2].equals(UsageReportDataTypeEnum.ITEM_MODIFIED_ENUM.db)) {
                    total_modified_skus += Integer.parseInt(rs[i][3]);
                } else if ( rs[i][2].equals(UsageReportDataTypeEnum.CATALOG_ITEMS_ENUM.db)) {
                    total_skus += Integer.parseInt(rs[i][3]);
                }
            }

            // Company items whose container is a catalog of the CATALOG type; the first cell of
            // the result is read as the system-wide item total.
            String[][] tctg_itm_count = pagectx.getDBContext().executeQuery(SQLConstJSP.getSelectQuery(null, "tctg_itm_item", true, true, "*", new String[] { "itm_company_id = " + pagectx.getCompanyId(), "and exists" + SQLConstJSP.getSelectQuery(new String[] {"1"}, "tctg_ctg_catalog", true, false, null, new String[] {"ctg_catalog_cd = itm_container_id", " and ctg_type = '" + CatalogTypeEnum.CATALOG_ENUM.db + "'"}, false, null) }, false, null));

            // Purchase orders where this company is the supplier, used for "Total Orders in the
            // System".
            String[][] tpor_purchase_orders = pagectx.getDBContext().executeQuery(SQLConstJSP.getSelectQuery(null, "tpor_por_purchase_order", true, true, "*", new String[] { "por_sup_company_id = " + pagectx.getCompanyId() + "" }, false, null));

            // Users of this company, used for the "Unique Users" figure.
            String [][] tsec_users = pagectx.getDBContext().executeQuery(SQLConstJSP.getSelectQuery(null, "tsec_scu_user", true, true, "*", new String[] { "scu_company_id = " + pagectx.getCompanyId() + " " }, false, null));



            // Each count query must return at least one row with a numeric first cell; an empty
            // result throws here and the error handler takes over.
            int totalUsers = Integer.parseInt(tsec_users[0][0]);
            int totalSkus = Integer.parseInt(tctg_itm_count[0][0]);
            int totalOrders = Integer.parseInt(tpor_purchase_orders[0][0]);
            // The roles defined for the company drive the "By role" rows, one query each.
            GenSecRolRole[] roles = GenSecRolRoleTable.getByCompany(pagectx, pagectx.getCompanyId());
 writeText (response, out, "\n\n<table border='0' cellspacing='0' cellpadding='0' width='100%'>\n  <tr align='center' valign='middle'>\n    <td colspan=3 bgcolor='875B53'><b><font size='3' color='#FFFFFF'>Usage Reports\n      for <font color='#FFcc66'>[",                block95Bytes);
 // Heading shows the date or range computed above.
 out.print(String.valueOf (df));
 writeText (response, out, "]</font></font></b></td>\n  </tr>\n  <tr align='center' valign='middle'>\n    <td colspan=3>&nbsp;</td>\n  </tr>\n  <tr align='center'>\n    <td width='50%' align='left' valign='top'>\n      <table width='90%' border='0' cellspacing='0' cellpadding='0'>\n        <tr>\n          <td bgcolor='AB8C86' align='center'><b>Aggregations</b></td>\n        </tr>\n        <tr>\n          <td align='center'>\n            <br>\n            <table border='0' cellspacing='1' cellpadding='5' bgcolor='#666666' width='70%'>\n              <tr>\n                <td bgcolor='#999999'>Feeds</td>\n                <td bgcolor='c4c4c4' width='100'>",                block96Bytes);


 out.print(String.valueOf (total_feeds));
 writeText (response, out, "</td>\n              </tr>\n            </table>\n\n        </td>\n        </tr>\n        </table>\n    <p>&nbsp;</p></td>\n        <td width='2' bgcolor='#666666' align='left'><img src='/images/newlook/spacer.gif' width='2' height='1'></td>\n    <td width='50%' align='right' valign='top'>\n      <table width='90%' border='0' cellspacing='0' cellpadding='0'>\n        <tr>\n          <td bgcolor='AB8C86' align='center'><b>Syndications</b></td>\n        </tr>\n        <tr>\n          <td align='center' height='82'> <br>\n            <table border='0' cellspacing='1' cellpadding='5' bgcolor='#666666' width='70%'>\n              <tr>\n                <td bgcolor='#999999'>Catalogs</td>\n                <td bgcolor='c4c4c4' width='100'>",                block97Bytes);


 out.print(String.valueOf (total_catalogs));
 writeText (response, out, "</td>\n              </tr>\n              <tr>\n                <td bgcolor='#999999'>SKUs</td>\n                <td bgcolor='c4c4c4' width='100'>",                block98Bytes);


 out.print(String.valueOf (total_skus));
 writeText (response, out, "</td>\n              </tr>\n            </table>\n\n          </td>\n        </tr>\n      </table>\n    <p>&nbsp;</p></td>\n  </tr>\n  <tr align='center'>\n    <td width='50%' align='left' valign='top'>\n      <table width='90%' border='0' cellspacing='0' cellpadding='0'>\n        <tr>\n          <td bgcolor='AB8C86' align='center'><b>SKUs</b></td>\n        </tr>\n        <tr>\n          <td align='center'>\n            <br>\n            <table border='0' cellspacing='1' cellpadding='5' bgcolor='#666666' width='70%'>\n              <tr>\n                <td bgcolor='#999999'>Added</td>\n                <td bgcolor='c4c4c4' width='100'>",                block99Bytes);


 out.print(String.valueOf (total_new_skus));
 writeText (response, out, "</td>\n              </tr>\n              <tr>\n                <td bgcolor='#999999'>Modified</td>\n                <td bgcolor='c4c4c4' width='100'>",                block100Bytes);
 out.print(String.valueOf (total_modified_skus));


 writeText (response, out, "</td>\n              </tr>\n              <tr>\n                <td bgcolor='#999999'>Deleted</td>\n                <td bgcolor='c4c4c4' width='100'>",                block101Bytes);


 out.print(String.valueOf (total_deleted_skus));
 writeText (response, out, "</td>\n              </tr>\n              <tr>\n                <td bgcolor='#999999'>Total Skus in the System</td>\n                <td bgcolor='c4c4c4' width='100'>",                block102Bytes);

 out.print(String.valueOf (totalSkus));
 writeText (response, out, "</td>\n              </tr>\n            </table>\n\n          </td>\n        </tr>\n      </table>\n    <p>&nbsp;</p></td>\n    <td width='2' bgcolor='#666666' align='left'><img src='/images/newlook/spacer.gif' width='2' height='1'></td>\n    <td width='50%' align='right' valign='top'>\n      <table width='90%' border='0' cellspacing='0' cellpadding='0'>\n        <tr>\n          <td bgcolor='AB8C86' align='center'><b>Orders</b></td>\n        </tr>\n        <tr>\n          <td align='center'>\n        <br><table border='0' cellspacing='1' cellpadding='5' bgcolor='#666666' width='70%'>\n              <tr>\n                <td bgcolor='#999999'>New Orders</td>\n                <td bgcolor='c4c4c4' width='100'>",                block103Bytes);


 out.print(String.valueOf (total_orders));
 writeText (response, out, "</td>\n              </tr>\n              <tr>\n                <td bgcolor='#999999'>Closed Orders</td>\n                <td bgcolor='c4c4c4' width='100'>",                block104Bytes);


 out.print(String.valueOf (total_closed_orders));
 writeText (response, out, "</td>\n              </tr>\n              <tr>\n                <td bgcolor='#999999'>Total Orders in the System</td>\n                <td bgcolor='c4c4c4' width='100'>",                block105Bytes);


 out.print(String.valueOf (totalOrders));					  

writeText (response, out, "</td>\n              </tr>\n            </table>\n\n          </td>\n        </tr>\n      </table>\n    <p>&nbsp;</p></td>\n  </tr>\n  <tr align='center'>\n    <td width='50%' colspan='3'>&nbsp;</td>\n  </tr>\n  <tr align='center' valign='middle'>\n    <td colspan=3 bgcolor='875B53'><b><font size='3' color='#FFFFFF'>System Users</font></b></td>\n  </tr>\n  <tr align='center'>\n    <td width='50%' colspan='3'>&nbsp;</td>\n  </tr>\n  <tr align='center' valign='top'>\n    <td width='50%' colspan='3'>\n      <table width='45%' border='0' cellspacing='0' cellpadding='0'>\n        <tr>\n          <td bgcolor='AB8C86' align='center'><b>Users</b></td>\n        </tr>\n        <tr>\n           <td align='center'>\n           <br><table border='0' cellspacing='1' cellpadding='5' bgcolor='#666666' width='70%'>\n              <tr>\n                <td bgcolor='#999999'>Unique Users</td>\n                <td bgcolor='c4c4c4' width='100'><font size='3'><b>",                block106Bytes);

out.print(String.valueOf (totalUsers));


 writeText (response, out, "</b></font></td>\n              </tr>\n            </table>\n    <br>\n<table border='0' cellspacing='1' cellpadding='5' bgcolor='#666666' width='70%'>\n              <tr>\n                <td bgcolor='#AB8C86' colspan='2'>By role</td>\n              </tr>\n                                            ",                block107Bytes);

            // One user-role map count per role, so the number of queries grows with the number of
            // roles.
            for(int i=0; i<roles.length; i++) {
                String rolename = roles[i].getRoleName();
                // Rows in the user-role map matching both the company and this role id.
                String[][] tsec_rolusers = pagectx.getDBContext().executeQuery(SQLConstJSP.getSelectQuery(null, "tsec_urm_user_role_map", true, true, "*", new String[] { "urm_company_id = " + pagectx.getCompanyId(), " and urm_role_id = " + roles[i].getRoleId() + "" }, false, null));
                int rolelusers = Integer.parseInt(tsec_rolusers[0][0]);



 writeText (response, out, "\n              <tr>\n                <td bgcolor='#999999'>",                block108Bytes);
 // Role names are HTML-escaped because they are printed as cell text.
 out.print(String.valueOf (StringUtils.escapeForHTML(rolename)));
 writeText (response, out, "</td>\n                <td bgcolor='c4c4c4' width='100'>",                block109Bytes);
 out.print(String.valueOf (rolelusers));
 writeText (response, out, "</td>\n              </tr>\n                                                ", block110Bytes);
 }
 writeText (response, out, "\n            </table>\n</td>\n</tr>\n</table>\n<p>&nbsp;</p>\n    </td>\n  </tr>\n</table>\n\n", block111Bytes);



        }


    }
 // These blank lines and the footer marker are written only on the valid branch; the warning
 // branch goes straight to the body timing end.
 writeText (response, out, "\n\n", block112Bytes);

writeText (response, out, "\n", block113Bytes);


writeText (response, out, "\n", block114Bytes);

writeText (response, out, "\n", block115Bytes);
 writeText (response, out, "\n\n\n<!-- start footer -->\n\n", block116Bytes);
}
}
// Closes the body timing begun before the access-warning test.
pagectx.getPerfLog().end("Page::Body::" + pagectx.getPageURL(subMenu));
{
 writeText (response, out,
                "\n\n<script>\nif (null != initialTime)\n{\n  sPerformance = \"[Client (ms): \" + ((new Date()).valueOf() - initialTime) + \"]\\n\";\n}\n",
                block117Bytes);
}
// A failure in timing or in recording performance is printed and ignored, so the footer is still
// written.
try
{
_timer.stop();
// Printed between block117 and block118, inside the open script, so it appends the server
// milliseconds to sPerformance.
out.println("sPerformance += \"[Server (ms): " + _timer.getDiff() + "]" + "\";");
// Records this page's server time under its page id.
com.ibm.ccd.perf.common.AustinPerformance.update(subMenu, _timer.getDiff());
}
catch (Throwable t)
{
t.printStackTrace();
}
{ writeText (response, out,                "\n// alert(sPerformance);\n</script>\n\n",                block118Bytes);

}
{
// Bottom row markup from the GUI look, placed after the performance script and before the closing
// body tag.
out.println(pagectx.getGUIContext().getLook().displayBottomRow(subMenu));
}
 // Closes the body and html elements; everything after this is whitespace or a forward.
 writeText (response, out, "       \n\n</body>\n</html>\n", block119Bytes);

 writeText (response, out, "\n",block120Bytes );


 writeText (response, out, "\n",block121Bytes );


 writeText (response, out, "\n",block122Bytes );


 writeText (response, out, "\n",block123Bytes );


 writeText (response, out, "\n",block124Bytes );


 writeText (response, out, "\n",block125Bytes );


 writeText (response, out, "\n",block126Bytes );


 writeText (response, out, "\n",block127Bytes );


 writeText (response, out, "\n",block128Bytes );


 writeText (response, out, "\n\n",block129Bytes );


 writeText (response, out, "\n",block130Bytes );

		/**
		**  Error Handling
		**/
		}catch(Throwable e)
		{
			// Default response to a failure: a script sending the top-level document to the static
			// error page, appended after whatever markup was already written.
			String sScriptString = "<script language=\"JavaScript\">" + "\n" +
								   "top.document.location.href = \"" + Tools.getURL(pagectx,ResourceList.PAGE_OBJ_STATIC_ERROR) + "\"" + "\n" +
								   "</script>"+"\n";
			try
			{
				// AustinException is treated as expected; any other throwable is logged with its
				// stack trace.
				if (!(e instanceof AustinException))
					Logger.getLogger("jsp.footer").error("Not an AustinException", e);
				// Stack traces are shown in the page only when exception_visible is "true" and the
				// context is in Austin mode; the redirect script is then replaced by the error
				// display.
				if ("true".equals(Configuration.getValue("exception_visible","")) && pagectx.isAustin())
				{
					CharArrayWriter charWriter = new CharArrayWriter(1000);
					PrintWriter writer = new PrintWriter( charWriter );
					e.printStackTrace( writer );

					sScriptString = UtilBean.showError(pagectx, charWriter.toString());
					writer.close();
				}
			}catch(Throwable t)
			{
			}finally
			{
				// Printed in the finally so a failure while building the diagnostic still leaves
				// the user with the redirect script.
				out.println(sScriptString);
			}
		}finally
		{
			// Runs after every path through the inner try, success or failure.
			try
			{
				//clean up DB resource
				pagectx.getDBContext().cleanUp();

				// Closes the outer "Page::" section that was begun after the login check.
				pagectx.getPerfLog().end("Page::" + pagectx.getPageURL(subMenu));
				// The dump runs between useTransaction and commit, so a failure in dump or commit
				// goes to the rollback below.
				pagectx.getDBContext().useTransaction();
				pagectx.getPerfLog().dump();
				pagectx.getDBContext().commit();
			}catch(Throwable e3)
			{
				// Rolls back and logs under the same logger used for the error path.
				pagectx.getDBContext().rollback();
				e3.printStackTrace();
				Logger.getLogger("jsp.footer").error("Performance: rollback",e3);
			}finally
			{
				// Cleanup runs again whether the commit succeeded or not.
				pagectx.getDBContext().cleanUp();
			}
			// Clears the thread registration made by registerJSP before the access check.
			FuzaoThread.unregisterThread();
		}
		
		
        // A forward requested on the GUI context during this request is followed after all DB work
        // is finished.
        if (null != pagectx)
        {
            if (null != pagectx.getGUIContext())
            {
                if (pagectx.getGUIContext().isJSPForwardSet())
                {
                    StringBuffer params = new StringBuffer("");

                    //Add the params to the value
                    HashMap paramHash = pagectx.getGUIContext().getJSPForwardParams();
                    // A null or empty map leaves the forward URL without a query string.
                    if (null != paramHash)
                    {
                        if (paramHash.size() >0)
                        {
                            int ctr = 0;
                            Iterator paramIter = paramHash.entrySet().iterator();
                            while (paramIter.hasNext())
                            {
                                Map.Entry entry = (Map.Entry) paramIter.next();
                                String paramName = (String) entry.getKey();
                                String paramValue = (String) entry.getValue();
                                // The first entry starts the query with "?" and later ones use
                                // "&": {a=1, b=2} gives "?a=1&b=2", in HashMap iteration order
                                // rather than insertion order.
                                if (ctr == 0)
                                {
                                    params.append("?" + paramName + "=" + paramValue + "");
                                }
                                else
                                {
                                    params.append("&" + paramName + "=" + paramValue + "");
                                }
                                ctr++;
                            }
                        }
                    }
                    // The query's UTF-8 bytes are read back as ISO8859-1 characters, so a
                    // non-ASCII value such as "é" becomes two characters, one per UTF-8 byte.
                    String url = pagectx.getGUIContext().getJSPForwardURL()
                         + (new String(params.toString().getBytes("UTF-8"),"ISO8859-1"));

                    //Reset the get/post requests
                    pagectx.getGUIContext().setJSPForwardURL(null);

// The forward URL was reset just above so the next request does not repeat the forward; clearing
// the buffer drops the page already rendered before forwarding.
out.clear();
pageContext.forward(
                    url); return;

                }
            }
        }

 writeText (response, out, "\n",block131Bytes );
 writeText (response, out, "\n",block132Bytes );
 writeText (response, out, "\n",block133Bytes );
} catch (Throwable t) {
    // Unwinds any nested body writers to the base writer saved at the start, then lets the page
    // context handle the throwable.
    while ( out != null && out != _out_ ) {
        out = pageContext.popBody();
    }
    ((weblogic.servlet.jsp.PageContextImpl) pageContext).handlePageException(t);
}
    }
}
