/*
 * Serves the catalog console page. It makes sure the session holds a shared context object and
 * sends users without a valid security context to the login page. Otherwise it writes a full HTML
 * page: a header with scripts, session-timeout timers and a breadcrumb built from the menu tree,
 * then a body delegated to CatalogConsole. The per-catalog privileges and parent-catalog list that
 * CatalogConsole collects become client-side scripts that check access and route each action
 * button to its target page. Static markup is held as paired strings and pre-encoded bytes, and
 * writeText chooses between them from the response charset. A finally block closes the performance
 * log and database context, after which a forward queued in the GUI context may replace the page.
 */
package jsp_servlet._ccd_content;

import com.ibm.ccd.common.appsvr.current.context.FuzaoRequest;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenCtgVerVersion;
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
import com.ibm.ccd.common.util.Configuration;
import com.ibm.ccd.common.util.Const;
import com.ibm.ccd.common.util.FuzaoThread;
import com.ibm.ccd.common.util.LocaleUtils;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.common.web.webactions.gen.CatalogAttributeSearchWA;
import com.ibm.ccd.common.web.webactions.gen.CatalogInheritanceRulesWA;
import com.ibm.ccd.common.web.webactions.gen.EditCatalogViewWA;
import com.ibm.ccd.common.web.webactions.gen.EditCategoryTreeWA;
import com.ibm.ccd.common.web.webactions.gen.EditObjectGroupWA;
import com.ibm.ccd.common.web.webactions.gen.NewCatalogWA;
import com.ibm.ccd.common.web.webactions.gen.SearchCatalogInDataEntryScreenWA;
import com.ibm.ccd.common.web.webactions.gen.ViewSpecWA;
import com.ibm.ccd.console.catalog.CatalogConsole;
import com.ibm.ccd.console.interfaces.IConsole;
import com.ibm.ccd.content.interfaces.ICatalog;
import com.ibm.ccd.perf.common.AustinPerformance;
import com.ibm.ccd.perf.common.AustinTimer;

import java.io.CharArrayWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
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
 * Page servlet. Implementing StaleIndicator lets the container call _isStale and _staticIsStale to
 * decide whether the page must be rebuilt. All fields are static, so every request and thread
 * shares them. Per-request state lives in the locals of _jspService and in the session's context
 * object.
 */
public final class __ctg_console extends JspBase implements StaleIndicator {

    /**
     * Page number for this console. The per-page lookups below all key off it: URL, title, page id
     * string, menu node, privilege action name, activity log row and performance counter. It is
     * static and not final, so a change would be seen by all concurrent requests.
     */
    static int subMenu = ResourceList.PAGE_OBJ_CTG_CONSOLE;
    static final String cvsHeader = "$Header: //depot/dev/release/5_2_1/main/src/java/com/ibm/ccd/content/jsp/ctg_console.jsp#1 $";
    static final String cvsTagName = "$Name:  $";

    /* Define specific action contexts for the console*/
    static String sCTGVIEW      = "new_ctg_view";
    /**
     * These action codes are printed into three places: the button onClick handlers, the context
     * menu items and the do_submit_obg comparisons. Each place prints the same field, so changing
     * a value keeps them consistent. Codes must stay distinct, because the script takes the first
     * if branch whose code equals the requested type.
     */
    static String sATTR         = "attr_ctg";
    static String sDIFF         = "diff_ctg";
    static String sROLL         = "roll_ctg";
    static String sDELE         = "dele_ctg";
    static String sSEARCH       = "search_ctg";
    static String sRICH_SEARCH  = "rich_search_ctg";
    static String sIMPORT       = "ctg_import";
    static String sEXPORT       = "ctg_export";

    static Logger logger = Logger.getLogger("jsp.ctg_console");
    /**
     * Starts true and is set false by toBytes the first time a byte conversion fails. Nothing sets
     * it back, so from then on writeText uses character output for the life of the class.
     */
    private static boolean encodedBytesOk = true;
    /**
     * Charset used to pre-encode every text block. The byte path is correct only while the
     * response charset encodes those characters the same way, which encodingChanged tests.
     */
    private static final String originalEncoding = "ISO8859_1";

