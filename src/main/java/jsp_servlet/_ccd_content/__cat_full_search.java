/*
 * Renders the catalog full-search page. It finds or creates the session's AustinContext, sends
 * users without a valid login to the login page, checks page access, and writes a header with
 * session keep-alive scripts and the menu path. The body steps through catalog, search-type and
 * parameter-set selectors, then shows either a boolean criteria form or an aggregate string/number
 * form. A full_search or full_aggregate_search request either saves the parameter set or runs the
 * query and lists paged results. A finally block closes the performance log and releases the
 * database context before any pending forward.
 */
package jsp_servlet._ccd_content;

import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import weblogic.servlet.jsp.JspBase;
import weblogic.servlet.jsp.StaleIndicator;
import com.ibm.ccd.common.appsvr.current.context.FuzaoRequest;
import com.ibm.ccd.common.austinBeans.BooleanBean;
import com.ibm.ccd.common.austinBeans.CatalogBean;
import com.ibm.ccd.common.austinBeans.SearchBean;
import com.ibm.ccd.common.austinBeans.SearchParametersBean;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enum_.gen.BasicTypeEnum;
import com.ibm.ccd.common.enum_.gen.DbTypeEnum;
import com.ibm.ccd.common.enum_.gen.DynamicRuleTypeEnum;
import com.ibm.ccd.common.enum_.gen.SearchPredicateEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenCtgCtgCatalogTable;
import com.ibm.ccd.common.gendb.GenSecLogUseractivity;
import com.ibm.ccd.common.gendb.GenSecLogUseractivityTable;
import com.ibm.ccd.common.jspTools.TableBean;
import com.ibm.ccd.common.jspTools.UtilBean;
import com.ibm.ccd.common.locale.AvailableBeanTypes;
import com.ibm.ccd.common.menu.Tools;
import com.ibm.ccd.common.menu.TopMenu2;
import com.ibm.ccd.common.menu.interfaces.IColorScheme;
import com.ibm.ccd.common.screen.AggregateSearchParameters;
import com.ibm.ccd.common.screen.Search;
import com.ibm.ccd.common.security.ObjectActionInfo;
import com.ibm.ccd.common.selectBeans.BackLink;
import com.ibm.ccd.common.selectBeans.ISelectBean;
import com.ibm.ccd.common.selectBeans.SelectBeanManager;
import com.ibm.ccd.common.selectBeans.SelectCtg;
import com.ibm.ccd.common.selectBeans.SelectSearch;
import com.ibm.ccd.common.selectBeans.SelectSearchParameters;
import com.ibm.ccd.common.util.ButtonList;
import com.ibm.ccd.common.util.Checks;
import com.ibm.ccd.common.util.Configuration;
import com.ibm.ccd.common.util.Const;
import com.ibm.ccd.common.util.FuzaoThread;
import com.ibm.ccd.common.util.LocaleUtils;
import com.ibm.ccd.common.util.MultiTypeList;
import com.ibm.ccd.common.util.SessionBeanBasket;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.common.view.HTMLWidget;
import com.ibm.ccd.common.web.webobjects.Form;
import com.ibm.ccd.common.web.webobjects.JSEventHandler;
import com.ibm.ccd.common.web.webobjects.controls.InputCtrl;
import com.ibm.ccd.common.web.webobjects.controls.RadioInputCtrl;
import com.ibm.ccd.common.web.webobjects.controls.SelectInputCtrl;
import com.ibm.ccd.common.web.webobjects.controls.TextInputCtrl;
import com.ibm.ccd.common.web.webobjects.validators.ConditionalValidator;
import com.ibm.ccd.common.web.webobjects.validators.TypeValidator;
import com.ibm.ccd.content.common.ItemDataSource;
import com.ibm.ccd.content.controls.AttributeSelectionCtrl;
import com.ibm.ccd.content.controls.CatalogAttrsCtrl;
import com.ibm.ccd.content.interfaces.ICatalog;
import com.ibm.ccd.content.interfaces.IDynamicSelection;
import com.ibm.ccd.content.view.ItemAction;
import com.ibm.ccd.content.view.ItemSearchView;
import com.ibm.ccd.content.view.ItemSetView;
import com.ibm.ccd.element.common.AttrValue;
import com.ibm.ccd.element.common.CategorySpecAttrib;
import com.ibm.ccd.perf.common.AustinPerformance;
import com.ibm.ccd.perf.common.AustinTimer;
import java.io.CharArrayWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.StringTokenizer;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import weblogic.servlet.jsp.PageContextImpl;

/**
 * Requests are served by _jspService. The class has no instance fields, so everything tied to a
 * user lives in locals and in the session's AustinContext and basket beans. _isStale and
 * _staticIsStale answer the StaleIndicator question from a fixed list of page resources.
 */
public final class __cat_full_search extends JspBase implements StaleIndicator  {

    /**
     * Identifies this page for every lookup a request makes: page URL and id, menu and color
     * scheme, the access check, the activity log row, the title and the performance counters. It
     * is read on every request, so changing it moves all of those together.
     */
    static int subMenu = ResourceList.PAGE_OBJ_CAT_FULL_SEARCH;
    /**
     * Used for number-format problems met while translating the boolean search or reading the
     * aggregate number.
     */
    static Logger logger = Logger.getLogger("jsp.cat_full_search");
    static final String cvsHeader = "$Header: //depot/dev/release/5_2_1/main/src/java/com/ibm/ccd/content/jsp/cat_full_search.jsp#3 $";
    static final String cvsTagName = "$Name:  $";

    /**
     * Starts true and is cleared by _getBytes when the ISO8859_1 charset is unavailable;
     * _writeText then prints strings instead of copying bytes. It must stay declared above the
     * first byte-array field: static initializers run in text order, so a later declaration would
     * set it back to true after _getBytes had cleared it.
     */
    private static boolean _WL_ENCODED_BYTES_OK=true;

    private final static String  _WL_ORIGINAL_ENCODING= "ISO8859_1";

    /**
     * Each _wl_blockN string holds one fixed run of page markup or script, and the matching
     * _wl_blockNBytes holds the same text encoded as ISO8859_1, so _writeText can copy bytes
     * without converting on each request. This first pair is the HTML comment notice at the very
     * top of the response.
     */
    private static final String  _wl_block0 = "<!-- \n-- IBM Confidential\n-- OCO Source Materials\n-- 5724-I68.\n-- (C) Copyright IBM Corp. 2000, 2004 - All Rights Reserved.\n-- US Government Users Restricted Rights - Use, duplication or disclosure \n-- restricted by GSA ADP Schedule Contract with IBM Corp.\n-->\n\n";
    private static final byte[] _wl_block0Bytes = _getBytes("<!-- \n-- IBM Confidential\n-- OCO Source Materials\n-- 5724-I68.\n-- (C) Copyright IBM Corp. 2000, 2004 - All Rights Reserved.\n-- US Government Users Restricted Rights - Use, duplication or disclosure \n-- restricted by GSA ADP Schedule Contract with IBM Corp.\n-->\n\n");

    /**
     * The newline-only blocks keep the line breaks that sit between the page's code sections; they
     * only add whitespace to the response.
     */
    private static final String  _wl_block1 = "\n";
    private static final byte[] _wl_block1Bytes = _getBytes("\n");

    private static final String  _wl_block2 = "\n";
    private static final byte[] _wl_block2Bytes = _getBytes("\n");

    private static final String  _wl_block3 = "\n";
    private static final byte[] _wl_block3Bytes = _getBytes("\n");

    private static final String  _wl_block4 = "\n";
    private static final byte[] _wl_block4Bytes = _getBytes("\n");

    private static final String  _wl_block5 = "\n\n";
    private static final byte[] _wl_block5Bytes = _getBytes("\n\n");

    private static final String  _wl_block6 = "\n";
    private static final byte[] _wl_block6Bytes = _getBytes("\n");

    private static final String  _wl_block7 = "\n";
    private static final byte[] _wl_block7Bytes = _getBytes("\n");

    private static final String  _wl_block8 = "\n";
    private static final byte[] _wl_block8Bytes = _getBytes("\n");

    private static final String  _wl_block9 = "\n";
    private static final byte[] _wl_block9Bytes = _getBytes("\n");

    private static final String  _wl_block10 = "\n";
    private static final byte[] _wl_block10Bytes = _getBytes("\n");

    private static final String  _wl_block11 = "\n";
    private static final byte[] _wl_block11Bytes = _getBytes("\n");

    private static final String  _wl_block12 = "\n";
    private static final byte[] _wl_block12Bytes = _getBytes("\n");

    private static final String  _wl_block13 = "\n";
    private static final byte[] _wl_block13Bytes = _getBytes("\n");

    private static final String  _wl_block14 = "\n";
    private static final byte[] _wl_block14Bytes = _getBytes("\n");

    private static final String  _wl_block15 = "\n";
    private static final byte[] _wl_block15Bytes = _getBytes("\n");

    private static final String  _wl_block16 = "\n";
    private static final byte[] _wl_block16Bytes = _getBytes("\n");

    private static final String  _wl_block17 = "\n";
    private static final byte[] _wl_block17Bytes = _getBytes("\n");

    private static final String  _wl_block18 = "\n";
    private static final byte[] _wl_block18Bytes = _getBytes("\n");

    private static final String  _wl_block19 = "\n";
    private static final byte[] _wl_block19Bytes = _getBytes("\n");

    private static final String  _wl_block20 = "\n\n";
    private static final byte[] _wl_block20Bytes = _getBytes("\n\n");

    private static final String  _wl_block21 = "\n";
    private static final byte[] _wl_block21Bytes = _getBytes("\n");

    private static final String  _wl_block22 = "\n\n";
    private static final byte[] _wl_block22Bytes = _getBytes("\n\n");

    private static final String  _wl_block23 = "\n";
    private static final byte[] _wl_block23Bytes = _getBytes("\n");

    private static final String  _wl_block24 = "\n\n";
    private static final byte[] _wl_block24Bytes = _getBytes("\n\n");

    private static final String  _wl_block25 = "\n";
    private static final byte[] _wl_block25Bytes = _getBytes("\n");

    private static final String  _wl_block26 = "\n\n\n\n\n";
    private static final byte[] _wl_block26Bytes = _getBytes("\n\n\n\n\n");

    private static final String  _wl_block27 = "\n";
    private static final byte[] _wl_block27Bytes = _getBytes("\n");

    private static final String  _wl_block28 = "\n";
    private static final byte[] _wl_block28Bytes = _getBytes("\n");

    private static final String  _wl_block29 = "\n";
    private static final byte[] _wl_block29Bytes = _getBytes("\n");

    private static final String  _wl_block30 = "\n";
    private static final byte[] _wl_block30Bytes = _getBytes("\n");

    private static final String  _wl_block31 = "\n";
    private static final byte[] _wl_block31Bytes = _getBytes("\n");

    private static final String  _wl_block32 = "\n";
    private static final byte[] _wl_block32Bytes = _getBytes("\n");

    private static final String  _wl_block33 = "\n";
    private static final byte[] _wl_block33Bytes = _getBytes("\n");

    private static final String  _wl_block34 = "\n";
    private static final byte[] _wl_block34Bytes = _getBytes("\n");

    private static final String  _wl_block35 = "\n";
    private static final byte[] _wl_block35Bytes = _getBytes("\n");

    private static final String  _wl_block36 = "\n\n";
    private static final byte[] _wl_block36Bytes = _getBytes("\n\n");

    private static final String  _wl_block37 = "\n\n";
    private static final byte[] _wl_block37Bytes = _getBytes("\n\n");

    private static final String  _wl_block38 = "\n";
    private static final byte[] _wl_block38Bytes = _getBytes("\n");

    private static final String  _wl_block39 = "\n";
    private static final byte[] _wl_block39Bytes = _getBytes("\n");

    private static final String  _wl_block40 = "\n";
    private static final byte[] _wl_block40Bytes = _getBytes("\n");

    private static final String  _wl_block41 = "\n";
    private static final byte[] _wl_block41Bytes = _getBytes("\n");

    private static final String  _wl_block42 = "\n\n";
    private static final byte[] _wl_block42Bytes = _getBytes("\n\n");

    private static final String  _wl_block43 = "\n";
    private static final byte[] _wl_block43Bytes = _getBytes("\n");

    private static final String  _wl_block44 = "\n";
    private static final byte[] _wl_block44Bytes = _getBytes("\n");

    private static final String  _wl_block45 = "<!-- \n-- IBM Confidential\n-- OCO Source Materials\n-- 5724-I68.\n-- (C) Copyright IBM Corp. 2000, 2004 - All Rights Reserved.\n-- US Government Users Restricted Rights - Use, duplication or disclosure \n-- restricted by GSA ADP Schedule Contract with IBM Corp.\n--> \n";
    private static final byte[] _wl_block45Bytes = _getBytes("<!-- \n-- IBM Confidential\n-- OCO Source Materials\n-- 5724-I68.\n-- (C) Copyright IBM Corp. 2000, 2004 - All Rights Reserved.\n-- US Government Users Restricted Rights - Use, duplication or disclosure \n-- restricted by GSA ADP Schedule Contract with IBM Corp.\n--> \n");

    private static final String  _wl_block46 = "\n";
    private static final byte[] _wl_block46Bytes = _getBytes("\n");

    private static final String  _wl_block47 = "\n";
    private static final byte[] _wl_block47Bytes = _getBytes("\n");

    private static final String  _wl_block48 = "\n";
    private static final byte[] _wl_block48Bytes = _getBytes("\n");

    private static final String  _wl_block49 = "\n";
    private static final byte[] _wl_block49Bytes = _getBytes("\n");

    private static final String  _wl_block50 = "\n";
    private static final byte[] _wl_block50Bytes = _getBytes("\n");

    private static final String  _wl_block51 = "\n";
    private static final byte[] _wl_block51Bytes = _getBytes("\n");

    private static final String  _wl_block52 = "\n";
    private static final byte[] _wl_block52Bytes = _getBytes("\n");

    private static final String  _wl_block53 = "\n";
    private static final byte[] _wl_block53Bytes = _getBytes("\n");

    private static final String  _wl_block54 = "\n";
    private static final byte[] _wl_block54Bytes = _getBytes("\n");

    private static final String  _wl_block55 = "\n";
    private static final byte[] _wl_block55Bytes = _getBytes("\n");

    private static final String  _wl_block56 = "\n";
    private static final byte[] _wl_block56Bytes = _getBytes("\n");

    private static final String  _wl_block57 = "\n";
    private static final byte[] _wl_block57Bytes = _getBytes("\n");

    private static final String  _wl_block58 = "\n";
    private static final byte[] _wl_block58Bytes = _getBytes("\n");

    private static final String  _wl_block59 = "\n";
    private static final byte[] _wl_block59Bytes = _getBytes("\n");

    /**
     * Pulls in the tools include script ahead of the page's own scripts; it is written only after
     * the login check has passed.
     */
    private static final String  _wl_block60 = "\n\n\n<!-- i18n_begin by devuser1, 2004-07-19 -->\n\n<script src=\"/js/includefiles/js/tools_js_include.jsp\"></script>\t\n<!-- i18n_end by devuser1, 2004-07-19 -->\n\n";
    private static final byte[] _wl_block60Bytes = _getBytes("\n\n\n<!-- i18n_begin by devuser1, 2004-07-19 -->\n\n<script src=\"/js/includefiles/js/tools_js_include.jsp\"></script>\t\n<!-- i18n_end by devuser1, 2004-07-19 -->\n\n");

    private static final String  _wl_block61 = "\n";
    private static final byte[] _wl_block61Bytes = _getBytes("\n");

    private static final String  _wl_block62 = "\n";
    private static final byte[] _wl_block62Bytes = _getBytes("\n");

    /**
     * Opens the client script that shows a select box's chosen option text in a popup. The
     * request's fontStyle attribute is printed right after this block, inside the td tag, and
     * _wl_block64 closes the tag and the function.
     */
    private static final String  _wl_block63 = "\n\n<script>var initialTime = (new Date()).valueOf();</script>\n\n\n<script language=\"JavaScript\">\n    var pagectx = new Object();\n    // i18n_begin by devuser2, 2004-07-12\n    var oPopup = window.createPopup();\nfunction show(obj)\n{   \n    \n    var display='<table><tr><td nowrap ";
    private static final byte[] _wl_block63Bytes = _getBytes("\n\n<script>var initialTime = (new Date()).valueOf();</script>\n\n\n<script language=\"JavaScript\">\n    var pagectx = new Object();\n    // i18n_begin by devuser2, 2004-07-12\n    var oPopup = window.createPopup();\nfunction show(obj)\n{   \n    \n    var display='<table><tr><td nowrap ");

    /**
     * Finishes show(): the popup is first shown at zero width to read its scrollWidth, hidden
     * again, then shown at the mouse offsets with that width and a height of 25. It also resets
     * initialTime, which the footer script uses to measure client render time.
     */
    private static final String  _wl_block64 = " style=\"BORDER-RIGHT: black 1px solid; PADDING-RIGHT: 0px; BORDER-TOP: black 1px solid; PADDING-LEFT: 0px; FILTER: progid:DXImageTransform.Microsoft.Gradient(GradientType=0, StartColorStr=#F3F3D8, EndColorStr=#FFFFFF); LEFT: 0px; PADDING-BOTTOM: 0px; FONT: 10pt; BORDER-LEFT: black 1px solid;  PADDING-TOP: 0px; BORDER-BOTTOM: black 1px solid; POSITION: absolute; TOP: 0px; \"/>';     \n    display+=obj.options[obj.selectedIndex].text;\n    display+='</td></tr></table>';\n    oPopup.document.body.innerHTML =display; \n    var popupBody = oPopup.document.body; \n    // The following popup object is used only to detect what height the\n    // displayed popup object should be using the scrollHeight property.\n    // This is important because the size of the popup object varies\n    // depending on the length of the definition text. This first\n    // popup object is not seen by the user.\n    oPopup.show(0, 0, 0, 25); \n    var realWidth= popupBody.scrollWidth;\n    // Hides the dimension detector popup object.\n    oPopup.hide(); \n    \n    var lefter2 = event.offsetY+0;\n    var topper2 = event.offsetX+0; \n    oPopup.show(topper2, lefter2,realWidth, 25, obj);\n}\n//i18n_end\n</script>\n\n\n<script>var initialTime = (new Date()).valueOf();</script>\n";
    private static final byte[] _wl_block64Bytes = _getBytes(" style=\"BORDER-RIGHT: black 1px solid; PADDING-RIGHT: 0px; BORDER-TOP: black 1px solid; PADDING-LEFT: 0px; FILTER: progid:DXImageTransform.Microsoft.Gradient(GradientType=0, StartColorStr=#F3F3D8, EndColorStr=#FFFFFF); LEFT: 0px; PADDING-BOTTOM: 0px; FONT: 10pt; BORDER-LEFT: black 1px solid;  PADDING-TOP: 0px; BORDER-BOTTOM: black 1px solid; POSITION: absolute; TOP: 0px; \"/>';     \n    display+=obj.options[obj.selectedIndex].text;\n    display+='</td></tr></table>';\n    oPopup.document.body.innerHTML =display; \n    var popupBody = oPopup.document.body; \n    // The following popup object is used only to detect what height the\n    // displayed popup object should be using the scrollHeight property.\n    // This is important because the size of the popup object varies\n    // depending on the length of the definition text. This first\n    // popup object is not seen by the user.\n    oPopup.show(0, 0, 0, 25); \n    var realWidth= popupBody.scrollWidth;\n    // Hides the dimension detector popup object.\n    oPopup.hide(); \n    \n    var lefter2 = event.offsetY+0;\n    var topper2 = event.offsetX+0; \n    oPopup.show(topper2, lefter2,realWidth, 25, obj);\n}\n//i18n_end\n</script>\n\n\n<script>var initialTime = (new Date()).valueOf();</script>\n");

    /**
     * The html tag is split so dir="RTL" (_wl_block66) can be put in for bidirectional locales
     * before _wl_block67 closes the tag and opens the head.
     */
    private static final String  _wl_block65 = "\n\n<html ";
    private static final byte[] _wl_block65Bytes = _getBytes("\n\n<html ");

    private static final String  _wl_block66 = " dir=\"RTL\" ";
    private static final byte[] _wl_block66Bytes = _getBytes(" dir=\"RTL\" ");

    private static final String  _wl_block67 = ">\n<head>\n<title>";
    private static final byte[] _wl_block67Bytes = _getBytes(">\n<head>\n<title>");

    /**
     * The page title is printed between _wl_block67 and this block, and Const.CHARSET_VALUE
     * between this block and _wl_block69, so the meta tag names the same charset that
     * setContentType sent.
     */
    private static final String  _wl_block68 = "</title>\n<LINK rel=\"stylesheet\" type=\"text/css\" href=\"/help/HelpStyle.css\">\n<meta http-equiv=\"Content-Type\" content=\"text/html; charset=";
    private static final byte[] _wl_block68Bytes = _getBytes("</title>\n<LINK rel=\"stylesheet\" type=\"text/css\" href=\"/help/HelpStyle.css\">\n<meta http-equiv=\"Content-Type\" content=\"text/html; charset=");

    private static final String  _wl_block69 = "\">\n\n";
    private static final byte[] _wl_block69Bytes = _getBytes("\">\n\n");

