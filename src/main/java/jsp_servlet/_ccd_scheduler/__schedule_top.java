/*
 * Renders the scheduler's main page for a session, writing fixed HTML and script text interleaved
 * with values from the session's AustinContext. A request first makes sure the session holds a
 * context under "ctx", sends no-cache headers, and forwards to the login page when the security
 * context is not valid. Otherwise it registers the thread, opens nested perf-log spans, and emits
 * the head, a session-timeout warning script, a breadcrumb path and up to three permission-gated
 * sections. A finally block closes the spans, writes the perf log in its own transaction and
 * unregisters the thread. After that, a forward URL stored in the context, if one is set, replaces
 * the output. Each static fragment has a String twin and a byte-array twin, and writeText chooses
 * between them on every call.
 */
package jsp_servlet._ccd_scheduler;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenSecLogUseractivity;
import com.ibm.ccd.common.gendb.GenSecLogUseractivityTable;
import com.ibm.ccd.common.jspTools.UtilBean;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.selectBeans.BackLink;
import com.ibm.ccd.common.util.Configuration;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.perf.common.AustinTimer;

import java.util.Date;
import java.util.Locale;
import java.util.StringTokenizer;

/**
 * Serves one page per request through _jspService. StaleIndicator lets the container ask whether
 * the page or any of its included fragments changed on disk.
 */
public final class __schedule_top extends weblogic.servlet.jsp.JspBase implements weblogic.servlet.jsp.StaleIndicator {

/**
 * Page id used for every per-page lookup below: permission id, title, URL, perf-log labels,
 * activity log entry and performance statistics. It is static and shared by all requests, and
 * nothing shown here assigns it after class initialisation.
 */
static int subMenu = com.ibm.ccd.common.locale.ResourceList.PAGE_OBJ_SCHEDULE_MAIN_PAGE;

    /**
     * Returns true as soon as one of six resources reports a change against its recorded
     * last-modified millis: the page itself and five included fragments. The checks run in a fixed
     * order and stop at the first stale one.
     */
    public boolean _isStale() {
	// The servlet context is cast to StaleChecker. This only works in a container whose context
	// implements that interface; any other context throws ClassCastException here.
	weblogic.servlet.jsp.StaleChecker __wl_sc = (weblogic.servlet.jsp.StaleChecker)getServletConfig().getServletContext();
	Object __wl_lmt = null;
	long __wl_lmtl = 0L;
	// Each check passes the resource path, its recorded last-modified time in milliseconds, a
	// version string and a time zone name for the checker to compare against.
	if (__wl_sc.isResourceStale("/ccd_scheduler/schedule_top.jsp",1182480540000L,"8.1.2.0","America/Los_Angeles"))
	    return true;
	if (__wl_sc.isResourceStale("/utils/login.jsp.include",1182479443000L,"8.1.2.0","America/Los_Angeles"))
	    return true;
	if (__wl_sc.isResourceStale("/utils/header.jsp.include",1182479443000L,"8.1.2.0","America/Los_Angeles"))
	    return true;
	if (__wl_sc.isResourceStale("/utils/menus.jsp.include",1182479443000L,"8.1.2.0","America/Los_Angeles"))
	    return true;
	if (__wl_sc.isResourceStale("/utils/footer.jsp.include",1182479443000L,"8.1.2.0","America/Los_Angeles"))
	    return true;
	if (__wl_sc.isResourceStale("/utils/login_footer.jsp.include",1182479443000L,"8.1.2.0","America/Los_Angeles"))
	    return true;
	// Reached only when all six resources are current.
	return false;
    }
    /**
     * Does the same six checks as _isStale but takes the checker as an argument, so it can run
     * without an instance or servlet config. If the set of included fragments changes, both lists
     * must stay identical.
     */
    public static boolean _staticIsStale(weblogic.servlet.jsp.StaleChecker __wl_sc) {
	Object __wl_lmt = null;
	long __wl_lmtl = 0L;
	if (__wl_sc.isResourceStale("/ccd_scheduler/schedule_top.jsp",1182480540000L,"8.1.2.0","America/Los_Angeles"))
	    return true;
	if (__wl_sc.isResourceStale("/utils/login.jsp.include",1182479443000L,"8.1.2.0","America/Los_Angeles"))
	    return true;
	if (__wl_sc.isResourceStale("/utils/header.jsp.include",1182479443000L,"8.1.2.0","America/Los_Angeles"))
	    return true;
	if (__wl_sc.isResourceStale("/utils/menus.jsp.include",1182479443000L,"8.1.2.0","America/Los_Angeles"))
	    return true;
	if (__wl_sc.isResourceStale("/utils/footer.jsp.include",1182479443000L,"8.1.2.0","America/Los_Angeles"))
	    return true;
	if (__wl_sc.isResourceStale("/utils/login_footer.jsp.include",1182479443000L,"8.1.2.0","America/Los_Angeles"))
	    return true;
	return false;
    }
	/**
	 * Uses the fast path only when every static fragment encoded successfully at class load and
	 * the response charset is still a Latin-1 family name. It then hands the pre-encoded bytes and
	 * the string to the ByteWriter. Otherwise the writer encodes the string itself; for example, a
	 * response charset of UTF-8 sends every fragment through out.print.
	 */
	private static void writeText(javax.servlet.ServletResponse response, javax.servlet.jsp.JspWriter out, String str, byte b[]) throws java.io.IOException
	{
		// Both conditions are read on every call because setContentType in _jspService can change
		// the charset partway through the response. Fragments written after that point may switch
		// paths. The cast assumes the container's writer is a ByteWriter whenever the fast path is
		// taken.
		if (encodedBytesOk && !hasEncodingChanged(response))
			((weblogic.servlet.jsp.ByteWriter)out).write(b, str);
		else
			out.print(str);
	}

	/**
	 * Answers false only for four charset names that produce the same bytes as originalEncoding
	 * for this text. Any other name, including a null charset from getCharacterEncoding, counts as
	 * changed and forces out.print.
	 */
	private static boolean hasEncodingChanged(javax.servlet.ServletResponse response)
	{
		// May be null; the comparisons call equals on the literals, so a null charset simply falls
		// through to true.
		String encoding = response.getCharacterEncoding();
		
		// ISO8859-1 and US-ASCII are pretty common encodings for jsp pages
		if ("ISO-8859-1".equals(encoding) || "Cp1252".equals(encoding) || 
		"ISO8859_1".equals(encoding) || "ASCII".equals(encoding))
			return false;
		
		if ("ISO8859_1".equals(encoding))
			return false;

		return true;
	}

	/**
	 * Encodes a static fragment with originalEncoding. On UnsupportedEncodingException it returns
	 * null and clears encodedBytesOk. That disables the byte path for every fragment, so a null
	 * array is never handed to the ByteWriter.
	 */
	private static byte[] getBytes(String s)
	{
		byte[] b = null;
		
		try
		{
			b = s.getBytes(originalEncoding);
		}
		catch (java.io.UnsupportedEncodingException ex)
		{
			encodedBytesOk = false;
		}
		
		return b;
	}

	/**
	 * Must stay declared above the fragment arrays. Static fields initialise in text order, so if
	 * this line came after them, its "= true" would overwrite a false already set by a failed
	 * getBytes call.
	 */
	private static boolean encodedBytesOk = true;
	
	/**
	 * Legacy Java name for ISO-8859-1. Being a compile-time constant, it is available to getBytes
	 * during static initialisation no matter where it is declared.
	 */
	private final static String originalEncoding = "ISO8859_1";
    /**
     * First text of every response, an HTML comment block. Every _wl_blockN string and its
     * _wl_blockNBytes array must hold identical text, because either one may be written depending
     * on the response charset.
     */
    private final static java.lang.String  _wl_block0 ="<!---- Acme Confidential\n-- OCO Source Materials\n-- 5724-I68.\n-- (C) Copyright Acme Corp. 2000, 2004 - All Rights Reserved.\n-- US Government Users Restricted Rights - Use, duplication or disclosure\n -- restricted by GSA ADP Schedule Contract with Acme Corp.\n-->\n\n";

	/**
	 * Computed once at class load by getBytes; a null here also turns off the byte path for all
	 * fragments through encodedBytesOk.
	 */
	private final static byte[] _wl_block0Bytes = getBytes("<!---- Acme Confidential\n-- OCO Source Materials\n-- 5724-I68.\n-- (C) Copyright Acme Corp. 2000, 2004 - All Rights Reserved.\n-- US Government Users Restricted Rights - Use, duplication or disclosure\n -- restricted by GSA ADP Schedule Contract with Acme Corp.\n-->\n\n");


    /**
     * Newline-only fragments carry the line breaks between template segments. They change only
     * whitespace in the generated HTML, but their order still follows the write calls in
     * _jspService.
     */
    private final static java.lang.String  _wl_block1 ="\n";

	private final static byte[] _wl_block1Bytes = getBytes("\n");


    private final static java.lang.String  _wl_block2 ="\n";

	private final static byte[] _wl_block2Bytes = getBytes("\n");


    private final static java.lang.String  _wl_block3 ="\n";

	private final static byte[] _wl_block3Bytes = getBytes("\n");


    private final static java.lang.String  _wl_block4 ="\n";

	private final static byte[] _wl_block4Bytes = getBytes("\n");


    private final static java.lang.String  _wl_block5 ="\n";

	private final static byte[] _wl_block5Bytes = getBytes("\n");


    private final static java.lang.String  _wl_block6 ="\n";

	private final static byte[] _wl_block6Bytes = getBytes("\n");


    private final static java.lang.String  _wl_block7 ="\n";

	private final static byte[] _wl_block7Bytes = getBytes("\n");


