/*
 * Renders a page that first checks login and page privileges, then writes an HTML head with
 * session-timeout scripts and a breadcrumb trail, then one titled paragraph for each of eight
 * linked pages the user may view, and finally a footer with client and server timings. _jspService
 * drives all of this. Static markup goes out through writeText, which sends bytes that getBytes
 * encoded once at class load when the response charset is one hasEncodingChanged accepts, and
 * prints the string otherwise. Per-user state lives in an AustinContext kept in the HTTP session
 * under "ctx". Each request that passes the login check ends by cleaning up and committing that
 * context's DB work, and may then be forwarded to a URL stored in its GUI context. _isStale and
 * _staticIsStale report whether the page or any of its five included fragments has changed.
 */
package jsp_servlet._ccd_content;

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
import com.ibm.ccd.perf.common.AustinPerformance;
import com.ibm.ccd.perf.common.AustinTimer;

import java.io.CharArrayWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.UnsupportedEncodingException;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.StringTokenizer;

import javax.servlet.ServletContext;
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
 * Implements StaleIndicator so the container can ask, through _isStale or _staticIsStale, whether
 * this page's sources are newer than the timestamps recorded here. All request handling happens in
 * _jspService; the static fields hold page-wide constants, the cached text bytes and the encoding
 * flag.
 */
public final class __cat_content extends JspBase implements StaleIndicator
{
  /**
   * Page id of this page. Every per-page lookup in _jspService passes it: menu, title, URL,
   * view-privilege check, audit row, performance-log labels and performance statistics.
   */
  static int  subMenu = ResourceList.PAGE_OBJ_CAT_CONTENT; 


	/**
	 * Asks the servlet context whether the page itself or any of the five included fragments is
	 * stale against its recorded timestamp. It returns true on the first stale resource and false
	 * only when all six pass.
	 */
	public boolean _isStale() {
            
		ServletContext application = 
			this.getServletConfig().getServletContext();
		// The cast throws ClassCastException if the servlet context is not a StaleChecker, so this
		// method only works in a container whose context implements it.
		StaleChecker checker = (StaleChecker) application;
		
        	Long lastModByteSrc  = null;
		long lastModified = 0; 

		// The checks run in a fixed order and short-circuit, so later fragments are not queried
		// once an earlier resource reports stale.
		if (checker.isResourceStale("/ccd_content/cat_content.jsp", 1182480540000L, "8.1.2.0", "America/Los_Angeles")) {
			return true;
		}

		if (checker.isResourceStale("/utils/login.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles")) {
			return true;
		}

		if (checker.isResourceStale("/utils/header.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles")) {
			return true;
		}

		if (checker.isResourceStale("/utils/menus.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles")) {
			return true;
		}

		if (checker.isResourceStale("/utils/footer.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles")) {
			return true;
		}

		if (checker.isResourceStale("/utils/login_footer.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles")) {
			return true;
		}

		return false;
	}

	/**
	 * Runs the same six checks as _isStale but uses the checker passed in, so it can be called
	 * without a servlet instance or config. The two resource lists must be kept identical when a
	 * fragment is added or removed.
	 */
	public static boolean _staticIsStale(StaleChecker checker) {
            
        	Long lastModByteSrc  = null;
		long lastModified = 0; 

		if (checker.isResourceStale("/ccd_content/cat_content.jsp", 1182480540000L, "8.1.2.0", "America/Los_Angeles")) {
			return true;
		}

		if (checker.isResourceStale("/utils/login.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles")) {
			return true;
		}

		if (checker.isResourceStale("/utils/header.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles")) {
			return true;
		}

		if (checker.isResourceStale("/utils/menus.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles")) {
			return true;
		}

		if (checker.isResourceStale("/utils/footer.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles")) {
			return true;
		}

		if (checker.isResourceStale("/utils/login_footer.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles")) {
			return true;
		}

		return false;
	}

	/**
	 * Starts true and is cleared by getBytes when the encoding name is unsupported. It is declared
	 * before the textBlock fields because static initializers run in textual order; a later
	 * declaration would reset it to true after getBytes had cleared it. Once it is false,
	 * writeText never takes the byte path.
	 */
	private static boolean _WL_ENCODED_BYTES_OK = true; 
	/**
	 * Charset used to pre-encode every text block. writeText only sends those bytes when the
	 * response charset is one of the names hasEncodingChanged treats as matching.
	 */
	private static final String _WL_ORIGINAL_ENCODING = "ISO8859_1";

	/**
	 * Writes one static text block. When pre-encoding worked and the response charset still
	 * matches, the cached bytes go to the ByteWriter together with the string, so the text is not
	 * encoded again on each call. Otherwise the string is printed and the writer encodes it. The
	 * charset is read on every call because setContentType in _jspService can change it partway
	 * through the page.
	 */
	private static void writeText(ServletResponse response, JspWriter out, String s, byte[] bs) throws IOException {
		if (_WL_ENCODED_BYTES_OK && !hasEncodingChanged (response)) {
			((ByteWriter)out).write(bs, s);
		} else {
			// Fallback path: the JspWriter converts the string using the response's current
			// charset.
			out.print(s);
		}
	}
	
	/**
	 * Returns false only for ISO-8859-1, Cp1252, ISO8859_1 and ASCII, matched case-sensitively.
	 * Any other name counts as changed, so iso-8859-1 in lower case sends text through print. A
	 * null encoding also counts as changed, because the literal-first equals calls return false
	 * for null.
	 */
	private static boolean hasEncodingChanged(ServletResponse response) {
		String enc = response.getCharacterEncoding();
		if ("ISO-8859-1".equals(enc) || "Cp1252".equals(enc))
			return false;
		if ("ISO8859_1".equals(enc))
			return false;
		if ("ASCII".equals(enc))
			return false;
		else
			return true;
	}

	/**
	 * Static markup is kept twice, as a String and as its bytes in _WL_ORIGINAL_ENCODING, and
	 * _jspService writes the pairs in order. The call sites pass their own copy of each string as
	 * a literal rather than the field. Editing a field changes only the bytes, which leaves the
	 * printed fallback and the byte path out of step.
	 */
	private static final String textBlock0 = "<!---- Example Confidential\n-- OCO Source Materials\n-- 5724-I68.\n-- (C) Copyright Example Corp. 2000, 2004 - All Rights Reserved.\n-- US Government Users Restricted Rights - Use, duplication or disclosure\n -- restricted by GSA ADP Schedule Contract with Example Corp.\n-->\n\n";
        /**
         * Encoded once during class initialization; the array is null only if the encoding name is
         * unsupported.
         */
        private static final byte[] textBlock0Bytes = getBytes(textBlock0);
	
	/**
	 * Most blocks are single or double newlines; they only add whitespace to the response but
	 * still go through writeText in their place in the sequence.
	 */
	private static final String textBlock1 = "\n";
        private static final byte[] textBlock1Bytes = getBytes(textBlock1);
	
	private static final String textBlock2 = "\n";
        private static final byte[] textBlock2Bytes = getBytes(textBlock2);
	
	private static final String textBlock3 = "\n";
        private static final byte[] textBlock3Bytes = getBytes(textBlock3);
	
	private static final String textBlock4 = "\n";
        private static final byte[] textBlock4Bytes = getBytes(textBlock4);
	
	private static final String textBlock5 = "\n";
        private static final byte[] textBlock5Bytes = getBytes(textBlock5);
	
	private static final String textBlock6 = "\n";
        private static final byte[] textBlock6Bytes = getBytes(textBlock6);
	
	private static final String textBlock7 = "\n";
        private static final byte[] textBlock7Bytes = getBytes(textBlock7);
	
	private static final String textBlock8 = "\n";
        private static final byte[] textBlock8Bytes = getBytes(textBlock8);
	
	private static final String textBlock9 = "\n";
        private static final byte[] textBlock9Bytes = getBytes(textBlock9);
	
	private static final String textBlock10 = "\n";
        private static final byte[] textBlock10Bytes = getBytes(textBlock10);
	
	private static final String textBlock11 = "\n";
        private static final byte[] textBlock11Bytes = getBytes(textBlock11);
	
	private static final String textBlock12 = "\n\n";
        private static final byte[] textBlock12Bytes = getBytes(textBlock12);
	
	private static final String textBlock13 = "\n\n";
        private static final byte[] textBlock13Bytes = getBytes(textBlock13);
	
	private static final String textBlock14 = "\n";
        private static final byte[] textBlock14Bytes = getBytes(textBlock14);
	
	private static final String textBlock15 = "\n";
        private static final byte[] textBlock15Bytes = getBytes(textBlock15);
	
	private static final String textBlock16 = "\n";
        private static final byte[] textBlock16Bytes = getBytes(textBlock16);
	
	private static final String textBlock17 = "\n";
        private static final byte[] textBlock17Bytes = getBytes(textBlock17);
	
	private static final String textBlock18 = "\n\n";
        private static final byte[] textBlock18Bytes = getBytes(textBlock18);
	
	private static final String textBlock19 = "\n";
        private static final byte[] textBlock19Bytes = getBytes(textBlock19);
	
	private static final String textBlock20 = "\n";
        private static final byte[] textBlock20Bytes = getBytes(textBlock20);
	
	/**
	 * A second banner comment, written only after the login and access checks have passed.
	 */
	private static final String textBlock21 = "<!-- \n-- Example Confidential\n-- OCO Source Materials\n-- 5724-I68.\n-- (C) Copyright Example Corp. 2000, 2004 - All Rights Reserved.\n-- US Government Users Restricted Rights - Use, duplication or disclosure \n-- restricted by GSA ADP Schedule Contract with Example Corp.\n--> \n";
        private static final byte[] textBlock21Bytes = getBytes(textBlock21);
	
	private static final String textBlock22 = "\n";
        private static final byte[] textBlock22Bytes = getBytes(textBlock22);
	
	private static final String textBlock23 = "\n";
        private static final byte[] textBlock23Bytes = getBytes(textBlock23);
	
	private static final String textBlock24 = "\n";
        private static final byte[] textBlock24Bytes = getBytes(textBlock24);
	
	private static final String textBlock25 = "\n";
        private static final byte[] textBlock25Bytes = getBytes(textBlock25);
	
