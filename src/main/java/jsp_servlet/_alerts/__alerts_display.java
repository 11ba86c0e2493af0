/*
 * Renders the alerts page for the signed-in user. It lists the user's actionables in a paged
 * table, each with a detail link and a delete checkbox, and applies a posted delete request before
 * listing. The static text blocks are kept twice, as a String and as ISO8859_1 bytes. _writeText
 * sends the bytes while the response charset is still Latin-1-like and prints the String
 * otherwise. A static flag that _getBytes clears if it cannot encode forces the String path
 * everywhere. _jspService writes the page top to bottom and keeps its per-user AustinContext in
 * the session under "ctx". It checks login before the main try block, which registers the thread,
 * and its finally cleans the database context, logs performance data and unregisters the thread.
 */
package jsp_servlet._alerts;

import com.ibm.ccd.common.appsvr.current.context.FuzaoRequest;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enum_.gen.ActionableStatusEnum;
import com.ibm.ccd.common.enum_.gen.ActionableTypeEnum;
import com.ibm.ccd.common.enum_.gen.AlertLevelEnum;
import com.ibm.ccd.common.enum_.gen.RecipientTypeEnum;
import com.ibm.ccd.common.enum_.gen.TableRowsPerPageEnum;
import com.ibm.ccd.common.enum_.gen.UserSettingEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenEvtActActionables;
import com.ibm.ccd.common.gendb.GenEvtActActionablesTable;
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

import java.io.CharArrayWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.UnsupportedEncodingException;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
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
 * 
 * Servlet generated from the alerts display page.
 * 
 */
final public class __alerts_display extends JspBase implements StaleIndicator {
	