    private final static java.lang.String  _wl_block8 ="\n";

	private final static byte[] _wl_block8Bytes = getBytes("\n");


    private final static java.lang.String  _wl_block9 ="\n";

	private final static byte[] _wl_block9Bytes = getBytes("\n");


    private final static java.lang.String  _wl_block10 ="\n";

	private final static byte[] _wl_block10Bytes = getBytes("\n");


    private final static java.lang.String  _wl_block11 ="\n";

	private final static byte[] _wl_block11Bytes = getBytes("\n");


    private final static java.lang.String  _wl_block12 ="\n\n";

	private final static byte[] _wl_block12Bytes = getBytes("\n\n");


    private final static java.lang.String  _wl_block13 ="\n\n";

	private final static byte[] _wl_block13Bytes = getBytes("\n\n");


    private final static java.lang.String  _wl_block14 ="\n";

	private final static byte[] _wl_block14Bytes = getBytes("\n");


    private final static java.lang.String  _wl_block15 ="\n";

	private final static byte[] _wl_block15Bytes = getBytes("\n");


    private final static java.lang.String  _wl_block16 ="\n";

	private final static byte[] _wl_block16Bytes = getBytes("\n");


    private final static java.lang.String  _wl_block17 ="\n";

	private final static byte[] _wl_block17Bytes = getBytes("\n");


    private final static java.lang.String  _wl_block18 ="\n\n";

	private final static byte[] _wl_block18Bytes = getBytes("\n\n");


    private final static java.lang.String  _wl_block19 ="\n";

	private final static byte[] _wl_block19Bytes = getBytes("\n");


    private final static java.lang.String  _wl_block20 ="\n";

	private final static byte[] _wl_block20Bytes = getBytes("\n");


    private final static java.lang.String  _wl_block21 ="<!-- \n-- Acme Confidential\n-- OCO Source Materials\n-- 5724-I68.\n-- (C) Copyright Acme Corp. 2000, 2004 - All Rights Reserved.\n-- US Government Users Restricted Rights - Use, duplication or disclosure \n-- restricted by GSA ADP Schedule Contract with Acme Corp.\n--> \n";

	private final static byte[] _wl_block21Bytes = getBytes("<!-- \n-- Acme Confidential\n-- OCO Source Materials\n-- 5724-I68.\n-- (C) Copyright Acme Corp. 2000, 2004 - All Rights Reserved.\n-- US Government Users Restricted Rights - Use, duplication or disclosure \n-- restricted by GSA ADP Schedule Contract with Acme Corp.\n--> \n");


    private final static java.lang.String  _wl_block22 ="\n";

	private final static byte[] _wl_block22Bytes = getBytes("\n");


    private final static java.lang.String  _wl_block23 ="\n";

	private final static byte[] _wl_block23Bytes = getBytes("\n");


    private final static java.lang.String  _wl_block24 ="\n";

	private final static byte[] _wl_block24Bytes = getBytes("\n");


    private final static java.lang.String  _wl_block25 ="\n";

	private final static byte[] _wl_block25Bytes = getBytes("\n");


    private final static java.lang.String  _wl_block26 ="\n";

	private final static byte[] _wl_block26Bytes = getBytes("\n");


    private final static java.lang.String  _wl_block27 ="\n";

	private final static byte[] _wl_block27Bytes = getBytes("\n");


    private final static java.lang.String  _wl_block28 ="\n";

	private final static byte[] _wl_block28Bytes = getBytes("\n");


    private final static java.lang.String  _wl_block29 ="\n";

	private final static byte[] _wl_block29Bytes = getBytes("\n");


    private final static java.lang.String  _wl_block30 ="\n";

	private final static byte[] _wl_block30Bytes = getBytes("\n");


    private final static java.lang.String  _wl_block31 ="\n";

	private final static byte[] _wl_block31Bytes = getBytes("\n");


    private final static java.lang.String  _wl_block32 ="\n";

	private final static byte[] _wl_block32Bytes = getBytes("\n");


    private final static java.lang.String  _wl_block33 ="\n";

	private final static byte[] _wl_block33Bytes = getBytes("\n");


    private final static java.lang.String  _wl_block34 ="\n";

	private final static byte[] _wl_block34Bytes = getBytes("\n");


    private final static java.lang.String  _wl_block35 ="\n";

	private final static byte[] _wl_block35Bytes = getBytes("\n");


    /**
     * Pulls in the shared client-side tools script before any page script that may use it.
     */
    private final static java.lang.String  _wl_block36 ="\n\n\n<!-- i18n_begin by asmith, 2004-07-19 -->\n\n<script src=\"/js/includefiles/js/tools_js_include.jsp\"></script>\t\n<!-- i18n_end by asmith, 2004-07-19 -->\n\n";

	private final static byte[] _wl_block36Bytes = getBytes("\n\n\n<!-- i18n_begin by asmith, 2004-07-19 -->\n\n<script src=\"/js/includefiles/js/tools_js_include.jsp\"></script>\t\n<!-- i18n_end by asmith, 2004-07-19 -->\n\n");


    private final static java.lang.String  _wl_block37 ="\n";

	private final static byte[] _wl_block37Bytes = getBytes("\n");


    private final static java.lang.String  _wl_block38 ="\n";

	private final static byte[] _wl_block38Bytes = getBytes("\n");


    /**
     * Starts a client-side timer and a popup helper that shows a select's current option text. The
     * fragment stops inside an open td tag, so the fontStyle printed right after it becomes an
     * attribute of that cell.
     */
    private final static java.lang.String  _wl_block39 ="\n\n<script>var initialTime = (new Date()).valueOf();</script>\n\n\n<script language=\"JavaScript\">\n    var pagectx = new Object();\n    // i18n_begin by bjones, 2004-07-12\n    var oPopup = window.createPopup();\nfunction show(obj)\n{   \n    \n    var display='<table><tr><td nowrap ";

	private final static byte[] _wl_block39Bytes = getBytes("\n\n<script>var initialTime = (new Date()).valueOf();</script>\n\n\n<script language=\"JavaScript\">\n    var pagectx = new Object();\n    // i18n_begin by bjones, 2004-07-12\n    var oPopup = window.createPopup();\nfunction show(obj)\n{   \n    \n    var display='<table><tr><td nowrap ");


    /**
     * Finishes the cell's inline style and the popup function. It first shows the popup at size 0
     * by 25 only to read the content's scrollWidth, then hides it and shows it again at the
     * event's offsets with that measured width. The trailing script resets initialTime.
     */
    private final static java.lang.String  _wl_block40 =" style=\"BORDER-RIGHT: black 1px solid; PADDING-RIGHT: 0px; BORDER-TOP: black 1px solid; PADDING-LEFT: 0px; FILTER: progid:DXImageTransform.Microsoft.Gradient(GradientType=0, StartColorStr=#F3F3D8, EndColorStr=#FFFFFF); LEFT: 0px; PADDING-BOTTOM: 0px; FONT: 10pt; BORDER-LEFT: black 1px solid;  PADDING-TOP: 0px; BORDER-BOTTOM: black 1px solid; POSITION: absolute; TOP: 0px; \"/>';     \n    display+=obj.options[obj.selectedIndex].text;\n    display+='</td></tr></table>';\n    oPopup.document.body.innerHTML =display; \n    var popupBody = oPopup.document.body; \n    // The following popup object is used only to detect what height the\n    // displayed popup object should be using the scrollHeight property.\n    // This is important because the size of the popup object varies\n    // depending on the length of the definition text. This first\n    // popup object is not seen by the user.\n    oPopup.show(0, 0, 0, 25); \n    var realWidth= popupBody.scrollWidth;\n    // Hides the dimension detector popup object.\n    oPopup.hide(); \n    \n    var lefter2 = event.offsetY+0;\n    var topper2 = event.offsetX+0; \n    oPopup.show(topper2, lefter2,realWidth, 25, obj);\n}\n//i18n_end\n</script>\n\n\n<script>var initialTime = (new Date()).valueOf();</script>\n";

	private final static byte[] _wl_block40Bytes = getBytes(" style=\"BORDER-RIGHT: black 1px solid; PADDING-RIGHT: 0px; BORDER-TOP: black 1px solid; PADDING-LEFT: 0px; FILTER: progid:DXImageTransform.Microsoft.Gradient(GradientType=0, StartColorStr=#F3F3D8, EndColorStr=#FFFFFF); LEFT: 0px; PADDING-BOTTOM: 0px; FONT: 10pt; BORDER-LEFT: black 1px solid;  PADDING-TOP: 0px; BORDER-BOTTOM: black 1px solid; POSITION: absolute; TOP: 0px; \"/>';     \n    display+=obj.options[obj.selectedIndex].text;\n    display+='</td></tr></table>';\n    oPopup.document.body.innerHTML =display; \n    var popupBody = oPopup.document.body; \n    // The following popup object is used only to detect what height the\n    // displayed popup object should be using the scrollHeight property.\n    // This is important because the size of the popup object varies\n    // depending on the length of the definition text. This first\n    // popup object is not seen by the user.\n    oPopup.show(0, 0, 0, 25); \n    var realWidth= popupBody.scrollWidth;\n    // Hides the dimension detector popup object.\n    oPopup.hide(); \n    \n    var lefter2 = event.offsetY+0;\n    var topper2 = event.offsetX+0; \n    oPopup.show(topper2, lefter2,realWidth, 25, obj);\n}\n//i18n_end\n</script>\n\n\n<script>var initialTime = (new Date()).valueOf();</script>\n");


    /**
     * Opens the html tag without closing it, so the optional dir attribute can be written next.
     */
    private final static java.lang.String  _wl_block41 ="\n\n<html ";

	private final static byte[] _wl_block41Bytes = getBytes("\n\n<html ");