	private static final String textBlock26 = "\n";
        private static final byte[] textBlock26Bytes = getBytes(textBlock26);
	
	private static final String textBlock27 = "\n";
        private static final byte[] textBlock27Bytes = getBytes(textBlock27);
	
	private static final String textBlock28 = "\n";
        private static final byte[] textBlock28Bytes = getBytes(textBlock28);
	
	private static final String textBlock29 = "\n";
        private static final byte[] textBlock29Bytes = getBytes(textBlock29);
	
	private static final String textBlock30 = "\n";
        private static final byte[] textBlock30Bytes = getBytes(textBlock30);
	
	private static final String textBlock31 = "\n";
        private static final byte[] textBlock31Bytes = getBytes(textBlock31);
	
	private static final String textBlock32 = "\n";
        private static final byte[] textBlock32Bytes = getBytes(textBlock32);
	
	private static final String textBlock33 = "\n";
        private static final byte[] textBlock33Bytes = getBytes(textBlock33);
	
	private static final String textBlock34 = "\n";
        private static final byte[] textBlock34Bytes = getBytes(textBlock34);
	
	private static final String textBlock35 = "\n";
        private static final byte[] textBlock35Bytes = getBytes(textBlock35);
	
	/**
	 * Loads a script include before the page's own scripts. Later blocks call helpers such as
	 * setLastPostTime, getLastPostTime and openTrigoPopupWin, which this page's markup does not
	 * define, so they must come from scripts loaded earlier.
	 */
	private static final String textBlock36 = "\n\n\n<!-- i18n_begin by dev_a, 2004-07-19 -->\n\n<script src=\"/js/includefiles/js/tools_js_include.jsp\"></script>\t\n<!-- i18n_end by dev_a, 2004-07-19 -->\n\n";
        private static final byte[] textBlock36Bytes = getBytes(textBlock36);
	
	private static final String textBlock37 = "\n";
        private static final byte[] textBlock37Bytes = getBytes(textBlock37);
	
	private static final String textBlock38 = "\n";
        private static final byte[] textBlock38Bytes = getBytes(textBlock38);
	
	/**
	 * Opens a script whose show(obj) function displays the selected option's text of a select
	 * element in a popup. The string breaks inside the td tag so _jspService can insert the
	 * optional font style between this block and the next.
	 */
	private static final String textBlock39 = "\n\n<script>var initialTime = (new Date()).valueOf();</script>\n\n\n<script language=\"JavaScript\">\n    var pagectx = new Object();\n    // i18n_begin by dev_b, 2004-07-12\n    var oPopup = window.createPopup();\nfunction show(obj)\n{   \n    \n    var display='<table><tr><td nowrap ";
        private static final byte[] textBlock39Bytes = getBytes(textBlock39);
	
	/**
	 * Finishes show(obj). It first shows the popup at zero width to measure the content's
	 * scrollWidth, hides it, then shows it again at that width, 25 pixels high, at the mouse
	 * event's offsets.
	 */
	private static final String textBlock40 = " style=\"BORDER-RIGHT: black 1px solid; PADDING-RIGHT: 0px; BORDER-TOP: black 1px solid; PADDING-LEFT: 0px; FILTER: progid:DXImageTransform.Microsoft.Gradient(GradientType=0, StartColorStr=#F3F3D8, EndColorStr=#FFFFFF); LEFT: 0px; PADDING-BOTTOM: 0px; FONT: 10pt; BORDER-LEFT: black 1px solid;  PADDING-TOP: 0px; BORDER-BOTTOM: black 1px solid; POSITION: absolute; TOP: 0px; \"/>';     \n    display+=obj.options[obj.selectedIndex].text;\n    display+='</td></tr></table>';\n    oPopup.document.body.innerHTML =display; \n    var popupBody = oPopup.document.body; \n    // The following popup object is used only to detect what height the\n    // displayed popup object should be using the scrollHeight property.\n    // This is important because the size of the popup object varies\n    // depending on the length of the definition text. This first\n    // popup object is not seen by the user.\n    oPopup.show(0, 0, 0, 25); \n    var realWidth= popupBody.scrollWidth;\n    // Hides the dimension detector popup object.\n    oPopup.hide(); \n    \n    var lefter2 = event.offsetY+0;\n    var topper2 = event.offsetX+0; \n    oPopup.show(topper2, lefter2,realWidth, 25, obj);\n}\n//i18n_end\n</script>\n\n\n<script>var initialTime = (new Date()).valueOf();</script>\n";
        private static final byte[] textBlock40Bytes = getBytes(textBlock40);
	
	/**
	 * The html start tag is split across blocks so that a dir="RTL" attribute can be inserted for
	 * bidirectional locales.
	 */
	private static final String textBlock41 = "\n\n<html ";
        private static final byte[] textBlock41Bytes = getBytes(textBlock41);
	
	private static final String textBlock42 = " dir=\"RTL\" ";
        private static final byte[] textBlock42Bytes = getBytes(textBlock42);
	
	/**
	 * Ends inside the title element so the localized page title is printed in place.
	 */
	private static final String textBlock43 = ">\n<head>\n<title>";
        private static final byte[] textBlock43Bytes = getBytes(textBlock43);
	
	/**
	 * Ends inside the meta tag's charset value so Const.CHARSET_VALUE, the same value passed to
	 * setContentType, is printed there.
	 */
	private static final String textBlock44 = "</title>\n<LINK rel=\"stylesheet\" type=\"text/css\" href=\"/help/HelpStyle.css\">\n<meta http-equiv=\"Content-Type\" content=\"text/html; charset=";
        private static final byte[] textBlock44Bytes = getBytes(textBlock44);
	
	private static final String textBlock45 = "\">\n\n";
        private static final byte[] textBlock45Bytes = getBytes(textBlock45);
	
	private static final String textBlock46 = "\n<script src=\"/js/tools.js\"></script>\n\n";
        private static final byte[] textBlock46Bytes = getBytes(textBlock46);
	
	private static final String textBlock47 = "\n<script type=\"text/javascript\" src=\"/menu4/js/poslib.js\"></script>\n<script type=\"text/javascript\" src=\"/menu4/js/scrollbutton.js\"></script>\n<script type=\"text/javascript\" src=\"/menu4/js/menu4.js\"></script>\n\n<link type=\"text/css\" rel=\"StyleSheet\" href=\"/menu4/skins/winclassic.css\" />\n<link type=\"text/css\" rel=\"StyleSheet\" href=\"/menu4/skins/winxp.css\" />\n\n<script>\nfunction nyi() { alert('not yet implemented');}\nMenu.prototype.cssFile = \"/menu4/skins/winxp.css\";\n//Menu.prototype.mouseHoverDisabled = true;\nMenu.prototype.showTimeout = 250;\nMenu.prototype.closeTimeout = 250;\n</script>\n\n\n";
        private static final byte[] textBlock47Bytes = getBytes(textBlock47);
	
	private static final String textBlock48 = "\n\n";
        private static final byte[] textBlock48Bytes = getBytes(textBlock48);
	
	private static final String textBlock49 = "\n\n";
        private static final byte[] textBlock49Bytes = getBytes(textBlock49);
	
	private static final String textBlock50 = "\n\n";
        private static final byte[] textBlock50Bytes = getBytes(textBlock50);
	
	/**
	 * The session-timeout script is split at every number and message. _jspService prints the
	 * warning threshold in milliseconds and the localized prompt into each gap.
	 */
	private static final String textBlock51 = "\n<script language=\"JavaScript\">\n\n\n    setLastPostTime();\n    function resetTrigoSessionIE4()\n    {\n        var timeSinceLastPost = new Date().valueOf() - getLastPostTime();\n        if (timeSinceLastPost >= ";
        private static final byte[] textBlock51Bytes = getBytes(textBlock51);
	
	private static final String textBlock52 = ")\n        {\n            if (window.confirm(\"";
        private static final byte[] textBlock52Bytes = getBytes(textBlock52);
	
	/**
	 * After the user confirms, the reset form is submitted to renew the server session, and the
	 * check is scheduled again a full threshold later.
	 */
	private static final String textBlock53 = "\"))\n            {\n                var f = document.reset_session_form;\n                f.submit();\n                window.setTimeout(\"resetTrigoSessionIE4()\", ";
        private static final byte[] textBlock53Bytes = getBytes(textBlock53);
	
	/**
	 * Otherwise the next check runs when the threshold would be reached: the printed value minus
	 * timeSinceLastPost.
	 */
	private static final String textBlock54 = ");\n            }\n        }\n        else\n        {\n            window.setTimeout(\"resetTrigoSessionIE4()\", ";
        private static final byte[] textBlock54Bytes = getBytes(textBlock54);
	
	private static final String textBlock55 = "-timeSinceLastPost);\n        }\n    }\n\n    function resetTrigoSessionPopup(a) {\n        var timeSinceLastPost = new Date().valueOf() - getLastPostTime();\n        if (timeSinceLastPost >= ";
        private static final byte[] textBlock55Bytes = getBytes(textBlock55);
	
	/**
	 * Popup variant: opens a 100 by 100 window centred on the screen and writes a form and a
	 * confirm script into it, so the prompt and the reset request both happen in that window,
	 * which then closes.
	 */
	private static final String textBlock56 = ")\n        {\n            h = 100;\n            w = 100;\n            y = (screen.availHeight) ? (screen.availHeight-h)/2 : 0;\n            x = (screen.availWidth) ? (screen.availWidth-w)/2 : 0;\n            settings = 'height=' + h + ',width=' + w + ',top=' + y + ',left=' + x + ',resizable'\n                \n            reset_session_window = openTrigoPopupWin(\"/blank.html\", h, w, y, x);\n            reset_session_window.document.writeln('<html><body>');\n            reset_session_window.document.writeln('<form name=reset_session_form action=\"/blank.jsp\"></form>');\n            reset_session_window.document.writeln('<script language=\"JavaScript\">');\n            reset_session_window.document.writeln('    if (window.confirm(\"";
        private static final byte[] textBlock56Bytes = getBytes(textBlock56);
	
	private static final String textBlock57 = "\"))');\n            reset_session_window.document.writeln('    {');\n            reset_session_window.document.writeln('        document.reset_session_form.submit();');\n            reset_session_window.document.writeln('        opener.setTimeout(\"resetTrigoSessionPopup()\", ";
        private static final byte[] textBlock57Bytes = getBytes(textBlock57);
	