    /**
     * Reports the page stale when the page source or any of its five include fragments is newer
     * than the timestamp recorded for it. The checks run in order, and the first stale one returns
     * true at once.
     */
    public boolean _isStale() {
        StaleChecker checker = (StaleChecker) getServletConfig().getServletContext();
        Object dependencies = null;
        long lastModified = 0;
        // Each call passes the resource path, the fixed timestamp the page was built against, a
        // release string and a time zone. Keep this list in step with _staticIsStale below.
        if (checker.isResourceStale("/ccd_content/ctg_console.jsp", 1182479470000L, "8.1.2.0", "America/Los_Angeles")) {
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
     * Same dependency list as _isStale, but callable without an instance because the checker is
     * passed in. A resource added to one list must be added to the other, or the two answers can
     * disagree.
     */
    public static boolean _staticIsStale(StaleChecker checker) {
        Object dependencies = null;
        long lastModified = 0;
        if (checker.isResourceStale("/ccd_content/ctg_console.jsp", 1182479470000L, "8.1.2.0", "America/Los_Angeles")) {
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
     * Writes one static fragment. When bytes were encoded successfully and the response still uses
     * a Latin-1-compatible charset, the pre-encoded bytes go straight to the writer along with the
     * text. Otherwise the string is printed and the writer encodes it. The byte path casts out to
     * ByteWriter, so it depends on the container supplying that writer type.
     */
    private static void writeText(ServletResponse response,
            JspWriter out, String text, byte [] utf8) throws IOException {
        // Checked on each call rather than once, because the charset can change during the
        // request: setContentType in _jspService sets it to Const.CHARSET_VALUE. Example: with
        // charset UTF-8, encodingChanged returns true and the print branch runs.
        if (encodedBytesOk && !encodingChanged(response)) {
            ((ByteWriter) out).write(utf8, text);
        }
        else {
            out.print(text);
        }
    }

    /**
     * Returns false only for ISO-8859-1, Cp1252, ISO8859_1 and ASCII. Any other name returns true
     * and forces the character path, including null when no charset is set. The comparison is
     * exact and case-sensitive, so "iso-8859-1" counts as changed.
     */
    private static boolean encodingChanged(ServletResponse response) {
        String current = response.getCharacterEncoding();
        if ("ISO-8859-1".equals(current) ||
            "Cp1252".equals(current) ||
            "ISO8859_1".equals(current) ||
            "ASCII".equals(current)) {
            return false;
        }
        if ("ISO8859_1".equals(current)) return false;
        return true;
    }

    /**
     * Returns null for null input. It escapes the five HTML-special characters and copies the
     * rest. For example, Tom's <b> & "x" becomes Tom&#39;s &lt;b&gt; &amp; &quot;x&quot;. The
     * buffer starts at the input length and grows as entities lengthen the text.
     */
    private static String escapeHtml(String text) {
        if (text == null) {
            return null;
        }
        StringBuffer sb = new StringBuffer(text.length());
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            switch (c) {
                case '<': sb.append("&lt;"); break;
                case '>': sb.append("&gt;"); break;
                case '&': sb.append("&amp;"); break;
                case '"': sb.append("&quot;"); break;
                case '\'': sb.append("&#39;"); break;
                default: sb.append(c);
            }
        }
        return sb.toString();
    }

    /**
     * Runs during class initialisation, once for each text block field. A failure returns null and
     * clears encodedBytesOk. Those null arrays are then not read, because writeText tests the flag
     * before touching any bytes.
     */
    private static byte [] toBytes(String text) {
        try {
            return text.getBytes(originalEncoding);
        }
        catch (UnsupportedEncodingException ee) {
            encodedBytesOk = false;
        }
        return null;
    }

/**
 * Each textBlockN string has a textBlockNBytes twin holding the same text in ISO8859_1.
 * _jspService passes a literal copy of the string together with the twin's bytes. Editing a
 * fragment therefore means changing the field pair and the literal at its call site, or the byte
 * and print paths will emit different markup.
 */
private static final String textBlock0 = "\n\n";
private static final byte[] textBlock0Bytes = toBytes("\n\n");
private static final String textBlock1 = "\n";
private static final byte[] textBlock1Bytes = toBytes("\n");
private static final String textBlock2 = "\n";
private static final byte[] textBlock2Bytes = toBytes("\n");
private static final String textBlock3 = "\n";
private static final byte[] textBlock3Bytes = toBytes("\n");
private static final String textBlock4 = "\n";
private static final byte[] textBlock4Bytes = toBytes("\n");
private static final String textBlock5 = "\n";
private static final byte[] textBlock5Bytes = toBytes("\n");
private static final String textBlock6 = "\n";
private static final byte[] textBlock6Bytes = toBytes("\n");
private static final String textBlock7 = "\n";
private static final byte[] textBlock7Bytes = toBytes("\n");
private static final String textBlock8 = "\n";
private static final byte[] textBlock8Bytes = toBytes("\n");
private static final String textBlock9 = "\n";
private static final byte[] textBlock9Bytes = toBytes("\n");
private static final String textBlock10 = "\n";
private static final byte[] textBlock10Bytes = toBytes("\n");
private static final String textBlock11 = "\n";
private static final byte[] textBlock11Bytes = toBytes("\n");
private static final String textBlock12 = "\n";
private static final byte[] textBlock12Bytes = toBytes("\n");
private static final String textBlock13 = "\n";
private static final byte[] textBlock13Bytes = toBytes("\n");
private static final String textBlock14 = "\n";
private static final byte[] textBlock14Bytes = toBytes("\n");
private static final String textBlock15 = "\n";
private static final byte[] textBlock15Bytes = toBytes("\n");
private static final String textBlock16 = "\n";
private static final byte[] textBlock16Bytes = toBytes("\n");
private static final String textBlock17 = "\n";
private static final byte[] textBlock17Bytes = toBytes("\n");
private static final String textBlock18 = "\n";
private static final byte[] textBlock18Bytes = toBytes("\n");
private static final String textBlock19 = "\n";
private static final byte[] textBlock19Bytes = toBytes("\n");
private static final String textBlock20 = "\n";
private static final byte[] textBlock20Bytes = toBytes("\n");
private static final String textBlock21 = "\n";
private static final byte[] textBlock21Bytes = toBytes("\n");
private static final String textBlock22 = "\n";
private static final byte[] textBlock22Bytes = toBytes("\n");
private static final String textBlock23 = "\n\n";
private static final byte[] textBlock23Bytes = toBytes("\n\n");
private static final String textBlock24 = "\n\n";
private static final byte[] textBlock24Bytes = toBytes("\n\n");
private static final String textBlock25 = "\n\n";
private static final byte[] textBlock25Bytes = toBytes("\n\n");
private static final String textBlock26 = "\n";
private static final byte[] textBlock26Bytes = toBytes("\n");
private static final String textBlock27 = "\n\n";
private static final byte[] textBlock27Bytes = toBytes("\n\n");
private static final String textBlock28 = "\n\n";
private static final byte[] textBlock28Bytes = toBytes("\n\n");
private static final String textBlock29 = "\n";
private static final byte[] textBlock29Bytes = toBytes("\n");
private static final String textBlock30 = "\n";
private static final byte[] textBlock30Bytes = toBytes("\n");
private static final String textBlock31 = "\n";
private static final byte[] textBlock31Bytes = toBytes("\n");
private static final String textBlock32 = "\n";
private static final byte[] textBlock32Bytes = toBytes("\n");
private static final String textBlock33 = "\n";
private static final byte[] textBlock33Bytes = toBytes("\n");
private static final String textBlock34 = "\n";
private static final byte[] textBlock34Bytes = toBytes("\n");
private static final String textBlock35 = "\n";
private static final byte[] textBlock35Bytes = toBytes("\n");
private static final String textBlock36 = "\n";
private static final byte[] textBlock36Bytes = toBytes("\n");
private static final String textBlock37 = "\n";
private static final byte[] textBlock37Bytes = toBytes("\n");
private static final String textBlock38 = "\n\n";
private static final byte[] textBlock38Bytes = toBytes("\n\n");
private static final String textBlock39 = "\n\n";
private static final byte[] textBlock39Bytes = toBytes("\n\n");
private static final String textBlock40 = "\n";
private static final byte[] textBlock40Bytes = toBytes("\n");
private static final String textBlock41 = "\n";
private static final byte[] textBlock41Bytes = toBytes("\n");
private static final String textBlock42 = "\n";
private static final byte[] textBlock42Bytes = toBytes("\n");
private static final String textBlock43 = "\n";
private static final byte[] textBlock43Bytes = toBytes("\n");
private static final String textBlock44 = "\n\n";
private static final byte[] textBlock44Bytes = toBytes("\n\n");
private static final String textBlock45 = "\n";
private static final byte[] textBlock45Bytes = toBytes("\n");
private static final String textBlock46 = "\n";
private static final byte[] textBlock46Bytes = toBytes("\n");
private static final String textBlock47 = "\n";
private static final byte[] textBlock47Bytes = toBytes("\n");
private static final String textBlock48 = "\n";
private static final byte[] textBlock48Bytes = toBytes("\n");
private static final String textBlock49 = "\n";
private static final byte[] textBlock49Bytes = toBytes("\n");
private static final String textBlock50 = "\n";
private static final byte[] textBlock50Bytes = toBytes("\n");
private static final String textBlock51 = "\n";
private static final byte[] textBlock51Bytes = toBytes("\n");
private static final String textBlock52 = "\n";
private static final byte[] textBlock52Bytes = toBytes("\n");
private static final String textBlock53 = "\n";
private static final byte[] textBlock53Bytes = toBytes("\n");
private static final String textBlock54 = "\n";
private static final byte[] textBlock54Bytes = toBytes("\n");
private static final String textBlock55 = "\n";
private static final byte[] textBlock55Bytes = toBytes("\n");
private static final String textBlock56 = "\n";
private static final byte[] textBlock56Bytes = toBytes("\n");
private static final String textBlock57 = "\n";
private static final byte[] textBlock57Bytes = toBytes("\n");
private static final String textBlock58 = "\n";
private static final byte[] textBlock58Bytes = toBytes("\n");
private static final String textBlock59 = "\n";
private static final byte[] textBlock59Bytes = toBytes("\n");
private static final String textBlock60 = "\n";
private static final byte[] textBlock60Bytes = toBytes("\n");
private static final String textBlock61 = "\n";
private static final byte[] textBlock61Bytes = toBytes("\n");
/**
 * Loads a shared script include. It is written after the privilege checks and before the html
 * start tag, so its definitions come ahead of the page's own scripts.
 */
private static final String textBlock62 = "\n\n\n<!-- i18n_begin by mbrown, 2004-07-19 -->\n\n<script src=\"/js/includefiles/js/tools_js_include.jsp\"></script>\t\n<!-- i18n_end by mbrown, 2004-07-19 -->\n\n";
private static final byte[] textBlock62Bytes = toBytes("\n\n\n<!-- i18n_begin by mbrown, 2004-07-19 -->\n\n<script src=\"/js/includefiles/js/tools_js_include.jsp\"></script>\t\n<!-- i18n_end by mbrown, 2004-07-19 -->\n\n");
private static final String textBlock63 = "\n";
private static final byte[] textBlock63Bytes = toBytes("\n");
private static final String textBlock64 = "\n";
private static final byte[] textBlock64Bytes = toBytes("\n");
/**
 * Opens the first script block. It records initialTime for the client timing in the footer and
 * starts show(), whose popup markup stops inside an open td tag. _jspService prints sHtmlTag
 * directly after it, and textBlock66 then closes the tag, so these three writes must stay
 * adjacent.
 */
private static final String textBlock65 = "\n\n<script>var initialTime = (new Date()).valueOf();</script>\n\n\n<script language=\"JavaScript\">\n    var pagectx = new Object();\n    // i18n_begin by tnguyen, 2004-07-12\n    var oPopup = window.createPopup();\nfunction show(obj)\n{   \n    \n    var display='<table><tr><td nowrap ";
private static final byte[] textBlock65Bytes = toBytes("\n\n<script>var initialTime = (new Date()).valueOf();</script>\n\n\n<script language=\"JavaScript\">\n    var pagectx = new Object();\n    // i18n_begin by tnguyen, 2004-07-12\n    var oPopup = window.createPopup();\nfunction show(obj)\n{   \n    \n    var display='<table><tr><td nowrap ");
/**
 * Completes show(). It fills the popup with the selected option's text, shows it once at zero size
 * to read scrollWidth, and hides it. It then shows it again at that width and 25 pixels high,
 * positioned from the event offsets.
 */
private static final String textBlock66 = " style=\"BORDER-RIGHT: black 1px solid; PADDING-RIGHT: 0px; BORDER-TOP: black 1px solid; PADDING-LEFT: 0px; FILTER: progid:DXImageTransform.Microsoft.Gradient(GradientType=0, StartColorStr=#F3F3D8, EndColorStr=#FFFFFF); LEFT: 0px; PADDING-BOTTOM: 0px; FONT: 10pt; BORDER-LEFT: black 1px solid;  PADDING-TOP: 0px; BORDER-BOTTOM: black 1px solid; POSITION: absolute; TOP: 0px; \"/>';     \n    display+=obj.options[obj.selectedIndex].text;\n    display+='</td></tr></table>';\n    oPopup.document.body.innerHTML =display; \n    var popupBody = oPopup.document.body; \n    // The following popup object is used only to detect what height the\n    // displayed popup object should be using the scrollHeight property.\n    // This is important because the size of the popup object varies\n    // depending on the length of the definition text. This first\n    // popup object is not seen by the user.\n    oPopup.show(0, 0, 0, 25); \n    var realWidth= popupBody.scrollWidth;\n    // Hides the dimension detector popup object.\n    oPopup.hide(); \n    \n    var lefter2 = event.offsetY+0;\n    var topper2 = event.offsetX+0; \n    oPopup.show(topper2, lefter2,realWidth, 25, obj);\n}\n//i18n_end\n</script>\n\n\n<script>var initialTime = (new Date()).valueOf();</script>\n";
private static final byte[] textBlock66Bytes = toBytes(" style=\"BORDER-RIGHT: black 1px solid; PADDING-RIGHT: 0px; BORDER-TOP: black 1px solid; PADDING-LEFT: 0px; FILTER: progid:DXImageTransform.Microsoft.Gradient(GradientType=0, StartColorStr=#F3F3D8, EndColorStr=#FFFFFF); LEFT: 0px; PADDING-BOTTOM: 0px; FONT: 10pt; BORDER-LEFT: black 1px solid;  PADDING-TOP: 0px; BORDER-BOTTOM: black 1px solid; POSITION: absolute; TOP: 0px; \"/>';     \n    display+=obj.options[obj.selectedIndex].text;\n    display+='</td></tr></table>';\n    oPopup.document.body.innerHTML =display; \n    var popupBody = oPopup.document.body; \n    // The following popup object is used only to detect what height the\n    // displayed popup object should be using the scrollHeight property.\n    // This is important because the size of the popup object varies\n    // depending on the length of the definition text. This first\n    // popup object is not seen by the user.\n    oPopup.show(0, 0, 0, 25); \n    var realWidth= popupBody.scrollWidth;\n    // Hides the dimension detector popup object.\n    oPopup.hide(); \n    \n    var lefter2 = event.offsetY+0;\n    var topper2 = event.offsetX+0; \n    oPopup.show(topper2, lefter2,realWidth, 25, obj);\n}\n//i18n_end\n</script>\n\n\n<script>var initialTime = (new Date()).valueOf();</script>\n");
private static final String textBlock67 = "\n\n<html ";
private static final byte[] textBlock67Bytes = toBytes("\n\n<html ");
/**
 * Written only for bidirectional-script locales, inside the html start tag between textBlock67 and
 * textBlock69.
 */
private static final String textBlock68 = " dir=\"RTL\" ";
private static final byte[] textBlock68Bytes = toBytes(" dir=\"RTL\" ");
private static final String textBlock69 = ">\n<head>\n<title>";
private static final byte[] textBlock69Bytes = toBytes(">\n<head>\n<title>");
/**
 * Ends with an open charset attribute. Const.CHARSET_VALUE is printed next, the same value passed
 * to setContentType, so the meta tag and the response header name one charset.
 */
private static final String textBlock70 = "</title>\n<LINK rel=\"stylesheet\" type=\"text/css\" href=\"/help/HelpStyle.css\">\n<meta http-equiv=\"Content-Type\" content=\"text/html; charset=";
private static final byte[] textBlock70Bytes = toBytes("</title>\n<LINK rel=\"stylesheet\" type=\"text/css\" href=\"/help/HelpStyle.css\">\n<meta http-equiv=\"Content-Type\" content=\"text/html; charset=");
private static final String textBlock71 = "\">\n\n";
private static final byte[] textBlock71Bytes = toBytes("\">\n\n");
private static final String textBlock72 = "\n<script src=\"/js/tools.js\"></script>\n\n";
private static final byte[] textBlock72Bytes = toBytes("\n<script src=\"/js/tools.js\"></script>\n\n");
private static final String textBlock73 = "\n<script type=\"text/javascript\" src=\"/menu4/js/poslib.js\"></script>\n<script type=\"text/javascript\" src=\"/menu4/js/scrollbutton.js\"></script>\n<script type=\"text/javascript\" src=\"/menu4/js/menu4.js\"></script>\n\n<link type=\"text/css\" rel=\"StyleSheet\" href=\"/menu4/skins/winclassic.css\" />\n<link type=\"text/css\" rel=\"StyleSheet\" href=\"/menu4/skins/winxp.css\" />\n\n<script>\nfunction nyi() { alert('not yet implemented');}\nMenu.prototype.cssFile = \"/menu4/skins/winxp.css\";\n//Menu.prototype.mouseHoverDisabled = true;\nMenu.prototype.showTimeout = 250;\nMenu.prototype.closeTimeout = 250;\n</script>\n\n\n";
private static final byte[] textBlock73Bytes = toBytes("\n<script type=\"text/javascript\" src=\"/menu4/js/poslib.js\"></script>\n<script type=\"text/javascript\" src=\"/menu4/js/scrollbutton.js\"></script>\n<script type=\"text/javascript\" src=\"/menu4/js/menu4.js\"></script>\n\n<link type=\"text/css\" rel=\"StyleSheet\" href=\"/menu4/skins/winclassic.css\" />\n<link type=\"text/css\" rel=\"StyleSheet\" href=\"/menu4/skins/winxp.css\" />\n\n<script>\nfunction nyi() { alert('not yet implemented');}\nMenu.prototype.cssFile = \"/menu4/skins/winxp.css\";\n//Menu.prototype.mouseHoverDisabled = true;\nMenu.prototype.showTimeout = 250;\nMenu.prototype.closeTimeout = 250;\n</script>\n\n\n");
private static final String textBlock74 = "\n\n";
private static final byte[] textBlock74Bytes = toBytes("\n\n");
private static final String textBlock75 = "\n\n";
private static final byte[] textBlock75Bytes = toBytes("\n\n");
private static final String textBlock76 = "\n\n";
private static final byte[] textBlock76Bytes = toBytes("\n\n");
/**
 * Blocks 77 to 87 make up the session keep-alive script. Each fragment ends where _jspService
 * inserts either a millisecond threshold or the localized warning text. The writes and prints must
 * therefore keep this exact order.
 */
private static final String textBlock77 = "\n<script language=\"JavaScript\">\n\n\n    setLastPostTime();\n    function resetTrigoSessionIE4()\n    {\n        var timeSinceLastPost = new Date().valueOf() - getLastPostTime();\n        if (timeSinceLastPost >= ";
private static final byte[] textBlock77Bytes = toBytes("\n<script language=\"JavaScript\">\n\n\n    setLastPostTime();\n    function resetTrigoSessionIE4()\n    {\n        var timeSinceLastPost = new Date().valueOf() - getLastPostTime();\n        if (timeSinceLastPost >= ");
private static final String textBlock78 = ")\n        {\n            if (window.confirm(\"";
private static final byte[] textBlock78Bytes = toBytes(")\n        {\n            if (window.confirm(\"");
private static final String textBlock79 = "\"))\n            {\n                var f = document.reset_session_form;\n                f.submit();\n                window.setTimeout(\"resetTrigoSessionIE4()\", ";
private static final byte[] textBlock79Bytes = toBytes("\"))\n            {\n                var f = document.reset_session_form;\n                f.submit();\n                window.setTimeout(\"resetTrigoSessionIE4()\", ");
private static final String textBlock80 = ");\n            }\n        }\n        else\n        {\n            window.setTimeout(\"resetTrigoSessionIE4()\", ";
private static final byte[] textBlock80Bytes = toBytes(");\n            }\n        }\n        else\n        {\n            window.setTimeout(\"resetTrigoSessionIE4()\", ");
private static final String textBlock81 = "-timeSinceLastPost);\n        }\n    }\n\n    function resetTrigoSessionPopup(a) {\n        var timeSinceLastPost = new Date().valueOf() - getLastPostTime();\n        if (timeSinceLastPost >= ";
private static final byte[] textBlock81Bytes = toBytes("-timeSinceLastPost);\n        }\n    }\n\n    function resetTrigoSessionPopup(a) {\n        var timeSinceLastPost = new Date().valueOf() - getLastPostTime();\n        if (timeSinceLastPost >= ");
/**
 * Variant for browsers other than IE4. It opens a small centred window, writes a confirm prompt
 * and a form into it, submits the form when the user confirms, and re-arms the timer in the opener
 * window.
 */
private static final String textBlock82 = ")\n        {\n            h = 100;\n            w = 100;\n            y = (screen.availHeight) ? (screen.availHeight-h)/2 : 0;\n            x = (screen.availWidth) ? (screen.availWidth-w)/2 : 0;\n            settings = 'height=' + h + ',width=' + w + ',top=' + y + ',left=' + x + ',resizable'\n                \n            reset_session_window = openTrigoPopupWin(\"/blank.html\", h, w, y, x);\n            reset_session_window.document.writeln('<html><body>');\n            reset_session_window.document.writeln('<form name=reset_session_form action=\"/blank.jsp\"></form>');\n            reset_session_window.document.writeln('<script language=\"JavaScript\">');\n            reset_session_window.document.writeln('    if (window.confirm(\"";
private static final byte[] textBlock82Bytes = toBytes(")\n        {\n            h = 100;\n            w = 100;\n            y = (screen.availHeight) ? (screen.availHeight-h)/2 : 0;\n            x = (screen.availWidth) ? (screen.availWidth-w)/2 : 0;\n            settings = 'height=' + h + ',width=' + w + ',top=' + y + ',left=' + x + ',resizable'\n                \n            reset_session_window = openTrigoPopupWin(\"/blank.html\", h, w, y, x);\n            reset_session_window.document.writeln('<html><body>');\n            reset_session_window.document.writeln('<form name=reset_session_form action=\"/blank.jsp\"></form>');\n            reset_session_window.document.writeln('<script language=\"JavaScript\">');\n            reset_session_window.document.writeln('    if (window.confirm(\"");
private static final String textBlock83 = "\"))');\n            reset_session_window.document.writeln('    {');\n            reset_session_window.document.writeln('        document.reset_session_form.submit();');\n            reset_session_window.document.writeln('        opener.setTimeout(\"resetTrigoSessionPopup()\", ";
private static final byte[] textBlock83Bytes = toBytes("\"))');\n            reset_session_window.document.writeln('    {');\n            reset_session_window.document.writeln('        document.reset_session_form.submit();');\n            reset_session_window.document.writeln('        opener.setTimeout(\"resetTrigoSessionPopup()\", ");
private static final String textBlock84 = ");');\n            reset_session_window.document.writeln('    }');\n            reset_session_window.document.writeln('<\\/script>');\n            reset_session_window.document.writeln('</body></html>');\n            reset_session_window.close();\n        }\n        else\n        {\n            window.setTimeout(\"resetTrigoSessionPopup()\", ";
private static final byte[] textBlock84Bytes = toBytes(");');\n            reset_session_window.document.writeln('    }');\n            reset_session_window.document.writeln('<\\/script>');\n            reset_session_window.document.writeln('</body></html>');\n            reset_session_window.close();\n        }\n        else\n        {\n            window.setTimeout(\"resetTrigoSessionPopup()\", ");
/**
 * Chooses a timer at load. IE4 gets a hidden iframe plus a form whose submission targets it; other
 * browsers get the popup variant. Both start with the same threshold delay.
 */
private static final String textBlock85 = "-timeSinceLastPost);\n        }\n    }\n\n    if (IE4)\n    {\n        document.writeln(\"<iframe src='/blank.html' application=yes height=0 width=0 name=hidden_frame_for_reset_session_form></iframe>\");\n        document.writeln(\"<form name=reset_session_form method=get target=hidden_frame_for_reset_session_form \");\n        document.writeln(\" action='/blank.jsp'></form>\");\n        window.setTimeout(\"resetTrigoSessionIE4()\", ";
private static final byte[] textBlock85Bytes = toBytes("-timeSinceLastPost);\n        }\n    }\n\n    if (IE4)\n    {\n        document.writeln(\"<iframe src='/blank.html' application=yes height=0 width=0 name=hidden_frame_for_reset_session_form></iframe>\");\n        document.writeln(\"<form name=reset_session_form method=get target=hidden_frame_for_reset_session_form \");\n        document.writeln(\" action='/blank.jsp'></form>\");\n        window.setTimeout(\"resetTrigoSessionIE4()\", ");
private static final String textBlock86 = ");\n    }\n    else\n    {\n        window.setTimeout(\"resetTrigoSessionPopup()\", ";
private static final byte[] textBlock86Bytes = toBytes(");\n    }\n    else\n    {\n        window.setTimeout(\"resetTrigoSessionPopup()\", ");
private static final String textBlock87 = ");\n    }\n</script>\n\n<script type=\"text/javascript\" src=\"/js/coolbuttons.js\"></script>\n\n";
private static final byte[] textBlock87Bytes = toBytes(");\n    }\n</script>\n\n<script type=\"text/javascript\" src=\"/js/coolbuttons.js\"></script>\n\n");
/**
 * Closes head and opens body with zero margins and scrolling off. Just before this block,
 * _jspService prints the toolbar position markup from UtilBean.
 */
private static final String textBlock88 = "\n\n<script type=\"text/javascript\" src=\"/js/dockbar.js\"></script>\n\n<style type=\"text/css\">\n.coolButton\t{width: 20; height: 20; margin: 1px;}\n</style>\n\n</head>\n\n<body bgcolor=\"#ffffff\" TOPMARGIN=\"0\" LEFTMARGIN=\"0\" RIGHTMARGIN=\"0\" MARGINWIDTH=\"0\" MARGINHEIGHT=\"0\" scroll=\"no\" onload='doInitialStuff();'>\n";
private static final byte[] textBlock88Bytes = toBytes("\n\n<script type=\"text/javascript\" src=\"/js/dockbar.js\"></script>\n\n<style type=\"text/css\">\n.coolButton\t{width: 20; height: 20; margin: 1px;}\n</style>\n\n</head>\n\n<body bgcolor=\"#ffffff\" TOPMARGIN=\"0\" LEFTMARGIN=\"0\" RIGHTMARGIN=\"0\" MARGINWIDTH=\"0\" MARGINHEIGHT=\"0\" scroll=\"no\" onload='doInitialStuff();'>\n");
/**
 * Opens the content div and declares the bookmark variables with empty defaults. They keep those
 * defaults when the page add flag is off, because the assignment block is then skipped.
 */
private static final String textBlock89 = "\n\n<div id='contentDiv' style='width:expression(document.body.clientWidth); height:100%; top:0; left:0; padding-left:5; padding-top:5;'>\n\n<script language='JavaScript'>\n\nvar page_bookmark_mylinks_extra = '';\nvar page_bookmark_mylinks_title = '';\nvar page_bookmark_mylinks_submenu_id = '';\n";
private static final byte[] textBlock89Bytes = toBytes("\n\n<div id='contentDiv' style='width:expression(document.body.clientWidth); height:100%; top:0; left:0; padding-left:5; padding-top:5;'>\n\n<script language='JavaScript'>\n\nvar page_bookmark_mylinks_extra = '';\nvar page_bookmark_mylinks_title = '';\nvar page_bookmark_mylinks_submenu_id = '';\n");
private static final String textBlock90 = "\n   page_bookmark_mylinks_submenu_id = '";
private static final byte[] textBlock90Bytes = toBytes("\n   page_bookmark_mylinks_submenu_id = '");
/**
 * Adds this page to the left frame's last-visited module when the chain
 * top.frames[0].frames[0].frames[0] exists. Each level is tested for null before use. The page
 * number and the escaped link markup are printed into the two single-quoted arguments.
 */
private static final String textBlock91 = "';\n   var trigoframe = top.frames[0];\n    if (trigoframe != null)\n    {\n        var contentframe = trigoframe.frames[0];\n        if (contentframe != null)\n        {\n           var leftfrm = contentframe.frames[0];\n           if (leftfrm != null\n               && leftfrm.LastVisitedModule != null\n               && leftfrm.LastVisitedModule.instance != null)\n           {\n               leftfrm.LastVisitedModule.instance.addLink('";
private static final byte[] textBlock91Bytes = toBytes("';\n   var trigoframe = top.frames[0];\n    if (trigoframe != null)\n    {\n        var contentframe = trigoframe.frames[0];\n        if (contentframe != null)\n        {\n           var leftfrm = contentframe.frames[0];\n           if (leftfrm != null\n               && leftfrm.LastVisitedModule != null\n               && leftfrm.LastVisitedModule.instance != null)\n           {\n               leftfrm.LastVisitedModule.instance.addLink('");
private static final String textBlock92 = "', '";
private static final byte[] textBlock92Bytes = toBytes("', '");
private static final String textBlock93 = "');\n           }\n        }\n    }\n";
private static final byte[] textBlock93Bytes = toBytes("');\n           }\n        }\n    }\n");
/**
 * Replaces the inner HTML of the parent window's path_of_active_page element with the breadcrumb
 * table. The table is printed inside a double-quoted script string.
 */
private static final String textBlock94 = "\n\nif (window.parent)\n{\n    if (window.parent.document.getElementById(\"path_of_active_page\"))\n    {\n        window.parent.document.getElementById(\"path_of_active_page\").innerHTML = \"";
private static final byte[] textBlock94Bytes = toBytes("\n\nif (window.parent)\n{\n    if (window.parent.document.getElementById(\"path_of_active_page\"))\n    {\n        window.parent.document.getElementById(\"path_of_active_page\").innerHTML = \"");
private static final String textBlock95 = "\";\n    }\n}\n\n</script>\n\n";
private static final byte[] textBlock95Bytes = toBytes("\";\n    }\n}\n\n</script>\n\n");
/**
 * Builds a SMARTRENDERER object carrying two localized messages. Both are escaped for JavaScript
 * because they sit inside double-quoted strings.
 */
private static final String textBlock96 = "\n\n<script>\nfunction smartrenderer()\n{\n  this.SYNC_FAIL_JS = \"";
private static final byte[] textBlock96Bytes = toBytes("\n\n<script>\nfunction smartrenderer()\n{\n  this.SYNC_FAIL_JS = \"");
private static final String textBlock97 = "\";\n  this.ITEM_MODIFIED_JS = \"";
private static final byte[] textBlock97Bytes = toBytes("\";\n  this.ITEM_MODIFIED_JS = \"");
private static final String textBlock98 = "\";\n  return this;\n}\n\nvar  SMARTRENDERER = smartrenderer();\n</script>\n";
private static final byte[] textBlock98Bytes = toBytes("\";\n  return this;\n}\n\nvar  SMARTRENDERER = smartrenderer();\n</script>\n");
private static final String textBlock99 = "\n\n";
private static final byte[] textBlock99Bytes = toBytes("\n\n");
private static final String textBlock100 = "\n\n<script src=\"/js/includefiles/ccd_content/ctg_console_jsp_include.jsp\"></script>\n";
private static final byte[] textBlock100Bytes = toBytes("\n\n<script src=\"/js/includefiles/ccd_content/ctg_console_jsp_include.jsp\"></script>\n");
private static final String textBlock101 = "\n\n";
private static final byte[] textBlock101Bytes = toBytes("\n\n");
/**
 * Context menu for a catalog row. It has four items, and each calls do_submit_obg with an action
 * code and the row's catalog id converted to a string.
 */
private static final String textBlock102 = "\n\n<script language=\"JavaScript\">\n\nfunction showContextMenu(ctgId)\n{\n    var menuItems = [new MenuItem('";
private static final byte[] textBlock102Bytes = toBytes("\n\n<script language=\"JavaScript\">\n\nfunction showContextMenu(ctgId)\n{\n    var menuItems = [new MenuItem('");
private static final String textBlock103 = "', function() { do_submit_obg('";
private static final byte[] textBlock103Bytes = toBytes("', function() { do_submit_obg('");
private static final String textBlock104 = "', \"\" + ctgId); }),\n                     new MenuItem('";
private static final byte[] textBlock104Bytes = toBytes("', \"\" + ctgId); }),\n                     new MenuItem('");
private static final String textBlock105 = "', function() { do_submit_obg('";
private static final byte[] textBlock105Bytes = toBytes("', function() { do_submit_obg('");
private static final String textBlock106 = "', \"\" + ctgId); }),\n                     new MenuItem('";
private static final byte[] textBlock106Bytes = toBytes("', \"\" + ctgId); }),\n                     new MenuItem('");
private static final String textBlock107 = "', function() { do_submit_obg('";
private static final byte[] textBlock107Bytes = toBytes("', function() { do_submit_obg('");
private static final String textBlock108 = "', \"\" + ctgId); }),\n                     new MenuSeparator(),\n                     new MenuItem('";
private static final byte[] textBlock108Bytes = toBytes("', \"\" + ctgId); }),\n                     new MenuSeparator(),\n                     new MenuItem('");
private static final String textBlock109 = "', function() { do_submit_obg('";
private static final byte[] textBlock109Bytes = toBytes("', function() { do_submit_obg('");
private static final String textBlock110 = "', \"\" + ctgId); })];\n\n    showMenu(menuItems);\n}\n\n</script>\n\n\n";
private static final byte[] textBlock110Bytes = toBytes("', \"\" + ctgId); })];\n\n    showMenu(menuItems);\n}\n\n</script>\n\n\n");
private static final String textBlock111 = "\n\n";
private static final byte[] textBlock111Bytes = toBytes("\n\n");
private static final String textBlock112 = "\n        ";
private static final byte[] textBlock112Bytes = toBytes("\n        ");
/**
 * Hidden fields that do_submit_obg fills before submitting. They are written inside the table
 * form, and only when the console has rows.
 */
private static final String textBlock113 = "\n        <input type=hidden name=doit>\n        <input type=hidden name=catalog_id>\n        <input type=hidden name=ctg_id>\n        <input type=hidden name=ctr_id>\n        <input type=hidden name=ctg_version value='";
private static final byte[] textBlock113Bytes = toBytes("\n        <input type=hidden name=doit>\n        <input type=hidden name=catalog_id>\n        <input type=hidden name=ctg_id>\n        <input type=hidden name=ctr_id>\n        <input type=hidden name=ctg_version value='");
private static final String textBlock114 = "'>\n\n";
private static final byte[] textBlock114Bytes = toBytes("'>\n\n");
private static final String textBlock115 = "\n\n";
private static final byte[] textBlock115Bytes = toBytes("\n\n");
private static final String textBlock116 = "\n\n\n";
private static final byte[] textBlock116Bytes = toBytes("\n\n\n");
private static final String textBlock117 = "\n";
private static final byte[] textBlock117Bytes = toBytes("\n");
private static final String textBlock118 = "\n";
private static final byte[] textBlock118Bytes = toBytes("\n");
private static final String textBlock119 = "\n";
private static final byte[] textBlock119Bytes = toBytes("\n");
private static final String textBlock120 = "\n";
private static final byte[] textBlock120Bytes = toBytes("\n");
private static final String textBlock121 = "\n\n";
private static final byte[] textBlock121Bytes = toBytes("\n\n");
private static final String textBlock122 = "\n";
private static final byte[] textBlock122Bytes = toBytes("\n");
/**
 * Starts the action scripts. get_selected_catalog, submit_action_form and submit_action_form_obg
 * read the radio_ctg_id group of table_bean_form. Each shows the localized select-a-catalog error
 * when no radio is checked.
 */
private static final String textBlock123 = "\n\n\n<script language=\"JavaScript\">\n\n// ===========================================================================\n// checkbox related stuff\n// ===========================================================================\n\nfunction get_selected_catalog() {\n    var f = document.table_bean_form;\n    var sel_radio = get_selected_radio(f.radio_ctg_id);\n\n    if (sel_radio == null)\n    {\n        showError(\"";
private static final byte[] textBlock123Bytes = toBytes("\n\n\n<script language=\"JavaScript\">\n\n// ===========================================================================\n// checkbox related stuff\n// ===========================================================================\n\nfunction get_selected_catalog() {\n    var f = document.table_bean_form;\n    var sel_radio = get_selected_radio(f.radio_ctg_id);\n\n    if (sel_radio == null)\n    {\n        showError(\"");
private static final String textBlock124 = "\");\n        return null;\n    }\n    else\n    {\n        return sel_radio.value;\n    }\n}\n\nfunction submit_action_form(type)\n{\n    var f = document.table_bean_form;\n    var sel_radio = get_selected_radio(f.radio_ctg_id);\n\n    if (sel_radio == null)\n    {\n        showError(\"";
private static final byte[] textBlock124Bytes = toBytes("\");\n        return null;\n    }\n    else\n    {\n        return sel_radio.value;\n    }\n}\n\nfunction submit_action_form(type)\n{\n    var f = document.table_bean_form;\n    var sel_radio = get_selected_radio(f.radio_ctg_id);\n\n    if (sel_radio == null)\n    {\n        showError(\"");
private static final String textBlock125 = "\");\n        return;\n    }\n    do_submit(type, sel_radio.value);\n}\n\nfunction submit_action_form_obg(type)\n{\n    var f = document.table_bean_form;\n    var sel_radio = get_selected_radio(f.radio_ctg_id);\n\n    if (sel_radio == null)\n    {\n        showError(\"";
private static final byte[] textBlock125Bytes = toBytes("\");\n        return;\n    }\n    do_submit(type, sel_radio.value);\n}\n\nfunction submit_action_form_obg(type)\n{\n    var f = document.table_bean_form;\n    var sel_radio = get_selected_radio(f.radio_ctg_id);\n\n    if (sel_radio == null)\n    {\n        showError(\"");
/**
 * Leaves getCtgOacs open at its switch. _jspService prints one case per catalog before
 * textBlock127 adds the default. The default returns an empty string, so a catalog without a case
 * has no allowed actions.
 */
private static final String textBlock126 = "\");\n        return;\n    }\n    //alert(\"oacId = \" + type);\n    do_submit_obg(type, sel_radio.value);\n}\n\nfunction getCtgOacs(ctg_id)\n{\n    switch (ctg_id)\n    {\n        ";
private static final byte[] textBlock126Bytes = toBytes("\");\n        return;\n    }\n    //alert(\"oacId = \" + type);\n    do_submit_obg(type, sel_radio.value);\n}\n\nfunction getCtgOacs(ctg_id)\n{\n    switch (ctg_id)\n    {\n        ");
/**
 * checkObjectActionAccess searches the catalog's action list for ":" + oac + ":", so a match needs
 * the whole id between two colons.
 */
private static final String textBlock127 = "\n        default:\n            return \"\";\n    }\n}\n\nfunction checkObjectActionAccess(ctg_id, oac)\n{\n    object_actions = getCtgOacs(ctg_id);\n    // alert(\"object_actions = \" + object_actions + \" oac = \" + oac);\n    if (object_actions.indexOf(\":\" + oac + \":\") < 0)\n    {\n        showError(\"";
private static final byte[] textBlock127Bytes = toBytes("\n        default:\n            return \"\";\n    }\n}\n\nfunction checkObjectActionAccess(ctg_id, oac)\n{\n    object_actions = getCtgOacs(ctg_id);\n    // alert(\"object_actions = \" + object_actions + \" oac = \" + oac);\n    if (object_actions.indexOf(\":\" + oac + \":\") < 0)\n    {\n        showError(\"");
private static final String textBlock128 = "\");\n        return false;\n    }\n    else\n    {\n        return true;\n    }\n}\n\nfunction do_submit_obg(type, ctg_id, ctr_id)\n{\n    var f = document.table_bean_form;\n    f.doit.value = '';\n    f.catalog_id.value = ctg_id;\n    f.ctg_id.value = ctg_id;\n\n    f.";
private static final byte[] textBlock128Bytes = toBytes("\");\n        return false;\n    }\n    else\n    {\n        return true;\n    }\n}\n\nfunction do_submit_obg(type, ctg_id, ctr_id)\n{\n    var f = document.table_bean_form;\n    f.doit.value = '';\n    f.catalog_id.value = ctg_id;\n    f.ctg_id.value = ctg_id;\n\n    f.");
private static final String textBlock129 = ".value = f.";
private static final byte[] textBlock129Bytes = toBytes(".value = f.");
private static final String textBlock130 = ".value.replace(\"@CTG_ID@\", encodeForBackLink(ctg_id));\n    if (type == '";
private static final byte[] textBlock130Bytes = toBytes(".value.replace(\"@CTG_ID@\", encodeForBackLink(ctg_id));\n    if (type == '");
private static final String textBlock131 = "')\n    {\n        if (checkObjectActionAccess(ctg_id, \"";
private static final byte[] textBlock131Bytes = toBytes("')\n    {\n        if (checkObjectActionAccess(ctg_id, \"");
private static final String textBlock132 = "\") == false)\n        {\n            return false;\n        }\n        return new_viewform();\n    }\n    else if (type == '";
private static final byte[] textBlock132Bytes = toBytes("\") == false)\n        {\n            return false;\n        }\n        return new_viewform();\n    }\n    else if (type == '");
private static final String textBlock133 = "')\n    {\n        if (checkObjectActionAccess(ctg_id, \"";
private static final byte[] textBlock133Bytes = toBytes("')\n    {\n        if (checkObjectActionAccess(ctg_id, \"");
private static final String textBlock134 = "\") == false)\n        {\n            return false;\n        }\n        f.action = '";
private static final byte[] textBlock134Bytes = toBytes("\") == false)\n        {\n            return false;\n        }\n        f.action = '");
private static final String textBlock135 = "';\n    }\n    else if (type == '";
private static final byte[] textBlock135Bytes = toBytes("';\n    }\n    else if (type == '");
private static final String textBlock136 = "')\n    {\n        if ((checkObjectActionAccess(ctg_id, \"";
private static final byte[] textBlock136Bytes = toBytes("')\n    {\n        if ((checkObjectActionAccess(ctg_id, \"");
private static final String textBlock137 = "\") == false) || (checkObjectActionAccess(ctg_id, \"";
private static final byte[] textBlock137Bytes = toBytes("\") == false) || (checkObjectActionAccess(ctg_id, \"");
private static final String textBlock138 = "\") == false))\n        {\n            return false;\n        }\n        f.action = '";
private static final byte[] textBlock138Bytes = toBytes("\") == false))\n        {\n            return false;\n        }\n        f.action = '");
private static final String textBlock139 = "';\n    }\n    else if (type == '";
private static final byte[] textBlock139Bytes = toBytes("';\n    }\n    else if (type == '");
private static final String textBlock140 = "')\n    {\n        if (checkObjectActionAccess(ctg_id, \"";
private static final byte[] textBlock140Bytes = toBytes("')\n    {\n        if (checkObjectActionAccess(ctg_id, \"");
private static final String textBlock141 = "\") == false)\n        {\n            return false;\n        }\n        f.action = '";
private static final byte[] textBlock141Bytes = toBytes("\") == false)\n        {\n            return false;\n        }\n        f.action = '");
private static final String textBlock142 = "';\n    }\n    else if (type == '";
private static final byte[] textBlock142Bytes = toBytes("';\n    }\n    else if (type == '");
private static final String textBlock143 = "')\n    {\n        if (checkObjectActionAccess(ctg_id, \"";
private static final byte[] textBlock143Bytes = toBytes("')\n    {\n        if (checkObjectActionAccess(ctg_id, \"");
private static final String textBlock144 = "\") == false)\n        {\n            return false;\n        }\n        f.action = '";
private static final byte[] textBlock144Bytes = toBytes("\") == false)\n        {\n            return false;\n        }\n        f.action = '");
private static final String textBlock145 = "';\n        var s = checkIfChild(ctg_id);\n        if (s != \"\")\n        {\n            showError(s);\n            return;\n        }\n        //if (!confirm(CATALOG_INFO_DELETE_SELECTED_CATALOG_JS))\n        //i18n_begin by rpatel\n        if (!confirm(CTG_CONSOLE.DELETE_SELECTED_CATALOG_JS))\n        //i18n_end\n            return;\n    }\n    else if (type == '";
private static final byte[] textBlock145Bytes = toBytes("';\n        var s = checkIfChild(ctg_id);\n        if (s != \"\")\n        {\n            showError(s);\n            return;\n        }\n        //if (!confirm(CATALOG_INFO_DELETE_SELECTED_CATALOG_JS))\n        //i18n_begin by rpatel\n        if (!confirm(CTG_CONSOLE.DELETE_SELECTED_CATALOG_JS))\n        //i18n_end\n            return;\n    }\n    else if (type == '");
private static final String textBlock146 = "')\n    {\n        if ((checkObjectActionAccess(ctg_id, \"";
private static final byte[] textBlock146Bytes = toBytes("')\n    {\n        if ((checkObjectActionAccess(ctg_id, \"");
private static final String textBlock147 = "\") == false) || (checkObjectActionAccess(ctg_id, \"";
private static final byte[] textBlock147Bytes = toBytes("\") == false) || (checkObjectActionAccess(ctg_id, \"");
private static final String textBlock148 = "\") == false))\n        {\n            return false;\n        }\n        f.action = '";
private static final byte[] textBlock148Bytes = toBytes("\") == false))\n        {\n            return false;\n        }\n        f.action = '");
private static final String textBlock149 = "';\n    }\n    else if (type == '";
private static final byte[] textBlock149Bytes = toBytes("';\n    }\n    else if (type == '");
private static final String textBlock150 = "')\n    {\n        if (checkObjectActionAccess(ctg_id, \"";
private static final byte[] textBlock150Bytes = toBytes("')\n    {\n        if (checkObjectActionAccess(ctg_id, \"");
/**
 * Rich search also refuses a catalog when table_bean_form has a field named ctg_lock_ followed by
 * the catalog id. Otherwise it sets doit so the data entry page runs its search.
 */
private static final String textBlock151 = "\") == false)\n        {\n            return false;\n        }\n\n        // if lock is defined, then do not allow rich search -> popup error msg\n        var lock_name = \"ctg_lock_\"+ctg_id;\n        if (f[lock_name] != f.UNDEFINED)\n        {\n            showError(\"Rich Search unavailable: Selected catalog is locked.\");\n            return false;\n        }\n\n        f.action = '";
private static final byte[] textBlock151Bytes = toBytes("\") == false)\n        {\n            return false;\n        }\n\n        // if lock is defined, then do not allow rich search -> popup error msg\n        var lock_name = \"ctg_lock_\"+ctg_id;\n        if (f[lock_name] != f.UNDEFINED)\n        {\n            showError(\"Rich Search unavailable: Selected catalog is locked.\");\n            return false;\n        }\n\n        f.action = '");
private static final String textBlock152 = "';\n        f.doit.value = '";
private static final byte[] textBlock152Bytes = toBytes("';\n        f.doit.value = '");
private static final String textBlock153 = "';\n    }\n    else if (type == '";
private static final byte[] textBlock153Bytes = toBytes("';\n    }\n    else if (type == '");
private static final String textBlock154 = "')\n    {\n        f.action = '";
private static final byte[] textBlock154Bytes = toBytes("')\n    {\n        f.action = '");
private static final String textBlock155 = "';\n    }\n    else if (type == '";
private static final byte[] textBlock155Bytes = toBytes("';\n    }\n    else if (type == '");
private static final String textBlock156 = "')\n    {\n        f.action = '";
private static final byte[] textBlock156Bytes = toBytes("')\n    {\n        f.action = '");
/**
 * An unrecognised action code alerts and returns without submitting. The view code returns through
 * new_viewform, and the other codes reach f.submit() unless a check returned early.
 */
private static final String textBlock157 = "';\n    }\n    else\n    {\n        alert (\"invalid type: \" + type);\n        return;\n    }\n    f.submit();\n}\nfunction checkIfChild(ctg_id)\n{\n\n    var catalogsWithChildren = \"";
private static final byte[] textBlock157Bytes = toBytes("';\n    }\n    else\n    {\n        alert (\"invalid type: \" + type);\n        return;\n    }\n    f.submit();\n}\nfunction checkIfChild(ctg_id)\n{\n\n    var catalogsWithChildren = \"");
/**
 * checkIfChild splits the printed id list on '|'. It returns the localized delete-child-catalogs
 * message when the chosen id is in the list, or an empty string otherwise. Example: with the list
 * "4|9", id 9 gives the message and id 5 gives "".
 */
private static final String textBlock158 = "\";\n    var catalogIdArray = new Array();\n    catalogIdArray = catalogsWithChildren.split('|');\n    for (var i = 0; i < catalogIdArray.length; ++i)\n    {\n        if (catalogIdArray[i] == ctg_id)\n            return '";
private static final byte[] textBlock158Bytes = toBytes("\";\n    var catalogIdArray = new Array();\n    catalogIdArray = catalogsWithChildren.split('|');\n    for (var i = 0; i < catalogIdArray.length; ++i)\n    {\n        if (catalogIdArray[i] == ctg_id)\n            return '");
/**
 * new_viewform copies the selected radio's value into views_form, sets sequence to 2 and doit to
 * new_view, and posts to the catalog view page.
 */
private static final String textBlock159 = "';\n    }\n\n    return \"\";\n}\n\nfunction new_viewform()\n{\n    var g = document.table_bean_form;\n    var sel_radio = get_selected_radio(g.radio_ctg_id);\n    if (sel_radio == null)\n    {\n        showError('You must select a catalog.');\n        return;\n    }\n    var f = document.views_form;\n    f.catalog_id.value = sel_radio.value;\n    f.sequence.value=2;\n    f.doit.value = 'new_view';\n    f.action = '";
private static final byte[] textBlock159Bytes = toBytes("';\n    }\n\n    return \"\";\n}\n\nfunction new_viewform()\n{\n    var g = document.table_bean_form;\n    var sel_radio = get_selected_radio(g.radio_ctg_id);\n    if (sel_radio == null)\n    {\n        showError('You must select a catalog.');\n        return;\n    }\n    var f = document.views_form;\n    f.catalog_id.value = sel_radio.value;\n    f.sequence.value=2;\n    f.doit.value = 'new_view';\n    f.action = '");
/**
 * view_sel fills defview_form with a catalog, view name and view id. It sets doit to def_view,
 * replacing the save_defaultview value written into that form's hidden field.
 */
private static final String textBlock160 = "';\n    f.submit();\n}\nfunction view_sel(ctgid,view_name,iViewId)\n{\n    var f = document.defview_form;\n    f.catalog_id.value=ctgid;\n    f.viewname.value=view_name;\n    f.viewid.value=iViewId;\n    f.doit.value = 'def_view';\n    f.submit();\n}\n\n</script>\n\n";
private static final byte[] textBlock160Bytes = toBytes("';\n    f.submit();\n}\nfunction view_sel(ctgid,view_name,iViewId)\n{\n    var f = document.defview_form;\n    f.catalog_id.value=ctgid;\n    f.viewname.value=view_name;\n    f.viewid.value=iViewId;\n    f.doit.value = 'def_view';\n    f.submit();\n}\n\n</script>\n\n");
private static final String textBlock161 = "\n\n<form method=\"post\" name=\"views_form\">\n";
private static final byte[] textBlock161Bytes = toBytes("\n\n<form method=\"post\" name=\"views_form\">\n");
/**
 * views_form carries the catalog back link fields. defview_form posts to this page's own URL.
 */
private static final String textBlock162 = "\n<input type=hidden name=doit value=>\n<input type=hidden name=viewname value=>\n<input type=hidden name=viewid value=>\n<input type=hidden name=catalogname value=>\n<input type=hidden name=catalog_id value=>\n<input type=hidden name=sequence value=>\n</form>\n\n<form method=\"post\" name=\"defview_form\" action=\"";
private static final byte[] textBlock162Bytes = toBytes("\n<input type=hidden name=doit value=>\n<input type=hidden name=viewname value=>\n<input type=hidden name=viewid value=>\n<input type=hidden name=catalogname value=>\n<input type=hidden name=catalog_id value=>\n<input type=hidden name=sequence value=>\n</form>\n\n<form method=\"post\" name=\"defview_form\" action=\"");
private static final String textBlock163 = "\">\n<input type=hidden name=doit value=save_defaultview>\n<input type=hidden name=catalogname value=>\n<input type=hidden name=container_type value=''>\n<input type=hidden name=catalog_id value=>\n<input type=hidden name=viewname value=>\n<input type=hidden name=viewid value=>\n\n";
private static final byte[] textBlock163Bytes = toBytes("\">\n<input type=hidden name=doit value=save_defaultview>\n<input type=hidden name=catalogname value=>\n<input type=hidden name=container_type value=''>\n<input type=hidden name=catalog_id value=>\n<input type=hidden name=viewname value=>\n<input type=hidden name=viewid value=>\n\n");
private static final String textBlock164 = "\n";
private static final byte[] textBlock164Bytes = toBytes("\n");
private static final String textBlock165 = "\n";
private static final byte[] textBlock165Bytes = toBytes("\n");
private static final String textBlock166 = "\n";
private static final byte[] textBlock166Bytes = toBytes("\n");
private static final String textBlock167 = "\n\n\n<!-- start footer -->\n\n";
private static final byte[] textBlock167Bytes = toBytes("\n\n\n<!-- start footer -->\n\n");
/**
 * Footer timing. It computes client milliseconds since initialTime, and _jspService then appends a
 * server line from its timer. The result is kept in sPerformance.
 */
private static final String textBlock168 = "\n\n<script>\nif (null != initialTime)\n{\n  sPerformance = \"[Client (ms): \" + ((new Date()).valueOf() - initialTime) + \"]\\n\";\n}\n";
private static final byte[] textBlock168Bytes = toBytes("\n\n<script>\nif (null != initialTime)\n{\n  sPerformance = \"[Client (ms): \" + ((new Date()).valueOf() - initialTime) + \"]\\n\";\n}\n");
private static final String textBlock169 = "\n// alert(sPerformance);\n</script>\n\n";
private static final byte[] textBlock169Bytes = toBytes("\n// alert(sPerformance);\n</script>\n\n");
private static final String textBlock170 = "       \n\n</body>\n</html>\n";
private static final byte[] textBlock170Bytes = toBytes("       \n\n</body>\n</html>\n");
private static final String textBlock171 = "\n";
private static final byte[] textBlock171Bytes = toBytes("\n");
private static final String textBlock172 = "\n";
private static final byte[] textBlock172Bytes = toBytes("\n");
private static final String textBlock173 = "\n";
private static final byte[] textBlock173Bytes = toBytes("\n");
private static final String textBlock174 = "\n";
private static final byte[] textBlock174Bytes = toBytes("\n");
private static final String textBlock175 = "\n";
private static final byte[] textBlock175Bytes = toBytes("\n");
private static final String textBlock176 = "\n";
private static final byte[] textBlock176Bytes = toBytes("\n");
private static final String textBlock177 = "\n";
private static final byte[] textBlock177Bytes = toBytes("\n");
private static final String textBlock178 = "\n";
private static final byte[] textBlock178Bytes = toBytes("\n");
private static final String textBlock179 = "\n";
private static final byte[] textBlock179Bytes = toBytes("\n");
private static final String textBlock180 = "\n\n";
private static final byte[] textBlock180Bytes = toBytes("\n\n");
private static final String textBlock181 = "\n";
private static final byte[] textBlock181Bytes = toBytes("\n");
private static final String textBlock182 = "\n";
private static final byte[] textBlock182Bytes = toBytes("\n");
private static final String textBlock183 = "\n";
private static final byte[] textBlock183Bytes = toBytes("\n");
private static final String textBlock184 = "\n";
private static final byte[] textBlock184Bytes = toBytes("\n");

/**
 * Handles one request, and the order of steps matters. Headers and the content type are set before
 * most output. The login branch and the final forward call out.clear(), so both rely on nothing
 * having been flushed. The inner try makes sure the performance log, database context and thread
 * registration are closed whatever the page did. A failure inside the page becomes a redirect
 * script; one outside it goes to the page exception handler.
 */
public void _jspService(HttpServletRequest request,
		HttpServletResponse response)
    throws java.io.IOException, ServletException
{
	getServletConfig().getServletContext();
	Object page = this;
	// Uses an 8192-character buffer with auto-flush, so output is held until the buffer fills.
	// out.clear() before the two forwards works only while the response is still uncommitted.
	PageContext pageContext = JspFactory.getDefaultFactory().getPageContext(this, request, response, null, true, 8192, true);
	JspWriter out = pageContext.getOut();
	JspWriter _originalOut = out;
	// Creates a session if none exists, so the ctx attribute lookup below has a session to use.
	HttpSession session = request.getSession(true);
try { 
// Plain line breaks. They stay in the buffer and are discarded by out.clear() if the request is
// forwarded to login.
writeText(response, out,  "\n\n" , textBlock0Bytes);
writeText(response, out,  "\n" , textBlock1Bytes);
writeText(response, out,  "\n" , textBlock2Bytes);
writeText(response, out,  "\n" , textBlock3Bytes);
writeText(response, out,  "\n" , textBlock4Bytes);
writeText(response, out,  "\n" , textBlock5Bytes);
writeText(response, out,  "\n" , textBlock6Bytes);
writeText(response, out,  "\n" , textBlock7Bytes);
writeText(response, out,  "\n" , textBlock8Bytes);
writeText(response, out,  "\n" , textBlock9Bytes);
writeText(response, out,  "\n" , textBlock10Bytes);
writeText(response, out,  "\n" , textBlock11Bytes);
writeText(response, out,  "\n" , textBlock12Bytes);
writeText(response, out,  "\n" , textBlock13Bytes);
writeText(response, out,  "\n" , textBlock14Bytes);
writeText(response, out,  "\n" , textBlock15Bytes);
writeText(response, out,  "\n" , textBlock16Bytes);
writeText(response, out,  "\n" , textBlock17Bytes);
writeText(response, out,  "\n" , textBlock18Bytes);
writeText(response, out,  "\n" , textBlock19Bytes);
writeText(response, out,  "\n" , textBlock20Bytes);
writeText(response, out,  "\n" , textBlock21Bytes);
writeText(response, out,  "\n" , textBlock22Bytes);
writeText(response, out,  "\n\n" , textBlock23Bytes);
writeText(response, out,  "\n\n" , textBlock24Bytes);
writeText(response, out,  "\n\n" , textBlock25Bytes);
writeText(response, out,  "\n" , textBlock26Bytes);
writeText(response, out,  "\n\n" , textBlock27Bytes);
writeText(response, out,  "\n\n" , textBlock28Bytes);
writeText(response, out,  "\n" , textBlock29Bytes);
writeText(response, out,  "\n" , textBlock30Bytes);
writeText(response, out,  "\n" , textBlock31Bytes);
writeText(response, out,  "\n" , textBlock32Bytes);
writeText(response, out,  "\n" , textBlock33Bytes);
writeText(response, out,  "\n" , textBlock34Bytes);
writeText(response, out,  "\n" , textBlock35Bytes);
writeText(response, out,  "\n" , textBlock36Bytes);
writeText(response, out,  "\n" , textBlock37Bytes);

        // Three no-cache headers, so the browser fetches the console again instead of reusing an
        // earlier copy.
        response.setHeader("Pragma", "no-cache");
        response.setHeader("Expires", "-1");
        response.setHeader("Cache-Control", "no-cache");

writeText(response, out,  "\n\n" , textBlock38Bytes);
writeText(response, out,  "\n\n" , textBlock39Bytes);

        // From here on getCharacterEncoding reports Const.CHARSET_VALUE, which decides writeText's
        // path for every later fragment.
        response.setContentType("text/html; charset=" + Const.CHARSET_VALUE);

writeText(response, out,  "\n" , textBlock40Bytes);

        // The context object is shared by all requests of a session. Reading it a second time
        // inside the session lock stops two concurrent first requests from each storing a new
        // context, which would leave one of them working with an object the session no longer
        // holds.
        AustinContext austinContext = (AustinContext) session.getAttribute("ctx");
        if (austinContext == null)
        {
            synchronized (session)
            {
                austinContext = (AustinContext) session.getAttribute("ctx");
                if (austinContext == null)
                {
                    austinContext = new AustinContext();
                    session.setAttribute("ctx", austinContext);
                }
            }
        }

writeText(response, out,  "\n" , textBlock41Bytes);

        // getting fuzao request with decoded parameters
        HttpServletRequest fuzaoRequest = new FuzaoRequest(request);

        // initialize user information if trigo_login parameter is present
        String sTrigoLogin = StringUtils.checkString(fuzaoRequest.getParameter("trigo_login"), null);
        // When trigo_login is present, the context is filled from the request parameters before
        // the login check. A request can therefore log in and view the page in one step.
        if (null != sTrigoLogin)
        {
            austinContext.initializeContextFromRequest(fuzaoRequest);
        }

        // not logged in: remember where to come back to and go to the login page
        if (!austinContext.getSecurityContext().isValid()) 
        {
            String sJSPForwardURL = null;

            // Example: a request for the console with query trigo_login=x stores the request URI
            // plus "?trigo_login=x", while a request without that parameter stores null.
            if ((subMenu == ResourceList.PAGE_OBJ_SECURE_INVOKER) || (null != sTrigoLogin))
            {
                sJSPForwardURL = fuzaoRequest.getRequestURI() + "?" + fuzaoRequest.getQueryString();
            }

            // The URL is kept in the GUI context for use after login. A null here clears any URL
            // stored by an earlier request.
            austinContext.getGUIContext().setJSPForwardURL(sJSPForwardURL);   

writeText(response, out,  "\n" , textBlock42Bytes);
            // Drops the buffered line breaks so the login page's output starts clean, then
            // forwards and returns. Nothing after this runs for a user who is not logged in,
            // including the inner try's finally cleanup.
            out.clear();
            pageContext.forward(weblogic.utils.StringUtils.valueOf(Tools.getURL(austinContext, ResourceList.PAGE_OBJ_ENTER_LOGIN)));
            return;
        }

        try 
        {
            // This registration is undone by FuzaoThread.unregisterThread in the finally block.
            // The perf log is reset here, and its outer Page:: entry is ended in that same
            // finally.
            FuzaoThread.registerJSP(austinContext.getPageURL(subMenu));
            austinContext.getPerfLog().reset();
            austinContext.getPerfLog().begin("Page::"+austinContext.getPageURL(subMenu));

            //Check to see if the privilege is allowed
            boolean bPrivilege = ((subMenu != ResourceList.PAGE_OBJ_NO_PRIVILEGE)
                                    && (subMenu != ResourceList.PAGE_OBJ_SIGN_OUT)
                                    && !austinContext.getSecurityContext().hasAccess(ObjectActionInfo.getObjectActionId(
                                            austinContext.getPageId(subMenu)+"__view")));

            // these pages are never refused for lack of privilege
            if (subMenu == ResourceList.PAGE_OBJ_ADM_EFF_COMPANY 
                || subMenu == ResourceList.PAGE_OBJ_RENDERER 
                || subMenu == ResourceList.PAGE_OBJ_ITEM_WORKFLOW_STEP
                || subMenu == ResourceList.PAGE_OBJ_SIGN_OUT)      
            {
                // bPrivilege true means access is refused. It is true when the user lacks the view
                // action named by the page id, P__view for a page id P, unless the page is one of
                // these four exemptions.
                bPrivilege = false;
            }

            //
            // Check for Austin only pages
            //
            boolean bAustinCheck = 
                    (austinContext.getPageAustinOnlyFlag(subMenu) && !austinContext.isAustin());

            //
            // Invalidate the request if need be.
            //
            if ((bPrivilege || bAustinCheck)
                  && (austinContext.getPageId(subMenu).indexOf("HELP_") != 0))
            {
               // A refused page is marked invalid rather than redirected. Pages whose id starts
               // with HELP_ are exempt, since indexOf("HELP_") returns 0 for them. The flag is
               // read at the isValid check before the body and reset there.
               austinContext.setValid(false);
            }

            // keep track of which page we are currently on
            austinContext.getGUIContext().setCurrentSubMenu(subMenu);
            // Company id read before logging. It becomes the logged company when isAustin() holds.
            int currentcompany = austinContext.getCompanyId();

writeText(response, out,  "\n\n" , textBlock44Bytes);
writeText(response, out,  "\n" , textBlock45Bytes);
writeText(response, out,  "\n" , textBlock46Bytes);
writeText(response, out,  "\n" , textBlock47Bytes);
writeText(response, out,  "\n" , textBlock48Bytes);
writeText(response, out,  "\n" , textBlock49Bytes);
writeText(response, out,  "\n" , textBlock50Bytes);
writeText(response, out,  "\n" , textBlock51Bytes);
writeText(response, out,  "\n" , textBlock52Bytes);
writeText(response, out,  "\n" , textBlock53Bytes);
writeText(response, out,  "\n" , textBlock54Bytes);
writeText(response, out,  "\n" , textBlock55Bytes);
writeText(response, out,  "\n" , textBlock56Bytes);
writeText(response, out,  "\n" , textBlock57Bytes);
writeText(response, out,  "\n" , textBlock58Bytes);
writeText(response, out,  "\n" , textBlock59Bytes);
writeText(response, out,  "\n" , textBlock60Bytes);
writeText(response, out,  "\n" , textBlock61Bytes);
writeText(response, out,  "\n\n\n<!-- i18n_begin by mbrown, 2004-07-19 -->\n\n<script src=\"/js/includefiles/js/tools_js_include.jsp\"></script>\t\n<!-- i18n_end by mbrown, 2004-07-19 -->\n\n" , textBlock62Bytes);
writeText(response, out,  "\n" , textBlock63Bytes);
writeText(response, out,  "\n" , textBlock64Bytes);

            // Empty unless the GB18030_enabled setting is "on", with "off" as the default. When
            // on, a font-family style attribute for the popup cell is printed into the show()
            // script.
            String sHtmlTag = "";
            if (Configuration.getValue("GB18030_enabled", "off").equals("on")) {
                sHtmlTag = "style=\"font-family:\u5B8B\u4F53-18030\"";
            }

writeText(response, out,  "\n\n<script>var initialTime = (new Date()).valueOf();</script>\n\n\n<script language=\"JavaScript\">\n    var pagectx = new Object();\n    // i18n_begin by tnguyen, 2004-07-12\n    var oPopup = window.createPopup();\nfunction show(obj)\n{   \n    \n    var display='<table><tr><td nowrap " , textBlock65Bytes);
out.print( sHtmlTag );
writeText(response, out,  " style=\"BORDER-RIGHT: black 1px solid; PADDING-RIGHT: 0px; BORDER-TOP: black 1px solid; PADDING-LEFT: 0px; FILTER: progid:DXImageTransform.Microsoft.Gradient(GradientType=0, StartColorStr=#F3F3D8, EndColorStr=#FFFFFF); LEFT: 0px; PADDING-BOTTOM: 0px; FONT: 10pt; BORDER-LEFT: black 1px solid;  PADDING-TOP: 0px; BORDER-BOTTOM: black 1px solid; POSITION: absolute; TOP: 0px; \"/>';     \n    display+=obj.options[obj.selectedIndex].text;\n    display+='</td></tr></table>';\n    oPopup.document.body.innerHTML =display; \n    var popupBody = oPopup.document.body; \n    // The following popup object is used only to detect what height the\n    // displayed popup object should be using the scrollHeight property.\n    // This is important because the size of the popup object varies\n    // depending on the length of the definition text. This first\n    // popup object is not seen by the user.\n    oPopup.show(0, 0, 0, 25); \n    var realWidth= popupBody.scrollWidth;\n    // Hides the dimension detector popup object.\n    oPopup.hide(); \n    \n    var lefter2 = event.offsetY+0;\n    var topper2 = event.offsetX+0; \n    oPopup.show(topper2, lefter2,realWidth, 25, obj);\n}\n//i18n_end\n</script>\n\n\n<script>var initialTime = (new Date()).valueOf();</script>\n" , textBlock66Bytes);

            // Server-side timer for the footer's server line and for AustinPerformance.update. It
            // starts after the login and privilege steps, so their time is not counted.
            AustinTimer timer = new AustinTimer();

            // switch locale if requested as language_country_variant
            if (null != fuzaoRequest.getParameter("locale"))
            {
                // Parses the locale parameter as language_country_variant. StringTokenizer skips
                // empty tokens: "fr_CA" gives fr and CA with no variant, while "en__X" gives
                // country X rather than variant X. An empty parameter yields a locale with all
                // three parts empty.
                String sLocale = fuzaoRequest.getParameter("locale");
                String sCountry = "";
                String sLanguage = "";
                String sVariant = "";
                StringTokenizer tokenizer = new StringTokenizer(sLocale, "_");
                if (tokenizer.hasMoreTokens())
                {
                    sLanguage = tokenizer.nextToken();
                    if (tokenizer.hasMoreTokens())
                    {
                        sCountry = tokenizer.nextToken();
                        if (tokenizer.hasMoreTokens())
                        {
                            sVariant = tokenizer.nextToken();
                        }
                    }
                }
                // The locale is stored before the html tag and title are written, so the direction
                // check and the title below already use it.
                austinContext.getLocaleContext().setLocale(new Locale(sLanguage, sCountry, sVariant));
            }

            // log user activity at page start
            if ((austinContext.getSecurityContext().getLogFlag() & 1) == 1)
            {
                // Reached only when bit 0 of the log flag is set. For example, a flag of 3 logs
                // and a flag of 2 does not.
                int userid = austinContext.getSecurityContext().getUserId();
                int CompanyId;
                // if using effective company and is Austin Employee, log effective company 
                if (austinContext.isAustin())
                {
                    // isAustin() users are logged under the company read before logging; others
                    // under the company from their security context.
                    CompanyId = currentcompany;
                }
                else
                {
                    CompanyId = austinContext.getSecurityContext().getCompanyId();
                }

                GenSecLogUseractivity tmpGenSecLogUseractivity = new GenSecLogUseractivity(
                   userid, CompanyId, subMenu, new Date());
                // Inserts one activity row per page view, stamped with the current time and this
                // page's number.
                GenSecLogUseractivityTable.insert(austinContext, tmpGenSecLogUseractivity);
            }

            austinContext.getLocalContext().setPage(subMenu);

            // Header timing entry. It is ended after the hidden page fields are written, just
            // before the body entry begins.
            austinContext.getPerfLog().begin("Page::Header::"+austinContext.getPageURL(subMenu));

            // if display_look, then change the look.
            if (null != fuzaoRequest.getParameter("display_look"))
            {
                // The look is changed before the stylesheet, scroller and bottom row below are
                // produced from it.
                austinContext.getGUIContext().buildLook(fuzaoRequest.getParameter("display_look"));
            }

writeText(response, out,  "\n\n<html " , textBlock67Bytes);
            // Right-to-left direction for bidirectional-script locales, using the locale that may
            // just have been set from the parameter.
            if (LocaleUtils.isBidiRegion(austinContext.getLocaleContext().getLocale())) {
writeText(response, out,  " dir=\"RTL\" " , textBlock68Bytes);
            }
writeText(response, out,  ">\n<head>\n<title>" , textBlock69Bytes);
out.print( Tools.displayTitle(austinContext, subMenu) );
writeText(response, out,  "</title>\n<LINK rel=\"stylesheet\" type=\"text/css\" href=\"/help/HelpStyle.css\">\n<meta http-equiv=\"Content-Type\" content=\"text/html; charset=" , textBlock70Bytes);
out.print( Const.CHARSET_VALUE );
writeText(response, out,  "\">\n\n" , textBlock71Bytes);
// Head font markup, then later the current look's stylesheet and the application font. All of them
// are written before the session script.
out.print( UtilBean.getHeadFont() );
writeText(response, out,  "\n<script src=\"/js/tools.js\"></script>\n\n" , textBlock72Bytes);
writeText(response, out,  "\n<script type=\"text/javascript\" src=\"/menu4/js/poslib.js\"></script>\n<script type=\"text/javascript\" src=\"/menu4/js/scrollbutton.js\"></script>\n<script type=\"text/javascript\" src=\"/menu4/js/menu4.js\"></script>\n\n<link type=\"text/css\" rel=\"StyleSheet\" href=\"/menu4/skins/winclassic.css\" />\n<link type=\"text/css\" rel=\"StyleSheet\" href=\"/menu4/skins/winxp.css\" />\n\n<script>\nfunction nyi() { alert('not yet implemented');}\nMenu.prototype.cssFile = \"/menu4/skins/winxp.css\";\n//Menu.prototype.mouseHoverDisabled = true;\nMenu.prototype.showTimeout = 250;\nMenu.prototype.closeTimeout = 250;\n</script>\n\n\n" , textBlock73Bytes);
writeText(response, out,  "\n\n" , textBlock74Bytes);
out.print( 
                   /* print current GUI stylesheet */
                   austinContext.getGUIContext().getLook().getStyleSheet()
                ); 
writeText(response, out,  "\n\n" , textBlock75Bytes);
out.print( UtilBean.getAppFont(austinContext) );
writeText(response, out,  "\n\n" , textBlock76Bytes);

            // Session timing in seconds. The warning lead is a sixth of the limit, using integer
            // division. The default 1800 gives a lead of 300, so timers fire at (1800 - 300) *
            // 1000 = 1500000 ms and the message reads 300 / 60 = 5 minutes. A limit of 100 gives a
            // lead of 16, timers at 84000 ms and a message of 0 minutes.
            int max_inactive_interval = StringUtils.checkInt(Configuration.getValue("max_inactive_interval"), 1800);
            int session_warning = max_inactive_interval / 6; // show warning at one sixth of max time.

writeText(response, out,  "\n<script language=\"JavaScript\">\n\n\n    setLastPostTime();\n    function resetTrigoSessionIE4()\n    {\n        var timeSinceLastPost = new Date().valueOf() - getLastPostTime();\n        if (timeSinceLastPost >= " , textBlock77Bytes);
// The same threshold is printed at every timer site, so the IE4 and popup branches share one
// schedule. When the threshold has not passed yet, the script waits the threshold minus the time
// since the last post before checking again.
out.print( (max_inactive_interval - session_warning) * 1000 );
writeText(response, out,  ")\n        {\n            if (window.confirm(\"" , textBlock78Bytes);
// Localized warning naming the lead time in whole minutes. It sits inside a double-quoted confirm
// string.
out.print( austinContext.getMessage(ResourceList.GENERAL_INFO_SESSION_TIME_OUT, new Object[]{(session_warning / 60) + ""}) );
writeText(response, out,  "\"))\n            {\n                var f = document.reset_session_form;\n                f.submit();\n                window.setTimeout(\"resetTrigoSessionIE4()\", " , textBlock79Bytes);
out.print( (max_inactive_interval - session_warning) * 1000 );
writeText(response, out,  ");\n            }\n        }\n        else\n        {\n            window.setTimeout(\"resetTrigoSessionIE4()\", " , textBlock80Bytes);
out.print( (max_inactive_interval - session_warning) * 1000 );
writeText(response, out,  "-timeSinceLastPost);\n        }\n    }\n\n    function resetTrigoSessionPopup(a) {\n        var timeSinceLastPost = new Date().valueOf() - getLastPostTime();\n        if (timeSinceLastPost >= " , textBlock81Bytes);
out.print( (max_inactive_interval - session_warning) * 1000 );
writeText(response, out,  ")\n        {\n            h = 100;\n            w = 100;\n            y = (screen.availHeight) ? (screen.availHeight-h)/2 : 0;\n            x = (screen.availWidth) ? (screen.availWidth-w)/2 : 0;\n            settings = 'height=' + h + ',width=' + w + ',top=' + y + ',left=' + x + ',resizable'\n                \n            reset_session_window = openTrigoPopupWin(\"/blank.html\", h, w, y, x);\n            reset_session_window.document.writeln('<html><body>');\n            reset_session_window.document.writeln('<form name=reset_session_form action=\"/blank.jsp\"></form>');\n            reset_session_window.document.writeln('<script language=\"JavaScript\">');\n            reset_session_window.document.writeln('    if (window.confirm(\"" , textBlock82Bytes);
out.print( austinContext.getMessage(ResourceList.GENERAL_INFO_SESSION_TIME_OUT, new Object[]{(session_warning / 60) + ""}) );
writeText(response, out,  "\"))');\n            reset_session_window.document.writeln('    {');\n            reset_session_window.document.writeln('        document.reset_session_form.submit();');\n            reset_session_window.document.writeln('        opener.setTimeout(\"resetTrigoSessionPopup()\", " , textBlock83Bytes);
out.print( (max_inactive_interval - session_warning) * 1000 );
writeText(response, out,  ");');\n            reset_session_window.document.writeln('    }');\n            reset_session_window.document.writeln('<\\/script>');\n            reset_session_window.document.writeln('</body></html>');\n            reset_session_window.close();\n        }\n        else\n        {\n            window.setTimeout(\"resetTrigoSessionPopup()\", " , textBlock84Bytes);
out.print( (max_inactive_interval - session_warning) * 1000 );
writeText(response, out,  "-timeSinceLastPost);\n        }\n    }\n\n    if (IE4)\n    {\n        document.writeln(\"<iframe src='/blank.html' application=yes height=0 width=0 name=hidden_frame_for_reset_session_form></iframe>\");\n        document.writeln(\"<form name=reset_session_form method=get target=hidden_frame_for_reset_session_form \");\n        document.writeln(\" action='/blank.jsp'></form>\");\n        window.setTimeout(\"resetTrigoSessionIE4()\", " , textBlock85Bytes);
out.print( (max_inactive_interval - session_warning) * 1000 );
writeText(response, out,  ");\n    }\n    else\n    {\n        window.setTimeout(\"resetTrigoSessionPopup()\", " , textBlock86Bytes);
out.print( (max_inactive_interval - session_warning) * 1000 );
writeText(response, out,  ");\n    }\n</script>\n\n<script type=\"text/javascript\" src=\"/js/coolbuttons.js\"></script>\n\n" , textBlock87Bytes);
// Toolbar position markup, placed between the coolbuttons script and the dockbar script.
out.print(UtilBean.getToolbarPos(austinContext));
writeText(response, out,  "\n\n<script type=\"text/javascript\" src=\"/js/dockbar.js\"></script>\n\n<style type=\"text/css\">\n.coolButton\t{width: 20; height: 20; margin: 1px;}\n</style>\n\n</head>\n\n<body bgcolor=\"#ffffff\" TOPMARGIN=\"0\" LEFTMARGIN=\"0\" RIGHTMARGIN=\"0\" MARGINWIDTH=\"0\" MARGINHEIGHT=\"0\" scroll=\"no\" onload='doInitialStuff();'>\n" , textBlock88Bytes);

            //
            // build the page path (breadcrumb) from the current page up to the top menu
            //
            StringBuffer sTitleResult = new StringBuffer();
            StringBuffer sTitleCells = new StringBuffer();
            // Starts at this page's menu node. That node's color scheme supplies the separator
            // image placed between breadcrumb cells.
            TopMenu2 theParentMenu = austinContext.getMenu(subMenu);
            IColorScheme scheme = austinContext.getGUIContext().getColorScheme(theParentMenu.getColorSchemeName());

            // The outer table is built separately from sTitleCells, so parents can be put in front
            // of the cells without reopening the table.
            sTitleResult.append("<table cellspacing=0 cellpadding=1 border=0> <tr> ");        

            // Cell for the current page: bold, not a link, and 100% wide so it takes the remaining
            // space.
            sTitleCells.append("<td valign='middle' nowrap style='font-size:7pt' width='100%'>");
            sTitleCells.append("<b><font color='#111111'>");
            sTitleCells.append(theParentMenu.getMainPageName(austinContext));
            sTitleCells.append("</font></b></td>");

            // Walks up the parent chain and puts each parent in front of the cells built so far,
            // so the finished row reads from the top menu down. Example: page C under B under top
            // menu A gives A, separator, B, separator, C.
            while(theParentMenu.getParentMenu()!= null)
            {
                theParentMenu = theParentMenu.getParentMenu();
                String currentsLast;
                // The top menu, which has no parent of its own, is labelled with getName.
                // Intermediate menus use their main page name.
                if(theParentMenu.getParentMenu() ==null) 
                    currentsLast = theParentMenu.getName();
                else
                    currentsLast = theParentMenu.getMainPageName(austinContext);

                // each parent is put in front of the cells built so far
                StringBuffer sTitleResultSave = sTitleCells;
                sTitleCells = new StringBuffer();
                // Each ancestor cell links to that menu's main page in the rightframe target.
                // Attributes stay single-quoted because the finished table is printed inside a
                // double-quoted script string, where a double quote would end the string.
                sTitleCells.append("<td valign='middle' nowrap style='font-size:7pt'><a target=rightframe href='");
                sTitleCells.append(austinContext.getPageURL(theParentMenu.getMainPageId()));
                sTitleCells.append("'><b><font color='#111111'>");
                sTitleCells.append(currentsLast);
                sTitleCells.append("</font></b></a></td>");
                sTitleCells.append("<td valign='middle'>" + scheme.getSeparatorImgTag(austinContext) + "</td>");
                // The previous buffer is appended after the new parent cell and its separator;
                // this is what moves the parent to the front.
                sTitleCells.append(sTitleResultSave);  
            }
            // The full chain is now in sTitleCells, and the row and table are closed around it.
            sTitleResult.append(sTitleCells);
            sTitleResult.append("</tr></table>");

writeText(response, out,  "\n\n<div id='contentDiv' style='width:expression(document.body.clientWidth); height:100%; top:0; left:0; padding-left:5; padding-top:5;'>\n\n<script language='JavaScript'>\n\nvar page_bookmark_mylinks_extra = '';\nvar page_bookmark_mylinks_title = '';\nvar page_bookmark_mylinks_submenu_id = '';\n" , textBlock89Bytes);

            // Bookmark registration happens only for pages whose add flag is set. Otherwise the
            // bookmark variables keep their empty values.
            if(austinContext.getPageAddFlag(subMenu))
            {
                // Link markup for the bookmark. It is escaped with escapeForJS when printed,
                // because it goes into a single-quoted script argument.
                String submenu_bkmark = "<a class=popupMenu target=rightframe href=\""+austinContext.getPageURL(subMenu)+"\">"+
                                              "<td onMouseOver=this.style.backgroundColor=\"e4e4e4\" onMouseOut=this.style.backgroundColor=\"\">"+
                                                  austinContext.getPageTitle(subMenu)+
                                              "</td></a>"; 

writeText(response, out,  "\n   page_bookmark_mylinks_submenu_id = '" , textBlock90Bytes);
out.print( austinContext.getPageId(subMenu) );
writeText(response, out,  "';\n   var trigoframe = top.frames[0];\n    if (trigoframe != null)\n    {\n        var contentframe = trigoframe.frames[0];\n        if (contentframe != null)\n        {\n           var leftfrm = contentframe.frames[0];\n           if (leftfrm != null\n               && leftfrm.LastVisitedModule != null\n               && leftfrm.LastVisitedModule.instance != null)\n           {\n               leftfrm.LastVisitedModule.instance.addLink('" , textBlock91Bytes);
out.print( subMenu );
writeText(response, out,  "', '" , textBlock92Bytes);
out.print( StringUtils.escapeForJS(submenu_bkmark) );
writeText(response, out,  "');\n           }\n        }\n    }\n" , textBlock93Bytes);
            }

writeText(response, out,  "\n\nif (window.parent)\n{\n    if (window.parent.document.getElementById(\"path_of_active_page\"))\n    {\n        window.parent.document.getElementById(\"path_of_active_page\").innerHTML = \"" , textBlock94Bytes);
out.print( sTitleResult.toString() );
writeText(response, out,  "\";\n    }\n}\n\n</script>\n\n" , textBlock95Bytes);

            //
            //    following are needed for any custom tags to function properly
            //
            out.println("<input type=hidden name=pageId value='"+subMenu+"'>");
            out.println("<input type=hidden name=pageStr value='"+austinContext.getPageId(subMenu)+"'>");        

            // Closes the header timing and opens the body timing. The body entry ends after
            // whichever branch runs.
            austinContext.getPerfLog().end("Page::Header::"+austinContext.getPageURL(subMenu));
            austinContext.getPerfLog().begin("Page::Body::"+austinContext.getPageURL(subMenu));
            // An invalid context means the privilege check or the isAustin check refused the page.
            // A warning paragraph then replaces the whole body, and setValid(true) resets the flag
            // so the next request on this session context starts valid.
            if (!austinContext.isValid()) 
            {
                out.println(austinContext.getGUIContext().getLook().startParagraph(subMenu, 
                                austinContext.getMessage(ResourceList.ADMIN_INFO_WARNING).toString(), -1));
                out.println(austinContext.getMessage(ResourceList.ADMIN_INFO_HAVE_PRIVILEGE_TO_ACCESS).toString() + "<br>");
                out.println(austinContext.getGUIContext().getLook().endParagraph());
                austinContext.setValid(true);
            } 
            else 
            {
writeText(response, out,  "\n\n<script>\nfunction smartrenderer()\n{\n  this.SYNC_FAIL_JS = \"" , textBlock96Bytes);
out.print( StringUtils.escapeForJS(austinContext.getMessage(ResourceList.GENERAL_JAVASCRIPT_SYNC_FAIL).toString()) );
writeText(response, out,  "\";\n  this.ITEM_MODIFIED_JS = \"" , textBlock97Bytes);
out.print( StringUtils.escapeForJS(austinContext.getMessage(ResourceList.RENDER_JAVASCRIPT_ITEM_MODIFIED).toString()) );
writeText(response, out,  "\";\n  return this;\n}\n\nvar  SMARTRENDERER = smartrenderer();\n</script>\n" , textBlock98Bytes);
writeText(response, out,  "\n\n" , textBlock99Bytes);
writeText(response, out,  "\n\n<script src=\"/js/includefiles/ccd_content/ctg_console_jsp_include.jsp\"></script>\n" , textBlock100Bytes);
writeText(response, out,  "\n\n" , textBlock101Bytes);
writeText(response, out,  "\n\n<script language=\"JavaScript\">\n\nfunction showContextMenu(ctgId)\n{\n    var menuItems = [new MenuItem('" , textBlock102Bytes);
// The four labels come from resource messages. The codes are the same fields used by the buttons
// and the do_submit_obg branches.
out.print( austinContext.getMessage(ResourceList.GENERAL_INFO_SEARCH).toString() );
writeText(response, out,  "', function() { do_submit_obg('" , textBlock103Bytes);
out.print( sSEARCH );
writeText(response, out,  "', \"\" + ctgId); }),\n                     new MenuItem('" , textBlock104Bytes);
out.print( austinContext.getMessage(ResourceList.GENERAL_INFO_DIFFERENCES).toString() );
writeText(response, out,  "', function() { do_submit_obg('" , textBlock105Bytes);
out.print( sDIFF );
writeText(response, out,  "', \"\" + ctgId); }),\n                     new MenuItem('" , textBlock106Bytes);
out.print( austinContext.getMessage(ResourceList.GENERAL_INFO_ROLLBACK).toString() );
writeText(response, out,  "', function() { do_submit_obg('" , textBlock107Bytes);
out.print( sROLL );
writeText(response, out,  "', \"\" + ctgId); }),\n                     new MenuSeparator(),\n                     new MenuItem('" , textBlock108Bytes);
out.print( austinContext.getMessage(ResourceList.GENERAL_INFO_PROPERTIES).toString() );
writeText(response, out,  "', function() { do_submit_obg('" , textBlock109Bytes);
out.print( sATTR );
writeText(response, out,  "', \"\" + ctgId); })];\n\n    showMenu(menuItems);\n}\n\n</script>\n\n\n" , textBlock110Bytes);

                // CatalogConsole writes the catalog table to out, and startTableForm opens the
                // table form. The privileges, child list and row count are read after display(),
                // and the scripts below are built from them.
                IConsole display = new CatalogConsole(austinContext, fuzaoRequest, out, subMenu);
                display.startTableForm();
                display.display();

                // getCatalogPrivileges is read as a map from catalog key to a HashSet of Integer
                // action ids, which is how the getCtgOacs loop reads it.
                Map catalogPrivileges = ((CatalogConsole)display).getCatalogPrivileges();
                StringBuffer catalogsWithChildren = ((CatalogConsole)display).getCatalogsWithChildren();

                // create catalog backlink
                BackLink backLink = new BackLink(fuzaoRequest);
                // Back link that returns to this console with the display's parameters. Its fields
                // go into the table form and views_form, and it is passed to each web-action form
                // below.
                BackLink catalogBackLink 
                    = backLink.addNewLink(Tools.getURL(austinContext, subMenu), 
                        austinContext.getMessage(ResourceList.GENERAL_INFO_CATALOG_CONSOLE).toString(), 
                        display.getBackLinkParameters());

                ButtonList oButtons = new ButtonList();
                // The New button is added whether or not any catalogs exist. The remaining buttons
                // act on a selected row.
                oButtons.addButton((new NewCatalogWA(austinContext)).getSubmit(
                                    austinContext.getImage(ResourceList.COMMON_IMAGE_NEW_BUTTON_LONG), true));

                // the action buttons only make sense if there are catalogs
                if (display.getTotalRows() > 0)
                {
                    // Each action button calls submit_action_form_obg with its action code. The
                    // script therefore checks that a radio is selected, and do_submit_obg checks
                    // the catalog's allowed actions.
                    oButtons.addButton(UtilBean.getSubmitButtonJS(austinContext, 
                                      austinContext.getImage(ResourceList.CATALOG_IMAGE_EDIT_CTG_ATTRIBS),
                                      austinContext.getMessage(ResourceList.CONSOLE_INFO_EDIT_CATALOG_ATTRIBUTES).toString(), 
                                      "onClick='submit_action_form_obg(\""+sATTR+"\"); return false'", 
                                      true, austinContext.getMessage(ResourceList.CATALOG_INFO_BUTTON_STRING_ATTRIBUTES).toString())); 

                    oButtons.addButton(UtilBean.getSubmitButtonJS(austinContext, 
                                      austinContext.getImage(ResourceList.COMMON_IMAGE_DIFFERENCE_BUTTON),
                                      austinContext.getMessage(ResourceList.CONSOLE_INFO_COMPARE_TWO_CATALOG_VERSIONS).toString(), 
                                      "onClick='submit_action_form_obg(\""+sDIFF+"\"); return false'", 
                                      true, austinContext.getMessage(ResourceList.CATALOG_INFO_BUTTON_STRING_DIFFERENCES).toString())); 

                    oButtons.addButton(UtilBean.getSubmitButtonJS(austinContext, 
                                      austinContext.getImage(ResourceList.COMMON_IMAGE_ROLLBACK_BUTTON),
                                      austinContext.getMessage(ResourceList.CONSOLE_INFO_ROLLBACK_TO_PREVIOUS_VERSION).toString(), 
                                      "onClick='submit_action_form_obg(\""+sROLL+"\"); return false'", 
                                      true, austinContext.getMessage(ResourceList.CATALOG_INFO_BUTTON_STRING_ROLLBACK).toString())); 

                    oButtons.addButton(UtilBean.getSubmitButtonJS(austinContext,
                                      austinContext.getImage(ResourceList.COMMON_IMAGE_SEARCH_BUTTON),
                                      austinContext.getMessage(ResourceList.CONSOLE_INFO_SEARCH_SELECTED_CATALOG).toString(), 
                                      "onClick='submit_action_form_obg(\""+sSEARCH+"\"); return false'", 
                                      true, austinContext.getMessage(ResourceList.CATALOG_INFO_BUTTON_STRING_SEARCH).toString()));

                    oButtons.addButton(UtilBean.getSubmitButtonJS(austinContext,
                                      austinContext.getImage(ResourceList.COMMON_IMAGE_SEARCH_EXAMPLE_BUTTON),
                                      austinContext.getMessage(ResourceList.CONSOLE_INFO_SEARCH_BY_EXAMPLE_THE_SELECTED_CATALOG_IN_NEW_DATA_ENTRY_SCREEN).toString(), 
                                      "onClick='submit_action_form_obg(\""+sRICH_SEARCH+"\"); return false'", 
                                      true, austinContext.getMessage(ResourceList.CATALOG_INFO_BUTTON_STRING_RICH_SEARCH).toString()));

                    oButtons.addButton(UtilBean.getSubmitButtonJS(austinContext, 
                                      austinContext.getImage(ResourceList.COMMON_IMAGE_DELETE_BUTTON_LONG),
                                      austinContext.getMessage(ResourceList.CONSOLE_INFO_DELETE_SELECTED_CATALOG).toString(), 
                                      "onClick='submit_action_form_obg(\""+sDELE+"\"); return false'", 
                                      true, austinContext.getMessage(ResourceList.CATALOG_INFO_BUTTON_STRING_DELETE).toString()));

                    oButtons.addButton(UtilBean.getSubmitButtonJS(austinContext, 
                                      austinContext.getImage(ResourceList.COMMON_IMAGE_CAT_VIEWS_BUTTON),
                                      austinContext.getMessage(ResourceList.CONSOLE_INFO_CREATE_NEW_VIEW).toString(), 
                                      "onClick='submit_action_form_obg(\""+sCTGVIEW+"\"); return false'", 
                                      true, austinContext.getMessage(ResourceList.CATALOG_INFO_BUTTON_STRING_VIEWS).toString()));

                    oButtons.addButton(UtilBean.getSubmitButtonJS(austinContext, 
                                      austinContext.getImage(ResourceList.CATALOG_IMAGE_CATALOG_CONSOLE_IMPORT),
                                      austinContext.getMessage(ResourceList.CONSOLE_INFO_IMPORT_INTO_SELECTED_CATALOG).toString(), 
                                      "onClick='submit_action_form_obg(\""+sIMPORT+"\"); return false'", 
                                      true, austinContext.getMessage(ResourceList.CATALOG_INFO_BUTTON_STRING_IMPORT).toString()));

                    oButtons.addButton(UtilBean.getSubmitButtonJS(austinContext, 
                                      austinContext.getImage(ResourceList.CATALOG_IMAGE_CATALOG_CONSOLE_EXPORT),
                                      austinContext.getMessage(ResourceList.CONSOLE_INFO_EXPORT_FROM_SELECTED_CATALOG).toString(), 
                                      "onClick='submit_action_form_obg(\""+sEXPORT+"\"); return false'", 
                                      true, austinContext.getMessage(ResourceList.CATALOG_INFO_BUTTON_STRING_EXPORT).toString()));

writeText(response, out,  "\n\n" , textBlock111Bytes);
writeText(response, out,  "\n        " , textBlock112Bytes);
// Back link fields, plus the hidden inputs that do_submit_obg fills. They are written inside the
// table form, before endTableForm closes it.
out.print( catalogBackLink.getIntoForm() );
writeText(response, out,  "\n        <input type=hidden name=doit>\n        <input type=hidden name=catalog_id>\n        <input type=hidden name=ctg_id>\n        <input type=hidden name=ctr_id>\n        <input type=hidden name=ctg_version value='" , textBlock113Bytes);
out.print( 999999999 );
writeText(response, out,  "'>\n\n" , textBlock114Bytes);
                }
                // Closes the table form opened by startTableForm, whether or not any rows were
                // found.
                display.endTableForm();

                // version summary of the selected catalog
                if (display.getStringParameter("doit", "").equals("ver_view"))
                {
                    out.print("<p>");
                    // Version summary for doit=ver_view. The catalog selected by the console is
                    // used first; if there is none, the catalog_id parameter is looked up, with -1
                    // when the parameter is absent.
                    ICatalog selectedCatalog = ((CatalogConsole)display).getSelectedCatalog();
                    if (selectedCatalog == null)
                    {
                        selectedCatalog = austinContext.getCatalogMgr().getCatalogById(display.getIntParameter("catalog_id", -1));
                    }
                    String[] columnNames = {"Tag Name", "Type", "Date"};
                    // Title is the localized caption followed by the catalog name, HTML-escaped
                    // and in single quotes. The three columns match the three values added for
                    // each row.
                    TableBean versionTable = new TableBean(fuzaoRequest, austinContext, subMenu,
                            austinContext.getMessage(ResourceList.CONSOLE_INFO_VERSION_SUMMARY_CATALOG).toString()
                                + "'" + escapeHtml(selectedCatalog.getName()) + "'",
                            columnNames.length, columnNames, null, "");
                    ArrayList versions = austinContext.getCatalogMgr().getVersionSummaryForObject(selectedCatalog);
                    for (int i = 0; i < versions.size(); i++)
                    {
                        GenCtgVerVersion version = (GenCtgVerVersion) versions.get(i);
                        // Name and type are HTML-escaped. The date is printed through its toString
                        // form.
                        versionTable.addRow(new String[]{escapeHtml(version.getName()), escapeHtml(version.getType()), version.getDate().toString()});
                    }
                    // displayTable returns the markup, which is printed after the table form has
                    // closed.
                    out.println(versionTable.displayTable());
                }

                // Back button built from the incoming request's back link, added after the action
                // buttons.
                oButtons.addButton(austinContext, backLink);
                // The look wraps the buttons in its scroller markup for this page.
                out.println(austinContext.getGUIContext().getLook().getScroller(subMenu, oButtons));

writeText(response, out,  "\n\n" , textBlock115Bytes);
out.print( oButtons );
writeText(response, out,  "\n\n\n" , textBlock116Bytes);
// Each web action writes its own form and script, given the console back link.
out.print( ViewSpecWA.getFormAndJS(austinContext, catalogBackLink) );
writeText(response, out,  "\n" , textBlock117Bytes);
out.print( NewCatalogWA.getFormAndJS(austinContext, catalogBackLink) );
writeText(response, out,  "\n" , textBlock118Bytes);
out.print( EditCategoryTreeWA.getFormAndJS(austinContext, catalogBackLink) );
writeText(response, out,  "\n" , textBlock119Bytes);
out.print( EditObjectGroupWA.getFormAndJS(austinContext, catalogBackLink) );
writeText(response, out,  "\n" , textBlock120Bytes);
out.print( CatalogAttributeSearchWA.getFormAndJS(austinContext, catalogBackLink) );
writeText(response, out,  "\n\n" , textBlock121Bytes);
out.print( CatalogInheritanceRulesWA.getFormAndJS(austinContext, catalogBackLink) );
writeText(response, out,  "\n" , textBlock122Bytes);
out.print( EditCatalogViewWA.getFormAndJS(austinContext, catalogBackLink) );
writeText(response, out,  "\n\n\n<script language=\"JavaScript\">\n\n// ===========================================================================\n// checkbox related stuff\n// ===========================================================================\n\nfunction get_selected_catalog() {\n    var f = document.table_bean_form;\n    var sel_radio = get_selected_radio(f.radio_ctg_id);\n\n    if (sel_radio == null)\n    {\n        showError(\"" , textBlock123Bytes);
// The same localized select-a-catalog message is printed into all three selection functions.
out.print( austinContext.getMessage(ResourceList.CATALOG_ERROR_SELECT_CATALOG).toString() );
writeText(response, out,  "\");\n        return null;\n    }\n    else\n    {\n        return sel_radio.value;\n    }\n}\n\nfunction submit_action_form(type)\n{\n    var f = document.table_bean_form;\n    var sel_radio = get_selected_radio(f.radio_ctg_id);\n\n    if (sel_radio == null)\n    {\n        showError(\"" , textBlock124Bytes);
out.print( austinContext.getMessage(ResourceList.CATALOG_ERROR_SELECT_CATALOG).toString() );
writeText(response, out,  "\");\n        return;\n    }\n    do_submit(type, sel_radio.value);\n}\n\nfunction submit_action_form_obg(type)\n{\n    var f = document.table_bean_form;\n    var sel_radio = get_selected_radio(f.radio_ctg_id);\n\n    if (sel_radio == null)\n    {\n        showError(\"" , textBlock125Bytes);
out.print( austinContext.getMessage(ResourceList.CATALOG_ERROR_SELECT_CATALOG).toString() );
writeText(response, out,  "\");\n        return;\n    }\n    //alert(\"oacId = \" + type);\n    do_submit_obg(type, sel_radio.value);\n}\n\nfunction getCtgOacs(ctg_id)\n{\n    switch (ctg_id)\n    {\n        " , textBlock126Bytes);

                // one JS case per catalog, returning its allowed object actions as ":id::id:"
                for (String key : (Set<String>) catalogPrivileges.keySet())
                {
                    // Writes one JavaScript case per catalog key, joining the allowed action ids
                    // as ":id:" pieces. Key "12" with ids 3 and 7 becomes case "12" returning
                    // ":3::7:". checkObjectActionAccess with 7 then finds ":7:", while an entry
                    // for 17 would read ":17:" and not match 7. HashSet order does not matter
                    // because the lookup is a substring search.
                    HashSet oacs = (HashSet)catalogPrivileges.get(key);
                    // The key is escaped for a double-quoted JavaScript string. The ids are
                    // Integers and are printed unescaped.
                    out.println("        case "+"\""+StringUtils.escapeForJS(key)+"\":\n");

                    String actions = "";
                    for (Integer oacId : (HashSet<Integer>) oacs)
                    {
                        actions = actions+":"+oacId.toString()+":";
                    }

                    out.println( "            return \""+actions+"\";" );
                }

writeText(response, out,  "\n        default:\n            return \"\";\n    }\n}\n\nfunction checkObjectActionAccess(ctg_id, oac)\n{\n    object_actions = getCtgOacs(ctg_id);\n    // alert(\"object_actions = \" + object_actions + \" oac = \" + oac);\n    if (object_actions.indexOf(\":\" + oac + \":\") < 0)\n    {\n        showError(\"" , textBlock127Bytes);
out.print(  austinContext.getMessage(ResourceList.CONSOLE_INFO_CATALOG_ACCESSCONTROLGROUP_NOT_PERMIT_PERFORM_OPERATION_ON_CATALOG).toString()  );
writeText(response, out,  "\");\n        return false;\n    }\n    else\n    {\n        return true;\n    }\n}\n\nfunction do_submit_obg(type, ctg_id, ctr_id)\n{\n    var f = document.table_bean_form;\n    f.doit.value = '';\n    f.catalog_id.value = ctg_id;\n    f.ctg_id.value = ctg_id;\n\n    f." , textBlock128Bytes);
// Prints the name of the back link form field. The script replaces @CTG_ID@ in that field's value
// with the chosen id, encoded by encodeForBackLink.
out.print( "sBackLink" );
writeText(response, out,  ".value = f." , textBlock129Bytes);
out.print( "sBackLink" );
writeText(response, out,  ".value.replace(\"@CTG_ID@\", encodeForBackLink(ctg_id));\n    if (type == '" , textBlock130Bytes);
// Each branch compares the type with one action code and checks the catalog's object actions
// before choosing a target page. Differences and search each require two actions: view items plus
// their own action.
out.print( sCTGVIEW );
writeText(response, out,  "')\n    {\n        if (checkObjectActionAccess(ctg_id, \"" , textBlock131Bytes);
out.print( ObjectActionInfo.Catalog__edit_catalog_views );
writeText(response, out,  "\") == false)\n        {\n            return false;\n        }\n        return new_viewform();\n    }\n    else if (type == '" , textBlock132Bytes);
out.print( sATTR );
writeText(response, out,  "')\n    {\n        if (checkObjectActionAccess(ctg_id, \"" , textBlock133Bytes);
out.print(  ObjectActionInfo.Catalog__attributes );
writeText(response, out,  "\") == false)\n        {\n            return false;\n        }\n        f.action = '" , textBlock134Bytes);
out.print( Tools.getURL(austinContext, ResourceList.PAGE_OBJ_CATALOG_DETAIL) );
writeText(response, out,  "';\n    }\n    else if (type == '" , textBlock135Bytes);
out.print( sDIFF );
writeText(response, out,  "')\n    {\n        if ((checkObjectActionAccess(ctg_id, \"" , textBlock136Bytes);
out.print(  ObjectActionInfo.Catalog__view_items );
writeText(response, out,  "\") == false) || (checkObjectActionAccess(ctg_id, \"" , textBlock137Bytes);
out.print(  ObjectActionInfo.Catalog__differences );
writeText(response, out,  "\") == false))\n        {\n            return false;\n        }\n        f.action = '" , textBlock138Bytes);
out.print( Tools.getURL(austinContext, ResourceList.PAGE_OBJ_CAT_DIFFERENCES) );
writeText(response, out,  "';\n    }\n    else if (type == '" , textBlock139Bytes);
out.print( sROLL );
writeText(response, out,  "')\n    {\n        if (checkObjectActionAccess(ctg_id, \"" , textBlock140Bytes);
out.print(  ObjectActionInfo.Catalog__rollback );
writeText(response, out,  "\") == false)\n        {\n            return false;\n        }\n        f.action = '" , textBlock141Bytes);
out.print( Tools.getURL(austinContext, ResourceList.PAGE_OBJ_CAT_ROLLBACK) );
writeText(response, out,  "';\n    }\n    else if (type == '" , textBlock142Bytes);
out.print( sDELE );
writeText(response, out,  "')\n    {\n        if (checkObjectActionAccess(ctg_id, \"" , textBlock143Bytes);
// Delete also stops when checkIfChild finds the catalog among those with children. It then asks
// for confirmation before submitting.
out.print(  ObjectActionInfo.Catalog__delete );
writeText(response, out,  "\") == false)\n        {\n            return false;\n        }\n        f.action = '" , textBlock144Bytes);
out.print( Tools.getURL(austinContext, ResourceList.PAGE_OBJ_CAT_DELETE) );
writeText(response, out,  "';\n        var s = checkIfChild(ctg_id);\n        if (s != \"\")\n        {\n            showError(s);\n            return;\n        }\n        //if (!confirm(CATALOG_INFO_DELETE_SELECTED_CATALOG_JS))\n        //i18n_begin by rpatel\n        if (!confirm(CTG_CONSOLE.DELETE_SELECTED_CATALOG_JS))\n        //i18n_end\n            return;\n    }\n    else if (type == '" , textBlock145Bytes);
out.print( sSEARCH );
writeText(response, out,  "')\n    {\n        if ((checkObjectActionAccess(ctg_id, \"" , textBlock146Bytes);
out.print(  ObjectActionInfo.Catalog__view_items );
writeText(response, out,  "\") == false) || (checkObjectActionAccess(ctg_id, \"" , textBlock147Bytes);
out.print(  ObjectActionInfo.Catalog__search );
writeText(response, out,  "\") == false))\n        {\n            return false;\n        }\n        f.action = '" , textBlock148Bytes);
out.print( Tools.getURL(austinContext, ResourceList.PAGE_OBJ_CAT_FULL_SEARCH) );
writeText(response, out,  "';\n    }\n    else if (type == '" , textBlock149Bytes);
out.print( sRICH_SEARCH );
writeText(response, out,  "')\n    {\n        if (checkObjectActionAccess(ctg_id, \"" , textBlock150Bytes);
out.print(  ObjectActionInfo.Catalog__search );
// Rich search posts to the item data entry page, with doit set to the web action's DOIT value.
writeText(response, out,  "\") == false)\n        {\n            return false;\n        }\n\n        // if lock is defined, then do not allow rich search -> popup error msg\n        var lock_name = \"ctg_lock_\"+ctg_id;\n        if (f[lock_name] != f.UNDEFINED)\n        {\n            showError(\"Rich Search unavailable: Selected catalog is locked.\");\n            return false;\n        }\n\n        f.action = '" , textBlock151Bytes);
out.print( Tools.getURL(austinContext, ResourceList.PAGE_OBJ_ITEM_DATA_ENTRY) );
writeText(response, out,  "';\n        f.doit.value = '" , textBlock152Bytes);
out.print(  SearchCatalogInDataEntryScreenWA.DOIT );
writeText(response, out,  "';\n    }\n    else if (type == '" , textBlock153Bytes);
// The import and export branches set only the target page: the feeds page for import and the
// syndication page for export.
out.print( sIMPORT );
writeText(response, out,  "')\n    {\n        f.action = '" , textBlock154Bytes);
out.print( Tools.getURL(austinContext, ResourceList.PAGE_OBJ_FEEDS_MAIN) );
writeText(response, out,  "';\n    }\n    else if (type == '" , textBlock155Bytes);
out.print( sEXPORT );
writeText(response, out,  "')\n    {\n        f.action = '" , textBlock156Bytes);
out.print( Tools.getURL(austinContext, ResourceList.PAGE_OBJ_SYNDICATION_MAIN) );
writeText(response, out,  "';\n    }\n    else\n    {\n        alert (\"invalid type: \" + type);\n        return;\n    }\n    f.submit();\n}\nfunction checkIfChild(ctg_id)\n{\n\n    var catalogsWithChildren = \"" , textBlock157Bytes);
// Ids of catalogs that have child catalogs, taken from CatalogConsole. The script splits this text
// on '|', so the ids must be joined with that character.
out.print( catalogsWithChildren.toString() );
writeText(response, out,  "\";\n    var catalogIdArray = new Array();\n    catalogIdArray = catalogsWithChildren.split('|');\n    for (var i = 0; i < catalogIdArray.length; ++i)\n    {\n        if (catalogIdArray[i] == ctg_id)\n            return '" , textBlock158Bytes);
out.print(  austinContext.getMessage(ResourceList.CONSOLE_INFO_CATALOG_CHILD_CATALOGS_DELETE_CHILD_CATALOGS).toString() );
writeText(response, out,  "';\n    }\n\n    return \"\";\n}\n\nfunction new_viewform()\n{\n    var g = document.table_bean_form;\n    var sel_radio = get_selected_radio(g.radio_ctg_id);\n    if (sel_radio == null)\n    {\n        showError('You must select a catalog.');\n        return;\n    }\n    var f = document.views_form;\n    f.catalog_id.value = sel_radio.value;\n    f.sequence.value=2;\n    f.doit.value = 'new_view';\n    f.action = '" , textBlock159Bytes);
out.print( Tools.getURL(austinContext, ResourceList.PAGE_OBJ_CTG_VIEW) );
writeText(response, out,  "';\n    f.submit();\n}\nfunction view_sel(ctgid,view_name,iViewId)\n{\n    var f = document.defview_form;\n    f.catalog_id.value=ctgid;\n    f.viewname.value=view_name;\n    f.viewid.value=iViewId;\n    f.doit.value = 'def_view';\n    f.submit();\n}\n\n</script>\n\n" , textBlock160Bytes);
                // Reload form from the console, written after the action scripts and before the
                // two view forms.
                display.displayReloadForm();
writeText(response, out,  "\n\n<form method=\"post\" name=\"views_form\">\n" , textBlock161Bytes);
out.print( catalogBackLink.getIntoForm() );
// defview_form posts back to this console page's own URL.
writeText(response, out,  "\n<input type=hidden name=doit value=>\n<input type=hidden name=viewname value=>\n<input type=hidden name=viewid value=>\n<input type=hidden name=catalogname value=>\n<input type=hidden name=catalog_id value=>\n<input type=hidden name=sequence value=>\n</form>\n\n<form method=\"post\" name=\"defview_form\" action=\"" , textBlock162Bytes);
out.print( Tools.getURL(austinContext,subMenu) );
writeText(response, out,  "\">\n<input type=hidden name=doit value=save_defaultview>\n<input type=hidden name=catalogname value=>\n<input type=hidden name=container_type value=''>\n<input type=hidden name=catalog_id value=>\n<input type=hidden name=viewname value=>\n<input type=hidden name=viewid value=>\n\n" , textBlock163Bytes);
writeText(response, out,  "\n" , textBlock164Bytes);
writeText(response, out,  "\n" , textBlock165Bytes);
writeText(response, out,  "\n" , textBlock166Bytes);
writeText(response, out,  "\n\n\n<!-- start footer -->\n\n" , textBlock167Bytes);
            } // end else of isValid check

            // Ends the body timing entry opened before the isValid check, for both branches.
            austinContext.getPerfLog().end("Page::Body::"+austinContext.getPageURL(subMenu));

writeText(response, out,  "\n\n<script>\nif (null != initialTime)\n{\n  sPerformance = \"[Client (ms): \" + ((new Date()).valueOf() - initialTime) + \"]\\n\";\n}\n" , textBlock168Bytes);
            // Timing failures are caught and printed, so they do not abort a page whose body is
            // already written. The next fragment closes the script block either way.
            try {
                timer.stop();
                // Adds the server time to the client time line. The same difference updates the
                // per-page performance counter.
                out.println("sPerformance += \"[Server (ms): " + timer.getDiff() + "]\";");

                // update performance for user selected page
                AustinPerformance.update(subMenu, timer.getDiff());
            } 
            catch (Throwable e) {
                e.printStackTrace() ;
            }
writeText(response, out,  "\n// alert(sPerformance);\n</script>\n\n" , textBlock169Bytes);

            // Bottom row from the look, written after the timing script and before the closing
            // body and html tags.
            out.println(austinContext.getGUIContext().getLook().displayBottomRow(subMenu));

writeText(response, out,  "       \n\n</body>\n</html>\n" , textBlock170Bytes);
writeText(response, out,  "\n" , textBlock171Bytes);
writeText(response, out,  "\n" , textBlock172Bytes);
writeText(response, out,  "\n" , textBlock173Bytes);
writeText(response, out,  "\n" , textBlock174Bytes);
writeText(response, out,  "\n" , textBlock175Bytes);
writeText(response, out,  "\n" , textBlock176Bytes);
writeText(response, out,  "\n" , textBlock177Bytes);
writeText(response, out,  "\n" , textBlock178Bytes);
writeText(response, out,  "\n" , textBlock179Bytes);
writeText(response, out,  "\n\n" , textBlock180Bytes);
writeText(response, out,  "\n" , textBlock181Bytes);
        }
        catch (Throwable e)
        {
            // by default send the browser to the static error page
            String theResponse = new StringBuffer()
            .append("<script language=\"JavaScript\">\n")
            .append("top.document.location.href = \"")
            .append(Tools.getURL(austinContext, ResourceList.PAGE_OBJ_STATIC_ERROR))
            .append("\"\n")
            .append("</script>\n")
            .toString();

            // theResponse starts as a script that sends the top window to the static error page.
            // It is replaced only when exception_visible is "true" and isAustin() holds; the stack
            // trace is then written into a CharArrayWriter and shown through UtilBean.showError.
            try
            {
                // Throwables that are not AustinException are logged with their stack trace under
                // jsp.footer.
                if (!(e instanceof AustinException))
                {
                    Logger.getLogger("jsp.footer").error("Not an AustinException", e);
                }

                // only show the stack trace if it is turned on in the conf file
                String sTmpMessage = Configuration.getValue("exception_visible","");
                if ("true".equals(sTmpMessage) && austinContext.isAustin())
                {
                    CharArrayWriter caw = new CharArrayWriter(1000);  
                    PrintWriter pw = new PrintWriter(caw);
                    e.printStackTrace(pw);
                    theResponse = UtilBean.showError(austinContext, caw.toString());
                    pw.close();
                }
            }
            catch (Throwable ae)
            {
                // if there was an error creating the exception page, then bail
            }
            // A failure while building the detailed view is swallowed, leaving the redirect script
            // as the response.
            out.println(theResponse);
        }
        finally
        {
            try
            {
                // Cleanup runs twice: here, after the page's database work, and again in the inner
                // finally. useTransaction, dump and commit then write the performance log in its
                // own transaction. A failure rolls back and is logged, and the last cleanUp runs
                // either way.
                austinContext.getDBContext().cleanUp();
                // Closes the outer Page:: entry begun at the start of the inner try.
                austinContext.getPerfLog().end("Page::"+austinContext.getPageURL(subMenu));
                austinContext.getDBContext().useTransaction();
                austinContext.getPerfLog().dump();
                austinContext.getDBContext().commit();
            }
            catch (Throwable t)
            {
                austinContext.getDBContext().rollback();
                t.printStackTrace();
                Logger.getLogger("jsp.footer").error("Performance: rollback", t);
            }
            finally
            {
                // After this last cleanUp the thread is unregistered, still inside the outer
                // finally, so it happens on errors too.
                austinContext.getDBContext().cleanUp();
            }
            // don't forget to unregister the page with the usage tracker.
            FuzaoThread.unregisterThread();
        }

        // A forward URL set in the GUI context while the page ran replaces the output after
        // cleanup. The login branch also sets this URL but returns earlier, so it is not acted on
        // here.
        if (null != austinContext 
            && null != austinContext.getGUIContext() && austinContext.getGUIContext().isJSPForwardSet())
        {
            StringBuffer forwardData = new StringBuffer("");
            HashMap hForwardData = austinContext.getGUIContext().getJSPForwardParams();
            // Parameters are joined as a query string: the first gets "?" and later ones "&", in
            // HashMap iteration order. Example: {a=1, b=2} gives "?a=1&b=2" or "?b=2&a=1". Keys
            // and values are appended as they are.
            if (null != hForwardData && hForwardData.size() > 0)
            {    
                int index = 0;
                for (Map.Entry mapEntry : (Set<Map.Entry>) hForwardData.entrySet())
                {
                    String sKey = (String)mapEntry.getKey();
                    String sValue = (String)mapEntry.getValue();

                    if (index == 0)
                        forwardData.append("?" + sKey + "=" + sValue + "");
                    else
                        forwardData.append("&" + sKey + "=" + sValue + "");
                    index++;
                }
            }

            // The query's UTF-8 bytes are decoded as ISO8859-1. ASCII text is unchanged, while
            // each non-ASCII character becomes one character per UTF-8 byte, for example two
            // characters for a two-byte one. The forward URL is then cleared so the next request
            // does not repeat it.
            String sForwardURL = austinContext.getGUIContext().getJSPForwardURL() + 
                  new String(forwardData.toString().getBytes("UTF-8"), "ISO8859-1");
            // reset forward URL and params
            austinContext.getGUIContext().setJSPForwardURL(null);

            // Discards the page already written so the forward target's output is sent instead.
            // This requires the response to be still uncommitted.
            out.clear();
            pageContext.forward(sForwardURL);
            // Returning here skips the trailing line breaks below.
            return;
        }

// Trailing line breaks, written only when no forward happened.
writeText(response, out,  "\n" , textBlock182Bytes);
writeText(response, out,  "\n" , textBlock183Bytes);
writeText(response, out,  "\n" , textBlock184Bytes);
}
catch( Throwable e ) {
    while ( out != null && out != _originalOut ) out = pageContext.popBody();
    ((PageContextImpl) pageContext).handlePageException( e );
}
  }
}
