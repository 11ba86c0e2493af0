/*
 * Renders the categorization map console: an HTML page that lists the current company's
 * categorization maps in a selectable table and offers new, view, edit and delete actions. It also
 * performs the delete itself when the page is posted back with the delete code and a map id.
 * _jspService drives everything, writing fixed HTML and script text through writeText and printing
 * values from the session's AustinContext between the blocks: titles, messages, URLs and timeout
 * figures. That context is stored in the HTTP session, so the validity flag, locale, look and
 * forward URL changed here carry over to later requests. A request without a valid security
 * context is forwarded to the login page before anything else runs. After rendering, a finally
 * block records performance data and releases database state, and a forward requested through the
 * GUI context then replaces the buffered output.
 */
package jsp_servlet._ccd_content;

import com.ibm.ccd.common.appsvr.current.context.FuzaoRequest;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.db.QueryExec;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenCtgCmdCategmapDetailTable;
import com.ibm.ccd.common.gendb.GenCtgCtmCategorizationMap;
import com.ibm.ccd.common.gendb.GenCtgCtmCategorizationMapTable;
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
import com.ibm.ccd.perf.common.AustinPerformance;
import com.ibm.ccd.perf.common.AustinTimer;

import java.io.CharArrayWriter;
import java.io.PrintWriter;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.StringTokenizer;

import weblogic.servlet.jsp.StaleChecker;

/**
 * Servlet page whose output is the static text blocks below with the values _jspService computes
 * printed between them. Through _isStale and _staticIsStale it also tells the container whether
 * the page or any of its included resources has changed.
 */
