/*
 * Renders, for one HTTP request, an HTML page whose body comes from
 * ScheduleDetailViewer.getRunProgressComparision, followed by the forms and scripts of four
 * web-action classes and a detail form that posts back to this page. _jspService takes the
 * session-scoped AustinContext, creating it if needed. It forwards to the login page when the
 * security context is invalid, checks view access, and writes the page head with a session-timeout
 * script and breadcrumb navigation. It then writes either the body or a no-privilege notice, and a
 * footer with timing. The finally block always cleans up the database context and commits the
 * performance log, and a queued JSP forward may then replace the output. Static markup goes
 * through writeText, which sends pre-encoded ISO-8859-1 byte arrays when the response charset
 * allows it and prints the strings otherwise.
 */
package jsp_servlet._ccd_scheduler;

import com.ibm.ccd.common.appsvr.current.context.FuzaoRequest;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenSecLogUseractivity;
import com.ibm.ccd.common.gendb.GenSecLogUseractivityTable;
import com.ibm.ccd.common.jspTools.UtilBean;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.menu.Tools;
import com.ibm.ccd.common.menu.TopMenu2;
import com.ibm.ccd.common.menu.interfaces.IColorScheme;
import com.ibm.ccd.common.security.ObjectActionInfo;
import com.ibm.ccd.common.selectBeans.BackLink;
import com.ibm.ccd.common.util.Configuration;
import com.ibm.ccd.common.util.Const;
import com.ibm.ccd.common.util.FuzaoThread;
import com.ibm.ccd.common.util.LocaleUtils;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.common.web.webactions.gen.SchRunProgressForJobCurrentCompareWA;
import com.ibm.ccd.common.web.webactions.gen.SchRunProgressForJobHistoricalCompareWA;
import com.ibm.ccd.common.web.webactions.gen.SchRunProgressForScheduleCurrentCompareWA;
import com.ibm.ccd.common.web.webactions.gen.SchRunProgressForScheduleHistoricalCompareWA;
import com.ibm.ccd.perf.common.AustinPerformance;
import com.ibm.ccd.perf.common.AustinTimer;
import com.ibm.ccd.perf.view.ScheduleDetailViewer;
import com.ibm.ccd.scheduler.common.JobStatus;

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
 * Extends the WebLogic JSP base and implements StaleIndicator, so the container can ask through
 * _isStale and _staticIsStale whether the page or one of its includes needs rebuilding.
 */
public final class __schedule_run_progress_compare extends JspBase implements StaleIndicator {

    /**
     * Page identifier shared by every request. It keys each ctx lookup (page URL, page id, title,
     * menu, view action, Austin-only flag) and is written into the user-activity log and the
     * performance statistics.
     */
    static int subMenu = ResourceList.PAGE_OBJ_SCHEDULE_RUN_PROGRESS_COMPARE;
    
    static final String cvsHeader = "$Header: //depot/dev/release/5_2_1/main/src/java/com/ibm/ccd/scheduler/jsp/schedule_run_progress_compare.jsp#1 $";
    static final String cvsTagName = "$Name:  $";

    /**
     * Must stay declared above the textBlock arrays. Static initializers run in textual order, so
     * this true is assigned before any getIso8859Bytes call can set it to false; placed lower, it
     * would overwrite that false. Once false, writeText prints strings for every later request.
     */
    private static boolean encodedBytesOk = true;
    /**
     * Java charset name used to pre-encode every text block. It is one of the names
     * hasEncodingChanged accepts, so the cached bytes match what the writer would produce for a
     * compatible response charset.
     */
    private static final String originalEncoding = "ISO8859_1";
    
  /**
   * Returns true as soon as the servlet context, used as a StaleChecker, reports the page or any
   * of its five included fragments as stale. Otherwise it returns false. The resource list and
   * arguments must stay identical to _staticIsStale.
   */
  public boolean _isStale() {
    // The cast assumes the container's servlet context implements StaleChecker; any other context
    // type would throw ClassCastException here.
    StaleChecker checker = (StaleChecker)getServletConfig().getServletContext();
    Object jsp__include$1 = null;
    long   jsp__include$1__depends = 0l;
    // The page itself is checked first and the includes follow. Each check passes its timestamp,
    // version and time-zone arguments exactly as given.
    if (checker.isResourceStale("/ccd_scheduler/schedule_run_progress_compare.jsp", 1182479477000l, "8.1.2.0", "America/Los_Angeles")) return true;
    if (checker.isResourceStale("/utils/login.jsp.include", 1182479443000l, "8.1.2.0", "America/Los_Angeles")) return true;
    if (checker.isResourceStale("/utils/header.jsp.include", 1182479443000l, "8.1.2.0", "America/Los_Angeles")) return true;
    if (checker.isResourceStale("/utils/menus.jsp.include", 1182479443000l, "8.1.2.0", "America/Los_Angeles")) return true;
    if (checker.isResourceStale("/utils/footer.jsp.include", 1182479443000l, "8.1.2.0", "America/Los_Angeles")) return true;
    if (checker.isResourceStale("/utils/login_footer.jsp.include", 1182479443000l, "8.1.2.0", "America/Los_Angeles")) return true;
    return false;
  }

    /**
     * Static form of _isStale that takes the checker as a parameter instead of reading it from the
     * servlet config. It checks the same six resources in the same order with the same arguments.
     */
    public static boolean _staticIsStale(StaleChecker checker) {
        Object jsp__include$1 = null;
        long   jsp__include$1__depends = 0l;
        if (checker.isResourceStale("/ccd_scheduler/schedule_run_progress_compare.jsp", 1182479477000l, "8.1.2.0", "America/Los_Angeles")) return true;
        if (checker.isResourceStale("/utils/login.jsp.include", 1182479443000l, "8.1.2.0", "America/Los_Angeles")) return true;
        if (checker.isResourceStale("/utils/header.jsp.include", 1182479443000l, "8.1.2.0", "America/Los_Angeles")) return true;
        if (checker.isResourceStale("/utils/menus.jsp.include", 1182479443000l, "8.1.2.0", "America/Los_Angeles")) return true;
        if (checker.isResourceStale("/utils/footer.jsp.include", 1182479443000l, "8.1.2.0", "America/Los_Angeles")) return true;
        if (checker.isResourceStale("/utils/login_footer.jsp.include", 1182479443000l, "8.1.2.0", "America/Los_Angeles")) return true;
        return false;
    }

