/*
 * Serves the detail page for a user-defined log. It checks that the session is logged in, writes
 * the shared header with menus, breadcrumb and session-timeout script, then shows a form to create
 * or edit a log and, for an existing log, the log's entries. The doit request parameter drives the
 * body: new_udl shows an empty add form, save_new inserts a log, save updates one, delete removes
 * one entry, and any other value just loads the log named by udl_id. Per-user state lives in the
 * AustinContext stored in the session under "ctx", which holds security, locale, GUI, database and
 * performance-log state. Static markup is written through writeText, and a finally block around
 * the body cleans up the database context and records timing.
 */
package jsp_servlet._ccd_content;

import com.ibm.ccd.common.enum_.gen.ContainerTypeEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenSecLogUseractivity;
import com.ibm.ccd.common.gendb.GenSecLogUseractivityTable;
import com.ibm.ccd.common.jspTools.TableBean;
import com.ibm.ccd.common.jspTools.UtilBean;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.menu.Tools;
import com.ibm.ccd.common.security.ObjectActionInfo;
import com.ibm.ccd.common.selectBeans.BackLink;
import com.ibm.ccd.common.util.ButtonList;
import com.ibm.ccd.common.util.Configuration;
import com.ibm.ccd.common.util.Const;
import com.ibm.ccd.common.util.FuzaoThread;
import com.ibm.ccd.common.util.LocaleUtils;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.console.interfaces.IConsole;
import com.ibm.ccd.console.userDefinedLog.UDLConsole;
import com.ibm.ccd.content.common.UserDefinedLog;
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

import javax.servlet.ServletException;
import javax.servlet.ServletResponse;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;

/**
 * Runs as a servlet under WebLogic. Implementing StaleIndicator lets the container ask, through
 * _isStale or _staticIsStale, whether the page or any of its includes has changed.
 */
