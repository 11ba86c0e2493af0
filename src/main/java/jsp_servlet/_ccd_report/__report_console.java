/*
 * Renders the report console: a table of every report with buttons to delete, run now and preview
 * it, and links to its parameters, script and delivery destination, after first carrying out any
 * delete or run-now request posted back to the page. _jspService does everything in one pass. It
 * gets or creates the session-scoped AustinContext and forwards users without a valid security
 * context to the login page. It then checks view privileges and writes the header, breadcrumb and
 * session-timeout script, then the body and footer. Static text goes through _writeText. A finally
 * block releases the database context, performance log and thread registration, and a requested
 * forward replaces the output.
 */
package jsp_servlet._ccd_report;

import com.ibm.ccd.common.appsvr.current.context.FuzaoRequest;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.error.AustinException;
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
import com.ibm.ccd.common.util.Checks;
import com.ibm.ccd.common.util.Configuration;
import com.ibm.ccd.common.util.Const;
import com.ibm.ccd.common.util.FuzaoThread;
import com.ibm.ccd.common.util.LocaleUtils;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.perf.common.AustinPerformance;
import com.ibm.ccd.perf.common.AustinTimer;
import com.ibm.ccd.report.interfaces.IReport;
import com.ibm.ccd.scheduler.common.JobStatus;
import com.ibm.ccd.scheduler.common.RunningInfo;

import java.io.CharArrayWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.UnsupportedEncodingException;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.StringTokenizer;

import javax.servlet.ServletException;
import javax.servlet.ServletResponse;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;

import weblogic.servlet.jsp.PageContextImpl;

/**
 * Per-request state lives in locals of _jspService or in the session-scoped context rather than in
 * instance fields.
 */
public final class __report_console extends weblogic.servlet.jsp.JspBase implements weblogic.servlet.jsp.StaleIndicator {
/**
 * Page identifier for this console. It keys the menu, title, page id, URL, privilege check,
 * activity log entry, performance labels and the post-back form actions, so changing it moves all
 * of those together.
 */
static int subMenu = ResourceList.PAGE_OBJ_REPORT_CONSOLE;
   

static final String cvsHeader = "$Header: //depot/dev/release/5_2_1/main/src/java/com/ibm/ccd/report/jsp/report_console.jsp#1 $";
static final String cvsTagName = "$Name:  $";


    /**
     * Reports the page stale when its source or any of the five included fragments has changed
     * against the recorded timestamp. The checks run in order and the first hit returns true. The
     * container supplies the checker through the servlet context.
     */
    public boolean _isStale() {
        weblogic.servlet.jsp.StaleChecker _check = (weblogic.servlet.jsp.StaleChecker)getServletConfig().getServletContext();
        long _lastModified = 0;
        if (_check.isResourceStale("/ccd_report/report_console.jsp", 1182479476000L, "8.1.2.0", "America/Los_Angeles"))
            return true;
        if (_check.isResourceStale("/utils/login.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles"))
            return true;
        if (_check.isResourceStale("/utils/header.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles"))
            return true;
        if (_check.isResourceStale("/utils/menus.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles"))
            return true;
        if (_check.isResourceStale("/utils/footer.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles"))
            return true;
        if (_check.isResourceStale("/utils/login_footer.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles"))
            return true;
        return false;
    }
    /**
     * Runs the same checks as _isStale, but against a checker passed in, so staleness can be
     * tested without an instance. Its resource list must stay in step with _isStale.
     */
    public static boolean _staticIsStale(weblogic.servlet.jsp.StaleChecker _check) {
        long _lastModified = 0;
        if (_check.isResourceStale("/ccd_report/report_console.jsp", 1182479476000L, "8.1.2.0", "America/Los_Angeles"))
            return true;
        if (_check.isResourceStale("/utils/login.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles"))
            return true;
        if (_check.isResourceStale("/utils/header.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles"))
            return true;
        if (_check.isResourceStale("/utils/menus.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles"))
            return true;
        if (_check.isResourceStale("/utils/footer.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles"))
            return true;
        if (_check.isResourceStale("/utils/login_footer.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles"))
            return true;
        return false;
    }


    /**
     * Sends one chunk of page text. The byte path is taken only when every block encoded
     * successfully and the response charset is one of the names _hasEncodingChanged accepts,
     * because the cached bytes are ISO-8859-1. In that case the writer must be a ByteWriter or the
     * cast throws ClassCastException. Otherwise the String is printed and the writer encodes it in
     * the response charset.
     */
    private static void _writeText(ServletResponse resp, JspWriter writer, String text, byte[] textBytes)
        throws IOException
    {
        // Example: once the content type is set with Const.CHARSET_VALUE, a charset outside the
        // accepted list makes every later call take this String branch.
        if (!encodedBytesOk || _hasEncodingChanged(resp)) {
            writer.print(text);
        } else {
            ((weblogic.servlet.jsp.ByteWriter) writer).write(textBytes, text);
        }
    }

    /**
     * Returns false only for these four charset names. Any other value, including null when no
     * charset has been set, returns true and forces the String path in _writeText.
     */
    private static boolean _hasEncodingChanged(ServletResponse resp) {
	String encoding = resp.getCharacterEncoding();
	if ("ISO-8859-1".equals(encoding)
	    || "Cp1252".equals(encoding)
	    || "ISO8859_1".equals(encoding)
	    || "ASCII".equals(encoding)) {
		return false;
	} else if ("ISO8859_1".equals(encoding)) {
		return false;
	} else {
		return true;
	}	
    }

    /**
     * Charset used to pre-encode every block at class initialization. _writeText sends those bytes
     * only when the response charset is one of the names _hasEncodingChanged accepts.
     */
    private static final String originalEncoding = "ISO8859_1";
    /**
     * Cleared by _getBytes when the charset is unavailable and never set back. That way _writeText
     * never dereferences the null arrays _getBytes returned in that case.
     */
    private static boolean encodedBytesOk = true;

