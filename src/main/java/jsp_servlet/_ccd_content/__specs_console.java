/*
 * Renders the specs console for one request. It restores or creates the session's AustinContext,
 * checks the login and the view privilege, and writes the page head with its session-timeout
 * script and breadcrumb. It then writes a spec-type picker, an optional alphabet filter and a
 * paged TableBean of the company's specs, filled by displaySpecs, plus hidden forms and script
 * that post back here or to the import/export and spec-tree pages. A doit=delete request deletes
 * the checked spec ids in one transaction before the list is queried, so the table shown already
 * reflects the deletion. Static text goes through _writeText, which sends pre-encoded ISO8859_1
 * bytes when the response charset allows and prints the String otherwise. _isStale and
 * _staticIsStale report when the page or its included fragments have changed.
 */
package jsp_servlet._ccd_content;

import com.ibm.ccd.common.locale.ResourceList;
import weblogic.servlet.jsp.JspBase;
import weblogic.servlet.jsp.StaleIndicator;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enum_.gen.SpecTypeEnum;
import com.ibm.ccd.common.jspTools.TableBean;
import com.ibm.ccd.common.security.ObjectActionInfo;
import com.ibm.ccd.common.web.webactions.WebAction;
import com.ibm.ccd.common.web.webactions.gen.EditSpecWA;
import com.ibm.ccd.common.web.webactions.gen.NewSpecWA;
import com.ibm.ccd.common.web.webactions.gen.ViewSpecWA;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import javax.servlet.ServletResponse;
import javax.servlet.jsp.JspWriter;
import weblogic.servlet.jsp.ByteWriter;
import weblogic.servlet.jsp.StaleChecker;
import com.ibm.ccd.common.appsvr.current.context.FuzaoRequest;
import com.ibm.ccd.common.db.QueryExec;
import com.ibm.ccd.common.enum_.gen.SpecAttributeEnum;
import com.ibm.ccd.common.enum_.gen.TableRowsPerPageEnum;
import com.ibm.ccd.common.enum_.gen.UserSettingEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenSecLogUseractivity;
import com.ibm.ccd.common.gendb.GenSecLogUseractivityTable;
import com.ibm.ccd.common.jspTools.UtilBean;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.menu.Tools;
import com.ibm.ccd.common.menu.TopMenu2;
import com.ibm.ccd.common.menu.interfaces.IColorScheme;
import com.ibm.ccd.common.selectBeans.BackLink;
import com.ibm.ccd.common.util.ButtonList;
import com.ibm.ccd.common.util.Configuration;
import com.ibm.ccd.common.util.Const;
import com.ibm.ccd.common.util.FuzaoThread;
import com.ibm.ccd.common.util.LocaleUtils;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.element.interfaces.IMutableSpec;
import com.ibm.ccd.envexpimp.utils.ExpImpConstants;
import com.ibm.ccd.perf.common.AustinPerformance;
import com.ibm.ccd.perf.common.AustinTimer;
import java.io.CharArrayWriter;
import java.io.PrintWriter;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.StringTokenizer;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.PageContext;
import weblogic.servlet.jsp.PageContextImpl;

/**
 * The page class for the specs console. Every text block is held twice, as a String and as a byte
 * array built from the same literal. Any edit to one half of a pair must be copied exactly into
 * the other, or the two forms of the page will differ.
 *
 * Renders the specs console: a row of spec-type buttons, an optional alphabet filter, a paged
 * table of the company's specs of the chosen type, and a delete action that posts back to this
 * page with doit=delete.
 */
public final class __specs_console extends JspBase implements StaleIndicator
{

    /**
     * Page id used as the key for nearly every context lookup in _jspService: page URL, page id
     * string, menu entry, access check, activity log and performance labels. It is static and not
     * final, so any assignment changes the page identity for every request served by this class.
     */
    static int     subMenu = ResourceList.PAGE_OBJ_SPECS_CONSOLE;
    /**
     * Cleared by _getBytes when ISO8859_1 is unsupported; once false, _writeText prints Strings
     * only. It is declared above every _getBytes call on purpose: static initializers run in
     * textual order, so a later "= true" initializer would undo a false already set during class
     * loading.
     */
    private static boolean _WL_ENCODED_BYTES_OK = true;
	/**
	 * Names the same charset that _getBytes passes to String.getBytes for every byte block.
	 */
	private static final String _WL_ORIGINAL_ENCODING = "ISO8859_1";
	/**
	 * Markup comment block that opens the response, written before any header or content type is
	 * set.
	 */
	private static final String _wl_block0 =
		"<!--\n"+
		"-- IBM Confidential\n"+
		"-- OCO Source Materials\n"+
		"-- 5724-I68.\n"+
		"-- (C) Copyright IBM Corp. 2000, 2004 - All Rights Reserved.\n"+
		"-- US Government Users Restricted Rights - Use, duplication or disclosure\n"+
		"-- restricted by GSA ADP Schedule Contract with IBM Corp.\n"+
		"-->\n"+
		"\n";
	private static final byte[] _wl_block0Bytes =
		_getBytes("<!--\n"+
		"-- IBM Confidential\n"+
		"-- OCO Source Materials\n"+
		"-- 5724-I68.\n"+
		"-- (C) Copyright IBM Corp. 2000, 2004 - All Rights Reserved.\n"+
		"-- US Government Users Restricted Rights - Use, duplication or disclosure\n"+
		"-- restricted by GSA ADP Schedule Contract with IBM Corp.\n"+
		"-->\n"+
		"\n");


	/**
	 * Blocks 1 to 16 and most later single-newline blocks hold only line breaks. They keep the
	 * output byte-for-byte in line with the page layout but change nothing in how a browser
	 * renders it.
	 */
	private static final String _wl_block1 =
		"\n";

    private static final byte[] _wl_block1Bytes = _getBytes("\n");


	private static final String _wl_block2 =
		"\n";
    private static final byte[] _wl_block2Bytes = _getBytes("\n");


	private static final String _wl_block3 =
		"\n";
    private static final byte[] _wl_block3Bytes = _getBytes("\n");


	private static final String _wl_block4 =
		"\n";
    private static final byte[] _wl_block4Bytes = _getBytes("\n");


	private static final String _wl_block5 =
		"\n";
    private static final byte[] _wl_block5Bytes = _getBytes("\n");


	private static final String _wl_block6 =
		"\n";
    private static final byte[] _wl_block6Bytes = _getBytes("\n");


	private static final String _wl_block7 =
		"\n";
    private static final byte[] _wl_block7Bytes = _getBytes("\n");


	private static final String _wl_block8 =
		"\n";
    private static final byte[] _wl_block8Bytes = _getBytes("\n");


	private static final String _wl_block9 =
		"\n";
    private static final byte[] _wl_block9Bytes = _getBytes("\n");


	private static final String _wl_block10 =
		"\n";
    private static final byte[] _wl_block10Bytes = _getBytes("\n");


	private static final String _wl_block11 =
		"\n";
    private static final byte[] _wl_block11Bytes = _getBytes("\n");


	private static final String _wl_block12 =
		"\n";
    private static final byte[] _wl_block12Bytes = _getBytes("\n");


	private static final String _wl_block13 =
		"\n";
    private static final byte[] _wl_block13Bytes = _getBytes("\n");


	private static final String _wl_block14 =
		"\n";
    private static final byte[] _wl_block14Bytes = _getBytes("\n");


	private static final String _wl_block15 =
		"\n";
    private static final byte[] _wl_block15Bytes = _getBytes("\n");


	private static final String _wl_block16 =
		"\n";
    private static final byte[] _wl_block16Bytes = _getBytes("\n");


	/**
	 * Two line breaks; block 18 below holds three. Each pair keeps the same count of newlines in
	 * its String and byte forms.
	 */
	private static final String _wl_block17 =
		"\n"+
		"\n";
	private static final byte[] _wl_block17Bytes =
		_getBytes("\n"+
		"\n");


	private static final String _wl_block18 =
		"\n"+
		"\n"+
		"\n";
	private static final byte[] _wl_block18Bytes =
		_getBytes("\n"+
		"\n"+
		"\n");


	private static final String _wl_block19 =
		"\n";
    private static final byte[] _wl_block19Bytes = _getBytes("\n");


	private static final String _wl_block20 =
		"\n";
    private static final byte[] _wl_block20Bytes = _getBytes("\n");


	private static final String _wl_block21 =
		"\n";
    private static final byte[] _wl_block21Bytes = _getBytes("\n");


	private static final String _wl_block22 =
		"\n";
    private static final byte[] _wl_block22Bytes = _getBytes("\n");


	private static final String _wl_block23 =
		"\n";
    private static final byte[] _wl_block23Bytes = _getBytes("\n");


	private static final String _wl_block24 =
		"\n";
    private static final byte[] _wl_block24Bytes = _getBytes("\n");


	private static final String _wl_block25 =
		"\n";
    private static final byte[] _wl_block25Bytes = _getBytes("\n");


	private static final String _wl_block26 =
		"\n";
    private static final byte[] _wl_block26Bytes = _getBytes("\n");


	private static final String _wl_block27 =
		"\n";
    private static final byte[] _wl_block27Bytes = _getBytes("\n");


	private static final String _wl_block28 =
		"\n"+
		"\n";
	private static final byte[] _wl_block28Bytes =
		_getBytes("\n"+
		"\n");


	private static final String _wl_block29 =
		"\n"+
		"\n";
	private static final byte[] _wl_block29Bytes =
		_getBytes("\n"+
		"\n");


	private static final String _wl_block30 =
		"\n";
    private static final byte[] _wl_block30Bytes = _getBytes("\n");


	private static final String _wl_block31 =
		"\n";
    private static final byte[] _wl_block31Bytes = _getBytes("\n");


	private static final String _wl_block32 =
		"\n";
    private static final byte[] _wl_block32Bytes = _getBytes("\n");


	private static final String _wl_block33 =
		"\n";
	private static final byte[] _wl_block33Bytes =
		_getBytes("\n");


	private static final String _wl_block34 =
		"\n"+
		"\n";
	private static final byte[] _wl_block34Bytes =
		_getBytes("\n"+
		"\n");


	private static final String _wl_block35 =
		"\n";
    private static final byte[] _wl_block35Bytes = _getBytes("\n");


	private static final String _wl_block36 =
		"\n";
    private static final byte[] _wl_block36Bytes = _getBytes("\n");


	/**
	 * Second notice comment, written only after the login check has passed and the page is
	 * registered with the thread.
	 */
	private static final String _wl_block37 =
		"<!-- \n"+
		"-- IBM Confidential\n"+
		"-- OCO Source Materials\n"+
		"-- 5724-I68.\n"+
		"-- (C) Copyright IBM Corp. 2000, 2004 - All Rights Reserved.\n"+
		"-- US Government Users Restricted Rights - Use, duplication or disclosure \n"+
		"-- restricted by GSA ADP Schedule Contract with IBM Corp.\n"+
		"--> \n";
	private static final byte[] _wl_block37Bytes =
		_getBytes("<!-- \n"+
		"-- IBM Confidential\n"+
		"-- OCO Source Materials\n"+
		"-- 5724-I68.\n"+
		"-- (C) Copyright IBM Corp. 2000, 2004 - All Rights Reserved.\n"+
		"-- US Government Users Restricted Rights - Use, duplication or disclosure \n"+
		"-- restricted by GSA ADP Schedule Contract with IBM Corp.\n"+
		"--> \n");


	private static final String _wl_block38 =
		"\n";
    private static final byte[] _wl_block38Bytes = _getBytes("\n");


	private static final String _wl_block39 =
		"\n";
    private static final byte[] _wl_block39Bytes = _getBytes("\n");


	private static final String _wl_block40 =
		"\n";
    private static final byte[] _wl_block40Bytes = _getBytes("\n");


	private static final String _wl_block41 =
		"\n";
    private static final byte[] _wl_block41Bytes = _getBytes("\n");


	private static final String _wl_block42 =
		"\n";
    private static final byte[] _wl_block42Bytes = _getBytes("\n");


	private static final String _wl_block43 =
		"\n";
    private static final byte[] _wl_block43Bytes = _getBytes("\n");


	private static final String _wl_block44 =
		"\n";
    private static final byte[] _wl_block44Bytes = _getBytes("\n");


	private static final String _wl_block45 =
		"\n";
    private static final byte[] _wl_block45Bytes = _getBytes("\n");


	private static final String _wl_block46 =
		"\n";
    private static final byte[] _wl_block46Bytes = _getBytes("\n");


	private static final String _wl_block47 =
		"\n";
    private static final byte[] _wl_block47Bytes = _getBytes("\n");


	private static final String _wl_block48 =
		"\n";
    private static final byte[] _wl_block48Bytes = _getBytes("\n");


	private static final String _wl_block49 =
		"\n";
    private static final byte[] _wl_block49Bytes = _getBytes("\n");


	private static final String _wl_block50 =
		"\n";
    private static final byte[] _wl_block50Bytes = _getBytes("\n");


	private static final String _wl_block51 =
		"\n";
    private static final byte[] _wl_block51Bytes = _getBytes("\n");


	/**
	 * Pulls in the script include that defines the localized JavaScript strings used by tools.js
	 * and by the console's own script later in the page.
	 */
	private static final String _wl_block52 =
		"\n\n"+
		"\n"+
		"<!-- i18n_begin by jdoe, 2004-07-19 -->\n"+
		"\n"+
		"<script src=\"/js/includefiles/js/tools_js_include.jsp\"></script>\t\n"+
		"<!-- i18n_end by jdoe, 2004-07-19 -->\n"+
		"\n";
	private static final byte[] _wl_block52Bytes =
		_getBytes("\n\n"+
		"\n"+
		"<!-- i18n_begin by jdoe, 2004-07-19 -->\n"+
		"\n"+
		"<script src=\"/js/includefiles/js/tools_js_include.jsp\"></script>\t\n"+
		"<!-- i18n_end by jdoe, 2004-07-19 -->\n"+
		"\n");


	private static final String _wl_block53 =
		"\n";
    private static final byte[] _wl_block53Bytes = _getBytes("\n");


	private static final String _wl_block54 =
		"\n";
    private static final byte[] _wl_block54Bytes = _getBytes("\n");


	/**
	 * Opens the popup script and stops inside a td tag right after "nowrap ", so that fontStyle
	 * can be printed into that tag before block 56 completes its style attribute.
	 */
	private static final String _wl_block55 =
		"\n"+
		"\n"+
		"<script>var initialTime = (new Date()).valueOf();</script>\n"+
		"\n"+
		"\n"+
		"<script language=\"JavaScript\">\n"+
		"    var pagectx = new Object();\n"+
		"    // i18n_begin by rroe, 2004-07-12\n"+
		"    var oPopup = window.createPopup();\n"+
		"function show(obj)\n"+
		"{   \n"+
		"    \n"+
		"    var display='<table><tr><td nowrap ";
	private static final byte[] _wl_block55Bytes =
		_getBytes("\n"+
		"\n"+
		"<script>var initialTime = (new Date()).valueOf();</script>\n"+
		"\n"+
		"\n"+
		"<script language=\"JavaScript\">\n"+
		"    var pagectx = new Object();\n"+
		"    // i18n_begin by rroe, 2004-07-12\n"+
		"    var oPopup = window.createPopup();\n"+
		"function show(obj)\n"+
		"{   \n"+
		"    \n"+
		"    var display='<table><tr><td nowrap ");


	/**
	 * Finishes the popup cell and defines show(obj). It shows the popup at width 0 once to read
	 * scrollWidth, hides it, then shows it again at that width and 25 pixels high next to the
	 * element that called it.
	 */
	private static final String _wl_block56 =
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
		"<script>var initialTime = (new Date()).valueOf();</script>\n";
	private static final byte[] _wl_block56Bytes =
		_getBytes(" style=\"BORDER-RIGHT: black 1px solid; PADDING-RIGHT: 0px; BORDER-TOP: black 1px solid; PADDING-LEFT: 0px; FILTER: progid:DXImageTransform.Microsoft.Gradient(GradientType=0, StartColorStr=#F3F3D8, EndColorStr=#FFFFFF); LEFT: 0px; PADDING-BOTTOM: 0px; FONT: 10pt; BORDER-LEFT: black 1px solid;  PADDING-TOP: 0px; BORDER-BOTTOM: black 1px solid; POSITION: absolute; TOP: 0px; \"/>';     \n"+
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
		"<script>var initialTime = (new Date()).valueOf();</script>\n");


	/**
	 * Leaves the html tag open so that the optional dir attribute from block 58 can be appended
	 * for bidirectional locales.
	 */
	private static final String _wl_block57 =
		"\n"+
		"\n"+
		"<html ";
	private static final byte[] _wl_block57Bytes =
		_getBytes("\n"+
		"\n"+
		"<html ");


	/**
	 * Written only when LocaleUtils reports a bidirectional region for the current locale.
	 */
	private static final String _wl_block58 =
		" dir=\"RTL\" ";
    private static final byte[] _wl_block58Bytes = _getBytes(" dir=\"RTL\" ");


	/**
	 * Closes the html tag and stops inside the title element; the title text from
	 * Tools.displayTitle is printed next.
	 */
	private static final String _wl_block59 =
		">\n"+
		"<head>\n"+
		"<title>";
	private static final byte[] _wl_block59Bytes =
		_getBytes(">\n"+
		"<head>\n"+
		"<title>");


	/**
	 * Ends just after "charset=" so that Const.CHARSET_VALUE fills in the meta content type, the
	 * same value passed to setContentType.
	 */
	private static final String _wl_block60 =
		"</title>\n"+
		"<LINK rel=\"stylesheet\" type=\"text/css\" href=\"/help/HelpStyle.css\">\n"+
		"<meta http-equiv=\"Content-Type\" content=\"text/html; charset=";
	private static final byte[] _wl_block60Bytes =
		_getBytes("</title>\n"+
		"<LINK rel=\"stylesheet\" type=\"text/css\" href=\"/help/HelpStyle.css\">\n"+
		"<meta http-equiv=\"Content-Type\" content=\"text/html; charset=");


	/**
	 * Closes the meta tag; the head font markup from UtilBean is printed after it.
	 */
	private static final String _wl_block61 =
		"\">\n"+
		"\n";
	private static final byte[] _wl_block61Bytes =
		_getBytes("\">\n"+
		"\n");


	private static final String _wl_block62 =
		"\n"+
		"<script src=\"/js/tools.js\"></script>\n"+
		"\n";
	private static final byte[] _wl_block62Bytes =
		_getBytes("\n"+
		"<script src=\"/js/tools.js\"></script>\n"+
		"\n");