    private static final String  _wl_block70 = "\n<script src=\"/js/tools.js\"></script>\n\n";
    private static final byte[] _wl_block70Bytes = _getBytes("\n<script src=\"/js/tools.js\"></script>\n\n");

    /**
     * Menu scripts and skins; the 250 ms show and close delays apply to every Menu object on the
     * page.
     */
    private static final String  _wl_block71 = "\n<script type=\"text/javascript\" src=\"/menu4/js/poslib.js\"></script>\n<script type=\"text/javascript\" src=\"/menu4/js/scrollbutton.js\"></script>\n<script type=\"text/javascript\" src=\"/menu4/js/menu4.js\"></script>\n\n<link type=\"text/css\" rel=\"StyleSheet\" href=\"/menu4/skins/winclassic.css\" />\n<link type=\"text/css\" rel=\"StyleSheet\" href=\"/menu4/skins/winxp.css\" />\n\n<script>\nfunction nyi() { alert('not yet implemented');}\nMenu.prototype.cssFile = \"/menu4/skins/winxp.css\";\n//Menu.prototype.mouseHoverDisabled = true;\nMenu.prototype.showTimeout = 250;\nMenu.prototype.closeTimeout = 250;\n</script>\n\n\n";
    private static final byte[] _wl_block71Bytes = _getBytes("\n<script type=\"text/javascript\" src=\"/menu4/js/poslib.js\"></script>\n<script type=\"text/javascript\" src=\"/menu4/js/scrollbutton.js\"></script>\n<script type=\"text/javascript\" src=\"/menu4/js/menu4.js\"></script>\n\n<link type=\"text/css\" rel=\"StyleSheet\" href=\"/menu4/skins/winclassic.css\" />\n<link type=\"text/css\" rel=\"StyleSheet\" href=\"/menu4/skins/winxp.css\" />\n\n<script>\nfunction nyi() { alert('not yet implemented');}\nMenu.prototype.cssFile = \"/menu4/skins/winxp.css\";\n//Menu.prototype.mouseHoverDisabled = true;\nMenu.prototype.showTimeout = 250;\nMenu.prototype.closeTimeout = 250;\n</script>\n\n\n");

    private static final String  _wl_block72 = "\n\n";
    private static final byte[] _wl_block72Bytes = _getBytes("\n\n");

    private static final String  _wl_block73 = "\n\n";
    private static final byte[] _wl_block73Bytes = _getBytes("\n\n");

    private static final String  _wl_block74 = "\n\n";
    private static final byte[] _wl_block74Bytes = _getBytes("\n\n");

    /**
     * Start of the session keep-alive script. The warning threshold in milliseconds is printed
     * after this block. Blocks 76 to 85, held further down only as byte arrays, carry the rest,
     * with the threshold and the time-out message printed between them.
     */
    private static final String  _wl_block75 = "\n<script language=\"JavaScript\">\n\n\n    setLastPostTime();\n    function resetTrigoSessionIE4()\n    {\n        var timeSinceLastPost = new Date().valueOf() - getLastPostTime();\n        if (timeSinceLastPost >= ";
    private static final byte[] _wl_block75Bytes = _getBytes("\n<script language=\"JavaScript\">\n\n\n    setLastPostTime();\n    function resetTrigoSessionIE4()\n    {\n        var timeSinceLastPost = new Date().valueOf() - getLastPostTime();\n        if (timeSinceLastPost >= ");

    /**
     * The localized time-out message printed after this block becomes the text of the
     * window.confirm call, so it must not contain an unescaped double quote.
     */
    private static final String  _wl_block76 = ")\n        {\n            if (window.confirm(\"";
    private static final byte[] _wl_block76Bytes = _getBytes(")\n        {\n            if (window.confirm(\"");


    /**
     * Byte form of the item-action scripts: delete, bulk edit, clone and add, category tree edit,
     * move or copy, save as static selection, and view or edit. It ends inside the
     * openTrigoPopupWin call, so the select-category page URL printed next becomes the popup
     * address.
     */
    private static final byte[] _wl_block100Bytes = _getBytes("\";\n        if (confirm(msg)) {\n            f.submit();\n        }\n    }\n}\n\n// submit bulk edit\nfunction submit_bulk_edit_items_form() {\n    var ids = check_selected_items();\n    if (ids != '') {\n        var f = document.bulk_edit_item_form;\n        f.pipe_delim_item_ids.value = ids;\n        if (null != document.edit_form && document.edit_form.edit_option.checked)\n            f.doit.value='bulk_edit_icm';\n        else\n            f.doit.value='bulk_edit';\n\n        f.submit();\n    }\n}\n\nfunction submit_bulk_clone_items_form() {\n    var ids = check_selected_items();\n    if (ids != '') {\n        var f = document.bulk_edit_item_form;\n        f.pipe_delim_item_ids.value = ids;\n        if (null != document.clone_form && document.clone_form.clone_option.checked)\n            f.doit.value='bulk_clone_icm';\n        else\n            f.doit.value='bulk_clone';\n        f.submit();\n    }\n}\n\nfunction submit_bulk_add_items_form() {\n    var f = document.bulk_edit_item_form;\n    var g = document.add_form;\n    f.pipe_delim_item_ids.value = 0;\n    f.items_to_add.value = g.add_option.value;\n    f.doit.value = 'bulk_add';\n    f.submit();\n}\n\nfunction submit_category_tree_edit_form()\n{\n    var f = document.category_tree_id_form;\n    var g = document.edit_category_tree_form;\n    var valueList = getSelectedValue(f.category_tree_id).value;\n    var valueArray = new Array();\n    valueArray = valueList.split('|');\n    g.ctr_id.value = valueArray[0];\n    g.submit();\n}\n\n// submit mv/cp\nfunction submit_mv_cp_items_form(sAction) {\n    var ids = check_selected_items();\n    var f = document.category_tree_id_form;\n    var g = document.action_items_form;\n    if (ids != '') {\n        action_name = sAction;\n        var ctr_id = getSelectedValue(f.category_tree_id).value;\n        g.category_tree_id.value = ctr_id;\n        openSelectCategoryWindow(ctr_id);\n    }\n}\n\n\nfunction submit_save_selections_form(allowAppend) {\n    var ids = check_selected_items();\n\n    var append_selection_form = document.append_selection_form;\n    var f = document.category_tree_id_form;\n    var g = document.action_items_form;\n    var h = document.save_as_static_selection_form;\n\n    if(allowAppend)\n    {\n      var appendCB = append_selection_form.checkForAppend;\n      if(null != appendCB && appendCB.checked)\n      {\n          var selectionIndex = append_selection_form.selectionDropDown.selectedIndex;\n\n          h.selection_id.value = append_selection_form.selectionDropDown[selectionIndex].value;\n          h.doit.value = 'append';\n      }\n    }\n\n    if (ids != '') {\n        var valueList = getSelectedValue(f.category_tree_id).value;\n        var valueArray = new Array();\n        valueArray = valueList.split('|');\n        h.catalog_id.value = g.catalog_id.value;\n        h.category_tree_id.value = valueArray[0];\n        h.version_id.value = g.version_id.value;\n        h.selected_item_ids.value = ids;\n        h.submit();\n    }\n}\n\n// submit edit/view\nfunction submit_edit_view_item_form(doit, item_id, version_id) {\n    var f = document.view_edit_item_form;\n    f.doit.value = doit;\n    f.item_id.value = item_id;\n    f.version_id.value = version_id;\n    f.submit();\n}\n\n// js for category selection\nvar select_categories_window = null;\nvar action_name = null;\n\nfunction openSelectCategoryWindow(dst_ctr_id)\n{\n   select_categories_window = openTrigoPopupWin('");

    /**
     * postRes is the callback from the category popup. It closes the popup, rereads the selected
     * items and refuses an empty copy with the message printed after this block. It then picks a
     * confirm text by action_name.
     */
    private static final String _wl_block101 = "?dst_ctr_id=' + dst_ctr_id);\n}\n\nfunction closeWin()\n{\n    if (select_categories_window != null && !select_categories_window.closed)\n    {\n        select_categories_window.close();\n    }\n}\n\nfunction postRes(src_id, dst_category_ids)\n{\n    closeWin();\n    var ids = check_selected_items();\n    if (ids == '')\n        return;\n\n    //quit if its a copy and empty, 'cos it doesn't do anything then!\n    if ((dst_category_ids == '') && (action_name == 'copy')) {\n        alert(\"";
    private static final byte[] _wl_block101Bytes = _getBytes("?dst_ctr_id=' + dst_ctr_id);\n}\n\nfunction closeWin()\n{\n    if (select_categories_window != null && !select_categories_window.closed)\n    {\n        select_categories_window.close();\n    }\n}\n\nfunction postRes(src_id, dst_category_ids)\n{\n    closeWin();\n    var ids = check_selected_items();\n    if (ids == '')\n        return;\n\n    //quit if its a copy and empty, 'cos it doesn't do anything then!\n    if ((dst_category_ids == '') && (action_name == 'copy')) {\n        alert(\"");

    /**
     * The blocks from here to _wl_block105 carry postRes's confirm texts, printed between them in
     * order: uncategorize for a move with no categories, then copy, then recategorize.
     */
    private static final String _wl_block102 = "\");\n        return;\n    }\n    var msg;\n    if ((dst_category_ids == '') && (action_name == 'move')) \n    {\n        msg = \"";
    private static final byte[] _wl_block102Bytes = _getBytes("\");\n        return;\n    }\n    var msg;\n    if ((dst_category_ids == '') && (action_name == 'move')) \n    {\n        msg = \"");

    private static final String _wl_block103 = "\";\n    } \n    else if (action_name == 'copy')\n    {\n        msg = \"";
    private static final byte[] _wl_block103Bytes = _getBytes("\";\n    } \n    else if (action_name == 'copy')\n    {\n        msg = \"");

    private static final String _wl_block104 = "\";\n    }\n    else if (action_name == 'recategorize')\n    {\n        msg = \"";
    private static final byte[] _wl_block104Bytes = _getBytes("\";\n    }\n    else if (action_name == 'recategorize')\n    {\n        msg = \"");

    /**
     * After confirmation postRes maps action_name to the server action: copy to cp_items, move to
     * mv_items, recategorize to recategorize_items. It then submits action_items_form, while any
     * other name shows an error and submits nothing. check_bulk_add_form starts here and takes its
     * required-checkbox message from the next print.
     */
    private static final String _wl_block105 = "\";\n    }\n    else\n    {\n        msg = 'Are you sure you want to ' + action_name + ' the selected item(s) ?';\n    }\n\n    if (confirm(msg)) {\n        var f = document.action_items_form;\n        f.pipe_delim_item_ids.value = ids;\n        if (action_name == 'copy')\n            f.action_doit.value = 'cp_items';\n        else if (action_name == 'move')\n            f.action_doit.value = 'mv_items';\n        else if (action_name == 'recategorize')\n            f.action_doit.value = 'recategorize_items';\n        else {\n            showError('Invalid operation \\\"' + action_name + '\\\"');\n                return;\n        }\n        f.category_id_list.value = dst_category_ids;\n        f.submit();\n    }\n}\n\nfunction check_bulk_edit_form(doit)\n{\n    var f = document.itm_list_form;\n    f.doit.value = doit;\n    if(f.onsubmit())\n        f.submit();\n}\n\nfunction check_bulk_add_form()\n{\n    var f = document.itm_list_form;\n    f.doit.value = 'bulk_add_submit';\n    f.pipe_delim_item_ids.value = '';\n\n    var checkboxes = f.itm_chkbox;\n\n    var length = getLength(checkboxes);\n    var errStr = '';\n\n    errStr += required_checkbox_validator(checkboxes, \"";
    private static final byte[] _wl_block105Bytes = _getBytes("\";\n    }\n    else\n    {\n        msg = 'Are you sure you want to ' + action_name + ' the selected item(s) ?';\n    }\n\n    if (confirm(msg)) {\n        var f = document.action_items_form;\n        f.pipe_delim_item_ids.value = ids;\n        if (action_name == 'copy')\n            f.action_doit.value = 'cp_items';\n        else if (action_name == 'move')\n            f.action_doit.value = 'mv_items';\n        else if (action_name == 'recategorize')\n            f.action_doit.value = 'recategorize_items';\n        else {\n            showError('Invalid operation \\\"' + action_name + '\\\"');\n                return;\n        }\n        f.category_id_list.value = dst_category_ids;\n        f.submit();\n    }\n}\n\nfunction check_bulk_edit_form(doit)\n{\n    var f = document.itm_list_form;\n    f.doit.value = doit;\n    if(f.onsubmit())\n        f.submit();\n}\n\nfunction check_bulk_add_form()\n{\n    var f = document.itm_list_form;\n    f.doit.value = 'bulk_add_submit';\n    f.pipe_delim_item_ids.value = '';\n\n    var checkboxes = f.itm_chkbox;\n\n    var length = getLength(checkboxes);\n    var errStr = '';\n\n    errStr += required_checkbox_validator(checkboxes, \"");

    /**
     * check_bulk_add_form checks each ticked row with check_item_by_row using 1-based row numbers,
     * and submits only when every check adds nothing to errStr. It returns false so the browser's
     * own submit does not also run.
     */
    private static final String _wl_block106 = "\");\n\n    for (var i = 0; i < length; i++)\n    {\n        var obj = getObject(checkboxes,length, i);\n        if(obj.checked) {\n            errStr += check_item_by_row(i+1);\n        }\n    }\n\n    if(errStr == '')\n        f.submit();\n    else\n        showFormError(errStr);\n\n    return false;\n}\n\nfunction check_bulk_clone_form(doit)\n{\n    var f = document.itm_list_form;\n    f.doit.value = doit;\n\n    if(f.onsubmit())\n        f.submit();\n}\n\n</script>\n";
    private static final byte[] _wl_block106Bytes = _getBytes("\");\n\n    for (var i = 0; i < length; i++)\n    {\n        var obj = getObject(checkboxes,length, i);\n        if(obj.checked) {\n            errStr += check_item_by_row(i+1);\n        }\n    }\n\n    if(errStr == '')\n        f.submit();\n    else\n        showFormError(errStr);\n\n    return false;\n}\n\nfunction check_bulk_clone_form(doit)\n{\n    var f = document.itm_list_form;\n    f.doit.value = doit;\n\n    if(f.onsubmit())\n        f.submit();\n}\n\n</script>\n");

    /**
     * linkEdit opens the item browse popup for a link attribute and writes the chosen key into the
     * input with id eleId, firing its onchange. The popup URL is printed right after this block,
     * and ctgName is appended as a UTF-8 encoded query value.
     */
    private static final String _wl_block107 = "\n\n<script src=\"/js/invokeCal.js\"></script>\n<script src=\"/js/modules/utils.js\"></script>\n\n<script language='JavaScript'>\n// used from the browse button of a link attribute (see LinkWidget);\nfunction linkEdit(ctgName, eleId)\n{\n    var doc = document;\n\n    // the input field for the item key\n    var ele = doc.getElementById(eleId);\n\n    // define callback interface\n    var interface = new Object();\n    interface.onItemSelected = function (pk) {\n        ele.value = pk;\n        ele.fireEvent(\"onchange\");\n    };\n\n    var features = \"help:No; resizable: Yes; status: No;dialogHeight:350px;dialogWidth:300px;\";\n    var url = '";
    private static final byte[] _wl_block107Bytes = _getBytes("\n\n<script src=\"/js/invokeCal.js\"></script>\n<script src=\"/js/modules/utils.js\"></script>\n\n<script language='JavaScript'>\n// used from the browse button of a link attribute (see LinkWidget);\nfunction linkEdit(ctgName, eleId)\n{\n    var doc = document;\n\n    // the input field for the item key\n    var ele = doc.getElementById(eleId);\n\n    // define callback interface\n    var interface = new Object();\n    interface.onItemSelected = function (pk) {\n        ele.value = pk;\n        ele.fireEvent(\"onchange\");\n    };\n\n    var features = \"help:No; resizable: Yes; status: No;dialogHeight:350px;dialogWidth:300px;\";\n    var url = '");

    private static final String _wl_block108 = "?ctgName=' + encode_utf8(ctgName);\n\n    openTrigoPopupWin(url, 400, 350, null, null, features, null, null, null, true, interface, true);\n}\n</script>\n\n";
    private static final byte[] _wl_block108Bytes = _getBytes("?ctgName=' + encode_utf8(ctgName);\n\n    openTrigoPopupWin(url, 400, 350, null, null, features, null, null, null, true, interface, true);\n}\n</script>\n\n");

    private static final String _wl_block109 = "\n        ";
    private static final byte[] _wl_block109Bytes = _getBytes("\n        ");

    private static final String _wl_block110 = "\n\n        ";
    private static final byte[] _wl_block110Bytes = _getBytes("\n\n        ");

    private static final String _wl_block111 = "\n";
    private static final byte[] _wl_block111Bytes = _getBytes("\n");

    private static final String _wl_block112 = "\n";
    private static final byte[] _wl_block112Bytes = _getBytes("\n");

    /**
     * Scripts and the opening of full_search_form for the boolean search.
     * submit_save_search_parameters_form copies the typed name into the hidden
     * search_parameters_name, sets save_search_parameters to true and submits, so the server saves
     * the set instead of searching. The form's action URL is printed after this block.
     */
    private static final String _wl_block113 = "\n\n<script src=\"/js/includefiles/ccd_content/cat_full_search_criteria_widget_jsp_include_include.jsp\" ></script>\n<script src=\"/js/includefiles/ccd_content/cat_full_aggregate_search_criteria_widget_jsp_include_include.jsp\" ></script>\n\n\n\n<script>\n\nfunction submit_save_as_dynamic_selection_form()\n{\n    var formObj = document.save_as_dynamic_selection_form;\n    formObj.submit();\n    return true;\n}\n\nfunction submit_save_search_parameters_form()\n{\n    //i18n_begin by jdoe\n    //var s = checkText(document.search_parameters_add_form.add_option, LOOKUP_INFO_SRCH_PARAMETER_SET_NAME_JS);\n    var s = checkText(document.search_parameters_add_form.add_option, CAT_FULL_SEARCH_CRITERIA_WIDGET.SRCH_PARAMETER_SET_NAME_JS);\n    //i18n_end\n    \n    if (s != \"\")\n    {\n        showFormError(s);\n        return false;\n    }\n    var formObj = document.full_search_form;\n    formObj.search_parameters_name.value = document.search_parameters_add_form.add_option.value;\n    formObj.save_search_parameters.value = 'true';\n    //if (check_full_search_form())\n    {\n        document.full_search_form.submit();\n    }\n    return false;\n}\n\n</script>\n\n\n\n\n<form method='post' name='full_search_form' action=\"";
    private static final byte[] _wl_block113Bytes = _getBytes("\n\n<script src=\"/js/includefiles/ccd_content/cat_full_search_criteria_widget_jsp_include_include.jsp\" ></script>\n<script src=\"/js/includefiles/ccd_content/cat_full_aggregate_search_criteria_widget_jsp_include_include.jsp\" ></script>\n\n\n\n<script>\n\nfunction submit_save_as_dynamic_selection_form()\n{\n    var formObj = document.save_as_dynamic_selection_form;\n    formObj.submit();\n    return true;\n}\n\nfunction submit_save_search_parameters_form()\n{\n    //i18n_begin by jdoe\n    //var s = checkText(document.search_parameters_add_form.add_option, LOOKUP_INFO_SRCH_PARAMETER_SET_NAME_JS);\n    var s = checkText(document.search_parameters_add_form.add_option, CAT_FULL_SEARCH_CRITERIA_WIDGET.SRCH_PARAMETER_SET_NAME_JS);\n    //i18n_end\n    \n    if (s != \"\")\n    {\n        showFormError(s);\n        return false;\n    }\n    var formObj = document.full_search_form;\n    formObj.search_parameters_name.value = document.search_parameters_add_form.add_option.value;\n    formObj.save_search_parameters.value = 'true';\n    //if (check_full_search_form())\n    {\n        document.full_search_form.submit();\n    }\n    return false;\n}\n\n</script>\n\n\n\n\n<form method='post' name='full_search_form' action=\"");

    /**
     * The action ends in #results so the browser scrolls to the results anchor, and doit
     * full_search makes the next request run the boolean search.
     */
    private static final String _wl_block114 = "#results\">\n<input type='hidden' name='doit' value='full_search'>\n<input type='hidden' name='sequence' value='2'>\n";
    private static final byte[] _wl_block114Bytes = _getBytes("#results\">\n<input type='hidden' name='doit' value='full_search'>\n<input type='hidden' name='sequence' value='2'>\n");

    private static final String _wl_block115 = "\n";
    private static final byte[] _wl_block115Bytes = _getBytes("\n");

    private static final String _wl_block116 = "\n    ";
    private static final byte[] _wl_block116Bytes = _getBytes("\n    ");

    /**
     * The current d_rule is echoed, HTML-escaped, between these blocks. The two empty fields after
     * it are filled only by submit_save_search_parameters_form.
     */
    private static final String _wl_block117 = "\n    <input type=hidden name='d_rule' value=\"";
    private static final byte[] _wl_block117Bytes = _getBytes("\n    <input type=hidden name='d_rule' value=\"");

