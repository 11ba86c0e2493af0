/*
 * Renders an HTML detail page for one alert description and handles posted requests to switch that
 * alert on or off. The request method writes fixed text segments through writeText and splices
 * dynamic values between them. In order, it binds a session-wide context, forwards to login when
 * the user is not valid, checks page access, and writes the head, the session-timeout script and
 * the breadcrumb. The body applies an enable or disable request for an alert the user owns, then
 * lays out event, state, conditions, distributions and extra users. The alert forms post back to
 * this same page. The outer finally dumps the performance log and unregisters the thread, and any
 * forward URL set during the page is followed last.
 */
package jsp_servlet._alerts;

import com.ibm.ccd.common.appsvr.current.context.FuzaoRequest;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.event.Alerts;
import com.ibm.ccd.common.event.EventXML;
import com.ibm.ccd.common.gendb.GenEvtAdsAlertSubscription;
import com.ibm.ccd.common.gendb.GenEvtAdsAlertSubscriptionTable;
import com.ibm.ccd.common.gendb.GenEvtAldAlertDescription;
import com.ibm.ccd.common.gendb.GenEvtAldAlertDescriptionTable;
import com.ibm.ccd.common.gendb.GenSecCmpCompanyTable;
import com.ibm.ccd.common.gendb.GenSecLogUseractivity;
import com.ibm.ccd.common.gendb.GenSecLogUseractivityTable;
import com.ibm.ccd.common.gendb.GenSecScuUser;
import com.ibm.ccd.common.gendb.GenSecScuUserTable;
import com.ibm.ccd.common.jspTools.TableBean;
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
import com.ibm.ccd.connectivity.common.Distribution;
import com.ibm.ccd.connectivity.common.DistributionGroup;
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
 * Title:        alerts/alert_sub_detail
 * Description:
 *
 * Shows the details of an alert description: event group, type and level,
 * enabled state, conditions, distributions and additional users, and lets
 * the user enable or disable the alert.
 */