	/**
	 * Loads the menu scripts and skins and sets 250 ms show and close delays on the Menu
	 * prototype.
	 */
	private static final String _wl_block63 =
		"\n"+
		"<script type=\"text/javascript\" src=\"/menu4/js/poslib.js\"></script>\n"+
		"<script type=\"text/javascript\" src=\"/menu4/js/scrollbutton.js\"></script>\n"+
		"<script type=\"text/javascript\" src=\"/menu4/js/menu4.js\"></script>\n"+
		"\n"+
		"<link type=\"text/css\" rel=\"StyleSheet\" href=\"/menu4/skins/winclassic.css\" />\n"+
		"<link type=\"text/css\" rel=\"StyleSheet\" href=\"/menu4/skins/winxp.css\" />\n"+
		"\n"+
		"<script>\n"+
		"function nyi() { alert('not yet implemented');}\n"+
		"Menu.prototype.cssFile = \"/menu4/skins/winxp.css\";\n"+
		"//Menu.prototype.mouseHoverDisabled = true;\n"+
		"Menu.prototype.showTimeout = 250;\n"+
		"Menu.prototype.closeTimeout = 250;\n"+
		"</script>\n"+
		"\n"+
		"\n";
	private static final byte[] _wl_block63Bytes =
		_getBytes("\n"+
		"<script type=\"text/javascript\" src=\"/menu4/js/poslib.js\"></script>\n"+
		"<script type=\"text/javascript\" src=\"/menu4/js/scrollbutton.js\"></script>\n"+
		"<script type=\"text/javascript\" src=\"/menu4/js/menu4.js\"></script>\n"+
		"\n"+
		"<link type=\"text/css\" rel=\"StyleSheet\" href=\"/menu4/skins/winclassic.css\" />\n"+
		"<link type=\"text/css\" rel=\"StyleSheet\" href=\"/menu4/skins/winxp.css\" />\n"+
		"\n"+
		"<script>\n"+
		"function nyi() { alert('not yet implemented');}\n"+
		"Menu.prototype.cssFile = \"/menu4/skins/winxp.css\";\n"+
		"//Menu.prototype.mouseHoverDisabled = true;\n"+
		"Menu.prototype.showTimeout = 250;\n"+
		"Menu.prototype.closeTimeout = 250;\n"+
		"</script>\n"+
		"\n"+
		"\n");


	private static final String _wl_block64 =
		"\n"+
		"\n";
	private static final byte[] _wl_block64Bytes =
		_getBytes("\n"+
		"\n");


	private static final String _wl_block65 =
		"\n"+
		"\n";
	private static final byte[] _wl_block65Bytes =
		_getBytes("\n"+
		"\n");


	private static final String _wl_block66 =
		"\n"+
		"\n";
	private static final byte[] _wl_block66Bytes =
		_getBytes("\n"+
		"\n");


	/**
	 * Starts the session-timeout script. It stops at ">= " so the server can print the warning
	 * threshold in milliseconds, computed from max_inactive_interval.
	 */
	private static final String _wl_block67 =
		"\n"+
		"<script language=\"JavaScript\">\n"+
		"\n"+
		"\n"+
		"    setLastPostTime();\n"+
		"    function resetTrigoSessionIE4()\n"+
		"    {\n"+
		"        var timeSinceLastPost = new Date().valueOf() - getLastPostTime();\n"+
		"        if (timeSinceLastPost >= ";
	private static final byte[] _wl_block67Bytes =
		_getBytes("\n"+
		"<script language=\"JavaScript\">\n"+
		"\n"+
		"\n"+
		"    setLastPostTime();\n"+
		"    function resetTrigoSessionIE4()\n"+
		"    {\n"+
		"        var timeSinceLastPost = new Date().valueOf() - getLastPostTime();\n"+
		"        if (timeSinceLastPost >= ");


	/**
	 * Stops inside window.confirm(" so the localized timeout message is printed as the prompt
	 * text.
	 */
	private static final String _wl_block68 =
		")\n"+
		"        {\n"+
		"            if (window.confirm(\"";
	private static final byte[] _wl_block68Bytes =
		_getBytes(")\n"+
		"        {\n"+
		"            if (window.confirm(\"");


	/**
	 * If the user confirms, submits the hidden reset form and schedules the next check after the
	 * full threshold; the printed number follows.
	 */
	private static final String _wl_block69 =
		"\"))\n"+
		"            {\n"+
		"                var f = document.reset_session_form;\n"+
		"                f.submit();\n"+
		"                window.setTimeout(\"resetTrigoSessionIE4()\", ";
	private static final byte[] _wl_block69Bytes =
		_getBytes("\"))\n"+
		"            {\n"+
		"                var f = document.reset_session_form;\n"+
		"                f.submit();\n"+
		"                window.setTimeout(\"resetTrigoSessionIE4()\", ");


	/**
	 * The else branch reschedules the check; the threshold is printed next and block 71 subtracts
	 * the time already elapsed.
	 */
	private static final String _wl_block70 =
		");\n"+
		"            }\n"+
		"        }\n"+
		"        else\n"+
		"        {\n"+
		"            window.setTimeout(\"resetTrigoSessionIE4()\", ";
	private static final byte[] _wl_block70Bytes =
		_getBytes(");\n"+
		"            }\n"+
		"        }\n"+
		"        else\n"+
		"        {\n"+
		"            window.setTimeout(\"resetTrigoSessionIE4()\", ");


	/**
	 * Prints "-timeSinceLastPost" after the threshold, so the delay is the time left until the
	 * warning. Example: threshold 1500000 ms and 600000 ms since the last post gives 900000 ms.
	 */
	private static final String _wl_block71 =
		"-timeSinceLastPost);\n"+
		"        }\n"+
		"    }\n"+
		"\n"+
		"    function resetTrigoSessionPopup(a) {\n"+
		"        var timeSinceLastPost = new Date().valueOf() - getLastPostTime();\n"+
		"        if (timeSinceLastPost >= ";
	private static final byte[] _wl_block71Bytes =
		_getBytes("-timeSinceLastPost);\n"+
		"        }\n"+
		"    }\n"+
		"\n"+
		"    function resetTrigoSessionPopup(a) {\n"+
		"        var timeSinceLastPost = new Date().valueOf() - getLastPostTime();\n"+
		"        if (timeSinceLastPost >= ");


	/**
	 * Popup variant for browsers without the IE4 path. It opens a 100 by 100 window centred on the
	 * screen and writes into it a form and a confirm script.
	 */
	private static final String _wl_block72 =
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
		"            reset_session_window.document.writeln('    if (window.confirm(\"";
	private static final byte[] _wl_block72Bytes =
		_getBytes(")\n"+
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
		"            reset_session_window.document.writeln('    if (window.confirm(\"");
    /**
     * Closes the alphabet bar table opened by the byte block 171.
     */
    private static final String  _wl_block178=
"</td>\n                    </tr>\n                  </table>\n                </td>\n              </tr>\n            </table>\n\n"
        ;
    private static final byte [] _wl_block178Bytes =
      _getBytes(
"</td>\n                    </tr>\n                  </table>\n                </td>\n              </tr>\n            </table>\n\n")
        ;
    /**
     * Closes the picker frame and opens the first of two one-pixel shadow rows under it.
     */
    private static final String  _wl_block179=
"\n      </td>\n     </tr>\n     </table>\n    </td>\n  </tr>\n  <tr>\n    <td height='1' bgcolor='646464'>"
        ;
    private static final byte [] _wl_block179Bytes =
      _getBytes(
"\n      </td>\n     </tr>\n     </table>\n    </td>\n  </tr>\n  <tr>\n    <td height='1' bgcolor='646464'>")
        ;
    /**
     * Second shadow row; each row holds a spacer image printed between the blocks.
     */
    private static final String  _wl_block180=
"</td>\n  </tr>\n  <tr>\n    <td height='1' bgcolor='040404'>"
        ;
    private static final byte [] _wl_block180Bytes =
      _getBytes(
"</td>\n  </tr>\n  <tr>\n    <td height='1' bgcolor='040404'>")
        ;
    /**
     * Closes the picker frame table and ends the header section with a separator comment.
     */
    private static final String  _wl_block181=
"</td>\n  </tr>\n</table>\n\n\n<!-- ************************************************************** -->\n\n"
        ;
    private static final byte [] _wl_block181Bytes =
      _getBytes(
"</td>\n  </tr>\n</table>\n\n\n<!-- ************************************************************** -->\n\n")
        ;
    /**
     * Opens export_many_form. The spec table and the button list are printed inside this form, so
     * the spec_ids checkboxes belong to it, and submitDeleteForm relies on that.
     */
    private static final String  _wl_block182=
"\n\n<br>\n\n<form method=post name=export_many_form action='"
        ;
    private static final byte [] _wl_block182Bytes =
      _getBytes(
"\n\n<br>\n\n<form method=post name=export_many_form action='")
        ;
    /**
     * Target _blank sends export and import results to a new window; the delete script resets
     * target to _self before it submits.
     */
    private static final String  _wl_block183=
"'  TARGET=\"_blank\">\n<input type=hidden name=doit value=''>\n<input type=hidden name=spec_type value='"
        ;
    private static final byte [] _wl_block183Bytes =
      _getBytes(
"'  TARGET=\"_blank\">\n<input type=hidden name=doit value=''>\n<input type=hidden name=spec_type value='")
        ;
    /**
     * Carries the current alpha filter so the target page can return to the same view.
     */
    private static final String  _wl_block184=
"'>\n<input type=hidden name=alpha value='"
        ;
    private static final byte [] _wl_block184Bytes =
      _getBytes(
"'>\n<input type=hidden name=alpha value='")
        ;
    /**
     * Closes the alpha input; the back-link hidden fields are printed after it.
     */
    private static final String  _wl_block185=
"'>\n"
        ;
    private static final byte [] _wl_block185Bytes =
      _getBytes(
"'>\n")
        ;
    private static final String  _wl_block186=
"\n\n"
        ;
    private static final byte [] _wl_block186Bytes =
      _getBytes(
"\n\n")
        ;
    private static final String  _wl_block187=
"\n\n"
        ;
    private static final byte [] _wl_block187Bytes =
      _getBytes(
"\n\n")
        ;
    private static final String  _wl_block188=
"\n\n"
        ;
    private static final byte [] _wl_block188Bytes =
      _getBytes(
"\n\n")
        ;
    private static final String  _wl_block189=
"\n\n"
        ;
    private static final byte [] _wl_block189Bytes =
      _getBytes(
"\n\n")
        ;
    /**
     * Closes export_many_form after the table and the buttons, then opens spec_form, which posts
     * to the spec-tree page.
     */
    private static final String  _wl_block190=
"\n\n</form>\n\n<form method=post name=spec_form action='"
        ;
    private static final byte [] _wl_block190Bytes =
      _getBytes(
"\n\n</form>\n\n<form method=post name=spec_form action='")
        ;
    /**
     * Fields of spec_form; doit and specid are empty here and are not filled by the script shown
     * in this page.
     */
    private static final String  _wl_block191=
"'>\n    <input type=hidden name=doit value=''>\n    <input type=hidden name=specid value=''>\n    <input type=hidden name=spec_type value='"
        ;
    private static final byte [] _wl_block191Bytes =
      _getBytes(
"'>\n    <input type=hidden name=doit value=''>\n    <input type=hidden name=specid value=''>\n    <input type=hidden name=spec_type value='")
        ;
    private static final String  _wl_block192=
"'>\n    <input type=hidden name=alpha value='"
        ;
    private static final byte [] _wl_block192Bytes =
      _getBytes(
"'>\n    <input type=hidden name=alpha value='")
        ;
    private static final String  _wl_block193=
"'>\n    "
        ;
    private static final byte [] _wl_block193Bytes =
      _getBytes(
"'>\n    ")
        ;
    /**
     * Closes spec_form and opens export_spec_form, which submitImportForm uses with doit=import.
     */
    private static final String  _wl_block194=
"\n</form>\n\n<form method=post name=export_spec_form action='"
        ;
    private static final byte [] _wl_block194Bytes =
      _getBytes(
"\n</form>\n\n<form method=post name=export_spec_form action='")
        ;
    /**
     * export_spec_form also opens in a new window; its spec_id field stays empty because the
     * import script sets doit only.
     */
    private static final String  _wl_block195=
"' TARGET=\"_blank\">\n    <input type=hidden name=doit value=''>\n    <input type=hidden name=spec_id value=''>\n    <input type=hidden name=spec_type value='"
        ;
    private static final byte [] _wl_block195Bytes =
      _getBytes(
"' TARGET=\"_blank\">\n    <input type=hidden name=doit value=''>\n    <input type=hidden name=spec_id value=''>\n    <input type=hidden name=spec_type value='")
        ;
    private static final String  _wl_block196=
"'>\n    <input type=hidden name=alpha value='"
        ;
    private static final byte [] _wl_block196Bytes =
      _getBytes(
"'>\n    <input type=hidden name=alpha value='")
        ;
    private static final String  _wl_block197=
"'>\n    "
        ;
    private static final byte [] _wl_block197Bytes =
      _getBytes(
"'>\n    ")
        ;
    /**
     * Opens delete_spec_form, posting back to this console page.
     */
    private static final String  _wl_block198=
"\n</form>\n\n<form method=post name=delete_spec_form action='"
        ;
    private static final byte [] _wl_block198Bytes =
      _getBytes(
"\n</form>\n\n<form method=post name=delete_spec_form action='")
        ;
    /**
     * Hidden fields of delete_spec_form; the delete script in block 202 submits export_many_form
     * rather than this form.
     */
    private static final String  _wl_block199=
"'>\n    <input type=hidden name=doit value=''>\n    <input type=hidden name=spec_id value=''>\n    <input type=hidden name=spec_type value='"
        ;
    private static final byte [] _wl_block199Bytes =
      _getBytes(
"'>\n    <input type=hidden name=doit value=''>\n    <input type=hidden name=spec_id value=''>\n    <input type=hidden name=spec_type value='")
        ;
    private static final String  _wl_block200=
"'>\n    <input type=hidden name=alpha value='"
        ;
    private static final byte [] _wl_block200Bytes =
      _getBytes(
"'>\n    <input type=hidden name=alpha value='")
        ;
    private static final String  _wl_block201=
"'>\n    "
        ;
    private static final byte [] _wl_block201Bytes =
      _getBytes(
"'>\n    ")
        ;
    /**
     * Client script. The export functions reuse export_many_form so the checked spec_ids go with
     * them. submitDeleteForm first requires at least one checked box, then a confirmation, and
     * stops inside a string so the console URL can be printed as the new form action.
     */
    private static final String  _wl_block202=
"\n</form>\n\n<script language=\"JavaScript\">\n    function submitExportXMLForm()\n    {\n        // var formObj = document.export_spec_form;\n        var formObj = document.export_many_form;\n        formObj.doit.value = 'exportXML';\n        //formObj.spec_id.value = specId;\n        formObj.submit();\n        return true;\n    }\n    function submitExportXSDForm()\n    {\n        // var formObj = document.export_spec_form;\n        var formObj = document.export_many_form;\n        formObj.doit.value = 'exportXSD';\n        //formObj.spec_id.value = specId;\n        formObj.submit();\n        return true;\n    }\n    function submitImportForm()\n    {\n        var formObj = document.export_spec_form;\n        formObj.doit.value = 'import';\n        formObj.submit();\n        return true;\n    }\n    function submitDeleteForm()\n    {\n        var formObj = document.export_many_form;\n        //i18n_begin devuser 2004-08-31\n        if (checkAtLeastOneCheckBoxIsCheckedOrPopError(formObj.spec_ids, SPEC_CONSOLE.CHECK_SPEC_TO_DELETE_JS))\n    \t\t{\n       \t \tif (confirm(SPEC_CONSOLE.DELETE_SELECTED_SPEC_JS))\n       \t \t{\n       \t//i18n_end\n        \t\tformObj.action = '"
        ;
    private static final byte [] _wl_block202Bytes =
      _getBytes(
"\n</form>\n\n<script language=\"JavaScript\">\n    function submitExportXMLForm()\n    {\n        // var formObj = document.export_spec_form;\n        var formObj = document.export_many_form;\n        formObj.doit.value = 'exportXML';\n        //formObj.spec_id.value = specId;\n        formObj.submit();\n        return true;\n    }\n    function submitExportXSDForm()\n    {\n        // var formObj = document.export_spec_form;\n        var formObj = document.export_many_form;\n        formObj.doit.value = 'exportXSD';\n        //formObj.spec_id.value = specId;\n        formObj.submit();\n        return true;\n    }\n    function submitImportForm()\n    {\n        var formObj = document.export_spec_form;\n        formObj.doit.value = 'import';\n        formObj.submit();\n        return true;\n    }\n    function submitDeleteForm()\n    {\n        var formObj = document.export_many_form;\n        //i18n_begin devuser 2004-08-31\n        if (checkAtLeastOneCheckBoxIsCheckedOrPopError(formObj.spec_ids, SPEC_CONSOLE.CHECK_SPEC_TO_DELETE_JS))\n    \t\t{\n       \t \tif (confirm(SPEC_CONSOLE.DELETE_SELECTED_SPEC_JS))\n       \t \t{\n       \t//i18n_end\n        \t\tformObj.action = '")
        ;
    /**
     * Finishes submitDeleteForm with target _self and doit=delete, which the server-side delete
     * branch matches. submitSpecConsole fills submit_spec_form with doit=view, the type and the
     * letter, and posts it.
     */
    private static final String  _wl_block203=
"';\n        \t\tformObj.target = '_self';\n        \t\tformObj.doit.value = 'delete';\n        \t\tformObj.submit();\n        \t\treturn true;\n        \t}\n        }\n    }\n\n    function submitSpecConsole(spec_type, alpha)\n    {\n        var formObj = document.submit_spec_form;\n        formObj.doit.value = 'view';\n        formObj.spec_type.value = spec_type;\n        formObj.alpha.value = alpha;\n        formObj.submit();\n        return true;\n    }\n</script>\n\n"
        ;
    private static final byte [] _wl_block203Bytes =
      _getBytes(
"';\n        \t\tformObj.target = '_self';\n        \t\tformObj.doit.value = 'delete';\n        \t\tformObj.submit();\n        \t\treturn true;\n        \t}\n        }\n    }\n\n    function submitSpecConsole(spec_type, alpha)\n    {\n        var formObj = document.submit_spec_form;\n        formObj.doit.value = 'view';\n        formObj.spec_type.value = spec_type;\n        formObj.alpha.value = alpha;\n        formObj.submit();\n        return true;\n    }\n</script>\n\n")
        ;
    private static final String  _wl_block204=
"\n"
        ;
    private static final byte [] _wl_block204Bytes =
      _getBytes(
"\n")
        ;
    private static final String  _wl_block205=
"\n"
        ;
    private static final byte [] _wl_block205Bytes =
      _getBytes(
"\n")
        ;
    private static final String  _wl_block206=
"\n\n"
        ;
    private static final byte [] _wl_block206Bytes =
      _getBytes(
"\n\n")
        ;
    private static final String  _wl_block207=
"\n\n"
        ;
    private static final byte [] _wl_block207Bytes =
      _getBytes(
"\n\n")
        ;
    private static final String  _wl_block208=
"\n"
        ;
    private static final byte [] _wl_block208Bytes =
      _getBytes(
"\n")
        ;
    private static final String  _wl_block209=
"\n"
        ;
    private static final byte [] _wl_block209Bytes =
      _getBytes(
"\n")
        ;
    private static final String  _wl_block210=
"\n"
        ;
    private static final byte [] _wl_block210Bytes =
      _getBytes(
"\n")
        ;
    /**
     * Marks the start of the footer output in the page source.
     */
    private static final String  _wl_block211=
"\n\n\n<!-- start footer -->\n\n"
        ;
    private static final byte [] _wl_block211Bytes =
      _getBytes(
"\n\n\n<!-- start footer -->\n\n")
        ;
    /**
     * Client timing: time from the first initialTime script to this point. The server time is
     * appended by a println before block 213 closes the script.
     */
    private static final String  _wl_block212=
"\n\n<script>\nif (null != initialTime)\n{\n  sPerformance = \"[Client (ms): \" + ((new Date()).valueOf() - initialTime) + \"]\\n\";\n}\n"
        ;
    private static final byte [] _wl_block212Bytes =
      _getBytes(
"\n\n<script>\nif (null != initialTime)\n{\n  sPerformance = \"[Client (ms): \" + ((new Date()).valueOf() - initialTime) + \"]\\n\";\n}\n")
        ;
    private static final String  _wl_block213=
"\n// alert(sPerformance);\n</script>\n\n"
        ;
    private static final byte [] _wl_block213Bytes =
      _getBytes(
"\n// alert(sPerformance);\n</script>\n\n")
        ;
    /**
     * Closes body and html; the newline blocks after it fall outside the html element.
     */
    private static final String  _wl_block214=
"       \n\n</body>\n</html>\n"
        ;
    private static final byte [] _wl_block214Bytes =
      _getBytes(
"       \n\n</body>\n</html>\n")
        ;
    private static final String  _wl_block215=
"\n"
        ;
    private static final byte [] _wl_block215Bytes =
      _getBytes(
"\n")
        ;
    private static final String  _wl_block216=
"\n"
        ;
    private static final byte [] _wl_block216Bytes =
      _getBytes(
"\n")
        ;
    private static final String  _wl_block217=
"\n"
        ;
    private static final byte [] _wl_block217Bytes =
      _getBytes(
"\n")
        ;
    private static final String  _wl_block218=
"\n"
        ;
    private static final byte [] _wl_block218Bytes =
      _getBytes(
"\n")
        ;
    private static final String  _wl_block219=
"\n"
        ;
    private static final byte [] _wl_block219Bytes =
      _getBytes(
"\n")
        ;
    private static final String  _wl_block220=
"\n"
        ;
    private static final byte [] _wl_block220Bytes =
      _getBytes(
"\n")
        ;
    private static final String  _wl_block221=
"\n"
        ;
    private static final byte [] _wl_block221Bytes =
      _getBytes(
"\n")
        ;
    private static final String  _wl_block222=
"\n"
        ;
    private static final byte [] _wl_block222Bytes =
      _getBytes(
"\n")
        ;
    private static final String  _wl_block223=
"\n"
        ;
    private static final byte [] _wl_block223Bytes =
      _getBytes(
"\n")
        ;
    private static final String  _wl_block224=
"\n\n"
        ;
    private static final byte [] _wl_block224Bytes =
      _getBytes(
"\n\n")
        ;
    private static final String  _wl_block225=
"\n"
        ;
    private static final byte [] _wl_block225Bytes =
      _getBytes(
"\n")
        ;
    private static final String  _wl_block226=
"\n"
        ;
    private static final byte [] _wl_block226Bytes =
      _getBytes(
"\n")
        ;
    private static final String  _wl_block227=
"\n"
        ;
    private static final byte [] _wl_block227Bytes =
      _getBytes(
"\n")
        ;
    private static final String  _wl_block228=
"\n"
        ;
    private static final byte [] _wl_block228Bytes =
      _getBytes(
"\n")
        ;

