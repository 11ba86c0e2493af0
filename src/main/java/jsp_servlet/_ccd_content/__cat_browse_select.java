/*
 * Serves the page that builds, edits and saves a static selection of categories and items from one
 * catalog's category tree. Each request first makes sure the session has a login context,
 * forwarding to the login page if it is not valid, and then writes a shared header with a
 * session-timeout script and a breadcrumb path. The `doit` request parameter chooses the work:
 * building or extending a selection from posted item ids, reloading a selection for editing, or
 * saving category and item changes inside a database transaction. Per-category display state lives
 * in a session map under "ExtraAttribs" and feeds the drill-down tree, which the page writes out
 * as JavaScript nodes with checkboxes. Once the guarded body starts, a finally block cleans up the
 * DB context, dumps the performance log and unregisters the thread; a pending forward on the GUI
 * context then replaces the page footer.
 */
package jsp_servlet._ccd_content;

import com.ibm.ccd.common.appsvr.current.context.FuzaoRequest;
import com.ibm.ccd.common.austinBeans.CatalogBean;
import com.ibm.ccd.common.austinBeans.CatalogVersionBean;
import com.ibm.ccd.common.austinBeans.CategoryTreeBean;
import com.ibm.ccd.common.austinBeans.ObjectGroupBean;
import com.ibm.ccd.common.austinBeans.ObjectTypeBean;
import com.ibm.ccd.common.austinBeans.SelectionBean;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenCtgCatCategoryTable;
import com.ibm.ccd.common.gendb.GenCtgSelSelectionTable;
import com.ibm.ccd.common.gendb.GenSecLogUseractivity;
import com.ibm.ccd.common.gendb.GenSecLogUseractivityTable;
import com.ibm.ccd.common.gendb.GenSecObgObjectGroup;
import com.ibm.ccd.common.gendb.GenSecObgObjectGroupTable;
import com.ibm.ccd.common.jspTools.CategoryTreeView;
import com.ibm.ccd.common.jspTools.TableBean;
import com.ibm.ccd.common.jspTools.UtilBean;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.menu.Tools;
import com.ibm.ccd.common.menu.TopMenu2;
import com.ibm.ccd.common.menu.interfaces.IColorScheme;
import com.ibm.ccd.common.security.ObjectActionInfo;
import com.ibm.ccd.common.security.ObjectTypeInfo;
import com.ibm.ccd.common.selectBeans.BackLink;
import com.ibm.ccd.common.selectBeans.ISelectBean;
import com.ibm.ccd.common.selectBeans.SelectBeanManager;
import com.ibm.ccd.common.selectBeans.SelectCategoryTree;
import com.ibm.ccd.common.selectBeans.SelectCtg;
import com.ibm.ccd.common.selectBeans.SelectCtgVersion;
import com.ibm.ccd.common.selectBeans.SelectObjectGroup;
import com.ibm.ccd.common.util.ButtonList;
import com.ibm.ccd.common.util.CallDebrisMethods;
import com.ibm.ccd.common.util.Checks;
import com.ibm.ccd.common.util.Configuration;
import com.ibm.ccd.common.util.Const;
import com.ibm.ccd.common.util.DelimitedStringTools;
import com.ibm.ccd.common.util.FuzaoThread;
import com.ibm.ccd.common.util.LocaleUtils;
import com.ibm.ccd.common.util.MultiTypeList;
import com.ibm.ccd.common.util.SessionBeanBasket;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.common.util.common.Attributes;
import com.ibm.ccd.common.util.interfaces.IAttributes;
import com.ibm.ccd.content.common.CategorySelection;
import com.ibm.ccd.content.common.Selection;
import com.ibm.ccd.content.common.StaticSelectionBean;
import com.ibm.ccd.content.interfaces.ICatalog;
import com.ibm.ccd.content.interfaces.ICategoryTree;
import com.ibm.ccd.content.interfaces.ISelection;
import com.ibm.ccd.content.interfaces.IStaticSelection;
import com.ibm.ccd.perf.common.AustinPerformance;
import com.ibm.ccd.perf.common.AustinTimer;

import java.io.CharArrayWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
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

import weblogic.servlet.jsp.ByteWriter;
import weblogic.servlet.jsp.JspBase;
import weblogic.servlet.jsp.PageContextImpl;
import weblogic.servlet.jsp.StaleChecker;
import weblogic.servlet.jsp.StaleIndicator;

/**
 * The page servlet class; the StaleIndicator methods let the container ask whether the page source
 * or any of its included fragments has changed since this class was built.
 */
public final class __cat_browse_select extends JspBase implements StaleIndicator {


	/**
	 * Static page id shared by every request. It drives the access check, the menu lookup, the
	 * URLs, the performance-log keys and the activity-log row, so changing it changes all of them
	 * together.
	 */
	static int subMenu = ResourceList.PAGE_OBJ_CAT_BROWSE_SELECT;

	
	
	/**
	 * Checks the page source and its five included fragments in turn and returns true at the first
	 * one the container reports as stale. The order of the checks matters only for which call ends
	 * the loop early. The list and stamps must match `_staticIsStale` exactly.
	 */
	public boolean _isStale() {
		// The servlet context is cast to StaleChecker, so this method only works inside a
		// container whose context implements that interface; anywhere else the cast throws
		// ClassCastException.
		StaleChecker checker = (StaleChecker) this.getServletConfig().getServletContext();
		Object page = null;
		long loadedAt = 0L;
		if (checker.isResourceStale("/ccd_content/cat_browse_select.jsp", 1182479470000L, "8.1.2.0", "America/Los_Angeles"))
			return true;
		if (checker.isResourceStale("/utils/login.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles"))
			return true;
		if (checker.isResourceStale("/utils/header.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles"))
			return true;
		if (checker.isResourceStale("/utils/menus.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles"))
			return true;
		if (checker.isResourceStale("/utils/footer.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles"))
			return true;
		if (checker.isResourceStale("/utils/login_footer.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles"))
			return true;

		return false;
	}
	/**
	 * Static twin of `_isStale` that takes the checker as an argument instead of reading it from
	 * the servlet config. It checks the same six resources with the same stamps.
	 */
	public static boolean _staticIsStale(StaleChecker checker) {
		Object page = null;
		long loadedAt = 0L;
		if (checker.isResourceStale("/ccd_content/cat_browse_select.jsp", 1182479470000L, "8.1.2.0", "America/Los_Angeles"))
			return true;
		if (checker.isResourceStale("/utils/login.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles"))
			return true;
		if (checker.isResourceStale("/utils/header.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles"))
			return true;
		if (checker.isResourceStale("/utils/menus.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles"))
			return true;
		if (checker.isResourceStale("/utils/footer.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles"))
			return true;
		if (checker.isResourceStale("/utils/login_footer.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles"))
			return true;

		return false;
	}

	/**
	 * Charset used to turn every static text block into bytes at class load. `writeText` sends
	 * those bytes directly only while the response charset is one of the names accepted by
	 * `encodingChanged`.
	 */
	private static final String originalEncoding = "ISO8859_1";
	/**
	 * Static flag shared by all requests. Once any block fails to encode it stays false, and from
	 * then on every `writeText` call prints characters instead of bytes. It is declared above the
	 * block fields so its `true` initializer runs before any `toBytes` call can clear it.
	 */
	private static boolean encodedBytesOk = true;

	/**
	 * Writes one static block to the page. The fast path hands the pre-encoded bytes, together
	 * with the string, to the container's ByteWriter; otherwise the string is printed and the
	 * writer encodes it. The cast assumes `out` is the container's ByteWriter, which holds only on
	 * the fast path.
	 */
	private static void writeText(ServletResponse response, JspWriter out, String content, byte[] encoded)
		throws IOException
	{
		// Both conditions are checked on every call because the content type is set partway
		// through the page. For example, if the response charset is UTF-8, `encodingChanged`
		// returns true and this block and every later one go through `out.print`, so the writer
		// produces the right bytes for that charset.
		if (encodedBytesOk && !encodingChanged(response)) {
			((ByteWriter) out).write(encoded, content);
		} else {
			out.print(content);
		}
	}

	private static boolean encodingChanged(ServletResponse response)
	{
		// Reads the charset currently in effect on the response. Only the four names in the first
		// test keep the byte fast path. Any other value, including null, makes the method return
		// true.
		String encoding = response.getCharacterEncoding();
		if ("ISO-8859-1".equals(encoding) ||
			"Cp1252".equals(encoding) ||
			"ISO8859_1".equals(encoding) ||
			"ASCII".equals(encoding)) {
			return false;
		} else if ("ISO8859_1".equals(encoding)) {
			return false;
		} else {
			return true;
		}
	}

	/**
	 * Runs once per block while the class initializes. On UnsupportedEncodingException it clears
	 * `encodedBytesOk` and returns null. `writeText` tests that flag before it uses the bytes, so
	 * a null array is never written.
	 */
	private static byte[] toBytes (String content) {
		try {
			return content.getBytes(originalEncoding);
		} catch (UnsupportedEncodingException e) {
			encodedBytesOk = false;
			return null;
		}
	}

	// tells whether every token of a delimited string is an integer
	private static boolean isDelimitedIntegers(String value, String delim) {
		// Splits on any of the characters in `delim`, so runs of delimiters produce no empty
		// tokens. An empty or delimiter-only string yields no tokens and the method returns true.
		// For example, "12| 7 |40" passes because each token is trimmed, while "12|x" and
		// "99999999999" fail because parseInt throws.
		StringTokenizer st = new StringTokenizer(value, delim);
		try {
			while (st.hasMoreTokens()) {
				Integer.parseInt(st.nextToken().trim());
			}
		} catch (NumberFormatException e) {
			return false;
		}
		return true;
	}

	// escapes text for use inside a quoted HTML attribute value
	private static String escapeHtmlAttribute(String value) {
		// A null input is returned as null. The single caller at 1265 passes a value defaulted to
		// "" by `checkString`.
		if (value == null) {
			return null;
		}
		// Both quote kinds are escaped so the result fits single- or double-quoted attributes.
		// "Bolts & 'nuts'" becomes "Bolts &amp; &#39;nuts&#39;".
		StringBuffer escaped = new StringBuffer(value.length());
		// Walks the input one character at a time. The buffer starts at the input length and grows
		// as the five special characters expand into entities. Every other character is copied
		// unchanged.
		for (int i = 0; i < value.length(); i++) {
			char ch = value.charAt(i);
			switch (ch) {
				case '&': escaped.append("&amp;"); break;
				case '<': escaped.append("&lt;"); break;
				case '>': escaped.append("&gt;"); break;
				case '"': escaped.append("&quot;"); break;
				case '\'': escaped.append("&#39;"); break;
				default: escaped.append(ch);
			}
		}
		return escaped.toString();
	}

