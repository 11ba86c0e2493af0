/*
 * Serves the activity-log administration page as a servlet. Each request first makes sure the
 * session holds an AustinContext and that its security context is valid; if it is not, the request
 * is forwarded to the login page. The page then applies any submitted changes to per-user logging
 * flags, notification flags, stored activity rows and notification addresses. It renders a table
 * of users with checkboxes and a form for emailing all users or only logged-in users. Output
 * alternates between fixed text blocks sent by writeText and dynamic values, in one fixed order.
 * The session's AustinContext holds the database transaction, performance log and GUI state from
 * the first step to the final cleanup and the optional forward.
 */
package jsp_servlet._administration;

import com.ibm.ccd.common.appsvr.current.context.FuzaoRequest;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.db.QueryExec;
import com.ibm.ccd.common.error.AustinException;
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
import com.ibm.ccd.common.util.Checks;
import com.ibm.ccd.common.util.Configuration;
import com.ibm.ccd.common.util.Const;
import com.ibm.ccd.common.util.EmailNotification;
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

public final class __activitylog_main
    extends JspBase
    implements StaleIndicator
{
  /**
   * Page object id used for every page lookup in the request: the access check, the menu and
   * breadcrumb, the page URLs, the activity-log row and the performance entries. It is static and
   * not final, so every request and every thread sees the same value.
   */
  static int subMenu = ResourceList.PAGE_OBJ_ADM_ALG_MAIN;
    static final String     cvsHeader  = "$Header: //depot/dev/release/5_2_1/main/public_html/administration/activitylog_main.jsp#1 $";
    static final String     cvsTagName = "$Name:  $";

    /**
     * Starts true and is cleared by toIsoBytes when ISO8859_1 encoding fails. It is declared above
     * all the text-block fields, so its initializer runs before any toIsoBytes call and cannot
     * reset a failure back to true. Once it is false, writeText prints every block as text instead
     * of writing the cached bytes.
     */
    private static boolean encodedBytesOk = true;

    /**
     * Encoding set by JSP/JSP compiler.
     */
    private static final String originalEncoding = "ISO8859_1";

    /**
     * Each _wl_blockN string is paired with a _wl_blockNBytes array encoded once when the class
     * loads. writeText always receives the pair together, so an edit to a string is picked up by
     * its byte array on the next class load. This first block is a fixed HTML comment header.
     */
    private static final String _wl_block0= "<!-- \n" + 
        "-- IBM Confidential\n" + 
        "-- OCO Source Materials\n" + 
        "-- 5724-I68.\n" + 
        "-- (C) Copyright IBM Corp. 2000, 2004 - All Rights Reserved.\n" + 
        "-- US Government Users Restricted Rights - Use, duplication or disclosure \n" + 
        "-- restricted by GSA ADP Schedule Contract with IBM Corp.\n" + 
        "--> \n" + 
        "\n"  ;
    /**
     * Null when the encoding call fails. That case also sets encodedBytesOk to false, so the null
     * array is never handed to the byte writer.
     */
    private static final byte[] _wl_block0Bytes = toIsoBytes(_wl_block0);
    private static final String _wl_block1= "\n"  ;
    private static final byte[] _wl_block1Bytes = toIsoBytes(_wl_block1);
    private static final String _wl_block2= "\n"  ;
    private static final byte[] _wl_block2Bytes = toIsoBytes(_wl_block2);
    private static final String _wl_block3= "\n"  ;
    private static final byte[] _wl_block3Bytes = toIsoBytes(_wl_block3);
    private static final String _wl_block4= "\n"  ;
    private static final byte[] _wl_block4Bytes = toIsoBytes(_wl_block4);
    private static final String _wl_block5= "\n"  ;
    private static final byte[] _wl_block5Bytes = toIsoBytes(_wl_block5);
    private static final String _wl_block6= "\n"  ;
    private static final byte[] _wl_block6Bytes = toIsoBytes(_wl_block6);
    private static final String _wl_block7= "\n"  ;
    private static final byte[] _wl_block7Bytes = toIsoBytes(_wl_block7);
    private static final String _wl_block8= "\n"  ;
    private static final byte[] _wl_block8Bytes = toIsoBytes(_wl_block8);
    private static final String _wl_block9= "\n"  ;
    private static final byte[] _wl_block9Bytes = toIsoBytes(_wl_block9);
    private static final String _wl_block10= "\n"  ;
    private static final byte[] _wl_block10Bytes = toIsoBytes(_wl_block10);
    private static final String _wl_block11= "\n"  ;
    private static final byte[] _wl_block11Bytes = toIsoBytes(_wl_block11);
    private static final String _wl_block12= "\n" + 
        "\n"  ;
    private static final byte[] _wl_block12Bytes = toIsoBytes(_wl_block12);
    private static final String _wl_block13= "\n" + 
        "\n"  ;
    private static final byte[] _wl_block13Bytes = toIsoBytes(_wl_block13);
    private static final String _wl_block14= "\n" + 
        "\n"  ;
    private static final byte[] _wl_block14Bytes = toIsoBytes(_wl_block14);
    private static final String _wl_block15= "\n" + 
        "\n" + 
        "\n" + 
        "\n"  ;
    private static final byte[] _wl_block15Bytes = toIsoBytes(_wl_block15);
    private static final String _wl_block16= "\n"  ;
    private static final byte[] _wl_block16Bytes = toIsoBytes(_wl_block16);
    private static final String _wl_block17= "\n"  ;
    private static final byte[] _wl_block17Bytes = toIsoBytes(_wl_block17);
    private static final String _wl_block18= "\n"  ;
    private static final byte[] _wl_block18Bytes = toIsoBytes(_wl_block18);
    private static final String _wl_block19= "\n"  ;
    private static final byte[] _wl_block19Bytes = toIsoBytes(_wl_block19);
    private static final String _wl_block20= "\n"  ;
    private static final byte[] _wl_block20Bytes = toIsoBytes(_wl_block20);
    private static final String _wl_block21= "\n"  ;
    private static final byte[] _wl_block21Bytes = toIsoBytes(_wl_block21);
    private static final String _wl_block22= "\n"  ;
    private static final byte[] _wl_block22Bytes = toIsoBytes(_wl_block22);
    private static final String _wl_block23= "\n"  ;
    private static final byte[] _wl_block23Bytes = toIsoBytes(_wl_block23);
    private static final String _wl_block24= "\n"  ;
    private static final byte[] _wl_block24Bytes = toIsoBytes(_wl_block24);
    private static final String _wl_block25= "\n" + 
        "\n"  ;
    private static final byte[] _wl_block25Bytes = toIsoBytes(_wl_block25);
    private static final String _wl_block26= "\n" + 
        "\n"  ;
    private static final byte[] _wl_block26Bytes = toIsoBytes(_wl_block26);
    private static final String _wl_block27= "\n"  ;
    private static final byte[] _wl_block27Bytes = toIsoBytes(_wl_block27);
    private static final String _wl_block28= "\n"  ;
    private static final byte[] _wl_block28Bytes = toIsoBytes(_wl_block28);
    private static final String _wl_block29= "\n"  ;
    private static final byte[] _wl_block29Bytes = toIsoBytes(_wl_block29);
    private static final String _wl_block30= "\n"  ;
    private static final byte[] _wl_block30Bytes = toIsoBytes(_wl_block30);
    private static final String _wl_block31= "\n" + 
        "\n"  ;
    private static final byte[] _wl_block31Bytes = toIsoBytes(_wl_block31);
    private static final String _wl_block32= "\n"  ;
    private static final byte[] _wl_block32Bytes = toIsoBytes(_wl_block32);
    /**
     * Opens the page's own script and ends inside the string assigned to f.action. The form URL
     * printed after this block closes the string, so the three blocks from here to the confirm
     * message must stay in this order.
     */
    private static final String _wl_block33= "\n" + 
        "\n" + 
        "<script language=\"JavaScript\">\n" + 
        "\n" + 
        "function do_submit()\n" + 
        "{\n" + 
        "   var f = document.frmMain;\n" + 
        "   f.action= '"  ;
    private static final byte[] _wl_block33Bytes = toIsoBytes(_wl_block33);
    /**
     * Ends inside the confirm() string literal. The localized send-notification message is printed
     * between this block and the next, and do_submit only submits the form when the user accepts
     * that prompt.
     */
    private static final String _wl_block34= "';\n" + 
        "   if ( !confirm(\""  ;
    private static final byte[] _wl_block34Bytes = toIsoBytes(_wl_block34);
    /**
     * The Get*CheckBoxes helpers always return an array-like list. A form exposes several
     * same-named inputs as a collection with a length, but a single input as a plain element, and
     * an absent one as undefined. The helpers turn the single case into a one-element array and
     * the absent case into an empty one. Each Check*All function then copies its master checkbox
     * state to every box of one name: cb, del_cb, nfy_cb or upd_nfy_cb.
     */
    private static final String _wl_block35= "\") ) return;\n" + 
        "   f.submit();\n" + 
        "}\n" + 
        "\n" + 
        "function GetCheckBoxes(f)\n" + 
        "{\n" + 
        "    var aCbs;\n" + 
        "\n" + 
        "    if (f[\"cb\"] && f[\"cb\"].length)\n" + 
        "    {\n" + 
        "        aCbs = f[\"cb\"];\n" + 
        "    }\n" + 
        "    else\n" + 
        "    {\n" + 
        "        aCbs = new Array();\n" + 
        "        if (f[\"cb\"])\n" + 
        "        {\n" + 
        "            aCbs[0] = f[\"cb\"];\n" + 
        "        }\n" + 
        "    }\n" + 
        "\n" + 
        "    return aCbs;\n" + 
        "}\n" + 
        "\n" + 
        "function GetDelCheckBoxes(f)\n" + 
        "{\n" + 
        "    var aCbs;\n" + 
        "\n" + 
        "    if (f[\"del_cb\"] && f[\"del_cb\"].length)\n" + 
        "    {\n" + 
        "        aCbs = f[\"del_cb\"];\n" + 
        "    }\n" + 
        "    else\n" + 
        "    {\n" + 
        "        aCbs = new Array();\n" + 
        "        if (f[\"del_cb\"])\n" + 
        "        {\n" + 
        "            aCbs[0] = f[\"del_cb\"];\n" + 
        "        }\n" + 
        "    }\n" + 
        "\n" + 
        "    return aCbs;\n" + 
        "}\n" + 
        "\n" + 
        "\n" + 
        "function GetNfyCheckBoxes(f)\n" + 
        "{\n" + 
        "    var aCbs;\n" + 
        "\n" + 
        "    if (f[\"nfy_cb\"] && f[\"nfy_cb\"].length)\n" + 
        "    {\n" + 
        "        aCbs = f[\"nfy_cb\"];\n" + 
        "    }\n" + 
        "    else\n" + 
        "    {\n" + 
        "        aCbs = new Array();\n" + 
        "        if (f[\"nfy_cb\"])\n" + 
        "        {\n" + 
        "            aCbs[0] = f[\"nfy_cb\"];\n" + 
        "        }\n" + 
        "    }\n" + 
        "\n" + 
        "    return aCbs;\n" + 
        "}\n" + 
        "\n" + 
        "function GetUpdateNfyEmailCheckBoxes(f)\n" + 
        "{\n" + 
        "    var aCbs;\n" + 
        "\n" + 
        "    if (f[\"upd_nfy_cb\"] && f[\"upd_nfy_cb\"].length)\n" + 
        "    {\n" + 
        "        aCbs = f[\"upd_nfy_cb\"];\n" + 
        "    }\n" + 
        "    else\n" + 
        "    {\n" + 
        "        aCbs = new Array();\n" + 
        "        if (f[\"upd_nfy_cb\"])\n" + 
        "        {\n" + 
        "            aCbs[0] = f[\"upd_nfy_cb\"];\n" + 
        "        }\n" + 
        "    }\n" + 
        "\n" + 
        "    return aCbs;\n" + 
        "}\n" + 
        "\n" + 
        "function CheckAll(f)\n" + 
        "{\n" + 
        "    var aCbs = GetCheckBoxes(f);\n" + 
        "\n" + 
        "    for (var i = 0; i < aCbs.length; i++)\n" + 
        "    {\n" + 
        "        aCbs[i].checked = f.cbMaster.checked;\n" + 
        "    }\n" + 
        "}\n" + 
        "\n" + 
        "function CheckDelAll(f)\n" + 
        "{\n" + 
        "    var delCbs = GetDelCheckBoxes(f);\n" + 
        "    for ( var i = 0; i < delCbs.length; i++)\n" + 
        "    {\n" + 
        "        delCbs[i].checked = f.delMaster.checked;\n" + 
        "    }\n" + 
        "}\n" + 
        "\n" + 
        "\n" + 
        "function CheckNotifyAll(f)\n" + 
        "{\n" + 
        "    var aCbs = GetNfyCheckBoxes(f);\n" + 
        "\n" + 
        "    for (var i = 0; i < aCbs.length; i++)\n" + 
        "    {\n" + 
        "        aCbs[i].checked = f.notifyMaster.checked;\n" + 
        "    }\n" + 
        "}\n" + 
        "\n" + 
        "function CheckUpdateNotifyEmailAll(f)\n" + 
        "{\n" + 
        "    var aCbs = GetUpdateNfyEmailCheckBoxes(f);\n" + 
        "\n" + 
        "    for (var i = 0; i < aCbs.length; i++)\n" + 
        "    {\n" + 
        "        aCbs[i].checked = f.updateNotifyEmailMaster.checked;\n" + 
        "    }\n" + 
        "}\n" + 
        "\n" + 
        "</script>\n" + 
        "\n"  ;
    private static final byte[] _wl_block35Bytes = toIsoBytes(_wl_block35);
    private static final String _wl_block36= "<!-- \n" + 
        "-- IBM Confidential\n" + 
        "-- OCO Source Materials\n" + 
        "-- 5724-I68.\n" + 
        "-- (C) Copyright IBM Corp. 2000, 2004 - All Rights Reserved.\n" + 
        "-- US Government Users Restricted Rights - Use, duplication or disclosure \n" + 
        "-- restricted by GSA ADP Schedule Contract with IBM Corp.\n" + 
        "--> \n"  ;
    private static final byte[] _wl_block36Bytes = toIsoBytes(_wl_block36);
    private static final String _wl_block37= "\n"  ;
    private static final byte[] _wl_block37Bytes = toIsoBytes(_wl_block37);
    private static final String _wl_block38= "\n"  ;
    private static final byte[] _wl_block38Bytes = toIsoBytes(_wl_block38);
    private static final String _wl_block39= "\n"  ;
    private static final byte[] _wl_block39Bytes = toIsoBytes(_wl_block39);
    private static final String _wl_block40= "\n"  ;
    private static final byte[] _wl_block40Bytes = toIsoBytes(_wl_block40);
    private static final String _wl_block41= "\n"  ;
    private static final byte[] _wl_block41Bytes = toIsoBytes(_wl_block41);
    private static final String _wl_block42= "\n"  ;
    private static final byte[] _wl_block42Bytes = toIsoBytes(_wl_block42);
    private static final String _wl_block43= "\n"  ;
    private static final byte[] _wl_block43Bytes = toIsoBytes(_wl_block43);
    private static final String _wl_block44= "\n"  ;
    private static final byte[] _wl_block44Bytes = toIsoBytes(_wl_block44);
    private static final String _wl_block45= "\n"  ;
    private static final byte[] _wl_block45Bytes = toIsoBytes(_wl_block45);
    private static final String _wl_block46= "\n"  ;
    private static final byte[] _wl_block46Bytes = toIsoBytes(_wl_block46);
    private static final String _wl_block47= "\n"  ;
    private static final byte[] _wl_block47Bytes = toIsoBytes(_wl_block47);
    private static final String _wl_block48= "\n"  ;
    private static final byte[] _wl_block48Bytes = toIsoBytes(_wl_block48);
    private static final String _wl_block49= "\n"  ;
    private static final byte[] _wl_block49Bytes = toIsoBytes(_wl_block49);
    private static final String _wl_block50= "\n"  ;
    private static final byte[] _wl_block50Bytes = toIsoBytes(_wl_block50);
    private static final String _wl_block51= "\n" + 
        "\n" + 
        "\n" + 
        "<!-- i18n_begin by akim, 2004-07-19 -->\n" + 
        "\n" + 
        "<script src=\"/js/includefiles/js/tools_js_include.jsp\"></script>\t\n" + 
        "<!-- i18n_end by akim, 2004-07-19 -->\n" + 
        "\n"  ;
    private static final byte[] _wl_block51Bytes = toIsoBytes(_wl_block51);
    private static final String _wl_block52= "\n"  ;
    private static final byte[] _wl_block52Bytes = toIsoBytes(_wl_block52);
    private static final String _wl_block53= "\n"  ;
    private static final byte[] _wl_block53Bytes = toIsoBytes(_wl_block53);
    /**
     * Ends inside a td tag. The fontStyle attribute (empty, or a font-family style when GB18030 is
     * enabled) is printed between this block and the next.
     */
    private static final String _wl_block54= "\n" + 
        "\n" + 
        "<script>var initialTime = (new Date()).valueOf();</script>\n" + 
        "\n" + 
        "\n" + 
        "<script language=\"JavaScript\">\n" + 
        "    var pagectx = new Object();\n" + 
        "    // i18n_begin by pvo, 2004-07-12\n" + 
        "    var oPopup = window.createPopup();\n" + 
        "function show(obj)\n" + 
        "{   \n" + 
        "    \n" + 
        "    var display='<table><tr><td nowrap "  ;
    private static final byte[] _wl_block54Bytes = toIsoBytes(_wl_block54);
    /**
     * The popup is shown once off-screen to measure scrollWidth, then hidden and shown again at
     * the event offset using that width. This lets the popup fit the selected option's text.
     */
    private static final String _wl_block55= " style=\"BORDER-RIGHT: black 1px solid; PADDING-RIGHT: 0px; BORDER-TOP: black 1px solid; PADDING-LEFT: 0px; FILTER: progid:DXImageTransform.Microsoft.Gradient(GradientType=0, StartColorStr=#F3F3D8, EndColorStr=#FFFFFF); LEFT: 0px; PADDING-BOTTOM: 0px; FONT: 10pt; BORDER-LEFT: black 1px solid;  PADDING-TOP: 0px; BORDER-BOTTOM: black 1px solid; POSITION: absolute; TOP: 0px; \"/>';     \n" + 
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
        "<script>var initialTime = (new Date()).valueOf();</script>\n"  ;
    private static final byte[] _wl_block55Bytes = toIsoBytes(_wl_block55);
    /**
     * Ends inside the html start tag so that the RTL dir attribute can be written only for bidi
     * locales before the tag is closed.
     */
    private static final String _wl_block56= "\n" + 
        "\n" + 
        "<html "  ;
    private static final byte[] _wl_block56Bytes = toIsoBytes(_wl_block56);
    private static final String _wl_block57= " dir=\"RTL\" "  ;
    private static final byte[] _wl_block57Bytes = toIsoBytes(_wl_block57);
    private static final String _wl_block58= ">\n" + 
        "<head>\n" + 
        "<title>"  ;
    private static final byte[] _wl_block58Bytes = toIsoBytes(_wl_block58);
    /**
     * The page title is printed before this block, and the response charset is printed after it
     * inside the meta content attribute.
     */
    private static final String _wl_block59= "</title>\n" + 
        "<LINK rel=\"stylesheet\" type=\"text/css\" href=\"/help/HelpStyle.css\">\n" + 
        "<meta http-equiv=\"Content-Type\" content=\"text/html; charset="  ;
    private static final byte[] _wl_block59Bytes = toIsoBytes(_wl_block59);
    private static final String _wl_block60= "\">\n" + 
        "\n"  ;
    private static final byte[] _wl_block60Bytes = toIsoBytes(_wl_block60);
    private static final String _wl_block61= "\n" + 
        "<script src=\"/js/tools.js\"></script>\n" + 
        "\n"  ;
    private static final byte[] _wl_block61Bytes = toIsoBytes(_wl_block61);
    private static final String _wl_block62= "\n" + 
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
        "\n"  ;
    private static final byte[] _wl_block62Bytes = toIsoBytes(_wl_block62);
    private static final String _wl_block63= "\n" + 
        "\n"  ;
    private static final byte[] _wl_block63Bytes = toIsoBytes(_wl_block63);
    private static final String _wl_block64= "\n" + 
        "\n"  ;
    private static final byte[] _wl_block64Bytes = toIsoBytes(_wl_block64);
    private static final String _wl_block65= "\n" + 
        "\n"  ;
    private static final byte[] _wl_block65Bytes = toIsoBytes(_wl_block65);
    /**
     * From here to block 76, the session-keepalive script is split around numeric delays printed
     * in milliseconds and around the localized timeout warning. In the IE4 branch, a hidden form
     * posts to a hidden iframe. Otherwise, a small popup window submits the keepalive request
     * after the user confirms.
     */
    private static final String _wl_block66= "\n" + 
        "<script language=\"JavaScript\">\n" + 
        "\n" + 
        "\n" + 
        "    setLastPostTime();\n" + 
        "    function resetTrigoSessionIE4()\n" + 
        "    {\n" + 
        "        var timeSinceLastPost = new Date().valueOf() - getLastPostTime();\n" + 
        "        if (timeSinceLastPost >= "  ;
    private static final byte[] _wl_block66Bytes = toIsoBytes(_wl_block66);
    private static final String _wl_block67= ")\n" + 
        "        {\n" + 
        "            if (window.confirm(\""  ;
    private static final byte[] _wl_block67Bytes = toIsoBytes(_wl_block67);
    private static final String _wl_block68= "\"))\n" + 
        "            {\n" + 
        "                var f = document.reset_session_form;\n" + 
        "                f.submit();\n" + 
        "                window.setTimeout(\"resetTrigoSessionIE4()\", "  ;
    private static final byte[] _wl_block68Bytes = toIsoBytes(_wl_block68);
    private static final String _wl_block69= ");\n" + 
        "            }\n" + 
        "        }\n" + 
        "        else\n" + 
        "        {\n" + 
        "            window.setTimeout(\"resetTrigoSessionIE4()\", "  ;
    private static final byte[] _wl_block69Bytes = toIsoBytes(_wl_block69);
    /**
     * Starts with a minus sign, so the printed delay followed by this text forms an expression.
     * For example, 1500000-timeSinceLastPost reschedules the check for the remaining time instead
     * of a full interval.
     */
    private static final String _wl_block70= "-timeSinceLastPost);\n" + 
        "        }\n" + 
        "    }\n" + 
        "\n" + 
        "    function resetTrigoSessionPopup(a) {\n" + 
        "        var timeSinceLastPost = new Date().valueOf() - getLastPostTime();\n" + 
        "        if (timeSinceLastPost >= "  ;
    private static final byte[] _wl_block70Bytes = toIsoBytes(_wl_block70);
    private static final String _wl_block71= ")\n" + 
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
        "            reset_session_window.document.writeln('    if (window.confirm(\""  ;
    private static final byte[] _wl_block71Bytes = toIsoBytes(_wl_block71);
    private static final String _wl_block72= "\"))');\n" + 
        "            reset_session_window.document.writeln('    {');\n" + 
        "            reset_session_window.document.writeln('        document.reset_session_form.submit();');\n" + 
        "            reset_session_window.document.writeln('        opener.setTimeout(\"resetTrigoSessionPopup()\", "  ;
    private static final byte[] _wl_block72Bytes = toIsoBytes(_wl_block72);
    private static final String _wl_block73= ");');\n" + 
        "            reset_session_window.document.writeln('    }');\n" + 
        "            reset_session_window.document.writeln('<\\/script>');\n" + 
        "            reset_session_window.document.writeln('</body></html>');\n" + 
        "            reset_session_window.close();\n" + 
        "        }\n" + 
        "        else\n" + 
        "        {\n" + 
        "            window.setTimeout(\"resetTrigoSessionPopup()\", "  ;
    private static final byte[] _wl_block73Bytes = toIsoBytes(_wl_block73);
    private static final String _wl_block74= "-timeSinceLastPost);\n" + 
        "        }\n" + 
        "    }\n" + 
        "\n" + 
        "    if (IE4)\n" + 
        "    {\n" + 
        "        document.writeln(\"<iframe src='/blank.html' application=yes height=0 width=0 name=hidden_frame_for_reset_session_form></iframe>\");\n" + 
        "        document.writeln(\"<form name=reset_session_form method=get target=hidden_frame_for_reset_session_form \");\n" + 
        "        document.writeln(\" action='/blank.jsp'></form>\");\n" + 
        "        window.setTimeout(\"resetTrigoSessionIE4()\", "  ;
    private static final byte[] _wl_block74Bytes = toIsoBytes(_wl_block74);
    private static final String _wl_block75= ");\n" + 
        "    }\n" + 
        "    else\n" + 
        "    {\n" + 
        "        window.setTimeout(\"resetTrigoSessionPopup()\", "  ;
    private static final byte[] _wl_block75Bytes = toIsoBytes(_wl_block75);
    private static final String _wl_block76= ");\n" + 
        "    }\n" + 
        "</script>\n" + 
        "\n" + 
        "<script type=\"text/javascript\" src=\"/js/coolbuttons.js\"></script>\n" + 
        "\n"  ;
    private static final byte[] _wl_block76Bytes = toIsoBytes(_wl_block76);
    private static final String _wl_block77= "\n" + 
        "\n" + 
        "<script type=\"text/javascript\" src=\"/js/dockbar.js\"></script>\n" + 
        "\n" + 
        "<style type=\"text/css\">\n" + 
        ".coolButton\t{width: 20; height: 20; margin: 1px;}\n" + 
        "</style>\n" + 
        "\n" + 
        "</head>\n" + 
        "\n" + 
        "<body bgcolor=\"#ffffff\" TOPMARGIN=\"0\" LEFTMARGIN=\"0\" RIGHTMARGIN=\"0\" MARGINWIDTH=\"0\" MARGINHEIGHT=\"0\" scroll=\"no\" onload='doInitialStuff();'>\n"  ;
    private static final byte[] _wl_block77Bytes = toIsoBytes(_wl_block77);
    /**
     * Declares the bookmark variables with empty defaults. They are only filled in when the page's
     * add flag is set.
     */
    private static final String _wl_block78= "\n" + 
        "\n" + 
        "<div id='contentDiv' style='width:expression(document.body.clientWidth); height:100%; top:0; left:0; padding-left:5; padding-top:5;'>\n" + 
        "\n" + 
        "<script language='JavaScript'>\n" + 
        "\n" + 
        "var page_bookmark_mylinks_extra = '';\n" + 
        "var page_bookmark_mylinks_title = '';\n" + 
        "var page_bookmark_mylinks_submenu_id = '';\n"  ;
    private static final byte[] _wl_block78Bytes = toIsoBytes(_wl_block78);
    /**
     * The page id string is printed after this block into the submenu id variable.
     */
    private static final String _wl_block79= "\n" + 
        "   page_bookmark_mylinks_submenu_id = '"  ;
    private static final byte[] _wl_block79Bytes = toIsoBytes(_wl_block79);
    /**
     * Walks top.frames[0].frames[0].frames[0] with a null check at each level. addLink is only
     * called when a LastVisitedModule instance exists there, so a page opened outside that
     * frameset skips it. The numeric page id and the JS-escaped link are printed between this
     * block and the next two.
     */
    private static final String _wl_block80= "';\n" + 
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
        "               leftfrm.LastVisitedModule.instance.addLink('"  ;
    private static final byte[] _wl_block80Bytes = toIsoBytes(_wl_block80);
    private static final String _wl_block81= "', '"  ;
    private static final byte[] _wl_block81Bytes = toIsoBytes(_wl_block81);
    private static final String _wl_block82= "');\n" + 
        "           }\n" + 
        "        }\n" + 
        "    }\n"  ;
    private static final byte[] _wl_block82Bytes = toIsoBytes(_wl_block82);
    /**
     * Fills the parent page's path_of_active_page element, when it exists, with the breadcrumb
     * table built in _jspService. The breadcrumb HTML is printed between this block and the next.
     */
    private static final String _wl_block83= "\n" + 
        "\n" + 
        "if (window.parent)\n" + 
        "{\n" + 
        "    if (window.parent.document.getElementById(\"path_of_active_page\"))\n" + 
        "    {\n" + 
        "        window.parent.document.getElementById(\"path_of_active_page\").innerHTML = \""  ;
    private static final byte[] _wl_block83Bytes = toIsoBytes(_wl_block83);
    private static final String _wl_block84= "\";\n" + 
        "    }\n" + 
        "}\n" + 
        "\n" + 
        "</script>\n" + 
        "\n"  ;
    private static final byte[] _wl_block84Bytes = toIsoBytes(_wl_block84);
    /**
     * SMARTRENDERER carries two localized messages. Each is JS-escaped before being printed into
     * its double-quoted literal.
     */
    private static final String _wl_block85= "\n" + 
        "\n" + 
        "<script>\n" + 
        "function smartrenderer()\n" + 
        "{\n" + 
        "  this.SYNC_FAIL_JS = \""  ;
    private static final byte[] _wl_block85Bytes = toIsoBytes(_wl_block85);
    private static final String _wl_block86= "\";\n" + 
        "  this.ITEM_MODIFIED_JS = \""  ;
    private static final byte[] _wl_block86Bytes = toIsoBytes(_wl_block86);
    private static final String _wl_block87= "\";\n" + 
        "  return this;\n" + 
        "}\n" + 
        "\n" + 
        "var  SMARTRENDERER = smartrenderer();\n" + 
        "</script>\n"  ;
    private static final byte[] _wl_block87Bytes = toIsoBytes(_wl_block87);
    private static final String _wl_block88= "\n"  ;
    private static final byte[] _wl_block88Bytes = toIsoBytes(_wl_block88);
    private static final String _wl_block89= "\n" + 
        "\n"  ;
    private static final byte[] _wl_block89Bytes = toIsoBytes(_wl_block89);
    private static final String _wl_block90= "\n"  ;
    private static final byte[] _wl_block90Bytes = toIsoBytes(_wl_block90);
    private static final String _wl_block91= "\n"  ;
    private static final byte[] _wl_block91Bytes = toIsoBytes(_wl_block91);
    /**
     * Opens the main form. Its action is the URL of this same page, so a submission comes back to
     * _jspService.
     */
    private static final String _wl_block92= "\n" + 
        "\n" + 
        "<form method=post name=\"frmMain\" action=\""  ;
    private static final byte[] _wl_block92Bytes = toIsoBytes(_wl_block92);
    /**
     * These four hidden inputs have no value attribute, but a browser still submits a hidden
     * input, with an empty value. Every submission of frmMain therefore makes update, notify,
     * delete and update_emails non-null, and all four change branches run on each submit, in their
     * written order.
     */
    private static final String _wl_block93= "\" onsubmit=\"return true\">\n" + 
        "<input type=hidden name=update>\n" + 
        "<input type=hidden name=notify>\n" + 
        "<input type=hidden name=delete>\n" + 
        "<input type=hidden name=update_emails>\n"  ;
    private static final byte[] _wl_block93Bytes = toIsoBytes(_wl_block93);
    private static final String _wl_block94= "\n" + 
        "\n" + 
        "<p>\n"  ;
    private static final byte[] _wl_block94Bytes = toIsoBytes(_wl_block94);
    private static final String _wl_block95= "\n" + 
        "<p>\n"  ;
    private static final byte[] _wl_block95Bytes = toIsoBytes(_wl_block95);
    private static final String _wl_block96= "\n" + 
        "\n" + 
        "\n"  ;
    private static final byte[] _wl_block96Bytes = toIsoBytes(_wl_block96);
    private static final String _wl_block97= "\n" + 
        "\n" + 
        "</form>\n" + 
        "\n"  ;
    private static final byte[] _wl_block97Bytes = toIsoBytes(_wl_block97);
    private static final String _wl_block98= "\n" + 
        "\n"  ;
    private static final byte[] _wl_block98Bytes = toIsoBytes(_wl_block98);
    private static final String _wl_block99= "\n" + 
        "\n"  ;
    private static final byte[] _wl_block99Bytes = toIsoBytes(_wl_block99);
    private static final String _wl_block100= "\n"  ;
    private static final byte[] _wl_block100Bytes = toIsoBytes(_wl_block100);
    private static final String _wl_block101= "\n"  ;
    private static final byte[] _wl_block101Bytes = toIsoBytes(_wl_block101);
    private static final String _wl_block102= "\n"  ;
    private static final byte[] _wl_block102Bytes = toIsoBytes(_wl_block102);
    private static final String _wl_block103= "\n" + 
        "\n" + 
        "\n" + 
        "<!-- start footer -->\n" + 
        "\n"  ;
    private static final byte[] _wl_block103Bytes = toIsoBytes(_wl_block103);
    /**
     * Client render time is measured from initialTime, which is set in the head. The server time
     * is appended to sPerformance between this block and the next.
     */
    private static final String _wl_block104= "\n" + 
        "\n" + 
        "<script>\n" + 
        "if (null != initialTime)\n" + 
        "{\n" + 
        "  sPerformance = \"[Client (ms): \" + ((new Date()).valueOf() - initialTime) + \"]\\n\";\n" + 
        "}\n"  ;
    private static final byte[] _wl_block104Bytes = toIsoBytes(_wl_block104);
    private static final String _wl_block105= "\n" + 
        "// alert(sPerformance);\n" + 
        "</script>\n" + 
        "\n"  ;
    private static final byte[] _wl_block105Bytes = toIsoBytes(_wl_block105);
    /**
     * Closes body and html. Any blocks written after it hold only newlines.
     */
    private static final String _wl_block106= "       \n" + 
        "\n" + 
        "</body>\n" + 
        "</html>\n"  ;
    private static final byte[] _wl_block106Bytes = toIsoBytes(_wl_block106);
    private static final String _wl_block107= "\n"  ;
    private static final byte[] _wl_block107Bytes = toIsoBytes(_wl_block107);
    private static final String _wl_block108= "\n"  ;
    private static final byte[] _wl_block108Bytes = toIsoBytes(_wl_block108);
    private static final String _wl_block109= "\n"  ;
    private static final byte[] _wl_block109Bytes = toIsoBytes(_wl_block109);
    private static final String _wl_block110= "\n"  ;
    private static final byte[] _wl_block110Bytes = toIsoBytes(_wl_block110);
    private static final String _wl_block111= "\n"  ;
    private static final byte[] _wl_block111Bytes = toIsoBytes(_wl_block111);
    private static final String _wl_block112= "\n"  ;
    private static final byte[] _wl_block112Bytes = toIsoBytes(_wl_block112);
    private static final String _wl_block113= "\n"  ;
    private static final byte[] _wl_block113Bytes = toIsoBytes(_wl_block113);
    private static final String _wl_block114= "\n"  ;
    private static final byte[] _wl_block114Bytes = toIsoBytes(_wl_block114);
    private static final String _wl_block115= "\n"  ;
    private static final byte[] _wl_block115Bytes = toIsoBytes(_wl_block115);
    private static final String _wl_block116= "\n" + 
        "\n"  ;
    private static final byte[] _wl_block116Bytes = toIsoBytes(_wl_block116);
    private static final String _wl_block117= "\n"  ;
    private static final byte[] _wl_block117Bytes = toIsoBytes(_wl_block117);
    private static final String _wl_block118= "\n"  ;
    private static final byte[] _wl_block118Bytes = toIsoBytes(_wl_block118);
    private static final String _wl_block119= "\n"  ;
    private static final byte[] _wl_block119Bytes = toIsoBytes(_wl_block119);
    private static final String _wl_block120= "\n"  ;
    private static final byte[] _wl_block120Bytes = toIsoBytes(_wl_block120);


    /**
     * Returns true as soon as the page or any of its five included fragments is reported stale
     * against its recorded time. The file list and times must match _staticIsStale.
     */
    public boolean _isStale()
    {
        StaleChecker sc = (StaleChecker) getServletConfig().getServletContext();

        if (sc.isResourceStale(
            "/administration/activitylog_main" + ".jsp",
            1182479422000L,
            "8.1.2.0",
            "America/Los_Angeles"))
        {
            return true;
        }
        if (sc.isResourceStale(
            "/utils/login.jsp.include",
            1182479443000L,
            "8.1.2.0",
            "America/Los_Angeles"))
        {
            return true;
        }
        if (sc.isResourceStale(
            "/utils/header.jsp.include",
            1182479443000L,
            "8.1.2.0",
            "America/Los_Angeles"))
        {
            return true;
        }
        if (sc.isResourceStale(
            "/utils/menus.jsp.include",
            1182479443000L,
            "8.1.2.0",
            "America/Los_Angeles"))
        {
            return true;
        }
        if (sc.isResourceStale(
            "/utils/footer.jsp.include",
            1182479443000L,
            "8.1.2.0",
            "America/Los_Angeles"))
        {
            return true;
        }
        if (sc.isResourceStale(
            "/utils/login_footer.jsp.include",
            1182479443000L,
            "8.1.2.0",
            "America/Los_Angeles"))
        {
            return true;
        }
        return false;
    }

    /**
     * Same checks as _isStale, but against a StaleChecker passed in, so it can be called without
     * an instance.
     */
    public static boolean _staticIsStale(StaleChecker sc)
    {
        if (sc.isResourceStale(
            "/administration/activitylog_main" + ".jsp",
            1182479422000L,
            "8.1.2.0",
            "America/Los_Angeles"))
        {
            return true;
        }
        if (sc.isResourceStale(
            "/utils/login.jsp.include",
            1182479443000L,
            "8.1.2.0",
            "America/Los_Angeles"))
        {
            return true;
        }
        if (sc.isResourceStale(
            "/utils/header.jsp.include",
            1182479443000L,
            "8.1.2.0",
            "America/Los_Angeles"))
        {
            return true;
        }
        if (sc.isResourceStale(
            "/utils/menus.jsp.include",
            1182479443000L,
            "8.1.2.0",
            "America/Los_Angeles"))
        {
            return true;
        }
        if (sc.isResourceStale(
            "/utils/footer.jsp.include",
            1182479443000L,
            "8.1.2.0",
            "America/Los_Angeles"))
        {
            return true;
        }
        if (sc.isResourceStale(
            "/utils/login_footer.jsp.include",
            1182479443000L,
            "8.1.2.0",
            "America/Los_Angeles"))
        {
            return true;
        }
        return false;
    }

    /**
     * The fast path casts the writer to ByteWriter and writes the pre-encoded bytes. This requires
     * the page context's writer to be a ByteWriter whenever encodedBytesOk holds and the charset
     * is unchanged. Otherwise print lets the writer encode the text with the response's current
     * charset.
     */
    private static  void writeText(ServletResponse response, 
                                 JspWriter writer, 
                                 String text, 
                                 byte[] bytes) 
        throws IOException
    {
        if (encodedBytesOk && !hasEncodingChanged(response)) {
            ((ByteWriter)writer).write(bytes,text);
        }
        else {
            writer.print(text);
        }
    }

    /**
     * Returns false only for the four charset names listed, and true for anything else, including
     * a null charset. For example, UTF-8 returns true, so every block is printed as text. Because
     * _jspService sets the content type part way through, blocks written before and after that
     * call may take different paths.
     */
    private static boolean hasEncodingChanged(ServletResponse response) {
        String charSet = response.getCharacterEncoding();
        if ("ISO-8859-1".equals(charSet) || 
            "Cp1252".equals(charSet) ||
            "ISO8859_1".equals(charSet) ||
            "ASCII".equals(charSet)) 
            return false; 
        else if ("ISO8859_1".equals(charSet)) {
            return false;
        }
        else
            return true;
    }

    /**
     * Returns null and clears encodedBytesOk when the charset is not supported. The class still
     * loads, and writeText falls back to printing.
     */
    private static byte[] toIsoBytes(String string) {
        byte[] result = null;
        try {
            result = string.getBytes(originalEncoding);
        }
        catch (UnsupportedEncodingException ex) {
            encodedBytesOk = false;
        }
        return result;
    }

    /**
     * Replaces the five HTML-special characters with entities and keeps every other character. For
     * example, O'Neil <a> becomes O&#39;Neil &lt;a&gt;. Encoding the quote as &#39; is needed
     * because the caller places the result inside a single-quoted value attribute. text must be
     * non-null, since its length is read first.
     */
    private static String escapeHtmlAttribute(String text) {
        StringBuffer sb = new StringBuffer(text.length());
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            switch (c) {
                case '&':  sb.append("&amp;");  break;
                case '<':  sb.append("&lt;");   break;
                case '>':  sb.append("&gt;");   break;
                case '"':  sb.append("&quot;"); break;
                case '\'': sb.append("&#39;");  break;
                default:   sb.append(c);
            }
        }
        return sb.toString();
    }

