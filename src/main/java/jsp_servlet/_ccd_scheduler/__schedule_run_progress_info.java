/*
 * Serves an HTTP page that shows progress details for a scheduler job run, writing fixed text
 * blocks and dynamic values to the response in a strict order. _jspService drives the request: it
 * gets or creates the session's AustinContext, forwards to the login page when the security
 * context is invalid, and checks page access. It then writes the header (locale, activity log,
 * session-timeout script, breadcrumb), the body and the footer. The body reads job_id, sch_id and
 * sch_index and shows either the run named by schedule id and index or the job's current running
 * info, with buttons and hidden forms. A finally block cleans up and commits the context's
 * database work and unregisters the thread, after which a pending forward URL held in the GUI
 * context can replace the page.
 */
package jsp_servlet._ccd_scheduler;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenSecLogUseractivity;
import com.ibm.ccd.common.gendb.GenSecLogUseractivityTable;
import com.ibm.ccd.common.jspTools.UtilBean;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.menu.Tools;
import com.ibm.ccd.common.menu.TopMenu2;
import com.ibm.ccd.common.menu.interfaces.IColorScheme;
import com.ibm.ccd.common.security.ObjectActionInfo;
import com.ibm.ccd.common.selectBeans.BackLink;
import com.ibm.ccd.common.util.ButtonList;
import com.ibm.ccd.common.util.Checks;
import com.ibm.ccd.common.util.Configuration;
import com.ibm.ccd.common.util.Const;
import com.ibm.ccd.common.util.FuzaoThread;
import com.ibm.ccd.common.util.LocaleUtils;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.common.web.webactions.WebAction;
import com.ibm.ccd.common.web.webactions.gen.SchRunProgressForJobCurrentCompareWA;
import com.ibm.ccd.common.web.webactions.gen.SchRunProgressForJobHistoricalCompareWA;
import com.ibm.ccd.common.web.webactions.gen.SchRunProgressForScheduleCurrentCompareWA;
import com.ibm.ccd.common.web.webactions.gen.SchRunProgressForScheduleHistoricalCompareWA;
import com.ibm.ccd.perf.common.AustinPerformance;
import com.ibm.ccd.perf.common.AustinTimer;
import com.ibm.ccd.scheduler.common.JobStatus;
import com.ibm.ccd.scheduler.common.RunningInfoPlus;

import java.io.CharArrayWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.StringTokenizer;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * <p>Title: displays the schedule run detail.</p>
 */

public final class __schedule_run_progress_info extends weblogic.servlet.jsp.JspBase implements weblogic.servlet.jsp.StaleIndicator {

	/**
	 * Page id for this page, passed to nearly every context call below: menu lookup, access check,
	 * page URL, performance log labels and the activity log. It is static and not final, so one
	 * value is shared by every instance of the class.
	 */
	static int subMenu = ResourceList.PAGE_OBJ_SCHEDULE_RUN_PROGRESS_INFO;
	static final String cvsHeader = "$Header: //depot/dev/release/5_2_1/main/src/java/com/ibm/ccd/scheduler/jsp/schedule_run_progress_info.jsp#1 $";
	static final String cvsTagName = "$Name:  $";


    public __schedule_run_progress_info() {
    }

    /**
     * Returns true as soon as the container's StaleChecker reports any of six resources as changed
     * against its recorded modification time, testing the page first and then each included file.
     * The ServletContext must implement StaleChecker, or the cast throws ClassCastException.
     */
    public boolean _isStale() {
	weblogic.servlet.jsp.StaleChecker checker = (weblogic.servlet.jsp.StaleChecker) this.getServletConfig().getServletContext();

         // Use the relative URL to look up the last mod time for the JSP page
         if (checker.isResourceStale("/ccd_scheduler/schedule_run_progress_info.jsp", 1182479477000l, "8.1.2.0", "America/Los_Angeles"))
             return true;

         // Check the "hard-coded" included files
         
        if (checker.isResourceStale("/utils/login.jsp.include", 1182479443000l, "8.1.2.0", "America/Los_Angeles"))
             return true;

        if (checker.isResourceStale("/utils/header.jsp.include", 1182479443000l, "8.1.2.0", "America/Los_Angeles"))
             return true;

        if (checker.isResourceStale("/utils/menus.jsp.include", 1182479443000l, "8.1.2.0", "America/Los_Angeles"))
             return true;

        if (checker.isResourceStale("/utils/footer.jsp.include", 1182479443000l, "8.1.2.0", "America/Los_Angeles"))
             return true;

        if (checker.isResourceStale("/utils/login_footer.jsp.include", 1182479443000l, "8.1.2.0", "America/Los_Angeles"))
             return true;

        return false;
    }

    /**
     * Runs the same six checks as _isStale against a checker passed in, so staleness can be tested
     * without an instance. The list of paths and times must stay identical in both methods, or the
     * two answers can differ.
     */
    public static boolean _staticIsStale(weblogic.servlet.jsp.StaleChecker checker) {
         // Use the relative URL to look up the last mod time for the JSP page
         if (checker.isResourceStale("/ccd_scheduler/schedule_run_progress_info.jsp", 1182479477000l, "8.1.2.0", "America/Los_Angeles"))
             return true;

         // Check the "hard-coded" included files
         
        if (checker.isResourceStale("/utils/login.jsp.include", 1182479443000l, "8.1.2.0", "America/Los_Angeles"))
             return true;

        if (checker.isResourceStale("/utils/header.jsp.include", 1182479443000l, "8.1.2.0", "America/Los_Angeles"))
             return true;

        if (checker.isResourceStale("/utils/menus.jsp.include", 1182479443000l, "8.1.2.0", "America/Los_Angeles"))
             return true;

        if (checker.isResourceStale("/utils/footer.jsp.include", 1182479443000l, "8.1.2.0", "America/Los_Angeles"))
             return true;

        if (checker.isResourceStale("/utils/login_footer.jsp.include", 1182479443000l, "8.1.2.0", "America/Los_Angeles"))
             return true;

        return false;
    }


    /**
     * Charset name used by toBytes to pre-encode every fixed text block once, during class
     * initialization.
     */
    private static final String originalEncoding = "ISO8859_1";
    /**
     * Shared by all requests. It starts true and is cleared by toBytes if a block cannot be
     * encoded, after which writeText prints every block as characters. It is declared before the
     * block fields on purpose: static initializers run in textual order, so an initializer placed
     * after them would set the flag back to true after a failure.
     */
    private static boolean  encodedBytesOk = true;
    /**
     * Writes one fixed block. When every block was pre-encoded and the response charset is one of
     * the single-byte names accepted by hasEncodingChanged, the cached bytes go straight to the
     * ByteWriter. Otherwise the text is printed so the writer encodes it for the actual charset.
     * The fast path needs the JspWriter to be a ByteWriter, or the cast throws.
     */
    private static void writeText(javax.servlet.ServletResponse response,
      javax.servlet.jsp.JspWriter writer, String text, byte[] bytes)
      throws IOException {
        if (encodedBytesOk && !hasEncodingChanged(response))
           ((weblogic.servlet.jsp.ByteWriter) writer).write(bytes,text);
        else
           writer.print(text);
        }


