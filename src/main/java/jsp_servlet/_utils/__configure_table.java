/*
 * Serves a popup page where a user sets how a console table is shown: which columns are hidden,
 * which column it sorts by and in which order, and how many rows fit on a page, plus three display
 * options that hide empty steps, inaccessible steps and empty CAs. _jspService drives everything.
 * It sets up the session context, checks login and page access, reads or saves the settings, and
 * writes HTML through _writeText, which sends each fixed text piece either as pre-encoded bytes or
 * as a string, depending on the response encoding. The page posts back to itself: client script
 * copies the visible form's choices into a hidden save_config form with doit=save, and on that
 * request the server stores the settings and emits script that refreshes the opener and closes the
 * popup. Past the login check, a finally block cleans up the database context, commits the
 * performance log and unregisters the thread, and any pending forward kept in the GUI context is
 * followed afterwards.
 */
package jsp_servlet._utils;

import com.ibm.ccd.common.appsvr.current.context.FuzaoRequest;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enum_.gen.SortingOrderEnum;
import com.ibm.ccd.common.enum_.gen.UserSettingEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenPerUcsUserConsoleSetting;
import com.ibm.ccd.common.gendb.GenPerUcsUserConsoleSettingTable;
import com.ibm.ccd.common.jspTools.TableBean;
import com.ibm.ccd.common.jspTools.UtilBean;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.menu.Tools;
import com.ibm.ccd.common.security.ObjectActionInfo;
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
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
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

import weblogic.servlet.jsp.PageContextImpl;

/**
 * Extends the servlet container's JSP base class, which calls _jspService once per request.
 * Implementing StaleIndicator lets the container ask, through _isStale or _staticIsStale, whether
 * the page source or any of its included fragments has changed on disk.
 */
