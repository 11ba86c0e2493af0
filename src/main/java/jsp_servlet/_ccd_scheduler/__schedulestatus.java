/*
 * Serves the scheduler's job status page: it checks the session login and page access, writes the
 * shared page header, builds a search form over job state, date range, creating user and
 * system-job runs, and lists the matching running and completed jobs in a paged table. Static
 * markup is held in string constants, each with an ISO8859_1 byte copy, and _writeText sends them
 * in a fixed order with dynamic values printed between them. One AustinContext kept in the HTTP
 * session carries security, locale, GUI, date, database and performance state through the request.
 * A request that passes the login check ends by cleaning up and committing the database work used
 * for the performance log and unregistering the thread. It then either forwards to a URL queued in
 * the GUI context or writes the closing blocks.
 */
package jsp_servlet._ccd_scheduler;

import com.ibm.ccd.common.appsvr.current.context.FuzaoRequest;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.db.QueryExec;
import com.ibm.ccd.common.enum_.gen.ScheduleStatusEnum;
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
import com.ibm.ccd.common.security.ctrls.SecurityCtrls;
import com.ibm.ccd.common.selectBeans.BackLink;
import com.ibm.ccd.common.util.Configuration;
import com.ibm.ccd.common.util.Const;
import com.ibm.ccd.common.util.FuzaoThread;
import com.ibm.ccd.common.util.LocaleUtils;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.common.web.webobjects.Form;
import com.ibm.ccd.common.web.webobjects.controls.CheckboxInputCtrl;
import com.ibm.ccd.common.web.webobjects.controls.DateInputCtrl;
import com.ibm.ccd.common.web.webobjects.controls.SelectIdCtrl;
import com.ibm.ccd.common.web.webobjects.controls.SelectInputCtrl;
import com.ibm.ccd.perf.common.AustinPerformance;
import com.ibm.ccd.perf.common.AustinTimer;
import com.ibm.ccd.scheduler.common.JobStatus;
import com.ibm.ccd.scheduler.common.RunningInfo;
import com.ibm.ccd.scheduler.common.ScheduleStatus;
import com.ibm.ccd.scheduler.view.ViewStatus;

import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.StringTokenizer;

import javax.servlet.ServletConfig;
import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.ServletResponse;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;
import javax.servlet.jsp.JspWriter;

/**
 * Compiled schedulestatus.jsp
 * <p>
 * Page to search and view the status of scheduled jobs.
 */