/**
 * Handles one request from start to end in a fixed order. It makes sure the session has an
 * AustinContext and forwards to login when the security context is invalid. It then marks the
 * context invalid when the user lacks view access, logs the visit, and writes the head and
 * breadcrumb. It either shows a no-privilege warning or applies the submitted changes and renders
 * the tables. It always cleans up the database and performance log, and finally forwards if a
 * forward URL was set during the request.
 */
public void _jspService(HttpServletRequest request, HttpServletResponse response)
    throws IOException, ServletException
{
    javax.servlet.ServletConfig config = getServletConfig();
    javax.servlet.ServletContext application = config.getServletContext();
    Object page = this;
    // The page context uses an 8192-character buffer with autoflush and a session. The buffer lets
    // out.clear() drop earlier output before a forward, but only while fewer than 8192 characters
    // have been written, since a flushed buffer can no longer be cleared.
    PageContext pageContext =
        JspFactory.getDefaultFactory().getPageContext(this,
                                                      request,
                                                      response,
                                                      null,
                                                      true,
                                                      8192,
                                                      true);

    JspWriter _jsp_out = pageContext.getOut();
    JspWriter out = _jsp_out;
    // Creates a session when none exists, so the ctx lookup below always has a session to read
    // from.
    HttpSession session = request.getSession(true);

    try
    {
        writeText(response, out, _wl_block0, _wl_block0Bytes);
        writeText(response, out, _wl_block1, _wl_block1Bytes);
        writeText(response, out, _wl_block2, _wl_block2Bytes);
        writeText(response, out, _wl_block3, _wl_block3Bytes);
        writeText(response, out, _wl_block4, _wl_block4Bytes);
        writeText(response, out, _wl_block5, _wl_block5Bytes);
        writeText(response, out, _wl_block6, _wl_block6Bytes);
        writeText(response, out, _wl_block7, _wl_block7Bytes);
        writeText(response, out, _wl_block8, _wl_block8Bytes);
        writeText(response, out, _wl_block9, _wl_block9Bytes);
        writeText(response, out, _wl_block10, _wl_block10Bytes);
        writeText(response, out, _wl_block11, _wl_block11Bytes);
        writeText(response, out, _wl_block12, _wl_block12Bytes);
        writeText(response, out, _wl_block13, _wl_block13Bytes);
        writeText(response, out, _wl_block14, _wl_block14Bytes);
        writeText(response, out, _wl_block15, _wl_block15Bytes);
        writeText(response, out, _wl_block16, _wl_block16Bytes);
        writeText(response, out, _wl_block17, _wl_block17Bytes);
        writeText(response, out, _wl_block18, _wl_block18Bytes);
        writeText(response, out, _wl_block19, _wl_block19Bytes);
        writeText(response, out, _wl_block20, _wl_block20Bytes);
        writeText(response, out, _wl_block21, _wl_block21Bytes);
        writeText(response, out, _wl_block22, _wl_block22Bytes);
        writeText(response, out, _wl_block23, _wl_block23Bytes);
        writeText(response, out, _wl_block24, _wl_block24Bytes);

        // These no-cache headers must be set before the buffer first flushes, because headers set
        // after the response is committed have no effect.
        response.setHeader("Pragma", "no-cache");
        response.setHeader("Expires", "-1");
        response.setHeader("Cache-Control", "no-cache");

        writeText(response, out, _wl_block25, _wl_block25Bytes);
        writeText(response, out, _wl_block26, _wl_block26Bytes);

        // After this call the response charset comes from Const.CHARSET_VALUE, and
        // hasEncodingChanged checks against that for every later block.
        response.setContentType("text/html; charset=" + Const.CHARSET_VALUE);

        writeText(response, out, _wl_block27, _wl_block27Bytes);

        // The context is checked again inside a lock on the session. Two first requests arriving
        // at the same time then share one AustinContext instead of each storing its own.
        AustinContext  austinContext = 
            (AustinContext)session.getAttribute("ctx");
            
        if (austinContext == null) {
            synchronized (session) {
                austinContext = 
                    (AustinContext)session.getAttribute("ctx");
                
                if (austinContext == null) {
                    austinContext = new AustinContext();
                    session.setAttribute("ctx", austinContext);
                }
            }
        }

        writeText(response, out, _wl_block28, _wl_block28Bytes);
        
        // Every later parameter read goes through this wrapper. When trigo_login is present and
        // passes checkString, the context is initialized from the request before validity is
        // checked.
        HttpServletRequest fuzaoRequest = new FuzaoRequest(request);
        String             trigoLogin   = StringUtils.checkString(fuzaoRequest.getParameter("trigo_login"), null);
        if (null != trigoLogin)
            austinContext.initializeContextFromRequest(fuzaoRequest);
        
        // An invalid security context forwards to the login page. The return happens before the
        // inner try, so FuzaoThread is never registered, and the cleanup finally and unregister
        // call do not run for this path.
        if (!austinContext.getSecurityContext().isValid())
        {
            String forwardURL = null;

            if ( subMenu == ResourceList.PAGE_OBJ_SECURE_INVOKER ||
                 trigoLogin != null                                )
            {
                 // Keeps the full request for resuming after login. For example, a request to
                 // /a.jsp carrying trigo_login=x with that query stores /a.jsp?trigo_login=x. In
                 // other cases the stored URL is null.
                 forwardURL = fuzaoRequest.getRequestURI() + '?' + fuzaoRequest.getQueryString();
            }
            
            austinContext.getGUIContext().setJSPForwardURL(forwardURL);
            
            writeText(response, out, _wl_block29, _wl_block29Bytes);
        
            // Drops the text blocks already buffered so the forward can replace this response.
            // This only works while the buffer has not yet flushed.
            out.clear();
            pageContext.forward(weblogic.utils.StringUtils.valueOf(Tools.getURL(austinContext,
                                                 ResourceList.PAGE_OBJ_ENTER_LOGIN)));
            return;
        }

        try 
        {
            // Marks the thread as serving this page. The matching unregisterThread call runs in
            // the cleanup finally.
            FuzaoThread.registerJSP(austinContext.getPageURL(subMenu));
            
            austinContext.getPerfLog().reset();
            austinContext.getPerfLog().begin("Page::" + austinContext.getPageURL(subMenu));
            
            // True when the page is not one of the exempt pages and the user has no
            // "<pageId>__view" right. For example, a page id of ADM_X needs the right ADM_X__view.
            boolean noPrivilege = ( subMenu != ResourceList.PAGE_OBJ_NO_PRIVILEGE &&
                                    subMenu != ResourceList.PAGE_OBJ_SIGN_OUT     &&
                                   !austinContext.getSecurityContext().hasAccess(
                                        ObjectActionInfo.getObjectActionId(
                                            austinContext.getPageId(subMenu) + "__view")) &&
                                    subMenu != ResourceList.PAGE_OBJ_ADM_EFF_COMPANY &&
                                    subMenu != ResourceList.PAGE_OBJ_RENDERER &&
                                    subMenu != ResourceList.PAGE_OBJ_ITEM_WORKFLOW_STEP &&
                                    subMenu != ResourceList.PAGE_OBJ_SIGN_OUT);
                                    
            // True for pages flagged for Austin only when the current context is not Austin.
            boolean austinOnly = ( austinContext.getPageAustinOnlyFlag(subMenu) &&
                                   !austinContext.isAustin()                    );
            
            // Pages whose id starts with HELP_ are never marked invalid. For other pages, an
            // invalid mark makes the body show only a privilege warning instead of the tables and
            // change handling.
            if ((noPrivilege || austinOnly) && (austinContext.getPageId(subMenu).indexOf("HELP_") != 0))
            {
                austinContext.setValid(false);
            }
            
            austinContext.getGUIContext().setCurrentSubMenu(subMenu);

            // Read once before any change branch runs. When isAustin holds, it supplies the
            // company stored in the activity-log row.
            int companyId = austinContext.getCompanyId();

            writeText(response, out, _wl_block31, _wl_block31Bytes);
            writeText(response, out, _wl_block32, _wl_block32Bytes);
            // The page URL and the localized confirm text are spliced into the do_submit script in
            // this order.
            writeText(response, out, _wl_block33, _wl_block33Bytes);
            out.print(Tools.getURL(austinContext, ResourceList.PAGE_OBJ_ADM_ALG_MAIN));
            writeText(response, out, _wl_block34, _wl_block34Bytes);
            out.print(austinContext.getMessage(ResourceList.ACTIVITYLOG_INFO_SEND_NOTIFICATION).toString());
            writeText(response, out, _wl_block35, _wl_block35Bytes);
            writeText(response, out, _wl_block36, _wl_block36Bytes);
            writeText(response, out, _wl_block37, _wl_block37Bytes);
            writeText(response, out, _wl_block38, _wl_block38Bytes);
            writeText(response, out, _wl_block39, _wl_block39Bytes);
            writeText(response, out, _wl_block40, _wl_block40Bytes);
            writeText(response, out, _wl_block41, _wl_block41Bytes);
            writeText(response, out, _wl_block42, _wl_block42Bytes);
            writeText(response, out, _wl_block43, _wl_block43Bytes);
            writeText(response, out, _wl_block44, _wl_block44Bytes);
            writeText(response, out, _wl_block45, _wl_block45Bytes);
            writeText(response, out, _wl_block46, _wl_block46Bytes);
            writeText(response, out, _wl_block47, _wl_block47Bytes);
            writeText(response, out, _wl_block48, _wl_block48Bytes);
            writeText(response, out, _wl_block49, _wl_block49Bytes);
            writeText(response, out, _wl_block50, _wl_block50Bytes);
            writeText(response, out, _wl_block51, _wl_block51Bytes);
            writeText(response, out, _wl_block52, _wl_block52Bytes);
            writeText(response, out, _wl_block53, _wl_block53Bytes);

            // The style stays empty unless the GB18030_enabled setting is exactly "on".
            String fontStyle = "";
            if(Configuration.getValue("GB18030_enabled", "off").equals("on"))
            {
                    fontStyle = "style=\"font-family:\u5b8b\u4f53-18030\"";
            }

            writeText(response, out, _wl_block54, _wl_block54Bytes);
            out.print(fontStyle);
            writeText(response, out, _wl_block55, _wl_block55Bytes);

            // Created here and stopped just before the footer. getDiff is then printed as the
            // server time and passed to AustinPerformance.update.
            AustinTimer timer = new AustinTimer();

            // locale parameter has the form language_country_variant
            if (null != fuzaoRequest.getParameter("locale"))
            {
                // The locale value is split on underscores into at most three parts. For example,
                // fr_CA gives language fr and country CA with an empty variant, and de gives only
                // a language. A value with no tokens sets a locale with all three parts empty.
                // Extra parts after the third are ignored.
                String localeStr = fuzaoRequest.getParameter("locale");
                String country   = "";
                String language  = "";
                String variant   = "";
                StringTokenizer tokenizer = new StringTokenizer(localeStr, "_");
                if (tokenizer.hasMoreTokens())
                {
                    language = tokenizer.nextToken();
                    if (tokenizer.hasMoreTokens())
                    {
                        country = tokenizer.nextToken();
                        if (tokenizer.hasMoreTokens())
                        {
                            variant = tokenizer.nextToken();
                        }
                    }
                }
                austinContext.getLocaleContext().setLocale(new Locale(language, country, variant));
            }

            // Bit 1 of the user's log flag turns on activity logging. Each view of this page by
            // such a user inserts one row holding the user, the company, this page id and the
            // current time.
            if ((1 & austinContext.getSecurityContext().getLogFlag()) == 1)
            {
                int userId = austinContext.getSecurityContext().getUserId();
                int compId;
                
                // If we got here from Austin or Company admin
                if (austinContext.isAustin())
                {
                    // When isAustin holds, the row uses the context's current company instead of
                    // the user's own company.
                    compId = companyId;
                }
                else
                {
                    compId = austinContext.getSecurityContext().getCompanyId();
                }
                
                GenSecLogUseractivityTable.insert(
                    austinContext,
                    new GenSecLogUseractivity(userId, compId, subMenu, 
                                              new Date()));
            }
            
            // The header timing section starts here and ends after the breadcrumb hidden inputs,
            // nested inside the whole-page section.
            austinContext.getLocalContext().setPage(subMenu);
            austinContext.getPerfLog().begin("Page::Header::" + austinContext.getPageURL(subMenu));

            // A display_look parameter rebuilds the look before its style sheet and bottom row are
            // written.
            if (null != fuzaoRequest.getParameter("display_look"))
            {
                austinContext.getGUIContext().buildLook(fuzaoRequest.getParameter("display_look"));
            }

            writeText(response, out, _wl_block56, _wl_block56Bytes);
            // dir="RTL" is added only for bidi locales. The tag is then closed by the next block
            // in both cases.
            if (LocaleUtils.isBidiRegion(austinContext.getLocaleContext().getLocale()))
            {
                writeText(response, out, _wl_block57, _wl_block57Bytes);
            }
            writeText(response, out, _wl_block58, _wl_block58Bytes);
            // The title, the charset, the head font, the look's style sheet and the app font are
            // printed between their blocks in this fixed order.
            out.print(Tools.displayTitle(austinContext, subMenu));
            writeText(response, out, _wl_block59, _wl_block59Bytes);
            out.print( Const.CHARSET_VALUE );
            writeText(response, out, _wl_block60, _wl_block60Bytes);
            out.print( UtilBean.getHeadFont() );
            writeText(response, out, _wl_block61, _wl_block61Bytes);
            writeText(response, out, _wl_block62, _wl_block62Bytes);
            writeText(response, out, _wl_block63, _wl_block63Bytes);
            out.print( austinContext.getGUIContext().getLook().getStyleSheet() );
            writeText(response, out, _wl_block64, _wl_block64Bytes);
            out.print( UtilBean.getAppFont(austinContext) );
            writeText(response, out, _wl_block65, _wl_block65Bytes);

            // max_inactive_interval is in seconds; the warning comes when a sixth of it remains.
            int maxInactiveInterval = StringUtils.checkInt(Configuration.getValue("max_inactive_interval"), 30 * 60);
            // The value comes from the max_inactive_interval setting, with 30*60 = 1800 as the
            // default. With 1800 seconds the warning time is 300, so each printed delay is
            // (1800-300)*1000 = 1500000 ms, and the message argument is 300/60 = 5 minutes.
            // Integer division drops remainders; for example, 100 seconds gives a warning time of
            // 16.
            int timeResetWarning = maxInactiveInterval / 6;

            writeText(response, out, _wl_block66, _wl_block66Bytes);
            // The same millisecond delay is printed at eight points in the script: four times for
            // the IE4 path and four for the popup path.
            out.print( (maxInactiveInterval - timeResetWarning) * 1000 );
            writeText(response, out, _wl_block67, _wl_block67Bytes);
            // The warning text is printed twice, once for the confirm on the IE4 path and once
            // inside the popup's script.
            out.print( austinContext.getMessage(ResourceList.GENERAL_INFO_SESSION_TIME_OUT,
                              new Object[]{timeResetWarning / 60 + ""}) );
            writeText(response, out, _wl_block68, _wl_block68Bytes);
            out.print( (maxInactiveInterval - timeResetWarning) * 1000 );
            writeText(response, out, _wl_block69, _wl_block69Bytes);
            out.print( (maxInactiveInterval - timeResetWarning) * 1000 );
            writeText(response, out, _wl_block70, _wl_block70Bytes);
            out.print( (maxInactiveInterval - timeResetWarning) * 1000 );
            writeText(response, out, _wl_block71, _wl_block71Bytes);
            out.print( austinContext.getMessage(ResourceList.GENERAL_INFO_SESSION_TIME_OUT,
                              new Object[]{timeResetWarning / 60 + ""}) );
            writeText(response, out, _wl_block72, _wl_block72Bytes);
            out.print( (maxInactiveInterval - timeResetWarning) * 1000 );
            writeText(response, out, _wl_block73, _wl_block73Bytes);
            out.print( (maxInactiveInterval - timeResetWarning) * 1000 );
            writeText(response, out, _wl_block74, _wl_block74Bytes);
            out.print( (maxInactiveInterval - timeResetWarning) * 1000 );
            writeText(response, out, _wl_block75, _wl_block75Bytes);
            out.print( (maxInactiveInterval - timeResetWarning) * 1000 );
            writeText(response, out, _wl_block76, _wl_block76Bytes);
            // The toolbar position is printed into the head between the coolbuttons and dockbar
            // script blocks.
            out.print( UtilBean.getToolbarPos(austinContext) );
            writeText(response, out, _wl_block77, _wl_block77Bytes);

            // The breadcrumb is built from the current page up to the root menu. Each parent's
            // cells are placed in front of the text built so far, so the final order runs from
            // root to page.
            StringBuffer  menuBuffer = new StringBuffer();
            StringBuffer  submenuSB  = new StringBuffer();
            
            // The color scheme of the page's own menu supplies the separator image for every
            // level, including the parent levels.
            TopMenu2 menu = austinContext.getMenu(subMenu);
            
            // This variable holds the color scheme that current menu uses for
            // rendering.
            IColorScheme scheme = austinContext.getGUIContext().getColorScheme(
                            menu.getColorSchemeName());

            // The current page comes first as plain bold text with no link, in a cell 100% wide.
            menuBuffer.append("<table cellspacing=0 cellpadding=1 border=0> <tr> ");
            submenuSB.append("<td valign='middle' nowrap style='font-size:7pt' width='100%'>");
            submenuSB.append("<b><font color='#111111'>");
            submenuSB.append(menu.getMainPageName(austinContext));
            submenuSB.append("</font></b></td>");
            
            // Example with menus A > B > C and the current page under C. First pass: menu becomes
            // B, which has a parent, so B's main page name is linked and followed by a separator
            // and the existing text. Second pass: A has no parent, so its menu name is used
            // instead. The loop stops there with A, B, then C's page in that order.
            while (menu.getParentMenu() != null)
            {
                menu = menu.getParentMenu();
              
                String submenuName;
              
                if (menu.getParentMenu() == null)
                {
                    submenuName = menu.getName();
                }
                else
                {
                    submenuName = menu.getMainPageName(austinContext);
                }
                
                // Keeps the text built so far so it can be appended after this level's link and
                // separator. This is what puts the parent in front of the child.
                StringBuffer newSubmenuSB = submenuSB;
                submenuSB = new StringBuffer();
                submenuSB.append("<td valign='middle' nowrap style='font-size:7pt'>" +
                                        "<a target=rightframe href='");
                submenuSB.append(austinContext.getPageURL(menu.getMainPageId()));
                submenuSB.append("'>");
              
                submenuSB.append("<b><font color='#111111'>");
                  
                submenuSB.append(submenuName);
                submenuSB.append("</font></b></a></td>");
                submenuSB.append("<td valign='middle'>" +
                                 scheme.getSeparatorImgTag(austinContext) + "</td>");
                
                submenuSB.append(newSubmenuSB);
            }
            
            menuBuffer.append(submenuSB);
              
            menuBuffer.append("</tr></table>");

            writeText(response, out, _wl_block78, _wl_block78Bytes);

            // Only pages with the add flag register a bookmark link. The link HTML is JS-escaped
            // because it is printed inside a single-quoted script string.
            if (austinContext.getPageAddFlag(subMenu))
            {
                String linkToAdd = "<a class=popupMenu target=rightframe href=\"" + austinContext.getPageURL(subMenu)+ "\">" +
                                   "<td onMouseOver=this.style.backgroundColor=\"e4e4e4\" " +
                                   "onMouseOut=this.style.backgroundColor=\"\">" +
                                   austinContext.getPageTitle(subMenu) + "</td></a>";

                writeText(response, out, _wl_block79, _wl_block79Bytes);
                out.print(austinContext.getPageId(subMenu));
                writeText(response, out, _wl_block80, _wl_block80Bytes);
                out.print(subMenu);
                writeText(response, out, _wl_block81, _wl_block81Bytes);
                out.print(StringUtils.escapeForJS(linkToAdd));
                writeText(response, out, _wl_block82, _wl_block82Bytes);
            }

            writeText(response, out, _wl_block83, _wl_block83Bytes);
            out.print(menuBuffer.toString());
            writeText(response, out, _wl_block84, _wl_block84Bytes);

            // Carries both the numeric page id and its string form.
            out.println("<input type=hidden name=pageId value='" + subMenu + "'>");
            out.println("<input type=hidden name=pageStr value='" + austinContext.getPageId(subMenu) + "'>");
            
            austinContext.getPerfLog().end("Page::Header::" + austinContext.getPageURL(subMenu));
            austinContext.getPerfLog().begin("Page::Body::" + austinContext.getPageURL(subMenu));
            
            // An invalid context shows only the warning and the no-privilege message. The flag is
            // set back to valid right away, so the next request starts clean, and none of the
            // change branches run.
            if (austinContext.isValid() == false)
            {
                out.println(austinContext.getGUIContext().getLook().startParagraph(subMenu, austinContext.getMessage(ResourceList.ADMIN_INFO_WARNING).toString(), -1));
                out.println(austinContext.getMessage(ResourceList.ADMIN_INFO_HAVE_PRIVILEGE_TO_ACCESS).toString() + "<br>");
                out.println(austinContext.getGUIContext().getLook().endParagraph());
                austinContext.setValid(true);
            }
            else
            {
                writeText(response, out, _wl_block85, _wl_block85Bytes);
                out.print(StringUtils.escapeForJS(austinContext.getMessage(ResourceList.GENERAL_JAVASCRIPT_SYNC_FAIL).toString()));
                writeText(response, out, _wl_block86, _wl_block86Bytes);
                out.print(StringUtils.escapeForJS(austinContext.getMessage(ResourceList.RENDER_JAVASCRIPT_ITEM_MODIFIED).toString()));
                writeText(response, out, _wl_block87, _wl_block87Bytes);
                writeText(response, out, _wl_block88, _wl_block88Bytes);

                // Only the update and notify branches set this. A submit that only deleted rows or
                // changed addresses shows no saved message.
                int changesSaved = 0;

                // Inside one transaction, the log flag is set to 0 for every user in scope: all
                // users when isAustin holds, otherwise one company. The flag is then set to 1 for
                // each checked cb id. This clears the notify bits too, and unchecked users end up
                // with logging off. A zero update count throws AustinException before commit, and
                // the outer catch shows the error page.
                if (null != fuzaoRequest.getParameter("update")) {
                    String[]              userIdStr = null;
                    GenSecScuUser         user = new GenSecScuUser();

                    userIdStr = fuzaoRequest.getParameterValues("cb");
                    austinContext.getDBContext().useTransaction();

                    // switch logging off for everyone, then on for the checked users
                    user.setLogFlag( 0 );
                    // The company id limits the reset to one company when isAustin does not hold.
                    user.setCompanyId( austinContext.getCompanyId() );
                    
                    if (austinContext.isAustin())
                        GenSecScuUserTable.setActivityLoggingForAll(austinContext, user);
                    else
                        GenSecScuUserTable.setActivityLoggingForCompany(
                            austinContext, user);
                    
                    if (null != userIdStr) {
                        for (int i = 0; i < userIdStr.length; i++) {
                            user.setLogFlag( 1 );
                            user.setUserId( Checks.checkUserId(userIdStr[i]) );
                             if ( 0 == GenSecScuUserTable.setActivityLogging(austinContext, user) ) {
                                 throw new AustinException(
                                    austinContext.getMessage(ResourceList.ADMIN_ERROR_GENERIC_ERROR, null));
                             }
                        }
                    }
                    austinContext.getDBContext().commit();
                    changesSaved = 1;
                }

                // This branch runs after the update branch and reads each user's flag as stored
                // after that commit. It ORs 3 into it, so notifying also sets the logging bit. For
                // example, stored 1 gives 3, and stored 0 gives 3. Ids that getById does not find
                // are skipped without error.
                if (null != fuzaoRequest.getParameter("notify")) {
                    GenSecScuUser user = new GenSecScuUser();
                    String[]      nfyUserIdStr = null;
                    GenSecScuUser qUser = null;
                    
                    //update notification
                    
                    nfyUserIdStr = fuzaoRequest.getParameterValues("nfy_cb");
                    austinContext.getDBContext().useTransaction();
                    if (nfyUserIdStr != null) {
                        for (int i = 0; i < nfyUserIdStr.length; i++) {
                             qUser  = GenSecScuUserTable.getById(austinContext, Checks.checkUserId(nfyUserIdStr[i]));
                             if (qUser != null) {
                                user.setLogFlag( 3 | qUser.getLogFlag() );
                                user.setUserId( Checks.checkUserId(nfyUserIdStr[i]) );
                                 if ( 0 == GenSecScuUserTable.setActivityLogging(austinContext, user) ) {
                                     throw new AustinException(
                                        austinContext.getMessage(ResourceList.ADMIN_ERROR_GENERIC_ERROR, null));
                                 }
                             }
                        }
                    }
                     austinContext.getDBContext().commit();
                     changesSaved = 1;
                }

                // Deletes the stored activity rows of each user checked in del_cb and then
                // commits. Update counts are not checked here, and the saved message is not
                // triggered.
                if (null != fuzaoRequest.getParameter("delete")) {
                    String[]              userIdStr = null;

                    userIdStr = fuzaoRequest.getParameterValues("del_cb");
                    austinContext.getDBContext().useTransaction();
                    if (null != userIdStr) {
                        for (int i = 0; i < userIdStr.length; i++) {
                            GenSecLogUseractivityTable.delByUser(austinContext, 
                            Checks.checkUserId(userIdStr[i]));
                        }
                    }
                    austinContext.getDBContext().commit();                    
                }

                // Only users checked in upd_nfy_cb are changed. Each one's address is read from
                // notify_email_<id>, with the id normalized by checkUserId. For example, id 42
                // reads notify_email_42. A missing field skips the user, but an empty field is
                // still written. A zero update count throws before commit.
                if ( null != fuzaoRequest.getParameter("update_emails")) 
                {
                    GenSecScuUser  user = new GenSecScuUser();
                    String[]       updNotifyUserIdStr = null;
                    
                    updNotifyUserIdStr = fuzaoRequest.getParameterValues("upd_nfy_cb");
                                    
                    austinContext.getDBContext().useTransaction();
                    if ( updNotifyUserIdStr != null )
                    {
                       for (int i = 0; i < updNotifyUserIdStr.length; i++) 
                       {
                          String notifyEmailParam = "notify_email_"+Checks.checkUserId(updNotifyUserIdStr[i]);
                          String notifyEmail =  fuzaoRequest.getParameter(notifyEmailParam);
                          if ( notifyEmail != null )
                          {
                             user.setUserId( Checks.checkUserId(updNotifyUserIdStr[i]) );
                             user.setNotifyEmail(notifyEmail);
                             if ( 0 == GenSecScuUserTable.updNotifyEmail(austinContext, user) ) 
                             {
                                throw new AustinException(
                                austinContext.getMessage(ResourceList.ADMIN_ERROR_GENERIC_ERROR, null));
                              }
                          }
                       }
                    }
                    austinContext.getDBContext().commit();
                }

                if ( changesSaved != 0 )
                    out.println(UtilBean.showResult(austinContext,
                             austinContext.getMessage(ResourceList.ACTIVITYLOG_INFO_CHANGES_HAVE_BEEN_SAVED).toString()) );

                writeText(response, out, _wl_block89, _wl_block89Bytes);
                out.print(austinContext.getGUIContext().getLook().startParagraph(subMenu,
                              austinContext.getMessage(ResourceList.ACTIVITYLOG_INFO_ACTIVITY_LOG).toString(), -1));
                writeText(response, out, _wl_block90, _wl_block90Bytes);
                out.print(austinContext.getMessage(ResourceList.ACTIVITYLOG_INFO_ACTIVITY_LOG_DESCRIPTION).toString());
                writeText(response, out, _wl_block91, _wl_block91Bytes);
                out.print(austinContext.getGUIContext().getLook().endParagraph());
                writeText(response, out, _wl_block92, _wl_block92Bytes);
                out.print(Tools.getURL(austinContext, ResourceList.PAGE_OBJ_ADM_ALG_MAIN));
                writeText(response, out, _wl_block93, _wl_block93Bytes);

                // see which users are logged in then enumerate through the array of
                // logged in users along with the array of all users so we can mark what
                // users are logged in as we display all users as part of a table that the
                // logged in users are active.
                int                     j;
                // Users are loaded twice. The logged-in list is reduced to user ids first, and
                // then q_users is reused for the full user list that fills the table.
                String[][]              q_users   = null;
                int[]                   activeUserArray = null;
                // The default is lastname. Any other value of order_by, not only company, selects
                // the company ordering.
                String                  sSortBy = StringUtils.checkString(fuzaoRequest.getParameter("order_by"), "lastname");

                if ( austinContext.isAustin() )
                {
                    q_users = QueryExec.getLoggedinUsers(austinContext);
                }
                else
                {
                    q_users = QueryExec.getLoggedinUsersCompany(austinContext, 
                                                                austinContext.getCompanyId());
                }
          
                activeUserArray = new int[q_users.length];
                
                // Go through each user in q_users and create an int array.
                if (null != q_users && q_users.length > 0) 
                { 
                   for (int k=0; k < q_users.length; k++) 
                   { 
                      activeUserArray[k] = Checks.checkUserId(q_users[k][0]);
                   } 
                } 

                // The user list is scoped like the log reset above: every user when isAustin
                // holds, otherwise only the context's company.
                if ( sSortBy.equals("lastname") )
                {
                    if ( austinContext.isAustin() )
                    {
                        q_users = QueryExec.getAllUserOrderbyLastname(austinContext);
                    }
                    else
                    {
                        q_users = QueryExec.getCompanyUserOrderbyLastname(
                                               austinContext, 
                                               austinContext.getCompanyId());
                    }
                } 
                else
                {
                    if ( austinContext.isAustin() )
                    {
                        q_users = QueryExec.getAllUserOrderbyCompany(austinContext);
                    }
                    else
                    {
                        q_users = QueryExec.getCompanyUserOrderbyCompany(austinContext, 
                                                                austinContext.getCompanyId());
                    }
                }

                // The first eight entries are the column headers, including the sort links and the
                // master checkboxes. The same array is refilled as the row buffer for each user
                // and passed to addRow.
                String[]  header = { "", 
    							new StringBuffer()
    								.append("<A HREF='")
    								.append(Tools.getURL(austinContext, ResourceList.PAGE_OBJ_ADM_ALG_MAIN))
    								.append("?order_by=lastname")
    								.append("' TITLE='")
    								.append(austinContext.getMessage(ResourceList.ACTIVITYLOG_INFO_SORT_BY_LAST_NAME).toString())
    								.append("'>")
    								.append(austinContext.getMessage(ResourceList.ACTIVITYLOG_INFO_USER).toString())
    								.append("</A>").toString(), 
    							new StringBuffer()
    								.append("<A HREF='")
    								.append(Tools.getURL(austinContext, ResourceList.PAGE_OBJ_ADM_ALG_MAIN))
    								.append("?order_by=company'")
                                    .append(" TITLE = '")
    								.append(austinContext.getMessage(ResourceList.ACTIVITYLOG_INFO_SORT_BY_COMPANY_NAME).toString())
    								.append("'>")
    								.append(austinContext.getMessage(ResourceList.PERFORMANCE_INFO_COMPANY).toString()).append("</A>").toString(), 
    							austinContext.getMessage(ResourceList.ACTIVITYLOG_INFO_PAGES_VISITED).toString(), 
    							new StringBuffer()
    								.append("<input type=checkbox name='cbMaster' onclick=")
    								.append("javascript:CheckAll(this.form)> ")
    								.append(austinContext.getMessage(ResourceList.CONSOLE_INFO_LOG_LABEL).toString()).toString(),
                                "<input type=checkbox name='notifyMaster' onclick=" +
                                 "javascript:CheckNotifyAll(this.form)> " +
                                 austinContext.getMessage(ResourceList.ACTIVITYLOG_INFO_NOTIFY).toString(),   	
    							new StringBuffer()
    								.append("<input type=checkbox name='delMaster' onclick=")
    								.append("javascript:CheckDelAll(this.form)> ")
    								.append(austinContext.getMessage(ResourceList.CATALOG_JAVASCRIPT_DELETE).toString()).toString(),
    							new StringBuffer()
    								.append("<input type=checkbox name='updateNotifyEmailMaster' onclick=")
    								.append("javascript:CheckUpdateNotifyEmailAll(this.form)> ")
    								.append(austinContext.getMessage(ResourceList.ACTIVITYLOG_INFO_UPDATE_NOTIFICATION_EMAIL).toString()).toString()};
                // Addresses are added with a leading semicolon. For example, two users give
                // ";a@x;b@y". The result stays empty unless EmailUser is All or Logged, and it
                // decides whether a message is sent below.
                String recipientsForSelectedLoggedInUsers = new String("");		
                String emailUser = fuzaoRequest.getParameter("EmailUser");

                TableBean tableBean = new TableBean(null, 
                                                    austinContext,
                                                    subMenu, 
                                                    austinContext.getMessage(ResourceList.ACTIVITYLOG_INFO_USERS_MONITORED).toString(), 
                                                    9, header, null, "");
                                                    
                // Row columns are read by position: 0 is the user id, 1 is the company, 2 is read
                // as the flag bits, 3 is the address added to recipients, and 4 is the stored
                // notification address.
                if ( null != q_users && q_users.length > 0 ) 
                {
                   for (int k=0; k < q_users.length; k++) {
                
                      int    aUserId = StringUtils.checkInt(q_users[k][2], 0);
                      int    userId  = Checks.checkUserId(q_users[k][0]);
                      String company = q_users[k][1];
                      
                      // Column 0 is the active-button image when the user's id is in the logged-in
                      // list, and a blank otherwise.
                      j        = 0;
                      header[j] = " ";  
                      for (int m=0; m < activeUserArray.length; m++)
                      {
                         if (userId == activeUserArray[m]) {
                            header[j] = austinContext.getImage( ResourceList.COMMON_IMAGE_ACTIVE_BUTTON ).
                                        toString(-1, -1, "absmiddle");
                            // For Logged, the address is added once for each matching entry in the
                            // logged-in id list.
                            if ((emailUser!=null) && (emailUser.equalsIgnoreCase("Logged")))
                            	recipientsForSelectedLoggedInUsers += (";" +  q_users[k][3]);
                         }		  
                      }
                      
                      if ((emailUser!=null) && (emailUser.equalsIgnoreCase("All")))
                      				recipientsForSelectedLoggedInUsers += (";" +  q_users[k][3]);
                      
                      // Skips past the first column, then fills the rest in order: user, company,
                      // activity links, then the four checkbox columns.
                      j++;
                      header[j++] = UtilBean.displayUser(austinContext, userId);
                      header[j++] = company;
                      StringBuffer userActivity = new StringBuffer();
                      userActivity.append("<A HREF='")
                              .append(Tools.getURL(austinContext, ResourceList.PAGE_OBJ_ADM_LOGIN_HISTORY_VIEW))
                              .append("?user_id=").append(userId)
                              .append("&company_name=").append(company)
                              .append("'>")
                              .append(austinContext.getMessage(ResourceList.ACTIVITYLOG_INFO_SESSIONS).toString())
                              .append("</A>")
                              .append(austinContext.getMessage(ResourceList.CATALOG_INFO_COMMA).toString())
                              .append("<A HREF='")
                              .append(Tools.getURL(austinContext, ResourceList.PAGE_OBJ_ADM_ALG_VIEWLOG))
                              .append("?user_id=").append(userId)
                              .append("'>")
                              .append(austinContext.getMessage(ResourceList.CONSOLE_INFO_LOG_LABEL).toString())
                              .append("</A>")
                              .append(austinContext.getMessage(ResourceList.CATALOG_INFO_COMMA).toString())
                              .append("<A HREF='")
                              .append(Tools.getURL(austinContext, ResourceList.PAGE_OBJ_ADM_ALG_VIEWLOG))
                              .append("?summary=1&user_id=")
                              .append(userId)
                              .append("'>")
                              .append(austinContext.getMessage(ResourceList.ACTIVITYLOG_INFO_SUMMARY).toString())
                              .append("</A>");
                      header[j++] = userActivity.toString();
                      
                      // cb is pre-checked when bit 1 is set. nfy_cb is pre-checked only when both
                      // low bits are set; for example, a flag of 1 checks only cb, and a flag of 3
                      // checks both.
                      header[j++] = "<input type=checkbox name=cb value="+ userId + " " + 
                                    ((1 == (aUserId & 1))?"CHECKED":"") + ">";
                      header[j++] = "<input type=checkbox name=nfy_cb value="+ userId + " " + 
                                    ((3 == (aUserId & 3))?"CHECKED":"") + ">";
                      header[j++] = "<input type=checkbox name=del_cb value="+ userId + " >";
                      // The stored address goes inside a single-quoted value attribute, so it is
                      // escaped with escapeHtmlAttribute. The field name carries the user id,
                      // which the update_emails branch reads back.
                      header[j++] = "<input type=checkbox name=upd_nfy_cb value="+ userId + " > &nbsp;" +
                                    "<input class=\"form\" type=text name=notify_email_"+ userId + 
                                    " value='"+ escapeHtmlAttribute(StringUtils.checkString(q_users[k][4], "")) + "' size=40>";
                      tableBean.addRow(header);
                   }
                } 
                
                out.println( tableBean.displayTable() );

                writeText(response, out, _wl_block94, _wl_block94Bytes);
                out.print(UtilBean.getSubmitButton(austinContext, austinContext.getMap(ResourceList.ADMINISTRATION_MAP_UPDATE_TEXT), "frmMain", true));
                writeText(response, out, _wl_block95, _wl_block95Bytes);

                // Mail is sent only when recipients were collected and a message parameter was
                // posted. The subject defaults to an empty string. Success or failure is reported
                // in the page, and a failure does not throw.
                if (!recipientsForSelectedLoggedInUsers.equals(""))
                {
                    String   fromLabelled = "";
                    String   subject = "";
                             
                    if (null != fuzaoRequest.getParameterValues("message") )
                    {
                        String message   = fuzaoRequest.getParameterValues("message")[0];
                        
                        if (null != fuzaoRequest.getParameterValues("subject") )
                           subject   = fuzaoRequest.getParameterValues("subject")[0];
                              
                        if (EmailNotification.sendNotification(austinContext, 
                                                          message,
                                                          recipientsForSelectedLoggedInUsers,
                                                          subject))
                        { 
                               // message sent success.
                               out.println(UtilBean.showResult(austinContext,
                                    austinContext.getMessage(ResourceList.ACTIVITYLOG_INFO_EMAIL_SENT_SUCCESSFULLY).toString()));
                        }
                        else
                        {
                               out.println(UtilBean.showError(austinContext, 
                               austinContext.getMessage(ResourceList.GENERIC_ERROR_ERROR_SENDING_EMAIL).toString()));             
                        }
                    }
                }

                writeText(response, out, _wl_block96, _wl_block96Bytes);

                // The notification table gets two empty header cells and four rows: subject,
                // message, and the All and Logged radio buttons.
                String[] notifyHeaderRow = new String[] {"", "" };

                TableBean tableBean2 = new TableBean(fuzaoRequest, austinContext, subMenu, 
                                    austinContext.getMessage(ResourceList.ACTIVITYLOG_INFO_NOTIFY_USERS).toString(), 2, null, 
                                    notifyHeaderRow, "" );

                String[] row = new String[2];
                row[0] = austinContext.getMessage(ResourceList.ACTIVITYLOG_INFO_SUBJECT).toString();
                row[1] = "<input class=\"form\" type=text name=subject size=64 maxlength=256>";

                tableBean2.addRow(row, new String[]{ "nowrap", "" });

                row = new String[2];
                row[0] = austinContext.getMessage(ResourceList.QUEUE_INFO_MESSAGE).toString();
                row[1] = "<textarea name=message cols=50 rows=10 wrap=soft></textarea>";
                
                tableBean2.addRow(row, new int[] { 1, 2 });

                row = new String[2];
                row[0] = "<input type=radio name=EmailUser value=All>";
                row[1] = austinContext.getMessage(ResourceList.ACTIVITYLOG_INFO_SEND_MESSAGE_TO_ALL_USERS).toString();
                
                tableBean2.addRow(row, new int[] { 1, 2 });

                row = new String[2];
                row[0] = "<input type=radio name=EmailUser value=Logged>";
                row[1] = austinContext.getMessage(ResourceList.ACTIVITYLOG_INFO_SEND_MESSAGE_TO_CURRENT_USERS).toString();
                tableBean2.addRow(row, new int[] { 1, 2 });
                out.println( tableBean2.displayTable() );

                writeText(response, out, _wl_block97, _wl_block97Bytes);
                // The send button runs do_submit, which posts frmMain after the confirm. Sending
                // therefore posts the checkboxes and hidden inputs too, so every change branch
                // runs on the same request.
                out.print(UtilBean.getSubmitButtonJS(austinContext, austinContext.getMap(ResourceList.COMMON_MAP_SEND),
                                                     "onclick='do_submit(); return false'", true));
                writeText(response, out, _wl_block98, _wl_block98Bytes);
                out.print(TableBean.displayForm(austinContext, fuzaoRequest, subMenu));
                writeText(response, out, _wl_block99, _wl_block99Bytes);
                writeText(response, out, _wl_block100, _wl_block100Bytes);
                writeText(response, out, _wl_block101, _wl_block101Bytes);
                writeText(response, out, _wl_block102, _wl_block102Bytes);
                writeText(response, out, _wl_block103, _wl_block103Bytes);
            }

            // The body timing section started before the privilege check ends here, on both the
            // warning path and the table path.
            austinContext.getPerfLog().end("Page::Body::" + austinContext.getPageURL(subMenu));

            writeText(response, out, _wl_block104, _wl_block104Bytes);

            // The timer and performance update are in their own try, so a failure there is only
            // printed and the footer is still written.
            try
            {
                timer.stop();
                out.println("sPerformance += \"[Server (ms): " + timer.getDiff() + "]\";");
                AustinPerformance.update(subMenu, timer.getDiff());
            }
            catch (Throwable t)
            {
                t.printStackTrace();
            }

            writeText(response, out, _wl_block105, _wl_block105Bytes);
            out.println(austinContext.getGUIContext().getLook().displayBottomRow(subMenu));
            writeText(response, out, _wl_block106, _wl_block106Bytes);
            writeText(response, out, _wl_block107, _wl_block107Bytes);
            writeText(response, out, _wl_block108, _wl_block108Bytes);
            writeText(response, out, _wl_block109, _wl_block109Bytes);
            writeText(response, out, _wl_block110, _wl_block110Bytes);
            writeText(response, out, _wl_block111, _wl_block111Bytes);
            writeText(response, out, _wl_block112, _wl_block112Bytes);
            writeText(response, out, _wl_block113, _wl_block113Bytes);
            writeText(response, out, _wl_block114, _wl_block114Bytes);
            writeText(response, out, _wl_block115, _wl_block115Bytes);
            writeText(response, out, _wl_block116, _wl_block116Bytes);
            writeText(response, out, _wl_block117, _wl_block117Bytes);
        }
        catch (Throwable t)
        {
            // The default output is a script that sends the top window to the static error page.
            String msg = "<script language=\"JavaScript\">\ntop.document.location.href = \"" +
                    Tools.getURL(austinContext, ResourceList.PAGE_OBJ_STATIC_ERROR) + "\"\n" +
                    "</script>\n";
            
            try
            {
                // Only exceptions other than AustinException are logged. AustinException is the
                // normal way the change branches report a zero update count.
                if (!(t instanceof AustinException))
                    Logger.getLogger("jsp.footer").error("Not an AustinException", t);

                // The stack trace replaces the redirect only when exception_visible is exactly
                // "true" and isAustin holds. Everyone else gets the redirect script.
                boolean exception_visible = "true".equals(Configuration.getValue("exception_visible", ""));
                
                // We do not display the stack trace out to the browser for
                // anyone but Austin ...
                //
                if (exception_visible && austinContext.isAustin())
                {
                    final CharArrayWriter cw = new CharArrayWriter(1000);
                    final PrintWriter     pw = new PrintWriter(cw);
                    
                    t.printStackTrace(pw);
                    msg = UtilBean.showError(austinContext, cw.toString());
                    pw.close();
                }
            }
            catch (Throwable t2)
            {
                // ignore error
            }
            finally
            {
                // Printed in finally, so the redirect or trace is written even when building the
                // trace fails. Such failures are ignored.
                out.println(msg);
            }
        }
        finally
        {
            // Runs after both the normal path and the error path. It cleans up the request's
            // database state, closes the whole-page timing section, and stores the performance log
            // in a fresh transaction. A failure there rolls back and is logged. cleanUp runs again
            // in any case, and the thread is unregistered to match registerJSP.
            try 
            {
                austinContext.getDBContext().cleanUp();
                
                austinContext.getPerfLog().end("Page::" + austinContext.getPageURL(subMenu));
            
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
                austinContext.getDBContext().cleanUp();
            }
            
            FuzaoThread.unregisterThread();
        }
        
        // A forward URL set during the request makes the page forward instead of finishing its
        // trailing blocks. This only works if the buffer has not yet flushed.
        if (null != austinContext && null != austinContext.getGUIContext() &&
            austinContext.getGUIContext().isJSPForwardSet())
        {
            StringBuffer p                   = new StringBuffer("");
            HashMap      jspForwardHashmap   = austinContext.getGUIContext().getJSPForwardParams();
            int          forwardParamCounter = 0;
            
            if ( null != jspForwardHashmap && jspForwardHashmap.size() > 0 )
            {
                Set      entries   = jspForwardHashmap.entrySet();
                Iterator iterator  = entries.iterator();
                String   key       = null;
                String   value     = null;

                while (iterator.hasNext()) 
                {
                    Map.Entry entry  = (Map.Entry) iterator.next();
                    key              = (String)entry.getKey();
                    value            = (String)entry.getValue();
                    
                    // The first parameter gets "?" and the rest "&". For example, a map holding
                    // a=1 and b=2 gives "?a=1&b=2", but HashMap iteration order decides the
                    // sequence. Keys and values are appended without URL encoding.
                    if(forwardParamCounter == 0)
                    {
                       p.append("?" + key + "=" + value + "");
                    }
                    else
                    {
                       p.append("&" + key + "=" + value + "");
                    }
                    forwardParamCounter++;
                }
            }
            
            // The query text is turned into UTF-8 bytes, and each byte is read back as one
            // ISO8859-1 character. For example, é becomes two characters.
            String  newURL = austinContext.getGUIContext().getJSPForwardURL() + 
                             new String(p.toString().getBytes("UTF-8"),"ISO8859-1");

            // The stored URL is cleared before forwarding, so a later request on the same context
            // does not forward again.
            austinContext.getGUIContext().setJSPForwardURL(null);
            
            out.clear();
            pageContext.forward(newURL);
            
            return;
        }
        
        writeText(response, out, _wl_block118, _wl_block118Bytes);
        writeText(response, out, _wl_block119, _wl_block119Bytes);
        writeText(response, out, _wl_block120, _wl_block120Bytes);
    }
    catch (Throwable t)
    {
        // Pops any nested body writers back to the page's own writer before passing the exception
        // to handlePageException.
        while (out != null && out != _jsp_out)
            out = pageContext.popBody();
        ((PageContextImpl) pageContext).handlePageException(t);
    }
}
}