	/**
	 * Page id for this screen, shared by every request. It selects the menu, the title, the
	 * "<pageId>__view" privilege, the perf-log labels and the user-activity row, and it is also
	 * compared against the special page ids in the access check.
	 */
	static int subMenu = ResourceList.PAGE_OBJ_ALERTS_DISPLAY;
	static final String cvsHeader = "$Header: //depot/dev/release/5_2_1/main/public_html/alerts/alerts_display.jsp#2 $";
	static final String cvsTagName = "$Name$";
	/**
	 * Static initializers run in source order, so this field is set to true before the first
	 * _getBytes call below. If it were declared after the byte arrays, its initializer would run
	 * later and turn the flag back on after a failed encoding.
	 */
	private static boolean _WL_ENCODED_BYTES_OK = true;
	private static final String _WL_ORIGINAL_ENCODING = "ISO8859_1";
	/**
	 * Each _wl_blockN String has a _wl_blockNBytes twin holding the same text encoded once at
	 * class load. _writeText picks one of the pair per call, so the two must always hold identical
	 * text.
	 */
	private static final String _wl_block0 =
		"<!--\n"
			+ "-- Example Vendor Confidential\n"
			+ "-- OCO Source Materials\n"
			+ "-- 5724-I68.\n"
			+ "-- (C) Copyright Example Vendor 2000, 2004 - All Rights Reserved.\n"
			+ "-- US Government Users Restricted Rights - Use, duplication or disclosure\n"
			+ "-- restricted by GSA ADP Schedule Contract with Example Vendor.\n"
			+ "-->\n"
			+ "\n";
	/**
	 * Computed once when the class loads. If ISO8859_1 is not available, this is null and the flag
	 * above is false, so the null array is never handed to the byte writer.
	 */
	private static final byte[] _wl_block0Bytes =
		_getBytes(
			"<!--\n"
				+ "-- Example Vendor Confidential\n"
				+ "-- OCO Source Materials\n"
				+ "-- 5724-I68.\n"
				+ "-- (C) Copyright Example Vendor 2000, 2004 - All Rights Reserved.\n"
				+ "-- US Government Users Restricted Rights - Use, duplication or disclosure\n"
				+ "-- restricted by GSA ADP Schedule Contract with Example Vendor.\n"
				+ "-->\n"
				+ "\n");
	private static final String _wl_block1 = "\n";
	private static final byte[] _wl_block1Bytes = _getBytes("\n");
	/** Upper-cases the name and joins its words with underscores. */
	public String formatName(String value) {
		// Works on the upper-cased text. A space only sets a flag, and the next non-space
		// character adds one underscore first, so a run of spaces becomes a single underscore and
		// trailing spaces vanish. For example, "EVENT_GROUP_INFO_" + "Order  Sync" becomes
		// "EVENT_GROUP_INFO_ORDER_SYNC". A null value throws at value.length(), and the caller
		// catches that.
		StringBuffer tmp = new StringBuffer(value.length() + 1);
		String tmpUp = value.toUpperCase();
		boolean firstSpace = true;
		boolean appendUnderscore = false;
		for (int i = 0; i < tmpUp.length(); i++) {
			char current;
			if ((current = tmpUp.charAt(i)) == ' ') {
				appendUnderscore = true;
			} else {
				if (appendUnderscore && !firstSpace) {
					tmp.append('_');
					appendUnderscore = false;
				}
				firstSpace = false;
				tmp.append(current);
			}
		}
		return tmp.toString();
	}
	/** Encodes every character that is not a letter or digit as an HTML character reference. */
	private static String encodeForHtmlAttribute(String value) {
		// Null passes straight through. The only callers pass request values that default to "-1"
		// when absent.
		if (value == null) {
			return value;
		}
		StringBuffer encoded = new StringBuffer(value.length());
		for (int i = 0; i < value.length(); i++) {
			char current = value.charAt(i);
			// Only letters and digits are copied as-is, so a space, quote or '>' in the value
			// cannot end the unquoted value= attribute it is printed into. For example, "1 a>"
			// becomes "1&#32;a&#62;".
			if (Character.isLetterOrDigit(current)) {
				encoded.append(current);
			} else {
				// Each char is one UTF-16 code unit, so a character outside the Basic Multilingual
				// Plane comes out as two numeric references, one per surrogate.
				encoded.append("&#").append((int) current).append(';');
			}
		}
		return encoded.toString();
	}
	/**
	 * Asks the servlet context, cast to StaleChecker, whether the page source or any of its five
	 * included fragments has changed since the recorded timestamps. It returns true at the first
	 * stale resource, so the container can reload the page class.
	 */
	public boolean _isStale() {
		StaleChecker sc =
			(StaleChecker) getServletConfig().getServletContext();
		Object deps = null;
		long times = 0L;
		if (sc.isResourceStale("/alerts/alerts_display.jsp", 1182479422000L, "8.1.2.0", "America/Los_Angeles")) {
			return true;
		}
		if (sc.isResourceStale("/utils/login.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles")) {
			return true;
		}
		if (sc.isResourceStale("/utils/header.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles")) {
			return true;
		}
		if (sc.isResourceStale("/utils/menus.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles")) {
			return true;
		}
		if (sc.isResourceStale("/utils/footer.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles")) {
			return true;
		}
		if (sc.isResourceStale("/utils/login_footer.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles")) {
			return true;
		}
		return false;
	}
	/**
	 * Static twin of _isStale that takes the checker directly. It checks the same six resources in
	 * the same order, so the two lists must change together.
	 */
	public static boolean _staticIsStale(
		StaleChecker sc) {
		Object deps = null;
		long times = 0L;
		if (sc.isResourceStale("/alerts/alerts_display.jsp", 1182479422000L, "8.1.2.0", "America/Los_Angeles")) {
			return true;
		}
		if (sc.isResourceStale("/utils/login.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles")) {
			return true;
		}
		if (sc.isResourceStale("/utils/header.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles")) {
			return true;
		}
		if (sc.isResourceStale("/utils/menus.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles")) {
			return true;
		}
		if (sc.isResourceStale("/utils/footer.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles")) {
			return true;
		}
		if (sc.isResourceStale("/utils/login_footer.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles")) {
			return true;
		}
		return false;
	}
	/**
	 * Fast path: when pre-encoded bytes exist and the response still uses one of the Latin-1-like
	 * encodings, the ready byte array goes straight to the writer and skips per-character
	 * encoding. This requires that w is a ByteWriter. Otherwise the String is printed and the
	 * writer encodes it in the response charset. For example, once the content type names UTF-8,
	 * every later block takes the print path.
	 */
	private static void _writeText(
		ServletResponse out,
		JspWriter w,
		String s,
		byte[] b)
		throws IOException {
		if (_WL_ENCODED_BYTES_OK && !_hasEncodingChanged(out)) {
			((ByteWriter) w).write(b, s);
		} else {
			w.print(s);
		}
	}
	/**
	 * Returns false only for four exact, case-sensitive names. Anything else, including null or
	 * "iso-8859-1" in lower case, counts as changed and sends the text through print, which still
	 * gives correct output. The else-if repeats a name already in the first test, so it never
	 * changes the result.
	 */
	private static boolean _hasEncodingChanged(ServletResponse out) {
		boolean hasChanged = true;
		String encoding = out.getCharacterEncoding();
		if ("ISO-8859-1".equals(encoding)
			|| "Cp1252".equals(encoding)
			|| "ISO8859_1".equals(encoding)
			|| "ASCII".equals(encoding)) {
			hasChanged = false;
		} else if ("ISO8859_1".equals(encoding)) {
			hasChanged = false;
		}
		return hasChanged;
	}
	/**
	 * Encodes with ISO8859_1. Any character outside Latin-1 becomes the replacement byte '?',
	 * which is why text that may hold such characters is printed through out.print instead.
	 */
	private static byte[] _getBytes(String s) {
		try {
			return s.getBytes("ISO8859_1");
		} catch (UnsupportedEncodingException e) {
			/*
			 No converter for this encoding: disable the pre-encoded bytes so
			 that _writeText writes the text as a String instead.
			*/
			_WL_ENCODED_BYTES_OK = false;
			return null;
		}
	}
	/**
	 * This run of newline-only blocks is the whitespace between the page's directives. It is
	 * written in the same order on every request, and changing it only changes blank lines in the
	 * HTML.
	 */
	private static final String _wl_block2 = "\n";
	private static final byte[] _wl_block2Bytes = _getBytes("\n");
	private static final String _wl_block3 = "\n";
	private static final byte[] _wl_block3Bytes = _getBytes("\n");
	private static final String _wl_block4 = "\n";
	private static final byte[] _wl_block4Bytes = _getBytes("\n");
	private static final String _wl_block5 = "\n";
	private static final byte[] _wl_block5Bytes = _getBytes("\n");
	private static final String _wl_block6 = "\n";
	private static final byte[] _wl_block6Bytes = _getBytes("\n");
	private static final String _wl_block7 = "\n";
	private static final byte[] _wl_block7Bytes = _getBytes("\n");
	private static final String _wl_block8 = "\n";
	private static final byte[] _wl_block8Bytes = _getBytes("\n");
	private static final String _wl_block9 = "\n";
	private static final byte[] _wl_block9Bytes = _getBytes("\n");
	private static final String _wl_block10 = "\n";
	private static final byte[] _wl_block10Bytes = _getBytes("\n");
	private static final String _wl_block11 = "\n";
	private static final byte[] _wl_block11Bytes = _getBytes("\n");
	private static final String _wl_block12 = "\n";
	private static final byte[] _wl_block12Bytes = _getBytes("\n");
	private static final String _wl_block13 = "\n";
	private static final byte[] _wl_block13Bytes = _getBytes("\n");
	private static final String _wl_block14 = "\n";
	private static final byte[] _wl_block14Bytes = _getBytes("\n");
	private static final String _wl_block15 = "\n";
	private static final byte[] _wl_block15Bytes = _getBytes("\n");
	private static final String _wl_block16 = "\n";
	private static final byte[] _wl_block16Bytes = _getBytes("\n");
	private static final String _wl_block17 = "\n";
	private static final byte[] _wl_block17Bytes = _getBytes("\n");
	private static final String _wl_block18 = "\n";
	private static final byte[] _wl_block18Bytes = _getBytes("\n");
	/**
	 * Five newlines in one block, written right after the opening run of single-newline blocks.
	 */
	private static final String _wl_block19 = "\n\n\n\n\n";
	private static final byte[] _wl_block19Bytes = _getBytes("\n\n\n\n\n");
	private static final String _wl_block20 = "\n\n";
	private static final byte[] _wl_block20Bytes = _getBytes("\n\n");
	private static final String _wl_block21 = "\n";
	private static final byte[] _wl_block21Bytes = _getBytes("\n");
	private static final String _wl_block22 = "\n\n";
	private static final byte[] _wl_block22Bytes = _getBytes("\n\n");
	private static final String _wl_block23 = "\n";
	private static final byte[] _wl_block23Bytes = _getBytes("\n");
	private static final String _wl_block24 = "\n\n";
	private static final byte[] _wl_block24Bytes = _getBytes("\n\n");
	private static final String _wl_block25 = "\n";
	private static final byte[] _wl_block25Bytes = _getBytes("\n");
	private static final String _wl_block26 = "\n";
	private static final byte[] _wl_block26Bytes = _getBytes("\n");
	private static final String _wl_block27 = "\n";
	private static final byte[] _wl_block27Bytes = _getBytes("\n");
	private static final String _wl_block28 = "\n";
	private static final byte[] _wl_block28Bytes = _getBytes("\n");
	private static final String _wl_block29 = "\n";
	private static final byte[] _wl_block29Bytes = _getBytes("\n");
	private static final String _wl_block30 = "\n";
	private static final byte[] _wl_block30Bytes = _getBytes("\n");
	private static final String _wl_block31 = "\n";
	private static final byte[] _wl_block31Bytes = _getBytes("\n");
	private static final String _wl_block32 = "\n";
	private static final byte[] _wl_block32Bytes = _getBytes("\n");
	private static final String _wl_block33 = "\n";
	private static final byte[] _wl_block33Bytes = _getBytes("\n");
	private static final String _wl_block34 = "\n\n";
	private static final byte[] _wl_block34Bytes = _getBytes("\n\n");
	private static final String _wl_block35 = "\n\n";
	private static final byte[] _wl_block35Bytes = _getBytes("\n\n");
	private static final String _wl_block36 = "\n";
	private static final byte[] _wl_block36Bytes = _getBytes("\n");
	private static final String _wl_block37 = "\n";
	private static final byte[] _wl_block37Bytes = _getBytes("\n");
	private static final String _wl_block38 = "\n";
	private static final byte[] _wl_block38Bytes = _getBytes("\n");
	private static final String _wl_block39 = "\n";
	private static final byte[] _wl_block39Bytes = _getBytes("\n");
	private static final String _wl_block40 = "\n\n";
	private static final byte[] _wl_block40Bytes = _getBytes("\n\n");
	private static final String _wl_block41 = "\n";
	private static final byte[] _wl_block41Bytes = _getBytes("\n");
	private static final String _wl_block42 = "\n";
	private static final byte[] _wl_block42Bytes = _getBytes("\n");
	private static final String _wl_block43 =
		"<!-- \n"
			+ "-- Example Vendor Confidential\n"
			+ "-- OCO Source Materials\n"
			+ "-- 5724-I68.\n"
			+ "-- (C) Copyright Example Vendor 2000, 2004 - All Rights Reserved.\n"
			+ "-- US Government Users Restricted Rights - Use, duplication or disclosure \n"
			+ "-- restricted by GSA ADP Schedule Contract with Example Vendor.\n"
			+ "--> \n"
			+ "";
	private static final byte[] _wl_block43Bytes =
		_getBytes(
			"<!-- \n"
				+ "-- Example Vendor Confidential\n"
				+ "-- OCO Source Materials\n"
				+ "-- 5724-I68.\n"
				+ "-- (C) Copyright Example Vendor 2000, 2004 - All Rights Reserved.\n"
				+ "-- US Government Users Restricted Rights - Use, duplication or disclosure \n"
				+ "-- restricted by GSA ADP Schedule Contract with Example Vendor.\n"
				+ "--> \n"
				+ "");
	private static final String _wl_block44 = "\n";
	private static final byte[] _wl_block44Bytes = _getBytes("\n");
	private static final String _wl_block45 = "\n";
	private static final byte[] _wl_block45Bytes = _getBytes("\n");
	private static final String _wl_block46 = "\n";
	private static final byte[] _wl_block46Bytes = _getBytes("\n");
	private static final String _wl_block47 = "\n";
	private static final byte[] _wl_block47Bytes = _getBytes("\n");
	private static final String _wl_block48 = "\n";
	private static final byte[] _wl_block48Bytes = _getBytes("\n");
	private static final String _wl_block49 = "\n";
	private static final byte[] _wl_block49Bytes = _getBytes("\n");
	private static final String _wl_block50 = "\n";
	private static final byte[] _wl_block50Bytes = _getBytes("\n");
	private static final String _wl_block51 = "\n";
	private static final byte[] _wl_block51Bytes = _getBytes("\n");
	private static final String _wl_block52 = "\n";
	private static final byte[] _wl_block52Bytes = _getBytes("\n");
	private static final String _wl_block53 = "\n";
	private static final byte[] _wl_block53Bytes = _getBytes("\n");
	private static final String _wl_block54 = "\n";
	private static final byte[] _wl_block54Bytes = _getBytes("\n");
	private static final String _wl_block55 = "\n";
	private static final byte[] _wl_block55Bytes = _getBytes("\n");
	private static final String _wl_block56 = "\n";
	private static final byte[] _wl_block56Bytes = _getBytes("\n");
	private static final String _wl_block57 = "\n";
	private static final byte[] _wl_block57Bytes = _getBytes("\n");
	/**
	 * Loads the shared tools script include before the popup script that follows.
	 */
	private static final String _wl_block58 =
		"\n\n\n<!-- i18n_begin by jdoe, 2004-07-19 -->\n\n<script src=\"/js/includefiles/js/tools_js_include.jsp\"></script>\t\n<!-- i18n_end by jdoe, 2004-07-19 -->\n\n";
	private static final byte[] _wl_block58Bytes =
		_getBytes(
			"\n\n\n<!-- i18n_begin by jdoe, 2004-07-19 -->\n\n<script src=\"/js/includefiles/js/tools_js_include.jsp\"></script>\t\n<!-- i18n_end by jdoe, 2004-07-19 -->\n\n");
	private static final String _wl_block59 = "\n";
	private static final byte[] _wl_block59Bytes = _getBytes("\n");
	private static final String _wl_block60 = "\n";
	private static final byte[] _wl_block60Bytes = _getBytes("\n");
	/**
	 * Ends partway through the <td> tag of the popup markup. _jspService prints sTemp between this
	 * block and the next one, so the optional font style lands inside that tag.
	 */
	private static final String _wl_block61 =
		"\n\n<script>var initialTime = (new Date()).valueOf();</script>\n\n\n<script language=\"JavaScript\">\n    var pagectx = new Object();\n    // i18n_begin by rroe, 2004-07-12\n    var oPopup = window.createPopup();\n"
			+ "function show(obj)\n"
			+ "{   \n"
			+ "    \n"
			+ "    var display='<table><tr><td nowrap ";
	private static final byte[] _wl_block61Bytes =
		_getBytes(
			"\n\n<script>var initialTime = (new Date()).valueOf();</script>\n\n\n<script language=\"JavaScript\">\n    var pagectx = new Object();\n    // i18n_begin by rroe, 2004-07-12\n    var oPopup = window.createPopup();\n"
				+ "function show(obj)\n"
				+ "{   \n"
				+ "    \n"
				+ "    var display='<table><tr><td nowrap ");
	/**
	 * Finishes the popup script. show() first opens the popup at zero width only to read its
	 * scrollWidth, hides it, then opens it again at the pointer offset with that measured width
	 * and a fixed height of 25. window.createPopup is an Internet Explorer API.
	 */
	private static final String _wl_block62 =
		" style=\"BORDER-RIGHT: black 1px solid; PADDING-RIGHT: 0px; BORDER-TOP: black 1px solid; PADDING-LEFT: 0px; FILTER: progid:DXImageTransform.Microsoft.Gradient(GradientType=0, StartColorStr=#F3F3D8, EndColorStr=#FFFFFF); LEFT: 0px; PADDING-BOTTOM: 0px; FONT: 10pt; BORDER-LEFT: black 1px solid;  PADDING-TOP: 0px; BORDER-BOTTOM: black 1px solid; POSITION: absolute; TOP: 0px; \"/>';     \n"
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
			+ "    oPopup.hide(); \n"
			+ "    \n"
			+ "    var lefter2 = event.offsetY+0;\n"
			+ "    var topper2 = event.offsetX+0; \n"
			+ "    oPopup.show(topper2, lefter2,realWidth, 25, obj);\n"
			+ "}\n"
			+ "//i18n_end\n"
			+ "</script>\n\n\n"
			+ "<script>var initialTime = (new Date()).valueOf();</script>\n";
	private static final byte[] _wl_block62Bytes =
		_getBytes(
			" style=\"BORDER-RIGHT: black 1px solid; PADDING-RIGHT: 0px; BORDER-TOP: black 1px solid; PADDING-LEFT: 0px; FILTER: progid:DXImageTransform.Microsoft.Gradient(GradientType=0, StartColorStr=#F3F3D8, EndColorStr=#FFFFFF); LEFT: 0px; PADDING-BOTTOM: 0px; FONT: 10pt; BORDER-LEFT: black 1px solid;  PADDING-TOP: 0px; BORDER-BOTTOM: black 1px solid; POSITION: absolute; TOP: 0px; \"/>';     \n"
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
				+ "    oPopup.hide(); \n"
				+ "    \n"
				+ "    var lefter2 = event.offsetY+0;\n"
				+ "    var topper2 = event.offsetX+0; \n"
				+ "    oPopup.show(topper2, lefter2,realWidth, 25, obj);\n"
				+ "}\n"
				+ "//i18n_end\n"
				+ "</script>\n\n\n"
				+ "<script>var initialTime = (new Date()).valueOf();</script>\n");
	/**
	 * The <html> tag is left open so that block64 can add dir="RTL" for bidirectional locales
	 * before block65 closes it and opens the head and title.
	 */
	private static final String _wl_block63 = "\n\n<html ";
	private static final byte[] _wl_block63Bytes = _getBytes("\n\n<html ");
	private static final String _wl_block64 = " dir=\"RTL\" ";
	private static final byte[] _wl_block64Bytes = _getBytes(" dir=\"RTL\" ");
	private static final String _wl_block65 = ">\n<head>\n<title>";
	private static final byte[] _wl_block65Bytes = _getBytes(">\n<head>\n<title>");
	/**
	 * Ends inside the meta charset attribute. Const.CHARSET_VALUE is printed next, so the meta tag
	 * names the same charset that setContentType declared.
	 */
	private static final String _wl_block66 =
		"</title>\n"
			+ "<LINK rel=\"stylesheet\" type=\"text/css\" href=\"/help/HelpStyle.css\">\n"
			+ "<meta http-equiv=\"Content-Type\" content=\"text/html; charset=";
	private static final byte[] _wl_block66Bytes =
		_getBytes(
			"</title>\n"
				+ "<LINK rel=\"stylesheet\" type=\"text/css\" href=\"/help/HelpStyle.css\">\n"
				+ "<meta http-equiv=\"Content-Type\" content=\"text/html; charset=");
	private static final String _wl_block67 = "\">\n\n";
	private static final byte[] _wl_block67Bytes = _getBytes("\">\n\n");
	private static final String _wl_block68 =
		"\n" + "<script src=\"/js/tools.js\"></script>\n\n";
	private static final byte[] _wl_block68Bytes = _getBytes("\n<script src=\"/js/tools.js\"></script>\n\n");
	/**
	 * Menu scripts and skins. Menu show and close timeouts are both 250 ms.
	 */
	private static final String _wl_block69 =
		"\n"
			+ "<script type=\"text/javascript\" src=\"/menu4/js/poslib.js\"></script>\n"
			+ "<script type=\"text/javascript\" src=\"/menu4/js/scrollbutton.js\"></script>\n"
			+ "<script type=\"text/javascript\" src=\"/menu4/js/menu4.js\"></script>\n"
			+ "\n"
			+ "<link type=\"text/css\" rel=\"StyleSheet\" href=\"/menu4/skins/winclassic.css\" />\n"
			+ "<link type=\"text/css\" rel=\"StyleSheet\" href=\"/menu4/skins/winxp.css\" />\n"
			+ "\n"
			+ "<script>\n"
			+ "function nyi() { alert('not yet implemented');}\n"
			+ "Menu.prototype.cssFile = \"/menu4/skins/winxp.css\";\n"
			+ "//Menu.prototype.mouseHoverDisabled = true;\n"
			+ "Menu.prototype.showTimeout = 250;\n"
			+ "Menu.prototype.closeTimeout = 250;\n"
			+ "</script>\n"
			+ "\n"
			+ "\n";
	private static final byte[] _wl_block69Bytes =
		_getBytes(
			"\n"
				+ "<script type=\"text/javascript\" src=\"/menu4/js/poslib.js\"></script>\n"
				+ "<script type=\"text/javascript\" src=\"/menu4/js/scrollbutton.js\"></script>\n"
				+ "<script type=\"text/javascript\" src=\"/menu4/js/menu4.js\"></script>\n"
				+ "\n"
				+ "<link type=\"text/css\" rel=\"StyleSheet\" href=\"/menu4/skins/winclassic.css\" />\n"
				+ "<link type=\"text/css\" rel=\"StyleSheet\" href=\"/menu4/skins/winxp.css\" />\n"
				+ "\n"
				+ "<script>\n"
				+ "function nyi() { alert('not yet implemented');}\n"
				+ "Menu.prototype.cssFile = \"/menu4/skins/winxp.css\";\n"
				+ "//Menu.prototype.mouseHoverDisabled = true;\n"
				+ "Menu.prototype.showTimeout = 250;\n"
				+ "Menu.prototype.closeTimeout = 250;\n"
				+ "</script>\n"
				+ "\n"
				+ "\n");
	private static final String _wl_block70 = "\n\n";
	private static final byte[] _wl_block70Bytes = _getBytes("\n\n");
	private static final String _wl_block71 = "\n\n";
	private static final byte[] _wl_block71Bytes = _getBytes("\n\n");
	private static final String _wl_block72 = "\n\n";
	private static final byte[] _wl_block72Bytes = _getBytes("\n\n");
	/**
	 * Blocks 73 to 83 form the session-timeout reminder script. Each block ends where _jspService
	 * inserts a number or message, such as the millisecond threshold after ">=", the confirm text,
	 * or a setTimeout delay. The blocks cannot be reordered without breaking the JavaScript.
	 */
	private static final String _wl_block73 =
		"\n"
			+ "<script language=\"JavaScript\">\n"
			+ "\n"
			+ "\n"
			+ "    setLastPostTime();\n"
			+ "    function resetTrigoSessionIE4()\n"
			+ "    {\n"
			+ "        var timeSinceLastPost = new Date().valueOf() - getLastPostTime();\n"
			+ "        if (timeSinceLastPost >= ";
	private static final byte[] _wl_block73Bytes =
		_getBytes(
			"\n"
				+ "<script language=\"JavaScript\">\n"
				+ "\n"
				+ "\n"
				+ "    setLastPostTime();\n"
				+ "    function resetTrigoSessionIE4()\n"
				+ "    {\n"
				+ "        var timeSinceLastPost = new Date().valueOf() - getLastPostTime();\n"
				+ "        if (timeSinceLastPost >= ");
	/**
	 * Opens window.confirm(" so the localized timeout message is printed inside a double-quoted
	 * script string.
	 */
	private static final String _wl_block74 = ")\n" + "        {\n" + "            if (window.confirm(\"";
	private static final byte[] _wl_block74Bytes = _getBytes(")\n" + "        {\n" + "            if (window.confirm(\"");
	private static final String _wl_block75 =
		"\"))\n"
			+ "            {\n"
			+ "                var f = document.reset_session_form;\n"
			+ "                f.submit();\n"
			+ "                window.setTimeout(\"resetTrigoSessionIE4()\", ";
	private static final byte[] _wl_block75Bytes =
		_getBytes(
			"\"))\n"
				+ "            {\n"
				+ "                var f = document.reset_session_form;\n"
				+ "                f.submit();\n"
				+ "                window.setTimeout(\"resetTrigoSessionIE4()\", ");
	/**
	 * Else branch of the IE4 check. The delay printed next is followed by "-timeSinceLastPost", so
	 * the next check is due when the full threshold has passed since the last post.
	 */
	private static final String _wl_block76 = ");\n" + "            }\n" + "        }\n" + "        else\n" + "        {\n" + "            window.setTimeout(\"resetTrigoSessionIE4()\", ";
	private static final byte[] _wl_block76Bytes = _getBytes(");\n" + "            }\n" + "        }\n" + "        else\n" + "        {\n" + "            window.setTimeout(\"resetTrigoSessionIE4()\", ");
	private static final String _wl_block77 =
		"-timeSinceLastPost);\n"
			+ "        }\n"
			+ "    }\n"
			+ "\n"
			+ "    function resetTrigoSessionPopup(a) {\n"
			+ "        var timeSinceLastPost = new Date().valueOf() - getLastPostTime();\n"
			+ "        if (timeSinceLastPost >= ";
	private static final byte[] _wl_block77Bytes =
		_getBytes(
			"-timeSinceLastPost);\n"
				+ "        }\n"
				+ "    }\n"
				+ "\n"
				+ "    function resetTrigoSessionPopup(a) {\n"
				+ "        var timeSinceLastPost = new Date().valueOf() - getLastPostTime();\n"
				+ "        if (timeSinceLastPost >= ");
	/**
	 * The non-IE4 path opens a 100 x 100 window centred on the screen. For example, an available
	 * height of 768 gives y = (768 - 100) / 2 = 334. It writes a form and a confirm script into
	 * that window, which submits to /blank.jsp and asks the opener to schedule the next check.
	 */
	private static final String _wl_block78 =
		")\n"
			+ "        {\n"
			+ "            h = 100;\n"
			+ "            w = 100;\n"
			+ "            y = (screen.availHeight) ? (screen.availHeight-h)/2 : 0;\n"
			+ "            x = (screen.availWidth) ? (screen.availWidth-w)/2 : 0;\n"
			+ "            settings = 'height=' + h + ',width=' + w + ',top=' + y + ',left=' + x + ',resizable'\n"
			+ "                \n"
			+ "            reset_session_window = openTrigoPopupWin(\"/blank.html\", h, w, y, x);\n"
			+ "            reset_session_window.document.writeln('<html><body>');\n"
			+ "            reset_session_window.document.writeln('<form name=reset_session_form action=\"/blank.jsp\"></form>');\n"
			+ "            reset_session_window.document.writeln('<script language=\"JavaScript\">');\n"
			+ "            reset_session_window.document.writeln('    if (window.confirm(\"";
	private static final byte[] _wl_block78Bytes =
		_getBytes(
			")\n"
				+ "        {\n"
				+ "            h = 100;\n"
				+ "            w = 100;\n"
				+ "            y = (screen.availHeight) ? (screen.availHeight-h)/2 : 0;\n"
				+ "            x = (screen.availWidth) ? (screen.availWidth-w)/2 : 0;\n"
				+ "            settings = 'height=' + h + ',width=' + w + ',top=' + y + ',left=' + x + ',resizable'\n"
				+ "                \n"
				+ "            reset_session_window = openTrigoPopupWin(\"/blank.html\", h, w, y, x);\n"
				+ "            reset_session_window.document.writeln('<html><body>');\n"
				+ "            reset_session_window.document.writeln('<form name=reset_session_form action=\"/blank.jsp\"></form>');\n"
				+ "            reset_session_window.document.writeln('<script language=\"JavaScript\">');\n"
				+ "            reset_session_window.document.writeln('    if (window.confirm(\"");
	private static final String _wl_block79 =
		"\"))');\n"
			+ "            reset_session_window.document.writeln('    {');\n"
			+ "            reset_session_window.document.writeln('        document.reset_session_form.submit();');\n"
			+ "            reset_session_window.document.writeln('        opener.setTimeout(\"resetTrigoSessionPopup()\", ";
	private static final byte[] _wl_block79Bytes =
		_getBytes(
			"\"))');\n"
				+ "            reset_session_window.document.writeln('    {');\n"
				+ "            reset_session_window.document.writeln('        document.reset_session_form.submit();');\n"
				+ "            reset_session_window.document.writeln('        opener.setTimeout(\"resetTrigoSessionPopup()\", ");
	/**
	 * Closes the script and the HTML written into the popup, then closes the popup window itself.
	 */
	private static final String _wl_block80 =
		");');\n"
			+ "            reset_session_window.document.writeln('    }');\n"
			+ "            reset_session_window.document.writeln('<\\/script>');\n"
			+ "            reset_session_window.document.writeln('</body></html>');\n"
			+ "            reset_session_window.close();\n"
			+ "        }\n"
			+ "        else\n"
			+ "        {\n"
			+ "            window.setTimeout(\"resetTrigoSessionPopup()\", ";
	private static final byte[] _wl_block80Bytes =
		_getBytes(
			");');\n"
				+ "            reset_session_window.document.writeln('    }');\n"
				+ "            reset_session_window.document.writeln('<\\/script>');\n"
				+ "            reset_session_window.document.writeln('</body></html>');\n"
				+ "            reset_session_window.close();\n"
				+ "        }\n"
				+ "        else\n"
				+ "        {\n"
				+ "            window.setTimeout(\"resetTrigoSessionPopup()\", ");
	/**
	 * On IE4 a hidden zero-size iframe is written, and reset_session_form targets it. Submitting
	 * the form reaches /blank.jsp without leaving the current page.
	 */
	private static final String _wl_block81 =
		"-timeSinceLastPost);\n"
			+ "        }\n"
			+ "    }\n"
			+ "\n"
			+ "    if (IE4)\n"
			+ "    {\n"
			+ "        document.writeln(\"<iframe src='/blank.html' application=yes height=0 width=0 name=hidden_frame_for_reset_session_form></iframe>\");\n"
			+ "        document.writeln(\"<form name=reset_session_form method=get target=hidden_frame_for_reset_session_form \");\n"
			+ "        document.writeln(\" action='/blank.jsp'></form>\");\n"
			+ "        window.setTimeout(\"resetTrigoSessionIE4()\", ";
	private static final byte[] _wl_block81Bytes =
		_getBytes(
			"-timeSinceLastPost);\n"
				+ "        }\n"
				+ "    }\n"
				+ "\n"
				+ "    if (IE4)\n"
				+ "    {\n"
				+ "        document.writeln(\"<iframe src='/blank.html' application=yes height=0 width=0 name=hidden_frame_for_reset_session_form></iframe>\");\n"
				+ "        document.writeln(\"<form name=reset_session_form method=get target=hidden_frame_for_reset_session_form \");\n"
				+ "        document.writeln(\" action='/blank.jsp'></form>\");\n"
				+ "        window.setTimeout(\"resetTrigoSessionIE4()\", ");
	private static final String _wl_block82 =
		");\n" + "    }\n" + "    else\n" + "    {\n" + "        window.setTimeout(\"resetTrigoSessionPopup()\", ";
	private static final byte[] _wl_block82Bytes =
		_getBytes(");\n" + "    }\n" + "    else\n" + "    {\n" + "        window.setTimeout(\"resetTrigoSessionPopup()\", ");
	private static final String _wl_block83 =
		");\n"
			+ "    }\n"
			+ "</script>\n"
			+ "\n"
			+ "<script type=\"text/javascript\" src=\"/js/coolbuttons.js\"></script>\n"
			+ "\n";
	private static final byte[] _wl_block83Bytes =
		_getBytes(
			");\n"
				+ "    }\n"
				+ "</script>\n"
				+ "\n"
				+ "<script type=\"text/javascript\" src=\"/js/coolbuttons.js\"></script>\n"
				+ "\n");
	/**
	 * Closes the head and opens the body, whose onload calls doInitialStuff().
	 */
	private static final String _wl_block84 =
		"\n"
			+ "\n"
			+ "<script type=\"text/javascript\" src=\"/js/dockbar.js\"></script>\n"
			+ "\n"
			+ "<style type=\"text/css\">\n"
			+ ".coolButton\t{width: 20; height: 20; margin: 1px;}\n"
			+ "</style>\n"
			+ "\n"
			+ "</head>\n"
			+ "\n"
			+ "<body bgcolor=\"#ffffff\" TOPMARGIN=\"0\" LEFTMARGIN=\"0\" RIGHTMARGIN=\"0\" MARGINWIDTH=\"0\" MARGINHEIGHT=\"0\" scroll=\"no\" onload='doInitialStuff();'>\n"
			+ "";
	private static final byte[] _wl_block84Bytes =
		_getBytes(
			"\n"
				+ "\n"
				+ "<script type=\"text/javascript\" src=\"/js/dockbar.js\"></script>\n"
				+ "\n"
				+ "<style type=\"text/css\">\n"
				+ ".coolButton\t{width: 20; height: 20; margin: 1px;}\n"
				+ "</style>\n"
				+ "\n"
				+ "</head>\n"
				+ "\n"
				+ "<body bgcolor=\"#ffffff\" TOPMARGIN=\"0\" LEFTMARGIN=\"0\" RIGHTMARGIN=\"0\" MARGINWIDTH=\"0\" MARGINHEIGHT=\"0\" scroll=\"no\" onload='doInitialStuff();'>\n"
				+ "");
	/**
	 * Opens the content div and a script that declares the bookmark variables as empty. Blocks 86
	 * to 89 fill them in only when the page's add flag is set.
	 */
	private static final String _wl_block85 =
		"\n"
			+ "\n"
			+ "<div id='contentDiv' style='width:expression(document.body.clientWidth); height:100%; top:0; left:0; padding-left:5; padding-top:5;'>\n"
			+ "\n"
			+ "<script language='JavaScript'>\n"
			+ "\n"
			+ "var page_bookmark_mylinks_extra = '';\n"
			+ "var page_bookmark_mylinks_title = '';\n"
			+ "var page_bookmark_mylinks_submenu_id = '';\n"
			+ "";
	private static final byte[] _wl_block85Bytes =
		_getBytes(
			"\n"
				+ "\n"
				+ "<div id='contentDiv' style='width:expression(document.body.clientWidth); height:100%; top:0; left:0; padding-left:5; padding-top:5;'>\n"
				+ "\n"
				+ "<script language='JavaScript'>\n"
				+ "\n"
				+ "var page_bookmark_mylinks_extra = '';\n"
				+ "var page_bookmark_mylinks_title = '';\n"
				+ "var page_bookmark_mylinks_submenu_id = '';\n"
				+ "");
	private static final String _wl_block86 = "\n   page_bookmark_mylinks_submenu_id = '";
	private static final byte[] _wl_block86Bytes = _getBytes("\n   page_bookmark_mylinks_submenu_id = '");
	private static final String _wl_block87 =
		"';\n"
			+ "   var trigoframe = top.frames[0];\n"
			+ "    if (trigoframe != null)\n"
			+ "    {\n"
			+ "        var contentframe = trigoframe.frames[0];\n"
			+ "        if (contentframe != null)\n"
			+ "        {\n"
			+ "           var leftfrm = contentframe.frames[0];\n"
			+ "           if (leftfrm != null\n"
			+ "               && leftfrm.LastVisitedModule != null\n"
			+ "               && leftfrm.LastVisitedModule.instance != null)\n"
			+ "           {\n"
			+ "               leftfrm.LastVisitedModule.instance.addLink('";
	private static final byte[] _wl_block87Bytes =
		_getBytes(
			"';\n"
				+ "   var trigoframe = top.frames[0];\n"
				+ "    if (trigoframe != null)\n"
				+ "    {\n"
				+ "        var contentframe = trigoframe.frames[0];\n"
				+ "        if (contentframe != null)\n"
				+ "        {\n"
				+ "           var leftfrm = contentframe.frames[0];\n"
				+ "           if (leftfrm != null\n"
				+ "               && leftfrm.LastVisitedModule != null\n"
				+ "               && leftfrm.LastVisitedModule.instance != null)\n"
				+ "           {\n"
				+ "               leftfrm.LastVisitedModule.instance.addLink('");
	private static final String _wl_block88 = "', '";
	private static final byte[] _wl_block88Bytes = _getBytes("', '");
	private static final String _wl_block89 = "');\n" + "           }\n" + "        }\n" + "    }\n";
	private static final byte[] _wl_block89Bytes = _getBytes("');\n" + "           }\n" + "        }\n" + "    }\n");
	/**
	 * Puts the breadcrumb into the parent window's path_of_active_page element. The breadcrumb
	 * markup is printed inside a double-quoted script string, so it is built with single-quoted
	 * attributes.
	 */
	private static final String _wl_block90 =
		"\n"
			+ "\n"
			+ "if (window.parent)\n"
			+ "{\n"
			+ "    if (window.parent.document.getElementById(\"path_of_active_page\"))\n"
			+ "    {\n"
			+ "        window.parent.document.getElementById(\"path_of_active_page\").innerHTML = \"";
	private static final byte[] _wl_block90Bytes =
		_getBytes(
			"\n"
				+ "\n"
				+ "if (window.parent)\n"
				+ "{\n"
				+ "    if (window.parent.document.getElementById(\"path_of_active_page\"))\n"
				+ "    {\n"
				+ "        window.parent.document.getElementById(\"path_of_active_page\").innerHTML = \"");
	private static final String _wl_block91 =
		"\";\n" + "    }\n" + "}\n" + "\n" + "</script>\n" + "\n";
	private static final byte[] _wl_block91Bytes = _getBytes("\";\n" + "    }\n" + "}\n" + "\n" + "</script>\n" + "\n");
	/**
	 * Builds SMARTRENDERER, which holds two localized messages. The messages are JS-escaped before
	 * they are inserted between these blocks.
	 */
	private static final String _wl_block92 =
		"\n"
			+ "\n"
			+ "<script>\n"
			+ "function smartrenderer()\n"
			+ "{\n"
			+ "  this.SYNC_FAIL_JS = \"";
	private static final byte[] _wl_block92Bytes =
		_getBytes(
			"\n" + "\n" + "<script>\n" + "function smartrenderer()\n" + "{\n" + "  this.SYNC_FAIL_JS = \"");
	private static final String _wl_block93 = "\";\n" + "  this.ITEM_MODIFIED_JS = \"";
	private static final byte[] _wl_block93Bytes = _getBytes("\";\n" + "  this.ITEM_MODIFIED_JS = \"");
	private static final String _wl_block94 = "\";\n" + "  return this;\n" + "}\n" + "\n" + "var  SMARTRENDERER = smartrenderer();\n" + "</script>\n";
	private static final byte[] _wl_block94Bytes =
		_getBytes("\";\n" + "  return this;\n" + "}\n" + "\n" + "var  SMARTRENDERER = smartrenderer();\n" + "</script>\n");
	/**
	 * delete_alert() posts the delete form. detail_alert(id) copies the id into the detail form's
	 * hidden alert_id field and posts it. Both return true.
	 */
	private static final String _wl_block95 =
		"\n"
			+ "\n"
			+ "<script src=\"/js/includefiles/js/tools_js_include.jsp\"></script>\n"
			+ "<script src=\"/js/tools.js\"></script>\n"
			+ "<script language=\"JavaScript\">\n"
			+ "\n"
			+ "function delete_alert()\n"
			+ "{\n"
			+ "    var f = document.delete_alert_form;\n"
			+ "    f.submit();\n"
			+ "    return true;\n"
			+ "}\n"
			+ "\n"
			+ "function detail_alert(id)\n"
			+ "{\n"
			+ "    var f = document.detail_alert_form;\n"
			+ "    f.alert_id.value = id;\n"
			+ "    f.submit();\n"
			+ "    return true;\n"
			+ "}\n"
			+ "\n"
			+ "</script>\n";
	private static final byte[] _wl_block95Bytes =
		_getBytes(
			"\n"
				+ "\n"
				+ "<script src=\"/js/includefiles/js/tools_js_include.jsp\"></script>\n"
				+ "<script src=\"/js/tools.js\"></script>\n"
				+ "<script language=\"JavaScript\">\n"
				+ "\n"
				+ "function delete_alert()\n"
				+ "{\n"
				+ "    var f = document.delete_alert_form;\n"
				+ "    f.submit();\n"
				+ "    return true;\n"
				+ "}\n"
				+ "\n"
				+ "function detail_alert(id)\n"
				+ "{\n"
				+ "    var f = document.detail_alert_form;\n"
				+ "    f.alert_id.value = id;\n"
				+ "    f.submit();\n"
				+ "    return true;\n"
				+ "}\n"
				+ "\n"
				+ "</script>\n");
	private static final String _wl_block96 = "\n\n";
	private static final byte[] _wl_block96Bytes = _getBytes("\n\n");
	/**
	 * Opens the delete form. It always posts doit=delete_alert back to this page, along with the
	 * current level and group filters so the list keeps its filter after deleting. Those values
	 * are printed unquoted, which is why they pass through encodeForHtmlAttribute.
	 */
	private static final String _wl_block97 = "\n" + "    <form method=post name=delete_alert_form action='";
	private static final byte[] _wl_block97Bytes = _getBytes("\n    <form method=post name=delete_alert_form action='");
	private static final String _wl_block98 =
		"'>\n"
			+ "<input type=hidden name=doit value=delete_alert>\n"
			+ "<input type=hidden name=alert_level value=";
	private static final byte[] _wl_block98Bytes =
		_getBytes(
			"'>\n"
				+ "<input type=hidden name=doit value=delete_alert>\n"
				+ "<input type=hidden name=alert_level value=");
	private static final String _wl_block99 = ">\n<input type=hidden name=alert_group_id value=";
	private static final byte[] _wl_block99Bytes = _getBytes(">\n<input type=hidden name=alert_group_id value=");
	private static final String _wl_block100 = ">\n";
	private static final byte[] _wl_block100Bytes = _getBytes(">\n");
	private static final String _wl_block101 = "\n";
	private static final byte[] _wl_block101Bytes = _getBytes("\n");
	private static final String _wl_block102 = "\n<p>\n";
	private static final byte[] _wl_block102Bytes = _getBytes("\n<p>\n");
	/**
	 * Opens the detail form, whose alert_id field is empty until detail_alert() fills it on the
	 * client.
	 */
	private static final String _wl_block103 =
		"\n"
			+ "\n"
			+ "<form method=post name=detail_alert_form action='";
	private static final byte[] _wl_block103Bytes =
		_getBytes(
			"\n"
				+ "\n"
				+ "<form method=post name=detail_alert_form action='");
	private static final String _wl_block104 = "'>\n<input type=hidden name=alert_id>\n";
	private static final byte[] _wl_block104Bytes = _getBytes("'>\n<input type=hidden name=alert_id>\n");
	/**
	 * Form that posts a docstore_selected_path field to the document-view page. It carries the
	 * same back-link fields as the detail form.
	 */
	private static final String _wl_block105 =
		"\n" + "</form>\n" + "\n" + "<form method=post name=sel_file_form action='";
	private static final byte[] _wl_block105Bytes =
		_getBytes(
			"\n"
				+ "</form>\n"
				+ "\n"
				+ "<form method=post name=sel_file_form action='");
	private static final String _wl_block106 =
		"' onsubmit='return true'>\n"
			+ "<input type=hidden name=docstore_selected_path>\n";
	private static final byte[] _wl_block106Bytes =
		_getBytes(
			"' onsubmit='return true'>\n"
				+ "<input type=hidden name=docstore_selected_path>\n");
	private static final String _wl_block107 =
		"\n" + "</form>\n" + "\n" + "\n";
	private static final byte[] _wl_block107Bytes =
		_getBytes(
			"\n"
				+ "</form>\n"
				+ "\n"
				+ "\n");
	private static final String _wl_block108 = "\n\n";
	private static final byte[] _wl_block108Bytes = _getBytes("\n\n");
	private static final String _wl_block109 = "\n";
	private static final byte[] _wl_block109Bytes = _getBytes("\n");
	private static final String _wl_block110 = "\n";
	private static final byte[] _wl_block110Bytes = _getBytes("\n");
	private static final String _wl_block111 = "\n";
	private static final byte[] _wl_block111Bytes = _getBytes("\n");
	/**
	 * Marks where the footer starts. It is written only in the branch that renders the full body.
	 */
	private static final String _wl_block112 =
		"\n\n\n<!-- start footer -->\n\n";
	private static final byte[] _wl_block112Bytes =
		_getBytes(
			"\n\n\n<!-- start footer -->\n\n");
	/**
	 * Measures client render time from initialTime. The server-time statement and block114 are
	 * written after it, inside the same script.
	 */
	private static final String _wl_block113 =
		"\n"
			+ "\n"
			+ "<script>\n"
			+ "if (null != initialTime)\n"
			+ "{\n"
			+ "  sPerformance = \"[Client (ms): \" + ((new Date()).valueOf() - initialTime) + \"]\\n\";\n"
			+ "}\n";
	private static final byte[] _wl_block113Bytes =
		_getBytes(
			"\n"
				+ "\n"
				+ "<script>\n"
				+ "if (null != initialTime)\n"
				+ "{\n"
				+ "  sPerformance = \"[Client (ms): \" + ((new Date()).valueOf() - initialTime) + \"]\\n\";\n"
				+ "}\n");
	private static final String _wl_block114 = "\n// alert(sPerformance);\n</script>\n\n";
	private static final byte[] _wl_block114Bytes = _getBytes("\n// alert(sPerformance);\n</script>\n\n");
	/**
	 * Closes the body and the html.
	 */
	private static final String _wl_block115 = "       \n\n</body>\n</html>\n";
	private static final byte[] _wl_block115Bytes = _getBytes("       \n\n</body>\n</html>\n");
	private static final String _wl_block116 = "\n";
	private static final byte[] _wl_block116Bytes = _getBytes("\n");
	private static final String _wl_block117 = "\n";
	private static final byte[] _wl_block117Bytes = _getBytes("\n");
	private static final String _wl_block118 = "\n";
	private static final byte[] _wl_block118Bytes = _getBytes("\n");
	private static final String _wl_block119 = "\n";
	private static final byte[] _wl_block119Bytes = _getBytes("\n");
	private static final String _wl_block120 = "\n";
	private static final byte[] _wl_block120Bytes = _getBytes("\n");
	private static final String _wl_block121 = "\n";
	private static final byte[] _wl_block121Bytes = _getBytes("\n");
	private static final String _wl_block122 = "\n";
	private static final byte[] _wl_block122Bytes = _getBytes("\n");
	private static final String _wl_block123 = "\n";
	private static final byte[] _wl_block123Bytes = _getBytes("\n");
	private static final String _wl_block124 = "\n";
	private static final byte[] _wl_block124Bytes = _getBytes("\n");
	private static final String _wl_block125 = "\n\n";
	private static final byte[] _wl_block125Bytes = _getBytes("\n\n");
	private static final String _wl_block126 = "\n";
	private static final byte[] _wl_block126Bytes = _getBytes("\n");
	private static final String _wl_block127 = "\n";
	private static final byte[] _wl_block127Bytes = _getBytes("\n");
	private static final String _wl_block128 = "\n";
	private static final byte[] _wl_block128Bytes = _getBytes("\n");
	private static final String _wl_block129 = "\n";
	private static final byte[] _wl_block129Bytes = _getBytes("\n");
	/**
	 * Handles each request. It sets no-cache headers and the charset, gets or creates the session
	 * context, and forwards to login if the context is not valid. Otherwise it logs activity,
	 * writes the head and session-timeout script, builds the breadcrumb, then either warns about
	 * missing privilege or handles delete and renders the alert table. Errors inside the main
	 * block become a redirect script. The finally always cleans up and writes the perf log, and a
	 * pending JSP forward replaces the output.
	 */
	public void _jspService(
		HttpServletRequest request,
		HttpServletResponse response)
		throws java.io.IOException, ServletException {
		this.getServletConfig().getServletContext();
		Object page = this;
		AustinContext ctx = null;
		// Session on, an 8192-character buffer and autoflush. Headers, setContentType and the
		// later out.clear() before a forward work only while this buffer has not been flushed to
		// the client.
		PageContext pageContext =
			JspFactory.getDefaultFactory().getPageContext(
				this,
				request,
				response,
				null,
				true,
				8192,
				true);
		JspWriter out = pageContext.getOut();
		JspWriter _originalOut = out;
		// Creates the session if none exists, because the context is kept there.
		HttpSession session = request.getSession(true);
		try {
			_writeText(response,
				out,
				"<!--\n"
					+ "-- Example Vendor Confidential\n"
					+ "-- OCO Source Materials\n"
					+ "-- 5724-I68.\n"
					+ "-- (C) Copyright Example Vendor 2000, 2004 - All Rights Reserved.\n"
					+ "-- US Government Users Restricted Rights - Use, duplication or disclosure\n"
					+ "-- restricted by GSA ADP Schedule Contract with Example Vendor.\n"
					+ "-->\n"
					+ "\n",
				_wl_block0Bytes);
			_writeText(response,out,"\n",_wl_block1Bytes);
			_writeText(response,out,"\n",_wl_block2Bytes);
			_writeText(response,out,"\n",_wl_block3Bytes);
			_writeText(response,out,"\n",_wl_block4Bytes);
			_writeText(response,out,"\n",_wl_block5Bytes);
			_writeText(response,out,"\n",_wl_block6Bytes);
			_writeText(response,out,"\n",_wl_block7Bytes);
			_writeText(response,out,"\n",_wl_block8Bytes);
			_writeText(response,out,"\n",_wl_block9Bytes);
			_writeText(response,out,"\n",_wl_block10Bytes);
			_writeText(response,out,"\n",_wl_block11Bytes);
			_writeText(response,out,"\n",_wl_block12Bytes);
			_writeText(response,out,"\n",_wl_block13Bytes);
			_writeText(response,out,"\n",_wl_block14Bytes);
			_writeText(response,out,"\n",_wl_block15Bytes);
			_writeText(response,out,"\n",_wl_block16Bytes);
			_writeText(response,out,"\n",_wl_block17Bytes);
			_writeText(response,out,"\n",_wl_block18Bytes);
			_writeText(response,out,"\n\n\n\n\n",_wl_block19Bytes);
			_writeText(response,out,"\n\n",_wl_block20Bytes);
			_writeText(response,out,"\n",_wl_block21Bytes);
			_writeText(response,out,"\n\n",_wl_block22Bytes);
			_writeText(response,out,"\n",_wl_block23Bytes);
			_writeText(response,out,"\n\n",_wl_block24Bytes);
			_writeText(response,out,"\n",_wl_block25Bytes);
			_writeText(response,out,"\n",_wl_block26Bytes);
			_writeText(response,out,"\n",_wl_block27Bytes);
			_writeText(response,out,"\n",_wl_block28Bytes);
			_writeText(response,out,"\n",_wl_block29Bytes);
			_writeText(response,out,"\n",_wl_block30Bytes);
			_writeText(response,out,"\n",_wl_block31Bytes);
			_writeText(response,out,"\n",_wl_block32Bytes);
			_writeText(response,out,"\n",_wl_block33Bytes);
			// These headers are set after some blocks are written. That still works because those
			// blocks are only buffered and the response is not yet committed.
			response.setHeader("Pragma", "no-cache");
			response.setHeader("Expires", "-1");
			response.setHeader("Cache-Control", "no-cache");

			_writeText(response,out,"\n\n",_wl_block34Bytes);

			_writeText(response,out,"\n\n",_wl_block35Bytes);

			// set output encoding
			response.setContentType("text/html; charset=" + Const.CHARSET_VALUE);
			
			_writeText(response,out,"\n",_wl_block36Bytes);
			
			// set up the context, it will be stored in the session (double-checked under the session lock)
			AustinContext ctxTmp = null;
			// The outer test avoids locking when the context already exists. Without the second
			// test inside the lock, two first requests in the same session could each create a
			// context, and the second would replace the first.
			if ((ctxTmp = (AustinContext) session.getAttribute("ctx")) == null) {
				synchronized (session) {
					if ((ctxTmp = (AustinContext) session.getAttribute("ctx")) == null) {
						ctxTmp = new AustinContext();
						session.setAttribute("ctx", ctxTmp);
					}
				}
			}
			ctx = ctxTmp;
			
			_writeText(response,out,"\n",_wl_block37Bytes);
			
			// All later parameter reads go through this wrapper, not the raw request.
			HttpServletRequest req = new FuzaoRequest(request);
			// When trigo_login is present, the context is rebuilt from this request's parameters
			// before the validity check, replacing whatever the session held.
			String req_invoker = StringUtils.checkString(req.getParameter("trigo_login"), null);
			if (req_invoker != null) {
				// if the request was invoked, fill up the context
				// from the request; this will overwrite the current, existing context
				ctx.initializeContextFromRequest(req);
			}
			// if context is not valid, forward to the login page
			if (!ctx.getSecurityContext().isValid()) {
				// The return URL is kept only for the secure-invoker page or an invoker request,
				// so the user lands back here after login. In every other case it is null.
				String sForwardUrl = ((subMenu == ResourceList.PAGE_OBJ_SECURE_INVOKER) || (req_invoker != null)) ? req.getRequestURI() + "?" + req.getQueryString() : null ;
				ctx.getGUIContext().setJSPForwardURL(sForwardUrl);
				_writeText(response,out,"\n",_wl_block38Bytes);
				// Discards the buffered blocks so the login page starts with an empty body. The
				// return happens before the main try block, so the thread is never registered and
				// the cleanup finally does not run.
				out.clear();
				pageContext.forward(weblogic.utils.StringUtils.valueOf(Tools.getURL(ctx, ResourceList.PAGE_OBJ_ENTER_LOGIN)));
				return;
			}
			
			// From here on, any Throwable becomes the error redirect in the catch below, and the
			// finally always cleans the database context and unregisters the thread that
			// registerJSP records.
			try {
			FuzaoThread.registerJSP(ctx.getPageURL(subMenu));
			ctx.getPerfLog().reset();
			ctx.getPerfLog().begin("Page::"+ctx.getPageURL(subMenu));
			// Because && binds tighter than ||, access is denied in two cases. The first: the user
			// lacks the action "<pageId>__view" and the page is none of the exempt ones
			// (no-privilege, sign-out, effective-company, renderer, workflow-step). The second:
			// the page is Austin-only and the context is not Austin. Pages whose id starts with
			// "HELP_" are never invalidated.
			if (((subMenu != ResourceList.PAGE_OBJ_NO_PRIVILEGE) && (subMenu != ResourceList.PAGE_OBJ_SIGN_OUT)
					&& (!(ctx.getSecurityContext().hasAccess(
					ObjectActionInfo.getObjectActionId(new StringBuffer().append(ctx.getPageId(subMenu)).append("__").append("view").toString())))))
					&& (subMenu != ResourceList.PAGE_OBJ_ADM_EFF_COMPANY)
					&& (subMenu != ResourceList.PAGE_OBJ_RENDERER)
					&& (subMenu != ResourceList.PAGE_OBJ_ITEM_WORKFLOW_STEP)
					&& (subMenu != ResourceList.PAGE_OBJ_SIGN_OUT)
					|| ((ctx.getPageAustinOnlyFlag(subMenu)) && (!ctx.isAustin()))) {
						if (ctx.getPageId(subMenu).indexOf("HELP_") != 0) {
							ctx.setValid(false);
						}
				}
			
			// Records this page as the current submenu before the menu and breadcrumb are built
			// from it.
			ctx.getGUIContext().setCurrentSubMenu(subMenu);
			
			int companyId = ctx.getCompanyId();
			
			_writeText(response,out,"\n\n",_wl_block40Bytes);
			
			_writeText(response,out,"\n",_wl_block41Bytes);
			_writeText(response,out,"\n",_wl_block42Bytes);
			_writeText(response,out,"<!-- \n"
				+ "-- Example Vendor Confidential\n"
				+ "-- OCO Source Materials\n"
				+ "-- 5724-I68.\n"
				+ "-- (C) Copyright Example Vendor 2000, 2004 - All Rights Reserved.\n"
				+ "-- US Government Users Restricted Rights - Use, duplication or disclosure \n"
				+ "-- restricted by GSA ADP Schedule Contract with Example Vendor.\n"
				+ "--> \n"
				+ "",_wl_block43Bytes);
			_writeText(response,out,"\n",_wl_block44Bytes);
			_writeText(response,out,"\n",_wl_block45Bytes);
			_writeText(response,out,"\n",_wl_block46Bytes);
			_writeText(response,out,"\n",_wl_block47Bytes);
			_writeText(response,out,"\n",_wl_block48Bytes);
			_writeText(response,out,"\n",_wl_block49Bytes);
			_writeText(response,out,"\n",_wl_block50Bytes);
			_writeText(response,out,"\n",_wl_block51Bytes);
			_writeText(response,out,"\n",_wl_block52Bytes);
			_writeText(response,out,"\n",_wl_block53Bytes);
			_writeText(response,out,"\n",_wl_block54Bytes);
			_writeText(response,out,"\n",_wl_block55Bytes);
			_writeText(response,out,"\n",_wl_block56Bytes);
			_writeText(response,out,"\n",_wl_block57Bytes);
			_writeText(response,out,"\n\n\n<!-- i18n_begin by jdoe, 2004-07-19 -->\n\n<script src=\"/js/includefiles/js/tools_js_include.jsp\"></script>\t\n<!-- i18n_end by jdoe, 2004-07-19 -->\n\n",_wl_block58Bytes);
			_writeText(response,out,"\n",_wl_block59Bytes);
			_writeText(response,out,"\n",_wl_block60Bytes);
			
			// Empty by default, so the popup cell gets no extra style. It is filled only when
			// GB18030_enabled is "on".
			String sTemp = "";
			if (Configuration.getValue("GB18030_enabled", "off").equals("on"))
			{
				// use the GB18030 Chinese font for the popup text
				sTemp = "style=\"font-family:\u5b8b\u4f53-18030\"";
			}
			
			_writeText(response,out,"\n\n<script>var initialTime = (new Date()).valueOf();</script>\n\n\n<script language=\"JavaScript\">\n    var pagectx = new Object();\n    // i18n_begin by rroe, 2004-07-12\n    var oPopup = window.createPopup();\n"
				+ "function show(obj)\n"
				+ "{   \n"
				+ "    \n"
				+ "    var display='<table><tr><td nowrap ",_wl_block61Bytes);
				out.print( String.valueOf(sTemp) );
			_writeText(response,out," style=\"BORDER-RIGHT: black 1px solid; PADDING-RIGHT: 0px; BORDER-TOP: black 1px solid; PADDING-LEFT: 0px; FILTER: progid:DXImageTransform.Microsoft.Gradient(GradientType=0, StartColorStr=#F3F3D8, EndColorStr=#FFFFFF); LEFT: 0px; PADDING-BOTTOM: 0px; FONT: 10pt; BORDER-LEFT: black 1px solid;  PADDING-TOP: 0px; BORDER-BOTTOM: black 1px solid; POSITION: absolute; TOP: 0px; \"/>';     \n"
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
				+ "    oPopup.hide(); \n"
				+ "    \n"
				+ "    var lefter2 = event.offsetY+0;\n"
				+ "    var topper2 = event.offsetX+0; \n"
				+ "    oPopup.show(topper2, lefter2,realWidth, 25, obj);\n"
				+ "}\n"
				+ "//i18n_end\n"
				+ "</script>\n\n\n"
				+ "<script>var initialTime = (new Date()).valueOf();</script>\n",_wl_block62Bytes);
			// The timer starts here and stops in the footer, so the server time shown covers the
			// rest of the page.
			AustinTimer timer = new AustinTimer();
						
			// Get locale from the request
			if (null != req.getParameter("locale"))
			{
				// Splits on underscores into language, country and variant. For example, "fr_CA"
				// gives fr, CA and "". StringTokenizer skips empty tokens, so "_US" gives language
				// "US" and an empty country, and any fourth token is ignored.
				String sParam = req.getParameter("locale");
				String sCountry = "";
				String sVariant = "";
				String sLanguage = "";
				StringTokenizer strTokens = new StringTokenizer(sParam, "_");

					if (strTokens.hasMoreTokens())
					{
						sLanguage = strTokens.nextToken();
						if (strTokens.hasMoreTokens())
						{
							sCountry = strTokens.nextToken();
							if (strTokens.hasMoreTokens())
							{
								sVariant = strTokens.nextToken();
							}  
						}
					}

				ctx.getLocaleContext().setLocale(new Locale(sLanguage, sCountry, sVariant));
			}
			// Bit 0 of the log flag turns on activity logging. One row is inserted with the user,
			// the company, this page id and the current time. The company is the page's companyId
			// when the context is Austin, otherwise the security context's own company.
			if ((1 & ctx.getSecurityContext().getLogFlag()) == 1) {
				int userId = ctx.getSecurityContext().getUserId();
				int cmpId = (ctx.isAustin() ? companyId : ctx.getSecurityContext().getCompanyId());
				GenSecLogUseractivityTable.insert(ctx, new GenSecLogUseractivity(userId,
						cmpId, subMenu, new Date()));
			}
			// set back localcontext to reflect what page the user is on.
			ctx.getLocalContext().setPage(subMenu);
			ctx.getPerfLog().begin("Page::Header::"+ctx.getPageURL(subMenu));
			// Must run before the head is written, because the look's stylesheet is printed from
			// it a few lines later.
			if (null != req.getParameter("display_look"))
			{
				ctx.getGUIContext().buildLook(req.getParameter("display_look"));
			}
			
			_writeText(response,out,"\n\n<html ",_wl_block63Bytes);
	    	
	    	// Adds dir="RTL" to the <html> tag when the current locale is in a bidirectional
	    	// region.
	    	if (LocaleUtils.isBidiRegion(ctx.getLocaleContext().getLocale())){
				_writeText(response,out," dir=\"RTL\" ",_wl_block64Bytes);
			}
	    	
			_writeText(response,out,">\n<head>\n<title>",_wl_block65Bytes);
			out.print( String.valueOf(Tools.displayTitle(ctx, subMenu)) );
			_writeText(response,out,"</title>\n"
				+ "<LINK rel=\"stylesheet\" type=\"text/css\" href=\"/help/HelpStyle.css\">\n"
				+ "<meta http-equiv=\"Content-Type\" content=\"text/html; charset=",_wl_block66Bytes);
			out.print( String.valueOf(Const.CHARSET_VALUE) );
			_writeText(response,out,"\">\n\n",_wl_block67Bytes);
			out.print( String.valueOf(UtilBean.getHeadFont() ));
			_writeText(response,out,"\n" + "<script src=\"/js/tools.js\"></script>\n\n",_wl_block68Bytes);
			_writeText(response,out,"\n"
				+ "<script type=\"text/javascript\" src=\"/menu4/js/poslib.js\"></script>\n"
				+ "<script type=\"text/javascript\" src=\"/menu4/js/scrollbutton.js\"></script>\n"
				+ "<script type=\"text/javascript\" src=\"/menu4/js/menu4.js\"></script>\n"
				+ "\n"
				+ "<link type=\"text/css\" rel=\"StyleSheet\" href=\"/menu4/skins/winclassic.css\" />\n"
				+ "<link type=\"text/css\" rel=\"StyleSheet\" href=\"/menu4/skins/winxp.css\" />\n"
				+ "\n"
				+ "<script>\n"
				+ "function nyi() { alert('not yet implemented');}\n"
				+ "Menu.prototype.cssFile = \"/menu4/skins/winxp.css\";\n"
				+ "//Menu.prototype.mouseHoverDisabled = true;\n"
				+ "Menu.prototype.showTimeout = 250;\n"
				+ "Menu.prototype.closeTimeout = 250;\n"
				+ "</script>\n"
				+ "\n"
				+ "\n",_wl_block69Bytes);
			_writeText(response,out,"\n\n",_wl_block70Bytes);
			 out.print( String.valueOf(ctx.getGUIContext().getLook().getStyleSheet() )); 
			_writeText(response,out,"\n\n",_wl_block71Bytes);
			 out.print( String.valueOf(UtilBean.getAppFont(ctx)) ); 
			_writeText(response,out,"\n\n",_wl_block72Bytes);
			// Values are in seconds. With the default 1800 and no config value, the reminder
			// period is 1800 / 6 = 300. The threshold written into the script is (1800 - 300) *
			// 1000 = 1500000 ms, and the message says 300 / 60 = 5 minutes. Integer division means
			// a 100-second limit gives a reminder of 16 and a message of "0".
			int defaultMaxIdleTime = 30*60; // 30 minutes
			int maxIdleTime = StringUtils.checkInt(Configuration.getValue("max_inactive_interval"), defaultMaxIdleTime);
			int reminderPeriod = maxIdleTime/6;
			_writeText(response,out,"\n"
				+ "<script language=\"JavaScript\">\n"
				+ "\n"
				+ "\n"
				+ "    setLastPostTime();\n"
				+ "    function resetTrigoSessionIE4()\n"
				+ "    {\n"
				+ "        var timeSinceLastPost = new Date().valueOf() - getLastPostTime();\n"
				+ "        if (timeSinceLastPost >= ",_wl_block73Bytes);
				// The same threshold is printed in every place it is used. If only some of these
				// expressions change, the IE4 path and the popup path stop agreeing.
				out.print( String.valueOf((maxIdleTime-reminderPeriod)*1000) );
			_writeText(response,out,")\n"
				+ "        {\n"
				+ "            if (window.confirm(\"",_wl_block74Bytes);
				// The localized message is printed inside window.confirm("..."), so its text ends
				// up in a double-quoted script string.
				out.print( String.valueOf(ctx.getMessage( ResourceList.GENERAL_INFO_SESSION_TIME_OUT, new Object[] { (reminderPeriod/60) + "" })) );
			_writeText(response,out,"\"))\n"
				+ "            {\n"
				+ "                var f = document.reset_session_form;\n"
				+ "                f.submit();\n"
				+ "                window.setTimeout(\"resetTrigoSessionIE4()\", ",_wl_block75Bytes);
				out.print( String.valueOf((maxIdleTime-reminderPeriod)*1000) );
			_writeText(response,out,");\n"
				+ "            }\n"
				+ "        }\n"
				+ "        else\n"
				+ "        {\n"
				+ "            window.setTimeout(\"resetTrigoSessionIE4()\", ",_wl_block76Bytes);
				out.print( String.valueOf((maxIdleTime-reminderPeriod)*1000) );
			_writeText(response,out,"-timeSinceLastPost);\n"
				+ "        }\n"
				+ "    }\n"
				+ "\n"
				+ "    function resetTrigoSessionPopup(a) {\n"
				+ "        var timeSinceLastPost = new Date().valueOf() - getLastPostTime();\n"
				+ "        if (timeSinceLastPost >= ",_wl_block77Bytes);
				out.print( String.valueOf((maxIdleTime-reminderPeriod)*1000) );
			_writeText(response,out,")\n"
				+ "        {\n"
				+ "            h = 100;\n"
				+ "            w = 100;\n"
				+ "            y = (screen.availHeight) ? (screen.availHeight-h)/2 : 0;\n"
				+ "            x = (screen.availWidth) ? (screen.availWidth-w)/2 : 0;\n"
				+ "            settings = 'height=' + h + ',width=' + w + ',top=' + y + ',left=' + x + ',resizable'\n"
				+ "                \n"
				+ "            reset_session_window = openTrigoPopupWin(\"/blank.html\", h, w, y, x);\n"
				+ "            reset_session_window.document.writeln('<html><body>');\n"
				+ "            reset_session_window.document.writeln('<form name=reset_session_form action=\"/blank.jsp\"></form>');\n"
				+ "            reset_session_window.document.writeln('<script language=\"JavaScript\">');\n"
				+ "            reset_session_window.document.writeln('    if (window.confirm(\"",_wl_block78Bytes);
				// The same message is printed again, this time inside the text that the popup path
				// writes into its window.
				out.print( String.valueOf(ctx.getMessage( ResourceList.GENERAL_INFO_SESSION_TIME_OUT, new Object[] { (reminderPeriod/60) + "" })) );
			_writeText(response,out,"\"))');\n"
				+ "            reset_session_window.document.writeln('    {');\n"
				+ "            reset_session_window.document.writeln('        document.reset_session_form.submit();');\n"
				+ "            reset_session_window.document.writeln('        opener.setTimeout(\"resetTrigoSessionPopup()\", ",_wl_block79Bytes);
				out.print( String.valueOf((maxIdleTime-reminderPeriod)*1000) );
			_writeText(response,out,");');\n"
				+ "            reset_session_window.document.writeln('    }');\n"
				+ "            reset_session_window.document.writeln('<\\/script>');\n"
				+ "            reset_session_window.document.writeln('</body></html>');\n"
				+ "            reset_session_window.close();\n"
				+ "        }\n"
				+ "        else\n"
				+ "        {\n"
				+ "            window.setTimeout(\"resetTrigoSessionPopup()\", ",_wl_block80Bytes);
				out.print( String.valueOf((maxIdleTime-reminderPeriod)*1000) );
			_writeText(response,out,"-timeSinceLastPost);\n"
				+ "        }\n"
				+ "    }\n"
				+ "\n"
				+ "    if (IE4)\n"
				+ "    {\n"
				+ "        document.writeln(\"<iframe src='/blank.html' application=yes height=0 width=0 name=hidden_frame_for_reset_session_form></iframe>\");\n"
				+ "        document.writeln(\"<form name=reset_session_form method=get target=hidden_frame_for_reset_session_form \");\n"
				+ "        document.writeln(\" action='/blank.jsp'></form>\");\n"
				+ "        window.setTimeout(\"resetTrigoSessionIE4()\", ",_wl_block81Bytes);
				out.print( String.valueOf((maxIdleTime-reminderPeriod)*1000) );
			_writeText(response,out,");\n"
				+ "    }\n"
				+ "    else\n"
				+ "    {\n"
				+ "        window.setTimeout(\"resetTrigoSessionPopup()\", ",_wl_block82Bytes);
				out.print( String.valueOf((maxIdleTime-reminderPeriod)*1000) );
			_writeText(response,out,");\n"
				+ "    }\n"
				+ "</script>\n"
				+ "\n"
				+ "<script type=\"text/javascript\" src=\"/js/coolbuttons.js\"></script>\n"
				+ "\n",_wl_block83Bytes);
			 // Toolbar position markup for the user, printed before the dockbar script loads.
			 out.print( String.valueOf(UtilBean.getToolbarPos(ctx)) ); 
			_writeText(response,out,"\n"
				+ "\n"
				+ "<script type=\"text/javascript\" src=\"/js/dockbar.js\"></script>\n"
				+ "\n"
				+ "<style type=\"text/css\">\n"
				+ ".coolButton\t{width: 20; height: 20; margin: 1px;}\n"
				+ "</style>\n"
				+ "\n"
				+ "</head>\n"
				+ "\n"
				+ "<body bgcolor=\"#ffffff\" TOPMARGIN=\"0\" LEFTMARGIN=\"0\" RIGHTMARGIN=\"0\" MARGINWIDTH=\"0\" MARGINHEIGHT=\"0\" scroll=\"no\" onload='doInitialStuff();'>\n"
				+ "",_wl_block84Bytes);
			// stmp becomes the whole breadcrumb table. tmpBuff holds the cells built so far,
			// starting with the current page as plain bold text.
			StringBuffer stmp = new StringBuffer();
			StringBuffer tmpBuff = new StringBuffer();

						TopMenu2 menu = ctx.getMenu(subMenu);
						// The color scheme supplies the separator image placed between breadcrumb
						// links.
						IColorScheme cs = ctx.getGUIContext().getColorScheme(menu.getColorSchemeName());
												
						// each parent menu link is put in front of the links collected so far,
						// so the top-level menu comes first
						stmp.append("<table cellspacing=0 cellpadding=1 border=0> <tr> ");
						// current page, shown as plain text
						tmpBuff.append("<td valign='middle' nowrap style='font-size:7pt' width='100%'>");
						tmpBuff.append("<b><font color='" + "#111111" + "'>");
						tmpBuff.append(menu.getMainPageName(ctx));
						tmpBuff.append("</font></b></td>");
						// Tracing page C under B under top-level A: start with [C]. Step one gives
						// [B link][sep][C]. Step two gives [A link][sep][B link][sep][C]. The loop
						// stops when a menu has no parent.
						while (menu.getParentMenu() != null) {
							menu = menu.getParentMenu();
							// The top-level menu shows its menu name. Every lower level shows its
							// main page name.
							String sPageName = (menu.getParentMenu() == null) ? menu.getName() : menu.getMainPageName(ctx);
				
							// Keeps the cells built so far so they can be appended after the new
							// link and separator.
							StringBuffer putLinkHere = tmpBuff;
							tmpBuff = new StringBuffer();
				
							tmpBuff.append("<td valign='middle' nowrap style='font-size:7pt'><a target=rightframe href='");
							tmpBuff.append(ctx.getPageURL(menu.getMainPageId()));
							tmpBuff.append("'><b><font color='" + "#111111" + "'>");
							tmpBuff.append(sPageName);
							tmpBuff.append("</font></b></a></td>");
							tmpBuff.append("<td valign='middle'>" + cs.getSeparatorImgTag(ctx) + "</td>");
							tmpBuff.append(putLinkHere);
						}
						stmp.append(tmpBuff);
						stmp.append("</tr></table>");
			
			_writeText(response,out,"\n\n<div id='contentDiv' style='width:expression(document.body.clientWidth); height:100%; top:0; left:0; padding-left:5; padding-top:5;'>\n\n<script language='JavaScript'>\n\nvar page_bookmark_mylinks_extra = '';\nvar page_bookmark_mylinks_title = '';\nvar page_bookmark_mylinks_submenu_id = '';\n",_wl_block85Bytes);

								// Only pages with the add flag register a bookmark link. The link
								// markup is JS-escaped before it goes into the single-quoted
								// addLink argument.
								if (ctx.getPageAddFlag(subMenu))
								{
									String sTmp = "<a class=popupMenu target=rightframe href=\"" +  ctx.getPageURL(subMenu)
					+ "\">"
					+ "<td onMouseOver=this.style.backgroundColor=\"e4e4e4\" onMouseOut=this.style.backgroundColor=\"\">"+ ctx.getPageTitle(subMenu) + "</td></a>";
									
			_writeText(response,out,"\n   page_bookmark_mylinks_submenu_id = '",_wl_block86Bytes);
			 out.print( String.valueOf(ctx.getPageId(subMenu)) );
			_writeText(response,out,"';\n"
				+ "   var trigoframe = top.frames[0];\n"
				+ "    if (trigoframe != null)\n"
				+ "    {\n"
				+ "        var contentframe = trigoframe.frames[0];\n"
				+ "        if (contentframe != null)\n"
				+ "        {\n"
				+ "           var leftfrm = contentframe.frames[0];\n"
				+ "           if (leftfrm != null\n"
				+ "               && leftfrm.LastVisitedModule != null\n"
				+ "               && leftfrm.LastVisitedModule.instance != null)\n"
				+ "           {\n"
				+ "               leftfrm.LastVisitedModule.instance.addLink('",_wl_block87Bytes);
			 out.print( String.valueOf(subMenu) );
			_writeText(response,out,"', '",_wl_block88Bytes);
			 out.print( String.valueOf(StringUtils.escapeForJS(sTmp)) ); 
			_writeText(response,out,"');\n"
				+ "           }\n"
				+ "        }\n"
				+ "    }\n",_wl_block89Bytes);
				}
				
			_writeText(response,out,"\n"
				+ "\n"
				+ "if (window.parent)\n"
				+ "{\n"
				+ "    if (window.parent.document.getElementById(\"path_of_active_page\"))\n"
				+ "    {\n"
				+ "        window.parent.document.getElementById(\"path_of_active_page\").innerHTML = \"",_wl_block90Bytes);
				out.print( String.valueOf(stmp.toString()) ); 
			_writeText(response,out,"\";\n"
				+ "    }\n"
				+ "}\n"
				+ "\n"
				+ "</script>\n"
				+ "\n",_wl_block91Bytes);
				// Carry both the numeric page id and the string page id in hidden inputs.
				out.println("<input type=hidden name=pageId value='" + subMenu + "'>");
				out.println("<input type=hidden name=pageStr value='" + ctx.getPageId(subMenu) + "'>");
			// The perf labels must match between begin and end. The header section closes here and
			// the body section opens.
			ctx.getPerfLog().end("Page::Header::"+ctx.getPageURL(subMenu));
				ctx.getPerfLog().begin("Page::Body::"+ctx.getPageURL(subMenu));
				
				// A context made invalid by the access check gets only a warning paragraph instead
				// of the alert list. The flag is then set back to true, so the next request is
				// checked again.
				if (!ctx.isValid()) {
					out.println(ctx.getGUIContext().getLook().startParagraph(subMenu,
							ctx.getMessage(ResourceList.ADMIN_INFO_WARNING).toString(), -1));
					out.println(ctx.getMessage(ResourceList.ADMIN_INFO_HAVE_PRIVILEGE_TO_ACCESS).toString() + "<br>");
					out.println(ctx.getGUIContext().getLook().endParagraph());
					ctx.setValid(true);
				} else {
			_writeText(response,out,"\n"
				+ "\n"
				+ "<script>\n"
				+ "function smartrenderer()\n"
				+ "{\n"
				+ "  this.SYNC_FAIL_JS = \"",_wl_block92Bytes);
			 out.print( String.valueOf(StringUtils.escapeForJS(ctx.getMessage(ResourceList.GENERAL_JAVASCRIPT_SYNC_FAIL).toString())) );
			_writeText(response,out,"\";\n" + "  this.ITEM_MODIFIED_JS = \"",_wl_block93Bytes);
			 out.print( String.valueOf(StringUtils.escapeForJS(ctx.getMessage(ResourceList.RENDER_JAVASCRIPT_ITEM_MODIFIED).toString())) );
			_writeText(response,out,"\";\n" + "  return this;\n" + "}\n" + "\n" + "var  SMARTRENDERER = smartrenderer();\n" + "</script>\n",_wl_block94Bytes);
			_writeText(response,out,"\n"
				+ "\n"
				+ "<script src=\"/js/includefiles/js/tools_js_include.jsp\"></script>\n"
				+ "<script src=\"/js/tools.js\"></script>\n"
				+ "<script language=\"JavaScript\">\n"
				+ "\n"
				+ "function delete_alert()\n"
				+ "{\n"
				+ "    var f = document.delete_alert_form;\n"
				+ "    f.submit();\n"
				+ "    return true;\n"
				+ "}\n"
				+ "\n"
				+ "function detail_alert(id)\n"
				+ "{\n"
				+ "    var f = document.detail_alert_form;\n"
				+ "    f.alert_id.value = id;\n"
				+ "    f.submit();\n"
				+ "    return true;\n"
				+ "}\n"
				+ "\n"
				+ "</script>\n",_wl_block95Bytes);
			
			_writeText(response,out,"\n\n",_wl_block96Bytes);
			
					// The delete form carries bl's state. The detail and document forms carry
					// link, which adds this page's URL and localized title.
					BackLink bl = new BackLink(req);
					BackLink link = bl.addNewLink(Tools.getURL(ctx, subMenu),ctx.getMessage(ResourceList.ALERTS_INFO_ALERTS_DISPLAY).toString(), "");
					// "-1" is the marker for an absent parameter and is tested for below. The
					// description id goes through Checks and is later tested with
					// isAlertDescIdValid.
					String doit = StringUtils.checkString(req.getParameter("doit"), "-1");
					String alertLvl = StringUtils.checkString(req.getParameter("alert_level"), "-1");
					String alertGrpId = StringUtils.checkString(req.getParameter("alert_group_id"), "-1");
					int alertDescId = Checks.checkAlertDescId(req.getParameter("alert_desc_id"));
					// Holds the ids of the checked rows, or null when none were checked.
					String[] delIds = req.getParameterValues("del_ids");
				
					ButtonList bList = new ButtonList();
					
					// The back button always comes first. The delete button is added only after a
					// non-empty table has been written.
					bList.addButton(ctx, bl);
					
					// The deletion runs in a transaction. The ids returned for this user are
					// collected as strings, and any posted id not among them is skipped. For
					// example, posting 12 and 99 with own ids {12, 15} updates only 12. The commit
					// happens once, after the loop.
					if (doit.equals("delete_alert")) {
						try {
							ctx.getDBContext().useTransaction();
							if (delIds != null) {
								GenEvtActActionables[] ownAct = GenEvtActActionablesTable.getByRecipientStatus(ctx,
										ctx.getSecurityContext().getEffCmpId(), RecipientTypeEnum.USER_ENUM.db,
										ctx.getSecurityContext().getUserId(), ActionableStatusEnum.DELETED_ENUM.db);
								Set ownIds = new HashSet();
								for (int j = 0; ownAct != null && j < ownAct.length; j++) {
									ownIds.add(String.valueOf(ownAct[j].getId()));
								}
								for (int i = 0; i < delIds.length; i++) {
									if (!ownIds.contains(String.valueOf(Checks.checkActionableId(delIds[i])))) {
										continue;
									}
									GenEvtActActionables actionablesEvent = new GenEvtActActionables();
									
									actionablesEvent.setStatus(ActionableStatusEnum.DELETED_ENUM.db);
									actionablesEvent.setCmpId(ctx.getCompanyId());
									actionablesEvent.setId(Checks.checkActionableId(delIds[i]));
									
									GenEvtActActionablesTable.updStatusById(ctx, actionablesEvent);
								}
								ctx.getDBContext().commit();
								out
										.println(UtilBean.showResult(
												ctx,
												delIds.length
														+ ctx
																.getMessage(ResourceList.ALERTS_INFO_ALERTS_WERE_DELETED)
																.toString()));
							} else {
								// Posting the delete form with no box checked shows a message
								// instead of touching the database.
								out
										.println(UtilBean.showResult(
												ctx,
												ctx
														.getMessage(
																ResourceList.ALERT_ERROR_CHECKED_WILL_BE_DELETED)
														.toString()));
							}
						} catch (AustinException ae) {
							// Rolls back only on AustinException. Any other Throwable skips this
							// step and reaches the page-wide handler, which replaces the page with
							// an error redirect.
							ctx.getDBContext().rollback();
							out.println(UtilBean.showError(ctx, ctx.getMessage(
									ResourceList.ALERT_ERROR_DELETING_ALERT).toString(),ae));
						}
					}
					
					// The fifth column header is markup from getAllCheckBox, tied to the del_ids
					// field name used by the row checkboxes.
					String fCheckBox = UtilBean.getAllCheckBox("", "del_ids");
					
					// Column order here must match values[0] to values[4]: level icon, group,
					// date, description link, checkbox.
					String[] th = {
							ctx
									.getMessage(ResourceList.ALERTS_INFO_LEVEL)
									.toString(),
							ctx.getMessage(ResourceList.ALERTS_INFO_GROUP)
									.toString(),
							ctx.getMessage(ResourceList.GENERAL_INFO_DATE)
									.toString(),
							ctx
									.getMessage(
											ResourceList.ALERTS_INFO_ALERT_DESCRIPTION)
									.toString(), fCheckBox };
				
					TableBean tb = new TableBean(req, ctx, subMenu, ctx
							.getMessage(ResourceList.ALERTS_INFO_CURRENT_RESULTS)
							.toString(), th.length, th, null, "");
					
					// Rows per page come from the user setting, then from configuration, then from
					// "20". A non-numeric value or a value of zero or less also falls back to 20.
					// For example, "abc" gives -1 and then 20, and "0" gives 20.
					String rpp = ctx.getSecurityContext().getUserSettingValue(
							UserSettingEnum.TABLE_ROWS_PER_PAGE_ENUM.db,
							TableRowsPerPageEnum.ALERTS_DISPLAY_ENUM.db);
					if (null == rpp) {
						rpp = Configuration.getValue(
								TableRowsPerPageEnum.ALERTS_DISPLAY_ENUM.db,
								"20");
					}
					int displayRows;
					try {
						displayRows = Integer.parseInt(rpp);
					} catch (Exception ex) {
						displayRows = -1;
					}
					if (displayRows <= 0) {
						displayRows = Integer.parseInt("20");
					}
					tb.setPageSize(displayRows);
				
					HashMap iconMap = null;
					String[] values = null;
				
					iconMap = new HashMap(4);
					iconMap.put("err", "alert_error_new_icon.gif");
					iconMap.put("inf", "alert_info_new_icon.gif");
					iconMap.put("sys", "alert_system_new_icon.gif");
					iconMap.put("war", "alert_warning_new_icon.gif");
				
					// One array, sized to the header count, is refilled for every row and passed
					// to addRow.
					values = new String[th.length];
				
					// User and effective company feed all three list queries below. The delete
					// step's update sets the company from getCompanyId instead.
					int tmpUserId = ctx.getSecurityContext().getUserId();
					int effcmpid = ctx.getSecurityContext().getEffCmpId();
			
			_writeText(response,out,"\n    <form method=post name=delete_alert_form action='",_wl_block97Bytes);
			 out.print( String.valueOf(Tools.getURL(ctx, ResourceList.PAGE_OBJ_ALERTS_DISPLAY)) ); 
			_writeText(response,out,"'>\n"
				+ "<input type=hidden name=doit value=delete_alert>\n"
				+ "<input type=hidden name=alert_level value=",_wl_block98Bytes);
			 out.print( String.valueOf(encodeForHtmlAttribute(alertLvl)) );
			_writeText(response,out,">\n"
				+ "<input type=hidden name=alert_group_id value=",_wl_block99Bytes);
			 out.print( String.valueOf(encodeForHtmlAttribute(alertGrpId)) );
			_writeText(response,out,">\n",_wl_block100Bytes);
			 out.print( String.valueOf(bl.getIntoForm() ));
			_writeText(response,out,"\n",_wl_block101Bytes);
			
									try {
										GenEvtActActionables[] notifyAct = null;
										
										// Picks one of three queries. When both level and group
										// were posted, it filters by group and level. Otherwise a
										// valid description id filters by that id and the
										// event-alert type. Otherwise every actionable for the
										// user is fetched. All three queries pass the deleted
										// status.
										if (!alertLvl.equals("-1") && !alertGrpId.equals("-1")) {
											notifyAct = GenEvtActActionablesTable.getByRecipientGrpLvlStatus(ctx,
													effcmpid, RecipientTypeEnum.USER_ENUM.db, tmpUserId, alertGrpId, alertLvl,
													ActionableStatusEnum.DELETED_ENUM.db);
										} else if (Checks.isAlertDescIdValid(alertDescId)) {
											notifyAct = GenEvtActActionablesTable.getByRecipientDescIdStatus(ctx,
													effcmpid, RecipientTypeEnum.USER_ENUM.db, tmpUserId,
													ActionableTypeEnum.TRIGO_EVENT_ALERT_ENUM.db, alertDescId,
													ActionableStatusEnum.DELETED_ENUM.db);
										} else {
											notifyAct = GenEvtActActionablesTable.getByRecipientStatus(ctx,
													effcmpid, RecipientTypeEnum.USER_ENUM.db, tmpUserId,
													ActionableStatusEnum.DELETED_ENUM.db);
										}
										
										if (null != notifyAct && notifyAct.length != 0) {
											for (int i = 0; i < notifyAct.length; i++) {
												// The level is upper-cased before it is compared
												// with the enum values. Only the four known levels
												// set an icon in column 0.
												if (notifyAct[i].getLevel()
														.toUpperCase().equals(
																AlertLevelEnum.ERROR_ENUM.db)) {
													values[0] = "<center>"
															+ ctx
																	.getImageString(
																			ResourceList.ALERTS_IMAGE_ALERT_ERROR_NEW_ICON,
																			"center", 0)
															+ "</center>";
												} else if (notifyAct[i]
														.getLevel()
														.toUpperCase().equals(
																AlertLevelEnum.INFORMATION_ENUM.db)) {
													values[0] = "<center>"
															+ ctx
																	.getImageString(
																			ResourceList.ALERTS_IMAGE_ALERT_INFO_NEW_ICON,
																			"center", 0)
															+ "</center>";
												} else if (notifyAct[i]
														.getLevel()
														.toUpperCase().equals(
																AlertLevelEnum.SYSTEM_ENUM.db)) {
													values[0] = "<center>"
															+ ctx
																	.getImageString(
																			ResourceList.ALERTS_IMAGE_ALERT_SYSTEM_ICON,
																			"center", 0)
															+ "</center>";
												} else if (notifyAct[i]
														.getLevel()
														.toUpperCase().equals(
																AlertLevelEnum.WARNING_ENUM.db)) {
													values[0] = "<center>"
															+ ctx
																	.getImageString(
																			ResourceList.ALERTS_IMAGE_ALERT_WARNING_ICON,
																			"center", 0)
															+ "</center>";
												}
				
												String grpName = notifyAct[i]
														.getEventGroupName();
												try {
													// Looks up a localized group name under the key
													// built by formatName. Any exception, including an
													// unknown key or a null name, falls back to the raw
													// group name.
													values[1] = ctx
															.getMessage(
																	ResourceList
																			.getId(formatName("EVENT_GROUP_INFO_"
																					+ grpName)))
															.toString();
												} catch (Exception ex) {
													values[1] = grpName;
												}
				
												// The timestamp is formatted the way the user's date
												// settings specify.
												values[2] = ctx.getDateContext()
														.formatDateAsUserSpecified(
																notifyAct[i].getTimeStamp(), true);
												// The empty href is cancelled by "return false", so
												// a click only runs detail_alert with this row's id.
												values[3] = "<a href=\"\" onclick='detail_alert("
														+ notifyAct[i].getId()
														+ "); return false'>"
														+ notifyAct[i].getText() + "</a>";
												// Each checkbox posts its row id back as del_ids,
												// which the delete step checks against the user's
												// own ids.
												values[4] = "<center><input type=\"checkbox\" name=\"del_ids\" value=\""
														+ notifyAct[i].getId()
														+ "\"></center>";
												
												tb.addRow(values);
											}
											// The table and the closing </form> of the delete form
											// are written only when rows exist. In that case the
											// delete button is added to the button bar.
											out.println(tb.displayTable());
											out.println("</form>");
											
											bList.addButton(UtilBean.getSubmitButtonJS(ctx, 
												ctx.getImage(ResourceList.COMMON_IMAGE_DELETE_BUTTON), 
												"onclick='delete_alert(); return false'", 
												true, null));
										} else {
											out.println(ctx.getMessage(
													ResourceList.ALERTS_INFO_NO_ALERTS_FOUND).toString());
										}
				
									} catch (Exception ex) {
										out.println(UtilBean.showError(ctx, ctx
												.getMessage(
														ResourceList.ALERT_ERROR_RETRIEVING_ALERT)
												.toString(), ex));
									}
							
			_writeText(response,out,"\n<p>\n",_wl_block102Bytes);
			 // The button bar comes after the table, so it holds the back button and, when rows
			 // were shown, the delete button.
			 out.print( String.valueOf(bList.toString() )); 
			_writeText(response,out,"\n\n<form method=post name=detail_alert_form action='",_wl_block103Bytes);
			 out.print( String.valueOf(Tools.getURL(ctx, ResourceList.PAGE_OBJ_ALERT_DETAIL)) ); 
			_writeText(response,out,"'>\n"
				+ "<input type=hidden name=alert_id>\n",_wl_block104Bytes);
			 out.print( String.valueOf(link.getIntoForm() ));
			_writeText(response,out,"\n"
				+ "</form>\n"
				+ "\n"
				+ "<form method=post name=sel_file_form action='",_wl_block105Bytes);
			 out.print( String.valueOf(Tools.getURL(ctx, ResourceList.PAGE_OBJ_ADM_VIEW_DOCUMENT)) ); 
			_writeText(response,out,"' onsubmit='return true'>\n"
				+ "<input type=hidden name=docstore_selected_path>\n",_wl_block106Bytes);
			 out.print( String.valueOf(link.getIntoForm() ));
			_writeText(response,out,"\n"
				+ "</form>\n"
				+ "\n"
				+ "\n",_wl_block107Bytes);
			 // Output of TableBean.displayForm for this page and request, written after the detail
			 // and document forms.
			 out.print( String.valueOf(TableBean.displayForm(ctx, req, subMenu)) ); 
			_writeText(response,out,"\n\n",_wl_block108Bytes);
			_writeText(response,out,"\n",_wl_block109Bytes);
			_writeText(response,out,"\n",_wl_block110Bytes);
			_writeText(response,out,"\n",_wl_block111Bytes);
			_writeText(response,out,"\n\n\n<!-- start footer -->\n\n",_wl_block112Bytes);
				}
				
				ctx.getPerfLog().end("Page::Body::"+ctx.getPageURL(subMenu));
			
			_writeText(response,out,"\n\n<script>\n"
				+ "if (null != initialTime)\n"
				+ "{\n"
				+ "  sPerformance = \"[Client (ms): \" + ((new Date()).valueOf() - initialTime) + \"]\\n\";\n"
				+ "}\n",_wl_block113Bytes);
				
				// Appends the server time as a script statement next to the client time. Any
				// failure here is printed and swallowed, so timing never breaks the page.
				try {
					timer.stop();
					out.println("sPerformance += \"[Server (ms): " + timer.getDiff() + "]\";");
					AustinPerformance.update(subMenu, timer.getDiff());
				} catch (Throwable t) {
					t.printStackTrace();
				}
				
			_writeText(response,out,"\n// alert(sPerformance);\n</script>\n\n",_wl_block114Bytes);
			 // The look's bottom row for this page is the last content before </body>.
			 out.println(ctx.getGUIContext().getLook().displayBottomRow(subMenu)); 
			_writeText(response,out,"       \n\n</body>\n</html>\n",_wl_block115Bytes);
			_writeText(response,out,"\n",_wl_block116Bytes);
			_writeText(response,out,"\n",_wl_block117Bytes);
			_writeText(response,out,"\n",_wl_block118Bytes);
			_writeText(response,out,"\n",_wl_block119Bytes);
			_writeText(response,out,"\n",_wl_block120Bytes);
			_writeText(response,out,"\n",_wl_block121Bytes);
			_writeText(response,out,"\n",_wl_block122Bytes);
			_writeText(response,out,"\n",_wl_block123Bytes);
			_writeText(response,out,"\n",_wl_block124Bytes);
			_writeText(response,out,"\n\n",_wl_block125Bytes);
			_writeText(response,out,"\n",_wl_block126Bytes);
			
			} catch (Throwable t) {
				// By default, the error output is a script that sends the top window to the static
				// error page. Errors other than AustinException are logged. When exception_visible
				// is "true" and the context is Austin, the stack trace is shown instead. A failure
				// inside this handler is ignored, and the finally still prints errorStr.
				String errorStr = "<script language=\"JavaScript\">\n"
						+ "top.document.location.href = \""
						+ Tools.getURL(ctx, ResourceList.PAGE_OBJ_STATIC_ERROR)
						+ "\"\n" + "</script>\n";
				try {
					if (!(t instanceof AustinException)) {
						Logger logger = Logger.getLogger("jsp.footer");
						logger.error("Not an AustinException", t);
					}
					if ("true".equals(Configuration.getValue(
							"exception_visible", ""))
							&& ctx.isAustin()) {
						CharArrayWriter caw = new CharArrayWriter(1000);
						PrintWriter pw = new PrintWriter(caw);
						t.printStackTrace(pw);
						errorStr = UtilBean.showError(ctx, caw.toString());
						pw.close();
					}
				} catch (Throwable e) {
				} finally {
					out.println(errorStr);
				}
			} finally {
				// cleanup db context
				try {
					// Runs on every path after the main try block. The context is cleaned, the
					// page-level perf entry is closed, and the perf log is written in its own
					// transaction and committed. A failure rolls back and is logged, and cleanUp
					// runs once more whatever happens.
					ctx.getDBContext().cleanUp();
					
					ctx.getPerfLog().end("Page::"+ctx.getPageURL(subMenu));
				
					ctx.getDBContext().useTransaction();
					ctx.getPerfLog().dump();
					ctx.getDBContext().commit();
				} catch (Throwable t) {
					ctx.getDBContext().rollback();
					
					t.printStackTrace();
					Logger logger = Logger.getLogger("jsp.footer");
					logger.error("Performance: rollback", t);
				} finally {
					ctx.getDBContext().cleanUp();
				}
				// Pairs with registerJSP at the top of the main try block. Being in the finally,
				// it also runs when the page fails.
				FuzaoThread.unregisterThread();
			}
			
			// Some code during the page can set a JSP forward. Its parameters become a query
			// string, where the first entry gets "?" and each later one gets "&". For example,
			// {a=1, b=2} gives "?a=1&b=2", in the HashMap's own iteration order.
			if ((null != ctx) && (null != ctx.getGUIContext()) && (ctx.getGUIContext().isJSPForwardSet()))
			{
				StringBuffer strParams = new StringBuffer("");
				HashMap params = ctx.getGUIContext().getJSPForwardParams();
				if ((null != params) && (params.size()>0))
				{
					int index = 0;
					for (Map.Entry entry : (Set<Map.Entry>) params.entrySet())
					{
						String sParam = (String)entry.getKey();
						String sValue = (String)entry.getValue();
						
						if (index == 0)
						{
							strParams.append(new StringBuffer().append("?").append(sParam).append("=").append(sValue).append("").toString());
						}
						else
						{
							strParams.append(new StringBuffer().append("&").append(sParam).append("=").append(sValue).append("").toString());
						}
						
						index = index + 1;
					}
				}
				// The query string's UTF-8 bytes are read back as ISO8859-1 characters, one
				// character per byte. For example, "é" (two UTF-8 bytes) becomes two characters
				// before it is appended to the forward URL.
				String sForward = new StringBuffer().append(ctx.getGUIContext().getJSPForwardURL()).append(new String(strParams.toString().getBytes("UTF-8"), "ISO8859-1")).toString();
				// Cleared before forwarding, so the next request on this session does not forward
				// again.
				ctx.getGUIContext().setJSPForwardURL(null);
						
						// Drops everything buffered for this page so the target page's output
						// replaces it. The return skips the trailing newline blocks.
						out.clear();
						pageContext.forward(sForward);
				return;
			}
			
			_writeText(response,out,"\n",_wl_block127Bytes);
			_writeText(response,out,"\n",_wl_block128Bytes);
			_writeText(response,out,"\n",_wl_block129Bytes);
		} catch (Throwable t) {
			// Pops any nested body writers until out is the page's own writer again, then passes
			// the Throwable to the container's page-exception handling.
			while (out != null && out != _originalOut)
				out = pageContext.popBody();

			((PageContextImpl) pageContext).handlePageException(t);
		}
	}
}