    /**
     * Written only for right-to-left locales, inside the still-open html tag.
     */
    private final static java.lang.String  _wl_block42 =" dir=\"RTL\" ";

	private final static byte[] _wl_block42Bytes = getBytes(" dir=\"RTL\" ");


    /**
     * Closes the html tag and opens the title, which displayTitle fills.
     */
    private final static java.lang.String  _wl_block43 =">\n<head>\n<title>";

	private final static byte[] _wl_block43Bytes = getBytes(">\n<head>\n<title>");


    /**
     * Ends the title and starts the Content-Type meta tag. The charset value printed after it
     * matches the one given to setContentType.
     */
    private final static java.lang.String  _wl_block44 ="</title>\n<LINK rel=\"stylesheet\" type=\"text/css\" href=\"/help/HelpStyle.css\">\n<meta http-equiv=\"Content-Type\" content=\"text/html; charset=";

	private final static byte[] _wl_block44Bytes = getBytes("</title>\n<LINK rel=\"stylesheet\" type=\"text/css\" href=\"/help/HelpStyle.css\">\n<meta http-equiv=\"Content-Type\" content=\"text/html; charset=");


    /**
     * Closes the meta tag; UtilBean.getHeadFont output follows.
     */
    private final static java.lang.String  _wl_block45 ="\">\n\n";

	private final static byte[] _wl_block45Bytes = getBytes("\">\n\n");


    private final static java.lang.String  _wl_block46 ="\n<script src=\"/js/tools.js\"></script>\n\n";

	private final static byte[] _wl_block46Bytes = getBytes("\n<script src=\"/js/tools.js\"></script>\n\n");


    /**
     * Loads the menu scripts and skins and sets the menu show and close delays to 250 ms each.
     */
    private final static java.lang.String  _wl_block47 ="\n<script type=\"text/javascript\" src=\"/menu4/js/poslib.js\"></script>\n<script type=\"text/javascript\" src=\"/menu4/js/scrollbutton.js\"></script>\n<script type=\"text/javascript\" src=\"/menu4/js/menu4.js\"></script>\n\n<link type=\"text/css\" rel=\"StyleSheet\" href=\"/menu4/skins/winclassic.css\" />\n<link type=\"text/css\" rel=\"StyleSheet\" href=\"/menu4/skins/winxp.css\" />\n\n<script>\nfunction nyi() { alert('not yet implemented');}\nMenu.prototype.cssFile = \"/menu4/skins/winxp.css\";\n//Menu.prototype.mouseHoverDisabled = true;\nMenu.prototype.showTimeout = 250;\nMenu.prototype.closeTimeout = 250;\n</script>\n\n\n";

	private final static byte[] _wl_block47Bytes = getBytes("\n<script type=\"text/javascript\" src=\"/menu4/js/poslib.js\"></script>\n<script type=\"text/javascript\" src=\"/menu4/js/scrollbutton.js\"></script>\n<script type=\"text/javascript\" src=\"/menu4/js/menu4.js\"></script>\n\n<link type=\"text/css\" rel=\"StyleSheet\" href=\"/menu4/skins/winclassic.css\" />\n<link type=\"text/css\" rel=\"StyleSheet\" href=\"/menu4/skins/winxp.css\" />\n\n<script>\nfunction nyi() { alert('not yet implemented');}\nMenu.prototype.cssFile = \"/menu4/skins/winxp.css\";\n//Menu.prototype.mouseHoverDisabled = true;\nMenu.prototype.showTimeout = 250;\nMenu.prototype.closeTimeout = 250;\n</script>\n\n\n");


    private final static java.lang.String  _wl_block48 ="\n\n";

	private final static byte[] _wl_block48Bytes = getBytes("\n\n");


    private final static java.lang.String  _wl_block49 ="\n\n";

	private final static byte[] _wl_block49Bytes = getBytes("\n\n");


    private final static java.lang.String  _wl_block50 ="\n\n";

	private final static byte[] _wl_block50Bytes = getBytes("\n\n");


    /**
     * Opens the session-keepalive script. The number printed after this fragment is the idle
     * threshold in milliseconds that timeSinceLastPost is compared with.
     */
    private final static java.lang.String  _wl_block51 ="\n<script language=\"JavaScript\">\n\n\n    setLastPostTime();\n    function resetTrigoSessionIE4()\n    {\n        var timeSinceLastPost = new Date().valueOf() - getLastPostTime();\n        if (timeSinceLastPost >= ";

	private final static byte[] _wl_block51Bytes = getBytes("\n<script language=\"JavaScript\">\n\n\n    setLastPostTime();\n    function resetTrigoSessionIE4()\n    {\n        var timeSinceLastPost = new Date().valueOf() - getLastPostTime();\n        if (timeSinceLastPost >= ");


    /**
     * Opens the confirm() message; the localised timeout warning is printed into this
     * double-quoted JavaScript string.
     */
    private final static java.lang.String  _wl_block52 =")\n        {\n            if (window.confirm(\"";

	private final static byte[] _wl_block52Bytes = getBytes(")\n        {\n            if (window.confirm(\"");


    /**
     * When the user confirms, submits the reset form and schedules the next check after the
     * threshold printed next.
     */
    private final static java.lang.String  _wl_block53 ="\"))\n            {\n                var f = document.reset_session_form;\n                f.submit();\n                window.setTimeout(\"resetTrigoSessionIE4()\", ";

	private final static byte[] _wl_block53Bytes = getBytes("\"))\n            {\n                var f = document.reset_session_form;\n                f.submit();\n                window.setTimeout(\"resetTrigoSessionIE4()\", ");


    private final static java.lang.String  _wl_block54 =");\n            }\n        }\n        else\n        {\n            window.setTimeout(\"resetTrigoSessionIE4()\", ";

	private final static byte[] _wl_block54Bytes = getBytes(");\n            }\n        }\n        else\n        {\n            window.setTimeout(\"resetTrigoSessionIE4()\", ");


    /**
     * Each printed threshold is followed by "-timeSinceLastPost", so the browser computes the
     * remaining delay. For example, 1500000 minus 400000 ms already idle schedules the next check
     * in 1100000 ms.
     */
    private final static java.lang.String  _wl_block55 ="-timeSinceLastPost);\n        }\n    }\n\n    function resetTrigoSessionPopup(a) {\n        var timeSinceLastPost = new Date().valueOf() - getLastPostTime();\n        if (timeSinceLastPost >= ";

	private final static byte[] _wl_block55Bytes = getBytes("-timeSinceLastPost);\n        }\n    }\n\n    function resetTrigoSessionPopup(a) {\n        var timeSinceLastPost = new Date().valueOf() - getLastPostTime();\n        if (timeSinceLastPost >= ");


    /**
     * Popup variant of the check: opens a 100 by 100 window centred on the screen and writes into
     * it a reset form plus a confirm script carrying the same message.
     */
    private final static java.lang.String  _wl_block56 =")\n        {\n            h = 100;\n            w = 100;\n            y = (screen.availHeight) ? (screen.availHeight-h)/2 : 0;\n            x = (screen.availWidth) ? (screen.availWidth-w)/2 : 0;\n            settings = 'height=' + h + ',width=' + w + ',top=' + y + ',left=' + x + ',resizable'\n                \n            reset_session_window = openTrigoPopupWin(\"/blank.html\", h, w, y, x);\n            reset_session_window.document.writeln('<html><body>');\n            reset_session_window.document.writeln('<form name=reset_session_form action=\"/blank.jsp\"></form>');\n            reset_session_window.document.writeln('<script language=\"JavaScript\">');\n            reset_session_window.document.writeln('    if (window.confirm(\"";

	private final static byte[] _wl_block56Bytes = getBytes(")\n        {\n            h = 100;\n            w = 100;\n            y = (screen.availHeight) ? (screen.availHeight-h)/2 : 0;\n            x = (screen.availWidth) ? (screen.availWidth-w)/2 : 0;\n            settings = 'height=' + h + ',width=' + w + ',top=' + y + ',left=' + x + ',resizable'\n                \n            reset_session_window = openTrigoPopupWin(\"/blank.html\", h, w, y, x);\n            reset_session_window.document.writeln('<html><body>');\n            reset_session_window.document.writeln('<form name=reset_session_form action=\"/blank.jsp\"></form>');\n            reset_session_window.document.writeln('<script language=\"JavaScript\">');\n            reset_session_window.document.writeln('    if (window.confirm(\"");


    /**
     * When confirmed, the popup submits its form and asks the opener to schedule its next check
     * after the printed threshold.
     */
    private final static java.lang.String  _wl_block57 ="\"))');\n            reset_session_window.document.writeln('    {');\n            reset_session_window.document.writeln('        document.reset_session_form.submit();');\n            reset_session_window.document.writeln('        opener.setTimeout(\"resetTrigoSessionPopup()\", ";

	private final static byte[] _wl_block57Bytes = getBytes("\"))');\n            reset_session_window.document.writeln('    {');\n            reset_session_window.document.writeln('        document.reset_session_form.submit();');\n            reset_session_window.document.writeln('        opener.setTimeout(\"resetTrigoSessionPopup()\", ");


    /**
     * The Java "<\\/script>" becomes "<\/script>" in the page, so the HTML parser does not end the
     * enclosing script element at that point.
     */
    private final static java.lang.String  _wl_block58 =");');\n            reset_session_window.document.writeln('    }');\n            reset_session_window.document.writeln('<\\/script>');\n            reset_session_window.document.writeln('</body></html>');\n            reset_session_window.close();\n        }\n        else\n        {\n            window.setTimeout(\"resetTrigoSessionPopup()\", ";