    // Pre-encoded static template text; declared after encodedBytesOk so a failed encoding sticks
    private static final byte[] block0Bytes = _getBytes("<!--\n-- Veltrano Confidential\n-- OCO Source Materials\n-- 5724-I68.\n-- (C) Copyright Veltrano Ltd. 2000, 2004 - All Rights Reserved.\n-- US Government Users Restricted Rights - Use, duplication or disclosure\n-- restricted by GSA ADP Schedule Contract with Veltrano Ltd.\n-->\n\n");
    private static final byte[] block1Bytes = _getBytes("\n");
    private static final byte[] block2Bytes = _getBytes("\n");
    private static final byte[] block3Bytes = _getBytes("\n");
    private static final byte[] block4Bytes = _getBytes("\n");
    private static final byte[] block5Bytes = _getBytes("\n");
    private static final byte[] block6Bytes = _getBytes("\n");
    private static final byte[] block7Bytes = _getBytes("\n");
    private static final byte[] block8Bytes = _getBytes("\n");
    private static final byte[] block9Bytes = _getBytes("\n");
    private static final byte[] block10Bytes = _getBytes("\n");
    private static final byte[] block11Bytes = _getBytes("\n");
    private static final byte[] block12Bytes = _getBytes("\n");
    private static final byte[] block13Bytes = _getBytes("\n");
    private static final byte[] block14Bytes = _getBytes("\n\n");
    private static final byte[] block15Bytes = _getBytes("\n\n");
    private static final byte[] block16Bytes = _getBytes("\n\n");
    private static final byte[] block17Bytes = _getBytes("\n");
    private static final byte[] block18Bytes = _getBytes("\n\n");
    private static final byte[] block19Bytes = _getBytes("\n");
    private static final byte[] block20Bytes = _getBytes("\n");
    private static final byte[] block21Bytes = _getBytes("\n");
    private static final byte[] block22Bytes = _getBytes("\n");
    private static final byte[] block23Bytes = _getBytes("\n");
    private static final byte[] block24Bytes = _getBytes("\n");
    private static final byte[] block25Bytes = _getBytes("\n");
    private static final byte[] block26Bytes = _getBytes("\n");
    private static final byte[] block27Bytes = _getBytes("\n");
    private static final byte[] block28Bytes = _getBytes("\n\n");
    private static final byte[] block29Bytes = _getBytes("\n\n");
    private static final byte[] block30Bytes = _getBytes("\n");
    private static final byte[] block31Bytes = _getBytes("\n");
    private static final byte[] block32Bytes = _getBytes("\n");
    private static final byte[] block34Bytes = _getBytes("\n\n");
    private static final byte[] block35Bytes = _getBytes("\n");
    private static final byte[] block36Bytes = _getBytes("\n");
    private static final byte[] block37Bytes = _getBytes("<!-- \n-- Veltrano Confidential\n-- OCO Source Materials\n-- 5724-I68.\n-- (C) Copyright Veltrano Ltd. 2000, 2004 - All Rights Reserved.\n-- US Government Users Restricted Rights - Use, duplication or disclosure \n-- restricted by GSA ADP Schedule Contract with Veltrano Ltd.\n--> \n");
    private static final byte[] block38Bytes = _getBytes("\n");
    private static final byte[] block39Bytes = _getBytes("\n");
    private static final byte[] block40Bytes = _getBytes("\n");
    private static final byte[] block41Bytes = _getBytes("\n");
    private static final byte[] block42Bytes = _getBytes("\n");
    private static final byte[] block43Bytes = _getBytes("\n");
    private static final byte[] block44Bytes = _getBytes("\n");
    private static final byte[] block45Bytes = _getBytes("\n");
    private static final byte[] block46Bytes = _getBytes("\n");
    private static final byte[] block47Bytes = _getBytes("\n");
    private static final byte[] block48Bytes = _getBytes("\n");
    private static final byte[] block49Bytes = _getBytes("\n");
    private static final byte[] block50Bytes = _getBytes("\n");
    private static final byte[] block51Bytes = _getBytes("\n");
    private static final byte[] block52Bytes = _getBytes("\n\n\n<!-- i18n_begin by mlindqvist, 2004-07-19 -->\n\n<script src=\"/js/includefiles/js/tools_js_include.jsp\"></script>\t\n<!-- i18n_end by mlindqvist, 2004-07-19 -->\n\n");
    private static final byte[] block53Bytes = _getBytes("\n");
    private static final byte[] block54Bytes = _getBytes("\n");
    private static final byte[] block55Bytes = _getBytes("\n\n<script>var initialTime = (new Date()).valueOf();</script>\n\n\n<script language=\"JavaScript\">\n    var pagectx = new Object();\n    // i18n_begin by pdaros, 2004-07-12\n    var oPopup = window.createPopup();\nfunction show(obj)\n{   \n    \n    var display='<table><tr><td nowrap ");
    private static final byte[] block56Bytes = _getBytes(" style=\"BORDER-RIGHT: black 1px solid; PADDING-RIGHT: 0px; BORDER-TOP: black 1px solid; PADDING-LEFT: 0px; FILTER: progid:DXImageTransform.Microsoft.Gradient(GradientType=0, StartColorStr=#F3F3D8, EndColorStr=#FFFFFF); LEFT: 0px; PADDING-BOTTOM: 0px; FONT: 10pt; BORDER-LEFT: black 1px solid;  PADDING-TOP: 0px; BORDER-BOTTOM: black 1px solid; POSITION: absolute; TOP: 0px; \"/>';     \n    display+=obj.options[obj.selectedIndex].text;\n    display+='</td></tr></table>';\n    oPopup.document.body.innerHTML =display; \n    var popupBody = oPopup.document.body; \n    // The following popup object is used only to detect what height the\n    // displayed popup object should be using the scrollHeight property.\n    // This is important because the size of the popup object varies\n    // depending on the length of the definition text. This first\n    // popup object is not seen by the user.\n    oPopup.show(0, 0, 0, 25); \n    var realWidth= popupBody.scrollWidth;\n    // Hides the dimension detector popup object.\n    oPopup.hide(); \n    \n    var lefter2 = event.offsetY+0;\n    var topper2 = event.offsetX+0; \n    oPopup.show(topper2, lefter2,realWidth, 25, obj);\n}\n//i18n_end\n</script>\n\n\n<script>var initialTime = (new Date()).valueOf();</script>\n");
    private static final byte[] block57Bytes = _getBytes("\n\n<html ");
    private static final byte[] block58Bytes = _getBytes(" dir=\"RTL\" ");
    private static final byte[] block59Bytes = _getBytes(">\n<head>\n<title>");
    private static final byte[] block60Bytes = _getBytes("</title>\n<LINK rel=\"stylesheet\" type=\"text/css\" href=\"/help/HelpStyle.css\">\n<meta http-equiv=\"Content-Type\" content=\"text/html; charset=");
    private static final byte[] block61Bytes = _getBytes("\">\n\n");
    private static final byte[] block62Bytes = _getBytes("\n<script src=\"/js/tools.js\"></script>\n\n");
    private static final byte[] block63Bytes = _getBytes("\n<script type=\"text/javascript\" src=\"/menu4/js/poslib.js\"></script>\n<script type=\"text/javascript\" src=\"/menu4/js/scrollbutton.js\"></script>\n<script type=\"text/javascript\" src=\"/menu4/js/menu4.js\"></script>\n\n<link type=\"text/css\" rel=\"StyleSheet\" href=\"/menu4/skins/winclassic.css\" />\n<link type=\"text/css\" rel=\"StyleSheet\" href=\"/menu4/skins/winxp.css\" />\n\n<script>\nfunction nyi() { alert('not yet implemented');}\nMenu.prototype.cssFile = \"/menu4/skins/winxp.css\";\n//Menu.prototype.mouseHoverDisabled = true;\nMenu.prototype.showTimeout = 250;\nMenu.prototype.closeTimeout = 250;\n</script>\n\n\n");
    private static final byte[] block64Bytes = _getBytes("\n\n");
    private static final byte[] block65Bytes = _getBytes("\n\n");
    private static final byte[] block66Bytes = _getBytes("\n\n");
    private static final byte[] block67Bytes = _getBytes("\n<script language=\"JavaScript\">\n\n\n    setLastPostTime();\n    function resetTrigoSessionIE4()\n    {\n        var timeSinceLastPost = new Date().valueOf() - getLastPostTime();\n        if (timeSinceLastPost >= ");
    private static final byte[] block68Bytes = _getBytes(")\n        {\n            if (window.confirm(\"");
    private static final byte[] block69Bytes = _getBytes("\"))\n            {\n                var f = document.reset_session_form;\n                f.submit();\n                window.setTimeout(\"resetTrigoSessionIE4()\", ");
    private static final byte[] block70Bytes = _getBytes(");\n            }\n        }\n        else\n        {\n            window.setTimeout(\"resetTrigoSessionIE4()\", ");
    private static final byte[] block71Bytes = _getBytes("-timeSinceLastPost);\n        }\n    }\n\n    function resetTrigoSessionPopup(a) {\n        var timeSinceLastPost = new Date().valueOf() - getLastPostTime();\n        if (timeSinceLastPost >= ");
    private static final byte[] block72Bytes = _getBytes(")\n        {\n            h = 100;\n            w = 100;\n            y = (screen.availHeight) ? (screen.availHeight-h)/2 : 0;\n            x = (screen.availWidth) ? (screen.availWidth-w)/2 : 0;\n            settings = 'height=' + h + ',width=' + w + ',top=' + y + ',left=' + x + ',resizable'\n                \n            reset_session_window = openTrigoPopupWin(\"/blank.html\", h, w, y, x);\n            reset_session_window.document.writeln('<html><body>');\n            reset_session_window.document.writeln('<form name=reset_session_form action=\"/blank.jsp\"></form>');\n            reset_session_window.document.writeln('<script language=\"JavaScript\">');\n            reset_session_window.document.writeln('    if (window.confirm(\"");
    private static final byte[] block73Bytes = _getBytes("\"))');\n            reset_session_window.document.writeln('    {');\n            reset_session_window.document.writeln('        document.reset_session_form.submit();');\n            reset_session_window.document.writeln('        opener.setTimeout(\"resetTrigoSessionPopup()\", ");
    private static final byte[] block74Bytes = _getBytes(");');\n            reset_session_window.document.writeln('    }');\n            reset_session_window.document.writeln('<\\/script>');\n            reset_session_window.document.writeln('</body></html>');\n            reset_session_window.close();\n        }\n        else\n        {\n            window.setTimeout(\"resetTrigoSessionPopup()\", ");
    private static final byte[] block75Bytes = _getBytes("-timeSinceLastPost);\n        }\n    }\n\n    if (IE4)\n    {\n        document.writeln(\"<iframe src='/blank.html' application=yes height=0 width=0 name=hidden_frame_for_reset_session_form></iframe>\");\n        document.writeln(\"<form name=reset_session_form method=get target=hidden_frame_for_reset_session_form \");\n        document.writeln(\" action='/blank.jsp'></form>\");\n        window.setTimeout(\"resetTrigoSessionIE4()\", ");
    private static final byte[] block76Bytes = _getBytes(");\n    }\n    else\n    {\n        window.setTimeout(\"resetTrigoSessionPopup()\", ");
    private static final byte[] block77Bytes = _getBytes(");\n    }\n</script>\n\n<script type=\"text/javascript\" src=\"/js/coolbuttons.js\"></script>\n\n");
    private static final byte[] block78Bytes = _getBytes("\n\n<script type=\"text/javascript\" src=\"/js/dockbar.js\"></script>\n\n<style type=\"text/css\">\n.coolButton\t{width: 20; height: 20; margin: 1px;}\n</style>\n\n</head>\n\n<body bgcolor=\"#ffffff\" TOPMARGIN=\"0\" LEFTMARGIN=\"0\" RIGHTMARGIN=\"0\" MARGINWIDTH=\"0\" MARGINHEIGHT=\"0\" scroll=\"no\" onload='doInitialStuff();'>\n");
    private static final byte[] block79Bytes = _getBytes("\n\n<div id='contentDiv' style='width:expression(document.body.clientWidth); height:100%; top:0; left:0; padding-left:5; padding-top:5;'>\n\n<script language='JavaScript'>\n\nvar page_bookmark_mylinks_extra = '';\nvar page_bookmark_mylinks_title = '';\nvar page_bookmark_mylinks_submenu_id = '';\n");
    private static final byte[] block80Bytes = _getBytes("\n   page_bookmark_mylinks_submenu_id = '");
    private static final byte[] block81Bytes = _getBytes("';\n   var trigoframe = top.frames[0];\n    if (trigoframe != null)\n    {\n        var contentframe = trigoframe.frames[0];\n        if (contentframe != null)\n        {\n           var leftfrm = contentframe.frames[0];\n           if (leftfrm != null\n               && leftfrm.LastVisitedModule != null\n               && leftfrm.LastVisitedModule.instance != null)\n           {\n               leftfrm.LastVisitedModule.instance.addLink('");
    private static final byte[] block82Bytes = _getBytes("', '");
    private static final byte[] block83Bytes = _getBytes("');\n           }\n        }\n    }\n");
    private static final byte[] block84Bytes = _getBytes("\n\nif (window.parent)\n{\n    if (window.parent.document.getElementById(\"path_of_active_page\"))\n    {\n        window.parent.document.getElementById(\"path_of_active_page\").innerHTML = \"");
    private static final byte[] block85Bytes = _getBytes("\";\n    }\n}\n\n</script>\n\n");
    private static final byte[] block86Bytes = _getBytes("\n\n<script>\nfunction smartrenderer()\n{\n  this.SYNC_FAIL_JS = \"");
    private static final byte[] block87Bytes = _getBytes("\";\n  this.ITEM_MODIFIED_JS = \"");
    private static final byte[] block88Bytes = _getBytes("\";\n  return this;\n}\n\nvar  SMARTRENDERER = smartrenderer();\n</script>\n");
    private static final byte[] block89Bytes = _getBytes("\n\n");
    private static final byte[] block90Bytes = _getBytes("\n\n<script src=\"/js/includefiles/ccd_report/report_console_jsp_include.jsp\" ></script>\n");
    private static final byte[] block91Bytes = _getBytes("\n\n<script>\nfunction submit_delete_form(id)\n{\n    //if (!confirm(REPORT_INFO_DELETE_REPORT_JS))\n    //i18n_begin\n    if (!confirm(REPORT_CONSOLE.DELETE_REPORT_JS))\n    //i18n_end\n    {\n        return true;\n    }\n\n    document.delete_form.delete_id.value = id;\n    document.delete_form.submit();\n}\n\nfunction submit_schedule_information_form(id)\n{\n    document.schedule_information_form.sch_id.value = id;\n    document.schedule_information_form.submit();\n}\n\nfunction submit_go_form(id)\n{\n    document.go_form.go_id.value = id;\n    document.go_form.submit();\n}\n\nfunction submit_view_destination_form(id)\n{\n    document.view_destination_form.selected_distribution_id.value = id;\n    document.view_destination_form.submit();\n}\n\nfunction submit_view_script_form(name)\n{\n    document.view_script_form.sel_script_name.value = name;\n    document.view_script_form.submit();\n}\n\nfunction submit_view_params_form(path, spec_id)\n{\n    document.view_params_form.");
    private static final byte[] block92Bytes = _getBytes(".value = path;\n    document.view_params_form.");
    private static final byte[] block93Bytes = _getBytes(".value = spec_id;\n    document.view_params_form.submit();\n}\n\nfunction submit_view_report_form(id)\n{\n    document.view_report_form.report_id.value = id;\n    document.view_report_form.submit();\n}\n\n</script>\n\n");
    private static final byte[] block94Bytes = _getBytes("\n<br>\n");
    private static final byte[] block95Bytes = _getBytes("\n\n");
    private static final byte[] block96Bytes = _getBytes("\n\n<form method=post name=add_report_form action='");
    private static final byte[] block97Bytes = _getBytes("'>\n    <input type=hidden doit=new_report>\n    ");
    private static final byte[] block98Bytes = _getBytes("\n</form>\n\n<form method=post name=schedule_information_form action='");
    private static final byte[] block99Bytes = _getBytes("'>\n    <input type=hidden name=sch_id>\n    ");
    private static final byte[] block100Bytes = _getBytes("\n</form>\n\n<form method=post name=go_form action='");
    private static final byte[] block101Bytes = _getBytes("'>\n    <input type=hidden name=go_id>\n    <input type=hidden name=doit value='GO'>\n    ");
    private static final byte[] block102Bytes = _getBytes("\n</form>\n\n<form method=post name=delete_form action='");
    private static final byte[] block103Bytes = _getBytes("'>\n    <input type=hidden name=delete_id>\n    <input type=hidden name=doit value='DELETE'>\n    ");
    private static final byte[] block104Bytes = _getBytes("\n</form>\n\n<form method=post name=view_destination_form action='");
    private static final byte[] block105Bytes = _getBytes("'>\n    <input type=hidden name=sequence value=3>\n    <input type=hidden name=selected_distribution_id>\n    ");
    private static final byte[] block106Bytes = _getBytes("\n</form>\n\n<form method=post name=view_script_form action='");
    private static final byte[] block107Bytes = _getBytes("'>\n    <input type=hidden name=doit value=edit>\n    <input type=hidden name=");
    private static final byte[] block108Bytes = _getBytes(" value='");
    private static final byte[] block109Bytes = _getBytes("'>\n    <input type=hidden name=");
    private static final byte[] block110Bytes = _getBytes(" value='false'>\n    <input type=hidden name=sel_script_name>\n    ");
    private static final byte[] block111Bytes = _getBytes("\n</form>\n\n<form method=post name=view_params_form action='");
    private static final byte[] block112Bytes = _getBytes("'>\n    <input type=hidden name=doit value=edit>\n    <input type=hidden name=");
    private static final byte[] block113Bytes = _getBytes(">\n    <input type=hidden name=");
    private static final byte[] block114Bytes = _getBytes(">\n    ");
    private static final byte[] block115Bytes = _getBytes("\n</form>\n\n<form method=post name=view_report_form  target=_blank action=\"");
    private static final byte[] block116Bytes = _getBytes("\">\n    <input type=hidden name=report_id>\n    ");
    private static final byte[] block117Bytes = _getBytes("\n</form>\n\n\n");
    private static final byte[] block118Bytes = _getBytes("\n\n");
    private static final byte[] block119Bytes = _getBytes("\n");
    private static final byte[] block120Bytes = _getBytes("\n");
    private static final byte[] block121Bytes = _getBytes("\n");
    private static final byte[] block122Bytes = _getBytes("\n\n\n<!-- start footer -->\n\n");
    private static final byte[] block123Bytes = _getBytes("\n\n<script>\nif (null != initialTime)\n{\n  sPerformance = \"[Client (ms): \" + ((new Date()).valueOf() - initialTime) + \"]\\n\";\n}\n");
    private static final byte[] block124Bytes = _getBytes("\n// alert(sPerformance);\n</script>\n\n");
    private static final byte[] block125Bytes = _getBytes("       \n\n</body>\n</html>\n");
    private static final byte[] block126Bytes = _getBytes("\n");
    private static final byte[] block127Bytes = _getBytes("\n");
    private static final byte[] block128Bytes = _getBytes("\n");
    private static final byte[] block129Bytes = _getBytes("\n");
    private static final byte[] block130Bytes = _getBytes("\n");
    private static final byte[] block131Bytes = _getBytes("\n");
    private static final byte[] block132Bytes = _getBytes("\n");
    private static final byte[] block133Bytes = _getBytes("\n");
    private static final byte[] block134Bytes = _getBytes("\n");
    private static final byte[] block135Bytes = _getBytes("\n\n");
    private static final byte[] block136Bytes = _getBytes("\n");
    private static final byte[] block137Bytes = _getBytes("\n");
    private static final byte[] block138Bytes = _getBytes("\n");
    private static final byte[] block139Bytes = _getBytes("\n");
    
