/*
 * Renders a page that schedules an immediate background job to update items between two category
 * trees, named by the src_ctr_id and dst_ctr_id request parameters, and then shows a link to check
 * that job's schedule. _jspService handles one request: it gets or creates the session's
 * AustinContext and forwards to the login page when the security context is invalid. Otherwise it
 * checks access, audits the visit and writes header, body and footer, then commits the performance
 * log in a finally block. Fixed page text sits in paired static char and byte arrays that
 * writeText emits in order.
 */
package jsp_servlet._ccd_content;

import com.ibm.ccd.common.appsvr.current.context.FuzaoRequest;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enum_.gen.ExecutableEnum;
import com.ibm.ccd.common.enum_.gen.ScheduleTypeEnum;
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
import com.ibm.ccd.common.util.Checks;
import com.ibm.ccd.common.util.Configuration;
import com.ibm.ccd.common.util.Const;
import com.ibm.ccd.common.util.FuzaoThread;
import com.ibm.ccd.common.util.LocaleUtils;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.common.util.common.Attributes;
import com.ibm.ccd.content.interfaces.ICategoryTree;
import com.ibm.ccd.perf.common.AustinPerformance;
import com.ibm.ccd.perf.common.AustinTimer;
import com.ibm.ccd.scheduler.common.Job;
import com.ibm.ccd.scheduler.common.Schedule;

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
import weblogic.servlet.jsp.PageContextImpl;

/**
 * Servlet class for one page, with _jspService as the per-request entry point. The two staleness
 * methods let the container ask whether the page source or any of its five include files has
 * changed. No instance fields are kept, so all per-request state lives in locals and in the
 * session's AustinContext.
 */