    /** Byte forms of the text blocks that the page writes inline, built from the same literals. */
    private static final byte[] _wl_block73Bytes = _getBytes("\"))');\n            reset_session_window.document.writeln('    {');\n            reset_session_window.document.writeln('        document.reset_session_form.submit();');\n            reset_session_window.document.writeln('        opener.setTimeout(\"resetTrigoSessionPopup()\", ");
    /**
     * Continues the popup's confirm script. The threshold printed before it becomes the delay of
     * the next check in the opener window.
     */
    private static final byte[] _wl_block74Bytes = _getBytes(");');\n            reset_session_window.document.writeln('    }');\n            reset_session_window.document.writeln('<\\/script>');\n            reset_session_window.document.writeln('</body></html>');\n            reset_session_window.close();\n        }\n        else\n        {\n            window.setTimeout(\"resetTrigoSessionPopup()\", ");
    /**
     * IE4 path: writes a hidden zero-size iframe and a GET form that targets it, so resetting the
     * session posts in the background without leaving the page.
     */
    private static final byte[] _wl_block75Bytes = _getBytes("-timeSinceLastPost);\n        }\n    }\n\n    if (IE4)\n    {\n        document.writeln(\"<iframe src='/blank.html' application=yes height=0 width=0 name=hidden_frame_for_reset_session_form></iframe>\");\n        document.writeln(\"<form name=reset_session_form method=get target=hidden_frame_for_reset_session_form \");\n        document.writeln(\" action='/blank.jsp'></form>\");\n        window.setTimeout(\"resetTrigoSessionIE4()\", ");
    /**
     * The first check is scheduled after the full threshold; the popup variant below is used when
     * IE4 is false.
     */
    private static final byte[] _wl_block76Bytes = _getBytes(");\n    }\n    else\n    {\n        window.setTimeout(\"resetTrigoSessionPopup()\", ");
    /**
     * Closes the session script and loads coolbuttons.js; the toolbar position script from
     * UtilBean is printed next.
     */
    private static final byte[] _wl_block77Bytes = _getBytes(");\n    }\n</script>\n\n<script type=\"text/javascript\" src=\"/js/coolbuttons.js\"></script>\n\n");
    /**
     * Closes head and opens body with zero margins and scroll="no"; doInitialStuff is expected
     * from the included scripts.
     */
    private static final byte[] _wl_block78Bytes = _getBytes("\n\n<script type=\"text/javascript\" src=\"/js/dockbar.js\"></script>\n\n<style type=\"text/css\">\n.coolButton\t{width: 20; height: 20; margin: 1px;}\n</style>\n\n</head>\n\n<body bgcolor=\"#ffffff\" TOPMARGIN=\"0\" LEFTMARGIN=\"0\" RIGHTMARGIN=\"0\" MARGINWIDTH=\"0\" MARGINHEIGHT=\"0\" scroll=\"no\" onload='doInitialStuff();'>\n");
    /**
     * Opens contentDiv and declares the bookmark variables as empty, so the script stays valid
     * when getPageAddFlag is false.
     */
    private static final byte[] _wl_block79Bytes = _getBytes("\n\n<div id=\'contentDiv\' style=\'width:expression(document.body.clientWidth); height:100%; top:0; left:0; padding-left:5; padding-top:5;\'>\n\n<script language=\'JavaScript\'>\n\nvar page_bookmark_mylinks_extra = \'\';\nvar page_bookmark_mylinks_title = \'\';\nvar page_bookmark_mylinks_submenu_id = \'\';\n");
    /**
     * Sets the submenu id for the bookmark; the page id string is printed between this block and
     * block 81.
     */
    private static final byte[] _wl_block80Bytes = _getBytes("\n   page_bookmark_mylinks_submenu_id = \'");
    /**
     * Walks the top frame, its first child frame and that frame's first child. It adds the link
     * only when each frame and LastVisitedModule.instance exist, so a page opened outside the
     * frameset does not raise an error.
     */
    private static final byte[] _wl_block81Bytes = _getBytes("\';\n   var trigoframe = top.frames[0];\n    if (trigoframe != null)\n    {\n        var contentframe = trigoframe.frames[0];\n        if (contentframe != null)\n        {\n           var leftfrm = contentframe.frames[0];\n           if (leftfrm != null\n               && leftfrm.LastVisitedModule != null\n               && leftfrm.LastVisitedModule.instance != null)\n           {\n               leftfrm.LastVisitedModule.instance.addLink(\'");
    private static final byte[] _wl_block82Bytes = _getBytes("\', \'");
    private static final byte[] _wl_block83Bytes = _getBytes("\');\n           }\n        }\n    }\n");
    /**
     * Writes the breadcrumb into the parent document's path_of_active_page element when that
     * element exists.
     */
    private static final byte[] _wl_block84Bytes = _getBytes("\n\nif (window.parent)\n{\n    if (window.parent.document.getElementById(\"path_of_active_page\"))\n    {\n        window.parent.document.getElementById(\"path_of_active_page\").innerHTML = \"");
    private static final byte[] _wl_block85Bytes = _getBytes("\";\n    }\n}\n\n</script>\n\n");
    /**
     * Defines the SMARTRENDERER strings; each message is escaped for JavaScript before it is
     * printed between these blocks.
     */
    private static final byte[] _wl_block86Bytes = _getBytes("\n\n<script>\nfunction smartrenderer()\n{\n  this.SYNC_FAIL_JS = \"");
    private static final byte[] _wl_block87Bytes = _getBytes("\";\n  this.ITEM_MODIFIED_JS = \"");
    private static final byte[] _wl_block88Bytes = _getBytes("\";\n  return this;\n}\n\nvar  SMARTRENDERER = smartrenderer();\n</script>\n");
    private static final byte[] _wl_block89Bytes = _getBytes("\n<script src=\"/js/includefiles/ccd_content/spec_console_jsp_include.jsp\"></script>\n");
    private static final byte[] _wl_block90Bytes = _getBytes("\n\n");
    /**
     * Opens submit_spec_form, posting to this page with target _self; the picker and alphabet
     * links submit it.
     */
    private static final byte[] _wl_block91Bytes = _getBytes("\n\n<!-- ************************************************************** -->\n\n\n<form method=post name=submit_spec_form action=\'");
    private static final byte[] _wl_block92Bytes = _getBytes("\' target=\"_self\">\n\n    <input type=hidden name=doit value=''>\n    <input type=hidden name=spec_type value='");
    private static final byte[] _wl_block93Bytes = _getBytes("'>\n    <input type=hidden name=alpha value='");
    private static final byte[] _wl_block94Bytes = _getBytes("'>\n    ");
    /**
     * Picker frame: nested tables with fixed-size corner images and one-pixel coloured columns
     * that draw a bevel around the type buttons.
     */
    private static final byte[] _wl_block95Bytes = _getBytes("\n</form>\n\n<table border=\'0\' cellspacing=\'0\' cellpadding=\'0\' height=\'2\' width=\'1\'>\n  <tr>\n    <td rowspan=\'5\' width=26 valign=top>\n      <table width=\'26\' border=\'0\' cellspacing=\'0\' cellpadding=\'0\' height=\'100%\'>\n        <tr>\n          <td colspan=\'3\' height=\'33\'>");
    private static final byte[] _wl_block96Bytes = _getBytes("</td>\n        </tr>\n        <tr>\n          <td bgcolor=\'a4a4a4\' width=\'1\' height=\'100%\'>");
    private static final byte[] _wl_block97Bytes = _getBytes("</td>\n          <td bgcolor=\'d4d4d4\' width=\'1\' height=\'100%\'>");
    private static final byte[] _wl_block98Bytes = _getBytes("</td>\n          <td width=24 valign=\'top\' height=\'100%\' bgcolor=b4b4b4>");
    private static final byte[] _wl_block99Bytes = _getBytes("</td>\n        </tr>\n        <tr>\n          <td colspan=\'3\' height=\'8\'>");
    private static final byte[] _wl_block100Bytes = _getBytes("</td>\n        </tr>\n      </table>\n    </td>\n    <td height=\'1\' bgcolor=\'a4a4a4\'>");
    private static final byte[] _wl_block101Bytes = _getBytes("</td>\n    <td rowspan=\'5\' width=26 valign=top>\n      <table width=\'8\' border=\'0\' cellspacing=\'0\' cellpadding=\'0\' height=\'100%\'>\n        <tr>\n          <td colspan=\'3\' height=\'8\'>");
    private static final byte[] _wl_block102Bytes = _getBytes("</td>\n        </tr>\n        <tr>\n          <td width=24 valign=\'middle\' height=\'100%\' bgcolor=b4b4b4>");
    private static final byte[] _wl_block103Bytes = _getBytes("</td>\n          <td bgcolor=\'646464\' width=\'1\' height=\'100%\'>");
    private static final byte[] _wl_block104Bytes = _getBytes("</td>\n          <td bgcolor=\'000000\' width=\'1\' height=\'100%\'>");
    private static final byte[] _wl_block105Bytes = _getBytes("</td>\n        </tr>\n        <tr>\n          <td colspan=\'3\' height=\'8\'>");
    private static final byte[] _wl_block106Bytes = _getBytes("</td>\n        </tr>\n      </table>\n    </td>\n  </tr>\n\n  <tr>\n    <td height=\'1\' bgcolor=\'d4d4d4\'>");
    /**
     * Opens the row of type buttons, each in a cell of 25 percent width.
     */
    private static final byte[] _wl_block107Bytes = _getBytes("</td>\n  </tr>\n\n  <tr>\n    <td bgcolor=\'#b4b4b4\' nowrap valign=\'top\' width=\'100%\'>\n      <table width=\'100%\' border=\'0\' cellspacing=\'0\' cellpadding=\'3\'>\n        <tr>\n          <td>\n            <table width=\'100%\' border=\'0\' cellspacing=\'0\' cellpadding=\'2\'>\n              <tr>\n                <td width=25%>\n");
    /**
     * Each type button repeats this pattern: left image, light and dark one-pixel rows, a 16-pixel
     * label cell, then two shadow rows.
     */
    private static final byte[] _wl_block108Bytes = _getBytes("\n                  <table border=\'0\' cellspacing=\'0\' cellpadding=\'0\' height=\'20\' width=\'100%\' style=\'cursor:hand;\'>\n                    <tr>\n                      <td rowspan=\'5\' width=7>");
    private static final byte[] _wl_block109Bytes = _getBytes("</td>\n                      <td height=\'1\' bgcolor=\'e4e4e4\'>");
    private static final byte[] _wl_block110Bytes = _getBytes("</td>\n                      <td rowspan=\'5\' width=7>");
    private static final byte[] _wl_block111Bytes = _getBytes("</td>\n                    </tr>\n                    <tr>\n                      <td height=\'1\' bgcolor=\'d4d4d4\'>");
    private static final byte[] _wl_block112Bytes = _getBytes("</td>\n                    </tr>\n                    <tr>\n                      <td height=\'16\' bgcolor=\'c4c4c4\' nowrap valign=\'middle\' align=\'center\'>\n<font color=\'#000000\' face=\'Arial, Helvetica, sans-serif\' size=\'1\'>\n");
    private static final byte[] _wl_block113Bytes = _getBytes("\n</font></td>\n                    </tr>\n                    <tr>\n                      <td height=\'1\' bgcolor=\'949494\'>");
    private static final byte[] _wl_block114Bytes = _getBytes("</td>\n                    </tr>\n                    <tr>\n                      <td height=\'1\' bgcolor=\'545454\'>");
    private static final byte[] _wl_block115Bytes = _getBytes("</td>\n                    </tr>\n                  </table>\n");
    private static final byte[] _wl_block116Bytes = _getBytes("\n                </td>\n                <td width=25%>\n");
    private static final byte[] _wl_block117Bytes = _getBytes("\n                  <table border=\'0\' cellspacing=\'0\' cellpadding=\'0\' height=\'20\' width=\'100%\' style=\'cursor:hand;\'>\n                    <tr>\n                      <td rowspan=\'5\' width=7>");
    private static final byte[] _wl_block118Bytes = _getBytes("</td>\n                      <td height=\'1\' bgcolor=\'e4e4e4\'>");
    private static final byte[] _wl_block119Bytes = _getBytes("</td>\n                      <td rowspan=\'5\' width=7>");
    private static final byte[] _wl_block120Bytes = _getBytes("</td>\n                    </tr>\n                    <tr>\n                      <td height=\'1\' bgcolor=\'d4d4d4\'>");
    private static final byte[] _wl_block121Bytes = _getBytes("</td>\n                    </tr>\n                    <tr>\n                      <td height=\'16\' bgcolor=\'c4c4c4\' nowrap valign=\'middle\' align=\'center\'><font color=\'#000000\' face=\'Arial, Helvetica, sans-serif\' size=\'1\'>\n");
    private static final byte[] _wl_block122Bytes = _getBytes("\n</font></td>\n                    </tr>\n                    <tr>\n                      <td height=\'1\' bgcolor=\'949494\'>");
    private static final byte[] _wl_block123Bytes = _getBytes("</td>\n                    </tr>\n                    <tr>\n                      <td height=\'1\' bgcolor=\'545454\'>");
    private static final byte[] _wl_block124Bytes = _getBytes("</td>\n                    </tr>\n                  </table>\n");
    private static final byte[] _wl_block125Bytes = _getBytes("\n                </td>\n                <td width=25%>\n");
    private static final byte[] _wl_block126Bytes = _getBytes("\n                  <table border=\'0\' cellspacing=\'0\' cellpadding=\'0\' height=\'20\' width=\'100%\' style=\'cursor:hand;\'>\n                    <tr>\n                      <td rowspan=\'5\' width=7>");
    private static final byte[] _wl_block127Bytes = _getBytes("</td>\n                      <td height=\'1\' bgcolor=\'e4e4e4\'>");
    private static final byte[] _wl_block128Bytes = _getBytes("</td>\n                      <td rowspan=\'5\' width=7>");
    private static final byte[] _wl_block129Bytes = _getBytes("</td>\n                    </tr>\n                    <tr>\n                      <td height=\'1\' bgcolor=\'d4d4d4\'>");
    private static final byte[] _wl_block130Bytes = _getBytes("</td>\n                    </tr>\n                    <tr>\n                      <td height=\'16\' bgcolor=\'c4c4c4\' nowrap valign=\'middle\' align=\'center\'><font color=\'#000000\' face=\'Arial, Helvetica, sans-serif\' size=\'1\'>\n\n");
    private static final byte[] _wl_block131Bytes = _getBytes("\n</font></td>\n                    </tr>\n                    <tr>\n                      <td height=\'1\' bgcolor=\'949494\'>");
    private static final byte[] _wl_block132Bytes = _getBytes("</td>\n                    </tr>\n                    <tr>\n                      <td height=\'1\' bgcolor=\'545454\'>");
    private static final byte[] _wl_block133Bytes = _getBytes("</td>\n                    </tr>\n                  </table>\n");
    private static final byte[] _wl_block134Bytes = _getBytes("\n                </td>\n                <td width=25%>\n");
    private static final byte[] _wl_block135Bytes = _getBytes("\n                  <table border=\'0\' cellspacing=\'0\' cellpadding=\'0\' height=\'20\' width=\'100%\' style=\'cursor:hand;\'>\n                    <tr>\n                      <td rowspan=\'5\' width=7>");
    private static final byte[] _wl_block136Bytes = _getBytes("</td>\n                      <td height=\'1\' bgcolor=\'e4e4e4\'>");
    private static final byte[] _wl_block137Bytes = _getBytes("</td>\n                      <td rowspan=\'5\' width=7>");
    private static final byte[] _wl_block138Bytes = _getBytes("</td>\n                    </tr>\n                    <tr>\n                      <td height=\'1\' bgcolor=\'d4d4d4\'>");
    private static final byte[] _wl_block139Bytes = _getBytes("</td>\n                    </tr>\n                    <tr>\n                      <td height=\'16\' bgcolor=\'c4c4c4\' nowrap valign=\'middle\' align=\'center\'><font color=\'#000000\' face=\'Arial, Helvetica, sans-serif\' size=\'1\'>\n");
    private static final byte[] _wl_block140Bytes = _getBytes("\n</font></td>\n                    </tr>\n                    <tr>\n                      <td height=\'1\' bgcolor=\'949494\'>");
    private static final byte[] _wl_block141Bytes = _getBytes("</td>\n                    </tr>\n                    <tr>\n                      <td height=\'1\' bgcolor=\'545454\'>");
    private static final byte[] _wl_block142Bytes = _getBytes("</td>\n                    </tr>\n                  </table>\n");
    private static final byte[] _wl_block143Bytes = _getBytes("\n                </td>\n                <td width=25%>\n");
    private static final byte[] _wl_block144Bytes = _getBytes("\n                  <table border=\'0\' cellspacing=\'0\' cellpadding=\'0\' height=\'20\' width=\'100%\' style=\'cursor:hand;\'>\n                    <tr>\n                      <td rowspan=\'5\' width=7>");
    private static final byte[] _wl_block145Bytes = _getBytes("</td>\n                      <td height=\'1\' bgcolor=\'e4e4e4\'>");
    private static final byte[] _wl_block146Bytes = _getBytes("</td>\n                      <td rowspan=\'5\' width=7>");
    private static final byte[] _wl_block147Bytes = _getBytes("</td>\n                    </tr>\n                    <tr>\n                      <td height=\'1\' bgcolor=\'d4d4d4\'>");
    private static final byte[] _wl_block148Bytes = _getBytes("</td>\n                    </tr>\n                    <tr>\n                      <td height=\'16\' bgcolor=\'c4c4c4\' nowrap valign=\'middle\' align=\'center\'><font color=\'#000000\' face=\'Arial, Helvetica, sans-serif\' size=\'1\'>\n");
    private static final byte[] _wl_block149Bytes = _getBytes("\n</font></td>\n                    </tr>\n                    <tr>\n                      <td height=\'1\' bgcolor=\'949494\'>");
    private static final byte[] _wl_block150Bytes = _getBytes("</td>\n                    </tr>\n                    <tr>\n                      <td height=\'1\' bgcolor=\'545454\'>");
    private static final byte[] _wl_block151Bytes = _getBytes("</td>\n                    </tr>\n                  </table>\n");
    private static final byte[] _wl_block152Bytes = _getBytes("\n                </td>\n                <td width=25%>\n");
    private static final byte[] _wl_block153Bytes = _getBytes("\n                  <table border=\'0\' cellspacing=\'0\' cellpadding=\'0\' height=\'20\' width=\'100%\' style=\'cursor:hand;\'>\n                    <tr>\n                      <td rowspan=\'5\' width=7>");
    private static final byte[] _wl_block154Bytes = _getBytes("</td>\n                      <td height=\'1\' bgcolor=\'e4e4e4\'>");
    private static final byte[] _wl_block155Bytes = _getBytes("</td>\n                      <td rowspan=\'5\' width=7>");
    private static final byte[] _wl_block156Bytes = _getBytes("</td>\n                    </tr>\n                    <tr>\n                      <td height=\'1\' bgcolor=\'d4d4d4\'>");
    private static final byte[] _wl_block157Bytes = _getBytes("</td>\n                    </tr>\n                    <tr>\n                      <td height=\'16\' bgcolor=\'c4c4c4\' nowrap valign=\'middle\' align=\'center\'><font color=\'#000000\' face=\'Arial, Helvetica, sans-serif\' size=\'1\'>\n\n");
    private static final byte[] _wl_block158Bytes = _getBytes("\n</font></td>\n                    </tr>\n                    <tr>\n                      <td height=\'1\' bgcolor=\'949494\'>");
    private static final byte[] _wl_block159Bytes = _getBytes("</td>\n                    </tr>\n                    <tr>\n                      <td height=\'1\' bgcolor=\'545454\'>");
    private static final byte[] _wl_block160Bytes = _getBytes("</td>\n                    </tr>\n                  </table>\n");
    private static final byte[] _wl_block161Bytes = _getBytes("\n                </td>\n                <td width=25%>\n");
    private static final byte[] _wl_block162Bytes = _getBytes("\n                  <table border=\'0\' cellspacing=\'0\' cellpadding=\'0\' height=\'20\' width=\'100%\' style=\'cursor:hand;\'>\n                    <tr>\n                      <td rowspan=\'5\' width=7>");
    private static final byte[] _wl_block163Bytes = _getBytes("</td>\n                      <td height=\'1\' bgcolor=\'e4e4e4\'>");
    private static final byte[] _wl_block164Bytes = _getBytes("</td>\n                      <td rowspan=\'5\' width=7>");
    private static final byte[] _wl_block165Bytes = _getBytes("</td>\n                    </tr>\n                    <tr>\n                      <td height=\'1\' bgcolor=\'d4d4d4\'>");
    private static final byte[] _wl_block166Bytes = _getBytes("</td>\n                    </tr>\n                    <tr>\n                      <td height=\'16\' bgcolor=\'c4c4c4\' nowrap valign=\'middle\' align=\'center\'><font color=\'#000000\' face=\'Arial, Helvetica, sans-serif\' size=\'1\'>\n");
    private static final byte[] _wl_block167Bytes = _getBytes("\n</font></td>\n                    </tr>\n                    <tr>\n                      <td height=\'1\' bgcolor=\'949494\'>");
    private static final byte[] _wl_block168Bytes = _getBytes("</td>\n                    </tr>\n                    <tr>\n                      <td height=\'1\' bgcolor=\'545454\'>");
    private static final byte[] _wl_block169Bytes = _getBytes("</td>\n                    </tr>\n                  </table>\n");
    /**
     * Closes the type-button row table.
     */
    private static final byte[] _wl_block170Bytes = _getBytes("\n                </td>\n              </tr>\n            </table>\n");
    /**
     * Opens the alphabet bar with 20-pixel edge images; written only when the alphabet list is not
     * "n/a".
     */
    private static final byte[] _wl_block171Bytes = _getBytes("\n\n            <table width=\'100%\' border=\'0\' cellspacing=\'0\' cellpadding=\'1\'>\n              <tr>\n                <td>\n                  <table width=\'100%\' border=\'0\' cellspacing=\'0\' cellpadding=\'0\' height=\'20\'>\n                    <tr>\n                      <td rowspan=\'5\' width=20>");
    private static final byte[] _wl_block172Bytes = _getBytes("</td>\n                      <td height=\'1\' bgcolor=\'e4e4e4\'>");
    private static final byte[] _wl_block173Bytes = _getBytes("</td>\n                      <td rowspan=\'5\' width=20>");
    private static final byte[] _wl_block174Bytes = _getBytes("</td>\n                    </tr>\n                    <tr>\n                      <td height=\'1\' bgcolor=\'d4d4d4\'>");
    private static final byte[] _wl_block175Bytes = _getBytes("</td>\n                    </tr>\n                    <tr>\n                      <td height=\'16\' bgcolor=\'c4c4c4\' nowrap valign=\'middle\' align=\'center\'><font color=\'#000000\' face=\'Arial, Helvetica, sans-serif\' size=\'1\'>\n\n");
    private static final byte[] _wl_block176Bytes = _getBytes("\n\n                      </font></td>\n                    </tr>\n                    <tr>\n                      <td height=\'1\' bgcolor=\'949494\'>");
    private static final byte[] _wl_block177Bytes = _getBytes("</td>\n                    </tr>\n                    <tr>\n                      <td height=\'1\' bgcolor=\'545454\'>");

