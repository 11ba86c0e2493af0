package jsp_servlet._alerts;

import com.ibm.ccd.common.appsvr.current.context.FuzaoRequest;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enum_.gen.ActionableTypeEnum;
import com.ibm.ccd.common.enum_.gen.AlertEnum;
import com.ibm.ccd.common.enum_.gen.AlertLevelEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.event.Alerts;
import com.ibm.ccd.common.event.EventXML;
import com.ibm.ccd.common.gendb.GenEvtActActionablesTable;
import com.ibm.ccd.common.gendb.GenEvtAdsAlertSubscription;
import com.ibm.ccd.common.gendb.GenEvtAdsAlertSubscriptionTable;
import com.ibm.ccd.common.gendb.GenEvtAldAlertDescription;
import com.ibm.ccd.common.gendb.GenEvtAldAlertDescriptionTable;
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
 * Each request runs through _jspService; the StaleIndicator methods report whether the page or one
 * of its includes is stale.
 */
public final class __show_subscribed_alerts extends JspBase implements StaleIndicator {
    /**
     * Page id of this screen; it selects the menu, title, page URL, access right, performance-log
     * entries and the targets of the self-posting forms throughout _jspService. It is static and
     * not final, so any assignment would change it for every request at once.
     */
    static int subMenu = ResourceList.PAGE_OBJ_SHOW_ALERT_SUBS;
    static final String cvsHeader = "$Header: //depot/dev/release/5_2_1/main/public_html/alerts/show_subscribed_alerts.jsp#1 $";
    static final String cvsTagName = "$Name$";

    /**
     * Asks the servlet context, cast to WebLogic's StaleChecker, whether the page or any of its
     * five includes is stale, testing them in a fixed order and returning true at the first stale
     * one; false only when all six are current. A context that is not a StaleChecker makes the
     * cast throw.
     */
    public boolean _isStale() {
        StaleChecker sci = (StaleChecker) getServletConfig().getServletContext();
        StaleIndicator si = null;
        long lastModified = 0L;
        // Recorded modification time for the page itself; each include below is checked against
        // its own recorded time, with the same version and time-zone arguments for every resource.
        long lastModifiedDate = 1182479422000L;
        if (sci.isResourceStale(
                "/alerts/show_subscribed_alerts.jsp",
                lastModifiedDate, "8.1.2.0",
                "America/Los_Angeles"))
            return true;
        lastModified = 0L;
        lastModifiedDate = 1182479443000L;
        if (sci.isResourceStale(
                "/utils/login.jsp.include",
                lastModifiedDate, "8.1.2.0",
                "America/Los_Angeles"))
            return true;
        lastModified = 0L;
        lastModifiedDate = 1182479443000L;
        if (sci.isResourceStale(
                "/utils/header.jsp.include",
                lastModifiedDate, "8.1.2.0",
                "America/Los_Angeles"))
            return true;
        lastModified = 0L;
        lastModifiedDate = 1182479443000L;
        if (sci.isResourceStale(
                "/utils/menus.jsp.include",
                lastModifiedDate, "8.1.2.0",
                "America/Los_Angeles"))
            return true;
        lastModified = 0L;
        lastModifiedDate = 1182479443000L;
        if (sci.isResourceStale(
                "/utils/footer.jsp.include",
                lastModifiedDate, "8.1.2.0",
                "America/Los_Angeles"))
            return true;
        lastModified = 0L;
        lastModifiedDate = 1182479443000L;
        if (sci.isResourceStale(
                "/utils/login_footer.jsp.include",
                lastModifiedDate, "8.1.2.0",
                "America/Los_Angeles"))
            return true;
        return false;
    }

    /**
     * Static twin of _isStale for callers holding a StaleChecker but no servlet instance; it
     * checks the same six resources with the same times in the same order, so a change to one list
     * must be repeated in the other.
     */
    public static boolean _staticIsStale(StaleChecker wlst) {
        StaleIndicator si = null;
        long lastModified = 0L;
        long lastModifiedDate = 1182479422000L;
        if (wlst.isResourceStale(
                "/alerts/show_subscribed_alerts.jsp",
                lastModifiedDate, "8.1.2.0",
                "America/Los_Angeles"))
            return true;
        lastModified = 0L;
        lastModifiedDate = 1182479443000L;
        if (wlst.isResourceStale(
                "/utils/login.jsp.include",
                lastModifiedDate, "8.1.2.0",
                "America/Los_Angeles"))
            return true;
        lastModified = 0L;
        lastModifiedDate = 1182479443000L;
        if (wlst.isResourceStale(
                "/utils/header.jsp.include",
                lastModifiedDate, "8.1.2.0",
                "America/Los_Angeles"))
            return true;
        lastModified = 0L;
        lastModifiedDate = 1182479443000L;
        if (wlst.isResourceStale(
                "/utils/menus.jsp.include",
                lastModifiedDate, "8.1.2.0",
                "America/Los_Angeles"))
            return true;
        lastModified = 0L;
        lastModifiedDate = 1182479443000L;
        if (wlst.isResourceStale(
                "/utils/footer.jsp.include",
                lastModifiedDate, "8.1.2.0",
                "America/Los_Angeles"))
            return true;
        lastModified = 0L;
        lastModifiedDate = 1182479443000L;
        if (wlst.isResourceStale(
                "/utils/login_footer.jsp.include",
                lastModifiedDate, "8.1.2.0",
                "America/Los_Angeles"))
            return true;
        return false;
    }

    /**
     * Byte form of text0, set once in the static block by toIso8859Bytes; it is null if that
     * conversion failed, in which case encodedBytesOk is false and writeText never reads it.
     */
    private static final byte[] text0Bytes;

    /**
     * Leading HTML comment block sent at the start of every response, before the login check runs.
     */
    private static final String text0 =
            "<!--\n" +
                    "-- Acme Confidential\n" +
                    "-- OCO Source Materials\n" +
                    "-- 5724-I68.\n" +
                    "-- (C) Copyright Acme Ltd. 2000, 2004 - All Rights Reserved.\n" +
                    "-- US Government Users Restricted Rights - Use, duplication or disclosure\n" +
                    "-- restricted by GSA ADP Schedule Contract with Acme Ltd.\n" +
                    "-->\n\n";
    ;

    /**
     * Each textN string is a fixed HTML or script fragment and textNBytes holds its ISO-8859-1
     * bytes. _jspService passes a literal copy of textN together with textNBytes to writeText, so
     * editing a fragment means editing both the field and the matching literal, or the byte path
     * and the string path will send different text.
     */
    private static final byte[] text1Bytes;
    private static final String text1 = "\n";
    private static final byte[] text2Bytes;
    private static final String text2 = "\n";
    private static final byte[] text3Bytes;
    private static final String text3 = "\n";
    private static final byte[] text4Bytes;
    private static final String text4 = "\n";
    private static final byte[] text5Bytes;
    private static final String text5 = "\n";
    private static final byte[] text6Bytes;
    private static final String text6 = "\n";
    private static final byte[] text7Bytes;
    private static final String text7 = "\n";
    private static final byte[] text8Bytes;
    private static final String text8 = "\n";
    private static final byte[] text9Bytes;
    private static final String text9 = "\n";
    private static final byte[] text10Bytes;
    private static final String text10 = "\n";
    private static final byte[] text11Bytes;
    private static final String text11 = "\n";
    private static final byte[] text12Bytes;
    private static final String text12 = "\n";
    private static final byte[] text13Bytes;
    private static final String text13 = "\n";
    private static final byte[] text14Bytes;
    private static final String text14 = "\n";
    private static final byte[] text15Bytes;
    private static final String text15 = "\n";
    private static final byte[] text16Bytes;
    private static final String text16 = "\n";
    private static final byte[] text17Bytes;
    private static final String text17 = "\n";
    private static final byte[] text18Bytes;
    private static final String text18 = "\n";
    private static final byte[] text19Bytes;
    private static final String text19 = "\n\n";
    private static final byte[] text20Bytes;
    private static final String text20 =
            "\n\n";
    private static final byte[] text21Bytes;
    private static final String text21 = "\n";
    private static final byte[] text22Bytes;
    private static final String text22 = "\n\n";
    private static final byte[] text23Bytes;
    private static final String text23 = "\n";
    private static final byte[] text24Bytes;
    private static final String text24 = "\n\n";
    private static final byte[] text25Bytes;
    private static final String text25 = "\n";
    private static final byte[] text26Bytes;
    private static final String text26 = "\n";
    private static final byte[] text27Bytes;
    private static final String text27 = "\n";
    private static final byte[] text28Bytes;
    private static final String text28 = "\n";
    private static final byte[] text29Bytes;
    private static final String text29 = "\n";
    private static final byte[] text30Bytes;
    private static final String text30 = "\n";
    private static final byte[] text31Bytes;
    private static final String text31 = "\n";
    private static final byte[] text32Bytes;
    private static final String text32 = "\n";
    private static final byte[] text33Bytes;
    private static final String text33 = "\n";
    private static final byte[] text34Bytes;
    private static final String text34 = "\n\n";
    private static final byte[] text35Bytes;
    private static final String text35 =
            "\n\n";
    private static final byte[] text36Bytes;
    private static final String text36 = "\n";
    private static final byte[] text37Bytes;
    private static final String text37 = "\n";
    private static final byte[] text38Bytes;
    private static final String text38 = "\n";
    private static final byte[] text39Bytes;
    private static final String text39 =
            "\n";
    private static final byte[] text40Bytes;
    private static final String text40 =
            "\n\n";
    private static final byte[] text41Bytes;
    private static final String text41 = "\n";
    private static final byte[] text42Bytes;
    private static final String text42 = "\n";
    private static final byte[] text43Bytes;
    private static final String text43 =
            "<!-- \n" +
                    "-- Acme Confidential\n" +
                    "-- OCO Source Materials\n" +
                    "-- 5724-I68.\n" +
                    "-- (C) Copyright Acme Ltd. 2000, 2004 - All Rights Reserved.\n" +
                    "-- US Government Users Restricted Rights - Use, duplication or disclosure \n" +
                    "-- restricted by GSA ADP Schedule Contract with Acme Ltd.\n" +
                    "--> \n";
    ;
    private static final byte[] text44Bytes;
    private static final String text44 = "\n";
    private static final byte[] text45Bytes;
    private static final String text45 = "\n";
    private static final byte[] text46Bytes;
    private static final String text46 = "\n";
    private static final byte[] text47Bytes;
    private static final String text47 = "\n";
    private static final byte[] text48Bytes;
    private static final String text48 = "\n";
    private static final byte[] text49Bytes;
    private static final String text49 = "\n";
    private static final byte[] text50Bytes;
    private static final String text50 = "\n";
    private static final byte[] text51Bytes;
    private static final String text51 = "\n";
    private static final byte[] text52Bytes;
    private static final String text52 = "\n";
    private static final byte[] text53Bytes;
    private static final String text53 = "\n";
    private static final byte[] text54Bytes;
    private static final String text54 = "\n";
    private static final byte[] text55Bytes;
    private static final String text55 = "\n";
    private static final byte[] text56Bytes;
    private static final String text56 = "\n";
    private static final byte[] text57Bytes;
    private static final String text57 = "\n";
    private static final byte[] text58Bytes;
    private static final String text58 =
            "\n" +
                    "\n" +
                    "\n" +
                    "<!-- i18n_begin by asmith, 2004-07-19 -->\n" +
                    "\n" +
                    "<script src=\"/js/includefiles/js/tools_js_include.jsp\"></script>\t\n" +
                    "<!-- i18n_end by asmith, 2004-07-19 -->\n" +
                    "\n";
    private static final byte[] text59Bytes;
    private static final String text59 = "\n";
    private static final byte[] text60Bytes;
    private static final String text60 = "\n";
    private static final byte[] text61Bytes;
    private static final String text61 =
            "\n" +
                    "\n" +
                    "<script>var initialTime = (new Date()).valueOf();</script>\n" +
                    "\n" +
                    "\n" +
                    "<script language=\"JavaScript\">\n" +
                    "    var pagectx = new Object();\n" +
                    "    // i18n_begin by tbrown, 2004-07-12\n" +
                    "    var oPopup = window.createPopup();\n" +
                    "function show(obj)\n" +
                    "{   \n" +
                    "    \n" +
                    "    var display='<table><tr><td nowrap ";
    private static final byte[] text62Bytes;
    /**
     * Continues the popup table cell opened at the end of text61, right after the optional font
     * style is printed, and defines show(), which renders a select's chosen option in a popup: the
     * popup is first shown at zero width to measure scrollWidth, hidden, then shown at that width
     * next to the mouse.
     */
    private static final String text62 =
            " style=\"BORDER-RIGHT: black 1px solid; PADDING-RIGHT: 0px; BORDER-TOP: black 1px solid; PADDING-LEFT: 0px; FILTER: progid:DXImageTransform.Microsoft.Gradient(GradientType=0, StartColorStr=#F3F3D8, EndColorStr=#FFFFFF); LEFT: 0px; PADDING-BOTTOM: 0px; FONT: 10pt; BORDER-LEFT: black 1px solid;  PADDING-TOP: 0px; BORDER-BOTTOM: black 1px solid; POSITION: absolute; TOP: 0px; \"/>';     \n" +
                    "    display+=obj.options[obj.selectedIndex].text;\n" +
                    "    display+='</td></tr></table>';\n" +
                    "    oPopup.document.body.innerHTML =display; \n" +
                    "    var popupBody = oPopup.document.body; \n" +
                    "    // The following popup object is used only to detect what height the\n" +
                    "    // displayed popup object should be using the scrollHeight property.\n" +
                    "    // This is important because the size of the popup object varies\n" +
                    "    // depending on the length of the definition text. This first\n" +
                    "    // popup object is not seen by the user.\n" +
                    "    oPopup.show(0, 0, 0, 25); \n" +
                    "    var realWidth= popupBody.scrollWidth;\n" +
                    "    // Hides the dimension detector popup object.\n" +
                    "    oPopup.hide(); \n" +
                    "    \n" +
                    "    var lefter2 = event.offsetY+0;\n" +
                    "    var topper2 = event.offsetX+0; \n" +
                    "    oPopup.show(topper2, lefter2,realWidth, 25, obj);\n" +
                    "}\n" +
                    "//i18n_end\n" +
                    "</script>\n" +
                    "\n" +
                    "\n" +
                    "<script>var initialTime = (new Date()).valueOf();</script>\n";