	/**
	 * Each static block is paired with a byte array encoded once at class load. `_jspService`
	 * writes the blocks in numeric order, interleaved with computed values, so a block often ends
	 * in the middle of a tag, an attribute or a script string, and the next `out.print` fills that
	 * gap.
	 */
	private static final String textBlock0 = "<!--\n-- Acme Confidential\n-- OCO Source Materials\n-- 5724-I68.\n-- (C) Copyright Acme Corp. 2000, 2004 - All Rights Reserved.\n-- US Government Users Restricted Rights - Use, duplication or disclosure\n-- restricted by GSA ADP Schedule Contract with Acme Corp.\n-->\n\n";
	/**
	 * Each `toBytes` call here runs during static initialization, in declaration order. A failure
	 * on any block turns off the byte path for all blocks, including those already encoded.
	 */
	private static final byte[] textBlock0Bytes = toBytes(textBlock0);
	private static final String textBlock1 = "\n";
	private static final byte[] textBlock1Bytes = toBytes(textBlock1);
	private static final String textBlock2 = "\n";
	private static final byte[] textBlock2Bytes = toBytes(textBlock2);
	private static final String textBlock3 = "\n";
	private static final byte[] textBlock3Bytes = toBytes(textBlock3);
	private static final String textBlock4 = "\n";
	private static final byte[] textBlock4Bytes = toBytes(textBlock4);
	private static final String textBlock5 = "\n";
	private static final byte[] textBlock5Bytes = toBytes(textBlock5);
	private static final String textBlock6 = "\n";
	private static final byte[] textBlock6Bytes = toBytes(textBlock6);
	private static final String textBlock7 = "\n";
	private static final byte[] textBlock7Bytes = toBytes(textBlock7);
	private static final String textBlock8 = "\n";
	private static final byte[] textBlock8Bytes = toBytes(textBlock8);
	private static final String textBlock9 = "\n";
	private static final byte[] textBlock9Bytes = toBytes(textBlock9);
	private static final String textBlock10 = "\n";
	private static final byte[] textBlock10Bytes = toBytes(textBlock10);
	private static final String textBlock11 = "\n";
	private static final byte[] textBlock11Bytes = toBytes(textBlock11);
	private static final String textBlock12 = "\n";
	private static final byte[] textBlock12Bytes = toBytes(textBlock12);
	private static final String textBlock13 = "\n";
	private static final byte[] textBlock13Bytes = toBytes(textBlock13);
	private static final String textBlock14 = "\n";
	private static final byte[] textBlock14Bytes = toBytes(textBlock14);
	private static final String textBlock15 = "\n";
	private static final byte[] textBlock15Bytes = toBytes(textBlock15);
	private static final String textBlock16 = "\n\n";
	private static final byte[] textBlock16Bytes = toBytes(textBlock16);
	private static final String textBlock17 = "\n\n";
	private static final byte[] textBlock17Bytes = toBytes(textBlock17);
	private static final String textBlock18 = "\n\n\n";
	private static final byte[] textBlock18Bytes = toBytes(textBlock18);
	private static final String textBlock19 = "\n";
	private static final byte[] textBlock19Bytes = toBytes(textBlock19);
	private static final String textBlock20 = "\n";
	private static final byte[] textBlock20Bytes = toBytes(textBlock20);
	private static final String textBlock21 = "\n";
	private static final byte[] textBlock21Bytes = toBytes(textBlock21);
	private static final String textBlock22 = "\n";
	private static final byte[] textBlock22Bytes = toBytes(textBlock22);
	private static final String textBlock23 = "\n";
	private static final byte[] textBlock23Bytes = toBytes(textBlock23);
	private static final String textBlock24 = "\n";
	private static final byte[] textBlock24Bytes = toBytes(textBlock24);
	private static final String textBlock25 = "\n";
	private static final byte[] textBlock25Bytes = toBytes(textBlock25);
	private static final String textBlock26 = "\n";
	private static final byte[] textBlock26Bytes = toBytes(textBlock26);
	private static final String textBlock27 = "\n";
	private static final byte[] textBlock27Bytes = toBytes(textBlock27);
	private static final String textBlock28 = "\n\n";
	private static final byte[] textBlock28Bytes = toBytes(textBlock28);
	private static final String textBlock29 = "\n\n";
	private static final byte[] textBlock29Bytes = toBytes(textBlock29);
	private static final String textBlock30 = "\n";
	private static final byte[] textBlock30Bytes = toBytes(textBlock30);
	private static final String textBlock31 = "\n";
	private static final byte[] textBlock31Bytes = toBytes(textBlock31);
	private static final String textBlock32 = "\n";
	private static final byte[] textBlock32Bytes = toBytes(textBlock32);
	private static final String textBlock33 = "\n";
	private static final byte[] textBlock33Bytes = toBytes(textBlock33);
	private static final String textBlock34 = "\n\n";
	private static final byte[] textBlock34Bytes = toBytes(textBlock34);
	private static final String textBlock35 = "\n";
	private static final byte[] textBlock35Bytes = toBytes(textBlock35);
	private static final String textBlock36 = "\n";
	private static final byte[] textBlock36Bytes = toBytes(textBlock36);
	private static final String textBlock37 = "<!-- \n-- Acme Confidential\n-- OCO Source Materials\n-- 5724-I68.\n-- (C) Copyright Acme Corp. 2000, 2004 - All Rights Reserved.\n-- US Government Users Restricted Rights - Use, duplication or disclosure \n-- restricted by GSA ADP Schedule Contract with Acme Corp.\n--> \n";
	private static final byte[] textBlock37Bytes = toBytes(textBlock37);
	private static final String textBlock38 = "\n";
	private static final byte[] textBlock38Bytes = toBytes(textBlock38);
	private static final String textBlock39 = "\n";
	private static final byte[] textBlock39Bytes = toBytes(textBlock39);
	private static final String textBlock40 = "\n";
	private static final byte[] textBlock40Bytes = toBytes(textBlock40);
	private static final String textBlock41 = "\n";
	private static final byte[] textBlock41Bytes = toBytes(textBlock41);
	private static final String textBlock42 = "\n";
	private static final byte[] textBlock42Bytes = toBytes(textBlock42);
	private static final String textBlock43 = "\n";
	private static final byte[] textBlock43Bytes = toBytes(textBlock43);
	private static final String textBlock44 = "\n";
	private static final byte[] textBlock44Bytes = toBytes(textBlock44);
	private static final String textBlock45 = "\n";
	private static final byte[] textBlock45Bytes = toBytes(textBlock45);
	private static final String textBlock46 = "\n";
	private static final byte[] textBlock46Bytes = toBytes(textBlock46);
	private static final String textBlock47 = "\n";
	private static final byte[] textBlock47Bytes = toBytes(textBlock47);
	private static final String textBlock48 = "\n";
	private static final byte[] textBlock48Bytes = toBytes(textBlock48);
	private static final String textBlock49 = "\n";
	private static final byte[] textBlock49Bytes = toBytes(textBlock49);
	private static final String textBlock50 = "\n";
	private static final byte[] textBlock50Bytes = toBytes(textBlock50);
	private static final String textBlock51 = "\n";
	private static final byte[] textBlock51Bytes = toBytes(textBlock51);
	private static final String textBlock52 = "\n\n\n<!-- i18n_begin by jdoe, 2004-07-19 -->\n\n<script src=\"/js/includefiles/js/tools_js_include.jsp\"></script>\t\n<!-- i18n_end by jdoe, 2004-07-19 -->\n\n";
	private static final byte[] textBlock52Bytes = toBytes(textBlock52);
	private static final String textBlock53 = "\n";
	private static final byte[] textBlock53Bytes = toBytes(textBlock53);
	private static final String textBlock54 = "\n";
	private static final byte[] textBlock54Bytes = toBytes(textBlock54);
	/**
	 * Starts the client script that shows a dropdown's selected text in a popup. The block ends
	 * inside an unfinished `td` tag so that `dropdownStyle`, printed at 677, lands there as an
	 * attribute.
	 */
	private static final String textBlock55 = "\n\n<script>var initialTime = (new Date()).valueOf();</script>\n\n\n<script language=\"JavaScript\">\n    var pagectx = new Object();\n    // i18n_begin by asmith, 2004-07-12\n    var oPopup = window.createPopup();\nfunction show(obj)\n{   \n    \n    var display='<table><tr><td nowrap ";
	private static final byte[] textBlock55Bytes = toBytes(textBlock55);
	/**
	 * Completes the popup script. It shows the popup once at a small size to measure its scroll
	 * width, hides it, and shows it again at that width near the mouse offset.
	 */
	private static final String textBlock56 = " style=\"BORDER-RIGHT: black 1px solid; PADDING-RIGHT: 0px; BORDER-TOP: black 1px solid; PADDING-LEFT: 0px; FILTER: progid:DXImageTransform.Microsoft.Gradient(GradientType=0, StartColorStr=#F3F3D8, EndColorStr=#FFFFFF); LEFT: 0px; PADDING-BOTTOM: 0px; FONT: 10pt; BORDER-LEFT: black 1px solid;  PADDING-TOP: 0px; BORDER-BOTTOM: black 1px solid; POSITION: absolute; TOP: 0px; \"/>';     \n    display+=obj.options[obj.selectedIndex].text;\n    display+='</td></tr></table>';\n    oPopup.document.body.innerHTML =display; \n    var popupBody = oPopup.document.body; \n    // The following popup object is used only to detect what height the\n    // displayed popup object should be using the scrollHeight property.\n    // This is important because the size of the popup object varies\n    // depending on the length of the definition text. This first\n    // popup object is not seen by the user.\n    oPopup.show(0, 0, 0, 25); \n    var realWidth= popupBody.scrollWidth;\n    // Hides the dimension detector popup object.\n    oPopup.hide(); \n    \n    var lefter2 = event.offsetY+0;\n    var topper2 = event.offsetX+0; \n    oPopup.show(topper2, lefter2,realWidth, 25, obj);\n}\n//i18n_end\n</script>\n\n\n<script>var initialTime = (new Date()).valueOf();</script>\n";
	private static final byte[] textBlock56Bytes = toBytes(textBlock56);
	private static final String textBlock57 = "\n\n<html ";
	private static final byte[] textBlock57Bytes = toBytes(textBlock57);
	/**
	 * Written only for bidirectional locales, as checked at 729. It adds a right-to-left direction
	 * attribute to the `html` tag opened by the block before it.
	 */
	private static final String textBlock58 = " dir=\"RTL\" ";
	private static final byte[] textBlock58Bytes = toBytes(textBlock58);
	private static final String textBlock59 = ">\n<head>\n<title>";
	private static final byte[] textBlock59Bytes = toBytes(textBlock59);
	/**
	 * Ends inside the meta tag's charset value, which 735 fills with the same
	 * `Const.CHARSET_VALUE` used by `setContentType` at 561, so the header and the markup declare
	 * the same charset.
	 */
	private static final String textBlock60 = "</title>\n<LINK rel=\"stylesheet\" type=\"text/css\" href=\"/help/HelpStyle.css\">\n<meta http-equiv=\"Content-Type\" content=\"text/html; charset=";
	private static final byte[] textBlock60Bytes = toBytes(textBlock60);
	private static final String textBlock61 = "\">\n\n";
	private static final byte[] textBlock61Bytes = toBytes(textBlock61);
	private static final String textBlock62 = "\n<script src=\"/js/tools.js\"></script>\n\n";
	private static final byte[] textBlock62Bytes = toBytes(textBlock62);
	private static final String textBlock63 = "\n<script type=\"text/javascript\" src=\"/menu4/js/poslib.js\"></script>\n<script type=\"text/javascript\" src=\"/menu4/js/scrollbutton.js\"></script>\n<script type=\"text/javascript\" src=\"/menu4/js/menu4.js\"></script>\n\n<link type=\"text/css\" rel=\"StyleSheet\" href=\"/menu4/skins/winclassic.css\" />\n<link type=\"text/css\" rel=\"StyleSheet\" href=\"/menu4/skins/winxp.css\" />\n\n<script>\nfunction nyi() { alert('not yet implemented');}\nMenu.prototype.cssFile = \"/menu4/skins/winxp.css\";\n//Menu.prototype.mouseHoverDisabled = true;\nMenu.prototype.showTimeout = 250;\nMenu.prototype.closeTimeout = 250;\n</script>\n\n\n";
	private static final byte[] textBlock63Bytes = toBytes(textBlock63);
	private static final String textBlock64 = "\n\n";
	private static final byte[] textBlock64Bytes = toBytes(textBlock64);
	private static final String textBlock65 = "\n\n";
	private static final byte[] textBlock65Bytes = toBytes(textBlock65);
	private static final String textBlock66 = "\n\n";
	private static final byte[] textBlock66Bytes = toBytes(textBlock66);
	/**
	 * Begins the session keep-alive script. Each break in this run of blocks is filled with the
	 * warning threshold in milliseconds or with the localized timeout message, both computed from
	 * 746 onward.
	 */
	private static final String textBlock67 = "\n<script language=\"JavaScript\">\n\n\n    setLastPostTime();\n    function resetTrigoSessionIE4()\n    {\n        var timeSinceLastPost = new Date().valueOf() - getLastPostTime();\n        if (timeSinceLastPost >= ";
	private static final byte[] textBlock67Bytes = toBytes(textBlock67);
	private static final String textBlock68 = ")\n        {\n            if (window.confirm(\"";
	private static final byte[] textBlock68Bytes = toBytes(textBlock68);
	private static final String textBlock69 = "\"))\n            {\n                var f = document.reset_session_form;\n                f.submit();\n                window.setTimeout(\"resetTrigoSessionIE4()\", ";
	private static final byte[] textBlock69Bytes = toBytes(textBlock69);
	private static final String textBlock70 = ");\n            }\n        }\n        else\n        {\n            window.setTimeout(\"resetTrigoSessionIE4()\", ";
	private static final byte[] textBlock70Bytes = toBytes(textBlock70);
	private static final String textBlock71 = "-timeSinceLastPost);\n        }\n    }\n\n    function resetTrigoSessionPopup(a) {\n        var timeSinceLastPost = new Date().valueOf() - getLastPostTime();\n        if (timeSinceLastPost >= ";
	private static final byte[] textBlock71Bytes = toBytes(textBlock71);
	/**
	 * The popup variant writes a tiny window that asks the user and posts a hidden form to keep
	 * the session alive. The localized message is inserted into a double-quoted string inside a
	 * single-quoted `writeln` argument.
	 */
	private static final String textBlock72 = ")\n        {\n            h = 100;\n            w = 100;\n            y = (screen.availHeight) ? (screen.availHeight-h)/2 : 0;\n            x = (screen.availWidth) ? (screen.availWidth-w)/2 : 0;\n            settings = 'height=' + h + ',width=' + w + ',top=' + y + ',left=' + x + ',resizable'\n                \n            reset_session_window = openTrigoPopupWin(\"/blank.html\", h, w, y, x);\n            reset_session_window.document.writeln('<html><body>');\n            reset_session_window.document.writeln('<form name=reset_session_form action=\"/blank.jsp\"></form>');\n            reset_session_window.document.writeln('<script language=\"JavaScript\">');\n            reset_session_window.document.writeln('    if (window.confirm(\"";
	private static final byte[] textBlock72Bytes = toBytes(textBlock72);
	private static final String textBlock73 = "\"))');\n            reset_session_window.document.writeln('    {');\n            reset_session_window.document.writeln('        document.reset_session_form.submit();');\n            reset_session_window.document.writeln('        opener.setTimeout(\"resetTrigoSessionPopup()\", ";
	private static final byte[] textBlock73Bytes = toBytes(textBlock73);
	private static final String textBlock74 = ");');\n            reset_session_window.document.writeln('    }');\n            reset_session_window.document.writeln('<\\/script>');\n            reset_session_window.document.writeln('</body></html>');\n            reset_session_window.close();\n        }\n        else\n        {\n            window.setTimeout(\"resetTrigoSessionPopup()\", ";
	private static final byte[] textBlock74Bytes = toBytes(textBlock74);
	private static final String textBlock75 = "-timeSinceLastPost);\n        }\n    }\n\n    if (IE4)\n    {\n        document.writeln(\"<iframe src='/blank.html' application=yes height=0 width=0 name=hidden_frame_for_reset_session_form></iframe>\");\n        document.writeln(\"<form name=reset_session_form method=get target=hidden_frame_for_reset_session_form \");\n        document.writeln(\" action='/blank.jsp'></form>\");\n        window.setTimeout(\"resetTrigoSessionIE4()\", ";
	private static final byte[] textBlock75Bytes = toBytes(textBlock75);
	private static final String textBlock76 = ");\n    }\n    else\n    {\n        window.setTimeout(\"resetTrigoSessionPopup()\", ";
	private static final byte[] textBlock76Bytes = toBytes(textBlock76);
	private static final String textBlock77 = ");\n    }\n</script>\n\n<script type=\"text/javascript\" src=\"/js/coolbuttons.js\"></script>\n\n";
	private static final byte[] textBlock77Bytes = toBytes(textBlock77);
	/**
	 * Closes the head and opens the body, whose `onload` calls `doInitialStuff`. The toolbar
	 * position printed before this block is placed ahead of the dockbar script.
	 */
	private static final String textBlock78 = "\n\n<script type=\"text/javascript\" src=\"/js/dockbar.js\"></script>\n\n<style type=\"text/css\">\n.coolButton\t{width: 20; height: 20; margin: 1px;}\n</style>\n\n</head>\n\n<body bgcolor=\"#ffffff\" TOPMARGIN=\"0\" LEFTMARGIN=\"0\" RIGHTMARGIN=\"0\" MARGINWIDTH=\"0\" MARGINHEIGHT=\"0\" scroll=\"no\" onload='doInitialStuff();'>\n";
	private static final byte[] textBlock78Bytes = toBytes(textBlock78);
	/**
	 * Declares the bookmark variables. They stay empty unless 808 adds the script that fills them
	 * and registers the page with the left frame's last-visited list.
	 */
	private static final String textBlock79 = "\n\n<div id='contentDiv' style='width:expression(document.body.clientWidth); height:100%; top:0; left:0; padding-left:5; padding-top:5;'>\n\n<script language='JavaScript'>\n\nvar page_bookmark_mylinks_extra = '';\nvar page_bookmark_mylinks_title = '';\nvar page_bookmark_mylinks_submenu_id = '';\n";
	private static final byte[] textBlock79Bytes = toBytes(textBlock79);
	private static final String textBlock80 = "\n   page_bookmark_mylinks_submenu_id = '";
	private static final byte[] textBlock80Bytes = toBytes(textBlock80);
	/**
	 * Ends inside a quoted `addLink` argument. The next two gaps receive the numeric page id and
	 * the JavaScript-escaped link markup, separated by the short block at 367.
	 */
	private static final String textBlock81 = "';\n   var trigoframe = top.frames[0];\n    if (trigoframe != null)\n    {\n        var contentframe = trigoframe.frames[0];\n        if (contentframe != null)\n        {\n           var leftfrm = contentframe.frames[0];\n           if (leftfrm != null\n               && leftfrm.LastVisitedModule != null\n               && leftfrm.LastVisitedModule.instance != null)\n           {\n               leftfrm.LastVisitedModule.instance.addLink('";
	private static final byte[] textBlock81Bytes = toBytes(textBlock81);
	private static final String textBlock82 = "', '";
	private static final byte[] textBlock82Bytes = toBytes(textBlock82);
	private static final String textBlock83 = "');\n           }\n        }\n    }\n";
	private static final byte[] textBlock83Bytes = toBytes(textBlock83);
	/**
	 * Places the breadcrumb markup into the parent frame's element with id `path_of_active_page`,
	 * if that element exists. The markup is written inside a double-quoted JavaScript string.
	 */
	private static final String textBlock84 = "\n\nif (window.parent)\n{\n    if (window.parent.document.getElementById(\"path_of_active_page\"))\n    {\n        window.parent.document.getElementById(\"path_of_active_page\").innerHTML = \"";
	private static final byte[] textBlock84Bytes = toBytes(textBlock84);
	private static final String textBlock85 = "\";\n    }\n}\n\n</script>\n\n";
	private static final byte[] textBlock85Bytes = toBytes(textBlock85);
	/**
	 * Defines a renderer object that holds two localized, JavaScript-escaped messages, filled at
	 * 850 and 852.
	 */
	private static final String textBlock86 = "\n\n<script>\nfunction smartrenderer()\n{\n  this.SYNC_FAIL_JS = \"";
	private static final byte[] textBlock86Bytes = toBytes(textBlock86);
	private static final String textBlock87 = "\";\n  this.ITEM_MODIFIED_JS = \"";
	private static final byte[] textBlock87Bytes = toBytes(textBlock87);
	private static final String textBlock88 = "\";\n  return this;\n}\n\nvar  SMARTRENDERER = smartrenderer();\n</script>\n";
	private static final byte[] textBlock88Bytes = toBytes(textBlock88);
	private static final String textBlock89 = "\n\n\n";
	private static final byte[] textBlock89Bytes = toBytes(textBlock89);
	private static final String textBlock90 = "\n\n        ";
	private static final byte[] textBlock90Bytes = toBytes(textBlock90);
	private static final String textBlock91 = "\n\n        ";
	private static final byte[] textBlock91Bytes = toBytes(textBlock91);
	private static final String textBlock92 = "\n\n                ";
	private static final byte[] textBlock92Bytes = toBytes(textBlock92);
	private static final String textBlock93 = "\n                <table border='0' cellspacing='0' cellpadding='1'><tr><td style='padding-left:3px'>\n\t\t\t\t\t";
	private static final byte[] textBlock93Bytes = toBytes(textBlock93);
	private static final String textBlock94 = "\n                </td></tr></table>\n                ";
	private static final byte[] textBlock94Bytes = toBytes(textBlock94);
	/**
	 * Client-side node renderer. Each node shows a checkbox wired to `select_category`. The first
	 * gap receives the unassigned-items id -3 so that node shows its name as plain text. The
	 * second gap receives the centred category id, whose link gets the `selected_category` anchor
	 * that the form action jumps to.
	 */
	private static final String textBlock95 = "\n\n                <script src=\"/js/tree.js\"></script>\n                <script language=\"JavaScript\">\n                //================================================================================\n                //\n                // CatNode\n                //\n                //================================================================================\n\n                var cnList = new Array();\n\n\n            function CatNode_toString()\n            {\n                var s = \"\";\n\n                //display check box and action upon clicking it...\n                s +=  \"\"\n                    + \"\"\n                    + \"<input type=checkbox \" + (this.selected ? \"CHECKED \" : \"\") + \" onclick='select_category(\" + this.id + \", this.checked); return true;' >\";\n\n                //if we clicked on a category, then lets recenter the page on it...\n                //choosing a category for further actions a`la cat_category.jsp\n                if (this.id == ";
	private static final byte[] textBlock95Bytes = toBytes(textBlock95);
	private static final String textBlock96 = ")\n                {\n                    s += this.name;\n                }\n                else if (this.id == ";
	private static final byte[] textBlock96Bytes = toBytes(textBlock96);
	/**
	 * Builds the item-count link. Nodes with manually chosen items show the count in red and pass
	 * their id list to the chooser. The gaps fill the singular and plural labels for counts of at
	 * most one and more than one.
	 */
	private static final String textBlock97 = ")\n                {\n                    s += \"<a name=selected_category href='' onclick='choose_category_for_recursive_action(\\\"\" + this.id + \"\\\"); return false;'>\"\n                        + this.name + \"</a> \";\n                }\n                else\n                {\n                    s += \"<a href='' onclick='choose_category_for_recursive_action(\\\"\" + this.id + \"\\\"); return false;'>\"\n                        + this.name + \"</a> \";\n                }\n\n                if (this.nbItems != \"0\")\n                {\n                    if (this.dstItemIds != \"\")\n                    {\n                        s += \"\"\n                            + \"&nbsp<a href='' \"\n                            + \"onclick='choose_items_for_category(\\\"\" + this.id + \"\\\", \\\"\"+this.dstItemIds+\"\\\"); return false;'>\"\n                            + \"<font color=red>[\";\n                        if (this.nbItems <=1)\n                        {\n                            s += this.nbItems + \" ";
	private static final byte[] textBlock97Bytes = toBytes(textBlock97);
	private static final String textBlock98 = "]</font></a>\";\n                        }\n                        else\n                        {\n                            s += this.nbItems + \" ";
	private static final byte[] textBlock98Bytes = toBytes(textBlock98);
	private static final String textBlock99 = "]</font></a>\";\n                        }\n                    }\n                    else\n                    {\n                        s += \"\"\n                            + \"&nbsp<a href='' \"\n                            + \"onclick='choose_items_for_category(\\\"\" + this.id + \"\\\"); return false;'>\"\n                            + \"[\";\n                        if (this.nbItems <=1)\n                        {\n                            s += this.nbItems + \" ";
	private static final byte[] textBlock99Bytes = toBytes(textBlock99);
	private static final String textBlock100 = "]</a>\";\n                        }\n                        else\n                        {\n                            s += this.nbItems + \" ";
	private static final byte[] textBlock100Bytes = toBytes(textBlock100);
	/**
	 * The node constructor unflattens the attribute string written by the tree view and records
	 * each node in `cnList` by id. The block ends at the opening quote of the item-chooser popup
	 * URL, printed at 1247.
	 */
	private static final String textBlock101 = "]</a>\";\n                        }\n                    }\n                }\n                return s;\n            }\n\n\n            //ze grand javascript function we use as an object to print out the tree structure\n            //ze signature of this should match what CategoryTreeView spits out\n            function CatNode(flattened_attribs, manuallySelected, dstItemIds)\n            {\n                var attribs_array = unflattenAttribs(flattened_attribs);\n\n                this.id               = attribs_array[\"id\"];\n                this.name             = attribs_array[\"name\"];\n                this.hasChildren      = attribs_array[\"hasChildren\"];\n                this.isLatest         = attribs_array[\"isLatest\"];\n                this.isLocalized      = attribs_array[\"isLocalized\"];\n                this.hasLocalizedName = attribs_array[\"hasLocalizedName\"];\n                this.dst_ids          = attribs_array[\"dst_ids\"];\n\n                cnList[this.id] = this;\n\n                var f = document.browse_select_form;\n                this.selected = ((manuallySelected != null) && (\"true\" == manuallySelected));\n                this.dstItemIds = (dstItemIds == null ? \"\" : dstItemIds);\n                this.nbItems = 0;\n\n                this.parents = new Array();\n                this.children = new Array();\n                this.addChild = Node_addChild;\n                this.toString = CatNode_toString;\n                this.isLatest = (\"true\" == this.isLatest);\n                this.hasChildren = (\"true\" == this.hasChildren);\n                this.isLocalized = (\"true\" == this.isLocalized);\n                this.hasLocalizedName = (\"true\" == this.hasLocalizedName);\n            }\n\n\n            var window_cat_item_list_popup = null;\n\n            // pop up individual item chooser, we send it ALL item ids chosen (via individual or via categories) to paint a correct picture\n            // the pop up is standard cat_item_list.jsp, just returns the list of item ids chosen in the end and the src category\n            function choose_items_for_category(id, selectedItemIds)\n            {\n                var cn = cnList[id];\n                window_cat_item_list_popup = openTrigoPopupWin(\n                                                     '";
	private static final byte[] textBlock101Bytes = toBytes(textBlock101);
	private static final String textBlock102 = "?'\n                                                     + 'selected_category=' + id\n                                                     + \"&ctr_id=";
	private static final byte[] textBlock102Bytes = toBytes(textBlock102);
	private static final String textBlock103 = "&version_id=";
	private static final byte[] textBlock103Bytes = toBytes(textBlock103);
	private static final String textBlock104 = "&ctg_id=";
	private static final byte[] textBlock104Bytes = toBytes(textBlock104);
	/**
	 * `postRes` compares the category's earlier id list with the one returned by the popup. For
	 * example, before "|4|7" and after "7|9" give removed "|4" and added "|9", because the empty
	 * first token is skipped. It then posts with `doit=save` for the save branch at 1136 to apply.
	 */
	private static final String textBlock105 = "&pipe_delim_item_ids=\"+selectedItemIds);\n            }\n\n            //close ze result window\n            function closeWin()\n            {\n                if (window_cat_item_list_popup != null && !window_cat_item_list_popup.closed)\n                {\n                    window_cat_item_list_popup.close();\n                }\n            }\n\n            function postRes(src_id, selected_item_ids)\n            {\n                var f = document.browse_select_form;\n                var cn = cnList[src_id];\n                var sDelimRemovedIds = \"\";\n                var sDelimAddedIds = \"\";\n                var dstItemIds = cn.dstItemIds;\n                var lIdsBefore = (dstItemIds != null ? dstItemIds.split(\"|\") : \"\");\n                var lIdsAfter = selected_item_ids.split(\"|\");\n\n                for (var i = 0; i < lIdsBefore.length; ++i)\n                {\n                    if (!existsInArray(lIdsAfter, lIdsBefore[i]))\n                    {\n                        if(lIdsBefore[i] && lIdsBefore[i] != 'undefined')\n                        {\n                            sDelimRemovedIds += \"|\" + lIdsBefore[i];\n                        }\n                    }\n                }\n\n                for (var i = 0; i < lIdsAfter.length; ++i)\n                {\n                    if (!existsInArray(lIdsBefore, lIdsAfter[i]))\n                    {\n\n                        if(lIdsAfter[i] && lIdsAfter[i] != 'undefined')\n                        {\n                            sDelimAddedIds += \"|\" + lIdsAfter[i];\n                        }\n                    }\n                }\n\n                closeWin();\n                f.doit.value = \"save\";\n                f.added_item_ids.value = sDelimAddedIds;\n                f.removed_item_ids.value = sDelimRemovedIds;\n                f.cat_id.value = src_id;\n                check_and_submit_browse_select_form();\n            }\n\n\n            //what we do when a category is checked\n            //if it has items, then we need to refresh so that we can correctly show\n            function select_category(id, state)\n            {\n                if (state == null)\n                    state = true;\n\n                var f = document.browse_select_form;\n                if (state)\n                {\n                    f.action.value = \"add\";\n                }\n                else\n                {\n                    f.action.value = \"remove\";\n                }\n\n                f.doit.value = \"save\";\n                f.cat_id.value = id;\n                f.recenter_on.value = id;\n                check_and_submit_browse_select_form();\n            }\n\n\n            //what we do when a category is selected for recursive ops\n            function choose_category_for_recursive_action(id)\n            {\n                var f = document.browse_select_form;\n                f.cat_id.value = id;\n                var cn = cnList[id];\n                f.cat_name.value=cn.name;\n            }\n\n            //submit ze above\n            function submit_get_recursive()\n            {\n                var f = document.browse_select_form;\n                if (f.cat_id.value == '')\n                {\n                    showError(\"";
	private static final byte[] textBlock105Bytes = toBytes(textBlock105);
	/**
	 * `check_and_submit_browse_select_form` validates the selection-name field with the localized
	 * label printed into this gap before it submits. Every client action on the tree goes through
	 * it.
	 */
	private static final String textBlock106 = "\");\n                    return;\n                }\n                f.doit.value=\"get_recursive\";\n                check_and_submit_browse_select_form();\n            }\n\n\n            // for emptying selection.\n            function submit_reset_entries()\n            {\n                var f = document.browse_select_form;\n                f.doit.value = 'clear_selection';\n                check_and_submit_browse_select_form();\n                return false;\n            }\n\n            //save the selection, but check the name before doing so!\n            function check_and_submit_browse_select_form()\n            {\n                var f = document.browse_select_form;\n                var s = \"\";\n                s += checkInvalidString(f.selection_name, \"";
	private static final byte[] textBlock106Bytes = toBytes(textBlock106);
	/**
	 * `submit_refocus_form` toggles drill-down. A node that is expanded with children is removed
	 * from `refocus_ids` together with all its descendants; any other node is added. Those ids
	 * come back as `recenter_ids` at 1210.
	 */
	private static final String textBlock107 = "\", null, null, true);\n                if (s != \"\")\n                {\n                    showFormError(s);\n                    return;\n                }\n                f.submit();\n            }\n\n\n\n            //-------------------------------\n            // Drill down category tree stuff\n            //-------------------------------\n            function submit_refocus_form(cnId)\n            {\n                var cn = cnList[cnId];\n                var f = document.browse_select_form;\n                f.doit.value = \"refocus\";\n                f.recenter_on.value = cnId;\n                if (cn.hasChildren && (cn.children.length != 0))\n                    deleteFromList(cnId);\n                else\n                    addToList(cnId);\n                f.submit();\n            }\n\n\n\n            function addToList(cnId)\n            {\n                var f = document.browse_select_form;\n                var refocus_ids = f.refocus_ids.value;\n                f.refocus_ids.value = addToDelimited(refocus_ids, cnId);\n            }\n\n\n\n            function deleteFromList(cnId)\n            {\n                var f = document.browse_select_form;\n                var refocus_ids = f.refocus_ids.value;\n                f.refocus_ids.value = deleteFromDelimited(refocus_ids, cnId);\n\n                var cn = cnList[cnId];\n                for (var i = 0; i < cn.children.length; ++i)\n                {\n                    deleteFromList(cn.children[i].id);\n                }\n            }\n\n            //----------------------------\n            // end drill down category tree stuff\n            //---------------------------\n            </script>\n\n            <!-- the main form for refocus...  etc -->\n\t\t\t\t\t\t<script>\n\t\t\t\t\t\t\tfunction bsf_submit(obj)\n\t\t\t\t\t\t\t{\n\t\t\t\t\t\t\t\tif(trimSpaces(obj.selection_name.value)== '')\n\t\t\t\t\t\t\t\t{\n\t\t\t\t\t\t\t\t\tshowError(\"";
	private static final byte[] textBlock107Bytes = toBytes(textBlock107);
	/**
	 * `bsf_submit` rejects a blank selection name before it delegates to the shared check. The
	 * form's action URL is printed into the gap that follows.
	 */
	private static final String textBlock108 = "\");\n\t\t\t\t\t\t\t\t\treturn false;\n\t\t\t\t\t\t\t\t}\n\t\t\t\t\t\t\t\telse\n\t\t\t\t\t\t\t\t{\n\t\t\t\t\t\t\t\t\treturn check_and_submit_browse_select_form();\n\t\t\t\t\t\t\t\t}\n\t\t\t\t\t\t\t}\n\t\t\t\t\t\t</script>\n            <form method=post action=";
	private static final byte[] textBlock108Bytes = toBytes(textBlock108);
	private static final String textBlock109 = "#selected_category name=browse_select_form onsubmit=\"return bsf_submit(this)\">\n\n            <table width='100%' cellspacing='0' cellpadding='2' border='0' bgcolor='#e4e4e4' style='border:1px solid #949494;'><tr><td nowrap>\n            <b>";
	private static final byte[] textBlock109Bytes = toBytes(textBlock109);
	private static final String textBlock110 = "</b></td><td width='100%'>\n            <input type='text' size='50' name='selection_name' value='";
	private static final byte[] textBlock110Bytes = toBytes(textBlock110);
	private static final String textBlock111 = "'>\n            </td></tr></table>\n            <p>\n            <input type=hidden name=selection_id value='";
	private static final byte[] textBlock111Bytes = toBytes(textBlock111);
	private static final String textBlock112 = "'>\n            <input type=hidden name=recenter_on value='";
	private static final byte[] textBlock112Bytes = toBytes(textBlock112);
	/**
	 * These hidden fields carry the protocol between the page script and the next request:
	 * `cat_id`, `action`, the added and removed item ids, `refocus_ids`, `recenter_on`, `doit`
	 * (default `save`) and `sequence` fixed at 5, which keeps the select-bean manager on the
	 * editor step.
	 */
	private static final String textBlock113 = "'>\n            <input type=hidden name=cat_id>\n            <input type=hidden name=added_item_ids>\n            <input type=hidden name=removed_item_ids>\n            <input type=hidden name=action>\n            <input type=hidden name=refocus_ids value=";
	private static final byte[] textBlock113Bytes = toBytes(textBlock113);
	private static final String textBlock114 = ">\n            <input type=hidden name=doit value=save>\n            <input type=hidden name=sequence value=5>\n            <input type=hidden name=unassigned_item_count value='";
	private static final byte[] textBlock114Bytes = toBytes(textBlock114);
	private static final String textBlock115 = "'>\n            ";
	private static final byte[] textBlock115Bytes = toBytes(textBlock115);
	private static final String textBlock116 = "\n\n            ";
	private static final byte[] textBlock116Bytes = toBytes(textBlock116);
	private static final String textBlock117 = "\n\n            <script language=\"JavaScript\">\n\n            ";
	private static final byte[] textBlock117Bytes = toBytes(textBlock117);
	private static final String textBlock118 = "\n            document.write(\"<table cellspacing=0 cellpadding=0 border=0>\");\n            document.write(\"<tr><td bgcolor='#d4d4d4'><b>\" + '";
	private static final byte[] textBlock118Bytes = toBytes(textBlock118);
	private static final String textBlock119 = "'+ \"</b></td></tr>\");\n            document.write(displayDrillDownNode(cnroot, \"\", true, true));\n\n            ";
	private static final byte[] textBlock119Bytes = toBytes(textBlock119);
	/**
	 * Builds the unassigned-items node from the flattened attributes written at 1310, its checked
	 * flag and its manually chosen item ids. The count from 1316 is assigned to it afterwards.
	 */
	private static final String textBlock120 = "\n\n            var unAssedCat =  new tree.CatNode('";
	private static final byte[] textBlock120Bytes = toBytes(textBlock120);
	private static final String textBlock121 = "',  '";
	private static final byte[] textBlock121Bytes = toBytes(textBlock121);
	private static final String textBlock122 = "', '";
	private static final byte[] textBlock122Bytes = toBytes(textBlock122);
	private static final String textBlock123 = "');\n            unAssedCat.nbItems = ";
	private static final byte[] textBlock123Bytes = toBytes(textBlock123);
	private static final String textBlock124 = ";\n\n            var t = \"\" + \"<tr><td bgcolor='#d4d4d4'><b>\" + '";
	private static final byte[] textBlock124Bytes = toBytes(textBlock124);
	private static final String textBlock125 = "' + \"</b></td></tr>\";\n            document.write(\"<tr><td>&nbsp;</td></tr>\");\n            document.write(t);\n            document.write(\"<tr><td>\" + unAssedCat.toString() + \"</td></tr>\");\n            document.write(\"<tr><td>&nbsp;</td></tr>\");\n            document.write(\"</table>\");\n\n            //----------------------------\n            // end drill down category tree stuff\n            //---------------------------\n            </script>\n\n<p>\n";
	private static final byte[] textBlock125Bytes = toBytes(textBlock125);
	/**
	 * `cpf_submit` stops the preview form when the selection id still equals the default printed
	 * at 1337, meaning no selection has been saved yet.
	 */
	private static final String textBlock126 = "\n</form>\n<script>\nfunction cpf_submit(obj)\n{\n\tif(obj.selection_id.value=='";
	private static final byte[] textBlock126Bytes = toBytes(textBlock126);
	private static final String textBlock127 = "')\n\t{\n\t\tshowError(\"";
	private static final byte[] textBlock127Bytes = toBytes(textBlock127);
	private static final String textBlock128 = "\");\n\t\treturn false;\n\t}\n\telse\n\t{\n\t\treturn true;\n\t}\n}\n</script>\n<form method=\"post\" action=\"";
	private static final byte[] textBlock128Bytes = toBytes(textBlock128);
	private static final String textBlock129 = "\" name=cat_preview_form onsubmit=\"return cpf_submit(this)\">\n    <input type=hidden name=selection_id value='";
	private static final byte[] textBlock129Bytes = toBytes(textBlock129);
	private static final String textBlock130 = "'>\n    ";
	private static final byte[] textBlock130Bytes = toBytes(textBlock130);
	private static final String textBlock131 = "\n</form>\n\n\n";
	private static final byte[] textBlock131Bytes = toBytes(textBlock131);
	private static final String textBlock132 = "\n\n\n";
	private static final byte[] textBlock132Bytes = toBytes(textBlock132);
	private static final String textBlock133 = "\n\n";
	private static final byte[] textBlock133Bytes = toBytes(textBlock133);
	private static final String textBlock134 = "\n";
	private static final byte[] textBlock134Bytes = toBytes(textBlock134);
	private static final String textBlock135 = "\n";
	private static final byte[] textBlock135Bytes = toBytes(textBlock135);
	private static final String textBlock136 = "\n";
	private static final byte[] textBlock136Bytes = toBytes(textBlock136);
	private static final String textBlock137 = "\n\n\n<!-- start footer -->\n\n";
	private static final byte[] textBlock137Bytes = toBytes(textBlock137);
	/**
	 * Footer script that starts the performance string with the client-side time since the page
	 * script first ran. The server time is appended at 1372.
	 */
	private static final String textBlock138 = "\n\n<script>\nif (null != initialTime)\n{\n  sPerformance = \"[Client (ms): \" + ((new Date()).valueOf() - initialTime) + \"]\\n\";\n}\n";
	private static final byte[] textBlock138Bytes = toBytes(textBlock138);
	private static final String textBlock139 = "\n// alert(sPerformance);\n</script>\n\n";
	private static final byte[] textBlock139Bytes = toBytes(textBlock139);
	private static final String textBlock140 = "       \n\n</body>\n</html>\n";
	private static final byte[] textBlock140Bytes = toBytes(textBlock140);
	private static final String textBlock141 = "\n";
	private static final byte[] textBlock141Bytes = toBytes(textBlock141);
	private static final String textBlock142 = "\n";
	private static final byte[] textBlock142Bytes = toBytes(textBlock142);
	private static final String textBlock143 = "\n";
	private static final byte[] textBlock143Bytes = toBytes(textBlock143);
	private static final String textBlock144 = "\n";
	private static final byte[] textBlock144Bytes = toBytes(textBlock144);
	private static final String textBlock145 = "\n";
	private static final byte[] textBlock145Bytes = toBytes(textBlock145);
	private static final String textBlock146 = "\n";
	private static final byte[] textBlock146Bytes = toBytes(textBlock146);
	private static final String textBlock147 = "\n";
	private static final byte[] textBlock147Bytes = toBytes(textBlock147);
	private static final String textBlock148 = "\n";
	private static final byte[] textBlock148Bytes = toBytes(textBlock148);
	private static final String textBlock149 = "\n";
	private static final byte[] textBlock149Bytes = toBytes(textBlock149);
	private static final String textBlock150 = "\n\n";
	private static final byte[] textBlock150Bytes = toBytes(textBlock150);
	private static final String textBlock151 = "\n";
	private static final byte[] textBlock151Bytes = toBytes(textBlock151);
	private static final String textBlock152 = "\n";
	private static final byte[] textBlock152Bytes = toBytes(textBlock152);
	private static final String textBlock153 = "\n";
	private static final byte[] textBlock153Bytes = toBytes(textBlock153);
	private static final String textBlock154 = "\n";
	private static final byte[] textBlock154Bytes = toBytes(textBlock154);