    /**
     * Each textBlockN array holds the ISO-8859-1 bytes of exactly the string literal passed beside
     * it to writeText in _jspService. writeText may send either the bytes or the string, so the
     * two must be edited together. An array is null only when encoding failed, and in that case
     * encodedBytesOk is false.
     */
    private static final byte[] textBlock0Bytes = getIso8859Bytes("<!-- \n-- Example Confidential\n-- OCO Source Materials\n-- 5724-I68.\n-- (C) Copyright Example Corp. 2000, 2004 - All Rights Reserved.\n-- US Government Users Restricted Rights - Use, duplication or disclosure \n-- restricted by GSA ADP Schedule Contract with Example Corp.\n--> \n\n");
    private static final byte[] textBlock1Bytes = getIso8859Bytes("\n");
    private static final byte[] textBlock2Bytes = getIso8859Bytes("\n");
    private static final byte[] textBlock3Bytes = getIso8859Bytes("\n");
    private static final byte[] textBlock4Bytes = getIso8859Bytes("\n");
    private static final byte[] textBlock5Bytes = getIso8859Bytes("\n");
    private static final byte[] textBlock6Bytes = getIso8859Bytes("\n");
    private static final byte[] textBlock7Bytes = getIso8859Bytes("\n");
    private static final byte[] textBlock8Bytes = getIso8859Bytes("\n");
    private static final byte[] textBlock9Bytes = getIso8859Bytes("\n");
    private static final byte[] textBlock10Bytes = getIso8859Bytes("\n\n");
    private static final byte[] textBlock11Bytes = getIso8859Bytes("\n\n");
    private static final byte[] textBlock12Bytes = getIso8859Bytes("\n\n");
    private static final byte[] textBlock13Bytes = getIso8859Bytes("\n");
    private static final byte[] textBlock14Bytes = getIso8859Bytes("\n\n");
    private static final byte[] textBlock15Bytes = getIso8859Bytes("\n");
    private static final byte[] textBlock16Bytes = getIso8859Bytes("\n");
    private static final byte[] textBlock17Bytes = getIso8859Bytes("\n");
    private static final byte[] textBlock18Bytes = getIso8859Bytes("\n");
    private static final byte[] textBlock19Bytes = getIso8859Bytes("\n");
    private static final byte[] textBlock20Bytes = getIso8859Bytes("\n");
    private static final byte[] textBlock21Bytes = getIso8859Bytes("\n");
    private static final byte[] textBlock22Bytes = getIso8859Bytes("\n");
    private static final byte[] textBlock23Bytes = getIso8859Bytes("\n");
    private static final byte[] textBlock24Bytes = getIso8859Bytes("\n\n");
    private static final byte[] textBlock25Bytes = getIso8859Bytes("\n\n");
    private static final byte[] textBlock26Bytes = getIso8859Bytes("\n");
    private static final byte[] textBlock27Bytes = getIso8859Bytes("\n");
    private static final byte[] textBlock28Bytes = getIso8859Bytes("\n");
    private static final byte[] textBlock29Bytes = getIso8859Bytes("\n");
    private static final byte[] textBlock30Bytes = getIso8859Bytes("\n\n");
    private static final byte[] textBlock31Bytes = getIso8859Bytes("\n");
    private static final byte[] textBlock32Bytes = getIso8859Bytes("\n");
    private static final byte[] textBlock33Bytes = getIso8859Bytes("<!-- \n-- Example Confidential\n-- OCO Source Materials\n-- 5724-I68.\n-- (C) Copyright Example Corp. 2000, 2004 - All Rights Reserved.\n-- US Government Users Restricted Rights - Use, duplication or disclosure \n-- restricted by GSA ADP Schedule Contract with Example Corp.\n--> \n");
    private static final byte[] textBlock34Bytes = getIso8859Bytes("\n");
    private static final byte[] textBlock35Bytes = getIso8859Bytes("\n");
    private static final byte[] textBlock36Bytes = getIso8859Bytes("\n");
    private static final byte[] textBlock37Bytes = getIso8859Bytes("\n");
    private static final byte[] textBlock38Bytes = getIso8859Bytes("\n");
    private static final byte[] textBlock39Bytes = getIso8859Bytes("\n");
    private static final byte[] textBlock40Bytes = getIso8859Bytes("\n");
    private static final byte[] textBlock41Bytes = getIso8859Bytes("\n");
    private static final byte[] textBlock42Bytes = getIso8859Bytes("\n");
    private static final byte[] textBlock43Bytes = getIso8859Bytes("\n");
    private static final byte[] textBlock44Bytes = getIso8859Bytes("\n");
    private static final byte[] textBlock45Bytes = getIso8859Bytes("\n");
    private static final byte[] textBlock46Bytes = getIso8859Bytes("\n");
    private static final byte[] textBlock47Bytes = getIso8859Bytes("\n");
    private static final byte[] textBlock48Bytes = getIso8859Bytes("\n\n\n<!-- i18n_begin by asmith, 2004-07-19 -->\n\n<script src=\"/js/includefiles/js/tools_js_include.jsp\"></script>\t\n<!-- i18n_end by asmith, 2004-07-19 -->\n\n");
    private static final byte[] textBlock49Bytes = getIso8859Bytes("\n");
    private static final byte[] textBlock50Bytes = getIso8859Bytes("\n");
    /**
     * This block ends inside an open td tag in the popup script, and gbFontStyle is printed
     * between it and the next block. The two halves only form valid markup together.
     */
    private static final byte[] textBlock51Bytes = getIso8859Bytes("\n\n<script>var initialTime = (new Date()).valueOf();</script>\n\n\n<script language=\"JavaScript\">\n    var pagectx = new Object();\n    // i18n_begin by bjones, 2004-07-12\n    var oPopup = window.createPopup();\nfunction show(obj)\n{   \n    \n    var display='<table><tr><td nowrap ");
    private static final byte[] textBlock52Bytes = getIso8859Bytes(" style=\"BORDER-RIGHT: black 1px solid; PADDING-RIGHT: 0px; BORDER-TOP: black 1px solid; PADDING-LEFT: 0px; FILTER: progid:DXImageTransform.Microsoft.Gradient(GradientType=0, StartColorStr=#F3F3D8, EndColorStr=#FFFFFF); LEFT: 0px; PADDING-BOTTOM: 0px; FONT: 10pt; BORDER-LEFT: black 1px solid;  PADDING-TOP: 0px; BORDER-BOTTOM: black 1px solid; POSITION: absolute; TOP: 0px; \"/>';     \n    display+=obj.options[obj.selectedIndex].text;\n    display+='</td></tr></table>';\n    oPopup.document.body.innerHTML =display; \n    var popupBody = oPopup.document.body; \n    // The following popup object is used only to detect what height the\n    // displayed popup object should be using the scrollHeight property.\n    // This is important because the size of the popup object varies\n    // depending on the length of the definition text. This first\n    // popup object is not seen by the user.\n    oPopup.show(0, 0, 0, 25); \n    var realWidth= popupBody.scrollWidth;\n    // Hides the dimension detector popup object.\n    oPopup.hide(); \n    \n    var lefter2 = event.offsetY+0;\n    var topper2 = event.offsetX+0; \n    oPopup.show(topper2, lefter2,realWidth, 25, obj);\n}\n//i18n_end\n</script>\n\n\n<script>var initialTime = (new Date()).valueOf();</script>\n");
    private static final byte[] textBlock53Bytes = getIso8859Bytes("\n\n<html ");
    private static final byte[] textBlock54Bytes = getIso8859Bytes(" dir=\"RTL\" ");
    private static final byte[] textBlock55Bytes = getIso8859Bytes(">\n<head>\n<title>");
    private static final byte[] textBlock56Bytes = getIso8859Bytes("</title>\n<LINK rel=\"stylesheet\" type=\"text/css\" href=\"/help/HelpStyle.css\">\n<meta http-equiv=\"Content-Type\" content=\"text/html; charset=");
    private static final byte[] textBlock57Bytes = getIso8859Bytes("\">\n\n");
    private static final byte[] textBlock58Bytes = getIso8859Bytes("\n<script src=\"/js/tools.js\"></script>\n\n");
    private static final byte[] textBlock59Bytes = getIso8859Bytes("\n<script type=\"text/javascript\" src=\"/menu4/js/poslib.js\"></script>\n<script type=\"text/javascript\" src=\"/menu4/js/scrollbutton.js\"></script>\n<script type=\"text/javascript\" src=\"/menu4/js/menu4.js\"></script>\n\n<link type=\"text/css\" rel=\"StyleSheet\" href=\"/menu4/skins/winclassic.css\" />\n<link type=\"text/css\" rel=\"StyleSheet\" href=\"/menu4/skins/winxp.css\" />\n\n<script>\nfunction nyi() { alert('not yet implemented');}\nMenu.prototype.cssFile = \"/menu4/skins/winxp.css\";\n//Menu.prototype.mouseHoverDisabled = true;\nMenu.prototype.showTimeout = 250;\nMenu.prototype.closeTimeout = 250;\n</script>\n\n\n");
    private static final byte[] textBlock60Bytes = getIso8859Bytes("\n\n");
    private static final byte[] textBlock61Bytes = getIso8859Bytes("\n\n");
    private static final byte[] textBlock62Bytes = getIso8859Bytes("\n\n");
    /**
     * Blocks 63 to 73 form one client-side session-keepalive script. The millisecond thresholds
     * and the localized timeout message computed in _jspService are printed between consecutive
     * blocks, so the script only parses when every gap is filled in order.
     */
    private static final byte[] textBlock63Bytes = getIso8859Bytes("\n<script language=\"JavaScript\">\n\n\n    setLastPostTime();\n    function resetTrigoSessionIE4()\n    {\n        var timeSinceLastPost = new Date().valueOf() - getLastPostTime();\n        if (timeSinceLastPost >= ");
    private static final byte[] textBlock64Bytes = getIso8859Bytes(")\n        {\n            if (window.confirm(\"");
    private static final byte[] textBlock65Bytes = getIso8859Bytes("\"))\n            {\n                var f = document.reset_session_form;\n                f.submit();\n                window.setTimeout(\"resetTrigoSessionIE4()\", ");
    private static final byte[] textBlock66Bytes = getIso8859Bytes(");\n            }\n        }\n        else\n        {\n            window.setTimeout(\"resetTrigoSessionIE4()\", ");
    private static final byte[] textBlock67Bytes = getIso8859Bytes("-timeSinceLastPost);\n        }\n    }\n\n    function resetTrigoSessionPopup(a) {\n        var timeSinceLastPost = new Date().valueOf() - getLastPostTime();\n        if (timeSinceLastPost >= ");
    private static final byte[] textBlock68Bytes = getIso8859Bytes(")\n        {\n            h = 100;\n            w = 100;\n            y = (screen.availHeight) ? (screen.availHeight-h)/2 : 0;\n            x = (screen.availWidth) ? (screen.availWidth-w)/2 : 0;\n            settings = 'height=' + h + ',width=' + w + ',top=' + y + ',left=' + x + ',resizable'\n                \n            reset_session_window = openTrigoPopupWin(\"/blank.html\", h, w, y, x);\n            reset_session_window.document.writeln('<html><body>');\n            reset_session_window.document.writeln('<form name=reset_session_form action=\"/blank.jsp\"></form>');\n            reset_session_window.document.writeln('<script language=\"JavaScript\">');\n            reset_session_window.document.writeln('    if (window.confirm(\"");
    private static final byte[] textBlock69Bytes = getIso8859Bytes("\"))');\n            reset_session_window.document.writeln('    {');\n            reset_session_window.document.writeln('        document.reset_session_form.submit();');\n            reset_session_window.document.writeln('        opener.setTimeout(\"resetTrigoSessionPopup()\", ");
    private static final byte[] textBlock70Bytes = getIso8859Bytes(");');\n            reset_session_window.document.writeln('    }');\n            reset_session_window.document.writeln('<\\/script>');\n            reset_session_window.document.writeln('</body></html>');\n            reset_session_window.close();\n        }\n        else\n        {\n            window.setTimeout(\"resetTrigoSessionPopup()\", ");
    private static final byte[] textBlock71Bytes = getIso8859Bytes("-timeSinceLastPost);\n        }\n    }\n\n    if (IE4)\n    {\n        document.writeln(\"<iframe src='/blank.html' application=yes height=0 width=0 name=hidden_frame_for_reset_session_form></iframe>\");\n        document.writeln(\"<form name=reset_session_form method=get target=hidden_frame_for_reset_session_form \");\n        document.writeln(\" action='/blank.jsp'></form>\");\n        window.setTimeout(\"resetTrigoSessionIE4()\", ");
    private static final byte[] textBlock72Bytes = getIso8859Bytes(");\n    }\n    else\n    {\n        window.setTimeout(\"resetTrigoSessionPopup()\", ");
    private static final byte[] textBlock73Bytes = getIso8859Bytes(");\n    }\n</script>\n\n<script type=\"text/javascript\" src=\"/js/coolbuttons.js\"></script>\n\n");
    private static final byte[] textBlock74Bytes = getIso8859Bytes("\n\n<script type=\"text/javascript\" src=\"/js/dockbar.js\"></script>\n\n<style type=\"text/css\">\n.coolButton\t{width: 20; height: 20; margin: 1px;}\n</style>\n\n</head>\n\n<body bgcolor=\"#ffffff\" TOPMARGIN=\"0\" LEFTMARGIN=\"0\" RIGHTMARGIN=\"0\" MARGINWIDTH=\"0\" MARGINHEIGHT=\"0\" scroll=\"no\" onload='doInitialStuff();'>\n");
    private static final byte[] textBlock75Bytes = getIso8859Bytes("\n\n<div id='contentDiv' style='width:expression(document.body.clientWidth); height:100%; top:0; left:0; padding-left:5; padding-top:5;'>\n\n<script language='JavaScript'>\n\nvar page_bookmark_mylinks_extra = '';\nvar page_bookmark_mylinks_title = '';\nvar page_bookmark_mylinks_submenu_id = '';\n");
    private static final byte[] textBlock76Bytes = getIso8859Bytes("\n   page_bookmark_mylinks_submenu_id = '");
    private static final byte[] textBlock77Bytes = getIso8859Bytes("';\n   var trigoframe = top.frames[0];\n    if (trigoframe != null)\n    {\n        var contentframe = trigoframe.frames[0];\n        if (contentframe != null)\n        {\n           var leftfrm = contentframe.frames[0];\n           if (leftfrm != null\n               && leftfrm.LastVisitedModule != null\n               && leftfrm.LastVisitedModule.instance != null)\n           {\n               leftfrm.LastVisitedModule.instance.addLink('");
    private static final byte[] textBlock78Bytes = getIso8859Bytes("', '");
    private static final byte[] textBlock79Bytes = getIso8859Bytes("');\n           }\n        }\n    }\n");
    private static final byte[] textBlock80Bytes = getIso8859Bytes("\n\nif (window.parent)\n{\n    if (window.parent.document.getElementById(\"path_of_active_page\"))\n    {\n        window.parent.document.getElementById(\"path_of_active_page\").innerHTML = \"");
    private static final byte[] textBlock81Bytes = getIso8859Bytes("\";\n    }\n}\n\n</script>\n\n");
    private static final byte[] textBlock82Bytes = getIso8859Bytes("\n\n<script>\nfunction smartrenderer()\n{\n  this.SYNC_FAIL_JS = \"");
    private static final byte[] textBlock83Bytes = getIso8859Bytes("\";\n  this.ITEM_MODIFIED_JS = \"");
    private static final byte[] textBlock84Bytes = getIso8859Bytes("\";\n  return this;\n}\n\nvar  SMARTRENDERER = smartrenderer();\n</script>\n");
    private static final byte[] textBlock85Bytes = getIso8859Bytes("\n\n");
    private static final byte[] textBlock86Bytes = getIso8859Bytes("\n\n");
    private static final byte[] textBlock87Bytes = getIso8859Bytes("\n");
    private static final byte[] textBlock88Bytes = getIso8859Bytes("\n");
    private static final byte[] textBlock89Bytes = getIso8859Bytes("\n");
    private static final byte[] textBlock90Bytes = getIso8859Bytes("\n");
    private static final byte[] textBlock91Bytes = getIso8859Bytes("\n<form method=post name=detail_form action='");
    private static final byte[] textBlock92Bytes = getIso8859Bytes("'>\n    <input type=hidden name=doit value='");
    private static final byte[] textBlock93Bytes = getIso8859Bytes("'>\n    <input type=hidden name=job_id value='");
    private static final byte[] textBlock94Bytes = getIso8859Bytes("'>\n    <input type=hidden name=schedule_id value='");
    private static final byte[] textBlock95Bytes = getIso8859Bytes("'>\n    <input type=hidden name=schedule_index value='");
    private static final byte[] textBlock96Bytes = getIso8859Bytes("'>\n    ");
    private static final byte[] textBlock97Bytes = getIso8859Bytes("\n</form>\n\n<script language=\"JavaScript\">\nfunction submitDetailForm(schedule_id, schedule_index)\n{\n    formObj = document.detail_form;\n    formObj.schedule_id.value = schedule_id;\n    formObj.schedule_index.value = schedule_index;\n    formObj.submit();\n}\n</script>\n\n");
    private static final byte[] textBlock98Bytes = getIso8859Bytes("\n");
    private static final byte[] textBlock99Bytes = getIso8859Bytes("\n");
    private static final byte[] textBlock100Bytes = getIso8859Bytes("\n");
    private static final byte[] textBlock101Bytes = getIso8859Bytes("\n\n\n<!-- start footer -->\n\n");
    private static final byte[] textBlock102Bytes = getIso8859Bytes("\n\n<script>\nif (null != initialTime)\n{\n  sPerformance = \"[Client (ms): \" + ((new Date()).valueOf() - initialTime) + \"]\\n\";\n}\n");
    private static final byte[] textBlock103Bytes = getIso8859Bytes("\n// alert(sPerformance);\n</script>\n\n");
    private static final byte[] textBlock104Bytes = getIso8859Bytes("       \n\n</body>\n</html>\n");
    private static final byte[] textBlock105Bytes = getIso8859Bytes("\n");
    private static final byte[] textBlock106Bytes = getIso8859Bytes("\n");
    private static final byte[] textBlock107Bytes = getIso8859Bytes("\n");
    private static final byte[] textBlock108Bytes = getIso8859Bytes("\n");
    private static final byte[] textBlock109Bytes = getIso8859Bytes("\n");
    private static final byte[] textBlock110Bytes = getIso8859Bytes("\n");
    private static final byte[] textBlock111Bytes = getIso8859Bytes("\n");
    private static final byte[] textBlock112Bytes = getIso8859Bytes("\n");
    private static final byte[] textBlock113Bytes = getIso8859Bytes("\n");
    private static final byte[] textBlock114Bytes = getIso8859Bytes("\n\n");
    private static final byte[] textBlock115Bytes = getIso8859Bytes("\n");
    private static final byte[] textBlock116Bytes = getIso8859Bytes("\n");
    private static final byte[] textBlock117Bytes = getIso8859Bytes("\n");
    private static final byte[] textBlock118Bytes = getIso8859Bytes("\n\n");

