/*
 * Serves a page on which the user picks workflow performers from two multi-select lists, one
 * holding the company's users and one its roles, and passes the choice back to the window that
 * opened it. _jspService writes fixed page chunks through writeText, mixed with values taken from
 * the per-session AustinContext: first the login and access checks, then the header (title,
 * charset, session-timeout script, breadcrumb), then the form body and the timing footer. Tokens
 * named in the "ids" request parameter become the lists' initial selection. On submit, the client
 * script joins the chosen option values with '*' and calls opener.postPerfRes; the form itself
 * never posts. The static encodedBytesOk flag is set while the byte arrays are built at class
 * load, and it decides for every writeText call whether pre-encoded bytes may be written. A
 * finally block releases database resources, commits the performance log and unregisters the
 * thread before any pending forward runs.
 */
package jsp_servlet._ccd_workflow;

import com.ibm.ccd.common.appsvr.current.context.FuzaoRequest;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenSecLogUseractivity;
import com.ibm.ccd.common.gendb.GenSecLogUseractivityTable;
import com.ibm.ccd.common.gendb.GenSecRolRole;
import com.ibm.ccd.common.gendb.GenSecScuUser;
import com.ibm.ccd.common.jspTools.TableBean;
import com.ibm.ccd.common.jspTools.UtilBean;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.menu.Tools;
import com.ibm.ccd.common.menu.TopMenu2;
import com.ibm.ccd.common.menu.interfaces.IColorScheme;
import com.ibm.ccd.common.security.ObjectActionInfo;
import com.ibm.ccd.common.selectBeans.BackLink;
import com.ibm.ccd.common.util.AustinTokenizer;
import com.ibm.ccd.common.util.ButtonList;
import com.ibm.ccd.common.util.Configuration;
import com.ibm.ccd.common.util.Const;
import com.ibm.ccd.common.util.FuzaoThread;
import com.ibm.ccd.common.util.LocaleUtils;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.common.web.webobjects.Form;
import com.ibm.ccd.common.web.webobjects.controls.SelectInputCtrl;
import com.ibm.ccd.perf.common.AustinPerformance;
import com.ibm.ccd.perf.common.AustinTimer;

import java.util.Date;
import java.util.HashMap;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import weblogic.servlet.jsp.PageContextImpl;

/**
 * Server side select performers page.
 */

public final class __select_performers extends weblogic.servlet.jsp.JspBase implements weblogic.servlet.jsp.StaleIndicator{