final public class __ctm_console    extends weblogic.servlet.jsp.JspBase
    implements weblogic.servlet.jsp.StaleIndicator {



/**
 * Page id for this console. It keys the privilege check, page URL, title, menu, breadcrumb,
 * performance log entries and user-activity record, so changing it moves every one of these to a
 * different page.
 */
static int subMenu = ResourceList.PAGE_OBJ_CTM_CONSOLE;	 			

// action details
static String                           sINSE = "inse_ctm";
/**
 * Action codes sent as the doit value. sVIEW and sEDIT are printed into the client script, which
 * posts them with the selected map id to the detail page; sINSE goes into the hidden input of the
 * new-map form.
 */
static String							sVIEW = "view_ctm";
static String							sEDIT = "edit_ctm";
/**
 * The delete code is the only action this page carries out itself. The client script posts it back
 * to this console, and _jspService deletes the map when doit equals this value and ctm_id is not
 * -1.
 */
static String                           sDELE = "dele_ctm";

/**
 * Asks the servlet context, which must implement StaleChecker, whether the page or any of its five
 * include files has changed since the recorded time. The first stale resource ends the check with
 * true; false means none of the six is stale.
 */
public boolean _isStale() {
    javax.servlet.ServletContext ctx = getServletConfig().getServletContext();
    Class  clas = null;
    long lastModified=0;
    if ( ((StaleChecker)ctx).
        isResourceStale("/ccd_content/ctm_console.jsp",1182479470000L,"8.1.2.0",
            "America/Los_Angeles"))
        return true;
    if ( ((StaleChecker)ctx).
        isResourceStale("/utils/login.jsp.include",1182479443000L,"8.1.2.0",
            "America/Los_Angeles"))
        return true;
    if ( ((StaleChecker)ctx).
        isResourceStale("/utils/header.jsp.include",1182479443000L,"8.1.2.0",
            "America/Los_Angeles"))
        return true;
    if ( ((StaleChecker)ctx).
        isResourceStale("/utils/menus.jsp.include",1182479443000L,"8.1.2.0",
            "America/Los_Angeles"))
        return true;
    if ( ((StaleChecker)ctx).
        isResourceStale("/utils/footer.jsp.include",1182479443000L,"8.1.2.0",
            "America/Los_Angeles"))
        return true;
    if ( ((StaleChecker)ctx).
        isResourceStale("/utils/login_footer.jsp.include",1182479443000L,
            "8.1.2.0","America/Los_Angeles"))
        return true;
    return false;
}    

/**
 * Runs the same six checks as _isStale, but through a checker supplied by the caller, so it works
 * without a servlet instance. Keep the two resource lists identical whenever either one changes.
 */
public static boolean _staticIsStale(StaleChecker compilationContext) {
    Class  clas = null;
    long lastModified=0;
    if ( compilationContext.
        isResourceStale("/ccd_content/ctm_console.jsp",1182479470000L,"8.1.2.0",
            "America/Los_Angeles"))
        return true;
    if ( compilationContext.
        isResourceStale("/utils/login.jsp.include",1182479443000L,"8.1.2.0",
            "America/Los_Angeles"))
        return true;
    if ( compilationContext.
        isResourceStale("/utils/header.jsp.include",1182479443000L,"8.1.2.0",
            "America/Los_Angeles"))
        return true;
    if ( compilationContext.
        isResourceStale("/utils/menus.jsp.include",1182479443000L,"8.1.2.0",
            "America/Los_Angeles"))
        return true;
    if ( compilationContext.
        isResourceStale("/utils/footer.jsp.include",1182479443000L,"8.1.2.0",
            "America/Los_Angeles"))
        return true;
    if ( compilationContext.
        isResourceStale("/utils/login_footer.jsp.include",1182479443000L,"8.1.2.0",
            "America/Los_Angeles"))
        return true;
    return false;
}    



/**
 * Writes one static block. When byte encoding succeeded at class load and the response charset is
 * one of the single-byte Latin names, it hands the writer both the prepared bytes and the text,
 * which avoids encoding the text on every request. Otherwise it prints the text and lets the
 * writer encode it. The charset is checked again on every call because _jspService sets the
 * content type only after the first blocks have been written.
 */
private static void writeText(javax.servlet.ServletResponse resp,
        final javax.servlet.jsp.JspWriter out, final String text,
        final byte[] textBytes)
    throws java.io.IOException
{
    // Both conditions are needed. When encodedBytesOk is false the byte arrays are null, and under
    // any other charset the ISO8859_1 bytes would not match what the writer expects.
    if (encodedBytesOk && !hasEncodingChanged(resp)) {
        ((weblogic.servlet.jsp.ByteWriter)out).write(textBytes,text);
    } else {
        out.print(text);
    }
}

/**
 * Returns false only for the charset names that the prepared ISO8859_1 bytes can stand in for, and
 * true for every other name. For example "UTF-8" gives true, which sends writeText down the print
 * path.
 */
private static boolean hasEncodingChanged(javax.servlet.ServletResponse resp) {

    String s = resp.getCharacterEncoding();
    if ("ISO-8859-1".equals(s) || "Cp1252".equals(s) ||
        "ISO8859_1".equals(s) || "ASCII".equals(s)) {
        return false;
    } else
     if ("ISO8859_1".equals(s)) {
        return false;
    }
    return true;
}

/**
 * Cleared by toBytes if the runtime cannot encode with ISO8859_1. It is declared before every text
 * block so that its initializer runs before the blocks' initializers call toBytes; declared after
 * them, it would reset a false back to true.
 */
private static boolean      encodedBytesOk = true;
private static final String originalEncoding = "ISO8859_1";

/**
 * Encodes a block once, at class load, with originalEncoding. On failure it marks the byte path as
 * unusable and returns null, so a Bytes field can be null only while encodedBytesOk is false.
 */
private static byte[] toBytes(String str) {

    try {
        return str.getBytes(originalEncoding);
    } catch (java.io.UnsupportedEncodingException ex) {

        encodedBytesOk= false;
    }
    return null;
}

/**
 * Static page text is kept in pairs: a String block and a Bytes array encoded from it once by
 * toBytes. _jspService writes the blocks in numeric order and prints computed values between some
 * of them. Many blocks hold only newlines and serve to keep the blank lines of the output.
 */
private final static String  textBlock0 = 
    "<!--\n"+
    "-- Acme Confidential\n"+
    "-- OCO Source Materials\n"+
    "-- 5724-I68.\n"+
    "-- (C) Copyright Acme Ltd. 2000, 2004 - All Rights Reserved.\n"+
    "-- US Government Users Restricted Rights - Use, duplication or disclosure\n"+
    "-- restricted by GSA ADP Schedule Contract with Acme Ltd.\n"+
    "-->\n"+
    "\n"; 
    
private final static byte[]  textBlock0Bytes = toBytes(
        textBlock0
    );
    
private final static String  textBlock1 = 
    "\n"; 
    
private final static byte[]  textBlock1Bytes = toBytes(
        textBlock1
    );
    
private final static String  textBlock2 = 
    "\n"; 
    
private final static byte[]  textBlock2Bytes = toBytes(
        textBlock2
    );
    
private final static String  textBlock3 = 
    "\n"; 
    
private final static byte[]  textBlock3Bytes = toBytes(
        textBlock3
    );
    
private final static String  textBlock4 = 
    "\n"; 
    
private final static byte[]  textBlock4Bytes = toBytes(
        textBlock4
    );
    
private final static String  textBlock5 = 
    "\n"; 
    
private final static byte[]  textBlock5Bytes = toBytes(
        textBlock5
    );
    
private final static String  textBlock6 = 
    "\n"; 
    
private final static byte[]  textBlock6Bytes = toBytes(
        textBlock6
    );
    
private final static String  textBlock7 = 
    "\n"; 
    
private final static byte[]  textBlock7Bytes = toBytes(
        textBlock7
    );
    
private final static String  textBlock8 = 
    "\n"; 
    
private final static byte[]  textBlock8Bytes = toBytes(
        textBlock8
    );
    
private final static String  textBlock9 = 
    "\n"; 
    
private final static byte[]  textBlock9Bytes = toBytes(
        textBlock9
    );
    
private final static String  textBlock10 = 
    "\n"; 
    
private final static byte[]  textBlock10Bytes = toBytes(
        textBlock10
    );
    
private final static String  textBlock11 = 
    "\n"+
    "\n"; 
    
private final static byte[]  textBlock11Bytes = toBytes(
        textBlock11
    );
    
private final static String  textBlock12 = 
    "\n"; 
    
private final static byte[]  textBlock12Bytes = toBytes(
        textBlock12
    );
    
private final static String  textBlock13 = 
    "\n"; 
    
private final static byte[]  textBlock13Bytes = toBytes(
        textBlock13
    );
    
private final static String  textBlock14 = 
    "\n"+
    "\n"; 
    
private final static byte[]  textBlock14Bytes = toBytes(
        textBlock14
    );
    
private final static String  textBlock15 = 
    "\n"+
    "\n"+
    "\n"; 
    
private final static byte[]  textBlock15Bytes = toBytes(
        textBlock15
    );
    
private final static String  textBlock16 = 
    "\n"+
    "\n"; 
    
private final static byte[]  textBlock16Bytes = toBytes(
        textBlock16
    );
    
private final static String  textBlock17 = 
    "\n"; 
    
private final static byte[]  textBlock17Bytes = toBytes(
        textBlock17
    );
    
private final static String  textBlock18 = 
    "\n"; 
    
private final static byte[]  textBlock18Bytes = toBytes(
        textBlock18
    );
    
private final static String  textBlock19 = 
    "\n"; 
    
private final static byte[]  textBlock19Bytes = toBytes(
        textBlock19
    );
    
private final static String  textBlock20 = 
    "\n"; 
    
private final static byte[]  textBlock20Bytes = toBytes(
        textBlock20
    );
    
private final static String  textBlock21 = 
    "\n"; 
    
private final static byte[]  textBlock21Bytes = toBytes(
        textBlock21
    );
    
private final static String  textBlock22 = 
    "\n"; 
    
private final static byte[]  textBlock22Bytes = toBytes(
        textBlock22
    );
    
private final static String  textBlock23 = 
    "\n"; 
    
private final static byte[]  textBlock23Bytes = toBytes(
        textBlock23
    );
    
private final static String  textBlock24 = 
    "\n"; 
    
private final static byte[]  textBlock24Bytes = toBytes(
        textBlock24
    );
    
private final static String  textBlock25 = 
    "\n"; 
    
private final static byte[]  textBlock25Bytes = toBytes(
        textBlock25
    );
    
private final static String  textBlock26 = 
    "\n"+
    "\n"; 
    
private final static byte[]  textBlock26Bytes = toBytes(
        textBlock26
    );
    
private final static String  textBlock27 = 
    "\n"+
    "\n"; 
    
private final static byte[]  textBlock27Bytes = toBytes(
        textBlock27
    );
    
private final static String  textBlock28 = 
    "\n"; 
    
private final static byte[]  textBlock28Bytes = toBytes(
        textBlock28
    );
    
private final static String  textBlock29 = 
    "\n"; 
    
private final static byte[]  textBlock29Bytes = toBytes(
        textBlock29
    );
    
private final static String  textBlock30 = 
    "\n"; 
    
private final static byte[]  textBlock30Bytes = toBytes(
        textBlock30
    );
    
private final static String  textBlock31 = 
    "\n"; 
    
private final static byte[]  textBlock31Bytes = toBytes(
        textBlock31
    );
    
private final static String  textBlock32 = 
    "\n"+
    "\n"; 
    
private final static byte[]  textBlock32Bytes = toBytes(
        textBlock32
    );
    
private final static String  textBlock33 = 
    "\n"; 
    
private final static byte[]  textBlock33Bytes = toBytes(
        textBlock33
    );
    
private final static String  textBlock34 = 
    "\n"; 
    
private final static byte[]  textBlock34Bytes = toBytes(
        textBlock34
    );
    
private final static String  textBlock35 = 
    "<!-- \n"+
    "-- Acme Confidential\n"+
    "-- OCO Source Materials\n"+
    "-- 5724-I68.\n"+
    "-- (C) Copyright Acme Ltd. 2000, 2004 - All Rights Reserved.\n"+
    "-- US Government Users Restricted Rights - Use, duplication or disclosure \n"+
    "-- restricted by GSA ADP Schedule Contract with Acme Ltd.\n"+
    "--> \n"; 
    
private final static byte[]  textBlock35Bytes = toBytes(
        textBlock35
    );
    
private final static String  textBlock36 = 
    "\n"; 
    
private final static byte[]  textBlock36Bytes = toBytes(
        textBlock36
    );
    
private final static String  textBlock37 = 
    "\n"; 
    
private final static byte[]  textBlock37Bytes = toBytes(
        textBlock37
    );
    
private final static String  textBlock38 = 
    "\n"; 
    
private final static byte[]  textBlock38Bytes = toBytes(
        textBlock38
    );
    
private final static String  textBlock39 = 
    "\n"; 
    
private final static byte[]  textBlock39Bytes = toBytes(
        textBlock39
    );
    
private final static String  textBlock40 = 
    "\n"; 
    
private final static byte[]  textBlock40Bytes = toBytes(
        textBlock40
    );
    
private final static String  textBlock41 = 
    "\n"; 
    
private final static byte[]  textBlock41Bytes = toBytes(
        textBlock41
    );
    
private final static String  textBlock42 = 
    "\n"; 
    
private final static byte[]  textBlock42Bytes = toBytes(
        textBlock42
    );
    
private final static String  textBlock43 = 
    "\n"; 
    
private final static byte[]  textBlock43Bytes = toBytes(
        textBlock43
    );
    
private final static String  textBlock44 = 
    "\n"; 
    
private final static byte[]  textBlock44Bytes = toBytes(
        textBlock44
    );
    
private final static String  textBlock45 = 
    "\n"; 
    
private final static byte[]  textBlock45Bytes = toBytes(
        textBlock45
    );
    
private final static String  textBlock46 = 
    "\n"; 
    
private final static byte[]  textBlock46Bytes = toBytes(
        textBlock46
    );
    
private final static String  textBlock47 = 
    "\n"; 
    
private final static byte[]  textBlock47Bytes = toBytes(
        textBlock47
    );
    
private final static String  textBlock48 = 
    "\n"; 
    
private final static byte[]  textBlock48Bytes = toBytes(
        textBlock48
    );
    
private final static String  textBlock49 = 
    "\n"; 
    
private final static byte[]  textBlock49Bytes = toBytes(
        textBlock49
    );
    
private final static String  textBlock50 = 
    "\n"+
    "\n"+
    "\n"+
    "<!-- i18n_begin by jdoe, 2004-07-19 -->\n"+
    "\n"+
    "<script src=\"/js/includefiles/js/tools_js_include.jsp\"></script>\t\n"+
    "<!-- i18n_end by jdoe, 2004-07-19 -->\n"+
    "\n"; 
    
private final static byte[]  textBlock50Bytes = toBytes(
        textBlock50
    );
    
private final static String  textBlock51 = 
    "\n"; 
    
private final static byte[]  textBlock51Bytes = toBytes(
        textBlock51
    );
    
private final static String  textBlock52 = 
    "\n"; 
    
private final static byte[]  textBlock52Bytes = toBytes(
        textBlock52
    );
    
/**
 * Ends in the middle of a td tag. _jspService prints the optional font style between this block
 * and the next, so the style lands inside the popup markup built by the client-side show function.
 */
private final static String  textBlock53 = 
    "\n"+
    "\n"+
    "<script>var initialTime = (new Date()).valueOf();</script>\n"+
    "\n"+
    "\n"+
    "<script language=\"JavaScript\">\n"+
    "    var pagectx = new Object();\n"+
    "    // i18n_begin by asmith, 2004-07-12\n"+
    "    var oPopup = window.createPopup();\n"+
    "function show(obj)\n"+
    "{   \n"+
    "    \n"+
    "    var display='<table><tr><td nowrap ";
    
private final static byte[]  textBlock53Bytes = toBytes(
        textBlock53
    );
    
/**
 * The show function measures the popup by showing it once at zero position and width, reading
 * scrollWidth and hiding it again. It then shows the popup at the event offsets with that width
 * and a fixed height of 25, with the selected option's text as its content.
 */
private final static String  textBlock54 = 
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
    
private final static byte[]  textBlock54Bytes = toBytes(
        textBlock54
    );
    
private final static String  textBlock55 = 
    "\n"+
    "\n"+
    "<html ";
    
private final static byte[]  textBlock55Bytes = toBytes(
        textBlock55
    );
    
/**
 * Printed only for locales that LocaleUtils treats as bidirectional, giving the html tag
 * right-to-left direction.
 */
private final static String  textBlock56 = 
    " dir=\"RTL\" ";
    
private final static byte[]  textBlock56Bytes = toBytes(
        textBlock56
    );
    
/**
 * The page title, the charset and the head font are printed between this block and the three that
 * follow, in that order.
 */
private final static String  textBlock57 = 
    ">\n"+
    "<head>\n"+
    "<title>";
    
private final static byte[]  textBlock57Bytes = toBytes(
        textBlock57
    );
    
private final static String  textBlock58 = 
    "</title>\n"+
    "<LINK rel=\"stylesheet\" type=\"text/css\" href=\"/help/HelpStyle.css\">\n"+
    "<meta http-equiv=\"Content-Type\" content=\"text/html; charset=";
    
private final static byte[]  textBlock58Bytes = toBytes(
        textBlock58
    );
    
private final static String  textBlock59 = 
    "\">\n"+
    "\n"; 
    
private final static byte[]  textBlock59Bytes = toBytes(
        textBlock59
    );
    
private final static String  textBlock60 = 
    "\n"+
    "<script src=\"/js/tools.js\"></script>\n"+
    "\n"; 
    
private final static byte[]  textBlock60Bytes = toBytes(
        textBlock60
    );
    
private final static String  textBlock61 = 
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
    
private final static byte[]  textBlock61Bytes = toBytes(
        textBlock61
    );
    
private final static String  textBlock62 = 
    "\n"+
    "\n"; 
    
private final static byte[]  textBlock62Bytes = toBytes(
        textBlock62
    );
    
private final static String  textBlock63 = 
    "\n"+
    "\n"; 
    
private final static byte[]  textBlock63Bytes = toBytes(
        textBlock63
    );
    
private final static String  textBlock64 = 
    "\n"+
    "\n"; 
    
private final static byte[]  textBlock64Bytes = toBytes(
        textBlock64
    );
    
/**
 * Start of the session keep-alive script. Every point where a block ends at a comparison or at a
 * setTimeout argument receives the same millisecond threshold from _jspService. The two confirm
 * texts receive the localized timeout message.
 */
private final static String  textBlock65 = 
    "\n"+
    "<script language=\"JavaScript\">\n"+
    "\n"+
    "\n"+
    "    setLastPostTime();\n"+
    "    function resetTrigoSessionIE4()\n"+
    "    {\n"+
    "        var timeSinceLastPost = new Date().valueOf() - getLastPostTime();\n"+
    "        if (timeSinceLastPost >= ";
    
private final static byte[]  textBlock65Bytes = toBytes(
        textBlock65
    );
    
private final static String  textBlock66 = 
    ")\n"+
    "        {\n"+
    "            if (window.confirm(\"";
    
private final static byte[]  textBlock66Bytes = toBytes(
        textBlock66
    );
    
private final static String  textBlock67 = 
    "\"))\n"+
    "            {\n"+
    "                var f = document.reset_session_form;\n"+
    "                f.submit();\n"+
    "                window.setTimeout(\"resetTrigoSessionIE4()\", ";
    
private final static byte[]  textBlock67Bytes = toBytes(
        textBlock67
    );
    
private final static String  textBlock68 = 
    ");\n"+
    "            }\n"+
    "        }\n"+
    "        else\n"+
    "        {\n"+
    "            window.setTimeout(\"resetTrigoSessionIE4()\", ";
    
private final static byte[]  textBlock68Bytes = toBytes(
        textBlock68
    );
    
/**
 * Begins with the subtraction that completes the reschedule delay: the threshold printed just
 * before it minus the time already passed. The check therefore runs again at the moment the
 * threshold would be reached.
 */
private final static String  textBlock69 = 
    "-timeSinceLastPost);\n"+
    "        }\n"+
    "    }\n"+
    "\n"+
    "    function resetTrigoSessionPopup(a) {\n"+
    "        var timeSinceLastPost = new Date().valueOf() - getLastPostTime();\n"+
    "        if (timeSinceLastPost >= ";
    
private final static byte[]  textBlock69Bytes = toBytes(
        textBlock69
    );
    
/**
 * The popup variant opens a small window and writes into it a form aimed at /blank.jsp together
 * with a confirm script. When the user agrees, the form is submitted and the opener's check is
 * scheduled again.
 */
private final static String  textBlock70 = 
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
    
private final static byte[]  textBlock70Bytes = toBytes(
        textBlock70
    );
    
private final static String  textBlock71 = 
    "\"))');\n"+
    "            reset_session_window.document.writeln('    {');\n"+
    "            reset_session_window.document.writeln('        document.reset_session_form.submit();');\n"+
    "            reset_session_window.document.writeln('        opener.setTimeout(\"resetTrigoSessionPopup()\", ";
    
private final static byte[]  textBlock71Bytes = toBytes(
        textBlock71
    );
    
private final static String  textBlock72 = 
    ");');\n"+
    "            reset_session_window.document.writeln('    }');\n"+
    "            reset_session_window.document.writeln('<\\/script>');\n"+
    "            reset_session_window.document.writeln('</body></html>');\n"+
    "            reset_session_window.close();\n"+
    "        }\n"+
    "        else\n"+
    "        {\n"+
    "            window.setTimeout(\"resetTrigoSessionPopup()\", ";
    
private final static byte[]  textBlock72Bytes = toBytes(
        textBlock72
    );
    
/**
 * Chooses between the two keep-alive variants. IE4 gets a hidden iframe and a get form that
 * targets it; other browsers use the popup function. Both variants first run after the threshold.
 */
private final static String  textBlock73 = 
    "-timeSinceLastPost);\n"+
    "        }\n"+
    "    }\n"+
    "\n"+
    "    if (IE4)\n"+
    "    {\n"+
    "        document.writeln(\"<iframe src='/blank.html' application=yes height=0 width=0 name=hidden_frame_for_reset_session_form></iframe>\");\n"+
    "        document.writeln(\"<form name=reset_session_form method=get target=hidden_frame_for_reset_session_form \");\n"+
    "        document.writeln(\" action='/blank.jsp'></form>\");\n"+
    "        window.setTimeout(\"resetTrigoSessionIE4()\", ";
    
private final static byte[]  textBlock73Bytes = toBytes(
        textBlock73
    );
    
private final static String  textBlock74 = 
    ");\n"+
    "    }\n"+
    "    else\n"+
    "    {\n"+
    "        window.setTimeout(\"resetTrigoSessionPopup()\", ";
    
private final static byte[]  textBlock74Bytes = toBytes(
        textBlock74
    );
    
private final static String  textBlock75 = 
    ");\n"+
    "    }\n"+
    "</script>\n"+
    "\n"+
    "<script type=\"text/javascript\" src=\"/js/coolbuttons.js\"></script>\n"+
    "\n"; 
    
private final static byte[]  textBlock75Bytes = toBytes(
        textBlock75
    );
    
private final static String  textBlock76 = 
    "\n"+
    "<script type=\"text/javascript\" src=\"/js/dockbar.js\"></script>\n"+
    "\n"+
    "<style type=\"text/css\">\n"+
    ".coolButton\t{width: 20; height: 20; margin: 1px;}\n"+
    "</style>\n"+
    "\n"+
    "</head>\n"+
    "\n"+
    "<body bgcolor=\"#ffffff\" TOPMARGIN=\"0\" LEFTMARGIN=\"0\" RIGHTMARGIN=\"0\" MARGINWIDTH=\"0\" MARGINHEIGHT=\"0\" scroll=\"no\" onload='doInitialStuff();'>\n"; 
    
private final static byte[]  textBlock76Bytes = toBytes(
        textBlock76
    );
    
/**
 * Declares the bookmark variables with empty values. The blocks that follow fill in the submenu id
 * and register the link, and they are written only when the page allows bookmarking.
 */
private final static String  textBlock77 = 
    "\n"+
    "\n"+
    "<div id='contentDiv' style='width:expression(document.body.clientWidth); height:100%; top:0; left:0; padding-left:5; padding-top:5;'>\n"+
    "\n"+
    "<script language='JavaScript'>\n"+
    "\n"+
    "var page_bookmark_mylinks_extra = '';\n"+
    "var page_bookmark_mylinks_title = '';\n"+
    "var page_bookmark_mylinks_submenu_id = '';\n"; 
    
private final static byte[]  textBlock77Bytes = toBytes(
        textBlock77
    );
    
private final static String  textBlock78 = 
    "\n"+
    "   page_bookmark_mylinks_submenu_id = '";
    
private final static byte[]  textBlock78Bytes = toBytes(
        textBlock78
    );
    
/**
 * The link is added to the left frame's LastVisitedModule only when each nested frame and that
 * object exist, so the page still loads when it is shown outside the frame set.
 */
private final static String  textBlock79 = 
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
    "               leftfrm.LastVisitedModule.instance.addLink('";
    
private final static byte[]  textBlock79Bytes = toBytes(
        textBlock79
    );
    
private final static String  textBlock80 = 
    "', '";
    
private final static byte[]  textBlock80Bytes = toBytes(
        textBlock80
    );
    
private final static String  textBlock81 = 
    "');\n"+
    "           }\n"+
    "        }\n"+
    "    }\n"; 
    
private final static byte[]  textBlock81Bytes = toBytes(
        textBlock81
    );
    
/**
 * Puts the breadcrumb HTML into the parent window's path_of_active_page element when the parent
 * has one. The markup is printed inside a double-quoted script string, and the breadcrumb uses
 * only single quotes in its attributes, which keeps it from ending that string.
 */
private final static String  textBlock82 = 
    "\n"+
    "\n"+
    "if (window.parent)\n"+
    "{\n"+
    "    if (window.parent.document.getElementById(\"path_of_active_page\"))\n"+
    "    {\n"+
    "        window.parent.document.getElementById(\"path_of_active_page\").innerHTML = \"";
    
private final static byte[]  textBlock82Bytes = toBytes(
        textBlock82
    );
    
private final static String  textBlock83 = 
    "\";\n"+
    "    }\n"+
    "}\n"+
    "\n"+
    "</script>\n"+
    "\n"; 
    
private final static byte[]  textBlock83Bytes = toBytes(
        textBlock83
    );
    
/**
 * Builds the SMARTRENDERER object, which holds two localized messages that _jspService escapes for
 * JavaScript before printing them.
 */
private final static String  textBlock84 = 
    "\n"+
    "\n"+
    "<script>\n"+
    "function smartrenderer()\n"+
    "{\n"+
    "  this.SYNC_FAIL_JS = \"";
    
private final static byte[]  textBlock84Bytes = toBytes(
        textBlock84
    );
    
private final static String  textBlock85 = 
    "\";\n"+
    "  this.ITEM_MODIFIED_JS = \"";
    
private final static byte[]  textBlock85Bytes = toBytes(
        textBlock85
    );
    
private final static String  textBlock86 = 
    "\";\n"+
    "  return this;\n"+
    "}\n"+
    "\n"+
    "var  SMARTRENDERER = smartrenderer();\n"+
    "</script>\n"; 
    
private final static byte[]  textBlock86Bytes = toBytes(
        textBlock86
    );
    
/**
 * Helpers for the table's links. specViewForm posts a spec id through view_spec_form, and
 * submit_category_tree_edit_form posts a tree id through edit_category_tree_form; both forms are
 * written later in the page.
 */
private final static String  textBlock87 = 
    "\n"+
    "\n"+
    "<script language=\"JavaScript\">\n"+
    "function specViewForm(sel)\n"+
    "{\n"+
    "    var f = document.view_spec_form;\n"+
    "    f.specid.value = sel;\n"+
    "    f.submit();\n"+
    "    return true;\n"+
    "}\n"+
    "\n"+
    "function submit_category_tree_edit_form(id)\n"+
    "{\n"+
    "    var f = document.edit_category_tree_form;\n"+
    "    f.ctr_id.value = id;\n"+
    "    f.submit();\n"+
    "}\n"+
    "\n"+
    "</script>\n"+
    "\n"; 
    
private final static byte[]  textBlock87Bytes = toBytes(
        textBlock87
    );
    
private final static String  textBlock88 = 
    "\n"; 
    
private final static byte[]  textBlock88Bytes = toBytes(
        textBlock88
    );
    
/**
 * Supplies the doit and ctm_id inputs that the client script fills in before posting ctm_sel_form,
 * then closes that form.
 */
private final static String  textBlock89 = 
    "\n"+
    "<input type=hidden name=doit>\n"+
    "<input type=hidden name=ctm_id>\n"+
    "</form>\n"+
    "\n"+
    "<p>\n"+
    "\n"; 
    
private final static byte[]  textBlock89Bytes = toBytes(
        textBlock89
    );
    
/**
 * Form behind the new-map button. It posts doit set to the insert code to the categorization map
 * detail page.
 */
private final static String  textBlock90 = 
    "\n"+
    "\n"+
    "<form method=\"post\" name=add_categorization_map_form action=\"";
    
private final static byte[]  textBlock90Bytes = toBytes(
        textBlock90
    );
    
private final static String  textBlock91 = 
    "\" onsubmit='return true'>\n"; 
    
private final static byte[]  textBlock91Bytes = toBytes(
        textBlock91
    );
    
private final static String  textBlock92 = 
    "\n"+
    "<input type=hidden name=doit value='";
    
private final static byte[]  textBlock92Bytes = toBytes(
        textBlock92
    );
    
private final static String  textBlock93 = 
    "'>\n"+
    "</form>\n"+
    "\n"+
    "<form method=\"post\" name=view_categorization_map_form action='";
    
private final static byte[]  textBlock93Bytes = toBytes(
        textBlock93
    );
    
private final static String  textBlock94 = 
    "'>\n"+
    "  <input type=hidden name=doit value='view'>\n"+
    "  <input type=hidden name=specid value=\"\">\n"+
    "  <input type=hidden name=def_attrs value=\"\">\n"+
    "  ";
    
private final static byte[]  textBlock94Bytes = toBytes(
        textBlock94
    );
    
private final static String  textBlock95 = 
    "\n"+
    "</form>\n"+
    "\n"+
    "<form method=\"post\" name=view_spec_form action='";
    
private final static byte[]  textBlock95Bytes = toBytes(
        textBlock95
    );
    
private final static String  textBlock96 = 
    "'>\n"+
    "  <input type=hidden name=doit value='view'>\n"+
    "  <input type=hidden name=specid value=\"\">\n"+
    "  ";
    
private final static byte[]  textBlock96Bytes = toBytes(
        textBlock96
    );
    
private final static String  textBlock97 = 
    "\n"+
    "</form>\n"+
    "\n"+
    "<form method=\"post\" name=edit_category_tree_form action=\"";
    
private final static byte[]  textBlock97Bytes = toBytes(
        textBlock97
    );
    
/**
 * The category tree form carries a fixed version value printed by _jspService and a tree id that
 * the client script sets just before submitting.
 */
private final static String  textBlock98 = 
    "\" onsubmit='return true;'>\n"+
    "<input type=hidden name=doit value=\"edit\">\n"+
    "<input type=hidden name=ctr_id value=\"\">\n"+
    "<input type=hidden name=ctr_version value=\"";
    
private final static byte[]  textBlock98Bytes = toBytes(
        textBlock98
    );
    
private final static String  textBlock99 = 
    "\">\n"; 
    
private final static byte[]  textBlock99Bytes = toBytes(
        textBlock99
    );
    
/**
 * submit_lookup refuses to continue without a selected radio. Type 0 sends buil_lkp and any other
 * type sends load_lkp, both posted to the lookup table page.
 */
private final static String  textBlock100 = 
    "\n"+
    "</form>\n"+
    "\n"+
    "<script language=\"JavaScript\">\n"+
    "\n"+
    "function submit_lookup (type)\n"+
    "{\n"+
    "\n"+
    "    var f = document.ctm_sel_form;\n"+
    "    var sel_radio = get_selected_radio(f.radio_ctm_id);\n"+
    "\n"+
    "    if (sel_radio == null)\n"+
    "    {\n"+
    "        showError('You must select a categorization map.');\n"+
    "        return;\n"+
    "    }\n"+
    "    if (type == 0)\n"+
    "    {\n"+
    "        f.doit.value = \"buil_lkp\";\n"+
    "    }\n"+
    "    else\n"+
    "    {\n"+
    "        f.doit.value = \"load_lkp\";\n"+
    "    }\n"+
    "\n"+
    "    f.ctm_id.value = sel_radio.value;\n"+
    "    f.action='";
    
private final static byte[]  textBlock100Bytes = toBytes(
        textBlock100
    );
    
/**
 * do_submit compares type against the three action codes printed into it. View and edit post to
 * the detail page; delete asks for confirmation and posts back to this console along with the
 * current back link; any other type is rejected with an alert.
 */
private final static String  textBlock101 = 
    "';\n"+
    "\n"+
    "    f.submit();\n"+
    "\n"+
    "}\n"+
    "\n"+
    "function do_submit(type, ctm_id)\n"+
    "{\n"+
    "    var f = document.ctm_sel_form;\n"+
    "    f.doit.value = '';\n"+
    "    f.ctm_id.value = ctm_id;\n"+
    "\n"+
    "    if (type == '";
    
private final static byte[]  textBlock101Bytes = toBytes(
        textBlock101
    );
    
private final static String  textBlock102 = 
    "')\n"+
    "    {\n"+
    "        f.doit.value = '";
    
private final static byte[]  textBlock102Bytes = toBytes(
        textBlock102
    );
    
private final static String  textBlock103 = 
    "';\n"+
    "        f.action = '";
    
private final static byte[]  textBlock103Bytes = toBytes(
        textBlock103
    );
    
private final static String  textBlock104 = 
    "';\n"+
    "    }\n"+
    "    else if (type == '";
    
private final static byte[]  textBlock104Bytes = toBytes(
        textBlock104
    );
    
private final static String  textBlock105 = 
    "')\n"+
    "    {\n"+
    "        f.doit.value = '";
    
private final static byte[]  textBlock105Bytes = toBytes(
        textBlock105
    );
    
private final static String  textBlock106 = 
    "';\n"+
    "        f.action = '";
    
private final static byte[]  textBlock106Bytes = toBytes(
        textBlock106
    );
    
private final static String  textBlock107 = 
    "';\n"+
    "    }\n"+
    "    else if (type == '";
    
private final static byte[]  textBlock107Bytes = toBytes(
        textBlock107
    );
    
private final static String  textBlock108 = 
    "')\n"+
    "    {\n"+
    "        f.doit.value = '";
    
private final static byte[]  textBlock108Bytes = toBytes(
        textBlock108
    );
    
private final static String  textBlock109 = 
    "'\n"+
    "        f.sBackLink.value = '";
    
private final static byte[]  textBlock109Bytes = toBytes(
        textBlock109
    );
    
private final static String  textBlock110 = 
    "';\n"+
    "        f.action = '";
    
private final static byte[]  textBlock110Bytes = toBytes(
        textBlock110
    );
    
/**
 * submit_action_form is what the view, edit and delete buttons call. It shows an error when no
 * radio is selected and otherwise passes the selected map id to do_submit. The getCtgPrivs switch
 * opened at the end receives its case lines from _jspService.
 */
private final static String  textBlock111 = 
    "';\n"+
    "        if (!confirm(\"Are you sure you want to delete the selected categorization map ?\"))\n"+
    "            return;\n"+
    "    }\n"+
    "    else\n"+
    "    {\n"+
    "        alert (\"invalid type: \" + type);\n"+
    "        return;\n"+
    "    }\n"+
    "\n"+
    "    f.submit();\n"+
    "}\n"+
    "\n"+
    "// checkbox related stuff\n"+
    "function submit_action_form(type)\n"+
    "{\n"+
    "    var f = document.ctm_sel_form;\n"+
    "    var sel_radio = get_selected_radio(f.radio_ctm_id);\n"+
    "\n"+
    "    if (sel_radio == null)\n"+
    "    {\n"+
    "        showError(\"<=%ctx.getMessage(ResourceList.CATALOG_ERROR_SELECT_CATEGORIZATION_MAP).toString()%>\");\n"+
    "        return;\n"+
    "    }\n"+
    "\n"+
    "    do_submit(type, sel_radio.value);\n"+
    "}\n"+
    "\n"+
    "function getCtgPrivs(ctg_id)\n"+
    "{\n"+
    "    switch (ctg_id)\n"+
    "    {\n"; 
    
private final static byte[]  textBlock111Bytes = toBytes(
        textBlock111
    );
    
/**
 * Closes getCtgPrivs with a default case, which returns an empty string for any id that has no
 * case.
 */
private final static String  textBlock112 = 
    "\n"+
    "        default:\n"+
    "            return \"\";\n"+
    "    }\n"+
    "}\n"+
    "\n"+
    "</script>\n"+
    "\n"; 
    
private final static byte[]  textBlock112Bytes = toBytes(
        textBlock112
    );
    
private final static String  textBlock113 = 
    "\n"+
    "\n"; 
    
private final static byte[]  textBlock113Bytes = toBytes(
        textBlock113
    );
    
private final static String  textBlock114 = 
    "\n"; 
    
private final static byte[]  textBlock114Bytes = toBytes(
        textBlock114
    );
    
private final static String  textBlock115 = 
    "\n"; 
    
private final static byte[]  textBlock115Bytes = toBytes(
        textBlock115
    );
    
private final static String  textBlock116 = 
    "\n"; 
    
private final static byte[]  textBlock116Bytes = toBytes(
        textBlock116
    );
    
private final static String  textBlock117 = 
    "\n"+
    "\n"+
    "\n"+
    "<!-- start footer -->\n"+
    "\n"; 
    
private final static byte[]  textBlock117Bytes = toBytes(
        textBlock117
    );
    
/**
 * Client timing is the time elapsed since initialTime was set near the top of the page.
 * _jspService then appends the server time to the same sPerformance string.
 */
private final static String  textBlock118 = 
    "\n"+
    "\n"+
    "<script>\n"+
    "if (null != initialTime)\n"+
    "{\n"+
    "  sPerformance = \"[Client (ms): \" + ((new Date()).valueOf() - initialTime) + \"]\\n\";\n"+
    "}\n"; 
    
private final static byte[]  textBlock118Bytes = toBytes(
        textBlock118
    );
    
private final static String  textBlock119 = 
    "\n"+
    "// alert(sPerformance);\n"+
    "</script>\n"+
    "\n"; 
    
private final static byte[]  textBlock119Bytes = toBytes(
        textBlock119
    );
    
private final static String  textBlock120 = 
    "       \n"+
    "\n"+
    "</body>\n"+
    "</html>\n"; 
    
private final static byte[]  textBlock120Bytes = toBytes(
        textBlock120
    );
    
private final static String  textBlock121 = 
    "\n"; 
    
private final static byte[]  textBlock121Bytes = toBytes(
        textBlock121
    );
    
private final static String  textBlock122 = 
    "\n"; 
    
private final static byte[]  textBlock122Bytes = toBytes(
        textBlock122
    );
    
private final static String  textBlock123 = 
    "\n"; 
    
private final static byte[]  textBlock123Bytes = toBytes(
        textBlock123
    );
    
private final static String  textBlock124 = 
    "\n"; 
    
private final static byte[]  textBlock124Bytes = toBytes(
        textBlock124
    );
    
private final static String  textBlock125 = 
    "\n"; 
    
private final static byte[]  textBlock125Bytes = toBytes(
        textBlock125
    );
    
private final static String  textBlock126 = 
    "\n"; 
    
private final static byte[]  textBlock126Bytes = toBytes(
        textBlock126
    );
    
private final static String  textBlock127 = 
    "\n"; 
    
private final static byte[]  textBlock127Bytes = toBytes(
        textBlock127
    );
    
private final static String  textBlock128 = 
    "\n"; 
    
private final static byte[]  textBlock128Bytes = toBytes(
        textBlock128
    );
    
private final static String  textBlock129 = 
    "\n"; 
    
private final static byte[]  textBlock129Bytes = toBytes(
        textBlock129
    );
    
private final static String  textBlock130 = 
    "\n"+
    "\n"; 
    
private final static byte[]  textBlock130Bytes = toBytes(
        textBlock130
    );
    
private final static String  textBlock131 = 
    "\n"; 
    
private final static byte[]  textBlock131Bytes = toBytes(
        textBlock131
    );
    
private final static String  textBlock132 = 
    "\n"; 
    
private final static byte[]  textBlock132Bytes = toBytes(
        textBlock132
    );
    
private final static String  textBlock133 = 
    "\n"; 
    
private final static byte[]  textBlock133Bytes = toBytes(
        textBlock133
    );
    
private final static String  textBlock134 = 
    "\n"; 
    
private final static byte[]  textBlock134Bytes = toBytes(
        textBlock134
    );
    

/**
 * Handles every request for the console. It prepares the session context, sends users without a
 * valid security context to login and checks page privileges. It then writes the header (locale,
 * look, keep-alive script and breadcrumb), followed by either a no-privilege warning or the
 * console body, and then the footer. A rendering error becomes a redirect script or a stack trace.
 * The finally block logs performance and cleans up database state, and afterwards a forward
 * requested in the GUI context replaces the page output.
 */
public void _jspService(javax.servlet.http.HttpServletRequest request, javax.servlet.http.HttpServletResponse response)
throws java.io.IOException, javax.servlet.ServletException
{
    javax.servlet.ServletConfig config = getServletConfig();
    javax.servlet.ServletContext application = config.getServletContext();
    Object page = this;
    // Page context with a session and an 8192-character buffer that flushes automatically. The
    // later out.clear calls before forwarding work only while nothing has been flushed.
    javax.servlet.jsp.PageContext pageContext =
        javax.servlet.jsp.JspFactory.getDefaultFactory().getPageContext(
            this, request, response, null, true, 8192, true);

    javax.servlet.http.HttpSession session = request.getSession(true);
    javax.servlet.jsp.JspWriter out = pageContext.getOut();
    // Kept so the outer catch can pop any nested body writers back to this one before handing the
    // exception to the page context.
    javax.servlet.jsp.JspWriter _originalOut = out;
    try {
        // Header
        writeText(response, out,textBlock0,textBlock0Bytes); 
        
writeText(response, out,textBlock1,textBlock1Bytes); 
        
writeText(response, out,textBlock2,textBlock2Bytes); 
        
writeText(response, out,textBlock3,textBlock3Bytes); 
        
writeText(response, out,textBlock4,textBlock4Bytes); 
        
writeText(response, out,textBlock5,textBlock5Bytes); 
        
writeText(response, out,textBlock6,textBlock6Bytes); 
        
writeText(response, out,textBlock7,textBlock7Bytes); 
        
writeText(response, out,textBlock8,textBlock8Bytes); 
        
writeText(response, out,textBlock9,textBlock9Bytes); 
        
writeText(response, out,textBlock10,textBlock10Bytes); 
        
writeText(response, out,textBlock11,textBlock11Bytes); 
        
writeText(response, out,textBlock12,textBlock12Bytes); 
        
writeText(response, out,textBlock13,textBlock13Bytes); 
        
writeText(response, out,textBlock14,textBlock14Bytes); 
        
writeText(response, out,textBlock15,textBlock15Bytes); 
        
writeText(response, out,textBlock16,textBlock16Bytes); 
        
writeText(response, out,textBlock17,textBlock17Bytes); 
        
writeText(response, out,textBlock18,textBlock18Bytes); 
        
writeText(response, out,textBlock19,textBlock19Bytes); 
        
writeText(response, out,textBlock20,textBlock20Bytes); 
        
writeText(response, out,textBlock21,textBlock21Bytes); 
        
writeText(response, out,textBlock22,textBlock22Bytes); 
        
writeText(response, out,textBlock23,textBlock23Bytes); 
        
writeText(response, out,textBlock24,textBlock24Bytes); 
        
writeText(response, out,textBlock25,textBlock25Bytes); 
          
    
    //
    // No caching
    //
    response.setHeader("Pragma", "no-cache"); 
    // Together the three headers tell browsers and proxies not to cache the console, so a reload
    // fetches the current list, including the effect of a delete.
    response.setHeader("Expires", "-1"); 
    response.setHeader("Cache-Control", "no-cache"); 
    
writeText(response, out,textBlock26,textBlock26Bytes); 
          

writeText(response, out,textBlock27,textBlock27Bytes); 
          
 // Declares HTML in the configured charset, which is also printed into the meta tag in the head.
 // writeText reads the response charset on every call rather than once, so its choice between the
 // byte path and the print path follows this setting.
 response.setContentType("text/html; charset=" + Const.CHARSET_VALUE);
writeText(response, out,textBlock28,textBlock28Bytes); 
        // ENTER_pre gears up the austin context.
    Boolean entered = null;
    // The context is stored in the session under "ctx". The first read takes no lock; on a miss
    // the session is locked and read again, so two concurrent first requests from one session end
    // up sharing a single new context rather than each storing its own.
    AustinContext ctx = (AustinContext) session.getAttribute("ctx");
    if ( null == ctx ) {
        synchronized(session) {
            ctx = (AustinContext) session.getAttribute("ctx");

            if(null == ctx) {
                // Initialization of AustinContext object
                ctx = new AustinContext();
                session.setAttribute("ctx", ctx);
            }
        }
    }
    
writeText(response, out,textBlock29,textBlock29Bytes); 
        
    // Initialize AustinContext here
    FuzaoRequest fRequest = new FuzaoRequest(request);
    // A non-null trigo_login value makes the context initialize itself from the request. It also
    // decides below whether the login page is given a URL to return to.
    String sTrigoLogin = StringUtils.checkString(fRequest.getParameter("trigo_login"), null);
    if (null != sTrigoLogin)
    {
        ctx.initializeContextFromRequest(fRequest);
    }
    
    // If Austin context error, reconstruct the bookmark and log back in
    if (!ctx.getSecurityContext().isValid())
    {
        String sForwardURL=null;
        // The request URI and query string are kept as the forward URL only for the secure-invoker
        // page or a login post. Otherwise null is stored, which replaces any earlier forward URL.
        if (subMenu==ResourceList.PAGE_OBJ_SECURE_INVOKER || null!=sTrigoLogin)
        {
            // Reconstruct the bookmark
            sForwardURL= fRequest.getRequestURI() + "?" + fRequest.getQueryString();
        }
        ctx.getGUIContext().setJSPForwardURL(sForwardURL);
        
writeText(response, out,textBlock30,textBlock30Bytes); 
        
        // Discards the buffered header blocks so the login page is the only output. The return
        // skips the rest of the page, including the try whose finally would run the cleanup, since
        // that try has not been entered yet.
        out.clear();
        pageContext.forward(weblogic.utils.StringUtils.valueOf(Tools.getURL(ctx,ResourceList.PAGE_OBJ_ENTER_LOGIN)));
if(true) return;
    }
    // End ENTER_pre

    try {
        // Registers the thread under this page's URL and opens the page-wide performance entry.
        // The finally block below closes the entry, dumps the log and unregisters the thread.
        FuzaoThread.registerJSP(ctx.getPageURL(subMenu));
        ctx.getPerfLog().reset();
        ctx.getPerfLog().begin("Page::" +  ctx.getPageURL(subMenu));

            // Set when the user lacks the view action named by the page id plus "__view" and the
            // page is not one of the exempt pages. For example, a page id X requires X__view.
            boolean fNoPrivs = false;
        //-------------------------------------------------------------------------------------
        // Check Security.  If ctx.isValid() returns something besides TRUE then there is a
        // the current user doesn't have permissions to access this resource. Also, we make sure
        // we can access the ObjectActionInfo instance for the current submenu we're working with.
        //-------------------------------------------------------------------------------------
        if (subMenu != ResourceList.PAGE_OBJ_NO_PRIVILEGE
         && subMenu != ResourceList.PAGE_OBJ_SIGN_OUT
         && (!ctx.getSecurityContext().hasAccess(ObjectActionInfo.getObjectActionId(ctx.getPageId(subMenu) + "__view"))
            && subMenu!=ResourceList.PAGE_OBJ_ADM_EFF_COMPANY
            && subMenu!=ResourceList.PAGE_OBJ_RENDERER
            && subMenu!=ResourceList.PAGE_OBJ_ITEM_WORKFLOW_STEP
            && subMenu!=ResourceList.PAGE_OBJ_SIGN_OUT)
            ) {
            fNoPrivs = true;
        }
        // Missing privileges, or an Austin-only page opened from a non-Austin context, mark the
        // context invalid unless the page id starts with HELP_; an id such as HELP_INDEX stays
        // valid because indexOf returns 0. The flag is read after the header is written, to show
        // the warning in place of the body.
        if  (fNoPrivs || ((ctx.getPageAustinOnlyFlag(subMenu) && !ctx.isAustin())) )
        {
            if (ctx.getPageId(subMenu).indexOf("HELP_")!=0)
                ctx.setValid(false);
        }
        // Stored in the session context so menus and later pages know which submenu is active.
        ctx.getGUIContext().setCurrentSubMenu(subMenu);
        
        // Company id of the current context.
        int iCompanyId = ctx.getCompanyId();
        
        // Display the top frame.

writeText(response, out,textBlock32,textBlock32Bytes); 
        
writeText(response, out,textBlock33,textBlock33Bytes); 
        
writeText(response, out,textBlock34,textBlock34Bytes); 
        
        writeText(response, out,textBlock35,textBlock35Bytes); 
        
writeText(response, out,textBlock36,textBlock36Bytes); 
        
writeText(response, out,textBlock37,textBlock37Bytes); 
          
writeText(response, out,textBlock38,textBlock38Bytes); 
        
writeText(response, out,textBlock39,textBlock39Bytes); 
        
writeText(response, out,textBlock40,textBlock40Bytes); 
          

writeText(response, out,textBlock41,textBlock41Bytes); 
        
writeText(response, out,textBlock42,textBlock42Bytes); 
        
writeText(response, out,textBlock43,textBlock43Bytes); 
        
writeText(response, out,textBlock44,textBlock44Bytes); 
        
writeText(response, out,textBlock45,textBlock45Bytes); 
        
writeText(response, out,textBlock46,textBlock46Bytes); 
          

writeText(response, out,textBlock47,textBlock47Bytes); 
        
writeText(response, out,textBlock48,textBlock48Bytes); 
        
writeText(response, out,textBlock49,textBlock49Bytes); 
        
writeText(response, out,textBlock50,textBlock50Bytes); 
    

writeText(response, out,textBlock51,textBlock51Bytes); 

writeText(response, out,textBlock52,textBlock52Bytes); 
          
    String sFontChoice ="";
    // use GB18030Font, if GB18030_enabled  equals "on".
    if (Configuration.getValue("GB18030_enabled","off").equals("on")){
        // When GB18030_enabled is "on", a font-family style for the GB18030 font is printed into
        // the popup cell. With the default "off", the string stays empty and nothing is added.
        sFontChoice="style=\"font-family:宋体-18030\"";
    }
    
writeText(response, out,textBlock53,textBlock53Bytes); 
        out.print(String.valueOf(sFontChoice));
writeText(response, out,textBlock54,textBlock54Bytes); 
          
// Remember the current system time to determine how long it takes to serve the page.
    AustinTimer jspTimeWatcher = new AustinTimer();
    
    // apply the locale parameter, if any
    if ( null != fRequest.getParameter("locale")) {
    
        // The value is split on underscores into up to three parts. For example "fr_CA" gives
        // language fr, country CA and an empty variant, and "en" gives only a language.
        // StringTokenizer skips empty tokens, so "_US" yields language US, and an empty value
        // yields a locale with all three parts empty. The new locale is stored in the session's
        // context.
        String ls = fRequest.getParameter("locale");

        // expect a string of the form locale = xx_XX_XX
        // where xx is the language, XX is the country, and
        // XX is the variant.
        String language = "";
        String country = "";
        String variant = "";

        StringTokenizer str = new StringTokenizer(ls, "_");

        if ( str.hasMoreTokens() ) {
            language = str.nextToken();
            if ( str.hasMoreTokens() ) {
                country = str.nextToken();
                if ( str.hasMoreTokens() ) 
                    variant = str.nextToken();
            }
        }
        ctx.getLocaleContext().setLocale(new Locale(language,country,variant));
           
    }

            // if user access log is set to 1, then write this page access entry to the
        // access log.
        if ( (1&ctx.getSecurityContext().getLogFlag()) == 1) {
            // Runs only when bit 0 of the log flag is set, for example with flag 1 or 3 but not 2.
            // The record uses the context's company for an Austin context and the user's own
            // security company otherwise, along with this page id and the current time.
            int iUserId = ctx.getSecurityContext().getUserId();
            int iDestCompanyId = ctx.isAustin()? iCompanyId:ctx.getSecurityContext().getCompanyId();
            GenSecLogUseractivityTable.insert(ctx, new GenSecLogUseractivity(iUserId, iDestCompanyId, subMenu, new java.util.Date()));
        }
        
        // Records this page as the current one in the local context.
        ctx.getLocalContext().setPage(subMenu);

        // Header timing runs until the hidden page inputs have been printed; body timing starts
        // right after that.
        ctx.getPerfLog().begin("Page::Header::" +  ctx.getPageURL(subMenu));
        
        // Display the theme.
        // allow to override display themes
        if (null != fRequest.getParameter("display_look"))
        {
            // A display_look parameter rebuilds the look held in the GUI context before its style
            // sheet is printed below. Because that context lives in the session, the override
            // persists for later pages.
            ctx.getGUIContext().buildLook(fRequest.getParameter("display_look"));
        }
        
// Opens the html tag. The bidi check that follows decides whether right-to-left direction is added
// before the tag is closed.
writeText(response, out,textBlock55,textBlock55Bytes); 
        // Put all the header stuff into JSP
if (LocaleUtils.isBidiRegion(ctx.getLocaleContext().getLocale())) {
    
writeText(response, out,textBlock56,textBlock56Bytes); 
}
writeText(response, out,textBlock57,textBlock57Bytes); 
        out.print(String.valueOf(Tools.displayTitle(ctx, subMenu)));
writeText(response, out,textBlock58,textBlock58Bytes); 
        out.print(String.valueOf(Const.CHARSET_VALUE));
writeText(response, out,textBlock59,textBlock59Bytes); 
        out.print(String.valueOf(UtilBean.getHeadFont()));
writeText(response, out,textBlock60,textBlock60Bytes); 
        
writeText(response, out,textBlock61,textBlock61Bytes); 
        
writeText(response, out,textBlock62,textBlock62Bytes); 
        // Style sheet of the current look, which may have just been rebuilt from display_look.
        out.print(String.valueOf(ctx.getGUIContext().getLook().getStyleSheet()));
writeText(response, out,textBlock63,textBlock63Bytes); 
        out.print(String.valueOf(UtilBean.getAppFont(ctx)));
writeText(response, out,textBlock64,textBlock64Bytes); 
        //
        // Get the output for the client time out functionality
        //
        int iMaxInactiveInterval = StringUtils.checkInt(Configuration.getValue("max_inactive_interval"), 30*60);
        int iRefreshInterval = iMaxInactiveInterval/6;
        
writeText(response, out,textBlock65,textBlock65Bytes); 
        out.print(String.valueOf((iMaxInactiveInterval-iRefreshInterval)*1000));
writeText(response, out,textBlock66,textBlock66Bytes); 
        // The confirm text receives the refresh interval in whole minutes.
        out.print(String.valueOf(ctx.getMessage(ResourceList.GENERAL_INFO_SESSION_TIME_OUT,new Object[] {""+iRefreshInterval/60})));
writeText(response, out,textBlock67,textBlock67Bytes); 
        out.print(String.valueOf((iMaxInactiveInterval-iRefreshInterval)*1000));
writeText(response, out,textBlock68,textBlock68Bytes); 
        out.print(String.valueOf((iMaxInactiveInterval-iRefreshInterval)*1000));
writeText(response, out,textBlock69,textBlock69Bytes); 
        out.print(String.valueOf((iMaxInactiveInterval-iRefreshInterval)*1000));
writeText(response, out,textBlock70,textBlock70Bytes); 
        out.print(String.valueOf(ctx.getMessage(ResourceList.GENERAL_INFO_SESSION_TIME_OUT,new Object[] {""+iRefreshInterval/60})));
writeText(response, out,textBlock71,textBlock71Bytes); 
        out.print(String.valueOf((iMaxInactiveInterval-iRefreshInterval)*1000));
writeText(response, out,textBlock72,textBlock72Bytes); 
        out.print(String.valueOf((iMaxInactiveInterval-iRefreshInterval)*1000));
writeText(response, out,textBlock73,textBlock73Bytes); 
        out.print(String.valueOf((iMaxInactiveInterval-iRefreshInterval)*1000));
writeText(response, out,textBlock74,textBlock74Bytes); 
        out.print(String.valueOf((iMaxInactiveInterval-iRefreshInterval)*1000));
writeText(response, out,textBlock75,textBlock75Bytes); 
        out.print(String.valueOf(UtilBean.getToolbarPos(ctx)));
writeText(response, out,textBlock76,textBlock76Bytes); 
        //
        // Construct the Page Path
        //
        StringBuffer sbPagePath = new StringBuffer(), sbPagePathInner = new StringBuffer();
        // Breadcrumb. The current menu's main page name is the rightmost cell and has no link.
        // Each step up the parent chain puts a linked cell and a separator image in front of what
        // was built so far, and the topmost menu shows its own name instead of a main page name.
        // For a page C under B under A, the result is A, separator, B, separator, C.
        TopMenu2 menu = ctx.getMenu(subMenu);
        IColorScheme cs = ctx.getGUIContext().getColorScheme(menu.getColorSchemeName());

        sbPagePath.append("<table cellspacing=0 cellpadding=1 border=0> <tr> ");

        sbPagePathInner.append("<td valign='middle' nowrap style='font-size:7pt' width='100%'>");
        sbPagePathInner.append("<b><font color='#111111'>");
        sbPagePathInner.append(menu.getMainPageName(ctx));
        sbPagePathInner.append("</font></b></td>");

        while (menu.getParentMenu() != null) {
            menu = menu.getParentMenu();

            String sName;
            if (null == menu.getParentMenu())
                // display menu name for top most menu
                sName = menu.getName();
            else
                sName = menu.getMainPageName(ctx);
            // The cells built so far are set aside and appended after the new level, which is what
            // places parents to the left.
            StringBuffer sbTmp = sbPagePathInner;

            sbPagePathInner = new StringBuffer();

            // create one level in path        
            sbPagePathInner.append("<td valign='middle' nowrap style='font-size:7pt'><a target=rightframe href='");
            sbPagePathInner.append(ctx.getPageURL(menu.getMainPageId()));
            sbPagePathInner.append("'><b><font color='#111111'>");
            sbPagePathInner.append(sName);
            sbPagePathInner.append("</font></b></a></td>");
            sbPagePathInner.append("<td valign='middle'>" + cs.getSeparatorImgTag(ctx) + "</td>");

            // and append former levels (that are in buffer sbTmp)
            sbPagePathInner.append(sbTmp);
        }
        sbPagePath.append(sbPagePathInner);
        sbPagePath.append("</tr></table>");

        
writeText(response, out,textBlock77,textBlock77Bytes); 
        // Only pages with the add flag register a bookmark. The anchor markup is escaped for
        // JavaScript because it is printed inside a single-quoted script string.
        if (ctx.getPageAddFlag(subMenu))
        {
            // format bookmark
            String sBookmark = new StringBuffer().append("<a class=popupMenu target=rightframe href=\"").append(ctx.getPageURL(subMenu)).append("\">")
                                                 .append("<td onMouseOver=this.style.backgroundColor=\"e4e4e4\" onMouseOut=this.style.backgroundColor=\"\">")
                                                 .append(ctx.getPageTitle(subMenu)).append("</td></a>").toString();
            
writeText(response, out,textBlock78,textBlock78Bytes); 
        out.print(String.valueOf(ctx.getPageId(subMenu)));
writeText(response, out,textBlock79,textBlock79Bytes); 
        out.print(String.valueOf(subMenu));
writeText(response, out,textBlock80,textBlock80Bytes); 
        out.print(String.valueOf(StringUtils.escapeForJS(sBookmark)));
writeText(response, out,textBlock81,textBlock81Bytes); 
        }
        
writeText(response, out,textBlock82,textBlock82Bytes); 
        out.print(String.valueOf(sbPagePath.toString()));
writeText(response, out,textBlock83,textBlock83Bytes); 
        // The hidden inputs carry both the numeric page id and its string id.
        out.println("<input type=hidden name=pageId value='" + subMenu + "'>");
        out.println("<input type=hidden name=pageStr value='" + ctx.getPageId(subMenu) + "'>");

        ctx.getPerfLog().end("Page::Header::" +  ctx.getPageURL(subMenu));
        ctx.getPerfLog().begin("Page::Body::" +  ctx.getPageURL(subMenu));
        // Invalid permissions
        if (!ctx.isValid()) {
        // If not a valid session, non-admin error !
        
            out.println(ctx.getGUIContext().getLook().
                            startParagraph( 
                                subMenu, 
                                ctx.getMessage(ResourceList.ADMIN_INFO_WARNING).toString(), 
                                -1));
                                
            // The warning paragraph replaces the whole console body for this request.
            out.println(ctx.getMessage(ResourceList.ADMIN_INFO_HAVE_PRIVILEGE_TO_ACCESS).toString() + "<br>");
                            
            // After the warning, the valid flag is set back to true so the next request in this
            // session starts from a fresh check.
            out.println(ctx.getGUIContext().getLook().endParagraph());
            
            // Sessions opens up
            ctx.setValid(true);
        }
        else {            

            
writeText(response, out,textBlock84,textBlock84Bytes); 
        // Both messages are escaped because they are printed inside double-quoted script strings.
        out.print(String.valueOf(StringUtils.escapeForJS(ctx.getMessage(ResourceList.GENERAL_JAVASCRIPT_SYNC_FAIL).toString())));
writeText(response, out,textBlock85,textBlock85Bytes); 
        out.print(String.valueOf(StringUtils.escapeForJS(ctx.getMessage(ResourceList.RENDER_JAVASCRIPT_ITEM_MODIFIED).toString())));
writeText(response, out,textBlock86,textBlock86Bytes); 
        
writeText(response, out,textBlock87,textBlock87Bytes); 
        // retrieve action to be performed
            String sAction =  StringUtils.checkString(fRequest.getParameter("doit"), "");
            
            // checkInt is given -1 as the default, and -1 stops the delete below.
            int ictm_id = StringUtils.checkInt(fRequest.getParameter("ctm_id"), -1);
            
            //to delete ctm_id
            if (sDELE.equals(sAction) && ictm_id != -1) {
                // The three deletes share one transaction: the map's categories first, then its
                // detail rows, then the map row itself, all limited to the current company. Only
                // an AustinException is caught and rolled back here; any other exception reaches
                // the outer catch. Because the delete runs before the list is read, a deleted map
                // no longer appears in the table below.
                ctx.getDBContext().useTransaction();
                try {
                    
                    QueryExec.delCmCategoriesByCategmapId(ctx, ictm_id, ctx.getCompanyId());
                    GenCtgCmdCategmapDetailTable.delByMapId(ctx, ctx.getCompanyId(), ictm_id);
                    GenCtgCtmCategorizationMapTable.delByCategoryMapId(ctx, ctx.getCompanyId(), ictm_id);
                    
                    // The commit comes before the success message, so the message appears only
                    // after all three deletes are stored.
                    ctx.getDBContext().commit();
                    
                    // display success message
                    
                    out.println(
                        UtilBean.showResult(
                            ctx,
                            ctx.getMessage(ResourceList.CATALOG_INFO_CATEGORIZATION_MAP_DEL_SUCCESS).toString()));
                    
                } catch (AustinException e) {
                    ctx.getDBContext().rollback();
                    
                    // display fail message
                    
                    out.println(
                        UtilBean.showError(
                            ctx,
                            ctx.getMessage(ResourceList.CATALOG_INFO_CATEGORIZATION_MAP_DEL_FAIL).toString(), e));
                    
                }
            }
            
            // create backlink
            BackLink bl = new BackLink(fRequest);
            // bl is built from the request's back-link data. abl adds an entry pointing back to
            // this console and is written into every form so the next pages can return here, while
            // bl.getCurrent goes into the delete post.
            BackLink abl = bl.addNewLink(
                        Tools.getURL(ctx, subMenu), 
                        ctx.getMessage(ResourceList.CATALOG_INFO_CATEGORIZATION_MAP_CONSOLE).toString(), 
                        "");

            // display toolbar
            ButtonList bar = new ButtonList();
            // The toolbar always gets the back button and the new button. View, edit and delete
            // are added only when at least one map exists.
            bar.addButton(ctx, bl);
            bar.addButton(
                UtilBean.getSubmitButton(ctx,
                    ctx.getImage(ResourceList.COMMON_IMAGE_NEW_BUTTON_LONG), 
                    ctx.getMessage(ResourceList.CATALOG_INFO_CATEGORIZATION_MAP_NEW).toString(),
                    "add_categorization_map_form",
                    true,
                    ctx.getMessage(ResourceList.CATALOG_INFO_BUTTON_STRING_NEW).toString()));
                
            // get cm content
            Map <String, String> ctr_sec_priv_map = new HashMap<String, String>();
            // Maps are read for the current company only. An empty array shows the not-found
            // message instead of the table and the selection form.
            GenCtgCtmCategorizationMap ctmlist[] = GenCtgCtmCategorizationMapTable.getByCompanyId(ctx, ctx.getCompanyId());
            if(ctmlist.length < 1) {
                // display not found message
                out.println(
                    ctx.getMessage(ResourceList.CATALOG_INFO_CATEGORIZATION_MAP_NOT_FOUND).toString());
            } else {
                // Opens ctm_sel_form, which holds the radio buttons. Its hidden doit and ctm_id
                // inputs and its closing tag come later, from textBlock89.
                out.println("<form method='post' name='ctm_sel_form'>");

                ctx.getSecurityContext().hasAccess(ObjectActionInfo.PAGE_OBJ_EDIT_ACCESS_CONTROL_GROUP__view);

                // Four columns: a blank header over the radio buttons, then Name, File Spec and
                // Hierarchy. sCols first holds the headers for the TableBean constructor and is
                // then refilled for each row.
                int rows = 0, col = 0, icol = 4;
                
                String sCols[] = new String[icol];
                sCols[col++]= "";
                sCols[col++]="Name";
                sCols[col++]="File Spec";
                sCols[col++]="Hierarchy";
                
                String sWidths[] = null;
                // Create new table
                TableBean table = new TableBean(fRequest, ctx, subMenu, 
                    ctx.getMessage(ResourceList.CATALOG_INFO_HIERARCHY_MAP_CONSOLE).toString(), 
                    icol, sCols, sWidths, "");

                // Each row holds a radio whose value is the map id, the map name, a link that
                // calls specViewForm with the file spec id and shows the spec's name, and a link
                // that calls submit_category_tree_edit_form with the category tree id and shows
                // the tree's name.
                for (col = 0, rows = 0; rows < ctmlist.length; rows++) {
                    col = 0;
                    sCols[col++] ="<input type=radio name=radio_ctm_id value='" + ctmlist[rows].getCategmapId() + "'>";
                    sCols[col++] = ctmlist[rows].getCategmapName();
                    int iCatSpecId = ctmlist[rows].getFilespecId();
                    String sLink = 
                        "<a href='' onclick='specViewForm(" 
                        + iCatSpecId + "); return false'>" 
                        + ctx.getCatalogMgr().getSpecNameById(iCatSpecId) + "</a>";
                    sCols[col++] = sLink;
                    
                    int iCTRId = ctmlist[rows].getCattreeId();
                    String sLink2 = 
                        "<a href='' onClick='submit_category_tree_edit_form(\"" 
                        + iCTRId + "\"); return false;'>" 
                        + ctx.getCatalogMgr().getCategoryTreeNameById(iCTRId) + "</a>";
                    sCols[col++] = sLink2;
                    
                    table.addRow(sCols);

                } // end for
                // The table is printed now, but the toolbar is printed later, so the buttons added
                // after this line still appear in it.
                out.println(table.displayTable());

                // add the view, edit and delete buttons
                bar.addButton(
                    UtilBean.getSubmitButtonJS(ctx,
                        ctx.getImage(ResourceList.COMMON_IMAGE_VIEW_BUTTON_LONG), 
                        ctx.getMessage(ResourceList.CATALOG_INFO_VIEW_CATEGORIZATION).toString(), 
                        "onClick='submit_action_form(\"" + sVIEW + "\"); return false'", 
                        true,
                        ctx.getMessage(ResourceList.CATALOG_INFO_BUTTON_STRING_VIEW).toString()));
                        
                // Each action button calls submit_action_form with its action code, and the client
                // script requires a selected radio before it posts.
                bar.addButton(
                    UtilBean.getSubmitButtonJS(ctx,
                        ctx.getImage(ResourceList.COMMON_IMAGE_EDIT_BUTTON_LONG), 
                        ctx.getMessage(ResourceList.CATALOG_INFO_EDIT_CATEGORIZATION).toString(), 
                        "onClick='submit_action_form(\"" + sEDIT + "\"); return false'",
                        true,
                        ctx.getMessage(ResourceList.CATALOG_INFO_BUTTON_STRING_EDIT).toString()));
                        
                bar.addButton(
                    UtilBean.getSubmitButtonJS(ctx,
                        ctx.getImage(ResourceList.COMMON_IMAGE_DELETE_BUTTON_LONG), 
                        ctx.getMessage(ResourceList.CATALOG_INFO_DELETE_CATEGORIZATION).toString(), 
                        "onClick='submit_action_form(\"" + sDELE + "\"); return false'", 
                        true,
                        ctx.getMessage(ResourceList.CATALOG_INFO_BUTTON_STRING_DELETE).toString()));
                        
                bar.addSpace();

            }

writeText(response, out,textBlock88,textBlock88Bytes); 
        // The back link is written into ctm_sel_form ahead of its hidden inputs and closing tag.
        out.print(String.valueOf(abl.getIntoForm()));
writeText(response, out,textBlock89,textBlock89Bytes); 
        out.print(String.valueOf(bar));
writeText(response, out,textBlock90,textBlock90Bytes); 
        // The add form posts to the categorization map detail page with doit set to sINSE.
        out.print(String.valueOf(Tools.getURL(ctx, ResourceList.PAGE_OBJ_CTM_DETAIL)));
writeText(response, out,textBlock91,textBlock91Bytes); 
        out.print(String.valueOf(abl.getIntoForm()));
writeText(response, out,textBlock92,textBlock92Bytes); 
        out.print(String.valueOf(sINSE));
writeText(response, out,textBlock93,textBlock93Bytes); 
        out.print(String.valueOf(Tools.getURL(ctx, ResourceList.PAGE_OBJ_CTM_DETAIL)));
writeText(response, out,textBlock94,textBlock94Bytes); 
        out.print(String.valueOf(abl.getIntoForm()));
writeText(response, out,textBlock95,textBlock95Bytes); 
        out.print(String.valueOf(Tools.getURL(ctx, ResourceList.PAGE_OBJ_SPEC_TREE)));
writeText(response, out,textBlock96,textBlock96Bytes); 
        out.print(String.valueOf(abl.getIntoForm()));
writeText(response, out,textBlock97,textBlock97Bytes); 
        out.print(String.valueOf(Tools.getURL(ctx, ResourceList.PAGE_OBJ_CATEGORY_TREE_DETAIL)));
writeText(response, out,textBlock98,textBlock98Bytes); 
        // Fixed version value written into the category tree edit form.
        out.print(String.valueOf(999999999));
writeText(response, out,textBlock99,textBlock99Bytes); 
        out.print(String.valueOf(abl.getIntoForm()));
writeText(response, out,textBlock100,textBlock100Bytes); 
        // Lookup table page URL used by submit_lookup.
        out.print(String.valueOf(Tools.getURL(ctx, ResourceList.PAGE_OBJ_CTM_LKP_TABLE)));
writeText(response, out,textBlock101,textBlock101Bytes); 
        out.print(String.valueOf(sVIEW));
writeText(response, out,textBlock102,textBlock102Bytes); 
        out.print(String.valueOf(sVIEW));
writeText(response, out,textBlock103,textBlock103Bytes); 
        out.print(String.valueOf(Tools.getURL(ctx, ResourceList.PAGE_OBJ_CTM_DETAIL)));
writeText(response, out,textBlock104,textBlock104Bytes); 
        out.print(String.valueOf(sEDIT));
writeText(response, out,textBlock105,textBlock105Bytes); 
        out.print(String.valueOf(sEDIT));
writeText(response, out,textBlock106,textBlock106Bytes); 
        out.print(String.valueOf(Tools.getURL(ctx, ResourceList.PAGE_OBJ_CTM_DETAIL)));
writeText(response, out,textBlock107,textBlock107Bytes); 
        out.print(String.valueOf(sDELE));
writeText(response, out,textBlock108,textBlock108Bytes); 
        out.print(String.valueOf(sDELE));
writeText(response, out,textBlock109,textBlock109Bytes); 
        // The delete branch of do_submit posts the current back link to this console, which
        // completes the round trip to the delete code above.
        out.print(String.valueOf(bl.getCurrent()));
writeText(response, out,textBlock110,textBlock110Bytes); 
        out.print(String.valueOf(Tools.getURL(ctx, ResourceList.PAGE_OBJ_CTM_CONSOLE)));
writeText(response, out,textBlock111,textBlock111Bytes); 

            // Each map entry is written as one case of getCtgPrivs, with the key as the case label
            // and the value as the returned string. Both are printed unescaped inside double
            // quotes.
            for(String key : (Set<String>) ctr_sec_priv_map.keySet()) 

            {
                out.println("        case \"" + key + "\":\n            return \"" + ctr_sec_priv_map.get(key) + "\";");
            }

writeText(response, out,textBlock112,textBlock112Bytes); 
        // The page's TableBean form follows the closing script tag.
        out.print(String.valueOf(TableBean.displayForm(ctx, fRequest, subMenu)));
writeText(response, out,textBlock113,textBlock113Bytes); 
        
writeText(response, out,textBlock114,textBlock114Bytes); 
        
writeText(response, out,textBlock115,textBlock115Bytes); 
        
writeText(response, out,textBlock116,textBlock116Bytes); 
        
writeText(response, out,textBlock117,textBlock117Bytes); 
            }
        

        // Body timing ends here on both the warning path and the console path.
        ctx.getPerfLog().end("Page::Body::" +  ctx.getPageURL(subMenu));
        
writeText(response, out,textBlock118,textBlock118Bytes); 
        try {
            // Server time is measured from the timer started before the locale step and appended
            // to the client's sPerformance string, then recorded for this page by
            // AustinPerformance. Any failure here is printed and ignored so the footer still
            // renders.
            jspTimeWatcher.stop();
            out.println("sPerformance += \"[Server (ms): " + jspTimeWatcher.getDiff() + "]\";");
            AustinPerformance.update(subMenu, jspTimeWatcher.getDiff());
        } catch (java.lang.Throwable ex) {ex.printStackTrace();}
    
// The look's bottom row is printed after the timing script, then the closing body and html tags.
writeText(response, out,textBlock119,textBlock119Bytes); 
        // display bottom row
        out.println(ctx.getGUIContext().getLook().displayBottomRow(subMenu));
        
        // Footer of PAGE
        writeText(response, out,textBlock120,textBlock120Bytes); 
        
writeText(response, out,textBlock121,textBlock121Bytes); 
        
writeText(response, out,textBlock122,textBlock122Bytes); 
        

writeText(response, out,textBlock123,textBlock123Bytes); 
        

writeText(response, out,textBlock124,textBlock124Bytes); 


writeText(response, out,textBlock125,textBlock125Bytes); 


writeText(response, out,textBlock126,textBlock126Bytes); 


writeText(response, out,textBlock127,textBlock127Bytes); 


writeText(response, out,textBlock128,textBlock128Bytes); 


writeText(response, out,textBlock129,textBlock129Bytes); 


writeText(response, out,textBlock130,textBlock130Bytes); 


writeText(response, out,textBlock131,textBlock131Bytes); 
    } catch (java.lang.Throwable ex) {
        // Default error output: a script that sends the top window to the static error page. It is
        // appended to whatever the buffer already holds.
        String sResponse = 
            "<script language=\"JavaScript\">\n" +
            "top.document.location.href = \"" + Tools.getURL(ctx, ResourceList.PAGE_OBJ_STATIC_ERROR) + "\"\n" +
            "</script>\n";
        try {
            // Exceptions other than AustinException are logged under jsp.footer; an
            // AustinException is not logged here.
            if (!(ex instanceof AustinException)) {
                Logger.getLogger("jsp.footer").error("Not an AustinException", ex);
            }
            // Only when exception_visible is "true" and the context is Austin does the user see
            // the stack trace, wrapped by UtilBean.showError, in place of the redirect.
            if ("true".equals(Configuration.getValue("exception_visible", "")) && ctx.isAustin()) {
                CharArrayWriter cwOut = new CharArrayWriter(1000);
                PrintWriter pwOut = new PrintWriter(cwOut);
                ex.printStackTrace(pwOut);
                sResponse = UtilBean.showError(ctx, cwOut.toString());
                pwOut.close();
            }
        } catch(java.lang.Throwable e) {
            // do nothing
        } finally {
            // Printed from finally, so the error output is written even if logging or building the
            // trace throws.
            out.println(sResponse);
        }        
    } finally {
        try {
            // Cleanup first releases the request's database work. The page entry is then closed
            // and the performance log is written in a transaction of its own. If dumping fails,
            // that transaction is rolled back and the failure logged without changing the page,
            // and the inner finally cleans up again in either case.
            ctx.getDBContext().cleanUp();
            ctx.getPerfLog().end("Page::" +  ctx.getPageURL(subMenu));
            ctx.getDBContext().useTransaction();
            ctx.getPerfLog().dump();
            ctx.getDBContext().commit();
        } catch(Throwable t) {
            ctx.getDBContext().rollback();
            t.printStackTrace();
            Logger.getLogger("jsp.footer").error("Performance: rollback", t);

        } finally {
            ctx.getDBContext().cleanUp();
        }
        // Pairs with registerJSP and runs on every path that entered the try, including errors.
        FuzaoThread.unregisterThread();
    }

        //
        // Fuzao GUIContext stuff
        // If redirect is requested, it must be set
        // in the GUIContext upon page exit
        //
        if (null != ctx && null != ctx.getGUIContext() && ctx.getGUIContext().isJSPForwardSet()) {
            //
            // Build request with encoding scheme
            //
            StringBuffer sbParams = new StringBuffer("");
            // A forward URL set in the GUI context during this request takes priority over the
            // rendered page. Parameters are appended in the map's iteration order as
            // ?name=value&name=value without URL encoding; the counter i selects ? for the first
            // pair and & for each later one.
            java.util.HashMap map = ctx.getGUIContext().getJSPForwardParams();
            if (null == map || map.size() < 1) {
                // Do nothing
            } else {
                Set<Map.Entry> s = map.entrySet();
                Iterator<Map.Entry> iter = s.iterator();
                int i = 0;
                
                	while (iter.hasNext()) {
                	    Map.Entry entries = (Map.Entry) iter.next();
                	    String name = (String) entries.getKey();
                	    String value = (String) entries.getValue();
                	    i++;
                	    
                	    sbParams.append(i==1?"?":"&")
                	    	.append(name)
                    		.append("=")
                    		.append(value)
                    		.append("");
                    }
            }
            String date = ctx.getGUIContext().getJSPForwardURL();
            // The query string is encoded as UTF-8 and the bytes are read back as ISO8859-1, one
            // char per byte. For example, a value é becomes the two chars Ã©, while ASCII text
            // passes through unchanged.
            String sGET = new String((sbParams.toString()).getBytes("UTF-8"), "ISO8859-1");                
            // The forward URL is cleared before forwarding so the target page does not forward
            // again from the same context.
            ctx.getGUIContext().setJSPForwardURL(null);
            
            // Clearing requires that nothing has been flushed yet; otherwise JspWriter.clear
            // throws an IOException, which reaches the outer catch.
            out.clear();
            pageContext.forward(  date + sGET );
if(true) return;
        }
        
 
// Trailing newline blocks, written only when no forward took place.
writeText(response, out,textBlock132,textBlock132Bytes); 
 

writeText(response, out,textBlock133,textBlock133Bytes); 
 

writeText(response, out,textBlock134,textBlock134Bytes); 
  } catch( Throwable t ) { 
           
            // Pops body writers pushed by nested tags until out is the page's own writer again,
            // then lets the page context handle the exception.
            while (out != null && out != _originalOut)
                out = pageContext.popBody();
            pageContext.handlePageException( t );
            return;
        }
}

}