	private final static byte[] _wl_block58Bytes = getBytes(");');\n            reset_session_window.document.writeln('    }');\n            reset_session_window.document.writeln('<\\/script>');\n            reset_session_window.document.writeln('</body></html>');\n            reset_session_window.close();\n        }\n        else\n        {\n            window.setTimeout(\"resetTrigoSessionPopup()\", ");


    /**
     * On IE4 a hidden zero-size iframe and a GET form aimed at it are written, so submitting the
     * form reaches the server without leaving the page. The first check is then scheduled.
     */
    private final static java.lang.String  _wl_block59 ="-timeSinceLastPost);\n        }\n    }\n\n    if (IE4)\n    {\n        document.writeln(\"<iframe src='/blank.html' application=yes height=0 width=0 name=hidden_frame_for_reset_session_form></iframe>\");\n        document.writeln(\"<form name=reset_session_form method=get target=hidden_frame_for_reset_session_form \");\n        document.writeln(\" action='/blank.jsp'></form>\");\n        window.setTimeout(\"resetTrigoSessionIE4()\", ";

	private final static byte[] _wl_block59Bytes = getBytes("-timeSinceLastPost);\n        }\n    }\n\n    if (IE4)\n    {\n        document.writeln(\"<iframe src='/blank.html' application=yes height=0 width=0 name=hidden_frame_for_reset_session_form></iframe>\");\n        document.writeln(\"<form name=reset_session_form method=get target=hidden_frame_for_reset_session_form \");\n        document.writeln(\" action='/blank.jsp'></form>\");\n        window.setTimeout(\"resetTrigoSessionIE4()\", ");


    /**
     * Other browsers start the popup-based check after the same threshold.
     */
    private final static java.lang.String  _wl_block60 =");\n    }\n    else\n    {\n        window.setTimeout(\"resetTrigoSessionPopup()\", ";

	private final static byte[] _wl_block60Bytes = getBytes(");\n    }\n    else\n    {\n        window.setTimeout(\"resetTrigoSessionPopup()\", ");


    /**
     * Closes the keepalive script and loads the button script; the toolbar position from UtilBean
     * is printed next.
     */
    private final static java.lang.String  _wl_block61 =");\n    }\n</script>\n\n<script type=\"text/javascript\" src=\"/js/coolbuttons.js\"></script>\n\n";

	private final static byte[] _wl_block61Bytes = getBytes(");\n    }\n</script>\n\n<script type=\"text/javascript\" src=\"/js/coolbuttons.js\"></script>\n\n");


    /**
     * Closes the head and opens the body, whose onload calls doInitialStuff.
     */
    private final static java.lang.String  _wl_block62 ="\n\n<script type=\"text/javascript\" src=\"/js/dockbar.js\"></script>\n\n<style type=\"text/css\">\n.coolButton\t{width: 20; height: 20; margin: 1px;}\n</style>\n\n</head>\n\n<body bgcolor=\"#ffffff\" TOPMARGIN=\"0\" LEFTMARGIN=\"0\" RIGHTMARGIN=\"0\" MARGINWIDTH=\"0\" MARGINHEIGHT=\"0\" scroll=\"no\" onload='doInitialStuff();'>\n";

	private final static byte[] _wl_block62Bytes = getBytes("\n\n<script type=\"text/javascript\" src=\"/js/dockbar.js\"></script>\n\n<style type=\"text/css\">\n.coolButton\t{width: 20; height: 20; margin: 1px;}\n</style>\n\n</head>\n\n<body bgcolor=\"#ffffff\" TOPMARGIN=\"0\" LEFTMARGIN=\"0\" RIGHTMARGIN=\"0\" MARGINWIDTH=\"0\" MARGINHEIGHT=\"0\" scroll=\"no\" onload='doInitialStuff();'>\n");


    /**
     * Opens the full-page contentDiv and a script declaring the bookmark variables that the next
     * fragments may fill.
     */
    private final static java.lang.String  _wl_block63 ="\n\n<div id='contentDiv' style='width:expression(document.body.clientWidth); height:100%; top:0; left:0; padding-left:5; padding-top:5;'>\n\n<script language='JavaScript'>\n\nvar page_bookmark_mylinks_extra = '';\nvar page_bookmark_mylinks_title = '';\nvar page_bookmark_mylinks_submenu_id = '';\n";

	private final static byte[] _wl_block63Bytes = getBytes("\n\n<div id='contentDiv' style='width:expression(document.body.clientWidth); height:100%; top:0; left:0; padding-left:5; padding-top:5;'>\n\n<script language='JavaScript'>\n\nvar page_bookmark_mylinks_extra = '';\nvar page_bookmark_mylinks_title = '';\nvar page_bookmark_mylinks_submenu_id = '';\n");


    /**
     * The page id string printed after this lands inside a single-quoted JavaScript literal.
     */
    private final static java.lang.String  _wl_block64 ="\n   page_bookmark_mylinks_submenu_id = '";

	private final static byte[] _wl_block64Bytes = getBytes("\n   page_bookmark_mylinks_submenu_id = '");


    /**
     * Walks top.frames[0].frames[0].frames[0], checking each frame and LastVisitedModule.instance
     * for null, before calling addLink. Without those checks the call would throw when the page is
     * loaded outside that frame layout.
     */
    private final static java.lang.String  _wl_block65 ="';\n   var trigoframe = top.frames[0];\n    if (trigoframe != null)\n    {\n        var contentframe = trigoframe.frames[0];\n        if (contentframe != null)\n        {\n           var leftfrm = contentframe.frames[0];\n           if (leftfrm != null\n               && leftfrm.LastVisitedModule != null\n               && leftfrm.LastVisitedModule.instance != null)\n           {\n               leftfrm.LastVisitedModule.instance.addLink('";

	private final static byte[] _wl_block65Bytes = getBytes("';\n   var trigoframe = top.frames[0];\n    if (trigoframe != null)\n    {\n        var contentframe = trigoframe.frames[0];\n        if (contentframe != null)\n        {\n           var leftfrm = contentframe.frames[0];\n           if (leftfrm != null\n               && leftfrm.LastVisitedModule != null\n               && leftfrm.LastVisitedModule.instance != null)\n           {\n               leftfrm.LastVisitedModule.instance.addLink('");


    /**
     * Separates addLink's first argument, the numeric subMenu, from the second, the escaped link
     * HTML.
     */
    private final static java.lang.String  _wl_block66 ="', '";

	private final static byte[] _wl_block66Bytes = getBytes("', '");


    private final static java.lang.String  _wl_block67 ="');\n           }\n        }\n    }\n";

	private final static byte[] _wl_block67Bytes = getBytes("');\n           }\n        }\n    }\n");


    /**
     * Sets the parent window's path_of_active_page element to the breadcrumb HTML printed next.
     * That HTML lands inside a double-quoted JavaScript string.
     */
    private final static java.lang.String  _wl_block68 ="\n\nif (window.parent)\n{\n    if (window.parent.document.getElementById(\"path_of_active_page\"))\n    {\n        window.parent.document.getElementById(\"path_of_active_page\").innerHTML = \"";

	private final static byte[] _wl_block68Bytes = getBytes("\n\nif (window.parent)\n{\n    if (window.parent.document.getElementById(\"path_of_active_page\"))\n    {\n        window.parent.document.getElementById(\"path_of_active_page\").innerHTML = \"");


    private final static java.lang.String  _wl_block69 ="\";\n    }\n}\n\n</script>\n\n";

	private final static byte[] _wl_block69Bytes = getBytes("\";\n    }\n}\n\n</script>\n\n");


    /**
     * Defines a smartrenderer object whose two message fields are filled with JavaScript-escaped
     * localised text.
     */
    private final static java.lang.String  _wl_block70 ="\n\n<script>\nfunction smartrenderer()\n{\n  this.SYNC_FAIL_JS = \"";

	private final static byte[] _wl_block70Bytes = getBytes("\n\n<script>\nfunction smartrenderer()\n{\n  this.SYNC_FAIL_JS = \"");


    private final static java.lang.String  _wl_block71 ="\";\n  this.ITEM_MODIFIED_JS = \"";

	private final static byte[] _wl_block71Bytes = getBytes("\";\n  this.ITEM_MODIFIED_JS = \"");


    /**
     * Closes the smartrenderer definition and creates the global SMARTRENDERER instance from it.
     */
    private final static java.lang.String  _wl_block72 ="\";\n  return this;\n}\n\nvar  SMARTRENDERER = smartrenderer();\n</script>\n";

	private final static byte[] _wl_block72Bytes = getBytes("\";\n  return this;\n}\n\nvar  SMARTRENDERER = smartrenderer();\n</script>\n");


    private final static java.lang.String  _wl_block73 ="\n";

	private final static byte[] _wl_block73Bytes = getBytes("\n");


    private final static java.lang.String  _wl_block74 ="\n";

	private final static byte[] _wl_block74Bytes = getBytes("\n");


    private final static java.lang.String  _wl_block75 ="\n";

	private final static byte[] _wl_block75Bytes = getBytes("\n");


    private final static java.lang.String  _wl_block76 ="\n";

	private final static byte[] _wl_block76Bytes = getBytes("\n");


    private final static java.lang.String  _wl_block77 ="\n";

	private final static byte[] _wl_block77Bytes = getBytes("\n");


    private final static java.lang.String  _wl_block78 ="\n";

	private final static byte[] _wl_block78Bytes = getBytes("\n");


    private final static java.lang.String  _wl_block79 ="\n";

	private final static byte[] _wl_block79Bytes = getBytes("\n");


    private final static java.lang.String  _wl_block80 ="\n";

	private final static byte[] _wl_block80Bytes = getBytes("\n");


    private final static java.lang.String  _wl_block81 ="\n";