    private static final byte[] text63Bytes;

    /**
     * Opens the html element; text64 may follow to add a right-to-left direction before text65
     * closes the tag and opens the title.
     */
    private static final String text63 =
            "\n" +
                    "\n" +
                    "<html ";
    private static final byte[] text64Bytes;
    /**
     * Written only when the current locale belongs to a bidirectional region, as decided after the
     * locale parameter has been applied.
     */
    private static final String text64 = " dir=\"RTL\" ";
    private static final byte[] text65Bytes;
    /**
     * Closes the html start tag and opens the head and title; the localized page title is printed
     * between this and text66.
     */
    private static final String text65 = ">\n<head>\n<title>";
    private static final byte[] text66Bytes;
    /**
     * Ends the title and opens the Content-Type meta tag, whose charset value is printed from
     * Const.CHARSET_VALUE, the same value set in the response header.
     */
    private static final String text66 =
            "</title>\n" +
                    "<LINK rel=\"stylesheet\" type=\"text/css\" href=\"/help/HelpStyle.css\">\n" +
                    "<meta http-equiv=\"Content-Type\" content=\"text/html; charset=";
    private static final byte[] text67Bytes;
    private static final String text67 =
            "\">\n" +
                    "\n";
    private static final byte[] text68Bytes;
    private static final String text68 =
            "\n" +
                    "<script src=\"/js/tools.js\"></script>\n" +
                    "\n";
    private static final byte[] text69Bytes;
    private static final String text69 =
            "\n" +
                    "<script type=\"text/javascript\" src=\"/menu4/js/poslib.js\"></script>\n" +
                    "<script type=\"text/javascript\" src=\"/menu4/js/scrollbutton.js\"></script>\n" +
                    "<script type=\"text/javascript\" src=\"/menu4/js/menu4.js\"></script>\n" +
                    "\n" +
                    "<link type=\"text/css\" rel=\"StyleSheet\" href=\"/menu4/skins/winclassic.css\" />\n" +
                    "<link type=\"text/css\" rel=\"StyleSheet\" href=\"/menu4/skins/winxp.css\" />\n" +
                    "\n" +
                    "<script>\n" +
                    "function nyi() { alert('not yet implemented');}\n" +
                    "Menu.prototype.cssFile = \"/menu4/skins/winxp.css\";\n" +
                    "//Menu.prototype.mouseHoverDisabled = true;\n" +
                    "Menu.prototype.showTimeout = 250;\n" +
                    "Menu.prototype.closeTimeout = 250;\n" +
                    "</script>\n" +
                    "\n" +
                    "\n";
    private static final byte[] text70Bytes;
    private static final String text70 =
            "\n" +
                    "\n";
    private static final byte[] text71Bytes;
    private static final String text71 =
            "\n" +
                    "\n";
    private static final byte[] text72Bytes;
    private static final String text72 =
            "\n" +
                    "\n";
    private static final byte[] text73Bytes;
    /**
     * Start of the session keep-alive script; the millisecond threshold printed right after it is
     * the idle time after which the user is asked whether to keep the session.
     */
    private static final String text73 =
            "\n" +
                    "<script language=\"JavaScript\">\n" +
                    "\n" +
                    "\n" +
                    "    setLastPostTime();\n" +
                    "    function resetTrigoSessionIE4()\n" +
                    "    {\n" +
                    "        var timeSinceLastPost = new Date().valueOf() - getLastPostTime();\n" +
                    "        if (timeSinceLastPost >= ";
    private static final byte[] text74Bytes;
    /**
     * Between this and text75 the localized time-out question is printed inside a double-quoted
     * JavaScript string passed to window.confirm.
     */
    private static final String text74 =
            ")\n" +
                    "        {\n" +
                    "            if (window.confirm(\"";
    private static final byte[] text75Bytes;
    /**
     * After confirmation the IE4 variant submits the hidden reset form and schedules the next
     * check after the full threshold printed next.
     */
    private static final String text75 =
            "\"))\n" +
                    "            {\n" +
                    "                var f = document.reset_session_form;\n" +
                    "                f.submit();\n" +
                    "                window.setTimeout(\"resetTrigoSessionIE4()\", ";
    private static final byte[] text76Bytes;
    /**
     * When the threshold is not yet reached, the next check is scheduled for the remaining time;
     * the threshold is printed here and text77 subtracts the elapsed time.
     */
    private static final String text76 =
            ");\n" +
                    "            }\n" +
                    "        }\n" +
                    "        else\n" +
                    "        {\n" +
                    "            window.setTimeout(\"resetTrigoSessionIE4()\", ";
    private static final byte[] text77Bytes;
    /**
     * The printed threshold is followed by -timeSinceLastPost, so the next check fires just when
     * the threshold is reached; with a threshold of 1500000 and 400000 ms elapsed the timer waits
     * 1100000 ms.
     */
    private static final String text77 =
            "-timeSinceLastPost);\n" +
                    "        }\n" +
                    "    }\n" +
                    "\n" +
                    "    function resetTrigoSessionPopup(a) {\n" +
                    "        var timeSinceLastPost = new Date().valueOf() - getLastPostTime();\n" +
                    "        if (timeSinceLastPost >= ";
    private static final byte[] text78Bytes;
    /**
     * Popup variant for browsers where IE4 is false: once the threshold is passed it opens a small
     * centered window whose own script asks the question and, on confirmation, submits a form to
     * /blank.jsp and restarts the check in the opener.
     */
    private static final String text78 =
            ")\n" +
                    "        {\n" +
                    "            h = 100;\n" +
                    "            w = 100;\n" +
                    "            y = (screen.availHeight) ? (screen.availHeight-h)/2 : 0;\n" +
                    "            x = (screen.availWidth) ? (screen.availWidth-w)/2 : 0;\n" +
                    "            settings = 'height=' + h + ',width=' + w + ',top=' + y + ',left=' + x + ',resizable'\n" +
                    "                \n" +
                    "            reset_session_window = openTrigoPopupWin(\"/blank.html\", h, w, y, x);\n" +
                    "            reset_session_window.document.writeln('<html><body>');\n" +
                    "            reset_session_window.document.writeln('<form name=reset_session_form action=\"/blank.jsp\"></form>');\n" +
                    "            reset_session_window.document.writeln('<script language=\"JavaScript\">');\n" +
                    "            reset_session_window.document.writeln('    if (window.confirm(\"";
    private static final byte[] text79Bytes;
    /**
     * The question text is printed inside a single-quoted writeln argument that itself contains a
     * double-quoted string, so the message must not break either quoting.
     */
    private static final String text79 =
            "\"))');\n" +
                    "            reset_session_window.document.writeln('    {');\n" +
                    "            reset_session_window.document.writeln('        document.reset_session_form.submit();');\n" +
                    "            reset_session_window.document.writeln('        opener.setTimeout(\"resetTrigoSessionPopup()\", ";
    private static final byte[] text80Bytes;
    /**
     * Closes the popup's script and document and closes the window; the else branch schedules the
     * next check for the remaining time as in the IE4 variant.
     */
    private static final String text80 =
            ");');\n" +
                    "            reset_session_window.document.writeln('    }');\n" +
                    "            reset_session_window.document.writeln('<\\/script>');\n" +
                    "            reset_session_window.document.writeln('</body></html>');\n" +
                    "            reset_session_window.close();\n" +
                    "        }\n" +
                    "        else\n" +
                    "        {\n" +
                    "            window.setTimeout(\"resetTrigoSessionPopup()\", ";
    private static final byte[] text81Bytes;
    /**
     * Chooses the variant at load: IE4 gets a hidden iframe plus a GET form targeting it, so the
     * reset request does not leave the page, and the in-page confirm; other browsers use the popup
     * window.
     */
    private static final String text81 =
            "-timeSinceLastPost);\n" +
                    "        }\n" +
                    "    }\n" +
                    "\n" +
                    "    if (IE4)\n" +
                    "    {\n" +
                    "        document.writeln(\"<iframe src='/blank.html' application=yes height=0 width=0 name=hidden_frame_for_reset_session_form></iframe>\");\n" +
                    "        document.writeln(\"<form name=reset_session_form method=get target=hidden_frame_for_reset_session_form \");\n" +
                    "        document.writeln(\" action='/blank.jsp'></form>\");\n" +
                    "        window.setTimeout(\"resetTrigoSessionIE4()\", ";
    private static final byte[] text82Bytes;
    /**
     * Initial delay of the IE4 variant is printed before this text; the popup variant's initial
     * delay is printed after it.
     */
    private static final String text82 =
            ");\n" +
                    "    }\n" +
                    "    else\n" +
                    "    {\n" +
                    "        window.setTimeout(\"resetTrigoSessionPopup()\", ";
    private static final byte[] text83Bytes;
    /**
     * Ends the keep-alive script and loads the toolbar button script; the toolbar position markup
     * is printed next.
     */
    private static final String text83 =
            ");\n" +
                    "    }\n" +
                    "</script>\n" +
                    "\n" +
                    "<script type=\"text/javascript\" src=\"/js/coolbuttons.js\"></script>\n" +
                    "\n" +
                    "";
    private static final byte[] text84Bytes;
    private static final String text84 =
            "\n" +
                    "\n" +
                    "<script type=\"text/javascript\" src=\"/js/dockbar.js\"></script>\n" +
                    "\n" +
                    "<style type=\"text/css\">\n" +
                    ".coolButton\t{width: 20; height: 20; margin: 1px;}\n" +
                    "</style>\n" +
                    "\n" +
                    "</head>\n" +
                    "\n" +
                    "<body bgcolor=\"#ffffff\" TOPMARGIN=\"0\" LEFTMARGIN=\"0\" RIGHTMARGIN=\"0\" MARGINWIDTH=\"0\" MARGINHEIGHT=\"0\" scroll=\"no\" onload='doInitialStuff();'>\n" +
                    "";