public final class __alert_sub_detail extends JspBase implements StaleIndicator
{
    /**
     * Page identifier passed to every context lookup in the request: page URL and id, menu, access
     * check, performance log labels, back link and the form action for enabling or disabling. It
     * is static and not final, so one value serves every request this class handles.
     */
    static int subMenu = ResourceList.PAGE_OBJ_ALERT_SUB_DETAIL;

/* Added lines for CVS management */
static final java.lang.String cvsHeader="$Header: //depot/dev/release/5_2_1/main/public_html/alerts/alert_sub_detail.jsp#1 $";
/* Added lines for CVS management */
static final java.lang.String cvsTagName="$Name:  $";

/**
 * Returns true as soon as the checker reports the page source or any of the five listed include
 * resources stale. Evaluation stops at the first stale entry because of the short-circuit OR.
 */
public boolean _isStale() {

    StaleChecker checker = (StaleChecker) getServletConfig().getServletContext();

return checker.isResourceStale("/alerts/alert_sub_detail.jsp", 1182479422000L,
        "8.1.2.0","America/Los_Angeles") || 
checker.isResourceStale("/utils/login.jsp.include",1182479443000L,"8.1.2.0","America/Los_Angeles") 
|| checker.isResourceStale("/utils/header.jsp.include",1182479443000L,"8.1.2.0","America/Los_Angeles") 
|| checker.isResourceStale("/utils/menus.jsp.include",1182479443000L,"8.1.2.0","America/Los_Angeles") 
|| checker.isResourceStale("/utils/footer.jsp.include",1182479443000L,"8.1.2.0","America/Los_Angeles")
|| checker.isResourceStale("/utils/login_footer.jsp.include",1182479443000L,"8.1.2.0","America/Los_Angeles"); }


/**
 * Runs the same six checks as _isStale against a checker supplied by the caller, so the two lists
 * must be kept identical when an include is added or removed.
 */
public static boolean _staticIsStale(StaleChecker checker) {

return checker.isResourceStale("/alerts/alert_sub_detail.jsp", 1182479422000L,
        "8.1.2.0","America/Los_Angeles") || 
checker.isResourceStale("/utils/login.jsp.include",1182479443000L,"8.1.2.0","America/Los_Angeles") 
|| checker.isResourceStale("/utils/header.jsp.include",1182479443000L,"8.1.2.0","America/Los_Angeles") 
|| checker.isResourceStale("/utils/menus.jsp.include",1182479443000L,"8.1.2.0","America/Los_Angeles") 
|| checker.isResourceStale("/utils/footer.jsp.include",1182479443000L,"8.1.2.0","America/Los_Angeles")
|| checker.isResourceStale("/utils/login_footer.jsp.include",1182479443000L,"8.1.2.0","America/Los_Angeles"); }



/**
 * Charset used by getBytes to pre-encode every text block when the class is initialised.
 */
private static final String originalEncoding = "ISO8859_1";
/**
 * Shared by all requests. It must be declared before the block fields: static initialisers run in
 * source order, so it is already true when getBytes may set it to false. If it were declared
 * later, its initialiser would reset it to true after a failed encoding.
 */
private static boolean encodedBytesOk = true; // assume optimism

// writes the pre-encoded bytes unless the response encoding differs
private static void writeText(ServletResponse frsp, JspWriter out, String s, byte[] bytes)
        throws IOException {
	// The byte path is used only while pre-encoding succeeded and the response charset is one of
	// the Latin-1 style names. Otherwise the string is printed and re-encoded by the writer.
	// Testing the flag first also keeps a null byte array from getBytes from ever reaching the
	// ByteWriter cast.
	if (!encodedBytesOk || hasEncodingChanged(frsp)) {
		out.print(s);
	} else {
		((ByteWriter) out).write(bytes, s);
	}
}

/**
 * Returns false for the four charset names accepted as matching the pre-encoded bytes, and true
 * for anything else. For example, "UTF-8" returns true and forces out.print. A null encoding
 * matches none of the equals calls, so it also returns true.
 */
private static boolean hasEncodingChanged(ServletResponse servletResponse) {
    String encodingNow = servletResponse.getCharacterEncoding();
    if ("ISO-8859-1".equals(encodingNow)
        || "Cp1252".equals(encodingNow)
        || "ISO8859_1".equals(encodingNow)
        || "ASCII".equals(encodingNow)) {
        return false;
    } else {
        if ("ISO8859_1".equals(encodingNow)) {
            return false;
        } else {
            return true;
        }
    }
}

/**
 * Encodes one block with originalEncoding. On UnsupportedEncodingException it returns null and
 * clears encodedBytesOk, which then sends every later writeText call down the print path.
 */
private static byte[] getBytes(String str) {
    try {
        return str.getBytes(originalEncoding);
    } catch (UnsupportedEncodingException ex) {
        encodedBytesOk = false;
    }
    return null;
}

/**
 * Each blockN string holds one fixed text segment of the page in output order, and blockNBytes is
 * its copy pre-encoded at class load. The request method always passes a matching pair to
 * writeText.
 */
private final static String block0 = "\n\n";

private final static byte[] block0Bytes = getBytes(block0);


private final static String block1 = "\n";

private final static byte[] block1Bytes = getBytes(block1);


private final static String block2 = "\n";

private final static byte[] block2Bytes = getBytes(block2);


private final static String block3 = "\n";

private final static byte[] block3Bytes = getBytes(block3);


private final static String block4 = "\n";

private final static byte[] block4Bytes = getBytes(block4);


private final static String block5 = "\n";

private final static byte[] block5Bytes = getBytes(block5);


private final static String block6 = "\n";

private final static byte[] block6Bytes = getBytes(block6);


private final static String block7 = "\n";

private final static byte[] block7Bytes = getBytes(block7);


private final static String block8 = "\n";

private final static byte[] block8Bytes = getBytes(block8);


private final static String block9 = "\n";

private final static byte[] block9Bytes = getBytes(block9);


private final static String block10 = "\n";

private final static byte[] block10Bytes = getBytes(block10);


private final static String block11 = "\n";

private final static byte[] block11Bytes = getBytes(block11);


private final static String block12 = "\n";

private final static byte[] block12Bytes = getBytes(block12);


private final static String block13 = "\n";

private final static byte[] block13Bytes = getBytes(block13);


private final static String block14 = "\n";

private final static byte[] block14Bytes = getBytes(block14);


private final static String block15 = "\n";

private final static byte[] block15Bytes = getBytes(block15);


private final static String block16 = "\n";

private final static byte[] block16Bytes = getBytes(block16);


private final static String block17 = "\n";

private final static byte[] block17Bytes = getBytes(block17);


private final static String block18 = "\n\n";

private final static byte[] block18Bytes = getBytes(block18);


private final static String block19 = "\n";

private final static byte[] block19Bytes = getBytes(block19);


private final static String block20 = "\n\n";

private final static byte[] block20Bytes = getBytes(block20);


private final static String block21 = "\n";

private final static byte[] block21Bytes = getBytes(block21);


private final static String block22 = "\n\n";

private final static byte[] block22Bytes = getBytes(block22);


private final static String block23 = "\n";

private final static byte[] block23Bytes = getBytes(block23);


private final static String block24 = "\n\n";

private final static byte[] block24Bytes = getBytes(block24);


private final static String block25 = "\n";

private final static byte[] block25Bytes = getBytes(block25);


private final static String block26 = "\n";

private final static byte[] block26Bytes = getBytes(block26);


private final static String block27 = "\n";

private final static byte[] block27Bytes = getBytes(block27);


private final static String block28 = "\n";

private final static byte[] block28Bytes = getBytes(block28);


private final static String block29 = "\n";

private final static byte[] block29Bytes = getBytes(block29);


private final static String block30 = "\n";

private final static byte[] block30Bytes = getBytes(block30);


private final static String block31 = "\n";

private final static byte[] block31Bytes = getBytes(block31);


private final static String block32 = "\n";

private final static byte[] block32Bytes = getBytes(block32);


private final static String block33 = "\n";

private final static byte[] block33Bytes = getBytes(block33);


private final static String block34 = "\n\n";

private final static byte[] block34Bytes = getBytes(block34);


private final static String block35 = "\n\n";

private final static byte[] block35Bytes = getBytes(block35);


private final static String block36 = "\n";

private final static byte[] block36Bytes = getBytes(block36);


private final static String block37 = "\n";

private final static byte[] block37Bytes = getBytes(block37);


private final static String block38 = "\n";

private final static byte[] block38Bytes = getBytes(block38);


private final static String block39 = "\n";

private final static byte[] block39Bytes = getBytes(block39);


private final static String block40 = "\n\n";

private final static byte[] block40Bytes = getBytes(block40);


private final static String block41 = "\n";

private final static byte[] block41Bytes = getBytes(block41);


private final static String block42 = "\n";

private final static byte[] block42Bytes = getBytes(block42);


private final static String block43 = "\n";

private final static byte[] block43Bytes = getBytes(block43);


private final static String block44 = "\n";

private final static byte[] block44Bytes = getBytes(block44);


private final static String block45 = "\n";

private final static byte[] block45Bytes = getBytes(block45);


private final static String block46 = "\n";

private final static byte[] block46Bytes = getBytes(block46);


private final static String block47 = "\n";

private final static byte[] block47Bytes = getBytes(block47);


private final static String block48 = "\n";

private final static byte[] block48Bytes = getBytes(block48);


private final static String block49 = "\n";

private final static byte[] block49Bytes = getBytes(block49);


private final static String block50 = "\n";

private final static byte[] block50Bytes = getBytes(block50);


private final static String block51 = "\n";

private final static byte[] block51Bytes = getBytes(block51);


private final static String block52 = "\n";

private final static byte[] block52Bytes = getBytes(block52);


private final static String block53 = "\n";

private final static byte[] block53Bytes = getBytes(block53);


private final static String block54 = "\n";

private final static byte[] block54Bytes = getBytes(block54);


private final static String block55 = "\n";

private final static byte[] block55Bytes = getBytes(block55);


private final static String block56 = "\n";

private final static byte[] block56Bytes = getBytes(block56);


private final static String block57 = "\n";

private final static byte[] block57Bytes = getBytes(block57);


/**
 * Pulls in the shared tools script include near the start of the page output.
 */
private final static String block58 = "\n\n\n<!-- i18n_begin by tlee, 2004-07-19 -->\n\n"
+ "<script src=\"/js/includefiles/js/tools_js_include.jsp\"></script>\t\n"
+ "<!-- i18n_end by tlee, 2004-07-19 -->\n\n";

private final static byte[] block58Bytes = getBytes(block58);


private final static String block59 = "\n";

private final static byte[] block59Bytes = getBytes(block59);


private final static String block60 = "\n";

private final static byte[] block60Bytes = getBytes(block60);


/**
 * Ends in the middle of an opening td tag. fontStyle is printed next, then block62 closes the tag,
 * so the popup cell can take the configured font attribute.
 */
private final static String block61 = "\n\n<script>var initialTime = (new Date()).valueOf();</script>\n\n"
+ "\n"
+ "<script language=\"JavaScript\">\n"
+ "    var pagectx = new Object();\n"
+ "    // i18n_begin by mkent, 2004-07-12\n"
+ "    var oPopup = window.createPopup();\n"
+ "function show(obj)\n"
+ "{   \n"
+ "    \n"
+ "    var display='<table><tr><td nowrap ";

private final static byte[] block61Bytes = getBytes(block61);


/**
 * Client script that first shows the popup at zero size to read its scrollWidth, hides it, then
 * shows it at that width near the mouse offset with the selected option's text.
 */
private final static String block62 = " style=\"BORDER-RIGHT: black 1px solid; PADDING-RIGHT: 0px; BORDER-TOP: black 1px solid; "
+ "PADDING-LEFT: 0px; FILTER: progid:DXImageTransform.Microsoft.Gradient(GradientType=0, "
+ "StartColorStr=#F3F3D8, EndColorStr=#FFFFFF); LEFT: 0px; PADDING-BOTTOM: 0px; FONT: 10pt; "
+ "BORDER-LEFT: black 1px solid;  PADDING-TOP: 0px; BORDER-BOTTOM: black 1px solid; "
+ "POSITION: absolute; TOP: 0px; \"/>';     \n"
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
+ "</script>\n\n\n<script>var initialTime = (new Date()).valueOf();</script>\n";

private final static byte[] block62Bytes = getBytes(block62);


/**
 * Opens the html tag without closing it, so the optional RTL attribute in block64 can be inserted
 * before block65 closes the tag.
 */
private final static String block63 = "\n\n<html ";

private final static byte[] block63Bytes = getBytes(block63);


private final static String block64 = " dir=\"RTL\" ";

private final static byte[] block64Bytes = getBytes(block64);


private final static String block65 = ">\n<head>\n<title>";

private final static byte[] block65Bytes = getBytes(block65);


/**
 * Ends inside the meta content attribute. The request method prints Const.CHARSET_VALUE right
 * after this, so the declared charset matches the one set on the response.
 */
private final static String block66 = "</title>\n"
+ "<LINK rel=\"stylesheet\" type=\"text/css\" href=\"/help/HelpStyle.css\">\n"
+ "<meta http-equiv=\"Content-Type\" content=\"text/html; charset=";

private final static byte[] block66Bytes = getBytes(block66);


private final static String block67 = "\">\n\n";

private final static byte[] block67Bytes = getBytes(block67);


private final static String block68 = "\n"
+ "<script src=\"/js/tools.js\"></script>\n\n";

private final static byte[] block68Bytes = getBytes(block68);


private final static String block69 = "\n"
+ "<script type=\"text/javascript\" src=\"/menu4/js/poslib.js\"></script>\n"
+ "<script type=\"text/javascript\" src=\"/menu4/js/scrollbutton.js\"></script>\n"
+ "<script type=\"text/javascript\" src=\"/menu4/js/menu4.js\"></script>\n\n"
+ "<link type=\"text/css\" rel=\"StyleSheet\" href=\"/menu4/skins/winclassic.css\" />\n"
+ "<link type=\"text/css\" rel=\"StyleSheet\" href=\"/menu4/skins/winxp.css\" />\n\n"
+ "<script>\n"
+ "function nyi() { alert('not yet implemented');}\n"
+ "Menu.prototype.cssFile = \"/menu4/skins/winxp.css\";\n"
+ "//Menu.prototype.mouseHoverDisabled = true;\n"
+ "Menu.prototype.showTimeout = 250;\n"
+ "Menu.prototype.closeTimeout = 250;\n"
+ "</script>\n\n\n";

private final static byte[] block69Bytes = getBytes(block69);


private final static String block70 = "\n\n";

private final static byte[] block70Bytes = getBytes(block70);


private final static String block71 = "\n\n";

private final static byte[] block71Bytes = getBytes(block71);


private final static String block72 = "\n\n";

private final static byte[] block72Bytes = getBytes(block72);


/**
 * Starts the inactivity script. Every numeric gap from here through block82 is filled with the
 * same millisecond threshold, and the two string gaps with the timeout message.
 */
private final static String block73 = "\n"
+ "<script language=\"JavaScript\">\n\n\n"
+ "    setLastPostTime();\n"
+ "    function resetTrigoSessionIE4()\n"
+ "    {\n"
+ "        var timeSinceLastPost = new Date().valueOf() - getLastPostTime();\n"
+ "        if (timeSinceLastPost >= ";

private final static byte[] block73Bytes = getBytes(block73);


private final static String block74 = ")\n"
+ "        {\n"
+ "            if (window.confirm(\"";

private final static byte[] block74Bytes = getBytes(block74);


private final static String block75 = "\"))\n"
+ "            {\n"
+ "                var f = document.reset_session_form;\n"
+ "                f.submit();\n"
+ "                window.setTimeout(\"resetTrigoSessionIE4()\", ";

private final static byte[] block75Bytes = getBytes(block75);


private final static String block76 = ");\n"
+ "            }\n"
+ "        }\n"
+ "        else\n"
+ "        {\n"
+ "            window.setTimeout(\"resetTrigoSessionIE4()\", ";

private final static byte[] block76Bytes = getBytes(block76);


/**
 * Begins with a minus sign. Together with the threshold printed before it, the script call becomes
 * setTimeout(..., threshold-timeSinceLastPost), the time left until the warning is due.
 */
private final static String block77 = "-timeSinceLastPost);\n"
+ "        }\n"
+ "    }\n\n"
+ "    function resetTrigoSessionPopup(a) {\n"
+ "        var timeSinceLastPost = new Date().valueOf() - getLastPostTime();\n"
+ "        if (timeSinceLastPost >= ";

private final static byte[] block77Bytes = getBytes(block77);


/**
 * Path for browsers without IE4. It opens a small centred window whose script asks the user to
 * confirm, then submits a form to /blank.jsp.
 */
private final static String block78 = ")\n"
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

private final static byte[] block78Bytes = getBytes(block78);


private final static String block79 = "\"))');\n"
+ "            reset_session_window.document.writeln('    {');\n"
+ "            reset_session_window.document.writeln('        document.reset_session_form.submit();');\n"
+ "            reset_session_window.document.writeln('        opener.setTimeout(\"resetTrigoSessionPopup()\", ";

private final static byte[] block79Bytes = getBytes(block79);


private final static String block80 = ");');\n"
+ "            reset_session_window.document.writeln('    }');\n"
+ "            reset_session_window.document.writeln('<\\/script>');\n"
+ "            reset_session_window.document.writeln('</body></html>');\n"
+ "            reset_session_window.close();\n"
+ "        }\n"
+ "        else\n"
+ "        {\n"
+ "            window.setTimeout(\"resetTrigoSessionPopup()\", ";

private final static byte[] block80Bytes = getBytes(block80);


/**
 * On IE4 a hidden iframe and a form aimed at it are written, so the keep-alive submit happens
 * without a visible window.
 */
private final static String block81 = "-timeSinceLastPost);\n"
+ "        }\n"
+ "    }\n\n"
+ "    if (IE4)\n"
+ "    {\n"
+ "        document.writeln(\"<iframe src='/blank.html' application=yes height=0 width=0 name=hidden_frame_for_reset_session_form></iframe>\");\n"
+ "        document.writeln(\"<form name=reset_session_form method=get target=hidden_frame_for_reset_session_form \");\n"
+ "        document.writeln(\" action='/blank.jsp'></form>\");\n"
+ "        window.setTimeout(\"resetTrigoSessionIE4()\", ";

private final static byte[] block81Bytes = getBytes(block81);


private final static String block82 = ");\n"
+ "    }\n"
+ "    else\n"
+ "    {\n"
+ "        window.setTimeout(\"resetTrigoSessionPopup()\", ";

private final static byte[] block82Bytes = getBytes(block82);


private final static String block83 = ");\n"
+ "    }\n"
+ "</script>\n\n"
+ "<script type=\"text/javascript\" src=\"/js/coolbuttons.js\"></script>\n\n";

private final static byte[] block83Bytes = getBytes(block83);


private final static String block84 = "\n\n"
+ "<script type=\"text/javascript\" src=\"/js/dockbar.js\"></script>\n\n"
+ "<style type=\"text/css\">\n"
+ ".coolButton\t{width: 20; height: 20; margin: 1px;}\n"
+ "</style>\n\n"
+ "</head>\n\n"
+ "<body bgcolor=\"#ffffff\" TOPMARGIN=\"0\" LEFTMARGIN=\"0\" RIGHTMARGIN=\"0\" MARGINWIDTH=\"0\" MARGINHEIGHT=\"0\" scroll=\"no\" onload='doInitialStuff();'>\n";

private final static byte[] block84Bytes = getBytes(block84);


/**
 * Declares the bookmark variables with empty values. The addLink block that follows, written only
 * when the page's add flag is set, fills the submenu id.
 */
private final static String block85 = "\n\n"
+ "<div id='contentDiv' style='width:expression(document.body.clientWidth); height:100%; top:0; left:0; padding-left:5; padding-top:5;'>\n\n"
+ "<script language='JavaScript'>\n\n"
+ "var page_bookmark_mylinks_extra = '';\n"
+ "var page_bookmark_mylinks_title = '';\n"
+ "var page_bookmark_mylinks_submenu_id = '';\n";

private final static byte[] block85Bytes = getBytes(block85);


/**
 * This block and blocks 87 to 89 wrap the page id, subMenu and the escaped link HTML into a
 * single-quoted addLink call on the left frame's last visited module.
 */
private final static String block86 = "\n   page_bookmark_mylinks_submenu_id = '";

private final static byte[] block86Bytes = getBytes(block86);


private final static String block87 = "';\n"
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

private final static byte[] block87Bytes = getBytes(block87);


private final static String block88 = "', '";

private final static byte[] block88Bytes = getBytes(block88);


private final static String block89 = "');\n"
+ "           }\n"
+ "        }\n"
+ "    }\n";

private final static byte[] block89Bytes = getBytes(block89);


/**
 * Copies the breadcrumb HTML into the parent window's path_of_active_page element, if present. The
 * breadcrumb is printed into a double-quoted script string here.
 */
private final static String block90 = "\n\n"
+ "if (window.parent)\n"
+ "{\n"
+ "    if (window.parent.document.getElementById(\"path_of_active_page\"))\n"
+ "    {\n"
+ "        window.parent.document.getElementById(\"path_of_active_page\").innerHTML = \"";

private final static byte[] block90Bytes = getBytes(block90);


private final static String block91 = "\";\n"
+ "    }\n"
+ "}\n\n"
+ "</script>\n\n";

private final static byte[] block91Bytes = getBytes(block91);


/**
 * Defines the SMARTRENDERER object with two localised messages, which are escaped for JavaScript
 * before being spliced into its string literals.
 */
private final static String block92 = "\n\n"
+ "<script>\n"
+ "function smartrenderer()\n"
+ "{\n"
+ "  this.SYNC_FAIL_JS = \"";

private final static byte[] block92Bytes = getBytes(block92);


private final static String block93 = "\";\n"
+ "  this.ITEM_MODIFIED_JS = \"";

private final static byte[] block93Bytes = getBytes(block93);


private final static String block94 = "\";\n"
+ "  return this;\n"
+ "}\n\n"
+ "var  SMARTRENDERER = smartrenderer();\n"
+ "</script>\n";

private final static byte[] block94Bytes = getBytes(block94);


/**
 * The enable_alert and disable_alert functions put the id into the hidden alert_desc_id field and
 * submit a form whose fixed doit value selects the action. The request then comes back to this
 * page and is handled by the doit branches.
 */
private final static String block95 = "\n\n"
+ "<script language=\"JavaScript\">\n\n"
+ "function detail_distribution_group(d_id)\n"
+ "{\n"
+ "    var f = document.detail_distribution_group_form;\n"
+ "    f.groupId = d_id;\n"
+ "    f.submit();\n"
+ "    return true;\n"
+ "}\n"
+ "function detail_distribution(id)\n"
+ "{\n"
+ "    var f = document.detail_distribution_form;\n"
+ "    f.dist_id = id;\n"
+ "    f.submit();\n"
+ "    return true;\n"
+ "}\n"
+ "function enable_alert(alert_desc_id)\n"
+ "{\n"
+ "    var f = document.enable_alert_form;\n"
+ "    f.alert_desc_id.value = alert_desc_id;\n"
+ "    f.submit();\n"
+ "    return true;\n"
+ "}\n\n"
+ "function disable_alert(alert_desc_id)\n"
+ "{\n"
+ "    var f = document.disable_alert_form;\n"
+ "    f.alert_desc_id.value = alert_desc_id;\n"
+ "    f.submit();\n"
+ "    return true;\n"
+ "}\n"
+ "</script>\n\n";

private final static byte[] block95Bytes = getBytes(block95);


/**
 * Hidden form definitions. Their names must match the ones the block95 functions look up, and each
 * action URL is printed into the gap that ends each block.
 */
private final static String block96 = "\n"
+ "<form method=post name=detail_distribution_group_form action='";

private final static byte[] block96Bytes = getBytes(block96);


private final static String block97 = "'>\n"
+ "<input type=hidden name=groupId>\n"
+ "</form>\n\n"
+ "<form method=post name=detail_distribution_form action='";

private final static byte[] block97Bytes = getBytes(block97);


private final static String block98 = "'>\n"
+ "<input type=hidden name=dist_id>\n"
+ "</form>\n"
+ "<form method=post name=enable_alert_form action='";

private final static byte[] block98Bytes = getBytes(block98);


private final static String block99 = "'>\n"
+ "<input type=hidden name=doit value=enable_alert>\n"
+ "<input type=hidden name=alert_desc_id>\n"
+ "</form>\n\n\n"
+ "<form method=post name=disable_alert_form action='";

private final static byte[] block99Bytes = getBytes(block99);


private final static String block100 = "'>\n"
+ "<input type=hidden name=doit value=disable_alert>\n"
+ "<input type=hidden name=alert_desc_id>\n"
+ "</form>\n\n\n";

private final static byte[] block100Bytes = getBytes(block100);


private final static String block101 = "\n\n";

private final static byte[] block101Bytes = getBytes(block101);


private final static String block102 = "\n";

private final static byte[] block102Bytes = getBytes(block102);


private final static String block103 = "\n";

private final static byte[] block103Bytes = getBytes(block103);


private final static String block104 = "\n";

private final static byte[] block104Bytes = getBytes(block104);


/**
 * Marks the start of the footer markup, after the body section has finished.
 */
private final static String block105 = "\n\n"
+ "\n"
+ "<!-- start footer -->\n\n";

private final static byte[] block105Bytes = getBytes(block105);


/**
 * Opens a script that sets sPerformance from the client load time. The server timing line printed
 * next appends to it before block107 closes the script, so these three writes must stay in this
 * order.
 */
private final static String block106 = "\n\n"
+ "<script>\n"
+ "if (null != initialTime)\n"
+ "{\n"
+ "  sPerformance = \"[Client (ms): \" + ((new Date()).valueOf() - initialTime) + \"]\\n\";\n"
+ "}\n";

private final static byte[] block106Bytes = getBytes(block106);


private final static String block107 = "\n"
+ "// alert(sPerformance);\n"
+ "</script>\n\n";

private final static byte[] block107Bytes = getBytes(block107);


/**
 * Closes body and html. The remaining blocks only write line breaks after the document end.
 */
private final static String block108 = "       \n\n"
+ "</body>\n"
+ "</html>\n";

private final static byte[] block108Bytes = getBytes(block108);


private final static String block109 = "\n";

private final static byte[] block109Bytes = getBytes(block109);


private final static String block110 = "\n";

private final static byte[] block110Bytes = getBytes(block110);


private final static String block111 = "\n";

private final static byte[] block111Bytes = getBytes(block111);


private final static String block112 = "\n";

private final static byte[] block112Bytes = getBytes(block112);


private final static String block113 = "\n";

private final static byte[] block113Bytes = getBytes(block113);


private final static String block114 = "\n";

private final static byte[] block114Bytes = getBytes(block114);


private final static String block115 = "\n";

private final static byte[] block115Bytes = getBytes(block115);


private final static String block116 = "\n";

private final static byte[] block116Bytes = getBytes(block116);


private final static String block117 = "\n";

private final static byte[] block117Bytes = getBytes(block117);


private final static String block118 = "\n\n";

private final static byte[] block118Bytes = getBytes(block118);


private final static String block119 = "\n";

private final static byte[] block119Bytes = getBytes(block119);


private final static String block120 = "\n";

private final static byte[] block120Bytes = getBytes(block120);


private final static String block121 = "\n";

private final static byte[] block121Bytes = getBytes(block121);


private final static String block122 = "\n";

private final static byte[] block122Bytes = getBytes(block122);


/********************************************************
 * Begin JSP code.
 ********************************************************/
/* ++++++++++++++++++++++++++++++++++++++++++++++++++ */
public void _jspService(HttpServletRequest request, final HttpServletResponse response)
                throws IOException, ServletException {

    // Gets a page context with a session and an 8192-byte auto-flushing buffer. Because output is
    // buffered, the headers and content type set below still apply, and clear before a forward can
    // discard what has been written so far.
    PageContext pageContext = JspFactory.getDefaultFactory().getPageContext(this, request,
        response, null, true, 8192, true);
    JspWriter out = pageContext.getOut();
    // Keeps the original writer so the final catch can pop nested body writers until out is this
    // one again.
    JspWriter _jsp_out = out;
    // Creates a session when none exists, so the context attribute below always has a session to
    // live in.
    HttpSession session = request.getSession(true);
    try {
        writeText(response, out, block0, block0Bytes);
        writeText(response, out, block1, block1Bytes);
        writeText(response, out, block2, block2Bytes);
        writeText(response, out, block3, block3Bytes);
        writeText(response, out, block4, block4Bytes);
        writeText(response, out, block5, block5Bytes);
        writeText(response, out, block6, block6Bytes);
        writeText(response, out, block7, block7Bytes);
        writeText(response, out, block8, block8Bytes);
        writeText(response, out, block9, block9Bytes);
        writeText(response, out, block10, block10Bytes);
        writeText(response, out, block11, block11Bytes);
        writeText(response, out, block12, block12Bytes);
        writeText(response, out, block13, block13Bytes);
        writeText(response, out, block14, block14Bytes);
        writeText(response, out, block15, block15Bytes);
        writeText(response, out, block16, block16Bytes);
        writeText(response, out, block17, block17Bytes);
        writeText(response, out, block18, block18Bytes);
        writeText(response, out, block19, block19Bytes);
        writeText(response, out, block20, block20Bytes);
        writeText(response, out, block21, block21Bytes);
        writeText(response, out, block22, block22Bytes);
        writeText(response, out, block23, block23Bytes);
        writeText(response, out, block24, block24Bytes);
        writeText(response, out, block25, block25Bytes);
        writeText(response, out, block26, block26Bytes);
        writeText(response, out, block27, block27Bytes);
        writeText(response, out, block28, block28Bytes);
        writeText(response, out, block29, block29Bytes);
        writeText(response, out, block30, block30Bytes);
        writeText(response, out, block31, block31Bytes);
        writeText(response, out, block32, block32Bytes);
        writeText(response, out, block33, block33Bytes);
        // Three headers are used together to stop the browser and proxies from caching this page.
        response.setHeader("Pragma", "no-cache");
        response.setHeader("Expires", "-1");
        response.setHeader("Cache-Control", "no-cache");
        writeText(response, out, block34, block34Bytes);
        writeText(response, out, block35, block35Bytes);
        response.setContentType("text/html; charset=" + Const.CHARSET_VALUE);
        writeText(response, out, block36, block36Bytes);
        // One context object per session under the "ctx" attribute. The second read inside the
        // session lock stops two concurrent first requests from each creating and storing their
        // own context.
        AustinContext ctx1 = null;
        ctx1 = (com.ibm.ccd.common.context.AustinContext) session.getAttribute("ctx");

        if (ctx1 == null) {
            synchronized (session) {
                ctx1 = (com.ibm.ccd.common.context.AustinContext) session.getAttribute("ctx");

                if (ctx1 == null) {
                    ctx1 = new com.ibm.ccd.common.context.AustinContext();
                    session.setAttribute("ctx", ctx1);
                }
            }
        }

        AustinContext ctx = ctx1;
        writeText(response, out, block37, block37Bytes);
        // Every parameter from here on is read through this wrapper rather than the raw request.
        HttpServletRequest request1 = new FuzaoRequest(request);
        HttpServletRequest fuzaoReq = request1;
        // checkString with a null default gives null when the parameter is absent, and only then
        // is the context left as it was in the session.
        String trigoLogin = StringUtils.checkString(fuzaoReq.getParameter("trigo_login"), null);

        // Build our ctx, we need to do it in the case a user has trigo_login
        if (null != trigoLogin) {
            // A request that carries trigo_login rebuilds the session context from the request
            // before the validity check, so it can log in and view the page in one step.
            ctx.initializeContextFromRequest(fuzaoReq);
        }

        // Display Login Page if user is not logged in
        if (!ctx.getSecurityContext().isValid()) {
            // The return URL is kept only for the secure invoker page or a request carrying
            // trigo_login. For this page that means only trigo_login requests come back here after
            // login, with their query string appended. Otherwise the forward URL is set to null.
            String validURL = ((subMenu ==
                    com.ibm.ccd.common.locale.ResourceList.PAGE_OBJ_SECURE_INVOKER) ||
                (null != trigoLogin)) ? (fuzaoReq.getRequestURI() + "?" +
                fuzaoReq.getQueryString()) : null;
            ctx.getGUIContext().setJSPForwardURL(validURL);

            writeText(response, out, block38, block38Bytes);
            // Buffered output is cleared because a forward needs an uncommitted response, and
            // nothing of this page may reach the login page.
            _jsp_out.clear();
            pageContext.forward(
                weblogic.utils.StringUtils.valueOf(Tools.getURL(ctx, ResourceList.PAGE_OBJ_ENTER_LOGIN)));
            // Returns before registerJSP and the performance log begin, so the cleanup in the
            // later finally does not have to run for this path.
            return;
        }

        try {
            // Pairs with unregisterThread at the end of the outer finally, which runs on every
            // path past this point.
            FuzaoThread.registerJSP(ctx.getPageURL(subMenu));
            ctx.getPerfLog().reset();
            // The whole-page section is opened here and closed in the outer finally, after the
            // database cleanup.
            ctx.getPerfLog().begin("Page::" + ctx.getPageURL(subMenu));

            // Set when the access check fails. It does not stop rendering: it only leads to
            // marking the context invalid, which makes the body show a warning instead of the
            // alert detail.
            boolean doAJump = false;

            // Security Control check
            if (((subMenu == ResourceList.PAGE_OBJ_NO_PRIVILEGE) ||
                    (subMenu == ResourceList.PAGE_OBJ_SIGN_OUT) ||
                    ctx.getSecurityContext().hasAccess(
                        ObjectActionInfo.getObjectActionId(ctx.getPageId(subMenu) + "__view"))) ||
                    (subMenu == ResourceList.PAGE_OBJ_ADM_EFF_COMPANY) ||
                    (subMenu == ResourceList.PAGE_OBJ_RENDERER) ||
                    (subMenu == ResourceList.PAGE_OBJ_ITEM_WORKFLOW_STEP) ||
                    (subMenu == ResourceList.PAGE_OBJ_SIGN_OUT)) {
                // Access is granted when the page is one of the listed special pages or the user
                // holds the "<pageId>__view" object action. Nothing needs doing then.
                ;
            } else {
                doAJump = true;
            }

            //austinOnly test:
            boolean austinTest1 = false;

            // True when the page is flagged for the isAustin case only and the current context is
            // not.
            austinTest1 = (ctx.getPageAustinOnlyFlag(subMenu) && !ctx.isAustin());

            if (doAJump || austinTest1) {
                // indexOf returning something other than 0 means the page id does not start with
                // "HELP_". Pages whose id starts with that prefix are never marked invalid here.
                if (ctx.getPageId(subMenu).indexOf("HELP_") !=
                        0) { // no security check for help pages

                    ctx.setValid(false);
                }
            }

            // Records this page as the current submenu in the session context before the header
            // and menu code read it.
            ctx.getGUIContext().setCurrentSubMenu(subMenu);

            // Used only when writing the activity log, where it supplies the company in the
            // isAustin case.
            int thisCompanyId = ctx.getCompanyId(); // the company for who the operation refers to

            writeText(response, out, block40, block40Bytes);
            writeText(response, out, block41, block41Bytes);
            writeText(response, out, block42, block42Bytes);
            writeText(response, out, block43, block43Bytes);
            writeText(response, out, block44, block44Bytes);
            writeText(response, out, block45, block45Bytes);
            writeText(response, out, block46, block46Bytes);
            writeText(response, out, block47, block47Bytes);
            writeText(response, out, block48, block48Bytes);
            writeText(response, out, block49, block49Bytes);
            writeText(response, out, block50, block50Bytes);
            writeText(response, out, block51, block51Bytes);
            writeText(response, out, block52, block52Bytes);
            writeText(response, out, block53, block53Bytes);
            writeText(response, out, block54, block54Bytes);
            writeText(response, out, block55, block55Bytes);
            writeText(response, out, block56, block56Bytes);
            writeText(response, out, block57, block57Bytes);
            writeText(response, out, block58, block58Bytes);
            writeText(response, out, block59, block59Bytes);
            writeText(response, out, block60, block60Bytes);

            // The font attribute is emitted only when the GB18030_enabled setting is exactly "on".
            // The default "off" and any other value leave it empty.
            String fontStyle = "";
            String ifapproved = com.ibm.ccd.common.util.Configuration.getValue("GB18030_enabled",
                    "off");

            if (ifapproved.equals("on")) {
                fontStyle = "style=\"font-family:\u5b8b\u4f53-18030\"";
            }

            writeText(response, out, block61, block61Bytes);
            out.print(fontStyle);
            writeText(response, out, block62, block62Bytes);

            //////////////////////////////////////////////
            // if localeString was requested, use it
            //////////////////////////////////////////////
            AustinTimer pageTimer = new AustinTimer();

            // A locale parameter is split on "_" into language, country and variant. "en_US" gives
            // en, US and an empty variant, and "fr" gives only a language. StringTokenizer skips
            // empty tokens, so "en__X" takes X as the country.
            if (null != fuzaoReq.getParameter("locale")) {
                String sLocale = fuzaoReq.getParameter("locale");
                String countryCode = "";
                String languageCode = "";
                String variant = "";
                StringTokenizer st = new StringTokenizer(sLocale, "_");

                // tokenize
                if (st.hasMoreTokens()) {
                    languageCode = st.nextToken();

                    if (st.hasMoreTokens()) {
                        countryCode = st.nextToken();

                        if (st.hasMoreTokens()) {
                            variant = st.nextToken();
                        }
                    }
                }

                Locale pageLocale = new Locale(languageCode, countryCode, variant);

                // The locale is stored on the session-held context, so it stays in effect for
                // later pages until changed again.
                ctx.getLocaleContext().setLocale(pageLocale);
            }

            // if logging is on, log this
            if ((1 & ctx.getSecurityContext().getLogFlag()) == 1) {
                // Bit 0 of the log flag turns on activity logging. Each view inserts one row with
                // the user, the company, this page id and the current time.
                int userId = ctx.getSecurityContext().getUserId();
                int companyId = ctx.isAustin() ? thisCompanyId
                                               : ctx.getSecurityContext().getCompanyId();
                GenSecLogUseractivityTable.insert(ctx,
                    new GenSecLogUseractivity(userId, companyId, subMenu, new Date()));
            }

            // Stores the page on the context's local state, while the next call opens the header
            // section of the performance log. That section is closed after the hidden page inputs
            // are written.
            ctx.getLocalContext().setPage(subMenu);

            ctx.getPerfLog()
               .begin("Page::Header::" + ctx.getPageURL(subMenu));

            // display/change look
            if (null != fuzaoReq.getParameter("display_look")) {
                // A display_look parameter rebuilds the look before the stylesheet and bottom row
                // are read from it further down.
                ctx.getGUIContext().buildLook(fuzaoReq.getParameter("display_look"));
            }

            writeText(response, out, block63, block63Bytes);

            // changes the body direction to RTL if the locale sensitive is enabled
            if (LocaleUtils.isBidiRegion(ctx.getLocaleContext().getLocale())) {
                // The dir attribute is added only for bidirectional locales, and it goes inside
                // the html tag that block63 left open.
                writeText(response, out, block64, block64Bytes);
            }

            writeText(response, out, block65, block65Bytes);
            // Each print here fills the gap at the end of the block before it: the title, the
            // charset, the head font, the look's stylesheet and the app font.
            out.print(Tools.displayTitle(ctx, subMenu));
            writeText(response, out, block66, block66Bytes);
            out.print(Const.CHARSET_VALUE);
            writeText(response, out, block67, block67Bytes);
            out.print(UtilBean.getHeadFont());
            writeText(response, out, block68, block68Bytes);
            writeText(response, out, block69, block69Bytes);
            writeText(response, out, block70, block70Bytes);
            out.print(ctx.getGUIContext().getLook().getStyleSheet());
            writeText(response, out, block71, block71Bytes);
            out.print(UtilBean.getAppFont(ctx));
            writeText(response, out, block72, block72Bytes);

            // Display inactivity alert when time is due.
            int session_max_time = StringUtils.checkInt(Configuration.getValue(
                        "max_inactive_interval"), 1800);

            // The warning fires at five sixths of the inactivity limit. With the default 1800 s,
            // the warning is 300 s, the threshold is (1800-300)*1000 = 1500000 ms, and the message
            // says 5 minutes. Integer division rounds down, so a limit of 100 s gives a 16 s
            // warning shown as 0 minutes.
            int warning_time = session_max_time / 6;

            writeText(response, out, block73, block73Bytes);
            // Every numeric gap in the timeout script gets this same product, so all the
            // setTimeout calls and comparisons in the script agree on one threshold.
            out.print((session_max_time - warning_time) * 1000);
            writeText(response, out, block74, block74Bytes);
            // The message gets the warning time in whole minutes, and it lands inside a
            // double-quoted confirm() string in the script.
            out.print(ctx.getMessage(ResourceList.GENERAL_INFO_SESSION_TIME_OUT,
                    new Object[] { (warning_time / 60) + "" }));
            writeText(response, out, block75, block75Bytes);
            out.print((session_max_time - warning_time) * 1000);
            writeText(response, out, block76, block76Bytes);
            out.print((session_max_time - warning_time) * 1000);
            writeText(response, out, block77, block77Bytes);
            out.print((session_max_time - warning_time) * 1000);
            writeText(response, out, block78, block78Bytes);
            out.print(ctx.getMessage(ResourceList.GENERAL_INFO_SESSION_TIME_OUT,
                    new Object[] { (warning_time / 60) + "" }));
            writeText(response, out, block79, block79Bytes);
            out.print((session_max_time - warning_time) * 1000);
            writeText(response, out, block80, block80Bytes);
            out.print((session_max_time - warning_time) * 1000);
            writeText(response, out, block81, block81Bytes);
            out.print((session_max_time - warning_time) * 1000);
            writeText(response, out, block82, block82Bytes);
            out.print((session_max_time - warning_time) * 1000);
            writeText(response, out, block83, block83Bytes);
            // Fills the gap before the dockbar script and the body tag, and the page's onload
            // handler starts there.
            out.print(UtilBean.getToolbarPos(ctx));
            writeText(response, out, block84, block84Bytes);

            // menu bar in the top frame
            StringBuffer menu_sb = new StringBuffer();
            // new_sb starts with the current page name in bold with no link. Each pass of the loop
            // below puts a linked ancestor cell and a separator in front of it. For a chain Top >
            // Mid > Here the result is Top | Mid | Here.
            StringBuffer new_sb = new StringBuffer();
            TopMenu2 topMenu = ctx.getMenu(subMenu);
            IColorScheme colorScheme = ctx.getGUIContext()
                                          .getColorScheme(topMenu.getColorSchemeName());

            menu_sb.append("<table cellspacing=0 cellpadding=1 border=0> <tr> ");
            new_sb.append("<td valign='middle' nowrap " + "style='font-size:7pt' width='100%'>");
            new_sb.append("<b><font color='#111111'>");
            new_sb.append(topMenu.getMainPageName(ctx));
            new_sb.append("</font></b></td>");

            while (topMenu.getParentMenu() != null) {
                topMenu = topMenu.getParentMenu();

                // Only the top-most ancestor, the one with no parent, shows its plain name. Every
                // other ancestor shows its main page name.
                String menuName = ((topMenu.getParentMenu() == null) ? topMenu.getName()
                                                                     : topMenu.getMainPageName(ctx));
                // Keeping the old buffer and appending it after the new cell is what prepends each
                // ancestor. Appending to new_sb in place would reverse the order.
                StringBuffer t_new_sb = new_sb;
                new_sb = new StringBuffer();
                new_sb.append(
                    "<td valign='middle' nowrap style='font-size:7pt'><a target=rightframe href='");
                new_sb.append(ctx.getPageURL(topMenu.getMainPageId()));
                new_sb.append("'><b><font color='#111111'>");
                new_sb.append(menuName);
                new_sb.append("</font></b></a></td>");
                new_sb.append("<td valign='middle'>" + colorScheme.getSeparatorImgTag(ctx) +
                    "</td>");
                new_sb.append(t_new_sb);
            }

            // The assembled cells are wrapped in the single-row table begun on menu_sb and written
            // later into the parent's active-path element.
            menu_sb.append(new_sb);
            menu_sb.append("</tr></table>");

            writeText(response, out, block85, block85Bytes);

            // The bookmark link script is written only for pages whose add flag is set. Otherwise
            // the three bookmark variables keep their empty values.
            if (ctx.getPageAddFlag(subMenu)) {
                String path = "<a class=popupMenu target=rightframe href=\"" +
                    ctx.getPageURL(subMenu) + "\">" +
                    "<td onMouseOver=this.style.backgroundColor=\"e4e4e4\" onMouseOut=this.style.backgroundColor=\"\">" +
                    ctx.getPageTitle(subMenu) + "</td></a>";
                writeText(response, out, block86, block86Bytes);
                out.print(String.valueOf(ctx.getPageId(subMenu)));
                writeText(response, out, block87, block87Bytes);
                out.print(subMenu);
                writeText(response, out, block88, block88Bytes);
                // The link HTML is escaped because it is spliced into a single-quoted JavaScript
                // string argument.
                out.print(StringUtils.escapeForJS(path));
                writeText(response, out, block89, block89Bytes);
            }

            writeText(response, out, block90, block90Bytes);
            out.print(menu_sb.toString());
            writeText(response, out, block91, block91Bytes);

            // The numeric page id and the page string are written as hidden inputs next to the
            // page markup.
            out.println("<input type=hidden name=pageId value='" + subMenu + "'>");
            out.println("<input type=hidden name=pageStr value='" + ctx.getPageId(subMenu) + "'>");

            ctx.getPerfLog().end("Page::Header::" + ctx.getPageURL(subMenu));

            ctx.getPerfLog()
               .begin("Page::Body::" + ctx.getPageURL(subMenu));

            // make sure valid is set if needed
            if (!ctx.isValid()) {
                // When the context was marked invalid, only a warning paragraph is shown and the
                // alert code is skipped. valid is then set back to true because the context lives
                // in the session, and a flag left false would hide the next page too.
                out.println(ctx.getGUIContext()
                               .getLook()
                               .startParagraph(subMenu,
                        ctx.getMessage(ResourceList.ADMIN_INFO_WARNING).toString(), -1));
                out.println(ctx.getMessage(ResourceList.ADMIN_INFO_HAVE_PRIVILEGE_TO_ACCESS)
                               .toString() + "<br>");
                out.println(ctx.getGUIContext().getLook().endParagraph());

                // security needed to view page
                ctx.setValid(true);
            } else {
                // Escaped messages fill the two string gaps in the SMARTRENDERER script. The
                // block95 functions and hidden-form markup follow.
                writeText(response, out, block92, block92Bytes);
                out.print(StringUtils.escapeForJS(
                        ctx.getMessage(ResourceList.GENERAL_JAVASCRIPT_SYNC_FAIL).toString()));
                writeText(response, out, block93, block93Bytes);
                out.print(StringUtils.escapeForJS(
                        ctx.getMessage(ResourceList.RENDER_JAVASCRIPT_ITEM_MODIFIED).toString()));
                writeText(response, out, block94, block94Bytes);
                writeText(response, out, block95, block95Bytes);

                // A missing doit gives "-1", which matches neither action, so a plain view changes
                // nothing.
                String action = StringUtils.checkString(fuzaoReq.getParameter("doit"), "-1");
                // Reads the alert description id from the request. The same id drives the
                // ownership lookup, the update and the detail display below.
                int alertId = com.ibm.ccd.common.util.Checks.checkAlertDescId(fuzaoReq.getParameter(
                            "alert_desc_id"));
                // only the user's own subscriptions, those that show_subscribed_alerts lists, change
                GenEvtAldAlertDescription ownDesc = GenEvtAldAlertDescriptionTable.getById(ctx, alertId);
                // The alert counts as the user's own only when it exists and both its user id and
                // its company id match the signed-in user and effective company. Without that
                // match, enable and disable requests are ignored and the page just shows details.
                boolean ownAlert = (ownDesc != null) &&
                    (ownDesc.getUserId() == ctx.getSecurityContext().getUserId()) &&
                    (ownDesc.getCompanyId() == ctx.getSecurityContext().getEffCmpId());

                // create new back link
                BackLink backLink = new BackLink(fuzaoReq);
                // Adds this page's URL with the localised title to the back-link trail, which the
                // back button at the end of the body uses.
                backLink.addNewLink(Tools.getURL(ctx, subMenu),
                    ctx.getMessage(
                        com.ibm.ccd.common.locale.ResourceList.ALERTS_INFO_ALERTS_DESCRIPTION)
                       .toString(), "");

                // The enabled value is written inside its own transaction. The description object
                // carries the alert id and the enabled code, and its other constructor arguments
                // are fixed values.
                if (action.equals("enable_alert") && ownAlert) {
                    // enable alert
                    try {
                        ctx.getDBContext().useTransaction();
                        GenEvtAldAlertDescriptionTable.updateEnabled(ctx,
                            new GenEvtAldAlertDescription(alertId,
                                com.ibm.ccd.common.enum_.gen.AlertEnum.ENABLED_ENUM.db,
                                com.ibm.ccd.common.util.Checks.checkUserId(null),
                                GenSecCmpCompanyTable.COMPANY_ID_DEFAULT_VALUE, "", "", ""));
                        // The result message is written before commit. Because commit is inside
                        // the same try, an AustinException from it leads to the rollback and error
                        // message after that text.
                        out.println(UtilBean.showResult(ctx,
                                ctx.getMessage(
                                    ResourceList.ALERTS_INFO_SUBSCRIPTION_ENABLED).toString()));
                        ctx.getDBContext().commit();
                    } catch (AustinException ae1) {
                        // Undoes the partial update and then shows the localised error with the
                        // exception. The display below still runs and reads the stored state.
                        ctx.getDBContext().rollback();
                        out.println(UtilBean.showError(ctx,
                                ctx.getMessage(
                                    ResourceList.ALERT_ERROR_ENABLING_ALERT_SUBSCRIPTION)
                                   .toString(), ae1));
                    }
                }

                // Mirrors the enable branch with the disabled code and its own messages. Only one
                // of the two branches can match a given doit value.
                if (action.equals("disable_alert") && ownAlert) {
                    // disable alert
                    try {
                        ctx.getDBContext().useTransaction();
                        GenEvtAldAlertDescriptionTable.updateEnabled(ctx,
                            new GenEvtAldAlertDescription(alertId,
                                com.ibm.ccd.common.enum_.gen.AlertEnum.DISABLE_ENUM.db,
                                com.ibm.ccd.common.util.Checks.checkUserId(null),
                                GenSecCmpCompanyTable.COMPANY_ID_DEFAULT_VALUE, "", "", ""));
                        out.println(UtilBean.showResult(ctx,
                                ctx.getMessage(
                                    ResourceList.ALERTS_INFO_ALERT_SUBSCRIPTION_DISABLED)
                                   .toString()));
                        ctx.getDBContext().commit();
                    } catch (AustinException ae2) {
                        ctx.getDBContext().rollback();
                        out.println(UtilBean.showError(ctx,
                                ctx.getMessage(
                                    ResourceList.ALERT_ERROR_DISABLING_ALERT_SUBSCRIPTION)
                                   .toString(), ae2));
                    }
                }

                // icon file names per alert level
                HashMap hm = new HashMap();
                hm.put(com.ibm.ccd.common.enum_.gen.AlertLevelEnum.ERROR_ENUM.db,
                    "alert_error_icon.gif");
                hm.put(com.ibm.ccd.common.enum_.gen.AlertLevelEnum.INFORMATION_ENUM.db,
                    "alert_info_icon.gif");
                hm.put(com.ibm.ccd.common.enum_.gen.AlertLevelEnum.SYSTEM_ENUM.db,
                    "alert_system_icon.gif");
                hm.put(com.ibm.ccd.common.enum_.gen.AlertLevelEnum.WARNING_ENUM.db,
                    "alert_warning_icon.gif");

                // Any exception while building the detail table is caught here and shown as an
                // error. The hidden forms after the try are still written, so the page markup
                // remains complete.
                try {
                    //////////////////////////////////////////////
                    // start of page display
                    //////////////////////////////////////////////
                    if (!com.ibm.ccd.common.util.Checks.isAlertDescIdValid(alertId)) {
                        out.println(UtilBean.showResult(ctx,
                                ctx.getMessage(
                                    com.ibm.ccd.common.locale.ResourceList.ALERTS_INFO_NO_DESCRIPTION_DETAILS_AVAILABLE)
                                   .toString()));
                    } else {
                        // pull out subscription...
                        int i = 0;
                        GenEvtAldAlertDescription evtDesc = null;
                        // The description is loaded again after any enable or disable, so the
                        // state shown already includes this request's change. Its event name is
                        // turned into an index that selects the matching entries of the EventXML
                        // arrays.
                        evtDesc = GenEvtAldAlertDescriptionTable.getById(ctx, alertId);

                        int eventGroupIndex = EventXML.getEventId(evtDesc.getEventName());

                        // initialize
                        String img = null;

                        // The alert description becomes the table title. dist_str is reused
                        // further down for the enabled-state cell.
                        String dist_str = evtDesc.getAlertDescription();
                        TableBean tb0 = null;

                        String[] data0 = new String[2];
                        // Main detail table with two columns: a localised label on the left and
                        // the value HTML on the right.
                        tb0 = new TableBean(fuzaoReq, ctx, subMenu, dist_str, 2, null, null, "");

                        // determine the alert level
                        if (EventXML.eventLevel[eventGroupIndex].equals(
                                    com.ibm.ccd.common.enum_.gen.AlertLevelEnum.ERROR_ENUM.db)) {
                            // Each of the four known alert levels selects its own icon, centred
                            // with no border. A level that matches none of them leaves img unset.
                            img = ctx.getImageString(
                                    com.ibm.ccd.common.locale.ResourceList.ALERTS_IMAGE_ALERT_ERROR_NEW_ICON,
                                    "center", 0);
                        } else if (EventXML.eventLevel[eventGroupIndex].equals(
                                    com.ibm.ccd.common.enum_.gen.AlertLevelEnum.INFORMATION_ENUM.db)) {
                            img = ctx.getImageString(
                                    com.ibm.ccd.common.locale.ResourceList.ALERTS_IMAGE_ALERT_INFO_NEW_ICON,
                                    "center", 0);
                        } else if (EventXML.eventLevel[eventGroupIndex].equals(
                                    com.ibm.ccd.common.enum_.gen.AlertLevelEnum.SYSTEM_ENUM.db)) {
                            img = ctx.getImageString(
                                    com.ibm.ccd.common.locale.ResourceList.ALERTS_IMAGE_ALERT_SYSTEM_ICON,
                                    "center", 0);
                        } else if (EventXML.eventLevel[eventGroupIndex].equals(
                                    com.ibm.ccd.common.enum_.gen.AlertLevelEnum.WARNING_ENUM.db)) {
                            img = ctx.getImageString(
                                    com.ibm.ccd.common.locale.ResourceList.ALERTS_IMAGE_ALERT_WARNING_ICON,
                                    "center", 0);
                        }

                        // Group row. The group name for this event index is shown bold at font
                        // size 2.
                        data0 = new String[] {
                                ctx.getMessage(
                                    com.ibm.ccd.common.locale.ResourceList.ALERTS_INFO_EVENT_GROUP)
                                   .toString(),
                                "<b><font size=2>" + EventXML.eventGroup[eventGroupIndex] +
                                "</font></b>"
                            };
                        tb0.addRow(data0);

                        // The event type text comes from looking up the resource id whose name is
                        // stored in eventDesc for this event, then localising it.
                        data0 = new String[] {
                                ctx.getMessage(
                                    com.ibm.ccd.common.locale.ResourceList.ALERTS_INFO_EVENT_TYPE)
                                   .toString(),
                                "<b><font>" +
                                ctx.getMessage(
                                    com.ibm.ccd.common.locale.ResourceList.getId(
                                        EventXML.eventDesc[eventGroupIndex])).toString() +
                                "</font></b>"
                            };
                        tb0.addRow(data0);

                        // The level icon is followed by the localised name of the level's enum,
                        // found from its database value.
                        data0 = new String[] {
                                ctx.getMessage(
                                    com.ibm.ccd.common.locale.ResourceList.ALERTS_INFO_EVENT_LEVEL)
                                   .toString(),
                                img + "&nbsp;" + "<b> " +
                                com.ibm.ccd.common.enum_.gen.AlertLevelEnum.getEnumFromDbName(EventXML.eventLevel[eventGroupIndex])
                                                                            .toString(ctx) + "</b>"
                            };
                        tb0.addRow(data0);

                        dist_str = "";

                        // The button does the opposite of the current state. An enabled alert gets
                        // a button calling disable_alert with its id, a disabled one gets
                        // enable_alert. return false in the onclick keeps the button from also
                        // submitting on its own.
                        if (evtDesc.getEnabled().equals(
                                    com.ibm.ccd.common.enum_.gen.AlertEnum.ENABLED_ENUM.db)) {
                            dist_str = UtilBean.getSubmitButtonJS(ctx,
                                    ctx.getImage(
                                        com.ibm.ccd.common.locale.ResourceList.ALERTS_IMAGE_ALARM_ENABLED),
                                    "onclick='disable_alert(" + evtDesc.getArlDescId() +
                                    ") ; return false'", true, null) +
                                ctx.getMessage(
                                    com.ibm.ccd.common.locale.ResourceList.ALERTS_INFO_ALERT_ENABLED)
                                   .toString();
                        } else {
                            dist_str = UtilBean.getSubmitButtonJS(ctx,
                                    ctx.getImage(
                                        com.ibm.ccd.common.locale.ResourceList.ALERTS_IMAGE_ALARM_DISABLED),
                                    "onclick='enable_alert(" + evtDesc.getArlDescId() +
                                    ") ; return false'", true, null) +
                                ctx.getMessage(
                                    com.ibm.ccd.common.locale.ResourceList.ALERTS_INFO_ALERT_DISABLED)
                                   .toString();
                        }

                        data0 = new String[] {
                                ctx.getMessage(
                                    com.ibm.ccd.common.locale.ResourceList.ALERTS_INFO_ENABLED_DISABLED)
                                   .toString(), dist_str
                            };
                        tb0.addRow(data0);

                        // The stored condition is rendered by Alerts.displayCondition and
                        // converted to a string for the value cell.
                        data0 = new String[] {
                                ctx.getMessage(
                                    com.ibm.ccd.common.locale.ResourceList.ALERTS_INFO_ALERT_CONDITIONS)
                                   .toString(),
                                (new StringBuffer().append("")
                                                   .append((Object) Alerts.displayCondition(ctx,
                                        evtDesc.getCondition()))).toString()
                            };
                        tb0.addRow(data0);

                        // The subscription is loaded by alert id and the current company. Its
                        // "|"-separated lists supply the distribution and user rows below.
                        GenEvtAdsAlertSubscription adsAlertSub = GenEvtAdsAlertSubscriptionTable.getById(ctx,
                                evtDesc.getArlDescId(), ctx.getCompanyId());

                        // Group ids are "|"-separated. For example, "3|7" gives two rows, while an
                        // empty list gives no tokens and leaves display_dist_table false.
                        StringTokenizer t1 = new StringTokenizer(adsAlertSub.getDistGrps(), "|");
                        // Single-column type-1 table that gathers both distribution groups and
                        // single distributions.
                        TableBean tb3 = new TableBean(null, ctx, subMenu, null, 1, null, null);
                        tb3.setType(1);

                        StringTokenizer t2 = null;
                        DistributionGroup group = null;
                        Distribution pd = null;
                        int dist_id = 0;
                        int group_id = 0;
                        String[] data3 = null;
                        boolean display_dist_table = false;

                        while (t1.hasMoreTokens()) {
                            display_dist_table = true;

                            group_id = com.ibm.ccd.common.util.Checks.checkDistId(t1.nextToken());
                            group = DistributionGroup.getById(ctx, group_id);

                            // Each group row shows the group icon and links to the distribution
                            // group page with that group's id as the groupId parameter.
                            data3 = new String[] {
                                    ctx.getImageString(
                                        com.ibm.ccd.common.locale.ResourceList.ALERTS_IMAGE_DISTRIBUTION_GROUP_ICON,
                                        "center", 0) + "<a href='" +
                                    Tools.getURL(ctx,
                                        com.ibm.ccd.common.locale.ResourceList.PAGE_OBJ_DISTRIBUTION_GROUP) +
                                    "?groupId=" + group.getDistributionGroupId() + "'>" +
                                    group.getDistributionGroupName() + "</a>"
                                };
                            tb3.addRow(data3);
                        }

                        // Single distributions come from a second "|"-separated list and are
                        // appended to the same table after the groups.
                        t2 = new StringTokenizer(adsAlertSub.getDists(), "|");

                        while (t2.hasMoreTokens()) {
                            display_dist_table = true;

                            dist_id = com.ibm.ccd.common.util.Checks.checkDistId(t2.nextToken());
                            pd = Distribution.getById(ctx, dist_id);

                            // A single distribution links to the general distribution table page
                            // without an id, so the link does not select that distribution.
                            data3 = new String[] {
                                    ctx.getImageString(
                                        com.ibm.ccd.common.locale.ResourceList.ALERTS_IMAGE_DISTRIBUTION_SINGLE_ICON,
                                        "center", 0) + "<a href='" +
                                    Tools.getURL(ctx,
                                        com.ibm.ccd.common.locale.ResourceList.PAGE_OBJ_DISTRIBUTION_TABLE) +
                                    "'>" + pd.getDistributionName() + "</a>"
                                };
                            tb3.addRow(data3);
                        }

                        String dist_display_string;
                        // The table is built even when empty. The cell below shows it only if at
                        // least one group or distribution token was read, and otherwise shows the
                        // "none available" message.
                        dist_display_string = tb3.displayTable();

                        data0 = new String[] {
                                ctx.getMessage(
                                    com.ibm.ccd.common.locale.ResourceList.ALERTS_INFO_DISTRIBUTIONS)
                                   .toString(),
                                display_dist_table ? dist_display_string
                                                   : ctx.getMessage(com.ibm.ccd.common.locale.ResourceList.ALERTS_INFO_NONE_AVAILABLE)
                                                        .toString()
                            };
                        tb0.addRow(data0);

                        // Every user of the current company, ordered by user name. The id list
                        // below is matched against this array.
                        GenSecScuUser[] allUsers = GenSecScuUserTable.getByCompanyOrderedUsername(ctx,
                                ctx.getCompanyId());
                        TableBean tb4 = new TableBean(null, ctx, subMenu, null, 1, null, null);
                        tb4.setType(1);

                        // For each listed id, a linear scan finds the company user whose id as a
                        // string is equal to it. "12" matches user 12, but "012" matches nothing,
                        // and ids of users outside the company add no row. A repeated id adds its
                        // row twice.
                        t1 = new StringTokenizer(adsAlertSub.getUserIdList(), "|");

                        while (t1.hasMoreTokens()) {
                            String id = t1.nextToken();

                            for (i = 0; i < allUsers.length; i++) {
                                if (id.equals(Integer.toString(allUsers[i].getUserId()))) {
                                    data3 = new String[] {
                                            UtilBean.displayUser(ctx, allUsers[i].getUserId(),
                                                allUsers[i].getFirstName(),
                                                allUsers[i].getLastName())
                                        };
                                    tb4.addRow(data3);

                                    break;
                                }
                            }
                        }

                        // Unlike the distributions cell, this cell always shows the table, even
                        // with no rows. It reuses the same local variable.
                        dist_display_string = tb4.displayTable();

                        data0 = new String[] {
                                ctx.getMessage(
                                    com.ibm.ccd.common.locale.ResourceList.ALERTS_INFO_ADDITIONAL_USERS)
                                   .toString(), dist_display_string
                            };
                        tb0.addRow(data0);
                        // Prints the main table once all seven rows are added, so an exception
                        // thrown earlier leaves out the whole table.
                        out.println(tb0.displayTable());
                    }

                    // display back button
                    out.println("<p>" + "<table cellspacing='0' border='0'>" + "<tr>" + "<td>" +
                        backLink.displayBackButton(ctx) + "</td>");
                    // Closes the small layout table begun in the line above, which holds the back
                    // button built from the back-link trail.
                    out.println("</td></tr></table>");
                } catch (Exception e0) {
                    // Shows the localised view error together with the exception in place of the
                    // detail table.
                    out.println(UtilBean.showError(ctx,
                            ctx.getMessage(
                                ResourceList.ALERT_ERROR_VIEW_USERS_SUBSCRIBED_ALERTS).toString(),
                            e0));
                }

                writeText(response, out, block96, block96Bytes);
                // Fills the action URLs in order: the distribution group page, the distribution
                // table page, and this page twice for the enable and disable forms. The order must
                // follow the block96 to block99 gaps.
                out.print(Tools.getURL(ctx,
                        ResourceList.PAGE_OBJ_DISTRIBUTION_GROUP));
                writeText(response, out, block97, block97Bytes);
                out.print(Tools.getURL(ctx,
                        ResourceList.PAGE_OBJ_DISTRIBUTION_TABLE));
                writeText(response, out, block98, block98Bytes);
                out.print(Tools.getURL(ctx,
                        subMenu));
                writeText(response, out, block99, block99Bytes);
                out.print(Tools.getURL(ctx,
                        subMenu));
                writeText(response, out, block100, block100Bytes);
                // TableBean's page form for this page is written after the alert forms.
                out.print(TableBean.displayForm(ctx, fuzaoReq,
                        subMenu));
                writeText(response, out, block101, block101Bytes);
                writeText(response, out, block102, block102Bytes);
                writeText(response, out, block103, block103Bytes);
                writeText(response, out, block104, block104Bytes);
                writeText(response, out, block105, block105Bytes);
            }

            // Closes the body section on both the invalid and the valid path, since it was opened
            // before the branch.
            ctx.getPerfLog().end("Page::Body::" + ctx.getPageURL(subMenu));

            // Display the duration of the operations
            writeText(response, out, block106, block106Bytes);

            // Timing is stopped and reported inside the script block106 opened. Any Throwable here
            // is only printed, so a timing problem never turns into the page error handler.
            try {
                pageTimer.stop();
                out.println("sPerformance += \"[Server (ms): " + pageTimer.getDiff() + "]\";");
                // The measured server time for this page is also fed to AustinPerformance under
                // its page id.
                AustinPerformance.update(subMenu, pageTimer.getDiff());
            } catch (Throwable tx2) {
                tx2.printStackTrace();
            }

            writeText(response, out, block107, block107Bytes);
            // The look's bottom row is printed before the body and html tags are closed.
            out.println(ctx.getGUIContext().getLook().displayBottomRow(subMenu));
            writeText(response, out, block108, block108Bytes);
            writeText(response, out, block109, block109Bytes);
            writeText(response, out, block110, block110Bytes);
            writeText(response, out, block111, block111Bytes);
            writeText(response, out, block112, block112Bytes);
            writeText(response, out, block113, block113Bytes);
            writeText(response, out, block114, block114Bytes);
            writeText(response, out, block115, block115Bytes);
            writeText(response, out, block116, block116Bytes);
            writeText(response, out, block117, block117Bytes);
            writeText(response, out, block118, block118Bytes);
            writeText(response, out, block119, block119Bytes);
        } catch (Throwable t) {
            // redirect to the static error page by default
            String script = "<script language=\"JavaScript\">\n" +
                "top.document.location.href = \"" +
                Tools.getURL(ctx, ResourceList.PAGE_OBJ_STATIC_ERROR) + "\"\n" +
                "</script>\n";

            // By default the output is a script that sends the top window to the static error
            // page. Exceptions other than AustinException are logged first. When the
            // exception_visible setting is exactly "true" and the context is in the isAustin case,
            // the stack trace is shown instead. A failure while doing this is ignored, and the
            // finally still prints the script.
            try {
                if (!(t instanceof AustinException)) {
                    Logger.getLogger("jsp.footer")
                          .error("Not an AustinException", t);
                }

                // parametroable
                if (("true".equals(Configuration.getValue("exception_visible", ""))) &&
                        ctx.isAustin()) {
                    // The stack trace is captured in memory (1000-character starting size) and
                    // passed to showError as text.
                    CharArrayWriter caw = new CharArrayWriter(1000);
                    PrintWriter pw = new PrintWriter(caw);
                    t.printStackTrace(pw);
                    script = UtilBean.showError(ctx, caw.toString());
                    pw.close();
                }
            } catch (Throwable tx) {
            } finally {
                // show the error redirect or the stack trace
                out.println(script);
            }
        } finally {
            // clean up and dump the performance log
            try {
                // Database state left by the page is cleaned up first. Then the page section is
                // closed, and the performance log is dumped in its own transaction and committed.
                // A failure rolls back and is logged, and the inner finally cleans up again so no
                // connection state stays on the session context.
                ctx.getDBContext().cleanUp();

                ctx.getPerfLog()
                   .end("Page::" + ctx.getPageURL(subMenu));
                ctx.getDBContext().useTransaction();
                ctx.getPerfLog().dump();
                ctx.getDBContext().commit();
            } catch (Throwable tx0) {
                ctx.getDBContext().rollback();
                tx0.printStackTrace();
                Logger.getLogger("jsp.footer")
                      .error("Performance: rollback", tx0);
            } finally {
                ctx.getDBContext().cleanUp();
            }

            // Unregisters the thread that registerJSP tied to this page. Being in the outer
            // finally, it runs on normal completion and after the error handler alike.
            FuzaoThread.unregisterThread();
        }

        // code generated to support JSP forwarding
        if ((null != ctx) && (null != ctx.getGUIContext()) &&
                (ctx.getGUIContext().isJSPForwardSet())) {
            // When something during the page set a forward URL, its parameters become a query
            // string: the first as ?key=value, the rest as &key=value. With {a=1, b=2} this gives
            // "?a=1&b=2" or "?b=2&a=1", since HashMap iteration order is not fixed.
            StringBuffer validURLParamsSb = new StringBuffer("");
            HashMap params = ctx.getGUIContext().getJSPForwardParams();

            if ((null != params) && (params.size() > 0)) {
                int j = 0;

                Iterator it = params.entrySet().iterator();

                while (it.hasNext()) {
                    Map.Entry e = (Map.Entry) it.next();
                    String key = (String) e.getKey();
                    String value = (String) e.getValue();

                    if (j == 0) {
                        validURLParamsSb.append(new StringBuffer().append("?").append(key)
                                                                  .append("=").append(value).append("")
                                                                  .toString());
                    } else {
                        validURLParamsSb.append(new StringBuffer().append("&").append(key)
                                                                  .append("=").append(value).append("")
                                                                  .toString());
                    }

                    j++;
                }
            }

            // The query text is encoded to UTF-8 and decoded as ISO8859-1, so each byte becomes
            // one char. An "é" turns into two chars, while ASCII text is unchanged.
            String localURLForward = new StringBuffer().append(ctx.getGUIContext()
                                                                  .getJSPForwardURL())
                                                       .append(new String(
                    validURLParamsSb.toString().getBytes("UTF-8"), "ISO8859-1"))
                                                       .toString();
            // The forward URL is cleared on the session context before forwarding, so the next
            // request does not forward again.
            ctx.getGUIContext().setJSPForwardURL(null);

            // Output so far is dropped, then the request is forwarded, and the return skips the
            // trailing text blocks.
            _jsp_out.clear();
            pageContext.forward(localURLForward);

            return;
        }

        // Trailing line breaks are written only when no forward took place.
        writeText(response, out, block120, block120Bytes);
        writeText(response, out, block121, block121Bytes);
        writeText(response, out, block122, block122Bytes);
    } catch (Throwable t) {
        // Pops any nested body writers until out is the original writer again, so the page
        // exception handler gets the page's base writer.
        while ((out != null) && (out != _jsp_out)) {
            out = pageContext.popBody();
        }

        ((PageContextImpl) pageContext).handlePageException(t);
    }
}
}