    private static final String _wl_block118 = "\">\n    <input type=hidden name='search_parameters_name' value=\"\">\n    <input type=hidden name='save_search_parameters' value=\"\">\n\n</form>\n\n";
    private static final byte[] _wl_block118Bytes = _getBytes("\">\n    <input type=hidden name='search_parameters_name' value=\"\">\n    <input type=hidden name='save_search_parameters' value=\"\">\n\n</form>\n\n");

    /**
     * addAttribute checks a hidden control for text before submitting add_attr_form. The criteria
     * form's validation code is printed after this block, and _wl_block120 closes the script.
     */
    private static final String _wl_block119 = "\n\n<script language=\"JavaScript\">\n\n    function addAttribute(ctrlHandle)\n    {\n\n        if(ctrlHandle.type == \"hidden\")\n        {\n            //i18n_begin changed by jdoe\n            //var s = checkText(ctrlHandle, CATALOG_INFO_ADD_SEARCH_ATTRIBUTE_JS);\n            var s = checkText(ctrlHandle, CAT_FULL_SEARCH_CRITERIA_WIDGET.ADD_SEARCH_ATTRIBUTE_JS);   \n\n            if(s != \"\")\n            {\n                showError(s);\n                return;\n            }\n        }\n\n        document.forms.add_attr_form.submit();\n    }\n\n    ";
    private static final byte[] _wl_block119Bytes = _getBytes("\n\n<script language=\"JavaScript\">\n\n    function addAttribute(ctrlHandle)\n    {\n\n        if(ctrlHandle.type == \"hidden\")\n        {\n            //i18n_begin changed by jdoe\n            //var s = checkText(ctrlHandle, CATALOG_INFO_ADD_SEARCH_ATTRIBUTE_JS);\n            var s = checkText(ctrlHandle, CAT_FULL_SEARCH_CRITERIA_WIDGET.ADD_SEARCH_ATTRIBUTE_JS);   \n\n            if(s != \"\")\n            {\n                showError(s);\n                return;\n            }\n        }\n\n        document.forms.add_attr_form.submit();\n    }\n\n    ");

    private static final String _wl_block120 = "\n</script>\n\n\n";
    private static final byte[] _wl_block120Bytes = _getBytes("\n</script>\n\n\n");

    private static final String _wl_block121 = "\n";
    private static final byte[] _wl_block121Bytes = _getBytes("\n");

  /**
   * Reports the page stale when any listed resource, the page itself or one of its included
   * fragments, fails the checker's test with the values recorded for it. Checks run in a fixed
   * order and the first stale resource ends the scan. This list and the one in _staticIsStale must
   * stay identical.
   */
  public boolean _isStale() {
    // The servlet context is cast to StaleChecker, so this works only where the container's
    // context implements that interface; elsewhere the cast throws ClassCastException.
    weblogic.servlet.jsp.StaleChecker _stCheck = (weblogic.servlet.jsp.StaleChecker)getServletConfig().getServletContext();
      Object _stDate = null;
	long _oldTime = 0L;

      if (_stCheck.isResourceStale("/ccd_content/cat_full_search.jsp", 1182479470000L,"8.1.2.0","America/Los_Angeles"))
	 return true;
      if (_stCheck.isResourceStale("/utils/login.jsp.include", 1182479443000L,"8.1.2.0","America/Los_Angeles"))
	 return true;
      if (_stCheck.isResourceStale("/utils/header.jsp.include", 1182479443000L,"8.1.2.0","America/Los_Angeles"))
	 return true;
      if (_stCheck.isResourceStale("/utils/menus.jsp.include", 1182479443000L,"8.1.2.0","America/Los_Angeles"))
	 return true;
      if (_stCheck.isResourceStale("/js/itemAction.jsp.include", 1182479441000L,"8.1.2.0","America/Los_Angeles"))
	 return true;
      if (_stCheck.isResourceStale("/ccd_content/cat_full_search_criteria_widget.jsp.include", 1182479470000L,"8.1.2.0","America/Los_Angeles"))
	 return true;
      if (_stCheck.isResourceStale("/ccd_content/cat_full_aggregate_search_criteria_widget.jsp.include", 1182479470000L,"8.1.2.0","America/Los_Angeles"))
	 return true;
      if (_stCheck.isResourceStale("/utils/footer.jsp.include", 1182479443000L,"8.1.2.0","America/Los_Angeles"))
	 return true;
      if (_stCheck.isResourceStale("/utils/login_footer.jsp.include", 1182479443000L,"8.1.2.0","America/Los_Angeles"))
	 return true;
     return false;
  }

  /**
   * Same resource list as _isStale, but the checker is passed in, so it can be asked without an
   * instance of the page.
   */
  public static boolean _staticIsStale(weblogic.servlet.jsp.StaleChecker _stCheck){
      Object _stDate = null;
	long _oldTime = 0L;

      if (_stCheck.isResourceStale("/ccd_content/cat_full_search.jsp", 1182479470000L,"8.1.2.0","America/Los_Angeles"))
	 return true;
      if (_stCheck.isResourceStale("/utils/login.jsp.include", 1182479443000L,"8.1.2.0","America/Los_Angeles"))
	 return true;
      if (_stCheck.isResourceStale("/utils/header.jsp.include", 1182479443000L,"8.1.2.0","America/Los_Angeles"))
	 return true;
      if (_stCheck.isResourceStale("/utils/menus.jsp.include", 1182479443000L,"8.1.2.0","America/Los_Angeles"))
	 return true;
      if (_stCheck.isResourceStale("/js/itemAction.jsp.include", 1182479441000L,"8.1.2.0","America/Los_Angeles"))
	 return true;
      if (_stCheck.isResourceStale("/ccd_content/cat_full_search_criteria_widget.jsp.include", 1182479470000L,"8.1.2.0","America/Los_Angeles"))
	 return true;
      if (_stCheck.isResourceStale("/ccd_content/cat_full_aggregate_search_criteria_widget.jsp.include", 1182479470000L,"8.1.2.0","America/Los_Angeles"))
	 return true;
      if (_stCheck.isResourceStale("/utils/footer.jsp.include", 1182479443000L,"8.1.2.0","America/Los_Angeles"))
	 return true;
      if (_stCheck.isResourceStale("/utils/login_footer.jsp.include", 1182479443000L,"8.1.2.0","America/Los_Angeles"))
	 return true;
     return false;
  }
  /**
   * Writes one fixed text block. When the bytes were built and the response charset is one that
   * _hasEncodingChanged accepts, the bytes go straight to the ByteWriter. Otherwise the string is
   * printed, and the writer encodes it with the response charset.
   */
  private final static void _writeText(javax.servlet.ServletResponse response,
      javax.servlet.jsp.JspWriter out,String s,byte b[])
      throws java.io.IOException  {
    // The test runs on every call because the charset can change after the first write:
    // _jspService sets the content type after several blocks have already gone out.
    if (_WL_ENCODED_BYTES_OK && !_hasEncodingChanged(response)){
      ((weblogic.servlet.jsp.ByteWriter)out).write(b,s);
    }else{ out.print(s);  }
  }

  /**
   * Returns false when the response charset is ISO-8859-1, Cp1252, ISO8859_1 or ASCII, meaning the
   * stored bytes may be used. Any other name, and a null encoding, returns true. With UTF-8, for
   * example, every block is printed as a string.
   */
  private final static boolean _hasEncodingChanged(javax.servlet.ServletResponse sresponse){
     String encoding = sresponse.getCharacterEncoding();
     if ("ISO-8859-1".equals(encoding) || "Cp1252".equals(encoding) || "ISO8859_1".equals(encoding) || "ASCII".equals(encoding)){
         return false;
     }else if ("ISO8859_1".equals(encoding)){
         return false;
     }else{
         return true;
     }
   }

  /**
   * Encodes a block once, at class load. If ISO8859_1 is unsupported it clears
   * _WL_ENCODED_BYTES_OK and returns null; that null array is not written because _writeText
   * checks the flag first.
   */
  private final static byte[] _getBytes(String s){
    try {
      // String.getBytes replaces characters the charset cannot map, so fixed blocks must stay
      // within single-byte Latin-1 text. Text built per request goes through out.print instead.
      return s.getBytes("ISO8859_1");
    }catch (java.io.UnsupportedEncodingException e){
      // encoding unavailable: fall back to printing the strings
      _WL_ENCODED_BYTES_OK = false; return null;
    }
  }

  /**
   * From here on each byte array is built from its own string constant, so the two forms cannot
   * drift apart.
   */
  private final static String _wl_block122     ="\n";
  private final static byte[] _wl_block122Bytes = _getBytes(_wl_block122);

  private final static String _wl_block123     ="\n";
  private final static byte[] _wl_block123Bytes = _getBytes(_wl_block123);

  private final static String _wl_block124     ="\n";
  private final static byte[] _wl_block124Bytes = _getBytes(_wl_block124);

  private final static String _wl_block125     ="\n";
  private final static byte[] _wl_block125Bytes = _getBytes(_wl_block125);

  private final static String _wl_block126     ="\n\n";
  private final static byte[] _wl_block126Bytes = _getBytes(_wl_block126);

  /**
   * Loads the aggregate-criteria script for the aggregate form. The boolean branch's _wl_block113
   * loads it as well, next to the boolean criteria script.
   */
  private final static String _wl_block127     ="\n<script src=\"/js/includefiles/ccd_content/cat_full_aggregate_search_criteria_widget_jsp_include_include.jsp\" ></script>\n";
  private final static byte[] _wl_block127Bytes = _getBytes(_wl_block127);

  private final static String _wl_block128     ="\n\n\n\n";
  private final static byte[] _wl_block128Bytes = _getBytes(_wl_block128);

  /**
   * submit_full_aggregate_search_form_button requires a ticked include radio, a value for the
   * chosen type and at least one selected attribute. It relies on radio order: index 0 is the
   * string row and index 1 the number row. With the number radio ticked, selected is 1 and an
   * empty number_search_string stops the submit.
   */
  private final static String _wl_block129     ="\n\n<script>\n\n\n\nfunction submit_full_aggregate_search_form_button()\n{\n   var f = document.full_aggregate_search_form;\n\n   var cb = f.include;\n   var length = getLength(cb);\n   var selected = -1;\n   for (var i = 0; i < length; i++)\n   {\n       if(getObject(cb, length, i).checked == true)\n       {\n           selected = i;\n       }\n   }\n   if (selected == -1)\n   {\n       //i18n_begin changed by kim\n       //showFormError(CATALOG_INFO_NO_CHECK_BOXES_SELECTED_JS);\n       showFormError(CAT_FULL_AGGREGATE_SEARCH_CRITERIA_WIDGET.NO_CHECKBOXES_SELECTED_JS);\n       //i18n_end\n       return false;\n   }\n\n   if (selected == 0 && f.string_search_string.value == \"\")\n   {\n       //i18n_begin by kim\n       //showFormError(CATALOG_INFO_NO_SEARCH_STRING_SPECIFIED_JS);\n       showFormError(CAT_FULL_AGGREGATE_SEARCH_CRITERIA_WIDGET.NO_SEARCH_STRING_SPECIFIED_JS);\n       //i18n_end\n       \n       return false;\n   }\n\n   if (selected == 1 && f.number_search_string.value == \"\")\n   {\n       \n       //i18n_begin by kim\n       //showFormError(CATALOG_INFO_NO_SEARCH_STRING_SPECIFIED_JS);\n       showFormError(CAT_FULL_AGGREGATE_SEARCH_CRITERIA_WIDGET.NO_SEARCH_STRING_SPECIFIED_JS);\n       //i18n_end\n       return false;\n   }\n\n   var b_any_selected = false;\n   var ctg_level = f.catalog_level_attributes;\n   var cat_level = f.category_level_attributes;\n   if ((ctg_level != null) && (!b_any_selected))\n   {\n       b_any_selected = anyOptionsSelected(ctg_level);\n   }\n   if ((cat_level != null) && (!b_any_selected))\n   {\n       b_any_selected = anyOptionsSelected(cat_level);\n   }\n   if (!b_any_selected)\n   {\n       \n       //i18n_begin by kim\n       //showFormError(CATALOG_INFO_NO_ATTRIBUTES_SELECTED_JS);\n       showFormError(CAT_FULL_AGGREGATE_SEARCH_CRITERIA_WIDGET.NO_ATTRIBUTES_SELECTED_JS);\n       //i18n_end\n       \n       return false;\n   }\n\n   f.submit();\n   return true;\n}\n\n\nfunction save_as_dynamic_selection_form()\n{\n    var formObj = document.save_as_dynamic_selection_form\n    formObj.submit();\n    return true;\n}\n</script>\n\n\n\n<form method='post' name='full_aggregate_search_form'\n      action=\"";
  private final static byte[] _wl_block129Bytes = _getBytes(_wl_block129);

  /**
   * doit full_aggregate_search makes the next request run the aggregate query; the action URL
   * printed before this block is followed by the #results anchor.
   */
  private final static String _wl_block130     ="#results\">\n<input type='hidden' name='doit' value='full_aggregate_search'>\n";
  private final static byte[] _wl_block130Bytes = _getBytes(_wl_block130);

  private final static String _wl_block131     ="\n\n";
  private final static byte[] _wl_block131Bytes = _getBytes(_wl_block131);

  /**
   * Closes full_aggregate_search_form and opens the script into which the form's validation code
   * is printed.
   */
  private final static String _wl_block132     ="\n</form>\n\n<script language=\"JavaScript\">\n";
  private final static byte[] _wl_block132Bytes = _getBytes(_wl_block132);

  private final static String _wl_block133     ="\n</script>\n";
  private final static byte[] _wl_block133Bytes = _getBytes(_wl_block133);

  private final static String _wl_block134     ="\n\n";
  private final static byte[] _wl_block134Bytes = _getBytes(_wl_block134);

  /**
   * save_as_dynamic_selection_form posts the translated rule, a rule name and the catalog id and
   * version to the dynamic selection page. The action URL, rule name, HTML-escaped rule, catalog
   * id and version are printed between these blocks in that order.
   */
  private final static String _wl_block135     ="\n\n                        <form method=post name=save_as_dynamic_selection_form action='";
  private final static byte[] _wl_block135Bytes = _getBytes(_wl_block135);

  private final static String _wl_block136     ="'>\n                        <input type=hidden name=doit value='save_search_as_selection'>\n                        <input type=hidden name=rule_name value='";
  private final static byte[] _wl_block136Bytes = _getBytes(_wl_block136);

  private final static String _wl_block137     ="'>\n                        <input type=hidden name=d_rule value=\"";
  private final static byte[] _wl_block137Bytes = _getBytes(_wl_block137);

  private final static String _wl_block138     ="\">\n                        <input type=hidden name=selection_id>\n                        <input type=hidden name=ctg_id value='";
  private final static byte[] _wl_block138Bytes = _getBytes(_wl_block138);

  private final static String _wl_block139     ="'>\n                        <input type=hidden name=selection_id_is_doc_store_path value='false'>\n                        <input type=hidden name=ctg_version value='";
  private final static byte[] _wl_block139Bytes = _getBytes(_wl_block139);

  /**
   * Closes that form and places the results anchor that the search forms' #results targets jump
   * to.
   */
  private final static String _wl_block140     ="'>\n                        </form>\n\n                        <a name=\"results\"></a>\n\n                        ";
  private final static byte[] _wl_block140Bytes = _getBytes(_wl_block140);

  /**
   * Fills the bookmark variables declared in the header script. The packed query string is printed
   * after this block and the title after _wl_block143.
   */
  private final static String _wl_block141     ="\n\n<script language='JavaScript'>\n\npage_bookmark_mylinks_extra = '";
  private final static byte[] _wl_block141Bytes = _getBytes(_wl_block141);

  private final static String _wl_block142     ="';\n\n\n";
  private final static byte[] _wl_block142Bytes = _getBytes(_wl_block142);

  private final static String _wl_block143     ="\npage_bookmark_mylinks_title = '";
  private final static byte[] _wl_block143Bytes = _getBytes(_wl_block143);

  private final static String _wl_block144     ="'\n\n\n</script>\n\n";
  private final static byte[] _wl_block144Bytes = _getBytes(_wl_block144);

  private final static String _wl_block145     ="\n";
  private final static byte[] _wl_block145Bytes = _getBytes(_wl_block145);

  private final static String _wl_block146     ="\n";
  private final static byte[] _wl_block146Bytes = _getBytes(_wl_block146);

  private final static String _wl_block147     ="\n";
  private final static byte[] _wl_block147Bytes = _getBytes(_wl_block147);

  /**
   * Marks where the page footer begins; body timing has already ended when it is written.
   */
  private final static String _wl_block148     ="\n\n\n<!-- start footer -->\n\n";
  private final static byte[] _wl_block148Bytes = _getBytes(_wl_block148);

  /**
   * The client time is the gap since initialTime was last set in the header. The server time line
   * printed next is appended to the same sPerformance string.
   */
  private final static String _wl_block149     ="\n\n<script>\nif (null != initialTime)\n{\n  sPerformance = \"[Client (ms): \" + ((new Date()).valueOf() - initialTime) + \"]\\n\";\n}\n";
  private final static byte[] _wl_block149Bytes = _getBytes(_wl_block149);

  private final static String _wl_block150     ="\n// alert(sPerformance);\n</script>\n\n";
  private final static byte[] _wl_block150Bytes = _getBytes(_wl_block150);

  /**
   * Closes body and html; the newline blocks written after it only add whitespace past the closing
   * tag.
   */
  private final static String _wl_block151     ="       \n\n</body>\n</html>\n";
  private final static byte[] _wl_block151Bytes = _getBytes(_wl_block151);

  private final static String _wl_block152     ="\n";
  private final static byte[] _wl_block152Bytes = _getBytes(_wl_block152);

  private final static String _wl_block153     ="\n";
  private final static byte[] _wl_block153Bytes = _getBytes(_wl_block153);

  private final static String _wl_block154     ="\n";
  private final static byte[] _wl_block154Bytes = _getBytes(_wl_block154);

  private final static String _wl_block155     ="\n";
  private final static byte[] _wl_block155Bytes = _getBytes(_wl_block155);

  private final static String _wl_block156     ="\n";
  private final static byte[] _wl_block156Bytes = _getBytes(_wl_block156);

  private final static String _wl_block157     ="\n";
  private final static byte[] _wl_block157Bytes = _getBytes(_wl_block157);

  private final static String _wl_block158     ="\n";
  private final static byte[] _wl_block158Bytes = _getBytes(_wl_block158);

  private final static String _wl_block159     ="\n";
  private final static byte[] _wl_block159Bytes = _getBytes(_wl_block159);

  private final static String _wl_block160     ="\n";
  private final static byte[] _wl_block160Bytes = _getBytes(_wl_block160);

  private final static String _wl_block161     ="\n\n";
  private final static byte[] _wl_block161Bytes = _getBytes(_wl_block161);

  private final static String _wl_block162     ="\n";
  private final static byte[] _wl_block162Bytes = _getBytes(_wl_block162);

  private final static String _wl_block163     ="\n";
  private final static byte[] _wl_block163Bytes = _getBytes(_wl_block163);

  private final static String _wl_block164     ="\n";
  private final static byte[] _wl_block164Bytes = _getBytes(_wl_block164);