    private static final byte[] text85Bytes;
    private static final String text85 =
            "\n" +
                    "\n" +
                    "<div id='contentDiv' style='width:expression(document.body.clientWidth); height:100%; top:0; left:0; padding-left:5; padding-top:5;'>\n" +
                    "\n" +
                    "<script language='JavaScript'>\n" +
                    "\n" +
                    "var page_bookmark_mylinks_extra = '';\n" +
                    "var page_bookmark_mylinks_title = '';\n" +
                    "var page_bookmark_mylinks_submenu_id = '';\n" +
                    "";
    private static final byte[] text86Bytes;
    /**
     * Sets the bookmark id variable to the page's string id, which is printed between this and
     * text87.
     */
    private static final String text86 =
            "\n" +
                    "   page_bookmark_mylinks_submenu_id = '";
    private static final byte[] text87Bytes;
    /**
     * Walks three frames down from the top window and, when every level and the LastVisitedModule
     * instance exist, adds this page to that module's link list; missing frames are skipped
     * without error.
     */
    private static final String text87 =
            "';\n" +
                    "   var trigoframe = top.frames[0];\n" +
                    "    if (trigoframe != null)\n" +
                    "    {\n" +
                    "        var contentframe = trigoframe.frames[0];\n" +
                    "        if (contentframe != null)\n" +
                    "        {\n" +
                    "           var leftfrm = contentframe.frames[0];\n" +
                    "           if (leftfrm != null\n" +
                    "               && leftfrm.LastVisitedModule != null\n" +
                    "               && leftfrm.LastVisitedModule.instance != null)\n" +
                    "           {\n" +
                    "               leftfrm.LastVisitedModule.instance.addLink('";
    private static final byte[] text88Bytes;
    /**
     * Separates the two arguments of addLink: the numeric page id and the JS-escaped link HTML.
     */
    private static final String text88 =
            "', '";
    private static final byte[] text89Bytes;
    private static final String text89 =
            "');\n" +
                    "           }\n" +
                    "        }\n" +
                    "    }\n";
    private static final byte[] text90Bytes;
    /**
     * Puts the breadcrumb table built in _jspService into the parent window's path_of_active_page
     * element, when the parent has one.
     */
    private static final String text90 =
            "\n" +
                    "\n" +
                    "if (window.parent)\n" +
                    "{\n" +
                    "    if (window.parent.document.getElementById(\"path_of_active_page\"))\n" +
                    "    {\n" +
                    "        window.parent.document.getElementById(\"path_of_active_page\").innerHTML = \"";
    private static final byte[] text91Bytes;
    private static final String text91 =
            "\";\n" +
                    "    }\n" +
                    "}\n" +
                    "\n" +
                    "</script>\n" +
                    "\n";
    private static final byte[] text92Bytes;
    /**
     * Defines messages for client scripts as properties of a smartrenderer object; the two values
     * are printed JS-escaped between the fragments.
     */
    private static final String text92 =
            "\n" +
                    "\n" +
                    "<script>\n" +
                    "function smartrenderer()\n" +
                    "{\n" +
                    "  this.SYNC_FAIL_JS = \"";
    private static final byte[] text93Bytes;
    private static final String text93 =
            "\";\n" +
                    "  this.ITEM_MODIFIED_JS = \"";
    private static final byte[] text94Bytes;
    private static final String text94 =
            "\";\n" +
                    "  return this;\n" +
                    "}\n" +
                    "\n" +
                    "var  SMARTRENDERER = smartrenderer();\n" +
                    "</script>\n" +
                    "";
    private static final byte[] text95Bytes;
    /**
     * Client helpers for the hidden forms written near the end of the body: each copies an id into
     * its form's hidden field and submits it. enable_alert and disable_alert put the description
     * id into the field named alert_id, the name the server reads for all three row actions.
     */
    private static final String text95 =
            "\n" +
                    "\n" +
                    "\n" +
                    "<script language=\"JavaScript\">\n" +
                    "\n" +
                    "function delete_alert(alert_id)\n" +
                    "{\n" +
                    "    var f = document.delete_alert_form;\n" +
                    "    f.alert_id.value = alert_id;\n" +
                    "    f.submit();\n" +
                    "    return true;\n" +
                    "}\n" +
                    "function add_alert(grp)\n" +
                    "{\n" +
                    "    var f = document.add_alert_form;\n" +
                    "    f.sel_event_group.value = grp;\n" +
                    "    f.submit();\n" +
                    "    return true;\n" +
                    "}\n" +
                    "function detail_alert(alert_desc_id)\n" +
                    "{\n" +
                    "    var f = document.detail_alert_form;\n" +
                    "    f.alert_desc_id.value = alert_desc_id;\n" +
                    "    f.submit();\n" +
                    "    return true;\n" +
                    "}\n" +
                    "\n" +
                    "function show_alert(alert_desc_id)\n" +
                    "{\n" +
                    "    var f = document.show_alert_form;\n" +
                    "    f.alert_desc_id.value = alert_desc_id;\n" +
                    "    f.submit();\n" +
                    "    return true;\n" +
                    "}\n" +
                    "function enable_alert(alert_desc_id)\n" +
                    "{\n" +
                    "    var f = document.enable_alert_form;\n" +
                    "    f.alert_id.value = alert_desc_id;\n" +
                    "    f.submit();\n" +
                    "    return true;\n" +
                    "}\n" +
                    "\n" +
                    "function disable_alert(alert_desc_id)\n" +
                    "{\n" +
                    "    var f = document.disable_alert_form;\n" +
                    "    f.alert_id.value = alert_desc_id;\n" +
                    "    f.submit();\n" +
                    "    return true;\n" +
                    "}\n" +
                    "</script>\n" +
                    "\n" +
                    "";
    private static final byte[] text96Bytes;
    /**
     * The six forms below post to the alert display page, the subscription page, this page and the
     * detail page; each action URL is printed between the fragments.
     */
    private static final String text96 =
            "\n" +
                    "\n" +
                    "<form method=post name=show_alert_form action='";
    private static final byte[] text97Bytes;
    private static final String text97 =
            "'>\n" +
                    "<input type=hidden name=alert_desc_id>\n";
    private static final byte[] text98Bytes;
    private static final String text98 =
            "\n" +
                    "</form>\n" +
                    "\n" +
                    "<form method=post name=add_alert_form action='";
    private static final byte[] text99Bytes;
    private static final String text99 =
            "'>\n" +
                    "<input type=hidden name=sel_event_group>\n";
    private static final byte[] text100Bytes;
    private static final String text100 =
            "\n" +
                    "</form>\n" +
                    "\n" +
                    "<form method=post name=delete_alert_form action='";
    private static final byte[] text101Bytes;
    /**
     * The delete, enable and disable forms post back to this page with a fixed doit value, which
     * _jspService matches to choose the action to run.
     */
    private static final String text101 =
            "'>\n" +
                    "<input type=hidden name=doit value=delete_alert>\n" +
                    "<input type=hidden name=alert_id>\n" +
                    "</form>\n" +
                    "\n" +
                    "<form method=post name=enable_alert_form action='";
    private static final byte[] text102Bytes;
    /**
     * Enable form; its alert_id is filled by enable_alert from the row's description id.
     */
    private static final String text102 =
            "'>\n" +
                    "<input type=hidden name=doit value=enable_alert>\n" +
                    "<input type=hidden name=alert_id>\n" +
                    "</form>\n" +
                    "\n" +
                    "\n" +
                    "<form method=post name=disable_alert_form action='";
    private static final byte[] text103Bytes;
    /**
     * Disable form, then the detail form whose alert_desc_id is filled by detail_alert.
     */
    private static final String text103 =
            "'>\n" +
                    "<input type=hidden name=doit value=disable_alert>\n" +
                    "<input type=hidden name=alert_id>\n" +
                    "</form>\n" +
                    "\n" +
                    "<form method=post name=detail_alert_form action='";
    private static final byte[] text104Bytes;
    /**
     * Only the detail form's hidden id is here; the return link fields are printed before text105
     * closes the form.
     */
    private static final String text104 =
            "'>\n" +
                    "<input type=hidden name=alert_desc_id>\n";
    private static final byte[] text105Bytes;
    private static final String text105 =
            "\n" +
                    "</form>\n" +
                    "\n";
    private static final byte[] text106Bytes;
    private static final String text106 =
            "\n" +
                    "\n";
    private static final byte[] text107Bytes;
    private static final String text107 = "\n";
    private static final byte[] text108Bytes;
    private static final String text108 = "\n";
    private static final byte[] text109Bytes;
    private static final String text109 = "\n";
    private static final byte[] text110Bytes;
    private static final String text110 =
            "\n" +
                    "\n" +
                    "\n" +
                    "<!-- start footer -->\n" +
                    "\n";
    private static final byte[] text111Bytes;
    /**
     * Computes client-side render time from initialTime; _jspService then appends the server time
     * to sPerformance inside the same script element.
     */
    private static final String text111 =
            "\n" +
                    "\n" +
                    "<script>\n" +
                    "if (null != initialTime)\n" +
                    "{\n" +
                    "  sPerformance = \"[Client (ms): \" + ((new Date()).valueOf() - initialTime) + \"]\\n\";\n" +
                    "}\n";
    private static final byte[] text112Bytes;
    /**
     * Closes the performance script; the look's bottom row is printed after it.
     */
    private static final String text112 =
            "\n" +
                    "// alert(sPerformance);\n" +
                    "</script>\n" +
                    "\n" +
                    "";
    private static final byte[] text113Bytes;
    /**
     * Closes the body and html elements; fragments written after this are only blank lines.
     */
    private static final String text113 =
            "       \n" +
                    "\n" +
                    "</body>\n" +
                    "</html>\n";
    private static final byte[] text114Bytes;
    private static final String text114 = "\n";
    private static final byte[] text115Bytes;
    private static final String text115 = "\n";
    private static final byte[] text116Bytes;
    private static final String text116 = "\n";
    private static final byte[] text117Bytes;
    private static final String text117 = "\n";
    private static final byte[] text118Bytes;
    private static final String text118 = "\n";
    private static final byte[] text119Bytes;
    private static final String text119 = "\n";
    private static final byte[] text120Bytes;
    private static final String text120 = "\n";
    private static final byte[] text121Bytes;
    private static final String text121 = "\n";
    private static final byte[] text122Bytes;
    private static final String text122 = "\n";
    private static final byte[] text123Bytes;
    private static final String text123 =
            "\n" +
                    "\n";
    private static final byte[] text124Bytes;
    private static final String text124 = "\n";
    private static final byte[] text125Bytes;
    private static final String text125 = "\n";
    private static final byte[] text126Bytes;
    private static final String text126 = "\n";
    private static final byte[] text127Bytes;
    private static final String text127 = "\n";

