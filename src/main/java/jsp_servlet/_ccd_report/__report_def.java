/*
 * Renders a page, inside a session-bound context, on which a signed-in user defines a report by
 * choosing a report script, a unique name and a distribution, and stores the report once all three
 * are chosen. The one request method gets or creates the session context. It sends users with an
 * invalid security context to the login page, checks the page privilege, and writes the page head
 * with its session-timeout scripts and breadcrumb path. It then writes either a no-privilege
 * warning or the selection form, followed by a footer with server timing. A finally block releases
 * database work, writes the performance log in its own transaction and unregisters the thread, and
 * a forward URL set on the GUI context then replaces the page output. Static markup goes out
 * through _writeText, which writes pre-encoded bytes only while the response charset stays a
 * Latin-1 family one.
 */
package jsp_servlet._ccd_report;

import com.ibm.ccd.common.appsvr.current.context.FuzaoRequest;
import com.ibm.ccd.common.austinBeans.InputParamsDocBean;
import com.ibm.ccd.common.austinBeans.ScriptBean;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenRptRpiReportInstance;
import com.ibm.ccd.common.gendb.GenSecLogUseractivity;
import com.ibm.ccd.common.gendb.GenSecLogUseractivityTable;
import com.ibm.ccd.common.jspTools.UtilBean;
import com.ibm.ccd.common.locale.AvailableBeanTypes;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.menu.Tools;
import com.ibm.ccd.common.menu.TopMenu2;
import com.ibm.ccd.common.menu.interfaces.IColorScheme;
import com.ibm.ccd.common.security.ObjectActionInfo;
import com.ibm.ccd.common.selectBeans.BackLink;
import com.ibm.ccd.common.selectBeans.ISelectBean;
import com.ibm.ccd.common.selectBeans.SelectBeanManager;
import com.ibm.ccd.common.selectBeans.SelectDistribution;
import com.ibm.ccd.common.selectBeans.SelectScript;
import com.ibm.ccd.common.selectBeans.SelectTextFieldBean;
import com.ibm.ccd.common.util.Configuration;
import com.ibm.ccd.common.util.Const;
import com.ibm.ccd.common.util.FuzaoThread;
import com.ibm.ccd.common.util.LocaleUtils;
import com.ibm.ccd.common.util.SessionBeanBasket;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.connectivity.common.Distribution;
import com.ibm.ccd.perf.common.AustinPerformance;
import com.ibm.ccd.perf.common.AustinTimer;

import java.io.CharArrayWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.UnsupportedEncodingException;
import java.util.Date;
import java.util.HashMap;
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
 * Page servlet for the report-definition screen; StaleIndicator lets the container ask, through
 * the two stale checks below, whether this page or any of its five included fragments has changed
 * on disk.
 */
public final class __report_def extends JspBase implements StaleIndicator {
    /**
     * Page id used throughout the request for menu lookup, page URL, privilege id, activity
     * logging, performance stats and the hidden pageId field; it is static and not final, so one
     * value is shared by every request this class serves.
     */
    static int subMenu = ResourceList.PAGE_OBJ_REPORT_DEF;
    static final String cvsHeader = "$Header: //depot/dev/release/5_2_1/main/src/java/com/ibm/ccd/report/jsp/report_def.jsp#1 $";
    static final String cvsTagName = "$Name:  $";
    /**
     * Cleared by _getBytes when the byte encoding is unavailable; once false, every later
     * _writeText call prints text through the writer instead of writing bytes. It is declared
     * before all block fields so that its true initializer runs first during static
     * initialization; placed after them, it would overwrite a false set by an earlier _getBytes
     * call.
     */
    private static boolean encodedBytesOk = true;
    /**
     * Java charset name used to pre-encode every markup block; _hasEncodingChanged must keep
     * treating this charset as unchanged, or the byte path would never be used.
     */
    private static final String originalEncoding = "ISO8859_1";

    /**
     * Asks the servlet context, cast to StaleChecker, about the page and each included fragment in
     * turn, each with its own fixed timestamp and arguments, and returns true at the first stale
     * one, so the remaining resources are not checked.
     */
    public boolean _isStale() {
        StaleChecker mgr = (StaleChecker) getServletConfig().getServletContext();
        long t, t2;
        t = 0l;
        t2 = 0l;
        if (mgr.isResourceStale("/ccd_report/report_def.jsp", 1182479476000l, "8.1.2.0", "America/Los_Angeles"))
            return true;
        t = 0l;
        t2 = 0l;
        if (mgr.isResourceStale("/utils/login.jsp.include", 1182479443000l, "8.1.2.0", "America/Los_Angeles"))
            return true;
        t = 0l;
        t2 = 0l;
        if (mgr.isResourceStale("/utils/header.jsp.include", 1182479443000l, "8.1.2.0", "America/Los_Angeles"))
            return true;
        t = 0l;
        t2 = 0l;
        if (mgr.isResourceStale("/utils/menus.jsp.include", 1182479443000l, "8.1.2.0", "America/Los_Angeles"))
            return true;
        t = 0l;
        t2 = 0l;
        if (mgr.isResourceStale("/utils/footer.jsp.include", 1182479443000l, "8.1.2.0", "America/Los_Angeles"))
            return true;
        t = 0l;
        t2 = 0l;
        if (mgr.isResourceStale("/utils/login_footer.jsp.include", 1182479443000l, "8.1.2.0", "America/Los_Angeles"))
            return true;
        return false;
    }

    /**
     * Same resource list and arguments as _isStale but takes the checker as a parameter, so it can
     * be used without an instance; when an include is added to or removed from the page, both
     * lists must change together.
     */
    public static boolean _staticIsStale(StaleChecker checker) {
        long t, t2;
        t = 0l;
        t2 = 0l;
        if (checker.isResourceStale("/ccd_report/report_def.jsp", 1182479476000l, "8.1.2.0", "America/Los_Angeles"))
            return true;
        t = 0l;
        t2 = 0l;
        if (checker.isResourceStale("/utils/login.jsp.include", 1182479443000l, "8.1.2.0", "America/Los_Angeles"))
            return true;
        t = 0l;
        t2 = 0l;
        if (checker.isResourceStale("/utils/header.jsp.include", 1182479443000l, "8.1.2.0", "America/Los_Angeles"))
            return true;
        t = 0l;
        t2 = 0l;
        if (checker.isResourceStale("/utils/menus.jsp.include", 1182479443000l, "8.1.2.0", "America/Los_Angeles"))
            return true;
        t = 0l;
        t2 = 0l;
        if (checker.isResourceStale("/utils/footer.jsp.include", 1182479443000l, "8.1.2.0", "America/Los_Angeles"))
            return true;
        t = 0l;
        t2 = 0l;
        if (checker.isResourceStale("/utils/login_footer.jsp.include", 1182479443000l, "8.1.2.0", "America/Los_Angeles"))
            return true;
        return false;
    }


    /**
     * Picks the fast path only when the bytes were built and the response charset is still one
     * whose encoding matches those bytes; the cast assumes the container's JspWriter is a
     * ByteWriter. Otherwise the writer encodes the text itself with the response's current
     * charset.
     */
    private static void _writeText(ServletResponse response, JspWriter out, String text, byte[] utf8Str)
            throws IOException {
        if (encodedBytesOk && (!(_hasEncodingChanged(response)))) {
            ((ByteWriter) out).write(utf8Str, text);
        } else {
            out.print(text);
        }
    }