    /**
     * Fills tb with one header row and one row per spec. Each entry of specs is read as {id, name,
     * state}: the id as a decimal integer, the name as the first cell, the state string against
     * "-2". A null or empty array yields a single row with the not-found message.
     */
    public void displaySpecs(AustinContext context, TableBean tb, SpecTypeEnum spectype, String[][] specs, boolean showState) {
    		String typeStr = spectype.toString(context);
        // Second header cell: a new-spec action for the listed type, so a spec can be created even
        // when the list is empty.
        tb.addHeader(new String[]{typeStr,
                                  "" + (new NewSpecWA(context, -1, spectype.db)).getSubmit(true) +
                                  ""});
        // One array is refilled for every row, so addRow receives the same array object on each
        // call.
        String[] row = new String[2];

        //check specs exist
        if (specs == null || specs.length == 0) {
          // The not-found message takes the localized type name as its argument.
          row[0] = context.getMessage(ResourceList.CATEGORY_INFO_NOT_FOUND,
                                      new Object[]{typeStr}).toString();
          row[1] = "";
          tb.addRow(row);
        } else {  //specs exist
          for (int i=0; i<specs.length; i++) {
            row[0] = specs[i][1];

            // Integer.parseInt throws NumberFormatException on a non-numeric id; nothing in this
            // method catches it.
            int specId = Integer.parseInt(specs[i][0]);
            String checkboxAddon = "";
            // The checkbox carries the spec id under the name spec_ids, which the delete branch
            // and the export scripts read.
            if (showState)
              checkboxAddon = "&nbsp;<input type=\"checkbox\" name=\"spec_ids\" value=\""+specs[i][0]+"\">";

            // edit needs modify access; a spec in state -2 is only editable in the Austin context
            WebAction wa;
            // Example: a user with modify access and a spec whose state column is "-2" gets
            // ViewSpecWA unless context.isAustin() is true; without modify access every row gets
            // ViewSpecWA.
            if (context.getSecurityContext().hasAccess(ObjectActionInfo.Spec__modify_spec) &&
                (!specs[i][2].equals(Integer.toString(-2)) || context.isAustin()))
                wa = new EditSpecWA(context, specId, spectype.db);
            else
                wa = new ViewSpecWA(context, specId, spectype.db);

            // The second cell wraps the action button and the optional checkbox in a one-row table
            // so they stay on one line.
            row[1] = "<table cellspacing='0' border='0' cellpadding='1'><tr><td>\n" +
              wa.getSubmit(true) + "</td><td>" + 
              checkboxAddon + "</td></tr></table>\n";
            tb.addRow(row);
          }
        }
      }