    /**
     * Returns false only for an exact, case-sensitive match with one of the listed charset names,
     * and true for anything else, including a null encoding. For example "ISO-8859-1" gives false,
     * while "UTF-8" or "iso-8859-1" gives true, so with those charsets the blocks are printed as
     * text.
     */
    private static boolean hasEncodingChanged(javax.servlet.ServletResponse response) {

        String enc = response.getCharacterEncoding();
        if ("ISO-8859-1".equals(enc)) {
            // same encoding
            return false;
        } else if ("Cp1252".equals(enc)) {
            return false;
        } else if ("ISO8859_1".equals(enc)) {
            return false;
        } else if ("ASCII".equals(enc)) {
            return false;
        } else if ("ISO8859_1".equals(enc)) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * Encodes a block with originalEncoding. If the charset is unsupported it clears
     * encodedBytesOk and returns null, and that cleared flag keeps writeText from ever passing a
     * null array to the ByteWriter.
     */
    private static byte[] toBytes(String data) {
        try {
           return data.getBytes(originalEncoding);
           }
        catch (java.io.UnsupportedEncodingException ue) {
            encodedBytesOk = false;
            return null;
        }
    }

    /**
     * Each blockN string is a fixed slice of page output and blockNBytes holds the same text
     * encoded once. _jspService writes them in numeric order with dynamic values printed between
     * some of them, so a slice can end in the middle of a tag or script string and is completed by
     * the next print.
     */
    private static final String block0 = "<!--\n-- Acmesoft Confidential\n-- OCO Source Materials\n-- 5724-I68.\n-- (C) Copyright Acmesoft Ltd. 2000, 2004 - All Rights Reserved.\n-- US Government Users Restricted Rights - Use, duplication or disclosure\n-- restricted by GSA ADP Schedule Contract with Acmesoft Ltd.\n-->\n\n";
    private static final byte[] block0Bytes = toBytes(block0);
    private static final String block1 = "\n";
    private static final byte[] block1Bytes = toBytes(block1);
    private static final String block2 = "\n";
    private static final byte[] block2Bytes = toBytes(block2);
    private static final String block3 = "\n";
    private static final byte[] block3Bytes = toBytes(block3);
    private static final String block4 = "\n";
    private static final byte[] block4Bytes = toBytes(block4);
    private static final String block5 = "\n";
    private static final byte[] block5Bytes = toBytes(block5);
    private static final String block6 = "\n";
    private static final byte[] block6Bytes = toBytes(block6);
    private static final String block7 = "\n";
    private static final byte[] block7Bytes = toBytes(block7);
    private static final String block8 = "\n";
    private static final byte[] block8Bytes = toBytes(block8);
    private static final String block9 = "\n";
    private static final byte[] block9Bytes = toBytes(block9);
    private static final String block10 = "\n";
    private static final byte[] block10Bytes = toBytes(block10);
    private static final String block11 = "\n";
    private static final byte[] block11Bytes = toBytes(block11);
    private static final String block12 = "\n";
    private static final byte[] block12Bytes = toBytes(block12);
    private static final String block13 = "\n";
    private static final byte[] block13Bytes = toBytes(block13);
    private static final String block14 = "\n";
    private static final byte[] block14Bytes = toBytes(block14);
    private static final String block15 = "\n";
    private static final byte[] block15Bytes = toBytes(block15);
    private static final String block16 = "\n";
    private static final byte[] block16Bytes = toBytes(block16);
    private static final String block17 = "\n";
    private static final byte[] block17Bytes = toBytes(block17);
    private static final String block18 = "\n";
    private static final byte[] block18Bytes = toBytes(block18);
    private static final String block19 = "\n\n";
    private static final byte[] block19Bytes = toBytes(block19);
    private static final String block20 = "\n\n";
    private static final byte[] block20Bytes = toBytes(block20);
    private static final String block21 = "\n\n";
    private static final byte[] block21Bytes = toBytes(block21);
    private static final String block22 = "\n";
    private static final byte[] block22Bytes = toBytes(block22);
    private static final String block23 = "\n\n";
    private static final byte[] block23Bytes = toBytes(block23);
    private static final String block24 = "\n";
    private static final byte[] block24Bytes = toBytes(block24);
    private static final String block25 = "\n";
    private static final byte[] block25Bytes = toBytes(block25);
    private static final String block26 = "\n";
    private static final byte[] block26Bytes = toBytes(block26);
    private static final String block27 = "\n";
    private static final byte[] block27Bytes = toBytes(block27);
    private static final String block28 = "\n";
    private static final byte[] block28Bytes = toBytes(block28);
    private static final String block29 = "\n";
    private static final byte[] block29Bytes = toBytes(block29);
    private static final String block30 = "\n";
    private static final byte[] block30Bytes = toBytes(block30);
    private static final String block31 = "\n";
    private static final byte[] block31Bytes = toBytes(block31);
    private static final String block32 = "\n";
    private static final byte[] block32Bytes = toBytes(block32);
    private static final String block33 = "\n\n";
    private static final byte[] block33Bytes = toBytes(block33);
    private static final String block34 = "\n\n";
    private static final byte[] block34Bytes = toBytes(block34);
    private static final String block35 = "\n";
    private static final byte[] block35Bytes = toBytes(block35);
    private static final String block36 = "\n";
    private static final byte[] block36Bytes = toBytes(block36);
    private static final String block37 = "\n";
    private static final byte[] block37Bytes = toBytes(block37);
    private static final String block38 = "\n";
    private static final byte[] block38Bytes = toBytes(block38);
    private static final String block39 = "\n\n";
    private static final byte[] block39Bytes = toBytes(block39);
    private static final String block40 = "\n";
    private static final byte[] block40Bytes = toBytes(block40);
    private static final String block41 = "\n";
    private static final byte[] block41Bytes = toBytes(block41);
    private static final String block42 = "<!-- \n-- Acmesoft Confidential\n-- OCO Source Materials\n-- 5724-I68.\n-- (C) Copyright Acmesoft Ltd. 2000, 2004 - All Rights Reserved.\n-- US Government Users Restricted Rights - Use, duplication or disclosure \n-- restricted by GSA ADP Schedule Contract with Acmesoft Ltd.\n--> \n";
    private static final byte[] block42Bytes = toBytes(block42);
    private static final String block43 = "\n";
    private static final byte[] block43Bytes = toBytes(block43);
    private static final String block44 = "\n";
    private static final byte[] block44Bytes = toBytes(block44);
    private static final String block45 = "\n";
    private static final byte[] block45Bytes = toBytes(block45);
    private static final String block46 = "\n";
    private static final byte[] block46Bytes = toBytes(block46);
    private static final String block47 = "\n";
    private static final byte[] block47Bytes = toBytes(block47);
    private static final String block48 = "\n";
    private static final byte[] block48Bytes = toBytes(block48);
    private static final String block49 = "\n";
    private static final byte[] block49Bytes = toBytes(block49);
    private static final String block50 = "\n";
    private static final byte[] block50Bytes = toBytes(block50);
    private static final String block51 = "\n";
    private static final byte[] block51Bytes = toBytes(block51);
    private static final String block52 = "\n";
    private static final byte[] block52Bytes = toBytes(block52);
    private static final String block53 = "\n";
    private static final byte[] block53Bytes = toBytes(block53);
    private static final String block54 = "\n";
    private static final byte[] block54Bytes = toBytes(block54);
    private static final String block55 = "\n";
    private static final byte[] block55Bytes = toBytes(block55);
    private static final String block56 = "\n";
    private static final byte[] block56Bytes = toBytes(block56);
    /**
     * Loads a shared script include ahead of the page's own scripts.
     */
    private static final String block57 = "\n\n\n<!-- i18n_begin by akoval, 2004-07-19 -->\n\n<script src=\"/js/includefiles/js/tools_js_include.jsp\"></script>\t\n<!-- i18n_end by akoval, 2004-07-19 -->\n\n";
    private static final byte[] block57Bytes = toBytes(block57);
    private static final String block58 = "\n";
    private static final byte[] block58Bytes = toBytes(block58);
    private static final String block59 = "\n";
    private static final byte[] block59Bytes = toBytes(block59);
    /**
     * Opens the script that defines show(obj), a popup holding the text of the selected option.
     * The string stops inside the td tag so that _jspService can insert the optional style
     * attribute before block61 continues the tag.
     */
    private static final String block60 = "\n\n<script>var initialTime = (new Date()).valueOf();</script>\n\n\n<script language=\"JavaScript\">\n    var pagectx = new Object();\n    // i18n_begin by rmoss, 2004-07-12\n    var oPopup = window.createPopup();\nfunction show(obj)\n{   \n    \n    var display='<table><tr><td nowrap ";
    private static final byte[] block60Bytes = toBytes(block60);
    private static final String block61 = " style=\"BORDER-RIGHT: black 1px solid; PADDING-RIGHT: 0px; BORDER-TOP: black 1px solid; PADDING-LEFT: 0px; FILTER: progid:DXImageTransform.Microsoft.Gradient(GradientType=0, StartColorStr=#F3F3D8, EndColorStr=#FFFFFF); LEFT: 0px; PADDING-BOTTOM: 0px; FONT: 10pt; BORDER-LEFT: black 1px solid;  PADDING-TOP: 0px; BORDER-BOTTOM: black 1px solid; POSITION: absolute; TOP: 0px; \"/>';     \n    display+=obj.options[obj.selectedIndex].text;\n    display+='</td></tr></table>';\n    oPopup.document.body.innerHTML =display; \n    var popupBody = oPopup.document.body; \n    // The following popup object is used only to detect what height the\n    // displayed popup object should be using the scrollHeight property.\n    // This is important because the size of the popup object varies\n    // depending on the length of the definition text. This first\n    // popup object is not seen by the user.\n    oPopup.show(0, 0, 0, 25); \n    var realWidth= popupBody.scrollWidth;\n    // Hides the dimension detector popup object.\n    oPopup.hide(); \n    \n    var lefter2 = event.offsetY+0;\n    var topper2 = event.offsetX+0; \n    oPopup.show(topper2, lefter2,realWidth, 25, obj);\n}\n//i18n_end\n</script>\n\n\n<script>var initialTime = (new Date()).valueOf();</script>\n";
    private static final byte[] block61Bytes = toBytes(block61);
    /**
     * The html tag is left open here so that block63, written only for bidi locales, can add its
     * dir attribute before block64 closes the tag and opens the head.
     */
    private static final String block62 = "\n\n<html ";
    private static final byte[] block62Bytes = toBytes(block62);
    private static final String block63 = " dir=\"RTL\" ";
    private static final byte[] block63Bytes = toBytes(block63);
    private static final String block64 = ">\n<head>\n<title>";
    private static final byte[] block64Bytes = toBytes(block64);
    private static final String block65 = "</title>\n<LINK rel=\"stylesheet\" type=\"text/css\" href=\"/help/HelpStyle.css\">\n<meta http-equiv=\"Content-Type\" content=\"text/html; charset=";
    private static final byte[] block65Bytes = toBytes(block65);
    private static final String block66 = "\">\n\n";
    private static final byte[] block66Bytes = toBytes(block66);
    private static final String block67 = "\n<script src=\"/js/tools.js\"></script>\n\n";
    private static final byte[] block67Bytes = toBytes(block67);
    private static final String block68 = "\n<script type=\"text/javascript\" src=\"/menu4/js/poslib.js\"></script>\n<script type=\"text/javascript\" src=\"/menu4/js/scrollbutton.js\"></script>\n<script type=\"text/javascript\" src=\"/menu4/js/menu4.js\"></script>\n\n<link type=\"text/css\" rel=\"StyleSheet\" href=\"/menu4/skins/winclassic.css\" />\n<link type=\"text/css\" rel=\"StyleSheet\" href=\"/menu4/skins/winxp.css\" />\n\n<script>\nfunction nyi() { alert('not yet implemented');}\nMenu.prototype.cssFile = \"/menu4/skins/winxp.css\";\n//Menu.prototype.mouseHoverDisabled = true;\nMenu.prototype.showTimeout = 250;\nMenu.prototype.closeTimeout = 250;\n</script>\n\n\n";
    private static final byte[] block68Bytes = toBytes(block68);
    private static final String block69 = "\n\n";
    private static final byte[] block69Bytes = toBytes(block69);
    private static final String block70 = "\n\n";
    private static final byte[] block70Bytes = toBytes(block70);
    private static final String block71 = "\n\n";
    private static final byte[] block71Bytes = toBytes(block71);
    /**
     * Blocks 72 through 82 form the session-timeout script. Each slice ends where _jspService
     * prints either the delay in milliseconds or the localized timeout question, so the prints and
     * the slices must keep the same order.
     */
    private static final String block72 = "\n<script language=\"JavaScript\">\n\n\n    setLastPostTime();\n    function resetTrigoSessionIE4()\n    {\n        var timeSinceLastPost = new Date().valueOf() - getLastPostTime();\n        if (timeSinceLastPost >= ";
    private static final byte[] block72Bytes = toBytes(block72);
    private static final String block73 = ")\n        {\n            if (window.confirm(\"";
    private static final byte[] block73Bytes = toBytes(block73);
    private static final String block74 = "\"))\n            {\n                var f = document.reset_session_form;\n                f.submit();\n                window.setTimeout(\"resetTrigoSessionIE4()\", ";
    private static final byte[] block74Bytes = toBytes(block74);
    private static final String block75 = ");\n            }\n        }\n        else\n        {\n            window.setTimeout(\"resetTrigoSessionIE4()\", ";
    private static final byte[] block75Bytes = toBytes(block75);
    private static final String block76 = "-timeSinceLastPost);\n        }\n    }\n\n    function resetTrigoSessionPopup(a) {\n        var timeSinceLastPost = new Date().valueOf() - getLastPostTime();\n        if (timeSinceLastPost >= ";
    private static final byte[] block76Bytes = toBytes(block76);
    private static final String block77 = ")\n        {\n            h = 100;\n            w = 100;\n            y = (screen.availHeight) ? (screen.availHeight-h)/2 : 0;\n            x = (screen.availWidth) ? (screen.availWidth-w)/2 : 0;\n            settings = 'height=' + h + ',width=' + w + ',top=' + y + ',left=' + x + ',resizable'\n                \n            reset_session_window = openTrigoPopupWin(\"/blank.html\", h, w, y, x);\n            reset_session_window.document.writeln('<html><body>');\n            reset_session_window.document.writeln('<form name=reset_session_form action=\"/blank.jsp\"></form>');\n            reset_session_window.document.writeln('<script language=\"JavaScript\">');\n            reset_session_window.document.writeln('    if (window.confirm(\"";
    private static final byte[] block77Bytes = toBytes(block77);
    private static final String block78 = "\"))');\n            reset_session_window.document.writeln('    {');\n            reset_session_window.document.writeln('        document.reset_session_form.submit();');\n            reset_session_window.document.writeln('        opener.setTimeout(\"resetTrigoSessionPopup()\", ";
    private static final byte[] block78Bytes = toBytes(block78);
    private static final String block79 = ");');\n            reset_session_window.document.writeln('    }');\n            reset_session_window.document.writeln('<\\/script>');\n            reset_session_window.document.writeln('</body></html>');\n            reset_session_window.close();\n        }\n        else\n        {\n            window.setTimeout(\"resetTrigoSessionPopup()\", ";
    private static final byte[] block79Bytes = toBytes(block79);
    private static final String block80 = "-timeSinceLastPost);\n        }\n    }\n\n    if (IE4)\n    {\n        document.writeln(\"<iframe src='/blank.html' application=yes height=0 width=0 name=hidden_frame_for_reset_session_form></iframe>\");\n        document.writeln(\"<form name=reset_session_form method=get target=hidden_frame_for_reset_session_form \");\n        document.writeln(\" action='/blank.jsp'></form>\");\n        window.setTimeout(\"resetTrigoSessionIE4()\", ";
    private static final byte[] block80Bytes = toBytes(block80);
    private static final String block81 = ");\n    }\n    else\n    {\n        window.setTimeout(\"resetTrigoSessionPopup()\", ";
    private static final byte[] block81Bytes = toBytes(block81);
    private static final String block82 = ");\n    }\n</script>\n\n<script type=\"text/javascript\" src=\"/js/coolbuttons.js\"></script>\n\n";
    private static final byte[] block82Bytes = toBytes(block82);
    private static final String block83 = "\n\n<script type=\"text/javascript\" src=\"/js/dockbar.js\"></script>\n\n<style type=\"text/css\">\n.coolButton\t{width: 20; height: 20; margin: 1px;}\n</style>\n\n</head>\n\n<body bgcolor=\"#ffffff\" TOPMARGIN=\"0\" LEFTMARGIN=\"0\" RIGHTMARGIN=\"0\" MARGINWIDTH=\"0\" MARGINHEIGHT=\"0\" scroll=\"no\" onload='doInitialStuff();'>\n";
    private static final byte[] block83Bytes = toBytes(block83);
    /**
     * Declares empty bookmark variables. Block85 through block88 then fill the submenu id and
     * register a link only when the page's add flag is set.
     */
    private static final String block84 = "\n\n<div id='contentDiv' style='width:expression(document.body.clientWidth); height:100%; top:0; left:0; padding-left:5; padding-top:5;'>\n\n<script language='JavaScript'>\n\nvar page_bookmark_mylinks_extra = '';\nvar page_bookmark_mylinks_title = '';\nvar page_bookmark_mylinks_submenu_id = '';\n";
    private static final byte[] block84Bytes = toBytes(block84);
    private static final String block85 = "\n   page_bookmark_mylinks_submenu_id = '";
    private static final byte[] block85Bytes = toBytes(block85);
    private static final String block86 = "';\n   var trigoframe = top.frames[0];\n    if (trigoframe != null)\n    {\n        var contentframe = trigoframe.frames[0];\n        if (contentframe != null)\n        {\n           var leftfrm = contentframe.frames[0];\n           if (leftfrm != null\n               && leftfrm.LastVisitedModule != null\n               && leftfrm.LastVisitedModule.instance != null)\n           {\n               leftfrm.LastVisitedModule.instance.addLink('";
    private static final byte[] block86Bytes = toBytes(block86);
    private static final String block87 = "', '";
    private static final byte[] block87Bytes = toBytes(block87);
    private static final String block88 = "');\n           }\n        }\n    }\n";
    private static final byte[] block88Bytes = toBytes(block88);
    /**
     * Opens a script string that receives the breadcrumb HTML. The breadcrumb uses single-quoted
     * attributes, so its quotes do not end this double-quoted string.
     */
    private static final String block89 = "\n\nif (window.parent)\n{\n    if (window.parent.document.getElementById(\"path_of_active_page\"))\n    {\n        window.parent.document.getElementById(\"path_of_active_page\").innerHTML = \"";
    private static final byte[] block89Bytes = toBytes(block89);
    private static final String block90 = "\";\n    }\n}\n\n</script>\n\n";
    private static final byte[] block90Bytes = toBytes(block90);
    /**
     * Blocks 91 to 93 build a SMARTRENDERER object that holds two localized messages. _jspService
     * escapes both messages for JavaScript before printing them.
     */
    private static final String block91 = "\n\n<script>\nfunction smartrenderer()\n{\n  this.SYNC_FAIL_JS = \"";
    private static final byte[] block91Bytes = toBytes(block91);
    private static final String block92 = "\";\n  this.ITEM_MODIFIED_JS = \"";
    private static final byte[] block92Bytes = toBytes(block92);
    private static final String block93 = "\";\n  return this;\n}\n\nvar  SMARTRENDERER = smartrenderer();\n</script>\n";
    private static final byte[] block93Bytes = toBytes(block93);
    private static final String block94 = "\n\n";
    private static final byte[] block94Bytes = toBytes(block94);
    private static final String block95 = "\n\n";
    private static final byte[] block95Bytes = toBytes(block95);
    private static final String block96 = "\n";
    private static final byte[] block96Bytes = toBytes(block96);
    private static final String block97 = "\n";
    private static final byte[] block97Bytes = toBytes(block97);
    private static final String block98 = "\n";
    private static final byte[] block98Bytes = toBytes(block98);
    private static final String block99 = "\n";
    private static final byte[] block99Bytes = toBytes(block99);
    /**
     * Blocks 100 to 105 build page_refresh_form. Its action and its hidden job_id, sch_id and
     * sch_index values are printed between the slices, followed by the back link's form fields.
     */
    private static final String block100 = "\n<form method=post name=page_refresh_form action='";
    private static final byte[] block100Bytes = toBytes(block100);
    private static final String block101 = "'>\n    <input type=hidden name=job_id value='";
    private static final byte[] block101Bytes = toBytes(block101);
    private static final String block102 = "'>\n    <input type=hidden name=sch_id value='";
    private static final byte[] block102Bytes = toBytes(block102);
    private static final String block103 = "'>\n    <input type=hidden name=sch_index value='";
    private static final byte[] block103Bytes = toBytes(block103);
    private static final String block104 = "'>\n    ";
    private static final byte[] block104Bytes = toBytes(block104);
    private static final String block105 = "\n</form>\n\n";
    private static final byte[] block105Bytes = toBytes(block105);
    private static final String block106 = "\n";
    private static final byte[] block106Bytes = toBytes(block106);
    private static final String block107 = "\n";
    private static final byte[] block107Bytes = toBytes(block107);
    private static final String block108 = "\n";
    private static final byte[] block108Bytes = toBytes(block108);
    private static final String block109 = "\n\n\n<!-- start footer -->\n\n";
    private static final byte[] block109Bytes = toBytes(block109);
    /**
     * Starts the client timing string. The server timing line printed after this block is appended
     * to the same script.
     */
    private static final String block110 = "\n\n<script>\nif (null != initialTime)\n{\n  sPerformance = \"[Client (ms): \" + ((new Date()).valueOf() - initialTime) + \"]\\n\";\n}\n";
    private static final byte[] block110Bytes = toBytes(block110);
    private static final String block111 = "\n// alert(sPerformance);\n</script>\n\n";
    private static final byte[] block111Bytes = toBytes(block111);
    private static final String block112 = "       \n\n</body>\n</html>\n";
    private static final byte[] block112Bytes = toBytes(block112);
    private static final String block113 = "\n";
    private static final byte[] block113Bytes = toBytes(block113);
    private static final String block114 = "\n";
    private static final byte[] block114Bytes = toBytes(block114);
    private static final String block115 = "\n";
    private static final byte[] block115Bytes = toBytes(block115);
    private static final String block116 = "\n";
    private static final byte[] block116Bytes = toBytes(block116);
    private static final String block117 = "\n";
    private static final byte[] block117Bytes = toBytes(block117);
    private static final String block118 = "\n";
    private static final byte[] block118Bytes = toBytes(block118);
    private static final String block119 = "\n";
    private static final byte[] block119Bytes = toBytes(block119);
    private static final String block120 = "\n";
    private static final byte[] block120Bytes = toBytes(block120);
    private static final String block121 = "\n";
    private static final byte[] block121Bytes = toBytes(block121);
    private static final String block122 = "\n\n";
    private static final byte[] block122Bytes = toBytes(block122);
    private static final String block123 = "\n";
    private static final byte[] block123Bytes = toBytes(block123);
    private static final String block124 = "\n";
    private static final byte[] block124Bytes = toBytes(block124);
    private static final String block125 = "\n";
    private static final byte[] block125Bytes = toBytes(block125);
    private static final String block126 = "\n";
    private static final byte[] block126Bytes = toBytes(block126);

     /**
      * Handles every request to the page. Fixed blocks and dynamic output alternate in a fixed
      * sequence, and the early forward to the login page, the outer catch and the closing forward
      * all depend on the response buffer not having been flushed yet.
      */
     public void _jspService(HttpServletRequest request, HttpServletResponse response)
	 throws IOException, ServletException 
     {
	this.getServletConfig().getServletContext();
	__schedule_run_progress_info page = this;
	// Creates the page context with an 8192-character buffer and a session. Output stays in this
	// buffer until it fills, which lets the later out.clear() calls discard text already written
	// before a forward.
	javax.servlet.jsp.PageContext pageContext = javax.servlet.jsp.JspFactory.getDefaultFactory().getPageContext(this, request, response, null,true, 8192, true);
	javax.servlet.jsp.JspWriter out = pageContext.getOut();
	// Keeps the first writer so the outer catch can pop any nested body writers back down to it.
	final javax.servlet.jsp.JspWriter writer = out;
	javax.servlet.http.HttpSession session = request.getSession(true);
	try {
		writeText(response, out,
		block0, block0Bytes);
		writeText(response, out,
		block1, block1Bytes);
		writeText(response, out,
		block2, block2Bytes);
		writeText(response, out,
		block3, block3Bytes);
		writeText(response, out,
		block4, block4Bytes);
		writeText(response, out,
		block5, block5Bytes);
		writeText(response, out,
		block6, block6Bytes);
		writeText(response, out,
		block7, block7Bytes);
		writeText(response, out,
		block8, block8Bytes);
		writeText(response, out,
		block9, block9Bytes);
		writeText(response, out,
		block10, block10Bytes);
		writeText(response, out,
		block11, block11Bytes);
		writeText(response, out,
		block12, block12Bytes);
		writeText(response, out,
		block13, block13Bytes);
		writeText(response, out,
		block14, block14Bytes);
		writeText(response, out,
		block15, block15Bytes);
		writeText(response, out,
		block16, block16Bytes);
		writeText(response, out,
		block17, block17Bytes);
		writeText(response, out,
		block18, block18Bytes);
		writeText(response, out,
		block19, block19Bytes);
		writeText(response, out,
		block20, block20Bytes);
		writeText(response, out,
		block21, block21Bytes);
		writeText(response, out,
		block22, block22Bytes);
		writeText(response, out,
		block23, block23Bytes);
		writeText(response, out,
		block24, block24Bytes);
		writeText(response, out,
		block25, block25Bytes);
		writeText(response, out,
		block26, block26Bytes);
		writeText(response, out,
		block27, block27Bytes);
		writeText(response, out,
		block28, block28Bytes);
		writeText(response, out,
		block29, block29Bytes);
		writeText(response, out,
		block30, block30Bytes);
		writeText(response, out,
		block31, block31Bytes);
		writeText(response, out,
		block32, block32Bytes);

	    // These no-cache headers come after several blocks have already been written. They still
	    // take effect only because those blocks sit in the uncommitted buffer.
	    response.setHeader("Pragma", "no-cache");
	    response.setHeader("Expires", "-1");
	    response.setHeader("Cache-Control", "no-cache");
	

		writeText(response, out,
		block33, block33Bytes);
		writeText(response, out,
		block34, block34Bytes);


	    // Charset for the response. hasEncodingChanged later compares this value against its list
	    // of names to decide how every fixed block is written.
	    response.setContentType("text/html; charset=" + Const.CHARSET_VALUE);
	
		writeText(response, out,
		block35, block35Bytes);

	    
	// The AustinContext lives in the session under "ctx" and carries state across requests. The
	// second lookup inside synchronized(session) ensures that two concurrent first requests on one
	// session end up sharing a single context instead of each storing its own.
	com.ibm.ccd.common.context.AustinContext myCtx = (com.ibm.ccd.common.context.AustinContext) session.getAttribute("ctx");
	if(myCtx == null){
	    synchronized(session) {
		myCtx = (com.ibm.ccd.common.context.AustinContext) session.getAttribute("ctx");
		if (myCtx == null){
		    myCtx = new com.ibm.ccd.common.context.AustinContext();
		    session.setAttribute("ctx", myCtx);  
		    }
	    }
	}

		writeText(response, out,
		block36, block36Bytes);

	// Every parameter below is read through this FuzaoRequest wrapper instead of the raw request.
	HttpServletRequest myRequest = new com.ibm.ccd.common.appsvr.current.context.FuzaoRequest(request);
	// A non-null trigo_login parameter makes this request initialize the context from its own
	// parameters before the security check runs.
	String trigoLogin = com.ibm.ccd.common.util.StringUtils.checkString(myRequest.getParameter("trigo_login"), null);
	if (null != trigoLogin)
	{
	    myCtx.initializeContextFromRequest(myRequest);
	}

	// With an invalid security context the page is not rendered. A return URL back to this page is
	// stored only for the secure invoker page or when login parameters came with the request. In
	// every other case the forward URL is reset to null.
	if (!myCtx.getSecurityContext().isValid())
	{

	    String jspForwardURL = null;
	    if (subMenu == ResourceList.PAGE_OBJ_SECURE_INVOKER || null != trigoLogin)
	    {
		jspForwardURL = myRequest.getRequestURI() + "?" + myRequest.getQueryString();
	    }

	    myCtx.getGUIContext().setJSPForwardURL(jspForwardURL);

	
		writeText(response, out,
		block37, block37Bytes);

      // Throws away the buffered blocks so the forward to the login page starts from an empty
      // response. The early return happens before the try block, so its finally, which commits and
      // unregisters the thread, does not run on this path; registerJSP has not run yet either.
      out.clear();
      pageContext.forward(weblogic.utils.StringUtils.valueOf(Tools.getURL(myCtx, ResourceList.PAGE_OBJ_ENTER_LOGIN)));
      return;
	}

	try
	{
	    // Registers the page for the current thread. The matching FuzaoThread.unregisterThread()
	    // call sits at the end of the finally block below.
	    FuzaoThread.registerJSP(myCtx.getPageURL(subMenu));

	    // Resets the context's performance log and opens the outermost "Page::" section. That
	    // section is closed and dumped in the finally block.
	    myCtx.getPerfLog().reset();
	    myCtx.getPerfLog().begin("Page::" + myCtx.getPageURL(subMenu));


	    // Denies access unless the page is the no-privilege or sign-out page or the user holds the
	    // "<pageId>__view" action. For a page id such as "X", the action checked is "X__view".
	    boolean bDeny = (subMenu != ResourceList.PAGE_OBJ_NO_PRIVILEGE &&
			     subMenu != ResourceList.PAGE_OBJ_SIGN_OUT &&
			     !myCtx.getSecurityContext().hasAccess(ObjectActionInfo.getObjectActionId(myCtx.getPageId(subMenu)+"__view")));
	    
	    // These four pages are exempt from the view-action check.
	    if (subMenu == ResourceList.PAGE_OBJ_ADM_EFF_COMPANY ||
		subMenu == ResourceList.PAGE_OBJ_RENDERER||
		subMenu == ResourceList.PAGE_OBJ_ITEM_WORKFLOW_STEP||
		subMenu == ResourceList.PAGE_OBJ_SIGN_OUT)
	    {
		bDeny = false;
	    }

	    // The OR is applied after the exemption, so an Austin-only page is denied to a user for
	    // whom isAustin() is false, even on an exempt page.
	    bDeny |= myCtx.getPageAustinOnlyFlag(subMenu) && !myCtx.isAustin();
	    
	    // A denial does not stop rendering. It marks the context invalid, and the body then prints
	    // a warning instead of the job details. Page ids beginning with "HELP_" (indexOf returns
	    // 0) are never marked.
	    if(bDeny)
	    {
		String tmpPageId = myCtx.getPageId(subMenu);

		if(tmpPageId.indexOf("HELP_") != 0)
		    myCtx.setValid(false);
	    }
	    myCtx.getGUIContext().setCurrentSubMenu(subMenu);

	    // Captured once here. The activity log below uses it as the company for users whose
	    // isAustin() is true.
	    final int companyId = myCtx.getCompanyId();
	    
	

		writeText(response, out,
		block39, block39Bytes);
		writeText(response, out,
		block40, block40Bytes);
		writeText(response, out,
		block41, block41Bytes);


	    
	
		writeText(response, out,
		block42, block42Bytes);
		writeText(response, out,
		block43, block43Bytes);
		writeText(response, out,
		block44, block44Bytes);
		writeText(response, out,
		block45, block45Bytes);
		writeText(response, out,
		block46, block46Bytes);
		writeText(response, out,
		block47, block47Bytes);
		writeText(response, out,
		block48, block48Bytes);
		writeText(response, out,
		block49, block49Bytes);
		writeText(response, out,
		block50, block50Bytes);
		writeText(response, out,
		block51, block51Bytes);
		writeText(response, out,
		block52, block52Bytes);
		writeText(response, out,
		block53, block53Bytes);
		writeText(response, out,
		block54, block54Bytes);
		writeText(response, out,
		block55, block55Bytes);
		writeText(response, out,
		block56, block56Bytes);
		writeText(response, out,
		block57, block57Bytes);
		writeText(response, out,
		block58, block58Bytes);
		writeText(response, out,
		block59, block59Bytes);

  // When the GB18030_enabled setting is "on", a font style is set here and later inserted into the
  // popup cell of the show() script. Any other value, including the default "off", leaves it
  // empty.
  String userPreference="";
  userPreference=Configuration.getValue("GB18030_enabled", "off");
  String style = "";
 if(userPreference.equals("on"))
  {
   style = "style=\"font-family:\u5b8b\u4f53-18030\"" ;
   }
		writeText(response, out,
		block60, block60Bytes);
		out.print( String.valueOf( style  ) );
		writeText(response, out,
		block61, block61Bytes);

// Server-side timer for this request. It is stopped in the footer, and the elapsed time is printed
// and passed to AustinPerformance.
AustinTimer t = new AustinTimer();

	// Apply the locale requested through the "locale" parameter
	if ( null != myRequest.getParameter("locale") )
	{
	    String localeString = myRequest.getParameter("locale"); // ja  or ja_JP or ja_JP_WIN
	    String language = "";
	    String country  = "";
	    String variant  = "";

	    StringTokenizer st = new StringTokenizer( localeString, "_" );
	    if( st.hasMoreTokens() )
	    {
			language = st.nextToken();
			if( st.hasMoreTokens() )
			{
				country = st.nextToken();
				if( st.hasMoreTokens() )
				{
					variant = st.nextToken();
				}
			}
	    }
	    Locale locale = new Locale( language, country, variant );
	    myCtx.getLocaleContext().setLocale(locale);
	}


	// Log the user activity
	if( (1 & myCtx.getSecurityContext().getLogFlag()) == 1 ) {
	    int userId = myCtx.getSecurityContext().getUserId();
	    int loginCompanyId = myCtx.isAustin() ? companyId : myCtx.getSecurityContext().getCompanyId();
	    GenSecLogUseractivityTable.insert(myCtx, new GenSecLogUseractivity(userId, loginCompanyId, subMenu, new Date()) );
	}

	    
	    myCtx.getLocalContext().setPage(subMenu);

	    myCtx.getPerfLog().begin("Page::Header::" + myCtx.getPageURL(subMenu));

	    // A display_look parameter rebuilds the look before the header calls getLook() for the
	    // style sheet and the paragraphs.
	    if(null != myRequest.getParameter("display_look"))
	    {
		myCtx.getGUIContext().buildLook(myRequest.getParameter("display_look") );
	    }
	

		writeText(response, out,
		block62, block62Bytes);
	// For right-to-left locales, adds the dir attribute to the still-open html tag.
	if( LocaleUtils.isBidiRegion( myCtx.getLocaleContext().getLocale() ) ) { 
		writeText(response, out,
		block63, block63Bytes);
	} 
		writeText(response, out,
		block64, block64Bytes);

	    out.print( String.valueOf( com.ibm.ccd.common.menu.Tools.displayTitle(myCtx, subMenu) ) );
	
		writeText(response, out,
		block65, block65Bytes);
		out.print( String.valueOf( Const.CHARSET_VALUE ) );
		writeText(response, out,
		block66, block66Bytes);

     out.print(String.valueOf(UtilBean.getHeadFont()));
     
		writeText(response, out,
		block67, block67Bytes);

	
		writeText(response, out,
		block68, block68Bytes);

      

		writeText(response, out,
		block69, block69Bytes);

      
	out.print( String.valueOf( myCtx.getGUIContext().getLook().getStyleSheet() ) );

		writeText(response, out,
		block70, block70Bytes);
	out.print( String.valueOf( UtilBean.getAppFont(myCtx) ) );

		writeText(response, out,
		block71, block71Bytes);
	
// The session length defaults to 1800 seconds when the setting is missing or not an integer. The
// warning lead time is one sixth of it. For 1800, iPopUpSeconds is 300, the script delay is (1800
// - 300) * 1000 = 1,500,000 ms and the message is given "5" minutes. Integer division truncates:
// 100 gives 16 seconds and "0" minutes.
int max_inactive_interval = StringUtils.checkInt(Configuration.getValue("max_inactive_interval"), 1800);
int iPopUpSeconds = max_inactive_interval / 6;

		writeText(response, out,
		block72, block72Bytes);
	// Every delay placeholder in blocks 72 to 82 receives this same millisecond value, and both
	// message placeholders receive the same localized text.
	out.print( String.valueOf( (max_inactive_interval - iPopUpSeconds) * 1000 ) );
		writeText(response, out,
		block73, block73Bytes);
	out.print( String.valueOf( myCtx.getMessage(ResourceList.GENERAL_INFO_SESSION_TIME_OUT, new Object[] { iPopUpSeconds/60 + "" }) ) );
		writeText(response, out,
		block74, block74Bytes);
	out.print( String.valueOf( (max_inactive_interval - iPopUpSeconds) * 1000 ) );
		writeText(response, out,
		block75, block75Bytes);
	out.print( String.valueOf( (max_inactive_interval - iPopUpSeconds) * 1000 ) );
		writeText(response, out,
		block76, block76Bytes);
	out.print( String.valueOf( (max_inactive_interval - iPopUpSeconds) * 1000 ) );
		writeText(response, out,
		block77, block77Bytes);
	out.print( String.valueOf( myCtx.getMessage(ResourceList.GENERAL_INFO_SESSION_TIME_OUT, new Object[] { iPopUpSeconds/60 + "" }) ) );
		writeText(response, out,
		block78, block78Bytes);
	out.print( String.valueOf( (max_inactive_interval - iPopUpSeconds) * 1000 ) );
		writeText(response, out,
		block79, block79Bytes);
	out.print( String.valueOf( (max_inactive_interval - iPopUpSeconds) * 1000 ) );
		writeText(response, out,
		block80, block80Bytes);
	out.print( String.valueOf( (max_inactive_interval - iPopUpSeconds) * 1000 ) );
		writeText(response, out,
		block81, block81Bytes);
	out.print( String.valueOf( (max_inactive_interval - iPopUpSeconds) * 1000 ) );
		writeText(response, out,
		block82, block82Bytes);
 out.print(String.valueOf(UtilBean.getToolbarPos(myCtx)));
		writeText(response, out,
		block83, block83Bytes);

 	// Builds the breadcrumb right to left. It starts with a bold cell for the current menu's page
 	// and, for each ancestor, puts a linked cell and a separator in front of everything built so
 	// far. For menus A > B > C the result reads A, separator, B, separator, C, where A and B are
 	// links. An ancestor that has no parent shows getName(), and the others show their main page
 	// name.
 	StringBuffer menuHtml = new StringBuffer();
            StringBuffer sb_cur = new StringBuffer(); // initial
        TopMenu2 current = myCtx.getMenu(subMenu);
        IColorScheme scheme = myCtx.getGUIContext().getColorScheme(current.getColorSchemeName());
      menuHtml.append("<table cellspacing=0 cellpadding=1 border=0> <tr> ");
      sb_cur.append("<td valign='middle' nowrap style='font-size:7pt' width='100%'>");
     sb_cur.append("<b><font color='#111111'>");
            sb_cur.append(current.getMainPageName(myCtx));
            sb_cur.append("</font></b></td>");
            
            StringBuffer sb_current = sb_cur;
        // Build the breadcrumb path, prepending each parent menu
        while (current.getParentMenu() != null)
        {
            current = current.getParentMenu();
            String tag_name=null == current.getParentMenu() ? current.getName() : current.getMainPageName(myCtx);
            
                    // Holds the cells built so far so that the new buffer below can append them
                    // after the ancestor's own cell.
                    sb_cur = sb_current;
                
      sb_current = new StringBuffer();
           	 	 sb_current.append("<td valign='middle' nowrap style='font-size:7pt'>");
            sb_current.append("<a target=rightframe href='");
            sb_current.append(myCtx.getPageURL(current.getMainPageId()));
			sb_current.append("'><b><font color='#111111'>");
            sb_current.append(tag_name);
            sb_current.append( "</font></b></a></td>");

            sb_current.append("<td valign='middle'>");
			sb_current.append(scheme.getSeparatorImgTag(myCtx));
            sb_current.append("</td>");
			sb_current.append(sb_cur);
        }

        menuHtml.append(sb_current);
        menuHtml.append("</tr></table>");


	    
		writeText(response, out,
		block84, block84Bytes);
		// When the page's add flag is set, the script registers this page as a link in the left
		// frame's LastVisitedModule. minfo goes inside a quoted script string, so it is escaped
		// for JavaScript.
		if(myCtx.getPageAddFlag(subMenu)){
		String minfo = "<a class=popupMenu target=rightframe href=\"" + myCtx.getPageURL(subMenu) + "\">"+
		    "<td onMouseOver=this.style.backgroundColor=\"e4e4e4\" onMouseOut=this.style.backgroundColor=\"\">" +
		    myCtx.getPageTitle(subMenu) +
		    "</td></a>";
		
		
		
		
		writeText(response, out,
		block85, block85Bytes);
		out.print( String.valueOf( myCtx.getPageId(subMenu) ) );
		writeText(response, out,
		block86, block86Bytes);
		out.print( String.valueOf( subMenu ) );
		writeText(response, out,
		block87, block87Bytes);
		out.print( String.valueOf( StringUtils.escapeForJS(minfo) ) );
		writeText(response, out,
		block88, block88Bytes);
	}
	
		writeText(response, out,
		block89, block89Bytes);
	out.print( String.valueOf( menuHtml.toString() ) );
		writeText(response, out,
		block90, block90Bytes);

			out.println("<input type=hidden name=pageId value='" + subMenu + "'>");
			out.println("<input type=hidden name=pageStr value='" + myCtx.getPageId(subMenu) + "'>") ;

	    // Closes the header timing section and opens the body section of the performance log.
	    myCtx.getPerfLog().end("Page::Header::" + myCtx.getPageURL(subMenu));
	    myCtx.getPerfLog().begin("Page::Body::" + myCtx.getPageURL(subMenu));

	    // Shows the access warning instead of the page content. The valid flag is set back to true
	    // because the context is kept in the session, and leaving it false would also block the
	    // user's next page.
	    if( !myCtx.isValid() )
	    {
		out.println(myCtx.getGUIContext().getLook().startParagraph(subMenu, myCtx.getMessage(ResourceList.ADMIN_INFO_WARNING).toString(), -1));
		out.println(myCtx.getMessage(ResourceList.ADMIN_INFO_HAVE_PRIVILEGE_TO_ACCESS).toString() + "<br>");
		out.println(myCtx.getGUIContext().getLook().endParagraph());

		myCtx.setValid(true);
	    }
	    else
	    {
	    
		writeText(response, out,
		block91, block91Bytes);
	out.print( String.valueOf( StringUtils.escapeForJS(myCtx.getMessage(ResourceList.GENERAL_JAVASCRIPT_SYNC_FAIL).toString()) ) );
		writeText(response, out,
		block92, block92Bytes);
	out.print( String.valueOf( StringUtils.escapeForJS(myCtx.getMessage(ResourceList.RENDER_JAVASCRIPT_ITEM_MODIFIED).toString()) ) );
		writeText(response, out,
		block93, block93Bytes);

	
		writeText(response, out,
		block94, block94Bytes);

// The button bar always starts with a back link built from the request. The same backlink object
// also supplies the hidden fields of the forms written after the body.
ButtonList buttons=new ButtonList();
BackLink backlink=new BackLink(myRequest);
buttons.addButton(myCtx, backlink);
int jobId, schId, schIndex;
// The Checks methods turn the raw parameters into ints, and the matching isXxxValid calls decide
// below which branches run.
jobId=Checks.checkJobId(myRequest.getParameter("job_id"));
schId=Checks.checkScheduleId(myRequest.getParameter("sch_id"));
schIndex=Checks.checkScheduleIndex(myRequest.getParameter("sch_index"));
// Without a valid job id only a message is written, and no buttons are printed.
if (!Checks.isJobIdValid(jobId))
			out.println(UtilBean.showResult(myCtx, myCtx.getMessage(ResourceList.SCHEDULER_INFO_NO_INFO_AVAILABLE_FOR_THIS_JOB).toString()));
else
{
	// True only when both the schedule id and the schedule index pass validation. In that case the
	// stored run they name is shown. Otherwise the job's running info is looked up by job id.
	boolean currentRun=Checks.isScheduleIdValid(schId) && Checks.isScheduleIndexValid(schIndex);
	WebAction compareJobWA;
	WebAction compareScheduleWA;
	if (!currentRun)
	{
		// Both stay null unless running info is found, and that keeps the extra buttons out of the
		// bar when the job is not running.
		compareJobWA=null;
		compareScheduleWA=null;
		// The refresh button submits page_refresh_form, which posts job_id, sch_id and sch_index
		// back to this page.
		buttons.addButton(UtilBean.getSubmitButtonJS(myCtx, myCtx.getMap(ResourceList.SCHEDULER_MAP_REFRESH), "onClick='document.page_refresh_form.submit(); return false'", true));
		RunningInfoPlus rip=JobStatus.getRunningInfoPlusByJobId(jobId);
		if (rip!=null)
		{
			// Replaces schId with the running schedule's id. page_refresh_form is written later
			// with this value, but sch_index is still invalid there, so a refresh again takes this
			// current-run branch.
			schId=rip.getScheduleId();
			out.println(
							com.ibm.ccd.perf.view.ScheduleDetailViewer.getRunProgressInfo(
								myCtx, myRequest, subMenu, jobId, schId, rip.getSchDetail()));
			compareJobWA=new SchRunProgressForJobCurrentCompareWA(myCtx, jobId, schId, schIndex);
			compareScheduleWA=new SchRunProgressForScheduleCurrentCompareWA(myCtx, jobId, schId, schIndex);
											
		}
		else
			out.println(UtilBean.showResult(myCtx, myCtx.getMessage(ResourceList.SCHEDULER_INFO_JOB_NOT_RUNNING_NOW).toString()));
	}
	else
	{
		out.println(
							com.ibm.ccd.perf.view.ScheduleDetailViewer.getRunProgressInfo(
								myCtx, myRequest, subMenu, jobId, schId, schIndex));
		compareJobWA=new SchRunProgressForJobHistoricalCompareWA(myCtx, jobId, schId, schIndex);
		compareScheduleWA=new SchRunProgressForScheduleHistoricalCompareWA(myCtx, jobId, schId, schIndex);
	}
	// Both actions are non-null in two cases: the historical branch, and the current branch when
	// running info was found.
	if (compareJobWA!=null && compareScheduleWA!=null)
	{
		buttons.addButton(UtilBean.getSubmitButtonJS(
							myCtx,
							myCtx.getImage(ResourceList.ADMINISTRATION_IMAGE_SCHEDULE_RUN_INFO),
							"onClick='submit_schedule_run_info(\""+jobId+"\", \""+schId+"\", \""+schIndex+"\"); return false;'",
							true,
							myCtx.getMessage(ResourceList.ADMIN_INFO_BUTTON_STRING_PROGRESS_CHART).toString()));
		buttons.addButton(UtilBean.getSubmitButtonJS(
							myCtx,
							myCtx.getImage(ResourceList.ADMINISTRATION_IMAGE_SCHEDULE_RUN_PERF),
							"onClick='submit_schedule_run_perf_info(\""+jobId+"\", \""+schId+"\", \""+schIndex+"\"); return false;'",
							true,
							myCtx.getMessage(ResourceList.ADMIN_INFO_BUTTON_STRING_PERFORMANCE).toString()));
		buttons.addButton(UtilBean.getSubmitButtonJS(
							myCtx,
							myCtx.getImage(ResourceList.ADMINISTRATION_IMAGE_SCHEDULE_RUN_DEBUG),
							"onClick='submit_schedule_run_debug_info(\""+jobId+"\", \""+schId+"\", \""+schIndex+"\"); return false;'",
							true,
							myCtx.getMessage(ResourceList.ADMIN_INFO_BUTTON_STRING_DEBUG_REPORT).toString()));
		// A table holding an image and a label, added to the bar like the buttons but with no
		// submit script attached.
		buttons.addButton("<table border=0><tr><td>" +
						myCtx.getImageString(ResourceList.ADMINISTRATION_IMAGE_SCHEDULE_RUN_PROG) +
						"</td><td>"+
						myCtx.getMessage(ResourceList.ADMIN_INFO_BUTTON_STRING_PROGRESS_TABLE).toString()+
						"</td></tr></table>");
		buttons.addButton(compareJobWA.getSubmit(true));
		buttons.addButton(compareScheduleWA.getSubmit(true));
	}
	        
	// The look's scroller is rendered for the same ButtonList before the buttons themselves are
	// printed.
	out.println("<p>");
	out.println(myCtx.getGUIContext().getLook().getScroller(subMenu, buttons));
	out.println(buttons.toString());
}

	
		writeText(response, out,
		block95, block95Bytes);
	// The job form and the forms and scripts of all four compare actions are written for every
	// valid request, whichever branch ran above and even when the job id was invalid.
	out.print( String.valueOf( JobStatus.getJobForm(myCtx, backlink) ) );
		writeText(response, out,
		block96, block96Bytes);
	out.print( String.valueOf( SchRunProgressForJobHistoricalCompareWA.getFormAndJS(myCtx, backlink) ) );
		writeText(response, out,
		block97, block97Bytes);
	out.print( String.valueOf( SchRunProgressForScheduleHistoricalCompareWA.getFormAndJS(myCtx, backlink) ) );
		writeText(response, out,
		block98, block98Bytes);
	out.print( String.valueOf( SchRunProgressForJobCurrentCompareWA.getFormAndJS(myCtx, backlink) ) );
		writeText(response, out,
		block99, block99Bytes);
	out.print( String.valueOf( SchRunProgressForScheduleCurrentCompareWA.getFormAndJS(myCtx, backlink) ) );
		writeText(response, out,
		block100, block100Bytes);
	// The refresh form posts to this page's own URL, so submitting it renders the same job again
	// with the values printed into its fields.
	out.print( String.valueOf( Tools.getURL(myCtx, subMenu) ) );
		writeText(response, out,
		block101, block101Bytes);
	out.print( String.valueOf( jobId ) );
		writeText(response, out,
		block102, block102Bytes);
	out.print( String.valueOf( schId ) );
		writeText(response, out,
		block103, block103Bytes);
	out.print( String.valueOf( schIndex ) );
		writeText(response, out,
		block104, block104Bytes);
	out.print( String.valueOf( backlink.getIntoForm() ) );
		writeText(response, out,
		block105, block105Bytes);
		writeText(response, out,
		block106, block106Bytes);
		writeText(response, out,
		block107, block107Bytes);
		writeText(response, out,
		block108, block108Bytes);
		writeText(response, out,
		block109, block109Bytes);

	// end first else: valid login
	    }


	    // Closes the body timing section opened after the header.
	    myCtx.getPerfLog().end("Page::Body::" + myCtx.getPageURL(subMenu));

		writeText(response, out,
		block110, block110Bytes);

// Any error in stopping the timer or recording the time is only printed, so the rest of the footer
// is still written.
try
{
	t.stop();
	out.println("sPerformance += \"[Server (ms): "+t.getDiff()+"]\";");
	AustinPerformance.update(subMenu,t.getDiff());
}
catch (Throwable throwable)
{
	throwable.printStackTrace();
}

		writeText(response, out,
		block111, block111Bytes);

// Writes the look's bottom row ahead of the closing body and html tags in block112.
out.println(myCtx.getGUIContext().getLook().displayBottomRow(subMenu));

	
		writeText(response, out,
		block112, block112Bytes);
		writeText(response, out,
		block113, block113Bytes);
		writeText(response, out,
		block114, block114Bytes);
		writeText(response, out,
		block115, block115Bytes);
		writeText(response, out,
		block116, block116Bytes);
		writeText(response, out,
		block117, block117Bytes);
		writeText(response, out,
		block118, block118Bytes);
		writeText(response, out,
		block119, block119Bytes);
		writeText(response, out,
		block120, block120Bytes);
		writeText(response, out,
		block121, block121Bytes);
		writeText(response, out,
		block122, block122Bytes);
		writeText(response, out,
		block123, block123Bytes);

	}
	catch (Throwable t)
	{
	    // Any failure in the page body ends with this script, which sends the top window to the
	    // static error page unless it is replaced with a visible stack trace below.
	    String sReturn =
		"<script language=\"JavaScript\">\n" +
		"top.document.location.href = \"" + com.ibm.ccd.common.menu.Tools.getURL(myCtx, ResourceList.PAGE_OBJ_STATIC_ERROR) + "\"\n" +
		"</script>\n";

	    try 
	    {
		// Errors of type AustinException are not logged here. All other throwables are logged
		// under "jsp.footer".
		if (!(t instanceof AustinException)) {
		    com.ibm.ccd.common.logger.Logger.getLogger("jsp.footer").error("Not an" +
								   " AustinException", t);
		}
		// The full stack trace is shown in the page only when exception_visible is exactly "true"
		// and isAustin() is true for the user. A missing setting gives "" and keeps the redirect
		// script.
		if ("true".equals(Configuration.getValue("exception_visible", "")) && myCtx.isAustin() )
		{
		    CharArrayWriter cw = new CharArrayWriter(1000);
		    PrintWriter pw = new PrintWriter(cw);
		    t.printStackTrace(pw);
		    sReturn = UtilBean.showError(myCtx, cw.toString());	
		    pw.close();			
		}
	    }
	    catch (Throwable throwable) {} 
	    finally
	    {
		out.println(sReturn);
	    }

	} 
	finally
	{
	    // Runs after the body whether it finished or failed. It cleans up the database context,
	    // closes the "Page::" timing section, switches the context to use a transaction, dumps the
	    // performance log and commits. Any failure rolls back and is logged, and cleanUp runs
	    // again in either case.
	    try
	    {
		// Clean up whatever is outstanding in Context
		myCtx.getDBContext().cleanUp();

		myCtx.getPerfLog().end("Page::" + myCtx.getPageURL(subMenu));

		myCtx.getDBContext().useTransaction();

		myCtx.getPerfLog().dump();
		myCtx.getDBContext().commit();

	    }
	    catch (Throwable t)
	    {
		myCtx.getDBContext().rollback();
		t.printStackTrace();
		com.ibm.ccd.common.logger.Logger performanceLogger = com.ibm.ccd.common.logger.Logger.getLogger("jsp.footer");
		performanceLogger.error("Performance: rollback", t);
		
	    }
	    finally
	    {
		myCtx.getDBContext().cleanUp();
	    }
	    // Pairs with registerJSP. It runs after every request that got past the login check.
	    FuzaoThread.unregisterThread();

    // end finally
	}


	// A forward URL left in the GUI context replaces all remaining output. Its parameters are
	// joined as a query string, "?" before the first and "&" before the rest. HashMap iteration
	// order is unspecified, so {a=1, b=2} may produce either "?a=1&b=2" or "?b=2&a=1".
	if( null != myCtx && null != myCtx.getGUIContext() && myCtx.getGUIContext().isJSPForwardSet() )
	{
	    StringBuffer paramString = new StringBuffer("");
	    HashMap hmParams = myCtx.getGUIContext().getJSPForwardParams();
	    if( null != hmParams && hmParams.size() > 0 )
	    {
		int iCounter = 0;
		Set set = hmParams.entrySet();
		Iterator i = set.iterator();
		while(i.hasNext()) 
		{
		    Map.Entry me = (Map.Entry)i.next();
		    String name  = (String)me.getKey();
		    String value = (String)me.getValue();
		    if( 0 == iCounter )
		    {
			paramString.append("?" + name + "=" + value + "");
		    }
		    else
		    {
			paramString.append("&" + name + "=" + value + "");
		    }
		    iCounter++;
		}
	    }

	    // Re-reads the UTF-8 bytes of the query string as ISO8859-1, so each byte becomes one
	    // char. For example "é" becomes two chars, one for each of its UTF-8 bytes.
	    String next = myCtx.getGUIContext().getJSPForwardURL() + (new String(paramString.toString().getBytes("UTF-8"), "ISO8859-1"));
	    // Cleared so that later requests on the same session context do not forward again.
	    myCtx.getGUIContext().setJSPForwardURL(null);

    // Discards the buffered page before forwarding, and the return skips the closing blocks.
    out.clear();
    pageContext.forward(next);
    return;
	}

		writeText(response, out,
		block124, block124Bytes);
		writeText(response, out,
		block125, block125Bytes);
		writeText(response, out,
		block126, block126Bytes);
  }
  catch (Throwable thr) {
      // Pops any nested body writers until out is the page's original writer again, then lets the
      // page context handle the exception.
      while (out != null && out != writer) {
          out = pageContext.popBody();
          }
      ((weblogic.servlet.jsp.PageContextImpl) pageContext).handlePageException(thr);
  }
    }
}