    /**
     * Sends one static text block. When pre-encoding succeeded and the response charset is in the
     * ISO-8859-1 family, the cached bytes go straight to the WebLogic ByteWriter. Otherwise the
     * string is printed and the writer encodes it. Both paths yield the same characters for these
     * ASCII-range blocks.
     */
    private static void writeText(ServletResponse response, JspWriter out, String s, byte[] bytes) throws IOException {
        if (encodedBytesOk && !hasEncodingChanged(response)) {
            ((ByteWriter) out).write(bytes, s);
        } else {
            // Also taken when the byte array is null, because encodedBytesOk is then false and the
            // null bytes are never touched.
            out.print(s);
        }
    }

    /**
     * Compares the response charset name exactly and case-sensitively against four
     * Latin-1-compatible names. For example, "ISO-8859-1" returns false so bytes are used, while
     * "UTF-8", "iso-8859-1" or a null charset return true so the string is printed. The result is
     * recomputed on each call because setContentType changes the charset partway through the page.
     */
    private static boolean hasEncodingChanged(ServletResponse response) {
        // Read per call so the charset set by response.setContentType in _jspService takes effect
        // for all later writes.
        String currentCharset = response.getCharacterEncoding();
        if ("ISO-8859-1".equals(currentCharset)
            || "Cp1252".equals(currentCharset)
            || "ISO8859_1".equals(currentCharset)
            || "ASCII".equals(currentCharset)) {
            return false;
        } else if ("ISO8859_1".equals(currentCharset)) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * Runs only during static initialization of the textBlock fields. On
     * UnsupportedEncodingException it clears encodedBytesOk for the life of the class and returns
     * null instead of throwing, so class loading still succeeds.
     */
    private static byte[] getIso8859Bytes(String text) {
        try {
            return text.getBytes(originalEncoding);
        } catch (UnsupportedEncodingException ueex) {
            // fall back to printing the strings instead of the pre-encoded bytes
            encodedBytesOk = false;
            return null;
        }
    }

    // escapes a value for use inside a quoted HTML attribute
    private static String escapeHtmlAttr(String value) {
        // Null passes through as null. Every other character is copied unchanged except the five
        // listed, so "a'b" becomes "a&#39;b".
        if (value == null) {
            return null;
        }
        // Initial capacity equals the input length. The buffer grows past it only when entities
        // are appended, for example "<a>" grows from 3 to 9 characters.
        StringBuffer escaped = new StringBuffer(value.length());
        for (int i = 0; i < value.length(); i++) {
            char c = value.charAt(i);
            switch (c) {
                case '&': escaped.append("&amp;"); break;
                case '<': escaped.append("&lt;"); break;
                case '>': escaped.append("&gt;"); break;
                case '"': escaped.append("&quot;"); break;
                case '\'': escaped.append("&#39;"); break;
                default: escaped.append(c);
            }
        }
        return escaped.toString();
    }

  /**
   * Writes the whole page in document order, interleaving static blocks with computed values. The
   * outer try forwards any Throwable to the page-context handler. The inner try around the main
   * logic turns errors into a redirect script and always runs the database cleanup and thread
   * unregistration. A forward queued in the GUI context is honoured only after that cleanup.
   */
  public void _jspService(HttpServletRequest request, HttpServletResponse response) throws IOException, ServletException {
    JspFactory __jspxFactory = JspFactory.getDefaultFactory();
    getServletConfig().getServletContext();
    Object page = this;
    // Requests a session-aware page context with an 8192-byte buffer and autoflush. The out.clear
    // calls before each forward can discard output only while it is still in this buffer and has
    // not been flushed.
    PageContext pageContext = __jspxFactory.getPageContext(this, request, response, null, true, 8192, true);
    JspWriter out = pageContext.getOut();
    // Remembers the root writer so the outer catch can pop any nested body writers back to it
    // before handing the exception to the page context.
    JspWriter out_ = out;
    // getSession(true) creates a session when none exists, so session is never null and the
    // context lookup below always has a place to store ctx.
    HttpSession session = request.getSession(true);
    try {
      writeText(response, out, "<!-- \n-- Example Confidential\n-- OCO Source Materials\n-- 5724-I68.\n-- (C) Copyright Example Corp. 2000, 2004 - All Rights Reserved.\n-- US Government Users Restricted Rights - Use, duplication or disclosure \n-- restricted by GSA ADP Schedule Contract with Example Corp.\n--> \n\n", textBlock0Bytes);
      writeText(response, out, "\n", textBlock1Bytes);
      writeText(response, out, "\n", textBlock2Bytes);
      writeText(response, out, "\n", textBlock3Bytes);
      writeText(response, out, "\n", textBlock4Bytes);
      writeText(response, out, "\n", textBlock5Bytes);
      writeText(response, out, "\n", textBlock6Bytes);
      writeText(response, out, "\n", textBlock7Bytes);
      writeText(response, out, "\n", textBlock8Bytes);
      writeText(response, out, "\n", textBlock9Bytes);
      writeText(response, out, "\n\n", textBlock10Bytes);
      writeText(response, out, "\n\n", textBlock11Bytes);
      writeText(response, out, "\n\n", textBlock12Bytes);
      writeText(response, out, "\n", textBlock13Bytes);
      writeText(response, out, "\n\n", textBlock14Bytes);
      writeText(response, out, "\n", textBlock15Bytes);
      writeText(response, out, "\n", textBlock16Bytes);
      writeText(response, out, "\n", textBlock17Bytes);
      writeText(response, out, "\n", textBlock18Bytes);
      writeText(response, out, "\n", textBlock19Bytes);
      writeText(response, out, "\n", textBlock20Bytes);
      writeText(response, out, "\n", textBlock21Bytes);
      writeText(response, out, "\n", textBlock22Bytes);
      writeText(response, out, "\n", textBlock23Bytes);
 // Cache-suppression headers are set near the top, while only a few newline blocks are buffered
 // and the response is not yet committed.
 response.setHeader("Pragma", "no-cache"); 
      response.setHeader("Expires", "-1");
       response.setHeader("Cache-Control", "no-cache"); 
      writeText(response, out, "\n\n", textBlock24Bytes);
      
    
      writeText(response, out, "\n\n", textBlock25Bytes);
      // From here on, hasEncodingChanged sees this charset. The same Const.CHARSET_VALUE is echoed
      // into the page's meta Content-Type tag so the browser and the header agree.
      response.setContentType("text/html; charset=" + Const.CHARSET_VALUE);
      writeText(response, out, "\n", textBlock26Bytes);
 
    // The context lives in the session under "ctx" and carries security, locale, GUI, database and
    // performance state across requests.
    AustinContext ctx = (AustinContext)session.getAttribute("ctx");
    if (ctx == null) {
      // Checks again inside the session lock so two concurrent first requests in one session end
      // up sharing a single AustinContext rather than each storing its own.
      synchronized(session) {
        ctx = (AustinContext)session.getAttribute("ctx");
        if (ctx == null) {
          ctx = new AustinContext();
          session.setAttribute("ctx",ctx);
        }
      }
    }
    
      writeText(response, out, "\n", textBlock27Bytes);
    // All parameter reads below go through this wrapper rather than the raw request.
    HttpServletRequest fuzaoRequest = new FuzaoRequest(request);

    // Stays null unless StringUtils.checkString yields a value for "trigo_login". A non-null value
    // marks the request as a login attempt.
    String trigo_login = StringUtils.checkString(fuzaoRequest.getParameter("trigo_login"), null); 
    
    // a login request initializes the context from its parameters
    if (null != trigo_login ) {
      // Runs before the validity check, so a login request can make the security context valid
      // within the same request and render the page directly.
      ctx.initializeContextFromRequest(fuzaoRequest);
    }
    
    // Invalid security context: queue where to return after login, then forward to the login page.
    // This return happens before FuzaoThread.registerJSP and the inner try, so none of the cleanup
    // in that block runs on this path.
    if (!ctx.getSecurityContext().isValid()) {
      String jspForwardURL = null;
      // remember the requested page to return to after login
      if (subMenu == ResourceList.PAGE_OBJ_SECURE_INVOKER || null != trigo_login) {
        jspForwardURL = new StringBuffer().append(fuzaoRequest.getRequestURI())
          .append("?").append(fuzaoRequest.getQueryString()).toString();        
      }
      ctx.getGUIContext().setJSPForwardURL(jspForwardURL);
      
      
        writeText(response, out, "\n", textBlock28Bytes);

        // Drops the buffered static text so the login page's output starts clean. This works
        // because only a few short blocks have been buffered so far.
        out.clear();
        pageContext.forward(weblogic.utils.StringUtils.valueOf(Tools.getURL(ctx,ResourceList.PAGE_OBJ_ENTER_LOGIN)));
          return;
    }
    try { 
      //////// Main Logic //////////

    FuzaoThread.registerJSP(ctx.getPageURL(subMenu));
    // Clears timings from earlier requests in this session before starting the page-level timer,
    // which ends and is dumped in the finally block.
    ctx.getPerfLog().reset();
    ctx.getPerfLog().begin("Page::" + ctx.getPageURL(subMenu));

    boolean noAccess = false;
    // The no-privilege and sign-out pages skip the access check entirely. For other pages the
    // required action is the page id plus "__view", so a page id of "X" needs the "X__view"
    // action.
    if (subMenu != ResourceList.PAGE_OBJ_NO_PRIVILEGE
    && subMenu != ResourceList.PAGE_OBJ_SIGN_OUT) {
      int actionid = ObjectActionInfo.getObjectActionId(ctx.getPageId(subMenu) + "__view");
      // Lack of that action is ignored for the four listed pages, which stay accessible without
      // it.
      if (!ctx.getSecurityContext().hasAccess(actionid) 
        && subMenu != ResourceList.PAGE_OBJ_ADM_EFF_COMPANY
        && subMenu != ResourceList.PAGE_OBJ_RENDERER
        && subMenu != ResourceList.PAGE_OBJ_ITEM_WORKFLOW_STEP
        && subMenu != ResourceList.PAGE_OBJ_SIGN_OUT) {
          noAccess = true;
        }
    }
    boolean isAustinPage = ctx.getPageAustinOnlyFlag(subMenu);
    boolean isAustinUser = ctx.isAustin();
    // indexOf("HELP_") != 0 means the page id does not start with "HELP_", so help pages are never
    // marked invalid. The flag is set on the session context and decides later whether the body or
    // a warning is rendered.
    if ((noAccess || (isAustinPage && !isAustinUser)) && ctx.getPageId(subMenu).indexOf("HELP_") != 0) {
      ctx.setValid(false);
    }
    // Records this page as the current submenu in the GUI context.
    ctx.getGUIContext().setCurrentSubMenu(subMenu);
  // Read once here and used to attribute the activity log entry to the selected company.
  int companyId = ctx.getCompanyId();   
      writeText(response, out, "\n\n", textBlock30Bytes);
      writeText(response, out, "\n", textBlock31Bytes);
      writeText(response, out, "\n", textBlock32Bytes);
      writeText(response, out, "<!-- \n-- Example Confidential\n-- OCO Source Materials\n-- 5724-I68.\n-- (C) Copyright Example Corp. 2000, 2004 - All Rights Reserved.\n-- US Government Users Restricted Rights - Use, duplication or disclosure \n-- restricted by GSA ADP Schedule Contract with Example Corp.\n--> \n", textBlock33Bytes);
      writeText(response, out, "\n", textBlock34Bytes);
      writeText(response, out, "\n", textBlock35Bytes);
      writeText(response, out, "\n", textBlock36Bytes);
      writeText(response, out, "\n", textBlock37Bytes);
      writeText(response, out, "\n", textBlock38Bytes);
      writeText(response, out, "\n", textBlock39Bytes);
      writeText(response, out, "\n", textBlock40Bytes);
      writeText(response, out, "\n", textBlock41Bytes);
      writeText(response, out, "\n", textBlock42Bytes);
      writeText(response, out, "\n", textBlock43Bytes);
      writeText(response, out, "\n", textBlock44Bytes);
      writeText(response, out, "\n", textBlock45Bytes);
      writeText(response, out, "\n", textBlock46Bytes);
      writeText(response, out, "\n", textBlock47Bytes);
      writeText(response, out, "\n\n\n<!-- i18n_begin by asmith, 2004-07-19 -->\n\n<script src=\"/js/includefiles/js/tools_js_include.jsp\"></script>\t\n<!-- i18n_end by asmith, 2004-07-19 -->\n\n", textBlock48Bytes);
      writeText(response, out, "\n", textBlock49Bytes);
      writeText(response, out, "\n", textBlock50Bytes);
 String gbFontStyle = "";
 // The font style is added only when the configuration value "GB18030_enabled" is exactly "on";
 // the default "off" leaves it empty. It is printed raw into the popup's td tag.
 if (Configuration.getValue("GB18030_enabled","off").equals("on")) {   gbFontStyle = "style=\"font-family:\u5b8b\u4f53-18030\"";}
      writeText(response, out, "\n\n<script>var initialTime = (new Date()).valueOf();</script>\n\n\n<script language=\"JavaScript\">\n    var pagectx = new Object();\n    // i18n_begin by bjones, 2004-07-12\n    var oPopup = window.createPopup();\nfunction show(obj)\n{   \n    \n    var display='<table><tr><td nowrap ", textBlock51Bytes);
      out.print( gbFontStyle );
      writeText(response, out, " style=\"BORDER-RIGHT: black 1px solid; PADDING-RIGHT: 0px; BORDER-TOP: black 1px solid; PADDING-LEFT: 0px; FILTER: progid:DXImageTransform.Microsoft.Gradient(GradientType=0, StartColorStr=#F3F3D8, EndColorStr=#FFFFFF); LEFT: 0px; PADDING-BOTTOM: 0px; FONT: 10pt; BORDER-LEFT: black 1px solid;  PADDING-TOP: 0px; BORDER-BOTTOM: black 1px solid; POSITION: absolute; TOP: 0px; \"/>';     \n    display+=obj.options[obj.selectedIndex].text;\n    display+='</td></tr></table>';\n    oPopup.document.body.innerHTML =display; \n    var popupBody = oPopup.document.body; \n    // The following popup object is used only to detect what height the\n    // displayed popup object should be using the scrollHeight property.\n    // This is important because the size of the popup object varies\n    // depending on the length of the definition text. This first\n    // popup object is not seen by the user.\n    oPopup.show(0, 0, 0, 25); \n    var realWidth= popupBody.scrollWidth;\n    // Hides the dimension detector popup object.\n    oPopup.hide(); \n    \n    var lefter2 = event.offsetY+0;\n    var topper2 = event.offsetX+0; \n    oPopup.show(topper2, lefter2,realWidth, 25, obj);\n}\n//i18n_end\n</script>\n\n\n<script>var initialTime = (new Date()).valueOf();</script>\n", textBlock52Bytes);
 // This page needs to know how long it takes to render.
  final AustinTimer timer = new AustinTimer();
  
  // A "locale" parameter splits on underscores into language, country and variant. For example
  // "fr_CA" gives ("fr","CA",""), "en" gives ("en","",""), and tokens after the third are ignored.
  // StringTokenizer skips empty tokens, so "_US" yields language "US", and an empty string yields
  // a Locale with all three parts empty.
  if (null != fuzaoRequest.getParameter("locale"))
  {
    String locale = fuzaoRequest.getParameter("locale");
    String lang = "";
    String country = "";
    String variant = "";
    StringTokenizer st = new StringTokenizer(locale, "_");
    if (st.hasMoreTokens())
    {
      lang = st.nextToken();
      if (st.hasMoreTokens())
      {
        country = st.nextToken();
        if (st.hasMoreTokens())
        {
          variant = st.nextToken();
        }
      }
    }
    
    // Stored in the session's locale context, so it also affects later requests in the session and
    // not just this page.
    ctx.getLocaleContext().setLocale(new Locale(lang, country, variant));
  }

  
  // if flag is set to 1, then do log.
  if ( ( (1 & ctx.getSecurityContext().getLogFlag()) == 1 ) )
  {
    int userId = ctx.getSecurityContext().getUserId();
      // ctx.isAustin() is true meaning the user selected another company
      // -->need to use the selected company's id!
      int l_company_id = (ctx.isAustin()) ? companyId : ctx.getSecurityContext().getCompanyId();
      GenSecLogUseractivity logUserActivity
          = new GenSecLogUseractivity(userId, l_company_id, subMenu, new Date());
      // Inserts one activity row per page view.
      GenSecLogUseractivityTable.insert(ctx, logUserActivity);
  }

  // Sets the page in the local context to this submenu.
  ctx.getLocalContext().setPage(subMenu);
  
  // Load the title and other appearance information.
  ctx.getPerfLog().begin("Page::Header::" + ctx.getPageURL(subMenu));
  
  // An optional "display_look" parameter rebuilds the look held in the GUI context. It supplies
  // the stylesheet, the warning paragraph and the bottom row below, and persists for later
  // requests.
  if (null != fuzaoRequest.getParameter("display_look")) {
    String look = fuzaoRequest.getParameter("display_look");
    ctx.getGUIContext().buildLook(look);
  } 
  
      writeText(response, out, "\n\n<html ", textBlock53Bytes);
 // Right-to-left layout is requested only for locales that LocaleUtils treats as bidirectional.
 if(LocaleUtils.isBidiRegion(ctx.getLocaleContext().getLocale()))
    writeText(response, out, " dir=\"RTL\" ", textBlock54Bytes);
      writeText(response, out, ">\n<head>\n<title>", textBlock55Bytes);
      // Inside the title element; Tools.displayTitle builds the title from ctx and the submenu.
      out.print( Tools.displayTitle(ctx,subMenu) ); 
      writeText(response, out, "</title>\n<LINK rel=\"stylesheet\" type=\"text/css\" href=\"/help/HelpStyle.css\">\n<meta http-equiv=\"Content-Type\" content=\"text/html; charset=", textBlock56Bytes);
      out.print( Const.CHARSET_VALUE );
      writeText(response, out, "\">\n\n", textBlock57Bytes);
      out.print( UtilBean.getHeadFont() ); 
      writeText(response, out, "\n<script src=\"/js/tools.js\"></script>\n\n", textBlock58Bytes);
      writeText(response, out, "\n<script type=\"text/javascript\" src=\"/menu4/js/poslib.js\"></script>\n<script type=\"text/javascript\" src=\"/menu4/js/scrollbutton.js\"></script>\n<script type=\"text/javascript\" src=\"/menu4/js/menu4.js\"></script>\n\n<link type=\"text/css\" rel=\"StyleSheet\" href=\"/menu4/skins/winclassic.css\" />\n<link type=\"text/css\" rel=\"StyleSheet\" href=\"/menu4/skins/winxp.css\" />\n\n<script>\nfunction nyi() { alert('not yet implemented');}\nMenu.prototype.cssFile = \"/menu4/skins/winxp.css\";\n//Menu.prototype.mouseHoverDisabled = true;\nMenu.prototype.showTimeout = 250;\nMenu.prototype.closeTimeout = 250;\n</script>\n\n\n", textBlock59Bytes);
      writeText(response, out, "\n\n", textBlock60Bytes);
      out.print( ctx.getGUIContext().getLook().getStyleSheet() ); 
      writeText(response, out, "\n\n", textBlock61Bytes);
      out.print( UtilBean.getAppFont(ctx) ); 
      writeText(response, out, "\n\n", textBlock62Bytes);
 
    // Reset session
    // maxInactiveInterval is max inactive interval in sec
    int maxInactiveInterval = StringUtils.checkInt(Configuration.getValue("max_inactive_interval"),1800);
    // warningInterval -- how long before session expiring to warn user
    int warningInterval = maxInactiveInterval / 6;
    
      writeText(response, out, "\n<script language=\"JavaScript\">\n\n\n    setLastPostTime();\n    function resetTrigoSessionIE4()\n    {\n        var timeSinceLastPost = new Date().valueOf() - getLastPostTime();\n        if (timeSinceLastPost >= ", textBlock63Bytes);
      // The threshold is computed in int arithmetic. (maxInactiveInterval − warningInterval) ×
      // 1000 exceeds Integer.MAX_VALUE once the lifetime passes roughly 2,576,980 seconds.
      out.print( (maxInactiveInterval - warningInterval) * 1000 );
      writeText(response, out, ")\n        {\n            if (window.confirm(\"", textBlock64Bytes);
      // The same localized message, with the warning in whole minutes, is used in both the in-page
      // confirm and the popup confirm.
      out.print( ctx.getMessage(ResourceList.GENERAL_INFO_SESSION_TIME_OUT, new Object[]{(String.valueOf(warningInterval/60))}) );
      writeText(response, out, "\"))\n            {\n                var f = document.reset_session_form;\n                f.submit();\n                window.setTimeout(\"resetTrigoSessionIE4()\", ", textBlock65Bytes);
      out.print( (maxInactiveInterval - warningInterval) * 1000 );
      writeText(response, out, ");\n            }\n        }\n        else\n        {\n            window.setTimeout(\"resetTrigoSessionIE4()\", ", textBlock66Bytes);
      // Before the threshold, the script reschedules itself for the remaining time, which is the
      // threshold minus the elapsed time.
      out.print( (maxInactiveInterval - warningInterval) * 1000 );
      writeText(response, out, "-timeSinceLastPost);\n        }\n    }\n\n    function resetTrigoSessionPopup(a) {\n        var timeSinceLastPost = new Date().valueOf() - getLastPostTime();\n        if (timeSinceLastPost >= ", textBlock67Bytes);
      out.print( (maxInactiveInterval - warningInterval) * 1000 );
      writeText(response, out, ")\n        {\n            h = 100;\n            w = 100;\n            y = (screen.availHeight) ? (screen.availHeight-h)/2 : 0;\n            x = (screen.availWidth) ? (screen.availWidth-w)/2 : 0;\n            settings = 'height=' + h + ',width=' + w + ',top=' + y + ',left=' + x + ',resizable'\n                \n            reset_session_window = openTrigoPopupWin(\"/blank.html\", h, w, y, x);\n            reset_session_window.document.writeln('<html><body>');\n            reset_session_window.document.writeln('<form name=reset_session_form action=\"/blank.jsp\"></form>');\n            reset_session_window.document.writeln('<script language=\"JavaScript\">');\n            reset_session_window.document.writeln('    if (window.confirm(\"", textBlock68Bytes);
      out.print( ctx.getMessage(ResourceList.GENERAL_INFO_SESSION_TIME_OUT, new Object[]{(String.valueOf(warningInterval/60))}) );
      writeText(response, out, "\"))');\n            reset_session_window.document.writeln('    {');\n            reset_session_window.document.writeln('        document.reset_session_form.submit();');\n            reset_session_window.document.writeln('        opener.setTimeout(\"resetTrigoSessionPopup()\", ", textBlock69Bytes);
      out.print( (maxInactiveInterval - warningInterval) * 1000 );
      writeText(response, out, ");');\n            reset_session_window.document.writeln('    }');\n            reset_session_window.document.writeln('<\\/script>');\n            reset_session_window.document.writeln('</body></html>');\n            reset_session_window.close();\n        }\n        else\n        {\n            window.setTimeout(\"resetTrigoSessionPopup()\", ", textBlock70Bytes);
      out.print( (maxInactiveInterval - warningInterval) * 1000 );
      // The IE4 path submits a hidden form into an invisible iframe, while other browsers open a
      // small popup window that submits the form and then closes. Both paths rearm the timer after
      // submitting.
      writeText(response, out, "-timeSinceLastPost);\n        }\n    }\n\n    if (IE4)\n    {\n        document.writeln(\"<iframe src='/blank.html' application=yes height=0 width=0 name=hidden_frame_for_reset_session_form></iframe>\");\n        document.writeln(\"<form name=reset_session_form method=get target=hidden_frame_for_reset_session_form \");\n        document.writeln(\" action='/blank.jsp'></form>\");\n        window.setTimeout(\"resetTrigoSessionIE4()\", ", textBlock71Bytes);
      out.print( (maxInactiveInterval - warningInterval) * 1000 );
      writeText(response, out, ");\n    }\n    else\n    {\n        window.setTimeout(\"resetTrigoSessionPopup()\", ", textBlock72Bytes);
      out.print( (maxInactiveInterval - warningInterval) * 1000 );
      writeText(response, out, ");\n    }\n</script>\n\n<script type=\"text/javascript\" src=\"/js/coolbuttons.js\"></script>\n\n", textBlock73Bytes);
      // Output from UtilBean.getToolbarPos, printed just before the dockbar script and the closing
      // head tag.
      out.print( UtilBean.getToolbarPos(ctx) ); 
      writeText(response, out, "\n\n<script type=\"text/javascript\" src=\"/js/dockbar.js\"></script>\n\n<style type=\"text/css\">\n.coolButton\t{width: 20; height: 20; margin: 1px;}\n</style>\n\n</head>\n\n<body bgcolor=\"#ffffff\" TOPMARGIN=\"0\" LEFTMARGIN=\"0\" RIGHTMARGIN=\"0\" MARGINWIDTH=\"0\" MARGINHEIGHT=\"0\" scroll=\"no\" onload='doInitialStuff();'>\n", textBlock74Bytes);
 // ****************** do not touch any of the lines above!!! *******************

  // Page Navigation Here
  StringBuffer menuNavigationText = new StringBuffer();
  // The breadcrumb is built right to left. temp starts as the current page cell, and each parent
  // found wraps it as "parent link + separator + temp". For current page C under B under root A,
  // the result reads A › B › C.
  StringBuffer temp = new StringBuffer();
  TopMenu2 currMenu = ctx.getMenu(subMenu);
  // The color scheme of the current menu supplies the separator image placed between breadcrumb
  // cells.
  IColorScheme style = ctx.getGUIContext().getColorScheme(currMenu.getColorSchemeName());

    menuNavigationText.append( "<table cellspacing=0 cellpadding=1 border=0> <tr> " );

    // Display current page name as last link
    temp.append("<td valign='middle' nowrap style='font-size:7pt' width='100%'>");
    temp.append("<b><font color='#111111'>");
    temp.append( currMenu.getMainPageName(ctx) );
    temp.append("</font></b></td>");
    
    // Prepend a link for every parent menu
    while( currMenu.getParentMenu() != null )
    {
      currMenu = currMenu.getParentMenu();
      String pageName;
      
      if( currMenu.getParentMenu() == null ) 
        pageName = currMenu.getName();
      else
          pageName = currMenu.getMainPageName(ctx) ;
       
      // Keeps the trail built so far so it can be appended after the new parent cell, which puts
      // the parent in front.
      StringBuffer temp1 = temp;
      temp = new StringBuffer();
      
      temp.append("<td valign='middle' nowrap style='font-size:7pt'><a target=rightframe href='");
      temp.append( ctx.getPageURL(currMenu.getMainPageId()) );
      temp.append("'><b><font color='#111111'>");
      temp.append(pageName);
      temp.append("</font></b></a></td>");
      temp.append( "<td valign='middle'>" + style.getSeparatorImgTag(ctx) + "</td>" );
      temp.append( temp1 );
    }
    menuNavigationText.append( temp );
    menuNavigationText.append( "</tr></table>" ); 
    
      writeText(response, out, "\n\n<div id='contentDiv' style='width:expression(document.body.clientWidth); height:100%; top:0; left:0; padding-left:5; padding-top:5;'>\n\n<script language='JavaScript'>\n\nvar page_bookmark_mylinks_extra = '';\nvar page_bookmark_mylinks_title = '';\nvar page_bookmark_mylinks_submenu_id = '';\n", textBlock75Bytes);
    // Only pages with the add flag register a bookmark link with the left frame's
    // LastVisitedModule. The link HTML is JS-escaped because it is placed inside a single-quoted
    // script string.
    if (ctx.getPageAddFlag(subMenu) ) {
      String currItem = "<a class=popupMenu target=rightframe href=\"" + ctx.getPageURL(subMenu) 
                  + "\">" 
                  + "<td onMouseOver=this.style.backgroundColor=\"e4e4e4\" onMouseOut=this.style.backgroundColor=\"\">"  
                  + ctx.getPageTitle(subMenu) 
                  + "</td></a>";
              
      writeText(response, out, "\n   page_bookmark_mylinks_submenu_id = '", textBlock76Bytes);
      out.print( ctx.getPageId(subMenu) );
      writeText(response, out, "';\n   var trigoframe = top.frames[0];\n    if (trigoframe != null)\n    {\n        var contentframe = trigoframe.frames[0];\n        if (contentframe != null)\n        {\n           var leftfrm = contentframe.frames[0];\n           if (leftfrm != null\n               && leftfrm.LastVisitedModule != null\n               && leftfrm.LastVisitedModule.instance != null)\n           {\n               leftfrm.LastVisitedModule.instance.addLink('", textBlock77Bytes);
      out.print( subMenu );
      writeText(response, out, "', '", textBlock78Bytes);
      out.print( StringUtils.escapeForJS(currItem) );
      writeText(response, out, "');\n           }\n        }\n    }\n", textBlock79Bytes);
    }
      writeText(response, out, "\n\nif (window.parent)\n{\n    if (window.parent.document.getElementById(\"path_of_active_page\"))\n    {\n        window.parent.document.getElementById(\"path_of_active_page\").innerHTML = \"", textBlock80Bytes);
      // The breadcrumb table is written into a double-quoted JS string and set as the innerHTML of
      // the parent window's path_of_active_page element, if that element exists.
      out.print(menuNavigationText.toString());
      writeText(response, out, "\";\n    }\n}\n\n</script>\n\n", textBlock81Bytes);
     
  // These hidden inputs are printed directly after the script, outside any form element.
  out.println("<input type=hidden name=pageId value='" + subMenu + "'>");
  out.println("<input type=hidden name=pageStr value='" + ctx.getPageId(subMenu) + "'>");
  // Ends the header timer and starts the body timer. Both branches below fall through to the
  // body's end call.
  ctx.getPerfLog().end("Page::Header::" + ctx.getPageURL(subMenu));
  ctx.getPerfLog().begin("Page::Body::" + ctx.getPageURL(subMenu));

  // Set false above for a missing view action or an Austin-only page viewed by a non-Austin user.
  // A warning paragraph replaces the whole body.
  if (!ctx.isValid())
  {
    out.println( ctx.getGUIContext().getLook().startParagraph(subMenu, 
              ctx.getMessage(ResourceList.ADMIN_INFO_WARNING).toString(),-1) );
    out.println( ctx.getMessage(ResourceList.ADMIN_INFO_HAVE_PRIVILEGE_TO_ACCESS).toString() + "<br>");
    out.println( ctx.getGUIContext().getLook().endParagraph() );
    // The flag is stored in the session context, so it is reset here. Otherwise the next page in
    // the session would also show the warning.
    ctx.setValid(true);
  }
  else
  {

      writeText(response, out, "\n\n<script>\nfunction smartrenderer()\n{\n  this.SYNC_FAIL_JS = \"", textBlock82Bytes);
      // Localized messages are JS-escaped because they go inside double-quoted script string
      // literals read by the smart renderer.
      out.print( StringUtils.escapeForJS(ctx.getMessage(ResourceList.GENERAL_JAVASCRIPT_SYNC_FAIL).toString()) );
      writeText(response, out, "\";\n  this.ITEM_MODIFIED_JS = \"", textBlock83Bytes);
      out.print( StringUtils.escapeForJS(ctx.getMessage(ResourceList.RENDER_JAVASCRIPT_ITEM_MODIFIED).toString()) );
      writeText(response, out, "\";\n  return this;\n}\n\nvar  SMARTRENDERER = smartrenderer();\n</script>\n", textBlock84Bytes);
      writeText(response, out, "\n\n", textBlock85Bytes);
 
    // Built from the request and shared by the job form, the four web-action forms and the detail
    // form, so each form carries the same back-navigation fields.
    BackLink link = new BackLink(fuzaoRequest);
    
    // ScheduleDetailViewer produces the comparison content from the context, the request and this
    // page id.
    out.println(ScheduleDetailViewer.getRunProgressComparision(ctx, fuzaoRequest, subMenu));
  
      writeText(response, out, "\n\n", textBlock86Bytes);
      // The job form and the four compare web-action forms with their scripts are printed in fixed
      // order after the comparison output.
      out.print( JobStatus.getJobForm(ctx, link) ); 
      writeText(response, out, "\n", textBlock87Bytes);
      out.print( SchRunProgressForJobHistoricalCompareWA.getFormAndJS(ctx,link) ); 
      writeText(response, out, "\n", textBlock88Bytes);
      out.print( SchRunProgressForScheduleHistoricalCompareWA.getFormAndJS(ctx,link) ); 
      writeText(response, out, "\n", textBlock89Bytes);
      out.print( SchRunProgressForJobCurrentCompareWA.getFormAndJS(ctx,link) ); 
      writeText(response, out, "\n", textBlock90Bytes);
      out.print( SchRunProgressForScheduleCurrentCompareWA.getFormAndJS(ctx,link) ); 
      // detail_form posts back to this page's URL and re-sends the request's doit, job_id,
      // schedule_id and schedule_index values. Each value goes through escapeHtmlAttr because it
      // sits inside a single-quoted attribute, where an unescaped apostrophe would end the value
      // early.
      writeText(response, out, "\n<form method=post name=detail_form action='", textBlock91Bytes);
      out.print( Tools.getURL(ctx, subMenu) );
      writeText(response, out, "'>\n    <input type=hidden name=doit value='", textBlock92Bytes);
      out.print( escapeHtmlAttr(StringUtils.checkString(fuzaoRequest.getParameter("doit"))) );
      writeText(response, out, "'>\n    <input type=hidden name=job_id value='", textBlock93Bytes);
      out.print( escapeHtmlAttr(StringUtils.checkString(fuzaoRequest.getParameter("job_id"))) );
      writeText(response, out, "'>\n    <input type=hidden name=schedule_id value='", textBlock94Bytes);
      out.print( escapeHtmlAttr(StringUtils.checkString(fuzaoRequest.getParameter("schedule_id"))) );
      writeText(response, out, "'>\n    <input type=hidden name=schedule_index value='", textBlock95Bytes);
      out.print( escapeHtmlAttr(StringUtils.checkString(fuzaoRequest.getParameter("schedule_index"))) );
      writeText(response, out, "'>\n    ", textBlock96Bytes);
      // Adds the back-link fields inside detail_form so they are posted along with the ids.
      out.print( link.getIntoForm() );
      // The emitted submitDetailForm(schedule_id, schedule_index) overwrites only those two hidden
      // fields before posting. doit, job_id and the back-link fields keep the values echoed from
      // this request.
      writeText(response, out, "\n</form>\n\n<script language=\"JavaScript\">\nfunction submitDetailForm(schedule_id, schedule_index)\n{\n    formObj = document.detail_form;\n    formObj.schedule_id.value = schedule_id;\n    formObj.schedule_index.value = schedule_index;\n    formObj.submit();\n}\n</script>\n\n", textBlock97Bytes);
      writeText(response, out, "\n", textBlock98Bytes);
      writeText(response, out, "\n", textBlock99Bytes);
      writeText(response, out, "\n", textBlock100Bytes);
  // FOOTER
      writeText(response, out, "\n\n\n<!-- start footer -->\n\n", textBlock101Bytes);
 
  }
  // Closes the body timer started after the header, whichever branch ran.
  ctx.getPerfLog().end("Page::Body::" + ctx.getPageURL(subMenu));

  
      // The client-side elapsed time is measured from initialTime, which was set when the page
      // started loading in the browser.
      writeText(response, out, "\n\n<script>\nif (null != initialTime)\n{\n  sPerformance = \"[Client (ms): \" + ((new Date()).valueOf() - initialTime) + \"]\\n\";\n}\n", textBlock102Bytes);
 
  // Failures in stopping the timer or recording performance are printed and swallowed, so the rest
  // of the footer still renders.
  try {
      timer.stop();
      // Adds the server time in milliseconds to the same script variable as the client time.
      out.println("sPerformance += \"[Server (ms): " + timer.getDiff() + "]\";");
      AustinPerformance.update(subMenu, timer.getDiff());
      
  } catch (Throwable t) {
      t.printStackTrace();    
  }
  
      writeText(response, out, "\n// alert(sPerformance);\n</script>\n\n", textBlock103Bytes);
 
  // The bottom row comes from the current look and submenu.
  out.println(ctx.getGUIContext().getLook().displayBottomRow(subMenu));
  
      writeText(response, out, "       \n\n</body>\n</html>\n", textBlock104Bytes);
      writeText(response, out, "\n", textBlock105Bytes);
      writeText(response, out, "\n", textBlock106Bytes);
      writeText(response, out, "\n", textBlock107Bytes);
      writeText(response, out, "\n", textBlock108Bytes);
      writeText(response, out, "\n", textBlock109Bytes);
      writeText(response, out, "\n", textBlock110Bytes);
      writeText(response, out, "\n", textBlock111Bytes);
      writeText(response, out, "\n", textBlock112Bytes);
      writeText(response, out, "\n", textBlock113Bytes);
      writeText(response, out, "\n\n", textBlock114Bytes);
      writeText(response, out, "\n", textBlock115Bytes);

      //////// Main Logic //////////
    } 
    
    
    catch(Throwable t) {
      // Built before the guarded block so that, even if logging or stack-trace formatting fails,
      // the finally still prints a script redirecting the top window to the static error page.
      String error = "<script language=\"JavaScript\">\n"
                         + "top.document.location.href = \""
                         + Tools.getURL(ctx,
                             ResourceList.PAGE_OBJ_STATIC_ERROR)
                         + "\"\n"
                         + "</script>\n";
      
      try  {          
        // AustinException instances are not logged here; every other Throwable is logged with its
        // stack trace.
        if (!(t instanceof AustinException)) {
          Logger.getLogger("jsp.footer").error("Not an AustinException", t);
        }
        
        // The stack trace replaces the redirect only when the configuration value
        // "exception_visible" is exactly "true" and ctx.isAustin() is true. Otherwise the user
        // just sees the redirect.
        if ("true".equals(Configuration.getValue("exception_visible", "")) && ctx.isAustin()) {
          CharArrayWriter caw = new CharArrayWriter(1000);
          PrintWriter pw = new PrintWriter(caw);
          t.printStackTrace(pw);
          error = UtilBean.showError(ctx, caw.toString());
          pw.close();
        }
      } catch (Throwable t2) {
        // Catch any errors causing in error handling - and make sure the
        // footer doesn't get printed in addition to the error. This also
        // prevents errors in the error display code from blowing up the servlet
      } finally {  // Make sure we dump out the error information.
        // Printing here in the finally means exactly one error output is produced, whether the
        // handling above succeeded or failed.
        out.println( error );
      }
    } finally {
      // Runs after success or error. The sequence is: clean up the page's database state, close
      // the page-level timer, open a transaction, write the performance log, and commit. Any
      // failure rolls back and is logged, and cleanUp runs again in every case.
      try {
        ctx.getDBContext().cleanUp();
          
        ctx.getPerfLog().end("Page::" + ctx.getPageURL(subMenu));
         ctx.getDBContext().useTransaction();
         ctx.getPerfLog().dump();
         ctx.getDBContext().commit();
      } 
      catch(Throwable t) {
        // Undoes a partially written performance log so the context's connection is not left in an
        // open transaction.
        ctx.getDBContext().rollback();
        t.printStackTrace();
        Logger.getLogger("jsp.footer").error("Performance: rollback", t);  
      }
      finally {
        
        // A second cleanUp, so the database context is released even when commit or rollback
        // throws.
        ctx.getDBContext().cleanUp();
      }
      // *** important *** unregister the thread under all circumstances
      FuzaoThread.unregisterThread();
    }
    
    // if a JSP forward URL is set, forward to it.
    if (null != ctx && null != ctx.getGUIContext()) {
      if (ctx.getGUIContext().isJSPForwardSet()) { 
        // Builds a query string from the queued parameters. The first entry gets "?" and later
        // ones "&". The order follows HashMap iteration, so {a=1, b=2} may give "?a=1&b=2" or
        // "?b=2&a=1". Keys and values are appended as they are.
        StringBuffer jspFwdParams = new StringBuffer("");
        HashMap jspParams = ctx.getGUIContext().getJSPForwardParams();
        
        if (null != jspParams && jspParams.size() > 0) {      
          int i = 0;
            
          Set entrySet = jspParams.entrySet();
          for (Object entryObject : entrySet) {
            Map.Entry entry = (Map.Entry) entryObject;
            
            String key = (String) entry.getKey();
            String value = (String) entry.getValue();
              
            if (i == 0) {
              jspFwdParams.append("?" + key + "=" + value + "");
            } else {
              jspFwdParams.append("&" + key + "=" + value + "");
            }
            i++;
          }
        }
  
        // Re-reads the UTF-8 bytes as ISO-8859-1 characters. ASCII text is unchanged, while each
        // non-ASCII character becomes one character per UTF-8 byte, so a two-byte character turns
        // into two characters in the URL.
        String url = ctx.getGUIContext().getJSPForwardURL()
          + (new String(jspFwdParams.toString().getBytes("UTF-8"),
            "ISO8859-1"));
        // Clears the queued URL so the forward happens once and later requests in the session do
        // not repeat it.
        ctx.getGUIContext().setJSPForwardURL(null);
          
          // Discards this page's buffered output before forwarding. clear works only if nothing
          // has been flushed yet; otherwise its IOException reaches the outer handler.
          out.clear();
          pageContext.forward(url);
            return;
      }
    }
    
      // These trailing blocks are written only when no forward took place.
      writeText(response, out, "\n", textBlock116Bytes);
      writeText(response, out, "\n", textBlock117Bytes);
      writeText(response, out, "\n\n", textBlock118Bytes);
     
  } catch (Throwable e) {
    while (out != null && out != out_) out = pageContext.popBody();
    ((PageContextImpl)pageContext).handlePageException(e);
  }
 }
}