	private final static byte[] _wl_block81Bytes = getBytes("\n");


    private final static java.lang.String  _wl_block82 ="\n";

	private final static byte[] _wl_block82Bytes = getBytes("\n");


    private final static java.lang.String  _wl_block83 ="\n";

	private final static byte[] _wl_block83Bytes = getBytes("\n");


    private final static java.lang.String  _wl_block84 ="\n";

	private final static byte[] _wl_block84Bytes = getBytes("\n");


    private final static java.lang.String  _wl_block85 ="\n";

	private final static byte[] _wl_block85Bytes = getBytes("\n");


    private final static java.lang.String  _wl_block86 ="\n";

	private final static byte[] _wl_block86Bytes = getBytes("\n");


    private final static java.lang.String  _wl_block87 ="\n";

	private final static byte[] _wl_block87Bytes = getBytes("\n");


    private final static java.lang.String  _wl_block88 ="\n";

	private final static byte[] _wl_block88Bytes = getBytes("\n");


    private final static java.lang.String  _wl_block89 ="\n";

	private final static byte[] _wl_block89Bytes = getBytes("\n");


    private final static java.lang.String  _wl_block90 ="\n";

	private final static byte[] _wl_block90Bytes = getBytes("\n");


    private final static java.lang.String  _wl_block91 ="\n";

	private final static byte[] _wl_block91Bytes = getBytes("\n");


    private final static java.lang.String  _wl_block92 ="\n";

	private final static byte[] _wl_block92Bytes = getBytes("\n");


    private final static java.lang.String  _wl_block93 ="\n";

	private final static byte[] _wl_block93Bytes = getBytes("\n");


    private final static java.lang.String  _wl_block94 ="\n";

	private final static byte[] _wl_block94Bytes = getBytes("\n");


    private final static java.lang.String  _wl_block95 ="\n";

	private final static byte[] _wl_block95Bytes = getBytes("\n");


    private final static java.lang.String  _wl_block96 ="\n\n\n<!-- start footer -->\n\n";

	private final static byte[] _wl_block96Bytes = getBytes("\n\n\n<!-- start footer -->\n\n");


    /**
     * Adds the client-side elapsed time to sPerformance; the server time line is appended right
     * after this fragment.
     */
    private final static java.lang.String  _wl_block97 ="\n\n<script>\nif (null != initialTime)\n{\n  sPerformance = \"[Client (ms): \" + ((new Date()).valueOf() - initialTime) + \"]\\n\";\n}\n";

	private final static byte[] _wl_block97Bytes = getBytes("\n\n<script>\nif (null != initialTime)\n{\n  sPerformance = \"[Client (ms): \" + ((new Date()).valueOf() - initialTime) + \"]\\n\";\n}\n");


    /**
     * Closes the performance script; the alert of sPerformance stays commented out.
     */
    private final static java.lang.String  _wl_block98 ="\n// alert(sPerformance);\n</script>\n\n";

	private final static byte[] _wl_block98Bytes = getBytes("\n// alert(sPerformance);\n</script>\n\n");


    /**
     * Closes body and html. Only newline fragments follow.
     */
    private final static java.lang.String  _wl_block99 ="       \n\n</body>\n</html>\n";

	private final static byte[] _wl_block99Bytes = getBytes("       \n\n</body>\n</html>\n");


    private final static java.lang.String  _wl_block100 ="\n";

	private final static byte[] _wl_block100Bytes = getBytes("\n");


    private final static java.lang.String  _wl_block101 ="\n";

	private final static byte[] _wl_block101Bytes = getBytes("\n");


    private final static java.lang.String  _wl_block102 ="\n";

	private final static byte[] _wl_block102Bytes = getBytes("\n");


    private final static java.lang.String  _wl_block103 ="\n";

	private final static byte[] _wl_block103Bytes = getBytes("\n");


    private final static java.lang.String  _wl_block104 ="\n";

	private final static byte[] _wl_block104Bytes = getBytes("\n");


    private final static java.lang.String  _wl_block105 ="\n";

	private final static byte[] _wl_block105Bytes = getBytes("\n");


    private final static java.lang.String  _wl_block106 ="\n";

	private final static byte[] _wl_block106Bytes = getBytes("\n");


    private final static java.lang.String  _wl_block107 ="\n";

	private final static byte[] _wl_block107Bytes = getBytes("\n");


    private final static java.lang.String  _wl_block108 ="\n";

	private final static byte[] _wl_block108Bytes = getBytes("\n");


    private final static java.lang.String  _wl_block109 ="\n\n";

	private final static byte[] _wl_block109Bytes = getBytes("\n\n");


    private final static java.lang.String  _wl_block110 ="\n";

	private final static byte[] _wl_block110Bytes = getBytes("\n");


    private final static java.lang.String  _wl_block111 ="\n";

	private final static byte[] _wl_block111Bytes = getBytes("\n");


    private final static java.lang.String  _wl_block112 ="\n";

	private final static byte[] _wl_block112Bytes = getBytes("\n");


    private final static java.lang.String  _wl_block113 ="\n\n";

	private final static byte[] _wl_block113Bytes = getBytes("\n\n");



