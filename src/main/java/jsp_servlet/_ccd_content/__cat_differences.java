/*
 * Serves a page that compares two versions of one catalog and reports how many items were added,
 * deleted, modified or left unchanged, optionally listing the items of one kind. _jspService
 * streams fixed HTML and JavaScript blocks through _writeText and prints computed values between
 * them. After a login and page-access check it writes the header, a session keep-alive script and
 * a breadcrumb, then drives a four-step selector for catalog, two versions and difference kinds.
 * Once all four are chosen it prints the summary table and, for a kind named by
 * diff_type_to_display, a paged item list; a finally block then cleans up the database context and
 * stores the performance log, and a forward registered on the GUI context, if any, replaces the
 * output. The session-scoped AustinContext carries login state, the validity flag, locale and
 * selections from one request to the next.
 */
package jsp_servlet._ccd_content;

import com.ibm.ccd.common.appsvr.current.context.FuzaoRequest;
import com.ibm.ccd.common.austinBeans.CatalogBean;
import com.ibm.ccd.common.austinBeans.CatalogVersionBean;
import com.ibm.ccd.common.austinBeans.DiffTypeBean;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enum_.gen.DiffTypeEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenSecLogUseractivity;
import com.ibm.ccd.common.gendb.GenSecLogUseractivityTable;
import com.ibm.ccd.common.jspTools.UtilBean;
import com.ibm.ccd.common.locale.AvailableBeanTypes;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.menu.Tools;
import com.ibm.ccd.common.menu.TopMenu2;
import com.ibm.ccd.common.menu.interfaces.IColorScheme;
import com.ibm.ccd.common.security.ObjectActionInfo;
import com.ibm.ccd.common.selectBeans.BackLink;
import com.ibm.ccd.common.selectBeans.ISelectBean;
import com.ibm.ccd.common.selectBeans.SelectBeanManager;
import com.ibm.ccd.common.selectBeans.SelectCtg;
import com.ibm.ccd.common.selectBeans.SelectCtgVersion;
import com.ibm.ccd.common.selectBeans.SelectDiffType;
import com.ibm.ccd.common.util.ButtonList;
import com.ibm.ccd.common.util.Checks;
import com.ibm.ccd.common.util.Configuration;
import com.ibm.ccd.common.util.Const;
import com.ibm.ccd.common.util.FuzaoThread;
import com.ibm.ccd.common.util.LocaleUtils;
import com.ibm.ccd.common.util.SessionBeanBasket;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.content.common.ItemDataSource;
import com.ibm.ccd.content.interfaces.ICatalog;
import com.ibm.ccd.content.interfaces.ICatalogDifferences;
import com.ibm.ccd.content.view.ItemAction;
import com.ibm.ccd.content.view.ItemSetView;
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
 * The container calls _jspService once per request; the class keeps no instance fields, so
 * per-request state lives in local variables and in the session's AustinContext, while the static
 * fields hold the page id and the pre-encoded text blocks.
 */
public final class __cat_differences extends JspBase implements weblogic.servlet.jsp.StaleIndicator {
	/**
	 * Page id passed to every access check, menu lookup, activity log entry and performance key
	 * below. It is static and not final, so one value is shared by every request this class
	 * serves.
	 */
	static int subMenu = ResourceList.PAGE_OBJ_CAT_DIFFERENCES;
	static final String cvsHeader = "$Header: //depot/dev/release/5_2_1/main/src/java/com/ibm/ccd/content/jsp/cat_differences.jsp#1 $";
	static final String cvsTagName = "$Name:  $";

	/**
	 * Asks the container's StaleChecker whether this page or any of the six fragments it includes
	 * has changed since its recorded timestamp; the first stale resource ends the scan with true,
	 * and false means all seven are current. The servlet context is cast to StaleChecker, so this
	 * only works inside a container whose context implements that interface.
	 */
	public boolean _isStale() {
		StaleChecker checker = (weblogic.servlet.jsp.StaleChecker) getServletConfig().getServletContext();
		Object depend = null;
		long lastModified = 0;

		if(checker.isResourceStale("/ccd_content/cat_differences.jsp", 1182479470000L, "8.1.2.0", "America/Los_Angeles")) 
				return true;

		if(checker.isResourceStale("/utils/login.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles")) 
				return true;

		if(checker.isResourceStale("/utils/header.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles")) 
				return true;

		if(checker.isResourceStale("/utils/menus.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles")) 
				return true;

		if(checker.isResourceStale("/js/itemAction.jsp.include", 1182479441000L, "8.1.2.0", "America/Los_Angeles")) 
				return true;

		if(checker.isResourceStale("/utils/footer.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles")) 
				return true;

		if(checker.isResourceStale("/utils/login_footer.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles")) 
				return true;

		return false;
	}

	/**
	 * Runs the same seven checks as _isStale but with a checker supplied by the caller, so it
	 * needs no servlet instance; both lists have to stay identical or the two answers can
	 * disagree.
	 */
	public static boolean _staticIsStale(StaleChecker checker ) {
		Object depend = null;
		long lastModified = 0;

		if(checker.isResourceStale("/ccd_content/cat_differences.jsp", 1182479470000L, "8.1.2.0", "America/Los_Angeles")) 
				return true;

		if(checker.isResourceStale("/utils/login.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles")) 
				return true;

		if(checker.isResourceStale("/utils/header.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles")) 
				return true;

		if(checker.isResourceStale("/utils/menus.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles")) 
				return true;

		if(checker.isResourceStale("/js/itemAction.jsp.include", 1182479441000L, "8.1.2.0", "America/Los_Angeles")) 
				return true;

		if(checker.isResourceStale("/utils/footer.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles")) 
				return true;

		if(checker.isResourceStale("/utils/login_footer.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles")) 
				return true;

		return false;
	}

	/**
	 * Writes one fixed text block. When the byte copies were built and the response still uses a
	 * compatible encoding, the pre-encoded bytes go straight to the weblogic ByteWriter without
	 * encoding the string again; otherwise the string is printed and encoded by the writer. The
	 * cast assumes the JspWriter from this container's page context is a ByteWriter.
	 */
	private static void _writeText(ServletResponse res, JspWriter out, String s, byte[] b) throws IOException {
		if (_WL_ENCODED_BYTES_OK && !_hasEncodingChanged(res)) {
			((weblogic.servlet.jsp.ByteWriter) out).write(b, s);
		}
		else {
			out.print(s);
		}
	}

	/**
	 * Reports whether the response encoding differs from the one the byte copies were made in.
	 * ISO-8859-1, Cp1252, ISO8859_1 and ASCII count as unchanged, so the stored bytes can be sent
	 * as they are; any other name, including a null encoding, returns true and makes _writeText
	 * print strings. Once the content type sets Const.CHARSET_VALUE as the charset, this check
	 * compares against that value.
	 */
	private static boolean _hasEncodingChanged(ServletResponse res) {
		String enc = res.getCharacterEncoding();
		if ("ISO-8859-1".equals(enc) || "Cp1252".equals(enc)
			|| _WL_ORIGINAL_ENCODING.equals(enc) || "ASCII".equals(enc)) {
			return false;
		}
		else if (_WL_ORIGINAL_ENCODING.equals(enc)) {
			return false;
		}
		else {
			return true;
		}
	}