    /**
     * Handles one request end to end: sets up the page context and writer, makes sure the session
     * has a context, forwards to login when the user is not authenticated, then in a guarded block
     * checks rights, writes the head, runs any requested alert action, renders the table and
     * footer, and always cleans up database and performance state. A forward queued in the GUI
     * context during the request is followed at the end and replaces the buffered output. Any
     * Throwable that escapes all of this goes to the page context's exception handling.
     */
    public void _jspService(HttpServletRequest request, HttpServletResponse response)
            throws IOException, ServletException {
        getServletConfig().getServletContext();

        // Page context with a session and an 8192-character autoflushing buffer; output stays in
        // the buffer until it fills, which is what lets the out.clear() calls before each forward
        // discard what was written.
        PageContext pageContext = JspFactory.getDefaultFactory().getPageContext(this, request, response, null, true, 8192, true);
        JspWriter out = pageContext.getOut();
        // Keeps the top-level writer so the final catch can pop nested body writers back to it.
        JspWriter writer = out;
        // Creates the session if none exists, so the ctx lookup below always has a session to read
        // from.
        HttpSession session = request.getSession(true);

        try {

            // Each writeText call sends one fixed fragment; the literal here and the byte array
            // beside it must stay identical in content.
            writeText(response, out, "<!--\n-- Acme Confidential\n-- OCO Source Materials\n-- 5724-I68.\n-- (C) Copyright Acme Ltd. 2000, 2004 - All Rights Reserved.\n-- US Government Users Restricted Rights - Use, duplication or disclosure\n-- restricted by GSA ADP Schedule Contract with Acme Ltd.\n-->\n\n", text0Bytes);

            writeText(response, out, "\n", text1Bytes);

            writeText(response, out, "\n", text2Bytes);

            writeText(response, out, "\n", text3Bytes);

            writeText(response, out, "\n", text4Bytes);

            writeText(response, out, "\n", text5Bytes);

            writeText(response, out, "\n", text6Bytes);

            writeText(response, out, "\n", text7Bytes);

            writeText(response, out, "\n", text8Bytes);

            writeText(response, out, "\n", text9Bytes);

            writeText(response, out, "\n", text10Bytes);

            writeText(response, out, "\n", text11Bytes);

            writeText(response, out, "\n", text12Bytes);

            writeText(response, out, "\n", text13Bytes);

            writeText(response, out, "\n", text14Bytes);

            writeText(response, out, "\n", text15Bytes);

            writeText(response, out, "\n", text16Bytes);

            writeText(response, out, "\n", text17Bytes);

            writeText(response, out, "\n", text18Bytes);

            writeText(response, out, "\n\n", text19Bytes);

            writeText(response, out, "\n\n", text20Bytes);

            writeText(response, out, "\n", text21Bytes);

            writeText(response, out, "\n\n", text22Bytes);

            writeText(response, out, "\n", text23Bytes);

            writeText(response, out, "\n\n", text24Bytes);

            writeText(response, out, "\n", text25Bytes);

            writeText(response, out, "\n", text26Bytes);

            writeText(response, out, "\n", text27Bytes);

            writeText(response, out, "\n", text28Bytes);

            writeText(response, out, "\n", text29Bytes);

            writeText(response, out, "\n", text30Bytes);

            writeText(response, out, "\n", text31Bytes);

            writeText(response, out, "\n", text32Bytes);

            writeText(response, out, "\n", text33Bytes);

            // Headers that keep browsers and proxies from caching the page; like any header they
            // only take effect while the buffer has not yet been flushed.
            response.setHeader("Pragma", "no-cache");
            response.setHeader("Expires", "-1");
            response.setHeader("Cache-Control", "no-cache");

            writeText(response, out, "\n\n", text34Bytes);

            writeText(response, out, "\n\n", text35Bytes);

            // Sets the charset the response encodes with; writeText compares the resulting
            // character encoding with Latin-1 names to choose between the byte path and the string
            // path.
            response.setContentType("text/html; charset=" + Const.CHARSET_VALUE);

            writeText(response, out, "\n", text36Bytes);
            // One AustinContext per session holds the per-user state used for the rest of the
            // request.
            AustinContext ctx = (AustinContext) session.getAttribute("ctx");
            if (ctx == null) {
                // Double-checked creation under the session lock, so threads sharing this session
                // object do not each create and store their own context.
                synchronized (session) {
                    ctx = (AustinContext) session.getAttribute("ctx");
                    if (ctx == null) {
                        ctx = new AustinContext();
                        session.setAttribute("ctx", ctx);
                    }
                }
            }

            writeText(response, out, "\n", text37Bytes);
            // All request parameters below are read through this wrapper rather than the raw
            // request.
            HttpServletRequest fuzaoRequest = new FuzaoRequest(request);

            // A trigo_login parameter marks a request carrying login data; checkString gets null
            // as fallback, and the test below treats null as no login data.
            String trigo_login = StringUtils.checkString(fuzaoRequest.getParameter("trigo_login"), null);

            // Only such requests re-initialize the context from the request, before the security
            // check that follows.
            if (null != trigo_login) {
                ctx.initializeContextFromRequest(fuzaoRequest);
            }

            // not logged in: remember where to return and go to the login page
            if (!ctx.getSecurityContext().isValid()) {
                // Stays null unless set below; storing null leaves no return address, the same way
                // the end of the method clears a used forward.
                String forward_url = null;

                // The return address is kept only for the secure-invoker page or a request with
                // login data; a request for /x with query a=1 stores /x?a=1.
                if (subMenu == ResourceList.PAGE_OBJ_SECURE_INVOKER || null != trigo_login) {
                    forward_url = fuzaoRequest.getRequestURI()+"?"+fuzaoRequest.getQueryString(); 
                }

                // Saved so that a later request can send the user back here once logged in.
                ctx.getGUIContext().setJSPForwardURL(forward_url); 

                writeText(response, out, "\n", text38Bytes);

                // Discards the fragments already buffered; this works because far less than the
                // 8192-character buffer has been written, while a clear after a flush throws
                // IOException.
                out.clear();
                // Forwards to the login page and returns before the inner try, so its finally
                // block with database cleanup, performance dump and thread unregistering does not
                // run on this path.
                pageContext.forward(weblogic.utils.StringUtils.valueOf(Tools.getURL(ctx, ResourceList.PAGE_OBJ_ENTER_LOGIN)));
                return;
            }

            try {

                // Registers this thread under the page URL; the inner finally unregisters it,
                // keeping the pair matched for every path past the login check.
                FuzaoThread.registerJSP(ctx.getPageURL(subMenu));
                // The performance log is reset for each request; the Page, Page::Header and
                // Page::Body sections are opened and closed in matching begin and end pairs
                // further down.
                ctx.getPerfLog().reset();
                ctx.getPerfLog().begin("Page::" + ctx.getPageURL(subMenu));

                boolean austinOnlyDenied = false;
                boolean adminRightDenied = false;

                // No right check for the no-privilege and sign-out pages; elsewhere the user needs
                // the view action named after the page id plus __view, so a page id X requires
                // X__view, unless the page is one of the listed exceptions.
                if (subMenu != ResourceList.PAGE_OBJ_NO_PRIVILEGE
                        && subMenu != ResourceList.PAGE_OBJ_SIGN_OUT) {
                    adminRightDenied = !ctx.getSecurityContext().hasAccess(ObjectActionInfo.getObjectActionId(ctx.getPageId(subMenu) + "__view"))
                            && subMenu != ResourceList.PAGE_OBJ_ADM_EFF_COMPANY
                            && subMenu != ResourceList.PAGE_OBJ_RENDERER
                            && subMenu != ResourceList.PAGE_OBJ_ITEM_WORKFLOW_STEP
                            && subMenu != ResourceList.PAGE_OBJ_SIGN_OUT;
                }

                // Pages flagged as restricted are denied whenever ctx.isAustin() is false.
                austinOnlyDenied = ctx.getPageAustinOnlyFlag(subMenu) && !ctx.isAustin();

                // help pages stay accessible
                if ((adminRightDenied || austinOnlyDenied)
                        && (ctx.getPageId(subMenu).indexOf("HELP_") != 0)) {
                    // Marks the context invalid instead of stopping; the body later shows a
                    // warning in place of the page and sets it valid again. Page ids starting with
                    // HELP_, where indexOf returns 0, are exempt.
                    ctx.setValid(false);
                }

                // Records this page as the current submenu in the GUI context before any menu
                // markup is produced.
                ctx.getGUIContext().setCurrentSubMenu(subMenu);

                // Company id used for the activity log entry below when ctx.isAustin() is true.
                int menuCmpId = ctx.getCompanyId();

                writeText(response, out, "\n\n", text40Bytes);

                writeText(response, out, "\n", text41Bytes);

                writeText(response, out, "\n", text42Bytes);
                writeText(response, out, "<!-- \n" +
                        "-- Acme Confidential\n" +
                        "-- OCO Source Materials\n" +
                        "-- 5724-I68.\n" +
                        "-- (C) Copyright Acme Ltd. 2000, 2004 - All Rights Reserved.\n" +
                        "-- US Government Users Restricted Rights - Use, duplication or disclosure \n" +
                        "-- restricted by GSA ADP Schedule Contract with Acme Ltd.\n" +
                        "--> \n", text43Bytes);

                writeText(response, out, "\n", text44Bytes);

                writeText(response, out, "\n", text45Bytes);

                writeText(response, out, "\n", text46Bytes);

                writeText(response, out, "\n", text47Bytes);

                writeText(response, out, "\n", text48Bytes);

                writeText(response, out, "\n", text49Bytes);

                writeText(response, out, "\n", text50Bytes);

                writeText(response, out, "\n", text51Bytes);

                writeText(response, out, "\n", text52Bytes);

                writeText(response, out, "\n", text53Bytes);

                writeText(response, out, "\n", text54Bytes);

                writeText(response, out, "\n", text55Bytes);

                writeText(response, out, "\n", text56Bytes);

                writeText(response, out, "\n", text57Bytes);

                writeText(response, out, "\n" +
                        "\n" +
                        "\n" +
                        "<!-- i18n_begin by asmith, 2004-07-19 -->\n" +
                        "\n" +
                        "<script src=\"/js/includefiles/js/tools_js_include.jsp\"></script>\t\n" +
                        "<!-- i18n_end by asmith, 2004-07-19 -->\n" +
                        "\n", text58Bytes);
                writeText(response, out, "\n", text59Bytes);

                writeText(response, out, "\n", text60Bytes);


                String strFontStyle = "";

                // With the GB18030_enabled setting on, the popup cell gets a GB18030 font-family
                // style; off or missing leaves strFontStyle empty and the cell without that
                // attribute.
                if (Configuration.getValue("GB18030_enabled", "off").equals("on"))
                {
                 strFontStyle="style=\"font-family:\u5b8b\u4f53-18030\"";

                }

                writeText(response, out, "\n" +
                        "\n" +
                        "<script>var initialTime = (new Date()).valueOf();</script>\n" +
                        "\n" +
                        "\n" +
                        "<script language=\"JavaScript\">\n" +
                        "    var pagectx = new Object();\n" +
                        "    // i18n_begin by tbrown, 2004-07-12\n" +
                        "    var oPopup = window.createPopup();\n" +
                        "function show(obj)\n" +
                        "{   \n" +
                        "    \n" +
                        "    var display='<table><tr><td nowrap ", text61Bytes);

                // Printed inside the single-quoted JavaScript string that text61 opens, so the
                // style text may use double quotes but no single quotes.
                out.print(String.valueOf(strFontStyle));
                writeText(response, out, " style=\"BORDER-RIGHT: black 1px solid; PADDING-RIGHT: 0px; BORDER-TOP: black 1px solid; PADDING-LEFT: 0px; FILTER: progid:DXImageTransform.Microsoft.Gradient(GradientType=0, StartColorStr=#F3F3D8, EndColorStr=#FFFFFF); LEFT: 0px; PADDING-BOTTOM: 0px; FONT: 10pt; BORDER-LEFT: black 1px solid;  PADDING-TOP: 0px; BORDER-BOTTOM: black 1px solid; POSITION: absolute; TOP: 0px; \"/>';     \n" +
                        "    display+=obj.options[obj.selectedIndex].text;\n" +
                        "    display+='</td></tr></table>';\n" +
                        "    oPopup.document.body.innerHTML =display; \n" +
                        "    var popupBody = oPopup.document.body; \n" +
                        "    // The following popup object is used only to detect what height the\n" +
                        "    // displayed popup object should be using the scrollHeight property.\n" +
                        "    // This is important because the size of the popup object varies\n" +
                        "    // depending on the length of the definition text. This first\n" +
                        "    // popup object is not seen by the user.\n" +
                        "    oPopup.show(0, 0, 0, 25); \n" +
                        "    var realWidth= popupBody.scrollWidth;\n" +
                        "    // Hides the dimension detector popup object.\n" +
                        "    oPopup.hide(); \n" +
                        "    \n" +
                        "    var lefter2 = event.offsetY+0;\n" +
                        "    var topper2 = event.offsetX+0; \n" +
                        "    oPopup.show(topper2, lefter2,realWidth, 25, obj);\n" +
                        "}\n" +
                        "//i18n_end\n" +
                        "</script>\n" +
                        "\n" +
                        "\n" +
                        "<script>var initialTime = (new Date()).valueOf();</script>\n", text62Bytes);

                // Server-side timing starts here, after authentication and the rights check; the
                // footer stops it and reports the difference.
                AustinTimer austinTimer = new AustinTimer();

                
                 //set preferred locale if it was specified as a parameter.
                String locale = fuzaoRequest.getParameter("locale");
                // A locale parameter splits on underscores into language, country and variant:
                // en_US gives en, US and an empty variant; fr gives fr alone; tokens after the
                // third are ignored. An empty parameter yields no tokens and a locale with all
                // three parts empty.
                if (null != locale) {

                    String country = "";
                    String language = "";
                    String variant = "";

                    StringTokenizer tokens = new StringTokenizer(locale, "_");

                    if (tokens.hasMoreTokens()) {
                        language = tokens.nextToken();

                        if (tokens.hasMoreTokens()) {
                            country = tokens.nextToken();

                            if (tokens.hasMoreTokens()) {
                                variant = tokens.nextToken();
                            }
                        }
                    }

                    // Set before the head is written, so the RTL decision, the title and all
                    // messages below use the new locale.
                    ctx.getLocaleContext().setLocale(new Locale(language, country, variant));

                }

                // Bit 0 of the user's log flag turns on activity logging: a flag of 3 gives 3 & 1
                // = 1 and logs, 2 gives 0 and does not. The row records user, company (menuCmpId
                // when ctx.isAustin() is true, else the user's own company), page and time.
                if ((1 == (ctx.getSecurityContext().getLogFlag() & 1))) {
                    GenSecLogUseractivityTable.insert(ctx, new GenSecLogUseractivity(ctx.getSecurityContext().getUserId(),
                            ((ctx.isAustin()) ? menuCmpId : ctx.getSecurityContext().getCompanyId()),
                            subMenu, new Date()));

                }
                // Marks this page in the local context; the header performance section starts
                // right after.
                ctx.getLocalContext().setPage(subMenu);
                ctx.getPerfLog().begin("Page::Header::" + ctx.getPageURL(subMenu));

                // A display_look parameter rebuilds the look before any of it is printed, so the
                // style sheet, paragraphs and bottom row below already use the new one.
                if (null != (fuzaoRequest.getParameter("display_look"))) {
                    ctx.getGUIContext().buildLook(fuzaoRequest.getParameter("display_look"));

                }




            // The html element is opened here, after the locale and look have been settled for
            // this request.
            writeText(response, out, "\n" +
                    "\n" +
                    "<html ", text63Bytes);


                // Right-to-left locales get dir=RTL on the html element.
                if (LocaleUtils.isBidiRegion(ctx.getLocaleContext().getLocale()))
                {

                writeText(response, out, " dir=\"RTL\" ", text64Bytes);

                }

                writeText(response, out, ">\n<head>\n<title>", text65Bytes);

                // Localized title for this page id.
                out.print(String.valueOf(Tools.displayTitle(ctx, subMenu)));

                writeText(response, out, "</title>\n" +
                        "<LINK rel=\"stylesheet\" type=\"text/css\" href=\"/help/HelpStyle.css\">\n" +
                        "<meta http-equiv=\"Content-Type\" content=\"text/html; charset=", text66Bytes);
                out.print(String.valueOf(Const.CHARSET_VALUE));
                writeText(response, out, "\">\n" +
                        "\n", text67Bytes);

                // Head font markup from UtilBean, followed by the tools.js include.
                out.print(String.valueOf(UtilBean.getHeadFont()));
                writeText(response, out, "\n" +
                        "<script src=\"/js/tools.js\"></script>\n" +
                        "\n", text68Bytes);

                writeText(response, out, "\n" +
                        "<script type=\"text/javascript\" src=\"/menu4/js/poslib.js\"></script>\n" +
                        "<script type=\"text/javascript\" src=\"/menu4/js/scrollbutton.js\"></script>\n" +
                        "<script type=\"text/javascript\" src=\"/menu4/js/menu4.js\"></script>\n" +
                        "\n" +
                        "<link type=\"text/css\" rel=\"StyleSheet\" href=\"/menu4/skins/winclassic.css\" />\n" +
                        "<link type=\"text/css\" rel=\"StyleSheet\" href=\"/menu4/skins/winxp.css\" />\n" +
                        "\n" +
                        "<script>\n" +
                        "function nyi() { alert('not yet implemented');}\n" +
                        "Menu.prototype.cssFile = \"/menu4/skins/winxp.css\";\n" +
                        "//Menu.prototype.mouseHoverDisabled = true;\n" +
                        "Menu.prototype.showTimeout = 250;\n" +
                        "Menu.prototype.closeTimeout = 250;\n" +
                        "</script>\n" +
                        "\n" +
                        "\n", text69Bytes);

                writeText(response, out, "\n" +
                        "\n", text70Bytes);

                // Style sheet of the current look, possibly rebuilt from display_look above.
                out.print(String.valueOf(ctx.getGUIContext().getLook().getStyleSheet()));

                writeText(response, out, "\n" +
                        "\n", text71Bytes);

                // Application font markup for this context.
                out.print(String.valueOf(UtilBean.getAppFont(ctx)));

                writeText(response, out, "\n" +
                        "\n", text72Bytes);

                // Session length in seconds from configuration, with 1800 as fallback.
                int maxInactiveInterval = StringUtils.checkInt(Configuration.getValue("max_inactive_interval"), 1800); // 30 minutes by default
                // Integer division: 1800 gives 300 seconds, 100 gives 16.
                int waitingTimeBeforePopup = maxInactiveInterval / 6; // one sixth of the inactive interval

                writeText(response, out, "\n" +
                        "<script language=\"JavaScript\">\n" +
                        "\n" +
                        "\n" +
                        "    setLastPostTime();\n" +
                        "    function resetTrigoSessionIE4()\n" +
                        "    {\n" +
                        "        var timeSinceLastPost = new Date().valueOf() - getLastPostTime();\n" +
                        "        if (timeSinceLastPost >= ", text73Bytes);

                // Idle threshold in milliseconds for the client check: (1800 - 300) * 1000 =
                // 1500000 with the default, so the question appears 300 seconds before the
                // configured interval ends.
                out.print(String.valueOf((maxInactiveInterval - waitingTimeBeforePopup) * 1000));
                writeText(response, out, ")\n" +
                        "        {\n" +
                        "            if (window.confirm(\"", text74Bytes);

                // The message argument is the warning lead time in whole minutes: 300 / 60 gives
                // 5, and a lead time under 60 seconds gives 0.
                out.print(String.valueOf(ctx.getMessage(ResourceList.GENERAL_INFO_SESSION_TIME_OUT, new Object[]{waitingTimeBeforePopup / 60 + ""}))); 

                writeText(response, out, "\"))\n" +
                        "            {\n" +
                        "                var f = document.reset_session_form;\n" +
                        "                f.submit();\n" +
                        "                window.setTimeout(\"resetTrigoSessionIE4()\", ", text75Bytes);

                // The same threshold is the delay before the next check after a confirmed reset;
                // every printed value here must match so both variants use one period.
                out.print(String.valueOf((maxInactiveInterval - waitingTimeBeforePopup) * 1000));
                writeText(response, out, ");\n" +
                        "            }\n" +
                        "        }\n" +
                        "        else\n" +
                        "        {\n" +
                        "            window.setTimeout(\"resetTrigoSessionIE4()\", ", text76Bytes);

                out.print(String.valueOf((maxInactiveInterval - waitingTimeBeforePopup) * 1000));
                writeText(response, out, "-timeSinceLastPost);\n" +
                        "        }\n" +
                        "    }\n" +
                        "\n" +
                        "    function resetTrigoSessionPopup(a) {\n" +
                        "        var timeSinceLastPost = new Date().valueOf() - getLastPostTime();\n" +
                        "        if (timeSinceLastPost >= ", text77Bytes);

                out.print(String.valueOf((maxInactiveInterval - waitingTimeBeforePopup) * 1000));
                writeText(response, out, ")\n" +
                        "        {\n" +
                        "            h = 100;\n" +
                        "            w = 100;\n" +
                        "            y = (screen.availHeight) ? (screen.availHeight-h)/2 : 0;\n" +
                        "            x = (screen.availWidth) ? (screen.availWidth-w)/2 : 0;\n" +
                        "            settings = 'height=' + h + ',width=' + w + ',top=' + y + ',left=' + x + ',resizable'\n" +
                        "                \n" +
                        "            reset_session_window = openTrigoPopupWin(\"/blank.html\", h, w, y, x);\n" +
                        "            reset_session_window.document.writeln('<html><body>');\n" +
                        "            reset_session_window.document.writeln('<form name=reset_session_form action=\"/blank.jsp\"></form>');\n" +
                        "            reset_session_window.document.writeln('<script language=\"JavaScript\">');\n" +
                        "            reset_session_window.document.writeln('    if (window.confirm(\"", text78Bytes);

                out.print(String.valueOf(ctx.getMessage(ResourceList.GENERAL_INFO_SESSION_TIME_OUT, new Object[]{waitingTimeBeforePopup / 60 + ""}))); 

                writeText(response, out, "\"))');\n" +
                        "            reset_session_window.document.writeln('    {');\n" +
                        "            reset_session_window.document.writeln('        document.reset_session_form.submit();');\n" +
                        "            reset_session_window.document.writeln('        opener.setTimeout(\"resetTrigoSessionPopup()\", ", text79Bytes);

                out.print(String.valueOf((maxInactiveInterval - waitingTimeBeforePopup) * 1000));
                writeText(response, out, ");');\n" +
                        "            reset_session_window.document.writeln('    }');\n" +
                        "            reset_session_window.document.writeln('<\\/script>');\n" +
                        "            reset_session_window.document.writeln('</body></html>');\n" +
                        "            reset_session_window.close();\n" +
                        "        }\n" +
                        "        else\n" +
                        "        {\n" +
                        "            window.setTimeout(\"resetTrigoSessionPopup()\", ", text80Bytes);

                out.print(String.valueOf((maxInactiveInterval - waitingTimeBeforePopup) * 1000));
                writeText(response, out, "-timeSinceLastPost);\n" +
                        "        }\n" +
                        "    }\n" +
                        "\n" +
                        "    if (IE4)\n" +
                        "    {\n" +
                        "        document.writeln(\"<iframe src='/blank.html' application=yes height=0 width=0 name=hidden_frame_for_reset_session_form></iframe>\");\n" +
                        "        document.writeln(\"<form name=reset_session_form method=get target=hidden_frame_for_reset_session_form \");\n" +
                        "        document.writeln(\" action='/blank.jsp'></form>\");\n" +
                        "        window.setTimeout(\"resetTrigoSessionIE4()\", ", text81Bytes);

                // Initial delay before the first check in the IE4 variant, equal to the full
                // threshold since the last post time was just set.
                out.print(String.valueOf((maxInactiveInterval - waitingTimeBeforePopup) * 1000));
                writeText(response, out, ");\n" +
                        "    }\n" +
                        "    else\n" +
                        "    {\n" +
                        "        window.setTimeout(\"resetTrigoSessionPopup()\", ", text82Bytes);

                // Initial delay for the popup variant, again the full threshold.
                out.print(String.valueOf((maxInactiveInterval - waitingTimeBeforePopup) * 1000));
                writeText(response, out, ");\n" +
                        "    }\n" +
                        "</script>\n" +
                        "\n" +
                        "<script type=\"text/javascript\" src=\"/js/coolbuttons.js\"></script>\n" +
                        "\n" +
                        "", text83Bytes);

                // Toolbar position markup placed after the toolbar button script and before
                // dockbar.js.
                out.print(String.valueOf(UtilBean.getToolbarPos(ctx)));
                writeText(response, out, "\n" +
                        "\n" +
                        "<script type=\"text/javascript\" src=\"/js/dockbar.js\"></script>\n" +
                        "\n" +
                        "<style type=\"text/css\">\n" +
                        ".coolButton\t{width: 20; height: 20; margin: 1px;}\n" +
                        "</style>\n" +
                        "\n" +
                        "</head>\n" +
                        "\n" +
                        "<body bgcolor=\"#ffffff\" TOPMARGIN=\"0\" LEFTMARGIN=\"0\" RIGHTMARGIN=\"0\" MARGINWIDTH=\"0\" MARGINHEIGHT=\"0\" scroll=\"no\" onload='doInitialStuff();'>\n" +
                        "", text84Bytes);

                // get all infos for the title

                StringBuffer hlSubTitleBuff = new StringBuffer();
                // Holds the breadcrumb cells; it is rebuilt on each step up the menu tree so that
                // ancestors end up in front of the current page.
                StringBuffer retBuff = new StringBuffer();

                // Menu of this page; its color scheme supplies the separator images placed between
                // breadcrumb cells.
                TopMenu2 tm = ctx.getMenu(subMenu);
                IColorScheme colorScheme = ctx.getGUIContext().getColorScheme(tm.getColorSchemeName());
                hlSubTitleBuff.append("<table cellspacing=0 cellpadding=1 border=0> <tr> ");

                // add then the name of the topmenu
                retBuff.append("<td valign='middle' nowrap style='font-size:7pt' width='100%'>");
                retBuff.append("<b><font color='#111111'>");
                retBuff.append(tm.getMainPageName(ctx));
                retBuff.append("</font></b></td>");

                // now all other parent menus (recurse) and add links
                while (tm.getParentMenu() != null) {
                    // Moves up one level per pass until the root, which has no parent.
                    tm = tm.getParentMenu();

                    // The root menu shows its own name; other ancestors show the name of their
                    // main page.
                    String name = (null == tm.getParentMenu()) ? tm.getName() : tm.getMainPageName(ctx);

                    // Prepends: the new buffer gets the ancestor's link cell and a separator, then
                    // the old contents. For root R, menu M and page menu P: start [P]; first pass
                    // [M link][sep][P]; second pass [R link][sep][M link][sep][P].
                    StringBuffer temp = retBuff;
                    retBuff = new StringBuffer();


                    retBuff.append("<td valign='middle' nowrap style='font-size:7pt'>");
                    retBuff.append("<a target=rightframe href='");
                    // Each ancestor links to its main page in the rightframe target.
                    retBuff.append(ctx.getPageURL(tm.getMainPageId()));
                    retBuff.append("'>");
                    retBuff.append("<b><font color='#111111'>");

                    retBuff.append(name);
                    retBuff.append("</font></b></a>");
                    retBuff.append("</td>");

                    retBuff.append("<td valign='middle'>");
                    retBuff.append(colorScheme.getSeparatorImgTag(ctx));
                    retBuff.append("</td>");


                    retBuff.append(temp);
                }


                // append the path and close the table
                hlSubTitleBuff.append(retBuff);
                // The finished path sits in one table row; the current page is the last, unlinked
                // cell.
                hlSubTitleBuff.append("</tr></table>");

                writeText(response, out, "\n" +
                        "\n" +
                        "<div id='contentDiv' style='width:expression(document.body.clientWidth); height:100%; top:0; left:0; padding-left:5; padding-top:5;'>\n" +
                        "\n" +
                        "<script language='JavaScript'>\n" +
                        "\n" +
                        "var page_bookmark_mylinks_extra = '';\n" +
                        "var page_bookmark_mylinks_title = '';\n" +
                        "var page_bookmark_mylinks_submenu_id = '';\n" +
                        "", text85Bytes);

                // Only pages flagged for it register with the last-visited list in the navigation
                // frame.
                if (ctx.getPageAddFlag(subMenu)) {
                    // Link HTML passed to addLink; it is JS-escaped when printed because it sits
                    // inside a single-quoted JavaScript string.
                    String link = "<a class=popupMenu target=rightframe href=\"" + ctx.getPageURL(subMenu) + "\">"
                            + "<td onMouseOver=this.style.backgroundColor=\"e4e4e4\" onMouseOut=this.style.backgroundColor=\"\">"
                            + ctx.getPageTitle(subMenu) + "</td></a>";
                    writeText(response, out, "\n" +
                            "   page_bookmark_mylinks_submenu_id = '", text86Bytes);

                    out.print(String.valueOf(ctx.getPageId(subMenu)));
                    writeText(response, out, "';\n" +
                            "   var trigoframe = top.frames[0];\n" +
                            "    if (trigoframe != null)\n" +
                            "    {\n" +
                            "        var contentframe = trigoframe.frames[0];\n" +
                            "        if (contentframe != null)\n" +
                            "        {\n" +
                            "           var leftfrm = contentframe.frames[0];\n" +
                            "           if (leftfrm != null\n" +
                            "               && leftfrm.LastVisitedModule != null\n" +
                            "               && leftfrm.LastVisitedModule.instance != null)\n" +
                            "           {\n" +
                            "               leftfrm.LastVisitedModule.instance.addLink('", text87Bytes);
                    out.print(String.valueOf(subMenu));
                    writeText(response, out, "', '", text88Bytes);
                    out.print(String.valueOf(StringUtils.escapeForJS(link)));
                    writeText(response, out, "');\n" +
                            "           }\n" +
                            "        }\n" +
                            "    }\n", text89Bytes);

                }
                writeText(response, out, "\n" +
                        "\n" +
                        "if (window.parent)\n" +
                        "{\n" +
                        "    if (window.parent.document.getElementById(\"path_of_active_page\"))\n" +
                        "    {\n" +
                        "        window.parent.document.getElementById(\"path_of_active_page\").innerHTML = \"", text90Bytes);

                // Printed unescaped into a double-quoted JavaScript string; the breadcrumb markup
                // above uses only single quotes in its attributes, which keeps that string intact.
                out.print(String.valueOf(hlSubTitleBuff.toString()));
                writeText(response, out, "\";\n" +
                        "    }\n" +
                        "}\n" +
                        "\n" +
                        "</script>\n" +
                        "\n", text91Bytes);

                // Hidden inputs carrying the numeric page id and its string id.
                out.println("<input type=hidden name=pageId value='" + subMenu + "'>");
                out.println("<input type=hidden name=pageStr value='" + ctx.getPageId(subMenu) + "'>");

                // The header section closes here and the body section opens; the body's end is
                // logged after both branches below.
                ctx.getPerfLog().end("Page::Header::" + ctx.getPageURL(subMenu));
                ctx.getPerfLog().begin("Page::Body::" + ctx.getPageURL(subMenu));

                // without access only a warning is shown instead of the page body
                if (!ctx.isValid()) {

                    // Warning paragraph shown instead of the page body when the rights check above
                    // marked the context invalid.
                    out.println(ctx.getGUIContext().getLook().startParagraph(subMenu, ctx.getMessage(ResourceList.ADMIN_INFO_WARNING).toString(), -1));
                    out.println(ctx.getMessage(ResourceList.ADMIN_INFO_HAVE_PRIVILEGE_TO_ACCESS).toString() + "<br>");
                    out.println(ctx.getGUIContext().getLook().endParagraph());
                    // Reset so the invalid flag does not carry over to the next page that uses
                    // this session context.
                    ctx.setValid(true);

                } else {

                    writeText(response, out, "\n" +
                            "\n" +
                            "<script>\n" +
                            "function smartrenderer()\n" +
                            "{\n" +
                            "  this.SYNC_FAIL_JS = \"", text92Bytes);
                    // Messages are JS-escaped because they are printed inside double-quoted
                    // JavaScript strings.
                    out.print(String.valueOf(StringUtils.escapeForJS(ctx.getMessage(ResourceList.GENERAL_JAVASCRIPT_SYNC_FAIL).toString())));
                    writeText(response, out, "\";\n" +
                            "  this.ITEM_MODIFIED_JS = \"", text93Bytes);
                    out.print(String.valueOf(StringUtils.escapeForJS(ctx.getMessage(ResourceList.RENDER_JAVASCRIPT_ITEM_MODIFIED).toString())));
                    writeText(response, out, "\";\n" +
                            "  return this;\n" +
                            "}\n" +
                            "\n" +
                            "var  SMARTRENDERER = smartrenderer();\n" +
                            "</script>\n" +
                            "", text94Bytes);

                    // Helper scripts for the row buttons; they rely on the hidden forms written
                    // after the table.
                    writeText(response, out, "\n" +
                            "\n" +
                            "\n" +
                            "<script language=\"JavaScript\">\n" +
                            "\n" +
                            "function delete_alert(alert_id)\n" +
                            "{\n" +
                            "    var f = document.delete_alert_form;\n" +
                            "    f.alert_id.value = alert_id;\n" +
                            "    f.submit();\n" +
                            "    return true;\n" +
                            "}\n" +
                            "function add_alert(grp)\n" +
                            "{\n" +
                            "    var f = document.add_alert_form;\n" +
                            "    f.sel_event_group.value = grp;\n" +
                            "    f.submit();\n" +
                            "    return true;\n" +
                            "}\n" +
                            "function detail_alert(alert_desc_id)\n" +
                            "{\n" +
                            "    var f = document.detail_alert_form;\n" +
                            "    f.alert_desc_id.value = alert_desc_id;\n" +
                            "    f.submit();\n" +
                            "    return true;\n" +
                            "}\n" +
                            "\n" +
                            "function show_alert(alert_desc_id)\n" +
                            "{\n" +
                            "    var f = document.show_alert_form;\n" +
                            "    f.alert_desc_id.value = alert_desc_id;\n" +
                            "    f.submit();\n" +
                            "    return true;\n" +
                            "}\n" +
                            "function enable_alert(alert_desc_id)\n" +
                            "{\n" +
                            "    var f = document.enable_alert_form;\n" +
                            "    f.alert_id.value = alert_desc_id;\n" +
                            "    f.submit();\n" +
                            "    return true;\n" +
                            "}\n" +
                            "\n" +
                            "function disable_alert(alert_desc_id)\n" +
                            "{\n" +
                            "    var f = document.disable_alert_form;\n" +
                            "    f.alert_id.value = alert_desc_id;\n" +
                            "    f.submit();\n" +
                            "    return true;\n" +
                            "}\n" +
                            "</script>\n" +
                            "\n" +
                            "", text95Bytes);


                    String doIt = null;
                    // doit selects at most one action; an absent or unrecognized value runs none
                    // of the three below.
                    doIt = StringUtils.checkString(fuzaoRequest.getParameter("doit"), "-1");
                    StringUtils.checkString(fuzaoRequest.getParameter("srch"), "-1");

                    // store the current callers page so the back button works
                    BackLink backLink = new BackLink(fuzaoRequest);
                    // backLink points to the caller and backs the Back button; localBackLink adds
                    // this console so pages opened from its forms can return here.
                    BackLink localBackLink = backLink.addNewLink(Tools.getURL(ctx, subMenu), " " + ctx.getMessage(ResourceList.ALERTS_INFO_ALERTS_SUBSCRIPTION_CONSOLE).toString(), "");

                    int arlDescId = 0;
                    // Id of the alert description a row action targets, read from the alert_id
                    // field that the delete, enable and disable forms fill.
                    arlDescId = Checks.checkActionableId(fuzaoRequest.getParameter("alert_id"));

                    // Each action runs only when ownsAlert finds the id among the user's own
                    // alerts; any other id is ignored without a message.
                    if (doIt.equals("delete_alert") && ownsAlert(ctx, arlDescId)) {
                        try {
                            // The three deletes share one transaction, removing the actionables of
                            // this alert, then the subscription, then the description, so an
                            // AustinException in any of them rolls back all three.
                            ctx.getDBContext().useTransaction();
                            // delete the actionables of the alert
                            GenEvtActActionablesTable.delByTypeDescId(ctx, ctx.getCompanyId(), ActionableTypeEnum.TRIGO_EVENT_ALERT_ENUM.db, arlDescId);
                            // delete the alert subscription
                            GenEvtAdsAlertSubscriptionTable.delById(ctx, arlDescId, ctx.getCompanyId());
                            // delete the alert description
                            GenEvtAldAlertDescriptionTable.delById(ctx, arlDescId);
                            out.println(UtilBean.showResult(ctx, ctx.getMessage(ResourceList.ALERTS_INFO_ALERT_SUBSCRIPTION_DELETED_SUCCESSFULLY).toString()));
                            ctx.getDBContext().commit();
                        } catch (AustinException exc) {
                            // Only AustinException is caught here; anything else reaches the outer
                            // catch, which redirects to the static error page.
                            ctx.getDBContext().rollback();
                            out.println(UtilBean.showError(ctx, ctx.getMessage(ResourceList.ALERT_ERROR_DELETING_ALERT_SUBSCRIPTION).toString(), exc));
                        }
                    }

                    if (doIt.equals("enable_alert") && ownsAlert(ctx, arlDescId)) {
                        try {
                            // Stores the ENABLED flag for this description id through
                            // updateEnabled, inside its own transaction.
                            ctx.getDBContext().useTransaction();
                            // enable a alert subscription
                            GenEvtAldAlertDescriptionTable.updateEnabled(ctx, new GenEvtAldAlertDescription(
                                    arlDescId,
                                    AlertEnum.ENABLED_ENUM.db,
                                    Checks.checkUserId(null),
                                    GenSecScuUserTable.COMPANY_ID_DEFAULT_VALUE,
                                    "",
                                    "",
                                    ""));

                            out.println(UtilBean.showResult(ctx, ctx.getMessage(ResourceList.ALERTS_INFO_ALERT_SUBSCRIPTION_ENABLED_SUCCESSFULLY).toString()));
                            ctx.getDBContext().commit();
                        } catch (AustinException exc) {
                            ctx.getDBContext().rollback();
                            out.println(UtilBean.showError(ctx, ctx.getMessage(ResourceList.ALERT_ERROR_ENABLING_ALERT_SUBSCRIPTION).toString(), exc));
                        }
                    }

                    if (doIt.equals("disable_alert") && ownsAlert(ctx, arlDescId)) {
                        try {
                            // Same as enabling but stores the DISABLE flag.
                            ctx.getDBContext().useTransaction();
                            // disable a alert
                            GenEvtAldAlertDescriptionTable.updateEnabled(ctx, new GenEvtAldAlertDescription(
                                    arlDescId,
                                    AlertEnum.DISABLE_ENUM.db,
                                    Checks.checkUserId(null),
                                    GenSecScuUserTable.COMPANY_ID_DEFAULT_VALUE,
                                    "",
                                    "",
                                    ""));

                            out.println(UtilBean.showResult(ctx, ctx.getMessage(ResourceList.ALERTS_INFO_ALERT_SUBSCRIPTION_DISABLED_SUCCESSFULLY).toString()));
                            ctx.getDBContext().commit();
                        } catch (AustinException exc) {
                            ctx.getDBContext().rollback();
                            out.println(UtilBean.showError(ctx, ctx.getMessage(ResourceList.ALERT_ERROR_DISABLING_ALERT_SUBSCRIPTION).toString(), exc));
                        }
                    }


                    // Maps each alert level's database value to its icon file under
                    // /images/newlook.
                    HashMap imageMap = new HashMap(4);

                    imageMap.put(AlertLevelEnum.ERROR_ENUM.db, "alert_error_icon.gif");
                    imageMap.put(AlertLevelEnum.INFORMATION_ENUM.db, "alert_info_icon.gif");
                    imageMap.put(AlertLevelEnum.SYSTEM_ENUM.db, "alert_system_icon.gif");
                    imageMap.put(AlertLevelEnum.WARNING_ENUM.db, "alert_warning_icon.gif");


                    try {
                        // The user's alerts for their id and effective company, the same query
                        // ownsAlert uses; it runs after the action above has committed, so the
                        // list already reflects that change.
                        GenEvtAldAlertDescription[] alerts = GenEvtAldAlertDescriptionTable.getByUserCmp(ctx, ctx.getSecurityContext().getUserId(), ctx.getSecurityContext().getEffCmpId());
                        GenSecScuUser[] users = null;


                        // build the table
                        String[] sClmHead = {ctx.getMessage(ResourceList.GENERAL_INFO_ENABLED).toString(),
                                ctx.getMessage(ResourceList.WORKFLOW_INFO_EVENT).toString() + " " + ctx.getMessage(ResourceList.GENERAL_INFO_TYPE).toString(),
                                ctx.getMessage(ResourceList.WIDGETS_INFO_LEVEL).toString(),
                                ctx.getMessage(ResourceList.ALERTS_INFO_ALERT_DESCRIPTION).toString(),
                                ctx.getMessage(ResourceList.ALERTS_INFO_DISTRIBUTIONS).toString(),
                                ctx.getMessage(ResourceList.ALERTS_INFO_SUBSCRIBED).toString() + " " + ctx.getMessage(ResourceList.GENERAL_INFO_USERS).toString(),
                                ctx.getMessage(ResourceList.GENERAL_INFO_ALERTS).toString(),
                                ctx.getMessage(ResourceList.CATALOG_INFO_ACTION).toString()};

                        String[] sClmContent = null;
                        // One cell per header column, eight in all, reused for every alert row;
                        // content_idx fills it from 0 through 7.
                        sClmContent = new String[sClmHead.length];
                        String sPageTitle = ctx.getMessage(ResourceList.ALERTS_INFO_ALERTS_SUBSCRIPTION_CONSOLE).toString();

		                // Table of eight columns titled with the console name.
		                TableBean table = new TableBean(null, ctx, subMenu, sPageTitle, sClmHead.length, sClmHead, null);
		                table.startTable(false);

                        // All users of the company ordered by user name, searched linearly below
                        // to turn subscribed user ids into display names.
                        users = GenSecScuUserTable.getByCompanyOrderedUsername(ctx, ctx.getCompanyId());

                        String tmp_aid = null;
                        int u_len = 0;

                        // One section per event group in EventXML order; each alert is placed by
                        // its event's group, so an alert whose event group matches no listed group
                        // gets no row.
                        for (int ag = 0; ag < EventXML.groups.length; ag++) {

                            String groupName = "";
                            boolean groupEmpty = true;
                            try {
                                // Localized group name; on any exception the raw group name is
                                // used.
                                groupName = ctx.getMessage(ResourceList.getId(EventXML.groupsIndex[ag])).toString();
                            } catch (Exception exc) {
                                groupName = EventXML.groups[ag];
                            }

                            // Section header row: the group name cell and the add button are given
                            // sizes sClmHead.length - 1 and 1, which add up to the eight columns.
                            // The button calls add_alert with the group index, which is posted as
                            // sel_event_group to the subscription page.
                            table.addRow(new String[]{" <b><font size=2>" + groupName + "</font></b>",
                                    "<center>"+UtilBean.getSubmitButtonJS(ctx, ctx.getImage(ResourceList.COMMON_IMAGE_ADD_BUTTON),"onclick='add_alert("+ag+"); return false'",true,null)+"</center>"}, new int[]{sClmHead.length -1,1});

                                int content_idx = 0;
                            for (int i = 0; i < alerts.length; i++) {

                                content_idx = 0;
                                // Index of the alert's event in EventXML's parallel arrays of
                                // groups, descriptions and levels.
                                int alertIndex = EventXML.getEventId(alerts[i].getEventName());

                                // Rows are added only for alerts whose event belongs to the
                                // current group.
                                if (EventXML.eventGroup[alertIndex].equals(EventXML.groups[ag])) {

                                    if (groupEmpty) {
                                        groupEmpty = false;
                                    }

                                    // Enabled alerts show the enabled alarm image and a click
                                    // disables them; others show the disabled image and a click
                                    // enables them.
                                    if (alerts[i].getEnabled().equals(AlertEnum.ENABLED_ENUM.db)) {
                                        sClmContent[content_idx++] = "<center>"+UtilBean.getSubmitButtonJS(ctx, ctx.getImage(ResourceList.ALERTS_IMAGE_ALARM_ENABLED),"onclick='disable_alert(" + alerts[i].getArlDescId() + ") ; return false'",true,null)+"</center>";
                                    } else {
                                        sClmContent[content_idx++] = "<center>"+UtilBean.getSubmitButtonJS(ctx, ctx.getImage(ResourceList.ALERTS_IMAGE_ALARM_DISABLED),"onclick='enable_alert(" + alerts[i].getArlDescId() + ") ; return false'",true,null)+"</center>";
                                    }

                                    // Column 2: localized description of the event type.
                                    sClmContent[content_idx++] = ctx.getMessage(ResourceList.getId(EventXML.eventDesc[alertIndex])).toString();


                                    // Column 3: level icon looked up in imageMap by the event's
                                    // level.
                                    sClmContent[content_idx++] = "<center><img src='" + "/images/newlook/"
                                            + imageMap.get(EventXML.eventLevel[alertIndex]) + "' border=0 align=center></center>";


                                    // Column 4: the alert's own description as a link that opens
                                    // the detail page for this id.
                                    sClmContent[content_idx++] = "<a href=\"\" onclick='detail_alert(" + alerts[i].getArlDescId() + "); return false'" + ">" +

                                            alerts[i].getAlertDescription() + "</a>";

                                    // Subscription record of the alert in the current company; its
                                    // pipe-separated lists feed the next two columns.
                                    GenEvtAdsAlertSubscription a_u = GenEvtAdsAlertSubscriptionTable.getById(ctx, alerts[i].getArlDescId(), ctx.getCompanyId());
                                    // Counts are token counts of the pipe-separated lists: 3|7|9
                                    // gives 3, an empty list gives 0, and empty fields between
                                    // pipes are skipped, so 3||7 gives 2.
                                    StringTokenizer st_grp = new StringTokenizer(a_u.getDistGrps(), "|");
                                    StringTokenizer st_single = new StringTokenizer(a_u.getDists(), "|");


                                    // now print them
                                    sClmContent[content_idx++] = "<center><img src='/images/newlook/distribution_group_icon.gif' border=0 align=center> " + st_grp.countTokens() + "&nbsp;"+"&nbsp;" + "<img src='/images/newlook/distribution_single_icon.gif' border=0 align=center> " + st_single.countTokens() + "</center>";

                                    // Subscribed users as a pipe-separated list of user ids.
                                    StringTokenizer st = new StringTokenizer(a_u.getUserIdList(), "|");

                                    int counter = 0;
                                    // At most three names are shown per row.
                                    int maxUser = 3;
                                    String toWrite = "";

                                    // counter++ runs only while tokens remain: with three ids the
                                    // loop ends with counter at 3 and no ellipsis; with five, the
                                    // fourth test sees 3 < 3 as false but still raises counter to
                                    // 4, so the ellipsis below is added.
                                    while (st.hasMoreTokens() && counter++ < maxUser) {
                                        tmp_aid = st.nextToken();

                                        // An id with no match in users adds nothing to the cell.
                                        for (u_len = 0; u_len < users.length; u_len++) {
                                            if (tmp_aid.equals(Integer.toString(users[u_len].getUserId()))) {
                                                toWrite += UtilBean.displayUser(ctx, users[u_len].getUserId(), users[u_len].getFirstName(), users[u_len].getLastName());
                                                toWrite += (u_len > 0 && st.hasMoreTokens() ? ", " : "");
                                                break;
                                            }
                                        }

                                    }
                                    // more users than shown
                                    if (counter > maxUser) {
                                        toWrite += ".....";
                                    }

                                    sClmContent[content_idx++] = toWrite;




                                    // Number of alerts recorded for this description; above zero
                                    // the cell links to the alert display and shows the count,
                                    // otherwise it shows a dash.
                                    int numAlerts = Alerts.checkAlertForDescriptionID(ctx, alerts[i].getArlDescId());
                                    if (numAlerts > 0) {

                                        sClmContent[content_idx++] = "<center><a href=\"\" onclick='show_alert(" + alerts[i].getArlDescId() + "); return false'"+">" +
                                                ctx.getImageString(ResourceList.COMMON_IMAGE_ALERT_ICON, -1, -1, "absmiddle")+ "</a>&nbsp;" + numAlerts + "</center>";

                                    } else {
                                        sClmContent[content_idx++] = "<center> - </center>";
                                    }

                                    // Column 8: delete button calling delete_alert with the
                                    // description id.
                                    sClmContent[content_idx++] = "<center>"+UtilBean.getSubmitButtonJS(ctx, ctx.getImage(ResourceList.COMMON_IMAGE_DELETE_BUTTON),"onclick='delete_alert(" + alerts[i].getArlDescId() + ") ; return false'",true,null)+"</center>";

		                    // The row is added with all eight cells filled for this alert.
		                    table.addRow(sClmContent);
                                }
                            }


                        }

                        // The table is printed once, after all groups; an AustinException from any
                        // query above skips it and shows the error instead.
                        out.println(table.displayTable());

		                ButtonList btnList = new ButtonList();

		                // The Back button returns to the caller recorded in backLink.
		                btnList.addButton(ctx, backLink);

		                // The look's scroller for this page with the button list, followed by the
		                // buttons themselves.
		                out.println(ctx.getGUIContext().getLook().getScroller(subMenu, btnList));
		                out.println(btnList.toString());


                    } catch (AustinException exc) {
                        // Shown in place of the table when loading or building it fails with an
                        // AustinException.
                        out.println(UtilBean.showError(ctx, ctx.getMessage(ResourceList.ALERT_ERROR_CANNOT_VIEW_USER_SUBSCRIBED_ALERTS).toString(), exc));
                    }


                    writeText(response, out, "\n" +
                            "\n" +
                            "<form method=post name=show_alert_form action='", text96Bytes);

                    // The forms are written even when the table failed, so the row scripts always
                    // find them.
                    out.print(String.valueOf(Tools.getURL(ctx, ResourceList.PAGE_OBJ_ALERTS_DISPLAY)));
                    writeText(response, out, "'>\n" +
                            "<input type=hidden name=alert_desc_id>\n", text97Bytes);

                    // Carries the return link to this console into the display form, and the same
                    // again into the subscription and detail forms.
                    out.print(String.valueOf(localBackLink.getIntoForm()));
                    writeText(response, out, "\n" +
                            "</form>\n" +
                            "\n" +
                            "<form method=post name=add_alert_form action='", text98Bytes);

                    // add_alert posts the chosen group index to the subscription page.
                    out.print(String.valueOf(Tools.getURL(ctx, ResourceList.PAGE_OBJ_SUBSCRIBE_ALERTS)));
                    writeText(response, out, "'>\n" +
                            "<input type=hidden name=sel_event_group>\n", text99Bytes);

                    out.print(String.valueOf(localBackLink.getIntoForm()));
                    writeText(response, out, "\n" +
                            "</form>\n" +
                            "\n" +
                            "<form method=post name=delete_alert_form action='", text100Bytes);

                    // Delete, enable and disable post back to this page, which handles them near
                    // the top of this branch.
                    out.print(String.valueOf(Tools.getURL(ctx, subMenu)));
                    writeText(response, out, "'>\n" +
                            "<input type=hidden name=doit value=delete_alert>\n" +
                            "<input type=hidden name=alert_id>\n" +
                            "</form>\n" +
                            "\n" +
                            "<form method=post name=enable_alert_form action='", text101Bytes);

                    out.print(String.valueOf(Tools.getURL(ctx, subMenu)));
                    writeText(response, out, "'>\n" +
                            "<input type=hidden name=doit value=enable_alert>\n" +
                            "<input type=hidden name=alert_id>\n" +
                            "</form>\n" +
                            "\n" +
                            "\n" +
                            "<form method=post name=disable_alert_form action='", text102Bytes);

                    out.print(String.valueOf(Tools.getURL(ctx, subMenu)));
                    writeText(response, out, "'>\n" +
                            "<input type=hidden name=doit value=disable_alert>\n" +
                            "<input type=hidden name=alert_id>\n" +
                            "</form>\n" +
                            "\n" +
                            "<form method=post name=detail_alert_form action='", text103Bytes);

                    // detail_alert posts the description id to the subscription detail page.
                    out.print(String.valueOf(Tools.getURL(ctx, ResourceList.PAGE_OBJ_ALERT_SUB_DETAIL)));
                    writeText(response, out, "'>\n" +
                            "<input type=hidden name=alert_desc_id>\n", text104Bytes);

                    out.print(String.valueOf(localBackLink.getIntoForm()));
                    writeText(response, out, "\n" +
                            "</form>\n" +
                            "\n", text105Bytes);

                    // Form markup from TableBean for this page and request.
                    out.print(String.valueOf(TableBean.displayForm(ctx, fuzaoRequest, subMenu)));
                    writeText(response, out, "\n" +
                            "\n", text106Bytes);

                    writeText(response, out, "\n", text107Bytes);

                    writeText(response, out, "\n", text108Bytes);

                    writeText(response, out, "\n", text109Bytes);

                    writeText(response, out, "\n" +
                            "\n" +
                            "\n" +
                            "<!-- start footer -->\n" +
                            "\n", text110Bytes);

                }

                // The body section closes after both the warning branch and the normal page.
                ctx.getPerfLog().end("Page::Body::" + ctx.getPageURL(subMenu));

                writeText(response, out, "\n" +
                        "\n" +
                        "<script>\n" +
                        "if (null != initialTime)\n" +
                        "{\n" +
                        "  sPerformance = \"[Client (ms): \" + ((new Date()).valueOf() - initialTime) + \"]\\n\";\n" +
                        "}\n", text111Bytes);

                // Timer failures are only printed, so they never break the footer.
                try {
                    austinTimer.stop();
                    // Appended to sPerformance inside the script element that text111 left open.
                    out.println("sPerformance += \"[Server (ms): " + austinTimer.getDiff() + "]\";");
                    // Records this page's server time under its page id.
                    AustinPerformance.update(subMenu, austinTimer.getDiff());
                } catch (Throwable t) {
                   t.printStackTrace();
                }

                writeText(response, out, "\n" +
                        "// alert(sPerformance);\n" +
                        "</script>\n" +
                        "\n" +
                        "", text112Bytes);

                // The look's bottom row for this page, before the closing body and html tags.
                out.println(ctx.getGUIContext().getLook().displayBottomRow(subMenu));

                writeText(response, out, "       \n" +
                        "\n" +
                        "</body>\n" +
                        "</html>\n", text113Bytes);

                writeText(response, out, "\n", text114Bytes);

                writeText(response, out, "\n", text115Bytes);

                writeText(response, out, "\n", text116Bytes);

                writeText(response, out, "\n", text117Bytes);

                writeText(response, out, "\n", text118Bytes);

                writeText(response, out, "\n", text119Bytes);

                writeText(response, out, "\n", text120Bytes);

                writeText(response, out, "\n", text121Bytes);

                writeText(response, out, "\n", text122Bytes);

                writeText(response, out, "\n" +
                        "\n", text123Bytes);

                writeText(response, out, "\n", text124Bytes);


            } catch (Throwable t) {

                // Default error output: a script that sends the top window to the static error
                // page.
                String buff = "<script language=\"JavaScript\">\n" +
                        "top.document.location.href = \"" + Tools.getURL(ctx, ResourceList.PAGE_OBJ_STATIC_ERROR) + "\"\n" +
                        "</script>\n";

                try {
                    // Exceptions other than AustinException are logged with their stack trace.
                    if (!(t instanceof AustinException)) {
                        Logger.getLogger("jsp.footer").error("Not an AustinException", t);
                    }

                    // When exception_visible is true and ctx.isAustin() holds, the stack trace is
                    // shown in the page instead of redirecting.
                    if ("true".equals(Configuration.getValue("exception_visible", "")) && ctx.isAustin()) {
                        CharArrayWriter arrayRequest = new CharArrayWriter(1000);
                        PrintWriter writer2 = new PrintWriter(arrayRequest);
                        t.printStackTrace(writer2);
                        buff = UtilBean.showError(ctx, arrayRequest.toString());
                        writer2.close();
                    }
                } catch (Throwable e) {
                } finally {
                    // Written whatever happened while preparing it, since any failure there is
                    // swallowed.
                    out.println(buff);
                }

            } finally {

                try {
                    // Releases database resources left by the page, then opens a fresh transaction
                    // just to write the performance log, so the dump commits apart from any page
                    // work.
                    ctx.getDBContext().cleanUp();
                    ctx.getPerfLog().end("Page::" + ctx.getPageURL(subMenu));
                    ctx.getDBContext().useTransaction();
                    ctx.getPerfLog().dump();
                    ctx.getDBContext().commit();
                } catch (Throwable t) {
                    // A failed dump is rolled back and logged; cleanUp runs in every case.
                    ctx.getDBContext().rollback();
                   t.printStackTrace();
                    Logger.getLogger("jsp.footer").error("Performance: rollback", t);
                } finally {
                    ctx.getDBContext().cleanUp();
                }
                // Pairs with registerJSP at the start of the guarded block.
                FuzaoThread.unregisterThread();
            }


            // A forward may have been queued in the GUI context during the request; it is followed
            // now, after cleanup, and replaces everything buffered.
            if (null != ctx && null != ctx.getGUIContext() && ctx.getGUIContext().isJSPForwardSet()) {

                HashMap params = null;
                StringBuffer query_params = new StringBuffer("");
                // Optional parameters to add to the queued forward URL.
                params = ctx.getGUIContext().getJSPForwardParams(); 
                if (null != params && params.size() > 0) { 
                    Iterator it = params.entrySet().iterator(); 

                    int i = 0;

                    while(it.hasNext()) 
                    {
                        Map.Entry entry = (Map.Entry)it.next();  
                        String key = (String)entry.getKey(); 
                        String value = (String)entry.getValue();

                        // The first entry starts the query with ? and the rest join with &; {a=1,
                        // b=2} gives ?a=1&b=2, in the order HashMap iteration yields.
                        if (i == 0) 
                            query_params.append("?" + key + "=" + value + ""); 
                        else
                            query_params.append("&" + key + "=" + value + ""); 

                        i++;
                    }
                } 

                // Re-reads the UTF-8 bytes as ISO8859-1 characters, so each non-ASCII character
                // becomes one character per UTF-8 byte; é becomes two characters.
                String forward_url = ctx.getGUIContext().getJSPForwardURL()
                                   + new String(query_params.toString().getBytes("UTF-8"), "ISO8859-1"); // JSP forward takes Latin1 ISO8859-1

                // Cleared before forwarding so the next request with this context does not follow
                // the same forward again.
                ctx.getGUIContext().setJSPForwardURL(null); // remove in order to avoid repeated use of same context

                // Drops the buffered page output before forwarding.
                out.clear();
                pageContext.forward(forward_url);
                return;
            }

            // Trailing blank lines, written only when no forward took place.
            writeText(response, out, "\n", text125Bytes);

            writeText(response, out, "\n", text126Bytes);

            writeText(response, out, "\n", text127Bytes);

        } catch (Throwable e) {
            // Pops nested body writers until out is back to the top-level writer, then lets the
            // page context report the error.
            while (out != null && out != writer) {
                out = pageContext.popBody();
            }
            ((PageContextImpl) pageContext).handlePageException(e);
        }
    }