public final class __schedulestatus
        extends weblogic.servlet.jsp.JspBase implements weblogic.servlet.jsp.StaleIndicator {
    /**
     * My sub-menu identifier.
     */
    static int subMenu = ResourceList.PAGE_OBJ_SCH_SCHEDULE_STATUS;

    static final String cvsHeader =
            "$Header: //depot/dev/release/5_2_1/main/src/java/com/ibm/ccd/scheduler/jsp/schedulestatus.jsp#4 $";
    static final String cvsTagName = "$Name$";

    /**
     * Option value that stands for every state. The query code compares the selected value against
     * it with equals, so it has to differ from each ScheduleStatusEnum db name and from the empty
     * default value for the branches below to tell these cases apart.
     */
    static String _ALL_STATES = "ALL";
    /**
     * Localized label for the every-state option. It is assigned from SCHEDULER_INFO_ALL each time
     * the page body is rendered, just before the state option names are built from it, so it holds
     * no value until a body has been rendered.
     */
    String _ALL = null;

    /**
     * Asks the servlet context, cast to the container's stale checker, about the page and its five
     * included fragments one at a time. It returns true at the first changed resource and false
     * only when all six checks pass.
     */
    public boolean _isStale() {
        weblogic.servlet.jsp.StaleChecker sc = (weblogic.servlet.jsp.StaleChecker) getServletConfig().getServletContext();
        Object compileTime = null;
        long classLastModified = 0;
        if (sc.isResourceStale("/ccd_scheduler/schedulestatus.jsp", 1182479477000l, "8.1.2.0", "America/Los_Angeles")) {
            return true;
        }
        if (sc.isResourceStale("/utils/login.jsp.include", 1182479443000l, "8.1.2.0", "America/Los_Angeles")) {
            return true;
        }
        if (sc.isResourceStale("/utils/header.jsp.include", 1182479443000l, "8.1.2.0", "America/Los_Angeles")) {
            return true;
        }
        if (sc.isResourceStale("/utils/menus.jsp.include", 1182479443000l, "8.1.2.0", "America/Los_Angeles")) {
            return true;
        }
        if (sc.isResourceStale("/utils/footer.jsp.include", 1182479443000l, "8.1.2.0", "America/Los_Angeles")) {
            return true;
        }
        if (sc.isResourceStale("/utils/login_footer.jsp.include", 1182479443000l, "8.1.2.0", "America/Los_Angeles")) {
            return true;
        }
        return false;
    }

    /**
     * Runs the same six checks as _isStale against a checker passed in, so it needs no instance.
     * The two resource lists have to be kept identical, or the static and instance answers can
     * differ.
     */
    public static boolean _staticIsStale(weblogic.servlet.jsp.StaleChecker sc) {
        Object compileTime = null;
        long classLastModified = 0;
        if (sc.isResourceStale("/ccd_scheduler/schedulestatus.jsp", 1182479477000l, "8.1.2.0", "America/Los_Angeles")) {
            return true;
        }
        if (sc.isResourceStale("/utils/login.jsp.include", 1182479443000l, "8.1.2.0", "America/Los_Angeles")) {
            return true;
        }
        if (sc.isResourceStale("/utils/header.jsp.include", 1182479443000l, "8.1.2.0", "America/Los_Angeles")) {
            return true;
        }
        if (sc.isResourceStale("/utils/menus.jsp.include", 1182479443000l, "8.1.2.0", "America/Los_Angeles")) {
            return true;
        }
        if (sc.isResourceStale("/utils/footer.jsp.include", 1182479443000l, "8.1.2.0", "America/Los_Angeles")) {
            return true;
        }
        if (sc.isResourceStale("/utils/login_footer.jsp.include", 1182479443000l, "8.1.2.0", "America/Los_Angeles")) {
            return true;
        }
        return false;
    }

    /**
     * Writes one static block. When the bytes cached at class load are usable and the response
     * still uses a single-byte Latin encoding, the cached bytes go through the container's byte
     * writer. Otherwise the string is printed and the writer encodes it. The byte path relies on
     * out being that byte writer.
     */
    private static void _writeText(javax.servlet.ServletResponse response,
                                   javax.servlet.jsp.JspWriter out, String text,
                                   byte b[])
            throws java.io.IOException {
        if (encodedBytesOk && !_hasEncodingChanged(response))
            ((weblogic.servlet.jsp.ByteWriter) out).write(b, text);
        else
            out.print(text);
    }

    /**
     * Returns false only for the listed encoding names, whose output matches the ISO8859_1 bytes
     * cached in the textBlock fields, so those bytes can be written as they are. Any other name
     * counts as changed. For example, UTF-8, or null from a response with no encoding, returns
     * true and sends every block through out.print.
     */
    private static boolean _hasEncodingChanged(ServletResponse response) {
        String current = response.getCharacterEncoding();
        if ("ISO-8859-1".equals(current) || "Cp1252".equals(current) ||
                "ISO8859_1".equals(current) ||
                "ASCII".equals(current))
            return false;
        if ("ISO8859_1".equals(current))
            return false;
        return true;
    }

    /**
     * Encodes one block with ISO8859_1. If the JVM rejects that encoding, it clears encodedBytesOk
     * for the whole class and returns null. Every later _writeText call then prints the string
     * instead, and the null array is never read.
     */
    private static byte[] _getBytes(String srcString) {
        byte[] _bytes;
        try {
            _bytes = srcString.getBytes(originalEncoding);
        }
        catch (java.io.UnsupportedEncodingException uee) {
            encodedBytesOk = false;
            _bytes = null;
        }
        return _bytes;
    }

    /**
     * Shared by all instances and requests. It starts true and can only be turned false by
     * _getBytes, which is called only from the static field initializers below, so its value is
     * settled before any request is served.
     */
    private static boolean encodedBytesOk = true;
    /**
     * Encoding used to build the cached byte arrays. _hasEncodingChanged must accept only
     * encodings that produce the same bytes for these blocks, or the byte path would send text the
     * response does not declare.
     */
    private static final String originalEncoding = "ISO8859_1";
    /**
     * Markup comment block written first on every request, before the login check. Most of the
     * blocks that follow are single or double newlines that keep the page's line layout.
     */
    private static
    final String textBlock0 = "<!--\n"
            + "-- IBM Confidential\n" + "-- OCO Source Materials\n"
            + "-- 5724-I68.\n"
            + "-- (C) Copyright IBM Corp. 2000, 2004 - All Rights Reserved.\n"
            + "-- US Government Users Restricted Rights - Use, duplication or disclosure\n"
            + "-- restricted by GSA ADP Schedule Contract with IBM Corp.\n"
            + "-->\n" + "\n";

    /**
     * Each textBlockNBytes field is the encoded copy of the string declared just above it, built
     * once at class load. The two must keep matching indexes, because _writeText receives both and
     * picks one at run time.
     */
    private static final byte[] textBlock0Bytes = _getBytes(textBlock0);

    private static final String textBlock1 = "\n";

    private static final byte[] textBlock1Bytes = _getBytes(textBlock1);

    private static final String textBlock2 = "\n";

    private static final byte[] textBlock2Bytes = _getBytes(textBlock2);

    private static final String textBlock3 = "\n";

    private static final byte[] textBlock3Bytes = _getBytes(textBlock3);

    private static final String textBlock4 = "\n";

    private static final byte[] textBlock4Bytes = _getBytes(textBlock4);

    private static final String textBlock5 = "\n";

    private static final byte[] textBlock5Bytes = _getBytes(textBlock5);

    private static final String textBlock6 = "\n";

    private static final byte[] textBlock6Bytes = _getBytes(textBlock6);

    private static final String textBlock7 = "\n";

    private static final byte[] textBlock7Bytes = _getBytes(textBlock7);

    private static final String textBlock8 = "\n";

    private static final byte[] textBlock8Bytes = _getBytes(textBlock8);

    private static final String textBlock9 = "\n";

    private static final byte[] textBlock9Bytes = _getBytes(textBlock9);

    private static final String textBlock10 = "\n";

    private static final byte[] textBlock10Bytes = _getBytes(textBlock10);

    private static final String textBlock11 = "\n";

    private static final byte[] textBlock11Bytes = _getBytes(textBlock11);

    private static final String textBlock12 = "\n";

    private static final byte[] textBlock12Bytes = _getBytes(textBlock12);

    private static final String textBlock13 = "\n";

    private static final byte[] textBlock13Bytes = _getBytes(textBlock13);

    private static final String textBlock14 = "\n";

    private static final byte[] textBlock14Bytes = _getBytes(textBlock14);

    private static final String textBlock15 = "\n";

    private static final byte[] textBlock15Bytes = _getBytes(textBlock15);

    private static final String textBlock16 = "\n";

    private static final byte[] textBlock16Bytes = _getBytes(textBlock16);

    private static final String textBlock17 = "\n";

    private static final byte[] textBlock17Bytes = _getBytes(textBlock17);

    private static final String textBlock18 = "\n";

    private static final byte[] textBlock18Bytes = _getBytes(textBlock18);

    private static final String textBlock19 = "\n";

    private static final byte[] textBlock19Bytes = _getBytes(textBlock19);

    private static final String textBlock20 = "\n\n";

    private static final byte[] textBlock20Bytes = _getBytes(textBlock20);

    private static final String textBlock21 = "\n\n";

    private static final byte[] textBlock21Bytes = _getBytes(textBlock21);

    private static final String textBlock22 = "\n\n";

    private static final byte[] textBlock22Bytes = _getBytes(textBlock22);

    private static final String textBlock23 = "\n";

    private static final byte[] textBlock23Bytes = _getBytes(textBlock23);

    private static final String textBlock24 = "\n\n";

    private static final byte[] textBlock24Bytes = _getBytes(textBlock24);

    private static final String textBlock25 = "\n";

    private static final byte[] textBlock25Bytes = _getBytes(textBlock25);

    private static final String textBlock26 = "\n\n";

    private static final byte[] textBlock26Bytes = _getBytes(textBlock26);

    private static final String textBlock27 = "\n";

    private static final byte[] textBlock27Bytes = _getBytes(textBlock27);

    private static final String textBlock28 = "\n";

    private static final byte[] textBlock28Bytes = _getBytes(textBlock28);

    private static final String textBlock29 = "\n";

    private static final byte[] textBlock29Bytes = _getBytes(textBlock29);

    private static final String textBlock30 = "\n";

    private static final byte[] textBlock30Bytes = _getBytes(textBlock30);

    private static final String textBlock31 = "\n";

    private static final byte[] textBlock31Bytes = _getBytes(textBlock31);

    private static final String textBlock32 = "\n";

    private static final byte[] textBlock32Bytes = _getBytes(textBlock32);

    private static final String textBlock33 = "\n";

    private static final byte[] textBlock33Bytes = _getBytes(textBlock33);

    private static final String textBlock34 = "\n";

    private static final byte[] textBlock34Bytes = _getBytes(textBlock34);

    private static final String textBlock35 = "\n";

    private static final byte[] textBlock35Bytes = _getBytes(textBlock35);

    private static final String textBlock36 = "\n\n";

    private static final byte[] textBlock36Bytes = _getBytes(textBlock36);

    private static final String textBlock37 = "\n\n";

    private static final byte[] textBlock37Bytes = _getBytes(textBlock37);

    private static final String textBlock38 = "\n";

    private static final byte[] textBlock38Bytes = _getBytes(textBlock38);

    private static final String textBlock39 = "\n";

    private static final byte[] textBlock39Bytes = _getBytes(textBlock39);

    private static final String textBlock40 = "\n";

    private static final byte[] textBlock40Bytes = _getBytes(textBlock40);

    private static final String textBlock41 = "\n";

    private static final byte[] textBlock41Bytes = _getBytes(textBlock41);

    private static final String textBlock42 = "\n\n";

    private static final byte[] textBlock42Bytes = _getBytes(textBlock42);

    private static final String textBlock43 = "\n";

    private static final byte[] textBlock43Bytes = _getBytes(textBlock43);

    private static final String textBlock44 = "\n";

    private static final byte[] textBlock44Bytes = _getBytes(textBlock44);

    /**
     * Second markup comment block. It is written only after the login gate and the authorization
     * checks have run.
     */
    private static
    final String textBlock45 = "<!-- \n"
            + "-- IBM Confidential\n" + "-- OCO Source Materials\n"
            + "-- 5724-I68.\n"
            + "-- (C) Copyright IBM Corp. 2000, 2004 - All Rights Reserved.\n"
            + "-- US Government Users Restricted Rights - Use, duplication or disclosure \n"
            + "-- restricted by GSA ADP Schedule Contract with IBM Corp.\n"
            + "--> \n";

    private static final byte[] textBlock45Bytes = _getBytes(textBlock45);

    private static final String textBlock46 = "\n";

    private static final byte[] textBlock46Bytes = _getBytes(textBlock46);

    private static final String textBlock47 = "\n";

    private static final byte[] textBlock47Bytes = _getBytes(textBlock47);

    private static final String textBlock48 = "\n";

    private static final byte[] textBlock48Bytes = _getBytes(textBlock48);

    private static final String textBlock49 = "\n";

    private static final byte[] textBlock49Bytes = _getBytes(textBlock49);

    private static final String textBlock50 = "\n";

    private static final byte[] textBlock50Bytes = _getBytes(textBlock50);

    private static final String textBlock51 = "\n";

    private static final byte[] textBlock51Bytes = _getBytes(textBlock51);

    private static final String textBlock52 = "\n";

    private static final byte[] textBlock52Bytes = _getBytes(textBlock52);

    private static final String textBlock53 = "\n";

    private static final byte[] textBlock53Bytes = _getBytes(textBlock53);

    private static final String textBlock54 = "\n";

    private static final byte[] textBlock54Bytes = _getBytes(textBlock54);

    private static final String textBlock55 = "\n";

    private static final byte[] textBlock55Bytes = _getBytes(textBlock55);

    private static final String textBlock56 = "\n";

    private static final byte[] textBlock56Bytes = _getBytes(textBlock56);

    private static final String textBlock57 = "\n";

    private static final byte[] textBlock57Bytes = _getBytes(textBlock57);

    private static final String textBlock58 = "\n";

    private static final byte[] textBlock58Bytes = _getBytes(textBlock58);

    private static final String textBlock59 = "\n";

    private static final byte[] textBlock59Bytes = _getBytes(textBlock59);

    /**
     * Loads the shared tools script include that the page's own scripts run after.
     */
    private static
    final String textBlock60 = "\n\n\n<!-- i18n_begin by dev_a, 2004-07-19 -->\n\n<script src=\"/js/includefiles/js/tools_js_include.jsp\"></script>\t\n<!-- i18n_end by dev_a, 2004-07-19 -->\n\n";

    private static final byte[] textBlock60Bytes = _getBytes(textBlock60);

    private static final String textBlock61 = "\n";

    private static final byte[] textBlock61Bytes = _getBytes(textBlock61);

    private static final String textBlock62 = "\n";

    private static final byte[] textBlock62Bytes = _getBytes(textBlock62);

    /**
     * Opens the page script. It records initialTime for the client timing reported in the footer,
     * creates the popup object, and leaves a JavaScript string open inside a table cell tag.
     * _jspService prints the optional GB18030 style attribute into that gap before textBlock64.
     */
    private static
    final String textBlock63 = "\n\n<script>var initialTime = (new Date()).valueOf();</script>\n\n\n<script language=\"JavaScript\">\n    var pagectx = new Object();\n    // i18n_begin by dev_b, 2004-07-12\n    var oPopup = window.createPopup();\n"
            + "function show(obj)\n" + "{   \n" + "    \n"
            + "    var display='<table><tr><td nowrap ";

    private static final byte[] textBlock63Bytes = _getBytes(textBlock63);

    /**
     * Completes show(obj). The popup is first shown at the origin to measure the rendered width
     * from scrollWidth, then hidden, then shown again at the event offset with that width and a
     * height of 25, anchored to the select element.
     */
    private static
    final String textBlock64 = " style=\"BORDER-RIGHT: black 1px solid; PADDING-RIGHT: 0px; BORDER-TOP: black 1px solid; PADDING-LEFT: 0px; FILTER: progid:DXImageTransform.Microsoft.Gradient(GradientType=0, StartColorStr=#F3F3D8, EndColorStr=#FFFFFF); LEFT: 0px; PADDING-BOTTOM: 0px; FONT: 10pt; BORDER-LEFT: black 1px solid;  PADDING-TOP: 0px; BORDER-BOTTOM: black 1px solid; POSITION: absolute; TOP: 0px; \"/>';     \n"
            + "    display+=obj.options[obj.selectedIndex].text;\n"
            + "    display+='</td></tr></table>';\n"
            + "    oPopup.document.body.innerHTML =display; \n"
            + "    var popupBody = oPopup.document.body; \n"
            + "    // The following popup object is used only to detect what height the\n"
            + "    // displayed popup object should be using the scrollHeight property.\n"
            + "    // This is important because the size of the popup object varies\n"
            + "    // depending on the length of the definition text. This first\n"
            + "    // popup object is not seen by the user.\n"
            + "    oPopup.show(0, 0, 0, 25); \n"
            + "    var realWidth= popupBody.scrollWidth;\n"
            + "    // Hides the dimension detector popup object.\n"
            + "    oPopup.hide(); \n" + "    \n"
            + "    var lefter2 = event.offsetY+0;\n"
            + "    var topper2 = event.offsetX+0; \n"
            + "    oPopup.show(topper2, lefter2,realWidth, 25, obj);\n"
            + "}\n"
            + "//i18n_end\n"
            + "</script>\n\n\n<script>var initialTime = (new Date()).valueOf();</script>\n";

    private static final byte[] textBlock64Bytes = _getBytes(textBlock64);

    private static final String textBlock65 = "\n\n<html ";

    private static final byte[] textBlock65Bytes = _getBytes(textBlock65);

    /**
     * Added to the html tag only for bidirectional-region locales. It is written between
     * textBlock65 and textBlock67, so those two blocks must stay split around it.
     */
    private static final String textBlock66 = " dir=\"RTL\" ";

    private static final byte[] textBlock66Bytes = _getBytes(textBlock66);

    private static final String textBlock67 = ">\n<head>\n<title>";

    private static final byte[] textBlock67Bytes = _getBytes(textBlock67);

    /**
     * Closes the title printed from Tools.displayTitle and leaves the meta charset value open.
     * Const.CHARSET_VALUE is printed there, the same constant passed to setContentType, so the
     * header and the meta tag name the same charset.
     */
    private static
    final String textBlock68 = "</title>\n<LINK rel=\"stylesheet\" type=\"text/css\" href=\"/help/HelpStyle.css\">\n<meta http-equiv=\"Content-Type\" content=\"text/html; charset=";

    private static final byte[] textBlock68Bytes = _getBytes(textBlock68);

    private static final String textBlock69 = "\">\n\n";

    private static final byte[] textBlock69Bytes = _getBytes(textBlock69);

    private static
    final String textBlock70 = "\n<script src=\"/js/tools.js\"></script>\n\n";

    private static final byte[] textBlock70Bytes = _getBytes(textBlock70);

    /**
     * Loads the menu scripts and skins and sets both the menu show delay and the close delay to
     * 250 ms.
     */
    private static
    final String textBlock71 = "\n<script type=\"text/javascript\" src=\"/menu4/js/poslib.js\"></script>\n<script type=\"text/javascript\" src=\"/menu4/js/scrollbutton.js\"></script>\n<script type=\"text/javascript\" src=\"/menu4/js/menu4.js\"></script>\n\n<link type=\"text/css\" rel=\"StyleSheet\" href=\"/menu4/skins/winclassic.css\" />\n<link type=\"text/css\" rel=\"StyleSheet\" href=\"/menu4/skins/winxp.css\" />\n\n<script>\nfunction nyi() { alert('not yet implemented');}\nMenu.prototype.cssFile = \"/menu4/skins/winxp.css\";\n//Menu.prototype.mouseHoverDisabled = true;\nMenu.prototype.showTimeout = 250;\nMenu.prototype.closeTimeout = 250;\n</script>\n\n\n";

    private static final byte[] textBlock71Bytes = _getBytes(textBlock71);

    private static final String textBlock72 = "\n\n";

    private static final byte[] textBlock72Bytes = _getBytes(textBlock72);

    private static final String textBlock73 = "\n\n";

    private static final byte[] textBlock73Bytes = _getBytes(textBlock73);

    private static final String textBlock74 = "\n\n";

    private static final byte[] textBlock74Bytes = _getBytes(textBlock74);

    /**
     * Begins the keep-alive script. resetTrigoSessionIE4 measures the time since the last post.
     * Once that reaches the threshold printed after this block, it asks for confirmation with the
     * time-out message, submits the hidden reset form and rearms itself. Otherwise it waits out
     * the remaining time.
     */
    private static
    final String textBlock75 = "\n<script language=\"JavaScript\">\n\n\n    setLastPostTime();\n    function resetTrigoSessionIE4()\n    {\n        var timeSinceLastPost = new Date().valueOf() - getLastPostTime();\n        if (timeSinceLastPost >= ";

    private static final byte[] textBlock75Bytes = _getBytes(textBlock75);

    private static
    final String textBlock76 = ")\n        {\n            if (window.confirm(\"";

    private static final byte[] textBlock76Bytes = _getBytes(textBlock76);

    private static
    final String textBlock77 = "\"))\n            {\n                var f = document.reset_session_form;\n                f.submit();\n                window.setTimeout(\"resetTrigoSessionIE4()\", ";

    private static final byte[] textBlock77Bytes = _getBytes(textBlock77);

    private static
    final String textBlock78 = ");\n            }\n        }\n        else\n        {\n            window.setTimeout(\"resetTrigoSessionIE4()\", ";

    private static final byte[] textBlock78Bytes = _getBytes(textBlock78);

    /**
     * Ends the IE4 path and starts resetTrigoSessionPopup. For other browsers, this function hosts
     * the same confirm dialog and reset form in a small popup window centred on the screen.
     */
    private static
    final String textBlock79 = "-timeSinceLastPost);\n        }\n    }\n\n    function resetTrigoSessionPopup(a) {\n        var timeSinceLastPost = new Date().valueOf() - getLastPostTime();\n        if (timeSinceLastPost >= ";

    private static final byte[] textBlock79Bytes = _getBytes(textBlock79);

    private static
    final String textBlock80 = ")\n        {\n            h = 100;\n            w = 100;\n            y = (screen.availHeight) ? (screen.availHeight-h)/2 : 0;\n            x = (screen.availWidth) ? (screen.availWidth-w)/2 : 0;\n            settings = 'height=' + h + ',width=' + w + ',top=' + y + ',left=' + x + ',resizable'\n                \n            reset_session_window = openTrigoPopupWin(\"/blank.html\", h, w, y, x);\n            reset_session_window.document.writeln('<html><body>');\n            reset_session_window.document.writeln('<form name=reset_session_form action=\"/blank.jsp\"></form>');\n            reset_session_window.document.writeln('<script language=\"JavaScript\">');\n            reset_session_window.document.writeln('    if (window.confirm(\"";

    private static final byte[] textBlock80Bytes = _getBytes(textBlock80);

    private static
    final String textBlock81 = "\"))');\n            reset_session_window.document.writeln('    {');\n            reset_session_window.document.writeln('        document.reset_session_form.submit();');\n            reset_session_window.document.writeln('        opener.setTimeout(\"resetTrigoSessionPopup()\", ";

    private static final byte[] textBlock81Bytes = _getBytes(textBlock81);

    private static
    final String textBlock82 = ");');\n            reset_session_window.document.writeln('    }');\n            reset_session_window.document.writeln('<\\/script>');\n            reset_session_window.document.writeln('</body></html>');\n            reset_session_window.close();\n        }\n        else\n        {\n            window.setTimeout(\"resetTrigoSessionPopup()\", ";

    private static final byte[] textBlock82Bytes = _getBytes(textBlock82);

    /**
     * Writes the hidden iframe and its target form for the IE4 path and arms the first timer.
     * textBlock84 arms the popup variant instead when IE4 is false.
     */
    private static
    final String textBlock83 = "-timeSinceLastPost);\n        }\n    }\n\n    if (IE4)\n    {\n        document.writeln(\"<iframe src='/blank.html' application=yes height=0 width=0 name=hidden_frame_for_reset_session_form></iframe>\");\n        document.writeln(\"<form name=reset_session_form method=get target=hidden_frame_for_reset_session_form \");\n        document.writeln(\" action='/blank.jsp'></form>\");\n        window.setTimeout(\"resetTrigoSessionIE4()\", ";

    private static final byte[] textBlock83Bytes = _getBytes(textBlock83);

    private static
    final String textBlock84 = ");\n    }\n    else\n    {\n        window.setTimeout(\"resetTrigoSessionPopup()\", ";

    private static final byte[] textBlock84Bytes = _getBytes(textBlock84);

    private static
    final String textBlock85 = ");\n    }\n</script>\n\n<script type=\"text/javascript\" src=\"/js/coolbuttons.js\"></script>\n\n";

    private static final byte[] textBlock85Bytes = _getBytes(textBlock85);

    /**
     * Closes the head and opens the body, whose onload calls doInitialStuff. That function has to
     * be defined by one of the scripts loaded earlier.
     */
    private static final String textBlock86 = "\n\n<script type=\"text/javascript\" src=\"/js/dockbar.js\"></script>\n\n<style type=\"text/css\">\n.coolButton\t{width: 20; height: 20; margin: 1px;}\n</style>\n\n</head>\n\n<body bgcolor=\"#ffffff\" TOPMARGIN=\"0\" LEFTMARGIN=\"0\" RIGHTMARGIN=\"0\" MARGINWIDTH=\"0\" MARGINHEIGHT=\"0\" scroll=\"no\" onload='doInitialStuff();'>\n";

    private static final byte[] textBlock86Bytes = _getBytes(textBlock86);

    /**
     * Declares the bookmark variables with empty defaults. They are given real values only when
     * textBlocks 88 to 91 are written for pages whose add flag is set.
     */
    private static final String textBlock87 = "\n\n"
            + "<div id='contentDiv' style='width:expression(document.body.clientWidth); height:100%; top:0; left:0; padding-left:5; padding-top:5;'>\n\n"
            + "<script language='JavaScript'>\n\n"
            + "var page_bookmark_mylinks_extra = '';\n"
            + "var page_bookmark_mylinks_title = '';\n"
            + "var page_bookmark_mylinks_submenu_id = '';\n";

    private static final byte[] textBlock87Bytes = _getBytes(textBlock87);

    private static final String textBlock88 = "\n   page_bookmark_mylinks_submenu_id = '";

    private static final byte[] textBlock88Bytes = _getBytes(textBlock88);

    /**
     * Adds a link to the last visited module in the nested frames
     * top.frames[0].frames[0].frames[0]. Each level is checked for null first, so the page also
     * loads outside that frame layout.
     */
    private static
    final String textBlock89 = "';\n   var trigoframe = top.frames[0];\n"
            + "    if (trigoframe != null)\n" + "    {\n"
            + "        var contentframe = trigoframe.frames[0];\n"
            + "        if (contentframe != null)\n" + "        {\n"
            + "           var leftfrm = contentframe.frames[0];\n"
            + "           if (leftfrm != null\n"
            + "               && leftfrm.LastVisitedModule != null\n"
            + "               && leftfrm.LastVisitedModule.instance != null)\n"
            + "           {\n"
            + "               leftfrm.LastVisitedModule.instance.addLink('";

    private static final byte[] textBlock89Bytes = _getBytes(textBlock89);

    private static final String textBlock90 = "', '";

    private static final byte[] textBlock90Bytes = _getBytes(textBlock90);

    private static final String textBlock91 =
            "');\n           }\n        }\n    }\n";

    private static final byte[] textBlock91Bytes = _getBytes(textBlock91);

    /**
     * Copies the breadcrumb HTML into the parent window's path_of_active_page element, but only
     * when the parent and that element both exist.
     */
    private static final String textBlock92 =
            "\n\nif (window.parent)\n{\n    if (window.parent.document.getElementById(\"path_of_active_page\"))\n    {\n        window.parent.document.getElementById(\"path_of_active_page\").innerHTML = \"";

    private static final byte[] textBlock92Bytes = _getBytes(textBlock92);

    private static
    final String textBlock93 = "\";\n    }\n}\n\n</script>\n\n";

    private static final byte[] textBlock93Bytes = _getBytes(textBlock93);

    /**
     * Builds the SMARTRENDERER object holding the two localized messages. Both are printed through
     * escapeForJS because they sit inside double-quoted JavaScript strings.
     */
    private static
    final String textBlock94 = "\n\n<script>\nfunction smartrenderer()\n{\n  this.SYNC_FAIL_JS = \"";

    private static final byte[] textBlock94Bytes = _getBytes(textBlock94);

    private static
    final String textBlock95 = "\";\n  this.ITEM_MODIFIED_JS = \"";

    private static final byte[] textBlock95Bytes = _getBytes(textBlock95);

    private static
    final String textBlock96 = "\";\n  return this;\n}\n\nvar  SMARTRENDERER = smartrenderer();\n</script>\n";

    private static final byte[] textBlock96Bytes = _getBytes(textBlock96);

    private static
    final String textBlock97 = "\n\n<script src=\"/js/invokeCal.js\"></script>\n\n    ";

    private static final byte[] textBlock97Bytes = _getBytes(textBlock97);

    private static final String textBlock98 = "\n\n";

    private static final byte[] textBlock98Bytes = _getBytes(textBlock98);

    /**
     * The search form posts back to this page's own URL, printed between this block and
     * textBlock100.
     */
    private static final String textBlock99 = "\n\n<form method=post name=srch_form action=\"";

    private static final byte[] textBlock99Bytes = _getBytes(textBlock99);

    /**
     * The hidden doit field marks a submitted search. The onsubmit handler is the check_srch_form
     * function written later in textBlock105.
     */
    private static
    final String textBlock100 = "\" onsubmit='return check_srch_form()'>\n<input type=hidden name=doit value=srch_stat>\n";

    private static final byte[] textBlock100Bytes = _getBytes(textBlock100);

    private static final String textBlock101 = "\n</form>\n\n\n\n";

    private static final byte[] textBlock101Bytes = _getBytes(textBlock101);

    private static final String textBlock102 = "\n\n\n";

    private static final byte[] textBlock102Bytes = _getBytes(textBlock102);

    private static final String textBlock103 = "\n";

    private static final byte[] textBlock103Bytes = _getBytes(textBlock103);

    private static final String textBlock104 = "\n";

    private static final byte[] textBlock104Bytes = _getBytes(textBlock104);

    /**
     * check_srch_form joins the error text from checkDate for both date fields. It allows
     * submission only when that text is empty; otherwise it shows the errors and cancels the post.
     */
    private static
    final String textBlock105 = "\n\n<script language=\"JavaScript\">\nfunction check_srch_form() {\n    var f = document.srch_form;\n    var s = \"\"\n        + checkDate(f, \"srch_from_date\", \"\", \"date from\")\n        + checkDate(f, \"srch_to_date\", \"\", \"date to\");\n    if (s == \"\")\n        return true;\n    showFormError(s);\n    return false;\n}\n</script>\n\n";

    private static final byte[] textBlock105Bytes = _getBytes(textBlock105);

    private static final String textBlock106 = "\n";

    private static final byte[] textBlock106Bytes = _getBytes(textBlock106);

    private static final String textBlock107 = "\n";

    private static final byte[] textBlock107Bytes = _getBytes(textBlock107);

    private static final String textBlock108 = "\n";

    private static final byte[] textBlock108Bytes = _getBytes(textBlock108);

    private static final String textBlock109 = "\n\n\n<!-- start footer -->\n\n";

    private static final byte[] textBlock109Bytes = _getBytes(textBlock109);

    /**
     * Computes the client time in milliseconds since initialTime. The server time is appended by
     * an out.println between this block and textBlock111.
     */
    private static
    final String textBlock110 = "\n\n<script>\nif (null != initialTime)\n{\n  sPerformance = \"[Client (ms): \" + ((new Date()).valueOf() - initialTime) + \"]\\n\";\n}\n";

    private static final byte[] textBlock110Bytes = _getBytes(textBlock110);

    private static final String textBlock111 = "\n// alert(sPerformance);\n</script>\n\n";

    private static final byte[] textBlock111Bytes = _getBytes(textBlock111);

    /**
     * Closes the body and the html element. The newline blocks that follow still land after the
     * closing html tag.
     */
    private static final String textBlock112 = "       \n\n</body>\n</html>\n";

    private static final byte[] textBlock112Bytes = _getBytes(textBlock112);

    private static final String textBlock113 = "\n";

    private static final byte[] textBlock113Bytes = _getBytes(textBlock113);

    private static final String textBlock114 = "\n";

    private static final byte[] textBlock114Bytes = _getBytes(textBlock114);

    private static final String textBlock115 = "\n";

    private static final byte[] textBlock115Bytes = _getBytes(textBlock115);

    private static final String textBlock116 = "\n";

    private static final byte[] textBlock116Bytes = _getBytes(textBlock116);

    private static final String textBlock117 = "\n";

    private static final byte[] textBlock117Bytes = _getBytes(textBlock117);

    private static final String textBlock118 = "\n";

    private static final byte[] textBlock118Bytes = _getBytes(textBlock118);

    private static final String textBlock119 = "\n";

    private static final byte[] textBlock119Bytes = _getBytes(textBlock119);

    private static final String textBlock120 = "\n";

    private static final byte[] textBlock120Bytes = _getBytes(textBlock120);

    private static final String textBlock121 = "\n";

    private static final byte[] textBlock121Bytes = _getBytes(textBlock121);

    private static final String textBlock122 = "\n\n";

    private static final byte[] textBlock122Bytes = _getBytes(textBlock122);

    private static final String textBlock123 = "\n";

    private static final byte[] textBlock123Bytes = _getBytes(textBlock123);

    private static final String textBlock124 = "\n";

    private static final byte[] textBlock124Bytes = _getBytes(textBlock124);

    private static final String textBlock125 = "\n";

    private static final byte[] textBlock125Bytes = _getBytes(textBlock125);

    private static final String textBlock126 = "\n";

    private static final byte[] textBlock126Bytes = _getBytes(textBlock126);

    /**
     * Renders the page for each request. The steps are: session context, login gate, access
     * checks, header, then either the no-access warning or the search form and results, then the
     * footer. After that come database cleanup and the optional queued forward. Any throwable
     * reaching the outer catch is handed to the container's page exception handling.
     */
    public void _jspService(HttpServletRequest request,
                            HttpServletResponse response)
            throws java.io.IOException, ServletException {
        ServletConfig config = getServletConfig();
        ServletContext application = config.getServletContext();
        Object page = this;
        javax.servlet.jsp.JspFactory _jspxFactory = javax.servlet.jsp.JspFactory.getDefaultFactory();
        // Requests a page context with session support, an 8192-character buffer and auto-flush.
        // The buffer is what lets out.clear() discard markup before each forward, as long as no
        // more than the buffer has been written at that point.
        javax.servlet.jsp.PageContext pageContext =
                _jspxFactory.getPageContext(this, request, response,
                        null, true, 8192, true);
        JspWriter out = pageContext.getOut();
        // Kept so the outer catch can pop any nested body writers back to this one before
        // reporting the error.
        JspWriter _originalOut = out;
        // Creates a session when there is none, because the AustinContext below is stored in it.
        HttpSession session = request.getSession(true);
        try {
            _writeText(response, out, textBlock0, textBlock0Bytes);
            _writeText(response, out, textBlock1, textBlock1Bytes);
            _writeText(response, out, textBlock2, textBlock2Bytes);
            _writeText(response, out, textBlock3, textBlock3Bytes);
            _writeText(response, out, textBlock4, textBlock4Bytes);
            _writeText(response, out, textBlock5, textBlock5Bytes);
            _writeText(response, out, textBlock6, textBlock6Bytes);
            _writeText(response, out, textBlock7, textBlock7Bytes);
            _writeText(response, out, textBlock8, textBlock8Bytes);
            _writeText(response, out, textBlock9, textBlock9Bytes);
            _writeText(response, out, textBlock10, textBlock10Bytes);
            _writeText(response, out, textBlock11, textBlock11Bytes);
            _writeText(response, out, textBlock12, textBlock12Bytes);
            _writeText(response, out, textBlock13, textBlock13Bytes);
            _writeText(response, out, textBlock14, textBlock14Bytes);
            _writeText(response, out, textBlock15, textBlock15Bytes);
            _writeText(response, out, textBlock16, textBlock16Bytes);
            _writeText(response, out, textBlock17, textBlock17Bytes);
            _writeText(response, out, textBlock18, textBlock18Bytes);
            _writeText(response, out, textBlock19, textBlock19Bytes);
            _writeText(response, out, textBlock20, textBlock20Bytes);
            _writeText(response, out, textBlock21, textBlock21Bytes);
            _writeText(response, out, textBlock22, textBlock22Bytes);
            _writeText(response, out, textBlock23, textBlock23Bytes);
            _writeText(response, out, textBlock24, textBlock24Bytes);
            _writeText(response, out, textBlock25, textBlock25Bytes);
            _writeText(response, out, textBlock26, textBlock26Bytes);
            _writeText(response, out, textBlock27, textBlock27Bytes);
            _writeText(response, out, textBlock28, textBlock28Bytes);
            _writeText(response, out, textBlock29, textBlock29Bytes);
            _writeText(response, out, textBlock30, textBlock30Bytes);
            _writeText(response, out, textBlock31, textBlock31Bytes);
            _writeText(response, out, textBlock32, textBlock32Bytes);
            _writeText(response, out, textBlock33, textBlock33Bytes);
            _writeText(response, out, textBlock34, textBlock34Bytes);
            _writeText(response, out, textBlock35, textBlock35Bytes);

            // Disable client-side caching
            response.setHeader("Pragma", "no-cache");
            response.setHeader("Expires", "-1");
            response.setHeader("Cache-Control", "no-cache");

            _writeText(response, out, textBlock36, textBlock36Bytes);
            _writeText(response, out, textBlock37, textBlock37Bytes);
            // Sets the same charset constant that the meta tag repeats in the head.
            response.setContentType("text/html; charset=" + Const.CHARSET_VALUE);
            _writeText(response, out, textBlock38, textBlock38Bytes);
            HttpServletRequest request2 = null;
            // There is one context per session. The unsynchronized read covers the usual case, and
            // the second read inside synchronized(session) makes two first requests of the same
            // session share one AustinContext instead of one replacing the other.
            AustinContext ctx = (AustinContext) session.getAttribute("ctx");
            if (ctx == null) {
                synchronized (session) {
                    ctx = (AustinContext) session.getAttribute("ctx");
                    if (ctx == null) {
                        ctx = new AustinContext();
                        session.setAttribute("ctx", ctx);
                    }
                }

            }

            _writeText(response, out, textBlock39, textBlock39Bytes);

            // All later parameter reads go through this wrapper rather than the raw request.
            request2 = new FuzaoRequest(request);
            // If the trigo_login request parameter exists, initialize the ctx from the request.

            String url2forward = null;
            // A trigo_login value makes the context re-initialize from the request. The same value
            // decides below whether the requested URL is kept for after login.
            String trigo_login =
                    StringUtils.checkString(request2.getParameter("trigo_login"), null);

            if (null != trigo_login) {
                ctx.initializeContextFromRequest(request2);
            }

            // Login gate. An invalid security context stores the return URL, clears the buffer,
            // forwards to the login page and returns. This return happens before registerJSP, so
            // the inner finally with its cleanup and unregisterThread does not run for such a
            // request.
            if (!ctx.getSecurityContext().isValid()) {
                // See if the user requested a URL, so they can be redirected
                if (subMenu == ResourceList.PAGE_OBJ_SECURE_INVOKER
                    || null != trigo_login) {
                    // The return URL is the request URI, a question mark and the raw query string.
                    // For example, a URI /p.jsp with query doit=srch_stat gives
                    // /p.jsp?doit=srch_stat.
                    url2forward = new StringBuffer().append(request2.getRequestURI()).append("?")
                            .append(request2.getQueryString()).toString();
                }
                // Runs on every invalid-login request; when neither condition above holds, it is
                // called with null.
                ctx.getGUIContext().setJSPForwardURL(url2forward);

                _writeText(response, out, textBlock40, textBlock40Bytes);
                // Drops textBlock40 and everything already buffered, so the login page starts from
                // an empty body.
                out.clear();
                pageContext.forward(
                        weblogic.utils.StringUtils.valueOf(
                                Tools.getURL(ctx, ResourceList.PAGE_OBJ_ENTER_LOGIN)));

                return;
            }

            try {

                // Registers this thread under the page URL. It is paired with
                // FuzaoThread.unregisterThread in the finally block, which runs however the body
                // ends.
                FuzaoThread.registerJSP(ctx.getPageURL(subMenu));
                // The performance log is reset per request and then opened with the Page:: entry.
                // That entry is closed in the finally block before the log is dumped.
                ctx.getPerfLog().reset();
                ctx.getPerfLog().begin("Page::" + ctx.getPageURL(subMenu));

                /*
  ** check if we are authorized to view this page
  */
                boolean authError =
                        (subMenu != ResourceList.PAGE_OBJ_NO_PRIVILEGE
                         && subMenu != ResourceList.PAGE_OBJ_SIGN_OUT)
                        && !ctx.getSecurityContext()
                                .hasAccess(
                                        ObjectActionInfo.getObjectActionId(
                                                new StringBuffer().append(
                                                        ctx.getPageId(
                                                                subMenu)).append("__view").toString()))
                        && (subMenu != ResourceList.PAGE_OBJ_ADM_EFF_COMPANY
                            && subMenu != ResourceList.PAGE_OBJ_RENDERER
                            && subMenu != ResourceList.PAGE_OBJ_ITEM_WORKFLOW_STEP
                            && subMenu != ResourceList.PAGE_OBJ_SIGN_OUT);
                // authError is true only when the page is neither the no-privilege nor the
                // sign-out page, the user lacks the <pageId>__view action, and the page is none of
                // the exempt pages listed. austinError is true when the page is flagged
                // Austin-only and ctx.isAustin() is false.
                boolean austinError =
                        (ctx.getPageAustinOnlyFlag(subMenu)
                         && !ctx.isAustin());
                if (authError || austinError) {
                    // Help pages are exempt
                    if (ctx.getPageId(subMenu).indexOf("HELP_") != 0) {
                        ctx.setValid(false);
                    }
                }

                /*
  **  Remember the current page
  */
                ctx.getGUIContext().setCurrentSubMenu(subMenu);

                // Read once here. The activity log uses it only when ctx.isAustin() is true; other
                // users are logged under the security context's company.
                int companyId = ctx.getCompanyId();

                _writeText(response, out, textBlock42, textBlock42Bytes);
                _writeText(response, out, textBlock43, textBlock43Bytes);
                _writeText(response, out, textBlock44, textBlock44Bytes);
                _writeText(response, out, textBlock45, textBlock45Bytes);
                _writeText(response, out, textBlock46, textBlock46Bytes);
                _writeText(response, out, textBlock47, textBlock47Bytes);
                _writeText(response, out, textBlock48, textBlock48Bytes);
                _writeText(response, out, textBlock49, textBlock49Bytes);
                _writeText(response, out, textBlock50, textBlock50Bytes);
                _writeText(response, out, textBlock51, textBlock51Bytes);
                _writeText(response, out, textBlock52, textBlock52Bytes);
                _writeText(response, out, textBlock53, textBlock53Bytes);
                _writeText(response, out, textBlock54, textBlock54Bytes);
                _writeText(response, out, textBlock55, textBlock55Bytes);
                _writeText(response, out, textBlock56, textBlock56Bytes);
                _writeText(response, out, textBlock57, textBlock57Bytes);
                _writeText(response, out, textBlock58, textBlock58Bytes);
                _writeText(response, out, textBlock59, textBlock59Bytes);
                _writeText(response, out, textBlock60, textBlock60Bytes);
                _writeText(response, out, textBlock61, textBlock61Bytes);
                _writeText(response, out, textBlock62, textBlock62Bytes);

                String addStyle = "";
                // The GB18030_enabled setting must be exactly "on" (default "off") to give the
                // popup cell a font-family style. Otherwise an empty string is printed into the
                // cell tag.
                if (Configuration.getValue("GB18030_enabled", "off").equals(
                        "on")) {
                    addStyle = "style=\"font-family:宋体-18030\"";
                }
                _writeText(response, out, textBlock63, textBlock63Bytes);
                out.print(String.valueOf(addStyle));
                _writeText(response, out, textBlock64, textBlock64Bytes);

                // Started before the locale and header work, so the server time printed in the
                // footer covers both the header and the body.
                AustinTimer timer = new AustinTimer();

                if (null != request2.getParameter("locale")) {
                    String locale_str = request2.getParameter("locale");
                    String lang_code = "";
                    String country_code = "";
                    String variant_code = "";

                    // Splits on underscores. StringTokenizer skips empty tokens, so "en_US" gives
                    // en, US and an empty variant, while "fr__X" gives fr and X, with X taken as
                    // the country. A parameter that is present but empty yields a Locale whose
                    // three parts are all empty.
                    StringTokenizer st = new StringTokenizer(locale_str, "_");
                    if (st.hasMoreTokens()) {
                        lang_code = st.nextToken();
                        if (st.hasMoreTokens()) {
                            country_code = st.nextToken();
                            if (st.hasMoreTokens()) {
                                variant_code = st.nextToken();
                            }
                        }
                    }

                    ctx.getLocaleContext().setLocale(
                            new Locale(lang_code,
                                    country_code,
                                    variant_code));
                }

                // handle user logging things
                if ((1 & ctx.getSecurityContext().getLogFlag()) == 1) {
                    // Only bit 0 of the log flag turns on activity logging: a flag of 3 logs,
                    // while 2 does not. Each row records the user, the company, this page and the
                    // current time.
                    GenSecLogUseractivityTable.insert(ctx,
                            new GenSecLogUseractivity(
                                    ctx.getSecurityContext()
                                            .getUserId(),
                                    ctx.isAustin() ? companyId : ctx.getSecurityContext()
                                            .getCompanyId(),
                                    subMenu,
                                    new Date()));
                }

                ctx.getLocalContext().setPage(subMenu);

                // Opens the header timing, which is closed at the Page::Header:: end call after
                // the hidden inputs are printed.
                ctx.getPerfLog().begin(
                        "Page::Header::" + ctx.getPageURL(subMenu));
                // Rebuilding the look from display_look before the style sheet is printed makes
                // the new look apply to this response.
                if (null != request2.getParameter("display_look"))
                    ctx.getGUIContext().buildLook(
                            request2.getParameter("display_look"));

                _writeText(response, out, textBlock65, textBlock65Bytes);
                // The dir attribute depends on the locale possibly just set from the locale
                // parameter, so the locale step must stay before this check.
                if (LocaleUtils.isBidiRegion(
                        ctx.getLocaleContext().getLocale())) {
                    _writeText(response, out, textBlock66, textBlock66Bytes);
                }
                _writeText(response, out, textBlock67, textBlock67Bytes);
                out.print(String.valueOf(Tools.displayTitle(ctx, subMenu)));
                _writeText(response, out, textBlock68, textBlock68Bytes);
                out.print(String.valueOf(Const.CHARSET_VALUE));
                _writeText(response, out, textBlock69, textBlock69Bytes);
                out.print(String.valueOf(UtilBean.getHeadFont()));
                _writeText(response, out, textBlock70, textBlock70Bytes);
                _writeText(response, out, textBlock71, textBlock71Bytes);
                /*
*   display selected style from the user specific info
*/
                _writeText(response, out, textBlock72, textBlock72Bytes);
                out.print(
                        String.valueOf(
                                ctx.getGUIContext().getLook().getStyleSheet()));
                _writeText(response, out, textBlock73, textBlock73Bytes);
                /*
*   display application specific font definition
*/
                out.print(String.valueOf(UtilBean.getAppFont(ctx)));

                _writeText(response, out, textBlock74, textBlock74Bytes);
                // Falls back to 1800 when the setting is missing or not a number. Keep-alive
                // starts one sixth of the interval before expiry: 1800 gives 300 seconds, so the
                // threshold is (1800 - 300) * 1000 = 1,500,000 ms.
                int maxInactiveInterval = StringUtils.checkInt(Configuration.getValue("max_inactive_interval"), 1800);
                // Integer division. With an interval of 1000, this gives 166, a threshold of
                // 834,000 ms, and a message showing 166 / 60 = 2 minutes.
                int sessionResetInterval = maxInactiveInterval / 6;
                // write the function that submits the dummy reset session form IF the program was at idle for some time
                // Also, we show a popup asking whether the user
                // would like to keep the session alive or not
                _writeText(response, out, textBlock75, textBlock75Bytes);
                out.print(String.valueOf((maxInactiveInterval - sessionResetInterval) * 1000));
                _writeText(response, out, textBlock76, textBlock76Bytes);
                // The message argument is whole minutes of warning, for example 300 / 60 = 5 for
                // the default interval.
                out.print(
                        String.valueOf(
                                ctx.getMessage(ResourceList.GENERAL_INFO_SESSION_TIME_OUT,
                                        new Object[]{new StringBuffer().append(sessionResetInterval / 60).append("").toString()})));
                _writeText(response, out, textBlock77, textBlock77Bytes);
                // The same threshold is printed eight times, once for each timer and comparison in
                // the keep-alive script. Changing the formula means changing every one of these
                // prints.
                out.print(String.valueOf((maxInactiveInterval - sessionResetInterval) * 1000));
                _writeText(response, out, textBlock78, textBlock78Bytes);
                out.print(String.valueOf((maxInactiveInterval - sessionResetInterval) * 1000));
                _writeText(response, out, textBlock79, textBlock79Bytes);
                out.print(String.valueOf((maxInactiveInterval - sessionResetInterval) * 1000));
                _writeText(response, out, textBlock80, textBlock80Bytes);
                out.print(
                        String.valueOf(
                                ctx.getMessage(ResourceList.GENERAL_INFO_SESSION_TIME_OUT,
                                        new Object[]{new StringBuffer().append(sessionResetInterval / 60).append("").toString()})));
                _writeText(response, out, textBlock81, textBlock81Bytes);
                out.print(String.valueOf((maxInactiveInterval - sessionResetInterval) * 1000));
                _writeText(response, out, textBlock82, textBlock82Bytes);
                out.print(String.valueOf((maxInactiveInterval - sessionResetInterval) * 1000));
                _writeText(response, out, textBlock83, textBlock83Bytes);
                out.print(String.valueOf((maxInactiveInterval - sessionResetInterval) * 1000));
                _writeText(response, out, textBlock84, textBlock84Bytes);
                out.print(String.valueOf((maxInactiveInterval - sessionResetInterval) * 1000));
                _writeText(response, out, textBlock85, textBlock85Bytes);
                // Printed between textBlock85 and textBlock86, where the page head expects the
                // toolbar position markup.
                out.print(String.valueOf(UtilBean.getToolbarPos(ctx)));
                _writeText(response, out, textBlock86, textBlock86Bytes);

                // Build the breadcrumb path from the current menu up through its parents
                StringBuffer buf = new StringBuffer();
                StringBuffer pathbuf2 = null;
                StringBuffer pathbuf1 = new StringBuffer();

                // The breadcrumb starts at this page's menu and walks its parent menus up to the
                // root.
                TopMenu2 menu = ctx.getMenu(subMenu);

                // The color scheme of the starting menu provides the separator image for every
                // level of the breadcrumb, including the parents.
                IColorScheme thisColorScheme = ctx.getGUIContext().getColorScheme(menu.getColorSchemeName());

                buf.append("<table cellspacing=0 cellpadding=1 border=0> <tr> ");
                pathbuf1.append("<td valign='middle' nowrap style='font-size:7pt' width='100%'>");
                pathbuf1.append("<b><font color='#111111'>");
                pathbuf1.append(menu.getMainPageName(ctx));
                pathbuf1.append("</font></b></td>");

                while (menu.getParentMenu() != null) {
                    menu = menu.getParentMenu();
                    // The root menu shows its own name, while each intermediate menu shows its
                    // main page name.
                    String buttonName = null == menu.getParentMenu() ?
                            menu.getName() :
                            menu.getMainPageName(ctx);

                    // Each pass puts a linked cell and a separator in front of the cells built so
                    // far, so the result reads root first. For a chain C to B to A, it ends as A,
                    // B, C, with only the current page C unlinked and taking the full width.
                    pathbuf2 = pathbuf1;
                    pathbuf1 = new StringBuffer();
                    pathbuf1.append(
                            "<td valign='middle' nowrap style='font-size:7pt'><a target=rightframe href='");
                    pathbuf1.append(ctx.getPageURL(menu.getMainPageId()));
                    pathbuf1.append("'><b><font color='#111111'>");
                    pathbuf1.append(buttonName);
                    pathbuf1.append("</font></b></a></td>");
                    pathbuf1.append(
                            new StringBuffer().append("<td valign='middle'>").append(thisColorScheme.getSeparatorImgTag(ctx)).append("</td>").toString());
                    pathbuf1.append(pathbuf2);
                }

                buf.append(pathbuf1);
                buf.append("</tr></table>");
                _writeText(response, out, textBlock87, textBlock87Bytes);
                // The bookmark link is added only for pages with the add flag set. Otherwise the
                // page_bookmark variables keep their empty defaults.
                if (ctx.getPageAddFlag(subMenu)) {
                    // The link markup sits inside a single-quoted JavaScript argument, so it is
                    // passed through escapeForJS when printed below.
                    String extra =
                            new StringBuffer().append("<a class=popupMenu target=rightframe href=\"")
                                    .append(
                                            ctx.getPageURL(
                                                    subMenu)).append("\">")
                                    .append(
                                            "<td onMouseOver=this.style.backgroundColor=\"e4e4e4\" onMouseOut=this.style.backgroundColor=\"\">")
                                    .append(
                                            ctx.getPageTitle(
                                                    subMenu)).append("</td></a>").toString();
                    _writeText(response, out, textBlock88, textBlock88Bytes);
                    out.print(String.valueOf(ctx.getPageId(subMenu)));
                    _writeText(response, out, textBlock89, textBlock89Bytes);
                    out.print(String.valueOf(subMenu));
                    _writeText(response, out, textBlock90, textBlock90Bytes);
                    out.print(
                            String.valueOf(StringUtils.escapeForJS(extra)));
                    _writeText(response, out, textBlock91, textBlock91Bytes);

                }
                _writeText(response, out, textBlock92, textBlock92Bytes);
                out.print(String.valueOf(buf.toString()));
                _writeText(response, out, textBlock93, textBlock93Bytes);

                // These hidden inputs are printed after the header script but before the search
                // form opens, so they are not inside srch_form.
                out.println("<input type=hidden name=pageId value='"
                            + subMenu + "'>");
                out.println("<input type=hidden name=pageStr value='"
                            + ctx.getPageId(subMenu) + "'>");

                ctx.getPerfLog()
                        .end("Page::Header::" + ctx.getPageURL(subMenu));
                // Body timing runs from here to the Page::Body:: end call, covering either the
                // warning or the search and results.
                ctx.getPerfLog()
                        .begin("Page::Body::" + ctx.getPageURL(subMenu));

                // The context was marked invalid by the access checks. The page shows only a
                // warning paragraph instead of the search.
                if (!ctx.isValid()) {

                    out.println(
                            ctx.getGUIContext()
                                    .getLook()
                                    .startParagraph(
                                            subMenu,
                                            ctx.getMessage(ResourceList.ADMIN_INFO_WARNING)
                                                    .toString(),
                                            -1));
                    out.println(
                            new StringBuffer().append(ctx.getMessage(ResourceList.ADMIN_INFO_HAVE_PRIVILEGE_TO_ACCESS)
                                    .toString()).append("<br>")
                                    .toString());
                    out.println(
                            ctx.getGUIContext()
                                    .getLook()
                                    .endParagraph());
                    // Resets the flag so that the next request in the session starts valid and
                    // runs its own checks again.
                    ctx.setValid(true);
                } else // do the work here
                {

                    _writeText(response, out, textBlock94, textBlock94Bytes);
                    out.print(
                            String.valueOf(
                                    StringUtils.escapeForJS(ctx.getMessage(ResourceList.GENERAL_JAVASCRIPT_SYNC_FAIL).toString())));
                    _writeText(response, out, textBlock95, textBlock95Bytes);
                    out.print(
                            String.valueOf(
                                    StringUtils.escapeForJS(ctx.getMessage(ResourceList.RENDER_JAVASCRIPT_ITEM_MODIFIED).toString())));
                    _writeText(response, out, textBlock96, textBlock96Bytes);
                    _writeText(response, out, textBlock97, textBlock97Bytes);
                    // Initialize text for "All".
                    _ALL = ctx.getMessage(ResourceList.SCHEDULER_INFO_ALL)
                            .toString();

                    // Set up the back links.
                    BackLink schedBackLink = new BackLink(request2);
                    // The job back link points to this page under the schedule status title. It is
                    // handed to JobStatus.getJobForm so that job detail pages can return here.
                    BackLink jobBackLink = schedBackLink.addNewLink(
                            Tools.getURL(ctx, subMenu),
                            ctx.getMessage(ResourceList.SCHEDULER_INFO_SCHEDULE_STATUS).toString(),
                            "");

                    Calendar sqlProcessTime = Calendar.getInstance();
                    String defaultSearchMode = StringUtils.checkString(
                            request2.getParameter("doit"), "-1");

                    // Users with view-company-jobs access may pick any user in the search.
                    // Everyone else is always queried by their own user id.
                    boolean viewAllUsersFlag = false;
                    if (ctx.getSecurityContext()
                            .hasAccess(
                                    ObjectActionInfo.Scheduler__view_company_jobs)) {
                        viewAllUsersFlag = true;
                    }
                    // Default search range: from 7 days ago to tomorrow
                    sqlProcessTime.setTime(new Date());
                    // Calendar.add rolls across months, so the default range is seven days back to
                    // one day ahead. A request on day 10 gives day 3 to day 11, and one on day 2
                    // reaches back into the previous month.
                    sqlProcessTime.add(Calendar.DAY_OF_MONTH, -7);
                    Date startDate = ctx.getDateContext().addDateForDisplay(sqlProcessTime.getTime());
                    sqlProcessTime.setTime(new Date());
                    sqlProcessTime.add(Calendar.DAY_OF_MONTH, 1);
                    Date endDate = ctx.getDateContext().addDateForDisplay(sqlProcessTime.getTime());

                    // print the current time from the database
                    String[][] currentTimeRS = QueryExec.getCurrentDbTime(ctx);
                    // The current time shown on the page comes from the first cell of the database
                    // time query, not the server clock, converted with the user's date context.
                    Date currentDbTime = ctx.getDateContext()
                            .dateFromDB(currentTimeRS[0][0]);

                    out.println(
                            UtilBean.showResult(
                                    ctx,
                                    new StringBuffer().append(ctx.getMessage(ResourceList.SCHEDULER_INFO_CURRENT_TIME).toString())
                                            .append(ctx.getDateContext().formatDateAsUserSpecified(currentDbTime, true))
                                            .toString()));

                    _writeText(response, out, textBlock98, textBlock98Bytes);

                    // Begin Search Form
                    Form user_srch_form = new Form(ctx, "srch_form");

                    // Search by State
                    String[] stateNames = {
                            ScheduleStatusEnum.COMPLETED_ENUM.toString(ctx),
                            ScheduleStatusEnum.RUNNING_ENUM.toString(ctx),
                            ScheduleStatusEnum.SYSTEM_ENUM.toString(ctx),
                            ScheduleStatusEnum.ERROR_ENUM.toString(ctx),
                            _ALL
                    };
                    // Position by position, these match stateNames, so option i shows
                    // stateNames[i] and submits stateValues[i]. The last pair is the localized all
                    // label with the ALL value.
                    String[] stateValues =
                            {ScheduleStatusEnum.COMPLETED_ENUM.db,
                             ScheduleStatusEnum.RUNNING_ENUM.db,
                             ScheduleStatusEnum.SYSTEM_ENUM.db,
                             ScheduleStatusEnum.ERROR_ENUM.db,
                             _ALL_STATES};
                    SelectInputCtrl search_by_state_ctrl =
                            new SelectInputCtrl(ctx, "srch_by_state",
                                    stateNames, stateValues);
                    // The empty value is the default. Its label is set further down to
                    // completed-and-running, and it selects the combined query below.
                    search_by_state_ctrl.setValue(""); // all/default
                    user_srch_form.addCtrl(search_by_state_ctrl);

                    // Search by Date From
                    DateInputCtrl dt_ctrl_from = new DateInputCtrl(ctx,
                            "srch_from_date",
                            startDate, 2,
                            DateInputCtrl.DATES_PAST);
                    // The from date allows only past dates, while the to date further down allows
                    // all dates, since the default end date is tomorrow.
                    user_srch_form.addCtrl(dt_ctrl_from);

                    // Search by Date to
                    DateInputCtrl dt_ctrl = new DateInputCtrl(ctx,
                            "srch_to_date",
                            endDate, 2,
                            DateInputCtrl.DATES_ALL);
                    user_srch_form.addCtrl(dt_ctrl);

                    // Search by User
                    SelectIdCtrl usr_ctrl = SecurityCtrls.newDropDownUsers(ctx, "selected_user_id", ctx.getSecurityContext()
                            .getUserId());
                    // Adds an all entry with id -1 as its default value. The control starts on the
                    // current user, as passed to newDropDownUsers.
                    usr_ctrl.setSelectStr(ctx.getMessage(ResourceList.SEARCH_INFO_ALL).toString());
                    usr_ctrl.setIdDefaultValue(-1);
                    user_srch_form.addCtrl(usr_ctrl);

                    // Check control.
                    CheckboxInputCtrl view_all_check = new CheckboxInputCtrl(ctx, "viewall", "yes", false);
                    // Unchecked by default. Its state is passed to showCompletedStatus to decide
                    // whether system job runs appear among the completed rows.
                    user_srch_form.addCtrl(view_all_check);

                    // Runs after every control has been added and before any value or markup is
                    // read from them. The defaults above are set before this call so that
                    // submitted values take their place.
                    user_srch_form.populateCtrls(request2);

              /*
                  ** Start the page form here
              */
                    _writeText(response, out, textBlock99, textBlock99Bytes);
                    // The form action is this page's own URL, so a search reloads the same page
                    // with the submitted fields.
                    out.print(String.valueOf(Tools.getURL(ctx, subMenu)));
                    _writeText(response, out, textBlock100, textBlock100Bytes);
                    // Writes the back-link state into the form so that it survives the search
                    // post.
                    out.println(
                            schedBackLink.getIntoForm());
                    // Place the search table
                    TableBean tbl_search = new TableBean(request2, ctx, subMenu, ctx.getMessage(ResourceList.SCHEDULER_INFO_SCHEDULE_STATUS_SEARCH).toString(), 5, null, null, "");

                    // One two-cell array is reused for every row, on the basis that addRow uses
                    // the cells before the next row overwrites them.
                    String[] fields = new String[2];

                    // Set after populateCtrls and before toString, so the empty default shows as
                    // completed and running in the rendered select.
                    search_by_state_ctrl.setSelectStr(ctx.getMessage(ResourceList.SCHEDULER_INFO_COMPLETED_AND_RUNNING)
                            .toString());
                    fields[0] = ctx.getMessage(ResourceList.SCHEDULER_INFO_BY_CURRENT_STATE).toString();
                    // Get state control string value
                    fields[1] = search_by_state_ctrl.toString();
                    tbl_search.addRow(fields);

                    fields[0] = ctx.getMessage(ResourceList.SCHEDULER_INFO_DATE_FROM).toString();
                    fields[1] = new StringBuffer().append(dt_ctrl_from).append("").toString();
                    // The second-cell attribute gives the control cell a column span of two. The
                    // date, user and checkbox rows all use this layout.
                    tbl_search.addRow(fields,
                            new String[]{"", "colspan=2"});
                    fields[0] = ctx.getMessage(ResourceList.SCHEDULER_INFO_DATE_TO).toString();
                    fields[1] = new StringBuffer().append(dt_ctrl).append("").toString();
                    tbl_search.addRow(fields,
                            new String[]{"", "colspan=2"});
                    // The user selector row is shown only to users with view-company-jobs access.
                    // The control is still populated from the request, but its id is used in the
                    // queries only for those users; others see their own jobs.
                    if (viewAllUsersFlag) {
                        fields[0] = ctx.getMessage(ResourceList.SCHEDULER_INFO_CREATED_BY_COLON).toString();
                        fields[1] = usr_ctrl.toString();
                        tbl_search.addRow(fields,
                                new String[]{"", "colspan=2"});
                    } // if
                    // Place the checkbox and submit button row

                    fields[0] = new StringBuffer().append(ctx.getMessage(ResourceList.SCHEDULER_INFO_VIEW_SYSTEM_JOB_RUNS)
                            .toString())
                                    .append(view_all_check)
                                    .toString();
                    // The submit button goes in the second cell of the checkbox row, centred.
                    fields[1] =
                            new StringBuffer().append("<center>").append(UtilBean.getSubmitButton(ctx, ctx.getImage(ResourceList.COMMON_IMAGE_SEARCH_BUTTON),
                                    "srch_form", true, null)).append("").append("</center>").toString();

                    tbl_search.addRow(fields,
                            new String[]{"", "colspan=2"});

                    out.println(tbl_search.displayTable());
                    /*
                          ** Close form element here
                        */
                    _writeText(response, out, textBlock101, textBlock101Bytes);

                    // Any exception while querying or building the results shows a localized error
                    // in place of the table. Rendering continues with the back link and the job
                    // form.
                    try {
                        String[] titles = {ctx.getMessage(ResourceList.SCHEDULER_INFO_JOB_INFORMATION).toString(),
                                           ctx.getMessage(ResourceList.SCHEDULER_INFO_SCHEDULE_INFORMATION)
                                                   .toString(),
                                           ctx.getMessage(ResourceList.SCHEDULER_INFO_RUNNING_TIME).toString(),
                                           ctx.getMessage(ResourceList.SCHEDULER_INFO_STATUS).toString(),
                                           ctx.getMessage(ResourceList.SCHEDULER_INFO_RETURN_VALUE).toString()};
                        String[] size =
                                {"width=\"30%\"", "width=\"15%\"",
                                 "width=\"25%\"", "width=\"8%\"",
                                 "width=\"22%\""};
                        TableBean tbl =
                                new TableBean(request2, ctx, subMenu,
                                        ctx.getMessage(ResourceList.SCHEDULER_INFO_SCHEDULE_STATUS_INFORMATION)
                                                .toString(),
                                        titles.length,
                                        titles, null);
                        // Shows 15 rows per page of the results table.
                        tbl.setPageSize(15);
                        RunningInfo[] runningInfo = null;
                        ScheduleStatus[] schedStatus = null;
                        ScheduleStatusEnum status;
                        // The first step sets status from the selected value, or, for ALL, clears
                        // it and loads the running jobs. The chain below then picks the query. The
                        // empty value uses both running and completed jobs within the date range.
                        // The running state uses running jobs only. Any other value, ALL included
                        // unless it maps to the running state, queries schedule status by that
                        // status.
                        if (!_ALL_STATES.equals(search_by_state_ctrl.getValue())) {
                            status = ScheduleStatusEnum.getEnumFromDbName(
                                    search_by_state_ctrl.getValue());
                        } else {
                            status = null;
                            runningInfo = JobStatus.getRunningByUserCmpId(
                                    viewAllUsersFlag ? usr_ctrl.getId() : ctx.getSecurityContext().getUserId(),
                                    ctx.getCompanyId());
                        }

                        // An empty state value selects both running and completed jobs
                        if ("".equals(search_by_state_ctrl.getValue())) {
                            // Replaces the status set above with COMPLETED, so the empty choice
                            // lists running jobs plus completed jobs in the date range.
                            runningInfo = JobStatus.getRunningByUserCmpId(
                                    viewAllUsersFlag ? usr_ctrl.getId() : ctx.getSecurityContext().getUserId(),
                                    ctx.getCompanyId());
                            status = ScheduleStatusEnum.COMPLETED_ENUM;
                            schedStatus =
                                    ScheduleStatus.getScheduleStatus(
                                            ctx, viewAllUsersFlag ? usr_ctrl.getId() : ctx.getSecurityContext().getUserId(),
                                            ctx.getCompanyId(),
                                            status,
                                            ctx.getDateContext().addDateForJava(dt_ctrl_from.getDate() == null ? startDate : dt_ctrl_from.getDate()),
                                            ctx.getDateContext().addDateForJava(dt_ctrl.getDate() == null ? endDate : dt_ctrl.getDate()));
                        } else if (ScheduleStatusEnum.RUNNING_ENUM ==
                                   ScheduleStatusEnum.getEnumFromDbName(
                                           search_by_state_ctrl.getValue())) {
                            // Running jobs carry no date filter here; the chosen dates apply only
                            // to the schedule status queries.
                            runningInfo = JobStatus.getRunningByUserCmpId(
                                    viewAllUsersFlag ? usr_ctrl.getId() : ctx.getSecurityContext().getUserId(),
                                    ctx.getCompanyId());
                        } else {
                            // A date left empty or not parsed falls back to the default
                            // seven-days-back or tomorrow date before conversion with
                            // addDateForJava.
                            schedStatus =
                                    ScheduleStatus.getScheduleStatus(ctx,
                                            viewAllUsersFlag ? usr_ctrl.getId() : ctx.getSecurityContext().getUserId(),
                                            ctx.getCompanyId(),
                                            status,
                                            ctx.getDateContext().addDateForJava(dt_ctrl_from.getDate() == null ? startDate : dt_ctrl_from.getDate()),
                                            ctx.getDateContext().addDateForJava(dt_ctrl.getDate() == null ? endDate : dt_ctrl.getDate()));
                        }
                        // Queries that were not run leave null. Empty arrays let the count check
                        // and the two ViewStatus calls proceed without null checks.
                        if (runningInfo == null) {
                            runningInfo = new RunningInfo[0];
                        }
                        if (schedStatus == null) {
                            schedStatus = new ScheduleStatus[0];
                        }

                        // For example, 0 running and 0 completed jobs prints the no-results
                        // message and no table.
                        if ((runningInfo.length +
                             schedStatus.length) == 0) {
                            out.println(ctx.getMessage(ResourceList.SCHEDULER_INFO_NO_RESULTS_FOUND).toString());
                        } else {
                            // Let ViewStatus fill the table from the running and completed jobs
                            ViewStatus viewStatus = new ViewStatus(ctx);
                            // Running rows are added before completed rows, so running jobs come
                            // first in the table.
                            viewStatus.showRunningStatus(tbl, runningInfo);
                            viewStatus.showCompletedStatus(tbl, schedStatus,
                                    view_all_check.isChecked());

                            out.println(tbl.displayTable());
                            out.println("<p>");
                        }

                    } //try
                    catch (Exception e) {
                        out.println(UtilBean.showError(ctx, ctx.getMessage(ResourceList.SCHEDULER_ERROR_PROCESS_REQUEST)
                                .toString(), e));
                    }
                    _writeText(response, out, textBlock102, textBlock102Bytes);
                    out.print(
                            String.valueOf(
                                    schedBackLink.displayBackTable(ctx)));
                    _writeText(response, out, textBlock103, textBlock103Bytes);
                    // Printed after the back-link table and before the job form, outside
                    // srch_form, which was closed by textBlock101.
                    out.print(
                            String.valueOf(
                                    TableBean.displayForm(ctx, request2, subMenu,
                                            true)));
                    _writeText(response, out, textBlock104, textBlock104Bytes);
                    // The job form carries jobBackLink, so pages reached from it can link back to
                    // this status page.
                    out.print(
                            String.valueOf(JobStatus.getJobForm(ctx, jobBackLink)));
                    _writeText(response, out, textBlock105, textBlock105Bytes);
                    _writeText(response, out, textBlock106, textBlock106Bytes);
                    _writeText(response, out, textBlock107, textBlock107Bytes);
                    _writeText(response, out, textBlock108, textBlock108Bytes);
                    _writeText(response, out, textBlock109, textBlock109Bytes);
                }

                // Closed here for both the warning path and the search path.
                ctx.getPerfLog().end("Page::Body::" + ctx.getPageURL(subMenu));
                _writeText(response, out, textBlock110, textBlock110Bytes);
                try {
                    // Failures in stopping the timer or recording the time are printed and
                    // swallowed, so the footer still completes.
                    timer.stop();
                    out.println("sPerformance += \"[Server (ms): " +
                                timer.getDiff() + "]\";");
                    // Records the server time of this page under its page constant with
                    // AustinPerformance.
                    AustinPerformance.update(subMenu, timer.getDiff());
                } catch (Throwable t) {
                    t.printStackTrace();
                }
                _writeText(response, out, textBlock111, textBlock111Bytes);
                // The bottom row comes from the current look, which may have been rebuilt from
                // display_look earlier.
                out.println(
                        ctx.getGUIContext().getLook().displayBottomRow(subMenu));
                _writeText(response, out, textBlock112, textBlock112Bytes);
                _writeText(response, out, textBlock113, textBlock113Bytes);
                _writeText(response, out, textBlock114, textBlock114Bytes);
                _writeText(response, out, textBlock115, textBlock115Bytes);
                _writeText(response, out, textBlock116, textBlock116Bytes);
                _writeText(response, out, textBlock117, textBlock117Bytes);
                _writeText(response, out, textBlock118, textBlock118Bytes);
                _writeText(response, out, textBlock119, textBlock119Bytes);
                _writeText(response, out, textBlock120, textBlock120Bytes);
                _writeText(response, out, textBlock121, textBlock121Bytes);
                _writeText(response, out, textBlock122, textBlock122Bytes);
                _writeText(response, out, textBlock123, textBlock123Bytes);
            } catch (Throwable e) {

                // NOTE: MUST BE NO CALL BELOW THAT TAKES A CONNECTION FROM THE POOL!!!
                String sHTML =
                        new StringBuffer().append(
                                "<script language=\"JavaScript\">\n"
                                + "top.document.location.href = \"").append(Tools.getURL(ctx, ResourceList.PAGE_OBJ_STATIC_ERROR)).append("\"\n").append(
                                "</script>\n")
                                .toString();

                try {
                    // AustinException failures are not logged here; all other throwables go to the
                    // jsp.footer log with their stack trace.
                    if (!(e instanceof com.ibm.ccd.common.error.AustinException)) {
                        Logger.getLogger("jsp.footer")
                                .error("Not an AustinException",
                                        e);
                    }

                    // Only when exception_visible is exactly "true" and the context is Austin does
                    // the redirect script get replaced by a page showing the stack trace.
                    if (("true".equals(
                            Configuration.getValue("exception_visible", "")))
                        && ctx.isAustin()) {
                        java.io.CharArrayWriter caw =
                                new java.io.CharArrayWriter(1000);
                        java.io.PrintWriter pw = new java.io.PrintWriter(caw);
                        e.printStackTrace(pw);
                        sHTML = UtilBean.showError(ctx, caw.toString());
                        pw.close();
                    }
                } catch (Throwable t) {
                } finally {
                    // Written in finally, so a failure while logging or formatting still sends
                    // either the redirect script or the error page.
                    out.println(sHTML);
                }
            } finally {
                // Release DB resources and write the performance log.
                try {
                    // Releases database resources held by the page before the performance log is
                    // written in its own transaction.
                    ctx.getDBContext().cleanUp();
                    ctx.getPerfLog()
                            .end("Page::" + ctx.getPageURL(subMenu));
                    // We must do this to do performance logging
                    ctx.getDBContext().useTransaction();
                    ctx.getPerfLog().dump();

                    ctx.getDBContext().commit();
                } catch (Throwable np) {
                    ctx.getDBContext().rollback();
                    np.printStackTrace();
                    Logger.getLogger("jsp.footer")
                            .error("Performance: rollback", np);
                } finally {
                    // Cleans up a second time after commit or rollback, so connections are
                    // released on either path.
                    ctx.getDBContext().cleanUp();
                }

                // Runs after all database work, matching FuzaoThread.registerJSP earlier in the
                // request.
                FuzaoThread.unregisterThread();
            }

            // Runs after the finally block, including after a caught error, whenever something set
            // a forward URL in the GUI context during the request.
            if (null != ctx &&
                null != ctx.getGUIContext() &&
                ctx.getGUIContext().isJSPForwardSet()) {
                StringBuffer requestBuffer = new StringBuffer("");

                HashMap jspForwardParams = ctx.getGUIContext().getJSPForwardParams();
                // Parameters are joined as ?k=v&k2=v2 in HashMap iteration order, with keys and
                // values appended as they stand. For example, {a=1, b=2} can give ?a=1&b=2 or
                // ?b=2&a=1.
                if (null != jspForwardParams && jspForwardParams.size() > 0) {
                    int count = 0;
                    for (Iterator it = jspForwardParams.entrySet().iterator(); it.hasNext();) {
                        Map.Entry entry = (Map.Entry) it.next();
                        String key = (String) entry.getKey();
                        String value = (String) entry.getValue();

                        if (count == 0)
                            requestBuffer.append(new StringBuffer().append("?").append(key).append("=").append(value).append("").toString());
                        else
                            requestBuffer.append(new StringBuffer().append("&").append(key).append("=").append(value).append("").toString());
                        count++;
                    }
                }
                // The query string is encoded to UTF-8 and each byte is read back as one ISO8859-1
                // character. An ASCII string comes through unchanged, while each non-ASCII
                // character becomes one character per UTF-8 byte.
                String newTarget = new StringBuffer()
                        .append(ctx.getGUIContext().getJSPForwardURL())
                        .append(new String(requestBuffer.toString().getBytes("UTF-8"), "ISO8859-1")).toString();
                // Clears the stored URL before forwarding, so the next request in this session
                // does not forward again.
                ctx.getGUIContext().setJSPForwardURL(null);
                out.clear();
                // Clears the buffered page first, so the forwarded page writes the whole response.
                pageContext.forward(newTarget);
                return;
            } else {
                // Written only when there is no queued forward.
                _writeText(response, out, textBlock124, textBlock124Bytes);
                _writeText(response, out, textBlock125, textBlock125Bytes);
                _writeText(response, out, textBlock126, textBlock126Bytes);
            }
        } catch (Throwable t) {

            // Pops any nested body writers until out is the page's original writer again, then
            // hands the throwable to the container's page exception handler.
            while (out != null && out != _originalOut) {
                out = pageContext.popBody();
            }

            ((weblogic.servlet.jsp.PageContextImpl) pageContext).handlePageException(
                    t);
        }
    }
}