public final class __user_defined_logs_detail
    extends weblogic.servlet.jsp.JspBase
    implements weblogic.servlet.jsp.StaleIndicator
{
    /**
     * Page object id for this screen. It keys the privilege check, the menu lookup, page URLs, the
     * activity log row, the performance record and the hidden pageId field, so changing it moves
     * all of these to another page entry at once.
     */
    static int subMenu = ResourceList.PAGE_OBJ_USER_DEFINED_LOGS_DETAIL;
    final static String  cvsHeader  = "$Header: //depot/dev/release/5_2_1/main/src/java/com/ibm/ccd/content/jsp/user_defined_logs_detail.jsp#1 $";
    final static String  cvsTagName = "$Name:  $";


    /**
     * Returns true as soon as the container's StaleChecker, taken here from the servlet context,
     * reports the page or any one of its five included fragments as stale. Returns false only when
     * all six pass.
     */
    public boolean _isStale()
    {
        weblogic.servlet.jsp.StaleChecker sc =
            (weblogic.servlet.jsp.StaleChecker)getServletConfig().getServletContext();

    // top-level page and its includes
    if (sc.isResourceStale("/ccd_content/user_defined_logs_detail.jsp", 1182479470000L, "8.1.2.0", "America/Los_Angeles")) return true;
    // Each include is checked against its own recorded timestamp. This list has to stay in step
    // with the one in _staticIsStale, which repeats the same checks.
    if (sc.isResourceStale("/utils/login.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles")) return true;
    if (sc.isResourceStale("/utils/header.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles")) return true;
    if (sc.isResourceStale("/utils/menus.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles")) return true;
    if (sc.isResourceStale("/utils/footer.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles")) return true;
    if (sc.isResourceStale("/utils/login_footer.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles")) return true;

        return false;

    }


    /**
     * Makes the same six checks as _isStale, but the method is static and the checker is passed
     * in, so no servlet instance is needed to run it.
     */
    public static boolean _staticIsStale(weblogic.servlet.jsp.StaleChecker sc)
    {

    // top-level page and its includes
    if (sc.isResourceStale("/ccd_content/user_defined_logs_detail.jsp", 1182479470000L, "8.1.2.0", "America/Los_Angeles")) return true;
    if (sc.isResourceStale("/utils/login.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles")) return true;
    if (sc.isResourceStale("/utils/header.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles")) return true;
    if (sc.isResourceStale("/utils/menus.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles")) return true;
    if (sc.isResourceStale("/utils/footer.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles")) return true;
    if (sc.isResourceStale("/utils/login_footer.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles")) return true;

        return false;

    }


    /**
     * Writes static text, using the pre-encoded bytes when the response
     * encoding still matches the one they were encoded with.
     */
    private static void writeText(ServletResponse _resp, JspWriter _out, String _str, byte[] _bytes)
        throws java.io.IOException
    {
        // The pre-encoded byte path is used only while every static chunk encoded successfully at
        // class load and the response charset is still one that hasEncodingChanged accepts. The
        // cast to WebLogic's ByteWriter supplies the write(bytes, str) call.
        if (_encodedBytesOk && !hasEncodingChanged(_resp)) {
            ((weblogic.servlet.jsp.ByteWriter)_out).write(_bytes, _str);
        } else {
            // Fallback path: printing the String lets the writer encode it in the response
            // charset. This covers a failed getBytes at class load or a content type set to a
            // charset outside the accepted four.
            _out.print(_str);
        }
    }

    /**
     * Returns true if the response's character encoding is not one the
     * pre-encoded static bytes can be written with.
     */
    private static boolean hasEncodingChanged(ServletResponse _resp) {

        // Before setContentType is called, the servlet standard reports ISO-8859-1 as the default.
        // The early chunks written before the content type is set therefore take the byte path.
        String encoding = _resp.getCharacterEncoding();

        // These four charset names are accepted as matching the ISO8859_1 bytes cached in the
        // staticTextNBytes arrays. Any other name, for example UTF-8, makes this return true, and
        // writeText then prints Strings instead.
        if ("ISO-8859-1".equals(encoding) || 
            "Cp1252".equals(encoding) || 
            "ISO8859_1".equals(encoding) || 
            "ASCII".equals(encoding)) {

            return false;
        }
        else if ("ISO8859_1".equals(encoding)) {
            return false;
        }
            
        return true;
    }

    // JSP Static Content as byte[]'s
    private static boolean _encodedBytesOk = true;
    /**
     * Encoding used for every staticTextNBytes array, and the one writeText assumes when it writes
     * those bytes directly.
     */
    private static final String originalEncoding = "ISO8859_1";
  /**
   * Static markup is kept as String and byte[] pairs. writeText receives both so it can choose
   * either form, which means each pair must always hold the same text.
   */
  private static final String staticText0 = 
  "<!--\n" +
  "-- Example Vendor Confidential\n" +
  "-- OCO Source Materials\n" +
  "-- 5724-I68.\n" +
  "-- (C) Copyright Example Vendor 2000, 2004 - All Rights Reserved.\n" +
  "-- US Government Users Restricted Rights - Use, duplication or disclosure\n" +
  "-- restricted by GSA ADP Schedule Contract with Example Vendor.\n" +
  "-->\n" +
  "\n" +
  "" ;
  /**
   * Encoded once during class initialization. The array is null if the encoding is unsupported,
   * and in that case _encodedBytesOk keeps writeText from ever using it.
   */
  private static final byte[] staticText0Bytes = getBytes(staticText0);
  private static final String staticText1 = 
  "" +
  "\n" +
  "";
  private static final byte[] staticText1Bytes = getBytes(staticText1);
  private static final String staticText2 = 
  "" +
  "\n" +
  "" ;
  private static final byte[] staticText2Bytes = getBytes(staticText2);
  private static final String staticText3 = 
  "" +
  "\n" +
  "" ;
  private static final byte[] staticText3Bytes = getBytes(staticText3);
  private static final String staticText4 = 
  "" +
  "\n" +
  "" ;
  private static final byte[] staticText4Bytes = getBytes(staticText4);
  private static final String staticText5 = 
  "" +
  "\n" +
  "" ;
  private static final byte[] staticText5Bytes = getBytes(staticText5);
  private static final String staticText6 = 
  "" +
  "\n" +
  "" ;
  private static final byte[] staticText6Bytes = getBytes(staticText6);
  private static final String staticText7 = 
  "" +
  "\n" +
  "" ;
  private static final byte[] staticText7Bytes = getBytes(staticText7);
  private static final String staticText8 = 
  "" +
  "\n" +
  "" ;
  private static final byte[] staticText8Bytes = getBytes(staticText8);
  private static final String staticText9 = 
  "" +
  "\n" +
  "" ;
  private static final byte[] staticText9Bytes = getBytes(staticText9);
  private static final String staticText10 = 
  "" +
  "\n" +
  "" ;
  private static final byte[] staticText10Bytes = getBytes(staticText10);
  private static final String staticText11 = 
  "" +
  "\n" +
  "" ;
  private static final byte[] staticText11Bytes = getBytes(staticText11);
  private static final String staticText12 = 
  "" +
  "\n" +
  "" ;
  private static final byte[] staticText12Bytes = getBytes(staticText12);
  private static final String staticText13 = 
  "" +
  "\n" +
  "" ;
  private static final byte[] staticText13Bytes = getBytes(staticText13);
  private static final String staticText14 = 
  "" +
  "\n" +
  "" ;
  private static final byte[] staticText14Bytes = getBytes(staticText14);
  private static final String staticText15 = 
  "" +
  "\n" +
  "\n" +
  "" ;
  private static final byte[] staticText15Bytes = getBytes(staticText15);
  private static final String staticText16 = 
  "" +
  "\n" +
  "" ;
  private static final byte[] staticText16Bytes = getBytes(staticText16);
  private static final String staticText17 = 
  "" +
  "\n" +
  "\n" +
  "" ;
  private static final byte[] staticText17Bytes = getBytes(staticText17);
  private static final String staticText18 = 
  "" +
  "\n" +
  "\n" +
  "" ;
  private static final byte[] staticText18Bytes = getBytes(staticText18);
  private static final String staticText19 = 
  "" +
  "\n" +
  "" ;
  private static final byte[] staticText19Bytes = getBytes(staticText19);
  private static final String staticText20 = 
  "" +
  "\n" +
  "\n" +
  "\n" +
  "" ;
  private static final byte[] staticText20Bytes = getBytes(staticText20);
  private static final String staticText21 = 
  "" +
  "\n" +
  "" ;
  private static final byte[] staticText21Bytes = getBytes(staticText21);
  private static final String staticText22 = 
  "" +
  "\n" +
  "" ;
  private static final byte[] staticText22Bytes = getBytes(staticText22);
  private static final String staticText23 = 
  "" +
  "\n" +
  "" ;
  private static final byte[] staticText23Bytes = getBytes(staticText23);
  private static final String staticText24 = 
  "" +
  "\n" +
  "" ;
  private static final byte[] staticText24Bytes = getBytes(staticText24);
  private static final String staticText25 = 
  "" +
  "\n" +
  "" ;
  private static final byte[] staticText25Bytes = getBytes(staticText25);
  private static final String staticText26 = 
  "" +
  "\n" +
  "" ;
  private static final byte[] staticText26Bytes = getBytes(staticText26);
  private static final String staticText27 = 
  "" +
  "\n" +
  "" ;
  private static final byte[] staticText27Bytes = getBytes(staticText27);
  private static final String staticText28 = 
  "" +
  "\n" +
  "" ;
  private static final byte[] staticText28Bytes = getBytes(staticText28);
  private static final String staticText29 = 
  "" +
  "\n" +
  "" ;
  private static final byte[] staticText29Bytes = getBytes(staticText29);
  private static final String staticText30 = 
  "" +
  "\n" +
  "\n" +
  "" ;
  private static final byte[] staticText30Bytes = getBytes(staticText30);
  private static final String staticText31 = 
  "" +
  "\n" +
  "\n" +
  "" ;
  private static final byte[] staticText31Bytes = getBytes(staticText31);
  private static final String staticText32 = 
  "" +
  "\n" +
  "" ;
  private static final byte[] staticText32Bytes = getBytes(staticText32);
  private static final String staticText33 = 
  "" +
  "\n" +
  "" ;
  private static final byte[] staticText33Bytes = getBytes(staticText33);
  private static final String staticText34 = 
  "" +
  "\n" +
  "" ;
  private static final byte[] staticText34Bytes = getBytes(staticText34);
  private static final String staticText35 = 
  "" +
  "\n" +
  "" ;
  private static final byte[] staticText35Bytes = getBytes(staticText35);
  private static final String staticText36 = 
  "" +
  "\n" +
  "\n" +
  "" ;
  private static final byte[] staticText36Bytes = getBytes(staticText36);
  private static final String staticText37 = 
  "" +
  "\n" +
  "" ;
  private static final byte[] staticText37Bytes = getBytes(staticText37);
  private static final String staticText38 = 
  "" +
  "\n" +
  "" ;
  private static final byte[] staticText38Bytes = getBytes(staticText38);
  private static final String staticText39 = 
  "" +
  "<!-- \n" +
  "-- Example Vendor Confidential\n" +
  "-- OCO Source Materials\n" +
  "-- 5724-I68.\n" +
  "-- (C) Copyright Example Vendor 2000, 2004 - All Rights Reserved.\n" +
  "-- US Government Users Restricted Rights - Use, duplication or disclosure \n" +
  "-- restricted by GSA ADP Schedule Contract with Example Vendor.\n" +
  "--> \n" +
  "" ;
  private static final byte[] staticText39Bytes = getBytes(staticText39);
  private static final String staticText40 = 
  "" +
  "\n" +
  "" ;
  private static final byte[] staticText40Bytes = getBytes(staticText40);
  private static final String staticText41 = 
  "" +
  "\n" +
  "" ;
  private static final byte[] staticText41Bytes = getBytes(staticText41);
  private static final String staticText42 = 
  "" +
  "\n" +
  "" ;
  private static final byte[] staticText42Bytes = getBytes(staticText42);
  private static final String staticText43 = 
  "" +
  "\n" +
  "" ;
  private static final byte[] staticText43Bytes = getBytes(staticText43);
  private static final String staticText44 = 
  "" +
  "\n" +
  "" ;
  private static final byte[] staticText44Bytes = getBytes(staticText44);
  private static final String staticText45 = 
  "" +
  "\n" +
  "" ;
  private static final byte[] staticText45Bytes = getBytes(staticText45);
  private static final String staticText46 = 
  "" +
  "\n" +
  "" ;
  private static final byte[] staticText46Bytes = getBytes(staticText46);
  private static final String staticText47 = 
  "" +
  "\n" +
  "" ;
  private static final byte[] staticText47Bytes = getBytes(staticText47);
  private static final String staticText48 = 
  "" +
  "\n" +
  "" ;
  private static final byte[] staticText48Bytes = getBytes(staticText48);
  private static final String staticText49 = 
  "" +
  "\n" +
  "" ;
  private static final byte[] staticText49Bytes = getBytes(staticText49);
  private static final String staticText50 = 
  "" +
  "\n" +
  "" ;
  private static final byte[] staticText50Bytes = getBytes(staticText50);
  private static final String staticText51 = 
  "" +
  "\n" +
  "" ;
  private static final byte[] staticText51Bytes = getBytes(staticText51);
  private static final String staticText52 = 
  "" +
  "\n" +
  "" ;
  private static final byte[] staticText52Bytes = getBytes(staticText52);
  private static final String staticText53 = 
  "" +
  "\n" +
  "" ;
  private static final byte[] staticText53Bytes = getBytes(staticText53);
  private static final String staticText54 = 
  "" +
  "\n" +
  "\n" +
  "\n" +
  "<!-- i18n_begin by rtaylor, 2004-07-19 -->\n" +
  "\n" +
  "<script src=\"/js/includefiles/js/tools_js_include.jsp\"></script>\t\n" +
  "<!-- i18n_end by rtaylor, 2004-07-19 -->\n" +
  "\n" +
  "" ;
  private static final byte[] staticText54Bytes = getBytes(staticText54);
  private static final String staticText55 = 
  "" +
  "\n" +
  "" ;
  private static final byte[] staticText55Bytes = getBytes(staticText55);
  private static final String staticText56 = 
  "" +
  "\n" +
  "" ;
  private static final byte[] staticText56Bytes = getBytes(staticText56);
  /**
   * This chunk stops in the middle of the popup's td tag. That lets the optional font style held
   * in funt be printed before staticText58 finishes the attribute list and the rest of the show
   * script.
   */
  private static final String staticText57 = 
  "" +
  "\n" +
  "\n" +
  "<script>var initialTime = (new Date()).valueOf();</script>\n" +
  "\n" +
  "\n" +
  "<script language=\"JavaScript\">\n" +
  "    var pagectx = new Object();\n" +
  "    // i18n_begin by kmorse, 2004-07-12\n" +
  "    var oPopup = window.createPopup();\n" +
  "function show(obj)\n" +
  "{   \n" +
  "    \n" +
  "    var display='<table><tr><td nowrap " +
  "" ;
  private static final byte[] staticText57Bytes = getBytes(staticText57);
  private static final String staticText58 = 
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
  "<script>var initialTime = (new Date()).valueOf();</script>\n" +
  "" ;
  private static final byte[] staticText58Bytes = getBytes(staticText58);
  /**
   * The opening html tag is split across chunks so the server can insert dir="RTL" before
   * staticText61 closes the tag.
   */
  private static final String staticText59 = 
  "" +
  "\n" +
  "\n" +
  "<html " +
  "" ;
  private static final byte[] staticText59Bytes = getBytes(staticText59);
  /**
   * Written only for bidi locales, between the open html tag in staticText59 and its closing
   * bracket in staticText61.
   */
  private static final String staticText60 = 
  " dir=\"RTL\" " +
  "" ;
  private static final byte[] staticText60Bytes = getBytes(staticText60);
  private static final String staticText61 = 
  ">\n" +
  "<head>\n" +
  "<title>" +
  "" ;
  private static final byte[] staticText61Bytes = getBytes(staticText61);
  private static final String staticText62 = 
  "</title>\n" +
  "<LINK rel=\"stylesheet\" type=\"text/css\" href=\"/help/HelpStyle.css\">\n" +
  "<meta http-equiv=\"Content-Type\" content=\"text/html; charset=" +
  "" ;
  private static final byte[] staticText62Bytes = getBytes(staticText62);
  private static final String staticText63 = 
  "\">\n" +
  "\n" +
  "" ;
  private static final byte[] staticText63Bytes = getBytes(staticText63);
  private static final String staticText64 = 
  "" +
  "\n" +
  "<script src=\"/js/tools.js\"></script>\n" +
  "\n" +
  "" ;
  private static final byte[] staticText64Bytes = getBytes(staticText64);
  private static final String staticText65 = 
  "" +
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
  "\n" +
  "" ;
  private static final byte[] staticText65Bytes = getBytes(staticText65);
  private static final String staticText66 = 
  "" +
  "\n" +
  "\n" +
  "" ;
  private static final byte[] staticText66Bytes = getBytes(staticText66);
  private static final String staticText67 = 
  "" +
  "\n" +
  "\n" +
  "" ;
  private static final byte[] staticText67Bytes = getBytes(staticText67);
  private static final String staticText68 = 
  "" +
  "\n" +
  "\n" +
  "" ;
  private static final byte[] staticText68Bytes = getBytes(staticText68);
  /**
   * Session-timeout script, split into pieces. Between them the server fills in the warning delay
   * in milliseconds and the localized confirmation text. setLastPostTime and getLastPostTime come
   * from the tools script loaded earlier in the head.
   */
  private static final String staticText69 = 
  "" +
  "\n" +
  "<script language=\"JavaScript\">\n" +
  "\n" +
  "\n" +
  "    setLastPostTime();\n" +
  "    function resetTrigoSessionIE4()\n" +
  "    {\n" +
  "        var timeSinceLastPost = new Date().valueOf() - getLastPostTime();\n" +
  "        if (timeSinceLastPost >= " +
  "" ;
  private static final byte[] staticText69Bytes = getBytes(staticText69);
  private static final String staticText70 = 
  ")\n" +
  "        {\n" +
  "            if (window.confirm(\"" +
  "" ;
  private static final byte[] staticText70Bytes = getBytes(staticText70);
  private static final String staticText71 = 
  "\"))\n" +
  "            {\n" +
  "                var f = document.reset_session_form;\n" +
  "                f.submit();\n" +
  "                window.setTimeout(\"resetTrigoSessionIE4()\", " +
  "" ;
  private static final byte[] staticText71Bytes = getBytes(staticText71);
  private static final String staticText72 = 
  ");\n" +
  "            }\n" +
  "        }\n" +
  "        else\n" +
  "        {\n" +
  "            window.setTimeout(\"resetTrigoSessionIE4()\", " +
  "" ;
  private static final byte[] staticText72Bytes = getBytes(staticText72);
  private static final String staticText73 = 
  "-timeSinceLastPost);\n" +
  "        }\n" +
  "    }\n" +
  "\n" +
  "    function resetTrigoSessionPopup(a) {\n" +
  "        var timeSinceLastPost = new Date().valueOf() - getLastPostTime();\n" +
  "        if (timeSinceLastPost >= " +
  "" ;
  private static final byte[] staticText73Bytes = getBytes(staticText73);
  /**
   * Browsers other than IE4 get a small popup window instead of a hidden frame. The popup asks the
   * user to confirm, posts a reset form from the popup window, and re-arms the check in the
   * opener.
   */
  private static final String staticText74 = 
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
  "            reset_session_window.document.writeln('    if (window.confirm(\"" +
  "" ;
  private static final byte[] staticText74Bytes = getBytes(staticText74);
  private static final String staticText75 = 
  "\"))');\n" +
  "            reset_session_window.document.writeln('    {');\n" +
  "            reset_session_window.document.writeln('        document.reset_session_form.submit();');\n" +
  "            reset_session_window.document.writeln('        opener.setTimeout(\"resetTrigoSessionPopup()\", " +
  "" ;
  private static final byte[] staticText75Bytes = getBytes(staticText75);
  private static final String staticText76 = 
  ");');\n" +
  "            reset_session_window.document.writeln('    }');\n" +
  "            reset_session_window.document.writeln('<\\/script>');\n" +
  "            reset_session_window.document.writeln('</body></html>');\n" +
  "            reset_session_window.close();\n" +
  "        }\n" +
  "        else\n" +
  "        {\n" +
  "            window.setTimeout(\"resetTrigoSessionPopup()\", " +
  "" ;
  private static final byte[] staticText76Bytes = getBytes(staticText76);
  private static final String staticText77 = 
  "-timeSinceLastPost);\n" +
  "        }\n" +
  "    }\n" +
  "\n" +
  "    if (IE4)\n" +
  "    {\n" +
  "        document.writeln(\"<iframe src='/blank.html' application=yes height=0 width=0 name=hidden_frame_for_reset_session_form></iframe>\");\n" +
  "        document.writeln(\"<form name=reset_session_form method=get target=hidden_frame_for_reset_session_form \");\n" +
  "        document.writeln(\" action='/blank.jsp'></form>\");\n" +
  "        window.setTimeout(\"resetTrigoSessionIE4()\", " +
  "" ;
  private static final byte[] staticText77Bytes = getBytes(staticText77);
  private static final String staticText78 = 
  ");\n" +
  "    }\n" +
  "    else\n" +
  "    {\n" +
  "        window.setTimeout(\"resetTrigoSessionPopup()\", " +
  "" ;
  private static final byte[] staticText78Bytes = getBytes(staticText78);
  private static final String staticText79 = 
  ");\n" +
  "    }\n" +
  "</script>\n" +
  "\n" +
  "<script type=\"text/javascript\" src=\"/js/coolbuttons.js\"></script>\n" +
  "\n" +
  "" ;
  private static final byte[] staticText79Bytes = getBytes(staticText79);
  private static final String staticText80 = 
  "" +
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
  "" ;
  private static final byte[] staticText80Bytes = getBytes(staticText80);
  private static final String staticText81 = 
  "" +
  "\n" +
  "\n" +
  "<div id='contentDiv' style='width:expression(document.body.clientWidth); height:100%; top:0; left:0; padding-left:5; padding-top:5;'>\n" +
  "\n" +
  "<script language='JavaScript'>\n" +
  "\n" +
  "var page_bookmark_mylinks_extra = '';\n" +
  "var page_bookmark_mylinks_title = '';\n" +
  "var page_bookmark_mylinks_submenu_id = '';\n" +
  "" ;
  private static final byte[] staticText81Bytes = getBytes(staticText81);
  /**
   * Pieces of the bookmark script. The server inserts the page id, the page number and the escaped
   * link markup between them; these pieces are written only when the page allows bookmarking.
   */
  private static final String staticText82 = 
  "\n" +
  "   page_bookmark_mylinks_submenu_id = '" +
  "" ;
  private static final byte[] staticText82Bytes = getBytes(staticText82);
  private static final String staticText83 = 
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
  "               leftfrm.LastVisitedModule.instance.addLink('" +
  "" ;
  private static final byte[] staticText83Bytes = getBytes(staticText83);
  private static final String staticText84 = 
  "', '" +
  "" ;
  private static final byte[] staticText84Bytes = getBytes(staticText84);
  private static final String staticText85 = 
  "');\n" +
  "           }\n" +
  "        }\n" +
  "    }\n" +
  "" ;
  private static final byte[] staticText85Bytes = getBytes(staticText85);
  private static final String staticText86 = 
  "\n" +
  "\n" +
  "if (window.parent)\n" +
  "{\n" +
  "    if (window.parent.document.getElementById(\"path_of_active_page\"))\n" +
  "    {\n" +
  "        window.parent.document.getElementById(\"path_of_active_page\").innerHTML = \"" +
  "" ;
  private static final byte[] staticText86Bytes = getBytes(staticText86);
  private static final String staticText87 = 
  "\";\n" +
  "    }\n" +
  "}\n" +
  "\n" +
  "</script>\n" +
  "\n" +
  "" ;
  private static final byte[] staticText87Bytes = getBytes(staticText87);
  private static final String staticText88 = 
  "" +
  "\n" +
  "\n" +
  "<script>\n" +
  "function smartrenderer()\n" +
  "{\n" +
  "  this.SYNC_FAIL_JS = \"" +
  "" ;
  private static final byte[] staticText88Bytes = getBytes(staticText88);
  private static final String staticText89 = 
  "\";\n" +
  "  this.ITEM_MODIFIED_JS = \"" +
  "" ;
  private static final byte[] staticText89Bytes = getBytes(staticText89);
  private static final String staticText90 = 
  "\";\n" +
  "  return this;\n" +
  "}\n" +
  "\n" +
  "var  SMARTRENDERER = smartrenderer();\n" +
  "</script>\n" +
  "" ;
  private static final byte[] staticText90Bytes = getBytes(staticText90);
  /**
   * Client script for the page. submitDeleteLogEntry posts doit=delete with an entry id through
   * reload_table_form. submitSaveLog sets doit, checks udl_name with checkText, and submits
   * udl_form only when checkText returns an empty string; otherwise it shows the error.
   */
  private static final String staticText91 = 
  "" +
  "\n" +
  "\n" +
  "<script language=JavaScript>\n" +
  "\n" +
  "    function submitDeleteLogEntry(logEntryId)\n" +
  "    {\n" +
  "        var formObj = document.reload_table_form;\n" +
  "        formObj.doit.value = 'delete';\n" +
  "        formObj.log_entry_id.value = logEntryId;\n" +
  "        formObj.submit();\n" +
  "        return true;\n" +
  "    }\n" +
  "\n" +
  "    function submitSaveLog(doit)\n" +
  "    {\n" +
  "        var formObj = document.udl_form;\n" +
  "        formObj.doit.value = doit;\n" +
  "\n" +
  "        var s = checkText(formObj.udl_name, \"" +
  "" ;
  private static final byte[] staticText91Bytes = getBytes(staticText91);
  private static final String staticText92 = 
  "\");\n" +
  "\n" +
  "        if (s == \"\")\n" +
  "        {\n" +
  "            formObj.submit();\n" +
  "            return true;\n" +
  "        }\n" +
  "        else\n" +
  "        {\n" +
  "            showError(s);\n" +
  "            return false;\n" +
  "        }\n" +
  "    }\n" +
  "\n" +
  "</script>\n" +
  "\n" +
  "\n" +
  "" ;
  private static final byte[] staticText92Bytes = getBytes(staticText92);
  private static final String staticText93 = 
  "" +
  "\n" +
  "\n" +
  "<p>\n" +
  "\n" +
  "" ;
  private static final byte[] staticText93Bytes = getBytes(staticText93);
  private static final String staticText94 = 
  "" +
  "\n" +
  "\n" +
  "<p>\n" +
  "\n" +
  "" ;
  private static final byte[] staticText94Bytes = getBytes(staticText94);
  /**
   * Hidden fields written into the reload form, so that a delete request posts back the same log
   * id. log_entry_id starts out empty and is filled by submitDeleteLogEntry.
   */
  private static final String staticText95 = 
  "\n" +
  "    <input type=hidden name=udl_id value=\"" +
  "" ;
  private static final byte[] staticText95Bytes = getBytes(staticText95);
  private static final String staticText96 = 
  "\">\n" +
  "    <input type=hidden name=log_entry_id>\n" +
  "" ;
  private static final byte[] staticText96Bytes = getBytes(staticText96);
  private static final String staticText97 = 
  "" +
  "\n" +
  "\n" +
  "" ;
  private static final byte[] staticText97Bytes = getBytes(staticText97);
  private static final String staticText98 = 
  "" +
  "\n" +
  "" ;
  private static final byte[] staticText98Bytes = getBytes(staticText98);
  private static final String staticText99 = 
  "" +
  "\n" +
  "" ;
  private static final byte[] staticText99Bytes = getBytes(staticText99);
  private static final String staticText100 = 
  "" +
  "\n" +
  "" ;
  private static final byte[] staticText100Bytes = getBytes(staticText100);
  private static final String staticText101 = 
  "" +
  "\n" +
  "\n" +
  "\n" +
  "<!-- start footer -->\n" +
  "\n" +
  "" ;
  private static final byte[] staticText101Bytes = getBytes(staticText101);
  private static final String staticText102 = 
  "" +
  "\n" +
  "\n" +
  "<script>\n" +
  "if (null != initialTime)\n" +
  "{\n" +
  "  sPerformance = \"[Client (ms): \" + ((new Date()).valueOf() - initialTime) + \"]\\n\";\n" +
  "}\n" +
  "" ;
  private static final byte[] staticText102Bytes = getBytes(staticText102);
  private static final String staticText103 = 
  "\n" +
  "// alert(sPerformance);\n" +
  "</script>\n" +
  "\n" +
  "" ;
  private static final byte[] staticText103Bytes = getBytes(staticText103);
  private static final String staticText104 = 
  "       \n" +
  "\n" +
  "</body>\n" +
  "</html>\n" +
  "" ;
  private static final byte[] staticText104Bytes = getBytes(staticText104);
  private static final String staticText105 = 
  "" +
  "\n" +
  "" ;
  private static final byte[] staticText105Bytes = getBytes(staticText105);
  private static final String staticText106 = 
  "" +
  "\n" +
  "" ;
  private static final byte[] staticText106Bytes = getBytes(staticText106);
  private static final String staticText107 = 
  "" +
  "\n" +
  "" ;
  private static final byte[] staticText107Bytes = getBytes(staticText107);
  private static final String staticText108 = 
  "" +
  "\n" +
  "" ;
  private static final byte[] staticText108Bytes = getBytes(staticText108);
  private static final String staticText109 = 
  "" +
  "\n" +
  "" ;
  private static final byte[] staticText109Bytes = getBytes(staticText109);
  private static final String staticText110 = 
  "" +
  "\n" +
  "" ;
  private static final byte[] staticText110Bytes = getBytes(staticText110);
  private static final String staticText111 = 
  "" +
  "\n" +
  "" ;
  private static final byte[] staticText111Bytes = getBytes(staticText111);
  private static final String staticText112 = 
  "" +
  "\n" +
  "" ;
  private static final byte[] staticText112Bytes = getBytes(staticText112);
  private static final String staticText113 = 
  "" +
  "\n" +
  "" ;
  private static final byte[] staticText113Bytes = getBytes(staticText113);
  private static final String staticText114 = 
  "" +
  "\n" +
  "\n" +
  "" ;
  private static final byte[] staticText114Bytes = getBytes(staticText114);
  private static final String staticText115 = 
  "" +
  "\n" +
  "" ;
  private static final byte[] staticText115Bytes = getBytes(staticText115);
  private static final String staticText116 = 
  "" +
  "\n" +
  "" ;
  private static final byte[] staticText116Bytes = getBytes(staticText116);
  private static final String staticText117 = 
  "" +
  "\n" +
  "" ;
  private static final byte[] staticText117Bytes = getBytes(staticText117);
  private static final String staticText118 = 
  "" +
  "\n" +
  "" ;
  private static final byte[] staticText118Bytes = getBytes(staticText118);

    /**
     * Encodes one static chunk with originalEncoding. On UnsupportedEncodingException it clears
     * _encodedBytesOk and returns null, which switches writeText to the String path for every
     * chunk, not just this one.
     */
    private static byte[] getBytes(String s)  
    {  
        try {
            return s.getBytes(originalEncoding);
        } catch (java.io.UnsupportedEncodingException e) {
            _encodedBytesOk = false;
            return null;
        }
    }
  
    /**
     * Handles each request in a fixed order: set up the page context and session, run the login
     * check, write the header, write the body chosen by doit, write the footer, and finally carry
     * out any forward left in the GUI context. Any Throwable that escapes is passed to the
     * container's page-exception handler.
     */
    public void _jspService(HttpServletRequest request,
        HttpServletResponse response)
        throws java.io.IOException, ServletException
    {

    javax.servlet.ServletContext application = null;
    application = this.getServletConfig().getServletContext();
    Object page = this;
    JspFactory __jspxFactory = JspFactory.getDefaultFactory();
    // Requests a buffered writer of 8192 chars with autoflush. The two forwards below call
    // out.clear, and under the JSP API clear can only discard output that has not yet been
    // flushed.
    PageContext pageContext = __jspxFactory.getPageContext(this, request, response, null, true, 8192, true);
    JspWriter out = pageContext.getOut();
    // Kept so that the outer catch can pop any nested body writers back to this one before
    // handling the error.
    JspWriter _originalOut = out;
    // Creates a session when none exists, because the AustinContext below is stored in it.
    HttpSession session = ((HttpServletRequest)request).getSession(true);

    try
    {
            // Regular content

            writeText(response, out, staticText0, staticText0Bytes);

            // Chunks that hold only newlines reproduce the blank lines between the directives of
            // the page and its includes, in output order.
            writeText(response, out, staticText1, staticText1Bytes);

            writeText(response, out, staticText2, staticText2Bytes);

            writeText(response, out, staticText3, staticText3Bytes);

            writeText(response, out, staticText4, staticText4Bytes);

            writeText(response, out, staticText5, staticText5Bytes);

            writeText(response, out, staticText6, staticText6Bytes);

            writeText(response, out, staticText7, staticText7Bytes);

            writeText(response, out, staticText8, staticText8Bytes);

            writeText(response, out, staticText9, staticText9Bytes);

            writeText(response, out, staticText10, staticText10Bytes);

            writeText(response, out, staticText11, staticText11Bytes);

            writeText(response, out, staticText12, staticText12Bytes);

            writeText(response, out, staticText13, staticText13Bytes);

            writeText(response, out, staticText14, staticText14Bytes);

            writeText(response, out, staticText15, staticText15Bytes);

            writeText(response, out, staticText16, staticText16Bytes);

            writeText(response, out, staticText17, staticText17Bytes);

            writeText(response, out, staticText18, staticText18Bytes);

            writeText(response, out, staticText19, staticText19Bytes);

            writeText(response, out, staticText20, staticText20Bytes);

            writeText(response, out, staticText21, staticText21Bytes);

            writeText(response, out, staticText22, staticText22Bytes);

            writeText(response, out, staticText23, staticText23Bytes);

            writeText(response, out, staticText24, staticText24Bytes);

            writeText(response, out, staticText25, staticText25Bytes);

            writeText(response, out, staticText26, staticText26Bytes);

            writeText(response, out, staticText27, staticText27Bytes);

            writeText(response, out, staticText28, staticText28Bytes);

            writeText(response, out, staticText29, staticText29Bytes);

        // disable client-side caching
        response.setHeader("Pragma", "no-cache");
        response.setHeader("Expires", "-1");
        response.setHeader("Cache-Control", "no-cache");

            writeText(response, out, staticText30, staticText30Bytes);

            writeText(response, out, staticText31, staticText31Bytes);

    // From this point the response charset is Const.CHARSET_VALUE. If that is not one of the four
    // names hasEncodingChanged accepts, every later writeText call prints Strings instead of
    // writing the cached bytes.
    response.setContentType("text/html; charset="+ com.ibm.ccd.common.util.Const.CHARSET_VALUE);

            writeText(response, out, staticText32, staticText32Bytes);

          // Per-user context shared by everything that follows: security checks, locale, menus,
          // GUI look, database transactions and performance logging.
          com.ibm.ccd.common.context.AustinContext austinCtx = null;

          // Reads the context without a lock first. It checks again inside a lock on the session,
          // so two concurrent first requests cannot both create and store their own context.
          austinCtx = (com.ibm.ccd.common.context.AustinContext)session.getAttribute("ctx");
          if (austinCtx == null) {
              synchronized(session) {
                  austinCtx = (com.ibm.ccd.common.context.AustinContext)session.getAttribute("ctx");
                  if (austinCtx == null) {
                      austinCtx = new com.ibm.ccd.common.context.AustinContext();
                      session.setAttribute("ctx", austinCtx);
                  }
              }
          }

            writeText(response, out, staticText33, staticText33Bytes);

      // The request is wrapped once, and every parameter read below goes through this wrapper
      // rather than the raw request.
      HttpServletRequest _austin_request = new com.ibm.ccd.common.appsvr.current.context.FuzaoRequest(request);
      String sTrigoLogin = StringUtils.checkString(_austin_request.getParameter("trigo_login"), null);

      // When trigo_login is present, the context is initialized from the request before its
      // security context is checked for validity.
      if (null != sTrigoLogin)
      {
          austinCtx.initializeContextFromRequest(_austin_request);
      }

      if (!austinCtx.getSecurityContext().isValid())
      {
          String sReturnUrl = null;
          // The current URL with its query string becomes the stored return target only for the
          // secure-invoker page or a trigo_login request. In every other case null is stored,
          // which replaces any earlier target.
          if (ResourceList.PAGE_OBJ_SECURE_INVOKER == subMenu || null != sTrigoLogin)
          {
              sReturnUrl = _austin_request.getRequestURI() + "?" + _austin_request.getQueryString();
          }
          austinCtx.getGUIContext().setJSPForwardURL(sReturnUrl);

            writeText(response, out, staticText34, staticText34Bytes);
  // Discards the static text already buffered, so the forward to the login page starts from an
  // empty response. The return also skips the body and the cleanup finally below, whose try has
  // not been entered yet.
  out.clear(); 
            pageContext.forward(weblogic.utils.StringUtils.valueOf(Tools.getURL(austinCtx, ResourceList.PAGE_OBJ_ENTER_LOGIN)));
            return;
      }
      try
      {
          // Registers this thread for the page URL. FuzaoThread.unregisterThread in the finally
          // block below undoes the registration.
          FuzaoThread.registerJSP(austinCtx.getPageURL(subMenu));
          // The performance log is reset for each request. The "Page::" entry begun here is ended
          // with the same key in the finally block and then dumped.
          austinCtx.getPerfLog().reset();
          austinCtx.getPerfLog().begin("Page::" + austinCtx.getPageURL(subMenu));

          // Access is denied when the user lacks the object action named "<page id>__view". The
          // pages listed here are exempt: no-privilege, sign-out, effective company, renderer and
          // item workflow step.
          boolean bNoPrivilege = (subMenu != ResourceList.PAGE_OBJ_NO_PRIVILEGE && subMenu != ResourceList.PAGE_OBJ_SIGN_OUT && !austinCtx.getSecurityContext().hasAccess(ObjectActionInfo.getObjectActionId(austinCtx.getPageId(subMenu) + "__view"))
                                  && subMenu != ResourceList.PAGE_OBJ_ADM_EFF_COMPANY
                                  && subMenu != ResourceList.PAGE_OBJ_RENDERER
                                  && subMenu != ResourceList.PAGE_OBJ_ITEM_WORKFLOW_STEP
                                  && subMenu != ResourceList.PAGE_OBJ_SIGN_OUT);
          // Pages flagged austin-only are also denied to any user whose context is not the austin
          // one.
          boolean bNoAustinOnly = (austinCtx.getPageAustinOnlyFlag(subMenu) && !austinCtx.isAustin());
          // indexOf("HELP_") != 0 means the page id does not start with HELP_, so help pages are
          // never marked invalid. For example, a page id of HELP_X gives index 0 and skips this
          // step.
          if ((bNoPrivilege || bNoAustinOnly) && austinCtx.getPageId(subMenu).indexOf("HELP_") != 0)
          {
              // This only sets a flag. The header is still written in full, and the body branch
              // below reads isValid to print a warning in place of the body.
              austinCtx.setValid(false);
          }
          austinCtx.getGUIContext().setCurrentSubMenu(subMenu);

          // The context's current company. The activity log uses it when the austin user is
          // viewing another company.
          int _companyId = austinCtx.getCompanyId();

            writeText(response, out, staticText36, staticText36Bytes);

            writeText(response, out, staticText37, staticText37Bytes);

            writeText(response, out, staticText38, staticText38Bytes);

            writeText(response, out, staticText39, staticText39Bytes);

            writeText(response, out, staticText40, staticText40Bytes);

            writeText(response, out, staticText41, staticText41Bytes);

            writeText(response, out, staticText42, staticText42Bytes);

            writeText(response, out, staticText43, staticText43Bytes);

            writeText(response, out, staticText44, staticText44Bytes);

            writeText(response, out, staticText45, staticText45Bytes);

            writeText(response, out, staticText46, staticText46Bytes);

            writeText(response, out, staticText47, staticText47Bytes);

            writeText(response, out, staticText48, staticText48Bytes);

            writeText(response, out, staticText49, staticText49Bytes);

            writeText(response, out, staticText50, staticText50Bytes);

            writeText(response, out, staticText51, staticText51Bytes);

            writeText(response, out, staticText52, staticText52Bytes);

            writeText(response, out, staticText53, staticText53Bytes);

            writeText(response, out, staticText54, staticText54Bytes);

            writeText(response, out, staticText55, staticText55Bytes);

            writeText(response, out, staticText56, staticText56Bytes);

        //判断是否开通18030
        String funt = "";
        // Only the exact value "on" enables the font style. With the default "off", funt stays
        // empty and nothing is inserted into the popup markup.
        if(Configuration.getValue("GB18030_enabled","off").equals("on")){
          funt = "style=\"font-family:宋体-18030\"";
        }

            writeText(response, out, staticText57, staticText57Bytes);
            // Printed between the two halves of the popup td tag written by staticText57 and
            // staticText58.
            out.print( funt );

            writeText(response, out, staticText58, staticText58Bytes);

    // Timer for the server-side figure. The footer stops it and reports its difference both in the
    // sPerformance script variable and through AustinPerformance.update.
    AustinTimer _austin_perf_timer = new AustinTimer();

          // 1. Extract locale parameter
          // 2. If parameter exists, set Locale on AustinContext
          String paramLocale = null;
          if (null != (paramLocale = _austin_request.getParameter("locale")))
          {
              String sLanguage = "";
              String sCountry = "";
              String sVariant = "";
              // Splits the parameter on underscores. "en_US" gives language en, country US and an
              // empty variant; "de" gives language de only; any token after the third is ignored.
              StringTokenizer st = new StringTokenizer(paramLocale, "_");
              if (st.hasMoreTokens())
              {
                  sLanguage = st.nextToken();
                  if (st.hasMoreTokens())
                  {
                      sCountry = st.nextToken();
                      if (st.hasMoreTokens())
                      {
                          sVariant = st.nextToken();
                      }
                  }
              }
              // The new locale is set on the session's context object rather than on the request,
              // so the rest of this page renders with it.
              austinCtx.getLocaleContext().setLocale(new Locale(sLanguage, sCountry, sVariant));
          }

          /*
           * update the log table with the new page request
           */
          if ((1 & austinCtx.getSecurityContext().getLogFlag()) == 1)
          {
              /*
               * when austin is logged in and has to view things in another
               * company then it should log itself acting as a the other
               * company but when company 0 is looking itself it should log
               * as company 0
               */
              int nUserId = austinCtx.getSecurityContext().getUserId();
              // When the austin user works inside another company, the context's company is logged
              // instead of the user's own. Any other user is always logged under their own
              // company.
              int nLogCompanyId = austinCtx.isAustin() ? _companyId : austinCtx.getSecurityContext().getCompanyId();
              // Writes one row per page view, holding the user, the company, this page id and the
              // current time. It runs only when bit 0 of the log flag is set: a flag of 3 gives 3
              // & 1 = 1 and logs, while a flag of 2 gives 0 and does not.
              GenSecLogUseractivityTable.insert(austinCtx, new GenSecLogUseractivity(nUserId, nLogCompanyId, subMenu, new java.util.Date()));
          }

          // Records this page in the local context. The "Page::Header::" performance entry begun
          // next is ended right after the breadcrumb script is written.
          austinCtx.getLocalContext().setPage(subMenu);
          austinCtx.getPerfLog().begin("Page::Header::" + austinCtx.getPageURL(subMenu));

          if (null != _austin_request.getParameter("display_look"))
          {
              // A display_look parameter rebuilds the GUI look. Its style sheet is written into
              // the head a few steps later.
              austinCtx.getGUIContext().buildLook(_austin_request.getParameter("display_look"));
          }

            writeText(response, out, staticText59, staticText59Bytes);
  // Adds dir="RTL" to the html tag for bidi locales such as Arabic or Hebrew.
  if (LocaleUtils.isBidiRegion(austinCtx.getLocaleContext().getLocale())) { 
            writeText(response, out, staticText60, staticText60Bytes);
   } 
            writeText(response, out, staticText61, staticText61Bytes);
  out.print(Tools.displayTitle(austinCtx, subMenu)); 
            writeText(response, out, staticText62, staticText62Bytes);
  out.print(Const.CHARSET_VALUE); 
            writeText(response, out, staticText63, staticText63Bytes);
  out.print(UtilBean.getHeadFont()); 
            writeText(response, out, staticText64, staticText64Bytes);
            writeText(response, out, staticText65, staticText65Bytes);
            writeText(response, out, staticText66, staticText66Bytes);
  out.print(austinCtx.getGUIContext().getLook().getStyleSheet()); 
            writeText(response, out, staticText67, staticText67Bytes);
  out.print(UtilBean.getAppFont(austinCtx)); 
            writeText(response, out, staticText68, staticText68Bytes);
   // max_inactive_interval is in seconds, with 1800 as the default. The first warning comes one
   // sixth of it before expiry: with 1800, FIRST_WARNING is 300, the script waits (1800 - 300) *
   // 1000 = 1500000 ms, and the message says 300 / 60 = 5 minutes. Integer division truncates, so
   // 1000 gives 166 and then 2 minutes.
   int MAX_INACTIVE_INTERVAL = StringUtils.checkInt(Configuration.getValue("max_inactive_interval"), 1800); int FIRST_WARNING = MAX_INACTIVE_INTERVAL / 6; 
            writeText(response, out, staticText69, staticText69Bytes);
  out.print((MAX_INACTIVE_INTERVAL-FIRST_WARNING)*1000); 
            writeText(response, out, staticText70, staticText70Bytes);
  // Localized confirmation text shown when the warning fires, with the remaining minutes passed as
  // its only argument.
  out.print(austinCtx.getMessage(ResourceList.GENERAL_INFO_SESSION_TIME_OUT, new Object[] { ""+(FIRST_WARNING/60) })); 
            writeText(response, out, staticText71, staticText71Bytes);
  // After the user confirms and the reset form is posted, the same full delay re-arms the check.
  out.print((MAX_INACTIVE_INTERVAL-FIRST_WARNING)*1000); 
            writeText(response, out, staticText72, staticText72Bytes);
  // When the check fires before the delay has passed since the last post, the script waits this
  // delay minus timeSinceLastPost and checks again.
  out.print((MAX_INACTIVE_INTERVAL-FIRST_WARNING)*1000); 
            writeText(response, out, staticText73, staticText73Bytes);
  out.print((MAX_INACTIVE_INTERVAL-FIRST_WARNING)*1000); 
            writeText(response, out, staticText74, staticText74Bytes);
  out.print(austinCtx.getMessage(ResourceList.GENERAL_INFO_SESSION_TIME_OUT, new Object[] { ""+(FIRST_WARNING/60) })); 
            writeText(response, out, staticText75, staticText75Bytes);
  out.print((MAX_INACTIVE_INTERVAL-FIRST_WARNING)*1000); 
            writeText(response, out, staticText76, staticText76Bytes);
  out.print((MAX_INACTIVE_INTERVAL-FIRST_WARNING)*1000); 
            writeText(response, out, staticText77, staticText77Bytes);
  // The initial timer for IE4, which posts the reset form into a hidden frame.
  out.print((MAX_INACTIVE_INTERVAL-FIRST_WARNING)*1000); 
            writeText(response, out, staticText78, staticText78Bytes);
  // The initial timer for the popup-window variant used by other browsers.
  out.print((MAX_INACTIVE_INTERVAL-FIRST_WARNING)*1000); 
            writeText(response, out, staticText79, staticText79Bytes);
  out.print(UtilBean.getToolbarPos(austinCtx)); 
            writeText(response, out, staticText80, staticText80Bytes);


          // sbLinePart holds the breadcrumb cells built so far, starting at the current page.
          // sbAllTheWay wraps them in a one-row table.
          StringBuffer sbLinePart = new StringBuffer();
          StringBuffer sbAllTheWay = new StringBuffer();

          // build the breadcrumb path through the parent menus
          com.ibm.ccd.common.menu.TopMenu2 nextMenu = austinCtx.getMenu(subMenu);
          // The color scheme of the current page's menu supplies the separator image between every
          // pair of breadcrumb cells.
          com.ibm.ccd.common.menu.interfaces.IColorScheme csColorScheme = austinCtx.getGUIContext().getColorScheme(nextMenu.getColorSchemeName());
          sbAllTheWay.append("<table cellspacing=0 cellpadding=1 border=0> <tr> ");

                 // The current page's cell is plain bold text, not a link, and takes the remaining
                 // width.
                 sbLinePart.append("<td valign='middle' nowrap style='font-size:7pt' width='100%'>");
                 sbLinePart.append("<b><font color='#111111'>" + nextMenu.getMainPageName(austinCtx) + "</font></b></td>");

          while (nextMenu.getParentMenu() != null) {
            nextMenu = nextMenu.getParentMenu();

            // the top-level menu shows its name, the others their main page name
            String sMenuName = null;
            // The top-level menu shows its own name. Menus between the top and the current page
            // show their main page name instead.
            if (null == nextMenu.getParentMenu()) {
              sMenuName = nextMenu.getName();
            } else {
              sMenuName = nextMenu.getMainPageName(austinCtx);
            }

            // Each parent is prepended: its linked cell and a separator come first, then the
            // earlier contents. For menus A, B and C, with C the current page, the loop yields A,
            // separator, B, separator, C.
            StringBuffer sbTemp = sbLinePart;
            sbLinePart = new StringBuffer();
            sbLinePart.append("<td valign='middle' nowrap style='font-size:7pt'><a target=rightframe href='");
                          sbLinePart.append(austinCtx.getPageURL(nextMenu.getMainPageId())).append("'>");
                          sbLinePart.append("<b><font color='#111111'>" + sMenuName + "</font></b></a></td>");
                          sbLinePart.append("<td valign='middle'>" + csColorScheme.getSeparatorImgTag(austinCtx) + "</td>");
                          sbLinePart.append(sbTemp);
          }
          sbAllTheWay.append(sbLinePart);
        sbAllTheWay.append("</tr></table>");

            writeText(response, out, staticText81, staticText81Bytes);
   // Pages that allow bookmarking register a link with the left frame's LastVisitedModule. This
   // happens only when the top frame, the content frame and that module instance are all present.
   if (austinCtx.getPageAddFlag(subMenu)) { 
            String bookMarkURL = "<a class=popupMenu target=rightframe href=\"" + austinCtx.getPageURL(subMenu) 
              + "\">" + "<td onMouseOver=this.style.backgroundColor=\"e4e4e4\" onMouseOut=this.style.backgroundColor=\"\">" 
              + austinCtx.getPageTitle(subMenu) + "</td></a>"; 

            writeText(response, out, staticText82, staticText82Bytes);
  out.print(austinCtx.getPageId(subMenu)); 
            writeText(response, out, staticText83, staticText83Bytes);
  out.print(subMenu); 
            writeText(response, out, staticText84, staticText84Bytes);
  // The link markup is escaped because it sits inside a single-quoted JavaScript string literal.
  out.print(StringUtils.escapeForJS(bookMarkURL)); 
            writeText(response, out, staticText85, staticText85Bytes);
   } 
            writeText(response, out, staticText86, staticText86Bytes);
  // The finished breadcrumb table replaces the path_of_active_page element in the parent document,
  // if that element exists.
  out.print(sbAllTheWay.toString()); 
            writeText(response, out, staticText87, staticText87Bytes);
  // Hidden fields carrying the numeric page id and its string id.
  out.println("<input type=hidden name=pageId value='" + subMenu + "'>"); 
  out.println("<input type=hidden name=pageStr value='" + austinCtx.getPageId(subMenu) + "'>"); 
  austinCtx.getPerfLog().end("Page::Header::" + austinCtx.getPageURL(subMenu)); 
  austinCtx.getPerfLog().begin("Page::Body::" + austinCtx.getPageURL(subMenu)); 
  // A page marked invalid by the privilege check shows only a warning paragraph. None of the log
  // form, buttons or entries is written.
  if (!austinCtx.isValid()) { 
  out.println(austinCtx.getGUIContext().getLook().startParagraph(subMenu, austinCtx.getMessage(ResourceList.ADMIN_INFO_WARNING).toString(), -1)); 
  out.println(austinCtx.getMessage(ResourceList.ADMIN_INFO_HAVE_PRIVILEGE_TO_ACCESS).toString() + "<br>"); 
  out.println(austinCtx.getGUIContext().getLook().endParagraph()); 
              // The flag is reset because the context lives in the session. If it stayed false,
              // the next page this user requests would also show the warning.
              austinCtx.setValid(true); 
   } else { 
            writeText(response, out, staticText88, staticText88Bytes);
  // Localized messages stored in the SMARTRENDERER script object. They are escaped because they
  // sit in double-quoted JavaScript strings.
  out.print(StringUtils.escapeForJS(austinCtx.getMessage(ResourceList.GENERAL_JAVASCRIPT_SYNC_FAIL).toString())); 
            writeText(response, out, staticText89, staticText89Bytes);
  out.print(StringUtils.escapeForJS(austinCtx.getMessage(ResourceList.RENDER_JAVASCRIPT_ITEM_MODIFIED).toString())); 
            writeText(response, out, staticText90, staticText90Bytes);
            writeText(response, out, staticText91, staticText91Bytes);
  // The error text submitSaveLog passes to checkText when validating udl_name.
  out.print(StringUtils.escapeForJS(austinCtx.getMessage(ResourceList.CATALOG_ERROR_USER_DEFINED_LOG_NAME).toString())); 
            writeText(response, out, staticText92, staticText92Bytes);

      /*
       * When working with the objects it should either be a Catalog (can
       * create a UDL on it) or a UDL entry
       */
      String doit = StringUtils.checkString(_austin_request.getParameter("doit"), "edit");
      // doit defaults to "edit" when missing. Only "new_udl" starts out as a new log, but a failed
      // save_new below also switches to new so the add form is shown again.
      boolean isNew = doit.equals("new_udl");

      // -1 is passed as the default for the log id and the container id.
      int UDL_ID = StringUtils.checkInt(_austin_request.getParameter("udl_id"), -1);
      int container_id = StringUtils.checkInt(_austin_request.getParameter("udl_container_id"), -1);
      // The container type defaults to the catalog's database name. It is used only while building
      // a new log and its add form.
      String container_type = StringUtils.checkString(_austin_request.getParameter("udl_container_type"), ContainerTypeEnum.CATALOG_ENUM.db);
      String udl_description = StringUtils.checkString(_austin_request.getParameter("udl_description"));
      String udl_name = StringUtils.checkString(_austin_request.getParameter("udl_name"));
      // A checkbox is posted only when it is checked. When udl_running_log is absent, running_log
      // falls back to false, so saving with the box unchecked clears the running flag.
      boolean running_log = StringUtils.checkBoolean(_austin_request.getParameter("udl_running_log"), false);

      UserDefinedLog log = null;
      // first deal with the creation of a new log
      if (!isNew)
      {
          // Creates the log from the posted fields on the container given by udl_container_id and
          // udl_container_type. Those two fields are posted only by the add form, as hidden
          // inputs.
          if (doit.equals("save_new"))
          {
              log = new UserDefinedLog(austinCtx, udl_name, container_id, ContainerTypeEnum.getEnumFromDbName(container_type).num, udl_description, running_log);
              try
              {
                  // Each change runs in its own transaction: commit on success, or rollback and an
                  // error message when an AustinException is thrown. Any other Throwable reaches
                  // the page-level catch.
                  austinCtx.getDBContext().useTransaction();
                  log.toDb(0);
                  austinCtx.getDBContext().commit();
                  // The new id is written into the form and into the reload form below. The next
                  // post therefore edits this log, and the button now submits save rather than
                  // save_new.
                  UDL_ID = log.getId();
  out.println(UtilBean.showResult(austinCtx, austinCtx.getMessage(ResourceList.CATALOG_INFO_NEW_USER_DEFINED_LOG_ADDED).toString())); 
              }
              catch (AustinException e)
              {
                  // Going back to the add form hides the entry list and shows the add button
                  // again. The name and description fields come back empty.
                  isNew = true;
                  austinCtx.getDBContext().rollback();
  out.println(UtilBean.showError(austinCtx, austinCtx.getMessage(ResourceList.CATEGORY_ERROR_ADD_USER_DEFINED_LOG_FAILED).toString(), e)); 
              }
          }
          else
          {
              // either we want to save the log or delete a log entry
              log = UserDefinedLog.getLogById(austinCtx, UDL_ID);

              // Any doit other than new_udl or save_new first loads the log by udl_id. The
              // default, edit, stops after loading and just displays the log.
              if (doit.equals("delete"))
              {
                  // The entry id is taken from the log_entry_id field that submitDeleteLogEntry
                  // fills in; -1 is passed as the default.
                  int log_entry_id = StringUtils.checkInt(_austin_request.getParameter("log_entry_id"), -1);
                  try
                  {
                      austinCtx.getDBContext().useTransaction();
                      log.deleteLogEntryById(log_entry_id);
                      austinCtx.getDBContext().commit();
  out.println(UtilBean.showResult(austinCtx, austinCtx.getMessage(ResourceList.CATALOG_INFO_LOG_ENTRY_DELETE).toString())); 
                  }
                  catch (AustinException e)
                  {
                      austinCtx.getDBContext().rollback();
  out.println(UtilBean.showError(austinCtx, austinCtx.getMessage(ResourceList.CATEGORY_ERROR_LOG_ENTRY_DELETE_FAILED).toString(), e)); 
                  }
              }
              else if (doit.equals("save"))
              {
                  // we are saving changes
                  try
                  {
                      austinCtx.getDBContext().useTransaction();
                      // The name, description and running flag are all taken from the posted form,
                      // so a field left out of the post overwrites the stored value with what
                      // checkString returns.
                      log.setName(udl_name);
                      log.setDescription(udl_description);
                      log.setRunningLog(running_log);

                      log.toDb(2);
                      austinCtx.getDBContext().commit();
  out.println(UtilBean.showResult(austinCtx, austinCtx.getMessage(ResourceList.CATALOG_INFO_USER_DEFINED_LOG_UPDATED).toString())); 
                  }
                  catch (AustinException e)
                  {
                      austinCtx.getDBContext().rollback();
  out.println(UtilBean.showError(austinCtx, austinCtx.getMessage(ResourceList.CATEGORY_ERROR_USER_DEFINED_LOG_UPDATE_FAILED).toString(), e)); 
                  }
              }
          }
      }

      // The back link is rebuilt from the request, and getIntoForm writes it into both forms, so
      // the back target survives each post of this page.
      BackLink backLink = new BackLink(_austin_request);
      ButtonList bl = new ButtonList();

  bl.addButton(austinCtx, backLink); 
  bl.addSpace(); 
  // A new log gets the add image and posts save_new; an existing log gets the commit image and
  // posts save. In both cases the click runs submitSaveLog and returns false.
  bl.addButton(UtilBean.getSubmitButtonJS(austinCtx, austinCtx.getImage((isNew ? ResourceList.COMMON_IMAGE_ADD_BUTTON : ResourceList.COMMON_IMAGE_COMMIT_BUTTON)), "onclick=\"submitSaveLog('" 
                                                                        + (isNew ? "save_new" : "save") + "'); return false\"", true, null)); 

      // The array length of 2 sets the table's column count. The same array is refilled with label
      // and value before each addRow call.
      String[] RESOURCES = new String[2];
      TableBean tbCaption = new TableBean(_austin_request, austinCtx, subMenu, austinCtx.getMessage(ResourceList.CATALOG_INFO_USER_DEFINED_LOG_DETAIL).toString(), RESOURCES.length, null, 
                                          null, "");
      tbCaption.setMsgIfEmpty(austinCtx.getMessage(ResourceList.CATALOG_INFO_USER_DEFINED_LOG_DETAIL_NOT_FOUND).toString());

      RESOURCES[0] = austinCtx.getMessage(ResourceList.CATALOG_INFO_LOG_NAME_CAPITAL).toString();
      // The stored name is HTML-escaped because it is placed inside a single-quoted value
      // attribute.
      RESOURCES[1] = "<input type=text size=50 name=udl_name value='" + (isNew ? "" : StringUtils.escapeForHTML(log.getName())) + "'>";
      tbCaption.addRow(RESOURCES);

      RESOURCES[0] = austinCtx.getMessage(ResourceList.CATALOG_INFO_CONTAINER_TYPE).toString();
      // For a new log, the container type is shown as text and also posted back in a hidden field,
      // so that save_new can read it. For an existing log the text comes from the log itself.
      RESOURCES[1] = isNew ? ContainerTypeEnum.getEnumFromDbName(container_type).toString(austinCtx) + "<input type=hidden name=udl_container_type value='" + StringUtils.escapeForHTML(container_type)
                             + "'>" : log.getContainerTypeStr();
      tbCaption.addRow(RESOURCES);

      RESOURCES[0] = austinCtx.getMessage(ResourceList.CATALOG_INFO_CONTAINER_NAME).toString();
      // A new log shows the catalog name when the container type is the catalog type, and the
      // category tree name for any other type. The container id is posted back in a hidden field.
      RESOURCES[1] = isNew ? (ContainerTypeEnum.CATALOG_ENUM.db.equals(container_type) ? austinCtx.getCatalogMgr().getCatalogNameById(container_id) : austinCtx.getCatalogMgr()
                             .getCategoryTreeNameById(container_id)) + "<input type=hidden name=udl_container_id value='" + container_id + "'>" : log.getContainerNameById();
      tbCaption.addRow(RESOURCES);

      RESOURCES[0] = austinCtx.getMessage(ResourceList.CATALOG_INFO_DESCRIPTION).toString();
      RESOURCES[1] = "<textarea name=udl_description cols=50 rows=5 wrap=soft>" + (isNew ? "" : StringUtils.escapeForHTML(String.valueOf(log.getDescription()))) + "</textarea>";
      tbCaption.addRow(RESOURCES);

      RESOURCES[0] = austinCtx.getMessage(ResourceList.CATALOG_INFO_RUNNING_LOG).toString();
      // The checkbox is pre-checked only for an existing log whose running flag is set.
      RESOURCES[1] = "<input type=checkbox name=udl_running_log value='true' " + (isNew ? "" : (log.getRunningLog() ? "checked" : "")) + ">";
      tbCaption.addRow(RESOURCES);

  // onsubmit returns false, so pressing Enter does not send the form. submitSaveLog sends it with
  // formObj.submit(), which does not fire onsubmit.
  out.println("<form method=post name=udl_form action=" + Tools.getURL(austinCtx, subMenu) + " onsubmit='return false;'>"); 
  out.println(tbCaption.displayTable()); 
  // The log id is posted with every save; it is -1 while creating. doit stays empty until
  // submitSaveLog sets it.
  out.println("<input type=hidden name=udl_id value=" + UDL_ID + ">"); 
  out.println("<input type=hidden name=doit>"); 
  out.println(backLink.getIntoForm()); 
  out.println("</form>"); 
  out.println("<br><br>"); 

  // Display the actual UDLs contents if this isn't an add form.
  IConsole udlConsole = null;
  // Entries are listed only for an existing log. The console writes its table form, its rows and
  // the closing form directly to out.
  if (!isNew) 
  {
      udlConsole = new UDLConsole(austinCtx, _austin_request, out, subMenu, log);
      udlConsole.startTableForm();
      udlConsole.display();
      udlConsole.endTableForm();
  }

            writeText(response, out, staticText93, staticText93Bytes);
  // The look's scroller is written together with the button list, and then the buttons are
  // displayed.
  out.println(austinCtx.getGUIContext().getLook().getScroller(subMenu, bl)); 
  out.println(bl.display()); 
            writeText(response, out, staticText94, staticText94Bytes);
  // The reload form exists only when the console was created. Its hidden fields let a delete post
  // back the same log id and back link.
  if (udlConsole != null) 
  { 
      udlConsole.startReloadForm();
            writeText(response, out, staticText95, staticText95Bytes);
  out.print(UDL_ID); 
            writeText(response, out, staticText96, staticText96Bytes);
  out.println(backLink.getIntoForm()); 
      udlConsole.endReloadForm();
   } 
            writeText(response, out, staticText97, staticText97Bytes);
            writeText(response, out, staticText98, staticText98Bytes);
            writeText(response, out, staticText99, staticText99Bytes);
            writeText(response, out, staticText100, staticText100Bytes);
            writeText(response, out, staticText101, staticText101Bytes);
   } 

    // This end runs for both the valid and the invalid page, pairing with the begin written after
    // the header.
    austinCtx.getPerfLog().end("Page::Body::" + austinCtx.getPageURL(subMenu));

            writeText(response, out, staticText102, staticText102Bytes);
  // Appends the server time to the sPerformance script variable and records it for this page id. A
  // failure here is only printed, so the rest of the footer is still written.
  try { _austin_perf_timer.stop(); out.println("sPerformance += \"[Server (ms): " + _austin_perf_timer.getDiff() + "]\";"); AustinPerformance.update(subMenu, _austin_perf_timer.getDiff()); } catch (Throwable t) { t.printStackTrace(); } 
            writeText(response, out, staticText103, staticText103Bytes);
  // The bottom row of the look, written just before the body and html tags are closed.
  out.println(austinCtx.getGUIContext().getLook().displayBottomRow(subMenu)); 
            writeText(response, out, staticText104, staticText104Bytes);
            writeText(response, out, staticText105, staticText105Bytes);
            writeText(response, out, staticText106, staticText106Bytes);
            writeText(response, out, staticText107, staticText107Bytes);
            writeText(response, out, staticText108, staticText108Bytes);
            writeText(response, out, staticText109, staticText109Bytes);
            writeText(response, out, staticText110, staticText110Bytes);
            writeText(response, out, staticText111, staticText111Bytes);
            writeText(response, out, staticText112, staticText112Bytes);
            writeText(response, out, staticText113, staticText113Bytes);
            writeText(response, out, staticText114, staticText114Bytes);
            writeText(response, out, staticText115, staticText115Bytes);
  }
  catch (Throwable austinEx) 
  { 
  // By default the error output is a script that sends the top window to the static error page.
  String sDisplayError = "<script language=\"JavaScript\">\n" + "top.document.location.href = \"" + Tools.getURL(austinCtx, ResourceList.PAGE_OBJ_STATIC_ERROR) + "\"\n" + "</script>\n";

  try
  {
      // Only a Throwable that is not an AustinException is logged here, under the logger name
      // jsp.footer.
      if (!(austinEx instanceof AustinException))
      {
          Logger.getLogger("jsp.footer").error("Not an AustinException", austinEx);
      }
      // When exception_visible is "true" and the user is the austin one, a stack trace rendered
      // through UtilBean.showError replaces the redirect script.
      if ("true".equals(Configuration.getValue("exception_visible", "")) && austinCtx.isAustin())
      {
          CharArrayWriter stringOut = new CharArrayWriter(1000);
          PrintWriter parameterOut;

          parameterOut = new PrintWriter(stringOut);
          austinEx.printStackTrace(parameterOut);
          sDisplayError = UtilBean.showError(austinCtx, stringOut.toString());
          parameterOut.close();
      }
  } catch (Throwable t) {
  } finally
  {
  // The empty catch and this finally ensure that some error output is written, even when building
  // the detailed message fails.
  out.println(sDisplayError); 
  }
  } finally 
  { 
        try
        {
            // The database context is cleaned up before and after the performance dump. The dump
            // runs in its own transaction, so a rollback of the page's work does not drop it.
            austinCtx.getDBContext().cleanUp();
            austinCtx.getPerfLog().end("Page::" + austinCtx.getPageURL(subMenu));
            austinCtx.getDBContext().useTransaction();
            austinCtx.getPerfLog().dump();
            austinCtx.getDBContext().commit();
        }
        catch (Throwable t)
        {
            // A failure in the dump is rolled back and logged rather than rethrown, so the thread
            // is still unregistered below.
            austinCtx.getDBContext().rollback();
            t.printStackTrace();
            Logger.getLogger("jsp.footer").error("Performance: rollback", t);
        }
        finally
        {
            austinCtx.getDBContext().cleanUp();
        }
        // Matches registerJSP above and runs whether the body succeeded or failed.
        FuzaoThread.unregisterThread();
    }
      // Code run during the page may have set a forward URL in the GUI context. If so, the
      // rendered output is dropped and the request goes to that URL with its stored parameters.
      if (null != austinCtx && null != austinCtx.getGUIContext() && austinCtx.getGUIContext().isJSPForwardSet())
      {
          StringBuffer sbArgs = new StringBuffer("");
          String sArg;
          HashMap hmArgs = austinCtx.getGUIContext().getJSPForwardParams();
          if (null != hmArgs)
          {
              if (hmArgs.size() > 0)
              {
                  Set sArgs = hmArgs.entrySet();
                  Iterator it = sArgs.iterator();
                  int i = 0;
                  String sKey;
                  String sVal;
                  Map.Entry me;

                  while (it.hasNext())
                  {
                      me = (Map.Entry) it.next();
                      sKey = (String) me.getKey();
                      sVal = (String) me.getValue();

                      // The first parameter is prefixed with "?" and the rest with "&", so a map
                      // holding a=1 and b=2 gives "?a=1&b=2". The pairs follow HashMap iteration
                      // order and are not URL-encoded here.
                      if (0 == i)
                      {
                          sArg = "?" + sKey + "=" + sVal;
                      }
                      else
                      {
                          sArg = "&" + sKey + "=" + sVal;
                      }
                      sbArgs.append(sArg);

                      ++i;
                  }
              }
          }
          // The query is re-encoded by reading its UTF-8 bytes back as ISO8859-1 characters. Each
          // non-ASCII character becomes one character per UTF-8 byte; for example, é becomes two
          // characters.
          String sForwardedPage = austinCtx.getGUIContext().getJSPForwardURL() + new String(sbArgs.toString().getBytes("UTF-8"), "ISO8859-1");
          // The stored URL is cleared before forwarding, so the next request on this session is
          // not forwarded again.
          austinCtx.getGUIContext().setJSPForwardURL(null);
  out.clear(); 
          pageContext.forward(sForwardedPage);
          return;
      }

            writeText(response, out, staticText116, staticText116Bytes);
            writeText(response, out, staticText117, staticText117Bytes);
            writeText(response, out, staticText118, staticText118Bytes);
    }
    catch( Throwable e )
    {
        // Pops any nested body writers back to the page's own writer before the container's
        // handler writes the error page.
        while (out != null && out != _originalOut) 
              out = pageContext.popBody();
        ((weblogic.servlet.jsp.PageContextImpl)pageContext).handlePageException( e );
    }
    }


}