	private static final String textBlock58 = ");');\n            reset_session_window.document.writeln('    }');\n            reset_session_window.document.writeln('<\\/script>');\n            reset_session_window.document.writeln('</body></html>');\n            reset_session_window.close();\n        }\n        else\n        {\n            window.setTimeout(\"resetTrigoSessionPopup()\", ";
        private static final byte[] textBlock58Bytes = getBytes(textBlock58);
	
	/**
	 * Picks the mechanism by the IE4 flag. The IE4 path writes a hidden, zero-size iframe that is
	 * the reset form's target, so submitting the form does not navigate the page itself.
	 */
	private static final String textBlock59 = "-timeSinceLastPost);\n        }\n    }\n\n    if (IE4)\n    {\n        document.writeln(\"<iframe src='/blank.html' application=yes height=0 width=0 name=hidden_frame_for_reset_session_form></iframe>\");\n        document.writeln(\"<form name=reset_session_form method=get target=hidden_frame_for_reset_session_form \");\n        document.writeln(\" action='/blank.jsp'></form>\");\n        window.setTimeout(\"resetTrigoSessionIE4()\", ";
        private static final byte[] textBlock59Bytes = getBytes(textBlock59);
	
	private static final String textBlock60 = ");\n    }\n    else\n    {\n        window.setTimeout(\"resetTrigoSessionPopup()\", ";
        private static final byte[] textBlock60Bytes = getBytes(textBlock60);
	
	private static final String textBlock61 = ");\n    }\n</script>\n\n<script type=\"text/javascript\" src=\"/js/coolbuttons.js\"></script>\n\n";
        private static final byte[] textBlock61Bytes = getBytes(textBlock61);
	
	/**
	 * Closes the head and opens a non-scrolling body whose onload calls doInitialStuff.
	 */
	private static final String textBlock62 = "\n\n<script type=\"text/javascript\" src=\"/js/dockbar.js\"></script>\n\n<style type=\"text/css\">\n.coolButton\t{width: 20; height: 20; margin: 1px;}\n</style>\n\n</head>\n\n<body bgcolor=\"#ffffff\" TOPMARGIN=\"0\" LEFTMARGIN=\"0\" RIGHTMARGIN=\"0\" MARGINWIDTH=\"0\" MARGINHEIGHT=\"0\" scroll=\"no\" onload='doInitialStuff();'>\n";
        private static final byte[] textBlock62Bytes = getBytes(textBlock62);
	
	/**
	 * Declares the bookmark variables with empty defaults; the following blocks fill in the
	 * submenu id only for pages that may be bookmarked.
	 */
	private static final String textBlock63 = "\n\n<div id='contentDiv' style='width:expression(document.body.clientWidth); height:100%; top:0; left:0; padding-left:5; padding-top:5;'>\n\n<script language='JavaScript'>\n\nvar page_bookmark_mylinks_extra = '';\nvar page_bookmark_mylinks_title = '';\nvar page_bookmark_mylinks_submenu_id = '';\n";
        private static final byte[] textBlock63Bytes = getBytes(textBlock63);
	
	private static final String textBlock64 = "\n   page_bookmark_mylinks_submenu_id = '";
        private static final byte[] textBlock64Bytes = getBytes(textBlock64);
	
	/**
	 * Walks down three levels of frames and calls addLink only when each frame and
	 * LastVisitedModule.instance exist, so the script does nothing when the page is opened outside
	 * that frame layout.
	 */
	private static final String textBlock65 = "';\n   var trigoframe = top.frames[0];\n    if (trigoframe != null)\n    {\n        var contentframe = trigoframe.frames[0];\n        if (contentframe != null)\n        {\n           var leftfrm = contentframe.frames[0];\n           if (leftfrm != null\n               && leftfrm.LastVisitedModule != null\n               && leftfrm.LastVisitedModule.instance != null)\n           {\n               leftfrm.LastVisitedModule.instance.addLink('";
        private static final byte[] textBlock65Bytes = getBytes(textBlock65);
	
	private static final String textBlock66 = "', '";
        private static final byte[] textBlock66Bytes = getBytes(textBlock66);
	
	private static final String textBlock67 = "');\n           }\n        }\n    }\n";
        private static final byte[] textBlock67Bytes = getBytes(textBlock67);
	
	/**
	 * Replaces the inner HTML of the parent window's path_of_active_page element, if it exists,
	 * with the breadcrumb table printed into this double-quoted script string.
	 */
	private static final String textBlock68 = "\n\nif (window.parent)\n{\n    if (window.parent.document.getElementById(\"path_of_active_page\"))\n    {\n        window.parent.document.getElementById(\"path_of_active_page\").innerHTML = \"";
        private static final byte[] textBlock68Bytes = getBytes(textBlock68);
	
	private static final String textBlock69 = "\";\n    }\n}\n\n</script>\n\n";
        private static final byte[] textBlock69Bytes = getBytes(textBlock69);
	
	/**
	 * Defines SMARTRENDERER with two localized messages. _jspService escapes each one for
	 * JavaScript before printing it into the gaps.
	 */
	private static final String textBlock70 = "\n\n<script>\nfunction smartrenderer()\n{\n  this.SYNC_FAIL_JS = \"";
        private static final byte[] textBlock70Bytes = getBytes(textBlock70);
	
	private static final String textBlock71 = "\";\n  this.ITEM_MODIFIED_JS = \"";
        private static final byte[] textBlock71Bytes = getBytes(textBlock71);
	
	private static final String textBlock72 = "\";\n  return this;\n}\n\nvar  SMARTRENDERER = smartrenderer();\n</script>\n";
        private static final byte[] textBlock72Bytes = getBytes(textBlock72);
	
	private static final String textBlock73 = "\n";
        private static final byte[] textBlock73Bytes = getBytes(textBlock73);
	
	private static final String textBlock74 = "\n";
        private static final byte[] textBlock74Bytes = getBytes(textBlock74);
	
	private static final String textBlock75 = "\n";
        private static final byte[] textBlock75Bytes = getBytes(textBlock75);
	
	private static final String textBlock76 = "\n";
        private static final byte[] textBlock76Bytes = getBytes(textBlock76);
	
	private static final String textBlock77 = "\n";
        private static final byte[] textBlock77Bytes = getBytes(textBlock77);
	
	private static final String textBlock78 = "\n";
        private static final byte[] textBlock78Bytes = getBytes(textBlock78);
	
	private static final String textBlock79 = "\n";
        private static final byte[] textBlock79Bytes = getBytes(textBlock79);
	
	private static final String textBlock80 = "\n";
        private static final byte[] textBlock80Bytes = getBytes(textBlock80);
	
	private static final String textBlock81 = "\n";
        private static final byte[] textBlock81Bytes = getBytes(textBlock81);
	
	private static final String textBlock82 = "\n";
        private static final byte[] textBlock82Bytes = getBytes(textBlock82);
	
	private static final String textBlock83 = "\n";
        private static final byte[] textBlock83Bytes = getBytes(textBlock83);
	
	private static final String textBlock84 = "\n";
        private static final byte[] textBlock84Bytes = getBytes(textBlock84);
	
	private static final String textBlock85 = "\n";
        private static final byte[] textBlock85Bytes = getBytes(textBlock85);
	
	private static final String textBlock86 = "\n";
        private static final byte[] textBlock86Bytes = getBytes(textBlock86);
	
	private static final String textBlock87 = "\n";
        private static final byte[] textBlock87Bytes = getBytes(textBlock87);
	
	private static final String textBlock88 = "\n";
        private static final byte[] textBlock88Bytes = getBytes(textBlock88);
	
	private static final String textBlock89 = "\n";
        private static final byte[] textBlock89Bytes = getBytes(textBlock89);
	
	private static final String textBlock90 = "\n";
        private static final byte[] textBlock90Bytes = getBytes(textBlock90);
	
	private static final String textBlock91 = "\n";
        private static final byte[] textBlock91Bytes = getBytes(textBlock91);
	
	private static final String textBlock92 = "\n";
        private static final byte[] textBlock92Bytes = getBytes(textBlock92);
	
	private static final String textBlock93 = "\n";
        private static final byte[] textBlock93Bytes = getBytes(textBlock93);
	
	private static final String textBlock94 = "\n";
        private static final byte[] textBlock94Bytes = getBytes(textBlock94);
	
	private static final String textBlock95 = "\n";
        private static final byte[] textBlock95Bytes = getBytes(textBlock95);
	
	private static final String textBlock96 = "\n";
        private static final byte[] textBlock96Bytes = getBytes(textBlock96);
	
	private static final String textBlock97 = "\n";
        private static final byte[] textBlock97Bytes = getBytes(textBlock97);
	
	private static final String textBlock98 = "\n";
        private static final byte[] textBlock98Bytes = getBytes(textBlock98);
	
	private static final String textBlock99 = "\n";
        private static final byte[] textBlock99Bytes = getBytes(textBlock99);
	
	private static final String textBlock100 = "\n";
        private static final byte[] textBlock100Bytes = getBytes(textBlock100);
	
	private static final String textBlock101 = "\n";
        private static final byte[] textBlock101Bytes = getBytes(textBlock101);
	
	private static final String textBlock102 = "\n";
        private static final byte[] textBlock102Bytes = getBytes(textBlock102);
	
	private static final String textBlock103 = "\n";
        private static final byte[] textBlock103Bytes = getBytes(textBlock103);
	
	private static final String textBlock104 = "\n";
        private static final byte[] textBlock104Bytes = getBytes(textBlock104);
	
	private static final String textBlock105 = "\n";
        private static final byte[] textBlock105Bytes = getBytes(textBlock105);
	
	private static final String textBlock106 = "\n";
        private static final byte[] textBlock106Bytes = getBytes(textBlock106);
	
	private static final String textBlock107 = "\n";
        private static final byte[] textBlock107Bytes = getBytes(textBlock107);
	
	private static final String textBlock108 = "\n";
        private static final byte[] textBlock108Bytes = getBytes(textBlock108);
	
	private static final String textBlock109 = "\n";
        private static final byte[] textBlock109Bytes = getBytes(textBlock109);
	