    /**
     * Sends one fixed fragment: the prebuilt bytes through WebLogic's ByteWriter when every
     * conversion succeeded at class load and the response still uses a Latin-1-compatible
     * encoding, otherwise the string through the writer, which encodes it with the response
     * charset.
     */
    private static void writeText(ServletResponse response, JspWriter writer, String text, byte[] bytes)
            throws IOException {
        if (encodedBytesOk && !hasEncodingChanged(response)) {
            ((ByteWriter) writer).write(bytes, text);
        } else {
            writer.print(text);
        }
    }

    /**
     * Loads the user's alerts for their user id and effective company and returns true only if one
     * has the given description id; a query failure propagates to the caller.
     */
    private static boolean ownsAlert(AustinContext ctx, int arlDescId) throws Exception {
        GenEvtAldAlertDescription[] own = GenEvtAldAlertDescriptionTable.getByUserCmp(ctx, ctx.getSecurityContext().getUserId(), ctx.getSecurityContext().getEffCmpId());
        // A null result counts as owning nothing.
        for (int i = 0; own != null && i < own.length; i++) {
            if (own[i].getArlDescId() == arlDescId) {
                return true;
            }
        }
        return false;
    }

    /**
     * True when the response encoding is not one of the Latin-1-compatible names listed: UTF-8
     * gives true and forces the string path, ISO-8859-1 gives false.
     */
    private static boolean hasEncodingChanged(ServletResponse response) {
        String currentEnc = response.getCharacterEncoding();

        return (!"ISO-8859-1".equals(currentEnc) &&
                !"Cp1252".equals(currentEnc) &&
                !"ISO8859_1".equals(currentEnc) &&
                !"ASCII".equals(currentEnc) &&
                !"ISO8859_1".equals(currentEnc));
    }