 /**
  * subMenu is the page id that drives each per-page lookup below: access rights, the Austin-only
  * flag, title, menu, breadcrumb, activity log entry, performance timers and hidden fields. It is
  * static, so every request to this page shares the same value.
  */
 static int subMenu = ResourceList.PAGE_OBJ_SELECT_PERFORMERS; static final String cvsHeader = "$Header: //depot/dev/release/5_2_1/main/src/java/com/ibm/ccd/workflow/jsp/select_performers.jsp#2 $"; static final String cvsTagName = "$Name:  $";
  /**
   * Reports whether the page needs reloading. The servlet context is cast to a StaleChecker, and
   * each of six resources (the page plus five included fragments) is checked against its recorded
   * timestamp, release string and time zone. The method returns true at the first resource that
   * reports stale and false only when none do.
   */
  public boolean _isStale() {
    final weblogic.servlet.jsp.StaleChecker __sc =
        (weblogic.servlet.jsp.StaleChecker)
            getServletConfig().getServletContext();
    java.io.InputStreamReader __isr = null;
    java.io.FileInputStream __fis = null;
    long lastModuletime = 0L;
    // Checks run in a fixed order and stop at the first stale resource, so a stale page file means
    // the include files are not consulted at all.
    if (__sc.isResourceStale("/ccd_workflow/select_performers.jsp",
            1182479478000l,
            "8.1.2.0", "America/Los_Angeles")) {
        return true;
    }
    if (__sc.isResourceStale("/utils/login.jsp.include",
            1182479443000l,
            "8.1.2.0", "America/Los_Angeles")) {
        return true;
    }
    if (__sc.isResourceStale("/utils/header.jsp.include",
            1182479443000l,
            "8.1.2.0", "America/Los_Angeles")) {
        return true;
    }
    if (__sc.isResourceStale("/utils/menus.jsp.include",
            1182479443000l,
            "8.1.2.0", "America/Los_Angeles")) {
        return true;
    }
    if (__sc.isResourceStale("/utils/footer.jsp.include",
            1182479443000l,
            "8.1.2.0", "America/Los_Angeles")) {
        return true;
    }
    if (__sc.isResourceStale("/utils/login_footer.jsp.include",
            1182479443000l,
            "8.1.2.0", "America/Los_Angeles")) {
        return true;
    }
    return false;
}

/**
 * Same check as _isStale, but the caller supplies the checker, so no servlet config is needed. The
 * resource list and timestamps must stay identical to _isStale or the two answers will disagree.
 */
public static boolean _staticIsStale(weblogic.servlet.jsp.StaleChecker __sc) {
    java.io.InputStreamReader __isr = null;
    java.io.FileInputStream __fis = null;
    long lastModuletime = 0L;
    if (__sc.isResourceStale("/ccd_workflow/select_performers.jsp",
            1182479478000l,
            "8.1.2.0", "America/Los_Angeles")) {
        return true;
    }
    if (__sc.isResourceStale("/utils/login.jsp.include",
            1182479443000l,
            "8.1.2.0", "America/Los_Angeles")) {
        return true;
    }
    if (__sc.isResourceStale("/utils/header.jsp.include",
            1182479443000l,
            "8.1.2.0", "America/Los_Angeles")) {
        return true;
    }
    if (__sc.isResourceStale("/utils/menus.jsp.include",
            1182479443000l,
            "8.1.2.0", "America/Los_Angeles")) {
        return true;
    }
    if (__sc.isResourceStale("/utils/footer.jsp.include",
            1182479443000l,
            "8.1.2.0", "America/Los_Angeles")) {
        return true;
    }
    if (__sc.isResourceStale("/utils/login_footer.jsp.include",
            1182479443000l,
            "8.1.2.0", "America/Los_Angeles")) {
        return true;
    }
    return false;
}

/**
 * Writes one fixed chunk. When every chunk was encoded at class load and the response charset is
 * one of the Latin-compatible names, the pre-encoded bytes go straight to the writer, which is
 * cast to the WebLogic ByteWriter for this. Otherwise the string is printed and the writer encodes
 * it with the response's current charset.
 */
private static void writeText(javax.servlet.ServletResponse response, javax.servlet.jsp.JspWriter out,
    String str, byte[] bytes) throws java.io.IOException {
    // encodedBytesOk is static, so one failed encoding at class load switches every later call to
    // the print path. hasEncodingChanged is asked on each call because the charset can change
    // mid-page, as it does when the content type is set further down.
    if (encodedBytesOk && (! hasEncodingChanged(response))) {
        ((weblogic.servlet.jsp.ByteWriter)out).write(bytes, str);
    } else {
       out.print(str);
    }
}

// escapes text for use inside an HTML attribute value
private static String escapeHtml(String str) {
    // A null input yields null, not "". Both quote kinds are escaped, so the result fits a single-
    // or double-quoted attribute; for example a'b&c becomes a&#39;b&amp;c.
    if (str == null) {
        return null;
    }
    // The buffer starts at the input length and grows as entities expand the text. For example, a
    // five-character "a<b>c" becomes the eleven-character "a&lt;b&gt;c".
    StringBuffer escaped = new StringBuffer(str.length());
    for (int i = 0; i < str.length(); i++) {
        char c = str.charAt(i);
        switch (c) {
            // Each input character is looked at once, so the ampersands this switch emits are
            // never escaped a second time. For example, "&" becomes "&amp;", not "&amp;amp;".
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
 * Returns false only for the four Latin-compatible charset names listed. Any other name returns
 * true and sends writeText to the print path; so does a null name, because equals on a literal is
 * false for null. For example, "UTF-8" returns true and the chunk is printed as text, while
 * "Cp1252" returns false and the ISO8859_1 bytes are reused.
 */
private static boolean hasEncodingChanged(javax.servlet.ServletResponse response) {
    String currentEncoding = response.getCharacterEncoding();
    if (("ISO-8859-1".equals(currentEncoding)) ||
        ("Cp1252".equals(currentEncoding)) ||
        ("ISO8859_1".equals(currentEncoding)) ||
        ("ASCII".equals(currentEncoding))) {
        return false;
    }
    if ("ISO8859_1".equals(currentEncoding)) {
        return false;
    }
    return true;
}

/**
 * Static fields are initialised in textual order. Because this field sits before the text fields,
 * its true value is in place before any getBytes call can clear it. If it were moved below them,
 * its initializer would overwrite a false that getBytes had already set.
 */
private static boolean encodedBytesOk = true;

private static final java.lang.String originalEncoding = "ISO8859_1";

/**
 * Encodes a chunk once, at class load, with the ISO8859_1 charset. On failure it clears
 * encodedBytesOk and returns null; writeText never touches that null array, because the cleared
 * flag routes it to the string path.
 */
private static byte[] getBytes(String str) {
    try {
        return str.getBytes(originalEncoding);
    } catch (java.io.UnsupportedEncodingException uee) {
        encodedBytesOk = false;
        return null;
    }
}

 /**
  * Each textN / textNBytes pair holds one fixed stretch of the page, as text and as its
  * pre-encoded bytes. _jspService writes them in numeric order between computed values, so the
  * chunks can only be edited together with the print calls that sit between them.
  */
 private static final String text0 = "<!--\n-- IBM Confidential\n-- OCO Source Materials\n-- 5724-I68.\n-- (C) Copyright IBM Corp. 2000, 2004 - All Rights Reserved.\n-- US Government Users Restricted Rights - Use, duplication or disclosure\n-- restricted by GSA ADP Schedule Contract with IBM Corp.\n-->\n\n";private static final byte[] text0Bytes = getBytes("<!--\n-- IBM Confidential\n-- OCO Source Materials\n-- 5724-I68.\n-- (C) Copyright IBM Corp. 2000, 2004 - All Rights Reserved.\n-- US Government Users Restricted Rights - Use, duplication or disclosure\n-- restricted by GSA ADP Schedule Contract with IBM Corp.\n-->\n\n");
 private static final String text1 = "\n";private static final byte[] text1Bytes = getBytes("\n");
 private static final String text2 = "\n";private static final byte[] text2Bytes = getBytes("\n");
 private static final String text3 = "\n";private static final byte[] text3Bytes = getBytes("\n");
 private static final String text4 = "\n";private static final byte[] text4Bytes = getBytes("\n");
 private static final String text5 = "\n";private static final byte[] text5Bytes = getBytes("\n");
 private static final String text6 = "\n";private static final byte[] text6Bytes = getBytes("\n");
 private static final String text7 = "\n";private static final byte[] text7Bytes = getBytes("\n");
 private static final String text8 = "\n\n";private static final byte[] text8Bytes = getBytes("\n\n");
 private static final String text9 = "\n";private static final byte[] text9Bytes = getBytes("\n");
 private static final String text10 = "\n\n";private static final byte[] text10Bytes = getBytes("\n\n");
 private static final String text11 = "\n";private static final byte[] text11Bytes = getBytes("\n");
 private static final String text12 = "\n\n\n\n";private static final byte[] text12Bytes = getBytes("\n\n\n\n");
 private static final String text13 = "\n";private static final byte[] text13Bytes = getBytes("\n");
 private static final String text14 = "\n";private static final byte[] text14Bytes = getBytes("\n");
 private static final String text15 = "\n";private static final byte[] text15Bytes = getBytes("\n");
 private static final String text16 = "\n";private static final byte[] text16Bytes = getBytes("\n");
 private static final String text17 = "\n";private static final byte[] text17Bytes = getBytes("\n");
 private static final String text18 = "\n";private static final byte[] text18Bytes = getBytes("\n");
 private static final String text19 = "\n";private static final byte[] text19Bytes = getBytes("\n");
 private static final String text20 = "\n";private static final byte[] text20Bytes = getBytes("\n");
 private static final String text21 = "\n";private static final byte[] text21Bytes = getBytes("\n");
 private static final String text22 = "\n\n";private static final byte[] text22Bytes = getBytes("\n\n");
 private static final String text23 = "\n\n";private static final byte[] text23Bytes = getBytes("\n\n");
 private static final String text24 = "\n";private static final byte[] text24Bytes = getBytes("\n");
 private static final String text25 = "\n";private static final byte[] text25Bytes = getBytes("\n");
 private static final String text26 = "\n";private static final byte[] text26Bytes = getBytes("\n");
 private static final String text27 = "\n";private static final byte[] text27Bytes = getBytes("\n");
 private static final String text28 = "\n\n";private static final byte[] text28Bytes = getBytes("\n\n");
 private static final String text29 = "\n";private static final byte[] text29Bytes = getBytes("\n");
 private static final String text30 = "\n";private static final byte[] text30Bytes = getBytes("\n");
 private static final String text31 = "<!-- \n-- IBM Confidential\n-- OCO Source Materials\n-- 5724-I68.\n-- (C) Copyright IBM Corp. 2000, 2004 - All Rights Reserved.\n-- US Government Users Restricted Rights - Use, duplication or disclosure \n-- restricted by GSA ADP Schedule Contract with IBM Corp.\n--> \n";private static final byte[] text31Bytes = getBytes("<!-- \n-- IBM Confidential\n-- OCO Source Materials\n-- 5724-I68.\n-- (C) Copyright IBM Corp. 2000, 2004 - All Rights Reserved.\n-- US Government Users Restricted Rights - Use, duplication or disclosure \n-- restricted by GSA ADP Schedule Contract with IBM Corp.\n--> \n");
 private static final String text32 = "\n";private static final byte[] text32Bytes = getBytes("\n");
 private static final String text33 = "\n";private static final byte[] text33Bytes = getBytes("\n");
 private static final String text34 = "\n";private static final byte[] text34Bytes = getBytes("\n");
 private static final String text35 = "\n";private static final byte[] text35Bytes = getBytes("\n");
 private static final String text36 = "\n";private static final byte[] text36Bytes = getBytes("\n");
 private static final String text37 = "\n";private static final byte[] text37Bytes = getBytes("\n");
 private static final String text38 = "\n";private static final byte[] text38Bytes = getBytes("\n");
 private static final String text39 = "\n";private static final byte[] text39Bytes = getBytes("\n");
 private static final String text40 = "\n";private static final byte[] text40Bytes = getBytes("\n");
 private static final String text41 = "\n";private static final byte[] text41Bytes = getBytes("\n");
 private static final String text42 = "\n";private static final byte[] text42Bytes = getBytes("\n");
 private static final String text43 = "\n";private static final byte[] text43Bytes = getBytes("\n");
 private static final String text44 = "\n";private static final byte[] text44Bytes = getBytes("\n");
 private static final String text45 = "\n";private static final byte[] text45Bytes = getBytes("\n");
 private static final String text46 = "\n\n\n<!-- i18n_begin by jdoe, 2004-07-19 -->\n\n<script src=\"/js/includefiles/js/tools_js_include.jsp\"></script>\t\n<!-- i18n_end by jdoe, 2004-07-19 -->\n\n";private static final byte[] text46Bytes = getBytes("\n\n\n<!-- i18n_begin by jdoe, 2004-07-19 -->\n\n<script src=\"/js/includefiles/js/tools_js_include.jsp\"></script>\t\n<!-- i18n_end by jdoe, 2004-07-19 -->\n\n");
 private static final String text47 = "\n";private static final byte[] text47Bytes = getBytes("\n");
 private static final String text48 = "\n";private static final byte[] text48Bytes = getBytes("\n");
 /**
  * text49 ends inside the td tag of the client-side popup markup, and text50 resumes with its
  * style attribute. The sFontStyle value printed between the two therefore lands as an extra
  * attribute of that cell.
  */
 private static final String text49 = "\n\n<script>var initialTime = (new Date()).valueOf();</script>\n\n\n<script language=\"JavaScript\">\n    var pagectx = new Object();\n    // i18n_begin by asmith, 2004-07-12\n    var oPopup = window.createPopup();\nfunction show(obj)\n{   \n    \n    var display='<table><tr><td nowrap ";private static final byte[] text49Bytes = getBytes("\n\n<script>var initialTime = (new Date()).valueOf();</script>\n\n\n<script language=\"JavaScript\">\n    var pagectx = new Object();\n    // i18n_begin by asmith, 2004-07-12\n    var oPopup = window.createPopup();\nfunction show(obj)\n{   \n    \n    var display='<table><tr><td nowrap ");
 private static final String text50 = " style=\"BORDER-RIGHT: black 1px solid; PADDING-RIGHT: 0px; BORDER-TOP: black 1px solid; PADDING-LEFT: 0px; FILTER: progid:DXImageTransform.Microsoft.Gradient(GradientType=0, StartColorStr=#F3F3D8, EndColorStr=#FFFFFF); LEFT: 0px; PADDING-BOTTOM: 0px; FONT: 10pt; BORDER-LEFT: black 1px solid;  PADDING-TOP: 0px; BORDER-BOTTOM: black 1px solid; POSITION: absolute; TOP: 0px; \"/>';     \n    display+=obj.options[obj.selectedIndex].text;\n    display+='</td></tr></table>';\n    oPopup.document.body.innerHTML =display; \n    var popupBody = oPopup.document.body; \n    // The following popup object is used only to detect what height the\n    // displayed popup object should be using the scrollHeight property.\n    // This is important because the size of the popup object varies\n    // depending on the length of the definition text. This first\n    // popup object is not seen by the user.\n    oPopup.show(0, 0, 0, 25); \n    var realWidth= popupBody.scrollWidth;\n    // Hides the dimension detector popup object.\n    oPopup.hide(); \n    \n    var lefter2 = event.offsetY+0;\n    var topper2 = event.offsetX+0; \n    oPopup.show(topper2, lefter2,realWidth, 25, obj);\n}\n//i18n_end\n</script>\n\n\n<script>var initialTime = (new Date()).valueOf();</script>\n";private static final byte[] text50Bytes = getBytes(" style=\"BORDER-RIGHT: black 1px solid; PADDING-RIGHT: 0px; BORDER-TOP: black 1px solid; PADDING-LEFT: 0px; FILTER: progid:DXImageTransform.Microsoft.Gradient(GradientType=0, StartColorStr=#F3F3D8, EndColorStr=#FFFFFF); LEFT: 0px; PADDING-BOTTOM: 0px; FONT: 10pt; BORDER-LEFT: black 1px solid;  PADDING-TOP: 0px; BORDER-BOTTOM: black 1px solid; POSITION: absolute; TOP: 0px; \"/>';     \n    display+=obj.options[obj.selectedIndex].text;\n    display+='</td></tr></table>';\n    oPopup.document.body.innerHTML =display; \n    var popupBody = oPopup.document.body; \n    // The following popup object is used only to detect what height the\n    // displayed popup object should be using the scrollHeight property.\n    // This is important because the size of the popup object varies\n    // depending on the length of the definition text. This first\n    // popup object is not seen by the user.\n    oPopup.show(0, 0, 0, 25); \n    var realWidth= popupBody.scrollWidth;\n    // Hides the dimension detector popup object.\n    oPopup.hide(); \n    \n    var lefter2 = event.offsetY+0;\n    var topper2 = event.offsetX+0; \n    oPopup.show(topper2, lefter2,realWidth, 25, obj);\n}\n//i18n_end\n</script>\n\n\n<script>var initialTime = (new Date()).valueOf();</script>\n");
 private static final String text51 = "\n\n<html ";private static final byte[] text51Bytes = getBytes("\n\n<html ");
 private static final String text52 = " dir=\"RTL\" ";private static final byte[] text52Bytes = getBytes(" dir=\"RTL\" ");
 private static final String text53 = ">\n<head>\n<title>";private static final byte[] text53Bytes = getBytes(">\n<head>\n<title>");
 private static final String text54 = "</title>\n<LINK rel=\"stylesheet\" type=\"text/css\" href=\"/help/HelpStyle.css\">\n<meta http-equiv=\"Content-Type\" content=\"text/html; charset=";private static final byte[] text54Bytes = getBytes("</title>\n<LINK rel=\"stylesheet\" type=\"text/css\" href=\"/help/HelpStyle.css\">\n<meta http-equiv=\"Content-Type\" content=\"text/html; charset=");
 private static final String text55 = "\">\n\n";private static final byte[] text55Bytes = getBytes("\">\n\n");
 private static final String text56 = "\n<script src=\"/js/tools.js\"></script>\n\n";private static final byte[] text56Bytes = getBytes("\n<script src=\"/js/tools.js\"></script>\n\n");
 private static final String text57 = "\n<script type=\"text/javascript\" src=\"/menu4/js/poslib.js\"></script>\n<script type=\"text/javascript\" src=\"/menu4/js/scrollbutton.js\"></script>\n<script type=\"text/javascript\" src=\"/menu4/js/menu4.js\"></script>\n\n<link type=\"text/css\" rel=\"StyleSheet\" href=\"/menu4/skins/winclassic.css\" />\n<link type=\"text/css\" rel=\"StyleSheet\" href=\"/menu4/skins/winxp.css\" />\n\n<script>\nfunction nyi() { alert('not yet implemented');}\nMenu.prototype.cssFile = \"/menu4/skins/winxp.css\";\n//Menu.prototype.mouseHoverDisabled = true;\nMenu.prototype.showTimeout = 250;\nMenu.prototype.closeTimeout = 250;\n</script>\n\n\n";private static final byte[] text57Bytes = getBytes("\n<script type=\"text/javascript\" src=\"/menu4/js/poslib.js\"></script>\n<script type=\"text/javascript\" src=\"/menu4/js/scrollbutton.js\"></script>\n<script type=\"text/javascript\" src=\"/menu4/js/menu4.js\"></script>\n\n<link type=\"text/css\" rel=\"StyleSheet\" href=\"/menu4/skins/winclassic.css\" />\n<link type=\"text/css\" rel=\"StyleSheet\" href=\"/menu4/skins/winxp.css\" />\n\n<script>\nfunction nyi() { alert('not yet implemented');}\nMenu.prototype.cssFile = \"/menu4/skins/winxp.css\";\n//Menu.prototype.mouseHoverDisabled = true;\nMenu.prototype.showTimeout = 250;\nMenu.prototype.closeTimeout = 250;\n</script>\n\n\n");
 private static final String text58 = "\n\n";private static final byte[] text58Bytes = getBytes("\n\n");
 private static final String text59 = "\n\n";private static final byte[] text59Bytes = getBytes("\n\n");
 private static final String text60 = "\n\n";private static final byte[] text60Bytes = getBytes("\n\n");
 /**
  * text61 through text71 form one session-warning script. The gaps between them take the warning
  * threshold in milliseconds, which is printed eight times, and the timeout message, which is
  * printed twice. Each gap must match the print call placed between the chunk writes.
  */
 private static final String text61 = "\n<script language=\"JavaScript\">\n\n\n    setLastPostTime();\n    function resetTrigoSessionIE4()\n    {\n        var timeSinceLastPost = new Date().valueOf() - getLastPostTime();\n        if (timeSinceLastPost >= ";private static final byte[] text61Bytes = getBytes("\n<script language=\"JavaScript\">\n\n\n    setLastPostTime();\n    function resetTrigoSessionIE4()\n    {\n        var timeSinceLastPost = new Date().valueOf() - getLastPostTime();\n        if (timeSinceLastPost >= ");
 private static final String text62 = ")\n        {\n            if (window.confirm(\"";private static final byte[] text62Bytes = getBytes(")\n        {\n            if (window.confirm(\"");
 private static final String text63 = "\"))\n            {\n                var f = document.reset_session_form;\n                f.submit();\n                window.setTimeout(\"resetTrigoSessionIE4()\", ";private static final byte[] text63Bytes = getBytes("\"))\n            {\n                var f = document.reset_session_form;\n                f.submit();\n                window.setTimeout(\"resetTrigoSessionIE4()\", ");
 private static final String text64 = ");\n            }\n        }\n        else\n        {\n            window.setTimeout(\"resetTrigoSessionIE4()\", ";private static final byte[] text64Bytes = getBytes(");\n            }\n        }\n        else\n        {\n            window.setTimeout(\"resetTrigoSessionIE4()\", ");
 private static final String text65 = "-timeSinceLastPost);\n        }\n    }\n\n    function resetTrigoSessionPopup(a) {\n        var timeSinceLastPost = new Date().valueOf() - getLastPostTime();\n        if (timeSinceLastPost >= ";private static final byte[] text65Bytes = getBytes("-timeSinceLastPost);\n        }\n    }\n\n    function resetTrigoSessionPopup(a) {\n        var timeSinceLastPost = new Date().valueOf() - getLastPostTime();\n        if (timeSinceLastPost >= ");
 private static final String text66 = ")\n        {\n            h = 100;\n            w = 100;\n            y = (screen.availHeight) ? (screen.availHeight-h)/2 : 0;\n            x = (screen.availWidth) ? (screen.availWidth-w)/2 : 0;\n            settings = 'height=' + h + ',width=' + w + ',top=' + y + ',left=' + x + ',resizable'\n                \n            reset_session_window = openTrigoPopupWin(\"/blank.html\", h, w, y, x);\n            reset_session_window.document.writeln('<html><body>');\n            reset_session_window.document.writeln('<form name=reset_session_form action=\"/blank.jsp\"></form>');\n            reset_session_window.document.writeln('<script language=\"JavaScript\">');\n            reset_session_window.document.writeln('    if (window.confirm(\"";private static final byte[] text66Bytes = getBytes(")\n        {\n            h = 100;\n            w = 100;\n            y = (screen.availHeight) ? (screen.availHeight-h)/2 : 0;\n            x = (screen.availWidth) ? (screen.availWidth-w)/2 : 0;\n            settings = 'height=' + h + ',width=' + w + ',top=' + y + ',left=' + x + ',resizable'\n                \n            reset_session_window = openTrigoPopupWin(\"/blank.html\", h, w, y, x);\n            reset_session_window.document.writeln('<html><body>');\n            reset_session_window.document.writeln('<form name=reset_session_form action=\"/blank.jsp\"></form>');\n            reset_session_window.document.writeln('<script language=\"JavaScript\">');\n            reset_session_window.document.writeln('    if (window.confirm(\"");
 private static final String text67 = "\"))');\n            reset_session_window.document.writeln('    {');\n            reset_session_window.document.writeln('        document.reset_session_form.submit();');\n            reset_session_window.document.writeln('        opener.setTimeout(\"resetTrigoSessionPopup()\", ";private static final byte[] text67Bytes = getBytes("\"))');\n            reset_session_window.document.writeln('    {');\n            reset_session_window.document.writeln('        document.reset_session_form.submit();');\n            reset_session_window.document.writeln('        opener.setTimeout(\"resetTrigoSessionPopup()\", ");
 private static final String text68 = ");');\n            reset_session_window.document.writeln('    }');\n            reset_session_window.document.writeln('<\\/script>');\n            reset_session_window.document.writeln('</body></html>');\n            reset_session_window.close();\n        }\n        else\n        {\n            window.setTimeout(\"resetTrigoSessionPopup()\", ";private static final byte[] text68Bytes = getBytes(");');\n            reset_session_window.document.writeln('    }');\n            reset_session_window.document.writeln('<\\/script>');\n            reset_session_window.document.writeln('</body></html>');\n            reset_session_window.close();\n        }\n        else\n        {\n            window.setTimeout(\"resetTrigoSessionPopup()\", ");
 private static final String text69 = "-timeSinceLastPost);\n        }\n    }\n\n    if (IE4)\n    {\n        document.writeln(\"<iframe src='/blank.html' application=yes height=0 width=0 name=hidden_frame_for_reset_session_form></iframe>\");\n        document.writeln(\"<form name=reset_session_form method=get target=hidden_frame_for_reset_session_form \");\n        document.writeln(\" action='/blank.jsp'></form>\");\n        window.setTimeout(\"resetTrigoSessionIE4()\", ";private static final byte[] text69Bytes = getBytes("-timeSinceLastPost);\n        }\n    }\n\n    if (IE4)\n    {\n        document.writeln(\"<iframe src='/blank.html' application=yes height=0 width=0 name=hidden_frame_for_reset_session_form></iframe>\");\n        document.writeln(\"<form name=reset_session_form method=get target=hidden_frame_for_reset_session_form \");\n        document.writeln(\" action='/blank.jsp'></form>\");\n        window.setTimeout(\"resetTrigoSessionIE4()\", ");
 private static final String text70 = ");\n    }\n    else\n    {\n        window.setTimeout(\"resetTrigoSessionPopup()\", ";private static final byte[] text70Bytes = getBytes(");\n    }\n    else\n    {\n        window.setTimeout(\"resetTrigoSessionPopup()\", ");
 private static final String text71 = ");\n    }\n</script>\n\n<script type=\"text/javascript\" src=\"/js/coolbuttons.js\"></script>\n\n";private static final byte[] text71Bytes = getBytes(");\n    }\n</script>\n\n<script type=\"text/javascript\" src=\"/js/coolbuttons.js\"></script>\n\n");
 private static final String text72 = "\n\n<script type=\"text/javascript\" src=\"/js/dockbar.js\"></script>\n\n<style type=\"text/css\">\n.coolButton\t{width: 20; height: 20; margin: 1px;}\n</style>\n\n</head>\n\n<body bgcolor=\"#ffffff\" TOPMARGIN=\"0\" LEFTMARGIN=\"0\" RIGHTMARGIN=\"0\" MARGINWIDTH=\"0\" MARGINHEIGHT=\"0\" scroll=\"no\" onload='doInitialStuff();'>\n";private static final byte[] text72Bytes = getBytes("\n\n<script type=\"text/javascript\" src=\"/js/dockbar.js\"></script>\n\n<style type=\"text/css\">\n.coolButton\t{width: 20; height: 20; margin: 1px;}\n</style>\n\n</head>\n\n<body bgcolor=\"#ffffff\" TOPMARGIN=\"0\" LEFTMARGIN=\"0\" RIGHTMARGIN=\"0\" MARGINWIDTH=\"0\" MARGINHEIGHT=\"0\" scroll=\"no\" onload='doInitialStuff();'>\n");
 private static final String text73 = "\n\n<div id='contentDiv' style='width:expression(document.body.clientWidth); height:100%; top:0; left:0; padding-left:5; padding-top:5;'>\n\n<script language='JavaScript'>\n\nvar page_bookmark_mylinks_extra = '';\nvar page_bookmark_mylinks_title = '';\nvar page_bookmark_mylinks_submenu_id = '';\n";private static final byte[] text73Bytes = getBytes("\n\n<div id='contentDiv' style='width:expression(document.body.clientWidth); height:100%; top:0; left:0; padding-left:5; padding-top:5;'>\n\n<script language='JavaScript'>\n\nvar page_bookmark_mylinks_extra = '';\nvar page_bookmark_mylinks_title = '';\nvar page_bookmark_mylinks_submenu_id = '';\n");
 private static final String text74 = "\n   page_bookmark_mylinks_submenu_id = '";private static final byte[] text74Bytes = getBytes("\n   page_bookmark_mylinks_submenu_id = '");
 private static final String text75 = "';\n   var trigoframe = top.frames[0];\n    if (trigoframe != null)\n    {\n        var contentframe = trigoframe.frames[0];\n        if (contentframe != null)\n        {\n           var leftfrm = contentframe.frames[0];\n           if (leftfrm != null\n               && leftfrm.LastVisitedModule != null\n               && leftfrm.LastVisitedModule.instance != null)\n           {\n               leftfrm.LastVisitedModule.instance.addLink('";private static final byte[] text75Bytes = getBytes("';\n   var trigoframe = top.frames[0];\n    if (trigoframe != null)\n    {\n        var contentframe = trigoframe.frames[0];\n        if (contentframe != null)\n        {\n           var leftfrm = contentframe.frames[0];\n           if (leftfrm != null\n               && leftfrm.LastVisitedModule != null\n               && leftfrm.LastVisitedModule.instance != null)\n           {\n               leftfrm.LastVisitedModule.instance.addLink('");
 private static final String text76 = "', '";private static final byte[] text76Bytes = getBytes("', '");
 private static final String text77 = "');\n           }\n        }\n    }\n";private static final byte[] text77Bytes = getBytes("');\n           }\n        }\n    }\n");
 private static final String text78 = "\n\nif (window.parent)\n{\n    if (window.parent.document.getElementById(\"path_of_active_page\"))\n    {\n        window.parent.document.getElementById(\"path_of_active_page\").innerHTML = \"";private static final byte[] text78Bytes = getBytes("\n\nif (window.parent)\n{\n    if (window.parent.document.getElementById(\"path_of_active_page\"))\n    {\n        window.parent.document.getElementById(\"path_of_active_page\").innerHTML = \"");
 private static final String text79 = "\";\n    }\n}\n\n</script>\n\n";private static final byte[] text79Bytes = getBytes("\";\n    }\n}\n\n</script>\n\n");
 private static final String text80 = "\n\n<script>\nfunction smartrenderer()\n{\n  this.SYNC_FAIL_JS = \"";private static final byte[] text80Bytes = getBytes("\n\n<script>\nfunction smartrenderer()\n{\n  this.SYNC_FAIL_JS = \"");
 private static final String text81 = "\";\n  this.ITEM_MODIFIED_JS = \"";private static final byte[] text81Bytes = getBytes("\";\n  this.ITEM_MODIFIED_JS = \"");
 private static final String text82 = "\";\n  return this;\n}\n\nvar  SMARTRENDERER = smartrenderer();\n</script>\n";private static final byte[] text82Bytes = getBytes("\";\n  return this;\n}\n\nvar  SMARTRENDERER = smartrenderer();\n</script>\n");
 /**
  * text83 to text85 hold the submit script, with the localized user label and role label printed
  * into the gaps. For selected options user_5 "u" and role_2 "r", the script builds res_ids
  * "user_5*role_2" and res_names "u [<user label>]*r [<role label>]", then passes both to
  * opener.postPerfRes.
  */
 private static final String text83 = "\n\n<script language='JavaScript'>\n\n    function isHere() {\n        if (opener == null || opener.closed)\n            return false;\n        return true;\n    }\n\nfunction check_list_appr_form() {\n    var f = document.list_appr_form;\n    var res_ids = \"\";\n    var res_names = \"\";\n    var first = true;\n\n    var users = f.user_performers;\n    var roles = f.role_performers;\n    var first = true;\n    for (var i=0; i<users.length; i++) {\n        if (users.options[i].selected) {\n            var name = users.options[i].text;\n            var id = users.options[i].value;\n            if (!first) {\n                res_ids += \"*\";\n                res_names += \"*\";\n            }\n            res_ids += \"\" + id + \"\";\n            res_names += \"\" + name + \" [\"+\"";private static final byte[] text83Bytes = getBytes("\n\n<script language='JavaScript'>\n\n    function isHere() {\n        if (opener == null || opener.closed)\n            return false;\n        return true;\n    }\n\nfunction check_list_appr_form() {\n    var f = document.list_appr_form;\n    var res_ids = \"\";\n    var res_names = \"\";\n    var first = true;\n\n    var users = f.user_performers;\n    var roles = f.role_performers;\n    var first = true;\n    for (var i=0; i<users.length; i++) {\n        if (users.options[i].selected) {\n            var name = users.options[i].text;\n            var id = users.options[i].value;\n            if (!first) {\n                res_ids += \"*\";\n                res_names += \"*\";\n            }\n            res_ids += \"\" + id + \"\";\n            res_names += \"\" + name + \" [\"+\"");
 private static final String text84 = "\"+\"]\";\n            first = false;\n        }\n    }\n    for (var i=0; i<roles.length; i++) {\n        if (roles.options[i].selected) {\n            var name = roles.options[i].text;\n            var id = roles.options[i].value;\n            if (!first) {\n                res_ids += \"*\";\n                res_names += \"*\";\n            }\n            res_ids += \"\" + id + \"\";\n            res_names += \"\" + name + \" [\"+\"";private static final byte[] text84Bytes = getBytes("\"+\"]\";\n            first = false;\n        }\n    }\n    for (var i=0; i<roles.length; i++) {\n        if (roles.options[i].selected) {\n            var name = roles.options[i].text;\n            var id = roles.options[i].value;\n            if (!first) {\n                res_ids += \"*\";\n                res_names += \"*\";\n            }\n            res_ids += \"\" + id + \"\";\n            res_names += \"\" + name + \" [\"+\"");
 private static final String text85 = "\"+\"]\";\n            first = false;\n        }\n    }\n\n    returnToParent(res_ids, res_names);\n    return false;\n}\n\n    function returnToParent(res_ids, res_names) {\n        if (!isHere())\n            alert(\"Source window closed. Operation canceled\");\n        else\n        {\n            opener.postPerfRes(res_ids, res_names);\n        }\n    }\n\n</script>\n\n<form method=post name=list_appr_form onsubmit='return check_list_appr_form()'>\n";private static final byte[] text85Bytes = getBytes("\"+\"]\";\n            first = false;\n        }\n    }\n\n    returnToParent(res_ids, res_names);\n    return false;\n}\n\n    function returnToParent(res_ids, res_names) {\n        if (!isHere())\n            alert(\"Source window closed. Operation canceled\");\n        else\n        {\n            opener.postPerfRes(res_ids, res_names);\n        }\n    }\n\n</script>\n\n<form method=post name=list_appr_form onsubmit='return check_list_appr_form()'>\n");
 /**
  * text86 and text87 wrap the value of a hidden "step" input in single quotes, which is why the
  * value printed between them is HTML-escaped, including the single quote.
  */
 private static final String text86 = "\n<input type=hidden name=step value='";private static final byte[] text86Bytes = getBytes("\n<input type=hidden name=step value='");
 private static final String text87 = "'>\n\n";private static final byte[] text87Bytes = getBytes("'>\n\n");
 private static final String text88 = "\n\n<br>\n";private static final byte[] text88Bytes = getBytes("\n\n<br>\n");
 private static final String text89 = "\n</form>\n";private static final byte[] text89Bytes = getBytes("\n</form>\n");
 private static final String text90 = "\n";private static final byte[] text90Bytes = getBytes("\n");
 private static final String text91 = "\n";private static final byte[] text91Bytes = getBytes("\n");
 private static final String text92 = "\n";private static final byte[] text92Bytes = getBytes("\n");
 private static final String text93 = "\n";private static final byte[] text93Bytes = getBytes("\n");
 private static final String text94 = "\n";private static final byte[] text94Bytes = getBytes("\n");
 private static final String text95 = "\n\n\n<!-- start footer -->\n\n";private static final byte[] text95Bytes = getBytes("\n\n\n<!-- start footer -->\n\n");
 private static final String text96 = "\n\n<script>\nif (null != initialTime)\n{\n  sPerformance = \"[Client (ms): \" + ((new Date()).valueOf() - initialTime) + \"]\\n\";\n}\n";private static final byte[] text96Bytes = getBytes("\n\n<script>\nif (null != initialTime)\n{\n  sPerformance = \"[Client (ms): \" + ((new Date()).valueOf() - initialTime) + \"]\\n\";\n}\n");
 private static final String text97 = "\n// alert(sPerformance);\n</script>\n\n";private static final byte[] text97Bytes = getBytes("\n// alert(sPerformance);\n</script>\n\n");
 private static final String text98 = "       \n\n</body>\n</html>\n";private static final byte[] text98Bytes = getBytes("       \n\n</body>\n</html>\n");
 private static final String text99 = "\n";private static final byte[] text99Bytes = getBytes("\n");
 private static final String text100 = "\n";private static final byte[] text100Bytes = getBytes("\n");
 private static final String text101 = "\n";private static final byte[] text101Bytes = getBytes("\n");
 private static final String text102 = "\n";private static final byte[] text102Bytes = getBytes("\n");
 private static final String text103 = "\n";private static final byte[] text103Bytes = getBytes("\n");
 private static final String text104 = "\n";private static final byte[] text104Bytes = getBytes("\n");
 private static final String text105 = "\n";private static final byte[] text105Bytes = getBytes("\n");
 private static final String text106 = "\n";private static final byte[] text106Bytes = getBytes("\n");
 private static final String text107 = "\n";private static final byte[] text107Bytes = getBytes("\n");
 private static final String text108 = "\n\n";private static final byte[] text108Bytes = getBytes("\n\n");
 private static final String text109 = "\n";private static final byte[] text109Bytes = getBytes("\n");
 private static final String text110 = "\n";private static final byte[] text110Bytes = getBytes("\n");
 private static final String text111 = "\n";private static final byte[] text111Bytes = getBytes("\n");
 private static final String text112 = "\n";private static final byte[] text112Bytes = getBytes("\n");
  /**
   * Renders one request. The steps run in this order: session context, login gate, access
   * flagging, header, then either a warning or the selection form, then the footer. Database and
   * thread cleanup run in a finally block, and any forward recorded in the GUI context runs after
   * that. A throwable escaping everything is passed to the page context's exception handler.
   */
  public void _jspService(HttpServletRequest request, HttpServletResponse response) throws java.io.IOException, ServletException {
final javax.servlet.ServletContext application = getServletConfig().getServletContext();
final javax.servlet.jsp.tagext.Tag _activeTag = null;
final __select_performers page = this;
// The page context is created with a session, an 8192-character buffer and autoflush. The forwards
// further down call out.clear() first, which works only while the output written so far has not
// been flushed out of that buffer.
final javax.servlet.jsp.PageContext pageContext = 
        javax.servlet.jsp.JspFactory.getDefaultFactory().getPageContext(this,
        request, response, null, true, 8192, true);
javax.servlet.jsp.JspWriter out = pageContext.getOut();
// writer keeps the original JspWriter, so the outermost catch can pop any nested body writers
// until out is back to it.
final javax.servlet.jsp.JspWriter writer = out;
// getSession(true) creates a session when none exists, so session is never null below.
HttpSession session = request.getSession(true);

try {
 writeText(response, out,text0,text0Bytes); 
 writeText(response, out,text1,text1Bytes); 
 writeText(response, out,text2,text2Bytes); 
 writeText(response, out,text3,text3Bytes); 
 writeText(response, out,text4,text4Bytes); 
 writeText(response, out,text5,text5Bytes); 
 writeText(response, out,text6,text6Bytes); 
 writeText(response, out,text7,text7Bytes); 
 writeText(response, out,text8,text8Bytes); 
 writeText(response, out,text9,text9Bytes); 
 writeText(response, out,text10,text10Bytes); 
 writeText(response, out,text11,text11Bytes); 
 writeText(response, out,text12,text12Bytes); 
 writeText(response, out,text13,text13Bytes); 
 writeText(response, out,text14,text14Bytes); 
 writeText(response, out,text15,text15Bytes); 
 writeText(response, out,text16,text16Bytes); 
 writeText(response, out,text17,text17Bytes); 
 writeText(response, out,text18,text18Bytes); 
 writeText(response, out,text19,text19Bytes); 
 writeText(response, out,text20,text20Bytes); 
 writeText(response, out,text21,text21Bytes); 
// The three no-cache headers are set before the content type and before any output leaves the
// buffer, so each response is fetched fresh.
response.setHeader("Pragma", "no-cache");
response.setHeader("Expires", "-1");
response.setHeader("Cache-Control", "no-cache");
 writeText(response, out,text22,text22Bytes); 
 writeText(response, out,text23,text23Bytes); 
// From this point the response reports Const.CHARSET_VALUE as its charset. That is the value
// hasEncodingChanged compares, so it decides whether later chunks use the byte path.
response.setContentType("text/html; charset="+Const.CHARSET_VALUE);
 writeText(response, out,text24,text24Bytes); 
// One AustinContext is kept per session under the "ctx" attribute. The second lookup inside the
// block synchronized on the session covers two first requests arriving together: only one of them
// creates and stores the context, and the other reuses it.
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
 writeText(response, out,text25,text25Bytes); 

        // All later parameter reads go through the FuzaoRequest wrapper rather than the raw
        // request.
        HttpServletRequest srequest = new FuzaoRequest(request);
	// A trigo_login parameter makes the page fill the context from this request, standing in for a
	// real login before the validity check below.
	String trigoLogin = StringUtils.checkString(srequest.getParameter("trigo_login"), null);
        if (null != trigoLogin)
        {   // simulate login procedure by initializing the context
            ctx.initializeContextFromRequest(srequest);
        }

        // required to login         
        if (!ctx.getSecurityContext().isValid())
        {
            // remember the requested page for the secure invoker page or a simulated login
            String url = (subMenu == ResourceList.PAGE_OBJ_SECURE_INVOKER || null != trigoLogin) 
                ? srequest.getRequestURI() + "?" + srequest.getQueryString() : null;
            
            // The forward URL is kept only for the secure-invoker page or a simulated login, and
            // set to null otherwise. For this page that means the requested URI and query string
            // are remembered only when trigo_login was supplied, so the login page can return to
            // them.
            ctx.getGUIContext().setJSPForwardURL(url);
 writeText(response, out,text26,text26Bytes); 
        // The chunks written so far are dropped and the request is forwarded to the login page.
        // The return skips the whole try/finally below, so no thread registration, performance
        // logging or database cleanup takes place for a redirect to login.
        out.clear();
pageContext.forward(
            weblogic.utils.StringUtils.valueOf(Tools.getURL(ctx, ResourceList.PAGE_OBJ_ENTER_LOGIN)));
 return; }
        
        try {
            // Registers this page with the thread. The matching unregisterThread call sits in the
            // finally block, so it runs on both normal and error exits.
            FuzaoThread.registerJSP(ctx.getPageURL(subMenu));
            ctx.getPerfLog().reset();
            ctx.getPerfLog().begin("Page::" + ctx.getPageURL(subMenu));

            // Set context flag
            boolean accessDenied = false;
            // Access is granted if subMenu is one of the listed special pages, or if the security
            // context allows the action named by the page id plus "__view". For example, page id P
            // needs action "P__view". Anything else sets accessDenied.
            if (subMenu == ResourceList.PAGE_OBJ_NO_PRIVILEGE ||
                subMenu == ResourceList.PAGE_OBJ_SIGN_OUT ||
                ctx.getSecurityContext().hasAccess(ObjectActionInfo.getObjectActionId(ctx.getPageId(subMenu) + "__view")) ||
                subMenu == ResourceList.PAGE_OBJ_ADM_EFF_COMPANY ||
                subMenu == ResourceList.PAGE_OBJ_RENDERER ||
                subMenu == ResourceList.PAGE_OBJ_ITEM_WORKFLOW_STEP ||
                subMenu == ResourceList.PAGE_OBJ_SIGN_OUT                
              )
            {
                 // keep valid
            }
            else
            {
                accessDenied = true;
            }

            // Set context flag
            if (ctx.getPageAustinOnlyFlag(subMenu) && !ctx.isAustin())
            {
                // A page flagged Austin-only is denied to users whose context is not Austin, even
                // if the view check above passed.
                accessDenied = true;
            }

            // Denial only marks the context invalid; the page still renders its header and the
            // body shows a warning. indexOf == 0 is a prefix test, so pages whose id begins with
            // "HELP_" are never marked invalid.
            if (accessDenied && ctx.getPageId(subMenu).indexOf("HELP_") != 0)
            {
                // this object and action is not allowed,
                // or this page is available only for austin and user is not from austin
                ctx.setValid(false);
            }
            ctx.getGUIContext().setCurrentSubMenu(subMenu);

            // companyId is read once here and used below as the logged company for Austin users.
            int companyId = ctx.getCompanyId();
            
 writeText(response, out,text28,text28Bytes); 
 writeText(response, out,text29,text29Bytes); 
 writeText(response, out,text30,text30Bytes); 

    // output page header
 writeText(response, out,text31,text31Bytes); 
 writeText(response, out,text32,text32Bytes); 
 writeText(response, out,text33,text33Bytes); 
 writeText(response, out,text34,text34Bytes); 
 writeText(response, out,text35,text35Bytes); 
 writeText(response, out,text36,text36Bytes); 
 writeText(response, out,text37,text37Bytes); 
 writeText(response, out,text38,text38Bytes); 
 writeText(response, out,text39,text39Bytes); 
 writeText(response, out,text40,text40Bytes); 
 writeText(response, out,text41,text41Bytes); 
 writeText(response, out,text42,text42Bytes); 
 writeText(response, out,text43,text43Bytes); 
 writeText(response, out,text44,text44Bytes); 
 writeText(response, out,text45,text45Bytes); 
 writeText(response, out,text46,text46Bytes); 
 writeText(response, out,text47,text47Bytes); 
 writeText(response, out,text48,text48Bytes); 

        // sFontStyle stays empty unless the GB18030_enabled setting is "on". In that case it
        // becomes a font-family style attribute that is printed into the popup cell markup.
        String sFontStyle = "";
        // workaround so that drop downs can display Chinese characters
        if (Configuration.getValue("GB18030_enabled", "off").equals("on"))
        {
            sFontStyle = "style=\"font-family:宋体-18030\"";
        }
 writeText(response, out,text49,text49Bytes); 
 out.print(String.valueOf(sFontStyle)); 
 writeText(response, out,text50,text50Bytes); 
AustinTimer timer = new AustinTimer();

// A locale parameter overrides the session locale before the title and any messages are rendered,
// so the whole page, and later pages using this context, appear in it.
if ((null!=srequest.getParameter("locale")))
{
  String loc = srequest.getParameter("locale");
  String lang="";
  String country="";
  String variant="";
  // The locale string is split on underscores into language, country and variant. For example,
  // "fr_CA" gives fr, CA and "", and "de" gives de, "" and "". Tokens after the third are ignored,
  // and an empty string yields a locale with all three parts empty.
  java.util.StringTokenizer toks = new  java.util.StringTokenizer(loc, "_");
  if (toks.hasMoreTokens())
  {
    lang = toks.nextToken();
    if (toks.hasMoreTokens())
    {
      country = toks.nextToken();
      if (toks.hasMoreTokens())
      {
        variant = toks.nextToken();
      }
    }  
  }    
  ctx.getLocaleContext().setLocale(new java.util.Locale(lang, country, variant));

}
             
	      
            // Log Page Visit
            if ((1 & ctx.getSecurityContext().getLogFlag()) == 1) {
                // The visit is logged only when bit 0 of the log flag is set. For example, flag 3
                // logs and flag 2 does not.
                int userId = ctx.getSecurityContext().getUserId();
                // Austin users are logged against the context's current company; other users are
                // logged against the company of their own security context.
                int logCompanyId = ctx.isAustin() ? companyId : ctx.getSecurityContext().getCompanyId();
                GenSecLogUseractivityTable.insert(ctx,
                        new GenSecLogUseractivity(userId, logCompanyId, subMenu, new Date()));
            }

            ////////////////////////////////////////////// 
            //           Start of Heading
            ////////////////////////////////////////////// 
            ctx.getLocalContext().setPage(subMenu);
            
            // This header timer is closed once the breadcrumb and hidden fields are written. The
            // display_look parameter is applied right after it, before the html tag, so the
            // stylesheet printed further down already reflects the new look.
            ctx.getPerfLog().begin("Page::Header::" + ctx.getPageURL(subMenu));
// set the look before rendering the html page
            if (null != srequest.getParameter("display_look"))
                ctx.getGUIContext().buildLook(srequest.getParameter("display_look"));

 writeText(response, out,text51,text51Bytes); 
// For bidirectional-script locales, an RTL dir attribute is inserted inside the html tag, between
// text51 and text53.
if (LocaleUtils.isBidiRegion(ctx.getLocaleContext().getLocale())) {
 writeText(response, out,text52,text52Bytes); 
}
 writeText(response, out,text53,text53Bytes); 
 out.print(String.valueOf(Tools.displayTitle(ctx, subMenu))); 
 writeText(response, out,text54,text54Bytes); 
 out.print(String.valueOf(Const.CHARSET_VALUE)); 
 writeText(response, out,text55,text55Bytes); 
 out.print(String.valueOf(UtilBean.getHeadFont())); 
 writeText(response, out,text56,text56Bytes); 
 writeText(response, out,text57,text57Bytes); 
 writeText(response, out,text58,text58Bytes); 
 out.print(String.valueOf(ctx.getGUIContext().getLook().getStyleSheet())); 
 writeText(response, out,text59,text59Bytes); 
 out.print(String.valueOf(UtilBean.getAppFont(ctx))); 
 writeText(response, out,text60,text60Bytes); 
 
        // warn the user a sixth of the session lifetime before the session times out
        int maxInactiveInterval = StringUtils.checkInt(Configuration.getValue("max_inactive_interval"), 60*30);
        // The session lifetime comes from the max_inactive_interval setting in seconds, with 1800
        // as the default, and the warning fires a sixth of it early. With 1800: extraTime is 300,
        // the threshold is (1800-300)*1000 = 1500000 ms, and the message argument is 300/60 = "5".
        // With integer division, a 100-second lifetime gives extraTime 16 and a minute argument of
        // "0".
        int extraTime = maxInactiveInterval / 6;
 writeText(response, out,text61,text61Bytes); 
 // The same millisecond threshold fills every timer slot of the script. The IE4 path and the popup
 // path both re-arm themselves, using the time still left before the threshold.
 out.print(String.valueOf((maxInactiveInterval - extraTime)*1000)); 
 writeText(response, out,text62,text62Bytes); 
 out.print(String.valueOf(ctx.getMessage(ResourceList.GENERAL_INFO_SESSION_TIME_OUT,
              new Object[]{(extraTime/60)+""}))); 
 writeText(response, out,text63,text63Bytes); 
 out.print(String.valueOf((maxInactiveInterval - extraTime)*1000)); 
 writeText(response, out,text64,text64Bytes); 
 out.print(String.valueOf((maxInactiveInterval - extraTime)*1000)); 
 writeText(response, out,text65,text65Bytes); 
 out.print(String.valueOf((maxInactiveInterval - extraTime)*1000)); 
 writeText(response, out,text66,text66Bytes); 
 out.print(String.valueOf(ctx.getMessage(ResourceList.GENERAL_INFO_SESSION_TIME_OUT,
              new Object[]{(extraTime/60)+""}))); 
 writeText(response, out,text67,text67Bytes); 
 out.print(String.valueOf((maxInactiveInterval - extraTime)*1000)); 
 writeText(response, out,text68,text68Bytes); 
 out.print(String.valueOf((maxInactiveInterval - extraTime)*1000)); 
 writeText(response, out,text69,text69Bytes); 
 out.print(String.valueOf((maxInactiveInterval - extraTime)*1000)); 
 writeText(response, out,text70,text70Bytes); 
 out.print(String.valueOf((maxInactiveInterval - extraTime)*1000)); 
 writeText(response, out,text71,text71Bytes); 
 // The toolbar position value sits between text71 and text72, inside the dockbar setup.
 out.print(String.valueOf(UtilBean.getToolbarPos(ctx))); 
 writeText(response, out,text72,text72Bytes); 

        // write out path to the page
        
        StringBuffer pathOfActivePage = new StringBuffer();
        // The breadcrumb is built from the innermost menu outward. previousCrumb starts as the
        // current menu's main page name in a bold cell without a link. Each step up the menu chain
        // prepends a linked cell for the parent and a separator cell, so the finished row reads
        // from the top-level menu on the left to the current page on the right.
        StringBuffer previousCrumb = new StringBuffer();
	{
	        // getMenu must return a menu here: the colour scheme lookup and the loop below
	        // dereference it without a null check.
	        TopMenu2 crtMenu = ctx.getMenu(subMenu);
	        IColorScheme colorScheme = ctx.getGUIContext().getColorScheme(crtMenu.getColorSchemeName());
	        pathOfActivePage.append(
	            "<table cellspacing=0 cellpadding=1 border=0> "
	            + "<tr> "
	         );
	                
	        previousCrumb.append("<td valign='middle' nowrap style='font-size:7pt' width='100%'>");
	        previousCrumb.append("<b><font color='#111111'>");
	        previousCrumb.append(crtMenu.getMainPageName(ctx));
	        previousCrumb.append("</font></b></td>");
	
	        // For menus A > B > C with C current: the first pass takes B, which has a parent, and
	        // labels it with B's main page name, giving "B | C". The second pass takes A, which
	        // has no parent, and labels it with its menu name, giving "A | B | C".
	        while (crtMenu.getParentMenu() != null)
	        {
	            crtMenu = crtMenu.getParentMenu();
	            // the top level menu shows its name, the others their main page name
	            String label = (crtMenu.getParentMenu() == null)
	                ? crtMenu.getName()
	                : crtMenu.getMainPageName(ctx);
	            
	            // The crumb built so far is kept aside while previousCrumb gets a new buffer. The
	            // new link and separator are written first and the old content is appended after
	            // them, which is how each step prepends.
	            StringBuffer subMenuBuffer = previousCrumb;
	            previousCrumb = new StringBuffer();
	            
	            previousCrumb.append("<td valign='middle' nowrap style='font-size:7pt'><a target=rightframe href='");
	            previousCrumb.append(ctx.getPageURL(crtMenu.getMainPageId()));
	            previousCrumb.append("'><b><font color='#111111'>");
	            previousCrumb.append(label);
	            previousCrumb.append("</font></b></a></td>");
	            
	            previousCrumb.append(
	                "<td valign='middle'>"
	                + colorScheme.getSeparatorImgTag(ctx)
	                + "</td>"
	                );
	            previousCrumb.append(subMenuBuffer);
	        }
	        
	        pathOfActivePage.append(previousCrumb);
	        pathOfActivePage.append("</tr></table>");
        }        
 writeText(response, out,text73,text73Bytes); 
                
        // For pages with the add flag, a script registers a link to this page with the left
        // frame's LastVisitedModule, if that frame and object exist. The link markup is
        // JavaScript-escaped because it is printed inside a single-quoted string.
        if (ctx.getPageAddFlag(subMenu))
        {
            String name = ctx.getPageTitle(subMenu);            
            // crtLink holds the page URL and title as an anchor-wrapped table cell, which the left
            // frame adds as a recent-page entry.
            String crtLink = 
                "<a class=popupMenu target=rightframe href=\"" + ctx.getPageURL(subMenu) + "\">" +
                "<td onMouseOver=this.style.backgroundColor=\"e4e4e4\" onMouseOut=this.style.backgroundColor=\"\">" +
                name +
                "</td></a>";

 writeText(response, out,text74,text74Bytes); 
 out.print(String.valueOf(ctx.getPageId(subMenu))); 
 writeText(response, out,text75,text75Bytes); 
 out.print(String.valueOf(subMenu)); 
 writeText(response, out,text76,text76Bytes); 
 out.print(String.valueOf(StringUtils.escapeForJS(crtLink))); 
 writeText(response, out,text77,text77Bytes); 
                
        }
 writeText(response, out,text78,text78Bytes); 
 // The breadcrumb HTML is printed unescaped into a double-quoted JavaScript string and assigned to
 // the parent window's path_of_active_page element. This is why its own markup above uses single
 // quotes.
 out.print(String.valueOf(pathOfActivePage.toString())); 
 writeText(response, out,text79,text79Bytes); 
out.println("<input type=hidden name=pageId value='"+subMenu+"'>");
out.println("<input type=hidden name=pageStr value='"+ctx.getPageId(subMenu)+"'>");
    

            ctx.getPerfLog().end("Page::Header::" + ctx.getPageURL(subMenu));

            ////////////////////////////////////////////// 
            //           End of Heading
            ////////////////////////////////////////////// 

            ////////////////////////////////////////////// 
            //           Start of Page Body
            ////////////////////////////////////////////// 
            ctx.getPerfLog().begin("Page::Body::" + ctx.getPageURL(subMenu));

            // short circuit based on context (permissions etc.)
            if (!ctx.isValid())
            {
                // An invalid context, from the access checks above, renders a warning paragraph in
                // place of the selection form.
                out.println(ctx.getGUIContext().getLook().startParagraph(subMenu,
                                ctx.getMessage(ResourceList.ADMIN_INFO_WARNING).toString(),
                                -1));

                out.println(ctx.getMessage(ResourceList.ADMIN_INFO_HAVE_PRIVILEGE_TO_ACCESS).toString() + "<br>");
                  
                out.println(ctx.getGUIContext().getLook().endParagraph());

                // The flag is reset after the warning because the context lives in the session;
                // left false, it would block the next page this session opens.
                ctx.setValid(true);
            }
            else
            {
 // The sync-fail and item-modified messages are JavaScript-escaped because they land inside
 // double-quoted strings in the smartrenderer object.
 writeText(response, out,text80,text80Bytes); 
 out.print(String.valueOf(StringUtils.escapeForJS(ctx.getMessage(ResourceList.GENERAL_JAVASCRIPT_SYNC_FAIL).toString()))); 
 writeText(response, out,text81,text81Bytes); 
 out.print(String.valueOf(StringUtils.escapeForJS(ctx.getMessage(ResourceList.RENDER_JAVASCRIPT_ITEM_MODIFIED).toString()))); 
 writeText(response, out,text82,text82Bytes); 
 writeText(response, out,text83,text83Bytes); 
 // The user and role labels become the bracketed type tags that the submit script appends to each
 // chosen name.
 out.print(String.valueOf(ctx.getMessage(ResourceList.CONSOLE_INFO_USER).toString())); 
 writeText(response, out,text84,text84Bytes); 
 out.print(String.valueOf(ctx.getMessage(ResourceList.GENERAL_INFO_ROLE).toString())); 
 writeText(response, out,text85,text85Bytes); 
 out.print(String.valueOf(ctx.getGUIContext().getLook().startParagraph(subMenu, ctx.getMessage(ResourceList.WORKFLOW_INFO_SELECT_PERFORMERS).toString(), -1))); 
 writeText(response, out,text86,text86Bytes); 
 // The step parameter is escaped before being placed in the single-quoted hidden input. If
 // escapeHtml is handed null, String.valueOf prints the text "null".
 out.print(String.valueOf(escapeHtml(StringUtils.checkString(srequest.getParameter("step"))))); 
 writeText(response, out,text87,text87Bytes); 

// The back button is added first and the commit button only after the table, so the button list
// shows back before commit.
BackLink backLink = new BackLink(srequest);
ButtonList bl    = new ButtonList();
bl.addButton(ctx, backLink);

Form f = new Form(ctx, "list_appr_form");

// Both lists cover only the current company, taken from the context's company id.
GenSecScuUser users[]   = ctx.getSecurityContext().getUsersInCompany(ctx.getCompanyId());
GenSecRolRole roles[]   = ctx.getSecurityContext().getAllRolesForCompany(ctx.getCompanyId());

// ids uses the same '*'-separated format that the submit script produces. For example,
// "user_5*role_2" gives user key user_5 and role key role_2.
String ids = StringUtils.checkString(srequest.getParameter("ids"));
AustinTokenizer atNormal = new AustinTokenizer(ids,'*');
HashMap selectedUserIds = new HashMap();
HashMap selectedGroupIds = new HashMap();
// Empty tokens, such as those from a doubled or trailing '*', are skipped. The maps act as sets
// with empty values. Matching uses indexOf, so a token that contains "user_" or "role_" anywhere
// is kept, and one containing both goes into both maps.
while (atNormal.hasMoreTokens())
{
  String currentId = atNormal.nextToken();
  if (currentId == null || currentId.equals(""))
      continue;
  // Duplicate tokens collapse into one map key, so listing the same id twice selects it once.
  if (currentId.indexOf("user_") >= 0){
        selectedUserIds.put(currentId, "");
  }
  if (currentId.indexOf("role_") >= 0){
        selectedGroupIds.put(currentId, "");
  }    
}

	// Each user fills slot i of both arrays, so userStrings[i] is the label of the option whose
	// value is userValues[i].
	String userStrings[]    = new String[users.length];
	String userValues[]  	= new String[users.length];
	HashMap selectedUserNames = new HashMap();
	
	if (users != null)
	{
		userStrings   = new String[users.length];
		userValues   = new String[users.length];	
	
		for (int i=0; i< users.length; i++)
		{
			GenSecScuUser user = users[i];
			
			// A user counts as preselected when "user_" plus their id was among the tokens. The
			// map is keyed by username, and its values, the option values, are what is passed to
			// the control's init.
			if (selectedUserIds.containsKey("user_"+user.getUserId()+""))
				selectedUserNames.put(user.getUsername(), "user_"+user.getUserId()+"");
			String sLdapFlag = user.getLdapFlag();
			// Users flagged "Y" for LDAP show only their username; everyone else shows "name
			// (First, Last)".
			if ((sLdapFlag != null) && sLdapFlag.equals("Y")){
				userStrings[i]  = user.getUsername();
			}		
			else{
				userStrings[i]  = user.getUsername() +
				" (" + user.getFirstName() + ", " + user.getLastName() + ")";
			}		
			userValues[i]  = "user_"+user.getUserId()+"";
		}
	}
	

	// Both controls are built from matching value and label arrays, added to the list_appr_form
	// form, given 10 visible rows and sorted. Their names user_performers and role_performers are
	// the fields the submit script reads.
	SelectInputCtrl userPerfs = UtilBean.dropDownCtrl(ctx, "user_performers",
	  userValues, userStrings, "", "", false);
	f.addCtrl(userPerfs);
	// The initial selection is the array of option values collected above, such as {"user_5"}.
	userPerfs.init((String[]) selectedUserNames.values().toArray(new String[]{}));
	userPerfs.setSize(10);
	userPerfs.setSorted(true);
	userPerfs.setStyle(2);
	userPerfs.setWidth("300 px ");
	userPerfs.getJSHandle();

	String roleStrings[] = userStrings;
	String roleValues[]  = userValues;
	
	HashMap selectedRoleNames = new HashMap();
	
	if (roles != null)
	{
		roleStrings = new String[roles.length];
		roleValues   = new String[roles.length];
	
		for (int i=0; i< roles.length; i++)
		{
			GenSecRolRole role = roles[i];
	
			String str="";

			if (selectedGroupIds.containsKey 
                            ("role_"+role.getRoleId()+""))
			    selectedRoleNames.put(role.getRoleName(), "role_"+role.getRoleId()+"");

                        // The suffix depends on the role's user count. Zero gives the no-users
                        // message; one gives "1" plus the singular message; any other count gives
                        // the number plus the plural message. For example, a role with 3 users
                        // reads "name (3<plural message>)".
                        int nrUsers = ctx.getSecurityContext().getNumberOfUsersForRole(
                                            role.getRoleId());

			String usersSuffix = nrUsers +
                                ctx.getMessage(ResourceList.SECURITY_INFO_ASSIGNED_USERS).toString();
			if (nrUsers == 1)
		        {
			    usersSuffix = "1" + 
				 ctx.getMessage(ResourceList.SECURITY_INFO_ASSIGNED_USER).toString();
	 		} else if (nrUsers == 0)
		        {
			    usersSuffix = ctx.getMessage(ResourceList.SECURITY_INFO_NO_USERS).toString();
  	 		}
			roleStrings[i]  = role.getRoleName() + " ("+usersSuffix+")";
			// Role option values take the "role_<id>" form, the same form the ids parsing and the
			// preselection check expect.
			roleValues[i]  = "role_"+role.getRoleId();
		}
	}
	
  
	SelectInputCtrl rolePerfs = UtilBean.dropDownCtrl(ctx, "role_performers",
	  roleValues, roleStrings, "", "", false);
	f.addCtrl(rolePerfs);
	rolePerfs.init((String[]) selectedRoleNames.values().toArray(new String[]{}));
	rolePerfs.setSize(10);
	rolePerfs.setSorted(true);
	rolePerfs.setStyle(2);
	rolePerfs.setWidth("300 px ");
	rolePerfs.getJSHandle();


// The table has two columns headed by the users and roles captions, and one row containing the
// HTML of the two list controls.
String hdrs[] = {ctx.getMessage(ResourceList.WORKFLOW_INFO_SELECT_USERS).toString(),                  
                 ctx.getMessage(ResourceList.WORKFLOW_INFO_SELECT_ROLES).toString()};

TableBean table = new TableBean(srequest, ctx, subMenu, null, 2,
			   		            hdrs, null, "");

String tmp[] = new String[2];
tmp[0] = userPerfs.toString();
tmp[1] = rolePerfs.toString();
table.addRow(tmp);



out.println(table.displayTable());

// The commit button submits list_appr_form. The form's onsubmit handler returns false after
// calling the opener, so no post reaches the server; the selection travels only through
// postPerfRes.
bl.addButton(UtilBean.getSubmitButton(ctx, ctx.getImage(ResourceList.COMMON_IMAGE_COMMIT_BUTTON)
                           , "list_appr_form"
                           , true
                           , null
                ));

 writeText(response, out,text88,text88Bytes); 
 out.print(String.valueOf(ctx.getGUIContext().getLook().endParagraph())); 
 writeText(response, out,text89,text89Bytes); 
 // The scroller is built from the button list and printed ahead of the list itself.
 out.print(String.valueOf(ctx.getGUIContext().getLook().getScroller(subMenu, bl))); 
 writeText(response, out,text90,text90Bytes); 
 out.print(String.valueOf(bl)); 
 writeText(response, out,text91,text91Bytes); 
 writeText(response, out,text92,text92Bytes); 
 writeText(response, out,text93,text93Bytes); 
 writeText(response, out,text94,text94Bytes); 
 writeText(response, out,text95,text95Bytes); 

            }
            ////////////////////////////////////////////// 
            //           End of Page Body
            ////////////////////////////////////////////// 

            ctx.getPerfLog().end("Page::Body::" + ctx.getPageURL(subMenu));

            //////////////////////////////////////////////
            //           Start of Bottom Line
            //////////////////////////////////////////////
 writeText(response, out,text96,text96Bytes); 
// The timer was started after the page header chunks, so it covers header and body rendering. The
// elapsed milliseconds are added to the client-side sPerformance string and recorded per page. Any
// failure here is caught and printed, so the footer still renders.
try {
    timer.stop();
    out.println("sPerformance += \"[Server (ms): " + timer.getDiff() + "]\";");
    AustinPerformance.update(subMenu, timer.getDiff());
} catch (Throwable t) {
    t.printStackTrace();
}
 writeText(response, out,text97,text97Bytes); 
out.println(ctx.getGUIContext().getLook().displayBottomRow(subMenu));
 writeText(response, out,text98,text98Bytes); 
 writeText(response, out,text99,text99Bytes); 
 writeText(response, out,text100,text100Bytes); 
 writeText(response, out,text101,text101Bytes); 
 writeText(response, out,text102,text102Bytes); 
 writeText(response, out,text103,text103Bytes); 
 writeText(response, out,text104,text104Bytes); 
 writeText(response, out,text105,text105Bytes); 
 writeText(response, out,text106,text106Bytes); 
 writeText(response, out,text107,text107Bytes); 
 writeText(response, out,text108,text108Bytes); 
 writeText(response, out,text109,text109Bytes); 

            ////////////////////////////////////////////// 
            //           End of Bottom Line
            ////////////////////////////////////////////// 

        } catch (Throwable t1) {  
        
            // By default any failure replaces the rest of the page with a script that sends the
            // top window to the static error page. Only when the exception_visible setting is
            // "true" and the context is Austin is the stack trace shown instead.
            String out_content = "<script language=\"JavaScript\">\n" +
                "top.document.location.href = \"" +   
                Tools.getURL(ctx,ResourceList.PAGE_OBJ_STATIC_ERROR) + "\"\n" +
            "</script>\n";

            try {
                // Only non-Austin exceptions are logged, which keeps the expected application
                // errors out of the log.
                if (!(t1 instanceof AustinException))
                    Logger.getLogger("jsp.footer").error("Not an AustinException",t1);

                // The inner catch swallows failures in logging or formatting, so the finally below
                // still prints either the redirect script or the trace.
                if ("true".equals(Configuration.getValue("exception_visible", "")) 
                            && ctx.isAustin())
                {                    
                    java.io.CharArrayWriter cr = new java.io.CharArrayWriter(1000);
                    java.io.PrintWriter printer = new java.io.PrintWriter(cr);
                    
                    t1.printStackTrace(printer);
                    out_content = UtilBean.showError(ctx, cr.toString());
                    printer.close();
                }
            } catch (Throwable t2) {
                // do nothing 
            } finally {
                // print out error message
                out.println(out_content);
            }


        } finally {
            // Cleanup order matters. The page's database resources are released first; the
            // performance log is then closed and written in a transaction of its own and
            // committed. If that fails, it is rolled back, and cleanUp runs again either way.
            try { // close db connections
                ctx.getDBContext().cleanUp();
                ctx.getPerfLog().end("Page::" + ctx.getPageURL(subMenu));

                // A new transaction is opened here so the performance dump commits apart from the
                // page's own database work.
                ctx.getDBContext().useTransaction();

                ctx.getPerfLog().dump();

                ctx.getDBContext().commit();
            } catch (Throwable t2) {
                ctx.getDBContext().rollback();
                t2.printStackTrace();
                Logger.getLogger("jsp.footer").error("Performance: rollback",t2);
            } finally {
                ctx.getDBContext().cleanUp();
            }
            // Unregisters the thread registered at the start of the try block; being in the
            // finally, it also runs after errors.
            FuzaoThread.unregisterThread();
        }
        
        // A forward recorded in the GUI context during this request takes over the response once
        // cleanup has finished.
        if (null != ctx && null != ctx.getGUIContext() && ctx.getGUIContext().isJSPForwardSet())
        {
            StringBuffer params = new StringBuffer("");
            HashMap _params = ctx.getGUIContext().getJSPForwardParams();
            if (null != _params && _params.size() > 0)
            {
                java.util.Iterator it = _params.entrySet().iterator();
                // The first pair gets "?" and the rest get "&". For example, {a=1, b=2} becomes
                // "?a=1&b=2", although HashMap iteration order decides which pair comes first.
                for (int i = 0; it.hasNext(); i++)
                {
                    java.util.Map.Entry e = (java.util.Map.Entry) it.next();
                    String paramName = (String) e.getKey();
                    String paramValue = (String) e.getValue();
                    if (0 == i)
                        params.append("?" + paramName + "=" + paramValue + "");
                    else
                        params.append("&" + paramName + "=" + paramValue + "");
                }
            }
            // The parameter string is converted to UTF-8 bytes and read back as ISO8859-1, one
            // character per byte. For example, a two-byte UTF-8 character becomes two characters
            // in forwardString.
            String forwardString = ctx.getGUIContext().getJSPForwardURL()+ new String(params.toString().getBytes("UTF-8"), "ISO8859-1");
            // The stored URL is cleared before forwarding, so the next page using this session
            // context does not forward again.
            ctx.getGUIContext().setJSPForwardURL(null);
            
            // The buffered page is discarded before the forward. As with the login forward, this
            // only works while the output has not yet been flushed.
            out.clear();

            // forward
pageContext.forward(forwardString);
 return; }
 // Trailing chunks written only when no forward took place.
 writeText(response, out,text110,text110Bytes); 
 writeText(response, out,text111,text111Bytes); 
 writeText(response, out,text112,text112Bytes); 
} catch ( Throwable localThrowable ) { 
 while ( out != null && out != writer )  out = pageContext.popBody();
((PageContextImpl) pageContext).handlePageException(localThrowable);
}
}
}