public final class __load_ccm_map extends weblogic.servlet.jsp.JspBase
    implements weblogic.servlet.jsp.StaleIndicator{

  /**
   * Page number used throughout the request: for the access check, menu and breadcrumb lookup, the
   * audit record, performance-log keys, the hidden pageId field and the bottom row. It is static
   * and not final, so it is shared by every request to this class.
   */
  static int subMenu = ResourceList.PAGE_OBJ_LOAD_CCM_MAP;	



    static final String cvsHeader = "$Header: //depot/dev/release/5_2_1/main/src/java/com/ibm/ccd/content/jsp/load_ccm_map.jsp#1 $";
    static final String cvsTagName = "$Name$";

    // cleared when the page text cannot be encoded up front
    private static boolean _WL_ENCODED_BYTES_OK = true;

/**
 * Returns true as soon as the container's checker reports any one of six resources stale: the page
 * source or one of the five includes. Later ones are then not checked. The servlet context must
 * implement StaleChecker, otherwise the cast throws ClassCastException.
 */
public boolean _isStale(){
    weblogic.servlet.jsp.StaleChecker checker = (weblogic.servlet.jsp.StaleChecker)getServletConfig().getServletContext();

      if (checker.isResourceStale("/ccd_content/load_ccm_map.jsp",1182479470000l,"8.1.2.0","America/Los_Angeles"))
	return true;
      if (checker.isResourceStale("/utils/login.jsp.include",1182479443000l,"8.1.2.0","America/Los_Angeles"))
	return true;
      if (checker.isResourceStale("/utils/header.jsp.include",1182479443000l,"8.1.2.0","America/Los_Angeles"))
	return true;
      if (checker.isResourceStale("/utils/menus.jsp.include",1182479443000l,"8.1.2.0","America/Los_Angeles"))
	return true;
      if (checker.isResourceStale("/utils/footer.jsp.include",1182479443000l,"8.1.2.0","America/Los_Angeles"))
	return true;
      if (checker.isResourceStale("/utils/login_footer.jsp.include",1182479443000l,"8.1.2.0","America/Los_Angeles"))
	return true;
    return false;
}

/**
 * Same six checks as _isStale, in the same order, but with the checker passed in so no instance is
 * needed. Keep both lists identical when an include is added or removed.
 */
public static boolean _staticIsStale(weblogic.servlet.jsp.StaleChecker checker){

      if (checker.isResourceStale("/ccd_content/load_ccm_map.jsp",1182479470000l,"8.1.2.0","America/Los_Angeles"))
	return true;
      if (checker.isResourceStale("/utils/login.jsp.include",1182479443000l,"8.1.2.0","America/Los_Angeles"))
	return true;
      if (checker.isResourceStale("/utils/header.jsp.include",1182479443000l,"8.1.2.0","America/Los_Angeles"))
	return true;
      if (checker.isResourceStale("/utils/menus.jsp.include",1182479443000l,"8.1.2.0","America/Los_Angeles"))
	return true;
      if (checker.isResourceStale("/utils/footer.jsp.include",1182479443000l,"8.1.2.0","America/Los_Angeles"))
	return true;
      if (checker.isResourceStale("/utils/login_footer.jsp.include",1182479443000l,"8.1.2.0","America/Los_Angeles"))
	return true;
    return false;
}

/**
 * Writes one fixed text chunk. The fast path hands the byte form encoded at class load to the
 * container's ByteWriter and skips encoding on each request. The char form is printed instead when
 * class-load encoding failed or the response charset is not in the Latin-1 family. For example,
 * once the content type sets "UTF-8", _hasEncodingChanged returns true and the writer encodes the
 * chars itself. The cast requires out to be a ByteWriter whenever the fast path is taken.
 */
private static void writeText(ServletResponse response, JspWriter out, char[] text, byte[] bytes) throws IOException {
    if (_WL_ENCODED_BYTES_OK && !_hasEncodingChanged(response)) {
        ((ByteWriter) out).write(bytes, new String(text));
    } else {
        out.print(text);
    }
}

/**
 * Names are matched exactly and case-sensitively against four values, so "iso-8859-1" counts as
 * changed. A null charset also returns true, because none of the equals calls matches null.
 */
private static boolean _hasEncodingChanged(ServletResponse response) {
    String characterEncoding = response.getCharacterEncoding();
    if (!"ISO-8859-1".equals(characterEncoding) && !"Cp1252".equals(characterEncoding)
            && !"ISO8859_1".equals(characterEncoding) && !"ASCII".equals(characterEncoding)) {
        if ("ISO8859_1".equals(characterEncoding)) {
            return false;
        }
        return true;
    }
    return false;
}

/**
 * Encodes at class load with ISO8859_1, one byte per char, matching the charsets that
 * _hasEncodingChanged accepts. On failure it clears the shared flag, which sends every later
 * writeText call to the char path for the life of the class. The null it returns is therefore
 * never written.
 */
private static byte[] _getBytes(char[] text) {
    try {
        return new String(text).getBytes("ISO8859_1");
    } catch (UnsupportedEncodingException e) {
        _WL_ENCODED_BYTES_OK = false;
        return null;
    }
}

/**
 * Fixed page text is split wherever a dynamic value is printed. Each chunk has a matching _textNb
 * array set in the static block after it, and _jspService writes the chunks in numeric order.
 * Static initializers run in textual order, so each char array exists before its byte form is
 * computed.
 */
private final static char[]  _text0 = (
	"<!-- \n"+
	"-- Example Vendor Confidential\n"+
	"-- OCO Source Materials\n"+
	"-- 5724-I68.\n"+
	"-- (C) Copyright Example Vendor 2000, 2004 - All Rights Reserved.\n"+
	"-- US Government Users Restricted Rights - Use, duplication or disclosure \n"+
	"-- restricted by GSA ADP Schedule Contract with Example Vendor.\n"+
	"--> \n"+
	"\n").toCharArray();
private final static byte[]  _text0b;
static {
// Runs once when the class loads. If encoding fails here, the flag cleared in _getBytes also
// affects chunks whose byte form was already built.
_text0b = _getBytes(_text0);
}
private final static char[]  _text1 = (
	"\n").toCharArray();
private final static byte[]  _text1b;
static {
_text1b = _getBytes(_text1);
}
private final static char[]  _text2 = (
	"\n").toCharArray();
private final static byte[]  _text2b;
static {
_text2b = _getBytes(_text2);
}
private final static char[]  _text3 = (
	"\n").toCharArray();
private final static byte[]  _text3b;
static {
_text3b = _getBytes(_text3);
}
private final static char[]  _text4 = (
	"\n").toCharArray();
private final static byte[]  _text4b;
static {
_text4b = _getBytes(_text4);
}
private final static char[]  _text5 = (
	"\n").toCharArray();
private final static byte[]  _text5b;
static {
_text5b = _getBytes(_text5);
}
private final static char[]  _text6 = (
	"\n").toCharArray();
private final static byte[]  _text6b;
static {
_text6b = _getBytes(_text6);
}
private final static char[]  _text7 = (
	"\n").toCharArray();
private final static byte[]  _text7b;
static {
_text7b = _getBytes(_text7);
}
private final static char[]  _text8 = (
	"\n").toCharArray();
private final static byte[]  _text8b;
static {
_text8b = _getBytes(_text8);
}
private final static char[]  _text9 = (
	"\n").toCharArray();
private final static byte[]  _text9b;
static {
_text9b = _getBytes(_text9);
}
private final static char[]  _text10 = (
	"\n").toCharArray();
private final static byte[]  _text10b;
static {
_text10b = _getBytes(_text10);
}
private final static char[]  _text11 = (
	"\n\n").toCharArray();
private final static byte[]  _text11b;
static {
_text11b = _getBytes(_text11);
}
private final static char[]  _text12 = (
	"\n").toCharArray();
private final static byte[]  _text12b;
static {
_text12b = _getBytes(_text12);
}
private final static char[]  _text13 = (
	"\n\n\n").toCharArray();
private final static byte[]  _text13b;
static {
_text13b = _getBytes(_text13);
}
private final static char[]  _text14 = (
	"\n").toCharArray();
private final static byte[]  _text14b;
static {
_text14b = _getBytes(_text14);
}
private final static char[]  _text15 = (
	"\n").toCharArray();
private final static byte[]  _text15b;
static {
_text15b = _getBytes(_text15);
}
private final static char[]  _text16 = (
	"\n").toCharArray();
private final static byte[]  _text16b;
static {
_text16b = _getBytes(_text16);
}
private final static char[]  _text17 = (
	"\n").toCharArray();
private final static byte[]  _text17b;
static {
_text17b = _getBytes(_text17);
}
private final static char[]  _text18 = (
	"\n").toCharArray();
private final static byte[]  _text18b;
static {
_text18b = _getBytes(_text18);
}
private final static char[]  _text19 = (
	"\n").toCharArray();
private final static byte[]  _text19b;
static {
_text19b = _getBytes(_text19);
}
private final static char[]  _text20 = (
	"\n").toCharArray();
private final static byte[]  _text20b;
static {
_text20b = _getBytes(_text20);
}
private final static char[]  _text21 = (
	"\n").toCharArray();
private final static byte[]  _text21b;
static {
_text21b = _getBytes(_text21);
}
private final static char[]  _text22 = (
	"\n").toCharArray();
private final static byte[]  _text22b;
static {
_text22b = _getBytes(_text22);
}
private final static char[]  _text23 = (
	"\n\n").toCharArray();
private final static byte[]  _text23b;
static {
_text23b = _getBytes(_text23);
}
private final static char[]  _text24 = (
	"\n\n").toCharArray();
private final static byte[]  _text24b;
static {
_text24b = _getBytes(_text24);
}
private final static char[]  _text25 = (
	"\n").toCharArray();
private final static byte[]  _text25b;
static {
_text25b = _getBytes(_text25);
}
private final static char[]  _text26 = (
	"\n").toCharArray();
private final static byte[]  _text26b;
static {
_text26b = _getBytes(_text26);
}
private final static char[]  _text27 = (
	"\n").toCharArray();
private final static byte[]  _text27b;
static {
_text27b = _getBytes(_text27);
}
private final static char[]  _text28 = (
	"\n").toCharArray();
private final static byte[]  _text28b;
static {
_text28b = _getBytes(_text28);
}
private final static char[]  _text29 = (
	"\n\n").toCharArray();
private final static byte[]  _text29b;
static {
_text29b = _getBytes(_text29);
}
private final static char[]  _text30 = (
	"\n").toCharArray();
private final static byte[]  _text30b;
static {
_text30b = _getBytes(_text30);
}
private final static char[]  _text31 = (
	"\n").toCharArray();
private final static byte[]  _text31b;
static {
_text31b = _getBytes(_text31);
}
private final static char[]  _text32 = (
	"<!-- \n"+
	"-- Example Vendor Confidential\n"+
	"-- OCO Source Materials\n"+
	"-- 5724-I68.\n"+
	"-- (C) Copyright Example Vendor 2000, 2004 - All Rights Reserved.\n"+
	"-- US Government Users Restricted Rights - Use, duplication or disclosure \n"+
	"-- restricted by GSA ADP Schedule Contract with Example Vendor.\n"+
	"--> \n").toCharArray();
private final static byte[]  _text32b;
static {
_text32b = _getBytes(_text32);
}
private final static char[]  _text33 = (
	"\n").toCharArray();
private final static byte[]  _text33b;
static {
_text33b = _getBytes(_text33);
}
private final static char[]  _text34 = (
	"\n").toCharArray();
private final static byte[]  _text34b;
static {
_text34b = _getBytes(_text34);
}
private final static char[]  _text35 = (
	"\n").toCharArray();
private final static byte[]  _text35b;
static {
_text35b = _getBytes(_text35);
}
private final static char[]  _text36 = (
	"\n").toCharArray();
private final static byte[]  _text36b;
static {
_text36b = _getBytes(_text36);
}
private final static char[]  _text37 = (
	"\n").toCharArray();
private final static byte[]  _text37b;
static {
_text37b = _getBytes(_text37);
}
private final static char[]  _text38 = (
	"\n").toCharArray();
private final static byte[]  _text38b;
static {
_text38b = _getBytes(_text38);
}
private final static char[]  _text39 = (
	"\n").toCharArray();
private final static byte[]  _text39b;
static {
_text39b = _getBytes(_text39);
}
private final static char[]  _text40 = (
	"\n").toCharArray();
private final static byte[]  _text40b;
static {
_text40b = _getBytes(_text40);
}
private final static char[]  _text41 = (
	"\n").toCharArray();
private final static byte[]  _text41b;
static {
_text41b = _getBytes(_text41);
}
private final static char[]  _text42 = (
	"\n").toCharArray();
private final static byte[]  _text42b;
static {
_text42b = _getBytes(_text42);
}
private final static char[]  _text43 = (
	"\n").toCharArray();
private final static byte[]  _text43b;
static {
_text43b = _getBytes(_text43);
}
private final static char[]  _text44 = (
	"\n").toCharArray();
private final static byte[]  _text44b;
static {
_text44b = _getBytes(_text44);
}
private final static char[]  _text45 = (
	"\n").toCharArray();
private final static byte[]  _text45b;
static {
_text45b = _getBytes(_text45);
}
private final static char[]  _text46 = (
	"\n").toCharArray();
private final static byte[]  _text46b;
static {
_text46b = _getBytes(_text46);
}
/**
 * Loads the client-side tools script before the page head. The HTML comments around it are sent to
 * the browser as part of the page.
 */
private final static char[]  _text47 = (
	"\n\n\n<!-- i18n_begin by jdoe, 2004-07-19 -->\n\n<script src=\"/js/includefiles/js/tools_js_include.jsp\"></script>\t\n<!-- i18n_end by jdoe, 2004-07-19 -->\n\n").toCharArray();
private final static byte[]  _text47b;
static {
_text47b = _getBytes(_text47);
}
private final static char[]  _text48 = (
	"\n").toCharArray();
private final static byte[]  _text48b;
static {
_text48b = _getBytes(_text48);
}
private final static char[]  _text49 = (
	"\n").toCharArray();
private final static byte[]  _text49b;
static {
_text49b = _getBytes(_text49);
}
/**
 * This chunk stops inside an open td tag. The style string from onMouseOverFontColor is printed
 * right after it, and _text51 continues with the rest of the attributes.
 */
private final static char[]  _text50 = (
	"\n\n<script>var initialTime = (new Date()).valueOf();</script>\n\n\n<script language=\"JavaScript\">\n    var pagectx = new Object();\n    // i18n_begin by asmith, 2004-07-12\n    var oPopup = window.createPopup();\n"+
	"function show(obj)\n"+
	"{   \n"+
	"    \n"+
	"    var display='<table><tr><td nowrap ").toCharArray();
private final static byte[]  _text50b;
static {
_text50b = _getBytes(_text50);
}
/**
 * Client popup showing the selected option's text. It first shows the popup at zero size to read
 * scrollWidth, hides it, and then shows it again at that width beside the event.
 */
private final static char[]  _text51 = (
	" style=\"BORDER-RIGHT: black 1px solid; PADDING-RIGHT: 0px; BORDER-TOP: black 1px solid; PADDING-LEFT: 0px; FILTER: progid:DXImageTransform.Microsoft.Gradient(GradientType=0, StartColorStr=#F3F3D8, EndColorStr=#FFFFFF); LEFT: 0px; PADDING-BOTTOM: 0px; FONT: 10pt; BORDER-LEFT: black 1px solid;  PADDING-TOP: 0px; BORDER-BOTTOM: black 1px solid; POSITION: absolute; TOP: 0px; \"/>';     \n"+
	"    display+=obj.options[obj.selectedIndex].text;\n"+
	"    display+='</td></tr></table>';\n"+
	"    oPopup.document.body.innerHTML =display; \n"+
	"    var popupBody = oPopup.document.body; \n"+
	"    // The following popup object is used only to detect what height the\n"+
	"    // displayed popup object should be using the scrollHeight property.\n"+
	"    // This is important because the size of the popup object varies\n"+
	"    // depending on the length of the definition text. This first\n"+
	"    // popup object is not seen by the user.\n"+
	"    oPopup.show(0, 0, 0, 25); \n"+
	"    var realWidth= popupBody.scrollWidth;\n"+
	"    // Hides the dimension detector popup object.\n"+
	"    oPopup.hide(); \n"+
	"    \n"+
	"    var lefter2 = event.offsetY+0;\n"+
	"    var topper2 = event.offsetX+0; \n"+
	"    oPopup.show(topper2, lefter2,realWidth, 25, obj);\n"+
	"}\n"+
	"//i18n_end\n"+
	"</script>\n"+
	"\n"+
	"\n"+
	"<script>var initialTime = (new Date()).valueOf();</script>\n").toCharArray();
private final static byte[]  _text51b;
static {
_text51b = _getBytes(_text51);
}
/**
 * Opens the html tag without closing it, so that _text53 can add a direction attribute before
 * _text54 closes it.
 */
private final static char[]  _text52 = (
	"\n\n<html ").toCharArray();
private final static byte[]  _text52b;
static {
_text52b = _getBytes(_text52);
}
/**
 * Written only when LocaleUtils reports the request locale as a bidirectional region, so such
 * pages render right to left.
 */
private final static char[]  _text53 = (
	" dir=\"RTL\" ").toCharArray();
private final static byte[]  _text53b;
static {
_text53b = _getBytes(_text53);
}
private final static char[]  _text54 = (
	">\n<head>\n<title>").toCharArray();
private final static byte[]  _text54b;
static {
_text54b = _getBytes(_text54);
}
/**
 * The page title is printed before this chunk. The meta tag's charset value is printed between
 * this chunk and _text56, so the declared charset always matches the one set in the content type.
 */
private final static char[]  _text55 = (
	"</title>\n<LINK rel=\"stylesheet\" type=\"text/css\" href=\"/help/HelpStyle.css\">\n<meta http-equiv=\"Content-Type\" content=\"text/html; charset=").toCharArray();
private final static byte[]  _text55b;
static {
_text55b = _getBytes(_text55);
}
private final static char[]  _text56 = (
	"\">\n\n").toCharArray();
private final static byte[]  _text56b;
static {
_text56b = _getBytes(_text56);
}
private final static char[]  _text57 = (
	"\n<script src=\"/js/tools.js\"></script>\n\n").toCharArray();
private final static byte[]  _text57b;
static {
_text57b = _getBytes(_text57);
}
/**
 * Menu scripts and skins. The inline script sets Menu prototype timeouts of 250 ms for showing and
 * closing menus.
 */
private final static char[]  _text58 = (
	"\n<script type=\"text/javascript\" src=\"/menu4/js/poslib.js\"></script>\n<script type=\"text/javascript\" src=\"/menu4/js/scrollbutton.js\"></script>\n<script type=\"text/javascript\" src=\"/menu4/js/menu4.js\"></script>\n\n<link type=\"text/css\" rel=\"StyleSheet\" href=\"/menu4/skins/winclassic.css\" />\n<link type=\"text/css\" rel=\"StyleSheet\" href=\"/menu4/skins/winxp.css\" />\n\n<script>\n"+
	"function nyi() { alert('not yet implemented');}\n"+
	"Menu.prototype.cssFile = \"/menu4/skins/winxp.css\";\n"+
	"//Menu.prototype.mouseHoverDisabled = true;\n"+
	"Menu.prototype.showTimeout = 250;\n"+
	"Menu.prototype.closeTimeout = 250;\n"+
	"</script>\n"+
	"\n"+
	"\n").toCharArray();
private final static byte[]  _text58b;
static {
_text58b = _getBytes(_text58);
}
private final static char[]  _text59 = (
	"\n\n").toCharArray();
private final static byte[]  _text59b;
static {
_text59b = _getBytes(_text59);
}
private final static char[]  _text60 = (
	"\n\n").toCharArray();
private final static byte[]  _text60b;
static {
_text60b = _getBytes(_text60);
}
private final static char[]  _text61 = (
	"\n\n").toCharArray();
private final static byte[]  _text61b;
static {
_text61b = _getBytes(_text61);
}
/**
 * Start of the session-warning script. The gaps between _text62 and _text72 are filled, in order,
 * with the warning delay in milliseconds or the localized timeout message. Those values are
 * computed just before they are printed.
 */
private final static char[]  _text62 = (
	"\n"+
	"<script language=\"JavaScript\">\n"+
	"\n"+
	"\n"+
	"    setLastPostTime();\n"+
	"    function resetTrigoSessionIE4()\n"+
	"    {\n"+
	"        var timeSinceLastPost = new Date().valueOf() - getLastPostTime();\n"+
	"        if (timeSinceLastPost >= ").toCharArray();
private final static byte[]  _text62b;
static {
_text62b = _getBytes(_text62);
}
private final static char[]  _text63 = (
	")\n"+
	"        {\n"+
	"            if (window.confirm(\"").toCharArray();
private final static byte[]  _text63b;
static {
_text63b = _getBytes(_text63);
}
private final static char[]  _text64 = (
	"\"))\n"+
	"            {\n"+
	"                var f = document.reset_session_form;\n"+
	"                f.submit();\n"+
	"                window.setTimeout(\"resetTrigoSessionIE4()\", ").toCharArray();
private final static byte[]  _text64b;
static {
_text64b = _getBytes(_text64);
}
private final static char[]  _text65 = (
	");\n"+
	"            }\n"+
	"        }\n"+
	"        else\n"+
	"        {\n"+
	"            window.setTimeout(\"resetTrigoSessionIE4()\", ").toCharArray();
private final static byte[]  _text65b;
static {
_text65b = _getBytes(_text65);
}
private final static char[]  _text66 = (
	"-timeSinceLastPost);\n"+
	"        }\n"+
	"    }\n"+
	"\n"+
	"    function resetTrigoSessionPopup(a) {\n"+
	"        var timeSinceLastPost = new Date().valueOf() - getLastPostTime();\n"+
	"        if (timeSinceLastPost >= ").toCharArray();
private final static byte[]  _text66b;
static {
_text66b = _getBytes(_text66);
}
private final static char[]  _text67 = (
	")\n"+
	"        {\n"+
	"            h = 100;\n"+
	"            w = 100;\n"+
	"            y = (screen.availHeight) ? (screen.availHeight-h)/2 : 0;\n"+
	"            x = (screen.availWidth) ? (screen.availWidth-w)/2 : 0;\n"+
	"            settings = 'height=' + h + ',width=' + w + ',top=' + y + ',left=' + x + ',resizable'\n"+
	"                \n"+
	"            reset_session_window = openTrigoPopupWin(\"/blank.html\", h, w, y, x);\n"+
	"            reset_session_window.document.writeln('<html><body>');\n"+
	"            reset_session_window.document.writeln('<form name=reset_session_form action=\"/blank.jsp\"></form>');\n"+
	"            reset_session_window.document.writeln('<script language=\"JavaScript\">');\n"+
	"            reset_session_window.document.writeln('    if (window.confirm(\"").toCharArray();
private final static byte[]  _text67b;
static {
_text67b = _getBytes(_text67);
}
private final static char[]  _text68 = (
	"\"))');\n"+
	"            reset_session_window.document.writeln('    {');\n"+
	"            reset_session_window.document.writeln('        document.reset_session_form.submit();');\n"+
	"            reset_session_window.document.writeln('        opener.setTimeout(\"resetTrigoSessionPopup()\", ").toCharArray();
private final static byte[]  _text68b;
static {
_text68b = _getBytes(_text68);
}
private final static char[]  _text69 = (
	");');\n"+
	"            reset_session_window.document.writeln('    }');\n"+
	"            reset_session_window.document.writeln('<\\/script>');\n"+
	"            reset_session_window.document.writeln('</body></html>');\n"+
	"            reset_session_window.close();\n"+
	"        }\n"+
	"        else\n"+
	"        {\n"+
	"            window.setTimeout(\"resetTrigoSessionPopup()\", ").toCharArray();
private final static byte[]  _text69b;
static {
_text69b = _getBytes(_text69);
}
/**
 * Browsers for which the IE4 flag is true get a hidden iframe and a GET form that the timer
 * submits to keep the session alive. Other browsers use the popup variant, which writes its own
 * small form.
 */
private final static char[]  _text70 = (
	"-timeSinceLastPost);\n"+
	"        }\n"+
	"    }\n"+
	"\n"+
	"    if (IE4)\n"+
	"    {\n"+
	"        document.writeln(\"<iframe src='/blank.html' application=yes height=0 width=0 name=hidden_frame_for_reset_session_form></iframe>\");\n"+
	"        document.writeln(\"<form name=reset_session_form method=get target=hidden_frame_for_reset_session_form \");\n"+
	"        document.writeln(\" action='/blank.jsp'></form>\");\n"+
	"        window.setTimeout(\"resetTrigoSessionIE4()\", ").toCharArray();
private final static byte[]  _text70b;
static {
_text70b = _getBytes(_text70);
}
private final static char[]  _text71 = (
	");\n"+
	"    }\n"+
	"    else\n"+
	"    {\n"+
	"        window.setTimeout(\"resetTrigoSessionPopup()\", ").toCharArray();
private final static byte[]  _text71b;
static {
_text71b = _getBytes(_text71);
}
private final static char[]  _text72 = (
	");\n"+
	"    }\n"+
	"</script>\n"+
	"\n"+
	"<script type=\"text/javascript\" src=\"/js/coolbuttons.js\"></script>\n"+
	"\n").toCharArray();
private final static byte[]  _text72b;
static {
_text72b = _getBytes(_text72);
}
/**
 * Ends the head and opens the body. The onload handler calls doInitialStuff, which this page does
 * not define.
 */
private final static char[]  _text73 = (
	"\n"+
	"\n"+
	"<script type=\"text/javascript\" src=\"/js/dockbar.js\"></script>\n"+
	"\n"+
	"<style type=\"text/css\">\n"+
	".coolButton\t{width: 20; height: 20; margin: 1px;}\n"+
	"</style>\n"+
	"\n"+
	"</head>\n"+
	"\n"+
	"<body bgcolor=\"#ffffff\" TOPMARGIN=\"0\" LEFTMARGIN=\"0\" RIGHTMARGIN=\"0\" MARGINWIDTH=\"0\" MARGINHEIGHT=\"0\" scroll=\"no\" onload='doInitialStuff();'>\n").toCharArray();
private final static byte[]  _text73b;
static {
_text73b = _getBytes(_text73);
}
/**
 * Declares the bookmark variables as empty. They are assigned only when the page's add flag is
 * set, in _text75 to _text78.
 */
private final static char[]  _text74 = (
	"\n"+
	"\n"+
	"<div id='contentDiv' style='width:expression(document.body.clientWidth); height:100%; top:0; left:0; padding-left:5; padding-top:5;'>\n"+
	"\n"+
	"<script language='JavaScript'>\n"+
	"\n"+
	"var page_bookmark_mylinks_extra = '';\n"+
	"var page_bookmark_mylinks_title = '';\n"+
	"var page_bookmark_mylinks_submenu_id = '';\n").toCharArray();
private final static byte[]  _text74b;
static {
_text74b = _getBytes(_text74);
}
private final static char[]  _text75 = (
	"\n   page_bookmark_mylinks_submenu_id = '").toCharArray();
private final static byte[]  _text75b;
static {
_text75b = _getBytes(_text75);
}
private final static char[]  _text76 = (
	"';\n"+
	"   var trigoframe = top.frames[0];\n"+
	"    if (trigoframe != null)\n"+
	"    {\n"+
	"        var contentframe = trigoframe.frames[0];\n"+
	"        if (contentframe != null)\n"+
	"        {\n"+
	"           var leftfrm = contentframe.frames[0];\n"+
	"           if (leftfrm != null\n"+
	"               && leftfrm.LastVisitedModule != null\n"+
	"               && leftfrm.LastVisitedModule.instance != null)\n"+
	"           {\n"+
	"               leftfrm.LastVisitedModule.instance.addLink('").toCharArray();
private final static byte[]  _text76b;
static {
_text76b = _getBytes(_text76);
}
private final static char[]  _text77 = (
	"', '").toCharArray();
private final static byte[]  _text77b;
static {
_text77b = _getBytes(_text77);
}
private final static char[]  _text78 = (
	"');\n"+
	"           }\n"+
	"        }\n"+
	"    }\n").toCharArray();
private final static byte[]  _text78b;
static {
_text78b = _getBytes(_text78);
}
/**
 * The breadcrumb table built in pathStr is printed after this chunk into a double-quoted
 * JavaScript string. It is placed into the parent document's path_of_active_page element when that
 * element exists.
 */
private final static char[]  _text79 = (
	"\n"+
	"\n"+
	"if (window.parent)\n"+
	"{\n"+
	"    if (window.parent.document.getElementById(\"path_of_active_page\"))\n"+
	"    {\n"+
	"        window.parent.document.getElementById(\"path_of_active_page\").innerHTML = \"").toCharArray();
private final static byte[]  _text79b;
static {
_text79b = _getBytes(_text79);
}
private final static char[]  _text80 = (
	"\";\n"+
	"    }\n"+
	"}\n"+
	"\n"+
	"</script>\n"+
	"\n").toCharArray();
private final static byte[]  _text80b;
static {
_text80b = _getBytes(_text80);
}
/**
 * Two localized messages, escaped for JavaScript, fill the gaps in this chunk and _text82. They
 * become fields of the SMARTRENDERER object.
 */
private final static char[]  _text81 = (
	"\n\n"+
	"<script>\n"+
	"function smartrenderer()\n"+
	"{\n"+
	"  this.SYNC_FAIL_JS = \"").toCharArray();
private final static byte[]  _text81b;
static {
_text81b = _getBytes(_text81);
}
private final static char[]  _text82 = (
	"\";\n"+
	"  this.ITEM_MODIFIED_JS = \"").toCharArray();
private final static byte[]  _text82b;
static {
_text82b = _getBytes(_text82);
}
private final static char[]  _text83 = (
	"\";\n"+
	"  return this;\n"+
	"}\n"+
	"\n"+
	"var  SMARTRENDERER = smartrenderer();\n"+
	"</script>\n").toCharArray();
private final static byte[]  _text83b;
static {
_text83b = _getBytes(_text83);
}
/**
 * Client function used by the status link in messageText. It stores the schedule id in the hidden
 * sch_id field and posts schedule_information_form.
 */
private final static char[]  _text84 = (
	"\n\n"+
	"<script language=\"JavaScript\">\n"+
	"\n"+
	"function submit_schedule_information_form(id)\n"+
	"{\n"+
	"    var f = document.schedule_information_form;\n"+
	"    f.sch_id.value = id;\n"+
	"    f.submit();\n"+
	"    return true;\n"+
	"}\n"+
	"\n"+
	"</script>\n"+
	"\n").toCharArray();
private final static byte[]  _text84b;
static {
_text84b = _getBytes(_text84);
}
private final static char[]  _text85 = (
	"\n        \n").toCharArray();
private final static byte[]  _text85b;
static {
_text85b = _getBytes(_text85);
}
private final static char[]  _text86 = (
	"\n").toCharArray();
private final static byte[]  _text86b;
static {
_text86b = _getBytes(_text86);
}
private final static char[]  _text87 = (
	"\n").toCharArray();
private final static byte[]  _text87b;
static {
_text87b = _getBytes(_text87);
}
private final static char[]  _text88 = (
	"\n").toCharArray();
private final static byte[]  _text88b;
static {
_text88b = _getBytes(_text88);
}
/**
 * The form action is printed after this chunk as the schedule popup page URL. The back-link hidden
 * fields are printed inside the form before _text91 closes it.
 */
private final static char[]  _text89 = (
	"\n\n<form method=post name=schedule_information_form action='").toCharArray();
private final static byte[]  _text89b;
static {
_text89b = _getBytes(_text89);
}
private final static char[]  _text90 = (
	" '>\n"+
	"<input type=hidden name=sch_id>\n").toCharArray();
private final static byte[]  _text90b;
static {
_text90b = _getBytes(_text90);
}
private final static char[]  _text91 = (
	"\n"+
	"</form>\n"+
	"\n"+
	"\n"+
	"\n").toCharArray();
private final static byte[]  _text91b;
static {
_text91b = _getBytes(_text91);
}
private final static char[]  _text92 = (
	"\n").toCharArray();
private final static byte[]  _text92b;
static {
_text92b = _getBytes(_text92);
}
private final static char[]  _text93 = (
	"\n").toCharArray();
private final static byte[]  _text93b;
static {
_text93b = _getBytes(_text93);
}
private final static char[]  _text94 = (
	"\n").toCharArray();
private final static byte[]  _text94b;
static {
_text94b = _getBytes(_text94);
}
private final static char[]  _text95 = (
	"\n\n\n<!-- start footer -->\n\n").toCharArray();
private final static byte[]  _text95b;
static {
_text95b = _getBytes(_text95);
}
/**
 * Client timing script. It appends elapsed client milliseconds to sPerformance. The server then
 * prints a statement that adds its own timing, and _text97 closes the script.
 */
private final static char[]  _text96 = (
	"\n\n"+
	"<script>\n"+
	"if (null != initialTime)\n"+
	"{\n"+
	"  sPerformance = \"[Client (ms): \" + ((new Date()).valueOf() - initialTime) + \"]\\n\";\n"+
	"}\n").toCharArray();
private final static byte[]  _text96b;
static {
_text96b = _getBytes(_text96);
}
private final static char[]  _text97 = (
	"\n"+
	"// alert(sPerformance);\n"+
	"</script>\n"+
	"\n").toCharArray();
private final static byte[]  _text97b;
static {
_text97b = _getBytes(_text97);
}
/**
 * Closes body and html. Any chunks written after this only add trailing newlines.
 */
private final static char[]  _text98 = (
	"       \n"+
	"\n"+
	"</body>\n"+
	"</html>\n").toCharArray();
private final static byte[]  _text98b;
static {
_text98b = _getBytes(_text98);
}
private final static char[]  _text99 = (
	"\n").toCharArray();
private final static byte[]  _text99b;
static {
_text99b = _getBytes(_text99);
}
private final static char[]  _text100 = (
	"\n").toCharArray();
private final static byte[]  _text100b;
static {
_text100b = _getBytes(_text100);
}
private final static char[]  _text101 = (
	"\n").toCharArray();
private final static byte[]  _text101b;
static {
_text101b = _getBytes(_text101);
}
private final static char[]  _text102 = (
	"\n").toCharArray();
private final static byte[]  _text102b;
static {
_text102b = _getBytes(_text102);
}
private final static char[]  _text103 = (
	"\n").toCharArray();
private final static byte[]  _text103b;
static {
_text103b = _getBytes(_text103);
}
private final static char[]  _text104 = (
	"\n").toCharArray();
private final static byte[]  _text104b;
static {
_text104b = _getBytes(_text104);
}
private final static char[]  _text105 = (
	"\n").toCharArray();
private final static byte[]  _text105b;
static {
_text105b = _getBytes(_text105);
}
private final static char[]  _text106 = (
	"\n").toCharArray();
private final static byte[]  _text106b;
static {
_text106b = _getBytes(_text106);
}
private final static char[]  _text107 = (
	"\n").toCharArray();
private final static byte[]  _text107b;
static {
_text107b = _getBytes(_text107);
}
private final static char[]  _text108 = (
	"\n\n").toCharArray();
private final static byte[]  _text108b;
static {
_text108b = _getBytes(_text108);
}
private final static char[]  _text109 = (
	"\n").toCharArray();
private final static byte[]  _text109b;
static {
_text109b = _getBytes(_text109);
}
private final static char[]  _text110 = (
	"\n").toCharArray();
private final static byte[]  _text110b;
static {
_text110b = _getBytes(_text110);
}
private final static char[]  _text111 = (
	"\n").toCharArray();
private final static byte[]  _text111b;
static {
_text111b = _getBytes(_text111);
}
private final static char[]  _text112 = (
	"\n").toCharArray();
private final static byte[]  _text112b;
static {
_text112b = _getBytes(_text112);
}

  /**
   * Serves one request through these stages: context and login, then access and audit, then header
   * with breadcrumb and session timer, then body, then footer. The finally block that follows
   * cleans up the database context and commits the performance log. Any stored forward is handled
   * last. A Throwable that reaches the outermost catch goes to the page context's exception
   * handler.
   */
  public void
  _jspService(HttpServletRequest request, HttpServletResponse response)
    throws IOException, ServletException
  {
// Creates the session if needed and uses an 8192-char buffer with autoflush. The out.clear calls
// before each forward only work while the buffered output has not yet been flushed.
PageContext pageContext = JspFactory.getDefaultFactory().getPageContext(this,
    request, response,
    null, true, 8192, true);
// All page output goes through this buffered writer. The header calls below still take effect
// because the buffer delays committing the response.
JspWriter out = pageContext.getOut();
// The original writer is kept so that the outermost catch can pop any nested body writers back to
// it before handling the exception.
JspWriter _jsp_out = out;
HttpSession session = request.getSession(true);
try {

writeText(response, out, _text0, _text0b);
writeText(response, out, _text1, _text1b);
writeText(response, out, _text2, _text2b);
writeText(response, out, _text3, _text3b);
writeText(response, out, _text4, _text4b);
writeText(response, out, _text5, _text5b);
writeText(response, out, _text6, _text6b);
writeText(response, out, _text7, _text7b);
writeText(response, out, _text8, _text8b);
writeText(response, out, _text9, _text9b);
writeText(response, out, _text10, _text10b);
writeText(response, out, _text11, _text11b);
writeText(response, out, _text12, _text12b);
writeText(response, out, _text13, _text13b);
writeText(response, out, _text14, _text14b);
writeText(response, out, _text15, _text15b);
writeText(response, out, _text16, _text16b);
writeText(response, out, _text17, _text17b);
writeText(response, out, _text18, _text18b);
writeText(response, out, _text19, _text19b);
writeText(response, out, _text20, _text20b);
writeText(response, out, _text21, _text21b);
writeText(response, out, _text22, _text22b);
     	
  // These no-cache headers are set after some text is already buffered. They still apply because
  // nothing has been sent yet.
  response.setHeader("Pragma", "no-cache");
  response.setHeader("Expires", "-1") ;
  response.setHeader("Cache-Control", "no-cache") ;

writeText(response, out, _text23, _text23b);
	
writeText(response, out, _text24, _text24b);
 

  // After this call, writeText compares each chunk against Const.CHARSET_VALUE rather than the
  // container's default charset. This can switch the remaining chunks from bytes to chars.
  response.setContentType("text/html; charset=" + Const.CHARSET_VALUE);

writeText(response, out, _text25, _text25b);


  AustinContext ctx = null;
  // Locking the session makes the lookup and the creation one step for requests that share this
  // session object. At most one context is stored under "ctx".
  synchronized(session) {
    ctx = (AustinContext)session.getAttribute("ctx");
    if (null == ctx) {
      ctx = new AustinContext();
      session.setAttribute("ctx",ctx);
    }
  }

writeText(response, out, _text26, _text26b);
	
  // From here on, every parameter read goes through this wrapper instead of the raw request.
  HttpServletRequest auditRequest = new FuzaoRequest(
      request
    );
  String login = StringUtils.checkString(auditRequest.getParameter("trigo_login"), null);
  // The context is re-initialized only when a trigo_login value is present. This happens before
  // the validity check, so a submitted login can make the context valid within the same request.
  if (null != login) {
    ctx.initializeContextFromRequest(auditRequest);
  }
  
  // An invalid security context ends the request here. This happens before the inner try, so the
  // thread registration and performance-log cleanup further down never run on this path.
  if (!ctx.getSecurityContext().isValid()) {
    // the requested URL is only kept for the secure invoker or when a login was submitted
    String redirectURL = 
      (ResourceList.PAGE_OBJ_SECURE_INVOKER!=subMenu &&
          null == login ? null : auditRequest.getRequestURI()+"?"+auditRequest.getQueryString());
    
    // Storing null clears any forward target left over from an earlier request when no return URL
    // is kept.
    ctx.getGUIContext().setJSPForwardURL(redirectURL);

writeText(response, out, _text27, _text27b);

    // Discards everything buffered so far, so the forwarded login page starts with an empty
    // response body.
    out.clear();
    pageContext.forward(weblogic.utils.StringUtils.valueOf(Tools.getURL(ctx,ResourceList.PAGE_OBJ_ENTER_LOGIN)));
    return;
  }

  try {
    // Registered for the length of the request. The matching unregisterThread call is at the end
    // of the finally block, so it runs even when the body throws.
    FuzaoThread.registerJSP(ctx.getPageURL(subMenu));
    ctx.getPerfLog().reset();
    // Starts the whole-page timer under the key "Page::" plus the page URL. The finally block ends
    // it under the same key and dumps it.
    ctx.getPerfLog().begin("Page::"+ctx.getPageURL(subMenu));


// Access is denied only when the user lacks the action named page id plus "__view" and the page is
// not one of the listed exempt pages. For a page id X, the action checked is "X__view".
boolean accessDenied    = subMenu != ResourceList.PAGE_OBJ_NO_PRIVILEGE &&
subMenu!=ResourceList.PAGE_OBJ_SIGN_OUT &&
!ctx.getSecurityContext().hasAccess(ObjectActionInfo.getObjectActionId(ctx.getPageId(subMenu)+"__view")) &&
subMenu!=ResourceList.PAGE_OBJ_ADM_EFF_COMPANY && 
subMenu!=ResourceList.PAGE_OBJ_RENDERER &&
subMenu!=ResourceList.PAGE_OBJ_ITEM_WORKFLOW_STEP &&
subMenu!=ResourceList.PAGE_OBJ_SIGN_OUT;
// Pages flagged Austin-only are blocked for contexts where isAustin is false.
boolean austinOnly       = ctx.getPageAustinOnlyFlag(subMenu) && !ctx.isAustin();
// Page ids starting with "HELP_" are never blocked. Marking the context invalid does not stop the
// page. It only makes the body print the privilege warning instead of scheduling the job.
if ((accessDenied||austinOnly)&&!(ctx.getPageId(subMenu).indexOf("HELP_")==0)) {
  ctx.setValid(false); 
}
	
  ctx.getGUIContext().setCurrentSubMenu(subMenu);

  // Read before the audit step, where it becomes the audited company for Austin contexts.
  int currentCompanyId = ctx.getCompanyId();
    

writeText(response, out, _text29, _text29b);
	
writeText(response, out, _text30, _text30b);
       
writeText(response, out, _text31, _text31b);

writeText(response, out, _text32, _text32b);
    	
writeText(response, out, _text33, _text33b);
writeText(response, out, _text34, _text34b);
writeText(response, out, _text35, _text35b);
writeText(response, out, _text36, _text36b);
writeText(response, out, _text37, _text37b);
writeText(response, out, _text38, _text38b);
writeText(response, out, _text39, _text39b);
writeText(response, out, _text40, _text40b);
writeText(response, out, _text41, _text41b);
writeText(response, out, _text42, _text42b);
writeText(response, out, _text43, _text43b);
writeText(response, out, _text44, _text44b);
writeText(response, out, _text45, _text45b);
writeText(response, out, _text46, _text46b);

writeText(response, out, _text47, _text47b);


writeText(response, out, _text48, _text48b);
	
writeText(response, out, _text49, _text49b);
	
    // Style attribute inserted into the popup's td tag. It stays empty unless the
    // "GB18030_enabled" setting, which defaults to "off", is exactly "on".
    String onMouseOverFontColor = "";

if (Configuration.getValue("GB18030_enabled","off").equals("on")) {
    onMouseOverFontColor = "style=\"font-family:宋体-18030\"";
}
    
writeText(response, out, _text50, _text50b);
      out.print(String.valueOf(onMouseOverFontColor));
writeText(response, out, _text51, _text51b);

	/* Collect speed data. */
  AustinTimer timer = new AustinTimer();
  
  // Splits the locale parameter on underscores into language, country and variant. "fr_CA" gives
  // fr, CA, "". "en" gives en, "", "". A fourth token, as in "a_b_c_d", is ignored. This runs
  // before the header, so the bidi check and the title use the new locale.
  if (null!=auditRequest.getParameter("locale")) {
	  String tmpLocale = auditRequest.getParameter("locale");
	  String language = "", country = "", variant = "";
	
	  StringTokenizer st = new StringTokenizer(tmpLocale, "_");
	  if (st.hasMoreTokens()) {
		  language = st.nextToken();
		  if (st.hasMoreTokens()) {
			  country = st.nextToken();
			  if (st.hasMoreTokens()) variant = st.nextToken();
		  }
	  }
    ctx.getLocaleContext().setLocale(
      new Locale(language, country, variant)
        );
  }  

    /*****************************************/
    /*** AUDIT --- LOG THE ACTIVITY      *****/
    /*****************************************/
  if ( (1 & ctx.getSecurityContext().getLogFlag()) == 1) {
    // Audits only when bit 0 of the log flag is set: a flag of 3 logs, a flag of 2 does not.
    // Austin contexts record the current company id read earlier, other contexts record the
    // security context's company.
    int secUserId    = ctx.getSecurityContext().getUserId();
    int secCompanyId = 
        ctx.isAustin() ?
          (currentCompanyId) :
          (ctx.getSecurityContext().getCompanyId());
    GenSecLogUseractivityTable.insert(
        ctx,
        new GenSecLogUseractivity(
              secUserId,
              secCompanyId,
              subMenu,
              new Date())
      );
  
  } // end audit
      
  // Records this page on the local context before the header is built.
  ctx.getLocalContext().setPage(subMenu);

    /************************************/
    /*** Begin Header                 ***/
    /************************************/
  ctx.getPerfLog().begin("Page::Header::"+ctx.getPageURL(subMenu));
  /*
   * allow overrides to the look
   *
   */
  if (null != auditRequest.getParameter("display_look")) {
    // A display_look parameter rebuilds the look before its stylesheet and paragraphs are written
    // below, so the override applies to this same response.
    ctx.getGUIContext().buildLook(auditRequest.getParameter("display_look"));
  }

writeText(response, out, _text52, _text52b);

if (LocaleUtils.isBidiRegion(ctx.getLocaleContext().getLocale())) {

writeText(response, out, _text53, _text53b);

}

writeText(response, out, _text54, _text54b);

  // Title for this page number, printed inside the title tag opened by _text54.
  out.print(String.valueOf(Tools.displayTitle(ctx,subMenu)));

writeText(response, out, _text55, _text55b);
      out.print(String.valueOf(Const.CHARSET_VALUE));
writeText(response, out, _text56, _text56b);
      out.print(String.valueOf(UtilBean.getHeadFont()));


   	/* Begin Common Header */
   	/* ****************************************************************** */

writeText(response, out, _text57, _text57b);



writeText(response, out, _text58, _text58b);

writeText(response, out, _text59, _text59b);

      	
  out.print(String.valueOf(ctx
               .getGUIContext()
               .getLook()
               .getStyleSheet()));
  
writeText(response, out, _text60, _text60b);

      	out.print(String.valueOf(UtilBean.getAppFont(ctx)));
      	/* ****************************************************************** */
      

writeText(response, out, _text61, _text61b);
	/* Auto Reset Session */

  /*
   * warn 1/6 of the inactive interval before the session expires
   */
  
  int secondsBeforeSessionExpiredToShowWarning = StringUtils.checkInt(
      Configuration.getValue("max_inactive_interval"),1800
      );
  
  // Warns when one sixth of the inactive interval remains. With the default of 1800 s, timeout is
  // 300, the printed delay is (1800-300)*1000 = 1500000 ms and the message gets "5" minutes.
  // Integer division truncates: 1000 s gives 166, a delay of 834000 and "2".
  int timeout = secondsBeforeSessionExpiredToShowWarning / 6;

writeText(response, out, _text62, _text62b);
  // The same delay expression is printed in eight places, and the message in two. Each place
  // recomputes it, so any change to the formula must be made in all of them to keep the script
  // consistent.
  out.print(String.valueOf((secondsBeforeSessionExpiredToShowWarning-timeout)*1000));
writeText(response, out, _text63, _text63b);
          out.print(String.valueOf(ctx.getMessage(
                           ResourceList.GENERAL_INFO_SESSION_TIME_OUT,
                           new Object[] {(timeout/60)+""}
                           )));
writeText(response, out, _text64, _text64b);
  out.print(String.valueOf((secondsBeforeSessionExpiredToShowWarning-timeout)*1000));
writeText(response, out, _text65, _text65b);
  out.print(String.valueOf((secondsBeforeSessionExpiredToShowWarning-timeout)*1000));
writeText(response, out, _text66, _text66b);
  out.print(String.valueOf((secondsBeforeSessionExpiredToShowWarning-timeout)*1000));
writeText(response, out, _text67, _text67b);
  out.print(String.valueOf(ctx.getMessage(
                               ResourceList.GENERAL_INFO_SESSION_TIME_OUT,
                               new Object[] {(timeout/60)+""}
                               )));
writeText(response, out, _text68, _text68b);
  out.print(String.valueOf((secondsBeforeSessionExpiredToShowWarning-timeout)*1000));
writeText(response, out, _text69, _text69b);
  out.print(String.valueOf((secondsBeforeSessionExpiredToShowWarning-timeout)*1000));
writeText(response, out, _text70, _text70b);
  out.print(String.valueOf((secondsBeforeSessionExpiredToShowWarning-timeout)*1000));
writeText(response, out, _text71, _text71b);
  out.print(String.valueOf((secondsBeforeSessionExpiredToShowWarning-timeout)*1000));
writeText(response, out, _text72, _text72b);
      out.print(String.valueOf(UtilBean.getToolbarPos(ctx)));
writeText(response, out, _text73, _text73b);
    
  



  // pathStr receives the finished breadcrumb table. htmlStr collects the cells from the current
  // page up to the top menu, and each parent's cells are put in front of it.
  StringBuffer pathStr = new StringBuffer();
  StringBuffer htmlStr  = new StringBuffer();

  TopMenu2 curPage = ctx.getMenu(subMenu);
  // The current menu's color scheme supplies the separator image placed between breadcrumb cells.
  IColorScheme icolor = ctx.getGUIContext().getColorScheme(curPage.getColorSchemeName());

  pathStr.append("<table cellspacing=0 cellpadding=1 border=0> <tr> ");
  htmlStr.append("<td valign='middle' nowrap style='font-size:7pt' width='100%'>");
  htmlStr.append("<b><font color='#111111'>");
  htmlStr.append(curPage.getMainPageName(ctx));
  htmlStr.append("</font></b></td>");
  // prepend one cell per parent menu, so the path reads from the top menu down
  while(curPage.getParentMenu() != null) { 
   // For a chain A, then B, then current page C: the loop starts with [C], becomes [B, sep, C] and
   // then [A, sep, B, sep, C]. Only the root A is labeled by getName. The others use their main
   // page name and link to their main page in rightframe.
   curPage = curPage.getParentMenu();

   String tmpTitle = null;
   if (curPage.getParentMenu() == null) {
     tmpTitle = curPage.getName();
   }
   else {
     tmpTitle = curPage.getMainPageName(ctx);
   }  

   StringBuffer tmpStr = htmlStr;
   htmlStr = new StringBuffer();
   htmlStr.append("<td valign='middle' nowrap style='font-size:7pt'><a target=rightframe href='");
   htmlStr.append(ctx.getPageURL(curPage.getMainPageId()));
   htmlStr.append("'><b><font color='#111111'>");
   htmlStr.append(tmpTitle);
   htmlStr.append("</font></b></a></td>");

   htmlStr.append("<td valign='middle'>"+icolor.getSeparatorImgTag(ctx)+"</td>");

   htmlStr.append(tmpStr);
  }   
  pathStr.append(htmlStr);
  pathStr.append("</tr></table>");




writeText(response, out, _text74, _text74b);





  // Only pages with the add flag pass their id, number and a popup link to the left frame's link
  // list. The link HTML is escaped because it lands in a single-quoted JavaScript string.
  if (ctx.getPageAddFlag(subMenu)) {
    StringBuffer links = new StringBuffer();
    links.append("<a class=popupMenu target=rightframe href=\"");
    links.append(ctx.getPageURL(subMenu));
    links.append("\">");
    links.append("<td onMouseOver=this.style.backgroundColor=\"e4e4e4\" onMouseOut=this.style.backgroundColor=\"\">");
    links.append(ctx.getPageTitle(subMenu));
    links.append("</td></a>");

writeText(response, out, _text75, _text75b);
      out.print(String.valueOf(ctx.getPageId(subMenu)));
writeText(response, out, _text76, _text76b);
      out.print(String.valueOf(subMenu));
writeText(response, out, _text77, _text77b);
      out.print(String.valueOf(StringUtils.escapeForJS(links.toString())));
writeText(response, out, _text78, _text78b);
  }

writeText(response, out, _text79, _text79b);
      out.print(String.valueOf(pathStr.toString()));
writeText(response, out, _text80, _text80b);




// Writes the page number and page id as hidden inputs after the header script.
out.println("<input type=hidden name=pageId value='" + subMenu + "'>");
out.println("<input type=hidden name=pageStr value='" + ctx.getPageId(subMenu) + "'>");
  
// Closes the header timer opened before the look override, under the same key.
ctx.getPerfLog().end("Page::Header::"+ctx.getPageURL(subMenu));

    /************************************/
    /*** Begin Body                   ***/
    /************************************/
  ctx.getPerfLog().begin("Page::Body::"+ctx.getPageURL(subMenu));
  
  
  //check authorization ... show error line if necessary
  if (!ctx.isValid()) {
    // Shown when the access step marked the context invalid. No job is scheduled on this path.
    out.println(ctx.getGUIContext().getLook().startParagraph(
        subMenu,
        ctx.getMessage(
                ResourceList.ADMIN_INFO_WARNING
                    ).toString(),
        -1)
        );
    out.println(
        ctx.getMessage(ResourceList.ADMIN_INFO_HAVE_PRIVILEGE_TO_ACCESS ).toString()
        + "<br>");
    out.println(  ctx.getGUIContext().getLook().endParagraph());
    // The context lives in the session, so the flag is reset here. Otherwise the denial would
    // carry over into the next request.
    ctx.setValid(true);
  } else {
    /* ****************************************************************** */
    /* Start Display Main Part */
    /* ****************************************************************** */



writeText(response, out, _text81, _text81b);
      // Both messages are escaped because they are printed inside double-quoted JavaScript
      // strings.
      out.print(String.valueOf(
              StringUtils.escapeForJS(
                ctx.getMessage(ResourceList.GENERAL_JAVASCRIPT_SYNC_FAIL).toString())
              ));
writeText(response, out, _text82, _text82b);
      out.print(String.valueOf(
              StringUtils.escapeForJS(
                  ctx.getMessage(ResourceList.RENDER_JAVASCRIPT_ITEM_MODIFIED).toString())));
writeText(response, out, _text83, _text83b);
 
writeText(response, out, _text84, _text84b);
 
    // Built from the wrapped request. It prints the back table below the paragraph and its hidden
    // fields inside schedule_information_form.
    BackLink backLink = new BackLink(auditRequest);

    // Both tree ids come from request parameters and pass through Checks before being used for
    // lookup and stored in the job attributes.
    int srcCatTreeId = Checks.checkCategoryTreeId(auditRequest.getParameter("src_ctr_id"));
    int dstCatTreeId = Checks.checkCategoryTreeId(auditRequest.getParameter("dst_ctr_id"));

    String messageText = "";
    try {
      // An AustinException anywhere in this block skips the rest of it and leaves messageText
      // empty. The paragraph then shows no status link. Any other Throwable ends the body and is
      // handled by the outer catch.
      ICategoryTree ictFrom = ctx.getCatalogMgr().getCategoryTreeById(srcCatTreeId);
      ICategoryTree ictTo = ctx.getCatalogMgr().getCategoryTreeById(dstCatTreeId);

      int userId = ctx.getSecurityContext().getUserId();

      ExecutableEnum executable = ExecutableEnum.CCMUPDATEITEMS_ENUM;

      // Carries both tree ids to the job under the keys src_cat_tree_id and dst_cat_tree_id.
      Attributes attrs = new Attributes();
        attrs.addToValues("src_cat_tree_id",srcCatTreeId);
        attrs.addToValues("dst_cat_tree_id",dstCatTreeId);

      // The job's description names the source and target trees. It runs as the current user under
      // the security context's effective company id.
      Job job = new Job(
          ctx,
          executable,
          ctx.getMessage(
              ResourceList.HIERARCHY_INFO_UPDATING_ITEMS_TO_HIERARCHY_MAP,
              new Object[] {ictFrom.getName(),ictTo.getName()}
              ).toString(),
          userId,
          ctx.getSecurityContext().getEffCmpId(),
          attrs,
          'N');

      int jobId = -1;
      // The schedule is built with -1 as its job id and attached before insertToDb. Its id is read
      // only after the insert.
      Schedule schedule = new Schedule(
          ctx,
          jobId,
          ctx.getMessage(ResourceList.HIERARCHY_INFO_HIERARCHY_MAP_ITEM_UPDATE).toString(),
          ScheduleTypeEnum.IMMEDIATE_ENUM);

      job.addSchedule(schedule);

      job.insertToDb();

      // The schedule id is read here, after insertToDb has run.
      String scheduleId = "" + schedule.getScheduleId();

      // With schedule id 42 the link calls submit_schedule_information_form(42). That posts the
      // form with sch_id set to 42 to the schedule popup page, and "return false" stops the empty
      // href from navigating.
      messageText =
          ctx.getMessage(ResourceList.HIERARCHY_INFO_REQUEST_FOR_UPDATING_ITEMS).toString()
          + " <a href='' onClick='submit_schedule_information_form("+scheduleId+"); return false'> "
          + ctx.getMessage(ResourceList.HIERARCHY_INFO_CHECK_SCHEDULED_JOB_STATUS).toString()
          + " </a>.";
    } catch(AustinException ae) {
      // The error appears before the paragraph, and messageText stays "". The page still renders
      // the paragraph, back link and form.
      out.println(
          UtilBean.showError(
              ctx,
              ctx.getMessage(ResourceList.HIERARCHY_INFO_FAILED_TO_SCHEDULE_ITEM).toString()
              )
          );
    }

writeText(response, out, _text85, _text85b);
	
      // The paragraph title is printed first, then messageText between _text86 and _text87, then
      // the paragraph close.
      out.print(String.valueOf(ctx.getGUIContext().getLook().startParagraph(
          subMenu,
          ctx.getMessage(ResourceList.HIERARCHY_INFO_LOADING_HIERARCHY_MAP).toString(),
          -1)));

writeText(response, out, _text86, _text86b);
      out.print(String.valueOf(messageText));
writeText(response, out, _text87, _text87b);
      out.print(String.valueOf(ctx.getGUIContext().getLook().endParagraph()));
writeText(response, out, _text88, _text88b);
      // The back table is printed after the paragraph and before the schedule form opens.
      out.print(String.valueOf(backLink.displayBackTable(ctx)));
writeText(response, out, _text89, _text89b);
      // The form posts to the schedule popup page, carrying the sch_id set by the status link.
      out.print(String.valueOf(Tools.getURL(ctx, ResourceList.PAGE_OBJ_SCHEDULE_POPUP)));
writeText(response, out, _text90, _text90b);
      out.print(String.valueOf(backLink.getIntoForm()));
writeText(response, out, _text91, _text91b);
	    /* ****************************************************************** */
	    /* End Display Main Part */
	    /* ****************************************************************** */

writeText(response, out, _text92, _text92b);
	
writeText(response, out, _text93, _text93b);
	
writeText(response, out, _text94, _text94b);
	
writeText(response, out, _text95, _text95b);
  }
  // Runs after both the warning branch and the scheduling branch, so the body timer always closes.
  ctx.getPerfLog().end("Page::Body::"+ctx.getPageURL(subMenu));
    /************************************/
    /*** Begin Footer                 ***/
    /************************************/

writeText(response, out, _text96, _text96b);
  // The timer starts just after the popup script and stops here, so server time covers locale
  // handling through the body. The printed statement adds to sPerformance in the open script. Any
  // failure is only printed, so the footer still renders.
  try {
     timer.stop();
     out.println("sPerformance += \"[Server (ms): " + timer.getDiff() + "]\";");
     AustinPerformance.update(subMenu, timer.getDiff());

  } catch (Throwable t) {
     t.printStackTrace();
  }  
  

writeText(response, out, _text97, _text97b);


  // Bottom row for this page number, from the current look.
  out.println(ctx.getGUIContext().getLook().displayBottomRow(subMenu));


writeText(response, out, _text98, _text98b);

writeText(response, out, _text99, _text99b);
 
writeText(response, out, _text100, _text100b);
	
writeText(response, out, _text101, _text101b);
	
writeText(response, out, _text102, _text102b);
	
writeText(response, out, _text103, _text103b);
	
writeText(response, out, _text104, _text104b);
	
writeText(response, out, _text105, _text105b);
	
writeText(response, out, _text106, _text106b);
	
writeText(response, out, _text107, _text107b);

writeText(response, out, _text108, _text108b);
	
writeText(response, out, _text109, _text109b);
    
  } catch (Throwable t) {
    // By default the error output is a script that sends the top window to the static error page.
    // The stack trace replaces it only when "exception_visible" is exactly "true" and the context
    // is Austin. Only exceptions that are not AustinException are logged.
    String htmlResult =
          "<script language=\"JavaScript\">"+"\n"
        + "top.document.location.href = \""
        + Tools.getURL(ctx, ResourceList.PAGE_OBJ_STATIC_ERROR)+"\"\n"
        + "</script>"+"\n";

    try {
      if (!(t instanceof AustinException)) {
        Logger.getLogger("jsp.footer").error("Not an AustinException",t);
      }
  
      String exceptionVisible = Configuration.getValue("exception_visible","");
      if ("true".equals(exceptionVisible) && ctx.isAustin() ) {
        CharArrayWriter cw = new CharArrayWriter (1000);
        PrintWriter pw = new PrintWriter (cw);
        t.printStackTrace (pw);
        htmlResult = UtilBean.showError(ctx,cw.toString());
        pw.close();
      }
    } catch (Throwable ex) {
    } finally {
      // The inner catch swallows failures in the logging and trace steps, so this println always
      // runs.
      out.println(htmlResult);
    }

  } finally {
    // Runs after normal output and after the error branch. It ends the page timer and dumps the
    // performance log inside a transaction, then commits. On failure it rolls back and logs, and
    // the nested finally cleans up the database context in either case.
    try {
        ctx.getDBContext().cleanUp();


        ctx.getPerfLog().end("Page::"+ctx.getPageURL(subMenu));
        ctx.getDBContext().useTransaction();
        ctx.getPerfLog().dump();
        ctx.getDBContext().commit();

    } catch (Throwable t) {
        ctx.getDBContext().rollback();
        t.printStackTrace();
        Logger.getLogger("jsp.footer").error("Performance: rollback",t);
    } finally { 
        ctx.getDBContext().cleanUp();
    } 

    // Pairs with registerJSP and runs after the database work, whether or not that work failed.
    FuzaoThread.unregisterThread();   
  } // end try/catch/finally
  /* HANDLE FORWARDING */
  if (null!=ctx && null!=ctx.getGUIContext() && ctx.getGUIContext().isJSPForwardSet()) {
  	// Turns the stored forward parameters into a query string. The first pair gets "?" and later
  	// pairs get "&", so {a=1, b=2} becomes "?a=1&b=2" or "?b=2&a=1", following HashMap iteration
  	// order. Keys and values must be Strings, or the casts throw.
  	StringBuffer queryStringBuff = new StringBuffer("");
  	HashMap params = ctx.getGUIContext().getJSPForwardParams();
  	if(null != params && params.size()>0){	
  		int cnt = 0;
		for (Map.Entry entry :(Set<Map.Entry>)params.entrySet()) {

		  String key =(String) entry.getKey();
		  String value1 = (String) entry.getValue();

			if (cnt==0){
				queryStringBuff.append("?"+key+"="+value1+""); 
			}
			else{
				queryStringBuff.append("&"+key+"="+value1+""); 
			}			
			cnt++;
		}
  	
	}
  	// The UTF-8 bytes of the query string are read back as ISO8859-1, one char per byte, so "é"
  	// becomes two chars. The forward target is cleared before forwarding so that a later request
  	// does not forward again.
  	String forwardURL = ctx.getGUIContext().getJSPForwardURL() + new String(queryStringBuff.toString().getBytes("UTF-8"),"ISO8859-1");
    	ctx.getGUIContext().setJSPForwardURL(null);
    	// Drops the page already buffered, including the footer. This works only if the output has
    	// not exceeded the 8192-char buffer and been flushed.
    	out.clear();
    	pageContext.forward(forwardURL);

    	return;
  }
  /* END HANDLE FORWARDING */

writeText(response, out, _text110, _text110b);
	
writeText(response, out, _text111, _text111b);
	
writeText(response, out, _text112, _text112b);
	
} catch (Throwable _jsp_e) {
  // Pops any nested body writers back to the original writer, so the page context handles the
  // exception on the top-level output.
  while (out != null && out != _jsp_out) {
    out = pageContext.popBody();
  }
  ((PageContextImpl) pageContext).
    handlePageException(_jsp_e);
}
}
}