public final class __configure_table extends weblogic.servlet.jsp.JspBase
	implements weblogic.servlet.jsp.StaleIndicator
{

    /**
     * Page identifier for this screen. It is passed to every ResourceList and Tools lookup below:
     * the title, this page's own URL, the page id used for the view-permission check, the
     * performance log key and the timing statistics. Changing it changes all of them together.
     */
    static int subMenu = ResourceList.PAGE_OBJ_CONFIGURE_TABLE;

    static final String cvsHeader = "$Header: //depot/dev/release/5_2_1/main/public_html/utils/configure_table.jsp#1 $";

    static final String cvsTagName = "$Name$";

    /**
     * Is the page stale?
     * 
     * @return true if it is stale
     */
    public boolean _isStale()
    {
        // The servlet context is cast to the container's StaleChecker, which compares each
        // resource's current timestamp with the stamp recorded for it.
        weblogic.servlet.jsp.StaleChecker staleChecker = (weblogic.servlet.jsp.StaleChecker) getServletConfig().getServletContext();
        Object f = null;
        long jf = 0;
        // The page source and its five include fragments are checked in turn, and the first stale
        // one returns true at once. false comes back only when none of the six has changed. The
        // same list appears in _staticIsStale and must be kept in step with it.
        if (staleChecker.isResourceStale("/utils/configure_table.jsp", 1182479443000L, "8.1.2.0", "America/Los_Angeles"))
        {
            return true;
        }
        if (staleChecker.isResourceStale("/utils/login.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles"))
        {
            return true;
        }
        if (staleChecker.isResourceStale("/utils/header-popup.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles"))
        {
            return true;
        }
        if (staleChecker.isResourceStale("/utils/menus.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles"))
        {
            return true;
        }
        if (staleChecker.isResourceStale("/utils/footer-popup.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles"))
        {
            return true;
        }
        if (staleChecker.isResourceStale("/utils/login_footer.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles"))
        {
            return true;
        }
        return false;
    }

    /**
     * Does the same six checks as _isStale, but takes the checker as an argument, so the container
     * can call it without an instance or a servlet config.
     */
    public static boolean _staticIsStale(weblogic.servlet.jsp.StaleChecker staleChecker)
    {
        Object f = null;
        long jf = 0;

        if (staleChecker.isResourceStale("/utils/configure_table.jsp", 1182479443000L, "8.1.2.0", "America/Los_Angeles"))
        {
            return true;
        }
        if (staleChecker.isResourceStale("/utils/login.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles"))
        {
            return true;
        }
        if (staleChecker.isResourceStale("/utils/header-popup.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles"))
        {
            return true;
        }
        if (staleChecker.isResourceStale("/utils/menus.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles"))
        {
            return true;
        }
        if (staleChecker.isResourceStale("/utils/footer-popup.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles"))
        {
            return true;
        }
        if (staleChecker.isResourceStale("/utils/login_footer.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles"))
        {
            return true;
        }
        return false;
    }

    /**
     * When false, _writeText prints the String form of every text piece instead of writing the
     * byte arrays. _getBytes clears this flag if the encoding is unsupported. The declaration must
     * stay above all the _wl_block...Bytes fields: static initializers run in textual order, so a
     * later declaration would reset the flag to true after _getBytes had cleared it.
     */
    private static boolean _WL_ENCODED_BYTES_OK = true;

    /**
     * The encoding used to pre-encode every text piece. _hasEncodingChanged also accepts this name
     * as one of the encodings under which those bytes can be sent as they are.
     */
    private final static String _WL_ORIGINAL_ENCODING = "ISO8859_1";

    /**
     * Each text piece is kept twice, as a String and as the same text encoded by _getBytes at
     * class load. _jspService hands both forms to _writeText with the same literal, so editing a
     * piece means changing the String field, the Bytes field and the literal at its call site
     * together.
     */
    private final static String _wl_block0 = "<!--\n" + "-- Example Confidential\n" + "-- OCO Source Materials\n" + "-- 5724-I68.\n"
            + "-- (C) Copyright Example Corp. 2000, 2004 - All Rights Reserved.\n"
            + "-- US Government Users Restricted Rights - Use, duplication or disclosure\n" + "-- restricted by GSA ADP Schedule Contract with Example Corp.\n"
            + "-->\n\n";

    /**
     * Encoded once, when the class is initialized. If the encoding is unsupported this holds null,
     * and _writeText never reads it because the flag is then false.
     */
    private final static byte[] _wl_block0Bytes = _getBytes("<!--\n" + "-- Example Confidential\n" + "-- OCO Source Materials\n" + "-- 5724-I68.\n"
            + "-- (C) Copyright Example Corp. 2000, 2004 - All Rights Reserved.\n"
            + "-- US Government Users Restricted Rights - Use, duplication or disclosure\n" + "-- restricted by GSA ADP Schedule Contract with Example Corp.\n"
            + "-->\n\n");

    /**
     * The many one- and two-newline pieces from here on only reproduce the line breaks between the
     * page's directives. Dropping them changes only the whitespace of the output.
     */
    private final static String _wl_block1 = "\n";

    private final static byte[] _wl_block1Bytes = _getBytes("\n");

    private final static String _wl_block2 = "\n";

    private final static byte[] _wl_block2Bytes = _getBytes("\n");

    private final static String _wl_block3 = "\n";

    private final static byte[] _wl_block3Bytes = _getBytes("\n");

    private final static String _wl_block4 = "\n";

    private final static byte[] _wl_block4Bytes = _getBytes("\n");

    private final static String _wl_block5 = "\n";

    private final static byte[] _wl_block5Bytes = _getBytes("\n");

    private final static String _wl_block6 = "\n";

    private final static byte[] _wl_block6Bytes = _getBytes("\n");

    private final static String _wl_block7 = "\n";

    private final static byte[] _wl_block7Bytes = _getBytes("\n");

    private final static String _wl_block8 = "\n";

    private final static byte[] _wl_block8Bytes = _getBytes("\n");

    private final static String _wl_block9 = "\n";

    private final static byte[] _wl_block9Bytes = _getBytes("\n");

    private final static String _wl_block10 = "\n";

    private final static byte[] _wl_block10Bytes = _getBytes("\n");

    private final static String _wl_block11 = "\n\n";

    private final static byte[] _wl_block11Bytes = _getBytes("\n\n");

    private final static String _wl_block12 = "\n\n";

    private final static byte[] _wl_block12Bytes = _getBytes("\n\n");

    private final static String _wl_block13 = "\n";

    private final static byte[] _wl_block13Bytes = _getBytes("\n");

    private final static String _wl_block14 = "\n";

    private final static byte[] _wl_block14Bytes = _getBytes("\n");

    private final static String _wl_block15 = "\n";

    private final static byte[] _wl_block15Bytes = _getBytes("\n");

    private final static String _wl_block16 = "\n";

    private final static byte[] _wl_block16Bytes = _getBytes("\n");

    private final static String _wl_block17 = "\n";

    private final static byte[] _wl_block17Bytes = _getBytes("\n");

    private final static String _wl_block18 = "\n";

    private final static byte[] _wl_block18Bytes = _getBytes("\n");

    private final static String _wl_block19 = "\n";

    private final static byte[] _wl_block19Bytes = _getBytes("\n");

    private final static String _wl_block20 = "\n";

    private final static byte[] _wl_block20Bytes = _getBytes("\n");

    private final static String _wl_block21 = "\n";

    private final static byte[] _wl_block21Bytes = _getBytes("\n");

    private final static String _wl_block22 = "\n";

    private final static byte[] _wl_block22Bytes = _getBytes("\n");

    private final static String _wl_block23 = "\n";

    private final static byte[] _wl_block23Bytes = _getBytes("\n");

    private final static String _wl_block24 = "\n";

    private final static byte[] _wl_block24Bytes = _getBytes("\n");

    private final static String _wl_block25 = "\n";

    private final static byte[] _wl_block25Bytes = _getBytes("\n");

    private final static String _wl_block26 = "\n";

    private final static byte[] _wl_block26Bytes = _getBytes("\n");

    private final static String _wl_block27 = "\n";

    private final static byte[] _wl_block27Bytes = _getBytes("\n");

    private final static String _wl_block28 = "\n";

    private final static byte[] _wl_block28Bytes = _getBytes("\n");

    private final static String _wl_block29 = "\n";

    private final static byte[] _wl_block29Bytes = _getBytes("\n");

    private final static String _wl_block30 = "\n";

    private final static byte[] _wl_block30Bytes = _getBytes("\n");

    private final static String _wl_block31 = "\n";

    private final static byte[] _wl_block31Bytes = _getBytes("\n");

    private final static String _wl_block32 = "\n";

    private final static byte[] _wl_block32Bytes = _getBytes("\n");

    private final static String _wl_block33 = "\n";

    private final static byte[] _wl_block33Bytes = _getBytes("\n");

    private final static String _wl_block34 = "\n";

    private final static byte[] _wl_block34Bytes = _getBytes("\n");

    private final static String _wl_block35 = "\n";

    private final static byte[] _wl_block35Bytes = _getBytes("\n");

    private final static String _wl_block36 = "\n";

    private final static byte[] _wl_block36Bytes = _getBytes("\n");

    private final static String _wl_block37 = "\n";

    private final static byte[] _wl_block37Bytes = _getBytes("\n");

    private final static String _wl_block38 = "\n";

    private final static byte[] _wl_block38Bytes = _getBytes("\n");

    private final static String _wl_block39 = "\n";

    private final static byte[] _wl_block39Bytes = _getBytes("\n");

    private final static String _wl_block40 = "\n";

    private final static byte[] _wl_block40Bytes = _getBytes("\n");

    private final static String _wl_block41 = "\n";

    private final static byte[] _wl_block41Bytes = _getBytes("\n");

    private final static String _wl_block42 = "\n";

    private final static byte[] _wl_block42Bytes = _getBytes("\n");

    private final static String _wl_block43 = "\n";

    private final static byte[] _wl_block43Bytes = _getBytes("\n");

    private final static String _wl_block44 = "\n";

    private final static byte[] _wl_block44Bytes = _getBytes("\n");

    private final static String _wl_block45 = "\n";

    private final static byte[] _wl_block45Bytes = _getBytes("\n");

    private final static String _wl_block46 = "\n";

    private final static byte[] _wl_block46Bytes = _getBytes("\n");

    private final static String _wl_block47 = "\n";

    private final static byte[] _wl_block47Bytes = _getBytes("\n");

    private final static String _wl_block48 = "\n\n";

    private final static byte[] _wl_block48Bytes = _getBytes("\n\n");

    private final static String _wl_block49 = "\n";

    private final static byte[] _wl_block49Bytes = _getBytes("\n");

    private final static String _wl_block50 = "\n\n";

    private final static byte[] _wl_block50Bytes = _getBytes("\n\n");

    private final static String _wl_block51 = "\n";

    private final static byte[] _wl_block51Bytes = _getBytes("\n");

    private final static String _wl_block52 = "\n\n";

    private final static byte[] _wl_block52Bytes = _getBytes("\n\n");

    private final static String _wl_block53 = "\n";

    private final static byte[] _wl_block53Bytes = _getBytes("\n");

    private final static String _wl_block54 = "\n";

    private final static byte[] _wl_block54Bytes = _getBytes("\n");

    private final static String _wl_block55 = "\n";

    private final static byte[] _wl_block55Bytes = _getBytes("\n");

    private final static String _wl_block56 = "\n";

    private final static byte[] _wl_block56Bytes = _getBytes("\n");

    private final static String _wl_block57 = "\n";

    private final static byte[] _wl_block57Bytes = _getBytes("\n");

    private final static String _wl_block58 = "\n";

    private final static byte[] _wl_block58Bytes = _getBytes("\n");

    private final static String _wl_block59 = "\n";

    private final static byte[] _wl_block59Bytes = _getBytes("\n");

    private final static String _wl_block60 = "\n";

    private final static byte[] _wl_block60Bytes = _getBytes("\n");

    private final static String _wl_block61 = "\n";

    private final static byte[] _wl_block61Bytes = _getBytes("\n");

    private final static String _wl_block62 = "\n\n";

    private final static byte[] _wl_block62Bytes = _getBytes("\n\n");

    private final static String _wl_block63 = "\n\n";

    private final static byte[] _wl_block63Bytes = _getBytes("\n\n");

    private final static String _wl_block64 = "\n";

    private final static byte[] _wl_block64Bytes = _getBytes("\n");

    private final static String _wl_block65 = "\n";

    private final static byte[] _wl_block65Bytes = _getBytes("\n");

    private final static String _wl_block66 = "\n";

    private final static byte[] _wl_block66Bytes = _getBytes("\n");

    private final static String _wl_block67 = "\n";

    private final static byte[] _wl_block67Bytes = _getBytes("\n");

    private final static String _wl_block68 = "\n\n";

    private final static byte[] _wl_block68Bytes = _getBytes("\n\n");

    private final static String _wl_block69 = "\n";

    private final static byte[] _wl_block69Bytes = _getBytes("\n");

    private final static String _wl_block70 = "\n";

    private final static byte[] _wl_block70Bytes = _getBytes("\n");

    private final static String _wl_block71 = "\n";

    private final static byte[] _wl_block71Bytes = _getBytes("\n");

    private final static String _wl_block72 = "\n";

    private final static byte[] _wl_block72Bytes = _getBytes("\n");

    private final static String _wl_block73 = "\n";

    private final static byte[] _wl_block73Bytes = _getBytes("\n");

    private final static String _wl_block74 = "\n";

    private final static byte[] _wl_block74Bytes = _getBytes("\n");

    private final static String _wl_block75 = "\n";

    private final static byte[] _wl_block75Bytes = _getBytes("\n");

    private final static String _wl_block76 = "\n\n";

    private final static byte[] _wl_block76Bytes = _getBytes("\n\n");

    private final static String _wl_block77 = "\n";

    private final static byte[] _wl_block77Bytes = _getBytes("\n");

    private final static String _wl_block78 = "\n\n";

    private final static byte[] _wl_block78Bytes = _getBytes("\n\n");

    /**
     * Ends inside the opening td tag of a client-side popup table. _jspService prints fontStr
     * right after this piece, so the optional font style becomes an attribute of that td before
     * block 80 adds the inline border and position style.
     */
    private final static String _wl_block79 = "\n\n\n" + "<script src=\"/js/includefiles/js/tools_js_include.jsp\"></script>\n\n" + "<script>\n"
            + "var initialTime = (new Date()).valueOf();\n\n" + "// i18n_begin by jdoe, 2004-07-12\n" + "var oPopup = window.createPopup();\n\n"
            + "function show(obj)\n{   \n" + "    var display='<table><tr><td nowrap ";

    private final static byte[] _wl_block79Bytes = _getBytes("\n\n\n" + "<script src=\"/js/includefiles/js/tools_js_include.jsp\"></script>\n\n" + "<script>\n"
            + "var initialTime = (new Date()).valueOf();\n\n" + "// i18n_begin by jdoe, 2004-07-12\n" + "var oPopup = window.createPopup();\n\n"
            + "function show(obj)\n{   \n" + "    var display='<table><tr><td nowrap ");

    /**
     * Finishes the client-side show() function. It fills the popup with the text of the selected
     * option, shows it once at zero size to measure its scroll width, hides it, then shows it
     * again at the mouse offset with that width.
     */
    private final static String _wl_block80 = "  style=\"BORDER-RIGHT: black 1px solid; PADDING-RIGHT: 0px; BORDER-TOP: black 1px solid; PADDING-LEFT: 0px; FILTER: progid:DXImageTransform.Microsoft.Gradient(GradientType=0, StartColorStr=#F3F3D8, EndColorStr=#FFFFFF); LEFT: 0px; PADDING-BOTTOM: 0px; FONT: 10pt ; BORDER-LEFT: black 1px solid;  PADDING-TOP: 0px; BORDER-BOTTOM: black 1px solid; POSITION: absolute; TOP: 0px; \"/>';     \n"
            + "    display+=obj.options[obj.selectedIndex].text;\n" + "    display+='</td></tr></table>';\n" + "    oPopup.document.body.innerHTML =display; \n"
            + "    var popupBody = oPopup.document.body; \n" + "    // The following popup object is used only to detect what height the\n"
            + "    // displayed popup object should be using the scrollHeight property.\n"
            + "    // This is important because the size of the popup object varies\n" + "    // depending on the length of the definition text. This first\n"
            + "    // popup object is not seen by the user.\n" + "    oPopup.show(0, 0, 0, 25); \n" + "    var realWidth= popupBody.scrollWidth;\n"
            + "    // Hides the dimension detector popup object.\n" + "    oPopup.hide(); \n" + "    \n" + "    var lefter2 = event.offsetY+0;\n"
            + "    var topper2 = event.offsetX+0; \n" + "    oPopup.show(topper2, lefter2,realWidth, 25, obj);\n" + "}\n\n"
            + "//i18n_end\n</script>\n";

    private final static byte[] _wl_block80Bytes = _getBytes("  style=\"BORDER-RIGHT: black 1px solid; PADDING-RIGHT: 0px; BORDER-TOP: black 1px solid; PADDING-LEFT: 0px; FILTER: progid:DXImageTransform.Microsoft.Gradient(GradientType=0, StartColorStr=#F3F3D8, EndColorStr=#FFFFFF); LEFT: 0px; PADDING-BOTTOM: 0px; FONT: 10pt ; BORDER-LEFT: black 1px solid;  PADDING-TOP: 0px; BORDER-BOTTOM: black 1px solid; POSITION: absolute; TOP: 0px; \"/>';     \n"
            + "    display+=obj.options[obj.selectedIndex].text;\n" + "    display+='</td></tr></table>';\n" + "    oPopup.document.body.innerHTML =display; \n"
            + "    var popupBody = oPopup.document.body; \n" + "    // The following popup object is used only to detect what height the\n"
            + "    // displayed popup object should be using the scrollHeight property.\n"
            + "    // This is important because the size of the popup object varies\n" + "    // depending on the length of the definition text. This first\n"
            + "    // popup object is not seen by the user.\n" + "    oPopup.show(0, 0, 0, 25); \n" + "    var realWidth= popupBody.scrollWidth;\n"
            + "    // Hides the dimension detector popup object.\n" + "    oPopup.hide(); \n" + "    \n" + "    var lefter2 = event.offsetY+0;\n"
            + "    var topper2 = event.offsetX+0; \n" + "    oPopup.show(topper2, lefter2,realWidth, 25, obj);\n" + "}\n\n"
            + "//i18n_end\n</script>\n");

    /**
     * Stops just after the html tag name, so the optional dir attribute in block 82 can be written
     * into the same tag before block 83 closes it.
     */
    private final static String _wl_block81 = "\n\n<html ";

    private final static byte[] _wl_block81Bytes = _getBytes("\n\n<html ");

    private final static String _wl_block82 = " dir=\"RTL\" ";

    private final static byte[] _wl_block82Bytes = _getBytes(" dir=\"RTL\" ");

    private final static String _wl_block83 = ">\n" + "<head>\n" + "<title>";

    private final static byte[] _wl_block83Bytes = _getBytes(">\n" + "<head>\n" + "<title>");

    /**
     * Ends inside the meta content attribute. _jspService prints Const.CHARSET_VALUE next,
     * matching the charset it set on the response header.
     */
    private final static String _wl_block84 = "</title>\n" + "<meta http-equiv=\"Content-Type\" content=\"text/html; charset=";

    private final static byte[] _wl_block84Bytes = _getBytes("</title>\n" + "<meta http-equiv=\"Content-Type\" content=\"text/html; charset=");

    private final static String _wl_block85 = "\">\n";

    private final static byte[] _wl_block85Bytes = _getBytes("\">\n");

    private final static String _wl_block86 = "\n<script src=\"/js/tools.js\"></script>\n";

    private final static byte[] _wl_block86Bytes = _getBytes("\n<script src=\"/js/tools.js\"></script>\n");

    /**
     * Loads the menu scripts and both skin stylesheets, then sets the Menu prototype's stylesheet
     * and 250 ms show and close delays.
     */
    private final static String _wl_block87 = "\n" + "<script type=\"text/javascript\" src=\"/menu4/js/poslib.js\"></script>\n"
            + "<script type=\"text/javascript\" src=\"/menu4/js/scrollbutton.js\"></script>\n" + "<script type=\"text/javascript\" src=\"/menu4/js/menu4.js\"></script>\n\n"
            + "<link type=\"text/css\" rel=\"StyleSheet\" href=\"/menu4/skins/winclassic.css\" />\n" + "<link type=\"text/css\" rel=\"StyleSheet\" href=\"/menu4/skins/winxp.css\" />\n\n"
            + "<script>\n" + "function nyi() { alert('not yet implemented');}\n" + "Menu.prototype.cssFile = \"/menu4/skins/winxp.css\";\n"
            + "//Menu.prototype.mouseHoverDisabled = true;\n" + "Menu.prototype.showTimeout = 250;\n" + "Menu.prototype.closeTimeout = 250;\n" + "</script>\n\n\n";

    private final static byte[] _wl_block87Bytes = _getBytes("\n" + "<script type=\"text/javascript\" src=\"/menu4/js/poslib.js\"></script>\n"
            + "<script type=\"text/javascript\" src=\"/menu4/js/scrollbutton.js\"></script>\n" + "<script type=\"text/javascript\" src=\"/menu4/js/menu4.js\"></script>\n\n"
            + "<link type=\"text/css\" rel=\"StyleSheet\" href=\"/menu4/skins/winclassic.css\" />\n" + "<link type=\"text/css\" rel=\"StyleSheet\" href=\"/menu4/skins/winxp.css\" />\n\n"
            + "<script>\n" + "function nyi() { alert('not yet implemented');}\n" + "Menu.prototype.cssFile = \"/menu4/skins/winxp.css\";\n"
            + "//Menu.prototype.mouseHoverDisabled = true;\n" + "Menu.prototype.showTimeout = 250;\n" + "Menu.prototype.closeTimeout = 250;\n" + "</script>\n\n\n");

    private final static String _wl_block88 = "\n";

    private final static byte[] _wl_block88Bytes = _getBytes("\n");

    private final static String _wl_block89 = "\n";

    private final static byte[] _wl_block89Bytes = _getBytes("\n");

    /**
     * Closes the head and opens the body with an onload handler. It also calls setLastPostTime and
     * creates pagectx in an inline script, so both run while the body is being parsed, before
     * onload.
     */
    private final static String _wl_block90 = "\n" + "\n" + "</head>\n"
            + "<!-- body bgcolor=\"#FFFFFF\" onload='doInitialStuff()' oncontextmenu=\"showCopyPasteContextMenu()\" -->\n" + "<body bgcolor=\"#FFFFFF\" onload='doInitialStuff()'>\n\n\n" + "<script language=\"JavaScript\">\n"
            + "    setLastPostTime();\n" + "    var pagectx = new Object();\n" + "</script>\n";

    private final static byte[] _wl_block90Bytes = _getBytes("\n" + "\n" + "</head>\n"
            + "<!-- body bgcolor=\"#FFFFFF\" onload='doInitialStuff()' oncontextmenu=\"showCopyPasteContextMenu()\" -->\n" + "<body bgcolor=\"#FFFFFF\" onload='doInitialStuff()'>\n\n\n" + "<script language=\"JavaScript\">\n"
            + "    setLastPostTime();\n" + "    var pagectx = new Object();\n" + "</script>\n");

    private final static String _wl_block91 = "\n";

    private final static byte[] _wl_block91Bytes = _getBytes("\n");

    /**
     * Client logic for the table form. check_table_config_form reads the checked radio_sort and
     * sort_order values and joins every checked col_hide value with "|". If the sort column is
     * also hidden it alerts and returns false. Otherwise it copies the values, the page size and
     * the three display choices ("hide1", "hide2", "hide3" or empty) into save_config and submits
     * that form. checkAll clears every col_hide box when the master box is checked; uncheckMaster
     * clears the master box.
     */
    private final static String _wl_block92 = "\n\n" + "<script src=\"/js/includefiles/utils/configure_table_jsp_include.jsp\"></script>\n\n"
            + "<script language='JavaScript'>\n\n" + "function close_win()\n" + "{\n" + "    opener.refresh();\n" + "    close();\n" + "}\n\n"
            + "function isHere()\n" + "{\n" + "    if (opener == null || opener.closed)\n" + "    {\n" + "        return false;\n" + "    }\n" + "    return true;\n" + "}\n\n"
            + "function check_table_config_form()\n" + "{\n" + "    var f = document.table_config_form;\n" + "    var sub = document.save_config;\n" + "    var sortCol =\"\";\n"
            + "    var sortOrder =\"\";\n" + "    var hide_id = \"\";\n" + "    var valid = true;\n" + "    var first = true;\n" + "    var lst = f.elements;\n"
            + "    for (var i = 0; i < lst.length; i++)\n" + "    {\n" + "        if ((lst[i].name == 'radio_sort') && (lst[i].checked))\n" + "        {\n"
            + "            sortCol = lst[i].value;\n" + "        }\n\n" + "        if ((lst[i].name == 'sort_order') && (lst[i].checked))\n" + "        {\n"
            + "            sortOrder = lst[i].value;\n" + "        }\n" + "    }\n\n" + "    for (var i=0; i<lst.length; i++)\n" + "    {\n"
            + "        if ((lst[i].name == 'col_hide') && (lst[i].checked))\n" + "        {\n" + "            var id = lst[i].value;\n" + "            if (!first)\n"
            + "            {\n" + "                hide_id += \"|\";\n" + "            }\n" + "            hide_id += \"\" + id + \"\";\n" + "            first = false;\n"
            + "            if (id == sortCol)\n" + "            {\n" + "                valid = false;\n" + "            }\n" + "        }\n"
            + "    }\n\n" + "    if(!valid)\n" + "    {\n" + " \t// i18n_begin by Pat July 17, 2004\n"
            + " \talert(CONFIGURE_TABLE.COLUMN_MUST_BE_VISIBLE_JS);\n" + " \t// i18n_end\n" + " \treturn false;\n" + "    }\n  \n"
            + "    sub.hideCols.value = hide_id;\n" + "    sub.sortCol.value = sortCol;\n" + "    sub.sortOrder.value = sortOrder;\n" + "    sub.pageSize.value = f.pageSize.value;\n\n"
            + "\tif(f.display_choice1.checked){\n" + "\tsub.display_choice1.value=\"hide1\";\n" + "\t}else{\n" + "\tsub.display_choice1.value=\"\";\n"
            + "\t}\n" + "\tif(f.display_choice2.checked){\n" + "\tsub.display_choice2.value=\"hide2\";\n" + "\t}else{\n" + "\tsub.display_choice2.value=\"\";\n"
            + "\t}\n" + "\tif(f.display_choice3.checked){\n" + "\tsub.display_choice3.value=\"hide3\";\n" + "\t}else{\n" + "\tsub.display_choice3.value=\"\";\n"
            + "\t}\t\n" + "\tsub.submit();\n" + "}\n\n" + "function checkAll()\n" + "{\n" + "    var f = document.table_config_form;\n" + "    var u = f.elements;\n"
            + "    for (var i = 0; i < u.length; i++)\n" + "    {\n" + "        if (u[i].name == 'col_hide')\n" + "        {\n"
            + "            u[i].checked = f.col_hide_master.checked ? 0 : u[i].checked;\n" + "        }\n" + "    }\n" + "}\n\n"
            + "function uncheckMaster()\n" + "{\n" + "    document.table_config_form.col_hide_master.checked = 0;\n" + "}\n\n\n" + "</script>\n\n" + "<div style='padding:5px'>\n\n"
            + "<form method=post name=table_config_form onsubmit='return check_table_config_form()'>\n";

    private final static byte[] _wl_block92Bytes = _getBytes("\n\n" + "<script src=\"/js/includefiles/utils/configure_table_jsp_include.jsp\"></script>\n\n"
            + "<script language='JavaScript'>\n\n" + "function close_win()\n" + "{\n" + "    opener.refresh();\n" + "    close();\n" + "}\n\n"
            + "function isHere()\n" + "{\n" + "    if (opener == null || opener.closed)\n" + "    {\n" + "        return false;\n" + "    }\n" + "    return true;\n" + "}\n\n"
            + "function check_table_config_form()\n" + "{\n" + "    var f = document.table_config_form;\n" + "    var sub = document.save_config;\n" + "    var sortCol =\"\";\n"
            + "    var sortOrder =\"\";\n" + "    var hide_id = \"\";\n" + "    var valid = true;\n" + "    var first = true;\n" + "    var lst = f.elements;\n"
            + "    for (var i = 0; i < lst.length; i++)\n" + "    {\n" + "        if ((lst[i].name == 'radio_sort') && (lst[i].checked))\n" + "        {\n"
            + "            sortCol = lst[i].value;\n" + "        }\n\n" + "        if ((lst[i].name == 'sort_order') && (lst[i].checked))\n" + "        {\n"
            + "            sortOrder = lst[i].value;\n" + "        }\n" + "    }\n\n" + "    for (var i=0; i<lst.length; i++)\n" + "    {\n"
            + "        if ((lst[i].name == 'col_hide') && (lst[i].checked))\n" + "        {\n" + "            var id = lst[i].value;\n" + "            if (!first)\n"
            + "            {\n" + "                hide_id += \"|\";\n" + "            }\n" + "            hide_id += \"\" + id + \"\";\n" + "            first = false;\n"
            + "            if (id == sortCol)\n" + "            {\n" + "                valid = false;\n" + "            }\n" + "        }\n"
            + "    }\n\n" + "    if(!valid)\n" + "    {\n" + " \t// i18n_begin by Pat July 17, 2004\n"
            + " \talert(CONFIGURE_TABLE.COLUMN_MUST_BE_VISIBLE_JS);\n" + " \t// i18n_end\n" + " \treturn false;\n" + "    }\n  \n"
            + "    sub.hideCols.value = hide_id;\n" + "    sub.sortCol.value = sortCol;\n" + "    sub.sortOrder.value = sortOrder;\n" + "    sub.pageSize.value = f.pageSize.value;\n\n"
            + "\tif(f.display_choice1.checked){\n" + "\tsub.display_choice1.value=\"hide1\";\n" + "\t}else{\n" + "\tsub.display_choice1.value=\"\";\n"
            + "\t}\n" + "\tif(f.display_choice2.checked){\n" + "\tsub.display_choice2.value=\"hide2\";\n" + "\t}else{\n" + "\tsub.display_choice2.value=\"\";\n"
            + "\t}\n" + "\tif(f.display_choice3.checked){\n" + "\tsub.display_choice3.value=\"hide3\";\n" + "\t}else{\n" + "\tsub.display_choice3.value=\"\";\n"
            + "\t}\t\n" + "\tsub.submit();\n" + "}\n\n" + "function checkAll()\n" + "{\n" + "    var f = document.table_config_form;\n" + "    var u = f.elements;\n"
            + "    for (var i = 0; i < u.length; i++)\n" + "    {\n" + "        if (u[i].name == 'col_hide')\n" + "        {\n"
            + "            u[i].checked = f.col_hide_master.checked ? 0 : u[i].checked;\n" + "        }\n" + "    }\n" + "}\n\n"
            + "function uncheckMaster()\n" + "{\n" + "    document.table_config_form.col_hide_master.checked = 0;\n" + "}\n\n\n" + "</script>\n\n" + "<div style='padding:5px'>\n\n"
            + "<form method=post name=table_config_form onsubmit='return check_table_config_form()'>\n");

    private final static String _wl_block93 = "\n";

    private final static byte[] _wl_block93Bytes = _getBytes("\n");

    private final static String _wl_block94 = "\n \n\n";

    private final static byte[] _wl_block94Bytes = _getBytes("\n \n\n");

    private final static String _wl_block95 = "\n\n<br>\n\n";

    private final static byte[] _wl_block95Bytes = _getBytes("\n\n<br>\n\n");

    private final static String _wl_block96 = "\n\n</form>\n";

    private final static byte[] _wl_block96Bytes = _getBytes("\n\n</form>\n");

    /**
     * Starts the hidden form that does the actual save. Blocks 97 to 101 each stop inside an
     * attribute value, and _jspService prints the action URL, the headers, the tableId and the
     * default sort order between them.
     */
    private final static String _wl_block97 = "\n" + "<form method=post name=save_config action='";

    private final static byte[] _wl_block97Bytes = _getBytes("\n" + "<form method=post name=save_config action='");

    private final static String _wl_block98 = "' onSubmit='return true'>\n" + "<input type=hidden name=doit value='save'>\n"
            + "<input type=hidden name=headers value='";

    private final static byte[] _wl_block98Bytes = _getBytes("' onSubmit='return true'>\n" + "<input type=hidden name=doit value='save'>\n"
            + "<input type=hidden name=headers value='");

    private final static String _wl_block99 = "'>\n" + "<input type=hidden name=tableId value='";

    private final static byte[] _wl_block99Bytes = _getBytes("'>\n" + "<input type=hidden name=tableId value='");

    /**
     * The hideCols and sortCol inputs start empty and are filled only by check_table_config_form.
     * sortOrder starts with the ascending value printed after this piece.
     */
    private final static String _wl_block100 = "'>\n" + "<input type=hidden name=hideCols>\n" + "<input type=hidden name=sortCol>\n"
            + "<input type=hidden name=sortOrder value='";

    private final static byte[] _wl_block100Bytes = _getBytes("'>\n" + "<input type=hidden name=hideCols>\n" + "<input type=hidden name=sortCol>\n"
            + "<input type=hidden name=sortOrder value='");

    private final static String _wl_block101 = "'>\n" + "<input type=hidden name=pageSize>\n" + "<input type=hidden name=display_choice1>\n"
            + "<input type=hidden name=display_choice2>\n" + "<input type=hidden name=display_choice3>\n";

    private final static byte[] _wl_block101Bytes = _getBytes("'>\n" + "<input type=hidden name=pageSize>\n" + "<input type=hidden name=display_choice1>\n"
            + "<input type=hidden name=display_choice2>\n" + "<input type=hidden name=display_choice3>\n");

    private final static String _wl_block102 = "\n" + "</form>\n\n" + "</div>\n\n";

    private final static byte[] _wl_block102Bytes = _getBytes("\n" + "</form>\n\n" + "</div>\n\n");

    private final static String _wl_block103 = "\n";

    private final static byte[] _wl_block103Bytes = _getBytes("\n");

    private final static String _wl_block104 = "\n";

    private final static byte[] _wl_block104Bytes = _getBytes("\n");

    private final static String _wl_block105 = "\n";

    private final static byte[] _wl_block105Bytes = _getBytes("\n");

    private final static String _wl_block106 = "\n\n";

    private final static byte[] _wl_block106Bytes = _getBytes("\n\n");

    /**
     * Measures client-side elapsed time from initialTime, which block 79 set at the top of the
     * page. The server timing line is printed between this piece and block 108, inside the same
     * script element.
     */
    private final static String _wl_block107 = "\n\n<script>\n" + "if (null != initialTime)\n" + "{\n"
            + "  sPerformance = \"[Client (ms): \" + ((new Date()).valueOf() - initialTime) + \"]\\n\";\n" + "}\n";

    private final static byte[] _wl_block107Bytes = _getBytes("\n\n<script>\n" + "if (null != initialTime)\n" + "{\n"
            + "  sPerformance = \"[Client (ms): \" + ((new Date()).valueOf() - initialTime) + \"]\\n\";\n" + "}\n");

    /**
     * Closes the timing script, the body and the html element. Output written after this lands
     * outside the html element.
     */
    private final static String _wl_block108 = "\n" + "// alert(sPerformance);\n" + "</script>\n\n" + "  </body>\n" + "</html>\n";

    private final static byte[] _wl_block108Bytes = _getBytes("\n" + "// alert(sPerformance);\n" + "</script>\n\n" + "  </body>\n" + "</html>\n");

    private final static String _wl_block109 = "\n";

    private final static byte[] _wl_block109Bytes = _getBytes("\n");

    private final static String _wl_block110 = "\n";

    private final static byte[] _wl_block110Bytes = _getBytes("\n");

    private final static String _wl_block111 = "\n";

    private final static byte[] _wl_block111Bytes = _getBytes("\n");

    private final static String _wl_block112 = "\n";

    private final static byte[] _wl_block112Bytes = _getBytes("\n");

    private final static String _wl_block113 = "\n";

    private final static byte[] _wl_block113Bytes = _getBytes("\n");

    private final static String _wl_block114 = "\n";

    private final static byte[] _wl_block114Bytes = _getBytes("\n");

    private final static String _wl_block115 = "\n";

    private final static byte[] _wl_block115Bytes = _getBytes("\n");

    private final static String _wl_block116 = "\n";

    private final static byte[] _wl_block116Bytes = _getBytes("\n");

    private final static String _wl_block117 = "\n";

    private final static byte[] _wl_block117Bytes = _getBytes("\n");

    private final static String _wl_block118 = "\n\n";

    private final static byte[] _wl_block118Bytes = _getBytes("\n\n");

    private final static String _wl_block119 = "\n";

    private final static byte[] _wl_block119Bytes = _getBytes("\n");

    private final static String _wl_block120 = "\n";

    private final static byte[] _wl_block120Bytes = _getBytes("\n");

    private final static String _wl_block121 = "\n";

    private final static byte[] _wl_block121Bytes = _getBytes("\n");

    private final static String _wl_block122 = "\n";

    private final static byte[] _wl_block122Bytes = _getBytes("\n");

    private static void _writeText(ServletResponse resp, JspWriter out, String s, byte b[]) throws IOException
    {
        // Bytes are written directly only when pre-encoding worked and the response still uses an
        // encoding in which those bytes mean the same text. Otherwise the String is printed, so
        // the writer encodes it itself; for example, a UTF-8 response takes the print path.
        if (!_WL_ENCODED_BYTES_OK || _hasEncodingChanged(resp))
        {
            // The early return keeps the byte write below from running, because b may be null when
            // the flag is false.
            out.print(s);
            return;
        }
        ((weblogic.servlet.jsp.ByteWriter) out).write(b, s);
        return;
    }

    private static boolean _hasEncodingChanged(ServletResponse resp)
    {
        // Returns false only when the response encoding is exactly one of the five names listed.
        // Any other value, such as "UTF-8" or null, makes the page fall back to printing strings.
        String currentEncoding = resp.getCharacterEncoding();
        if (!"ISO-8859-1".equals(currentEncoding) && !"Cp1252".equals(currentEncoding) && !(_WL_ORIGINAL_ENCODING).equals(currentEncoding)
                && !"ASCII".equals(currentEncoding) && !("ISO8859_1").equals(currentEncoding))
        {
            return true;
        }
        return false;
    }

    private static byte[] _getBytes(String s)
    {
        try
        {
            // Encodes with the page's original encoding. Called only from the static field
            // initializers.
            return s.getBytes(_WL_ORIGINAL_ENCODING);
        }
        catch (UnsupportedEncodingException uee)
        {
            // Clearing the flag switches every later _writeText call to the String path, since
            // this method returns null for each piece.
            _WL_ENCODED_BYTES_OK = false;
            return null;
        }
    }

    public void _jspService(HttpServletRequest request, HttpServletResponse response) throws java.io.IOException, ServletException
    {
        Object page = this;
        javax.servlet.ServletContext application = getServletConfig().getServletContext();
        // Gets a page context for this request with session support, an 8192-character output
        // buffer and automatic flushing. The two out.clear() calls below can discard output only
        // while it is still in this buffer.
        PageContext pageContext = JspFactory.getDefaultFactory()
                .getPageContext(this, request, response, null, true, 8192, true);
        JspWriter out = pageContext.getOut();
        JspWriter _originalOut = out;
        // Creates the session if needed, because the page context ("ctx") is kept as a session
        // attribute.
        HttpSession session = request.getSession(true);

        try
        {

            // The banner and the newline pieces below go out before the response headers are set.
            // Those headers still take effect only because this output is held in the page buffer
            // and not yet committed.
            _writeText(response, out,
                    "<!--\n" + "-- Example Confidential\n" + "-- OCO Source Materials\n" + "-- 5724-I68.\n" + "-- (C) Copyright Example Corp. 2000, 2004 - All Rights Reserved.\n"
                            + "-- US Government Users Restricted Rights - Use, duplication or disclosure\n"
                            + "-- restricted by GSA ADP Schedule Contract with Example Corp.\n" + "-->\n\n", _wl_block0Bytes);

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

            _writeText(response, out, "\n\n", _wl_block11Bytes);

            _writeText(response, out, "\n\n", _wl_block12Bytes);

            _writeText(response, out, "\n", _wl_block13Bytes);

            _writeText(response, out, "\n", _wl_block14Bytes);

            _writeText(response, out, "\n", _wl_block15Bytes);

            _writeText(response, out, "\n", _wl_block16Bytes);

            _writeText(response, out, "\n", _wl_block17Bytes);

            _writeText(response, out, "\n", _wl_block18Bytes);

            _writeText(response, out, "\n", _wl_block19Bytes);

            _writeText(response, out, "\n", _wl_block20Bytes);

            _writeText(response, out, "\n", _wl_block21Bytes);

            _writeText(response, out, "\n", _wl_block22Bytes);

            _writeText(response, out, "\n", _wl_block23Bytes);

            _writeText(response, out, "\n", _wl_block24Bytes);

            _writeText(response, out, "\n", _wl_block25Bytes);

            _writeText(response, out, "\n", _wl_block26Bytes);

            _writeText(response, out, "\n", _wl_block27Bytes);

            _writeText(response, out, "\n", _wl_block28Bytes);

            _writeText(response, out, "\n", _wl_block29Bytes);

            _writeText(response, out, "\n", _wl_block30Bytes);

            _writeText(response, out, "\n", _wl_block31Bytes);

            _writeText(response, out, "\n", _wl_block32Bytes);

            _writeText(response, out, "\n", _wl_block33Bytes);

            _writeText(response, out, "\n", _wl_block34Bytes);

            _writeText(response, out, "\n", _wl_block35Bytes);

            _writeText(response, out, "\n", _wl_block36Bytes);

            _writeText(response, out, "\n", _wl_block37Bytes);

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

            _writeText(response, out, "\n\n", _wl_block48Bytes);

            _writeText(response, out, "\n", _wl_block49Bytes);

            _writeText(response, out, "\n\n", _wl_block50Bytes);

            _writeText(response, out, "\n", _wl_block51Bytes);

            _writeText(response, out, "\n\n", _wl_block52Bytes);

            _writeText(response, out, "\n", _wl_block53Bytes);

            _writeText(response, out, "\n", _wl_block54Bytes);

            _writeText(response, out, "\n", _wl_block55Bytes);

            _writeText(response, out, "\n", _wl_block56Bytes);

            _writeText(response, out, "\n", _wl_block57Bytes);

            _writeText(response, out, "\n", _wl_block58Bytes);

            _writeText(response, out, "\n", _wl_block59Bytes);

            _writeText(response, out, "\n", _wl_block60Bytes);

            _writeText(response, out, "\n", _wl_block61Bytes);

            // Marks the response as not cacheable, so each time the popup opens it reloads the
            // current settings instead of showing a cached form.
            response.setHeader("Pragma", "no-cache");
            response.setHeader("Expires", "-1");
            response.setHeader("Cache-Control", "no-cache");

            _writeText(response, out, "\n\n", _wl_block62Bytes);

            _writeText(response, out, "\n\n", _wl_block63Bytes);

            // Sets the content type with the application charset. Once the charset changes,
            // _hasEncodingChanged decides whether later pieces are still written as bytes.
            response.setContentType("text/html; charset=" + Const.CHARSET_VALUE);

            _writeText(response, out, "\n", _wl_block64Bytes);

            // --- Initialize context
            AustinContext ctx = null;
            {
                Object tempPageCtx = null;
                // Reads the shared context first without locking, and locks only when none is
                // found.
                ctx = (AustinContext) session.getAttribute("ctx");
                if (ctx == null)
                {
                    // Locking on the session and reading again means two parallel first requests
                    // in one session cannot each create and store a different context; the second
                    // one sees the first one's object.
                    synchronized (session)
                    {
                        ctx = (AustinContext) session.getAttribute("ctx");
                        if (ctx == null)
                        {
                            ctx = new AustinContext();
                            session.setAttribute("ctx", ctx);
                        }
                    }
                }
            }

            _writeText(response, out, "\n", _wl_block65Bytes);

            // --- Perform run-time security check after login
            request = new FuzaoRequest(request);
            // A trigo_login parameter means the request carries login data, so the context is
            // filled from the request before the validity check below.
            String trigoLogin = StringUtils.checkString(request.getParameter("trigo_login"), null);
            if (null != trigoLogin)
            {
                ctx.initializeContextFromRequest(request);
            }

            // Without a valid security context the page is not rendered; the request is forwarded
            // to the login page.
            if (!ctx.getSecurityContext().isValid())
            {
                String redirURL = null;
                // The URL to return to after login is kept only for the secure-invoker page or
                // when the request carried trigo_login. In every other case a null forward URL is
                // stored.
                if (subMenu == ResourceList.PAGE_OBJ_SECURE_INVOKER || null != trigoLogin)
                {
                    redirURL = request.getRequestURI() + "?" + request.getQueryString();
                }

                ctx.getGUIContext().setJSPForwardURL(redirURL);

                _writeText(response, out, "\n", _wl_block66Bytes);

                // Discards the buffered output before forwarding. The return comes before the
                // inner try, so the cleanup and thread-unregister steps in that try's finally are
                // not run on this path.
                out.clear();
                pageContext.forward(weblogic.utils.StringUtils.valueOf(Tools.getURL(ctx, ResourceList.PAGE_OBJ_ENTER_LOGIN)));
                return;
            }

            // Everything from here on runs inside the try whose finally cleans up the database
            // context and unregisters the thread registered on the next line.
            try
            {

                // Register jsp with the current thread
                FuzaoThread.registerJSP(ctx.getPageURL(subMenu));

                // --- Reset performance log
                ctx.getPerfLog().reset();
                // The log key "Page::" plus the page URL must match the key passed to end() in the
                // finally block.
                ctx.getPerfLog().begin("Page::" + ctx.getPageURL(subMenu));

                // --- Check if user is allowed to view the page
                boolean denied = ((subMenu != ResourceList.PAGE_OBJ_NO_PRIVILEGE) && (subMenu != ResourceList.PAGE_OBJ_SIGN_OUT) && !ctx.getSecurityContext().hasAccess(
                        ObjectActionInfo.getObjectActionId(ctx.getPageId(subMenu) + "__view"))
                        && (subMenu != ResourceList.PAGE_OBJ_ADM_EFF_COMPANY)
                        && (subMenu != ResourceList.PAGE_OBJ_RENDERER) && (subMenu != ResourceList.PAGE_OBJ_ITEM_WORKFLOW_STEP) && (subMenu != ResourceList.PAGE_OBJ_SIGN_OUT));
                // The user is denied when the page is not one of the listed exempt pages and the
                // user lacks the view action "<pageId>__view", or when the page is flagged for
                // Austin only and ctx.isAustin() is false.
                boolean austinDenied = (ctx.getPageAustinOnlyFlag(subMenu) && !ctx.isAustin());
                // Help pages, whose id starts with "HELP_" (indexOf returns 0), are never
                // invalidated here. For every other page, a denial marks the context invalid
                // instead of stopping the page.
                if (((denied) || (austinDenied)) && ctx.getPageId(subMenu).indexOf("HELP_") != 0)
                {
                    ctx.setValid(false);
                }

                // Set current submenu
                ctx.getGUIContext().setCurrentSubMenu(subMenu);

                int companyId = ctx.getCompanyId();

                _writeText(response, out, "\n\n", _wl_block68Bytes);

                _writeText(response, out, "\n", _wl_block69Bytes);

                _writeText(response, out, "\n", _wl_block70Bytes);

                _writeText(response, out, "\n", _wl_block71Bytes);

                _writeText(response, out, "\n", _wl_block72Bytes);

                _writeText(response, out, "\n", _wl_block73Bytes);

                _writeText(response, out, "\n", _wl_block74Bytes);

                _writeText(response, out, "\n", _wl_block75Bytes);

                _writeText(response, out, "\n\n", _wl_block76Bytes);

                _writeText(response, out, "\n", _wl_block77Bytes);

                _writeText(response, out, "\n\n", _wl_block78Bytes);

                // Empty by default, so the popup td gets no extra attribute. It becomes an inline
                // font-family style only when the configuration value GB18030_enabled is exactly
                // "on".
                String fontStr = "";

                if (Configuration.getValue("GB18030_enabled", "off").equals("on"))
                    fontStr = "style=\"font-family:\u5b8b\u4f53-18030\"";

                _writeText(response, out, "\n\n\n" + "<script src=\"/js/includefiles/js/tools_js_include.jsp\"></script>\n\n" + "<script>\n"
                        + "var initialTime = (new Date()).valueOf();\n\n" + "// i18n_begin by jdoe, 2004-07-12\n" + "var oPopup = window.createPopup();\n\n"
                        + "function show(obj)\n{   \n" + "    var display='<table><tr><td nowrap ", _wl_block79Bytes);

                out.print(String.valueOf(fontStr));

                _writeText(response, out, "  style=\"BORDER-RIGHT: black 1px solid; PADDING-RIGHT: 0px; BORDER-TOP: black 1px solid; PADDING-LEFT: 0px; FILTER: progid:DXImageTransform.Microsoft.Gradient(GradientType=0, StartColorStr=#F3F3D8, EndColorStr=#FFFFFF); LEFT: 0px; PADDING-BOTTOM: 0px; FONT: 10pt ; BORDER-LEFT: black 1px solid;  PADDING-TOP: 0px; BORDER-BOTTOM: black 1px solid; POSITION: absolute; TOP: 0px; \"/>';     \n"
                        + "    display+=obj.options[obj.selectedIndex].text;\n" + "    display+='</td></tr></table>';\n"
                        + "    oPopup.document.body.innerHTML =display; \n" + "    var popupBody = oPopup.document.body; \n"
                        + "    // The following popup object is used only to detect what height the\n" + "    // displayed popup object should be using the scrollHeight property.\n"
                        + "    // This is important because the size of the popup object varies\n" + "    // depending on the length of the definition text. This first\n"
                        + "    // popup object is not seen by the user.\n" + "    oPopup.show(0, 0, 0, 25); \n" + "    var realWidth= popupBody.scrollWidth;\n"
                        + "    // Hides the dimension detector popup object.\n" + "    oPopup.hide(); \n" + "    \n" + "    var lefter2 = event.offsetY+0;\n"
                        + "    var topper2 = event.offsetX+0; \n" + "    oPopup.show(topper2, lefter2,realWidth, 25, obj);\n" + "}\n\n"
                        + "//i18n_end\n</script>\n", _wl_block80Bytes);

                // --- Start benchmarking ---
                AustinTimer tm = new AustinTimer();

                // --- Logic for supporting a "language" query parameter so we can login in the appropriate language ---
                if (null != request.getParameter("language"))
                {
                    // A value like "en_US_X" is split on underscores into language "en", country
                    // "US" and variant "X". Missing parts stay empty, so "fr" becomes Locale("fr",
                    // "", ""), and tokens beyond the third are ignored.
                    String language = request.getParameter("language");
                    String language_short = "";
                    String country = "";
                    String variant = "";
                    StringTokenizer tokenizer = new StringTokenizer(language, "_");
                    if (tokenizer.hasMoreTokens())
                    {
                        language_short = tokenizer.nextToken();
                        if (tokenizer.hasMoreTokens())
                        {
                            country = tokenizer.nextToken();
                            if (tokenizer.hasMoreTokens())
                            {
                                variant = tokenizer.nextToken();
                            }
                        }
                    }
                    // The locale is stored on the context kept in the session, so it also applies
                    // to the RTL check and the messages of the rest of this page.
                    ctx.getLocaleContext().setLocale(new Locale(language_short, country, variant));
                }

                _writeText(response, out, "\n\n<html ", _wl_block81Bytes);

                // Adds dir="RTL" to the html tag for locales that LocaleUtils treats as
                // bidirectional.
                if (LocaleUtils.isBidiRegion(ctx.getLocaleContext().getLocale()))
                {

                    _writeText(response, out, " dir=\"RTL\" ", _wl_block82Bytes);
                }

                _writeText(response, out, ">\n" + "<head>\n" + "<title>", _wl_block83Bytes);

                // The window title comes from this page's subMenu entry, through the same lookup
                // the menus use.
                out.print(String.valueOf(Tools.displayTitle(ctx, subMenu)));

                _writeText(response, out, "</title>\n" + "<meta http-equiv=\"Content-Type\" content=\"text/html; charset=", _wl_block84Bytes);

                out.print(String.valueOf(Const.CHARSET_VALUE));

                _writeText(response, out, "\">\n", _wl_block85Bytes);

                out.print(String.valueOf(UtilBean.getHeadFont()));

                _writeText(response, out, "\n" + "<script src=\"/js/tools.js\"></script>\n", _wl_block86Bytes);

                _writeText(response, out, "\n" + "<script type=\"text/javascript\" src=\"/menu4/js/poslib.js\"></script>\n"
                        + "<script type=\"text/javascript\" src=\"/menu4/js/scrollbutton.js\"></script>\n"
                        + "<script type=\"text/javascript\" src=\"/menu4/js/menu4.js\"></script>\n\n"
                        + "<link type=\"text/css\" rel=\"StyleSheet\" href=\"/menu4/skins/winclassic.css\" />\n"
                        + "<link type=\"text/css\" rel=\"StyleSheet\" href=\"/menu4/skins/winxp.css\" />\n\n"
                        + "<script>\n" + "function nyi() { alert('not yet implemented');}\n"
                        + "Menu.prototype.cssFile = \"/menu4/skins/winxp.css\";\n" + "//Menu.prototype.mouseHoverDisabled = true;\n"
                        + "Menu.prototype.showTimeout = 250;\n" + "Menu.prototype.closeTimeout = 250;\n" + "</script>\n\n\n", _wl_block87Bytes);

                _writeText(response, out, "\n", _wl_block88Bytes);

                // The stylesheet markup depends on the look held in the GUI context, so it can
                // differ per user session.
                out.print(String.valueOf(ctx.getGUIContext().getLook().getStyleSheet()));

                _writeText(response, out, "\n", _wl_block89Bytes);

                out.print(String.valueOf(UtilBean.getAppFont(ctx)));

                _writeText(response, out, "\n" + "\n" + "</head>\n"
                        + "<!-- body bgcolor=\"#FFFFFF\" onload='doInitialStuff()' oncontextmenu=\"showCopyPasteContextMenu()\" -->\n"
                        + "<body bgcolor=\"#FFFFFF\" onload='doInitialStuff()'>\n\n\n" + "<script language=\"JavaScript\">\n" + "    setLastPostTime();\n"
                        + "    var pagectx = new Object();\n" + "</script>\n", _wl_block90Bytes);

                _writeText(response, out, "\n", _wl_block91Bytes);

                _writeText(response, out, "\n\n" + "<script src=\"/js/includefiles/utils/configure_table_jsp_include.jsp\"></script>\n\n"
                        + "<script language='JavaScript'>\n\n" + "function close_win()\n" + "{\n" + "    opener.refresh();\n" + "    close();\n" + "}\n\n"
                        + "function isHere()\n" + "{\n" + "    if (opener == null || opener.closed)\n" + "    {\n" + "        return false;\n" + "    }\n" + "    return true;\n" + "}\n\n"
                        + "function check_table_config_form()\n" + "{\n" + "    var f = document.table_config_form;\n" + "    var sub = document.save_config;\n"
                        + "    var sortCol =\"\";\n" + "    var sortOrder =\"\";\n" + "    var hide_id = \"\";\n" + "    var valid = true;\n"
                        + "    var first = true;\n" + "    var lst = f.elements;\n" + "    for (var i = 0; i < lst.length; i++)\n" + "    {\n"
                        + "        if ((lst[i].name == 'radio_sort') && (lst[i].checked))\n" + "        {\n" + "            sortCol = lst[i].value;\n"
                        + "        }\n\n" + "        if ((lst[i].name == 'sort_order') && (lst[i].checked))\n" + "        {\n"
                        + "            sortOrder = lst[i].value;\n" + "        }\n" + "    }\n\n" + "    for (var i=0; i<lst.length; i++)\n" + "    {\n"
                        + "        if ((lst[i].name == 'col_hide') && (lst[i].checked))\n" + "        {\n" + "            var id = lst[i].value;\n"
                        + "            if (!first)\n" + "            {\n" + "                hide_id += \"|\";\n" + "            }\n"
                        + "            hide_id += \"\" + id + \"\";\n" + "            first = false;\n" + "            if (id == sortCol)\n"
                        + "            {\n" + "                valid = false;\n" + "            }\n" + "        }\n" + "    }\n\n" + "    if(!valid)\n"
                        + "    {\n" + " \t// i18n_begin by Pat July 17, 2004\n" + " \talert(CONFIGURE_TABLE.COLUMN_MUST_BE_VISIBLE_JS);\n" + " \t// i18n_end\n"
                        + " \treturn false;\n" + "    }\n  \n" + "    sub.hideCols.value = hide_id;\n" + "    sub.sortCol.value = sortCol;\n"
                        + "    sub.sortOrder.value = sortOrder;\n" + "    sub.pageSize.value = f.pageSize.value;\n\n" + "\tif(f.display_choice1.checked){\n"
                        + "\tsub.display_choice1.value=\"hide1\";\n" + "\t}else{\n" + "\tsub.display_choice1.value=\"\";\n" + "\t}\n"
                        + "\tif(f.display_choice2.checked){\n" + "\tsub.display_choice2.value=\"hide2\";\n" + "\t}else{\n"
                        + "\tsub.display_choice2.value=\"\";\n" + "\t}\n" + "\tif(f.display_choice3.checked){\n" + "\tsub.display_choice3.value=\"hide3\";\n"
                        + "\t}else{\n" + "\tsub.display_choice3.value=\"\";\n" + "\t}\t\n" + "\tsub.submit();\n" + "}\n\n" + "function checkAll()\n" + "{\n"
                        + "    var f = document.table_config_form;\n" + "    var u = f.elements;\n" + "    for (var i = 0; i < u.length; i++)\n" + "    {\n"
                        + "        if (u[i].name == 'col_hide')\n" + "        {\n" + "            u[i].checked = f.col_hide_master.checked ? 0 : u[i].checked;\n"
                        + "        }\n" + "    }\n" + "}\n\n" + "function uncheckMaster()\n" + "{\n" + "    document.table_config_form.col_hide_master.checked = 0;\n"
                        + "}\n\n\n" + "</script>\n\n" + "<div style='padding:5px'>\n\n" + "<form method=post name=table_config_form onsubmit='return check_table_config_form()'>\n",
                        _wl_block92Bytes);

                // An absent parameter becomes the empty string, so each equals() check below works
                // without a null test.
                String doit = StringUtils.checkString(request.getParameter("doit"), "");
                String display_choice1 = StringUtils.checkString(request.getParameter("display_choice1"), "");
                String display_choice2 = StringUtils.checkString(request.getParameter("display_choice2"), "");
                String display_choice3 = StringUtils.checkString(request.getParameter("display_choice3"), "");
                // A display option counts as on only when its parameter is exactly "hide1",
                // "hide2" or "hide3", the values the client script puts in save_config for checked
                // boxes.
                boolean isHideEmptySteps = display_choice1.equals("hide1");
                boolean isHideInaccessibleSteps = display_choice2.equals("hide2");
                boolean isHideEmptyCAs = display_choice3.equals("hide3");

                // When user_id is missing or not a number, the fallback -1 selects the logged-in
                // user. The display options are then read and written for whichever user results.
                int userId = StringUtils.checkInt(request.getParameter("user_id"), -1);
                if ((-1) == userId)
                {
                    userId = ctx.getSecurityContext().getUserId();
                }

                // On a plain first load (not a save, and no display choice posted) the three flags
                // come from stored user settings instead of the request. If any display choice was
                // posted, the request values above are kept.
                if (!doit.equals("save") && display_choice1.equals("") && display_choice2.equals("") && display_choice3.equals(""))
                {
                    // The logged-in user's settings are read through the security context's own
                    // accessors. Another user's settings are read with the direct accessors and
                    // that user's id.
                    if (userId == ctx.getSecurityContext().getUserId())
                    {
                        // true is passed to checkBoolean as the fallback for each stored value.
                        isHideEmptySteps = StringUtils.checkBoolean(ctx.getSecurityContext().getUserSettingValue(UserSettingEnum.HIDE_EMPTY_STEPS_ON_CA_CONSOLE_ENUM.db,
                                "DEFAULT_INSTANCE"), true);
                        isHideInaccessibleSteps = StringUtils.checkBoolean(ctx.getSecurityContext()
                                .getUserSettingValue(UserSettingEnum.HIDE_INACCESSIBLE_STEPS_ON_CA_CONSOLE_ENUM.db, "DEFAULT_INSTANCE"), true);
                        isHideEmptyCAs = StringUtils.checkBoolean(ctx.getSecurityContext().getUserSettingValue(UserSettingEnum.HIDE_EMPTY_CAS_ON_CA_CONSOLE_ENUM.db,
                                "DEFAULT_INSTANCE"), true);
                    }
                    else
                    {
                        isHideEmptySteps = StringUtils.checkBoolean(ctx.getSecurityContext().directGetUserSettingValue(userId,
                                UserSettingEnum.HIDE_EMPTY_STEPS_ON_CA_CONSOLE_ENUM.db, "DEFAULT_INSTANCE"), true);
                        isHideInaccessibleSteps = StringUtils.checkBoolean(ctx.getSecurityContext().directGetUserSettingValue(userId,
                                UserSettingEnum.HIDE_INACCESSIBLE_STEPS_ON_CA_CONSOLE_ENUM.db, "DEFAULT_INSTANCE"), true);
                        isHideEmptyCAs = StringUtils.checkBoolean(ctx.getSecurityContext().directGetUserSettingValue(userId, UserSettingEnum.HIDE_EMPTY_CAS_ON_CA_CONSOLE_ENUM.db,
                                "DEFAULT_INSTANCE"), true);
                    }
                }

                // On save, each flag is stored as the string "true" or "false", produced by
                // concatenating the boolean with "".
                if (doit.equals("save"))
                {
                    try
                    {
                        // The same split as for reading: the plain setter for the logged-in user,
                        // the direct setter with userId for anyone else.
                        if (userId == ctx.getSecurityContext().getUserId())
                        {
                            ctx.getSecurityContext().setUserSettingValue(UserSettingEnum.HIDE_EMPTY_STEPS_ON_CA_CONSOLE_ENUM.db,
                                    "DEFAULT_INSTANCE", isHideEmptySteps + "");
                            ctx.getSecurityContext().setUserSettingValue(UserSettingEnum.HIDE_INACCESSIBLE_STEPS_ON_CA_CONSOLE_ENUM.db,
                                    "DEFAULT_INSTANCE", isHideInaccessibleSteps + "");
                            ctx.getSecurityContext().setUserSettingValue(UserSettingEnum.HIDE_EMPTY_CAS_ON_CA_CONSOLE_ENUM.db,
                                    "DEFAULT_INSTANCE", isHideEmptyCAs + "");
                        }
                        else
                        {
                            ctx.getSecurityContext().directSetUserSettingValue(userId, UserSettingEnum.HIDE_EMPTY_STEPS_ON_CA_CONSOLE_ENUM.db,
                                    "DEFAULT_INSTANCE", isHideEmptySteps + "");
                            ctx.getSecurityContext().directSetUserSettingValue(userId, UserSettingEnum.HIDE_INACCESSIBLE_STEPS_ON_CA_CONSOLE_ENUM.db,
                                    "DEFAULT_INSTANCE", isHideInaccessibleSteps + "");
                            ctx.getSecurityContext().directSetUserSettingValue(userId, UserSettingEnum.HIDE_EMPTY_CAS_ON_CA_CONSOLE_ENUM.db,
                                    "DEFAULT_INSTANCE", isHideEmptyCAs + "");
                        }
                    }
                    catch (Exception ex)
                    {
                        // The failure is printed and then rethrown wrapped in AustinException. The
                        // outer catch then emits the error redirect, and since it is an
                        // AustinException it is not logged as an uncaught Java exception.
                        System.out.println(ex);
                        ex.printStackTrace();
                        throw new AustinException(ex);
                    }

                }

                _writeText(response, out, "\n", _wl_block93Bytes);

                // Concatenating with "" turns each looked-up message into a String for the table
                // cells.
                String hideEmptySteps = "" + ctx.getMessage(ResourceList.WORKFLOW_INFO_HIDE_EMPTY_STEPS);
                String hideInaccessibleSteps = "" + ctx.getMessage(ResourceList.WORKFLOW_INFO_HIDE_INACCESSIBLE_STEPS);
                String hideEmptyCAs = "" + ctx.getMessage(ResourceList.WORKFLOW_INFO_HIDE_EMPTY_COLLABORATIONS);

                // The display-options table has three columns and no header array. It gets one row
                // per option, each with a checkbox named display_choice1 to display_choice3 that
                // the client script reads.
                TableBean dcTable = new TableBean(request, ctx, subMenu, "" + ctx.getMessage(ResourceList.USERSETTINGENUM_ENUM_STR_DISPLAYOPTION) + "", 3, null, null, "");
                // One array is reused for all three rows, and each addRow call follows the
                // assignments for its own row.
                String[] row = { "", "" };
                row[0] = "<input type=checkbox name=display_choice1 " + (isHideEmptySteps ? "checked" : "") + ">";
                row[1] = hideEmptySteps;
                dcTable.addRow(row);
                row[0] = "<input type=checkbox name=display_choice2 " + (isHideInaccessibleSteps ? "checked" : "") + ">";
                row[1] = hideInaccessibleSteps;
                dcTable.addRow(row);
                row[0] = "<input type=checkbox name=display_choice3 " + (isHideEmptyCAs ? "checked" : "") + ">";
                row[1] = hideEmptyCAs;
                dcTable.addRow(row);

                // The display-options table, a blank line and a non-breaking space are written
                // directly through out, so they land inside table_config_form, after block 92
                // opened it.
                out.println(dcTable.displayTable());
                out.println("\n");
                out.println("&nbsp");

                _writeText(response, out, "\n \n\n", _wl_block94Bytes);

                // tableId is the page id of the table being configured. It defaults to -1 when
                // absent and is echoed into save_config so the save request addresses the same
                // table.
                int tableId = StringUtils.checkInt(request.getParameter("tableId"), -1);

                // Console settings are looked up for the logged-in user and the table's page id.
                // They always belong to the session user, even when user_id named someone else for
                // the display options above.
                GenPerUcsUserConsoleSetting settings = GenPerUcsUserConsoleSettingTable.getUserConsoleSetting(ctx, ctx.getCompanyId(), ctx.getSecurityContext().getUserId(),
                        ctx.getPageId(tableId));
                if (doit.equals("save"))
                {
                    // Page size falls back to the parse of "20" when the posted value is missing
                    // or not a number. Sort order falls back to the ascending value.
                    int pageSize = StringUtils.checkInt(request.getParameter("pageSize"), StringUtils.checkInt("20", 10));
                    String sortCol = StringUtils.checkString(request.getParameter("sortCol"), "");
                    String sortOrder = StringUtils.checkString(request.getParameter("sortOrder"), SortingOrderEnum.ASCENDING_ENUM.db);
                    String hideCols = StringUtils.checkString(request.getParameter("hideCols"), "");
                    settings.setPageSize(pageSize);
                    // Sort column and order are stored as one string joined by "|". For example,
                    // sortCol "Name" with the ascending value is stored as "Name|" followed by
                    // that value. An empty sort column gives "|" plus the order.
                    settings.setSortData(sortCol + "|" + sortOrder);
                    settings.setHideColumns(hideCols);
                    // After the update, the script below calls close_win, which refreshes the
                    // opener and closes the popup. The rest of the page is still rendered into the
                    // response.
                    GenPerUcsUserConsoleSettingTable.updateUserConsoleSetting(ctx, settings);
                    out.println("<script language=\"JavaScript\">\n" + "close_win();\n" + "</script>\n");
                }

                // headers is the "|"-separated column list that the opener passed in. It is echoed
                // into save_config so the save request can rebuild the same table.
                String headers = StringUtils.checkString(request.getParameter("headers"), "");
                // Only the exact string "true" enables the sort column and the sorting-order row.
                boolean isSortable = "true".equals(StringUtils.checkString(request.getParameter("sortable"), ""));
                // These defaults are replaced from the settings below whenever the settings exist.
                int pageSize = -1;
                String hideCols = "";
                String sortOrder = SortingOrderEnum.ASCENDING_ENUM.db;
                String sortCol = null;

                // Fail if no console settings exist for this table
                if (settings == null)
                {
                    throw new AustinException("Failed to retrieve console settings for user.");
                }
                else
                {
                    // The stored page size is used as the selected entry of the rows-per-page
                    // drop-down.
                    pageSize = settings.getPageSize();
                    String sortData = settings.getSortData();
                    String sortColTmp, sortOrderTmp;

                    // sortData entries may have no "|" delimiter
                    int indexOfDelim = sortData.indexOf('|');
                    // For "Name|X" the column is "Name" and the order is "X". Without a delimiter
                    // the whole string is taken as the column, and sortOrder keeps its ascending
                    // default.
                    if (indexOfDelim != -1)
                    {
                        sortColTmp = sortData.substring(0, indexOfDelim);
                        sortOrderTmp = sortData.substring(indexOfDelim + 1);
                        sortCol = StringUtils.checkString(sortColTmp, "");
                        sortOrder = StringUtils.checkString(sortOrderTmp, SortingOrderEnum.ASCENDING_ENUM.db);
                    }
                    else
                        sortCol = StringUtils.checkString(sortData, "");
                    // The stored hidden columns use the same "|"-joined format that
                    // check_table_config_form builds.
                    hideCols = settings.getHideColumns();
                }

                StringTokenizer tk;
                int i;
                int hdrCount = 0;
                boolean firstHdr = true;
                // For hideCols "Id|Size" the set holds "Id" and "Size". Duplicates collapse, and
                // an empty string gives an empty set, so no column starts hidden.
                tk = new StringTokenizer(hideCols, "|");
                final Set<String> hideHash = new HashSet<String>();
                while (tk.hasMoreTokens())
                {
                    hideHash.add(tk.nextToken());
                }

                String[] tableHeader;

                // Sortable tables get three columns (sort, hide, column name). Otherwise two
                // (hide, column name). The cell index i below follows the same layout.
                if (isSortable)
                {
                    tableHeader = new String[] { ctx.getMessage(ResourceList.TABLE_INFO_SORT_COLUMN).toString(), ctx.getMessage(ResourceList.TABLE_INFO_HIDE).toString(),
                            ctx.getMessage(ResourceList.TABLE_INFO_COLUMN).toString() };
                }
                else
                {
                    tableHeader = new String[] { ctx.getMessage(ResourceList.TABLE_INFO_HIDE).toString(), ctx.getMessage(ResourceList.TABLE_INFO_COLUMN).toString() };
                }

                // tb is the column table, with one row per usable header plus a final "none" row.
                TableBean tb = new TableBean(null, ctx, subMenu, ctx.getMessage(ResourceList.TABLE_INFO_CONFIGURE_TABLE).toString(), tableHeader.length, tableHeader, null, "");

                tk = new StringTokenizer(headers, "|");
                // row1 is the same array object as tableHeader, so the cells written for each row
                // replace the header strings in that array. Its length always equals the column
                // count chosen above.
                String[] row1 = tableHeader;
                while (tk.hasMoreTokens())
                {
                    // Headers are split on "|". For example, "\"*Id*|Name*|Size|\"" gives the
                    // tokens "\"*Id*", "Name*", "Size" and "\"".
                    String hdr = StringUtils.checkString(tk.nextToken(), "");
                    // The first header carries a leading character that is dropped
                    if (firstHdr)
                    {
                        hdr = hdr.substring(1);
                        firstHdr = false;
                    }
                    // Empty tokens and a lone quote, such as the final token in the example above,
                    // produce no row, but hdrCount still counts them.
                    if (!hdr.equals("") && !hdr.equals("\""))
                    {
                        i = 0;
                        int enableCheckbox = 0;
                        // A leading "*" is removed and marks the column's hide checkbox as
                        // disabled. In the example, "*Id*" becomes "Id*" with a disabled checkbox.
                        if (hdr.startsWith("*"))
                        {
                            enableCheckbox = 1;
                            hdr = hdr.substring(1, hdr.length());
                        }

                        if (isSortable)
                        {
                            // A trailing "*" is removed and marks the column as sortable: "Id*"
                            // becomes "Id" with a radio button valued "Id", checked when it equals
                            // the stored sort column.
                            if (hdr.endsWith("*"))
                            {
                                hdr = hdr.substring(0, hdr.length() - 1);
                                row1[i++] = "<input type=radio name=radio_sort  value='" + StringUtils.escapeForHTML(hdr) + "'"
                                        + (sortCol.equals(hdr) ? " checked" : "") + ">";
                            }
                            else
                            {
                                // Columns without a trailing "*" get an empty sort cell, so the
                                // hide and name cells stay aligned in their columns.
                                row1[i++] = "";
                            }
                        }
                        // Clicking any column's hide checkbox clears the master "none" box. The
                        // box is pre-checked when the column is in hideHash.
                        row1[i++] = "<input type=checkbox onClick=uncheckMaster() name=col_hide value='"
                                + StringUtils.escapeForHTML(hdr)
                                + "'"
                                + (hideHash.contains(hdr) ? " checked" : "")
                                + (enableCheckbox != 0 ? " disabled" : "")
                                + ">";

                        // The escaped header text is both the visible label and the value compared
                        // against hideHash and sortCol. Stored settings must therefore use the
                        // header text without its "*" markers.
                        row1[i] = StringUtils.escapeForHTML(hdr);
                        tb.addRow(row1);
                    }
                    hdrCount++;
                }
                // The last row is the "none" choice. Its radio has an empty value, chosen when no
                // sort column is stored, and its master checkbox runs checkAll to clear every
                // column's hide box.
                i = 0;
                if (isSortable)
                {
                    row1[i++] = "<input type=radio name=radio_sort  value=''" + (sortCol.equals("") ? "checked" : "") + ">";
                }
                row1[i++] = "<input type=checkbox name=col_hide_master onClick=checkAll()>";
                row1[i] = ctx.getMessage(ResourceList.TABLE_INFO_NONE).toString();
                tb.addRow(row1);
                out.println(tb.displayTable());

                // The "other options" table reuses its header array as the row array in the same
                // way as tb and row1.
                String tableHeader2[] = { ctx.getMessage(ResourceList.TABLE_INFO_OPTION).toString(), ctx.getMessage(ResourceList.TABLE_INFO_VALUE).toString() };
                TableBean tb2 = new TableBean(null, ctx, subMenu, ctx.getMessage(ResourceList.TABLE_INFO_OTHER_OPTIONS).toString(), tableHeader2.length, tableHeader2, null, "");
                String row2[] = tableHeader2;

                if (isSortable)
                {
                    // The sorting-order row has two radios named sort_order; the one matching the
                    // stored order is checked. If the stored order matches neither value, neither
                    // is checked.
                    row2[0] = ctx.getMessage(ResourceList.TABLE_INFO_SORTING_ORDER).toString();
                    row2[1] = "<input type=radio name=sort_order  value='"
                            + SortingOrderEnum.ASCENDING_ENUM.db + "' "
                            + (sortOrder.equals(SortingOrderEnum.ASCENDING_ENUM.db) ? "checked" : "")
                            + ">"
                            + ctx.getMessage(ResourceList.TABLE_INFO_ASCENDING).toString()
                            + "<input type=radio name=sort_order  value='"
                            + SortingOrderEnum.DESCENDING_ENUM.db + "' "
                            + (sortOrder.equals(SortingOrderEnum.DESCENDING_ENUM.db) ? "checked" : "")
                            + ">" + ctx.getMessage(ResourceList.TABLE_INFO_DESCENDING).toString();
                    tb2.addRow(row2);
                }

                // The page-size choices are the values from the first call followed by those from
                // the second, called with (2, 4, 1) and (5, 100, 5).
                ArrayList<String> l = UtilBean.getNumberDropDownValues(2, 4, 1);
                l.addAll(UtilBean.getNumberDropDownValues(5, 100, 5));
                String pageSizeNums[] = l.toArray(Const.JAVA_LANG_STRING_EMPTY_ARRAY);
                // The current page size, as a string, selects the drop-down entry. The drop-down
                // is named pageSize, which check_table_config_form copies into save_config.
                String pageSizeDD = UtilBean.dropDown(ctx, "pageSize", pageSizeNums, pageSizeNums, pageSize + "", "", false);
                row2[0] = ctx.getMessage(ResourceList.TABLE_INFO_ROWS_PER_PAGE).toString();
                row2[1] = pageSizeDD.toString();
                tb2.addRow(row2);
                out.println("<br>" + tb2.displayTable());

                _writeText(response, out, "\n\n<br>\n\n", _wl_block95Bytes);

                // The submit button targets table_config_form, whose onsubmit runs the client
                // validation.
                out.print(String.valueOf(UtilBean.getSubmitButton(ctx, ctx.getImage(ResourceList.COMMON_IMAGE_COMMIT_BUTTON), "table_config_form", true, null)));

                _writeText(response, out, "\n\n</form>\n", _wl_block96Bytes);

                // Hidden form that posts the collected settings
                _writeText(response, out, "\n" + "<form method=post name=save_config action='", _wl_block97Bytes);

                // The hidden form posts back to this same page, identified by subMenu, so the save
                // request runs the doit=save branches above.
                out.print(String.valueOf(Tools.getURL(ctx, subMenu)));

                _writeText(response, out, "' onSubmit='return true'>\n" + "<input type=hidden name=doit value='save'>\n" + "<input type=hidden name=headers value='",
                        _wl_block98Bytes);

                // headers is HTML-escaped because it is written inside a single-quoted attribute
                // value.
                out.print(StringUtils.escapeForHTML(String.valueOf(headers)));

                _writeText(response, out, "'>\n" + "<input type=hidden name=tableId value='", _wl_block99Bytes);

                // Written as a number, so -1 is echoed when no tableId was given.
                out.print(String.valueOf(tableId));

                _writeText(response, out, "'>\n" + "<input type=hidden name=hideCols>\n" + "<input type=hidden name=sortCol>\n"
                        + "<input type=hidden name=sortOrder value='", _wl_block100Bytes);

                // Default sort order for the hidden field; the client script overwrites it with
                // the checked sort_order value.
                out.print(String.valueOf(SortingOrderEnum.ASCENDING_ENUM.db));

                _writeText(response, out, "'>\n" + "<input type=hidden name=pageSize>\n" + "<input type=hidden name=display_choice1>\n"
                        + "<input type=hidden name=display_choice2>\n" + "<input type=hidden name=display_choice3>\n", _wl_block101Bytes);

                _writeText(response, out, "\n" + "</form>\n\n" + "</div>\n\n", _wl_block102Bytes);

                _writeText(response, out, "\n", _wl_block103Bytes);

                _writeText(response, out, "\n", _wl_block104Bytes);

                _writeText(response, out, "\n", _wl_block105Bytes);

                _writeText(response, out, "\n\n", _wl_block106Bytes);

                // The client timing script starts here. The server timing line printed next
                // becomes part of the same script.
                _writeText(response, out, "\n\n" + "<script>\n" + "if (null != initialTime)\n" + "{\n"
                        + "  sPerformance = \"[Client (ms): \" + ((new Date()).valueOf() - initialTime) + \"]\\n\";\n" + "}\n", _wl_block107Bytes);

                try
                {
                    // Stopping the timer here covers the server work from the start of the timer
                    // up to this point.
                    tm.stop();
                    out.println("sPerformance += \"[Server (ms): " + tm.getDiff() + "]\";");
                    AustinPerformance.update(subMenu, tm.getDiff());
                }
                catch (Throwable t)
                {
                    // A timing failure is only printed, so the closing html pieces below are still
                    // written.
                    t.printStackTrace();
                }

                _writeText(response, out, "\n" + "// alert(sPerformance);\n" + "</script>\n\n" + "  </body>\n" + "</html>\n", _wl_block108Bytes);

                _writeText(response, out, "\n", _wl_block109Bytes);

                _writeText(response, out, "\n", _wl_block110Bytes);

                _writeText(response, out, "\n", _wl_block111Bytes);

                _writeText(response, out, "\n", _wl_block112Bytes);

                _writeText(response, out, "\n", _wl_block113Bytes);

                _writeText(response, out, "\n", _wl_block114Bytes);

                _writeText(response, out, "\n", _wl_block115Bytes);

                _writeText(response, out, "\n", _wl_block116Bytes);

                _writeText(response, out, "\n", _wl_block117Bytes);

                _writeText(response, out, "\n\n", _wl_block118Bytes);

                _writeText(response, out, "\n", _wl_block119Bytes);
            }
            catch (Throwable t)
            {
                // Default error output: a script that sends the top window to the static error
                // page. It is built before anything else in the handler can fail.
                String whereToRedirect = "<script language=\"JavaScript\">\n" + "top.document.location.href = \""
                        + Tools.getURL(ctx, ResourceList.PAGE_OBJ_STATIC_ERROR) + "\"\n" + "</script>\n";

                try
                {
                    // AustinException failures are not logged here; every other throwable is
                    // logged as an uncaught Java exception.
                    if (!(t instanceof AustinException))
                    {
                        // Uncaught Java exception: always log it
                        Logger.getLogger("jsp.footer").error("Not an AustinException", t);
                    }
                    // The stack trace is shown to the user only when the configuration value
                    // exception_visible is "true" and ctx.isAustin() holds. In that case the error
                    // display replaces the redirect script.
                    String showErrFlag = Configuration.getValue("exception_visible", "");
                    if ("true".equals(showErrFlag) && ctx.isAustin())
                    {
                        CharArrayWriter caw = new CharArrayWriter(1000);
                        PrintWriter pw = new PrintWriter(caw);
                        t.printStackTrace(pw);
                        whereToRedirect = UtilBean.showError(ctx, caw.toString());
                        pw.close();
                    }
                }
                catch (Throwable t1)
                {
                    // ignored; the default error redirect is printed below
                }
                finally
                {
                    // Runs even if logging or formatting failed, so the response always ends with
                    // either the redirect or the error display.
                    out.println(whereToRedirect);
                }

            }
            finally
            {
                try
                {
                    // Cleans up before useTransaction, then commits after the performance log is
                    // dumped, so the dump falls between the transaction start and the commit. A
                    // failure anywhere in this sequence triggers the rollback below.
                    ctx.getDBContext().cleanUp();
                    ctx.getPerfLog().end("Page::" + ctx.getPageURL(subMenu));
                    ctx.getDBContext().useTransaction();
                    ctx.getPerfLog().dump();
                    ctx.getDBContext().commit();
                }
                catch (Throwable t)
                {
                    // Rollback and cleanup also run on the error path, since this finally follows
                    // both the normal body and the catch.
                    ctx.getDBContext().rollback();
                    t.printStackTrace();
                    Logger.getLogger("jsp.footer").error("Performance: rollback", t);
                }
                finally
                {
                    // cleanUp runs a second time whether the commit succeeded or not, so the
                    // database context is released in every case.
                    ctx.getDBContext().cleanUp();
                }
                // Pairs with registerJSP at the top of the inner try.
                FuzaoThread.unregisterThread();
            }

            // Check for JSP forward; if set, clear the buffer and forward.
            if (null != ctx && null != ctx.getGUIContext() && ctx.getGUIContext().isJSPForwardSet())
            {
                // A forward stored in the GUI context during this request is followed here, after
                // cleanup, instead of sending the rendered page.
                StringBuffer sb = new StringBuffer("");

                HashMap jspForwardParams = ctx.getGUIContext().getJSPForwardParams();

                // Builds a query string: the first entry is prefixed with "?" and the rest with
                // "&". For example, {a=1, b=2} gives "?a=1&b=2", in the map's iteration order.
                // Keys and values are appended without URL-encoding.
                if ((null != jspForwardParams) && (jspForwardParams.size() > 0))
                {
                    String key, Value;
                    Iterator i = jspForwardParams.entrySet().iterator();
                    int c = 0;
                    while (i.hasNext())
                    {
                        Map.Entry m = (Map.Entry) i.next();
                        key = (String) m.getKey();
                        Value = (String) m.getValue();
                        if (c == 0)
                        {
                            sb.append("?" + key + "=" + Value + "");
                        }
                        else
                        {
                            sb.append("&" + key + "=" + Value + "");
                        }
                        c++;
                    }
                }

                // Each UTF-8 byte of the query string becomes one ISO8859-1 character when
                // appended to the URL. For example, "é", two bytes in UTF-8, becomes two
                // characters.
                String finalDestination = "" + ctx.getGUIContext().getJSPForwardURL();

                // Append the parameters as UTF-8 bytes read as ISO8859-1
                finalDestination += new String(sb.toString().getBytes("UTF-8"), "ISO8859-1");

                // Clear any previous jsp forward
                ctx.getGUIContext().setJSPForwardURL(null);

                // Clearing the buffer drops the page already rendered. The forward URL was reset
                // just before this, so the forward is not repeated on a later request through the
                // same context.
                out.clear();
                pageContext.forward(finalDestination);
                return;
            }

            _writeText(response, out, "\n", _wl_block120Bytes);

            _writeText(response, out, "\n", _wl_block121Bytes);

            _writeText(response, out, "\n", _wl_block122Bytes);

        }
        catch (Throwable t)
        {
            // Unwinds any nested body writers back to the original writer before the container's
            // exception handler writes the error.
            while (out != null && out != _originalOut)
                out = pageContext.popBody();
            ((PageContextImpl) pageContext).handlePageException(t);
        }
    }

}