  private final static String _wl_block165     ="\n";
  private final static byte[] _wl_block165Bytes = _getBytes(_wl_block165);
    /**
     * Byte-only blocks for the keep-alive script and the header scripts. _jspService passes their
     * text as literals alongside these arrays, in numbered order.
     */
    private static final byte[] _wl_block77Bytes = _getBytes("\"))\n            {\n                var f = document.reset_session_form;\n                f.submit();\n                window.setTimeout(\"resetTrigoSessionIE4()\", ");
    private static final byte[] _wl_block78Bytes = _getBytes(");\n            }\n        }\n        else\n        {\n            window.setTimeout(\"resetTrigoSessionIE4()\", ");
    private static final byte[] _wl_block79Bytes = _getBytes("-timeSinceLastPost);\n        }\n    }\n\n    function resetTrigoSessionPopup(a) {\n        var timeSinceLastPost = new Date().valueOf() - getLastPostTime();\n        if (timeSinceLastPost >= ");
    /**
     * The popup variant writes a small page into a new window. Its confirm, when accepted, posts
     * reset_session_form and re-arms resetTrigoSessionPopup in the opener with the same threshold.
     */
    private static final byte[] _wl_block80Bytes = _getBytes(")\n        {\n            h = 100;\n            w = 100;\n            y = (screen.availHeight) ? (screen.availHeight-h)/2 : 0;\n            x = (screen.availWidth) ? (screen.availWidth-w)/2 : 0;\n            settings = 'height=' + h + ',width=' + w + ',top=' + y + ',left=' + x + ',resizable'\n                \n            reset_session_window = openTrigoPopupWin(\"/blank.html\", h, w, y, x);\n            reset_session_window.document.writeln('<html><body>');\n            reset_session_window.document.writeln('<form name=reset_session_form action=\"/blank.jsp\"></form>');\n            reset_session_window.document.writeln('<script language=\"JavaScript\">');\n            reset_session_window.document.writeln('    if (window.confirm(\"");
    private static final byte[] _wl_block81Bytes = _getBytes("\"))');\n            reset_session_window.document.writeln('    {');\n            reset_session_window.document.writeln('        document.reset_session_form.submit();');\n            reset_session_window.document.writeln('        opener.setTimeout(\"resetTrigoSessionPopup()\", ");
    private static final byte[] _wl_block82Bytes = _getBytes(");');\n            reset_session_window.document.writeln('    }');\n            reset_session_window.document.writeln('<\\/script>');\n            reset_session_window.document.writeln('</body></html>');\n            reset_session_window.close();\n        }\n        else\n        {\n            window.setTimeout(\"resetTrigoSessionPopup()\", ");
    /**
     * With the IE4 flag set the keep-alive posts through a hidden iframe; otherwise the popup
     * function is used. Either way the first check fires after the threshold printed next.
     */
    private static final byte[] _wl_block83Bytes = _getBytes("-timeSinceLastPost);\n        }\n    }\n\n    if (IE4)\n    {\n        document.writeln(\"<iframe src='/blank.html' application=yes height=0 width=0 name=hidden_frame_for_reset_session_form></iframe>\");\n        document.writeln(\"<form name=reset_session_form method=get target=hidden_frame_for_reset_session_form \");\n        document.writeln(\" action='/blank.jsp'></form>\");\n        window.setTimeout(\"resetTrigoSessionIE4()\", ");
    private static final byte[] _wl_block84Bytes = _getBytes(");\n    }\n    else\n    {\n        window.setTimeout(\"resetTrigoSessionPopup()\", ");
    private static final byte[] _wl_block85Bytes = _getBytes(");\n    }\n</script>\n\n<script type=\"text/javascript\" src=\"/js/coolbuttons.js\"></script>\n\n");
    private static final byte[] _wl_block86Bytes = _getBytes("\n\n<script type=\"text/javascript\" src=\"/js/dockbar.js\"></script>\n\n<style type=\"text/css\">\n.coolButton\t{width: 20; height: 20; margin: 1px;}\n</style>\n\n</head>\n\n<body bgcolor=\"#ffffff\" TOPMARGIN=\"0\" LEFTMARGIN=\"0\" RIGHTMARGIN=\"0\" MARGINWIDTH=\"0\" MARGINHEIGHT=\"0\" scroll=\"no\" onload='doInitialStuff();'>\n");
    private static final byte[] _wl_block87Bytes = _getBytes("\n\n<div id='contentDiv' style='width:expression(document.body.clientWidth); height:100%; top:0; left:0; padding-left:5; padding-top:5;'>\n\n<script language='JavaScript'>\n\nvar page_bookmark_mylinks_extra = '';\nvar page_bookmark_mylinks_title = '';\nvar page_bookmark_mylinks_submenu_id = '';\n");
    private static final byte[] _wl_block88Bytes = _getBytes("\n   page_bookmark_mylinks_submenu_id = '");
    /**
     * When the left frame exposes LastVisitedModule, the page is added to its links. The page
     * number and the escaped link markup are printed between these blocks.
     */
    private static final byte[] _wl_block89Bytes = _getBytes("';\n   var trigoframe = top.frames[0];\n    if (trigoframe != null)\n    {\n        var contentframe = trigoframe.frames[0];\n        if (contentframe != null)\n        {\n           var leftfrm = contentframe.frames[0];\n           if (leftfrm != null\n               && leftfrm.LastVisitedModule != null\n               && leftfrm.LastVisitedModule.instance != null)\n           {\n               leftfrm.LastVisitedModule.instance.addLink('");
    private static final byte[] _wl_block90Bytes = _getBytes("', '");
    private static final byte[] _wl_block91Bytes = _getBytes("');\n           }\n        }\n    }\n");
    /**
     * Writes the menu path into the parent window's path_of_active_page element. The path markup
     * is printed after this block, inside a double-quoted string.
     */
    private static final byte[] _wl_block92Bytes = _getBytes("\n\nif (window.parent)\n{\n    if (window.parent.document.getElementById(\"path_of_active_page\"))\n    {\n        window.parent.document.getElementById(\"path_of_active_page\").innerHTML = \"");
    private static final byte[] _wl_block93Bytes = _getBytes("\";\n    }\n}\n\n</script>\n\n");
    /**
     * SMARTRENDERER carries two localized messages, each escaped for JavaScript before it is
     * printed between these blocks.
     */
    private static final byte[] _wl_block94Bytes = _getBytes("\n\n<script>\nfunction smartrenderer()\n{\n  this.SYNC_FAIL_JS = \"");
    private static final byte[] _wl_block95Bytes = _getBytes("\";\n  this.ITEM_MODIFIED_JS = \"");
    private static final byte[] _wl_block96Bytes = _getBytes("\";\n  return this;\n}\n\nvar  SMARTRENDERER = smartrenderer();\n</script>\n");
    private static final byte[] _wl_block97Bytes = _getBytes("\n");
    /**
     * getListOfItems starts from the ids already held in action_items_form. It passes each checked
     * row's value to addToDelimited and each unchecked one to deleteFromDelimited, so ids held
     * from earlier pages are kept unless their rows are shown unchecked here. check_selected_items
     * shows the message printed next when the list is empty.
     */
    private static final byte[] _wl_block98Bytes = _getBytes("\n<script language='JavaScript'>\n\n//return list of id_version, separated by |\n//-> id1_version1|id2_version2|id3_version3|...\nfunction getListOfItems() {\n    var f = document.itm_list_form;\n    var g = document.action_items_form;\n    var cb = f.itm_chkbox;\n    var length = (cb ? getLength(cb) : 0);\n    var itm_ids = g.pipe_delim_item_ids.value;\n    for (var i = 0; i < length; i++) {\n        var chkbox = getObject(cb, length, i);\n        if (chkbox.checked) {\n            itm_ids = addToDelimited(itm_ids, chkbox.value);\n        }\n        else {\n            itm_ids = deleteFromDelimited(itm_ids, chkbox.value);\n        }\n    }\n    return itm_ids;\n}\n\nfunction check_selected_items() {\n    var s = getListOfItems();\n    if (s == '') {\n        showError(\"");
    private static final byte[] _wl_block99Bytes = _getBytes("\");\n    }\n    return s;\n}\n\n// submit rm\nfunction submit_rm_items_form() {\n    var ids = check_selected_items();\n    if (ids != '') {\n        var f = document.action_items_form;\n        f.action_doit.value = 'rm_items';\n        f.pipe_delim_item_ids.value = ids;\n        var msg = \"");