    /**
     * Returns false only for the names listed, which are Latin-1 variants and ASCII, and true for
     * anything else, including a null charset because equals on a literal with null is false. For
     * example, after the content type below sets a charset of UTF-8, this returns true and every
     * later block is printed as text.
     */
    private static boolean _hasEncodingChanged(ServletResponse response) {
        String charSet = response.getCharacterEncoding();
        if ("ISO-8859-1".equals(charSet) || "Cp1252".equals(charSet) ||
                "ISO8859_1".equals(charSet) || "ASCII".equals(charSet)) {
            return false;
        } else if ("ISO8859_1".equals(charSet)) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * Runs once per block during class initialization. On an unsupported encoding it returns null
     * and clears encodedBytesOk, and because _writeText tests that flag before anything else, a
     * null array is never handed to the ByteWriter.
     */
    private static byte[] _getBytes(String text) {
        try {
            return text.getBytes(originalEncoding);
        } catch (UnsupportedEncodingException e) {
            encodedBytesOk = false;
            return null;
        }
    }


    /**
     * First of the static markup blocks, an HTML comment; each block is paired with its
     * pre-encoded bytes, and _jspService writes them in numeric order with dynamic values printed
     * between some of them.
     */
    private static final String _wl_block0 = "<!-- \n-- IBM Confidential\n-- OCO Source Materials\n-- 5724-I68.\n-- (C) Copyright IBM Corp. 2000, 2004 - All Rights Reserved.\n-- US Government Users Restricted Rights - Use, duplication or disclosure \n-- restricted by GSA ADP Schedule Contract with IBM Corp.\n--> \n\n";
    private static final byte[] _wl_block0Bytes = _getBytes(_wl_block0);

    private static final String _wl_block1 = "\n";
    private static final byte[] _wl_block1Bytes = _getBytes(_wl_block1);

    private static final String _wl_block2 = "\n";
    private static final byte[] _wl_block2Bytes = _getBytes(_wl_block2);

    private static final String _wl_block3 = "\n";
    private static final byte[] _wl_block3Bytes = _getBytes(_wl_block3);

    private static final String _wl_block4 = "\n";
    private static final byte[] _wl_block4Bytes = _getBytes(_wl_block4);

    private static final String _wl_block5 = "\n";
    private static final byte[] _wl_block5Bytes = _getBytes(_wl_block5);

    private static final String _wl_block6 = "\n";
    private static final byte[] _wl_block6Bytes = _getBytes(_wl_block6);

    private static final String _wl_block7 = "\n";
    private static final byte[] _wl_block7Bytes = _getBytes(_wl_block7);

    private static final String _wl_block8 = "\n";
    private static final byte[] _wl_block8Bytes = _getBytes(_wl_block8);

    private static final String _wl_block9 = "\n";
    private static final byte[] _wl_block9Bytes = _getBytes(_wl_block9);

    private static final String _wl_block10 = "\n";
    private static final byte[] _wl_block10Bytes = _getBytes(_wl_block10);

    private static final String _wl_block11 = "\n";
    private static final byte[] _wl_block11Bytes = _getBytes(_wl_block11);

    private static final String _wl_block12 = "\n";
    private static final byte[] _wl_block12Bytes = _getBytes(_wl_block12);

    private static final String _wl_block13 = "\n";
    private static final byte[] _wl_block13Bytes = _getBytes(_wl_block13);

    private static final String _wl_block14 = "\n";
    private static final byte[] _wl_block14Bytes = _getBytes(_wl_block14);

    private static final String _wl_block15 = "\n\n";
    private static final byte[] _wl_block15Bytes = _getBytes(_wl_block15);

    private static final String _wl_block16 = "\n\n\n";
    private static final byte[] _wl_block16Bytes = _getBytes(_wl_block16);

    private static final String _wl_block17 = "\n\n";
    private static final byte[] _wl_block17Bytes = _getBytes(_wl_block17);

    private static final String _wl_block18 = "\n";
    private static final byte[] _wl_block18Bytes = _getBytes(_wl_block18);

    private static final String _wl_block19 = "\n\n\n";
    private static final byte[] _wl_block19Bytes = _getBytes(_wl_block19);

    private static final String _wl_block20 = "\n";
    private static final byte[] _wl_block20Bytes = _getBytes(_wl_block20);

    private static final String _wl_block21 = "\n";
    private static final byte[] _wl_block21Bytes = _getBytes(_wl_block21);

    private static final String _wl_block22 = "\n";
    private static final byte[] _wl_block22Bytes = _getBytes(_wl_block22);

    private static final String _wl_block23 = "\n";
    private static final byte[] _wl_block23Bytes = _getBytes(_wl_block23);

    private static final String _wl_block24 = "\n";
    private static final byte[] _wl_block24Bytes = _getBytes(_wl_block24);

    private static final String _wl_block25 = "\n";
    private static final byte[] _wl_block25Bytes = _getBytes(_wl_block25);

    private static final String _wl_block26 = "\n";
    private static final byte[] _wl_block26Bytes = _getBytes(_wl_block26);

    private static final String _wl_block27 = "\n";
    private static final byte[] _wl_block27Bytes = _getBytes(_wl_block27);

    private static final String _wl_block28 = "\n";
    private static final byte[] _wl_block28Bytes = _getBytes(_wl_block28);

    private static final String _wl_block29 = "\n\n";
    private static final byte[] _wl_block29Bytes = _getBytes(_wl_block29);

    private static final String _wl_block30 = "\n\n";
    private static final byte[] _wl_block30Bytes = _getBytes(_wl_block30);

    private static final String _wl_block31 = "\n";
    private static final byte[] _wl_block31Bytes = _getBytes(_wl_block31);

    private static final String _wl_block32 = "\n";
    private static final byte[] _wl_block32Bytes = _getBytes(_wl_block32);

    private static final String _wl_block33 = "\n";
    private static final byte[] _wl_block33Bytes = _getBytes(_wl_block33);

    private static final String _wl_block34 = "\n";
    private static final byte[] _wl_block34Bytes = _getBytes(_wl_block34);

    private static final String _wl_block35 = "\n\n";
    private static final byte[] _wl_block35Bytes = _getBytes(_wl_block35);

    private static final String _wl_block36 = "\n";
    private static final byte[] _wl_block36Bytes = _getBytes(_wl_block36);

    private static final String _wl_block37 = "\n";
    private static final byte[] _wl_block37Bytes = _getBytes(_wl_block37);

    /**
     * Repeats the leading HTML comment where the included header begins.
     */
    private static final String _wl_block38 = "<!-- \n-- IBM Confidential\n-- OCO Source Materials\n-- 5724-I68.\n-- (C) Copyright IBM Corp. 2000, 2004 - All Rights Reserved.\n-- US Government Users Restricted Rights - Use, duplication or disclosure \n-- restricted by GSA ADP Schedule Contract with IBM Corp.\n--> \n";
    private static final byte[] _wl_block38Bytes = _getBytes(_wl_block38);

    private static final String _wl_block39 = "\n";
    private static final byte[] _wl_block39Bytes = _getBytes(_wl_block39);

    private static final String _wl_block40 = "\n";
    private static final byte[] _wl_block40Bytes = _getBytes(_wl_block40);

    private static final String _wl_block41 = "\n";
    private static final byte[] _wl_block41Bytes = _getBytes(_wl_block41);

    private static final String _wl_block42 = "\n";
    private static final byte[] _wl_block42Bytes = _getBytes(_wl_block42);

    private static final String _wl_block43 = "\n";
    private static final byte[] _wl_block43Bytes = _getBytes(_wl_block43);

    private static final String _wl_block44 = "\n";
    private static final byte[] _wl_block44Bytes = _getBytes(_wl_block44);

    private static final String _wl_block45 = "\n";
    private static final byte[] _wl_block45Bytes = _getBytes(_wl_block45);

    private static final String _wl_block46 = "\n";
    private static final byte[] _wl_block46Bytes = _getBytes(_wl_block46);

    private static final String _wl_block47 = "\n";
    private static final byte[] _wl_block47Bytes = _getBytes(_wl_block47);

    private static final String _wl_block48 = "\n";
    private static final byte[] _wl_block48Bytes = _getBytes(_wl_block48);

    private static final String _wl_block49 = "\n";
    private static final byte[] _wl_block49Bytes = _getBytes(_wl_block49);

    private static final String _wl_block50 = "\n";
    private static final byte[] _wl_block50Bytes = _getBytes(_wl_block50);

    private static final String _wl_block51 = "\n";
    private static final byte[] _wl_block51Bytes = _getBytes(_wl_block51);

    private static final String _wl_block52 = "\n";
    private static final byte[] _wl_block52Bytes = _getBytes(_wl_block52);

    private static final String _wl_block53 = "\n\n\n<!-- i18n_begin by dev_one, 2004-07-19 -->\n\n<script src=\"/js/includefiles/js/tools_js_include.jsp\"></script>\t\n<!-- i18n_end by dev_one, 2004-07-19 -->\n\n";
    private static final byte[] _wl_block53Bytes = _getBytes(_wl_block53);

    private static final String _wl_block54 = "\n";
    private static final byte[] _wl_block54Bytes = _getBytes(_wl_block54);

    private static final String _wl_block55 = "\n";
    private static final byte[] _wl_block55Bytes = _getBytes(_wl_block55);

    /**
     * Opens the script that defines show(obj), which pops up the text of a select box's chosen
     * option. The string ends inside an open td tag, so the fontStyle printed right after it
     * becomes an attribute of that cell before block 57 continues with the inline style.
     */
    private static final String _wl_block56 = "\n\n<script>var initialTime = (new Date()).valueOf();</script>\n\n\n<script language=\"JavaScript\">\n    var pagectx = new Object();\n    // i18n_begin by dev_two, 2004-07-12\n    var oPopup = window.createPopup();\nfunction show(obj)\n{   \n    \n    var display='<table><tr><td nowrap ";
    private static final byte[] _wl_block56Bytes = _getBytes(_wl_block56);

    private static final String _wl_block57 = " style=\"BORDER-RIGHT: black 1px solid; PADDING-RIGHT: 0px; BORDER-TOP: black 1px solid; PADDING-LEFT: 0px; FILTER: progid:DXImageTransform.Microsoft.Gradient(GradientType=0, StartColorStr=#F3F3D8, EndColorStr=#FFFFFF); LEFT: 0px; PADDING-BOTTOM: 0px; FONT: 10pt; BORDER-LEFT: black 1px solid;  PADDING-TOP: 0px; BORDER-BOTTOM: black 1px solid; POSITION: absolute; TOP: 0px; \"/>';     \n    display+=obj.options[obj.selectedIndex].text;\n    display+='</td></tr></table>';\n    oPopup.document.body.innerHTML =display; \n    var popupBody = oPopup.document.body; \n    // The following popup object is used only to detect what height the\n    // displayed popup object should be using the scrollHeight property.\n    // This is important because the size of the popup object varies\n    // depending on the length of the definition text. This first\n    // popup object is not seen by the user.\n    oPopup.show(0, 0, 0, 25); \n    var realWidth= popupBody.scrollWidth;\n    // Hides the dimension detector popup object.\n    oPopup.hide(); \n    \n    var lefter2 = event.offsetY+0;\n    var topper2 = event.offsetX+0; \n    oPopup.show(topper2, lefter2,realWidth, 25, obj);\n}\n//i18n_end\n</script>\n\n\n<script>var initialTime = (new Date()).valueOf();</script>\n";
    private static final byte[] _wl_block57Bytes = _getBytes(_wl_block57);

    /**
     * Opens the html tag without closing it; block 59 adds a right-to-left direction attribute
     * only for bidi locales, and block 60 closes the tag and opens the title.
     */
    private static final String _wl_block58 = "\n\n<html ";
    private static final byte[] _wl_block58Bytes = _getBytes(_wl_block58);

    private static final String _wl_block59 = " dir=\"RTL\" ";
    private static final byte[] _wl_block59Bytes = _getBytes(_wl_block59);

    private static final String _wl_block60 = ">\n<head>\n<title>";
    private static final byte[] _wl_block60Bytes = _getBytes(_wl_block60);

    /**
     * Ends inside the charset value of the meta content-type tag, so the charset constant printed
     * next fills that attribute and block 62 closes it.
     */
    private static final String _wl_block61 = "</title>\n<LINK rel=\"stylesheet\" type=\"text/css\" href=\"/help/HelpStyle.css\">\n<meta http-equiv=\"Content-Type\" content=\"text/html; charset=";
    private static final byte[] _wl_block61Bytes = _getBytes(_wl_block61);

    private static final String _wl_block62 = "\">\n\n";
    private static final byte[] _wl_block62Bytes = _getBytes(_wl_block62);

    private static final String _wl_block63 = "\n<script src=\"/js/tools.js\"></script>\n\n";
    private static final byte[] _wl_block63Bytes = _getBytes(_wl_block63);

    private static final String _wl_block64 = "\n<script type=\"text/javascript\" src=\"/menu4/js/poslib.js\"></script>\n<script type=\"text/javascript\" src=\"/menu4/js/scrollbutton.js\"></script>\n<script type=\"text/javascript\" src=\"/menu4/js/menu4.js\"></script>\n\n<link type=\"text/css\" rel=\"StyleSheet\" href=\"/menu4/skins/winclassic.css\" />\n<link type=\"text/css\" rel=\"StyleSheet\" href=\"/menu4/skins/winxp.css\" />\n\n<script>\nfunction nyi() { alert('not yet implemented');}\nMenu.prototype.cssFile = \"/menu4/skins/winxp.css\";\n//Menu.prototype.mouseHoverDisabled = true;\nMenu.prototype.showTimeout = 250;\nMenu.prototype.closeTimeout = 250;\n</script>\n\n\n";
    private static final byte[] _wl_block64Bytes = _getBytes(_wl_block64);

    private static final String _wl_block65 = "\n\n";
    private static final byte[] _wl_block65Bytes = _getBytes(_wl_block65);

    private static final String _wl_block66 = "\n\n";
    private static final byte[] _wl_block66Bytes = _getBytes(_wl_block66);

    private static final String _wl_block67 = "\n\n";
    private static final byte[] _wl_block67Bytes = _getBytes(_wl_block67);

    /**
     * Starts the session-keepalive script. This block and the blocks up to 77 each end right where
     * a number or message goes, and _jspService prints the warning threshold in milliseconds or
     * the localized timeout message into each gap.
     */
    private static final String _wl_block68 = "\n<script language=\"JavaScript\">\n\n\n    setLastPostTime();\n    function resetTrigoSessionIE4()\n    {\n        var timeSinceLastPost = new Date().valueOf() - getLastPostTime();\n        if (timeSinceLastPost >= ";
    private static final byte[] _wl_block68Bytes = _getBytes(_wl_block68);

    private static final String _wl_block69 = ")\n        {\n            if (window.confirm(\"";
    private static final byte[] _wl_block69Bytes = _getBytes(_wl_block69);

    private static final String _wl_block70 = "\"))\n            {\n                var f = document.reset_session_form;\n                f.submit();\n                window.setTimeout(\"resetTrigoSessionIE4()\", ";
    private static final byte[] _wl_block70Bytes = _getBytes(_wl_block70);

    private static final String _wl_block71 = ");\n            }\n        }\n        else\n        {\n            window.setTimeout(\"resetTrigoSessionIE4()\", ";
    private static final byte[] _wl_block71Bytes = _getBytes(_wl_block71);

    private static final String _wl_block72 = "-timeSinceLastPost);\n        }\n    }\n\n    function resetTrigoSessionPopup(a) {\n        var timeSinceLastPost = new Date().valueOf() - getLastPostTime();\n        if (timeSinceLastPost >= ";
    private static final byte[] _wl_block72Bytes = _getBytes(_wl_block72);

    /**
     * Popup variant of the keepalive prompt: it writes a small window whose own script asks for
     * confirmation, submits a form to keep the session alive and reschedules the check in the
     * opener window.
     */
    private static final String _wl_block73 = ")\n        {\n            h = 100;\n            w = 100;\n            y = (screen.availHeight) ? (screen.availHeight-h)/2 : 0;\n            x = (screen.availWidth) ? (screen.availWidth-w)/2 : 0;\n            settings = 'height=' + h + ',width=' + w + ',top=' + y + ',left=' + x + ',resizable'\n                \n            reset_session_window = openTrigoPopupWin(\"/blank.html\", h, w, y, x);\n            reset_session_window.document.writeln('<html><body>');\n            reset_session_window.document.writeln('<form name=reset_session_form action=\"/blank.jsp\"></form>');\n            reset_session_window.document.writeln('<script language=\"JavaScript\">');\n            reset_session_window.document.writeln('    if (window.confirm(\"";
    private static final byte[] _wl_block73Bytes = _getBytes(_wl_block73);

    private static final String _wl_block74 = "\"))');\n            reset_session_window.document.writeln('    {');\n            reset_session_window.document.writeln('        document.reset_session_form.submit();');\n            reset_session_window.document.writeln('        opener.setTimeout(\"resetTrigoSessionPopup()\", ";
    private static final byte[] _wl_block74Bytes = _getBytes(_wl_block74);

    private static final String _wl_block75 = ");');\n            reset_session_window.document.writeln('    }');\n            reset_session_window.document.writeln('<\\/script>');\n            reset_session_window.document.writeln('</body></html>');\n            reset_session_window.close();\n        }\n        else\n        {\n            window.setTimeout(\"resetTrigoSessionPopup()\", ";
    private static final byte[] _wl_block75Bytes = _getBytes(_wl_block75);

    /**
     * Chooses between the hidden-iframe variant, which needs the IE4 flag, and the popup variant,
     * and schedules the first check with the threshold printed after this block.
     */
    private static final String _wl_block76 = "-timeSinceLastPost);\n        }\n    }\n\n    if (IE4)\n    {\n        document.writeln(\"<iframe src='/blank.html' application=yes height=0 width=0 name=hidden_frame_for_reset_session_form></iframe>\");\n        document.writeln(\"<form name=reset_session_form method=get target=hidden_frame_for_reset_session_form \");\n        document.writeln(\" action='/blank.jsp'></form>\");\n        window.setTimeout(\"resetTrigoSessionIE4()\", ";
    private static final byte[] _wl_block76Bytes = _getBytes(_wl_block76);

    private static final String _wl_block77 = ");\n    }\n    else\n    {\n        window.setTimeout(\"resetTrigoSessionPopup()\", ";
    private static final byte[] _wl_block77Bytes = _getBytes(_wl_block77);

    private static final String _wl_block78 = ");\n    }\n</script>\n\n<script type=\"text/javascript\" src=\"/js/coolbuttons.js\"></script>\n\n";
    private static final byte[] _wl_block78Bytes = _getBytes(_wl_block78);

    /**
     * Closes the head and opens the body, whose onload calls doInitialStuff; the toolbar position
     * is printed just before this block.
     */
    private static final String _wl_block79 = "\n\n<script type=\"text/javascript\" src=\"/js/dockbar.js\"></script>\n\n<style type=\"text/css\">\n.coolButton\t{width: 20; height: 20; margin: 1px;}\n</style>\n\n</head>\n\n<body bgcolor=\"#ffffff\" TOPMARGIN=\"0\" LEFTMARGIN=\"0\" RIGHTMARGIN=\"0\" MARGINWIDTH=\"0\" MARGINHEIGHT=\"0\" scroll=\"no\" onload='doInitialStuff();'>\n";
    private static final byte[] _wl_block79Bytes = _getBytes(_wl_block79);

    private static final String _wl_block80 = "\n\n<div id='contentDiv' style='width:expression(document.body.clientWidth); height:100%; top:0; left:0; padding-left:5; padding-top:5;'>\n\n<script language='JavaScript'>\n\nvar page_bookmark_mylinks_extra = '';\nvar page_bookmark_mylinks_title = '';\nvar page_bookmark_mylinks_submenu_id = '';\n";
    private static final byte[] _wl_block80Bytes = _getBytes(_wl_block80);

    /**
     * Blocks 81 to 84 wrap the page id, the numeric subMenu and a JS-escaped link so that the left
     * frame's LastVisitedModule gets a link to this page; they are written only when the page's
     * add flag is set.
     */
    private static final String _wl_block81 = "\n   page_bookmark_mylinks_submenu_id = '";
    private static final byte[] _wl_block81Bytes = _getBytes(_wl_block81);

    private static final String _wl_block82 = "';\n   var trigoframe = top.frames[0];\n    if (trigoframe != null)\n    {\n        var contentframe = trigoframe.frames[0];\n        if (contentframe != null)\n        {\n           var leftfrm = contentframe.frames[0];\n           if (leftfrm != null\n               && leftfrm.LastVisitedModule != null\n               && leftfrm.LastVisitedModule.instance != null)\n           {\n               leftfrm.LastVisitedModule.instance.addLink('";
    private static final byte[] _wl_block82Bytes = _getBytes(_wl_block82);

    private static final String _wl_block83 = "', '";
    private static final byte[] _wl_block83Bytes = _getBytes(_wl_block83);

    private static final String _wl_block84 = "');\n           }\n        }\n    }\n";
    private static final byte[] _wl_block84Bytes = _getBytes(_wl_block84);

    /**
     * Ends inside a JavaScript string literal, so the breadcrumb table printed next becomes the
     * innerHTML of the parent window's path_of_active_page element, if that element exists.
     */
    private static final String _wl_block85 = "\n\nif (window.parent)\n{\n    if (window.parent.document.getElementById(\"path_of_active_page\"))\n    {\n        window.parent.document.getElementById(\"path_of_active_page\").innerHTML = \"";
    private static final byte[] _wl_block85Bytes = _getBytes(_wl_block85);

    private static final String _wl_block86 = "\";\n    }\n}\n\n</script>\n\n";
    private static final byte[] _wl_block86Bytes = _getBytes(_wl_block86);

    /**
     * Blocks 87 to 89 build a smartrenderer object whose two message fields are filled with
     * JS-escaped localized text printed between the blocks.
     */
    private static final String _wl_block87 = "\n\n<script>\nfunction smartrenderer()\n{\n  this.SYNC_FAIL_JS = \"";
    private static final byte[] _wl_block87Bytes = _getBytes(_wl_block87);

    private static final String _wl_block88 = "\";\n  this.ITEM_MODIFIED_JS = \"";
    private static final byte[] _wl_block88Bytes = _getBytes(_wl_block88);

    private static final String _wl_block89 = "\";\n  return this;\n}\n\nvar  SMARTRENDERER = smartrenderer();\n</script>\n";
    private static final byte[] _wl_block89Bytes = _getBytes(_wl_block89);

    private static final String _wl_block90 = "\n\n";
    private static final byte[] _wl_block90Bytes = _getBytes(_wl_block90);

    private static final String _wl_block91 = "\n\n";
    private static final byte[] _wl_block91Bytes = _getBytes(_wl_block91);

    private static final String _wl_block92 = "\n\n";
    private static final byte[] _wl_block92Bytes = _getBytes(_wl_block92);

    private static final String _wl_block93 = "\n<p>\n";
    private static final byte[] _wl_block93Bytes = _getBytes(_wl_block93);

    private static final String _wl_block94 = "\n";
    private static final byte[] _wl_block94Bytes = _getBytes(_wl_block94);

    private static final String _wl_block95 = "\n";
    private static final byte[] _wl_block95Bytes = _getBytes(_wl_block95);

    private static final String _wl_block96 = "\n";
    private static final byte[] _wl_block96Bytes = _getBytes(_wl_block96);

    private static final String _wl_block97 = "\n\n\n<!-- start footer -->\n\n";
    private static final byte[] _wl_block97Bytes = _getBytes(_wl_block97);

    /**
     * Starts the footer timing script; the client time is computed in the browser, and the server
     * time is appended by a println in _jspService before block 99 closes the script.
     */
    private static final String _wl_block98 = "\n\n<script>\nif (null != initialTime)\n{\n  sPerformance = \"[Client (ms): \" + ((new Date()).valueOf() - initialTime) + \"]\\n\";\n}\n";
    private static final byte[] _wl_block98Bytes = _getBytes(_wl_block98);

    private static final String _wl_block99 = "\n// alert(sPerformance);\n</script>\n\n";
    private static final byte[] _wl_block99Bytes = _getBytes(_wl_block99);

    private static final String _wl_block100 = "       \n\n</body>\n</html>\n";
    private static final byte[] _wl_block100Bytes = _getBytes(_wl_block100);

    private static final String _wl_block101 = "\n";
    private static final byte[] _wl_block101Bytes = _getBytes(_wl_block101);

    private static final String _wl_block102 = "\n";
    private static final byte[] _wl_block102Bytes = _getBytes(_wl_block102);

    private static final String _wl_block103 = "\n";
    private static final byte[] _wl_block103Bytes = _getBytes(_wl_block103);

    private static final String _wl_block104 = "\n";
    private static final byte[] _wl_block104Bytes = _getBytes(_wl_block104);

    private static final String _wl_block105 = "\n";
    private static final byte[] _wl_block105Bytes = _getBytes(_wl_block105);

    private static final String _wl_block106 = "\n";
    private static final byte[] _wl_block106Bytes = _getBytes(_wl_block106);

    private static final String _wl_block107 = "\n";
    private static final byte[] _wl_block107Bytes = _getBytes(_wl_block107);

    private static final String _wl_block108 = "\n";
    private static final byte[] _wl_block108Bytes = _getBytes(_wl_block108);

    private static final String _wl_block109 = "\n";
    private static final byte[] _wl_block109Bytes = _getBytes(_wl_block109);

    private static final String _wl_block110 = "\n\n";
    private static final byte[] _wl_block110Bytes = _getBytes(_wl_block110);

    private static final String _wl_block111 = "\n";
    private static final byte[] _wl_block111Bytes = _getBytes(_wl_block111);

    private static final String _wl_block112 = "\n";
    private static final byte[] _wl_block112Bytes = _getBytes(_wl_block112);

    private static final String _wl_block113 = "\n";
    private static final byte[] _wl_block113Bytes = _getBytes(_wl_block113);

    private static final String _wl_block114 = "\n";
    private static final byte[] _wl_block114Bytes = _getBytes(_wl_block114);

    /**
     * Handles one request from start to end. Static blocks and computed values are written in a
     * fixed order that matters, because many blocks end inside an attribute or string that the
     * next printed value completes. All output is buffered, so the login forward and the final
     * forward can still discard it with out.clear().
     */
    public void _jspService(HttpServletRequest request, HttpServletResponse response) throws IOException, ServletException {

        getServletConfig().getServletContext();
        JspFactory __jspxFactory = JspFactory.getDefaultFactory();

        __report_def _jsp__page = this;
        // Requests a session and an 8192-character buffer with autoflush; response headers and
        // forwards further down depend on nothing having been flushed yet, which holds while the
        // output stays within the buffer.
        PageContext pageContext = __jspxFactory.getPageContext(this, request, response, null, true, 8192, true);
        JspWriter out = pageContext.getOut();
        // Keeps the original writer so that the outer catch can pop any nested body writers back
        // to it before handing the exception to the page context.
        JspWriter _jspx_out = out;
        HttpSession session = request.getSession(true);

        try {
            _writeText(response, out, _wl_block0, _wl_block0Bytes);
            _writeText(response, out, _wl_block1, _wl_block1Bytes);
            _writeText(response, out, _wl_block2, _wl_block2Bytes);
            _writeText(response, out, _wl_block3, _wl_block3Bytes);
            _writeText(response, out, _wl_block4, _wl_block4Bytes);
            _writeText(response, out, _wl_block5, _wl_block5Bytes);
            _writeText(response, out, _wl_block6, _wl_block6Bytes);
            _writeText(response, out, _wl_block7, _wl_block7Bytes);
            _writeText(response, out, _wl_block8, _wl_block8Bytes);
            _writeText(response, out, _wl_block9, _wl_block9Bytes);
            _writeText(response, out, _wl_block10, _wl_block10Bytes);
            _writeText(response, out, _wl_block11, _wl_block11Bytes);
            _writeText(response, out, _wl_block12, _wl_block12Bytes);
            _writeText(response, out, _wl_block13, _wl_block13Bytes);
            _writeText(response, out, _wl_block14, _wl_block14Bytes);
            _writeText(response, out, _wl_block15, _wl_block15Bytes);
            _writeText(response, out, _wl_block16, _wl_block16Bytes);
            _writeText(response, out, _wl_block17, _wl_block17Bytes);
            _writeText(response, out, _wl_block18, _wl_block18Bytes);
            _writeText(response, out, _wl_block19, _wl_block19Bytes);
            _writeText(response, out, _wl_block20, _wl_block20Bytes);
            _writeText(response, out, _wl_block21, _wl_block21Bytes);
            _writeText(response, out, _wl_block22, _wl_block22Bytes);
            _writeText(response, out, _wl_block23, _wl_block23Bytes);
            _writeText(response, out, _wl_block24, _wl_block24Bytes);
            _writeText(response, out, _wl_block25, _wl_block25Bytes);
            _writeText(response, out, _wl_block26, _wl_block26Bytes);
            _writeText(response, out, _wl_block27, _wl_block27Bytes);
            _writeText(response, out, _wl_block28, _wl_block28Bytes);
            // Sets no-cache headers after some text has already been written; this works only
            // because that text still sits in the page buffer and the response is not yet
            // committed.
            response.setHeader("Pragma", "no-cache");
            response.setHeader("Expires", "-1");
            response.setHeader("Cache-Control", "no-cache");
            _writeText(response, out, _wl_block29, _wl_block29Bytes);
            _writeText(response, out, _wl_block30, _wl_block30Bytes);

            // Setting a charset here changes what response.getCharacterEncoding returns, so the
            // blocks before this line and the ones after it may take different paths in
            // _writeText.
            response.setContentType("text/html; charset=" + Const.CHARSET_VALUE);
            _writeText(response, out, _wl_block31, _wl_block31Bytes);

			/*
				Command ctx bean definition.
			*/
            AustinContext ctx = (AustinContext) session.getAttribute("ctx");
            // Double-checked creation under the session lock, so that concurrent requests in one
            // session end up sharing a single AustinContext instead of each storing its own.
            if (ctx == null) {
                synchronized (session) {
                    ctx = (AustinContext) session.getAttribute("ctx");
                    if (null == ctx) {
                        ctx = new AustinContext();
                        session.setAttribute("ctx", ctx);
                    }
                }
            }
            _writeText(response, out, _wl_block32, _wl_block32Bytes);

            /*
                Request Parameter definitions
            */
            FuzaoRequest request2 = new FuzaoRequest(request);

            // A non-null trigo_login value makes the context reinitialize itself from this
            // request's parameters before the security check below.
            String trigoLogin = StringUtils.checkString(request2.getParameter("trigo_login"), null);
            if (null != trigoLogin) {
                ctx.initializeContextFromRequest(request2);
            }
            // An invalid security context ends the request here: the buffered output is discarded,
            // the request is forwarded to the login page, and the return comes before the inner
            // try, so none of the thread, performance or database cleanup below runs for it.
            if (!ctx.getSecurityContext().isValid()) {
                // Remember where to come back to after logging in
                String forwardUrl = null;
                // The return URL is kept only for the secure-invoker page or a login request;
                // otherwise null is stored, which replaces any earlier forward URL. For example, a
                // URI /x.jsp with query a=1 gives "/x.jsp?a=1".
                if (subMenu == ResourceList.PAGE_OBJ_SECURE_INVOKER || null != trigoLogin) {
                    forwardUrl = new StringBuffer().append(request2.getRequestURI()).append("?").append(request2.getQueryString()).toString();
                }
                ctx.getGUIContext().setJSPForwardURL(forwardUrl);
                _writeText(response, out, _wl_block33, _wl_block33Bytes);
                out.clear();
                pageContext.forward(weblogic.utils.StringUtils.valueOf(Tools.getURL(ctx, ResourceList.PAGE_OBJ_ENTER_LOGIN)));

                return;
            }

            // Everything from here to the footer is covered by the finally block below, which
            // closes database work, ends the page timer and unregisters the thread, whether the
            // body succeeds or throws.
            try {
                // Paired with FuzaoThread.unregisterThread in the finally block below.
                FuzaoThread.registerJSP(ctx.getPageURL(subMenu));

                //
                // Reset all perf stats
                //
                ctx.getPerfLog().reset();
                // Opens the "Page::" timing entry that the finally block closes with the same key,
                // so both keys must be built from the same page URL.
                ctx.getPerfLog().begin(new StringBuffer().append("Page::").append(ctx.getPageURL(subMenu)).toString());

                //
                // Validate privileges
                //
                boolean badAccess = (subMenu != ResourceList.PAGE_OBJ_NO_PRIVILEGE &&
                        subMenu != ResourceList.PAGE_OBJ_SIGN_OUT &&
                        !ctx.getSecurityContext().hasAccess(ObjectActionInfo.getObjectActionId(new StringBuffer().append(ctx.getPageId(subMenu)).append("__view").toString())) &&
                        subMenu != ResourceList.PAGE_OBJ_ADM_EFF_COMPANY &&
                        subMenu != ResourceList.PAGE_OBJ_RENDERER &&
                        subMenu != ResourceList.PAGE_OBJ_ITEM_WORKFLOW_STEP &&
                        subMenu != ResourceList.PAGE_OBJ_SIGN_OUT);
                // badAccess is true only when the page is none of the exempt pages and the user
                // lacks the object action named by the page id plus "__view"; badAustinOnly is
                // true when the page is flagged for such users only and this user is not one.
                boolean badAustinOnly = (ctx.getPageAustinOnlyFlag(subMenu) && !ctx.isAustin());
                // Help pages stay reachable
                if ((badAccess || badAustinOnly) &&
                        (ctx.getPageId(subMenu).indexOf("HELP_") != 0)) {
                    // The indexOf test keeps help pages reachable: an id such as HELP_X gives 0
                    // and is never marked invalid. Marking the context invalid does not stop the
                    // header from rendering; it only makes the body show a warning in place of the
                    // form.
                    ctx.setValid(false);
                }

                ctx.getGUIContext().setCurrentSubMenu(subMenu);
                // Captured here for the activity log below, where it is used as the company id
                // only when ctx.isAustin() holds; otherwise the security context's own company id
                // is logged.
                int companyId = ctx.getCompanyId();
                _writeText(response, out, _wl_block35, _wl_block35Bytes);
                _writeText(response, out, _wl_block36, _wl_block36Bytes);
                _writeText(response, out, _wl_block37, _wl_block37Bytes);
                _writeText(response, out, _wl_block38, _wl_block38Bytes);
                _writeText(response, out, _wl_block39, _wl_block39Bytes);
                _writeText(response, out, _wl_block40, _wl_block40Bytes);
                _writeText(response, out, _wl_block41, _wl_block41Bytes);
                _writeText(response, out, _wl_block42, _wl_block42Bytes);
                _writeText(response, out, _wl_block43, _wl_block43Bytes);
                _writeText(response, out, _wl_block44, _wl_block44Bytes);
                _writeText(response, out, _wl_block45, _wl_block45Bytes);
                _writeText(response, out, _wl_block46, _wl_block46Bytes);
                _writeText(response, out, _wl_block47, _wl_block47Bytes);
                _writeText(response, out, _wl_block48, _wl_block48Bytes);
                _writeText(response, out, _wl_block49, _wl_block49Bytes);
                _writeText(response, out, _wl_block50, _wl_block50Bytes);
                _writeText(response, out, _wl_block51, _wl_block51Bytes);
                _writeText(response, out, _wl_block52, _wl_block52Bytes);
                _writeText(response, out, _wl_block53, _wl_block53Bytes);
                _writeText(response, out, _wl_block54, _wl_block54Bytes);
                _writeText(response, out, _wl_block55, _wl_block55Bytes);

                // Popup cell font for GB18030 installations
                String fontStyle = "";
                // Only the exact configured value "on" enables the extra font style; with the
                // default "off" fontStyle stays empty, and an empty attribute is printed into the
                // popup cell.
                if ((Configuration.getValue("GB18030_enabled", "off").equals("on")))
                    fontStyle = "style=\"font-family:\u5b8b\u4f53-18030\"";
                _writeText(response, out, _wl_block56, _wl_block56Bytes);
                out.print(String.valueOf(fontStyle));
                _writeText(response, out, _wl_block57, _wl_block57Bytes);

                // Server-time measurement starts here rather than at request entry, so the
                // reported time leaves out the login, privilege and context steps above.
                AustinTimer _timer = new AustinTimer();

                // Locale override given as language_country_variant
                if (null != request2.getParameter("locale")) {
                    // Splits on underscores into at most three parts: "fr_CA" gives language fr
                    // and country CA with an empty variant, and "en" gives language en only.
                    // Tokens after the third are ignored, and because StringTokenizer skips empty
                    // tokens, "_US" yields US as the language.
                    String localeStr = request2.getParameter("locale");
                    String country = "";
                    String language = "";
                    String variant = "";
                    StringTokenizer st = new StringTokenizer(localeStr, "_");
                    if (st.hasMoreTokens()) {
                        language = st.nextToken();
                        if (st.hasMoreTokens()) {
                            country = st.nextToken();
                            if (st.hasMoreTokens()) {
                                variant = st.nextToken();
                            }
                        }
                    }
                    // Stored on the context before the title, messages and header below are
                    // produced, so all of them use the new locale.
                    ctx.getLocaleContext().setLocale(new Locale(language, country, variant));
                }

                // Log the page visit when user activity logging is on
                if (0x01 == (ctx.getSecurityContext().getLogFlag() & 0x01))
                    GenSecLogUseractivityTable.insert(ctx,
                            new GenSecLogUseractivity(ctx.getSecurityContext().getUserId(),
                                    (ctx.isAustin() ? companyId : ctx.getSecurityContext().getCompanyId()),
                                    subMenu,
                                    new Date()));

                // Records the current page on the local context after the visit is logged and
                // before the header is built.
                ctx.getLocalContext().setPage(subMenu);

                // Header timing entry, closed with the same key once the hidden fields are
                // written.
                ctx.getPerfLog().begin(new StringBuffer().append("Page::Header::").append(ctx.getPageURL(subMenu)).toString());

                // Apply a display look requested by the page
                if (null != request2.getParameter("display_look")) {
                    // Applied before the stylesheet of the current look is printed below, so a
                    // display_look parameter already affects this response.
                    ctx.getGUIContext().buildLook(request2.getParameter("display_look"));
                }

                _writeText(response, out, _wl_block58, _wl_block58Bytes);
                // Bidi locales get the right-to-left attribute inside the html tag that block 58
                // left open.
                if (LocaleUtils.isBidiRegion(ctx.getLocaleContext().getLocale())) {
                    _writeText(response, out, _wl_block59, _wl_block59Bytes);

                }
                _writeText(response, out, _wl_block60, _wl_block60Bytes);
                out.print(String.valueOf(Tools.displayTitle(ctx, subMenu)));
                _writeText(response, out, _wl_block61, _wl_block61Bytes);
                out.print(String.valueOf(Const.CHARSET_VALUE));
                _writeText(response, out, _wl_block62, _wl_block62Bytes);
                // Head font and stylesheet output go between the script and link blocks that the
                // look and fonts depend on.
                out.print(String.valueOf(UtilBean.getHeadFont()));
                _writeText(response, out, _wl_block63, _wl_block63Bytes);
                _writeText(response, out, _wl_block64, _wl_block64Bytes);
                _writeText(response, out, _wl_block65, _wl_block65Bytes);
                out.print(String.valueOf(ctx.getGUIContext().getLook().getStyleSheet()));
                _writeText(response, out, _wl_block66, _wl_block66Bytes);
                out.print(String.valueOf(UtilBean.getAppFont(ctx)));
                _writeText(response, out, _wl_block67, _wl_block67Bytes);
                // The session warning comes up one sixth of the session timeout before it ends
                int maxInactiveInterval = StringUtils.checkInt(Configuration.getValue("max_inactive_interval"), 1800);
                // With 1800 seconds, alertInterval is 300, so the warning fires after (1800 - 300)
                // * 1000 = 1500000 ms and the message shows 300 / 60 = 5 minutes. Integer division
                // truncates: with 100 seconds, alertInterval is 16 and the message shows 0
                // minutes.
                int alertInterval = (int) (maxInactiveInterval / 6);
                _writeText(response, out, _wl_block68, _wl_block68Bytes);
                // The same threshold is printed into every timer and comparison slot of both
                // keepalive variants, so all of them must change together if the formula changes.
                out.print(String.valueOf((maxInactiveInterval - alertInterval) * 1000));
                _writeText(response, out, _wl_block69, _wl_block69Bytes);
                // The minute count is passed as a string argument to the localized timeout
                // message; the same message is printed again in the popup variant.
                out.print(String.valueOf(ctx.getMessage(ResourceList.GENERAL_INFO_SESSION_TIME_OUT, new Object[]{new StringBuffer().append(alertInterval / 60).append("").toString()})));
                _writeText(response, out, _wl_block70, _wl_block70Bytes);
                out.print(String.valueOf((maxInactiveInterval - alertInterval) * 1000));
                _writeText(response, out, _wl_block71, _wl_block71Bytes);
                out.print(String.valueOf((maxInactiveInterval - alertInterval) * 1000));
                _writeText(response, out, _wl_block72, _wl_block72Bytes);
                out.print(String.valueOf((maxInactiveInterval - alertInterval) * 1000));
                _writeText(response, out, _wl_block73, _wl_block73Bytes);
                out.print(String.valueOf(ctx.getMessage(ResourceList.GENERAL_INFO_SESSION_TIME_OUT, new Object[]{new StringBuffer().append(alertInterval / 60).append("").toString()})));
                _writeText(response, out, _wl_block74, _wl_block74Bytes);
                out.print(String.valueOf((maxInactiveInterval - alertInterval) * 1000));
                _writeText(response, out, _wl_block75, _wl_block75Bytes);
                out.print(String.valueOf((maxInactiveInterval - alertInterval) * 1000));
                _writeText(response, out, _wl_block76, _wl_block76Bytes);
                out.print(String.valueOf((maxInactiveInterval - alertInterval) * 1000));
                _writeText(response, out, _wl_block77, _wl_block77Bytes);
                out.print(String.valueOf((maxInactiveInterval - alertInterval) * 1000));
                _writeText(response, out, _wl_block78, _wl_block78Bytes);
                out.print(String.valueOf(UtilBean.getToolbarPos(ctx)));
                _writeText(response, out, _wl_block79, _wl_block79Bytes);

                // Build the breadcrumb path from the current page up to the top menu
                StringBuffer folderBuffer = new StringBuffer();
                StringBuffer menuBuffer = new StringBuffer();
                // Builds the breadcrumb from the innermost menu outward: menuBuffer starts with
                // the current main page name in bold without a link, and each parent is then put
                // in front of it.
                TopMenu2 menu = ctx.getMenu(subMenu);
                // The color scheme of the starting menu supplies the separator image for every
                // level, including the parent levels.
                IColorScheme colorScheme = ctx.getGUIContext().getColorScheme(menu.getColorSchemeName());

                folderBuffer.append("<table cellspacing=0 cellpadding=1 border=0> <tr> ");

                String name = null;

                // Get string of the main menu page
                menuBuffer.append("<td valign='middle' nowrap style='font-size:7pt' width='100%'>");
                menuBuffer.append("<b><font color='#111111'>");
                menuBuffer.append(menu.getMainPageName(ctx));
                menuBuffer.append("</font></b></td>");

                // For menus C under B under A, the first pass gives "B link, separator, C" and the
                // second gives "A link, separator, B link, separator, C". The topmost menu shows
                // its name, and the others show their main page name.
                while (menu.getParentMenu() != null) {
                    menu = menu.getParentMenu();
                    if (null == menu.getParentMenu())
                        name = menu.getName();
                    else name = menu.getMainPageName(ctx);
                    // Keeps the text built so far, starts a fresh buffer holding the parent's link
                    // and separator, and appends the kept text after them, so ancestors end up on
                    // the left.
                    StringBuffer submenuBuffer = menuBuffer;
                    menuBuffer = new StringBuffer();
                    menuBuffer.append("<td valign='middle' nowrap style='font-size:7pt'><a target=rightframe href='");
                    menuBuffer.append(ctx.getPageURL(menu.getMainPageId()));
                    menuBuffer.append("'><b><font color='#111111'>");
                    menuBuffer.append(name);
                    menuBuffer.append("</font></b></a></td>");
                    String tmp = new StringBuffer().append("<td valign='middle'>").append(colorScheme.getSeparatorImgTag(ctx)).append("</td>").toString();
                    menuBuffer.append(tmp);
                    menuBuffer.append(submenuBuffer);
                }
                folderBuffer.append(menuBuffer);

                folderBuffer.append("</tr></table>");

                _writeText(response, out, _wl_block80, _wl_block80Bytes);
                // Only pages with the add flag register themselves in the left frame's recent-link
                // list; linkName is JS-escaped because it is printed inside a single-quoted script
                // string.
                if (ctx.getPageAddFlag(subMenu)) {
                    String linkName = new StringBuffer().append("<a class=popupMenu target=rightframe href=\"").append(ctx.getPageURL(subMenu)).append("\">").append("<td onMouseOver=this.style.backgroundColor=\"e4e4e4\" onMouseOut=this.style.backgroundColor=\"\">").append(ctx.getPageTitle(subMenu)).append("</td></a>").toString();
                    _writeText(response, out, _wl_block81, _wl_block81Bytes);
                    out.print(String.valueOf(ctx.getPageId(subMenu)));
                    _writeText(response, out, _wl_block82, _wl_block82Bytes);
                    out.print(String.valueOf(subMenu));
                    _writeText(response, out, _wl_block83, _wl_block83Bytes);
                    out.print(String.valueOf(StringUtils.escapeForJS(linkName)));
                    _writeText(response, out, _wl_block84, _wl_block84Bytes);
                }
                _writeText(response, out, _wl_block85, _wl_block85Bytes);
                out.print(String.valueOf(folderBuffer.toString()));
                _writeText(response, out, _wl_block86, _wl_block86Bytes);
                // Hidden fields carry both the numeric page id and its string id for forms on the
                // page.
                out.println(new StringBuffer().append("<input type=hidden name=pageId value='").append(subMenu).append("'>").toString());
                out.println(new StringBuffer().append("<input type=hidden name=pageStr value='").append(ctx.getPageId(subMenu)).append("'>").toString());
                // Closes the header timing entry before the body timing entry opens.
                ctx.getPerfLog().end(new StringBuffer().append("Page::Header::").append(ctx.getPageURL(subMenu)).toString());

                ctx.getPerfLog().begin(new StringBuffer().append("Page::Body::").append(ctx.getPageURL(subMenu)).toString());
                // Invalid pages get a warning paragraph and no form; resetting the valid flag
                // afterwards keeps the session's context from carrying the failure into later
                // requests.
                if (!ctx.isValid()) {
                    out.println(ctx.getGUIContext().getLook().startParagraph(subMenu, ctx.getMessage(ResourceList.ADMIN_INFO_WARNING).toString(), -1));

                    out.println(new StringBuffer().append(ctx.getMessage(ResourceList.ADMIN_INFO_HAVE_PRIVILEGE_TO_ACCESS).toString()).append("<br>").toString());

                    out.println(ctx.getGUIContext().getLook().endParagraph());
                    ctx.setValid(true);

                } else {
                    _writeText(response, out, _wl_block87, _wl_block87Bytes);
                    // Both messages are JS-escaped because they land inside double-quoted script
                    // strings.
                    out.print(String.valueOf(StringUtils.escapeForJS(ctx.getMessage(ResourceList.GENERAL_JAVASCRIPT_SYNC_FAIL).toString())));
                    _writeText(response, out, _wl_block88, _wl_block88Bytes);
                    out.print(String.valueOf(StringUtils.escapeForJS(ctx.getMessage(ResourceList.RENDER_JAVASCRIPT_ITEM_MODIFIED).toString())));
                    _writeText(response, out, _wl_block89, _wl_block89Bytes);
                    _writeText(response, out, _wl_block90, _wl_block90Bytes);
                    // With no doit parameter the page acts as edit_report; only the value
                    // new_report clears the stored name.
                    String doit = StringUtils.checkString(request2.getParameter("doit"), "edit_report");

                    BackLink back = new BackLink(request2);
                    back.addNewLink(Tools.getURL(ctx, subMenu),
                            ctx.getMessage(ResourceList.REPORT_INFO_CREATE_REPORT).toString(), "");

                    // The script, parameters document and distribution are taken from
                    // SessionBeanBasket for this context rather than created here, so their state
                    // comes from that holder instead of starting empty each request.
                    ScriptBean script = SessionBeanBasket.getScriptBean(ctx, 18);
                    InputParamsDocBean paramsDoc = SessionBeanBasket.getInputParamsDocBean(ctx);
                    Distribution dist = SessionBeanBasket.getDistribution(ctx);

                    SelectScript selectScript = new SelectScript(ctx, script, 1);
                    SelectTextFieldBean selectParamsName = new SelectTextFieldBean(ctx, paramsDoc, "sel_params_doc_name", "'\"<>/");
                    SelectDistribution selectDist = new SelectDistribution(ctx, dist);

                    // Set type & input spec id
                    //
                    script.setType(AvailableBeanTypes.TYPE_REPORT_TYPE);
                    // The script's type is set before setForScript links the parameters document
                    // to it, so the document sees the script's report type.
                    paramsDoc.setType(AvailableBeanTypes.TYPE_REPORT_NAME);
                    paramsDoc.setForScript(ctx, script);

                    ISelectBean[] aBeans = {selectScript, selectParamsName, selectDist};

                    // The manager reads this request's selections for the three beans and drives
                    // the form; the bean order in aBeans is the order handed to it.
                    SelectBeanManager manager = new SelectBeanManager(ctx, request2, subMenu, ctx.getMessage(ResourceList.REPORT_INFO_CREATE_REPORT).toString(), "", false, aBeans);

                    // Clearing the name happens before the selection check, so a name submitted in
                    // the same request is still applied below.
                    if ("new_report".equals(doit)) {
                        paramsDoc.setName("");
                    }
                    if (manager.isBeanSelected(selectParamsName)) {
                        // Slashes are removed before the duplicate check and before storing, so
                        // "a/b" is checked and saved as "ab".
                        String displayName = StringUtils.replaceString(selectParamsName.getElementValue(), "/", "");

                        if (ctx.getReportMgr().getReportByName(displayName) != null) {
                            // On a duplicate name the manager is moved to sequence 2, an error is
                            // shown and the name is not stored, which keeps the manager from
                            // reaching completion with that name.
                            manager.setSequence(2);
                            out.println(UtilBean.showError(ctx, ctx.getMessage(ResourceList.REPORTS_ERROR_REPORT_NAME_ALREADY_EXISTS).toString()));
                        } else {
                            paramsDoc.setName(StringUtils.replaceString(selectParamsName.getElementValue(), "/", ""));
                            paramsDoc.setInputSpecId(script.getInputSpecId());
                        }
                    }
                    // Completion triggers the insert inside an explicit transaction: the report
                    // instance takes the company id, script name, document name and distribution
                    // id, with -1 in the other two positions.
                    if (manager.isComplete()) {
                        ctx.getDBContext().useTransaction();
                        try {
                            GenRptRpiReportInstance repInstance = new GenRptRpiReportInstance(ctx.getCompanyId(),
                                    -1,
                                    script.getName(),
                                    paramsDoc.getName(),
                                    dist.getDistributionId(),
                                    -1);
                            ctx.getReportMgr().buildReport(repInstance).insert();
                            ctx.getDBContext().commit();

                            out.println(UtilBean.showResult(ctx, ctx.getMessage(ResourceList.REPORT_INFO_REPORT_CREATED).toString()));
                        } catch (Exception e) {
                            // Any failure in building, inserting or committing rolls back, logs
                            // the exception and shows the failure message, and the form is still
                            // rendered below.
                            ctx.getDBContext().rollback();
                            Logger.getLogger("jsp.report_def").error("report_def: Could not insert report!!!:", e);
                            out.println(UtilBean.showResult(ctx, ctx.getMessage(ResourceList.REPORTS_ERROR_FAILED_CREATING_REPORT).toString()));
                        }

                    } //end is complete

                    _writeText(response, out, _wl_block91, _wl_block91Bytes);
                    // Rendered after the selection and insert steps so that it reflects any
                    // sequence change or result from this request.
                    out.print(String.valueOf(manager.render(subMenu, ctx.getMessage(ResourceList.REPORT_INFO_CREATE_REPORT).toString(), "")));
                    _writeText(response, out, _wl_block92, _wl_block92Bytes);
                    out.print(String.valueOf(back.displayBackTable(ctx)));
                    _writeText(response, out, _wl_block93, _wl_block93Bytes);
                    _writeText(response, out, _wl_block94, _wl_block94Bytes);
                    _writeText(response, out, _wl_block95, _wl_block95Bytes);
                    _writeText(response, out, _wl_block96, _wl_block96Bytes);
                    _writeText(response, out, _wl_block97, _wl_block97Bytes);
                }
                ctx.getPerfLog().end(new StringBuffer().append("Page::Body::").append(ctx.getPageURL(subMenu)).toString());

                _writeText(response, out, _wl_block98, _wl_block98Bytes);
                try {
                    _timer.stop();
                    // Server milliseconds are appended to the client timing script and recorded
                    // per page id; any failure here is printed and ignored so that the footer
                    // still renders.
                    out.println(new StringBuffer().append("sPerformance += \"[Server (ms): ").append(_timer.getDiff()).append("]\";").toString());
                    AustinPerformance.update(subMenu, _timer.getDiff());
                } catch (Throwable t) {
                    t.printStackTrace();
                }
                _writeText(response, out, _wl_block99, _wl_block99Bytes);
                // The look's bottom row is printed after the timing script and before the closing
                // body and html tags.
                out.println(ctx.getGUIContext().getLook().displayBottomRow(subMenu));
                _writeText(response, out, _wl_block100, _wl_block100Bytes);
                _writeText(response, out, _wl_block101, _wl_block101Bytes);
                _writeText(response, out, _wl_block102, _wl_block102Bytes);
                _writeText(response, out, _wl_block103, _wl_block103Bytes);
                _writeText(response, out, _wl_block104, _wl_block104Bytes);
                _writeText(response, out, _wl_block105, _wl_block105Bytes);
                _writeText(response, out, _wl_block106, _wl_block106Bytes);
                _writeText(response, out, _wl_block107, _wl_block107Bytes);
                _writeText(response, out, _wl_block108, _wl_block108Bytes);
                _writeText(response, out, _wl_block109, _wl_block109Bytes);
                _writeText(response, out, _wl_block110, _wl_block110Bytes);
                _writeText(response, out, _wl_block111, _wl_block111Bytes);
            } catch (Throwable t) {
                // By default the error output is a script that sends the top window to the static
                // error page; it is replaced by a stack trace display only when exception_visible
                // is "true" and ctx.isAustin() holds.
                String errorScript = new StringBuffer().append("<script language=\"JavaScript\">\ntop.document.location.href = \"").append(Tools.getURL(ctx, ResourceList.PAGE_OBJ_STATIC_ERROR)).append("\"\n").append("</script>\n").toString();
                try {
                    if (!(t instanceof AustinException)) {
                        // Exceptions that are not AustinException are logged before the output is
                        // chosen, and errors raised while choosing it are ignored so that the
                        // finally still prints errorScript.
                        Logger.getLogger("jsp.footer").error("Not an AustinException", t);
                    }
                    if ("true".equals(Configuration.getValue("exception_visible", "")) &&
                            ctx.isAustin()) {
                        CharArrayWriter buffer = new CharArrayWriter(1000);
                        PrintWriter pr = new PrintWriter(buffer);
                        t.printStackTrace(pr);
                        errorScript = UtilBean.showError(ctx, buffer.toString());

                        pr.close();
                    }
                } catch (Throwable t1) {
                } finally {
                    out.println(errorScript);
                }
            } finally {
                try {
                    // Releases the page's own database work first, then ends the page timing and
                    // writes the performance log in a separate transaction. A failure there rolls
                    // back and is logged, and the inner finally cleans up again in every case.
                    ctx.getDBContext().cleanUp();

                    ctx.getPerfLog().end(new StringBuffer().append("Page::").append(ctx.getPageURL(subMenu)).toString());

                    ctx.getDBContext().useTransaction();

                    ctx.getPerfLog().dump();
                    ctx.getDBContext().commit();
                } catch (Throwable t) {
                    ctx.getDBContext().rollback();

                    t.printStackTrace();
                    Logger.getLogger("jsp.footer").error("Performance: rollback", t);
                } finally {
                    ctx.getDBContext().cleanUp();
                }

                // Runs after every exit from the inner try, normal or thrown, matching the
                // registration made when that try began.
                FuzaoThread.unregisterThread();
            }
            // After the page and its cleanup have run, a forward URL set on the GUI context
            // replaces everything written so far.
            if (null != ctx && null != ctx.getGUIContext() && ctx.getGUIContext().isJSPForwardSet()) {
                String forwardTo;
                StringBuffer params_buf = new StringBuffer("");
                HashMap params = ctx.getGUIContext().getJSPForwardParams();
                if (null != params && params.size() > 0) {
                    int index = 0;
                    // First parameter starts the query string, the rest are joined with '&'
                    for (Map.Entry entry : (Set<Map.Entry>) params.entrySet()) {
                        String key = (String) entry.getKey();
                        String value = (String) entry.getValue();
                        if (index == 0) {
                            params_buf.append(new StringBuffer().append("?").append(key).append("=").append(value).append("").toString());
                        } else {
                            params_buf.append(new StringBuffer().append("&").append(key).append("=").append(value).append("").toString());
                        }
                        index++;
                    }
                }

                // Re-reads the UTF-8 bytes of the query as ISO8859-1, so each byte becomes one
                // character; for example, a two-byte UTF-8 character turns into two characters in
                // forwardTo.
                forwardTo = new StringBuffer().append(ctx.getGUIContext().getJSPForwardURL()).append(new String(params_buf.toString().getBytes("UTF-8"), "ISO8859-1")).toString();
                // Clearing the forward URL first keeps the next request from forwarding again, and
                // clearing the buffer discards the rendered page; this works only if the buffer
                // has not been flushed yet.
                ctx.getGUIContext().setJSPForwardURL(null);
                out.clear();
                pageContext.forward(forwardTo);
                return;
            }

            _writeText(response, out, _wl_block112, _wl_block112Bytes);
            _writeText(response, out, _wl_block113, _wl_block113Bytes);
            _writeText(response, out, _wl_block114, _wl_block114Bytes);

        } catch (Throwable _jsp__ex) {
            if (out != null) {
                // Pops nested body writers until the original writer is current again, then hands
                // the exception to the page context's error handling.
                while ((out != _jspx_out) && (out != null)) {
                    out = pageContext.popBody();
                }
            }
            ((PageContextImpl) pageContext).handlePageException(_jsp__ex);
        }
    }
}