	/**
	 * Produces the whole page in one pass and handles the posted actions on the way. Three stages
	 * are nested: an outer try whose failures go to the container's page-exception handler; a
	 * login and validity check that may forward and return; and an inner try whose catch prints a
	 * redirect script and whose finally always cleans up. A pending forward is handled after that
	 * finally.
	 */
	public void _jspService(HttpServletRequest request, HttpServletResponse response)
		throws IOException, ServletException
	{
		this.getServletConfig().getServletContext();
		Object page = this;
		// Creates the page context with a session, an 8192-byte buffer and auto-flush. The buffer
		// is what makes `out.clear()` before a forward at 608 and 1479 work: once auto-flush has
		// committed output, a forward fails.
		PageContext pageContext = JspFactory.getDefaultFactory().getPageContext(this, request, response, null, true, 8192, true);
		JspWriter out = pageContext.getOut();
		// Keeps the base writer so the outer catch at 1490 can pop any nested body writers back to
		// it before it reports the exception.
		JspWriter _jspx_out = out;
		// Creates the session if it is missing, because the login context is stored in it under
		// "ctx".
		HttpSession mysession = request.getSession(true);

		try  {
			writeText(response,out, textBlock0, textBlock0Bytes);
			writeText(response,out, textBlock1, textBlock1Bytes);
			writeText(response,out, textBlock2, textBlock2Bytes);
			writeText(response,out, textBlock3, textBlock3Bytes);
			writeText(response,out, textBlock4, textBlock4Bytes);
			writeText(response,out, textBlock5, textBlock5Bytes);
			writeText(response,out, textBlock6, textBlock6Bytes);
			writeText(response,out, textBlock7, textBlock7Bytes);
			writeText(response,out, textBlock8, textBlock8Bytes);
			writeText(response,out, textBlock9, textBlock9Bytes);
			writeText(response,out, textBlock10, textBlock10Bytes);
			writeText(response,out, textBlock11, textBlock11Bytes);
			writeText(response,out, textBlock12, textBlock12Bytes);
			writeText(response,out, textBlock13, textBlock13Bytes);
			writeText(response,out, textBlock14, textBlock14Bytes);
			writeText(response,out, textBlock15, textBlock15Bytes);
			writeText(response,out, textBlock16, textBlock16Bytes);
			writeText(response,out, textBlock17, textBlock17Bytes);
			writeText(response,out, textBlock18, textBlock18Bytes);
			writeText(response,out, textBlock19, textBlock19Bytes);
			writeText(response,out, textBlock20, textBlock20Bytes);
			writeText(response,out, textBlock21, textBlock21Bytes);
			writeText(response,out, textBlock22, textBlock22Bytes);
			writeText(response,out, textBlock23, textBlock23Bytes);
			writeText(response,out, textBlock24, textBlock24Bytes);
			writeText(response,out, textBlock25, textBlock25Bytes);
			writeText(response,out, textBlock26, textBlock26Bytes);
			writeText(response,out, textBlock27, textBlock27Bytes);
			/* disable client caching */
			response.setHeader("Pragma", "no-cache");
			// These cache headers, and the content type at 561, take effect only because
			// everything written so far is still held in the buffer; a flush before this point
			// would already have committed the response headers.
			response.setHeader("Expires", "-1");
			response.setHeader("Cache-Control", "no-cache");
			writeText(response,out, textBlock28, textBlock28Bytes);
			writeText(response,out, textBlock29, textBlock29Bytes);
			response.setContentType ("text/html; charset=" + Const.CHARSET_VALUE);
			
			writeText(response,out, textBlock30, textBlock30Bytes);
			
            /*
             * Get AustinContext
             */
            AustinContext ctx = null;
            // Double-checked creation under the session lock, so two requests from the same
            // session that arrive at once end up sharing one context object rather than each
            // storing its own.
            ctx = (AustinContext) mysession.getAttribute("ctx");
            if (ctx == null)
            {
                synchronized (mysession) {
                  ctx = (AustinContext) mysession.getAttribute("ctx");
                  if (ctx == null)
                  {
                    ctx = new AustinContext();
                    mysession.setAttribute("ctx", ctx);
                   }
                }
            }
            
			writeText(response,out, textBlock31, textBlock31Bytes);

			// All later parameter reads go through this wrapper instead of the raw request. Its
			// request URI and query string are also what gets saved as the forward target after
			// login.
			HttpServletRequest newRequest = new FuzaoRequest(request);
			String trigoLogin = null;

            String trigo_login = newRequest.getParameter("trigo_login");

            trigoLogin = StringUtils.checkString(trigo_login, null);

			// A non-null login parameter means the request carries login data, so the context is
			// initialized from the request before its validity is checked.
			if (null != trigoLogin) {
				ctx.initializeContextFromRequest(newRequest);
			}

			if (!ctx.getSecurityContext().isValid()) 
			{
			  String uri = null;
			  
			  if(subMenu == ResourceList.PAGE_OBJ_SECURE_INVOKER || null != trigoLogin) {
			    // Save the JSP page URL to be forwarded post successful login
				uri = newRequest.getRequestURI() + "?" + newRequest.getQueryString();
			  }
			  
			  // When `uri` stays null, this clears any stored forward target; 1477 uses the same
			  // null call to clear it after a forward.
			  ctx.getGUIContext().setJSPForwardURL(uri);

    			writeText(response,out, textBlock32, textBlock32Bytes);
    			
				// Throws away the buffered output before forwarding to the login page. The return
				// that follows skips the inner try, so on this path no thread registration,
				// performance logging or DB cleanup takes place.
				out.clear();
				pageContext.forward(weblogic.utils.StringUtils.valueOf(Tools.getURL(ctx, ResourceList.PAGE_OBJ_ENTER_LOGIN)));
				
				return;
			}
			
			try  
			{
				// Registers the page with the request thread. The matching `unregisterThread` sits
				// in the inner finally, so both calls run only on the path that passed the login
				// check.
				FuzaoThread.registerJSP(ctx.getPageURL(subMenu));

				// Resets the per-request performance log and opens the page-level entry. It is
				// closed at 1429. Header and body entries are nested inside it and closed at 832
				// and 1367.
				ctx.getPerfLog().reset();
				ctx.getPerfLog().begin("Page::" + ctx.getPageURL(subMenu));
				/* if page(i.e. menu) exists, check user's privileges on it. 
				   For AUsTIN pages (but noprivilege and sign_out), display appropriate error message*/
				boolean pageNoAccess = ((subMenu != ResourceList.PAGE_OBJ_NO_PRIVILEGE) && 
										(subMenu != ResourceList.PAGE_OBJ_SIGN_OUT) && 
										(!ctx.getSecurityContext().hasAccess(ObjectActionInfo.getObjectActionId(ctx.getPageId(subMenu)+"__view"))) &&
										(subMenu != ResourceList.PAGE_OBJ_ADM_EFF_COMPANY) && 
										(subMenu != ResourceList.PAGE_OBJ_RENDERER) &&
										(subMenu != ResourceList.PAGE_OBJ_ITEM_WORKFLOW_STEP) &&
										(subMenu != ResourceList.PAGE_OBJ_SIGN_OUT)); //admin effective company page is for everybody
						
				// Pages flagged as restricted to the platform's own users are blocked for anyone
				// else, independently of the view-privilege check.
				boolean isAustinOnlyNoAccess = (ctx.getPageAustinOnlyFlag(subMenu) && (!ctx.isAustin()));
				
				// Either denial marks the context invalid unless the page id starts with "HELP_",
				// which is what an `indexOf` of 0 tests. An invalid context makes 838 print a
				// no-privilege message in place of the page body.
				if ((pageNoAccess 
					 || isAustinOnlyNoAccess
					)
					&& ctx.getPageId(subMenu).indexOf("HELP_") != 0) //for help section
				{
					/* set context as invalid so that a no-privilege message is printed */
					ctx.setValid(false);
				}
    			/* mark this page as the current one */
				ctx.getGUIContext().setCurrentSubMenu(subMenu);
			
                /*
                 * Get company_id 
                 */
				int company_id = ctx.getCompanyId();
				
			writeText(response,out, textBlock34, textBlock34Bytes);
			writeText(response,out, textBlock35, textBlock35Bytes);
			writeText(response,out, textBlock36, textBlock36Bytes);
			writeText(response,out, textBlock37, textBlock37Bytes);
			writeText(response,out, textBlock38, textBlock38Bytes);
			writeText(response,out, textBlock39, textBlock39Bytes);
			writeText(response,out, textBlock40, textBlock40Bytes);
			writeText(response,out, textBlock41, textBlock41Bytes);
			writeText(response,out, textBlock42, textBlock42Bytes);
			writeText(response,out, textBlock43, textBlock43Bytes);
			writeText(response,out, textBlock44, textBlock44Bytes);
			writeText(response,out, textBlock45, textBlock45Bytes);
			writeText(response,out, textBlock46, textBlock46Bytes);
			writeText(response,out, textBlock47, textBlock47Bytes);
			writeText(response,out, textBlock48, textBlock48Bytes);
			writeText(response,out, textBlock49, textBlock49Bytes);
			writeText(response,out, textBlock50, textBlock50Bytes);
			writeText(response,out, textBlock51, textBlock51Bytes);
			writeText(response,out, textBlock52, textBlock52Bytes);
			writeText(response,out, textBlock53, textBlock53Bytes);
			writeText(response,out, textBlock54, textBlock54Bytes);
			
    		        String dropdownStyle = "";

                // Adds an inline font-family style only when the GB18030_enabled configuration
                // value is "on"; otherwise the gap in the popup markup stays empty.
                if (Configuration.getValue("GB18030_enabled", "off").equals("on") ) {
                    dropdownStyle = "style=\"font-family:\u5b8b\u4f53-18030\"";
                }
			
			writeText(response,out, textBlock55, textBlock55Bytes);
			out.print(dropdownStyle);
			writeText(response,out, textBlock56, textBlock56Bytes);

				//timer for perf stat logging
				AustinTimer parseTimer = new AustinTimer();

				//get the locale value from the menu -- provided that
				//something has been set!
				if(null != newRequest.getParameter("locale"))
				{
				    // Splits the locale parameter on underscores into language, country and
				    // variant; extra tokens are ignored. For example, "fr_CA" becomes language
				    // "fr" and country "CA", and "de" becomes language "de" with empty country and
				    // variant. An empty parameter produces a locale with all three parts empty.
				    String localeStr = newRequest.getParameter("locale");
    				    StringTokenizer st = new StringTokenizer(localeStr,"_");
    				    String l = ""; //language
    				    String c = ""; //country
    				    String v = ""; //variant
    				    if(st.hasMoreTokens())
    				    {
    					l = st.nextToken();
                        if(st.hasMoreTokens())
                        {
                            c = st.nextToken();
                            if(st.hasMoreTokens())
                            {
                        	v = st.nextToken();
                            }
                        }
                    }
    				ctx.getLocaleContext().setLocale(new Locale(l, c, v));
				}
								
				// Only bit 0 of the user's log flag turns on activity logging. For the platform's
				// own users the row records the company being worked on (`company_id`); for anyone
				// else it records the user's own company.
				if ((1 & ctx.getSecurityContext().getLogFlag()) == 1)
				{
					int userId = ctx.getSecurityContext().getUserId();
					int cmpId = ctx.isAustin() ? company_id : ctx.getSecurityContext().getCompanyId();
					GenSecLogUseractivityTable.insert(ctx, new GenSecLogUseractivity(userId, cmpId, subMenu, new Date()));
				}
												
				/* set the page of interest in GUIContext */
				ctx.getLocalContext().setPage(subMenu);

				ctx.getPerfLog().begin("Page::Header::" + ctx.getPageURL(subMenu));

                /*
                 * set AustinContext's look
                 */
                String l = null;
                // A `display_look` parameter rebuilds the GUI look before any of its stylesheet,
                // paragraphs or scroller are printed later in the page.
                if((l = newRequest.getParameter("display_look")) != null )
                {
                    ctx.getGUIContext().buildLook(newRequest.getParameter("display_look"));
                }
			writeText(response,out, textBlock57, textBlock57Bytes);
			
			// Tests the locale that the `locale` parameter may just have replaced at 704, so a
			// locale switch takes effect on the same response.
			if(LocaleUtils.isBidiRegion(ctx.getLocaleContext().getLocale())) {
    			writeText(response,out, textBlock58, textBlock58Bytes);
			}
			writeText(response,out, textBlock59, textBlock59Bytes);
			out.print(Tools.displayTitle(ctx, subMenu));
			writeText(response,out, textBlock60, textBlock60Bytes);
			out.print(Const.CHARSET_VALUE);
			writeText(response,out, textBlock61, textBlock61Bytes);
			out.print(UtilBean.getHeadFont());
			writeText(response,out, textBlock62, textBlock62Bytes);
			writeText(response,out, textBlock63, textBlock63Bytes);
			
			writeText(response,out, textBlock64, textBlock64Bytes);
			out.print(ctx.getGUIContext().getLook().getStyleSheet());
			writeText(response,out, textBlock65, textBlock65Bytes);
			out.print(UtilBean.getAppFont(ctx));
			writeText(response,out, textBlock66, textBlock66Bytes);
			// Session timeout in seconds, defaulting to 1800 when the configuration value is
			// missing or not a number. Users are warned one sixth of the way before it expires.
			// For example, 1800 gives a 300-second warning, a printed threshold of (1800 - 300) *
			// 1000 = 1500000 ms, and a message showing 300 / 60 = 5 minutes.
			int sessionTimeout = StringUtils.checkInt(Configuration.getValue("max_inactive_interval"),1800);
			int secondsToWarnUser = sessionTimeout/6;
			writeText(response,out, textBlock67, textBlock67Bytes);
			// The same millisecond threshold fills every numeric gap in the keep-alive script,
			// both for the idle test and for each rescheduling, so the script checks again at the
			// moment the warning becomes due.
			out.print((sessionTimeout - secondsToWarnUser) * 1000);
			writeText(response,out, textBlock68, textBlock68Bytes);
			// Integer division rounds the warning down to whole minutes; a timeout under 360
			// seconds leaves a warning of less than 60 seconds and shows 0 minutes.
			out.print(ctx.getMessage(ResourceList.GENERAL_INFO_SESSION_TIME_OUT, new Object[]{""+ (secondsToWarnUser/60)}));
			writeText(response,out, textBlock69, textBlock69Bytes);
			out.print((sessionTimeout - secondsToWarnUser) * 1000);
			writeText(response,out, textBlock70, textBlock70Bytes);
			out.print((sessionTimeout - secondsToWarnUser) * 1000);
			writeText(response,out, textBlock71, textBlock71Bytes);
			out.print((sessionTimeout - secondsToWarnUser) * 1000);
			writeText(response,out, textBlock72, textBlock72Bytes);
			out.print(ctx.getMessage(ResourceList.GENERAL_INFO_SESSION_TIME_OUT, new Object[]{""+ (secondsToWarnUser/60)}));
			writeText(response,out, textBlock73, textBlock73Bytes);
			out.print((sessionTimeout - secondsToWarnUser) * 1000);
			writeText(response,out, textBlock74, textBlock74Bytes);
			out.print((sessionTimeout - secondsToWarnUser) * 1000);
			writeText(response,out, textBlock75, textBlock75Bytes);
			out.print((sessionTimeout - secondsToWarnUser) * 1000);
			writeText(response,out, textBlock76, textBlock76Bytes);
			out.print((sessionTimeout - secondsToWarnUser) * 1000);
			writeText(response,out, textBlock77, textBlock77Bytes);
			out.print(UtilBean.getToolbarPos(ctx));
			writeText(response,out, textBlock78, textBlock78Bytes);
			
			StringBuffer logo = new StringBuffer();
			StringBuffer path = new StringBuffer();
			// The breadcrumb is built from the current page upward. The current page's name is put
			// in bold first; then each parent is prepended as a link followed by a separator
			// image. For example, page C under B under A renders as A › B › C.
			TopMenu2 cur_page = ctx.getMenu(subMenu);
			IColorScheme scheme = ctx.getGUIContext().getColorScheme(cur_page.getColorSchemeName());
						
			logo.append("<table cellspacing=0 cellpadding=1 border=0> <tr> ");
			path.append("<td valign='middle' nowrap style='font-size:7pt' width='100%'>");
			path.append("<b><font color='#111111'>");
			path.append(cur_page.getMainPageName(ctx));
			path.append("</font></b></td>");
				
			// prepend a link for each parent menu
			while (cur_page.getParentMenu() != null) 
			{
				cur_page = cur_page.getParentMenu();
				// The top-most menu, the one with no parent, is labelled with its plain name;
				// every level below it uses its main page name.
				String label = ((null == cur_page.getParentMenu()) ? cur_page.getName() : cur_page.getMainPageName(ctx));
				StringBuffer new_path = new StringBuffer();
				
				new_path.append("<td valign='middle' nowrap style='font-size:7pt'><a target=rightframe href='");
		       	new_path.append(ctx.getPageURL(cur_page.getMainPageId()));
			    
		       	new_path.append("'><b><font color='#111111'>");
		      	new_path.append(label);
		       	new_path.append("</font></b></a></td>");
            	new_path.append("<td valign='middle'>");
            	new_path.append(scheme.getSeparatorImgTag(ctx)).append("</td>");

		      	// Prepends by appending the path built so far to the fresh parent cell and then
		      	// swapping buffers, so the parents end up in order from the top downward.
		      	new_path.append(path);
		      	path = new_path;
			}
			
			logo.append(path);
			logo.append("</tr></table>");
			
			writeText(response,out, textBlock79, textBlock79Bytes);
				
			// The bookmark script is written only for pages flagged as addable. The link markup is
			// escaped for JavaScript because it sits inside a single-quoted `addLink` argument.
			if (ctx.getPageAddFlag(subMenu)) 
			{
				String mylinks_title = "<a class=popupMenu target=rightframe href=\"" + 
									 ctx.getPageURL(subMenu) + 
									 "\">" + 
									 "<td onMouseOver=this.style.backgroundColor=\"e4e4e4\" onMouseOut=this.style.backgroundColor=\"\">" + 
									 ctx.getPageTitle(subMenu) + 
									 "</td></a>";
				
            				writeText(response,out, textBlock80, textBlock80Bytes);
            				out.print(ctx.getPageId(subMenu));
            				writeText(response,out, textBlock81, textBlock81Bytes);
            				out.print(subMenu);
            				writeText(response,out, textBlock82, textBlock82Bytes);
					out.print(StringUtils.escapeForJS(mylinks_title));
            				writeText(response,out, textBlock83, textBlock83Bytes);
    		}
			
			writeText(response,out, textBlock84, textBlock84Bytes);
			out.print(logo.toString());
			writeText(response,out, textBlock85, textBlock85Bytes);
	        // Hidden fields that expose the numeric page id and its string id. At this point they
	        // are written after the breadcrumb script, before the page body begins.
	        out.println("<input type=hidden name=pageId " + "value='" + subMenu + "'>");
	        out.println("<input type=hidden name=pageStr " + "value='" + ctx.getPageId(subMenu) + "'>");

			ctx.getPerfLog().end("Page::Header::" + ctx.getPageURL(subMenu));

			ctx.getPerfLog().begin("Page::Body::" + ctx.getPageURL(subMenu));

			/* if the context was invalidated above, only display
			   a no-privilege message */
			if (!ctx.isValid()) 
			{
			        // Shows only the no-privilege message. The flag is then set back to true at
			        // 843 so the invalid state does not carry over into the next request that uses
			        // this session's context.
			        out.println(ctx.getGUIContext().getLook().startParagraph(subMenu, ctx.getMessage(ResourceList.ADMIN_INFO_WARNING).toString(), -1));
				    	out.println(ctx.getMessage(ResourceList.ADMIN_INFO_HAVE_PRIVILEGE_TO_ACCESS).toString() + "<br>");
					out.println(ctx.getGUIContext().getLook().endParagraph());
    			ctx.setValid(true);
			}
			else
			{			
			  /* START DEVELOPPMENT AREA: define Page specific objects here */

			writeText(response,out, textBlock86, textBlock86Bytes);
			// Both renderer messages are escaped for JavaScript because each is placed inside a
			// double-quoted string in the renderer function.
			out.print(StringUtils.escapeForJS(ctx.getMessage(ResourceList.GENERAL_JAVASCRIPT_SYNC_FAIL).toString()));
			writeText(response,out, textBlock87, textBlock87Bytes);
			out.print(StringUtils.escapeForJS(ctx.getMessage(ResourceList.RENDER_JAVASCRIPT_ITEM_MODIFIED).toString()));
            writeText(response,out, textBlock88, textBlock88Bytes);

				writeText(response,out, textBlock89, textBlock89Bytes);
				// These beans come from the session basket, so the chosen catalog, version, tree,
				// selection and object group carry over from one request to the next and are
				// overwritten by the branches below.
				CatalogBean ctg = SessionBeanBasket.getCtg(ctx);
				CatalogVersionBean ctgVer = SessionBeanBasket.getCtgVer(ctx);
				CategoryTreeBean catTree = SessionBeanBasket.getCatTree(ctx);
				// The selection bean is keyed by the name "static_sel_gui_edit"; that key must
				// match wherever else the same bean is looked up.
				SelectionBean selection = SessionBeanBasket.getSelectionBean(ctx,"static_sel_gui_edit"); //for static selection 				
				ObjectGroupBean obgBean = SessionBeanBasket.getObgBean ( ctx); 
				ObjectTypeBean obtBean = SessionBeanBasket.getObtBean ( ctx); //for oba
				// Points the object-type bean at the Selection type so the object-group select
				// bean offers groups for selections.
				obtBean.setBean(ObjectTypeInfo.getObjectType(ObjectTypeInfo.Selection)); //for oba

				// Security objects limit the catalog list and the category-tree list to what the
				// user may list; each is passed to the select bean that renders that list.
				Object SecObj =
					(ctx.getSecurityContext().getSelectBeanSecurityObject(
						ObjectActionInfo.Catalog__list));
				Object securityObject =
					(ctx.getSecurityContext().getSelectBeanSecurityObject(
						ObjectActionInfo.Hierarchy__list));
				SelectCtg selCtg = new SelectCtg(ctx,ctg,SecObj);//for all catalog DDBox
				SelectCtgVersion selCtgVersion = new SelectCtgVersion(ctx,ctg); //for catalog's version drilled down box
				SelectCategoryTree selCatTree = new SelectCategoryTree(ctx,catTree,ctg,securityObject);
				SelectObjectGroup selObgBean = new SelectObjectGroup(ctx,obgBean,obtBean); //for oba
				// The order in this array is the order in which the manager presents the choices:
				// catalog, version, object group and then category tree.
				ISelectBean[] beans = { selCtg,selCtgVersion,selObgBean,selCatTree};
					

				SelectBeanManager mgr = new SelectBeanManager ( ctx,newRequest,
                                               subMenu, 
                                               ctx.getMessage(ResourceList.CATALOG_INFO_SELECTION_EDITOR).toString(),
                                               "", 
                                               false, 
                                               beans);
				
				// A missing or empty `doit` becomes "-1", which matches no branch, so a plain page
				// load only shows the manager's selectors and, at step 5, the editor.
				String doit = StringUtils.checkString( newRequest.getParameter("doit"),"-1");
				
				String selection_name = StringUtils.checkString(newRequest.getParameter("selection_name"),"");
				// Stores the submitted name as a request attribute; 1265 falls back to it when the
				// name variable is empty.
				newRequest.setAttribute("selection_name", selection_name);
				

				int     selection_id = Checks.checkSelectionId(newRequest.getParameter("selection_id"));
				int oba_id = -1; //integer corresponding to the id of the oba for this bean
				BackLink backLink = new BackLink(newRequest);
				// Per-category display state kept in the session. Each key is a category id as a
				// string; slot 0 holds "true" if the category is selected (or "" if not), and slot
				// 1, when present, holds the manually chosen item ids shown on that node.
				HashMap expand_css = (HashMap)ctx.getSessionContext().getFromSession("ExtraAttribs");
				ICatalog icatalog = ctg.getBean();
				catTree.getBean();
	
				ButtonList bl = new ButtonList();
					
				/* build or extend a static selection from the given item ids */
				if ( (doit.equals("new") || doit.equals("append")) )	{
					// When the posted catalog id is invalid, nothing in this branch runs and
					// `doit` keeps its value, so none of the later branches match either.
					if(Checks.isCatalogIdValid(newRequest.getParameter("catalog_id"))) {
						int ctg_id = Checks.checkCatalogId(newRequest.getParameter("catalog_id"));
						int ver_id = Checks.checkVersionId ( newRequest.getParameter("version_id"));
						// Loads the requested catalog version and copies the catalog, its chosen
						// tree, version id and display name, and its object group into the session
						// beans for later steps.
						icatalog = ctx.getCatalogMgr().getCatalogByIdVersion( ctg_id, ver_id);
						ctg.setBean(icatalog);
						ICategoryTree itree = icatalog.getCategoryTree(Checks.checkCategoryTreeId(newRequest.getParameter("category_tree_id")));
						catTree.setBean(itree);
						ctgVer.setId(icatalog.getVersionId());
						ctgVer.setName(ctx.getCatalogMgr().getVersionDisplayName(icatalog, icatalog.getVersionId()));
						GenSecObgObjectGroup obg = GenSecObgObjectGroupTable.getById(ctx,icatalog.getObjectGroupId());
						obgBean.setBean(obg);
						obgBean.setName(obg.getName());
						
						IStaticSelection sel = null;
						
						if ( doit.equals("append"))	{
							sel =  StaticSelectionBean.getById(ctx, selection_id);
						}
						else {
							// A new selection gets a localized default name that includes the
							// current date and time formatted for the user.
							sel = ctx.getCatalogMgr().buildStaticSelection(ctx, icatalog, ctx.getMessage(ResourceList.CATALOG_INFO_MANUAL_SELECTION_AT, new Object[] { ctx.getDateContext().formatDateAsUserSpecified(new Date(),true)}).toString());
						}
							
						// Access needs the view-items right on either the catalog's object group
						// or the selection's. Failing both shows a message and leaves the
						// selection unchanged.
						if(sel != null && !(ctx.getSecurityContext().hasAccess(ObjectActionInfo.Catalog__view_items, icatalog.getObjectGroupId())
								|| ctx.getSecurityContext().hasAccess(ObjectActionInfo.SelectionMembers__view_items, sel.getObjectGroupId()))) {
							out.println(UtilBean.showResult( ctx, ctx.getMessage(ResourceList.CATALOG_INFO_DO_NOT_PREVILEGE_SELECTION, new Object[] {icatalog.getName()}).toString() ) );
						}
						else if(sel != null) {
	
							sel.setCategoryTree(itree);
							// The posted ids are split on "|" into integers; for example, "3|8|15"
							// adds items 3, 8 and 15.
							sel.addItemIds( DelimitedStringTools.delimStringToIntArrayList(newRequest.getParameter("selected_item_ids"),"|") );
							sel.setObjectGroupId(obgBean.getBean().getId());
				
							/* save itemIds */
							try {
								// Saves inside a transaction: commit on success and roll back with
								// an error message on failure. In both cases the code then takes
								// the selection's id and switches `doit` to "edit".
								ctx.getDBContext().useTransaction(); 
							
								sel.toDB();

								ctx.getDBContext().commit();
								
								out.println(UtilBean.showResultWithLink(ctx,ResourceList.CATALOG_INFO_SELECTION_SAVED,ResourceList.PAGE_OBJ_SELECTIONS_CONSOLE,ResourceList.GENERAL_INFO_CONSOLE_FOR_DETAILS1));
								
							}
							catch(com.ibm.ccd.common.error.AustinException ae) {
								ctx.getDBContext().rollback(); 
								out.println(UtilBean.showError(ctx, ctx.getMessage(ResourceList.CATALOG_ERROR_PROBLEM_SAVING).toString(), ae));
							}
							catch (Throwable t)  {
								ctx.getDBContext().rollback(); 
								out.println(UtilBean.showError(ctx, ctx.getMessage(ResourceList.CATALOG_ERROR_PROBLEM_SAVING_SEL).toString(), t));
							}
								
							selection_id = sel.getId();

							selection.setBean(sel);
							
							expand_css = new HashMap();
							ctx.getSessionContext().saveIntoSession("ExtraAttribs", expand_css);
							mgr.setSequence(5);
							// Setting `doit` to "edit" makes the next `if` run on this same
							// request, so the selection is reloaded and the display state rebuilt
							// right after it is built or extended.
							doit = "edit";
						}
						else {
							out.println(UtilBean.showError(ctx, ctx.getMessage(ResourceList.CATALOG_ERROR_NO_MATCHING_SELECTION).toString()));
						}
					}
				}

				/* On edit, get the static selection from db */
				if ( doit.equals("edit") || doit.equals("refocus") ) {
					
					IStaticSelection sel = null;
					try{
						// A non-negative id reloads the selection from the database; otherwise the
						// selection already held in the session bean is reused.
						if ( selection_id >= 0 )
							sel = StaticSelectionBean.getById( ctx, selection_id);
						else
							sel = (StaticSelectionBean)selection.getBean();
					}catch(com.ibm.ccd.common.error.AustinException ae){
						out.println ( UtilBean.showError( ctx, ctx.getMessage(ResourceList.CATALOG_ERROR_ERROR_RETREIVING_SELECTION).toString(),ae));
						// Ends the request early after showing the error. The inner finally still
						// cleans up, but the pending-forward block and the closing blocks are
						// skipped.
						return;
					}
					
					// The loaded selection overrides the request: its name, object group, catalog,
					// tree and version become the page state, and the manager is moved to step 5.
					selection_name = sel.getName();
					oba_id = sel.getObjectGroupId();
					icatalog = sel.getCatalog();					
					ctg.setBean(icatalog);
					catTree.setBean(sel.getCategoryTree());
					ctgVer.setId(icatalog.getVersionId());
					ctgVer.setName(ctx.getCatalogMgr().getVersionDisplayName(icatalog, icatalog.getVersionId()));					
					mgr.setSequence(5);

					// get OBG bean from the selection's object group
					GenSecObgObjectGroup obg = GenSecObgObjectGroupTable.getById(ctx,sel.getObjectGroupId());
					obgBean.setBean(obg);
					obgBean.setName(obg.getName());
					selection.setBean(sel);
					// The display state is rebuilt from scratch and saved under the same session
					// key, so earlier marks from another selection do not carry over.
					expand_css = new HashMap();
					ctx.getSessionContext().saveIntoSession("ExtraAttribs", expand_css);

					
					/* fill in expand_css with categoryIds in selection and populated category items */				

					MultiTypeList.IteratorInt iter = sel.getCategoryIds().iteratorInt();
					// Marks each selected category. For example, a selection with categories 12
					// and 40 and manual items "5|9" in category 7 yields {"12":["true"],
					// "40":["true"], "7":["", "5|9"]}, with slot 0 padded with "" where the
					// category itself is not selected.
					while ( iter.hasNext() ) {
						int catId = iter.next();
						ArrayList al = new ArrayList();
						al.add("true");
						expand_css.put(Integer.toString(catId),al);						
					}

					HashMap catForDisplay = sel.getManuallySelectedCategoryItemIdsForDisplay();
					Iterator catForDisplayKeys = catForDisplay.keySet().iterator();
					while ( catForDisplayKeys.hasNext() ) {
						String catId = (String) catForDisplayKeys.next();
						ArrayList al = (ArrayList) expand_css.get(catId);
						if ( al == null ) {
							al = new ArrayList(2);
							expand_css.put(catId,al);
						}
						if ( al.size() == 0 ) al.add("");
						al.add(catForDisplay.get(catId));						
					}					
				} //end of 'if doit==edit or doit==refocus'
				
				
    			/* the user needs to see the items of the catalog or of the selection */
				int shallwePrivilege = 1;
				// From step 3 onward a catalog is chosen, so viewing items requires the view-items
				// right on either the catalog's object group or the selection's (`oba_id`). Before
				// step 3 access is assumed.
				if ( mgr.getSequence() >= 3 ) {
					int	oba_id1 = icatalog.getObjectGroupId();
					System.out.println("ctg is [" + icatalog +"]");
					shallwePrivilege = ctx.getSecurityContext().hasAccess(ObjectActionInfo.Catalog__view_items,oba_id1) || ctx.getSecurityContext().hasAccess(ObjectActionInfo.SelectionMembers__view_items,oba_id) ? 1 : 0;
				}

				// Without that right only the message is shown, and the button list stays empty
				// for the scroller and button bar printed at 1358.
				if(shallwePrivilege == 0 ) {
					out.println(UtilBean.showResult( ctx, ctx.getMessage(ResourceList.CATALOG_INFO_DO_NOT_PREVILEGE_SELECTION, new Object[] {icatalog.getName()}).toString() ) );
				}
				else {

					// When the posted `doit` is the tree select bean's own string, the user has
					// just picked a tree, so a new unnamed selection is built on that tree and the
					// display state is reset.
					if (doit.equals(selCatTree.getSelectBeanString())) 	{

						// reset ze document
						IStaticSelection sel = ctx.getCatalogMgr().buildStaticSelection(ctx,ctg.getBean(),""); //selection name will be set later
						sel.setCategoryTree(catTree.getBean());
						selection.setBean(sel);
						expand_css = new HashMap();
						ctx.getSessionContext().saveIntoSession("ExtraAttribs", expand_css);
					}

				writeText(response,out, textBlock90, textBlock90Bytes);
				// Prints the manager's selectors above the editor; only step 5 goes on to render
				// the tree editor below them.
				out.print(mgr.render ( subMenu, ctx.getMessage(ResourceList.CATALOG_INFO_CATALOG_SELECTION_EDITOR).toString(), ""));
				writeText(response,out, textBlock91, textBlock91Bytes);
				
					// The editor runs only at step 5, which is set after a selection is loaded or
					// built and which the form posts back as `sequence=5`.
					if(mgr.isCurrentSequence(5)) {

						ICatalog ctgBean = ctg.getBean();
						ICategoryTree catTreeBean = catTree.getBean();
						IStaticSelection sbean = (StaticSelectionBean) selection.getBean();
						
						// set oba id from objectGroupBean
						sbean.setObjectGroupId(obgBean.getBean().getId());

                        // This `if` has no braces, so it governs only the try statement below. Any
                        // other `doit` skips saving but still renders the editor.
                        if(doit.equals("get_recursive") || doit.equals("save") || doit.equals("clear_selection"))
                            try {
                                 ctx.getDBContext().useTransaction(); 
                                 
                                 /* selections cannot share a name */
                                 ISelection selBean = ctx.getCatalogMgr().getSelectionByName(selection_name);
                          
                                
                                 // Another selection with the same name blocks the rename: an
                                 // error is shown and the old name is kept, but the save below
                                 // still goes ahead with the other changes.
                                 if(selBean != null && selBean.getId() != sbean.getId()) {
                                   out.println(UtilBean.showError(ctx, ctx.getMessage(ResourceList.CATALOG_INFO_SELECTION_ALREADY_EXISTS, new Object[] { selection_name }).toString()));
                                   selection_name = sbean.getName();
                                 }
                                 else {
                                   
                                   /* set the name on the selection */
                                   sbean.setName(selection_name);
                                 }
                                 
                                 
                                 
                                 String msg = "";
                                 if ( doit.equals("get_recursive") ) {
                                      // The radio group defaults to "on" both here and at 1331;
                                      // "on" adds the subtree and anything else removes it.
                                      String add_selection = StringUtils.checkString(newRequest.getParameter("recursive_category_selection"), "on");
					
									 int cat_id = StringUtils.checkInt(newRequest.getParameter("cat_id"),GenCtgCatCategoryTable.ID_DEFAULT_VALUE );									
									 if (Checks.isCategoryIdValid(cat_id) ) {								
	                                      
										// Each returned row's column 1 is parsed as a category id
										// below `cat_id` in the current tree version; `cat_id`
										// itself is then added, so the action covers the whole
										// subtree.
										String[][] ct_ids=CallDebrisMethods.getChiBelowCatId(ctx,ctx.getCompanyId(),catTreeBean.getId(),catTreeBean.getVersionId(),catTreeBean.getVersionId(),ctx.getCompanyId(),catTreeBean.getId(), cat_id,catTreeBean.getVersionId(),catTreeBean.getVersionId());
											MultiTypeList ctgs = new MultiTypeList();
	                                        for(int counter=0;counter<ct_ids.length;counter++ ) {
	                                        	ctgs.addInt(Integer.parseInt(ct_ids[counter][1]));
	                                        }										
	                                        ctgs.addInt(cat_id); //add the current category also
											
	                                        // Adding marks slot 0 of each affected category as
	                                        // "true", creating entries as needed. Removing only
	                                        // clears slot 0 where an entry already exists, so
	                                        // manually chosen item ids in slot 1 survive.
	                                        if ( "on".equals(add_selection)) {
												sbean.addCategoryIds(ctgs);
												msg = ctx.getMessage(ResourceList.CATEGORY_INFO_CHOSEN_CATEGORIES_ADDED_SELECTION_SAVED).toString();
												MultiTypeList.IteratorInt iter = ctgs.iteratorInt();
												while ( iter.hasNext() ) {
													int catId = iter.next();
													ArrayList al = (ArrayList)expand_css.get ( Integer.toString( catId ) );
													if ( al == null ) {
														expand_css.put( Integer.toString(catId), al = new ArrayList() );
													}
													if ( al.size() == 0 ) {
														al.add ( "true" );
													}
													else
														al.set( 0, "true");														
												}
												
	
	                                        }
	                                        else {
												sbean.removeCategoryIds(ctgs);
												msg = ctx.getMessage(ResourceList.CATEGORY_INFO_CHOSEN_CATEGORIES_REMOVED_SELECTION_SAVED).toString();
												MultiTypeList.IteratorInt iter = ctgs.iteratorInt();
												while ( iter.hasNext() ) {
													int catId = iter.next();
													ArrayList al = (ArrayList)expand_css.get ( Integer.toString( catId ) );
													if ( al != null ) {
														al.set( 0, "");														
													}
												}
	                                        }
										}
								 }  									
									
                                 // Clears every category and item from the selection and empties
                                 // the display state. The rebuild after the save then finds
                                 // nothing to mark.
                                 if ( doit.equals("clear_selection") ) {
                                 	sbean.unselectEntries();
									msg = ctx.getMessage(ResourceList.CATALOG_INFO_SELECTION_SAVED_EMPTIED).toString();
									expand_css.clear();
                                 }

								 
                                 // Applies the single checkbox change for `cat_id` and then the
                                 // item differences posted by `postRes`. Removals run before
                                 // additions, so an id present in both lists ends up selected.
                                 if(doit.equals("save")) {
												
									String action = newRequest.getParameter("action");
									int category_id = Checks.checkCategoryId(newRequest.getParameter("cat_id"));
									if(action.equals("remove")) {
											sbean.removeCategoryId(category_id);
									}
									else if(action.equals("add")) {
											sbean.addCategoryId(category_id);
									}
								
									MultiTypeList.IteratorInt it1 = DelimitedStringTools.delimStringToIntArrayList(newRequest.getParameter("removed_item_ids"),"|").iteratorInt();
									while(it1.hasNext()) {
											sbean.removeItemId(it1.next());
									}
												
									it1 = DelimitedStringTools.delimStringToIntArrayList(newRequest.getParameter("added_item_ids"),"|").iteratorInt();
									while(it1.hasNext()) {
											sbean.addItemId(it1.next());
									}
									msg = ctx.getMessage(ResourceList.CATALOG_INFO_SELECTION_SAVED_SUCCESSFULLY).toString();												
								}
														
								// One save and commit covers all three actions. The message stays
								// empty for a recursive action on an invalid category id.
								sbean.toDB();
								ctx.getDBContext().commit();								
								out.println(UtilBean.showResultWithLink(ctx,msg,ResourceList.PAGE_OBJ_SELECTIONS_CONSOLE,ResourceList.CATALOG_INFO_SELECTION_SAVED_GO ));								
								
								/* check the selection_id in case 'new' */
								selection_id = sbean.getId();
								
								
								// After saving, the display state is rebuilt from the stored
								// selection using the same two loops as the edit branch, so the
								// tree shows exactly what was saved.
								expand_css.clear();
								ctx.getSessionContext().saveIntoSession("ExtraAttribs", expand_css);
								
								MultiTypeList.IteratorInt iter = sbean.getCategoryIds().iteratorInt();
								while ( iter.hasNext() ) {
									int catId = iter.next();
									ArrayList al = new ArrayList();
									al.add("true");
									
									expand_css.put(Integer.toString(catId),al);						
								}
								HashMap catForDisplay = sbean.getManuallySelectedCategoryItemIdsForDisplay();
								Iterator catForDisplayKeys = catForDisplay.keySet().iterator();
								while ( catForDisplayKeys.hasNext() ) {
									String catId = (String) catForDisplayKeys.next();
									ArrayList al = (ArrayList) expand_css.get(catId);
									if ( al == null ) {
										al = new ArrayList(2);
										expand_css.put(catId,al);
									}
									if ( al.size() == 0 ) al.add("");
									al.add(catForDisplay.get(catId));						
								}					
								
								
							}
							catch(AustinException ae) {
								// Either kind of failure rolls back the transaction. Only the
								// message key differs between a platform exception and any other
								// throwable.
								ctx.getDBContext().rollback(); 
								out.println(UtilBean.showError(ctx, ctx.getMessage(ResourceList.CATALOG_ERROR_PROBLEM_SAVING).toString(), ae));
							}
							catch (Throwable t)  {
								ctx.getDBContext().rollback(); 
								out.println(UtilBean.showError(ctx, ctx.getMessage(ResourceList.CATALOG_ERROR_PROBLEM_SAVING_SEL).toString(), t));
							}
                        
                        
                      
						// Reuses the count posted by the previous page. When it is missing or not
						// a number it becomes "-1", and the items in the unassigned category (id
						// -3) for this tree are counted again.
						String unassigned_item_count = String.valueOf(StringUtils.checkInt(newRequest.getParameter("unassigned_item_count"), -1));
						if ( "-1".equals(unassigned_item_count)) {
							// -3 is the id of the unassigned items category
							CategorySelection css = new CategorySelection(ctx, ctgBean, catTreeBean.getId(),-3);
							unassigned_item_count = css.getItemIdSource().size() + "";
						}
						// Drill-down ids default to the tree's root category, and any value that
						// fails the integer check falls back to the root as well.
						String recenter_ids = StringUtils.checkString(newRequest.getParameter("refocus_ids"),catTreeBean.getRootCategory().getId()+"");
						if (!isDelimitedIntegers(recenter_ids, "|")) {
							recenter_ids = catTreeBean.getRootCategory().getId()+"";
						}
						// The centred id is parsed as an int, so only a number reaches the script
						// gaps at 1237 and 1269, defaulting to the root id.
						String s_curr_centered_id = String.valueOf(StringUtils.checkInt(newRequest.getParameter("recenter_on"), catTreeBean.getRootCategory().getId()));
						StringTokenizer stk = new StringTokenizer(recenter_ids,"|");
						// The array is sized by `countTokens` before any token is read, so the
						// loop fills it exactly; with no tokens it stays empty.
						String[] recentered_ids = new String[stk.countTokens()];
						int c = 0;
						if(stk.hasMoreTokens()) {
								while(stk.hasMoreTokens()) {
										recentered_ids[c] = stk.nextToken();
										c++;
								}
						}

						/* to go to the selected category after a browse cat request, I need to append to the URL : '#selected_category'  */
						BackLink this_pagelink = backLink.addNewLink(Tools.getURL(ctx,subMenu) + "#selected_category",ctx.getMessage(ResourceList.CATALOG_INFO_BASIC_SELECTION_EDITOR).toString(),"<input type=hidden name=doit value=edit><input type=hidden name=recenter_on value=" + s_curr_centered_id + ">"+ "<input type=hidden name=sequence value=5>" + "<input type=hidden name=selection_id value=" + selection_id + ">" + "<input type=hidden name=" + "refocus_ids value=" + recenter_ids + ">" + "<input type=hidden name=unassigned_item_count value=" + unassigned_item_count + ">");

                                        // The editor markup follows: each static block is followed
                                        // by one computed value, in the order the gaps appear in
                                        // the blocks described above.
                                        writeText(response,out, textBlock92, textBlock92Bytes);
                                        out.print(ctx.getGUIContext().getLook().startParagraph(subMenu, ctx.getMessage(ResourceList.CATALOG_INFO_HIERARCHY_FOR_CATALOG, new Object[] {ctgBean.getName()}).toString(),-1));
                                        writeText(response,out, textBlock93, textBlock93Bytes);
                                        out.print(ctx.getMessage(ResourceList.CATEGORY_INFO_SELECT_CATEGORY_BY_CLICKING).toString());
                                        writeText(response,out, textBlock94, textBlock94Bytes);
                                        out.print(ctx.getGUIContext().getLook().endParagraph());
                                        writeText(response,out, textBlock95, textBlock95Bytes);
                                        out.print(-3);
                                        writeText(response,out, textBlock96, textBlock96Bytes);
                                        out.print(s_curr_centered_id);
                                        writeText(response,out, textBlock97, textBlock97Bytes);
                                        out.print(ctx.getMessage(ResourceList.GENERAL_INFO_ITEM).toString());
                                        writeText(response,out, textBlock98, textBlock98Bytes);
                                        out.print(ctx.getMessage(ResourceList.CATALOG_LEXICON_ITEMS).toString());
                                        writeText(response,out, textBlock99, textBlock99Bytes);
                                        out.print(ctx.getMessage(ResourceList.GENERAL_INFO_ITEM).toString());
                                        writeText(response,out, textBlock100, textBlock100Bytes);
                                        out.print(ctx.getMessage(ResourceList.CATALOG_LEXICON_ITEMS).toString());
                                        writeText(response,out, textBlock101, textBlock101Bytes);
                                        // The item-chooser popup URL is opened with the tree id,
                                        // tree version and catalog id appended from 1249 through
                                        // 1253.
                                        out.print(Tools.getURL(ctx, ResourceList.PAGE_OBJ_CAT_ITEM_LIST_POPUP));
                                        writeText(response,out, textBlock102, textBlock102Bytes);
                                        out.print(catTreeBean.getId());
                                        writeText(response,out, textBlock103, textBlock103Bytes);
                                        out.print(catTreeBean.getVersionId());
                                        writeText(response,out, textBlock104, textBlock104Bytes);
                                        out.print(ctgBean.getId());
                                        writeText(response,out, textBlock105, textBlock105Bytes);
                                        out.print(ctx.getMessage(ResourceList.CATEGORY_ERROR_CHOOSE_CATEGORY).toString());
                                        writeText(response,out, textBlock106, textBlock106Bytes);
                                        out.print(ctx.getMessage(ResourceList.CATALOG_INFO_SEL_NAME).toString());
                                        writeText(response,out, textBlock107, textBlock107Bytes);
                                        out.print(ctx.getMessage(ResourceList.CATEGORY_ERROR_NO_SELECTION_NAME).toString());
                                        writeText(response,out, textBlock108, textBlock108Bytes);
                                        out.print(Tools.getURL(ctx, ResourceList.PAGE_OBJ_CAT_BROWSE_SELECT));
                                        writeText(response,out, textBlock109, textBlock109Bytes);
                                        out.print(ctx.getMessage(ResourceList.CATALOG_INFO_ENTER_SELECTION_NAME).toString());
                                        writeText(response,out, textBlock110, textBlock110Bytes);
                                        // The name is escaped for the single-quoted `value`
                                        // attribute. An empty name falls back to the request
                                        // attribute set at 887.
                                        out.print(escapeHtmlAttribute(selection_name != null && selection_name != "" ? selection_name : StringUtils.checkString((String)newRequest.getAttribute("selection_name"), "")));
                                        writeText(response,out, textBlock111, textBlock111Bytes);
                                        out.print(selection_id);
                                        writeText(response,out, textBlock112, textBlock112Bytes);
                                        out.print(s_curr_centered_id);
                                        writeText(response,out, textBlock113, textBlock113Bytes);
                                        out.print(recenter_ids);
                                        writeText(response,out, textBlock114, textBlock114Bytes);
                                        out.print(unassigned_item_count);
                                        writeText(response,out, textBlock115, textBlock115Bytes);
                                        // The back-link hidden fields go into the main form, so
                                        // every resubmission carries the navigation history.
                                        out.print(backLink.getIntoForm());
                                        writeText(response,out, textBlock116, textBlock116Bytes);

					// The default selection id gives the tree view a selection object for the
					// catalog; checked states come from `expand_css` rather than from that object.
					Selection sl = new Selection(ctx,ctgBean,GenCtgSelSelectionTable.SELECTION_ID_DEFAULT_VALUE);
					// Renders only the branches listed in `recentered_ids`, marking each node from
					// `expand_css`. The resulting script is printed at 1283 to build the node
					// objects.
					String htmltree = CategoryTreeView.displayDrillDown(ctx, sl, catTreeBean, recentered_ids, Checks.CATEGORY_ID_DEFAULT_VALUE, false, expand_css, null, false);
				
        			
					writeText(response,out, textBlock117, textBlock117Bytes);
					out.print(htmltree);
					writeText(response,out, textBlock118, textBlock118Bytes);
					out.print(ctx.getMessage(ResourceList.CONSOLE_INFO_HIERARCHY).toString());
					writeText(response,out, textBlock119, textBlock119Bytes);
				
					/* display unassigned items */
					
					String dstItemIds = "";
					String dstCheck = "";
					// Reads the unassigned node's checked flag and item ids from its entry in the
					// display state; with no entry both stay empty.
					if ( expand_css.get(Integer.toString(-3)) != null ) {
						ArrayList entry = (ArrayList) expand_css.get(Integer.toString(-3));
						if (entry.size() > 0 ) dstCheck = (String) entry.get(0);
						if (entry.size() > 1 ) dstItemIds = (String) entry.get(1);
					}
					// The attributes match those the node constructor unflattens. The flattened
					// string is escaped because it is printed inside a single-quoted JavaScript
					// argument.
					IAttributes hAttr = new Attributes();
					hAttr.addToValues("id",-3);
					hAttr.addToValues("name",ctx.getMessage(ResourceList.HIERARCHY_INFO_UNASSIGNED_ITEMS).toString());
					hAttr.addToValues("hasChildren","false");
					hAttr.addToValues("isLatest","false");
					hAttr.addToValues("isTreeLocalized","false");
					hAttr.addToValues("hasLocalizedName","false");
					hAttr.addToValues("dst_ids","");
					hAttr.addToValues("type","category");
					String attrs_flattened = StringUtils.escapeForJS(hAttr.flatten());
					
										
					writeText(response,out, textBlock120, textBlock120Bytes);
					out.print(attrs_flattened);
					writeText(response,out, textBlock121, textBlock121Bytes);
					out.print(dstCheck);
					writeText(response,out, textBlock122, textBlock122Bytes);
					out.print(dstItemIds);
					writeText(response,out, textBlock123, textBlock123Bytes);
					out.print(unassigned_item_count);
					writeText(response,out, textBlock124, textBlock124Bytes);
					out.print(ctx.getMessage(ResourceList.CATALOG_INFO_UNASSIGNED_ITEMS_LABEL).toString());
					writeText(response,out, textBlock125, textBlock125Bytes);
					

				
					String label = null;
					// Column widths for the four-column recursive-action row: icon, instructions
					// with the category name, on/off radios, and the Go button.
					java.lang.String tree_headers[] = { "30", "*", "50", "50"};
					TableBean tb = new TableBean(null, ctx, subMenu, null, 4, null, tree_headers, "width='100%'" );
					label = "<img src='/images/newlook/catalog_arrow_icon.gif'>";
					String row[] = new String[4];
					row[0] = label;
					row[1] = "" + ctx.getMessage(ResourceList.CATEGORY_INFO_CLICK_ON_THE_CATEGORY_NAME).toString() + "<br><input type='text' class='form' style='background-color:#f0f0f0; font-weight:bold; color:#646464;' name='cat_name' size='40' onfocus='blur()'>" + "";
				
					row[2] = "<input type=radio name=recursive_category_selection value=on CHECKED>" + ctx.getMessage(ResourceList.CATEGORY_INFO_ON_LABEL).toString() + "<input type=radio name=recursive_category_selection value=off>" + ctx.getMessage(ResourceList.CATEGORY_INFO_OFF_LABEL).toString() + "";
					// The Go button calls `submit_get_recursive`, which refuses to submit until a
					// category name has been chosen in the read-only field.
					row[3] = UtilBean.getSubmitButtonJS(ctx,ctx.getImage(ResourceList.COMMON_IMAGE_GO_BUTTON),"onclick='submit_get_recursive(); return false;'",true, null);
					tb.addRow(row);
					out.println(tb.displayTable());
				
					writeText(response,out, textBlock126, textBlock126Bytes);
					// The preview form's client check compares `selection_id` with this default,
					// so the preview stays blocked until a selection has been saved.
					out.print(GenCtgSelSelectionTable.SELECTION_ID_DEFAULT_VALUE);
					writeText(response,out, textBlock127, textBlock127Bytes);
					out.print(ctx.getMessage(ResourceList.CATEGORY_ERROR_NO_SELECTION_CREATED).toString());
					writeText(response,out, textBlock128, textBlock128Bytes);
					out.print(Tools.getURL(ctx, ResourceList.PAGE_OBJ_CAT_PREVIEW_SELECT));
					writeText(response,out, textBlock129, textBlock129Bytes);
					out.print(selection_id);
					writeText(response,out, textBlock130, textBlock130Bytes);
					// The preview form carries this page's back link, so the preview page can
					// return here with the same centring, drill-down and count.
					out.print(this_pagelink.getIntoForm());
					writeText(response,out, textBlock131, textBlock131Bytes);
				
					// Buttons are added only in the editor view; any other path leaves the list
					// empty for the scroller and button bar.
					bl.addButton(ctx, backLink);
					bl.addButton(UtilBean.getSubmitButton(ctx,ctx.getImage(ResourceList.COMMON_IMAGE_COMMIT_BUTTON),"browse_select_form",true, null));
					bl.addButton(UtilBean.getSubmitButtonJS(ctx,ctx.getImage(ResourceList.COMMON_IMAGE_UNSELECT_ALL_BUTTON),"onclick='submit_reset_entries(); return false;'",true, null));
					bl.addButton(UtilBean.getSubmitButton(ctx, ctx.getMap(ResourceList.CATALOG_MAP_PREVIEW_CURRENT_SELECTION),"cat_preview_form",true));																				
					writeText(response,out, textBlock132, textBlock132Bytes);
			
					}
			  }
			  /* put the scroller */
			  out.println(ctx.getGUIContext().getLook().getScroller(subMenu, bl));
			  out.println(bl.toString());
			  
			writeText(response,out, textBlock133, textBlock133Bytes);
			writeText(response,out, textBlock134, textBlock134Bytes);
			writeText(response,out, textBlock135, textBlock135Bytes);
			writeText(response,out, textBlock136, textBlock136Bytes);
			writeText(response,out, textBlock137, textBlock137Bytes);
			}														   
			
			// Closes the body entry opened at 834. This point is reached on both the no-privilege
			// path and the normal path.
			ctx.getPerfLog().end("Page::Body::" + ctx.getPageURL(subMenu));
			writeText(response,out, textBlock138, textBlock138Bytes);
			
            // Server time and the service statistics are reported with any failure swallowed, so a
            // problem with the statistics cannot change the page that is sent.
            try{
		parseTimer.stop();
		out.println("sPerformance += \"[Server (ms): " +  parseTimer.getDiff() + "]\";");

		//update service stat
		AustinPerformance.update(subMenu,parseTimer.getDiff());
            } catch (Throwable e) {
                e.printStackTrace();
            }
			writeText(response,out, textBlock139, textBlock139Bytes);
			// Closes the content area with the look's bottom row before the closing body and html
			// blocks.
			out.println(ctx.getGUIContext().getLook().displayBottomRow(subMenu));
			writeText(response,out, textBlock140, textBlock140Bytes);
			writeText(response,out, textBlock141, textBlock141Bytes);
			writeText(response,out, textBlock142, textBlock142Bytes);
			writeText(response,out, textBlock143, textBlock143Bytes);
			writeText(response,out, textBlock144, textBlock144Bytes);
			writeText(response,out, textBlock145, textBlock145Bytes);
			writeText(response,out, textBlock146, textBlock146Bytes);
			writeText(response,out, textBlock147, textBlock147Bytes);
			writeText(response,out, textBlock148, textBlock148Bytes);
			writeText(response,out, textBlock149, textBlock149Bytes);
			writeText(response,out, textBlock150, textBlock150Bytes);
			writeText(response,out, textBlock151, textBlock151Bytes);

    }
    catch(Throwable t) {
        /* redirect the top window to the static error page */
        String script = "<script language=\"JavaScript\">\n";
        // Builds a script that sends the top window to the static error page. It replaces the
        // unfinished page rather than appearing inside it.
        script += "top.document.location.href = \"" + Tools.getURL(ctx, ResourceList.PAGE_OBJ_STATIC_ERROR) + "\"\n";
        script += "</script>\n";
        
        try {
            /* log everything that is not an AustinException */
            if (!(t instanceof com.ibm.ccd.common.error.AustinException))
            {
                // Platform exceptions are expected here and are not logged; anything else goes to
                // the "jsp.footer" logger with its stack trace.
                Logger.getLogger("jsp.footer").error("Not an AustinException" , t);
            }
            
            /* display error */
            if ( "true".equals(Configuration.getValue("exception_visible","")) &&
            	ctx.isAustin()) {
            	// Only when the exception_visible setting is "true" and the user is one of the
            	// platform's own does the stack trace replace the redirect; the script is printed
            	// in the finally either way.
            	CharArrayWriter cw = new CharArrayWriter(1000);
            	PrintWriter pw = new PrintWriter(cw);
            	t.printStackTrace(pw);
            	script = UtilBean.showError(ctx, cw.toString() );
            	pw.close();
            }
	    } catch (Throwable t1) {
	        
	    } finally {
	        // print the error script
            out.println(script);
	    }
	}
	finally {
        // Runs after every path through the inner body, including the early return at 979. It
        // cleans up the DB context, closes the page performance entry and stores the log in its
        // own transaction.
        try{
            /* Clean DB Context in all case */  

            ctx.getDBContext().cleanUp(); 
            ctx.getPerfLog().end("Page::" + ctx.getPageURL(subMenu));
            // update the performance log
            ctx.getDBContext().useTransaction();
            ctx.getPerfLog().dump();
            ctx.getDBContext().commit();
	   		
        }
        catch (Throwable t) {
            // A failure while storing the log is rolled back and logged. The cleanup in the nested
            // finally still runs, and so does the thread unregistration after it.
            ctx.getDBContext().rollback();
            t.printStackTrace();
            Logger.getLogger("jsp.footer").error("Performance: rollback", t);
        }
        finally { 
            ctx.getDBContext().cleanUp();
        }
        
        /* unregister this thread */
        FuzaoThread.unregisterThread();
        
    } /* try - catch - finally */
    
  /* The following block will take care of the message forwarding feature */
  if(null != ctx && null != ctx.getGUIContext() && ctx.getGUIContext().isJSPForwardSet()) {
    // Turns the forward parameters into a query string in the map's iteration order. For example,
    // {a=1, b=2} may become "?a=1&b=2"; an empty map adds nothing.
    StringBuffer additionalParams = new StringBuffer("");
    HashMap forwardParams = ctx.getGUIContext().getJSPForwardParams();
    if(null != forwardParams && forwardParams.size() > 0) {
      int i = 0;
      Iterator forwardIterator = forwardParams.entrySet().iterator();
      
      while(forwardIterator.hasNext()) {
        Map.Entry entry = (Map.Entry)forwardIterator.next();
        String key = (String)entry.getKey();
        String value = (String)entry.getValue();
        
        if(0 == i) {
          additionalParams.append("?" + key + "=" + value + "");
        }
        else {
          additionalParams.append("&" + key + "=" + value + "");
        }
        i = i + 1;
      }
    }

    // The query string is encoded as UTF-8 bytes and read back as ISO8859-1, so each non-ASCII
    // character turns into its UTF-8 byte sequence spelled out as single-byte characters before it
    // is added to the forward URL.
    String forwardURL = ctx.getGUIContext().getJSPForwardURL() + 
      new String(additionalParams.toString().getBytes("UTF-8"),"ISO8859-1");

    /* Clean the forward parameters here */ 
    ctx.getGUIContext().setJSPForwardURL(null);

    // Clears the buffered page before forwarding; this works only while nothing has been flushed,
    // and the return skips the closing blocks.
    out.clear();
    pageContext.forward(forwardURL);
    return;
  }
  /* forward ends here */
 
			writeText(response,out, textBlock152, textBlock152Bytes);
			writeText(response,out, textBlock153, textBlock153Bytes);
			writeText(response,out, textBlock154, textBlock154Bytes);

		} catch (Throwable t) {
			// Pops any nested body writers back to the base writer so the container's exception
			// handler sees the page's own output stream.
			while (out != null && out != _jspx_out) {
				out = pageContext.popBody();
			}
			((PageContextImpl) pageContext).handlePageException(t);
		}
	}
}