    /**
     * Cleared by toIso8859Bytes when any fragment cannot be converted; from then on writeText uses
     * the string path for every fragment.
     */
    private static boolean encodedBytesOk = true;
    private static final String originalEncoding = "ISO8859_1";

    /**
     * Returns the fragment's ISO8859_1 bytes, or null after clearing encodedBytesOk when the
     * runtime lacks that charset.
     */
    private static byte[] toIso8859Bytes(String text) {
        try {
            return text.getBytes("ISO8859_1");
        } catch (UnsupportedEncodingException uee) {
            encodedBytesOk = false;
            return null;
        }
    }

    static {

        // Converts every fragment once at class load, after the string constants have been set;
        // any single failure switches writeText to the string path for the whole class.
        text0Bytes = toIso8859Bytes(text0);
        text1Bytes = toIso8859Bytes(text1);
        text2Bytes = toIso8859Bytes(text2);
        text3Bytes = toIso8859Bytes(text3);
        text4Bytes = toIso8859Bytes(text4);
        text5Bytes = toIso8859Bytes(text5);
        text6Bytes = toIso8859Bytes(text6);
        text7Bytes = toIso8859Bytes(text7);
        text8Bytes = toIso8859Bytes(text8);
        text9Bytes = toIso8859Bytes(text9);
        text10Bytes = toIso8859Bytes(text10);
        text11Bytes = toIso8859Bytes(text11);
        text12Bytes = toIso8859Bytes(text12);
        text13Bytes = toIso8859Bytes(text13);
        text14Bytes = toIso8859Bytes(text14);
        text15Bytes = toIso8859Bytes(text15);
        text16Bytes = toIso8859Bytes(text16);
        text17Bytes = toIso8859Bytes(text17);
        text18Bytes = toIso8859Bytes(text18);
        text19Bytes = toIso8859Bytes(text19);
        text20Bytes = toIso8859Bytes(text20);
        text21Bytes = toIso8859Bytes(text21);
        text22Bytes = toIso8859Bytes(text22);
        text23Bytes = toIso8859Bytes(text23);
        text24Bytes = toIso8859Bytes(text24);
        text25Bytes = toIso8859Bytes(text25);
        text26Bytes = toIso8859Bytes(text26);
        text27Bytes = toIso8859Bytes(text27);
        text28Bytes = toIso8859Bytes(text28);
        text29Bytes = toIso8859Bytes(text29);
        text30Bytes = toIso8859Bytes(text30);
        text31Bytes = toIso8859Bytes(text31);
        text32Bytes = toIso8859Bytes(text32);
        text33Bytes = toIso8859Bytes(text33);
        text34Bytes = toIso8859Bytes(text34);
        text35Bytes = toIso8859Bytes(text35);
        text36Bytes = toIso8859Bytes(text36);
        text37Bytes = toIso8859Bytes(text37);
        text38Bytes = toIso8859Bytes(text38);
        text39Bytes = toIso8859Bytes(text39);
        text40Bytes = toIso8859Bytes(text40);
        text41Bytes = toIso8859Bytes(text41);
        text42Bytes = toIso8859Bytes(text42);
        text43Bytes = toIso8859Bytes(text43);
        text44Bytes = toIso8859Bytes(text44);
        text45Bytes = toIso8859Bytes(text45);
        text46Bytes = toIso8859Bytes(text46);
        text47Bytes = toIso8859Bytes(text47);
        text48Bytes = toIso8859Bytes(text48);
        text49Bytes = toIso8859Bytes(text49);
        text50Bytes = toIso8859Bytes(text50);
        text51Bytes = toIso8859Bytes(text51);
        text52Bytes = toIso8859Bytes(text52);
        text53Bytes = toIso8859Bytes(text53);
        text54Bytes = toIso8859Bytes(text54);
        text55Bytes = toIso8859Bytes(text55);
        text56Bytes = toIso8859Bytes(text56);
        text57Bytes = toIso8859Bytes(text57);
        text58Bytes = toIso8859Bytes(text58);
        text59Bytes = toIso8859Bytes(text59);
        text60Bytes = toIso8859Bytes(text60);
        text61Bytes = toIso8859Bytes(text61);
        text62Bytes = toIso8859Bytes(text62);
        text63Bytes = toIso8859Bytes(text63);
        text64Bytes = toIso8859Bytes(text64);
        text65Bytes = toIso8859Bytes(text65);
        text66Bytes = toIso8859Bytes(text66);
        text67Bytes = toIso8859Bytes(text67);

        text68Bytes = toIso8859Bytes(text68);

        text69Bytes = toIso8859Bytes(text69);

        text70Bytes = toIso8859Bytes(text70);

        text71Bytes = toIso8859Bytes(text71);

        text72Bytes = toIso8859Bytes(text72);

        text73Bytes = toIso8859Bytes(text73);

        text74Bytes = toIso8859Bytes(text74);

        text75Bytes = toIso8859Bytes(text75);

        text76Bytes = toIso8859Bytes(text76);

        text77Bytes = toIso8859Bytes(text77);

        text78Bytes = toIso8859Bytes(text78);

        text79Bytes = toIso8859Bytes(text79);

        text80Bytes = toIso8859Bytes(text80);

        text81Bytes = toIso8859Bytes(text81);

        text82Bytes = toIso8859Bytes(text82);

        text83Bytes = toIso8859Bytes(text83);

        text84Bytes = toIso8859Bytes(text84);

        text85Bytes = toIso8859Bytes(text85);

        text86Bytes = toIso8859Bytes(text86);

        text87Bytes = toIso8859Bytes(text87);

        text88Bytes = toIso8859Bytes(text88);

        text89Bytes = toIso8859Bytes(text89);

        text90Bytes = toIso8859Bytes(text90);

        text91Bytes = toIso8859Bytes(text91);

        text92Bytes = toIso8859Bytes(text92);

        text93Bytes = toIso8859Bytes(text93);

        text94Bytes = toIso8859Bytes(text94);

        text95Bytes = toIso8859Bytes(text95);

        text96Bytes = toIso8859Bytes(text96);

        text97Bytes = toIso8859Bytes(text97);

        text98Bytes = toIso8859Bytes(text98);

        text99Bytes = toIso8859Bytes(text99);

        text100Bytes = toIso8859Bytes(text100);

        text101Bytes = toIso8859Bytes(text101);

        text102Bytes = toIso8859Bytes(text102);

        text103Bytes = toIso8859Bytes(text103);

        text104Bytes = toIso8859Bytes(text104);

        text105Bytes = toIso8859Bytes(text105);

        text106Bytes = toIso8859Bytes(text106);

        text107Bytes = toIso8859Bytes(text107);

        text108Bytes = toIso8859Bytes(text108);

        text109Bytes = toIso8859Bytes(text109);

        text110Bytes = toIso8859Bytes(text110);

        text111Bytes = toIso8859Bytes(text111);

        text112Bytes = toIso8859Bytes(text112);

        text113Bytes = toIso8859Bytes(text113);

        text114Bytes = toIso8859Bytes(text114);

        text115Bytes = toIso8859Bytes(text115);

        text116Bytes = toIso8859Bytes(text116);

        text117Bytes = toIso8859Bytes(text117);

        text118Bytes = toIso8859Bytes(text118);

        text119Bytes = toIso8859Bytes(text119);

        text120Bytes = toIso8859Bytes(text120);

        text121Bytes = toIso8859Bytes(text121);

        text122Bytes = toIso8859Bytes(text122);

        text123Bytes = toIso8859Bytes(text123);

        text124Bytes = toIso8859Bytes(text124);

        text125Bytes = toIso8859Bytes(text125);

        text126Bytes = toIso8859Bytes(text126);

        text127Bytes = toIso8859Bytes(text127);

    }

}