    /**
     * Runs one request through the login check, access check, header, body and footer. Failures in
     * the inner try become an error script through its catch. Whenever the inner try was entered,
     * its finally releases the database context and unregisters the thread. A forward set during
     * the body is done only after that cleanup.
     */
    public void _jspService(HttpServletRequest request, HttpServletResponse response)
            throws IOException, ServletException {
        getServletConfig().getServletContext();
        // Gets a page context with a session, an 8192-byte buffer and auto-flush. Because output
        // is buffered, the out.clear calls before each forward discard what was written so far,
        // provided the buffer has not been flushed yet.
        PageContext pageContext = JspFactory.getDefaultFactory().getPageContext(this, request, response, null, true, 8192, true);
        JspWriter out = pageContext.getOut();
        // Keeps the original writer so the outer catch can pop any nested body writers back to it
        // before handing the exception to the page context.
        JspWriter writer = out;
        // Creates a session if there is none, since the AustinContext and all search beans are
        // stored in it.
        HttpSession session = request.getSession(true);
        try {
            // Top-of-page notice and whitespace. These go out before the content type is set
            // below, while the response is still only buffered.
            _writeText(response, out, "<!-- \n-- Example Vendor Confidential\n-- OCO Source Materials\n-- 5724-I68.\n-- (C) Copyright Example Vendor 2000, 2004 - All Rights Reserved.\n-- US Government Users Restricted Rights - Use, duplication or disclosure \n-- restricted by GSA ADP Schedule Contract with Example Vendor.\n-->\n\n", _wl_block0Bytes);
            _writeText(response, out, "\n", _wl_block1Bytes);
            _writeText(response, out, "\n", _wl_block2Bytes);
            _writeText(response, out, "\n", _wl_block3Bytes);
            _writeText(response, out, "\n", _wl_block4Bytes);
            _writeText(response, out, "\n\n", _wl_block5Bytes);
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
            _writeText(response, out, "\n", _wl_block17Bytes);
            _writeText(response, out, "\n", _wl_block18Bytes);
            _writeText(response, out, "\n", _wl_block19Bytes);
            _writeText(response, out, "\n\n", _wl_block20Bytes);
            _writeText(response, out, "\n", _wl_block21Bytes);
            _writeText(response, out, "\n\n", _wl_block22Bytes);
            _writeText(response, out, "\n", _wl_block23Bytes);
            _writeText(response, out, "\n\n", _wl_block24Bytes);
            _writeText(response, out, "\n", _wl_block25Bytes);
            _writeText(response, out, "\n\n\n\n\n", _wl_block26Bytes);
            _writeText(response, out, "\n", _wl_block27Bytes);
            _writeText(response, out, "\n", _wl_block28Bytes);
            _writeText(response, out, "\n", _wl_block29Bytes);
            _writeText(response, out, "\n", _wl_block30Bytes);
            _writeText(response, out, "\n", _wl_block31Bytes);
            _writeText(response, out, "\n", _wl_block32Bytes);
            _writeText(response, out, "\n", _wl_block33Bytes);
            _writeText(response, out, "\n", _wl_block34Bytes);
            _writeText(response, out, "\n", _wl_block35Bytes);

            // These headers ask browsers and proxies not to reuse a cached copy, so each visit
            // runs the search logic again.
            response.setHeader("Pragma", "no-cache");
            response.setHeader("Expires", "-1");
            response.setHeader("Cache-Control", "no-cache");

            _writeText(response, out, "\n\n", _wl_block36Bytes);
            _writeText(response, out, "\n\n", _wl_block37Bytes);

            // The charset set here is what _hasEncodingChanged reads on every later _writeText
            // call, so it decides whether the remaining blocks are copied as bytes or printed as
            // strings.
            response.setContentType("text/html; charset=" + Const.CHARSET_VALUE);
            _writeText(response, out, "\n", _wl_block38Bytes);

            // If AustinContext exists in session, use it.
            AustinContext ctx = (AustinContext) session.getAttribute("ctx");

            // Otherwise, instantiate a new AustinContext and store it in session
            if (ctx == null) {
                // Locking the session and reading again stops two simultaneous first requests of
                // one session from each storing its own context; the later one finds and uses the
                // earlier one's context.
                synchronized (session) {
                    ctx = (AustinContext) session.getAttribute("ctx");
                    if (ctx == null) {
                        ctx = new AustinContext();
                        session.setAttribute("ctx", ctx);
                    }
                }
            }

            _writeText(response, out, "\n", _wl_block39Bytes);

            // Parameters below are read through this wrapper; the wrapper is also what ItemAction,
            // the bean manager and the result view receive.
            HttpServletRequest fuzaoRequest = new FuzaoRequest(request);
            // When checkString yields a trigo_login value, the context is initialized from the
            // request before its validity is tested below.
            String sParamTrigoLogin = StringUtils.checkString(fuzaoRequest.getParameter("trigo_login"), null);
            if (null != sParamTrigoLogin) {
                ctx.initializeContextFromRequest(fuzaoRequest);
            }

            // No valid login: remember the target page and forward to the login page
            if (!ctx.getSecurityContext().isValid()) {
                // The page URL with its query string is kept as the post-login target only for the
                // secure-invoker page or a request carrying trigo_login. Otherwise null is stored,
                // clearing any earlier target.
                String sTargetPage = null;
                if (subMenu == ResourceList.PAGE_OBJ_SECURE_INVOKER || sParamTrigoLogin != null) {
                    sTargetPage = new StringBuffer().append(fuzaoRequest.getRequestURI())
                            .append("?")
                            .append(fuzaoRequest.getQueryString()).toString();
                }

                ctx.getGUIContext().setJSPForwardURL(sTargetPage);
                _writeText(response, out, "\n", _wl_block40Bytes);

                // Drops the buffered output, forwards to the login page and returns. This return
                // sits outside the inner try, so no cleanup finally runs; the thread has not been
                // registered yet.
                out.clear();
                pageContext.forward(weblogic.utils.StringUtils.valueOf(Tools.getURL(ctx, ResourceList.PAGE_OBJ_ENTER_LOGIN)));
                return;
            }

            try {
                // Undone by FuzaoThread.unregisterThread at the end of the finally block, which
                // every exit from the inner try passes through.
                FuzaoThread.registerJSP(ctx.getPageURL(subMenu));
                // The log is reset for each request. The Page:: entry begun here is ended in the
                // finally block, which also dumps the log.
                ctx.getPerfLog().reset();
                ctx.getPerfLog().begin("Page::" + ctx.getPageURL(subMenu));

                // Determine if this user has access to this page
                boolean cmCondition1 = (subMenu != ResourceList.PAGE_OBJ_NO_PRIVILEGE &&
                        subMenu != ResourceList.PAGE_OBJ_SIGN_OUT &&
                        !ctx.getSecurityContext().hasAccess(ObjectActionInfo.getObjectActionId(ctx.getPageId(subMenu) + "__view")) &&
                        subMenu != ResourceList.PAGE_OBJ_ADM_EFF_COMPANY &&
                        subMenu != ResourceList.PAGE_OBJ_RENDERER &&
                        subMenu != ResourceList.PAGE_OBJ_ITEM_WORKFLOW_STEP &&
                        subMenu != ResourceList.PAGE_OBJ_SIGN_OUT);

                // cmCondition1 holds when the page is not one of the exempt pages (no privilege,
                // sign-out, effective company, renderer, workflow step) and the security context
                // denies the page's __view action. cmCondition2 adds pages flagged Austin-only
                // when the user is not Austin.
                boolean cmCondition2 = ctx.getPageAustinOnlyFlag(subMenu) && !ctx.isAustin();

                // help pages stay accessible
                if ((cmCondition1 || cmCondition2) &&
                        (ctx.getPageId(subMenu).indexOf("HELP_") != 0)) {
                    // Pages whose id starts with HELP_ are not marked invalid here. Marking
                    // invalid does not end the request: the header is still written, and the body
                    // prints a privilege warning instead of the search page.
                    ctx.setValid(false);
                }

                // Records this page as the current submenu. companyId is read once and later used
                // as the activity-log company for Austin users.
                ctx.getGUIContext().setCurrentSubMenu(subMenu);

                int companyId = ctx.getCompanyId();

                _writeText(response, out, "\n\n", _wl_block42Bytes);
                _writeText(response, out, "\n", _wl_block43Bytes);
                _writeText(response, out, "\n", _wl_block44Bytes);
                _writeText(response, out, "<!-- \n-- Example Vendor Confidential\n-- OCO Source Materials\n-- 5724-I68.\n-- (C) Copyright Example Vendor 2000, 2004 - All Rights Reserved.\n-- US Government Users Restricted Rights - Use, duplication or disclosure \n-- restricted by GSA ADP Schedule Contract with Example Vendor.\n--> \n", _wl_block45Bytes);
                _writeText(response, out, "\n", _wl_block46Bytes);
                _writeText(response, out, "\n", _wl_block47Bytes);
                _writeText(response, out, "\n", _wl_block48Bytes);
                _writeText(response, out, "\n", _wl_block49Bytes);
                _writeText(response, out, "\n", _wl_block50Bytes);
                _writeText(response, out, "\n", _wl_block51Bytes);
                _writeText(response, out, "\n", _wl_block52Bytes);
                _writeText(response, out, "\n", _wl_block53Bytes);
                _writeText(response, out, "\n", _wl_block54Bytes);
                _writeText(response, out, "\n", _wl_block55Bytes);
                _writeText(response, out, "\n", _wl_block56Bytes);
                _writeText(response, out, "\n", _wl_block57Bytes);
                _writeText(response, out, "\n", _wl_block58Bytes);
                _writeText(response, out, "\n", _wl_block59Bytes);
                _writeText(response, out, "\n\n\n<!-- i18n_begin by dev1, 2004-07-19 -->\n\n<script src=\"/js/includefiles/js/tools_js_include.jsp\"></script>\t\n<!-- i18n_end by dev1, 2004-07-19 -->\n\n", _wl_block60Bytes);
                _writeText(response, out, "\n", _wl_block61Bytes);
                _writeText(response, out, "\n", _wl_block62Bytes);

                // fontStyle stays empty unless the GB18030_enabled setting is "on"; then a
                // font-family style is added to the popup cell markup printed just below.
                String fontStyle = "";
                if (Configuration.getValue("GB18030_enabled", "off").equals("on")) {
                    fontStyle = "style=\"font-family:\u5b8b\u4f53-18030\"";
                }
                _writeText(response, out, "\n\n<script>var initialTime = (new Date()).valueOf();</script>\n\n\n<script language=\"JavaScript\">\n    var pagectx = new Object();\n    // i18n_begin by dev2, 2004-07-12\n    var oPopup = window.createPopup();\nfunction show(obj)\n{   \n    \n    var display='<table><tr><td nowrap ", _wl_block63Bytes);
                out.print(String.valueOf(fontStyle));
                _writeText(response, out, " style=\"BORDER-RIGHT: black 1px solid; PADDING-RIGHT: 0px; BORDER-TOP: black 1px solid; PADDING-LEFT: 0px; FILTER: progid:DXImageTransform.Microsoft.Gradient(GradientType=0, StartColorStr=#F3F3D8, EndColorStr=#FFFFFF); LEFT: 0px; PADDING-BOTTOM: 0px; FONT: 10pt; BORDER-LEFT: black 1px solid;  PADDING-TOP: 0px; BORDER-BOTTOM: black 1px solid; POSITION: absolute; TOP: 0px; \"/>';     \n    display+=obj.options[obj.selectedIndex].text;\n    display+='</td></tr></table>';\n    oPopup.document.body.innerHTML =display; \n    var popupBody = oPopup.document.body; \n    // The following popup object is used only to detect what height the\n    // displayed popup object should be using the scrollHeight property.\n    // This is important because the size of the popup object varies\n    // depending on the length of the definition text. This first\n    // popup object is not seen by the user.\n    oPopup.show(0, 0, 0, 25); \n    var realWidth= popupBody.scrollWidth;\n    // Hides the dimension detector popup object.\n    oPopup.hide(); \n    \n    var lefter2 = event.offsetY+0;\n    var topper2 = event.offsetX+0; \n    oPopup.show(topper2, lefter2,realWidth, 25, obj);\n}\n//i18n_end\n</script>\n\n\n<script>var initialTime = (new Date()).valueOf();</script>\n", _wl_block64Bytes);

                // Server time is measured from here to timer.stop in the footer, so work done
                // before this point is not counted.
                AustinTimer timer = new AustinTimer();

                // locale parameter has the form language_country_variant
                if (null != fuzaoRequest.getParameter("locale")) {
                    // The locale parameter is split on underscores into language, country and
                    // variant. "fr_CA" gives fr and CA with an empty variant, "en" gives en alone,
                    // and tokens past the third are ignored. StringTokenizer skips empty tokens,
                    // so "_US" yields language "US". The locale is stored on the session's context
                    // and applies to later requests too.
                    String localeParam = fuzaoRequest.getParameter("locale");
                    String country = "";
                    String language = "";
                    String variant = "";
                    StringTokenizer tokenizer = new StringTokenizer(localeParam, "_");
                    if (tokenizer.hasMoreTokens()) {
                        language = tokenizer.nextToken();
                        if (tokenizer.hasMoreTokens()) {
                            country = tokenizer.nextToken();
                            if (tokenizer.hasMoreTokens()) {
                                variant = tokenizer.nextToken();
                            }
                        }
                    }
                    ctx.getLocaleContext().setLocale(new Locale(language, country, variant));
                }

                // log the user activity if enabled
                if ((1 & ctx.getSecurityContext().getLogFlag()) == 1) {
                    int userId = ctx.getSecurityContext().getUserId();
                    // Austin users are logged under the context's company id read above, other
                    // users under their security context's company.
                    int logCompanyId = ctx.isAustin() ? companyId : ctx.getSecurityContext().getCompanyId();
                    GenSecLogUseractivityTable.insert(ctx,
                            new GenSecLogUseractivity(userId, logCompanyId, subMenu, new Date()));
                }

                ctx.getLocalContext().setPage(subMenu);

                // The header timing entry begun here is ended just before the body starts, after
                // the hidden pageId inputs.
                ctx.getPerfLog().begin("Page::Header::" + ctx.getPageURL(subMenu));

                // set the look
                if (null != fuzaoRequest.getParameter("display_look")) {
                    // display_look rebuilds the look before any styled output; the style sheet
                    // printed below comes from that look.
                    ctx.getGUIContext().buildLook(fuzaoRequest.getParameter("display_look"));
                }

                _writeText(response, out, "\n\n<html ", _wl_block65Bytes);
                // Right-to-left markup is added only when LocaleUtils reports a bidirectional
                // region for the context's current locale, which the locale parameter above may
                // just have changed.
                if (LocaleUtils.isBidiRegion(ctx.getLocaleContext().getLocale())) {
                    _writeText(response, out, " dir=\"RTL\" ", _wl_block66Bytes);
                }
                _writeText(response, out, ">\n<head>\n<title>", _wl_block67Bytes);
                out.print(String.valueOf(Tools.displayTitle(ctx, subMenu)));
                _writeText(response, out, "</title>\n<LINK rel=\"stylesheet\" type=\"text/css\" href=\"/help/HelpStyle.css\">\n<meta http-equiv=\"Content-Type\" content=\"text/html; charset=", _wl_block68Bytes);
                out.print(String.valueOf(Const.CHARSET_VALUE));
                _writeText(response, out, "\">\n\n", _wl_block69Bytes);
                out.print(String.valueOf(UtilBean.getHeadFont()));
                _writeText(response, out, "\n<script src=\"/js/tools.js\"></script>\n\n", _wl_block70Bytes);
                _writeText(response, out, "\n<script type=\"text/javascript\" src=\"/menu4/js/poslib.js\"></script>\n<script type=\"text/javascript\" src=\"/menu4/js/scrollbutton.js\"></script>\n<script type=\"text/javascript\" src=\"/menu4/js/menu4.js\"></script>\n\n<link type=\"text/css\" rel=\"StyleSheet\" href=\"/menu4/skins/winclassic.css\" />\n<link type=\"text/css\" rel=\"StyleSheet\" href=\"/menu4/skins/winxp.css\" />\n\n<script>\nfunction nyi() { alert('not yet implemented');}\nMenu.prototype.cssFile = \"/menu4/skins/winxp.css\";\n//Menu.prototype.mouseHoverDisabled = true;\nMenu.prototype.showTimeout = 250;\nMenu.prototype.closeTimeout = 250;\n</script>\n\n\n", _wl_block71Bytes);
                _writeText(response, out, "\n\n", _wl_block72Bytes);
                out.print(String.valueOf(ctx.getGUIContext().getLook().getStyleSheet()));
                _writeText(response, out, "\n\n", _wl_block73Bytes);
                out.print(String.valueOf(UtilBean.getAppFont(ctx)));
                _writeText(response, out, "\n\n", _wl_block74Bytes);

                // session time-out warning shown one sixth of the interval before expiry
                int maxInactiveInterval = StringUtils.checkInt(Configuration.getValue("max_inactive_interval"), 1800);
                // The warning fires one sixth of the interval before the session expires. With the
                // default 1800 seconds, warningInterval is 300, the script threshold is (1800 -
                // 300) * 1000 = 1500000 ms, and the message says 300 / 60 = 5 minutes. Integer
                // division truncates: an interval of 100 gives a warning of 16 s, a threshold of
                // 84000 ms and a message of 0 minutes.
                int warningInterval = maxInactiveInterval / 6;
                _writeText(response, out, "\n<script language=\"JavaScript\">\n\n\n    setLastPostTime();\n    function resetTrigoSessionIE4()\n    {\n        var timeSinceLastPost = new Date().valueOf() - getLastPostTime();\n        if (timeSinceLastPost >= ", _wl_block75Bytes);
                // The threshold is printed in milliseconds because the script compares it with
                // Date.valueOf differences and passes it to setTimeout.
                out.print(String.valueOf((maxInactiveInterval - warningInterval) * 1000));
                _writeText(response, out, ")\n        {\n            if (window.confirm(\"", _wl_block76Bytes);
                // The message gets the warning length in whole minutes, passed as a string
                // argument.
                out.print(String.valueOf(ctx.getMessage(ResourceList.GENERAL_INFO_SESSION_TIME_OUT,
                        new Object[]{new StringBuffer().append(warningInterval / 60).append("").toString()})));
                _writeText(response, out, "\"))\n            {\n                var f = document.reset_session_form;\n                f.submit();\n                window.setTimeout(\"resetTrigoSessionIE4()\", ", _wl_block77Bytes);
                out.print(String.valueOf((maxInactiveInterval - warningInterval) * 1000));
                _writeText(response, out, ");\n            }\n        }\n        else\n        {\n            window.setTimeout(\"resetTrigoSessionIE4()\", ", _wl_block78Bytes);
                out.print(String.valueOf((maxInactiveInterval - warningInterval) * 1000));
                // When the threshold is not yet reached, the script waits the threshold minus
                // timeSinceLastPost, so the next check lands just when the threshold is met.
                _writeText(response, out, "-timeSinceLastPost);\n        }\n    }\n\n    function resetTrigoSessionPopup(a) {\n        var timeSinceLastPost = new Date().valueOf() - getLastPostTime();\n        if (timeSinceLastPost >= ", _wl_block79Bytes);
                out.print(String.valueOf((maxInactiveInterval - warningInterval) * 1000));
                _writeText(response, out, ")\n        {\n            h = 100;\n            w = 100;\n            y = (screen.availHeight) ? (screen.availHeight-h)/2 : 0;\n            x = (screen.availWidth) ? (screen.availWidth-w)/2 : 0;\n            settings = 'height=' + h + ',width=' + w + ',top=' + y + ',left=' + x + ',resizable'\n                \n            reset_session_window = openTrigoPopupWin(\"/blank.html\", h, w, y, x);\n            reset_session_window.document.writeln('<html><body>');\n            reset_session_window.document.writeln('<form name=reset_session_form action=\"/blank.jsp\"></form>');\n            reset_session_window.document.writeln('<script language=\"JavaScript\">');\n            reset_session_window.document.writeln('    if (window.confirm(\"", _wl_block80Bytes);
                out.print(String.valueOf(ctx.getMessage(ResourceList.GENERAL_INFO_SESSION_TIME_OUT,
                        new Object[]{new StringBuffer().append(warningInterval / 60).append("").toString()})));
                _writeText(response, out, "\"))');\n            reset_session_window.document.writeln('    {');\n            reset_session_window.document.writeln('        document.reset_session_form.submit();');\n            reset_session_window.document.writeln('        opener.setTimeout(\"resetTrigoSessionPopup()\", ", _wl_block81Bytes);
                out.print(String.valueOf((maxInactiveInterval - warningInterval) * 1000));
                _writeText(response, out, ");');\n            reset_session_window.document.writeln('    }');\n            reset_session_window.document.writeln('<\\/script>');\n            reset_session_window.document.writeln('</body></html>');\n            reset_session_window.close();\n        }\n        else\n        {\n            window.setTimeout(\"resetTrigoSessionPopup()\", ", _wl_block82Bytes);
                out.print(String.valueOf((maxInactiveInterval - warningInterval) * 1000));
                // Both branches start their first check after the full threshold, counted from
                // when the page loads.
                _writeText(response, out, "-timeSinceLastPost);\n        }\n    }\n\n    if (IE4)\n    {\n        document.writeln(\"<iframe src='/blank.html' application=yes height=0 width=0 name=hidden_frame_for_reset_session_form></iframe>\");\n        document.writeln(\"<form name=reset_session_form method=get target=hidden_frame_for_reset_session_form \");\n        document.writeln(\" action='/blank.jsp'></form>\");\n        window.setTimeout(\"resetTrigoSessionIE4()\", ", _wl_block83Bytes);
                out.print(String.valueOf((maxInactiveInterval - warningInterval) * 1000));
                _writeText(response, out, ");\n    }\n    else\n    {\n        window.setTimeout(\"resetTrigoSessionPopup()\", ", _wl_block84Bytes);
                out.print(String.valueOf((maxInactiveInterval - warningInterval) * 1000));
                _writeText(response, out, ");\n    }\n</script>\n\n<script type=\"text/javascript\" src=\"/js/coolbuttons.js\"></script>\n\n", _wl_block85Bytes);
                // The toolbar position markup is printed between the coolbuttons and dockbar
                // scripts, so it can use the first and is available to the second.
                out.print(String.valueOf(UtilBean.getToolbarPos(ctx)));
                _writeText(response, out, "\n\n<script type=\"text/javascript\" src=\"/js/dockbar.js\"></script>\n\n<style type=\"text/css\">\n.coolButton\t{width: 20; height: 20; margin: 1px;}\n</style>\n\n</head>\n\n<body bgcolor=\"#ffffff\" TOPMARGIN=\"0\" LEFTMARGIN=\"0\" RIGHTMARGIN=\"0\" MARGINWIDTH=\"0\" MARGINHEIGHT=\"0\" scroll=\"no\" onload='doInitialStuff();'>\n", _wl_block86Bytes);

                // build the menu path of the current page, from the root menu down
                StringBuffer pagePath = new StringBuffer();
                // pathCells is built from the current page outward. It starts with the page's own
                // bold name, and each parent found is placed in front as a link plus a separator.
                // For a chain Root, Catalog, Search the row reads Root, separator, Catalog,
                // separator, Search.
                StringBuffer pathCells = new StringBuffer();
                TopMenu2 menu = ctx.getMenu(subMenu);
                IColorScheme colorScheme = ctx.getGUIContext().getColorScheme(menu.getColorSchemeName());
                pagePath.append("<table cellspacing=0 cellpadding=1 border=0> <tr> ");
                pathCells.append("<td valign='middle' nowrap style='font-size:7pt' width='100%'>");
                pathCells.append("<b><font color='#111111'>");
                pathCells.append(menu.getMainPageName(ctx));
                pathCells.append("</font></b></td>");
                while (menu.getParentMenu() != null) {
                    menu = menu.getParentMenu();
                    // The topmost menu shows its own name, while intermediate menus show their
                    // main page name. Each link opens that menu's main page in rightframe.
                    String menuName = null == menu.getParentMenu() ? menu.getName() : menu.getMainPageName(ctx);
                    // previousCells is appended after the new cells, which is what puts each
                    // parent in front of everything found so far.
                    StringBuffer previousCells = pathCells;
                    pathCells = new StringBuffer();
                    pathCells.append("<td valign='middle' nowrap style='font-size:7pt'><a target=rightframe href='");
                    pathCells.append(ctx.getPageURL(menu.getMainPageId()));
                    pathCells.append("'><b><font color='#111111'>");
                    pathCells.append(menuName);
                    pathCells.append("</font></b></a></td>");
                    pathCells.append("<td valign='middle'>" + colorScheme.getSeparatorImgTag(ctx) + "</td>");
                    pathCells.append(previousCells);
                }
                pagePath.append(pathCells);
                pagePath.append("</tr></table>");

                _writeText(response, out, "\n\n<div id='contentDiv' style='width:expression(document.body.clientWidth); height:100%; top:0; left:0; padding-left:5; padding-top:5;'>\n\n<script language='JavaScript'>\n\nvar page_bookmark_mylinks_extra = '';\nvar page_bookmark_mylinks_title = '';\nvar page_bookmark_mylinks_submenu_id = '';\n", _wl_block87Bytes);
                // Only pages with the add flag register a bookmark link in the left frame's
                // LastVisitedModule.
                if (ctx.getPageAddFlag(subMenu)) {
                    String bookmarkLink = "<a class=popupMenu target=rightframe href=\"" + ctx.getPageURL(subMenu) + "\">"
                            + "<td onMouseOver=this.style.backgroundColor=\"e4e4e4\" onMouseOut=this.style.backgroundColor=\"\">"
                            + ctx.getPageTitle(subMenu) + "</td></a>";
                    _writeText(response, out, "\n   page_bookmark_mylinks_submenu_id = '", _wl_block88Bytes);
                    out.print(String.valueOf(ctx.getPageId(subMenu)));
                    _writeText(response, out, "';\n   var trigoframe = top.frames[0];\n    if (trigoframe != null)\n    {\n        var contentframe = trigoframe.frames[0];\n        if (contentframe != null)\n        {\n           var leftfrm = contentframe.frames[0];\n           if (leftfrm != null\n               && leftfrm.LastVisitedModule != null\n               && leftfrm.LastVisitedModule.instance != null)\n           {\n               leftfrm.LastVisitedModule.instance.addLink('", _wl_block89Bytes);
                    out.print(String.valueOf(subMenu));
                    _writeText(response, out, "', '", _wl_block90Bytes);
                    // The link markup is escaped for JavaScript because it is printed inside a
                    // single-quoted string literal.
                    out.print(String.valueOf(StringUtils.escapeForJS(bookmarkLink)));
                    _writeText(response, out, "');\n           }\n        }\n    }\n", _wl_block91Bytes);
                }
                _writeText(response, out, "\n\nif (window.parent)\n{\n    if (window.parent.document.getElementById(\"path_of_active_page\"))\n    {\n        window.parent.document.getElementById(\"path_of_active_page\").innerHTML = \"", _wl_block92Bytes);
                // Printed unescaped inside a double-quoted script string. The fixed parts of the
                // path use single-quoted attributes, so they do not end that string.
                out.print(String.valueOf(pagePath.toString()));
                _writeText(response, out, "\";\n    }\n}\n\n</script>\n\n", _wl_block93Bytes);
                // These hidden inputs stand outside any form; they expose the page number and id
                // in the document.
                out.println("<input type=hidden name=pageId value='" + subMenu + "'>");
                out.println("<input type=hidden name=pageStr value='" + ctx.getPageId(subMenu) + "'>");

                ctx.getPerfLog().end("Page::Header::" + ctx.getPageURL(subMenu));
                ctx.getPerfLog().begin("Page::Body::" + ctx.getPageURL(subMenu));

                // For a user marked invalid above, only a warning paragraph is written. Validity
                // is then restored so the flag does not carry into the next request on this
                // session's context.
                if (!ctx.isValid()) {
                    out.println(ctx.getGUIContext().getLook().startParagraph(subMenu,
                            ctx.getMessage(ResourceList.ADMIN_INFO_WARNING).toString(), -1));
                    out.println(ctx.getMessage(ResourceList.ADMIN_INFO_HAVE_PRIVILEGE_TO_ACCESS).toString() + "<br>");
                    out.println(ctx.getGUIContext().getLook().endParagraph());
                    ctx.setValid(true);
                } else {
                    _writeText(response, out, "\n\n<script>\nfunction smartrenderer()\n{\n  this.SYNC_FAIL_JS = \"", _wl_block94Bytes);
                    out.print(String.valueOf(StringUtils.escapeForJS(ctx.getMessage(ResourceList.GENERAL_JAVASCRIPT_SYNC_FAIL).toString())));
                    _writeText(response, out, "\";\n  this.ITEM_MODIFIED_JS = \"", _wl_block95Bytes);
                    out.print(String.valueOf(StringUtils.escapeForJS(ctx.getMessage(ResourceList.RENDER_JAVASCRIPT_ITEM_MODIFIED).toString())));
                    _writeText(response, out, "\";\n  return this;\n}\n\nvar  SMARTRENDERER = smartrenderer();\n</script>\n", _wl_block96Bytes);
                    _writeText(response, out, "\n", _wl_block97Bytes);
                    // Item-selection helpers for the results list. Localized messages and page
                    // URLs are printed into the script between blocks 98 and 108.
                    _writeText(response, out, "\n<script language='JavaScript'>\n\n//return list of id_version, separated by |\n//-> id1_version1|id2_version2|id3_version3|...\nfunction getListOfItems() {\n    var f = document.itm_list_form;\n    var g = document.action_items_form;\n    var cb = f.itm_chkbox;\n    var length = (cb ? getLength(cb) : 0);\n    var itm_ids = g.pipe_delim_item_ids.value;\n    for (var i = 0; i < length; i++) {\n        var chkbox = getObject(cb, length, i);\n        if (chkbox.checked) {\n            itm_ids = addToDelimited(itm_ids, chkbox.value);\n        }\n        else {\n            itm_ids = deleteFromDelimited(itm_ids, chkbox.value);\n        }\n    }\n    return itm_ids;\n}\n\nfunction check_selected_items() {\n    var s = getListOfItems();\n    if (s == '') {\n        showError(\"", _wl_block98Bytes);
                    out.print(String.valueOf(ctx.getMessage(ResourceList.CATEGORY_ERROR_SELECT_ATLEAST_ONE_ITEM).toString()));
                    _writeText(response, out, "\");\n    }\n    return s;\n}\n\n// submit rm\nfunction submit_rm_items_form() {\n    var ids = check_selected_items();\n    if (ids != '') {\n        var f = document.action_items_form;\n        f.action_doit.value = 'rm_items';\n        f.pipe_delim_item_ids.value = ids;\n        var msg = \"", _wl_block99Bytes);
                    out.print(String.valueOf(ctx.getMessage(ResourceList.ITEM_INFO_DELETE_SELECTED_ITEMS_ORNOT).toString()));
                    _writeText(response, out, "\";\n        if (confirm(msg)) {\n            f.submit();\n        }\n    }\n}\n\n// submit bulk edit\nfunction submit_bulk_edit_items_form() {\n    var ids = check_selected_items();\n    if (ids != '') {\n        var f = document.bulk_edit_item_form;\n        f.pipe_delim_item_ids.value = ids;\n        if (null != document.edit_form && document.edit_form.edit_option.checked)\n            f.doit.value='bulk_edit_icm';\n        else\n            f.doit.value='bulk_edit';\n\n        f.submit();\n    }\n}\n\nfunction submit_bulk_clone_items_form() {\n    var ids = check_selected_items();\n    if (ids != '') {\n        var f = document.bulk_edit_item_form;\n        f.pipe_delim_item_ids.value = ids;\n        if (null != document.clone_form && document.clone_form.clone_option.checked)\n            f.doit.value='bulk_clone_icm';\n        else\n            f.doit.value='bulk_clone';\n        f.submit();\n    }\n}\n\nfunction submit_bulk_add_items_form() {\n    var f = document.bulk_edit_item_form;\n    var g = document.add_form;\n    f.pipe_delim_item_ids.value = 0;\n    f.items_to_add.value = g.add_option.value;\n    f.doit.value = 'bulk_add';\n    f.submit();\n}\n\nfunction submit_category_tree_edit_form()\n{\n    var f = document.category_tree_id_form;\n    var g = document.edit_category_tree_form;\n    var valueList = getSelectedValue(f.category_tree_id).value;\n    var valueArray = new Array();\n    valueArray = valueList.split('|');\n    g.ctr_id.value = valueArray[0];\n    g.submit();\n}\n\n// submit mv/cp\nfunction submit_mv_cp_items_form(sAction) {\n    var ids = check_selected_items();\n    var f = document.category_tree_id_form;\n    var g = document.action_items_form;\n    if (ids != '') {\n        action_name = sAction;\n        var ctr_id = getSelectedValue(f.category_tree_id).value;\n        g.category_tree_id.value = ctr_id;\n        openSelectCategoryWindow(ctr_id);\n    }\n}\n\n\nfunction submit_save_selections_form(allowAppend) {\n    var ids = check_selected_items();\n\n    var append_selection_form = document.append_selection_form;\n    var f = document.category_tree_id_form;\n    var g = document.action_items_form;\n    var h = document.save_as_static_selection_form;\n\n    if(allowAppend)\n    {\n      var appendCB = append_selection_form.checkForAppend;\n      if(null != appendCB && appendCB.checked)\n      {\n          var selectionIndex = append_selection_form.selectionDropDown.selectedIndex;\n\n          h.selection_id.value = append_selection_form.selectionDropDown[selectionIndex].value;\n          h.doit.value = 'append';\n      }\n    }\n\n    if (ids != '') {\n        var valueList = getSelectedValue(f.category_tree_id).value;\n        var valueArray = new Array();\n        valueArray = valueList.split('|');\n        h.catalog_id.value = g.catalog_id.value;\n        h.category_tree_id.value = valueArray[0];\n        h.version_id.value = g.version_id.value;\n        h.selected_item_ids.value = ids;\n        h.submit();\n    }\n}\n\n// submit edit/view\nfunction submit_edit_view_item_form(doit, item_id, version_id) {\n    var f = document.view_edit_item_form;\n    f.doit.value = doit;\n    f.item_id.value = item_id;\n    f.version_id.value = version_id;\n    f.submit();\n}\n\n// js for category selection\nvar select_categories_window = null;\nvar action_name = null;\n\nfunction openSelectCategoryWindow(dst_ctr_id)\n{\n   select_categories_window = openTrigoPopupWin('", _wl_block100Bytes);
                    // Tools.getURL supplies the select-category page URL that completes the
                    // openTrigoPopupWin call.
                    out.print(String.valueOf(Tools.getURL(ctx, ResourceList.PAGE_OBJ_SELECT_MKT_CATEGORY)));
                    _writeText(response, out, "?dst_ctr_id=' + dst_ctr_id);\n}\n\nfunction closeWin()\n{\n    if (select_categories_window != null && !select_categories_window.closed)\n    {\n        select_categories_window.close();\n    }\n}\n\nfunction postRes(src_id, dst_category_ids)\n{\n    closeWin();\n    var ids = check_selected_items();\n    if (ids == '')\n        return;\n\n    //quit if its a copy and empty, 'cos it doesn't do anything then!\n    if ((dst_category_ids == '') && (action_name == 'copy')) {\n        alert(\"", _wl_block101Bytes);
                    out.print(String.valueOf(ctx.getMessage(ResourceList.ITEM_INFO_NO_CATEGORIES_SELECTED).toString()));
                    _writeText(response, out, "\");\n        return;\n    }\n    var msg;\n    if ((dst_category_ids == '') && (action_name == 'move')) \n    {\n        msg = \"", _wl_block102Bytes);
                    out.print(String.valueOf(ctx.getMessage(ResourceList.ITEM_INFO_UNCATEGORIZE_ITEMS_IN_HIERARCHY).toString()));
                    _writeText(response, out, "\";\n    } \n    else if (action_name == 'copy')\n    {\n        msg = \"", _wl_block103Bytes);
                    out.print(String.valueOf(ctx.getMessage(ResourceList.ITEM_INFO_COPY_SELECTED_ITEMS).toString()));
                    _writeText(response, out, "\";\n    }\n    else if (action_name == 'recategorize')\n    {\n        msg = \"", _wl_block104Bytes);
                    out.print(String.valueOf(ctx.getMessage(ResourceList.ITEM_INFO_RECATEGORIZE_SELECTED_ITEMS).toString()));
                    _writeText(response, out, "\";\n    }\n    else\n    {\n        msg = 'Are you sure you want to ' + action_name + ' the selected item(s) ?';\n    }\n\n    if (confirm(msg)) {\n        var f = document.action_items_form;\n        f.pipe_delim_item_ids.value = ids;\n        if (action_name == 'copy')\n            f.action_doit.value = 'cp_items';\n        else if (action_name == 'move')\n            f.action_doit.value = 'mv_items';\n        else if (action_name == 'recategorize')\n            f.action_doit.value = 'recategorize_items';\n        else {\n            showError('Invalid operation \\\"' + action_name + '\\\"');\n                return;\n        }\n        f.category_id_list.value = dst_category_ids;\n        f.submit();\n    }\n}\n\nfunction check_bulk_edit_form(doit)\n{\n    var f = document.itm_list_form;\n    f.doit.value = doit;\n    if(f.onsubmit())\n        f.submit();\n}\n\nfunction check_bulk_add_form()\n{\n    var f = document.itm_list_form;\n    f.doit.value = 'bulk_add_submit';\n    f.pipe_delim_item_ids.value = '';\n\n    var checkboxes = f.itm_chkbox;\n\n    var length = getLength(checkboxes);\n    var errStr = '';\n\n    errStr += required_checkbox_validator(checkboxes, \"", _wl_block105Bytes);
                    out.print(String.valueOf(ctx.getMessage(ResourceList.ITEM_INFO_SELECT_ITEM_TO_ADD).toString()));
                    _writeText(response, out, "\");\n\n    for (var i = 0; i < length; i++)\n    {\n        var obj = getObject(checkboxes,length, i);\n        if(obj.checked) {\n            errStr += check_item_by_row(i+1);\n        }\n    }\n\n    if(errStr == '')\n        f.submit();\n    else\n        showFormError(errStr);\n\n    return false;\n}\n\nfunction check_bulk_clone_form(doit)\n{\n    var f = document.itm_list_form;\n    f.doit.value = doit;\n\n    if(f.onsubmit())\n        f.submit();\n}\n\n</script>\n", _wl_block106Bytes);
                    _writeText(response, out, "\n\n<script src=\"/js/invokeCal.js\"></script>\n<script src=\"/js/modules/utils.js\"></script>\n\n<script language='JavaScript'>\n// used from the browse button of a link attribute (see LinkWidget);\nfunction linkEdit(ctgName, eleId)\n{\n    var doc = document;\n\n    // the input field for the item key\n    var ele = doc.getElementById(eleId);\n\n    // define callback interface\n    var interface = new Object();\n    interface.onItemSelected = function (pk) {\n        ele.value = pk;\n        ele.fireEvent(\"onchange\");\n    };\n\n    var features = \"help:No; resizable: Yes; status: No;dialogHeight:350px;dialogWidth:300px;\";\n    var url = '", _wl_block107Bytes);
                    // URL of the catalog browse popup used by linkEdit for link attributes.
                    out.print(String.valueOf(Tools.getURL(ctx, ResourceList.PAGE_OBJ_CAT_BROWSE_SELECT_POPUP)));
                    _writeText(response, out, "?ctgName=' + encode_utf8(ctgName);\n\n    openTrigoPopupWin(url, 400, 350, null, null, features, null, null, null, true, interface, true);\n}\n</script>\n\n", _wl_block108Bytes);

                    // Created before the branches: the aggregate branch registers its controls on
                    // it, and the aggregate result branch copies its hidden fields into the
                    // pagination form.
                    Form aggregateSearchForm = new Form(ctx, "full_aggregate_search_form");
                    String successMessage = "";
                    String errorMessage = "";

                    // The catalog, search-type and parameter-set beans come from the session
                    // basket, so a selection made on one request persists to the next; the
                    // parameter bean is obtained with the search and catalog beans.
                    CatalogBean catalog = SessionBeanBasket.getCtg(ctx);
                    SessionBeanBasket.getPkSpec(ctx);
                    SearchBean search = SessionBeanBasket.getSearch(ctx);
                    SearchParametersBean searchParametersBean = SessionBeanBasket.getSearchParametersBean(ctx, search, catalog);

                    // The lookup-attributes flag is set to "false" and typed on each request;
                    // show_item_name below is read from it.
                    BooleanBean showLookupAttributesBean = SessionBeanBasket.getBooleanBean(ctx);
                    showLookupAttributesBean.setName("false");
                    showLookupAttributesBean.setType(AvailableBeanTypes.TYPE_SHOW_LOOKUP_ATTRIBUTES);
                    SelectSearch selectSearch = new SelectSearch(ctx, search);

                    // Missing parameters become empty strings. search_parameters_name is
                    // entity-unescaped, and ctg_id goes through Checks.checkCatalogId before it is
                    // tested for validity.
                    String doit = StringUtils.checkString(fuzaoRequest.getParameter("doit"), "");
                    String save_search_parameters = StringUtils.checkString(fuzaoRequest.getParameter("save_search_parameters"), "");
                    String search_parameters_name = StringUtils.unescapeEntities(StringUtils.checkString(fuzaoRequest.getParameter("search_parameters_name"), ""));
                    int catalogId = Checks.checkCatalogId(fuzaoRequest.getParameter("ctg_id"));

                    // The catalog selector is tied to the Catalog__search security object and
                    // includes lookup catalogs.
                    Object so = ctx.getSecurityContext().getSelectBeanSecurityObject(ObjectActionInfo.Catalog__search);
                    SelectCtg selectCtgSearch = new SelectCtg(ctx, catalog, so);
                    selectCtgSearch.setLkpIncluded(true);
                    SelectSearchParameters selectSearchParameters = new SelectSearchParameters(ctx, searchParametersBean);

                    // On a search submission that asks to save, the parameter bean takes the typed
                    // name before the bean manager is built.
                    if (("full_search".equals(doit) || "full_aggregate_search".equals(doit))
                            && "true".equals(save_search_parameters)) {
                        searchParametersBean.setName(search_parameters_name);
                    }

                    // Array order fixes the sequence indexes: catalog, then search type, then
                    // parameter set. getIndexForBean below depends on this order.
                    ISelectBean[] BeanList = {selectCtgSearch, selectSearch, selectSearchParameters};

                    // The manager reads the current sequence and bean selections from the request;
                    // its back-link label is the localized back-to-search message.
                    SelectBeanManager sbm_ctg = new SelectBeanManager(ctx, fuzaoRequest, subMenu,
                            ctx.getMessage(ResourceList.CATALOG_INFO_BACK_TO_SEARCH).toString(), "", false, BeanList);

                    boolean validCatalogId = true;
                    // A catalog id in the request is looked up first. If its row is gone,
                    // validCatalogId turns false and an error is shown near the end of the page.
                    // Otherwise the catalog bean is loaded, the sequence jumps to 4, the search
                    // type is reset to 0, and a named parameter set, if one is given, is loaded
                    // from the database.
                    if (Checks.isCatalogIdValid(catalogId)) {
                        // skip the later stages if the catalog no longer exists
                        if (GenCtgCtgCatalogTable.getById(ctx, ctx.getCompanyId(), catalogId) == null) {
                            validCatalogId = false;
                        } else {
                            catalog.setBean(ctx.getCatalogMgr().getCatalogById(catalogId));
                            sbm_ctg.setSequence(4);
                            search.setBean(0);
                            if (!search_parameters_name.equals("")) {
                                searchParametersBean.setName(search_parameters_name);
                                searchParametersBean.fromDb(ctx);
                            }
                        }
                    }

                    // advanceSequence is true while the manager has not passed the parameter-set
                    // bean. Search type 0 is the boolean search, the one for which the
                    // parameter-set selector can be shown.
                    boolean advanceSequence = sbm_ctg.getSequence() <= sbm_ctg.getIndexForBean(selectSearchParameters);
                    boolean doBooleanSearch = 0 == search.getSearchType();

                    // Past the parameter step with a boolean search, the selector is shown; every
                    // other case hides it. Past that step with the aggregate search, the sequence
                    // is also forced to 4, where the criteria are rendered.
                    if (!advanceSequence && doBooleanSearch) {
                        sbm_ctg.showBean(sbm_ctg.getIndexForBean(selectSearchParameters));
                    } else {
                        sbm_ctg.hideBean(sbm_ctg.getIndexForBean(selectSearchParameters));
                    }

                    if (!advanceSequence && !doBooleanSearch) {
                        sbm_ctg.setSequence(4);
                    }

                    // Hidden fields for the pagination form that the result view posts back.
                    // Sequence 5 and the HTML-escaped doit make a paging request come back with
                    // the same action.
                    StringBuffer divTable_hidden_form = new StringBuffer(4096);
                    divTable_hidden_form.append("<input type=hidden name=sequence value=5>");
                    divTable_hidden_form.append("<input type=hidden name=doit value=\"" + StringUtils.escapeForHTML(doit) + "\">");
                    StringBuffer divWrapperJS = new StringBuffer(5000);

                    // The back link is the first button, ahead of the search, save and paging
                    // buttons added later.
                    BackLink link = new BackLink(fuzaoRequest);
                    ButtonList list = new ButtonList();
                    new ButtonList();
                    list.addButton(ctx, link);

                    // Permissions default to none except search.
                    boolean canView = false;
                    boolean canModify = false;
                    boolean canDelete = false;
                    boolean canSearch = true;
                    ctx.getSecurityContext().getUserId();
                    ctx.getCompanyId();

                    // A search submission jumps straight to sequence 4, whatever the manager read
                    // from the request.
                    if ("full_search".equals(doit) || "full_aggregate_search".equals(doit)) {
                        sbm_ctg.setSequence(4);
                    }

                    // Once a catalog is chosen (sequence 2 or later), rights come from the
                    // catalog's object group. Modify and delete rights count only on a modifiable
                    // catalog and fall back to view otherwise. For example, modify access on a
                    // read-only catalog gives canView true and canModify false.
                    if (sbm_ctg.getSequence() >= 2) {
                        ICatalog ctgBean = catalog.getBean();
                        boolean isModifiable = ctgBean.isModifiable();

                        if (!ctgBean.isLkp()) {
                            int objectGroupId = ctgBean.getObjectGroupId();
                            if (ctx.getSecurityContext().hasAccess(ObjectActionInfo.Catalog__modify_items, objectGroupId)) {
                                if (isModifiable) {
                                    canModify = true;
                                } else {
                                    canView = true;
                                }
                            }

                            if (ctx.getSecurityContext().hasAccess(ObjectActionInfo.Catalog__delete_items, objectGroupId)) {
                                if (isModifiable) {
                                    canDelete = true;
                                } else {
                                    canView = true;
                                }
                            }

                            if (ctx.getSecurityContext().hasAccess(ObjectActionInfo.Catalog__view_items, objectGroupId)) {
                                canView = true;
                            }

                            // Lacking search rights on the catalog's object group hides the whole
                            // search page behind a privilege message below.
                            if (!ctx.getSecurityContext().hasAccess(ObjectActionInfo.Catalog__search, objectGroupId)) {
                                canSearch = false;
                            }
                        } else {
                            // lookup catalog: only the catalog decides whether it can be modified
                            if (isModifiable) {
                                // For a lookup catalog the security context is not consulted:
                                // modify and delete follow isModifiable alone, and view is
                                // granted.
                                canModify = true;
                                canDelete = true;
                            }
                            canView = true;
                        }
                    } else {
                        // Before a catalog is chosen only view and search are set; no result list
                        // can be shown at that stage.
                        canView = true;
                        canSearch = true;
                    }

                    // Without search rights only the privilege message is printed; the back-link
                    // record, bookmark script and footer still follow.
                    if (!canSearch) {
                        out.println(UtilBean.showResult(ctx, ctx.getMessage(ResourceList.CATALOG_INFO_NOT_ENOUGH_PRIVILEGES).toString()));
                    } else {
                        _writeText(response, out, "\n        ", _wl_block109Bytes);
                        // The manager renders the catalog, search-type and parameter-set selectors
                        // as the first body content.
                        out.print(String.valueOf(sbm_ctg.render(subMenu, ctx.getMessage(ResourceList.GENERAL_INFO_SEARCH).toString(), "")));
                        _writeText(response, out, "\n\n        ", _wl_block110Bytes);

                        // Criteria and results appear only for an existing catalog at sequence 4.
                        if (validCatalogId && sbm_ctg.isCurrentSequence(4)) {
                            ICatalog ctgBean = catalog.getBean();
                            boolean lkp = ctgBean.isLkp();

                            // Any item action carried by the request is run by ItemAction.doAction
                            // first, and its output appears above the criteria.
                            out.println(ItemAction.doAction(fuzaoRequest, ctx));

                            // dRule holds the rule echoed from the request; a full search replaces
                            // it with the newly translated rule.
                            String dRule = StringUtils.checkString(fuzaoRequest.getParameter("d_rule"), "");
                            Search search_translator = new Search();

                            // isv is built only in the boolean branch and stays null in the
                            // aggregate one.
                            ItemSearchView isv = null;
                            boolean show_item_name = "true".equals(showLookupAttributesBean.getName());

                            if (sbm_ctg.isCurrentSequence(4)) {
                                // A search bean value of 0 selects the boolean form; any other
                                // value selects the aggregate form.
                                if (search.getBean().intValue() == 0) {
                                    // boolean search selected
                                    ctx.getPerfLog().begin("Include::cat_full_search_criteria_widget");
                                    _writeText(response, out, "\n", _wl_block111Bytes);
                                    _writeText(response, out, "\n", _wl_block112Bytes);
                                    _writeText(response, out, "\n\n<script src=\"/js/includefiles/ccd_content/cat_full_search_criteria_widget_jsp_include_include.jsp\" ></script>\n<script src=\"/js/includefiles/ccd_content/cat_full_aggregate_search_criteria_widget_jsp_include_include.jsp\" ></script>\n\n\n\n<script>\n\nfunction submit_save_as_dynamic_selection_form()\n{\n    var formObj = document.save_as_dynamic_selection_form;\n    formObj.submit();\n    return true;\n}\n\nfunction submit_save_search_parameters_form()\n{\n    //i18n_begin by dev3\n    //var s = checkText(document.search_parameters_add_form.add_option, LOOKUP_INFO_SRCH_PARAMETER_SET_NAME_JS);\n    var s = checkText(document.search_parameters_add_form.add_option, CAT_FULL_SEARCH_CRITERIA_WIDGET.SRCH_PARAMETER_SET_NAME_JS);\n    //i18n_end\n    \n    if (s != \"\")\n    {\n        showFormError(s);\n        return false;\n    }\n    var formObj = document.full_search_form;\n    formObj.search_parameters_name.value = document.search_parameters_add_form.add_option.value;\n    formObj.save_search_parameters.value = 'true';\n    //if (check_full_search_form())\n    {\n        document.full_search_form.submit();\n    }\n    return false;\n}\n\n</script>\n\n\n\n\n<form method='post' name='full_search_form' action=\"", _wl_block113Bytes);
                                    out.print(String.valueOf(Tools.getURL(ctx, ResourceList.PAGE_OBJ_CAT_FULL_SEARCH)));
                                    _writeText(response, out, "#results\">\n<input type='hidden' name='doit' value='full_search'>\n<input type='hidden' name='sequence' value='2'>\n", _wl_block114Bytes);
                                    // link.getIntoForm puts the back-link state into the form, so
                                    // it survives the post.
                                    out.print(String.valueOf(link.getIntoForm()));
                                    _writeText(response, out, "\n", _wl_block115Bytes);

                                    // ItemSearchView builds the criteria controls on
                                    // full_search_form from the catalog and the parameter bean.
                                    // populateCtrls then copies posted values in, so the form
                                    // shown again keeps the user's input.
                                    Form full_search_form = new Form(ctx, "full_search_form");

                                    isv = new ItemSearchView(ctx, ctgBean, "full_search_form",
                                            full_search_form, fuzaoRequest, searchParametersBean,
                                            show_item_name);

                                    isv.getForm().populateCtrls(fuzaoRequest);

                                    // Five column headers, each a localized label with a tooltip:
                                    // include, attribute, negation, predicate and data.
                                    // tableHeader.length tells the table how many columns the
                                    // view's data source fills.
                                    String[] tableHeader = {
                                        "<map title=\"" + ctx.getMessage(ResourceList.CATALOG_INFO_WHICH_ATTRIBUTE_TO_PERFORM_SEARCH).toString() + "\">" + ctx.getMessage(ResourceList.CATALOG_INFO_INCLUDE).toString() + "</map>",
                                        "<map title=\"" + ctx.getMessage(ResourceList.CATALOG_INFO_ATTRIBUTE_NAME).toString() + "\">" + ctx.getMessage(ResourceList.CATALOG_INFO_ATTRIBUTE).toString() + "</map>",
                                        "<map title=\"" + ctx.getMessage(ResourceList.CATALOG_INFO_CHECK_TO_NEGATE_CONDITION).toString() + "\">" + ctx.getMessage(ResourceList.CATALOG_INFO_NEGATION).toString() + "</map>",
                                        "<map title=\"" + ctx.getMessage(ResourceList.CATALOG_INFO_PREDICATE_SEARCH_DATA).toString() + "\">" + ctx.getMessage(ResourceList.CATALOG_INFO_PREDICATE).toString() + "</map>",
                                        "<map title=\"" + ctx.getMessage(ResourceList.CATALOG_INFO_SPECIFY_DATA_TO_SEARCH_FOR).toString() + "\">" + ctx.getMessage(ResourceList.CATALOG_INFO_DATA).toString() + "</map>"
                                    };

                                    TableBean searchTable = new TableBean(null, ctx, subMenu, ctx.getMessage(ResourceList.CATALOG_INFO_SEARCH_CRITERIA).toString(), tableHeader.length, tableHeader, null, "");
                                    searchTable.setMsgIfEmpty("No search parameters.");
                                    searchTable.setDataSource(isv.getDataSource());
                                    // The criteria table is printed inside full_search_form, which
                                    // _wl_block118 closes after the hidden fields.
                                    out.println(searchTable.displayTable());

                                    isv.getForm().setName("full_search_form");

                                    _writeText(response, out, "\n    ", _wl_block116Bytes);
                                    // Preselected attributes go into hidden fields, so the next
                                    // request rebuilds the same criteria rows.
                                    out.print(String.valueOf(isv.getPreselectedAttribsHiddenForm(ctx, "search_attributes")));
                                    _writeText(response, out, "\n    <input type=hidden name='d_rule' value=\"", _wl_block117Bytes);
                                    out.print(String.valueOf(StringUtils.escapeForHTML(dRule)));
                                    _writeText(response, out, "\">\n    <input type=hidden name='search_parameters_name' value=\"\">\n    <input type=hidden name='save_search_parameters' value=\"\">\n\n</form>\n\n", _wl_block118Bytes);

                                    // add_attr_form posts back to this page at sequence 4 with the
                                    // preselected attributes and the back-link state, so adding an
                                    // attribute returns to the criteria step.
                                    out.println("<form method='post' name='add_attr_form' onsubmit='return true;' action='" + Tools.getURL(ctx, ResourceList.PAGE_OBJ_CAT_FULL_SEARCH) + "'>");
                                    out.println("<input type='hidden' name='sequence' value='4'>");
                                    out.println(isv.getPreselectedAttribsHiddenForm(ctx, "search_attributes"));
                                    out.println(link.getIntoForm());
                                    out.println("<p>");

                                    Form addAttrForm = new Form(ctx, "add_attr_form");
                                    // Hidden copies of full_search_form's controls go into
                                    // add_attr_form too, so values typed so far survive when an
                                    // attribute is added.
                                    out.print(full_search_form.getHidden());

                                    // Lookup catalogs get no attribute selector.
                                    if (!lkp) {
                                        AttributeSelectionCtrl attribSelectCtrl = new AttributeSelectionCtrl(ctx, "add_attr_val",
                                                ctgBean,
                                                addAttrForm,
                                                ctx.getMessage(ResourceList.CATALOG_INFO_SELECTED_SEARCH_ATTRIBUTE).toString(),
                                                DynamicRuleTypeEnum.SELECTION_RULE_ENUM, true, true, true);

                                        addAttrForm.addCtrl(attribSelectCtrl.getCtrl());

                                        // Registers addAttribute, called with the control's
                                        // JavaScript handle, as the control's handler for event
                                        // code 3; addAttribute then submits add_attr_form.
                                        attribSelectCtrl.addJSEventHandler(3,
                                                new JSEventHandler("addAttribute(" + attribSelectCtrl.getJSHandle() + ")"));

                                        out.println(attribSelectCtrl.toString());
                                    }

                                    out.println("<p>");
                                    out.println("</form>");

                                    // The search button submits full_search_form only when
                                    // check_full_search_form accepts it.
                                    list.addButton(UtilBean.getSubmitButtonJS(ctx,
                                            ctx.getImage(ResourceList.COMMON_IMAGE_SEARCH_BUTTON),
                                            "onClick='if(check_full_search_form()){document.full_search_form.submit();}return false'",
                                            true, null));

                                    // Offered only after a full search on a non-lookup catalog
                                    // that was not a save request; only then is
                                    // save_as_dynamic_selection_form written with a translated
                                    // rule.
                                    if ("full_search".equals(doit) &&
                                            !ctgBean.isLkp() &&
                                            !"true".equalsIgnoreCase(save_search_parameters)) {
                                        list.addButton(UtilBean.getSubmitButtonJS(ctx,
                                                ctx.getMap(ResourceList.CATALOG_MAP_SAVE_AS_DYNAMIC_SELECTION),
                                                "onClick='submit_save_as_dynamic_selection_form(); return false'", true));
                                    }

                                    // Non-lookup catalogs get a name field, filled with the
                                    // HTML-escaped current name, and a button that sends it
                                    // through submit_save_search_parameters_form.
                                    if (!ctgBean.isLkp()) {
                                        StringBuffer sbSearchParms = new StringBuffer();
                                        sbSearchParms.append(
                                                "\n<table border=0 cellspacing=0><form name=search_parameters_add_form>\n" +
                                                "<tr><td valign='middle'>&nbsp;<b>" + ctx.getMessage(ResourceList.CATALOG_INFO_NAME).toString() + "</b></td><td valign='middle'><input type=text class=form name=add_option size=20 maxlength=100 value=\"" + StringUtils.escapeForHTML(search_parameters_name) + "\"></td></tr>" +
                                                "\n" +
                                                "</form></table>");

                                        list.addButton(sbSearchParms.toString());
                                        list.addButton(UtilBean.getSubmitButtonJS(ctx,
                                                ctx.getMap(ResourceList.CATALOG_MAP_SAVE_SEARCH_PARAMETERS),
                                                "onClick='submit_save_search_parameters_form();return false'", true));
                                    }

                                    _writeText(response, out, "\n\n<script language=\"JavaScript\">\n\n    function addAttribute(ctrlHandle)\n    {\n\n        if(ctrlHandle.type == \"hidden\")\n        {\n            //i18n_begin changed by dev3\n            //var s = checkText(ctrlHandle, CATALOG_INFO_ADD_SEARCH_ATTRIBUTE_JS);\n            var s = checkText(ctrlHandle, CAT_FULL_SEARCH_CRITERIA_WIDGET.ADD_SEARCH_ATTRIBUTE_JS);   \n\n            if(s != \"\")\n            {\n                showError(s);\n                return;\n            }\n        }\n\n        document.forms.add_attr_form.submit();\n    }\n\n    ", _wl_block119Bytes);
                                    // Client checks for the criteria controls, printed inside the
                                    // script that also defines addAttribute.
                                    out.print(String.valueOf(full_search_form.getJSValidationCode()));
                                    _writeText(response, out, "\n</script>\n\n\n", _wl_block120Bytes);

                                    ctx.getPerfLog().end("Include::cat_full_search_criteria_widget");
                                } else {
                                    // Aggregate branch: one string search and one number search,
                                    // each with a predicate, over the catalog-level and
                                    // category-level attributes the user selects.
                                    ctx.getPerfLog().begin("Include::cat_full_aggregate_search_criteria_widget");
                                    _writeText(response, out, "\n", _wl_block121Bytes);
                                    _writeText(response, out, "\n", _wl_block122Bytes);
                                    _writeText(response, out, "\n", _wl_block123Bytes);
                                    _writeText(response, out, "\n", _wl_block124Bytes);
                                    _writeText(response, out, "\n", _wl_block125Bytes);
                                    _writeText(response, out, "\n\n", _wl_block126Bytes);
                                    _writeText(response, out, "\n<script src=\"/js/includefiles/ccd_content/cat_full_aggregate_search_criteria_widget_jsp_include_include.jsp\" ></script>\n", _wl_block127Bytes);
                                    _writeText(response, out, "\n\n\n\n", _wl_block128Bytes);
                                    _writeText(response, out, "\n\n<script>\n\n\n\nfunction submit_full_aggregate_search_form_button()\n{\n   var f = document.full_aggregate_search_form;\n\n   var cb = f.include;\n   var length = getLength(cb);\n   var selected = -1;\n   for (var i = 0; i < length; i++)\n   {\n       if(getObject(cb, length, i).checked == true)\n       {\n           selected = i;\n       }\n   }\n   if (selected == -1)\n   {\n       //i18n_begin changed by dev3\n       //showFormError(CATALOG_INFO_NO_CHECK_BOXES_SELECTED_JS);\n       showFormError(CAT_FULL_AGGREGATE_SEARCH_CRITERIA_WIDGET.NO_CHECKBOXES_SELECTED_JS);\n       //i18n_end\n       return false;\n   }\n\n   if (selected == 0 && f.string_search_string.value == \"\")\n   {\n       //i18n_begin by dev3\n       //showFormError(CATALOG_INFO_NO_SEARCH_STRING_SPECIFIED_JS);\n       showFormError(CAT_FULL_AGGREGATE_SEARCH_CRITERIA_WIDGET.NO_SEARCH_STRING_SPECIFIED_JS);\n       //i18n_end\n       \n       return false;\n   }\n\n   if (selected == 1 && f.number_search_string.value == \"\")\n   {\n       \n       //i18n_begin by dev3\n       //showFormError(CATALOG_INFO_NO_SEARCH_STRING_SPECIFIED_JS);\n       showFormError(CAT_FULL_AGGREGATE_SEARCH_CRITERIA_WIDGET.NO_SEARCH_STRING_SPECIFIED_JS);\n       //i18n_end\n       return false;\n   }\n\n   var b_any_selected = false;\n   var ctg_level = f.catalog_level_attributes;\n   var cat_level = f.category_level_attributes;\n   if ((ctg_level != null) && (!b_any_selected))\n   {\n       b_any_selected = anyOptionsSelected(ctg_level);\n   }\n   if ((cat_level != null) && (!b_any_selected))\n   {\n       b_any_selected = anyOptionsSelected(cat_level);\n   }\n   if (!b_any_selected)\n   {\n       \n       //i18n_begin by dev3\n       //showFormError(CATALOG_INFO_NO_ATTRIBUTES_SELECTED_JS);\n       showFormError(CAT_FULL_AGGREGATE_SEARCH_CRITERIA_WIDGET.NO_ATTRIBUTES_SELECTED_JS);\n       //i18n_end\n       \n       return false;\n   }\n\n   f.submit();\n   return true;\n}\n\n\nfunction save_as_dynamic_selection_form()\n{\n    var formObj = document.save_as_dynamic_selection_form\n    formObj.submit();\n    return true;\n}\n</script>\n\n\n\n<form method='post' name='full_aggregate_search_form'\n      action=\"", _wl_block129Bytes);
                                    out.print(String.valueOf(Tools.getURL(ctx, ResourceList.PAGE_OBJ_CAT_FULL_SEARCH)));
                                    _writeText(response, out, "#results\">\n<input type='hidden' name='doit' value='full_aggregate_search'>\n", _wl_block130Bytes);
                                    out.print(String.valueOf(link.getIntoForm()));
                                    _writeText(response, out, "\n\n", _wl_block131Bytes);

                                    // Both selectors list the catalog's attributes as arrays, one
                                    // catalog-level and one category-level. Their names are the
                                    // request parameters that getSelectedAttrs reads when the
                                    // search runs.
                                    CatalogAttrsCtrl catLevelAttrsCtrl = new CatalogAttrsCtrl(ctx, (CategorySpecAttrib[]) CategorySpecAttrib.getCtgSpecAttribs(ctx, ctgBean, false, false).toArray(new CategorySpecAttrib[0]), "catalog_level_attributes", 2, false);
                                    CatalogAttrsCtrl catAttrsCtrl = new CatalogAttrsCtrl(ctx, (CategorySpecAttrib[]) CategorySpecAttrib.getCategorySpecAttribs(ctx, ctgBean, false, false).toArray(new CategorySpecAttrib[0]), "category_level_attributes", 2, false);

                                    // The two radios share the name include, so a normal post
                                    // carries either string_checked or number_checked. The
                                    // predicate widgets take !isLkp as their last argument.
                                    TextInputCtrl strSrch = new TextInputCtrl(ctx, "string_search_string", "", 40);
                                    SelectInputCtrl strPred = HTMLWidget.getPredicateWidgetForType(ctx, BasicTypeEnum.STRING_ENUM, "string_search_string_pred", "", !ctgBean.isLkp());
                                    RadioInputCtrl strSlct = new RadioInputCtrl(ctx, "include", "string_checked", false);
                                    TextInputCtrl numSrch = new TextInputCtrl(ctx, "number_search_string", "", 40);
                                    SelectInputCtrl numPred = HTMLWidget.getPredicateWidgetForType(ctx, BasicTypeEnum.NUMBER_ENUM, "number_search_string_pred", "", !ctgBean.isLkp());
                                    RadioInputCtrl numSlct = new RadioInputCtrl(ctx, "include", "number_checked", false);

                                    // the number must be numeric only when the number radio button is checked
                                    numSrch.addValidator(new ConditionalValidator(numSlct,
                                            new TypeValidator(numSrch, BasicTypeEnum.NUMBER_ENUM,
                                                    ctx.getMessage(ResourceList.CATALOG_INFO_SEARCH_VALUE_MUST_BE_NUMBER).toString())));
                                    // The number field first gets a type check that applies only
                                    // while the number radio is ticked. All eight controls are
                                    // then registered, so populateCtrls refills them from the
                                    // request and getHidden can copy them into the pagination
                                    // form.
                                    aggregateSearchForm.registerCtrls(new InputCtrl[]{catLevelAttrsCtrl, catAttrsCtrl, strSrch, strPred, strSlct,
                                        numSrch, numPred, numSlct});

                                    aggregateSearchForm.populateCtrls(fuzaoRequest);

                                    // A one-column table whose empty message is the localized
                                    // no-parameters text.
                                    TableBean searchDataForCtgAttrs = new TableBean(null, ctx, subMenu, ctx.getMessage(ResourceList.CATALOG_INFO_AGGREGATE_SEARCH_CRITERIA).toString(), 1, null, null, "");
                                    searchDataForCtgAttrs.setMsgIfEmpty(ctx.getMessage(ResourceList.CATALOG_INFO_NO_SEARCH_PARAMETERS).toString());

                                    // catalog level attribute selector, spanning the whole row
                                    searchDataForCtgAttrs.addRow(new String[]{new StringBuffer()
                                            .append("<table>        <tr align=\"left\"><td colspan=2 >")
                                            .append(ctx.getMessage(ResourceList.CATALOG_INFO_SELECT_CATALOG_LEVEL_ATTRIBUTES).toString())
                                            .append("</td></tr>        ")
                                            .append("           <tr align=\"left\"><td colspan=2>").append(catLevelAttrsCtrl)
                                            .append("</td></tr>").append("           <tr align=\"left\">")
                                            .append("                ").append("                <td align=\"left\">")
                                            .append(UtilBean.getSubmitButtonJS(ctx,
                                                    ctx.getMap(ResourceList.CATALOG_MAP_SELECT_ALL),
                                                    "onclick=\"SelectInputCtrl_selectAllOptions(document.full_aggregate_search_form.catalog_level_attributes);return false;\"",
                                                    true))
                                            .append("</td><td align=\"left\" width=\"100%\">")
                                            .append(UtilBean.getSubmitButtonJS(ctx,
                                                    ctx.getMap(ResourceList.CATALOG_MAP_CLEAR_ALL),
                                                    "onclick=\"SelectInputCtrl_clearAllOptions(document.full_aggregate_search_form.catalog_level_attributes);return false;\"",
                                                    true))
                                            .append(" </td>").append("           </tr>")
                                            .append("        </table>").toString()}, new int[]{4});

                                    // The category-level row is added only when that selector has
                                    // attributes; the catalog-level row above is added regardless.
                                    if (!catAttrsCtrl.isEmpty()) {
                                        // category level attribute selector
                                        searchDataForCtgAttrs.addRow(new String[]{new StringBuffer()
                                                .append("         <table>        <tr align=\"left\"><td colspan=2>")
                                                .append(ctx.getMessage(ResourceList.CATALOG_INFO_SELECT_CATALOG_LEVEL_ATTRIBUTES).toString())
                                                .append("</td></tr>")
                                                .append("           <tr align=\"left\"><td colspan=2>").append(catAttrsCtrl)
                                                .append("</td></tr>").append("           <tr align=\"left\">")
                                                .append("                <td align=\"left\">")
                                                .append(UtilBean.getSubmitButtonJS(ctx,
                                                        ctx.getMap(ResourceList.CATALOG_MAP_SELECT_ALL),
                                                        "onclick=\"SelectInputCtrl_selectAllOptions(document.full_aggregate_search_form.category_level_attributes);return false;\"",
                                                        true))
                                                .append("</td><td align=\"left\" width=\"100%\">")
                                                .append(UtilBean.getSubmitButtonJS(ctx,
                                                        ctx.getMap(ResourceList.CATALOG_MAP_CLEAR_ALL),
                                                        "onclick=\"SelectInputCtrl_clearAllOptions(document.full_aggregate_search_form.category_level_attributes);return false;\"",
                                                        true))
                                                .append(" </td>").append("").append("           </tr>")
                                                .append("         </table>").toString()}, new int[]{4});
                                    }

                                    // Header row for the string and number rows that follow: type,
                                    // data, predicate and select.
                                    searchDataForCtgAttrs.addHeader(new String[]{
                                        ctx.getMessage(ResourceList.CATALOG_INFO_TYPE).toString(),
                                        ctx.getMessage(ResourceList.CATALOG_INFO_DATA).toString(),
                                        ctx.getMessage(ResourceList.CATALOG_INFO_PREDICATE).toString(),
                                        ctx.getMessage(ResourceList.CATALOG_INFO_SELECT).toString()});

                                    // one row for the string search and one for the number search
                                    searchDataForCtgAttrs.addRow(new String[]{BasicTypeEnum.STRING_ENUM.toString(ctx), strSrch.toString(), strPred.toString(), strSlct.toString()});
                                    searchDataForCtgAttrs.addRow(new String[]{BasicTypeEnum.NUMBER_ENUM.toString(ctx), numSrch.toString(), numPred.toString(), numSlct.toString()});

                                    // The button runs the function named by getJSCheckFunction
                                    // first, then submit_full_aggregate_search_form_button, which
                                    // does the radio and attribute checks and submits.
                                    list.addButton(UtilBean.getSubmitButtonJS(ctx,
                                            ctx.getImage(ResourceList.COMMON_IMAGE_SEARCH_BUTTON),
                                            "onClick='if(" + aggregateSearchForm.getJSCheckFunction() + ") submit_full_aggregate_search_form_button(); return false'",
                                            true, null));

                                    // Keeps the rows in the order they were added.
                                    searchDataForCtgAttrs.dontSort();

                                    // The table is printed inside full_aggregate_search_form,
                                    // which _wl_block132 closes.
                                    out.println("<p><p>" + searchDataForCtgAttrs.displayTable());

                                    _writeText(response, out, "\n</form>\n\n<script language=\"JavaScript\">\n", _wl_block132Bytes);
                                    out.print(String.valueOf(aggregateSearchForm.getJSValidationCode()));
                                    _writeText(response, out, "\n</script>\n", _wl_block133Bytes);
                                    _writeText(response, out, "\n\n", _wl_block134Bytes);

                                    ctx.getPerfLog().end("Include::cat_full_aggregate_search_criteria_widget");
                                }
                            }

                            // Catalog id and version go into save_as_dynamic_selection_form.
                            int cId = ctgBean.getId();
                            int cVid = ctgBean.getVersionId();

                            // make short rule name
                            String rule_name = ctx.getMessage(ResourceList.LOOKUP_INFO_SELECTION_FOR_SEARCH).toString() + ctx.getDateContext().addDateForDisplay(new Date()).toString();
                            // rule_name, built just above, joins a localized prefix with the
                            // current date as displayed. A save request only stores the parameter
                            // set and runs no search.
                            if ("full_search".equals(doit) || "full_aggregate_search".equals(doit)) {
                                if ("true".equals(save_search_parameters)) {
                                    // Saves inside a transaction. A set with at least one
                                    // parameter is written and committed and a success message is
                                    // queued; an empty set only queues an error; any exception
                                    // rolls back and queues a failure message naming the set.
                                    ctx.getDBContext().useTransaction();
                                    searchParametersBean.setName(search_parameters_name);
                                    isv.populateSearchParameters(searchParametersBean);

                                    try {
                                        if (searchParametersBean.getNumberOfSearchParameters() > 0) {
                                            searchParametersBean.toDB(ctx);
                                            ctx.getDBContext().commit();
                                            successMessage = successMessage + ctx.getMessage(ResourceList.CATALOG_INFO_SEARCH_PARAMS_SAVE_SUCCESS, new Object[]{search_parameters_name}).toString();
                                        } else {
                                            errorMessage = errorMessage + ctx.getMessage(ResourceList.CATALOG_INFO_SEARCH_PARAMS_SAVE_NO).toString();
                                        }
                                    } catch (Exception e) {
                                        ctx.getDBContext().rollback();
                                        e.printStackTrace();
                                        errorMessage = errorMessage + ctx.getMessage(ResourceList.CATALOG_INFO_SEARCH_PARAMS_SAVE_FAIL, new Object[]{search_parameters_name}).toString();
                                    }
                                } else if ("full_search".equals(doit)) {
                                    ctx.getPerfLog().begin("Doit::full_search");

                                    ItemDataSource ids = null;
                                    try {
                                        // The checked attributes are translated into a rule, which
                                        // replaces dRule and builds a dynamic selection named
                                        // rule_name; ItemDataSource wraps that selection for
                                        // counting and paging.
                                        search_translator.buildSelectQuery(ctx, isv.getCheckedAttributes());
                                        dRule = search_translator.getTranslatedRule();
                                        IDynamicSelection ds = ctx.getCatalogMgr()
                                                .buildDynamicSelection(ctx, ctgBean, rule_name, dRule);
                                        ids = new ItemDataSource(ctx, ds);
                                    } catch (NumberFormatException nfe) {
                                        logger.error("error number format", nfe);
                                        out.println(UtilBean.showError(ctx, ctx.getMessage(ResourceList.WIDGETS_INFO_VALID_SEARCH_DATA_NOT_SPECIFIED,
                                                new Object[]{ctx.getMessage(ResourceList.GENERAL_INFO_SEARCH)}).toString()));
                                    } catch (AustinException ae) {
                                        ae.printStackTrace();
                                        out.println(ctx.getMessage(ResourceList.CATALOG_INFO_ERROR_EXE_QUERY).toString());
                                        return;
                                    }

                                    // The HTML-escaped translated rule goes into
                                    // save_as_dynamic_selection_form, which the
                                    // save-as-dynamic-selection button submits.
                                    _writeText(response, out, "\n\n                        <form method=post name=save_as_dynamic_selection_form action='", _wl_block135Bytes);
                                    out.print(String.valueOf(Tools.getURL(ctx, ResourceList.PAGE_OBJ_CAT_ITEM_SEL_DYNAMIC)));
                                    _writeText(response, out, "'>\n                        <input type=hidden name=doit value='save_search_as_selection'>\n                        <input type=hidden name=rule_name value='", _wl_block136Bytes);
                                    out.print(String.valueOf(rule_name));
                                    _writeText(response, out, "'>\n                        <input type=hidden name=d_rule value=\"", _wl_block137Bytes);
                                    out.print(String.valueOf(StringUtils.escapeForHTML(dRule)));
                                    _writeText(response, out, "\">\n                        <input type=hidden name=selection_id>\n                        <input type=hidden name=ctg_id value='", _wl_block138Bytes);
                                    out.print(String.valueOf(cId));
                                    _writeText(response, out, "'>\n                        <input type=hidden name=selection_id_is_doc_store_path value='false'>\n                        <input type=hidden name=ctg_version value='", _wl_block139Bytes);
                                    out.print(String.valueOf(cVid));
                                    _writeText(response, out, "'>\n                        </form>\n\n                        <a name=\"results\"></a>\n\n                        ", _wl_block140Bytes);

                                    // total stays 0 when counting fails, which leads to the
                                    // no-results table.
                                    int total = 0;
                                    try {
                                        total = ids.size();
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                        out.println(UtilBean.showError(ctx, ctx.getMessage(ResourceList.GENERAL_INFO_EXCEPTION_OCCURED).toString()));
                                    }

                                    if (ids != null && total > 0) {
                                        // add hidden parameters to form for use with pagination
                                        divTable_hidden_form.append(isv.getForm().getHidden());

                                        // repaginate_start_at_row defaults to "1", and other
                                        // values are increased by one. With a page size of 20 and
                                        // 45 items, "1" shows 1–20 and "20" shows 21–40. "40"
                                        // shows 41–45 because 45 − 41 is below 19. "60" gives
                                        // start 61 and end 45, which resets to 1–20. A non-numeric
                                        // value makes Integer.parseInt throw, and the inner catch
                                        // writes the error page.
                                        String sCurQuery = StringUtils.checkString(fuzaoRequest.getParameter("repaginate_start_at_row"), "1");
                                        int total_item_number = ids.size();
                                        int page_size = ItemSetView.getPageSize(ctx, ctgBean);
                                        int start_item_number = Integer.parseInt(sCurQuery);
                                        if (start_item_number != 1) {
                                            start_item_number++;
                                        }
                                        int end_item_number = start_item_number + page_size - 1;
                                        if (total_item_number - start_item_number < page_size - 1) {
                                            end_item_number = total_item_number;
                                        }
                                        // reset to the first page when out of range
                                        if (end_item_number < start_item_number) {
                                            start_item_number = 1;
                                            end_item_number = Math.min(page_size, total_item_number);
                                        }
                                        ids.getItemIdSource();

                                        // The title's three numbers are the range and total
                                        // computed above.
                                        String table_title = ctx.getMessage(ResourceList.CATALOG_INFO_RESULTS_ITEMS, new Object[]{new Integer(start_item_number).toString(),
                                            new Integer(end_item_number).toString(),
                                            new Integer(total_item_number).toString()}).toString();

                                        StringBuffer divWrapper = new StringBuffer(4096);
                                        StringBuffer divWrapperTail = new StringBuffer(4096);

                                        // Preselected attributes also go into the pagination form,
                                        // so a page change rebuilds the same criteria.
                                        divTable_hidden_form.append(isv.getPreselectedAttribsHiddenForm(ctx, "search_attributes"));

                                        // the rule is passed as a request attribute for the paginated view
                                        fuzaoRequest.setAttribute("rule_for_current_search", dRule);
                                        list.newLine();

                                        // The view writes its markup into divWrapper and
                                        // divWrapperTail and its script into divWrapperJS, and
                                        // takes the hidden pagination fields and the button list.
                                        // It receives the view, modify and delete rights computed
                                        // above, together with !isLkp.
                                        ItemSetView.displayItemListAttributes(fuzaoRequest, ctgBean, null, ctx, ids,
                                                null, subMenu,
                                                table_title,
                                                canView,
                                                canModify,
                                                canDelete,
                                                !ctgBean.isLkp(),
                                                false,
                                                false,
                                                Checks.checkVersionId(null),
                                                null, list,
                                                divWrapper, divWrapperTail, divTable_hidden_form, divWrapperJS);

                                        // The buffers are printed in order, with the script last,
                                        // after the markup it may refer to.
                                        out.println(divWrapper);
                                        out.println(divWrapperTail);

                                        out.println("<script language='JavaScript'>");
                                        out.println(divWrapperJS);
                                        out.println("</script>");
                                    } else {
                                        // An empty table whose empty message says no items matched
                                        // the criteria.
                                        out.println("<p>");

                                        TableBean noResults = new TableBean(null, ctx, subMenu,
                                                ctx.getMessage(ResourceList.CATALOG_INFO_SEARCH_RESULTS).toString(), 1, null, null);

                                        noResults.setMsgIfEmpty(ctx.getMessage(ResourceList.CATALOG_INFO_NO_ITEMS_FOUND_MATCH_SEARCH_CRITERIA).toString());
                                        out.println(noResults.displayTable());
                                        out.println("<p>");
                                    }
                                    ctx.getPerfLog().end("Doit::full_search");
                                } else if ("full_aggregate_search".equals(doit)) {
                                    // Builds aggregate parameters from the posted include values,
                                    // attaches the selected attribute ids to the first one, and
                                    // queries.
                                    ctx.getPerfLog().begin("Doit::full_aggregate_search");

                                    ItemDataSource ids = null;
                                    try {
                                        List searchParmsList = new ArrayList<>(1);
                                        // Each posted include value builds one parameter from its
                                        // own text and predicate fields; a value other than the
                                        // two radio values builds nothing.
                                        String[] fullAggregateSearchParameters = fuzaoRequest.getParameterValues("include");
                                        if (null != fullAggregateSearchParameters) {
                                            for (int i = 0; i < fullAggregateSearchParameters.length; i++) {
                                                String stringToSearchFor = null;
                                                BasicTypeEnum searchType = null;
                                                SearchPredicateEnum predicateType = null;
                                                if (fullAggregateSearchParameters[i].equals("string_checked")) {
                                                    stringToSearchFor = fuzaoRequest.getParameter("string_search_string");
                                                    searchType = BasicTypeEnum.STRING_ENUM;
                                                    predicateType = SearchPredicateEnum.getEnumFromStrValue(ctx, fuzaoRequest.getParameter("string_search_string_pred"));
                                                } else if (fullAggregateSearchParameters[i].equals("number_checked")) {
                                                    try {
                                                        stringToSearchFor = fuzaoRequest.getParameter("number_search_string");
                                                        // The typed number goes through the locale context.
                                                        // A NumberFormatException shows an error with the
                                                        // typed text and drops the number parameter.
                                                        stringToSearchFor = ctx.getLocaleContext().getLocalizedValue(stringToSearchFor);
                                                    } catch (NumberFormatException nfe) {
                                                        logger.error("error number format " + stringToSearchFor, nfe);
                                                        out.println(UtilBean.showError(ctx, ctx.getMessage(ResourceList.ITEM_INFO_ERROR_NUMERIC_FORMAT, new Object[]{stringToSearchFor})));
                                                        stringToSearchFor = null;
                                                    }
                                                    searchType = BasicTypeEnum.NUMBER_ENUM;
                                                    predicateType = SearchPredicateEnum.getEnumFromStrValue(ctx, fuzaoRequest.getParameter("number_search_string_pred"));
                                                }
                                                // A parameter is added only when text, type and
                                                // predicate are all non-null.
                                                if (stringToSearchFor != null && searchType != null && predicateType != null) {
                                                    searchParmsList.add(new AggregateSearchParameters(predicateType, null, searchType, stringToSearchFor));
                                                }
                                            }
                                        }

                                        // Only the first parameter gets attribute ids. An
                                        // attribute is kept when its database type equals that of
                                        // the search type, with INTEGER counted as NUMBER, and
                                        // none is kept when the search type's num is 5. For a
                                        // number search whose database type is NUMBER, integer
                                        // attributes therefore match too.
                                        if (searchParmsList != null && searchParmsList.size() > 0) {
                                            AggregateSearchParameters asp = (AggregateSearchParameters) searchParmsList.get(0);
                                            // ids of the selected attributes whose type matches the search type
                                            CategorySpecAttrib[] selCatLevelAttrs =
                                                    CatalogAttrsCtrl.getSelectedAttrs(ctx, fuzaoRequest, "catalog_level_attributes");
                                            CategorySpecAttrib[] selCatAttrs =
                                                    CatalogAttrsCtrl.getSelectedAttrs(ctx, fuzaoRequest, "category_level_attributes");

                                            BasicTypeEnum fromBasicType = asp.getType();
                                            // Sized for every selected attribute, the most that
                                            // can be kept.
                                            MultiTypeList wideIntList = new MultiTypeList(selCatLevelAttrs.length + selCatAttrs.length);
                                            for (int i = 0; i < selCatLevelAttrs.length; i++) {
                                                CategorySpecAttrib attrib = selCatLevelAttrs[i];
                                                DbTypeEnum attrDbType = AttrValue.getDbTypeFor(BasicTypeEnum.getEnumFromDbName(attrib.getType()));
                                                if (attrDbType == DbTypeEnum.INTEGER_ENUM) {
                                                    attrDbType = DbTypeEnum.NUMBER_ENUM;
                                                }
                                                if (fromBasicType.num != 5 && attrDbType == AttrValue.getDbTypeFor(fromBasicType)) {
                                                    wideIntList.addInt(attrib.getId());
                                                }
                                            }
                                            for (int i = 0; i < selCatAttrs.length; i++) {
                                                CategorySpecAttrib attrib = selCatAttrs[i];
                                                DbTypeEnum attrDbType = AttrValue.getDbTypeFor(BasicTypeEnum.getEnumFromDbName(attrib.getType()));
                                                if (attrDbType == DbTypeEnum.INTEGER_ENUM) {
                                                    attrDbType = DbTypeEnum.NUMBER_ENUM;
                                                }
                                                if (fromBasicType.num != 5 && attrDbType == AttrValue.getDbTypeFor(fromBasicType)) {
                                                    wideIntList.addInt(attrib.getId());
                                                }
                                            }
                                            // The ids are set on the parameter before the query is
                                            // built from the list that holds it.
                                            asp.setNodeIdsToIncludeInSearch(wideIntList.toArrayInt());
                                            ids = search_translator.buildAggregateSelectQuery(ctx, ctgBean, searchParmsList);
                                            search_translator.getTranslatedRule();
                                        }
                                    } catch (AustinException ae) {
                                        // Same handling as the boolean search: message, then
                                        // return through the finally block, skipping the footer
                                        // and any forward.
                                        ae.printStackTrace();
                                        out.println(ctx.getMessage(ResourceList.CATALOG_INFO_ERROR_EXE_QUERY).toString());
                                        return;
                                    }

                                    out.println("<a name=\"results\"></a>");
                                    // No parameters, or a query with no rows, ends in the
                                    // no-results table.
                                    if (ids != null && ids.size() > 0) {
                                        // The pagination form resends doit full_aggregate_search
                                        // and the aggregate form's hidden controls, so a page
                                        // change reruns the same aggregate search.
                                        divTable_hidden_form.append("<input type=hidden name=doit value=full_aggregate_search>");
                                        divTable_hidden_form.append(aggregateSearchForm.getHidden());

                                        // Same paging arithmetic as the boolean results: values
                                        // other than 1 are increased by one, and an out-of-range
                                        // start resets to the first page.
                                        String sCurQuery = StringUtils.checkString(fuzaoRequest.getParameter("repaginate_start_at_row"), "1");
                                        int total_item_number = ids.size();
                                        int page_size = ItemSetView.getPageSize(ctx, ctgBean);
                                        int start_item_number = Integer.parseInt(sCurQuery);
                                        if (start_item_number != 1) {
                                            start_item_number++;
                                        }
                                        int end_item_number = start_item_number + page_size - 1;
                                        if (total_item_number - start_item_number < page_size - 1) {
                                            end_item_number = total_item_number;
                                        }
                                        // reset to the first page when out of range
                                        if (end_item_number < start_item_number) {
                                            start_item_number = 1;
                                            end_item_number = Math.min(page_size, total_item_number);
                                        }
                                        ids.getItemIdSource();

                                        // This title is built from fixed English text, using the
                                        // same three numbers.
                                        String table_title = "Results (items " + start_item_number + "-" + end_item_number + " of " + total_item_number + ")";

                                        StringBuffer divWrapper = new StringBuffer(4096);
                                        StringBuffer divWrapperTail = new StringBuffer(4096);
                                        list.newLine();
                                        ItemSetView.displayItemListAttributes(fuzaoRequest, ctgBean,
                                                null, ctx, ids, null, subMenu,
                                                table_title,
                                                canView,
                                                canModify,
                                                canDelete,
                                                !ctgBean.isLkp(),
                                                false,
                                                false,
                                                Checks.checkVersionId(null),
                                                null, list,
                                                divWrapper, divWrapperTail, divTable_hidden_form, divWrapperJS);

                                        out.println(divWrapper);
                                        out.println(divWrapperTail);

                                        out.println("<script language='JavaScript'>");
                                        out.println(divWrapperJS);
                                        out.println("</script>");
                                    } else {
                                        out.println("<p>");
                                        TableBean noResults = new TableBean(null, ctx, subMenu, ctx.getMessage(ResourceList.CATALOG_INFO_SEARCH_RESULTS).toString(), 1, null, null, "");
                                        noResults.setMsgIfEmpty(ctx.getMessage(ResourceList.CATALOG_INFO_NO_ITEMS_FOUND_MATCH_SEARCH_CRITERIA).toString());
                                        out.println(noResults.displayTable());
                                        out.println("<p>");
                                    }
                                    ctx.getPerfLog().end("Doit::full_aggregate_search");
                                }
                            }

                            // Messages queued by the save step are shown after the criteria form.
                            if (!"".equals(successMessage)) {
                                out.println(UtilBean.showResult(ctx, successMessage));
                            }
                            if (!"".equals(errorMessage)) {
                                out.println(UtilBean.showError(ctx, errorMessage));
                            }
                        }
                    }

                    // add the current page to the history
                    new BackLink(fuzaoRequest).addNewLink(ctx.getPageURL(subMenu) + "#results", ctx.getPageTitle(subMenu), divTable_hidden_form.toString());

                    // The error for a deleted catalog is printed after the back link has been
                    // recorded.
                    if (!validCatalogId) {
                        out.println(UtilBean.showError(ctx, ctx.getMessage(ResourceList.CATALOG_INFO_SELECTED_CATALOG_DELETED).toString()));
                    }

                    // The scroller and then the button list, which by now holds the back link and
                    // any search, save and result buttons.
                    out.println(ctx.getGUIContext().getLook().getScroller(subMenu, list));
                    out.println(list);

                    _writeText(response, out, "\n\n<script language='JavaScript'>\n\npage_bookmark_mylinks_extra = '", _wl_block141Bytes);
                    // The bookmark query carries the catalog id, or -1 when no catalog bean is
                    // set, and the parameter-set name, entity-escaped and then URL-encoded;
                    // StringUtils.packQueryString packs the whole string.
                    out.print(String.valueOf(StringUtils.packQueryString("ctg_id=" + (catalog.getBean() == null ? -1 : catalog.getBean().getId()) + "&search_parameters_name=" + URLEncoder.encode(StringUtils.escapeWithEntities(searchParametersBean.getName())))));
                    _writeText(response, out, "';\n\n\n", _wl_block142Bytes);

                    // A null name, "-1" or an empty name counts as no catalog, so no bracket
                    // suffix is added.
                    String catalogName = catalog.getName();
                    if (catalogName == null || catalogName.equals("-1") || catalogName.equals("")) {
                        catalogName = null;
                    }
                    // Suffix example: set "Q1" in catalog "Parts" gives " - Q1 [Parts]", while no
                    // set name and no catalog gives an empty suffix. It is escaped for JavaScript
                    // because it goes into a single-quoted string.
                    String ml_bookmark_mylinks_title = StringUtils.escapeForJS(
                            (searchParametersBean.getName().equals("") ? "" : " - " + searchParametersBean.getName())
                            + (catalogName != null ? " [" + catalogName + "]" : ""));

                    _writeText(response, out, "\npage_bookmark_mylinks_title = '", _wl_block143Bytes);
                    // The localized catalog-search prefix is joined to the suffix before printing.
                    out.print(String.valueOf(ctx.getMessage(ResourceList.CATALOG_JAVASCRIPT_CATALOG_SEARCH).toString() + ml_bookmark_mylinks_title));
                    _writeText(response, out, "'\n\n\n</script>\n\n", _wl_block144Bytes);
                    _writeText(response, out, "\n", _wl_block145Bytes);
                    _writeText(response, out, "\n", _wl_block146Bytes);
                    _writeText(response, out, "\n", _wl_block147Bytes);
                    _writeText(response, out, "\n\n\n<!-- start footer -->\n\n", _wl_block148Bytes);
                }

                // Body timing also ends here for users shown the privilege warning.
                ctx.getPerfLog().end("Page::Body::" + ctx.getPageURL(subMenu));

                _writeText(response, out, "\n\n<script>\nif (null != initialTime)\n{\n  sPerformance = \"[Client (ms): \" + ((new Date()).valueOf() - initialTime) + \"]\\n\";\n}\n", _wl_block149Bytes);
                // Timing is best effort: a failure while stopping the timer or updating the
                // statistics is printed and ignored, so the footer still renders.
                try {
                    timer.stop();
                    out.println("sPerformance += \"[Server (ms): " + timer.getDiff() + "]\";");
                    AustinPerformance.update(subMenu, timer.getDiff());
                } catch (Throwable e) {
                    e.printStackTrace();
                }
                _writeText(response, out, "\n// alert(sPerformance);\n</script>\n\n", _wl_block150Bytes);

                // The look's bottom row is written before body and html are closed.
                out.println(ctx.getGUIContext().getLook().displayBottomRow(subMenu));

                _writeText(response, out, "       \n\n</body>\n</html>\n", _wl_block151Bytes);
                _writeText(response, out, "\n", _wl_block152Bytes);
                _writeText(response, out, "\n", _wl_block153Bytes);
                _writeText(response, out, "\n", _wl_block154Bytes);
                _writeText(response, out, "\n", _wl_block155Bytes);
                _writeText(response, out, "\n", _wl_block156Bytes);
                _writeText(response, out, "\n", _wl_block157Bytes);
                _writeText(response, out, "\n", _wl_block158Bytes);
                _writeText(response, out, "\n", _wl_block159Bytes);
                _writeText(response, out, "\n", _wl_block160Bytes);
                _writeText(response, out, "\n\n", _wl_block161Bytes);
                _writeText(response, out, "\n", _wl_block162Bytes);
            } catch (Throwable e) {
                // redirect to the static error page unless the exception is to be shown
                String errPage = "<script language=\"JavaScript\">" +
                        "\n" + "top.document.location.href = \"" + Tools.getURL(ctx, ResourceList.PAGE_OBJ_STATIC_ERROR) + "\"\n" +
                        "</script>\n";

                // The default error output is a script that sends the top window to the static
                // error page. Exceptions other than AustinException are logged first. When
                // exception_visible is "true" and the user is Austin, the stack trace is shown on
                // the page instead. Anything thrown while doing this is ignored, and errPage is
                // printed regardless.
                try {
                    if (!(e instanceof AustinException)) {
                        Logger.getLogger("jsp.footer").error("Not an AustinException", e);
                    }

                    if ("true".equals(Configuration.getValue("exception_visible", "")) && ctx.isAustin()) {
                        CharArrayWriter cw = new CharArrayWriter(1000);
                        PrintWriter pw = new PrintWriter(cw);
                        e.printStackTrace(pw);

                        errPage = UtilBean.showError(ctx, cw.toString());

                        pw.close();
                    }
                } catch (Throwable e1) {
                } finally {
                    out.println(errPage);
                }
            } finally {
                // Releases the database context, ends the page timing, then opens a new
                // transaction to store the performance log and commits it; on failure it rolls
                // back and logs. cleanUp runs again in the inner finally, so the context is
                // released even when the dump fails.
                try {
                    ctx.getDBContext().cleanUp();
                    ctx.getPerfLog().end("Page::" + ctx.getPageURL(subMenu));
                    ctx.getDBContext().useTransaction();
                    ctx.getPerfLog().dump();
                    ctx.getDBContext().commit();
                } catch (Throwable e) {
                    ctx.getDBContext().rollback();
                    e.printStackTrace();
                    Logger.getLogger("jsp.footer").error("Performance: rollback", e);
                } finally {
                    ctx.getDBContext().cleanUp();
                }
                // Pairs with registerJSP and runs after every path through the inner try,
                // including the early returns after a failed query.
                FuzaoThread.unregisterThread();
            }

            // forward to a page set through the GUI context, passing its parameters in the query string
            if (null != ctx &&
                    null != ctx.getGUIContext() &&
                    ctx.getGUIContext().isJSPForwardSet()) {
                // A forward requested through the GUI context during the body is done here, after
                // cleanup. Parameters are joined in the HashMap's iteration order: {a=1, b=2}
                // becomes "?a=1&b=2" or "?b=2&a=1".
                StringBuffer sQueryString = new StringBuffer("");
                HashMap forward_params = ctx.getGUIContext().getJSPForwardParams();
                if (null != forward_params && forward_params.size() > 0) {
                    int param_counter = 0;
                    for (Map.Entry mEntry : (Set<Map.Entry>) forward_params.entrySet()) {
                        String param_name = (String) mEntry.getKey();
                        String param_value = (String) mEntry.getValue();
                        if (param_counter == 0) {
                            sQueryString.append(new StringBuffer().append("?")
                                    .append(param_name)
                                    .append("=")
                                    .append(param_value)
                                    .append("").toString());
                        } else {
                            sQueryString.append(new StringBuffer().append("&")
                                    .append(param_name)
                                    .append("=")
                                    .append(param_value)
                                    .append("").toString());
                        }
                        param_counter++;
                    }
                }
                // The query string's UTF-8 bytes are read back as ISO8859-1, one char per byte,
                // before being appended to the forward URL; "é" becomes two chars.
                String sForwardURL = new StringBuffer().append(ctx.getGUIContext().getJSPForwardURL())
                        .append(new String(sQueryString.toString().getBytes("UTF-8"), "ISO8859-1")).toString();

                // Cleared so a later request using this context does not forward again; the
                // buffered page output is dropped before forwarding.
                ctx.getGUIContext().setJSPForwardURL(null);
                out.clear();
                pageContext.forward(sForwardURL);
                return;
            }
            _writeText(response, out, "\n", _wl_block163Bytes);
            _writeText(response, out, "\n", _wl_block164Bytes);
            _writeText(response, out, "\n", _wl_block165Bytes);
            return;
        } catch (Throwable e) {
            // Pops nested body writers until out is the original writer again, then lets the page
            // context report the exception.
            while (out != null && out != writer) {
                out = pageContext.popBody();
            }
            ((PageContextImpl) pageContext).handlePageException(e);
            return;
        }
    }
}
