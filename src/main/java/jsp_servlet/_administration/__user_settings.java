/*
 * Serves the user settings page. It checks the session login and page rights, writes the shared
 * header with a session-timeout script and breadcrumb, then saves, reloads or shows one user's
 * display preferences. The doit parameter picks the path: submit_edit writes every posted setting,
 * submit_just_one writes one named setting, and edit or view read stored values before a form or
 * read-only table is drawn. getDateFormSelectorValue reads back exactly the radio group and inputs
 * that setDateFormSelectorValue draws. Fixed markup goes out through _writeText, and a finally
 * block closes database work and the performance log once the login check has passed.
 */
package jsp_servlet._administration;

import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.util.Configuration;
import com.ibm.ccd.common.util.StringUtils;
import weblogic.servlet.jsp.JspBase;
import weblogic.servlet.jsp.StaleIndicator;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.jspTools.UtilBean;
import com.ibm.ccd.common.web.webobjects.controls.RadioInputCtrl;
import com.ibm.ccd.common.web.webobjects.controls.TextInputCtrl;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import javax.servlet.ServletResponse;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.jsp.JspWriter;
import weblogic.servlet.jsp.ByteWriter;
import weblogic.servlet.jsp.StaleChecker;
import com.ibm.ccd.common.appsvr.current.context.FuzaoRequest;
import com.ibm.ccd.common.enum_.gen.TableRowsPerPageEnum;
import com.ibm.ccd.common.enum_.gen.TimezoneEnum;
import com.ibm.ccd.common.enum_.gen.UserSettingEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenSecLogUseractivity;
import com.ibm.ccd.common.gendb.GenSecLogUseractivityTable;
import com.ibm.ccd.common.gendb.GenSecScuUser;
import com.ibm.ccd.common.gendb.GenSecScuUserTable;
import com.ibm.ccd.common.jspTools.TableBean;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.menu.Tools;
import com.ibm.ccd.common.menu.TopMenu2;
import com.ibm.ccd.common.menu.interfaces.IColorScheme;
import com.ibm.ccd.common.security.ObjectActionInfo;
import com.ibm.ccd.common.selectBeans.BackLink;
import com.ibm.ccd.common.util.ButtonList;
import com.ibm.ccd.common.util.Const;
import com.ibm.ccd.common.util.FuzaoThread;
import com.ibm.ccd.common.util.LocaleUtils;
import com.ibm.ccd.perf.common.AustinPerformance;
import com.ibm.ccd.perf.common.AustinTimer;
import java.io.CharArrayWriter;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.StringTokenizer;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.PageContext;
import weblogic.servlet.jsp.PageContextImpl;

/**
 * Page servlet whose per-request work is done in _jspService. Implementing StaleIndicator lets the
 * container call _isStale or _staticIsStale to learn whether the page or any of the five other
 * resources they list has changed.
 */