	// Escapes a value written into a single-quoted HTML attribute
	private static String escapeHtmlAttr(String value) {
		// A null value comes out as the four letters null, the same text string concatenation
		// would have produced, so an absent request parameter still yields a well-formed
		// attribute. Example: a'b<c becomes a&#39;b&lt;c.
		if (value == null) {
			return "null";
		}
		// Each of the five special characters is replaced by its entity and every other character
		// is copied as is; the buffer starts at the input length and grows when entities make the
		// result longer.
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
	 * Starts true and is switched off for good by _getBytes if the ISO8859_1 charset is
	 * unavailable, after which every _writeText call prints strings. It is declared before the
	 * block fields, so its initializer runs first; if it came after them, its initializer would
	 * reset a false set during their initialization back to true.
	 */
	private static boolean _WL_ENCODED_BYTES_OK = true;
	/**
	 * Name of the charset the byte copies are encoded in; _hasEncodingChanged treats a response
	 * using it as unchanged.
	 */
	private final static String _WL_ORIGINAL_ENCODING = "ISO8859_1";

	/**
	 * Encodes one block when the class is loaded. On UnsupportedEncodingException it returns null
	 * and clears _WL_ENCODED_BYTES_OK, so _writeText takes the print branch and the null array is
	 * not written.
	 */
	private static byte[] _getBytes(String s) {
		try {
			return s.getBytes(_WL_ORIGINAL_ENCODING);
		}
		catch (java.io.UnsupportedEncodingException uee) {
			_WL_ENCODED_BYTES_OK = false;
			return null;
		}
	}

	/**
	 * Fixed page text in output order, each string paired with its byte copy, computed once at
	 * class load. Many blocks hold only line breaks between server-side steps; a block that ends
	 * in the middle of a tag or script is completed by the value printed right after it in
	 * _jspService.
	 */
	private final static String _wl_block0 ="<!--\n-- IBM Confidential\n-- OCO Source Materials\n-- 5724-I68.\n-- (C) Copyright IBM Corp. 2000, 2004 - All Rights Reserved.\n-- US Government Users Restricted Rights - Use, duplication or disclosure\n-- restricted by GSA ADP Schedule Contract with IBM Corp.\n-->\n\n";
	private final static byte[] _wl_block0Bytes = _getBytes( _wl_block0 );
	private final static String _wl_block1 ="\n";
	private final static byte[] _wl_block1Bytes = _getBytes( _wl_block1 );
	private final static String _wl_block2 ="\n";
	private final static byte[] _wl_block2Bytes = _getBytes( _wl_block2 );
	private final static String _wl_block3 ="\n";
	private final static byte[] _wl_block3Bytes = _getBytes( _wl_block3 );
	private final static String _wl_block4 ="\n";
	private final static byte[] _wl_block4Bytes = _getBytes( _wl_block4 );
	private final static String _wl_block5 ="\n";
	private final static byte[] _wl_block5Bytes = _getBytes( _wl_block5 );
	private final static String _wl_block6 ="\n";
	private final static byte[] _wl_block6Bytes = _getBytes( _wl_block6 );
	private final static String _wl_block7 ="\n";
	private final static byte[] _wl_block7Bytes = _getBytes( _wl_block7 );
	private final static String _wl_block8 ="\n";
	private final static byte[] _wl_block8Bytes = _getBytes( _wl_block8 );
	private final static String _wl_block9 ="\n";
	private final static byte[] _wl_block9Bytes = _getBytes( _wl_block9 );
	private final static String _wl_block10 ="\n";
	private final static byte[] _wl_block10Bytes = _getBytes( _wl_block10 );
	private final static String _wl_block11 ="\n";
	private final static byte[] _wl_block11Bytes = _getBytes( _wl_block11 );
	private final static String _wl_block12 ="\n";
	private final static byte[] _wl_block12Bytes = _getBytes( _wl_block12 );
	private final static String _wl_block13 ="\n";
	private final static byte[] _wl_block13Bytes = _getBytes( _wl_block13 );
	private final static String _wl_block14 ="\n";
	private final static byte[] _wl_block14Bytes = _getBytes( _wl_block14 );
	private final static String _wl_block15 ="\n";
	private final static byte[] _wl_block15Bytes = _getBytes( _wl_block15 );
	private final static String _wl_block16 ="\n";
	private final static byte[] _wl_block16Bytes = _getBytes( _wl_block16 );
	private final static String _wl_block17 ="\n";
	private final static byte[] _wl_block17Bytes = _getBytes( _wl_block17 );
	private final static String _wl_block18 ="\n";
	private final static byte[] _wl_block18Bytes = _getBytes( _wl_block18 );
	private final static String _wl_block19 ="\n";
	private final static byte[] _wl_block19Bytes = _getBytes( _wl_block19 );
	private final static String _wl_block20 ="\n";
	private final static byte[] _wl_block20Bytes = _getBytes( _wl_block20 );
	private final static String _wl_block21 ="\n";
	private final static byte[] _wl_block21Bytes = _getBytes( _wl_block21 );
	private final static String _wl_block22 ="\n";
	private final static byte[] _wl_block22Bytes = _getBytes( _wl_block22 );
	private final static String _wl_block23 ="\n";
	private final static byte[] _wl_block23Bytes = _getBytes( _wl_block23 );
	private final static String _wl_block24 ="\n";
	private final static byte[] _wl_block24Bytes = _getBytes( _wl_block24 );
	private final static String _wl_block25 ="\n";
	private final static byte[] _wl_block25Bytes = _getBytes( _wl_block25 );
	private final static String _wl_block26 ="\n\n\n";
	private final static byte[] _wl_block26Bytes = _getBytes( _wl_block26 );
	private final static String _wl_block27 ="\n\n";
	private final static byte[] _wl_block27Bytes = _getBytes( _wl_block27 );
	private final static String _wl_block28 ="\n\n";
	private final static byte[] _wl_block28Bytes = _getBytes( _wl_block28 );
	private final static String _wl_block29 ="\n\n\n";
	private final static byte[] _wl_block29Bytes = _getBytes( _wl_block29 );
	private final static String _wl_block30 ="\n";
	private final static byte[] _wl_block30Bytes = _getBytes( _wl_block30 );
	private final static String _wl_block31 ="\n";
	private final static byte[] _wl_block31Bytes = _getBytes( _wl_block31 );
	private final static String _wl_block32 ="\n";
	private final static byte[] _wl_block32Bytes = _getBytes( _wl_block32 );
	private final static String _wl_block33 ="\n";
	private final static byte[] _wl_block33Bytes = _getBytes( _wl_block33 );
	private final static String _wl_block34 ="\n";
	private final static byte[] _wl_block34Bytes = _getBytes( _wl_block34 );
	private final static String _wl_block35 ="\n";
	private final static byte[] _wl_block35Bytes = _getBytes( _wl_block35 );
	private final static String _wl_block36 ="\n";
	private final static byte[] _wl_block36Bytes = _getBytes( _wl_block36 );
	private final static String _wl_block37 ="\n";
	private final static byte[] _wl_block37Bytes = _getBytes( _wl_block37 );
	private final static String _wl_block38 ="\n";
	private final static byte[] _wl_block38Bytes = _getBytes( _wl_block38 );
	private final static String _wl_block39 ="\n\n";
	private final static byte[] _wl_block39Bytes = _getBytes( _wl_block39 );
	private final static String _wl_block40 ="\n\n";
	private final static byte[] _wl_block40Bytes = _getBytes( _wl_block40 );
	private final static String _wl_block41 ="\n";
	private final static byte[] _wl_block41Bytes = _getBytes( _wl_block41 );
	private final static String _wl_block42 ="\n";
	private final static byte[] _wl_block42Bytes = _getBytes( _wl_block42 );
	private final static String _wl_block43 ="\n";
	private final static byte[] _wl_block43Bytes = _getBytes( _wl_block43 );
	private final static String _wl_block44 ="\n";
	private final static byte[] _wl_block44Bytes = _getBytes( _wl_block44 );
	private final static String _wl_block45 ="\n\n";
	private final static byte[] _wl_block45Bytes = _getBytes( _wl_block45 );
	private final static String _wl_block46 ="\n";
	private final static byte[] _wl_block46Bytes = _getBytes( _wl_block46 );
	private final static String _wl_block47 ="\n";
	private final static byte[] _wl_block47Bytes = _getBytes( _wl_block47 );
	private final static String _wl_block48 ="<!-- \n-- IBM Confidential\n-- OCO Source Materials\n-- 5724-I68.\n-- (C) Copyright IBM Corp. 2000, 2004 - All Rights Reserved.\n-- US Government Users Restricted Rights - Use, duplication or disclosure \n-- restricted by GSA ADP Schedule Contract with IBM Corp.\n--> \n";
	private final static byte[] _wl_block48Bytes = _getBytes( _wl_block48 );
	private final static String _wl_block49 ="\n";
	private final static byte[] _wl_block49Bytes = _getBytes( _wl_block49 );
	private final static String _wl_block50 ="\n";
	private final static byte[] _wl_block50Bytes = _getBytes( _wl_block50 );
	private final static String _wl_block51 ="\n";
	private final static byte[] _wl_block51Bytes = _getBytes( _wl_block51 );
	private final static String _wl_block52 ="\n";
	private final static byte[] _wl_block52Bytes = _getBytes( _wl_block52 );
	private final static String _wl_block53 ="\n";
	private final static byte[] _wl_block53Bytes = _getBytes( _wl_block53 );
	private final static String _wl_block54 ="\n";
	private final static byte[] _wl_block54Bytes = _getBytes( _wl_block54 );
	private final static String _wl_block55 ="\n";
	private final static byte[] _wl_block55Bytes = _getBytes( _wl_block55 );
	private final static String _wl_block56 ="\n";
	private final static byte[] _wl_block56Bytes = _getBytes( _wl_block56 );
	private final static String _wl_block57 ="\n";
	private final static byte[] _wl_block57Bytes = _getBytes( _wl_block57 );
	private final static String _wl_block58 ="\n";
	private final static byte[] _wl_block58Bytes = _getBytes( _wl_block58 );
	private final static String _wl_block59 ="\n";
	private final static byte[] _wl_block59Bytes = _getBytes( _wl_block59 );
	private final static String _wl_block60 ="\n";
	private final static byte[] _wl_block60Bytes = _getBytes( _wl_block60 );
	private final static String _wl_block61 ="\n";
	private final static byte[] _wl_block61Bytes = _getBytes( _wl_block61 );
	private final static String _wl_block62 ="\n";
	private final static byte[] _wl_block62Bytes = _getBytes( _wl_block62 );
	private final static String _wl_block63 ="\n\n\n<!-- i18n_begin by dev_a, 2004-07-19 -->\n\n<script src=\"/js/includefiles/js/tools_js_include.jsp\"></script>\t\n<!-- i18n_end by dev_a, 2004-07-19 -->\n\n";
	private final static byte[] _wl_block63Bytes = _getBytes( _wl_block63 );
	private final static String _wl_block64 ="\n";
	private final static byte[] _wl_block64Bytes = _getBytes( _wl_block64 );
	private final static String _wl_block65 ="\n";
	private final static byte[] _wl_block65Bytes = _getBytes( _wl_block65 );
	/**
	 * Starts the script that shows a popup with the selected option's text; the gb18030Style
	 * attribute is printed between this block and the next, inside the popup's td tag.
	 */
	private final static String _wl_block66 ="\n\n<script>var initialTime = (new Date()).valueOf();</script>\n\n\n<script language=\"JavaScript\">\n    var pagectx = new Object();\n    // i18n_begin by dev_b, 2004-07-12\n    var oPopup = window.createPopup();\nfunction show(obj)\n{   \n    \n    var display='<table><tr><td nowrap ";
	private final static byte[] _wl_block66Bytes = _getBytes( _wl_block66 );
	private final static String _wl_block67 =" style=\"BORDER-RIGHT: black 1px solid; PADDING-RIGHT: 0px; BORDER-TOP: black 1px solid; PADDING-LEFT: 0px; FILTER: progid:DXImageTransform.Microsoft.Gradient(GradientType=0, StartColorStr=#F3F3D8, EndColorStr=#FFFFFF); LEFT: 0px; PADDING-BOTTOM: 0px; FONT: 10pt; BORDER-LEFT: black 1px solid;  PADDING-TOP: 0px; BORDER-BOTTOM: black 1px solid; POSITION: absolute; TOP: 0px; \"/>';     \n    display+=obj.options[obj.selectedIndex].text;\n    display+='</td></tr></table>';\n    oPopup.document.body.innerHTML =display; \n    var popupBody = oPopup.document.body; \n    // The following popup object is used only to detect what height the\n    // displayed popup object should be using the scrollHeight property.\n    // This is important because the size of the popup object varies\n    // depending on the length of the definition text. This first\n    // popup object is not seen by the user.\n    oPopup.show(0, 0, 0, 25); \n    var realWidth= popupBody.scrollWidth;\n    // Hides the dimension detector popup object.\n    oPopup.hide(); \n    \n    var lefter2 = event.offsetY+0;\n    var topper2 = event.offsetX+0; \n    oPopup.show(topper2, lefter2,realWidth, 25, obj);\n}\n//i18n_end\n</script>\n\n\n<script>var initialTime = (new Date()).valueOf();</script>\n";
	private final static byte[] _wl_block67Bytes = _getBytes( _wl_block67 );
	private final static String _wl_block68 ="\n\n<html ";
	private final static byte[] _wl_block68Bytes = _getBytes( _wl_block68 );
	private final static String _wl_block69 =" dir=\"RTL\" ";
	private final static byte[] _wl_block69Bytes = _getBytes( _wl_block69 );
	private final static String _wl_block70 =">\n<head>\n<title>";
	private final static byte[] _wl_block70Bytes = _getBytes( _wl_block70 );
	private final static String _wl_block71 ="</title>\n<LINK rel=\"stylesheet\" type=\"text/css\" href=\"/help/HelpStyle.css\">\n<meta http-equiv=\"Content-Type\" content=\"text/html; charset=";
	private final static byte[] _wl_block71Bytes = _getBytes( _wl_block71 );
	private final static String _wl_block72 ="\">\n\n";
	private final static byte[] _wl_block72Bytes = _getBytes( _wl_block72 );
	private final static String _wl_block73 ="\n<script src=\"/js/tools.js\"></script>\n\n";
	private final static byte[] _wl_block73Bytes = _getBytes( _wl_block73 );
	private final static String _wl_block74 ="\n<script type=\"text/javascript\" src=\"/menu4/js/poslib.js\"></script>\n<script type=\"text/javascript\" src=\"/menu4/js/scrollbutton.js\"></script>\n<script type=\"text/javascript\" src=\"/menu4/js/menu4.js\"></script>\n\n<link type=\"text/css\" rel=\"StyleSheet\" href=\"/menu4/skins/winclassic.css\" />\n<link type=\"text/css\" rel=\"StyleSheet\" href=\"/menu4/skins/winxp.css\" />\n\n<script>\nfunction nyi() { alert('not yet implemented');}\nMenu.prototype.cssFile = \"/menu4/skins/winxp.css\";\n//Menu.prototype.mouseHoverDisabled = true;\nMenu.prototype.showTimeout = 250;\nMenu.prototype.closeTimeout = 250;\n</script>\n\n\n";
	private final static byte[] _wl_block74Bytes = _getBytes( _wl_block74 );
	private final static String _wl_block75 ="\n\n";
	private final static byte[] _wl_block75Bytes = _getBytes( _wl_block75 );
	private final static String _wl_block76 ="\n\n";
	private final static byte[] _wl_block76Bytes = _getBytes( _wl_block76 );
	private final static String _wl_block77 ="\n\n";
	private final static byte[] _wl_block77Bytes = _getBytes( _wl_block77 );
	/**
	 * This block and those up to the one that loads coolbuttons.js form the session keep-alive
	 * script. Between them the server prints the refresh threshold in milliseconds and the
	 * localized timeout message, used by both the inline-frame variant and the popup-window
	 * variant that the client picks by its IE4 flag.
	 */
	private final static String _wl_block78 ="\n<script language=\"JavaScript\">\n\n\n    setLastPostTime();\n    function resetTrigoSessionIE4()\n    {\n        var timeSinceLastPost = new Date().valueOf() - getLastPostTime();\n        if (timeSinceLastPost >= ";
	private final static byte[] _wl_block78Bytes = _getBytes( _wl_block78 );
	private final static String _wl_block79 =")\n        {\n            if (window.confirm(\"";
	private final static byte[] _wl_block79Bytes = _getBytes( _wl_block79 );
	private final static String _wl_block80 ="\"))\n            {\n                var f = document.reset_session_form;\n                f.submit();\n                window.setTimeout(\"resetTrigoSessionIE4()\", ";
	private final static byte[] _wl_block80Bytes = _getBytes( _wl_block80 );
	private final static String _wl_block81 =");\n            }\n        }\n        else\n        {\n            window.setTimeout(\"resetTrigoSessionIE4()\", ";
	private final static byte[] _wl_block81Bytes = _getBytes( _wl_block81 );
	private final static String _wl_block82 ="-timeSinceLastPost);\n        }\n    }\n\n    function resetTrigoSessionPopup(a) {\n        var timeSinceLastPost = new Date().valueOf() - getLastPostTime();\n        if (timeSinceLastPost >= ";
	private final static byte[] _wl_block82Bytes = _getBytes( _wl_block82 );
	private final static String _wl_block83 =")\n        {\n            h = 100;\n            w = 100;\n            y = (screen.availHeight) ? (screen.availHeight-h)/2 : 0;\n            x = (screen.availWidth) ? (screen.availWidth-w)/2 : 0;\n            settings = 'height=' + h + ',width=' + w + ',top=' + y + ',left=' + x + ',resizable'\n                \n            reset_session_window = openTrigoPopupWin(\"/blank.html\", h, w, y, x);\n            reset_session_window.document.writeln('<html><body>');\n            reset_session_window.document.writeln('<form name=reset_session_form action=\"/blank.jsp\"></form>');\n            reset_session_window.document.writeln('<script language=\"JavaScript\">');\n            reset_session_window.document.writeln('    if (window.confirm(\"";
	private final static byte[] _wl_block83Bytes = _getBytes( _wl_block83 );
	private final static String _wl_block84 ="\"))');\n            reset_session_window.document.writeln('    {');\n            reset_session_window.document.writeln('        document.reset_session_form.submit();');\n            reset_session_window.document.writeln('        opener.setTimeout(\"resetTrigoSessionPopup()\", ";
	private final static byte[] _wl_block84Bytes = _getBytes( _wl_block84 );
	private final static String _wl_block85 =");');\n            reset_session_window.document.writeln('    }');\n            reset_session_window.document.writeln('<\\/script>');\n            reset_session_window.document.writeln('</body></html>');\n            reset_session_window.close();\n        }\n        else\n        {\n            window.setTimeout(\"resetTrigoSessionPopup()\", ";
	private final static byte[] _wl_block85Bytes = _getBytes( _wl_block85 );
	private final static String _wl_block86 ="-timeSinceLastPost);\n        }\n    }\n\n    if (IE4)\n    {\n        document.writeln(\"<iframe src='/blank.html' application=yes height=0 width=0 name=hidden_frame_for_reset_session_form></iframe>\");\n        document.writeln(\"<form name=reset_session_form method=get target=hidden_frame_for_reset_session_form \");\n        document.writeln(\" action='/blank.jsp'></form>\");\n        window.setTimeout(\"resetTrigoSessionIE4()\", ";
	private final static byte[] _wl_block86Bytes = _getBytes( _wl_block86 );
	private final static String _wl_block87 =");\n    }\n    else\n    {\n        window.setTimeout(\"resetTrigoSessionPopup()\", ";
	private final static byte[] _wl_block87Bytes = _getBytes( _wl_block87 );
	private final static String _wl_block88 =");\n    }\n</script>\n\n<script type=\"text/javascript\" src=\"/js/coolbuttons.js\"></script>\n\n";
	private final static byte[] _wl_block88Bytes = _getBytes( _wl_block88 );
	private final static String _wl_block89 ="\n\n<script type=\"text/javascript\" src=\"/js/dockbar.js\"></script>\n\n<style type=\"text/css\">\n.coolButton\t{width: 20; height: 20; margin: 1px;}\n</style>\n\n</head>\n\n<body bgcolor=\"#ffffff\" TOPMARGIN=\"0\" LEFTMARGIN=\"0\" RIGHTMARGIN=\"0\" MARGINWIDTH=\"0\" MARGINHEIGHT=\"0\" scroll=\"no\" onload='doInitialStuff();'>\n";
	private final static byte[] _wl_block89Bytes = _getBytes( _wl_block89 );
	/**
	 * Opens the content div and declares the bookmark variables; the bookmark assignment and
	 * addLink call that follow are written only for pages whose add flag is set.
	 */
	private final static String _wl_block90 ="\n\n<div id='contentDiv' style='width:expression(document.body.clientWidth); height:100%; top:0; left:0; padding-left:5; padding-top:5;'>\n\n<script language='JavaScript'>\n\nvar page_bookmark_mylinks_extra = '';\nvar page_bookmark_mylinks_title = '';\nvar page_bookmark_mylinks_submenu_id = '';\n";
	private final static byte[] _wl_block90Bytes = _getBytes( _wl_block90 );
	private final static String _wl_block91 ="\n   page_bookmark_mylinks_submenu_id = '";
	private final static byte[] _wl_block91Bytes = _getBytes( _wl_block91 );
	private final static String _wl_block92 ="';\n   var trigoframe = top.frames[0];\n    if (trigoframe != null)\n    {\n        var contentframe = trigoframe.frames[0];\n        if (contentframe != null)\n        {\n           var leftfrm = contentframe.frames[0];\n           if (leftfrm != null\n               && leftfrm.LastVisitedModule != null\n               && leftfrm.LastVisitedModule.instance != null)\n           {\n               leftfrm.LastVisitedModule.instance.addLink('";
	private final static byte[] _wl_block92Bytes = _getBytes( _wl_block92 );
	private final static String _wl_block93 ="', '";
	private final static byte[] _wl_block93Bytes = _getBytes( _wl_block93 );
	private final static String _wl_block94 ="');\n           }\n        }\n    }\n";
	private final static byte[] _wl_block94Bytes = _getBytes( _wl_block94 );
	private final static String _wl_block95 ="\n\nif (window.parent)\n{\n    if (window.parent.document.getElementById(\"path_of_active_page\"))\n    {\n        window.parent.document.getElementById(\"path_of_active_page\").innerHTML = \"";
	private final static byte[] _wl_block95Bytes = _getBytes( _wl_block95 );
	private final static String _wl_block96 ="\";\n    }\n}\n\n</script>\n\n";
	private final static byte[] _wl_block96Bytes = _getBytes( _wl_block96 );
	private final static String _wl_block97 ="\n\n<script>\nfunction smartrenderer()\n{\n  this.SYNC_FAIL_JS = \"";
	private final static byte[] _wl_block97Bytes = _getBytes( _wl_block97 );
	private final static String _wl_block98 ="\";\n  this.ITEM_MODIFIED_JS = \"";
	private final static byte[] _wl_block98Bytes = _getBytes( _wl_block98 );
	private final static String _wl_block99 ="\";\n  return this;\n}\n\nvar  SMARTRENDERER = smartrenderer();\n</script>\n";
	private final static byte[] _wl_block99Bytes = _getBytes( _wl_block99 );
	private final static String _wl_block100 ="\n";
	private final static byte[] _wl_block100Bytes = _getBytes( _wl_block100 );
	/**
	 * Item-list helper functions; getListOfItems keeps checked item ids in a |-separated list in
	 * the pipe_delim_item_ids field. Localized messages printed between this block and the
	 * following ones fill the alert and confirm strings, and the category selector URL is printed
	 * into openSelectCategoryWindow.
	 */
	private final static String _wl_block101 ="\n<script language='JavaScript'>\n\n//return list of id_version, separated by |\n//-> id1_version1|id2_version2|id3_version3|...\nfunction getListOfItems() {\n    var f = document.itm_list_form;\n    var g = document.action_items_form;\n    var cb = f.itm_chkbox;\n    var length = (cb ? getLength(cb) : 0);\n    var itm_ids = g.pipe_delim_item_ids.value;\n    for (var i = 0; i < length; i++) {\n        var chkbox = getObject(cb, length, i);\n        if (chkbox.checked) {\n            itm_ids = addToDelimited(itm_ids, chkbox.value);\n        }\n        else {\n            itm_ids = deleteFromDelimited(itm_ids, chkbox.value);\n        }\n    }\n    return itm_ids;\n}\n\nfunction check_selected_items() {\n    var s = getListOfItems();\n    if (s == '') {\n        showError(\"";
	private final static byte[] _wl_block101Bytes = _getBytes( _wl_block101 );
	private final static String _wl_block102 ="\");\n    }\n    return s;\n}\n\n// submit rm\nfunction submit_rm_items_form() {\n    var ids = check_selected_items();\n    if (ids != '') {\n        var f = document.action_items_form;\n        f.action_doit.value = 'rm_items';\n        f.pipe_delim_item_ids.value = ids;\n        var msg = \"";
	private final static byte[] _wl_block102Bytes = _getBytes( _wl_block102 );
	private final static String _wl_block103 ="\";\n        if (confirm(msg)) {\n            f.submit();\n        }\n    }\n}\n\n// submit bulk edit\nfunction submit_bulk_edit_items_form() {\n    var ids = check_selected_items();\n    if (ids != '') {\n        var f = document.bulk_edit_item_form;\n        f.pipe_delim_item_ids.value = ids;\n        if (null != document.edit_form && document.edit_form.edit_option.checked)\n            f.doit.value='bulk_edit_icm';\n        else\n            f.doit.value='bulk_edit';\n\n        f.submit();\n    }\n}\n\nfunction submit_bulk_clone_items_form() {\n    var ids = check_selected_items();\n    if (ids != '') {\n        var f = document.bulk_edit_item_form;\n        f.pipe_delim_item_ids.value = ids;\n        if (null != document.clone_form && document.clone_form.clone_option.checked)\n            f.doit.value='bulk_clone_icm';\n        else\n            f.doit.value='bulk_clone';\n        f.submit();\n    }\n}\n\nfunction submit_bulk_add_items_form() {\n    var f = document.bulk_edit_item_form;\n    var g = document.add_form;\n    f.pipe_delim_item_ids.value = 0;\n    f.items_to_add.value = g.add_option.value;\n    f.doit.value = 'bulk_add';\n    f.submit();\n}\n\nfunction submit_category_tree_edit_form()\n{\n    var f = document.category_tree_id_form;\n    var g = document.edit_category_tree_form;\n    var valueList = getSelectedValue(f.category_tree_id).value;\n    var valueArray = new Array();\n    valueArray = valueList.split('|');\n    g.ctr_id.value = valueArray[0];\n    g.submit();\n}\n\n// submit mv/cp\nfunction submit_mv_cp_items_form(sAction) {\n    var ids = check_selected_items();\n    var f = document.category_tree_id_form;\n    var g = document.action_items_form;\n    if (ids != '') {\n        action_name = sAction;\n        var ctr_id = getSelectedValue(f.category_tree_id).value;\n        g.category_tree_id.value = ctr_id;\n        openSelectCategoryWindow(ctr_id);\n    }\n}\n\n\nfunction submit_save_selections_form(allowAppend) {\n    var ids = check_selected_items();\n\n    var append_selection_form = document.append_selection_form;\n    var f = document.category_tree_id_form;\n    var g = document.action_items_form;\n    var h = document.save_as_static_selection_form;\n\n    if(allowAppend)\n    {\n      var appendCB = append_selection_form.checkForAppend;\n      if(null != appendCB && appendCB.checked)\n      {\n          var selectionIndex = append_selection_form.selectionDropDown.selectedIndex;\n\n          h.selection_id.value = append_selection_form.selectionDropDown[selectionIndex].value;\n          h.doit.value = 'append';\n      }\n    }\n\n    if (ids != '') {\n        var valueList = getSelectedValue(f.category_tree_id).value;\n        var valueArray = new Array();\n        valueArray = valueList.split('|');\n        h.catalog_id.value = g.catalog_id.value;\n        h.category_tree_id.value = valueArray[0];\n        h.version_id.value = g.version_id.value;\n        h.selected_item_ids.value = ids;\n        h.submit();\n    }\n}\n\n// submit edit/view\nfunction submit_edit_view_item_form(doit, item_id, version_id) {\n    var f = document.view_edit_item_form;\n    f.doit.value = doit;\n    f.item_id.value = item_id;\n    f.version_id.value = version_id;\n    f.submit();\n}\n\n// js for category selection\nvar select_categories_window = null;\nvar action_name = null;\n\nfunction openSelectCategoryWindow(dst_ctr_id)\n{\n   select_categories_window = openTrigoPopupWin('";
	private final static byte[] _wl_block103Bytes = _getBytes( _wl_block103 );
	private final static String _wl_block104 ="?dst_ctr_id=' + dst_ctr_id);\n}\n\nfunction closeWin()\n{\n    if (select_categories_window != null && !select_categories_window.closed)\n    {\n        select_categories_window.close();\n    }\n}\n\nfunction postRes(src_id, dst_category_ids)\n{\n    closeWin();\n    var ids = check_selected_items();\n    if (ids == '')\n        return;\n\n    //quit if its a copy and empty, 'cos it doesn't do anything then!\n    if ((dst_category_ids == '') && (action_name == 'copy')) {\n        alert(\"";
	private final static byte[] _wl_block104Bytes = _getBytes( _wl_block104 );
	private final static String _wl_block105 ="\");\n        return;\n    }\n    var msg;\n    if ((dst_category_ids == '') && (action_name == 'move')) \n    {\n        msg = \"";
	private final static byte[] _wl_block105Bytes = _getBytes( _wl_block105 );
	private final static String _wl_block106 ="\";\n    } \n    else if (action_name == 'copy')\n    {\n        msg = \"";
	private final static byte[] _wl_block106Bytes = _getBytes( _wl_block106 );
	private final static String _wl_block107 ="\";\n    }\n    else if (action_name == 'recategorize')\n    {\n        msg = \"";
	private final static byte[] _wl_block107Bytes = _getBytes( _wl_block107 );
	private final static String _wl_block108 ="\";\n    }\n    else\n    {\n        msg = 'Are you sure you want to ' + action_name + ' the selected item(s) ?';\n    }\n\n    if (confirm(msg)) {\n        var f = document.action_items_form;\n        f.pipe_delim_item_ids.value = ids;\n        if (action_name == 'copy')\n            f.action_doit.value = 'cp_items';\n        else if (action_name == 'move')\n            f.action_doit.value = 'mv_items';\n        else if (action_name == 'recategorize')\n            f.action_doit.value = 'recategorize_items';\n        else {\n            showError('Invalid operation \\\"' + action_name + '\\\"');\n                return;\n        }\n        f.category_id_list.value = dst_category_ids;\n        f.submit();\n    }\n}\n\nfunction check_bulk_edit_form(doit)\n{\n    var f = document.itm_list_form;\n    f.doit.value = doit;\n    if(f.onsubmit())\n        f.submit();\n}\n\nfunction check_bulk_add_form()\n{\n    var f = document.itm_list_form;\n    f.doit.value = 'bulk_add_submit';\n    f.pipe_delim_item_ids.value = '';\n\n    var checkboxes = f.itm_chkbox;\n\n    var length = getLength(checkboxes);\n    var errStr = '';\n\n    errStr += required_checkbox_validator(checkboxes, \"";
	private final static byte[] _wl_block108Bytes = _getBytes( _wl_block108 );
	private final static String _wl_block109 ="\");\n\n    for (var i = 0; i < length; i++)\n    {\n        var obj = getObject(checkboxes,length, i);\n        if(obj.checked) {\n            errStr += check_item_by_row(i+1);\n        }\n    }\n\n    if(errStr == '')\n        f.submit();\n    else\n        showFormError(errStr);\n\n    return false;\n}\n\nfunction check_bulk_clone_form(doit)\n{\n    var f = document.itm_list_form;\n    f.doit.value = doit;\n\n    if(f.onsubmit())\n        f.submit();\n}\n\n</script>\n";
	private final static byte[] _wl_block109Bytes = _getBytes( _wl_block109 );
	private final static String _wl_block110 ="\n\n";
	private final static byte[] _wl_block110Bytes = _getBytes( _wl_block110 );
	/**
	 * Defines the function the preview buttons call: it copies the chosen difference kind into the
	 * diff_type_to_display field of view_item_list_of_diff_type_form and submits that form back to
	 * this page.
	 */
	private final static String _wl_block111 ="\n\n\n    <script language=\"JavaScript\">\nfunction submit_view_item_list_of_diff_type_form(diff_type_to_display)\n{\n    var f = document.view_item_list_of_diff_type_form;\n    f.diff_type_to_display.value = diff_type_to_display;\n    f.submit();\n}\n</script>\n\n\n";
	private final static byte[] _wl_block111Bytes = _getBytes( _wl_block111 );
	private final static String _wl_block112 ="\n\n        ";
	private final static byte[] _wl_block112Bytes = _getBytes( _wl_block112 );
	private final static String _wl_block113 ="\n\n        ";
	private final static byte[] _wl_block113Bytes = _getBytes( _wl_block113 );
	/**
	 * Opens the form posted by the preview buttons; its action URL, the hidden next_action fields
	 * and the back-link fields are printed between this block and the closing tag.
	 */
	private final static String _wl_block114 ="\n            <form method=post name=view_item_list_of_diff_type_form action=\"";
	private final static byte[] _wl_block114Bytes = _getBytes( _wl_block114 );
	private final static String _wl_block115 ="\">\n            ";
	private final static byte[] _wl_block115Bytes = _getBytes( _wl_block115 );
	private final static String _wl_block116 ="\n            ";
	private final static byte[] _wl_block116Bytes = _getBytes( _wl_block116 );
	private final static String _wl_block117 ="\n            </form>\n";
	private final static byte[] _wl_block117Bytes = _getBytes( _wl_block117 );
	private final static String _wl_block118 ="\n\n<script language=\"JavaScript\">\n\nfunction submit_view_item_list_of_diff_type_form(diff_type_to_display)\n{\n    var f = document.view_item_list_of_diff_type_form;\n    f.diff_type_to_display.value = diff_type_to_display;\n    f.submit();\n}\n\n</script>\n\n\n";
	private final static byte[] _wl_block118Bytes = _getBytes( _wl_block118 );
	private final static String _wl_block119 ="\n";
	private final static byte[] _wl_block119Bytes = _getBytes( _wl_block119 );
	private final static String _wl_block120 ="\n";
	private final static byte[] _wl_block120Bytes = _getBytes( _wl_block120 );
	private final static String _wl_block121 ="\n";
	private final static byte[] _wl_block121Bytes = _getBytes( _wl_block121 );
	private final static String _wl_block122 ="\n\n\n<!-- start footer -->\n\n";
	private final static byte[] _wl_block122Bytes = _getBytes( _wl_block122 );
	/**
	 * Footer script computes client rendering time from initialTime; the server-time line is
	 * printed right after it.
	 */
	private final static String _wl_block123 ="\n\n<script>\nif (null != initialTime)\n{\n  sPerformance = \"[Client (ms): \" + ((new Date()).valueOf() - initialTime) + \"]\\n\";\n}\n";
	private final static byte[] _wl_block123Bytes = _getBytes( _wl_block123 );
	private final static String _wl_block124 ="\n// alert(sPerformance);\n</script>\n\n";
	private final static byte[] _wl_block124Bytes = _getBytes( _wl_block124 );
	private final static String _wl_block125 ="       \n\n</body>\n</html>\n";
	private final static byte[] _wl_block125Bytes = _getBytes( _wl_block125 );
	private final static String _wl_block126 ="\n";
	private final static byte[] _wl_block126Bytes = _getBytes( _wl_block126 );
	private final static String _wl_block127 ="\n";
	private final static byte[] _wl_block127Bytes = _getBytes( _wl_block127 );
	private final static String _wl_block128 ="\n";
	private final static byte[] _wl_block128Bytes = _getBytes( _wl_block128 );
	private final static String _wl_block129 ="\n";
	private final static byte[] _wl_block129Bytes = _getBytes( _wl_block129 );
	private final static String _wl_block130 ="\n";
	private final static byte[] _wl_block130Bytes = _getBytes( _wl_block130 );
	private final static String _wl_block131 ="\n";
	private final static byte[] _wl_block131Bytes = _getBytes( _wl_block131 );
	private final static String _wl_block132 ="\n";
	private final static byte[] _wl_block132Bytes = _getBytes( _wl_block132 );
	private final static String _wl_block133 ="\n";
	private final static byte[] _wl_block133Bytes = _getBytes( _wl_block133 );
	private final static String _wl_block134 ="\n";
	private final static byte[] _wl_block134Bytes = _getBytes( _wl_block134 );
	private final static String _wl_block135 ="\n\n";
	private final static byte[] _wl_block135Bytes = _getBytes( _wl_block135 );
	private final static String _wl_block136 ="\n";
	private final static byte[] _wl_block136Bytes = _getBytes( _wl_block136 );
	private final static String _wl_block137 ="\n";
	private final static byte[] _wl_block137Bytes = _getBytes( _wl_block137 );
	private final static String _wl_block138 ="\n";
	private final static byte[] _wl_block138Bytes = _getBytes( _wl_block138 );
	private final static String _wl_block139 ="\n";
	private final static byte[] _wl_block139Bytes = _getBytes( _wl_block139 );

	/**
	 * Renders the page for one request in this order: fixed header text and no-cache headers,
	 * session context lookup, login check with an early forward, access evaluation, header and
	 * keep-alive script, then either a privilege warning or the difference selector and results,
	 * then the footer. A failure inside the main block becomes an error script, database and
	 * performance cleanup runs in its finally block, and a forward set on the GUI context is taken
	 * last. Anything thrown outside that block goes to the container's page exception handler.
	 */
	public void _jspService(HttpServletRequest request, HttpServletResponse response)
		throws IOException, ServletException 
	{
		Object page = this;
		// Page context with session support, an 8192-byte buffer and automatic flushing. The
		// buffer is what lets the login and forward paths call out.clear() to drop text already
		// written, as long as it has not yet been flushed.
		PageContext  pageContext = JspFactory.getDefaultFactory().getPageContext(this, request, response, null, true, 8192, true);
		JspWriter out = pageContext.getOut();
		JspWriter _originalOut = out;
		// Creates a session when none exists, so the context can be stored on the first request.
		HttpSession session = request.getSession(true);
		try {
_writeText(response,out,_wl_block0,_wl_block0Bytes);
_writeText(response,out,_wl_block1,_wl_block1Bytes);
_writeText(response,out,_wl_block2,_wl_block2Bytes);
_writeText(response,out,_wl_block3,_wl_block3Bytes);
_writeText(response,out,_wl_block4,_wl_block4Bytes);
_writeText(response,out,_wl_block5,_wl_block5Bytes);
_writeText(response,out,_wl_block6,_wl_block6Bytes);
_writeText(response,out,_wl_block7,_wl_block7Bytes);
_writeText(response,out,_wl_block8,_wl_block8Bytes);
_writeText(response,out,_wl_block9,_wl_block9Bytes);
_writeText(response,out,_wl_block10,_wl_block10Bytes);
_writeText(response,out,_wl_block11,_wl_block11Bytes);
_writeText(response,out,_wl_block12,_wl_block12Bytes);
_writeText(response,out,_wl_block13,_wl_block13Bytes);
_writeText(response,out,_wl_block14,_wl_block14Bytes);
_writeText(response,out,_wl_block15,_wl_block15Bytes);
_writeText(response,out,_wl_block16,_wl_block16Bytes);
_writeText(response,out,_wl_block17,_wl_block17Bytes);
_writeText(response,out,_wl_block18,_wl_block18Bytes);
_writeText(response,out,_wl_block19,_wl_block19Bytes);
_writeText(response,out,_wl_block20,_wl_block20Bytes);
_writeText(response,out,_wl_block21,_wl_block21Bytes);
_writeText(response,out,_wl_block22,_wl_block22Bytes);
_writeText(response,out,_wl_block23,_wl_block23Bytes);
_writeText(response,out,_wl_block24,_wl_block24Bytes);
_writeText(response,out,_wl_block25,_wl_block25Bytes);
_writeText(response,out,_wl_block26,_wl_block26Bytes);
_writeText(response,out,_wl_block27,_wl_block27Bytes);
_writeText(response,out,_wl_block28,_wl_block28Bytes);
_writeText(response,out,_wl_block29,_wl_block29Bytes);
_writeText(response,out,_wl_block30,_wl_block30Bytes);
_writeText(response,out,_wl_block31,_wl_block31Bytes);
_writeText(response,out,_wl_block32,_wl_block32Bytes);
_writeText(response,out,_wl_block33,_wl_block33Bytes);
_writeText(response,out,_wl_block34,_wl_block34Bytes);
_writeText(response,out,_wl_block35,_wl_block35Bytes);
_writeText(response,out,_wl_block36,_wl_block36Bytes);
_writeText(response,out,_wl_block37,_wl_block37Bytes);
_writeText(response,out,_wl_block38,_wl_block38Bytes);

              			// No-cache headers make the browser fetch the page anew on each visit;
              			// they only reach the client if set before the buffered output is first
              			// flushed and the response committed.
              			response.setHeader("Pragma", "no-cache");
              			response.setHeader("Expires", "-1");
              			response.setHeader("Cache-Control", "no-cache");

_writeText(response,out,_wl_block39,_wl_block39Bytes);
_writeText(response,out,_wl_block40,_wl_block40Bytes);

 // Sets the charset for the rest of the response. From here on _hasEncodingChanged sees
 // Const.CHARSET_VALUE, so if that is not one of its four accepted names the remaining blocks are
 // printed as strings instead of pre-encoded bytes.
 response.setContentType("text/html; charset=" + Const.CHARSET_VALUE); 

_writeText(response,out,_wl_block41,_wl_block41Bytes);

    // session-scoped context, created once per session
    Object ctx_obj = null;
    AustinContext ctx = (AustinContext) session.getAttribute("ctx");
    // Checked once without a lock and again inside the lock on the session, so two first requests
    // racing on one session do not each create and store their own context.
    if(ctx == null) {
        synchronized (session)
        {
           ctx = (AustinContext)session.getAttribute("ctx");
           if(ctx == null)
           {
              ctx = new AustinContext();
              session.setAttribute("ctx", ctx);
            }
        }
    }

_writeText(response,out,_wl_block42,_wl_block42Bytes);

 // Here we check if this was triggered by a sign in attempt. 
	HttpServletRequest fzReq = new FuzaoRequest(request); 
	// The trigo_login parameter marks a request coming from the sign-in form; with null as the
	// fallback, a request without it leaves trigo_login null.
	String trigo_login = StringUtils.checkString(fzReq.getParameter("trigo_login"), null); 
	if (null != trigo_login) 
	{ 
		// Only a sign-in request reinitializes the session context from the request; other
		// requests reuse whatever login state the context already holds.
		ctx.initializeContextFromRequest(fzReq);	
	} 
	
	// Without a valid login the page is not rendered. The URL to return to after sign-in is kept
	// only for the secure-invoker page or a sign-in attempt; otherwise null is stored, dropping
	// any earlier forward URL. This branch returns before the main try block, so its performance
	// and database cleanup does not run.
	if(! ctx.getSecurityContext().isValid()) { 
		String url = null;
		if (subMenu == ResourceList.PAGE_OBJ_SECURE_INVOKER || null != trigo_login)
		{ 
			url = fzReq.getRequestURI() + "?" + fzReq.getQueryString(); 
		}		

		ctx.getGUIContext().setJSPForwardURL(url); 
_writeText(response,out,_wl_block43,_wl_block43Bytes);

	// Discards the buffered text so only the login page's output reaches the client, then forwards
	// there.
	out.clear();
	pageContext.forward(weblogic.utils.StringUtils.valueOf(Tools.getURL(ctx, ResourceList.PAGE_OBJ_ENTER_LOGIN)));
	return;
} 

	try { 
	
		// Registers this page with the current thread; the matching unregisterThread call sits in
		// the finally block, so it runs on both the normal and the error path.
		FuzaoThread.registerJSP(ctx.getPageURL(subMenu));

		// Clears earlier measurements and opens the page-level timer, which is closed in the
		// finally block right before the log is dumped.
		ctx.getPerfLog().reset(); 
		ctx.getPerfLog().begin("Page::" + ctx.getPageURL(subMenu)); 

		// The page is viewable when it is the no-privilege or sign-out page or the user holds the
		// view action named by the page id plus __view, so a page id P checks the action P__view.
		// The next line widens that to several pages that need no view right.
		boolean accessible = (subMenu == ResourceList.PAGE_OBJ_NO_PRIVILEGE || subMenu == ResourceList.PAGE_OBJ_SIGN_OUT || ctx.getSecurityContext().hasAccess(ObjectActionInfo.getObjectActionId(ctx.getPageId(subMenu) + "__view"))); 
		accessible = accessible || subMenu == ResourceList.PAGE_OBJ_ADM_EFF_COMPANY || subMenu == ResourceList.PAGE_OBJ_RENDERER || subMenu == ResourceList.PAGE_OBJ_ITEM_WORKFLOW_STEP
			|| subMenu == ResourceList.PAGE_OBJ_SIGN_OUT;
		// fail is set for pages flagged for isAustin() contexts when the current context is not
		// one.
		boolean fail = (ctx.getPageAustinOnlyFlag(subMenu) && !ctx.isAustin());

		// mark the context invalid when the page may not be shown
		if (!accessible || fail) 
		{ 
			// help pages are always shown
			if (0 != ctx.getPageId(subMenu).indexOf("HELP_")) 
			{ 
				// indexOf returns 0 only when the page id starts with HELP_, so an id such as
				// HELP_X keeps the context valid while any other inaccessible page marks it
				// invalid. The flag is read further down to print a privilege warning in place of
				// the body, and that branch sets it back to true.
				ctx.setValid(false); 
			} 
		} 
		 
		ctx.getGUIContext().setCurrentSubMenu(subMenu);		

		// Used only for the activity log entry below, for isAustin() contexts.
		int company_id = ctx.getCompanyId(); 		

_writeText(response,out,_wl_block45,_wl_block45Bytes);
_writeText(response,out,_wl_block46,_wl_block46Bytes);
_writeText(response,out,_wl_block47,_wl_block47Bytes);
_writeText(response,out,_wl_block48,_wl_block48Bytes);
_writeText(response,out,_wl_block49,_wl_block49Bytes);
_writeText(response,out,_wl_block50,_wl_block50Bytes);
_writeText(response,out,_wl_block51,_wl_block51Bytes);
_writeText(response,out,_wl_block52,_wl_block52Bytes);
_writeText(response,out,_wl_block53,_wl_block53Bytes);
_writeText(response,out,_wl_block54,_wl_block54Bytes);
_writeText(response,out,_wl_block55,_wl_block55Bytes);
_writeText(response,out,_wl_block56,_wl_block56Bytes);
_writeText(response,out,_wl_block57,_wl_block57Bytes);
_writeText(response,out,_wl_block58,_wl_block58Bytes);
_writeText(response,out,_wl_block59,_wl_block59Bytes);
_writeText(response,out,_wl_block60,_wl_block60Bytes);
_writeText(response,out,_wl_block61,_wl_block61Bytes);
_writeText(response,out,_wl_block62,_wl_block62Bytes);
_writeText(response,out,_wl_block63,_wl_block63Bytes);
_writeText(response,out,_wl_block64,_wl_block64Bytes);
_writeText(response,out,_wl_block65,_wl_block65Bytes);

	// Empty unless the GB18030_enabled setting is on; the default off keeps it empty when the
	// setting is missing. When set, a font-family style is printed into the popup's table cell.
	String gb18030Style = "";

	if (Configuration.getValue("GB18030_enabled","off").equals("on"))
		gb18030Style = "style=\"font-family:\u5b8b\u4f53-18030\""; 

_writeText(response,out,_wl_block66,_wl_block66Bytes);
 out.print(String.valueOf(gb18030Style)); 
_writeText(response,out,_wl_block67,_wl_block67Bytes);

		// Server-side timer created here and stopped in the footer; its difference is the server
		// time printed into sPerformance and passed to AustinPerformance.update, so the login
		// check and session setup above are not part of it.
		AustinTimer timer = new AustinTimer();

		// locale parameter has the form language_country_variant
		if (null != fzReq.getParameter("locale"))
		{
			String localeParam = fzReq.getParameter("locale");
			String country = "";
			String language = "";
			String variant = "";
			// StringTokenizer skips empty tokens, and parts that are not present stay empty
			// strings. Examples: fr_CA gives language fr, country CA and an empty variant; en__X
			// gives language en and country X, because the empty token between the underscores is
			// skipped; an empty parameter gives a locale with all three parts empty.
			StringTokenizer localeTokens = new StringTokenizer(localeParam, "_");
			if (localeTokens.hasMoreTokens())
			{
				language = localeTokens.nextToken();
				if (localeTokens.hasMoreTokens())
				{
					country = localeTokens.nextToken();
					if (localeTokens.hasMoreTokens())
					{
						variant = localeTokens.nextToken();
					}
				}
			}
			// The locale is stored on the session context, so it stays in effect for later pages
			// until another locale parameter arrives.
			ctx.getLocaleContext().setLocale(new Locale(language, country, variant));
		}

		// Bit 0 of the user's log flag turns activity logging on: a flag of 3 gives 3 & 1 = 1 and
		// logs, a flag of 2 gives 0 and does not.
		if ((1 & ctx.getSecurityContext().getLogFlag()) == 1)
		{
			int user_id = ctx.getSecurityContext().getUserId();
			// isAustin() contexts log the context's company id; other contexts log the company of
			// the signed-in user.
			int log_company_id = ctx.isAustin() ? company_id : ctx.getSecurityContext().getCompanyId();
			GenSecLogUseractivityTable.insert(ctx, new GenSecLogUseractivity(user_id, log_company_id, subMenu, new Date()));
		}

		ctx.getLocalContext().setPage(subMenu);
		// Header timer, closed once the breadcrumb and page-id fields have been written.
		ctx.getPerfLog().begin("Page::Header::" + ctx.getPageURL(subMenu));

		// A display_look parameter rebuilds the look before anything that reads it, such as the
		// stylesheet, is written.
		if (null != fzReq.getParameter("display_look"))
		{
			ctx.getGUIContext().buildLook(fzReq.getParameter("display_look"));
		}

_writeText(response,out,_wl_block68,_wl_block68Bytes);
 // Bidirectional locales get dir=RTL on the html tag.
 if (LocaleUtils.isBidiRegion(ctx.getLocaleContext().getLocale())) {
_writeText(response,out,_wl_block69,_wl_block69Bytes);
 } 
_writeText(response,out,_wl_block70,_wl_block70Bytes);
 out.print(String.valueOf(Tools.displayTitle(ctx, subMenu))); 
_writeText(response,out,_wl_block71,_wl_block71Bytes);
 out.print(String.valueOf(Const.CHARSET_VALUE)); 
_writeText(response,out,_wl_block72,_wl_block72Bytes);
 out.print(String.valueOf(com.ibm.ccd.common.jspTools.UtilBean.getHeadFont())); 
_writeText(response,out,_wl_block73,_wl_block73Bytes);
_writeText(response,out,_wl_block74,_wl_block74Bytes);
_writeText(response,out,_wl_block75,_wl_block75Bytes);
 out.print(String.valueOf(ctx.getGUIContext().getLook().getStyleSheet())); 
_writeText(response,out,_wl_block76,_wl_block76Bytes);
 out.print(String.valueOf(com.ibm.ccd.common.jspTools.UtilBean.getAppFont(ctx))); 
_writeText(response,out,_wl_block77,_wl_block77Bytes);

           // The session length falls back to 1800, the default given to checkInt. The arithmetic
           // below treats it as seconds: it is scaled by 1000 for JavaScript timers and divided by
           // 60 for the minutes shown in the message.
           int max_inactive_interval = StringUtils.checkInt(Configuration.getValue("max_inactive_interval"), 1800);

           // The client is prompted one sixth of the session length before it ends. With 1800:
           // 1800 / 6 = 300, the timers fire after 1000 * (1800 - 300) = 1,500,000 ms and the
           // message names 300 / 60 = 5 minutes. Integer division truncates: with 100 the lead is
           // 16 seconds and the message says 0 minutes.
           int reset_client_time_before_end = max_inactive_interval / 6;

_writeText(response,out,_wl_block78,_wl_block78Bytes);
 // The same delay is printed eight times: as the threshold compared with the time since the last
 // post and as the setTimeout delay, in both the inline-frame and the popup variants.
 out.print(String.valueOf(1000 * (max_inactive_interval - reset_client_time_before_end))); 
_writeText(response,out,_wl_block79,_wl_block79Bytes);
 // Localized timeout message with the lead time in minutes; it is printed here and again inside
 // the popup variant.
 out.print(String.valueOf(ctx.getMessage(ResourceList.GENERAL_INFO_SESSION_TIME_OUT, new Object[]{""+(reset_client_time_before_end / 60)}))); 
_writeText(response,out,_wl_block80,_wl_block80Bytes);
 out.print(String.valueOf(1000 * (max_inactive_interval - reset_client_time_before_end))); 
_writeText(response,out,_wl_block81,_wl_block81Bytes);
 out.print(String.valueOf(1000 * (max_inactive_interval - reset_client_time_before_end))); 
_writeText(response,out,_wl_block82,_wl_block82Bytes);
 out.print(String.valueOf(1000 * (max_inactive_interval - reset_client_time_before_end))); 
_writeText(response,out,_wl_block83,_wl_block83Bytes);
 out.print(String.valueOf(ctx.getMessage(ResourceList.GENERAL_INFO_SESSION_TIME_OUT, new Object[]{""+(reset_client_time_before_end / 60)}))); 
_writeText(response,out,_wl_block84,_wl_block84Bytes);
 out.print(String.valueOf(1000 * (max_inactive_interval - reset_client_time_before_end))); 
_writeText(response,out,_wl_block85,_wl_block85Bytes);
 out.print(String.valueOf(1000 * (max_inactive_interval - reset_client_time_before_end))); 
_writeText(response,out,_wl_block86,_wl_block86Bytes);
 out.print(String.valueOf(1000 * (max_inactive_interval - reset_client_time_before_end))); 
_writeText(response,out,_wl_block87,_wl_block87Bytes);
 out.print(String.valueOf(1000 * (max_inactive_interval - reset_client_time_before_end))); 
_writeText(response,out,_wl_block88,_wl_block88Bytes);
 out.print(String.valueOf(com.ibm.ccd.common.jspTools.UtilBean.getToolbarPos(ctx))); 
_writeText(response,out,_wl_block89,_wl_block89Bytes);

	// breadcrumb path of the current page
	StringBuffer sb = new StringBuffer();
	StringBuffer sb1 = new StringBuffer();
	// Starts from this page's menu; the loop below climbs parent menus to the root.
	TopMenu2 tm = ctx.getMenu(subMenu);

	// The color scheme supplies the separator image placed between breadcrumb cells.
	IColorScheme colorScheme = ctx.getGUIContext().getColorScheme(tm.getColorSchemeName()); 
	sb.append("<table cellspacing=0 cellpadding=1 border=0> <tr> ");
	sb1.append("<td valign='middle' nowrap style='font-size:7pt' width='100%'>");

	String msg = tm.getMainPageName(ctx);		
	
	// The current page becomes the last cell, bold and without a link.
	sb1.append("<b><font color='#111111'>").append(msg).append("</font></b></td>");

	// Each parent adds a linked cell and a separator in front of the cells built so far, so the
	// finished row reads from the root down to the current page. For menus A, B, C with C current,
	// the row becomes A, separator, B, separator, C. The top menu shows its own name; the others
	// show their main page name.
	while(tm.getParentMenu() != null) {
    	tm = tm.getParentMenu();
    	msg = (null == tm.getParentMenu()) ? tm.getName() : tm.getMainPageName(ctx);
    	StringBuffer sb2 = sb1;
    	sb1 = new StringBuffer();
    	sb1.append("<td valign='middle' nowrap style='font-size:7pt'><a target=rightframe href='");
    	sb1.append(ctx.getPageURL(tm.getMainPageId()));
    	sb1.append("'><b><font color='#111111'>").append(msg).append("</font></b></a></td>");
    	sb1.append("<td valign='middle'>").append(colorScheme.getSeparatorImgTag(ctx)).append("</td>");
    	sb1.append(sb2);
	}
	// The assembled cells are wrapped in a one-row table that is later written into the parent
	// window's path_of_active_page element.
	sb.append(sb1);
	sb.append("</tr></table>");

_writeText(response,out,_wl_block90,_wl_block90Bytes);

			// Pages with the add flag push a link to themselves into the left frame's recently
			// visited list, when that frame and its LastVisitedModule instance exist.
			if (ctx.getPageAddFlag(subMenu)) { 

				String bookmarkLink = "<a class=popupMenu target=rightframe href=\"" + ctx.getPageURL(subMenu) + "\"" + ">" + "<td onMouseOver=this.style.backgroundColor=\"e4e4e4\" onMouseOut=this.style.backgroundColor=\"\">" + ctx.getPageTitle(subMenu) + "</td></a>";

_writeText(response,out,_wl_block91,_wl_block91Bytes);
 out.print(String.valueOf(ctx.getPageId(subMenu))); 
_writeText(response,out,_wl_block92,_wl_block92Bytes);
 out.print(String.valueOf(subMenu)); 
_writeText(response,out,_wl_block93,_wl_block93Bytes);
 // The link goes inside a single-quoted JavaScript string literal, so it is passed through
 // escapeForJS first.
 out.print(String.valueOf(StringUtils.escapeForJS(bookmarkLink))); 
_writeText(response,out,_wl_block94,_wl_block94Bytes);
			}
_writeText(response,out,_wl_block95,_wl_block95Bytes);
 out.print(String.valueOf(sb.toString())); 
_writeText(response,out,_wl_block96,_wl_block96Bytes);

// Hidden inputs carry the numeric page id and its string form into the page.
out.println("<input type=hidden name=pageId value='" + subMenu + "'>");
out.println("<input type=hidden name=pageStr value='" + ctx.getPageId(subMenu) + "'>");
 
		ctx.getPerfLog().end("Page::Header::" + ctx.getPageURL(subMenu)); 
		
		ctx.getPerfLog().begin("Page::Body::" + ctx.getPageURL(subMenu)); 

		// A context marked invalid by the access checks above gets a warning paragraph instead of
		// the body.
		if (!ctx.isValid()) 
		{ 
			out.println(ctx.getGUIContext().getLook().startParagraph(subMenu, ctx.getMessage(ResourceList.ADMIN_INFO_WARNING).toString(), -1));
			out.println(ctx.getMessage(ResourceList.ADMIN_INFO_HAVE_PRIVILEGE_TO_ACCESS) + "<br>");
			out.println(ctx.getGUIContext().getLook().endParagraph()); 
			 
			// Reset so the next request on this session is checked afresh instead of inheriting
			// the invalid flag.
			ctx.setValid(true);
		} 
		else 
		{ 
// SMARTRENDERER holds two localized messages; escapeForJS keeps them valid inside their
// double-quoted literals.
_writeText(response,out,_wl_block97,_wl_block97Bytes);
 out.print(String.valueOf(StringUtils.escapeForJS(ctx.getMessage(ResourceList.GENERAL_JAVASCRIPT_SYNC_FAIL).toString()))); 
_writeText(response,out,_wl_block98,_wl_block98Bytes);
 out.print(String.valueOf(StringUtils.escapeForJS(ctx.getMessage(ResourceList.RENDER_JAVASCRIPT_ITEM_MODIFIED).toString()))); 
_writeText(response,out,_wl_block99,_wl_block99Bytes);
_writeText(response,out,_wl_block100,_wl_block100Bytes);
_writeText(response,out,_wl_block101,_wl_block101Bytes);
 // Localized messages fill the alert and confirm texts of the item-list script, each printed
 // between the two blocks that surround its string literal.
 out.print(String.valueOf(ctx.getMessage(ResourceList.CATEGORY_ERROR_SELECT_ATLEAST_ONE_ITEM).toString())); 
_writeText(response,out,_wl_block102,_wl_block102Bytes);
 out.print(String.valueOf(ctx.getMessage(ResourceList.ITEM_INFO_DELETE_SELECTED_ITEMS_ORNOT).toString())); 
_writeText(response,out,_wl_block103,_wl_block103Bytes);
 // URL of the category selection page, opened as a popup by openSelectCategoryWindow with
 // dst_ctr_id appended.
 out.print(String.valueOf(Tools.getURL(ctx, ResourceList.PAGE_OBJ_SELECT_MKT_CATEGORY))); 
_writeText(response,out,_wl_block104,_wl_block104Bytes);
 out.print(String.valueOf(ctx.getMessage(ResourceList.ITEM_INFO_NO_CATEGORIES_SELECTED).toString())); 
_writeText(response,out,_wl_block105,_wl_block105Bytes);
 out.print(String.valueOf(ctx.getMessage(ResourceList.ITEM_INFO_UNCATEGORIZE_ITEMS_IN_HIERARCHY).toString())); 
_writeText(response,out,_wl_block106,_wl_block106Bytes);
 out.print(String.valueOf(ctx.getMessage(ResourceList.ITEM_INFO_COPY_SELECTED_ITEMS).toString())); 
_writeText(response,out,_wl_block107,_wl_block107Bytes);
 out.print(String.valueOf(ctx.getMessage(ResourceList.ITEM_INFO_RECATEGORIZE_SELECTED_ITEMS).toString())); 
_writeText(response,out,_wl_block108,_wl_block108Bytes);
 out.print(String.valueOf(ctx.getMessage(ResourceList.ITEM_INFO_SELECT_ITEM_TO_ADD).toString())); 
_writeText(response,out,_wl_block109,_wl_block109Bytes);
_writeText(response,out,_wl_block110,_wl_block110Bytes);
_writeText(response,out,_wl_block111,_wl_block111Bytes);

//Initialize Bean
        
CatalogBean ctg = SessionBeanBasket.getCtg(ctx);
// The two version selections come from separate slots of the session bean basket, WHICHBEAN_ONE
// and WHICHBEAN_TWO, so the first and second version are kept apart.
CatalogVersionBean view_ctg_ver1 = SessionBeanBasket.getCtgVer(ctx, AvailableBeanTypes.WHICHBEAN_ONE);
CatalogVersionBean view_ctg_ver2 = SessionBeanBasket.getCtgVer(ctx, AvailableBeanTypes.WHICHBEAN_TWO);
DiffTypeBean difftype = SessionBeanBasket.getDiffType(ctx);

// Security object for the differences action, handed to the catalog selector.
Object securityObject = ctx.getSecurityContext().getSelectBeanSecurityObject(ObjectActionInfo.Catalog__differences);

SelectCtg sCtg = new SelectCtg(ctx, ctg, securityObject);
SelectCtgVersion sCtgVer = new SelectCtgVersion(ctx, ctg, view_ctg_ver1);
// The second version selector is also given the first version bean.
SelectCtgVersion sCtgVer2 = new SelectCtgVersion(ctx, ctg, view_ctg_ver2, view_ctg_ver1);
SelectDiffType sdiff = new SelectDiffType(ctx, difftype, true);
               
// Array order sets the step order of the selector: catalog, first version, second version,
// difference kinds. Its length, 4, is also used for the sequence value in next_action.
ISelectBean[] sbeans = {sCtg, sCtgVer, sCtgVer2, sdiff};
// Built from the request and the four selectors; getSequence and isComplete below report how far
// the selection has got.
SelectBeanManager sman = new SelectBeanManager(ctx, fzReq, subMenu, ctx.getMessage(ResourceList.CATALOG_INFO_DIFFERENCES).toString(), "", false, sbeans); 

// Set bean if catalog_id is passed
int tmpCatalogId = Checks.checkCatalogId(fzReq.getParameter("catalog_id"));

// A valid catalog_id skips the catalog step: the catalog is loaded into the session bean and the
// sequence moved to 2. If the sequence is already 2 or more the parameter is ignored, so it does
// not reset choices made after the catalog.
if (Checks.isCatalogIdValid(tmpCatalogId) && sman.getSequence() < 2)
{
    ctg.setBean(ctx.getCatalogMgr().getCatalogById(tmpCatalogId));
    sman.setSequence(2);
}

// Button list filled by the item list view and by the back link, then printed after the body.
ButtonList bl = new ButtonList();
// Back link built from the request; a link back to this page is added to it once results are
// shown, and it is emitted both into the preview form and as a button.
BackLink backLink = new BackLink(fzReq);

ICatalog icatalog = ctg.getBean();

if (icatalog != null) ctx.getSecurityContext().hasAccess(ObjectActionInfo.Catalog__view_items, icatalog.getObjectGroupId());

boolean has_difftype_priv = true;

// From sequence 2 on, the object group of the catalog held by ctg is checked for the differences
// action; lacking it replaces the selector and results with a message.
if(sman.getSequence() >= 2)
{
     int object_group_id = icatalog.getObjectGroupId(); 
     boolean hasPriv = ctx.getSecurityContext().hasAccess(ObjectActionInfo.Catalog__differences, object_group_id);
     if (!hasPriv) 
     {
         has_difftype_priv =  false;
     }
}

// Without the privilege only the message is shown; the back-link button and the footer below are
// written either way.
if(!has_difftype_priv)
{
     out.println(UtilBean.showResult(ctx,ctx.getMessage(ResourceList.CATALOG_INFO_DO_NOT_HAVE_PRIVILEGE_CATALOG_DIFFERENCES).toString()));
}
else
{
_writeText(response,out,_wl_block112,_wl_block112Bytes);

        // Renders the selector for the current step under the differences heading.
        out.print(String.valueOf(sman.render(
        subMenu, 
        "" + ctx.getMessage(ResourceList.CATALOG_INFO_CATALOG_DIFFERENCES) + "",
        ""))); 

_writeText(response,out,_wl_block113,_wl_block113Bytes);

    // Results appear only once catalog, both versions and the difference kinds have all been
    // chosen.
    if(sman.isComplete())
    {
        // Get catalog differences
        ICatalog curr_catalog = ctg.getBean();
        int view_ctg_ver1_id = view_ctg_ver1.getId();
        int view_ctg_ver2_id = view_ctg_ver2.getId();
        String diff_type_ids = difftype.diff_type_ids;
        // The differences are computed with the second version passed before the first.
        ICatalogDifferences iCatalogDiff = ctx.getCatalogMgr().getCatalogDifferences(curr_catalog, view_ctg_ver2, view_ctg_ver1);

        // Convert diff_type_ids to boolean
        boolean isAll = diff_type_ids.equals(DiffTypeEnum.ALL_ENUM.db);
        // A kind is on when its db name occurs anywhere in diff_type_ids, or when the whole string
        // equals the ALL db name. Numbers 0 to 3 are taken as added, deleted, modified and
        // unchanged, the same mapping the num checks below rely on.
        boolean isAdded = (isAll == true || diff_type_ids.indexOf(DiffTypeEnum.getEnumFromIntValue(0).db) >= 0) ? true : false; 
        boolean isDeleted = (isAll == true || diff_type_ids.indexOf(DiffTypeEnum.getEnumFromIntValue(1).db) >= 0) ? true : false; 
        boolean isModified = (isAll == true || diff_type_ids.indexOf(DiffTypeEnum.getEnumFromIntValue(2).db) >= 0) ? true : false; 
        boolean isUnchanged = (isAll == true || diff_type_ids.indexOf(DiffTypeEnum.getEnumFromIntValue(3).db) >= 0) ? true : false; 

        // Stays empty unless one kind is being viewed, in which case it is replaced by that kind's
        // items keyed by item id.
        HashMap index_set = new HashMap();
    
        // viewing single difference type
        String diff_type_to_display = StringUtils.checkString(fzReq.getParameter("diff_type_to_display"), null);
        // A parameter that does not resolve to a DiffTypeEnum leaves the enum null, and then only
        // the summary is shown.
        DiffTypeEnum diff_type_to_display_enum = DiffTypeEnum.getEnumFromDbName(diff_type_to_display);
        boolean viewSingleDifference = (diff_type_to_display_enum != null);

        // deleted items are shown from the second version, all others from the first
        if (viewSingleDifference)
        {
             // Number 1 is the deleted kind; the catalog opened at the chosen version is also
             // stored in the session catalog bean, so later reads of ctg see that version.
             if (diff_type_to_display_enum.num == 1) 
             {
                 curr_catalog = ctx.getCatalogMgr().getCatalogByIdVersion(curr_catalog.getId(), view_ctg_ver2_id);
                 ctg.setBean(curr_catalog);
             }
             else
             {
                 curr_catalog = ctx.getCatalogMgr().getCatalogByIdVersion(curr_catalog.getId(), view_ctg_ver1_id);
                 ctg.setBean(curr_catalog);
             }
        }

        // Counts stay 0 for kinds that are not selected.
        int added_counter = 0;
        int deleted_counter = 0;
        int modified_counter = 0;
        int unchanged_counter = 0;

        out.println("<br>");
        // Outer table with the look's background color and a summary title row; each enabled kind
        // adds one row below it.
        out.println("<table cellspacing=\'1\' cellpadding=\'0\' border=\'0\' bgcolor=\'"+ctx.getGUIContext().getLook().getTableBackGroundColor()+"\'><tr><td>");
        out.println("<table cellspacing=\'0\' cellpadding=\'2\' border=\'0\' width=\'100%\' height=\'20\'><tr><td align=\'left\'>");
        out.println("<font color=\'#ffffff\' size=\'2\'><b>"+ctx.getMessage(ResourceList.CATALOG_INFO_DIFFERENCES_SUMMARY) + "</b></font>");
        out.println("</td></tr></table>");
        out.println("</td></tr>");
               
        // added   
        if (isAdded == true)
        {
            // Process added item ids
            if (viewSingleDifference && diff_type_to_display_enum.num == 0) 
                   index_set = iCatalogDiff.getItems(ctx, DiffTypeEnum.ADDED_ENUM);
            // The count is fetched for each enabled kind, while the item map is fetched only for
            // the kind being viewed.
            added_counter = iCatalogDiff.getItemsCount(ctx, DiffTypeEnum.ADDED_ENUM);
        
            out.println("<tr><td><table border='0' bgcolor='#c4c4c4' cellpadding='3' cellspacing='0' width='100%'>");
            out.println("<tr><td nowrap width='100%'><p><b>" + ctx.getMessage(ResourceList.CATALOG_INFO_NUMBER_ADDED) + " </b></td>"
                            + "<td nowrap align='right'><b>&nbsp;&nbsp;&nbsp;" + added_counter + "</b></td>");

            // The onClick sits in a single-quoted attribute, so the char constants put double
            // quotes around the db name, giving submit_view_item_list_of_diff_type_form("NAME");
            // return false, where return false cancels the click's default action.
            out.println("<td align='right'>" + UtilBean.getSubmitButtonJS(ctx, ctx.getImage(ResourceList.COMMON_IMAGE_PREVIEW_BUTTON), "onClick='submit_view_item_list_of_diff_type_form(" + '"' + DiffTypeEnum.ADDED_ENUM.db + '"' + "); return false'", true, null) + "</td></tr></table></td></tr>");
        }
           
        // deleted
        if (isDeleted == true)
        {
            // Process deleted item ids
            if (viewSingleDifference && diff_type_to_display_enum.num == 1)   
                  index_set = iCatalogDiff.getItems(ctx, DiffTypeEnum.DELETED_ENUM);
            // Deleted row: same pattern as the added row, with DELETED_ENUM for count, items and
            // button.
            deleted_counter = iCatalogDiff.getItemsCount(ctx, DiffTypeEnum.DELETED_ENUM);
        
            out.println("<tr><td><table border='0' bgcolor='#c4c4c4' cellpadding='3' cellspacing='0' width='100%'>");
            out.println("<tr><td nowrap width='100%'><p><b>" + ctx.getMessage(ResourceList.CATALOG_INFO_NUMBER_DELETED) + " </b></td>"
                            + "<td nowrap align='right'><b>&nbsp;&nbsp;&nbsp;" + deleted_counter + "</b></td>");

            out.println("<td align='right'>" + UtilBean.getSubmitButtonJS(ctx, ctx.getImage(ResourceList.COMMON_IMAGE_PREVIEW_BUTTON), "onClick='submit_view_item_list_of_diff_type_form(" + '"' + DiffTypeEnum.DELETED_ENUM.db + '"' + "); return false'", true, null) + "</td></tr></table></td></tr>");
        }
        
        // modified
        if (isModified == true)
        {
            // Process modified item ids
            if (viewSingleDifference && diff_type_to_display_enum.num == 2)
                  index_set = iCatalogDiff.getItems(ctx, DiffTypeEnum.MODIFIED_ENUM);
            // Modified row, same pattern with MODIFIED_ENUM.
            modified_counter = iCatalogDiff.getItemsCount(ctx, DiffTypeEnum.MODIFIED_ENUM);  
        
            out.println("<tr><td><table border='0' bgcolor='#c4c4c4' cellpadding='3' cellspacing='0' width='100%'>");
            out.println("<tr><td nowrap width='100%'><p><b>" + ctx.getMessage(ResourceList.CATALOG_INFO_NUMBER_MODIFIED) + " </b></td>"
                            + "<td nowrap align='right'><b>&nbsp;&nbsp;&nbsp;" + modified_counter + "</b></td>");

            out.println("<td align='right'>" + UtilBean.getSubmitButtonJS(ctx, ctx.getImage(ResourceList.COMMON_IMAGE_PREVIEW_BUTTON), "onClick='submit_view_item_list_of_diff_type_form(" + '"' + DiffTypeEnum.MODIFIED_ENUM.db + '"' +"); return false'", true, null) + "</td></tr></table></td></tr>"); 
        }
        
        // unchanged
        if (isUnchanged == true)
        {
            // Process unchanged item ids
            if (viewSingleDifference && diff_type_to_display_enum.num == 3)
                  index_set = iCatalogDiff.getItems(ctx, DiffTypeEnum.UNCHANGED_ENUM);
            // Unchanged row, same pattern with UNCHANGED_ENUM.
            unchanged_counter = iCatalogDiff.getItemsCount(ctx, DiffTypeEnum.UNCHANGED_ENUM);  
        
            out.println("<tr><td><table border='0' bgcolor='#c4c4c4' cellpadding='3' cellspacing='0' width='100%'>");
            out.println("<tr><td nowrap width='100%'><p><b>" + ctx.getMessage(ResourceList.CATALOG_INFO_NUMBER_UNCHANGED) + " </b></td>"
                            + "<td nowrap align='right'><b>&nbsp;&nbsp;&nbsp;" + unchanged_counter + "</b></td>");

            out.println("<td align='right'>" + UtilBean.getSubmitButtonJS(ctx, ctx.getImage(ResourceList.COMMON_IMAGE_PREVIEW_BUTTON), "onClick='submit_view_item_list_of_diff_type_form(" + '"' + DiffTypeEnum.UNCHANGED_ENUM.db + '"' + "); return false'", true, null) + "</td></tr></table></td></tr>"); 
        }    
             
        out.println("</table>");
        
        // Build the next form page with back - ctg differences maintains on any back action.
        String next_action = "";
        // Hidden fields replayed by the back link, the item list and the preview form. The
        // sequence value is 4 + 1 = 5, one past the four selector steps. Request values are
        // escaped for single-quoted attributes, and an absent value is written as the text null.
        next_action = "<input type=hidden name=sequence value='"+(sbeans.length+1)+"'>" +
                      "<input type=hidden name=diff_type_names value='"+ escapeHtmlAttr(fzReq.getParameter("diff_type_names")) +"'>" +
                      "<input type=hidden name=diff_type_ids value='"+ escapeHtmlAttr(fzReq.getParameter("diff_type_ids")) +"'>" +
                      "<input type=hidden name=diff_type_to_display value='"+ escapeHtmlAttr(diff_type_to_display) +"'>";
        // Registers this page, titled with the differences heading, as a back target carrying
        // next_action.
        backLink.addNewLink(Tools.getURL(ctx, subMenu), ctx.getMessage(ResourceList.CATALOG_INFO_CATALOG_DIFFERENCES).toString(), next_action);

        // Output of ItemAction.doAction for this request is printed ahead of the item list.
        out.println("<p>" + ItemAction.doAction(fzReq, ctx));

        ItemDataSource ds = null;
      
        if (index_set != null && index_set.size() > 0)
        {
            // Item ids are copied from the map keys into an int array in the map's iteration
            // order; each key has to be an Integer or the cast fails.
            int[] item_array = new int[index_set.size()];
            int j = 0;
            Iterator item_it = index_set.keySet().iterator();
            while (item_it.hasNext())
            {
                 int key = ((Integer)item_it.next()).intValue();
                 item_array[j] = key; 
                 j++;
            }

            // Fewer than 1000 ids build the data source directly; from 1000 up the ids are first
            // passed through getItemSet and its id source. So 999 ids take the first path and 1000
            // the second.
            if (index_set.size() < 1000) 
            {
                ds = new ItemDataSource(ctx, curr_catalog, item_array);
            }
            else
            {
                ds = new ItemDataSource(ctx, curr_catalog, ctx.getCatalogMgr().getItemSet(curr_catalog, item_array, false).getIdSource().getIds());
            }

            // An empty data source writes no list, but the preview form after it is still written.
            if (ds.size() != 0) 
            {       
                //attributes for pagination control
                int defPage = 0;
                int defEnd = 0;
                // repaginate_start_at_row is a 0-based row offset, default 0, and adding 1 gives
                // the 1-based first row shown; a non-numeric value makes parseInt throw, and the
                // error script from the catch block below is written instead.
                String startAtRow = StringUtils.checkString(fzReq.getParameter("repaginate_start_at_row"), "0");
                if (ds.size() == 0) 
                    defPage = 0;
                else
                    defPage = Integer.parseInt(startAtRow) + 1;

                // Rows per page come from ItemSetView for this catalog.
                int itemsFetchSize = ItemSetView.getPageSize(ctx, curr_catalog);

                // The last row shown is the first row plus the page size minus one, capped at the
                // total. With 50 items and 20 per page: start 0 gives rows 1 to 20, since 50 - 1 =
                // 49 is not below 20; start 40 gives 41 to 41 + 9 = 50.
                if ((ds.size() - defPage) < itemsFetchSize)
                    defEnd = defPage + (ds.size() - defPage);
                else
                    defEnd = defPage + itemsFetchSize - 1;
        
                // A start past the end makes defEnd smaller than defPage: start 60 gives defPage
                // 61 and defEnd 61 + (50 - 61) = 50, so the range falls back to the first page, 1
                // to min(20, 50) = 20.
                if (defEnd < defPage)
                {
                    defPage = 1;
                    defEnd = Math.min(itemsFetchSize, ds.size());
                }
                // Heading made of the kind's name followed by Items and the range, such as Items
                // (1-20 of 50).
                String aStr = diff_type_to_display_enum.toString(ctx) + " Items"+ " ("+defPage+"-"+defEnd+" of "+ ds.size()+")";
                // Starts from next_action so forms inside the list keep the hidden selector
                // fields.
                StringBuffer hideThese = new StringBuffer(next_action);
                StringBuffer listHtml = new StringBuffer();
                StringBuffer rowBottom = new StringBuffer();
                StringBuffer tableJSBuffer = new StringBuffer();

                boolean canView = false; 
                boolean canModify = false;
                boolean canDelete = false;
                      
                // modifiable and isLkp decide which of the rights below take effect.
                boolean modifiable = curr_catalog.isModifiable();
                boolean isLkp = curr_catalog.isLkp();
                      
                // For ordinary catalogs each right is checked against the catalog's object group,
                // and a modify or delete right on a catalog that is not modifiable only grants
                // viewing. Example: not modifiable with the modify right alone gives canView true
                // and canModify false.
                if (!isLkp)
                {
                    if (ctx.getSecurityContext().hasAccess(ObjectActionInfo.Catalog__modify_items, curr_catalog.getObjectGroupId())) 
                    {                           
                         if (modifiable)
                              canModify = true;
                         else
                              canView = true; 
                    } 
                    if (ctx.getSecurityContext().hasAccess(ObjectActionInfo.Catalog__delete_items, curr_catalog.getObjectGroupId()))
                    {    
                         if (modifiable)        
                              canDelete = true;               
                         else
                              canView = true; 
                    }
                           
                    if (ctx.getSecurityContext().hasAccess(ObjectActionInfo.Catalog__view_items, curr_catalog.getObjectGroupId()))  
                              canView = true; 
                }
                else
                {
                    // Lookup catalogs skip the rights checks: viewing is allowed, and modify and
                    // delete follow isModifiable alone.
                    if (modifiable)
                    {
                         canModify = true;
                         canDelete = true;
                    }
                    canView = true;
                }
                      
                boolean add_starting_html = false;
                // Fills listHtml, rowBottom, hideThese and tableJSBuffer and adds buttons to bl.
                // The negated add_starting_html passes true, and the flag after it is true only
                // for the modified kind, which is also given the second version's id.
                ItemSetView.displayItemListAttributes(fzReq, curr_catalog, null, ctx, ds, null, subMenu, aStr, canView, canModify, canDelete, !add_starting_html, false, diff_type_to_display_enum.num == 2, view_ctg_ver2_id, null, bl, listHtml, rowBottom, hideThese, tableJSBuffer);
                out.println(listHtml);
                out.println(rowBottom);
                // The table script collected by the view is wrapped in its own script element.
                out.println("<script language='JavaScript'>");
                out.println(tableJSBuffer);
                out.println("</script>");  
            }
        }

// The preview form is written whenever the comparison is complete, even when no list is shown, so
// the preview buttons have a form to submit; its hidden diff_type_to_display field, from
// next_action, is the one the script sets.
_writeText(response,out,_wl_block114,_wl_block114Bytes);
 out.print(String.valueOf(Tools.getURL(ctx, ResourceList.PAGE_OBJ_CAT_DIFFERENCES))); 
_writeText(response,out,_wl_block115,_wl_block115Bytes);
 out.print(String.valueOf(next_action)); 
_writeText(response,out,_wl_block116,_wl_block116Bytes);
 out.print(String.valueOf(backLink.getIntoForm())); 
_writeText(response,out,_wl_block117,_wl_block117Bytes);

    }
}
 
		 // The back link becomes a button, and the scroller and button list are printed for every
		 // outcome of the body branch, including an incomplete selector or a missing privilege.
		 bl.addButton(ctx, backLink); 
		 out.println(ctx.getGUIContext().getLook().getScroller(subMenu, bl)); 
		 out.println(bl.toString());

_writeText(response,out,_wl_block118,_wl_block118Bytes);
_writeText(response,out,_wl_block119,_wl_block119Bytes);
_writeText(response,out,_wl_block120,_wl_block120Bytes);
_writeText(response,out,_wl_block121,_wl_block121Bytes);
_writeText(response,out,_wl_block122,_wl_block122Bytes);
		}

			// Closes the body timer; this runs after both the warning branch and the normal body.
			ctx.getPerfLog().end("Page::Body::" + ctx.getPageURL(subMenu)); 

_writeText(response,out,_wl_block123,_wl_block123Bytes);
// The server time is appended to sPerformance and recorded per page; a failure here is only
// printed, so the rest of the footer is still written.
try
{
    timer.stop();
    out.println("sPerformance += \"[Server (ms): "+ timer.getDiff() +"]\";");
    AustinPerformance.update(subMenu, timer.getDiff());  
}
catch (Throwable e)
{
    e.printStackTrace();
}
_writeText(response,out,_wl_block124,_wl_block124Bytes);
 // Bottom row of the current look.
 out.println(ctx.getGUIContext().getLook().displayBottomRow(subMenu)); 
_writeText(response,out,_wl_block125,_wl_block125Bytes);
_writeText(response,out,_wl_block126,_wl_block126Bytes);
_writeText(response,out,_wl_block127,_wl_block127Bytes);
_writeText(response,out,_wl_block128,_wl_block128Bytes);
_writeText(response,out,_wl_block129,_wl_block129Bytes);
_writeText(response,out,_wl_block130,_wl_block130Bytes);
_writeText(response,out,_wl_block131,_wl_block131Bytes);
_writeText(response,out,_wl_block132,_wl_block132Bytes);
_writeText(response,out,_wl_block133,_wl_block133Bytes);
_writeText(response,out,_wl_block134,_wl_block134Bytes);
_writeText(response,out,_wl_block135,_wl_block135Bytes);
_writeText(response,out,_wl_block136,_wl_block136Bytes);

			}catch (Throwable e) { 

			// Any failure in the page body ends up here. The default reply is a script that sends
			// the top window to the static error page.
			String errorHtml = "<script language=\"JavaScript\">" + "\n";
			errorHtml += "top.document.location.href = \"" + Tools.getURL(ctx, ResourceList.PAGE_OBJ_STATIC_ERROR) + "\"" + "\n";
			errorHtml += "</script>"+ "\n";  

			try
			{
			// Exceptions other than AustinException are logged. The stack trace replaces the
			// redirect only when exception_visible is true and the context isAustin(); a failure
			// while building that message is ignored, and the finally block prints whichever
			// errorHtml was ready.
			if (!(e instanceof AustinException))
				Logger.getLogger("jsp.footer").error("Not an AustinException", e);
				if ("true".equals(Configuration.getValue("exception_visible","")) && ctx.isAustin())
				{ 					
					CharArrayWriter charArrayWriter = new CharArrayWriter(1000); 
					PrintWriter printWriter = new PrintWriter(charArrayWriter); 
					e.printStackTrace(printWriter); 
					errorHtml = UtilBean.showError(ctx, charArrayWriter.toString()); 
					printWriter.close();
				} 
			}catch (Throwable e1) {} 
			finally			
				{ 
					out.println(errorHtml);
				}

			}finally { 
				// Cleans up the database context, closes the page timer, then opens a transaction,
				// dumps the performance log and commits it. If any of these steps throws, the
				// transaction is rolled back and the error logged; cleanUp runs again in both
				// cases.
				try { 
					ctx.getDBContext().cleanUp(); 
					ctx.getPerfLog().end("Page::" + ctx.getPageURL(subMenu)); 
					ctx.getDBContext().useTransaction(); 
					ctx.getPerfLog().dump(); 
					ctx.getDBContext().commit(); 
				} catch (Throwable e1) { 
					ctx.getDBContext().rollback(); 
					e1.printStackTrace();
					Logger.getLogger("jsp.footer").error("Performance: rollback", e1);
				} finally { 
					ctx.getDBContext().cleanUp();
				} 
				// Pairs with registerJSP at the start of the main block.
				FuzaoThread.unregisterThread();
			} 
 

			// A forward URL set on the GUI context during the request replaces this page's output.
			// Its parameters are appended as a query string, ? before the first and & before the
			// rest, in the map's iteration order: a=1 and b=2 give ?a=1&b=2.
			if (null != ctx && null != ctx.getGUIContext() && ctx.getGUIContext().isJSPForwardSet())  
			{  
				StringBuffer forwardStrParams = new StringBuffer(""); 
				HashMap forwardParams = ctx.getGUIContext().getJSPForwardParams();  
				if (null != forwardParams && forwardParams.size() > 0)  
				{  
					int forwardCount = 0;  
					Iterator forwardParamsIter = forwardParams.entrySet().iterator();  
					while (forwardParamsIter.hasNext())  
					{  
						Map.Entry entry = (Map.Entry)forwardParamsIter.next();  
						String key = (String)entry.getKey();  
						String value = (String)entry.getValue();  
						if (0 == forwardCount)  
						{  
							forwardStrParams.append("?" + key + "=" + value + "");  
						} else  
						{  
							forwardStrParams.append("&" + key + "=" + value + "");  
						}  
						forwardCount++;  
					}  
				}  
				// The query string is turned into UTF-8 bytes and read back as ISO8859-1, one char
				// per byte, so a character such as é becomes two chars carrying its two UTF-8 byte
				// values.
				String newFwdURL = ctx.getGUIContext().getJSPForwardURL() + new String (forwardStrParams.toString().getBytes("UTF-8"), "ISO8859-1");  
				// Cleared before forwarding so the next request on this session does not forward
				// again.
				ctx.getGUIContext().setJSPForwardURL(null);  
				// Drops this page's buffered output so the forward target's output is sent on its
				// own.
				out.clear();  
				pageContext.forward(newFwdURL);  
				 
				return;  
			} 
_writeText(response,out,_wl_block137,_wl_block137Bytes);
_writeText(response,out,_wl_block138,_wl_block138Bytes);
_writeText(response,out,_wl_block139,_wl_block139Bytes);
} catch (Throwable e) { 

	// Handles anything thrown outside the main block: writers pushed on top of the original writer
	// are popped back to it, then the container's page exception handling produces the response.
	while(out != null && out != _originalOut)
		out = pageContext.popBody();

	((weblogic.servlet.jsp.PageContextImpl)pageContext).handlePageException(e);
}
}

}