    /**
     * Handles one request. It creates the page context and writer, ensures the session context,
     * and forwards to login if the session is not authenticated. Otherwise it renders inside a try
     * whose catch turns failures into an error redirect and whose finally releases database and
     * thread state. A forward requested through the GUI context is then honoured, and any
     * exception outside those inner handlers goes to the page context's exception handling.
     */
    public void _jspService(javax.servlet.http.HttpServletRequest request, javax.servlet.http.HttpServletResponse response)
		  throws java.io.IOException, javax.servlet.ServletException
    {
	getServletConfig().getServletContext();
	// Creates a session-backed page context with an 8192-character buffer and autoflush. The
	// out.clear() calls before each forward depend on this buffer not yet having been flushed.
	javax.servlet.jsp.PageContext pageContext = javax.servlet.jsp.JspFactory.getDefaultFactory().getPageContext(this,request,response,null ,true,8192, true);
	javax.servlet.jsp.JspWriter out = pageContext.getOut();
	// Kept so the outer catch can pop nested body writers back to this one before handling a page
	// exception.
	javax.servlet.jsp.JspWriter _originalOut = out;
	// Creates a session when none exists, so the "ctx" lookup below always has a session to read
	// and write.
	javax.servlet.http.HttpSession session = request.getSession(true);

	// Catches anything not handled further in, including failures in the login forward and in the
	// forward after rendering. It restores the original writer and calls handlePageException.
	try {

		writeText(response, out, _wl_block0, _wl_block0Bytes);


		writeText(response, out, _wl_block1, _wl_block1Bytes);


		writeText(response, out, _wl_block2, _wl_block2Bytes);


		writeText(response, out, _wl_block3, _wl_block3Bytes);


		writeText(response, out, _wl_block4, _wl_block4Bytes);


		writeText(response, out, _wl_block5, _wl_block5Bytes);


		writeText(response, out, _wl_block6, _wl_block6Bytes);


		writeText(response, out, _wl_block7, _wl_block7Bytes);



		writeText(response, out, _wl_block8, _wl_block8Bytes);


		writeText(response, out, _wl_block9, _wl_block9Bytes);


		writeText(response, out, _wl_block10, _wl_block10Bytes);


		writeText(response, out, _wl_block11, _wl_block11Bytes);


	// Headers are still accepted here because output so far sits in the buffer and the response is
	// not yet committed.
	response.setHeader("Pragma", "no-cache");
	response.setHeader("Expires", "-1");
	response.setHeader("Cache-Control", "no-cache");


		writeText(response, out, _wl_block12, _wl_block12Bytes);



		writeText(response, out, _wl_block13, _wl_block13Bytes);
 // Also changes the charset that hasEncodingChanged sees, so later writeText calls may switch from
 // the byte path to out.print.
 response.setContentType("text/html; charset=" + com.ibm.ccd.common.util.Const.CHARSET_VALUE);

		writeText(response, out, _wl_block14, _wl_block14Bytes);


	/* * * * * * * * * * * * * * * * * * * * * * * *
	* gather session parameters, set default values
	*/
	com.ibm.ccd.common.context.AustinContext ctx = (com.ibm.ccd.common.context.AustinContext) session.getAttribute("ctx"); 
	// Unsynchronised read first; only when it finds null does the code lock the session.
	if (ctx == null )
	{
	   synchronized(session)
	   {
	        // Re-read under the lock: two concurrent requests in one session could both see null
	        // above, and without this check each would create a context and one would replace the
	        // other's.
	        ctx = (com.ibm.ccd.common.context.AustinContext) session.getAttribute("ctx");
	        if (ctx == null)
	        {
	    	    ctx = new com.ibm.ccd.common.context.AustinContext();
	    	    session.setAttribute("ctx", ctx);
	        }
	    }
	}

		writeText(response, out, _wl_block15, _wl_block15Bytes);


	// All later parameter reads go through this wrapper rather than the raw request.
	javax.servlet.http.HttpServletRequest srequest = new com.ibm.ccd.common.appsvr.current.context.FuzaoRequest(request);

	/* * * * * * * * * * * * * * * * * * * * * * * * *
	* re-initialize the context on login
	*/
	String action2 = com.ibm.ccd.common.util.StringUtils.checkString(srequest.getParameter("trigo_login"), null);
	// When checkString yields a non-null trigo_login value, the context is rebuilt from the
	// request before the validity check, so a login submission can make it valid.
	if (null != action2)
		ctx.initializeContextFromRequest(srequest);

	// security checks

	if ( ! ctx.getSecurityContext().isValid() )
	{
         // Null unless the page is the secure invoker or the request carries a login. Setting it
         // to null replaces any forward URL stored earlier in the context.
         String forward_url = null;

		// For a request to /a.jsp?x=1 this stores "/a.jsp?x=1", so the request can be replayed
		// after login.
		if (subMenu == com.ibm.ccd.common.locale.ResourceList.PAGE_OBJ_SECURE_INVOKER || (null != action2))
		    forward_url = srequest.getRequestURI() + "?" + srequest.getQueryString();
		ctx.getGUIContext().setJSPForwardURL(forward_url);

		// Written to the buffer and discarded by the clear() just below.
		writeText(response, out, _wl_block16, _wl_block16Bytes);

		// Drops everything buffered so far so the login page's output starts clean. It throws if
		// the 8192-character buffer was already flushed, which the outer catch would then handle.
		out.clear();
		// Forwards to the login page and returns before registerJSP and the perf-log spans start,
		// so the inner finally has nothing to release on this path.
		pageContext.forward(  weblogic.utils.StringUtils.valueOf(com.ibm.ccd.common.menu.Tools.getURL(ctx, com.ibm.ccd.common.locale.ResourceList.PAGE_OBJ_ENTER_LOGIN))  );
		return;
	}

	try
	{
	// threading / performance
	com.ibm.ccd.common.util.FuzaoThread.registerJSP( ctx.getPageURL(subMenu) );
	// The reset clears earlier spans kept in the session's context. The "Page::" span begun next
	// is closed in the finally below, as registerJSP above is paired with unregisterThread there.
	ctx.getPerfLog().reset();
	ctx.getPerfLog().begin("Page::" + ctx.getPageURL(subMenu));

	// security checks
	if
		(
		(
			subMenu != com.ibm.ccd.common.locale.ResourceList.PAGE_OBJ_NO_PRIVILEGE &&
	  		subMenu != com.ibm.ccd.common.locale.ResourceList.PAGE_OBJ_SIGN_OUT &&
			!ctx.getSecurityContext().hasAccess(com.ibm.ccd.common.security.ObjectActionInfo.getObjectActionId(ctx.getPageId(subMenu)+"__view")) &&
			subMenu != com.ibm.ccd.common.locale.ResourceList.PAGE_OBJ_ADM_EFF_COMPANY &&
			subMenu != com.ibm.ccd.common.locale.ResourceList.PAGE_OBJ_RENDERER &&
			subMenu != com.ibm.ccd.common.locale.ResourceList.PAGE_OBJ_ITEM_WORKFLOW_STEP &&
            subMenu != com.ibm.ccd.common.locale.ResourceList.PAGE_OBJ_SIGN_OUT
		)
		|| (
		(ctx.getPageAustinOnlyFlag(subMenu) && !ctx.isAustin() )))
	{
	    // help pages are shown without a view permission
	    if (ctx.getPageId(subMenu).indexOf("HELP_") != 0)
	        ctx.setValid(false);
	}

	// By now ctx may have been marked invalid: the page lacks the "<pageId>__view" permission and
	// is not one of the exempt pages, or it is flagged for isAustin users only. The page still
	// renders its header, and the body branch below shows a warning instead of content.
	ctx.getGUIContext().setCurrentSubMenu(subMenu);
	// Used for the activity log entry when ctx.isAustin() is true.
	int company_id = ctx.getCompanyId();

		writeText(response, out, _wl_block18, _wl_block18Bytes);


		writeText(response, out, _wl_block19, _wl_block19Bytes);


		writeText(response, out, _wl_block20, _wl_block20Bytes);


		writeText(response, out, _wl_block21, _wl_block21Bytes);


		writeText(response, out, _wl_block22, _wl_block22Bytes);


		writeText(response, out, _wl_block23, _wl_block23Bytes);


		writeText(response, out, _wl_block24, _wl_block24Bytes);



		writeText(response, out, _wl_block25, _wl_block25Bytes);



		writeText(response, out, _wl_block26, _wl_block26Bytes);



		writeText(response, out, _wl_block27, _wl_block27Bytes);



		writeText(response, out, _wl_block28, _wl_block28Bytes);



		writeText(response, out, _wl_block29, _wl_block29Bytes);



		writeText(response, out, _wl_block30, _wl_block30Bytes);



		writeText(response, out, _wl_block31, _wl_block31Bytes);



		writeText(response, out, _wl_block32, _wl_block32Bytes);



		writeText(response, out, _wl_block33, _wl_block33Bytes);



		writeText(response, out, _wl_block34, _wl_block34Bytes);


		writeText(response, out, _wl_block35, _wl_block35Bytes);


		writeText(response, out, _wl_block36, _wl_block36Bytes);



		writeText(response, out, _wl_block37, _wl_block37Bytes);



		writeText(response, out, _wl_block38, _wl_block38Bytes);

	
	// Only the exact value "on" enables the font; "ON" or a missing key (default "off") leaves it
	// empty.
	String fontStyle;

	//if the platform supports GB18030, using Song 18030 for html display font
	if (Configuration.getValue("GB18030_enabled","off").equals("on"))
		fontStyle = "style=\"font-family:宋体-18030\"";
	else fontStyle = "";


		writeText(response, out, _wl_block39, _wl_block39Bytes);

// Printed inside the td tag that block39 leaves open in the popup script.
out.print( fontStyle);

		writeText(response, out, _wl_block40, _wl_block40Bytes);


	// server-side render timer
	AustinTimer timer = new AustinTimer();

	// a "locale" parameter such as en_US overrides the session locale
	if (null != srequest.getParameter("locale"))
	{
		// Example: "en_US" gives language "en", country "US", variant "". "fr" gives only a
		// language, and an empty value gives Locale("", "", "").
		String locale_param = srequest.getParameter("locale");
		String country = "";
		String language = "";
		String variant = "";
		// StringTokenizer skips empty tokens, so "en__X" yields country "X" rather than variant
		// "X".
		StringTokenizer tokenizer = new StringTokenizer(locale_param, "_");
		if (tokenizer.hasMoreTokens())
		{
			language = tokenizer.nextToken();
			if (tokenizer.hasMoreTokens())
			{
				country = tokenizer.nextToken();
				if (tokenizer.hasMoreTokens())
					variant = tokenizer.nextToken();
			}
		}
		// Set before the title, the right-to-left check and every localised message, so the
		// override already applies to this response.
		ctx.getLocaleContext().setLocale(new Locale(language, country, variant));
	}

	// log the page visit if user activity logging is on
	if ((1 & ctx.getSecurityContext().getLogFlag()) == 1)
	{
		// Only bit 0 of the log flag counts: a flag of 3 logs the visit, a flag of 2 does not.
		int user_id = ctx.getSecurityContext().getUserId();
		// isAustin users are logged under the context's company id; other users under their own
		// security context's company id.
		int log_company_id = ctx.isAustin() ? company_id : ctx.getSecurityContext().getCompanyId();
		GenSecLogUseractivityTable.insert(ctx, new GenSecLogUseractivity(user_id, log_company_id, subMenu, new Date()));
	}
	// The header span begun next ends just before the body span starts.
	ctx.getLocalContext().setPage(subMenu);
	ctx.getPerfLog().begin("Page::Header::" + ctx.getPageURL(subMenu));

	// Rebuilt before the look's stylesheet and paragraphs are printed, so the requested look
	// applies to this page.
	if (null != srequest.getParameter("display_look"))
		ctx.getGUIContext().buildLook(srequest.getParameter("display_look"));


		writeText(response, out, _wl_block41, _wl_block41Bytes);

	
	// right-to-left locales
	if(com.ibm.ccd.common.util.LocaleUtils.isBidiRegion(ctx.getLocaleContext().getLocale())){


		// Adds dir="RTL" inside the open html tag for bidi locales.
		writeText(response, out, _wl_block42, _wl_block42Bytes);

	}


		writeText(response, out, _wl_block43, _wl_block43Bytes);
// Title text for subMenu, written between the title tags.
out.print( com.ibm.ccd.common.menu.Tools.displayTitle(ctx, subMenu));

		writeText(response, out, _wl_block44, _wl_block44Bytes);
// Matches the charset passed to setContentType earlier in this method.
out.print( com.ibm.ccd.common.util.Const.CHARSET_VALUE);

		writeText(response, out, _wl_block45, _wl_block45Bytes);
out.print( UtilBean.getHeadFont());

		writeText(response, out, _wl_block46, _wl_block46Bytes);


		writeText(response, out, _wl_block47, _wl_block47Bytes);



		writeText(response, out, _wl_block48, _wl_block48Bytes);
out.print( ctx.getGUIContext().getLook().getStyleSheet());

		writeText(response, out, _wl_block49, _wl_block49Bytes);
out.print( UtilBean.getAppFont(ctx));

		writeText(response, out, _wl_block50, _wl_block50Bytes);


	int max_inactive_interval;
        int warning_inactive_interval;

        // Seconds of allowed idle time, with 30*60 = 1800 passed to checkInt as the fallback.
        max_inactive_interval = com.ibm.ccd.common.util.StringUtils.checkInt
                                        (Configuration.getValue("max_inactive_interval"), 30 * 60);

        // set warning interval to be one sixth of max inactive interval
        warning_inactive_interval = max_inactive_interval / 6;


		writeText(response, out, _wl_block51, _wl_block51Bytes);
// Idle threshold in milliseconds. With 1800 s, the warning is 1800/6 = 300 s and this prints
// (1800-300)*1000 = 1500000. The product is int arithmetic, so it fits only while the difference
// stays under 2147483 seconds.
out.print((max_inactive_interval - warning_inactive_interval)*1000);

		writeText(response, out, _wl_block52, _wl_block52Bytes);
// Passes warning minutes as a string: 300/60 gives "5". With 100 s of allowed idle time, integer
// division gives a 16 s warning and a message of "0".
out.print( ctx.getMessage(com.ibm.ccd.common.locale.ResourceList.GENERAL_INFO_SESSION_TIME_OUT,
            new Object [] {warning_inactive_interval / 60 + ""}));

		writeText(response, out, _wl_block53, _wl_block53Bytes);
// The same threshold must be printed in every slot, or the IE4 comparison and its rescheduling
// would drift apart.
out.print((max_inactive_interval - warning_inactive_interval)*1000);

		writeText(response, out, _wl_block54, _wl_block54Bytes);
out.print((max_inactive_interval - warning_inactive_interval)*1000);

		writeText(response, out, _wl_block55, _wl_block55Bytes);
out.print((max_inactive_interval - warning_inactive_interval)*1000);

		writeText(response, out, _wl_block56, _wl_block56Bytes);
// Same localised warning as in the IE4 confirm, written into the popup's script.
out.print( ctx.getMessage(com.ibm.ccd.common.locale.ResourceList.GENERAL_INFO_SESSION_TIME_OUT,
            new Object [] {warning_inactive_interval / 60 + ""}));

		writeText(response, out, _wl_block57, _wl_block57Bytes);
out.print((max_inactive_interval - warning_inactive_interval)*1000);

		writeText(response, out, _wl_block58, _wl_block58Bytes);
out.print((max_inactive_interval - warning_inactive_interval)*1000);

		writeText(response, out, _wl_block59, _wl_block59Bytes);
// First scheduling of the IE4 check, waiting the full threshold from page load.
out.print((max_inactive_interval - warning_inactive_interval)*1000);

		writeText(response, out, _wl_block60, _wl_block60Bytes);
// First scheduling of the popup check for other browsers, with the same threshold.
out.print((max_inactive_interval - warning_inactive_interval)*1000);

		writeText(response, out, _wl_block61, _wl_block61Bytes);
// Toolbar position from UtilBean, printed between the closing keepalive script and the dockbar
// script.
out.print( UtilBean.getToolbarPos(ctx));

		writeText(response, out, _wl_block62, _wl_block62Bytes);

    // breadcrumb path of the current page through its parent menus
    StringBuffer pathBuffer = new StringBuffer();
    // Collects the breadcrumb cells root-first by prepending each parent's cells in front of those
    // built so far.
    StringBuffer pathCells = new StringBuffer();

    // A null menu for subMenu would throw on the next call. The inner catch would then replace the
    // page with the error redirect.
    com.ibm.ccd.common.menu.TopMenu2 topmenu = ctx.getMenu(subMenu);
    com.ibm.ccd.common.menu.interfaces.IColorScheme scheme = ctx.getGUIContext().getColorScheme(topmenu.getColorSchemeName());
    // Attributes use single quotes because the finished HTML is printed inside a double-quoted
    // JavaScript string, where a double quote would end that string.
    pathBuffer.append("<table cellspacing=0 cellpadding=1 border=0> <tr> ");

    // The current page's cell is the only one without a link and the only one at width 100%, so it
    // fills the remaining row.
    pathCells.append("<td valign='middle' nowrap style='font-size:7pt' width='100%'>");
    pathCells.append("<b><font color='#111111'>"
              + topmenu.getMainPageName(ctx) + "</font></b></td>");

    // Example with menus Root, Scheduler and the current one. Pass one produces [Scheduler
    // link][separator][current]. Pass two produces [Root link][separator][Scheduler
    // link][separator][current]. The loop ends when a menu has no parent.
    while (topmenu.getParentMenu() != null) {
        topmenu = topmenu.getParentMenu();

        // The top menu shows its own name; every intermediate menu shows the name of its main
        // page.
        String menuTitle = (null == topmenu.getParentMenu())?
                    topmenu.getName() : topmenu.getMainPageName(ctx);

        StringBuffer previousCells = pathCells;
        pathCells = new StringBuffer();
        pathCells.append("<td valign='middle' nowrap style='font-size:7pt'>"
            + "<a target=rightframe href='" + ctx.getPageURL(topmenu.getMainPageId())
            + "'><b><font color='#111111'>"
            + menuTitle + "</font></b></a></td>");
        pathCells.append("<td valign='middle'>" + scheme.getSeparatorImgTag(ctx) + "</td>");
        // The previous cells are appended after the new parent's link and separator, which keeps
        // the root on the left.
        pathCells.append(previousCells);
    }

    pathBuffer.append(pathCells);
    pathBuffer.append("</tr></table>");

// Printed into the parent window's path element by the script written further down.
String menuPath = pathBuffer.toString();

	// contentDiv covers entire page to be sure all code and menus show up inside

		writeText(response, out, _wl_block63, _wl_block63Bytes);

// Only pages flagged for adding register a link in the left frame's last-visited module.
if(ctx.getPageAddFlag(subMenu)) {

    // Anchor wrapping a table cell with hover colours. It is escaped for JavaScript before being
    // placed in addLink's single-quoted argument.
    String all_link_name = "<a class=popupMenu target=rightframe href=\"" + ctx.getPageURL(subMenu) 
          + "\">"
          + "<td onMouseOver=this.style.backgroundColor=\"e4e4e4\" onMouseOut=this.style.backgroundColor=\"\">"
          + ctx.getPageTitle(subMenu) + "</td></a>";

    
		writeText(response, out, _wl_block64, _wl_block64Bytes);
// Page id string for page_bookmark_mylinks_submenu_id.
out.print( ctx.getPageId(subMenu)); 
		writeText(response, out, _wl_block65, _wl_block65Bytes);
// Numeric subMenu as addLink's first argument.
out.print( subMenu); 
		writeText(response, out, _wl_block66, _wl_block66Bytes);
out.print( StringUtils.escapeForJS(all_link_name)); 
		writeText(response, out, _wl_block67, _wl_block67Bytes);
}


		writeText(response, out, _wl_block68, _wl_block68Bytes);
// Breadcrumb HTML becomes the content of path_of_active_page.
out.print( menuPath);

		writeText(response, out, _wl_block69, _wl_block69Bytes);


	/* * * * * * * * * * * *
	 * page specific code, hidden fields, etc
	 */
	out.println("<input type=hidden name=pageId value='" + subMenu + "'>");
	// Hidden fields carrying both forms of the page id, numeric and string.
	out.println("<input type=hidden name=pageStr value='" + ctx.getPageId(subMenu) + "'>");

	// Closes the header span; the body span begun next is ended after the if/else, so it covers
	// both branches.
	ctx.getPerfLog().end("Page::Header::" + ctx.getPageURL(subMenu));
	ctx.getPerfLog().begin("Page::Body::" + ctx.getPageURL(subMenu));


	// Set false by the access check earlier in this request, or left false in the session's
	// context.
	if (ctx.isValid() == false)
	{
		out.println(ctx.getGUIContext().getLook().startParagraph(subMenu, 
			ctx.getMessage(com.ibm.ccd.common.locale.ResourceList.ADMIN_INFO_WARNING).toString(), -1));
		// Only the privilege warning is shown; none of the page's sections are rendered.
		out.println(ctx.getMessage(com.ibm.ccd.common.locale.ResourceList.ADMIN_INFO_HAVE_PRIVILEGE_TO_ACCESS).toString() + "<br>");
		out.println(ctx.getGUIContext().getLook().endParagraph());
		// Reset so the invalid flag, which lives in the session's context, does not carry over to
		// the next page this session requests.
		ctx.setValid(true);
	}
	else
	{

// JavaScript resources (localization)

		writeText(response, out, _wl_block70, _wl_block70Bytes);
// Escaped because the message lands inside a double-quoted JavaScript string in the smartrenderer
// object.
out.print( StringUtils.escapeForJS(ctx.getMessage(ResourceList.GENERAL_JAVASCRIPT_SYNC_FAIL).toString()));

		writeText(response, out, _wl_block71, _wl_block71Bytes);
out.print( StringUtils.escapeForJS(ctx.getMessage(ResourceList.RENDER_JAVASCRIPT_ITEM_MODIFIED).toString()));

		writeText(response, out, _wl_block72, _wl_block72Bytes);


		writeText(response, out, _wl_block73, _wl_block73Bytes);


		writeText(response, out, _wl_block74, _wl_block74Bytes);


		writeText(response, out, _wl_block75, _wl_block75Bytes);


		writeText(response, out, _wl_block76, _wl_block76Bytes);


		writeText(response, out, _wl_block77, _wl_block77Bytes);


		writeText(response, out, _wl_block78, _wl_block78Bytes);

	// Built from the wrapped request; its back table is printed after the three sections.
	BackLink backLink = new BackLink(srequest);

		writeText(response, out, _wl_block79, _wl_block79Bytes);

			
		// Each of the three sections appears only with its own view permission. A user with none
		// of them sees only the back link.
		if (ctx.getSecurityContext().hasAccess(com.ibm.ccd.common.security.ObjectActionInfo.PAGE_OBJ_JOB_CONSOLE__view))
		{


		writeText(response, out, _wl_block80, _wl_block80Bytes);
// Opens a titled paragraph for the job console page, followed by that page's description and
// endParagraph.
out.print( ctx.getGUIContext().getLook().startParagraph(ResourceList.PAGE_OBJ_JOB_CONSOLE, ctx.getPageTitle(ResourceList.PAGE_OBJ_JOB_CONSOLE), ResourceList.PAGE_OBJ_JOB_CONSOLE, srequest));
out.print( ctx.getPageDescription(ResourceList.PAGE_OBJ_JOB_CONSOLE));

		writeText(response, out, _wl_block81, _wl_block81Bytes);
out.print( ctx.getGUIContext().getLook().endParagraph());

		writeText(response, out, _wl_block82, _wl_block82Bytes);

			} // end if

		writeText(response, out, _wl_block83, _wl_block83Bytes);

			
		// Entry processor runs section, gated and laid out the same way as the job console
		// section.
		if (ctx.getSecurityContext().hasAccess(com.ibm.ccd.common.security.ObjectActionInfo.PAGE_OBJ_ENTRY_PROCESSOR_RUNS__view))
		{


		writeText(response, out, _wl_block84, _wl_block84Bytes);
out.print( ctx.getGUIContext().getLook().startParagraph(ResourceList.PAGE_OBJ_ENTRY_PROCESSOR_RUNS, ctx.getPageTitle(ResourceList.PAGE_OBJ_ENTRY_PROCESSOR_RUNS), ResourceList.PAGE_OBJ_ENTRY_PROCESSOR_RUNS, srequest));
out.print( ctx.getPageDescription(ResourceList.PAGE_OBJ_ENTRY_PROCESSOR_RUNS));

		writeText(response, out, _wl_block85, _wl_block85Bytes);
out.print( ctx.getGUIContext().getLook().endParagraph());

		writeText(response, out, _wl_block86, _wl_block86Bytes);

			} // end if

		writeText(response, out, _wl_block87, _wl_block87Bytes);

			
		// Schedule status section, gated and laid out the same way as the two above.
		if (ctx.getSecurityContext().hasAccess(com.ibm.ccd.common.security.ObjectActionInfo.PAGE_OBJ_SCH_SCHEDULE_STATUS__view))
		{


		writeText(response, out, _wl_block88, _wl_block88Bytes);
out.print( ctx.getGUIContext().getLook().startParagraph(ResourceList.PAGE_OBJ_SCH_SCHEDULE_STATUS, ctx.getPageTitle(ResourceList.PAGE_OBJ_SCH_SCHEDULE_STATUS), ResourceList.PAGE_OBJ_SCH_SCHEDULE_STATUS, srequest));
out.print( ctx.getPageDescription(ResourceList.PAGE_OBJ_SCH_SCHEDULE_STATUS));

		writeText(response, out, _wl_block89, _wl_block89Bytes);
out.print( ctx.getGUIContext().getLook().endParagraph());

		writeText(response, out, _wl_block90, _wl_block90Bytes);

			} // end if

		writeText(response, out, _wl_block91, _wl_block91Bytes);
// Back link table, printed whether or not any section was shown.
out.print( backLink.displayBackTable(ctx));

		writeText(response, out, _wl_block92, _wl_block92Bytes);


		writeText(response, out, _wl_block93, _wl_block93Bytes);


		writeText(response, out, _wl_block94, _wl_block94Bytes);


		writeText(response, out, _wl_block95, _wl_block95Bytes);


		// The footer marker is written only in this branch, not after the privilege warning.
		writeText(response, out, _wl_block96, _wl_block96Bytes);

	}

	// Ends the body span for both branches before the footer script.
	ctx.getPerfLog().end("Page::Body::" + ctx.getPageURL(subMenu));


		writeText(response, out, _wl_block97, _wl_block97Bytes);


	try
	{
	    // Measures from the timer's creation, after the popup script, to here. Any error while
	    // stopping or recording is printed and swallowed so the footer still renders.
	    timer.stop();

	    // Appends the server time to the sPerformance variable started in the preceding fragment.
	    out.println("sPerformance += \"[Server (ms): " + timer.getDiff() + "]\";");
	    // Records this page's render time under subMenu.
	    com.ibm.ccd.perf.common.AustinPerformance.update(subMenu, timer.getDiff());
	}
	catch (java.lang.Throwable e) {e.printStackTrace();}

		writeText(response, out, _wl_block98, _wl_block98Bytes);

	// Bottom row of the current look for this page.
	out.println(ctx.getGUIContext().getLook().displayBottomRow(subMenu));

		writeText(response, out, _wl_block99, _wl_block99Bytes);


		writeText(response, out, _wl_block100, _wl_block100Bytes);


		writeText(response, out, _wl_block101, _wl_block101Bytes);


		writeText(response, out, _wl_block102, _wl_block102Bytes);


		writeText(response, out, _wl_block103, _wl_block103Bytes);


		writeText(response, out, _wl_block104, _wl_block104Bytes);


		writeText(response, out, _wl_block105, _wl_block105Bytes);


		writeText(response, out, _wl_block106, _wl_block106Bytes);


		writeText(response, out, _wl_block107, _wl_block107Bytes);


		writeText(response, out, _wl_block108, _wl_block108Bytes);


		writeText(response, out, _wl_block109, _wl_block109Bytes);


		writeText(response, out, _wl_block110, _wl_block110Bytes);

	} catch (Throwable thr)
   {
      // Stack traces are shown instead of the redirect only when the configuration key
      // "exception_visible" equals "true" exactly and ctx.isAustin() is true.
      final String errors_visible = "exception_visible";
      final String errors_visible_value = "true";
      final String exceptionHead = "jsp.footer";
        // Default output on failure: a script that sends the whole window, not just this frame, to
        // the static error page.
        String errorMsg = "<script language=\"JavaScript\">\n" +
                          "top.document.location.href = \"" +
                          com.ibm.ccd.common.menu.Tools.getURL(ctx, ResourceList.PAGE_OBJ_STATIC_ERROR) + "\"\n" +
                          "</script>\n";
        try
        {

            // AustinException instances are not logged here; every other Throwable is logged with
            // its stack trace under "jsp.footer".
            if (!(thr instanceof AustinException))
                Logger.getLogger(exceptionHead).error("Not an AustinException", thr);

            if ((errors_visible_value.equals(com.ibm.ccd.common.util.Configuration.getValue(errors_visible, 
                "")) && ctx.isAustin()) )
            {
                // show the stack trace instead of redirecting
                java.io.CharArrayWriter caw = new java.io.CharArrayWriter(1000);
                // Collects the stack trace in memory; the CharArrayWriter starts at 1000
                // characters and grows as needed.
                java.io.PrintWriter pw = new java.io.PrintWriter(caw);
		thr.printStackTrace(pw);
                // Replaces the redirect script with the error display markup built by UtilBean.
                errorMsg = UtilBean.showError(ctx, caw.toString());
                pw.close();
            }
        }
        catch (Throwable t)
        {}
        finally
        {
            // Printed from finally, so a failure while logging or formatting still emits the
            // redirect or whatever errorMsg already holds.
            out.println(errorMsg);
        }
    }
    finally
    {
        // Releases the page's database work, closes the top-level perf span, then writes the perf
        // log in its own transaction and commits.
        try
        {
            // close database connection
            ctx.getDBContext().cleanUp();

            ctx.getPerfLog().end("Page::" + ctx.getPageURL(subMenu));

            ctx.getDBContext().useTransaction();
            ctx.getPerfLog().dump();
            ctx.getDBContext().commit();
        }
        catch (Throwable thr)
        {
            // If closing or dumping fails, the transaction is rolled back and the error is logged,
            // not rethrown, so the response continues.
            ctx.getDBContext().rollback();
            thr.printStackTrace();
            Logger.getLogger("jsp.footer").error("Performance: rollback", thr);
        }
        finally
        {
            // Runs on both paths, so the connection used for the perf dump is released even after
            // a rollback.
            ctx.getDBContext().cleanUp();
        }

        // unregister JSP
        com.ibm.ccd.common.util.FuzaoThread.unregisterThread();
    }

// Forward to a new URL
if (null != ctx && null != ctx.getGUIContext() && ctx.getGUIContext().isJSPForwardSet())
{
	// Builds the query string for the forward URL from the context's forward parameters.
	StringBuffer get_param = new StringBuffer("");
	java.util.HashMap map = ctx.getGUIContext().getJSPForwardParams();
	if (null != map && map.size() > 0)
	{
		java.util.Iterator it = map.entrySet().iterator();
		int index = 0;
		while (it.hasNext())
		{
			java.util.Map.Entry entry = (java.util.Map.Entry) it.next();
			String key = (String) entry.getKey();
			String value = (String) entry.getValue();
			// The first entry starts with "?" and later ones with "&": {a=1, b=2} gives
			// "?a=1&b=2". The order follows HashMap iteration, not insertion order.
			if (index == 0)	// First
				get_param.append("?" + key + "=" + value + "");
			else	// Second onwards
				get_param.append("&" + key + "=" + value + "");
			// After the loop, the query string is turned into UTF-8 bytes and read back as
			// ISO8859-1, so each non-ASCII character becomes one character per UTF-8 byte before
			// it is appended to the forward URL.
			index++;
		}	// End-while
	}	// End-if

	// Forward URL
	String forward_url = ctx.getGUIContext().getJSPForwardURL() + new String(get_param.toString().getBytes("UTF-8"), "ISO8859-1");

	// reset Forward URL
	ctx.getGUIContext().setJSPForwardURL(null);

	// clear the current out
	out.clear();

	// forward the request
	pageContext.forward(forward_url);
	// The URL is cleared from the context first so later requests do not forward again, and the
	// buffer is cleared so the forwarded page replaces this one; the return skips the trailing
	// fragments.
	return;
}	// End-if to forward to another URL


		// Trailing newline fragments, written only when no forward happened.
		writeText(response, out, _wl_block111, _wl_block111Bytes);


		writeText(response, out, _wl_block112, _wl_block112Bytes);


		writeText(response, out, _wl_block113, _wl_block113Bytes);

	
	}
	 catch( Throwable  t) {
		while ((out != null) && (out != _originalOut)) out = pageContext.popBody(); 
		((weblogic.servlet.jsp.PageContextImpl) pageContext).handlePageException(t);
	}
    }
}