    /**
     * Encodes one template block during class initialization. On UnsupportedEncodingException it
     * records the failure in the shared flag and returns null instead of throwing. A missing
     * charset therefore makes the page fall back to printing Strings rather than failing to load.
     */
    private static byte[] _getBytes(String s) {
	try {
	    return s.getBytes(originalEncoding);
	} catch (UnsupportedEncodingException e) {
	    encodedBytesOk = false;
	    return null;
	}
    }

    /**
     * Escapes the five characters that are special in HTML text and attributes. For example, a<b
     * becomes a&lt;b. A null value becomes the text "null". The buffer starts 16 characters larger
     * than the input and grows when more escapes are needed.
     */
    private static String _encodeHtml(Object value) {
	String s = String.valueOf(value);
	StringBuffer sb = new StringBuffer(s.length() + 16);
	for (int i = 0; i < s.length(); i++) {
	    char c = s.charAt(i);
	    switch (c) {
		case '&': sb.append("&amp;"); break;
		case '<': sb.append("&lt;"); break;
		case '>': sb.append("&gt;"); break;
		case '"': sb.append("&quot;"); break;
		// Single quotes are escaped as well, because the report rows place encoded values inside
		// onClick attributes that are delimited by single quotes.
		case '\'': sb.append("&#39;"); break;
		default: sb.append(c);
	    }
	}
	return sb.toString();
    }