    /**
     * Returns true as soon as the page or any of its five included fragments is reported changed
     * since the recorded timestamp. The list must match _staticIsStale.
     */
    public boolean _isStale()
    {
        // Assumes the servlet context is a StaleChecker; under a container whose context does not
        // implement it this cast throws ClassCastException.
        StaleChecker checker = (StaleChecker) getServletConfig().getServletContext();
        Object subClass = null;
        long loadTime = 0;
        // Each call passes the resource path and its recorded timestamp; any one stale resource is
        // enough to return true.
        if (checker.isResourceStale("/ccd_content/specs_console.jsp", 1182479470000l, "8.1.2.0", "America/Los_Angeles"))
            return true;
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
     * Same checks as _isStale for a caller that holds a StaleChecker but no instance. Adding an
     * include means adding it to both methods.
     */
    public static boolean _staticIsStale(StaleChecker checker)
    {
        Object subClass = null;
        long loadTime = 0;
        if (checker.isResourceStale("/ccd_content/specs_console.jsp", 1182479470000l, "8.1.2.0", "America/Los_Angeles"))
            return true;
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
     * Writes one text block in one of two ways. When bytes are usable and the charset is
     * byte-compatible, it hands both forms to the container's ByteWriter. Otherwise it prints the
     * String, which the JspWriter encodes in the response charset.
     */
    private static void _writeText( ServletResponse resp,
        JspWriter out,
        String block,
        byte[] blockBytes )
        throws IOException
    {
        // The charset is checked on every call because setContentType in _jspService can change it
        // after some blocks have been written.
        if ( _WL_ENCODED_BYTES_OK && (! _hasEncodingChanged( resp )) )
        {
            // Relies on the page writer being a ByteWriter; a body writer pushed by a tag would
            // not satisfy this cast.
            ByteWriter bwrt = (ByteWriter)out;
            bwrt.write( blockBytes, block );
        }
        else
        {
            out.print(block);
        }
    }

    /**
     * Returns false only for the four charset names whose encoding of these ASCII-only blocks
     * gives the same bytes as ISO8859_1. Example: "UTF-8" returns true, so the String is printed
     * instead.
     */
    private static boolean _hasEncodingChanged( ServletResponse resp )
    {
        String respEnc = resp.getCharacterEncoding();
        if ("ISO-8859-1".equals(respEnc) ||
            "Cp1252".equals(respEnc) ||
            "ISO8859_1".equals(respEnc) ||
            "ASCII".equals(respEnc))
        {
            return false;
        }
        if ( "ISO8859_1".equals( respEnc ) )
        {
            return false;
        }
        return true;
    }

    private static byte[] _getBytes( String s )
    {
        try {
            // Encodes with the same charset that _hasEncodingChanged accepts, so the pre-built
            // bytes match what the writer would produce.
            return s.getBytes( "ISO8859_1" );
        } catch ( UnsupportedEncodingException uee ) {
            // Returns null after clearing the flag; the null arrays are then never written because
            // _writeText checks the flag first.
            _WL_ENCODED_BYTES_OK = false;
            return null;
        }
    }

    /**
     * Handles one request. The outer try ends in a catch that unwinds nested writers and hands any
     * Throwable to the container. The inner try keeps the thread registration, the perf log and
     * the DB cleanup paired with their counterparts in the finally.
     */
    public void _jspService(HttpServletRequest request, HttpServletResponse response)
            throws IOException, ServletException {

        getServletConfig().getServletContext();
        Object page = this;
        // Session required, an 8192-byte buffer, autoflush on. Headers and forwards below work
        // only while the output is still in this buffer.
        PageContext pageContext = JspFactory.getDefaultFactory().getPageContext(
                this,
                request,
                response,
                null,
                true,
                8192,
                true);

        JspWriter out = pageContext.getOut();
        JspWriter __page_out = out;
        // Creates the session if needed; the context lookup below depends on it.
        HttpSession session = request.getSession(true);
        try {
            // Opening notice block; _writeText decides whether the byte array or the String
            // reaches the client.
            _writeText(response,
                    out,
                    "<!--\n-- Acme Confidential\n-- OCO Source Materials\n-- 5724-I68.\n-- (C) Copyright Acme Corp. 2000, 2004 - All Rights Reserved.\n-- US Government Users Restricted Rights - Use, duplication or disclosure\n-- restricted by GSA ADP Schedule Contract with Acme Corp.\n-->\n\n",
                    _wl_block0Bytes);
            _writeText(response, out, "\n", _wl_block1Bytes);
            _writeText(response, out, "\n", _wl_block2Bytes);
            _writeText(response, out, "\n", _wl_block3Bytes);
            _writeText(response, out, "\n", _wl_block4Bytes);
            _writeText(response, out, "\n", _wl_block5Bytes);
            _writeText(response, out, "\n", _wl_block6Bytes);
            _writeText(response, out, "\n", _wl_block7Bytes);
            _writeText(response, out, "\n", _wl_block8Bytes);
            _writeText(response, out, "\n", _wl_block9Bytes);
            _writeText(response, out, "\n", _wl_block10Bytes);
            _writeText(response, out, "\n", _wl_block11Bytes);
            _writeText(response, out, "\n", _wl_block12Bytes);
            _writeText(response, out, "\n", _wl_block13Bytes);
            _writeText(response, out, "\n", _wl_block14Bytes);
            _writeText(response, out, "\n", _wl_block15Bytes);
            _writeText(response, out, "\n", _wl_block16Bytes);
            _writeText(response, out, "\n\n", _wl_block17Bytes);
            _writeText(response, out, "\n\n\n", _wl_block18Bytes);
            _writeText(response, out, "\n", _wl_block19Bytes);
            _writeText(response, out, "\n", _wl_block20Bytes);
            _writeText(response, out, "\n", _wl_block21Bytes);
            _writeText(response, out, "\n", _wl_block22Bytes);
            _writeText(response, out, "\n", _wl_block23Bytes);
            _writeText(response, out, "\n", _wl_block24Bytes);
            _writeText(response, out, "\n", _wl_block25Bytes);
            _writeText(response, out, "\n", _wl_block26Bytes);
            _writeText(response, out, "\n", _wl_block27Bytes);

            // Three no-cache headers, set before any buffer flush, so browsers and proxies fetch
            // the console again on each visit.
            response.setHeader("Pragma", "no-cache");
            response.setHeader("Expires", "-1");
            response.setHeader("Cache-Control", "no-cache");

            _writeText(response, out, "\n\n", _wl_block28Bytes);
            _writeText(response, out, "\n\n", _wl_block29Bytes);

            // Sets the charset after about thirty text blocks; those blocks are newlines, which
            // encode the same in the charsets _hasEncodingChanged accepts.
            response.setContentType("text/html; charset="+Const.CHARSET_VALUE);
            _writeText(response, out, "\n", _wl_block30Bytes);

    // Must get context object from session
    AustinContext ctx = null;
    // Double-checked creation under the session lock: two first requests in the same session end
    // up sharing one AustinContext instead of each storing its own.
    ctx = (AustinContext)session.getAttribute("ctx");
    if (ctx == null)
    {
        synchronized(session)
        {
            ctx = (AustinContext)session.getAttribute("ctx");
            if (ctx == null)
            {
                ctx = new AustinContext();
                session.setAttribute("ctx", ctx);
            }
        }
    }

            _writeText(response, out, "\n", _wl_block31Bytes);

    // ==== Validate context, if invalid, sign out
    HttpServletRequest fuzaoRequest = new FuzaoRequest(request);
    // A trigo_login parameter reinitializes the context from the request, so a login can be
    // carried in the URL of any page.
    String trigoLogin = StringUtils.checkString(fuzaoRequest.getParameter("trigo_login"), null);
    if (null != trigoLogin)
    {
        ctx.initializeContextFromRequest(fuzaoRequest);
    }
    // When the security context is invalid, the page forwards to the login page. The current URL
    // is remembered only for the secure-invoker page or a trigo_login request. On this page
    // without trigo_login the URL stays null.
    if (!ctx.getSecurityContext().isValid())
    {
        // ==== Keep track of jsp page that ctx was valid before forwarding to sign in page
        String jspForwardURL = 
            ((subMenu == ResourceList.PAGE_OBJ_SECURE_INVOKER) || (null != trigoLogin)) 
            ?
            new StringBuffer()
            .append(fuzaoRequest.getRequestURI())
            .append("?")
            .append(fuzaoRequest.getQueryString())
            .toString()
            : null;
        // Stores the URL so the login flow can return here; a null clears any earlier value.
        ctx.getGUIContext().setJSPForwardURL(jspForwardURL);

            _writeText(response, out, "\n", _wl_block32Bytes);
                // Discards the buffered text written so far; pageContext.forward needs an
                // unflushed buffer and throws once content has been committed.
                out.clear();
                pageContext.forward(
                weblogic.utils.StringUtils.valueOf(Tools.getURL(ctx, ResourceList.PAGE_OBJ_ENTER_LOGIN)));
                return;
    }

    // === Register the page with the current thread
    try
    {
        // Paired with FuzaoThread.unregisterThread in the finally block, so the registration is
        // removed even when rendering throws.
        FuzaoThread.registerJSP(ctx.getPageURL(subMenu));
        ctx.getPerfLog().reset();
        ctx.getPerfLog().begin("Page::" + ctx.getPageURL(subMenu));
        
        // === Check view access to the page, except for a few pages
        boolean flagShouldForwardToExceedPrivilegePage = 
            subMenu != ResourceList.PAGE_OBJ_NO_PRIVILEGE 
            && subMenu != ResourceList.PAGE_OBJ_SIGN_OUT 
            && !ctx.getSecurityContext().hasAccess(ObjectActionInfo.getObjectActionId(ctx.getPageId(subMenu) + "__view"))
            && subMenu != ResourceList.PAGE_OBJ_ADM_EFF_COMPANY
            && subMenu != ResourceList.PAGE_OBJ_RENDERER
            && subMenu != ResourceList.PAGE_OBJ_ITEM_WORKFLOW_STEP
            && subMenu != ResourceList.PAGE_OBJ_SIGN_OUT
            ;
        // The view check above builds the action id from the page id plus "__view" and skips a
        // fixed set of pages. This second flag only blocks pages marked Austin-only for a user
        // outside the Austin context.
        boolean flagCanForwardToExceedPrivilegePage = ctx.getPageAustinOnlyFlag(subMenu) == false || ctx.isAustin();

        
                // indexOf("HELP_") != 0 keeps pages whose id starts with HELP_ out of the block.
                // Example: a user without view access on a HELP_ page is still shown it.
                if(
                    (flagShouldForwardToExceedPrivilegePage || !flagCanForwardToExceedPrivilegePage)
                    && ctx.getPageId(subMenu).indexOf("HELP_") != 0
                )
                {
                    // Only marks the context; the body branch below shows the warning instead of
                    // the console and then sets the flag back to true.
                    ctx.setValid(false);
                }

        ctx.getGUIContext().setCurrentSubMenu(subMenu);
        // Read once here so the activity log can use the company chosen in the GUI when the
        // context is Austin.
        int compId = ctx.getCompanyId();

            _writeText(response, out, "\n\n", _wl_block34Bytes);
            _writeText(response, out, "\n", _wl_block35Bytes);
            _writeText(response, out, "\n", _wl_block36Bytes);
            _writeText(response, out, "<!-- \n-- Acme Confidential\n-- OCO Source Materials\n-- 5724-I68.\n-- (C) Copyright Acme Corp. 2000, 2004 - All Rights Reserved.\n-- US Government Users Restricted Rights - Use, duplication or disclosure \n-- restricted by GSA ADP Schedule Contract with Acme Corp.\n--> \n", _wl_block37Bytes);
            _writeText(response, out, "\n", _wl_block38Bytes);
            _writeText(response, out, "\n", _wl_block39Bytes);
            _writeText(response, out, "\n", _wl_block40Bytes);
            _writeText(response, out, "\n", _wl_block41Bytes);
            _writeText(response, out, "\n", _wl_block42Bytes);
            _writeText(response, out, "\n", _wl_block43Bytes);
            _writeText(response, out, "\n", _wl_block44Bytes);
            _writeText(response, out, "\n", _wl_block45Bytes);
            _writeText(response, out, "\n", _wl_block46Bytes);
            _writeText(response, out, "\n", _wl_block47Bytes);
            _writeText(response, out, "\n", _wl_block48Bytes);
            _writeText(response, out, "\n", _wl_block49Bytes);
            _writeText(response, out, "\n", _wl_block50Bytes);
            _writeText(response, out, "\n", _wl_block51Bytes);
            _writeText(response, out, "\n\n\n<!-- i18n_begin by jdoe, 2004-07-19 -->\n\n<script src=\"/js/includefiles/js/tools_js_include.jsp\"></script>\t\n<!-- i18n_end by jdoe, 2004-07-19 -->\n\n", _wl_block52Bytes);
            _writeText(response, out, "\n", _wl_block53Bytes);
            _writeText(response, out, "\n", _wl_block54Bytes);

// Empty unless GB18030_enabled is "on"; the value is printed into the popup's td tag between
// blocks 55 and 56.
String fontStyle = "";
if (Configuration.getValue("GB18030_enabled", "off").equals("on")) {
  fontStyle = "style=\"font-family:\u5b8b\u4f53-18030\"";
}

            _writeText(response, out, "\n\n<script>var initialTime = (new Date()).valueOf();</script>\n\n\n<script language=\"JavaScript\">\n    var pagectx = new Object();\n    // i18n_begin by asmith, 2004-07-12\n    var oPopup = window.createPopup();\nfunction show(obj)\n{   \n    \n    var display='<table><tr><td nowrap ", _wl_block55Bytes);
            out.print( String.valueOf( fontStyle) );
            _writeText(response, out, " style=\"BORDER-RIGHT: black 1px solid; PADDING-RIGHT: 0px; BORDER-TOP: black 1px solid; PADDING-LEFT: 0px; FILTER: progid:DXImageTransform.Microsoft.Gradient(GradientType=0, StartColorStr=#F3F3D8, EndColorStr=#FFFFFF); LEFT: 0px; PADDING-BOTTOM: 0px; FONT: 10pt; BORDER-LEFT: black 1px solid;  PADDING-TOP: 0px; BORDER-BOTTOM: black 1px solid; POSITION: absolute; TOP: 0px; \"/>';     \n    display+=obj.options[obj.selectedIndex].text;\n    display+='</td></tr></table>';\n    oPopup.document.body.innerHTML =display; \n    var popupBody = oPopup.document.body; \n    // The following popup object is used only to detect what height the\n    // displayed popup object should be using the scrollHeight property.\n    // This is important because the size of the popup object varies\n    // depending on the length of the definition text. This first\n    // popup object is not seen by the user.\n    oPopup.show(0, 0, 0, 25); \n    var realWidth= popupBody.scrollWidth;\n    // Hides the dimension detector popup object.\n    oPopup.hide(); \n    \n    var lefter2 = event.offsetY+0;\n    var topper2 = event.offsetX+0; \n    oPopup.show(topper2, lefter2,realWidth, 25, obj);\n}\n//i18n_end\n</script>\n\n\n<script>var initialTime = (new Date()).valueOf();</script>\n", _wl_block56Bytes);

// Started before the head is written; stopped in the footer, so the server time printed there
// covers head, body and delete work.
AustinTimer timer = new AustinTimer();

        // === locale
        if (null != fuzaoRequest.getParameter("locale"))
        {
            // Splits the locale parameter on underscores into language, country and variant.
            // Example: "fr_CA" gives fr, CA and empty variant; "de" gives de with empty country.
            // Extra tokens beyond three are ignored.
            String localestr = fuzaoRequest.getParameter("locale");
            String country = "";
            String lang = "";
            String variant = "";
            StringTokenizer tokenizer = new StringTokenizer(localestr, "_");
            if (tokenizer.hasMoreTokens())
            {
                lang = tokenizer.nextToken();
                if (tokenizer.hasMoreTokens())
                {
                    country = tokenizer.nextToken();
                    if (tokenizer.hasMoreTokens())
                    {
                        variant = tokenizer.nextToken();
                    }
                }
            }
            ctx.getLocaleContext().setLocale(new Locale(lang, country, variant));
        }

    // === Log page for track activity
    if ((1 & ctx.getSecurityContext().getLogFlag()) == 1)
    {
        // Logs the page visit only when bit 1 of the user's log flag is set; the company is the
        // selected one in Austin and the user's own otherwise.
        int userId = ctx.getSecurityContext().getUserId();
        int companyId = ctx.isAustin() ? compId : ctx.getSecurityContext().getCompanyId();
        GenSecLogUseractivityTable.insert(ctx, new GenSecLogUseractivity(userId, companyId, subMenu, new Date()));
    }

    // === set the page subMenu
    ctx.getLocalContext().setPage(subMenu);
    ctx.getPerfLog().begin("Page::Header::" + ctx.getPageURL(subMenu)); 

    // === Check for display look
    if (null != fuzaoRequest.getParameter("display_look"))
    {
        // Rebuilds the look from the parameter before the style sheet of the look is printed
        // further down.
        ctx.getGUIContext().buildLook(fuzaoRequest.getParameter("display_look"));
    }
    // === Display HTML head
            _writeText(response, out, "\n\n<html ", _wl_block57Bytes);
    // Adds dir="RTL" to the html tag for bidirectional locales, so the whole page lays out right
    // to left.
    if (LocaleUtils.isBidiRegion(ctx.getLocaleContext().getLocale()))
    {

            _writeText(response, out, " dir=\"RTL\" ", _wl_block58Bytes);

    }

            _writeText(response, out, ">\n<head>\n<title>", _wl_block59Bytes);
            out.print( String.valueOf( Tools.displayTitle(ctx, subMenu)));
            _writeText(response, out, "</title>\n<LINK rel=\"stylesheet\" type=\"text/css\" href=\"/help/HelpStyle.css\">\n<meta http-equiv=\"Content-Type\" content=\"text/html; charset=", _wl_block60Bytes);
            out.print( String.valueOf( Const.CHARSET_VALUE));
            _writeText(response, out, "\">\n\n", _wl_block61Bytes);
            out.print( String.valueOf( UtilBean.getHeadFont()));
            _writeText(response, out, "\n<script src=\"/js/tools.js\"></script>\n\n", _wl_block62Bytes);
            _writeText(response, out, "\n<script type=\"text/javascript\" src=\"/menu4/js/poslib.js\"></script>\n<script type=\"text/javascript\" src=\"/menu4/js/scrollbutton.js\"></script>\n<script type=\"text/javascript\" src=\"/menu4/js/menu4.js\"></script>\n\n<link type=\"text/css\" rel=\"StyleSheet\" href=\"/menu4/skins/winclassic.css\" />\n<link type=\"text/css\" rel=\"StyleSheet\" href=\"/menu4/skins/winxp.css\" />\n\n<script>\nfunction nyi() { alert('not yet implemented');}\nMenu.prototype.cssFile = \"/menu4/skins/winxp.css\";\n//Menu.prototype.mouseHoverDisabled = true;\nMenu.prototype.showTimeout = 250;\nMenu.prototype.closeTimeout = 250;\n</script>\n\n\n", _wl_block63Bytes);
            _writeText(response, out, "\n\n", _wl_block64Bytes);
            out.print( String.valueOf( ctx.getGUIContext().getLook().getStyleSheet()));
            _writeText(response, out, "\n\n", _wl_block65Bytes);
            out.print( String.valueOf( UtilBean.getAppFont(ctx)));
            _writeText(response, out, "\n\n", _wl_block66Bytes);

// Timeout in seconds, defaulting to 1800. The warning comes one sixth before it. Example: 1800
// gives 300, a threshold of (1800-300)*1000 = 1500000 ms, and a message argument of 300/60 = 5.
int maxInactiveInterval = StringUtils.checkInt(Configuration.getValue("max_inactive_interval"), 1800);
int warningInterval = maxInactiveInterval/6;

            _writeText(response, out, "\n<script language=\"JavaScript\">\n\n\n    setLastPostTime();\n    function resetTrigoSessionIE4()\n    {\n        var timeSinceLastPost = new Date().valueOf() - getLastPostTime();\n        if (timeSinceLastPost >= ", _wl_block67Bytes);
            out.print( String.valueOf( (maxInactiveInterval-warningInterval)*1000));
            _writeText(response, out, ")\n        {\n            if (window.confirm(\"", _wl_block68Bytes);
            // The same localized message is printed in both the IE4 confirm and the popup confirm.
            out.print( String.valueOf( ctx.getMessage(ResourceList.GENERAL_INFO_SESSION_TIME_OUT, new Object[] {warningInterval/60 + ""})));
            _writeText(response, out, "\"))\n            {\n                var f = document.reset_session_form;\n                f.submit();\n                window.setTimeout(\"resetTrigoSessionIE4()\", ", _wl_block69Bytes);
            out.print( String.valueOf( (maxInactiveInterval-warningInterval)*1000));
            _writeText(response, out, ");\n            }\n        }\n        else\n        {\n            window.setTimeout(\"resetTrigoSessionIE4()\", ", _wl_block70Bytes);
            out.print( String.valueOf( (maxInactiveInterval-warningInterval)*1000));
            _writeText(response, out, "-timeSinceLastPost);\n        }\n    }\n\n    function resetTrigoSessionPopup(a) {\n        var timeSinceLastPost = new Date().valueOf() - getLastPostTime();\n        if (timeSinceLastPost >= ", _wl_block71Bytes);
            out.print( String.valueOf( (maxInactiveInterval-warningInterval)*1000));
            _writeText(response, out, ")\n        {\n            h = 100;\n            w = 100;\n            y = (screen.availHeight) ? (screen.availHeight-h)/2 : 0;\n            x = (screen.availWidth) ? (screen.availWidth-w)/2 : 0;\n            settings = 'height=' + h + ',width=' + w + ',top=' + y + ',left=' + x + ',resizable'\n                \n            reset_session_window = openTrigoPopupWin(\"/blank.html\", h, w, y, x);\n            reset_session_window.document.writeln('<html><body>');\n            reset_session_window.document.writeln('<form name=reset_session_form action=\"/blank.jsp\"></form>');\n            reset_session_window.document.writeln('<script language=\"JavaScript\">');\n            reset_session_window.document.writeln('    if (window.confirm(\"", _wl_block72Bytes);
            out.print( String.valueOf( ctx.getMessage(ResourceList.GENERAL_INFO_SESSION_TIME_OUT, new Object[] {warningInterval/60 + ""})));
            _writeText(response, out, "\"))');\n            reset_session_window.document.writeln('    {');\n            reset_session_window.document.writeln('        document.reset_session_form.submit();');\n            reset_session_window.document.writeln('        opener.setTimeout(\"resetTrigoSessionPopup()\", ", _wl_block73Bytes);
            out.print( String.valueOf( (maxInactiveInterval-warningInterval)*1000));
            _writeText(response, out, ");');\n            reset_session_window.document.writeln('    }');\n            reset_session_window.document.writeln('<\\/script>');\n            reset_session_window.document.writeln('</body></html>');\n            reset_session_window.close();\n        }\n        else\n        {\n            window.setTimeout(\"resetTrigoSessionPopup()\", ", _wl_block74Bytes);
            out.print( String.valueOf( (maxInactiveInterval-warningInterval)*1000));
            // The threshold printed below becomes the first timer delay in both the IE4 branch and
            // the popup branch.
            _writeText(response, out, "-timeSinceLastPost);\n        }\n    }\n\n    if (IE4)\n    {\n        document.writeln(\"<iframe src='/blank.html' application=yes height=0 width=0 name=hidden_frame_for_reset_session_form></iframe>\");\n        document.writeln(\"<form name=reset_session_form method=get target=hidden_frame_for_reset_session_form \");\n        document.writeln(\" action='/blank.jsp'></form>\");\n        window.setTimeout(\"resetTrigoSessionIE4()\", ", _wl_block75Bytes);
            out.print( String.valueOf( (maxInactiveInterval-warningInterval)*1000));
            _writeText(response, out, ");\n    }\n    else\n    {\n        window.setTimeout(\"resetTrigoSessionPopup()\", ", _wl_block76Bytes);
            out.print( String.valueOf( (maxInactiveInterval-warningInterval)*1000));
            _writeText(response, out, ");\n    }\n</script>\n\n<script type=\"text/javascript\" src=\"/js/coolbuttons.js\"></script>\n\n", _wl_block77Bytes);
            // Script setting the toolbar position, printed between the two toolbar script
            // includes.
            out.print( String.valueOf( UtilBean.getToolbarPos(ctx)));
            _writeText(response, out, "\n\n<script type=\"text/javascript\" src=\"/js/dockbar.js\"></script>\n\n<style type=\"text/css\">\n.coolButton\t{width: 20; height: 20; margin: 1px;}\n</style>\n\n</head>\n\n<body bgcolor=\"#ffffff\" TOPMARGIN=\"0\" LEFTMARGIN=\"0\" RIGHTMARGIN=\"0\" MARGINWIDTH=\"0\" MARGINHEIGHT=\"0\" scroll=\"no\" onload='doInitialStuff();'>\n", _wl_block78Bytes);

//----------------------------------------------
//-- Build the breadcrumb from the menu hierarchy
//----------------------------------------------

StringBuffer HDR_SB = new StringBuffer();

// HDR_SB1 starts as the bold cell for this page and grows to the left. Each pass of the loop below
// puts one parent link and a separator in front of it.
StringBuffer HDR_SB1 = new StringBuffer();

TopMenu2 menuItem_obj = ctx.getMenu(subMenu);

IColorScheme colorScheme = ctx.getGUIContext().getColorScheme(menuItem_obj.getColorSchemeName());

HDR_SB.append("<table cellspacing=0 cellpadding=1 border=0> <tr> ");

HDR_SB1.append("<td valign='middle' nowrap style='font-size:7pt' width='100%'>");
HDR_SB1.append("<b><font color='#111111'>");
HDR_SB1.append(menuItem_obj.getMainPageName(ctx));
HDR_SB1.append("</font></b></td>");


// Example: page C under B under the top item A. The first pass adds a link for B before C, the
// second a link for A before B. A is shown with getName because it has no parent; B with its main
// page name.
while (menuItem_obj.getParentMenu() != null)
{
    menuItem_obj = menuItem_obj.getParentMenu();

    String menuItemName  = (menuItem_obj.getParentMenu() == null) ?
                            menuItem_obj.getName() :
                            menuItem_obj.getMainPageName(ctx);
    
    // Building a new buffer and appending the old one after the link prepends the parent, since
    // StringBuffer has no cheap insert at the front for a nested buffer.
    StringBuffer old_SB = HDR_SB1;
    HDR_SB1 = new StringBuffer();

    HDR_SB1.append("<td valign='middle' nowrap style='font-size:7pt'>");
    HDR_SB1.append("<a target=rightframe href='");
    HDR_SB1.append(ctx.getPageURL(menuItem_obj.getMainPageId()));
    HDR_SB1.append("'>");
    HDR_SB1.append("<b><font color='#111111'>");
    HDR_SB1.append(menuItemName);
    HDR_SB1.append("</font></b></a></td>");
    HDR_SB1.append("<td valign='middle'>" + colorScheme.getSeparatorImgTag(ctx) + "</td>");
    HDR_SB1.append(old_SB);
}

HDR_SB.append(HDR_SB1);
HDR_SB.append("</tr></table>");

            _writeText(response, out, "\n\n<div id=\'contentDiv\' style=\'width:expression(document.body.clientWidth); height:100%; top:0; left:0; padding-left:5; padding-top:5;\'>\n\n<script language=\'JavaScript\'>\n\nvar page_bookmark_mylinks_extra = \'\';\nvar page_bookmark_mylinks_title = \'\';\nvar page_bookmark_mylinks_submenu_id = \'\';\n", _wl_block79Bytes);

// Only pages with the add flag register a bookmark link in the left frame; the link markup is
// escaped for a JavaScript string before it is printed.
if (ctx.getPageAddFlag(subMenu))
{
        String js = new StringBuffer()
                                    .append("<a class=popupMenu target=rightframe href=\"")
                                    .append(ctx.getPageURL(subMenu))
                                    .append("\">")
                                    .append("<td onMouseOver=this.style.backgroundColor=\"e4e4e4\" onMouseOut=this.style.backgroundColor=\"\">")
                                    .append(ctx.getPageTitle(subMenu))
                                    .append("</td></a>")
                                    .toString();

            _writeText(response, out, "\n   page_bookmark_mylinks_submenu_id = \'", _wl_block80Bytes);
            out.print( String.valueOf( ctx.getPageId(subMenu)));
            _writeText(response, out, "\';\n   var trigoframe = top.frames[0];\n    if (trigoframe != null)\n    {\n        var contentframe = trigoframe.frames[0];\n        if (contentframe != null)\n        {\n           var leftfrm = contentframe.frames[0];\n           if (leftfrm != null\n               && leftfrm.LastVisitedModule != null\n               && leftfrm.LastVisitedModule.instance != null)\n           {\n               leftfrm.LastVisitedModule.instance.addLink(\'", _wl_block81Bytes);
            out.print( String.valueOf( subMenu));
            _writeText(response, out, "\', \'", _wl_block82Bytes);
            out.print( String.valueOf( StringUtils.escapeForJS(js)));
            _writeText(response, out, "\');\n           }\n        }\n    }\n", _wl_block83Bytes);
}

            _writeText(response, out, "\n\nif (window.parent)\n{\n    if (window.parent.document.getElementById(\"path_of_active_page\"))\n    {\n        window.parent.document.getElementById(\"path_of_active_page\").innerHTML = \"", _wl_block84Bytes);
            // The breadcrumb is printed into a double-quoted JavaScript string that sets innerHTML
            // in the parent document.
            out.print( String.valueOf( HDR_SB.toString() ));
            _writeText(response, out, "\";\n    }\n}\n\n</script>\n\n", _wl_block85Bytes);
 out.println("<input type=hidden name=pageId value='" + subMenu + "'>");
out.println("<input type=hidden name=pageStr value='" + ctx.getPageId(subMenu) + "'>");

        // Closes the header perf span and opens the body span; the body span is closed after the
        // if/else so both branches are measured.
        ctx.getPerfLog().end("Page::Header::" + ctx.getPageURL(subMenu)); 
        ctx.getPerfLog().begin("Page::Body::" + ctx.getPageURL(subMenu)); 

        // Shows the privilege warning in place of the whole console and resets the flag, so the
        // next page served in this session starts valid.
        if (!ctx.isValid())
        {
            out.println(ctx.getGUIContext().getLook().startParagraph(subMenu,
                ctx.getMessage(ResourceList.ADMIN_INFO_WARNING).toString(), -1));
            out.println(ctx.getMessage(ResourceList.ADMIN_INFO_HAVE_PRIVILEGE_TO_ACCESS).toString() + "<br>");
            out.println(ctx.getGUIContext().getLook().endParagraph());
            ctx.setValid(true);
        }
        else
        {

            _writeText(response, out, "\n\n<script>\nfunction smartrenderer()\n{\n  this.SYNC_FAIL_JS = \"", _wl_block86Bytes);
            out.print( String.valueOf( StringUtils.escapeForJS(ctx.getMessage(ResourceList.GENERAL_JAVASCRIPT_SYNC_FAIL).toString())));
            _writeText(response, out, "\";\n  this.ITEM_MODIFIED_JS = \"", _wl_block87Bytes);
            out.print( String.valueOf( StringUtils.escapeForJS(ctx.getMessage(ResourceList.RENDER_JAVASCRIPT_ITEM_MODIFIED).toString())));
            _writeText(response, out, "\";\n  return this;\n}\n\nvar  SMARTRENDERER = smartrenderer();\n</script>\n", _wl_block88Bytes);
            _writeText(response, out, "\n<script src=\"/js/includefiles/ccd_content/spec_console_jsp_include.jsp\"></script>\n", _wl_block89Bytes);
            _writeText(response, out, "\n\n", _wl_block90Bytes);

    // == View variables
    String doit = StringUtils.checkString(fuzaoRequest.getParameter("doit"), "-1");
    // Request parameters with fallbacks: doit "-1", the primary spec type and the letter filter
    // "All". The type and letter are echoed into forms and links, and only "delete" for doit
    // changes the data.
    String specType = StringUtils.checkString(fuzaoRequest.getParameter("spec_type"), SpecTypeEnum.PRIMARY_SPEC_ENUM.db);
    String varalpha = StringUtils.checkString(fuzaoRequest.getParameter("alpha"), "All");

    // Runs before the query below, so the table shown after a delete no longer lists the specs
    // that were removed.
    if ("delete".equals(doit))
    {
        String success = "";
        // One transaction for all checked ids. Example: ids "12" and "x" delete spec 12, then
        // parseInt fails on "x", the catch rolls back and spec 12 is kept.
        ctx.getDBContext().useTransaction();
        try
        {
            // Reads every checked box named spec_ids; null when none was checked, which leaves an
            // empty result message.
            String[] arr = fuzaoRequest.getParameterValues("spec_ids");
            if (arr != null)
            {
                for (int i=0; i < arr.length; i++)
                {
                    int specId = Integer.parseInt(arr[i]);
                    IMutableSpec spec = ctx.getCatalogMgr().getMutableSpecById(specId);
                    // Ids with no matching spec are skipped without a message.
                    if (spec != null)
                    {
                        // mode 1 deletes the spec from the database
                        if (spec.toDB(1) > 0)
                        {
                            // Messages for each spec are concatenated in one string and shown in
                            // one result box after the commit.
                            success = success + ctx.getMessage(ResourceList.CATEGORY_INFO_SPEC_DELETED_SUCCESSFULLY,
                                                                new Object[] {spec.getName() }).toString();
                        }
                        else
                        {
                            success = success + ctx.getMessage(ResourceList.CATEGORY_INFO_SPEC_COULD_NOT_DELETED,
                                                                new Object[] {spec.getName() }).toString();
                        }
                    }
                }
            }
            // Commit comes before showing the result, so a failure during commit goes to the catch
            // and shows the error instead.
            ctx.getDBContext().commit();
            out.println(UtilBean.showResult(ctx, success));
        }
        catch (Exception e)
        {
            ctx.getDBContext().rollback();
            out.println(UtilBean.showError(ctx, ctx.getMessage(ResourceList.CATEGORY_ERROR_DELETING_SPECS_FROM_DATABASE).toString() + e));
        }
        finally
        {
            // Runs on success and failure alike; the outer finally calls cleanUp again before the
            // perf transaction.
            ctx.getDBContext().cleanUp();
        }
    }

    // == BackLink object provides navigation through stack of valid viewed pages (with valid arguments)
    BackLink back = new BackLink(fuzaoRequest).addNewLink(Tools.getURL(ctx, subMenu),
                    ctx.getMessage(ResourceList.CATEGORY_INFO_SPECS_CONSOLE).toString(),
                    new StringBuffer().append("<input type=hidden name=spec_type value='").append(escapeHtml(specType)).append("'>")
                                      .append("<input type=hidden name=alpha value='").append(escapeHtml(varalpha)).append("'>")
                                      .toString());
 
    // === Get the specs of the company for the selected type and starting letter
    String[][] rows = null;
    // Three queries for the letter filter. "All" lists every spec of the type, "Other" uses the
    // other-names query, and any other value is a prefix: "B" becomes the pattern "B%".
    if ("All".equals(varalpha))
    {
        rows = QueryExec.getSpecsByCompanyAndType(
            ctx, ctx.getCompanyId(), -2, SpecAttributeEnum.TYPE_ENUM.db, specType);
    }
    else if ("Other".equals(varalpha)) 
    {
        rows = QueryExec.getSpecsByCompanyTypeAndOther(
            ctx, ctx.getCompanyId(), -2, SpecAttributeEnum.TYPE_ENUM.db, specType);
    }
    else
    {
        rows = QueryExec.getSpecsByCompanyTypeAndAlpha(
            ctx, ctx.getCompanyId(), -2, SpecAttributeEnum.TYPE_ENUM.db, specType, varalpha + "%");
    }

    if (null != rows)
    {
        int res = 0;
        for (int i = 0; i < rows.length; i++)
        {
            // Two passes drop rows whose name ends with GEN_DURING_FEED_TXT. The first sets their
            // name to null and counts the rest; the second copies the rest. Example: 5 rows with 2
            // such names give rows_2 of length 3. The null is written into the query result
            // itself.
            String[] row = rows[i];
            // get spec name which is elem[1]
            if (!row[1].endsWith(ExpImpConstants.GEN_DURING_FEED_TXT))
            {
                res++;
            }
            else
            {
                row[1] = null;
            }

        }

        // The inner arrays of length 2 are replaced by references to the full rows, so the state
        // column at index 2 that displaySpecs reads is still there.
        String[][] rows_2 = new String[res][2];
        int k = 0;
        for (int i = 0; i < rows.length; i++)
        {
            if (rows[i][1] != null)
            {
                rows_2[k++] = rows[i];
            }
        }
        rows = rows_2;
    }

            _writeText(response, out, "\n\n<!-- ************************************************************** -->\n\n\n<form method=post name=submit_spec_form action=\'", _wl_block91Bytes);
            // submit_spec_form posts back to this page; its spec_type and alpha fields are
            // overwritten by submitSpecConsole before each submit.
            out.print( String.valueOf( Tools.getURL(ctx, ResourceList.PAGE_OBJ_SPECS_CONSOLE)));
            _writeText(response, out, "\' target=\"_self\">\n\n    <input type=hidden name=doit value=''>\n    <input type=hidden name=spec_type value='", _wl_block92Bytes);
            out.print( String.valueOf( escapeHtml(specType)));
            _writeText(response, out, "'>\n    <input type=hidden name=alpha value='", _wl_block93Bytes);
            out.print( String.valueOf( escapeHtml(varalpha)));
            _writeText(response, out, "'>\n    ", _wl_block94Bytes);
            // Back-link fields go into each form so the page reached next can offer a way back to
            // this view.
            out.print( String.valueOf( back.getIntoForm()));
            _writeText(response, out, "\n</form>\n\n<table border=\'0\' cellspacing=\'0\' cellpadding=\'0\' height=\'2\' width=\'1\'>\n  <tr>\n    <td rowspan=\'5\' width=26 valign=top>\n      <table width=\'26\' border=\'0\' cellspacing=\'0\' cellpadding=\'0\' height=\'100%\'>\n        <tr>\n          <td colspan=\'3\' height=\'33\'>", _wl_block95Bytes);
            // Picker frame corners and one-pixel spacers; sizes are width then height in pixels.
            out.print( String.valueOf( ctx.getImageString(ResourceList.CATALOG_IMAGE_TYPE_PICKER_TOPLEFT, 26, 33, null)));
            _writeText(response, out, "</td>\n        </tr>\n        <tr>\n          <td bgcolor=\'a4a4a4\' width=\'1\' height=\'100%\'>", _wl_block96Bytes);
            out.print( String.valueOf( ctx.getImageString(ResourceList.ADMINISTRATION_IMAGE_SPACER, 1, 1, null)));
            _writeText(response, out, "</td>\n          <td bgcolor=\'d4d4d4\' width=\'1\' height=\'100%\'>", _wl_block97Bytes);
            out.print( String.valueOf( ctx.getImageString(ResourceList.ADMINISTRATION_IMAGE_SPACER, 1, 1, null)));
            _writeText(response, out, "</td>\n          <td width=24 valign=\'top\' height=\'100%\' bgcolor=b4b4b4>", _wl_block98Bytes);
            out.print( String.valueOf( ctx.getImageString(ResourceList.ADMINISTRATION_IMAGE_SPACER, 24, 1, null)));
            _writeText(response, out, "</td>\n        </tr>\n        <tr>\n          <td colspan=\'3\' height=\'8\'>", _wl_block99Bytes);
            out.print( String.valueOf( ctx.getImageString(ResourceList.CATALOG_IMAGE_TYPE_PICKER_BTMLEFT, 26, 8, null)));
            _writeText(response, out, "</td>\n        </tr>\n      </table>\n    </td>\n    <td height=\'1\' bgcolor=\'a4a4a4\'>", _wl_block100Bytes);
            out.print( String.valueOf( ctx.getImageString(ResourceList.ADMINISTRATION_IMAGE_SPACER, 1, 1, null)));
            _writeText(response, out, "</td>\n    <td rowspan=\'5\' width=26 valign=top>\n      <table width=\'8\' border=\'0\' cellspacing=\'0\' cellpadding=\'0\' height=\'100%\'>\n        <tr>\n          <td colspan=\'3\' height=\'8\'>", _wl_block101Bytes);
            out.print( String.valueOf( ctx.getImageString(ResourceList.CATALOG_IMAGE_TYPE_PICKER_TOPRIGHT, 8, 8, null)));
            _writeText(response, out, "</td>\n        </tr>\n        <tr>\n          <td width=24 valign=\'middle\' height=\'100%\' bgcolor=b4b4b4>", _wl_block102Bytes);
            out.print( String.valueOf( ctx.getImageString(ResourceList.ADMINISTRATION_IMAGE_SPACER, 6, -1, null)));
            _writeText(response, out, "</td>\n          <td bgcolor=\'646464\' width=\'1\' height=\'100%\'>", _wl_block103Bytes);
            out.print( String.valueOf( ctx.getImageString(ResourceList.ADMINISTRATION_IMAGE_SPACER, 1, 1, null)));
            _writeText(response, out, "</td>\n          <td bgcolor=\'000000\' width=\'1\' height=\'100%\'>", _wl_block104Bytes);
            out.print( String.valueOf( ctx.getImageString(ResourceList.ADMINISTRATION_IMAGE_SPACER, 1, 1, null)));
            _writeText(response, out, "</td>\n        </tr>\n        <tr>\n          <td colspan=\'3\' height=\'8\'>", _wl_block105Bytes);
            out.print( String.valueOf( ctx.getImageString(ResourceList.CATALOG_IMAGE_TYPE_PICKER_BTMRIGHT, 8, 8, null)));
            _writeText(response, out, "</td>\n        </tr>\n      </table>\n    </td>\n  </tr>\n\n  <tr>\n    <td height=\'1\' bgcolor=\'d4d4d4\'>", _wl_block106Bytes);
            out.print( String.valueOf( ctx.getImageString(ResourceList.ADMINISTRATION_IMAGE_SPACER, 1, 1, null)));
            _writeText(response, out, "</td>\n  </tr>\n\n  <tr>\n    <td bgcolor=\'#b4b4b4\' nowrap valign=\'top\' width=\'100%\'>\n      <table width=\'100%\' border=\'0\' cellspacing=\'0\' cellpadding=\'3\'>\n        <tr>\n          <td>\n            <table width=\'100%\' border=\'0\' cellspacing=\'0\' cellpadding=\'2\'>\n              <tr>\n                <td width=25%>\n", _wl_block107Bytes);

 out.println("<a href='#' onclick='submitSpecConsole(\"" + SpecTypeEnum.FILE_SPEC_ENUM.db + "\", \"" + escapeJsString(varalpha) + "\"); return false;'>"); 

            _writeText(response, out, "\n                  <table border=\'0\' cellspacing=\'0\' cellpadding=\'0\' height=\'20\' width=\'100%\' style=\'cursor:hand;\'>\n                    <tr>\n                      <td rowspan=\'5\' width=7>", _wl_block108Bytes);
            out.print( String.valueOf( ctx.getImageString(ResourceList.CATALOG_IMAGE_TYPE_PICKER_FILE, 26, 20, 0)));
            _writeText(response, out, "</td>\n                      <td height=\'1\' bgcolor=\'e4e4e4\'>", _wl_block109Bytes);
            out.print( String.valueOf( ctx.getImageString(ResourceList.ADMINISTRATION_IMAGE_SPACER, 1, 1, null)));
            _writeText(response, out, "</td>\n                      <td rowspan=\'5\' width=7>", _wl_block110Bytes);
            out.print( String.valueOf( ctx.getImageString(ResourceList.CATALOG_IMAGE_TYPE_PICKER_RIGHT, 7, 20, 0)));
            _writeText(response, out, "</td>\n                    </tr>\n                    <tr>\n                      <td height=\'1\' bgcolor=\'d4d4d4\'>", _wl_block111Bytes);
            out.print( String.valueOf( ctx.getImageString(ResourceList.ADMINISTRATION_IMAGE_SPACER, 1, 1, null)));
            _writeText(response, out, "</td>\n                    </tr>\n                    <tr>\n                      <td height=\'16\' bgcolor=\'c4c4c4\' nowrap valign=\'middle\' align=\'center\'>\n<font color=\'#000000\' face=\'Arial, Helvetica, sans-serif\' size=\'1\'>\n", _wl_block112Bytes);

 // The selected type's label is shown bold red; the same comparison opens and closes the tags, so
 // they always come in pairs.
 out.println( ( specType.equals(SpecTypeEnum.FILE_SPEC_ENUM.db) ? "<b><font color=#FF0000>" : "" ) ); 
 out.println(ctx.getMessage(ResourceList.FILE_INFO_FILE).toString());
 out.println( ( specType.equals(SpecTypeEnum.FILE_SPEC_ENUM.db) ? "</font></b>" : "" ) ); 

            _writeText(response, out, "\n</font></td>\n                    </tr>\n                    <tr>\n                      <td height=\'1\' bgcolor=\'949494\'>", _wl_block113Bytes);
            out.print( String.valueOf( ctx.getImageString(ResourceList.ADMINISTRATION_IMAGE_SPACER, 1, 1, null)));
            _writeText(response, out, "</td>\n                    </tr>\n                    <tr>\n                      <td height=\'1\' bgcolor=\'545454\'>", _wl_block114Bytes);
            out.print( String.valueOf( ctx.getImageString(ResourceList.ADMINISTRATION_IMAGE_SPACER, 1, 1, null)));
            _writeText(response, out, "</td>\n                    </tr>\n                  </table>\n", _wl_block115Bytes);
 out.println("</a>" ); 
            _writeText(response, out, "\n                </td>\n                <td width=25%>\n", _wl_block116Bytes);
 // Same pattern as the file button; the primary type is also the default when no spec_type is
 // posted.
 out.println("<a href='#' onclick='submitSpecConsole(\"" + SpecTypeEnum.PRIMARY_SPEC_ENUM.db + "\", \"" + escapeJsString(varalpha) + "\"); return false;'>"); 
            _writeText(response, out, "\n                  <table border=\'0\' cellspacing=\'0\' cellpadding=\'0\' height=\'20\' width=\'100%\' style=\'cursor:hand;\'>\n                    <tr>\n                      <td rowspan=\'5\' width=7>", _wl_block117Bytes);
            out.print( String.valueOf( ctx.getImageString(ResourceList.CATALOG_IMAGE_TYPE_PICKER_CATALOG, 26, 20, 0)));
            _writeText(response, out, "</td>\n                      <td height=\'1\' bgcolor=\'e4e4e4\'>", _wl_block118Bytes);
            out.print( String.valueOf( ctx.getImageString(ResourceList.ADMINISTRATION_IMAGE_SPACER, 1, 1, null)));
            _writeText(response, out, "</td>\n                      <td rowspan=\'5\' width=7>", _wl_block119Bytes);
            out.print( String.valueOf( ctx.getImageString(ResourceList.CATALOG_IMAGE_TYPE_PICKER_RIGHT, 7, 20, 0)));
            _writeText(response, out, "</td>\n                    </tr>\n                    <tr>\n                      <td height=\'1\' bgcolor=\'d4d4d4\'>", _wl_block120Bytes);
            out.print( String.valueOf( ctx.getImageString(ResourceList.ADMINISTRATION_IMAGE_SPACER, 1, 1, null)));
            _writeText(response, out, "</td>\n                    </tr>\n                    <tr>\n                      <td height=\'16\' bgcolor=\'c4c4c4\' nowrap valign=\'middle\' align=\'center\'><font color=\'#000000\' face=\'Arial, Helvetica, sans-serif\' size=\'1\'>\n", _wl_block121Bytes);

 out.println( ( specType.equals(SpecTypeEnum.PRIMARY_SPEC_ENUM.db) ? "<b><font color=#FF0000>" : "" )); 
 out.println(ctx.getMessage(ResourceList.CATEGORY_INFO_PRIMARY).toString());
 out.println( ( specType.equals(SpecTypeEnum.PRIMARY_SPEC_ENUM.db) ? "</font></b>" : "" )); 

            _writeText(response, out, "\n</font></td>\n                    </tr>\n                    <tr>\n                      <td height=\'1\' bgcolor=\'949494\'>", _wl_block122Bytes);
            out.print( String.valueOf( ctx.getImageString(ResourceList.ADMINISTRATION_IMAGE_SPACER, 1, 1, null)));
            _writeText(response, out, "</td>\n                    </tr>\n                    <tr>\n                      <td height=\'1\' bgcolor=\'545454\'>", _wl_block123Bytes);
            out.print( String.valueOf( ctx.getImageString(ResourceList.ADMINISTRATION_IMAGE_SPACER, 1, 1, null)));
            _writeText(response, out, "</td>\n                    </tr>\n                  </table>\n", _wl_block124Bytes);
 out.println("</a>") ; 
            _writeText(response, out, "\n                </td>\n                <td width=25%>\n", _wl_block125Bytes);
 // Lookup-table type button; highlighted when spec_type equals the lookup type's database name.
 out.println("<a href='#' onclick='submitSpecConsole(\"" + SpecTypeEnum.LKP_SPEC_ENUM.db + "\", \"" + escapeJsString(varalpha) + "\"); return false;'>"); 
            _writeText(response, out, "\n                  <table border=\'0\' cellspacing=\'0\' cellpadding=\'0\' height=\'20\' width=\'100%\' style=\'cursor:hand;\'>\n                    <tr>\n                      <td rowspan=\'5\' width=7>", _wl_block126Bytes);
            out.print( String.valueOf( ctx.getImageString(ResourceList.CATALOG_IMAGE_TYPE_PICKER_LOOKUP, 26, 20, 0)));
            _writeText(response, out, "</td>\n                      <td height=\'1\' bgcolor=\'e4e4e4\'>", _wl_block127Bytes);
            out.print( String.valueOf( ctx.getImageString(ResourceList.ADMINISTRATION_IMAGE_SPACER, 1, 1, null)));
            _writeText(response, out, "</td>\n                      <td rowspan=\'5\' width=7>", _wl_block128Bytes);
            out.print( String.valueOf( ctx.getImageString(ResourceList.CATALOG_IMAGE_TYPE_PICKER_RIGHT, 7, 20, 0)));
            _writeText(response, out, "</td>\n                    </tr>\n                    <tr>\n                      <td height=\'1\' bgcolor=\'d4d4d4\'>", _wl_block129Bytes);
            out.print( String.valueOf( ctx.getImageString(ResourceList.ADMINISTRATION_IMAGE_SPACER, 1, 1, null)));
            _writeText(response, out, "</td>\n                    </tr>\n                    <tr>\n                      <td height=\'16\' bgcolor=\'c4c4c4\' nowrap valign=\'middle\' align=\'center\'><font color=\'#000000\' face=\'Arial, Helvetica, sans-serif\' size=\'1\'>\n\n", _wl_block130Bytes);

 out.println( ( specType.equals(SpecTypeEnum.LKP_SPEC_ENUM.db) ? "<b><font color=#FF0000>" : "" )); 
 out.println(ctx.getMessage(ResourceList.CATEGORY_INFO_LOOKUP).toString());
 out.println( ( specType.equals(SpecTypeEnum.LKP_SPEC_ENUM.db) ? "</font></b>" : "" )); 

            _writeText(response, out, "\n</font></td>\n                    </tr>\n                    <tr>\n                      <td height=\'1\' bgcolor=\'949494\'>", _wl_block131Bytes);
            out.print( String.valueOf( ctx.getImageString(ResourceList.ADMINISTRATION_IMAGE_SPACER, 1, 1, null)));
            _writeText(response, out, "</td>\n                    </tr>\n                    <tr>\n                      <td height=\'1\' bgcolor=\'545454\'>", _wl_block132Bytes);
            out.print( String.valueOf( ctx.getImageString(ResourceList.ADMINISTRATION_IMAGE_SPACER, 1, 1, null)));
            _writeText(response, out, "</td>\n                    </tr>\n                  </table>\n", _wl_block133Bytes);
 out.println("</a>") ; 
            _writeText(response, out, "\n                </td>\n                <td width=25%>\n", _wl_block134Bytes);
 // Destination type button, with the same highlight rule as the others.
 out.println("<a href='#' onclick='submitSpecConsole(\"" + SpecTypeEnum.MKT_SPEC_ENUM.db + "\", \"" + escapeJsString(varalpha) + "\"); return false;'>"); 
            _writeText(response, out, "\n                  <table border=\'0\' cellspacing=\'0\' cellpadding=\'0\' height=\'20\' width=\'100%\' style=\'cursor:hand;\'>\n                    <tr>\n                      <td rowspan=\'5\' width=7>", _wl_block135Bytes);
            out.print( String.valueOf( ctx.getImageString(ResourceList.CATALOG_IMAGE_TYPE_PICKER_DESTINATION, 26, 20, 0)));
            _writeText(response, out, "</td>\n                      <td height=\'1\' bgcolor=\'e4e4e4\'>", _wl_block136Bytes);
            out.print( String.valueOf( ctx.getImageString(ResourceList.ADMINISTRATION_IMAGE_SPACER, 1, 1, null)));
            _writeText(response, out, "</td>\n                      <td rowspan=\'5\' width=7>", _wl_block137Bytes);
            out.print( String.valueOf( ctx.getImageString(ResourceList.CATALOG_IMAGE_TYPE_PICKER_RIGHT, 7, 20, 0)));
            _writeText(response, out, "</td>\n                    </tr>\n                    <tr>\n                      <td height=\'1\' bgcolor=\'d4d4d4\'>", _wl_block138Bytes);
            out.print( String.valueOf( ctx.getImageString(ResourceList.ADMINISTRATION_IMAGE_SPACER, 1, 1, null)));
            _writeText(response, out, "</td>\n                    </tr>\n                    <tr>\n                      <td height=\'16\' bgcolor=\'c4c4c4\' nowrap valign=\'middle\' align=\'center\'><font color=\'#000000\' face=\'Arial, Helvetica, sans-serif\' size=\'1\'>\n", _wl_block139Bytes);

 out.println( ( specType.equals(SpecTypeEnum.MKT_SPEC_ENUM.db) ? "<b><font color=#FF0000>" : "" )); 
 out.println(ctx.getMessage(ResourceList.CATALOG_INFO_DESTINATION).toString());
 out.println( ( specType.equals(SpecTypeEnum.MKT_SPEC_ENUM.db) ? "</font></b>" : "" )); 

            _writeText(response, out, "\n</font></td>\n                    </tr>\n                    <tr>\n                      <td height=\'1\' bgcolor=\'949494\'>", _wl_block140Bytes);
            out.print( String.valueOf( ctx.getImageString(ResourceList.ADMINISTRATION_IMAGE_SPACER, 1, 1, null)));
            _writeText(response, out, "</td>\n                    </tr>\n                    <tr>\n                      <td height=\'1\' bgcolor=\'545454\'>", _wl_block141Bytes);
            out.print( String.valueOf( ctx.getImageString(ResourceList.ADMINISTRATION_IMAGE_SPACER, 1, 1, null)));
            _writeText(response, out, "</td>\n                    </tr>\n                  </table>\n", _wl_block142Bytes);
 out.println("</a>") ; 
            _writeText(response, out, "\n                </td>\n                <td width=25%>\n", _wl_block143Bytes);

 // Secondary type button; its label comes from CATEGORY_INFO_SECONDARY_SPECS.
 out.println("<a href='#' onclick='submitSpecConsole(\"" + SpecTypeEnum.SECONDARY_SPEC_ENUM.db + "\", \"" + escapeJsString(varalpha) + "\"); return false;'>"); 

            _writeText(response, out, "\n                  <table border=\'0\' cellspacing=\'0\' cellpadding=\'0\' height=\'20\' width=\'100%\' style=\'cursor:hand;\'>\n                    <tr>\n                      <td rowspan=\'5\' width=7>", _wl_block144Bytes);
            out.print( String.valueOf( ctx.getImageString(ResourceList.CATALOG_IMAGE_TYPE_PICKER_CATEGORY, 26, 20, 0)));
            _writeText(response, out, "</td>\n                      <td height=\'1\' bgcolor=\'e4e4e4\'>", _wl_block145Bytes);
            out.print( String.valueOf( ctx.getImageString(ResourceList.ADMINISTRATION_IMAGE_SPACER, 1, 1, null)));
            _writeText(response, out, "</td>\n                      <td rowspan=\'5\' width=7>", _wl_block146Bytes);
            out.print( String.valueOf( ctx.getImageString(ResourceList.CATALOG_IMAGE_TYPE_PICKER_RIGHT, 7, 20, 0)));
            _writeText(response, out, "</td>\n                    </tr>\n                    <tr>\n                      <td height=\'1\' bgcolor=\'d4d4d4\'>", _wl_block147Bytes);
            out.print( String.valueOf( ctx.getImageString(ResourceList.ADMINISTRATION_IMAGE_SPACER, 1, 1, null)));
            _writeText(response, out, "</td>\n                    </tr>\n                    <tr>\n                      <td height=\'16\' bgcolor=\'c4c4c4\' nowrap valign=\'middle\' align=\'center\'><font color=\'#000000\' face=\'Arial, Helvetica, sans-serif\' size=\'1\'>\n", _wl_block148Bytes);
 out.println( ( specType.equals(SpecTypeEnum.SECONDARY_SPEC_ENUM.db) ? "<b><font color=#FF0000>" : "" )); 
 out.println(ctx.getMessage(ResourceList.CATEGORY_INFO_SECONDARY_SPECS).toString());
 out.println( ( specType.equals(SpecTypeEnum.SECONDARY_SPEC_ENUM.db) ? "</font></b>" : "" )); 

            _writeText(response, out, "\n</font></td>\n                    </tr>\n                    <tr>\n                      <td height=\'1\' bgcolor=\'949494\'>", _wl_block149Bytes);
            out.print( String.valueOf( ctx.getImageString(ResourceList.ADMINISTRATION_IMAGE_SPACER, 1, 1, null)));
            _writeText(response, out, "</td>\n                    </tr>\n                    <tr>\n                      <td height=\'1\' bgcolor=\'545454\'>", _wl_block150Bytes);
            out.print( String.valueOf( ctx.getImageString(ResourceList.ADMINISTRATION_IMAGE_SPACER, 1, 1, null)));
            _writeText(response, out, "</td>\n                    </tr>\n                  </table>\n", _wl_block151Bytes);
 out.println("</a>") ; 
            _writeText(response, out, "\n                </td>\n                <td width=25%>\n", _wl_block152Bytes);
 // Sub-spec type button.
 out.println("<a href='#' onclick='submitSpecConsole(\"" + SpecTypeEnum.SUB_SPEC_ENUM.db + "\", \"" + escapeJsString(varalpha) + "\"); return false;'>"); 
            _writeText(response, out, "\n                  <table border=\'0\' cellspacing=\'0\' cellpadding=\'0\' height=\'20\' width=\'100%\' style=\'cursor:hand;\'>\n                    <tr>\n                      <td rowspan=\'5\' width=7>", _wl_block153Bytes);
            out.print( String.valueOf( ctx.getImageString(ResourceList.CATALOG_IMAGE_TYPE_PICKER_SUBSPECS, 26, 20, 0)));
            _writeText(response, out, "</td>\n                      <td height=\'1\' bgcolor=\'e4e4e4\'>", _wl_block154Bytes);
            out.print( String.valueOf( ctx.getImageString(ResourceList.ADMINISTRATION_IMAGE_SPACER, 1, 1, null)));
            _writeText(response, out, "</td>\n                      <td rowspan=\'5\' width=7>", _wl_block155Bytes);
            out.print( String.valueOf( ctx.getImageString(ResourceList.CATALOG_IMAGE_TYPE_PICKER_RIGHT, 7, 20, 0)));
            _writeText(response, out, "</td>\n                    </tr>\n                    <tr>\n                      <td height=\'1\' bgcolor=\'d4d4d4\'>", _wl_block156Bytes);
            out.print( String.valueOf( ctx.getImageString(ResourceList.ADMINISTRATION_IMAGE_SPACER, 1, 1, null)));
            _writeText(response, out, "</td>\n                    </tr>\n                    <tr>\n                      <td height=\'16\' bgcolor=\'c4c4c4\' nowrap valign=\'middle\' align=\'center\'><font color=\'#000000\' face=\'Arial, Helvetica, sans-serif\' size=\'1\'>\n\n", _wl_block157Bytes);

 out.println( ( specType.equals(SpecTypeEnum.SUB_SPEC_ENUM.db) ? "<b><font color=#FF0000>" : "" )); 
 out.println(ctx.getMessage(ResourceList.CATEGORY_INFO_SUB_SPEC).toString());
 out.println( ( specType.equals(SpecTypeEnum.SUB_SPEC_ENUM.db) ? "</font></b>" : "" )); 

            _writeText(response, out, "\n</font></td>\n                    </tr>\n                    <tr>\n                      <td height=\'1\' bgcolor=\'949494\'>", _wl_block158Bytes);
            out.print( String.valueOf( ctx.getImageString(ResourceList.ADMINISTRATION_IMAGE_SPACER, 1, 1, null)));
            _writeText(response, out, "</td>\n                    </tr>\n                    <tr>\n                      <td height=\'1\' bgcolor=\'545454\'>", _wl_block159Bytes);
            out.print( String.valueOf( ctx.getImageString(ResourceList.ADMINISTRATION_IMAGE_SPACER, 1, 1, null)));
            _writeText(response, out, "</td>\n                    </tr>\n                  </table>\n", _wl_block160Bytes);
 out.println("</a>") ; 
            _writeText(response, out, "\n                </td>\n                <td width=25%>\n", _wl_block161Bytes);
 // Script-input type button, the last of six in the picker row.
 out.println("<a href='#' onclick='submitSpecConsole(\"" + SpecTypeEnum.SCRIPT_INPUT_SPEC_ENUM.db + "\", \"" + escapeJsString(varalpha) + "\"); return false;'>"); 
            _writeText(response, out, "\n                  <table border=\'0\' cellspacing=\'0\' cellpadding=\'0\' height=\'20\' width=\'100%\' style=\'cursor:hand;\'>\n                    <tr>\n                      <td rowspan=\'5\' width=7>", _wl_block162Bytes);
            out.print( String.valueOf( ctx.getImageString(ResourceList.CATALOG_IMAGE_TYPE_PICKER_SCRIPT, 26, 20, 0)));
            _writeText(response, out, "</td>\n                      <td height=\'1\' bgcolor=\'e4e4e4\'>", _wl_block163Bytes);
            out.print( String.valueOf( ctx.getImageString(ResourceList.ADMINISTRATION_IMAGE_SPACER, 1, 1, null)));
            _writeText(response, out, "</td>\n                      <td rowspan=\'5\' width=7>", _wl_block164Bytes);
            out.print( String.valueOf( ctx.getImageString(ResourceList.CATALOG_IMAGE_TYPE_PICKER_RIGHT, 7, 20, 0)));
            _writeText(response, out, "</td>\n                    </tr>\n                    <tr>\n                      <td height=\'1\' bgcolor=\'d4d4d4\'>", _wl_block165Bytes);
            out.print( String.valueOf( ctx.getImageString(ResourceList.ADMINISTRATION_IMAGE_SPACER, 1, 1, null)));
            _writeText(response, out, "</td>\n                    </tr>\n                    <tr>\n                      <td height=\'16\' bgcolor=\'c4c4c4\' nowrap valign=\'middle\' align=\'center\'><font color=\'#000000\' face=\'Arial, Helvetica, sans-serif\' size=\'1\'>\n", _wl_block166Bytes);
 out.println( ( specType.equals(SpecTypeEnum.SCRIPT_INPUT_SPEC_ENUM.db) ? "<b><font color=#FF0000>" : "" )); 
 out.println(ctx.getMessage(ResourceList.QUEUE_INFO_SCRIPT).toString());
 out.println( ( specType.equals(SpecTypeEnum.SCRIPT_INPUT_SPEC_ENUM.db) ? "</font></b>" : "" )); 

            _writeText(response, out, "\n</font></td>\n                    </tr>\n                    <tr>\n                      <td height=\'1\' bgcolor=\'949494\'>", _wl_block167Bytes);
            out.print( String.valueOf( ctx.getImageString(ResourceList.ADMINISTRATION_IMAGE_SPACER, 1, 1, null)));
            _writeText(response, out, "</td>\n                    </tr>\n                    <tr>\n                      <td height=\'1\' bgcolor=\'545454\'>", _wl_block168Bytes);
            out.print( String.valueOf( ctx.getImageString(ResourceList.ADMINISTRATION_IMAGE_SPACER, 1, 1, null)));
            _writeText(response, out, "</td>\n                    </tr>\n                  </table>\n", _wl_block169Bytes);
 out.println("</a>"); 
            _writeText(response, out, "\n                </td>\n              </tr>\n            </table>\n", _wl_block170Bytes);
 // Comma-separated letters from the message bundle. The value "n/a" hides the alphabet bar for
 // locales without a letter list.
 String varalphas = ctx.getMessage(ResourceList.CONSOLE_INFO_ORDERED_ALPHABETS_CSV).toString();
        if (!varalphas.equals("n/a")) {
 String token = "";
    String fullToken = "";
    StringTokenizer st = new StringTokenizer(varalphas, ",");

            _writeText(response, out, "\n\n            <table width=\'100%\' border=\'0\' cellspacing=\'0\' cellpadding=\'1\'>\n              <tr>\n                <td>\n                  <table width=\'100%\' border=\'0\' cellspacing=\'0\' cellpadding=\'0\' height=\'20\'>\n                    <tr>\n                      <td rowspan=\'5\' width=20>", _wl_block171Bytes);
            out.print( String.valueOf( ctx.getImageString(ResourceList.CATALOG_IMAGE_TYPE_PICKER_ABC, 20, 20, 0)));
            _writeText(response, out, "</td>\n                      <td height=\'1\' bgcolor=\'e4e4e4\'>", _wl_block172Bytes);
            out.print( String.valueOf( ctx.getImageString(ResourceList.ADMINISTRATION_IMAGE_SPACER, 1, 1, null)));
            _writeText(response, out, "</td>\n                      <td rowspan=\'5\' width=20>", _wl_block173Bytes);
            out.print( String.valueOf( ctx.getImageString(ResourceList.CATALOG_IMAGE_TYPE_PICKER_ABC_RIGHT, 20, 20, 0)));
            _writeText(response, out, "</td>\n                    </tr>\n                    <tr>\n                      <td height=\'1\' bgcolor=\'d4d4d4\'>", _wl_block174Bytes);
            out.print( String.valueOf( ctx.getImageString(ResourceList.ADMINISTRATION_IMAGE_SPACER, 1, 1, null)));
            _writeText(response, out, "</td>\n                    </tr>\n                    <tr>\n                      <td height=\'16\' bgcolor=\'c4c4c4\' nowrap valign=\'middle\' align=\'center\'><font color=\'#000000\' face=\'Arial, Helvetica, sans-serif\' size=\'1\'>\n\n", _wl_block175Bytes);
 // "All" link first; it is red when the current filter is "All", which is also the default.
 out.println("<b>.&nbsp;<a href='#' onclick='submitSpecConsole(\"" + escapeJsString(specType) + "\", \"All\"); return false;'>" + ("All".equals(varalpha)?"<font color=#FF0000>":"") + ctx.getMessage(ResourceList.ITEM_INFO_ALL).toString() + ("All".equals(varalpha)?"</font>":"") + "</a>"); 
    // One link per letter in bundle order, each submitting the current type with that letter.
    // Example: "A,B,C" gives links A, B and C between All and Other.
    while (st.hasMoreTokens()) {
            token = st.nextToken();
                fullToken= token + "";
                 out.println("&nbsp;.&nbsp;<a href='#' onclick='submitSpecConsole(\"" + escapeJsString(specType) + "\", \"" + token + "\"); return false;'>"
                                            + (varalpha.equals(fullToken)?"<font color=#FF0000>":"") + token + (varalpha.equals(fullToken)?"</font>":"") + "</a>");
    }
     // "Other" link last; the query above uses a separate method for it.
     out.println("&nbsp;.&nbsp;<a href='#' onclick='submitSpecConsole(\"" + escapeJsString(specType) + "\", \"Other\"); return false;'>" + ("Other".equals(varalpha)?"<font color=#FF0000>":"") + 
            ctx.getMessage(ResourceList.CATEGORY_INFO_OTHER).toString() + ("Other".equals(varalpha)?"</font>":"") + "</a>") ; 
    out.println(".</b>"); 

            _writeText(response, out, "\n\n                      </font></td>\n                    </tr>\n                    <tr>\n                      <td height=\'1\' bgcolor=\'949494\'>", _wl_block176Bytes);
            out.print( String.valueOf( ctx.getImageString(ResourceList.ADMINISTRATION_IMAGE_SPACER, 1, 1, null)));
            _writeText(response, out, "</td>\n                    </tr>\n                    <tr>\n                      <td height=\'1\' bgcolor=\'545454\'>", _wl_block177Bytes);
            out.print( String.valueOf( ctx.getImageString(ResourceList.ADMINISTRATION_IMAGE_SPACER, 1, 1, null)));
            _writeText(response, out, "</td>\n                    </tr>\n                  </table>\n                </td>\n              </tr>\n            </table>\n\n", _wl_block178Bytes);
 } 
            _writeText(response, out, "\n      </td>\n     </tr>\n     </table>\n    </td>\n  </tr>\n  <tr>\n    <td height=\'1\' bgcolor=\'646464\'>", _wl_block179Bytes);
            out.print( String.valueOf( ctx.getImageString(ResourceList.ADMINISTRATION_IMAGE_SPACER, 1, 1, null)));
            _writeText(response, out, "</td>\n  </tr>\n  <tr>\n    <td height=\'1\' bgcolor=\'040404\'>", _wl_block180Bytes);
            out.print( String.valueOf( ctx.getImageString(ResourceList.ADMINISTRATION_IMAGE_SPACER, 1, 1, null)));
            _writeText(response, out, "</td>\n  </tr>\n</table>\n\n\n<!-- ************************************************************** -->\n\n", _wl_block181Bytes);

    // == Table Bean Section
    boolean [] sortFlags = {true, false};
    // Two columns, matching the two cells that displaySpecs writes per row; only the first, the
    // name, is sortable per sortFlags.
    TableBean tImport = new TableBean(
        fuzaoRequest,
        ctx,
        subMenu,
        ctx.getMessage(ResourceList.CATEGORY_INFO_SPECS_CONSOLE).toString(),
        2,
        null,
        null,
        "");
    tImport.setSortColumns(sortFlags);

    // Page size comes from the user setting first, then configuration, then 20. A value that is
    // not a number or is 0 or less also ends at 20; example "abc" parses to -1, which becomes 20.
    String numRowsStr = ctx.getSecurityContext().getUserSettingValue(
        UserSettingEnum.TABLE_ROWS_PER_PAGE_ENUM.db,
        TableRowsPerPageEnum.SPECS_CONSOLE_ENUM.db);
    if (null == numRowsStr)
    {
        numRowsStr = Configuration.getValue(TableRowsPerPageEnum.SPECS_CONSOLE_ENUM.db, "20");
    }
    int numRows = -1;
    try
    {
        numRows = Integer.parseInt(numRowsStr); 
    }
    catch (Exception e)
    {
        numRows = -1;
    }
    if (numRows <= 0)
    {
        numRows = Integer.parseInt("20");
    }
    tImport.setPageSize(numRows);

    boolean hide_show_buttons = true;

            // The table and the buttons are printed between here and block 190, so they sit inside
            // export_many_form.
            _writeText(response, out, "\n\n<br>\n\n<form method=post name=export_many_form action=\'", _wl_block182Bytes);
            out.print( String.valueOf( Tools.getURL(ctx, ResourceList.PAGE_OBJ_IMPEXP_SPEC)));
            _writeText(response, out, "\'  TARGET=\"_blank\">\n<input type=hidden name=doit value=''>\n<input type=hidden name=spec_type value='", _wl_block183Bytes);
            out.print( String.valueOf( escapeHtml(specType)));
            _writeText(response, out, "'>\n<input type=hidden name=alpha value='", _wl_block184Bytes);
            out.print( String.valueOf( escapeHtml(varalpha)));
            _writeText(response, out, "'>\n", _wl_block185Bytes);
            out.print( String.valueOf( back.getIntoForm()));
            _writeText(response, out, "\n\n", _wl_block186Bytes);

    // The spec type string is turned back into its enum for the header label and the actions.
    displaySpecs(ctx, tImport, SpecTypeEnum.getEnumFromDbName(specType), rows, hide_show_buttons);

            // Display tImport table
            out.println(tImport.displayTable());

            // Display buttons    
            out.println("<br>");

            // Filled below only when hide_show_buttons is true; the scroller and display calls
            // both read it.
            ButtonList buttonList = new ButtonList();

            _writeText(response, out, "\n\n", _wl_block187Bytes);

if (hide_show_buttons)
{
    
    // Each button calls a function from block 202 and returns false, so the button itself does not
    // submit a form.
    String export_xml_onclick_js = "onclick='submitExportXMLForm(); return false'";
    String export_xsd_onclick_js = "onclick='submitExportXSDForm(); return false'";
    String import_onclick_js = "onclick='submitImportForm(); return false'";
    String delete_onclick_js = "onclick='submitDeleteForm(); return false'";

    // Select-all checkbox bound to the spec_ids boxes that displaySpecs writes.
    buttonList.addButton(UtilBean.getAllCheckBox(ctx.getMessage(ResourceList.GENERAL_INFO_ALL).toString(), "spec_ids"));
    buttonList.addButton(UtilBean.getSubmitButtonJS(ctx, ctx.getMap(ResourceList.CATALOG_MAP_IMPORT_SPEC), import_onclick_js, true));
    buttonList.addButton(UtilBean.getSubmitButtonJS(ctx, ctx.getMap(ResourceList.CATALOG_MAP_EXPORT_XML), export_xml_onclick_js, true));
    buttonList.addButton(UtilBean.getSubmitButtonJS(ctx, ctx.getMap(ResourceList.CATALOG_MAP_EXPORT_XSD), export_xsd_onclick_js, true));
    // Delete button with the long delete image; the click goes through the check and confirm in
    // submitDeleteForm.
    buttonList.addButton(UtilBean.getSubmitButtonJS(ctx, ctx.getImage(ResourceList.COMMON_IMAGE_DELETE_BUTTON_LONG), delete_onclick_js, true,
        ctx.getMessage(ResourceList.CATALOG_INFO_BUTTON_STRING_DELETE).toString()));
}

            _writeText(response, out, "\n\n", _wl_block188Bytes);
            // The scroller from the look is printed before the buttons, with the same button list.
            out.print( String.valueOf( ctx.getGUIContext().getLook().getScroller(subMenu, buttonList)));
            _writeText(response, out, "\n\n", _wl_block189Bytes);
            out.print( String.valueOf( buttonList.display()));
            _writeText(response, out, "\n\n</form>\n\n<form method=post name=spec_form action='", _wl_block190Bytes);
            out.print( String.valueOf( Tools.getURL(ctx, ResourceList.PAGE_OBJ_SPEC_TREE)));
            _writeText(response, out, "'>\n    <input type=hidden name=doit value=''>\n    <input type=hidden name=specid value=''>\n    <input type=hidden name=spec_type value='", _wl_block191Bytes);
            out.print( String.valueOf( escapeHtml(specType)));
            _writeText(response, out, "'>\n    <input type=hidden name=alpha value='", _wl_block192Bytes);
            out.print( String.valueOf( escapeHtml(varalpha)));
            _writeText(response, out, "'>\n    ", _wl_block193Bytes);
            out.print( String.valueOf( back.getIntoForm()));
            _writeText(response, out, "\n</form>\n\n<form method=post name=export_spec_form action='", _wl_block194Bytes);
            out.print( String.valueOf( Tools.getURL(ctx, ResourceList.PAGE_OBJ_IMPEXP_SPEC)));
            _writeText(response, out, "' TARGET=\"_blank\">\n    <input type=hidden name=doit value=''>\n    <input type=hidden name=spec_id value=''>\n    <input type=hidden name=spec_type value='", _wl_block195Bytes);
            out.print( String.valueOf( escapeHtml(specType)));
            _writeText(response, out, "'>\n    <input type=hidden name=alpha value='", _wl_block196Bytes);
            out.print( String.valueOf( escapeHtml(varalpha)));
            _writeText(response, out, "'>\n    ", _wl_block197Bytes);
            out.print( String.valueOf( back.getIntoForm()));
            _writeText(response, out, "\n</form>\n\n<form method=post name=delete_spec_form action='", _wl_block198Bytes);
            out.print( String.valueOf( Tools.getURL(ctx, ResourceList.PAGE_OBJ_SPECS_CONSOLE)));
            _writeText(response, out, "'>\n    <input type=hidden name=doit value=''>\n    <input type=hidden name=spec_id value=''>\n    <input type=hidden name=spec_type value='", _wl_block199Bytes);
            out.print( String.valueOf( escapeHtml(specType)));
            _writeText(response, out, "'>\n    <input type=hidden name=alpha value='", _wl_block200Bytes);
            out.print( String.valueOf( escapeHtml(varalpha)));
            _writeText(response, out, "'>\n    ", _wl_block201Bytes);
            out.print( String.valueOf( back.getIntoForm()));
            _writeText(response, out, "\n</form>\n\n<script language=\"JavaScript\">\n    function submitExportXMLForm()\n    {\n        // var formObj = document.export_spec_form;\n        var formObj = document.export_many_form;\n        formObj.doit.value = 'exportXML';\n        //formObj.spec_id.value = specId;\n        formObj.submit();\n        return true;\n    }\n    function submitExportXSDForm()\n    {\n        // var formObj = document.export_spec_form;\n        var formObj = document.export_many_form;\n        formObj.doit.value = 'exportXSD';\n        //formObj.spec_id.value = specId;\n        formObj.submit();\n        return true;\n    }\n    function submitImportForm()\n    {\n        var formObj = document.export_spec_form;\n        formObj.doit.value = 'import';\n        formObj.submit();\n        return true;\n    }\n    function submitDeleteForm()\n    {\n        var formObj = document.export_many_form;\n        //i18n_begin bkim 2004-08-31\n        if (checkAtLeastOneCheckBoxIsCheckedOrPopError(formObj.spec_ids, SPEC_CONSOLE.CHECK_SPEC_TO_DELETE_JS))\n    \t\t{\n       \t \tif (confirm(SPEC_CONSOLE.DELETE_SELECTED_SPEC_JS))\n       \t \t{\n       \t//i18n_end\n        \t\tformObj.action = '", _wl_block202Bytes);
            out.print( String.valueOf( Tools.getURL(ctx, ResourceList.PAGE_OBJ_SPECS_CONSOLE)));
            _writeText(response, out, "';\n        \t\tformObj.target = '_self';\n        \t\tformObj.doit.value = 'delete';\n        \t\tformObj.submit();\n        \t\treturn true;\n        \t}\n        }\n    }\n\n    function submitSpecConsole(spec_type, alpha)\n    {\n        var formObj = document.submit_spec_form;\n        formObj.doit.value = 'view';\n        formObj.spec_type.value = spec_type;\n        formObj.alpha.value = alpha;\n        formObj.submit();\n        return true;\n    }\n</script>\n\n", _wl_block203Bytes);
            // Shared forms and scripts that the edit, view and new spec actions in the table
            // submit; each is given the back link so the target page can return here.
            out.print( String.valueOf( EditSpecWA.getFormAndJS(ctx, back) ));
            _writeText(response, out, "\n", _wl_block204Bytes);
            out.print( String.valueOf( ViewSpecWA.getFormAndJS(ctx, back) ));
            _writeText(response, out, "\n", _wl_block205Bytes);
            out.print( String.valueOf( NewSpecWA.getFormAndJS(ctx, back) ));
            _writeText(response, out, "\n\n", _wl_block206Bytes);
            // Form the TableBean uses for paging and sorting, posting back to this page.
            out.print( String.valueOf( TableBean.displayForm(ctx, fuzaoRequest, subMenu, true)));
            _writeText(response, out, "\n\n", _wl_block207Bytes);
            _writeText(response, out, "\n", _wl_block208Bytes);
            _writeText(response, out, "\n", _wl_block209Bytes);
            _writeText(response, out, "\n", _wl_block210Bytes);
            _writeText(response, out, "\n\n\n<!-- start footer -->\n\n", _wl_block211Bytes);

        } // end if (isValid)

        // Closes the body span opened before the validity check, for both the warning and the
        // console branch.
        ctx.getPerfLog().end("Page::Body::" + ctx.getPageURL(subMenu)); 

            _writeText(response, out, "\n\n<script>\nif (null != initialTime)\n{\n  sPerformance = \"[Client (ms): \" + ((new Date()).valueOf() - initialTime) + \"]\\n\";\n}\n", _wl_block212Bytes);

        try
        {
            // Any failure while stopping the timer or recording the time is printed and ignored,
            // so the footer is still written.
            timer.stop();
            out.println("sPerformance += \"[Server (ms): " + timer.getDiff() + "]\";");
            AustinPerformance.update(subMenu, timer.getDiff());
        }
        catch (Throwable t)
        {
            t.printStackTrace();
        }

            _writeText(response, out, "\n// alert(sPerformance);\n</script>\n\n", _wl_block213Bytes);
// Bottom row of the look, written after the timing script and before body closes.
out.println(ctx.getGUIContext().getLook().displayBottomRow(subMenu));

            _writeText(response, out, "       \n\n</body>\n</html>\n", _wl_block214Bytes);
            _writeText(response, out, "\n", _wl_block215Bytes);
            _writeText(response, out, "\n", _wl_block216Bytes);
            _writeText(response, out, "\n", _wl_block217Bytes);
            _writeText(response, out, "\n", _wl_block218Bytes);
            _writeText(response, out, "\n", _wl_block219Bytes);
            _writeText(response, out, "\n", _wl_block220Bytes);
            _writeText(response, out, "\n", _wl_block221Bytes);
            _writeText(response, out, "\n", _wl_block222Bytes);
            _writeText(response, out, "\n", _wl_block223Bytes);
            _writeText(response, out, "\n\n", _wl_block224Bytes);
            _writeText(response, out, "\n", _wl_block225Bytes);

    }
    catch (Throwable ex)
    {
        // By default an error sends the top window to the static error page. A full stack trace
        // replaces that only when exception_visible is "true" and the context is Austin.
        String forward = "<script language=\"JavaScript\">\n" +
                         "top.document.location.href = \"" +
                         Tools.getURL(ctx, ResourceList.PAGE_OBJ_STATIC_ERROR) + "\"\n" +
                         "</script>\n";
        try
        {
            if (!(ex instanceof AustinException))
            { 
                // Throwables other than AustinException are also logged under jsp.footer.
                Logger.getLogger("jsp.footer").error("Not an AustinException", ex);
            }
            if ("true".equals(Configuration.getValue("exception_visible","")) && ctx.isAustin())
            {
                CharArrayWriter cw = null; 
                PrintWriter pw = null;
                cw = new CharArrayWriter(1000);
                pw = new PrintWriter(cw);
                ex.printStackTrace(pw);
                forward = UtilBean.showError(ctx, cw.toString());
                pw.close();
            }
        }
        catch (Throwable t)
        {
        }
        finally 
        {
            // Printed from a finally, so the redirect or the trace is written even if logging
            // itself fails.
            out.println(forward);
        }
    }
    finally
    {
        try
        {
            // Ends the page perf span, then writes the perf log in a fresh transaction of its own;
            // a failure rolls that transaction back and is logged rather than rethrown.
            ctx.getDBContext().cleanUp();
            ctx.getPerfLog().end("Page::" + ctx.getPageURL(subMenu)); 
            ctx.getDBContext().useTransaction();
            ctx.getPerfLog().dump();
            ctx.getDBContext().commit();
        }
        catch (Throwable t)
        {
            ctx.getDBContext().rollback();
            t.printStackTrace();
            Logger.getLogger("jsp.footer").error("Performance: rollback", t);
        }
        finally
        {
            ctx.getDBContext().cleanUp();
        }

        // Runs after every exit through the inner try, including the error path, matching
        // registerJSP above.
        FuzaoThread.unregisterThread();
    }

    // --- Forward if a JSP forward URL is set ---

    if (null != ctx && null != ctx.getGUIContext() && ctx.getGUIContext().isJSPForwardSet() == true)
    {
        // Builds a query string from the forward parameters. The first key gets "?" and the rest
        // "&", in HashMap iteration order. Example: {a=1, b=2} may give "?a=1&b=2" or "?b=2&a=1".
        StringBuffer gotoURL = new StringBuffer("");
        HashMap hmRURL = ctx.getGUIContext().getJSPForwardParams();
        if (null != hmRURL && hmRURL.size() > 0)
        {
            int i = 0;            
            Iterator it = hmRURL.entrySet().iterator();
            while (it.hasNext())
            {
                Map.Entry entry = (Map.Entry)it.next();
                String k = (String)entry.getKey();
                String v = (String)entry.getValue();
                if (i == 0)
                {
                    gotoURL.append(new StringBuffer().append("?").append(k).append("=").append(v).append("").toString());
                }
                else
                {    
                    gotoURL.append(new StringBuffer().append("&").append(k).append("=").append(v).append("").toString());
                }
                i++;
            }
        }
        // The query string is encoded as UTF-8 and the bytes are read back as ISO8859-1, so each
        // non-ASCII character becomes one character per UTF-8 byte; "é" turns into two characters.
        String forwardURL = ctx.getGUIContext().getJSPForwardURL()
            + new String(gotoURL.toString().getBytes("UTF-8"), "ISO8859-1");
        
        // Cleared before forwarding, so later requests with the same context do not forward again.
        ctx.getGUIContext().setJSPForwardURL(null);

                // Discards the page text so the forward target starts with an empty response; this
                // works only while the output has not been flushed.
                out.clear();
                pageContext.forward(forwardURL);
                return;
    }

            _writeText(response, out, "\n", _wl_block226Bytes);
            _writeText(response, out, "\n", _wl_block227Bytes);
            _writeText(response, out, "\n", _wl_block228Bytes);
        } catch (Throwable e) {
            // Pops any nested body writers back to the page writer, so the container's error
            // handling writes to the real response.
            while (out != null && out != __page_out)
                out = pageContext.popBody();
            ((PageContextImpl) pageContext).handlePageException(e);
        }
    }

    /**
     * Returns null for null, and String.valueOf then prints "null". Escapes the five characters
     * that matter in markup. Example: "A&B" becomes "A&amp;B" and "x'y" becomes "x&#39;y".
     */
    private static String escapeHtml(String s)
    {
        if (s == null)
        {
            return null;
        }
        // The buffer starts at the input length and grows when entities are added.
        StringBuffer sb = new StringBuffer(s.length());
        for (int i = 0; i < s.length(); i++)
        {
            char c = s.charAt(i);
            switch (c)
            {
                case '&': sb.append("&amp;"); break;
                case '<': sb.append("&lt;"); break;
                case '>': sb.append("&gt;"); break;
                case '"': sb.append("&quot;"); break;
                case '\'': sb.append("&#39;"); break;
                default: sb.append(c);
            }
        }
        return sb.toString();
    }

    private static String escapeJsString(String s)
    {
        if (s == null)
        {
            return null;
        }
        StringBuffer sb = new StringBuffer(s.length());
        for (int i = 0; i < s.length(); i++)
        {
            char c = s.charAt(i);
            if (Character.isLetterOrDigit(c))
            {
                sb.append(c);
            }
            else
            {
                // A char is 16 bits, so its hex form has one to four digits; the loop below pads
                // it with leading zeros, so "27" becomes "0027".
                String hex = Integer.toHexString(c);
                sb.append("\\u");
                for (int j = hex.length(); j < 4; j++)
                {
                    sb.append('0');
                }
                sb.append(hex);
            }
        }
        return sb.toString();
    }
}