	private static final String textBlock110 = "\n";
        private static final byte[] textBlock110Bytes = getBytes(textBlock110);
	
	private static final String textBlock111 = "\n";
        private static final byte[] textBlock111Bytes = getBytes(textBlock111);
	
	private static final String textBlock112 = "\n";
        private static final byte[] textBlock112Bytes = getBytes(textBlock112);
	
	private static final String textBlock113 = "\n";
        private static final byte[] textBlock113Bytes = getBytes(textBlock113);
	
	private static final String textBlock114 = "\n";
        private static final byte[] textBlock114Bytes = getBytes(textBlock114);
	
	private static final String textBlock115 = "\n";
        private static final byte[] textBlock115Bytes = getBytes(textBlock115);
	
	/**
	 * Written only on the privileged branch of the body; the privilege-warning branch skips this
	 * marker.
	 */
	private static final String textBlock116 = "\n\n\n<!-- start footer -->\n\n";
        private static final byte[] textBlock116Bytes = getBytes(textBlock116);
	
	/**
	 * Computes the client render time from initialTime, which the header script sets. _jspService
	 * then appends the server time to sPerformance before the script closes.
	 */
	private static final String textBlock117 = "\n\n<script>\nif (null != initialTime)\n{\n  sPerformance = \"[Client (ms): \" + ((new Date()).valueOf() - initialTime) + \"]\\n\";\n}\n";
        private static final byte[] textBlock117Bytes = getBytes(textBlock117);
	
	private static final String textBlock118 = "\n// alert(sPerformance);\n</script>\n\n";
        private static final byte[] textBlock118Bytes = getBytes(textBlock118);
	
	/**
	 * Closes body and html. The newline blocks written after this still follow the closing tag in
	 * the response.
	 */
	private static final String textBlock119 = "       \n\n</body>\n</html>\n";
        private static final byte[] textBlock119Bytes = getBytes(textBlock119);
	
	private static final String textBlock120 = "\n";
        private static final byte[] textBlock120Bytes = getBytes(textBlock120);
	
	private static final String textBlock121 = "\n";
        private static final byte[] textBlock121Bytes = getBytes(textBlock121);
	
	private static final String textBlock122 = "\n";
        private static final byte[] textBlock122Bytes = getBytes(textBlock122);
	
	private static final String textBlock123 = "\n";
        private static final byte[] textBlock123Bytes = getBytes(textBlock123);
	
	private static final String textBlock124 = "\n";
        private static final byte[] textBlock124Bytes = getBytes(textBlock124);
	
	private static final String textBlock125 = "\n";
        private static final byte[] textBlock125Bytes = getBytes(textBlock125);
	
	private static final String textBlock126 = "\n";
        private static final byte[] textBlock126Bytes = getBytes(textBlock126);
	
	private static final String textBlock127 = "\n";
        private static final byte[] textBlock127Bytes = getBytes(textBlock127);
	
	private static final String textBlock128 = "\n";
        private static final byte[] textBlock128Bytes = getBytes(textBlock128);
	
	private static final String textBlock129 = "\n\n";
        private static final byte[] textBlock129Bytes = getBytes(textBlock129);
	
	private static final String textBlock130 = "\n";
        private static final byte[] textBlock130Bytes = getBytes(textBlock130);
	
	private static final String textBlock131 = "\n";
        private static final byte[] textBlock131Bytes = getBytes(textBlock131);
	
	private static final String textBlock132 = "\n";
        private static final byte[] textBlock132Bytes = getBytes(textBlock132);
	
	private static final String textBlock133 = "\n\n";
        private static final byte[] textBlock133Bytes = getBytes(textBlock133);
	

        /**
         * Encodes one text block with _WL_ORIGINAL_ENCODING during static initialization. If the
         * encoding is unsupported, it returns null and clears _WL_ENCODED_BYTES_OK, which sends
         * every later writeText call to the print path so the null arrays are never used.
         */
        private static final byte[] getBytes(String s) {
            try {
                return s.getBytes(_WL_ORIGINAL_ENCODING);
            } catch(UnsupportedEncodingException e) {
                _WL_ENCODED_BYTES_OK = false;
                return null;
            }
        }