    /**
     * Any Throwable that escapes the inner blocks reaches the outermost catch, which hands it to
     * the container's page-exception handling after restoring the original writer.
     */
    public void _jspService(HttpServletRequest request, HttpServletResponse response)
	throws IOException, ServletException
    {
	this.getServletConfig()
	    .getServletContext();
	
	Object page = this;
	JspWriter _originalOut;
	JspWriter out;
	// Arguments: this servlet, no error page, a session is required, an 8192-character buffer and
	// autoflush on. With autoflush, output beyond the buffer is sent as it is written, and after
	// that out.clear() can no longer discard it.
	PageContext pageContext = JspFactory.getDefaultFactory().getPageContext(
	    this, request, response, 
		    /*errorPageURL*/null, true, 8192, true);
	
	_originalOut = out = pageContext.getOut();
	// Creates the session if none exists, since the page context object is stored there.
	HttpSession session = request.getSession(true);

	try {
	    
    
    // Every _writeText call passes the same text twice, once as a String and once as its cached
    // bytes. The two must stay identical, because either one may be sent depending on the response
    // charset.
    _writeText(response, out, "<!--\n-- Veltrano Confidential\n-- OCO Source Materials\n-- 5724-I68.\n-- (C) Copyright Veltrano Ltd. 2000, 2004 - All Rights Reserved.\n-- US Government Users Restricted Rights - Use, duplication or disclosure\n-- restricted by GSA ADP Schedule Contract with Veltrano Ltd.\n-->\n\n", block0Bytes);

    // Single blank-line writes like these carry the page's line breaks between code sections. They
    // change only whitespace in the HTML.
    _writeText(response, out, "\n", block1Bytes);

    _writeText(response, out, "\n", block2Bytes);

    _writeText(response, out, "\n", block3Bytes);

    _writeText(response, out, "\n", block4Bytes);

    _writeText(response, out, "\n", block5Bytes);

    _writeText(response, out, "\n", block6Bytes);

    _writeText(response, out, "\n", block7Bytes);

    _writeText(response, out, "\n", block8Bytes);

    _writeText(response, out, "\n", block9Bytes);

    _writeText(response, out, "\n", block10Bytes);

    _writeText(response, out, "\n", block11Bytes);

    _writeText(response, out, "\n", block12Bytes);

    _writeText(response, out, "\n", block13Bytes);

    _writeText(response, out, "\n\n", block14Bytes);

    _writeText(response, out, "\n\n", block15Bytes);

    _writeText(response, out, "\n\n", block16Bytes);

    _writeText(response, out, "\n", block17Bytes);

    _writeText(response, out, "\n\n", block18Bytes);

    _writeText(response, out, "\n", block19Bytes);

    _writeText(response, out, "\n", block20Bytes);

    _writeText(response, out, "\n", block21Bytes);

    _writeText(response, out, "\n", block22Bytes);

    _writeText(response, out, "\n", block23Bytes);

    _writeText(response, out, "\n", block24Bytes);

    _writeText(response, out, "\n", block25Bytes);

    _writeText(response, out, "\n", block26Bytes);

    _writeText(response, out, "\n", block27Bytes);

 
response.setHeader("Pragma", "no-cache"); // HTTP 1.0 
response.setHeader("Expires", "-1");
response.setHeader("Cache-Control", "no-cache");

    _writeText(response, out, "\n\n", block28Bytes);

    _writeText(response, out, "\n\n", block29Bytes);
   // Setting the content type this late works because everything written so far is still in the
   // buffer. The charset chosen here also decides, through _hasEncodingChanged, whether later
   // static text goes out as cached bytes or as Strings.
   response.setContentType("text/html; charset=" + Const.CHARSET_VALUE); 
    _writeText(response, out, "\n", block30Bytes);

   // The context is kept in the session under the key "ctx". The second lookup inside the lock
   // stops two concurrent first requests of one session from each creating and storing their own
   // context. Whichever request enters the lock first stores it, and the other reuses it.
   AustinContext ctx = (AustinContext) session.getAttribute("ctx");
   if (ctx == null)
   {
       synchronized (session)
       {
           ctx = (AustinContext) session.getAttribute("ctx");
           if (ctx == null)
           {
               ctx = new AustinContext();
               session.setAttribute("ctx", ctx);
           }
       }
   }

    _writeText(response, out, "\n", block31Bytes);

    // All later parameter reads go through this wrapper rather than through the raw request.
    HttpServletRequest frequest = new FuzaoRequest(request);

        
    	// When checkString yields a trigo_login value, the context is initialized from the request
    	// before the security check. This lets a login posted straight to this page take effect
    	// within the same request.
    	String trigologin = StringUtils.checkString(frequest.getParameter("trigo_login"), null);
    if (null != trigologin)
    {
    	ctx.initializeContextFromRequest(frequest);
    }
        
    // Without a valid security context the page renders nothing of its own. A return URL is
    // recorded only for the secure-invoker page or a login attempt; otherwise null is stored. The
    // request is then forwarded to the login page. This happens before the inner try, so the
    // thread registration and the cleanup finally block never run on this path.
    if (!ctx.getSecurityContext().isValid())
    {
        String jspforwardurl = null;
        
        if ((subMenu == ResourceList.PAGE_OBJ_SECURE_INVOKER) || (null != trigologin))
        	jspforwardurl = frequest.getRequestURI() + "?" + frequest.getQueryString();

        ctx.getGUIContext().setJSPForwardURL(jspforwardurl);
    

    _writeText(response, out, "\n", block32Bytes);

            out.clear();
            pageContext.forward(weblogic.utils.StringUtils.valueOf(Tools.getURL(ctx, ResourceList.PAGE_OBJ_ENTER_LOGIN)));

        return;
    }
    
    try
    {
        // Registers this thread under the page URL. The matching FuzaoThread.unregisterThread call
        // sits in this try's finally block, so the two stay paired even when rendering throws.
        FuzaoThread.registerJSP(ctx.getPageURL(subMenu));
    

        // The performance log belongs to the session-scoped context, so it is reset at the start
        // of each request. The "Page::" entry begun next is ended in the finally block under an
        // identical label.
        ctx.getPerfLog().reset();
ctx.getPerfLog().begin("Page::" + ctx.getPageURL(subMenu));
        // Check Privileges
        boolean nopriv = (
            (subMenu != ResourceList.PAGE_OBJ_NO_PRIVILEGE)
            && (subMenu != ResourceList.PAGE_OBJ_SIGN_OUT) 
            && !ctx.getSecurityContext().hasAccess(
                    ObjectActionInfo.getObjectActionId(ctx.getPageId(subMenu) + "__view") 
            )
            && (subMenu != ResourceList.PAGE_OBJ_ADM_EFF_COMPANY) 
            && (subMenu != ResourceList.PAGE_OBJ_RENDERER)
            && (subMenu != ResourceList.PAGE_OBJ_ITEM_WORKFLOW_STEP)
            && (subMenu != ResourceList.PAGE_OBJ_SIGN_OUT) 
            );
        // nopriv is true when this page is not one of the listed exempt pages and the user lacks
        // the object action named by the page id plus "__view". isAustinOnly is true when the page
        // is flagged Austin-only and the current context is not an Austin context.
        boolean isAustinOnly = ctx.getPageAustinOnlyFlag(subMenu) && !ctx.isAustin();
        
        // HELP_ pages stay accessible
        if (!(!nopriv && !isAustinOnly) && (ctx.getPageId(subMenu).indexOf("HELP_") != 0))
        {
            // The condition reduces to (nopriv || isAustinOnly) together with a page id that does
            // not start with HELP_. For example, nopriv false with isAustinOnly true still marks
            // the context invalid. Invalid does not end the request: the header is still drawn,
            // and the body later shows a privilege warning instead of the console.
            ctx.setValid(false);
        }
            
        // Records the current page in the shared GUI context, which the menu, look and table
        // helpers read later in this request.
        ctx.getGUIContext().setCurrentSubMenu(subMenu);   

// Read once here. The activity log below uses it as the company when the context is an Austin
// context.
int ctxCompanyId = ctx.getCompanyId();

    _writeText(response, out, "\n\n", block34Bytes);

    _writeText(response, out, "\n", block35Bytes);

    _writeText(response, out, "\n", block36Bytes);

    _writeText(response, out, "<!-- \n-- Veltrano Confidential\n-- OCO Source Materials\n-- 5724-I68.\n-- (C) Copyright Veltrano Ltd. 2000, 2004 - All Rights Reserved.\n-- US Government Users Restricted Rights - Use, duplication or disclosure \n-- restricted by GSA ADP Schedule Contract with Veltrano Ltd.\n--> \n", block37Bytes);

    _writeText(response, out, "\n", block38Bytes);

    _writeText(response, out, "\n", block39Bytes);

    _writeText(response, out, "\n", block40Bytes);

    _writeText(response, out, "\n", block41Bytes);

    _writeText(response, out, "\n", block42Bytes);

    _writeText(response, out, "\n", block43Bytes);

    _writeText(response, out, "\n", block44Bytes);

    _writeText(response, out, "\n", block45Bytes);

    _writeText(response, out, "\n", block46Bytes);

    _writeText(response, out, "\n", block47Bytes);

    _writeText(response, out, "\n", block48Bytes);

    _writeText(response, out, "\n", block49Bytes);

    _writeText(response, out, "\n", block50Bytes);

    _writeText(response, out, "\n", block51Bytes);

    _writeText(response, out, "\n\n\n<!-- i18n_begin by mlindqvist, 2004-07-19 -->\n\n<script src=\"/js/includefiles/js/tools_js_include.jsp\"></script>\t\n<!-- i18n_end by mlindqvist, 2004-07-19 -->\n\n", block52Bytes);

    _writeText(response, out, "\n", block53Bytes);

    _writeText(response, out, "\n", block54Bytes);

        // When the GB18030_enabled setting is "on", a font-family style attribute is inserted into
        // the popup table cell written just below. Otherwise an empty string is printed there.
        String fontStyle = "";
        if (Configuration.getValue("GB18030_enabled", "off").equals("on")) {
            fontStyle = "style=\"font-family:宋体-18030\"";
        } 

    _writeText(response, out, "\n\n<script>var initialTime = (new Date()).valueOf();</script>\n\n\n<script language=\"JavaScript\">\n    var pagectx = new Object();\n    // i18n_begin by pdaros, 2004-07-12\n    var oPopup = window.createPopup();\nfunction show(obj)\n{   \n    \n    var display='<table><tr><td nowrap ", block55Bytes);

    out.print( String.valueOf(  fontStyle)                                                  );

    _writeText(response, out, " style=\"BORDER-RIGHT: black 1px solid; PADDING-RIGHT: 0px; BORDER-TOP: black 1px solid; PADDING-LEFT: 0px; FILTER: progid:DXImageTransform.Microsoft.Gradient(GradientType=0, StartColorStr=#F3F3D8, EndColorStr=#FFFFFF); LEFT: 0px; PADDING-BOTTOM: 0px; FONT: 10pt; BORDER-LEFT: black 1px solid;  PADDING-TOP: 0px; BORDER-BOTTOM: black 1px solid; POSITION: absolute; TOP: 0px; \"/>';     \n    display+=obj.options[obj.selectedIndex].text;\n    display+='</td></tr></table>';\n    oPopup.document.body.innerHTML =display; \n    var popupBody = oPopup.document.body; \n    // The following popup object is used only to detect what height the\n    // displayed popup object should be using the scrollHeight property.\n    // This is important because the size of the popup object varies\n    // depending on the length of the definition text. This first\n    // popup object is not seen by the user.\n    oPopup.show(0, 0, 0, 25); \n    var realWidth= popupBody.scrollWidth;\n    // Hides the dimension detector popup object.\n    oPopup.hide(); \n    \n    var lefter2 = event.offsetY+0;\n    var topper2 = event.offsetX+0; \n    oPopup.show(topper2, lefter2,realWidth, 25, obj);\n}\n//i18n_end\n</script>\n\n\n<script>var initialTime = (new Date()).valueOf();</script>\n", block56Bytes);
  
// Times the server-side render. It is stopped after the body is written, and the result goes into
// the footer script and AustinPerformance.
AustinTimer austinTimer = new AustinTimer();

// A locale parameter replaces the locale held in the session context. It is split on underscores
// into at most a language, a country and a variant, and any further parts are ignored. For
// example, "fr_CA" gives Locale("fr", "CA", "") and "de" gives Locale("de", "", "").
if (null != frequest.getParameter("locale"))
{
	String locale = frequest.getParameter("locale");
	String language = "";
	String country = "";
	String variant = "";
	
	StringTokenizer st = new StringTokenizer(locale, "_");
	if (st.hasMoreTokens())
	{
		language = st.nextToken();
		if (st.hasMoreTokens())
		{
			country = st.nextToken();
			if (st.hasMoreTokens())
			{
				variant = st.nextToken();
			}
		}
	}
	Locale locale2 = new Locale(language, country, variant);
	ctx.getLocaleContext().setLocale(locale2);
}

// Activity logging depends on the lowest bit of the user's log flag: a flag of 3 logs the visit, a
// flag of 2 does not. Each logged visit inserts one row with the user, the company chosen by
// isAustin, this page and the current time.
if ((1 & ctx.getSecurityContext().getLogFlag() ) == 1) 
{
	int userId = ctx.getSecurityContext().getUserId();
	int compId = (ctx.isAustin() ? ctxCompanyId : ctx.getSecurityContext().getCompanyId());
	GenSecLogUseractivity secLog = new GenSecLogUseractivity(userId, compId, subMenu, new Date());
	GenSecLogUseractivityTable.insert(ctx, secLog);
}

ctx.getLocalContext().setPage(subMenu); 

// Starts the header timing. It ends after the hidden page inputs under the same label, and the
// body timing begins right after that.
ctx.getPerfLog().begin("Page::Header::" + ctx.getPageURL(subMenu));
// A display_look parameter rebuilds the look before its stylesheet is printed in the head below.
if (null != frequest.getParameter("display_look"))
{
	ctx.getGUIContext().buildLook(frequest.getParameter("display_look"));

}


    _writeText(response, out, "\n\n<html ", block57Bytes);

        // Right-to-left locales get dir="RTL" on the html element. The check sees any locale just
        // set from the locale parameter.
        if (LocaleUtils.isBidiRegion(ctx.getLocaleContext().getLocale())) {  
    _writeText(response, out, " dir=\"RTL\" ", block58Bytes);
 }

    _writeText(response, out, ">\n<head>\n<title>", block59Bytes);

        out.print( String.valueOf(  Tools.displayTitle(ctx, subMenu)  )                                    );

    _writeText(response, out, "</title>\n<LINK rel=\"stylesheet\" type=\"text/css\" href=\"/help/HelpStyle.css\">\n<meta http-equiv=\"Content-Type\" content=\"text/html; charset=", block60Bytes);

        out.print( String.valueOf(  Const.CHARSET_VALUE)  );

    _writeText(response, out, "\">\n\n", block61Bytes);

        out.print( String.valueOf(  UtilBean.getHeadFont() )                                                  );

    _writeText(response, out, "\n<script src=\"/js/tools.js\"></script>\n\n", block62Bytes);

    _writeText(response, out, "\n<script type=\"text/javascript\" src=\"/menu4/js/poslib.js\"></script>\n<script type=\"text/javascript\" src=\"/menu4/js/scrollbutton.js\"></script>\n<script type=\"text/javascript\" src=\"/menu4/js/menu4.js\"></script>\n\n<link type=\"text/css\" rel=\"StyleSheet\" href=\"/menu4/skins/winclassic.css\" />\n<link type=\"text/css\" rel=\"StyleSheet\" href=\"/menu4/skins/winxp.css\" />\n\n<script>\nfunction nyi() { alert('not yet implemented');}\nMenu.prototype.cssFile = \"/menu4/skins/winxp.css\";\n//Menu.prototype.mouseHoverDisabled = true;\nMenu.prototype.showTimeout = 250;\nMenu.prototype.closeTimeout = 250;\n</script>\n\n\n", block63Bytes);

    _writeText(response, out, "\n\n", block64Bytes);

        out.print( String.valueOf( ctx.getGUIContext().getLook().getStyleSheet()));

    _writeText(response, out, "\n\n", block65Bytes);

        out.print( String.valueOf( UtilBean.getAppFont(ctx) )                                                  );

    _writeText(response, out, "\n\n", block66Bytes);


                
	// The inactivity limit is in seconds, with 30*60 = 1800 passed to checkInt as the fallback.
	// The warning window is one sixth of the limit. With 1800, the browser warns (1800 - 300) *
	// 1000 = 1500000 ms after the last post, and the message says 300/60 = 5 minutes remain.
	// Integer division rounds down: a limit of 1000 gives a 166-second window and a 2-minute
	// message.
	int     max_inactive_interval = StringUtils.checkInt( Configuration.getValue("max_inactive_interval"), 30*60);
	int     max_inactive_warning_interval = max_inactive_interval/6;
	
    _writeText(response, out, "\n<script language=\"JavaScript\">\n\n\n    setLastPostTime();\n    function resetTrigoSessionIE4()\n    {\n        var timeSinceLastPost = new Date().valueOf() - getLastPostTime();\n        if (timeSinceLastPost >= ", block67Bytes);

        // This same millisecond threshold is printed everywhere in the script below. Each timer
        // either fires at the threshold, or re-arms for the threshold minus the time already
        // elapsed since the last post.
        out.print( String.valueOf( (max_inactive_interval - max_inactive_warning_interval)*1000) );

    _writeText(response, out, ")\n        {\n            if (window.confirm(\"", block68Bytes);

        // The timeout message is printed inside quoted JavaScript strings without escaping, here
        // and in the popup variant, so its text has to stay free of quote characters and
        // backslashes.
        out.print( String.valueOf(  ctx.getMessage(ResourceList.GENERAL_INFO_SESSION_TIME_OUT, new Object[] { "" + max_inactive_warning_interval/60 }))                                                  );

    _writeText(response, out, "\"))\n            {\n                var f = document.reset_session_form;\n                f.submit();\n                window.setTimeout(\"resetTrigoSessionIE4()\", ", block69Bytes);

        out.print( String.valueOf( (max_inactive_interval - max_inactive_warning_interval)*1000) );

    _writeText(response, out, ");\n            }\n        }\n        else\n        {\n            window.setTimeout(\"resetTrigoSessionIE4()\", ", block70Bytes);

        out.print( String.valueOf( (max_inactive_interval - max_inactive_warning_interval)*1000) );

    _writeText(response, out, "-timeSinceLastPost);\n        }\n    }\n\n    function resetTrigoSessionPopup(a) {\n        var timeSinceLastPost = new Date().valueOf() - getLastPostTime();\n        if (timeSinceLastPost >= ", block71Bytes);

        out.print( String.valueOf( (max_inactive_interval - max_inactive_warning_interval)*1000) );

    _writeText(response, out, ")\n        {\n            h = 100;\n            w = 100;\n            y = (screen.availHeight) ? (screen.availHeight-h)/2 : 0;\n            x = (screen.availWidth) ? (screen.availWidth-w)/2 : 0;\n            settings = 'height=' + h + ',width=' + w + ',top=' + y + ',left=' + x + ',resizable'\n                \n            reset_session_window = openTrigoPopupWin(\"/blank.html\", h, w, y, x);\n            reset_session_window.document.writeln('<html><body>');\n            reset_session_window.document.writeln('<form name=reset_session_form action=\"/blank.jsp\"></form>');\n            reset_session_window.document.writeln('<script language=\"JavaScript\">');\n            reset_session_window.document.writeln('    if (window.confirm(\"", block72Bytes);

        out.print( String.valueOf(  ctx.getMessage(ResourceList.GENERAL_INFO_SESSION_TIME_OUT, new Object[] { "" + max_inactive_warning_interval/60 }))                                                  );

    _writeText(response, out, "\"))');\n            reset_session_window.document.writeln('    {');\n            reset_session_window.document.writeln('        document.reset_session_form.submit();');\n            reset_session_window.document.writeln('        opener.setTimeout(\"resetTrigoSessionPopup()\", ", block73Bytes);

        out.print( String.valueOf( (max_inactive_interval - max_inactive_warning_interval)*1000) );

    _writeText(response, out, ");');\n            reset_session_window.document.writeln('    }');\n            reset_session_window.document.writeln('<\\/script>');\n            reset_session_window.document.writeln('</body></html>');\n            reset_session_window.close();\n        }\n        else\n        {\n            window.setTimeout(\"resetTrigoSessionPopup()\", ", block74Bytes);

        out.print( String.valueOf( (max_inactive_interval - max_inactive_warning_interval)*1000) );

    _writeText(response, out, "-timeSinceLastPost);\n        }\n    }\n\n    if (IE4)\n    {\n        document.writeln(\"<iframe src='/blank.html' application=yes height=0 width=0 name=hidden_frame_for_reset_session_form></iframe>\");\n        document.writeln(\"<form name=reset_session_form method=get target=hidden_frame_for_reset_session_form \");\n        document.writeln(\" action='/blank.jsp'></form>\");\n        window.setTimeout(\"resetTrigoSessionIE4()\", ", block75Bytes);

        out.print( String.valueOf( (max_inactive_interval - max_inactive_warning_interval)*1000) );

    _writeText(response, out, ");\n    }\n    else\n    {\n        window.setTimeout(\"resetTrigoSessionPopup()\", ", block76Bytes);

        out.print( String.valueOf( (max_inactive_interval - max_inactive_warning_interval)*1000) );

    _writeText(response, out, ");\n    }\n</script>\n\n<script type=\"text/javascript\" src=\"/js/coolbuttons.js\"></script>\n\n", block77Bytes);

        out.print( String.valueOf(  UtilBean.getToolbarPos(ctx) )                                                  );

    _writeText(response, out, "\n\n<script type=\"text/javascript\" src=\"/js/dockbar.js\"></script>\n\n<style type=\"text/css\">\n.coolButton\t{width: 20; height: 20; margin: 1px;}\n</style>\n\n</head>\n\n<body bgcolor=\"#ffffff\" TOPMARGIN=\"0\" LEFTMARGIN=\"0\" RIGHTMARGIN=\"0\" MARGINWIDTH=\"0\" MARGINHEIGHT=\"0\" scroll=\"no\" onload='doInitialStuff();'>\n", block78Bytes);


// menuHTML receives the finished breadcrumb table. INL_ACTIVEPAGE_EXTRA accumulates the cells and
// is replaced on each step, so that parent levels end up in front.
java.lang.StringBuffer menuHTML = new java.lang.StringBuffer();
java.lang.StringBuffer INL_ACTIVEPAGE_EXTRA = new java.lang.StringBuffer();


{
    // The active menu and its colour scheme are dereferenced without null checks, so both have to
    // exist for this page id.
    TopMenu2 activeMenu = ctx.getMenu(subMenu);
    
    IColorScheme colorScheme = ctx.getGUIContext().getColorScheme(activeMenu.getColorSchemeName());

    
    menuHTML.append("<table cellspacing=0 cellpadding=1 border=0> <tr> ");

    INL_ACTIVEPAGE_EXTRA.append("<td valign='middle' nowrap style='font-size:7pt' width='100%'>");
        INL_ACTIVEPAGE_EXTRA.append("<b><font color='#111111'>");
        INL_ACTIVEPAGE_EXTRA.append(activeMenu.getMainPageName(ctx));
        INL_ACTIVEPAGE_EXTRA.append("</font></b></td>");

    // Walks up from the active menu and puts a linked cell plus a separator in front for each
    // parent. With root A, child B and current page C, the cells read C, then B > C, then A > B >
    // C. The root shows its menu name; intermediate levels show their main page name.
    while (null != activeMenu.getParentMenu())
    {
        activeMenu = activeMenu.getParentMenu();
        String _name = ((null == activeMenu.getParentMenu())
                        ? activeMenu.getName()
                        : activeMenu.getMainPageName(ctx));

            // Keeps the cells built so far, so they can be appended after the new parent cell and
            // separator.
            java.lang.StringBuffer tempStringBuffer = INL_ACTIVEPAGE_EXTRA;
            INL_ACTIVEPAGE_EXTRA = new java.lang.StringBuffer();

            INL_ACTIVEPAGE_EXTRA.append("<td valign='middle' nowrap style='font-size:7pt'><a target=rightframe href='");
            INL_ACTIVEPAGE_EXTRA.append(ctx.getPageURL(activeMenu.getMainPageId()));
            INL_ACTIVEPAGE_EXTRA.append("'><b><font color='#111111'>");
            INL_ACTIVEPAGE_EXTRA.append(_name);
            INL_ACTIVEPAGE_EXTRA.append("</font></b></a></td>");
            INL_ACTIVEPAGE_EXTRA.append("<td valign='middle'>" +colorScheme.getSeparatorImgTag(ctx)+"</td>");
            INL_ACTIVEPAGE_EXTRA.append(tempStringBuffer);
    }
    
    menuHTML.append(INL_ACTIVEPAGE_EXTRA);
    
    
    menuHTML.append("</tr></table>");
}

    _writeText(response, out, "\n\n<div id='contentDiv' style='width:expression(document.body.clientWidth); height:100%; top:0; left:0; padding-left:5; padding-top:5;'>\n\n<script language='JavaScript'>\n\nvar page_bookmark_mylinks_extra = '';\nvar page_bookmark_mylinks_title = '';\nvar page_bookmark_mylinks_submenu_id = '';\n", block79Bytes);

// Pages with the add flag register themselves in the left frame's recently-visited list. The link
// HTML is escaped for JavaScript because it is printed inside a single-quoted string in the
// addLink call. A missing frame or list simply skips the call on the client.
if (ctx.getPageAddFlag(subMenu))
{   
    String bookmark_mylinks_link = "<a class=popupMenu target=rightframe href=\"" + ctx.getPageURL(subMenu) + "\">" 
    + "<td onMouseOver=this.style.backgroundColor=\"e4e4e4\" onMouseOut=this.style.backgroundColor=\"\">"
    + ctx.getPageTitle(subMenu)
    + "</td></a>";

    
    _writeText(response, out, "\n   page_bookmark_mylinks_submenu_id = '", block80Bytes);

        out.print( String.valueOf( ctx.getPageId(subMenu) )                                                  );

    _writeText(response, out, "';\n   var trigoframe = top.frames[0];\n    if (trigoframe != null)\n    {\n        var contentframe = trigoframe.frames[0];\n        if (contentframe != null)\n        {\n           var leftfrm = contentframe.frames[0];\n           if (leftfrm != null\n               && leftfrm.LastVisitedModule != null\n               && leftfrm.LastVisitedModule.instance != null)\n           {\n               leftfrm.LastVisitedModule.instance.addLink('", block81Bytes);

        out.print( String.valueOf( subMenu )                                                  );

    _writeText(response, out, "', '", block82Bytes);

        out.print( String.valueOf(  StringUtils.escapeForJS(bookmark_mylinks_link) )
);

    _writeText(response, out, "');\n           }\n        }\n    }\n", block83Bytes);

}

    // Copies the breadcrumb into the parent document's path_of_active_page element, provided the
    // parent and that element exist.
    _writeText(response, out, "\n\nif (window.parent)\n{\n    if (window.parent.document.getElementById(\"path_of_active_page\"))\n    {\n        window.parent.document.getElementById(\"path_of_active_page\").innerHTML = \"", block84Bytes);

        out.print( String.valueOf(  menuHTML.toString() )
);

    _writeText(response, out, "\";\n    }\n}\n\n</script>\n\n", block85Bytes);



// Exposes the numeric page id and its string form as hidden inputs for page scripts.
out.println("<input type=hidden name=pageId value='" + subMenu + "'>");
out.println("<input type=hidden name=pageStr value='" + ctx.getPageId(subMenu) + "'>");



    ctx.getPerfLog().end("Page::Header::" + ctx.getPageURL(subMenu));
// The body timing ends after the if/else below, so it covers both the warning branch and the
// console branch.
ctx.getPerfLog().begin("Page::Body::" + ctx.getPageURL(subMenu));


// The privilege check above marks the context invalid. The flag is set back to true after the
// warning so it does not carry over in the session-scoped context.
if (!ctx.isValid())
{
    out.println(ctx.getGUIContext().getLook().startParagraph(subMenu, ctx.getMessage(ResourceList.ADMIN_INFO_WARNING).toString(), -1));
    out.println(ctx.getMessage(ResourceList.ADMIN_INFO_HAVE_PRIVILEGE_TO_ACCESS).toString() + "<br>");
    out.println(ctx.getGUIContext().getLook().endParagraph());
    ctx.setValid(true);
}
else
{
    
    

    // Gives page scripts the sync-failure and item-modified messages as SMARTRENDERER properties.
    // Both are escaped because they sit inside double-quoted JavaScript strings.
    _writeText(response, out, "\n\n<script>\nfunction smartrenderer()\n{\n  this.SYNC_FAIL_JS = \"", block86Bytes);

        out.print( String.valueOf(  StringUtils.escapeForJS( ctx.getMessage(ResourceList.GENERAL_JAVASCRIPT_SYNC_FAIL).toString()))                                                  );

    _writeText(response, out, "\";\n  this.ITEM_MODIFIED_JS = \"", block87Bytes);

        out.print( String.valueOf(  StringUtils.escapeForJS( ctx.getMessage(ResourceList.RENDER_JAVASCRIPT_ITEM_MODIFIED).toString()))                                                  );

    _writeText(response, out, "\";\n  return this;\n}\n\nvar  SMARTRENDERER = smartrenderer();\n</script>\n", block88Bytes);

    _writeText(response, out, "\n\n", block89Bytes);

    _writeText(response, out, "\n\n<script src=\"/js/includefiles/ccd_report/report_console_jsp_include.jsp\" ></script>\n", block90Bytes);


    
    // Each helper copies an id into a hidden field of one of the forms written at the end of the
    // body and submits that form, so the field names must match those forms. The delete helper
    // returns without submitting when the user cancels the confirmation.
    _writeText(response, out, "\n\n<script>\nfunction submit_delete_form(id)\n{\n    //if (!confirm(REPORT_INFO_DELETE_REPORT_JS))\n    //i18n_begin\n    if (!confirm(REPORT_CONSOLE.DELETE_REPORT_JS))\n    //i18n_end\n    {\n        return true;\n    }\n\n    document.delete_form.delete_id.value = id;\n    document.delete_form.submit();\n}\n\nfunction submit_schedule_information_form(id)\n{\n    document.schedule_information_form.sch_id.value = id;\n    document.schedule_information_form.submit();\n}\n\nfunction submit_go_form(id)\n{\n    document.go_form.go_id.value = id;\n    document.go_form.submit();\n}\n\nfunction submit_view_destination_form(id)\n{\n    document.view_destination_form.selected_distribution_id.value = id;\n    document.view_destination_form.submit();\n}\n\nfunction submit_view_script_form(name)\n{\n    document.view_script_form.sel_script_name.value = name;\n    document.view_script_form.submit();\n}\n\nfunction submit_view_params_form(path, spec_id)\n{\n    document.view_params_form.", block91Bytes);

        // The view_params_form field names are printed from string literals here and again inside
        // the form itself. Both places must use the same names, or the helper assigns to a field
        // that does not exist.
        out.print( String.valueOf(  "params_doc_path"));

    _writeText(response, out, ".value = path;\n    document.view_params_form.", block92Bytes);

        out.print( String.valueOf(  "input_spec_id")                                               );

    _writeText(response, out, ".value = spec_id;\n    document.view_params_form.submit();\n}\n\nfunction submit_view_report_form(id)\n{\n    document.view_report_form.report_id.value = id;\n    document.view_report_form.submit();\n}\n\n</script>\n\n", block93Bytes);

    

    String doit;

    // backLink carries the incoming back chain and goes into the go and delete forms, which post
    // back to this page. newLink adds this console's URL and title to it and goes into the forms
    // that lead to other pages.
    BackLink backLink = new BackLink(frequest);
    BackLink newLink = backLink.addNewLink(Tools.getURL(ctx, subMenu), ctx.getMessage(ResourceList.REPORT_INFO_REPORT_CONSOLE).toString(), "");

    // doit defaults to "-1", which matches neither action, so a plain visit only lists reports. An
    // action runs before the report list is read, so the table already reflects a deletion or a
    // newly scheduled run.
    doit = StringUtils.checkString(frequest.getParameter("doit"), "-1");
    if (doit.equals("GO"))
    {
        // Run-now happens inside an explicit transaction: commit after scheduleNow succeeds,
        // rollback after any exception. The error is shown above the table instead of aborting the
        // page.
        ctx.getDBContext().useTransaction();
        try
        {
            int id = Checks.checkReportInstanceId(frequest.getParameter("go_id"));
            IReport rInstance = ctx.getReportMgr().getReportById(id);
            rInstance.scheduleNow();
            ctx.getDBContext().commit();
            out.println(UtilBean.showResult(ctx, ctx.getMessage(ResourceList.REPORT_INFO_JOB_SCHEDULED).toString()));
        }
        catch (Exception exc)
        {
            out.println(UtilBean.showError(ctx, ctx.getMessage(ResourceList.REPORTS_ERROR_COULD_NOT_RUN_JOB).toString(), exc));
            ctx.getDBContext().rollback();
        }
    }
    else if (doit.equals("DELETE"))
    {
        // Delete uses no explicit transaction here. Any exception from the id check or the delete
        // is shown as an error, and the listing still follows.
        try
        {
            int id = Checks.checkReportInstanceId(frequest.getParameter("delete_id"));
            ctx.getReportMgr().delReportById(id);
            out.println(UtilBean.showResult(ctx, ctx.getMessage(ResourceList.REPORT_INFO_REPORT_DELETED).toString()));
        }
        catch (Exception exc)
        {
            out.println(UtilBean.showError(ctx, ctx.getMessage(ResourceList.REPORTS_ERROR_COULD_NOT_DELETE_REPORT).toString(), exc));
        }
    }

    // Six column headers: an untitled option column, then name, type, schedule, action and
    // delivery location. isSortable and the per-row cell attributes must have the same length and
    // order.
    String data[] = new String[] {
            "" /* OPTION  -- NO TITLE */
            ,ctx.getMessage(ResourceList.REPORT_INFO_NAME).toString()
            ,ctx.getMessage(ResourceList.REPORT_INFO_TYPE).toString()
            ,ctx.getMessage(ResourceList.REPORT_INFO_SCHEDULE).toString()
            ,ctx.getMessage(ResourceList.REPORT_INFO_ACTION).toString()
            ,ctx.getMessage(ResourceList.REPORT_INFO_DELIVERY_LOCATION).toString()
    };

    boolean[] isSortable = new boolean[] { false
            ,true
            ,true
            ,false
            ,false
            ,true
    };


    // Rows are added in the loop below and the table is rendered once after it. The default sort
    // column 1 is the name column.
    TableBean tableBean = new TableBean(frequest, ctx, subMenu, ctx.getMessage(ResourceList.REPORT_INFO_REPORT_CONSOLE).toString(), data.length, data, null /*colorArray*/, "");
    tableBean.setSortColumns(isSortable);
    tableBean.setConfigurable(true);
    tableBean.setDefaultSortColumn(1);

    IReport[] itemArray = ctx.getReportMgr().getAllReports();

    // With no reports, a separate one-column table shows the no-report message, and the configured
    // tableBean is never displayed.
    if (0 == itemArray.length)
    {
        TableBean tableBean2 = new TableBean(null, ctx, subMenu, ctx.getMessage(ResourceList.REPORT_INFO_REPORT_CONSOLE).toString(), 1, null /*data*/, null /*colorArray*/);
        tableBean2.setMsgIfEmpty(ctx.getMessage(ResourceList.REPORT_INFO_NO_REPORT_FOUND).toString());
        out.println(tableBean2.displayTable());

    }
    else
    {
        for (int i1 = 0; i1 < itemArray.length; i1++)
        {
            String[] entryArray = new String[data.length];

            int job_id = itemArray[i1].getJobId();
            // rinfoArray stays empty when the job id is not valid. Such a report counts as not
            // running: it gets a delete button and no job status.
            RunningInfo[] rinfoArray = new RunningInfo[0];
            if (Checks.isJobIdValid(job_id))
                rinfoArray = JobStatus.getRunningByJobId(job_id);

            // A report with any running instance shows "-" instead of a delete button, so it
            // cannot be deleted from this page while it runs.
            if (rinfoArray.length > 0)
            {
                entryArray[0] = "-";
            }
            else
            {
                entryArray[0] = UtilBean.getSubmitButtonJS(ctx, ctx.getImage(ResourceList.COMMON_IMAGE_DELETE_BUTTON)
                        , "onClick='submit_delete_form(" + itemArray[i1].getId() + "); return false'", true, null);
            }
            // Values are first escaped for JavaScript, because they become double-quoted string
            // arguments. They are then HTML-encoded, because the call sits in a single-quoted
            // attribute that the browser decodes before running it. The visible link text is only
            // HTML-encoded.
            entryArray[1] = "<a href='' onClick='submit_view_params_form(\"" + _encodeHtml(StringUtils.escapeForJS(String.valueOf(itemArray[i1].getParamsPath()))) + "\",\"" + _encodeHtml(StringUtils.escapeForJS(String.valueOf(itemArray[i1].getSpecId()))) + "\"); return false'>" + _encodeHtml(itemArray[i1].getName()) + "</a>";

            // The report type also serves as the script name passed to the script editor form.
            entryArray[2] = "<a href='' onClick='submit_view_script_form(\"" + _encodeHtml(StringUtils.escapeForJS(String.valueOf(itemArray[i1].getType()))) + "\"); return false'>" + _encodeHtml(itemArray[i1].getType()) + "</a>";

            ButtonList bl = new ButtonList();

            // The schedule column holds job status HTML only for reports with a valid job id;
            // otherwise the ButtonList stays empty.
            if (Checks.isJobIdValid(job_id))
                bl.addButton(JobStatus.getHTMLforJob(ctx, job_id, ctx.getMessage(ResourceList.REPORT_INFO_VIEW_DETAILS_OF_REPORT).toString(), rinfoArray));

            entryArray[3] = bl.toString();
            // Preview opens the report view in a new window through view_report_form. Go posts
            // go_form back to this page, which triggers the GO action above.
            entryArray[4] = "<table border=0 cellspacing=0 cellpadding=0><tr><td>" +
                    UtilBean.getSubmitButtonJS(ctx, ctx.getImage(ResourceList.COMMON_IMAGE_PREVIEW_BUTTON)
                            , "onClick='submit_view_report_form(\"" + itemArray[i1].getId() + "\"); return false'", true, null)+
                    "</td><td>" +
                    UtilBean.getSubmitButtonJS(ctx, ctx.getImage(ResourceList.COMMON_IMAGE_GO_BUTTON)
                            , "onClick='submit_go_form(" + itemArray[i1].getId() + "); return false'", true, null)+
                    "</td></tr></table>";

            entryArray[5] = "<img src='/images/newlook/distribution_single_icon.gif' border=0 align=center>&nbsp;<a href='' onClick='submit_view_destination_form(\"" + _encodeHtml(StringUtils.escapeForJS(String.valueOf(itemArray[i1].getDestinationId()))) + "\"); return false'>" + _encodeHtml(itemArray[i1].getDestinationName()) + "</a>";

            // One cell attribute per column header: every column except name and type is centred.
            String[] colorArray = new String[] { "align=center"
                    , ""
                    , ""
                    , "align=center"
                    , "align=center"
                    , "align=center"
            };

            tableBean.addRow(entryArray, colorArray);
        }

        out.println(tableBean.displayTable());
    }

    _writeText(response, out, "\n<br>\n", block94Bytes);

    // The new-report button submits add_report_form, which posts to the report definition page. It
    // is printed once through the look's scroller and once as a plain button list.
    ButtonList bl = new ButtonList();

    bl.addButton(UtilBean.getSubmitButtonJS(ctx, ctx.getImage(ResourceList.COMMON_IMAGE_NEW_BUTTON_LONG)
            , "onclick='document.add_report_form.submit(); return false;'", true, ctx.getMessage(ResourceList.CATALOG_INFO_BUTTON_STRING_NEW).toString()));
    out.println(ctx.getGUIContext().getLook().getScroller(subMenu, bl));
    out.println(bl.toString());

    _writeText(response, out, "\n\n", block95Bytes);


    // Writes the job-status form from JobStatus, handing it newLink.
    out.print( String.valueOf( JobStatus.getJobForm(ctx, newLink) )                                                  );

    _writeText(response, out, "\n\n<form method=post name=add_report_form action='", block96Bytes);

        out.print( String.valueOf(  Tools.getURL(ctx, ResourceList.PAGE_OBJ_REPORT_DEF ) ) );

    _writeText(response, out, "'>\n    <input type=hidden doit=new_report>\n    ", block97Bytes);

        out.print( String.valueOf(newLink.getIntoForm())                                                  );

    _writeText(response, out, "\n</form>\n\n<form method=post name=schedule_information_form action='", block98Bytes);

        out.print( String.valueOf(  Tools.getURL(ctx, ResourceList.PAGE_OBJ_SCHEDULE_POPUP ) ) );

    _writeText(response, out, "'>\n    <input type=hidden name=sch_id>\n    ", block99Bytes);

        out.print( String.valueOf(  newLink.getIntoForm())                                                  );

    _writeText(response, out, "\n</form>\n\n<form method=post name=go_form action='", block100Bytes);

        // go_form and delete_form post to this page's own URL with a doit value, which the action
        // dispatch at the top of the body handles.
        out.print( String.valueOf( Tools.getURL(ctx, subMenu) )                                                  );

    _writeText(response, out, "'>\n    <input type=hidden name=go_id>\n    <input type=hidden name=doit value='GO'>\n    ", block101Bytes);

        out.print( String.valueOf( backLink.getIntoForm())                                                  );

    _writeText(response, out, "\n</form>\n\n<form method=post name=delete_form action='", block102Bytes);

        out.print( String.valueOf( Tools.getURL(ctx, subMenu) )                                                  );

    _writeText(response, out, "'>\n    <input type=hidden name=delete_id>\n    <input type=hidden name=doit value='DELETE'>\n    ", block103Bytes);

        out.print( String.valueOf( backLink.getIntoForm())                                                  );

    _writeText(response, out, "\n</form>\n\n<form method=post name=view_destination_form action='", block104Bytes);

        out.print( String.valueOf( Tools.getURL(ctx, ResourceList.PAGE_OBJ_DISTRIBUTION) )                                                  );

    _writeText(response, out, "'>\n    <input type=hidden name=sequence value=3>\n    <input type=hidden name=selected_distribution_id>\n    ", block105Bytes);

        out.print( String.valueOf( newLink.getIntoForm())                                                  );

    _writeText(response, out, "\n</form>\n\n<form method=post name=view_script_form action='", block106Bytes);

        out.print( String.valueOf( Tools.getURL(ctx, ResourceList.PAGE_OBJ_EDIT_SCRIPT) )                                                  );

    _writeText(response, out, "'>\n    <input type=hidden name=doit value=edit>\n    <input type=hidden name=", block107Bytes);

        // script_type and new_script are literal field names, and 18 is sent as the script_type
        // value.
        out.print( String.valueOf(   "script_type"));

    _writeText(response, out, " value='", block108Bytes);

        out.print( String.valueOf(  18 )                                                  );

    _writeText(response, out, "'>\n    <input type=hidden name=", block109Bytes);

        out.print( String.valueOf(   "new_script"));

    _writeText(response, out, " value='false'>\n    <input type=hidden name=sel_script_name>\n    ", block110Bytes);

        out.print( String.valueOf( newLink.getIntoForm())                                                  );

    _writeText(response, out, "\n</form>\n\n<form method=post name=view_params_form action='", block111Bytes);

        out.print( String.valueOf( Tools.getURL(ctx, ResourceList.PAGE_OBJ_EDIT_INPUT_PARAMS) )                                                  );

    _writeText(response, out, "'>\n    <input type=hidden name=doit value=edit>\n    <input type=hidden name=", block112Bytes);

        out.print( String.valueOf(   "params_doc_path"));

    _writeText(response, out, ">\n    <input type=hidden name=", block113Bytes);

        out.print( String.valueOf(   "input_spec_id"));

    _writeText(response, out, ">\n    ", block114Bytes);

        out.print( String.valueOf( newLink.getIntoForm())                                                  );

    _writeText(response, out, "\n</form>\n\n<form method=post name=view_report_form  target=_blank action=\"", block115Bytes);

        out.print( String.valueOf( Tools.getURL(ctx, ResourceList.PAGE_OBJ_REPORT_VIEW))                                                  );

    _writeText(response, out, "\">\n    <input type=hidden name=report_id>\n    ", block116Bytes);

        out.print( String.valueOf(  newLink.getIntoForm())                                                  );

    _writeText(response, out, "\n</form>\n\n\n", block117Bytes);

    // Writes TableBean's form for this page, built from the same wrapped request the table used.
    out.print( String.valueOf( TableBean.displayForm(ctx, frequest, subMenu) ) );


    _writeText(response, out, "\n\n", block118Bytes);


    _writeText(response, out, "\n", block119Bytes);

    _writeText(response, out, "\n", block120Bytes);

    _writeText(response, out, "\n", block121Bytes);

    _writeText(response, out, "\n\n\n<!-- start footer -->\n\n", block122Bytes);
 }
 
// Runs on both the warning path and the console path, pairing with the body timing begun after the
// header.
ctx.getPerfLog().end("Page::Body::" + ctx.getPageURL(subMenu));

    // Footer script: the client time is measured from the initialTime set near the top of the
    // page, and the server time is appended just below.
    _writeText(response, out, "\n\n<script>\nif (null != initialTime)\n{\n  sPerformance = \"[Client (ms): \" + ((new Date()).valueOf() - initialTime) + \"]\\n\";\n}\n", block123Bytes);

    try
    {  
        // Failures in stopping the timer or updating statistics only print a stack trace, so the
        // rest of the footer is still written.
        austinTimer.stop();        
        // Emitted as a JavaScript statement that appends the server render time in milliseconds to
        // sPerformance.
        out.println("sPerformance += \"[Server (ms): " + austinTimer.getDiff() + "]\";");
        AustinPerformance.update(subMenu, austinTimer.getDiff());
    }
    catch (Throwable _t)
    {
        _t.printStackTrace();
    }

    _writeText(response, out, "\n// alert(sPerformance);\n</script>\n\n", block124Bytes);

out.println(ctx.getGUIContext().getLook().displayBottomRow(subMenu));


    _writeText(response, out, "       \n\n</body>\n</html>\n", block125Bytes);

    _writeText(response, out, "\n", block126Bytes);

    _writeText(response, out, "\n", block127Bytes);

    _writeText(response, out, "\n", block128Bytes);

    _writeText(response, out, "\n", block129Bytes);

    _writeText(response, out, "\n", block130Bytes);

    _writeText(response, out, "\n", block131Bytes);

    _writeText(response, out, "\n", block132Bytes);

    _writeText(response, out, "\n", block133Bytes);

    _writeText(response, out, "\n", block134Bytes);

    _writeText(response, out, "\n\n", block135Bytes);

    _writeText(response, out, "\n", block136Bytes);
    
   }

    catch (Throwable _t)
    {
        // The default error output is a script that sends the top window to the static error page.
        String errMessage = "<script language=\"JavaScript\">\n" 
	            + "top.document.location.href = \"" + Tools.getURL(ctx,ResourceList.PAGE_OBJ_STATIC_ERROR) + "\"\n" 
	            + "</script>\n";
        
        try
        {
            // AustinExceptions are not logged here. Any other Throwable is logged under
            // "jsp.footer" before the error output is chosen.
            if (!(_t instanceof AustinException))
            {
                Logger.getLogger("jsp.footer").error("Not an AustinException", _t);
            }
        
        
            	// A stack trace replaces the redirect only when exception_visible is "true" and
            	// the context is an Austin context. The trace is captured into a character buffer
            	// and passed to showError.
            	if ("true".equals(Configuration.getValue("exception_visible", ""))
                    && ctx.isAustin())
        	    {
                    CharArrayWriter _c = new CharArrayWriter(1000);
                    PrintWriter _pw = new PrintWriter(_c);
                    _t.printStackTrace(_pw);
        			errMessage = UtilBean.showError(ctx, _c.toString());
                    _pw.close();
        
        		}
        }
        catch (Throwable _tt)
        {
            
        }
finally 
{
    // Printed whether or not choosing the message failed, because errors inside the handler are
    // swallowed.
    out.println(errMessage);
}

    }
    finally
    {
        // Cleanup runs after both success and failure. The "Page::" timing is ended, then the
        // performance log is dumped inside a fresh transaction that is committed, or rolled back
        // if dumping fails. The database context is cleaned up before and again after, and the
        // thread is unregistered last.
        try
        {
            ctx.getDBContext().cleanUp();
            
            ctx.getPerfLog().end("Page::" + ctx.getPageURL(subMenu));
            ctx.getDBContext().useTransaction();
            
            ctx.getPerfLog().dump();
        
            ctx.getDBContext().commit();
        }
        catch (Throwable _t2)
        {
            ctx.getDBContext().rollback();
            _t2.printStackTrace();
            Logger.getLogger("jsp.footer").error("Performance: rollback", _t2);
        }
        finally 
        {
            ctx.getDBContext().cleanUp();
        }
            
        FuzaoThread.unregisterThread();
    }
    
    // A forward set during the page replaces everything written. Parameters are added as a query
    // string, and the stored URL is cleared so the forward happens only once. The buffer is then
    // discarded, which requires that nothing has been flushed yet.
    if ((null != ctx) && (null != ctx.getGUIContext()) && (ctx.getGUIContext().isJSPForwardSet()))
    {
        StringBuffer sb = new StringBuffer("");
        HashMap hmp = ctx.getGUIContext().getJSPForwardParams();
        // Builds "?k1=v1&k2=v2": a question mark before the first pair and an ampersand before the
        // others. Pair order follows the HashMap's iteration order, which is unspecified. Keys and
        // values are appended as they are.
        if ((null != hmp) && (hmp.size() > 0))
        {
            int cntr = 0;
            Iterator it = hmp.entrySet().iterator();
            while (it.hasNext())
            {
                Map.Entry me = (Map.Entry)it.next();
                String key = (String)(me.getKey());
                String data = (String)(me.getValue());
                if (cntr == 0)
                {
                    sb.append("?" + key + "=" + data + "");
                }
                else
                {
                    sb.append("&" + key + "=" + data + "");
                }
                cntr++;
            }
        }
        // The query is encoded as UTF-8, and each byte is turned back into one ISO8859-1
        // character. A non-ASCII character therefore becomes several characters; for example, é
        // becomes two, one per UTF-8 byte.
        String jspforwardurl = ctx.getGUIContext().getJSPForwardURL() + new String(sb.toString().getBytes("UTF-8"), "ISO8859-1");
        ctx.getGUIContext().setJSPForwardURL(null);
        
        out.clear();
        pageContext.forward(jspforwardurl);
        return;
    }
    

    _writeText(response, out, "\n", block137Bytes);

    _writeText(response, out, "\n", block138Bytes);

    _writeText(response, out, "\n", block139Bytes);


	} catch( Throwable e ) { 
	    // Pops any body writers pushed by nested tags until the original writer is current again,
	    // then lets the container handle the exception.
	    while( out!=null && out != _originalOut) {
		out=pageContext.popBody();
	    }
	    ((PageContextImpl)pageContext).handlePageException(e);	    
	}
    }
}