@SuppressWarnings("unused")
public final class __user_settings extends JspBase implements
        StaleIndicator
{
    /**
     * Page identifier passed to every context lookup below: URL, page id, title, menu, access
     * flags, activity log and performance timing. It is static and not final, so all requests this
     * class serves share one value, and every comparison against other page constants in
     * _jspService tests that one value.
     */
    static int subMenu = ResourceList.PAGE_OBJ_USER_SETTINGS;

    static final String cvsHeader = "$Header:"
            + " //depot/dev/release/5_2_1/main/public_html/administration/user_settings.jsp#3 $";
    static final String cvsTagName = "$Name:  $";

    /**
     * Read once when the class loads, so later configuration changes are not seen here. A missing
     * display_loading_screen value becomes "false", and only the exact string "true" gives true.
     * It is the fallback handed to checkBoolean for show_loading, both when the value comes from
     * the request and when it comes from storage.
     */
    private static final boolean DISPLAY_LOADING_SCREEN = StringUtils.checkString(Configuration
            .getValue("display_loading_screen"), "false").equals("true");

  /**
   * _getBytes clears this flag if the ISO8859_1 charset is unavailable, and _writeText then prints
   * strings instead of bytes. Static fields initialize in text order, so this field must stay
   * above the first _getBytes call. If it were placed after, its true initializer would run later
   * and undo a failure recorded earlier.
   */
  private static boolean _WL_ENCODED_BYTES_OK = true;
    /**
     * Names the same charset that _getBytes encodes the blocks with.
     */
    private final static String _WL_ORIGINAL_ENCODING = "ISO8859_1";
    /**
     * Each _wl_blockN string is a fixed slice of page markup, and _wl_blockNBytes holds that slice
     * encoded once at class load, so _writeText can copy bytes instead of encoding on each
     * request. The slices are split wherever _jspService must print a computed value between two
     * pieces of markup.
     */
    private static final String _wl_block0 = "<!--\n-- Northwind Confidential\n-- OCO Source Materials\n-- 5724-I68.\n-- (C) Copyright Northwind Ltd. 2000, 2004 - All Rights Reserved.\n-- US Government Users Restricted Rights - Use, duplication or disclosure\n-- restricted by GSA ADP Schedule Contract with Northwind Ltd.\n-->\n\n";
    private final static byte[] _wl_block0Bytes = _getBytes(_wl_block0);
    private static final String _wl_block1 = "\n";
    private final static byte[] _wl_block1Bytes = _getBytes(_wl_block1);
    private static final String _wl_block2 = "\n";
    private final static byte[] _wl_block2Bytes = _getBytes(_wl_block2);
    private static final String _wl_block3 = "\n";
    private final static byte[] _wl_block3Bytes = _getBytes(_wl_block3);
    private static final String _wl_block4 = "\n";
    private final static byte[] _wl_block4Bytes = _getBytes(_wl_block4);
    private static final String _wl_block5 = "\n";
    private final static byte[] _wl_block5Bytes = _getBytes(_wl_block5);
    private static final String _wl_block6 = "\n";
    private final static byte[] _wl_block6Bytes = _getBytes(_wl_block6);
    private static final String _wl_block7 = "\n\n";
    private final static byte[] _wl_block7Bytes = _getBytes(_wl_block7);
    private static final String _wl_block8 = "\n";
    private final static byte[] _wl_block8Bytes = _getBytes(_wl_block8);
    private static final String _wl_block9 = "\n\n";
    private final static byte[] _wl_block9Bytes = _getBytes(_wl_block9);
    private static final String _wl_block10 = "\n";
    private final static byte[] _wl_block10Bytes = _getBytes(_wl_block10);
    private static final String _wl_block11 = "\n";
    private final static byte[] _wl_block11Bytes = _getBytes(_wl_block11);
    private static final String _wl_block12 = "\n";
    private final static byte[] _wl_block12Bytes = _getBytes(_wl_block12);
    private static final String _wl_block13 = "\n";
    private final static byte[] _wl_block13Bytes = _getBytes(_wl_block13);
    private static final String _wl_block14 = "\n";
    private final static byte[] _wl_block14Bytes = _getBytes(_wl_block14);
    private static final String _wl_block15 = "\n";
    private final static byte[] _wl_block15Bytes = _getBytes(_wl_block15);
    private static final String _wl_block16 = "\n";
    private final static byte[] _wl_block16Bytes = _getBytes(_wl_block16);
    private static final String _wl_block17 = "\n";
    private final static byte[] _wl_block17Bytes = _getBytes(_wl_block17);
    private static final String _wl_block18 = "\n";
    private final static byte[] _wl_block18Bytes = _getBytes(_wl_block18);
    private static final String _wl_block19 = "\n\n";
    private final static byte[] _wl_block19Bytes = _getBytes(_wl_block19);
    private static final String _wl_block20 = "\n\n";
    private final static byte[] _wl_block20Bytes = _getBytes(_wl_block20);
    private static final String _wl_block21 = "\n";
    private final static byte[] _wl_block21Bytes = _getBytes(_wl_block21);
    private static final String _wl_block22 = "\n";
    private final static byte[] _wl_block22Bytes = _getBytes(_wl_block22);
    private static final String _wl_block23 = "\n";
    private final static byte[] _wl_block23Bytes = _getBytes(_wl_block23);
    private static final String _wl_block24 = "\n";
    private final static byte[] _wl_block24Bytes = _getBytes(_wl_block24);
    private static final String _wl_block25 = "\n\n";
    private final static byte[] _wl_block25Bytes = _getBytes(_wl_block25);
    private static final String _wl_block26 = "\n";
    private final static byte[] _wl_block26Bytes = _getBytes(_wl_block26);
    private static final String _wl_block27 = "\n";
    private final static byte[] _wl_block27Bytes = _getBytes(_wl_block27);
    private static final String _wl_block28 =
            "<!-- \n-- Northwind Confidential\n-- OCO Source Materials\n-- 5724-I68.\n-- (C) Copyright Northwind"
                    + " Ltd. 2000, 2004 - All Rights Reserved.\n-- US Government Users Restricted Rights -"
                    + " Use, duplication or disclosure \n-- restricted by GSA ADP Schedule Contract with"
                    + " Northwind Ltd.\n--> \n";
    private final static byte[] _wl_block28Bytes = _getBytes(_wl_block28);
    private static final String _wl_block29 = "\n";
    private final static byte[] _wl_block29Bytes = _getBytes(_wl_block29);
    private static final String _wl_block30 = "\n";
    private final static byte[] _wl_block30Bytes = _getBytes(_wl_block30);
    private static final String _wl_block31 = "\n";
    private final static byte[] _wl_block31Bytes = _getBytes(_wl_block31);
    private static final String _wl_block32 = "\n";
    private final static byte[] _wl_block32Bytes = _getBytes(_wl_block32);
    private static final String _wl_block33 = "\n";
    private final static byte[] _wl_block33Bytes = _getBytes(_wl_block33);
    private static final String _wl_block34 = "\n";
    private final static byte[] _wl_block34Bytes = _getBytes(_wl_block34);
    private static final String _wl_block35 = "\n";
    private final static byte[] _wl_block35Bytes = _getBytes(_wl_block35);
    private static final String _wl_block36 = "\n";
    private final static byte[] _wl_block36Bytes = _getBytes(_wl_block36);
    private static final String _wl_block37 = "\n";
    private final static byte[] _wl_block37Bytes = _getBytes(_wl_block37);
    private static final String _wl_block38 = "\n";
    private final static byte[] _wl_block38Bytes = _getBytes(_wl_block38);
    private static final String _wl_block39 = "\n";
    private final static byte[] _wl_block39Bytes = _getBytes(_wl_block39);
    private static final String _wl_block40 = "\n";
    private final static byte[] _wl_block40Bytes = _getBytes(_wl_block40);
    private static final String _wl_block41 = "\n";
    private final static byte[] _wl_block41Bytes = _getBytes(_wl_block41);
    private static final String _wl_block42 = "\n";
    private final static byte[] _wl_block42Bytes = _getBytes(_wl_block42);
    private static final String _wl_block43 =
            "\n\n\n<!-- i18n_begin by dmarsh, 2004-07-19 -->\n\n<script src=\"/js/includefiles/js/tools_js_include.jsp\"></script>\t\n<!-- i18n_end by dmarsh, 2004-07-19 -->\n\n";
    private final static byte[] _wl_block43Bytes = _getBytes(_wl_block43);
    private static final String _wl_block44 = "\n";
    private final static byte[] _wl_block44Bytes = _getBytes(_wl_block44);
    private static final String _wl_block45 = "\n";
    private final static byte[] _wl_block45Bytes = _getBytes(_wl_block45);
    /**
     * Starts a script that records the page start time in initialTime and defines show(obj), which
     * displays the selected option text of a list in a popup. The block stops inside the opening
     * td tag so _jspService can print the optional GB18030 font style there before the next block
     * closes the tag.
     */
    private static final String _wl_block46 =
            "\n\n<script>var initialTime = (new Date()).valueOf();</script>\n\n\n<script language=\"JavaScript\">\n    "
                    + "var pagectx = new Object();\n    // i18n_begin by kholt, 2004-07-12\n    var oPopup = window.createPopup();\n"
                    + "function show(obj)\n{   \n    \n    var display='<table><tr><td nowrap ";
    private final static byte[] _wl_block46Bytes = _getBytes(_wl_block46);
    /**
     * Finishes show(obj). It first shows the popup at width 0 and height 25 only to read the
     * content's scrollWidth, hides it, then shows it again at the mouse event's offsets with that
     * width, so the popup fits option texts of any length. initialTime is set again at the end, so
     * the client timing written near the footer counts from here.
     */
    private static final String _wl_block47 =
            " style=\"BORDER-RIGHT: black 1px solid; PADDING-RIGHT: 0px; BORDER-TOP: black 1px solid; PADDING-LEFT: 0px;"
                    + " FILTER: progid:DXImageTransform.Microsoft.Gradient(GradientType=0, StartColorStr=#F3F3D8, EndColorStr=#FFFFFF);"
                    + " LEFT: 0px; PADDING-BOTTOM: 0px; FONT: 10pt; BORDER-LEFT: black 1px solid;  PADDING-TOP: 0px; BORDER-BOTTOM: black"
                    + " 1px solid; POSITION: absolute; TOP: 0px; \"/>';     \n    display+=obj.options[obj.selectedIndex].text;\n    "
                    + "display+='</td></tr></table>';\n    oPopup.document.body.innerHTML =display; \n    var popupBody = oPopup.document.body; \n "
                    + "   // The following popup object is used only to detect what height the\n    // displayed popup object should be "
                    + "using the scrollHeight property.\n    // This is important because the size of the popup object varies\n    // "
                    + "depending on the length of the definition text. This first\n    // popup object is not seen by the user.\n    "
                    + "oPopup.show(0, 0, 0, 25); \n    var realWidth= popupBody.scrollWidth;\n    // Hides the dimension detector popup object.\n"
                    + "    oPopup.hide(); \n    \n    var lefter2 = event.offsetY+0;\n    var topper2 = event.offsetX+0; \n    "
                    + "oPopup.show(topper2, lefter2,realWidth, 25, obj);\n}\n//i18n_end\n</script>\n\n\n<script>var initialTime = (new Date())"
                    + ".valueOf();</script>\n";
    private final static byte[] _wl_block47Bytes = _getBytes(_wl_block47);
    /**
     * The html tag is left open so the RTL attribute in the next block can be added for
     * bidirectional locales before block 50 closes it.
     */
    private static final String _wl_block48 = "\n\n<html ";
    private final static byte[] _wl_block48Bytes = _getBytes(_wl_block48);
    private static final String _wl_block49 = " dir=\"RTL\" ";
    private final static byte[] _wl_block49Bytes = _getBytes(_wl_block49);
    private static final String _wl_block50 = ">\n<head>\n<title>";
    private final static byte[] _wl_block50Bytes = _getBytes(_wl_block50);
    private static final String _wl_block51 =
            "</title>\n<LINK rel=\"stylesheet\" type=\"text/css\" href=\"/help/HelpStyle.css\">\n<meta http-equiv=\"Content-Type\""
                    + " content=\"text/html; charset=";
    private final static byte[] _wl_block51Bytes = _getBytes(_wl_block51);
    private static final String _wl_block52 = "\">\n\n";
    private final static byte[] _wl_block52Bytes = _getBytes(_wl_block52);
    private static final String _wl_block53 = "\n<script src=\"/js/tools.js\"></script>\n\n";
    private final static byte[] _wl_block53Bytes = _getBytes(_wl_block53);
    /**
     * Loads the menu scripts and the two skins, and sets the menu show and close delays to 250 ms.
     */
    private static final String _wl_block54 =
            "\n<script type=\"text/javascript\" src=\"/menu4/js/poslib.js\"></script>\n"
                    + "<script type=\"text/javascript\" src=\"/menu4/js/scrollbutton.js\"></script>\n"
                    + "<script type=\"text/javascript\" src=\"/menu4/js/menu4.js\"></script>\n\n"
                    + "<link type=\"text/css\" rel=\"StyleSheet\" href=\"/menu4/skins/winclassic.css\" />\n"
                    + "<link type=\"text/css\" rel=\"StyleSheet\" href=\"/menu4/skins/winxp.css\" />\n\n"
                    + "<script>\nfunction nyi() { alert('not yet implemented');}\nMenu.prototype.cssFile = \"/menu4/skins/winxp.css\";\n"
                    + "//Menu.prototype.mouseHoverDisabled = true;\nMenu.prototype.showTimeout = 250;\nMenu.prototype.closeTimeout = 250;\n</script>\n\n\n";
    private final static byte[] _wl_block54Bytes = _getBytes(_wl_block54);
    private static final String _wl_block55 = "\n\n";
    private final static byte[] _wl_block55Bytes = _getBytes(_wl_block55);
    private static final String _wl_block56 = "\n\n";
    private final static byte[] _wl_block56Bytes = _getBytes(_wl_block56);
    private static final String _wl_block57 = "\n\n";
    private final static byte[] _wl_block57Bytes = _getBytes(_wl_block57);
    /**
     * Session-timeout script, cut into pieces around values that _jspService prints. Each gap
     * after a >= or a setTimeout( gets the warn point in milliseconds, and each confirm(" gap gets
     * the localized warning text. The IE4 variant submits a hidden form when the user agrees to
     * the prompt, then re-arms itself.
     */
    private static final String _wl_block58 =
            "\n<script language=\"JavaScript\">\n\n\n    setLastPostTime();\n    function resetTrigoSessionIE4()\n    {\n        "
                    + "var timeSinceLastPost = new Date().valueOf() - getLastPostTime();\n        if (timeSinceLastPost >= ";
    private final static byte[] _wl_block58Bytes = _getBytes(_wl_block58);
    private static final String _wl_block59 = ")\n        {\n            if (window.confirm(\"";
    private final static byte[] _wl_block59Bytes = _getBytes(_wl_block59);
    private static final String _wl_block60 =
            "\"))\n            {\n                var f = document.reset_session_form;\n                f.submit();\n           "
                    + "     window.setTimeout(\"resetTrigoSessionIE4()\", ";
    private final static byte[] _wl_block60Bytes = _getBytes(_wl_block60);
    private static final String _wl_block61 =
            ");\n            }\n        }\n        else\n        {\n            window.setTimeout(\"resetTrigoSessionIE4()\", ";
    private final static byte[] _wl_block61Bytes = _getBytes(_wl_block61);
    /**
     * The number printed before this block is followed by -timeSinceLastPost, so an early timer is
     * rescheduled for the remaining time. With a 1500000 ms warn point and 600000 ms since the
     * last post, the next check runs in 900000 ms.
     */
    private static final String _wl_block62 =
            "-timeSinceLastPost);\n        }\n    }\n\n    function resetTrigoSessionPopup(a) {\n        var timeSinceLastPost = new "
                    + "Date().valueOf() - getLastPostTime();\n        if (timeSinceLastPost >= ";
    private final static byte[] _wl_block62Bytes = _getBytes(_wl_block62);
    /**
     * Variant for browsers other than IE4. It computes a centred 100 by 100 position and opens a
     * window through openTrigoPopupWin. Into that window it writes a form aimed at /blank.jsp and
     * a script that asks the warning question, submits the form and re-arms resetTrigoSessionPopup
     * in the opener.
     */
    private static final String _wl_block63 =
            ")\n        {\n            h = 100;\n            w = 100;\n            y = (screen.availHeight) ? "
                    + "(screen.availHeight-h)/2 : 0;\n            x = (screen.availWidth) ? (screen.availWidth-w)/2 : 0;\n            settings "
                    + "= 'height=' + h + ',width=' + w + ',top=' + y + ',left=' + x + ',resizable'\n                \n            reset_session_window"
                    + " = openTrigoPopupWin(\"/blank.html\", h, w, y, x);\n            reset_session_window.document.writeln('<html><body>');\n           "
                    + " reset_session_window.document.writeln('<form name=reset_session_form action=\"/blank.jsp\"></form>');\n            "
                    + "reset_session_window.document.writeln('<script language=\"JavaScript\">');\n            reset_session_window.document.writeln("
                    + "'    if (window.confirm(\"";
    private final static byte[] _wl_block63Bytes = _getBytes(_wl_block63);
    private static final String _wl_block64 =
            "\"))');\n            reset_session_window.document.writeln('    {');\n            reset_session_window.document.writeln('    "
                    + "    document.reset_session_form.submit();');\n            reset_session_window.document.writeln('        opener.setTimeout"
                    + "(\"resetTrigoSessionPopup()\", ";
    private final static byte[] _wl_block64Bytes = _getBytes(_wl_block64);
    private static final String _wl_block65 =
            ");');\n            reset_session_window.document.writeln('    }');\n            reset_session_window.document.writeln"
                    + "('<\\/script>');\n            reset_session_window.document.writeln('</body></html>');\n            reset_session_"
                    + "window.close();\n        }\n        else\n        {\n            window.setTimeout(\"resetTrigoSessionPopup()\", ";
    private final static byte[] _wl_block65Bytes = _getBytes(_wl_block65);
    /**
     * Start-up code. On IE4 it writes a zero-size iframe and a GET form that targets it, so
     * submitting the form does not leave the page, then schedules the first check. Other browsers
     * schedule the popup check instead.
     */
    private static final String _wl_block66 =
            "-timeSinceLastPost);\n        }\n    }\n\n    if (IE4)\n    {\n        document.writeln(\"<iframe src='/blank.html' application"
                    + "=yes height=0 width=0 name=hidden_frame_for_reset_session_form></iframe>\");\n        document.writeln(\"<form name=re"
                    + "set_session_form method=get target=hidden_frame_for_reset_session_form \");\n        document.writeln(\" action='/blank"
                    + ".jsp'></form>\");\n        window.setTimeout(\"resetTrigoSessionIE4()\", ";
    private final static byte[] _wl_block66Bytes = _getBytes(_wl_block66);
    private static final String _wl_block67 =
            ");\n    }\n    else\n    {\n        window.setTimeout(\"resetTrigoSessionPopup()\", ";
    private final static byte[] _wl_block67Bytes = _getBytes(_wl_block67);
    private static final String _wl_block68 =
            ");\n    }\n</script>\n\n<script type=\"text/javascript\" src=\"/js/coolbuttons.js\"></script>\n\n";
    private final static byte[] _wl_block68Bytes = _getBytes(_wl_block68);
    private static final String _wl_block69 =
            "\n\n<script type=\"text/javascript\" src=\"/js/dockbar.js\"></script>\n\n<style type=\"text/css\">\n"
                    + ".coolButton\t{width: 20; height: 20; margin: 1px;}\n</style>\n\n</head>\n\n<body bgcolor=\"#ffffff\" "
                    + "TOPMARGIN=\"0\" LEFTMARGIN=\"0\" RIGHTMARGIN=\"0\" MARGINWIDTH=\"0\" MARGINHEIGHT=\"0\" scroll=\"no\" onload='doInitialStuff();'>\n";

  /**
   * Reports whether theInputText matches any entry of theForamtList once both sides are trimmed,
   * stopping at the first hit, so " dd.MM.yyyy " matches "dd.MM.yyyy". An empty list gives false,
   * and a null input or entry throws NullPointerException. setDateFormSelectorValue uses it to
   * tell a stored format picked from the list apart from a typed one.
   */
  boolean isSelectFormat(String theInputText, String[] theForamtList){
  boolean found = false;
  for(int i=0; i<theForamtList.length; i++){
      if(theForamtList[i].trim().equals(theInputText.trim())){
          found = true;
          break;
      }
  }
  return found;
}

  /**
   * Turns the posted date choice for keyType "input" or "output" into the format to store. It
   * reads the radio group date<keyType>_choice and, for the two custom choices, the field
   * <keyType>_user_select_format or <keyType>_user_specific_format, which are the names
   * setDateFormSelectorValue draws. It returns "" when no choice was posted and null only when a
   * typed pattern fails checkDatePattern.
   */
  String getDateFormSelectorValue(AustinContext context,
                                  HttpServletRequest request,
                                  String keyType)
{
  // Stays "" when the radio value is missing or unknown, for example on the first display of the
  // page, so no error is raised then.
  String theFormat = "";
  String theSelectedValue = StringUtils.checkString(request.getParameter("date"+keyType+"_choice"), "");
  if(theSelectedValue.equals("default_checked")){
        // Any keyType other than "input" gets the output default.
        if(keyType.equals("input")){
           theFormat = context.getMessage(ResourceList.GENERAL_INFO_DEFAULT_TIME_INPUT_FORMAT).toString();
        }else{
           theFormat = context.getMessage(ResourceList.GENERAL_INFO_DEFAULT_TIME_OUTPUT_FORMAT).toString();
        }
  }else if(theSelectedValue.equals("user_select_checked")){
       // A value picked from the dropdown is taken as posted, without the pattern check that typed
       // values get.
       theFormat = StringUtils.checkString(request.getParameter(keyType+"_user_select_format"), "");
  }else if(theSelectedValue.equals("user_specific_checked")){
       theFormat = StringUtils.checkString(request.getParameter(keyType+"_user_specific_format"), "");
      // A typed pattern that checkDatePattern rejects yields null rather than a default, so the
      // caller can report the error instead of storing something the user did not choose.
      if(!context.getDateContext().checkDatePattern(theFormat)){
          theFormat = null;
      }
  }
  return theFormat;
}

  /**
   * Draws the three-row date format chooser for keyType and picks the checked radio from the
   * stored theFormatValue. The default radio is checked when the value equals the default for that
   * keyType. The list radio, with that entry preselected, is checked when isSelectFormat finds the
   * value among the six options. Otherwise the typed-pattern radio is checked and the text box is
   * filled in. theFormatValue must not be null, since equals is called on it.
   */
  String setDateFormSelectorValue(AustinContext context,
                                  String keyType,
                                  String theFormatValue)
{
  // Both localized defaults are fetched; keyType decides which one the stored value is compared
  // with and which one the first row shows.
  String defaultOutPut = context.getMessage(ResourceList.GENERAL_INFO_DEFAULT_TIME_OUTPUT_FORMAT).toString();
  String defaultInPut = context.getMessage(ResourceList.GENERAL_INFO_DEFAULT_TIME_INPUT_FORMAT).toString();

  // Six localized format options, used both as the submitted values and as the visible labels of
  // the dropdown, so a format chosen from the list is stored as the option text itself.
  String [] foramtList = {
                    new StringBuffer()
                        .append(context.getMessage(ResourceList.GENERAL_INFO_DATE_FORMAT_OPTION1))
                        .toString() ,
                    new StringBuffer()
                        .append(context.getMessage(ResourceList.GENERAL_INFO_DATE_FORMAT_OPTION2))
                        .toString() ,
                    new StringBuffer()
                        .append(context.getMessage(ResourceList.GENERAL_INFO_DATE_FORMAT_OPTION3))
                        .toString() ,
                    new StringBuffer()
                        .append(context.getMessage(ResourceList.GENERAL_INFO_DATE_FORMAT_OPTION4))
                        .toString() ,
                    new StringBuffer()
                        .append(context.getMessage(ResourceList.GENERAL_INFO_DATE_FORMAT_OPTION5))
                        .toString() ,
                    new StringBuffer()
                        .append(context.getMessage(ResourceList.GENERAL_INFO_DATE_FORMAT_OPTION6))
                        .toString()
                   };
  RadioInputCtrl radioBtn1;
  RadioInputCtrl radioBtn2;
  RadioInputCtrl radioBtn3;
  TextInputCtrl timePattern;
  String theDropDown;
  // Starts as the output default; the input branches replace it, so the first row shows the
  // default of the kind being edited.
  String showDefaultValue = defaultOutPut;
  if(keyType.equals("input")){
      // Example: when the stored input format equals the localized input default, the default
      // radio is checked, the dropdown has no selection and the text box is empty.
      if(theFormatValue.equals(defaultInPut) ){
          radioBtn1 = new RadioInputCtrl(context, "date"+keyType+"_choice", "default_checked", true);
          radioBtn2 = new RadioInputCtrl(context, "date"+keyType+"_choice", "user_specific_checked", false);
          radioBtn3 = new RadioInputCtrl(context, "date"+keyType+"_choice", "user_select_checked", false);
          timePattern = new TextInputCtrl(context, keyType+"_user_specific_format","", 15);
          theDropDown = UtilBean.dropDown(context, keyType+"_user_select_format",foramtList, foramtList, "",""  ,false);
          showDefaultValue = defaultInPut;
      }else{
          radioBtn1 = new RadioInputCtrl(context, "date"+keyType+"_choice", "default_checked", false);
          // A stored value that differs from an option only by surrounding spaces still counts as
          // a list choice, since isSelectFormat trims. The untrimmed stored value is what is
          // passed to the dropdown as the selection.
          if(isSelectFormat(theFormatValue, foramtList)){
              radioBtn2 = new RadioInputCtrl(context, "date"+keyType+"_choice", "user_specific_checked", false);
              radioBtn3 = new RadioInputCtrl(context, "date"+keyType+"_choice", "user_select_checked", true);
              timePattern = new TextInputCtrl(context, keyType+"_user_specific_format","", 15);
              theDropDown = UtilBean.dropDown(context, keyType+"_user_select_format",foramtList, foramtList, theFormatValue,""  ,false);
          }else{
              // A value that is neither the default nor a list option lands here and checks the
              // typed-pattern radio. This includes "" when nothing was ever stored, unless the
              // default or an option is itself empty.
              radioBtn2 = new RadioInputCtrl(context, "date"+keyType+"_choice", "user_specific_checked", true);
              radioBtn3 = new RadioInputCtrl(context, "date"+keyType+"_choice", "user_select_checked", false);
              timePattern = new TextInputCtrl(context, keyType+"_user_specific_format",theFormatValue, 15);
              theDropDown = UtilBean.dropDown(context, keyType+"_user_select_format",foramtList, foramtList, "","" ,false);
          }
          showDefaultValue = defaultInPut;
      }
  }else{
      if(theFormatValue.equals(defaultOutPut)){
          radioBtn1 = new RadioInputCtrl(context, "date"+keyType+"_choice", "default_checked", true);
          radioBtn2 = new RadioInputCtrl(context, "date"+keyType+"_choice", "user_specific_checked", false);
          radioBtn3 = new RadioInputCtrl(context, "date"+keyType+"_choice", "user_select_checked", false);
          timePattern = new TextInputCtrl(context, keyType+"_user_specific_format","", 15);
          theDropDown = UtilBean.dropDown(context, keyType+"_user_select_format",foramtList, foramtList, "",""  ,false);
          showDefaultValue = defaultOutPut;
      }else{
          radioBtn1 = new RadioInputCtrl(context, "date"+keyType+"_choice", "default_checked", false);
          if(isSelectFormat(theFormatValue, foramtList)){
              radioBtn2 = new RadioInputCtrl(context, "date"+keyType+"_choice", "user_specific_checked", false);
              radioBtn3 = new RadioInputCtrl(context, "date"+keyType+"_choice","user_select_checked", true);
              timePattern = new TextInputCtrl(context, keyType+"_user_specific_format","", 15);
              theDropDown = UtilBean.dropDown(context, keyType+"_user_select_format",foramtList, foramtList, theFormatValue,""  ,false);
          }else{
              radioBtn2 = new RadioInputCtrl(context, "date"+keyType+"_choice", "user_specific_checked", true);
              radioBtn3 = new RadioInputCtrl(context, "date"+keyType+"_choice", "user_select_checked", false);
              timePattern = new TextInputCtrl(context, keyType+"_user_specific_format",theFormatValue, 15);
              theDropDown = UtilBean.dropDown(context, keyType+"_user_select_format",foramtList, foramtList, "","" ,false);
          }
      }
  }
  // Rows go default, list, typed. radioBtn3 (user_select_checked) is in the second row and
  // radioBtn2 (user_specific_checked) in the third, so the variable numbers do not follow the row
  // order.
  return new StringBuffer()
            .append("<table><tr><td>")
                    .append(radioBtn1.toString())
                    .append(context.getMessage(ResourceList.GENERAL_INFO_DEFAULTFORMAT))
                    .append("</td><td>")
                    .append(showDefaultValue)
                    .append("</td></tr>")
            .append("<tr><td>")
                    .append(radioBtn3.toString())
                    .append(context.getMessage(ResourceList.GENERAL_INFO_USERSELECT))
                    .append("</td><td>")
                    .append(theDropDown)
                    .append("</td></tr>")
            .append("<tr><td>")
                    .append(radioBtn2.toString())
                    .append(context.getMessage(ResourceList.GENERAL_INFO_USERSPECIFIC))
                    .append("</td><td>")
                    .append(timePattern.toString())
                    .append("</td></tr></table>")
            .toString();
}
  /**
   * Encoded copy of the _wl_block69 markup, built from an identical literal rather than from that
   * field. Both must be kept equal, because _writeText prints the string only when byte output is
   * off.
   */
  final static private byte[] _wl_block69Bytes = _getBytes("\n\n<script type=\"text/javascript\" src=\"/js/dockbar.js\"></script>\n\n<style type=\"text/css\">\n.coolButton\t{width: 20; height: 20; margin: 1px;}\n</style>\n\n</head>\n\n<body bgcolor=\"#ffffff\" TOPMARGIN=\"0\" LEFTMARGIN=\"0\" RIGHTMARGIN=\"0\" MARGINWIDTH=\"0\" MARGINHEIGHT=\"0\" scroll=\"no\" onload='doInitialStuff();'>\n");

  /**
   * Opens the content div and a script that declares the three page_bookmark_mylinks variables as
   * empty strings. Only the submenu id is filled in later, and only when
   * ctx.getPageAddFlag(subMenu) is true.
   */
  final static private String _wl_block70 = "\n\n<div id='contentDiv' style='width:expression(document.body.clientWidth); height:100%; top:0; left:0; padding-left:5; padding-top:5;'>\n\n<script language='JavaScript'>\n\nvar page_bookmark_mylinks_extra = '';\nvar page_bookmark_mylinks_title = '';\nvar page_bookmark_mylinks_submenu_id = '';\n";
  final static private byte[] _wl_block70Bytes = _getBytes("\n\n<div id='contentDiv' style='width:expression(document.body.clientWidth); height:100%; top:0; left:0; padding-left:5; padding-top:5;'>\n\n<script language='JavaScript'>\n\nvar page_bookmark_mylinks_extra = '';\nvar page_bookmark_mylinks_title = '';\nvar page_bookmark_mylinks_submenu_id = '';\n");

  final static private String _wl_block71 = "\n   page_bookmark_mylinks_submenu_id = '";
  final static private byte[] _wl_block71Bytes = _getBytes("\n   page_bookmark_mylinks_submenu_id = '");

  /**
   * Walks top.frames[0].frames[0].frames[0] and calls addLink on that frame's
   * LastVisitedModule.instance, checking each level for null first, so the page also loads outside
   * that frame layout. The page number and the link markup are printed into the two quoted
   * arguments.
   */
  final static private String _wl_block72 = "';\n   var trigoframe = top.frames[0];\n    if (trigoframe != null)\n    {\n        var contentframe = trigoframe.frames[0];\n        if (contentframe != null)\n        {\n           var leftfrm = contentframe.frames[0];\n           if (leftfrm != null\n               && leftfrm.LastVisitedModule != null\n               && leftfrm.LastVisitedModule.instance != null)\n           {\n               leftfrm.LastVisitedModule.instance.addLink('";
  final static private byte[] _wl_block72Bytes = _getBytes("';\n   var trigoframe = top.frames[0];\n    if (trigoframe != null)\n    {\n        var contentframe = trigoframe.frames[0];\n        if (contentframe != null)\n        {\n           var leftfrm = contentframe.frames[0];\n           if (leftfrm != null\n               && leftfrm.LastVisitedModule != null\n               && leftfrm.LastVisitedModule.instance != null)\n           {\n               leftfrm.LastVisitedModule.instance.addLink('");

  final static private String _wl_block73 = "', '";
  final static private byte[] _wl_block73Bytes = _getBytes("', '");

  final static private String _wl_block74 = "');\n           }\n        }\n    }\n";
  final static private byte[] _wl_block74Bytes = _getBytes("');\n           }\n        }\n    }\n");

  /**
   * Writes the breadcrumb into the parent window's path_of_active_page element when both exist.
   * The markup arrives inside a double-quoted JavaScript string, which is why the names in it are
   * escaped for HTML and then for JavaScript.
   */
  final static private String _wl_block75 = "\n\nif (window.parent)\n{\n    if (window.parent.document.getElementById(\"path_of_active_page\"))\n    {\n        window.parent.document.getElementById(\"path_of_active_page\").innerHTML = \"";
  final static private byte[] _wl_block75Bytes = _getBytes("\n\nif (window.parent)\n{\n    if (window.parent.document.getElementById(\"path_of_active_page\"))\n    {\n        window.parent.document.getElementById(\"path_of_active_page\").innerHTML = \"");

  final static private String _wl_block76 = "\";\n    }\n}\n\n</script>\n\n";
  final static private byte[] _wl_block76Bytes = _getBytes("\";\n    }\n}\n\n</script>\n\n");

  /**
   * Defines the SMARTRENDERER object with two localized messages. Each message is escaped for
   * JavaScript before printing because it sits inside a double-quoted string literal.
   */
  final static private String _wl_block77 = "\n\n<script>\nfunction smartrenderer()\n{\n  this.SYNC_FAIL_JS = \"";
  final static private byte[] _wl_block77Bytes = _getBytes("\n\n<script>\nfunction smartrenderer()\n{\n  this.SYNC_FAIL_JS = \"");

  final static private String _wl_block78 = "\";\n  this.ITEM_MODIFIED_JS = \"";
  final static private byte[] _wl_block78Bytes = _getBytes("\";\n  this.ITEM_MODIFIED_JS = \"");

  final static private String _wl_block79 = "\";\n  return this;\n}\n\nvar  SMARTRENDERER = smartrenderer();\n</script>\n";
  final static private byte[] _wl_block79Bytes = _getBytes("\";\n  return this;\n}\n\nvar  SMARTRENDERER = smartrenderer();\n</script>\n");

  final static private String _wl_block80 = "\n\n";
  final static private byte[] _wl_block80Bytes = _getBytes("\n\n");

  final static private String _wl_block81 = "\n";
  final static private byte[] _wl_block81Bytes = _getBytes("\n");

  final static private String _wl_block82 = "\n";
  final static private byte[] _wl_block82Bytes = _getBytes("\n");

  final static private String _wl_block83 = "\n\n";
  final static private byte[] _wl_block83Bytes = _getBytes("\n\n");

  final static private String _wl_block84 = "\n\n";
  final static private byte[] _wl_block84Bytes = _getBytes("\n\n");

  /**
   * Loads the select-list helpers and defines closeElse and showElse, which hide or show the
   * element lgk inside user_settings_form. showElse shows it only for the argument 1, and
   * closeElse hides it only for '1'.
   */
  final static private String _wl_block85 = "\n\n<!-- i18n_begin by jdoe, 2004-07-17 -->\n\n<script src=\"/js/includefiles/js/perSelectListPlay_js_include.jsp\"></script>\n\n<!-- i18n_end -->\n\n<script language='JavaScript' src=\"/js/perSelectListPlay.js\"></script>\n<script language=\"JavaScript\">\nfunction closeElse(a){\nwith(document.user_settings_form){\n if(a=='1'){\nlgk.style.display='none';\n}\n}\n}\nfunction showElse(a){\nwith(document.user_settings_form){\n if(a==1){\nlgk.style.display='inline';\n}else{\nlgk.style.display='none';\n}\n}\n}\n\n</script>\n";
  final static private byte[] _wl_block85Bytes = _getBytes("\n\n<!-- i18n_begin by jdoe, 2004-07-17 -->\n\n<script src=\"/js/includefiles/js/perSelectListPlay_js_include.jsp\"></script>\n\n<!-- i18n_end -->\n\n<script language='JavaScript' src=\"/js/perSelectListPlay.js\"></script>\n<script language=\"JavaScript\">\nfunction closeElse(a){\nwith(document.user_settings_form){\n if(a=='1'){\nlgk.style.display='none';\n}\n}\n}\nfunction showElse(a){\nwith(document.user_settings_form){\n if(a==1){\nlgk.style.display='inline';\n}else{\nlgk.style.display='none';\n}\n}\n}\n\n</script>\n");

  /**
   * Submit handler for the settings form. It sets doit to submit_edit and copies each *_cbox
   * checkbox into its hidden twin as the text true or false. An unchecked box sends no parameter
   * at all, so without this copy the server could not tell "off" from "not posted".
   */
  final static private String _wl_block86 = "\n\n<script language=\"JavaScript\">\n\n    function submit_user_settings_form()\n    {\n        var f = document.user_settings_form;\n\n        f.doit.value = 'submit_edit';\n            \n        if (f.alert_email_notify_cbox.checked)\n            f.alert_email_notify.value = 'true';\n        else\n            f.alert_email_notify.value = 'false';\n\n        if (f.spec_display_type_cbox.checked)\n            f.spec_display_type.value = 'true';\n        else\n            f.spec_display_type.value = 'false';\n\n        if (f.attribute_display_type_cbox.checked)\n            f.attribute_display_type.value = 'true';\n        else\n            f.attribute_display_type.value = 'false';\n\n        if (f.spec_display_fancy_cbox.checked)\n            f.spec_display_fancy.value = 'true';\n        else\n            f.spec_display_fancy.value = 'false';\n\n        if (f.multiedit_sort_in_page_cbox.checked)\n            f.multiedit_sort_in_page.value = 'true';\n        else\n            f.multiedit_sort_in_page.value = 'false';\n\n        if (f.show_hierarchy_mappings_multi_edit_cbox.checked)\n            f.show_hierarchy_mappings_multi_edit.value = 'true';\n        else\n            f.show_hierarchy_mappings_multi_edit.value = 'false';\n\n        if (f.show_category_specs_multi_edit_cbox.checked)\n            f.show_category_specs_multi_edit.value = 'true';\n        else\n            f.show_category_specs_multi_edit.value = 'false';\n        //datePattern();\n        f.submit();\n    }\n</script>\n\n";
  final static private byte[] _wl_block86Bytes = _getBytes("\n\n<script language=\"JavaScript\">\n\n    function submit_user_settings_form()\n    {\n        var f = document.user_settings_form;\n\n        f.doit.value = 'submit_edit';\n            \n        if (f.alert_email_notify_cbox.checked)\n            f.alert_email_notify.value = 'true';\n        else\n            f.alert_email_notify.value = 'false';\n\n        if (f.spec_display_type_cbox.checked)\n            f.spec_display_type.value = 'true';\n        else\n            f.spec_display_type.value = 'false';\n\n        if (f.attribute_display_type_cbox.checked)\n            f.attribute_display_type.value = 'true';\n        else\n            f.attribute_display_type.value = 'false';\n\n        if (f.spec_display_fancy_cbox.checked)\n            f.spec_display_fancy.value = 'true';\n        else\n            f.spec_display_fancy.value = 'false';\n\n        if (f.multiedit_sort_in_page_cbox.checked)\n            f.multiedit_sort_in_page.value = 'true';\n        else\n            f.multiedit_sort_in_page.value = 'false';\n\n        if (f.show_hierarchy_mappings_multi_edit_cbox.checked)\n            f.show_hierarchy_mappings_multi_edit.value = 'true';\n        else\n            f.show_hierarchy_mappings_multi_edit.value = 'false';\n\n        if (f.show_category_specs_multi_edit_cbox.checked)\n            f.show_category_specs_multi_edit.value = 'true';\n        else\n            f.show_category_specs_multi_edit.value = 'false';\n        //datePattern();\n        f.submit();\n    }\n</script>\n\n");

  final static private String _wl_block87 = "\n\n";
  final static private byte[] _wl_block87Bytes = _getBytes("\n\n");

  final static private String _wl_block88 = "\n\n";
  final static private byte[] _wl_block88Bytes = _getBytes("\n\n");

  final static private String _wl_block89 = "\n";
  final static private byte[] _wl_block89Bytes = _getBytes("\n");

  final static private String _wl_block90 = "\n";
  final static private byte[] _wl_block90Bytes = _getBytes("\n");

  final static private String _wl_block91 = "\n";
  final static private byte[] _wl_block91Bytes = _getBytes("\n");

  final static private String _wl_block92 = "\n\n\n<!-- start footer -->\n\n";
  final static private byte[] _wl_block92Bytes = _getBytes("\n\n\n<!-- start footer -->\n\n");

  /**
   * Computes the client-side load time from initialTime. _jspService appends the server time to
   * sPerformance before the next block closes the script.
   */
  final static private String _wl_block93 = "\n\n<script>\nif (null != initialTime)\n{\n  sPerformance = \"[Client (ms): \" + ((new Date()).valueOf() - initialTime) + \"]\\n\";\n}\n";
  final static private byte[] _wl_block93Bytes = _getBytes("\n\n<script>\nif (null != initialTime)\n{\n  sPerformance = \"[Client (ms): \" + ((new Date()).valueOf() - initialTime) + \"]\\n\";\n}\n");

  final static private String _wl_block94 = "\n// alert(sPerformance);\n</script>\n\n";
  final static private byte[] _wl_block94Bytes = _getBytes("\n// alert(sPerformance);\n</script>\n\n");

  final static private String _wl_block95 = "       \n\n</body>\n</html>\n";
  final static private byte[] _wl_block95Bytes = _getBytes("       \n\n</body>\n</html>\n");

  final static private String _wl_block96 = "\n";
  final static private byte[] _wl_block96Bytes = _getBytes("\n");

  final static private String _wl_block97 = "\n";
  final static private byte[] _wl_block97Bytes = _getBytes("\n");

  final static private String _wl_block98 = "\n";
  final static private byte[] _wl_block98Bytes = _getBytes("\n");

  final static private String _wl_block99 = "\n";
  final static private byte[] _wl_block99Bytes = _getBytes("\n");

  final static private String _wl_block100 = "\n";
  final static private byte[] _wl_block100Bytes = _getBytes("\n");

  final static private String _wl_block101 = "\n";
  final static private byte[] _wl_block101Bytes = _getBytes("\n");

  final static private String _wl_block102 = "\n";
  final static private byte[] _wl_block102Bytes = _getBytes("\n");

  final static private String _wl_block103 = "\n";
  final static private byte[] _wl_block103Bytes = _getBytes("\n");

  final static private String _wl_block104 = "\n";
  final static private byte[] _wl_block104Bytes = _getBytes("\n");

  final static private String _wl_block105 = "\n\n";
  final static private byte[] _wl_block105Bytes = _getBytes("\n\n");

  final static private String _wl_block106 = "\n";
  final static private byte[] _wl_block106Bytes = _getBytes("\n");

  final static private String _wl_block107 = "\n";
  final static private byte[] _wl_block107Bytes = _getBytes("\n");

  final static private String _wl_block108 = "\n";
  final static private byte[] _wl_block108Bytes = _getBytes("\n");

  final static private String _wl_block109 = "\n";
  final static private byte[] _wl_block109Bytes = _getBytes("\n");


  /**
   * Gets the StaleChecker by casting the servlet context, so it works only where the container's
   * context implements that interface. It then checks the page and five other resources against a
   * fixed timestamp, version and time zone, returning true at the first stale one and false when
   * none is stale.
   */
  public boolean _isStale()
     {
	StaleChecker sc;
	sc = (StaleChecker)getServletConfig().getServletContext();

     Object comp;
	long ts = 0;
        comp = null;
	if (sc.isResourceStale("/administration/user_settings.jsp", 1182479422000l, "8.1.2.0", "America/Los_Angeles"))
		return true;

        comp = null;
	if (sc.isResourceStale("/utils/login.jsp.include", 1182479443000l, "8.1.2.0", "America/Los_Angeles"))
		return true;

        comp = null;
	if (sc.isResourceStale("/utils/header.jsp.include", 1182479443000l, "8.1.2.0", "America/Los_Angeles"))
		return true;

        comp = null;
	if (sc.isResourceStale("/utils/menus.jsp.include", 1182479443000l, "8.1.2.0", "America/Los_Angeles"))
		return true;

        comp = null;
	if (sc.isResourceStale("/utils/footer.jsp.include", 1182479443000l, "8.1.2.0", "America/Los_Angeles"))
		return true;

        comp = null;
	if (sc.isResourceStale("/utils/login_footer.jsp.include", 1182479443000l, "8.1.2.0", "America/Los_Angeles"))
		return true;

        comp = null;
	return false;
     }

     /**
      * Runs the same six checks as _isStale, in the same order, but takes the checker as an
      * argument so no servlet instance is needed. The two lists must change together.
      */
     public static boolean _staticIsStale(StaleChecker sc)
     {
        Object comp; long ts = 0;
           comp = null;
	if (sc.isResourceStale("/administration/user_settings.jsp", 1182479422000l, "8.1.2.0", "America/Los_Angeles"))
		return true;

	comp = null;
	if (sc.isResourceStale("/utils/login.jsp.include", 1182479443000l, "8.1.2.0", "America/Los_Angeles"))
		return true;

	comp = null;
	if (sc.isResourceStale("/utils/header.jsp.include", 1182479443000l, "8.1.2.0", "America/Los_Angeles"))
		return true;

	comp = null;
	if (sc.isResourceStale("/utils/menus.jsp.include", 1182479443000l, "8.1.2.0", "America/Los_Angeles"))
		return true;

	comp = null;
	if (sc.isResourceStale("/utils/footer.jsp.include", 1182479443000l, "8.1.2.0", "America/Los_Angeles"))
		return true;

	comp = null;
	if (sc.isResourceStale("/utils/login_footer.jsp.include", 1182479443000l, "8.1.2.0", "America/Los_Angeles"))
		return true;

        comp = null;
	return false;
     }

  // Writes the pre-encoded bytes when the response still uses a Latin-1 compatible encoding
  private static void _writeText(
      	ServletResponse res,
        JspWriter out, String str, byte[] buf)
      throws IOException {
      // Both tests must pass to use the byte path: the blocks encoded without error, and the
      // response charset is still ISO8859_1-compatible. The byte path casts out to ByteWriter, so
      // it relies on the container's writer type. Otherwise str is printed, so str and buf must
      // carry the same text.
      if (_WL_ENCODED_BYTES_OK && !_hasEncodingChanged(res)) {
          ((ByteWriter)out).write(buf, str);
      } else {
          out.print(str);
      }
  }

  /**
   * Returns false, meaning the pre-encoded bytes are still usable, only for the four charset names
   * listed. Any other name, including a null encoding, returns true and forces text output; for
   * example, a response whose charset is "UTF-8" gives true.
   */
  private static boolean _hasEncodingChanged(ServletResponse res) {
    String enc = res.getCharacterEncoding();
    if ("ISO-8859-1".equals(enc)
        || "Cp1252".equals(enc)
        || "ISO8859_1".equals(enc)
        || "ASCII".equals(enc)) {
      return false;
    } else if ("ISO8859_1".equals(enc)) {
      return false;
    } else {
      return true;
    }
  }

  /**
   * Encodes a block once at class load. If the charset is missing, it records that in
   * _WL_ENCODED_BYTES_OK and returns null. _writeText checks the flag before using any byte array,
   * so a null array is never written.
   */
  private static byte[] _getBytes(String s) {
    try {
      return s.getBytes("ISO8859_1");
    } catch (UnsupportedEncodingException uee) {
        _WL_ENCODED_BYTES_OK = false;
        return null;
    }
  }

    /**
     * Handles one request in four stages: context and login, access checks and header, the
     * settings body, then cleanup and an optional forward. Output is buffered, which is what
     * allows headers, the content type and forwards to be changed after markup has been written,
     * as long as the buffer has not yet been flushed.
     */
    public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws IOException, ServletException
    {
        getServletConfig().getServletContext();
        Object page = this;
        // The arguments give no error page URL, require a session, and set an 8192-byte buffer
        // with auto-flush. The buffer size bounds how much output may come before setHeader,
        // setContentType and the forwards below.
        PageContext pageContext = JspFactory.getDefaultFactory().getPageContext(this, request, response, null, true, 8192, true);
        JspWriter out = pageContext.getOut();
        JspWriter _originalResponseWriter = out;
        // Creates the session when absent, because the user's AustinContext is kept in it under
        // "ctx".
        HttpSession session = request.getSession(true);

        try
        {
            _writeText(response, out, "<!--\n-- Acme Confidential\n-- OCO Source Materials\n-- 5724-I68.\n-- (C) Copyright Acme Ltd. 2000, 2004 - All Rights Reserved.\n-- US Government Users Restricted Rights - Use, duplication or disclosure\n-- restricted by GSA ADP Schedule Contract with Acme Ltd.\n-->\n\n", _wl_block0Bytes);
            _writeText(response, out, "\n", _wl_block1Bytes);
            _writeText(response, out, "\n", _wl_block2Bytes);
            _writeText(response, out, "\n", _wl_block3Bytes);
            _writeText(response, out, "\n", _wl_block4Bytes);
            _writeText(response, out, "\n", _wl_block5Bytes);
            _writeText(response, out, "\n", _wl_block6Bytes);
            _writeText(response, out, "\n\n", _wl_block7Bytes);
            _writeText(response, out, "\n", _wl_block8Bytes);
            _writeText(response, out, "\n\n", _wl_block9Bytes);
            _writeText(response, out, "\n", _wl_block10Bytes);
            _writeText(response, out, "\n", _wl_block11Bytes);
            _writeText(response, out, "\n", _wl_block12Bytes);
            _writeText(response, out, "\n", _wl_block13Bytes);
            _writeText(response, out, "\n", _wl_block14Bytes);
            _writeText(response, out, "\n", _wl_block15Bytes);
            _writeText(response, out, "\n", _wl_block16Bytes);
            _writeText(response, out, "\n", _wl_block17Bytes);
            _writeText(response, out, "\n", _wl_block18Bytes);
            // This stops cached jsps from being used by the browser history
            response.setHeader("Pragma", "no-cache");
            response.setHeader("Expires", "-1");
            response.setHeader("Cache-Control", "no-cache");
            _writeText(response, out, "\n\n", _wl_block19Bytes);
            _writeText(response, out, "\n\n", _wl_block20Bytes);

            // Overriding default page encoding
            response.setContentType("text/html; charset=" + Const.CHARSET_VALUE);
            _writeText(response, out, "\n", _wl_block21Bytes);

            // Setting up context
            Object ctxRef = null;
            // The first look is made without locking. Only when ctx is missing is the session
            // locked and checked again, so two simultaneous first requests of one session share
            // one context instead of each storing its own.
            AustinContext ctx = (AustinContext) session.getAttribute("ctx");
            if (ctx == null)
            {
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
            _writeText(response, out, "\n", _wl_block22Bytes);

            // Resolve user and company
            HttpServletRequest fuzaoRequest = new FuzaoRequest(request);
            // A trigo_login parameter means the request carries login data. The context is rebuilt
            // from it before the validity check below, so a login request and the page it asked
            // for are served in one call.
            String initLogin = StringUtils.checkString(fuzaoRequest.getParameter("trigo_login"), null);
            if (null != initLogin)
            {
                ctx.initializeContextFromRequest(fuzaoRequest);
            }
            // Every later step needs a valid login, so this check comes before the page registers
            // itself or writes any of its own markup.
            if (!ctx.getSecurityContext().isValid())
            {
                // The return path, the request URI plus its query string, is remembered only for
                // the secure-invoker page or when login data came in. Otherwise null is stored,
                // which clears any earlier target.
                String rd = ((subMenu == ResourceList.PAGE_OBJ_SECURE_INVOKER) || (null != initLogin)) ? fuzaoRequest.getRequestURI() + "?" + fuzaoRequest.getQueryString() : null;
                ctx.getGUIContext().setJSPForwardURL(rd);
                _writeText(response, out, "\n", _wl_block23Bytes);
                // Discards the buffered output so the forward starts from an empty response.
                // JspWriter.clear throws IOException if part of the buffer had already been
                // flushed.
                out.clear();
                pageContext.forward(weblogic.utils.StringUtils.valueOf(Tools.getURL(ctx, ResourceList.PAGE_OBJ_ENTER_LOGIN)));
                // Returning here skips the inner try, so none of its finally cleanup runs. Nothing
                // has been registered with FuzaoThread or begun in the performance log at this
                // point.
                return;
            }

            try
            {
                // This registration pairs with FuzaoThread.unregisterThread in the finally block,
                // which runs for every outcome of the inner try.
                FuzaoThread.registerJSP(ctx.getPageURL(subMenu));
                // The performance log belongs to the session-held context, so it is reset for each
                // request. The page entry begun next is ended in the finally block.
                ctx.getPerfLog().reset();
                ctx.getPerfLog().begin("Page::" + ctx.getPageURL(subMenu));

                // True unless this page is the no-privilege or sign-out page, so those two pages
                // can never be marked invalid for lacking view rights.
                boolean bErrorNoPrivilegeForward = (subMenu != ResourceList.PAGE_OBJ_NO_PRIVILEGE) &&
                    (subMenu != ResourceList.PAGE_OBJ_SIGN_OUT);

                // Validate the user's permission to view the page
                boolean bInValid = bErrorNoPrivilegeForward &&
                    !ctx.getSecurityContext().hasAccess(ObjectActionInfo.getObjectActionId(ctx.getPageId(subMenu) + "__view")) &&
                    (subMenu != ResourceList.PAGE_OBJ_ADM_EFF_COMPANY) &&
                    (subMenu != ResourceList.PAGE_OBJ_RENDERER) &&
                    (subMenu != ResourceList.PAGE_OBJ_ITEM_WORKFLOW_STEP) &&
                    (subMenu != ResourceList.PAGE_OBJ_SIGN_OUT);
                // A page flagged by getPageAustinOnlyFlag is also refused when ctx.isAustin() is
                // false, whatever the view rights.
                bInValid = bInValid ||
                           (ctx.getPageAustinOnlyFlag(subMenu) && !ctx.isAustin());
                // Another user's settings are only for one who may modify the users of the company
                int nOtherUserId = StringUtils.checkInt(fuzaoRequest.getParameter("user_id"), -1);
                // Only a user_id that differs from the signed-in user triggers the extra check.
                // The checkInt fallback -1 and the user's own id both skip it.
                if (nOtherUserId != -1 && nOtherUserId != ctx.getSecurityContext().getUserId())
                {
                    GenSecScuUser otherUser = GenSecScuUserTable.getById(ctx, nOtherUserId);
                    // Viewing another user needs Security__modify_users, and, if that user exists,
                    // the same company id as the context. An id with no user row passes the
                    // company test and is reported later by the not-found message in the body.
                    bInValid = bInValid || !ctx.getSecurityContext().hasAccess(ObjectActionInfo.Security__modify_users) ||
                               (null != otherUser && otherUser.getCompanyId() != ctx.getCompanyId());
                }

                // Help pages are always displayed
                if (bInValid && (ctx.getPageId(subMenu).indexOf("HELP_") != 0))
                {
                    // Marking the context invalid does not stop the header from being drawn; the
                    // body then shows the privilege warning instead of the settings. A page id
                    // starting with HELP_, for which indexOf returns 0, is never marked.
                    ctx.setValid(false);
                }

                ctx.getGUIContext().setCurrentSubMenu(subMenu); // tree expansion status

                // Taken before the body runs; it is the company logged in the activity entry when
                // ctx.isAustin() is true.
                int nCompanyId = ctx.getCompanyId();
                _writeText(response, out, "\n\n", _wl_block25Bytes);
                _writeText(response, out, "\n", _wl_block26Bytes);
                _writeText(response, out, "\n", _wl_block27Bytes);
                _writeText(response, out, "<!-- \n-- Acme Confidential\n-- OCO Source Materials\n-- 5724-I68.\n-- (C) Copyright Acme Ltd. 2000, 2004 - All Rights Reserved.\n-- US Government Users Restricted Rights - Use, duplication or disclosure \n-- restricted by GSA ADP Schedule Contract with Acme Ltd.\n--> \n", _wl_block28Bytes);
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
                _writeText(response, out, "\n\n\n<!-- i18n_begin by jdoe, 2004-07-19 -->\n\n<script src=\"/js/includefiles/js/tools_js_include.jsp\"></script>\t\n<!-- i18n_end by jdoe, 2004-07-19 -->\n\n", _wl_block43Bytes);
                _writeText(response, out, "\n", _wl_block44Bytes);
                _writeText(response, out, "\n", _wl_block45Bytes);

                // Adding GB18030 style
                String gb18030Style = "";

                // Only the exact value "on" enables the extra font-family style, which is inserted
                // into the popup cell tag of the show(obj) script.
                if (Configuration.getValue("GB18030_enabled", "off").equals("on"))
                {
                    gb18030Style = "style=\"font-family:\u5b8b\u4f53-18030\"";
                }
                _writeText(response, out, "\n\n<script>var initialTime = (new Date()).valueOf();</script>\n\n\n<script language=\"JavaScript\">\n    var pagectx = new Object();\n    // i18n_begin by asmith, 2004-07-12\n    var oPopup = window.createPopup();\nfunction show(obj)\n{   \n    \n    var display='<table><tr><td nowrap ", _wl_block46Bytes);
                out.print(String.valueOf(gb18030Style));
                _writeText(response, out, " style=\"BORDER-RIGHT: black 1px solid; PADDING-RIGHT: 0px; BORDER-TOP: black 1px solid; PADDING-LEFT: 0px; FILTER: progid:DXImageTransform.Microsoft.Gradient(GradientType=0, StartColorStr=#F3F3D8, EndColorStr=#FFFFFF); LEFT: 0px; PADDING-BOTTOM: 0px; FONT: 10pt; BORDER-LEFT: black 1px solid;  PADDING-TOP: 0px; BORDER-BOTTOM: black 1px solid; POSITION: absolute; TOP: 0px; \"/>';     \n    display+=obj.options[obj.selectedIndex].text;\n    display+='</td></tr></table>';\n    oPopup.document.body.innerHTML =display; \n    var popupBody = oPopup.document.body; \n    // The following popup object is used only to detect what height the\n    // displayed popup object should be using the scrollHeight property.\n    // This is important because the size of the popup object varies\n    // depending on the length of the definition text. This first\n    // popup object is not seen by the user.\n    oPopup.show(0, 0, 0, 25); \n    var realWidth= popupBody.scrollWidth;\n    // Hides the dimension detector popup object.\n    oPopup.hide(); \n    \n    var lefter2 = event.offsetY+0;\n    var topper2 = event.offsetX+0; \n    oPopup.show(topper2, lefter2,realWidth, 25, obj);\n}\n//i18n_end\n</script>\n\n\n<script>var initialTime = (new Date()).valueOf();</script>\n", _wl_block47Bytes);

                // Timer for the server-time figure that is written near the footer and passed to
                // AustinPerformance.update.
                AustinTimer timer = new AustinTimer();

                // Locale changes
                if (null != fuzaoRequest.getParameter("locale"))
                {
                    // Splits a locale code on underscores into up to three parts: "fr_CA" gives
                    // Locale("fr", "CA", ""), "en" gives Locale("en", "", ""), and any fourth part
                    // is dropped. The settings form's UI locale dropdown is also named locale, so
                    // saving a new locale switches this context at once, before the title and text
                    // direction are written.
                    String localeString = fuzaoRequest.getParameter("locale");
                    String localeCountry = "";
                    String localeLanguage = "";
                    String localeVariant = "";
                    StringTokenizer strToken = new StringTokenizer(localeString, "_");
                    if (strToken.hasMoreTokens())
                    {
                        localeLanguage = strToken.nextToken();
                        if (strToken.hasMoreTokens())
                        {
                            localeCountry = strToken.nextToken();
                            if (strToken.hasMoreTokens())
                            {
                                localeVariant = strToken.nextToken();
                            }
                        }
                    }
                    // An empty parameter still reaches here and sets a locale with empty language,
                    // country and variant.
                    ctx.getLocaleContext().setLocale(new Locale(localeLanguage, localeCountry, localeVariant));
                }

                // Log the user activity when the first log flag bit is set
                if ((ctx.getSecurityContext().getLogFlag() & 1) == 1)
                {
                    // A visit is logged only when bit 1 of the user's log flag is set: a flag of 3
                    // logs, a flag of 2 does not.
                    int nUserId = ctx.getSecurityContext().getUserId();
                    // The company logged is the context's company when ctx.isAustin() is true, and
                    // the security context's own company otherwise.
                    int nLogCompanyId = ctx.isAustin() ? nCompanyId : ctx.getSecurityContext().getCompanyId();
                    GenSecLogUseractivityTable.insert(ctx, new GenSecLogUseractivity(nUserId,
                                  nLogCompanyId, subMenu, new Date()));
                }
                ctx.getLocalContext().setPage(subMenu);
                // Header timing starts here and ends after the breadcrumb and hidden page inputs
                // are written.
                ctx.getPerfLog().begin("Page::Header::" + ctx.getPageURL(subMenu));
                // A display_look parameter rebuilds the look before the stylesheet is printed
                // below, so the new look is already used on this response.
                if (null != fuzaoRequest.getParameter("display_look"))
                    ctx.getGUIContext().buildLook(fuzaoRequest.getParameter("display_look"));
                _writeText(response, out, "\n\n<html ", _wl_block48Bytes);

                // Checked after the locale switch above, so choosing a right-to-left locale turns
                // the page direction in the same request.
                if (LocaleUtils.isBidiRegion(ctx.getLocaleContext().getLocale()))
                {
                    _writeText(response, out, " dir=\"RTL\" ", _wl_block49Bytes);
                }
                _writeText(response, out, ">\n<head>\n<title>", _wl_block50Bytes);
                out.print(String.valueOf(Tools.displayTitle(ctx, subMenu)));
                _writeText(response, out, "</title>\n<LINK rel=\"stylesheet\" type=\"text/css\" href=\"/help/HelpStyle.css\">\n<meta http-equiv=\"Content-Type\" content=\"text/html; charset=", _wl_block51Bytes);
                out.print(String.valueOf(Const.CHARSET_VALUE));
                _writeText(response, out, "\">\n\n", _wl_block52Bytes);
                out.print(String.valueOf(UtilBean.getHeadFont()));
                _writeText(response, out, "\n<script src=\"/js/tools.js\"></script>\n\n", _wl_block53Bytes);
                _writeText(response, out, "\n<script type=\"text/javascript\" src=\"/menu4/js/poslib.js\"></script>\n<script type=\"text/javascript\" src=\"/menu4/js/scrollbutton.js\"></script>\n<script type=\"text/javascript\" src=\"/menu4/js/menu4.js\"></script>\n\n<link type=\"text/css\" rel=\"StyleSheet\" href=\"/menu4/skins/winclassic.css\" />\n<link type=\"text/css\" rel=\"StyleSheet\" href=\"/menu4/skins/winxp.css\" />\n\n<script>\nfunction nyi() { alert('not yet implemented');}\nMenu.prototype.cssFile = \"/menu4/skins/winxp.css\";\n//Menu.prototype.mouseHoverDisabled = true;\nMenu.prototype.showTimeout = 250;\nMenu.prototype.closeTimeout = 250;\n</script>\n\n\n", _wl_block54Bytes);
                _writeText(response, out, "\n\n", _wl_block55Bytes);
                out.print(String.valueOf(ctx.getGUIContext().getLook().getStyleSheet()));
                _writeText(response, out, "\n\n", _wl_block56Bytes);
                out.print(String.valueOf(UtilBean.getAppFont(ctx)));
                _writeText(response, out, "\n\n", _wl_block57Bytes);

                // Session timeout warning: warn one sixth of the interval before it expires
                int nMaxInactiveInterval = StringUtils.checkInt(Configuration.getValue("max_inactive_interval"), 1800);
                // With the default 1800 seconds, nWarnSeconds is 300. The warning then fires after
                // (1800 - 300) * 1000 = 1500000 ms without a post, and the message says 300 / 60 =
                // 5 minutes. Integer division drops remainders, so an interval of 100 gives 16
                // seconds and a message of 0 minutes.
                int nWarnSeconds = (nMaxInactiveInterval / 6);

                _writeText(response, out, "\n<script language=\"JavaScript\">\n\n\n    setLastPostTime();\n    function resetTrigoSessionIE4()\n    {\n        var timeSinceLastPost = new Date().valueOf() - getLastPostTime();\n        if (timeSinceLastPost >= ", _wl_block58Bytes);
                // Every gap that needs the warn point gets this same expression, eight times in
                // all, so a change to the formula must be made at each one.
                out.print(String.valueOf((nMaxInactiveInterval - nWarnSeconds)*1000));
                _writeText(response, out, ")\n        {\n            if (window.confirm(\"", _wl_block59Bytes);
                // The localized warning takes the whole minutes left as its argument. It is
                // printed into the confirm literal of the IE4 variant, and the same text goes into
                // the popup variant below.
                out.print(String.valueOf(ctx.getMessage(ResourceList.GENERAL_INFO_SESSION_TIME_OUT,new Object[]{(nWarnSeconds/60)+"" })));
                _writeText(response, out, "\"))\n            {\n                var f = document.reset_session_form;\n                f.submit();\n                window.setTimeout(\"resetTrigoSessionIE4()\", ", _wl_block60Bytes);
                out.print(String.valueOf((nMaxInactiveInterval - nWarnSeconds)*1000));
                _writeText(response, out, ");\n            }\n        }\n        else\n        {\n            window.setTimeout(\"resetTrigoSessionIE4()\", ", _wl_block61Bytes);
                out.print(String.valueOf((nMaxInactiveInterval - nWarnSeconds)*1000));
                _writeText(response, out, "-timeSinceLastPost);\n        }\n    }\n\n    function resetTrigoSessionPopup(a) {\n        var timeSinceLastPost = new Date().valueOf() - getLastPostTime();\n        if (timeSinceLastPost >= ", _wl_block62Bytes);
                out.print(String.valueOf((nMaxInactiveInterval - nWarnSeconds)*1000));
                _writeText(response, out, ")\n        {\n            h = 100;\n            w = 100;\n            y = (screen.availHeight) ? (screen.availHeight-h)/2 : 0;\n            x = (screen.availWidth) ? (screen.availWidth-w)/2 : 0;\n            settings = 'height=' + h + ',width=' + w + ',top=' + y + ',left=' + x + ',resizable'\n                \n            reset_session_window = openTrigoPopupWin(\"/blank.html\", h, w, y, x);\n            reset_session_window.document.writeln('<html><body>');\n            reset_session_window.document.writeln('<form name=reset_session_form action=\"/blank.jsp\"></form>');\n            reset_session_window.document.writeln('<script language=\"JavaScript\">');\n            reset_session_window.document.writeln('    if (window.confirm(\"", _wl_block63Bytes);
                out.print(String.valueOf(ctx.getMessage(ResourceList.GENERAL_INFO_SESSION_TIME_OUT,new Object[]{(nWarnSeconds/60)+"" })));
                _writeText(response, out, "\"))');\n            reset_session_window.document.writeln('    {');\n            reset_session_window.document.writeln('        document.reset_session_form.submit();');\n            reset_session_window.document.writeln('        opener.setTimeout(\"resetTrigoSessionPopup()\", ", _wl_block64Bytes);
                out.print(String.valueOf((nMaxInactiveInterval - nWarnSeconds)*1000));
                _writeText(response, out, ");');\n            reset_session_window.document.writeln('    }');\n            reset_session_window.document.writeln('<\\/script>');\n            reset_session_window.document.writeln('</body></html>');\n            reset_session_window.close();\n        }\n        else\n        {\n            window.setTimeout(\"resetTrigoSessionPopup()\", ", _wl_block65Bytes);
                out.print(String.valueOf((nMaxInactiveInterval - nWarnSeconds)*1000));
                _writeText(response, out, "-timeSinceLastPost);\n        }\n    }\n\n    if (IE4)\n    {\n        document.writeln(\"<iframe src='/blank.html' application=yes height=0 width=0 name=hidden_frame_for_reset_session_form></iframe>\");\n        document.writeln(\"<form name=reset_session_form method=get target=hidden_frame_for_reset_session_form \");\n        document.writeln(\" action='/blank.jsp'></form>\");\n        window.setTimeout(\"resetTrigoSessionIE4()\", ", _wl_block66Bytes);
                out.print(String.valueOf((nMaxInactiveInterval - nWarnSeconds)*1000));
                _writeText(response, out, ");\n    }\n    else\n    {\n        window.setTimeout(\"resetTrigoSessionPopup()\", ", _wl_block67Bytes);
                out.print(String.valueOf((nMaxInactiveInterval - nWarnSeconds)*1000));
                _writeText(response, out, ");\n    }\n</script>\n\n<script type=\"text/javascript\" src=\"/js/coolbuttons.js\"></script>\n\n", _wl_block68Bytes);
                // Toolbar placement markup for the current context, followed by the script and
                // style that finish the head and the body tag with its onload handler.
                out.print(String.valueOf(UtilBean.getToolbarPos(ctx)));
                _writeText(response, out, "\n\n<script type=\"text/javascript\" src=\"/js/dockbar.js\"></script>\n\n<style type=\"text/css\">\n.coolButton\t{width: 20; height: 20; margin: 1px;}\n</style>\n\n</head>\n\n<body bgcolor=\"#ffffff\" TOPMARGIN=\"0\" LEFTMARGIN=\"0\" RIGHTMARGIN=\"0\" MARGINWIDTH=\"0\" MARGINHEIGHT=\"0\" scroll=\"no\" onload='doInitialStuff();'>\n", _wl_block69Bytes);

                // Build the path of the active page from the menu hierarchy
                StringBuffer sMenu = new StringBuffer();
                // sPath collects the breadcrumb cells from the current page back up to the top;
                // sMenu wraps them in a one-row table.
                StringBuffer sPath = new StringBuffer();
                // This page's menu is the last breadcrumb cell, shown bold and without a link.
                TopMenu2 topMenu = ctx.getMenu(subMenu);
                // The color scheme named by this page's menu supplies the separator image placed
                // between breadcrumb cells.
                IColorScheme colorScheme = ctx.getGUIContext().getColorScheme(topMenu.getColorSchemeName());
                sMenu.append("<table cellspacing=0 cellpadding=1 border=0> <tr> ");
                sPath.append("<td valign='middle' nowrap style='font-size:7pt' width='100%'>");
                sPath.append("<b><font color='#111111'>");
                // Names are escaped for HTML and then for JavaScript, because the finished markup
                // is printed inside a double-quoted JavaScript string that is assigned to
                // innerHTML.
                sPath.append(StringUtils.escapeForJS(StringUtils.escapeForHTML(topMenu.getMainPageName(ctx))));
                sPath.append("</font></b></td>");
                // Each parent menu is put as a link in front of the path built so far
                while (topMenu.getParentMenu() != null)
                {
                    // Each pass moves one level up and puts a link to that level plus a separator
                    // in front of the path so far. For a page C under B under A, the first pass
                    // gives B-link, separator, C, and the second gives A-link, separator, B-link,
                    // separator, C. The top level shows getName(), and inner levels show
                    // getMainPageName(ctx).
                    topMenu = topMenu.getParentMenu();
                    String sName = null == topMenu.getParentMenu() ? topMenu.getName() : topMenu.getMainPageName(ctx);
                    // sTail keeps the path built so far, and sPath is replaced by a new buffer so
                    // the new cells can be written in front of it.
                    StringBuffer sTail = sPath;
                    sPath = new StringBuffer();
                    sPath.append("<td valign='middle' nowrap style='font-size:7pt'><a target=rightframe href='");
                    sPath.append(ctx.getPageURL(topMenu.getMainPageId()));
                    sPath.append("'><b><font color='#111111'>");
                    sPath.append(StringUtils.escapeForJS(StringUtils.escapeForHTML(sName)));
                    sPath.append("</font></b></a></td>");
                    sPath.append("<td valign='middle'>" + colorScheme.getSeparatorImgTag(ctx) + "</td>");
                    sPath.append(sTail);
                }
                sMenu.append(sPath);
                sMenu.append("</tr></table>");
                _writeText(response, out, "\n\n<div id='contentDiv' style='width:expression(document.body.clientWidth); height:100%; top:0; left:0; padding-left:5; padding-top:5;'>\n\n<script language='JavaScript'>\n\nvar page_bookmark_mylinks_extra = '';\nvar page_bookmark_mylinks_title = '';\nvar page_bookmark_mylinks_submenu_id = '';\n", _wl_block70Bytes);

                // Adding my links
                if (ctx.getPageAddFlag(subMenu))
                {
                    // Link markup handed to addLink. It contains double quotes and is escaped for
                    // JavaScript at print time, because it goes into a single-quoted literal.
                    String ssMenu = "<a class=popupMenu target=rightframe href=\"" + ctx.getPageURL(subMenu) + "\"><td onMouseOver=this.style.backgroundColor=\"e4e4e4\" onMouseOut=this.style.backgroundColor=\"\">" + StringUtils.escapeForHTML(ctx.getPageTitle(subMenu)) + "</td></a>";
                    _writeText(response, out, "\n   page_bookmark_mylinks_submenu_id = '", _wl_block71Bytes);
                    // Fills page_bookmark_mylinks_submenu_id with the string page id.
                    out.print(String.valueOf(ctx.getPageId(subMenu)));
                    _writeText(response, out, "';\n   var trigoframe = top.frames[0];\n    if (trigoframe != null)\n    {\n        var contentframe = trigoframe.frames[0];\n        if (contentframe != null)\n        {\n           var leftfrm = contentframe.frames[0];\n           if (leftfrm != null\n               && leftfrm.LastVisitedModule != null\n               && leftfrm.LastVisitedModule.instance != null)\n           {\n               leftfrm.LastVisitedModule.instance.addLink('", _wl_block72Bytes);
                    out.print(String.valueOf(subMenu));
                    _writeText(response, out, "', '", _wl_block73Bytes);
                    out.print(String.valueOf(StringUtils.escapeForJS(ssMenu)));
                    _writeText(response, out, "');\n           }\n        }\n    }\n", _wl_block74Bytes);
                }

                _writeText(response, out, "\n\nif (window.parent)\n{\n    if (window.parent.document.getElementById(\"path_of_active_page\"))\n    {\n        window.parent.document.getElementById(\"path_of_active_page\").innerHTML = \"", _wl_block75Bytes);
                // The breadcrumb table goes into the quoted innerHTML string. The names in it were
                // escaped when it was built, while URLs and the separator tag were added as given.
                out.print(String.valueOf(sMenu.toString()));
                _writeText(response, out, "\";\n    }\n}\n\n</script>\n\n", _wl_block76Bytes);

                // Hidden inputs carrying the numeric and string page ids; no form is open at this
                // point.
                out.println("<input type=hidden name=pageId value='" + subMenu + "'>");
                out.println("<input type=hidden name=pageStr value='" + ctx.getPageId(subMenu) + "'>");
                ctx.getPerfLog().end("Page::Header::" + ctx.getPageURL(subMenu));
                ctx.getPerfLog().begin("Page::Body::" + ctx.getPageURL(subMenu));

                // Invalid user case
                if (!(ctx.isValid()))
                {
                    // Warning branch, taken when the access checks marked the context invalid; it
                    // replaces the whole settings body.
                    out.println(ctx.getGUIContext().getLook().startParagraph(subMenu, ctx.getMessage(ResourceList.ADMIN_INFO_WARNING).toString(), -1));
                    out.println(ctx.getMessage(ResourceList.ADMIN_INFO_HAVE_PRIVILEGE_TO_ACCESS).toString() + "<br>");
                    out.println(ctx.getGUIContext().getLook().endParagraph());
                    // The context lives in the session, so the flag is set back to valid once the
                    // warning is shown instead of being carried into the next request.
                    ctx.setValid(true);
                }
                else
                {
                    _writeText(response, out, "\n\n<script>\nfunction smartrenderer()\n{\n  this.SYNC_FAIL_JS = \"", _wl_block77Bytes);
                    out.print(String.valueOf(StringUtils.escapeForJS(ctx.getMessage(ResourceList.GENERAL_JAVASCRIPT_SYNC_FAIL).toString())));
                    _writeText(response, out, "\";\n  this.ITEM_MODIFIED_JS = \"", _wl_block78Bytes);
                    out.print(String.valueOf(StringUtils.escapeForJS(ctx.getMessage(ResourceList.RENDER_JAVASCRIPT_ITEM_MODIFIED).toString())));
                    _writeText(response, out, "\";\n  return this;\n}\n\nvar  SMARTRENDERER = smartrenderer();\n</script>\n", _wl_block79Bytes);
                    _writeText(response, out, "\n\n", _wl_block80Bytes);
                    _writeText(response, out, "\n", _wl_block81Bytes);
                    _writeText(response, out, "\n", _wl_block82Bytes);
                    _writeText(response, out, "\n\n", _wl_block83Bytes);
                    _writeText(response, out, "\n\n", _wl_block84Bytes);
                    _writeText(response, out, "\n\n<!-- i18n_begin by jdoe, 2004-07-17 -->\n\n<script src=\"/js/includefiles/js/perSelectListPlay_js_include.jsp\"></script>\n\n<!-- i18n_end -->\n\n<script language='JavaScript' src=\"/js/perSelectListPlay.js\"></script>\n<script language=\"JavaScript\">\nfunction closeElse(a){\nwith(document.user_settings_form){\n if(a=='1'){\nlgk.style.display='none';\n}\n}\n}\nfunction showElse(a){\nwith(document.user_settings_form){\n if(a==1){\nlgk.style.display='inline';\n}else{\nlgk.style.display='none';\n}\n}\n}\n\n</script>\n", _wl_block85Bytes);

                    // Values that change have a cbox appended onto them

                    int nTotalCount = 0;

                    // doit selects the action, and a missing value means edit. It may change
                    // below: an invalid date pattern forces edit, and submit_just_one turns into
                    // view after its single write.
                    String sDoit = StringUtils.checkString(fuzaoRequest.getParameter("doit"), "edit");
                    // Fixed from the parameter as posted, so a submit_just_one request, which ends
                    // as view, still draws the editable form.
                    boolean bViewOnly = "view".equals(sDoit);

                    // The user whose settings are read or written. The fallback -1 means the
                    // signed-in user. The access check in the header has already decided whether
                    // another id may be used.
                    int nUserId = StringUtils.checkInt(fuzaoRequest.getParameter("user_id"), -1);

                    if (nUserId == -1)
                        nUserId = ctx.getSecurityContext().getUserId();

                    // Posted values with their defaults. On edit and view they are replaced by
                    // stored values; on submit_edit they are what gets written. The non-empty
                    // defaults "Collapsed", "All", "No", "NO" and the search modes pass the
                    // non-empty guards of the save branch, so a submit that lacks one of these
                    // fields writes its default.
                    String sAlertEmailNotify = StringUtils.checkString(fuzaoRequest.getParameter("alert_email_notify"), "");
                    String sAlwaysDisplayHelpText = StringUtils.checkString(fuzaoRequest.getParameter("always_display_help_text"), "");
                    String sAttribDisplayType = StringUtils.checkString(fuzaoRequest.getParameter("attribute_display_type"), "");
                    String sGroupedAttributeDisplay = StringUtils.checkString(fuzaoRequest.getParameter("grouped_attribute_display"), "Collapsed");
                    String sItemLocale = StringUtils.checkString(fuzaoRequest.getParameter("item_locale"), "");
                    String sUILocale = StringUtils.checkString(fuzaoRequest.getParameter("locale"), "");
                    String sMultiEditSortInPage = StringUtils.checkString(fuzaoRequest.getParameter("multiedit_sort_in_page"), "");
                    String sMultivaluedAttributeDisplay = StringUtils.checkString(fuzaoRequest.getParameter("multivalued_attribute_display"), "All");
                    String sLocales = StringUtils.checkString(LocaleUtils.getSelectedLocales(fuzaoRequest), "");
                    String sDefaultSort = StringUtils.checkString(fuzaoRequest.getParameter("sort_item_list_by_default"), "No");
                    String sShowDisplayAttributeMultiEdit = StringUtils.checkString(fuzaoRequest.getParameter("show_display_attribute_multi_edit"), "NO");
                    String sSpecAttributeDisplay = StringUtils.checkString(fuzaoRequest.getParameter("spec_attribute_display"), "");
                    String sSpecDisplayFancy = StringUtils.checkString(fuzaoRequest.getParameter("spec_display_fancy"), "");
                    String sSpecDisplayType = StringUtils.checkString(fuzaoRequest.getParameter("spec_display_type"), "");
                    String sStartPageUrl = StringUtils.checkString(fuzaoRequest.getParameter("start_page_url"), "");
                    String sTimezone = StringUtils.checkString(fuzaoRequest.getParameter("timezone"), "");
                    String sToolbarPos = StringUtils.checkString(fuzaoRequest.getParameter("toolbar_pos"), "top");
                    String sUseDataEntry = StringUtils.checkString(fuzaoRequest.getParameter("use_data_entry"), "");
                    String sUseOneItemList = StringUtils.checkString(fuzaoRequest.getParameter("use_one_item_list"), "");

                    // Boolean settings from the request. Each falls back to false except
                    // show_loading, whose fallback comes from configuration.
                    boolean bHideLeftNavPane = StringUtils.checkBoolean(fuzaoRequest.getParameter("hide_left_nav_pane"), false);
                    boolean bRememberLookupTableSorts = StringUtils.checkBoolean(fuzaoRequest.getParameter("remember_lkp_tbl_sorts"), false);
                    boolean bShowCatMappings = StringUtils.checkBoolean(fuzaoRequest.getParameter("show_hierarchy_mappings_multi_edit"), false);
                    boolean bShowCatSpecs = StringUtils.checkBoolean(fuzaoRequest.getParameter("show_category_specs_multi_edit"), false);
                    boolean bShowLoading = StringUtils.checkBoolean(fuzaoRequest.getParameter("show_loading"), DISPLAY_LOADING_SCREEN);
                    boolean bShowLockIcon = StringUtils.checkBoolean(fuzaoRequest.getParameter("show_lock_icon_on_consoles"), false);
                    boolean bShowUOMBrowser = StringUtils.checkBoolean(fuzaoRequest.getParameter("show_uom_browser"), false);

                    // Numeric settings. The fallbacks 8, 100, 1, 100 and 80 match the ones used
                    // when reading stored values, so a missing stored number and a missing posted
                    // number show the same value.
                    int nBaseFontSize = StringUtils.checkInt(fuzaoRequest.getParameter("base_font_size"), 8);
                    int nDataEntrySaveThreshold = StringUtils.checkInt(fuzaoRequest.getParameter("dataentry_save_threshold"), 100);
                    int nDataEntrySyncThreshold = StringUtils.checkInt(fuzaoRequest.getParameter("dataentry_sync_threshold"), 1);
                    int nMultiEditDropDownThresholdMax = StringUtils.checkInt(fuzaoRequest.getParameter("multiedit_dropdown_threshhold"), 100);
                    int nTextAreaThreshold = StringUtils.checkInt(fuzaoRequest.getParameter("textarea_threshhold"), 80);

                    String sItemSearchAttribute = StringUtils.checkString(fuzaoRequest.getParameter("item_search_attribute"), "DISP_OR_PK");
                    String sCategorySearchAttribute = StringUtils.checkString(fuzaoRequest.getParameter("category_search_attribute"), "DISP_OR_PATH_OR_PK");

                    // Both formats are read on every request. On a first visit no radio is posted,
                    // the result is "", and no error appears; only a rejected typed pattern gives
                    // null.
                    String sTimeOutputFormat = getDateFormSelectorValue(ctx, fuzaoRequest, "output");
                    if (sTimeOutputFormat == null)
                    {
                        out.println(UtilBean.showFormError(ctx.getMessage(ResourceList.GENERAL_INFO_USERSPECIFICDATEOUTPUTERROR).toString()));
                        // Forcing edit makes the save branch skip and the load branch restore the
                        // stored formats, so the form shows what is stored rather than the
                        // rejected pattern.
                        sDoit = "edit";
                    }
                    String sTimeInputFormat = getDateFormSelectorValue(ctx, fuzaoRequest, "input");
                    if (sTimeInputFormat == null)
                    {
                        out.println(UtilBean.showFormError(ctx.getMessage(ResourceList.GENERAL_INFO_USERSPECIFICDATEINPUTERROR).toString()));
                        sDoit = "edit";
                    }

                    // One slot per entry of TableRowsPerPageEnum.dbNames, kept in the same order.
                    // Each posted value comes from a parameter named after its entry, which is
                    // also the name of that entry's dropdown further down.
                    String[] rowCounts = new String[TableRowsPerPageEnum.dbNames.length];
                    for (int rowListNumber = 0; rowListNumber < rowCounts.length; rowListNumber++)
                    {
                        rowCounts[rowListNumber] = StringUtils.checkString(fuzaoRequest.getParameter(TableRowsPerPageEnum.dbNames[rowListNumber]), "");
                    }

                    // This user id is not present in the user table
                    if (null == GenSecScuUserTable.getById(ctx, nUserId))
                    {
                        // Only reports the missing user; processing continues, so saving or
                        // loading is still attempted for that id.
                        out.println(UtilBean.showError(ctx, ctx.getMessage(ResourceList.GENERIC_ERROR_NO_USER_FOUND_IN_DATABASE).toString()));
                    }

                    // Writes the one setting named by property_to_submit, with
                    // property_to_submit_value, into the signed-in user's own settings, whatever
                    // user_id says. An empty name writes nothing, and the value is null when that
                    // parameter is absent.
                    if ("submit_just_one".equals(sDoit))
                    {
                        String propName = StringUtils.checkString(fuzaoRequest.getParameter("property_to_submit"), "");
                        String propValue = fuzaoRequest.getParameter("property_to_submit_value");
                        if (!StringUtils.isEmpty(propName))
                        {
                            ctx.getSecurityContext().setUserSettingValue(propName, "DEFAULT_INSTANCE", propValue);
                        }
                        // Switching to view sends the request through the load branch, so the page
                        // shows the value just written; bViewOnly is not affected.
                        sDoit = "view";
                    }

                    // Any doit other than edit and view enters here, but only submit_edit saves.
                    // An unknown value therefore neither saves nor reloads, and the form shows the
                    // posted values.
                    if (!"edit".equals(sDoit) && !"view".equals(sDoit))
                    {
                        if ("submit_edit".equals(sDoit))
                        {
                            // Settings are written one after another. An exception stops the rest
                            // and shows the save error, and this catch does not undo the settings
                            // already written.
                            try
                            {
                                // Every setting below follows one pattern: the signed-in user's
                                // own settings go through setUserSettingValue, and another user's
                                // through directSetUserSettingValue with that id. Most text
                                // settings are skipped when empty, so a missing field keeps its
                                // stored value. Toolbar position, start page, date formats,
                                // numbers and booleans are written every time.
                                if (null != sUILocale && !"".equals(sUILocale))
                                {
                                    if (nUserId == ctx.getSecurityContext().getUserId())
                                    {
                                        ctx.getSecurityContext().setUserSettingValue(UserSettingEnum.LOCALE_ENUM.db, "DEFAULT_INSTANCE", sUILocale);
                                    }
                                    else
                                    {
                                        ctx.getSecurityContext().directSetUserSettingValue(nUserId, UserSettingEnum.LOCALE_ENUM.db, "DEFAULT_INSTANCE", sUILocale);
                                    }
                                }
                                // Unlike the other guarded text settings, only null is excluded
                                // here, so an empty item locale is written and replaces the stored
                                // one.
                                if (null != sItemLocale)
                                {
                                    if (nUserId == ctx.getSecurityContext().getUserId())
                                    {
                                        ctx.getSecurityContext().setUserSettingValue(UserSettingEnum.ITEM_CATEGORY_DISPLAY_LOCALE_ENUM.db, "DEFAULT_INSTANCE", sItemLocale);
                                    }
                                    else
                                    {
                                        ctx.getSecurityContext().directSetUserSettingValue(nUserId, UserSettingEnum.ITEM_CATEGORY_DISPLAY_LOCALE_ENUM.db, "DEFAULT_INSTANCE", sItemLocale);
                                    }
                                }
                                // The restricted locale list comes from
                                // LocaleUtils.getSelectedLocales and is written only when
                                // non-empty.
                                if (!StringUtils.isEmpty(sLocales))
                                {
                                    if (nUserId == ctx.getSecurityContext().getUserId())
                                    {
                                        ctx.getSecurityContext().setUserSettingValue(UserSettingEnum.RESTRICT_ITEM_CATEGORY_DISPLAY_TO_SELECTED_LOCALE_ENUM.db, "DEFAULT_INSTANCE", sLocales);
                                    }
                                    else
                                    {
                                        ctx.getSecurityContext().directSetUserSettingValue(nUserId, UserSettingEnum.RESTRICT_ITEM_CATEGORY_DISPLAY_TO_SELECTED_LOCALE_ENUM.db, "DEFAULT_INSTANCE", sLocales);
                                    }
                                }
                                if (null != sAlertEmailNotify && !"".equals(sAlertEmailNotify))
                                {
                                    if (nUserId == ctx.getSecurityContext().getUserId())
                                    {
                                        ctx.getSecurityContext().setUserSettingValue(UserSettingEnum.ALERT_EMAIL_NOTIFY_ENUM.db, "DEFAULT_INSTANCE", sAlertEmailNotify);
                                    }
                                    else
                                    {
                                        ctx.getSecurityContext().directSetUserSettingValue(nUserId, UserSettingEnum.ALERT_EMAIL_NOTIFY_ENUM.db, "DEFAULT_INSTANCE", sAlertEmailNotify);
                                    }
                                }
                                if (null != sTimezone && !"".equals(sTimezone))
                                {
                                    if (nUserId == ctx.getSecurityContext().getUserId())
                                    {
                                        ctx.getSecurityContext().setUserSettingValue(UserSettingEnum.TIMEZONE_ENUM.db, "DEFAULT_INSTANCE", sTimezone);
                                    }
                                    else
                                    {
                                        ctx.getSecurityContext().directSetUserSettingValue(nUserId, UserSettingEnum.TIMEZONE_ENUM.db, "DEFAULT_INSTANCE", sTimezone);
                                    }
                                }
                                if (null != sSpecDisplayType && !"".equals(sSpecDisplayType))
                                {
                                    if (nUserId == ctx.getSecurityContext().getUserId())
                                    {
                                        ctx.getSecurityContext().setUserSettingValue(UserSettingEnum.SPEC_DISPLAY_TYPE_ENUM.db, "DEFAULT_INSTANCE", sSpecDisplayType);
                                    }
                                    else
                                    {
                                        ctx.getSecurityContext().directSetUserSettingValue(nUserId, UserSettingEnum.SPEC_DISPLAY_TYPE_ENUM.db, "DEFAULT_INSTANCE", sSpecDisplayType);
                                    }
                                }
                                if (null != sAttribDisplayType && !"".equals(sAttribDisplayType))
                                {
                                    if (nUserId == ctx.getSecurityContext().getUserId())
                                    {
                                        ctx.getSecurityContext().setUserSettingValue(UserSettingEnum.ATTRIB_DISPLAY_TYPE_ENUM.db, "DEFAULT_INSTANCE", sAttribDisplayType);
                                    }
                                    else
                                    {
                                        ctx.getSecurityContext().directSetUserSettingValue(nUserId, UserSettingEnum.ATTRIB_DISPLAY_TYPE_ENUM.db, "DEFAULT_INSTANCE", sAttribDisplayType);
                                    }
                                }
                                if (null != sSpecDisplayFancy && !"".equals(sSpecDisplayFancy))
                                {
                                    if (nUserId == ctx.getSecurityContext().getUserId())
                                    {
                                        ctx.getSecurityContext().setUserSettingValue(UserSettingEnum.SPEC_DISPLAY_FANCY_ENUM.db, "DEFAULT_INSTANCE", sSpecDisplayFancy);
                                    }
                                    else
                                    {
                                        ctx.getSecurityContext().directSetUserSettingValue(nUserId, UserSettingEnum.SPEC_DISPLAY_FANCY_ENUM.db, "DEFAULT_INSTANCE", sSpecDisplayFancy);
                                    }
                                }
                                // Row counts are stored per table: the instance key is the table's
                                // name from TableRowsPerPageEnum.dbNames instead of
                                // DEFAULT_INSTANCE, and blank entries are skipped.
                                for (int rowListNumber = 0; rowListNumber < rowCounts.length; rowListNumber++)
                                {
                                    if (null != rowCounts[rowListNumber] && !"".equals(rowCounts[rowListNumber]))
                                    {
                                        if (nUserId == ctx.getSecurityContext().getUserId())
                                        {
                                            ctx.getSecurityContext().setUserSettingValue(UserSettingEnum.TABLE_ROWS_PER_PAGE_ENUM.db, TableRowsPerPageEnum.dbNames[rowListNumber], rowCounts[rowListNumber]);
                                        }
                                        else
                                        {
                                            ctx.getSecurityContext().directSetUserSettingValue(nUserId, UserSettingEnum.TABLE_ROWS_PER_PAGE_ENUM.db, TableRowsPerPageEnum.dbNames[rowListNumber], rowCounts[rowListNumber]);
                                        }
                                    }
                                }
                                if (null != sShowDisplayAttributeMultiEdit && !"".equals(sShowDisplayAttributeMultiEdit))
                                {
                                    if (nUserId == ctx.getSecurityContext().getUserId())
                                    {
                                        ctx.getSecurityContext().setUserSettingValue(UserSettingEnum.SHOW_DISPLAY_ATTRIBUTE_MULTI_EDIT_ENUM.db, "DEFAULT_INSTANCE", sShowDisplayAttributeMultiEdit);
                                    }
                                    else
                                    {
                                        ctx.getSecurityContext().directSetUserSettingValue(nUserId, UserSettingEnum.SHOW_DISPLAY_ATTRIBUTE_MULTI_EDIT_ENUM.db, "DEFAULT_INSTANCE", sShowDisplayAttributeMultiEdit);
                                    }
                                }
                                if (null != sSpecAttributeDisplay && !"".equals(sSpecAttributeDisplay))
                                {
                                    if (nUserId == ctx.getSecurityContext().getUserId())
                                    {
                                        ctx.getSecurityContext().setUserSettingValue(UserSettingEnum.SPEC_ATTRIBUTE_DISPLAY_ENUM.db, "DEFAULT_INSTANCE", sSpecAttributeDisplay);
                                    }
                                    else
                                    {
                                        ctx.getSecurityContext().directSetUserSettingValue(nUserId, UserSettingEnum.SPEC_ATTRIBUTE_DISPLAY_ENUM.db, "DEFAULT_INSTANCE", sSpecAttributeDisplay);
                                    }
                                }
                                if (null != sMultivaluedAttributeDisplay && !"".equals(sMultivaluedAttributeDisplay))
                                {
                                    if (nUserId == ctx.getSecurityContext().getUserId())
                                    {
                                        ctx.getSecurityContext().setUserSettingValue(UserSettingEnum.MULTIVALUED_ATTRIBUTE_DISPLAY_ENUM.db, "DEFAULT_INSTANCE", sMultivaluedAttributeDisplay);
                                    }
                                    else
                                    {
                                        ctx.getSecurityContext().directSetUserSettingValue(nUserId, UserSettingEnum.MULTIVALUED_ATTRIBUTE_DISPLAY_ENUM.db, "DEFAULT_INSTANCE", sMultivaluedAttributeDisplay);
                                    }
                                }
                                if (null != sGroupedAttributeDisplay && !"".equals(sGroupedAttributeDisplay))
                                {
                                    if (nUserId == ctx.getSecurityContext().getUserId())
                                    {
                                        ctx.getSecurityContext().setUserSettingValue(UserSettingEnum.GROUPED_ATTRIBUTE_DISPLAY_ENUM.db, "DEFAULT_INSTANCE", sGroupedAttributeDisplay);
                                    }
                                    else
                                    {
                                        ctx.getSecurityContext().directSetUserSettingValue(nUserId, UserSettingEnum.GROUPED_ATTRIBUTE_DISPLAY_ENUM.db, "DEFAULT_INSTANCE", sGroupedAttributeDisplay);
                                    }
                                }
                                if (null != sUseDataEntry && !"".equals(sUseDataEntry))
                                {
                                    if (nUserId == ctx.getSecurityContext().getUserId())
                                    {
                                        ctx.getSecurityContext().setUserSettingValue(UserSettingEnum.USE_DATA_ENTRY_ENUM.db, "DEFAULT_INSTANCE", sUseDataEntry);
                                    }
                                    else
                                    {
                                        ctx.getSecurityContext().directSetUserSettingValue(nUserId, UserSettingEnum.USE_DATA_ENTRY_ENUM.db, "DEFAULT_INSTANCE", sUseDataEntry);
                                    }
                                }
                                if (null != sItemSearchAttribute && !"".equals(sItemSearchAttribute))
                                {
                                    if (nUserId == ctx.getSecurityContext().getUserId())
                                    {
                                        ctx.getSecurityContext().setUserSettingValue(UserSettingEnum.ITEM_SEARCH_ATTRIBUTE_ENUM.db, "DEFAULT_INSTANCE", sItemSearchAttribute);
                                    }
                                    else
                                    {
                                        ctx.getSecurityContext().directSetUserSettingValue(nUserId, UserSettingEnum.ITEM_SEARCH_ATTRIBUTE_ENUM.db, "DEFAULT_INSTANCE", sItemSearchAttribute);
                                    }
                                }
                                if (null != sCategorySearchAttribute && !"".equals(sCategorySearchAttribute))
                                {
                                    if (nUserId == ctx.getSecurityContext().getUserId())
                                    {
                                        ctx.getSecurityContext().setUserSettingValue(UserSettingEnum.CATEGORY_SEARCH_ATTRIBUTE_ENUM.db, "DEFAULT_INSTANCE", sCategorySearchAttribute);
                                    }
                                    else
                                    {
                                        ctx.getSecurityContext().directSetUserSettingValue(nUserId, UserSettingEnum.CATEGORY_SEARCH_ATTRIBUTE_ENUM.db, "DEFAULT_INSTANCE", sCategorySearchAttribute);
                                    }
                                }
                                // Booleans are stored as the text "true" or "false" through string
                                // concatenation and are written on every save.
                                if (nUserId == ctx.getSecurityContext().getUserId())
                                {
                                    ctx.getSecurityContext().setUserSettingValue(UserSettingEnum.SHOW_LOADING_ENUM.db, "DEFAULT_INSTANCE", bShowLoading + "");
                                }
                                else
                                {
                                    ctx.getSecurityContext().directSetUserSettingValue(nUserId, UserSettingEnum.SHOW_LOADING_ENUM.db, "DEFAULT_INSTANCE", bShowLoading + "");
                                }
                                if (null != sDefaultSort && !"".equals(sDefaultSort))
                                {
                                    if (nUserId == ctx.getSecurityContext().getUserId())
                                    {
                                        ctx.getSecurityContext().setUserSettingValue(UserSettingEnum.SORT_ITEM_LIST_BY_DEFAULT_ENUM.db, "DEFAULT_INSTANCE", sDefaultSort);
                                    }
                                    else
                                    {
                                        ctx.getSecurityContext().directSetUserSettingValue(nUserId, UserSettingEnum.SORT_ITEM_LIST_BY_DEFAULT_ENUM.db, "DEFAULT_INSTANCE", sDefaultSort);
                                    }
                                }
                                // Numbers are stored as decimal text, for example 80 as "80", and
                                // are written on every save.
                                if (nUserId == ctx.getSecurityContext().getUserId())
                                {
                                    ctx.getSecurityContext().setUserSettingValue(UserSettingEnum.TEXT_FIELD_THRESHHOLD_ENUM.db, "DEFAULT_INSTANCE", nTextAreaThreshold + "");
                                }
                                else
                                {
                                    ctx.getSecurityContext().directSetUserSettingValue(nUserId, UserSettingEnum.TEXT_FIELD_THRESHHOLD_ENUM.db, "DEFAULT_INSTANCE", nTextAreaThreshold + "");
                                }
                                if (nUserId == ctx.getSecurityContext().getUserId())
                                {
                                    ctx.getSecurityContext().setUserSettingValue(UserSettingEnum.TOOLBAR_POS_ENUM.db, "DEFAULT_INSTANCE", sToolbarPos + "");
                                }
                                else
                                {
                                    ctx.getSecurityContext().directSetUserSettingValue(nUserId, UserSettingEnum.TOOLBAR_POS_ENUM.db, "DEFAULT_INSTANCE", sToolbarPos + "");
                                }
                                if (nUserId == ctx.getSecurityContext().getUserId())
                                {
                                    ctx.getSecurityContext().setUserSettingValue(UserSettingEnum.BASE_FONT_SIZE_ENUM.db, "DEFAULT_INSTANCE", nBaseFontSize + "");
                                }
                                else
                                {
                                    ctx.getSecurityContext().directSetUserSettingValue(nUserId, UserSettingEnum.BASE_FONT_SIZE_ENUM.db, "DEFAULT_INSTANCE", nBaseFontSize + "");
                                }
                                if (nUserId == ctx.getSecurityContext().getUserId())
                                {
                                    ctx.getSecurityContext().setUserSettingValue(UserSettingEnum.MULTIEDIT_DROPDOWN_THRESHHOLD_ENUM.db, "DEFAULT_INSTANCE", nMultiEditDropDownThresholdMax + "");
                                }
                                else
                                {
                                    ctx.getSecurityContext().directSetUserSettingValue(nUserId, UserSettingEnum.MULTIEDIT_DROPDOWN_THRESHHOLD_ENUM.db, "DEFAULT_INSTANCE", nMultiEditDropDownThresholdMax + "");
                                }
                                if (null != sUseOneItemList && !"".equals(sUseOneItemList))
                                {
                                    if (nUserId == ctx.getSecurityContext().getUserId())
                                    {
                                        ctx.getSecurityContext().setUserSettingValue(UserSettingEnum.USE_ONE_ITEM_LIST_ENUM.db, "DEFAULT_INSTANCE", sUseOneItemList);
                                    }
                                    else
                                    {
                                        ctx.getSecurityContext().directSetUserSettingValue(nUserId, UserSettingEnum.USE_ONE_ITEM_LIST_ENUM.db, "DEFAULT_INSTANCE", sUseOneItemList);
                                    }
                                }
                                if (!StringUtils.isEmpty(sMultiEditSortInPage))
                                {
                                    if (nUserId == ctx.getSecurityContext().getUserId())
                                    {
                                        ctx.getSecurityContext().setUserSettingValue(UserSettingEnum.MULTIEDIT_SORT_IN_PAGE_ENUM.db, "DEFAULT_INSTANCE", sMultiEditSortInPage);
                                    }
                                    else
                                    {
                                        ctx.getSecurityContext().directSetUserSettingValue(nUserId, UserSettingEnum.MULTIEDIT_SORT_IN_PAGE_ENUM.db, "DEFAULT_INSTANCE", sMultiEditSortInPage);
                                    }
                                }
                                if (nUserId == ctx.getSecurityContext().getUserId())
                                {
                                    ctx.getSecurityContext().setUserSettingValue(UserSettingEnum.DATAENTRY_SYNC_THRESHOLD_ENUM.db, "DEFAULT_INSTANCE", nDataEntrySyncThreshold + "");
                                }
                                else
                                {
                                    ctx.getSecurityContext().directSetUserSettingValue(nUserId, UserSettingEnum.DATAENTRY_SYNC_THRESHOLD_ENUM.db, "DEFAULT_INSTANCE", nDataEntrySyncThreshold + "");
                                }
                                if (nUserId == ctx.getSecurityContext().getUserId())
                                {
                                    ctx.getSecurityContext().setUserSettingValue(UserSettingEnum.DATAENTRY_SAVE_THRESHOLD_ENUM.db, "DEFAULT_INSTANCE", nDataEntrySaveThreshold + "");
                                }
                                else
                                {
                                    ctx.getSecurityContext().directSetUserSettingValue(nUserId, UserSettingEnum.DATAENTRY_SAVE_THRESHOLD_ENUM.db, "DEFAULT_INSTANCE", nDataEntrySaveThreshold + "");
                                }
                                if (nUserId == ctx.getSecurityContext().getUserId())
                                {
                                    ctx.getSecurityContext().setUserSettingValue(UserSettingEnum.SHOW_LOCK_ICON_ON_CONSOLES_ENUM.db, "DEFAULT_INSTANCE", bShowLockIcon + "");
                                }
                                else
                                {
                                    ctx.getSecurityContext().directSetUserSettingValue(nUserId, UserSettingEnum.SHOW_LOCK_ICON_ON_CONSOLES_ENUM.db, "DEFAULT_INSTANCE", bShowLockIcon + "");
                                }
                                if (nUserId == ctx.getSecurityContext().getUserId())
                                {
                                    ctx.getSecurityContext().setUserSettingValue(UserSettingEnum.SHOW_UOM_BROWSER_ENUM.db, "DEFAULT_INSTANCE", bShowUOMBrowser + "");
                                }
                                else
                                {
                                    ctx.getSecurityContext().directSetUserSettingValue(nUserId, UserSettingEnum.SHOW_UOM_BROWSER_ENUM.db, "DEFAULT_INSTANCE", bShowUOMBrowser + "");
                                }
                                if (nUserId == ctx.getSecurityContext().getUserId())
                                {
                                    ctx.getSecurityContext().setUserSettingValue(UserSettingEnum.HIDE_LEFT_NAV_PANE_ENUM.db, "DEFAULT_INSTANCE", bHideLeftNavPane + "");
                                }
                                else
                                {
                                    ctx.getSecurityContext().directSetUserSettingValue(nUserId, UserSettingEnum.HIDE_LEFT_NAV_PANE_ENUM.db, "DEFAULT_INSTANCE", bHideLeftNavPane + "");
                                }
                                // The start page is written even when empty, which replaces any
                                // stored start page with "".
                                if (nUserId == ctx.getSecurityContext().getUserId())
                                {
                                    ctx.getSecurityContext().setUserSettingValue(UserSettingEnum.TRIGO_APPLICATIONS_AS_START_PAGE_ENUM.db, "DEFAULT_INSTANCE", sStartPageUrl + "");
                                }
                                else
                                {
                                    ctx.getSecurityContext().directSetUserSettingValue(nUserId, UserSettingEnum.TRIGO_APPLICATIONS_AS_START_PAGE_ENUM.db, "DEFAULT_INSTANCE", sStartPageUrl + "");
                                }
                                if (nUserId == ctx.getSecurityContext().getUserId())
                                {
                                    ctx.getSecurityContext().setUserSettingValue(UserSettingEnum.REMEMBER_LOOKUP_TABLE_SORTS_ENUM.db, "DEFAULT_INSTANCE", bRememberLookupTableSorts + "");
                                }
                                else
                                {
                                    ctx.getSecurityContext().directSetUserSettingValue(nUserId, UserSettingEnum.REMEMBER_LOOKUP_TABLE_SORTS_ENUM.db, "DEFAULT_INSTANCE", bRememberLookupTableSorts + "");
                                }
                                if (null != sAlwaysDisplayHelpText && !"".equals(sAlwaysDisplayHelpText))
                                {
                                    if (nUserId == ctx.getSecurityContext().getUserId())
                                    {
                                        ctx.getSecurityContext().setUserSettingValue(UserSettingEnum.ALWAYS_DISPLAY_HELP_TEXT_ENUM.db, "DEFAULT_INSTANCE", sAlwaysDisplayHelpText);
                                    }
                                    else
                                    {
                                        ctx.getSecurityContext().directSetUserSettingValue(nUserId, UserSettingEnum.ALWAYS_DISPLAY_HELP_TEXT_ENUM.db, "DEFAULT_INSTANCE", sAlwaysDisplayHelpText);
                                    }
                                }
                                if (nUserId == ctx.getSecurityContext().getUserId())
                                {
                                    ctx.getSecurityContext().setUserSettingValue(UserSettingEnum.SHOW_HIERARCHY_MAPPINGS_MULTI_EDIT_ENUM.db, "DEFAULT_INSTANCE", bShowCatMappings + "");
                                }
                                else
                                {
                                    ctx.getSecurityContext().directSetUserSettingValue(nUserId, UserSettingEnum.SHOW_HIERARCHY_MAPPINGS_MULTI_EDIT_ENUM.db, "DEFAULT_INSTANCE", bShowCatMappings + "");
                                }
                                if (nUserId == ctx.getSecurityContext().getUserId())
                                {
                                    ctx.getSecurityContext().setUserSettingValue(UserSettingEnum.SHOW_CATEGORY_SPECS_MULTI_EDIT_ENUM.db, "DEFAULT_INSTANCE", bShowCatSpecs + "");
                                }
                                else
                                {
                                    ctx.getSecurityContext().directSetUserSettingValue(nUserId, UserSettingEnum.SHOW_CATEGORY_SPECS_MULTI_EDIT_ENUM.db, "DEFAULT_INSTANCE", bShowCatSpecs + "");
                                }
                                // Date formats are written without an emptiness test, so a save
                                // with no radio chosen stores "". A null cannot reach here,
                                // because a rejected pattern set doit to edit and kept the request
                                // out of this branch.
                                if (nUserId == ctx.getSecurityContext().getUserId())
                                {
                                    ctx.getSecurityContext().setUserSettingValue(UserSettingEnum.DATETIMEOUTPUTFORMAT_ENUM.db, "DEFAULT_INSTANCE", sTimeOutputFormat);
                                }
                                else
                                {
                                    ctx.getSecurityContext().directSetUserSettingValue(nUserId, UserSettingEnum.DATETIMEOUTPUTFORMAT_ENUM.db, "DEFAULT_INSTANCE", sTimeOutputFormat);
                                }
                                if (nUserId == ctx.getSecurityContext().getUserId())
                                {
                                    ctx.getSecurityContext().setUserSettingValue(UserSettingEnum.DATETIMEINPUTFORMAT_ENUM.db, "DEFAULT_INSTANCE", sTimeInputFormat);
                                }
                                else
                                {
                                    ctx.getSecurityContext().directSetUserSettingValue(nUserId, UserSettingEnum.DATETIMEINPUTFORMAT_ENUM.db, "DEFAULT_INSTANCE", sTimeInputFormat);
                                }
                                // bAskRestart is set to true just before its test, so the reload
                                // prompt follows every save that reaches this point.
                                boolean bAskRestart = true;
                                out.println(UtilBean.showResult(ctx, ctx.getMessage(ResourceList.GENERAL_INFO_CHANGES_SAVED).toString()));
                                if (bAskRestart)
                                {
                                    // Offer to reload the application so the new settings take effect
                                    out.println("<script>");
                                    // Asks whether to reload. Unless the user cancels, the script
                                    // calls trigoReload in the first frame of the top window.
                                    out.println("  bRestart = window.confirm(\"" + ctx.getMessage(ResourceList.GENERAL_INFO_REFRESH_MESSAGE).toString() + "\");");
                                    out.println("      if (bRestart != false) { top.frames[0].trigoReload(); }");
                                    out.println("      else {}");
                                    out.println("</script>");
                                }
                            }
                            catch (Exception e)
                            {
                                // Any failure while saving shows one generic save error.
                                out.println(UtilBean.showError(ctx, ctx.getMessage(ResourceList.GENERIC_ERROR_SAVE_USER_SETTINGS).toString()));
                            }
                        }
                    }
                    else
                    {
                        // Load branch for edit and view. Every value shown is replaced from
                        // storage, using the same self-or-other choice as saving:
                        // getUserSettingValue for the signed-in user and directGetUserSettingValue
                        // otherwise. Missing stored values fall back to the default given in each
                        // call.
                        try
                        {
                            if (nUserId == ctx.getSecurityContext().getUserId())
                            {
                                sUILocale = StringUtils.checkString(ctx.getSecurityContext().getUserSettingValue(UserSettingEnum.LOCALE_ENUM.db, "DEFAULT_INSTANCE"), "");
                            }
                            else
                            {
                                sUILocale = StringUtils.checkString(ctx.getSecurityContext().directGetUserSettingValue(nUserId, UserSettingEnum.LOCALE_ENUM.db, "DEFAULT_INSTANCE"), "");
                            }
                            if (nUserId == ctx.getSecurityContext().getUserId())
                            {
                                sTimeOutputFormat = StringUtils.checkString(ctx.getSecurityContext().getUserSettingValue(UserSettingEnum.DATETIMEOUTPUTFORMAT_ENUM.db, "DEFAULT_INSTANCE"), "");
                            }
                            else
                            {
                                sTimeOutputFormat = StringUtils.checkString(ctx.getSecurityContext().directGetUserSettingValue(nUserId, UserSettingEnum.DATETIMEOUTPUTFORMAT_ENUM.db, "DEFAULT_INSTANCE"), "");
                            }
                            if (nUserId == ctx.getSecurityContext().getUserId())
                            {
                                sTimeInputFormat = StringUtils.checkString(ctx.getSecurityContext().getUserSettingValue(UserSettingEnum.DATETIMEINPUTFORMAT_ENUM.db, "DEFAULT_INSTANCE"), "");
                            }
                            else
                            {
                                sTimeInputFormat = StringUtils.checkString(ctx.getSecurityContext().directGetUserSettingValue(nUserId, UserSettingEnum.DATETIMEINPUTFORMAT_ENUM.db, "DEFAULT_INSTANCE"), "");
                            }
                            if (nUserId == ctx.getSecurityContext().getUserId())
                            {
                                sItemLocale = StringUtils.checkString(ctx.getSecurityContext().getUserSettingValue(UserSettingEnum.ITEM_CATEGORY_DISPLAY_LOCALE_ENUM.db, "DEFAULT_INSTANCE"), "");
                            }
                            else
                            {
                                sItemLocale = StringUtils.checkString(ctx.getSecurityContext().directGetUserSettingValue(nUserId, UserSettingEnum.ITEM_CATEGORY_DISPLAY_LOCALE_ENUM.db, "DEFAULT_INSTANCE"), "");
                            }
                            if (nUserId == ctx.getSecurityContext().getUserId())
                            {
                                sLocales = StringUtils.checkString(ctx.getSecurityContext().getUserSettingValue(UserSettingEnum.RESTRICT_ITEM_CATEGORY_DISPLAY_TO_SELECTED_LOCALE_ENUM.db, "DEFAULT_INSTANCE"), "");
                            }
                            else
                            {
                                sLocales = StringUtils.checkString(ctx.getSecurityContext().directGetUserSettingValue(nUserId, UserSettingEnum.RESTRICT_ITEM_CATEGORY_DISPLAY_TO_SELECTED_LOCALE_ENUM.db, "DEFAULT_INSTANCE"), "");
                            }
                            if (nUserId == ctx.getSecurityContext().getUserId())
                            {
                                sAlertEmailNotify = StringUtils.checkString(ctx.getSecurityContext().getUserSettingValue(UserSettingEnum.ALERT_EMAIL_NOTIFY_ENUM.db, "DEFAULT_INSTANCE"), "");
                            }
                            else
                            {
                                sAlertEmailNotify = StringUtils.checkString(ctx.getSecurityContext().directGetUserSettingValue(nUserId, UserSettingEnum.ALERT_EMAIL_NOTIFY_ENUM.db, "DEFAULT_INSTANCE"), "");
                            }
                            if (nUserId == ctx.getSecurityContext().getUserId())
                            {
                                sTimezone = StringUtils.checkString(ctx.getSecurityContext().getUserSettingValue(UserSettingEnum.TIMEZONE_ENUM.db, "DEFAULT_INSTANCE"), "");
                            }
                            else
                            {
                                sTimezone = StringUtils.checkString(ctx.getSecurityContext().directGetUserSettingValue(nUserId, UserSettingEnum.TIMEZONE_ENUM.db, "DEFAULT_INSTANCE"), "");
                            }
                            if (nUserId == ctx.getSecurityContext().getUserId())
                            {
                                sSpecDisplayType = StringUtils.checkString(ctx.getSecurityContext().getUserSettingValue(UserSettingEnum.SPEC_DISPLAY_TYPE_ENUM.db, "DEFAULT_INSTANCE"), "");
                            }
                            else
                            {
                                sSpecDisplayType = StringUtils.checkString(ctx.getSecurityContext().directGetUserSettingValue(nUserId, UserSettingEnum.SPEC_DISPLAY_TYPE_ENUM.db, "DEFAULT_INSTANCE"), "");
                            }
                            if (nUserId == ctx.getSecurityContext().getUserId())
                            {
                                sAttribDisplayType = StringUtils.checkString(ctx.getSecurityContext().getUserSettingValue(UserSettingEnum.ATTRIB_DISPLAY_TYPE_ENUM.db, "DEFAULT_INSTANCE"), "");
                            }
                            else
                            {
                                sAttribDisplayType = StringUtils.checkString(ctx.getSecurityContext().directGetUserSettingValue(nUserId, UserSettingEnum.ATTRIB_DISPLAY_TYPE_ENUM.db, "DEFAULT_INSTANCE"), "");
                            }
                            if (nUserId == ctx.getSecurityContext().getUserId())
                            {
                                sSpecDisplayFancy = StringUtils.checkString(ctx.getSecurityContext().getUserSettingValue(UserSettingEnum.SPEC_DISPLAY_FANCY_ENUM.db, "DEFAULT_INSTANCE"), "");
                            }
                            else
                            {
                                sSpecDisplayFancy = StringUtils.checkString(ctx.getSecurityContext().directGetUserSettingValue(nUserId, UserSettingEnum.SPEC_DISPLAY_FANCY_ENUM.db, "DEFAULT_INSTANCE"), "");
                            }

                            // Row counts with no stored value fall back to configuration under the
                            // table's own name. The built-in defaults are 20 for the multi-edit
                            // table, 5 for text area rows, 70 for text area columns and 20 for the
                            // rest.
                            for (int rowListNumber = 0; rowListNumber < rowCounts.length; rowListNumber++)
                            {
                                if (nUserId == ctx.getSecurityContext().getUserId())
                                {
                                    rowCounts[rowListNumber] = StringUtils.checkString(ctx.getSecurityContext().getUserSettingValue(UserSettingEnum.TABLE_ROWS_PER_PAGE_ENUM.db, TableRowsPerPageEnum.dbNames[rowListNumber]), "");
                                }
                                else
                                {
                                    rowCounts[rowListNumber] = StringUtils.checkString(ctx.getSecurityContext().directGetUserSettingValue(nUserId, UserSettingEnum.TABLE_ROWS_PER_PAGE_ENUM.db, TableRowsPerPageEnum.dbNames[rowListNumber]), "");
                                }

                                if ("".equals(rowCounts[rowListNumber])) // Need the settings from config file
                                {
                                    if (TableRowsPerPageEnum.dbNames[rowListNumber].equals(TableRowsPerPageEnum.MULTI_EDIT_ENUM.db))
                                    {
                                        rowCounts[rowListNumber] = Configuration.getValue(TableRowsPerPageEnum.dbNames[rowListNumber], "20");
                                    }
                                    else if (TableRowsPerPageEnum.dbNames[rowListNumber].equals(TableRowsPerPageEnum.TEXTAREA_ROWS_ENUM.db))
                                    {
                                        rowCounts[rowListNumber] = Configuration.getValue(TableRowsPerPageEnum.dbNames[rowListNumber], "5");
                                    }
                                    else if (TableRowsPerPageEnum.dbNames[rowListNumber].equals(TableRowsPerPageEnum.TEXTAREA_COLS_ENUM.db))
                                    {
                                        rowCounts[rowListNumber] = Configuration.getValue(TableRowsPerPageEnum.dbNames[rowListNumber], "70");
                                    }
                                    else
                                    {
                                        rowCounts[rowListNumber] = Configuration.getValue(TableRowsPerPageEnum.dbNames[rowListNumber], "20");
                                    }
                                }
                            }

                            // A missing value defaults to "NO", the first choice of its dropdown.
                            if (nUserId == ctx.getSecurityContext().getUserId())
                            {
                                sShowDisplayAttributeMultiEdit = StringUtils.checkString(ctx.getSecurityContext().getUserSettingValue(UserSettingEnum.SHOW_DISPLAY_ATTRIBUTE_MULTI_EDIT_ENUM.db, "DEFAULT_INSTANCE"), "NO");
                            }
                            else
                            {
                                sShowDisplayAttributeMultiEdit = StringUtils.checkString(ctx.getSecurityContext().directGetUserSettingValue(nUserId, UserSettingEnum.SHOW_DISPLAY_ATTRIBUTE_MULTI_EDIT_ENUM.db, "DEFAULT_INSTANCE"), "NO");
                            }
                            if (nUserId == ctx.getSecurityContext().getUserId())
                            {
                                sSpecAttributeDisplay = StringUtils.checkString(ctx.getSecurityContext().getUserSettingValue(UserSettingEnum.SPEC_ATTRIBUTE_DISPLAY_ENUM.db, "DEFAULT_INSTANCE"), "");
                            }
                            else
                            {
                                sSpecAttributeDisplay = StringUtils.checkString(ctx.getSecurityContext().directGetUserSettingValue(nUserId, UserSettingEnum.SPEC_ATTRIBUTE_DISPLAY_ENUM.db, "DEFAULT_INSTANCE"), "");
                            }
                            if (nUserId == ctx.getSecurityContext().getUserId())
                            {
                                sUseDataEntry = StringUtils.checkString(ctx.getSecurityContext().getUserSettingValue(UserSettingEnum.USE_DATA_ENTRY_ENUM.db, "DEFAULT_INSTANCE"), "");
                            }
                            else
                            {
                                sUseDataEntry = StringUtils.checkString(ctx.getSecurityContext().directGetUserSettingValue(nUserId, UserSettingEnum.USE_DATA_ENTRY_ENUM.db, "DEFAULT_INSTANCE"), "");
                            }
                            if (nUserId == ctx.getSecurityContext().getUserId())
                            {
                                sItemSearchAttribute = StringUtils.checkString(ctx.getSecurityContext().getUserSettingValue(UserSettingEnum.ITEM_SEARCH_ATTRIBUTE_ENUM.db, "DEFAULT_INSTANCE"), "DISP_OR_PK");
                            }
                            else
                            {
                                sItemSearchAttribute = StringUtils.checkString(ctx.getSecurityContext().directGetUserSettingValue(nUserId, UserSettingEnum.ITEM_SEARCH_ATTRIBUTE_ENUM.db, "DEFAULT_INSTANCE"), "DISP_OR_PK");
                            }
                            if (nUserId == ctx.getSecurityContext().getUserId())
                            {
                                sCategorySearchAttribute = StringUtils.checkString(ctx.getSecurityContext().getUserSettingValue(UserSettingEnum.CATEGORY_SEARCH_ATTRIBUTE_ENUM.db, "DEFAULT_INSTANCE"), "DISP_OR_PATH_OR_PK");
                            }
                            else
                            {
                                sCategorySearchAttribute = StringUtils.checkString(ctx.getSecurityContext().directGetUserSettingValue(nUserId, UserSettingEnum.CATEGORY_SEARCH_ATTRIBUTE_ENUM.db, "DEFAULT_INSTANCE"), "DISP_OR_PATH_OR_PK");
                            }
                            // The stored loading-screen choice falls back to the configured
                            // DISPLAY_LOADING_SCREEN.
                            if (nUserId == ctx.getSecurityContext().getUserId())
                            {
                                bShowLoading = StringUtils.checkBoolean(ctx.getSecurityContext().getUserSettingValue(UserSettingEnum.SHOW_LOADING_ENUM.db, "DEFAULT_INSTANCE"), DISPLAY_LOADING_SCREEN);
                            }
                            else
                            {
                                bShowLoading = StringUtils.checkBoolean(ctx.getSecurityContext().directGetUserSettingValue(nUserId, UserSettingEnum.SHOW_LOADING_ENUM.db, "DEFAULT_INSTANCE"), DISPLAY_LOADING_SCREEN);
                            }
                            if (nUserId == ctx.getSecurityContext().getUserId())
                            {
                                sMultivaluedAttributeDisplay = StringUtils.checkString(ctx.getSecurityContext().getUserSettingValue(UserSettingEnum.MULTIVALUED_ATTRIBUTE_DISPLAY_ENUM.db, "DEFAULT_INSTANCE"), "All");
                            }
                            else
                            {
                                sMultivaluedAttributeDisplay = StringUtils.checkString(ctx.getSecurityContext().directGetUserSettingValue(nUserId, UserSettingEnum.MULTIVALUED_ATTRIBUTE_DISPLAY_ENUM.db, "DEFAULT_INSTANCE"), "All");
                            }
                            if (nUserId == ctx.getSecurityContext().getUserId())
                            {
                                sGroupedAttributeDisplay = StringUtils.checkString(ctx.getSecurityContext().getUserSettingValue(UserSettingEnum.GROUPED_ATTRIBUTE_DISPLAY_ENUM.db, "DEFAULT_INSTANCE"), "Collapsed");
                            }
                            else
                            {
                                sGroupedAttributeDisplay = StringUtils.checkString(ctx.getSecurityContext().directGetUserSettingValue(nUserId, UserSettingEnum.GROUPED_ATTRIBUTE_DISPLAY_ENUM.db, "DEFAULT_INSTANCE"), "Collapsed");
                            }
                            if (nUserId == ctx.getSecurityContext().getUserId())
                            {
                                sDefaultSort = StringUtils.checkString(ctx.getSecurityContext().getUserSettingValue(UserSettingEnum.SORT_ITEM_LIST_BY_DEFAULT_ENUM.db, "DEFAULT_INSTANCE"), "No");
                            }
                            else
                            {
                                sDefaultSort = StringUtils.checkString(ctx.getSecurityContext().directGetUserSettingValue(nUserId, UserSettingEnum.SORT_ITEM_LIST_BY_DEFAULT_ENUM.db, "DEFAULT_INSTANCE"), "No");
                            }
                            if (nUserId == ctx.getSecurityContext().getUserId())
                            {
                                sUseOneItemList = StringUtils.checkString(ctx.getSecurityContext().getUserSettingValue(UserSettingEnum.USE_ONE_ITEM_LIST_ENUM.db, "DEFAULT_INSTANCE"), "");
                            }
                            else
                            {
                                sUseOneItemList = StringUtils.checkString(ctx.getSecurityContext().directGetUserSettingValue(nUserId, UserSettingEnum.USE_ONE_ITEM_LIST_ENUM.db, "DEFAULT_INSTANCE"), "");
                            }
                            if (nUserId == ctx.getSecurityContext().getUserId())
                            {
                                sAlwaysDisplayHelpText = StringUtils.checkString(ctx.getSecurityContext().getUserSettingValue(UserSettingEnum.ALWAYS_DISPLAY_HELP_TEXT_ENUM.db, "DEFAULT_INSTANCE"), "");
                            }
                            else
                            {
                                sAlwaysDisplayHelpText = StringUtils.checkString(ctx.getSecurityContext().directGetUserSettingValue(nUserId, UserSettingEnum.ALWAYS_DISPLAY_HELP_TEXT_ENUM.db, "DEFAULT_INSTANCE"), "");
                            }
                            if (nUserId == ctx.getSecurityContext().getUserId())
                            {
                                nTextAreaThreshold = StringUtils.checkInt(ctx.getSecurityContext().getUserSettingValue(UserSettingEnum.TEXT_FIELD_THRESHHOLD_ENUM.db, "DEFAULT_INSTANCE"), 80);
                            }
                            else
                            {
                                nTextAreaThreshold = StringUtils.checkInt(ctx.getSecurityContext().directGetUserSettingValue(nUserId, UserSettingEnum.TEXT_FIELD_THRESHHOLD_ENUM.db, "DEFAULT_INSTANCE"), 80);
                            }
                            if (nUserId == ctx.getSecurityContext().getUserId())
                            {
                                sToolbarPos = StringUtils.checkString(ctx.getSecurityContext().getUserSettingValue(UserSettingEnum.TOOLBAR_POS_ENUM.db, "DEFAULT_INSTANCE"), "top");
                            }
                            else
                            {
                                sToolbarPos = StringUtils.checkString(ctx.getSecurityContext().directGetUserSettingValue(nUserId, UserSettingEnum.TOOLBAR_POS_ENUM.db, "DEFAULT_INSTANCE"), "top");
                            }
                            if (nUserId == ctx.getSecurityContext().getUserId())
                            {
                                nBaseFontSize = StringUtils.checkInt(ctx.getSecurityContext().getUserSettingValue(UserSettingEnum.BASE_FONT_SIZE_ENUM.db, "DEFAULT_INSTANCE"), 8);
                            }
                            else
                            {
                                nBaseFontSize = StringUtils.checkInt(ctx.getSecurityContext().directGetUserSettingValue(nUserId, UserSettingEnum.BASE_FONT_SIZE_ENUM.db, "DEFAULT_INSTANCE"), 8);
                            }
                            if (nUserId == ctx.getSecurityContext().getUserId())
                            {
                                nMultiEditDropDownThresholdMax = StringUtils.checkInt(ctx.getSecurityContext().getUserSettingValue(UserSettingEnum.MULTIEDIT_DROPDOWN_THRESHHOLD_ENUM.db, "DEFAULT_INSTANCE"), 100);
                            }
                            else
                            {
                                nMultiEditDropDownThresholdMax = StringUtils.checkInt(ctx.getSecurityContext().directGetUserSettingValue(nUserId, UserSettingEnum.MULTIEDIT_DROPDOWN_THRESHHOLD_ENUM.db, "DEFAULT_INSTANCE"), 100);
                            }
                            if (nUserId == ctx.getSecurityContext().getUserId())
                            {
                                // Defaults to "true" when nothing is stored, while the posted
                                // value defaults to "". An empty post is not saved, so the stored
                                // value then keeps its default.
                                sMultiEditSortInPage = StringUtils.checkString(ctx.getSecurityContext().getUserSettingValue(UserSettingEnum.MULTIEDIT_SORT_IN_PAGE_ENUM.db, "DEFAULT_INSTANCE"), "true");
                            }
                            else
                            {
                                sMultiEditSortInPage = StringUtils.checkString(ctx.getSecurityContext().directGetUserSettingValue(nUserId, UserSettingEnum.MULTIEDIT_SORT_IN_PAGE_ENUM.db, "DEFAULT_INSTANCE"), "true");
                            }
                            if (nUserId == ctx.getSecurityContext().getUserId())
                            {
                                nDataEntrySyncThreshold = StringUtils.checkInt(ctx.getSecurityContext().getUserSettingValue(UserSettingEnum.DATAENTRY_SYNC_THRESHOLD_ENUM.db, "DEFAULT_INSTANCE"), 1);
                            }
                            else
                            {
                                nDataEntrySyncThreshold = StringUtils.checkInt(ctx.getSecurityContext().directGetUserSettingValue(nUserId, UserSettingEnum.DATAENTRY_SYNC_THRESHOLD_ENUM.db, "DEFAULT_INSTANCE"), 1);
                            }
                            if (nUserId == ctx.getSecurityContext().getUserId())
                            {
                                nDataEntrySaveThreshold = StringUtils.checkInt(ctx.getSecurityContext().getUserSettingValue(UserSettingEnum.DATAENTRY_SAVE_THRESHOLD_ENUM.db, "DEFAULT_INSTANCE"), 100);
                            }
                            else
                            {
                                nDataEntrySaveThreshold = StringUtils.checkInt(ctx.getSecurityContext().directGetUserSettingValue(nUserId, UserSettingEnum.DATAENTRY_SAVE_THRESHOLD_ENUM.db, "DEFAULT_INSTANCE"), 100);
                            }
                            if (nUserId == ctx.getSecurityContext().getUserId())
                            {
                                bShowLockIcon = StringUtils.checkBoolean(ctx.getSecurityContext().getUserSettingValue(UserSettingEnum.SHOW_LOCK_ICON_ON_CONSOLES_ENUM.db, "DEFAULT_INSTANCE"), false);
                            }
                            else
                            {
                                bShowLockIcon = StringUtils.checkBoolean(ctx.getSecurityContext().directGetUserSettingValue(nUserId, UserSettingEnum.SHOW_LOCK_ICON_ON_CONSOLES_ENUM.db, "DEFAULT_INSTANCE"), false);
                            }
                            if (nUserId == ctx.getSecurityContext().getUserId())
                            {
                                bShowUOMBrowser = StringUtils.checkBoolean(ctx.getSecurityContext().getUserSettingValue(UserSettingEnum.SHOW_UOM_BROWSER_ENUM.db, "DEFAULT_INSTANCE"), false);
                            }
                            else
                            {
                                bShowUOMBrowser = StringUtils.checkBoolean(ctx.getSecurityContext().directGetUserSettingValue(nUserId, UserSettingEnum.SHOW_UOM_BROWSER_ENUM.db, "DEFAULT_INSTANCE"), false);
                            }
                            if (nUserId == ctx.getSecurityContext().getUserId())
                            {
                                sStartPageUrl = StringUtils.checkString(ctx.getSecurityContext().getUserSettingValue(UserSettingEnum.TRIGO_APPLICATIONS_AS_START_PAGE_ENUM.db, "DEFAULT_INSTANCE"), "");
                            }
                            else
                            {
                                sStartPageUrl = StringUtils.checkString(ctx.getSecurityContext().directGetUserSettingValue(nUserId, UserSettingEnum.TRIGO_APPLICATIONS_AS_START_PAGE_ENUM.db, "DEFAULT_INSTANCE"), "");
                            }
                            if (nUserId == ctx.getSecurityContext().getUserId())
                            {
                                bRememberLookupTableSorts = StringUtils.checkBoolean(ctx.getSecurityContext().getUserSettingValue(UserSettingEnum.REMEMBER_LOOKUP_TABLE_SORTS_ENUM.db, "DEFAULT_INSTANCE"), false);
                            }
                            else
                            {
                                bRememberLookupTableSorts = StringUtils.checkBoolean(ctx.getSecurityContext().directGetUserSettingValue(nUserId, UserSettingEnum.REMEMBER_LOOKUP_TABLE_SORTS_ENUM.db, "DEFAULT_INSTANCE"), false);
                            }
                            if (nUserId == ctx.getSecurityContext().getUserId())
                            {
                                bHideLeftNavPane = StringUtils.checkBoolean(ctx.getSecurityContext().getUserSettingValue(UserSettingEnum.HIDE_LEFT_NAV_PANE_ENUM.db, "DEFAULT_INSTANCE"), false);
                            }
                            else
                            {
                                bHideLeftNavPane = StringUtils.checkBoolean(ctx.getSecurityContext().directGetUserSettingValue(nUserId, UserSettingEnum.HIDE_LEFT_NAV_PANE_ENUM.db, "DEFAULT_INSTANCE"), false);
                            }
                            if (nUserId == ctx.getSecurityContext().getUserId())
                            {
                                bShowCatMappings = StringUtils.checkBoolean(ctx.getSecurityContext().getUserSettingValue(UserSettingEnum.SHOW_HIERARCHY_MAPPINGS_MULTI_EDIT_ENUM.db, "DEFAULT_INSTANCE"), false);
                            }
                            else
                            {
                                bShowCatMappings = StringUtils.checkBoolean(ctx.getSecurityContext().directGetUserSettingValue(nUserId, UserSettingEnum.SHOW_HIERARCHY_MAPPINGS_MULTI_EDIT_ENUM.db, "DEFAULT_INSTANCE"), false);
                            }
                            if (nUserId == ctx.getSecurityContext().getUserId())
                            {
                                bShowCatSpecs = StringUtils.checkBoolean(ctx.getSecurityContext().getUserSettingValue(UserSettingEnum.SHOW_CATEGORY_SPECS_MULTI_EDIT_ENUM.db, "DEFAULT_INSTANCE"), false);
                            }
                            else
                            {
                                bShowCatSpecs = StringUtils.checkBoolean(ctx.getSecurityContext().directGetUserSettingValue(nUserId, UserSettingEnum.SHOW_CATEGORY_SPECS_MULTI_EDIT_ENUM.db, "DEFAULT_INSTANCE"), false);
                            }
                        }
                        catch (Exception e)
                        {
                            // On a read failure, the values read so far stay, and the rest keep
                            // their posted values or defaults.
                            out.println(UtilBean.showError(ctx, ctx.getMessage(ResourceList.GENERIC_ERROR_RETRIVE_USER_SETTINGS).toString()));
                        }
                    }

                    // The back button comes first in the button list, and its hidden fields are
                    // added to the form through getIntoForm.
                    BackLink backLink = new BackLink(fuzaoRequest);
                    ButtonList bl = new ButtonList();
                    bl.addFirstButton(backLink.displayBackButton(ctx));

                    // The form and its hidden fields exist only in edit mode; view mode draws the
                    // same tables as plain text.
                    if (!bViewOnly)
                    {
                        // The hidden fields hold the current values of the checkbox settings,
                        // which submit_user_settings_form overwrites from the checkboxes. Text
                        // values are escaped because they sit inside single-quoted attributes; for
                        // example, O'Neil becomes O&#39;Neil. user_id is an int, so it needs no
                        // quoting.
                        out.println("<form method='post' name='user_settings_form' action='" + Tools.getURL(ctx, subMenu) + "'>"
                            + "<input type=hidden name=user_id value=" + nUserId + ">"
                            + "<input type=hidden name=doit value='" + escapeHtmlAttribute(sDoit) + "'>"
                            + "<input type=hidden name=alert_email_notify value='" + escapeHtmlAttribute(sAlertEmailNotify) + "'>"
                            + "<input type=hidden name=spec_display_type value='" + escapeHtmlAttribute(sSpecDisplayType) + "'>"
                            + "<input type=hidden name=attribute_display_type value='" + escapeHtmlAttribute(sAttribDisplayType) + "'>"
                            + "<input type=hidden name=spec_display_fancy value='" + escapeHtmlAttribute(sSpecDisplayFancy) + "'>"
                            + "<input type=hidden name=multiedit_sort_in_page value='" + escapeHtmlAttribute(sMultiEditSortInPage) + "'>"
                            + "<input type=hidden name=show_hierarchy_mappings_multi_edit value='" + bShowCatMappings + "'>"
                            + "<input type=hidden name=show_category_specs_multi_edit value='" + bShowCatSpecs + "'>"
                            + backLink.getIntoForm());
                    }

                    // General settings table
                    String[] tempData = new String[1];
                    // data holds the name and value cells of one row and is refilled before each
                    // addRow call. Its length of 2 also sets the table's column count.
                    String[] data = { "" + ctx.getMessage(ResourceList.GENERAL_INFO_NAME),
                                      "" + ctx.getMessage(ResourceList.GENERAL_INFO_VALUE)
                                    };

                    TableBean inter =
                        new TableBean(fuzaoRequest, ctx, subMenu,
                                      "" + ctx.getMessage(ResourceList.GENERAL_INFO_GENERAL_SETTINGS),
                                      data.length, null, null, "");

                    data[0] = "" + ctx.getMessage(ResourceList.GENERAL_INFO_LOCALE_UI);
                    // View mode prints the escaped stored value. Edit mode draws a dropdown named
                    // locale, the same parameter that switches the context locale at the top of
                    // the page.
                    data[1] = bViewOnly ? StringUtils.escapeForHTML(sUILocale) : UtilBean.dropDownLocales(ctx, "locale", sUILocale, false, "");
                    inter.addRow(data);
                    data[0] = "" + ctx.getMessage(ResourceList.GENERAL_INFO_LOCALE_ITEM);
                    data[1] = bViewOnly ? StringUtils.escapeForHTML(sItemLocale) : UtilBean.dropDownEntryLocales(ctx, "item_locale", sItemLocale, false, "");
                    inter.addRow(data);
                    data[0] = "" + ctx.getMessage(ResourceList.GENERAL_INFO_LOCALE_RESTRICT);
                    // The restricted locales use LocaleUtils helpers for both the read-only list
                    // and the selector bound to user_settings_form.
                    data[1] = bViewOnly ? LocaleUtils.viewLocalesForUserSetting(ctx, sLocales) : LocaleUtils.selectLocalesForUserSetting(ctx, "user_settings_form", sLocales);
                    inter.addRow(data);

                    data[0] = "" + ctx.getMessage(ResourceList.GENERAL_INFO_TIMEZONE);
                    TimezoneEnum timezone = TimezoneEnum.getEnumFromDbName(sTimezone);
                    // When getEnumFromDbName gives null, view mode shows the escaped raw value
                    // instead of a localized zone name.
                    data[1] = bViewOnly ? (null == timezone ? StringUtils.escapeForHTML(sTimezone) : timezone.toString(ctx)) : TimezoneEnum.newDropDown(ctx, "timezone", sTimezone).toString();
                    inter.addRow(data);

                    data[0] = "" + ctx.getMessage(ResourceList.USERSETTINGENUM_ENUM_STR_DATETIMEOUTPUTFORMAT);
                    // The date choosers are drawn as radio controls in both modes. Their names
                    // match what getDateFormSelectorValue reads on the next post.
                    data[1] = setDateFormSelectorValue(ctx, "output", sTimeOutputFormat);
                    inter.addRow(data);

                    data[0] = "" + ctx.getMessage(ResourceList.USERSETTINGENUM_ENUM_STR_DATETIMEINPUTFORMAT);
                    data[1] = setDateFormSelectorValue(ctx, "input", sTimeInputFormat);
                    inter.addRow(data);

                    // Font sizes 7 to 11 are the posted values, and the five localized labels are
                    // what the user sees.
                    String[] baseFontData = {"7", "8", "9", "10", "11"};
                    String[] baseFontName = {
                        "" + ctx.getMessage(ResourceList.GENERAL_INFO_TINY),
                        "" + ctx.getMessage(ResourceList.GENERAL_INFO_SMALL),
                        "" + ctx.getMessage(ResourceList.GENERAL_INFO_MEDIUM),
                        "" + ctx.getMessage(ResourceList.GENERAL_INFO_LARGE),
                        "" + ctx.getMessage(ResourceList.GENERAL_INFO_VERY_LARGE)
                        };

                    data[0] = "" + ctx.getMessage(ResourceList.GENERAL_INFO_BASEFONT);
                    // View mode shows the number itself rather than its size label.
                    data[1] = bViewOnly ? nBaseFontSize + "" : UtilBean.dropDown(ctx, "base_font_size", baseFontData, baseFontName, nBaseFontSize + "", "", false);
                    inter.addRow(data);

                    String[] toolbarPosData = { "top", "bottom" };
                    String[] toolbarPosName = {
                        "" + ctx.getMessage(ResourceList.GENERAL_INFO_TOP),
                        "" + ctx.getMessage(ResourceList.GENERAL_INFO_BOTTOM)
                        };
                    data[0] = "" + ctx.getMessage(ResourceList.GENERAL_INFO_TOOLBAR_POSITION);
                    // Only top and bottom are offered; top is the fallback for both posted and
                    // stored values.
                    data[1] = bViewOnly ? StringUtils.escapeForHTML(sToolbarPos) + "" : UtilBean.dropDown(ctx, "toolbar_pos", toolbarPosData, toolbarPosName, sToolbarPos + "", "", false);
                    inter.addRow(data);

                    data[0] = "" + ctx.getMessage(ResourceList.GENERAL_INFO_EMAIL_ALERT);
                    // Only the text "true" counts as on, both for the Yes/No text and for the
                    // checked state.
                    data[1] = (bViewOnly) ?
                              ("true".equals(sAlertEmailNotify) ? "Yes" : "No")
                              : ("<input type=checkbox name='alert_email_notify_cbox' " +
                                 ("true".equals(sAlertEmailNotify) ? "checked" : "") + ">");
                    inter.addRow(data);

                    // Prints the general table. The next two tables reuse inter and data for new
                    // content.
                    out.println(inter.displayTable());
                    out.println("<br>");

                    // Table display settings
                    tempData = new String[1];
                    data = new String[] { "" + ctx.getMessage(ResourceList.GENERAL_INFO_NAME),
                                          "" + ctx.getMessage(ResourceList.GENERAL_INFO_VALUE)
                                        };

                    inter =
                        new TableBean(fuzaoRequest, ctx, subMenu,
                                      "" + ctx.getMessage(ResourceList.GENERAL_INFO_TABLE_DISPLAY_SETTINGS),
                                      data.length, null, null, "");

                    // Choice lists for the row-count dropdowns: the general list joins
                    // getNumberDropDownValues(2, 4, 1) with (5, 100, 5), and the multi-edit list
                    // joins (2, 4, 1) with (5, 50, 5).
                    ArrayList rowValues = UtilBean.getNumberDropDownValues(2, 4, 1);
                    rowValues.addAll(UtilBean.getNumberDropDownValues(5, 100, 5));
                    String[] rowArray = (String[])rowValues.toArray(Const.JAVA_LANG_STRING_EMPTY_ARRAY);
                    ArrayList multiEditRowValues = UtilBean.getNumberDropDownValues(2, 4, 1);
                    multiEditRowValues.addAll(UtilBean.getNumberDropDownValues(5, 50, 5));
                    String[] multiEditRowArray = (String[])multiEditRowValues.toArray(Const.JAVA_LANG_STRING_EMPTY_ARRAY);

                    for (int rowListNumber = 0; rowListNumber < rowCounts.length; rowListNumber++)
                    {
                        // Only the multi-edit table uses the shorter list.
                        boolean bIsMultiEdit = TableRowsPerPageEnum.dbNames[rowListNumber].equals(TableRowsPerPageEnum.MULTI_EDIT_ENUM.db);
                        data[0] = TableRowsPerPageEnum.getEnumFromDbName(TableRowsPerPageEnum.dbNames[rowListNumber]).toString(ctx);
                        String[] currentArray = bIsMultiEdit ? multiEditRowArray : rowArray;
                        // Stays 1 in view mode, where it is not used, and when the choice list is
                        // empty.
                        int nCurrentRow = 1;
                        if (!bViewOnly)
                        {
                            // Select the first choice that is not below the stored row count
                            int nIndex = new Integer(rowCounts[rowListNumber]).intValue();
                            // Walks the choices in order and stops at the first one not below the
                            // stored count. If the choices were 20, 25 and 30, a stored 23 would
                            // select 25, and a stored 40 would leave the last choice, 30. The
                            // stored count must parse as an integer: new Integer throws
                            // NumberFormatException for "" or text, which goes to the page error
                            // handler.
                            boolean br = false;
                            for (int i = 0; i < currentArray.length && !br; i++)
                            {
                                nCurrentRow = new Integer(currentArray[i]).intValue();
                                if (nCurrentRow >= nIndex)
                                {
                                    br = true;
                                }
                            }
                        }
                        // The dropdown is named after the table's entry in
                        // TableRowsPerPageEnum.dbNames, the same parameter the next post reads
                        // into rowCounts. Its labels and values are the same number strings.
                        data[1] = bViewOnly ? StringUtils.escapeForHTML(rowCounts[rowListNumber]) : UtilBean.dropDown(ctx, TableRowsPerPageEnum.dbNames[rowListNumber], bIsMultiEdit ? multiEditRowArray : rowArray, bIsMultiEdit ? multiEditRowArray : rowArray, "" + nCurrentRow, "", false);
                        inter.addRow(data);
                    }

                    // Text area threshold choices come from getNumberDropDownValues(0, 250, 5). A
                    // stored value that is not in the list is still passed to the dropdown as the
                    // selection.
                    String[] textAreaData = (String[])UtilBean.getNumberDropDownValues(0, 250, 5).toArray(Const.JAVA_LANG_STRING_EMPTY_ARRAY);
                    data[0] = "" + ctx.getMessage(ResourceList.GENERAL_INFO_TEXTAREA_THRESHOLD);
                    data[1] = bViewOnly ? nTextAreaThreshold + "" : UtilBean.dropDown(ctx, "textarea_threshhold", textAreaData, textAreaData, nTextAreaThreshold + "", "", false);
                    inter.addRow(data);

                    out.println(inter.displayTable());
                    out.println("<br>");

                    // Specific settings
                    tempData = new String[1];
                    data = new String[] { "" + ctx.getMessage(ResourceList.GENERAL_INFO_NAME),
                                          "" + ctx.getMessage(ResourceList.GENERAL_INFO_VALUE)
                                        };

                    inter =
                        new TableBean(fuzaoRequest, ctx, subMenu,
                                      "" + ctx.getMessage(ResourceList.GENERAL_INFO_SPECIFIC_SETTINGS),
                                      data.length, null, null, "");

                    // Checkbox rows use the *_cbox names that submit_user_settings_form reads.
                    // View mode shows Yes only for the text "true".
                    data[0] = "" + ctx.getMessage(ResourceList.GENERAL_INFO_DISPLAY_NODE_TYPE);
                    data[1] = (bViewOnly) ?
                              ("true".equals(sSpecDisplayType) ? "Yes" : "No")
                              : ("<input type=checkbox name='spec_display_type_cbox' " +
                                 ("true".equals(sSpecDisplayType) ? "checked" : "") + ">");
                    inter.addRow(data);

                    data[0] = "" + ctx.getMessage(ResourceList.GENERAL_INFO_FANCY_NODE_DISPLAY);
                    data[1] = (bViewOnly) ?
                              ("true".equals(sSpecDisplayFancy) ? "Yes" : "No")
                              : ("<input type=checkbox name='spec_display_fancy_cbox' " +
                                 ("true".equals(sSpecDisplayFancy) ? "checked" : "") + ">");
                    inter.addRow(data);

                    data[0] = ctx.getMessage(ResourceList.GENERAL_INFO_DISPLAY_TYPE_OF_NODE).toString();
                    data[1] = (bViewOnly) ?
                              ("true".equals(sAttribDisplayType) ? "Yes" : "No")
                              : ("<input type=checkbox name='attribute_display_type_cbox' " +
                                 ("true".equals(sAttribDisplayType) ? "checked" : "") + ">");
                    inter.addRow(data);

                    data[0] = UserSettingEnum.MULTIEDIT_SORT_IN_PAGE_ENUM.toString(ctx);
                    data[1] = (bViewOnly) ?
                              ("true".equals(sMultiEditSortInPage) ? "Yes" : "No")
                              : ("<input type=checkbox name='multiedit_sort_in_page_cbox' " +
                                 ("true".equals(sMultiEditSortInPage) ? "checked" : "") + ">");
                    inter.addRow(data);

                    data[0] = UserSettingEnum.SHOW_HIERARCHY_MAPPINGS_MULTI_EDIT_ENUM.toString(ctx);
                    data[1] = (bViewOnly) ?
                              (bShowCatMappings ? "Yes" : "No")
                              : ("<input type=checkbox name='show_hierarchy_mappings_multi_edit_cbox' " +
                                 (bShowCatMappings ? "checked" : "") + ">");
                    inter.addRow(data);

                    data[0] = UserSettingEnum.SHOW_CATEGORY_SPECS_MULTI_EDIT_ENUM.toString(ctx);
                    data[1] = (bViewOnly) ?
                              (bShowCatSpecs ? "Yes" : "No")
                              : ("<input type=checkbox name='show_category_specs_multi_edit_cbox' " +
                                 (bShowCatSpecs ? "checked" : "") + ">");
                    inter.addRow(data);

                    // The posted values are NO, LEFT_TRUNCATE and RIGHT_TRUNCATE; NO is also the
                    // fallback for both posted and stored values.
                    String[] showDesAttrData = { "NO", "LEFT_TRUNCATE", "RIGHT_TRUNCATE" };
                    String[] showDesAttrName =
                    { "" + ctx.getMessage(ResourceList.GENERAL_INFO_SHOW_DISPLAY_ATTRIBUTE_MULTI_EDIT_NO),
                      "" + ctx.getMessage(ResourceList.GENERAL_INFO_SHOW_DISPLAY_ATTRIBUTE_MULTI_EDIT_YES_LEFT_TRUNCATE),
                      "" + ctx.getMessage(ResourceList.GENERAL_INFO_SHOW_DISPLAY_ATTRIBUTE_MULTI_EDIT_YES_RIGHT_TRUNCATE)
                    };

                    data[0] = UserSettingEnum.SHOW_DISPLAY_ATTRIBUTE_MULTI_EDIT_ENUM.toString(ctx);
                    data[1] = bViewOnly ? StringUtils.escapeForHTML(sShowDisplayAttributeMultiEdit) :
                              UtilBean.dropDown(ctx, "show_display_attribute_multi_edit",
                              showDesAttrData, showDesAttrName, sShowDisplayAttributeMultiEdit, "", false);
                    inter.addRow(data);

                    // The choices are dropdown or popup. Neither is the fallback, since both
                    // posted and stored values default to "".
                    String[] specDesAttributeData = { "dropdown", "popup" };
                    String[] specDesAttributeName =
                    { "" + ctx.getMessage(ResourceList.GENERAL_INFO_DROPDOWN),
                      "" + ctx.getMessage(ResourceList.GENERAL_INFO_POPUP) };

                    data[0] = "" + ctx.getMessage(ResourceList.GENERAL_INFO_SPEC_ATTRIB_DISPLAY);
                    data[1] = bViewOnly ? StringUtils.escapeForHTML(sSpecAttributeDisplay) :
                              UtilBean.dropDown(ctx, "spec_attribute_display",
                              specDesAttributeData, specDesAttributeName, sSpecAttributeDisplay, "", false);
                    inter.addRow(data);

                    String[] dataEntryData = { "S", "A" };
                    String[] dataEntryName =
                    { "" + ctx.getMessage(ResourceList.GENERAL_INFO_STANDALONE),
                      "" + ctx.getMessage(ResourceList.GENERAL_INFO_ADVANCED) };

                    data[0] = "" + ctx.getMessage(ResourceList.GENERAL_INFO_EDIT_SCREEN);
                    data[1] = bViewOnly ? StringUtils.escapeForHTML(sUseDataEntry) :
                              UtilBean.dropDown(ctx, "use_data_entry",
                              dataEntryData, dataEntryName, sUseDataEntry, "", false);
                    inter.addRow(data);

                    // Item search offers three modes, and DISP_OR_PK is the fallback.
                    String[] attrSearchData = { "DISPLAY", "PK", "DISP_OR_PK" };
                    String[] attrSearchNames =
                    { "" + ctx.getMessage(ResourceList.GENERAL_INFO_DISPLAY_ATTRIBUTE),
                      "" + ctx.getMessage(ResourceList.GENERAL_INFO_PRIMARY_KEY),
                      "" + ctx.getMessage(ResourceList.GENERAL_INFO_DISPLAY_OR_PK) + ""
                    };
                    data[0] = "" + ctx.getMessage(ResourceList.GENERAL_INFO_DEFAULT_ITEM_SEARCH_ATTRIBUTE);
                    data[1] = bViewOnly ? StringUtils.escapeForHTML(sItemSearchAttribute) :
                              UtilBean.dropDown(ctx, "item_search_attribute",
                              attrSearchData, attrSearchNames, sItemSearchAttribute, "", false);
                    inter.addRow(data);

                    // attrSearchData and attrSearchNames are reassigned for categories, adding
                    // PATH, and DISP_OR_PATH_OR_PK is the fallback.
                    attrSearchData = new String [] { "DISPLAY", "PATH", "PK", "DISP_OR_PATH_OR_PK" };
                    attrSearchNames = new String [] { "" + ctx.getMessage(ResourceList.GENERAL_INFO_DISPLAY_ATTRIBUTE),
                                                      "" + ctx.getMessage(ResourceList.GENERAL_INFO_PATH_ATTRIBUTE) + "",
                                                      "" + ctx.getMessage(ResourceList.GENERAL_INFO_PRIMARY_KEY),
                                                      "" + ctx.getMessage(ResourceList.GENERAL_INFO_DISPLAY_OR_PATH_OR_PK) + "" };
                    data[0] = "" + ctx.getMessage(ResourceList.GENERAL_INFO_DEFAULT_CATEGORY_SEARCH_ATTRIBUTE);
                    data[1] = bViewOnly ? StringUtils.escapeForHTML(sCategorySearchAttribute) :
                              UtilBean.dropDown(ctx, "category_search_attribute",
                              attrSearchData, attrSearchNames, sCategorySearchAttribute, "", false);
                    inter.addRow(data);

                    // Loading screen
                    String[] loadkey = {"true", "false"};
                    String[] loadval = {ctx.getMessage(ResourceList.GENERAL_INFO_DISPLAY_LOADING_SCREEN).toString(),
                                        ctx.getMessage(ResourceList.GENERAL_INFO_NOT_DISPLAY_LOADING_SCREEN).toString()
                                       };

                    data[0] = ctx.getMessage(ResourceList.GENERAL_INFO_BROWSING_BETWEEN_SCREENS).toString();
                    data[1] = bViewOnly ? "" + bShowLoading :
                              UtilBean.dropDown(ctx, "show_loading", loadkey, loadval, "" + bShowLoading, "", false);

                    // Multi-edit threshold choices come from getNumberDropDownValues(0, 1000,
                    // 100), and the fallback 100 is passed as the selection.
                    String[] multiEditThresholdArray = (String[])UtilBean.getNumberDropDownValues(0, 1000, 100).toArray(Const.JAVA_LANG_STRING_EMPTY_ARRAY);
                    data[0] = "" + ctx.getMessage(ResourceList.GENERAL_INFO_MAX_VALUE_MULTIEDIT);
                    data[1] = bViewOnly ? nMultiEditDropDownThresholdMax + "" : UtilBean.dropDown(ctx, "multiedit_dropdown_threshhold", multiEditThresholdArray, multiEditThresholdArray, nMultiEditDropDownThresholdMax + "", "", false);
                    inter.addRow(data);

                    String[] sorter = {"Yes", "No"};
                    String[] sorterNames = { "" + ctx.getMessage(ResourceList.GENERAL_INFO_YES),
                                             "" + ctx.getMessage(ResourceList.GENERAL_INFO_NO) };

                    data[0] = "" + ctx.getMessage(ResourceList.GENERAL_INFO_SORT_BY_KEY);
                    data[1] = bViewOnly ? StringUtils.escapeForHTML(sDefaultSort) : UtilBean.dropDown(ctx, "sort_item_list_by_default", sorter, sorterNames, sDefaultSort, "", false);
                    inter.addRow(data);

                    // Remember lookup table sorts
                    String[] rememberChoices = {"false", "true"};
                    String[] rememberNames = {
                                            ctx.getMessage(ResourceList.GENERAL_INFO_NO).toString(),
                                            ctx.getMessage(ResourceList.GENERAL_INFO_YES).toString()
                                           };
                    data[0] = UserSettingEnum.REMEMBER_LOOKUP_TABLE_SORTS_ENUM.toString(ctx);
                    // The choice values "false" and "true" equal the text of a Java boolean, so ""
                    // + bRememberLookupTableSorts selects the matching entry. The lock icon, unit
                    // browser and left pane rows below work the same way.
                    data[1] = bViewOnly ? "" + bRememberLookupTableSorts : UtilBean.dropDown(ctx, "remember_lkp_tbl_sorts", rememberChoices, rememberNames, "" + bRememberLookupTableSorts, "", false);
                    inter.addRow(data);

                    String[] options = {"No", "Yes"};
                    String[] names = { "" + ctx.getMessage(ResourceList.GENERAL_INFO_NO),
                                       "" + ctx.getMessage(ResourceList.GENERAL_INFO_YES)
                                     };

                    data[0] = "" + ctx.getMessage(ResourceList.GENERAL_INFO_USE_ITEM_LIST_SCREEN);
                    data[1] = bViewOnly ? StringUtils.escapeForHTML(sUseOneItemList) :
                                 UtilBean.dropDown(ctx, "use_one_item_list", options, names, sUseOneItemList, "", false);
                    inter.addRow(data);

                    // Sync threshold choices come from getNumberDropDownValues(0, 25, 1); the
                    // fallback is 1.
                    String[] dataEntryThresholdArray = (String[])UtilBean.getNumberDropDownValues(0, 25, 1).toArray(Const.JAVA_LANG_STRING_EMPTY_ARRAY);
                    data[0] = "" + ctx.getMessage(ResourceList.GENERAL_INFO_BACKGROUND);
                    data[1] = bViewOnly ? nDataEntrySyncThreshold + "" : UtilBean.dropDown(ctx, "dataentry_sync_threshold", dataEntryThresholdArray, dataEntryThresholdArray, nDataEntrySyncThreshold + "", "", false);
                    inter.addRow(data);

                    // The save threshold is limited to six fixed steps, and its fallback of 100 is
                    // the last of them.
                    String [] tlks = { "0", "10", "25", "50", "75", "100"};
                    data[0] = UserSettingEnum.DATAENTRY_SAVE_THRESHOLD_ENUM.toString(ctx);
                    data[1] = bViewOnly ? nDataEntrySaveThreshold + "" : UtilBean.dropDown(ctx, "dataentry_save_threshold", tlks, tlks, nDataEntrySaveThreshold + "", "", false);
                    inter.addRow(data);

                    // The choices are First, Last and All; All is the fallback.
                    String[] adf = { "First", "Last", "All"};
                    String[] adfName = {
                                           ctx.getMessage(ResourceList.GENERAL_INFO_FIRST_VALUE_ONLY).toString(),
                                           ctx.getMessage(ResourceList.GENERAL_INFO_LAST_VALUE_ONLY).toString(),
                                           ctx.getMessage(ResourceList.GENERAL_INFO_ALL_VALUES).toString()
                                       };

                    data[0] = "" + ctx.getMessage(ResourceList.GENERAL_INFO_INITIAL_MULTIVALUE_DISPLAY);
                    data[1] = bViewOnly ? StringUtils.escapeForHTML(sMultivaluedAttributeDisplay) :
                              UtilBean.dropDown(ctx, "multivalued_attribute_display",
                              adf, adfName, sMultivaluedAttributeDisplay, "", false);
                    inter.addRow(data);

                    // The choices are Expanded and Collapsed; Collapsed is the fallback.
                    String[] adg = { "Expanded", "Collapsed"};
                    String[] adgName = {
                                            ctx.getMessage(ResourceList.GENERAL_INFO_EXPAND_ALL_GROUPS).toString(),
                                            ctx.getMessage(ResourceList.GENERAL_INFO_COLLAPSE_ALL_GROUPS).toString()
                                       };

                    data[0] = ctx.getMessage(ResourceList.GENERAL_INFO_INITIAL_DISPLAY_OF_GROUP_ATTR).toString();
                    data[1] = bViewOnly ? StringUtils.escapeForHTML(sGroupedAttributeDisplay) :
                              UtilBean.dropDown(ctx, "grouped_attribute_display",
                                                adg, adgName, sGroupedAttributeDisplay, "", false);
                    inter.addRow(data);

                    String[] yna = { "No", "Yes"};
                    String[] ynas = { "" + ctx.getMessage(ResourceList.GENERAL_INFO_NO),
                                      "" + ctx.getMessage(ResourceList.GENERAL_INFO_YES)
                                    };

                    data[0] = "" + ctx.getMessage(ResourceList.GENERAL_INFO_HELP_TEXT);
                    // Unlike the boolean rows, this row stores the words No or Yes, and its
                    // fallback is "".
                    data[1] = bViewOnly ? StringUtils.escapeForHTML(sAlwaysDisplayHelpText) :
                              UtilBean.dropDown(ctx, "always_display_help_text",
                              yna, ynas, sAlwaysDisplayHelpText, "", false);
                    inter.addRow(data);

                    String[] yas = { "false", "true"};
                    String[] yans = { "" + ctx.getMessage(ResourceList.GENERAL_INFO_NO),
                                      "" + ctx.getMessage(ResourceList.GENERAL_INFO_YES) };

                    data[0] = "" + ctx.getMessage(ResourceList.GENERAL_INFO_LOCKED_ICON);
                    data[1] = bViewOnly ? "" + bShowLockIcon : UtilBean.dropDown(ctx, "show_lock_icon_on_consoles", yas, yans, "" + bShowLockIcon, "", false);
                    inter.addRow(data);

                    String[] uomData = { "false", "true"};
                    String[] uomName = { "" + ctx.getMessage(ResourceList.GENERAL_INFO_NO),
                                         "" + ctx.getMessage(ResourceList.GENERAL_INFO_YES) };

                    data[0] = "" + ctx.getMessage(ResourceList.GENERAL_INFO_UOM_BROWSER);
                    data[1] = bViewOnly ? "" + bShowUOMBrowser : UtilBean.dropDown(ctx, "show_uom_browser", uomData, uomName, "" + bShowUOMBrowser, "", false);
                    inter.addRow(data);

                    String[] camData = { "false", "true"};
                    String[] camName = { "" + ctx.getMessage(ResourceList.GENERAL_INFO_NO),
                                         "" + ctx.getMessage(ResourceList.GENERAL_INFO_YES) };

                    data[0] = "" + ctx.getMessage(ResourceList.GENERAL_INFO_HIDE_LEFT_NAV_PANE);
                    data[1] = bViewOnly ? "" + bHideLeftNavPane : UtilBean.dropDown(ctx, "hide_left_nav_pane", camData, camName, "" + bHideLeftNavPane, "", false);
                    inter.addRow(data);

                    data[0] = "" + ctx.getMessage(ResourceList.GENERAL_INFO_TRIGO_APPLICATION_START_PAGE);
                    // Start page dropdown built by dropDownTrigoApplications, with sStartPageUrl
                    // selected.
                    data[1] = bViewOnly ? StringUtils.escapeForHTML(sStartPageUrl) : UtilBean.dropDownTrigoApplications(ctx, "start_page_url", sStartPageUrl, true, "");
                    inter.addRow(data);

                    out.println(inter.displayTable());
                    out.println("<br>");

                    if (!bViewOnly)
                    {
                        // The commit button runs submit_user_settings_form and returns false, so
                        // the click does not also start a default submit.
                        bl.addButton(UtilBean.getSubmitButtonJS(ctx, ctx.getImage(ResourceList.COMMON_IMAGE_COMMIT_BUTTON),
                            "onclick='submit_user_settings_form(); return false'", true, null));
                    }

                    // Closes the form opened when bViewOnly was false; the two tests must stay in
                    // step.
                    if (!bViewOnly)
                    {
                        out.println("</form>");
                    }

                    _writeText(response, out, "\n\n<script language=\"JavaScript\">\n\n    function submit_user_settings_form()\n    {\n        var f = document.user_settings_form;\n\n        f.doit.value = 'submit_edit';\n            \n        if (f.alert_email_notify_cbox.checked)\n            f.alert_email_notify.value = 'true';\n        else\n            f.alert_email_notify.value = 'false';\n\n        if (f.spec_display_type_cbox.checked)\n            f.spec_display_type.value = 'true';\n        else\n            f.spec_display_type.value = 'false';\n\n        if (f.attribute_display_type_cbox.checked)\n            f.attribute_display_type.value = 'true';\n        else\n            f.attribute_display_type.value = 'false';\n\n        if (f.spec_display_fancy_cbox.checked)\n            f.spec_display_fancy.value = 'true';\n        else\n            f.spec_display_fancy.value = 'false';\n\n        if (f.multiedit_sort_in_page_cbox.checked)\n            f.multiedit_sort_in_page.value = 'true';\n        else\n            f.multiedit_sort_in_page.value = 'false';\n\n        if (f.show_hierarchy_mappings_multi_edit_cbox.checked)\n            f.show_hierarchy_mappings_multi_edit.value = 'true';\n        else\n            f.show_hierarchy_mappings_multi_edit.value = 'false';\n\n        if (f.show_category_specs_multi_edit_cbox.checked)\n            f.show_category_specs_multi_edit.value = 'true';\n        else\n            f.show_category_specs_multi_edit.value = 'false';\n        //datePattern();\n        f.submit();\n    }\n</script>\n\n", _wl_block86Bytes);

                    // Prints the look's scroller for this page with the button list, and then the
                    // button list itself.
                    out.println(ctx.getGUIContext().getLook().getScroller(subMenu, bl));
                    // showing the bottom row
                    _writeText(response, out, "\n\n", _wl_block87Bytes);
                    out.print(String.valueOf(bl));
                    _writeText(response, out, "\n\n", _wl_block88Bytes);
                    _writeText(response, out, "\n", _wl_block89Bytes);
                    _writeText(response, out, "\n", _wl_block90Bytes);
                    _writeText(response, out, "\n", _wl_block91Bytes);
                    _writeText(response, out, "\n\n\n<!-- start footer -->\n\n", _wl_block92Bytes);
                }

                // Ends the body timing. It is reached only when the body ran without throwing,
                // since an exception jumps to the catch below.
                ctx.getPerfLog().end("Page::Body::" + ctx.getPageURL(subMenu));

                _writeText(response, out, "\n\n<script>\nif (null != initialTime)\n{\n  sPerformance = \"[Client (ms): \" + ((new Date()).valueOf() - initialTime) + \"]\\n\";\n}\n", _wl_block93Bytes);
                try
                {
                    // The timer started before the header, so the server figure covers both header
                    // and body. Any failure here is printed and ignored, so the closing script and
                    // body tags are still written.
                    timer.stop();
                    out.println("sPerformance += \"[Server (ms): " + timer.getDiff() + "]\";");
                    AustinPerformance.update(subMenu, timer.getDiff());
                }
                catch (Throwable e)
                {
                    e.printStackTrace();
                }
                _writeText(response, out, "\n// alert(sPerformance);\n</script>\n\n", _wl_block94Bytes);

                // The look's bottom row for this page comes just before the closing tags.
                out.println(ctx.getGUIContext().getLook().displayBottomRow(subMenu));

                _writeText(response, out, "       \n\n</body>\n</html>\n", _wl_block95Bytes);
                _writeText(response, out, "\n", _wl_block96Bytes);
                _writeText(response, out, "\n", _wl_block97Bytes);
                _writeText(response, out, "\n", _wl_block98Bytes);
                _writeText(response, out, "\n", _wl_block99Bytes);
                _writeText(response, out, "\n", _wl_block100Bytes);
                _writeText(response, out, "\n", _wl_block101Bytes);
                _writeText(response, out, "\n", _wl_block102Bytes);
                _writeText(response, out, "\n", _wl_block103Bytes);
                _writeText(response, out, "\n", _wl_block104Bytes);
                _writeText(response, out, "\n\n", _wl_block105Bytes);
                _writeText(response, out, "\n", _wl_block106Bytes);
            }
            catch (Throwable t)
            {
                // Redirect to the static error page unless the stack trace may be shown
                String sb = "<script language=\"JavaScript\">\n"
                    + "top.document.location.href = \""
                    + Tools.getURL(ctx, ResourceList.PAGE_OBJ_STATIC_ERROR)
                    + "\"\n"
                    + "</script>\n";

                try
                {
                    // By default the reply is sb, a script that sends the top window to the static
                    // error page. Exceptions other than AustinException are first logged with
                    // their stack trace under jsp.footer.
                    if (!(t instanceof AustinException))
                    {
                        Logger logger = Logger.getLogger("jsp.footer");
                        logger.error("Not an AustinException", t);
                    }

                    String visible = Configuration.getValue("exception_visible", "");
                    // The redirect is replaced by the stack trace only when exception_visible is
                    // exactly "true" and ctx.isAustin() is true. The trace is collected through a
                    // PrintWriter over a CharArrayWriter with 1000 initial chars and shown with
                    // showError.
                    if ("true".equals(visible) && ctx.isAustin())
                    {
                        CharArrayWriter cw = new CharArrayWriter(1000);
                        PrintWriter pw = new PrintWriter(cw);
                        t.printStackTrace(pw);
                        sb = UtilBean.showError(ctx, cw.toString());
                        pw.close();
                    }
                }
                catch (Throwable unknown)
                {
                }
                finally
                {
                    // The inner catch swallows any failure of logging or trace capture, and this
                    // finally prints whatever sb holds by then, so the redirect or the trace is
                    // written even when logging fails.
                    out.println(sb);
                }
            }
            finally
            {
                try
                {
                    // Order matters here. cleanUp ends the page's database work, the page timing
                    // is closed, then a transaction is started around dump and committed. Any
                    // failure rolls that transaction back, and the final cleanUp runs in every
                    // case.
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
                // Ends the registration made by FuzaoThread.registerJSP at the start of the inner
                // try.
                FuzaoThread.unregisterThread();
            }
            // A forward target stored in the GUI context during the page is carried out only after
            // cleanup, replacing the output written so far.
            if ((null != ctx) && (null != ctx.getGUIContext()) && (ctx.getGUIContext().isJSPForwardSet()))
            {
                String forwardURL = null;
                StringBuffer strBuf = new StringBuffer("");
                HashMap params = ctx.getGUIContext().getJSPForwardParams();
                // Parameters are joined as a query string: the first as ?key=value and the rest as
                // &key=value. So {a=1, b=2} becomes ?a=1&b=2 or ?b=2&a=1, since HashMap iteration
                // order is not fixed.
                if ((null != params) && (params.size() > 0))
                {
                    Iterator iter = params.entrySet().iterator();
                    String key = null;
                    String value = null;
                    Map.Entry item = null;
                    int cnt = 0;
                    while (iter.hasNext())
                    {
                        item = (Map.Entry)iter.next();
                        key = (String)item.getKey();
                        value = (String)item.getValue();
                        if (cnt == 0)
                        {
                            strBuf.append("?" + key + "=" + value + "");
                        }
                        else
                        {
                            strBuf.append("&" + key + "=" + value + "");
                        }
                        ++cnt;
                    }
                }
                // The query string is encoded as UTF-8 and the bytes are read back as ISO8859-1,
                // one character per byte; for example, é, which is two bytes in UTF-8, becomes two
                // characters. The base URL is added unchanged.
                forwardURL = ctx.getGUIContext().getJSPForwardURL() + new String(strBuf.toString().getBytes("UTF-8"), "ISO8859-1");
                // Cleared so the stored forward is not repeated by a later request on the same
                // session context.
                ctx.getGUIContext().setJSPForwardURL(null);
                // As with the login forward, clear throws IOException if the buffer was already
                // flushed, and that exception goes to the outer handler.
                out.clear();
                pageContext.forward(forwardURL);
                return;
            }
            _writeText(response, out, "\n", _wl_block107Bytes);
            _writeText(response, out, "\n", _wl_block108Bytes);
            _writeText(response, out, "\n", _wl_block109Bytes);
        }
        catch (Throwable t)
        {
            // Pops any nested body writers until the page's own writer is current again, so
            // handlePageException writes to the response writer.
            while (out != null && out != _originalResponseWriter)
            {
                out = pageContext.popBody();
            }
            ((PageContextImpl) pageContext).handlePageException(t);
        }
    }

    // Escapes a value for use inside a quoted HTML attribute
    private static String escapeHtmlAttribute(String value)
    {
        // A null value comes back as null, and concatenating it at the caller would print the text
        // null.
        if (value == null)
        {
            return null;
        }
        // Each character maps to itself or to one entity, so the buffer is sized to the input and
        // grows as entities are added.
        StringBuffer escaped = new StringBuffer(value.length());
        for (int i = 0; i < value.length(); i++)
        {
            char c = value.charAt(i);
            // Covers the five characters that can start markup or end a quoted attribute. Single
            // quotes matter most here, because the hidden fields use single-quoted values.
            // Example: a<b&'c' becomes a&lt;b&amp;&#39;c&#39;.
            switch (c)
            {
                case '&':
                    escaped.append("&amp;");
                    break;
                case '<':
                    escaped.append("&lt;");
                    break;
                case '>':
                    escaped.append("&gt;");
                    break;
                case '"':
                    escaped.append("&quot;");
                    break;
                case '\'':
                    escaped.append("&#39;");
                    break;
                default:
                    escaped.append(c);
            }
        }
        return escaped.toString();
    }
}