  /**
   * Handles each request in a fixed order. It writes the leading markup and no-cache headers,
   * finds or creates the session's AustinContext, and forwards to the login page if the security
   * context is not valid. Inside an inner try it checks privileges, writes the head, breadcrumb,
   * body and footer, and in the inner finally cleans up and commits the DB context. A forward
   * requested through the GUI context is carried out last and replaces the buffered page. Any
   * Throwable that escapes is passed to handlePageException.
   */
  public void _jspService(HttpServletRequest request , HttpServletResponse response)
    throws IOException, ServletException
  {
    ServletContext application = this.getServletConfig().getServletContext();
    Object page = this;
    JspFactory _jspxFactory = JspFactory.getDefaultFactory(); 
    // Creates the page context with a session, an 8192-character buffer and autoflush on. Headers,
    // the content type and the later clear-and-forward all depend on the response not having been
    // committed, so they only work while earlier output still fits in this buffer.
    PageContext pageContext = _jspxFactory.getPageContext(this, request, response, null, true, 8192,true);
    
    
    JspWriter out = pageContext.getOut();
    // Kept so the outer catch can pop any nested body writers back to this one before reporting
    // the error.
    JspWriter _originalOut = out;
    // Creates a session if none exists, since the AustinContext is stored in it.
    HttpSession session = request.getSession(true); 

    try {
        // The banner and blank lines are written before any header is set; the headers below still
        // apply because this text is only buffered so far.
        writeText(response,out,"<!---- Example Confidential\n-- OCO Source Materials\n-- 5724-I68.\n-- (C) Copyright Example Corp. 2000, 2004 - All Rights Reserved.\n-- US Government Users Restricted Rights - Use, duplication or disclosure\n -- restricted by GSA ADP Schedule Contract with Example Corp.\n-->\n\n",textBlock0Bytes);
      writeText(response,out,"\n",textBlock1Bytes);
      writeText(response,out,"\n",textBlock2Bytes);
      writeText(response,out,"\n",textBlock3Bytes);
      writeText(response,out,"\n",textBlock4Bytes);
      writeText(response,out,"\n",textBlock5Bytes);
      writeText(response,out,"\n",textBlock6Bytes);
      writeText(response,out,"\n",textBlock7Bytes);
      writeText(response,out,"\n",textBlock8Bytes);
      writeText(response,out,"\n",textBlock9Bytes);
      writeText(response,out,"\n",textBlock10Bytes);
      writeText(response,out,"\n",textBlock11Bytes);
      response.setHeader("Pragma", "no-cache");
      response.setHeader("Expires", "-1");
      response.setHeader("Cache-Control", "no-cache");
 
	// keep the page from being cached


      writeText(response,out,"\n\n",textBlock12Bytes);
      writeText(response,out,"\n\n",textBlock13Bytes);

    // Set after markup has been written, which works only while the response is uncommitted. If
    // CHARSET_VALUE is not one of the names hasEncodingChanged accepts, every later writeText call
    // prints its string instead of writing the cached bytes.
    response.setContentType("text/html; charset=" + Const.CHARSET_VALUE);

      writeText(response,out,"\n",textBlock14Bytes);

  		// create context
  		
    AustinContext austinCtx = (AustinContext) session.getAttribute("ctx");
  
  		// Double-checked creation. The unsynchronized read handles the usual case where the
  		// context exists. The second read, under the session lock, keeps two concurrent first
  		// requests of one session from each creating and storing their own context.
  		if (austinCtx == null)	// recheck under synchronize and re-assign austinCtx
  			{
    				synchronized(session)
  				{
      					austinCtx = (AustinContext) session.getAttribute("ctx"); 
      					if (austinCtx == null)	// this is to make sure austinCtx is created only once
  					{
        					// Stored right away under "ctx" so every later request of the session
        					// reuses this same object.
        					austinCtx = new AustinContext();
        					session.setAttribute("ctx", austinCtx);
      					}
    				}
  			}
 
      writeText(response,out,"\n",textBlock15Bytes);
      // Wraps the request; all parameters and the URI below are read through this wrapper.
      FuzaoRequest fuzaoRequest = new FuzaoRequest(request);
 		// process trigo_login
        String trigo_login = StringUtils.checkString(fuzaoRequest.getParameter("trigo_login"), null);
        // A non-null trigo_login parameter rebuilds the context from the request. This runs before
        // the validity check, so a login post can make the security context valid on the same
        // request.
        if (null != trigo_login)
            austinCtx.initializeContextFromRequest(fuzaoRequest); 

        // Not logged in. For the secure-invoker page or a login attempt, the current URI and query
        // string become the forward URL so the login page can return here; for any other request
        // the forward URL is set to null.
        if (!austinCtx.getSecurityContext().isValid())
        {
        	String ementErrorMsg = null;
	        if (subMenu == ResourceList.PAGE_OBJ_SECURE_INVOKER || null != trigo_login)
	          // set errorurl to guide after login in enter_login to next url
	          ementErrorMsg = fuzaoRequest.getRequestURI() + "?" + fuzaoRequest.getQueryString();
  
	        // not valid: go to enter_login
	        austinCtx.getGUIContext().setJSPForwardURL(ementErrorMsg);
          writeText(response,out,"\n",textBlock16Bytes);
          // Discards the buffered markup so the forward starts a clean response. The return comes
          // before the inner try, so its finally block with DB cleanup and thread unregistration
          // does not run on this path.
          out.clear();
	        pageContext.forward(weblogic.utils.StringUtils.valueOf(Tools.getURL(austinCtx, ResourceList.PAGE_OBJ_ENTER_LOGIN)));
          return;
      	}

      try
      { // record function id.
        // Registers the page with the current thread. The inner finally unregisters it, so the two
        // calls must stay paired around all of the page work.
        FuzaoThread.registerJSP(austinCtx.getPageURL(subMenu));
  
      // Reset before begin so the log holds only this request's timings. The matching end and the
      // dump happen in the inner finally with the same "Page::" label.
      austinCtx.getPerfLog().reset(); //clear my perf log in the beginning
      austinCtx.getPerfLog().begin("Page::" + austinCtx.getPageURL(subMenu));

      // Stays -1 until filled from the context further down; it is used only for the audit row.
      int companyId = -1;
  
  			// check whether the user may see this page
        boolean noAccess =
            subMenu != ResourceList.PAGE_OBJ_NO_PRIVILEGE && subMenu != ResourceList.PAGE_OBJ_SIGN_OUT
            && !austinCtx.getSecurityContext().hasAccess(ObjectActionInfo.getObjectActionId(austinCtx.getPageId(subMenu) + "__view"))
            && subMenu != ResourceList.PAGE_OBJ_ADM_EFF_COMPANY
            && subMenu != ResourceList.PAGE_OBJ_RENDERER
            && subMenu != ResourceList.PAGE_OBJ_ITEM_WORKFLOW_STEP
            && subMenu != ResourceList.PAGE_OBJ_SIGN_OUT;
        // noAccess above is true only when the page is none of the exempt pages and the user lacks
        // the page's "<pageId>__view" action. Separately, access is denied here if
        // getPageAustinOnlyFlag is set while isAustin is false.
        boolean austinOnlyDenied = austinCtx.getPageAustinOnlyFlag(subMenu) && !austinCtx.isAustin();
        // Valid only when neither denial applies.
        boolean ementErrorValid = !(noAccess || austinOnlyDenied);
  
  		        // Pages whose id starts with HELP_ are never marked invalid here. An invalid
  		        // context makes the body show a privilege warning instead of content. The
  		        // statement after this if is not guarded by it, so the current submenu is set on
  		        // every request.
  		        if (!ementErrorValid && austinCtx.getPageId(subMenu).indexOf("HELP_") != 0)
            austinCtx.setValid(false);
              	austinCtx.getGUIContext().setCurrentSubMenu(subMenu);
  
  		      companyId = austinCtx.getCompanyId();
  
  
	// Inactivity limit from configuration. The later * 1000 and / 60 treat it as seconds. checkInt
	// is given 1800 (60 * 30) as its fallback.
	String dNoSessionTimeout = Configuration.getValue("max_inactive_interval"); 
        int     iNoSessionTimeout = StringUtils.checkInt(dNoSessionTimeout, 60 * 30);

	// Warning lead time is one sixth of the limit, by integer division. Example: 1800 gives 300,
	// so the scripts fire after (1800 - 300) * 1000 = 1500000 ms and the prompt says 300 / 60 = 5
	// minutes. A limit of 100 gives 16, which the prompt shows as 0 minutes.
	int iWarningBeforeTimeout = iNoSessionTimeout / 6;

      writeText(response,out,"\n\n",textBlock18Bytes);
      writeText(response,out,"\n",textBlock19Bytes);
      writeText(response,out,"\n",textBlock20Bytes);
      writeText(response,out,"<!-- \n-- Example Confidential\n-- OCO Source Materials\n-- 5724-I68.\n-- (C) Copyright Example Corp. 2000, 2004 - All Rights Reserved.\n-- US Government Users Restricted Rights - Use, duplication or disclosure \n-- restricted by GSA ADP Schedule Contract with Example Corp.\n--> \n",textBlock21Bytes);
      writeText(response,out,"\n",textBlock22Bytes);
      writeText(response,out,"\n",textBlock23Bytes);
      writeText(response,out,"\n",textBlock24Bytes);
      writeText(response,out,"\n",textBlock25Bytes);
      writeText(response,out,"\n",textBlock26Bytes);
      writeText(response,out,"\n",textBlock27Bytes);
      writeText(response,out,"\n",textBlock28Bytes);
      writeText(response,out,"\n",textBlock29Bytes);
      writeText(response,out,"\n",textBlock30Bytes);
      writeText(response,out,"\n",textBlock31Bytes);
      writeText(response,out,"\n",textBlock32Bytes);
      writeText(response,out,"\n",textBlock33Bytes);
      writeText(response,out,"\n",textBlock34Bytes);
      writeText(response,out,"\n",textBlock35Bytes);
      writeText(response,out,"\n\n\n<!-- i18n_begin by dev_a, 2004-07-19 -->\n\n<script src=\"/js/includefiles/js/tools_js_include.jsp\"></script>\t\n<!-- i18n_end by dev_a, 2004-07-19 -->\n\n",textBlock36Bytes);
      writeText(response,out,"\n",textBlock37Bytes);
      writeText(response,out,"\n",textBlock38Bytes);
      // Stays empty unless GB18030_enabled is "on"; in that case a font-family style is inserted
      // into the popup's table-cell tag.
      String style = "";
		if(Configuration.getValue("GB18030_enabled","off").equals("on"))
	    	   style ="style=\"font-family:\u5b8b\u4f53-18030\"";
      writeText(response,out,"\n\n<script>var initialTime = (new Date()).valueOf();</script>\n\n\n<script language=\"JavaScript\">\n    var pagectx = new Object();\n    // i18n_begin by dev_b, 2004-07-12\n    var oPopup = window.createPopup();\nfunction show(obj)\n{   \n    \n    var display='<table><tr><td nowrap ",textBlock39Bytes);
      out.print(String.valueOf(style));
      writeText(response,out," style=\"BORDER-RIGHT: black 1px solid; PADDING-RIGHT: 0px; BORDER-TOP: black 1px solid; PADDING-LEFT: 0px; FILTER: progid:DXImageTransform.Microsoft.Gradient(GradientType=0, StartColorStr=#F3F3D8, EndColorStr=#FFFFFF); LEFT: 0px; PADDING-BOTTOM: 0px; FONT: 10pt; BORDER-LEFT: black 1px solid;  PADDING-TOP: 0px; BORDER-BOTTOM: black 1px solid; POSITION: absolute; TOP: 0px; \"/>';     \n    display+=obj.options[obj.selectedIndex].text;\n    display+='</td></tr></table>';\n    oPopup.document.body.innerHTML =display; \n    var popupBody = oPopup.document.body; \n    // The following popup object is used only to detect what height the\n    // displayed popup object should be using the scrollHeight property.\n    // This is important because the size of the popup object varies\n    // depending on the length of the definition text. This first\n    // popup object is not seen by the user.\n    oPopup.show(0, 0, 0, 25); \n    var realWidth= popupBody.scrollWidth;\n    // Hides the dimension detector popup object.\n    oPopup.hide(); \n    \n    var lefter2 = event.offsetY+0;\n    var topper2 = event.offsetX+0; \n    oPopup.show(topper2, lefter2,realWidth, 25, obj);\n}\n//i18n_end\n</script>\n\n\n<script>var initialTime = (new Date()).valueOf();</script>\n",textBlock40Bytes);

		// Created here and stopped near the end of the page, where its getDiff value is printed
		// into the page and recorded for this page id.
		AustinTimer  sTimer = new AustinTimer();

 	// allow for language selection
 		if ((null != fuzaoRequest.getParameter("locale")))
  		{  
    			String theLocale = fuzaoRequest.getParameter("locale");
    			// Use _ as the separator between language, country and variant.
    			String language = "";
    			String country = "";
    			String variant = "";
    			// Splits on underscores into at most language, country and variant. Extra tokens
    			// are ignored and missing ones stay empty. Example: "fr_CA" gives Locale("fr",
    			// "CA", ""). An empty parameter yields no tokens, so all three parts stay empty.
    			StringTokenizer st = new StringTokenizer(theLocale, "_");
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
    			austinCtx.getLocaleContext().setLocale(new Locale(language, country, variant));
  		}
 
        //
        // Populate the db audit table
        //
        if ( 1 == (1 & austinCtx.getSecurityContext().getLogFlag()) ) { 
          // Reached only when bit 1 of the log flag is set. Users for whom isAustin is true are
          // logged under the companyId read above; all others are logged under their security
          // context's company id.
          int iCompanyId = -1;
          int iUserId = austinCtx.getSecurityContext().getUserId();
          if( austinCtx.isAustin() )
           iCompanyId = companyId;
          else
            iCompanyId = austinCtx.getSecurityContext().getCompanyId();
  
          // Writes one user-activity row with user, company, this page id and the current time,
          // through the same context whose DB work is committed in the inner finally.
          GenSecLogUseractivityTable.insert(austinCtx,
            new GenSecLogUseractivity(iUserId, iCompanyId, subMenu, new Date()));
        }
        // Records this page id in the local context before anything is rendered.
        austinCtx.getLocalContext().setPage(subMenu);
  
    // Header timing starts here and ends after the hidden page-id inputs.
    austinCtx.getPerfLog().begin("Page::Header::" + austinCtx.getPageURL(subMenu));
  
    // A display_look parameter rebuilds the look before any output that depends on it, such as the
    // stylesheet and the paragraphs below.
    if (null != fuzaoRequest.getParameter("display_look"))
      austinCtx.getGUIContext().buildLook(fuzaoRequest.getParameter("display_look"));
  
      writeText(response,out,"\n\n<html ",textBlock41Bytes);
      // The dir attribute is added only for bidirectional locales, judged from the locale set
      // above, so a locale parameter takes effect on this same response.
      if (LocaleUtils.isBidiRegion(austinCtx.getLocaleContext().getLocale())) {
      writeText(response,out," dir=\"RTL\" ",textBlock42Bytes);
      }
      writeText(response,out,">\n<head>\n<title>",textBlock43Bytes);
      out.print(String.valueOf(Tools.displayTitle(austinCtx, subMenu)));
      writeText(response,out,"</title>\n<LINK rel=\"stylesheet\" type=\"text/css\" href=\"/help/HelpStyle.css\">\n<meta http-equiv=\"Content-Type\" content=\"text/html; charset=",textBlock44Bytes);
      out.print(String.valueOf(Const.CHARSET_VALUE));
      writeText(response,out,"\">\n\n",textBlock45Bytes);
      // Head font markup goes straight into the head, before the page scripts.
      out.print(String.valueOf(UtilBean.getHeadFont()));
      writeText(response,out,"\n<script src=\"/js/tools.js\"></script>\n\n",textBlock46Bytes);
      writeText(response,out,"\n<script type=\"text/javascript\" src=\"/menu4/js/poslib.js\"></script>\n<script type=\"text/javascript\" src=\"/menu4/js/scrollbutton.js\"></script>\n<script type=\"text/javascript\" src=\"/menu4/js/menu4.js\"></script>\n\n<link type=\"text/css\" rel=\"StyleSheet\" href=\"/menu4/skins/winclassic.css\" />\n<link type=\"text/css\" rel=\"StyleSheet\" href=\"/menu4/skins/winxp.css\" />\n\n<script>\nfunction nyi() { alert('not yet implemented');}\nMenu.prototype.cssFile = \"/menu4/skins/winxp.css\";\n//Menu.prototype.mouseHoverDisabled = true;\nMenu.prototype.showTimeout = 250;\nMenu.prototype.closeTimeout = 250;\n</script>\n\n\n",textBlock47Bytes);
      writeText(response,out,"\n\n",textBlock48Bytes);
      // The stylesheet comes from the look, including one just rebuilt from display_look.
      out.print(String.valueOf(austinCtx.getGUIContext().getLook().getStyleSheet()));
      writeText(response,out,"\n\n",textBlock49Bytes);
      out.print(String.valueOf(UtilBean.getAppFont(austinCtx)));
      writeText(response,out,"\n\n",textBlock50Bytes);
      writeText(response,out,"\n<script language=\"JavaScript\">\n\n\n    setLastPostTime();\n    function resetTrigoSessionIE4()\n    {\n        var timeSinceLastPost = new Date().valueOf() - getLastPostTime();\n        if (timeSinceLastPost >= ",textBlock51Bytes);
      // Each timer value is the same threshold, (limit - warning) * 1000 milliseconds. It is
      // recomputed in each gap, so a change to the formula must be made in all eight places.
      out.print(String.valueOf(( iNoSessionTimeout - iWarningBeforeTimeout ) * 1000));
      writeText(response,out,")\n        {\n            if (window.confirm(\"",textBlock52Bytes);
      // The localized prompt takes the warning lead in whole minutes as its only argument; the
      // same message is printed again into the popup script.
      out.print(String.valueOf(austinCtx.getMessage(ResourceList.GENERAL_INFO_SESSION_TIME_OUT,
            new Object[] {iWarningBeforeTimeout / 60 + ""})));
      writeText(response,out,"\"))\n            {\n                var f = document.reset_session_form;\n                f.submit();\n                window.setTimeout(\"resetTrigoSessionIE4()\", ",textBlock53Bytes);
      out.print(String.valueOf(( iNoSessionTimeout - iWarningBeforeTimeout ) * 1000));
      writeText(response,out,");\n            }\n        }\n        else\n        {\n            window.setTimeout(\"resetTrigoSessionIE4()\", ",textBlock54Bytes);
      out.print(String.valueOf(( iNoSessionTimeout - iWarningBeforeTimeout) * 1000));
      writeText(response,out,"-timeSinceLastPost);\n        }\n    }\n\n    function resetTrigoSessionPopup(a) {\n        var timeSinceLastPost = new Date().valueOf() - getLastPostTime();\n        if (timeSinceLastPost >= ",textBlock55Bytes);
      out.print(String.valueOf((  iNoSessionTimeout - iWarningBeforeTimeout) * 1000));
      writeText(response,out,")\n        {\n            h = 100;\n            w = 100;\n            y = (screen.availHeight) ? (screen.availHeight-h)/2 : 0;\n            x = (screen.availWidth) ? (screen.availWidth-w)/2 : 0;\n            settings = 'height=' + h + ',width=' + w + ',top=' + y + ',left=' + x + ',resizable'\n                \n            reset_session_window = openTrigoPopupWin(\"/blank.html\", h, w, y, x);\n            reset_session_window.document.writeln('<html><body>');\n            reset_session_window.document.writeln('<form name=reset_session_form action=\"/blank.jsp\"></form>');\n            reset_session_window.document.writeln('<script language=\"JavaScript\">');\n            reset_session_window.document.writeln('    if (window.confirm(\"",textBlock56Bytes);
      out.print(String.valueOf(austinCtx.getMessage(ResourceList.GENERAL_INFO_SESSION_TIME_OUT,
            new Object[] {iWarningBeforeTimeout / 60 + ""})));
      writeText(response,out,"\"))');\n            reset_session_window.document.writeln('    {');\n            reset_session_window.document.writeln('        document.reset_session_form.submit();');\n            reset_session_window.document.writeln('        opener.setTimeout(\"resetTrigoSessionPopup()\", ",textBlock57Bytes);
      out.print(String.valueOf(( iNoSessionTimeout - iWarningBeforeTimeout ) * 1000));
      writeText(response,out,");');\n            reset_session_window.document.writeln('    }');\n            reset_session_window.document.writeln('<\\/script>');\n            reset_session_window.document.writeln('</body></html>');\n            reset_session_window.close();\n        }\n        else\n        {\n            window.setTimeout(\"resetTrigoSessionPopup()\", ",textBlock58Bytes);
      out.print(String.valueOf((  iNoSessionTimeout - iWarningBeforeTimeout ) * 1000));
      writeText(response,out,"-timeSinceLastPost);\n        }\n    }\n\n    if (IE4)\n    {\n        document.writeln(\"<iframe src='/blank.html' application=yes height=0 width=0 name=hidden_frame_for_reset_session_form></iframe>\");\n        document.writeln(\"<form name=reset_session_form method=get target=hidden_frame_for_reset_session_form \");\n        document.writeln(\" action='/blank.jsp'></form>\");\n        window.setTimeout(\"resetTrigoSessionIE4()\", ",textBlock59Bytes);
      out.print(String.valueOf(( iNoSessionTimeout - iWarningBeforeTimeout ) * 1000));
      writeText(response,out,");\n    }\n    else\n    {\n        window.setTimeout(\"resetTrigoSessionPopup()\", ",textBlock60Bytes);
      out.print(String.valueOf(( iNoSessionTimeout - iWarningBeforeTimeout ) * 1000));
      writeText(response,out,");\n    }\n</script>\n\n<script type=\"text/javascript\" src=\"/js/coolbuttons.js\"></script>\n\n",textBlock61Bytes);
      // Toolbar-position markup is printed between the coolbuttons and dockbar scripts.
      out.print(String.valueOf(UtilBean.getToolbarPos(austinCtx)));
      writeText(response,out,"\n\n<script type=\"text/javascript\" src=\"/js/dockbar.js\"></script>\n\n<style type=\"text/css\">\n.coolButton\t{width: 20; height: 20; margin: 1px;}\n</style>\n\n</head>\n\n<body bgcolor=\"#ffffff\" TOPMARGIN=\"0\" LEFTMARGIN=\"0\" RIGHTMARGIN=\"0\" MARGINWIDTH=\"0\" MARGINHEIGHT=\"0\" scroll=\"no\" onload='doInitialStuff();'>\n",textBlock62Bytes);
    // buf_line receives the finished breadcrumb table. buf_line_bar holds the cells built so far,
    // and buf_line_seperator briefly holds the previous bar while an ancestor's cells are placed
    // in front of it.
    StringBuffer buf_line = new StringBuffer();
    StringBuffer buf_line_seperator = null;
    StringBuffer buf_line_bar = null;		

      // get the color scheme of current menu
    		TopMenu2 menu  = austinCtx.getMenu(subMenu);	  
    		// The separator image between breadcrumb cells comes from the color scheme named by
    		// the current page's menu.
    		IColorScheme srcColorCombo = austinCtx.getGUIContext().getColorScheme(menu.getColorSchemeName());
    		
    		buf_line.append("<table cellspacing=0 cellpadding=1 border=0> <tr> ");

    		buf_line_bar = new StringBuffer();    // append current page
    		// The current page's cell is built first but ends up rightmost: bold, not linked, and
    		// taking the remaining width.
    		buf_line_bar.append("<td valign='middle' nowrap style='font-size:7pt' width='100%'>");
    		
    		buf_line_bar.append("<b><font color='#111111'>")
    				.append(menu.getMainPageName(austinCtx)).append("</font></b></td>");
    		       
    		// append parent page
    		while (menu.getParentMenu() != null)
    		{ 
    			// Each pass moves one level up and puts that ancestor's linked cell and a
    			// separator in front of everything built so far. The top ancestor, which has no
    			// parent, shows getName; the others show their main page name. Example for root A,
    			// child B and current page C: C, then B-link sep C, then A-link sep B-link sep C.
    			menu = menu.getParentMenu();
    			
    			String text = null == menu.getParentMenu() ? menu.getName() : 
    												menu.getMainPageName(austinCtx);
    			
    			buf_line_seperator = buf_line_bar;
    			buf_line_bar = new StringBuffer();
    			             
    			buf_line_bar.append("<td valign='middle' nowrap style='font-size:7pt'><a target=rightframe href='");
    			buf_line_bar.append(austinCtx.getPageURL(menu.getMainPageId())).append("'><b><font color='#111111'>")
					.append(text).append("</font></b></a></td>");
					buf_line_bar.append("<td valign='middle'>")
					    .append(srcColorCombo.getSeparatorImgTag(austinCtx)).append("</td>");
    
    			// Appending the previous bar after the new cells is what keeps the finished order
    			// root-first.
    			buf_line_bar.append(buf_line_seperator);
    		}
    		// Only the final bar, which holds the full chain, goes into the table.
    		buf_line.append(buf_line_bar);
    		buf_line.append("</tr></table>");

      writeText(response,out,"\n\n<div id='contentDiv' style='width:expression(document.body.clientWidth); height:100%; top:0; left:0; padding-left:5; padding-top:5;'>\n\n<script language='JavaScript'>\n\nvar page_bookmark_mylinks_extra = '';\nvar page_bookmark_mylinks_title = '';\nvar page_bookmark_mylinks_submenu_id = '';\n",textBlock63Bytes);
      // Pages with the add flag get a bookmark entry. The submenu id variable receives the string
      // page id. addLink receives the numeric page id and an anchor to the page URL wrapping its
      // title, escaped for JavaScript.
      if (austinCtx.getPageAddFlag(subMenu))
      {
        String nlsString = null;
        nlsString = new StringBuffer().append("<a class=popupMenu target=rightframe href=\"").append(austinCtx.getPageURL(subMenu)).append("\">").append("<td onMouseOver=this.style.backgroundColor=\"e4e4e4\" onMouseOut=this.style.backgroundColor=\"\">").append(austinCtx.getPageTitle(subMenu)).append("</td></a>").toString();

      writeText(response,out,"\n   page_bookmark_mylinks_submenu_id = '",textBlock64Bytes);
      out.print(String.valueOf(austinCtx.getPageId(subMenu)));
      writeText(response,out,"';\n   var trigoframe = top.frames[0];\n    if (trigoframe != null)\n    {\n        var contentframe = trigoframe.frames[0];\n        if (contentframe != null)\n        {\n           var leftfrm = contentframe.frames[0];\n           if (leftfrm != null\n               && leftfrm.LastVisitedModule != null\n               && leftfrm.LastVisitedModule.instance != null)\n           {\n               leftfrm.LastVisitedModule.instance.addLink('",textBlock65Bytes);
      out.print(String.valueOf(subMenu));
      writeText(response,out,"', '",textBlock66Bytes);
      out.print(String.valueOf(StringUtils.escapeForJS(nlsString)));
      writeText(response,out,"');\n           }\n        }\n    }\n",textBlock67Bytes);
      }
      writeText(response,out,"\n\nif (window.parent)\n{\n    if (window.parent.document.getElementById(\"path_of_active_page\"))\n    {\n        window.parent.document.getElementById(\"path_of_active_page\").innerHTML = \"",textBlock68Bytes);
      // The breadcrumb table is printed as the string assigned to path_of_active_page in the
      // parent window.
      out.print(String.valueOf(buf_line.toString()));
      writeText(response,out,"\";\n    }\n}\n\n</script>\n\n",textBlock69Bytes);
      out.println("<input type=hidden name=pageId value='"+subMenu+"'>");
      out.println("<input type=hidden name=pageStr value='"+austinCtx.getPageId(subMenu)+"'>");
      // Closes the header timing opened before the html tag.
      austinCtx.getPerfLog().end("Page::Header::" + austinCtx.getPageURL(subMenu));	

  
  	// Body timing; it is closed after both branches below.
  	austinCtx.getPerfLog().begin("Page::Body::" + austinCtx.getPageURL(subMenu));  
  
  	// An invalid context, set by the access check above, gets a warning paragraph instead of the
  	// page body. The flag is reset to true so the session's shared context starts the next request
  	// valid.
  	if (!austinCtx.isValid())
  	{
    		out.println(austinCtx.getGUIContext().getLook().startParagraph(subMenu,
      		austinCtx.getMessage(ResourceList.ADMIN_INFO_WARNING).toString(), -1));
    		out.println(austinCtx.getMessage(ResourceList.ADMIN_INFO_HAVE_PRIVILEGE_TO_ACCESS).toString() +
      		"<br>");
    		out.println(austinCtx.getGUIContext().getLook().endParagraph());
   		austinCtx.setValid(true);
  	}
  	else
  	{
  
  
      // Privileged branch: the script messages, the eight linked sections and the back table.
      writeText(response,out,"\n\n<script>\nfunction smartrenderer()\n{\n  this.SYNC_FAIL_JS = \"",textBlock70Bytes);
      out.print(String.valueOf(StringUtils.escapeForJS(austinCtx.getMessage(ResourceList.GENERAL_JAVASCRIPT_SYNC_FAIL).toString())));
      writeText(response,out,"\";\n  this.ITEM_MODIFIED_JS = \"",textBlock71Bytes);
      out.print(String.valueOf(StringUtils.escapeForJS(austinCtx.getMessage(ResourceList.RENDER_JAVASCRIPT_ITEM_MODIFIED).toString())));
      writeText(response,out,"\";\n  return this;\n}\n\nvar  SMARTRENDERER = smartrenderer();\n</script>\n",textBlock72Bytes);


      writeText(response,out,"\n",textBlock73Bytes);
      writeText(response,out,"\n",textBlock74Bytes);
      writeText(response,out,"\n",textBlock75Bytes);
      writeText(response,out,"\n",textBlock76Bytes);
      writeText(response,out,"\n",textBlock77Bytes);
      writeText(response,out,"\n",textBlock78Bytes);

  	    // Built from the request here and rendered as the back table after the sections.
  	    BackLink link = new BackLink(fuzaoRequest); 

      writeText(response,out,"\n",textBlock79Bytes);
  
  		
    	// Each of the eight sections below is shown only if the user holds the view action of its
    	// target page. Each one passes that page's id, title and description to the look. Adding a
    	// section means repeating the whole block with another page constant.
    	if (austinCtx.getSecurityContext().hasAccess(ObjectActionInfo.PAGE_OBJ_CATEGORY_TREE_CONSOLE__view))
    	{
  
      writeText(response,out,"\n",textBlock80Bytes);
      // startParagraph receives the page id as both key and link target, plus its title and the
      // request. The description goes inside the paragraph before endParagraph closes it.
      out.print(String.valueOf(austinCtx.getGUIContext().getLook().startParagraph(ResourceList.PAGE_OBJ_CATEGORY_TREE_CONSOLE,
      		austinCtx.getPageTitle(ResourceList.PAGE_OBJ_CATEGORY_TREE_CONSOLE), ResourceList.PAGE_OBJ_CATEGORY_TREE_CONSOLE, fuzaoRequest)));
      out.print(String.valueOf(austinCtx.getPageDescription(ResourceList.PAGE_OBJ_CATEGORY_TREE_CONSOLE)));
      writeText(response,out,"\n",textBlock81Bytes);
      out.print(String.valueOf(austinCtx.getGUIContext().getLook().endParagraph()));
      writeText(response,out,"\n",textBlock82Bytes);

  
    	}
      writeText(response,out,"\n",textBlock83Bytes);

  
    	if (austinCtx.getSecurityContext().hasAccess(ObjectActionInfo.PAGE_OBJ_CTR_CREATE__view))
    	{
  
      writeText(response,out,"\n",textBlock84Bytes);
      out.print(String.valueOf(austinCtx.getGUIContext().getLook().startParagraph(ResourceList.PAGE_OBJ_CTR_CREATE,
          austinCtx.getPageTitle(ResourceList.PAGE_OBJ_CTR_CREATE), ResourceList.PAGE_OBJ_CTR_CREATE, fuzaoRequest)));
      out.print(String.valueOf(austinCtx.getPageDescription(ResourceList.PAGE_OBJ_CTR_CREATE)));
      writeText(response,out,"\n",textBlock85Bytes);
      out.print(String.valueOf(austinCtx.getGUIContext().getLook().endParagraph()));
      writeText(response,out,"\n",textBlock86Bytes);

  
    	}
      writeText(response,out,"\n",textBlock87Bytes);

  
    	if (austinCtx.getSecurityContext().hasAccess(ObjectActionInfo.PAGE_OBJ_CTR_ROLLBACK__view))
    	{
  
      writeText(response,out,"\n",textBlock88Bytes);
      out.print(String.valueOf(austinCtx.getGUIContext().getLook().startParagraph(ResourceList.PAGE_OBJ_CTR_ROLLBACK,
          austinCtx.getPageTitle(ResourceList.PAGE_OBJ_CTR_ROLLBACK), ResourceList.PAGE_OBJ_CTR_ROLLBACK, fuzaoRequest)));
      out.print(String.valueOf(austinCtx.getPageDescription(ResourceList.PAGE_OBJ_CTR_ROLLBACK)));
      writeText(response,out,"\n",textBlock89Bytes);
      out.print(String.valueOf(austinCtx.getGUIContext().getLook().endParagraph()));
      writeText(response,out,"\n",textBlock90Bytes);

  
    	}
      writeText(response,out,"\n",textBlock91Bytes);

  
    	if (austinCtx.getSecurityContext().hasAccess(ObjectActionInfo.PAGE_OBJ_CTR_DELETE__view))
    	{
  
      writeText(response,out,"\n",textBlock92Bytes);
      out.print(String.valueOf(austinCtx.getGUIContext().getLook().startParagraph(ResourceList.PAGE_OBJ_CTR_DELETE,
          austinCtx.getPageTitle(ResourceList.PAGE_OBJ_CTR_DELETE), ResourceList.PAGE_OBJ_CTR_DELETE, fuzaoRequest)));
      out.print(String.valueOf(austinCtx.getPageDescription(ResourceList.PAGE_OBJ_CTR_DELETE)));
      writeText(response,out,"\n",textBlock93Bytes);
      out.print(String.valueOf(austinCtx.getGUIContext().getLook().endParagraph()));
      writeText(response,out,"\n",textBlock94Bytes);

  
    	}
      writeText(response,out,"\n",textBlock95Bytes);

  
    	if (austinCtx.getSecurityContext().hasAccess(ObjectActionInfo.PAGE_OBJ_CATEGORY_TREE_DETAIL__view))
    	{
  
      writeText(response,out,"\n",textBlock96Bytes);
      out.print(String.valueOf(austinCtx.getGUIContext().getLook().startParagraph(ResourceList.PAGE_OBJ_CATEGORY_TREE_DETAIL,
          austinCtx.getPageTitle(ResourceList.PAGE_OBJ_CATEGORY_TREE_DETAIL), ResourceList.PAGE_OBJ_CATEGORY_TREE_DETAIL, fuzaoRequest)));
      out.print(String.valueOf(austinCtx.getPageDescription(ResourceList.PAGE_OBJ_CATEGORY_TREE_DETAIL)));
      writeText(response,out,"\n",textBlock97Bytes);
      out.print(String.valueOf(austinCtx.getGUIContext().getLook().endParagraph()));
      writeText(response,out,"\n",textBlock98Bytes);

  
    	}
      writeText(response,out,"\n",textBlock99Bytes);

  
    	if (austinCtx.getSecurityContext().hasAccess(ObjectActionInfo.PAGE_OBJ_SELECT_MKT_CATEGORY__view))
    	{
  
      writeText(response,out,"\n",textBlock100Bytes);
      out.print(String.valueOf(austinCtx.getGUIContext().getLook().startParagraph(ResourceList.PAGE_OBJ_SELECT_MKT_CATEGORY,
          austinCtx.getPageTitle(ResourceList.PAGE_OBJ_SELECT_MKT_CATEGORY), ResourceList.PAGE_OBJ_SELECT_MKT_CATEGORY, fuzaoRequest)));
      out.print(String.valueOf(austinCtx.getPageDescription(ResourceList.PAGE_OBJ_SELECT_MKT_CATEGORY)));
      writeText(response,out,"\n",textBlock101Bytes);
      out.print(String.valueOf(austinCtx.getGUIContext().getLook().endParagraph()));
      writeText(response,out,"\n",textBlock102Bytes);

  
    	}
      writeText(response,out,"\n",textBlock103Bytes);

  
    	if (austinCtx.getSecurityContext().hasAccess(ObjectActionInfo.PAGE_OBJ_SELECT_SPEC_ATTRIB__view))
    	{
  
      writeText(response,out,"\n",textBlock104Bytes);
      out.print(String.valueOf(austinCtx.getGUIContext().getLook().startParagraph(ResourceList.PAGE_OBJ_SELECT_SPEC_ATTRIB,
          austinCtx.getPageTitle(ResourceList.PAGE_OBJ_SELECT_SPEC_ATTRIB), ResourceList.PAGE_OBJ_SELECT_SPEC_ATTRIB, fuzaoRequest)));
      out.print(String.valueOf(austinCtx.getPageDescription(ResourceList.PAGE_OBJ_SELECT_SPEC_ATTRIB)));
      writeText(response,out,"\n",textBlock105Bytes);
      out.print(String.valueOf(austinCtx.getGUIContext().getLook().endParagraph()));
      writeText(response,out,"\n",textBlock106Bytes);

  
    	}
      writeText(response,out,"\n",textBlock107Bytes);

  
    	if (austinCtx.getSecurityContext().hasAccess(ObjectActionInfo.PAGE_OBJ_CATEGORY_TREE_MAP_PARENT__view))
    	{
  
      writeText(response,out,"\n",textBlock108Bytes);
      out.print(String.valueOf(austinCtx.getGUIContext().getLook().startParagraph(ResourceList.PAGE_OBJ_CATEGORY_TREE_MAP_PARENT,
          austinCtx.getPageTitle(ResourceList.PAGE_OBJ_CATEGORY_TREE_MAP_PARENT), ResourceList.PAGE_OBJ_CATEGORY_TREE_MAP_PARENT, fuzaoRequest)));
      out.print(String.valueOf(austinCtx.getPageDescription(ResourceList.PAGE_OBJ_CATEGORY_TREE_MAP_PARENT)));
      writeText(response,out,"\n",textBlock109Bytes);
      out.print(String.valueOf(austinCtx.getGUIContext().getLook().endParagraph()));
      writeText(response,out,"\n",textBlock110Bytes);

  
    	}
      writeText(response,out,"\n",textBlock111Bytes);
      // The back table from BackLink closes the body, after all the permitted sections.
      out.print(String.valueOf(link.displayBackTable(austinCtx)));
      writeText(response,out,"\n",textBlock112Bytes);
      writeText(response,out,"\n",textBlock113Bytes);
      writeText(response,out,"\n",textBlock114Bytes);
      writeText(response,out,"\n",textBlock115Bytes);
      writeText(response,out,"\n\n\n<!-- start footer -->\n\n",textBlock116Bytes);


	}
	   	// Ends the body timing on both branches.
	   	austinCtx.getPerfLog().end("Page::Body::" + austinCtx.getPageURL(subMenu));

      // The client-time script is left open so the server time can be appended to it.
      writeText(response,out,"\n\n<script>\nif (null != initialTime)\n{\n  sPerformance = \"[Client (ms): \" + ((new Date()).valueOf() - initialTime) + \"]\\n\";\n}\n",textBlock117Bytes);

		  // Timer or statistics errors are printed and swallowed, so the footer and closing tags
		  // are still written.
		  try
		  {
		  sTimer.stop();
      // Appends the server time in milliseconds to sPerformance inside the open script.
      out.println("sPerformance += \"[Server (ms): " + sTimer.getDiff() + "]\";");
	                 	// Records the same duration for this page id in the performance
	                 	// statistics.
	                 	AustinPerformance.update(subMenu, sTimer.getDiff());
		  }
		  catch (Throwable t)
		  {
			  t.printStackTrace(); 
		  }

      // Closes the timing script; the alert that would show sPerformance is commented out in the
      // markup.
      writeText(response,out,"\n// alert(sPerformance);\n</script>\n\n",textBlock118Bytes);

  		 	// display footer
     		out.println(austinCtx.getGUIContext().getLook().displayBottomRow(subMenu));
 	

      // Closing tags come after the bottom row, which is printed with println rather than
      // writeText.
      writeText(response,out,"       \n\n</body>\n</html>\n",textBlock119Bytes);
  
      writeText(response,out,"\n",textBlock120Bytes);
      writeText(response,out,"\n",textBlock121Bytes);
      writeText(response,out,"\n",textBlock122Bytes);
      writeText(response,out,"\n",textBlock123Bytes);
      writeText(response,out,"\n",textBlock124Bytes);
      writeText(response,out,"\n",textBlock125Bytes);
      writeText(response,out,"\n",textBlock126Bytes);
      writeText(response,out,"\n",textBlock127Bytes);
      writeText(response,out,"\n",textBlock128Bytes);
      writeText(response,out,"\n\n",textBlock129Bytes);
      writeText(response,out,"\n",textBlock130Bytes);
 
		} 
		catch (Throwable ex)
		{   		
	  	// Default error output: a script that sends the top window to the static error page, so
	  	// the user leaves the partly rendered page.
	  	String sLastError = "<script language=\"JavaScript\">\ntop.document.location.href = \"" 
		 + Tools.getURL(austinCtx, ResourceList.PAGE_OBJ_STATIC_ERROR) + "\"\n" 
		 + "</script>\n"; 

		  try
		  {
    		        // Exceptions that are not AustinException are logged in full; AustinException
    		        // is not logged here.
    		        if (!(ex instanceof AustinException))
       		          Logger.getLogger("jsp.footer").error("Not an AustinException", ex);
		  	// Only when exception_visible is exactly "true" and isAustin holds is the stack trace
		  	// shown through showError instead of redirecting.
		  	if ("true".equals(Configuration.getValue("exception_visible", "")) && austinCtx.isAustin())
		  	{
		    		// The trace is collected in memory, with room for 1000 characters to start, so
		    		// it can be passed to showError as a string.
		    		CharArrayWriter	TheErrorString = new CharArrayWriter(1000);	
		    		PrintWriter ErrorWriter = new PrintWriter(TheErrorString);
		    		ex.printStackTrace(ErrorWriter);
		    		sLastError = UtilBean.showError(austinCtx, TheErrorString.toString());
		    		ErrorWriter.close();
		  	}
		  }
		  catch (Throwable exx) { }
		  finally
		  {
		    	// Prints whatever sLastError holds by now. Failures while logging or formatting
		    	// are swallowed by the empty catch, so the redirect script is still written.
		    	out.println(sLastError);
		  } 
		} 
		finally
		{
			try 
			{
				// Runs on every path out of the inner try. The DB context is cleaned up, the page
				// timing is closed, a transaction is started so the performance dump runs inside
				// it, and the transaction is then committed.
				austinCtx.getDBContext().cleanUp();
				austinCtx.getPerfLog().end("Page::" + austinCtx.getPageURL(subMenu));
				austinCtx.getDBContext().useTransaction();
				austinCtx.getPerfLog().dump();
              			austinCtx.getDBContext().commit();
			}
	      		catch (Throwable ex)
	      		{   		
		  		// A failure anywhere in that sequence rolls back. The inner finally cleans up
		  		// again whether commit succeeded or not.
		  		austinCtx.getDBContext().rollback();
		  		ex.printStackTrace();
          	  		Logger.getLogger("jsp.footer").error("Performance: rollback", ex);
	      		} 
	      		finally
	      		{
				austinCtx.getDBContext().cleanUp();
	    		}
            
            		// Pairs with registerJSP at the start of the inner try, so the thread is
            		// unregistered on both the normal path and the error path.
            		FuzaoThread.unregisterThread(); 
		}

		// A forward URL set while the page was rendering replaces the page.
		if (null != austinCtx && null != austinCtx.getGUIContext() && austinCtx.getGUIContext().isJSPForwardSet()){	
         	      StringBuffer params = new StringBuffer("");
			      HashMap jspForwardParams = austinCtx.getGUIContext().getJSPForwardParams();
		              // Builds a query string from the parameter map. The first entry gets ?, the
		              // rest get &, in the map's iteration order, with keys and values inserted
		              // exactly as given.
		              if(null != jspForwardParams && jspForwardParams.size() > 0){
				int count= 0;
				Set entries = jspForwardParams.entrySet();
				for (Iterator it= entries.iterator(); it.hasNext();){
					Map.Entry entry = (Map.Entry)it.next();
					String key		= (String)entry.getKey();
					String value    = (String)entry.getValue();
					if (count == 0)
						params.append("?" + key + "=" + value + "");
					else
						params.append("&" + key + "=" + value + "");
				 	count++;
				}
			}

			String forwardURL = austinCtx.getGUIContext().getJSPForwardURL();
			// Converts only the parameter string: its UTF-8 bytes are read back as ISO8859-1, one
			// character per byte. ASCII stays unchanged, while a character such as é becomes two
			// characters.
			forwardURL  += new String(params.toString().getBytes("UTF-8"), "ISO8859-1");
			// Cleared before forwarding so the stored URL does not trigger another forward on a
			// later request of the same session.
			austinCtx.getGUIContext().setJSPForwardURL(null);
		// Discards the rendered page. Per the JSP API, clear throws an IOException if the buffer
		// was already flushed, and that exception ends up in the outer catch.
		out.clear();
		pageContext.forward(forwardURL);
		// Returning skips the trailing newline blocks, which would otherwise be written after the
		// forward.
		return;
	}
 
      // Trailing whitespace after the page's closing tags, written only when no forward happened.
      writeText(response,out,"\n",textBlock131Bytes);
      writeText(response,out,"\n",textBlock132Bytes);
      writeText(response,out,"\n\n",textBlock133Bytes);
    } catch( Throwable t ) {
      // Unwinds any body writers pushed onto the page context, so the error handler writes through
      // the page's own writer.
      while( out != null && out != _originalOut ) {
        out = pageContext.popBody();
      }
      ((PageContextImpl)pageContext).handlePageException( t );
    }
  }
}
